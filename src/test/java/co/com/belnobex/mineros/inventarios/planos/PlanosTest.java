/*
 * Seeds a plan group and a subgroup, then fills the plan screen without a plan name and expects
 * the save to be refused with a required-field message. After the name is added it saves again and
 * reads the stored row back by that name.
 */
package co.com.belnobex.mineros.inventarios.planos;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.materiales.AyudaMovimientos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.planos.gui.JIFPlanos;

import org.junit.Test;

/**
 * Men\u00fa Inventarios > Planos > Planos: un plano nuevo de un grupo y subgrupo se guarda; sin nombre
 * no se guarda.
 */
public class PlanosTest {

	@Test
	public void planoSeGuardaYSinNombreSeRechaza() throws Exception {
		iniciarSesion();
		// The screen fields and the saved plan carry the IDs 961 and 962, while the codes 5 and 3
		// appear only in the display texts typed next to them.
		ejecutar("INSERT INTO MSIMGENERA.PLPFGRUPOP (ID, CODIGOGRUPO, DESCRIPCION, ESTADO) VALUES (961, 5, 'BOMBAS', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.PLPFSUBGPL (ID, CODIGOGRUPO, CODIGOSUBGRUPO, DESCRIPCION, ESTADO) VALUES (962, 961, 3, 'IMPULSORES', 'ACT')");
		JIFPlanos v = abrir("INVPLAPLA", JIFPlanos.class);
		escribir(v.jTFCodgrupoplano, "961", v.jTFCodgrupoplanoDSC, "5-BOMBAS", v.jTFCodsubgruplano, "962", v.jTFCodsubgruplanoDSC,
				"3-IMPULSORES", v.jTFConsecutivo, "1", v.jTFParte, "1", v.jTFTotalpartes, "1", v.jTFCodigoplano, "05-03-001-1/1",
				v.jTFVersion, "A", v.jTFDescripcion, "IMPULSOR DE BRONCE");
		enEdt(() -> v.jCBIdioma.setSelectedIndex(0));
		// Only the plan name is still empty here, so the refusal's 'obligatorio' message must come
		// from that field.
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));
		escribir(v.jTFNombreplano, "IMPULSOR 6 PULGADAS");
		clic(VentanaPrincipal.jBGuardar);
		// Joins stored group, subgroup, consecutive and description, so a correct save yields the
		// IDs 961-962, not the codes 5-3.
		assertEquals("961-962-1-IMPULSOR DE BRONCE", uno("SELECT CODGRUPOPLANO || '-' || CODSUBGRUPLANO || '-' || CONSECUTIVO || '-' || DESCRIPCION"
				+ " FROM MSIMGENERA.PLPFPLANOS WHERE NOMBREPLANO = 'IMPULSOR 6 PULGADAS'"));
	}
}
