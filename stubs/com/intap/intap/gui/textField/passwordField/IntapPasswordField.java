/*
 * Stand-in for the missing framework class
 * com.intap.intap.gui.textField.passwordField.IntapPasswordField: the sign-on password field.
 * Entering the field selects what it holds, so a retyped password replaces the old one.
 */
package com.intap.intap.gui.textField.passwordField;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JPasswordField;

public class IntapPasswordField extends JPasswordField {

	public IntapPasswordField() {
		super();
		addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				selectAll();
			}
		});
	}
}
