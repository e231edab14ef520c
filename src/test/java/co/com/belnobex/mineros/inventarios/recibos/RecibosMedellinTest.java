package co.com.belnobex.mineros.inventarios.recibos;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.recibos.AyudaRecibos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.JIFRecibmed;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.PanelRecibMedellin;

import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Recibo en la bodega de Medell\u00edn (men\u00fa Inventarios > Recibos Medell\u00edn): la orden de compra
 * pendiente se busca, se elige y se recibe por \u00edtem.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RecibosMedellinTest {

	@Test
	public void a_reciboDeUnaOrdenDeCompra() throws Exception {
		sql("INSERT INTO " + t("INPFIGETER") + " (ID, TIPOIDENTIFICACION, IDENTIFICACION, RAZONSOCIAL) VALUES (7101, 'NIT', 800200, 'FERRETERIA CENTRAL')");
		sql("INSERT INTO " + t("CMPFENCORC") + " (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, ESTADO, FECHAENTREGA, USRINGRESA, FECINGRESA)"
				+ " VALUES (600, 7101, 'CGA', 'N', 'APR', CURRENT_DATE, 'MINEROS', CURRENT_TIMESTAMP)");
		sql("INSERT INTO " + t("CMPFDETORC") + " (NUMEROORDENCOMPRA, ITEM, DESCRIPCIONARTICULO, CANTIDADSOLICITADA, CANTIDADPEDIDA, COSTOUNITARIO, VALORTOTAL, TIPONEGOCIACION, USRINGRESA)"
				+ " VALUES (600, 1, 'GUANTES', 10, 10, 5, 50, 'N', 'MINEROS'), (600, 2, 'CASCOS', 4, 4, 20, 80, 'N', 'MINEROS')");

		JIFRecibmed v = abrir("INVREMREC", JIFRecibmed.class);
		IntapTable tabla = en(v.getContentPane(), IntapTable.class, 0);
		// Sin orden elegida no se recibe.
		assertTrue(pulsarConMensaje(boton(v.getContentPane(), "Recibir")).contains("Debe seleccionar una orden"));

		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla, "N\u00daMERO OC", "600", 1);
		clicLuego(boton(v.getContentPane(), "Recibir"));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) != null);
		PanelRecibMedellin panel = buscar(ventanaVisible(IntapPopupDialog.class), PanelRecibMedellin.class).get(0);
		IntapTable items = en(panel, IntapTable.class, 0);
		assertEquals(2, filas(items));
		// Se reciben 6 guantes: la cantidad pasa a los datos del recibo al cambiar de fila.
		enEdt(() -> {
			items.setValueAt("6", 0, items.getColIndexByName("CANTIDAD"));
			items.setRowSelectionInterval(1, 1);
		});
		escribir(panel.jTFNroRemis, "R-77");
		clicLuego(IntapPopupDialog.jBGuardar);
		contestar(SI);
		assertEquals("Recibo Generado", contestar(null));
		esperar(() -> ventanaVisible(IntapPopupDialog.class) == null);

		assertEquals("6.00", uno("SELECT CANTRECMED FROM " + t("INPFRECMED") + " WHERE NUMORDCOMPRA = 600 AND ITEMORDCOMPRA = 1"));
		assertEquals("R-77", uno("SELECT NUMREMISION FROM " + t("INPFRECMED") + " WHERE NUMORDCOMPRA = 600"));
	}
}
