/*
 * Lets a combo box be edited through an IntapTextfield. The field shows and returns plain text
 * instead of the combo's item objects.
 */
package co.com.belnobex.mineros.presupuestos;

import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Component;

import javax.swing.ComboBoxEditor;

public class EditorCombo extends IntapTextfield implements ComboBoxEditor {

	public EditorCombo() {
		setTipo(2);
		setLongitud(21);
	}

	public Component getEditorComponent() {
		return this;
	}

	public Object getFormat() {
		return null;
	}

	/**
	 * Returns the typed text, not the object that was passed to setItem.
	 */
	public Object getItem() {
		return getText();
	}

	/**
	 * Null or blank items clear the field. For "12: Caja" only "Caja" is shown, and because the
	 * split limit is 2, "a: b:c" shows "b:c".
	 */
	public void setItem(Object anObject) {
		String valor = "";
		if (anObject == null) {
			valor = "";
		} else {
			
			valor = anObject.toString().trim();
			if (valor.equals("")) {
				valor = "";
			} else {
				// Items shaped "code: text" show only the part after the first colon
				if (valor.indexOf(":") != -1) {
					String[] subVal = valor.split(":",2);
					valor = subVal[1].toString().trim();
				}
			}
		}
		setText(valor);
	}
}
