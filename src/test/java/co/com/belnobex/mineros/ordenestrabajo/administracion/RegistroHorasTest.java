package co.com.belnobex.mineros.ordenestrabajo.administracion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.administracion.gui.JIFRegistroHoras;

/**
 * Administración > Registro de horas: guardar sin los datos de las horas se rechaza; las horas de
 * la OT 1 en proceso se encuentran por su número con su persona.
 */
public class RegistroHorasTest {

	@Test
	public void buscaLasHorasDeLaOT() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		ejecutar("UPDATE MSIMGENERA.MPERSO00 SET RELOJA = '1' WHERE COEMPL = '1001'");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDHOPER (IDOT, PERSONA, FECHAINICIO, HORAINICIO, FECHAFIN, HORAFIN, HORAS, VALORHORA,"
				+ " VALOR, ADMINISTRATIVA, CONREPROCESO, FECINGRESA) VALUES (1, '1001', CURRENT_DATE, TIME '07:00:00', CURRENT_DATE,"
				+ " TIME '15:00:00', 8, 10000, 80000, 'N', 'N', TIMESTAMP '2025-03-10 10:00:00')");
		accion("OTRADMHOR");
		JIFRegistroHoras pantalla = buscar(VentanaPrincipal.vtp, JIFRegistroHoras.class).get(0);
		clicLuego(VentanaPrincipal.jBGuardar);
		String mensaje = cerrarDialogo();
		assertTrue(mensaje, mensaje.startsWith("El campo"));
		SwingUtilities.invokeAndWait(() -> pantalla.jTFNumeroOT.setText("1"));
		clic(VentanaPrincipal.jBBuscar);
		assertEquals("1001", pantalla.jTHorasOperativas.getValueByColName(0, "CÓDIGO PERSONA").toString().trim());
	}
}
