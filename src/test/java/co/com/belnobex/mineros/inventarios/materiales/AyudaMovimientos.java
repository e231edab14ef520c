package co.com.belnobex.mineros.inventarios.materiales;

import static co.com.belnobex.mineros.PruebaUI.*;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.tables.IntapTable;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Lo que comparten las pruebas de los movimientos de inventarios: abrir una pantalla desde su
 * opci\u00f3n de men\u00fa, escribir en sus campos, elegir filas, sembrar bodegas, art\u00edculos y
 * existencias, y leer la base de datos.
 */
public final class AyudaMovimientos {

	private AyudaMovimientos() {
	}

	/** Abre la opci\u00f3n de men\u00fa (su CONSTANTE) y devuelve la pantalla que muestra. */
	public static <V extends JInternalFrame> V abrir(String constante, Class<V> clase) throws Exception {
		iniciarSesion();
		accion(constante);
		// The frame may be added after the menu action returns, so wait for it and then search
		// again.
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), clase).isEmpty());
		return buscar(VentanaPrincipal.vtp.getContentPane(), clase).get(0);
	}

	public static void enEdt(Runnable r) throws Exception {
		// Blocks until r has run on the event thread, and throws an Error if called from that
		// thread. An exception thrown by r comes back wrapped in InvocationTargetException.
		SwingUtilities.invokeAndWait(r);
	}

	/** Escribe los valores en los campos, en pares campo, valor. */
	public static void escribir(Object... camposYValores) throws Exception {
		enEdt(() -> {
			// Arguments alternate field, then text. An odd count fails on the last field, and a
			// value that is not a String fails the cast.
			for (int i = 0; i < camposYValores.length; i += 2) {
				((JTextComponent) camposYValores[i]).setText((String) camposYValores[i + 1]);
			}
		});
	}

	/** El campo gana el foco como con el rat\u00f3n (sus oyentes lo saben). */
	public static void enfocar(Component c) throws Exception {
		enEdt(() -> {
			// Calls the listeners directly without moving real keyboard focus, so only code in
			// those listeners reacts.
			for (FocusListener l : c.getFocusListeners()) {
				l.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
			}
		});
	}

	/** Pulsa un bot\u00f3n que muestra un mensaje y devuelve el mensaje. */
	public static String pulsarConMensaje(javax.swing.JButton boton) throws Exception {
		clicLuego(boton);
		return cerrarDialogo();
	}

	/** Responde S\u00ed (el primer bot\u00f3n, sea cual sea el idioma) a la confirmaci\u00f3n y devuelve su mensaje. */
	public static String confirmar() throws Exception {
		javax.swing.JDialog dialogo = esperarDialogo();
		// A one-element array lets the lambda hand its result back after invokeAndWait returns.
		String[] mensaje = { "" };
		enEdt(() -> mensaje[0] = String.valueOf(buscar(dialogo, javax.swing.JOptionPane.class).get(0).getMessage()));
		// Picks the button by position rather than by label, so the answer does not depend on the
		// locale.
		responderHastaCerrar(dialogo, () -> buscar(dialogo, javax.swing.JButton.class).get(0).doClick());
		return mensaje[0];
	}

	/** Filas de la tabla, le\u00eddas en el hilo de eventos. */
	public static int filas(IntapTable t) throws Exception {
		int[] n = new int[1];
		enEdt(() -> n[0] = t.getRowCount());
		return n[0];
	}

	/** Elige con el rat\u00f3n la fila de la tabla cuya columna tiene el valor. */
	public static void elegirFila(IntapTable t, String columna, String valor) throws Exception {
		enEdt(() -> {
			for (int f = 0; f < t.getRowCount(); f++) {
				// A null cell reads as "null". Cells are trimmed before comparing, and the first
				// matching row wins.
				if (valor.equals(String.valueOf(t.getValueByColName(f, columna)).trim())) {
					t.setRowSelectionInterval(f, f);
					// The selection is set first, so listeners that react to the release at (1,1)
					// see the chosen row.
					t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false));
					return;
				}
			}
			// This surfaces in the test wrapped in the InvocationTargetException from
			// invokeAndWait.
			throw new AssertionError("No hay fila con " + columna + " = " + valor);
		});
	}

	/** Primer valor de la consulta, sin espacios; null si no hay filas. */
	public static String uno(String sql, Object... parametros) throws Exception {
		List<Object> valores = columna(sql, parametros);
		// Returns null both for no rows and for an SQL null in the first value. Values keep their
		// column's text form, so a two-decimal column reads "4.00".
		return valores.isEmpty() || valores.get(0) == null ? null : valores.get(0).toString().trim();
	}

	/** Una bodega activa con su id y c\u00f3digo. */
	public static void bodega(int id, int codigo, String descripcion) throws Exception {
		ejecutar("INSERT INTO MSIMGENERA.INPFBODEGA (ID, CODBODEGA, DESCRIPCION, ESTADO) VALUES (?, ?, ?, 'ACT')", id, codigo, descripcion);
	}

	/** Un art\u00edculo activo con su id, c\u00f3digo y valor unitario. */
	public static void articulo(int id, int codigo, String descripcion, double valor) throws Exception {
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, VALORUNITNORMAL, ESTADO) VALUES (?, ?, ?, ?, 'ACT')",
				id, codigo, descripcion, valor);
	}

	/** Existencias propias (no en consignaci\u00f3n) del art\u00edculo en la bodega. */
	public static void existencias(int bodega, int articulo, double cantidad, double costo) throws Exception {
		// The stock value is quantity times cost, for example 10 × 5 = 50.
		ejecutar("INSERT INTO MSIMGENERA.INPFINVENT (BODEGA, ARTICULO, ENCONSIGNA, EXISTENCIAS, COSTUNITAR, VALEXISTEN) VALUES (?, ?, 'N', ?, ?, ?)",
				bodega, articulo, cantidad, costo, cantidad * costo);
	}
}
