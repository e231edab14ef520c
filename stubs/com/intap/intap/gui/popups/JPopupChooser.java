/*
 * Stand-in for the missing framework class com.intap.intap.gui.popups.JPopupChooser: a cell editor
 * component made of a text field (jTFDescripcion) and a "..." button that callers hook a lookup to.
 */
package com.intap.intap.gui.popups;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JPopupChooser extends JPanel {

	/** The value being edited; the lookup writes the chosen value here. */
	public JTextField jTFDescripcion = new JTextField();

	private final JButton jBPopUp = new JButton("...");

	public JPopupChooser() {
		super(new BorderLayout());
		jTFDescripcion.setBorder(null);
		jBPopUp.setMargin(new Insets(0, 2, 0, 2));
		jBPopUp.setPreferredSize(new Dimension(22, 16));
		jBPopUp.setToolTipText("Buscar");
		add(jTFDescripcion, BorderLayout.CENTER);
		add(jBPopUp, BorderLayout.EAST);
	}

	/** The "..." button that opens the lookup. */
	public JButton getJBPopUp() {
		return jBPopUp;
	}
}
