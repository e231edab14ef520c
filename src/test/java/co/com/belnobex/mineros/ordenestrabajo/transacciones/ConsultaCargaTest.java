package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFConsultaCarga;

/**
 * Transacciones > Consulta de carga: sin tipo de OT no se consulta; la semana de hoy muestra la
 * sección con las horas planeadas del paso pendiente, contadas una vez aunque el paso tenga varias
 * entradas en la semana.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConsultaCargaTest {

	@Test
	public void consultaLaCargaDeLaSemana() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		accion("OTRTRACAR");
		JIFConsultaCarga pantalla = buscar(VentanaPrincipal.vtp, JIFConsultaCarga.class).get(0);
		SwingUtilities.invokeAndWait(() -> pantalla.jCBIdtipoot.setSelectedItem(null));
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("El campo Tipo de OT es obligatorio.", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> pantalla.jCBIdtipoot.setSelectedIndex(0));
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTSeccionesPorTipoDeOT.getRowCount() == 1);
		assertEquals("TOR", pantalla.jTSeccionesPorTipoDeOT.getValueByColName(0, "SECCIÓN").toString().trim());
		assertEquals("TOTAL HORAS ACUMULADAS  :  8.0", pantalla.jLabeltotalhorasAcumuladas.getText());
	}

	@Test
	public void elPasoConDosEntradasEnLaSemanaCuentaSusHorasUnaVez() throws Exception {
		// Las 8 horas del paso quedan en dos entradas de 4 horas de la semana
		ejecutar("UPDATE MSIMGENERA.GEPFDETPRS SET HORASASIGNADAS = 4 WHERE IDDETPLANEACIONOT = 1");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETPRS (IDDETPLANEACIONOT, DIAPLANEADO, IDTURNO, PERSONA, HORASASIGNADAS,"
				+ " HORASREALES, PROGRAMADA) VALUES (1, CURRENT_DATE, 1, '1002', 4, 0, 'S')");
		JIFConsultaCarga pantalla = buscar(VentanaPrincipal.vtp, JIFConsultaCarga.class).get(0);
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTSeccionesPorTipoDeOT.getRowCount() == 1);
		assertEquals("TOTAL HORAS ACUMULADAS  :  8.0", pantalla.jLabeltotalhorasAcumuladas.getText());
	}
}
