/*
 * Runs the indirect cost adjustment window through its whole flow. A first search with no OT in
 * process, a save before any calculation, and then a search with OT 1 in process and 8 hours of
 * labour. An increase of 1000 is then calculated and saved, and the header type and the per-OT
 * value are read back from the database.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFAjusteCostosIndirectosOT;

/**
 * Transacciones > Ajuste de costos indirectos: buscar sin OT en proceso deja la tabla en blanco; sin calcular el ajuste no se guarda; buscar las OT
 * en proceso, repartir 1000 entre ellas (la OT vale sus 8 horas) y guardar deja el encabezado y una fila por OT.
 */
public class AjusteCostosIndirectosOTTest {

	@Test
	public void ajustaLasOTEnProceso() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		accion("OTRTRAAJU");
		JIFAjusteCostosIndirectosOT pantalla = buscar(VentanaPrincipal.vtp, JIFAjusteCostosIndirectosOT.class).get(0);
		// The seeded OT is not in process yet, so the table shows a blank first row.
		clic(VentanaPrincipal.jBBuscar);
		assertEquals("", pantalla.jTAjusteCostosIndirectos.getValueByColName(0, "NUMERO OT").toString().trim());
		// OT 1 is moved to process and given 8 hours worth 80000, the labour the adjustment is
		// spread over.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO', FECINGRESA = CURRENT_TIMESTAMP WHERE ID = 1");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDHOPER (IDOT, PERSONA, FECHAINICIO, HORAINICIO, FECHAFIN, HORAFIN, HORAS, VALORHORA,"
				+ " VALOR, ADMINISTRATIVA, CONREPROCESO) VALUES (1, '1001', CURRENT_DATE, TIME '07:00:00', CURRENT_DATE,"
				+ " TIME '15:00:00', 8, 10000, 80000, 'N', 'N')");
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Por favor, Primero realizar el ajuste para poder guardar", cerrarDialogo());
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTAjusteCostosIndirectos.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			// Index 1 of the increase or decrease combo is what the header later stores as AUM.
			pantalla.jCBAumentoDisminucion.setSelectedIndex(1);
			pantalla.jTFValorDelAjuste.setText("1000");
			// The calculation hangs on the value field's focus-lost listeners; setText fires no
			// focus event, so each listener is called directly.
			for (java.awt.event.FocusListener l : pantalla.jTFValorDelAjuste.getFocusListeners()) {
				l.focusLost(new FocusEvent(pantalla.jTFValorDelAjuste, FocusEvent.FOCUS_LOST));
			}
		});
		assertEquals("CALCULO PARCIAL", pantalla.jLabelObservaciones.getText());
		clicLuego(VentanaPrincipal.jBGuardar);
		// Saving shows no message to wait on here, so the test polls the table until the
		// adjustment row appears.
		esperar(() -> hayAjuste());
		assertEquals("AUM", columna("SELECT TIPOAJUSTE FROM MSIMGENERA.GEPFENCAJU").get(0));
		// With OT 1 as the only OT in the distribution, it receives the full 1000.
		assertEquals(0, new java.math.BigDecimal("1000").compareTo(
				(java.math.BigDecimal) columna("SELECT VALORAJUSTE FROM MSIMGENERA.GEPFAJUGIN WHERE IDOT = 1").get(0)));
	}

	/**
	 * Reports whether any adjustment row exists. A failed query becomes an IllegalStateException,
	 * which lets esperar poll this check from a lambda.
	 */
	private static boolean hayAjuste() {
		try {
			return !columna("SELECT IDOT FROM MSIMGENERA.GEPFAJUGIN").isEmpty();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
