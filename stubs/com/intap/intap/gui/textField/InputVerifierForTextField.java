/*
 * Stand-in for the missing framework class com.intap.intap.gui.textField.InputVerifierForTextField:
 * an InputVerifier for IntapTextfield whose subclasses decide, in validar, whether focus may leave.
 */
package com.intap.intap.gui.textField;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

public abstract class InputVerifierForTextField extends InputVerifier {

	/** Checks the field's own format first, then the subclass's rule. */
	public boolean verify(JComponent input) {
		if (!(input instanceof IntapTextfield)) {
			return true;
		}
		IntapTextfield campo = (IntapTextfield) input;
		if (campo.getText().trim().length() > 0 && !campo.runValidate(true)) {
			return false;
		}
		return validar(campo);
	}

	/** @return true when the value typed in texfield is acceptable */
	public abstract boolean validar(IntapTextfield texfield);
}
