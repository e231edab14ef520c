package co.com.belnobex.mineros.ordenestrabajo.reintegro;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.reintegro.gui.JIFReintegroArticulo;

/**
 * Reintegro > Reintegro de artículos: sin número de OT no se busca; la OT 1 en proceso muestra el artículo que consumió.
 */
public class ReintegroArticuloTest {

	@Test
	public void buscaLosConsumosDeLaOT() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (901, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, ESTADO)"
				+ " VALUES (901, 5001, 'RODAMIENTO', 901, 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDCONSU (IDOT, IDARTICULO, TIPOMOVIMIENTO, CANTIDAD, VALORUNITARIO, CONREPROCESO,"
				+ " FECINGRESA) VALUES (1, 901, 'I', 4, 2500, 'N', CURRENT_TIMESTAMP)");
		accion("OTRREIART");
		JIFReintegroArticulo pantalla = buscar(VentanaPrincipal.vtp, JIFReintegroArticulo.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jCBSeccion.setSelectedIndex(0);
		});
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Debe ingresar el número de la OT", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> pantalla.jTFNumeroOT.setText("1"));
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTReintegroArticulo.getRowCount() == 1);
		assertEquals("RODAMIENTO", pantalla.jTReintegroArticulo.getValueByColName(0, "DESCRIPCIÓN").toString().trim());
		assertEquals(4.0, Double.parseDouble(pantalla.jTReintegroArticulo.getValueByColName(0, "CANTIDAD").toString()), 0.001);
	}
}
