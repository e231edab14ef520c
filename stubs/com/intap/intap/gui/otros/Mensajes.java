/*
 * Stand-in for the missing framework class com.intap.intap.gui.otros.Mensajes: the standard
 * message dialogs shown by the screens.
 */
package com.intap.intap.gui.otros;

import java.awt.Component;

import javax.swing.JOptionPane;

public class Mensajes {

	/** Error talking to the database (connection or replication). */
	public static void problemasConReplica(Component padre, String mensaje) {
		JOptionPane.showMessageDialog(padre, mensaje, "Problemas con la base de datos", JOptionPane.ERROR_MESSAGE);
	}

	/** The user typed a value that is not accepted. */
	public static void ErrorIngresoErroneo(Component padre, String mensaje, String titulo) {
		JOptionPane.showMessageDialog(padre, mensaje, titulo, JOptionPane.ERROR_MESSAGE);
	}
}
