/*
 * Checks that the work-order completion screen refuses to finish an OT without hours and accepts
 * it once hours exist. abrir puts OT 1 in process and inserts an approved quality control
 * directly, so only the hours decide the outcome. NAME_ASCENDING runs a_ before b_ on the shared
 * screen: a_ tries with no GEPFDHOPER rows, and b_ inserts eight hours, clears the form with Nuevo
 * and repeats the same terminar steps.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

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
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui.JIFTerminacionOT;

/**
 * Finalización > Terminación de OT: una OT en proceso con su control de calidad aprobado y sin horas ni consumos no se puede terminar;
 * con horas registradas queda terminada.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TerminacionOTTest {

	/**
	 * Shared by both tests; its form state carries from a_ to b_.
	 */
	private static JIFTerminacionOT pantalla;

	@BeforeClass
	public static void abrir() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		// An approved control row for OT 1 already meets the quality requirement.
		ejecutar("INSERT INTO MSIMGENERA.GEPFCNTLCA (ID, FECHACONTROL, IDOT, IDTIPOOT, IDSECCIONTOT, NUMEROPIEZAS, ESTADO)"
				+ " VALUES (1, CURRENT_DATE, 1, 1, 1, 1, 'APR')");
		accion("OTRFINTER");
		pantalla = buscar(VentanaPrincipal.vtp, JIFTerminacionOT.class).get(0);
	}

	/** Busca las OT del tipo, elige la OT 1 y la pasa a terminada. */
	private static void terminar() throws Exception {
		SwingUtilities.invokeAndWait(() -> pantalla.jCBTipoOT.setSelectedIndex(0));
		clic(VentanaPrincipal.jBBuscar);
		// Waits until the search lists exactly one row, OT 1.
		esperar(() -> pantalla.jTTerminacionOT.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTTerminacionOT.setRowSelectionInterval(0, 0);
			pantalla.jTTerminacionOT.dispatchEvent(new MouseEvent(pantalla.jTTerminacionOT, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
			// The target state TER is set after the row is chosen, in the same event-thread step.
			pantalla.jCBEstadoOT.setSelectedItem("TER");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
	}

	@Test
	public void a_sinHorasNiConsumosNoSeTermina() throws Exception {
		terminar();
		assertTrue(cerrarDialogo().startsWith("La OT no puede ser teminada"));
		// The rejected save must leave OT 1 in process.
		assertEquals("PRO", columna("SELECT ESTADO FROM MSIMGENERA.GEPFORDENT WHERE ID = 1").get(0));
	}

	@Test
	public void b_conHorasQuedaTerminada() throws Exception {
		// Eight hours at 10000 each, so VALOR is 8 × 10000 = 80000.
		ejecutar("INSERT INTO MSIMGENERA.GEPFDHOPER (IDOT, PERSONA, FECHAINICIO, HORAINICIO, FECHAFIN, HORAFIN, HORAS, VALORHORA,"
				+ " VALOR) VALUES (1, '1001', CURRENT_DATE, TIME '07:00:00', CURRENT_DATE, TIME '15:00:00', 8, 10000, 80000)");
		// Clears what a_ left in the form before searching again.
		clic(VentanaPrincipal.jBNuevo);
		terminar();
		assertEquals("Se guardó el registro exitosamente.", cerrarDialogo());
		assertEquals("TER", columna("SELECT ESTADO FROM MSIMGENERA.GEPFORDENT WHERE ID = 1").get(0));
	}
}
