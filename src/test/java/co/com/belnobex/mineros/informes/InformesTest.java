/*
 * Fills each inventory report through its menu window and checks text taken from the filled
 * report. The data are rows inserted once in datos plus rows each test adds. Tests run in name
 * order: b_ creates count 77 that e_ reuses, and d_ updates article 99011 from datos. e_ must
 * first close the theoretical-vs-physical window that b_ left open, since both reports use that
 * window class and its static counter.
 */
package co.com.belnobex.mineros.informes;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.herramientas.HerramientasTest.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.informes.gui.JIFComparativoPresupuestoConsumoArticulos;
import co.com.belnobex.mineros.informes.gui.JIFInventariosTeoricoVsFisico;
import co.com.belnobex.mineros.informes.gui.JIFMaterialesPuntoPedido;
import co.com.belnobex.mineros.informes.gui.JIFResumenDeMovimiento;

import com.intap.intap.gui.tables.IntapTable;

import java.sql.Timestamp;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Informes: cada informe abierto desde su menú se genera sobre filas que la prueba agrega.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InformesTest {

	/**
	 * Returns "library.TABLE". A table missing from the map gives "null.TABLE", because Java
	 * string concatenation writes a null as "null".
	 */
	private static String t(String tabla) {
		return DesarrolloConsultas.tablas.get(tabla) + "." + tabla;
	}

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO " + t("INPFBODEGA") + " (ID, CODBODEGA, DESCRIPCION, ESTADO) VALUES (99001, 99001, 'BODEGA CENTRAL', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (99011, '911001', 'VALVULA DE BOLA', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFINVDET") + " (PERIODO, ARTICULO, TOTAL, VALOREMPRESA) VALUES ('202412', 99011, 100, 90)");
		// An issue ('S') of 3 units worth 15, group CON, type 5, dated in December 2024. With the
		// opening total of 100 for 202412 above, it feeds the movement summary of that period.
		ejecutar("INSERT INTO " + t("INPFKARDEX") + " (BODEGA, ARTICULO, AGRUPMVTO, TIPOMVTO, ENTRADASALIDA, CANTIDADMVTO, VALMVTO, FECINGRESA) "
				+ "VALUES (99001, 99011, 'CON', 5, 'S', 3, 15, ?)", Timestamp.valueOf("2024-12-05 10:00:00"));
	}

	@Test
	public void a_resumenDeMovimientoDelPeriodo() throws Exception {
		JIFResumenDeMovimiento gui = abrir("INFINFMOV", JIFResumenDeMovimiento.class);
		// The period is chosen by its display text "2024-12", matching the 202412 data.
		SwingUtilities.invokeAndWait(() -> gui.getJCBPeriodoDeConsulta().setSelectedItem("2024-12"));
		clicLuego(VentanaPrincipal.jBImprimir);
		String texto = textoInforme("InfResumenDeMovimiento");
		// "CON\n5" matches because textoInforme puts each text element on its own line, and the
		// group and type cells are adjacent.
		assertTrue(texto, texto.contains("CON\n5") && texto.contains("Inventario inicial 100"));
	}

	@Test
	public void b_inventarioTeoricoVsFisicoDeUnaToma() throws Exception {
		ejecutar("INSERT INTO " + t("INPFENCABE") + " (NUMEROINVENTARIO, TIPOINVENTARIO, BODEGA, ESTADO) VALUES (77, 'SE', 99001, 'RET')");
		ejecutar("INSERT INTO " + t("INPFDETENC") + " (NUMEROINVENTARIO, NUMEROMARBETE, BODEGA, CODIGOARTICULO, DESCRIPCION, "
				+ "CANTIDADTEORICA, CANTIDADREAL, DIFERENCIA, COSTOUNITARIO, ESTADO) VALUES (77, 1, 99001, '911001', 'VALVULA DE BOLA', 10, 8, -2, 5, 'AJU')");
		JIFInventariosTeoricoVsFisico gui = abrir("INFINFINV", JIFInventariosTeoricoVsFisico.class);
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFNumeroInventario.setText("77");
			gui.jCBTipoInventario.setSelectedItem("SE");
		});
		clic(VentanaPrincipal.jBBuscar);
		IntapTable tabla = buscar(gui, IntapTable.class).get(0);
		// The column header is "NÚMERO INVENTARIO", written with a Unicode escape.
		escogerFila(tabla, "N\u00daMERO INVENTARIO", "77");
		clicLuego(VentanaPrincipal.jBImprimir);
		String texto = textoInforme("InfInventarioTeoricoVsFisico");
		assertTrue(texto, texto.contains("VALVULA DE BOLA") && texto.contains("BODEGA CENTRAL") && texto.contains("-2"));
	}

	@Test
	public void c_presupuestoContraConsumoDelAgno() throws Exception {
		// The budget row is for year 2023, but the typed period is 202412, and the report must
		// print "Año 2024".
		ejecutar("INSERT INTO " + t("INPFPREENC") + " (ID, IDCENTROCOSTOS, IDCUENTACONTABLE, AGNO, ESTADO) VALUES (99501, 1, 1, 2023, 'APR')");
		ejecutar("INSERT INTO " + t("INPFPREDET") + " (IDENCABEZADO, IDATICULO, CANTCONSUMOPRESUPUESTO, VALORCONSUMOPRESUPUETO, "
				+ "CANTCONSUMOAGNOACTUAL, VALORCONSUMOAGNOACTUAL) VALUES (99501, 99011, 12, 60, 3, 15)");
		JIFComparativoPresupuestoConsumoArticulos gui = abrir("INFINFPRE", JIFComparativoPresupuestoConsumoArticulos.class);
		// Here getJCBPeriodoDeConsulta takes text, not a list item, so the period is typed as
		// 202412.
		SwingUtilities.invokeAndWait(() -> gui.getJCBPeriodoDeConsulta().setText("202412"));
		clicLuego(VentanaPrincipal.jBImprimir);
		String texto = textoInforme("InfComparativoPresupuestoConsumoArticulos");
		assertTrue(texto, texto.contains("911001") && texto.contains("Año 2024"));
	}

	@Test
	public void d_materialesEnPuntoDePedidoDelPeriodo() throws Exception {
		ejecutar("INSERT INTO " + t("INPFCLAART") + " (ID, CODCLASE, DESCRIPCION, REORDEN, ESTADO) VALUES (99021, 'REP', 'REPUESTOS', '1', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFGRARTI") + " (ID, CODIGOGRUPO, DESCRIPCION, ESTADO) VALUES (99031, 1, 'HIDRAULICOS', 'ACT')");
		// Gives article 99011 a reorder point of 20 and safety stock of 5. It also links the
		// article to class 99021, whose REORDEN is '1', and to the group and subgroup used by the
		// filters.
		ejecutar("UPDATE " + t("INPFARTICU") + " SET PUNTOPEDIDO = 20, STOCKSEGURIDAD = 5, DIVISIONRESPONSABLE = 1, CLASEARTICULO = 99021, "
				+ "GRUPOARTICULO = 99031, SUBGRUPOARTICULO = 99041 WHERE ID = 99011");
		ejecutar("INSERT INTO " + t("INPFSGARTI") + " (ID, CODIGOGRUPO, CODIGOSUBGRUPO, DESCRIPCION, ESTADO) VALUES (99041, 99031, 1, 'VALVULAS', 'ACT')");
		JIFMaterialesPuntoPedido gui = abrir("INFINFMAT", JIFMaterialesPuntoPedido.class);
		SwingUtilities.invokeAndWait(() -> {
			gui.getJCBPeriodoDeConsulta().setSelectedItem("2024-12");
			// Group and subgroup items read as "(code)description", so code 1 of HIDRAULICOS shows
			// as "(1)HIDRAULICOS".
			gui.jCBGrupoArticulo.setSelectedItem("(1)HIDRAULICOS");
			gui.jCBSubGrupoArticulo.setSelectedItem("(1)VALVULAS");
		});
		clicLuego(VentanaPrincipal.jBImprimir);
		String texto = textoInforme("InfMaterialesPuntoPedido");
		assertTrue(texto, texto.contains("Materiales en punto de pedido") && texto.contains("Costo de pedido 50000"));
	}

	@Test
	public void e_resumenDeDiferenciasDeUnaToma() throws Exception {
		// Comparte la ventana (y su contador) con el inventario teórico vs físico: se cierra esa
		// primero (nada registra su cierre al mostrarla, así que la prueba lo registra).
		SwingUtilities.invokeAndWait(() -> {
			// Any dialog still showing is disposed first, so the only dialog seen below is the
			// close confirmation.
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof javax.swing.JDialog && w.isShowing()) {
					w.dispose();
				}
			}
		});
		JIFInventariosTeoricoVsFisico teorico = buscar(VentanaPrincipal.vtp, JIFInventariosTeoricoVsFisico.class).get(0);
		SwingUtilities.invokeAndWait(teorico::activaEventosCerrado);
		// invokeLater, not invokeAndWait, because the close may show a modal confirmation that
		// would otherwise block the test thread.
		SwingUtilities.invokeLater(teorico::doDefaultCloseAction);
		// The wait ends either when the window closed without asking, with the counter at 0, or
		// when a confirmation dialog shows.
		esperar(() -> JIFInventariosTeoricoVsFisico.cont == 0 || ventanaVisible(javax.swing.JDialog.class) != null);
		if (JIFInventariosTeoricoVsFisico.cont != 0) {
			responderDialogo(SI);
		}
		esperar(() -> JIFInventariosTeoricoVsFisico.cont == 0);
		// Su controlador abre la misma ventana del inventario teórico con otro título.
		accion("INFINFRES");
		// Both reports use this class, so the window is matched by its title and by being shown.
		esperar(() -> buscar(VentanaPrincipal.vtp, JIFInventariosTeoricoVsFisico.class).stream().anyMatch(f -> f.isShowing()
				&& "Resumen de diferencias".equals(f.getTitle())));
		JIFInventariosTeoricoVsFisico gui = buscar(VentanaPrincipal.vtp, JIFInventariosTeoricoVsFisico.class).stream()
				.filter(f -> f.isShowing() && "Resumen de diferencias".equals(f.getTitle())).findFirst().get();
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFNumeroInventario.setText("77");
			gui.jCBTipoInventario.setSelectedItem("SE");
		});
		clic(VentanaPrincipal.jBBuscar);
		escogerFila(buscar(gui, IntapTable.class).get(0), "N\u00daMERO INVENTARIO", "77");
		clicLuego(VentanaPrincipal.jBImprimir);
		String texto = textoInforme("InfResumenDeDiferencias");
		// -10 is the difference of -2 times the unit cost of 5 from count 77.
		assertTrue(texto, texto.contains("Resumen de diferencias") && texto.contains("VALVULA DE BOLA") && texto.contains("-10"));
	}
}
