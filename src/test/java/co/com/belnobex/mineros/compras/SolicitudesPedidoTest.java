package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.compras.AyudaCompras.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudPE;
import co.com.belnobex.mineros.compras.solicitudes.gui.PanelNuevaSolicitudPE;

import com.intap.intap.gui.dialogs.IntapPopupDialog;

import com.intap.intap.gui.tables.IntapTable;

import javax.swing.JButton;

import org.junit.Test;

/**
 * Solicitudes de pedido: Compras > Solicitudes > Solicitud de pedido crea una solicitud desde su
 * ventana emergente.
 */
public class SolicitudesPedidoTest {

	@Test
	public void creaSolicitudDePedido() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.COPFCENCOS (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (3001, '3001', 'MANTENIMIENTO PLANTA', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (3001, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFCLCOMP (ID, CODCLASIFICACION, DESCRIPCION, COMPRADOR, ESTADO) VALUES (3001, 'REP', 'REPUESTOS', 1, 'ACT')");
		JIFSolicitudPE v = abrir("COMSOLPE", JIFSolicitudPE.class);
		JButton nueva = boton(v.getContentPane(), "Nueva Solicitud Pedido");
		// Sin centro de costos ni proyecto la solicitud no se abre
		clicLuego(nueva);
		assertEquals("Debe seleccionar un Centro de Costos o un Proyecto", mensaje());

		escribir(v, "jTFCentrodecostos", "3001", "jTFCentrodecostosDSC", "MANTENIMIENTO PLANTA");
		clicLuego(nueva);
		PanelNuevaSolicitudPE p = emergente(PanelNuevaSolicitudPE.class);
		elegir(p, "jCBTipoarticulo", "Nuevo");
		escribir(p, "jTFLugarentrega", "ALMACEN", "jTFObservaciones", "Repuestos bomba", "jTFCodigoarticuloDSC", "BOMBA CENTRIFUGA 2 PULGADAS",
				"jTFUnidadmedida", "3001", "jTFUnidadmedidaDSC", "UNIDAD", "jTFClasificacioncompra", "3001",
				"jTFClasificacioncompraDSC", "REPUESTOS", "jTFCantidadsolicitada", "5");
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("La solicitud ha sido creada exitosamente", mensaje());
		assertEquals("[3001|DIL|ALMACEN]", columna("SELECT CENTRODECOSTOS || '|' || ESTADO || '|' || LUGARENTREGA FROM MSIMGENERA.CMPFENCSPE").toString());
		assertEquals("[BOMBA CENTRIFUGA 2 PULGADAS|5.00]", columna("SELECT DESCRIPCIONARTICULO || '|' || CANTIDADSOLICITADA FROM MSIMGENERA.CMPFDETSPE").toString());
		// Al cerrar la ventana emergente la pantalla vuelve a buscar las solicitudes del centro de costos
		enEdt(() -> ((java.awt.Window) javax.swing.SwingUtilities.getWindowAncestor(p)).dispose());
		IntapTable t = campo(v, "jTSolicitudPE");
		esperar(() -> t.getRowCount() == 1);
	}
}
