package co.com.belnobex.mineros.ordenestrabajo.reintegro;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.reintegro.gui.JIFReintegroArticulo;

/**
 * Reintegro > Reintegro de artículos: sin número de OT no se busca; la OT 1 en proceso muestra el
 * artículo que consumió, y reintegrar una unidad guarda el consumo R negativo (con el CONREPROCESO del
 * consumo) y la entrada RE en el kárdex, que suma la unidad a las existencias.
 */
public class ReintegroArticuloTest {

	@Test
	public void buscaYReintegraLosConsumosDeLaOT() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (901, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, ESTADO)"
				+ " VALUES (901, 5001, 'RODAMIENTO', 901, 'ACT')");
		// Starting stock: 10 units at 2500, 10 × 2500 = 25000. The return adds to these figures.
		ejecutar("INSERT INTO MSIMGENERA.INPFINVENT (BODEGA, ARTICULO, EXISTENCIAS, COSTUNITAR, VALEXISTEN) VALUES (901, 901, 10, 2500, 25000)");
		// A consumption of 4 units marked CONREPROCESO 'N', which the return must carry.
		ejecutar("INSERT INTO MSIMGENERA.GEPFDCONSU (IDOT, IDARTICULO, TIPOMOVIMIENTO, CANTIDAD, VALORUNITARIO, CONREPROCESO,"
				+ " FECINGRESA) VALUES (1, 901, 'I', 4, 2500, 'N', CURRENT_TIMESTAMP)");
		accion("OTRREIART");
		JIFReintegroArticulo pantalla = buscar(VentanaPrincipal.vtp, JIFReintegroArticulo.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jCBSeccion.setSelectedIndex(0);
		});
		// Type and section are set but the OT number is not, so the search must reject it.
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Debe ingresar el número de la OT", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> pantalla.jTFNumeroOT.setText("1"));
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTReintegroArticulo.getRowCount() == 1);
		assertEquals("RODAMIENTO", pantalla.jTReintegroArticulo.getValueByColName(0, "DESCRIPCIÓN").toString().trim());
		// Compared as a number with a tolerance, since the cell may carry decimals.
		assertEquals(4.0, Double.parseDouble(pantalla.jTReintegroArticulo.getValueByColName(0, "CANTIDAD").toString()), 0.001);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTReintegroArticulo.setRowSelectionInterval(0, 0);
			// The release loads the selected consumption so a quantity can be returned from it.
			pantalla.jTReintegroArticulo.dispatchEvent(new MouseEvent(pantalla.jTReintegroArticulo, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
			pantalla.jTFCantidadAReintegrar.setText("1");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La inserción del reintegro concluyó satisfactoriamente", cerrarDialogo());
		// El reintegro lleva el CONREPROCESO de su consumo: Liquidar OT y Cotizar OT lo suman con él
		assertEquals(List.of("-1.00 N"), columna("SELECT CANTIDAD || ' ' || COALESCE(CONREPROCESO, '-') FROM MSIMGENERA.GEPFDCONSU"
				+ " WHERE IDOT = 1 AND TIPOMOVIMIENTO = 'R'"));
		// Entrada: la cantidad final es la inicial más la reintegrada (10 + 1) y el valor final la sigue
		assertEquals("E 1.00 2500.00 11.00 27500.00", columna("SELECT K.ENTRADASALIDA || ' ' || K.CANTIDADMVTO || ' ' || K.VALMVTO"
				+ " || ' ' || K.CANTIDFINAL || ' ' || K.VALFINAL"
				+ " FROM MSIMGENERA.INPFKARDEX K JOIN MSIMGENERA.INPFTMOVIM T ON T.ID = K.TIPOMVTO"
				+ " WHERE K.OT = 1 AND K.ARTICULO = 901 AND T.CODTIPOMOVIMIENTO = 'RE'").get(0).toString());
	}
}
