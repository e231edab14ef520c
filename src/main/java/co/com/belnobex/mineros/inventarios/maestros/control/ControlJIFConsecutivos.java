/*
 * Edits the sequence number and notes kept for each document type. upRow records the selected
 * row's document type in gui.jIdConsecutivo, and that value is then the key for both editing and
 * deleting. insert edits when the key is set and otherwise inserts using the typed type;
 * clearFields nulls the key and the owner.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.inventarios.maestros.DlloConsConsecutivos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFConsecutivos;

import com.intap.intap.gui.tables.IntapTable;

/**
 * Controlador de los Consecutivos por tipo de documento. Los tipos de documento no se crean
 * aqu\u00ed: se elige uno de la tabla y se cambia su consecutivo y sus observaciones.
 */
public class ControlJIFConsecutivos extends ControlMaestroInventarios<JIFConsecutivos> {

	private DlloConsConsecutivos dlloConsConsecutivos = DlloConsConsecutivos.getInstance();

	public ControlJIFConsecutivos() {
		// Field initializers have not run during super(), so the query comes from a direct
		// getInstance() call; "C." matches the alias used in select.
		super(JIFConsecutivos.cont != 0, "ControlJIFConsecutivo",
				DlloConsConsecutivos.getInstance().getSQL_CONSULTA_CONSECUTIVOS(), "C.");
		pintaVentana();
	}

	public void pintaVentana() {
		pintar(JIFConsecutivos.cont != 0, () -> new JIFConsecutivos(sorter, this));
	}

	public void clearFields() {
		gui.jIdConsecutivo = null;
		gui.owner = "";
		gui.jTFTipoDoc.setText("");
		gui.JTFConsecutivo.setText("");
		gui.jTFObservaciones.setText("");
		gui.JTFConsecutivo.requestFocus();
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		// The document type is the row key; no separate ID column is read.
		gui.jIdConsecutivo = valor(table, fila, "TPO. DOCUMENTO");
		gui.jTFTipoDoc.setText(gui.jIdConsecutivo);
		gui.JTFConsecutivo.setText(valor(table, fila, "CONSECUTIVO"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		gui.owner = valor(table, fila, "USRINGRESA");
	}

	public int insert(IntapTable jTConsecutivos) {
		// Edit is chosen whenever a type has been loaded, and the edit path sends
		// gui.jIdConsecutivo, not the text field. Changing jTFTipoDoc after loading a row
		// therefore does not change which type is updated.
		return guardar(jTConsecutivos, gui.jIdConsecutivo != null && gui.jIdConsecutivo.length() > 0, gui.owner,
				() -> dlloConsConsecutivos.editar(gui.jIdConsecutivo, gui.JTFConsecutivo.getText(),
						gui.jTFObservaciones.getText()),
				() -> dlloConsConsecutivos.inserta(gui.jTFTipoDoc.getText(), gui.JTFConsecutivo.getText(),
						gui.jTFObservaciones.getText()),
				"Ya existe un consecutivo para el tipo de documento, por favor elija otro");
	}

	public void select(IntapTable jTConsecutivos) {
		// The type is matched as text and the sequence number as a number.
		consultar(jTConsecutivos, criterio("C.TPODOCUMENTO", gui.jTFTipoDoc.getText())
				+ criterioNumero("C.CONSECUTIVO", gui.JTFConsecutivo.getText()));
	}

	public void delete(IntapTable jTConsecutivos) {
		eliminar(jTConsecutivos, gui.owner, () -> dlloConsConsecutivos.eliminar(gui.jIdConsecutivo));
	}
}
