package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.dialogs.IntapPopupDialog;

import java.awt.Container;
import java.lang.reflect.Field;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Lo que comparten las pruebas de compras: abrir una pantalla desde su opci\u00f3n de men\u00fa, leer sus
 * campos por nombre, escribir en ellos y esperar las ventanas emergentes que abre.
 */
final class AyudaCompras {

	/**
	 * Static helpers only; never instantiated.
	 */
	private AyudaCompras() {
	}

	/** Abre la opci\u00f3n de men\u00fa (su CONSTANTE) y devuelve la pantalla que muestra. */
	static <V extends JInternalFrame> V abrir(String constante, Class<V> clase) throws Exception {
		// The session is set up on every call.
		iniciarSesion();
		accion(constante);
		// The screen may appear after the action returns, so wait before taking the first match.
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), clase).isEmpty());
		return buscar(VentanaPrincipal.vtp.getContentPane(), clase).get(0);
	}

	/** Corre en el hilo de eventos y espera. */
	static void enEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Un campo (tambi\u00e9n privado) del objeto, por su nombre. */
	@SuppressWarnings("unchecked")
	static <T> T campo(Object objeto, String nombre) throws Exception {
		// Walks up from the runtime class, so inherited fields are found too. A field in a
		// subclass hides one with the same name higher up.
		for (Class<?> c = objeto.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(nombre);
				f.setAccessible(true);
				return (T) f.get(objeto);
			} catch (NoSuchFieldException e) {
				// sigue con la superclase
			}
		}
		throw new NoSuchFieldException(nombre);
	}

	/** Escribe los valores en los campos de texto del objeto, en pares nombre, valor. */
	static void escribir(Object objeto, String... nombresYValores) throws Exception {
		// The arguments come in pairs. An odd count throws ArrayIndexOutOfBoundsException on the
		// last name.
		for (int i = 0; i < nombresYValores.length; i += 2) {
			Object t = campo(objeto, nombresYValores[i]);
			String valor = nombresYValores[i + 1];
			enEdt(() -> {
				// Anything that is not a text component is cast to PanelContactos. Any other type
				// fails with ClassCastException inside invokeAndWait.
				if (t instanceof JTextComponent) {
					((JTextComponent) t).setText(valor);
				} else {
					((com.intap.intap.utilidades.mail.PanelContactos) t).setText(valor);
				}
			});
		}
	}

	/** Espera la ventana emergente (IntapPopupDialog) que muestra un panel de la clase dada. */
	static <P extends Container> P emergente(Class<P> clase) throws Exception {
		// An array of the requested type lets the polling lambda pass the panel out.
		P[] panel = (P[]) java.lang.reflect.Array.newInstance(clase, 1);
		esperar(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				// Only showing popups count. The first one whose content holds the panel class
				// wins.
				if (w instanceof IntapPopupDialog && w.isShowing() && !buscar(((IntapPopupDialog) w).getContentPane(), clase).isEmpty()) {
					panel[0] = buscar(((IntapPopupDialog) w).getContentPane(), clase).get(0);
					return true;
				}
			}
			return false;
		});
		return panel[0];
	}

	/** El diálogo de mensaje (JOptionPane) que está a la vista, o null. */
	private static javax.swing.JDialog dialogoMensaje() {
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			// A JOptionPane inside is what marks a message dialog, apart from popups and other
			// dialogs.
			if (w instanceof javax.swing.JDialog && w.isShowing() && !buscar((Container) w, javax.swing.JOptionPane.class).isEmpty()) {
				return (javax.swing.JDialog) w;
			}
		}
		return null;
	}

	/** Espera el mensaje que muestra el programa (no las ventanas emergentes), lo cierra y lo devuelve. */
	static String mensaje() throws Exception {
		esperar(() -> dialogoMensaje() != null);
		javax.swing.JDialog d = dialogoMensaje();
		String[] texto = { "" };
		enEdt(() -> {
			// Read the message and dispose the dialog on the event thread. No option button is
			// pressed. String.valueOf covers messages that are not strings.
			texto[0] = String.valueOf(buscar(d, javax.swing.JOptionPane.class).get(0).getMessage());
			d.dispose();
		});
		return texto[0];
	}

	/** Espera a que se cumpla la condici\u00f3n o salga un mensaje; un mensaje hace fallar la prueba con su texto. */
	static void sinMensaje(java.util.function.BooleanSupplier hecho) throws Exception {
		esperar(() -> hecho.getAsBoolean() || dialogoMensaje() != null);
		// If the condition holds, a message that also appeared is left open and the test goes on.
		if (!hecho.getAsBoolean()) {
			org.junit.Assert.fail(mensaje());
		}
	}

	/** Espera la pregunta que muestra el programa (no las ventanas emergentes) y pulsa la opci\u00f3n dada. */
	static void responder(String opcion) throws Exception {
		esperar(() -> dialogoMensaje() != null);
		javax.swing.JDialog d = dialogoMensaje();
		responderHastaCerrar(d, () -> boton(d, opcion).doClick());
	}

	/** Elige en el combo del objeto el elemento con el texto dado. */
	static void elegir(Object objeto, String combo, String texto) throws Exception {
		javax.swing.JComboBox<?> c = campo(objeto, combo);
		enEdt(() -> {
			for (int i = 0; i < c.getItemCount(); i++) {
				// Compares the trimmed text of each item; the first match is selected. No match
				// throws inside invokeAndWait.
				if (texto.equals(String.valueOf(c.getItemAt(i)).trim())) {
					c.setSelectedIndex(i);
					return;
				}
			}
			throw new AssertionError("El combo " + combo + " no tiene " + texto);
		});
	}

	/** Elige con el ratón la fila de la tabla cuya columna tiene el valor. */
	static void elegirFila(com.intap.intap.gui.tables.IntapTable t, String columna, String valor) throws Exception {
		enEdt(() -> {
			for (int f = 0; f < t.getRowCount(); f++) {
				if (valor.equals(String.valueOf(t.getValueByColName(f, columna)).trim())) {
					t.setRowSelectionInterval(f, f);
					// Selecting the row alone does not trigger the screen. A mouse release at
					// (1,1), one click and not a popup trigger, reaches the table's mouse
					// listeners.
					t.dispatchEvent(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_RELEASED,
							System.currentTimeMillis(), 0, 1, 1, 1, false));
					return;
				}
			}
			throw new AssertionError("No hay fila con " + columna + " = " + valor);
		});
	}
}
