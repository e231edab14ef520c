/*
 * Drives a Swing internal-frame screen for maintaining work items by work-order type: it builds
 * the listing SQL from the user's read permission, binds a paged, sortable table model to it, and
 * moves data between the selected table row, the form fields and the database helper singleton.
 * The first construction sets up the connection, model and sorter and stores itself in
 * VentanaPrincipal.cacheVentanas. Later constructions, while JIFTrabajosPorTipoOT.cont is
 * non-zero, copy that shared state instead. Save and delete both end by clearing the form and
 * re-running the filtered query.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsTrabajosPorTipoOT;
import co.com.belnobex.mineros.ordenestrabajo.maestros.TrabajosPorTipoOTTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTrabajosPorTipoOT;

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
 * Fields here are shared across instances only through the cache copy in the constructor, so a new
 * field that must survive reopening needs copying there too.
 */
public class ControlJIFTrabajosPorTipoOT implements DefaultControlForJIF  {

	private TableSorter sorter;
	/**
	 * Taken from the JVM's working directory and carried over to later instances.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tableModel;
	private String sql;
	private String sql2;
	DlloConsTrabajosPorTipoOT dlloConsTrabajosPorTipoOT = null;
	JIFTrabajosPorTipoOT gui;
	public ControlOT controlOT = null;
	public Connection conGui;
	private String id;
	
	static Logger log = Logger.getLogger(ControlJIFTrabajosPorTipoOT.class);

	public ControlJIFTrabajosPorTipoOT() {
		VentanaPrincipal.mostrarUsrFecha();
		
		// A zero counter means no frame is open, so all shared state is built fresh. Otherwise the
		// cached controller's state is reused.
		if (JIFTrabajosPorTipoOT.cont == 0) {
			dlloConsTrabajosPorTipoOT = DlloConsTrabajosPorTipoOT.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7]; 
			try {
				// If opening the connection fails, the stack trace is printed and construction
				// goes on with conGui left null.
				conGui = dlloConsTrabajosPorTipoOT.getDsppal().dbAS.openConGui();	
			} catch (SQLException e1) {			
				e1.printStackTrace();
			}
			// Validando Permisos para cada usuario

			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) //Si puede leer de todos	
				this.sql = this.dlloConsTrabajosPorTipoOT.getSQL_CONSULTA_TrabajosPorTipoOT();
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) //si puede leer de los de el		
				this.sql = this.dlloConsTrabajosPorTipoOT.getSQL_CONSULTA_TrabajosPorTipoOT() + " AND TTO.USRINGRESA = '" +escaparComillas(VentanaLogueo.usuario)+"'";							
			else {  //No tiene permiso de leer de ninguno
				this.sql = this.dlloConsTrabajosPorTipoOT.getSQL_CONSULTA_TrabajosPorTipoOT() + " AND TTO.ID = -10"; /*Restringiendo resultado (ninguno)*/
			}			
			
			// controlOT is created here only. The reuse branch below does not copy it.
			this.controlOT = new ControlOT(conGui,dlloConsTrabajosPorTipoOT.ds);	
			this.tableModel =	new ScrollableTableModelWithArrayList(
					conGui,
					sql);
			// Limits each page to 50 rows, which previousPage and nextPage then step through.
			this.tableModel.setTamanoPage(50);
			this.sorter = new TableSorter(tableModel);
			// Registered under the class name so the next constructor call can find this instance.
			VentanaPrincipal.cacheVentanas.put(getClass().getName(),this);
		} else {
			ControlJIFTrabajosPorTipoOT ctrl = (ControlJIFTrabajosPorTipoOT) VentanaPrincipal.cacheVentanas.get(getClass().getName());					
			if (ctrl != null) {				
				this.dlloConsTrabajosPorTipoOT = ctrl.dlloConsTrabajosPorTipoOT;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tableModel = ctrl.tableModel;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
			}
		}
		// Runs in both branches. For a reused controller it repaints the copied gui rather than
		// creating a new frame.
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
		// Same counter test as the constructor, so a frame is created only on the first opening.
		if (JIFTrabajosPorTipoOT.cont == 0) {						
			this.gui = new JIFTrabajosPorTipoOT(this.sorter,this);			
			VentanaPrincipal.mostrar(false,this.gui);
		} else {				
			this.gui.rePintar();			
		}
	}
	/**
	 * gui.id ends as an empty string, not null; insert treats both the same way and chooses the
	 * insert path.
	 */
	public void clearFields() {	
		  this.gui.id = null;
		  this.gui.jTFCodigoArticulo.setText("");
		  this.gui.jTFUnidadMedidaID.setText("");
		  this.gui.jTFUnidadMedida.setText("");
		  this.gui.jTFDescripcion.setText("");
		  this.gui.jTFObservaciones.setText("");
		  this.gui.jCBEstado.setSelectedIndex(0);
		  this.gui.jCBTipoOT.setSelectedIndex(-1);
		  this.gui.owner = "";
		  this.gui.id = "";
		  // Unlocks the text fields and disables the estado combo, and the line after re-enables
		  // the combo, so after clearing everything is editable.
		  restoreFields(true);  		 
		  this.gui.jTFCodigoArticulo.requestFocus();
		  this.gui.jCBEstado.setEnabled(true);
	}
	public String getId() {
		return null;
	}
	/**
	 * insertarRenovarDatos reloads the model from the given SQL. The single-row insert event plus
	 * repaint make the table show the new data.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		this.tableModel.insertarRenovarDatos(ConsultaSql);
		this.tableModel.fireTableRowsInserted(0,0);
		table.repaint();
	}
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();		
		
		// Ignores a negative selection (no row chosen) and any index past the last row.
		if(fila >= 0 && fila< table.getRowCount()){
			this.gui.id = table.getValueByColName(fila, "ID").toString().trim(); 
			this.gui.jTFCodigoArticulo.setText(table.getValueByColName(fila, "CÓDIGO ARTÍCULO").toString().trim());	
			this.gui.jTFUnidadMedidaID.setText(table.getValueByColName(fila, "IDUNIDADMEDIDA").toString().trim());
			this.gui.jTFUnidadMedida.setText(table.getValueByColName(fila, "UNIDAD MEDIDA").toString().trim());
			this.gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCIÓN").toString().trim());
			this.gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
			this.gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila, "TIPO OT").toString().trim());
			String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
			// The combo item is rebuilt as "code~description", the description coming from the
			// EstadosDescriptor map keyed by the code.
			this.gui.jCBEstado.setSelectedItem(estado + "~" + EstadosDescriptor.getEstados().get(estado));			
			// A "RET" state gives restoreFields(false): text fields become read-only, the unit
			// popup button is disabled and only the estado combo is enabled.
			restoreFields(!estado.equals("RET")); 			
			this.gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		} 
	}
	/**
	 * The combo ends enabled exactly when option is false, because the last line overrides the
	 * earlier setEnabled(option).
	 */
	public void restoreFields(boolean option) {		
		this.gui.jTFCodigoArticulo.setEditable(option);				
		this.gui.jTFDescripcion.setEditable(option);
		this.gui.jTFObservaciones.setEditable(option);
		this.gui.jCBEstado.setEnabled(option);
		this.gui.jBUnidadMedidaPopup.setEnabled(option);
		this.gui.jCBEstado.setEnabled(!option);
	}
	public void previousPage() {
		this.tableModel.previousPage();
	}
	public void nextPage() {
		this.tableModel.nextPage();
	}
	
    /**
     * Estado carries the full visible combo text, while tipo OT and unit come from hidden or ID
     * values rather than display text.
     */
    public TrabajosPorTipoOTTO getTrabajosPorTipoOTTO(){
    	TrabajosPorTipoOTTO datosTO= new TrabajosPorTipoOTTO();
    	datosTO.setId(this.gui.id);
    	datosTO.setCodigoArticulo(this.gui.jTFCodigoArticulo.getText());
    	datosTO.setUnidadMedida(this.gui.jTFUnidadMedidaID.getText().trim());
    	datosTO.setDescripcion(this.gui.jTFDescripcion.getText());
    	datosTO.setObservaciones(this.gui.jTFObservaciones.getText());    	 
    	datosTO.setEstado(this.gui.jCBEstado.getSelectedItem().toString()); 
    	datosTO.setTipoOT(this.gui.jCBTipoOT.getSelectedItemHiddenData(0).toString());  
		return datosTO;
	}
	
    /**
     * Returns 0 when no SQLException occurs, even if a permission dialog blocked the write. In
     * that case the form is still cleared and the list refreshed.
     */
    public int insert(IntapTable jTTTrabajosPorTipoOT){
    	int result=0;
    	try {    		
    		// A non-empty row id means the form was loaded from a row, so the record is edited.
    		// Null or empty means a new record.
    		if (this.gui.id!= null && (this.gui.id.length() > 0)) {
    			// Edit permission is checked against the owner captured from the selected row in
    			// upRow.
    			if (VentanaPrincipal.permisos.validateUpdate(id,this.gui.owner) )
    				this.dlloConsTrabajosPorTipoOT.editar(getTrabajosPorTipoOTTO());
    			else 
        			JOptionPane.showMessageDialog(this.gui, "No tiene permisos para editar este registro","Requiere Autorización", JOptionPane.WARNING_MESSAGE);	
    		} else {
    			if (VentanaPrincipal.permisos.validateInsert(id) )   				
    				this.dlloConsTrabajosPorTipoOT.insertar(getTrabajosPorTipoOTTO());
    			else 
        			JOptionPane.showMessageDialog(this.gui, "No tiene permisos para ingresar datos","Requiere Autorización", JOptionPane.WARNING_MESSAGE);				 							        		
    		}    		
    	} catch (SQLException e) {
    		// This error code is the one handled as a duplicate code, shown in the dialog below.
    		// Result 1 keeps the form contents so the user can change the code.
    		if (e.getErrorCode() == -803) {
    			result=1;
    			JOptionPane.showMessageDialog(gui, "Ya existe un(a) trabajo por Tipo OT para el código ingresado, por favor elija otro(a)");
    		} else {    			    			
    			JOptionPane.showMessageDialog(this.gui, "Ha ocurrido un error con la Base de datos ",
    					"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);				
    			e.printStackTrace();
    			result=1;
    		}
    	}
    	// Clearing before selecting means the refresh runs with no field filters beyond the estado
    	// combo's reset selection.
    	if (result == 0){
    		nuevo();
    		select(jTTTrabajosPorTipoOT);    		
    	}    		
    	return result;
    }
    
	public void select(IntapTable jTTrabajosPorTipoOT ){    	
		StringBuffer searchCriteria = new StringBuffer("");
    	// The text goes into a LIKE unchanged apart from quote doubling and upper-casing, so % and
    	// _ typed by the user act as wildcards.
    	searchCriteria.append(gui.jTFCodigoArticulo.getText().length() > 0 ? " AND UPPER(TTO.CODIGO) LIKE '"+escaparComillas(this.gui.jTFCodigoArticulo.getText().toUpperCase())+"'":"");		
		// The test is on the visible unit name, but the value comes from the hidden ID field. A
		// non-numeric ID makes valorNumerico throw NumberFormatException, which is not caught
		// here.
		searchCriteria.append(gui.jTFUnidadMedida.getText().trim().length() > 0 ? " AND TTO.IDUNIDADMEDIDA = " + valorNumerico(this.gui.jTFUnidadMedidaID.getText())+"":"");		
		searchCriteria.append(gui.jCBTipoOT.getSelectedIndex() >=0 ? " AND TTO.IDTIPOOT = " + this.gui.jCBTipoOT.getSelectedItemHiddenData(0).toString()+"":"");		
		searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ? " AND UPPER(TTO.DESCRIPCION) LIKE '"+escaparComillas(this.gui.jTFDescripcion.getText().toUpperCase())+"'":"");		
		if (this.gui.jCBEstado.getSelectedItem() != null) {
			// "*" means any state and adds no condition.
			searchCriteria.append(!this.gui.jCBEstado.getSelectedItem().toString().equals("*") ? " AND TTO.ESTADO LIKE '"+escaparComillas(this.gui.jCBEstado.getSelectedItem().toString().toUpperCase())+"'":"");			
		}			
    	// Permissions are checked again on every search, and the permission base clause is stored
    	// in this.sql before the criteria are appended.
    	if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) { 	//si puede leer de todos
    		this.sql = this.dlloConsTrabajosPorTipoOT.getSQL_CONSULTA_TrabajosPorTipoOT();
    		repaintTable(sql+ (searchCriteria.length() > 0 ? searchCriteria.toString() :""),jTTrabajosPorTipoOT);    
    	} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) { 	//si puede leer de el	
    		this.sql = this.dlloConsTrabajosPorTipoOT.getSQL_CONSULTA_TrabajosPorTipoOT() + " AND TTO.USRINGRESA = '" +escaparComillas(VentanaLogueo.usuario)+"'";
    		repaintTable(sql+ (searchCriteria.length() > 0 ? searchCriteria.toString() :""),jTTrabajosPorTipoOT);    		 
    	} else {  //No tiene permiso de leer de ninguno
    		this.sql = this.dlloConsTrabajosPorTipoOT.getSQL_CONSULTA_TrabajosPorTipoOT() + " AND TTO.ID = -10"; /*Restringiendo resultado (ninguno)*/
    		// Without read permission the typed criteria are dropped and the empty-result query is
    		// shown.
    		repaintTable(this.sql,jTTrabajosPorTipoOT);   
			JOptionPane.showMessageDialog(this.gui, "No tiene permisos para consultar estos registros","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
    	}
    }
	
	public void delete(IntapTable jTTrabajosPorTipoOT) {	
		if (VentanaPrincipal.permisos.validateDelete(id,this.gui.owner)) {
			try {    			
				// Deletes by the id of the row last loaded. If the call fails, the form is neither
				// cleared nor refreshed.
				this.dlloConsTrabajosPorTipoOT.eliminar(this.gui.id);		 
				nuevo(); 
				select(jTTrabajosPorTipoOT); 
			} catch (SQLException e) {				
				// Only this code gets a specific dialog about related records. Every SQL error,
				// including this one, has its stack trace printed.
				if (e.getErrorCode() == -532 ) 
					JOptionPane.showMessageDialog(this.gui, "No puede borrar este trabajo por tipo OT porque esta relacionado a una entidad\nBorre primero la relación antes de continuar", 
							                      "Datos Relacionados", JOptionPane.WARNING_MESSAGE);				
				e.printStackTrace();												
			}
		} else			
			JOptionPane.showMessageDialog(this.gui, "No tiene permisos para eliminar este registro","Requiere Autorización", JOptionPane.WARNING_MESSAGE);							
	}
	
	public void upRow(JTable table) {		
	}
	public void informOperationToAdmin(String msg) {		
	}
	
	public ComboModelForComboBoxNColumns cargarEstados() {		
		return new ComboModelForComboBoxNColumns(this.dlloConsTrabajosPorTipoOT.ds.getParametrosEstado());
	}
	
	public ComboModelForComboBoxNColumns cargarEstado() {		
		// Same estado parameters as cargarEstados, built with the two-argument constructor of the
		// combo model.
		return new ComboModelForComboBoxNColumns(this.dlloConsTrabajosPorTipoOT.ds.getParametrosEstado(),true);
	}	
	
	public String getSQLIdunidadmedidabasePopup() {
		return this.dlloConsTrabajosPorTipoOT.getSQLIdunidadmedidabase();
	}
	
	// Duplica las comillas simples para usar el texto dentro de un literal SQL
	private static String escaparComillas(String valor) {
		// For example A'B becomes A''B. Null is returned unchanged.
		return valor == null ? null : valor.replace("'", "''");
	}
	
	// Convierte el texto en un número entero para usarlo en una condición SQL numérica
	private static String valorNumerico(String valor) {
		// Trimming and parsing normalizes the text, so " 042 " yields "42". Empty or non-digit
		// text throws NumberFormatException.
		return Long.toString(Long.parseLong(valor.trim()));
	}

}
