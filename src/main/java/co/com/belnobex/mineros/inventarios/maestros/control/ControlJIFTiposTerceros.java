/*
 * Drives the window that lists and edits third-party types: it picks a base query by the user's
 * select permission, feeds it to a table model paged 50 rows at a time, and backs the window's
 * save, search, delete and paging actions. The constructor either builds that state or, when the
 * window counter is non-zero, copies it from the controller cached in VentanaPrincipal, then calls
 * pintaVentana. The form fields of the window (gui) are the shared state: upRow fills them from
 * the selected row, and insert, select and delete read them. After a successful save or delete,
 * the form is cleared and the search runs again.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTiposTerceros;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTiposTerceros;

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

public class ControlJIFTiposTerceros implements DefaultControlForJIF{

    public String[][] v = null;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model whose data is replaced on each search; the sorter and the window table both wrap
	 * it.
	 */
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	DlloConsTiposTerceros dlloConsTiposTerceros = null;
	JIFTiposTerceros gui;
	public Connection conGui;
	/**
	 * Option key taken from VentanaPrincipal.opcionEjecutada[7] and passed to every permission
	 * check below.
	 */
	private String id;
	private String[][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFTiposTerceros.class);
    
	/**
	 * All state must be set before pintaVentana runs, since a new window is built around the
	 * sorter made here.
	 */
	public ControlJIFTiposTerceros() {

		if (JIFTiposTerceros.cont == 0) {

			dlloConsTiposTerceros = DlloConsTiposTerceros.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];

			try {
				// If the connection fails, the trace is printed and conGui stays null, yet the
				// branches below still build the table model with it.
				conGui = dlloConsTiposTerceros.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// Global select gets the bare base query, owner select gets rows entered by this user,
			// and anyone else gets the query narrowed by a fixed ID filter.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				sql = dlloConsTiposTerceros.getSQL_CONSULTA_TiposTerceros();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				// The single quote in the user name is doubled, so O'Neil becomes O''Neil and the
				// SQL literal stays closed. La consulta base ya trae su WHERE: se agrega con AND.
				sql = dlloConsTiposTerceros.getSQL_CONSULTA_TiposTerceros() + " AND USRINGRESA = '" + VentanaLogueo.usuario.replace("'", "''") + "'";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else {
				sql = dlloConsTiposTerceros.getSQL_CONSULTA_TiposTerceros() + " AND ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
		} else {
			// The window is already open: reuse the state of the cached controller
			ControlJIFTiposTerceros ctrl = (ControlJIFTiposTerceros) VentanaPrincipal.cacheVentanas.get("ControlJIFTiposTerceros");
			if (ctrl != null) {
				this.dlloConsTiposTerceros = ctrl.dlloConsTiposTerceros;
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
	 * With a non-zero counter no window is created, so this relies on gui having been copied from
	 * the cached controller.
	 */
	public void pintaVentana() {

		if (JIFTiposTerceros.cont == 0) {
			gui = new JIFTiposTerceros(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	/**
	 * Setting gui.id to null makes the next insert call take the insert path rather than the edit
	 * path; restoreState also leaves the state combo at index 1 and disabled.
	 */
	public void clearFields() {
		gui.id = null;
		gui.jTFCodigoTipoTercero.setText("");
		gui.jCHBEsProveedor.setSelected(false);
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(1);
		restoreState();
		gui.owner = "";
		gui.jTFCodigoTipoTercero.requestFocus(); 
	}

	public String getId() {
		return null;
	}

	/**
	 * Loads the model with the given query, then fires a one-row insert event and repaints so the
	 * table shows the new data.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Copies the selected row into the form by column name, trimming each value; ESPROVEEDOR "S"
	 * checks the box and any other value clears it.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();

		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCodigoTipoTercero.setText(table.getValueByColName(fila, "IDCODTIPOTERCERO").toString().trim());
		gui.jCHBEsProveedor.setSelected(table.getValueByColName(fila, "ESPROVEEDOR").toString().trim().equals("S"));
		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());	

		// ESTADO is compared untrimmed, so only exactly "RET" locks the form; for example "RET"
		// disables every field except the state combo, which then shows "RET".
		if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())) {
			activateChangeOfState(table.getValueByColName(fila, "ESTADO").toString());
		} else {
			restoreState();
		}

		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	/**
	 * Leaves only the state combo usable and selects the given state in it.
	 */
	private void activateChangeOfState(String state) {
		gui.jTFCodigoTipoTercero.setEditable(false);
		gui.jCHBEsProveedor.setEnabled(false);
		gui.jTFDescripcion.setEditable(false);
		gui.jTFObservaciones.setEditable(false);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedItem(state);
	}

	/**
	 * Makes the text fields and box editable again, then resets the state combo to index 1 and
	 * disables it.
	 */
	private void restoreState() {
		gui.jTFCodigoTipoTercero.setEditable(true);
		gui.jCHBEsProveedor.setEnabled(true);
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
	 * Edits when the form holds a row id and a non-empty code, and inserts otherwise; for example
	 * id "15" with code "A1" calls editar, while a null id calls inserta. Returns 0 unless a
	 * SQLException occurs, and a permission denial also returns 0.
	 */
	public int insert(IntapTable jTTiposTerceros) {
		int i = 0;
		try {
			if (gui.id != null && gui.jTFCodigoTipoTercero.getText().length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsTiposTerceros.editar(gui.id,
					        gui.jTFCodigoTipoTercero.getText(),
					        gui.jCHBEsProveedor.isSelected() ? "S" : "N",
					        gui.jTFDescripcion.getText(),
					        gui.jTFObservaciones.getText(),
					        gui.jCBEstado.getSelectedItem().toString());
				} else {
					// Character 243 is 'ó'. It is written as a char so the text stays independent
					// of the source file encoding.
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci" + new String(new char[]{(char) 243}) + "n", JOptionPane.WARNING_MESSAGE);
				}
			} else {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsTiposTerceros.inserta(gui.jTFCodigoTipoTercero.getText(),
					        gui.jCHBEsProveedor.isSelected() ? "S" : "N",
					        gui.jTFDescripcion.getText(),
					        gui.jTFObservaciones.getText(),
					        gui.jCBEstado.getSelectedItem().toString());
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci" + new String(new char[]{(char) 243}) + "n", JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			// Error code -803 is reported as a duplicate code; either error returns 1 and keeps
			// the form as entered.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, "Ya existe un Tercero con el c" + new String(new char[]{(char) 243}) + "digo ingresado");
				i = 1;
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		// nuevo empties the fields first, so the search that follows applies no code or
		// description filter.
		if (i == 0) {
			nuevo();
			select(jTTiposTerceros);
		}
		return i;
	}

	/**
	 * Builds AND clauses from the form. For example, code "A%" with an empty description gives "
	 * AND TRIM(CODTIPOTERCERO) LIKE 'A%' " plus " AND DESCRIPCION LIKE '%'". Quotes are doubled,
	 * but % and _ typed by the user still act as wildcards, and the description is matched in
	 * upper case.
	 */
	public void select(IntapTable jTTiposTerceros) {
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(gui.jTFCodigoTipoTercero.getText().length() > 0 ? " AND TRIM(CODTIPOTERCERO) LIKE '" + gui.jTFCodigoTipoTercero.getText().replace("'", "''") + "' " : " ");
		searchCriteria.append(gui.jCHBEsProveedor.isSelected() ? " " : " ");
		searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ? " AND UPPER(DESCRIPCION) LIKE '" + gui.jTFDescripcion.getText().toUpperCase().replace("'", "''") + "'" : " AND DESCRIPCION LIKE '%'");

		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sql = dlloConsTiposTerceros.getSQL_CONSULTA_TiposTerceros();
			repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTTiposTerceros);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			// La consulta base ya trae su WHERE: el filtro del dueño se agrega con AND, y los
			// criterios que siguen también empiezan con AND.
			sql = dlloConsTiposTerceros.getSQL_CONSULTA_TiposTerceros() + " AND USRINGRESA = '" + VentanaLogueo.usuario.replace("'", "''") + "'";
			repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTTiposTerceros);
		} else {
			// Without select permission the criteria are ignored, and the warning appears after
			// the table is refreshed.
			sql = dlloConsTiposTerceros.getSQL_CONSULTA_TiposTerceros() + " AND ID = -10";
			repaintTable(sql, jTTiposTerceros);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci" + new String(new char[]{(char) 243}) + "n", JOptionPane.WARNING_MESSAGE);
		}
	}



	/**
	 * Permission is checked against the owner loaded by upRow; after deleting gui.id, the form is
	 * cleared and the list is refetched.
	 */
	public void delete(IntapTable jTTiposTerceros) {
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				this.dlloConsTiposTerceros.eliminar(gui.id);
				nuevo();
				select(jTTiposTerceros);
			} catch (SQLException e) {
				// Only error code -532 gets a message, which tells the user the record is related
				// to other data; every SQLException is printed.
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relaci" + new String(new char[]{(char) 243}) + "n antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		} else {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci" + new String(new char[]{(char) 243}) + "n", JOptionPane.WARNING_MESSAGE);
		}
	}

	public void upRow(JTable table) {
	}

	public void informOperationToAdmin(String msg) {
	}
	
	/**
	 * The placeholder array is replaced by the returned parameters; a notice is shown when the
	 * first cell is the empty literal, and the combo model is built either way.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		estados = new String[1][1];
		estados[0][0] = "";
		estados = 	dlloConsTiposTerceros.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null; 
		if (estados[0][0] == "") {
			JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
		}
		combox = new ComboModelForComboBoxNColumns(estados);
		return combox;

	}
	
	public String sqlNits(){
		return dlloConsTiposTerceros.getSqlNits();
	}
	
	/**
	 * Returns the result of esProveedor, and false when the query throws.
	 */
	public boolean validarNitProveedor(String nitTercero){
		 boolean valido = false;
		try {			
			valido = dlloConsTiposTerceros.esProveedor(nitTercero);
			
			if (!valido) return false;			
			
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Returns the id found by esProveedorPorDocumento, or the empty string when the query throws.
	 */
	public String validarNitProveedorPorDocumento(String nitTercero){
		 String idValido = "";
		try {
			idValido = dlloConsTiposTerceros.esProveedorPorDocumento(nitTercero);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return idValido;
	}
	
}
