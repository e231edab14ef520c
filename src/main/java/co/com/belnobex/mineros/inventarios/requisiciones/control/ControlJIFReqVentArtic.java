/*
 * Controls an internal window that lists article-sale requisitions, filters them and changes their
 * state. When JIFReqVentArtic.cont is 0 the constructor builds the query, a paged table model and
 * a sorter, and caches itself in VentanaPrincipal.cacheVentanas. Otherwise it copies its state
 * fields from the cached controller. Either way pintaVentana then creates or repaints the window.
 * select builds a filter clause from the window's fields and reloads tm through repaintTable;
 * upRow copies a picked row back into those fields, and cambiarEstado writes a state change, then
 * calls nuevo and select to reset the form and refresh the list.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVentArtic;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqVentArtic;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFReqVentArtic implements DefaultControlForJIF{

	private TableSorter sorter;
	private String currentDirectory;	
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	DlloConsReqVentArtic dcReqVentArt= null;
	/**
	 * Window created in pintaVentana; clearFields, upRow, select and cambiarEstado all read and
	 * write its fields, so they need it set first.
	 */
	JIFReqVentArtic gui;
	
	/**
	 * Opened once in the constructor and given to the table model; controllers built from the
	 * cache copy this same connection.
	 */
	public Connection conGui;
    private String id ;
	Logger logs;
	/**
	 * Set to true in the constructor, so each permission branch there takes its second query form.
	 */
	public boolean cargoUsuarioAD;
    
	/**
     * Constructor de la clase
     */
    public ControlJIFReqVentArtic(){
    	
    	currentDirectory =System.getProperty("user.dir");
    	logs = Logger.getLogger(ControlJIFReqVentArtic.class); 
    	 cargoUsuarioAD=true;
		// A cont of 0 builds fresh state; any other value reuses the controller cached under the
		// key "ControlJIFReqVentArtic".
		if (JIFReqVentArtic.cont == 0) {
    		dcReqVentArt = DlloConsReqVentArtic.getInstance();
    		// Slot 7 of VentanaPrincipal.opcionEjecutada is the key checked against the user's
    		// permissions here and again on every select call.
    		id = VentanaPrincipal.opcionEjecutada[7];
    		
    		try {
    			// If opening fails the error is only logged and conGui stays null, and that null
    			// is what the table model receives.
    			conGui = dcReqVentArt.ds.dbAS.openConGui();
    		} catch (SQLException e) {
    			logs.error("Error obteniendo coneccion con base de datos" , e);
    		}
    		
    		// With cargoUsuarioAD true, global select lists every requisition, owner select lists
    		// only rows whose USRINGRESA is the logged user, and no permission filters on
    		// USRINGRESA = '-10'.
    		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
    			sql = dcReqVentArt.getSQL_REQ_CC() + " AND RQE.USRINGRESA = '-1' ";
    			if (cargoUsuarioAD == true){
    				sql = dcReqVentArt.getSQL_REQ_CC() ;	
    			}
    			
    		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
    			sql = dcReqVentArt.getSQL_REQ_CC() + " AND RQE.USRINGRESA = '-1' ";
    			if (cargoUsuarioAD == true){
    				sql = dcReqVentArt.getSQL_REQ_CC() + " AND RQE.USRINGRESA = '" + VentanaLogueo.usuario + "' " ;	
    				
    	    		}
    			sorter = new TableSorter(tm);
    		} else {
    			sql = dcReqVentArt.getSQL_REQ_CC() + " AND RQE.USRINGRESA = '-10' ";
    		}
    		
    		// The model runs sql on conGui with the headers from DlloConsReqVentArtic.colsName and
    		// loads pages of 50 rows; previousPage and nextPage move through them.
    		tm = new ScrollableTableModelWithArrayList(conGui, DlloConsReqVentArtic.colsName, sql);
    		tm.setTamanoPage(50);
    		// The sorter wraps this model and is what pintaVentana hands to the window.
    		sorter = new TableSorter(tm);
    		
    		// Cached so that a controller created while cont is non-zero can copy this state.
    		VentanaPrincipal.cacheVentanas.put("ControlJIFReqVentArtic",this);
    	} else{    		
    		// If nothing is cached under the key, every copied field keeps its default.
    		ControlJIFReqVentArtic ctrl = (ControlJIFReqVentArtic)VentanaPrincipal.cacheVentanas.get("ControlJIFReqVentArtic");
    		if (ctrl != null) {
        		
        		dcReqVentArt = ctrl.dcReqVentArt;
        		sql = ctrl.sql;
        		sql2 = ctrl.sql2;
        		tm = ctrl.tm;
        		conGui = ctrl.conGui;
        		id = ctrl.id;
        		gui = ctrl.gui;
        		sorter = ctrl.sorter;
        		currentDirectory = ctrl.currentDirectory;
        		cargoUsuarioAD = ctrl.cargoUsuarioAD;
        		
        	}    		
    	}  
    	
    	// Runs on both paths: it builds the window on the fresh path and repaints the copied one
    	// otherwise.
    	pintaVentana();    	
    }
    

	public void delete() {

	}

	public int insert() {
		return 0;
	}

	public void nuevo() {
		// Used after a successful state change to empty the form.
		clearFields();
		
	}

	public void select() {
		
	}

	public void update() {

	}

	public void pintaVentana() {
		if (JIFReqVentArtic.cont == 0) {
		    // The window gets the sorter and this controller, then is shown through
		    // VentanaPrincipal.mostrar with false as the first argument.
		    gui = new JIFReqVentArtic(sorter, this);    		
		    VentanaPrincipal.mostrar(false,gui);	    
		
		} else {
			gui.rePintar();
		}
		
	}

	public void clearFields() {
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFNroRequis.setText("");
		// Each combo is made editable only while its index is set to -1, which clears the
		// selection, then locked again.
		gui.jCBEstados.setEditable(true);
		gui.jCBEstados.setSelectedIndex(-1);
		gui.jCBEstados.repaint();
		gui.jCBEstados.setEditable(false);
		gui.jCBTipVta.setEditable(true);
		gui.jCBTipVta.setSelectedIndex(-1);
		gui.jCBTipVta.repaint();
		gui.jCBTipVta.setEditable(false);
		gui.jTFNomCompr.setText("");
		gui.jTFIDComprador.setText("");
		gui.jDCFecha.setDateString("");
		// Emptying estadoAnterior means a later cambiarEstado call compares against "" until a row
		// is picked again.
		gui.numRequisic ="";
		gui.estadoAnterior = "";
	}

	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}
	
	/**
	 * return sql string for select of Centros de costos
	 */
	public String getSqlCentrCostos(){
		return dcReqVentArt.getSQL_CENTROCOSTOS();
	}
	
	/**
	 * return sql string for select of terceros
	 */
	public String getSqlTerceros(){
		return dcReqVentArt.getSQL_TERCEROS();
	}	
	
	/**
	 * return sql string for select of articulos
	 */
	public String getSqlArticulos(){
		return DlloConsInventHelper.getSqlArticulos();
	}	

	/**
	 * Realiza la consulta y actualiza los datos de la tabla.
	 * @param ConsultaSql : la consulta a realizar como tal.
	 * @param table : la tabla que se desea actualizar.
	 */
	public void repaintTable(String ConsultaSql, javax.swing.JTable table)
	{
		try
		{
			// A failed query is only logged; the model is still signalled and the table repainted,
			// so it shows whatever rows the model kept.
			tm.insertarRenovarDatos(ConsultaSql);		
		}
		catch(Exception exc)
		{
			logs.error("Error al tratar de realisar el query " + ConsultaSql, exc);
		}
		tm.fireTableRowsInserted(0,0);
		table.repaint();
		
	}
	
	public void upRow(JTable table){
		
	}
	
	/**
	 * Carga en los campos de la ventana los datos de la fila seleccionada.
	 * @param table
	 */
	public void upRow(IntapTable table){
		// Values are read by header text, so these names must match the headers the query returns.
		int fila = table.getSelectedRow();	
		gui.idCentroCostos=table.getValueByColName(fila,"IDCOSTOS").toString().trim();	
		gui.jCBTipVta.setEditable(true);
		gui.jCBTipVta.setSelectedItem(table.getValueByColName(fila,"TIPOVENTA").toString().trim());
		gui.jCBTipVta.setEditable(false);
		gui.jCBTipVta.repaint();
		gui.jTFNroRequis.setText(table.getValueByColName(fila,"NO. REQUISICIÓN").toString().trim());
		gui.jTFCodArt.setText("");
		gui.jTFIDComprador.setText(table.getValueByColName(fila,"ID COMPRADOR").toString().trim());
		gui.jTFNomCompr.setText(table.getValueByColName(fila,"NOMBRE COMPRADOR").toString().trim());
		gui.jTFDescripcion.setText("");
		gui.jCBEstados.setEditable(true);
		gui.jCBEstados.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
		// Holds the state as loaded, which cambiarEstado compares with the combo to find a change.
		gui.estadoAnterior = table.getValueByColName(fila,"ESTADO").toString().trim();
		gui.jCBEstados.repaint();
		gui.jCBEstados.setEditable(false);		
		gui.jDCFecha.setDateString(table.getValueByColName(fila,"FECHA ELAB.").toString().trim());
		// numRequisic is the requisition number cambiarEstado writes to.
		gui.numRequisic=gui.jTFNroRequis.getText();
		gui.lugarEntrega=table.getValueByColName(fila,"LUGAR ENTREGA").toString().trim();
		gui.observaciones=table.getValueByColName(fila,"OBSERVACIONES").toString().trim();
		gui.debCredito=table.getValueByColName(fila,"CONTADO/CREDITO").toString().trim();
	}
	
	public void previousPage(){
		tm.previousPage();
	}
	public void nextPage(){
		tm.nextPage();
	}
	public void informOperationToAdmin(String msg){
		
	}
		
	/**
	 * Carga los nombres de los estados de las requisiciones.
	 * @return El combo con los nombres de los estados de las requisiciones.
	 */
	public ComboModelForComboBoxNColumns cargarEstados()
	{
		String[][] estados = new String[1][1];
		estados[0][0] = "";
		
		// The one-cell placeholder is replaced by the array from getParametrosEstado before the
		// combo model is built.
		estados = dcReqVentArt.getParametrosEstado();
	
		ComboModelForComboBoxNColumns combox = null;

		combox = new ComboModelForComboBoxNColumns(estados,true);		
		
		return combox;		
	}
	
	/**
	 * Carga los nombres de los tipos de venta.
	 * @return El combo con los nombres de los tipos de venta.
	 */
	public ComboModelForComboBoxNColumns cargarTipVta()
	{
		String[][] estados = new String[1][1];
		estados[0][0] = "";
		
		// Same pattern as cargarEstados, with the rows from getTiposVta.
		estados = dcReqVentArt.getTiposVta();
	
		ComboModelForComboBoxNColumns combox = null;

		combox = new ComboModelForComboBoxNColumns(estados,true);		
		
		return combox;		
	}
	
	/**
	 * Consulta las requisiciones y las pinta en la tabla.
	 * @param jTable : la tabla a actualizar.
	 */
	public void select(IntapTable jTable){
		// sql3 starts with a space and each condition appends "and ... " with a trailing space;
		// for example, sale type X and number 15 give " and RQE.TIPOVENTA = 'X' and
		// RQE.NUMREQUESICION = 15 ", ready to append to getSQL_REQ_CC().
		String sql3 = " ";	
		
		// An empty selection or "*" adds no sale-type filter.
		if(gui.jCBTipVta.getSelectedItem() != null && gui.jCBTipVta.getSelectedItem().toString().trim().length() > 0 && !gui.jCBTipVta.getSelectedItem().toString().trim().equals("*"))
		{
			sql3 += "and RQE.TIPOVENTA = '" + escapeSql(gui.jCBTipVta.getSelectedItem().toString()) + "' ";
		}
		
		if (gui.jTFNroRequis.getText().trim().length() > 0)
		{
			// numericSql writes digits unquoted, so "15" gives 15, while "15a" becomes the text
			// literal '15a'.
			sql3 +=  "and RQE.NUMREQUESICION = " + numericSql(gui.jTFNroRequis.getText().trim()) + " ";
		}
		
		if (gui.jDCFecha.getDate() != null)
		{
			if(gui.jDCFecha.getDateyyyymmddhhmmss000000().trim().length() > 0)
			{
			   // Both sides are cast to date, so the time of entry is ignored.
			   sql3 +=  "and cast(RQE.FECINGRESA as date) = cast('"+ gui.jDCFecha.getDateyyyymmddFormatDate().trim() + "' as date) ";
			}
		}
		
		if(gui.jCBEstados.getSelectedItem() != null && gui.jCBEstados.getSelectedItem().toString().trim().length() > 0 && !gui.jCBEstados.getSelectedItem().toString().trim().equals("*"))
		{
			sql3 += "and RQE.ESTADO = '"+escapeSql(gui.jCBEstados.getSelectedItem().toString().trim()) + "' ";
		}
		
		if(gui.jTFIDComprador.getText() != null && gui.jTFIDComprador.getText().trim().length() > 0)   
		{
			sql3 += "and RQE.IDCOMPRADOR = "+numericSql(gui.jTFIDComprador.getText().trim())+" ";
		}
		
		if(gui.jTFNomCompr.getText() != null && gui.jTFNomCompr.getText().trim().length() > 0 )   
		{
			// No wildcards are added, so the name matches exactly unless the user types % or _
			// themselves.
			sql3 += "and RQE.NOMBCOMPRADOR like '"+escapeSql(gui.jTFNomCompr.getText().trim())+"' ";
		}
		
		if(gui.jTFCodArt.getText().trim().length()>0){
			// Keeps requisitions that have a detail line whose article has the typed
			// CODIGOARTICULO; schema names come from DesarrolloConsultas.tablas.
			sql3 += "and RQE.NUMREQUESICION in ("+
			"	select distinct NUMREQUESICION from "+
			DesarrolloConsultas.tablas.get("INPFREQDET")+
			".INPFREQDET rqd inner join "+
			DesarrolloConsultas.tablas.get("INPFARTICU")+
			".INPFARTICU art on art.ID = RQD.CODARICULO where art.CODIGOARTICULO = "+numericSql(gui.jTFCodArt.getText().trim().trim())+") ";
		}
		
		if(gui.jTFDescripcion.getText().trim().length()>0){
			// Matches the full detail description exactly, not a substring.
			sql3 += "and RQE.NUMREQUESICION in ("+
			"	select distinct NUMREQUESICION from "+
			DesarrolloConsultas.tablas.get("INPFREQDET")+
			".INPFREQDET where DESARTICUL = '"+escapeSql(gui.jTFDescripcion.getText().trim())+"') ";
		}			
		
		// Permissions are checked again on each query; with none, the query still runs with
		// USRINGRESA = '-10' and a warning follows.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			repaintTable((dcReqVentArt.getSQL_REQ_CC()+sql3),jTable);
		}
		else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			String query=(dcReqVentArt.getSQL_REQ_CC()+sql3+" and RQE.USRINGRESA = '"+VentanaLogueo.usuario+"' ");
			repaintTable(query,jTable);
		}
		else{
			String query=(dcReqVentArt.getSQL_REQ_CC()+sql3+" and RQE.USRINGRESA = '-10' ");
			repaintTable(query,jTable);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	/**
	 * Solo permite pasar una requisición en estado DIL al estado CAN.
	 */
	public void cambiarEstado(){
		// Only DIL to CAN is written. Any other change from DIL, or any change from another state,
		// shows an error, and keeping the loaded state does nothing.
		String estado = gui.jCBEstados.getSelectedItem().toString(); 
		String numReq = gui.numRequisic;
		if(gui.estadoAnterior.equals("DIL"))
		{if(estado.equals("CAN")){
			try {
				// Only the state is passed; the other edit arguments are empty strings.
				dcReqVentArt.editaReqVentArtic(numReq,"","","","","",estado);
				 nuevo();				 
				 // After nuevo empties the filters, this reload lists every row the user's
				 // permissions allow.
				 select(gui.jTRequisiciones);
			 } catch (SQLException e) {
				Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, por un problema con la base de datos ");
				logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
			 }
	      }
	      else if(!estado.equals(gui.estadoAnterior)){
	    	  JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a CANCELADO, por favor verifique sus datos", "No es posible cambiar el estado", JOptionPane.ERROR_MESSAGE);
	      }
		}else if(!estado.equals(gui.estadoAnterior)){
			JOptionPane.showMessageDialog(gui, "No es posible cambiar este estado, por favor verifique sus datos", "No es posible cambiar el estado", JOptionPane.ERROR_MESSAGE);
		}
		 		
	}

	/**
	 * Duplica las comillas simples para usar el valor dentro de un literal SQL.
	 */
	private static String escapeSql(String value){
		// O'Brien becomes O''Brien.
		return value.replaceAll("'", "''");
	}

	/**
	 * Devuelve el valor como literal numerico SQL; si no es un numero, como literal de texto.
	 */
	private static String numericSql(String value){
		try {
			// Parsing normalises the number, so "007" gives 7 and "1e3" gives 1000.
			return new BigDecimal(value).toPlainString();
		} catch (NumberFormatException e) {
			return "'" + escapeSql(value) + "'";
		}
	}

}
