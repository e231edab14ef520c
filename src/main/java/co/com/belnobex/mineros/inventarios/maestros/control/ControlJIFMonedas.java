/*
 * Backs a currency maintenance window with a paged, sortable table and a detail form. The
 * constructor opens a GUI connection and builds the listing model from a query chosen by the
 * user's select rights. If JIFMonedas.cont is nonzero, it instead copies state from the controller
 * cached in VentanaPrincipal and then shows or repaints the window. Selecting a row fills the form
 * through upRow. insert, select and delete then run through DlloConsMonedas and reload the table.
 * The gui fields id and owner are set by upRow and cleared by clearFields, and they decide between
 * editing and inserting and which rights are checked.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsMonedas;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFMonedas;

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

public class ControlJIFMonedas implements DefaultControlForJIF {

	public String[][] v = null;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");

	/**
	 * Paged model over conGui; repaintTable, previousPage and nextPage all act on it, and sorter
	 * wraps it for the window.
	 */
	private ScrollableTableModelWithArrayList tm;

	private String mensagesBonificacion = "";
	private String sql, sql2;


	DlloConsMonedas dlloConsMonedas = null;
	JIFMonedas gui;

	public Connection conGui;
	private String id;
	private String[][] estados = null;

	static Logger log = Logger.getLogger(ControlJIFMonedas.class);

	public ControlJIFMonedas() {
		
		if (JIFMonedas.cont == 0) {
			dlloConsMonedas = DlloConsMonedas.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			// A failed connection is only printed, and construction goes on with whatever conGui
			// holds.
			try {
				conGui = dlloConsMonedas.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// The user can see all rows, only rows they entered (USRINGRESA), or an id filter;
			// each branch appends " AND ..." so the base query must already carry a WHERE clause.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				sql = dlloConsMonedas.getSQL_CONSULTA_Monedas();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				// Fifty rows per page; previousPage and nextPage step through the result in these
				// pages.
				tm.setTamanoPage(50);  		
				sorter = new TableSorter(tm);
			} 
			else 
				if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
					sql = new StringBuffer(String.valueOf(dlloConsMonedas.getSQL_CONSULTA_Monedas())).
					append(" AND A.USRINGRESA = '").
					append(VentanaLogueo.usuario).
					append("'").
					toString();
					tm = new ScrollableTableModelWithArrayList(conGui, sql);
					tm.setTamanoPage(50);  		
					sorter = new TableSorter(tm);
				} 
				else {
					sql = new StringBuffer(String.valueOf(dlloConsMonedas.getSQL_CONSULTA_Monedas())).
					append(" AND A.ID = -10").
					toString();
					tm = new ScrollableTableModelWithArrayList(conGui, sql);
					tm.setTamanoPage(50);  		
					sorter = new TableSorter(tm);
				}
		} else {
			// The window is already open: reuse the state of the cached controller
			ControlJIFMonedas ctrl = (ControlJIFMonedas) VentanaPrincipal.cacheVentanas.get("ControlJIFMonedas");
			// Copying these fields makes this controller share the cached one's model, connection
			// and window instead of opening new ones.
			if (ctrl != null) {
				dlloConsMonedas = ctrl.dlloConsMonedas;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
			}
		}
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

	public void pintaVentana() {
		if (JIFMonedas.cont == 0) {
			// The window gets the sorter for its table and this controller for callbacks, then is
			// shown through VentanaPrincipal.
			gui = new JIFMonedas(this.sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	public void clearFields() {
		// Clearing gui.id makes the next insert call create a row rather than edit one.
		gui.id = null;
		gui.jTFCodigoMoneda.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFPais.setText("");
		gui.jTFNombrePais.setText("");
		gui.jTFSimbolo.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(1);
		restoreState();

		gui.owner = "";
		gui.jTFCodigoMoneda.requestFocus();
	}
	
	
	public String getId() {
		return null;
	}


	public void repaintTable(String ConsultaSql, JTable table) {
		// insertarRenovarDatos reloads the model from the given query; the fire call then tells
		// listeners the data changed before the table repaints.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void upRow(IntapTable table) {
		// Every column read here must hold a non-null value in the selected row, since toString is
		// called on it directly.
		int fila = table.getSelectedRow();
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFNombrePais.setText(table.getValueByColName(fila, "PAIS").toString().trim());
		gui.jTFCodigoMoneda.setText(table.getValueByColName(fila, "CODMONEDA").toString().trim()); 
		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim()); 
		gui.jTFPais.setText(table.getValueByColName(fila, "IDPAIS").toString().trim()); 
		gui.jTFSimbolo.setText(table.getValueByColName(fila, "SIMBOLO").toString().trim()); 
		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim()); 
		gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
		// Retired records are read-only except for their state
		if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())) {
			activateChangeOfState(table.getValueByColName(fila, "ESTADO").toString());
		} else {
			restoreState();
		}

		// The owner saved here is what insert and delete pass to the update and delete permission
		// checks.
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	/**
	 * Locks every data field and the country lookup button, leaving only the state combo enabled.
	 */
	private void activateChangeOfState(String state) {
		gui.jTFCodigoMoneda.setEditable(false);
		gui.jTFPais.setEditable(false);
		gui.jButtonPaisF4.setEnabled(false);
		gui.jTFSimbolo.setEditable(false);
		gui.jTFDescripcion.setEditable(false);
		gui.jTFObservaciones.setEditable(false);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedItem(state);
	}

	/**
	 * Re-enables the data fields, then sets the state combo to index 1 and disables it, so the
	 * user cannot change the state here.
	 */
	private void restoreState() {
		gui.jTFCodigoMoneda.setEditable(true);
		gui.jButtonPaisF4.setEnabled(true);
		gui.jTFPais.setEditable(true);
		gui.jTFSimbolo.setEditable(true);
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
	 * Returns 1 only when a SQLException was caught; a permission refusal shows a warning but
	 * still returns 0.
	 */
	public int insert(IntapTable jTMonedas) {
		int error = 0;
		try {
			// An existing id with a non-empty code means edit; otherwise a new row is inserted.
			// Edit rights are checked against gui.owner, which clearFields sets to "" and upRow
			// reads from the row.
			if (gui.id != null && gui.jTFCodigoMoneda.getText().length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsMonedas.editar(
							gui.id, 
							gui.jTFCodigoMoneda.getText(),
							gui.jTFDescripcion.getText(),
							gui.jTFPais.getText(),
							gui.jTFSimbolo.getText(),
							gui.jTFObservaciones.getText(), 
							gui.jCBEstado.getSelectedItem().toString());
				} else {
					JOptionPane.showMessageDialog(gui, 
							"No tiene permisos para editar este registro",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);

				}
			} else {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsMonedas.inserta(
									gui.jTFCodigoMoneda.getText(),
									gui.jTFDescripcion.getText(),
									gui.jTFPais.getText(),
									gui.jTFSimbolo.getText(), 
									gui.jTFObservaciones.getText(), 
									gui.jCBEstado.getSelectedItem().toString());

				} else {
					JOptionPane.showMessageDialog(gui, 
							"No tiene permisos para ingresar datos",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
				}

			}

		} catch (SQLException e) {
			// Error -803 is reported as a duplicate currency code and -530 as a country value that
			// is not allowed; any other code gets a generic message and a stack trace.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, "Ya existe una moneda con el código ingresado, por favor elija otro");
				error = 1;
			} else if (e.getErrorCode() == -530) {
				JOptionPane.showMessageDialog(gui, "El valor ingresado para el campo País no es permitido, por favor verifique la información");
				error = 1;
			} else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos " , "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				error = 1;
			}

		}
		// nuevo empties the form before select runs, so after a save the table reloads with no
		// filters, listing every row the user may see.
		if (error == 0) {
			nuevo();
			select(jTMonedas);
		}

		return error;
	}
	
	// Doubles single quotes so a value stays inside its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	// Renders a typed value as a numeric SQL literal, or null if it is not a number
	private static String sqlNumber(String value) {
		try {
			return new java.math.BigDecimal(value.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public void select(IntapTable jTMonedas) {
		// The typed text is used as a LIKE pattern, so % and _ act as wildcards; for example code
		// "us%" becomes " AND TRIM(A.CODMONEDA) LIKE 'US%'".
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(
				(gui.jTFCodigoMoneda.getText().length() > 0) ? 
						new StringBuffer(" AND TRIM(A.CODMONEDA) LIKE '").append(escapeSql(gui.jTFCodigoMoneda.getText().toUpperCase())).append("'").toString() :
						" AND A.CODMONEDA LIKE '%'");
		// A country that is not a number adds " AND 1 = 0", which returns no rows; an empty
		// country adds no condition.
		searchCriteria.append(
				(gui.jTFPais.getText().length() > 0) ? 
						(sqlNumber(gui.jTFPais.getText()) != null ?
								new StringBuffer(" AND A.PAIS = ").append(sqlNumber(gui.jTFPais.getText())).toString() :
								" AND 1 = 0") :
						" ");
		// Symbol is matched as typed, while code and description are uppercased, and description
		// is compared against UPPER(A.DESCRIPCION) so its match ignores case.
		searchCriteria.append(
				(gui.jTFSimbolo.getText().length() > 0) ? 
						new StringBuffer(" AND A.SIMBOLO LIKE '").append(escapeSql(gui.jTFSimbolo.getText())).append("'").toString() :
						" AND A.SIMBOLO LIKE '%'");
		searchCriteria.append(
				(gui.jTFDescripcion.getText().length() > 0) ? 
						new StringBuffer(" AND UPPER(A.DESCRIPCION) LIKE '").append(escapeSql(gui.jTFDescripcion.getText().toUpperCase())).append("'").toString() :
						" AND A.DESCRIPCION LIKE '%'");

		// The global branch appends the criteria directly. The owner branch adds its own " AND
		// A.USRINGRESA" before the criteria. The no-permission branch shows an empty list and then
		// warns the user.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			// The sql field is overwritten with the unfiltered base query; the criteria go only
			// into the string passed to repaintTable.
			sql= dlloConsMonedas.getSQL_CONSULTA_Monedas();
			repaintTable(new StringBuffer(String.valueOf(sql)).
							append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").
							toString(), jTMonedas);

		} else {
			if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				sql = new StringBuffer(String.valueOf(dlloConsMonedas.getSQL_CONSULTA_Monedas())).
						append(" AND A.USRINGRESA = '").
						append(VentanaLogueo.usuario).
						append("'").
						toString();
				repaintTable(new StringBuffer(String.valueOf(sql)).
								append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").
								toString(), jTMonedas);
			} else {
				sql = new StringBuffer(String.valueOf(dlloConsMonedas.getSQL_CONSULTA_Monedas())).
						append(" AND A.ID = -10").
						toString();
				repaintTable(sql, jTMonedas);
				JOptionPane.showMessageDialog(gui,
						"No tiene permisos para consultar estos registros",
						"Requiere Autorización",
						JOptionPane.WARNING_MESSAGE);

			}
		}
	}

	public void delete(IntapTable jTMonedas) {
		// gui.id and gui.owner come from the last upRow; after clearFields gui.id is null.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {

			try {
				dlloConsMonedas.eliminar(gui.id);
				nuevo();
				select(jTMonedas);
			} catch (SQLException e) {
				// A -532 error is reported as the currency still having related data; every
				// SQLException is printed, and the form and table are left as they were.
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(
							gui,
							"No puede borrar esta moneda\nBorre primero la relación antes de continuar",
							"Datos Relacionados",
							JOptionPane.WARNING_MESSAGE);

				}

				e.printStackTrace();
			}

		} else {
			JOptionPane.showMessageDialog(
					gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorización",
					JOptionPane.WARNING_MESSAGE);

		}
	}

	public void informOperationToAdmin(String msg) {
	}
	/**
	 * Builds the state combo model from DlloConsMonedas' parameter rows; an empty first cell
	 * triggers a notice, but the model is still built from that array.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		estados=new String[1][1];
		estados[0][0]="";
		estados=dlloConsMonedas.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		if ("".equals(estados[0][0])) {
			JOptionPane.showMessageDialog(gui,"No existen Estados en el momento");
		}
		combox=new ComboModelForComboBoxNColumns(estados);
		return combox;
	}




	/**
	 * Passes through DlloConsMonedas' country query unchanged.
	 */
	public String sqlPaises (){
		return dlloConsMonedas.getSqlPaises ();
	}

	public void upRow(JTable table) {
	}

	
}
