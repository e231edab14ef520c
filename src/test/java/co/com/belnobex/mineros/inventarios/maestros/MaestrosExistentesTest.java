package co.com.belnobex.mineros.inventarios.maestros;

import static co.com.belnobex.mineros.inventarios.maestros.AyudaMaestros.*;
import static org.junit.Assert.assertEquals;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCentroCostos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFClaseArticulo;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCriteriosEvaluacion;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFDivisionesResponsables;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFGrupoSubGrupoPlanos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFIncoterms;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFRastreabilidadRazones;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTiposTerceros;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFUnidadesMedida;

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
	public void centrosCostos() throws Exception {
		sql("INSERT INTO " + t("COPFDIVRES") + " (CODIGODIVISION, USRRESPONSABLE, DESCRIPCION, ESTADO) VALUES (5, 1, 'Mina', 'ACT')");
		String division = uno("SELECT ID FROM " + t("COPFDIVRES") + " WHERE CODIGODIVISION = 5");
		JIFCentroCostos v = abrir("INVMAECCO", JIFCentroCostos.class);
		enfocar(v.jTFCodigoCentroCostos);
		escribir(v.jTFCodigoCentroCostos, "MINA1", v.jTFDivisionResponsable, division, v.jTFDescripcion, "Primero");
		trabajo(v.jTCentroCostos, v.jTFDescripcion, "COPFCENCOS", "CODCENCOSTOS", "MINA1", "CODIGO.CENTRO.COSTOS",
				"MINA1");
	}

	@Test
	public void clasesArticulo() throws Exception {
		JIFClaseArticulo v = abrir("INVMAECLA", JIFClaseArticulo.class);
		escribir(v.jTFCodigoClase, "RP", v.jTFDescripcion, "Primero");
		enEdt(() -> v.jCheckBoxReorden.setSelected(true));
		trabajo(tabla(v, 0), v.jTFDescripcion, "INPFCLAART", "CODCLASE", "RP", "CODCLASE", "RP");
		assertEquals("S", uno("SELECT REORDEN FROM " + t("INPFCLAART") + " WHERE CODCLASE = 'RP'"));
	}

	@Test
	public void criteriosEvaluacion() throws Exception {
		JIFCriteriosEvaluacion v = abrir("INVMAECRE", JIFCriteriosEvaluacion.class);
		enfocar(v.jTFCodigoCriterio);
		escribir(v.jTFCodigoCriterio, "11", v.jTFDescripcion, "Primero");
		enEdt(() -> v.jCBAgrupacion.setSelectedIndex(0));
		trabajo(v.jTCriteriosEvaluacion, v.jTFDescripcion, "ESPFCRITEV", "CODIGOCRITERIO", 11, "COD.CRITERIO", "11");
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
	public void tiposTerceros() throws Exception {
		JIFTiposTerceros v = abrir("INVMAETTE", JIFTiposTerceros.class);
		escribir(v.jTFCodigoTipoTercero, "PROV", v.jTFDescripcion, "Primero");
		enEdt(() -> v.jCHBEsProveedor.setSelected(true));
		trabajo(tabla(v, 0), v.jTFDescripcion, "INPFTIPTER", "CODTIPOTERCERO", "PROV", "IDCODTIPOTERCERO", "PROV");
	}

	@Test
	public void unidadesMedida() throws Exception {
		JIFUnidadesMedida v = abrir("INVMAEUME", JIFUnidadesMedida.class);
		escribir(v.jTFCodigoUnidad, "KG", v.jTFDescripcion, "Primero");
		trabajo(tabla(v, 0), v.jTFDescripcion, "GEPFUMEDID", "CODIGOUNIDAD", "KG", "CODIGOUNIDAD", "KG");
	}
}
