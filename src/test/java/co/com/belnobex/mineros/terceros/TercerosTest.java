/*
 * Opens each Terceros master window from its menu code and fills, saves, searches, edits and
 * removes records through the Swing form. Each result is then checked in the MSIMGENERA tables
 * with SQL. Field changes go through invokeAndWait, so they happen on the event thread before the
 * button click. Tests run in name order and share data: the countries saved in the first test are
 * used by the city and permission tests, and login happens once for the class. Countries are
 * deleted outright, while ICA retentions and third parties are kept with state RET.
 */
package co.com.belnobex.mineros.terceros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.herramientas.HerramientasTest.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.gui.JIFCiudad;
import co.com.belnobex.mineros.terceros.gui.JIFNits;
import co.com.belnobex.mineros.terceros.gui.JIFPais;
import co.com.belnobex.mineros.terceros.gui.JIFReteica;
import co.com.belnobex.mineros.terceros.gui.JIFReteiva;
import co.com.belnobex.mineros.terceros.gui.JIFTire;

import com.intap.intap.gui.tables.IntapTable;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Terceros > Maestros: países, ciudades, tipos de régimen, retenciones y terceros, abiertos desde
 * su menú.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TercerosTest {

	/**
	 * Login runs once for the class, so every test works in the same session and sees what earlier
	 * tests saved.
	 */
	@BeforeClass
	public static void sesion() throws Exception {
		iniciarSesion();
	}

	@Test
	public void a_paisesSeGuardanBuscanCambianYBorran() throws Exception {
		JIFPais gui = abrir("TERMAEPAI", JIFPais.class);
		IntapTable tabla = buscar(gui, IntapTable.class).get(0);
		// Saving the empty form brings up a dialog instead of a row, and the count of one shows
		// that nothing was inserted.
		clicLuego(VentanaPrincipal.jBGuardar);
		cerrarDialogo();
		assertEquals(1L, ((Number) columna("SELECT COUNT(*) FROM MSIMGENERA.NIPFPAIS").get(0)).longValue());

		// Two countries are saved one after the other; ECUADOR is kept for later tests and PERU is
		// used for the search, edit and delete below.
		for (String[] pais : new String[][] {{"218", "ECUADOR"}, {"604", "PERU"}}) {
			SwingUtilities.invokeAndWait(() -> {
				gui.jTFCod.setText(pais[0]);
				gui.jTFNombre.setText(pais[1]);
			});
			clic(VentanaPrincipal.jBGuardar);
		}
		assertEquals(List.of("ECUADOR"), columna("SELECT PAIS FROM MSIMGENERA.NIPFPAIS WHERE CODPAIS = ?", 218));

		// PER matches only PERU among the stored names, so the search gives one row.
		SwingUtilities.invokeAndWait(() -> gui.jTFNombre.setText("PER"));
		clic(VentanaPrincipal.jBBuscar);
		assertEquals(1, tabla.getRowCount());
		// Choosing the row loads it into the form, so the next save changes code 604 instead of
		// adding a country.
		escogerFila(tabla, "PAIS", "PERU");
		SwingUtilities.invokeAndWait(() -> gui.jTFNombre.setText("PERÚ"));
		clic(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("PERÚ"), columna("SELECT PAIS FROM MSIMGENERA.NIPFPAIS WHERE CODPAIS = ?", 604));

		escogerFila(tabla, "PAIS", "PERÚ");
		clicLuego(VentanaPrincipal.jBEliminar);
		responderDialogo(SI);
		// Two rows remain: the country counted at the start and ECUADOR, which later tests rely
		// on.
		esperar(() -> tabla.getRowCount() == 2);
		assertEquals(List.of(), columna("SELECT PAIS FROM MSIMGENERA.NIPFPAIS WHERE CODPAIS = ?", 604));
	}

	@Test
	public void b_ciudadSeGuardaEnSuPais() throws Exception {
		JIFCiudad gui = abrir("TERMAECIU", JIFCiudad.class);
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFCod.setText("17001");
			gui.jTFNombre.setText("QUITO");
			gui.jCBPais.setSelectedItem("ECUADOR");
		});
		clic(VentanaPrincipal.jBGuardar);
		// QUITO is linked to ECUADOR, which exists only because the country test ran before this
		// one.
		assertEquals(List.of("ECUADOR"), columna("SELECT P.PAIS FROM MSIMGENERA.NIPFCIUD C JOIN MSIMGENERA.NIPFPAIS P "
				+ "ON C.PAIS = P.ID WHERE C.CIUDAD = ? AND C.CODCIUDAD = ?", "QUITO", 17001));
	}

	@Test
	public void c_regimenSeEdita() throws Exception {
		JIFTire gui = abrir("TERMAETIP", JIFTire.class);
		IntapTable tabla = buscar(gui, IntapTable.class).get(0);
		clic(VentanaPrincipal.jBBuscar);
		escogerFila(tabla, "ID", "2");
		SwingUtilities.invokeAndWait(() -> gui.jTFPorcentaje.setValue(new BigDecimal("1.5")));
		clic(VentanaPrincipal.jBGuardar);
		// compareTo is used because BigDecimal equals also compares scale, so 1.5 and a stored
		// 1.50 would not be equal.
		assertEquals(0, new BigDecimal("1.5").compareTo((BigDecimal) columna("SELECT PORCENTAJE FROM MSIMGENERA.NIPFTIRE WHERE ID = 2").get(0)));
	}

	@Test
	public void d_retencionEnLaFuenteSeGuarda() throws Exception {
		JIFReteiva gui = abrir("TERMAERET", JIFReteiva.class);
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFTipo.setText("10");
			gui.jTFDescripcion.setText("COMPRAS");
			gui.jTFVlrBase.setValue(new BigDecimal("1000000"));
			gui.jTFPorcentaje.setValue(new BigDecimal("2.5"));
		});
		clic(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("ACT"), columna("SELECT ESTADO FROM MSIMGENERA.NIPFTFTE WHERE TIPO = 10 AND DESCRIPCION = ?", "COMPRAS"));
	}

	@Test
	public void e_retencionIcaSeGuardaPorCiudadYSeRetira() throws Exception {
		JIFReteica gui = abrir("TERMAEICA", JIFReteica.class);
		IntapTable tabla = buscar(gui, IntapTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFTipo.setText("");
			gui.jTFDescripcion.setText("SIN TIPO");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		// An empty type is refused with a message that names the Tipo field.
		assertTrue(cerrarDialogo().contains("Tipo"));

		SwingUtilities.invokeAndWait(() -> {
			gui.jTFTipo.setText("7");
			gui.jTFDescripcion.setText("INDUSTRIA Y COMERCIO");
			gui.jTFVlrBase.setValue(new BigDecimal("500000"));
			gui.jTFPorcentaje.setValue(new BigDecimal("0.7"));
			gui.jCBPais.setSelectedItem("COLOMBIA");
			gui.jCBCiudad.setSelectedItem("MEDELLÍN");
		});
		clic(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("MEDELLÍN"), columna("SELECT C.CIUDAD FROM MSIMGENERA.NIPFTICA I JOIN MSIMGENERA.NIPFCIUD C "
				+ "ON I.CIUDAD = C.ID WHERE I.TIPO = 7 AND I.ESTADO = 'ACT'"));
		// The table lists just the one ICA retention saved above.
		assertEquals(1, tabla.getRowCount());

		// El mismo tipo otra vez en la misma ciudad es un duplicado
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFTipo.setText("7");
			gui.jTFDescripcion.setText("ICA REPETIDO");
			gui.jTFVlrBase.setValue(new BigDecimal("500000"));
			gui.jTFPorcentaje.setValue(new BigDecimal("0.7"));
			gui.jCBPais.setSelectedItem("COLOMBIA");
			gui.jCBCiudad.setSelectedItem("MEDELLÍN");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		// The same type in the same city as the saved one is refused, and the count stays at one.
		assertTrue(cerrarDialogo().contains("para la ciudad seleccionada, ya existe"));
		assertEquals(1L, ((Number) columna("SELECT COUNT(*) FROM MSIMGENERA.NIPFTICA WHERE TIPO = 7").get(0)).longValue());

		escogerFila(tabla, "TIPO", "7");
		// Choosing the row puts the saved city back in the city list.
		assertEquals("MEDELLÍN", gui.jCBCiudad.getSelectedItem().toString());
		clicLuego(VentanaPrincipal.jBEliminar);
		responderDialogo(SI);
		// Removal clears idReteica; the row stays in the table with state RET instead of being
		// deleted.
		esperar(() -> gui.idReteica.isEmpty());
		assertEquals(List.of("RET"), columna("SELECT ESTADO FROM MSIMGENERA.NIPFTICA WHERE TIPO = 7"));
	}

	@Test
	public void f_terceroJuridicoConDigitoSeGuardaCambiaYRetira() throws Exception {
		JIFNits gui = abrir("TERMAETER", JIFNits.class);
		SwingUtilities.invokeAndWait(() -> {
			gui.jCBTipoReg.setSelectedItem("RÉGIMEN COMÚN");
			gui.jCBClase.setSelectedItem("A");
			gui.jTFNroDocumento.setText("890900608");
			// The button fills in the check digit from the document number; for 890900608 the test
			// expects 9, which is later stored as DIGITVERIF.
			gui.jButton.doClick();
			gui.jTFRazonSocial.setText("MINERA DEL NORTE S.A.");
			gui.jTFTelefono.setText("6045551234");
			gui.jTFDireccion.setText("CALLE 10 # 20-30");
			gui.jCBPais.setSelectedItem("COLOMBIA");
			gui.jCBCiudad.setSelectedItem("MEDELLÍN");
		});
		assertEquals("9", gui.jTFDigitoChequeo.getText());
		clic(VentanaPrincipal.jBGuardar);
		// TIPOREGIMEN 2 is the value stored for the RÉGIMEN COMÚN choice made above.
		assertEquals(List.of("MINERA DEL NORTE S.A."), columna("SELECT RAZONSOCIAL FROM MSIMGENERA.NIPFTERC "
				+ "WHERE IDENTIFICACION = 890900608 AND DIGITVERIF = 9 AND TIPOREGIMEN = 2 AND ESTADO = 'ACT'"));

		// Una persona natural: la razón social es su nombre completo.
		SwingUtilities.invokeAndWait(() -> {
			gui.jCBTipoReg.setSelectedItem("RÉGIMEN SIMPLIFICADO");
			gui.jCBClase.setSelectedItem("N");
			gui.jTFNroDocumento.setText("71000111");
			gui.jTFPriNombre.setText("ANA");
			gui.jTFPriApellido.setText("PÉREZ");
			gui.jCBPais.setSelectedItem("COLOMBIA");
			gui.jCBCiudad.setSelectedItem("BOGOTÁ D.C.");
		});
		clic(VentanaPrincipal.jBGuardar);
		// For class N the stored razón social is the first name and last name joined by a space,
		// giving ANA PÉREZ.
		assertEquals(List.of("ANA PÉREZ"), columna("SELECT RAZONSOCIAL FROM MSIMGENERA.NIPFTERC WHERE IDENTIFICACION = 71000111"));

		IntapTable tabla = gui.jTNits;
		// Choosing the legal entity loads it, so the save below updates its address.
		escogerFila(tabla, "NIT", "890900608");
		SwingUtilities.invokeAndWait(() -> gui.jTFDireccion.setText("CARRERA 50 # 1-2"));
		clic(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("CARRERA 50 # 1-2"), columna("SELECT DIRECCION FROM MSIMGENERA.NIPFTERC WHERE IDENTIFICACION = 890900608"));

		escogerFila(tabla, "NIT", "890900608");
		clicLuego(VentanaPrincipal.jBEliminar);
		responderDialogo(SI);
		esperar(() -> gui.idNits.isEmpty());
		assertEquals(List.of("RET"), columna("SELECT ESTADO FROM MSIMGENERA.NIPFTERC WHERE IDENTIFICACION = 890900608"));
	}

	@Test
	public void g_retencionEnLaFuenteSinValorBaseSeGuarda() throws Exception {
		JIFReteiva gui = abrir("TERMAERET", JIFReteiva.class);
		SwingUtilities.invokeAndWait(() -> {
			gui.jTFTipo.setText("11");
			gui.jTFDescripcion.setText("HONORARIOS");
			// Both the text and the value are cleared, so the base field holds no amount.
			gui.jTFVlrBase.setText("");
			gui.jTFVlrBase.setValue(null);
			gui.jTFPorcentaje.setValue(new BigDecimal("10"));
		});
		// clicLuego is used because a dialog could appear; esperar stops on either a dialog or a
		// cleared type field, and assertNull then shows that no dialog came.
		clicLuego(VentanaPrincipal.jBGuardar);
		// El valor base no es obligatorio: se guarda y el formulario queda listo para otro.
		esperar(() -> ventanaVisible(JDialog.class) != null || gui.jTFTipo.getText().isEmpty());
		assertNull(ventanaVisible(JDialog.class));
		assertEquals(List.of("HONORARIOS"), columna("SELECT DESCRIPCION FROM MSIMGENERA.NIPFTFTE WHERE TIPO = 11 AND VALORBASE IS NULL"));
	}

	@Test
	public void h_paisPropioSeCambiaConPermisoSoloSobreLoPropio() throws Exception {
		// Con permiso de editar solo lo propio, el país que ingresó el usuario se puede cambiar
		String opcion = " WHERE CODIGOOPCION IN (SELECT CODIGOOPCION FROM MSIMGENERA.TOPCION WHERE CONSTANTE = 'TERMAEPAI')";
		// Each role's current UG and UO are kept as rol|UG|UO text so the finally block can put
		// them back.
		List<Object> permisos = columna("SELECT CODIGOROL || '|' || UG || '|' || UO FROM MSIMGENERA.TOPCIONROL" + opcion);
		// Every role on this option gets UG 0 and UO 1, and the permissions are reloaded so the
		// open session uses them.
		ejecutar("UPDATE MSIMGENERA.TOPCIONROL SET UG = '0', UO = '1'" + opcion);
		SwingUtilities.invokeAndWait(VentanaPrincipal.permisos::consultarOpcionesXRol);
		try {
			JIFPais gui = abrir("TERMAEPAI", JIFPais.class);
			// ECUADOR, code 218, was saved in this session by the first test, so it counts as the
			// user's own.
			escogerFila(buscar(gui, IntapTable.class).get(0), "PAIS", "ECUADOR");
			SwingUtilities.invokeAndWait(() -> gui.jTFNombre.setText("REPÚBLICA DEL ECUADOR"));
			clicLuego(VentanaPrincipal.jBGuardar);
			esperar(() -> ventanaVisible(JDialog.class) != null || gui.jIdPais.isEmpty());
			// Comparing with the dialog text shows any refusal message in the failure instead of a
			// bare null check.
			assertEquals("", ventanaVisible(JDialog.class) == null ? "" : cerrarDialogo());
			assertEquals(List.of("REPÚBLICA DEL ECUADOR"), columna("SELECT PAIS FROM MSIMGENERA.NIPFPAIS WHERE CODPAIS = 218"));
		} finally {
			for (Object permiso : permisos) {
				// The pipe is escaped because split takes a regular expression; v[0] is the role
				// code, v[1] is UG and v[2] is UO.
				String[] v = permiso.toString().split("\\|");
				ejecutar("UPDATE MSIMGENERA.TOPCIONROL SET UG = ?, UO = ?" + opcion + " AND CODIGOROL = ?", v[1], v[2], Integer.valueOf(v[0]));
			}
			// Reloading after the restore makes the session use the restored permissions again.
			SwingUtilities.invokeAndWait(VentanaPrincipal.permisos::consultarOpcionesXRol);
		}
	}
}
