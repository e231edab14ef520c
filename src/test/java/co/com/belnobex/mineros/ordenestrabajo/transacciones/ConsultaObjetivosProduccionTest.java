/*
 * Walks the production objectives query through three searches. With no month, with today's month,
 * which lies too far past the closing month, and with January 2025, whose approved plan of one row
 * must be listed.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFConsultaObjetivosProduccion;

/**
 * Transacciones > Objetivos de producción: sin mes no se consulta; un mes más allá del siguiente
 * al cierre se rechaza; el mes siguiente al cierre (enero de 2025) muestra su plan.
 */
public class ConsultaObjetivosProduccionTest {

	@Test
	public void consultaElPlanDelMes() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		// The plan is stored already approved (APR) for January 2025, the month after closing.
		ejecutar("INSERT INTO MSIMGENERA.GEPFENCPLP (ID, IDTIPOOT, FECHAPLAN, DESCRIPCION, ESTADO)"
				+ " VALUES (1, 1, DATE '2025-01-01', 'PLAN DE ENERO', 'APR')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETPLP (ID, IDPLANPRODUCCION, IDSECCION, PERTENECEAINVENTARIO, DESCRIPCION,"
				+ " CANTIDADENPROCESO, CANTIDADPRESUPUESTADA, CANTIDADENTREGADA, PORCENTAJEPESO)"
				+ " VALUES (1, 1, 1, '', 'EJES DE BOMBA', 2, 10, 4, 100)");
		accion("OTRTRAOBJ");
		JIFConsultaObjetivosProduccion pantalla = buscar(VentanaPrincipal.vtp, JIFConsultaObjetivosProduccion.class).get(0);
		// No date has been chosen yet, so the search stops at the month check.
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Dede selecionar Mes y Año del Plan.", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> {
			// Today's date is more than one period past the closing month, which gives the
			// rejection below.
			pantalla.jDCFechaPlan.setDate(new Date());
			pantalla.jCBTipoOT.setSelectedIndex(0);
		});
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Mes y año seleccionado exceden en más de un período el mes y año cierre.", cerrarDialogo());
		// Month 0 is January, so the 15th still selects the January 2025 plan.
		SwingUtilities.invokeAndWait(() -> pantalla.jDCFechaPlan.setDate(new GregorianCalendar(2025, 0, 15).getTime()));
		clic(VentanaPrincipal.jBBuscar);
		// clic does not wait, so the test polls until the plan's single row is listed.
		esperar(() -> pantalla.jTPlanDeProduccion.getRowCount() == 1);
		assertEquals("EJES DE BOMBA", pantalla.jTPlanDeProduccion.getValueByColName(0, "DESCRIPCIÓN").trim());
	}
}
