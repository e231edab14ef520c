/*
 * Controls the accounting-accounts maintenance window: it builds a permission-filtered query,
 * shows the window, and moves data between the grid, the form fields and DlloConsCuentasContables
 * for search, insert, edit and delete. The first construction, when JIFCuentasContables.cont is 0,
 * opens a connection, builds a 50-row paged model and a sorter, and stores itself in
 * VentanaPrincipal.cacheVentanas. Later constructions copy that cached controller's state and
 * repaint the existing window. Each data action checks VentanaPrincipal.permisos against the
 * option id, and edits and deletes also check gui.owner, which upRow fills from the selected row.
 * After a successful save or delete, nuevo resets the form and select reloads the grid.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsCuentasContables;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCuentasContables;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Clase que se implementa cuando se le da click en Inventarios/Maestros  -  Cuentas Contables 
 */
public class ControlJIFCuentasContables implements DefaultControlForJIF{
	
	// 1. Atributos y Variables
	// 1.1 vectores principales
	
	/**
	 * Variable V
	 */
	public String[][] v = null;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory;
	/**
	 * Paged model shared with later controller instances through the cache; repaintTable and the
	 * paging methods all act on this one object.
	 */
	private ScrollableTableModelWithArrayList tm;
		
	// 1.2 Atributos sentencias sql
	private String sql;
	private String sql2;
	
	// 1.3 Atributos control vistas
	DlloConsCuentasContables dlloConsCuentasContables = null;
	JIFCuentasContables gui;	
	
	// 1.4 Atributos conexiones bd
	public Connection conGui;
		
	// 1.5 Atributos De Control
	private String id ;
	private String [][] estados = null;
		
	// 2. Métodos
	
	/**
	 * Inicializa el ct
	 *
	 */
	public ControlJIFCuentasContables(){
		this.currentDirectory = System.getProperty("user.dir");
		// Only the first opening builds the connection, model and sorter; otherwise the else
		// branch reuses the ones built earlier.
		if (JIFCuentasContables.cont == 0){
			// Parte de Las variables y atributos
			dlloConsCuentasContables = DlloConsCuentasContables.getInstance();			
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening the connection throws, the stack trace is printed and construction
				// continues.
				conGui = dlloConsCuentasContables.ds.dbAS.openConGui();
			} catch (SQLException e) {				
				e.printStackTrace();
			}
			
			// Query scope follows the user's rights: global sees all rows, owner sees only rows
			// whose USRINGRESA is the logged-in user (single quotes doubled inside the literal),
			// and anyone else gets the base query narrowed by a fixed ID condition.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				this.sql = dlloConsCuentasContables.getSQL_CONSULTA_CUENTASCONTABLES();
				
				// Para Llenar la tabla de CuentasContables
				tm = new ScrollableTableModelWithArrayList(conGui,this.sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);					
				
			}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				this.sql = dlloConsCuentasContables.getSQL_CONSULTA_CUENTASCONTABLES() + " AND USRINGRESA = '" + VentanaLogueo.usuario.replace("'", "''") + "'";
				
				// Para Llenar la tabla de CuentasContables
				tm = new ScrollableTableModelWithArrayList(conGui,this.sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);					
				
			}else{
				this.sql = dlloConsCuentasContables.getSQL_CONSULTA_CUENTASCONTABLES() + " AND ID = -10";
				
				// Para Llenar la tabla de CuentasContables
				tm = new ScrollableTableModelWithArrayList(conGui,this.sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);					
			}					
			
			// Registering here is what lets the else branch find this controller on the next
			// opening.
			VentanaPrincipal.cacheVentanas.put("ControlJIFCuentasContables",this);
		}else{
			// gui is copied as well, because pintaVentana calls gui.rePintar on this branch.
			ControlJIFCuentasContables ctrl = (ControlJIFCuentasContables)VentanaPrincipal.cacheVentanas.get("ControlJIFCuentasContables");
			if (ctrl != null){
				dlloConsCuentasContables = ctrl.dlloConsCuentasContables;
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
	 * Metodo para limpiar el campo al crear un nuevo registro desde la parte gráfica
	 * 	 */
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
	 * Metodo para llamar a traer la ventana,cuando se le da click al item correspondiente
	 */
	public void pintaVentana() {
		// Creates and shows a new window only on the first opening; later calls redraw the window
		// copied from the cached controller.
		if (JIFCuentasContables.cont == 0){
			gui = new JIFCuentasContables(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
	}

	public void clearFields() {
		// A null id makes the next insert call take the insert path rather than the edit path.
		gui.id = null;
		gui.jTFTipoPlanCuenta.setText(tipoPlanCuentas());
		gui.jTFCuentaContable.setText("");
		gui.jTFDescripcion.setText("");
		gui.jCHBInventario.setSelected(false);
		gui.jTFObservaciones.setText("");		
		gui.jCBEstado.setSelectedIndex(1);
		// restoreState unlocks the fields, then leaves the state combo disabled with index 1
		// selected.
		restoreState();
		gui.owner = "";
		gui.jTFTipoPlanCuenta.requestFocus();
	}

	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		// Signals inserted rows so that the table refreshes after insertarRenovarDatos replaced
		// its contents.
		tm.fireTableRowsInserted(0, 0);
		table.repaint();		
	}
	
	/**
	 * Actualiza el JTable
	 */
	public void upRow(IntapTable table) {
		// Actualiza y crea instancia de los datos tomados desde las celdas de la Jtable para ponerlos en los Campos de Texto
		
		int fila = table.getSelectedRow();
		
		// Values are read by column name, so the query must return ID, CUENTACONTABLE,
		// DESCRIPCION, INVENTARIO, OBSERVACIONES, USRINGRESA and ESTADO.
		gui.id = table.getValueByColName(fila,"ID").toString().trim();
		gui.jTFCuentaContable.setText(table.getValueByColName(fila,"CUENTACONTABLE").toString().trim());
		gui.jTFCuentaContable.setText(table.getValueByColName(fila,"CUENTACONTABLE").toString().trim());
		gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
		gui.jCHBInventario.setSelected((table.getValueByColName(fila,"INVENTARIO").toString().trim().equals("S")));
		gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		
		// A row in state RET locks the edit fields and leaves only the state combo enabled, set to
		// that state.
		if ("RET".equals(table.getValueByColName(fila,"ESTADO").toString())){
			activateChangeOfState(table.getValueByColName(fila,"ESTADO").toString());
		}else{
			restoreState();	
		}
		
	}
	
	private void activateChangeOfState(String state) {
		gui.jTFCuentaContable.setEditable(false);
		
		gui.jTFDescripcion.setEnabled(false);
		gui.jTFDescripcion.setEditable(false);
		
		gui.jCHBInventario.setEnabled(false);
		
		gui.jTFObservaciones.setEnabled(false);
		gui.jTFObservaciones.setEditable(false);
		
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedItem(state);
	}

	private void restoreState() {
		gui.jTFCuentaContable.setEditable(true);
		
		gui.jTFDescripcion.setEnabled(true);
		gui.jTFDescripcion.setEditable(true);
		
		gui.jCHBInventario.setEnabled(true);
		gui.jTFDescripcion.setEditable(true);
		
		gui.jTFObservaciones.setEnabled(true);
		gui.jTFObservaciones.setEditable(true);
		
		// The combo ends disabled at index 1, so ordinary rows are saved with that default state.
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
	 * Metodo para insertar o editar una cuenta contable
	 * 
	 * @param jTCuentasContables
	 * @return error
	 */
	public int insert (IntapTable jTCuentasContables){
		int error=0;
		
		try{
			// Edit is chosen only when a row is loaded and both plan type and account code are
			// non-empty; for example, with gui.id "12" but an empty account code, control falls
			// through to the insert branch.
			if (this.gui.id!= null && this.gui.jTFTipoPlanCuenta!=null && this.gui.jTFTipoPlanCuenta.getText().length()>0 && this.gui.jTFCuentaContable!=null && this.gui.jTFCuentaContable.getText().length()>0){
					
				// Editing needs update rights over the row's owner; creating needs only insert
				// rights on the option.
				if (VentanaPrincipal.permisos.validateUpdate(id,this.gui.owner)){
					dlloConsCuentasContables.editar(this.gui.id,this.gui.jTFTipoPlanCuenta.getText(),this.gui.jTFCuentaContable.getText(),this.gui.jTFDescripcion.getText(),(this.gui.jCHBInventario.isSelected())?"S":"N",this.gui.jTFObservaciones.getText(),this.gui.jCBEstado.getSelectedItem().toString());
					
				}else{
					// A denied permission shows a warning but leaves error at 0, so the form is
					// still cleared and the grid reloaded below.
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);		
				}
				
			}else{
				if (VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsCuentasContables.inserta(this.gui.jTFTipoPlanCuenta.getText(),this.gui.jTFCuentaContable.getText(),this.gui.jTFDescripcion.getText(),(this.gui.jCHBInventario.isSelected())?"S":"N",this.gui.jTFObservaciones.getText(),this.gui.jCBEstado.getSelectedItem().toString());
					
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
				
			}
			
		}catch (SQLException e){
			// Error code -803 gets the duplicate-account message; any other SQL error gets a
			// generic database message, and both return 1 so the form keeps what the user typed.
			if (e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui,"Ya existe una cuenta contable con el código ingresado");
				error = 1;				
			}else{				
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				error=1;
			}	
		}
		
		if (error==0){
			this.nuevo();
			// select runs after nuevo, so it filters by the reset plan type with empty account and
			// description fields.
			this.select(jTCuentasContables);			
		}
		return error;
	}
		
	/**
	 * Actualiza la tabla
	 */
	public void select(IntapTable jTCuentasContables){
		StringBuffer searchCriteria = new StringBuffer("");	
		// An empty field adds a LIKE '%' clause; typed text is uppercased with quotes doubled and
		// matched without added wildcards, so "caja" becomes UPPER(DESCRIPCION) LIKE 'CAJA' unless
		// the user types % themselves.
		searchCriteria.append((this.gui.jTFTipoPlanCuenta.getText().length() > 0) ? " AND TIPOPLANCUENTAS LIKE '" + this.gui.jTFTipoPlanCuenta.getText().toUpperCase().replace("'", "''") + "'" : " AND TIPOPLANCUENTAS LIKE '%'" );			
		searchCriteria.append((this.gui.jTFCuentaContable.getText().length() > 0) ? " AND TRIM(CUENTACONTABLE) LIKE '" + this.gui.jTFCuentaContable.getText().toUpperCase().replace("'", "''") + "'" : " AND TRIM(CUENTACONTABLE) LIKE '%'" );
		searchCriteria.append((this.gui.jTFDescripcion.getText().length() > 0) ? " AND UPPER(DESCRIPCION) LIKE '" + this.gui.jTFDescripcion.getText().toUpperCase().replace("'", "''") + "'" : " AND DESCRIPCION LIKE '%'" );

		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				// sql keeps only the base query plus scope; the search criteria are passed to
				// repaintTable but not stored.
				this.sql = dlloConsCuentasContables.getSQL_CONSULTA_CUENTASCONTABLES();
				this.repaintTable(this.sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : "" ),jTCuentasContables);			
			
		}else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			
				this.sql = dlloConsCuentasContables.getSQL_CONSULTA_CUENTASCONTABLES() + " AND USRINGRESA = '" + VentanaLogueo.usuario.replace("'", "''") + "'";
				this.repaintTable(this.sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : "" ),jTCuentasContables);			
			
		}else {
			// Without any select right, the criteria are ignored and the warning is shown after
			// the grid is reloaded.
			this.sql = dlloConsCuentasContables.getSQL_CONSULTA_CUENTASCONTABLES() + " AND ID = -10";
			this.repaintTable(this.sql,jTCuentasContables);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
		
	}
	
	public void delete(IntapTable jTCuentasContables){
		// Delete rights are checked against gui.owner, which upRow set from the selected row.
		if (VentanaPrincipal.permisos.validateDelete(id,this.gui.owner)){
			try {		
				
				dlloConsCuentasContables.eliminar(this.gui.id);				
				this.nuevo();
				this.select(jTCuentasContables);				 
			} catch (SQLException e) {
				// Code -532 gets a message about related data; every SQL error prints its trace,
				// and the form and grid are left unchanged.
				if (e.getErrorCode()==-532){
					JOptionPane.showMessageDialog(gui,"No puede borrar esta cuenta porque esta relacionado con otro elemento\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();				
			}
		}else{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
		
	}
	

	public void upRow(JTable table) {
		
	}
	
	public void informOperationToAdmin(String msg) {
		
	}

	public ComboModelForComboBoxNColumns cargarEstados() {
		estados = new String[1][1];
		estados[0][0] = "";
		// The placeholder array is replaced by the result of getParametrosEstado; the combo model
		// is built from whatever comes back, after the no-states notice when that check matches.
		estados = dlloConsCuentasContables.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		if (estados[0][0] == ""){
			JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
		}
		combox = new ComboModelForComboBoxNColumns(estados);
		return combox;	
	}
	
	/**
	 * Supplies the default plan type that clearFields writes into the form.
	 */
	public String tipoPlanCuentas() {
		return dlloConsCuentasContables.getTipoPlanCuenta();
	}

}
