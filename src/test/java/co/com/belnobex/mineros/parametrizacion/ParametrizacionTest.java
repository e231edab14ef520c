package co.com.belnobex.mineros.parametrizacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.parametrizacion.gui.PanelParametrizacion;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Parametrización > Parámetros del sistema: el diálogo modal guarda el valor de un parámetro en
 * GEPFPARAME.
 */
public class ParametrizacionTest {

	/**
	 * The session is opened once for the class; this test seeds no data of its own.
	 */
	@BeforeClass
	public static void sesion() throws Exception {
		iniciarSesion();
	}

	@Test
	public void telefonoDeLaEmpresaSeGuarda() throws Exception {
		// El diálogo es modal: la opción se corre después, para no quedar esperando a que se cierre.
		SwingUtilities.invokeLater(() -> VentanaPrincipal.vtp.actionPerformed(
				new ActionEvent(VentanaPrincipal.vtp, ActionEvent.ACTION_PERFORMED, "PARPARPAR")));
		esperar(() -> dialogoParametros() != null);
		JDialog dialogo = dialogoParametros();
		// The combos come in order: application, then module, then parameter.
		List<IntapComboBox> combos = buscar(dialogo, IntapComboBox.class);
		// Escoger la aplicación limpia el módulo, y el oyente del módulo lee la selección vacía y
		// lanza una excepción en el hilo de eventos (se escoge después, como el usuario).
		SwingUtilities.invokeLater(() -> combos.get(0).setSelectedIndex(0));
		// The module list fills only after an application is chosen, so the test waits for items
		// before choosing.
		esperar(() -> combos.get(1).getItemCount() > 0);
		SwingUtilities.invokeAndWait(() -> seleccionar(combos.get(1), "GENERAL"));
		esperar(() -> combos.get(2).getItemCount() > 0);
		SwingUtilities.invokeAndWait(() -> seleccionar(combos.get(2), "Teléfono"));
		// The value fields appear only once a parameter is chosen.
		esperar(() -> !valores(dialogo).isEmpty());
		SwingUtilities.invokeAndWait(() -> valores(dialogo).get(0).setText("6045550000"));
		clicLuego(boton(dialogo, "Guardar"));
		esperar(() -> mensaje() != null);
		assertEquals("El parámetro se guardo exitosamente.", mensaje());
		// GEPFPARAME is expected to hold exactly one row, so the column is compared as a one-item
		// list.
		assertEquals(List.of("6045550000"), columna("SELECT TELEFONO FROM MSIMGENERA.GEPFPARAME"));
	}

	/**
	 * Picks the first item whose text contains the given text, ignoring case. Fails the test when
	 * no item matches.
	 */
	private static void seleccionar(IntapComboBox combo, String texto) {
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (String.valueOf(combo.getItemAt(i)).toUpperCase().contains(texto.toUpperCase())) {
				combo.setSelectedIndex(i);
				return;
			}
		}
		fail("No está " + texto + " en el combo");
	}

	/**
	 * Returns the first showing dialog that holds a PanelParametrizacion, or null when there is
	 * none.
	 */
	private static JDialog dialogoParametros() {
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing() && !buscar((JDialog) w, PanelParametrizacion.class).isEmpty()) {
				return (JDialog) w;
			}
		}
		return null;
	}

	/** Campos de valor que el panel pone para el parámetro escogido (los de texto editables). */
	private static List<IntapTextfield> valores(JDialog dialogo) {
		List<IntapTextfield> campos = buscar(dialogo, IntapTextfield.class);
		// Hidden and read-only fields are dropped, so index 0 is the editable value field.
		campos.removeIf(c -> !c.isShowing() || !c.isEditable());
		return campos;
	}

	/** Mensaje del diálogo de aviso que el programa muestra sobre el de parámetros, o null. */
	private static String mensaje() {
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				List<JOptionPane> paneles = buscar((JDialog) w, JOptionPane.class);
				if (!paneles.isEmpty()) {
					return String.valueOf(paneles.get(0).getMessage());
				}
			}
		}
		return null;
	}
}
