/*
 * Drives three code-and-description master screens through the main window's toolbar, and checks
 * the database rows and the screen's table after each step. Each test opens its screen by menu
 * code, saves two records, edits one and retires one after confirming, then provokes the
 * validation dialogs. Retiring leaves the row in place with ESTADO set to RET. Later steps in a
 * test depend on rows saved earlier in the same test. The helper ordenado sorts a comma-joined
 * list so that table checks don't depend on row order, and the other test classes in the package
 * reuse it.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.ordenestrabajo.maestros.AyudaOT.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFDesviaciones;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTiemposMuertos;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTiposDePrioridadesOT;

import com.intap.intap.gui.tables.IntapTable;

/**
 * Los maestros de código y descripción del menú Órdenes de trabajo > Maestros (tiempos muertos,
 * desviaciones, tipos de prioridad): guardar dos, buscarlos, cambiar uno y retirar otro desde la
 * barra, y los errores que el usuario ve (campo requerido vacío, código repetido).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MaestrosCodigoDescripcionTest {

	@Test
	public void tiemposMuertos() throws Exception {
		JIFTiemposMuertos v = abrir("OTRMAETMU", JIFTiemposMuertos.class);
		IntapTable t = tabla(v, 0);
		// Each pair is a code and a description. Both fields are filled in one event-thread task
		// before the save button is pressed, so the save sees them together.
		for (String[] r : new String[][] { { "LLU", "LLUVIA" }, { "ELE", "FALLA ELÉCTRICA" } }) {
			enEDT(() -> {
				v.jTFCodigo.setText(r[0]);
				v.jTFDescripcion.setText(r[1]);
			});
			pulsar(VentanaPrincipal.jBGuardar);
		}
		String sql = "SELECT DESCRIPCION || '/' || ESTADO FROM MSIMGENERA.GEPFTMUERT WHERE CODIGO = ?";
		assertEquals(List.of("LLUVIA/ACT"), columna(sql, "LLU"));
		// The table column comes back comma-joined in whatever order the screen shows it; sorting
		// makes both "LLU,ELE" and "ELE,LLU" compare as "ELE,LLU".
		assertEquals("ELE,LLU", ordenado(columnaTabla(t, "CODIGO")));

		// Selecting the row makes the next save update LLU instead of inserting a new code, as the
		// check after it shows.
		elegir(t, "CODIGO", "LLU");
		enEDT(() -> v.jTFDescripcion.setText("LLUVIA FUERTE"));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("LLUVIA FUERTE/ACT"), columna(sql, "LLU"));

		elegir(t, "CODIGO", "ELE");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		// The retired row is still found by its code, with its description intact and state RET.
		esperarValores(List.of("FALLA ELÉCTRICA/RET"), sql, "ELE");

		// The expected message shows the description field is empty at this point. Once a
		// description is given, the save is refused because LLU already exists.
		enEDT(() -> v.jTFCodigo.setText("LLU"));
		// clicLuego is used instead of pulsar wherever a dialog is expected, so that cerrarDialogo
		// can read and close it.
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("El campo 'Descripción' es obligatorio.", cerrarDialogo());
		enEDT(() -> v.jTFDescripcion.setText("OTRA"));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().startsWith("Ya existe un tiempo muerto con el código ingresado"));
		// The refused duplicate left the stored LLU row unchanged.
		assertEquals(List.of("LLUVIA FUERTE/ACT"), columna(sql, "LLU"));
	}

	@Test
	public void desviaciones() throws Exception {
		JIFDesviaciones v = abrir("OTRMAEDES", JIFDesviaciones.class);
		IntapTable t = tabla(v, 0);
		for (String[] r : new String[][] { { "D01", "SOBRECOSTO" }, { "D02", "RETRASO" } }) {
			enEDT(() -> {
				v.jTFCodigo.setText(r[0]);
				v.jTFDescripcion.setText(r[1]);
			});
			pulsar(VentanaPrincipal.jBGuardar);
		}
		// The % in the code field makes the search match both D01 and D02.
		enEDT(() -> v.jTFCodigo.setText("D0%"));
		pulsar(VentanaPrincipal.jBBuscar);
		assertEquals("D01,D02", ordenado(columnaTabla(t, "CODIGO")));

		elegir(t, "CODIGO", "D02");
		enEDT(() -> v.jTFObservaciones.setText("POR LLUVIAS"));
		pulsar(VentanaPrincipal.jBGuardar);
		// Only the observations were edited, so the description saved earlier must come back
		// unchanged beside them.
		assertEquals(List.of("RETRASO/POR LLUVIAS"),
				columna("SELECT DESCRIPCION || '/' || OBSERVACIONES FROM MSIMGENERA.GEPFDESVIA WHERE CODIGO = ?", "D02"));

		elegir(t, "CODIGO", "D01");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		esperarValores(List.of("RET"), "SELECT ESTADO FROM MSIMGENERA.GEPFDESVIA WHERE CODIGO = ?", "D01");
	}

	@Test
	public void tiposDePrioridad() throws Exception {
		JIFTiposDePrioridadesOT v = abrir("OTRMAEPRI", JIFTiposDePrioridadesOT.class);
		IntapTable t = tabla(v, 0);
		// Each row holds a priority type and its order number; the description is built from the
		// type, for example "PRIORIDAD URGENTE".
		for (String[] r : new String[][] { { "URGENTE", "1" }, { "NORMAL", "2" } }) {
			enEDT(() -> {
				v.jTFTipoPrioridad.setText(r[0]);
				v.jTFOrden.setText(r[1]);
				v.jTFDescripcion.setText("PRIORIDAD " + r[0]);
			});
			pulsar(VentanaPrincipal.jBGuardar);
		}
		// Ordering by ORDENPRIORIDAD puts URGENTE (1) before NORMAL (2), which proves each row
		// kept its own order number.
		assertEquals(List.of("URGENTE", "NORMAL"),
				columna("SELECT TIPOPRIORIDAD FROM MSIMGENERA.GEPFTPRIOR ORDER BY ORDENPRIORIDAD"));
		assertEquals("NORMAL,URGENTE", ordenado(columnaTabla(t, "TIPO PRIORIDAD")));

		elegir(t, "TIPO PRIORIDAD", "NORMAL");
		enEDT(() -> v.jTFOrden.setText("5"));
		pulsar(VentanaPrincipal.jBGuardar);
		// After NORMAL moves to order 5, filtering on orders 1 and 5 still returns URGENTE and
		// then NORMAL.
		assertEquals(List.of("URGENTE", "NORMAL"),
				columna("SELECT TIPOPRIORIDAD FROM MSIMGENERA.GEPFTPRIOR WHERE ORDENPRIORIDAD IN (1, 5) ORDER BY ORDENPRIORIDAD"));

		// El orden de prioridad no se repite
		enEDT(() -> {
			v.jTFTipoPrioridad.setText("ALTA");
			v.jTFOrden.setText("1");
			v.jTFDescripcion.setText("PRIORIDAD ALTA");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		// URGENTE still holds order 1, so ALTA with order 1 is refused.
		assertTrue(cerrarDialogo().startsWith("Ya existe el número de orden"));

		elegir(t, "TIPO PRIORIDAD", "URGENTE");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		esperarValores(List.of("RET"), "SELECT ESTADO FROM MSIMGENERA.GEPFTPRIOR WHERE TIPOPRIORIDAD = ?", "URGENTE");
	}

	/**
	 * For example, "T2,T1" gives "T1,T2". An empty string gives back an empty string, and null
	 * fails on split.
	 */
	static String ordenado(String lista) {
		String[] v = lista.split(",");
		java.util.Arrays.sort(v);
		return String.join(",", v);
	}
}
