/*
 * Covers the budget windows. Setup inserts a cost centre, account, article and a 2024 budget with
 * one detail line. The report test first gets the unknown-centre message, then finds that line in
 * the report. The window test sets FINPRESUPUESTO so each budget option opens its window without
 * an error dialog, then restores it.
 */
package co.com.belnobex.mineros.presupuestos;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.herramientas.HerramientasTest.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.presupuestos.gui.JIFAprobarPresupuesto;
import co.com.belnobex.mineros.presupuestos.gui.JIFComparativoPresupuesto;
import co.com.belnobex.mineros.presupuestos.gui.JIFInformePresupuesto;
import co.com.belnobex.mineros.presupuestos.gui.JIFIngresarPresupuesto;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Presupuestos: el informe de presupuestos de un centro de costos y un año (el presupuesto de un año
 * se guarda con el año anterior, en que se elabora), abierto desde su menú.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PresupuestosTest {

	/**
	 * Prefixes the table with the schema that DesarrolloConsultas.tablas maps it to.
	 */
	private static String t(String tabla) {
		return DesarrolloConsultas.tablas.get(tabla) + "." + tabla;
	}

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO " + t("COPFCENCOS") + " (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (99601, 'CC01', 'MANTENIMIENTO MINA', 'ACT')");
		ejecutar("INSERT INTO " + t("COPFCTACON") + " (ID, CUENTACONTABLE, DESCRIPCION, ESTADO) VALUES (99611, '1455', 'MATERIALES Y REPUESTOS', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (99011, '911001', 'VALVULA DE BOLA', 'ACT')");
		// The budget is stored under AGNO 2024, the year it is drawn up, and it is the one the
		// report for 2025 must find.
		ejecutar("INSERT INTO " + t("INPFPREENC") + " (ID, IDCENTROCOSTOS, IDCUENTACONTABLE, AGNO, ESTADO) VALUES (99501, 99601, 99611, 2024, 'ING')");
		// Twelve units worth 60 of VALVULA DE BOLA make up the single detail line.
		ejecutar("INSERT INTO " + t("INPFPREDET") + " (IDENCABEZADO, IDATICULO, CANTCONSUMOPRESUPUESTO, VALORCONSUMOPRESUPUETO) VALUES (99501, 99011, 12, 60)");
	}

	@Test
	public void a_informeDePresupuestosDeUnCentroDeCostos() throws Exception {
		JIFInformePresupuesto gui = abrir("PREPREINF", JIFInformePresupuesto.class);
		SwingUtilities.invokeAndWait(() -> {
			// CC99 has no row, so generating gives the unknown cost centre message.
			gui.getJTFCentroCostos().setText("CC99");
			gui.getJTFAgno().setText("2025");
		});
		clicLuego(boton(gui, "Generar"));
		assertEquals("No exite el Centro Costos.", cerrarDialogo());

		SwingUtilities.invokeAndWait(() -> gui.getJTFCentroCostos().setText("CC01"));
		clicLuego(boton(gui, "Generar"));
		// The report must name both the article and the account code 1455.
		String texto = textoInforme("InfPresupuestos");
		assertTrue(texto, texto.contains("VALVULA DE BOLA") && texto.contains("1455"));
	}

	@Test
	public void b_ventanasDePresupuestoAbrenEnUnPeriodoQueTerminaElAgnoSiguiente() throws Exception {
		// El ingreso se cierra el 1 de enero del año siguiente al de hoy.
		int agnoSiguiente = java.time.LocalDate.now().getYear() + 1;
		Object fin = columna("SELECT FINPRESUPUESTO FROM " + t("GEPFPARAME")).get(0);
		// FINPRESUPUESTO is a yyyymmdd number; year Y times 10000 plus 101 gives Y0101, January 1
		// of next year.
		ejecutar("UPDATE " + t("GEPFPARAME") + " SET FINPRESUPUESTO = ?", agnoSiguiente * 10000 + 101);
		try {
			String[] opciones = { "PREPREING", "PREPREAPR", "PREPRECOM" };
			Class<?>[] ventanas = { JIFIngresarPresupuesto.class, JIFAprobarPresupuesto.class, JIFComparativoPresupuesto.class };
			for (int i = 0; i < opciones.length; i++) {
				String opcion = opciones[i];
				Class<?> clase = ventanas[i];
				// The option runs later on the event thread, so a modal error dialog cannot block
				// the test thread.
				SwingUtilities.invokeLater(() -> VentanaPrincipal.vtp.actionPerformed(new ActionEvent(VentanaPrincipal.vtp, ActionEvent.ACTION_PERFORMED, opcion)));
				// Polls until either a dialog shows or the expected window is open.
				esperar(() -> ventanaVisible(JDialog.class) != null || !buscar(VentanaPrincipal.vtp, clase).isEmpty());
				if (ventanaVisible(JDialog.class) != null) {
					// A dialog means the option was refused, and its message becomes the failure
					// text.
					fail(opcion + ": " + cerrarDialogo());
				}
			}
		} finally {
			// The original end date is put back even when an option fails.
			ejecutar("UPDATE " + t("GEPFPARAME") + " SET FINPRESUPUESTO = ?", fin);
		}
	}
}
