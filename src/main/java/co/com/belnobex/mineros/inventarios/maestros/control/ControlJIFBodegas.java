/*
 * Drives the warehouse master window: upRow copies the selected table row into the form,
 * clearFields resets it, and insert, select and delete turn form values into calls on the
 * DlloConsBodegas singleton through the inherited helpers. The id and owner kept on the window are
 * state shared by these methods: upRow sets them, clearFields empties them, and insert and delete
 * read them.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.inventarios.maestros.DlloConsBodegas;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFBodegas;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.tables.IntapTable;

/**
 * Controlador del maestro de Bodegas. Las bodegas se crean con su c\u00f3digo fuera de esta
 * ventana; aqu\u00ed se consultan y se editan (la descripci\u00f3n solo en las bodegas de usuario,
 * tipo U) y se retiran.
 */
public class ControlJIFBodegas extends ControlMaestroInventarios<JIFBodegas> {

	private DlloConsBodegas dlloConsBodegas = DlloConsBodegas.getInstance();

	public ControlJIFBodegas() {
		// Field initializers run only after the superclass constructor returns, so the query is
		// taken from getInstance here rather than from the dlloConsBodegas field.
		super(JIFBodegas.cont != 0, "ControlJIFBodegas",
				DlloConsBodegas.getInstance().getSQL_CONSULTA_Bodegas(), "");
		pintaVentana();
	}

	public void pintaVentana() {
		pintar(JIFBodegas.cont != 0, () -> new JIFBodegas(sorter, this));
	}

	public void clearFields() {
		gui.id = null;
		gui.owner = "";
		gui.jTFCodigoBodega.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		// Index 1 selects the second entry of the type combo, so a cleared form starts with a type
		// already chosen instead of none.
		gui.jCBTipoBodega.setSelectedIndex(1);
		activarCampos(false, gui.jCBEstado, gui.jTFDescripcion, gui.jTFObservaciones);
		gui.jTFDescripcion.requestFocus();
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.id = valor(table, fila, "ID");
		gui.jTFCodigoBodega.setText(valor(table, fila, "CODBODEGA"));
		gui.jTFDescripcion.setText(valor(table, fila, "DESCRIPCION"));
		gui.jCBTipoBodega.setSelectedItem(valor(table, fila, "TIPOBODEGA"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		// The flag passed is true only for a row whose ESTADO is RET.
		activarCampos("RET".equals(valor(table, fila, "ESTADO")), gui.jCBEstado, gui.jTFDescripcion,
				gui.jTFObservaciones);
		gui.owner = valor(table, fila, "USRINGRESA");
	}

	public int insert(IntapTable jTBodegas) {
		// The flag is true only after upRow has loaded a non-empty id, because clearFields sets id
		// to null; the first lambda edits that id and the second inserts a new warehouse from the
		// same fields.
		return guardar(jTBodegas, gui.id != null && gui.id.length() > 0, gui.owner,
				() -> dlloConsBodegas.editar(gui.id, gui.jTFCodigoBodega.getText(), elegido(gui.jCBTipoBodega),
						gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), elegido(gui.jCBEstado)),
				() -> dlloConsBodegas.inserta(gui.jTFCodigoBodega.getText(), elegido(gui.jCBTipoBodega),
						gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), elegido(gui.jCBEstado)),
				"Ya existe una bodega con el c\u00f3digo ingresado, por favor elija otro");
	}

	public void select(IntapTable jTBodegas) {
		// The code goes through the numeric criterion and the description through the text one,
		// and the two pieces are joined into one filter.
		consultar(jTBodegas, criterioNumero("CODBODEGA", gui.jTFCodigoBodega.getText())
				+ criterio("DESCRIPCION", gui.jTFDescripcion.getText()));
	}

	public void delete(IntapTable jTBodegas) {
		eliminar(jTBodegas, gui.owner, () -> dlloConsBodegas.eliminar(gui.id));
	}

	/** Tipos de bodega: S (del sistema) y U (de usuario). */
	public ComboModelForComboBoxNColumns cargarTiposBodega() {
		return combo(dlloConsBodegas.getTiposBodega());
	}
}
