package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui.JIFLiquidarOT;

/**
 * Finalización > Liquidar OT: una OT terminada se liquida con el valor de sus horas y muestra
 * su liquidación (Guardar solo se habilita al elegir una OT terminada).
 */
public class LiquidarOTTest {

	private static JIFLiquidarOT pantalla;

	@BeforeClass
	public static void abrir() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'TER', FECHATERMINACION = CURRENT_DATE WHERE ID = 1");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDHOPER (IDOT, PERSONA, FECHAINICIO, HORAINICIO, FECHAFIN, HORAFIN, HORAS, VALORHORA,"
				+ " VALOR, ADMINISTRATIVA) VALUES (1, '1001', CURRENT_DATE, TIME '07:00:00', CURRENT_DATE, TIME '15:00:00', 8,"
				+ " 10000, 80000, 'N')");
		accion("OTRFINLIQ");
		pantalla = buscar(VentanaPrincipal.vtp, JIFLiquidarOT.class).get(0);
	}

	@Test
	public void liquidaLaOTTerminada() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jCBSeccion.setSelectedIndex(0);
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTRegistros.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTRegistros.setRowSelectionInterval(0, 0);
			pantalla.jTRegistros.dispatchEvent(new MouseEvent(pantalla.jTRegistros, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(responderDialogo(javax.swing.UIManager.getString("OptionPane.yesButtonText")).startsWith("¿Está seguro de Liquidar la Orden de Trabajo número 1"));
		String textos = InformeOT.textos();
		assertTrue(textos, textos.contains("MANO DE OBRA") && textos.contains("1001"));
		assertEquals("Se liquido la Orden de Trabajo exitosamente.", cerrarDialogo());
		assertEquals("LIQ", columna("SELECT ESTADO FROM MSIMGENERA.GEPFORDENT WHERE ID = 1").get(0));
		assertEquals(1, columna("SELECT IDOT FROM MSIMGENERA.GEPFLIQUOT WHERE IDOT = 1").size());
	}
}
