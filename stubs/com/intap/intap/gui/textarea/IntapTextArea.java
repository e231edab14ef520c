/*
 * Stand-in for the missing framework class com.intap.intap.gui.textarea.IntapTextArea: a text
 * area that accepts at most a given number of characters.
 */
package com.intap.intap.gui.textarea;

import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IntapTextArea extends JTextArea {

	/**
	 * @param texto     initial text
	 * @param longitud  maximum number of characters (0 = no limit)
	 * @param filas     visible rows
	 * @param mayuscula when true typed text is turned to upper case
	 */
	public IntapTextArea(String texto, final int longitud, int filas, final boolean mayuscula) {
		super(filas, 0);
		setDocument(new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str == null) {
					return;
				}
				if (mayuscula) {
					str = str.toUpperCase();
				}
				if (longitud > 0 && getLength() + str.length() > longitud) {
					str = str.substring(0, Math.max(0, longitud - getLength()));
				}
				super.insertString(offs, str, a);
			}
		});
		setText(texto);
	}
}
