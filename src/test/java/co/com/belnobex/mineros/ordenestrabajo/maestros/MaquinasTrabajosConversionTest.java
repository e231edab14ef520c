/*
 * Exercises three master screens whose records point to rows of other masters. A class setup first
 * logs in and inserts, with fixed ids, an OT type (901), one of its sections (911), two units
 * (921, 922) and an article (931); the tests then type those ids into the reference fields. The
 * machine screen holds machine types and their machines under one toolbar and picks the target by
 * the focused field. Its test therefore goes through pulsarEn, which delivers the focus and the
 * click together. The other two screens use the shared press-and-check helpers. Each test saves,
 * edits and retires, checking the row's state in the database after each step.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.ordenestrabajo.maestros.AyudaOT.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFConversionDeUM;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTiposMaquinasYMaquinas;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTrabajosPorTipoOT;

import com.intap.intap.gui.tables.IntapTable;

/**
 * Tipos de máquina con sus máquinas, trabajos por tipo de OT y conversión de unidades (menú Órdenes
 * de trabajo > Maestros). Tipos de OT, secciones, unidades y artículos vienen de otros maestros: la
 * prueba los inserta.
 */
public class MaquinasTrabajosConversionTest {

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.GEPFTIPOOT (ID, CODIGO, DESCRIPCION, ESTADO) VALUES (901, 'MEC', 'MECÁNICA', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFSECTOT (ID, CODIGO, IDTIPOOT, DESCRIPCION, ESTADO) VALUES (911, 'TALLER', 901, 'TALLER', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (921, 'UN', 'UNIDAD', 'ACT'), (922, 'CJ', 'CAJA', 'ACT')");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, VALORUNITNORMAL, ESTADO)"
				+ " VALUES (931, 5001, 'TORNILLO 1/2', 921, 200, 'ACT')");
	}

	/**
	 * Pulsa el botón de la barra con el usuario en el campo, en un mismo evento (la ventana de máquinas
	 * decide por el foco si la barra va al tipo o a la máquina, y un foco real que llegue tarde no se
	 * cuela entre los dos); si muestra un diálogo y no se espera, la prueba falla con su mensaje.
	 */
	static void pulsarEn(java.awt.Component campo, JButton boton, boolean conDialogo) throws Exception {
		// Posting the focus and the click as one task keeps any other event from running between
		// them. Because invokeLater returns at once, a modal dialog opened by the click does not
		// block the test thread.
		SwingUtilities.invokeLater(() -> {
			campo.dispatchEvent(new FocusEvent(campo, FocusEvent.FOCUS_GAINED));
			boton.doClick();
		});
		// When a dialog is expected, the method returns at once and the caller closes it with
		// confirmar or cerrarDialogo.
		if (!conDialogo) {
			// Running an empty task on the event thread lets the queued focus and click finish
			// before the dialog check.
			enEDT(() -> {
			});
			// Any dialog still showing here is unexpected; its text is closed and reported in the
			// failure.
			if (ventanaVisible(JDialog.class) != null) {
				throw new AssertionError("Diálogo inesperado: " + cerrarDialogo());
			}
		}
	}

	@Test
	public void tiposDeMaquinaYSusMaquinas() throws Exception {
		JIFTiposMaquinasYMaquinas v = abrir("OTRMAEMAQ", JIFTiposMaquinasYMaquinas.class);
		enEDT(() -> {
			v.jTFCodigoTipoMaquina.setText("TORNO");
			v.jTFDescripcion.setText("TORNOS PARALELOS");
		});
		// Focus on the type's description sends the save to the machine type, not to a machine.
		pulsarEn(v.jTFDescripcion, VentanaPrincipal.jBGuardar, false);
		assertEquals(List.of("TORNOS PARALELOS/ACT"),
				columna("SELECT DESCRIPCION || '/' || ESTADO FROM MSIMGENERA.GEPFTIPOMA WHERE CODIGO = ?", "TORNO"));

		// Selecting TORNO makes it the parent of the machines saved next; both machines get
		// section 911 from the setup.
		elegir(v.jTTipoMaquina, "CODIGO", "TORNO");
		for (String m : new String[] { "T-01", "T-02" }) {
			enEDT(() -> {
				v.jTFDCodigoMaquina.setText(m);
				v.jTFDIdseccion.setText("911");
				v.jTFDIdseccionDSC.setText("TALLER");
				v.jTFDDescripcion.setText("TORNO " + m);
			});
			// Focus on the machine description field sends the save to the machine detail.
			pulsarEn(v.jTFDDescripcion, VentanaPrincipal.jBGuardar, false);
		}
		// The join keeps only TORNO's machines in section 911, ordered by code.
		String sqlM = "SELECT M.CODIGO || '/' || M.ESTADO FROM MSIMGENERA.GEPFMAQUIN M JOIN MSIMGENERA.GEPFTIPOMA T"
				+ " ON T.ID = M.IDTIPOMAQUINA WHERE T.CODIGO = 'TORNO' AND M.IDSECCION = 911 ORDER BY M.CODIGO";
		assertEquals(List.of("T-01/ACT", "T-02/ACT"), columna(sqlM));
		assertEquals("T-01,T-02", MaestrosCodigoDescripcionTest.ordenado(columnaTabla(v.jTMaquinas, "CODIGO MAQUINA")));

		// Una máquina con el código de otra no se guarda
		enEDT(() -> {
			v.jTFDCodigoMaquina.setText("T-01");
			v.jTFDIdseccion.setText("911");
			v.jTFDIdseccionDSC.setText("TALLER");
			v.jTFDDescripcion.setText("OTRO");
		});
		// conDialogo is true because the duplicate code T-01 makes the screen show a message,
		// which is read next.
		pulsarEn(v.jTFDDescripcion, VentanaPrincipal.jBGuardar, true);
		assertEquals("Ya existe una maquina con el código ingresado", cerrarDialogo());

		// Retirar una máquina y luego su tipo
		elegir(v.jTMaquinas, "CODIGO MAQUINA", "T-02");
		// Focus on the machines table sends the retire to the selected machine T-02.
		pulsarEn(v.jTMaquinas, VentanaPrincipal.jBEliminar, true);
		confirmar();
		// Both machines remain; only T-02 changes to RET.
		esperarValores(List.of("T-01/ACT", "T-02/RET"), sqlM);
		elegir(v.jTTipoMaquina, "CODIGO", "TORNO");
		// Focus on the types table sends the retire to the type, and its confirmation warns that
		// the details will be inactivated.
		pulsarEn(v.jTTipoMaquina, VentanaPrincipal.jBEliminar, true);
		assertTrue(confirmar().contains("inactivará los detalles"));
		esperarValores(List.of("RET"), "SELECT ESTADO FROM MSIMGENERA.GEPFTIPOMA WHERE CODIGO = ?", "TORNO");
	}

	@Test
	public void trabajosPorTipoDeOT() throws Exception {
		JIFTrabajosPorTipoOT v = abrir("OTRMAETRA", JIFTrabajosPorTipoOT.class);
		IntapTable t = tabla(v, 0);
		enEDT(() -> {
			// MEC is the OT type inserted with id 901, which is why the query below filters on
			// IDTIPOOT 901.
			v.jCBTipoOT.setSelectedItem("MEC");
			v.jTFCodigoArticulo.setText("REP-EJE");
			// The unit id 921 and its code UN are set directly, as a search would fill them.
			v.jTFUnidadMedidaID.setText("921");
			v.jTFUnidadMedida.setText("UN");
			v.jTFDescripcion.setText("REPARACIÓN DE EJE");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		// Joining the unit table turns the stored unit id back into its code, so a wrong unit
		// would show as a different code in the result.
		String sql = "SELECT T.DESCRIPCION || '/' || U.CODIGOUNIDAD || '/' || T.ESTADO FROM MSIMGENERA.GEPFTRATOT T"
				+ " JOIN MSIMGENERA.GEPFUMEDID U ON U.ID = T.IDUNIDADMEDIDA WHERE T.CODIGO = ? AND T.IDTIPOOT = 901";
		assertEquals(List.of("REPARACIÓN DE EJE/UN/ACT"), columna(sql, "REP-EJE"));

		// Selecting the row again before each action makes the save and the retire apply to
		// REP-EJE.
		elegir(t, "CÓDIGO ARTÍCULO", "REP-EJE");
		enEDT(() -> v.jTFDescripcion.setText("REPARACIÓN DE EJES"));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("REPARACIÓN DE EJES/UN/ACT"), columna(sql, "REP-EJE"));

		elegir(t, "CÓDIGO ARTÍCULO", "REP-EJE");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		esperarValores(List.of("REPARACIÓN DE EJES/UN/RET"), sql, "REP-EJE");
	}

	@Test
	public void conversionDeUnidades() throws Exception {
		JIFConversionDeUM v = abrir("OTRMAECUM", JIFConversionDeUM.class);
		IntapTable t = tabla(v, 0);
		enEDT(() -> {
			v.jTFCodigo.setText("CJ12");
			v.jTFDescripcion.setText("CAJA X 12");
			// Each reference field gets its id and its display text: article 931 shown as 5001,
			// base unit 921 as UN, and final unit 922 as CJ.
			v.jTFIdarticulo.setText("931");
			v.jTFIdarticuloDSC.setText("5001");
			v.jTFIdunidadmedidabase.setText("921");
			v.jTFIdunidadmedidabaseDSC.setText("UN");
			v.jTFIdunidadmedidafinal.setText("922");
			v.jTFIdunidadmedidafinalDSC.setText("CJ");
			v.jTFFactorconversion.setText("12");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		// The CAST to INTEGER renders the factor 12 as "12" whatever decimal scale the column has.
		String sql = "SELECT CAST(FACTORCONVERSION AS INTEGER) || '/' || IDUNIDADMEDIDAFINAL || '/' || ESTADO"
				+ " FROM MSIMGENERA.GEPFCONVUM WHERE CODIGO = ? AND IDARTICULO = 931";
		assertEquals(List.of("12/922/ACT"), columna(sql, "CJ12"));

		elegir(t, "CODIGO CONVERSION", "CJ12");
		enEDT(() -> v.jTFFactorconversion.setText("24"));
		pulsar(VentanaPrincipal.jBGuardar);
		// The edited factor 24 replaces 12 on the same row, and the final unit stays 922.
		assertEquals(List.of("24/922/ACT"), columna(sql, "CJ12"));

		elegir(t, "CODIGO CONVERSION", "CJ12");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		esperarValores(List.of("24/922/RET"), sql, "CJ12");
	}
}
