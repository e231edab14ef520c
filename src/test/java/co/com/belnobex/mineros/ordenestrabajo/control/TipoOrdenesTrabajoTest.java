/*
 * Drives the work-order type screen through the main window's toolbar and checks each outcome
 * against the GEPFTIPOOT table. One screen, opened in abrir, is shared by all tests through the
 * static field. NAME_ASCENDING runs the tests in letter order, so each one builds on what the
 * previous one left: c_ resubmits the code ELE that b_ saved, and d_ starts after c_'s rejection.
 * Every form change goes through llenar or invokeAndWait on the event thread before a toolbar
 * button is clicked.
 */
package co.com.belnobex.mineros.ordenestrabajo.control;

import static co.com.belnobex.mineros.PruebaUI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.DatosOT;
import co.com.belnobex.mineros.ordenestrabajo.gui.JIFTipoOrdenesTrabajo;

/**
 * Tipos de OT > Tipos de órdenes de trabajo: sin código no se guarda; un tipo nuevo se guarda con
 * su bodega lógica y se encuentra; el mismo código otra vez se rechaza; una descripción con
 * apóstrofo se guarda.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TipoOrdenesTrabajoTest {

	/**
	 * Set once in abrir and reused by every test, so the form's contents carry over from one test
	 * to the next.
	 */
	private static JIFTipoOrdenesTrabajo pantalla;

	@BeforeClass
	public static void abrir() throws Exception {
		iniciarSesion();
		DatosOT.sembrar();
		accion("OTRTIPOT");
		// Takes the first JIFTipoOrdenesTrabajo found in the main window; get(0) throws if the
		// menu action opened none.
		pantalla = buscar(VentanaPrincipal.vtp, JIFTipoOrdenesTrabajo.class).get(0);
	}

	@Test
	public void a_sinCodigoNoGuarda() throws Exception {
		// Runs first, while the form is still empty, so the save meets a missing code.
		clicLuego(VentanaPrincipal.jBGuardar);
		// Only checks that the message mentions the field, not its full wording.
		assertTrue(cerrarDialogo().contains("Código"));
	}

	/** Llena el formulario como lo dejan sus ventanas de búsqueda. */
	private static void llenar(String codigo) throws Exception {
		// All writes happen in one invokeAndWait, so components are touched only on the event
		// thread and the caller resumes once the whole form is set.
		SwingUtilities.invokeAndWait(() -> {
			pantalla.jTFCodigo.setText(codigo);
			pantalla.jTFDescripcion.setText("ELECTRICIDAD");
			pantalla.jTFResponsable.setText("MINEROS");
			// Each lookup field gets both its visible text and an id value; the responsible and
			// secretary take the numeric id 1d, while the account fields below take the string
			// "901".
			pantalla.jTFResponsable.setIdValue(1d);
			pantalla.jTFSecretario.setText("MINEROS");
			pantalla.jTFSecretario.setIdValue(1d);
			pantalla.jTFCentroDeCostosID.setText("901");
			pantalla.jTFCentroDeCostos.setText("101");
			// The six account-like fields all get the same text and id.
			for (com.intap.intap.gui.textField.IntapTextfield cuenta : new com.intap.intap.gui.textField.IntapTextfield[] {
					pantalla.jTFCuentaContable, pantalla.jTFBodega, pantalla.jTFSolicitudMateriales,
					pantalla.jTFTransladoMateriales, pantalla.jTFGastoAplicCredito, pantalla.jTFTercero }) {
				cuenta.setText("PUC-730505");
				cuenta.setIdValue("901");
			}
			pantalla.jTFSufijoGastos.setText("101");
			pantalla.jTFSufijoGastos.setIdValue("901");
			pantalla.jTFPorcgastosindirectos.setText("10");
		});
	}

	@Test
	public void b_guardaYEncuentraUnTipoNuevo() throws Exception {
		llenar("ELE");
		clic(VentanaPrincipal.jBGuardar);
		assertEquals("ELECTRICIDAD", columna("SELECT DESCRIPCION FROM MSIMGENERA.GEPFTIPOOT WHERE CODIGO = 'ELE'").get(0));
		// Exactly one warehouse row must be joined through IDBODEGA, which shows the new type was
		// saved with its logical warehouse.
		assertEquals(1, columna("SELECT B.ID FROM MSIMGENERA.INPFBODEGA B, MSIMGENERA.GEPFTIPOOT T"
				+ " WHERE T.CODIGO = 'ELE' AND B.ID = T.IDBODEGA").size());
		// Takes the first JTable inside the screen as the results table.
		JTable tabla = buscar(pantalla, JTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> pantalla.jTFCodigo.setText("ELE"));
		clic(VentanaPrincipal.jBBuscar);
		// Code ELE is unique at this point, so the search must return exactly one row.
		esperar(() -> tabla.getRowCount() == 1);
	}

	@Test
	public void c_codigoRepetidoSeRechaza() throws Exception {
		// Nuevo clears the form that b_ left before it is refilled with the same code.
		clic(VentanaPrincipal.jBNuevo);
		llenar("ELE");
		clicLuego(VentanaPrincipal.jBGuardar);
		assertTrue(cerrarDialogo().startsWith("Ya existe un(a) Tipo de orden de trabajo"));
		// A count that stays at 1 shows the rejected save wrote no second row.
		assertEquals(1, columna("SELECT ID FROM MSIMGENERA.GEPFTIPOOT WHERE CODIGO = 'ELE'").size());
	}

	@Test
	public void d_descripcionConApostrofeSeGuarda() throws Exception {
		clic(VentanaPrincipal.jBNuevo);
		llenar("ORO");
		// Overrides the description llenar set, so the saved text contains an apostrophe.
		SwingUtilities.invokeAndWait(() -> pantalla.jTFDescripcion.setText("TALLER D'ORO"));
		clicLuego(VentanaPrincipal.jBGuardar);
		// Guardado, el formulario queda limpio para un tipo nuevo
		esperar(() -> pantalla.jTFCodigo.getText().isEmpty());
		// The stored description must keep the apostrophe exactly as typed.
		assertEquals("TALLER D'ORO", columna("SELECT DESCRIPCION FROM MSIMGENERA.GEPFTIPOOT WHERE CODIGO = 'ORO'").get(0));
	}
}
