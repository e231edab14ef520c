package co.com.belnobex.mineros.inventarios.recibos;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.recibos.AyudaRecibos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.despachos.gui.JIFDsmdde;
import co.com.belnobex.mineros.inventarios.recibos.despachos.gui.JIFDsmden;

import com.intap.intap.gui.tables.IntapTable;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Despachos de Medell\u00edn a El Bagre (men\u00fa Inventarios > Despachos): el encabezado de un
 * despacho se guarda, se busca (tambi\u00e9n por su fecha, que el selector da en formato DB2) y
 * se retira; el detalle de un despacho se guarda, se busca, se carga, se cambia y se retira.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DespachosTest {

	@Test
	public void a_encabezadoSeBuscaYSeRetira() throws Exception {
		sql("INSERT INTO " + t("INPFIGETER") + " (ID, TIPOIDENTIFICACION, IDENTIFICACION, RAZONSOCIAL) VALUES (7401, 'NIT', 800400, 'TRANSPORTES SUR')");
		sql("INSERT INTO " + t("INPFDSMDEN") + " (NUMDESPACHO, EMPRTRANS, TRNSPTDOR, TIPOENVIO, PLACA, OBSERVACIONES, ESTADO, FECDESPACHO, HORADESPACHO, USRINGRESA, FECINGRESA)"
				+ " VALUES (71, 7401, 'PEDRO', 'T', 'XYZ987', 'PRIMERO', 'ACT', CURRENT_DATE, CURRENT_TIME, 'MINEROS', CURRENT_TIMESTAMP),"
				+ " (72, 7401, 'LUIS', 'T', 'XYZ988', 'SEGUNDO', 'ACT', CURRENT_DATE, CURRENT_TIME, 'MINEROS', CURRENT_TIMESTAMP)");
		JIFDsmden v = abrir("INVDSPENC", JIFDsmden.class);
		IntapTable tabla = en(v.getContentPane(), IntapTable.class, 0);
		pulsar(VentanaPrincipal.jBBuscar);
		// Only the two rows seeded here are expected, so the header table must hold no other rows.
		assertEquals(2, filas(tabla));
		elegirFila(tabla, "N\u00daMERO REMISI\u00d3N", "71", 1);
		assertEquals("PRIMERO", v.jTFObservaciones.getText());
		assertEquals("PEDRO", v.jTFTrnsptdor.getText());

		// Guardar con otra fecha de remisi\u00f3n (el selector la da en formato DB2) y encontrarlo por ella.
		escribir(v.jTFObservaciones, "CAMBIADO");
		enEdt(() -> v.jDCFecdespacho.setDateString("2026-03-15"));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals("CAMBIADO", uno("SELECT OBSERVACIONES FROM " + t("INPFDSMDEN") + " WHERE NUMDESPACHO = 71"));
		assertEquals("2026-03-15", uno("SELECT FECDESPACHO FROM " + t("INPFDSMDEN") + " WHERE NUMDESPACHO = 71"));
		// Set again so the search filters by that date. Only 71 carries it, since 72 keeps the
		// current date.
		enEdt(() -> v.jDCFecdespacho.setDateString("2026-03-15"));
		pulsar(VentanaPrincipal.jBBuscar);
		assertEquals(1, filas(tabla));
		assertEquals("71", valorEnEdt(tabla, 0, "N\u00daMERO REMISI\u00d3N"));

		// Uno nuevo se guarda con la empresa transportadora y la fecha del d\u00eda, y se encuentra.
		pulsar(VentanaPrincipal.jBNuevo);
		escribir(v.jTFNumdespacho, "1", v.jTFEmprtrans, "7401", v.jTFTrnsptdor, "ANA", v.jTFTipoenvio, "T",
				v.jTFPlaca, "QWE123", v.jTFObservaciones, "NUEVO", v.jTFHoradespacho, "10:00:00");
		enEdt(() -> v.jDCFecdespacho.setDate(new java.util.Date()));
		pulsar(VentanaPrincipal.jBGuardar);
		// Found by its observations and the current date, not by the number typed.
		assertEquals("7401", uno("SELECT EMPRTRANS FROM " + t("INPFDSMDEN") + " WHERE OBSERVACIONES = 'NUEVO' AND FECDESPACHO = CURRENT_DATE"));
		escribir(v.jTFTrnsptdor, "ANA");
		pulsar(VentanaPrincipal.jBBuscar);
		// The search filtered by this carrier is expected to list the new row first.
		assertEquals("NUEVO", valorEnEdt(tabla, 0, "OBSERVACIONES"));

		// La empresa transportadora es obligatoria.
		pulsar(VentanaPrincipal.jBNuevo);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla, "N\u00daMERO REMISI\u00d3N", "72", 1);
		escribir(v.jTFEmprtrans, "");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));

		// Nuevo and Buscar again reload 72 from the database, after the rejected save left its
		// company blank.
		pulsar(VentanaPrincipal.jBNuevo);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla, "N\u00daMERO REMISI\u00d3N", "72", 1);
		clicLuego(VentanaPrincipal.jBEliminar);
		contestar(SI);
		// Lets the event thread finish the deletion before the database is read.
		enEdt(() -> { });
		assertEquals("RET", uno("SELECT ESTADO FROM " + t("INPFDSMDEN") + " WHERE NUMDESPACHO = 72"));
	}

	/**
	 * Runs before c_, which adds despacho 73. The exact list 74, 75 below relies on that order and
	 * on no other detail rows.
	 */
	@Test
	public void b_detalleSeGuardaBuscaCambiaYRetira() throws Exception {
		JIFDsmdde v = abrir("INVDSPDET", JIFDsmdde.class);
		IntapTable tabla = en(v.getContentPane(), IntapTable.class, 0);
		pulsar(VentanaPrincipal.jBNuevo);
		detalle(v, "74", "CORREA", "3");
		pulsar(VentanaPrincipal.jBGuardar);
		detalle(v, "75", "POLEA", "5");
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(java.util.Arrays.asList("74", "75"), valores("SELECT NUMDESPACHO FROM " + t("INPFDSMDDE") + " ORDER BY 1"));
		// Buscar lista las filas del detalle de despacho; la carga de una fila llena el formulario.
		pulsar(VentanaPrincipal.jBBuscar);
		assertEquals(2, filas(tabla));
		elegirFila(tabla, "NUMDESPACHO", "74", 1);
		assertEquals("CORREA", v.jTFDescartic.getText());
		// Quantities come back with two decimals: 3 shows as 3.00.
		assertEquals("3.00", v.jTFCantdespac.getText());
		// Cambiada, se guarda sobre la misma fila.
		escribir(v.jTFCantdespac, "4");
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(java.util.Arrays.asList("4.00"), valores("SELECT CANTDESPAC FROM " + t("INPFDSMDDE") + " WHERE NUMDESPACHO = 74"));
		// Eliminar la retira (estado RET) y la tabla la muestra retirada.
		elegirFila(tabla, "NUMDESPACHO", "75", 1);
		clicLuego(VentanaPrincipal.jBEliminar);
		contestar(SI);
		enEdt(() -> { });
		assertEquals("RET", uno("SELECT ESTADO FROM " + t("INPFDSMDDE") + " WHERE NUMDESPACHO = 75"));
		// A saved detail keeps ESTADO null. Only Eliminar sets it, to RET, and the row stays in
		// the table.
		assertEquals(null, uno("SELECT ESTADO FROM " + t("INPFDSMDDE") + " WHERE NUMDESPACHO = 74"));
		assertEquals(2, filas(tabla));
		elegirFila(tabla, "NUMDESPACHO", "75", 1);
		assertEquals("RET", valorEnEdt(tabla, tabla.getSelectedRow(), "ESTADO"));
	}

	/** Llena los campos que un detalle de despacho necesita para guardarse. */
	private static void detalle(JIFDsmdde v, String despacho, String articulo, String cantidad) throws Exception {
		escribir(v.jTFNumdespacho, despacho, v.jTFTipoarticulo, "INV", v.jTFDescartic, articulo, v.jTFCantdespac, cantidad,
				v.jTFFecdespac, "2026-12-12", v.jTFHoradespac, "10:00:00", v.jTFUsrdespac, "MINEROS");
	}

	@Test
	public void c_detalleGuardaUnaFilaPorGuardar() throws Exception {
		JIFDsmdde v = abrir("INVDSPDET", JIFDsmdde.class);
		pulsar(VentanaPrincipal.jBNuevo);
		escribir(v.jTFNumdespacho, "73", v.jTFDescartic, "CORREA", v.jTFCantdespac, "3", v.jTFFecdespac, "2026-12-12",
				v.jTFHoradespac, "10:00:00", v.jTFUsrdespac, "MINEROS");
		// El tipo de art\u00edculo es obligatorio: sin \u00e9l no se guarda nada.
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));
		// The rejected save leaves no row for 73.
		assertTrue(valores("SELECT CANTDESPAC FROM " + t("INPFDSMDDE") + " WHERE NUMDESPACHO = 73").isEmpty());
		// Completo, un Guardar deja una sola fila del detalle de ese despacho.
		escribir(v.jTFTipoarticulo, "INV");
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(java.util.Arrays.asList("3.00"), valores("SELECT CANTDESPAC FROM " + t("INPFDSMDDE") + " WHERE NUMDESPACHO = 73"));
	}
}
