/*
 * Manages article groups in a master table and the sub groups of the loaded group in a detail
 * table. The group ID in gui.id is set by upRow and is the parent for every detail query, insert
 * and edit; gui.ids holds the loaded sub group. clearFields resets both IDs, locks the detail
 * editor and reloads the detail table with -1, the same value inicializarDetalles uses for the
 * initial table. Detail saves and deletes clear the detail form and re-query the table, but only
 * when the base call reports success.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.inventarios.maestros.DlloConsGrupoArticulos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFGrupoSubGrupoArticulos;

import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

/**
 * Controlador de los Grupos de Art\u00edculos y sus Sub Grupos. Los sub grupos se ven y se editan
 * para el grupo cargado en la forma (su ID es el CODIGOGRUPO del sub grupo).
 */
public class ControlJIFGrupoArticulos extends ControlMaestroInventarios<JIFGrupoSubGrupoArticulos> {

	private DlloConsGrupoArticulos dlloConsGrupoArticulos = DlloConsGrupoArticulos.getInstance();

	public ControlJIFGrupoArticulos() {
		// The empty prefix matches select, whose criteria use bare column names.
		super(JIFGrupoSubGrupoArticulos.cont != 0, "ControlJIFGrupoSubGrupoArticulos",
				DlloConsGrupoArticulos.getInstance().getSQL_CONSULTA_GrupoArticulos(), "");
		pintaVentana();
	}

	public void pintaVentana() {
		pintar(JIFGrupoSubGrupoArticulos.cont != 0, () -> new JIFGrupoSubGrupoArticulos(sorter, this));
	}

	public void clearFields() {
		gui.id = null;
		gui.ids = null;
		gui.owner = "";
		gui.jTFCodigoGrupo.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		activarCampos(false, gui.jCBEstado, gui.jTFCodigoGrupo, gui.jTFDescripcion, gui.jTFObservaciones);
		clearFieldsD();
		// Sin grupo cargado no se puede ingresar un sub grupo.
		habilitarDetalle(false);
		// With no group loaded, -1 is passed so the detail table is rebuilt the same way as at
		// start-up.
		cargarDetalles("-1", gui.jTSubGrupoArticulo);
		gui.jTFCodigoGrupo.requestFocus();
	}

	/** Habilita (o no) la edici\u00f3n de los sub grupos. */
	private void habilitarDetalle(boolean habilitar) {
		// Each sub group text field is both enabled and made editable together, so the two flags
		// never disagree.
		for (javax.swing.text.JTextComponent campo : new javax.swing.text.JTextComponent[] {gui.jTFCodigoSubGrupo,
				gui.jTFDDescripcion, gui.jTFDObservaciones}) {
			campo.setEnabled(habilitar);
			campo.setEditable(habilitar);
		}
		gui.jTSubGrupoArticulo.setEnabled(habilitar);
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		// Computed once and used twice: as given for the group fields and inverted for the sub
		// group editor.
		boolean retirado = "RET".equals(valor(table, fila, "ESTADO"));
		gui.id = valor(table, fila, "ID");
		gui.jLDCodigoGrupo.setText(valor(table, fila, "CODIGOGRUPO"));
		gui.jTFCodigoGrupo.setText(valor(table, fila, "CODIGOGRUPO"));
		gui.jTFDescripcion.setText(valor(table, fila, "DESCRIPCION"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		activarCampos(retirado, gui.jCBEstado, gui.jTFCodigoGrupo, gui.jTFDescripcion, gui.jTFObservaciones);
		// Los sub grupos de un grupo retirado no se editan.
		habilitarDetalle(!retirado);
		gui.owner = valor(table, fila, "USRINGRESA");
	}

	public int insert(IntapTable jTGrupoArticulo) {
		// Edit is chosen when a group is loaded and its code is non-empty; a cleared form inserts
		// a new group.
		return guardar(jTGrupoArticulo, gui.id != null && gui.jTFCodigoGrupo.getText().length() > 0, gui.owner,
				() -> dlloConsGrupoArticulos.editar(gui.id, gui.jTFCodigoGrupo.getText(), gui.jTFDescripcion.getText(),
						gui.jTFObservaciones.getText(), elegido(gui.jCBEstado)),
				() -> dlloConsGrupoArticulos.inserta(gui.jTFCodigoGrupo.getText(), gui.jTFDescripcion.getText(),
						gui.jTFObservaciones.getText(), elegido(gui.jCBEstado)),
				"Ya existe un grupo de art\u00edculos con el c\u00f3digo ingresado, por favor elija otro");
	}

	public void select(IntapTable jTGrupoArticulo) {
		// The code is matched as a number and the description as text.
		consultar(jTGrupoArticulo, criterioNumero("CODIGOGRUPO", gui.jTFCodigoGrupo.getText())
				+ criterio("DESCRIPCION", gui.jTFDescripcion.getText()));
	}

	public void delete(IntapTable jTGrupoArticulo) {
		eliminar(jTGrupoArticulo, gui.owner, () -> dlloConsGrupoArticulos.eliminar(gui.id));
	}

	public void nuevoD() {
		clearFieldsD();
	}

	public void clearFieldsD() {
		gui.ids = null;
		gui.jTFCodigoSubGrupo.setText("");
		gui.jTFDDescripcion.setText("");
		gui.jTFDObservaciones.setText("");
		// The state combo is set to a fixed entry and disabled, so a new sub group is saved with
		// that entry. gui.owner is not touched, so later detail saves keep the group's owner.
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setSelectedIndex(1);
		gui.jCBDEstado.setEnabled(false);
	}

	public void upRowD(IntapTable table) {
		int fila = table.getSelectedRow();
		// gui.id stays the loaded group, and the sub group's own ID goes to gui.ids.
		gui.ids = valor(table, fila, "ID");
		gui.jTFCodigoSubGrupo.setText(valor(table, fila, "CODIGOSUBGRUPO"));
		gui.jTFDDescripcion.setText(valor(table, fila, "DESCRIPCION"));
		gui.jTFDObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		activarCampos("RET".equals(valor(table, fila, "ESTADO")), gui.jCBDEstado, gui.jTFCodigoSubGrupo,
				gui.jTFDDescripcion, gui.jTFDObservaciones);
	}

	public int insertD(IntapTable jTSubGrupoArticulo) {
		// This guardar overload takes no table. Edit is chosen when a sub group is loaded and has
		// a code. Both paths send gui.id as the parent, so the sub group always belongs to the
		// group in the form, and gui.owner is the group's, since upRowD never sets it.
		int i = guardar(gui.ids != null && gui.jTFCodigoSubGrupo.getText().length() > 0, gui.owner,
				() -> dlloConsGrupoArticulos.editarD(gui.ids, gui.id, gui.jTFCodigoSubGrupo.getText(),
						gui.jTFDDescripcion.getText(), gui.jTFDObservaciones.getText(), elegido(gui.jCBDEstado)),
				() -> dlloConsGrupoArticulos.insertaD(gui.id, gui.jTFCodigoSubGrupo.getText(),
						gui.jTFDDescripcion.getText(), gui.jTFDObservaciones.getText(), elegido(gui.jCBDEstado)),
				"Ya existe un sub grupo con el c\u00f3digo ingresado en este grupo, por favor elija otro");
		// Only a result of 0 clears the detail form and refreshes the table; any other result
		// leaves the typed values in place.
		if (i == 0) {
			nuevoD();
			selectD(jTSubGrupoArticulo);
		}
		return i;
	}

	/** Consulta los sub grupos del grupo cargado. */
	public void selectD(IntapTable jTSubGrupoArticulo) {
		// The base sub group query is completed by the loaded group's ID and then narrowed by the
		// code and description typed in the detail form.
		repaintTableD(dlloConsGrupoArticulos.getSQL_CONSULTA_SubGrupoArticulos() + numeroOMenosUno(gui.id)
				+ criterioNumero("CODIGOSUBGRUPO", gui.jTFCodigoSubGrupo.getText())
				+ criterio("DESCRIPCION", gui.jTFDDescripcion.getText()), jTSubGrupoArticulo);
	}

	public void deleteD(IntapTable jTSubGrupoArticulo) {
		// Only a delete that eliminar reports as done clears the detail form and reloads the
		// table.
		if (eliminar(gui.owner, () -> dlloConsGrupoArticulos.eliminarD(gui.ids))) {
			nuevoD();
			selectD(jTSubGrupoArticulo);
		}
	}

	/** Modelo de la tabla de sub grupos, vac\u00edo hasta cargar un grupo. */
	public TableSorter inicializarDetalles() {
		// -1 is appended as is; clearFields rebuilds the same query through cargarDetalles and
		// numeroOMenosUno.
		return inicializarDetalles(dlloConsGrupoArticulos.getSQL_CONSULTA_SubGrupoArticulos() + "-1");
	}

	/** Muestra los sub grupos del grupo con el ID dado. */
	public void cargarDetalles(String idGrupo, IntapTable table) {
		repaintTableD(dlloConsGrupoArticulos.getSQL_CONSULTA_SubGrupoArticulos() + numeroOMenosUno(idGrupo), table);
	}
}
