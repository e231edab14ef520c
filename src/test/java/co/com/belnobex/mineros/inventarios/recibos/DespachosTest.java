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
 * se retira; el detalle lista lo recibido en Medell\u00edn que falta despachar y guarda un detalle nuevo.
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
		assertEquals("7401", uno("SELECT EMPRTRANS FROM " + t("INPFDSMDEN") + " WHERE OBSERVACIONES = 'NUEVO' AND FECDESPACHO = CURRENT_DATE"));
		escribir(v.jTFTrnsptdor, "ANA");
		pulsar(VentanaPrincipal.jBBuscar);
		assertEquals("NUEVO", valorEnEdt(tabla, 0, "OBSERVACIONES"));

		// La empresa transportadora es obligatoria.
		pulsar(VentanaPrincipal.jBNuevo);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla, "N\u00daMERO REMISI\u00d3N", "72", 1);
		escribir(v.jTFEmprtrans, "");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));

		pulsar(VentanaPrincipal.jBNuevo);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla, "N\u00daMERO REMISI\u00d3N", "72", 1);
		clicLuego(VentanaPrincipal.jBEliminar);
		contestar(SI);
		enEdt(() -> { });
		assertEquals("RET", uno("SELECT ESTADO FROM " + t("INPFDSMDEN") + " WHERE NUMDESPACHO = 72"));
	}

	@Test
	public void b_detalleListaLoPendientePorDespachar() throws Exception {
		sql("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION) VALUES (8201, 777, 'CORREA')");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, COSTOUNITARIO) VALUES (602, 1, 8201, 'CORREA', 10)");
		sql("INSERT INTO " + t("INPFRECMED") + " (NUMRECIBO, ITEM, NUMORDCOMPRA, ITEMORDCOMPRA, TIPOCOMPRA, TIPOARTIC, CODARTICULO, DESCRARTICULO,"
				+ " CANTRECMED, CANTDESPTOT, USRINGRESA, FECINGRESA) VALUES (41, 1, 602, 1, 'N', 'INV', 8201, 'CORREA', 8, 3, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("INPFINVENT") + " (BODEGA, ARTICULO, ENCONSIGNA, EXISTENCIAS, COSTUNITAR, VALEXISTEN) VALUES (2002, 8201, 'N', 5, 10, 50)");
		JIFDsmdde v = abrir("INVDSPDET", JIFDsmdde.class);
		IntapTable tabla = en(v.getContentPane(), IntapTable.class, 0);
		// Al abrir muestra lo recibido con saldo por despachar y existencia en la bodega 2.
		assertEquals(1, filas(tabla));
		assertEquals("CORREA", valorEnEdt(tabla, 0, "DESC. ART\u00cdCULO"));
	}

	@Test
	public void c_detalleGuardaUnaFilaPorGuardar() throws Exception {
		JIFDsmdde v = abrir("INVDSPDET", JIFDsmdde.class);
		pulsar(VentanaPrincipal.jBNuevo);
		escribir(v.jTFNumdespacho, "73", v.jTFDescartic, "CORREA", v.jTFCantdespac, "3", v.jTFFecdespac, "2026-12-12",
				v.jTFHoradespac, "10:00:00", v.jTFUsrdespac, "MINEROS");
		// El tipo de art\u00edculo es obligatorio: sin \u00e9l no se guarda nada.
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));
		assertTrue(valores("SELECT CANTDESPAC FROM " + t("INPFDSMDDE") + " WHERE NUMDESPACHO = 73").isEmpty());
		// Completo, un Guardar deja una sola fila del detalle de ese despacho.
		escribir(v.jTFTipoarticulo, "INV");
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(java.util.Arrays.asList("3.00"), valores("SELECT CANTDESPAC FROM " + t("INPFDSMDDE") + " WHERE NUMDESPACHO = 73"));
	}
}
