/*
 * Drives the window that assigns positions to users: upRow loads the selected row into the form,
 * clearFields resets it, and insert, select and delete turn the form into calls on the
 * DlloConsCargosPorUsuario singleton. The id and owner on the window are state shared by these
 * methods: upRow fills them, clearFields empties them, and insert and delete pass them on.
 * cargarCargos feeds the position combo and sqlUsuarios gives the query behind the F4 user lookup.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.inventarios.maestros.DlloConsCargosPorUsuario;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCargosPorUsuario;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.tables.IntapTable;

/**
 * Controlador de los Cargos por Usuario: el cargo que cada usuario tiene en los procesos de
 * compras.
 */
public class ControlJIFCargosPorUsuario extends ControlMaestroInventarios<JIFCargosPorUsuario> {

	private DlloConsCargosPorUsuario dlloConsCargosPorUsuario = DlloConsCargosPorUsuario.getInstance();

	public ControlJIFCargosPorUsuario() {
		// The query comes from getInstance because the field is not yet set while the superclass
		// constructor runs; the "A." prefix matches the alias used on every column filtered in
		// select.
		super(JIFCargosPorUsuario.cont != 0, "ControlJIFCargosPorUsuario",
				DlloConsCargosPorUsuario.getInstance().getSQL_CONSULTA_CARGOSPORUSUARIO(), "A.");
		pintaVentana();
	}

	public void pintaVentana() {
		pintar(JIFCargosPorUsuario.cont != 0, () -> new JIFCargosPorUsuario(sorter, this));
	}

	public void clearFields() {
		gui.id = null;
		gui.owner = "";
		gui.jTFUsuario.setText("");
		gui.jTFLogin.setText("");
		// Index -1 leaves the position combo with no selection.
		gui.jCBCargo.setSelectedIndex(-1);
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		activarCampos(false, gui.jCBEstado, gui.jButtonUsuarioF4, gui.jCBCargo, gui.jTFDescripcion,
				gui.jTFObservaciones);
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.id = valor(table, fila, "ID");
		gui.jTFUsuario.setText(valor(table, fila, "IDUSUARIO"));
		gui.jTFLogin.setText(valor(table, fila, "USUARIO"));
		gui.jCBCargo.setSelectedItem(valor(table, fila, "CARGO"));
		gui.jTFDescripcion.setText(valor(table, fila, "DESCRIPCION"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		// Besides the text fields, the F4 lookup button and the position combo are passed, so they
		// follow the same RET test as the state combo.
		activarCampos("RET".equals(valor(table, fila, "ESTADO")), gui.jCBEstado, gui.jButtonUsuarioF4,
				gui.jCBCargo, gui.jTFDescripcion, gui.jTFObservaciones);
		gui.owner = valor(table, fila, "USRINGRESA");
	}

	public int insert(IntapTable jTCargosPorUsuario) {
		// Editing is chosen only when upRow has loaded a non-empty id; the user is sent as the
		// text of jTFUsuario, which holds IDUSUARIO, not the login.
		return guardar(jTCargosPorUsuario, gui.id != null && gui.id.length() > 0, gui.owner,
				() -> dlloConsCargosPorUsuario.editar(gui.id, gui.jTFUsuario.getText(), elegido(gui.jCBCargo),
						gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), elegido(gui.jCBEstado)),
				() -> dlloConsCargosPorUsuario.inserta(gui.jTFUsuario.getText(), elegido(gui.jCBCargo),
						gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), elegido(gui.jCBEstado)),
				"El usuario ya tiene asignado ese cargo, por favor elija otro");
	}

	public void select(IntapTable jTCargosPorUsuario) {
		// The user id is matched with the numeric criterion, while the chosen position and the
		// description use the text criterion.
		consultar(jTCargosPorUsuario, criterioNumero("A.USUARIO", gui.jTFUsuario.getText())
				+ criterio("A.CARGO", elegido(gui.jCBCargo))
				+ criterio("A.DESCRIPCION", gui.jTFDescripcion.getText()));
	}

	public void delete(IntapTable jTCargosPorUsuario) {
		eliminar(jTCargosPorUsuario, gui.owner, () -> dlloConsCargosPorUsuario.eliminar(gui.id));
	}

	/** Cargos que puede tener un usuario. */
	public ComboModelForComboBoxNColumns cargarCargos() {
		return combo(dlloConsCargosPorUsuario.getCargos());
	}

	/** Consulta de usuarios para la b\u00fasqueda (F4). */
	public String sqlUsuarios() {
		return dlloConsCargosPorUsuario.getSqlUsuarios();
	}
}
