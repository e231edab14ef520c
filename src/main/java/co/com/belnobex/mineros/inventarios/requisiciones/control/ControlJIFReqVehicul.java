/*
 * Runs the vehicle requisition window: it picks a base query by the user's permissions and admin
 * status, loads it into a paged, sortable table model, and answers the window's requests to list,
 * filter, page and change requisition state. The first controller, built when JIFReqVehicul.cont
 * is 0, creates the query helper, connection, model and sorter and stores itself in
 * VentanaPrincipal.cacheVentanas. Later controllers copy that cached state, so every window shares
 * one model and one gui. Selecting a row (upRow) fills the fields that select and cambiarEstado
 * later read. A state change writes through the query helper, then clears the fields and runs
 * select again.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVehicul;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqVehicul;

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

/**
 * Clase encargada de admistrar los eventos de la ventana de Requisiciones
 * de vehículos.
 */
public class ControlJIFReqVehicul implements DefaultControlForJIF {
	
	/** Clase encargada de ordenar la información de la tabla  de la tabla*/
	private TableSorter sorter;
	
	/** Cadena con la ruta actual del ejecutable */
	private String currentDirectory = System.getProperty("user.dir");
	
	/** Clase encargada de manejar la información de la tabla */
	private ScrollableTableModelWithArrayList tm;
	
	/** Cadena que almacena la consulta sql que se ejecuta  */
	private String sql;
	
	private String sql2;
	
	/** Clase de desarrollo de consultas que maneja la información */
	public DlloConsReqVehicul dcReqCC = null;
	
	/** Ventana grafica que maneja el programa */
	JIFReqVehicul gui;
	
	/** Conección hasta la base de datos */
	public Connection conGui;
	
	/** Identificador unico de la opcion ejecutada */
	private String id;
	
	/** Instancia de la clase encargada de hacer el logeo */
	Logger logs;
	
	/** Indica si el usuario cargo es: Administrador(true) o no(false) */
	public boolean cargoUsuarioAD;	
		
	/**
	 * Constructor de la clase, que realiza inicializacion de variables
	 */
	public ControlJIFReqVehicul(){
					
		// The logger is created before any other step so that the catch blocks below can use it.
		logs =  Logger.getLogger(ControlJIFReqVehicul.class);
		
		// Starts as false, so a failed role lookup, or a cached branch that finds no stored
		// controller, treats the user as not an administrator.
		this.cargoUsuarioAD = false;
		
		// Full setup runs only when the window counter is 0. pintaVentana checks the same counter,
		// so a fresh controller always opens a new window, and a cached one repaints the existing
		// gui.
		if (JIFReqVehicul.cont==0){
		
			dcReqCC = DlloConsReqVehicul.getInstance();
			
			try {
				// The user counts as an administrator when the role map has an entry under "AD".
				// An SQLException is only logged and leaves the flag false.
				this.cargoUsuarioAD = dcReqCC.ds.obtenerCargosUsuario().get("AD")!=null;
			} catch (SQLException e1) {
				this.logs.error("No se logró verificar si el cargo del usuario es ADMINISTRADOR ", e1);
			}
			
			// The option identifier comes from index 7 of opcionEjecutada. Every permission check
			// in the constructor and in select uses it.
			id = (VentanaPrincipal.opcionEjecutada[7]);
			
			try {
				// If opening the connection fails, conGui stays null and the table model below is
				// still built with it.
				conGui =  dcReqCC.ds.dbAS.openConGui();
			} catch (SQLException e) {
				this.logs.error("Error obteniendo coneccion con base de datos", e);
			}
		
			// Base query by permission. Global select gives admins the unfiltered query and others
			// the USRINGRESA = '-1' filter. Owner select gives admins their own rows and others
			// the '-1' filter. With neither permission, the '-10' filter is used. For example, an
			// admin with only owner permission and user u1 gets "... AND RQE.USRINGRESA = 'u1' ".
			if (VentanaPrincipal.permisos.validateSelectGlobal( id ,VentanaLogueo.usuario)){
			
				sql = (dcReqCC.getSQL_REQ_CC() +
						" AND RQE.USRINGRESA = '-1' ");	
						
				
				if (this.cargoUsuarioAD){	
				
					// Adds only a trailing space, so the helper's query runs without a user
					// filter.
					sql = (dcReqCC.getSQL_REQ_CC() +
							" ");
				}
				
			}else{
				if (VentanaPrincipal.permisos.validateSelectOwner( id , VentanaLogueo.usuario	)){	
					
					sql = (dcReqCC.getSQL_REQ_CC() +
							" AND RQE.USRINGRESA = '-1' ");
					
					if (this.cargoUsuarioAD){
					
						sql = (dcReqCC.getSQL_REQ_CC() +
								" AND RQE.USRINGRESA = '" + VentanaLogueo.usuario + "' ");
						
					}
					
				}else{					
					
					sql = (dcReqCC.getSQL_REQ_CC() +
							" AND RQE.USRINGRESA = '-10' ");
					
				}
				
			} 			
			
			// The model runs sql with the shared column headers. A page size of 50 sets how many
			// rows previousPage and nextPage move.
			tm = new ScrollableTableModelWithArrayList(this.conGui, DlloConsReqVehicul.colsName , this.sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
	
			// Stores this controller under a fixed key, which is the entry the cached branch below
			// reads back.
			VentanaPrincipal.cacheVentanas.put("ControlJIFReqVehicul", this);		
		
		}else{
			// Copies every field from the cached controller, so this instance drives the same
			// model, sorter, connection and window. If no entry exists, the fields keep their
			// defaults.
			ControlJIFReqVehicul ctrl = (ControlJIFReqVehicul) VentanaPrincipal.cacheVentanas.get("ControlJIFReqVehicul");
			if (ctrl!=null){
				this.dcReqCC = ctrl.dcReqCC;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.cargoUsuarioAD = ctrl.cargoUsuarioAD;
			}
		}
				
		// Runs in both branches: it either builds the window with this controller's sorter or
		// repaints the shared one.
		pintaVentana();
	
	}
	
	/**
	 * Método que limpia todos los campos
	 */
	public void nuevo() {
		// Clears the loaded row and every filter, including the vehicle type combo, its label and
		// both type ids. clearFields keeps the type.
		gui.idCentroCostos="";
		gui.codCentroCostos="";
		gui.desCentroCostos="";
		gui.idTipVehiculo="";
		gui.idVehiculo="";
		gui.jTFcodVehic.setText("");
		gui.jTFNroRequis.setText("");
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		// The state combo is editable only while it is reset and repainted. It ends non-editable,
		// so the user can pick only listed states.
		gui.jCBEstados.setEditable(true);
		gui.jCBEstados.setSelectedIndex(-1);
		// With an empty previous state, no transition branch in cambiarEstado matches. Any
		// different selection then gets the generic rejection message.
		gui.estadoAnterior="";
		gui.jCBEstados.repaint();
		gui.jCBEstados.setEditable(false);
		gui.jDCFecha.setDateString("");
		// Copies the just-emptied requisition field, so numRequisic becomes "".
		gui.numRequisic = gui.jTFNroRequis.getText();
		gui.lugarEntrega="";
		gui.observaciones="";
		gui.jCBTipoVehiculo.setSelectedIndex(-1);
		gui.jCBTipoVehiculo.repaint();
		gui.jLBDesevhic.setText("");
		gui.jLBTipVehic.setText("");
		gui.codTipVehiculo="";
		gui.codVehiculo="";
		gui.desTipVehiculo="";
		gui.desVehiculo="";	
		gui.idTipVehiculo1 = "";
		gui.idVehiculo1 = "";	
	}

	public void select() {	
	
//	Este metodo esta de más
	
	}

	/**
	 * Always returns 0 without any database work.
	 */
	public int insert() {
		int i = 0;
		return i;
	}

	public void delete() {
			
	
	}

	public void update() {
		
		
		
	}

	/**
	 * Pinta la ventana o si ya esta pintada se posiciona sobre la misma. 
	 */
	@SuppressWarnings("unused")
	public void pintaVentana() {
		// The first window is built with the sorter and this controller and shown through
		// VentanaPrincipal.mostrar. Otherwise the gui copied from the cache is repainted.
		if (JIFReqVehicul.cont==0){
			gui = new JIFReqVehicul(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}else {
			gui.rePintar();
		}	
	}
	
	/**
	 * Procedimiento para limpiar los datos de la pantalla.
	 */
	public void clearFields(){
		// Unlike nuevo, this keeps the vehicle type combo, its label, codTipVehiculo and both type
		// ids. cambiarEstado calls this and then select, and a non-admin with no type selected
		// would get the "Debe seleccionar un tipo de vehículo" error instead of a refreshed list.
		gui.idCentroCostos = "";
		gui.codCentroCostos = "";
		gui.desCentroCostos = "";
		gui.jTFcodVehic.setText("");
		gui.jTFNroRequis.setText("");
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jCBEstados.setEditable(true);
		gui.jCBEstados.setSelectedIndex(-1);
		gui.estadoAnterior="";
		gui.jCBEstados.repaint();
		gui.jCBEstados.setEditable(false);
		gui.jDCFecha.setDateString("");
		gui.numRequisic = gui.jTFNroRequis.getText();
		gui.lugarEntrega="";
		gui.observaciones="";
		gui.jLBDesevhic.setText("");
		gui.codVehiculo="";
		gui.desTipVehiculo="";
		gui.desVehiculo="";	
		gui.idVehiculo1 = "";
	}

	/**
	 * Devuelve el identificador de la opción ejecutada
	 * @return id
	 */	
	public String getId() {
		return this.id;
	}

	/**
	 * Recarga los datos de la tabla con la consulta indicada.
	 * @param ConsultaSql 
	 * @param table 
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		
		try {
			// The model replaces its data with the result of ConsultaSql. Any exception is logged
			// with the query text, and the notification and repaint below still run.
			this.tm.insertarRenovarDatos(ConsultaSql);
									
		} catch (Exception e) {			 
			this.logs.error(new StringBuffer("Error al tratar de realisar el query " ).
				append(ConsultaSql).toString(), e);
		}
		
		// Sends a single-row insert event for row 0 before repainting, so the table views pick up
		// the reloaded data.
		this.tm.fireTableRowsInserted(0, 0);
		
		table.repaint();

	}

	/**
	 * Has an empty body. The IntapTable overload below does the row transfer.
	 */
	public void upRow(JTable table) {
		
	}
	
	/**
	 * Pasa los datos de la fila seleccionada a los campos de la ventana.
	 */
	public void upRow(IntapTable table) {
		
		// Every named column must exist in the selected row with a non-null value, because each
		// value is converted with toString. The header strings must match those in
		// DlloConsReqVehicul.colsName exactly.
		int fila = table.getSelectedRow();		
		
		gui.idCentroCostos = table.getValueByColName(fila,"IDCOSTOS").toString().trim();
		gui.codCentroCostos = table.getValueByColName(fila,"CENTR. COSTOS").toString().trim();
		gui.desCentroCostos = table.getValueByColName(fila,"DES. COSTOS").toString().trim();	
		
		gui.idTipVehiculo = table.getValueByColName(fila, "IDTIPOVEH").toString().trim();
		gui.idVehiculo = table.getValueByColName(fila, "IDVEHICULO").toString().trim();
		
		// select builds its TIPOVEHIC filter from idTipVehiculo1. clearFields resets idVehiculo1
		// but leaves idTipVehiculo1 in place.
		gui.idTipVehiculo1 = gui.idTipVehiculo;
		gui.idVehiculo1 = gui.idVehiculo;
		
		gui.codTipVehiculo = table.getValueByColName(fila, "COD. TIPO VEHÍCULO").toString().trim();
		gui.codVehiculo = table.getValueByColName(fila, "COD. VEHÍCULO").toString().trim();
		
		gui.desTipVehiculo = table.getValueByColName(fila, "TIP. VEHÍCULO").toString().trim();	
		gui.desVehiculo= table.getValueByColName(fila, "VEHÍCULO").toString().trim();		
						
		gui.jTFcodVehic.setText(table.getValueByColName(fila,"COD. VEHÍCULO").toString().trim());
		gui.jTFNroRequis.setText(table.getValueByColName(fila,"NO. REQUISICIÓN").toString().trim());
		//debe validarse si es vacio, ya que no aparecen los links con la tabla del detalle
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jCBEstados.setEditable(true);
		gui.jCBEstados.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
		// Records the state as loaded from the database. cambiarEstado compares the combo's new
		// choice against it to decide which transition applies.
		gui.estadoAnterior = table.getValueByColName(fila,"ESTADO").toString().trim();
		gui.jCBEstados.repaint();
		gui.jCBEstados.setEditable(false);
		gui.jDCFecha.setDateString(table.getValueByColName(fila,"FECHA ELAB.").toString().trim());
		// The requisition number is read back from the text field and is the key later passed to
		// editaReqVehicul.
		gui.numRequisic = gui.jTFNroRequis.getText();
		gui.lugarEntrega = table.getValueByColName(fila,"LUGAR ENTREGA").toString().trim();
		gui.observaciones = table.getValueByColName(fila,"OBSERVACIONES").toString().trim();
		
		// The type combo is matched by the type code column, so select sees a non-empty type after
		// a row is loaded.
		gui.jCBTipoVehiculo.setSelectedItem(table.getValueByColName(fila, "COD. TIPO VEHÍCULO").toString().trim());
		gui.jCBTipoVehiculo.repaint();
		gui.jLBDesevhic.setText(table.getValueByColName(fila,"VEHÍCULO").toString().trim());
		gui.jLBTipVehic.setText(table.getValueByColName(fila,"TIP. VEHÍCULO").toString().trim());
		
	}

	/**
	 * Busca una página anterior. 
	 */
	public void previousPage() {
		// Paging works on the shared model and its page size of 50.
		tm.previousPage();
	}

	/**
	 * Busca una página adelante. 
	 */
	public void nextPage() {
		tm.nextPage();	
	}

	public void informOperationToAdmin(String msg) {

	}
	
	/**
	 * Este metodo llena el combox de los Estados
	 * @return combox
	 */
	public ComboModelForComboBoxNColumns cargarEstados(){
		
		// The one-cell array is replaced by the helper's result, so the combo lists whatever rows
		// getParametrosEstado returns.
		String[][] estados = new String[1][1];
		estados[0][0] = "";
		
		estados = dcReqCC.getParametrosEstado();
		
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(estados, true);
		
		return combox;
	}
		
		
	/**
	 * Consulta las requisiciones según los filtros de la ventana y los
	 * permisos del usuario.
	 * @param jTable 
	 */
	public void select(IntapTable jTable){
				
		// With a type selected, every query filters on TIPOVEHIC. With none, non-admins get an
		// error and no query, while admins get the same filters without a type unless
		// idTipVehiculo is set. Each clause begins with "and", so getSQL_REQ_CC must already end
		// inside a WHERE condition.
		if (gui.jCBTipoVehiculo.getSelectedItem().toString().trim().length()>0){
			
			// The type id is appended unquoted, as a numeric value.
			String sql3 = 
				new StringBuffer(" and RQE.TIPOVEHIC = ").
				append(gui.idTipVehiculo1).append(" ").toString();
			
			if (gui.jTFNroRequis.getText().trim().length()>0){
				
				// The number goes through literalNumerico: "120" is appended as 120, and "12A" as
				// '12A'.
				sql3 = 
					new StringBuffer(sql3).append("and RQE.NUMREQUESICION = ").
					append(literalNumerico(gui.jTFNroRequis.getText().trim())).append(" ").toString();			
				
			}
			
			// Casting both sides to date drops the time of FECINGRESA, so every requisition
			// entered on the chosen day matches.
			if (gui.jDCFecha.getDate()!= null && 
					gui.jDCFecha.getDateyyyymmddhhmmss000000()
					.trim().length()>0){
				sql3 = 
					new StringBuffer(sql3)
					.append("and cast(RQE.FECINGRESA as date) = cast('")
					.append(gui.jDCFecha.getDateyyyymmddFormatDate().trim())
					.append("' as date) ").toString();
	
			}
			
			// An empty state or "*" adds no state filter, so all states are listed.
			if (gui.jCBEstados.getSelectedItem().toString().trim().length()>0 &&
					!gui.jCBEstados.getSelectedItem().toString().trim().equals("*")){			
				
				sql3 = 
					new StringBuffer(sql3).append("and RQE.ESTADO = '").
					append(gui.jCBEstados.getSelectedItem().toString().trim()).
					append("' ").toString();
				
			}
			
			// Keeps requisitions with a detail line whose article has this code. Schema prefixes
			// come from DesarrolloConsultas.tablas.
			if (gui.jTFCodArt.getText().trim().length()>0){
				
				sql3 = new StringBuffer(sql3).
				append("and RQE.NUMREQUESICION in (").
				append("	select distinct NUMREQUESICION from ").
				append(DesarrolloConsultas.tablas.get("INPFREQDET")).
				append(".INPFREQDET rqd ").
				append("inner join ").
				append(DesarrolloConsultas.tablas.get("INPFARTICU")).
				append(".INPFARTICU art ").
				append("on art.ID = RQD.CODARICULO ").
				append("where art.CODIGOARTICULO = ").
				append(literalNumerico(gui.jTFCodArt.getText().trim().trim())).
				append(") ").toString();
				
			}
			
			// The description must match DESARTICUL exactly. Single quotes are doubled to stay
			// inside the SQL literal.
			if (gui.jTFDescripcion.getText().trim().length()>0){
				
				sql3 = new StringBuffer(sql3).
				append("and RQE.NUMREQUESICION in (").
				append("	select distinct NUMREQUESICION from ").
				append(DesarrolloConsultas.tablas.get("INPFREQDET")).
				append(".INPFREQDET where ").
				append("DESARTICUL = '").append(gui.jTFDescripcion.getText().trim().replace("'", "''")).
				append("') ").toString();	
								
			}
			
			// The vehicle code is quoted with single quotes doubled, and matched against the
			// joined VEH alias.
			if (gui.jTFcodVehic.getText().trim().length()>0){
				
				sql3 = new StringBuffer(sql3).
				append("and VEH.CODVEHICULO = '").append(gui.jTFcodVehic.getText().trim().replace("'", "''")).
				append("' ").toString();	
				
			}				
			
			// The permission suffix comes after the filters. Global select adds no user filter,
			// owner select limits rows to the current user, and otherwise the '-10' filter is used
			// and a warning follows the reload.
			if (VentanaPrincipal.permisos.validateSelectGlobal( id ,VentanaLogueo.usuario )){		
				
				this.repaintTable((dcReqCC.getSQL_REQ_CC() + sql3), jTable);
					
			}else{
				
				if (VentanaPrincipal.permisos.validateSelectOwner( id , VentanaLogueo.usuario)){
					
					String query = (dcReqCC.getSQL_REQ_CC() + sql3 +
							" and RQE.USRINGRESA = '" + VentanaLogueo.usuario + "' ");
				
					this.repaintTable(query, jTable);	
											
				}else{
					
					String query = (dcReqCC.getSQL_REQ_CC() 
							+ sql3 
							+ " and RQE.USRINGRESA = '-10' ");
							
					this.repaintTable(query,jTable);					
											
					JOptionPane.showMessageDialog( gui , "No tiene permisos para consultar estos registros",
							"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				
				}
				
			}					
			
		}else {
			
			// Only administrators may search without choosing a vehicle type.
			if (!this.cargoUsuarioAD) {				
				JOptionPane.showMessageDialog(gui,
						"Debe seleccionar un tipo de vehículo",
						"Sin tipo de vehículo",JOptionPane.ERROR_MESSAGE);
			}else{				
								
				
				String sql3 = " ";
				
				// The check reads idTipVehiculo but the clause uses idTipVehiculo1. upRow sets
				// both to the same value.
				if (gui.idTipVehiculo!=null && 
						gui.idTipVehiculo.trim().length()>0
						&& !gui.idTipVehiculo.trim().equals("*")){
					
					sql3 = 
						new StringBuffer(sql3).append("and RQE.TIPOVEHIC = ").
						append(gui.idTipVehiculo1).append(" ").toString();
					
				}
				
				if (gui.jTFNroRequis.getText().trim().length()>0){
					
					sql3 = 
						new StringBuffer(sql3).append("and RQE.NUMREQUESICION = ").
						append(literalNumerico(gui.jTFNroRequis.getText().trim())).append(" ").toString();			
					
				}
				
				if (gui.jDCFecha.getDate()!= null && 
						gui.jDCFecha.getDateyyyymmddhhmmss000000()
						.trim().length()>0){
					sql3 = 
						new StringBuffer(sql3)
						.append("and cast(RQE.FECINGRESA as date) = cast('")
						.append(gui.jDCFecha.getDateyyyymmddFormatDate().trim())
						.append("' as date) ").toString();
		
				}
				
				if (gui.jCBEstados.getSelectedItem().toString().trim().length()>0 &&
						!gui.jCBEstados.getSelectedItem().toString().trim().equals("*")){			
					
					sql3 = 
						new StringBuffer(sql3).append("and RQE.ESTADO = '").
						append(gui.jCBEstados.getSelectedItem().toString().trim()).
						append("' ").toString();
					
				}
				
				if (gui.jTFCodArt.getText().trim().length()>0){
					
					sql3 = new StringBuffer(sql3).
					append("and RQE.NUMREQUESICION in (").
					append("	select distinct NUMREQUESICION from ").
					append(DesarrolloConsultas.tablas.get("INPFREQDET")).
					append(".INPFREQDET rqd ").
					append("inner join ").
					append(DesarrolloConsultas.tablas.get("INPFARTICU")).
					append(".INPFARTICU art ").
					append("on art.ID = RQD.CODARICULO ").
					append("where art.CODIGOARTICULO = ").
					append(literalNumerico(gui.jTFCodArt.getText().trim().trim())).
					append(") ").toString();
					
				}
				
				if (gui.jTFDescripcion.getText().trim().length()>0){
					
					sql3 = new StringBuffer(sql3).
					append("and RQE.NUMREQUESICION in (").
					append("	select distinct NUMREQUESICION from ").
					append(DesarrolloConsultas.tablas.get("INPFREQDET")).
					append(".INPFREQDET where ").
					append("DESARTICUL = '").append(gui.jTFDescripcion.getText().trim().replace("'", "''")).
					append("') ").toString();	
									
				}
				
				if (gui.jTFcodVehic.getText().trim().length()>0){
					
					sql3 = new StringBuffer(sql3).
					append("and VEH.CODVEHICULO = '").append(gui.jTFcodVehic.getText().trim().replace("'", "''")).
					append("' ").toString();	
					
				}				
				
				// The same permission rules as in the typed branch are applied to the admin's
				// filters.
				if (VentanaPrincipal.permisos.validateSelectGlobal( id ,VentanaLogueo.usuario )){		
					
					this.repaintTable((dcReqCC.getSQL_REQ_CC() + sql3), jTable);
						
				}else{
					
					if (VentanaPrincipal.permisos.validateSelectOwner( id , VentanaLogueo.usuario)){
						
						String query = (dcReqCC.getSQL_REQ_CC() + sql3 +
								" and RQE.USRINGRESA = '" + VentanaLogueo.usuario + "' ");
					
						this.repaintTable(query, jTable);	
												
					}else{
						
						String query = (dcReqCC.getSQL_REQ_CC() 
								+ sql3 
								+ " and RQE.USRINGRESA = '-10' ");
								
						this.repaintTable(query,jTable);					
												
						JOptionPane.showMessageDialog( gui , "No tiene permisos para consultar estos registros",
								"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
					
					}
					
				}				
				
			} 
		}
	}
		
	/**
	 * cambiar el estado de la requision en la base de datos
	 */
	public void cambiarEstado() {
		// Allowed changes are DIL to APR or CAN, APR to DIL or CAN, CAN to DIL, and PAR to TER.
		// Choosing the previous state again does nothing. Otherwise an error names the allowed
		// targets. For example, moving an APR row to TER shows "solo puede ser cambiado a
		// DILIGENCIADO o CANCELADO". The method relies on estadoAnterior, numRequisic and
		// idCentroCostos as set by upRow.
		String estado = gui.jCBEstados.getSelectedItem().toString();
		String numReq = gui.numRequisic;
				
		
		// After nuevo or clearFields, estadoAnterior is "". No branch matches, so the last else
		// rejects any non-empty choice.
		if(gui.estadoAnterior.equals("DIL")) {
			if ( estado.equals("APR") ||
					estado.equals("CAN")) {
				
				try {
					// Every allowed transition checks that the user may edit the cost centre.
					if (this.dcReqCC.usrHabilEdCC(gui.idCentroCostos)) {		
						// The state is the only value written. The four middle arguments are
						// passed as empty strings.
						dcReqCC.editaReqVehicul(numReq, 
								gui.idCentroCostos, "", "", "", "", estado);
						// The list is refreshed with the kept vehicle type, so the changed row
						// shows its new state.
						clearFields(); select(gui.jTRequisiciones);
					}else {
						Mensajes.problemasConReplica(gui,
								new StringBuffer("Usuario debe ser responsable o autorizado del"
										+ "centro de costos ").
										append(gui.codCentroCostos).toString());
					}
				}catch(SQLException e) {					
					// A database failure shows a dialog and is logged. The fields stay loaded, so
					// the user can try again.
					Mensajes.problemasConReplica(gui,
							"No se logró cambiar el estado, por un problema con la base de datos ");
					this.logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
					
				}
				
			}else if(!estado.equals(gui.estadoAnterior)) {
				JOptionPane.showMessageDialog(gui,
		    			"El estado solo puede ser cambiado a APROBADO o CANCELADO" +
		    			", por favor verifique sus datos",
		    			"No es posible cambiar el estado",
		    			JOptionPane.ERROR_MESSAGE);
			}
			
		}else if(gui.estadoAnterior.equals("APR")){
			if ( estado.equals("DIL") || 
					estado.equals("CAN")) {
				
		    	try {		    	
		    		
		    		// Both APR targets use the same cost-centre check and the same update call.
		    		if (estado.equals("CAN")) {
		    			if (this.dcReqCC.usrHabilEdCC(gui.idCentroCostos)) {		
		    	    		dcReqCC.editaReqVehicul(numReq, 
		    	    				gui.idCentroCostos, "", "", "", "", estado);
		    	    		
		    	    		clearFields();
		    	    		select(gui.jTRequisiciones);
		    			}else {
		    				Mensajes.problemasConReplica(gui,
		    						new StringBuffer("Usuario debe ser responsable o autorizado del"
		    								+ "centro de costos ").
		    								append(gui.codCentroCostos).toString());
		    			}
		    		}else{
	    	    		// The APR to DIL change requires the same cost-centre check as the
	    	    		// other transitions.
	    	    		if (this.dcReqCC.usrHabilEdCC(gui.idCentroCostos)) {
	    	    			dcReqCC.editaReqVehicul(numReq, gui.idCentroCostos, "", "", "", "", estado);
	    	    			clearFields(); select(gui.jTRequisiciones);
	    	    		}else {
	    	    			Mensajes.problemasConReplica(gui,
	    	    					new StringBuffer("Usuario debe ser responsable o autorizado del"
	    	    							+ "centro de costos ").
	    	    							append(gui.codCentroCostos).toString());
	    	    		}
		    		}
		    	
		    	}catch(SQLException e) {					
					Mensajes.problemasConReplica(gui,
							"No se logró cambiar el estado, por un problema con la base de datos ");
					this.logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
					
				}
			    
		    }else if(!estado.equals(gui.estadoAnterior)){
	    	
			
				JOptionPane.showMessageDialog(gui,
		    			"El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO" +
		    			", por favor verifique sus datos",
		    			"No es posible cambiar el estado",
		    			JOptionPane.ERROR_MESSAGE);
				
		    }
		}else if(gui.estadoAnterior.equals("CAN")){
	    	// A cancelled requisition can only go back to DIL.
	    	if(estado.equals("DIL")) {
	    		
	    		try {  
	    			
	    			if (this.dcReqCC.usrHabilEdCC(gui.idCentroCostos)) {	    				
			    
	    				dcReqCC.editaReqVehicul(numReq, gui.idCentroCostos, "", "", "", "", estado);				    
	    				clearFields();
	    				this.select(gui.jTRequisiciones);
	    			
	    			}else {
	    				Mensajes.problemasConReplica(gui,
	    						new StringBuffer("Usuario debe ser responsable o autorizado del"
	    								+ "centro de costos ").
	    								append(gui.codCentroCostos).toString());
	    			}
	    			
	    		}catch(SQLException e) {					
					Mensajes.problemasConReplica(gui,
							"No se logró cambiar el estado, por un problema con la base de datos ");
					this.logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
					
				}
	    		
		    }else if(!estado.equals(gui.estadoAnterior)) {
		    	JOptionPane.showMessageDialog(gui,
		    			"El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos",
		    			"No es posible cambiar el estado",
		    			JOptionPane.ERROR_MESSAGE);
			    }
	    }else if(gui.estadoAnterior.equals("PAR")){
	    	// A row in PAR can only move to TER.
	    	if(estado.equals("TER")) {
	    		try {
	    			if (this.dcReqCC.usrHabilEdCC(gui.idCentroCostos)) {	    				
	    				dcReqCC.editaReqVehicul(numReq, gui.idCentroCostos, "", "", "", "", estado);				    
	    				clearFields();
	    				this.select(gui.jTRequisiciones);
	    			}else {
	    				Mensajes.problemasConReplica(gui,
	    						new StringBuffer("Usuario debe ser responsable o autorizado del"
	    								+ "centro de costos ").
	    								append(gui.codCentroCostos).toString());
	    			}
	    		}catch(SQLException e) {	    			
					Mensajes.problemasConReplica(gui,
							"No se logró cambiar el estado, por un problema con la base de datos ");
					this.logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
					
				}
	    		
		    }else if(!estado.equals(gui.estadoAnterior)) {
		    	JOptionPane.showMessageDialog(gui,
		    			"El estado solo puede ser cambiado a TERMINADO, por favor verifique sus datos",
		    			"No es posible cambiar el estado",
		    			JOptionPane.ERROR_MESSAGE);
			    }
	    }else if(!estado.equals(gui.estadoAnterior)){
	    	// Any other previous state, including "", allows no change.
	    	JOptionPane.showMessageDialog(gui,
	    			"No es posible cambiar este estado, por favor verifique sus datos",
	    			"No es posible cambiar el estado",
	    			JOptionPane.ERROR_MESSAGE);
	    }

	}
	
	/**
	 * Cadena con la consulta sql obtenida de la clase de 
	 * desarrollo  de consultas, que consiste en obtener los centros de costos
	 * por ejemplos y sus respectivas id's
	 * @return instruccion sql
	 */
	public String getSqlCentrCostos(){
		
		// Returns the cost-centre lookup query from the shared helper.
		return dcReqCC.getSQL_CENTROCOSTOS();
	}
	
	/**
	 * Metodo encargado de cargar los items del combo de los tipos de vehiculos  
	 * @return combox
	 */	
	public ComboModelForComboBoxNColumns cargarTipoVehcs(){
		
		String[][] tipVeh = new String[1][1];
		tipVeh[0][0] = "";
		
		// If the lookup fails, the combo is built from the one-cell array holding "", so it shows
		// a single empty item.
		try {
			tipVeh = dcReqCC.getTipoVehiculos();
		} catch (SQLException e) {
			this.logs.error("Error al tratar de obtener los tipos de vehículo",e);
		}
		
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(tipVeh,true, true);
		
		return combox;
	}
	
	
	/**
	 * Cadena con la consulta sql obtenida de la clase de 
	 * desarrollo  de consultas, que consiste en obtener los articulos 
	 * por ejemplos y sus respectivas id's
	 * @return instruccion sql
	 */
	public String getSqlArticulos(){
		
		// The article lookup query comes from the inventory helper, not from dcReqCC.
		return DlloConsInventHelper.getSqlArticulos();
	}	
	
	/**
	 * Convierte el valor digitado en un literal numérico para la consulta;
	 * si no es un número se entrega como cadena entre comillas.
	 * @param valor texto digitado
	 * @return literal sql
	 */
	private static String literalNumerico(String valor) {
		// BigDecimal accepts plain and exponent forms, and toPlainString writes no exponent, so
		// "1E3" becomes 1000. Anything else, including "", is returned quoted with quotes doubled,
		// so A'1 becomes 'A''1'.
		try {
			return new BigDecimal(valor).toPlainString();
		} catch (NumberFormatException e) {
			return "'" + valor.replace("'", "''") + "'";
		}
	}
	
}
