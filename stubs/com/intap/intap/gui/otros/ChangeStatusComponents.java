/*
 * Stand-in for the missing framework class com.intap.intap.gui.otros.ChangeStatusComponents: puts a
 * whole panel tree in edit or read-only state in one call (the constructor does the work).
 */
package com.intap.intap.gui.otros;

import java.awt.Component;
import java.awt.Container;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

public class ChangeStatusComponents {

	private final boolean estado;
	private final Map excepciones;
	private final Map sinEstado;

	/**
	 * @param panel       root of the tree to change
	 * @param estado      true editable/enabled, false read-only/disabled
	 * @param excepciones names (keys) of components that keep their state; may be null
	 * @param sinEstado   more names (keys) of components left untouched; may be null
	 */
	public ChangeStatusComponents(JPanel panel, boolean estado, Map excepciones, Map sinEstado) {
		this.estado = estado;
		this.excepciones = excepciones;
		this.sinEstado = sinEstado;
		recorrer(panel);
	}

	private boolean excluido(Component c) {
		String nombre = c.getName();
		return nombre != null && ((excepciones != null && excepciones.containsKey(nombre))
				|| (sinEstado != null && sinEstado.containsKey(nombre)));
	}

	private void recorrer(Container contenedor) {
		Component[] hijos = contenedor.getComponents();
		for (int i = 0; i < hijos.length; i++) {
			Component c = hijos[i];
			if (excluido(c) || c instanceof JLabel || c instanceof JTable) {
				continue;
			}
			if (c instanceof JDateChooser) {
				c.setEnabled(estado);
			} else if (c instanceof JTextComponent) {
				((JTextComponent) c).setEditable(estado);
			} else if (c instanceof AbstractButton || c instanceof JComboBox) {
				c.setEnabled(estado);
			} else if (c instanceof Container) {
				recorrer((Container) c);
			}
		}
	}
}
