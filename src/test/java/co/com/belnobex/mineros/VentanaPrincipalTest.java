/*
 * Drives sign-on and the main window through the real screens, not through PruebaUI.iniciarSesion.
 * a_ signs on and leaves VentanaPrincipal.vtp set, and every later test works on that window and
 * its static toolbar buttons. The database folder is chosen once in baseDeDatos, before any window
 * exists. Dialog-opening clicks are posted with invokeLater, so the test thread stays free to wait
 * for and close the modal dialog. The local accion calls actionPerformed on whatever thread calls
 * it, so each test picks that thread.
 */
package co.com.belnobex.mineros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.AppenderSkeleton;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static co.com.belnobex.mineros.PruebaUI.*;

import com.ibm.as400.access.ProgramCall;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.passwordField.IntapPasswordField;
import com.intap.intap.utilidades.querybuilder.sample.InsideWindow;
import com.intap.intap.utilidades.querybuilder.sample.QueryPreview;

/**
 * The start of the program as a user goes through it: sign-on, the main window and the menu
 * options the main window handles itself. The methods run in name order on one database.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VentanaPrincipalTest {

	@BeforeClass
	public static void baseDeDatos() {
		// The folder name carries System.nanoTime(), so each run gets a new empty database; the
		// property is set before Propiedades is built, the same order iniciarSesion keeps.
		System.setProperty("mineros.db", new File("target/test-db-" + System.nanoTime()).getAbsolutePath());
		ClaseInicial.prop = new Propiedades();
	}

	@Test
	public void a_firmaValidaUsuarioYContrasena() throws Exception {
		VentanaLogueo[] ventana = new VentanaLogueo[1];
		SwingUtilities.invokeAndWait(() -> {
			ventana[0] = new VentanaLogueo();
			ventana[0].setVisible(true);
		});
		IntapTextfield usuario = buscar(ventana[0], IntapTextfield.class).get(0);
		IntapPasswordField clave = buscar(ventana[0], IntapPasswordField.class).get(0);
		JButton aceptar = boton(ventana[0], "Aceptar");

		// invokeLater, not invokeAndWait: the warning dialog is modal and would block this thread
		// until closed.
		SwingUtilities.invokeLater(aceptar::doClick);
		assertTrue(cerrarDialogo().startsWith("Debe ingresar un ID de Usuario"));

		SwingUtilities.invokeAndWait(() -> {
			usuario.setText("MINEROS");
			clave.setText("ERRADA");
		});
		SwingUtilities.invokeLater(aceptar::doClick);
		// A wrong password is expected to show this message in two dialogs in a row, so both are
		// closed before the button is enabled again.
		assertTrue(cerrarDialogo().startsWith("El ID de Usuario o la contraseña son inválidos"));
		assertTrue(cerrarDialogo().startsWith("El ID de Usuario o la contraseña son inválidos"));
		esperar(aceptar::isEnabled);

		SwingUtilities.invokeAndWait(() -> {
			usuario.setText("MINEROS");
			clave.setText("MINEROS");
		});
		SwingUtilities.invokeLater(aceptar::doClick);
		// The main window is built asynchronously after the click; the test waits until vtp exists
		// and is on screen.
		esperar(() -> VentanaPrincipal.vtp != null && VentanaPrincipal.vtp.isShowing());
		assertFalse(ventana[0].isVisible());
		assertEquals("MINEROS", VentanaLogueo.usuario);
	}

	@Test
	public void b_ventanaPrincipalMuestraLosMenusDelRol() throws Exception {
		VentanaPrincipal vtp = VentanaPrincipal.vtp;
		assertEquals("Mineros- localhost - " + VentanaPrincipal.getNombreEquipo() + " - MINEROS - Principal",
				vtp.getTitle());
		assertEquals(List.of("Archivo", "Módulos", "Consultas", "Servidor", "Ayuda"), textosMenuBar(vtp));
		assertTrue(opcion(vtp, "AYUACE").isEnabled());
		// With no screen open every toolbar button must be disabled; the tooltip is the failure
		// message, naming the button.
		for (JButton b : new JButton[] { VentanaPrincipal.jBNuevo, VentanaPrincipal.jBGuardar, VentanaPrincipal.jBBuscar,
				VentanaPrincipal.jBEliminar, VentanaPrincipal.jBAnterior, VentanaPrincipal.jBSiguiente,
				VentanaPrincipal.jBImprimir, VentanaPrincipal.jBRecargar }) {
			assertFalse(b.getToolTipText(), b.isEnabled());
		}
	}

	@Test
	public void bb_opcionQueElRolNoIncluyeQuedaDeshabilitada() throws Exception {
		// Sets INCLUIR for role 1 on the AYUACE option; the subquery finds its CODIGOOPCION by
		// CONSTANTE.
		String sql = "UPDATE MSIMGENERA.TOPCIONROL SET INCLUIR = ? WHERE CODIGOROL = 1 AND CODIGOOPCION = "
				+ "(SELECT CODIGOOPCION FROM MSIMGENERA.TOPCION WHERE CONSTANTE = 'AYUACE')";
		// Uses the program's own connection, so the change is seen by consultarOpcionesXRol on the
		// next read.
		try (java.sql.PreparedStatement ps = VentanaPrincipal.dc.dbAS.getConnection().prepareStatement(sql)) {
			ps.setString(1, "0");
			ps.executeUpdate();
			VentanaPrincipal.permisos.consultarOpcionesXRol();
			// MODPRI rebuilds the menus, so the new permissions show on the items.
			SwingUtilities.invokeAndWait(() -> accion("MODPRI"));
			assertFalse(opcion(VentanaPrincipal.vtp, "AYUACE").isEnabled());
			assertTrue(opcion(VentanaPrincipal.vtp, "PRIHERCON").isEnabled());
			// Restores INCLUIR to "1" and rebuilds the menus, since c_acercaDe needs AYUACE
			// enabled again.
			ps.setString(1, "1");
			ps.executeUpdate();
			VentanaPrincipal.permisos.consultarOpcionesXRol();
			SwingUtilities.invokeAndWait(() -> accion("MODPRI"));
		}
	}

	@Test
	public void c_acercaDe() throws Exception {
		// The about dialog is modal, so the option runs later on the event thread while this
		// thread waits for it.
		SwingUtilities.invokeLater(() -> accion("AYUACE"));
		assertTrue(esperarDialogo() instanceof JDAboutApp);
		cerrarDialogo();
	}

	@Test
	public void d_constructorDeConsultasEjecutaSql() throws Exception {
		SwingUtilities.invokeAndWait(() -> accion("PRIHERCON"));
		InsideWindow iw = buscar(VentanaPrincipal.vtp, InsideWindow.class).get(0);
		// cont counts open query builder windows; one means this option opened exactly one.
		assertEquals(1, InsideWindow.cont);
		SwingUtilities.invokeAndWait(() -> {
			buscar(iw, JTextArea.class).get(0).setText("SELECT NOMBRE FROM MSIMGENERA.TOPCION WHERE CONSTANTE = 'AYUACE'");
			boton(iw, "Ejecutar").doClick();
		});
		JTable tabla = buscar(iw, JTable.class).get(0);
		assertEquals("Acerca de", tabla.getValueAt(0, 0));
	}

	@Test
	public void e_previsualizarConsultaDeUnArchivo() throws Exception {
		File archivo = File.createTempFile("consulta", ".sql");
		// The file is read by the preview; with CODIGOPADRE = 100 the expected result is the two
		// rows checked below.
		Files.writeString(archivo.toPath(), "SELECT CONSTANTE, NOMBRE\nFROM MSIMGENERA.TOPCION\nWHERE CODIGOPADRE = 100\n");
		SwingUtilities.invokeLater(() -> accion("PRIHERPRE"));
		JDialog dialogo = esperarDialogo();
		SwingUtilities.invokeAndWait(() -> {
			JFileChooser fc = buscar(dialogo, JFileChooser.class).get(0);
			fc.setSelectedFile(archivo);
			// approveSelection closes the chooser as the Open button does, so the program goes on
			// with the chosen file.
			fc.approveSelection();
		});
		esperar(() -> ventanaVisible(QueryPreview.class) != null);
		JTable tabla = buscar(ventanaVisible(QueryPreview.class), JTable.class).get(0);
		assertEquals(2, tabla.getRowCount());
		assertEquals("PRIHERCON", tabla.getValueAt(0, 0));
		assertEquals("PRIHERPRE", tabla.getValueAt(1, 0));
	}

	@Test
	public void f_opcionConModuloCambiaLaBarraDeMenus() throws Exception {
		// A module option swaps the menu bar and the title suffix; MODPRI afterwards restores the
		// five menus checked in b_.
		SwingUtilities.invokeAndWait(() -> accion("MODINV"));
		assertTrue(VentanaPrincipal.vtp.getTitle().endsWith(" - Inventarios"));
		List<String> menus = textosMenuBar(VentanaPrincipal.vtp);
		assertTrue(menus.toString(), menus.contains("Maestros") && !menus.contains("Servidor"));
		SwingUtilities.invokeAndWait(() -> accion("MODPRI"));
		assertEquals(List.of("Archivo", "Módulos", "Consultas", "Servidor", "Ayuda"), textosMenuBar(VentanaPrincipal.vtp));
	}

	@Test
	public void g_opcionConProgramaNativoLlamaAlServidor() throws Exception {
		List<String> llamadas = new ArrayList<>();
		// Collects every message logged by ProgramCall, so the call sent to the server can be
		// checked without reaching a real program.
		Logger.getLogger(ProgramCall.class).addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent e) {
				llamadas.add(e.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		SwingUtilities.invokeAndWait(() -> accion("PRISERBAK"));
		assertEquals(1, llamadas.size());
		// Expects exactly one call to the backup program, with an empty parameter list.
		assertTrue(llamadas.get(0), llamadas.get(0).endsWith("CALL /QSYS.LIB/MSIMGENERA.LIB/PRBACKUP1R.PGM PARM()"));
	}

	@Test
	@SuppressWarnings("removal")
	public void h_salirTerminaElPrograma() throws Exception {
		int[] estado = { -1 };
		// checkPermission allows everything; checkExit records the status and throws, so
		// System.exit does not end the test JVM.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				estado[0] = status;
				throw new SecurityException("salida");
			}
		});
		try {
			// Called on the test thread so the SecurityException reaches this catch.
			accion("ARC");
			fail("Salir no terminó el programa");
		} catch (SecurityException e) {
			assertEquals(0, estado[0]);
		} finally {
			// Removed in finally so later code can exit normally.
			System.setSecurityManager(null);
		}
	}

	/**
	 * Unlike PruebaUI.accion, it does not wait for the opened screen to get focus.
	 */
	private static void accion(String comando) {
		VentanaPrincipal.vtp.actionPerformed(new ActionEvent(VentanaPrincipal.vtp, ActionEvent.ACTION_PERFORMED, comando));
	}

	private static List<String> textosMenuBar(VentanaPrincipal vtp) {
		List<String> textos = new ArrayList<>();
		for (Component c : vtp.getJMenuBar().getComponents()) {
			// Every component of the menu bar is taken as a button; its text is the menu title.
			textos.add(((AbstractButton) c).getText());
		}
		return textos;
	}

	private static JMenuItem opcion(VentanaPrincipal vtp, String comando) {
		for (int i = 0; i < vtp.getJMenuBar().getMenuCount(); i++) {
			// Only the direct items of each top menu are searched, not items nested in submenus;
			// none found ends the test with an AssertionError.
			for (Component c : vtp.getJMenuBar().getMenu(i).getMenuComponents()) {
				if (c instanceof JMenuItem && comando.equals(((JMenuItem) c).getActionCommand())) {
					return (JMenuItem) c;
				}
			}
		}
		throw new AssertionError("No hay opción " + comando);
	}
}
