/*
 * Stand-in for the missing framework class com.intap.intap.gui.textField.EditorT: a text editor
 * configured with English-named setters (length and type) on top of IntapTextfield's input rules.
 */
package com.intap.intap.gui.textField;

public class EditorT extends IntapTextfield {

	/** Maximum number of characters the user may type. */
	public void setLenght(int longitud) {
		setLongitud(longitud);
	}

	/** Input type, same codes as IntapTextfield.setTipo. */
	public void setType(int tipo) {
		setTipo(tipo);
	}
}
