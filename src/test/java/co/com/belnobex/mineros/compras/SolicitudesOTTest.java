/*
 * Tests the work-order request screen and its lookup. The first test clears the order type, leaves
 * out the requester or cost center, and checks each rejection message before a save succeeds. That
 * save must leave one header row and one detail row, both in state DIL. The second test inserts
 * headers directly into the table and reads one back by key.
 */
package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.compras.AyudaCompras.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.compras.solicitudes.DlloConsSolicitudOT;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudOTTO;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudOT;
import co.com.belnobex.mineros.compras.solicitudes.gui.PanelNuevaSolicitudOT;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;

import javax.swing.JButton;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Compras > Solicitudes > Solicitud OT: crea una solicitud de orden de trabajo desde su ventana
 * emergente; sin tipo de OT, centro de costos ni solicitante no se crea.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SolicitudesOTTest {

	@Test
	public void creaSolicitudOT() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.COPFCENCOS (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (3001, '3001', 'MANTENIMIENTO PLANTA', 'ACT')");
		JIFSolicitudOT v = abrir("COMSOLOT", JIFSolicitudOT.class);
		IntapComboBox tipo = campo(v, "jCBCodigotipoot");
		JButton nueva = boton(v.getContentPane(), "Nueva Solicitud OT");
		// Index -1 leaves no type selected, which triggers the missing-type message.
		enEdt(() -> tipo.setSelectedIndex(-1));
		clicLuego(nueva);
		assertEquals("Debe seleccionar un tipo de solicitud de orden de trabajo", mensaje());

		enEdt(() -> tipo.setSelectedIndex(0));
		clicLuego(nueva);
		PanelNuevaSolicitudOT p = emergente(PanelNuevaSolicitudOT.class);
		escribir(p, "jTFCodigoarticuloDSC", "REPARAR EJE DE BOMBA", "jTFCantidadrequerida", "1");
		// A description and quantity alone are not enough; a requester or a cost center is still
		// required.
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("debe ingresar la identificaci\u00f3n del solicitante o el centro de costos", mensaje());
		// 3001 matches the cost center code inserted at the start.
		escribir(p, "jTFCentrodecostos", "3001", "jTFCentrodecostosDSC", "MANTENIMIENTO PLANTA");
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("La solicitud ha sido creada exitosamente", mensaje());
		// The bracketed list must hold exactly one header row, so a duplicate insert would fail
		// here.
		assertEquals("[3001|DIL]", columna("SELECT CENTRODECOSTOS || '|' || ESTADO FROM MSIMGENERA.CMPFENCSOT").toString());
		// The first item gets number 1, and the quantity 1 is stored and shown as 1.00.
		assertEquals("[1|REPARAR EJE DE BOMBA|1.00|DIL]", columna("SELECT ITEM || '|' || DESCRIPCIONARTICULO || '|' || CANTIDADREQUERIDA || '|' || ESTADO FROM MSIMGENERA.CMPFDETSOT").toString());
	}

	/** La b\u00fasqueda por llave devuelve la solicitud pedida, con sus datos, y no otra activa. */
	@Test
	public void laSolicitudSeBuscaPorSuNumero() throws Exception {
		iniciarSesion();
		// The two rows differ in state, DIL versus APR, so returning the wrong row changes the
		// asserted text.
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCSOT (NUMEROSOLICITUD, CENTRODECOSTOS, ESTADO) VALUES (8701, 3001, 'DIL'), (8702, 3001, 'APR')");
		SolicitudOTTO solicitud = DlloConsSolicitudOT.getInstance().getByPrimaryKey(8702);
		assertEquals("8702 3001 APR", solicitud.getNumerosolicitud() + " " + solicitud.getCentrodecostos() + " " + solicitud.getEstado());
	}
}
