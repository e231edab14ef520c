/*
 * Runs the technical specification window end to end against the database, after a session is
 * started once for the class. The test inserts an article row and opens the window through its
 * menu constant. All field edits happen on the Swing event thread. It first checks that a save
 * without a number is refused with a dialog. It then saves a full record and checks it by SQL,
 * searches it back into the window's table, and prints it, reading the report text through
 * textoInforme.
 */
package co.com.belnobex.mineros.especificaciones;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.herramientas.HerramientasTest.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.especificaciones.maestros.gui.JIFEspecificacionTecnica;

import com.intap.intap.gui.tables.IntapTable;

import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Especificaciones > Maestros > Especificación técnica: se guarda la especificación de un
 * artículo, se encuentra, y su informe la muestra.
 */
public class EspecificacionesTest {

	@BeforeClass
	public static void sesion() throws Exception {
		iniciarSesion();
	}

	@Test
	public void especificacionDeUnArticuloSeGuardaBuscaEImprime() throws Exception {
		// The library of each table comes from DesarrolloConsultas.tablas, so the insert goes to
		// whatever library that map gives for INPFARTICU.
		String art = DesarrolloConsultas.tablas.get("INPFARTICU").toString();
		ejecutar("INSERT INTO " + art + ".INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (?, ?, ?, ?)",
				99901, "901001", "BOMBA CENTRIFUGA 4 PULGADAS", "ACT");
		JIFEspecificacionTecnica gui = abrir("ESPMAEESP", JIFEspecificacionTecnica.class);
		// invokeAndWait makes the field values land on the event thread before the save click
		// below reads them.
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFNroespec.setText("");
			gui.jTFDescripcion.setText("SIN NUMERO");
		});
		// The save is expected to end in a dialog, which cerrarDialogo closes and returns as text.
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().contains("obligatorio"));

		SwingUtilities.invokeAndWait(() -> {
			gui.jTFNroespec.setText("ET-001");
			// The article's ID 99901 and its code 901001 both point at the row inserted above.
			gui.jTFIdarticulo.setText("99901");
			gui.jTFIdarticuloDSC.setText("901001");
			gui.jTFDescripcion.setText("CARCASA EN HIERRO GRIS");
			gui.jTFCritacep.setText("PRUEBA HIDROSTATICA");
			gui.jTFEdicion.setText("1");
			gui.jDCFecedicion.setDate(new Date());
		});
		clic(VentanaPrincipal.jBGuardar);
		// Filtering by both number and article ID means exactly one stored row, with the new
		// description, must exist.
		assertEquals(List.of("CARCASA EN HIERRO GRIS"), columna("SELECT DESCRIPCION FROM "
				+ DesarrolloConsultas.tablas.get("ESPFESPTEC") + ".ESPFESPTEC WHERE NROESPEC = ? AND IDARTICULO = 99901", "ET-001"));

		SwingUtilities.invokeAndWait(() -> gui.jTFNroespec.setText("ET-001"));
		clic(VentanaPrincipal.jBBuscar);
		// The first IntapTable of the window holds the search results, and ET-001 must give a
		// single row.
		IntapTable tabla = buscar(gui, IntapTable.class).get(0);
		assertEquals(1, tabla.getRowCount());
		clicLuego(VentanaPrincipal.jBImprimir);
		// The viewer is found by its title, the report design name; the text must show the spec
		// number and the article description, which comes only from INPFARTICU.
		String texto = textoInforme("espeficacioTecnica");
		assertTrue(texto, texto.contains("ET-001") && texto.contains("BOMBA CENTRIFUGA 4 PULGADAS"));
	}
}
