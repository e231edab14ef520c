/*
 * Controls the dispatch-header window by building a paged, sortable table model over the
 * DlloConsTransporte query, limited by the user's permission level. It moves data between the
 * selected table row, the form fields and DesencTO. The constructor does full setup only while
 * JIFDesenc.cont is 0 and then caches itself in VentanaPrincipal.cacheVentanas; later
 * constructions copy the cached controller's state and repaint the existing window. Save, search
 * and delete build SQL from the form, escaping text with literalTexto and normalizing numbers with
 * literalNumerico, then reload the model. The gui.id set by upRow decides whether Save edits or
 * inserts and which row Delete removes.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.DesencTO;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.DlloConsTransporte;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.JIFDesenc;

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

public class ControlJIFDesenc implements DefaultControlForJIF{
	public String[][] v=null;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model on conGui; the constructor sets 50 rows per page, and repaintTable and the
	 * paging methods act on it.
	 */
	private ScrollableTableModelWithArrayList tm;
	private String sql,sql2;
	DlloConsTransporte dlloConsDesenc=null;
	JIFDesenc gui;
	public Connection conGui;
	/**
	 * Permission key read from VentanaPrincipal.opcionEjecutada[7]; select and delete pass it to
	 * the permission checks.
	 */
	private String id;
	static Logger log = Logger.getLogger(ControlJIFDesenc.class);
	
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

	public ControlJIFDesenc() {	
		// Full setup runs only while JIFDesenc.cont is 0; otherwise this instance reuses the state
		// of the controller cached at the end of this branch.
		if (JIFDesenc.cont==0){
			dlloConsDesenc = DlloConsTransporte.getInstance();
			//obtener identificador de la clase
			id= VentanaPrincipal.opcionEjecutada[7];
			
			
			
			
			//Crear conexión
			try {
				// On SQLException the stack trace is printed, conGui stays null and construction
				// carries on.
				conGui = dlloConsDesenc.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			//verificar nivel de acceso
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				sql = dlloConsDesenc.getSQL_CONSULTA_Desenc();
				tm= new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				
				sql = new StringBuffer(String.valueOf(dlloConsDesenc.getSQL_CONSULTA_Desenc()))
				.append(" AND enc.USRINGRESA = '").append(literalTexto(VentanaLogueo.usuario)+"'")
				.toString();
				tm= new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else{
				// Sin permiso de consulta se agrega enc.NUMDESPACHO = -10 (ninguna fila), para que
				// la tabla se arme con la misma forma de consulta.
				sql = new StringBuffer(String.valueOf(dlloConsDesenc.getSQL_CONSULTA_Desenc()))
				.append(" AND enc.NUMDESPACHO = -10").toString();
				tm= new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			//guardar referencias
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		}
		
		else {
			
			// Copies the cached controller's references, so both instances share one connection,
			// table model and window; if nothing is cached, nothing is copied.
			ControlJIFDesenc ctrl = (ControlJIFDesenc)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null) {
				dlloConsDesenc = ctrl.dlloConsDesenc;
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

	public void pintaVentana() {
		// Checks the same counter as the constructor: at 0 a new window is built over the sorter,
		// otherwise the shared one is repainted.
		if (JIFDesenc.cont==0){
			gui = new JIFDesenc(sorter,this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else{
			gui.rePintar();
		}
	}


	public void clearFields() {
		gui.jTFNumdespacho.setText("");
		gui.jTFNumrequesicion.setText("");
		gui.jTFTiprequesicion.setText("");
		gui.jTFLugarentre.setText("");
		
		// Index 1 is selected, so the state combo needs at least two entries; that state then
		// becomes a filter in select.
		gui.jCBEstado.setSelectedIndex(1);
		
		gui.jTFFecrequisc.setText("");
		gui.jTFHorarequisc.setText("");
		gui.jTFFecdespacho.setText("");
		gui.jTFHoradespacho.setText("");
		
		// Blanking owner and id makes the next Save insert instead of edit.
		gui.owner="";
		gui.id="";
		restoreFields(true);
	}


	public String getId() {
		return null;
	}


	/**
	 * Replaces the model's rows with the result of ConsultaSql, then notifies listeners and
	 * repaints the table.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}



	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		// Los campos se leen con los títulos de columna de la consulta de DlloConsTransporte; esa
		// consulta no trae el estado ni la fecha y hora de la requisición, que quedan como estaban.
		gui.jTFNumdespacho.setText(table.getValueByColName(fila, "NUM. DESPACH.").toString().trim());
		gui.jTFNumrequesicion.setText(table.getValueByColName(fila, "NUM REQUIS").toString().trim());
		gui.jTFTiprequesicion.setText(table.getValueByColName(fila, "TIPO REQUIS").toString().trim());
		gui.jTFLugarentre.setText(table.getValueByColName(fila, "LUGAR ENTREGA").toString().trim());
		gui.jTFFecdespacho.setText(table.getValueByColName(fila, "FEC. DESPACH").toString().trim());
		gui.jTFHoradespacho.setText(table.getValueByColName(fila, "HORA DESPACH").toString().trim());
		//DATOS PARA VALIDAR PERMISOS
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		// el despacho cargado: Guardar lo edita y Eliminar lo retira
		gui.id = gui.jTFNumdespacho.getText();
	}



	public void restoreFields(boolean option) {
		
			gui.jTFNumdespacho.setEnabled(option);
			gui.jTFNumrequesicion.setEnabled(option);
			gui.jTFTiprequesicion.setEnabled(option);
			gui.jTFLugarentre.setEnabled(option);
			
			
		gui.jCBEstado.setEnabled(option);
		 
			
			gui.jTFFecrequisc.setEnabled(option);
			gui.jTFHorarequisc.setEnabled(option);
			gui.jTFFecdespacho.setEnabled(option);
			gui.jTFHoradespacho.setEnabled(option);
			// This call overrides the earlier one, so the state combo ends enabled exactly when
			// the text fields are disabled.
			gui.jCBEstado.setEnabled(!option);
	}

	public void previousPage(){
		tm.previousPage();
	}

	public void nextPage(){
		tm.nextPage();
	}

	/**
	 * Text is copied untrimmed. The combo must have a selection, because its toString is taken.
	 */
	public DesencTO getDesencTO() {
		DesencTO datosTO = new DesencTO();

		datosTO.setNumdespacho( gui.jTFNumdespacho.getText());
		datosTO.setNumrequesicion( gui.jTFNumrequesicion.getText());
		datosTO.setTiprequesicion( gui.jTFTiprequesicion.getText());
		datosTO.setLugarentre( gui.jTFLugarentre.getText());
		datosTO.setEstado( gui.jCBEstado.getSelectedItem().toString());
		datosTO.setFecrequisc( gui.jTFFecrequisc.getText());
		datosTO.setHorarequisc( gui.jTFHorarequisc.getText());
		datosTO.setFecdespacho( gui.jTFFecdespacho.getText());
		datosTO.setHoradespacho( gui.jTFHoradespacho.getText());
		
		return datosTO;
	}

	/**
	 * Returns 0 on success and 1 on any SQLException. Error code -803 gets the duplicate-code
	 * message; other codes get a generic database error and a printed stack trace. Only on success
	 * is the form cleared and the search re-run, which then filters on the state left by
	 * clearFields.
	 */
	public int insert(IntapTable jTDesenc) {
		int i=0;
					
			
		try{
			// con un despacho cargado (gui.id) se edita; si no, se inserta uno nuevo
			if (gui.id != null && gui.id.trim().length() > 0)
				dlloConsDesenc.editar(getDesencTO());
			else
				dlloConsDesenc.insertar(getDesencTO());
		}
		catch(SQLException e){
			if (e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) Desenc para el código ingresado, por favor elija otro(a)");
				i=1;
			}
			else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);			
				e.printStackTrace();
				i=1;
			}
		}
		if (i==0){
			nuevo();
			select(jTDesenc);
		}
		return i;		
	}


	/**
	 * Each non-empty field adds an AND term. An empty field adds either a blank or a COALESCE(...)
	 * LIKE '%' term that matches every row, nulls included. Text fields act as LIKE patterns, so a
	 * typed % works as a wildcard. Numbers go through literalNumerico: "0012" gives NUMDESPACHO =
	 * 12, and "abc" gives NUMDESPACHO = NULL, which matches no row.
	 */
	public void select(IntapTable jTDesenc) {
		/*StringBuffer para almacenar la condición de búsqueda*/
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(gui.jTFNumdespacho.getText().length() > 0 ? new StringBuffer(" AND NUMDESPACHO = ").append(literalNumerico(gui.jTFNumdespacho.getText())).toString() : " ");
		searchCriteria.append(gui.jTFNumrequesicion.getText().length() > 0 ? new StringBuffer(" AND NUMREQUESICION = ").append(literalNumerico(gui.jTFNumrequesicion.getText())).toString() : " ");
		searchCriteria.append(gui.jTFTiprequesicion.getText().length() > 0 ? new StringBuffer(" AND TRIM(TIPREQUESICION) LIKE '").append(literalTexto(gui.jTFTiprequesicion.getText())).append("'").toString() : " AND COALESCE(TIPREQUESICION, '') LIKE '%'");
		// Both the column and the typed place are upper-cased, so this match ignores case.
		searchCriteria.append(gui.jTFLugarentre.getText().length() > 0 ? new StringBuffer(" AND UPPER(LUGARENTRE) LIKE '").append(literalTexto(gui.jTFLugarentre.getText().toUpperCase())).append("'").toString() : " AND COALESCE(LUGARENTRE, '') LIKE '%'");
		searchCriteria.append(gui.jCBEstado.getSelectedItem().toString().length() > 0 ? new StringBuffer(" AND enc.ESTADO LIKE '").append(literalTexto(gui.jCBEstado.getSelectedItem().toString().toUpperCase())).append("'").toString() : " AND COALESCE(enc.ESTADO, '') LIKE '%'");
		searchCriteria.append(gui.jTFFecrequisc.getText().length() > 0 ? new StringBuffer(" AND FECREQUISC LIKE '").append(literalTexto(gui.jTFFecrequisc.getText())).append("'").toString() : " AND COALESCE(FECREQUISC, '') LIKE '%'");
		searchCriteria.append(gui.jTFFecdespacho.getText().length() > 0 ? new StringBuffer(" AND FECDESPACHO LIKE '").append(literalTexto(gui.jTFFecdespacho.getText())).append("'").toString() : " AND COALESCE(FECDESPACHO, '') LIKE '%'");
		//Verificar el nivel de acceso 
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			sql = dlloConsDesenc.getSQL_CONSULTA_Desenc();
			repaintTable(new StringBuffer(String.valueOf(sql)).append((searchCriteria.length()>0 ? searchCriteria.toString() : "")).toString(), jTDesenc);
		}
		else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			sql = new StringBuffer(String.valueOf(dlloConsDesenc.getSQL_CONSULTA_Desenc()))
			.append(" AND enc.USRINGRESA = '").append(literalTexto(VentanaLogueo.usuario)+"'")
			.toString();
			repaintTable(new StringBuffer(String.valueOf(sql)).append((searchCriteria.length()>0 ? searchCriteria.toString() : "")).toString(), jTDesenc);
			
		}
		else{
			sql = new StringBuffer(String.valueOf(dlloConsDesenc.getSQL_CONSULTA_Desenc()))
			.append(" AND enc.NUMDESPACHO = -10").toString();
			repaintTable(sql, jTDesenc);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorizaci"+(char)243+"n",JOptionPane.WARNING_MESSAGE);
		}
	}


	public void delete(IntapTable jTDesenc) {
		// The owner captured by upRow is checked for delete rights, and gui.id names the row to
		// remove.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
			try{
				dlloConsDesenc.eliminar(gui.id);
				nuevo();
				select(jTDesenc);
			}
			catch(SQLException e){
				// Error code -532 gets the related-data warning. Every SQLException prints its
				// stack trace and leaves the form unchanged.
				if (e.getErrorCode() == -532){
					JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\n" +
					"Borre primero la relaci"+'\u00f3'+"n antes de continuar", "Datos Relacionados",JOptionPane.WARNING_MESSAGE );
				}
				e.printStackTrace();
			}	
		}
		else{
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro","Requiere Autorizaci"+(char)243+"n",JOptionPane.WARNING_MESSAGE);
		}
	}

	public void upRow(JTable table) {
		
	}
	
	
	public void informOperationToAdmin(String msg){
	}
	
	public ComboModelForComboBoxNColumns cargarEstados(){
		return (new ComboModelForComboBoxNColumns(dlloConsDesenc.ds.getParametrosEstado()));
	}
	public ComboModelForComboBoxNColumns cargarEstado(){
		String [][] values = {{"DT1","Dato 1"},{"DT2","Dato2"}};
		
		return (new ComboModelForComboBoxNColumns(values));
	}

	/**
	 * Doubles single quotes for use inside a SQL string literal, so D'A becomes D''A; a null value
	 * becomes the text null.
	 */
	private String literalTexto(String valor) {
		return String.valueOf(valor).replaceAll("'", "''");
	}

	/**
	 * Trims and reparses the value, so "1e3" yields 1000 and " 5 " yields 5. Anything BigDecimal
	 * rejects becomes the SQL keyword NULL; only NumberFormatException is caught.
	 */
	private String literalNumerico(String valor) {
		try {
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return "NULL";
		}
	}
}
