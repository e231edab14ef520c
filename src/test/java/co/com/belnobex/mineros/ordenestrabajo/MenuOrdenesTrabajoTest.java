/*
 * Fires each work-order menu item listed in the option table (codes 3700 to 3999) through the main
 * window's action handler, as a menu click does, and checks that each adds an internal frame
 * without any dialog appearing; marcos counts the open frames on the Swing thread.
 */
package co.com.belnobex.mineros.ordenestrabajo;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;

/**
 * Cada opción de los menús de procesos de órdenes de trabajo abre su pantalla como el clic en el
 * menú, sin mensajes de error.
 */
public class MenuOrdenesTrabajoTest {

	@Test
	public void cadaOpcionAbreSuPantalla() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		List<Object> opciones = columna("SELECT CONSTANTE FROM MSIMGENERA.TOPCION"
				+ " WHERE CODIGOOPCION BETWEEN 3700 AND 3999 AND TIPO = 'Item' ORDER BY CODIGOOPCION");
		// The seeded table must hold exactly 21 items, so a change to the menu fails here first.
		assertEquals(21, opciones.size());
		List<String> mensajes = new ArrayList<>();
		for (Object opcion : opciones) {
			int antes = marcos().size();
			// invokeLater keeps a modal dialog raised by the action from blocking this thread,
			// which closes it below.
			SwingUtilities.invokeLater(() -> VentanaPrincipal.vtp.actionPerformed(
					new ActionEvent(VentanaPrincipal.vtp, ActionEvent.ACTION_PERFORMED, opcion.toString())));
			// Each option gets up to 20 seconds, polled every 50 ms.
			long fin = System.currentTimeMillis() + 20000;
			while (marcos().size() == antes && System.currentTimeMillis() < fin) {
				if (ventanaVisible(JDialog.class) != null) {
					// A dialog's text is recorded and the dialog closed so the screen can still
					// open; the final assertion then lists every message.
					mensajes.add(opcion + ": " + cerrarDialogo());
				}
				Thread.sleep(50);
			}
			assertTrue("No se abrió la pantalla de " + opcion, marcos().size() > antes);
		}
		assertEquals(new ArrayList<String>(), mensajes);
	}

	private static List<JInternalFrame> marcos() throws Exception {
		List<JInternalFrame> marcos = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> marcos.addAll(buscar(VentanaPrincipal.vtp, JInternalFrame.class)));
		return marcos;
	}
}
