/*
 * Hands accounting account validation back to the panel that owns the field, which is either a
 * PanelNuevaReq or a PanelEditaReqCC. The constructor used decides which one frm holds. validar
 * then uses instanceof to call validaCtaCon and mensajeEmergente on that panel. Blank input is
 * accepted; otherwise the panel's result decides.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

public class InputVerifierForCtaCont extends InputVerifierForTextField{
    /**
     * Kept as Object so one field can hold either panel type. If a null panel was passed, neither
     * instanceof branch runs, and non-blank input returns false with no message.
     */
    Object frm = null;

    public InputVerifierForCtaCont(PanelNuevaReq frame){
        frm = frame;
    }
    public InputVerifierForCtaCont(PanelEditaReqCC frame){
        frm = frame;
    }

    public boolean validar(IntapTextfield texfield) {
        boolean datosbien = false;

        if(texfield.getText().trim().length()>0){
            if(frm instanceof PanelNuevaReq){
                // Any result of 0 or less counts as not found, so 0 gives false and 1 gives true.
                datosbien = ((PanelNuevaReq)frm).validaCtaCon()>0;
            }else if(frm instanceof PanelEditaReqCC){
                datosbien = ((PanelEditaReqCC)frm).validaCtaCon()>0;
            }
        }else{
            datosbien = true;
        }
        if(!datosbien){
            if(frm instanceof PanelNuevaReq){
                ((PanelNuevaReq)frm).mensajeEmergente("la cuenta contable ingresada no existe, por favor verifique sus datos",
                        "Cuenta Contable no existente");
            }else if(frm instanceof PanelEditaReqCC){
                ((PanelEditaReqCC)frm).mensajeEmergente("la cuenta contable ingresada no existe, por favor verifique sus datos",
                        "Cuenta Contable no existente");
            }
        }
        return datosbien;
    }
}
