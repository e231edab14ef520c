/*
 * Tests OT planning with no shared fixture, so each test logs in on its own. Only the first test
 * opens the OTRPLAOT screen; the other two call DlloConsPlanOt directly and read the plan tables
 * with SQL. The screen test sets estadoPlaneacion by hand: first as approved to get the refusal,
 * then as pending to save a step for OT 2. The remaining tests check that eliminar marks one step
 * and that getPasos keeps empty columns in place.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFPlanOt;

/**
 * Planeación > Planeación de OT: un plan aprobado no se modifica; a una OT sin plan se le agrega un
 * paso con su tipo de máquina y horas, y queda su plan pendiente con ese paso. Retirar un paso
 * retira solo ese.
 */
public class PlanOtTest {

	@Test
	public void agregaUnPasoAlPlanDeLaOT() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		// OT 2 is seeded with no GEPFENCPOT row, so the successful save below creates its plan
		// header.
		ejecutar("INSERT INTO MSIMGENERA.GEPFORDENT (ID, IDTIPOOT, IDSECCION, PERTENECEAINVENTARIO, DESCRIPCION, CANTIDADREQUERIDA,"
				+ " FECHACOMPROMISO, IDPRIORIDAD, ESTADO) VALUES (2, 1, 1, '', 'SOPORTE DE MOTOR', 1, CURRENT_DATE, 901, 'APR')");
		accion("OTRPLAOT");
		JIFPlanOt pantalla = buscar(VentanaPrincipal.vtp, JIFPlanOt.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.getJCBTipoOt().setSelectedIndex(0);
			pantalla.getJTFOt().setText("2");
			pantalla.getJTFOt().setIdValue("2");
			// estadoPlaneacion holds a code~label pair; with APR the save must be refused.
			pantalla.estadoPlaneacion = "APR~Aprobado";
			pantalla.getJTFCodPas().setText("P2");
			pantalla.getJTFDesc().setText("SOLDAR");
			pantalla.getJCBTipoMaq().setSelectedIndex(0);
			pantalla.getJTFHoraPlan().setText("4");
			pantalla.getJTFHorasRequeridas().setText("4");
			pantalla.getJCBEstadoPaso().setSelectedIndex(0);
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("No se puede guardar porque el estado de la planeación no esta en estado pendiente.", cerrarDialogo());
		// Only the plan state changes between the two saves, so PEN is what lets the same step
		// through.
		SwingUtilities.invokeAndWait(() -> pantalla.estadoPlaneacion = "PEN~Pendiente");
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("El registro se guardó con éxito", cerrarDialogo());
		assertEquals("PEN", columna("SELECT ESTADO FROM MSIMGENERA.GEPFENCPOT WHERE IDOT = 2").get(0));
		assertEquals("SOLDAR", columna("SELECT D.DESCRIPCION FROM MSIMGENERA.GEPFDETPOT D, MSIMGENERA.GEPFENCPOT E"
				+ " WHERE E.IDOT = 2 AND D.IDPLANOT = E.ID").get(0));
	}

	@Test
	public void eliminarRetiraSoloElPasoDado() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETPOT (ID, IDPLANOT, PASO, DESCRIPCION, ESTADO)"
				+ " VALUES (901, 901, 'P1', 'PULIR', 'PEN'), (902, 901, 'P2', 'PINTAR', 'PEN')");
		// The argument is the step id: detail 901 becomes RET and stays in the table, while 902 of
		// the same plan 901 keeps PEN, which rules out a plan-wide change.
		DlloConsPlanOt.getInstance().eliminar("901");
		assertEquals(List.of("901 RET", "902 PEN"), columna("SELECT ID || ' ' || ESTADO FROM MSIMGENERA.GEPFDETPOT"
				+ " WHERE IDPLANOT = 901 ORDER BY ID"));
	}

	@Test
	public void pasoSinDescripcionNiTipoMaquinaConservaSusColumnas() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.GEPFPSEGUI (ID, CODIGO, DESCRIPCION, ESTADO) VALUES (902, 'SEG2', 'MOTOR', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFPPASOS (ID, IDPASOSEGUIMIENTO, PASO, HORASREQUERIDAS, ESTADO) VALUES (903, 902, 'P1', 3.5, 'ACT')");
		// Asks for the steps of follow-up 902; its first row is step 903.
		List<?> fila = (List<?>) DlloConsPlanOt.getInstance().getPasos("902", "").get(0);
		// The missing description and machine type come back as four empty strings, not null, so
		// ACT and the hours stay at positions 6 and 7; 3.5 hours come back as the text 3.50.
		assertEquals(List.of("903", "P1", "", "", "", "", "ACT", "3.50"), fila.subList(0, 8));
	}
}
