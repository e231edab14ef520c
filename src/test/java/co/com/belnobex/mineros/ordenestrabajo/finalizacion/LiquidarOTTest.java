package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui.JIFLiquidarOT;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFConsumos;

/**
 * Finalización > Liquidar OT: una OT terminada se liquida con el valor de sus horas y de lo que
 * consumió (Consumos de OT) y muestra su liquidación (Guardar solo se habilita al elegir una OT terminada).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LiquidarOTTest {

	/**
	 * The screen is shared. liquidaLaOTTerminada sorts first, so the second test must clear the
	 * filters it leaves behind.
	 */
	private static JIFLiquidarOT pantalla;

	@BeforeClass
	public static void abrir() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		// A terminated OT with a termination date is what Liquidar OT lists.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'TER', FECHATERMINACION = CURRENT_DATE WHERE ID = 1");
		// 8 hours at 10000 give a labour value of 80000.
		ejecutar("INSERT INTO MSIMGENERA.GEPFDHOPER (IDOT, PERSONA, FECHAINICIO, HORAINICIO, FECHAFIN, HORAFIN, HORAS, VALORHORA,"
				+ " VALOR, ADMINISTRATIVA) VALUES (1, '1001', CURRENT_DATE, TIME '07:00:00', CURRENT_DATE, TIME '15:00:00', 8,"
				+ " 10000, 80000, 'N')");
		accion("OTRFINLIQ");
		pantalla = buscar(VentanaPrincipal.vtp, JIFLiquidarOT.class).get(0);
	}

	/** Busca con los filtros puestos, elige con el ratón la única OT que aparece y pulsa Guardar. */
	private static void liquidarLaUnica() throws Exception {
		SwingUtilities.invokeAndWait(pulsarElegida(VentanaPrincipal.jBBuscar));
		esperar(() -> pantalla.jTRegistros.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTRegistros.setRowSelectionInterval(0, 0);
			pantalla.jTRegistros.dispatchEvent(new MouseEvent(pantalla.jTRegistros, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
		});
		// Guardar abre una confirmación modal: se pulsa después, sin esperarla
		SwingUtilities.invokeLater(pulsarElegida(VentanaPrincipal.jBGuardar));
	}

	/**
	 * Pulsa el botón de la barra con la pantalla como ventana elegida, en el mismo paso: la pantalla
	 * atiende la barra solo si es la elegida.
	 */
	private static Runnable pulsarElegida(javax.swing.JButton boton) {
		return () -> {
			try {
				// setSelected can be vetoed. That failure is rethrown unchecked so the Runnable
				// can carry it.
				pantalla.setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				throw new IllegalStateException(e);
			}
			boton.doClick();
		};
	}

	@Test
	public void liquidaLaOTTerminada() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jCBSeccion.setSelectedIndex(0);
		});
		liquidarLaUnica();
		// The confirmation asks about OT 1, and the answer is yes.
		assertTrue(responderDialogo(javax.swing.UIManager.getString("OptionPane.yesButtonText")).startsWith("¿Está seguro de Liquidar la Orden de Trabajo número 1"));
		String textos = InformeOT.textos();
		// The settlement report must show labour and person 1001.
		assertTrue(textos, textos.contains("MANO DE OBRA") && textos.contains("1001"));
		assertEquals("Se liquido la Orden de Trabajo exitosamente.", cerrarDialogo());
		// Settling moves the OT to 'LIQ' and writes one settlement row.
		assertEquals("LIQ", columna("SELECT ESTADO FROM MSIMGENERA.GEPFORDENT WHERE ID = 1").get(0));
		assertEquals(1, columna("SELECT IDOT FROM MSIMGENERA.GEPFLIQUOT WHERE IDOT = 1").size());
	}

	@Test
	public void losConsumosEntranAlCostoDeLaOT() throws Exception {
		// OT 2 en proceso, con 8 horas de 10000 y un artículo con existencias en la bodega del tipo de OT.
		ejecutar("INSERT INTO MSIMGENERA.GEPFORDENT (ID, IDTIPOOT, IDSECCION, PERTENECEAINVENTARIO, DESCRIPCION, CANTIDADREQUERIDA,"
				+ " CANTIDADENTREGADA, IDPRIORIDAD, ESTADO) VALUES (2, 1, 1, '', 'BUJE', 1, 0, 901, 'PRO')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDHOPER (IDOT, PERSONA, FECHAINICIO, HORAINICIO, FECHAFIN, HORAFIN, HORAS, VALORHORA,"
				+ " VALOR, ADMINISTRATIVA, CONREPROCESO) VALUES (2, '1001', CURRENT_DATE, TIME '07:00:00', CURRENT_DATE,"
				+ " TIME '15:00:00', 8, 10000, 80000, 'N', 'N')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (921, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, VALORUNITNORMAL, ESTADO)"
				+ " VALUES (931, 5001, 'BRONCE', 921, 2500, 'ACT')");
		// Warehouse 901 holds 10 of the article at 2500, which is 25000.
		ejecutar("INSERT INTO MSIMGENERA.INPFINVENT (BODEGA, ARTICULO, EXISTENCIAS, COSTUNITAR, VALEXISTEN) VALUES (901, 931, 10, 2500, 25000)");

		// Consumos de OT: 4 del artículo a 2500 (lo que dejan las búsquedas de la OT y del artículo).
		accion("OTRMAECON");
		JIFConsumos consumos = buscar(VentanaPrincipal.vtp, JIFConsumos.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			// These are the fields the OT lookup would set.
			consumos.jCBTipoOT.setSelectedItem("MEC");
			consumos.jTFNumOt.setText("2");
			consumos.controlador.controlOT.idBodega = "901";
			consumos.controlador.controlOT.idCuentaCon = "901";
			consumos.controlador.controlOT.idCenCos = "901";
			consumos.jTFCCodigoArticuloID.setText("931");
			consumos.jTFCCodigoArticulo.setText("5001");
			consumos.jTFCDescripcion.setText("BRONCE");
			// The article lookup would set factor 1 and unit value 2500. 4 units make a
			// consumption of 10000.
			consumos.factorConversion = 1;
			consumos.valorUnitarioNormal = 2500;
			consumos.jTFCCantidad.setText("4");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La inserción de consumos concluyó satisfactoriamente", cerrarDialogo());

		// Terminada (lo hace Terminación de OT), se liquida: horas 80000 + consumos 10000.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'TER', FECHATERMINACION = CURRENT_DATE WHERE ID = 2");
		accion("OTRFINLIQ");
		// Nuevo limpia los filtros que dejó la OT elegida antes.
		SwingUtilities.invokeAndWait(pulsarElegida(VentanaPrincipal.jBNuevo));
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBTipoOT.setSelectedIndex(0);
			pantalla.jCBSeccion.setSelectedIndex(0);
			// The number filter leaves OT 2 as the only row, which liquidarLaUnica requires.
			pantalla.jTFNumeroOT.setText("2");
		});
		liquidarLaUnica();
		responderDialogo(javax.swing.UIManager.getString("OptionPane.yesButtonText"));
		InformeOT.textos();
		assertEquals("Se liquido la Orden de Trabajo exitosamente.", cerrarDialogo());
		// Articles come to 10000, and the OT value is 80000 in hours plus 10000 in consumption,
		// which is 90000.
		assertEquals("10000.00/90000.00", columna("SELECT ARTICULOS || '/' || VALOROT FROM MSIMGENERA.GEPFLIQUOT WHERE IDOT = 2").get(0));
		// The OT row takes the same total.
		assertEquals("90000.00", columna("SELECT CAST(VALOR AS VARCHAR(20)) FROM MSIMGENERA.GEPFORDENT WHERE ID = 2").get(0));
	}
}
