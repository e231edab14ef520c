/*
 * Controls the group maintenance frame: it builds a paged, sortable table of groups whose rows are
 * narrowed by the user's select permission, and moves data between that table, the form fields and
 * a GrupoTO. When JIFGrupo.cont is 0 the constructor opens its own connection, builds the query
 * and model and creates the frame; otherwise it copies every field from the controller cached
 * under "ControlJIFGrupo" and only repaints the existing frame. Save, search and delete each check
 * VentanaPrincipal.permisos, call DlloConsGrupo, and on success clear the form and rerun the
 * search, which rebuilds the SQL filter and reloads the shared model through repaintTable.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.DlloConsGrupo;
import co.com.belnobex.mineros.inventarios.rastreabilidad.GrupoTO;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFGrupo;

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

/*******************************************************************************************
 * DESCIPCION		Clase que controla los eventos generador por JIFGrupo.java
 ****************************************************************************************/
public class ControlJIFGrupo implements DefaultControlForJIF {

	//Varibles de Control del sistema
	public String[][] v = null;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model over the current query, 50 rows per page; a reopened controller shares the same
	 * instance, and repaintTable reloads it in place rather than replacing it.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * sql keeps the last base query including its permission filter but never the search criteria,
	 * which select appends only at the call.
	 */
	private String sql,sql2;
	DlloConsGrupo dlloConsGrupo = null;
	//Variables GUI
	JIFGrupo gui;
	/**
	 * Opened once in the first-time constructor path and handed to the table model; controllers
	 * built later take the same connection from the cached one.
	 */
	public Connection conGui;
	/**
	 * Option identifier read from VentanaPrincipal.opcionEjecutada[7]; every permission check in
	 * this class is keyed on it.
	 */
	private String id;
	static Logger log = Logger.getLogger(ControlJIFGrupo.class);

	/*******************************************************************************************
	 * DESCIPCION		Metodo Constructor
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public ControlJIFGrupo() {		
		// With JIFGrupo.cont at 0 a fresh connection, query and model are built; any other value
		// reuses the cached controller's state instead.
		if (JIFGrupo.cont==0){  				
			dlloConsGrupo = DlloConsGrupo.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening fails the error is shown, conGui keeps its previous value and
				// construction continues into the query setup below.
				conGui = dlloConsGrupo.ds.dbAS.openConGui(); 
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}			
			// Query inicial al iniciar el evento			
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				sql = dlloConsGrupo.getSQL_CONSULTA_Grupo();
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);			
			}else{
				if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
					// Single quotes in the user name are doubled before quoting, so a'b is
					// appended as 'a''b'.
					sql = dlloConsGrupo.getSQL_CONSULTA_Grupo()+" AND TGRU.USRINGRESA = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"'";					
					tm = new ScrollableTableModelWithArrayList(conGui,sql);
					tm.setTamanoPage(50);
					sorter = new TableSorter(tm);				
				}else{
					sql = dlloConsGrupo.getSQL_CONSULTA_Grupo()+" AND TGRU.ID = -10";					
					tm = new ScrollableTableModelWithArrayList(conGui,sql);
					tm.setTamanoPage(50);
					sorter = new TableSorter(tm);				
				} 
			} 
		}else{
			// If the cache has no entry under that key, every field keeps its initial value.
			ControlJIFGrupo ctrl = (ControlJIFGrupo) VentanaPrincipal.cacheVentanas.get("ControlJIFGrupo");
			if (ctrl != null) {
				dlloConsGrupo = ctrl.dlloConsGrupo;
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
		// Runs on both paths, so the frame is created or repainted only after the model and sorter
		// are in place.
		pintaVentana();
	}	

	/*******************************************************************************************
	 * DESCIPCION		Inicializa los Objetos en el formulario Consulta
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void nuevo() {
		// Resetting the form is all that nuevo does; insert and delete call it before refreshing
		// the table.
		clearFields();
	}

	/*******************************************************************************************
	 * DESCIPCION		Seleccion de Datos
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void select() {}

	/*******************************************************************************************
	 * DESCIPCION		Insercion de Datos
	 * RETORNO			Siempre 0
	 ****************************************************************************************/
	public int insert() {return 0;}
	
	/*******************************************************************************************
	 * DESCIPCION		Borrado de Dato
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void delete() {}

	/*******************************************************************************************
	 * DESCIPCION		Actualizacion de Datos
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void update() {}
	
	/*******************************************************************************************
	 * DESCIPCION		Pinta la ventana con sus componentes
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void pintaVentana(){  
		// A new frame receives the sorter and this controller and is shown through
		// VentanaPrincipal.mostrar; otherwise the frame inherited from the cached controller is
		// repainted.
		if (JIFGrupo.cont==0){
			gui = new JIFGrupo(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}  
		else{
			gui.rePintar();
		}
	}
	
	/*******************************************************************************************
	 * DESCIPCION		Limpia los campos de la interfaz grafica
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void clearFields(){		
		// gui.id ends as an empty string, which insert treats like null and so saves the next
		// record as new.
		gui.id = null;
		gui.jTFCodigogrupo.setText(""); gui.jCHBPerteneceinventario.setSelected(false);
		gui.jTFCodigoarticulo.setText(""); gui.jTFCodigoarticuloDSC.setText("");
		gui.jTFDescripcion.setText("");	
		gui.jTFObservaciones.setText("");	
		// Index 1 is selected for the state, and restoreFields(true) below then disables the state
		// combo while enabling the editable fields.
		gui.jCBEstado.setSelectedIndex(1);
		gui.owner = "";
		gui.id = "";
		restoreFields(true);			
	}
	
	/*******************************************************************************************
	 * DESCIPCION		No implementado
	 * RETORNO			Siempre null
	 ****************************************************************************************/
	public String getId() {
		// Always returns null.
		return null;
	}

	/*******************************************************************************************
	 * DESCIPCION		Vuelve a pintar el Objeto que le envien
	 * RETORNO			Ninguno
	 ****************************************************************************************/	
	public void repaintTable(String ConsultaSql,JTable table) {
		// The model reloads its rows from the given query, listeners are notified through a
		// row-inserted event at index 0, and the table is repainted.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/*******************************************************************************************
	 * DESCIPCION		No implementado
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void informOperationToAdmin(String msg){}
	
	/*******************************************************************************************
	 * DESCIPCION		No implementado
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void upRow(JTable table) {}
	
	/*******************************************************************************************
	 * DESCIPCION		Carga en el formulario la fila seleccionada de la tabla
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();		
		// Each value is looked up by column name in the selected row and trimmed before it reaches
		// the form.
		gui.id = table.getValueByColName(fila,"ID").toString().trim();		
		gui.jTFCodigogrupo.setText(table.getValueByColName(fila,"C\u00d3DIGO").toString().trim());
		// A case-insensitive "S" in INVENTARIO ticks the box; only then are the article fields
		// filled, the description as CODIGOARTICULO-ARTÍCULO, for example 12-Tornillo.
		gui.jCHBPerteneceinventario.setSelected( table.getValueByColName(fila,"INVENTARIO").toString().trim().equalsIgnoreCase("S")?true:false );
		if ( gui.jCHBPerteneceinventario.isSelected() ){
			gui.jTFCodigoarticulo.setText(table.getValueByColName(fila,"IDARTICULO").toString().trim());		
			gui.jTFCodigoarticuloDSC.setText(table.getValueByColName(fila,"CODIGOARTICULO").toString().trim()+"-"+table.getValueByColName(fila,"ART\u00cdCULO").toString().trim());
		}else{
			gui.jTFCodigoarticulo.setText("");		
			gui.jTFCodigoarticuloDSC.setText("");
		}		
		gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCI\u00d3N").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
		gui.jCBEstado.setSelectedItem(estado);
		// A row in state RET locks the editable fields and enables only the state combo; any other
		// state does the reverse.
		restoreFields(!estado.equals("RET"));
		// The article field is required and its popup enabled only when the box is ticked, and RET
		// forces the popup off; this runs after restoreFields, which always disables the popup.
		gui.jTFCodigoarticulo.setRequerido( gui.jCHBPerteneceinventario.isSelected() );
		gui.jBTCodigoarticuloPopup.setEnabled( gui.jCHBPerteneceinventario.isSelected() );
		if ( estado.equals("RET") ) gui.jBTCodigoarticuloPopup.setEnabled(false);		
		// Stored so that the update and delete permission checks can compare against the row's
		// creator.
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
	}

	/*******************************************************************************************
	 * DESCIPCION		Encargado de Habilitar o Inhabilitar un bloque de elementos de la interfaz
	 * 					de usuario
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void restoreFields(boolean option){
		// true enables the editable fields and disables the state combo, false does the opposite;
		// the article popup is disabled either way and upRow decides it afterwards.
		gui.jTFCodigogrupo.setEnabled(option);
		gui.jCHBPerteneceinventario.setEnabled(option);
		gui.jBTCodigoarticuloPopup.setEnabled(false);
		gui.jTFDescripcion.setEnabled(option);
		gui.jTFObservaciones.setEnabled(option);
		gui.jCBEstado.setEnabled(!option);			
	}
	
	/*******************************************************************************************
	 * DESCIPCION		Muestra la pagina anterior de la tabla
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public  void previousPage(){
		// Paging is delegated to the model, which holds the current query and page position.
		tm.previousPage();		
	}

	/*******************************************************************************************
	 * DESCIPCION		Muestra la pagina siguiente de la tabla
	 * RETORNO			Ninguno
	 ****************************************************************************************/
	public void nextPage(){
		tm.nextPage();		
	}
	
	public GrupoTO getGrupoTO() {
		// The checkbox becomes "S" or "N" and the state is the combo's selected item; id is empty
		// for a record not yet saved.
		GrupoTO datosTO = new GrupoTO();
		datosTO.setId( gui.id );
		datosTO.setCodigogrupo( gui.jTFCodigogrupo.getText() );
		datosTO.setPerteneceinventario( gui.jCHBPerteneceinventario.isSelected()?"S":"N" );
		datosTO.setCodigoarticulo( gui.jTFCodigoarticulo.getText() );
		datosTO.setDescripcion( gui.jTFDescripcion.getText() );
		datosTO.setObservaciones( gui.jTFObservaciones.getText() );
		datosTO.setEstado( gui.jCBEstado.getSelectedItem().toString() );
		return datosTO;
	}
	
	public String getSQLCodigoarticuloPopup(){
		// Query text for the article popup, supplied by DlloConsGrupo.
		return dlloConsGrupo.getSQLCodigoarticulo();		
	}
	
	/**
	 * A non-empty gui.id means edit, with update permission checked against the row owner;
	 * otherwise insert permission is checked. Returns 1 only when a SQLException is caught, with
	 * error code -803 reported as a duplicate group code; a permission denial still returns 0.
	 */
	public int insert(IntapTable jTGrupo) {
		int i = 0;
		try {
			if ( gui.id != null && gui.id.length() > 0) {
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
					dlloConsGrupo.editar( getGrupoTO() );
				}else{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
				}
			}else{
				if(VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsGrupo.insertar( getGrupoTO() );
				}else{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
				}					
			}
		} catch (SQLException e) {
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui,"Ya existe un Grupo para el c\u00f3digo ingresado, por favor elija otro");
				i = 1;
			} else {
				JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		// On 0 the form is cleared and the search rerun, so a denied permission also resets the
		// form; on 1 the entered values stay for correction.
		if ( i == 0 ){
			nuevo();
			select(jTGrupo);			
		}    	
		return i;
	}
	
	public void select(IntapTable jTGrupo){
		StringBuffer searchCriteria = new StringBuffer("");
		// Numeric fields are normalised by numeroSQL: " 007 " becomes 7 and 1e3 becomes 1000,
		// while text such as abc yields null and adds " AND 1 = 0 ", so no row matches.
		String codigoGrupo = numeroSQL(gui.jTFCodigogrupo.getText());
		String codigoArticulo = numeroSQL(gui.jTFCodigoarticulo.getText());
		searchCriteria.append( gui.jTFCodigogrupo.getText().length() > 0 ? ( codigoGrupo != null ? ( new StringBuffer(" AND CODIGOGRUPO =") ).append(codigoGrupo).append(" ").toString() : " AND 1 = 0 " ):" ");	
		searchCriteria.append( gui.jTFCodigoarticulo.getText().length() > 0 ? ( codigoArticulo != null ? ( new StringBuffer(" AND TGRU.CODIGOARTICULO =") ).append(codigoArticulo).append(" ").toString() : " AND 1 = 0 " ):" ");		
		// Las comillas simples se duplican para no cortar el literal SQL
		searchCriteria.append ( gui.jTFDescripcion.getText().length() > 0   ? ( new StringBuffer(" AND UPPER(TGRU.DESCRIPCION) LIKE '") ).append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString():" AND COALESCE(TGRU.DESCRIPCION, '') LIKE '%'");
		
		// Same three access levels as the constructor; in the last one the search criteria are
		// dropped and a warning is shown after the table reloads.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sql = dlloConsGrupo.getSQL_CONSULTA_Grupo();
			// searchCriteria is never empty here, since each of the three appends adds at least a
			// space.
			repaintTable(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : ""),jTGrupo);
		}else{
			if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				sql = dlloConsGrupo.getSQL_CONSULTA_Grupo()+" AND TGRU.USRINGRESA = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"'";
				repaintTable(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : ""),jTGrupo);
			}else{
				sql = dlloConsGrupo.getSQL_CONSULTA_Grupo()+" AND TGRU.ID = -10";
				repaintTable(sql,jTGrupo);
				JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
			} 
		}		
	}
	
	/**
	 * Trims the text and parses it as BigDecimal; plain-string output avoids exponent notation in
	 * the SQL, and a NumberFormatException, as for an empty string, gives null.
	 */
	private static String numeroSQL(String texto) {
		try {
			return new BigDecimal(texto.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return null;
		}
	}
	
	public ComboModelForComboBoxNColumns cargarEstados(){
		// The state combo options come from the state parameters exposed by DlloConsGrupo's data
		// source.
		return new ComboModelForComboBoxNColumns( dlloConsGrupo.ds.getParametrosEstado() );
	}
	
	public void delete(IntapTable jTGrupo) {
		// Delete permission is checked against the owner of the row loaded by upRow; on success
		// the form is cleared and the search rerun.
		if ( VentanaPrincipal.permisos.validateDelete(id, gui.owner) ) {
			try {
				dlloConsGrupo.eliminar( gui.id ); nuevo(); select(jTGrupo);
			} catch (SQLException e) {
				// Error -532 is shown as the group still being linked to a traceability element;
				// any other SQL error is shown as a database error, and the form is left as it was.
				if (e.getErrorCode() == -532) JOptionPane.showMessageDialog(gui,"No puede borrar este Grupo porque esta relacionado a un Elemento de rastreabilidad\nBorre primero la relaci\u00f3n antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				else JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				// The stack trace is printed for both error codes, and the form keeps the selected
				// group.
				e.printStackTrace();
			}
		} else {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro","Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}
	
}
