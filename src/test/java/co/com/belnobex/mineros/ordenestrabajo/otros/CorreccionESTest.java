package co.com.belnobex.mineros.ordenestrabajo.otros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.otros.gui.JIFCorreccionES;

/**
 * Otros > Corrección de entradas y salidas: sin tipo de OT no se busca; la OT 1 en proceso muestra
 * la corrección de salida (SC) que le cargó el kárdex.
 */
public class CorreccionESTest {

	@Test
	public void buscaLosMovimientosDeLaOT() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (901, 5001, 'RODAMIENTO', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFKARDEX (ID, OT, BODEGA, ARTICULO, DESCARTIC, AGRUPMVTO, TIPOMVTO, ENTRADASALIDA,"
				+ " CANTIDADMVTO, COSTUNITARMVTO, VALMVTO, USRINGRESA, FECINGRESA) SELECT 901, 1, 901, 901, 'RODAMIENTO', AGRUPACION,"
				+ " ID, 'S', 4, 2500, 10000, 'MINEROS', CURRENT_TIMESTAMP FROM MSIMGENERA.INPFTMOVIM WHERE AGRUPACION = 'OT' AND CODTIPOMOVIMIENTO = 'SC'");
		accion("OTROTRCOR");
		JIFCorreccionES pantalla = buscar(VentanaPrincipal.vtp, JIFCorreccionES.class).get(0);
		SwingUtilities.invokeAndWait(() -> pantalla.jCBTipoOT.setSelectedIndex(-1));
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Debe seleccionar el Tipo de OT", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jTFNumeroOT.setText("1");
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTCorreccionES.getRowCount() == 1);
		assertEquals("901", pantalla.jTCorreccionES.getValueByColName(0, "CONSECUTIVO").toString().trim());
		assertEquals("S", pantalla.jTCorreccionES.getValueByColName(0, "OPERACIÓN").toString().trim());
	}
}
