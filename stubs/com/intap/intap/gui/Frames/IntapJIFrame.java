// Stand-in for the framework's internal frame: every screen (JIF...) extends it. It observes the
// Notificador, so each screen's own update(Observable, Object) gets the toolbar commands and acts
// on them while it is the selected frame. As an ActionListener it hands a command of its own
// buttons to update() the same way.
package com.intap.intap.gui.Frames;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.lang.reflect.Method;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public abstract class IntapJIFrame extends JInternalFrame implements Observer, ActionListener {

	/** The frame itself; screens pass it to Notificador.deleteObserver when they close. */
	protected IntapJIFrame iif = this;

	/** Carries commands of the frame's own buttons to its update(). */
	private final Notificador propio = new Notificador();

	public IntapJIFrame() {
		super();
		propio.addObserver(this);
		// The screen's own closing behaviour is registered once, when the frame is first shown
		// (its fields exist by then); screens set DO_NOTHING_ON_CLOSE and rely on it.
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameOpened(InternalFrameEvent e) {
				activaEventosCerrado();
			}
		});
	}

	/** A button of the screen with action command "G", "B", ... acts like that toolbar button. */
	public void actionPerformed(ActionEvent e) {
		propio.accion(e.getActionCommand());
	}

	/** Closing restores the frame's size and disposes it (screens add their own confirmation). */
	public void activaEventosCerrado() {
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				restaurar();
				dispose();
			}
		});
	}

	/** Brings a maximized or iconified frame back to its normal size (called before dispose). */
	public void restaurar() {
		try {
			if (isIcon()) {
				setIcon(false);
			}
			if (isMaximum()) {
				setMaximum(false);
			}
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
	}

	/** The screen is already open (its controller was called again): shows it in front, selected. */
	public void rePintar() {
		try {
			restaurar();
			setVisible(true);
			moveToFront();
			setSelected(true);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
	}

	/** Closes the screen without the close event (the screen has already unregistered itself). */
	public void cancelar() {
		restaurar();
		dispose();
	}

	/**
	 * Walks the panel and its sub-containers and validates every field that validates itself
	 * (the framework's fields expose runValidate() or runValidation(); plain fields may carry an
	 * InputVerifier). Stops at the first invalid field, which then gets the focus.
	 */
	public boolean isOKAllFields(JPanel panel) {
		return camposValidos(panel);
	}

	private boolean camposValidos(Container contenedor) {
		for (Component c : contenedor.getComponents()) {
			if (!c.isVisible()) {
				continue;
			}
			if (!campoValido(c)) {
				c.requestFocusInWindow();
				return false;
			}
			if (c instanceof JPanel && !camposValidos((Container) c)) {
				return false;
			}
		}
		return true;
	}

	private boolean campoValido(Component c) {
		for (String nombre : new String[] { "runValidate", "runValidation" }) {
			try {
				Method m = c.getClass().getMethod(nombre);
				if (m.getReturnType() == boolean.class) {
					return (Boolean) m.invoke(c);
				}
			} catch (NoSuchMethodException e) {
				// this component does not validate itself that way
			} catch (ReflectiveOperationException e) {
				e.printStackTrace();
				return false;
			}
		}
		if (c instanceof JComponent && ((JComponent) c).getInputVerifier() != null) {
			JComponent jc = (JComponent) c;
			return jc.getInputVerifier().verify(jc);
		}
		return true;
	}
}
