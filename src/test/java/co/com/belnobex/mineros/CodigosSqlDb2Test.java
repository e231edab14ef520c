package co.com.belnobex.mineros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFAjusteCostosIndirectosOT;
import co.com.belnobex.mineros.terceros.gui.JIFPais;

import com.intap.intap.gui.tables.IntapTable;

/**
 * El programa decide qué decirle al usuario por los SQLCODE de DB2 (-803, -532) y su SQL llama
 * funciones de DB2 (DATE, DAYS, TIMESTAMP) sobre cadenas de timestamp de DB2: todo eso a través
 * de las pantallas y consultas del propio programa, sobre la base del stand-in del IBM i.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CodigosSqlDb2Test {

	/**
	 * The controller class name as stored in TOPCION.CONTROLADOR, used to find the menu option
	 * that opens the countries screen.
	 */
	private static final String CONTROL_PAISES = "co.com.belnobex.mineros.terceros.control.ControlJIFPais";

	private static JIFPais paises;

	@BeforeClass
	public static void abrirPaises() throws Exception {
		iniciarSesion();
		accion(opcionDelControlador(CONTROL_PAISES));
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), JIFPais.class).isEmpty());
		paises = buscar(VentanaPrincipal.vtp.getContentPane(), JIFPais.class).get(0);
	}

	/** La CONSTANTE de la opción de menú que abre el controlador; si ningún script la trae aún, la añade al módulo Terceros. */
	private static String opcionDelControlador(String controlador) throws Exception {
		List<Object> constantes = columna("SELECT CONSTANTE FROM MSIMGENERA.TOPCION WHERE CONTROLADOR = ?", controlador);
		if (!constantes.isEmpty()) {
			return constantes.get(0).toString();
		}
		// Option 4399 goes under parent 14 with constant PRUEBAPAISES. That constant is what this
		// method returns.
		ejecutar("INSERT INTO MSIMGENERA.TOPCION (CODIGOOPCION, NOMBRE, TIPO, NIVEL, CODIGOPADRE, CONSTANTE, CONTROLADOR) "
				+ "VALUES (?, ?, 'Item', 1, 14, ?, ?)", 4399, "Países", "PRUEBAPAISES", controlador);
		// Role 1 gets the option with every permission flag set to '1'.
		ejecutar("INSERT INTO MSIMGENERA.TOPCIONROL (CODIGOOPCION, CODIGOROL, INCLUIR, QO, QG, UO, UG, DO, DG, IG) "
				+ "VALUES (?, 1, '1', '1', '1', '1', '1', '1', '1', '1')", 4399);
		// Menus and role options are read again, so that accion can run the option just inserted.
		VentanaPrincipal.dc.obtenerMenusPreper("0");
		VentanaPrincipal.permisos.consultarOpcionesXRol();
		return "PRUEBAPAISES";
	}

	@Test
	public void a_paisConCodigoRepetidoMuestraElMensajeDeClaveDuplicada() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Code 170 already exists, so saving it again hits the duplicate-key path.
			paises.jTFCod.setText("170");
			paises.jTFNombre.setText("REPETIDO");
		});
		// Runs later on the event thread because the save opens a modal dialog that cerrarDialogo
		// must close.
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Ya existe un país con el código ingresado, por favor elija otro", cerrarDialogo());
		// Exactly one row with code 170 remains, so the rejected save added nothing.
		assertEquals(List.of(new BigDecimal("170")), columna("SELECT CODPAIS FROM MSIMGENERA.NIPFPAIS WHERE CODPAIS = ?", 170));
	}

	@Test
	public void b_borrarUnPaisQueUsaUnaCiudadMuestraElMensajeDeDatosRelacionados() throws Exception {
		IntapTable tabla = buscar(paises, IntapTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			for (int fila = 0; fila < tabla.getRowCount(); fila++) {
				// Cell values are trimmed before comparing, so padded codes still match.
				if ("170".equals(tabla.getValueByColName(fila, "COD. PAIS").toString().trim())) {
					tabla.setRowSelectionInterval(fila, fila);
					// The mouse release is what makes the screen load the selected row. The next
					// assertion checks that country 170 was loaded with ID 1.
					tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false));
				}
			}
		});
		assertEquals("1", paises.jIdPais);
		clicLuego(VentanaPrincipal.jBEliminar);
		// Uses the look and feel's "Yes" text, so the answer matches the button whatever the
		// locale.
		assertTrue(responderDialogo(UIManager.getString("OptionPane.yesButtonText")).startsWith("¿Está seguro que desea eliminar?"));
		assertTrue(cerrarDialogo().startsWith("No puede borrar este País porque esta relacionado a un Departamento"));
		// The country row is still there after the refused delete.
		assertEquals(1, columna("SELECT ID FROM MSIMGENERA.NIPFPAIS WHERE ID = ?", 1).size());
	}

	/**
	 * Ajuste de costos indirectos: OT ingresadas después del mes cerrado (GEPFPARAME 2024-12, la
	 * cadena DB2 '2024-12-01-00.00.00.000000' + 1 MONTH) y con DATE(FECINGRESA) igual a la fecha
	 * elegida. Las FECINGRESA se enlazan como cadenas timestamp de DB2.
	 */
	@Test
	public void c_ajusteDeCostosFiltraOtPorDateYElMesCerradoEnFormatoDb2() throws Exception {
		ejecutar("INSERT INTO MSIMGENERA.GEPFTIPOOT (ID, CODIGO, DESCRIPCION, ESTADO) VALUES (?, ?, ?, 'ACT')", 901, "PRB",
				"PRUEBA");
		// The chosen date is 2025-01-15. 9001 (10:30) and 9004 (23:59:59.999999) fall on that
		// date. 9003 starts the 16th, and 9002 is in the closed month 2024-12, so both are left
		// out.
		String[][] ordenes = { { "9001", "2025-01-15-10.30.00.000000" }, { "9002", "2024-12-15-10.30.00.000000" },
				{ "9003", "2025-01-16-00.00.00.000000" }, { "9004", "2025-01-15-23.59.59.999999" } };
		for (String[] orden : ordenes) {
			ejecutar("INSERT INTO MSIMGENERA.GEPFORDENT (ID, IDTIPOOT, ESTADO, CANTIDADREQUERIDA, CONTROLCALIDAD, USRINGRESA, "
					+ "FECINGRESA) VALUES (?, 901, 'PRO', 1, 'S', 'MINEROS', ?)", Integer.valueOf(orden[0]), orden[1]);
		}
		accion("OTRTRAAJU");
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), JIFAjusteCostosIndirectosOT.class).isEmpty());
		JIFAjusteCostosIndirectosOT ajuste = buscar(VentanaPrincipal.vtp.getContentPane(), JIFAjusteCostosIndirectosOT.class).get(0);
		SwingUtilities.invokeAndWait(() -> ajuste.jDCFecha.setDate(java.sql.Date.valueOf("2025-01-15")));
		clic(VentanaPrincipal.jBBuscar);
		List<String> numeros = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			for (int fila = 0; fila < ajuste.jTAjusteCostosIndirectos.getRowCount(); fila++) {
				numeros.add(ajuste.jTAjusteCostosIndirectos.getValueAt(fila, 0).toString().trim());
			}
		});
		// Sorted because only which orders appear is checked, not the table's row order.
		numeros.sort(null);
		assertEquals(List.of("9001", "9004"), numeros);
	}
}
