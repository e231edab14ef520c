/*
 * Checks a third-party identification through DlloConsReqVentArtic.validaIdTercer and uses its
 * boolean answer directly. Non-blank input that the helper rejects shows a not-found dialog and
 * returns false. Blank input passes. A SQL error shows a database dialog, clears the field, logs,
 * and returns true.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVentArtic;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class InputVerifierForIdTerce extends InputVerifierForTextField{
    Logger logs = Logger.getLogger(InputVerifierForIdTerce.class);
    DlloConsReqVentArtic dllocons = null;
    public InputVerifierForIdTerce(DlloConsReqVentArtic dllocons){
        this.dllocons = dllocons;
    }

    public boolean validar(IntapTextfield texfield) {
        boolean datosbien = false;
        if(texfield.getText().trim().length()>0){
            try {
                // The trimmed text is queried. No companion widgets are filled here, only the
                // verdict is kept.
                datosbien = dllocons.validaIdTercer(texfield.getText().trim());                
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                        "Error con la Base de Datos tratando de verificar la identificación",
                        "Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
                // Returning true with an emptied field means the next check sees blank input and
                // passes too.
                datosbien = true;
                texfield.setText("");
                logs.error("Error validando el a identificacion de tercero ",e);
            }
        }else{
            datosbien = true;
        }

        // Only a false from validaIdTercer can reach here, because every other branch sets true.
        if(!datosbien){
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
                    "La identificación ingresada no existe, por favor verifique sus datos",
                    "No existe identificación",JOptionPane.ERROR_MESSAGE);
        }
        return datosbien;
    }
}
