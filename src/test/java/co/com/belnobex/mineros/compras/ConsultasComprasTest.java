/*
 * Seeds, once for the class, reference rows and purchasing rows that all use key 3001, then opens
 * each purchasing screen by its menu constant, presses Buscar and checks that the seeded rows
 * appear with names resolved from the reference tables. Several tests go further: the quotation
 * test edits and saves, the delivery-plan test generates purchase orders, and the history tests
 * insert and edit status-change rows. Tests that add rows use other numbers (3002 to 3004, 3101),
 * so the counts that other tests expect from the 3001 rows stay the same. The delivery-plan test
 * also deletes its own rows in a finally block for the same reason.
 */
package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.compras.AyudaCompras.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.PermisosBean;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.cotizaciones.gui.JIFCotizacion;
import co.com.belnobex.mineros.compras.planesentrega.gui.JIFPlanesEntrega;
import co.com.belnobex.mineros.compras.solicitudes.consulta.gui.JIFConsultasPedidos;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFHistoricoSolicitudPE;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudCO;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudOT;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudPEDET;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;

import com.intap.intap.gui.tables.IntapTable;

import java.util.List;

import javax.swing.JInternalFrame;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Las pantallas de compras que buscan sobre filas ya guardadas: consulta de pedidos, solicitudes OT,
 * cotizaciones, planes de entrega, el informe de solicitudes de compra y las pantallas de
 * detalle e hist\u00f3rico de solicitudes de pedido.
 */
public class ConsultasComprasTest {

	@BeforeClass
	public static void sembrar() throws Exception {
		// The session is started before any insert, and the inserts run only once because this is
		// a @BeforeClass method.
		iniciarSesion();
		// The ID 3001 given to each reference row is the foreign key used by the later rows.
		// UNIDADMEDIDA 3001 resolves to 'UN', CLASIFICACIONCOMPRA 3001 to 'REP', and PROVEEDOR
		// 3001 to 'ACME LTDA', whose TIPOTERCERO 3001 is the PRV provider type.
		ejecutar("INSERT INTO MSIMGENERA.COPFCENCOS (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (3001, '3001', 'MANTENIMIENTO PLANTA', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (3001, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFCLCOMP (ID, CODCLASIFICACION, DESCRIPCION, COMPRADOR, ESTADO) VALUES (3001, 'REP', 'REPUESTOS', 1, 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.COPFMONEDA (ID, CODMONEDA, DESCRIPCION, ESTADO) VALUES (3001, 'COP', 'PESO COLOMBIANO', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFTIPTER (ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR, ESTADO) VALUES (3001, 'PRV', 'PROVEEDOR', 'S', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFIGETER (ID, TIPOTERCERO, IDENTIFICACION, RAZONSOCIAL, ESTADO) VALUES (3001, 3001, 900123, 'ACME LTDA', 'ACT')");
		// Request 3001 is saved in state DIL, and its single detail item below is the 'BOMBA
		// CENTRIFUGA' that the pedido detail screen must find.
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCSPE (NUMEROSOLICITUDPEDIDO, CENTRODECOSTOS, TIPOARTICULO, REQUIERECOTIZACION, LUGARENTREGA, OBSERVACIONES, APROBARGERENTE, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 3001, 'NUE', 'N', 'ALMACEN', 'REPUESTOS', 'N', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.CMPFDETSPE (NUMEROSOLICITUDPEDIDO, ITEM, DESCRIPCIONARTICULO, UNIDADMEDIDA, CLASIFICACIONCOMPRA, CANTIDADSOLICITADA, REQUISICIONGERENADA, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 1, 'BOMBA CENTRIFUGA', 3001, 3001, 5, 'N', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCSCO (NUMEROSOLICITUDCOMPRA, CLASIFICACIONCOMPRA, COMPRADOR, TIPOARTICULO, OBSERVACIONES, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 3001, 1, 'NUE', 'SOLICITUD DE PRUEBA', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		// The header goes in MSIMGENERA but this detail goes in MSIMDATOS, and the printed
		// purchase-request report reads its 'VALVULA DE BOLA' from here.
		ejecutar("INSERT INTO MSIMDATOS.CMPFDETSCO (NUMEROSOLICITUDCOMPRA, ITEM, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADSOLICITADA, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 1, 'VALVULA DE BOLA', 3001, 2, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		// IVA is deliberately 19 so that the quotation test's first save is rejected by the
		// field's limit of 16. The validity date is 30 days after today.
		ejecutar("INSERT INTO MSIMGENERA.CMPFCOTIZA (NUMEROCOTIZACION, TIPOARTICULO, NUMEROSOLICITUD, ITEM, DESCRIPCIONARTICULO, UNIDADMEDIDA, PROVEEDOR, TIPOMONEDA, COSTOUNITARIO, IVA, DIASDEENTREGA, DIASVIGENCIACOTIZACION, FECHAELABORO, FECHAVIGENCIACOTIZACION, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 'NUE', 3001, 1, 'BOMBA CENTRIFUGA', 3001, 3001, 3001, 100, 19, 10, 30, CURRENT_DATE, DATEADD(DAY, 30, CURRENT_DATE), 'PEN', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCSOT (NUMEROSOLICITUD, CENTRODECOSTOS, IDSOLICITANTE, PERTENECEINVENTARIO, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 3001, 3001, 'N', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCORC (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, COMPRADOR, OBSERVACIONES, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 3001, 'NUE', 'N', 1, 'PLAN DE ENTREGA', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		// VALORTOTAL 1190 is 10 units × 100 × 1.19 (19% IVA). VIGENCIA falls one year from today,
		// which planesDeEntrega compares against LocalDate.now().plusYears(1).
		ejecutar("INSERT INTO MSIMDATOS.CMPFDETORC (NUMEROORDENCOMPRA, ITEM, DESCRIPCIONARTICULO, UNIDADMEDIDA, TIPONEGOCIACION, PERIODICIDAD, VIGENCIA, CANTIDADPEDIDA, COSTOUNITARIO, IVA, VALORTOTAL, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 1, 'CAL VIVA', 3001, 'P', 30, DATEADD(YEAR, 1, CURRENT_DATE), 10, 100, 19, 1190, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
	}

	/** Abre la pantalla, pulsa Buscar y devuelve su tabla de resultados. */
	private static IntapTable buscarEn(String constante, Class<? extends JInternalFrame> clase, String tabla) throws Exception {
		// The results table is taken from the frame before Buscar is pressed, so callers can poll
		// its row count while the search fills it.
		JInternalFrame v = abrir(constante, clase);
		IntapTable t = campo(v, tabla);
		clic(VentanaPrincipal.jBBuscar);
		return t;
	}

	private static void hayFila(IntapTable t, String columna, String valor) throws Exception {
		// Waits for at least one row, because the table may still be empty right after the click.
		// Only then does it select the row whose column holds the value.
		esperar(() -> t.getRowCount() > 0);
		elegirFila(t, columna, valor);
	}

	@Test
	public void consultaDePedidos() throws Exception {
		IntapTable t = buscarEn("COMCONPED", JIFConsultasPedidos.class, "jTable");
		hayFila(t, "NUMERO SOLICITUD PEDIDO", "3001");
	}

	@Test
	public void solicitudesOT() throws Exception {
		IntapTable t = buscarEn("COMSOLOT", JIFSolicitudOT.class, "jTSolicitudOTENC");
		hayFila(t, "NUMERO SOLICITUD", "3001");
		// Row 0 is read because only the seeded request matches. The cost-centre name comes from
		// COPFCENCOS through CENTRODECOSTOS 3001.
		assertEquals("MANTENIMIENTO PLANTA", String.valueOf(t.getValueByColName(0, "NOMBRE CENTRO COSTOS")));
	}

	@Test
	public void cotizaciones() throws Exception {
		IntapTable t = buscarEn("COMCOTCOT", JIFCotizacion.class, "jTCotizacion");
		hayFila(t, "NUMERO COTIZACION", "3001");
		assertEquals("ACME LTDA", String.valueOf(t.getValueByColName(0, "TERCERO PROVEEDOR")));
		// Cambia el costo unitario de la cotizaci\u00f3n elegida; su IVA de 19 supera el l\u00edmite del campo
		JIFCotizacion v = buscar(VentanaPrincipal.vtp.getContentPane(), JIFCotizacion.class).get(0);
		// The form is changed only after hayFila has selected quotation 3001, so the edit applies
		// to that row.
		escribir(v, "jTFCostounitario", "120");
		// clicLuego is used wherever a message follows, and mensaje() then reads that message.
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("El valor de 'Iva' debe ser menor o igual a 16.", mensaje());
		escribir(v, "jTFIva", "16.00");
		clicLuego(VentanaPrincipal.jBGuardar);
		// Polls the database instead of checking once, since the update may land after the click
		// returns. The expected "[120.00|16.00]" is the new cost and IVA, each with two decimals.
		esperar(() -> {
			try {
				return "[120.00|16.00]".equals(columna("SELECT COSTOUNITARIO || '|' || IVA FROM MSIMGENERA.CMPFCOTIZA WHERE NUMEROCOTIZACION = 3001").toString());
			} catch (Exception e) {
				// The polling condition can't throw checked exceptions, so the SQL failure is
				// rethrown unchecked.
				throw new RuntimeException(e);
			}
		});
	}

	@Test
	public void planesDeEntrega() throws Exception {
		IntapTable t = buscarEn("COMPLAPLE", JIFPlanesEntrega.class, "jTPlanesEntrega");
		// Exactly one row is expected: the seeded order 3001. The two-item test deletes its order
		// 3101 and the orders it generated in its finally block, so this count holds whichever
		// test runs first.
		esperar(() -> t.getRowCount() == 1);
		assertEquals("CAL VIVA", String.valueOf(t.getValueByColName(0, "DESCRIPCION ARTICULO")));
		assertEquals("ACME LTDA", String.valueOf(t.getValueByColName(0, "PROVEEDOR")));
		// la vigencia llega del host como dd/MM/yy y la pantalla la muestra como yyyy-MM-dd
		assertEquals(java.time.LocalDate.now().plusYears(1).toString(), String.valueOf(t.getValueByColName(0, "VIGENCIA")));
	}

	@Test
	public void planDeEntregaDeDosItemsGeneraLaOrdenConAmbos() throws Exception {
		// Order 3101 has two items, both pointing at quotation 3001. Their descriptions differ so
		// the generated order can show whether each item was copied or the first one was repeated.
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCORC (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, COMPRADOR, OBSERVACIONES, ESTADO, USRINGRESA, FECINGRESA) VALUES (3101, 3001, 'NUE', 'N', 1, 'PLAN DE DOS ITEMS', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		for (String[] item : new String[][] { { "1", "CAL VIVA" }, { "2", "CAL APAGADA" } }) {
			ejecutar("INSERT INTO MSIMDATOS.CMPFDETORC (NUMEROORDENCOMPRA, ITEM, DESCRIPCIONARTICULO, UNIDADMEDIDA, TIPONEGOCIACION, PERIODICIDAD, VIGENCIA, CANTIDADPEDIDA, COSTOUNITARIO, IVA, VALORTOTAL, NUMEROCOTIZACION, ESTADO, USRINGRESA, FECINGRESA) VALUES (3101, ?, ?, 3001, 'P', 30, DATEADD(YEAR, 1, CURRENT_DATE), 10, 100, 19, 1190, 3001, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)",
					Integer.valueOf(item[0]), item[1]);
		}
		try {
			IntapTable t = buscarEn("COMPLAPLE", JIFPlanesEntrega.class, "jTPlanesEntrega");
			// The three rows are the seeded order 3001 plus the two items of 3101.
			esperar(() -> t.getRowCount() == 3);
			// Se marcan para generar los dos items de la orden 3101
			enEdt(() -> {
				// Only rows of order 3101 are marked; the seeded 3001 row stays unmarked. The cell
				// value is trimmed before comparing, and the GENERAR cell is set to the string
				// "true".
				for (int i = 0; i < t.getRowCount(); i++) {
					if ("3101".equals(String.valueOf(t.getValueByColName(i, "NUMERO ORDEN COMPRA")).trim())) {
						t.setValueAt("true", i, t.getColIndexByName("GENERAR"));
					}
				}
			});
			clicLuego(VentanaPrincipal.jBGuardar);
			// Saving asks for confirmation, which is answered with the look-and-feel's Yes label.
			responderDialogo(javax.swing.UIManager.getString("OptionPane.yesButtonText"));
			assertEquals("Las ordenes de compra con planes de entrega han sido generadas exitosamente", mensaje());
			// La orden nueva lleva un item por cada item del plan, no el primero repetido
			assertEquals("[CAL VIVA, CAL APAGADA]", columna("SELECT TRIM(DESCRIPCIONARTICULO) FROM MSIMDATOS.CMPFDETORC WHERE NROORDENCOMPRAREL = 3101 ORDER BY ITEMORDENCOMPRAREL").toString());
		} finally {
			// The generated orders are found through NROORDENCOMPRAREL = 3101 on their detail
			// rows. Their numbers have to be collected before the next DELETE removes those detail
			// rows, or their headers could no longer be traced.
			List<Object> nuevas = columna("SELECT DISTINCT NUMEROORDENCOMPRA FROM MSIMDATOS.CMPFDETORC WHERE NROORDENCOMPRAREL = 3101");
			ejecutar("DELETE FROM MSIMDATOS.CMPFDETORC WHERE NUMEROORDENCOMPRA = 3101 OR NROORDENCOMPRAREL = 3101");
			for (Object orden : nuevas) {
				ejecutar("DELETE FROM MSIMGENERA.CMPFENCORC WHERE NUMEROORDENCOMPRA = ?", orden);
			}
			// The header of 3101 is removed last, after its details and the generated orders.
			ejecutar("DELETE FROM MSIMGENERA.CMPFENCORC WHERE NUMEROORDENCOMPRA = 3101");
		}
	}

	@Test
	public void informeDeSolicitudesDeCompra() throws Exception {
		// Adds an AI (inventory analyst) cargo for user 1 before the screen opens.
		ejecutar("INSERT INTO MSIMGENERA.GEPFCRGUSR (USUARIO, CARGO, DESCRIPCION, ESTADO) VALUES (1, 'AI', 'ANALISTA DE INVENTARIO', 'ACT')");
		abrir("COMSOLCO", JIFSolicitudCO.class);
		clicLuego(VentanaPrincipal.jBImprimir);
		String informe = InformeOT.textos();
		// The whole report text is passed as the failure message, so a missing title or item shows
		// what was printed instead.
		assertTrue(informe, informe.contains("Solicitudes de compra") && informe.contains("VALVULA DE BOLA"));
	}

	@Test
	public void historicoYDetalleDeSolicitudesDePedido() throws Exception {
		// Hist\u00f3rico: guarda un cambio de estado de la solicitud 3001 (c\u00f3digos de SolicitudPedidoEstadosDescriptor) y lo encuentra
		JIFHistoricoSolicitudPE h = abrir("COMSOLHIS", JIFHistoricoSolicitudPE.class);
		IntapTable th = campo(h, "jTHistoricoSolicitudPE");
		escribir(h, "jTFNumerosolicitudpedido", "3001");
		elegir(h, "jCBEstadoanterior", "DIL");
		elegir(h, "jCBEstadonuevo", "PRE");
		// Uses plain clic because no message is expected. The saved row is then checked directly
		// in CMPFHISSPE.
		clic(VentanaPrincipal.jBGuardar);
		// USREDITA comes out as MINEROS, the session user, and not as any value typed on the form.
		assertEquals("[DIL|PRE|MINEROS]", columna("SELECT ESTADOANTERIOR || '|' || ESTADONUEVO || '|' || USREDITA FROM MSIMGENERA.CMPFHISSPE WHERE NUMEROSOLICITUDPEDIDO = 3001").toString());
		clic(VentanaPrincipal.jBBuscar);
		// Exactly one history row exists for request 3001, the one just saved.
		esperar(() -> th.getRowCount() == 1);

		// Con permiso de consultar solo lo propio, el detalle filtra por USRINGRESA y encuentra el \u00edtem
		PermisosBean permiso = (PermisosBean) ((java.util.Map<?, ?>) campo(VentanaPrincipal.permisos, "permisos")).get("COMSOLPDT");
		// The seeded detail row was entered by MINEROS (USRINGRESA), so it still passes the filter
		// when QG is "0".
		permiso.setQG("0");
		try {
			hayFila(buscarEn("COMSOLPDT", JIFSolicitudPEDET.class, "jTSolicitudPEDET"), "DESCRIPCIONARTICULO", "BOMBA CENTRIFUGA");
		} finally {
			// The permission is put back to "1" in finally, so later tests see the wider
			// permission even if the search fails.
			permiso.setQG("1");
		}
	}

	@Test
	public void historicoEditaLaFilaCargadaYNuevoInserta() throws Exception {
		// Hist\u00f3rico: guardar con una fila cargada la edita (USREDITA pasa a ser quien edita); tras
		// Nuevo, guardar inserta otra fila en vez de editar la que estaba cargada
		ejecutar("INSERT INTO MSIMGENERA.CMPFHISSPE (NUMEROSOLICITUDPEDIDO, ESTADOANTERIOR, ESTADONUEVO, USREDITA, FECEDITA, USRINGRESA) VALUES (3002, 'DIL', 'PRE', 'OTRO', CURRENT_TIMESTAMP, 'MINEROS')");
		// Ordering by ESTADOANTERIOR keeps the result stable once there are two rows: DIL comes
		// before PRE.
		String sql = "SELECT ESTADOANTERIOR || '|' || ESTADONUEVO || '|' || USREDITA FROM MSIMGENERA.CMPFHISSPE WHERE NUMEROSOLICITUDPEDIDO = 3002 ORDER BY ESTADOANTERIOR";
		// A one-element array is used so the lambda below can read a baseline that is reassigned
		// later.
		String[] antes = { "[DIL|PRE|OTRO]" };
		// The condition is true once the query result differs from the current baseline. This is
		// what sinMensaje waits on after each save.
		java.util.function.BooleanSupplier cambio = () -> {
			try {
				return !columna(sql).toString().equals(antes[0]);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		};
		JIFHistoricoSolicitudPE h = abrir("COMSOLHIS", JIFHistoricoSolicitudPE.class);
		IntapTable th = campo(h, "jTHistoricoSolicitudPE");
		// Nuevo clears the form before the search criteria are typed.
		clic(VentanaPrincipal.jBNuevo);
		escribir(h, "jTFNumerosolicitudpedido", "3002");
		elegir(h, "jCBEstadoanterior", "DIL");
		elegir(h, "jCBEstadonuevo", "PRE");
		clic(VentanaPrincipal.jBBuscar);
		// Loading row 3002 from the search is what makes the next save an edit. USREDITA then
		// changes from OTRO to MINEROS, and no second row is added.
		hayFila(th, "NUMEROSOLICITUDPEDIDO", "3002");
		clicLuego(VentanaPrincipal.jBGuardar);
		sinMensaje(cambio);
		assertEquals("[DIL|PRE|MINEROS]", columna(sql).toString());

		// The baseline moves to the edited row, so the next wait looks for the insert only.
		antes[0] = "[DIL|PRE|MINEROS]";
		// After Nuevo no row is loaded, so saving PRE→DIV adds a row and leaves the DIL→PRE row
		// unchanged.
		clic(VentanaPrincipal.jBNuevo);
		escribir(h, "jTFNumerosolicitudpedido", "3002");
		elegir(h, "jCBEstadoanterior", "PRE");
		elegir(h, "jCBEstadonuevo", "DIV");
		clicLuego(VentanaPrincipal.jBGuardar);
		sinMensaje(cambio);
		assertEquals("[DIL|PRE|MINEROS, PRE|DIV|MINEROS]", columna(sql).toString());
	}

	@Test
	public void x_cotizacionSinDiasDeVigenciaPideLosCampos() throws Exception {
		// Guardar con el formulario vac\u00edo (sin d\u00edas de vigencia) muestra el aviso del campo requerido
		abrir("COMCOTCOT", JIFCotizacion.class);
		// Nuevo leaves every field empty, including the days of validity.
		clic(VentanaPrincipal.jBNuevo);
		clicLuego(VentanaPrincipal.jBGuardar);
		String m = mensaje();
		// Matching only "obligatori" accepts any ending, such as obligatorio, obligatoria or
		// obligatorios.
		assertTrue(m, m.contains("obligatori"));
	}

	@Test
	public void x_historicoRetiraLasFilasDeLaSolicitud() throws Exception {
		for (int solicitud = 3003; solicitud <= 3004; solicitud++) {
			ejecutar("INSERT INTO MSIMGENERA.CMPFHISSPE (NUMEROSOLICITUDPEDIDO, ESTADOANTERIOR, ESTADONUEVO, USREDITA, FECEDITA, USRINGRESA) VALUES (?, 'DIL', 'PRE', 'MINEROS', CURRENT_TIMESTAMP, 'MINEROS')", solicitud);
		}
		// Retiring request 3003 keeps its row and sets ESTADO to RET. Request 3004's ESTADO stays
		// null, shown as '-' by COALESCE.
		co.com.belnobex.mineros.compras.solicitudes.DlloConsHistoricoSolicitudPE.getInstance().eliminar("3003");
		assertEquals("[3003|RET, 3004|-]", columna("SELECT NUMEROSOLICITUDPEDIDO || '|' || COALESCE(ESTADO, '-') FROM MSIMGENERA.CMPFHISSPE WHERE NUMEROSOLICITUDPEDIDO IN (3003, 3004) ORDER BY 1").toString());
	}
}
