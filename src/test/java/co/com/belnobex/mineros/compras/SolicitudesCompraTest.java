package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.compras.AyudaCompras.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.compras.ordenes.DlloConsPanelNuevaOrdenCO;
import co.com.belnobex.mineros.compras.ordenes.gui.JIFOrdenCompra;
import co.com.belnobex.mineros.compras.ordenes.gui.PanelCotizaciones;
import co.com.belnobex.mineros.compras.ordenes.gui.PanelNuevaOrdenCO;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsPanelNuevaSolicitudCO;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsTrasabilidadSolicitudes;
import co.com.belnobex.mineros.compras.solicitudes.TrasabilidadSolicitudesTO;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudCO;
import co.com.belnobex.mineros.compras.solicitudes.gui.PanelNuevaSolicitudCO;

import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.popups.JPopupChooser;
import com.intap.intap.gui.tables.IntapTable;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Del pedido aprobado a la orden: Compras > Solicitudes > Solicitud de compra crea una solicitud de
 * compra con el \u00edtem aprobado por gerencia (PanelNuevaSolicitudCO), y Compras > \u00d3rdenes > Orden
 * de compra crea la orden de ese \u00edtem con la cotizaci\u00f3n elegida (PanelNuevaOrdenCO).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SolicitudesCompraTest {

	@Test
	public void a_creaSolicitudDeCompra() throws Exception {
		iniciarSesion();
		// MINEROS es analista de inventario (abre la solicitud nueva) y comprador de la clasificaci\u00f3n
		ejecutar("INSERT INTO MSIMGENERA.GEPFCRGUSR (USUARIO, CARGO, DESCRIPCION, ESTADO) VALUES (1, 'AI', 'ANALISTA DE INVENTARIO', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.COPFCENCOS (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (3001, '3001', 'MANTENIMIENTO PLANTA', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (3001, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFCLCOMP (ID, CODCLASIFICACION, DESCRIPCION, COMPRADOR, ESTADO) VALUES (3001, 'REP', 'REPUESTOS', 1, 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCSPE (NUMEROSOLICITUDPEDIDO, CENTRODECOSTOS, TIPOARTICULO, REQUIERECOTIZACION, APROBARGERENTE, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 3001, 'INV', 'N', 'N', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		// Dos artículos aprobados en el mismo pedido: la solicitud y luego la orden llevan dos ítems
		for (int a = 0; a < 2; a++) {
			String articulo = a == 0 ? "BOMBA CENTRIFUGA" : "VALVULA DE BOLA";
			ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, CLASIFCOMPRAS, ESTADO) VALUES (?, ?, ?, 3001, 3001, 'ACT')", 3001 + a, 3001 + a, articulo);
			ejecutar("INSERT INTO MSIMGENERA.CMPFDETSPE (NUMEROSOLICITUDPEDIDO, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, CLASIFICACIONCOMPRA, TIPOPLANCUENTAS, CUENTACONTABLE, IDCUENTACONTABLE, CANTIDADSOLICITADA, REQUISICIONGERENADA, APROBARGERENTE, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, ?, ?, ?, 3001, 3001, '1', '143505', 3001, ?, 'N', 'N', 'GER', 'MINEROS', CURRENT_TIMESTAMP)", 1 + a, 3001 + a, articulo, 5 + a);
		}
		JIFSolicitudCO v = abrir("COMSOLCO", JIFSolicitudCO.class);
		clicLuego(boton(v.getContentPane(), "Nueva Solicitud Compra"));
		PanelNuevaSolicitudCO p = emergente(PanelNuevaSolicitudCO.class);
		IntapTable t = campo(p, "jTPanelNuevaSolicitudCO");
		esperar(() -> t.getRowCount() == 2);
		// Sin marcar el \u00edtem no hay solicitud
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("No se han seleccionado art\u00edculos", mensaje());
		enEdt(() -> {
			t.setValueAt(Boolean.TRUE, 0, t.getColIndexByName("GENERAR_SC"));
			t.setValueAt(Boolean.TRUE, 1, t.getColIndexByName("GENERAR_SC"));
		});
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("La solicitud ha sido creada exitosamente", mensaje());
		assertEquals("[3001|DIL]", columna("SELECT CLASIFICACIONCOMPRA || '|' || ESTADO FROM MSIMGENERA.CMPFENCSCO").toString());
		assertEquals("[BOMBA CENTRIFUGA|5.00|DIL, VALVULA DE BOLA|6.00|DIL]", columna("SELECT DESCRIPCIONARTICULO || '|' || CANTIDADSOLICITADA || '|' || ESTADO FROM MSIMDATOS.CMPFDETSCO ORDER BY ITEM").toString());
		// Los \u00edtems del pedido quedan procesados y apuntan a la solicitud de compra
		assertEquals("[PRO|TRUE, PRO|TRUE]", columna("SELECT D.ESTADO || '|' || (D.NROSOLICITUDCOMPRA = E.NUMEROSOLICITUDCOMPRA) FROM MSIMGENERA.CMPFDETSPE D, MSIMGENERA.CMPFENCSCO E").toString());
		enEdt(() -> SwingUtilities.getWindowAncestor(p).dispose());
	}

	@Test
	public void b_creaOrdenDeCompra() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.COPFMONEDA (ID, CODMONEDA, DESCRIPCION, ESTADO) VALUES (3001, 'COP', 'PESO COLOMBIANO', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFTIPTER (ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR, ESTADO) VALUES (3001, 'PRV', 'PROVEEDOR', 'S', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFIGETER (ID, TIPOTERCERO, IDENTIFICACION, RAZONSOCIAL, UBICACION, ESTADO) VALUES (3001, 3001, 900123, 'ACME LTDA', 'N', 'ACT')");
		// Una cotizaci\u00f3n del mismo proveedor por art\u00edculo: los dos \u00edtems van en la misma orden
		for (int a = 0; a < 2; a++) {
			ejecutar("INSERT INTO MSIMGENERA.CMPFCOTIZA (NUMEROCOTIZACION, TIPOARTICULO, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, PROVEEDOR, TIPOMONEDA, COSTOUNITARIO, IVA, DIASDEENTREGA, FECHAVIGENCIACOTIZACION, ESTADO, USRINGRESA, FECINGRESA) VALUES (?, 'INV', ?, ?, 3001, 3001, 3001, ?, 19, 10, DATEADD(DAY, 30, CURRENT_DATE), 'ACT', 'MINEROS', CURRENT_TIMESTAMP)",
					3001 + a, 3001 + a, a == 0 ? "BOMBA CENTRIFUGA" : "VALVULA DE BOLA", 100 + 100 * a);
		}
		JIFOrdenCompra v = abrir("COMORDORC", JIFOrdenCompra.class);
		clicLuego(boton(v.getContentPane(), "Nueva OC"));
		PanelNuevaOrdenCO p = emergente(PanelNuevaOrdenCO.class);
		IntapTable t = campo(p, "jTPanelNuevaSolicitudCO");
		esperar(() -> t.getRowCount() == 2);
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("Debe seleccionar almenos un art\u00edculo para generar la orden de compra", mensaje());

		elegirCotizacion(t, 0, "5");
		elegirCotizacion(t, 1, "6");
		// Las filas quedan con el proveedor y el valor total de su cotizaci\u00f3n (le\u00eddos en el hilo de eventos)
		esperar(() -> "3001|500.00".equals(celdas(t, 0, "PROVEEDOR", "VALOR TOTAL"))
				&& "3001|1200.00".equals(celdas(t, 1, "PROVEEDOR", "VALOR TOTAL")));
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("La orden ha sido creada exitosamente", mensaje());
		assertEquals("[3001|DIL]", columna("SELECT PROVEEDOR || '|' || ESTADO FROM MSIMGENERA.CMPFENCORC").toString());
		assertEquals("[1|BOMBA CENTRIFUGA|5.00|100.00|3001, 2|VALVULA DE BOLA|6.00|200.00|3002]", columna("SELECT ITEM || '|' || DESCRIPCIONARTICULO || '|' || CANTIDADPEDIDA || '|' || COSTOUNITARIO || '|' || NUMEROCOTIZACION FROM MSIMDATOS.CMPFDETORC ORDER BY ITEM").toString());
		// Cada \u00edtem de la solicitud queda procesado y apunta a su \u00edtem de la orden
		assertEquals("[BOMBA CENTRIFUGA|PRO|BOMBA CENTRIFUGA, VALVULA DE BOLA|PRO|VALVULA DE BOLA]", columna("SELECT S.DESCRIPCIONARTICULO || '|' || S.ESTADO || '|' || COALESCE(O.DESCRIPCIONARTICULO, '-') FROM MSIMDATOS.CMPFDETSCO S LEFT JOIN MSIMDATOS.CMPFDETORC O ON O.NUMEROORDENCOMPRA = S.NROORDENCOMPRA AND O.ITEM = S.ITEMORDENCOMPRA ORDER BY S.ITEM").toString());
	}

	@Test
	public void c_articuloNuevoSinCodigoNoPasaALaSolicitud() throws Exception {
		iniciarSesion();
		// Un pedido de art\u00edculo nuevo (NUE) aprobado por gerencia, al que a\u00fan no se le ha creado el art\u00edculo
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCSPE (NUMEROSOLICITUDPEDIDO, CENTRODECOSTOS, TIPOARTICULO, REQUIERECOTIZACION, APROBARGERENTE, ESTADO, USRINGRESA, FECINGRESA) VALUES (3002, 3001, 'NUE', 'N', 'N', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.CMPFDETSPE (NUMEROSOLICITUDPEDIDO, ITEM, DESCRIPCIONARTICULO, UNIDADMEDIDA, CLASIFICACIONCOMPRA, TIPOPLANCUENTAS, CUENTACONTABLE, IDCUENTACONTABLE, CANTIDADSOLICITADA, REQUISICIONGERENADA, APROBARGERENTE, ESTADO, USRINGRESA, FECINGRESA) VALUES (3002, 1, 'SELLO MECANICO', 3001, 3001, '1', '143505', 3001, 4, 'N', 'N', 'GER', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFSolicitudCO v = abrir("COMSOLCO", JIFSolicitudCO.class);
		clicLuego(boton(v.getContentPane(), "Nueva Solicitud Compra"));
		PanelNuevaSolicitudCO p = emergente(PanelNuevaSolicitudCO.class);
		IntapTable t = campo(p, "jTPanelNuevaSolicitudCO");
		esperar(() -> t.getRowCount() == 1);
		enEdt(() -> t.setValueAt(Boolean.TRUE, 0, t.getColIndexByName("GENERAR_SC")));
		// Marcado sin c\u00f3digo de art\u00edculo, el \u00edtem no se guarda en la solicitud de compra
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("Algunos art\u00edculos a\u00fan no se les ha asignado un c\u00f3digo de art\u00edculo en inventario o el tipo de negociaci\u00f3n, verifique los registros marcados", mensaje());
		assertEquals("[0]", columna("SELECT COUNT(*) FROM MSIMDATOS.CMPFDETSCO WHERE DESCRIPCIONARTICULO = 'SELLO MECANICO'").toString());
		enEdt(() -> SwingUtilities.getWindowAncestor(p).dispose());
	}

	/**
	 * La traza de un pedido de dos \u00edtems pasa a la solicitud de compra: editar cambia la fila
	 * del \u00edtem 1 en su proceso y deja la del \u00edtem 2 (un proceso por cada clase que la edita).
	 */
	@Test
	public void x_editaLaTrazaDelItem() throws Exception {
		iniciarSesion();
		for (int proceso = 3011; proceso <= 3013; proceso++) {
			for (int item = 1; item <= 2; item++) {
				ejecutar("INSERT INTO MSIMGENERA.CMPFTRASOL (IDPROCESO, NUMEROSOLICITUDPEDIDO, ITEMSOLICITUDPEDIDO, TIPOARTICULO, CLASIFICACIONCOMPRA, CANTIDADSOLICITADA, TIPO) VALUES (?, 3011, ?, 'INV', 3001, 5, 'SPE')", proceso, item);
			}
			TrasabilidadSolicitudesTO traza = new TrasabilidadSolicitudesTO();
			traza.setIdproceso(String.valueOf(proceso));
			traza.setNumerosolicitudpedido("3011");
			traza.setItemsolicitudpedido("1");
			traza.setTipoarticulo("INV");
			traza.setClasificacioncompra("3001");
			traza.setCantidadsolicitada("5");
			traza.setNumerosolicitudcompra("3011");
			traza.setItemsolicitudcompra("1");
			traza.setCantidadsolicitudcompra("5");
			traza.setTipo("SCO");
			if (proceso == 3011) {
				DlloConsTrasabilidadSolicitudes.getInstance().editar(traza);
			} else if (proceso == 3012) {
				DlloConsPanelNuevaSolicitudCO.getInstance().editar(traza);
			} else {
				DlloConsPanelNuevaOrdenCO.getInstance().editar(traza);
			}
			assertEquals("[1|3011|SCO, 2|-|SPE]", columna("SELECT ITEMSOLICITUDPEDIDO || '|' || COALESCE(CAST(NUMEROSOLICITUDCOMPRA AS VARCHAR(12)), '-') || '|' || TIPO FROM MSIMGENERA.CMPFTRASOL WHERE IDPROCESO = ? ORDER BY ITEMSOLICITUDPEDIDO", proceso).toString());
		}
	}

	/** Retirar la traza de un \u00edtem del pedido deja en RET solo la fila de ese \u00edtem en su proceso. */
	@Test
	public void x_retiraLaTrazaDelItem() throws Exception {
		iniciarSesion();
		for (int item = 1; item <= 2; item++) {
			ejecutar("INSERT INTO MSIMGENERA.CMPFTRASOL (IDPROCESO, NUMEROSOLICITUDPEDIDO, ITEMSOLICITUDPEDIDO, TIPOARTICULO, TIPO) VALUES (3014, 3011, ?, 'INV', 'SPE')", item);
		}
		DlloConsTrasabilidadSolicitudes.getInstance().eliminar("3014", "3011", "1");
		assertEquals("[1|RET, 2|-]", columna("SELECT ITEMSOLICITUDPEDIDO || '|' || COALESCE(ESTADO, '-') FROM MSIMGENERA.CMPFTRASOL WHERE IDPROCESO = 3014 ORDER BY ITEMSOLICITUDPEDIDO").toString());
	}

	/**
	 * Doble clic en el bot\u00f3n de la celda de cotizaci\u00f3n de la fila: se elige la \u00fanica cotizaci\u00f3n
	 * de su art\u00edculo por la cantidad dada.
	 */
	private static void elegirCotizacion(IntapTable t, int fila, String cantidad) throws Exception {
		enEdt(() -> t.editCellAt(fila, t.getColIndexByName("NUMERO COTIZACION *")));
		JPopupChooser celda = (JPopupChooser) t.getEditorComponent();
		SwingUtilities.invokeLater(() -> celda.getJBPopUp().dispatchEvent(new MouseEvent(celda.getJBPopUp(),
				MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 2, false)));
		PanelCotizaciones c = emergente(PanelCotizaciones.class);
		esperar(() -> c.jTRegistros.getRowCount() == 1);
		enEdt(() -> c.jTRegistros.setRowSelectionInterval(0, 0));
		clic(boton(c, ">"));
		IntapTable elegidas = campo(c, "JTProvSugeridos");
		esperar(() -> elegidas.getRowCount() == 1);
		enEdt(() -> elegidas.setValueAt(cantidad, 0, 4));
		clic(boton(c, "Aceptar"));
		esperar(() -> !c.isShowing());
	}

	/** Los valores de la fila en las columnas dadas, unidos por |, le\u00eddos en el hilo de eventos. */
	private static String celdas(IntapTable t, int fila, String... columnas) {
		StringBuilder b = new StringBuilder();
		try {
			enEdt(() -> {
				for (String c : columnas) {
					b.append(b.length() > 0 ? "|" : "").append(t.getValueAt(fila, t.getColIndexByName(c)));
				}
			});
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return b.toString();
	}
}
