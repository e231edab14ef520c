/*
 * Drives the Consumos por OT screen and the insertaInfoBasica method through the shared PruebaUI
 * helpers against the MSIMGENERA tables. The first test seeds order data, adds a worked-hours row
 * and an approved request for OT 1, then searches three times: with no section, with an unknown
 * number and with OT 1. The second test calls insertaInfoBasica directly and reads the stored row
 * back with SQL. Tests run in name order, so the screen test runs first.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFConsultaConcumosPorOT;

/**
 * Transacciones > Consumos por OT: sin sección no se consulta; una OT que no existe deja la tabla
 * vacía; la OT 1 en proceso sale con el valor de sus 8 horas.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConsultaConsumosPorOTTest {

	@Test
	public void consultaElValorDeLaOT() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		// 8 hours at 10000 per hour give the 80000 that the last assertion reads as the OT's total
		// value.
		ejecutar("INSERT INTO MSIMGENERA.GEPFDHOPER (IDOT, PERSONA, FECHAINICIO, HORAINICIO, FECHAFIN, HORAFIN, HORAS, VALORHORA,"
				+ " VALOR, ADMINISTRATIVA, CONREPROCESO) VALUES (1, '1001', CURRENT_DATE, TIME '07:00:00', CURRENT_DATE,"
				+ " TIME '15:00:00', 8, 10000, 80000, 'N', 'N')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFENCSOT (NUMEROSOLICITUD, IDTIPOOT, FECHASOLICITUD, ESTADO) VALUES (1, 1, CURRENT_DATE, 'APR')");
		// Links OT 1 to request 1 and sets it to PRO, the in-process state the search must list.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET IDSOLICITUDOT = 1, ESTADO = 'PRO' WHERE ID = 1");
		accion("OTRTRACON");
		JIFConsultaConcumosPorOT pantalla = buscar(VentanaPrincipal.vtp, JIFConsultaConcumosPorOT.class).get(0);
		SwingUtilities.invokeAndWait(() -> pantalla.jCBSeccion.setSelectedItem(null));
		clicLuego(VentanaPrincipal.jBBuscar);
		assertEquals("El campo Sección es obligatorio.", cerrarDialogo());
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jCBSeccion.setSelectedIndex(0);
			pantalla.jTFIBNumeroOT.setText("99");
		});
		clic(VentanaPrincipal.jBBuscar);
		assertEquals(0, pantalla.jTInfoBasica.getRowCount());
		SwingUtilities.invokeAndWait(() -> pantalla.jTFIBNumeroOT.setText("1"));
		clic(VentanaPrincipal.jBBuscar);
		// The table fills after the click, so the test waits until OT 1 is in the first row before
		// reading its value.
		esperar(() -> "1".equals(pantalla.jTInfoBasica.getValueByColName(0, "NÚMERO OT").toString().trim()));
		assertEquals(80000.0, Double.parseDouble(pantalla.jTInfoBasica.getValueByColName(0, "VALOR TOTAL OT").toString()), 0.001);
	}

	/** Una OT creada guarda el estado dado y aún no tiene fechas de terminación, liquidación ni entrega. */
	@Test
	public void insertaInfoBasicaGuardaElEstadoDado() throws Exception {
		iniciarSesion();
		DlloConsConcumosPorOT.getInstance().insertaInfoBasica("0", "N", "NULL", "CAMISA", "CAMISA DE BOMBA", "NULL", "1", "2026-03-02",
				"NULL", "2026-03-02", "NULL", "2026-03-10", "2026-03-10", "0", "NULL", "NULL", "NULL", "NULL", "N", "NULL", "", "DIL",
				"NULL", "NULL", "NULL", "NULL");
		// The row is found by its description with all three dates null, so a single DIL result
		// shows both the given state and the empty dates.
		assertEquals(java.util.List.of("DIL"), columna("SELECT ESTADO FROM MSIMGENERA.GEPFORDENT WHERE DESCRIPCION = 'CAMISA'"
				+ " AND FECHATERMINACION IS NULL AND FECHALIQUIDACION IS NULL AND FECHAENTREGA IS NULL"));
	}
}
