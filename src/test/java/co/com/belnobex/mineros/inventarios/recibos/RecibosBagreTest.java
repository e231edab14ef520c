package co.com.belnobex.mineros.inventarios.recibos;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.recibos.AyudaRecibos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloConsCtrcal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.JIFCtrcal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.JIFRecibBagre;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.PanelControlCalidad;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.DlloConsInfRecBodBagre;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.InfRecBodBagreTO;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.gui.JIFInfRecBodBagre;
import co.com.belnobex.mineros.inventarios.recibos.gui.JIFCorreccionProveedor;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.gui.JIFRechaz;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.gui.JIFRmbmen;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.gui.PaneRemision;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.gui.PanelEnviosEmail;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.gui.PanelRecRembm;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.PanelRecibirItems;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.PanelRecibirOT;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.PanelRemisionOT;

import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapTextfield;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Recibo en la bodega de El Bagre (men\u00fa Inventarios > Recibos El Bagre): el despacho que lleg\u00f3
 * de Medell\u00edn se recibe y genera el informe de recepci\u00f3n, su k\u00e1rdex y los controles de
 * calidad de los art\u00edculos que lo piden.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RecibosBagreTest {

	/** Un despacho (81) con dos \u00edtems de la orden 603 en moneda local: el segundo pide control de calidad. */
	static void sembrarDespacho() throws Exception {
		sql("INSERT INTO " + t("COPFMONEDA") + " (ID, CODMONEDA, DESCRIPCION) VALUES (9001, 'COP', 'PESO')");
		sql("UPDATE " + t("GEPFPARAME") + " SET TIPOMONEDALOCAL = 9001");
		sql("INSERT INTO " + t("INPFTIPTER") + " (ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR) VALUES (7302, 'PRV', 'PROVEEDOR', 'S')");
		sql("INSERT INTO " + t("INPFIGETER") + " (ID, TIPOTERCERO, TIPOIDENTIFICACION, IDENTIFICACION, RAZONSOCIAL) VALUES (7501, 7302, 'NIT', 800500, 'SUMINISTROS MINEROS'),"
				+ " (7502, 7302, 'NIT', 800501, 'TRANSPORTES ORIENTE')");
		sql("INSERT INTO " + t("GEPFUMEDID") + " (ID, CODIGOUNIDAD, DESCRIPCION) VALUES (8102, 'UN', 'UNIDAD')");
		sql("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, CONTROLCALIDADBAGRE) VALUES (8301, 901, 'FILTRO', 8102, 'N'), (8302, 902, 'RODAMIENTO', 8102, 'S')");
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, TIPOMONEDA, ESTADO, FECINGRESA)"
				+ " VALUES (603, 7501, 'INV', 'N', 9001, 'APR', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("COPFCENCOS") + " (ID, CODCENCOSTOS, DESCRIPCION) VALUES (9201, '1001', 'PLANTA')");
		sql("INSERT INTO " + t("COPFCTACON") + " (ID, TIPOPLANCUENTAS, CUENTACONTABLE, DESCRIPCION) VALUES (9401, 'A', '14550102', 'REPUESTOS')");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADSOLICITADA, CANTIDADPEDIDA, COSTOUNITARIO, IVA, VALORTOTAL, TIPONEGOCIACION, CENTROCOSTOS, TIPOPLANCUENTAS, CUENTACONTABLE, IDCUENTACONTABLE)"
				+ " VALUES (603, 1, 8301, 'FILTRO', 8102, 4, 4, 50, 0, 200, 'N', '9201', 'A', '14550102', 9401), (603, 2, 8302, 'RODAMIENTO', 8102, 2, 2, 300, 0, 600, 'N', '9201', 'A', '14550102', 9401)");
		sql("INSERT INTO " + t("INPFDSMDEN") + " (NUMDESPACHO, EMPRTRANS, TRNSPTDOR, TIPOENVIO, PLACA, ESTADO, FECDESPACHO, HORADESPACHO, USRINGRESA, FECINGRESA)"
				+ " VALUES (81, 7502, 'CARLOS', 'T', 'BAG001', 'ACT', CURRENT_DATE, CURRENT_TIME, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("INPFDSMDDE") + " (NUMDESPACHO, ITEM, NUMRECIBO, ITEMRECIBO, NUMORDCPRA, ITEMORDCPRA, TIPOCOMPRA, TIPOARTICULO, CODARTICULO, DESCARTIC,"
				+ " UNIDMEDIDA, CANTSOLICIT, CANTRECIBIDMED, CANTDESPAC, ESTADO, USRINGRESA, FECINGRESA) VALUES"
				+ " (81, 1, 50, 1, 603, 1, 'N', 'INV', 8301, 'FILTRO', '8102', 4, 4, 4, 'ACT', 'MINEROS', CURRENT_TIMESTAMP),"
				+ " (81, 2, 50, 2, 603, 2, 'N', 'INV', 8302, 'RODAMIENTO', '8102', 2, 2, 2, 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");
	}

	/** Busca en Recibos El Bagre los despachos por recibir y elige el despacho: se abre su recibo. */
	private static void elegirDespacho(String despacho) throws Exception {
		JIFRecibBagre recibo = abrir("INVREBREC", JIFRecibBagre.class);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(en(recibo.getContentPane(), IntapTable.class, 0), "N\u00daMERO REMISI\u00d3N", despacho, 2);
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
	}

	/** Recibe en El Bagre el despacho entero: lo elige y guarda su recibo. */
	private static void recibirDespacho(String despacho) throws Exception {
		elegirDespacho(despacho);
		guardarRecibo();
	}

	/** Abre en Recibos El Bagre las remisiones de OT por recibir. */
	private static PanelRemisionOT remisionesDeOT() throws Exception {
		JIFRecibBagre recibo = abrir("INVREBREC", JIFRecibBagre.class);
		clicLuego(boton(recibo.getContentPane(), "Recibir Orden de Trabajo"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		return buscar(ventanaVisible(IntapPopupDialog.class), PanelRemisionOT.class).get(0);
	}

	/** Busca en la correcci\u00f3n del proveedor el informe de recepci\u00f3n y lo elige; devuelve su detalle. */
	private static IntapTable detalleDeCorreccion(String ir) throws Exception {
		JIFCorreccionProveedor v = abrir("INVRECCOP", JIFCorreccionProveedor.class);
		// Nuevo limpia lo que dej\u00f3 el recibo corregido antes (su orden de compra, su proveedor).
		pulsar(VentanaPrincipal.jBNuevo);
		escribir(v.jTFNumeroIR, ir);
		pulsar(VentanaPrincipal.jBBuscar);
		IntapTable detalle = v.jTCorreccionProveedorDetalle;
		elegirFila(v.jTCorreccionProveedorEncabezado, "N\u00b0 IR", ir, 1);
		return detalle;
	}

	/**
	 * Abre una remisi\u00f3n nueva a Medell\u00edn con el transporte dado de TRANSPORTES ORIENTE y guarda en ella el
	 * art\u00edculo de la orden 603 (con su rechazo, si lo hay); devuelve el panel, que queda abierto.
	 */
	private static PaneRemision guardarRemisionNueva(String transportador, String placa, String codigo, String descripcion,
			String cantidad, String idArticulo, String rechazo) throws Exception {
		JIFRmbmen v = abrir("INVRCHREM", JIFRmbmen.class);
		clicLuego(boton(v.getContentPane(), "Nueva Remisi\u00f3n"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		PaneRemision panel = buscar(ventanaVisible(IntapPopupDialog.class), PaneRemision.class).get(0);
		IntapComboBox envio = campo(panel, IntapComboBox.class, "Tipo de Envio");
		enEdt(() -> {
			envio.setSelectedIndex(envio.getItemCount() - 1);
			panel.jCBTipArtic.setSelectedItem("INV");
		});
		escribir(campo(panel, IntapTextfield.class, "Transportador"), transportador, campo(panel, IntapTextfield.class, "Placa"), placa,
				campo(panel, IntapTextfield.class, "Empresa Trasportadora"), "TRANSPORTES ORIENTE", campo(panel, IntapTextfield.class, "Entregar a:"), "ALMACEN MEDELLIN",
				panel.jTFCodArtic, codigo, panel.jTFDescArtic, descripcion, panel.jTFUnidMedida, "UN", panel.jTFCantidad, cantidad);
		// Lo que dejan las b\u00fasquedas de la empresa transportadora y del art\u00edculo rechazado.
		asignar(panel, "idEmptran", "7502");
		asignar(panel, "jtfIdArtic", idArticulo);
		if (rechazo != null) {
			asignar(panel, "numRechazo", rechazo);
		}
		asignar(panel, "numOrdcompra", "603");
		clicLuego(IntapPopupDialog.jBGuardar);
		return panel;
	}

	/** La remisi\u00f3n que guard\u00f3 el art\u00edculo, cuando aparece en la base (null si no aparece). */
	private static String remisionDelArticulo(String idArticulo) throws Exception {
		String remision = null;
		for (int i = 0; i < 200 && remision == null; i++) {
			remision = uno("SELECT NUMREMISION FROM " + t("INPFRMBMDE") + " WHERE CODARTICULO = " + idArticulo);
			Thread.sleep(50);
		}
		return remision;
	}

	@Test
	public void a_reciboDelDespachoGeneraElInformeDeRecepcion() throws Exception {
		sembrarDespacho();
		elegirDespacho("81");
		PanelRecibirItems panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelRecibirItems.class).get(0);
		assertEquals(2, filas(en(panel, IntapTable.class, 0)));
		guardarRecibo();

		String ir = uno("SELECT NUMEROIR FROM " + t("INPFIFREEN") + " WHERE NUMDESPACHO = 81");
		assertNotNull(ir);
		assertEquals("4.00", uno("SELECT CANRECBAG FROM " + t("INPFIFREDE") + " WHERE NUMIR = ? AND CODARTIC = 8301", ir));
		// El rodamiento queda en control de calidad, activo.
		assertEquals("ACT", uno("SELECT ESTADO FROM " + t("INPFCTRCAL") + " WHERE CODIGOARTICULO = 8302"));
		// El filtro entra al k\u00e1rdex de El Bagre.
		assertEquals("4.00", uno("SELECT CANTIDADMVTO FROM " + t("INPFKARDEX") + " WHERE BODEGA = 2001 AND ARTICULO = 8301"));

		// Imprimir abre el informe de recepci\u00f3n, que se genera por su n\u00famero.
		clicLuego(VentanaPrincipal.jBImprimir);
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), JIFInfRecBodBagre.class).isEmpty());
		JIFInfRecBodBagre inf = buscar(VentanaPrincipal.vtp.getContentPane(), JIFInfRecBodBagre.class).get(0);
		enEdt(() -> { try { inf.setSelected(true); } catch (java.beans.PropertyVetoException e) { throw new RuntimeException(e); } });
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(en(inf.getContentPane(), IntapTable.class, 0), "NUMERO. IR", ir, 1);
		clicLuego(boton(inf.getContentPane(), "Generar Informe"));
		String textos = InformeOT.textos();
		assertTrue(textos, textos.contains("FILTRO"));
	}

	@Test
	public void b_controlDeCalidadRechazaElItem() throws Exception {
		sql("INSERT INTO " + t("INPFCAUSAL") + " (ID, CODCAUSAL, TIPOCAUSAL, DESCRIPCION, ESTADO) VALUES (9101, 1, 'DEV', 'FUERA DE MEDIDA', 'ACT')");
		JIFCtrcal v = abrir("INVREBCAL", JIFCtrcal.class);
		IntapTable tabla = en(v.getContentPane(), IntapTable.class, 0);
		pulsar(VentanaPrincipal.jBBuscar);
		assertEquals(1, filas(tabla));
		String control = uno("SELECT NROCONTROLCALIDAD FROM " + t("INPFCTRCAL") + " WHERE CODIGOARTICULO = 8302");
		elegirFila(tabla, "NUM. CONTR. CALIDAD", control, 2);
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		PanelControlCalidad panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelControlCalidad.class).get(0);
		IntapComboBox resultado = campo(panel, IntapComboBox.class, "Resultado");
		enEdt(() -> resultado.setSelectedItem("No Conforme rechazo"));
		escribir(campo(panel, MinerosValorTextfield.class, "Tama\u00f1o de Muestra"), "2", campo(panel, MinerosValorTextfield.class, "N\u00famero Conformes"), "0",
				campo(panel, MinerosValorTextfield.class, "Numero no Conformes"), "2", campo(panel, IntapTextfield.class, "Causa de Devoluci\u00f3n"), "FUERA DE MEDIDA");
		panel.idCausal = "9101";
		// Se rechaza todo: nada por recibir.
		escribir(panel.jTFCantArechazar, "0");
		clicLuego(IntapPopupDialog.jBGuardar);
		contestar(SI);
		assertEquals("Se ha actualizado el control de calidad", contestar(null));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) == null);

		assertEquals("TER", uno("SELECT ESTADO FROM " + t("INPFCTRCAL") + " WHERE NROCONTROLCALIDAD = ?", control));
		assertEquals("CAN", uno("SELECT ESTADO FROM " + t("INPFRECHAZ") + " WHERE NROCONTROLCALIDAD = ?", control));
		// Terminado, ya no se lista entre los activos.
		assertEquals(0, filas(tabla));
	}

	@Test
	public void c_elRechazoSeEnviaAlProveedorPorCorreo() throws Exception {
		String control = uno("SELECT NROCONTROLCALIDAD FROM " + t("INPFCTRCAL") + " WHERE CODIGOARTICULO = 8302");
		JIFRechaz v = abrir("INVRCHNOC", JIFRechaz.class);
		IntapTable tabla = en(v.jPNNoconfRech, IntapTable.class, 0);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla, "N\u00daMERO CONTROL CALIDAD", control, 1);
		assertEquals("RODAMIENTO", v.jPNNoconfRech.jtfDescripcion.getText());

		java.util.concurrent.CompletableFuture<String> correo = servidorCorreo();
		clicLuego(v.jBTEnviarCorreo);
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		PanelEnviosEmail panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelEnviosEmail.class).get(0);
		// Sin observaciones no se env\u00eda.
		enEdt(() -> {
			panel.jTFMailfrom.setText("compras@mineros.com");
			panel.jTFMailto.setText("ventas@suministros.com");
			panel.jTFAsunto.setText("Rechazo de rodamiento");
		});
		clicLuego(boton(panel, "Enviar Rechazo"));
		assertTrue(contestar(null).contains("observaciones son requeridas"));
		escribir(en(panel, javax.swing.JTextArea.class, 0), "Rodamientos fuera de medida");
		clicLuego(boton(panel, "Enviar Rechazo"));
		assertEquals("Rechazo enviado Correctamente", contestar(null));
		String texto = correo.get(20, java.util.concurrent.TimeUnit.SECONDS);
		assertTrue(texto, texto.contains("ventas@suministros.com") && texto.contains("Rodamientos fuera de medida"));
	}

	@Test
	public void ca_elRechazoQueNoSaleConservaLoEscrito() throws Exception {
		// El rechazo del rodamiento sigue elegido en la pantalla de la prueba anterior.
		JIFRechaz v = abrir("INVRCHNOC", JIFRechaz.class);
		clicLuego(v.jBTEnviarCorreo);
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		PanelEnviosEmail panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelEnviosEmail.class).get(0);
		// El correo va a un puerto cerrado de esta m\u00e1quina: el env\u00edo falla.
		java.net.ServerSocket cerrado = new java.net.ServerSocket(0);
		cerrado.close();
		asignar(panel, "smptPort", String.valueOf(cerrado.getLocalPort()));
		enEdt(() -> {
			panel.jTFMailfrom.setText("compras@mineros.com");
			panel.jTFMailto.setText("ventas@suministros.com");
			panel.jTFAsunto.setText("Rechazo de rodamiento");
		});
		escribir(en(panel, javax.swing.JTextArea.class, 0), "Rodamientos fuera de medida");
		clicLuego(boton(panel, "Enviar Rechazo"));
		assertTrue(contestar(null).contains("no puede ser enviado"));
		// Lo escrito sigue ah\u00ed para reintentar el env\u00edo.
		String[] asunto = new String[1];
		enEdt(() -> { });
		enEdt(() -> asunto[0] = panel.jTFAsunto.getText());
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
		assertEquals("Rechazo de rodamiento", asunto[0]);
	}

	@Test
	public void d_remisionDelRechazoAMedellin() throws Exception {
		String rechazo = uno("SELECT NUMERORECHAZO FROM " + t("INPFRECHAZ") + " WHERE CODIGOARTICULO = 8302");
		guardarRemisionNueva("CARLOS", "BAG001", "902", "RODAMIENTO", "2", "8302", rechazo);
		String remision = remisionDelArticulo("8302");
		assertNotNull(remision);
		assertEquals("2.00", uno("SELECT CANTDESPAC FROM " + t("INPFRMBMDE") + " WHERE NUMREMISION = ?", remision));
		assertEquals("CARLOS", uno("SELECT TRNSPTDOR FROM " + t("INPFRMBMEN") + " WHERE NUMREMISION = ?", remision));
		// Al cerrar la remisi\u00f3n nueva se imprime.
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
		String textos = InformeOT.textos();
		assertTrue(textos, textos.contains("RODAMIENTO"));
	}

	@Test
	public void e_correccionBuscaElInformeDeRecepcionYSuDetalle() throws Exception {
		String ir = uno("SELECT NUMEROIR FROM " + t("INPFIFREEN") + " WHERE NUMDESPACHO = 81");
		// La factura del proveedor es el documento relacionado del k\u00e1rdex (num\u00e9rico).
		sql("UPDATE " + t("INPFIFREEN") + " SET NUMFACTURA = '7788' WHERE NUMEROIR = ?", ir);
		JIFCorreccionProveedor v = abrir("INVRECCOP", JIFCorreccionProveedor.class);
		// El tipo de compra empieza sin elegir: la b\u00fasqueda no lo filtra.
		escribir(v.jTFNumeroIR, ir);
		pulsar(VentanaPrincipal.jBBuscar);
		IntapTable encabezado = v.jTCorreccionProveedorEncabezado;
		IntapTable detalle = v.jTCorreccionProveedorDetalle;
		elegirFila(encabezado, "N\u00b0 IR", ir, 1);
		esperar(() -> filasSinError(detalle) > 0);
		// Sin cambios no hay nada que guardar.
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("No hay cambios"));
		assertEquals("FILTRO", valorEnEdt(detalle, 0, "DESCRIPCI\u00d3N ART\u00cdCULO"));

		// El proveedor corrige el costo del filtro en +2: el detalle lo guarda y el k\u00e1rdex saca
		// y vuelve a entrar el \u00edtem con la cuenta contable del recibo (CTACONT guarda su ID).
		enEdt(() -> detalle.setValueAt("2", 0, detalle.getColIndexByName("COSTO UNITARIO")));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(contestar(null).contains("correctamente"));
		assertEquals("52.00", uno("SELECT CSTUNITAR FROM " + t("INPFIFREDE") + " WHERE NUMIR = ? AND CODARTIC = 8301", ir));
		assertEquals(java.util.Arrays.asList("S", "E"), valores("SELECT ENTRADASALIDA FROM " + t("INPFKARDEX")
				+ " WHERE AGRUPMVTO = 'CP' AND NUMERECEPC = ? AND CUENTACTABLE1 = 9401 ORDER BY ENTRADASALIDA DESC", ir));
	}

	@Test
	public void f_correccionDeUnReciboSinFactura() throws Exception {
		String ir = uno("SELECT NUMEROIR FROM " + t("INPFIFREEN") + " WHERE NUMDESPACHO = 81");
		// La factura es opcional en el recibo: sin ella el k\u00e1rdex queda sin documento relacionado.
		sql("UPDATE " + t("INPFIFREEN") + " SET NUMFACTURA = NULL WHERE NUMEROIR = ?", ir);
		JIFCorreccionProveedor v = abrir("INVRECCOP", JIFCorreccionProveedor.class);
		escribir(v.jTFNumeroIR, ir, v.jTFFactura, "");
		pulsar(VentanaPrincipal.jBBuscar);
		IntapTable detalle = v.jTCorreccionProveedorDetalle;
		elegirFila(v.jTCorreccionProveedorEncabezado, "N\u00b0 IR", ir, 1);
		esperar(() -> filasSinError(detalle) > 0);
		enEdt(() -> detalle.setValueAt("1", 0, detalle.getColIndexByName("COSTO UNITARIO")));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(contestar(null).contains("correctamente"));
		assertEquals("53.00", uno("SELECT CSTUNITAR FROM " + t("INPFIFREDE") + " WHERE NUMIR = ? AND CODARTIC = 8301", ir));
		assertEquals(java.util.Arrays.asList("S", "E"), valores("SELECT ENTRADASALIDA FROM " + t("INPFKARDEX")
				+ " WHERE AGRUPMVTO = 'CP' AND NUMERECEPC = ? AND DOCRELACION IS NULL ORDER BY ENTRADASALIDA DESC", ir));
	}

	@Test
	public void g_correccionDeUnItemNoCambiaLosOtrosDelRecibo() throws Exception {
		// Otro despacho (82), de la orden 604: 2 filtros a 50 y 2 rodamientos sellados a 300, sin control de calidad.
		sql("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, CONTROLCALIDADBAGRE) VALUES (8303, 903, 'RODAMIENTO SELLADO', 8102, 'N')");
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, TIPOMONEDA, ESTADO, FECINGRESA)"
				+ " VALUES (604, 7501, 'INV', 'N', 9001, 'APR', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADSOLICITADA, CANTIDADPEDIDA, COSTOUNITARIO, IVA, VALORTOTAL, TIPONEGOCIACION, CENTROCOSTOS, TIPOPLANCUENTAS, CUENTACONTABLE, IDCUENTACONTABLE)"
				+ " VALUES (604, 1, 8301, 'FILTRO', 8102, 2, 2, 50, 0, 100, 'N', '9201', 'A', '14550102', 9401), (604, 2, 8303, 'RODAMIENTO SELLADO', 8102, 2, 2, 300, 0, 600, 'N', '9201', 'A', '14550102', 9401)");
		sql("INSERT INTO " + t("INPFDSMDEN") + " (NUMDESPACHO, EMPRTRANS, TRNSPTDOR, TIPOENVIO, PLACA, ESTADO, FECDESPACHO, HORADESPACHO, USRINGRESA, FECINGRESA)"
				+ " VALUES (82, 7502, 'CARLOS', 'T', 'BAG001', 'ACT', CURRENT_DATE, CURRENT_TIME, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("INPFDSMDDE") + " (NUMDESPACHO, ITEM, NUMRECIBO, ITEMRECIBO, NUMORDCPRA, ITEMORDCPRA, TIPOCOMPRA, TIPOARTICULO, CODARTICULO, DESCARTIC,"
				+ " UNIDMEDIDA, CANTSOLICIT, CANTRECIBIDMED, CANTDESPAC, ESTADO, USRINGRESA, FECINGRESA) VALUES"
				+ " (82, 1, 51, 1, 604, 1, 'N', 'INV', 8301, 'FILTRO', '8102', 2, 2, 2, 'ACT', 'MINEROS', CURRENT_TIMESTAMP),"
				+ " (82, 2, 51, 2, 604, 2, 'N', 'INV', 8303, 'RODAMIENTO SELLADO', '8102', 2, 2, 2, 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");

		// Se recibe en El Bagre: el programa inserta los \u00edtems con ITEM 0 y la base los numera en el informe.
		recibirDespacho("82");
		String ir = uno("SELECT NUMEROIR FROM " + t("INPFIFREEN") + " WHERE NUMDESPACHO = 82");
		assertEquals(java.util.Arrays.asList("1/FILTRO", "2/RODAMIENTO SELLADO"),
				valores("SELECT ITEM || '/' || DSCARTIC FROM " + t("INPFIFREDE") + " WHERE NUMIR = ? ORDER BY ITEM", ir));

		// El proveedor sube el costo del filtro en 5 (a 55): solo su \u00edtem cambia.
		IntapTable detalle = detalleDeCorreccion(ir);
		esperar(() -> filasSinError(detalle) == 2);
		enEdt(() -> {
			int filtro = "FILTRO".equals(String.valueOf(detalle.getValueByColName(0, "DESCRIPCI\u00d3N ART\u00cdCULO")).trim()) ? 0 : 1;
			detalle.setValueAt("5", filtro, detalle.getColIndexByName("COSTO UNITARIO"));
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(contestar(null).contains("correctamente"));
		assertEquals(java.util.Arrays.asList("FILTRO/55.00", "RODAMIENTO SELLADO/300.00"),
				valores("SELECT DSCARTIC || '/' || CSTUNITAR FROM " + t("INPFIFREDE") + " WHERE NUMIR = ? ORDER BY ITEM", ir));
		// El total del informe: 2 x 55 + 2 x 300.
		assertEquals("710.00", uno("SELECT TOTALCOMPRA FROM " + t("INPFIFREEN") + " WHERE NUMEROIR = ?", ir));
	}

	@Test
	public void h_reciboDeDosOrdenesTotalizaCadaInformeAparte() throws Exception {
		// Un despacho (83) con un filtro de la orden 605 (3 a 10) y otro de la orden 606 (1 a 100).
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, TIPOMONEDA, ESTADO, FECINGRESA)"
				+ " VALUES (605, 7501, 'INV', 'N', 9001, 'APR', CURRENT_TIMESTAMP), (606, 7501, 'INV', 'N', 9001, 'APR', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADSOLICITADA, CANTIDADPEDIDA, COSTOUNITARIO, IVA, VALORTOTAL, TIPONEGOCIACION, CENTROCOSTOS, TIPOPLANCUENTAS, CUENTACONTABLE, IDCUENTACONTABLE)"
				+ " VALUES (605, 1, 8301, 'FILTRO', 8102, 3, 3, 10, 0, 30, 'N', '9201', 'A', '14550102', 9401), (606, 1, 8301, 'FILTRO', 8102, 1, 1, 100, 0, 100, 'N', '9201', 'A', '14550102', 9401)");
		sql("INSERT INTO " + t("INPFDSMDEN") + " (NUMDESPACHO, EMPRTRANS, TRNSPTDOR, TIPOENVIO, PLACA, ESTADO, FECDESPACHO, HORADESPACHO, USRINGRESA, FECINGRESA)"
				+ " VALUES (83, 7502, 'CARLOS', 'T', 'BAG001', 'ACT', CURRENT_DATE, CURRENT_TIME, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("INPFDSMDDE") + " (NUMDESPACHO, ITEM, NUMRECIBO, ITEMRECIBO, NUMORDCPRA, ITEMORDCPRA, TIPOCOMPRA, TIPOARTICULO, CODARTICULO, DESCARTIC,"
				+ " UNIDMEDIDA, CANTSOLICIT, CANTRECIBIDMED, CANTDESPAC, ESTADO, USRINGRESA, FECINGRESA) VALUES"
				+ " (83, 1, 52, 1, 605, 1, 'N', 'INV', 8301, 'FILTRO', '8102', 3, 3, 3, 'ACT', 'MINEROS', CURRENT_TIMESTAMP),"
				+ " (83, 2, 53, 1, 606, 1, 'N', 'INV', 8301, 'FILTRO', '8102', 1, 1, 1, 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");

		recibirDespacho("83");

		// Cada orden tiene su informe de recepci\u00f3n con solo sus valores: 3 x 10 y 1 x 100.
		assertEquals(java.util.Arrays.asList("605/30.00", "606/100.00"),
				valores("SELECT NUMORDCMPR || '/' || TOTALCOMPRA FROM " + t("INPFIFREEN") + " WHERE NUMDESPACHO = 83 ORDER BY NUMORDCMPR"));
	}

	/** Una remisi\u00f3n de OT (9801) con 2 filtros reparados en la OT 9701, del tipo de OT con la cuenta 9401. */
	static void sembrarRemisionOT() throws Exception {
		sql("INSERT INTO " + t("GEPFTIPOOT") + " (ID, CODIGO, DESCRIPCION, IDCUENTACONTABLE, IDCENTROCOSTOS, ESTADO) VALUES (9601, 'TALLER', 'TALLER', 9401, 9201, 'ACT')");
		sql("INSERT INTO " + t("GEPFORDENT") + " (ID, IDTIPOOT, IDARTICULO, DESCRIPCION, IDUNIDADMEDIDA, CANTIDADREQUERIDA, VALOR, CONTROLCALIDAD, ESTADO)"
				+ " VALUES (9701, 9601, 8301, 'FILTRO REPARADO', 8102, 2, 20, 'N', 'TER')");
		sql("INSERT INTO " + t("GEPFENCREM") + " (NUMEROREMISION, IDTIPOOT, FECHAREMISION, VALORENTREGAS, ESTADO, USRINGRESA, FECINGRESA)"
				+ " VALUES (9801, 9601, CURRENT_DATE, 40, 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("GEPFDETREM") + " (ITEM, IDNUMEROREMISION, IDOT, IDUNIDADMEDIDA, ARTICULOSREMISIONADOS, VALOROT) VALUES (9901, 9801, 9701, 8102, 2, 20)");
	}

	@Test
	public void i_elReciboDeLaRemisionDeOTGuardaLaCuentaDelTipoDeOT() throws Exception {
		sembrarRemisionOT();
		PanelRemisionOT remisiones = remisionesDeOT();
		elegirFila(remisiones.jTRecibmed, "N\u00daMERO REMISI\u00d3N", "9801", 2);
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null && !buscar(ventanaVisible(IntapPopupDialog.class), PanelRecibirOT.class).isEmpty());
		PanelRecibirOT panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelRecibirOT.class).get(0);
		IntapTable items = en(panel, IntapTable.class, 0);
		enEdt(() -> items.setValueAt("2", 0, items.getColIndexByName("CANTIDAD")));
		guardarRecibo();
		// El detalle del informe lleva la cuenta contable del tipo de OT (su ID), como los recibos de \u00f3rdenes de compra.
		assertEquals("9401", uno("SELECT D.CTACONT FROM " + t("INPFIFREDE") + " D JOIN " + t("INPFIFREEN") + " E ON E.NUMEROIR = D.NUMIR WHERE E.NUMREMISOT = 9801"));
	}

	@Test
	public void j_laRemisionDeOTSeBuscaPorLaDescripcionDeLaOT() throws Exception {
		// Otra remisi\u00f3n (9802) de la OT 9701, pendiente de recibir.
		sql("INSERT INTO " + t("GEPFENCREM") + " (NUMEROREMISION, IDTIPOOT, FECHAREMISION, VALORENTREGAS, ESTADO, USRINGRESA, FECINGRESA)"
				+ " VALUES (9802, 9601, CURRENT_DATE, 20, 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("GEPFDETREM") + " (ITEM, IDNUMEROREMISION, IDOT, IDUNIDADMEDIDA, ARTICULOSREMISIONADOS, VALOROT) VALUES (9902, 9802, 9701, 8102, 1, 20)");
		PanelRemisionOT panel = remisionesDeOT();
		// La b\u00fasqueda por la descripci\u00f3n de la OT filtra las remisiones.
		escribir(panel.jTFDescripcArtic, "bomba%");
		clicLuego(IntapPopupDialog.jBBuscar);
		enEdt(() -> { });
		assertEquals(0, filas(panel.jTRecibmed));
		escribir(panel.jTFDescripcArtic, "filtro%");
		clicLuego(IntapPopupDialog.jBBuscar);
		enEdt(() -> { });
		java.util.List<String> remisiones = new java.util.ArrayList<>();
		for (int f = 0; f < filas(panel.jTRecibmed); f++) {
			remisiones.add(valorEnEdt(panel.jTRecibmed, f, "N\u00daMERO REMISI\u00d3N"));
		}
		assertTrue(remisiones.toString(), remisiones.contains("9802"));
		clicLuego(boton(panel, "Cancelar"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) == null);
	}

	@Test
	public void m_correccionDeCantidadDejaElSaldoDelKardexConLaCantidadCorregida() throws Exception {
		// El proveedor sube en 1 la cantidad del rodamiento sellado del despacho 82 (de 2 a 3): la
		// entrada del k\u00e1rdex suma al saldo la cantidad corregida.
		String ir = uno("SELECT NUMEROIR FROM " + t("INPFIFREEN") + " WHERE NUMDESPACHO = 82");
		IntapTable detalle = detalleDeCorreccion(ir);
		esperar(() -> filasSinError(detalle) == 2);
		enEdt(() -> {
			int rodamiento = "RODAMIENTO SELLADO".equals(String.valueOf(detalle.getValueByColName(0, "DESCRIPCI\u00d3N ART\u00cdCULO")).trim()) ? 0 : 1;
			detalle.setValueAt("1", rodamiento, detalle.getColIndexByName("CANTIDAD RECIBIDA BAGRE"));
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(contestar(null).contains("correctamente"));
		assertEquals("3.00", uno("SELECT CANRECBAG FROM " + t("INPFIFREDE") + " WHERE NUMIR = ? AND CODARTIC = 8303", ir));
		assertEquals(3.0, Double.parseDouble(uno("SELECT CANTIDFINAL - CANTINICIA FROM " + t("INPFKARDEX")
				+ " WHERE AGRUPMVTO = 'CP' AND NUMERECEPC = ? AND ARTICULO = 8303 AND ENTRADASALIDA = 'E'", ir)), 0.001);
	}

	@Test
	public void k_remisionNuevaConLosMismosDatosDeTransporte() throws Exception {
		String primera = uno("SELECT NUMREMISION FROM " + t("INPFRMBMDE") + " WHERE CODARTICULO = 8302");
		// Otra remisi\u00f3n con el mismo transporte que la anterior: el filtro va en la suya, no en la primera.
		guardarRemisionNueva("CARLOS", "BAG001", "901", "FILTRO", "1", "8301", null);
		String remision = remisionDelArticulo("8301");
		assertNotNull(remision);
		assertNotEquals(primera, remision);
		assertEquals("2", uno("SELECT COUNT(*) FROM " + t("INPFRMBMEN")));
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
		String textos = InformeOT.textos();
		assertTrue(textos, textos.contains("FILTRO"));
	}
	@Test
	public void l_eliminarUnDetalleDeLaRemision() throws Exception {
		PaneRemision panel = guardarRemisionNueva("PEDRO", "BAG002", "901", "FILTRO", "3", "8301", null);
		IntapTable grilla = panel.jTRegistros;
		esperar(() -> filasSinError(grilla) == 1);
		String remision = panel.numRemision;

		// Se elige el detalle y se elimina: la grilla ya no lo muestra.
		elegirFila(grilla, "DESCRIPCI\u00d3N ART\u00cdCULO", "FILTRO", 1);
		clicLuego(IntapPopupDialog.jBEliminar);
		contestar(SI);
		assertEquals("0", uno("SELECT COUNT(*) FROM " + t("INPFRMBMDE") + " WHERE NUMREMISION = ?", remision));
		assertEquals(0, filas(grilla));

		// Lo que se guarde despu\u00e9s es un detalle nuevo de la remisi\u00f3n.
		enEdt(() -> panel.jCBTipArtic.setSelectedIndex(0));
		escribir(campo(panel, IntapTextfield.class, "Entregar a:"), "ALMACEN MEDELLIN",
				panel.jTFCodArtic, "902", panel.jTFDescArtic, "RODAMIENTO", panel.jTFUnidMedida, "UN", panel.jTFCantidad, "1");
		asignar(panel, "jtfIdArtic", "8302");
		asignar(panel, "numOrdcompra", "603");
		clicLuego(IntapPopupDialog.jBGuardar);
		esperar(() -> filasSinError(grilla) == 1);
		assertEquals("RODAMIENTO", uno("SELECT DESCARTIC FROM " + t("INPFRMBMDE") + " WHERE NUMREMISION = ?", remision));
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
		String textos = InformeOT.textos();
		assertTrue(textos, textos.contains("RODAMIENTO"));
	}

	@Test
	public void n_elInformeDeRecepcionSeInsertaConSuHora() throws Exception {
		String tabla = t("INPFIFREEN");
		InfRecBodBagreTO ir = new InfRecBodBagreTO();
		ir.setNumeroir("9990");
		ir.setNumdespacho("81");
		ir.setEmptransp("7502");
		ir.setTransprtdor("7502");
		ir.setTipoenvio("T");
		ir.setPlaca("BAG001");
		ir.setNumordcmpr("603");
		ir.setProveedor("7501");
		ir.setTipocompra("N");
		ir.setNumfactura("7790");
		ir.setNumremision("R-90");
		ir.setTipoarticulo("INV");
		ir.setEstado("TER");
		ir.setFecharecibo("2026-03-15");
		ir.setHorarecibo("10:30:00");
		ir.setUsuariorecibo("MINEROS");
		DlloConsInfRecBodBagre.getInstance().insertar(ir);
		assertEquals("10:30:00/MINEROS", uno("SELECT CAST(HORARECIBO AS VARCHAR(8)) || '/' || USUARIORECIBO FROM " + tabla + " WHERE NUMEROIR = 9990"));
	}

	/** Abre el recibo de la remisi\u00f3n de OT 9802 y cierra su di\u00e1logo sin recibir; devuelve su panel. */
	private static PanelRecibirOT abrirYCerrarReciboDeOT() throws Exception {
		PanelRemisionOT remisiones = remisionesDeOT();
		elegirFila(remisiones.jTRecibmed, "N\u00daMERO REMISI\u00d3N", "9802", 2);
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null && !buscar(ventanaVisible(IntapPopupDialog.class), PanelRecibirOT.class).isEmpty());
		PanelRecibirOT recibo = buscar(ventanaVisible(IntapPopupDialog.class), PanelRecibirOT.class).get(0);
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
		return recibo;
	}

	@Test
	public void o_cerrarElReciboDeOTLiberaSuConexion() throws Exception {
		assertTrue(conexionDelPanel(abrirYCerrarReciboDeOT()).isClosed());
	}

	@Test
	public void oa_cerrarLasRemisionesDeOTSinElegirLiberaSuConexion() throws Exception {
		PanelRemisionOT remisiones = remisionesDeOT();
		enEdt(() -> ventanaVisible(IntapPopupDialog.class).dispose());
		assertTrue(conexionDelPanel(remisiones).isClosed());
	}

	@Test
	public void p_elPanelDeReciboDeLaRemisionDadaListaSusItems() throws Exception {
		String remision = uno("SELECT MIN(NUMREMISION) FROM " + t("INPFRMBMDE"));
		int items = Integer.parseInt(uno("SELECT COUNT(*) FROM " + t("INPFRMBMDE") + " WHERE NUMREMISION = ?", remision));
		PanelRecRembm[] panel = new PanelRecRembm[1];
		enEdt(() -> panel[0] = PanelRecRembm.getInstance("INVRCHREM", 0, remision));
		assertEquals(items, filas(panel[0].jTRegistros));
	}

	/**
	 * Retenciones de un informe de recepci\u00f3n de 200 (2 a 100) con un r\u00e9gimen de base 1000: por
	 * debajo de la base no hay retenci\u00f3n en la fuente, y el IVA retenido es el 15% del proveedor.
	 */
	@Test
	public void q_laRetencionDeIvaUsaLosValoresDelRegimen() throws Exception {
		sql("INSERT INTO " + t("INPFIFREEN") + " (NUMEROIR, VLRCOPMONCMPR) VALUES (7901, 0)");
		sql("INSERT INTO " + t("INPFIFREDE") + " (NUMIR, ITEM, CSTUNITAR, CANRECBAG) VALUES (7901, 1, 100, 2)");
		double[] retenciones = DlloConsCtrcal.getInstance().valRetenciones("7901", new double[] {1000, 2.5, 1}, "15");
		assertEquals(0, retenciones[0], 0.001);
		assertEquals(30, retenciones[1], 0.001);
	}
}
