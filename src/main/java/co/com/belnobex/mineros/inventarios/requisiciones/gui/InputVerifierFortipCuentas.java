/*
 * Checks the plan-of-accounts entry by delegating to the owning panel's validaTipoCtaCon, with the
 * panel being either a PanelNuevaReq or a PanelEditaReqCC chosen by constructor. Blank input
 * passes. Otherwise the panel's boolean is the result, and a false result is reported through that
 * panel's mensajeEmergente.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

public class InputVerifierFortipCuentas extends InputVerifierForTextField{
    /**
     * Holds whichever panel was given. If it is null, no branch matches, and non-blank input
     * returns false silently.
     */
    Object frm = null;
    public InputVerifierFortipCuentas(PanelNuevaReq frame) {
        frm=frame;
    }
    public InputVerifierFortipCuentas(PanelEditaReqCC frame) {
        frm=frame;
    }

    public boolean validar(IntapTextfield texfield) {
        boolean datosbien = false;
        if(texfield.getText().trim().length()>0){
            if(frm instanceof PanelNuevaReq){
                // The panel method takes no argument, so it reads the value itself rather than
                // from texfield.
                datosbien = ((PanelNuevaReq)frm).validaTipoCtaCon();
            }else if(frm instanceof PanelEditaReqCC){
                datosbien = ((PanelEditaReqCC)frm).validaTipoCtaCon();
            }
        }else{
            datosbien = true;
        }
        if(!datosbien){
            if(frm instanceof PanelNuevaReq){
                ((PanelNuevaReq)frm).mensajeEmergente("El plan de cuentas ingresado no existe, por favor verifique sus datos",
                        "Plan de Cuentas no existente");
            }else if(frm instanceof PanelEditaReqCC){
                ((PanelEditaReqCC)frm).mensajeEmergente("El plan de cuentas ingresado no existe, por favor verifique sus datos",
                        "Plan de Cuentas no existente");
            }
        }
        return datosbien;
    }
}
