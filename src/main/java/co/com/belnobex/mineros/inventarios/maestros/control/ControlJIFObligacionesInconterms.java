/*
 * Runs the maintenance window for obligation records: it loads a paged, sortable table of
 * obligations, fills the form from a selected row, and inserts, edits, deletes or searches records
 * through the shared DlloConsObligacionesInconterms instance. Every read and write is gated by the
 * VentanaPrincipal.permisos checks against the option id and the logged-in user, and those checks
 * decide which SQL filter is used. The first instance, created while
 * JIFObligacionesInconterms.cont is 0, opens the connection and builds the table model and the
 * window. Later instances copy that state from the controller cached in
 * VentanaPrincipal.cacheVentanas and only repaint the existing window.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsObligacionesInconterms;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFObligacionesInconterms;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFObligacionesInconterms implements DefaultControlForJIF {

	public String[][] v = null;

	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model shared by the sorter, the window and every reload; repaintTable swaps its query
	 * rather than building a new model.
	 */
	private ScrollableTableModelWithArrayList tm;
	private String mensagesBonificacion = "";
	private String sql;
	private String sql2;
	DlloConsObligacionesInconterms dlloConsObligacionesInconterms = null;
	JIFObligacionesInconterms gui;
	public Connection conGui;
	private String id;

	private String[][] estados = null;

	static Logger log = Logger.getLogger(ControlJIFObligacionesInconterms.class);

	/**
	 * Must finish before any other method is used, since all of them read gui, tm and the helper
	 * set here.
	 */
	public ControlJIFObligacionesInconterms() {

		// First-time path: the option id comes from slot 7 of VentanaPrincipal.opcionEjecutada,
		// and the initial query depends on the user's select permission.
		if (JIFObligacionesInconterms.cont == 0) {
			dlloConsObligacionesInconterms = DlloConsObligacionesInconterms
					.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsObligacionesInconterms.ds.dbAS.openConGui();
			} catch (SQLException e1) {
				// If opening fails, only the stack trace is printed and construction continues
				// with conGui left null.
				e1.printStackTrace();
			}
			// Validacion de permisos para cargar la tabla
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsObligacionesInconterms
						.getSQL_CONSULTA_ObligacionesInconterms();
				// Rows are fetched 50 per page; previousPage and nextPage move through these
				// pages.
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else
				// si no tiene el permiso select global, valida si tiene el
				// select owner
				if (VentanaPrincipal.permisos.validateSelectOwner(id,
						VentanaLogueo.usuario)) {
					sql = dlloConsObligacionesInconterms
							.getSQL_CONSULTA_ObligacionesInconterms()
							+ " AND USRINGRESA = '" + VentanaLogueo.usuario + "'";
					tm = new ScrollableTableModelWithArrayList(conGui, sql);
					tm.setTamanoPage(50);
					sorter = new TableSorter(tm);
				} else {
					// si no tiene ninguno de los anteriores permisos
					sql = dlloConsObligacionesInconterms
							.getSQL_CONSULTA_ObligacionesInconterms()
							+ " AND ID = -10";
					// Without either select permission the query gets a fixed ID filter in place
					// of the user filter, and the window still opens.
					tm = new ScrollableTableModelWithArrayList(conGui, sql);
					tm.setTamanoPage(50);
					sorter = new TableSorter(tm);
				}
		}

		else {
			// Reuse path: when a cached controller exists, its query, model, connection, window
			// and parameters are shared rather than rebuilt; the estados array is not copied.
			ControlJIFObligacionesInconterms ctrl = (ControlJIFObligacionesInconterms) VentanaPrincipal.cacheVentanas
					.get("ControlJIFObligacionesInconterms");
			if (ctrl != null) {
				this.dlloConsObligacionesInconterms = ctrl.dlloConsObligacionesInconterms;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;
			}
		}

		// Runs on both paths, so a reopened window is repainted rather than created again.
		pintaVentana();
	}

	public void nuevo() {
		clearFields();

	}

	public void select() {

	}

	public int insert() {
		return 0;
	}

	public void delete() {

	}

	public void update() {

	}

	/**
	 * Creates and shows the window only while cont is 0; otherwise it repaints the window taken
	 * from the cached controller.
	 */
	public void pintaVentana() {
		if (JIFObligacionesInconterms.cont == 0) {
			gui = new JIFObligacionesInconterms(sorter, this); // Se instancia
			// la
			// ventana
			// principal
			// enviando
			// por
			// parametro
			// el modelo
			// de la
			// tabla
			VentanaPrincipal.mostrar(false, gui); // AÐadir al desktop pane la
			// ventana
		}

		else {
			gui.rePintar();
		}
	}

	/**
	 * Clears the selected id and owner, so the next insert call creates a record instead of
	 * editing one.
	 */
	public void clearFields() {
		gui.id = null;
		gui.jTFCodigoObligacion.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(1);
		restoreState();
		gui.owner = "";
		gui.jTFCodigoObligacion.requestFocus();
	}

	public String getId() {
		return null;

	}

	/**
	 * Replaces the model's data with the given query, then fires an insert event and repaints so
	 * the table shows the new rows.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Copies the selected row into the form using column titles, trimming each value.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCodigoObligacion.setText(table.getValueByColName(fila,
				"COD.OBLIGACION").toString().trim());
		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION")
				.toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,
				"OBSERVACIONES").toString().trim());
		// Only the state "RET" locks the text fields; any other state returns the form to its
		// editable defaults.
		if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())) {
			activateChangeOfState(table.getValueByColName(fila, "ESTADO")
					.toString());
		} else {
			restoreState();
		}
		// The row's creator is kept because the update and delete permission checks are made
		// against it.
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		gui.jTFCodigoObligacion.requestFocus();
	}

	/**
	 * Makes the text fields read-only and shows the row's state in the combo, which stays enabled.
	 */
	private void activateChangeOfState(String state) {
		gui.jTFCodigoObligacion.setEditable(false);
		gui.jTFDescripcion.setEditable(false);
		gui.jTFObservaciones.setEditable(false);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedItem(state);
	}

	/**
	 * Sets the text fields editable, selects the combo's index 1 and then disables the combo, so
	 * new records get that default state.
	 */
	private void restoreState() {
		gui.jTFCodigoObligacion.setEditable(true);
		gui.jTFDescripcion.setEditable(true);
		gui.jTFObservaciones.setEditable(true);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedIndex(1);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);

	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * Returns 1 when the database call throws and 0 otherwise, including when a permission check
	 * fails and nothing is written.
	 */
	public int insert(IntapTable jTObligacionesInconterms) {

		boolean errorDuplicante = false;
		try {
			// Edits only when a row was selected and a code is typed; otherwise the form's values
			// are inserted as a new record.
			if ((gui.id != null) && (gui.jTFCodigoObligacion.getText().length() > 0)) {
				// Validacion de permisos para editar
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsObligacionesInconterms.editar(gui.id,
							gui.jTFCodigoObligacion.getText(), gui.jTFDescripcion
									.getText(), gui.jTFObservaciones.getText(),
							gui.jCBEstado.getSelectedItem().toString());

				} else
					JOptionPane
							.showMessageDialog(gui,
									"No tiene permisos para editar este registro",
									"Requiere Autorizaci\u00f3n",
									JOptionPane.WARNING_MESSAGE);
			} else if (VentanaPrincipal.permisos.validateInsert(id)) {
				dlloConsObligacionesInconterms.inserta(
						gui.jTFCodigoObligacion.getText(), gui.jTFDescripcion
								.getText(), gui.jTFObservaciones.getText(),
						gui.jCBEstado.getSelectedItem().toString());

			} else
				JOptionPane.showMessageDialog(gui,
						"No tiene permisos para ingresar datos",
						"Requiere Autorizaci\u00f3n",
						JOptionPane.WARNING_MESSAGE);
		} catch (SQLException e) {
			// Code -803 is reported as a code already in use; any other SQLException gets a
			// general database message.
			if (e.getErrorCode() == -803) {
				errorDuplicante = true;
				JOptionPane
						.showMessageDialog(gui,
								"Ya existe una obligaci\u00f3n con el c\u00f3digo ingresado, por favor elija otro");
			} else {
				errorDuplicante = true;
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos",
						JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
		}
		// The flag is true for every SQLException, so after an error the form keeps its input and
		// the table is not reloaded.
		if (!errorDuplicante) {
			nuevo();
			select(jTObligacionesInconterms);
		}
		return (errorDuplicante ? 1 : 0);
	}

	/**
	 * Builds the filter from the form: an exact, upper-cased code match and a LIKE on the
	 * upper-cased description.
	 */
	public void select(IntapTable jTObligacionesInconterms) {
		StringBuffer searchCriteria = new StringBuffer("");
		// Example: code "ab'c" with an empty description adds " AND CODIGOOBLIGACION = 'AB''C'"
		// and then " AND DESCRIPCION LIKE '%'".
		searchCriteria
				.append((gui.jTFCodigoObligacion.getText().length() > 0) ? " AND CODIGOOBLIGACION = '"
						+ gui.jTFCodigoObligacion.getText().toUpperCase().replaceAll("'", "''") + "'"
						: " ");
		// las comillas simples se duplican para no romper el literal SQL
		searchCriteria
				.append((gui.jTFDescripcion.getText().length() > 0) ? " AND UPPER(DESCRIPCION) LIKE '"
						+ gui.jTFDescripcion.getText().toUpperCase().replaceAll("'", "''") + "'"
						: " AND DESCRIPCION LIKE '%'");

		// Validacion de permisos para Consultar
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsObligacionesInconterms
					.getSQL_CONSULTA_ObligacionesInconterms();
			repaintTable(sql
					+ ((searchCriteria.length() > 0) ? searchCriteria
							.toString() : ""), jTObligacionesInconterms);
		} else
			// si no tiene el permiso select global, valida si tiene el select
			// owner
			if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsObligacionesInconterms
						.getSQL_CONSULTA_ObligacionesInconterms()
						+ " AND USRINGRESA = '" + VentanaLogueo.usuario
						+ "'";
				repaintTable(sql
						+ ((searchCriteria.length() > 0) ? searchCriteria
								.toString() : ""), jTObligacionesInconterms);
			} else {
				// si no tiene ninguno de los anteriores permisos
				sql = dlloConsObligacionesInconterms
						.getSQL_CONSULTA_ObligacionesInconterms()
						+ " AND ID = -10";
				// Without select permission the search criteria are dropped, the table is reloaded
				// with the fixed ID filter, and a warning is shown.
				repaintTable(sql, jTObligacionesInconterms);
				JOptionPane.showMessageDialog(gui,
						"No tiene permisos para consultar estos registros",
						"Requiere Autorizaci\u00f3n",
						JOptionPane.WARNING_MESSAGE);
			}
	}

	/**
	 * Deletes the selected record if the user may delete rows owned by gui.owner, then clears the
	 * form and reloads the table.
	 */
	public void delete(IntapTable jTObligacionesInconterms) {
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsObligacionesInconterms.eliminar(gui.id);
				nuevo();
				select(jTObligacionesInconterms);
			} catch (SQLException e) {
				// Code -532 is reported as the record being linked to another one; the form is not
				// cleared for any SQLException.
				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(
									gui,
									"No puede borrar esta obligaci\u00f3n porque esta relacionada con otro registro"
											+ "\nBorre primero la relaci\u00f3n antes de continuar",
									"Datos Relacionados",
									JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		} else
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
	}

	public void upRow(JTable table) {

	}

	public void informOperationToAdmin(String msg) {

	}

	/**
	 * Builds the state combo model from the helper's state parameters and returns it even when
	 * none were found.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {

		estados = new String[1][1];
		estados[0][0] = "";

		estados = dlloConsObligacionesInconterms.ds.getParametrosEstado();

		ComboModelForComboBoxNColumns combox = null;
		// An empty first cell is treated as no states being defined, which shows a notice before
		// the model is built.
		if (estados[0][0] == "") {
			JOptionPane.showMessageDialog(gui,
					"No existen Estados en el momento");
		}
		combox = new ComboModelForComboBoxNColumns(estados);

		return combox;
	}

}
