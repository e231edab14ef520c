package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFPlanProduccion;

/**
 * Planeación > Plan de producción: sin mes no se busca; el plan diligenciado de enero de 2025 (el
 * mes siguiente al cierre) se encuentra y al aprobarlo queda aprobado en la base; un plan nuevo se
 * guarda diligenciado y la búsqueda del mes lo encuentra.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlanProduccionTest {

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
	}

	@Test
	public void buscaYApruebaElPlanDelMes() throws Exception {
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

	@Test
	public void planNuevoQuedaDiligenciadoYSeEncuentra() throws Exception {
		// La OT 1 en proceso hace de candidata del plan de diciembre de 2024, que no existe aún.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (951, 'UN', 'UNIDAD', 'ACT')");
		accion("OTRPLAPRO");
		JIFPlanProduccion pantalla = buscar(VentanaPrincipal.vtp, JIFPlanProduccion.class).get(0);
		Runnable diciembre = () -> {
			pantalla.jDCFechaPlan.setDate(new GregorianCalendar(2024, 11, 1).getTime());
			pantalla.jCBTipoOT.setSelectedIndex(0);
		};
		SwingUtilities.invokeAndWait(diciembre);
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jBGenerarPlan.isEnabled());
		// Una pieza de la sección con todo el peso del plan
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBSeccion.setSelectedIndex(pantalla.jCBSeccion.getItemCount() - 1);
			pantalla.jCBPerteneceInventario.setSelectedIndex(0);
			pantalla.jTFArticulo.setText("PIEZA DE PRUEBA");
			pantalla.jTFUnidadMedida.setIdValue(951);
			pantalla.jTFUnidadMedida.setText("UN");
			pantalla.jTFCantidadPresupuestada.setText("5");
			pantalla.jTFPeso.setText("100");
			pantalla.panelActual = 1;
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se agregó el artículo satisfactoriamente.", cerrarDialogo());
		clicLuego(pantalla.jBGenerarPlan);
		assertEquals("La generación del Plan de Producción concluyó satisfactoriamente", cerrarDialogo());
		assertEquals("DIL", columna("SELECT ESTADO FROM MSIMGENERA.GEPFENCPLP WHERE FECHAPLAN = DATE '2024-12-01'").get(0));
		SwingUtilities.invokeAndWait(diciembre);
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> "Plan de Producción Diciembre - 2024".equalsIgnoreCase(pantalla.jTFDescripcion.getText()));
	}
}
