package co.com.belnobex.mineros.inventarios.recibos;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.recibos.AyudaRecibos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.JIFRecibmed;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.PanelDespachar;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.gui.JIFRemisionBodMedellinInforme;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.gui.PanelPesoBascula;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.PanelRecibMedellin;

import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapTextfield;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Recibo en la bodega de Medell\u00edn (men\u00fa Inventarios > Recibos Medell\u00edn): la orden de compra
 * pendiente se busca, se elige y se recibe por \u00edtem.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RecibosMedellinTest {

	/** Busca las \u00f3rdenes pendientes, elige la orden y abre su recibo; devuelve el panel del recibo. */
	private static PanelRecibMedellin recibirOrden(JIFRecibmed v, String orden) throws Exception {
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(en(v.getContentPane(), IntapTable.class, 0), "N\u00daMERO OC", orden, 1);
		clicLuego(boton(v.getContentPane(), "Recibir"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		return buscar(ventanaVisible(IntapPopupDialog.class), PanelRecibMedellin.class).get(0);
	}

	/**
	 * Escribe la cantidad recibida en la primera fila y pasa a la segunda (as\u00ed la cantidad pasa a los datos
	 * del recibo), y escribe el n\u00famero de remisi\u00f3n del proveedor.
	 */
	private static void recibirPrimeraFila(PanelRecibMedellin panel, String cantidad, String remision) throws Exception {
		IntapTable items = en(panel, IntapTable.class, 0);
		enEdt(() -> {
			items.setValueAt(cantidad, 0, items.getColIndexByName("CANTIDAD"));
			items.setRowSelectionInterval(1, 1);
		});
		escribir(panel.jTFNroRemis, remision);
	}

	/**
	 * Despacha a El Bagre la cantidad del \u00edtem recibido cuya columna tiene el valor, con JUAN PEREZ de
	 * TRANSPORTES DEL NORTE, y comprueba el mensaje del despacho (el di\u00e1logo queda abierto).
	 */
	private static void despachar(String columna, String valor, String cantidad) throws Exception {
		JIFRecibmed v = abrir("INVREMREC", JIFRecibmed.class);
		clicLuego(boton(v.getContentPane(), "Despachar"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		PanelDespachar panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelDespachar.class).get(0);
		IntapTable items = en(panel, IntapTable.class, 0);
		esperar(() -> filasSinError(items) > 0);
		elegirFila(items, columna, valor, 1);
		escribir(panel.jTFCantidad, cantidad);
		enEdt(() -> boton(panel, "Edita").doClick());
		escribir(campo(panel, IntapTextfield.class, "Transportador"), "JUAN PEREZ", campo(panel, IntapTextfield.class, "Placa"), "ABC123",
				campo(panel, IntapTextfield.class, "Empresa Trasportadora"), "TRANSPORTES DEL NORTE");
		// Lo que deja la b\u00fasqueda de la empresa transportadora.
		java.lang.reflect.Field empresa = PanelDespachar.class.getDeclaredField("idEmptran");
		empresa.setAccessible(true);
		empresa.set(panel, "7201");
		IntapComboBox envio = campo(panel, IntapComboBox.class, "Tipo de Envio");
		enEdt(() -> envio.setSelectedIndex(envio.getItemCount() - 1));
		clicLuego(IntapPopupDialog.jBGuardar);
		contestar(SI);
		String mensaje = contestar(null);
		assertTrue(mensaje, mensaje.contains("Despacho Nro"));
	}

	/** Cierra el di\u00e1logo que haya dejado abierto el caso anterior, si lo hay. */
	private static void cerrarLoQueQuedoAbierto() throws Exception {
		enEdt(() -> {
			java.awt.Window abierta = ventanaVisible(IntapPopupDialog.class);
			if (abierta != null)
				abierta.dispose();
		});
	}

	@Test
	public void a_reciboDeUnaOrdenDeCompra() throws Exception {
		sql("INSERT INTO " + t("INPFIGETER") + " (ID, TIPOIDENTIFICACION, IDENTIFICACION, RAZONSOCIAL) VALUES (7101, 'NIT', 800200, 'FERRETERIA CENTRAL')");
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECHAENTREGA, USRINGRESA, FECINGRESA)"
				+ " VALUES (600, 7101, 'CGA', 'N', 'APR', CURRENT_DATE, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, DESCRIPCIONARTICULO, CANTIDADSOLICITADA, CANTIDADPEDIDA, COSTOUNITARIO, VALORTOTAL, TIPONEGOCIACION, USRINGRESA)"
				+ " VALUES (600, 1, 'GUANTES', 10, 10, 5, 50, 'N', 'MINEROS'), (600, 2, 'CASCOS', 4, 4, 20, 80, 'N', 'MINEROS')");

		JIFRecibmed v = abrir("INVREMREC", JIFRecibmed.class);
		// Sin orden elegida no se recibe.
		assertTrue(pulsarConMensaje(boton(v.getContentPane(), "Recibir")).contains("Debe seleccionar una orden"));

		PanelRecibMedellin panel = recibirOrden(v, "600");
		IntapTable items = en(panel, IntapTable.class, 0);
		assertEquals(2, filas(items));
		// Se reciben 6 guantes: la cantidad pasa a los datos del recibo al cambiar de fila.
		recibirPrimeraFila(panel, "6", "R-77");
		guardarRecibo();

		assertEquals("6.00", uno("SELECT CANTRECMED FROM " + t("INPFRECMED") + " WHERE NUMORDCOMPRA = 600 AND ITEMORDCOMPRA = 1"));
		assertEquals("R-77", uno("SELECT NUMREMISION FROM " + t("INPFRECMED") + " WHERE NUMORDCOMPRA = 600"));
	}

	@Test
	public void b_despachoAElBagreSacaDelKardexDeMedellin() throws Exception {
		sql("INSERT INTO " + t("INPFTIPTER") + " (ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR) VALUES (7301, 'TRA', 'TRANSPORTADOR', 'S')");
		sql("INSERT INTO " + t("INPFIGETER") + " (ID, TIPOTERCERO, TIPOIDENTIFICACION, IDENTIFICACION, RAZONSOCIAL) VALUES (7201, 7301, 'NIT', 800300, 'TRANSPORTES DEL NORTE')");
		sql("INSERT INTO " + t("GEPFUMEDID") + " (ID, CODIGOUNIDAD, DESCRIPCION) VALUES (8101, 'UN', 'UNIDAD')");
		sql("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, PESO, VOLUMEN) VALUES (8001, 555, 'VALVULA', 8101, 2, 1)");
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECINGRESA)"
				+ " VALUES (601, 7101, 'INV', 'N', 'APR', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADSOLICITADA, CANTIDADPEDIDA, COSTOUNITARIO, VALORTOTAL)"
				+ " VALUES (601, 1, 8001, 'VALVULA', 8101, 5, 5, 100, 500)");
		// Lo recibido en Medell\u00edn y su existencia en la bodega 2.
		sql("INSERT INTO " + t("INPFRECMED") + " (NUMRECIBO, ITEM, NUMORDCOMPRA, ITEMORDCOMPRA, TIPOCOMPRA, TIPOARTIC, CODARTICULO, DESCRARTICULO, UNIDADMEDIDA,"
				+ " COSTUNITAR, CANTIDSOLICIT, CANTRECMED, CANTDESPTOT, FECHAVENC, USRINGRESA, FECINGRESA)"
				+ " VALUES (40, 1, 601, 1, 'N', 'INV', 8001, 'VALVULA', 8101, 100, 5, 5, 0, CURRENT_DATE, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("INPFINVENT") + " (BODEGA, ARTICULO, ENCONSIGNA, EXISTENCIAS, COSTUNITAR, VALEXISTEN) VALUES (2002, 8001, 'N', 5, 100, 500)");

		despachar("NUM. ORDEN COMPRA", "601", "3");

		String despacho = uno("SELECT NUMDESPACHO FROM " + t("INPFDSMDDE") + " WHERE NUMORDCPRA = 601");
		assertEquals("3.00", uno("SELECT CANTDESPAC FROM " + t("INPFDSMDDE") + " WHERE NUMDESPACHO = ?", despacho));
		assertEquals("JUAN PEREZ", uno("SELECT TRNSPTDOR FROM " + t("INPFDSMDEN") + " WHERE NUMDESPACHO = ?", despacho));
		assertEquals("3.00", uno("SELECT CANTDESPTOT FROM " + t("INPFRECMED") + " WHERE NUMRECIBO = 40"));
		// La salida queda en el k\u00e1rdex de Medell\u00edn con lo que queda en la bodega.
		assertEquals("2.00", uno("SELECT CANTIDFINAL FROM " + t("INPFKARDEX") + " WHERE BODEGA = 2002 AND ENTRADASALIDA = 'S' AND ARTICULO = 8001"));

		// Imprimir abre las remisiones: se elige el despacho, se pesa y salen sus tres copias.
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
		abrir("INVREMREC", JIFRecibmed.class);
		clicLuego(VentanaPrincipal.jBImprimir);
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), JIFRemisionBodMedellinInforme.class).isEmpty());
		JIFRemisionBodMedellinInforme rem = buscar(VentanaPrincipal.vtp.getContentPane(), JIFRemisionBodMedellinInforme.class).get(0);
		IntapTable remisiones = en(rem.getContentPane(), IntapTable.class, 0);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(remisiones, "NUM. DESPACHO", despacho, 1);
		clicLuego(boton(rem.getContentPane(), "Generar Remisi\u00f3n"));
		esperar(() -> ventanaVisible(PanelPesoBascula.class) != null);
		PanelPesoBascula peso = (PanelPesoBascula) ventanaVisible(PanelPesoBascula.class);
		escribir(en(peso.getContentPane(), javax.swing.text.JTextComponent.class, 0), "120");
		enEdt(() -> boton(peso.getContentPane(), "Guardar").doClick());
		String textos = InformeOT.textos();
		assertTrue(textos, textos.contains("VALVULA"));
		assertEquals("120.00", uno("SELECT PESOTOTALBASCULA FROM " + t("INPFDSMDEN") + " WHERE NUMDESPACHO = ?", despacho));
	}

	@Test
	public void c_loRecibidoQuedaEnExistenciasYSeDespacha() throws Exception {
		sql("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, PESO, VOLUMEN) VALUES (8002, 556, 'EMPAQUE', 8101, 1, 1)");
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECHAENTREGA, USRINGRESA, FECINGRESA)"
				+ " VALUES (602, 7101, 'INV', 'N', 'APR', CURRENT_DATE, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADSOLICITADA, CANTIDADPEDIDA,"
				+ " COSTOUNITARIO, VALORTOTAL, TIPONEGOCIACION, USRINGRESA) VALUES (602, 1, 8002, 'EMPAQUE', 8101, 4, 4, 50, 200, 'N', 'MINEROS'),"
				+ " (602, 2, 8001, 'VALVULA', 8101, 1, 1, 100, 100, 'N', 'MINEROS')");

		// Se reciben en Medell\u00edn 4 empaques, de los que la bodega no ten\u00eda existencias.
		JIFRecibmed v = abrir("INVREMREC", JIFRecibmed.class);
		PanelRecibMedellin panel = recibirOrden(v, "602");
		recibirPrimeraFila(panel, "4", "R-78");
		guardarRecibo();
		// La entrada del k\u00e1rdex deja sus existencias en la bodega de Medell\u00edn, y Despachar las lista.
		assertEquals("4.00", uno("SELECT EXISTENCIAS FROM " + t("INPFINVENT") + " WHERE BODEGA = 2002 AND ARTICULO = 8002"));
		// y lleva como documento el n\u00famero del recibo.
		assertEquals("1", uno("SELECT COUNT(*) FROM " + t("INPFKARDEX") + " K, " + t("INPFRECMED") + " R WHERE K.BODEGA = 2002"
				+ " AND K.ARTICULO = 8002 AND R.NUMORDCOMPRA = 602 AND K.DOCRELACION = R.NUMRECIBO"));
		clicLuego(boton(v.getContentPane(), "Despachar"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		IntapTable recibidos = en(buscar(ventanaVisible(IntapPopupDialog.class), PanelDespachar.class).get(0), IntapTable.class, 0);
		esperar(() -> filasSinError(recibidos) > 0);
		elegirFila(recibidos, "NUM. ORDEN COMPRA", "602", 1);
		assertEquals("4.00", valorEnEdt(recibidos, recibidos.getSelectedRow(), "CANT. INVENTARIO"));
	}

	@Test
	public void f_despachoDeUnItemNoCambiaLoDespachadoDeLosOtrosDelRecibo() throws Exception {
		// Un recibo (41) con dos \u00edtems: se despacha 1 del primero y el segundo sigue sin despachar.
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECINGRESA)"
				+ " VALUES (605, 7101, 'INV', 'N', 'APR', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADSOLICITADA, CANTIDADPEDIDA, COSTOUNITARIO, VALORTOTAL)"
				+ " VALUES (605, 1, 8001, 'VALVULA DE BOLA', 8101, 2, 2, 100, 200), (605, 2, 8002, 'EMPAQUE DE CAUCHO', 8101, 2, 2, 50, 100)");
		sql("INSERT INTO " + t("INPFRECMED") + " (NUMRECIBO, ITEM, NUMORDCOMPRA, ITEMORDCOMPRA, TIPOCOMPRA, TIPOARTIC, CODARTICULO, DESCRARTICULO, UNIDADMEDIDA,"
				+ " COSTUNITAR, CANTIDSOLICIT, CANTRECMED, CANTDESPTOT, FECHAVENC, USRINGRESA, FECINGRESA) VALUES"
				+ " (41, 1, 605, 1, 'N', 'INV', 8001, 'VALVULA DE BOLA', 8101, 100, 2, 2, 0, CURRENT_DATE, 'MINEROS', CURRENT_TIMESTAMP),"
				+ " (41, 2, 605, 2, 'N', 'INV', 8002, 'EMPAQUE DE CAUCHO', 8101, 50, 2, 2, 0, CURRENT_DATE, 'MINEROS', CURRENT_TIMESTAMP)");

		// Se cierra el despacho que dej\u00f3 abierto el caso anterior.
		cerrarLoQueQuedoAbierto();
		despachar("DESC. ART\u00cdCULO", "VALVULA DE BOLA", "1");
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());

		assertEquals(java.util.Arrays.asList("1/1.00", "2/0.00"),
				valores("SELECT ITEM || '/' || CANTDESPTOT FROM " + t("INPFRECMED") + " WHERE NUMRECIBO = 41 ORDER BY ITEM"));
	}

	@Test
	public void g_editarElSegundoItemAgregadoAManoCambiaEseItem() throws Exception {
		cerrarLoQueQuedoAbierto();
		JIFRecibmed v = abrir("INVREMREC", JIFRecibmed.class);
		clicLuego(boton(v.getContentPane(), "Despachar"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		PanelDespachar panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelDespachar.class).get(0);
		IntapTable items = en(panel, IntapTable.class, 0);
		// Dos \u00edtems agregados a mano, sin n\u00famero de recibo; se le cambia la cantidad al segundo.
		for (String articulo : new String[] {"BROCHA", "LIJA"}) {
			escribir(panel.jTFCodArtic, "1", panel.jTFDescArtic, articulo, panel.jTFUnidMedida, "UN", panel.jTFCantidad, "1");
			enEdt(() -> boton(panel, "Agregar").doClick());
		}
		elegirFila(items, "DESC. ART\u00cdCULO", "LIJA", 1);
		escribir(panel.jTFCantidad, "3");
		enEdt(() -> boton(panel, "Edita").doClick());
		java.util.List<String> cantidades = new java.util.ArrayList<>();
		for (int f = filas(items) - 2; f < filas(items); f++) {
			cantidades.add(valorEnEdt(items, f, "DESC. ART\u00cdCULO") + "/" + valorEnEdt(items, f, "CANT. A DESPACHAR"));
		}
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
		assertEquals(java.util.Arrays.asList("BROCHA/1.0", "LIJA/3.0"), cantidades);
	}

	@Test
	public void h_buscarPorTipoDeArticuloFiltraLosItemsDelRecibo() throws Exception {
		cerrarLoQueQuedoAbierto();
		PanelRecibMedellin panel = recibirOrden(abrir("INVREMREC", JIFRecibmed.class), "604");
		IntapTable items = en(panel, IntapTable.class, 0);
		// La orden 604 es de compra gasto: no tiene \u00edtems de inventario.
		enEdt(() -> panel.jCBTipArticulo.setSelectedItem("INV"));
		clicLuego(IntapPopupDialog.jBBuscar);
		int filas = filas(items);
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
		assertEquals(0, filas);
	}

	@Test
	public void e_conUnProcesoActivoElReciboNoSeDaPorGenerado() throws Exception {
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECHAENTREGA, USRINGRESA, FECINGRESA)"
				+ " VALUES (604, 7101, 'CGA', 'N', 'APR', CURRENT_DATE, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, DESCRIPCIONARTICULO, CANTIDADSOLICITADA, CANTIDADPEDIDA, COSTOUNITARIO, VALORTOTAL, TIPONEGOCIACION, USRINGRESA)"
				+ " VALUES (604, 1, 'OVEROLES', 6, 6, 40, 240, 'N', 'MINEROS'), (604, 2, 'GAFAS', 6, 6, 10, 60, 'N', 'MINEROS')");
		// Un inventario f\u00edsico en curso.
		sql("INSERT INTO " + t("INPFPROCES") + " (TIPOPROCESO, ESTADO, USRINGRESA) VALUES ('INVENTARIO', 'ACT', 'MINEROS')");
		// Se cierra lo que haya quedado abierto del caso anterior.
		cerrarLoQueQuedoAbierto();

		JIFRecibmed v = abrir("INVREMREC", JIFRecibmed.class);
		PanelRecibMedellin panel = recibirOrden(v, "604");
		recibirPrimeraFila(panel, "2", "R-80");
		clicLuego(IntapPopupDialog.jBGuardar);
		contestar(SI);
		String mensaje = contestar(null);
		sql("UPDATE " + t("INPFPROCES") + " SET ESTADO = 'TER'");
		assertTrue(mensaje, mensaje.contains("proceso activo"));
		assertEquals("0", uno("SELECT COUNT(*) FROM " + t("INPFRECMED") + " WHERE NUMORDCOMPRA = 604"));
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
	}

	@Test
	public void d_laCantidadDeLaFilaEnCursoSeGuardaSinCambiarDeFila() throws Exception {
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECHAENTREGA, USRINGRESA, FECINGRESA)"
				+ " VALUES (603, 7101, 'CGA', 'N', 'APR', CURRENT_DATE, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, DESCRIPCIONARTICULO, CANTIDADSOLICITADA, CANTIDADPEDIDA, COSTOUNITARIO, VALORTOTAL, TIPONEGOCIACION, USRINGRESA)"
				+ " VALUES (603, 1, 'BOTAS', 8, 8, 30, 240, 'N', 'MINEROS')");
		// Se cierra lo que haya quedado abierto del caso anterior.
		cerrarLoQueQuedoAbierto();

		JIFRecibmed v = abrir("INVREMREC", JIFRecibmed.class);
		PanelRecibMedellin panel = recibirOrden(v, "603");
		IntapTable items = en(panel, IntapTable.class, 0);
		// Se escribe la cantidad en la celda y se guarda sin salir de ella ni pasar a otra fila.
		enEdt(() -> {
			items.editCellAt(0, items.getColIndexByName("CANTIDAD"));
			((javax.swing.text.JTextComponent) items.getEditorComponent()).setText("3");
		});
		escribir(panel.jTFNroRemis, "R-79");
		guardarRecibo();
		assertEquals("3.00", uno("SELECT CANTRECMED FROM " + t("INPFRECMED") + " WHERE NUMORDCOMPRA = 603 AND ITEMORDCOMPRA = 1"));
	}
}
