package co.com.belnobex.mineros.ordenestrabajo.administracion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.time.LocalDate;

import javax.swing.SwingUtilities;

import org.junit.Test;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.administracion.gui.JIFRegistroHoras;

/**
 * Administración > Registro de horas: guardar sin los datos de las horas se rechaza; ocho horas de
 * OT de la persona 1001 en la OT 1 en proceso, un día de diciembre, se liquidan y guardan, se
 * encuentran por el número de la OT y se eliminan; ocho horas administrativas de un día en que dos OT
 * en proceso con gastos indirectos llevan 3 y 5 horas se reparten entre ellas, y cada una lleva los
 * gastos indirectos de su parte de las horas.
 */
public class RegistroHorasTest {

	@Test
	public void registraBuscaYEliminaLasHorasDeLaOT() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		// un día de diciembre: la clave de día de la liquidación cambiaba de año en ese mes; su día de
		// la semana y su clase salen del calendario (MCALEN00) que llenan los scripts
		LocalDate dia = LocalDate.of(2025, 12, 15);
		// Hours are registered on OT 1 while it is in process ('PRO').
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET ESTADO = 'PRO' WHERE ID = 1");
		// Person 1001's data agree with what llenarHoras puts in the form: hourly value 10000 and
		// the 'N', 'N' and 'E' flags.
		ejecutar("UPDATE MSIMGENERA.MPERSO00 SET RELOJA = '1', VLBAH1 = 10000, INHOEX = 'N', INREGI = 'N', TIEMPL = 'E'"
				+ " WHERE COEMPL = '1001'");
		// Concept '001' is inserted first because the shift update below points every overtime and
		// surcharge column to it.
		ejecutar("INSERT INTO MSIMGENERA.MCONCE01 (COCONC, DCCPTO, FAREHE, POPRES) VALUES ('001', 'BASICO', 0, 0)");
		ejecutar("UPDATE MSIMGENERA.GEPFTURNOS SET LIQUIDATRANSPORTE = 'N', FUERADELCAMPAMENTO = 'N', CHORASEXTDIU = '001',"
				+ " CHORASEXTNOC = '001', CHORASEXTDIUFEST = '001', CHORASEXTNOCFEST = '001', CRECARGONOCTURNO = '001',"
				+ " CHORASEXTDIUTRANS = '001', CHORASEXTNOCTRANS = '001', CHORASEXTDIUFESTTRANS = '001',"
				+ " CHORASEXTNOCFESTTRANS = '001', CDOMINGOTRABAJADO = '001'");
		// The shift runs 07:00 to 15:00, the same span as the 8 hours from 070000 that llenarHoras
		// enters.
		ejecutar("UPDATE MSIMGENERA.GEPFHOTUDI SET TIPOMARCACION = 0, LIQUIDARECARGONOCTURNO = 'N', HORAENTRADA = TIME '07:00:00',"
				+ " HORASALIDA = TIME '15:00:00'");
		ejecutar("UPDATE MSIMGENERA.GEPFTIPOOT SET PORCPRESTACIONESEMP = 0, INGRESODETALLE = 'HC'");
		accion("OTRADMHOR");
		JIFRegistroHoras pantalla = buscar(VentanaPrincipal.vtp, JIFRegistroHoras.class).get(0);
		// An empty form must be rejected, and its message starts with "El campo".
		clicLuego(VentanaPrincipal.jBGuardar);
		String mensaje = cerrarDialogo();
		assertTrue(mensaje, mensaje.startsWith("El campo"));
		SwingUtilities.invokeAndWait(() -> llenarHoras(pantalla, "OT", dia));
		clicLuego(VentanaPrincipal.jBGuardar);
		// Success is checked in the table, not on screen, because the save finishes after the
		// click returns.
		esperar(() -> hayHoras());
		SwingUtilities.invokeAndWait(() -> pantalla.jTFNumeroOT.setText("1"));
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.jTHorasOperativas.getRowCount() > 0);
		assertEquals("1001", pantalla.jTHorasOperativas.getValueByColName(0, "CÓDIGO PERSONA").toString().trim());
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTHorasOperativas.setRowSelectionInterval(0, 0);
			// The screen loads the row when the mouse button is released, so selecting the row
			// alone is not enough.
			pantalla.jTHorasOperativas.dispatchEvent(new MouseEvent(pantalla.jTHorasOperativas, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
		});
		clicLuego(VentanaPrincipal.jBEliminar);
		// The yes button's text comes from UIManager, so the answer matches the running locale.
		responderDialogo(javax.swing.UIManager.getString("OptionPane.yesButtonText"));
		esperar(() -> !hayHoras());

		// horas administrativas de otro día: dos OT en proceso con gastos indirectos llevan 3 y 5 horas
		LocalDate otroDia = LocalDate.of(2025, 12, 16);
		// Both OTs now carry indirect costs, and OT 2 is also in process, so the administrative
		// hours can be shared between them.
		ejecutar("UPDATE MSIMGENERA.GEPFORDENT SET OTCONGASTOSINDIRECTOS = 'S' WHERE ID = 1");
		ejecutar("INSERT INTO MSIMGENERA.GEPFORDENT (ID, IDTIPOOT, IDSECCION, PERTENECEAINVENTARIO, DESCRIPCION, CANTIDADREQUERIDA,"
				+ " FECHACOMPROMISO, IDPRIORIDAD, ESTADO, OTCONGASTOSINDIRECTOS) VALUES (2, 1, 1, '', 'CAMISA', 1, CURRENT_DATE, 901, 'PRO', 'S')");
		// Person 1002's 3 and 5 hours on this day are the basis for the split. 8 administrative
		// hours divided 3:5 give 3.00 and 5.00.
		ejecutar("INSERT INTO MSIMGENERA.GEPFDHOPER (IDOT, PERSONA, FECHAINICIO, HORAS, ADMINISTRATIVA) VALUES (1, '1002', ?, 3, 'N'),"
				+ " (2, '1002', ?, 5, 'N')", java.sql.Date.valueOf(otroDia), java.sql.Date.valueOf(otroDia));
		SwingUtilities.invokeAndWait(() -> {
			// New clears the form left over from the first part before it is filled again.
			VentanaPrincipal.jBNuevo.doClick();
			llenarHoras(pantalla, "Administrativa", otroDia);
			// At 0.1, the shares of 3.00 and 5.00 hours carry 0.30 and 0.50 of indirect cost.
			pantalla.jTFHOPorcGastosIndirectos.setDoubleValue("0.1");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		esperar(() -> hayHoras());
		// The list is ordered by IDOT so the joined string does not depend on row order.
		assertEquals("1 3.00 0.30, 2 5.00 0.50", columna("SELECT LISTAGG(IDOT || ' ' || HORAS || ' ' || VALORGASTOSINDIRECTO, ', ')"
				+ " WITHIN GROUP (ORDER BY IDOT) FROM MSIMGENERA.GEPFDHOPER WHERE PERSONA = '1001' AND ADMINISTRATIVA = 'S'").get(0));
	}

	/** Ocho horas de la persona 1001 en la OT 1 desde las 7 del día dado, del tipo de hora dado. */
	private static void llenarHoras(JIFRegistroHoras pantalla, String tipoHora, LocalDate dia) {
		pantalla.jCBHOTipoHora.setSelectedItem(tipoHora);
		// The last entry of the OT type list is used.
		pantalla.jCBTipoOT.setSelectedIndex(pantalla.jCBTipoOT.getItemCount() - 1);
		pantalla.jTFNumeroOT.setText("1");
		// Both the id and the shown text are set, as the person lookup would leave them.
		pantalla.jTFHOCodigoPersona.setIdValue("1001");
		pantalla.jTFHOCodigoPersona.setText("1001");
		pantalla.jTFHOTurno.setText("01");
		pantalla.jTFHOValorHoraNomina.setDoubleValue("10000");
		// These fields are the ones the person lookup fills. Their values match the MPERSO00 row
		// updated in the test.
		pantalla.rotarTurno = "B";
		pantalla.IndAutorizacionParaHorasExtras = "N";
		pantalla.salarioIntegral = "N";
		pantalla.tipoEmpleado = "E";
		pantalla.jDCHOFechaInicio.setDate(java.sql.Date.valueOf(dia));
		pantalla.jTFHOHoraInicial.setHora("070000");
		pantalla.jTFHOHoras.setDoubleValue("8");
	}

	/**
	 * Checked exceptions are wrapped so this can be used as an esperar condition. After the
	 * administrative save it is true again through the share on OT 1.
	 */
	private static boolean hayHoras() {
		try {
			return !columna("SELECT ID FROM MSIMGENERA.GEPFDHOPER WHERE IDOT = 1 AND PERSONA = '1001'").isEmpty();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
