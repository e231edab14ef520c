package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.compras.AyudaCompras.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudPE;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudPEDET;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudPedido;
import co.com.belnobex.mineros.compras.solicitudes.gui.PanelCambiarEstado;
import co.com.belnobex.mineros.compras.solicitudes.gui.PanelNuevaSolicitudPE;

import com.intap.intap.gui.dialogs.IntapPopupDialog;

import com.intap.intap.gui.tables.IntapTable;

import javax.swing.JButton;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Solicitudes de pedido: Compras > Solicitudes > Solicitud de pedido crea una solicitud desde su
 * ventana emergente y aprueba su \u00edtem; las pantallas de encabezados y detalle la encuentran; a una
 * solicitud creada se le agrega un segundo \u00edtem.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SolicitudesPedidoTest {

	@Test
	public void creaSolicitudDePedido() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.COPFCENCOS (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (301, '3001', 'MANTENIMIENTO PLANTA', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (3001, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFCLCOMP (ID, CODCLASIFICACION, DESCRIPCION, COMPRADOR, ESTADO) VALUES (3001, 'REP', 'REPUESTOS', 1, 'ACT')");
		// Con la pantalla de encabezados abierta, Solicitud de pedido abre su propia ventana
		abrir("COMSOLPED", JIFSolicitudPedido.class);
		JIFSolicitudPE v = abrir("COMSOLPE", JIFSolicitudPE.class);
		JButton nueva = boton(v.getContentPane(), "Nueva Solicitud Pedido");
		// Sin centro de costos ni proyecto la solicitud no se abre
		clicLuego(nueva);
		assertEquals("Debe seleccionar un Centro de Costos o un Proyecto", mensaje());

		escribir(v, "jTFCentrodecostos", "301", "jTFCentrodecostosDSC", "MANTENIMIENTO PLANTA");
		clicLuego(nueva);
		PanelNuevaSolicitudPE p = emergente(PanelNuevaSolicitudPE.class);
		elegir(p, "jCBTipoarticulo", "Nuevo");
		escribir(p, "jTFLugarentrega", "ALMACEN", "jTFObservaciones", "Repuestos bomba", "jTFCodigoarticuloDSC", "BOMBA CENTRIFUGA 2 PULGADAS",
				"jTFUnidadmedida", "3001", "jTFUnidadmedidaDSC", "UNIDAD", "jTFClasificacioncompra", "3001",
				"jTFClasificacioncompraDSC", "REPUESTOS", "jTFCantidadsolicitada", "5");
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("La solicitud ha sido creada exitosamente", mensaje());
		assertEquals("[301|DIL|ALMACEN]", columna("SELECT CENTRODECOSTOS || '|' || ESTADO || '|' || LUGARENTREGA FROM MSIMGENERA.CMPFENCSPE").toString());
		assertEquals("[BOMBA CENTRIFUGA 2 PULGADAS|5.00]", columna("SELECT DESCRIPCIONARTICULO || '|' || CANTIDADSOLICITADA FROM MSIMGENERA.CMPFDETSPE").toString());
		// Al cerrar la ventana emergente la pantalla vuelve a buscar las solicitudes del centro de costos
		enEdt(() -> ((java.awt.Window) javax.swing.SwingUtilities.getWindowAncestor(p)).dispose());
		IntapTable t = campo(v, "jTSolicitudPE");
		esperar(() -> t.getRowCount() == 1);

		// Aprobaci\u00f3n: el responsable del centro de costos pasa el \u00edtem de DIL a PRE por el men\u00fa
		// emergente de la tabla (PanelCambiarEstado, estados de SolicitudPedidoStateManager)
		ejecutar("INSERT INTO MSIMGENERA.COPFRCENCO (CODCENCOSTOS, USRRESPONSABLE, ESTADO) VALUES (301, 1, 'ACT')");
		enEdt(() -> t.setRowSelectionInterval(0, 0));
		javax.swing.SwingUtilities.invokeLater(() -> {
			v.agruparPorEstado(t.getSelectedRows());
			v.llamarPanelCambiarEstado();
		});
		esperar(() -> ventanaVisible(PanelCambiarEstado.class) != null);
		PanelCambiarEstado cambio = (PanelCambiarEstado) ventanaVisible(PanelCambiarEstado.class);
		elegir(cambio, "jCBDil", "PRE");
		clicLuego(boton(cambio.getContentPane(), "Aceptar"));
		responder(javax.swing.UIManager.getString("OptionPane.yesButtonText"));
		assertEquals("Todos los registro se guardaron con \u00e9xito.", mensaje());
		assertEquals("[PRE]", columna("SELECT ESTADO FROM MSIMGENERA.CMPFDETSPE").toString());

		// Compras > Solicitudes > Encabezados: busca por tipo de art\u00edculo y estado, carga la
		// solicitud (sin proyecto), cambia lugar de entrega y observaciones y la guarda
		ejecutar("UPDATE MSIMGENERA.CMPFENCSPE SET FECHAREQUERIDA = DATE '2027-01-15'");
		JIFSolicitudPedido enc = abrir("COMSOLPED", JIFSolicitudPedido.class);
		IntapTable te = campo(enc, "jTSolicitudPE");
		elegir(enc, "jCBTipoarticulo", "NUE");
		elegir(enc, "jCBEstado", "DIL");
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> te.getRowCount() == 1);
		elegirFila(te, "LUGARENTREGA", "ALMACEN");
		assertEquals("Repuestos bomba", enc.jTFObservaciones.getText());
		escribir(enc, "jTFLugarentrega", "PLANTA", "jTFObservaciones", "Urgente");
		clicLuego(VentanaPrincipal.jBGuardar);
		sinMensaje(() -> enc.id.isEmpty());
		assertEquals("[2027-01-15]", columna("SELECT CAST(FECHAREQUERIDA AS VARCHAR(10)) FROM MSIMGENERA.CMPFENCSPE").toString());
		assertEquals("[301||PLANTA|Urgente|DIL|MINEROS]", columna("SELECT CENTRODECOSTOS || '|' || COALESCE(CAST(PROYECTO AS VARCHAR(9)), '') || '|' || LUGARENTREGA || '|' || OBSERVACIONES || '|' || ESTADO || '|' || USREDITA FROM MSIMGENERA.CMPFENCSPE").toString());

		// Compras > Solicitudes > Detalle: el \u00edtem se ve y se carga en el formulario
		JIFSolicitudPEDET det = abrir("COMSOLPDT", JIFSolicitudPEDET.class);
		IntapTable td = campo(det, "jTSolicitudPEDET");
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> td.getRowCount() == 1);
		elegirFila(td, "DESCRIPCIONARTICULO", "BOMBA CENTRIFUGA 2 PULGADAS");
		assertEquals("MINEROS", det.owner);
		assertEquals("5.00", det.jTFCantidadsolicitada.getText());
		// ... se cambia la cantidad y se guarda (edita el \u00edtem cargado), y Eliminar con S\u00ed lo retira
		escribir(det, "jTFCantidadsolicitada", "7", "jTFDescripcionarticulo", "BOMBA 3 PULGADAS");
		clicLuego(VentanaPrincipal.jBGuardar);
		sinMensaje(() -> det.id.isEmpty());
		assertEquals("[1|BOMBA 3 PULGADAS|7.00|PRE|MINEROS]", columna("SELECT COUNT(*) OVER () || '|' || DESCRIPCIONARTICULO || '|' || CANTIDADSOLICITADA || '|' || ESTADO || '|' || USREDITA FROM MSIMGENERA.CMPFDETSPE").toString());
		esperar(() -> td.getRowCount() == 1);
		elegirFila(td, "DESCRIPCIONARTICULO", "BOMBA 3 PULGADAS");
		clicLuego(VentanaPrincipal.jBEliminar);
		responder(javax.swing.UIManager.getString("OptionPane.yesButtonText"));
		esperar(() -> det.id.isEmpty());
		assertEquals("[RET]", columna("SELECT ESTADO FROM MSIMGENERA.CMPFDETSPE").toString());

		// Eliminar en Encabezados, con S\u00ed, retira la solicitud (ESTADO RET)
		abrir("COMSOLPED", JIFSolicitudPedido.class);
		elegir(enc, "jCBTipoarticulo", "NUE");
		elegir(enc, "jCBEstado", "DIL");
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> te.getRowCount() == 1);
		elegirFila(te, "LUGARENTREGA", "PLANTA");
		clicLuego(VentanaPrincipal.jBEliminar);
		responder(javax.swing.UIManager.getString("OptionPane.yesButtonText"));
		esperar(() -> enc.id.isEmpty());
		assertEquals("[RET]", columna("SELECT ESTADO FROM MSIMGENERA.CMPFENCSPE").toString());
	}

	@Test
	public void segundoItemDeUnaSolicitud() throws Exception {
		JIFSolicitudPE v = abrir("COMSOLPE", JIFSolicitudPE.class);
		escribir(v, "jTFCentrodecostos", "301", "jTFCentrodecostosDSC", "MANTENIMIENTO PLANTA");
		clicLuego(boton(v.getContentPane(), "Nueva Solicitud Pedido"));
		PanelNuevaSolicitudPE p = emergente(PanelNuevaSolicitudPE.class);
		elegir(p, "jCBTipoarticulo", "Nuevo");
		for (String[] item : new String[][] {{"EMPAQUE 2 PULGADAS", "2"}, {"SELLO MECANICO", "4"}}) {
			escribir(p, "jTFLugarentrega", "TALLER", "jTFCodigoarticuloDSC", item[0], "jTFUnidadmedida", "3001", "jTFUnidadmedidaDSC", "UNIDAD",
					"jTFClasificacioncompra", "3001", "jTFClasificacioncompraDSC", "REPUESTOS", "jTFCantidadsolicitada", item[1]);
			clicLuego(IntapPopupDialog.jBGuardar);
			String m = mensaje();
			assertTrue(m, m.startsWith("La solicitud ha sido"));
		}
		// el segundo \u00edtem toma el consecutivo 'SI', que empieza despu\u00e9s del 1 del primero
		assertEquals("[EMPAQUE 2 PULGADAS|1, SELLO MECANICO|2]", columna("SELECT DESCRIPCIONARTICULO || '|' || ITEM FROM MSIMGENERA.CMPFDETSPE"
				+ " WHERE NUMEROSOLICITUDPEDIDO = (SELECT MAX(NUMEROSOLICITUDPEDIDO) FROM MSIMGENERA.CMPFDETSPE) ORDER BY ITEM").toString());
	}

	@Test
	public void solicitudConApostrofos() throws Exception {
		// Un ap\u00f3strofo en la descripci\u00f3n, las observaciones o el lugar de entrega es texto v\u00e1lido:
		// la solicitud, sus dos \u00edtems y sus cotizaciones se guardan
		enEdt(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof IntapPopupDialog && w.isShowing()) {
					w.dispose();
				}
			}
		});
		JIFSolicitudPE v = abrir("COMSOLPE", JIFSolicitudPE.class);
		escribir(v, "jTFCentrodecostos", "301", "jTFCentrodecostosDSC", "MANTENIMIENTO PLANTA");
		clicLuego(boton(v.getContentPane(), "Nueva Solicitud Pedido"));
		PanelNuevaSolicitudPE p = emergente(PanelNuevaSolicitudPE.class);
		elegir(p, "jCBTipoarticulo", "Nuevo");
		for (String[] item : new String[][] {{"EMPAQUE O'RING", "2"}, {"SELLO D'ACERO", "4"}}) {
			escribir(p, "jTFLugarentrega", "TALLER D'ORO", "jTFObservaciones", "Para O'BRIEN", "jTFCodigoarticuloDSC", item[0],
					"jTFObservacionesArticulo", "Medida de O'BRIEN", "jTFUnidadmedida", "3001", "jTFUnidadmedidaDSC", "UNIDAD",
					"jTFClasificacioncompra", "3001", "jTFClasificacioncompraDSC", "REPUESTOS", "jTFCantidadsolicitada", item[1]);
			clicLuego(IntapPopupDialog.jBGuardar);
			String m = mensaje();
			assertTrue(m, m.startsWith("La solicitud ha sido"));
		}
		assertEquals("[TALLER D'ORO|Para O'BRIEN]", columna("SELECT LUGARENTREGA || '|' || OBSERVACIONES FROM MSIMGENERA.CMPFENCSPE"
				+ " WHERE NUMEROSOLICITUDPEDIDO = (SELECT MAX(NUMEROSOLICITUDPEDIDO) FROM MSIMGENERA.CMPFENCSPE)").toString());
		assertEquals("[EMPAQUE O'RING|Medida de O'BRIEN, SELLO D'ACERO|Medida de O'BRIEN]", columna("SELECT DESCRIPCIONARTICULO || '|' || OBSERVACIONES"
				+ " FROM MSIMGENERA.CMPFDETSPE WHERE NUMEROSOLICITUDPEDIDO = (SELECT MAX(NUMEROSOLICITUDPEDIDO) FROM MSIMGENERA.CMPFDETSPE) ORDER BY ITEM").toString());
		assertEquals("[EMPAQUE O'RING, SELLO D'ACERO]", columna("SELECT DESCRIPCIONARTICULO FROM MSIMGENERA.CMPFCOTIZA"
				+ " WHERE NUMEROSOLICITUD = (SELECT MAX(NUMEROSOLICITUDPEDIDO) FROM MSIMGENERA.CMPFDETSPE) ORDER BY ITEM").toString());
	}

	/** Editar, retirar y borrar un \u00edtem tocan solo el de su solicitud, no el mismo \u00edtem de otra. */
	@Test
	public void x_itemDeUnaSolicitudSeEditaRetiraYBorraSolo() throws Exception {
		iniciarSesion();
		for (int solicitud = 3901; solicitud <= 3902; solicitud++) {
			ejecutar("INSERT INTO MSIMGENERA.CMPFDETSPE (NUMEROSOLICITUDPEDIDO, ITEM, DESCRIPCIONARTICULO, CANTIDADSOLICITADA, ESTADO) VALUES (?, 1, 'ORIGINAL', 1, 'DIL')", solicitud);
		}
		co.com.belnobex.mineros.compras.solicitudes.DlloConsNuevaSolicitudPE d = co.com.belnobex.mineros.compras.solicitudes.DlloConsNuevaSolicitudPE.getInstance();
		co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO to = new co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO();
		to.setNumerosolicitudpedido("3901");
		to.setItem("1");
		to.setDescripcionarticulo("EDITADO");
		to.setCantidadsolicitada("2");
		d.editar(to);
		d.eliminar(to);
		String sql = "SELECT NUMEROSOLICITUDPEDIDO || '|' || DESCRIPCIONARTICULO || '|' || ESTADO FROM MSIMGENERA.CMPFDETSPE WHERE NUMEROSOLICITUDPEDIDO IN (3901, 3902) ORDER BY 1";
		assertEquals("[3901|EDITADO|RET, 3902|ORIGINAL|DIL]", columna(sql).toString());
		d.eliminar("3901", "1");
		assertEquals("[3902|ORIGINAL|DIL]", columna(sql).toString());
	}
}
