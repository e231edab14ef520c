/*
 * After the shared OT seed, adds a unit and work 1 (motor repair) for OT type 1. It then marks OT
 * 1 as finished, not in inventory and tied to that work, with 8 labour hours at 10000, which makes
 * 80000. The quotation screen is searched with the first OT type and inventory N. The single work
 * row and then the single OT row are selected, and the printed report text must hold the OT, the
 * labour heading and 80000.
 */
package co.com.belnobex.mineros.ordenestrabajo.otros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

import com.intap.intap.gui.tables.IntapTable;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;
import co.com.belnobex.mineros.ordenestrabajo.otros.gui.JIFCotizarOT;

/**
 * Otros > Cotizar OT: se busca el trabajo, se elige su OT terminada y se muestra la cotización
 * con sus horas.
 */
public class CotizarOTTest {

	/**
	 * Waits until the table holds exactly one row, selects it and sends a mouse release at (5,5),
	 * so listeners on the release react as if the user had clicked the row.
	 */
	private static void elegir(IntapTable tabla) throws Exception {
		esperar(() -> tabla.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			tabla.setRowSelectionInterval(0, 0);
			tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false));
		});
	}

	@Test
	public void cotizaLaOTElegida() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (901, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFTRATOT (ID, CODIGO, IDUNIDADMEDIDA, IDTIPOOT, DESCRIPCION, ESTADO)"
				+ " VALUES (1, 'MOT', 901, 1, 'REPARACION DE MOTOR', 'ACT')");
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'TER', PERTENECEAINVENTARIO = 'N', IDARTICULOTRABAJOPORTOT = 1 WHERE ID = 1");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDHOPER (IDOT, PERSONA, FECHAINICIO, HORAINICIO, FECHAFIN, HORAFIN, HORAS, VALORHORA,"
				+ " VALOR, ADMINISTRATIVA) VALUES (1, '1001', CURRENT_DATE, TIME '07:00:00', CURRENT_DATE, TIME '15:00:00', 8,"
				+ " 10000, 80000, 'N')");
		accion("OTROTRCOT");
		JIFCotizarOT pantalla = buscar(VentanaPrincipal.vtp, JIFCotizarOT.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jCBPerteneceInventario.setSelectedItem("N");
		});
		clic(VentanaPrincipal.jBBuscar);
		elegir(pantalla.jTInformacionBasica);
		// This table is expected to fill once the work row is chosen; its single row is then
		// chosen.
		elegir(pantalla.jTDetalleValorOT);
		clicLuego(VentanaPrincipal.jBImprimir);
		String textos = InformeOT.textos();
		// textos is passed as the assertion message, so a failure shows the whole report text.
		assertTrue(textos, textos.contains("OT 1") && textos.contains("MANO DE OBRA") && textos.contains("80000"));
	}
}
