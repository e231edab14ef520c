package co.com.belnobex.mineros.inventarios.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.maestros.AyudaMaestros.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFBodegas;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCargosPorUsuario;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFClasificacionCompra;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFConsecutivos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFGrupoSubGrupoArticulos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFProyectos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTiposMovimiento;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFUsuariosPorCentroCostos;

import java.util.Date;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Las pantallas de maestros de inventarios cuyos controladores se escribieron (bodegas, cargos,
 * clasificaciones de compra, consecutivos, grupos de art\u00edculos, proyectos, tipos de
 * movimiento, usuarios por centro de costos), abiertas desde el men\u00fa Inventarios > Maestros,
 * y las reglas de las que dependen.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ControladoresMaestrosTest {

	@Test
	public void bodegas() throws Exception {
		// The warehouse is seeded directly in the table with type U, so the screen is only used to
		// find it, read it and change it.
		sql("INSERT INTO " + t("INPFBODEGA") + " (CODBODEGA, TIPOBODEGA, DESCRIPCION, ESTADO) VALUES (40, 'U', 'Primero', 'ACT')");
		JIFBodegas v = abrir("INVMAEBOD", JIFBodegas.class);
		// Search fills the screen's first grid, and choosing the row with CODBODEGA 40 loads it
		// into the form; that is why the type combo must then show U.
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla(v, 0), "CODBODEGA", "40");
		assertEquals("U", String.valueOf(v.jCBTipoBodega.getSelectedItem()));
		// Se busca, se cambia la descripci\u00f3n (bodega de usuario) y se retira.
		trabajo(tabla(v, 0), v.jTFDescripcion, "INPFBODEGA", "CODBODEGA", 40, "CODBODEGA", "40");
	}

	@Test
	public void cargosPorUsuario() throws Exception {
		JIFCargosPorUsuario v = abrir("INVMAECRU", JIFCargosPorUsuario.class);
		// The user goes in as its ID 1 plus its login MINEROS, both written straight into their
		// text fields.
		escribir(v.jTFUsuario, "1", v.jTFLogin, "MINEROS", v.jTFDescripcion, "Primero");
		// The combo is set through enEdt so that the change runs on the Swing event thread, like
		// the text writes.
		enEdt(() -> v.jCBCargo.setSelectedItem("CO"));
		trabajo(tabla(v, 0), v.jTFDescripcion, "GEPFCRGUSR", "CARGO", "CO", "CARGO", "CO");
		// Reading the row keyed by cargo CO back after trabajo checks that the typed user ID 1 is
		// what was stored.
		assertEquals("1", uno("SELECT USUARIO FROM " + t("GEPFCRGUSR") + " WHERE CARGO = 'CO'"));
	}

	@Test
	public void clasificacionCompra() throws Exception {
		JIFClasificacionCompra v = abrir("INVMAECLC", JIFClasificacionCompra.class);
		escribir(v.jTFCodigoClasificacion, "MA", v.jTFComprador, "1", v.jTFLogin, "MINEROS", v.jTFDescripcion, "Primero");
		trabajo(tabla(v, 0), v.jTFDescripcion, "INPFCLCOMP", "CODCLASIFICACION", "MA", "CODCLASIFICACION", "MA");
	}

	@Test
	public void clasificacionCompraReglas() throws Exception {
		JIFClasificacionCompra v = abrir("INVMAECLC", JIFClasificacionCompra.class);
		// Sin descripci\u00f3n no se guarda.
		escribir(v.jTFCodigoClasificacion, "RE", v.jTFComprador, "1", v.jTFLogin, "MINEROS", v.jTFDescripcion, "");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));
		assertEquals(0, valores("SELECT ID FROM " + t("INPFCLCOMP") + " WHERE CODCLASIFICACION = 'RE'").size());
		escribir(v.jTFDescripcion, "Repuestos");
		// This save has a description, so it stores the first RE row that the repeated code below
		// collides with.
		pulsar(VentanaPrincipal.jBGuardar);
		// El mismo c\u00f3digo otra vez se rechaza con su mensaje.
		escribir(v.jTFCodigoClasificacion, "RE", v.jTFComprador, "1", v.jTFLogin, "MINEROS", v.jTFDescripcion, "Otra");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).startsWith("Ya existe una clasificaci\u00f3n"));
		assertEquals(1, valores("SELECT ID FROM " + t("INPFCLCOMP") + " WHERE CODCLASIFICACION = 'RE'").size());
	}

	@Test
	public void consecutivos() throws Exception {
		// The RQ sequence starts at 10 so that the change to 250 can be seen in the table
		// afterwards.
		sql("INSERT INTO " + t("INPFCONSEC") + " (TPODOCUMENTO, CONSECUTIVO, OBSERVACIONES) VALUES ('RQ', 10, '')");
		JIFConsecutivos v = abrir("INVMAECON", JIFConsecutivos.class);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla(v, 0), "TPO. DOCUMENTO", "RQ");
		assertEquals("RQ", v.jTFTipoDoc.getText());
		// The field name JTFConsecutivo, with its capital J, is used as the screen declares it.
		escribir(v.JTFConsecutivo, "250", v.jTFObservaciones, "Nuevo inicio");
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals("250", uno("SELECT CONSECUTIVO FROM " + t("INPFCONSEC") + " WHERE TPODOCUMENTO = 'RQ'"));
		// Sin tipo de documento elegido no hay nada que guardar.
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));
	}

	@Test
	public void grupoArticulos() throws Exception {
		JIFGrupoSubGrupoArticulos v = abrir("INVMAEGRA", JIFGrupoSubGrupoArticulos.class);
		// Focusing the group code field before typing matches a user working in the group part of
		// the screen; the saves that follow write to INPFGRARTI.
		enfocar(v.jTFCodigoGrupo);
		escribir(v.jTFCodigoGrupo, "12", v.jTFDescripcion, "Primero");
		trabajo(v.jTGrupoArticulo, v.jTFDescripcion, "INPFGRARTI", "CODIGOGRUPO", 12, "CODIGOGRUPO", "12");

		// Un grupo con dos sub grupos.
		escribir(v.jTFCodigoGrupo, "13", v.jTFDescripcion, "Tornillos");
		// Group 13 is saved, then searched and chosen, so the subgroups created next belong to it.
		pulsar(VentanaPrincipal.jBGuardar);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(v.jTGrupoArticulo, "CODIGOGRUPO", "13");
		// Focusing the subgroup code field moves work to the subgroup part; the two saves after it
		// are checked in INPFSGARTI, not INPFGRARTI.
		enfocar(v.jTFCodigoSubGrupo);
		escribir(v.jTFCodigoSubGrupo, "1", v.jTFDDescripcion, "Hexagonales");
		pulsar(VentanaPrincipal.jBGuardar);
		escribir(v.jTFCodigoSubGrupo, "2", v.jTFDDescripcion, "Allen");
		pulsar(VentanaPrincipal.jBGuardar);
		// Subgroups point to their group by its generated ID rather than by the code 13, so the ID
		// is read first and bound as the query parameter.
		String grupo = uno("SELECT ID FROM " + t("INPFGRARTI") + " WHERE CODIGOGRUPO = 13");
		assertEquals("[Hexagonales, Allen]", valores("SELECT DESCRIPCION FROM " + t("INPFSGARTI")
				+ " WHERE CODIGOGRUPO = ? ORDER BY CODIGOSUBGRUPO", grupo).toString());
		assertEquals(2, filas(v.jTSubGrupoArticulo));
		elegirFila(v.jTSubGrupoArticulo, "CODIGOSUBGRUPO", "2");
		// Deleting a subgroup marks it RET instead of removing the row, which the next line
		// checks.
		eliminarConfirmando();
		assertEquals("RET", uno("SELECT ESTADO FROM " + t("INPFSGARTI") + " WHERE CODIGOSUBGRUPO = 2"));
	}

	@Test
	public void proyectos() throws Exception {
		// Account 7205 is seeded with INVENTARIO N, and the project screen gets both its generated
		// ID and its number typed in separate fields.
		sql("INSERT INTO " + t("COPFCTACON") + " (TIPOPLANCUENTAS, CUENTACONTABLE, DESCRIPCION, INVENTARIO, ESTADO)"
				+ " VALUES ('A', '7205', 'Obras', 'N', 'ACT')");
		String cuenta = uno("SELECT ID FROM " + t("COPFCTACON") + " WHERE CUENTACONTABLE = '7205'");
		JIFProyectos v = abrir("INVMAEPRO", JIFProyectos.class);
		enfocar(v.jTFCodigoProyecto);
		escribir(v.jTFCodigoProyecto, "P-01", v.jTFDescripcion, "Primero", v.jTFIdCuentaContable, cuenta,
				v.jTFCuentaContable, "7205");
		enEdt(() -> {
			// 86400000 ms is one day (24 × 60 × 60 × 1000), so the project starts 30 days ago and
			// ends 300 days from now, a range that includes today.
			v.jDCFechaInicio.setDate(new Date(System.currentTimeMillis() - 86400000L * 30));
			v.jDCFechaFin.setDate(new Date(System.currentTimeMillis() + 86400000L * 300));
		});
		pulsar(VentanaPrincipal.jBGuardar);
		// El proyecto queda con su propia bodega del sistema.
		String bodega = uno("SELECT CODBODEGA FROM " + t("COPFPROYEC") + " WHERE CODIGOPROYECTO = 'P-01'");
		// CODBODEGA on the project is matched against the warehouse's ID column, so it holds the
		// warehouse ID; that warehouse must have type S.
		assertEquals("S", uno("SELECT TIPOBODEGA FROM " + t("INPFBODEGA") + " WHERE ID = ?", bodega));

		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(v.jTProyectos, "CODIGOPROYECTO", "P-01");
		// Focusing the responsible's description field moves the screen to the responsibles
		// section of the chosen project; the save is checked in COPFRESPPR.
		enfocar(v.jTFDDescripcion);
		escribir(v.jTFUsuarioResponsable, "1", v.jTFLogin, "MINEROS", v.jTFDDescripcion, "Director");
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals("Director", uno("SELECT DESCRIPCION FROM " + t("COPFRESPPR") + " WHERE USUARIORESPONSABLE = 1"));
		assertEquals(1, filas(v.jTResponsablesProyectos));

		// Retirar el proyecto retira tambi\u00e9n su bodega.
		enfocar(v.jTFCodigoProyecto);
		// The project is chosen again after focus returns to the project code, so that the delete
		// acts on the project rather than on its responsible.
		elegirFila(v.jTProyectos, "CODIGOPROYECTO", "P-01");
		eliminarConfirmando();
		assertEquals("RET", uno("SELECT ESTADO FROM " + t("COPFPROYEC") + " WHERE CODIGOPROYECTO = 'P-01'"));
		// The warehouse is looked up by the same ID read before, so this checks the very warehouse
		// created with the project.
		assertEquals("RET", uno("SELECT ESTADO FROM " + t("INPFBODEGA") + " WHERE ID = ?", bodega));
	}

	@Test
	public void tiposMovimiento() throws Exception {
		sql("INSERT INTO " + t("COPFCTACON") + " (TIPOPLANCUENTAS, CUENTACONTABLE, DESCRIPCION, INVENTARIO, ESTADO)"
				+ " VALUES ('A', '1435', 'Inventarios', 'S', 'ACT')");
		String cuenta = uno("SELECT ID FROM " + t("COPFCTACON") + " WHERE CUENTACONTABLE = '1435'");
		JIFTiposMovimiento v = abrir("INVMAETMO", JIFTiposMovimiento.class);
		// Agrupación DE is chosen before saving. The checks after trabajo confirm it was stored
		// and that CLASETIPOMOVTO came out as U, although the test never set it.
		enEdt(() -> v.jCBAgrupacion.setSelectedItem("DE"));
		escribir(v.jTFCodigoTipoMovimiento, "D1", v.jTFDescripcion, "Primero", v.jTFIdCuentaContable, cuenta,
				v.jTFCuentaContable, "1435");
		trabajo(tabla(v, 0), v.jTFDescripcion, "INPFTMOVIM", "CODTIPOMOVIMIENTO", "D1", "TIPO MOVTO", "D1");
		assertEquals("DE", uno("SELECT AGRUPACION FROM " + t("INPFTMOVIM") + " WHERE CODTIPOMOVIMIENTO = 'D1'"));
		assertEquals("U", uno("SELECT CLASETIPOMOVTO FROM " + t("INPFTMOVIM") + " WHERE CODTIPOMOVIMIENTO = 'D1'"));
	}

	@Test
	public void usuariosPorCentroCostos() throws Exception {
		// The cost center's generated ID, not its code PLANTA, is what gets typed into the cost
		// center code field.
		sql("INSERT INTO " + t("COPFCENCOS") + " (CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES ('PLANTA', 'Planta', 'ACT')");
		String centro = uno("SELECT ID FROM " + t("COPFCENCOS") + " WHERE CODCENCOSTOS = 'PLANTA'");
		JIFUsuariosPorCentroCostos v = abrir("INVMAEUCC", JIFUsuariosPorCentroCostos.class);
		escribir(v.jTFCodigoCentroCostos, centro, v.jTFNombreCentroCostos, "Planta", v.jTFUsuario, "1",
				v.jTFLogin, "MINEROS", v.jTFObservaciones, "Primero");
		enEdt(() -> v.jCBPerteneceOAutorizado.setSelectedItem("A"));
		pulsar(VentanaPrincipal.jBGuardar);
		// One query serves every step: it reads the A or P flag of the row for this center and
		// user 1.
		String consulta = "SELECT PERTOAUTORIZ FROM " + t("COPFUSCECO") + " WHERE CODCENTROCOSTO = ? AND USUARIO = 1";
		assertEquals("A", uno(consulta, centro));

		pulsar(VentanaPrincipal.jBBuscar);
		// The grid shows the center by its name, so the row is picked by Planta.
		elegirFila(tabla(v, 0), "CENTROCOSTOS", "Planta");
		enEdt(() -> v.jCBPerteneceOAutorizado.setSelectedItem("P"));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals("P", uno(consulta, centro));

		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla(v, 0), "CENTROCOSTOS", "Planta");
		eliminarConfirmando();
		// Withdrawing keeps the row and only sets its ESTADO to RET.
		assertEquals("RET", uno("SELECT ESTADO FROM " + t("COPFUSCECO") + " WHERE CODCENTROCOSTO = ?", centro));
	}
}
