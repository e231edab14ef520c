/*
 * One test walks the quality-control screen from search to approval. OT 1 is put in process, and
 * the search is tried first without filters and then with them. The only row is chosen with a
 * single release event and then double-clicked, which opens an IntapPopupDialog. Its
 * PanelControlCalidadOT is filled and saved twice: without approved pieces, and then with one
 * approved piece and the supervisor box checked. Program messages are read and closed by mensaje,
 * and each save's effect is checked in GEPFCNTLCA.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.intap.intap.gui.dialogs.IntapPopupDialog;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui.JIFControlCalidadOT;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui.PanelControlCalidadOT;

/**
 * Finalización > Control de calidad: sin tipo de OT no se busca; la OT en proceso de la sección
 * aparece para su control. Su certificación (doble clic) no se aprueba sin piezas aprobadas; con
 * la pieza pedida aprobada y un responsable se guarda APR, la OT queda con control de calidad 'S'
 * y la búsqueda por estado APR la encuentra.
 */
public class ControlCalidadOTTest {

	@Test
	public void buscaLasOTEnProcesoYApruebaSuControl() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		// Puts OT 1 in process so the filtered search lists it.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		accion("OTRFINCAL");
		JIFControlCalidadOT pantalla = buscar(VentanaPrincipal.vtp, JIFControlCalidadOT.class).get(0);
		// Searching before choosing a type and section brings up the validation message.
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Debe seleccionar el Tipo de OT y la Sección", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> {
			// Index 0 picks the first item of each combo.
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jCBSeccion.setSelectedIndex(0);
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTControlCalidadOT.getRowCount() == 1);
		assertEquals("1", pantalla.jTControlCalidadOT.getValueByColName(0, "NÚMERO OT").trim());

		SwingUtilities.invokeAndWait(() -> {
			// Selecting the row and sending a one-click release event is what makes the table take
			// the row as chosen.
			pantalla.jTControlCalidadOT.setRowSelectionInterval(0, 0);
			pantalla.jTControlCalidadOT.dispatchEvent(new MouseEvent(pantalla.jTControlCalidadOT, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
		});
		// invokeLater rather than invokeAndWait: the double click (click count 2) opens a popup,
		// and if that popup is modal the event-thread call would not return until it closed, so
		// the test polls for the dialog instead.
		SwingUtilities.invokeLater(() -> pantalla.jTControlCalidadOT.dispatchEvent(new MouseEvent(pantalla.jTControlCalidadOT,
				MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 2, false)));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		// The form panel is looked up inside the visible popup, not in the main screen.
		PanelControlCalidadOT panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelControlCalidadOT.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			panel.jDCFechaControl.setDate(new java.util.Date());
			panel.jTFDescControlC.setText("REVISION FINAL");
			panel.jCBElementos.setSelectedIndex(0);
			panel.jTFDurezaTeorica.setText("50");
			panel.jTFDurezaReal.setText("50");
			panel.jCBEstado.setSelectedItem("APR");
		});
		// The popup's own Guardar button is used, not the toolbar's.
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("No se puede Aprobar el control de calidad, debe ingresar la cantidad de piazas aprobadas.", mensaje());
		// An empty list shows the rejected save wrote no control row.
		assertEquals(List.of(), columna("SELECT ESTADO FROM MSIMGENERA.GEPFCNTLCA"));

		SwingUtilities.invokeAndWait(() -> {
			panel.jTFAprobar.setText("1");
			panel.jCHBSupervisor.setSelected(true);
		});
		clicLuego(IntapPopupDialog.jBGuardar);
		assertEquals("Se ingresó el control de calidad exitosamente.", mensaje());
		// The single element "APR 1 S" packs the control's state, its approved pieces and the OT's
		// quality-control flag; a one-element list also proves only one control row exists.
		assertEquals(List.of("APR 1 S"), columna("SELECT C.ESTADO || ' ' || C.PIEZASAPROBADAS || ' ' || O.CONTROLCALIDAD"
				+ " FROM MSIMGENERA.GEPFCNTLCA C JOIN MSIMGENERA.GEPFORDENT O ON O.ID = C.IDOT"));
		// Sets the state filter to APR, then searches with the popup's own button.
		SwingUtilities.invokeAndWait(() -> panel.jCBEstado.setSelectedItem("APR"));
		clic(IntapPopupDialog.jBBuscar);
		assertEquals(1, panel.jTRegistros.getRowCount());
	}

	/** Cierra el mensaje que el programa muestra sobre la certificación y devuelve su texto. */
	private static String mensaje() throws Exception {
		// One-element arrays let the lambdas store results, because captured locals must be
		// effectively final.
		JDialog[] dialogo = new JDialog[1];
		esperar(() -> {
			// Each poll scans every window and keeps the last showing JDialog that contains a
			// JOptionPane.
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !buscar((JDialog) w, JOptionPane.class).isEmpty()) {
					dialogo[0] = (JDialog) w;
				}
			}
			return dialogo[0] != null;
		});
		String[] texto = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			// getMessage returns an Object, so String.valueOf turns it into text; dispose then
			// closes the dialog without choosing an option.
			texto[0] = String.valueOf(buscar(dialogo[0], JOptionPane.class).get(0).getMessage());
			dialogo[0].dispose();
		});
		return texto[0];
	}
}
