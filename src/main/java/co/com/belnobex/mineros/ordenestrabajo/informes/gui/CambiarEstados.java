/*
 * Forwards every action event it receives to the JIFRemision it was built with, through
 * manejarEventosMouse.
 */
package co.com.belnobex.mineros.ordenestrabajo.informes.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CambiarEstados implements ActionListener{
    JIFRemision jIFRemision;

    public CambiarEstados(JIFRemision jIFRemision){
        this.jIFRemision = jIFRemision;
    }

    public void actionPerformed(ActionEvent evento){
        jIFRemision.manejarEventosMouse(evento);
    }
}
