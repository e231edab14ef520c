/*
 * Exercises the remaining inventory master screens through the main window and checks the rows
 * they write with direct queries. Screens that refer to other records get those records inserted
 * first with sql, and the generated ID read back with uno is typed into the screen's reference
 * field. Many tests pass trabajo the screen's grid, its description field, the table with its key
 * column and value, and the grid column and value to find. The others drive each step themselves
 * because the screen uses a tree, shows a message on every save, or deletes rows outright. Several
 * tests store values containing apostrophes and check they reach the table as typed.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import static co.com.belnobex.mineros.inventarios.maestros.AyudaMaestros.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFAsignacionLocalizaciones;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCentroCostos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFClaseArticulo;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCriteriosEvaluacion;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFDivisionArticulo;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFDivisionesResponsables;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFGrupoSubGrupoPlanos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFIncoterms;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFRastreabilidadRazones;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTabla;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTerceros;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTiposTerceros;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFUbicacionesPorBodega;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFUnidadesMedida;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Las dem\u00e1s pantallas de maestros de inventarios, abiertas desde el men\u00fa Inventarios >
 * Maestros: cada una guarda un registro nuevo, lo encuentra, lo cambia y lo retira.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MaestrosExistentesTest {

	@Test
	public void asignacionLocalizaciones() throws Exception {
		// Warehouse 60 and a first-level location E1 under it (PADRE 0, NIVEL 1) are seeded; the
		// screen's location code field takes the location's generated ID.
		sql("INSERT INTO " + t("INPFBODEGA") + " (CODBODEGA, TIPOBODEGA, DESCRIPCION, ESTADO) VALUES (60, 'U', 'Patio', 'ACT')");
		String bodega = uno("SELECT ID FROM " + t("INPFBODEGA") + " WHERE CODBODEGA = 60");
		sql("INSERT INTO " + t("INPFUBODEG") + " (CODIGOUBICACION, BODEGA, PADRE, NIVEL, DESCRIPCION) VALUES ('E1', ?, 0, 1, 'Estante')",
				bodega);
		String ubicacion = uno("SELECT ID FROM " + t("INPFUBODEG") + " WHERE CODIGOUBICACION = 'E1'");
		JIFAsignacionLocalizaciones v = abrir("INVMAEASL", JIFAsignacionLocalizaciones.class);
		// E1 is typed as the location's display name, and MINEROS as the name beside user ID 1.
		escribir(v.jTFCodigoUbicacion, ubicacion, v.jTFNombreCodigoUbicacion, "E1", v.jTFUsuario, "1",
				v.jTFUsuarioAsignado, "MINEROS", v.jTFObservaciones, "Primero");
		pulsar(VentanaPrincipal.jBGuardar);
		String consulta = "SELECT OBSERVACIONES FROM " + t("INPFASILOC") + " WHERE CODIGOUBICACION = ? AND USUARIO = 1";
		assertEquals("Primero", uno(consulta, ubicacion));
		// Se quita la asignaci\u00f3n.
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla(v, 0), "OBSERVACIONES", "Primero");
		eliminarConfirmando();
		// Deleting an assignment removes its row, so the query finds nothing and uno returns null.
		assertEquals(null, uno(consulta, ubicacion));
	}

	@Test
	public void centrosCostos() throws Exception {
		// Division 5 is seeded with responsible user 1, and its generated ID is what goes into the
		// division field.
		sql("INSERT INTO " + t("COPFDIVRES") + " (CODIGODIVISION, USRRESPONSABLE, DESCRIPCION, ESTADO) VALUES (5, 1, 'Mina', 'ACT')");
		String division = uno("SELECT ID FROM " + t("COPFDIVRES") + " WHERE CODIGODIVISION = 5");
		JIFCentroCostos v = abrir("INVMAECCO", JIFCentroCostos.class);
		enfocar(v.jTFCodigoCentroCostos);
		escribir(v.jTFCodigoCentroCostos, "MINA1", v.jTFDivisionResponsable, division, v.jTFDescripcion, "Primero");
		// The grid heads the code column CODIGO.CENTRO.COSTOS, which differs from the table column
		// CODCENCOSTOS.
		trabajo(v.jTCentroCostos, v.jTFDescripcion, "COPFCENCOS", "CODCENCOSTOS", "MINA1", "CODIGO.CENTRO.COSTOS",
				"MINA1");
	}

	@Test
	public void clasesArticulo() throws Exception {
		JIFClaseArticulo v = abrir("INVMAECLA", JIFClaseArticulo.class);
		escribir(v.jTFCodigoClase, "RP", v.jTFDescripcion, "Primero");
		enEdt(() -> v.jCheckBoxReorden.setSelected(true));
		trabajo(tabla(v, 0), v.jTFDescripcion, "INPFCLAART", "CODCLASE", "RP", "CODCLASE", "RP");
		// The ticked reorder checkbox must be stored as S in REORDEN.
		assertEquals("S", uno("SELECT REORDEN FROM " + t("INPFCLAART") + " WHERE CODCLASE = 'RP'"));
	}

	@Test
	public void criteriosEvaluacion() throws Exception {
		JIFCriteriosEvaluacion v = abrir("INVMAECRE", JIFCriteriosEvaluacion.class);
		enfocar(v.jTFCodigoCriterio);
		escribir(v.jTFCodigoCriterio, "11", v.jTFDescripcion, "Primero");
		// The grouping is chosen by index 0; nothing in the test depends on which value that is.
		enEdt(() -> v.jCBAgrupacion.setSelectedIndex(0));
		trabajo(v.jTCriteriosEvaluacion, v.jTFDescripcion, "ESPFCRITEV", "CODIGOCRITERIO", 11, "COD.CRITERIO", "11");
	}

	@Test
	public void divisionesArticulo() throws Exception {
		JIFDivisionArticulo v = abrir("INVMAEDIA", JIFDivisionArticulo.class);
		escribir(v.jTFCodigodivision, "41", v.jTFUsrresponsable, "1", v.jTFUsrresponsableDSC, "MINEROS",
				v.jTFDescripcion, "Primero");
		// The grid heading DIVISIÓN carries an accent, written here as a Unicode escape.
		trabajo(tabla(v, 0), v.jTFDescripcion, "INPFDIREAR", "CODIGODIVISION", 41, "DIVISI\u00d3N", "41");
	}

	@Test
	public void divisionesResponsables() throws Exception {
		JIFDivisionesResponsables v = abrir("INVMAEDIR", JIFDivisionesResponsables.class);
		enfocar(v.jTFCodigoDivision);
		escribir(v.jTFCodigoDivision, "21", v.jTFUsuarioResponsable, "1", v.jTFDescripcion, "Primero");
		trabajo(v.jTDivisionesResponsables, v.jTFDescripcion, "COPFDIVRES", "CODIGODIVISION", 21, "CODIGODIVISION",
				"21");
	}

	@Test
	public void gruposPlanos() throws Exception {
		JIFGrupoSubGrupoPlanos v = abrir("INVMAEGRP", JIFGrupoSubGrupoPlanos.class);
		enfocar(v.jTFCodigoGrupo);
		escribir(v.jTFCodigoGrupo, "31", v.jTFDescripcion, "Primero");
		trabajo(v.jTGrupoPlanos, v.jTFDescripcion, "PLPFGRUPOP", "CODIGOGRUPO", 31, "CODIGOGRUPO", "31");
	}

	@Test
	public void incoterms() throws Exception {
		JIFIncoterms v = abrir("INVMAEINC", JIFIncoterms.class);
		enfocar(v.jTFIncoterms);
		escribir(v.jTFIncoterms, "FOB", v.jTFSignificado, "Primero");
		// The first group and the first transport mode are chosen by index before the cycle runs.
		enEdt(() -> {
			v.jCBGrupo.setSelectedIndex(0);
			v.jCBModoTransporte.setSelectedIndex(0);
		});
		trabajo(v.jTInconterms, v.jTFSignificado, "SIGNIFICADO", "INPFINCOTE", "INCOTERMS", "FOB", "INCOTERMS", "FOB");
	}

	@Test
	public void razonesRastreabilidad() throws Exception {
		JIFRastreabilidadRazones v = abrir("INVMAERAR", JIFRastreabilidadRazones.class);
		enfocar(v.jTFCodigoRazon);
		escribir(v.jTFCodigoRazon, "RZ", v.jTFDescripcion, "Primero");
		trabajo(v.jTRazones, v.jTFDescripcion, "RAPFRAZONE", "CODIGORAZON", "RZ", "CODIGORAZON", "RZ");
	}

	@Test
	public void tablas() throws Exception {
		// This screen confirms each save with a message dialog, so every save goes through
		// pulsarConMensaje, which also closes the dialog; the first one must carry the exact
		// success text.
		JIFTabla v = abrir("INVMAETAB", JIFTabla.class);
		escribir(v.jTFTabla, "XPFPRUEBA", v.jTFBiblioteca, "MSIMINVENT");
		assertEquals("Los datos para la tabla maestra se registraron correctamente.",
				pulsarConMensaje(VentanaPrincipal.jBGuardar));
		String consulta = "SELECT BIBLIOTECA FROM " + t("SIPFTABLA") + " WHERE TABLA = 'XPFPRUEBA'";
		assertEquals("MSIMINVENT", uno(consulta));
		// The name is typed again before each search, and the row is chosen from the grid before
		// the library is changed or the row deleted.
		escribir(v.jTFTabla, "XPFPRUEBA");
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla(v, 0), "TABLA", "XPFPRUEBA");
		escribir(v.jTFBiblioteca, "MSIMDATOS");
		pulsarConMensaje(VentanaPrincipal.jBGuardar);
		assertEquals("MSIMDATOS", uno(consulta));
		escribir(v.jTFTabla, "XPFPRUEBA");
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(tabla(v, 0), "TABLA", "XPFPRUEBA");
		eliminarConfirmando();
		// Deleting removes the SIPFTABLA row, so the same query now returns null.
		assertEquals(null, uno(consulta));
	}

	@Test
	public void terceros() throws Exception {
		// The shared helper creates, finds and changes the third party, and hands back the screen
		// so this test can withdraw it.
		JIFTerceros v = terceroNoProveedor("TRA", "Transportador", "900123", "Primero", "Cambiado");

		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(v.jTInfoGeneral, "IDENTIFICACION", "900123");
		eliminarConfirmando();
		// A withdrawn third party keeps its row, with ESTADO set to RET.
		assertEquals("RET", uno("SELECT ESTADO FROM " + t("INPFIGETER") + " WHERE IDENTIFICACION = 900123"));
	}

	/**
	 * Crea un tipo de tercero que no es proveedor y, en la pantalla de terceros, guarda un tercero de
	 * ese tipo con la raz\u00f3n social dada; lo busca, le cambia la raz\u00f3n social y lo guarda otra vez,
	 * mirando la base de datos en cada paso. Devuelve la pantalla.
	 */
	private static JIFTerceros terceroNoProveedor(String codigoTipo, String nombreTipo, String identificacion,
			String razonSocial, String razonSocialCambiada) throws Exception {
		// The type is inserted as a non-supplier (ESPROVEEDOR N); both saves below are expected to
		// start with the not-a-supplier warning.
		sql("INSERT INTO " + t("INPFTIPTER") + " (CODTIPOTERCERO, ESPROVEEDOR, DESCRIPCION, ESTADO) VALUES (?, 'N', ?, 'ACT')",
				codigoTipo, nombreTipo);
		String tipo = uno("SELECT ID FROM " + t("INPFTIPTER") + " WHERE CODTIPOTERCERO = ?", codigoTipo);
		JIFTerceros v = abrir("INVMAETER", JIFTerceros.class);
		// The type field takes the type's generated ID, while phone, address, country 1 and city 1
		// are fixed filler values.
		escribir(v.jTFIGTipoTercero, tipo, v.jTFIGNombreTipoTercero, nombreTipo, v.jTFIGIdentificacion, identificacion,
				v.jTFIGRazonSocial, razonSocial, v.jTFIGNumeroTelefonico, "5551234", v.jTFIGDireccion, "Calle 1",
				v.jTFIGCodigoPais, "1", v.jTFIGCodigoCiudad, "1");
		// The first identification type and the first location are chosen by index.
		enEdt(() -> {
			v.jCBIGTipoIdentificacion.setSelectedIndex(0);
			v.jCBIGUbicacion.setSelectedIndex(0);
		});
		// Un tercero que no es proveedor se avisa y se guarda igual.
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).startsWith("La identificaci\u00f3n no pertenece a un proveedor"));
		// Running an empty task and waiting on the event thread returns only after events queued
		// before it have run, so work the screen queued after the warning closed is finished
		// before the row is read.
		enEdt(() -> { });
		// The identification is joined into the SQL without quotes, so callers pass numeric
		// strings such as 900123 and 900124.
		String consulta = "SELECT RAZONSOCIAL FROM " + t("INPFIGETER") + " WHERE IDENTIFICACION = " + identificacion;
		assertEquals(razonSocial, uno(consulta));

		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(v.jTInfoGeneral, "IDENTIFICACION", identificacion);
		escribir(v.jTFIGRazonSocial, razonSocialCambiada);
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).startsWith("La identificaci\u00f3n no pertenece a un proveedor"));
		// Waits on the event thread again, as after the first save, so the changed name is in the
		// table before it is read.
		enEdt(() -> { });
		assertEquals(razonSocialCambiada, uno(consulta));
		// The screen is returned still holding the changed third party, so a caller can go on from
		// there.
		return v;
	}

	@Test
	public void tiposTerceros() throws Exception {
		JIFTiposTerceros v = abrir("INVMAETTE", JIFTiposTerceros.class);
		escribir(v.jTFCodigoTipoTercero, "PROV", v.jTFDescripcion, "Primero");
		enEdt(() -> v.jCHBEsProveedor.setSelected(true));
		// Ticking EsProveedor marks the type as a supplier type; the grid names the code column
		// IDCODTIPOTERCERO.
		trabajo(tabla(v, 0), v.jTFDescripcion, "INPFTIPTER", "CODTIPOTERCERO", "PROV", "IDCODTIPOTERCERO", "PROV");
	}

	@Test
	public void ubicacionesPorBodega() throws Exception {
		sql("INSERT INTO " + t("INPFBODEGA") + " (CODBODEGA, TIPOBODEGA, DESCRIPCION, ESTADO) VALUES (70, 'U', 'Almacen', 'ACT')");
		String bodega = uno("SELECT ID FROM " + t("INPFBODEGA") + " WHERE CODBODEGA = 70");
		JIFUbicacionesPorBodega v = abrir("INVMAEUBB", JIFUbicacionesPorBodega.class);
		// Se elige la bodega en el \u00e1rbol y se crea una ubicaci\u00f3n en ella.
		enEdt(() -> {
			// Walks the tree depth-first from its root to the first node whose user object carries
			// this warehouse's ID, selects that path so the screen loads the warehouse, and
			// returns.
			DefaultMutableTreeNode raiz = (DefaultMutableTreeNode) v.jTreeBodegas.getModel().getRoot();
			for (Enumeration<?> e = raiz.depthFirstEnumeration(); e.hasMoreElements();) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
				if (n.getUserObject() instanceof UbicacionesPorBodegaTO
						&& bodega.equals(((UbicacionesPorBodegaTO) n.getUserObject()).getBodega())) {
					v.jTreeBodegas.setSelectionPath(new TreePath(n.getPath()));
					return;
				}
			}
			// Reached only if no node matched, which fails the test because the warehouse never
			// made it into the tree.
			throw new AssertionError("La bodega no est\u00e1 en el \u00e1rbol");
		});
		pulsar(VentanaPrincipal.jBNuevo);
		// New under a selected warehouse starts the location at level 1, the first level below the
		// warehouse.
		assertEquals("1", v.jTFNivel.getText());
		// The notes carry an apostrophe, so the save has to store it as typed.
		escribir(v.jTFCodigoubicacion, "A1", v.jTFDescripcion, "Pasillo A", v.jTFObservaciones, "DE O'BRIEN");
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals("Pasillo A", uno("SELECT DESCRIPCION FROM " + t("INPFUBODEG") + " WHERE BODEGA = ? AND CODIGOUBICACION = 'A1'",
				bodega));
		// Se elige la ubicaci\u00f3n en el \u00e1rbol y se edita: conserva su padre (la bodega, 0) y su nivel.
		enEdt(() -> {
			// This walk does not stop at a match: every node with code A1 is selected in turn, so
			// the last one found is the one left selected.
			DefaultMutableTreeNode raiz = (DefaultMutableTreeNode) v.jTreeBodegas.getModel().getRoot();
			for (Enumeration<?> e = raiz.depthFirstEnumeration(); e.hasMoreElements();) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
				if ("A1".equals(((UbicacionesPorBodegaTO) n.getUserObject()).getCodigoubicacion())) {
					v.jTreeBodegas.setSelectionPath(new TreePath(n.getPath()));
				}
			}
		});
		// Selecting the node loads the location into the form, and the code field confirms this
		// before the edit.
		assertEquals("A1", v.jTFCodigoubicacion.getText());
		escribir(v.jTFDescripcion, "Pasillo A norte");
		pulsar(VentanaPrincipal.jBGuardar);
		// The three columns are joined with spaces so that one uno call checks the description,
		// parent and level together.
		assertEquals("Pasillo A norte 0 1", uno("SELECT DESCRIPCION || ' ' || PADRE || ' ' || NIVEL FROM " + t("INPFUBODEG")
				+ " WHERE BODEGA = ? AND CODIGOUBICACION = 'A1'", bodega));
	}

	@Test
	public void unidadesMedida() throws Exception {
		JIFUnidadesMedida v = abrir("INVMAEUME", JIFUnidadesMedida.class);
		escribir(v.jTFCodigoUnidad, "KG", v.jTFDescripcion, "Primero");
		trabajo(tabla(v, 0), v.jTFDescripcion, "GEPFUMEDID", "CODIGOUNIDAD", "KG", "CODIGOUNIDAD", "KG");
	}

	@Test
	public void criteriosEvaluacionConApostrofo() throws Exception {
		JIFCriteriosEvaluacion v = abrir("INVMAECRE", JIFCriteriosEvaluacion.class);
		enfocar(v.jTFCodigoCriterio);
		// The description ends in an apostrophe and the notes contain one; both must come back
		// from the table exactly as typed.
		escribir(v.jTFCodigoCriterio, "12", v.jTFDescripcion, "Tubo de 1/2'", v.jTFObservaciones, "DE O'BRIEN");
		enEdt(() -> v.jCBAgrupacion.setSelectedIndex(0));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals("Tubo de 1/2' DE O'BRIEN", uno("SELECT DESCRIPCION || ' ' || OBSERVACIONES FROM " + t("ESPFCRITEV")
				+ " WHERE CODIGOCRITERIO = 12"));
	}

	@Test
	public void tercerosConApostrofeSeGuardan() throws Exception {
		// Runs the same create-and-change cycle with an apostrophe in both the original and the
		// changed company name.
		terceroNoProveedor("TRC", "Contratista", "900124", "D'Angelo", "D'Angelo e Hijos");
	}

	@Test
	public void razonesRastreabilidadConDetalleRetiradoConservaSuEstado() throws Exception {
		// Reasons R1 and R2 are seeded, then a previous-reason detail already marked RET; it
		// refers to R1 by generated ID but to R2 by code.
		sql("INSERT INTO " + t("RAPFRAZONE") + " (CODIGORAZON, DESCRIPCION, OBSERVACIONES, ESTADO) VALUES ('R1', 'Primero', '', 'ACT')");
		sql("INSERT INTO " + t("RAPFRAZONE") + " (CODIGORAZON, DESCRIPCION, OBSERVACIONES, ESTADO) VALUES ('R2', 'Previa', '', 'ACT')");
		String razon = uno("SELECT ID FROM " + t("RAPFRAZONE") + " WHERE CODIGORAZON = 'R1'");
		sql("INSERT INTO " + t("RAPFRAPREV") + " (CODIGORAZON, CODIGORAZONPREVIA, ESTADO) VALUES (?, 'R2', 'RET')", razon);
		JIFRastreabilidadRazones v = abrir("INVMAERAR", JIFRastreabilidadRazones.class);
		enfocar(v.jTFCodigoRazon);
		pulsar(VentanaPrincipal.jBBuscar);
		elegirFila(v.jTRazones, "CODIGORAZON", "R1");
		// Se mira un detalle retirado y luego se cambia la raz\u00f3n: esta sigue activa.
		elegirFila(v.jTRazonPrevia, "CODIGORAZONPREVIA", "R2");
		// Focus goes back to the reason's description so that the save acts on the reason, not on
		// the detail just viewed.
		enfocar(v.jTFDescripcion);
		escribir(v.jTFDescripcion, "Cambiado");
		pulsar(VentanaPrincipal.jBGuardar);
		// ACT shows the reason did not take the RET state of the detail that was last chosen.
		assertEquals("Cambiado ACT", uno("SELECT DESCRIPCION || ' ' || ESTADO FROM " + t("RAPFRAZONE") + " WHERE CODIGORAZON = 'R1'"));
	}

	@Test
	public void ubicacionesPorBodegaCodigoRepetido() throws Exception {
		// El mismo c\u00f3digo ya existe en otra bodega; la ubicaci\u00f3n nueva queda con su propio ID.
		sql("INSERT INTO " + t("INPFBODEGA") + " (CODBODEGA, TIPOBODEGA, DESCRIPCION, ESTADO) VALUES (71, 'U', 'Otra', 'ACT')");
		// Warehouse 71 already holds a location B2, and warehouse 72 is where a second B2 is
		// created.
		sql("INSERT INTO " + t("INPFBODEGA") + " (CODBODEGA, TIPOBODEGA, DESCRIPCION, ESTADO) VALUES (72, 'U', 'Patio B', 'ACT')");
		String otra = uno("SELECT ID FROM " + t("INPFBODEGA") + " WHERE CODBODEGA = 71");
		String bodega = uno("SELECT ID FROM " + t("INPFBODEGA") + " WHERE CODBODEGA = 72");
		sql("INSERT INTO " + t("INPFUBODEG") + " (CODIGOUBICACION, BODEGA, PADRE, NIVEL, DESCRIPCION) VALUES ('B2', ?, 0, 1, 'Otra B')",
				otra);
		JIFUbicacionesPorBodega v = abrir("INVMAEUBB", JIFUbicacionesPorBodega.class);
		// F5 trae al \u00e1rbol la bodega nueva si la pantalla ya estaba abierta.
		enEdt(() -> v.jTreeBodegas.dispatchEvent(new java.awt.event.KeyEvent(v.jTreeBodegas, java.awt.event.KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_F5, java.awt.event.KeyEvent.CHAR_UNDEFINED)));
		// The found warehouse node is kept in a one-element array because the lambda cannot assign
		// a local variable; it is needed later to reach the new child.
		DefaultMutableTreeNode[] elegida = new DefaultMutableTreeNode[1];
		enEdt(() -> {
			DefaultMutableTreeNode raiz = (DefaultMutableTreeNode) v.jTreeBodegas.getModel().getRoot();
			for (Enumeration<?> e = raiz.depthFirstEnumeration(); e.hasMoreElements();) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
				// The warehouse node is matched by its getCodigoubicacion value against Patio B,
				// the description seeded for warehouse 72.
				if (n.getUserObject() instanceof UbicacionesPorBodegaTO
						&& "Patio B".equals(((UbicacionesPorBodegaTO) n.getUserObject()).getCodigoubicacion())) {
					elegida[0] = n;
					v.jTreeBodegas.setSelectionPath(new TreePath(n.getPath()));
					return;
				}
			}
			throw new AssertionError("La bodega no est\u00e1 en el \u00e1rbol");
		});
		pulsar(VentanaPrincipal.jBNuevo);
		// New must put warehouse 72's ID in the warehouse field, not the ID of 71, where B2
		// already exists.
		assertEquals(bodega, v.jTFBodega.getText());
		escribir(v.jTFCodigoubicacion, "B2", v.jTFDescripcion, "Pasillo B");
		pulsar(VentanaPrincipal.jBGuardar);
		// Se elige la ubicaci\u00f3n nueva (el \u00faltimo hijo de la bodega) en el \u00e1rbol y se edita.
		enEdt(() -> v.jTreeBodegas.setSelectionPath(new TreePath(((DefaultMutableTreeNode) elegida[0].getLastChild()).getPath())));
		// Loading the last child of the kept node and finding B2 shows the new location landed
		// under warehouse 72.
		assertEquals("B2", v.jTFCodigoubicacion.getText());
		escribir(v.jTFDescripcion, "Pasillo B sur");
		pulsar(VentanaPrincipal.jBGuardar);
		String consulta = "SELECT DESCRIPCION FROM " + t("INPFUBODEG") + " WHERE BODEGA = ? AND CODIGOUBICACION = 'B2'";
		// The same query run once per warehouse shows the edit changed only 72's B2 and left 71's
		// Otra B as it was.
		assertEquals("Pasillo B sur", uno(consulta, bodega));
		assertEquals("Otra B", uno(consulta, otra));
	}
}
