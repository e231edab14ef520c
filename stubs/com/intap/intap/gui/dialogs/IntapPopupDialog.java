/*
 * Stand-in for the missing framework class com.intap.intap.gui.dialogs.IntapPopupDialog: the dialog
 * that shows a popup panel (a lookup list or a small form). The panel is added straight to the
 * content pane, so it sits four parents below the dialog. When the panel is an IntapPopupPanel
 * the dialog has a toolbar whose buttons are static and shared by every open popup: the dialog
 * that last took them (on creation or reiniciaToolbar) receives their actions.
 */
package com.intap.intap.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class IntapPopupDialog extends JDialog {

	/** Toolbar positions, the same numbers as the main window's toolbar. */
	private static final int BUTTON_GUARDAR = 0;
	private static final int BUTTON_NUEVO = 1;
	private static final int BUTTON_BUSCAR = 2;
	private static final int BUTTON_ELIMINAR = 4;
	private static final int BUTTON_ANTERIOR = 6;
	private static final int BUTTON_SIGUIENTE = 7;

	public static JButton jBGuardar = boton("Guardar", "G");
	public static JButton jBNuevo = boton("Nuevo", "N");
	public static JButton jBBuscar = boton("Buscar", "B");
	public static JButton jBEliminar = boton("Eliminar", "E");
	public static JButton jBAnterior = boton("Anterior", "A");
	public static JButton jBSiguiente = boton("Siguiente", "S");

	/** Dialog whose panel receives the toolbar actions. */
	private static IntapPopupDialog duenoToolbar = null;
	/** Open dialogs that have a toolbar, oldest first. */
	private static final ArrayList abiertos = new ArrayList();

	/** When not empty, closing the window asks this question first. */
	public String MENSAJE_CIERRA_VENTANA = null;
	public String MENSAJE_TITULO_VENTANA = "Cerrar ventana";
	/** JOptionPane option type of that question (YES_NO, YES_NO_CANCEL or OK_CANCEL). */
	public int TIPO_OPCION_JOPTION = JOptionPane.YES_NO_OPTION;

	private final JPanel panel;
	private final JToolBar toolbar;
	private JInternalFrame internalFrame = null;

	private static JButton boton(String texto, String accion) {
		JButton b = new JButton(texto);
		b.setActionCommand(accion);
		b.setFocusable(false);
		b.setVerifyInputWhenFocusTarget(false);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (duenoToolbar != null && duenoToolbar.panel instanceof IntapPopupPanel) {
					ejecutar((IntapPopupPanel) duenoToolbar.panel, e.getActionCommand());
				}
			}
		});
		return b;
	}

	private static void ejecutar(IntapPopupPanel p, String accion) {
		if ("G".equals(accion)) {
			p.guardar();
		} else if ("N".equals(accion)) {
			p.nuevo();
		} else if ("B".equals(accion)) {
			p.buscar();
		} else if ("E".equals(accion)) {
			p.eliminar();
		} else if ("A".equals(accion)) {
			p.atras();
		} else if ("S".equals(accion)) {
			p.siguiente();
		}
	}

	private IntapPopupDialog(Frame owner, String titulo, boolean modal, JPanel panel) {
		super(owner, titulo, modal);
		this.panel = panel;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		JPanel contenido = new JPanel(new BorderLayout());
		setContentPane(contenido);
		if (panel instanceof IntapPopupPanel) {
			toolbar = new JToolBar();
			toolbar.setFloatable(false);
			contenido.add(toolbar, BorderLayout.NORTH);
			abiertos.add(this);
			reiniciaToolbar();
		} else {
			toolbar = null;
		}
		contenido.add(panel, BorderLayout.CENTER);
	}

	/**
	 * The window's close button follows the default close operation the panel sets (callers switch
	 * it to DO_NOTHING_ON_CLOSE while a closing would lose work); when MENSAJE_CIERRA_VENTANA is set
	 * the user is asked first.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING && getDefaultCloseOperation() != DO_NOTHING_ON_CLOSE
				&& !confirmarCierre()) {
			return;
		}
		super.processWindowEvent(e);
	}

	private boolean confirmarCierre() {
		if (MENSAJE_CIERRA_VENTANA == null || MENSAJE_CIERRA_VENTANA.trim().length() == 0) {
			return true;
		}
		if (TIPO_OPCION_JOPTION == JOptionPane.YES_NO_OPTION || TIPO_OPCION_JOPTION == JOptionPane.YES_NO_CANCEL_OPTION
				|| TIPO_OPCION_JOPTION == JOptionPane.OK_CANCEL_OPTION) {
			int r = JOptionPane.showConfirmDialog(this, MENSAJE_CIERRA_VENTANA, MENSAJE_TITULO_VENTANA,
					TIPO_OPCION_JOPTION, JOptionPane.QUESTION_MESSAGE);
			return r == JOptionPane.YES_OPTION;
		}
		JOptionPane.showMessageDialog(this, MENSAJE_CIERRA_VENTANA, MENSAJE_TITULO_VENTANA,
				JOptionPane.INFORMATION_MESSAGE);
		return true;
	}

	/** Closing hands the toolbar back to the popup underneath and reselects the caller's frame. */
	public void dispose() {
		super.dispose();
		abiertos.remove(this);
		if (duenoToolbar == this) {
			duenoToolbar = null;
			if (!abiertos.isEmpty()) {
				((IntapPopupDialog) abiertos.get(abiertos.size() - 1)).reiniciaToolbar();
			}
		}
		if (internalFrame != null && !internalFrame.isClosed()) {
			try {
				internalFrame.setSelected(true);
			} catch (PropertyVetoException e) {
				// the frame refused to be selected; it keeps its state
			}
		}
	}

	private void dimensionar(int ancho, int alto) {
		if (ancho > 0 && alto > 0) {
			setSize(ancho, alto);
		} else if (panel.getWidth() > 0 && panel.getHeight() > 0) {
			setSize(panel.getWidth() + 10, panel.getHeight() + (toolbar != null ? 80 : 50));
		} else {
			pack();
		}
		setLocationRelativeTo(getOwner());
	}

	/** Shows panel in a modal dialog sized from the panel; returns once the dialog is closed. */
	public static IntapPopupDialog getInstance(JPanel panel, Frame owner, String titulo) {
		IntapPopupDialog d = new IntapPopupDialog(owner, titulo, true, panel);
		d.dimensionar(0, 0);
		d.setVisible(true);
		return d;
	}

	/** Shows panel with the given size; when modal, returns once the dialog is closed. */
	public static IntapPopupDialog getInstance(JPanel panel, Frame owner, String titulo, int ancho, int alto,
			boolean modal) {
		IntapPopupDialog d = new IntapPopupDialog(owner, titulo, modal, panel);
		d.dimensionar(ancho, alto);
		d.setVisible(true);
		return d;
	}

	/** Builds the dialog without showing it, so the caller can set it up and then show it. */
	public static IntapPopupDialog getNoModalInstance(JPanel panel, Frame owner, String titulo, int ancho,
			int alto) {
		IntapPopupDialog d = new IntapPopupDialog(owner, titulo, false, panel);
		d.dimensionar(ancho, alto);
		return d;
	}

	/** Puts the shared toolbar buttons in this dialog, all enabled, and sends their actions here. */
	public void reiniciaToolbar() {
		if (toolbar == null) {
			return;
		}
		JButton[] botones = { jBGuardar, jBNuevo, jBBuscar, jBEliminar, jBAnterior, jBSiguiente };
		toolbar.removeAll();
		for (int i = 0; i < botones.length; i++) {
			toolbar.add(botones[i]);
			botones[i].setEnabled(true);
		}
		duenoToolbar = this;
		toolbar.revalidate();
		toolbar.repaint();
	}

	/** Enables or disables a toolbar button by position (BUTTON_*); other numbers are ignored. */
	public void cambiarEstado(int boton, boolean estado) {
		switch (boton) {
		case BUTTON_GUARDAR:
			jBGuardar.setEnabled(estado);
			break;
		case BUTTON_NUEVO:
			jBNuevo.setEnabled(estado);
			break;
		case BUTTON_BUSCAR:
			jBBuscar.setEnabled(estado);
			break;
		case BUTTON_ELIMINAR:
			jBEliminar.setEnabled(estado);
			break;
		case BUTTON_ANTERIOR:
			jBAnterior.setEnabled(estado);
			break;
		case BUTTON_SIGUIENTE:
			jBSiguiente.setEnabled(estado);
			break;
		default:
			break;
		}
	}

	/** Internal frame that opened the popup; it is selected again when the popup closes. */
	public void setInternalFrame(JInternalFrame frame) {
		internalFrame = frame;
	}
}
