/*
 * Checks an accounting account code through DlloConsReqVehicul.validaCtaContable, treating any
 * non-null result as found. A not-found result shows an error dialog and returns false. A SQL
 * error is logged and accepted, and the field is cleared. Blank input is accepted without a query.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVehicul;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class InputVerifierForCtaContVeh extends InputVerifierForTextField {
    DlloConsReqVehicul dlloVeh = null;
    /**
     * Static, so every instance of this verifier writes to the same logger.
     */
    static Logger logs = Logger.getLogger(InputVerifierForCtaContVeh.class);
    public InputVerifierForCtaContVeh(DlloConsReqVehicul dlloVeh){
        this.dlloVeh = dlloVeh;
    }

    public boolean validar(IntapTextfield texfield) {
        boolean datosbien = false;
        if(texfield.getText().trim().length()>0){
            try {
                // Unlike the emptiness check above, the text is passed as typed, without trim.
                // Only a null return means the account does not exist.
                datosbien = dlloVeh.validaCtaContable(texfield.getText())!=null;
            } catch (SQLException e) {
                logs.error("error al tratar de validar la cuenta contable ",e);
                // Accepting the entry while clearing the field leaves the field empty, and an
                // empty field passes this check the next time it runs.
                datosbien=true;
                texfield.setText("");
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                        "Error al tratar de ejecutar validación","Error de base de datos",JOptionPane.ERROR_MESSAGE);
            }
        }else{
            datosbien = true;
        }
        if(!datosbien){
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                    "La cuenta Contable ingresada no existe, por favor verifique sus datos",
                    "Cuenta Contable No Existe",JOptionPane.ERROR_MESSAGE);
        }
        return datosbien;
    }
}
