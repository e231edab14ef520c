package co.com.belnobex.mineros.inventarios.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.tables.IntapTable;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Lo que comparten las pruebas de los maestros de inventarios: abrir una pantalla desde su opci\u00f3n
 * de men\u00fa, escribir en sus campos, pulsar la botonera, elegir una fila de sus tablas y leer la
 * base de datos.
 */
final class AyudaMaestros {

	private AyudaMaestros() {
	}

	/** Abre la opci\u00f3n de men\u00fa (su CONSTANTE) y devuelve la pantalla que muestra. */
	static <V extends JInternalFrame> V abrir(String constante, Class<V> clase) throws Exception {
		iniciarSesion();
		accion(constante);
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), clase).isEmpty());
		return buscar(VentanaPrincipal.vtp.getContentPane(), clase).get(0);
	}

	/** Corre en el hilo de eventos y espera. */
	static void enEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Escribe los valores en los campos, en pares campo, valor. */
	static void escribir(Object... camposYValores) throws Exception {
		enEdt(() -> {
			for (int i = 0; i < camposYValores.length; i += 2) {
				((JTextComponent) camposYValores[i]).setText((String) camposYValores[i + 1]);
			}
		});
	}

	/** Pulsa un bot\u00f3n de la botonera que no muestra di\u00e1logo. */
	static void pulsar(javax.swing.JButton boton) throws Exception {
		clic(boton);
	}

	/** Pulsa un bot\u00f3n que muestra un mensaje y devuelve el mensaje. */
	static String pulsarConMensaje(javax.swing.JButton boton) throws Exception {
		clicLuego(boton);
		return cerrarDialogo();
	}

	/** Pulsa Eliminar y confirma. */
	static void eliminarConfirmando() throws Exception {
		clicLuego(VentanaPrincipal.jBEliminar);
		responderDialogo("S\u00ed");
		enEdt(() -> { });
	}

	/** La tabla n\u00famero i de la pantalla (en el orden de sus componentes). */
	static IntapTable tabla(JInternalFrame v, int i) {
		return buscar(v.getContentPane(), IntapTable.class).get(i);
	}

	/** Filas que muestra la tabla, le\u00eddas en el hilo de eventos. */
	static int filas(JTable t) throws Exception {
		int[] n = new int[1];
		enEdt(() -> n[0] = t.getRowCount());
		return n[0];
	}

	/** Elige con el rat\u00f3n la fila de la tabla cuya columna tiene el valor. */
	static void elegirFila(IntapTable t, String columna, String valor) throws Exception {
		enEdt(() -> {
			for (int f = 0; f < t.getRowCount(); f++) {
				if (valor.equals(String.valueOf(t.getValueByColName(f, columna)).trim())) {
					t.setRowSelectionInterval(f, f);
					t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1,
							1, false));
					return;
				}
			}
			throw new AssertionError("No hay fila con " + columna + " = " + valor);
		});
	}

	/** Tabla con su biblioteca, como la nombra el programa. */
	static String t(String tabla) {
		return DesarrolloConsultas.tablas.get(tabla) + "." + tabla;
	}

	/** Primer valor de la consulta, sin espacios; null si no hay filas. */
	static String uno(String sql, Object... parametros) throws Exception {
		List<Object> valores = columna(sql, parametros);
		return valores.isEmpty() || valores.get(0) == null ? null : valores.get(0).toString().trim();
	}
}
