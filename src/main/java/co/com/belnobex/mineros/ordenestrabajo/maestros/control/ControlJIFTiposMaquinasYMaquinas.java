/*
 * Drives a two-level maintenance window: machine types in the upper grid and the machines of the
 * selected type in the lower one. The first controller built while JIFTiposMaquinasYMaquinas.cont
 * is 0 opens the connection, builds the paged type model and caches itself in
 * VentanaPrincipal.cacheVentanas. Later constructions copy their state from that cached
 * controller. Plain methods work on types and the D-suffixed ones on machines; both read and write
 * the frame's public fields and send SQL through the DlloConsTiposMaquinasYMaquinas instance. The
 * selected type id lives in gui.id, the selected machine id in gui.ids, and the row's creator in
 * gui.owner. Every query adds text to a base query from that helper, narrowed by the user's select
 * permission.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.db.descriptor.MaquinaDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsTiposMaquinasYMaquinas;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTiposMaquinasYMaquinas;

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

public class ControlJIFTiposMaquinasYMaquinas implements DefaultControlForJIF {
	public String[][] v = null;
	private String[][] parametros = null;
	/**
	 * Wraps tm and is handed to the frame when pintaVentana creates it, so sorting and paging act
	 * on the same model.
	 */
	private TableSorter sorter; 
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model of machine types, 50 rows per page. Copies of the controller share the same
	 * instance, so a reload through any copy changes the shared grid.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Paged model of machines. It stays null until inicializarDetalles runs, and every detail
	 * refresh and page move depends on it.
	 */
	private ScrollableTableModelWithArrayList tmd;
	/**
	 * sql keeps the last base query built for either grid; sql2 keeps the last full machine query.
	 */
	private String sql,sql2;		
	DlloConsTiposMaquinasYMaquinas dlloConsTiposMaquinas = null;
	JIFTiposMaquinasYMaquinas gui;
	/**
	 * Opened once by the first controller and reused by every copy taken from the cache.
	 */
	public Connection conGui;
	/**
	 * Menu option id read from VentanaPrincipal.opcionEjecutada[7]. Every permission check here
	 * uses it as its key.
	 */
	private String id;
	private String[][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFTiposMaquinasYMaquinas.class);
	
	public ControlJIFTiposMaquinasYMaquinas ( ) {
		VentanaPrincipal.mostrarUsrFecha();
		// Only the first controller builds its own models; any later one reuses what the cached
		// controller holds.
		if(JIFTiposMaquinasYMaquinas.cont==0){
			dlloConsTiposMaquinas = DlloConsTiposMaquinasYMaquinas.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening fails, the exception is only printed and construction goes on with
				// conGui null.
				conGui = dlloConsTiposMaquinas.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// There are three visibility levels: global sees every type, owner adds a USRINGRESA
			// filter for the logged user, and any other user gets the query narrowed to ID = -10.
			// All three append " AND ...", so the base type query must already end inside a WHERE
			// clause.
			if (VentanaPrincipal.permisos.validateSelectGlobal(
					id, 
					VentanaLogueo.usuario)){	
				sql=dlloConsTiposMaquinas.getSQL_CONSULTA_TipoMaquina();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);				
			}else if (VentanaPrincipal.permisos.validateSelectOwner(
					id, 
					VentanaLogueo.usuario)) {
				sql=new StringBuffer(String.valueOf(dlloConsTiposMaquinas.getSQL_CONSULTA_TipoMaquina()))
				.append(" AND USRINGRESA = '")
				.append(VentanaLogueo.usuario)
				.append("'").toString();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}else{
				sql=new StringBuffer(String.valueOf(dlloConsTiposMaquinas.getSQL_CONSULTA_TipoMaquina()))
				.append(" AND ID = -10")
				.toString();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);	
			}
			// Registers this instance under the class name, so the else branch below can find it
			// when the window is built again.
			VentanaPrincipal.cacheVentanas.put("ControlJIFTiposMaquinasYMaquinas", this);
		}else{
			ControlJIFTiposMaquinasYMaquinas ctrl=(ControlJIFTiposMaquinasYMaquinas) VentanaPrincipal.cacheVentanas.get("ControlJIFTiposMaquinasYMaquinas");
			// If no cached controller is found, every field keeps its default value.
			if(ctrl!=null){
				dlloConsTiposMaquinas = ctrl.dlloConsTiposMaquinas;
				sql=ctrl.sql;
				sql2=ctrl.sql2;
				tm=ctrl.tm;
				tmd= ctrl.tmd;
				conGui=ctrl.conGui;
				id=ctrl.id;
				gui=ctrl.gui;
				sorter=ctrl.sorter;
				currentDirectory=ctrl.currentDirectory;
				parametros=ctrl.parametros;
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
	
	public void pintaVentana() {
		// While cont is 0 a new frame is created with the sorter and this controller; otherwise
		// the frame copied from the cache is repainted.
		if(JIFTiposMaquinasYMaquinas.cont==0){
			gui=new JIFTiposMaquinasYMaquinas(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}else{
			gui.rePintar();
		}
	}
	
	/**
	 * Purpose: Sets blank into the main fields of the interface.
	 * Parameters: 
	 * Return:
	 */
	public void clearFields()
	{
		// Unlocks the master fields for a new entry and locks the detail controls, since no type
		// is selected yet.
		gui.jTFCodigoTipoMaquina.setEnabled(true);
		gui.jTFCodigoTipoMaquina.setEditable(true);
		gui.jTFDescripcion.setEnabled(true);
		gui.jTFDescripcion.setEditable(true);
		gui.jTFObservaciones.setEnabled(true);
		gui.jTFObservaciones.setEditable(true);
		gui.jCBEstado.setEnabled(true);						
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedIndex(0);		
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);
		
		gui.jBDIdseccionPopup.setEnabled(false);
		gui.jTFDDescripcion.setEnabled(false);
		gui.jTFDDescripcion.setEditable(false);
		gui.jTFDObservaciones.setEnabled(false);
		gui.jTFDObservaciones.setEditable(false);
		gui.jTMaquinas.setEnabled(true);
		gui.jCBDEstado.setEnabled(true);						
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setSelectedIndex(0);		
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setEnabled(false);
		gui.jTFDCodigoMaquina.setEnabled(false);
		gui.jTFDCodigoMaquina.setEditable(false);
		gui.jTFCodigoTipoMaquina.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");	
		// With gui.id null, the next insert call adds a new type instead of editing one.
		gui.id=null;
		gui.ids=null;
		// Passes "-1" as the type id, the same value inicializarDetalles and the no-permission
		// detail query use to get an empty machine grid.
		cargarDetalles("-1", gui.jTMaquinas);
		gui.owner="";
		gui.jTFCodigoTipoMaquina.requestFocus();
		gui.jCBEstado.setEnabled(true);
	}
	
	/**
	 * Always returns null; the selected type id is held in gui.id.
	 */
	public String getId() {		
	   return null;
	}
	
	public void repaintTable(String ConsultaSql, JTable table)
	{
			// Reloads tm with the complete query given, so the caller must supply base SQL plus
			// criteria. The inserted-rows event then makes the grid redraw.
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0,0);				
			table.repaint();
	}
	
	public void upRow(IntapTable table)
	{		
		// Copies the selected type row into the master fields and sets which fields are locked by
		// its state.
		int fila=table.getSelectedRow();
		
		gui.id=table.getValueByColName(fila, "ID").toString().trim();
		if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())){
			gui.jTFCodigoTipoMaquina.setEditable(false);
			gui.jTFDCodigoMaquina.setEditable(false);
			gui.jTFDescripcion.setEditable(false);
			gui.jTFObservaciones.setEditable(false);
			gui.jCBEstado.setEditable(false);					
			gui.jCBEstado.setSelectedItem("RET");		
			gui.jBDIdseccionPopup.setEnabled(false);
			gui.jTFDDescripcion.setEditable(false);
			gui.jTFDObservaciones.setEditable(false);
			gui.jTMaquinas.setEnabled(false);
			gui.jCBDEstado.setEnabled(true);	
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setSelectedIndex(0);
			gui.jCBDEstado.setEditable(false);
		}else{
			gui.jTFCodigoTipoMaquina.setEditable(true);
			gui.jTFDescripcion.setEditable(true);
			gui.jTFObservaciones.setEditable(true);
			gui.jCBEstado.setEditable(true);	
			gui.jCBEstado.setSelectedIndex(0);
			gui.jBDIdseccionPopup.setEnabled(true);
			gui.jTFDDescripcion.setEditable(true);
			gui.jTFDObservaciones.setEditable(true);	
			gui.jTFDCodigoMaquina.setEditable(true);
			gui.jTMaquinas.setEnabled(true);
		}		
		gui.jLDCodigotipoMaquina.setText(table.getValueByColName(fila, "CODIGO").toString().trim());		
		gui.jTFCodigoTipoMaquina.setText(table.getValueByColName(fila, "CODIGO").toString().trim());
		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());			
		
		String estado=table.getValueByColName(fila, "ESTADO").toString().trim();
		// The combo items read "code~description". The description comes from EstadosDescriptor,
		// so a state X whose description is Y is selected as "X~Y".
		gui.jCBEstado.setSelectedItem(new StringBuffer(String.valueOf(estado))
			.append("~")
			.append(EstadosDescriptor.getEstados().get(estado))
			.toString());	
		// Later update and delete permission checks compare against this creator.
		gui.owner=table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	public void previousPage()
	{
		tm.previousPage();
	}

	public void nextPage()
	{
		tm.nextPage();
	}
	
	/**
	 * Edits when a type is selected and the code field is not empty; otherwise inserts. Returns 1
	 * only on an SQLException. A denied permission just shows a warning, so i stays 0 and the form
	 * is still cleared and reloaded.
	 */
	public int insert(IntapTable jTTipoMaquina) {
		int i=0;
		try {
			if(gui.id!=null&&gui.jTFCodigoTipoMaquina.getText().length()>0)
			{
				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner))
				{
					dlloConsTiposMaquinas.editar( 
							gui.id, 
							gui.jTFCodigoTipoMaquina.getText(),							
							gui.jTFDescripcion.getText(),
							gui.jTFObservaciones.getText(),							
							gui.jCBEstado.getSelectedItem().toString()
					);				
				}else{JOptionPane.showMessageDialog(gui,
						"No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);					
				}				
			}else{			
				if(VentanaPrincipal.permisos.validateInsert(id))
				{		
					dlloConsTiposMaquinas.inserta(
							gui.jTFCodigoTipoMaquina.getText(),							
							gui.jTFDescripcion.getText(),
							gui.jTFObservaciones.getText(),							
							gui.jCBEstado.getSelectedItem().toString()
					);				
				} else {
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			// Error code -803 is reported as an already existing type code. Any other code gets
			// the generic database message.
			if(e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui, 
				"Ya existe un código de tipo de Máquina ingresado");	
				i=1;
			}
			else{
				JOptionPane.showMessageDialog(gui, 
				"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i=1;				
			}
		}
		if(i==0) {			
			// Clearing runs first, so select then filters with the cleared fields: wildcards for
			// code and description, and the state at combo index 0.
			nuevo();
			select(jTTipoMaquina);
		}
		return i;
	}

	public void select(IntapTable jTTipoMaquina) {
		// Builds three criteria with single quotes doubled. The code is matched with LIKE against
		// the trimmed column, so a user-typed % works as a wildcard. The description is
		// upper-cased on both sides, and a state of "*" means any. For example, code A'1 gives "
		// AND TRIM(CODIGO) LIKE 'A''1'".
		StringBuffer searchCriteria=new StringBuffer("");		
		searchCriteria.append(gui.jTFCodigoTipoMaquina.getText().length()>0?
			new StringBuffer(" AND TRIM(CODIGO) LIKE '")
				.append(escaparComillas(gui.jTFCodigoTipoMaquina.getText()))
				.append("'").toString()
						:
	   		" AND CODIGO LIKE '%'");		
		searchCriteria.append(gui.jTFDescripcion.getText().length()>0?
			new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '")
				.append(escaparComillas(gui.jTFDescripcion.getText().toUpperCase()))
				.append("'").toString()
						:
		    " AND DESCRIPCION LIKE '%'");
		searchCriteria.append(!gui.jCBEstado.getSelectedItem().toString().trim().equals("*")?
			new StringBuffer(" AND UPPER(ESTADO) LIKE '")
				.append(escaparComillas(gui.jCBEstado.getSelectedItem().toString().
								trim().toUpperCase()))
				.append("'").toString()
						:
			" AND ESTADO LIKE '%'");		
				
		// Global users get base SQL plus criteria, and owner users get the USRINGRESA filter
		// before the criteria. Users without permission get the ID = -10 query with no criteria,
		// plus a warning.
		if (VentanaPrincipal.permisos.validateSelectGlobal(
				id, 
				VentanaLogueo.usuario)){	
			sql=dlloConsTiposMaquinas.getSQL_CONSULTA_TipoMaquina();
			repaintTable(new StringBuffer(String.valueOf(sql))
					.append(searchCriteria.length()>0?searchCriteria.toString():"")
					.toString(),jTTipoMaquina);
		}else 
			if (VentanaPrincipal.permisos.validateSelectOwner(
				id, 
				VentanaLogueo.usuario)){
				sql=new StringBuffer(String.valueOf(dlloConsTiposMaquinas.getSQL_CONSULTA_TipoMaquina()))
				.append(" AND USRINGRESA = '")
				.append(VentanaLogueo.usuario)
				.append("'").toString();
				repaintTable(new StringBuffer(String.valueOf(sql))
						.append(searchCriteria.length()>0?searchCriteria.toString():"")
						.toString(),jTTipoMaquina);
			}else{
				sql=new StringBuffer(String.valueOf(dlloConsTiposMaquinas.getSQL_CONSULTA_TipoMaquina()))
				.append(" AND ID = -10")
				.toString();
				repaintTable(sql,jTTipoMaquina);
				JOptionPane.showMessageDialog(gui,
						"No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
	}

	public void delete(IntapTable jTTipoMaquina) {
		// Deletion needs the delete permission for this option and the owner of the selected row.
		if(VentanaPrincipal.permisos.validateDelete(id,gui.owner))
		{
			try {
				dlloConsTiposMaquinas.eliminar(gui.id);
				nuevo();
				select(jTTipoMaquina);
			} catch (SQLException e) {
				// Error code -532 is reported as a type still referenced elsewhere. Other errors
				// are only printed, and the form is left as it was.
				if(e.getErrorCode()==-532)JOptionPane.showMessageDialog(gui, 
				"No puede borrar este tipo de Máquina porque esta relacionado a otra entidad \n" +
				"Borre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				e.printStackTrace();
			}
		}else{JOptionPane.showMessageDialog(gui,
				"No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	/**
	 * An empty overload; calls whose argument is typed as IntapTable go to the method above.
	 */
	public void upRow(JTable table) {		
	}

	public void informOperationToAdmin(String msg)
	{
		
	}

	public ComboModelForComboBoxNColumns cargarEstado(){
	  	// Builds a combo model from the helper's state parameters, with the same boolean flag that
	  	// cargarEstados passes.
	  	return new ComboModelForComboBoxNColumns(dlloConsTiposMaquinas.ds.getParametrosEstado(), true);	  	
	}	  	
	public ComboModelForComboBoxNColumns cargarEstados(){
	  	// Builds a combo model from the MaquinaDescriptor state table.
	  	return new ComboModelForComboBoxNColumns(MaquinaDescriptor.to2DArray(), true);	  	
	}
	/**********************************************************/
	// MAQUINAS (DETALLE)
	/**********************************************************/
	/**
	 * Purpose: Sets blank into the machine detail controls.
	 * Parameters: 
	 * Return:
	 */
	public void nuevoD() {
		clearFieldsD();
	}

	/**
	 * The no-argument detail stubs do nothing; the IntapTable overloads below do the work.
	 */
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
	 * Purpose: Sets blank into the machine detail controls.
	 * Parameters: 
	 * Return:
	 */
	public void clearFieldsD()
	{
		// Clearing gui.ids makes the next insertD add a new machine. gui.id is kept, so that
		// machine goes under the current type. Unlike clearFields, this does not reload the grid.
		gui.ids=null;
		gui.jTFDCodigoMaquina.setEnabled(true);
		gui.jTFDCodigoMaquina.setEditable(true);
		gui.jBDIdseccionPopup.setEnabled(true);
		gui.jTFDDescripcion.setEnabled(true);
		gui.jTFDDescripcion.setEditable(true);
		gui.jTFDObservaciones.setEnabled(true);
		gui.jTFDObservaciones.setEditable(true);	
		gui.jTFDCodigoMaquina.setText("");
		gui.jTFDIdseccionDSC.setText("");
		gui.jTFDIdseccion.setText("");
		gui.jTFDDescripcion.setText("");
		gui.jTFDObservaciones.setText("");
		gui.jCBDEstado.setEnabled(true);						
		gui.jCBDEstado.setEditable(true);
		gui.jCBDEstado.setSelectedIndex(0);		
		gui.owner="";
	}
	/**
	 * Purpose:  Repaints the machines table with the result of the given query.
	 * Parameters:  String ConsultaSql, JTable table
	 * Return:
	 */
	public void repaintTableD(String ConsultaSql, JTable table)
	{
		// Needs tmd, which inicializarDetalles creates; the query must already include the type id
		// and the criteria.
		tmd.insertarRenovarDatos(ConsultaSql);
		tmd.fireTableRowsInserted(0,0);				
		table.repaint();	
	}
	/**
	 * Purpose: Takes a row of the table input and bring the information to the different GUI controls.
	 * Parameters: IntapTable table
	 * Return:
	 */
	public void upRowD(IntapTable table) {		
		int fila=table.getSelectedRow();
		// Stores the machine id that insertD and deleteD act on.
		gui.ids=table.getValueByColName(fila, "ID").toString().trim();
		
		// RET locks the detail fields, machine code included. The else branch does not set the
		// code field's editability, so that field keeps whatever a previous call or clearFieldsD
		// left.
		if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())){
			gui.jCBDEstado.setEnabled(true);						
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setSelectedItem("RET");		
			gui.jTFDDescripcion.setEditable(false);
			gui.jTFDObservaciones.setEditable(false);
			gui.jBDIdseccionPopup.setEnabled(false);	
			gui.jTFDCodigoMaquina.setEditable(false);
		}else{
			gui.jCBDEstado.setEnabled(true);						
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setSelectedIndex(0);		
			gui.jCBDEstado.setEditable(true);
			gui.jCBDEstado.setEnabled(true);
			gui.jTFDDescripcion.setEditable(true);
			gui.jTFDObservaciones.setEditable(true);
			gui.jBDIdseccionPopup.setEnabled(true);	
		}		
		gui.jTFDCodigoMaquina.setText(table.getValueByColName(fila, "CODIGO MAQUINA").toString().trim());
		gui.jTFDIdseccion.setText(table.getValueByColName(fila, "IDSECCION").toString().trim());
		gui.jTFDIdseccionDSC.setText(table.getValueByColName(fila, "SECCION").toString().trim());
		gui.jTFDDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
		gui.jTFDObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());			
		String estado=table.getValueByColName(fila, "ESTADO").toString().trim();
		// Builds the "code~description" item from MaquinaDescriptor, unlike upRow, which uses
		// EstadosDescriptor.
		gui.jCBDEstado.setSelectedItem(new StringBuffer(String.valueOf(estado))
			.append("~")
			.append(MaquinaDescriptor.getMaquinas().get(estado))
			.toString());		
		// gui.owner is shared with the master section, so later master update and delete checks
		// see the machine's owner until another type row is selected.
		gui.owner=table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}
	/**
	 * Purpose:  Goes to the previous page in the machines table.
	 * Parameters: 
	 * Return:
	 */
	public void previousPageD()
	{
		tmd.previousPage();
	}
	/**
	 * Purpose:  Goes to the next page in the machines table.
	 * Parameters: 
	 * Return:
	 */
	public void nextPageD()
	{
		tmd.nextPage();
	}

	/**
	 * Purpose:  Inserts (or updates if a row is selected) a machine of the selected machine type.
	 * Parameters:  IntapTable table
	 * Return: 0 if it was successful or 1 if there was an errror.
	 */
	public int insertD(IntapTable jTMaquinas) {
		int i=0;
		try {
			// Editing needs a selected type and machine, a type code in the text field, and the
			// label filled by upRow. Failing any of these leads to an insert under gui.id. As in
			// insert, a denied permission returns 0 and still clears and reloads.
			if(gui.id!=null&&gui.ids!=null&&gui.jTFCodigoTipoMaquina!=null&&gui.jTFCodigoTipoMaquina.getText().length()>0
					&&gui.jLDCodigotipoMaquina.getText().length()>0
					&&gui.ids.trim().length()>0)
			{
				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner))
				{
					dlloConsTiposMaquinas.editarD( 
							gui.ids,	
							gui.id, 							
							gui.jTFDCodigoMaquina.getText(),	
							gui.jTFDIdseccion.getText(),	
							gui.jTFDDescripcion.getText(),
							gui.jTFDObservaciones.getText(),							
							gui.jCBDEstado.getSelectedItem().toString()
					);				
				}else{JOptionPane.showMessageDialog(gui,
						"No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);					
				}				
			}else{								
				if(VentanaPrincipal.permisos.validateInsert(id))
				{		
					dlloConsTiposMaquinas.insertaD(
							gui.id, 
							gui.jTFDCodigoMaquina.getText(),	
							gui.jTFDIdseccion.getText(),	
							gui.jTFDDescripcion.getText(),
							gui.jTFDObservaciones.getText(),							
							gui.jCBDEstado.getSelectedItem().toString()
					);				
				} else {
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			// Error code -803 is reported as a repeated machine code.
			if(e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui, 
				"Ya existe una maquina con el código ingresado");
				e.printStackTrace();
				i=1;
			}
			else{
				JOptionPane.showMessageDialog(gui, 
				"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i=1;				
			}
		}
		if(i==0) {			
			// nuevoD keeps gui.id, so selectD reloads the machines of the same type.
			nuevoD();
			selectD(jTMaquinas);
		}
		return i;		
	}
	/**
	 * Purpose:  Selects from the machines table using the detail controls as search criteria.
	 * Parameters:  IntapTable table
	 * Return:
	 */
	public void selectD(IntapTable jTMaquina) {
		StringBuffer searchCriteria=new StringBuffer("");
		//search criteria
		searchCriteria.append(gui.id!=null&&gui.id.length()>0?
				new StringBuffer(" ").append(gui.id).append(" ").toString()
							:
				" -1 ");
		searchCriteria.append(gui.jTFDCodigoMaquina.getText().length()>0?
			new StringBuffer(" AND M.CODIGO = '")
				.append(escaparComillas(gui.jTFDCodigoMaquina.getText()))
				.append("' ").toString()
						:
				" ");
		searchCriteria.append(gui.jTFDDescripcion.getText().length()>0?
			new StringBuffer(" AND UPPER(M.DESCRIPCION) LIKE '")
				.append(escaparComillas(gui.jTFDDescripcion.getText().toUpperCase()))
				.append("'").toString()
						:
		    " AND M.DESCRIPCION LIKE '%'");		
		// A section that is not numeric becomes "= NULL", which matches no row under SQL null
		// comparison.
		searchCriteria.append(gui.jTFDIdseccion.getText().length()>0?
			new StringBuffer(" AND M.IDSECCION = ")
				.append(valorNumerico(gui.jTFDIdseccion.getText()))
				.append("").toString()
						:
			" ");
		searchCriteria.append(!gui.jCBDEstado.getSelectedItem().toString().trim().equals("*")?
				new StringBuffer(" AND UPPER(M.ESTADO) = '")
					.append(escaparComillas(gui.jCBDEstado.getSelectedItem().toString().
									trim().toUpperCase()))
					.append("'").toString()
							:
				" ");
		if (VentanaPrincipal.permisos.validateSelectGlobal(
				id, 
				VentanaLogueo.usuario)){	
			// Stores the machine base query in sql, the same field the type queries use.
			sql=dlloConsTiposMaquinas.getSQL_CONSULTA_Maquinas();
			repaintTableD(new StringBuffer(String.valueOf(sql))
					.append(searchCriteria.length()>0?searchCriteria.toString():"")
					.toString(),jTMaquina);
		}else 
			if (VentanaPrincipal.permisos.validateSelectOwner(
				id, 
				VentanaLogueo.usuario)){
				// La consulta termina en "M.IDTIPOMAQUINA = ": primero van los criterios (que empiezan
				// con el id del tipo) y después el filtro de dueño.
				sql=dlloConsTiposMaquinas.getSQL_CONSULTA_Maquinas();
				repaintTableD(new StringBuffer(String.valueOf(sql))
						.append(searchCriteria.length()>0?searchCriteria.toString():"")
						.append(" AND M.USRINGRESA = '")
						.append(VentanaLogueo.usuario)
						.append("'")
						.toString(),jTMaquina);
			}else{
				// Sin permiso: la consulta espera el id del tipo; -1 (como en cargarDetalles) y M.ID = -10 no traen filas.
				sql=new StringBuffer(String.valueOf(dlloConsTiposMaquinas.getSQL_CONSULTA_Maquinas()))
				.append("-1 AND M.ID = -10")
				.toString();
				repaintTableD(sql,jTMaquina);
				JOptionPane.showMessageDialog(gui,
						"No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);

			}
	}
	/**
	 * Purpose:  Deletes the selected machine.
	 * Parameters:  IntapTable table
	 * Return:
	 */
	public void deleteD(IntapTable jTMaquinas) {
		// The same owner-based delete permission applies to machines, keyed on the machine's owner
		// that upRowD set.
		if(VentanaPrincipal.permisos.validateDelete(id,gui.owner))
		{
			try {
				// On success the detail form is cleared and the same type's machines are reloaded;
				// on failure nothing is cleared.
				dlloConsTiposMaquinas.eliminarD(gui.ids);
				nuevoD();
				selectD(jTMaquinas);
			} catch (SQLException e) {
				if(e.getErrorCode()==-532)JOptionPane.showMessageDialog(gui, 
				"No puede borrar esta Máquina porque esta relacionado a un Tipo de Máquina \n" +
				"Borre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				e.printStackTrace();
			}
		}else{JOptionPane.showMessageDialog(gui,
				"No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);

		}
	}

	public void upRowD( JTable table) {
		
	}
	/**
	 * Purpose:  Initializes the machines detail table.
	 * Parameters:  
	 * Return: TableSorter
	 */
	public TableSorter inicializarDetalles() {
		// Must run before any other detail method, because it creates tmd. The machine grid starts
		// with type id -1, 50 rows per page, and the returned sorter is meant for the machine
		// table.
		TableSorter sorterD=null;
		sql2=new StringBuffer(String.valueOf(dlloConsTiposMaquinas.getSQL_CONSULTA_Maquinas())).append("-1").toString();
		tmd = new ScrollableTableModelWithArrayList(conGui, sql2);
		tmd.setTamanoPage(50);
		sorterD = new TableSorter(tmd);
		return sorterD;
	}
	/**
	 * Purpose:  Loads into the machines table the machines matching the given machine type id.
	 * Parameters:  String idCriteria, IntapTable table
	 * Return: void
	 */
	public void cargarDetalles(String idCriteria, IntapTable table) {
		// idCriteria is appended as is after the base machine query, so it must be a bare type id
		// such as "7". The three permission levels match selectD's, and users without permission
		// get the "-1" query.
		if(VentanaPrincipal.permisos.validateSelectGlobal(
				id, 
				VentanaLogueo.usuario)){	
			sql2=new StringBuffer(String.valueOf(dlloConsTiposMaquinas.getSQL_CONSULTA_Maquinas())).append(idCriteria).toString();
		}else
			if (VentanaPrincipal.permisos.validateSelectOwner(
					id, 
					VentanaLogueo.usuario)){
				sql2= new StringBuffer(String.valueOf(dlloConsTiposMaquinas.getSQL_CONSULTA_Maquinas())).append(idCriteria)
				.append(" and M.USRINGRESA = '")
				.append(VentanaLogueo.usuario)
				.append("'").toString();
			}else{
				sql2=new StringBuffer(String.valueOf(dlloConsTiposMaquinas.getSQL_CONSULTA_Maquinas())).append("-1").toString();
			}
		repaintTableD(sql2, table);
	}
	/**
	 * Purpose:  To get the sql returning the Maquina Table.
	 * Parameters:  
	 * Return:
	 */
	public String sqlMaquinas(){
		// Passes through the helper's machine query.
		return dlloConsTiposMaquinas.getSqlMaquinas();
	}
	/**
	 * Purpose:  To get the sql returning the Idseccion Table.
	 * Parameters:  
	 * Return:
	 */
	public String getSQLIdseccionPopup(){
		// Passes through the helper's section query.
		return dlloConsTiposMaquinas.getSQLIdseccion();
	}
	/**
	 * Purpose:  Doubles single quotes so a value can go inside an SQL string literal.
	 * Parameters:  String valor
	 * Return: the escaped value
	 */
	private static String escaparComillas(String valor){
		// Treats the quote as a regex, which matches it literally. For example, O'Brien becomes
		// O''Brien.
		return valor.replaceAll("'", "''");
	}
	/**
	 * Purpose:  Writes a value as an SQL numeric literal, or NULL if it is not a number.
	 * Parameters:  String valor
	 * Return: the numeric literal
	 */
	private static String valorNumerico(String valor){
		try {
			// Trims, then normalizes through BigDecimal: " 12 " gives "12", and "1e3" gives
			// "1000". Input that parses as no number, including blanks, yields "NULL".
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return "NULL";
		}
	}
}
