/*
 * Backs a Swing window for maintaining vehicle records: it builds a paged, sortable table model
 * from a vehicle query, fills and clears the form fields, and passes insert, update and delete
 * requests to the shared DlloConsVehiculos instance. Which query the table shows depends on
 * permission checks for the executed option and the logged-in user: every record, only the user's
 * own records, or a query filtered on A.ID = -10. The first instance opens the connection and
 * creates the window. Later instances copy their state from the controller cached under
 * "ControlJIFVehiculos" and only repaint the existing window. After a successful save or delete,
 * the form is cleared and the table is rebuilt from the search fields.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsVehiculos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFVehiculos;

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

public class ControlJIFVehiculos implements DefaultControlForJIF {
	public String[][] v = null; // Vector de parametros
	private String[][] parametros = null;
	private TableSorter sorter;
	/**
	 * Captured from the working directory at construction and carried over to cached copies;
	 * nothing else in this class reads it.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Model shared by the table, sorter and paging methods; repaintTable replaces its rows and
	 * keeps the 50-row page size set in the constructor.
	 */
	private ScrollableTableModelWithArrayList tm;
	private String mensagesBonificacion = "";
	private String sql, sql2;
	DlloConsVehiculos dlloConsVehiculos = null;
	JIFVehiculos gui;
	public Connection conGui;
	/**
	 * Option code taken from VentanaPrincipal.opcionEjecutada[7]; every permission check in this
	 * class is made against it.
	 */
	private String id; // Codigo de la opcion ejecutada

	public ControlJIFVehiculos() {
		// Primera instancia: se crea el modelo; si no, se reutiliza el control en cache
		if (JIFVehiculos.cont == 0) {
			dlloConsVehiculos = DlloConsVehiculos.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];

			try {
				// If opening fails, the stack trace is printed and conGui stays null, yet the
				// table model below is still built with it.
				conGui = dlloConsVehiculos.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Global permission is checked before owner permission, so a user with both sees every
			// record.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsVehiculos.getSQL_CONSULTA_Vehiculos();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsVehiculos.getSQL_CONSULTA_Vehiculos()
						+ " where A.USRINGRESA = '" + VentanaLogueo.usuario + "'";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else {
				// Users with neither select permission still get a model, built from the base
				// query filtered on A.ID = -10.
				sql = dlloConsVehiculos.getSQL_CONSULTA_Vehiculos() + " where A.ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}

		} else {
			// Reuses the first controller's model, connection, query and window so that every
			// opening shares one state; if no controller is cached, these fields stay null.
			ControlJIFVehiculos ctrl = (ControlJIFVehiculos) VentanaPrincipal.cacheVentanas
					.get("ControlJIFVehiculos");
			if (ctrl != null) {
				this.dlloConsVehiculos = ctrl.dlloConsVehiculos;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;
			}
		}

		pintaVentana();
	}
 
	/**
	 * Opciones de mantenimiento
	 */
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
	 * OPeraciones de pintado
	 */
	public void pintaVentana() {
		if (JIFVehiculos.cont == 0) {
			// The window gets the sorter wrapping tm and a back-reference to this controller,
			// which it uses to call the actions below.
			gui = new JIFVehiculos(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			// Lo muestro...
			gui.rePintar();
		}
	}

	

	/**
	 * Operaciones sobre la JIF
	 */
	public void clearFields() {
		// A null id is what makes insert(IntapTable) add a new record rather than edit one.
		gui.id = null; // Id del vehiculo
		gui.jTFCodigoVehiculo.setText("");
		gui.jTFTipoVehiculo.setText("");
		gui.jTFNombreTipoVehiculo.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(-1);
		// Runs before owner is reset, so a form left locked by a retired record becomes editable
		// again.
		restoreState();
		gui.owner = ""; // Usuario de ingreso del registro
		gui.jTFCodigoVehiculo.requestFocus();
	}

	/**
	 * Bloquea la edicion de los campos y deja habilitado solo el estado
	 * 
	 * @param state
	 *            Estado Actual del vehiculo
	 */
	private void activateChangeOfState(String state) {
		// Used for rows whose state is "RET": every text field and the type lookup button are
		// locked, and only the state combo stays enabled so the state can still be changed.
		gui.jTFCodigoVehiculo.setEditable(false);
		gui.jTFTipoVehiculo.setEditable(false);
		gui.jTFNombreTipoVehiculo.setEditable(false);
		gui.jButtonTipoVehiculoF4.setEnabled(false);
		gui.jTFDescripcion.setEditable(false);
		gui.jTFObservaciones.setEditable(false);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedItem(state);
	}

	private void restoreState() {
		gui.jTFCodigoVehiculo.setEditable(true);
		gui.jTFTipoVehiculo.setEditable(true);
		gui.jButtonTipoVehiculoF4.setEnabled(true);
		gui.jTFDescripcion.setEditable(true);
		gui.jTFObservaciones.setEditable(true);

		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		// A new or non-retired record is set to the state at combo index 1, and the combo is then
		// disabled so the user cannot pick another state.
		gui.jCBEstado.setSelectedIndex(1);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);
	}

	public String getId() {
		return null;
	}

	/**
	 * Metodo usado para repintar la tabla con un query
	 * 
	 * @param ConsultaSql
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		// The model is reloaded with the full query text, and a change on row 0 is signalled so
		// the table picks up the new data.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Metodo que es llamado cuando se desea ver un registro, carga en el
	 * formulario la fila seleccionada
	 * 
	 * @param table
	 *            representa la Tabla de donde fue seleccionada la fila
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		// Values are read by column name, so column order in the query does not matter; each value
		// is trimmed before it goes into a field.
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCodigoVehiculo.setText(table.getValueByColName(fila, "CODVEHICULO")
				.toString().trim());
		// The TIPOVEHICULO column fills the type-name field, and IDTIPOVEHICULO fills the
		// type-code field that is used for saving and searching.
		gui.jTFNombreTipoVehiculo.setText(table.getValueByColName(fila, "TIPOVEHICULO")
				.toString().trim());
		gui.jTFTipoVehiculo.setText(table
				.getValueByColName(fila, "IDTIPOVEHICULO").toString().trim());
		gui.jTFDescripcion.setText(table
				.getValueByColName(fila, "DESCRIPCION").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,
				"OBSERVACIONES").toString().trim());

		if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())) {
			activateChangeOfState(table.getValueByColName(fila, "ESTADO").toString());
		} else {
			restoreState();
		}
		 // Kept so that the update and delete permission checks can compare against the user who
		 // created the row.
		 gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim(); // Usuario que creo el registro

	}

	/**
	 * Metodo para paginar hacia atras registro en tabla
	 */
	public void previousPage() {
		tm.previousPage();
	}

	/**
	 * Metodo para paginar hacia delante en registros de tabla
	 */
	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * Metodo para insertar o actualizar un registro.
	 * 
	 * @return 0 si todo sucede satisfactoriamente, 1 si hay un error
	 */
	public int insert(IntapTable jTVehiculos) {

		int i = 0;
		try {
			/* Validacion de permisos */
			if (gui.id != null
					&& gui.jTFCodigoVehiculo.getText().length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {

					dlloConsVehiculos.editar(gui.id,
							gui.jTFCodigoVehiculo.getText(),
							gui.jTFTipoVehiculo.getText(),
							gui.jTFDescripcion.getText(),
							gui.jTFObservaciones.getText(),
							gui.jCBEstado.getSelectedItem().toString());
				} else {

					// A refused permission leaves i at 0, so the form is still cleared and the
					// table refreshed below.
					JOptionPane
							.showMessageDialog(gui,
									"No tiene permisos para editar este registro",
									"Requiere Autorización",
									JOptionPane.WARNING_MESSAGE);
				}
			} else {

				if (VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsVehiculos.inserta(gui.jTFCodigoVehiculo.getText(),
							gui.jTFTipoVehiculo.getText(),
							gui.jTFDescripcion.getText(),
							gui.jTFObservaciones.getText(),
							gui.jCBEstado.getSelectedItem().toString());
				} else {
					JOptionPane
							.showMessageDialog(gui,
									"No tiene permisos para ingresar datos",
									"Requiere Autorización",
									JOptionPane.WARNING_MESSAGE);
				}
			}

		} catch (SQLException e) {
			// Error code -803 is reported as a duplicate vehicle code and -530 as a disallowed
			// vehicle type; any other code gets a generic message and a stack trace. All three set
			// i to 1, so the form is kept for correction.
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(gui,
								"Ya existe un vehículo con el código ingresado, por favor elija otro");
				i = 1;
			} else {
				if (e.getErrorCode() == -530) {
					JOptionPane
							.showMessageDialog(gui,
									"El valor ingresado para el campo Tipo Vehículo no es permitido, por favor verifique la información");
					i = 1;
				} else {
					JOptionPane
							.showMessageDialog(gui,
									"Ha ocurrido un error con la Base de datos ",
									"Error con la Base de Datos",
									JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					i = 1;
				}
			}
		}
		if (i == 0) {
			/* aqui se reinician los datos */
			this.nuevo();
			this.select(jTVehiculos);
		}
		return i;
	}

	/**
	 * Metodo para hacer una busqueda en la tabla
	 * 
	 * @param jTVehiculos
	 *            Representa la tabla en donde se realizará la busqueda del
	 *            parametro
	 */
	public void select(IntapTable jTVehiculos) {
		/* aqui se crea el Where de la Consulta */
		StringBuffer searchCriteria = new StringBuffer("");

		// Each filled field adds an AND clause; empty code and description fields add LIKE '%'
		// instead. The code is upper-cased and its quotes are doubled, and because LIKE is used, a
		// user-typed % acts as a wildcard. For example, ab'% becomes TRIM(A.CODVEHICULO) LIKE
		// 'AB''%'.
		searchCriteria.append((gui.jTFCodigoVehiculo.getText().length() > 0) ? " AND TRIM(A.CODVEHICULO) LIKE '"
						+ gui.jTFCodigoVehiculo.getText().toUpperCase().replace("'", "''") + "'"
						: " AND A.CODVEHICULO LIKE '%'");
		searchCriteria.append((gui.jTFTipoVehiculo.getText().length() > 0) ? " AND A.TIPOVEHICULO = "
						+ literalTipoVehiculo(gui.jTFTipoVehiculo.getText().toUpperCase())
						: " ");
		searchCriteria.append((gui.jTFDescripcion.getText().length() > 0) ? " AND UPPER(A.DESCRIPCION) LIKE '"
						+ gui.jTFDescripcion.getText().toUpperCase().replace("'", "''") + "'"
						: " AND A.DESCRIPCION LIKE '%'");

		/* aqui se crea la sentencia con sus criterios */

		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsVehiculos.getSQL_CONSULTA_Vehiculos();
			repaintTable(sql
					+ ((searchCriteria.length() > 0) ? searchCriteria.toString()
							: ""), jTVehiculos);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsVehiculos.getSQL_CONSULTA_Vehiculos()
					+ " where A.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			repaintTable(sql
					+ ((searchCriteria.length() > 0) ? searchCriteria.toString()
							: ""), jTVehiculos);
		} else {
			sql = dlloConsVehiculos.getSQL_CONSULTA_Vehiculos()
					+ " where A.ID = -10";
			// Without select permission the search fields are ignored, and the A.ID = -10 query is
			// loaded before the warning is shown.
			repaintTable(sql, jTVehiculos);
			JOptionPane
					.showMessageDialog(gui,
							"No tiene permisos para consultar estos registros",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
		}

	}

	/**
	 * Metodo para eliminar un registro
	 * 
	 * @param jTVehiculos
	 *            Representa la tabla de donde se eliminará el registro
	 */
	public void delete(IntapTable jTVehiculos) {
		// Permission is checked against the creator of the row last loaded by upRow, and gui.id
		// names the record to delete.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsVehiculos.eliminar(gui.id);
				this.nuevo();
				this.select(jTVehiculos);
			} catch (SQLException e) {
				// Error code -532 gets the related-data warning, and any other code gets the
				// generic database message; the stack trace is printed in both cases.
				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(
									gui,
									"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar",
									"Datos Relacionados",
									JOptionPane.WARNING_MESSAGE);
				} else {
					JOptionPane
							.showMessageDialog(gui,
									"Ha ocurrido un error con la Base de datos ",
									"Error con la Base de Datos",
									JOptionPane.ERROR_MESSAGE);
				}

				e.printStackTrace();
			}
		} else {
			JOptionPane
					.showMessageDialog(gui,
							"No tiene permisos para eliminar este registro",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
		}

	}

	public void upRow(JTable table) {

	}

	/**
	 * Metodo para informar el resultado al administrador
	 * 
	 * @param msg
	 *            mensaje de la operacion realizada
	 */
	public void informOperationToAdmin(String msg) {

	}

	
	private String[][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFVehiculos.class);

	public com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns cargarEstados() {
		// Cargamos los datos del vector dependiendo de la información dada.
		estados = new String[1][1];
		estados[0][0] = "";
		// The placeholder array built above is replaced by whatever getParametrosEstado returns,
		// and the combo model is built from that result even when the warning is shown.
		estados = dlloConsVehiculos.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		if (estados[0][0] == "") {
			JOptionPane
					.showMessageDialog(gui, "No existen Estados en el momento");
		}
		combox = new ComboModelForComboBoxNColumns(estados);
		return combox;
	}
	
	public String sqlTiposVehiculo() {
		return dlloConsVehiculos.getSqlTiposVehiculo();
	}

	/**
	 * Integer text is inserted into the SQL unquoted; anything else is quoted with its quotes
	 * doubled. For example, "-7" gives -7, and "A'B" gives 'A''B'.
	 */
	private static String literalTipoVehiculo(String valor) {
		String texto = valor.trim();
		if (texto.matches("-?\\d+")) {
			return texto;
		}
		return "'" + texto.replace("'", "''") + "'";
	}

	
}
