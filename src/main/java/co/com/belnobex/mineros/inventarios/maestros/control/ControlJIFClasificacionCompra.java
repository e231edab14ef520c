/*
 * Maintains purchase classifications, each tied to a buyer. The controller fills the form from a
 * selected table row, saves it as an edit or an insert, queries by the typed criteria and deletes
 * the loaded row. upRow sets gui.id and gui.owner, which insert and delete later read. clearFields
 * resets both, so a save after clearFields takes the insert path. Every database call goes to the
 * DlloConsClasificacionCompra singleton, through lambdas handed to the base helpers.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.inventarios.maestros.DlloConsClasificacionCompra;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFClasificacionCompra;

import com.intap.intap.gui.tables.IntapTable;

/**
 * Controlador de las Clasificaciones de Compra, cada una con el usuario comprador que la
 * atiende.
 */
public class ControlJIFClasificacionCompra extends ControlMaestroInventarios<JIFClasificacionCompra> {

	private DlloConsClasificacionCompra dlloConsClasificacionCompra = DlloConsClasificacionCompra.getInstance();

	public ControlJIFClasificacionCompra() {
		// The query comes from getInstance() and not from the field, because field initializers
		// run only after the superclass constructor returns. The "A." prefix matches the alias the
		// criteria in select use.
		super(JIFClasificacionCompra.cont != 0, "ControlJIFClasificacionCompra",
				DlloConsClasificacionCompra.getInstance().getSQL_CONSULTA_ClasificacionCompra(), "A.");
		pintaVentana();
	}

	public void pintaVentana() {
		pintar(JIFClasificacionCompra.cont != 0, () -> new JIFClasificacionCompra(sorter, this));
	}

	public void clearFields() {
		gui.id = null;
		gui.owner = "";
		gui.jTFCodigoClasificacion.setText("");
		gui.jTFComprador.setText("");
		gui.jTFLogin.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		// The first argument is false for an empty form; upRow passes true only for a row whose
		// ESTADO is "RET".
		activarCampos(false, gui.jCBEstado, gui.jTFCodigoClasificacion, gui.jButtonCompradorF4,
				gui.jTFDescripcion, gui.jTFObservaciones);
		gui.jTFCodigoClasificacion.requestFocus();
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.id = valor(table, fila, "ID");
		gui.jTFCodigoClasificacion.setText(valor(table, fila, "CODCLASIFICACION"));
		gui.jTFComprador.setText(valor(table, fila, "IDCOMPRADOR"));
		gui.jTFLogin.setText(valor(table, fila, "COMPRADOR"));
		gui.jTFDescripcion.setText(valor(table, fila, "DESCRIPCION"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		// The same component list as clearFields is passed, so a loaded row and a cleared form
		// lock or unlock the same fields.
		activarCampos("RET".equals(valor(table, fila, "ESTADO")), gui.jCBEstado, gui.jTFCodigoClasificacion,
				gui.jButtonCompradorF4, gui.jTFDescripcion, gui.jTFObservaciones);
		gui.owner = valor(table, fila, "USRINGRESA");
	}

	public int insert(IntapTable jTClasificacionCompra) {
		// Edit is chosen only when a row has been loaded (gui.id set by upRow) and the code field
		// is non-empty; otherwise the typed values are inserted as a new classification. The state
		// combo is sent on both paths.
		return guardar(jTClasificacionCompra, gui.id != null && gui.jTFCodigoClasificacion.getText().length() > 0,
				gui.owner,
				() -> dlloConsClasificacionCompra.editar(gui.id, gui.jTFCodigoClasificacion.getText(),
						gui.jTFComprador.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(),
						elegido(gui.jCBEstado)),
				() -> dlloConsClasificacionCompra.inserta(gui.jTFCodigoClasificacion.getText(),
						gui.jTFComprador.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(),
						elegido(gui.jCBEstado)),
				"Ya existe una clasificaci\u00f3n de compra con el c\u00f3digo ingresado, por favor elija otro");
	}

	public void select(IntapTable jTClasificacionCompra) {
		// The buyer goes through criterioNumero because jTFComprador holds the buyer's ID from
		// IDCOMPRADOR, not the login shown in jTFLogin.
		consultar(jTClasificacionCompra, criterio("A.CODCLASIFICACION", gui.jTFCodigoClasificacion.getText())
				+ criterioNumero("A.COMPRADOR", gui.jTFComprador.getText())
				+ criterio("A.DESCRIPCION", gui.jTFDescripcion.getText()));
	}

	public void delete(IntapTable jTClasificacionCompra) {
		eliminar(jTClasificacionCompra, gui.owner, () -> dlloConsClasificacionCompra.eliminar(gui.id));
	}

	/** Consulta de usuarios para la b\u00fasqueda del comprador (F4). */
	public String sqlUsuarios() {
		return dlloConsClasificacionCompra.getSqlUsuarios();
	}
}
