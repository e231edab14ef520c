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

import com.intap.intap.gui.Frames.JIFVisorInformes;
import com.intap.intap.gui.tables.IntapTable;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Men\u00fa Inventarios > Generaci\u00f3n de inventario: la correcci\u00f3n de las cuentas de un movimiento del
 * k\u00e1rdex; el inventario f\u00edsico de principio a fin (generar con su informe y sus marbetes, verlo en el
 * encabezado, contar, ajustar la diferencia) y la devoluci\u00f3n a proveedores.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GeneracionTest {

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		bodega(941, 41, "REPUESTOS");
		articulo(841, 8001, "RODAMIENTO", 12);
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION) VALUES (947, 'UN', 'UNIDAD')");
		ejecutar("INSERT INTO MSIMGENERA.INPFGRARTI (ID, CODIGOGRUPO, DESCRIPCION, ESTADO) VALUES (948, 48, 'REPUESTOS', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFSGARTI (ID, CODIGOGRUPO, CODIGOSUBGRUPO, DESCRIPCION, ESTADO) VALUES (949, 948, 49, 'RODAMIENTOS', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFCLAART (ID, CODCLASE, DESCRIPCION) VALUES (950, 'R', 'REPUESTO')");
		ejecutar("UPDATE MSIMDATOS.INPFARTICU SET UNIDADMEDIDA = 947, GRUPOARTICULO = 948, SUBGRUPOARTICULO = 949, CLASEARTICULO = 950 WHERE ID = 841");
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

	@Test
	public void a_correccionDeUnaBajaSinSegundaCuenta() throws Exception {
		ejecutar("INSERT INTO MSIMGENERA.INPFKARDEX (ID, BODEGA, ARTICULO, DESCARTIC, AGRUPMVTO, TIPOMVTO, ENTRADASALIDA, CANTIDADMVTO, VALMVTO,"
				+ " CUENTACTABLE1, USRINGRESA, FECINGRESA) SELECT 9402, 941, 841, 'RODAMIENTO', AGRUPACION, ID, 'S', 1, 12,"
				+ " IDCUENTACONTABLE, 'MINEROS', CURRENT_TIMESTAMP FROM MSIMGENERA.INPFTMOVIM WHERE AGRUPACION = 'BA'");
		JIFCorreccionMovimiento v = abrir("INVGENCOR", JIFCorreccionMovimiento.class);
		escribir(v.jTFId, "9402");
		clic(VentanaPrincipal.jBBuscar);
		IntapTable t = buscar(v.getContentPane(), IntapTable.class).get(0);
		esperar(() -> t.getRowCount() == 1);
		elegirFila(t, "CONSECUTIVO", "9402");
		enEdt(() -> {
			v.idCuentaCtable1 = "942";
			v.jTFCuentactable1.setText("14550199");
		});
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("se complet\u00f3 correctamente"));
		assertEquals("942 null", uno("SELECT CUENTACTABLE1 || ' ' || COALESCE(CAST(CUENTACTABLE2 AS VARCHAR(10)), 'null') FROM MSIMGENERA.INPFKARDEX WHERE ID = 9402"));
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

	@Test
	public void c_generarInventarioSencillo() throws Exception {
		existencias(941, 841, 5, 12);
		JIFGenerarInventario v = abrir("INVGENGEN", JIFGenerarInventario.class);
		enEdt(() -> v.jTFTipoInventario.setSelectedItem("SE"));
		// Sin responsable de la ubicaci\u00f3n del art\u00edculo no se genera nada
		assertTrue(pulsarConMensaje(v.jButtonGenerarInventario).contains("No existe un responsable"));
		assertEquals("0", uno("SELECT COUNT(*) FROM MSIMGENERA.INPFENCABE"));
		ejecutar("INSERT INTO MSIMGENERA.INPFUBODEG (ID, CODIGOUBICACION, BODEGA, NIVEL, DESCRIPCION) VALUES (943, 'A1', 941, 1, 'ESTANTE A1')");
		ejecutar("INSERT INTO MSIMGENERA.INPFUBIART (ID, CODIGOARTICULO, CODIGOUBICACION, PRINCIPAL) VALUES (944, 841, 943, 'S')");
		ejecutar("INSERT INTO MSIMGENERA.INPFASILOC (ID, CODIGOUBICACION, USUARIO) VALUES (945, 943, 1)");
		// La clase ocasional de los par\u00e1metros (el art\u00edculo no es de ella)
		ejecutar("UPDATE MSIMGENERA.GEPFPARAME SET CLASEOCASIONAL = 946");
		// Nuevo inventario vuelve a mostrar el panel del tipo
		enEdt(() -> {
			v.jButtonIniciar.doClick();
			v.jTFTipoInventario.setSelectedItem("SE");
		});
		assertEquals("El inventario fue procesado exitosamente", pulsarConMensaje(v.jButtonGenerarInventario));
		assertEquals("SE 941 ACT", uno("SELECT TIPOINVENTARIO||' '||BODEGA||' '||ESTADO FROM MSIMGENERA.INPFENCABE WHERE NUMEROINVENTARIO = 2"));
		assertEquals("841 5.00 S 1", uno("SELECT CODIGOARTICULO||' '||CANTIDADTEORICA||' '||LISTARMARBETE||' '||RESPONSABLE FROM MSIMGENERA.INPFDETENC WHERE NUMEROINVENTARIO = 2"));
		// El informe del inventario f\u00edsico del inventario elegido
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> v.getJTInventarios().getRowCount() > 0);
		elegirFila(v.getJTInventarios(), "NUMERO INVENTARIO", "2");
		enEdt(() -> v.jBInforme.doClick());
		assertTrue(String.valueOf(textosInforme(1)), textosInforme(1).contains("RODAMIENTO"));
		// Los marbetes del mismo inventario, sin intervalo
		clicLuego(v.jBMarbete);
		JDialog intervalo = esperarDialogo();
		enEdt(() -> buscar(intervalo, javax.swing.JButton.class).stream().filter(b -> "Generar".equals(b.getText())).findFirst().get().doClick());
		java.util.List<String> marbetes = textosInforme(2);
		assertEquals("MARBETES", marbetes.get(0));
		assertTrue(String.valueOf(marbetes), marbetes.contains("RODAMIENTO"));
	}

	@Test
	public void d0_encabezadoMuestraElInventarioGenerado() throws Exception {
		JIFEncabezadoInventario v = abrir("INVGENENC", JIFEncabezadoInventario.class);
		// Con el inventario f\u00edsico en proceso no se genera otro; la b\u00fasqueda lo lista
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("procesos de inventarios activos"));
		escribir(v.jTFBodega, "941");
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> buscar(v.getContentPane(), IntapTable.class).stream().anyMatch(t -> t.isShowing() && t.getRowCount() > 0));
		IntapTable t = buscar(v.getContentPane(), IntapTable.class).stream().filter(x -> x.isShowing() && x.getRowCount() > 0).findFirst().get();
		String[] numero = new String[1];
		enEdt(() -> numero[0] = String.valueOf(t.getValueByColName(0, "NUMEROINVENTARIO")).trim());
		assertEquals("2", numero[0]);
	}

	@Test
	public void d_ingresarCantidadContada() throws Exception {
		JIFIngresarCantidades v = abrir("INVGENING", JIFIngresarCantidades.class);
		// Sin inventario elegido no hay cantidades que guardar
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("Debe seleccionar un inventario"));
		// Busca los inventarios sencillos activos
		enEdt(() -> v.jTFTipoInventario.setSelectedItem("SE"));
		clic(VentanaPrincipal.jBBuscar);
		IntapTable encabezados = buscar(v.getContentPane(), IntapTable.class).stream().filter(t -> t != v.jTDetalleEncabezadoInventario).findFirst().get();
		esperar(() -> encabezados.getRowCount() > 0);
		elegirFila(encabezados, "NUMERO INVENTARIO", "2");
		esperar(() -> v.jTDetalleEncabezadoInventario.getRowCount() == 1);
		// Cuenta 5.5 de los 5 te\u00f3ricos: la fracci\u00f3n tambi\u00e9n es diferencia
		contar(v, "5.5");
		assertEquals("5.50 DIF", uno("SELECT CANTIDADREAL||' '||ESTADO FROM MSIMGENERA.INPFDETENC WHERE NUMEROINVENTARIO = 2"));
		contar(v, "4");
		assertEquals("4.00 DIF", uno("SELECT CANTIDADREAL||' '||ESTADO FROM MSIMGENERA.INPFDETENC WHERE NUMEROINVENTARIO = 2"));
	}

	/** Elige el \u00fanico art\u00edculo del inventario, escribe la cantidad contada y pulsa Enter en ella. */
	private static void contar(JIFIngresarCantidades v, String cantidad) throws Exception {
		esperar(() -> v.jTDetalleEncabezadoInventario.getRowCount() == 1);
		elegirFila(v.jTDetalleEncabezadoInventario, "CODIGO ARTICULO", "8001");
		escribir(v.jTFCantidadReal, cantidad);
		javax.swing.SwingUtilities.invokeLater(() -> v.jTFCantidadReal.dispatchEvent(new java.awt.event.KeyEvent(v.jTFCantidadReal, java.awt.event.KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n')));
		enEdt(() -> { });
		if (ventanaVisible(JDialog.class) != null) {
			fail(cerrarDialogo());
		}
	}

	/** Busca los inventarios sencillos activos, elige el dado, marca su \u00fanica fila para ajustar y pulsa Ajustar. */
	private static void ajustar(JIFConsultarAjustarCantidades v, javax.swing.JButton ajustar, String inventario) throws Exception {
		elegirInventario(v, inventario);
		IntapTable d = v.jTDetalleEncabezadoInventario;
		enEdt(() -> d.setValueAt("true", 0, d.getColumnModel().getColumnIndex("AJUSTAR?")));
		soltarRaton(ajustar);
		assertEquals("El inventario fue ajustado exitosamente", cerrarDialogo());
	}

	/** Busca los inventarios sencillos activos y elige el dado, que tiene una fila de detalle. */
	private static void elegirInventario(JIFConsultarAjustarCantidades v, String inventario) throws Exception {
		elegirInventario(v, inventario, 1);
	}

	/**
	 * Busca los inventarios sencillos activos y elige el dado, que tiene las filas de detalle dadas. La
	 * barra act\u00faa sobre los encabezados cuando la pantalla es la ventana elegida y el foco est\u00e1
	 * en un campo del encabezado (en el detalle busca art\u00edculos): el tipo de inventario gana el
	 * foco, como al elegirlo con el rat\u00f3n, en el mismo paso que Buscar.
	 */
	private static void elegirInventario(JIFConsultarAjustarCantidades v, String inventario, int filas) throws Exception {
		enEdt(() -> {
			try {
				v.setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				throw new IllegalStateException(e);
			}
			v.jTFTipoInventario.setSelectedItem("SE");
			for (java.awt.event.FocusListener l : v.jTFTipoInventario.getFocusListeners()) {
				l.focusGained(new java.awt.event.FocusEvent(v.jTFTipoInventario, java.awt.event.FocusEvent.FOCUS_GAINED));
			}
			VentanaPrincipal.jBBuscar.doClick();
		});
		IntapTable encabezados = buscar(v.getContentPane(), IntapTable.class).stream().filter(t -> t != v.jTDetalleEncabezadoInventario).findFirst().get();
		// La tabla puede mostrar a\u00fan la b\u00fasqueda anterior: se espera la fila del inventario
		boolean[] listado = new boolean[1];
		esperar(() -> {
			try {
				enEdt(() -> listado[0] = java.util.stream.IntStream.range(0, encabezados.getRowCount())
						.anyMatch(f -> inventario.equals(String.valueOf(encabezados.getValueByColName(f, "NUMERO INVENTARIO")).trim())));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			return listado[0];
		});
		elegirFila(encabezados, "NUMERO INVENTARIO", inventario);
		esperar(() -> v.jTDetalleEncabezadoInventario.getRowCount() == filas);
	}

	@Test
	public void e_ajustarLaDiferencia() throws Exception {
		JIFConsultarAjustarCantidades v = abrir("INVGENAJU", JIFConsultarAjustarCantidades.class);
		javax.swing.JButton ajustar = buscar(v.getContentPane(), javax.swing.JButton.class).stream().filter(b -> "Ajustar".equals(b.getText())).findFirst().get();
		// Sin inventario elegido no hay nada que ajustar
		soltarRaton(ajustar);
		assertTrue(cerrarDialogo().contains("No se ha seleccionado un inventario"));
		ajustar(v, ajustar, "2");
		// Salen 1 de las 5 existencias a 12: el movimiento vale 12 y quedan 4 por 48
		assertEquals("S 1.00 5.00 12.00 60.00 12.00 12.00 4.00 12.00 48.00", uno("SELECT ENTRADASALIDA||' '||CANTIDADMVTO||' '||CANTINICIA||' '||COSTUNITARINIC||' '||VALINICIA"
				+ "||' '||COSTUNITARMVTO||' '||VALMVTO||' '||CANTIDFINAL||' '||COSTUNITARFNAL||' '||VALFINAL FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'AJ' AND ARTICULO = 841"));
	}

	/**
	 * Un conteo por encima de las existencias: en El Bagre hab\u00eda 1 RODAMIENTO a 300 y se contaron 4.
	 * El ajuste es una entrada de 3 (de 1 a 4, por 1200) sin faltante en consignaci\u00f3n, y las
	 * existencias del art\u00edculo en la bodega suman 4.
	 */
	@Test
	public void e_ajustarUnConteoMayorQueLasExistencias() throws Exception {
		bodega(961, 61, "EL BAGRE");
		existencias(961, 841, 1, 300);
		ejecutar("INSERT INTO MSIMGENERA.INPFUBODEG (ID, CODIGOUBICACION, BODEGA, NIVEL, DESCRIPCION) VALUES (963, 'B1', 961, 1, 'ESTANTE B1')");
		ejecutar("INSERT INTO MSIMGENERA.INPFUBIART (ID, CODIGOARTICULO, CODIGOUBICACION, PRINCIPAL) VALUES (964, 841, 963, 'S')");
		// El inventario de El Bagre con la cantidad contada ya ingresada
		ejecutar("INSERT INTO MSIMGENERA.INPFENCABE (NUMEROINVENTARIO, TIPOINVENTARIO, BODEGA, ESTADO, USRINGRESA, FECINGRESA) VALUES (903, 'SE', 961, 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.INPFDETENC (NUMEROINVENTARIO, LISTARMARBETE, BODEGA, CODIGOARTICULO, DESCRIPCION, UBICACION, RESPONSABLE,"
				+ " COSTOUNITARIO, CANTIDADTEORICA, CANTIDADREAL, ESTADO, USRINGRESA, FECINGRESA) VALUES (903, 'S', 961, 841, 'RODAMIENTO', 964, 1, 300, 1, 4, 'DIF', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFConsultarAjustarCantidades v = abrir("INVGENAJU", JIFConsultarAjustarCantidades.class);
		ajustar(v, buscar(v.getContentPane(), javax.swing.JButton.class).stream().filter(b -> "Ajustar".equals(b.getText())).findFirst().get(), "903");
		assertEquals("E N 3.00 1.00 4.00 1200.00", uno("SELECT ENTRADASALIDA||' '||ENCONSIGN||' '||CANTIDADMVTO||' '||CANTINICIA||' '||CANTIDFINAL||' '||VALFINAL"
				+ " FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'AJ' AND BODEGA = 961 AND ENCONSIGN = 'N'"));
		// Ning\u00fan movimiento en consignaci\u00f3n ni existencias en consignaci\u00f3n
		assertEquals("0", uno("SELECT COUNT(*) FROM MSIMGENERA.INPFKARDEX WHERE BODEGA = 961 AND ENCONSIGN = 'S'"));
		assertEquals("4.00", uno("SELECT SUM(EXISTENCIAS) FROM MSIMGENERA.INPFINVENT WHERE BODEGA = 961 AND ARTICULO = 841"));
	}

	/**
	 * El total de la diferencia es la suma de la columna VALOR DIFERENCIA: en El Bagre la \u00fanica
	 * fila, 5 te\u00f3ricos y 3 contados a 7, vale 14.00.
	 */
	@Test
	public void e_totalDeLaDiferenciaDelInventario() throws Exception {
		ejecutar("INSERT INTO MSIMGENERA.INPFENCABE (NUMEROINVENTARIO, TIPOINVENTARIO, BODEGA, ESTADO, USRINGRESA, FECINGRESA) VALUES (904, 'SE', 961, 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.INPFDETENC (NUMEROINVENTARIO, LISTARMARBETE, BODEGA, CODIGOARTICULO, DESCRIPCION, UBICACION, RESPONSABLE,"
				+ " COSTOUNITARIO, CANTIDADTEORICA, CANTIDADREAL, ESTADO, USRINGRESA, FECINGRESA) VALUES (904, 'S', 961, 841, 'RODAMIENTO', 964, 1, 7, 5, 3, 'DIF', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFConsultarAjustarCantidades v = abrir("INVGENAJU", JIFConsultarAjustarCantidades.class);
		elegirInventario(v, "904");
		IntapTable d = v.jTDetalleEncabezadoInventario;
		enEdt(() -> {
			d.setRowSelectionInterval(0, 0);
			d.dispatchEvent(new java.awt.event.MouseEvent(d, java.awt.event.MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false));
		});
		assertEquals("14.00", v.jLabelTotalValor.getText());
	}

	/**
	 * Un ap\u00f3strofo en la descripci\u00f3n del art\u00edculo y en las observaciones del conteo (SELLO O'RING,
	 * contado por O'BRIEN): el ajuste se registra en el k\u00e1rdex con ambos textos.
	 */
	@Test
	public void e_ajustarUnaObservacionConApostrofo() throws Exception {
		bodega(971, 71, "TALLER");
		articulo(871, 8071, "SELLO O'RING", 12);
		ejecutar("UPDATE MSIMDATOS.INPFARTICU SET UNIDADMEDIDA = 947, GRUPOARTICULO = 948, SUBGRUPOARTICULO = 949, CLASEARTICULO = 950 WHERE ID = 871");
		existencias(971, 871, 2, 12);
		ejecutar("INSERT INTO MSIMGENERA.INPFUBODEG (ID, CODIGOUBICACION, BODEGA, NIVEL, DESCRIPCION) VALUES (973, 'C1', 971, 1, 'ESTANTE C1')");
		ejecutar("INSERT INTO MSIMGENERA.INPFUBIART (ID, CODIGOARTICULO, CODIGOUBICACION, PRINCIPAL) VALUES (974, 871, 973, 'S')");
		ejecutar("INSERT INTO MSIMGENERA.INPFENCABE (NUMEROINVENTARIO, TIPOINVENTARIO, BODEGA, ESTADO, USRINGRESA, FECINGRESA) VALUES (905, 'SE', 971, 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.INPFDETENC (NUMEROINVENTARIO, LISTARMARBETE, BODEGA, CODIGOARTICULO, DESCRIPCION, UBICACION, RESPONSABLE,"
				+ " COSTOUNITARIO, CANTIDADTEORICA, CANTIDADREAL, OBSERVACIONES, ESTADO, USRINGRESA, FECINGRESA)"
				+ " VALUES (905, 'S', 971, 871, 'SELLO O''RING', 974, 1, 12, 2, 1, 'CONTADO POR O''BRIEN', 'DIF', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFConsultarAjustarCantidades v = abrir("INVGENAJU", JIFConsultarAjustarCantidades.class);
		ajustar(v, buscar(v.getContentPane(), javax.swing.JButton.class).stream().filter(b -> "Ajustar".equals(b.getText())).findFirst().get(), "905");
		assertEquals("S 1.00 SELLO O'RING CONTADO POR O'BRIEN", uno("SELECT ENTRADASALIDA||' '||CANTIDADMVTO||' '||DESCARTIC||' '||OBSERVACIONES"
				+ " FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'AJ' AND BODEGA = 971"));
	}

	@Test
	public void f_devolucionAProveedor() throws Exception {
		JIFDevolucionTerceros v = abrir("INVGENDEV", JIFDevolucionTerceros.class);
		ejecutar("INSERT INTO MSIMGENERA.INPFCAUSAL (ID, CODCAUSAL, TIPOCAUSAL, DESCRIPCION, ESTADO) VALUES (951, 51, 'DEV', 'DEFECTUOSO', 'ACT')");
		// El recibo del art\u00edculo, de compra nacional: su devoluci\u00f3n es el tipo DV-SN de los scripts
		ejecutar("INSERT INTO MSIMINVENT.INPFIFREEN (NUMEROIR, TIPOCOMPRA) VALUES (952, 'N')");
		// Lo que dejan las listas de bodega, art\u00edculo y causal
		enEdt(() -> {
			v.idBodega = "941";
			v.idArticulo = "841";
			v.idCausal = "951";
			v.idProveedor = "1";
			v.costoUnitario = "12";
			v.existencias = "5";
			v.numeroIR = "952";
			v.vlrExistencias = "60";
		});
		escribir(v.jTFBodega, "41", v.jTFArticulo, "8001", v.jTFCausal, "51", v.jTFProveedor, "1", v.jTFCantidad, "2", v.jTFObservaciones, "CAJA ROTA", v.jTFNumeroIR, "952");
		// El inventario f\u00edsico generado sigue activo
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("procesos de inventarios activos"));
		ejecutar("UPDATE MSIMGENERA.INPFPROCES SET ESTADO = 'TER'");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("se complet\u00f3 correctamente"));
		assertEquals("2.00 952 941", uno("SELECT CANTIDAD||' '||NUMEROIR||' '||BODEGA FROM MSIMGENERA.INPFDEVOLU WHERE ARTICULO = 841"));
		assertEquals("S 2.00", uno("SELECT ENTRADASALIDA||' '||CANTIDADMVTO FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'DV' AND ARTICULO = 841"));
	}

	/** Suelta el rat\u00f3n sobre el bot\u00f3n, sin esperar (abre un mensaje). */
	private static void soltarRaton(javax.swing.JButton b) {
		javax.swing.SwingUtilities.invokeLater(() -> b.dispatchEvent(new java.awt.event.MouseEvent(b, java.awt.event.MouseEvent.MOUSE_RELEASED,
				System.currentTimeMillis(), 0, 1, 1, 1, false)));
	}

	/** Textos del \u00faltimo informe mostrado, cuando hay n visores abiertos. */
	private static java.util.List<String> textosInforme(int n) throws Exception {
		esperar(() -> buscar(VentanaPrincipal.vtp.getContentPane(), JIFVisorInformes.class).size() >= n);
		java.lang.reflect.Field f = JIFVisorInformes.class.getDeclaredField("informe");
		f.setAccessible(true);
		JasperPrint informe = (JasperPrint) f.get(buscar(VentanaPrincipal.vtp.getContentPane(), JIFVisorInformes.class).get(0));
		java.util.List<String> textos = new java.util.ArrayList<>();
		textos.add(informe.getName());
		for (JRPrintPage p : informe.getPages()) {
			for (JRPrintElement e : p.getElements()) {
				if (e instanceof JRPrintText) {
					textos.add(((JRPrintText) e).getFullText().trim());
				}
			}
		}
		return textos;
	}

	/**
	 * Un inventario con dos art\u00edculos contados de menos, de los que solo se marca uno para ajustar
	 * (BUJE): el ajuste se registra y el k\u00e1rdex tiene solo el movimiento del BUJE.
	 */
	@Test
	public void e_ajustarSoloLasFilasMarcadas() throws Exception {
		bodega(981, 81, "MOLINO");
		articulo(881, 8081, "BUJE", 10);
		articulo(882, 8082, "PASADOR", 5);
		ejecutar("UPDATE MSIMDATOS.INPFARTICU SET UNIDADMEDIDA = 947, GRUPOARTICULO = 948, SUBGRUPOARTICULO = 949, CLASEARTICULO = 950 WHERE ID IN (881, 882)");
		existencias(981, 881, 3, 10);
		existencias(981, 882, 4, 5);
		ejecutar("INSERT INTO MSIMGENERA.INPFUBODEG (ID, CODIGOUBICACION, BODEGA, NIVEL, DESCRIPCION) VALUES (983, 'D1', 981, 1, 'ESTANTE D1')");
		ejecutar("INSERT INTO MSIMGENERA.INPFUBIART (ID, CODIGOARTICULO, CODIGOUBICACION, PRINCIPAL) VALUES (984, 881, 983, 'S')");
		ejecutar("INSERT INTO MSIMGENERA.INPFUBIART (ID, CODIGOARTICULO, CODIGOUBICACION, PRINCIPAL) VALUES (985, 882, 983, 'S')");
		ejecutar("INSERT INTO MSIMGENERA.INPFENCABE (NUMEROINVENTARIO, TIPOINVENTARIO, BODEGA, ESTADO, USRINGRESA, FECINGRESA) VALUES (906, 'SE', 981, 'ACT', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.INPFDETENC (NUMEROINVENTARIO, LISTARMARBETE, BODEGA, CODIGOARTICULO, DESCRIPCION, UBICACION, RESPONSABLE,"
				+ " COSTOUNITARIO, CANTIDADTEORICA, CANTIDADREAL, ESTADO, USRINGRESA, FECINGRESA) VALUES (906, 'S', 981, 881, 'BUJE', 984, 1, 10, 3, 2, 'DIF', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO MSIMGENERA.INPFDETENC (NUMEROINVENTARIO, LISTARMARBETE, BODEGA, CODIGOARTICULO, DESCRIPCION, UBICACION, RESPONSABLE,"
				+ " COSTOUNITARIO, CANTIDADTEORICA, CANTIDADREAL, ESTADO, USRINGRESA, FECINGRESA) VALUES (906, 'S', 981, 882, 'PASADOR', 985, 1, 5, 4, 3, 'DIF', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFConsultarAjustarCantidades v = abrir("INVGENAJU", JIFConsultarAjustarCantidades.class);
		javax.swing.JButton ajustar = buscar(v.getContentPane(), javax.swing.JButton.class).stream().filter(b -> "Ajustar".equals(b.getText())).findFirst().get();
		elegirInventario(v, "906", 2);
		IntapTable d = v.jTDetalleEncabezadoInventario;
		// Solo queda marcada la fila del BUJE; la del PASADOR se desmarca
		enEdt(() -> {
			for (int f = 0; f < d.getRowCount(); f++) {
				boolean buje = "881".equals(String.valueOf(d.getValueByColName(f, "IDARTICULO")).trim());
				d.setValueAt(buje ? "true" : "false", f, d.getColumnModel().getColumnIndex("AJUSTAR?"));
			}
		});
		soltarRaton(ajustar);
		assertEquals("El inventario fue ajustado exitosamente", cerrarDialogo());
		assertEquals("881 S 1.00", uno("SELECT ARTICULO||' '||ENTRADASALIDA||' '||CANTIDADMVTO FROM MSIMGENERA.INPFKARDEX WHERE AGRUPMVTO = 'AJ' AND BODEGA = 981"));
	}
}
