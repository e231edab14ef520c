/*
 * Tests the security and restore menu options, and supplies helpers that other test classes import
 * statically. abrir opens a window through its menu constant, escogerFila selects a table row as a
 * click would, and textoInforme reads the text of a filled JasperReports print. Tests run in name
 * order because they share database rows: a_ leaves the SUPERVISOR role that b_ assigns to users.
 * c_ works on the option tree. d_ captures host program calls through a log4j appender on
 * ProgramCall.
 */
package co.com.belnobex.mineros.herramientas;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.Permisos;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.herramientas.restauracion.JIFRestauracion;
import co.com.belnobex.mineros.herramientas.seguridad.OpcionesBean;
import co.com.belnobex.mineros.herramientas.seguridad.gui.JIFOpciones;
import co.com.belnobex.mineros.herramientas.seguridad.gui.JIFRoles;
import co.com.belnobex.mineros.herramientas.seguridad.gui.JIFUsuarios;

import com.intap.intap.gui.tables.IntapTable;

import java.util.Date;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Herramientas: opciones del menú, roles y usuarios (Seguridad) y restauración, abiertos desde su
 * menú.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HerramientasTest {

	/** Texto del botón Sí de los diálogos de confirmación, según el idioma de la máquina. */
	public static final String SI = javax.swing.UIManager.getString("OptionPane.yesButtonText");

	@BeforeClass
	public static void sesion() throws Exception {
		iniciarSesion();
	}

	/**
	 * Espera el visor del informe con el nombre del diseño dado y devuelve los textos de sus
	 * páginas (falla con el mensaje del visor cuando el informe no se pudo generar); luego cierra
	 * los visores abiertos.
	 */
	public static String textoInforme(String nombre) throws Exception {
		Class<com.intap.intap.gui.Frames.JIFVisorInformes> clase = com.intap.intap.gui.Frames.JIFVisorInformes.class;
		// Matching the viewer by title, not taking the first one, keeps another open viewer from
		// being read.
		esperar(() -> buscar(VentanaPrincipal.vtp, clase).stream().anyMatch(v -> nombre.equals(v.getTitle())));
		com.intap.intap.gui.Frames.JIFVisorInformes visor = buscar(VentanaPrincipal.vtp, clase).stream()
				.filter(v -> nombre.equals(v.getTitle())).findFirst().get();
		// The print is read by reflection from the viewer's declared field informe; renaming that
		// field makes getDeclaredField throw NoSuchFieldException.
		java.lang.reflect.Field f = clase.getDeclaredField("informe");
		f.setAccessible(true);
		net.sf.jasperreports.engine.JasperPrint informe = (net.sf.jasperreports.engine.JasperPrint) f.get(visor);
		// A null print means the report was not filled; the viewer's first JLabel text becomes the
		// failure message.
		if (informe == null) {
			fail(buscar(visor, javax.swing.JLabel.class).get(0).getText());
		}
		StringBuilder texto = new StringBuilder();
		// Only text elements are kept, in page and element order, each followed by a newline. Two
		// adjacent cells such as a group and a type therefore read as "CON\n5".
		for (net.sf.jasperreports.engine.JRPrintPage pagina : informe.getPages()) {
			for (net.sf.jasperreports.engine.JRPrintElement e : pagina.getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText) {
					texto.append(((net.sf.jasperreports.engine.JRPrintText) e).getFullText()).append('\n');
				}
			}
		}
		// Every viewer is disposed, not just the one read, so the next call waits for a fresh
		// viewer.
		SwingUtilities.invokeAndWait(() -> buscar(VentanaPrincipal.vtp, clase).forEach(JInternalFrame::dispose));
		return texto.toString();
	}

	/** Abre la opción del menú y devuelve su ventana. */
	public static <T extends JInternalFrame> T abrir(String constante, Class<T> clase) throws Exception {
		// The window opens asynchronously after the menu action, so esperar polls until one of
		// that class exists.
		accion(constante);
		esperar(() -> !buscar(VentanaPrincipal.vtp, clase).isEmpty());
		// If an earlier test left a window of the same class open, the first one found is
		// returned.
		return buscar(VentanaPrincipal.vtp, clase).get(0);
	}

	/** Selecciona la fila de la tabla cuyo valor en la columna es el dado y la sube como un clic. */
	public static void escogerFila(IntapTable tabla, String columna, String valor) throws Exception {
		// fail inside the runnable throws on the event thread; invokeAndWait hands it back to the
		// test as an InvocationTargetException.
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < tabla.getRowCount(); i++) {
				// The cell value is compared with equals against a String, so a numeric cell
				// holding 77 would not match "77".
				if (valor.equals(tabla.getValueByColName(i, columna))) {
					tabla.setRowSelectionInterval(i, i);
					// After the selection, a single-click MOUSE_RELEASED at (1,1) is dispatched,
					// so listeners that act on a release see the row as clicked.
					tabla.dispatchEvent(new java.awt.event.MouseEvent(tabla, java.awt.event.MouseEvent.MOUSE_RELEASED,
							System.currentTimeMillis(), 0, 1, 1, 1, false));
					// Only the first matching row is selected.
					return;
				}
			}
			fail("No está la fila " + valor);
		});
	}

	@Test
	public void a_rolesSeGuardanCambianYBorran() throws Exception {
		JIFRoles gui = abrir("HERSEGROL", JIFRoles.class);
		IntapTable tabla = buscar(gui, IntapTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFNombre.setText("");
			gui.jTFDescripcion.setText("Sin nombre");
		});
		// A save with an empty name must bring a dialog naming the Nombre field. The SQL check
		// after it proves nothing was inserted.
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().contains("Nombre"));
		assertEquals(List.of(), columna("SELECT NOMBRE FROM MSIMGENERA.TROL WHERE DESCRIPCION = ?", "Sin nombre"));

		// Two roles are saved from the same form; SUPERVISOR is never deleted and is used by b_.
		for (String nombre : new String[] {"SUPERVISOR", "CONSULTA"}) {
			SwingUtilities.invokeAndWait(() -> {
				gui.jTFNombre.setText(nombre);
				gui.jTFDescripcion.setText("Rol " + nombre);
			});
			clic(VentanaPrincipal.jBGuardar);
		}
		assertEquals(List.of("Rol SUPERVISOR"), columna("SELECT DESCRIPCION FROM MSIMGENERA.TROL WHERE NOMBRE = ?", "SUPERVISOR"));

		// Searching "CONSUL" must give one row, CONSULTA and not SUPERVISOR.
		SwingUtilities.invokeAndWait(() -> gui.jTFNombre.setText("CONSUL"));
		clic(VentanaPrincipal.jBBuscar);
		assertEquals(1, tabla.getRowCount());
		// Selecting the row loads CONSULTA into the form, so the next save changes its description
		// rather than adding a role.
		escogerFila(tabla, "NOMBRE", "CONSULTA");
		SwingUtilities.invokeAndWait(() -> gui.jTFDescripcion.setText("Solo consulta"));
		clic(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("Solo consulta"), columna("SELECT DESCRIPCION FROM MSIMGENERA.TROL WHERE NOMBRE = ?", "CONSULTA"));

		escogerFila(tabla, "NOMBRE", "CONSULTA");
		clicLuego(VentanaPrincipal.jBEliminar);
		// The delete asks for confirmation, answered with the Yes text of the current locale.
		responderDialogo(SI);
		// Waits for the table to settle at two rows once the delete is done.
		esperar(() -> tabla.getRowCount() == 2);
		assertEquals(List.of(), columna("SELECT NOMBRE FROM MSIMGENERA.TROL WHERE NOMBRE = ?", "CONSULTA"));
	}

	@Test
	public void b_usuarioConOtroRolVeOtrosMenusAlFirmar() throws Exception {
		JIFUsuarios gui = abrir("HERSEGUSU", JIFUsuarios.class);
		IntapTable tabla = buscar(gui, IntapTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFLogin.setText("OPERARIO");
			gui.jTFNombre.setText("Operario de bodega");
			gui.jTFFechaInicial.setDate(new Date());
			// The end date, two days before the start, must trip the date check; 86400000 ms is
			// one day.
			gui.jTFFechaFinal.setDate(new Date(System.currentTimeMillis() - 86400000L * 2));
			gui.jCBrol.setSelectedItem("SUPERVISOR");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La fecha final no puede ser anterior a la inicial", cerrarDialogo());
		// Thirty days ahead passes the check, and the same form is saved again.
		SwingUtilities.invokeAndWait(() -> gui.jTFFechaFinal.setDate(new Date(System.currentTimeMillis() + 86400000L * 30)));
		clic(VentanaPrincipal.jBGuardar);
		// The join checks that the user's ROL holds the code of the role named SUPERVISOR, not the
		// name.
		assertEquals(List.of("Operario de bodega"), columna("SELECT U.NOMBRE FROM MSIMGENERA.TUSUARIO U JOIN MSIMGENERA.TROL R "
				+ "ON U.ROL = R.CODIGOROL WHERE U.LOGIN = ? AND R.NOMBRE = ?", "OPERARIO", "SUPERVISOR"));
		// Three users are expected once OPERARIO is added.
		esperar(() -> tabla.getRowCount() == 3);

		// El usuario de pruebas pasa al rol SUPERVISOR, que no tiene opciones: al firmar ya no
		// tiene el menú de roles, que MINEROS sigue teniendo.
		escogerFila(tabla, "LOGIN", "TEST_USER");
		// Loading an existing user disables the login field, which shows the row click took
		// effect.
		assertFalse(gui.jTFLogin.isEnabled());
		SwingUtilities.invokeAndWait(() -> {
			gui.jCBrol.setSelectedItem("SUPERVISOR");
			gui.jTFFechaFinal.setDate(new Date(System.currentTimeMillis() + 86400000L * 30));
		});
		clic(VentanaPrincipal.jBGuardar);
		// Permissions are rebuilt as at login: MINEROS still has the roles option, while
		// TEST_USER, now in SUPERVISOR, does not.
		assertTrue(permisosAlFirmar("MINEROS").consultarPermisoMenu("HERSEGROL"));
		assertFalse(permisosAlFirmar("TEST_USER").consultarPermisoMenu("HERSEGROL"));

		escogerFila(tabla, "LOGIN", "OPERARIO");
		clicLuego(VentanaPrincipal.jBEliminar);
		responderDialogo(SI);
		esperar(() -> tabla.getRowCount() == 2);
		assertEquals(List.of(), columna("SELECT LOGIN FROM MSIMGENERA.TUSUARIO WHERE LOGIN = ?", "OPERARIO"));
	}

	/** Los permisos que VentanaPrincipal carga al firmar el usuario. */
	private static Permisos permisosAlFirmar(String login) {
		// The login's role is looked up first, then the options of that role are loaded.
		Permisos p = new Permisos();
		p.consultarRolXUsuario(login);
		p.consultarOpcionesXRol();
		return p;
	}

	@Test
	public void c_opcionNuevaBajoSeguridadSeGuardaCambiaYBorra() throws Exception {
		JIFOpciones gui = abrir("HERSEGOPC", JIFOpciones.class);
		// Selecting the node with code 4400 before Nuevo puts the new option under it; the next
		// checks show that node is Seguridad and the child is level 2.
		SwingUtilities.invokeAndWait(() -> gui.jTreeOpciones.setSelectionPath(camino(gui, 4400)));
		clic(VentanaPrincipal.jBNuevo);
		assertEquals("Seguridad", gui.jTFPadre.getText());
		assertEquals("2", gui.jTFNivel.getText());
		SwingUtilities.invokeAndWait(() -> {
			// The name is typed in lowercase, but the query looks for "Auditoria", so the save is
			// expected to capitalise its first letter.
			gui.jTFNombre.setText("auditoria");
			gui.jTFConstante.setText("HERSEGAUD");
			gui.jCBTipo.setSelectedItem("Item");
			gui.jTFControl.setText("co.com.belnobex.mineros.herramientas.seguridad.control.ControlJIFRoles");
		});
		clic(VentanaPrincipal.jBGuardar);
		// The new option's code is found by name, parent, level and constant, and exactly one row
		// must match.
		List<Object> codigo = columna("SELECT CODIGOOPCION FROM MSIMGENERA.TOPCION WHERE NOMBRE = ? AND CODIGOPADRE = 4400 AND NIVEL = 2 AND CONSTANTE = ?",
				"Auditoria", "HERSEGAUD");
		assertEquals(1, codigo.size());

		SwingUtilities.invokeAndWait(() -> gui.jTreeOpciones.setSelectionPath(camino(gui, ((Number) codigo.get(0)).intValue())));
		// After the saved node is selected, the window's constante holds "HERSEG", not the typed
		// "HERSEGAUD".
		assertEquals("HERSEG", gui.constante);
		SwingUtilities.invokeAndWait(() -> gui.jTFDescripcion.setText("Revisión de cambios"));
		clic(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("Revisión de cambios"), columna("SELECT DESCRIPCION FROM MSIMGENERA.TOPCION WHERE CODIGOOPCION = ?", codigo.get(0)));

		// Delete acts on the node still selected, the new option.
		clicLuego(VentanaPrincipal.jBEliminar);
		responderDialogo(SI);
		// The node is gone from the tree when camino finds no node with its code.
		esperar(() -> camino(gui, ((Number) codigo.get(0)).intValue()) == null);
		assertEquals(List.of(), columna("SELECT NOMBRE FROM MSIMGENERA.TOPCION WHERE CODIGOOPCION = ?", codigo.get(0)));
	}

	/** Camino en el árbol de la opción con el código dado; null si no está. */
	private static TreePath camino(JIFOpciones gui, int codigo) {
		DefaultMutableTreeNode raiz = (DefaultMutableTreeNode) gui.jTreeOpciones.getModel().getRoot();
		// Breadth-first from the root, every node's user object is cast to OpcionesBean. A node
		// holding another type throws ClassCastException, and a null code throws
		// NullPointerException.
		for (java.util.Enumeration<?> e = raiz.breadthFirstEnumeration(); e.hasMoreElements();) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			if (((OpcionesBean) n.getUserObject()).getCodigoOpcion().intValue() == codigo) {
				return new TreePath(n.getPath());
			}
		}
		return null;
	}

	@Test
	public void d_restauracionLlamaAlProgramaDelServidorConLaOpcion() throws Exception {
		// A copy-on-write list lets the appender add from whatever thread logs while esperar reads
		// the list on the test thread.
		List<String> llamadas = new java.util.concurrent.CopyOnWriteArrayList<>();
		// Each event logged by ProgramCall's logger is kept as text; the assertion below expects
		// those messages to carry the CALL command.
		org.apache.log4j.Logger.getLogger(com.ibm.as400.access.ProgramCall.class).addAppender(new org.apache.log4j.AppenderSkeleton() {
			protected void append(org.apache.log4j.spi.LoggingEvent e) {
				llamadas.add(String.valueOf(e.getMessage()));
			}
			public void close() {
			}
			public boolean requiresLayout() {
				return false;
			}
		});
		JIFRestauracion gui = abrir("HERRESRES", JIFRestauracion.class);
		SwingUtilities.invokeAndWait(() -> gui.jRBRestauracion.setSelected(true));
		clicLuego(boton(gui, "Aceptar"));
		esperar(() -> !llamadas.isEmpty());
		// The first logged call must end with PRBACKUP1R and parameters '2' and the library, '2'
		// being what the chosen restore option sends.
		assertTrue(llamadas.get(0), llamadas.get(0).endsWith("CALL /QSYS.LIB/MSIMGENERA.LIB/PRBACKUP1R.PGM PARM('2' 'MSIMGENERA')"));
	}
}
