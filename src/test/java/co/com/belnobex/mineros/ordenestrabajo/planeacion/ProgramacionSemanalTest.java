/*
 * Checks the weekly schedule window, opened once in setup with the first OT type and section and
 * kept in a static field. Tests run by name. First, saving with the initial date is refused
 * because that week is in course. Then moving the date seven days ahead reaches next week, where a
 * turn and hours are entered through the first day's cell editor. Last, a week crossing the year
 * end must show one turn column per day.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFProgramacionSemanal;

/**
 * Planeación > Programación semanal: la semana en curso no se puede modificar; en la semana
 * siguiente se asigna un empleado y sus horas a un paso en un turno y se guarda; una semana que pasa
 * de diciembre a enero muestra una columna de turno por cada uno de sus siete días.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramacionSemanalTest {

	private static JIFProgramacionSemanal pantalla;

	@BeforeClass
	public static void abrir() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		accion("OTRPLASEM");
		pantalla = buscar(VentanaPrincipal.vtp, JIFProgramacionSemanal.class).get(0);
		// These selections hold for all three tests, since none of them changes the type or the
		// section.
		SwingUtilities.invokeAndWait(() -> {
			pantalla.getJCBTipoOT().setSelectedIndex(0);
			pantalla.getJCBSecc().setSelectedIndex(0);
		});
	}

	@Test
	public void a_laSemanaEnCursoNoSeModifica() throws Exception {
		// Nothing is edited, so the refusal comes from the week alone.
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("No se puede modificar porque seleccionó una semana que ya paso o está en curso.", cerrarDialogo());
	}

	@Test
	public void b_programaUnEmpleadoEnLaSemanaSiguiente() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Calendar siguiente = Calendar.getInstance();
			// Seven days after any day always falls in the following week.
			siguiente.add(Calendar.DAY_OF_MONTH, 7);
			buscar(pantalla, JDateChooser.class).get(0).setDate(siguiente.getTime());
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.getJTProgramacionSemanal().getRowCount() == 1);
		// Day columns come after the fixed columns, so the count of fixed names is the index of
		// the first day's turn cell.
		int turno = JIFProgramacionSemanal.getNombresColumnasTabla().size();
		SwingUtilities.invokeAndWait(() -> {
			pantalla.getJTProgramacionSemanal().editCellAt(0, turno);
			// The cell editor is a panel holding a combo, whose first option is chosen, and a text
			// field for the hours.
			JPanel editor = (JPanel) pantalla.getJTProgramacionSemanal().getEditorComponent();
			buscar(editor, JComboBox.class).get(0).setSelectedIndex(0);
			buscar(editor, IntapTextfield.class).get(0).setText("6");
			// stopCellEditing commits the editor's values to the table model before the save reads
			// it.
			pantalla.getJTProgramacionSemanal().getCellEditor().stopCellEditing();
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se guardaron y/o actualizaron 1 registros", cerrarDialogo());
		// Filtering on a planned day after today picks the entry made for next week.
		assertEquals("1001", columna("SELECT PERSONA FROM MSIMGENERA.GEPFDETPRS WHERE DIAPLANEADO > CURRENT_DATE").get(0));
		// The step's weekly planned hours are read back after 6 hours were entered in the cell.
		assertEquals(0, new BigDecimal("14").compareTo((BigDecimal) columna(
				"SELECT HORASPLANEACIONSEMANAL FROM MSIMGENERA.GEPFDETPOT WHERE ID = 1").get(0)));
	}

	@Test
	public void c_unaSemanaDeFinDeAnoTieneSieteDias() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// miércoles 31 de diciembre de 2031: la semana va del domingo 28 al sábado 3 de enero
			Calendar finDeAno = Calendar.getInstance();
			// Calendar.set keeps the current time of day; only the date matters for the week.
			finDeAno.set(2031, Calendar.DECEMBER, 31);
			buscar(pantalla, JDateChooser.class).get(0).setDate(finDeAno.getTime());
		});
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> pantalla.getJTProgramacionSemanal().getRowCount() == 1);
		// Seven day columns are expected even though the week spans two years.
		assertEquals(JIFProgramacionSemanal.getNombresColumnasTabla().size() + 7,
				pantalla.getJTProgramacionSemanal().getModel().getColumnCount());
	}
}
