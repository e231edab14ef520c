/*
 * Builds a liquidated OT tied to an approved request (header 7, item 1), then drives the remission
 * screen. Saving with the state combo on ENT is rejected; switching back to LIQ and confirming
 * saves the remission. The test then checks the report text and the detail row in
 * MSOTGENERA.GEPFDETREM.
 */
package co.com.belnobex.mineros.ordenestrabajo.informes;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;
import co.com.belnobex.mineros.ordenestrabajo.informes.gui.JIFRemision;

/**
 * Informes > Remisión: solo las OT liquidadas se remisionan; la remisión de la OT liquidada de una
 * solicitud se guarda y se muestra.
 */
public class RemisionTest {

	@Test
	public void remisionaUnaOTLiquidada() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		// Unit 901 with code UN, which OT 1 points to through IDUNIDADMEDIDA and which the report
		// text must contain.
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (901, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFENCSOT (NUMEROSOLICITUD, IDTIPOOT, FECHASOLICITUD, IDCENTRODECOSTOS, ESTADO, USRINGRESA)"
				+ " VALUES (7, 1, CURRENT_DATE, 901, 'APR', 'MINEROS')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETSOT (ITEM, IDNUMEROSOLICITUD, PERTENECEINVENTARIO, DESCRIPCION, CANTIDADREQUERIDA,"
				+ " ESTADO, USRINGRESA) VALUES (1, 7, '', 'EJE DE BOMBA', 1, 'APR', 'MINEROS')");
		// Marks OT 1 as liquidated and links it to request 7, item 1, whose description EJE DE
		// BOMBA the report is expected to show.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'LIQ', IDUNIDADMEDIDA = 901, VALOR = 80000, IDSOLICITUDOT = 7,"
				+ " IDITEMSOLICITUD = 1, FECHALIQUIDACION = CURRENT_DATE WHERE ID = 1");
		accion("OTRINFREM");
		JIFRemision pantalla = buscar(VentanaPrincipal.vtp, JIFRemision.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jCBSeccion.setSelectedIndex(0);
			// With the LIQ filter, the search lists OT 1.
			pantalla.jCBEstadoOT.setSelectedItem("LIQ");
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTRemision.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTRemision.setRowSelectionInterval(0, 0);
			pantalla.jTRemision.dispatchEvent(new MouseEvent(pantalla.jTRemision, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
			// Switching the state combo to ENT after choosing the row makes the first save fail
			// the LIQ check.
			pantalla.jCBEstadoOT.setSelectedItem("ENT");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La(s) OT(s) deben estar en estado LIQ para generar remisión.", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> pantalla.jCBEstadoOT.setSelectedItem("LIQ"));
		clicLuego(VentanaPrincipal.jBGuardar);
		// The confirmation text must contain "1", the number of the OT being remitted.
		assertTrue(responderDialogo(UIManager.getString("OptionPane.yesButtonText")).contains("1"));
		assertEquals("La generación de la remisión concluyó satisfactoriamente", cerrarDialogo());
		String textos = InformeOT.textos();
		assertTrue(textos, textos.contains("EJE DE BOMBA") && textos.contains("UN"));
		// One detail row for OT 1 shows the remission was stored.
		assertEquals(1, columna("SELECT IDOT FROM MSOTGENERA.GEPFDETREM WHERE IDOT = 1").size());
	}
}
