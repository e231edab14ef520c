package co.com.belnobex.mineros.ordenestrabajo.administracion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.administracion.gui.JIFEntregarUnidades;

/**
 * Administración > Entregar unidades: no se entrega más de lo requerido; una unidad de una OT en
 * proceso se entrega al centro de costos y queda sumada en la OT.
 */
public class EntregarUnidadesTest {

	@Test
	public void entregaUnaUnidad() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO', CANTIDADREQUERIDA = 2, CANTIDADENTREGADA = 0 WHERE ID = 1");
		accion("OTRADMENT");
		JIFEntregarUnidades pantalla = buscar(VentanaPrincipal.vtp, JIFEntregarUnidades.class).get(0);
		SwingUtilities.invokeAndWait(() -> pantalla.jCBTipoOT.setSelectedIndex(0));
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTEntregarUnidades.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTEntregarUnidades.setRowSelectionInterval(0, 0);
			pantalla.jTEntregarUnidades.dispatchEvent(new MouseEvent(pantalla.jTEntregarUnidades, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
			pantalla.jTFCantidadEntregar.setText("3");
			pantalla.jCBEntregarA.setSelectedItem("Centro de costos");
			pantalla.jTFEntregadoA.setText("101");
			pantalla.jTFEntregadoA.setIdValue("901");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La cantidad total entregada es mayor que la cantidad requerida.", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> pantalla.jTFCantidadEntregar.setText("1"));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se guardo el registro exitosamente.", cerrarDialogo());
		assertEquals(1, ((Number) columna("SELECT CANTIDADENTREGADA FROM MSIMGENERA.GEPFORDENT WHERE ID = 1").get(0)).intValue());
		assertEquals(1, columna("SELECT IDOT FROM MSIMGENERA.GEPFDARENT WHERE IDOT = 1 AND IDCENTRODECOSTOS = 901").size());
	}
}
