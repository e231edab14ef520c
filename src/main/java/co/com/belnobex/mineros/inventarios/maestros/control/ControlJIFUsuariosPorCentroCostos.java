/*
 * Links users to cost centres and marks each link as belonging or authorised, using the same load,
 * save, query and delete cycle as the other controllers. upRow stores the row ID and owner in gui,
 * and insert edits that row when an ID is present or inserts a new link otherwise. The combo
 * options and the F4 search queries for cost centres and users come from the
 * DlloConsUsuariosPorCentroCostos singleton.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.inventarios.maestros.DlloConsUsuariosPorCentroCostos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFUsuariosPorCentroCostos;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.tables.IntapTable;

/**
 * Controlador de los Usuarios por Centro de Costos: si un usuario pertenece a un centro de
 * costos o est\u00e1 autorizado en \u00e9l.
 */
public class ControlJIFUsuariosPorCentroCostos extends ControlMaestroInventarios<JIFUsuariosPorCentroCostos> {

	private DlloConsUsuariosPorCentroCostos dlloConsUsuariosPorCentroCostos = DlloConsUsuariosPorCentroCostos
			.getInstance();

	public ControlJIFUsuariosPorCentroCostos() {
		// getInstance() is called here because field initializers have not run yet inside super();
		// "A." matches the alias in select.
		super(JIFUsuariosPorCentroCostos.cont != 0, "ControlJIFUsuariosPorCentroCostos",
				DlloConsUsuariosPorCentroCostos.getInstance().getSQL_CONSULTA_UsuariosPorCentroCostos(), "A.");
		pintaVentana();
	}

	public void pintaVentana() {
		pintar(JIFUsuariosPorCentroCostos.cont != 0, () -> new JIFUsuariosPorCentroCostos(sorter, this));
	}

	public void clearFields() {
		gui.id = null;
		gui.owner = "";
		gui.jTFCodigoCentroCostos.setText("");
		gui.jTFNombreCentroCostos.setText("");
		gui.jTFUsuario.setText("");
		gui.jTFLogin.setText("");
		// Index -1 leaves the combo with no selection, so a new link starts without a
		// belonging-or-authorised choice.
		gui.jCBPerteneceOAutorizado.setSelectedIndex(-1);
		gui.jTFObservaciones.setText("");
		// Only the two F4 buttons, the combo and the notes are passed; the code and user text
		// fields are not.
		activarCampos(false, gui.jCBEstado, gui.jButtonCodigoCentroCostosF4, gui.jButtonUsuarioF4,
				gui.jCBPerteneceOAutorizado, gui.jTFObservaciones);
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.id = valor(table, fila, "ID");
		gui.jTFCodigoCentroCostos.setText(valor(table, fila, "CODCENTROCOSTO"));
		gui.jTFNombreCentroCostos.setText(valor(table, fila, "CENTROCOSTOS"));
		gui.jTFUsuario.setText(valor(table, fila, "IDUSUARIO"));
		gui.jTFLogin.setText(valor(table, fila, "USUARIO"));
		gui.jCBPerteneceOAutorizado.setSelectedItem(valor(table, fila, "PERTOAUTORIZ"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		activarCampos("RET".equals(valor(table, fila, "ESTADO")), gui.jCBEstado, gui.jButtonCodigoCentroCostosF4,
				gui.jButtonUsuarioF4, gui.jCBPerteneceOAutorizado, gui.jTFObservaciones);
		gui.owner = valor(table, fila, "USRINGRESA");
	}

	public int insert(IntapTable jTUsuariosPorCentroCostos) {
		// Edit is chosen on the row ID alone, without checking any code field, so a cleared form
		// always inserts.
		return guardar(jTUsuariosPorCentroCostos, gui.id != null && gui.id.length() > 0, gui.owner,
				() -> dlloConsUsuariosPorCentroCostos.editar(gui.id, gui.jTFCodigoCentroCostos.getText(),
						gui.jTFUsuario.getText(), elegido(gui.jCBPerteneceOAutorizado),
						gui.jTFObservaciones.getText(), elegido(gui.jCBEstado)),
				() -> dlloConsUsuariosPorCentroCostos.inserta(gui.jTFCodigoCentroCostos.getText(),
						gui.jTFUsuario.getText(), elegido(gui.jCBPerteneceOAutorizado),
						gui.jTFObservaciones.getText(), elegido(gui.jCBEstado)),
				"El usuario ya est\u00e1 asignado a ese centro de costos");
	}

	public void select(IntapTable jTUsuariosPorCentroCostos) {
		// Cost centre and user are matched as numbers by their IDs, and the combo choice as text.
		consultar(jTUsuariosPorCentroCostos, criterioNumero("A.CODCENTROCOSTO", gui.jTFCodigoCentroCostos.getText())
				+ criterioNumero("A.USUARIO", gui.jTFUsuario.getText())
				+ criterio("A.PERTOAUTORIZ", elegido(gui.jCBPerteneceOAutorizado)));
	}

	public void delete(IntapTable jTUsuariosPorCentroCostos) {
		eliminar(jTUsuariosPorCentroCostos, gui.owner, () -> dlloConsUsuariosPorCentroCostos.eliminar(gui.id));
	}

	/** Opciones: pertenece o autorizado. */
	public ComboModelForComboBoxNColumns cargarOpciones() {
		// The options list from the data layer is wrapped by the base combo helper for
		// jCBPerteneceOAutorizado.
		return combo(dlloConsUsuariosPorCentroCostos.getOpciones());
	}

	/** Consulta de centros de costos para la b\u00fasqueda (F4). */
	public String sqlCentroCostos() {
		return dlloConsUsuariosPorCentroCostos.getSqlCentrosCostos();
	}

	/** Consulta de usuarios para la b\u00fasqueda (F4). */
	public String sqlUsuarios() {
		return dlloConsUsuariosPorCentroCostos.getSqlUsuarios();
	}
}
