/*
 * Stand-in for the missing framework class com.intap.intap.gui.otros.IntapDirBuilder: a small
 * dialog that builds a street address in the usual Colombian form, e.g. "CALLE 10 # 43 - 12 OF 301".
 */
package com.intap.intap.gui.otros;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class IntapDirBuilder {

	private static final String[] VIAS = { "CALLE", "CARRERA", "AVENIDA", "AVENIDA CALLE", "AVENIDA CARRERA",
			"DIAGONAL", "TRANSVERSAL", "CIRCULAR", "AUTOPISTA", "KILOMETRO" };

	/**
	 * Shows the address builder.
	 *
	 * @param padre  owner of the dialog
	 * @param actual address currently in the field
	 * @return the address built, or actual when the user cancels or leaves the number empty
	 */
	public static String showInputDialog(Component padre, String actual) {
		JComboBox via = new JComboBox(VIAS);
		JTextField numeroVia = new JTextField(5);
		JTextField numeroCruce = new JTextField(5);
		JTextField placa = new JTextField(5);
		JTextField complemento = new JTextField(20);

		JPanel fila = new JPanel(new FlowLayout(FlowLayout.LEFT));
		fila.add(via);
		fila.add(numeroVia);
		fila.add(new JLabel("#"));
		fila.add(numeroCruce);
		fila.add(new JLabel("-"));
		fila.add(placa);
		JPanel panel = new JPanel(new GridLayout(0, 1));
		panel.add(new JLabel("Dirección actual: " + (actual == null ? "" : actual)));
		panel.add(fila);
		JPanel filaComplemento = new JPanel(new FlowLayout(FlowLayout.LEFT));
		filaComplemento.add(new JLabel("Complemento (bloque, apto, oficina...)"));
		filaComplemento.add(complemento);
		panel.add(filaComplemento);

		int r = JOptionPane.showConfirmDialog(padre, panel, "Construir dirección", JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE);
		if (r != JOptionPane.OK_OPTION || numeroVia.getText().trim().length() == 0) {
			return actual;
		}
		StringBuffer dir = new StringBuffer(via.getSelectedItem().toString()).append(' ')
				.append(numeroVia.getText().trim());
		if (numeroCruce.getText().trim().length() > 0) {
			dir.append(" # ").append(numeroCruce.getText().trim());
			if (placa.getText().trim().length() > 0) {
				dir.append(" - ").append(placa.getText().trim());
			}
		}
		if (complemento.getText().trim().length() > 0) {
			dir.append(' ').append(complemento.getText().trim());
		}
		return dir.toString().toUpperCase();
	}
}
