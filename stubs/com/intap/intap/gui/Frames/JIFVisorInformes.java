// Stand-in for the framework's report viewer: an internal frame holding JasperReports' JRViewer
// for a filled report. The toolbar's "I" (print) prints it while it is the selected frame.
package com.intap.intap.gui.Frames;

import java.awt.BorderLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.swing.JRViewer;

public class JIFVisorInformes extends IntapJIFrame {

	private final JasperPrint informe;

	/**
	 * @param informe the filled report, or null when it could not be made
	 * @param mensaje what is shown instead when informe is null
	 * @param notificador the toolbar notifier, left when the frame closes (may be null)
	 */
	public JIFVisorInformes(String titulo, JasperPrint informe, String mensaje, final Notificador notificador) {
		super();
		this.informe = informe;
		setTitle(titulo);
		setName(titulo);
		setClosable(true);
		setMaximizable(true);
		setIconifiable(true);
		setResizable(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		JPanel contenido = new JPanel(new BorderLayout());
		if (informe != null) {
			contenido.add(new JRViewer(informe), BorderLayout.CENTER);
		} else {
			contenido.add(new JLabel(mensaje, JLabel.CENTER), BorderLayout.CENTER);
		}
		setContentPane(contenido);
		setSize(800, 600);
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosed(InternalFrameEvent e) {
				if (notificador != null) {
					notificador.deleteObserver(JIFVisorInformes.this);
				}
			}
		});
	}

	public void update(Observable o, Object arg) {
		String accion = ((Notificador) o).getLastAction();
		if ("I".equalsIgnoreCase(accion) && isSelected() && informe != null) {
			try {
				JasperPrintManager.printReport(informe, true);
			} catch (JRException e) {
				e.printStackTrace();
			}
		}
	}
}
