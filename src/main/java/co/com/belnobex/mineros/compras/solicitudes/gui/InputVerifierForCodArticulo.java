/*
 * Rejects an article code that already exists. When the field bound at construction is non-empty
 * and dlloConsul.exiteCodArticulo reports a match, it shows a warning dialog and returns false;
 * otherwise it returns true.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsPanelNuevaSolicitudCO;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import javax.swing.JOptionPane;

public class InputVerifierForCodArticulo extends InputVerifierForTextField {
	
	private DlloConsPanelNuevaSolicitudCO dlloConsul;
	IntapTextfield jTFCodArt;
	
    public InputVerifierForCodArticulo(IntapTextfield jTFCodArt, DlloConsPanelNuevaSolicitudCO dlloConsul){
    	this.jTFCodArt = jTFCodArt;
    	this.dlloConsul=dlloConsul;
    }
    
	@Override
	public boolean validar(IntapTextfield texfield) {
		boolean datosbien = true;
		
		// Null or empty text passes without a lookup. The texfield argument is ignored; only
		// jTFCodArt is checked.
		if(jTFCodArt.getText() != null &&  jTFCodArt.getText().length() > 0){
			if(!dlloConsul.exiteCodArticulo(jTFCodArt.getText())){
				datosbien = true;
			}else{
				datosbien = false;
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ya existe ese código, digite uno diferente.", "Código de Artículo",JOptionPane.WARNING_MESSAGE);
			}
		}
		return datosbien;
	}

}
