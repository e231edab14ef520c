package co.com.belnobex.mineros.inventarios.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.tables.IntapTable;

import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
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

	/**
	 * This class holds static helpers only and is not instantiated.
	 */
	private AyudaMaestros() {
	}

	/** Abre la opci\u00f3n de men\u00fa (su CONSTANTE) y devuelve la pantalla que muestra. */
	static <V extends JInternalFrame> V abrir(String constante, Class<V> clase) throws Exception {
		iniciarSesion();
		// This clears the field left by an earlier screen, so pulsarLuego does not refocus it
		// here.
		foco = null;
		accion(constante);
		// The frame appears on the desktop after the action. The first frame of the given class is
		// returned.
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), clase).isEmpty());
		return buscar(VentanaPrincipal.vtp.getContentPane(), clase).get(0);
	}

	/** Corre en el hilo de eventos y espera. */
	static void enEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** El usuario pasa a un campo: las pantallas de maestro y detalle eligen as\u00ed el panel activo. */
	static void enfocar(java.awt.Component campo) throws Exception {
		foco = campo;
		// The field is also kept in foco, so every later button press refocuses it first.
		enEdt(() -> campo.dispatchEvent(new java.awt.event.FocusEvent(campo, java.awt.event.FocusEvent.FOCUS_GAINED)));
	}

	/** Escribe los valores en los campos, en pares campo, valor. */
	static void escribir(Object... camposYValores) throws Exception {
		enEdt(() -> {
			// All fields are set in one event-thread task. An odd number of arguments fails on the
			// last field, and a field that is not a text component fails the cast.
			for (int i = 0; i < camposYValores.length; i += 2) {
				((JTextComponent) camposYValores[i]).setText((String) camposYValores[i + 1]);
			}
		});
	}

	/** Pulsa un bot\u00f3n de la botonera; un mensaje que muestre hace fallar la prueba. */
	static void pulsar(javax.swing.JButton boton) throws Exception {
		pulsarLuego(boton);
		// Un di\u00e1logo modal atiende los eventos, as\u00ed que esto corre tambi\u00e9n con el mensaje abierto.
		enEdt(() -> { });
		if (ventanaVisible(javax.swing.JDialog.class) != null) {
			org.junit.Assert.fail("Mensaje inesperado: " + cerrarDialogo());
		}
	}

	/** Pulsa un bot\u00f3n que muestra un mensaje y devuelve el mensaje. */
	static String pulsarConMensaje(javax.swing.JButton boton) throws Exception {
		pulsarLuego(boton);
		return cerrarDialogo();
	}

	/**
	 * Campo en el que est\u00e1 el usuario al pulsar la botonera, en las pantallas de maestro y
	 * detalle (null en las dem\u00e1s): el foco real de la ventana puede caer en el otro panel.
	 */
	static java.awt.Component foco;

	/** Pulsa el bot\u00f3n m\u00e1s tarde en el hilo de eventos, con el usuario en el campo foco. */
	private static void pulsarLuego(javax.swing.JButton boton) {
		// The field is read now, so changing foco afterwards does not affect this pending press.
		java.awt.Component campo = foco;
		SwingUtilities.invokeLater(() -> {
			if (campo != null) {
				// The focus event and the click run in one task, so the screen picks its active
				// panel before it handles the button.
				campo.dispatchEvent(new java.awt.event.FocusEvent(campo, java.awt.event.FocusEvent.FOCUS_GAINED));
			}
			boton.doClick();
		});
	}

	/** Pulsa Eliminar y confirma. */
	static void eliminarConfirmando() throws Exception {
		pulsarLuego(VentanaPrincipal.jBEliminar);
		// This uses the look and feel's Yes label, so it matches the language the dialog uses.
		responderDialogo(javax.swing.UIManager.getString("OptionPane.yesButtonText"));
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
				// A null cell reads as "null". Cell text is trimmed before comparing.
				if (valor.equals(String.valueOf(t.getValueByColName(f, columna)).trim())) {
					t.setRowSelectionInterval(f, f);
					// After the row is selected, a mouse release lets the table's mouse listeners
					// run as they would for a real click.
					t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1,
							1, false));
					return;
				}
			}
			// This is thrown on the event thread, and invokeAndWait hands it back wrapped in an
			// InvocationTargetException.
			throw new AssertionError("No hay fila con " + columna + " = " + valor);
		});
	}

	/**
	 * El trabajo de una pantalla de maestro con los campos ya escritos (descripci\u00f3n "Primero"):
	 * guarda el registro, lo busca, le cambia la descripci\u00f3n y lo retira (estado RET), mirando
	 * la base de datos en cada paso.
	 * @param resultados la tabla de resultados de la pantalla
	 * @param columnaTabla columna de la tabla por la que se elige la fila
	 */
	static void trabajo(IntapTable resultados, JTextComponent descripcion, String tabla, String columnaCodigo,
			Object codigo, String columnaTabla, String valorTabla) throws Exception {
		trabajo(resultados, descripcion, "DESCRIPCION", tabla, columnaCodigo, codigo, columnaTabla, valorTabla);
	}

	/** Como el anterior, con la descripci\u00f3n guardada en la columna dada. */
	static void trabajo(IntapTable resultados, JTextComponent descripcion, String columnaDescripcion, String tabla,
			String columnaCodigo, Object codigo, String columnaTabla, String valorTabla) throws Exception {
		pulsar(VentanaPrincipal.jBGuardar);
		// Table and column names are concatenated into the SQL. Only the code is bound as a
		// parameter.
		String consulta = "SELECT " + columnaDescripcion + " FROM " + t(tabla) + " WHERE " + columnaCodigo + " = ?";
		org.junit.Assert.assertEquals("Primero", uno(consulta, codigo));

		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(resultados, columnaTabla, valorTabla);
		org.junit.Assert.assertEquals("Primero", descripcion.getText());
		escribir(descripcion, "Cambiado");
		pulsar(VentanaPrincipal.jBGuardar);
		org.junit.Assert.assertEquals("Cambiado", uno(consulta, codigo));

		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(resultados, columnaTabla, valorTabla);
		eliminarConfirmando();
		org.junit.Assert.assertEquals("RET",
				uno("SELECT ESTADO FROM " + t(tabla) + " WHERE " + columnaCodigo + " = ?", codigo));
	}

	/** Tabla con su biblioteca, como la nombra el programa. */
	static String t(String tabla) throws Exception {
		iniciarSesion();
		return DesarrolloConsultas.tablas.get(tabla) + "." + tabla;
	}

	private static PreparedStatement preparar(String sql, Object... parametros) throws Exception {
		iniciarSesion();
		PreparedStatement ps = conexion().prepareStatement(sql);
		for (int i = 0; i < parametros.length; i++) {
			// JDBC parameters are numbered from 1.
			ps.setObject(i + 1, parametros[i]);
		}
		return ps;
	}

	/** Valores de la primera columna de la consulta, sin espacios. */
	static List<String> valores(String sql, Object... parametros) throws Exception {
		List<String> valores = new ArrayList<>();
		try (PreparedStatement ps = preparar(sql, parametros); ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				// SQL NULL stays null, and other values are trimmed.
				valores.add(rs.getObject(1) == null ? null : rs.getObject(1).toString().trim());
			}
		}
		return valores;
	}

	/** Primer valor de la consulta, sin espacios; null si no hay filas. */
	static String uno(String sql, Object... parametros) throws Exception {
		List<String> v = valores(sql, parametros);
		return v.isEmpty() ? null : v.get(0);
	}

	/** Inserta, cambia o borra filas. */
	static int sql(String sql, Object... parametros) throws Exception {
		try (PreparedStatement ps = preparar(sql, parametros)) {
			return ps.executeUpdate();
		}
	}
}
