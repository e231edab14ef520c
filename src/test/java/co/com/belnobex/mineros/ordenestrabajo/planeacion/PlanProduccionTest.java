/*
 * Drives the production plan window end to end. Each test seeds rows with ejecutar, opens the
 * window through its menu action, and sets fields on the Swing event thread with invokeAndWait. It
 * then presses buttons and checks both the message shown and the rows left in the database through
 * columna. Buttons expected to raise a message are pressed with clicLuego, and cerrarDialogo
 * returns that message; a plain clic is followed by esperar, which polls the window until the
 * search result shows. Login and the common OT seed run once for the class, and the tests run in
 * name order.
 */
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
		// The January 2025 header goes in with ID 1 and state DIL; the last assertion of the test
		// reads that same ID back after approval.
		ejecutar("INSERT INTO MSIMGENERA.GEPFENCPLP (ID, IDTIPOOT, FECHAPLAN, DESCRIPCION, ESTADO)"
				+ " VALUES (1, 1, DATE '2025-01-01', 'PLAN DE ENERO', 'DIL')");
		// The single detail row hangs from header 1 through IDPLANPRODUCCION, and its DESCRIPCION
		// is what the table must show once the plan is found.
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETPLP (ID, IDPLANPRODUCCION, IDSECCION, PERTENECEAINVENTARIO, DESCRIPCION,"
				+ " CANTIDADENPROCESO, CANTIDADPRESUPUESTADA, CANTIDADENTREGADA, PORCENTAJEPESO)"
				+ " VALUES (1, 1, 1, '', 'EJES DE BOMBA', 2, 10, 4, 100)");
		accion("OTRPLAPRO");
		JIFPlanProduccion pantalla = buscar(VentanaPrincipal.vtp, JIFPlanProduccion.class).get(0);
		// An empty date drives the missing-month branch of the search; the expected text keeps the
		// window's own spelling.
		SwingUtilities.invokeAndWait(() -> pantalla.jDCFechaPlan.setDate(null));
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Dede selecionar Mes y Año del Plan.", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> {
			// Month 0 is January in GregorianCalendar, so this is 15 January 2025; the search must
			// still land on the plan dated the first of that month.
			pantalla.jDCFechaPlan.setDate(new GregorianCalendar(2025, 0, 15).getTime());
			pantalla.jCBTipoOT.setSelectedIndex(0);
		});
		clic(VentanaPrincipal.jBBuscar);
		// clic does not wait for the search, so the test polls until the header description has
		// been loaded.
		esperar(() -> "PLAN DE ENERO".equals(pantalla.jTFDescripcion.getText()));
		assertEquals("EJES DE BOMBA", pantalla.jTPlanDeProduccion.getValueByColName(0, "DESCRIPCIÓN").toString().trim());
		// On a plan that already exists, choosing APR and pressing the plan button gives the
		// update message rather than the generation one.
		SwingUtilities.invokeAndWait(() -> pantalla.jCBEstadoPlan.setSelectedItem("APR"));
		clicLuego(pantalla.jBGenerarPlan);
		assertEquals("La actualización del Plan de Producción concluyó satisfactoriamente", cerrarDialogo());
		// The approval has to reach the stored header, not only the combo.
		assertEquals("APR", columna("SELECT ESTADO FROM MSIMGENERA.GEPFENCPLP WHERE ID = 1").get(0));
	}

	@Test
	public void planNuevoQuedaDiligenciadoYSeEncuentra() throws Exception {
		// La OT 1 en proceso hace de candidata del plan de diciembre de 2024, que no existe aún.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		// Unit 951 is created so that the unit field set below refers to an existing ID.
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (951, 'UN', 'UNIDAD', 'ACT')");
		accion("OTRPLAPRO");
		JIFPlanProduccion pantalla = buscar(VentanaPrincipal.vtp, JIFPlanProduccion.class).get(0);
		// Kept as a Runnable because the December 2024 selection is applied twice: before
		// generating, and again to search for the stored plan.
		Runnable diciembre = () -> {
			pantalla.jDCFechaPlan.setDate(new GregorianCalendar(2024, 11, 1).getTime());
			pantalla.jCBTipoOT.setSelectedIndex(0);
		};
		SwingUtilities.invokeAndWait(diciembre);
		clic(VentanaPrincipal.jBBuscar);
		// The new row is filled only after the generate button becomes enabled.
		esperar(() -> pantalla.jBGenerarPlan.isEnabled());
		// Una pieza de la sección con todo el peso del plan
		SwingUtilities.invokeAndWait(() -> {
			// The last section in the combo is chosen, and weight 100 gives this single piece the
			// whole plan.
			pantalla.jCBSeccion.setSelectedIndex(pantalla.jCBSeccion.getItemCount() - 1);
			pantalla.jCBPerteneceInventario.setSelectedIndex(0);
			pantalla.jTFArticulo.setText("PIEZA DE PRUEBA");
			pantalla.jTFUnidadMedida.setIdValue(951);
			pantalla.jTFUnidadMedida.setText("UN");
			pantalla.jTFCantidadPresupuestada.setText("5");
			pantalla.jTFPeso.setText("100");
			pantalla.panelActual = 1;
		});
		// Guardar adds the piece as an article row; the plan header is written by the generate
		// button pressed next.
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se agregó el artículo satisfactoriamente.", cerrarDialogo());
		clicLuego(pantalla.jBGenerarPlan);
		assertEquals("La generación del Plan de Producción concluyó satisfactoriamente", cerrarDialogo());
		// A freshly generated plan is stored in state DIL, and it is found by its first-of-month
		// date.
		assertEquals("DIL", columna("SELECT ESTADO FROM MSIMGENERA.GEPFENCPLP WHERE FECHAPLAN = DATE '2024-12-01'").get(0));
		SwingUtilities.invokeAndWait(diciembre);
		clic(VentanaPrincipal.jBBuscar);
		// The check ignores case, so only the words of the generated description are compared.
		esperar(() -> "Plan de Producción Diciembre - 2024".equalsIgnoreCase(pantalla.jTFDescripcion.getText()));
	}

	/**
	 * Plan nuevo de noviembre de 2024 con dos candidatas del inventario (OT en proceso): la
	 * CHUMACERA recibe cantidad presupuestada 5 y peso 60, el RODAMIENTO 2 y 40; cada fila se
	 * actualiza y el plan se genera con ellas.
	 */
	@Test
	public void planNuevoSobreCandidatasDelInventario() throws Exception {
		// Unit 961 and articles 962 and 963 give the two inventory OTs real unit and article
		// references.
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (961, 'UD', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, ESTADO) VALUES (962, 9620, 'CHUMACERA', 961, 'ACT'),"
				+ " (963, 9630, 'RODAMIENTO', 961, 'ACT')");
		// Both OTs are inventory ('S') and in process ('PRO'), which makes them candidates for
		// November. The stored budgeted quantities come from the form, not from these required
		// quantities 3 and 2.
		ejecutar("INSERT INTO MSIMGENERA.GEPFORDENT (ID, IDTIPOOT, IDSECCION, PERTENECEAINVENTARIO, IDARTICULO, DESCRIPCION, IDUNIDADMEDIDA,"
				+ " CANTIDADREQUERIDA, ESTADO) VALUES (962, 1, 1, 'S', 962, 'CHUMACERA', 961, 3, 'PRO'), (963, 1, 1, 'S', 963, 'RODAMIENTO', 961, 2, 'PRO')");
		accion("OTRPLAPRO");
		JIFPlanProduccion pantalla = buscar(VentanaPrincipal.vtp, JIFPlanProduccion.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			// Month 10 is November, so the date is 1 November 2024, the FECHAPLAN the final query
			// filters on.
			pantalla.jDCFechaPlan.setDate(new GregorianCalendar(2024, 10, 1).getTime());
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.panelActual = 0;
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jBGenerarPlan.isEnabled());
		// Weights 60 and 40 add up to 100 across the two rows.
		pesar(pantalla, "CHUMACERA", "5", "60");
		pesar(pantalla, "RODAMIENTO", "2", "40");
		clicLuego(pantalla.jBGenerarPlan);
		assertEquals("La generaci\u00f3n del Plan de Producci\u00f3n concluy\u00f3 satisfactoriamente", cerrarDialogo());
		// Each detail row becomes one string, and rows are ordered by IDARTICULO, so 962
		// (CHUMACERA) comes before 963; numbers print with two decimals, so 5 becomes 5.00.
		assertEquals(java.util.Arrays.asList("S 962 5.00 60.00", "S 963 2.00 40.00"), columna("SELECT D.PERTENECEAINVENTARIO || ' ' || D.IDARTICULO || ' '"
				+ " || D.CANTIDADPRESUPUESTADA || ' ' || D.PORCENTAJEPESO FROM MSIMGENERA.GEPFDETPLP D JOIN MSIMGENERA.GEPFENCPLP E"
				+ " ON E.ID = D.IDPLANPRODUCCION WHERE E.FECHAPLAN = DATE '2024-11-01' ORDER BY D.IDARTICULO"));
	}

	/** Elige con el rat\u00f3n la fila candidata, le da secci\u00f3n, cantidad presupuestada y peso, y la guarda. */
	private static void pesar(JIFPlanProduccion pantalla, String descripcion, String cantidad, String peso) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			com.intap.intap.gui.tables.IntapTable t = pantalla.jTPlanDeProduccion;
			// The loop has no break, so if several rows share the description, the last one stays
			// selected.
			for (int f = 0; f < t.getRowCount(); f++) {
				if (descripcion.equals(t.getValueByColName(f, "DESCRIPCI\u00d3N").toString().trim())) {
					t.setRowSelectionInterval(f, f);
					// The synthetic MOUSE_RELEASED on the table is what the check on jTFArticulo
					// below relies on to see the chosen row loaded into the form.
					t.dispatchEvent(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false));
				}
			}
			// The last section in the combo is given to the row.
			pantalla.jCBSeccion.setSelectedIndex(pantalla.jCBSeccion.getItemCount() - 1);
			pantalla.jTFCantidadPresupuestada.setText(cantidad);
			pantalla.jTFPeso.setText(peso);
		});
		// If no row matched, the article field keeps other text and this assertion fails before
		// anything is saved.
		assertEquals(descripcion, pantalla.jTFArticulo.getText());
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se actualiz\u00f3 el art\u00edculo satisfactoriamente.", cerrarDialogo());
	}
}
