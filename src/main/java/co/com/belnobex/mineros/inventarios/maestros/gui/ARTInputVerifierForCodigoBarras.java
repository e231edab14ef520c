/*
 * Checks the bar-code field passed to the constructor and rejects it unless it is empty or exactly
 * 12 characters long, warning the user and returning focus to that field with its text selected.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import javax.swing.JOptionPane;

public class ARTInputVerifierForCodigoBarras extends InputVerifierForTextField
{
	IntapTextfield jTFCodigoBarras = null;

	public ARTInputVerifierForCodigoBarras(IntapTextfield newJTFCodigoBarras)
	{
		super();
		jTFCodigoBarras = newJTFCodigoBarras;
	}

	public boolean validar(IntapTextfield texfield)
	{
		boolean codigoBarrasValido = true;

		// Only the length is tested, not the characters: "" passes, "123456789012" passes, and an
		// 11-character entry fails.
		if((jTFCodigoBarras!=null) && (jTFCodigoBarras.getText().length()==0))
			codigoBarrasValido = true;
		else if((jTFCodigoBarras!=null) && (jTFCodigoBarras.getText().length()==12))
			codigoBarrasValido = true;
		else
			codigoBarrasValido = false;

		if(!codigoBarrasValido)
		{
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El código de barras debe contener 12 digitos numéricos","Artículos",JOptionPane.WARNING_MESSAGE);
			jTFCodigoBarras.requestFocus();
			jTFCodigoBarras.selectAll();
		}
		return codigoBarrasValido;
	}
}
