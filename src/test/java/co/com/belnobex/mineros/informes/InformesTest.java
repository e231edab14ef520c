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

	private static String t(String tabla) {
		return DesarrolloConsultas.tablas.get(tabla) + "." + tabla;
	}

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO " + t("INPFBODEGA") + " (ID, CODBODEGA, DESCRIPCION, ESTADO) VALUES (901, 901, 'BODEGA CENTRAL', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (911, '911001', 'VALVULA DE BOLA', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFINVDET") + " (PERIODO, ARTICULO, TOTAL, VALOREMPRESA) VALUES ('202412', 911, 100, 90)");
		ejecutar("INSERT INTO " + t("INPFKARDEX") + " (BODEGA, ARTICULO, AGRUPMVTO, TIPOMVTO, ENTRADASALIDA, CANTIDADMVTO, VALMVTO, FECINGRESA) "
				+ "VALUES (901, 911, 'CON', 5, 'S', 3, 15, ?)", Timestamp.valueOf("2024-12-05 10:00:00"));
	}

	@Test
	public void a_resumenDeMovimientoDelPeriodo() throws Exception {
		JIFResumenDeMovimiento gui = abrir("INFINFMOV", JIFResumenDeMovimiento.class);
		SwingUtilities.invokeAndWait(() -> gui.getJCBPeriodoDeConsulta().setSelectedItem("2024-12"));
		clicLuego(VentanaPrincipal.jBImprimir);
		String texto = textoInforme();
		assertTrue(texto, texto.contains("CON\n5") && texto.contains("Inventario inicial 100"));
	}

	@Test
	public void b_inventarioTeoricoVsFisicoDeUnaToma() throws Exception {
		ejecutar("INSERT INTO " + t("INPFENCABE") + " (NUMEROINVENTARIO, TIPOINVENTARIO, BODEGA, ESTADO) VALUES (77, 'SE', 901, 'RET')");
		ejecutar("INSERT INTO " + t("INPFDETENC") + " (NUMEROINVENTARIO, NUMEROMARBETE, BODEGA, CODIGOARTICULO, DESCRIPCION, "
				+ "CANTIDADTEORICA, CANTIDADREAL, DIFERENCIA, COSTOUNITARIO, ESTADO) VALUES (77, 1, 901, '911001', 'VALVULA DE BOLA', 10, 8, -2, 5, 'AJU')");
		JIFInventariosTeoricoVsFisico gui = abrir("INFINFINV", JIFInventariosTeoricoVsFisico.class);
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFNumeroInventario.setText("77");
			gui.jCBTipoInventario.setSelectedItem("SE");
		});
		clic(VentanaPrincipal.jBBuscar);
		IntapTable tabla = buscar(gui, IntapTable.class).get(0);
		escogerFila(tabla, "N\u00daMERO INVENTARIO", "77");
		clicLuego(VentanaPrincipal.jBImprimir);
		String texto = textoInforme();
		assertTrue(texto, texto.contains("VALVULA DE BOLA") && texto.contains("BODEGA CENTRAL") && texto.contains("-2"));
	}

	@Test
	public void c_presupuestoContraConsumoDelAgno() throws Exception {
		ejecutar("INSERT INTO " + t("INPFPREENC") + " (ID, IDCENTROCOSTOS, IDCUENTACONTABLE, AGNO, ESTADO) VALUES (501, 1, 1, 2023, 'APR')");
		ejecutar("INSERT INTO " + t("INPFPREDET") + " (IDENCABEZADO, IDATICULO, CANTCONSUMOPRESUPUESTO, VALORCONSUMOPRESUPUETO, "
				+ "CANTCONSUMOAGNOACTUAL, VALORCONSUMOAGNOACTUAL) VALUES (501, 911, 12, 60, 3, 15)");
		JIFComparativoPresupuestoConsumoArticulos gui = abrir("INFINFPRE", JIFComparativoPresupuestoConsumoArticulos.class);
		SwingUtilities.invokeAndWait(() -> gui.getJCBPeriodoDeConsulta().setText("202412"));
		clicLuego(VentanaPrincipal.jBImprimir);
		String texto = textoInforme();
		assertTrue(texto, texto.contains("911001") && texto.contains("Año 2024"));
	}

	@Test
	public void d_materialesEnPuntoDePedidoDelPeriodo() throws Exception {
		ejecutar("INSERT INTO " + t("INPFCLAART") + " (ID, CODCLASE, DESCRIPCION, REORDEN, ESTADO) VALUES (921, 'REP', 'REPUESTOS', '1', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFGRARTI") + " (ID, CODIGOGRUPO, DESCRIPCION, ESTADO) VALUES (931, 1, 'HIDRAULICOS', 'ACT')");
		ejecutar("UPDATE " + t("INPFARTICU") + " SET PUNTOPEDIDO = 20, STOCKSEGURIDAD = 5, DIVISIONRESPONSABLE = 1, CLASEARTICULO = 921, "
				+ "GRUPOARTICULO = 931, SUBGRUPOARTICULO = 941 WHERE ID = 911");
		ejecutar("INSERT INTO " + t("INPFSGARTI") + " (ID, CODIGOGRUPO, CODIGOSUBGRUPO, DESCRIPCION, ESTADO) VALUES (941, 931, 1, 'VALVULAS', 'ACT')");
		JIFMaterialesPuntoPedido gui = abrir("INFINFMAT", JIFMaterialesPuntoPedido.class);
		SwingUtilities.invokeAndWait(() -> {
			gui.getJCBPeriodoDeConsulta().setSelectedItem("2024-12");
			gui.jCBGrupoArticulo.setSelectedItem("(1)HIDRAULICOS");
			gui.jCBSubGrupoArticulo.setSelectedItem("(1)VALVULAS");
		});
		clicLuego(VentanaPrincipal.jBImprimir);
		String texto = textoInforme();
		assertTrue(texto, texto.contains("Materiales en punto de pedido") && texto.contains("Costo de pedido 50000"));
	}
}
