/*
 * Empty Swing window. Each constructor passes its arguments to the matching JFrame constructor and
 * then calls initialize. initialize sizes the frame to 300 by 200 pixels and installs a content
 * panel that uses BorderLayout.
 */
package co.com.belnobex.mineros.compras.solicitudes.descriptores;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class SolicitudCOBaseEstadosDescriptor extends JFrame {
	private JPanel jContentPane = null;

	/**
	 * Like the JFrame constructors, the forms without a GraphicsConfiguration throw
	 * HeadlessException when no display is available.
	 */
	public SolicitudCOBaseEstadosDescriptor() throws HeadlessException {
		super();
		initialize();
	}

	public SolicitudCOBaseEstadosDescriptor(GraphicsConfiguration gc) {
		super(gc);
		initialize();
	}

	public SolicitudCOBaseEstadosDescriptor(String title)
			throws HeadlessException {
		super(title);
		initialize();
	}

	public SolicitudCOBaseEstadosDescriptor(String title,
			GraphicsConfiguration gc) {
		super(title, gc);
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(300, 200);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The panel is built on the first call only, and later calls return that same panel.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
		}
		return jContentPane;
	}

}
