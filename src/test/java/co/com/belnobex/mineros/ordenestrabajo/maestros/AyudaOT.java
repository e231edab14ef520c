package co.com.belnobex.mineros.ordenestrabajo.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.tables.IntapTable;

/**
 * Lo que comparten las pruebas de los maestros de OT: abrir una pantalla desde el menú del módulo,
 * tocar sus componentes en el hilo de eventos y elegir filas de sus tablas como lo hace el ratón.
 */
final class AyudaOT {

	private AyudaOT() {
	}

	/** Espera hasta que la consulta devuelva los valores dados. */
	static void esperarValores(List<Object> esperados, String sql, Object... parametros) throws Exception {
		// A query error counts as "not yet", so the wait keeps polling.
		esperar(() -> sinExcepcion(() -> esperados.equals(columna(sql, parametros))));
	}

	/** Responde "Sí" a la confirmación que muestra el programa (sea cual sea el idioma de sus botones) y devuelve su mensaje. */
	static String confirmar() throws Exception {
		JDialog dialogo = esperarDialogo();
		JOptionPane panel = leer(() -> buscar(dialogo, JOptionPane.class).get(0));
		String mensaje = leer(() -> String.valueOf(panel.getMessage()));
		// The value is set on the pane instead of pressing a button, so the buttons' language does
		// not matter.
		responderHastaCerrar(dialogo, () -> panel.setValue(JOptionPane.YES_OPTION));
		return mensaje;
	}

	/** Abre la opción del menú (su CONSTANTE) del módulo Órdenes de trabajo y devuelve su ventana. */
	static <T extends JInternalFrame> T abrir(String constante, Class<T> clase) throws Exception {
		iniciarSesion();
		// The module menu is opened before its option.
		accion("MODOTR");
		accion(constante);
		esperar(() -> ventana(clase) != null);
		return ventana(clase);
	}

	/**
	 * Returns the first frame of the class that is showing, or null if none is.
	 */
	static <T extends JInternalFrame> T ventana(Class<T> clase) {
		List<T> abiertas = buscar(VentanaPrincipal.vtp.getLayeredPane(), clase);
		for (T v : abiertas) {
			if (v.isShowing()) {
				return v;
			}
		}
		return null;
	}

	/** Ejecuta en el hilo de eventos y espera. */
	static void enEDT(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Lee en el hilo de eventos. */
	static <V> V leer(Callable<V> c) throws Exception {
		// The value and the exception are carried out of the lambda. The exception is rethrown on
		// the calling thread rather than wrapped.
		Object[] valor = new Object[1];
		Exception[] error = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				valor[0] = c.call();
			} catch (Exception e) {
				error[0] = e;
			}
		});
		if (error[0] != null) {
			throw error[0];
		}
		@SuppressWarnings("unchecked")
		V v = (V) valor[0];
		return v;
	}

	/** La tabla n (en orden de construcción) de la ventana. */
	static IntapTable tabla(JInternalFrame ventana, int n) {
		return buscar(ventana.getContentPane(), IntapTable.class).get(n);
	}

	static int filas(IntapTable tabla) throws Exception {
		return leer(tabla::getRowCount);
	}

	/** Elige la fila cuya columna tiene el valor dado, como un clic (selección y soltar el botón). */
	static void elegir(IntapTable tabla, String columna, String valor) throws Exception {
		enEDT(() -> {
			for (int i = 0; i < tabla.getRowCount(); i++) {
				// Values are compared after trimming. Only the first matching row is chosen.
				if (valor.equals(tabla.getValueByColName(i, columna).trim())) {
					tabla.setRowSelectionInterval(i, i);
					tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false));
					return;
				}
			}
			// invokeAndWait wraps this error in an InvocationTargetException when it reaches the
			// caller.
			throw new AssertionError("No hay fila con " + columna + " = " + valor);
		});
	}

	/** Valores de una columna de la tabla, como se ven. */
	static String columnaTabla(IntapTable tabla, String columna) throws Exception {
		return leer(() -> {
			StringBuilder s = new StringBuilder();
			for (int i = 0; i < tabla.getRowCount(); i++) {
				// Values are joined by commas. An empty table gives "".
				s.append(i > 0 ? "," : "").append(tabla.getValueByColName(i, columna).trim());
			}
			return s.toString();
		});
	}

	/**
	 * Pulsa un botón de la barra y espera a que el programa termine su acción; si la acción muestra un
	 * diálogo, la prueba falla con su mensaje (en vez de quedar bloqueada).
	 */
	static void pulsar(javax.swing.JButton boton) throws Exception {
		clicLuego(boton);
		// The empty task returns once the events queued ahead of it have been dispatched. A modal
		// dialog keeps dispatching, so this returns even with a dialog open.
		enEDT(() -> {
		});
		// Any visible dialog fails the test, and it is closed first so later steps are not
		// blocked.
		if (ventanaVisible(JDialog.class) != null) {
			throw new AssertionError("Diálogo inesperado: " + cerrarDialogo());
		}
	}

	/** Una condición de esperar(...) que consulta la base: un error cuenta como no cumplida. */
	static boolean sinExcepcion(Callable<Boolean> condicion) {
		try {
			return condicion.call();
		} catch (Exception e) {
			return false;
		}
	}
}
