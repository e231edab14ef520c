package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFConsultaCarga;

/**
 * Transacciones > Consulta de carga: sin tipo de OT no se consulta; la semana de hoy muestra la
 * sección con las horas planeadas del paso pendiente.
 */
public class ConsultaCargaTest {

	@Test
	public void consultaLaCargaDeLaSemana() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		accion("OTRTRACAR");
		JIFConsultaCarga pantalla = buscar(VentanaPrincipal.vtp, JIFConsultaCarga.class).get(0);
		// Clearing the type makes Buscar fail its required-field check. clicLuego is used wherever
		// a modal warning follows, so the test can read and close it with cerrarDialogo.
		SwingUtilities.invokeAndWait(() -> pantalla.jCBIdtipoot.setSelectedItem(null));
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("El campo Tipo de OT es obligatorio.", cerrarDialogo());
		// Index 0 is the seeded OT type, whose pending step DatosOT.sembrar plans for this week.
		SwingUtilities.invokeAndWait(() -> pantalla.jCBIdtipoot.setSelectedIndex(0));
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTSeccionesPorTipoDeOT.getRowCount() == 1);
		assertEquals("TOR", pantalla.jTSeccionesPorTipoDeOT.getValueByColName(0, "SECCIÓN").toString().trim());
		// The 8.0 hours are the planned hours of that pending step in the seeded data. The label
		// text is compared exactly, including its spacing.
		assertEquals("TOTAL HORAS ACUMULADAS  :  8.0", pantalla.jLabeltotalhorasAcumuladas.getText());
	}
}
