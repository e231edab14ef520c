/*
 * UI tests for the material movement screens: conversion and transfer, entry/exit correction,
 * write-off and repair. datos seeds a session, warehouses 901 and 902, and articles 801 and 802
 * with stock in 901. The tests then drive each screen with escribir, clic and the dialog helpers,
 * and check results in the movement table INPFKARDEX. Stock changes carry over between tests,
 * which run in name order: a_, b_, c_, ca_, d_, e_, f_, g_, h_ ('_' sorts before 'a'). Tests that
 * read the current balance rather than a fixed number depend on this. Constraints and permissions
 * added for one test are removed in finally blocks.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.materiales.AyudaMovimientos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFConversionTraslado;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFBajaMaterial;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFCorreccionEntradaSalida;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFSolicitudReparacion;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Men\u00fa Inventarios > Materiales: conversi\u00f3n y traslado, correcci\u00f3n de entradas y salidas, baja y
 * reparaci\u00f3n, sobre las bodegas 901 y 902 y los art\u00edculos 801 y 802 con existencias en
 * la bodega 901.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MaterialesTest {

	@BeforeClass
	public static void datos() throws Exception {
		// Runs once before all tests. Seeds article 801 with 10 units at cost 5 and 802 with 20
		// units at cost 2 in warehouse 901; the write-off check later relies on that cost of 2.
		iniciarSesion();
		bodega(901, 91, "PRINCIPAL");
		bodega(902, 92, "PLANTA");
		articulo(801, 5001, "TUBO PVC", 5);
		articulo(802, 5002, "CODO PVC", 2);
		existencias(901, 801, 10, 5);
		existencias(901, 802, 20, 2);
	}

	/**
	 * Fills the header fields directly on the event thread. TRASLADO selects combo item 1 and
	 * anything else item 0. An empty destino leaves the destination description empty instead of
	 * "-DESTINO".
	 */
	private static void encabezado(JIFConversionTraslado v, String operacion, String destino) throws Exception {
		enEdt(() -> {
			v.jTFIdbodegaorigen.setText("901");
			v.jTFIdbodegaorigenDSC.setText("1-PRINCIPAL");
			v.jCBOperacion.setSelectedItem(v.jCBOperacion.getItemAt(operacion.equals("TRASLADO") ? 1 : 0));
			v.jTFIdbodegadestino.setText(destino);
			v.jTFIdbodegadestinoDSC.setText(destino.length() > 0 ? destino + "-DESTINO" : "");
		});
	}

	/** Guarda un traslado de la bodega 901 a la dada con la cantidad dada de TUBO PVC; devuelve su id. */
	private static String guardarTraslado(JIFConversionTraslado v, String destino, String observaciones, String cantidad) throws Exception {
		encabezado(v, "TRASLADO", destino);
		escribir(v.jTFObservaciones, observaciones, v.jTFIdarticuloinicial, "801", v.jTFIdarticuloinicialDSC, "5001-TUBO PVC",
				v.jTFCantidadinicial, cantidad);
		// Guardar con el foco en el material inicial guarda el encabezado y luego el material
		enfocar(v.jTFCantidadinicial);
		clic(VentanaPrincipal.jBGuardar);
		// The new document is found by its observations text, so each test uses distinct
		// observations; the result is null if nothing was saved.
		return uno("SELECT IDCONVERSIONTRASLADO FROM MSIMGENERA.INPFCONTRA WHERE OBSERVACIONES = ?", observaciones);
	}

	@Test
	public void a_trasladoGuardaMaterialYRegistraSalidaYEntrada() throws Exception {
		JIFConversionTraslado v = abrir("INVMATCTR", JIFConversionTraslado.class);
		String id = guardarTraslado(v, "902", "TRASLADO A PLANTA", "4");
		assertNotNull(id);
		assertEquals("TR", uno("SELECT OPERACION FROM MSIMGENERA.INPFCONTRA WHERE IDCONVERSIONTRASLADO = ?", id));
		// Quantities come back from SQL as strings with two decimals, here "4.00".
		assertEquals("4.00", uno("SELECT CANTIDADINICIAL FROM MSIMGENERA.INPFMATINI WHERE IDCONVERSIONTRASLADO = ? AND IDARTICULOINICIAL = 801", id));
		// The material grid must finish loading before the operation is registered.
		esperar(() -> v.getJTMaterialInicial().getRowCount() == 1);

		assertTrue(pulsarConMensaje(v.jBTRegistrarOperacion).contains("se complet\u00f3 correctamente"));
		assertEquals("S", uno("SELECT OPERACIONREGISTRADA FROM MSIMGENERA.INPFCONTRA WHERE IDCONVERSIONTRASLADO = ?", id));
		// Each movement is concatenated into one string so that a whole row is compared at once;
		// ORDER BY ID puts the exit before the entry.
		List<Object> movimientos = columna("SELECT ENTRADASALIDA || '-' || BODEGA || '-' || CANTIDADMVTO || '-' || CANTIDFINAL || '-' || BODEGAORIGDES"
				+ " FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'CT' AND DOCRELACION = ? ORDER BY ID", Integer.valueOf(id));
		// Warehouse 901 goes from 10 to 6 after the 4-unit exit toward 902, and 902 ends with 4
		// after the entry from 901.
		assertEquals(List.of("S-901-4.00-6.00-902", "E-902-4.00-4.00-901"), movimientos);
	}

	@Test
	public void b_conversionRepartenElValorEntreLosFinales() throws Exception {
		JIFConversionTraslado v = abrir("INVMATCTR", JIFConversionTraslado.class);
		clic(VentanaPrincipal.jBNuevo);
		// Pasar de traslado a conversi\u00f3n en un registro nuevo pide confirmaci\u00f3n
		javax.swing.SwingUtilities.invokeLater(() -> v.jCBOperacion.setSelectedIndex(0));
		assertTrue(confirmar().contains("cambiar de operaci\u00f3n"));
		encabezado(v, "CONVERSI\u00d3N", "");
		escribir(v.jTFObservaciones, "CONVERSION DE CODOS", v.jTFIdarticuloinicial, "802", v.jTFIdarticuloinicialDSC, "5002-CODO PVC",
				v.jTFCantidadinicial, "10", v.jTFIdarticulofinal, "801", v.jTFIdarticulofinalDSC, "5001-TUBO PVC", v.jTFCantidadfinal, "5");
		enfocar(v.jTFCantidadinicial);
		clic(VentanaPrincipal.jBGuardar);
		String id = uno("SELECT IDCONVERSIONTRASLADO FROM MSIMGENERA.INPFCONTRA WHERE OBSERVACIONES = 'CONVERSION DE CODOS'");
		assertEquals("5.00", uno("SELECT CANTIDADFINAL FROM MSIMGENERA.INPFMATFIN WHERE IDCONVERSIONTRASLADO = ?", id));
		// The final material grid must show its row before registering, as in the transfer test.
		esperar(() -> v.getJTMaterialFinal().getRowCount() == 1);
		assertTrue(pulsarConMensaje(v.jBTRegistrarOperacion).contains("se complet\u00f3 correctamente"));
		// Salen 10 codos a 2 (20) y entran 5 tubos que reciben ese valor: 4 cada uno
		assertEquals("S-10.00-20.00", uno("SELECT ENTRADASALIDA || '-' || CANTIDADMVTO || '-' || VALMVTO FROM MSIMGENERA.INPFKARDEX"
				+ " WHERE DOCRELACION = ? AND ARTICULO = 802", Integer.valueOf(id)));
		assertEquals("E-5.00-4.00-20.00", uno("SELECT ENTRADASALIDA || '-' || CANTIDADMVTO || '-' || COSTUNITARMVTO || '-' || VALMVTO"
				+ " FROM MSIMGENERA.INPFKARDEX WHERE DOCRELACION = ? AND ARTICULO = 801", Integer.valueOf(id)));
	}

	@Test
	public void c_conversionTrasladoRechazaDatosMalos() throws Exception {
		JIFConversionTraslado v = abrir("INVMATCTR", JIFConversionTraslado.class);
		clic(VentanaPrincipal.jBNuevo);
		// Index 1 is the transfer operation; confirmar accepts the change prompt without checking
		// its text.
		javax.swing.SwingUtilities.invokeLater(() -> v.jCBOperacion.setSelectedIndex(1));
		confirmar();
		// Sin bodega origen
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().contains("obligatorio"));
		// Traslado a la misma bodega
		encabezado(v, "TRASLADO", "901");
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().contains("diferente de la Bodega Origen"));
		// M\u00e1s material inicial que el que tiene la bodega
		encabezado(v, "TRASLADO", "902");
		escribir(v.jTFObservaciones, "SIN EXISTENCIAS", v.jTFIdarticuloinicial, "801", v.jTFIdarticuloinicialDSC, "5001-TUBO PVC",
				v.jTFCantidadinicial, "500");
		enfocar(v.jTFCantidadinicial);
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().contains("no tiene suficientes existencias"));
		// The rejected material line must not have been stored.
		assertEquals(List.of(), columna("SELECT ID FROM MSIMGENERA.INPFMATINI WHERE CANTIDADINICIAL = 500"));
	}

	@Test
	public void ca_trasladoQueFallaNoDejaMovimientos() throws Exception {
		// Warehouse 903 exists so that the header can be saved; only the movement rows are blocked
		// by the constraint.
		bodega(903, 93, "TALLER");
		// La base rechaza los movimientos de la bodega 903: falla la entrada, despu\u00e9s de la salida
		ejecutar("ALTER TABLE MSIMGENERA.INPFKARDEX ADD CONSTRAINT SIN_TALLER CHECK (BODEGA <> 903)");
		try {
			JIFConversionTraslado v = abrir("INVMATCTR", JIFConversionTraslado.class);
			clic(VentanaPrincipal.jBNuevo);
			String id = guardarTraslado(v, "903", "TRASLADO A TALLER", "1");
			esperar(() -> v.getJTMaterialInicial().getRowCount() == 1);
			// The register step reports a database error when the entry insert breaks the
			// constraint.
			assertTrue(pulsarConMensaje(v.jBTRegistrarOperacion).contains("error en Base de datos"));
			assertEquals("N", uno("SELECT OPERACIONREGISTRADA FROM MSIMGENERA.INPFCONTRA WHERE IDCONVERSIONTRASLADO = ?", id));
			// No 'CT' rows at all for this document means the exit written before the failing
			// entry was rolled back as well.
			assertEquals(List.of(), columna("SELECT ID FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'CT' AND DOCRELACION = ?", Integer.valueOf(id)));
		} finally {
			// The constraint is dropped even on failure; otherwise movements for 903 would stay
			// blocked in the shared database.
			ejecutar("ALTER TABLE MSIMGENERA.INPFKARDEX DROP CONSTRAINT SIN_TALLER");
		}
	}

	private static void correccion(JIFCorreccionEntradaSalida v, String es, String cantidad, String costo) throws Exception {
		// The movement type and account are looked up by their codes because their IDs come from
		// seed data.
		String tipo = uno("SELECT ID FROM MSIMGENERA.INPFTMOVIM WHERE AGRUPACION = 'CR' AND CODTIPOMOVIMIENTO = '01'");
		String cuenta = uno("SELECT ID FROM MSIMGENERA.COPFCTACON WHERE CUENTACONTABLE = '14550101'");
		clic(VentanaPrincipal.jBNuevo);
		escribir(v.jTFBodega, "901", v.jTFBodegaDSC, "1-PRINCIPAL", v.jTFArticulo, "801", v.jTFArticuloDSC, "5001-TUBO PVC",
				v.jTFTipomvto, tipo, v.jTFTipomvtoDSC, "CR-01", v.jTFCantidadmvto, cantidad, v.jTFCostunitarmvto, costo,
				v.jTFIdCuentaContable1, cuenta, v.jTFCuentactable1DSC, "A-14550101", v.jTFTipoPlanCuenta1, "A",
				v.jTFIdCuentaContable2, cuenta, v.jTFCuentactable2DSC, "A-14550101", v.jTFTipoPlanCuenta2, "A",
				v.jTFObservaciones, "CORRECCION " + es);
		// Index 0 is an entry and 1 an exit; the direction is set after the text fields are
		// filled.
		enEdt(() -> v.jCBEntradasalida.setSelectedIndex(es.equals("E") ? 0 : 1));
	}

	@Test
	public void d_correccionEntradaSalida() throws Exception {
		JIFCorreccionEntradaSalida v = abrir("INVMATCES", JIFCorreccionEntradaSalida.class);
		String saldo = "SELECT EXISTENCIAS FROM MSIMGENERA.INPFINVENT WHERE BODEGA = 901 AND ARTICULO = 801";
		// The current balance is read first, because earlier tests have already moved article 801
		// in warehouse 901.
		String existencias = uno(saldo);
		correccion(v, "E", "2", "6");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("se complet\u00f3 correctamente"));
		// BigDecimal keeps the two-decimal scale, so a balance of "11.00" plus "2.00" would be
		// expected as "13.00".
		assertEquals(new java.math.BigDecimal(existencias).add(new java.math.BigDecimal("2.00")).toPlainString(),
				uno("SELECT CANTIDFINAL FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'CR' AND OBSERVACIONES = 'CORRECCION E'"));
		// The movement value is quantity times unit cost: 2 × 6 = 12.00.
		assertEquals("E-2.00-6.00-12.00", uno("SELECT ENTRADASALIDA || '-' || CANTIDADMVTO || '-' || COSTUNITARMVTO || '-' || VALMVTO"
				+ " FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'CR' AND OBSERVACIONES = 'CORRECCION E'"));
		// La consulta la encuentra
		clic(VentanaPrincipal.jBBuscar);
		// After the search, the first IntapTable on the screen must hold exactly the one
		// correction.
		assertEquals(1, filas(buscar(v.getContentPane(), com.intap.intap.gui.tables.IntapTable.class).get(0)));

		// Una salida mayor que las existencias se rechaza
		correccion(v, "S", "9999", "5");
		clicLuego(VentanaPrincipal.jBGuardar);
		// The 9999-unit exit is refused for lack of stock, and no row is written for it.
		assertTrue(cerrarDialogo().contains("no tiene suficientes existencias"));
		assertNull(uno("SELECT ID FROM MSIMGENERA.INPFKARDEX WHERE OBSERVACIONES = 'CORRECCION S'"));
	}

	@Test
	public void e_bajaDeMaterialDescuentaLasExistencias() throws Exception {
		// A causal of type 'BA' is inserted so the write-off screen has a cause to reference.
		ejecutar("INSERT INTO MSIMGENERA.INPFCAUSAL (ID, CODCAUSAL, TIPOCAUSAL, DESCRIPCION, ESTADO) VALUES (701, 70, 'BA', 'DETERIORO', 'ACT')");
		JIFBajaMaterial v = abrir("INVMATBAJ", JIFBajaMaterial.class);
		// Sin cantidad no se guarda
		escribir(v.jTFIdbodega, "901", v.jTFIdbodegaDSC, "1-PRINCIPAL", v.jTFIdarticulo, "802", v.jTFIdarticuloDSC, "5002-CODO PVC",
				v.jTFIdcausal, "701", v.jTFIdcausalDSC, "70-DETERIORO", v.jTFObservaciones, "BAJA DE CODOS");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));
		escribir(v.jTFCantidadarticulo, "3");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("se complet\u00f3 correctamente"));
		// Article 802 keeps the seeded cost of 2, so the 3-unit exit is worth 3 × 2 = 6.00.
		assertEquals("S-3.00-2.00-6.00", uno("SELECT ENTRADASALIDA || '-' || CANTIDADMVTO || '-' || COSTUNITARMVTO || '-' || VALMVTO"
				+ " FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'BA' AND ARTICULO = 802"));
	}

	@Test
	public void f_reparacionSaleYRegresaAlRecibirla() throws Exception {
		// The repair needs a supplier; 601 is inserted directly for it.
		ejecutar("INSERT INTO MSIMGENERA.INPFIGETER (ID, IDENTIFICACION, RAZONSOCIAL, ESTADO) VALUES (601, 900100, 'TALLER S.A.', 'ACT')");
		JIFSolicitudReparacion v = abrir("INVMATREP", JIFSolicitudReparacion.class);
		escribir(v.jTFIdbodega, "901", v.jTFIdbodegaDSC, "1-PRINCIPAL", v.jTFIdarticulo, "801", v.jTFIdarticuloDSC, "5001-TUBO PVC",
				v.jTFIdproveedor, "601", v.jTFIdproveedorDSC, "TALLER S.A.", v.jTFCantidad, "1", v.jTFDescripcion, "REPARAR ROSCA",
				v.jTFObservaciones, "ENVIO");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("se complet\u00f3 correctamente"));
		String id = uno("SELECT IDREPARACION FROM MSIMGENERA.INPFSOLREP WHERE DESCRIPCION = 'REPARAR ROSCA'");
		// A newly sent repair is in state ENV, and its 1-unit exit is recorded under group 'RP'.
		assertEquals("ENV", uno("SELECT ESTADO FROM MSIMGENERA.INPFSOLREP WHERE IDREPARACION = ?", id));
		assertEquals("S-1.00", uno("SELECT ENTRADASALIDA || '-' || CANTIDADMVTO FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'RP' AND DOCRELACION = ?", id));
		// Se recibe: la fila enviada se carga, se le pone el valor y se guarda
		com.intap.intap.gui.tables.IntapTable tabla = buscar(v.getContentPane(), com.intap.intap.gui.tables.IntapTable.class).get(0);
		// The grid loads asynchronously, so the test waits for rows before picking the one sent.
		esperar(() -> tabla.getRowCount() > 0);
		elegirFila(tabla, "N REPARACI\u00d3N", id);
		// Saving with a value receives the repair: the state turns REC and an entry follows the
		// exit.
		escribir(v.jTFValor, "30");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("se complet\u00f3 correctamente"));
		assertEquals("REC", uno("SELECT ESTADO FROM MSIMGENERA.INPFSOLREP WHERE IDREPARACION = ?", id));
		// Only this repair has produced 'RP' movements at this point of the run, so the whole
		// group is exactly exit then entry.
		assertEquals(List.of("S", "E"), columna("SELECT ENTRADASALIDA FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'RP' ORDER BY ID"));
	}

	@Test
	public void g_reparacionEligeLaBodegaDeLaLista() throws Exception {
		// La lista de bodegas muestra las de los proyectos
		ejecutar("INSERT INTO MSIMGENERA.COPFPROYEC (ID, CODIGOPROYECTO, DESCRIPCION, CODBODEGA, ESTADO) VALUES (701, 'P701', 'TALLER', 901, 'ACT')");
		JIFSolicitudReparacion v = abrir("INVMATREP", JIFSolicitudReparacion.class);
		// The popup is modal, so the click is queued and the test waits for the dialog and its
		// PanelStandard.
		clicLuego(v.jBTIdbodegaPopup);
		esperar(() -> ventanaVisible(javax.swing.JDialog.class) != null
				&& !buscar(ventanaVisible(javax.swing.JDialog.class), com.intap.intap.gui.Frames.PanelStandard.class).isEmpty());
		com.intap.intap.gui.Frames.PanelStandard lista = buscar(ventanaVisible(javax.swing.JDialog.class), com.intap.intap.gui.Frames.PanelStandard.class).get(0);
		esperar(() -> lista.jTCampos.getRowCount() > 0);
		enEdt(() -> {
			javax.swing.JTable t = lista.jTCampos;
			for (int f = 0; f < t.getRowCount(); f++) {
				// The row is matched on the warehouse code "91" that datos gave warehouse 901,
				// trimmed before comparing.
				if ("91".equals(String.valueOf(t.getValueAt(f, t.getColumnModel().getColumnIndex("COD BODEGA"))).trim())) {
					t.setRowSelectionInterval(f, f);
				}
			}
			// Aceptar is queued rather than clicked inline, so the enEdt block finishes before the
			// dialog closes.
			javax.swing.SwingUtilities.invokeLater(() -> boton(lista, "Aceptar").doClick());
		});
		esperar(() -> ventanaVisible(javax.swing.JDialog.class) == null);
		// An empty enEdt waits until pending event-thread work has run, so the fields are filled
		// before they are read.
		enEdt(() -> { });
		assertEquals("901", v.jTFIdbodega.getText());
		// The description is built from the warehouse code and name, "91-PRINCIPAL", while the
		// field holds the ID 901.
		assertEquals("91-PRINCIPAL", v.jTFIdbodegaDSC.getText());
	}

	/**
	 * La baja de un MOTOR que vale 1.234.567,89 la unidad: el movimiento y el saldo final conservan
	 * los centavos del costo.
	 */
	@Test
	public void h_bajaDeUnArticuloCostoso() throws Exception {
		ejecutar("INSERT INTO MSIMGENERA.INPFCAUSAL (ID, CODCAUSAL, TIPOCAUSAL, DESCRIPCION, ESTADO) VALUES (702, 71, 'BA', 'QUEMADO', 'ACT')");
		articulo(803, 5003, "MOTOR", 1234567.89);
		// Two motors at 1234567.89 each give a starting value of 2469135.78.
		existencias(901, 803, 2, 1234567.89);
		JIFBajaMaterial v = abrir("INVMATBAJ", JIFBajaMaterial.class);
		escribir(v.jTFIdbodega, "901", v.jTFIdbodegaDSC, "1-PRINCIPAL", v.jTFIdarticulo, "803", v.jTFIdarticuloDSC, "5003-MOTOR",
				v.jTFIdcausal, "702", v.jTFIdcausalDSC, "71-QUEMADO", v.jTFObservaciones, "BAJA DEL MOTOR", v.jTFCantidadarticulo, "1");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("se complet\u00f3 correctamente"));
		// Removing one unit leaves 1.00 unit worth 2469135.78 − 1234567.89 = 1234567.89, with the
		// cents intact in the movement and in the final value.
		assertEquals("1234567.89-1.00-1234567.89", uno("SELECT VALMVTO || '-' || CANTIDFINAL || '-' || VALFINAL"
				+ " FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'BA' AND ARTICULO = 803"));
	}
}
