/*
 * After the shared OT seed, puts OT 1 in process and adds an article with 10 units at 2500 (25000)
 * in warehouse 901. It also adds a kárdex SC exit for OT 1 whose final quantity is 10. The
 * correction screen is opened from the menu and must first refuse to search without an OT type.
 * Searching OT 1 must show the seeded kárdex row, and then a new SC exit of 2 units at 2500 is
 * saved. The checks are a consumption row of 2 × 2500 = 5000 and a new kárdex exit that leaves 10
 * − 2 = 8.
 */
package co.com.belnobex.mineros.ordenestrabajo.otros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.otros.gui.JIFCorreccionES;

/**
 * Otros > Corrección de entradas y salidas: sin tipo de OT no se busca; la OT 1 en proceso muestra
 * la corrección de salida (SC) que le cargó el kárdex; una nueva salida SC de dos unidades a 2500 (de 10 en la bodega) guarda
 * el consumo SC y el movimiento de salida del kárdex.
 */
public class CorreccionESTest {

	@Test
	public void buscaYGuardaCorreccionesDeLaOT() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, ESTADO) VALUES (901, 5001, 'RODAMIENTO', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFINVENT (BODEGA, ARTICULO, EXISTENCIAS, COSTUNITAR, VALEXISTEN) VALUES (901, 901, 10, 2500, 25000)");
		// la salida deja las existencias de arriba (las existencias siguen al kárdex)
		ejecutar("INSERT INTO MSIMGENERA.INPFKARDEX (ID, OT, BODEGA, ARTICULO, DESCARTIC, AGRUPMVTO, TIPOMVTO, ENTRADASALIDA,"
				+ " CANTIDADMVTO, COSTUNITARMVTO, VALMVTO, CANTIDFINAL, COSTUNITARFNAL, VALFINAL, USRINGRESA, FECINGRESA) SELECT 901, 1, 901, 901,"
				+ " 'RODAMIENTO', AGRUPACION, ID, 'S', 4, 2500, 10000, 10, 2500, 25000, 'MINEROS', CURRENT_TIMESTAMP FROM MSIMGENERA.INPFTMOVIM"
				+ " WHERE AGRUPACION = 'OT' AND CODTIPOMOVIMIENTO = 'SC'");
		accion("OTROTRCOR");
		JIFCorreccionES pantalla = buscar(VentanaPrincipal.vtp, JIFCorreccionES.class).get(0);
		// Clearing the type combo leaves the search below without an OT type.
		SwingUtilities.invokeAndWait(() -> pantalla.jCBTipoOT.setSelectedIndex(-1));
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("Debe seleccionar el Tipo de OT", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jTFNumeroOT.setText("1");
		});
		// clic is used rather than clicLuego because no dialog follows a valid search.
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTCorreccionES.getRowCount() == 1);
		// The row's consecutive is the kárdex id 901, and its operation is the exit S.
		assertEquals("901", pantalla.jTCorreccionES.getValueByColName(0, "CONSECUTIVO").toString().trim());
		assertEquals("S", pantalla.jTCorreccionES.getValueByColName(0, "OPERACIÓN").toString().trim());
	
		SwingUtilities.invokeAndWait(() -> {
			// New clears the form before the fields are filled in the same task.
			VentanaPrincipal.jBNuevo.doClick();
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jTFNumeroOT.setText("1");
			pantalla.jCBEntradaSalida.setSelectedItem("S");
			pantalla.jCBTipoMovimiento.setSelectedItem("SC");
			// The article field takes the id 901 and shows the code 5001.
			pantalla.jTFCodigoArticulo.setIdValue(901);
			pantalla.jTFCodigoArticulo.setText("5001");
			pantalla.setDescArticulo("RODAMIENTO");
			pantalla.setConReproceso("N");
			pantalla.jTFCantidadMto.setText("2");
			pantalla.jTFCostoUnitarioMto.setText("2500");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La inserción de la Corrección E/S concluyó satisfactoriamente", cerrarDialogo());
		List<Object> consumo = columna("SELECT CANTIDAD || ' ' || VALORTOTAL FROM MSIMGENERA.GEPFDCONSU WHERE IDOT = 1 AND TIPOMOVIMIENTO = 'SC'");
		// 2 units at 2500 give 2.00 and 5000.00.
		assertEquals("2.00 5000.00", consumo.get(0).toString());
		// Excluding id 901 leaves only the kárdex row written by the save; 10 in stock minus 2
		// leaves 8.
		assertEquals("S 2.00 8.00", columna("SELECT K.ENTRADASALIDA || ' ' || K.CANTIDADMVTO || ' ' || K.CANTIDFINAL FROM MSIMGENERA.INPFKARDEX K"
				+ " WHERE K.OT = 1 AND K.ID <> 901").get(0).toString());
	}
}
