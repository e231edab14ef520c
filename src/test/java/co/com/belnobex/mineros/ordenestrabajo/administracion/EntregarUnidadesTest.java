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
import co.com.belnobex.mineros.ordenestrabajo.administracion.gui.JIFEntregarUnidades;

/**
 * Administración > Entregar unidades: no se entrega más de lo requerido; una unidad de una OT en
 * proceso se entrega al centro de costos y queda sumada en la OT, también la de una OT que creó
 * Aprobar o rechazar OT.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EntregarUnidadesTest {

	/**
	 * No screen is opened here; each test opens Entregar unidades again through elegirOT.
	 */
	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
	}

	/** Busca las OT en proceso del tipo MEC (de la OT dada si no es null) y elige la única con el ratón. */
	private static JIFEntregarUnidades elegirOT(String ot) throws Exception {
		accion("OTRADMENT");
		// Right after accion the first frame of this class is taken; an earlier one left open
		// would be found first.
		JIFEntregarUnidades pantalla = buscar(VentanaPrincipal.vtp, JIFEntregarUnidades.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			if (ot != null) {
				pantalla.jTFNumeroOT.setText(ot);
			}
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTEntregarUnidades.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTEntregarUnidades.setRowSelectionInterval(0, 0);
			pantalla.jTEntregarUnidades.dispatchEvent(new MouseEvent(pantalla.jTEntregarUnidades, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
		});
		return pantalla;
	}

	/**
	 * Runs first by name order: elegirOT(null) relies on finding a single row before the other
	 * test puts another OT in process.
	 */
	@Test
	public void entregaUnaUnidad() throws Exception {
		// OT 1 needs 2 with 0 delivered: 0 + 3 = 3 > 2 is refused, 0 + 1 = 1 fits.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO', CANTIDADREQUERIDA = 2, CANTIDADENTREGADA = 0 WHERE ID = 1");
		JIFEntregarUnidades pantalla = elegirOT(null);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTFCantidadEntregar.setText("3");
			pantalla.jCBEntregarA.setSelectedItem("Centro de costos");
			pantalla.jTFEntregadoA.setText("101");
			// The text is what is shown; the id value 901 is what is stored as IDCENTRODECOSTOS,
			// as checked below.
			pantalla.jTFEntregadoA.setIdValue("901");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La cantidad total entregada es mayor que la cantidad requerida.", cerrarDialogo());
		// The refused save stored nothing, so after this save CANTIDADENTREGADA is 1, not 4.
		SwingUtilities.invokeAndWait(() -> pantalla.jTFCantidadEntregar.setText("1"));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se guardo el registro exitosamente.", cerrarDialogo());
		assertEquals(1, ((Number) columna("SELECT CANTIDADENTREGADA FROM MSIMGENERA.GEPFORDENT WHERE ID = 1").get(0)).intValue());
		assertEquals(1, columna("SELECT IDOT FROM MSIMGENERA.GEPFDARENT WHERE IDOT = 1 AND IDCENTRODECOSTOS = 901").size());
	}

	@Test
	public void entregaUnidadesDeUnaOTCreadaAlAprobar() throws Exception {
		// Una solicitud de 2 unidades que se aprueba en Aprobar o rechazar OT: el programa crea la OT.
		AprobarRechazarOTTest.sembrarSolicitud(2);
		accion("OTRADMAPR");
		JIFAprobarRechazarOT aprobar = buscar(VentanaPrincipal.vtp, JIFAprobarRechazarOT.class).get(0);
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> aprobar.jTSolicitudes.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			aprobar.jTSolicitudes.setRowSelectionInterval(0, 0);
			aprobar.jTSolicitudes.dispatchEvent(new MouseEvent(aprobar.jTSolicitudes, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
			aprobar.jCBDEstadoArticulo.setSelectedItem("APR");
			aprobar.jCBOTSxUnidadSolicitada.setSelectedItem("Solo una");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		String mensaje = cerrarDialogo();
		assertTrue(mensaje, mensaje.contains("Creo 1 OTs"));
		// The OT id is assigned by the program, so it is read back through IDSOLICITUDOT 7.
		String ot = String.valueOf(columna("SELECT ID FROM MSIMGENERA.GEPFORDENT WHERE IDSOLICITUDOT = 7").get(0));
		// La sección, la prioridad y el paso a proceso los dan otras pantallas (orden de trabajo, plan).
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO', IDSECCION = 1, IDPRIORIDAD = 901 WHERE ID = " + ot);

		// Al elegirla, la entrega se habilita: nada entregado de 2 requeridas.
		JIFEntregarUnidades pantalla = elegirOT(ot);
		assertEquals("0", pantalla.jTFCantidadEntregada.getText());
		assertTrue(pantalla.jTFCantidadEntregar.isEditable());
		SwingUtilities.invokeAndWait(() -> {
			// 0 + 2 = 2 equals the required 2, so the whole amount is accepted in one delivery.
			pantalla.jTFCantidadEntregar.setText("2");
			pantalla.jCBEntregarA.setSelectedItem("Centro de costos");
			pantalla.jTFEntregadoA.setText("101");
			pantalla.jTFEntregadoA.setIdValue("901");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se guardo el registro exitosamente.", cerrarDialogo());
		// The delivered quantity is summed into the OT created on approval, not only into OT 1.
		assertEquals(2, ((Number) columna("SELECT CANTIDADENTREGADA FROM MSIMGENERA.GEPFORDENT WHERE ID = " + ot).get(0)).intValue());
	}
}
