/*
 * Drives the import screens through the main window and checks the database after each step. Test
 * a loads an accounting movement into period 3 of 2024. Test b liquidates purchase order 500 and
 * prints the report. Tests c, d and f add details to headers and save them, e liquidates charges
 * with cents, and g and h retire single rows through the query singletons. Tests run in name order
 * on one shared database, so later tests reuse earlier rows. The helper detalleAgregado selects a
 * header and adds a detail without saving it, so the caller must press Save afterwards.
 */
package co.com.belnobex.mineros.inventarios.recibos;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.recibos.AyudaRecibos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.importacion.DlloConsEncContabilizacionImportacion;
import co.com.belnobex.mineros.inventarios.recibos.importacion.gui.JIFContabilizacionImportacion;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;
import co.com.belnobex.mineros.inventarios.recibos.importacion.gui.JIFInformeLiquidacionImp;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.DlloConsDetalleImportacion;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.gui.JIFDetalleImportacion;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.gui.PanelLiquidacion;

import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;

import javax.swing.JButton;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Importaciones (men\u00fa Inventarios > Importaciones): la contabilizaci\u00f3n trae los movimientos
 * del archivo contable, la liquidaci\u00f3n liquida los cargos de una orden de compra y el informe
 * muestra la liquidaci\u00f3n guardada.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ImportacionesTest {

	@Test
	public void a_contabilizacionTraeElPeriodoDelArchivoContable() throws Exception {
		JIFContabilizacionImportacion v = abrir("INVIMPCON", JIFContabilizacionImportacion.class);
		// Sin a\u00f1o la b\u00fasqueda se rechaza.
		String mensaje = pulsarConMensaje(VentanaPrincipal.jBBuscar);
		// The screen's message is passed as the assertion text, so a failure shows what the screen
		// actually said.
		assertTrue(mensaje, mensaje.contains("es obligatorio"));

		// The movement is placed in CGPFIMPO before the year and period are chosen, because
		// choosing the period is what brings it into IMPFENCIMP.
		sql("INSERT INTO " + t("CGPFIMPO") + " (SAPRDT, TICODT, NUCODT, FECODT, NDOCDT, DESCAD, VARDEB, VARCRE, TMOVDT)"
				+ " VALUES (12403, '12', 55, 1240315, '700', 'FLETE MARITIMO', 1500, 0, 'D')");
		escribir(v.jTFAnno, "2024");
		// Index 2 of the period list is period 3, as the assertion below on PERIODO = 3 confirms;
		// detalleAgregado relies on this same offset of one.
		enEdt(() -> v.jCBPeriodo.setSelectedItem(v.jCBPeriodo.getItemAt(2)));
		// No button is pressed, so the load finishes after the selection and the test must wait
		// for it. The unchecked wrappers are used because the lambda passed to esperar can't throw
		// checked exceptions.
		esperar(() -> !valoresSinError("SELECT DESCRIPCION FROM " + tSinError("IMPFENCIMP") + " WHERE ANNO = 2024").isEmpty());
		assertEquals("FLETE MARITIMO", uno("SELECT DESCRIPCION FROM " + t("IMPFENCIMP") + " WHERE ANNO = 2024 AND PERIODO = 3"));
	}

	@Test
	public void b_liquidacionLiquidaLosCargosDeLaOrden() throws Exception {
		// Supplier 7001 is created here and reused by the later tests for orders 501 to 505.
		sql("INSERT INTO " + t("INPFIGETER") + " (ID, TIPOIDENTIFICACION, IDENTIFICACION, RAZONSOCIAL) VALUES (7001, 'NIT', 800100, 'PROVEEDOR EXTERIOR')");
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECINGRESA)"
				+ " VALUES (500, 7001, 'INV', 'I', 'TER', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, COSTOUNITARIO, IVA, VALORTOTAL)"
				+ " VALUES (500, 1, 11, 'BOMBA', 1, 300, 0, 300), (500, 2, 12, 'MOTOR', 1, 100, 0, 100)");
		// Header 90 carries one debit of 800. Its only detail, item 91, is in state DIL, which
		// makes order 500 appear in the liquidation search.
		sql("INSERT INTO " + t("IMPFENCIMP") + " (ID, ANNO, PERIODO, OPERACION, DEBITO, CREDITO) VALUES (90, 2024, 4, 'D', 800, 0)");
		sql("INSERT INTO " + t("IMPFDETIMP") + " (ITEM, ID, NUMEROORDENCOMPRA, VALORENPESOS, DESCRIPCION, OPERACION, ESTADO)"
				+ " VALUES (91, 90, 500, 800, 'FLETE', 'D', 'DIL')");

		JIFDetalleImportacion v = abrir("INVIMPLIQ", JIFDetalleImportacion.class);
		IntapTable tabla = en(v.getContentPane(), IntapTable.class, 0);
		pulsar(VentanaPrincipal.jBBuscar);
		// Order 500 is the only order with a DIL charge at this point, so the search returns
		// exactly one row.
		assertEquals(1, filas(tabla));
		elegirFila(tabla, "N\u00daMERO ORDEN COMPRA", "500", 1);
		assertEquals("500", v.jTFNumeroordencompra.getText());

		clicLuego(boton(v.getContentPane(), "Liquidar"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		PanelLiquidacion panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelLiquidacion.class).get(0);
		// The liquidation total equals the single 800 charge.
		assertEquals("800", panel.jTFTotalLiquidacion.getText());
		clicLuego(IntapPopupDialog.jBGuardar);
		esperar(() -> ventanaVisible(IntapPopupDialog.class) == null);

		String liquidacion = uno("SELECT NLIQUIDACION FROM " + t("IMPFENCLIQ") + " WHERE NORDENCOMPRA = 500");
		assertNotNull(liquidacion);
		// Saving moves both the charge and the order from their earlier states (DIL and TER) to
		// LIQ.
		assertEquals("LIQ", uno("SELECT ESTADO FROM " + t("IMPFDETIMP") + " WHERE ITEM = 91"));
		// The split below is proportional to item value: 800 × 300/400 = 600 for BOMBA and 800 ×
		// 100/400 = 200 for MOTOR.
		assertEquals("LIQ", uno("SELECT ESTADO FROM " + t("CMPFENCORC") + " WHERE NUMEROORDENCOMPRA = 500"));
		// El cargo se reparte entre los art\u00edculos por su valor: 600 y 200.
		assertEquals("[600.00, 200.00]", valores("SELECT CARGOIMPORTACION FROM " + t("IMPFDETLIQ")
				+ " WHERE NLIQUIDACION = ? ORDER BY ITEMEN", liquidacion).toString());

		// El informe de liquidaci\u00f3n muestra la liquidaci\u00f3n guardada.
		JIFInformeLiquidacionImp inf = abrir("INVIMPINF", JIFInformeLiquidacionImp.class);
		// Printing with no liquidation number is refused with a message before any report opens.
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBImprimir).contains("Debe ingresar"));
		escribir(inf.jTFNLiquidacion, liquidacion);
		clicLuego(VentanaPrincipal.jBImprimir);
		String textos = InformeOT.textos();
		assertTrue(textos, textos.contains("BOMBA") && textos.contains("MOTOR"));
	}

	@Test
	public void c_detalleDeLaContabilizacionLlegaALaLiquidacion() throws Exception {
		// This test depends on test b for supplier 7001 and on test a for the 1500 header in
		// period 3, so it fails when run alone.
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECINGRESA)"
				+ " VALUES (501, 7001, 'INV', 'I', 'TER', CURRENT_TIMESTAMP)");
		// El flete de 1500 del periodo 3 de 2024 (de la primera prueba) se asigna entero a la orden 501.
		detalleAgregado(2, "501", "FLETE OC 501", "500", "1500");
		// The helper leaves the detail unsaved; this Save writes it. State DIL is the same state
		// that test b's search lists for liquidation.
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals("DIL", uno("SELECT ESTADO FROM " + t("IMPFDETIMP") + " WHERE NUMEROORDENCOMPRA = 501"));

		// Liquidaci\u00f3n de importaciones lista la orden con su cargo por liquidar.
		JIFDetalleImportacion liq = abrir("INVIMPLIQ", JIFDetalleImportacion.class);
		IntapTable tabla = en(liq.getContentPane(), IntapTable.class, 0);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla, "N\u00daMERO ORDEN COMPRA", "501", 1);
		assertEquals("501", liq.jTFNumeroordencompra.getText());
	}

	/**
	 * Abre la contabilizaci\u00f3n, busca el periodo de 2024 dado (por su posici\u00f3n en la lista) y elige
	 * su \u00fanico encabezado; le agrega un detalle en d\u00f3lares para la orden de compra, sin guardarlo. Devuelve la pantalla.
	 */
	private static JIFContabilizacionImportacion detalleAgregado(int posicionPeriodo, String orden, String descripcion,
			String valorOtraMoneda, String valorEnPesos) throws Exception {
		JIFContabilizacionImportacion v = abrir("INVIMPCON", JIFContabilizacionImportacion.class);
		escribir(v.jTFAnno, "2024");
		// The list index is the period minus one: d passes 5 for period 6 and f passes 7 for
		// period 8.
		enEdt(() -> v.jCBPeriodo.setSelectedItem(v.jCBPeriodo.getItemAt(posicionPeriodo)));
		pulsar(VentanaPrincipal.jBBuscar);
		IntapTable encabezados = v.jTEncContabilizacionImportacion;
		// The period must hold exactly one header; if it held two, this wait would never be met.
		esperar(() -> filasSinError(encabezados) == 1);
		enEdt(() -> {
			// Selecting the row is followed by a dispatched MOUSE_RELEASED event, so code that
			// reacts to a released click on the table runs as if the user had clicked. Both steps
			// run on the EDT.
			encabezados.setRowSelectionInterval(0, 0);
			encabezados.dispatchEvent(new java.awt.event.MouseEvent(encabezados, java.awt.event.MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 1, 1, 1, false));
		});
		// escribir takes field/value pairs in order.
		escribir(v.jTFNumeroordencompra, orden, v.jTFTipomoneda, "US", v.jTFDescripcion, descripcion);
		enEdt(() -> {
			// The amounts are set on the EDT as strings through setDoubleValue.
			v.jTFValorotramoneda.setDoubleValue(valorOtraMoneda);
			v.jTFValorenpesos.setDoubleValue(valorEnPesos);
		});
		clicLuego(boton(v.getContentPane(), "Agregar Detalle"));
		// A message containing "ya puede guardar" shows the detail was accepted but not yet saved.
		String mensaje = contestar(null);
		assertTrue(mensaje, mensaje.contains("ya puede guardar"));
		return v;
	}

	/**
	 * Rethrows as unchecked so the query can run inside a wait lambda.
	 */
	private static java.util.List<String> valoresSinError(String sql) {
		try {
			return valores(sql);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same unchecked wrapping, for resolving a table name inside a lambda.
	 */
	private static String tSinError(String tabla) {
		try {
			return t(tabla);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void d_guardarTrasVolverALaVentanaConElSaldoEnCero() throws Exception {
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECINGRESA)"
				+ " VALUES (502, 7001, 'INV', 'I', 'TER', CURRENT_TIMESTAMP)");
		// The header for period 6 has a debit of 700, and the 700 detail added below brings its
		// balance to zero.
		sql("INSERT INTO " + t("IMPFENCIMP") + " (ID, ANNO, PERIODO, OPERACION, DEBITO, CREDITO, USRINGRESA) VALUES (95, 2024, 6, 'D', 700, 0, 'MINEROS')");
		JIFContabilizacionImportacion v = detalleAgregado(5, "502", "FLETE OC 502", "200", "700");
		// El usuario pasa a otra ventana y vuelve: el detalle sin guardar deja el saldo en cero.
		abrir("INVIMPLIQ", JIFDetalleImportacion.class);
		// Reselecting the internal frame brings the user back to the window. PropertyVetoException
		// is wrapped because the EDT lambda can't throw it.
		enEdt(() -> { try { v.setSelected(true); } catch (java.beans.PropertyVetoException e) { throw new RuntimeException(e); } });
		// The message describes the failure case: the assertion requires Save to be enabled after
		// returning.
		assertTrue("Guardar sigue apagado al volver a la ventana", VentanaPrincipal.jBGuardar.isEnabled());
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals("DIL", uno("SELECT ESTADO FROM " + t("IMPFDETIMP") + " WHERE NUMEROORDENCOMPRA = 502"));
	}

	@Test
	public void e_liquidacionSumaLosCargosConSusCentavos() throws Exception {
		// Dos cargos con centavos de la orden 503: 400,50 de flete y 300,25 de seguro.
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECINGRESA)"
				+ " VALUES (503, 7001, 'INV', 'I', 'TER', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, COSTOUNITARIO, IVA, VALORTOTAL)"
				+ " VALUES (503, 1, 11, 'BOMBA', 1, 300, 0, 300), (503, 2, 12, 'MOTOR', 1, 100, 0, 100)");
		// The header debit of 700.75 equals the two charges inserted next, 400.50 + 300.25.
		sql("INSERT INTO " + t("IMPFENCIMP") + " (ID, ANNO, PERIODO, OPERACION, DEBITO, CREDITO) VALUES (96, 2024, 7, 'D', 700.75, 0)");
		sql("INSERT INTO " + t("IMPFDETIMP") + " (ITEM, ID, NUMEROORDENCOMPRA, VALORENPESOS, DESCRIPCION, OPERACION, ESTADO)"
				+ " VALUES (97, 96, 503, 400.50, 'FLETE', 'D', 'DIL'), (98, 96, 503, 300.25, 'SEGURO', 'D', 'DIL')");

		JIFDetalleImportacion v = abrir("INVIMPLIQ", JIFDetalleImportacion.class);
		// Nuevo limpia la orden que dej\u00f3 elegida el caso anterior.
		pulsar(VentanaPrincipal.jBNuevo);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(en(v.getContentPane(), IntapTable.class, 0), "N\u00daMERO ORDEN COMPRA", "503", 1);
		clicLuego(boton(v.getContentPane(), "Liquidar"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		PanelLiquidacion panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelLiquidacion.class).get(0);
		// The total keeps its cents (700.75) instead of dropping them to 700.
		assertEquals("700.75", panel.jTFTotalLiquidacion.getText());
		clicLuego(IntapPopupDialog.jBGuardar);
		esperar(() -> ventanaVisible(IntapPopupDialog.class) == null);
		// The saved liquidation header stores the same 700.75 as TOTALDEBE.
		assertEquals("700.75", uno("SELECT TOTALDEBE FROM " + t("IMPFENCLIQ") + " WHERE NORDENCOMPRA = 503"));
	}

	@Test
	public void f_saldoConCentavosQuedaEnCeroYSeGuarda() throws Exception {
		// Importaci\u00f3n de 1000,70 con un cargo ya asignado de 600,40: el de 400,30 la deja en cero.
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECINGRESA)"
				+ " VALUES (504, 7001, 'INV', 'I', 'TER', CURRENT_TIMESTAMP), (505, 7001, 'INV', 'I', 'TER', CURRENT_TIMESTAMP)");
		// Header 99 is in period 8, so the helper below is called with list index 7.
		sql("INSERT INTO " + t("IMPFENCIMP") + " (ID, ANNO, PERIODO, OPERACION, DEBITO, CREDITO, USRINGRESA) VALUES (99, 2024, 8, 'D', 1000.70, 0, 'MINEROS')");
		sql("INSERT INTO " + t("IMPFDETIMP") + " (ITEM, ID, NUMEROORDENCOMPRA, NUMEROIR, VALOROTRAMONEDA, TIPOMONEDA, VALORENPESOS, DESCRIPCION, OPERACION, ESTADO)"
				+ " VALUES (100, 99, 504, 0, 150, 'US', 600.40, 'FLETE', 'D', 'DIL')");
		// With 600.40 already assigned, adding 400.30 brings the 1000.70 debit exactly to zero,
		// which lets the Save that follows go through.
		detalleAgregado(7, "505", "SEGURO OC 505", "100", "400.30");
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals("DIL", uno("SELECT ESTADO FROM " + t("IMPFDETIMP") + " WHERE NUMEROORDENCOMPRA = 505"));
	}

	@Test
	public void g_eliminarRetiraSoloElEncabezadoDado() throws Exception {
		// Both headers share year 2023 and period 1, so only the ID can tell them apart.
		sql("INSERT INTO " + t("IMPFENCIMP") + " (ID, ANNO, PERIODO, OPERACION, DEBITO, CREDITO, ESTADO) VALUES (110, 2023, 1, 'D', 10, 0, 'ACT'), (111, 2023, 1, 'D', 20, 0, 'ACT')");
		// eliminar retires the header by setting its state to RET rather than deleting the row, as
		// the assertion on ESTADO shows.
		DlloConsEncContabilizacionImportacion.getInstance().eliminar("110");
		assertEquals("[RET, ACT]", valores("SELECT ESTADO FROM " + t("IMPFENCIMP") + " WHERE ID IN (110, 111) ORDER BY ID").toString());
	}

	@Test
	public void h_eliminarRetiraSoloElDetalleDado() throws Exception {
		// Both details hang from header 110, which test g created, so the removal can only be told
		// apart by ITEM.
		sql("INSERT INTO " + t("IMPFDETIMP") + " (ITEM, ID, NUMEROORDENCOMPRA, VALORENPESOS, DESCRIPCION, OPERACION, ESTADO)"
				+ " VALUES (120, 110, 506, 10, 'FLETE', 'D', 'DIL'), (121, 110, 506, 20, 'SEGURO', 'D', 'DIL')");
		DlloConsDetalleImportacion.getInstance().eliminar("120");
		// Only item 120 becomes RET; its sibling 121 keeps state DIL.
		assertEquals("[RET, DIL]", valores("SELECT ESTADO FROM " + t("IMPFDETIMP") + " WHERE ITEM IN (120, 121) ORDER BY ITEM").toString());
	}
}
