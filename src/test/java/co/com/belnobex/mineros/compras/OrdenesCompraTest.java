package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.compras.AyudaCompras.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.gui.JIFOrdenCompra;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;

import com.intap.intap.gui.tables.IntapTable;

import org.junit.Test;

/**
 * Compras > \u00d3rdenes > Orden de compra: busca las \u00f3rdenes e imprime una (informe ORDENDECOMPRA),
 * que pasa a impresa; una orden sin fecha de entrega no se imprime.
 */
public class OrdenesCompraTest {

	@Test
	public void buscaEImprimeLaOrden() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (3001, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFIGETER (ID, TIPOTERCERO, IDENTIFICACION, RAZONSOCIAL, CORREOELECTRONICO) VALUES (3001, 1, 900123, 'ACME LTDA', 'ventas@acme.com')");
		for (int orden = 3001; orden <= 3002; orden++) {
			ejecutar("INSERT INTO MSIMGENERA.CMPFENCORC (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, COMPRADOR, OBSERVACIONES, FECHAENTREGA, ESTADO, USRINGRESA, FECINGRESA) VALUES (?, 3001, 'NUE', 'N', 1, 'ORDEN DE PRUEBA', ?, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)",
					orden, orden == 3001 ? java.sql.Date.valueOf("2027-01-15") : null);
			ejecutar("INSERT INTO MSIMDATOS.CMPFDETORC (NUMEROORDENCOMPRA, ITEM, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADPEDIDA, COSTOUNITARIO, IVA, VALORTOTAL, ESTADO, USRINGRESA, FECINGRESA) VALUES (?, 1, 'BOMBA CENTRIFUGA', 3001, 2, 100, 19, 238, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)", orden);
		}
		JIFOrdenCompra v = abrir("COMORDORC", JIFOrdenCompra.class);
		IntapTable t = campo(v, "jTOrdenCompra");
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> t.getRowCount() == 2);

		// Sin fecha de entrega la orden no se imprime
		elegirFila(t, "NUMERO ORDEN COMPRA", "3002");
		clicLuego(VentanaPrincipal.jBImprimir);
		assertTrue(mensaje().startsWith("Recuerde que para imprimir la orden de compra"));
		assertEquals("[DIL]", columna("SELECT ESTADO FROM MSIMGENERA.CMPFENCORC WHERE NUMEROORDENCOMPRA = 3002").toString());

		esperar(() -> t.getRowCount() == 2);
		elegirFila(t, "NUMERO ORDEN COMPRA", "3001");
		clicLuego(VentanaPrincipal.jBImprimir);
		String informe = InformeOT.textos();
		assertTrue(informe, informe.contains("Orden de compra 3001") && informe.contains("ACME LTDA")
				&& informe.contains("BOMBA CENTRIFUGA"));
		esperar(() -> {
			try {
				return "[IMP]".equals(columna("SELECT ESTADO FROM MSIMGENERA.CMPFENCORC WHERE NUMEROORDENCOMPRA = 3001").toString());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
