/*
 * Backs the causal maintenance window: it builds a paged, sortable query model filtered by the
 * user's select permission, opens or repaints the JIFCausales window, copies a selected table row
 * into the form, and sends inserts, edits and deletes to the DlloConsCausales singleton. After a
 * successful save or delete, the form is cleared and select() rebuilds the query from the form
 * fields and reloads the model through repaintTable. When JIFCausales.cont is nonzero, the
 * constructor copies its state from the controller cached in VentanaPrincipal.cacheVentanas under
 * "ControlJIFCausales", so both instances share the same model, connection and window.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsCausales;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCausales;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFCausales implements DefaultControlForJIF {

	public String[][] v = null;
	/**
	 * Causal types loaded once by cargarCargos and reused on later calls.
	 */
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory=System.getProperty("user.dir");
	/**
	 * Paged model behind the window's table, 50 rows per page; repaintTable replaces its data.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Last base query, including the owner or ID filter chosen by the permission checks.
	 */
	private String sql;
	private String sql2;
	DlloConsCausales dlloConsCausales = null;
	JIFCausales gui;
	public Connection conGui;
	/**
	 * Entry 7 of VentanaPrincipal.opcionEjecutada, passed to every permission check in this class.
	 */
	private String id;

	private String estados[][] = null;

	static Logger log = Logger.getLogger(ControlJIFCausales.class);

	/**
	 * Locks every field except the status combo and shows the given state; upRow calls it for rows
	 * whose ESTADO is "RET", so only the status can be changed.
	 */
	private void activateChangeOfState(String state) {
		gui.jTFCodigoCausal.setEditable(false);
		gui.jCBTipoCausal.setEnabled(false);
		gui.jCBTipoCausal.setEditable(false);
		gui.jTFDescripcion.setEditable(false);
		gui.jTFObservaciones.setEditable(false);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedItem(state);
	}

	/**
	 * Unlocks the editable fields and forces the status combo to index 1 before disabling it, so a
	 * new record always gets that status without the user picking one.
	 */
	private void restoreState() {
		gui.jTFCodigoCausal.setEditable(true);
		gui.jCBTipoCausal.setEnabled(true);
		gui.jCBTipoCausal.setEditable(true);		
		gui.jTFDescripcion.setEditable(true);
		gui.jTFObservaciones.setEditable(true);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		// The combo must hold at least two items here, otherwise JComboBox rejects the index with
		// an IllegalArgumentException.
		gui.jCBEstado.setSelectedIndex(1);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);
	}

	// Doubles single quotes so a value can be placed inside an SQL string literal.
	private static String escaparComillas(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	// Renders a causal code as a numeric SQL literal, or as a quoted string literal when it is not a number.
	private static String literalCodigo(String valor) {
		String v = valor.trim();
		try {
			return new BigDecimal(v).toPlainString();
		} catch (NumberFormatException e) {
			return "'" + escaparComillas(v) + "'";
		}
	}

	public ControlJIFCausales() {

		// A count of zero means the window is not open yet; the three branches differ only in the
		// filter appended to the base query.
		if (JIFCausales.cont==0) {
			dlloConsCausales = DlloConsCausales.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// On failure the error is only printed, and the model below is built with a null
				// connection.
				conGui = dlloConsCausales.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql = dlloConsCausales.getSQL_CONSULTA_Causales();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				sql = dlloConsCausales.getSQL_CONSULTA_Causales()+" AND USRINGRESA = '"+VentanaLogueo.usuario+"'";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else{
				sql = dlloConsCausales.getSQL_CONSULTA_Causales()+" AND ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
		} else {
			// The window is already open: reuse the state of the cached controller
			ControlJIFCausales ctrl = (ControlJIFCausales)VentanaPrincipal.cacheVentanas.get("ControlJIFCausales");
			if(ctrl !=null){
				this.dlloConsCausales = ctrl.dlloConsCausales;
				this.sql	= ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id =ctrl.id;
				this.gui = ctrl.gui;
				this.sorter=ctrl.sorter;
				this.currentDirectory =ctrl.currentDirectory;
				this.parametros = ctrl.parametros;
			}
		}
		pintaVentana();
	}

	public void nuevo() {
		clearFields();
	}
	public void select(){

	}
	public int insert(){
		return 0;
	}
	public void delete(){

	}
	public void update(){

	}
	public void pintaVentana() {
		if(JIFCausales.cont==0) {
			gui = new JIFCausales(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
	}

	public void clearFields(){
		// A null id makes the next insert(IntapTable) take the insert branch rather than the edit
		// branch.
		gui.id = null;
		gui.jTFCodigoCausal.setText("");
		gui.jCBTipoCausal.setSelectedIndex(-1);
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(-1);
		restoreState();
		gui.owner = "";
		gui.jTFCodigoCausal.requestFocus();
	}
	public String getId(){
		return null;
	}
	/**
	 * Reloads the model with the full query, then fires a row event and repaints so the table
	 * shows the new rows.
	 */
	public void repaintTable(String ConsultaSql,JTable table){
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}

	public void upRow(IntapTable table){
		int fila = table.getSelectedRow();
		// The id and owner taken from the row decide whether insert(IntapTable) edits and which
		// owner the update and delete permission checks use.
		gui.id=table.getValueByColName(fila,"ID").toString().trim();
		gui.jTFCodigoCausal.setText(table.getValueByColName(fila,"CODCAUSAL").toString().trim());
		gui.jCBTipoCausal.setSelectedItem(table.getValueByColName(fila,"TIPOCAUSAL").toString().trim());
		gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		gui.jCBEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
		// ESTADO is compared untrimmed here, although it is trimmed when set in the combo.
		if("RET".equals(table.getValueByColName(fila,"ESTADO").toString())){
			activateChangeOfState(table.getValueByColName(fila,"ESTADO").toString());
		}
		else{ restoreState(); }
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
	}
	public void upRow(JTable table){
	}
	public void informOperationToAdmin(String msg){

	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	public int insert(IntapTable jTCausales){
		int i = 0;
		try {
			// An empty code field forces an insert even after a row was loaded; for example, after
			// upRow sets gui.id and code "5", saving edits that row, but clearing the code and
			// saving inserts a new one.
			if (gui.id == null || gui.jTFCodigoCausal.getText().length() <= 0) {
				if(VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsCausales.inserta(gui.jTFCodigoCausal.getText(),gui.jCBTipoCausal.getSelectedItem().toString(),gui.jTFDescripcion.getText(),gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
				}
				else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			}
			else{
				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)){
					dlloConsCausales.editar(gui.id,gui.jTFCodigoCausal.getText(),gui.jCBTipoCausal.getSelectedItem().toString(),gui.jTFDescripcion.getText(),gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
				}
				else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			}
		}
		catch (SQLException e) {
			// Error code -803 shows the duplicate-code message; any SQLException returns 1 and
			// leaves the form untouched for correction.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui,"Ya existe una causal con el código ingresado, por favor elija otro");
				i = 1;
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		// Also reached when a permission dialog was shown, since i stays 0 in that case.
		if (i == 0) {
			nuevo();
			select(jTCausales);
		}
		return i;
	}

	public void select(IntapTable jTCausales){
		// Builds extra WHERE clauses from the form: the code matches exactly, while type and
		// description use LIKE without added wildcards, so the user types % to widen them; for
		// example, description "ab%" becomes AND UPPER(DESCRIPCION) LIKE 'AB%'.
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(gui.jTFCodigoCausal.getText().length()>0 ? " AND CODCAUSAL = "+literalCodigo(gui.jTFCodigoCausal.getText()) : " ");	
		searchCriteria.append(gui.jCBTipoCausal.getSelectedItem()!=null && gui.jCBTipoCausal.getSelectedItem().toString().length()>0 ? " AND TRIM(TIPOCAUSAL) LIKE '"+escaparComillas(gui.jCBTipoCausal.getSelectedItem().toString())+"'" : " AND TIPOCAUSAL LIKE '%'");
		searchCriteria.append(gui.jTFDescripcion.getText().length()>0 ? " AND UPPER(DESCRIPCION) LIKE '"+escaparComillas(gui.jTFDescripcion.getText().toUpperCase())+"'" : " AND DESCRIPCION LIKE '%'");

		// searchCriteria is never empty, because each of the three appends adds text.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			sql = dlloConsCausales.getSQL_CONSULTA_Causales();
			repaintTable(sql+(searchCriteria.length()>0 ? searchCriteria.toString() : ""),jTCausales);
		}
		else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			sql = dlloConsCausales.getSQL_CONSULTA_Causales()+" AND USRINGRESA = '"+VentanaLogueo.usuario+"'";
			repaintTable(sql+(searchCriteria.length()>0 ? searchCriteria.toString() : ""),jTCausales);
		}
		else{
			// Without select permission the form criteria are dropped and only the ID filter is
			// applied.
			sql = dlloConsCausales.getSQL_CONSULTA_Causales()+" AND ID = -10";
			repaintTable(sql,jTCausales);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}

	public void delete(IntapTable jTCausales){
		// Permission depends on the option id and the owner stored by upRow; on success the form
		// is cleared and the table requeried.
		if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)){
			try {
				dlloConsCausales.eliminar(gui.id);
				nuevo();
				select(jTCausales);
			}catch (SQLException e) {
				// Error code -532 shows the related-records message; every SQL error is printed,
				// and the form keeps its data.
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(gui,"No puede borrar esta causal porque esta relacionado con otro registro\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}
		else{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);										
		}
	}

	/**
	 * Reloads the states on every call; the one-cell default is replaced by the returned array,
	 * whose first cell is checked for emptiness.
	 */
	public ComboModelForComboBoxNColumns cargarEstados(){
		estados =  new String[1][1];
		estados[0][0] = "";

		estados = dlloConsCausales.ds.getParametrosEstado();

		ComboModelForComboBoxNColumns combox = null;
		if ("".equals(estados[0][0])) {
			JOptionPane.showMessageDialog(gui,"No existen Estados en el momento");
		}
		// The model is built even when the empty-states message was shown.
		combox = new ComboModelForComboBoxNColumns(estados); 

		return combox;
	}
	/**
	 * Loads causal types only on the first call; an empty first cell makes it return null instead
	 * of a model, and that empty result stays cached.
	 */
	public ComboModelForComboBoxNColumns cargarCargos(){
		if(parametros==null){
			parametros	= new String[1][1];
			parametros[0][0]="";
			parametros = dlloConsCausales.getTiposCausal();
		}
		ComboModelForComboBoxNColumns combox = null;
		if ("".equals(parametros[0][0])) {
			combox = null;
		} 
		else {
			combox = new ComboModelForComboBoxNColumns(parametros); 
		}
		return combox;
	}




}
