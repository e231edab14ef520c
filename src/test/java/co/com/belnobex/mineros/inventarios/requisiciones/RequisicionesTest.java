package co.com.belnobex.mineros.inventarios.requisiciones;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardex;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFInformeTISOC;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqCentCostos;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqOT;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqPry;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqVehicul;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqVentArtic;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui.JIFReintegros;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.consultas.gui.JIFDetalleTISOC;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.JIFSalidas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui.JIFRelacionDespachoImprimir;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui.JIFRemisionDespachoInforme;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.JIFDesenc;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.JIFRmpten;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.JIFDesdet;

import com.intap.intap.gui.Frames.JIFVisorInformes;

import java.util.Arrays;

import java.awt.Container;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Las pantallas de requisiciones, despachos, reintegros y transporte, abiertas desde el men\u00fa
 * Inventarios como las abre el usuario, y los informes de despacho que cargan.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RequisicionesTest {

	/** Un tipo de OT, un art\u00edculo, un movimiento de k\u00e1rdex y un despacho con su \u00edtem. */
	@BeforeClass
	public static void sembrar() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO " + t("GEPFTIPOOT") + " (ID, CODIGO, DESCRIPCION, ESTADO) VALUES (900, 'MT', 'Mantenimiento', 'ACT')");
		ejecutar("INSERT INTO " + t("COPFCTACON") + " (ID, TIPOPLANCUENTAS, CUENTACONTABLE, DESCRIPCION, ESTADO) VALUES (900, 'A', '51050501', 'Materiales', 'ACT')");
		ejecutar("INSERT INTO " + t("COPFCENCOS") + " (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (900, 'CC900', 'Planta de beneficio', 'ACT')");
		// Un tipo de veh\u00edculo de un centro de costos que el usuario autoriza.
		ejecutar("INSERT INTO " + t("COPFCENCOS") + " (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (901, 'CC901', 'Transporte', 'ACT')");
		ejecutar("INSERT INTO " + t("COPFUSCECO") + " (CODCENTROCOSTO, USUARIO, PERTOAUTORIZ, ESTADO) SELECT 901, ID, 'A', 'ACT' FROM "
				+ t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
		ejecutar("INSERT INTO " + t("COPFTVEHIC") + " (ID, CODTIPOVEHICULO, CENTROCOSTOS, DESCRIPCION, ESTADO) VALUES (900, 'VOLQ', 901, 'Volqueta', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFCLAART") + " (ID, CODCLASE, DESCRIPCION, ESTADO) VALUES (900, 'TOR', 'Tornilleria', 'ACT')");
		ejecutar("INSERT INTO " + t("GEPFUMEDID") + " (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (900, 'UN', 'Unidad', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, CLASEARTICULO, IDCTACONTABLE) VALUES (900, 4711, 'Tornillo de prueba', 900, 900, 900)");
		ejecutar("INSERT INTO " + t("INPFKARDEX") + " (ID, ARTICULO, DESCARTIC, FECINGRESA) VALUES (900, 900, 'Tornillo de prueba', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, ESTADO, FECAPROBAC, LUGARENTRE, FECINGRESA)"
				+ " VALUES (900, 'CC', 'DES', DATE '2026-03-02', 'Planta', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, DESARTICUL, CANTREQUE) VALUES (900, 1, 900, 'Tornillo de prueba', 10)");
		ejecutar("INSERT INTO " + t("INPFDESENC") + " (NUMDESPACHO, NUMREQUESICION, TIPREQUESICION, LUGARENTRE, ESTADO, FECREQUISC, HORAREQUISC, FECDESPACHO, HORADESPACHO, FECINGRESA)"
				+ " VALUES (900, 900, 'CC', 'Planta', 'DES', DATE '2026-03-02', TIME '08:00:00', DATE '2026-03-05', TIME '10:00:00', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFDESDET") + " (NUMDSPACHO, ITEM, CODARICULO, DESARTICUL, CANTREQUE, CANTIDDESP) VALUES (900, 1, 900, 'Tornillo de prueba', 10, 8)");
	}

	static String t(String tabla) throws Exception {
		iniciarSesion();
		return DesarrolloConsultas.tablas.get(tabla) + "." + tabla;
	}

	/** Abre la opci\u00f3n de men\u00fa (su CONSTANTE) y devuelve la pantalla que muestra. */
	static <V extends JInternalFrame> V abrir(String constante, Class<V> clase) throws Exception {
		accion(constante);
		return pantalla(clase);
	}

	/** Espera la pantalla de la clase dada y la devuelve. */
	static <V extends JInternalFrame> V pantalla(Class<V> clase) throws Exception {
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), clase).isEmpty());
		return buscar(VentanaPrincipal.vtp.getContentPane(), clase).get(0);
	}

	/** Texto de todas las p\u00e1ginas del informe que muestra el visor. */
	static String textoInforme(JIFVisorInformes visor) throws Exception {
		StringBuilder texto = new StringBuilder();
		java.lang.reflect.Field campo = JIFVisorInformes.class.getDeclaredField("informe");
		campo.setAccessible(true);
		net.sf.jasperreports.engine.JasperPrint impreso = (net.sf.jasperreports.engine.JasperPrint) campo.get(visor);
		assertTrue("El informe no se llen\u00f3", impreso != null);
		for (net.sf.jasperreports.engine.JRPrintPage pagina : impreso.getPages()) {
			for (net.sf.jasperreports.engine.JRPrintElement e : pagina.getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText) {
					texto.append(((net.sf.jasperreports.engine.JRPrintText) e).getFullText()).append('|');
				}
			}
		}
		return texto.toString();
	}

	@Test
	public void a_pantallasAbrenDesdeSuMenu() throws Exception {
		Object[][] pantallas = {
			{ "INVREQCC", JIFReqCentCostos.class }, { "INVREQOT", JIFReqOT.class }, { "INVREQPR", JIFReqPry.class },
			{ "INVREQVE", JIFReqVehicul.class }, { "INVREQVT", JIFReqVentArtic.class }, { "INVREQKAR", JIFConsultaKardex.class },
			{ "INVREQTIS", JIFInformeTISOC.class }, { "INVDESSAL", JIFSalidas.class }, { "INVDESTIS", JIFDetalleTISOC.class },
			{ "INVDESREM", JIFRemisionDespachoInforme.class }, { "INVDESREL", JIFRelacionDespachoImprimir.class },
			{ "INVREIREI", JIFReintegros.class }, { "INVTRADES", JIFDesenc.class }, { "INVTRARMP", JIFRmpten.class },
			{ "INVTRATRA", JIFDesdet.class },
		};
		for (Object[] p : pantallas) {
			@SuppressWarnings("unchecked")
			Class<JInternalFrame> clase = (Class<JInternalFrame>) p[1];
			assertTrue((String) p[0], abrir((String) p[0], clase).isVisible());
		}
		// Abierta otra vez desde el men\u00fa, una pantalla ya abierta pasa al frente.
		JIFReintegros reintegros = abrir("INVREIREI", JIFReintegros.class);
		esperar(reintegros::isSelected);
	}

	/** Espera el visor de informes que se abre y devuelve su texto; lo cierra. */
	static String informeMostrado() throws Exception {
		esperar(() -> !buscar(VentanaPrincipal.vtp.getContentPane(), JIFVisorInformes.class).isEmpty());
		String[] texto = new String[1];
		Exception[] error = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			JIFVisorInformes visor = buscar(VentanaPrincipal.vtp.getContentPane(), JIFVisorInformes.class).get(0);
			try {
				texto[0] = textoInforme(visor);
			} catch (Exception e) {
				error[0] = e;
			}
			visor.dispose();
		});
		if (error[0] != null) {
			throw error[0];
		}
		return texto[0];
	}

	/** Marca el despacho en la relaci\u00f3n de despacho e imprime la relaci\u00f3n. */
	@Test
	public void b_relacionDespachoImprime() throws Exception {
		JIFRelacionDespachoImprimir v = abrir("INVDESREL", JIFRelacionDespachoImprimir.class);
		// Sin despacho marcado no hay informe.
		clicLuego(VentanaPrincipal.jBImprimir);
		assertEquals("Seleccione alg\u00fan despacho.", cerrarDialogo());
		clic(VentanaPrincipal.jBBuscar);
		SwingUtilities.invokeAndWait(() -> {
			com.intap.intap.gui.tables.IntapTable tabla = v.jTRemisionDespachoInforme;
			for (int f = 0; f < tabla.getRowCount(); f++) {
				if (tabla.getValueAt(f, 9) != null && "900".equals(tabla.getValueAt(f, 9).toString().trim())) {
					tabla.setValueAt(Boolean.TRUE, f, 0);
					return;
				}
			}
			throw new AssertionError("El despacho 900 no est\u00e1 en la relaci\u00f3n: " + tabla.getRowCount());
		});
		clic(VentanaPrincipal.jBImprimir);
		String texto = informeMostrado();
		assertTrue(texto, texto.contains("Tornillo de prueba") && texto.contains("Planta"));
	}

	/** La remisi\u00f3n al puerto imprime sus \u00edtems; sin n\u00famero de remisi\u00f3n lo pide. */
	@Test
	public void c_remisionPuertoImprime() throws Exception {
		ejecutar("INSERT INTO " + t("INPFRMPTEN") + " (NUMEROREMISION, FECHAREMISION, TRANSPORTADOR, ESTADO) VALUES (900, DATE '2026-03-06', 'Transportes del Sur', 'REM')");
		ejecutar("INSERT INTO " + t("INPFRMPTDE") + " (NUMREMISION, ITEM, NUMDSPACHO, ITEMDSPACHO, CODARICULO, DESARTICUL, CANTIDREMIS) VALUES (900, 0, 900, 1, 900, 'Tornillo de prueba', 8)");
		JIFRmpten v = abrir("INVTRARMP", JIFRmpten.class);
		clicLuego(VentanaPrincipal.jBImprimir);
		assertEquals("Por favor seleccione una remisi\u00f3n", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> v.jTFNumeroremision.setText("900"));
		clic(VentanaPrincipal.jBImprimir);
		String texto = informeMostrado();
		assertTrue(texto, texto.contains("Transportes del Sur") && texto.contains("Tornillo de prueba"));
	}

	/** Una requisici\u00f3n nueva por centro de costos pide antes el centro de costos. */
	@Test
	public void d_requisicionSinCentroCostos() throws Exception {
		JIFReqCentCostos v = abrir("INVREQCC", JIFReqCentCostos.class);
		clicLuego(boton(v.getContentPane(), "Nueva Requisici\u00f3n"));
		assertEquals("Debe seleccionar un centro de costos", cerrarDialogo());
	}

	/** El componente de nombre dado dentro del contenedor. */
	static Component campo(Container raiz, String nombre) {
		for (Component c : buscar(raiz, Component.class)) {
			if (nombre.equals(c.getName())) {
				return c;
			}
		}
		throw new AssertionError("No hay campo " + nombre);
	}

	/** Espera el di\u00e1logo emergente que contiene un panel de la clase dada. */
	static <P extends Container> P panelEmergente(Class<P> clase) throws Exception {
		esperar(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !buscar((Container) w, clase).isEmpty()) {
					return true;
				}
			}
			return false;
		});
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing() && !buscar((Container) w, clase).isEmpty()) {
				return buscar((Container) w, clase).get(0);
			}
		}
		return null;
	}

	/** Espera la ventana visible de la clase dada. */
	static java.awt.Window esperarVentana(Class<? extends java.awt.Window> clase) throws Exception {
		esperar(() -> ventanaVisible(clase) != null);
		return ventanaVisible(clase);
	}

	/** Pulsa el bot\u00f3n y devuelve el mensaje que muestre (o "" si no muestra ninguno). */
	static String pulsarYLeer(javax.swing.JButton boton) throws Exception {
		clicLuego(boton);
		SwingUtilities.invokeAndWait(() -> { });
		String[] mensaje = { "" };
		SwingUtilities.invokeAndWait(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !buscar((Container) w, JOptionPane.class).isEmpty()) {
					mensaje[0] = String.valueOf(buscar((Container) w, JOptionPane.class).get(0).getMessage());
					w.dispose();
				}
			}
		});
		return mensaje[0];
	}

	/** Escribe en el panel de nueva requisici\u00f3n el art\u00edculo 4711 con su cuenta y la cantidad. */
	static void llenarArticulo(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReq p, double cantidad) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			p.idArticulo = "900";
			p.idCtacontable = "900";
			((JTextComponent) campo(p, "C\u00f3d. Art\u00edculo")).setText("4711");
			((JTextComponent) campo(p, "Plan de Cuentas")).setText("A");
			((JTextComponent) campo(p, "Cuenta Contable")).setText("51050501");
			p.jTFLugarEntrega.setText("Bodega central");
			((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(cantidad);
		});
	}

	/** Responde S\u00ed a la pregunta que muestra el programa (sobre un di\u00e1logo emergente). */
	static void responderSi() throws Exception {
		JDialog[] pregunta = new JDialog[1];
		esperar(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !buscar((Container) w, JOptionPane.class).isEmpty()) {
					pregunta[0] = (JDialog) w;
					return true;
				}
			}
			return false;
		});
		responderHastaCerrar(pregunta[0], () -> boton(pregunta[0], javax.swing.UIManager.getString("OptionPane.yesButtonText")).doClick());
	}

	/** Nueva requisici\u00f3n por centro de costos con un art\u00edculo: llega a la base y a la tabla. */
	@Test
	public void e_requisicionCentroCostos() throws Exception {
		JIFReqCentCostos v = abrir("INVREQCC", JIFReqCentCostos.class);
		SwingUtilities.invokeAndWait(() -> {
			v.idCentroCostos = "900";
			v.codCentroCostos = "CC900";
			v.desCentroCostos = "Planta de beneficio";
			v.jTFCentroCostos.setText("CC900");
		});
		clicLuego(boton(v.getContentPane(), "Nueva Requisici\u00f3n"));
		co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReq p =
				panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReq.class);
		llenarArticulo(p, 0.0);
		// Cantidad en cero: se rechaza y no se guarda nada.
		String mensaje = pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar);
		assertTrue(mensaje, mensaje.startsWith("El campo cantidad debe contener un valor superior a 0"));
		assertEquals(0, columna("SELECT NUMREQUESICION FROM " + t("INPFREQENC") + " WHERE CENTROCOSTOS = 900").size());
		// Con la cantidad corregida se guarda.
		llenarArticulo(p, 5.0);
		assertEquals("", pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar));
		assertEquals(java.util.Arrays.asList("CC|DIL|Bodega central"), columna("SELECT TIPREQUESICION || '|' || ESTADO || '|' || LUGARENTRE FROM "
				+ t("INPFREQENC") + " WHERE CENTROCOSTOS = 900"));
		assertEquals(0, new java.math.BigDecimal("5").compareTo((java.math.BigDecimal) columna("SELECT D.CANTREQUE FROM " + t("INPFREQDET")
				+ " D JOIN " + t("INPFREQENC") + " E ON E.NUMREQUESICION = D.NUMREQUESICION WHERE E.CENTROCOSTOS = 900 AND D.CODARICULO = 900").get(0)));
		// Al cerrar el di\u00e1logo la pantalla muestra la requisici\u00f3n nueva.
		SwingUtilities.invokeAndWait(() -> javax.swing.SwingUtilities.getWindowAncestor(p).dispose());
		esperar(() -> v.jTRequisiciones.getRowCount() > 0);
	}

	/** Elige en el combo el elemento cuyo texto es el dado. */
	static void elegir(javax.swing.JComboBox<?> combo, String texto) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			StringBuilder hay = new StringBuilder();
			for (int k = 0; k < combo.getItemCount(); k++) {
				if (texto.equals(String.valueOf(combo.getItemAt(k)).trim())) {
					combo.setSelectedIndex(k);
					return;
				}
				hay.append(combo.getItemAt(k)).append(',');
			}
			throw new AssertionError("No hay " + texto + " en " + hay);
		});
	}

	/**
	 * La requisici\u00f3n diligenciada: pasarla a despachada se rechaza; aprobarla pide que el usuario
	 * autorice en el centro de costos; autorizado, la aprueba.
	 */
	@Test
	public void f_cambioEstadoRequisicion() throws Exception {
		JIFReqCentCostos v = abrir("INVREQCC", JIFReqCentCostos.class);
		Object num = columna("SELECT NUMREQUESICION FROM " + t("INPFREQENC") + " WHERE CENTROCOSTOS = 900").get(0);
		SwingUtilities.invokeAndWait(() -> {
			for (int f = 0; f < v.jTRequisiciones.getRowCount(); f++) {
				if (num.toString().equals(String.valueOf(v.jTRequisiciones.getValueByColName(f, "NO. REQUISICI\u00d3N")).trim())) {
					v.jTRequisiciones.setRowSelectionInterval(f, f);
					v.jTRequisiciones.dispatchEvent(new java.awt.event.MouseEvent(v.jTRequisiciones,
							java.awt.event.MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false));
					return;
				}
			}
			throw new AssertionError("La requisici\u00f3n " + num + " no est\u00e1 en la tabla");
		});
		assertEquals("DIL", v.estadoAnterior);
		elegir(v.jCBEstados, "DES");
		String mensaje = pulsarYLeer(boton(v.getContentPane(), "Cambiar Estado"));
		assertTrue(mensaje, mensaje.startsWith("El estado solo puede ser cambiado a APROBADO o CANCELADO"));
		elegir(v.jCBEstados, "APR");
		assertEquals("No posee los permisos para realizar esta operaci\u00f3n", pulsarYLeer(boton(v.getContentPane(), "Cambiar Estado")));
		assertEquals(Arrays.asList("DIL"), columna("SELECT ESTADO FROM " + t("INPFREQENC") + " WHERE NUMREQUESICION = ?", num));
		ejecutar("INSERT INTO " + t("COPFUSCECO") + " (CODCENTROCOSTO, USUARIO, PERTOAUTORIZ, ESTADO) SELECT 900, ID, 'A', 'ACT' FROM "
				+ t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
		elegir(v.jCBEstados, "APR");
		assertEquals("", pulsarYLeer(boton(v.getContentPane(), "Cambiar Estado")));
		assertEquals(Arrays.asList("APR"), columna("SELECT ESTADO FROM " + t("INPFREQENC") + " WHERE NUMREQUESICION = ?", num));
	}

	/** Elige la fila de la tabla cuya columna tiene el valor, con un clic (o doble clic) del rat\u00f3n. */
	static void clicFila(com.intap.intap.gui.tables.IntapTable tabla, String columna, Object valor, int clics) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int f = 0; f < tabla.getRowCount(); f++) {
				if (String.valueOf(valor).equals(String.valueOf(tabla.getValueByColName(f, columna)).trim())) {
					tabla.setRowSelectionInterval(f, f);
					int fila = f;
					// El doble clic puede abrir un di\u00e1logo modal: se entrega despu\u00e9s.
					SwingUtilities.invokeLater(() -> tabla.dispatchEvent(new java.awt.event.MouseEvent(tabla,
							java.awt.event.MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, clics, false)));
					return;
				}
			}
			throw new AssertionError("No hay fila con " + columna + " = " + valor + " (" + tabla.getRowCount() + " filas)");
		});
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * La requisici\u00f3n aprobada se despacha desde la bodega principal: m\u00e1s de lo requerido se
	 * rechaza; lo requerido crea el despacho, su \u00edtem y el movimiento de k\u00e1rdex, y muestra la
	 * relaci\u00f3n de despacho.
	 */
	@Test
	public void g_despachoRequisicion() throws Exception {
		Object num = columna("SELECT NUMREQUESICION FROM " + t("INPFREQENC") + " WHERE CENTROCOSTOS = 900").get(0);
		ejecutar("INSERT INTO " + t("INPFINVENT") + " (BODEGA, ARTICULO, ENCONSIGNA, INVENCONSI, EXISTENCIAS, COSTUNITAR, VALEXISTEN) SELECT ID, 900, 'N', 'N', 20, 2, 40 FROM "
				+ t("INPFBODEGA") + " WHERE CODBODEGA = 1");
		JIFSalidas v = abrir("INVDESSAL", JIFSalidas.class);
		clic(VentanaPrincipal.jBBuscar);
		clicFila(v.jTRequisiciones, "NUM. REQ.", num, 2);
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.PanelDespReqCC p =
				panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.PanelDespReqCC.class);
		clicFila(p.jTRegistros, "C\u00d3D. ART\u00cdCULO", "4711", 1);
		SwingUtilities.invokeAndWait(() -> ((javax.swing.JFormattedTextField) campo(p, "Cant. a desp.")).setValue(6.0));
		assertEquals("La cantidad a despachar no debe superar la cantidad requerida ", pulsarYLeer(boton(p, "Actualiza")));
		clicFila(p.jTRegistros, "C\u00d3D. ART\u00cdCULO", "4711", 1);
		SwingUtilities.invokeAndWait(() -> ((javax.swing.JFormattedTextField) campo(p, "Cant. a desp.")).setValue(5.0));
		assertEquals("", pulsarYLeer(boton(p, "Actualiza")));
		clicLuego(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar);
		responderSi();
		String texto = informeMostrado();
		assertTrue(texto, texto.contains("Tornillo de prueba"));
		assertEquals(1, columna("SELECT NUMDESPACHO FROM " + t("INPFDESENC") + " WHERE NUMREQUESICION = ?", num).size());
		assertEquals(Arrays.asList("5.00"), columna("SELECT CAST(D.CANTIDDESP AS VARCHAR(20)) FROM " + t("INPFDESDET") + " D JOIN "
				+ t("INPFDESENC") + " E ON E.NUMDESPACHO = D.NUMDSPACHO WHERE E.NUMREQUESICION = ?", num));
		// El k\u00e1rdex del despacho (tipo DE-CC) deja 15 de las 20 existencias.
		assertEquals(Arrays.asList("15.00"), columna("SELECT CAST(K.CANTIDFINAL AS VARCHAR(20)) FROM " + t("INPFKARDEX") + " K JOIN "
				+ t("INPFTMOVIM") + " M ON M.ID = K.TIPOMVTO WHERE K.ARTICULO = 900 AND M.AGRUPACION = 'DE' AND M.CODTIPOMOVIMIENTO = 'CC'"));
	}

	/** El a\u00f1o en curso en los campos de a\u00f1o inicial y final de un periodo. */
	static void anoEnCurso(JTextComponent inicial, JTextComponent fin) throws Exception {
		String ano = String.valueOf(java.time.Year.now().getValue());
		SwingUtilities.invokeAndWait(() -> {
			inicial.setText(ano);
			fin.setText(ano);
		});
	}

	/** El k\u00e1rdex del a\u00f1o por art\u00edculo: sin art\u00edculo lo pide; con \u00e9l muestra sus movimientos. */
	@Test
	public void h_consultaKardex() throws Exception {
		JIFConsultaKardex v = abrir("INVREQKAR", JIFConsultaKardex.class);
		anoEnCurso(v.getJTFAgnoInicial(), v.getJTFAgnoFinal());
		SwingUtilities.invokeAndWait(() -> {
			v.getJCBMesInicial().setSelectedIndex(0);
			v.getJCBMesFinal().setSelectedIndex(11);
			v.jRBArticulo.setSelected(true);
		});
		String mensaje = pulsarYLeer(boton(v.getContentPane(), "Consultar"));
		assertTrue(mensaje, mensaje.startsWith("No se ha seleccionado el Art\u00edculo para la consulta"));
		SwingUtilities.invokeAndWait(() -> ((co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFConsultaKardex)
				VentanaPrincipal.cacheVentanas.get("ControlJIFConsultaKardex")).setIdArticulo("900"));
		assertEquals("", pulsarYLeer(boton(v.getContentPane(), "Consultar")));
		co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexArticulo k =
				pantalla(co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexArticulo.class);
		com.intap.intap.gui.tables.IntapTable tabla = buscar(k.getContentPane(), com.intap.intap.gui.tables.IntapTable.class).get(0);
		// El movimiento sembrado y el del despacho.
		esperar(() -> tabla.getRowCount() == 2);
	}

	/** El informe TISOC por unidades de la clase de art\u00edculo despachada en el a\u00f1o. */
	@Test
	public void i_informeTisoc() throws Exception {
		JIFInformeTISOC v = abrir("INVREQTIS", JIFInformeTISOC.class);
		anoEnCurso(v.getJTFAgnoInicial(), v.getJTFAgnoFinal());
		SwingUtilities.invokeAndWait(() -> {
			v.getJCBMesInicial().setSelectedIndex(0);
			v.getJCBMesFinal().setSelectedIndex(11);
			v.getJRBUnidades().setSelected(true);
		});
		assertEquals("Debe seleccionar por lo menos un registro de la tabla.", pulsarYLeer(boton(v.getContentPane(), "Generar")));
		com.intap.intap.gui.tables.IntapTable clases = buscar(v.getContentPane(), com.intap.intap.gui.tables.IntapTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			for (int f = 0; f < clases.getRowCount(); f++) {
				if ("TOR".equals(String.valueOf(clases.getValueByColName(f, "CODIGO")).trim())) {
					clases.setRowSelectionInterval(f, f);
				}
			}
		});
		clicLuego(boton(v.getContentPane(), "Generar"));
		String texto = informeMostrado();
		// Un mes con el \u00edtem despachado: 5 de 5 unidades requeridas.
		assertTrue(texto, texto.contains("Indicador de servicio por unidades") && texto.contains("100"));
	}

	/** El despacho que cre\u00f3 g_despachoRequisicion. */
	static Object despachoCreado() throws Exception {
		return columna("SELECT E.NUMDESPACHO FROM " + t("INPFDESENC") + " E JOIN " + t("INPFREQENC") + " R ON R.NUMREQUESICION = E.NUMREQUESICION"
				+ " WHERE R.CENTROCOSTOS = 900").get(0);
	}

	/**
	 * Transporte del despacho: transportar m\u00e1s de lo recibido se rechaza; recibir las 5 unidades
	 * y transportar 3 queda en el \u00edtem del despacho.
	 */
	@Test
	public void j_transporte() throws Exception {
		Object despacho = despachoCreado();
		JIFDesdet v = abrir("INVTRATRA", JIFDesdet.class);
		// La b\u00fasqueda pide el tipo de requisici\u00f3n y el estado del despacho.
		elegir(v.jCBTiprequesicion, "CC");
		elegir(v.jCBEstadodesp, "D");
		clic(VentanaPrincipal.jBBuscar);
		clicFila(v.jTDesenc, "NUM. DESPACH.", despacho, 1);
		esperar(() -> v.jTDesDet.getRowCount() == 1);
		clicFila(v.jTDesDet, "NUM. DESPACH.", despacho, 1);
		SwingUtilities.invokeAndWait(() -> {
			v.jTFCantidrecb.setValue(3.0);
			v.jTFCantidtrans.setValue(4.0);
		});
		assertEquals("No se puede transportar una cantidad mayor a la recibida ", pulsarYLeer(VentanaPrincipal.jBGuardar));
		SwingUtilities.invokeAndWait(() -> {
			v.jTFCantidrecb.setValue(5.0);
			v.jTFCantidtrans.setValue(3.0);
		});
		assertEquals("", pulsarYLeer(VentanaPrincipal.jBGuardar));
		assertEquals(Arrays.asList("5.00|3.00|R"), columna("SELECT CAST(TOTRECIB AS VARCHAR(20)) || '|' || CAST(TOTTRANS AS VARCHAR(20)) || '|' || ESTADODESP FROM "
				+ t("INPFDESDET") + " WHERE NUMDSPACHO = ?", despacho));
	}

	/** Marca en la tabla la casilla de la fila del despacho. */
	static void marcarDespacho(com.intap.intap.gui.tables.IntapTable tabla, Object despacho) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int f = 0; f < tabla.getRowCount(); f++) {
				if (tabla.getValueAt(f, 9) != null && despacho.toString().equals(tabla.getValueAt(f, 9).toString().trim())) {
					tabla.setValueAt(Boolean.TRUE, f, 0);
					return;
				}
			}
			throw new AssertionError("El despacho " + despacho + " no est\u00e1 en la tabla (" + tabla.getRowCount() + " filas)");
		});
	}

	/**
	 * Remisi\u00f3n del despacho: sin despacho marcado lo pide; con conductor y placa guarda el
	 * transporte en el despacho, crea la remisi\u00f3n y muestra su informe.
	 */
	@Test
	public void k_remisionDespacho() throws Exception {
		Object despacho = despachoCreado();
		JIFRemisionDespachoInforme v = abrir("INVDESREM", JIFRemisionDespachoInforme.class);
		assertEquals("Seleccione alg\u00fan despacho.", pulsarYLeer(VentanaPrincipal.jBImprimir));
		clic(VentanaPrincipal.jBBuscar);
		marcarDespacho(v.jTRemisionDespachoInforme, despacho);
		clicLuego(VentanaPrincipal.jBImprimir);
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui.PanelTransporte p =
				(co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui.PanelTransporte) esperarVentana(
						co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui.PanelTransporte.class);
		SwingUtilities.invokeAndWait(() -> {
			((JTextComponent) campo(p, "Conductor")).setText("Pedro Rojas");
			((JTextComponent) campo(p, "Veh\u00edculo")).setText("TKM123");
		});
		clicLuego(boton(p.getContentPane(), "Guardar"));
		String texto = informeMostrado();
		assertTrue(texto, texto.contains("Pedro Rojas") && texto.contains("TKM123") && texto.contains("Tornillo de prueba"));
		assertEquals(Arrays.asList("Pedro Rojas"), columna("SELECT CONDUCTOR FROM " + t("INPFDESENC") + " WHERE NUMDESPACHO = ?", despacho));
		assertEquals(1, columna("SELECT NUMREM FROM " + t("IFPFREMDET") + " WHERE NUMDESPACHO = ?", despacho).size());
	}

	/** En la lista de selecci\u00f3n abierta elige la fila cuya columna tiene el valor y acepta. */
	static void elegirEnLista(String columna, Object valor) throws Exception {
		com.intap.intap.gui.Frames.PanelStandard lista = panelEmergente(com.intap.intap.gui.Frames.PanelStandard.class);
		SwingUtilities.invokeAndWait(() -> {
			javax.swing.JTable t = lista.jTCampos;
			javax.swing.table.TableModel m = t.getModel();
			int c = 0;
			while (c < m.getColumnCount() && !columna.equals(m.getColumnName(c))) {
				c++;
			}
			for (int f = 0; f < m.getRowCount(); f++) {
				if (c < m.getColumnCount() && String.valueOf(valor).equals(String.valueOf(m.getValueAt(f, c)).trim())) {
					int vista = t.convertRowIndexToView(f);
					t.setRowSelectionInterval(vista, vista);
					SwingUtilities.invokeLater(() -> boton(lista, "Aceptar").doClick());
					return;
				}
			}
			StringBuilder hay = new StringBuilder();
			for (int k = 0; k < m.getColumnCount(); k++) {
				hay.append(m.getColumnName(k)).append('=').append(m.getRowCount() > 0 ? m.getValueAt(0, k) : "").append(' ');
			}
			throw new AssertionError("No hay " + valor + " en la columna " + columna + ": " + hay);
		});
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * Nueva remisi\u00f3n al puerto con el art\u00edculo del despacho: m\u00e1s de lo despachado se rechaza;
	 * 3 unidades crean la remisi\u00f3n y su \u00edtem, y al cerrar se muestra su informe.
	 */
	@Test
	public void l_remisionPuerto() throws Exception {
		Object despacho = despachoCreado();
		JIFRmpten v = abrir("INVTRARMP", JIFRmpten.class);
		clicLuego(boton(v.getContentPane(), "Nueva Remisi\u00f3n"));
		co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.PanelNuevaRemision p =
				panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.PanelNuevaRemision.class);
		clicLuego(boton(p, "..."));
		elegirEnLista("NUMERO DESPACHO", despacho);
		esperar(() -> "4711".equals(((JTextComponent) campo(p, "C\u00f3d. Art\u00edculo")).getText().trim()));
		SwingUtilities.invokeAndWait(() -> ((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(9.0));
		assertTrue(pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar).startsWith("La cantidad supera la cantidad de items despachados"));
		SwingUtilities.invokeAndWait(() -> ((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(3.0));
		assertEquals("", pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar));
		assertEquals(Arrays.asList("3.00"), columna("SELECT CAST(CANTIDREMIS AS VARCHAR(20)) FROM " + t("INPFRMPTDE") + " WHERE NUMDSPACHO = ?", despacho));
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
		String texto = informeMostrado();
		assertTrue(texto, texto.contains("Remisi\u00f3n puerto draga") && texto.contains("Tornillo de prueba"));
	}

	/** En el panel de la remisi\u00f3n elige el \u00edtem despachado del art\u00edculo, escribe la cantidad y guarda; devuelve el mensaje. */
	static String remitir(co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.PanelNuevaRemision p, String articulo, double cantidad)
			throws Exception {
		clicLuego(boton(p, "..."));
		elegirEnLista("C\u00d3D. ART\u00cdCULO", articulo);
		esperar(() -> articulo.equals(((JTextComponent) campo(p, "C\u00f3d. Art\u00edculo")).getText().trim()));
		SwingUtilities.invokeAndWait(() -> ((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(cantidad));
		return pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar);
	}

	/**
	 * Remisi\u00f3n al puerto con dos \u00edtems de un despacho: quedan numerados 1 y 2; al editar la cantidad
	 * del primero se acepta y solo cambia su cantidad (sigue en su despacho), el otro conserva su
	 * art\u00edculo y su cantidad; el \u00edtem del despacho queda con lo remitido menos la cantidad anterior
	 * m\u00e1s la nueva.
	 */
	@Test
	public void l_remisionPuertoEditaUnoDeDosItems() throws Exception {
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA) VALUES (902, 4712, 'Tuerca de prueba', 900), (903, 4713, 'Arandela de prueba', 900)");
		ejecutar("INSERT INTO " + t("INPFDESENC") + " (NUMDESPACHO, NUMREQUESICION, TIPREQUESICION, LUGARENTRE, ESTADO, FECINGRESA)"
				+ " VALUES (902, 900, 'CC', 'Planta', 'DES', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFDESDET") + " (NUMDSPACHO, ITEM, CODARICULO, DESARTICUL, UNIDMEDIDA, CANTIDDESP, CANTIDTRANS, CANTREMIS)"
				+ " VALUES (902, 1, 902, 'Tuerca de prueba', 900, 6, 6, 0), (902, 2, 903, 'Arandela de prueba', 900, 4, 4, 0)");
		JIFRmpten v = abrir("INVTRARMP", JIFRmpten.class);
		clicLuego(boton(v.getContentPane(), "Nueva Remisi\u00f3n"));
		co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.PanelNuevaRemision p =
				panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.PanelNuevaRemision.class);
		assertEquals("", remitir(p, "4712", 2.0));
		assertEquals("", remitir(p, "4713", 1.0));
		String remision = "SELECT ITEM || '|' || NUMDSPACHO || '|' || CODARICULO || '|' || CAST(CANTIDREMIS AS VARCHAR(20)) FROM " + t("INPFRMPTDE") + " WHERE NUMREMISION = ? ORDER BY ITEM";
		assertEquals(Arrays.asList("1|902|902|2.00", "2|902|903|1.00"), columna(remision, p.numRemision));
		// Se elige en la tabla el \u00edtem de la tuerca y se cambia su cantidad
		esperar(() -> p.jTRegistros.getRowCount() == 2);
		clicFila(p.jTRegistros, "IDARTICULO", "902", 1);
		SwingUtilities.invokeAndWait(() -> ((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(5.0));
		assertEquals("", pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar));
		assertEquals(Arrays.asList("1|902|902|5.00", "2|902|903|1.00"), columna(remision, p.numRemision));
		assertEquals(Arrays.asList("5.00", "1.00"),
				columna("SELECT CAST(CANTREMIS AS VARCHAR(20)) FROM " + t("INPFDESDET") + " WHERE NUMDSPACHO = 902 ORDER BY ITEM"));
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
		informeMostrado();
	}

	/**
	 * Detalle TISOC del mes en curso: lista los despachos con \u00edtems sin despachar y, al elegir
	 * uno, sus \u00edtems despachados en parte.
	 */
	@Test
	public void m_detalleTisoc() throws Exception {
		Object despacho = 900;
		String item = "INSERT INTO " + t("INPFDESDET") + " (NUMDSPACHO, ITEM, CODARICULO, DESARTICUL, CANTREQUE, CANTIDDESP, NIVSRVCNTDESP, FECINGRESA)"
				+ " VALUES (900, ?, 900, 'Tornillo de prueba', 4, ?, ?, CURRENT_TIMESTAMP)";
		ejecutar(item, 2, 0, 2);
		ejecutar(item, 3, 1, 1);
		JIFDetalleTISOC v = abrir("INVDESTIS", JIFDetalleTISOC.class);
		java.time.LocalDate hoy = java.time.LocalDate.now();
		SwingUtilities.invokeAndWait(() -> {
			v.jTFAgno.setText(String.valueOf(hoy.getYear()));
			v.jCBMeses.setSelectedIndex(hoy.getMonthValue() - 1);
		});
		clic(VentanaPrincipal.jBBuscar);
		clicFila(v.jTDesenc, "NUM. DESPACH", despacho, 1);
		esperar(() -> v.jTDesDet.getRowCount() == 1);
		assertEquals("Tornillo de prueba", String.valueOf(v.jTDesDet.getValueByColName(0, "DESCR. ARTICUL.")).trim());
	}

	/** Un campo privado de un panel (sus botones de selecci\u00f3n no tienen nombre ni texto propio). */
	static javax.swing.JButton botonPrivado(Object panel, String nombre) throws Exception {
		java.lang.reflect.Field campo = panel.getClass().getDeclaredField(nombre);
		campo.setAccessible(true);
		return (javax.swing.JButton) campo.get(panel);
	}

	/** En el panel de reintegro elige el art\u00edculo 4711 y la causal dada, escribe la cantidad y guarda. */
	static String reintegrar(Container p, String causal, double cantidad) throws Exception {
		clicLuego(botonPrivado(p, "jButton1"));
		elegirEnLista("C\u00d3D. ART\u00cdCULO", "4711");
		clicLuego(botonPrivado(p, "jButton2"));
		elegirEnLista("C\u00d3DIGO CAUSAL", causal);
		// El campo de la cantidad a reintegrar se llama "Plan de Cuentas" en el panel.
		SwingUtilities.invokeAndWait(() -> ((javax.swing.JFormattedTextField) campo(p, "Plan de Cuentas")).setValue(cantidad));
		return pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar);
	}

	/**
	 * Nuevo reintegro del despacho por centro de costos: con su causal, reintegrar m\u00e1s de lo
	 * despachado se rechaza; 2 unidades crean el reintegro y su \u00edtem.
	 */
	@Test
	public void n_reintegro() throws Exception {
		Object despacho = despachoCreado();
		ejecutar("INSERT INTO " + t("INPFCAUSAL") + " (CODCAUSAL, TIPOCAUSAL, DESCRIPCION, ESTADO) VALUES (7, 'R', 'Sobrante de obra', 'ACT')");
		JIFReintegros v = abrir("INVREIREI", JIFReintegros.class);
		elegir(v.jCBTipReq, "CC");
		clicLuego(boton(v.getContentPane(), "Nuevo reintegro"));
		elegirEnLista("NRO. DESPACHO", despacho);
		co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui.PanelEditaReintCC p =
				panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui.PanelEditaReintCC.class);
		assertEquals("La cantidad a reintegrar no debe superar la cantidad despachada ", reintegrar(p, "7", 9.0));
		// El panel limpia el art\u00edculo tras el rechazo: se elige otra vez.
		assertEquals("", reintegrar(p, "7", 2.0));
		assertEquals(Arrays.asList("2.00"), columna("SELECT CAST(D.CANTIDREINT AS VARCHAR(20)) FROM " + t("INPFREIDET") + " D JOIN "
				+ t("INPFREIENC") + " E ON E.NUMREINTEGR = D.NUMREINTEG WHERE E.NUMDESPACHO = ?", despacho));
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
	}

	/** Pulsa "Nueva Requisici\u00f3n" y espera su panel, que se cierra. */
	static Container panelNuevaRequisicion(JInternalFrame v, Class<? extends Container> panel) throws Exception {
		clicLuego(boton(v.getContentPane(), "Nueva Requisici\u00f3n"));
		Container p = panelEmergente(panel);
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
		return p;
	}

	/**
	 * Las requisiciones por OT, proyecto, veh\u00edculo y venta abren su panel de requisici\u00f3n nueva
	 * con su tipo elegido; sin proyecto la de proyecto lo pide.
	 */
	@Test
	public void o_nuevasRequisicionesAbrenSuPanel() throws Exception {
		JIFReqOT ot = abrir("INVREQOT", JIFReqOT.class);
		elegir(ot.jCBTipoOT, "MT");
		panelNuevaRequisicion(ot, co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqOt.class);

		JIFReqPry pry = abrir("INVREQPR", JIFReqPry.class);
		assertEquals("Debe seleccionar un proyecto", pulsarYLeer(boton(pry.getContentPane(), "Nueva Requisici\u00f3n")));
		SwingUtilities.invokeAndWait(() -> {
			pry.idProyecto = "900";
			pry.codProyecto = "P900";
			pry.desProyecto = "Presa de relaves";
			pry.jTFProyecto.setText("P900");
		});
		panelNuevaRequisicion(pry, co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqPry.class);

		JIFReqVehicul veh = abrir("INVREQVE", JIFReqVehicul.class);
		elegir(veh.jCBTipoVehiculo, "VOLQ");
		assertEquals("900", veh.idTipVehiculo1);
		panelNuevaRequisicion(veh, co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVehicul.class);

		JIFReqVentArtic vta = abrir("INVREQVT", JIFReqVentArtic.class);
		elegir(vta.jCBTipVta, "E");
		panelNuevaRequisicion(vta, co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVentArtic.class);
	}

	/**
	 * Los paneles de edici\u00f3n: la requisici\u00f3n elegida abre el suyo (sin elegir, lo pide); el
	 * reintegro, con doble clic, el suyo.
	 */
	@Test
	public void q_panelesDeEdicion() throws Exception {
		JIFReqCentCostos req = abrir("INVREQCC", JIFReqCentCostos.class);
		SwingUtilities.invokeAndWait(() -> req.numRequisic = "");
		assertEquals("Debe seleccionar una requisici\u00f3n", pulsarYLeer(boton(req.getContentPane(), "Editar Requisici\u00f3n")));
		Object num = columna("SELECT NUMREQUESICION FROM " + t("INPFREQENC") + " WHERE CENTROCOSTOS = 900").get(0);
		clicFila(req.jTRequisiciones, "NO. REQUISICI\u00d3N", num, 1);
		clicLuego(boton(req.getContentPane(), "Editar Requisici\u00f3n"));
		Container editaReq = panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqCC.class);
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(editaReq).dispose());

		JIFReintegros rei = abrir("INVREIREI", JIFReintegros.class);
		elegir(rei.jCBTipReq, "CC");
		clic(VentanaPrincipal.jBBuscar);
		Object reintegro = columna("SELECT NUMREINTEGR FROM " + t("INPFREIENC") + " WHERE CENTROCOSTOS = 900").get(0);
		clicFila(rei.jTRequisiciones, "NRO. REINTEGRO", reintegro, 2);
		Container editaRei = panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui.PanelEditaReintCC.class);
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(editaRei).dispose());
	}

	/** Escribe en los campos del encabezado de despacho (n\u00famero, requisici\u00f3n, lugar y fechas). */
	static void llenarEncabezado(JIFDesenc v, String numero, String lugar) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			v.jTFNumdespacho.setText(numero);
			v.jTFNumrequesicion.setText("900");
			v.jTFTiprequesicion.setText("CC");
			v.jTFLugarentre.setText(lugar);
			v.jTFFecrequisc.setText("2026-03-02");
			v.jTFFecdespacho.setText("2026-03-05");
		});
	}

	/**
	 * Encabezado de despacho: sin n\u00famero no se guarda; uno nuevo se guarda, Buscar lo lista
	 * (con su \u00edtem), al elegirlo Guardar lo cambia y Eliminar lo retira (estado RET).
	 */
	@Test
	public void r_encabezadoDespacho() throws Exception {
		JIFDesenc v = abrir("INVTRADES", JIFDesenc.class);
		clic(VentanaPrincipal.jBNuevo);
		llenarEncabezado(v, "", "PATIO");
		assertEquals("El campo 'N\u00fam. Despacho' es obligatorio.", pulsarYLeer(VentanaPrincipal.jBGuardar));
		llenarEncabezado(v, "901", "PATIO");
		assertEquals("", pulsarYLeer(VentanaPrincipal.jBGuardar));
		assertEquals(Arrays.asList("900|CC|PATIO|DT2"), columna("SELECT NUMREQUESICION || '|' || TIPREQUESICION || '|' || LUGARENTRE || '|' || ESTADO FROM "
				+ t("INPFDESENC") + " WHERE NUMDESPACHO = 901"));
		// La consulta de la pantalla lista los despachos con \u00edtems por transportar.
		ejecutar("INSERT INTO " + t("INPFDESDET") + " (NUMDSPACHO, ITEM, CODARICULO, DESARTICUL, CANTREQUE, CANTIDDESP, ESTADODESP) VALUES (901, 1, 900, 'Tornillo de prueba', 2, 2, 'D')");
		SwingUtilities.invokeAndWait(() -> v.jTFNumdespacho.setText("901"));
		clic(VentanaPrincipal.jBBuscar);
		com.intap.intap.gui.tables.IntapTable tabla = buscar(v.getContentPane(), com.intap.intap.gui.tables.IntapTable.class).get(0);
		clicFila(tabla, "NUM. DESPACH.", "901", 1);
		assertEquals("PATIO", v.jTFLugarentre.getText());
		// La consulta no trae la fecha de la requisici\u00f3n: se escribe otra vez (vac\u00eda no se guarda).
		SwingUtilities.invokeAndWait(() -> v.jTFLugarentre.setText("PATIO NORTE"));
		assertEquals("Ha ocurrido un error con la Base de datos ", pulsarYLeer(VentanaPrincipal.jBGuardar));
		SwingUtilities.invokeAndWait(() -> v.jTFFecrequisc.setText("2026-03-03"));
		assertEquals("", pulsarYLeer(VentanaPrincipal.jBGuardar));
		assertEquals(Arrays.asList("PATIO NORTE|DT2"), columna("SELECT LUGARENTRE || '|' || ESTADO FROM " + t("INPFDESENC") + " WHERE NUMDESPACHO = 901"));
		// El otro despacho no cambia.
		assertEquals(Arrays.asList("Planta"), columna("SELECT LUGARENTRE FROM " + t("INPFDESENC") + " WHERE NUMDESPACHO = 900"));
		clic(VentanaPrincipal.jBBuscar);
		clicFila(tabla, "NUM. DESPACH.", "901", 1);
		clicLuego(VentanaPrincipal.jBEliminar);
		responderSi();
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(Arrays.asList("RET"), columna("SELECT ESTADO FROM " + t("INPFDESENC") + " WHERE NUMDESPACHO = 901"));
		assertEquals(Arrays.asList("DES"), columna("SELECT ESTADO FROM " + t("INPFDESENC") + " WHERE NUMDESPACHO = 900"));
	}

	/** Abre una requisici\u00f3n de venta nueva del tipo dado para el comprador 71234567 (de contado). */
	static co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVentArtic nuevaVenta(String tipo) throws Exception {
		if (columna("SELECT ID FROM " + t("NIPFTERC") + " WHERE ID = 900").isEmpty()) {
			ejecutar("INSERT INTO " + t("NIPFTERC") + " (ID, IDENTIFICACION, RAZONSOCIAL, ESTADO) VALUES (900, 71234567, 'Juan Perez', 'ACT')");
		}
		JIFReqVentArtic v = abrir("INVREQVT", JIFReqVentArtic.class);
		elegir(v.jCBTipVta, tipo);
		clicLuego(boton(v.getContentPane(), "Nueva Requisici\u00f3n"));
		co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVentArtic p =
				panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVentArtic.class);
		SwingUtilities.invokeAndWait(() -> {
			p.jTFIdCompr.setText("71234567");
			p.jTFNomComprador.setText("Juan Perez");
			((javax.swing.JComboBox<?>) campo(p, "Contado/Cr\u00e9dito")).setSelectedIndex(0);
		});
		return p;
	}

	/** Escribe en la venta el art\u00edculo 4711 con la cantidad y guarda; devuelve el mensaje que muestre. */
	static String venderArticulo(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVentArtic p, double cantidad) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			p.idArticulo = "900";
			((JTextComponent) campo(p, "C\u00f3d. Art\u00edculo")).setText("4711");
			((javax.swing.JFormattedTextField) campo(p, "% Aumento")).setValue(10.0);
			((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(cantidad);
		});
		return pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar);
	}

	/**
	 * Venta a un particular: el \u00edtem toma la cuenta de la venta (tipo V1 de la agrupaci\u00f3n RE) y,
	 * al cerrar el panel, la requisici\u00f3n se lista con el centro de costos de las ventas.
	 */
	@Test
	public void s_ventaParticularSeLista() throws Exception {
		co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVentArtic p = nuevaVenta("T");
		assertEquals("", venderArticulo(p, 2.0));
		Object req = columna("SELECT NUMREQUESICION FROM " + t("INPFREQENC") + " WHERE TIPREQUESICION = 'V1'").get(0);
		assertEquals(Arrays.asList("14550101"), columna("SELECT C.CUENTACONTABLE FROM " + t("INPFREQDET") + " D JOIN " + t("COPFCTACON")
				+ " C ON C.ID = D.CUENTACONT WHERE D.NUMREQUESICION = ?", req));
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
		JIFReqVentArtic v = pantalla(JIFReqVentArtic.class);
		esperar(() -> v.jTRequisiciones.getRowCount() == 1);
		assertEquals(req.toString(), String.valueOf(v.jTRequisiciones.getValueByColName(0, "NO. REQUISICI\u00d3N")).trim());
		assertEquals("VTA", String.valueOf(v.jTRequisiciones.getValueByColName(0, "CENTR. COSTOS")).trim());
	}

	/** Venta a un empleado: dos art\u00edculos seguidos quedan en la requisici\u00f3n con la cuenta de la venta (V2). */
	@Test
	public void t_ventaEmpleadoDosArticulos() throws Exception {
		co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVentArtic p = nuevaVenta("E");
		assertEquals("", venderArticulo(p, 2.0));
		assertEquals("", venderArticulo(p, 3.0));
		assertEquals(Arrays.asList("2.00|14550101", "3.00|14550101"), columna("SELECT CAST(D.CANTREQUE AS VARCHAR(20)) || '|' || C.CUENTACONTABLE FROM "
				+ t("INPFREQDET") + " D JOIN " + t("INPFREQENC") + " E ON E.NUMREQUESICION = D.NUMREQUESICION JOIN " + t("COPFCTACON")
				+ " C ON C.ID = D.CUENTACONT WHERE E.TIPREQUESICION = 'V2' ORDER BY D.ITEM"));
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
	}

	/** Lista en la pantalla de requisiciones por centro de costos la requisici\u00f3n dada, diligenciada, del centro de costos dado. */
	static JIFReqCentCostos uListarRequisicion(String idCentro, String codCentro, String numero) throws Exception {
		JIFReqCentCostos v = abrir("INVREQCC", JIFReqCentCostos.class);
		SwingUtilities.invokeAndWait(() -> {
			v.idCentroCostos = idCentro;
			v.codCentroCostos = codCentro;
			v.jTFCentroCostos.setText(codCentro);
			v.jTFNroRequis.setText(numero);
			v.jTFCodArt.setText("");
			v.jTFDescripcion.setText("");
			v.jDCFecha.setDateString("");
		});
		elegir(v.jCBEstados, "DIL");
		clic(VentanaPrincipal.jBBuscar);
		return v;
	}

	/** Un centro de costos nuevo en el que el usuario MINEROS tiene el permiso dado (P solicita, A autoriza). */
	static void uCentroCostos(int id, String permiso) throws Exception {
		ejecutar("INSERT INTO " + t("COPFCENCOS") + " (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (?, ?, 'Taller', 'ACT')", id, "CC" + id);
		ejecutar("INSERT INTO " + t("COPFUSCECO") + " (CODCENTROCOSTO, USUARIO, PERTOAUTORIZ, ESTADO) SELECT ?, ID, ?, 'ACT' FROM "
				+ t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'", id, permiso);
	}

	/**
	 * Aprobar valida el centro de costos de la requisici\u00f3n: elegida la fila de un centro de
	 * costos donde el usuario solo solicita, y elegido despu\u00e9s en el campo otro que autoriza, no
	 * se aprueba.
	 */
	@Test
	public void u_aprobarValidaCentroCostosDeLaRequisicion() throws Exception {
		uCentroCostos(3801, "P");
		uCentroCostos(3802, "A");
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, CENTROCOSTOS, ESTADO, LUGARENTRE, OBSERVACIONES, USRINGRESA, FECINGRESA)"
				+ " VALUES (380001, 'CC', 3801, 'DIL', 'Taller', 'Repuestos', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFReqCentCostos v = uListarRequisicion("3801", "CC3801", "380001");
		clicFila(v.jTRequisiciones, "NO. REQUISICI\u00d3N", "380001", 1);
		SwingUtilities.invokeAndWait(() -> {
			v.idCentroCostos = "3802";
			v.codCentroCostos = "CC3802";
			v.jTFCentroCostos.setText("CC3802");
		});
		elegir(v.jCBEstados, "APR");
		assertEquals("No posee los permisos para realizar esta operaci\u00f3n", pulsarYLeer(boton(v.getContentPane(), "Cambiar Estado")));
		assertEquals(Arrays.asList("DIL"), columna("SELECT ESTADO FROM " + t("INPFREQENC") + " WHERE NUMREQUESICION = 380001"));
	}

	/**
	 * Cancelar valida el proyecto de la requisici\u00f3n: un administrador elige la fila de un
	 * proyecto del que no es responsable y despu\u00e9s, en el campo, otro del que s\u00ed lo es; la
	 * requisici\u00f3n ni se cancela ni cambia de proyecto.
	 */
	@Test
	public void u_cancelarValidaProyectoDeLaRequisicion() throws Exception {
		ejecutar("INSERT INTO " + t("COPFPROYEC") + " (ID, CODIGOPROYECTO, DESCRIPCION, ESTADO) VALUES (3811, 'P3811', 'Dique', 'ACT'), (3812, 'P3812', 'Planta', 'ACT')");
		ejecutar("INSERT INTO " + t("COPFRESPPR") + " (CODIGOPROYECTO, USUARIORESPONSABLE, ESTADO) SELECT 3812, ID, 'ACT' FROM "
				+ t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, PROYECTO, ESTADO, LUGARENTRE, OBSERVACIONES, USRINGRESA, FECINGRESA)"
				+ " VALUES (380011, 'PR', 3811, 'DIL', 'Dique', 'Repuestos', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFReqPry v = uPryComoAdministrador();
		try {
			SwingUtilities.invokeAndWait(() -> v.jTFNroRequis.setText("380011"));
			elegir(v.jCBEstados, "*");
			clic(VentanaPrincipal.jBBuscar);
			clicFila(v.jTRequisiciones, "NO. REQUISICI\u00d3N", "380011", 1);
			// Elige en la lista el proyecto del que es responsable, que habilita el bot\u00f3n.
			SwingUtilities.invokeAndWait(() -> {
				v.idProyecto = "3812";
				v.jTFProyecto.setText("P3812");
				v.jBTEstado.setEnabled(true);
			});
			elegir(v.jCBEstados, "CAN");
			assertEquals("El usuario no posee autorizaci\u00f3n sobre el proyecto para la operaci\u00f3n ", pulsarYLeer(v.jBTEstado));
			assertEquals(Arrays.asList("DIL|3811"), columna("SELECT ESTADO || '|' || PROYECTO FROM " + t("INPFREQENC") + " WHERE NUMREQUESICION = 380011"));
		} finally {
			uPrySinAdministrador();
		}
	}

	/** Cierra la pantalla como lo hace su bot\u00f3n de cerrar. */
	static void uCerrar(JInternalFrame v) throws Exception {
		SwingUtilities.invokeAndWait(v::doDefaultCloseAction);
		esperar(() -> !v.isDisplayable());
	}

	/** Da al usuario el cargo AD y abre de nuevo la pantalla de requisiciones por proyecto, que lo lee al abrirse. */
	static JIFReqPry uPryComoAdministrador() throws Exception {
		ejecutar("INSERT INTO " + t("GEPFCRGUSR") + " (USUARIO, CARGO, DESCRIPCION, ESTADO) SELECT ID, 'AD', 'Administrador de prueba', 'ACT' FROM "
				+ t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
		uCerrar(abrir("INVREQPR", JIFReqPry.class));
		return abrir("INVREQPR", JIFReqPry.class);
	}

	/** Quita el cargo AD y cierra la pantalla, que al abrirse otra vez lo lee de nuevo. */
	static void uPrySinAdministrador() throws Exception {
		ejecutar("DELETE FROM " + t("GEPFCRGUSR") + " WHERE DESCRIPCION = 'Administrador de prueba'");
		uCerrar(pantalla(JIFReqPry.class));
	}

	/**
	 * Un administrador (cargo AD) busca sin proyecto por el c\u00f3digo de un art\u00edculo: la lista
	 * trae la requisici\u00f3n de proyecto que lo pide.
	 */
	@Test
	public void u_administradorBuscaPorCodigoArticulo() throws Exception {
		ejecutar("INSERT INTO " + t("COPFPROYEC") + " (ID, CODIGOPROYECTO, DESCRIPCION, ESTADO) VALUES (3821, 'P3821', 'Relaves', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION) VALUES (3821, 38210, 'Empaque de prueba')");
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, PROYECTO, ESTADO, LUGARENTRE, OBSERVACIONES, USRINGRESA, FECINGRESA)"
				+ " VALUES (380021, 'PR', 3821, 'DIL', 'Relaves', 'Empaques', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, DESARTICUL, CANTREQUE) VALUES (380021, 1, 3821, 'Empaque de prueba', 3)");
		JIFReqPry v = uPryComoAdministrador();
		try {
			SwingUtilities.invokeAndWait(() -> v.jTFCodArt.setText("38210"));
			elegir(v.jCBEstados, "*");
			clic(VentanaPrincipal.jBBuscar);
			esperar(() -> v.jTRequisiciones.getRowCount() == 1);
			assertEquals("380021", String.valueOf(v.jTRequisiciones.getValueByColName(0, "NO. REQUISICI\u00d3N")).trim());
		} finally {
			uPrySinAdministrador();
		}
	}

	/**
	 * Editar una requisici\u00f3n por veh\u00edculo con la cantidad en cero: se rechaza y el art\u00edculo
	 * escrito sigue en el panel para corregir solo la cantidad.
	 */
	@Test
	public void v_edicionVehiculoCantidadCeroConservaArticulo() throws Exception {
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, TIPOVEHIC, ESTADO, LUGARENTRE, FECINGRESA)"
				+ " VALUES (99101, 'VE', 900, 'DIL', 'Patio', CURRENT_TIMESTAMP)");
		JIFReqVehicul v = abrir("INVREQVE", JIFReqVehicul.class);
		SwingUtilities.invokeAndWait(() -> {
			v.idTipVehiculo = "900";
			v.codTipVehiculo = "VOLQ";
			v.desTipVehiculo = "Volqueta";
			v.numRequisic = "99101";
			v.lugarEntrega = "Patio";
			v.observaciones = "";
			v.idVehiculo = "900";
			v.codVehiculo = "V900";
			v.desVehiculo = "Volqueta 900";
		});
		clicLuego(boton(v.getContentPane(), "Editar Requisici\u00f3n"));
		co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqVehicul p =
				panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqVehicul.class);
		SwingUtilities.invokeAndWait(() -> {
			p.idArticulo = "900";
			p.idCtacontable = "900";
			p.jTFCodprd.setText("4711");
			p.jTFPlanctas.setText("A");
			p.jTFCtacont.setText("51050501");
			((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(0.0);
		});
		String mensaje = pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar);
		assertTrue(mensaje, mensaje.startsWith("El campo cantidad debe contener un valor superior a 0"));
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("4711", p.jTFCodprd.getText());
		assertEquals("51050501", p.jTFCtacont.getText());
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
	}

	/** Una requisici\u00f3n nueva por veh\u00edculo con un art\u00edculo que no existe: se rechaza y no se guarda. */
	@Test
	public void v_nuevaVehiculoArticuloInexistente() throws Exception {
		vVehiculoV900();
		JIFReqVehicul v = abrir("INVREQVE", JIFReqVehicul.class);
		elegir(v.jCBTipoVehiculo, "VOLQ");
		clicLuego(boton(v.getContentPane(), "Nueva Requisici\u00f3n"));
		co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVehicul p =
				panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVehicul.class);
		java.lang.reflect.Field idVehiculo = p.getClass().getDeclaredField("jTFIdVehicul");
		idVehiculo.setAccessible(true);
		SwingUtilities.invokeAndWait(() -> {
			p.jTFVehiculo.setText("V900");
			try {
				((javax.swing.JTextField) idVehiculo.get(p)).setText("900");
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
			p.idArticulo = "99999";
			p.idCtacontable = "900";
			p.jTFCodprd.setText("99999");
			p.jTFPlanctas.setText("A");
			p.jTFCtacont.setText("51050501");
			p.jTFLugarEntrega.setText("Patio 99999");
			((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(2.0);
		});
		String mensaje = pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar);
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
		assertEquals("El Art\u00edculo ingresado no existe, por favor verifique sus datos ", mensaje);
		assertEquals(0, columna("SELECT NUMREQUESICION FROM " + t("INPFREQENC") + " WHERE LUGARENTRE = 'Patio 99999'").size());
	}

	/**
	 * Con permiso de consulta solo sobre lo propio en la opci\u00f3n dada, pulsa "Nueva Requisici\u00f3n"
	 * y devuelve cu\u00e1ntas filas lista el panel que se abre (que se cierra).
	 */
	static int vFilasNuevaSoloPropias(JInternalFrame v, String constante, Class<? extends Container> panel) throws Exception {
		java.util.List<Object> permisos = vPermisoConsulta(constante, "0", "1");
		try {
			clicLuego(boton(v.getContentPane(), "Nueva Requisici\u00f3n"));
			Container p = panelEmergente(panel);
			int filas = buscar(p, com.intap.intap.gui.tables.IntapTable.class).get(0).getRowCount();
			SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
			return filas;
		} finally {
			vRestaurarPermiso(constante, permisos);
		}
	}

	/** Con permiso de consulta solo sobre lo propio, la requisici\u00f3n nueva por veh\u00edculo empieza sin \u00edtems. */
	@Test
	public void v_nuevaVehiculoSoloPropiasVacia() throws Exception {
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, TIPOVEHIC, ESTADO, LUGARENTRE, USRINGRESA, FECINGRESA)"
				+ " VALUES (99113, 'VE', 900, 'DIL', 'Patio', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, CUENTACONT, DESARTICUL, CANTREQUE, USRINGRESA)"
				+ " VALUES (99113, 99131, 900, 900, 'Tornillo de prueba', 1, 'MINEROS')");
		JIFReqVehicul v = abrir("INVREQVE", JIFReqVehicul.class);
		elegir(v.jCBTipoVehiculo, "VOLQ");
		assertEquals(0, vFilasNuevaSoloPropias(v, "INVREQVE", co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVehicul.class));
	}

	/** Con permiso de consulta solo sobre lo propio, la requisici\u00f3n nueva por centro de costos empieza sin \u00edtems. */
	@Test
	public void v_nuevaCentroCostosSoloPropiasVacia() throws Exception {
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, CENTROCOSTOS, ESTADO, LUGARENTRE, USRINGRESA, FECINGRESA)"
				+ " VALUES (99111, 'CC', 900, 'DIL', 'Planta', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, CUENTACONT, DESARTICUL, CANTREQUE, USRINGRESA)"
				+ " VALUES (99111, 99111, 900, 900, 'Tornillo de prueba', 1, 'MINEROS')");
		JIFReqCentCostos v = abrir("INVREQCC", JIFReqCentCostos.class);
		SwingUtilities.invokeAndWait(() -> {
			v.idCentroCostos = "900";
			v.codCentroCostos = "CC900";
			v.desCentroCostos = "Planta de beneficio";
			v.jTFCentroCostos.setText("CC900");
		});
		assertEquals(0, vFilasNuevaSoloPropias(v, "INVREQCC", co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReq.class));
	}

	/** Con permiso de consulta solo sobre lo propio, la requisici\u00f3n nueva por proyecto empieza sin \u00edtems. */
	@Test
	public void v_nuevaProyectoSoloPropiasVacia() throws Exception {
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, PROYECTO, ESTADO, LUGARENTRE, USRINGRESA, FECINGRESA)"
				+ " VALUES (99112, 'PR', 900, 'DIL', 'Presa', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, CUENTACONT, DESARTICUL, CANTREQUE, USRINGRESA)"
				+ " VALUES (99112, 99121, 900, 900, 'Tornillo de prueba', 1, 'MINEROS')");
		JIFReqPry v = abrir("INVREQPR", JIFReqPry.class);
		SwingUtilities.invokeAndWait(() -> {
			v.idProyecto = "900";
			v.codProyecto = "P900";
			v.desProyecto = "Presa de relaves";
			v.jTFProyecto.setText("P900");
		});
		assertEquals(0, vFilasNuevaSoloPropias(v, "INVREQPR", co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqPry.class));
	}

	/** Con permiso de consulta solo sobre lo propio, la venta nueva empieza sin \u00edtems. */
	@Test
	public void v_nuevaVentaSoloPropiasVacia() throws Exception {
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, IDCOMPRADOR, NOMBCOMPRADOR, ESTADO, USRINGRESA, FECINGRESA)"
				+ " VALUES (99114, 'V1', '71234567', 'Juan Perez', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, CUENTACONT, DESARTICUL, CANTREQUE, USRINGRESA)"
				+ " VALUES (99114, 99141, 900, 900, 'Tornillo de prueba', 1, 'MINEROS')");
		JIFReqVentArtic v = abrir("INVREQVT", JIFReqVentArtic.class);
		elegir(v.jCBTipVta, "T");
		assertEquals(0, vFilasNuevaSoloPropias(v, "INVREQVT", co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqVentArtic.class));
	}

	/** Cerrar el panel de requisici\u00f3n nueva por OT libera la conexi\u00f3n que abri\u00f3 el panel. */
	@Test
	public void v_panelNuevaReqOtLiberaSuConexion() throws Exception {
		JIFReqOT ot = abrir("INVREQOT", JIFReqOT.class);
		elegir(ot.jCBTipoOT, "MT");
		Container p = panelNuevaRequisicion(ot, co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelNuevaReqOt.class);
		assertTrue(conexionDelPanel(p).isClosed());
	}

	/**
	 * Con permiso de consulta solo sobre lo propio, el panel de edici\u00f3n por centro de costos
	 * sigue mostrando solo los \u00edtems que ingres\u00f3 el usuario despu\u00e9s de guardar uno nuevo.
	 */
	@Test
	public void v_edicionCentroCostosSoloPropiosTrasGuardar() throws Exception {
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, CENTROCOSTOS, ESTADO, LUGARENTRE, USRINGRESA, FECINGRESA)"
				+ " VALUES (99102, 'CC', 901, 'DIL', 'Patio', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, CUENTACONT, DESARTICUL, CANTREQUE, USRINGRESA)"
				+ " VALUES (99102, 99001, 900, 900, 'Tornillo de prueba', 1, 'OTRO')");
		JIFReqCentCostos v = abrir("INVREQCC", JIFReqCentCostos.class);
		SwingUtilities.invokeAndWait(() -> {
			v.idCentroCostos = "901";
			v.codCentroCostos = "CC901";
			v.desCentroCostos = "Transporte";
			v.numRequisic = "99102";
			v.lugarEntrega = "Patio";
			v.observaciones = "";
		});
		String opcion = " WHERE CODIGOOPCION IN (SELECT CODIGOOPCION FROM MSIMGENERA.TOPCION WHERE CONSTANTE = 'INVREQCC')";
		java.util.List<Object> permisos = columna("SELECT CODIGOROL || '|' || QG || '|' || QO FROM MSIMGENERA.TOPCIONROL" + opcion);
		ejecutar("UPDATE MSIMGENERA.TOPCIONROL SET QG = '0', QO = '1'" + opcion);
		SwingUtilities.invokeAndWait(VentanaPrincipal.permisos::consultarOpcionesXRol);
		try {
			clicLuego(boton(v.getContentPane(), "Editar Requisici\u00f3n"));
			co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqCC p =
					panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqCC.class);
			SwingUtilities.invokeAndWait(() -> {
				p.idArticulo = "900";
				p.idCtacontable = "900";
				((JTextComponent) campo(p, "C\u00f3d. Art\u00edculo")).setText("4711");
				((JTextComponent) campo(p, "Plan de Cuentas")).setText("A");
				((JTextComponent) campo(p, "Cuenta Contable")).setText("51050501");
				((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(2.0);
			});
			assertEquals("", pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar));
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals(2, columna("SELECT ITEM FROM " + t("INPFREQDET") + " WHERE NUMREQUESICION = 99102").size());
			com.intap.intap.gui.tables.IntapTable tabla = buscar(p, com.intap.intap.gui.tables.IntapTable.class).get(0);
			esperar(() -> tabla.getRowCount() > 0);
			assertEquals(1, tabla.getRowCount());
			SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
		} finally {
			for (Object permiso : permisos) {
				String[] valores = permiso.toString().split("\\|", -1);
				ejecutar("UPDATE MSIMGENERA.TOPCIONROL SET QG = ?, QO = ?" + opcion + " AND CODIGOROL = ?", valores[1], valores[2], Integer.valueOf(valores[0]));
			}
			SwingUtilities.invokeAndWait(VentanaPrincipal.permisos::consultarOpcionesXRol);
		}
	}

	/** El veh\u00edculo V900 (id 900) de la volqueta, que el panel de requisici\u00f3n por veh\u00edculo verifica. */
	static void vVehiculoV900() throws Exception {
		if (columna("SELECT ID FROM " + t("COPFVEHICU") + " WHERE ID = 900").isEmpty()) {
			ejecutar("INSERT INTO " + t("COPFVEHICU") + " (ID, CODVEHICULO, TIPOVEHICULO, DESCRIPCION, ESTADO) VALUES (900, 'V900', 900, 'Volqueta 900', 'ACT')");
		}
	}

	/** Deja a la opci\u00f3n de men\u00fa los permisos de consulta dados; devuelve los que ten\u00eda (rol|QG|QO). */
	static java.util.List<Object> vPermisoConsulta(String constante, String qg, String qo) throws Exception {
		String opcion = " WHERE CODIGOOPCION IN (SELECT CODIGOOPCION FROM MSIMGENERA.TOPCION WHERE CONSTANTE = '" + constante + "')";
		java.util.List<Object> permisos = columna("SELECT CODIGOROL || '|' || QG || '|' || QO FROM MSIMGENERA.TOPCIONROL" + opcion);
		ejecutar("UPDATE MSIMGENERA.TOPCIONROL SET QG = ?, QO = ?" + opcion, qg, qo);
		SwingUtilities.invokeAndWait(VentanaPrincipal.permisos::consultarOpcionesXRol);
		return permisos;
	}

	/** Devuelve a la opci\u00f3n de men\u00fa los permisos que dio vPermisoConsulta. */
	static void vRestaurarPermiso(String constante, java.util.List<Object> permisos) throws Exception {
		String opcion = " WHERE CODIGOOPCION IN (SELECT CODIGOOPCION FROM MSIMGENERA.TOPCION WHERE CONSTANTE = '" + constante + "')";
		for (Object permiso : permisos) {
			String[] valores = permiso.toString().split("\\|", -1);
			ejecutar("UPDATE MSIMGENERA.TOPCIONROL SET QG = ?, QO = ?" + opcion + " AND CODIGOROL = ?", valores[1], valores[2], Integer.valueOf(valores[0]));
		}
		SwingUtilities.invokeAndWait(VentanaPrincipal.permisos::consultarOpcionesXRol);
	}

	/**
	 * Con permiso de consulta solo sobre lo propio, el panel de edici\u00f3n por centro de costos no
	 * lista al abrirse los \u00edtems de las otras requisiciones del usuario.
	 */
	@Test
	public void v_edicionCentroCostosSoloPropiosAlAbrir() throws Exception {
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, CENTROCOSTOS, ESTADO, LUGARENTRE, USRINGRESA, FECINGRESA)"
				+ " VALUES (99109, 'CC', 901, 'DIL', 'Patio', 'MINEROS', CURRENT_TIMESTAMP), (99110, 'CC', 901, 'DIL', 'Patio', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, CUENTACONT, DESARTICUL, CANTREQUE, USRINGRESA)"
				+ " VALUES (99109, 99091, 900, 900, 'Tornillo de prueba', 1, 'MINEROS'), (99110, 99101, 900, 900, 'Tornillo de prueba', 1, 'MINEROS')");
		JIFReqCentCostos v = abrir("INVREQCC", JIFReqCentCostos.class);
		SwingUtilities.invokeAndWait(() -> {
			v.idCentroCostos = "901";
			v.codCentroCostos = "CC901";
			v.desCentroCostos = "Transporte";
			v.numRequisic = "99109";
			v.lugarEntrega = "Patio";
			v.observaciones = "";
		});
		java.util.List<Object> permisos = vPermisoConsulta("INVREQCC", "0", "1");
		try {
			clicLuego(boton(v.getContentPane(), "Editar Requisici\u00f3n"));
			co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqCC p =
					panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqCC.class);
			com.intap.intap.gui.tables.IntapTable tabla = buscar(p, com.intap.intap.gui.tables.IntapTable.class).get(0);
			int filas = tabla.getRowCount();
			SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
			assertEquals(1, filas);
		} finally {
			vRestaurarPermiso("INVREQCC", permisos);
		}
	}

	/**
	 * Con permiso de consulta solo sobre lo propio, el panel de edici\u00f3n por veh\u00edculo lista solo
	 * los \u00edtems del usuario en esa requisici\u00f3n, al abrirse y despu\u00e9s de guardar uno nuevo.
	 */
	@Test
	public void v_edicionVehiculoSoloPropiosTrasGuardar() throws Exception {
		vVehiculoV900();
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, TIPOVEHIC, ESTADO, LUGARENTRE, USRINGRESA, FECINGRESA)"
				+ " VALUES (99103, 'VE', 900, 'DIL', 'Patio', 'MINEROS', CURRENT_TIMESTAMP), (99104, 'VE', 900, 'DIL', 'Patio', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, CUENTACONT, DESARTICUL, CANTREQUE, USRINGRESA)"
				+ " VALUES (99103, 99031, 900, 900, 'Tornillo de prueba', 1, 'OTRO'), (99104, 99041, 900, 900, 'Tornillo de prueba', 1, 'MINEROS')");
		JIFReqVehicul v = abrir("INVREQVE", JIFReqVehicul.class);
		SwingUtilities.invokeAndWait(() -> {
			v.idTipVehiculo = "900";
			v.codTipVehiculo = "VOLQ";
			v.desTipVehiculo = "Volqueta";
			v.numRequisic = "99103";
			v.lugarEntrega = "Patio";
			v.observaciones = "";
			v.idVehiculo = "900";
			v.codVehiculo = "V900";
			v.desVehiculo = "Volqueta 900";
		});
		java.util.List<Object> permisos = vPermisoConsulta("INVREQVE", "0", "1");
		try {
			clicLuego(boton(v.getContentPane(), "Editar Requisici\u00f3n"));
			co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqVehicul p =
					panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqVehicul.class);
			com.intap.intap.gui.tables.IntapTable tabla = buscar(p, com.intap.intap.gui.tables.IntapTable.class).get(0);
			assertEquals(0, tabla.getRowCount());
			SwingUtilities.invokeAndWait(() -> {
				p.idArticulo = "900";
				p.idCtacontable = "900";
				p.jTFCodprd.setText("4711");
				p.jTFPlanctas.setText("A");
				p.jTFCtacont.setText("51050501");
				((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(2.0);
			});
			assertEquals("", pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar));
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals(2, columna("SELECT ITEM FROM " + t("INPFREQDET") + " WHERE NUMREQUESICION = 99103").size());
			esperar(() -> tabla.getRowCount() > 0);
			assertEquals(1, tabla.getRowCount());
			SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
		} finally {
			vRestaurarPermiso("INVREQVE", permisos);
		}
	}

	/**
	 * Con permiso de consulta solo sobre lo propio, el panel de edici\u00f3n por proyecto lista solo
	 * los \u00edtems del usuario en esa requisici\u00f3n, al abrirse y despu\u00e9s de guardar uno nuevo.
	 */
	@Test
	public void v_edicionProyectoSoloPropiosTrasGuardar() throws Exception {
		ejecutar("INSERT INTO " + t("COPFPROYEC") + " (ID, CODIGOPROYECTO, DESCRIPCION, IDCUENTACONTABLE, ESTADO) VALUES (3831, 'P3831', 'Canal', 900, 'ACT')");
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, PROYECTO, ESTADO, LUGARENTRE, USRINGRESA, FECINGRESA)"
				+ " VALUES (99105, 'PR', 3831, 'DIL', 'Canal', 'MINEROS', CURRENT_TIMESTAMP), (99106, 'PR', 3831, 'DIL', 'Canal', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, CUENTACONT, DESARTICUL, CANTREQUE, USRINGRESA)"
				+ " VALUES (99105, 99051, 900, 900, 'Tornillo de prueba', 1, 'OTRO'), (99106, 99061, 900, 900, 'Tornillo de prueba', 1, 'MINEROS')");
		JIFReqPry v = abrir("INVREQPR", JIFReqPry.class);
		SwingUtilities.invokeAndWait(() -> {
			v.idProyecto = "3831";
			v.codProyecto = "P3831";
			v.desProyecto = "Canal";
			v.numRequisic = "99105";
			v.lugarEntrega = "Canal";
			v.observaciones = "";
			v.estadoAnterior = "DIL";
		});
		java.util.List<Object> permisos = vPermisoConsulta("INVREQPR", "0", "1");
		try {
			clicLuego(boton(v.getContentPane(), "Editar Requisici\u00f3n"));
			co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqPry p =
					panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqPry.class);
			com.intap.intap.gui.tables.IntapTable tabla = buscar(p, com.intap.intap.gui.tables.IntapTable.class).get(0);
			assertEquals(0, tabla.getRowCount());
			SwingUtilities.invokeAndWait(() -> {
				p.idArticulo = "900";
				((JTextComponent) campo(p, "C\u00f3d. Art\u00edculo")).setText("4711");
				((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(2.0);
			});
			assertEquals("", pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar));
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals(2, columna("SELECT ITEM FROM " + t("INPFREQDET") + " WHERE NUMREQUESICION = 99105").size());
			esperar(() -> tabla.getRowCount() > 0);
			assertEquals(1, tabla.getRowCount());
			SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
		} finally {
			vRestaurarPermiso("INVREQPR", permisos);
		}
	}

	/**
	 * Con permiso de consulta solo sobre lo propio, el panel de edici\u00f3n de una venta sigue
	 * mostrando solo los \u00edtems que ingres\u00f3 el usuario despu\u00e9s de guardar uno nuevo.
	 */
	@Test
	public void v_edicionVentaSoloPropiosTrasGuardar() throws Exception {
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, IDCOMPRADOR, NOMBCOMPRADOR, ESTADO, USRINGRESA, FECINGRESA)"
				+ " VALUES (99107, 'V1', '71234567', 'Juan Perez', 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, CUENTACONT, DESARTICUL, CANTREQUE, USRINGRESA)"
				+ " VALUES (99107, 99071, 900, 900, 'Tornillo de prueba', 1, 'OTRO')");
		JIFReqVentArtic v = abrir("INVREQVT", JIFReqVentArtic.class);
		elegir(v.jCBTipVta, "T");
		SwingUtilities.invokeAndWait(() -> {
			v.numRequisic = "99107";
			v.observaciones = "";
			v.estadoAnterior = "DIL";
			v.jTFIDComprador.setText("71234567");
			v.jTFNomCompr.setText("Juan Perez");
		});
		java.util.List<Object> permisos = vPermisoConsulta("INVREQVT", "0", "1");
		try {
			clicLuego(boton(v.getContentPane(), "Editar Requisici\u00f3n"));
			co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqVentArtic p =
					panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelEditaReqVentArtic.class);
			com.intap.intap.gui.tables.IntapTable tabla = buscar(p, com.intap.intap.gui.tables.IntapTable.class).get(0);
			SwingUtilities.invokeAndWait(() -> {
				p.idArticulo = "900";
				((javax.swing.JComboBox<?>) campo(p, "Contado/Cr\u00e9dito")).setSelectedIndex(0);
				((JTextComponent) campo(p, "C\u00f3d. Art\u00edculo")).setText("4711");
				((javax.swing.JFormattedTextField) campo(p, "% Aumento")).setValue(10.0);
				((javax.swing.JFormattedTextField) campo(p, "Cantidad")).setValue(2.0);
			});
			assertEquals("", pulsarYLeer(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar));
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals(2, columna("SELECT ITEM FROM " + t("INPFREQDET") + " WHERE NUMREQUESICION = 99107").size());
			esperar(() -> tabla.getRowCount() > 0);
			assertEquals(1, tabla.getRowCount());
			SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
		} finally {
			vRestaurarPermiso("INVREQVT", permisos);
		}
	}

	/** El valor de entrada de la fila del tipo de movimiento W1 en la tabla (null si no est\u00e1). */
	static java.math.BigDecimal entradaW1(com.intap.intap.gui.tables.IntapTable tabla) {
		for (int f = 0; f < tabla.getRowCount(); f++) {
			if ("W1".equals(String.valueOf(tabla.getValueByColName(f, "TIPO MOVIMIENTO")).trim())) {
				return new java.math.BigDecimal(String.valueOf(tabla.getValueByColName(f, "VALOR ENTRADA")).trim());
			}
		}
		return null;
	}

	/**
	 * K\u00e1rdex por movimiento del a\u00f1o en curso: Buscar suma solo los movimientos del periodo
	 * elegido (5 + 3), no el de 2020.
	 */
	@Test
	public void w_kardexMovimientoBuscaSoloElPeriodo() throws Exception {
		ejecutar("INSERT INTO " + t("INPFTMOVIM") + " (ID, CODTIPOMOVIMIENTO, AGRUPACION, DESCRIPCION, ESTADO) VALUES (990, 'W1', 'WK', 'Ajuste de prueba', 'ACT')");
		String movimiento = "INSERT INTO " + t("INPFKARDEX") + " (AGRUPMVTO, TIPOMVTO, ENTRADASALIDA, VALMVTO, FECINGRESA) VALUES ('WK', 990, 'E', ?, ?)";
		ejecutar(movimiento, 5, new java.sql.Timestamp(System.currentTimeMillis()));
		ejecutar(movimiento, 7, java.sql.Timestamp.valueOf("2020-05-10 10:00:00"));
		JIFConsultaKardex v = abrir("INVREQKAR", JIFConsultaKardex.class);
		anoEnCurso(v.getJTFAgnoInicial(), v.getJTFAgnoFinal());
		SwingUtilities.invokeAndWait(() -> {
			v.getJCBMesInicial().setSelectedIndex(0);
			v.getJCBMesFinal().setSelectedIndex(11);
			v.jRBMovimiento.setSelected(true);
		});
		assertEquals("", pulsarYLeer(boton(v.getContentPane(), "Consultar")));
		co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexMto m =
				pantalla(co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexMto.class);
		com.intap.intap.gui.tables.IntapTable tabla = buscar(m.getContentPane(), com.intap.intap.gui.tables.IntapTable.class).get(0);
		ejecutar(movimiento, 3, new java.sql.Timestamp(System.currentTimeMillis()));
		SwingUtilities.invokeAndWait(() -> m.toFront());
		esperar(m::isSelected);
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> entradaW1(tabla) != null && entradaW1(tabla).compareTo(new java.math.BigDecimal("8")) == 0);
	}

	/** K\u00e1rdex por movimiento de junio de 2025: el valor inicial es el del periodo anterior (mayo). */
	@Test
	public void w_kardexMovimientoValorInicialDelMesAnterior() throws Exception {
		ejecutar("INSERT INTO " + t("INPFINVGLO") + " (PERIODO, VALOR) VALUES ('202505', 111), ('202506', 222)");
		ejecutar("INSERT INTO " + t("INPFKARDEX") + " (ENTRADASALIDA, VALMVTO, FECINGRESA) VALUES ('E', 5, TIMESTAMP '2025-06-10 10:00:00')");
		for (co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexMto m : buscar(VentanaPrincipal.vtp.getContentPane(),
				co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexMto.class)) {
			SwingUtilities.invokeAndWait(m::doDefaultCloseAction);
		}
		JIFConsultaKardex v = abrir("INVREQKAR", JIFConsultaKardex.class);
		SwingUtilities.invokeAndWait(() -> {
			v.getJTFAgnoInicial().setText("2025");
			v.getJTFAgnoFinal().setText("2025");
			v.getJCBMesInicial().setSelectedIndex(5);
			v.getJCBMesFinal().setSelectedIndex(5);
			v.jRBMovimiento.setSelected(true);
		});
		assertEquals("", pulsarYLeer(boton(v.getContentPane(), "Consultar")));
		co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexMto m =
				pantalla(co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexMto.class);
		esperar(() -> m.jTFVInicio.getText().length() > 0);
		assertEquals(111.0, Double.parseDouble(m.jTFVInicio.getText()), 0.001);
		SwingUtilities.invokeAndWait(m::doDefaultCloseAction);
	}

	/**
	 * Cerrar el detalle TISOC deja a la pantalla de transporte abierta su controlador: abierta otra
	 * vez desde el men\u00fa, pasa al frente.
	 */
	@Test
	public void w_transporteAlFrenteTrasCerrarDetalleTisoc() throws Exception {
		JIFDesdet transporte = abrir("INVTRATRA", JIFDesdet.class);
		JIFDetalleTISOC tisoc = abrir("INVDESTIS", JIFDetalleTISOC.class);
		SwingUtilities.invokeLater(tisoc::doDefaultCloseAction);
		esperar(() -> !tisoc.isDisplayable());
		JIFReintegros reintegros = abrir("INVREIREI", JIFReintegros.class);
		esperar(reintegros::isSelected);
		accion("INVTRATRA");
		esperar(transporte::isSelected);
	}

	/**
	 * Reintegro por proyecto de un \u00edtem despachado del que ya se reintegraron 4 de sus 5
	 * unidades: reintegrar 2 m\u00e1s se rechaza; 1 crea el \u00edtem del reintegro.
	 */
	@Test
	public void x_reintegroNoSuperaLoDespachado() throws Exception {
		ejecutar("INSERT INTO " + t("COPFPROYEC") + " (ID, CODIGOPROYECTO, DESCRIPCION, CODBODEGA, ESTADO) VALUES (3804, 'P3804', 'Dique de colas', 2002, 'ACT')");
		if (columna("SELECT BODEGA FROM " + t("INPFINVENT") + " WHERE BODEGA = 2002 AND ARTICULO = 900").isEmpty()) {
			ejecutar("INSERT INTO " + t("INPFINVENT") + " (BODEGA, ARTICULO, ENCONSIGNA, INVENCONSI, EXISTENCIAS, COSTUNITAR, VALEXISTEN) VALUES (2002, 900, 'N', 'N', 20, 2, 40)");
		}
		ejecutar("INSERT INTO " + t("INPFCAUSAL") + " (CODCAUSAL, TIPOCAUSAL, DESCRIPCION, ESTADO) VALUES (38, 'R', 'Sobrante de proyecto', 'ACT')");
		ejecutar("INSERT INTO " + t("INPFDESENC") + " (NUMDESPACHO, NUMREQUESICION, TIPREQUESICION, PROYECTO, LUGARENTRE, ESTADO, FECREQUISC, HORAREQUISC, FECDESPACHO, HORADESPACHO, FECINGRESA)"
				+ " VALUES (3804, 3804, 'PR', 3804, 'Dique', 'DES', DATE '2026-03-02', TIME '08:00:00', DATE '2026-03-05', TIME '10:00:00', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFDESDET") + " (NUMDSPACHO, ITEM, PERTINVEN, CODARICULO, DESARTICUL, VALUNITAR, UNIDMEDIDA, TIPOPLANCTAS, CUENTACONT, CANTREQUE, TOTALDESP, CANTIDDESP, CANTIDREINT)"
				+ " VALUES (3804, 1, 'S', 900, 'Tornillo de prueba', 2, 900, 'A', 900, 5, 5, 5, 4)");
		JIFReintegros v = abrir("INVREIREI", JIFReintegros.class);
		elegir(v.jCBTipReq, "PR");
		clicLuego(boton(v.getContentPane(), "Nuevo reintegro"));
		elegirEnLista("NRO. DESPACHO", "3804");
		co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui.PanelEditaReintPR p =
				panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui.PanelEditaReintPR.class);
		assertEquals("La cantidad a reintegrar no debe superar la cantidad despachada ", reintegrar(p, "38", 2.0));
		assertEquals("", reintegrar(p, "38", 1.0));
		assertEquals(Arrays.asList("1.00"), columna("SELECT CAST(D.CANTIDREINT AS VARCHAR(20)) FROM " + t("INPFREIDET") + " D JOIN "
				+ t("INPFREIENC") + " E ON E.NUMREINTEGR = D.NUMREINTEG WHERE E.NUMDESPACHO = 3804"));
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
	}

	/** Crea una requisici\u00f3n por centro de costos aprobada de MINEROS con un \u00edtem (del mismo n\u00famero) del art\u00edculo 4711 por despachar. */
	static void requisicionAprobada(int numero) throws Exception {
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, CENTROCOSTOS, ESTADO, FECAPROBAC, LUGARENTRE, USRINGRESA, FECINGRESA)"
				+ " VALUES (?, 'CC', 900, 'APR', CURRENT_DATE, 'Planta', 'MINEROS', CURRENT_TIMESTAMP)", numero);
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, DESARTICUL, CUENTACONT, CANTREQUE, TOTALDESP, USRINGRESA, FECINGRESA)"
				+ " VALUES (?, ?, 900, 'Tornillo de prueba', 900, 3, 0, 'MINEROS', CURRENT_TIMESTAMP)", numero, numero);
	}

	/**
	 * Permiso de consultar solo lo propio en la pantalla de salidas para MINEROS, responsable de un
	 * tipo de OT (la pantalla lista los tipos de OT de los que el usuario es responsable).
	 */
	static co.com.belnobex.mineros.PermisosBean soloLoPropio() throws Exception {
		if (columna("SELECT ID FROM " + t("GEPFTIPOOT") + " WHERE ID = 7501").isEmpty()) {
			ejecutar("INSERT INTO " + t("GEPFTIPOOT") + " (ID, CODIGO, DESCRIPCION, IDUSUARIO, ESTADO) SELECT 7501, 'MEC', 'Mec\u00e1nica', ID, 'ACT' FROM "
					+ t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
		}
		co.com.belnobex.mineros.PermisosBean permiso = permisoSalidas();
		permiso.setQG("0");
		return permiso;
	}

	/** Cierra la pantalla de salidas si est\u00e1 abierta, para que se abra otra vez desde el men\u00fa. */
	static void cerrarSalidas() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (JIFSalidas s : buscar(VentanaPrincipal.vtp.getContentPane(), JIFSalidas.class)) {
				s.doDefaultCloseAction();
			}
		});
		esperar(() -> buscar(VentanaPrincipal.vtp.getContentPane(), JIFSalidas.class).isEmpty());
	}

	/**
	 * Con permiso de consultar solo lo propio, la pantalla de salidas lista al abrirse las
	 * requisiciones aprobadas del usuario.
	 */
	@Test
	public void y_salidasSoloPropiasListaLasDelUsuario() throws Exception {
		requisicionAprobada(7501);
		cerrarSalidas();
		co.com.belnobex.mineros.PermisosBean permiso = soloLoPropio();
		try {
			JIFSalidas v = abrir("INVDESSAL", JIFSalidas.class);
			esperar(() -> filaCon(v.jTRequisiciones, "NUM. REQ.", "7501"));
		} finally {
			permiso.setQG("1");
			cerrarSalidas();
		}
	}

	/** El permiso de la pantalla de salidas del usuario. */
	static co.com.belnobex.mineros.PermisosBean permisoSalidas() throws Exception {
		java.lang.reflect.Field campo = co.com.belnobex.mineros.Permisos.class.getDeclaredField("permisos");
		campo.setAccessible(true);
		return (co.com.belnobex.mineros.PermisosBean) ((java.util.Map<?, ?>) campo.get(VentanaPrincipal.permisos)).get("INVDESSAL");
	}

	/** Si la tabla tiene una fila cuya columna tiene el valor. */
	static boolean filaCon(com.intap.intap.gui.tables.IntapTable tabla, String columna, String valor) {
		for (int f = 0; f < tabla.getRowCount(); f++) {
			if (valor.equals(String.valueOf(tabla.getValueByColName(f, columna)).trim())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Con permiso de consultar solo lo propio, el panel de despacho de una requisici\u00f3n lista solo
	 * sus \u00edtems, no los de las otras requisiciones del usuario.
	 */
	@Test
	public void y_despachoSoloPropioListaSoloSuRequisicion() throws Exception {
		requisicionAprobada(7502);
		requisicionAprobada(7503);
		co.com.belnobex.mineros.PermisosBean permiso = soloLoPropio();
		try {
			JIFSalidas v = abrir("INVDESSAL", JIFSalidas.class);
			clic(VentanaPrincipal.jBBuscar);
			clicFila(v.jTRequisiciones, "NUM. REQ.", "7502", 2);
			co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.PanelDespReqCC p =
					panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.PanelDespReqCC.class);
			int filas = p.jTRegistros.getRowCount();
			SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(p).dispose());
			assertEquals(1, filas);
		} finally {
			permiso.setQG("1");
			cerrarSalidas();
		}
	}

	/** Crea un despacho por transportar de la requisici\u00f3n 900 despachado a las 10:20. */
	static void despachoDeLasDiezYVeinte(int numero) throws Exception {
		ejecutar("INSERT INTO " + t("INPFDESENC") + " (NUMDESPACHO, NUMREQUESICION, TIPREQUESICION, LUGARENTRE, ESTADO, FECREQUISC, HORAREQUISC, FECDESPACHO, HORADESPACHO, USRINGRESA, FECINGRESA)"
				+ " VALUES (?, 900, 'CC', 'Planta', 'DES', CURRENT_DATE, TIME '08:00:00', CURRENT_DATE, TIME '10:20:30', 'MINEROS', CURRENT_TIMESTAMP)", numero);
	}

	/** La remisi\u00f3n de despachos busca por la hora del despacho escrita como HH:mm. */
	@Test
	public void y_remisionDespachoBuscaPorHora() throws Exception {
		despachoDeLasDiezYVeinte(7504);
		JIFRemisionDespachoInforme v = abrir("INVDESREM", JIFRemisionDespachoInforme.class);
		SwingUtilities.invokeAndWait(() -> v.jTFHoradespacho.setText("10:20"));
		try {
			clic(VentanaPrincipal.jBBuscar);
			esperar(() -> despachoEnTabla(v.jTRemisionDespachoInforme, "7504"));
		} finally {
			SwingUtilities.invokeAndWait(() -> v.jTFHoradespacho.setText(""));
		}
	}

	/** La remisi\u00f3n definitiva de un despacho guarda su encabezado con las horas de la requisici\u00f3n y del despacho. */
	@Test
	public void y_remisionDespachoInsertaEncabezado() throws Exception {
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionDespachoInformeTO to =
				new co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionDespachoInformeTO();
		to.setNumdespacho("7507");
		to.setNumrequesicion("900");
		to.setTiprequesicion("CC");
		to.setCentrocostos("900");
		to.setTipoot("MT");
		to.setNumot("0");
		to.setTipoventa("T");
		to.setIdcomprador("71234567");
		to.setNombcomprador("Juan Perez");
		to.setTipovehic("900");
		to.setProyecto("0");
		to.setLugarentre("Planta");
		to.setConductor("Pedro Gomez");
		to.setVehiculodesp("900");
		to.setFecrequisc("2026-03-02");
		to.setHorarequisc("08:00:00");
		to.setUsrrequisc("MINEROS");
		to.setFecdespacho("2026-03-05");
		to.setHoradespacho("10:20:30");
		to.setUsrdespacho("MINEROS");
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.DlloConsRemisionDespachoInforme.getInstance().insertar(to);
		assertEquals(Arrays.asList("08:00:00|10:20:30|Pedro Gomez"), columna("SELECT CAST(HORAREQUISC AS VARCHAR(8)) || '|' || CAST(HORADESPACHO AS VARCHAR(8)) || '|' || CONDUCTOR FROM "
				+ t("INPFDESENC") + " WHERE NUMDESPACHO = 7507"));
	}

	/** Retirar la remisi\u00f3n definitiva de un despacho retira solo ese despacho. */
	@Test
	public void y_remisionDespachoRetiraSoloElDado() throws Exception {
		ejecutar("INSERT INTO " + t("INPFDESENC") + " (NUMDESPACHO, NUMREQUESICION, TIPREQUESICION, ESTADO) VALUES (7491, 900, 'CC', 'DES'), (7492, 900, 'CC', 'DES')");
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.DlloConsRemisionDespachoInforme.getInstance().eliminar("7491");
		assertEquals(Arrays.asList("7491 RET", "7492 DES"), columna("SELECT NUMDESPACHO || ' ' || ESTADO FROM " + t("INPFDESENC")
				+ " WHERE NUMDESPACHO IN (7491, 7492) ORDER BY NUMDESPACHO"));
	}

	/** Retirar un \u00edtem del detalle de una remisi\u00f3n retira solo ese \u00edtem. */
	@Test
	public void y_remisionDetalleRetiraSoloElItemDado() throws Exception {
		ejecutar("INSERT INTO " + t("IFPFREMDET") + " (NUMREM, ITEM, ESTADO) VALUES (7501, 1, 'ACT'), (7501, 2, 'ACT')");
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.DlloConsRemisionDetalle.getInstance().eliminar("7501", "1");
		assertEquals(Arrays.asList("1 RET", "2 ACT"), columna("SELECT ITEM || ' ' || ESTADO FROM " + t("IFPFREMDET")
				+ " WHERE NUMREM = 7501 ORDER BY ITEM"));
	}

	/** Si la tabla de despachos (n\u00famero en la columna 9) tiene el despacho. */
	static boolean despachoEnTabla(com.intap.intap.gui.tables.IntapTable tabla, String despacho) {
		for (int f = 0; f < tabla.getRowCount(); f++) {
			if (tabla.getValueAt(f, 9) != null && despacho.equals(tabla.getValueAt(f, 9).toString().trim())) {
				return true;
			}
		}
		return false;
	}

	/** Un reintegro por OT diligenciado pasa a aprobado cuando lo aprueba el responsable de su tipo de OT. */
	@Test
	public void y_reintegroOTLoApruebaElResponsable() throws Exception {
		ejecutar("INSERT INTO " + t("GEPFTIPOOT") + " (ID, CODIGO, DESCRIPCION, IDUSUARIO, ESTADO) SELECT 7461, 'E7461', 'Taller', ID, 'ACT' FROM "
				+ t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
		ejecutar("INSERT INTO " + t("INPFREIENC") + " (NUMREINTEGR, TIPREQUISICION, TIPOOT, NUMOT, ESTADO, USRINGRESA, FECINGRESA)"
				+ " VALUES (7461, 'OT', '7461', 7461, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		co.com.belnobex.mineros.inventarios.requisiciones.reintegros.DlloConsReintegros.getInstance().cambiarEstado("7461", "APR");
		assertEquals(Arrays.asList("APR"), columna("SELECT ESTADO FROM " + t("INPFREIENC") + " WHERE NUMREINTEGR = 7461"));
	}

	/** La relaci\u00f3n de despachos busca por la hora del despacho escrita como HH:mm. */
	@Test
	public void y_relacionDespachoBuscaPorHora() throws Exception {
		despachoDeLasDiezYVeinte(7505);
		JIFRelacionDespachoImprimir v = abrir("INVDESREL", JIFRelacionDespachoImprimir.class);
		SwingUtilities.invokeAndWait(() -> v.jTFHoradespacho.setText("10:20"));
		try {
			clic(VentanaPrincipal.jBBuscar);
			esperar(() -> despachoEnTabla(v.jTRemisionDespachoInforme, "7505"));
		} finally {
			SwingUtilities.invokeAndWait(() -> v.jTFHoradespacho.setText(""));
		}
	}

	/**
	 * Despacho a una OT del tipo dado, cuya bodega lleva el n\u00famero dado, de la cantidad dada de un art\u00edculo
	 * (del mismo n\u00famero) con 10 unidades en la bodega principal, normales o en consignaci\u00f3n.
	 */
	static void despachoOT(int n, int tipoOt, String enConsigna, double cantidad) throws Exception {
		ejecutar("INSERT INTO " + t("INPFBODEGA") + " (ID, CODBODEGA, DESCRIPCION, ESTADO) VALUES (?, ?, 'Bodega de taller', 'ACT')", n, n);
		ejecutar("INSERT INTO " + t("GEPFTIPOOT") + " (ID, CODIGO, DESCRIPCION, IDBODEGA, ESTADO) VALUES (?, ?, 'Taller', ?, 'ACT')", tipoOt, "E" + tipoOt, n);
		ejecutar("INSERT INTO " + t("INPFARTICU") + " (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, CLASEARTICULO, IDCTACONTABLE) VALUES (?, ?, 'Perno', 900, 900, 900)", n, n);
		ejecutar("INSERT INTO " + t("INPFINVENT") + " (BODEGA, ARTICULO, ENCONSIGNA, INVENCONSI, EXISTENCIAS, COSTUNITAR, VALEXISTEN) SELECT ID, ?, ?, ?, 10, 4, 40 FROM "
				+ t("INPFBODEGA") + " WHERE CODBODEGA = 1", n, enConsigna, enConsigna);
		ejecutar("INSERT INTO " + t("INPFREQENC") + " (NUMREQUESICION, TIPREQUESICION, TIPOOT, NUMOT, ESTADO, FECAPROBAC, LUGARENTRE, USRINGRESA, FECINGRESA)"
				+ " VALUES (?, 'OT', ?, ?, 'APR', CURRENT_DATE, 'Taller', 'MINEROS', CURRENT_TIMESTAMP)", n + 5, "" + tipoOt, n + 5);
		ejecutar("INSERT INTO " + t("INPFREQDET") + " (NUMREQUESICION, ITEM, CODARICULO, DESARTICUL, UNIDMEDIDA, CUENTACONT, CANTREQUE, TOTALDESP, USRINGRESA, FECINGRESA)"
				+ " VALUES (?, 1, ?, 'Perno', 900, 900, ?, 0, 'MINEROS', CURRENT_TIMESTAMP)", n + 5, n, cantidad);
		// Solo quien tiene el cargo de despachador despacha a una OT.
		ejecutar("INSERT INTO " + t("GEPFCRGUSR") + " (USUARIO, CARGO, ESTADO) SELECT ID, 'DE', 'ACT' FROM " + t("TUSUARIO") + " WHERE LOGIN = 'MINEROS'");
		cerrarSalidas();
		try {
			JIFSalidas v = abrir("INVDESSAL", JIFSalidas.class);
			clic(VentanaPrincipal.jBBuscar);
			clicFila(v.jTRequisiciones, "NUM. REQ.", "" + (n + 5), 2);
			co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.PanelDespReqOT p =
					panelEmergente(co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.PanelDespReqOT.class);
			clicFila(p.jTRegistros, "C\u00d3D. ART\u00cdCULO", "" + n, 1);
			// El campo de la cantidad a despachar se llama "Plan de Cuentas" en el panel.
			SwingUtilities.invokeAndWait(() -> ((javax.swing.JFormattedTextField) campo(p, "Plan de Cuentas")).setValue(cantidad));
			assertEquals("", pulsarYLeer(boton(p, "Actualiza")));
			clicLuego(com.intap.intap.gui.dialogs.IntapPopupDialog.jBGuardar);
			responderSi();
			informeMostrado();
		} finally {
			ejecutar("DELETE FROM " + t("GEPFCRGUSR") + " WHERE CARGO = 'DE' AND USUARIO IN (SELECT ID FROM " + t("TUSUARIO") + " WHERE LOGIN = 'MINEROS')");
			cerrarSalidas();
		}
	}

	/**
	 * Despacho a una OT de un art\u00edculo que solo hay en consignaci\u00f3n: la entrada a la bodega del
	 * tipo de OT queda en el k\u00e1rdex como de consignaci\u00f3n.
	 */
	@Test
	public void y_despachoOTEnConsignacion() throws Exception {
		despachoOT(7501, 76, "S", 4.0);
		assertEquals(Arrays.asList("S"), columna("SELECT K.ENCONSIGN FROM " + t("INPFKARDEX") + " K WHERE K.BODEGA = 7501 AND K.ARTICULO = 7501 AND K.ENTRADASALIDA = 'E'"));
	}

	/**
	 * Despacho a una OT de 6 de las 10 unidades del art\u00edculo: la bodega del tipo de OT registra la
	 * entrada y la salida hacia la OT.
	 */
	@Test
	public void y_eDespachoOTSaleDeLaBodegaDelTipo() throws Exception {
		despachoOT(7511, 77, "N", 6.0);
		assertEquals(Arrays.asList("E", "S"), columna("SELECT ENTRADASALIDA FROM " + t("INPFKARDEX") + " WHERE BODEGA = 7511 AND ARTICULO = 7511 ORDER BY ID"));
	}

	/** El encabezado de una remisi\u00f3n con conductor y placa se guarda, se cambia y se retira solo esa remisi\u00f3n. */
	@Test
	public void y_fRemisionEncabezadoRetiraSoloLaDada() throws Exception {
		ejecutar("INSERT INTO " + t("IFPFREMENC") + " (NUMREM, ESTADO) VALUES (7522, 'ACT')");
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionEncabezadoTO to =
				new co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionEncabezadoTO();
		to.setNumrem("7521");
		to.setConductor("JUAN PEREZ");
		to.setPlaca("ABC123");
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.DlloConsRemisionEncabezado.getInstance().insertarEncabezadoRemision(to);
		to.setPlaca("XYZ987");
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.DlloConsRemisionEncabezado.getInstance().editar(to);
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.DlloConsRemisionEncabezado.getInstance().eliminar("7521");
		assertEquals(Arrays.asList("7521 JUAN PEREZ XYZ987 RET", "7522 ACT"), columna("SELECT NUMREM || ' ' || COALESCE(CONDUCTOR || ' ' || PLACA || ' ', '') || ESTADO FROM " + t("IFPFREMENC")
				+ " WHERE NUMREM IN (7521, 7522) ORDER BY NUMREM"));
	}

	/** La remisi\u00f3n de un despacho cargada con la consulta de la pantalla trae sus datos. */
	@Test
	public void y_gRemisionDespachoCargaSusDatos() throws Exception {
		despachoDeLasDiezYVeinte(7531);
		co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionDespachoInformeTO to =
				co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.DlloConsRemisionDespachoInforme.getInstance()
				.getRemisionDespachoInforme(new co.com.belnobex.mineros.db.SearchCriteria(" AND NUMDESPACHO = 7531"));
		assertEquals("7531 900 CC Planta 10:20:30", to.getNumdespacho() + " " + to.getNumrequesicion() + " " + to.getTiprequesicion()
				+ " " + to.getLugarentre() + " " + to.getHoradespacho());
	}

	/**
	 * Transporte: recibidas 6 de las 10 unidades despachadas, recibir otras 6 del mismo \u00edtem (que
	 * sigue elegido) se rechaza y el total recibido queda en 6.
	 */
	@Test
	public void z_transporteSegundoReciboRespetaTotal() throws Exception {
		ejecutar("INSERT INTO " + t("INPFDESENC") + " (NUMDESPACHO, NUMREQUESICION, TIPREQUESICION, LUGARENTRE, ESTADO, FECDESPACHO, HORADESPACHO, USRINGRESA, FECINGRESA)"
				+ " VALUES (9386, 900, 'CC', 'Planta', 'DES', DATE '2026-03-05', TIME '10:00:00', 'MINEROS', CURRENT_TIMESTAMP)");
		ejecutar("INSERT INTO " + t("INPFDESDET") + " (NUMDSPACHO, ITEM, CODARICULO, DESARTICUL, CANTREQUE, TOTALDESP, CANTIDDESP, TOTRECIB, TOTTRANS, ESTADODESP, USRINGRESA)"
				+ " VALUES (9386, 1, 900, 'Tornillo de prueba', 10, 10, 10, 0, 0, 'D', 'MINEROS')");
		JIFDesdet v = abrir("INVTRATRA", JIFDesdet.class);
		clic(VentanaPrincipal.jBNuevo);
		elegir(v.jCBTiprequesicion, "CC");
		elegir(v.jCBEstadodesp, "D");
		SwingUtilities.invokeAndWait(() -> v.jTFNumdespacho.setText("9386"));
		clic(VentanaPrincipal.jBBuscar);
		clicFila(v.jTDesenc, "NUM. DESPACH.", "9386", 1);
		esperar(() -> v.jTDesDet.getRowCount() == 1);
		clicFila(v.jTDesDet, "NUM. DESPACH.", "9386", 1);
		SwingUtilities.invokeAndWait(() -> {
			v.jTFCantidrecb.setValue(6.0);
			v.jTFCantidtrans.setValue(null);
		});
		assertEquals("", pulsarYLeer(VentanaPrincipal.jBGuardar));
		SwingUtilities.invokeAndWait(() -> v.jTFCantidrecb.setValue(6.0));
		assertEquals("La cantidad recibida no debe superar el total despachado ", pulsarYLeer(VentanaPrincipal.jBGuardar));
		assertEquals(Arrays.asList("6.00"), columna("SELECT CAST(TOTRECIB AS VARCHAR(20)) FROM " + t("INPFDESDET") + " WHERE NUMDSPACHO = 9386"));
	}

	/** Transporte: un despacho con su \u00edtem, de lo despachado ya recibido lo dado; recibe la cantidad y devuelve el mensaje. */
	static String zRecibir(int despacho, double despachado, double recibido, double cantidad) throws Exception {
		ejecutar("INSERT INTO " + t("INPFDESENC") + " (NUMDESPACHO, NUMREQUESICION, TIPREQUESICION, LUGARENTRE, ESTADO, FECDESPACHO, USRINGRESA)"
				+ " VALUES (?, 900, 'CC', 'Planta', 'DES', DATE '2026-03-05', 'MINEROS')", despacho);
		ejecutar("INSERT INTO " + t("INPFDESDET") + " (NUMDSPACHO, ITEM, CODARICULO, DESARTICUL, CANTREQUE, TOTALDESP, CANTIDDESP, TOTRECIB, TOTTRANS, ESTADODESP, USRINGRESA)"
				+ " VALUES (?, 1, 900, 'Cable', ?, ?, ?, ?, 0, 'D', 'MINEROS')", despacho, despachado, despachado, despachado, recibido);
		JIFDesdet v = abrir("INVTRATRA", JIFDesdet.class);
		clic(VentanaPrincipal.jBNuevo);
		elegir(v.jCBTiprequesicion, "CC");
		elegir(v.jCBEstadodesp, "D");
		SwingUtilities.invokeAndWait(() -> v.jTFNumdespacho.setText("" + despacho));
		clic(VentanaPrincipal.jBBuscar);
		clicFila(v.jTDesenc, "NUM. DESPACH.", despacho, 1);
		esperar(() -> v.jTDesDet.getRowCount() == 1);
		clicFila(v.jTDesDet, "NUM. DESPACH.", despacho, 1);
		SwingUtilities.invokeAndWait(() -> { v.jTFCantidrecb.setValue(cantidad); v.jTFCantidtrans.setValue(null); });
		return pulsarYLeer(VentanaPrincipal.jBGuardar);
	}

	/** Transporte: despachadas 0,8 y recibidas 0,7, recibir 0,1 deja el \u00edtem recibido. */
	@Test
	public void z_uTransporteReciboConDecimalesCompletaElItem() throws Exception {
		assertEquals("", zRecibir(9387, 0.8, 0.7, 0.1));
		assertEquals(Arrays.asList("R"), columna("SELECT ESTADODESP FROM " + t("INPFDESDET") + " WHERE NUMDSPACHO = 9387"));
	}

	/** Transporte: despachadas 3,3 y recibidas 1,1, recibir 2,2 no supera lo despachado. */
	@Test
	public void z_vTransporteReciboConDecimalesNoSuperaLoDespachado() throws Exception {
		assertEquals("", zRecibir(9388, 3.3, 1.1, 2.2));
		assertEquals(Arrays.asList("3.30 R"), columna("SELECT CAST(TOTRECIB AS VARCHAR(20)) || ' ' || ESTADODESP FROM " + t("INPFDESDET") + " WHERE NUMDSPACHO = 9388"));
	}

	/** El detalle de un despacho edita y retira solo el \u00edtem dado. */
	@Test
	public void z_wDetalleDespachoEditaYRetiraSoloElItemDado() throws Exception {
		ejecutar("INSERT INTO " + t("INPFDESDET") + " (NUMDSPACHO, ITEM, ESTADO) VALUES (9389, 1, 'ACT'), (9389, 2, 'ACT')");
		co.com.belnobex.mineros.inventarios.requisiciones.transporte.DesdetTO to = new co.com.belnobex.mineros.inventarios.requisiciones.transporte.DesdetTO();
		to.setNumdspacho("9389");
		to.setItem("1");
		to.setCantidrecb("5");
		to.setFecrecibo("2026-03-05");
		to.setFectransp("2026-03-05");
		co.com.belnobex.mineros.inventarios.requisiciones.transporte.DlloConsDesdet.getInstance().editar(to);
		co.com.belnobex.mineros.inventarios.requisiciones.transporte.DlloConsDesdet.getInstance().eliminar("9389", "2");
		assertEquals(Arrays.asList("1 5.00 ACT", "2 - RET"), columna("SELECT ITEM || ' ' || COALESCE(CAST(CANTIDRECB AS VARCHAR(20)), '-') || ' ' || ESTADO FROM "
				+ t("INPFDESDET") + " WHERE NUMDSPACHO = 9389 ORDER BY ITEM"));
	}

	/** Validar el c\u00f3digo de art\u00edculo 4711 devuelve el id de ese art\u00edculo. */
	@Test
	public void z_xValidaArticuloDevuelveSuId() throws Exception {
		assertEquals("900", co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqOT.getInstance().validaArticulo("4711"));
		assertEquals("900", co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos.getInstance().validaArticulo("4711"));
		assertEquals("900", co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVentArtic.getInstance().validaArticulo("4711"));
		assertEquals("900", co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVehicul.getInstance().validaArticulo("4711"));
	}
}
