package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.compras.AyudaCompras.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.compras.ordenes.gui.JIFOrdenCompra;
import co.com.belnobex.mineros.compras.ordenes.gui.PanelCotizaciones;
import co.com.belnobex.mineros.compras.ordenes.gui.PanelNuevaOrdenCO;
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
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, CLASIFCOMPRAS, ESTADO) VALUES (3001, 3001, 'BOMBA CENTRIFUGA', 3001, 3001, 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCSPE (NUMEROSOLICITUDPEDIDO, CENTRODECOSTOS, TIPOARTICULO, REQUIERECOTIZACION, APROBARGERENTE, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 3001, 'INV', 'N', 'N', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.CMPFDETSPE (NUMEROSOLICITUDPEDIDO, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, CLASIFICACIONCOMPRA, TIPOPLANCUENTAS, CUENTACONTABLE, IDCUENTACONTABLE, CANTIDADSOLICITADA, REQUISICIONGERENADA, APROBARGERENTE, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 1, 3001, 'BOMBA CENTRIFUGA', 3001, 3001, '1', '143505', 3001, 5, 'N', 'N', 'GER', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFSolicitudCO v = abrir("COMSOLCO", JIFSolicitudCO.class);
		clicLuego(boton(v.getContentPane(), "Nueva Solicitud Compra"));
		PanelNuevaSolicitudCO p = emergente(PanelNuevaSolicitudCO.class);
		IntapTable t = campo(p, "jTPanelNuevaSolicitudCO");
		esperar(() -> t.getRowCount() == 1);
		// Sin marcar el \u00edtem no hay solicitud
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("No se han seleccionado art\u00edculos", mensaje());
		enEdt(() -> t.setValueAt(Boolean.TRUE, 0, t.getColIndexByName("GENERAR_SC")));
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("La solicitud ha sido creada exitosamente", mensaje());
		assertEquals("[3001|DIL]", columna("SELECT CLASIFICACIONCOMPRA || '|' || ESTADO FROM MSIMGENERA.CMPFENCSCO").toString());
		assertEquals("[BOMBA CENTRIFUGA|5.00|DIL]", columna("SELECT DESCRIPCIONARTICULO || '|' || CANTIDADSOLICITADA || '|' || ESTADO FROM MSIMDATOS.CMPFDETSCO").toString());
		// El \u00edtem del pedido queda procesado y apunta a la solicitud de compra
		assertEquals("[PRO|TRUE]", columna("SELECT D.ESTADO || '|' || (D.NROSOLICITUDCOMPRA = E.NUMEROSOLICITUDCOMPRA) FROM MSIMGENERA.CMPFDETSPE D, MSIMGENERA.CMPFENCSCO E").toString());
		enEdt(() -> SwingUtilities.getWindowAncestor(p).dispose());
	}

	@Test
	public void b_creaOrdenDeCompra() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.COPFMONEDA (ID, CODMONEDA, DESCRIPCION, ESTADO) VALUES (3001, 'COP', 'PESO COLOMBIANO', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFTIPTER (ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR, ESTADO) VALUES (3001, 'PRV', 'PROVEEDOR', 'S', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFIGETER (ID, TIPOTERCERO, IDENTIFICACION, RAZONSOCIAL, UBICACION, ESTADO) VALUES (3001, 3001, 900123, 'ACME LTDA', 'N', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.CMPFCOTIZA (NUMEROCOTIZACION, TIPOARTICULO, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, PROVEEDOR, TIPOMONEDA, COSTOUNITARIO, IVA, DIASDEENTREGA, FECHAVIGENCIACOTIZACION, ESTADO, USRINGRESA, FECINGRESA) VALUES (3001, 'INV', 3001, 'BOMBA CENTRIFUGA', 3001, 3001, 3001, 100, 19, 10, DATEADD(DAY, 30, CURRENT_DATE), 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFOrdenCompra v = abrir("COMORDORC", JIFOrdenCompra.class);
		clicLuego(boton(v.getContentPane(), "Nueva OC"));
		PanelNuevaOrdenCO p = emergente(PanelNuevaOrdenCO.class);
		IntapTable t = campo(p, "jTPanelNuevaSolicitudCO");
		esperar(() -> t.getRowCount() == 1);
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("Debe seleccionar almenos un art\u00edculo para generar la orden de compra", mensaje());

		// Doble clic en el bot\u00f3n de la celda de cotizaci\u00f3n: se elige la cotizaci\u00f3n 3001 por la cantidad pedida
		enEdt(() -> t.editCellAt(0, t.getColIndexByName("NUMERO COTIZACION *")));
		JPopupChooser celda = (JPopupChooser) t.getEditorComponent();
		SwingUtilities.invokeLater(() -> celda.getJBPopUp().dispatchEvent(new MouseEvent(celda.getJBPopUp(),
				MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 2, false)));
		PanelCotizaciones c = emergente(PanelCotizaciones.class);
		esperar(() -> c.jTRegistros.getRowCount() == 1);
		enEdt(() -> c.jTRegistros.setRowSelectionInterval(0, 0));
		clic(boton(c, ">"));
		IntapTable elegidas = campo(c, "JTProvSugeridos");
		esperar(() -> elegidas.getRowCount() == 1);
		enEdt(() -> elegidas.setValueAt("5", 0, 4));
		clic(boton(c, "Aceptar"));
		// La fila queda con el proveedor y el valor total de la cotizaci\u00f3n (le\u00eddos en el hilo de eventos)
		esperar(() -> "3001|500.00".equals(celdas(t, "PROVEEDOR", "VALOR TOTAL")));
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("La orden ha sido creada exitosamente", mensaje());
		assertEquals("[3001|DIL]", columna("SELECT PROVEEDOR || '|' || ESTADO FROM MSIMGENERA.CMPFENCORC").toString());
		assertEquals("[BOMBA CENTRIFUGA|5.00|100.00|3001]", columna("SELECT DESCRIPCIONARTICULO || '|' || CANTIDADPEDIDA || '|' || COSTOUNITARIO || '|' || NUMEROCOTIZACION FROM MSIMDATOS.CMPFDETORC").toString());
		assertEquals("[PRO]", columna("SELECT ESTADO FROM MSIMDATOS.CMPFDETSCO").toString());
	}

	/** Los valores de la primera fila en las columnas dadas, unidos por |, le\u00eddos en el hilo de eventos. */
	private static String celdas(IntapTable t, String... columnas) {
		StringBuilder b = new StringBuilder();
		try {
			enEdt(() -> {
				for (String c : columnas) {
					b.append(b.length() > 0 ? "|" : "").append(t.getValueAt(0, t.getColIndexByName(c)));
				}
			});
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return b.toString();
	}
}
