// Stand-in for the framework's progress dialog: mostrar(thread) starts the work and shows a
// modal dialog with a moving bar until the work calls cerrar().
package com.intap.intap.gui.progressBar;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class JDProgreso extends JDialog {

	private volatile boolean cerrado;

	public JDProgreso(Frame owner) {
		super(owner, "Procesando", true);
		JProgressBar barra = new JProgressBar();
		barra.setIndeterminate(true);
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		panel.add(barra, BorderLayout.CENTER);
		setContentPane(panel);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setSize(360, 90);
		setLocationRelativeTo(owner);
	}

	/** Starts the work and blocks (modal) until it calls cerrar(). */
	public void mostrar(Thread trabajo) {
		trabajo.start();
		if (!cerrado) {
			setVisible(true);
		}
	}

	/** Closes the dialog; may be called from the worker thread. */
	public void cerrar() {
		cerrado = true;
		SwingUtilities.invokeLater(this::dispose);
	}
}
