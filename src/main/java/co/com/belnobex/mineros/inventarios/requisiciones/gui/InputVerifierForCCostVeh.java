/*
 * Validates a cost-centre code through the DlloConsReqVehicul instance passed in. On a match it
 * copies the description and ID into a label and a text field. The result starts false and becomes
 * true only on a match, on blank input or on a database error. So a null lookup is the one case
 * that reaches the not-found dialog and returns false.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVehicul;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.SQLException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class InputVerifierForCCostVeh extends InputVerifierForTextField {
    Logger logs = Logger.getLogger(InputVerifierForCCostVeh.class);

    JLabel jLBDescr = null;
    JTextField jTFID = null;
    DlloConsReqVehicul dllocons = null;
    public InputVerifierForCCostVeh(JLabel descr, JTextField id, DlloConsReqVehicul dllocons){
        jLBDescr = descr;
        jTFID = id;
        this.dllocons = dllocons;
    }

    public boolean validar(IntapTextfield texfield) {
        // Starting at false lets a null result fall through to the single not-found dialog at the
        // end.
        boolean datosbien = false;
        String[] centroCosto = null;
        if(texfield.getText().trim().length()>0){
            try {
                centroCosto = dllocons.validaCentroCostos(texfield.getText().trim());
                if(centroCosto != null){
                    datosbien = true;
                    // 1: descripcion, 0: identificacion del centro de costos
                    jLBDescr.setText(centroCosto[1]);
                    jTFID.setText(centroCosto[0]);
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                        "Error con la Base de Datos tratando de verificar el centro de costos",
                        "Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
                // A SQL error accepts the entry but empties the field, so no unverified code stays
                // in it. The log entry is written after the modal dialog is closed.
                datosbien = true;
                texfield.setText("");
                logs.error("Error validando el centro de costos ",e);
            }
        }else{
            datosbien = true;
        }

        // On a miss the label and ID field keep whatever they showed before; only the message is
        // shown.
        if(!datosbien){
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
                    "el centro de costos ingresado no existe, por favor verifique sus datos",
                    "No existe identificación",JOptionPane.ERROR_MESSAGE);
        }
        return datosbien;
    }
}
