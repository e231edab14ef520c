/*
 * Controller for a units-of-measure master window: on first open it opens a connection, builds a
 * 50-row paged table model whose query depends on the user's global, owner-only or neither select
 * permission, wraps it in a sorter and caches itself; on later opens it copies that cached state
 * instead. It then creates or repaints the window. Form actions share the window's id and owner
 * fields: upRow fills them from the selected row, insert edits when an id is set and inserts
 * otherwise, and successful insert and delete clear the form and rerun the filtered query.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsUnidadesMedida;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFUnidadesMedida;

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

public class ControlJIFUnidadesMedida  implements DefaultControlForJIF{
public String[][] datos=null;
private String [][] parametros=null;
private TableSorter sorter;
private String currentDirectory=System.getProperty("user.dir");
private ScrollableTableModelWithArrayList tm;
private String sql;
private String sql2;
DlloConsUnidadesMedida dlloConsUnidadesMedida=null;
JIFUnidadesMedida gui;
public Connection conGui;
/**
 * Taken from VentanaPrincipal.opcionEjecutada[7] and passed as the option key to every permission
 * check.
 */
private String id;
private String[][] estados=null;

static Logger log = Logger.getLogger(
	      ControlJIFUnidadesMedida.class);
	

	public ControlJIFUnidadesMedida(){
		// A zero counter means no window instance exists yet, so the query, model and sorter are
		// built here; otherwise they are reused from the cached controller.
		if (JIFUnidadesMedida.cont==0){
			dlloConsUnidadesMedida=DlloConsUnidadesMedida.getInstance();
			id=(VentanaPrincipal.opcionEjecutada[7]);
			try {
				// On failure the stack trace is printed and construction continues with whatever
				// conGui holds.
				conGui=(dlloConsUnidadesMedida.ds.dbAS.openConGui());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				
				sql=dlloConsUnidadesMedida.getSQL_CONSULTA_UNIDADESMEDIDA();
				tm =new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
							
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				
				// Owner-only users see just the rows they entered; single quotes in the user name
				// are doubled so it stays one SQL string literal.
				sql=dlloConsUnidadesMedida.getSQL_CONSULTA_UNIDADESMEDIDA()+" AND USRINGRESA = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"'";
				tm =new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			
		}else{
			
			
			sql=dlloConsUnidadesMedida.getSQL_CONSULTA_UNIDADESMEDIDA()+" AND ID = -10" ;
			tm =new ScrollableTableModelWithArrayList(conGui,sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);				
		}
		// The else branch below reads this entry back under the same key.
		VentanaPrincipal.cacheVentanas.put("ControlJIFUnidadesMedida",this);
	}else{
		// La ventana ya estaba abierta: se reutiliza el estado del controlador guardado
		ControlJIFUnidadesMedida ctrl = (ControlJIFUnidadesMedida)VentanaPrincipal.cacheVentanas.get("ControlJIFUnidadesMedida");
		if (ctrl != null){
			this.dlloConsUnidadesMedida = ctrl.dlloConsUnidadesMedida;
			this.sql = ctrl.sql;
			this.sql2 = ctrl.sql2;
			this.tm = ctrl.tm;
			this.conGui = ctrl.conGui;
			this.id = ctrl.id ;
			this.gui = ctrl.gui;
			this.sorter = ctrl.sorter;
			this.currentDirectory = ctrl.currentDirectory;
			this.parametros = ctrl.parametros; 
		}
	
	}
	// Runs in both branches; pintaVentana repeats the counter test to choose between creating the
	// window and repainting it.
	pintaVentana();
}
	

	public void nuevo() {
		clearFields();
	}
	public void select() {}
	public int insert() {
		return 0;
	}

	public void delete() {}
	public void update() {}
	

	public void pintaVentana() {
		// Same counter test as the constructor, so a new window is built only with the freshly
		// created sorter.
		if (JIFUnidadesMedida.cont==0){
			gui= new JIFUnidadesMedida(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}else{
			gui.rePintar();
		}
		
	}
	

		
	public void clearFields(){
		// A null id marks the form as a new record, so the next insert call inserts instead of
		// editing.
		gui.id=null;
		gui.jTFCodigoUnidad.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");	
		restoreFields(true);
		// Applied after restoreFields so a new record keeps the combo locked at index 1, the item
		// restoreFields selects.
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);
		gui.owner="";
		gui.jTFCodigoUnidad.requestFocus();
	}
	
	public void restoreFields(boolean option){
		gui.jTFCodigoUnidad.setEditable(option);
		gui.jTFCodigoUnidad.setEnabled(option);
		gui.jTFDescripcion.setEditable(option);
		gui.jTFDescripcion.setEnabled(option);
		gui.jTFObservaciones.setEditable(option);
		gui.jTFObservaciones.setEnabled(option);
		gui.jCBEstado.setEditable(option);
		gui.jCBEstado.setEnabled(option);
		// Every call resets the state combo to index 1, so callers that show a row's state must
		// select it afterwards.
		gui.jCBEstado.setSelectedIndex(1);
	}

	public String getId() {
		return null;
	}	

	public void repaintTable(String ConsultaSql, JTable table) {
		// Replaces the model's rows with the result of the given query, then notifies listeners
		// and repaints the table.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}
	
	public void upRow(IntapTable table) {
		int fila= table.getSelectedRow();
		// Rows whose state is RET load read-only except the state combo, letting only the state be
		// changed; other rows get editable text fields and a locked combo.
		if (table.getValueByColName(fila,"ESTADO").toString().equals("RET")){
			gui.id=table.getValueByColName(fila,"ID").toString().trim();
			gui.jTFCodigoUnidad.setText(table.getValueByColName(fila,"CODIGOUNIDAD").toString().trim());
			gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
			gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
			restoreFields(false);
			gui.jCBEstado.setEditable(false);
			gui.jCBEstado.setEnabled(true);
			// Selected after restoreFields(false) because that call has just reset the combo to
			// index 1.
			gui.jCBEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
			
		}else{
			gui.id=table.getValueByColName(fila,"ID").toString().trim();
			gui.jTFCodigoUnidad.setText(table.getValueByColName(fila,"CODIGOUNIDAD").toString().trim());
			gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
			gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
			restoreFields(true);
			gui.jCBEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
			gui.jCBEstado.setEditable(false);
			gui.jCBEstado.setEnabled(false);
			
		}
		
		// Kept so update and delete permission checks can compare the record's creator.
		gui.owner=table.getValueByColName(fila,"USRINGRESA").toString().trim();
	}
	
	public void previousPage() {
		tm.previousPage();
	}
	public void nextPage() {
		tm.nextPage();
	}	
	
	/**
	 * Returns 0 on success and also when a permission warning is shown, 1 on any SQL error; only 0
	 * clears the form and reloads the table. Example: id "5" with code "KG" calls editar; a
	 * cleared form with code "KG" calls inserta.
	 */
	public int insert(IntapTable jTUnidadesMedida) {
		int i=0;
		
		try {
			
		if (gui.id!=null && gui.jTFCodigoUnidad.getText().length()>0){
			if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
				dlloConsUnidadesMedida.editar(gui.id,gui.jTFCodigoUnidad.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
			}else{
				JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
			
		}else{
			if (VentanaPrincipal.permisos.validateInsert(id)){
			dlloConsUnidadesMedida.inserta(gui.jTFCodigoUnidad.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
			}else{
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		}
	} catch (SQLException e) {
		// Per the dialog text, error code -803 is reported as a duplicate unit code; any other
		// code gets the generic database error.
		if (e.getErrorCode()==-803){
			JOptionPane.showMessageDialog(gui, "Ya existe una unidad de medida con el código ingresado");
			i=1;
		}else{
			JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			i=1;
		}
			}
		if(i==0){
			nuevo();
			select(jTUnidadesMedida);
		}
		return i;
	}
	
	public void select(IntapTable jTUnidadesMedida){
		StringBuffer searchCriteria=new StringBuffer("");
		// Typed text is uppercased, its quotes doubled and used as the LIKE pattern as is, so "kg"
		// gives " AND CODIGOUNIDAD LIKE 'KG'" (an exact match) and "k%" matches every code
		// starting with K; an empty field matches all codes.
		searchCriteria.append(gui.jTFCodigoUnidad.getText().length()>0?
									new StringBuffer(" AND CODIGOUNIDAD LIKE '").append(gui.jTFCodigoUnidad.getText().toUpperCase().replace("'", "''")).append("'").toString():
							" AND CODIGOUNIDAD LIKE '%'");
		searchCriteria.append(gui.jTFDescripcion.getText().length()>0?
								new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString():
							" AND DESCRIPCION LIKE '%'");
		
			
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql=dlloConsUnidadesMedida.getSQL_CONSULTA_UNIDADESMEDIDA();
				repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length()>0?searchCriteria.toString():"").toString(),jTUnidadesMedida);
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				// Como en el constructor, el filtro del dueño se agrega con AND a la consulta base,
				// antes de los criterios.
				sql=dlloConsUnidadesMedida.getSQL_CONSULTA_UNIDADESMEDIDA()+" AND USRINGRESA = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"'";
				repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length()>0?searchCriteria.toString():"").toString(),jTUnidadesMedida);
			}else{
				// Without either select permission the criteria are dropped and the restricted
				// query from the constructor is run again before the warning.
				sql=dlloConsUnidadesMedida.getSQL_CONSULTA_UNIDADESMEDIDA()+" AND ID = -10";
				repaintTable(sql,jTUnidadesMedida);
				JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		
	}
	
	public void delete(IntapTable jTUnidadesMedida) {
		// The check uses the owner loaded by upRow, so a cleared form passes an empty owner.
		if (VentanaPrincipal.permisos.validateDelete(id,gui.owner)){
		try {
			dlloConsUnidadesMedida.eliminar(gui.id);
			nuevo();
			select( jTUnidadesMedida);
		} catch (SQLException e) {
			// Per the dialog text, error code -532 means the unit is still referenced elsewhere;
			// every SQL error, shown or not, also prints its stack trace.
			if (e.getErrorCode()==-532){
				JOptionPane.showMessageDialog(gui, "No puede borrar este(a) unidad de medida porque esta relacionado a otra entidad \nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
			}
			e.printStackTrace();
		}
		}else{
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
}
	
public ComboModelForComboBoxNColumns cargarEstados(){
		
		estados=new String[1][1];
		estados[0][0]="";
		// Replaces the placeholder array with the state parameters from the data source.
		estados=dlloConsUnidadesMedida.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox=null;
		if(estados[0][0]==""){
			JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
			
		}
		
		// The combo model is built even after the no-states warning.
		combox= new ComboModelForComboBoxNColumns(estados);
		
		return combox;
	}

	public void upRow(JTable table){
		
	}

public void informOperationToAdmin(String msg) {
	
}
}
