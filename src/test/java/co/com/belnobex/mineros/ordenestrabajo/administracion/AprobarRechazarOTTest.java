/*
 * Drives the approve-or-reject screen end to end. A static setup logs in, seeds the base OT data
 * and one filled-in request (number 7), opens the screen through action OTRADMAPR and keeps it in
 * the shared field pantalla. Tests run in name order against that one screen and that one request,
 * so a_'s save is refused before b_ approves the request. b_ then checks the detail state and the
 * created OT in the database. The last two tests call the development class and the descriptor
 * directly, without the screen.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.administracion.gui.JIFAprobarRechazarOT;

/**
 * Administración > Aprobar o rechazar OT: una solicitud diligenciada solo pasa a aprobada o
 * rechazada; al aprobarla se crea su OT.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AprobarRechazarOTTest {

	/**
	 * Shared by every test and set only once in abrir, so each test starts from whatever the
	 * previous test left on screen.
	 */
	private static JIFAprobarRechazarOT pantalla;

	@BeforeClass
	public static void abrir() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		sembrarSolicitud(1);
		accion("OTRADMAPR");
		// Takes the first JIFAprobarRechazarOT found under the main window, which is the one the
		// action just opened.
		pantalla = buscar(VentanaPrincipal.vtp, JIFAprobarRechazarOT.class).get(0);
	}

	/** Una solicitud diligenciada (7) de una reparación de motor de las unidades dadas. */
	static void sembrarSolicitud(int unidades) throws Exception {
		// The work item below refers to unit of measure 901 through IDUNIDADMEDIDA.
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (901, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFTRATOT (ID, CODIGO, IDUNIDADMEDIDA, IDTIPOOT, DESCRIPCION, ESTADO)"
				+ " VALUES (1, 'MOT', 901, 1, 'REPARACION DE MOTOR', 'ACT')");
		// The header and the detail both start in state DIL, and the detail's requested quantity
		// is the unidades argument; with 1 and the "Solo una" choice, b_ expects exactly one OT.
		ejecutar("INSERT INTO MSIMGENERA.GEPFENCSOT (NUMEROSOLICITUD, IDTIPOOT, FECHASOLICITUD, IDCENTRODECOSTOS, ESTADO, USRINGRESA)"
				+ " VALUES (7, 1, CURRENT_DATE, 901, 'DIL', 'MINEROS')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETSOT (ITEM, IDNUMEROSOLICITUD, PERTENECEINVENTARIO, IDARTICULOTRABAJOPORTOT,"
				+ " DESCRIPCION, CANTIDADREQUERIDA, FECHAREQUERIDA, OTCONGASTOSINDIRECTOS, ESTADO, USRINGRESA)"
				+ " VALUES (1, 7, 'N', 1, 'REPARACION DE MOTOR', " + unidades + ", CURRENT_DATE, 'N', 'DIL', 'MINEROS')");
	}

	/** Busca las solicitudes y elige la única con el ratón. */
	private static void elegirSolicitud() throws Exception {
		clic(VentanaPrincipal.jBBuscar);
		// Waits until the search has filled the table with only the seeded request before the row
		// is touched.
		esperar(() -> pantalla.jTSolicitudes.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTSolicitudes.setRowSelectionInterval(0, 0);
			// Selecting the row in code fires no mouse event, so a one-click MOUSE_RELEASED at
			// (5,5) is dispatched on the table for any mouse listener that reacts to the chosen
			// row.
			pantalla.jTSolicitudes.dispatchEvent(new MouseEvent(pantalla.jTSolicitudes, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
		});
	}

	@Test
	public void a_soloSeApruebaORechaza() throws Exception {
		elegirSolicitud();
		// DIL is neither approved nor rejected, so the save must be refused with the message
		// below.
		SwingUtilities.invokeAndWait(() -> pantalla.jCBDEstadoArticulo.setSelectedItem("DIL"));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Sólo se puede cambiar el estado de la solicitud a Aprobado o Rechazado", cerrarDialogo());
	}

	@Test
	public void b_aprobarCreaLaOT() throws Exception {
		elegirSolicitud();
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBDEstadoArticulo.setSelectedItem("APR");
			pantalla.jCBOTSxUnidadSolicitada.setSelectedItem("Solo una");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		String mensaje = cerrarDialogo();
		assertTrue(mensaje, mensaje.contains("Creo 1 OTs"));
		// Approval moves the detail of request 7 to APR and leaves exactly one GEPFORDENT row
		// pointing back to it.
		assertEquals("APR", columna("SELECT ESTADO FROM MSIMGENERA.GEPFDETSOT WHERE IDNUMEROSOLICITUD = 7").get(0));
		assertEquals(1, columna("SELECT ID FROM MSIMGENERA.GEPFORDENT WHERE IDSOLICITUDOT = 7").size());
	}

	@Test
	public void c_digitoDeChequeoDeOTsDeSeisCifras() {
		// Las OT 100001 y 100002 solo difieren en la última cifra: el dígito la pondera con 2
		DlloConsAprobarRechazarOT dllo = DlloConsAprobarRechazarOT.getInstance();
		assertEquals(2, dllo.calcularDigitoChequeo(100001));
		assertEquals(4, dllo.calcularDigitoChequeo(100002));
	}

	@Test
	public void d_lasCausalesDeRechazoDeOTSeNombranComoTales() {
		// The descriptor maps the RECHAZOS_DE_OT constant to the text users see.
		assertEquals("Rechazos de órdenes de trabajo",
				co.com.belnobex.mineros.db.descriptor.TiposCausalDescriptor.getTexto(co.com.belnobex.mineros.db.descriptor.TiposCausalDescriptor.RECHAZOS_DE_OT));
	}
}
