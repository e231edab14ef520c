/*
 * Exercises the daily schedule window, which is opened once in setup and held in a static field
 * shared by both tests. Name order runs the missing-section check first, while the section combo
 * is still unset. The second test then picks a section and searches, writes real hours and
 * compliance into the single row, and checks the schedule detail, the step detail and the plan
 * header in the database.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFProgramacionDiaria;

/**
 * Planeación > Programación diaria: se consulta la programación de hoy de una sección y se
 * registran las horas reales y el cumplimiento; al 100 % el paso y el plan quedan realizados.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramacionDiariaTest {

	private static JIFProgramacionDiaria pantalla;

	@BeforeClass
	public static void abrir() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		accion("OTRPLADIA");
		esperar(() -> abierta() != null);
		pantalla = abierta();
	}

	/**
	 * Returns null until the window has been added, which lets esperar in setup poll for it.
	 */
	private static JIFProgramacionDiaria abierta() {
		return buscar(VentanaPrincipal.vtp, JIFProgramacionDiaria.class).stream().findFirst().orElse(null);
	}

	@Test
	public void a_sinSeccionNoGuarda() throws Exception {
		SwingUtilities.invokeAndWait(() -> pantalla.jCBTipoOT.setSelectedIndex(0));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("El campo Sección es obligatorio.", cerrarDialogo());
	}

	@Test
	public void b_registraHorasRealesYCumplimiento() throws Exception {
		SwingUtilities.invokeAndWait(() -> pantalla.jCBSecc.setSelectedIndex(0));
		clic(VentanaPrincipal.jBBuscar);
		// The search finishes asynchronously; exactly one scheduled row is expected for the chosen
		// section.
		esperar(() -> pantalla.jTProgramacionSemanal.getRowCount() == 1);
		// Columns are looked up by header name, so the test does not depend on their position.
		int reales = pantalla.jTProgramacionSemanal.getColIndexByName("HORAS REALES");
		int cumplimiento = pantalla.jTProgramacionSemanal.getColIndexByName("% CUMPLIMIENTO");
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTProgramacionSemanal.setValueAt(new Double(7.5), 0, reales);
			// A compliance of 100 is the case in which the step and the plan header must end as
			// REA.
			pantalla.jTProgramacionSemanal.setValueAt(new Double(100), 0, cumplimiento);
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se guardaron y/o actualizaron 1 registros", cerrarDialogo());
		// compareTo ignores scale, so the 7.5 entered matches a stored 7.50 whatever the column's
		// decimals.
		assertEquals(0, new BigDecimal("7.50").compareTo((BigDecimal) columna("SELECT HORASREALES FROM MSIMGENERA.GEPFDETPRS").get(0)));
		assertEquals(0, new BigDecimal("7.50").compareTo((BigDecimal) columna("SELECT HORASREALES FROM MSIMGENERA.GEPFDETPOT").get(0)));
		assertEquals("REA", columna("SELECT ESTADO FROM MSIMGENERA.GEPFDETPOT").get(0));
		assertEquals("REA", columna("SELECT ESTADO FROM MSIMGENERA.GEPFENCPOT").get(0));
	}
}
