/*
 * Adapts the held JIFAprobarRechazarOT instance's manejarEventosMouse method to the ActionListener
 * interface.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CambiarEstados implements ActionListener
{
  JIFAprobarRechazarOT jIFAprobarRechazarOT;
  
  public CambiarEstados(JIFAprobarRechazarOT jIFAprobarRechazarOT)
  {
      this.jIFAprobarRechazarOT = jIFAprobarRechazarOT;
  }
  
    public void actionPerformed(ActionEvent e)
    {     
        // Every action event is passed on unchanged; nothing is filtered here.
        jIFAprobarRechazarOT.manejarEventosMouse(e);
    }
}
