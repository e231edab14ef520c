/*
 * UI tests for simple inventory master screens, each opened through its menu option constant with
 * abrir. Most tests fill the screen's own fields and then hand the code value, the table and its
 * column names to AyudaMaestros.trabajo through the local trabajo wrapper, and check extra columns
 * with SQL. The tests share one database and the permission state held by VentanaPrincipal.
 * NAME_ASCENDING fixes the run order. The permission test restores its role change in a finally
 * block so later tests are not restricted.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.maestros.AyudaMaestros.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFBancos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCausales;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCuentasContables;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFMaestroBasico;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFMonedas;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFObligacionesInconterms;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTipoMaterial;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTiposVehiculo;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFVehiculos;

import javax.swing.text.JTextComponent;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Los maestros sencillos de inventarios (c\u00f3digo, descripci\u00f3n, estado y sus referencias),
 * abiertos desde el men\u00fa Inventarios > Maestros: cada uno guarda un registro nuevo, lo
 * encuentra, lo cambia y lo retira; y las reglas de las que dependen (campo requerido, c\u00f3digo
 * duplicado).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MaestrosSencillosTest {

	/** Escribe c\u00f3digo, descripci\u00f3n y observaciones y hace el trabajo de la pantalla. */
	private static void trabajo(JIFMaestroBasico v, JTextComponent codigo, String codigoValor, String tabla,
			String columnaCodigo, String columnaTabla) throws Exception {
		// escribir takes field/value pairs in order: the code under test, description "Primero"
		// and observations "nota".
		escribir(codigo, codigoValor, v.jTFDescripcion, "Primero", v.jTFObservaciones, "nota");
		// The code value is passed twice: once to match the database column columnaCodigo, once to
		// match the grid column columnaTabla in the screen's first table; the two column names
		// differ for obligations ("CODIGOOBLIGACION" against the header "COD.OBLIGACION").
		AyudaMaestros.trabajo(tabla(v, 0), v.jTFDescripcion, tabla, columnaCodigo, codigoValor, columnaTabla, codigoValor);
		// When the helper returns, the code field is expected to be cleared.
		assertEquals("", codigo.getText());
	}

	@Test
	public void bancos() throws Exception {
		JIFBancos v = abrir("INVMAEBAN", JIFBancos.class);
		trabajo(v, v.jTFCodigoBanco, "BCO1", "COPFBANCOS", "CODBANCO", "CODBANCO");
	}

	@Test
	public void bancosReglas() throws Exception {
		JIFBancos v = abrir("INVMAEBAN", JIFBancos.class);
		// Sin descripci\u00f3n no se guarda nada.
		escribir(v.jTFCodigoBanco, "BCO2", v.jTFDescripcion, "");
		// pulsarConMensaje returns the text of the dialog shown after the click; the check only
		// needs the word "obligatorio" in it.
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));
		// uno yields null when the query finds no row, so this proves nothing was inserted for
		// BCO2.
		assertEquals(null, uno("SELECT ID FROM " + t("COPFBANCOS") + " WHERE CODBANCO = ?", "BCO2"));
		// Un c\u00f3digo repetido se rechaza con su mensaje y la forma conserva lo escrito.
		escribir(v.jTFDescripcion, "Segundo");
		// This save succeeds and leaves BCO2 in the table, so the next save with the same code is
		// a duplicate.
		pulsar(VentanaPrincipal.jBGuardar);
		escribir(v.jTFCodigoBanco, "BCO2", v.jTFDescripcion, "Otro");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).startsWith("Ya existe un banco"));
		assertEquals("Otro", v.jTFDescripcion.getText());
		// Exactly one BCO2 row remains after the rejected duplicate.
		assertEquals(1, valores("SELECT ID FROM " + t("COPFBANCOS") + " WHERE CODBANCO = ?", "BCO2").size());
	}

	@Test
	public void causales() throws Exception {
		JIFCausales v = abrir("INVMAECAU", JIFCausales.class);
		// Swing components are touched only on the event thread, so the combo is set through
		// enEdt.
		enEdt(() -> v.jCBTipoCausal.setSelectedItem("A"));
		trabajo(v, v.jTFCodigoCausal, "7", "INPFCAUSAL", "CODCAUSAL", "CODCAUSAL");
		// The combo choice "A" is what lands in TIPOCAUSAL.
		assertEquals("A", uno("SELECT TIPOCAUSAL FROM " + t("INPFCAUSAL") + " WHERE CODCAUSAL = 7"));
	}

	@Test
	public void cuentasContables() throws Exception {
		JIFCuentasContables v = abrir("INVMAECTA", JIFCuentasContables.class);
		// The screen opens with the plan type already filled as "A".
		assertEquals("A", v.jTFTipoPlanCuenta.getText());
		enEdt(() -> v.jCHBInventario.setSelected(true));
		trabajo(v, v.jTFCuentaContable, "14350501", "COPFCTACON", "CUENTACONTABLE", "CUENTACONTABLE");
		// The ticked inventory box is stored as "S".
		assertEquals("S", uno("SELECT INVENTARIO FROM " + t("COPFCTACON") + " WHERE CUENTACONTABLE = '14350501'"));
	}

	@Test
	public void monedas() throws Exception {
		JIFMonedas v = abrir("INVMAEMON", JIFMonedas.class);
		// El pa\u00eds 1 (COLOMBIA) viene sembrado con los terceros.
		escribir(v.jTFSimbolo, "$", v.jTFPais, "1");
		trabajo(v, v.jTFCodigoMoneda, "COP", "COPFMONEDA", "CODMONEDA", "CODMONEDA");
		// The typed country code is stored as "1" in PAIS.
		assertEquals("1", uno("SELECT PAIS FROM " + t("COPFMONEDA") + " WHERE CODMONEDA = 'COP'"));
	}

	@Test
	public void obligacionesIncoterms() throws Exception {
		JIFObligacionesInconterms v = abrir("INVMAEOBI", JIFObligacionesInconterms.class);
		trabajo(v, v.jTFCodigoObligacion, "5", "INPFOBLINC", "CODIGOOBLIGACION", "COD.OBLIGACION");
	}

	@Test
	public void tiposMaterial() throws Exception {
		JIFTipoMaterial v = abrir("INVMAETMA", JIFTipoMaterial.class);
		trabajo(v, v.jTFCodigoTipoMaterial, "ACE", "INPFTIPMAT", "CODTIPOMATERIAL", "CODTIPOMATERIAL");
	}

	@Test
	public void tiposVehiculoYVehiculos() throws Exception {
		// The cost center is inserted directly because vehicle types need one; its generated ID is
		// read back and typed into the type screen.
		sql("INSERT INTO " + t("COPFCENCOS") + " (CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES ('CC1', 'Mina', 'ACT')");
		String centro = uno("SELECT ID FROM " + t("COPFCENCOS") + " WHERE CODCENCOSTOS = 'CC1'");
		JIFTiposVehiculo tipos = abrir("INVMAETVE", JIFTiposVehiculo.class);
		escribir(tipos.jTFCentroCostos, centro);
		trabajo(tipos, tipos.jTFCodigoTipoVehiculo, "VOL", "COPFTVEHIC", "CODTIPOVEHICULO", "CODTIPOVEHICULO");

		// A second type, CAM, is saved outside the helper so that its row can be given to the
		// vehicle screen as the vehicle's type.
		escribir(tipos.jTFCodigoTipoVehiculo, "CAM", tipos.jTFDescripcion, "Camioneta", tipos.jTFCentroCostos, centro);
		pulsar(VentanaPrincipal.jBGuardar);
		String tipo = uno("SELECT ID FROM " + t("COPFTVEHIC") + " WHERE CODTIPOVEHICULO = 'CAM'");
		JIFVehiculos v = abrir("INVMAEVEH", JIFVehiculos.class);
		escribir(v.jTFTipoVehiculo, tipo);
		trabajo(v, v.jTFCodigoVehiculo, "PLACA1", "COPFVEHICU", "CODVEHICULO", "CODVEHICULO");
		// The vehicle row stores the type's ID, not its code.
		assertEquals(tipo, uno("SELECT TIPOVEHICULO FROM " + t("COPFVEHICU") + " WHERE CODVEHICULO = 'PLACA1'"));
	}

	/** Con permiso de cambiar solo lo propio, el usuario cambia el veh\u00edculo que \u00e9l ingres\u00f3. */
	@Test
	public void vehiculoPropioSeCambiaConPermisoSoloSobreLoPropio() throws Exception {
		JIFVehiculos v = abrir("INVMAEVEH", JIFVehiculos.class);
		sql("INSERT INTO " + t("COPFTVEHIC") + " (CODTIPOVEHICULO, DESCRIPCION, ESTADO) VALUES ('GRU', 'Grua', 'ACT')");
		// The vehicle is seeded with USRINGRESA 'MINEROS', marking it as entered by the user who,
		// per the Javadoc, then edits it.
		sql("INSERT INTO " + t("COPFVEHICU") + " (CODVEHICULO, TIPOVEHICULO, DESCRIPCION, ESTADO, USRINGRESA) SELECT 'PLACA2', ID,"
				+ " 'Primero', 'ACT', 'MINEROS' FROM " + t("COPFTVEHIC") + " WHERE CODTIPOVEHICULO = 'GRU'");
		String opcion = " WHERE CODIGOOPCION IN (SELECT CODIGOOPCION FROM MSIMGENERA.TOPCION WHERE CONSTANTE = 'INVMAEVEH')";
		// For this option's role rows, UG is set to '0' and UO to '1'. consultarOpcionesXRol then
		// reloads the permissions so the open screen sees them.
		sql("UPDATE MSIMGENERA.TOPCIONROL SET UG = '0', UO = '1'" + opcion);
		enEdt(VentanaPrincipal.permisos::consultarOpcionesXRol);
		try {
			pulsar(VentanaPrincipal.jBBuscar);
			// The seeded row is picked in the search grid by its CODVEHICULO value before editing.
			elegirFila(tabla(v, 0), "CODVEHICULO", "PLACA2");
			escribir(v.jTFDescripcion, "Cambiado");
			pulsar(VentanaPrincipal.jBGuardar);
			assertEquals("Cambiado", uno("SELECT DESCRIPCION FROM " + t("COPFVEHICU") + " WHERE CODVEHICULO = 'PLACA2'"));
		} finally {
			// UG goes back to '1' even when an assertion failed, and the permissions are reloaded
			// so later tests are not restricted. UO is left at '1'.
			sql("UPDATE MSIMGENERA.TOPCIONROL SET UG = '1'" + opcion);
			enEdt(VentanaPrincipal.permisos::consultarOpcionesXRol);
		}
	}
}
