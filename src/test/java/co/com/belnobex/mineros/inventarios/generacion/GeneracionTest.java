package co.com.belnobex.mineros.inventarios.generacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.materiales.AyudaMovimientos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFConsultarAjustarCantidades;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFCorreccionMovimiento;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFDevolucionTerceros;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFEncabezadoInventario;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFGenerarInventario;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFIngresarCantidades;

import com.intap.intap.gui.tables.IntapTable;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Men\u00fa Inventarios > Generaci\u00f3n de inventario: la correcci\u00f3n de las cuentas de un movimiento del
 * k\u00e1rdex, y las pantallas del inventario f\u00edsico y de devoluciones, que abren y buscan.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GeneracionTest {

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		bodega(941, 41, "REPUESTOS");
		articulo(841, 8001, "RODAMIENTO", 12);
		ejecutar("INSERT INTO MSIMGENERA.COPFCTACON (ID, TIPOPLANCUENTAS, CUENTACONTABLE, DESCRIPCION, INVENTARIO, ESTADO) VALUES (942, 'A', '14550199', 'OTROS MATERIALES', 'S', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFKARDEX (ID, BODEGA, ARTICULO, DESCARTIC, AGRUPMVTO, TIPOMVTO, ENTRADASALIDA, CANTIDADMVTO, VALMVTO,"
				+ " CUENTACTABLE1, CUENTACTABLE2, USRINGRESA, FECINGRESA) SELECT 9401, 941, 841, 'RODAMIENTO', AGRUPACION, ID, 'E', 2, 24,"
				+ " IDCUENTACONTABLE, IDCUENTACONTABLE, 'MINEROS', CURRENT_TIMESTAMP FROM MSIMGENERA.INPFTMOVIM WHERE AGRUPACION = 'CR'");
	}

	@Test
	public void a_correccionDeMovimientoCambiaLasCuentas() throws Exception {
		JIFCorreccionMovimiento v = abrir("INVGENCOR", JIFCorreccionMovimiento.class);
		// Sin movimiento elegido no hay nada que corregir
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("Debe seleccionar un movimiento"));
		escribir(v.jTFId, "9401");
		clic(VentanaPrincipal.jBBuscar);
		IntapTable t = buscar(v.getContentPane(), IntapTable.class).get(0);
		esperar(() -> t.getRowCount() == 1);
		elegirFila(t, "CONSECUTIVO", "9401");
		// Lo que deja la lista de cuentas contables
		enEdt(() -> {
			v.idCuentaCtable1 = "942";
			v.jTFCuentactable1.setText("14550199");
		});
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("se complet\u00f3 correctamente"));
		assertEquals("942", uno("SELECT CUENTACTABLE1 FROM MSIMGENERA.INPFKARDEX WHERE ID = 9401"));
	}

	/** Abre la opci\u00f3n, busca y comprueba que no qued\u00f3 ning\u00fan mensaje ni excepci\u00f3n. */
	private static void abreYBusca(String constante, Class<? extends JInternalFrame> clase) throws Exception {
		java.util.List<Throwable> errores = new java.util.ArrayList<>();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> errores.add(e));
		JInternalFrame v = abrir(constante, clase);
		enEdt(() -> {
			try {
				v.setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				throw new AssertionError(e);
			}
		});
		clicLuego(VentanaPrincipal.jBBuscar);
		Thread.sleep(300);
		enEdt(() -> { });
		if (ventanaVisible(JDialog.class) != null) {
			fail(constante + ": " + cerrarDialogo());
		}
		assertTrue(v.isVisible());
		assertEquals(constante, java.util.List.of(), errores);
		Thread.setDefaultUncaughtExceptionHandler(null);
	}

	@Test
	public void b_pantallasDelInventarioFisicoYDevoluciones() throws Exception {
		abreYBusca("INVGENENC", JIFEncabezadoInventario.class);
		abreYBusca("INVGENGEN", JIFGenerarInventario.class);
		abreYBusca("INVGENING", JIFIngresarCantidades.class);
		abreYBusca("INVGENAJU", JIFConsultarAjustarCantidades.class);
		abreYBusca("INVGENDEV", JIFDevolucionTerceros.class);
	}
}
