/*
 * Runs a month-end close inside the constructor, so creating the object starts it. It reads the
 * closing year and month from the shared DlloConsCierreMes instance, asks for confirmation and
 * runs the closing programs. Only when the programs return true does it store that year and month
 * through editarParametro. Each database stage has its own catch, so a failure stops the later
 * stages.
 */
package co.com.belnobex.mineros.inventarios.cierre.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.cierre.DlloConsCierreMes;

import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ControlCierreMes {

    DlloConsCierreMes dcCierre = DlloConsCierreMes.getInstance();
    
    public ControlCierreMes(){
        String anoMesCierre[] = null;
        Logger logs = Logger.getLogger(ControlCierreMes.class);
        
        try {
            anoMesCierre = dcCierre.getAnoMesCierre();
            // Index 0 and 1 are shown in this order in the message and are passed in the same
            // order to editarParametro, so the array must hold at least two elements.
            int respuesta = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, 
                    "Se ejecutará el cierre para la fecha "+anoMesCierre[0]+" "+anoMesCierre[1]+
                    " ¿desea continuar?","Ejecutar Cierre",JOptionPane.YES_NO_OPTION);       
            // 0 is JOptionPane.YES_OPTION; answering No or closing the dialog skips the close
            // without any message.
            if(respuesta==0){
                try {
                    boolean ejecuta = dcCierre.ejecutarProgramas();
                    if(ejecuta){
                        try {
                            // The closing date is updated only after the programs succeed; if this
                            // update fails, the programs have already run, so the user gets a
                            // warning rather than an error.
                            dcCierre.editarParametro(anoMesCierre[0],anoMesCierre[1]);
                            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El cierre de mes se ha ejecutado con éxtio",
                                    "Cierre exitoso",JOptionPane.INFORMATION_MESSAGE);
                        } catch (SQLException e) {
                            logs.error("Los programas fueron ejecutados, pero ocurrio un error al tratar de actualizar la tabla de parámetros ",e);
                            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Los programas fueron ejecutados,\n pero ocurrio un error al tratar de actualizar la fecha de cierre",
                                    "Error con la tabla de parametros",JOptionPane.WARNING_MESSAGE);
                        }
                    }
                } catch (SQLException e) {
                    // A failure while running the programs is logged; ejecutarProgramas has
                    // already shown the user its own message before throwing.
                    logs.error("Ocurrio un error al ejecutar los programas de cierre ",e);
                    e.printStackTrace();
                }                
            }                
        } catch (SQLException e) {
            // Reached only from getAnoMesCierre, since the inner catches take the SQLExceptions
            // from the later stages.
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un problema al obtener la fecha de cierre ",
                    "Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }
    }
}
