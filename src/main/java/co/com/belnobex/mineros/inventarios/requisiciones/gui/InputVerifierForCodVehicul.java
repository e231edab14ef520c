/*
 * Validates a vehicle code by passing the trimmed text and a vehicle type string to
 * DlloConsReqVehicul.validaVehiculo. On a match it fills a description label and an ID field. As
 * in the other verifiers, blank input and database errors return true, and only a null lookup
 * returns false after an error dialog.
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

public class InputVerifierForCodVehicul extends InputVerifierForTextField{
    Logger logs = Logger.getLogger(InputVerifierForCodVehicul.class);
    JLabel jLBDesVehic = null;
    JTextField jTFIdVehic = null;
    DlloConsReqVehicul dllocons = null;
    /**
     * Set once in the constructor and sent with every lookup, so checking codes of another vehicle
     * type needs another verifier instance.
     */
    String idtipoVeh = null;
    public InputVerifierForCodVehicul(String idtipoVeh,JLabel descr, JTextField idVeh, DlloConsReqVehicul dllocons){
        jLBDesVehic = descr;
        jTFIdVehic = idVeh;
        this.dllocons = dllocons;
        this.idtipoVeh = idtipoVeh;
    }

    public boolean validar(IntapTextfield texfield) {
        boolean datosbien = false;
        String[] vehiculo = null;
        if(texfield.getText().trim().length()>0){
            try {
                // The type string is passed as stored, even when null, because no check is made on
                // it here.
                vehiculo = dllocons.validaVehiculo(texfield.getText().trim(),idtipoVeh);
                if(vehiculo != null){
                    datosbien = true;
                    // 1: descripcion, 0: identificacion del vehiculo
                    jLBDesVehic.setText(vehiculo[1]);
                    jTFIdVehic.setText(vehiculo[0]);
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                        "Error con la Base de Datos tratando de verificar el código del vehículo",
                        "Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
                // The error path accepts the entry but clears the typed code, then logs once the
                // dialog is dismissed.
                datosbien = true;
                texfield.setText("");
                logs.error("Error validando el código del vehiculo ",e);
            }
        }else{
            datosbien = true;
        }

        // Reached only when validaVehiculo returned null for non-blank input.
        if(!datosbien){
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
                    "El código ingresado no existe, por favor verifique sus datos",
                    "No existe identificación",JOptionPane.ERROR_MESSAGE);
        }
        return datosbien;
    }
}
