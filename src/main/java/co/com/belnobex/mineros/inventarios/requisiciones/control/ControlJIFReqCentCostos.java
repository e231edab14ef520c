/*
 * Controls the window that lists requisitions by cost center. It builds a paged, sortable table
 * model over a query filtered by the user's permissions, fills the form from the selected row,
 * rebuilds the query from the form's filters on each search, and applies only the allowed status
 * changes. The first instance, when JIFReqCentCostos.cont is zero, opens the database connection,
 * builds the model and registers itself in VentanaPrincipal.cacheVentanas; later instances copy
 * that cached state and only repaint the existing window. upRow must run before cambiarEstado,
 * because it stores on the window the row's status and requisition number that cambiarEstado
 * reads.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqCentCostos;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFReqCentCostos implements DefaultControlForJIF {
	

	/**
	 * Sorting wrapper around tm; the window is built with it, so the table shows tm's rows through
	 * it.
	 */
	private TableSorter sorter;
	private String currentDirectory=System.getProperty("user.dir");
	/**
	 * Paged model bound to conGui, 50 rows per page; it is filled from sql at construction and
	 * refilled by repaintTable.
	 */
	private ScrollableTableModelWithArrayList tm ;
	
	/**
	 * sql holds the initial listing query chosen in the constructor; later searches build their
	 * own query and leave it unchanged.
	 */
	private String sql,sql2;
	DlloConsReqCentCostos dcReqCC=null;
	JIFReqCentCostos gui;
	/**
	 * Opened once by the first instance and passed to later instances through the cached
	 * controller.
	 */
	public Connection conGui;
	private String id;
	Logger logs ; 
	/**
	 * True when the user's positions map has an "AD" entry; it changes both the initial query and
	 * whether select can run without cost center text.
	 */
	public boolean cargoUsuarioAD;
	
	public  ControlJIFReqCentCostos (){
		logs = Logger.getLogger(ControlJIFReqCentCostos.class);
		cargoUsuarioAD=false;
		// When JIFReqCentCostos.cont is zero, new state is built; otherwise the controller cached
		// under "ControlJIFReqCentCostos" is reused.
		if (JIFReqCentCostos.cont==0 ) {
			
			dcReqCC=DlloConsReqCentCostos.getInstance() ;
			try {
				// A failed lookup is only logged and leaves cargoUsuarioAD false, so the user gets
				// the non-AD query and search rules.
				cargoUsuarioAD=dcReqCC.ds.obtenerCargosUsuario().get("AD")!=null;
			} catch (SQLException e1) {
				logs.error("No se logró verificar si el cargo del usuario es ADMINISTRADOR ",e1);
			}
			id=VentanaPrincipal.opcionEjecutada[7];
			try {
				// On failure conGui stays null, and construction still goes on to build the model
				// with it.
				conGui = dcReqCC.ds.dbAS.openConGui();
			} catch (SQLException e) {
				logs.error("Error obteniendo coneccion con base de datos",e);
				e.printStackTrace();
			}
			
			// Global and owner permission both start from the filter USRINGRESA = '-1'. With AD,
			// global permission gets the unfiltered base query and owner permission gets only the
			// rows entered by the logged user. Without either permission the '-1' filter stays.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql=new StringBuffer(dcReqCC.getSQL_REQ_CC())
				.append(" AND RQE.USRINGRESA = '-1' ").toString(); 
				if (cargoUsuarioAD) sql=dcReqCC.getSQL_REQ_CC();
			} else {
				if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
					sql=new StringBuffer(dcReqCC.getSQL_REQ_CC())
					.append(" AND RQE.USRINGRESA = '-1' ").toString(); 
					if (cargoUsuarioAD) sql=new StringBuffer(dcReqCC.getSQL_REQ_CC())
					.append(" AND RQE.USRINGRESA = '").append(VentanaLogueo.usuario).append("' ").toString();
				} else {
					sql=new StringBuffer(dcReqCC.getSQL_REQ_CC())
					.append(" AND RQE.USRINGRESA = '-1' ").toString(); 
				}
			}
			
			// The model must exist before the sorter, and the sorter before pintaVentana, which
			// builds the window from it.
			tm = new ScrollableTableModelWithArrayList(conGui,DlloConsReqCentCostos.colsName,sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Registered so that later constructions can copy this state in the else branch.
			VentanaPrincipal.cacheVentanas.put("ControlJIFReqCentCostos",this);
		} else {
			// Fields are copied one by one, so any new field must be added here too, or later
			// instances will see it as null.
			ControlJIFReqCentCostos ctrl = (ControlJIFReqCentCostos) VentanaPrincipal.cacheVentanas.get("ControlJIFReqCentCostos") ;
			if  (ctrl!=null) {
				dcReqCC=ctrl.dcReqCC;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm ;
				conGui = ctrl.conGui;
				id= ctrl.id;
				gui=ctrl.gui;
				sorter = ctrl.sorter ;
				currentDirectory=ctrl.currentDirectory;
				cargoUsuarioAD=ctrl.cargoUsuarioAD;
			}
		}
		

		// Runs in both branches: the first instance creates the window, and later ones repaint the
		// window held in gui.
		pintaVentana();
	
	
		
	}
	/**
	 * Inicializa todos los campos para ingresar un nuevo registro
	 */
	public void nuevo() {
		clearFields();		
	}
	/**
	 * No implementado
	 */
	public void select() {
	}
	/**
	 * No implementado
	 */
	public int insert() {
		return 0;
	}
	/**
	 * No implementado
	 */
	public void delete() {
	}
	/**
	 * No implementado
	 */
	public void update() {
	}
	/** 
	 * Se pinta la ventana en el desktop
	 */
	public void pintaVentana() {
		// Uses the same cont test as the constructor, so a new window is created only when the
		// constructor built fresh state.
		if (JIFReqCentCostos.cont==0 ){
			gui = new JIFReqCentCostos(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		} else {
			gui.rePintar();
		}
	}
	/**
	 * Borra los campos en la pantalla
	 */
	public void clearFields() {
		// Each selected row is a map from column name to value; the loop only writes these pairs
		// to the debug log before the fields are cleared.
		ArrayList seleccionadas= gui.jTRequisiciones.getSelectionArray();
		Iterator iter = seleccionadas.iterator();
		while (iter.hasNext()){
			HashMap element = (HashMap)iter.next();
			Set keys = element.keySet();
			Iterator iterator = keys.iterator();
			while(iterator.hasNext()) {
				String llave = (String)iterator.next();
				logs.debug(llave+": "+element.get(llave)+", ");
			}
			logs.debug("");
		}
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFNroRequis.setText("");
		// The combo is made editable for the selection change and then set back to non-editable,
		// the same sequence upRow uses.
		gui.jCBEstados.setEditable(true);
		gui.jCBEstados.setSelectedIndex(-1);
		gui.jCBEstados.repaint();
		gui.jCBEstados.setEditable(false);		
		gui.jDCFecha.setDateString("");
		// With estadoAnterior cleared, cambiarEstado takes its last branch and refuses any change
		// until another row is chosen.
		gui.numRequisic="";
		gui.estadoAnterior="";
	}
	
	/**
	 * Retorna el id de la ventana
	 */
	public String getId() {
		
		return id;		
	}
	/**
	 * Actualiza la tabla en la pantalla.
	 */
	public void repaintTable(String ConsultaSql,JTable table)  {
		try {
			// Any exception is only logged; the rows-inserted event and the repaint still run, so
			// the table redraws whatever the model holds.
			tm.insertarRenovarDatos(ConsultaSql) ;
		} catch (Exception e) {
			logs.error(new StringBuffer("Error al tratar de realisar el query ")
			.append(ConsultaSql).toString(),e);
		}	
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}
	/**
	 * No implementado
	 */
	public void upRow(JTable table) {
	}
	/**
	 * Actualiza los datos en la pantalla.
	 */
	public void upRow(IntapTable table) {
		// Values are read by column name from the selected row and trimmed.
		int fila=table.getSelectedRow();
		gui.idCentroCostos=table.getValueByColName(fila,"IDCOSTOS").toString().trim();
		gui.jTFCentroCostos.setText(table.getValueByColName(fila,"CENTR. COSTOS").toString().trim());
		gui.jTFNroRequis.setText(table.getValueByColName(fila,"NO. REQUISICI\u00d3N").toString().trim());
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jCBEstados.setEditable(true);
		gui.jCBEstados.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
		// Saved as the status before editing; cambiarEstado compares the combo's choice against
		// it.
		gui.estadoAnterior=table.getValueByColName(fila,"ESTADO").toString().trim();
		gui.jCBEstados.repaint();
		gui.jCBEstados.setEditable(false);		
		gui.jDCFecha.setDateString(table.getValueByColName(fila,"FECHA ELAB.").toString().trim());
		// Taken from the field just set, so it equals the row's trimmed requisition number.
		gui.numRequisic = gui.jTFNroRequis.getText();
		// Kept on the window but not shown in any field here.
		gui.lugarEntrega = table.getValueByColName(fila,"LUGAR ENTREGA").toString().trim();
		gui.observaciones = table.getValueByColName(fila,"OBSERVACIONES").toString().trim();		
	}
	/**
	 * Muestra la página anterior de la tabla
	 */
	public void previousPage() {	
		tm.previousPage();		
	}
	/**
	 * Muestra la página siguiente de la tabla
	 */
	public void nextPage() {
		tm.nextPage();
	}
	/**
	 * No implementado
	 */
	public void informOperationToAdmin(String msg) {
	}
	/**
	 * Inicializa los combos en la pantalla
	 * @return ComboModelForComboBoxNColumns
	 */
	public ComboModelForComboBoxNColumns cargarEstados(){
		// The one-cell placeholder is replaced by getParametrosEstado, so only that result reaches
		// the combo model.
		String estados[][] = new String[1][1];
		estados[0][0]="";
		estados = dcReqCC.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		
		combox = new ComboModelForComboBoxNColumns(estados,true);
		
		return combox;		
			
	}
	/**
	 * 	 Selecciona 
	 */
	public void select(IntapTable jTable) {
		// sql3 collects the AND clauses that are appended to the base requisition query.
		String sql3="";
		String idProducto = gui.jTFCodArt.getText().trim();
		// A typed code is looked up through datosValidaArticulo; a SQLException is logged without
		// the exception itself.
		if (idProducto.length() > 0) {
			try {
				String[] datPr = DlloConsInventHelper
								.datosValidaArticulo(idProducto);

					if (datPr != null && datPr[0] != null && datPr[0].trim().length() > 0)
						idProducto = datPr[0];

			} catch (SQLException e) {
				logs.error(new StringBuffer("No se logró consultar los datos del articulo con cod: ")
				.append(idProducto).toString());
			}
		}
		
		
		// With cost center text shown, the filter uses the id kept in gui.idCentroCostos, not the
		// text. Each further filter is added only when its field is filled. For example, number
		// 105 and status APR give " and RQE.CENTROCOSTOS = <id> and RQE.NUMREQUESICION = 105 and
		// RQE.ESTADO = 'APR' ".
		if (gui.jTFCentroCostos.getText().trim().length()>0) {
			sql3= new StringBuffer(" and RQE.CENTROCOSTOS = ")
			.append(gui.idCentroCostos)
			.append(" ")
			.toString();
			
			if (gui.jTFNroRequis.getText().trim().length()>0) {
				sql3= new StringBuffer(sql3)
				.append("and RQE.NUMREQUESICION = ")
				.append(literalSql(gui.jTFNroRequis.getText().trim()))
				.append(" ")
				.toString();
			}

			// Both a date and its formatted text must be present; a row matches when its entry
			// timestamp falls on that day.
			if (gui.jDCFecha.getDate()!=null && gui.jDCFecha.getDateyyyymmddhhmmss000000().trim().length()>0) {
				sql3= new StringBuffer(sql3)
				.append("and cast(RQE.FECINGRESA as date) = cast('")
				.append(gui.jDCFecha.getDateyyyymmddFormatDate().trim())
				.append("' as date) ")
				.toString();
			}
			
			// A blank or "*" status adds no status filter, so every status is listed.
			if (gui.jCBEstados.getSelectedItem().toString().trim().length()>0 && !gui.jCBEstados.getSelectedItem().toString().trim().equals("*")) {
				sql3= new StringBuffer(sql3)
				.append("and RQE.ESTADO = '")
				.append(gui.jCBEstados.getSelectedItem().toString().trim())
				.append("' ")
				.toString();
			}
			
			// Keeps requisitions that have a detail line whose article carries this code; schema
			// names come from DesarrolloConsultas.tablas.
			if (gui.jTFCodArt.getText().trim().length()>0) {
				sql3= new StringBuffer(sql3)
				.append("and RQE.NUMREQUESICION in (\tselect distinct NUMREQUESICION from ")
				.append(DesarrolloConsultas.tablas.get("INPFREQDET"))
				.append(".INPFREQDET rqd inner join ")				
				.append(DesarrolloConsultas.tablas.get("INPFARTICU"))
				.append(".INPFARTICU art on art.ID = RQD.CODARICULO where art.CODIGOARTICULO = ")
				.append(literalSql(gui.jTFCodArt.getText().trim().trim()))
				.append(") ")
				.toString();
			}
			
			// Matches the detail description exactly, not as a pattern.
			if (gui.jTFDescripcion.getText().trim().length()>0) {
				// Se duplican las comillas simples para no romper el literal SQL
				sql3= new StringBuffer(sql3)
				.append("and RQE.NUMREQUESICION in (\tselect distinct NUMREQUESICION from ")
				.append(DesarrolloConsultas.tablas.get("INPFREQDET"))
				.append(".INPFREQDET where DESARTICUL = '")
				.append(gui.jTFDescripcion.getText().trim().replace("'", "''"))
				.append("') ")
				.toString();
			}
			
			// Global permission sees the filtered rows of all users, and owner permission adds the
			// logged user's filter. Otherwise the query runs with USRINGRESA = '-10', and a
			// warning is shown after it.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				repaintTable(new StringBuffer(dcReqCC.getSQL_REQ_CC()).append(sql3).toString(),jTable);
			} else {
				if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
					String query=(new StringBuffer(dcReqCC.getSQL_REQ_CC())
					.append(sql3)
					.append(" and RQE.USRINGRESA = '")
					.append(VentanaLogueo.usuario)
					.append("' ").toString());
					repaintTable(query,jTable);
				} else {
					String query=(new StringBuffer(dcReqCC.getSQL_REQ_CC())
					.append(sql3)
					.append(" and RQE.USRINGRESA = ")
					.append("'-10' ").toString());
					repaintTable(query,jTable);
					JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);					
				}
			}
		} else {
			// Without cost center text, only AD users may search; others get an error and no query
			// runs.
			if (!cargoUsuarioAD){
			JOptionPane.showMessageDialog(gui,"Debe seleccionar un centro de costos","Sin centro de costos",JOptionPane.ERROR_MESSAGE);			
			} else{
				// AD users may search without cost center text, and the cost center id is still
				// used if one is kept on the window. The other filters and permission rules repeat
				// those above.
				sql3=" ";
				if (gui.idCentroCostos!=null && gui.idCentroCostos.trim().length()>0 ) {
					sql3= new StringBuffer(sql3)
					.append("and RQE.CENTROCOSTOS = ")
					.append(gui.idCentroCostos)
					.append(" ")
					.toString();					
				}
				if (gui.jTFNroRequis.getText().trim().length()>0) {
					sql3= new StringBuffer(sql3)
					.append("and RQE.NUMREQUESICION = ")
					.append(literalSql(gui.jTFNroRequis.getText().trim()))
					.append(" ")
					.toString();
				}

				if (gui.jDCFecha.getDate()!=null && gui.jDCFecha.getDateyyyymmddhhmmss000000().trim().length()>0) {
					sql3= new StringBuffer(sql3)
					.append("and cast(RQE.FECINGRESA as date) = cast('")
					.append(gui.jDCFecha.getDateyyyymmddFormatDate().trim())
					.append("' as date) ")
					.toString();
				}
				
				if (gui.jCBEstados.getSelectedItem().toString().trim().length()>0 && !gui.jCBEstados.getSelectedItem().toString().trim().equals("*")) {
					sql3= new StringBuffer(sql3)
					.append("and RQE.ESTADO = '")
					.append(gui.jCBEstados.getSelectedItem().toString().trim())
					.append("' ")
					.toString();
				}
				
				if (gui.jTFCodArt.getText().trim().length()>0) {
					sql3= new StringBuffer(sql3)
					.append("and RQE.NUMREQUESICION in (\tselect distinct NUMREQUESICION from ")
					.append(DesarrolloConsultas.tablas.get("INPFREQDET"))
					.append(".INPFREQDET rqd inner join ")				
					.append(DesarrolloConsultas.tablas.get("INPFARTICU"))
					.append(".INPFARTICU art on art.ID = RQD.CODARICULO where art.CODIGOARTICULO = ")
					.append(literalSql(gui.jTFCodArt.getText().trim().trim()))
					.append(") ")
					.toString();
				}
				
				if (gui.jTFDescripcion.getText().trim().length()>0) {
					// Se duplican las comillas simples para no romper el literal SQL
					sql3= new StringBuffer(sql3)
					.append("and RQE.NUMREQUESICION in (\tselect distinct NUMREQUESICION from ")
					.append(DesarrolloConsultas.tablas.get("INPFREQDET"))
					.append(".INPFREQDET where DESARTICUL = '")
					.append(gui.jTFDescripcion.getText().trim().replace("'", "''"))
					.append("') ")
					.toString();
				}
				
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
					repaintTable(new StringBuffer(dcReqCC.getSQL_REQ_CC()).append(sql3).toString(),jTable);
				} else {
					if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
						String query=(new StringBuffer(dcReqCC.getSQL_REQ_CC())
						.append(sql3)
						.append(" and RQE.USRINGRESA = '")
						.append(VentanaLogueo.usuario)
						.append("' ").toString());
						repaintTable(query,jTable);
					} else {
						String query=(new StringBuffer(dcReqCC.getSQL_REQ_CC())
						.append(sql3)
						.append(" and RQE.USRINGRESA = ")
						.append("'-10' ").toString());
						repaintTable(query,jTable);
						JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);					
					}
				}
				
			} 
		}		
	}	
	
	public void cambiarEstado(){
		// estado comes untrimmed from the combo, and estadoAnterior comes from upRow.
		String estado=gui.jCBEstados.getSelectedItem().toString();
		String numReq=gui.numRequisic;
		// Allowed moves are DIL to APR or CAN, APR to DIL or CAN, CAN to DIL, and PAR to TER; any
		// other previous status allows none. Picking the same status does nothing. For example,
		// APR to CAN updates the requisition, while APR to TER shows an error.
		if(gui.estadoAnterior.equals("DIL")){
			if(!estado.equals("APR")&&!estado.equals("CAN"))
			{
				if(!estado.equals(gui.estadoAnterior))JOptionPane.showMessageDialog(gui,"El estado solo puede ser cambiado a APROBADO o CANCELADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);					
			}				
			else {
				try {
					// After a successful update, nuevo clears the number, code, description, date
					// and status, but not the cost center text or id, before select runs again.
					dcReqCC.editaReqCentCos(numReq,gui.idCentroCostos,"","",estado);
					nuevo();
					select(gui.jTRequisiciones);
				} catch (SQLException e) {
					// Only this branch checks the message for "habilitado" to report a permission
					// problem; the other branches always report a database problem.
					if(e.getMessage().indexOf("habilitado")>-1) Mensajes.problemasConReplica(gui,"No posee los permisos para realizar esta operación");
					else  Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
				}
			}
		}
		else		
			if(gui.estadoAnterior.equals("APR")){
				if(!estado.equals("DIL")&&!estado.equals("CAN"))
				{	if(!estado.equals(gui.estadoAnterior))JOptionPane.showMessageDialog(gui,"El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);					
				}
				else{
					try {
						dcReqCC.editaReqCentCos(numReq,gui.idCentroCostos,"","",estado);
						nuevo();
						select(gui.jTRequisiciones);
					} catch (SQLException e) {
						Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
						logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
					}
				}
			}
			else 
				if(gui.estadoAnterior.equals("CAN")){
					if(estado.equals("DIL")){
						try {
							dcReqCC.editaReqCentCos(numReq,gui.idCentroCostos,"","",estado);
							nuevo();
							select(gui.jTRequisiciones);
						} catch (SQLException e) {
							Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
							logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
						}
					}
					else if(!estado.equals(gui.estadoAnterior))JOptionPane.showMessageDialog(gui,"El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);					
							
				}	else 
						if(gui.estadoAnterior.equals("PAR")){
							if(estado.equals("TER")){
								try {
									dcReqCC.editaReqCentCos(numReq,gui.idCentroCostos,"","",estado);
									nuevo();
									select(gui.jTRequisiciones);
								} catch (SQLException e) {
									Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
									logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
								}
							}
							else if(!estado.equals(gui.estadoAnterior))JOptionPane.showMessageDialog(gui,"El estado solo puede ser cambiado a TERMINADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);					
									
								}
						
					else{
						if(!estado.equals(gui.estadoAnterior))JOptionPane.showMessageDialog(gui,"No es posible cambiar este estado, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);					
							
					}	
	}		

	/**
	 * Retorna el valor como literal numérico o, si no es numérico, como cadena SQL entre comillas
	 */
	private static String literalSql(String valor) {
		// Whole or decimal numbers, optionally negative, stay unquoted: "105" stays 105 and "-2.5"
		// stays -2.5. Anything else is quoted with its single quotes doubled, so "A'1" becomes
		// 'A''1' and "1e3" becomes '1e3'.
		if (valor.matches("-?\\d+(\\.\\d+)?")) return valor;
		return new StringBuffer("'").append(valor.replace("'", "''")).append("'").toString();
	}
	
	public String getSqlCentrCostos(){
		// Returns the cost-center query text held by the shared consultas object.
		return this.dcReqCC.getSQL_CENTROCOSTOS();			
	}
	
	public String getSqlArticulos(){
					// Returns the article query text from DlloConsInventHelper.
					return DlloConsInventHelper.getSqlArticulos(); 			
	}


}
