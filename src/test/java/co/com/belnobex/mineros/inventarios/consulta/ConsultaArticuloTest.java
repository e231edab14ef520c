package co.com.belnobex.mineros.inventarios.consulta;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.materiales.AyudaMovimientos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloExistencias;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloLoteEconomico;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloMenu;

import com.intap.intap.gui.tables.IntapTable;

import javax.swing.JRadioButton;

import org.junit.Test;

/**
 * Men\u00fa Inventarios > Consultas > Consulta de art\u00edculos: se busca un art\u00edculo por su c\u00f3digo, se
 * elige y su pesta\u00f1a de existencias muestra la bodega donde las tiene.
 */
public class ConsultaArticuloTest {

	/**
	 * Searches for article 7001 and opens its stock tab. The only stock row is in warehouse 931,
	 * so the stock table must end with exactly one row.
	 */
	@Test
	public void articuloSeBuscaYMuestraSusExistencias() throws Exception {
		iniciarSesion();
		bodega(931, 21, "CENTRAL");
		articulo(831, 7001, "VALVULA DE BOLA", 40);
		existencias(931, 831, 6, 40);
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (931, 'UN', 'UNIDAD', 'ACT')");
		// This must follow articulo(831, ...), which creates the row this UPDATE changes.
		ejecutar("UPDATE MSIMDATOS.INPFARTICU SET UNIDADMEDIDA = 931 WHERE ID = 831");
		JIFArticuloMenu v = abrir("INVCONART", JIFArticuloMenu.class);
		escribir(v.jTFCodigoArticulo, "7001");
		clic(VentanaPrincipal.jBBuscar);
		IntapTable articulos = buscar(v.getContentPane(), IntapTable.class).get(0);
		// The table fills after the search. Waiting for the single match keeps elegirFila from
		// failing on an empty table.
		esperar(() -> articulos.getRowCount() == 1);
		elegirFila(articulos, "CODIGO ARTICULO", "7001");
		JRadioButton existencias = null;
		for (JRadioButton r : buscar(v.getContentPane(), JRadioButton.class)) {
			if ("Existencias".equals(r.getText())) {
				existencias = r;
			}
		}
		JRadioButton radio = existencias;
		// If no radio button is labelled "Existencias", radio is null and this line throws.
		assertTrue(radio.isEnabled());
		enEdt(radio::doClick);
		// The stock screen opens as its own frame on the main desktop, not inside the query
		// window.
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), JIFArticuloExistencias.class).isEmpty());
		JIFArticuloExistencias e = buscar(VentanaPrincipal.vtp.getContentPane(), JIFArticuloExistencias.class).get(0);
		esperar(() -> e.jTBodega.getRowCount() == 1);
	}

	/**
	 * El lote econ\u00f3mico de un art\u00edculo se abre otra vez con la ventana abierta (se elige de nuevo):
	 * sigue mostrando el periodo cerrado de los par\u00e1metros (diciembre de 2024).
	 */
	@Test
	public void loteEconomicoSeVuelveAAbrirConLaVentanaAbierta() throws Exception {
		iniciarSesion();
		articulo(832, 7002, "EMPAQUE", 15);
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (932, 'KG', 'KILO', 'ACT')");
		ejecutar("UPDATE MSIMDATOS.INPFARTICU SET UNIDADMEDIDA = 932 WHERE ID = 832");
		JIFArticuloMenu v = abrir("INVCONART", JIFArticuloMenu.class);
		// La consulta puede seguir abierta con otro art\u00edculo elegido: se busca s\u00f3lo por el c\u00f3digo
		escribir(v.jTFCodigoArticulo, "7002", v.jTFDescripcion, "");
		clic(VentanaPrincipal.jBBuscar);
		IntapTable articulos = buscar(v.getContentPane(), IntapTable.class).get(0);
		esperar(() -> articulos.getRowCount() == 1);
		elegirFila(articulos, "CODIGO ARTICULO", "7002");
		JRadioButton lote = null;
		for (JRadioButton r : buscar(v.getContentPane(), JRadioButton.class)) {
			if ("Lote Econ\u00f3mico".equals(r.getText())) {
				lote = r;
			}
		}
		JRadioButton radio = lote;
		enEdt(radio::doClick);
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), JIFArticuloLoteEconomico.class).isEmpty());
		JIFArticuloLoteEconomico l = buscar(VentanaPrincipal.vtp.getContentPane(), JIFArticuloLoteEconomico.class).get(0);
		// Clearing the field first shows that the second click fills the period again, rather than
		// leaving the old text.
		enEdt(() -> l.jTFPeriodoFinal.setText(""));
		enEdt(radio::doClick);
		// The field text is the failure message, so a wrong period shows up in the report.
		assertTrue(l.jTFPeriodoFinal.getText(), l.jTFPeriodoFinal.getText().endsWith("-2024"));
	}
}
