/*
 * Drives a master-detail window over groups and their sub-groups, with tm paging group rows and
 * tmd paging sub-group rows 50 at a time, both over the shared connection conGui. Every query,
 * save and delete first asks VentanaPrincipal.permisos, using the option id from
 * opcionEjecutada[7]. Global select sees all rows, owner select adds a USRINGRESA filter for the
 * logged-in user, and otherwise a fixed placeholder filter is used. Writes go through
 * DlloConsGrupoPlanos; after a successful one the form is cleared and the grid requeried. A
 * controller built while the window is already open copies the cached controller's state and only
 * repaints.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsGrupoPlanos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFGrupoSubGrupoPlanos;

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

public class ControlJIFGrupoPlanos implements DefaultControlForJIF {
    
   
    
    public String[][] v = null;
    
    private String[][] parametros = null;
    
    /**
     * Sorting wrapper over tm, handed to the window when the constructor builds it.
     */
    private TableSorter sorter;
    
    private String currentDirectory;
    
    /**
     * tm backs the group grid, tmd the sub-group grid; tmd stays null until inicializarDetalles
     * runs, so repaintTableD, previousPageD and nextPageD depend on that call having happened.
     */
    private ScrollableTableModelWithArrayList tm,tmd;
    
    /**
     * sql keeps the last base query built by select or selectD (selectD overwrites it with the
     * sub-group base); sql2 keeps the last sub-group query from inicializarDetalles or
     * cargarDetalles.
     */
    private String sql,sql2;
    
    
    DlloConsGrupoPlanos dlloConsGrupoPlanos = null;
    
    JIFGrupoSubGrupoPlanos gui;
    
    /**
     * One connection shared by both table models; if opening it fails it stays null and the models
     * are still built with it.
     */
    public Connection conGui;
    
    /**
     * Option identifier passed to every permission check; not the selected row's key, which lives
     * in gui.id (group) and gui.ids (sub-group).
     */
    private String id;
    
    private String[][] estados = null;    
	
	static Logger log = Logger.getLogger(ControlJIFGrupoPlanos.class);
	
    /**
     * JIFGrupoSubGrupoPlanos.cont decides the path: at 0 the controller opens its own connection
     * and builds tm from the permission-dependent query, otherwise it borrows state from the
     * controller cached under "ControlJIFGrupoPlanos".
     */
    public ControlJIFGrupoPlanos() {
        
    	currentDirectory = System.getProperty("user.dir");    	
        
        if (JIFGrupoSubGrupoPlanos.cont==0){
        	dlloConsGrupoPlanos = DlloConsGrupoPlanos.getInstance();
        	          	
            id = VentanaPrincipal.opcionEjecutada[7];
        	
    		
            try {
            	// A failed open is only printed; construction carries on so the window still
            	// appears.
            	conGui = dlloConsGrupoPlanos.ds.dbAS.openConGui();
            }
            
            catch (SQLException e) {
            	e.printStackTrace();        	
            }                                    	
              
            // Global select takes the base query as is; the later branches append an AND clause,
            // so the base query must end in a condition that accepts more AND terms.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
            	
            	sql = dlloConsGrupoPlanos.getSQL_CONSULTA_GrupoPlanos();
            	
            	tm = new ScrollableTableModelWithArrayList(conGui,sql);
            	tm.setTamanoPage(50);        	
            	sorter = new TableSorter(tm);
            	
         	}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
         		
         		sql = dlloConsGrupoPlanos.getSQL_CONSULTA_GrupoPlanos()+ " AND USRINGRESA = '" + VentanaLogueo.usuario + "'";            	
            	
            	tm = new ScrollableTableModelWithArrayList(conGui,sql);
            	tm.setTamanoPage(50);        	
            	sorter = new TableSorter(tm);
         	}else {
         		// Without any select permission the grid is still built, but filtered by the fixed
         		// condition ID = -10.
         		sql = dlloConsGrupoPlanos.getSQL_CONSULTA_GrupoPlanos()+ " AND ID = -10";            	
            	
            	tm = new ScrollableTableModelWithArrayList(conGui,sql);
            	tm.setTamanoPage(50);        	
            	sorter = new TableSorter(tm);
         	}                 
            
            
        }else{
        	
        	// Reuse the state of the already open window
        	ControlJIFGrupoPlanos ctrl = (ControlJIFGrupoPlanos) VentanaPrincipal.cacheVentanas.get("ControlJIFGrupoPlanos");
        	
        	if (ctrl!=null){
        		this.dlloConsGrupoPlanos=ctrl.dlloConsGrupoPlanos;
        		this.sql=ctrl.sql;
        		this.sql2=ctrl.sql2;
        		this.tm=ctrl.tm;
        		this.tmd=ctrl.tmd;
        		this.conGui=ctrl.conGui;
        		this.id=ctrl.id;
        		this.gui=ctrl.gui;
        		this.sorter=ctrl.sorter;
        		this.currentDirectory=ctrl.currentDirectory;
        		this.parametros=ctrl.parametros;
        	}
        }
    	
        // Runs on both paths: builds the window on a first open, or repaints the borrowed gui
        // otherwise.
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
     * Branches on the same cont test as the constructor, so gui is either new here or the one
     * copied from the cached controller before this call.
     */
    public void pintaVentana(){
    	
    	if (JIFGrupoSubGrupoPlanos.cont==0){
	    	gui = new JIFGrupoSubGrupoPlanos(sorter, this);
	    	
	    	VentanaPrincipal.mostrar(false,gui);
    	}else{
    		gui.rePintar();
    	}    	
    }
    
    /**
     * Puts the form into "new group" mode: group fields empty and editable, sub-group text fields
     * disabled until a group row is picked, and both state combos moved to index 1.
     */
    public void clearFields() {
    	gui.jTFCodigoGrupo.setEnabled(true);
    	gui.jTFCodigoGrupo.setEditable(true);
    	gui.jTFCodigoGrupo.setText("");
    	gui.jTFDescripcion.setEnabled(true);
    	gui.jTFDescripcion.setEditable(true);
    	gui.jTFDescripcion.setText("");
    	gui.jTFObservaciones.setEnabled(true);
    	gui.jTFObservaciones.setEditable(true);
    	gui.jTFObservaciones.setText("");
    	gui.jCBEstado.setEnabled(true);
    	gui.jCBEstado.setEditable(false);
    	// jCBEstado is moved to index 1 and then disabled, so a new group is saved with whatever
    	// state sits second in the list.
    	gui.jCBEstado.setSelectedIndex(1);
    	gui.jCBEstado.setEnabled(false);
    	gui.jCBEstado.setEditable(false);  	
    	gui.jTFCodigoSubGrupo.setEnabled(false);
    	gui.jTFCodigoSubGrupo.setEditable(false);
    	gui.jTFCodigoSubGrupo.setText("");
    	gui.jTFDDescripcion.setEnabled(false);
    	gui.jTFDDescripcion.setEditable(false);
    	gui.jTFDDescripcion.setText("");
    	gui.jTFDObservaciones.setEnabled(false);
    	gui.jTFDObservaciones.setEditable(false);
    	gui.jTFDObservaciones.setText("");
    	gui.jCBDEstado.setEnabled(true);
    	gui.jCBDEstado.setEditable(false);
    	gui.jCBDEstado.setSelectedIndex(1);
    	gui.jCBDEstado.setEnabled(true);
    	gui.jCBDEstado.setEditable(false);
    	// Clearing gui.id is what makes the next insert(...) call inserta instead of editar;
    	// clearing gui.ids does the same for insertD.
    	gui.id = null;   
    	gui.ids = null; 
    	// Reloads the sub-group grid with the criteria "-1", the same placeholder
    	// inicializarDetalles uses, so the grid no longer shows the previous group's rows.
    	this.cargarDetalles("-1", gui.jTSubGrupoPlanos);    
    	gui.owner="";
    	gui.jTFCodigoGrupo.requestFocus();
    }

    public String getId(){
        return null;
    }    
    
    /**
     * Replaces tm's rows with the result of ConsultaSql, then fires a row event and repaints so
     * the JTable redraws the new data.
     */
    public void repaintTable(String ConsultaSql,JTable table) {
    	
    	tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
        
    }

    /**
     * Copies the selected group row into the form; a row whose ESTADO is "RET" gets its text
     * fields and the sub-group grid locked, any other row gets them unlocked.
     */
    public void upRow(IntapTable table) {
    	int fila = table.getSelectedRow();
    	
    	if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())){
        	gui.jTFCodigoGrupo.setEnabled(false);
        	gui.jTFCodigoGrupo.setEditable(false);
        	gui.jTFDescripcion.setEnabled(false);
        	gui.jTFDescripcion.setEditable(false);
        	gui.jTFObservaciones.setEnabled(false);
        	gui.jTFObservaciones.setEditable(false);
        	gui.jCBEstado.setEnabled(true);
        	gui.jCBEstado.setEditable(false);
        	gui.jTFCodigoSubGrupo.setEnabled(false);
        	gui.jTFCodigoSubGrupo.setEditable(false);
        	gui.jTFDDescripcion.setEnabled(false);
        	gui.jTFDDescripcion.setEditable(false);
        	gui.jTFDObservaciones.setEnabled(false);
        	gui.jTFDObservaciones.setEditable(false);
        	gui.jTSubGrupoPlanos.setEnabled(false);
        	gui.jCBDEstado.setEnabled(true);
        	gui.jCBDEstado.setEditable(false);
        	gui.jCBDEstado.setSelectedIndex(1);
        	gui.jCBDEstado.setEditable(false);
        	gui.jCBDEstado.setEnabled(false);    
    	}else{
    		gui.jTFCodigoGrupo.setEnabled(true);
        	gui.jTFCodigoGrupo.setEditable(true);
        	gui.jTFDescripcion.setEnabled(true);
        	gui.jTFDescripcion.setEditable(true);
        	gui.jTFObservaciones.setEnabled(true);
        	gui.jTFObservaciones.setEditable(true);
        	gui.jCBEstado.setEnabled(true);
        	gui.jCBEstado.setEditable(false);
        	// This index is replaced at the end of the method by the row's own ESTADO via
        	// setSelectedItem.
        	gui.jCBEstado.setSelectedIndex(1);
        	gui.jCBEstado.setEditable(false);
        	gui.jCBEstado.setEnabled(false);
        	gui.jTFCodigoSubGrupo.setEnabled(true);
        	gui.jTFCodigoSubGrupo.setEditable(true);
        	gui.jTFDDescripcion.setEnabled(true);
        	gui.jTFDDescripcion.setEditable(true);
        	gui.jTFDObservaciones.setEnabled(true);
        	gui.jTFDObservaciones.setEditable(true);
        	gui.jTSubGrupoPlanos.setEnabled(true);
        	gui.jCBDEstado.setEnabled(true);
        	gui.jCBDEstado.setEditable(false);
        	gui.jCBDEstado.setSelectedIndex(1);
        	gui.jCBDEstado.setEditable(false);
        	gui.jCBDEstado.setEnabled(false);
        	
    	}
        // Setting gui.id turns the next save into an edit of this row; gui.owner becomes the owner
        // passed to validateUpdate and validateDelete.
        gui.id = table.getValueByColName(fila, "ID").toString().trim();
        gui.jLDCodigoGrupo.setText(table.getValueByColName(fila, "CODIGOGRUPO").toString().trim());
        gui.jTFCodigoGrupo.setText(table.getValueByColName(fila, "CODIGOGRUPO").toString().trim());
        gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
        gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
        gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
  
    }

    public void previousPage() {
    	tm.previousPage();
    }
    
    public void nextPage() {
    	tm.nextPage();
    }

	/**
	 * Saves the group form and returns 0 when no SQL error occurred, including when permission was
	 * refused, or 1 after an SQL error, in which case the form keeps its contents for correction.
	 */
	public int insert(IntapTable jTGrupoPlanos) {
		int i=0;
        
        try {
        	
            
            // Edit versus insert is chosen by state: after upRow gui.id holds the row key (for
            // example "12") and the code is filled, so editar runs; after clearFields gui.id is
            // null, so inserta runs.
            if (gui.id!=null && gui.jTFCodigoGrupo!=null && gui.jTFCodigoGrupo.getText().length()>0) {
            	if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
                	dlloConsGrupoPlanos.editar(gui.id, gui.jTFCodigoGrupo.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
            	}else{
            		JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
            	}
            	
            } else {
                if (VentanaPrincipal.permisos.validateInsert(id)){
                	dlloConsGrupoPlanos.inserta(gui.jTFCodigoGrupo.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
            	}else{
            		JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
            	}
                
            }
        }catch(SQLException e) {
        	
        	// -803: duplicate key
        	if (e.getErrorCode()==-803){
        		JOptionPane.showMessageDialog(gui, "Ya existe un grupo de planos con el c\u00f3digo ingresado, por favor elija otro");
        		i=1;
        	}else{
        		JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
        		e.printStackTrace();
        		i=1;
        	}
        	
        }
        // The form is cleared before the requery, so select sees empty fields and its criteria
        // reduce to " " plus " AND DESCRIPCION LIKE '%'", listing all rows the user may see.
        if (i==0){
        	
        	this.nuevo();

        	
            
            this.select(jTGrupoPlanos);
            
            
        }
        
        return i;
		
	}

	/**
	 * Builds search criteria from the form: the code is an exact, upper-cased match with single
	 * quotes doubled (ab'c becomes 'AB''C'), and the description is upper-cased and used as a LIKE
	 * pattern, so the user supplies any % wildcards. Each append adds at least a space, so
	 * searchCriteria is never empty.
	 */
	public void select(IntapTable jTGrupoPlanos) {
        
        StringBuffer searchCriteria = new StringBuffer("");
        
        
        searchCriteria.append((gui.jTFCodigoGrupo.getText().length()>0)?new StringBuffer(" AND CODIGOGRUPO = '").append(gui.jTFCodigoGrupo.getText().toUpperCase().replace("'", "''")).append("'").toString():" ");
        searchCriteria.append((gui.jTFDescripcion.getText().length()>0)?new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString():" AND DESCRIPCION LIKE '%'");
        
        if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
        	sql = dlloConsGrupoPlanos.getSQL_CONSULTA_GrupoPlanos();        	
        	this.repaintTable(sql + ((searchCriteria.length()>0)?searchCriteria.toString():""),jTGrupoPlanos);
     	}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
     		sql = dlloConsGrupoPlanos.getSQL_CONSULTA_GrupoPlanos()+" AND USRINGRESA = '"+ VentanaLogueo.usuario + "'";
        	this.repaintTable(sql + ((searchCriteria.length()>0)?searchCriteria.toString():""),jTGrupoPlanos);
     	}else {
     		// Without select permission the typed criteria are ignored; the grid is reloaded with
     		// the placeholder filter and a warning is shown.
     		sql = dlloConsGrupoPlanos.getSQL_CONSULTA_GrupoPlanos()+" AND ID = -10";
     		this.repaintTable(sql,jTGrupoPlanos);
     		JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
     	}                
    }

	/**
	 * Deletes the group held in gui.id, then clears the form and requeries. An SQL error other
	 * than -532 shows no dialog, only a printed stack trace.
	 */
	public void delete(IntapTable jTGrupoPlanos) {
		
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
			try {
				dlloConsGrupoPlanos.eliminar(gui.id);
				this.nuevo();
				this.select(jTGrupoPlanos);
				
				
			}catch (SQLException e) {
				// -532: row is referenced by another entity
				if (e.getErrorCode()==-532){
					JOptionPane.showMessageDialog(gui, "No puede borrar este grupo de planos porque esta relacionado a otra entidad \n" +
							"Borre primero la relaci\u00f3n antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}else{
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
		
		
	}

	public void upRow(JTable table) {
		
	}

	public void informOperationToAdmin(String msg) {
		
	}
	
    /**
     * Fetches the state list from the data source and wraps it in a combo model; the
     * setSelectedIndex(1) calls elsewhere need this list to hold at least two entries.
     */
    public ComboModelForComboBoxNColumns cargarEstados() {
        
        estados = new String[1][1];
        estados[0][0] = "";
        estados = dlloConsGrupoPlanos.ds.getParametrosEstado(); 
        ComboModelForComboBoxNColumns combox = null;
        
        if (estados[0][0] == ""){
            JOptionPane.showMessageDialog(gui,"No existen Estados en el momento");
        }
        combox = new ComboModelForComboBoxNColumns( estados );
        
        return combox;
    }  
    
    
    public void nuevoD() {
        clearFieldsD();
    }
    
    public void selectD() {
    }    
    
    public int insertD() {
        return 0;
    }    
    
    public void deleteD() {
    }    
    
    public void updateD() {
    }      
    
    /**
     * Clears only the sub-group part of the form: gui.id is kept, so a following insertD or
     * selectD still works on the current group, while gui.ids is cleared so the next insertD
     * inserts.
     */
    public void clearFieldsD() {
    	
    	gui.ids=null;
    	gui.jTFCodigoSubGrupo.setText("");
    	gui.jTFDDescripcion.setText("");
    	gui.jTFDObservaciones.setText("");
    	gui.jCBDEstado.setEnabled(true);
    	gui.jCBDEstado.setEditable(false);
    	gui.jCBDEstado.setSelectedIndex(1);
    	gui.jCBDEstado.setEditable(false);
    	gui.jCBDEstado.setEnabled(false); 
    	gui.owner="";
    }

    /**
     * Same refresh as repaintTable but on tmd, the sub-group model.
     */
    public void repaintTableD(String ConsultaSql,JTable table) {
    	tmd.insertarRenovarDatos(ConsultaSql);
        tmd.fireTableRowsInserted(0, 0);
        table.repaint();
    }
    
    /**
     * Copies the selected sub-group row into the lower form. gui.owner is not updated here, so
     * sub-group edits and deletes are checked against the owner taken from the group row in upRow,
     * or "" after a clear.
     */
    public void upRowD(IntapTable table) {
    	int fila = table.getSelectedRow();
    	gui.ids=table.getValueByColName(fila, "ID").toString().trim();
    	
        if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())){
        	gui.jTFCodigoSubGrupo.setEnabled(false);
        	gui.jTFCodigoSubGrupo.setEditable(false);
        	gui.jTFDDescripcion.setEnabled(false);
        	gui.jTFDDescripcion.setEditable(false);
        	gui.jTFDObservaciones.setEnabled(false);
        	gui.jTFDObservaciones.setEditable(false);
        	gui.jCBDEstado.setEnabled(true);
        	gui.jCBDEstado.setEditable(false);
    	}else{
        	gui.jTFCodigoSubGrupo.setEnabled(true);
        	gui.jTFCodigoSubGrupo.setEditable(true);
        	gui.jTFDDescripcion.setEnabled(true);
        	gui.jTFDDescripcion.setEditable(true);
        	gui.jTFDObservaciones.setEnabled(true);
        	gui.jTFDObservaciones.setEditable(true);
        	gui.jCBDEstado.setEnabled(true);
        	gui.jCBDEstado.setEditable(false);
        	// In the non-"RET" branch this index is replaced by the row's ESTADO at the end of the
        	// method.
        	gui.jCBDEstado.setSelectedIndex(1);
        	gui.jCBDEstado.setEditable(false);
        	gui.jCBDEstado.setEnabled(false);
    	}
        gui.jTFCodigoSubGrupo.setText(table.getValueByColName(fila, "CODIGOSUBGRUPO").toString().trim());
        gui.jTFDDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
        gui.jTFDObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
        gui.jCBDEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
    }    
    
    public void previousPageD() {
    	tmd.previousPage();
    }
    
    public void nextPageD() {
    	tmd.nextPage();
    }

	/**
	 * Saves the sub-group form and returns 0 or 1 like insert(...). An edit needs both keys and
	 * both codes filled; otherwise insertaD attaches a new sub-group to the group in gui.id.
	 */
	public int insertD(IntapTable jTSubGrupoPlanos) {
		int i=0;
        
        try {        
            
            // Example: group key "7", sub-group key "31", codes "A" and "B" lead to
            // editarD("31","7",...); after nuevoD gui.ids is null, so insertaD("7",...) runs
            // instead.
            if (gui.id!=null && gui.ids!=null && gui.jTFCodigoGrupo!=null && gui.jTFCodigoGrupo.getText().length()>0 && gui.jTFCodigoSubGrupo!=null && gui.jTFCodigoSubGrupo.getText().length()>0) {
            	if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
            		dlloConsGrupoPlanos.editarD(gui.ids,gui.id, gui.jTFCodigoSubGrupo.getText(), gui.jTFDDescripcion.getText(), gui.jTFDObservaciones.getText(),gui.jCBDEstado.getSelectedItem().toString());
            	}else{
            		JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
            	}
            	
            } else {
                if (VentanaPrincipal.permisos.validateInsert(id)){
                	dlloConsGrupoPlanos.insertaD(gui.id, gui.jTFCodigoSubGrupo.getText(), gui.jTFDDescripcion.getText(), gui.jTFDObservaciones.getText(),gui.jCBDEstado.getSelectedItem().toString());
            	}else{
            		JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
            	}               
            }
        }catch(SQLException e) {
        	
        	// -803: duplicate key
        	if (e.getErrorCode()==-803){
        		JOptionPane.showMessageDialog(gui, "Ya existe un Sub Grupo de planos con el c\u00f3digo ingresado, por favor elija otro");
        		i=1;
        	}else{
        		JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
        		e.printStackTrace();
        		i=1;
        	}
        	
        }
        if (i==0){
        	
        	this.nuevoD();

        	
            
        	// nuevoD left gui.id in place, so this requery lists the sub-groups of the same group.
        	this.selectD(jTSubGrupoPlanos);
            
            
        }
        
        return i;
		
	}

	/**
	 * The sub-group base query ends ready for a group key, so the first append completes it with
	 * gui.id or -1. For gui.id "7" and code "x" the criteria become " 7  AND CODIGOSUBGRUPO = 'X'
	 * AND DESCRIPCION LIKE '%'".
	 */
	public void selectD(IntapTable jTSubGrupoPlanos) {
		StringBuffer searchCriteria = new StringBuffer("");
        
		searchCriteria.append((gui.id!=null&&gui.id.length()>0)?new StringBuffer(" ").append(gui.id).append(" ").toString():" -1 ");
        searchCriteria.append((gui.jTFCodigoSubGrupo.getText().length()>0)?new StringBuffer(" AND CODIGOSUBGRUPO = '").append(gui.jTFCodigoSubGrupo.getText().toUpperCase().replace("'", "''")).append("'").toString():" ");
        searchCriteria.append((gui.jTFDDescripcion.getText().length()>0)?new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '").append(gui.jTFDDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString():" AND DESCRIPCION LIKE '%'");
        
        if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
        	sql = dlloConsGrupoPlanos.getSQL_CONSULTA_SubGrupoPlanos();        	
        	this.repaintTableD(sql + ((searchCriteria.length()>0)?searchCriteria.toString():""),jTSubGrupoPlanos);
     	}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
     		sql = dlloConsGrupoPlanos.getSQL_CONSULTA_SubGrupoPlanos();
        	// Unlike select, the owner filter here is appended after the search criteria.
        	this.repaintTableD(sql + ((searchCriteria.length()>0)?searchCriteria.toString():"") + " AND USRINGRESA = '"+ VentanaLogueo.usuario + "'",jTSubGrupoPlanos);
     	}else {
     		// The placeholder -1 is appended directly after the base query, filling the same slot
     		// gui.id fills above.
     		sql = dlloConsGrupoPlanos.getSQL_CONSULTA_SubGrupoPlanos()+"-1";
     		this.repaintTableD(sql,jTSubGrupoPlanos);
     		JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
     	}
		
	}

	/**
	 * Deletes the sub-group held in gui.ids, checking permission against gui.owner, then clears
	 * the sub-group form and requeries the current group's sub-groups.
	 */
	public void deleteD(IntapTable jTSubGrupoPlanos) {
		
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
			try {
				dlloConsGrupoPlanos.eliminarD(gui.ids);
				this.nuevoD();
				this.selectD(jTSubGrupoPlanos);
				
				
			}catch (SQLException e) {
				// -532: row is referenced by another entity
				if (e.getErrorCode()==-532){
					JOptionPane.showMessageDialog(gui, "No puede borrar este sub grupo porque esta relacionado a otra entidad \n" +
							"Borre primero la relaci\u00f3n antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}else{
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
		
	}

	public void upRowD(JTable table) {
		
	}

	/**
	 * Creates tmd with the placeholder group -1 and returns a new sorter for the sub-group grid;
	 * it must run before any method that uses tmd.
	 */
	public TableSorter inicializarDetalles() {
		TableSorter sorterD = null;
		sql2 = dlloConsGrupoPlanos.getSQL_CONSULTA_SubGrupoPlanos()+"-1";
        tmd = new ScrollableTableModelWithArrayList( conGui,sql2);
        tmd.setTamanoPage(50);
        sorterD = new TableSorter( tmd );
        return sorterD;
	}

	/**
	 * idCriteria is appended straight after the sub-group base query, so callers pass the group
	 * key itself; clearFields passes "-1" to empty the grid. The owner filter is added after the
	 * key when only owner select is allowed.
	 */
	public void cargarDetalles(String idCriteria, IntapTable table) {
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			sql2 = dlloConsGrupoPlanos.getSQL_CONSULTA_SubGrupoPlanos()+idCriteria;        	
     	}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
     		sql2 = dlloConsGrupoPlanos.getSQL_CONSULTA_SubGrupoPlanos()+idCriteria +" and USRINGRESA = '"+ VentanaLogueo.usuario + "'";
     	}else {
     		sql2 = dlloConsGrupoPlanos.getSQL_CONSULTA_SubGrupoPlanos()+"-1";
     	}
    	this.repaintTableD(sql2,table);
		
	}

}
