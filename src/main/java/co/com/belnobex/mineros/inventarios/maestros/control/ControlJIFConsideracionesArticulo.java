/*
 * Controller for the article "considerations" tab: it keeps a paged table model over a per-article
 * query, copies the selected row into the article window's text fields, and sends insert, edit and
 * delete calls to the DlloConsConsideracionesArticulo singleton after permission checks. The first
 * instance, built while JIFArticulo.cont is 0, opens the connection, builds the model and
 * registers itself in VentanaPrincipal.cacheVentanas. Later instances copy that cached state, so
 * they share one connection and one model. setGUI must run before any method that reads gui
 * fields, since the constructor never sets gui itself. Inserts, edits and deletes end by reloading
 * the grid through select, which rebuilds the query with the current article code and permission
 * filter.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.ConsideracionesArticuloTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsConsideracionesArticulo;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFArticulo;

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

/**
 * Clase que se implementa cuando se le da click en Maestro -  Consideraciones 
 */
public class ControlJIFConsideracionesArticulo implements DefaultControlForJIF{
	public String[][] v = null;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory;
	/**
	 * Paged model behind the grid; inicializarDetallesConsideraciones replaces it, and
	 * repaintTable and the paging methods then act on the new one.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Last query built, without the text search filter; select overwrites it each time.
	 */
	private String sql;
	private String sql2;
	DlloConsConsideracionesArticulo dlloConsConsideracionesArticulo = null;
	JIFArticulo gui;
	/**
	 * Connection opened once by the first instance and shared by copies through the window cache.
	 */
	public Connection conGui;
	/**
	 * Option identifier used as the key for every permission check in this class.
	 */
	private String id;
	static Logger log = Logger.getLogger(ControlJIFConsideracionesArticulo.class);
	
	/**
	 * Constructor donde se inicia el ct
	 *
	 */
	public ControlJIFConsideracionesArticulo(){		
		this.currentDirectory = System.getProperty("user.dir");
		// When cont is 0 the state is built from scratch; otherwise it is copied from the instance
		// cached under this class name, and if none is cached every field stays null.
		if (JIFArticulo.cont == 0){
			// Parte de Las variables y atributos
			dlloConsConsideracionesArticulo = DlloConsConsideracionesArticulo.getInstance();			
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening fails, the trace is printed and conGui stays null.
				conGui = dlloConsConsideracionesArticulo.ds.dbAS.openConGui();
			} catch (SQLException e) {				
				e.printStackTrace();
			}
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				// The base query is completed with an article code; "-1 " stands in as the code
				// until a real article is selected.
				this.sql = dlloConsConsideracionesArticulo.getSQL_CONSULTA_ConsideracionesArticulo()+"-1 ";
			}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				// Owner-only users see just their own rows; single quotes are doubled so a name
				// such as O'Neil stays one SQL literal.
				this.sql = dlloConsConsideracionesArticulo.getSQL_CONSULTA_ConsideracionesArticulo()+"-1 "+ " AND USRINGRESA = '"+VentanaLogueo.usuario.replace("'", "''")+"'";
			}else{
				// Without select rights the filter ID = -10 is added to the query.
				this.sql = dlloConsConsideracionesArticulo.getSQL_CONSULTA_ConsideracionesArticulo()+"-1 "+ " AND ID = -10";
			}  
			
			// Para Llenar la tabla de Consideraciones
			tm = new ScrollableTableModelWithArrayList(conGui,this.sql);
			// Pages hold 50 rows, and previousPage and nextPage move through them.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			
			// Registering here lets later constructions reuse this connection and model instead of
			// opening new ones.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}else{
			ControlJIFConsideracionesArticulo ctrl = (ControlJIFConsideracionesArticulo)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null){
				dlloConsConsideracionesArticulo = ctrl.dlloConsConsideracionesArticulo;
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
				
	}
	
	/**
	 * Setea el objeto gui
	 * @param gui
	 */
	public void setGUI(JIFArticulo gui){
		this.gui = gui;
	}
	
	public void loadDetalles() {
		
	}

	/**
	 * Limpia los Text Fields de ConsideracionesArticulo
	 */
	public void clearFields() {		
		// A null idTabConsider makes the next insert call take the insert branch instead of edit.
		this.gui.idTabConsider = null;
		this.gui.jTFNumerolinea.setText(""); // Setea en blanco el Compo numero
		this.gui.jTFConsideracion.setText(""); 
		this.restoreFields(true);	
		this.gui.owner = "";		
	}

	public String getId() {
		return null;
	}

	/**
	 * Actualiza la tabla
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		// The model reruns the given SQL itself; firing a row insert and repainting makes the
		// JTable show the new data.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();		
	}

	/**
	 * Actualiza la tabla que indica el objeto con el sql requerido y de acuerdo al tab seleccionado
	 */
	public void repaintTable(JTable table, int tab) {
		// Only tab 7 reloads, using the article code held in gui.id; any other tab number does
		// nothing.
		switch (tab) {
		case  7:
			 tm.insertarRenovarDatos(dlloConsConsideracionesArticulo.getSQL_CONSULTA_ConsideracionesArticulo()+gui.id);
			 tm.fireTableRowsInserted(0, 0);
			 table.repaint();
			default:
				break;
		}	
	}
	
	/**
	 * Actualiza el JTable
	 */
	public void upRow(IntapTable table) {
		// Actualiza y crea instancia de los datos tomados desde las celdas de la Jtable para ponerlos en los Campos de Texto
		int fila = table.getSelectedRow();
		
		// The selected row must exist; each cell is trimmed, and USRINGRESA becomes the owner
		// later checked by update and delete permissions.
		gui.idTabConsider = table.getValueByColName(fila,"ID").toString().trim();
		gui.jTFNumerolinea.setText(table.getValueByColName(fila,"NUMEROLINEA").toString().trim());
		gui.jTFConsideracion.setText(table.getValueByColName(fila,"CONSIDERACION").toString().trim());
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();		
	}

	/**
	 * Activa/Desactiva los campos de Texto
	 */
	public void restoreFields(boolean option) {
		// Only the line-number field is toggled; the consideration text stays editable.
		this.gui.jTFNumerolinea.setEnabled(option);
	}

	public void previousPage() {
		tm.previousPage();
		
	}

	public void nextPage() {
		tm.nextPage();
		
	}

	public void upRow(JTable table) {
		
	}
	
	/**
	 * Setea y Devuelve la consideración en una instancia a ConsideracionesArticuloTo
	 */	
	public ConsideracionesArticuloTO getConsideracionesArticuloTO(){
		ConsideracionesArticuloTO datosTO = new ConsideracionesArticuloTO();		
		datosTO.setId(this.gui.idTabConsider);
		datosTO.setNumerolinea(gui.jTFNumerolinea.getText());
		datosTO.setConsideracion(gui.jTFConsideracion.getText());
		// The consideration is tied to the article through the window's current article code.
		datosTO.setCodigoarticulo(this.gui.id);
		return datosTO;
	 }	
	
	/**
	 * Metodo para insertar o editar una consideración del artículo
	 * @param jTConsideracionesArticulo
	 * @return int
	 */
	public int insert (IntapTable jTConsideracionesArticulo){
		int error=0;
		try{
			
			// An edit needs an article code, a row id loaded by upRow, and non-empty consideration
			// text; if any is missing the record is inserted as new.
			if (this.gui.id != null && this.gui.idTabConsider != null && this.gui.jTFConsideracion !=null && this.gui.jTFConsideracion.getText().length() > 0 ){
				// Edit rights are checked against the row's stored owner, so owner-only users can
				// change only rows they entered.
				if (VentanaPrincipal.permisos.validateUpdate(id,this.gui.owner)){
					dlloConsConsideracionesArticulo.editar(getConsideracionesArticuloTO());
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);		
				}
			}else{
				if (VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsConsideracionesArticulo.insertar(getConsideracionesArticuloTO());
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}
		}catch (SQLException e){
			// Error code -803 is shown as a duplicate consideration for the article; any other SQL
			// error gets a generic database message.
			if (e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui,"Ya existe un(a) Consideración para el Artículo con el código ingresado");
				error=1;
			}else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();				
				error=1;				
			}					
		}		
		// A permission refusal still leaves error at 0, so the form is cleared and the grid
		// reloaded after the warning too.
		if(error==0){
			this.nuevo();
			this.select(jTConsideracionesArticulo);
		}
		return error;	
	}	
		
	/**
	 * Actualiza la tabla de consideraciones del artículo
	 * 
	 * @param jTConsideracionesArticulo
	 */
	public void select(IntapTable jTConsideracionesArticulo){
		StringBuffer searchCriteria = new StringBuffer("");
		// The text goes into LIKE upper-cased and without wildcards, so "abc" adds AND
		// UPPER(CONSIDERACION) LIKE 'ABC', matching exactly unless the user types % or _. An empty
		// field appends one space.
		searchCriteria.append((this.gui.jTFConsideracion.getText().length()>0) ? " AND UPPER(CONSIDERACION) LIKE '"+this.gui.jTFConsideracion.getText().toUpperCase().replace("'", "''")+"'" : " ");		
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			this.sql = dlloConsConsideracionesArticulo.getSQL_CONSULTA_ConsideracionesArticulo()+this.gui.id;
			this.repaintTable(this.sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""),jTConsideracionesArticulo);			
		}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			this.sql = dlloConsConsideracionesArticulo.getSQL_CONSULTA_ConsideracionesArticulo()+this.gui.id+" AND TABLA.USRINGRESA = '"+ VentanaLogueo.usuario.replace("'", "''")+"'";
			this.repaintTable(this.sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""),jTConsideracionesArticulo);			
		}else{
			// With no select rights the grid is still reloaded with the ID = -10 filter before the
			// warning appears.
			this.sql = dlloConsConsideracionesArticulo.getSQL_CONSULTA_ConsideracionesArticulo()+this.gui.id+" AND TABLA.ID = -10";			
			this.repaintTable(this.sql,jTConsideracionesArticulo);		
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}		
	}	
	
	public void delete(IntapTable jTConsideracionesArticulo){
		// Delete rights are checked against the owner taken from the selected row; the id deleted
		// is the one upRow stored.
		if (VentanaPrincipal.permisos.validateDelete(id,this.gui.owner)){
			try {		

				dlloConsConsideracionesArticulo.eliminar(this.gui.idTabConsider);
				this.nuevo();
				this.select(jTConsideracionesArticulo);				 
			} catch (SQLException e) {
				// Error code -532 is reported as the row being linked to other data; the trace is
				// printed for every SQL error.
				if (e.getErrorCode()==-532){
					JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}else{
					JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				}
				e.printStackTrace();				
			}
		}else{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
		
	}	

	public void informOperationToAdmin(String msg) {
		
	}

	/**
	 * Carga los estados desde la base de datos y devuelve un modelo para el combo
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		// Wraps the state parameters from the data source in a combo model; nothing here is
		// cached.
		ComboModelForComboBoxNColumns combox = new ComboModelForComboBoxNColumns(dlloConsConsideracionesArticulo.ds.getParametrosEstado());
		return combox;
	}
		
	/**
	 * Inicializa la parte de Consideraciones  del Articulo
	 * @return TableSorter sorterD
	 */
	public TableSorter inicializarDetallesConsideraciones(){		
		TableSorter sorterD = null;
		this.sql2 = dlloConsConsideracionesArticulo.getSQL_CONSULTA_ConsideracionesArticulo()+"-1";
		// Para Llenar la tabla de Consideraciones
		tm = new ScrollableTableModelWithArrayList(conGui,this.sql2);
		tm.setTamanoPage(50);
		sorterD = new TableSorter(tm);				
		return sorterD;
	}
}
