/*
 * Drives the window that lists requisitions tied to work orders (OT): the constructor picks a
 * starting query from the user's permissions and administrator cargo, loads it into a table model
 * paged at 50 rows and wrapped in a sorter, and hands both to the JIFReqOT frame, or reuses the
 * cached controller when that frame is already open. Selecting a row in upRow copies its values
 * into the form and into gui fields such as estadoAnterior and numRequisic. select turns the form
 * into extra WHERE clauses and reloads the table through repaintTable. cambiarEstado reads those
 * same gui fields, writes an allowed state change through dcReqCC.editaReqOT, then clears the form
 * and refreshes the table.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqOT;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqOT;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.HeadlessException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFReqOT implements DefaultControlForJIF{
/**
 * Sorts the rows of tm; the same instance is passed to the JIFReqOT frame, so sorting and paging
 * act on one shared model.
 */
private TableSorter sorter;
private String currentDirectory = System.getProperty("user.dir"); 

/**
 * Paged model fed by conGui; repaintTable and previousPage/nextPage all act on this one instance.
 */
private ScrollableTableModelWithArrayList tm;
private String sql,sql2;
DlloConsReqOT dcReqCC = null; 

JIFReqOT gui;
public Connection conGui;
private String id;

Logger logs = Logger.getLogger(ControlJIFReqOT.class);
public boolean cargoUsuarioAD = false; // Es True si el usuario Cuenta con el Cargo de Administrador

/**
 * Used by upRow and cambiarEstado to ask whether the logged user is responsible for the selected
 * OT type, and by select to look up the user's id.
 */
public ControlOT controlOT = null; 
public ControlJIFReqOT() {
	// JIFReqOT.cont is read here and again in pintaVentana, so both see the same open/closed state
	// and either build everything new or reuse the cached controller.
	if(JIFReqOT.cont == 0){ //-     Si la jInternalFrame se encuentra cerrada se construyen los componentes y se hace visible 
		
		dcReqCC = DlloConsReqOT.getInstance();
		
		//Asignar valor a la var que identifica si el cargo del usuario es administrador
		try {
			// The flag is true only when the map of the user's cargos has a non-null entry under
			// "AD"; if the lookup fails it stays false and the user is treated as
			// non-administrator.
			cargoUsuarioAD = dcReqCC.ds.obtenerCargosUsuario().get("AD")!=null ? true : false;
		} catch (SQLException e) {
			logs.error("No se logró verificar si el cargo del usuario es ADMINISTRADOR ",e);
		}
		
		id=VentanaPrincipal.opcionEjecutada[7];
		try {
			// The connection is opened before ControlOT and the table model are built, because
			// both take conGui; if opening fails, the error is only logged and the null connection
			// is passed on.
			conGui = dcReqCC.ds.dbAS.openConGui();
		} catch (SQLException e) {
			logs.error("Error obteniendo coneccion con base de datos",e);
		}
		controlOT = new ControlOT(conGui, dcReqCC.ds);
		// Starting query per permission: global select gives administrators every row and others
		// only rows with USRINGRESA '-1'; owner select gives administrators their own rows and
		// others rows with '-1'; without either, only rows with USRINGRESA '-10'.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){//Pregunta por consultar permisos globales
			
			sql=dcReqCC.getSQL_REQ_CC()+" AND RQE.USRINGRESA = '-1' ";
			if(cargoUsuarioAD){
				// Requisito para que el cago del trabajador sea administrador 
				sql=dcReqCC.getSQL_REQ_CC()+" ";
			}
		}else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){//Permiso de dueño: solo los registros del usuario logueado
			sql = dcReqCC.getSQL_REQ_CC()+ " AND RQE.USRINGRESA = '-1' ";
			if(cargoUsuarioAD){
				// Requisito para que el cago del trabajador sea administrador 
				sql=dcReqCC.getSQL_REQ_CC()+" AND RQE.USRINGRESA = '"+VentanaLogueo.usuario+"' ";;
			}
		}else{
			sql = dcReqCC.getSQL_REQ_CC() +" AND RQE.USRINGRESA = '-10' ";
		}
		tm = new ScrollableTableModelWithArrayList(conGui,DlloConsReqOT.colsName,sql);
		tm.setTamanoPage(50);
		sorter = new TableSorter(tm);
		// Storing this controller under "ControlJIFReqOT" is what lets a later construction, made
		// while the frame is open, take over its query, model, connection and frame.
		VentanaPrincipal.cacheVentanas.put("ControlJIFReqOT",this);
	}else{ //- La ventana ya esta abierta, se reutiliza el control en cache
		// Each field is copied from the cached controller so the new instance acts on the already
		// open frame and its loaded model; if no controller is cached, these fields stay null.
		ControlJIFReqOT ctrl = (ControlJIFReqOT)VentanaPrincipal.cacheVentanas.get("ControlJIFReqOT");
		if(ctrl!=null){
			dcReqCC = ctrl.dcReqCC;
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
	pintaVentana();	
}
@Override
public void nuevo() {
	// Unlike clearFields, this also resets the selected OT type and the tipoOT codes, so the form
	// returns to a fully empty state.
	gui.tipoOT = "";
	gui.tipoOT1 = "";
	gui.jCBTipoOT.setEditable(true);
	gui.jCBTipoOT.setSelectedItem("");
	gui.jCBTipoOT.setEditable(false);
	gui.jCBTipoOT.repaint();
	gui.numOT = "";
	gui.jTFNumOt.setText("");
	gui.jTFNroRequis.setText("");
	gui.jTFCodArt.setText("");
	gui.jTFDescripcion.setText("");
	gui.jCBEstados.setEditable(true);
	gui.jCBEstados.setSelectedItem("");
	gui.estadoAnterior="";
	gui.jCBEstados.repaint();
	gui.jCBEstados.setEditable(false);
	gui.jDCFecha.setDateString("");
	// Reads the field cleared just above, so numRequisic always ends up as an empty string.
	gui.numRequisic = gui.jTFNroRequis.getText();
	gui.lugarEntrega = "";
	gui.observaciones = "";
	
}

@Override
public void select() {
}

@Override
public int insert() {

	return 0;
}

@Override
public void delete() {
}

@Override
public void update() {
}

@Override
public void pintaVentana() {
	if(JIFReqOT.cont == 0){ //-     Si la jInternalFrame se encuentra cerrada se construyen los componentes y se hace visible 
		// Building the frame needs sorter and this controller already set, so the constructor
		// calls this method last.
		gui = new JIFReqOT(sorter,this);
		VentanaPrincipal.mostrar(false,gui);	
	}else{
		gui.rePintar();
	}
		
}

/**
 * Resets every form field except the OT type combo and the tipoOT codes, so the select that
 * cambiarEstado runs right after still filters by the type that was chosen.
 */
public void clearFields(){

	gui.numOT = "";
	gui.jTFNumOt.setText("");
	gui.jTFNroRequis.setText("");
	gui.jTFCodArt.setText("");
	gui.jTFDescripcion.setText("");
	gui.jCBEstados.setEditable(true);
	gui.jCBEstados.setSelectedItem("");
	// With estadoAnterior empty, a later cambiarEstado call made without picking a new row falls
	// into its last branch and changes nothing.
	gui.estadoAnterior="";
	gui.jCBEstados.repaint();
	gui.jCBEstados.setEditable(false);
	gui.jDCFecha.setDateString("");
	gui.numRequisic = gui.jTFNroRequis.getText();
	gui.lugarEntrega = "";
	gui.observaciones = "";
}

@Override
public String getId() {
	return id;
}
@Override
public void repaintTable(String ConsultaSql,JTable table){//Cada vez que se repinte(llame) la tabla se eliminan todas las filas y luego se insertan
	try {		
		// If the query fails, the error is only logged, and the table is still notified and
		// repainted below with whatever rows the model holds.
		tm.insertarRenovarDatos(ConsultaSql);
	} catch (Exception e) {
		logs.error(new StringBuffer("Error al tratar de realisar el query ").append(ConsultaSql).toString(),e);
	}
	tm.fireTableRowsInserted(0, 0);
	table.repaint();
}
@Override
public void upRow(JTable table) {
	
}
@Override
public void upRow(IntapTable table) {
	// Each value is read by column title, not by position, so it follows the row the user selected
	// even after the sorter has reordered the rows.
	int fila = table.getSelectedRow();
	gui.tipoOT = table.getValueByColName(fila,"IDTIPOOT").toString().trim();
	gui.tipoOTDescripcion = table.getValueByColName(fila,"TIPO OT").toString().trim();
	// tipoOT1 keeps a copy of the selected type code, which nuevo resets together with tipoOT.
	gui.tipoOT1 = gui.tipoOT;
	gui.jCBTipoOT.setEditable(true);
	gui.jCBTipoOT.setSelectedItem(gui.tipoOTDescripcion);
	gui.jCBTipoOT.setEditable(false);
	gui.numOT = table.getValueByColName(fila,"NUM. OT").toString().trim();
	gui.jTFNumOt.setText(gui.numOT);
	gui.jTFNroRequis.setText(table.getValueByColName(fila,"NO. REQUISICIÓN").toString().trim());
	gui.jTFCodArt.setText("");
	gui.jTFDescripcion.setText("");
	gui.jCBEstados.setEditable(true);
	gui.jCBEstados.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
	// The state loaded from the row becomes the starting point that cambiarEstado checks
	// transitions against.
	gui.estadoAnterior=table.getValueByColName(fila,"ESTADO").toString().trim();
	gui.jCBEstados.repaint();
	gui.jCBEstados.setEditable(false);
	gui.jDCFecha.setDateString(table.getValueByColName(fila,"FECHA ELAB.").toString().trim());
	// numRequisic is taken from the text field set a few lines earlier, so it equals the row's
	// requisition number.
	gui.numRequisic = gui.jTFNroRequis.getText();
	gui.lugarEntrega = table.getValueByColName(fila,"LUGAR ENTREGA").toString().trim();
	gui.observaciones = table.getValueByColName(fila,"OBSERVACIONES").toString().trim();
	try {
		// The state button is enabled only when the user is responsible for the selected OT type;
		// if the check throws, the button keeps its previous enabled state.
		gui.esResponsable = controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0));
		if(gui.esResponsable){
			gui.jBTEstado.setEnabled(true);
		}else{
			gui.jBTEstado.setEnabled(false);
		}
	} catch (SQLException e) {
		e.printStackTrace();
	}
}
@Override
public void previousPage() {
	tm.previousPage();
}
@Override
public void nextPage() {
	tm.nextPage();
}
@Override
public void informOperationToAdmin(String msg) {
	
}

public ComboModelForComboBoxNColumns cargarEstados(){
	// The one-cell array is replaced on the next line by the state parameters from dcReqCC, which
	// become the combo's rows.
	String[][] estados = {{""}};
	estados = dcReqCC.getParametrosEstado();
	ComboModelForComboBoxNColumns combox = null;
	combox = new ComboModelForComboBoxNColumns(estados,true);
	
	return combox;
}

public ComboModelForComboBoxNColumns cargarTiposOT(){
	String[][] tiposOT = {{""}};
	// Uses the static type list held by DlloConsReqOT, so every window shares the same type
	// options.
	tiposOT = DlloConsReqOT.tiposOT;
	ComboModelForComboBoxNColumns combox = null;
	combox = new ComboModelForComboBoxNColumns(tiposOT,false);
	
	return combox;
}

public void select(IntapTable jTable){
	
	// Three paths: a chosen OT type filters by that type's hidden code; with no type,
	// non-administrators only get an error dialog; with no type, administrators search using the
	// tipoOT code kept from the last selected row.
	if(gui.jCBTipoOT.getSelectedItem().toString().trim().length()>0){	
		String sql3 = new StringBuffer(" and RQE.TIPOOT = '").append(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString()).append("' ").toString();
		if(gui.jTFNroRequis.getText().trim().length()>0){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.NUMREQUESICION = ").append(literalNumerico(gui.jTFNroRequis.getText().trim())).append(" ").toString()).toString();
		}
		if(gui.jTFNumOt.getText().trim().length()>0){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.NUMOT = ").append(literalNumerico(gui.jTFNumOt.getText().trim())).append(" ").toString()).toString();
		}
		// Filters only when the date chooser holds a date, comparing just the date part of
		// FECINGRESA with the chosen day.
		if(gui.jDCFecha.getDate()!=null && gui.jDCFecha.getDateyyyymmddhhmmss000000().trim().length()>0){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and cast(RQE.FECINGRESA as date) = cast('").
					append(gui.jDCFecha.getDateyyyymmddFormatDate().trim()).append("' as date) ").toString()).toString();
		}
		// An empty state or "*" adds no state filter, so every state is listed.
		if(gui.jCBEstados.getSelectedItem().toString().trim().length()>0 && !(gui.jCBEstados.getSelectedItem().toString().trim().equals("*"))){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.ESTADO = '").
					append(gui.jCBEstados.getSelectedItem().toString().trim()).append("' ").toString()).toString();
		}
		if(gui.jTFCodArt.getText().trim().length()>0){
			// Keeps only requisitions with at least one detail line whose joined article has the
			// typed code; schema prefixes come from DesarrolloConsultas.tablas.
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.NUMREQUESICION in (").append("	select distinct NUMREQUESICION from ").
					append(DesarrolloConsultas.tablas.get("INPFREQDET")).
					append(".INPFREQDET rqd inner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art on art.ID = RQD.CODARICULO ").
					append("where art.CODIGOARTICULO = ").append(literalNumerico(gui.jTFCodArt.getText().trim().trim())).append(") ").toString()).toString();
		}
		if(gui.jTFDescripcion.getText().trim().length()>0){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.NUMREQUESICION in (").append("	select distinct NUMREQUESICION from ").
					append(DesarrolloConsultas.tablas.get("INPFREQDET")).
					append(".INPFREQDET where DESARTICUL = '").append(gui.jTFDescripcion.getText().trim().replace("'", "''")).append("') ").toString()).toString();
		}
		try {
			if(VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){
				String query = dcReqCC.getSQL_REQ_CC()+sql3;
				repaintTable(query,jTable);
			} else {
				// Without select permission the query still runs with an extra USRINGRESA = '-10'
				// clause, and then a warning is shown.
				String query = dcReqCC.getSQL_REQ_CC()+sql3+" and RQE.USRINGRESA = '-10' ";
				repaintTable(query,jTable);
				JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		} catch (Exception e) {
		}
	} else if(!this.cargoUsuarioAD){
		JOptionPane.showMessageDialog(gui,"Debe seleccionar un tipo OT","Sin tipo OT",JOptionPane.ERROR_MESSAGE);
	} else {
		String sql3 =" ";
		if(gui.tipoOT!=null && gui.tipoOT.trim().length()>0){
			// This type code comes from the last row selected in upRow and is added without
			// quotes, unlike the quoted hidden code used in the first branch.
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.TIPOOT = ").append(gui.tipoOT).append(" ").toString()).toString();
		}
		if(gui.jTFNroRequis.getText().trim().length()>0){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.NUMREQUESICION = ").append(literalNumerico(gui.jTFNroRequis.getText().trim())).append(" ").toString()).toString();
		}
		if(gui.jTFNumOt.getText().trim().length()>0){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.NUMOT = ").append(literalNumerico(gui.jTFNumOt.getText().trim())).append(" ").toString()).toString();
		}
		if(gui.jDCFecha.getDate()!=null && gui.jDCFecha.getDateyyyymmddhhmmss000000().trim().length()>0){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and cast(RQE.FECINGRESA as date) = cast('").
					append(gui.jDCFecha.getDateyyyymmddFormatDate().trim()).append("' as date) ").toString()).toString();
		}
		if(gui.jCBEstados.getSelectedItem().toString().trim().length()>0 && !(gui.jCBEstados.getSelectedItem().toString().trim().equals("*"))){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.ESTADO = '").
					append(gui.jCBEstados.getSelectedItem().toString().trim()).append("' ").toString()).toString();
		}
		if(gui.jTFCodArt.getText().trim().length()>0){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.NUMREQUESICION in (").append("	select distinct NUMREQUESICION from ").
					append(DesarrolloConsultas.tablas.get("INPFREQDET")).
					append(".INPFREQDET rqd inner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art on art.ID = RQD.CODARICULO ").
					append("where art.CODIGOARTICULO = ").append(literalNumerico(gui.jTFCodArt.getText().trim().trim())).append(") ").toString()).toString();
		}
		if(gui.jTFDescripcion.getText().trim().length()>0){
			sql3 = new StringBuffer(sql3).append(new StringBuffer("and RQE.NUMREQUESICION in (").append("	select distinct NUMREQUESICION from ").
					append(DesarrolloConsultas.tablas.get("INPFREQDET")).
					append(".INPFREQDET where DESARTICUL = '").append(gui.jTFDescripcion.getText().trim().replace("'", "''")).append("') ").toString()).toString();
		}
		if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			String[][] usrResponsable = {{""}};
			try {
				//Consulto el id de usuario a partir del usuario logueado para filtrar por responsable
				usrResponsable = controlOT.dlloOT.matrizConsulta(controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// When that id cell is empty, only a space is appended and no responsible-user filter
			// is added.
			sql3 =  new StringBuffer(sql3).append(!usrResponsable[0][0].toString().equalsIgnoreCase("") ? new StringBuffer(" AND TOT.IDUSUARIO = ").append(usrResponsable[0][0]).append(" ").toString():" ").toString();
		}
		if(VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){
			String query = dcReqCC.getSQL_REQ_CC()+sql3;
			repaintTable(query,jTable);
		} else {
			String query = dcReqCC.getSQL_REQ_CC()+sql3+" and RQE.USRINGRESA = '-10' ";
			repaintTable(query,jTable);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}	
}

public void cambiarEstado(){
	// The target state is the current combo choice, and estadoAnterior is the state of the row
	// loaded by upRow.
	String estado = gui.jCBEstados.getSelectedItem().toString();
	String numReq = gui.numRequisic;
	
	// Allowed changes: DIL to APR or CAN, only for the user responsible for the OT type; APR to
	// DIL or CAN; CAN to DIL; PAR to TER; no change from any other state.
	if(gui.estadoAnterior.equals("DIL")){
		try {
			if(controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0))){
				if(estado.equals("APR") || estado.equals("CAN")){
					boolean continua = true;
					try {
						// Only this transition passes the OT type's hidden code; the other
						// branches pass an empty string there.
						dcReqCC.editaReqOT(numReq, gui.jCBTipoOT.getSelectedItemHiddenData(0), gui.jTFNumOt.getText().trim(), "", "", estado);
						// The form is cleared before the refresh, so the following select lists
						// all rows of the still chosen OT type.
						clearFields();
						select(gui.jTRequisiciones);
					} catch (SQLException e) {
						Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
						logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
					}
				}else{
					// Picking the state the row already has shows no message and writes nothing.
					if(!estado.equals(gui.estadoAnterior)){
						JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a APROBADO o CANCELADO, por favor verifique sus datos" ,"No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
					}
				}
			}else{
				JOptionPane.showMessageDialog(gui,"No tiene permisos para cambiar el estado del registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		} catch (HeadlessException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}else if(gui.estadoAnterior.equals("APR")){
		if(estado.equals("DIL") || estado.equals("CAN")){
			try {
				dcReqCC.editaReqOT(numReq, "", gui.jTFNumOt.getText().trim(), "", "", estado);
				clearFields();
				select(gui.jTRequisiciones);
			} catch (SQLException e) {
				Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
				logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
			}
		}else{
			if(!estado.equals(gui.estadoAnterior)){
				JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO, por favor verifique sus datos" ,"No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
			}
		}
	}else if(gui.estadoAnterior.equals("CAN")){
		if(estado.equals("DIL")){
			try {
				dcReqCC.editaReqOT(numReq, "", gui.jTFNumOt.getText().trim(), "", "", estado);
				clearFields();
				select(gui.jTRequisiciones);
			} catch (SQLException e) {
				Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
				logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
			}
		}else{
			if(!estado.equals(gui.estadoAnterior)){
				JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos" ,"No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
			}
		}
	}else if(gui.estadoAnterior.equals("PAR")){
		if(estado.equals("TER")){
			try {
				dcReqCC.editaReqOT(numReq, "", gui.jTFNumOt.getText().trim(), "", "", estado);
				clearFields();
				select(gui.jTRequisiciones);
			} catch (SQLException e) {
				Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
				logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
			}
		}else{
			if(!estado.equals(gui.estadoAnterior)){
				JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a TERMINADO, por favor verifique sus datos" ,"No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
			}
		}
	}else{
		if(!estado.equals(gui.estadoAnterior)){
			JOptionPane.showMessageDialog(gui, "No es posible cambiar este estado, por favor verifique sus datos" ,"No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
		}
	}
	
}

/**
 * Metodo que devuelve la consulta de las OT
 */	
public String getSqlProyectos(){
	// Comes from the same DlloConsReqOT instance that built the table queries.
	return dcReqCC.getSQL_OT();
}

public String getSqlArticulos(){
	// Comes from the shared inventory helper and does not use any state of this controller.
	return DlloConsInventHelper.getSqlArticulos();
}

/**
 * Turns text into an SQL literal: "007" gives 7 and "1e3" gives 1000 through
 * BigDecimal.toPlainString, while text that does not parse, such as "12A", is wrapped in single
 * quotes with inner quotes doubled, giving '12A'.
 */
private static String literalNumerico(String valor){
	try {
		return new BigDecimal(valor).toPlainString();
	} catch (NumberFormatException e) {
		return new StringBuffer("'").append(valor.replace("'", "''")).append("'").toString();
	}
}


}
