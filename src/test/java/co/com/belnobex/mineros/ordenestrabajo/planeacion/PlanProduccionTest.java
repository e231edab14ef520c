package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFPlanProduccion;

/**
 * Planeación > Plan de producción: sin mes no se busca; el plan diligenciado de enero de 2025 (el
 * mes siguiente al cierre) se encuentra y al aprobarlo queda aprobado en la base.
 */
public class PlanProduccionTest {

	@Test
	public void buscaYApruebaElPlanDelMes() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("INSERT INTO MSIMGENERA.GEPFENCPLP (ID, IDTIPOOT, FECHAPLAN, DESCRIPCION, ESTADO)"
				+ " VALUES (1, 1, DATE '2025-01-01', 'PLAN DE ENERO', 'DIL')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETPLP (ID, IDPLANPRODUCCION, IDSECCION, PERTENECEAINVENTARIO, DESCRIPCION,"
				+ " CANTIDADENPROCESO, CANTIDADPRESUPUESTADA, CANTIDADENTREGADA, PORCENTAJEPESO)"
				+ " VALUES (1, 1, 1, '', 'EJES DE BOMBA', 2, 10, 4, 100)");
		accion("OTRPLAPRO");
		JIFPlanProduccion pantalla = buscar(VentanaPrincipal.vtp, JIFPlanProduccion.class).get(0);
		SwingUtilities.invokeAndWait(() -> pantalla.jDCFechaPlan.setDate(null));
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Dede selecionar Mes y Año del Plan.", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jDCFechaPlan.setDate(new GregorianCalendar(2025, 0, 15).getTime());
			pantalla.jCBTipoOT.setSelectedIndex(0);
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> "PLAN DE ENERO".equals(pantalla.jTFDescripcion.getText()));
		assertEquals("EJES DE BOMBA", pantalla.jTPlanDeProduccion.getValueByColName(0, "DESCRIPCIÓN").toString().trim());
		SwingUtilities.invokeAndWait(() -> pantalla.jCBEstadoPlan.setSelectedItem("APR"));
		clicLuego(pantalla.jBGenerarPlan);
		assertEquals("La actualización del Plan de Producción concluyó satisfactoriamente", cerrarDialogo());
		assertEquals("APR", columna("SELECT ESTADO FROM MSIMGENERA.GEPFENCPLP WHERE ID = 1").get(0));
	}
}
