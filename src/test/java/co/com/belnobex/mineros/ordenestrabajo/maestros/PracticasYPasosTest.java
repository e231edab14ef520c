/*
 * Tests the standard practice and follow-up step screens. Each has a basic information tab plus
 * further tabs for its steps and, for practices, the articles they consume. A class setup logs in
 * and inserts a machine type (941), a unit (921) and an article (931) that the forms refer to by
 * id. The tests run in name order because later ones use what earlier ones leave behind. c_ finds
 * the windows opened by a_ and b_, and d_ edits step 10 of practice PE-EJE, saved by a_. Tab
 * changes go through pestana, because the screen may answer a tab change with a dialog.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.ordenestrabajo.maestros.AyudaOT.*;
import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFPasosdeSeguimiento;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFPracticasEstandar;

/**
 * Prácticas estándar y pasos de seguimiento (menú Órdenes de trabajo > Maestros): la información
 * básica, y en sus pestañas los pasos (con el tipo de máquina) y los artículos que consumen.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PracticasYPasosTest {

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.GEPFTIPOMA (ID, CODIGO, DESCRIPCION, ESTADO) VALUES (941, 'TORNO', 'TORNOS', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (921, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, VALORUNITNORMAL, ESTADO)"
				+ " VALUES (931, 5001, 'TORNILLO 1/2', 921, 200, 'ACT')");
	}

	/** Cambia de pestaña como un clic (la ventana puede avisar con un diálogo que la prueba cierra luego). */
	static void pestana(JInternalFrame v, int indice) throws Exception {
		// Takes the first tabbed pane found in the window's content.
		JTabbedPane p = buscar(v.getContentPane(), JTabbedPane.class).get(0);
		// invokeLater keeps a modal dialog raised by the change from blocking the test thread. The
		// empty enEDT task after it lets the change run first.
		javax.swing.SwingUtilities.invokeLater(() -> p.setSelectedIndex(indice));
		enEDT(() -> {
		});
	}

	@Test
	public void a_practicaEstandarConPasosYConsumos() throws Exception {
		JIFPracticasEstandar v = abrir("OTRMAEPRA", JIFPracticasEstandar.class);
		enEDT(() -> {
			v.jTFPECodigo.setText("PE-EJE");
			v.jTFPEDescripcion.setText("CAMBIO DE EJE");
			v.jCBPEEstado.setSelectedItem("ACT");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		String sql = "SELECT DESCRIPCION || '/' || ESTADO FROM MSIMGENERA.GEPFPRAEST WHERE CODIGO = ?";
		assertEquals(List.of("CAMBIO DE EJE/ACT"), columna(sql, "PE-EJE"));
		// The practice id is read back from the database because the step and consumption rows
		// point to it through IDPRACTICAESTANDAR.
		Object id = columna("SELECT ID FROM MSIMGENERA.GEPFPRAEST WHERE CODIGO = ?", "PE-EJE").get(0);

		// Sin práctica elegida la pestaña de pasos no se abre
		pestana(v, 1);
		assertEquals("Seleccione primero una práctica estándar", cerrarDialogo());

		// Searching fills the basic table so that PE-EJE can be selected, which then lets the
		// steps tab open.
		pulsar(VentanaPrincipal.jBBuscar);
		elegir(v.jTInfoBasica, "CODIGO", "PE-EJE");
		pestana(v, 1);
		enEDT(() -> {
			v.jTFPPasos.setText("10");
			v.jTFPDescripcion.setText("DESMONTAR");
			v.jTFPTipoMaquinaID.setText("941");
			v.jTFPTipoDeMaquina.setText("TORNO");
			v.jTFPHorasRequeridas.setText("2");
			v.jCBPEstado.setSelectedItem("ACT");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		// The machine type is stored as its id 941 from the setup, not as its code TORNO.
		assertEquals(List.of("10/DESMONTAR/941/ACT"), columna("SELECT PASO || '/' || DESCRIPCION || '/' || IDTIPOMAQUINA || '/' || ESTADO"
				+ " FROM MSIMGENERA.GEPFPPASOS WHERE IDPRACTICAESTANDAR = ?", id));

		// The consumption tab acts on the same selected practice.
		pestana(v, 2);
		enEDT(() -> {
			v.jTFCCodigoArticuloID.setText("931");
			v.jTFCCodigoArticulo.setText("5001");
			v.jTFCUnidadDeMedidaID.setText("921");
			v.jTFCUnidadDeMedida.setText("UN");
			v.jTFCCantidad.setText("4");
			v.jCBCEstado.setSelectedItem("ACT");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		String sqlC = "SELECT IDARTICULO || '/' || CAST(CANTIDAD AS INTEGER) || '/' || ESTADO FROM MSIMGENERA.GEPFPCONSU WHERE IDPRACTICAESTANDAR = ?";
		assertEquals(List.of("931/4/ACT"), columna(sqlC, id));
		// The table shows the quantity with two decimals, so the row is found by "4.00" while the
		// query casts the value to 4.
		elegir(v.jTConsumos, "CANTIDAD", "4.00");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		esperarValores(List.of("931/4/RET"), sqlC, id);

		// Back on the first tab, new followed by search reloads the list, so PE-EJE can be
		// selected and its description changed.
		pestana(v, 0);
		pulsar(VentanaPrincipal.jBNuevo);
		pulsar(VentanaPrincipal.jBBuscar);
		elegir(v.jTInfoBasica, "CODIGO", "PE-EJE");
		enEDT(() -> v.jTFPEDescripcion.setText("CAMBIO DE EJES"));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("CAMBIO DE EJES/ACT"), columna(sql, "PE-EJE"));
	}

	@Test
	public void b_pasoDeSeguimientoConPasos() throws Exception {
		JIFPasosdeSeguimiento v = abrir("OTRMAEPAS", JIFPasosdeSeguimiento.class);
		enEDT(() -> {
			v.jTFPECodigo.setText("PS-MOT");
			v.jTFPEDescripcion.setText("REVISIÓN DE MOTOR");
			v.jCBPEEstado.setSelectedItem("ACT");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		String sql = "SELECT DESCRIPCION || '/' || ESTADO FROM MSIMGENERA.GEPFPSEGUI WHERE CODIGO = ?";
		assertEquals(List.of("REVISIÓN DE MOTOR/ACT"), columna(sql, "PS-MOT"));
		// The follow-up id links its steps through IDPASOSEGUIMIENTO, in the same step table that
		// practices use.
		Object id = columna("SELECT ID FROM MSIMGENERA.GEPFPSEGUI WHERE CODIGO = ?", "PS-MOT").get(0);

		elegir(v.jTInfoBasica, "CODIGO", "PS-MOT");
		pestana(v, 1);
		enEDT(() -> {
			v.jTFPPasos.setText("1");
			v.jTFPDescripcion.setText("DESARMAR");
			v.jTFPTipoMaquinaID.setText("941");
			v.jTFPTipoDeMaquina.setText("TORNO");
			v.jTFPHorasRequeridas.setText("3");
			v.jCBPEstado.setSelectedItem("ACT");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("1/DESARMAR/ACT"), columna("SELECT PASO || '/' || DESCRIPCION || '/' || ESTADO"
				+ " FROM MSIMGENERA.GEPFPPASOS WHERE IDPASOSEGUIMIENTO = ?", id));

		pestana(v, 0);
		pulsar(VentanaPrincipal.jBNuevo);
		pulsar(VentanaPrincipal.jBBuscar);
		elegir(v.jTInfoBasica, "CODIGO", "PS-MOT");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		// The retired follow-up record keeps its description, with state RET.
		esperarValores(List.of("REVISIÓN DE MOTOR/RET"), sql, "PS-MOT");
	}

	@Test
	public void c_elMenuTraeAlFrenteLaVentanaYaAbierta() throws Exception {
		// ventana finds the windows left open by the earlier tests, which is why this test must
		// run after them.
		JIFPracticasEstandar practicas = ventana(JIFPracticasEstandar.class);
		JIFPasosdeSeguimiento pasos = ventana(JIFPasosdeSeguimiento.class);
		accion("OTRMAEPRA");
		// Running the menu action for an already open window must select that window.
		esperar(practicas::isSelected);
		accion("OTRMAEPAS");
		esperar(pasos::isSelected);
		// Exactly one follow-up window exists in the main window's layered pane after the menu
		// action.
		assertEquals(1, buscar(VentanaPrincipal.vtp.getLayeredPane(), JIFPasosdeSeguimiento.class).size());
	}

	@Test
	public void d_pasoConUnApostrofeEnSusObservaciones() throws Exception {
		JIFPracticasEstandar v = abrir("OTRMAEPRA", JIFPracticasEstandar.class);
		pestana(v, 0);
		pulsar(VentanaPrincipal.jBNuevo);
		pulsar(VentanaPrincipal.jBBuscar);
		elegir(v.jTInfoBasica, "CODIGO", "PE-EJE");
		pestana(v, 1);
		elegir(v.jTPasos, "PASO", "10");
		// The apostrophe must reach the database unchanged, which the query below checks.
		enEDT(() -> v.jTFPObservaciones.setText("LO REVISA O'BRIEN"));
		pulsar(VentanaPrincipal.jBGuardar);
		// Step 10 comes from a_ and step 1 from b_, so filtering on PASO 10 yields only the edited
		// row.
		assertEquals(List.of("DESMONTAR/LO REVISA O'BRIEN"), columna("SELECT DESCRIPCION || '/' || OBSERVACIONES"
				+ " FROM MSIMGENERA.GEPFPPASOS WHERE PASO = ?", "10"));
	}
}
