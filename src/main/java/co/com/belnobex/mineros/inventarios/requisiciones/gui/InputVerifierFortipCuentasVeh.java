/*
 * Checks a plan-of-accounts code through DlloConsReqVehicul.validaPlanCuentas and uses its boolean
 * as the result. Blank input is accepted without a query. A false answer shows a not-found dialog.
 * A SQL error is logged, the field is cleared, and true is returned.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVehicul;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class InputVerifierFortipCuentasVeh extends InputVerifierForTextField {
    DlloConsReqVehicul dlloVeh = null;
    /**
     * Static and created for InputVerifierForCtaContVeh's class, so this verifier's log lines
     * appear under that logger name.
     */
    static Logger logs = Logger.getLogger(InputVerifierForCtaContVeh.class);
    public InputVerifierFortipCuentasVeh(DlloConsReqVehicul dlloVeh){
        this.dlloVeh = dlloVeh;
    }

    public boolean validar(IntapTextfield texfield) {
        boolean datosbien = false;
        if(texfield.getText().trim().length()>0){
            try {
                // The text is passed untrimmed, while the blank check above uses the trimmed form.
                datosbien = dlloVeh.validaPlanCuentas(texfield.getText());
            } catch (SQLException e) {
                logs.error("error al tratar de validar la cuenta contable ",e);
                // Clearing the field after accepting it means nothing unverified remains, and the
                // emptied field passes later checks.
                datosbien=true;
                texfield.setText("");
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                        "Error al tratar de ejecutar validación","Error de base de datos",JOptionPane.ERROR_MESSAGE);
            }
        }else{
            datosbien = true;
        }
        // Reached only when validaPlanCuentas returned false for non-blank input.
        if(!datosbien){
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                    "El plan de cuentas ingresado no existe, por favor verifique sus datos",
                    "Plan de Cuentas no existente",JOptionPane.ERROR_MESSAGE);
        }
        return datosbien;
    }
}
