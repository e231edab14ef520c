/*
 * Drives the budget windows through the main window's menu actions against a seeded database:
 * entering a budget for a cost centre and an accounting account, approving it, comparing it with
 * kardex consumption, and several single checks. Rows are inserted with ejecutar and windows are
 * found with buscar. Picker popups are answered by escogerEmergente, and results are read back
 * from the tables on the Swing event thread or from the database with columna. Tests run in name
 * order and the first four share data: a creates the 2024 budget of CC71, b approves it, c adds a
 * second article and a 2023 budget, and d relies on all three. Tests e to k that need data insert
 * their own centre, account and article ids, so they leave CC71 alone.
 */
package co.com.belnobex.mineros.presupuestos;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.presupuestos.control.ControlJIFIngresarDetPresupuesto;
import co.com.belnobex.mineros.presupuestos.control.ControlJIFIngresarEncbPresupuesto;
import co.com.belnobex.mineros.presupuestos.control.ControlJIFAprobarDetPresupuesto;
import co.com.belnobex.mineros.presupuestos.gui.JIFAprobarPresupuesto;
import co.com.belnobex.mineros.presupuestos.gui.JIFComparativoPresupuesto;
import co.com.belnobex.mineros.presupuestos.gui.JIFIngresarPresupuesto;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;

import java.awt.Container;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Presupuestos: ingresar el presupuesto de un centro de costos autorizado y una cuenta contable
 * sobre los consumos del kárdex del año cerrado, aprobarlo y compararlo, desde sus menús.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PresupuestosTrabajoTest {

	/**
	 * Joins the prefix stored for the table name in DesarrolloConsultas.tablas with the name and a
	 * dot, e.g. t("INPFKARDEX") gives prefix + ".INPFKARDEX". This is the qualified name every
	 * statement below uses.
	 */
	private static String t(String tabla) {
		return DesarrolloConsultas.tablas.get(tabla) + "." + tabla;
	}

	/**
	 * Runs once before the first test. It seeds cost centre 99701 (CC71), article 99021 and one
	 * kardex movement of 10 units worth 500 in 2024. It also adds account 99711 (1465) and the
	 * rows that tie the centre to the MINEROS user. Tests a to d expect exactly these figures.
	 */
	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO " + t("COPFCENCOS") + " (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (99701, 'CC71', 'PLANTA DE BENEFICIO', 'ACT')");
		// Both this authorization row and the responsible row below take the user id from TUSUARIO
		// by login, so INSERT ... SELECT inserts nothing if no MINEROS user exists.
		ejecutar("INSERT INTO " + t("COPFUSCECO") + " (CODCENTROCOSTO, USUARIO, PERTOAUTORIZ, ESTADO) "
				+ "SELECT 99701, ID, 'A', 'ACT' FROM " + t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
		ejecutar("INSERT INTO " + t("COPFCTACON") + " (ID, TIPOPLANCUENTAS, CUENTACONTABLE, DESCRIPCION, ESTADO) VALUES (99711, 'PUC', '1465', 'REPUESTOS PLANTA', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (99021, '912001', 'BOLA DE MOLINO', 'ACT')");
		// Ten units worth 500 dated within 2024: test a later reads them as this year's quantity
		// 10.00, and test c as consumption 10.00 and value 500.00.
		ejecutar("INSERT INTO " + t("INPFKARDEX") + " (ARTICULO, CENTCOSTOS, CUENTACTABLE1, CANTIDADMVTO, VALMVTO, FECINGRESA) "
				+ "VALUES (99021, 99701, 99711, 10, 500, TIMESTAMP '2024-06-15 10:00:00')");
		// A responsible-user row for the same centre, next to the authorization above; test g
		// seeds only this kind of row for the centre it approves.
		ejecutar("INSERT INTO " + t("COPFRCENCO") + " (CODCENCOSTOS, USRRESPONSABLE, DESCRIPCION, ESTADO) "
				+ "SELECT 99701, ID, 'RESPONSABLE PLANTA', 'ACT' FROM " + t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
	}

	/** Espera la ventana emergente de búsqueda y escoge la fila cuyo valor en la columna es el dado. */
	static void escogerEmergente(String columna, String valor) throws Exception {
		// Waits until a popup is visible and holds a PanelStandard; the lookup is repeated below
		// because the lambda cannot hand its result out.
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null
				&& !buscar((Container) ventanaVisible(IntapPopupDialog.class), PanelStandard.class).isEmpty());
		PanelStandard panel = buscar((Container) ventanaVisible(IntapPopupDialog.class), PanelStandard.class).get(0);
		// Waits for at least one row; without it the search below would find nothing and fail at
		// once.
		esperar(() -> panel.jTCampos.getRowCount() > 0);
		// Runs on the event thread, as Swing table access needs. An unknown column makes
		// getColumnIndex throw IllegalArgumentException, and fail throws an AssertionError;
		// invokeAndWait hands either one to the caller wrapped in an InvocationTargetException.
		SwingUtilities.invokeAndWait(() -> {
			int c = panel.jTCampos.getColumnModel().getColumnIndex(columna);
			for (int i = 0; i < panel.jTCampos.getRowCount(); i++) {
				// Cells are compared as trimmed text, so a number or a padded string still
				// matches, e.g. "CC71  " equals "CC71". A null cell becomes "null" and never
				// matches.
				if (valor.equals(String.valueOf(panel.jTCampos.getValueAt(i, c)).trim())) {
					panel.jTCampos.setRowSelectionInterval(i, i);
					// Fires the table's "aceptar" action directly with a null event once the row
					// is selected; return then skips the fail below.
					panel.jTCampos.getActionMap().get("aceptar").actionPerformed(null);
					return;
				}
			}
			fail("No está la fila " + valor);
		});
		// Waiting for the popup to close keeps the next picker call from finding this same dialog
		// still showing.
		esperar(() -> ventanaVisible(IntapPopupDialog.class) == null);
	}

	/** Botones "..." de la ventana, en orden. */
	static List<JButton> puntos(JInternalFrame gui) {
		// Keeps buscar's buttons whose text is "...". Callers take index 0 as the cost-centre
		// picker and index 1 as the account picker, so they rely on the order buscar returns.
		return buscar(gui, JButton.class).stream().filter(b -> "...".equals(b.getText())).collect(java.util.stream.Collectors.toList());
	}

	/**
	 * Enters and saves the CC71 budget. It checks that a quantity with no value is refused and
	 * that the saved detail carries this year's kardex quantity. It also checks that a second save
	 * updates the detail row rather than adding one.
	 */
	@Test
	public void a_ingresarPresupuestoDelCentroYLaCuenta() throws Exception {
		accion("PREPREING");
		esperar(() -> !buscar(VentanaPrincipal.vtp, JIFIngresarPresupuesto.class).isEmpty());
		JIFIngresarPresupuesto gui = buscar(VentanaPrincipal.vtp, JIFIngresarPresupuesto.class).get(0);
		clicLuego(puntos(gui).get(0));
		escogerEmergente("CODIGO", "CC71");
		clicLuego(puntos(gui).get(1));
		escogerEmergente("CUENTA", "1465");
		IntapTable tabla = gui.getJTPresupuesto();
		// One row: article 99021, the only article with kardex consumption for this centre and
		// account at this point.
		esperar(() -> tabla.getRowCount() == 1);

		// Cantidad presupuestada sin valor: se rechaza.
		SwingUtilities.invokeAndWait(() -> tabla.setValueAt("12", 0, ControlJIFIngresarDetPresupuesto.COL_CANPRESU));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().startsWith("A los artículos con cantidades mayores a cero"));
		// No header row exists for the centre, so the refusal came before anything was written.
		assertEquals(0, columna("SELECT ID FROM " + t("INPFPREENC") + " WHERE IDCENTROCOSTOS = 99701").size());

		// El aviso deja editando la celda del valor: el usuario escribe en ella.
		SwingUtilities.invokeAndWait(() -> {
			tabla.getCellEditor().cancelCellEditing();
			tabla.setValueAt("55", 0, ControlJIFIngresarDetPresupuesto.COL_VALPRESU);
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Todos los registros se guardaron exitosamente.", cerrarDialogo());
		// columna returns a list, and its toString gives the bracketed form compared here: AGNO
		// 2024 and state ING.
		assertEquals("[2024 ING]", columna("SELECT AGNO || ' ' || ESTADO FROM " + t("INPFPREENC") + " WHERE IDCENTROCOSTOS = 99701 AND IDCUENTACONTABLE = 99711").toString());
		// The three figures are the budgeted quantity 12, the value 55 and this year's consumption
		// 10 from the kardex row seeded in datos, each read back with two decimals.
		assertEquals("[12.00 55.00 10.00]", columna("SELECT CANTCONSUMOPRESUPUESTO || ' ' || VALORCONSUMOPRESUPUETO || ' ' || CANTCONSUMOAGNOACTUAL FROM "
				+ t("INPFPREDET") + " D JOIN " + t("INPFPREENC") + " E ON E.ID = D.IDENCABEZADO WHERE E.IDCENTROCOSTOS = 99701 AND D.IDATICULO = 99021").toString());

		// Cambiar la cantidad y guardar de nuevo actualiza la misma fila del detalle.
		esperar(() -> tabla.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> tabla.setValueAt("20", 0, ControlJIFIngresarDetPresupuesto.COL_CANPRESU));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Todos los registros se guardaron exitosamente.", cerrarDialogo());
		// A one-element list shows that the second save updated the existing detail row; an added
		// duplicate would show two values.
		assertEquals("[20.00]", columna("SELECT CANTCONSUMOPRESUPUESTO FROM " + t("INPFPREDET") + " WHERE IDATICULO = 99021").toString());
	}

	/**
	 * Approves the budget left by test a, so it must run after it: the header is still ING, and
	 * the detail quantity is 20 from a's second save.
	 */
	@Test
	public void b_aprobarPresupuestoDelCentroResponsable() throws Exception {
		accion("PREPREAPR");
		esperar(() -> !buscar(VentanaPrincipal.vtp, JIFAprobarPresupuesto.class).isEmpty());
		JIFAprobarPresupuesto gui = buscar(VentanaPrincipal.vtp, JIFAprobarPresupuesto.class).get(0);
		clicLuego(puntos(gui).get(0));
		escogerEmergente("CODIGO", "CC71");
		IntapTable tabla = gui.jTPresupuesto;
		esperar(() -> tabla.getRowCount() == 1);
		// getSelectedItemHiddenData(0) reads the hidden code of the selected state, ING as saved
		// by test a.
		assertEquals("ING", gui.jCBEstado.getSelectedItemHiddenData(0));

		// Sin valor para la cantidad presupuestada no se aprueba.
		SwingUtilities.invokeAndWait(() -> tabla.setValueAt("0", 0, ControlJIFAprobarDetPresupuesto.COL_VALPRESU));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().startsWith("Los articulos con cantidades mayores a cero"));
		assertEquals("[ING]", columna("SELECT ESTADO FROM " + t("INPFPREENC") + " WHERE IDCENTROCOSTOS = 99701").toString());

		SwingUtilities.invokeAndWait(() -> {
			tabla.getCellEditor().cancelCellEditing();
			tabla.setValueAt("60", 0, ControlJIFAprobarDetPresupuesto.COL_VALPRESU);
			// Picks the state item whose hidden code is APR, found through getItemForHiddenData.
			gui.jCBEstado.setSelectedItem(gui.jCBEstado.getItemForHiddenData(0, "APR"));
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		// This save message has no final period, unlike the one in test a.
		assertEquals("Todos los registros se guardaron exitosamente", cerrarDialogo());
		assertEquals("[2024 APR]", columna("SELECT AGNO || ' ' || ESTADO FROM " + t("INPFPREENC") + " WHERE IDCENTROCOSTOS = 99701").toString());
		// The quantity 20 is test a's value, kept through approval; 60 is the value just entered.
		assertEquals("[20.00 60.00]", columna("SELECT CANTCONSUMOPRESUPUESTO || ' ' || VALORCONSUMOPRESUPUETO FROM " + t("INPFPREDET") + " WHERE IDATICULO = 99021").toString());
	}

	@Test
	public void c_comparativoDelPresupuestoConElConsumoDelAgnoCerrado() throws Exception {
		accion("PREPRECOM");
		esperar(() -> !buscar(VentanaPrincipal.vtp, JIFComparativoPresupuesto.class).isEmpty());
		JIFComparativoPresupuesto gui = buscar(VentanaPrincipal.vtp, JIFComparativoPresupuesto.class).get(0);
		// Sin presupuesto elaborado en el año anterior al cierre no hay centro que comparar.
		clicLuego(puntos(gui).get(0));
		assertEquals("No existe presupuesto ingresado para el año actual.", cerrarDialogo());

		// Presupuesto para 2024 (elaborado en 2023) de dos artículos, y el consumo de 2024 en el kárdex.
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (99022, '912002', 'FORRO DE MOLINO', 'ACT')");
		// Four units worth 80 in March 2024 for the second article. This row stays in place, so
		// test d then finds two articles.
		ejecutar("INSERT INTO " + t("INPFKARDEX") + " (ARTICULO, CENTCOSTOS, CUENTACTABLE1, CANTIDADMVTO, VALMVTO, FECINGRESA) "
				+ "VALUES (99022, 99701, 99711, 4, 80, TIMESTAMP '2024-03-01 08:00:00')");
		// Header 99702 is AGNO 2023 and already approved, the year before the 2024 consumption it
		// is compared with.
		ejecutar("INSERT INTO " + t("INPFPREENC") + " (ID, IDCENTROCOSTOS, IDCUENTACONTABLE, AGNO, ESTADO) VALUES (99702, 99701, 99711, 2023, 'APR')");
		// One multi-row VALUES inserts both details.
		ejecutar("INSERT INTO " + t("INPFPREDET") + " (IDENCABEZADO, IDATICULO, CANTCONSUMOPRESUPUESTO, VALORCONSUMOPRESUPUETO) VALUES (99702, 99021, 24, 1200), (99702, 99022, 6, 120)");

		clicLuego(puntos(gui).get(0));
		escogerEmergente("CODIGO", "CC71");
		clicLuego(puntos(gui).get(1));
		escogerEmergente("CUENTA", "1465");
		IntapTable tabla = gui.jTPresupuesto;
		// Two rows, one for each article budgeted under header 99702.
		esperar(() -> tabla.getRowCount() == 2);
		StringBuilder filas = new StringBuilder();
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < tabla.getRowCount(); i++) {
				// Columns are read by header name, so the check does not depend on their position
				// in the table.
				for (String c : new String[] { "CÓDIGO ARTÍCULO", "CANTIDAD PRESUPUESTO", "CANTIDAD CONSUMO", "VALOR CONSUMO" }) {
					filas.append(String.valueOf(tabla.getValueByColName(i, c)).trim()).append(' ');
				}
				filas.append("| ");
			}
		});
		String texto = filas.toString();
		// contains checks each row apart, so the row order does not matter. For 912001 it expects
		// budget 24, consumption 10 and value 500 from datos. The whole text is the failure
		// message.
		assertTrue(texto, texto.contains("912001 24.00 10.00 500.00 |") && texto.contains("912002 6.00 4.00 80.00 |"));
	}

	/**
	 * Relies on test b having approved the CC71 budget: on reopening, the quantity must be
	 * read-only and the save button disabled.
	 */
	@Test
	public void d_presupuestoAprobadoNoSeCambiaAlIngresar() throws Exception {
		accion("PREPREING");
		esperar(() -> !buscar(VentanaPrincipal.vtp, JIFIngresarPresupuesto.class).isEmpty());
		JIFIngresarPresupuesto gui = buscar(VentanaPrincipal.vtp, JIFIngresarPresupuesto.class).get(0);
		clicLuego(puntos(gui).get(0));
		escogerEmergente("CODIGO", "CC71");
		clicLuego(puntos(gui).get(1));
		escogerEmergente("CUENTA", "1465");
		IntapTable tabla = gui.getJTPresupuesto();
		// Los dos artículos con consumo en el kárdex (el segundo lo añadió el comparativo).
		esperar(() -> tabla.getRowCount() == 2);
		// Two flags filled on the event thread, since a lambda cannot assign local variables.
		boolean[] estado = new boolean[2];
		SwingUtilities.invokeAndWait(() -> {
			estado[0] = tabla.isCellEditable(0, ControlJIFIngresarDetPresupuesto.COL_CANPRESU);
			estado[1] = VentanaPrincipal.jBGuardar.isEnabled();
		});
		assertFalse("la cantidad de un presupuesto aprobado no se edita", estado[0]);
		assertFalse("no se guarda un presupuesto aprobado", estado[1]);
	}

	/** Centro de costos autorizado a MINEROS con una cuenta y un artículo con consumo en el kárdex (año, cantidad, valor). */
	static void centroConConsumo(int centro, String codigo, int cuenta, String numCuenta, int articulo, Object[]... consumos) throws Exception {
		// Each consumos element is {year, quantity, value}; e.g. {2024, 8, 400} becomes a kardex
		// row of 8 units worth 400 dated 2024-05-10 09:00. Descriptions are built in SQL, e.g.
		// 'CENTRO ' || 'CC74'.
		ejecutar("INSERT INTO " + t("COPFCENCOS") + " (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (?, ?, 'CENTRO ' || ?, 'ACT')", centro, codigo, codigo);
		ejecutar("INSERT INTO " + t("COPFUSCECO") + " (CODCENTROCOSTO, USUARIO, PERTOAUTORIZ, ESTADO) "
				+ "SELECT ?, ID, 'A', 'ACT' FROM " + t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'", centro);
		ejecutar("INSERT INTO " + t("COPFCTACON") + " (ID, TIPOPLANCUENTAS, CUENTACONTABLE, DESCRIPCION, ESTADO) VALUES (?, 'PUC', ?, 'CUENTA ' || ?, 'ACT')", cuenta, numCuenta, numCuenta);
		// The article code is the article id as text, so article 99041 has code "99041".
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (?, ?, 'ARTICULO ' || ?, 'ACT')", articulo, String.valueOf(articulo), String.valueOf(articulo));
		for (Object[] c : consumos) {
			ejecutar("INSERT INTO " + t("INPFKARDEX") + " (ARTICULO, CENTCOSTOS, CUENTACTABLE1, CANTIDADMVTO, VALMVTO, FECINGRESA) VALUES (?, ?, ?, ?, ?, ?)",
					articulo, centro, cuenta, c[1], c[2], java.sql.Timestamp.valueOf(c[0] + "-05-10 09:00:00"));
		}
	}

	/** Abre Ingresar presupuesto y escoge el centro y la cuenta. */
	static JIFIngresarPresupuesto ingresar(String centro, String cuenta) throws Exception {
		accion("PREPREING");
		esperar(() -> !buscar(VentanaPrincipal.vtp, JIFIngresarPresupuesto.class).isEmpty());
		JIFIngresarPresupuesto gui = buscar(VentanaPrincipal.vtp, JIFIngresarPresupuesto.class).get(0);
		// setSelected must run on the event thread. Its checked PropertyVetoException cannot leave
		// a Runnable, so it is rethrown unchecked and reaches the caller through invokeAndWait.
		SwingUtilities.invokeAndWait(() -> {
			try {
				gui.setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				throw new IllegalStateException(e);
			}
		});
		clicLuego(puntos(gui).get(0));
		escogerEmergente("CODIGO", centro);
		clicLuego(puntos(gui).get(1));
		escogerEmergente("CUENTA", cuenta);
		return gui;
	}

	static String numero(Object valor) {
		// Normalises a cell value for comparison. "90.00" gives "90", and "-50.00" gives "-50".
		// For "400.00", stripTrailingZeros alone would print 4E+2, and toPlainString turns it into
		// "400". A null or non-numeric value makes BigDecimal throw NumberFormatException.
		return new BigDecimal(String.valueOf(valor).trim()).stripTrailingZeros().toPlainString();
	}

	@Test
	public void e_ingresarMuestraElConsumoDeLosAgnosAnteriores() throws Exception {
		// Consumption in three years for one article. The expected row reads 2022 as the year
		// before last, 2023 as last year and 2024 as the current year.
		centroConConsumo(99741, "CC74", 99751, "1474", 99041, new Object[] { 2024, 8, 400 }, new Object[] { 2023, 3, 120 }, new Object[] { 2022, 2, 90 });
		IntapTable tabla = ingresar("CC74", "1474").getJTPresupuesto();
		esperar(() -> tabla.getRowCount() == 1);
		StringBuilder fila = new StringBuilder();
		SwingUtilities.invokeAndWait(() -> {
			// Columns are read year before last, last year, then current year, each as quantity
			// then value, giving "2 90 3 120 8 400 ".
			for (int c : new int[] { ControlJIFIngresarDetPresupuesto.COL_CANANTPAS, ControlJIFIngresarDetPresupuesto.COL_VALANTEPAS,
					ControlJIFIngresarDetPresupuesto.COL_CANPAS, ControlJIFIngresarDetPresupuesto.COL_VALPAS,
					ControlJIFIngresarDetPresupuesto.COL_CANTACT, ControlJIFIngresarDetPresupuesto.COL_VALACT }) {
				fila.append(numero(tabla.getValueAt(0, c))).append(' ');
			}
		});
		assertEquals("2 90 3 120 8 400 ", fila.toString());
	}

	@Test
	public void f_guardarSigueHabilitadoAlVolverALaVentana() throws Exception {
		centroConConsumo(99742, "CC75", 99752, "1475", 99042, new Object[] { 2024, 6, 300 });
		JIFIngresarPresupuesto gui = ingresar("CC75", "1475");
		// Waits for both the row and an enabled save button before switching away, so the final
		// check starts from a known enabled state.
		esperar(() -> gui.getJTPresupuesto().getRowCount() == 1 && VentanaPrincipal.jBGuardar.isEnabled());

		// Otra ventana toma la barra y el usuario vuelve a la del presupuesto.
		accion("PREPREINF");
		// Opening another option's window deselects this frame, which this wait confirms before
		// the frame is selected again.
		esperar(() -> !gui.isSelected());
		SwingUtilities.invokeAndWait(() -> {
			try {
				gui.setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				throw new IllegalStateException(e);
			}
		});
		boolean[] guardar = new boolean[1];
		// Reads the button state on the event thread into a one-element array, since the lambda
		// cannot assign a local.
		SwingUtilities.invokeAndWait(() -> guardar[0] = VentanaPrincipal.jBGuardar.isEnabled());
		assertTrue("el presupuesto cargado se puede guardar", guardar[0]);
	}

	/**
	 * Selects the frame on the event thread, rethrowing the checked veto exception unchecked as
	 * ingresar does.
	 */
	static void seleccionar(JInternalFrame gui) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				gui.setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	@Test
	public void g_aprobarMuestraLaTablaTrasNuevo() throws Exception {
		// Centre CC76 gets a responsible row but no authorization. Header 99763 is inserted
		// already ING with one detail, so the approval window has a budget to load without using
		// the entry window.
		ejecutar("INSERT INTO " + t("COPFCENCOS") + " (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (99743, 'CC76', 'TRITURACION', 'ACT')");
		ejecutar("INSERT INTO " + t("COPFRCENCO") + " (CODCENCOSTOS, USRRESPONSABLE, DESCRIPCION, ESTADO) "
				+ "SELECT 99743, ID, 'RESPONSABLE TRITURACION', 'ACT' FROM " + t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
		ejecutar("INSERT INTO " + t("COPFCTACON") + " (ID, TIPOPLANCUENTAS, CUENTACONTABLE, DESCRIPCION, ESTADO) VALUES (99753, 'PUC', '1476', 'MANDIBULAS', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (99043, '913043', 'MANDIBULA FIJA', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFPREENC") + " (ID, IDCENTROCOSTOS, IDCUENTACONTABLE, AGNO, ESTADO, USRINGRESA) VALUES (99763, 99743, 99753, 2024, 'ING', 'MINEROS')");
		ejecutar("INSERT INTO " + t("INPFPREDET") + " (IDENCABEZADO, IDATICULO, CANTCONSUMOPRESUPUESTO, VALORCONSUMOPRESUPUETO, USRINGRESA) VALUES (99763, 99043, 5, 50, 'MINEROS')");

		accion("PREPREAPR");
		esperar(() -> !buscar(VentanaPrincipal.vtp, JIFAprobarPresupuesto.class).isEmpty());
		JIFAprobarPresupuesto gui = buscar(VentanaPrincipal.vtp, JIFAprobarPresupuesto.class).get(0);
		seleccionar(gui);
		// Nuevo is pressed before the centre is picked, which is the case under test: the loaded
		// table must still show afterwards.
		clic(VentanaPrincipal.jBNuevo);
		clicLuego(puntos(gui).get(0));
		escogerEmergente("CODIGO", "CC76");
		esperar(() -> gui.jTPresupuesto.getRowCount() == 1);
		boolean[] visible = new boolean[1];
		SwingUtilities.invokeAndWait(() -> visible[0] = gui.jTPresupuesto.isVisible());
		assertTrue("la tabla del presupuesto cargado se ve", visible[0]);
	}

	@Test
	public void h_encabezadoQueNoSeGuardaNoDejaDetalle() throws Exception {
		centroConConsumo(99744, "CC77", 99754, "1477", 99044, new Object[] { 2024, 6, 300 });
		IntapTable tabla = ingresar("CC77", "1477").getJTPresupuesto();
		esperar(() -> tabla.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			tabla.setValueAt("6", 0, ControlJIFIngresarDetPresupuesto.COL_CANPRESU);
			tabla.setValueAt("330", 0, ControlJIFIngresarDetPresupuesto.COL_VALPRESU);
		});
		// Entretanto otro usuario guarda el encabezado del mismo centro, cuenta y año.
		ejecutar("INSERT INTO " + t("INPFPREENC") + " (ID, IDCENTROCOSTOS, IDCUENTACONTABLE, AGNO, ESTADO, USRINGRESA) VALUES (99764, 99744, 99754, 2024, 'ING', 'OTRO')");
		// Save shows two dialogs in turn, first the duplicate-header message and then the general
		// failure.
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().startsWith("Ya existe ENCABEZADO"));
		assertEquals("Problemas al guardar.", cerrarDialogo());
		// An empty list: article 99044 has no detail row under the other user's header 99764 or
		// under any new one.
		assertEquals("[]", columna("SELECT IDENCABEZADO FROM " + t("INPFPREDET") + " WHERE IDATICULO = 99044").toString());
	}

	@Test
	public void i_comparativoDaElPorcentajeDeDiferenciaDelValor() throws Exception {
		centroConConsumo(99745, "CC78", 99755, "1478", 99045, new Object[] { 2024, 10, 500 });
		// Budget header AGNO 2023 against consumption in 2024, the same pairing test c uses.
		ejecutar("INSERT INTO " + t("INPFPREENC") + " (ID, IDCENTROCOSTOS, IDCUENTACONTABLE, AGNO, ESTADO) VALUES (99765, 99745, 99755, 2023, 'APR')");
		ejecutar("INSERT INTO " + t("INPFPREDET") + " (IDENCABEZADO, IDATICULO, CANTCONSUMOPRESUPUESTO, VALORCONSUMOPRESUPUETO) VALUES (99765, 99045, 24, 1000)");

		accion("PREPRECOM");
		esperar(() -> !buscar(VentanaPrincipal.vtp, JIFComparativoPresupuesto.class).isEmpty());
		JIFComparativoPresupuesto gui = buscar(VentanaPrincipal.vtp, JIFComparativoPresupuesto.class).get(0);
		seleccionar(gui);
		clicLuego(puntos(gui).get(0));
		escogerEmergente("CODIGO", "CC78");
		clicLuego(puntos(gui).get(1));
		escogerEmergente("CUENTA", "1478");
		esperar(() -> gui.jTPresupuesto.getRowCount() == 1);
		String[] porcentaje = new String[1];
		// numero turns the cell into plain text without trailing zeros, so a stored -50.00
		// compares as "-50".
		SwingUtilities.invokeAndWait(() -> porcentaje[0] = numero(gui.jTPresupuesto.getValueByColName(0, "PORCENTAJE DIFERENCIA")));
		// Consumo de 500 frente a 1000 presupuestados: 50 % por debajo.
		assertEquals("-50", porcentaje[0]);
	}

	@Test
	public void j_aprobarYComparativoVuelvenAlFrenteDesdeElMenu() throws Exception {
		for (String opcion : new String[] { "PREPREAPR", "PREPRECOM" }) {
			// Declared inside each iteration, so the lambdas below capture an effectively final
			// variable.
			Class<? extends JInternalFrame> clase = opcion.equals("PREPREAPR") ? JIFAprobarPresupuesto.class : JIFComparativoPresupuesto.class;
			accion(opcion);
			esperar(() -> !buscar(VentanaPrincipal.vtp, clase).isEmpty());
			JInternalFrame gui = buscar(VentanaPrincipal.vtp, clase).get(0);
			accion("PREPREINF");
			esperar(() -> !gui.isSelected());
			// La ventana ya abierta se escoge otra vez en el menú.
			accion(opcion);
			// Passes only if choosing the option again selects the same frame instance found
			// before.
			esperar(() -> gui.isSelected());
		}
	}

	@Test
	public void k_ultimaCompraDeCadaArticuloAlIngresar() throws Exception {
		centroConConsumo(99746, "CC80", 99756, "1480", 99046, new Object[] { 2024, 4, 280 });
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (99047, '913047', 'FILTRO DE AIRE', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFKARDEX") + " (ARTICULO, CENTCOSTOS, CUENTACTABLE1, CANTIDADMVTO, VALMVTO, FECINGRESA) "
				+ "VALUES (99047, 99746, 99756, 2, 180, TIMESTAMP '2024-05-10 09:00:00')");
		// Cada artículo entró por recibo en una fecha distinta, a su costo.
		ejecutar("INSERT INTO " + t("INPFKARDEX") + " (ARTICULO, AGRUPMVTO, CANTIDADMVTO, COSTUNITARMVTO, FECINGRESA) "
				+ "VALUES (99046, 'IR', 10, 70, TIMESTAMP '2024-02-01 08:00:00'), (99047, 'IR', 10, 90, TIMESTAMP '2024-03-01 08:00:00')");
		JIFIngresarPresupuesto gui = ingresar("CC80", "1480");
		// Two rows: articles 99046 and 99047 both have consumption for this centre and account.
		esperar(() -> gui.getJTPresupuesto().getRowCount() == 2);
		// Reaches the detail controller through VentanaPrincipal.cacheVentanas, keyed by the
		// header controller's class name.
		ControlJIFIngresarDetPresupuesto detalle = ((ControlJIFIngresarEncbPresupuesto) VentanaPrincipal.cacheVentanas.get(ControlJIFIngresarEncbPresupuesto.class.getName())).controlDetalle;
		// The expected 70 and 90 are the COSTUNITARMVTO of the two IR rows inserted above, read
		// from the first entry getBeansArtValor gives for each article.
		assertEquals("70 90", numero(detalle.getBeansArtValor(99046)[0].getValor()) + " " + numero(detalle.getBeansArtValor(99047)[0].getValor()));
	}
}
