/*
 * Seeds the data once in @BeforeClass, then opens the daily programming report and prints it
 * twice. The first try, with the date cleared, must raise the required-date message. The second,
 * with today's date, must produce report text, gathered by InformeOT.textos, that contains
 * TORNEAR, JUAN PEREZ and T01.
 */
package co.com.belnobex.mineros.ordenestrabajo.informes;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;
import co.com.belnobex.mineros.ordenestrabajo.informes.gui.JIFProgramacionDiaria;

/**
 * Informes > Informe de programación diaria: sin fecha no se genera; con la fecha de hoy muestra la
 * programación del día.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InformesOTTest {

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
	}

	@Test
	public void programacionDiaria() throws Exception {
		accion("OTRINFPRO");
		JIFProgramacionDiaria pantalla = buscar(VentanaPrincipal.vtp, JIFProgramacionDiaria.class).get(0);
		// A null date makes Imprimir fail the required-date check.
		SwingUtilities.invokeAndWait(() -> pantalla.jDCFecha.setDate(null));
		clicLuego(VentanaPrincipal.jBImprimir);
		assertEquals("La fecha 'Fecha' es obligatoria.", cerrarDialogo());
		// new Date() is today, so the report covers today's schedule.
		SwingUtilities.invokeAndWait(() -> pantalla.jDCFecha.setDate(new Date()));
		clicLuego(VentanaPrincipal.jBImprimir);
		String textos = InformeOT.textos();
		assertTrue(textos, textos.contains("TORNEAR") && textos.contains("JUAN PEREZ") && textos.contains("T01"));
	}
}
