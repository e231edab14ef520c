/*
 * Accepts an article code field only when its trimmed text is non-empty; otherwise validar shows a
 * warning over the main window and returns false.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import javax.swing.JOptionPane;

public class SOTInputVerifierForArticulo extends InputVerifierForTextField {
    
    IntapTextfield jTFTieneEspecificacionTecnica = null;
    IntapTextfield jTFTienePlano = null;                    

    public SOTInputVerifierForArticulo(IntapTextfield jTFTieneEspecificacionTecnica,
    		IntapTextfield jTFTienePlano) {
    
        this.jTFTieneEspecificacionTecnica = jTFTieneEspecificacionTecnica;
        this.jTFTienePlano = jTFTienePlano;
    }

    public boolean validar(IntapTextfield texfield) {
        
        boolean datosbien = true;
        
        // A null field counts as empty, and text of only spaces fails because it is trimmed before
        // the length check.
        if(texfield!=null&&(texfield.getText().trim().length()>0)){                
        
            datosbien = true;
        }
        else{            
            datosbien = false;
            // The warning appears on every failed check, before false is returned.
            JOptionPane.showMessageDialog(
                    VentanaPrincipal.vtp,
                    "Debe ingresar un código artículo",
                    "Solicitud OT",
                    JOptionPane.WARNING_MESSAGE);
        }
        
        return datosbien;
    }    
}
