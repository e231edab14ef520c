/*
 * Checks the compliance indicators report. Printing with no period is refused, and with the first
 * type and period entries it produces a report listing the plan's piece and its compliance. An
 * approved plan dated today with one detail row is inserted first.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFIndicadoresCumplimiento;

/**
 * Transacciones > Indicadores de cumplimiento: sin periodo no hay informe; con el mes del plan de
 * producción aprobado muestra lo presupuestado, lo entregado y su cumplimiento.
 */
public class IndicadoresCumplimientoTest {

	@Test
	public void informeDelPeriodo() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		// The plan is dated CURRENT_DATE, so it lies in the current month.
		ejecutar("INSERT INTO MSIMGENERA.GEPFENCPLP (ID, IDTIPOOT, FECHAPLAN, DESCRIPCION, ESTADO)"
				+ " VALUES (1, 1, CURRENT_DATE, 'PLAN DEL MES', 'APR')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETPLP (ID, IDPLANPRODUCCION, IDSECCION, PERTENECEAINVENTARIO, DESCRIPCION,"
				+ " CANTIDADPRESUPUESTADA, CANTIDADENTREGADA) VALUES (1, 1, 1, '', 'EJES DE BOMBA', 10, 4)");
		accion("OTRTRAIND");
		JIFIndicadoresCumplimiento pantalla = buscar(VentanaPrincipal.vtp, JIFIndicadoresCumplimiento.class).get(0);
		clicLuego(VentanaPrincipal.jBImprimir);
		String mensaje = cerrarDialogo();
		// "obligatori" matches the required-field message whichever ending it uses.
		assertTrue(mensaje, mensaje.contains("obligatori"));
		// Each combo is set in its own event-thread pass, in order: type, start period, end
		// period.
		SwingUtilities.invokeAndWait(() -> pantalla.jCBTipoOT.setSelectedIndex(0));
		SwingUtilities.invokeAndWait(() -> pantalla.jCBFechaInicial.setSelectedIndex(0));
		SwingUtilities.invokeAndWait(() -> pantalla.jCBFechaFinal.setSelectedIndex(0));
		clicLuego(VentanaPrincipal.jBImprimir);
		String textos = InformeOT.textos();
		// 4 delivered out of 10 budgeted gives 40, the compliance figure searched for in the
		// report text.
		assertTrue(textos, textos.contains("EJES DE BOMBA") && textos.contains("40"));
	}
}
