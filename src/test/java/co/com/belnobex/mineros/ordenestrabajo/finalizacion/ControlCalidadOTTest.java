package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui.JIFControlCalidadOT;

/**
 * Finalización > Control de calidad: sin tipo de OT no se busca; la OT en proceso de la sección
 * aparece para su control.
 */
public class ControlCalidadOTTest {

	@Test
	public void buscaLasOTEnProceso() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		accion("OTRFINCAL");
		JIFControlCalidadOT pantalla = buscar(VentanaPrincipal.vtp, JIFControlCalidadOT.class).get(0);
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Debe seleccionar el Tipo de OT y la Sección", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jCBSeccion.setSelectedIndex(0);
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTControlCalidadOT.getRowCount() == 1);
		assertEquals("1", pantalla.jTControlCalidadOT.getValueByColName(0, "NÚMERO OT").trim());
	}
}
