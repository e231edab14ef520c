/*
 * Controls the shift maintenance window by keeping the JIFTurnos form fields, a paged table model
 * of shift rows and the permission checks in step. The first construction opens a database
 * connection, builds the listing query from the user's read rights, wraps a 50-row paged model in
 * a sorter and caches itself in VentanaPrincipal.cacheVentanas; later constructions copy that
 * cached state instead. upRow copies a selected table row into the form, and getTurnosTO reads the
 * form back into a TurnosTO. insert and delete write through DlloConsTurnos, then clear the form
 * and rerun select so the table shows the stored data.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsTurnos;
import co.com.belnobex.mineros.ordenestrabajo.maestros.TurnosTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTurnos;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFTurnos implements DefaultControlForJIF  {

	/**
	 * The sorter wraps tm and is the model handed to the JIFTurnos constructor, so sorting works
	 * over the rows tm currently holds.
	 */
	private TableSorter sorter;
	private String currentDirectory=System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	/**
	 * sql holds the last base query built from the read permission, and select rebuilds it each
	 * time; sql2 is only copied between cached instances.
	 */
	private String sql,sql2;
	DlloConsTurnos dlloConsTurnos = null;
	JIFTurnos gui;
	
	public Connection conGui; 

	/**
	 * The option key is read from VentanaPrincipal.opcionEjecutada[7], and every permission check
	 * in this class passes it.
	 */
	private String id; // id de la opcion.
	static Logger log = Logger.getLogger(ControlJIFTurnos.class);

	public ControlJIFTurnos(){
		VentanaPrincipal.mostrarUsrFecha();// mostrar usuario y fecha
		
		// A cont of zero is treated as the window not being open yet; any other value reuses the
		// state of the controller cached under this class name.
		if(JIFTurnos.cont==0){
			this.dlloConsTurnos=DlloConsTurnos.getInstance();
			id  = VentanaPrincipal.opcionEjecutada[7]; // opcion numero.

			// Conexion a la base de datos
			try {
				// A failure here is only printed, so conGui stays null and the model below is
				// built with it anyway.
				conGui = dlloConsTurnos.getDsppal().dbAS.openConGui(); 				
			} catch (SQLException e) { 
				e.printStackTrace();
			}
			//Definicion de permisos
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){ //Permito ver todos los registros
				sql=dlloConsTurnos.getSQL_CONSULTA_Turnos();
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){ //Permito Ver Solo mis propios registros
				sql=dlloConsTurnos.getSQL_CONSULTA_Turnos()+" AND USRINGRESA = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") +"'";
			}
			else { //Nada
				// Users with neither read right get the base query with the fixed ID = -10
				// condition appended.
				sql=dlloConsTurnos.getSQL_CONSULTA_Turnos()+" AND ID = -10";
			}
			//creo tamaño por pagina		

			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			tm.setTamanoPage(50);
			sorter=new TableSorter(tm);

			// The controller is cached before pintaVentana, so a later constructor, once cont is
			// no longer zero, finds this instance and shares its model, connection and gui.
			VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
		}

		else  {
			// Copies every field from the cached controller so both instances drive the same
			// window and table model.
			ControlJIFTurnos ctrl=(ControlJIFTurnos)VentanaPrincipal.cacheVentanas.get(getClass()
					.getName());
			if (ctrl != null) {
				this.dlloConsTurnos=ctrl.dlloConsTurnos;
				this.sql=ctrl.sql;
				this.sql2=ctrl.sql2;
				this.tm= ctrl.tm;
				this.conGui=ctrl.conGui;
				this.id=ctrl.id;
				this.gui=ctrl.gui;
				this.sorter=ctrl.sorter;		
				this.currentDirectory=ctrl.currentDirectory;
			}
		}
		pintaVentana();
	}

	public void nuevo() { // Metodo que solo limpia todos los campos para un nuevo registro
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

	public void pintaVentana() { //Crea por primera vez o rePintar la ventana

		// Uses the same test as the constructor: the first time it creates and shows the frame,
		// and otherwise it repaints the existing gui taken from the cache.
		if(JIFTurnos.cont==0){
			gui = new JIFTurnos(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else  {			
			gui.rePintar();
		}
	}

	/**
	 * Clears every form field and unlocks editing, leaving the record id empty so the next insert
	 * call takes the insert branch rather than the edit branch.
	 */
	public void clearFields() { // Metodo que limpia los campos luego de un nuevo o despues de hacer un select en la tabla	
		gui.id = null;
		gui.jTFCodigo.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFHorassemanales.setText("");
		gui.jCHBLiquidatransporte.setSelected(false);
		gui.jCHBFueradelcampamento.setSelected(false);
		gui.jTFHorasextdiu.setText("");
		gui.jTFHorasextnoc.setText("");
		gui.jTFHorasextdiufest.setText("");
		gui.jTFHorasextnocfest.setText("");
		gui.jTFRecargonocturno.setText("");
		gui.jTFHorasextdiutrans.setText("");
		gui.jTFHorasextnoctrans.setText("");
		gui.jTFHorasextdiufesttrans.setText("");
		gui.jTFHorasextnocfesttrans.setText("");
		gui.jTFDomingotrabajado.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(0);
		gui.owner = "";
		gui.id = "";        
		
		restoreFields(true);
		
		gui.jTFCodigo.requestFocus();
		gui.jCBEstado.setEnabled(true);
	}

	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) { // Metodo que repinta la tabla con el nuevo sql
		// insertarRenovarDatos reloads the model with the given query, and the rows-inserted event
		// then tells the table listeners the data changed before the repaint.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0); 
		table.repaint(); 
	}
	/**
	 * Copies the selected row into the form by column header name, so the headers used here must
	 * match the query's column labels exactly.
	 */
	public void upRow(IntapTable table) { // desbordar los datos a la gui cuando se selecciona una fila
		int fila = table.getSelectedRow();//Arroja la fila seleccinada
		if (fila>=0&&fila<table.getRowCount()) {
			gui.id=table.getValueByColName(fila, "ID").toString().trim();
			gui.jTFCodigo.setText(table.getValueByColName(fila, "CÓDIGO").toString().trim());
			gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCIÓN").toString().trim());
			gui.jTFHorassemanales.setText(table.getValueByColName(fila, "HORAS SEMANALES").toString().trim());
			// Flags are stored as S or N, and any other value leaves the box unchecked, matching
			// getTurnosTO, which writes S or N back.
			gui.jCHBLiquidatransporte.setSelected(table.getValueByColName(fila, "LIQUIDA TRANS").toString().trim().equalsIgnoreCase("S"));
			gui.jCHBFueradelcampamento.setSelected(table.getValueByColName(fila, "FUERA CAMPAMENTO").toString().trim().equalsIgnoreCase("S"));
			gui.jTFHorasextdiu.setText(table.getValueByColName(fila, "CHORASEXTDIU").toString().trim());
			gui.jTFHorasextnoc.setText(table.getValueByColName(fila, "CHORASEXTNOC").toString().trim());
			gui.jTFHorasextdiufest.setText(table.getValueByColName(fila, "CHORASEXTDIUFEST").toString().trim());
			gui.jTFHorasextnocfest.setText(table.getValueByColName(fila, "CHORASEXTNOCFEST").toString().trim());
			gui.jTFRecargonocturno.setText(table.getValueByColName(fila, "CRECARGONOCTURNO").toString().trim());
			gui.jTFHorasextdiutrans.setText(table.getValueByColName(fila, "CHORASEXTDIUTRANS").toString().trim());
			gui.jTFHorasextnoctrans.setText(table.getValueByColName(fila, "CHORASEXTNOCTRANS").toString().trim());
			gui.jTFHorasextdiufesttrans.setText(table.getValueByColName(fila, "CHORASEXTDIUFESTTRANS").toString().trim());
			// This field reads the CHORASEXTNOCFESTTRANS column, the night counterpart of the
			// column used for jTFHorasextdiufesttrans.
			gui.jTFHorasextnocfesttrans.setText(table.getValueByColName(fila, "CHORASEXTNOCFESTTRANS").toString().trim());
			gui.jTFDomingotrabajado.setText(table.getValueByColName(fila, "CDOMINGOTRABAJADO").toString().trim());
			gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
			gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
			String estado=table.getValueByColName(fila, "ESTADO").toString().trim();
			// The combo item is the state code plus "~" plus its description from
			// EstadosDescriptor, so a code X with description Y is selected as "X~Y".
			gui.jCBEstado.setSelectedItem(estado+"~"+EstadosDescriptor.getEstados().get(estado));
			// A row in state RET opens with its fields locked, while any other state leaves them
			// editable.
			restoreFields(!estado.equals("RET"));
			// The owner kept here is what insert and delete pass to the update and delete
			// permission checks.
			gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		}
	}
	
	/**
	 * A true option makes the data fields and the popup buttons usable and false locks them; the
	 * state combo gets the opposite of option, and that call comes last, so it decides the combo's
	 * final state.
	 */
	public void restoreFields(boolean option){
		gui.jTFCodigo.setEditable(option);
        gui.jTFDescripcion.setEditable(option);
        gui.jTFHorassemanales.setEditable(option);
        gui.jCHBLiquidatransporte.setEnabled(option);
        gui.jCHBFueradelcampamento.setEnabled(option);
        gui.jTFObservaciones.setEditable(option);
        gui.jCBEstado.setEnabled(option);
        gui.jBHorasextdiuPopup.setEnabled(option);
        gui.jBHorasextnocPopup.setEnabled(option);
        gui.jBHorasextdiufestPopup.setEnabled(option);
        gui.jBHorasextnocfestPopup.setEnabled(option);
        gui.jBRecargonocturnoPopup.setEnabled(option);
        gui.jBHorasextdiutransPopup.setEnabled(option);
        gui.jBHorasextnoctransPopup.setEnabled(option);
        gui.jBHorasextdiufesttransPopup.setEnabled(option);
        gui.jBHorasextnocfesttransPopup.setEnabled(option);
        gui.jBDomingotrabajadoPopup.setEnabled(option);
        gui.jCBEstado.setEnabled(!option);	
	}

	public void informOperationToAdmin(String msg) {
	}

	/**
	 * Paging moves tm between the 50-row pages set in the constructor.
	 */
	public void previousPage() { // METODO: que muestra la pagina anterior del JTableModel
		tm.previousPage();
	}

	public void nextPage() {  // METODO: que muestra la pagina siguiente del JTableModel
		tm.nextPage();
	}
	public void upRow(JTable table) {
	}
	
	/**
	 * Metodo que devuelve un objeto con todo los datos (estructurados) de la tabla
	 * llamado por insert.
	 */
	public TurnosTO getTurnosTO(){
		// Collects the form into a transfer object, where the checkboxes become S or N and the
		// state is the full combo item text.
		TurnosTO datosTO = new TurnosTO();
		datosTO.setId(gui.id);
		datosTO.setCodigo(gui.jTFCodigo.getText());				
		datosTO.setDescripcion(gui.jTFDescripcion.getText());
		datosTO.setHorassemanales(gui.jTFHorassemanales.getText());
		datosTO.setLiquidatransporte(gui.jCHBLiquidatransporte.isSelected()?"S":"N");
		datosTO.setFueradelcampamento(gui.jCHBFueradelcampamento.isSelected()?"S":"N");
		datosTO.setHorasextdiu(gui.jTFHorasextdiu.getText().toString());
		datosTO.setHorasextnoc(gui.jTFHorasextnoc.getText().toString());
		datosTO.setHorasextdiufest(gui.jTFHorasextdiufest.getText().toString());
		datosTO.setHorasextnocfest(gui.jTFHorasextnocfest.getText().toString());
		datosTO.setRecargonocturno(gui.jTFRecargonocturno.getText().toString());
		datosTO.setHorasextdiutrans(gui.jTFHorasextdiutrans.getText().toString());
		datosTO.setHorasextnoctrans(gui.jTFHorasextnoctrans.getText().toString());
		datosTO.setHorasextdiufesttrans(gui.jTFHorasextdiufesttrans.getText().toString());
		datosTO.setHorasextnocfesttrans(gui.jTFHorasextnocfesttrans.getText().toString());
		datosTO.setDomingotrabajado(gui.jTFDomingotrabajado.getText().toString());
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
		return datosTO;
	}

	/**
	 * A non-empty gui.id means the form holds an existing row, which is edited under the update
	 * right for its owner; otherwise a new row is inserted under the insert right. Returns 1 only
	 * when a database error was caught, so a refused permission shows a warning, still returns 0,
	 * clears the form and reloads the table.
	 */
	public int insert(IntapTable jTTable1){ // METODO: que inserta o edita un registro tomando datos de TurnosTO
		boolean error=false;
		try {
			if(gui.id!=null && gui.id.length()>0){
				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)){  //Si tiene los permisos para cambiar registros.
					dlloConsTurnos.editar(getTurnosTO());
				}
				else {
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}
			else{ 
				if(VentanaPrincipal.permisos.validateInsert(id)){ //Valido si tiene permisos de modificacion en la base de datos
					dlloConsTurnos.insertar(getTurnosTO());	
				}
				else {
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);					
				}
			}
		}catch (SQLException e){
			// Error code -803 is handled as a duplicate code and any other code as a general
			// database failure; in both cases the form is kept for correction.
			if (e.getErrorCode()==-803) { //Ya existe
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) Turnos para el código ingresado, por favor elija otro(a)");
				error=true;
			}		
			else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);	
				e.printStackTrace();
				error=true;
			}

		}
		if (!error){
			nuevo();
			select(jTTable1);
		}	
		return (error)?1:0;
	}//Cerrar insert


	/**
	 * Builds one filter clause per field and appends it to the base query chosen by the read
	 * permission; because every field adds a clause, the criteria buffer is never empty.
	 */
	public void select(IntapTable jTTurnos){ //METODO: Que me muestra datos de la Tabla de Turnos
		StringBuffer searchCriteria = new StringBuffer("");	
		//No cambiar, no incluir espcios el los textfields y combos
		searchCriteria.append((gui.jTFCodigo.getText().length()>0)?(" AND UPPER(CODIGO) LIKE '"+gui.jTFCodigo.getText().toUpperCase().replace("'", "''")+"'"):(" AND COALESCE(CODIGO, '') LIKE '%'"));
		searchCriteria.append((gui.jTFDescripcion.getText().length()>0)?(" AND UPPER(DESCRIPCION) LIKE '"+gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")+"'"):(" AND COALESCE(DESCRIPCION, '') LIKE '%'"));
		// The "*" item means any state; otherwise the selected item text is used as the LIKE
		// pattern.
		searchCriteria.append((!gui.jCBEstado.getSelectedItem().toString().trim().equals("*"))?(" AND ESTADO LIKE '"+gui.jCBEstado.getSelectedItem().toString().toUpperCase().replace("'", "''")+"'"):(" AND COALESCE(ESTADO, '') LIKE '%'"));	

		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){//Modifica/Selecciona Todos los registros
			sql=dlloConsTurnos.getSQL_CONSULTA_Turnos();
			repaintTable(sql+((searchCriteria.length()>0)?searchCriteria.toString(): "" ),jTTurnos);
		}
		else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){//Modifica/Selecciona solo sus propios registros
			sql=dlloConsTurnos.getSQL_CONSULTA_Turnos()+" AND USRINGRESA = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"'";
			repaintTable(sql+((searchCriteria.length()>0)?searchCriteria.toString(): "" ),jTTurnos);
		}
		else{//No puede ni seleccionar
			sql=dlloConsTurnos.getSQL_CONSULTA_Turnos()+" AND ID = -10";
			repaintTable(sql,jTTurnos);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}//Cerrar METODO

	
	
	/**
	 * Deletes the record whose id is in the form, checked against the owner loaded by upRow. On
	 * success the form is cleared and the table reloaded. Error -532 is reported as a related
	 * record, and every SQL error is printed while the form stays as it is.
	 */
	public void delete(IntapTable jTTurnos){ //METODO: Que me elimina el registro seleccionado
		//Nota: elimina un registro en la base de datos y refresca la tabla solo si no esta relacionada
		if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)){ 

			try {								
				dlloConsTurnos.eliminar(gui.id);
				nuevo();
				select(jTTurnos);
			}catch (SQLException e){	
				if (e.getErrorCode()==-532){ //Registro relacionado
					JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado a un {}" +
							"\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}		
				e.printStackTrace();
			}							
			
		}
		else {
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}		
	}//Cerrar metodo



	/**
	 * metodos creados para cargar los combos.
	 * 
	 * */
	public ComboModelForComboBoxNColumns cargarEstados() {
		// Both loaders build a combo model from the same state parameters, and cargarEstado also
		// passes true to the model constructor.
		return new ComboModelForComboBoxNColumns(this.dlloConsTurnos.ds.getParametrosEstado());
	}	
	public ComboModelForComboBoxNColumns cargarEstado() {
		return new ComboModelForComboBoxNColumns(this.dlloConsTurnos.ds.getParametrosEstado(),true);
	}


	public String getSQLHorasExtras() {
		return  dlloConsTurnos.getSQLHorasExtras();
	}
	/**
	 * Opens a lookup dialog over the overtime concept query, showing COCONC and DCCPTO as code and
	 * description. Once the dialog call returns, the clear option empties the given field;
	 * otherwise the chosen code, not its description, is written into it, and a null code leaves
	 * the field unchanged.
	 */
	public void conceptoHoras(IntapTextfield descripcion) {
		String sqlPopup = this.getSQLHorasExtras();
		int [] ocultos={};
		PanelStandard pstand = new PanelStandard(sqlPopup, "COCONC", "DCCPTO", "CÓDIGO", "DESCRIPCIÓN", "char", "Código", "Descripción", ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Horas extras");

		if (pstand.isLimpiar()) {
			descripcion.setText("");

		} else {
			if (pstand.registro.get("CÓDIGO")!= null) {
				descripcion.setText(pstand.registro.get("CÓDIGO").toString().trim());
			}
		}
	}


}
