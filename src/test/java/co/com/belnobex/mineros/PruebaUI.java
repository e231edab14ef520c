package co.com.belnobex.mineros;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * What the tests share: the sign-on as VentanaLogueo leaves it, the main window built as
 * IniciaVentanaPpal builds it (each test class runs in a JVM of its own, on a new database), the
 * menu options run through VentanaPrincipal.actionPerformed, and the search, wait and dialog helpers.
 */
public final class PruebaUI {

	private PruebaUI() {
	}

	/** Signs on as MINEROS on a new database and shows the main window; once per JVM. */
	public static VentanaPrincipal iniciarSesion() throws Exception {
		if (VentanaPrincipal.vtp == null) {
			System.setProperty("mineros.db", new File("target/test-db-" + System.nanoTime()).getAbsolutePath());
			ClaseInicial.prop = new Propiedades();
			VentanaLogueo.usuario = "MINEROS";
			VentanaLogueo.password = "MINEROS";
			VentanaLogueo.servidor = "localhost";
			VentanaLogueo.as400IsConnected = true;
			SwingUtilities.invokeAndWait(() -> {
				VentanaPrincipal frame = new VentanaPrincipal();
				frame.validate();
				frame.setExtendedState(Frame.MAXIMIZED_BOTH);
				frame.setVisible(true);
			});
		}
		return VentanaPrincipal.vtp;
	}

	/**
	 * Runs a menu option (its CONSTANTE) as a click on it does, on the event thread. The user then
	 * works in the screen it opens: it stays selected until the focus is in it, since a focus that
	 * a screen left open asked for earlier, arriving late, selects that one again and the toolbar
	 * goes to it.
	 */
	public static void accion(String comando) throws Exception {
		JInternalFrame[] abierta = new JInternalFrame[1];
		SwingUtilities.invokeAndWait(() -> {
			JInternalFrame antes = seleccionada();
			VentanaPrincipal.vtp.actionPerformed(new ActionEvent(VentanaPrincipal.vtp, ActionEvent.ACTION_PERFORMED, comando));
			abierta[0] = seleccionada() != antes ? seleccionada() : null;
		});
		boolean[] enfocada = { abierta[0] == null };
		for (long fin = System.currentTimeMillis() + 3000; !enfocada[0] && System.currentTimeMillis() < fin; Thread.sleep(100)) {
			SwingUtilities.invokeAndWait(() -> {
				Component foco = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
				enfocada[0] = abierta[0].isSelected() && foco != null && SwingUtilities.isDescendingFrom(foco, abierta[0]);
				try {
					abierta[0].setSelected(true);
				} catch (PropertyVetoException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	private static JInternalFrame seleccionada() {
		for (JInternalFrame f : buscar(VentanaPrincipal.vtp.getLayeredPane(), JInternalFrame.class)) {
			if (f.isSelected()) {
				return f;
			}
		}
		return null;
	}

	/** Clicks a button (e.g. VentanaPrincipal.jBGuardar) later on the event thread, so a modal dialog it opens does not block. */
	public static void clicLuego(JButton boton) {
		SwingUtilities.invokeLater(boton::doClick);
	}

	/** Clicks a button on the event thread and waits for it. */
	public static void clic(JButton boton) throws Exception {
		SwingUtilities.invokeAndWait(boton::doClick);
	}

	private static Connection base;

	/** A connection of the test's own to the same database, opened once (the program's pool stays whole). */
	public static Connection conexion() throws Exception {
		if (base == null) {
			base = java.sql.DriverManager.getConnection("jdbc:as400://localhost/;libraries=MSIMGENERA", "MINEROS", "MINEROS");
		}
		return base;
	}

	/**
	 * The connection that a panel's controller keeps (its controlador.conGui, both private), the one
	 * the panel's removeNotify closes. Counting the database's sessions instead is not sure: the
	 * driver closes, when a new connection opens, those that other screens left to the collector.
	 */
	public static Connection conexionDelPanel(Object panel) throws Exception {
		java.lang.reflect.Field campo = panel.getClass().getDeclaredField("controlador");
		campo.setAccessible(true);
		Object controlador = campo.get(panel);
		campo = controlador.getClass().getDeclaredField("conGui");
		campo.setAccessible(true);
		return (Connection) campo.get(controlador);
	}

	/** First column of the rows a query with parameters returns. */
	public static List<Object> columna(String sql, Object... parametros) throws Exception {
		List<Object> valores = new ArrayList<>();
		try (PreparedStatement ps = conexion().prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) {
				ps.setObject(i + 1, parametros[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					valores.add(rs.getObject(1));
				}
			}
		}
		return valores;
	}

	/** Runs an insert, update or delete with parameters. */
	public static int ejecutar(String sql, Object... parametros) throws Exception {
		try (PreparedStatement ps = conexion().prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) {
				ps.setObject(i + 1, parametros[i]);
			}
			return ps.executeUpdate();
		}
	}

	public static JButton boton(Container raiz, String texto) {
		for (JButton b : buscar(raiz, JButton.class)) {
			if (texto.equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("No hay botón " + texto);
	}

	public static <T> List<T> buscar(Container raiz, Class<T> clase) {
		List<T> encontrados = new ArrayList<>();
		for (Component c : raiz.getComponents()) {
			if (clase.isInstance(c)) {
				encontrados.add(clase.cast(c));
			}
			if (c instanceof Container) {
				encontrados.addAll(buscar((Container) c, clase));
			}
		}
		return encontrados;
	}

	public static Window ventanaVisible(Class<? extends Window> clase) {
		for (Window w : Window.getWindows()) {
			if (clase.isInstance(w) && w.isShowing()) {
				return w;
			}
		}
		return null;
	}

	public static JDialog esperarDialogo() throws InterruptedException {
		esperar(() -> ventanaVisible(JDialog.class) != null);
		return (JDialog) ventanaVisible(JDialog.class);
	}

	/** Waits for the modal dialog the program shows, closes it and returns its message, read on the event thread. */
	public static String cerrarDialogo() throws Exception {
		JDialog dialogo = esperarDialogo();
		String[] mensaje = { "" };
		SwingUtilities.invokeAndWait(() -> {
			List<JOptionPane> paneles = buscar(dialogo, JOptionPane.class);
			mensaje[0] = paneles.isEmpty() ? "" : String.valueOf(paneles.get(0).getMessage());
		});
		responderHastaCerrar(dialogo, dialogo::dispose);
		return mensaje[0];
	}

	/** Answers the program's confirmation dialog with the option of the given text (e.g. "Sí"), and returns its message. */
	public static String responderDialogo(String opcion) throws Exception {
		JDialog dialogo = esperarDialogo();
		String[] mensaje = { "" };
		SwingUtilities.invokeAndWait(() -> mensaje[0] = String.valueOf(buscar(dialogo, JOptionPane.class).get(0).getMessage()));
		responderHastaCerrar(dialogo, () -> boton(dialogo, opcion).doClick());
		return mensaje[0];
	}

	/**
	 * Gives the answer to the dialog on the event thread, and gives it again while the dialog is
	 * still open: an answer given before the dialog has handled its "shown" event is lost.
	 */
	public static void responderHastaCerrar(JDialog dialogo, Runnable respuesta) throws Exception {
		long fin = System.currentTimeMillis() + 40000;
		boolean[] abierto = { true };
		while (abierto[0]) {
			if (System.currentTimeMillis() > fin) {
				fail("El di\u00e1logo no se cerr\u00f3");
			}
			try {
				SwingUtilities.invokeAndWait(() -> {
					abierto[0] = dialogo.isShowing();
					if (abierto[0]) {
						respuesta.run();
					}
				});
			} catch (java.lang.reflect.InvocationTargetException e) {
				throw e.getCause() instanceof Error ? (Error) e.getCause() : new AssertionError(e.getCause());
			}
			Thread.sleep(50);
		}
	}

	public static void esperar(java.util.function.BooleanSupplier condicion) throws InterruptedException {
		long fin = System.currentTimeMillis() + 40000;
		while (!condicion.getAsBoolean() || !sigueTrasLaCola(condicion)) {
			if (System.currentTimeMillis() > fin) {
				fail("No se cumplió la condición a tiempo");
			}
			Thread.sleep(50);
		}
	}

	/**
	 * Whether the condition still holds once what the program queued as it came true has run: a
	 * dialog just shown resets its answer when its "shown" event is handled, so an answer given
	 * earlier is lost.
	 */
	private static boolean sigueTrasLaCola(java.util.function.BooleanSupplier condicion) throws InterruptedException {
		if (SwingUtilities.isEventDispatchThread()) {
			return true;
		}
		Thread.sleep(50);
		try {
			SwingUtilities.invokeAndWait(() -> {
			});
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new AssertionError(e);
		}
		return condicion.getAsBoolean();
	}
}
