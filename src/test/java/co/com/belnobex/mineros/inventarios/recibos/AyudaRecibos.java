package co.com.belnobex.mineros.inventarios.recibos;

import static co.com.belnobex.mineros.PruebaUI.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Lo que comparten las pruebas de los recibos de inventarios: abrir una pantalla desde su opci\u00f3n
 * de men\u00fa, escribir en sus campos, pulsar botones, elegir filas y leer o sembrar la base de datos.
 */
final class AyudaRecibos {

	private AyudaRecibos() {
	}

	/** Abre la opci\u00f3n de men\u00fa (su CONSTANTE) y devuelve la pantalla que muestra. */
	static <V extends JInternalFrame> V abrir(String constante, Class<V> clase) throws Exception {
		iniciarSesion();
		accion(constante);
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), clase).isEmpty());
		V v = buscar(VentanaPrincipal.vtp.getContentPane(), clase).get(0);
		// Tests then press the shared VentanaPrincipal buttons, so the frame found is made the
		// selected one. With several frames of the class open, the first one buscar lists is used.
		enEdt(() -> {
			try {
				v.setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				throw new RuntimeException(e);
			}
		});
		return v;
	}

	static void enEdt(Runnable r) throws Exception {
		// Must not be called on the event thread. An exception from r comes back wrapped in
		// InvocationTargetException.
		SwingUtilities.invokeAndWait(r);
	}

	/** Escribe los valores en los campos, en pares campo, valor. */
	static void escribir(Object... camposYValores) throws Exception {
		enEdt(() -> {
			// Arguments go in field, value pairs. An odd count, or a value that is not a String,
			// fails on the event thread.
			for (int i = 0; i < camposYValores.length; i += 2) {
				((JTextComponent) camposYValores[i]).setText((String) camposYValores[i + 1]);
			}
		});
	}

	/** Pulsa un bot\u00f3n; un mensaje que muestre hace fallar la prueba. */
	static void pulsar(javax.swing.JButton boton) throws Exception {
		clicLuego(boton);
		// The empty invokeAndWait returns only after the events queued ahead of it have run, so a
		// dialog shown by the click is already showing when checked.
		enEdt(() -> { });
		if (ventanaVisible(JDialog.class) != null) {
			org.junit.Assert.fail("Mensaje inesperado: " + cerrarDialogo());
		}
	}

	/** Pulsa un bot\u00f3n que muestra un mensaje y devuelve el mensaje. */
	static String pulsarConMensaje(javax.swing.JButton boton) throws Exception {
		clicLuego(boton);
		return cerrarDialogo();
	}

	/** El di\u00e1logo de mensaje (con un JOptionPane) que el programa muestra, aunque haya otro di\u00e1logo abierto. */
	static JDialog dialogoMensaje() throws Exception {
		JDialog[] d = new JDialog[1];
		esperar(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !buscar((JDialog) w, javax.swing.JOptionPane.class).isEmpty()) {
					d[0] = (JDialog) w;
					return true;
				}
			}
			return false;
		});
		return d[0];
	}

	/** Cierra el mensaje del programa pulsando la opci\u00f3n dada (null: el primer bot\u00f3n) y devuelve su texto. */
	static String contestar(String opcion) throws Exception {
		JDialog dialogo = dialogoMensaje();
		String[] mensaje = { "" };
		enEdt(() -> mensaje[0] = String.valueOf(buscar(dialogo, javax.swing.JOptionPane.class).get(0).getMessage()));
		responderHastaCerrar(dialogo, () -> {
			if (opcion == null) {
				buscar(dialogo, javax.swing.JButton.class).get(0).doClick();
			} else {
				try {
					boton(dialogo, opcion).doClick();
				} catch (AssertionError e) {
					// A missing option would leave the dialog open. It is disposed so later steps
					// are not blocked, and the failure carries the message text.
					dialogo.dispose();
					throw new AssertionError("Mensaje inesperado: " + mensaje[0]);
				}
			}
		});
		return mensaje[0];
	}

	/**
	 * Yes text of the current look and feel, so contestar(SI) presses the Yes button in whatever
	 * language it is shown.
	 */
	static final String SI = javax.swing.UIManager.getString("OptionPane.yesButtonText");

	/** Guarda el recibo del di\u00e1logo abierto, lo confirma y espera a que el di\u00e1logo se cierre. */
	static void guardarRecibo() throws Exception {
		clicLuego(IntapPopupDialog.jBGuardar);
		contestar(SI);
		org.junit.Assert.assertEquals("Recibo Generado", contestar(null));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) == null);
	}

	/** Filas que muestra la tabla, le\u00eddas en el hilo de eventos. */
	static int filas(IntapTable t) throws Exception {
		int[] n = new int[1];
		enEdt(() -> n[0] = t.getRowCount());
		return n[0];
	}

	/** Filas de la tabla, para esperar(...) (sin excepciones comprobadas). */
	static int filasSinError(IntapTable t) {
		try {
			return filas(t);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Valor de la celda, le\u00eddo en el hilo de eventos. */
	static String valorEnEdt(IntapTable t, int fila, String columna) throws Exception {
		String[] v = new String[1];
		enEdt(() -> v[0] = String.valueOf(t.getValueByColName(fila, columna)).trim());
		return v[0];
	}

	/** Elige con el rat\u00f3n (clics veces) la fila cuya columna tiene el valor. */
	static void elegirFila(IntapTable t, String columna, String valor, int clics) throws Exception {
		Runnable r = () -> {
			for (int f = 0; f < t.getRowCount(); f++) {
				if (valor.equals(String.valueOf(t.getValueByColName(f, columna)).trim())) {
					t.setRowSelectionInterval(f, f);
					t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1,
							clics, false));
					return;
				}
			}
			throw new AssertionError("No hay fila con " + columna + " = " + valor);
		};
		if (clics > 1) {
			// A double click opens a dialog that callers then wait for. invokeLater returns at
			// once, so the test thread does not block while the click handler runs. An
			// AssertionError for a missing row is then raised on the event thread, not in the
			// test.
			SwingUtilities.invokeLater(r);
		} else {
			enEdt(r);
		}
	}

	/** El componente visible de la clase dentro de la ventana o di\u00e1logo. */
	static <T extends Component> T en(java.awt.Container raiz, Class<T> clase, int i) {
		return buscar(raiz, clase).get(i);
	}

	/** El componente de la clase cuyo nombre (setName) es el dado. */
	static <T extends Component> T campo(java.awt.Container raiz, Class<T> clase, String nombre) {
		for (T c : buscar(raiz, clase)) {
			if (nombre.equals(c.getName())) {
				return c;
			}
		}
		throw new AssertionError("No hay campo " + nombre);
	}

	/** Deja en el campo (aunque sea privado) lo que deja una b\u00fasqueda emergente del programa. */
	static void asignar(Object objeto, String campo, Object valor) throws Exception {
		// Walks up the superclasses because the field may be declared in a parent; the first class
		// that declares the name wins.
		for (Class<?> c = objeto.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(campo);
				f.setAccessible(true);
				// When the field holds a text component, its text is set and the component kept.
				// Otherwise the field is replaced, even when it is still null.
				if (f.get(objeto) instanceof JTextComponent) {
					((JTextComponent) f.get(objeto)).setText((String) valor);
				} else {
					f.set(objeto, valor);
				}
				return;
			} catch (NoSuchFieldException e) {
				// sigue con la superclase
			}
		}
		throw new AssertionError("No hay campo " + campo);
	}

	/** Tabla con su biblioteca, como la nombra el programa. */
	static String t(String tabla) throws Exception {
		iniciarSesion();
		return DesarrolloConsultas.tablas.get(tabla) + "." + tabla;
	}

	/** Valores de la primera columna de la consulta, sin espacios. */
	static List<String> valores(String sql, Object... parametros) throws Exception {
		List<String> valores = new ArrayList<>();
		for (Object v : columna(sql, parametros)) {
			// Trims the padding of fixed-width columns; SQL nulls stay null.
			valores.add(v == null ? null : v.toString().trim());
		}
		return valores;
	}

	/** Primer valor de la consulta, sin espacios; null si no hay filas. */
	static String uno(String sql, Object... parametros) throws Exception {
		List<String> v = valores(sql, parametros);
		// Also null when the first value is SQL NULL, so that case can't be told from an empty
		// result.
		return v.isEmpty() ? null : v.get(0);
	}

	/** Inserta, cambia o borra filas. */
	static int sql(String sql, Object... parametros) throws Exception {
		iniciarSesion();
		return ejecutar(sql, parametros);
	}

	/**
	 * Servidor SMTP m\u00ednimo en el puerto que app.properties da al correo (app.mail.smptport): recibe
	 * un mensaje, responde lo que el cliente espera y deja el texto recibido en el futuro.
	 */
	static java.util.concurrent.CompletableFuture<String> servidorCorreo() throws Exception {
		int puerto = Integer.parseInt(java.util.ResourceBundle.getBundle("app").getString("app.mail.smptport").trim());
		// La prueba de \u00f3rdenes de compra (en la otra JVM) puede tener el puerto: se espera a que lo suelte
		java.net.ServerSocket libre = null;
		// Retries the bind every 200 ms for up to 60 s, then rethrows the BindException. The sleep
		// also runs once after a successful bind.
		for (long fin = System.currentTimeMillis() + 60000; libre == null; Thread.sleep(200)) {
			try {
				libre = new java.net.ServerSocket(puerto, 1, java.net.InetAddress.getByName("localhost"));
			} catch (java.net.BindException e) {
				if (System.currentTimeMillis() > fin) {
					throw e;
				}
			}
		}
		java.net.ServerSocket servidor = libre;
		java.util.concurrent.CompletableFuture<String> recibido = new java.util.concurrent.CompletableFuture<>();
		Thread hilo = new Thread(() -> {
			StringBuilder texto = new StringBuilder();
			try (java.net.ServerSocket ss = servidor; java.net.Socket s = ss.accept();
					java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream(), "UTF-8"));
					java.io.PrintWriter out = new java.io.PrintWriter(new java.io.OutputStreamWriter(s.getOutputStream(), "UTF-8"), true)) {
				out.print("220 localhost\r\n");
				out.flush();
				boolean datos = false;
				// Every command line other than DATA and QUIT is kept in the text, so envelope
				// lines such as the recipient can be checked. Only one connection is accepted, and
				// the future completes on QUIT or when the client closes.
				for (String linea; (linea = in.readLine()) != null;) {
					if (datos) {
						if (linea.equals(".")) {
							datos = false;
							out.print("250 OK\r\n");
						} else {
							texto.append(linea).append('\n');
						}
					} else if (linea.toUpperCase().startsWith("DATA")) {
						datos = true;
						out.print("354 fin con .\r\n");
					} else if (linea.toUpperCase().startsWith("QUIT")) {
						out.print("221 adios\r\n");
						out.flush();
						break;
					} else {
						texto.append(linea).append('\n');
						out.print("250 OK\r\n");
					}
					out.flush();
				}
				recibido.complete(texto.toString());
			} catch (Exception e) {
				recibido.completeExceptionally(e);
			}
		});
		hilo.setDaemon(true);
		hilo.start();
		return recibido;
	}
}
