/*
 * Drives the window for maintaining divisions, their responsible user and the users authorized on
 * each division. Master and detail tables are paged, sortable models filled from queries supplied
 * by the DlloConsDivisionesResponsables singleton, and saves and deletes go through that same
 * singleton. upRow stores the chosen division's id in gui.id, which the detail select, insert and
 * delete then use as their key. Queries, saves and deletes consult VentanaPrincipal.permisos,
 * keyed by the option id read at construction, to pick a global tier, an own-rows tier or a denied
 * tier. When JIFDivisionesResponsables.cont is not 0, the constructor copies its state from a
 * cached controller instead of opening a new connection.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsDivisionesResponsables;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFDivisionesResponsables;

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

/**
 * The no-argument select, delete and update do nothing and insert() only returns 0; the overloads
 * that take an IntapTable do the real work.
 */
public class ControlJIFDivisionesResponsables implements DefaultControlForJIF {
	public String[][] v = null;
	/**
	 * Only ever assigned by copying it from a cached controller in the constructor.
	 */
	private String[][] parametros = null;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model behind the master table, created once in the constructor with a page size of 50
	 * and refilled by repaintTable.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Paged model behind the detail table; it stays null until inicializarDetalles runs, so
	 * cargarDetalles, repaintTableD and the D paging methods depend on that call happening first.
	 */
	private ScrollableTableModelWithArrayList tmd;
	/**
	 * Last query built from the permission tier; selectD also overwrites it with the detail base
	 * query.
	 */
	private String sql;
	private String sql2;
	/**
	 * Obtained with getInstance and passed on to cached copies; it supplies the base queries and
	 * performs every insert, edit and delete.
	 */
	DlloConsDivisionesResponsables dlloConsDivisionesResponsables = null;
	JIFDivisionesResponsables gui;
	/**
	 * Public and copied by reference into later instances, so all of them share one connection.
	 */
	public Connection conGui;
	/**
	 * Option key for every permission check, read from VentanaPrincipal.opcionEjecutada[7] at
	 * construction.
	 */
	private String id;
	private String[][] estados = null;
	static Logger log;
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#nuevo()
	 */
	public void nuevo() {
		clearFields();
	}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#select()
	 */
	public void select(){}
	
	public int insert(){return 0;}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#delete()
	 */
	public void delete(){}
	
	public void update(){}
   
	/**
	 * Wraps tm; the constructor hands it to the new window so the master table sorts over the
	 * paged model.
	 */
	private TableSorter sorter;
	static {
		log = Logger.getLogger(ControlJIFDivisionesResponsables.class);
	}
	//CONSTRUCTOR
	public ControlJIFDivisionesResponsables(){
		// A cont of 0 means the window is built from scratch; any other value reuses the state of
		// the controller cached under the class's simple name.
		if(JIFDivisionesResponsables.cont == 0){
			
			dlloConsDivisionesResponsables = DlloConsDivisionesResponsables.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// On SQLException the trace is only printed, so conGui stays null and the table
				// models below are built over it anyway.
				conGui = dlloConsDivisionesResponsables.ds.dbAS.openConGui();
			} catch (SQLException e) {
				
				e.printStackTrace();
			}
			// Three tiers: global select uses the bare query, owner select adds a filter on the
			// current user's USRINGRESA, and any other user gets a fixed ID condition.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsables();
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				sql = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsables()+
				      " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}else{
				sql = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsables()+
				      " AND A.ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
		
		}else{
			// If nothing is cached under that key, every field keeps its default, including a null
			// gui.
			ControlJIFDivisionesResponsables ctrl = (ControlJIFDivisionesResponsables)VentanaPrincipal.cacheVentanas.get("ControlJIFDivisionesResponsables");
			if(ctrl != null){
				dlloConsDivisionesResponsables = ctrl.dlloConsDivisionesResponsables;
				sql =ctrl.sql;		
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				tmd = ctrl.tmd;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
			}	
		}
		// Runs on both paths, so it either creates the window or repaints the one copied from the
		// cache.
		pintaVentana();
	}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#pintaVentana()
	 */
	public void pintaVentana() {
		// The else branch calls rePintar on the gui copied from the cached controller and relies
		// on that copy having happened.
		if(JIFDivisionesResponsables.cont == 0){
			gui = new JIFDivisionesResponsables(sorter, this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
		
	}

	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#clearFields()
	 */
	public void clearFields(){
		//Campos que permiten nuevo ingreso
		gui.jTFCodigoDivision.setEnabled(true);
		gui.jTFCodigoDivision.setEditable(true);
		gui.jTFCodigoDivision.setText("");
		gui.jTFUsuarioResponsable.setText("");
		gui.jTFNombreUsuarioResponsableF4.setText("");
		gui.jTFDescripcion.setEnabled(true);
		gui.jTFDescripcion.setEditable(true);
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setEnabled(true);
		gui.jTFObservaciones.setEditable(true);
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		// Needs the combo to hold at least two items, because JComboBox rejects an out-of-range
		// index; the field ends up disabled at index 1.
		gui.jCBEstado.setSelectedIndex(1);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);
		//Detallle de permisos
		gui.jBUsuarioResponsableF4.setEnabled(true);
		//Adicionar Usuario Autorizados a la Division
		gui.jBUsuarioAutorizadoF4.setEnabled(false);
		gui.jTFUsuarioAutorizado.setText("");
		gui.jTFNombreUsuarioResponsableF4.setText("");
		gui.jTFDDescripcion.setEnabled(false);
		gui.jTFDDescripcion.setEditable(false);
		gui.jTFDDescripcion.setText("");
		gui.jTFDObservaciones.setEnabled(false);
		gui.jTFDObservaciones.setEditable(false);
		gui.jTFDObservaciones.setText("");
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedIndex(1);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);
	    
		// With gui.id null, the next insert(IntapTable) takes the insert branch instead of the
		// edit branch.
		gui.id = null;
		gui.ids = null;
	    // Reloads the detail model with the literal -1 as the id criterion, so inicializarDetalles
	    // must have run before nuevo or clearFields.
	    cargarDetalles("-1",gui.jTDivisionesResponsables);
		// An empty owner is what validateUpdate and validateDelete receive until a row is selected
		// again.
		gui.owner = "";
		gui.jTFCodigoDivision.requestFocus();
	}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#getId()
	 */
	public String getId(){
		// Returns null whatever the id field holds; this class reads the field directly for its
		// permission checks.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#repaintTable(java.lang.String, javax.swing.JTable)
	 */
	public void repaintTable(String ConsultaSql,JTable table){
		// Passes the query to the shared model, fires a row-inserted event for row 0 so listeners
		// refresh, and then repaints the given table.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#upRow(com.intap.intap.gui.tables.IntapTable)
	 */
	public void upRow(IntapTable table){
		// Assumes a row is selected; every value below is read by column name from that row.
		int fila = table.getSelectedRow();
		// This id makes the next insert an edit, and it is also what selectD, insertD and delete
		// key on.
		gui.id = table.getValueByColName(fila,"ID").toString().trim();
		// A row whose ESTADO is RET opens with its master fields and detail controls disabled; any
		// other state opens them for editing.
		if("RET".equals(table.getValueByColName(fila,"ESTADO").toString())){
			//Campos que permiten nuevo ingreso
			gui.jTFCodigoDivision.setEnabled(false);
			gui.jTFCodigoDivision.setEditable(false);
			gui.jTFDescripcion.setEnabled(false);
			gui.jTFDescripcion.setEditable(false);
			gui.jTFObservaciones.setEnabled(false);
			gui.jTFObservaciones.setEditable(false);
			gui.jCBEstado.setEnabled(true);
			gui.jCBEstado.setEditable(false);
			gui.jCBEstado.setSelectedItem("RET");
			//Detallle de permisos o valores
			gui.jBUsuarioResponsableF4.setEnabled(false);
			//Adicionar Usuario Autorizados a la Division
			gui.jBUsuarioAutorizadoF4.setEnabled(false);
			gui.jTFDDescripcion.setEditable(false);
			gui.jTFDDescripcion.setEnabled(false);
			gui.jTFDObservaciones.setEditable(false);
			gui.jTFDObservaciones.setEnabled(false);
			gui.jTDivisionesResponsablesUsrAutorizado.setEnabled(false);
			gui.jCBDEstado.setEnabled(true);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setSelectedIndex(1);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setEnabled(false);
		}else{
			//Campos que permiten nuevo ingreso
			gui.jTFCodigoDivision.setEnabled(true);
			gui.jTFCodigoDivision.setEditable(true);
			gui.jTFDescripcion.setEnabled(true);
			gui.jTFDescripcion.setEditable(true);
			gui.jTFObservaciones.setEnabled(true);
			gui.jTFObservaciones.setEditable(true);
			gui.jCBEstado.setEnabled(true);
			gui.jCBEstado.setEditable(false);
			gui.jCBEstado.setSelectedIndex(1);
			gui.jCBEstado.setEditable(false);
			gui.jCBEstado.setEnabled(false);
			//Detallle de permisos o valores
			//Adicionar Usuario Autorizados a la Division
			gui.jBUsuarioAutorizadoF4.setEnabled(true);
			gui.jBUsuarioResponsableF4.setEnabled(true);
			gui.jTFDDescripcion.setEnabled(true);
			gui.jTFDDescripcion.setEditable(true);
			gui.jTFDObservaciones.setEnabled(true);
			gui.jTFDObservaciones.setEditable(true);
			gui.jTDivisionesResponsablesUsrAutorizado.setEnabled(true);
		}
		
		// The label is filled only here and in no other place, and insertD requires it to be
		// non-empty before it will take the edit branch.
		gui.jLDCodigoDivision.setText(table.getValueByColName(fila,"CODIGODIVISION").toString().trim());
		gui.jTFCodigoDivision.setText(table.getValueByColName(fila,"CODIGODIVISION").toString().trim());
		gui.jTFUsuarioResponsable.setText(table.getValueByColName(fila,"USRRESPONSABLE").toString().trim());
		gui.jTFNombreUsuarioResponsableF4.setText(table.getValueByColName(fila,"USUARIO").toString().trim());
		gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		gui.jCBEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
		// The row's creator becomes gui.owner, which validateUpdate and validateDelete check
		// against.
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
	}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#previousPage()
	 */
	public void previousPage(){
		// Paging goes through tm, so it applies to whatever query was last loaded into it.
		tm.previousPage();
	}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#nextPage()
	 */
	public void nextPage(){
		tm.nextPage();
	}
	
	/**
	 * Returns 1 when the database raises SQLException and 0 otherwise, including when permission
	 * is denied; on 0 the form is cleared and the table reloaded.
	 */
	public int insert(IntapTable jTDivisionesResponsables){
		int rc = 0;
		
		try {
			// Edit mode needs a selected row (gui.id) and a non-empty division code; otherwise a
			// new division is inserted from the form fields.
			if(gui.id != null && gui.jTFCodigoDivision != null && gui.jTFCodigoDivision.getText().length() > 0) {//Editar Registro
				// Edit rights are checked against the row owner taken by upRow.
				if(VentanaPrincipal.permisos.validateUpdate(this.id,gui.owner)){
				   dlloConsDivisionesResponsables.editar(gui.id,gui.jTFCodigoDivision.getText(),gui.jTFUsuarioResponsable.getText(),
				   														 gui.jTFDescripcion.getText(),gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE );
				}
			}else{//Insertar Registro
				if(VentanaPrincipal.permisos.validateInsert(this.id)){
					  dlloConsDivisionesResponsables.inserta(gui.jTFCodigoDivision.getText(),gui.jTFUsuarioResponsable.getText(),
										  								 gui.jTFDescripcion.getText(),gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos", "Requiere Autorización",JOptionPane.WARNING_MESSAGE );
				}
			}
			
		} catch (SQLException e) {
			 
			// Error code -803 is treated as a duplicate division code; every other SQLException
			// gets the generic database message and a printed trace.
			if(e.getErrorCode() == -803){/**Codigo -803 llave duplicada*/
				JOptionPane.showMessageDialog(gui,"Ya existe una División con el código ingresado, por favor elija otro");
				rc = 1;
			}else{//Ocurrí una Excepción del aplicativo
				JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				rc = 1;
			}
		}
		// nuevo empties every search field before select runs, so after a successful save the
		// table reloads with no criteria, within the user's tier.
		if(rc == 0){
		   nuevo();
		   select(jTDivisionesResponsables);
		}
		return rc;
	}
	
	/**
	 * Builds extra AND conditions from the filled form fields, appends them to the base query for
	 * the user's tier, and reloads the master table.
	 */
	public void select(IntapTable jTDivisionesResponsables) {
		StringBuffer searchCriteria = new StringBuffer("");
		// literalSql decides the quoting: a code such as 42 goes in bare, while A1 becomes 'A1'.
		searchCriteria.append((gui.jTFCodigoDivision.getText().length() > 0)?" AND A.CODIGODIVISION = "+
									  			literalSql(gui.jTFCodigoDivision.getText()):" ");
		searchCriteria.append((gui.jTFUsuarioResponsable.getText().length() > 0)?" AND A.USRRESPONSABLE = "+
				  			literalSql(gui.jTFUsuarioResponsable.getText()):" ");
		// No wildcards are added to the description: the text caja becomes UPPER(A.DESCRIPCION)
		// LIKE 'CAJA', so it matches exactly unless the user types % themselves; an empty field
		// adds LIKE '%'.
		searchCriteria.append((gui.jTFDescripcion.getText().length() > 0)?" AND UPPER(A.DESCRIPCION) LIKE '"+
									  			gui.jTFDescripcion.getText().toUpperCase().replaceAll("'","''")+"'":" AND A.DESCRIPCION LIKE '%'");
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			sql = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsables();
			repaintTable(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : ""),jTDivisionesResponsables);
		}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			// In the owner tier the user filter comes before the search criteria appended on the
			// next line.
			sql = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsables()+
			      " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
			repaintTable(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : ""),jTDivisionesResponsables);
		}else{
			// The denied tier runs the fixed ID condition without the search criteria and then
			// warns the user.
			sql = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsables()+
			      " AND A.ID = -10";
			repaintTable(sql,jTDivisionesResponsables);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros", "Requiere Autorización",JOptionPane.WARNING_MESSAGE );
		}
		
	}
	
	/**
	 * Deletes the division selected by upRow, then clears the form and reloads the table; without
	 * permission it only shows a warning.
	 */
	public void delete(IntapTable jTDivisionesResponsables) {
		if(VentanaPrincipal.permisos.validateDelete(this.id,gui.owner)){
			try {
				dlloConsDivisionesResponsables.eliminar(gui.id);
				nuevo();
				select(jTDivisionesResponsables);
			} catch (SQLException e) {
				 
				// Only -532, treated as a reference from related records, gets a message; other
				// SQL errors are just printed, and the form keeps its values.
				if(e.getErrorCode() == -532){/**Codigo -532 Registros Relacionados*/
					JOptionPane.showMessageDialog(gui,"No puede borrar esta División porque está relacionado a otra entidad."+
							                      "\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE );
				}
				e.printStackTrace();
			}
		}else{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE );
		}
	}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#upRow(javax.swing.JTable)
	 */
	public void upRow(JTable table) {
		
		
	}
	
	/* (non-Javadoc)
	 * @see com.intap.intap.gui.controller.DefaultControlForJIF#informOperationToAdmin(java.lang.String)
	 */
	public void informOperationToAdmin(String msg) {
		
	}
	
	/**Cargar Lista de Estados, genérico*/
	public ComboModelForComboBoxNColumns cargarEstados(){
		// This preset is replaced on the very next line by the array returned from the query.
		estados = new String[1][1];
		estados[0][0]="";
		estados = dlloConsDivisionesResponsables.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		if(estados[0][0] ==""){
			JOptionPane.showMessageDialog(gui,"No existen Estados en el momento");
		}
		// The model is built from the returned array even after the notice has been shown.
		combox = new ComboModelForComboBoxNColumns(estados);
		return combox;
	}
	
	
	/**
	 * Detail counterpart of nuevo; unlike clearFields it leaves gui.id alone, so the selected
	 * division stays current.
	 */
	public void nuevoD() {
		clearFieldsD();
	}
	
	public void selectD(){}
	
	public int insertD(){return 0;}
	
	public void deleteD(){}

	
	public void updateD() {
		
	}
	
	
	public void clearFieldsD(){
		// With ids null, insertD takes the insert branch under the current gui.id.
		gui.ids = null;
		gui.jTFUsuarioAutorizado.setText("");
		gui.jTFUsuarioAutorizadoF4.setText("");
		gui.jTFDDescripcion.setText("");
		gui.jTFDObservaciones.setText("");
		gui.jCBDEstado.setEnabled(true);
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setSelectedIndex(1);
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setEnabled(false);
		// Resets the owner as well, so detail updates and deletes see an empty owner until a row
		// is selected again.
		gui.owner = "";
	}
	
	/**
	 * Creates the detail model with page size 50 and returns a new sorter over it; the sorter is
	 * not kept in a field, so the caller must install it.
	 */
	public TableSorter inicializarDetalles(){
		TableSorter sorterD = null;
		// The base detail query is completed by appending an id value, here the literal -1;
		// cargarDetalles and selectD append an id the same way.
		sql2 = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsablesUsrAutorizados()+"-1";
		tmd = new ScrollableTableModelWithArrayList(conGui,sql2);
		tmd.setTamanoPage(50);
		sorterD = new TableSorter(tmd);
		return sorterD;
	}
	
	/**
	 * idCriteria is appended straight after the base query, so it must be an id value such as the
	 * -1 passed by clearFields.
	 */
	public void cargarDetalles(String idCriteria,IntapTable table){
		
		if(VentanaPrincipal.permisos.validateSelectGlobal(this.id,VentanaLogueo.usuario)){
			sql2 = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsablesUsrAutorizados()+idCriteria;
		}else if(VentanaPrincipal.permisos.validateSelectOwner(this.id,VentanaLogueo.usuario)){
			// The owner tier here filters on DE.USUARIOCREACION, whereas selectD filters on
			// A.USRINGRESA.
			sql2 = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsablesUsrAutorizados()+idCriteria+
			       " and DE.USUARIOCREACION = '"+VentanaLogueo.usuario+"'";
		}else{
			// Without select rights the supplied idCriteria is ignored and -1 is used instead.
			sql2 = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsablesUsrAutorizados()+"-1";
		}
		repaintTableD(sql2,table);
		
	}
	
	/**
	 * Same refresh steps as repaintTable, applied to the detail model tmd.
	 */
	public void repaintTableD(String ConsultaSql,JTable table){
		tmd.insertarRenovarDatos(ConsultaSql);
		tmd.fireTableRowsInserted(0,0);
		table.repaint();
	}
	
	/**
	 * Fills the detail fields from the selected authorized-user row and, as in upRow, locks them
	 * when its ESTADO is RET.
	 */
	public void upRowD(IntapTable table){
		int fila = table.getSelectedRow();
		// gui.ids is the detail key used by insertD for edits and by deleteD.
		gui.ids = table.getValueByColName(fila,"ID").toString().trim();
		if("RET".equals(table.getValueByColName(fila,"ESTADO").toString())){
			//Campos que permiten nuevo ingreso
			gui.jTFDDescripcion.setEnabled(false);
			gui.jTFDDescripcion.setEditable(false);
			gui.jTFDObservaciones.setEnabled(false);
			gui.jTFDObservaciones.setEditable(false);
			gui.jCBDEstado.setEnabled(true);
			gui.jCBDEstado.setEditable(false);
			//Detallle de permisos
			gui.jBUsuarioAutorizadoF4.setEnabled(false);
		}else{
			//Campos que permiten nuevo ingreso
			gui.jTFDDescripcion.setEnabled(true);
			gui.jTFDDescripcion.setEditable(true);
			gui.jTFDObservaciones.setEnabled(true);
			gui.jTFDObservaciones.setEditable(true);
			gui.jCBDEstado.setEnabled(true);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setSelectedIndex(1);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setEnabled(false);
			//Detallle de permisos
			gui.jBUsuarioAutorizadoF4.setEnabled(true);
		}
		// The division code field is also overwritten from the detail row's CODIGODIVISION.
		gui.jTFCodigoDivision.setText(table.getValueByColName(fila,"CODIGODIVISION").toString().trim()); 	
		gui.jTFUsuarioAutorizado.setText(table.getValueByColName(fila,"USRAUTORIZADO").toString().trim());
		gui.jTFUsuarioAutorizadoF4.setText(table.getValueByColName(fila,"USUARIO").toString().trim());
		gui.jTFDDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
		gui.jTFDObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		gui.jCBDEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
	}
	
	
	/**
	 * Pages the detail model only; the master table keeps its own page.
	 */
	public void previousPageD(){
		tmd.previousPage();
	}
	
	public void nextPageD(){
		tmd.nextPage();
	}
	
	/**
	 * Returns 1 on SQLException and 0 otherwise; on 0 the detail fields are cleared and the detail
	 * table is reloaded for the same division.
	 */
	public int insertD(IntapTable jTDivisionesResponsablesUsrAutorizados){
		int i=0;
	   try {
		 // Edit mode needs a selected division and detail row, a non-empty division code, the
		 // label set by upRow, and a non-empty authorized user; if any is missing a new row is
		 // inserted under gui.id.
		 if(gui.id != null && gui.ids != null && gui.jTFCodigoDivision != null && gui.jTFCodigoDivision.getText().length() > 0 
		 			&& gui.jLDCodigoDivision.getText().length() > 0 && gui.jTFUsuarioAutorizado != null && gui.jTFUsuarioAutorizado.getText().length() > 0) {//Editar Registro
		   if(VentanaPrincipal.permisos.validateUpdate(this.id,gui.owner)){
			  dlloConsDivisionesResponsables.editarD(gui.ids,gui.id,gui.jTFUsuarioAutorizado.getText(),gui.jTFDDescripcion.getText(),
			   										 gui.jTFDObservaciones.getText(),gui.jCBDEstado.getSelectedItem().toString());
			  }else{
				JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE );
			  }
		   }else{//Insertar Registro
			// The insert is tied to gui.id, the division last selected with upRow.
			if(VentanaPrincipal.permisos.validateInsert(this.id)){
			   dlloConsDivisionesResponsables.insertaD(gui.id,gui.jTFUsuarioAutorizado.getText(),
					   								   gui.jTFDDescripcion.getText(),gui.jTFDObservaciones.getText(),gui.jCBDEstado.getSelectedItem().toString());
			}else{
				JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos", "Requiere Autorización",JOptionPane.WARNING_MESSAGE );
			}
		}
	} catch (SQLException e) {
		 
		// Error code -803 is treated as a duplicate authorized user; any other SQL error gets the
		// generic message and a printed trace.
		if(e.getErrorCode() == -803){/**Codigo -803 llave duplicada*/
			JOptionPane.showMessageDialog(gui,"Ya existe un usuario autorizado con el código ingresado, por favor elija otro");
			i = 1;
		}else{//Ocurrí una Excepción del aplicativo
			JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			i = 1;
		}
	}
	// The clear keeps gui.id, so the reload below lists the same division's authorized users.
	if(i == 0){
	   nuevoD();
	   selectD(jTDivisionesResponsablesUsrAutorizados);
	 }
	return i;
}
	
/**
 * Search criteria must begin with the division id, because the base detail query expects an id
 * appended directly after it.
 */
public void selectD(IntapTable jTDivisionesResponsablesUsrAutorizados) {
	StringBuffer searchCriteria = new StringBuffer("");
	// With no division selected the id becomes -1, so for example an empty gui.id gives the base
	// query followed by -1.
	searchCriteria.append((gui.id != null && gui.id.length() > 0)?" "+gui.id+" ": " -1 ");
	// literalSql quotes the user code unless it parses as a number.
	searchCriteria.append((gui.jTFUsuarioAutorizado.getText().length() > 0)?" AND A.USRAUTORIZADO = "+
			  											literalSql(gui.jTFUsuarioAutorizado.getText()):" ");
	// Same matching as in select: uppercase text with quotes doubled, no wildcards added, and LIKE
	// '%' when the field is empty.
	searchCriteria.append((gui.jTFDDescripcion.getText().length() > 0)?" AND UPPER(A.DESCRIPCION) LIKE '"+
	  													gui.jTFDDescripcion.getText().toUpperCase().replaceAll("'","''")+"'":" AND A.DESCRIPCION LIKE '%'");	
	if(VentanaPrincipal.permisos.validateSelectGlobal(this.id,VentanaLogueo.usuario)){
		sql = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsablesUsrAutorizados();
		repaintTableD(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : ""),jTDivisionesResponsablesUsrAutorizados);
	}else if(VentanaPrincipal.permisos.validateSelectOwner(this.id,VentanaLogueo.usuario)){
		// In this tier the owner filter on A.USRINGRESA is appended after the search criteria.
		sql = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsablesUsrAutorizados();
		repaintTableD(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : "")+
	      " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'",jTDivisionesResponsablesUsrAutorizados);
	}else{
		// The denied tier keeps the search criteria, adds the fixed ID condition and then warns
		// the user.
		sql = dlloConsDivisionesResponsables.getSQL_CONSULTA_DivisionesResponsablesUsrAutorizados();
	    repaintTableD(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : "")+
	          " AND A.ID = -10",jTDivisionesResponsablesUsrAutorizados);
		JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros", "Requiere Autorización",JOptionPane.WARNING_MESSAGE );
	}
}
					
	public void deleteD(IntapTable jTDivisionesResponsablesUsrAutorizados) {
		// Delete rights are checked against gui.owner; after clearFieldsD that value is empty
		// until a detail or master row is selected again.
		if(VentanaPrincipal.permisos.validateDelete(this.id,gui.owner)){
			try {
				// Removes the detail row selected by upRowD; on success the detail fields are
				// cleared and the division's list reloaded.
				dlloConsDivisionesResponsables.eliminarD(gui.ids);
				nuevoD();
				selectD(jTDivisionesResponsablesUsrAutorizados);
			} catch (SQLException e) {
				 
				if(e.getErrorCode() == -532){/**Codigo -532 Datos Relacionados*/
					JOptionPane.showMessageDialog(gui,"No puede borrar este usuario autorizado porque esta relacionado a otra entidad."+
							                          "\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE );
				}
				e.printStackTrace();
			}
		}else{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE );
		}
	}
	
	/**Cargar Lista de Usuarios del Sistema, global*/
	public String sqlUsuarios(){
		// Returns the user lookup query as given by the singleton, with no permission filter added
		// here.
		return dlloConsDivisionesResponsables.getSqlUsuarios();
	}
	
	public void upRowD(JTable table) {
		
	}

	/**Valor numerico tal cual; cualquier otro texto como literal de cadena*/
	private static String literalSql(String valor){
		// Trimming first means " 7 " yields 7, and text made only of spaces becomes empty, fails
		// to parse and returns ''.
		String v = valor.trim();
		try {
			// Any text BigDecimal accepts, such as 12.5 or 1e3, is returned unquoted.
			new BigDecimal(v);
			return v;
		} catch (NumberFormatException e) {
			// Non-numeric text is quoted with its single quotes doubled, so O'Neil becomes
			// 'O''Neil'.
			return "'" + v.replaceAll("'","''") + "'";
		}
	}

	
	
}
