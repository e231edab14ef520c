/*
 * Drives the window that lists material returns, filters them and changes their state. On the
 * first opening (JIFReintegros.cont is 0) the constructor gets the DlloConsReintegros singleton
 * and opens a connection. It builds a base query narrowed by a date window and by the user's
 * select permissions, wraps it in a 50-row paged model and a sorter, caches itself in
 * VentanaPrincipal.cacheVentanas and creates the frame. Later openings copy that state from the
 * cached controller and repaint the existing frame. select(IntapTable) turns the form into SQL
 * conditions and reloads the table, upRow copies a chosen row back into the form, and
 * cambiarEstado sends a state change and then clears the form and reruns the query.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqOT;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.DlloConsReintegros;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.ReiencTO;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui.JIFReintegros;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFReintegros implements DefaultControlForJIF {

	/**
	 * Sort layer over tm; it is handed to the frame when the frame is created and is copied from
	 * the cached controller on later openings.
	 */
	private TableSorter sorter;
	/**
	 * Taken from the user.dir system property at construction and copied from the cached
	 * controller on reopening.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model bound to conGui. repaintTable replaces its query, and previousPage and nextPage
	 * move through its pages.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Query built by the first constructor to fill the table; later controllers copy it from the
	 * cached instance.
	 */
	private String sql;
	private String sql2;
	/**
	 * Data access object that supplies the SQL fragments, the combo contents, the permission
	 * checks and the state update used throughout this controller.
	 */
	public DlloConsReintegros dcReintegro = null;
	JIFReintegros gui;
	/**
	 * Opened on the first construction only. If opening throws, the exception is logged and
	 * construction goes on with the field as it is.
	 */
	public Connection conGui;
	/**
	 * Option key read from VentanaPrincipal.opcionEjecutada[7]; every permission check passes it
	 * with the logged-in user.
	 */
	private String id;
	Logger logs = Logger.getLogger(ControlJIFReintegros.class);
	/**
	 * True when the user's role map has a non-null "AD" entry. It stays false if that lookup
	 * throws.
	 */
	public boolean cargoUsuarioAD=false;
	/**
	 * Built over conGui on first construction; responsableTipoOT and cambiarEstado reach the OT
	 * queries through its dlloOT.
	 */
	public ControlOT controlOT = null;
	/**
	 * Either builds all shared state (first opening) or borrows it from the cached controller, and
	 * in both cases ends by painting the window.
	 */
	public ControlJIFReintegros(){
		
       // A zero count means the frame has not been created yet, so the query, the model and the
       // cache entry must be built now.
       if (JIFReintegros.cont==0){
        	dcReintegro = DlloConsReintegros.getInstance();
            try {
        		// Only the presence of the "AD" key matters; the value stored under it is never
        		// read.
        		cargoUsuarioAD = dcReintegro.ds.obtenerCargosUsuario().get("AD")!=null;
			} catch (SQLException e1) {
				logs.error("No se logró verificar si el cargo del usuario es ADMINISTRADOR ", e1);
			}
        	id = VentanaPrincipal.opcionEjecutada[7];
        	try {
				conGui = dcReintegro.ds.dbAS.openConGui();
			} catch (SQLException e) {
				logs.error("Error obteniendo coneccion con base de datos",e);
			}
        	controlOT = new ControlOT(conGui,dcReintegro.ds);
        	
        	// Start of the default date window: the current month minus app.mesatras months,
        	// always on day 01. Example: month 3 with app.mesatras 2 gives month 1 of the same
        	// year.
        	SimpleDateFormat formatter = new SimpleDateFormat("MM");
        	int mes = Integer.valueOf(formatter.format(new Date()));
        	String agno =OperacionesConFechas.getCurrentAgno_yyyy();
        	int meses = Integer.valueOf(VentanaPrincipal.prop.getPropiedad("app.mesatras"));
        	mes = mes -meses;
        	// When the subtraction goes negative, the month wraps into the previous year. Example:
        	// month 2 with app.mesatras 5 gives -3, so 12 + (-3) = 9 of last year. A result of
        	// exactly 0 is turned into month 1 of the same year, not December.
        	if(mes<0){
        		mes=12+mes;
        		agno=String.valueOf(Integer.valueOf(agno)-1);
        	}else 
        		if(mes==0)mes=1;
        	// Builds a yyyy-MM-dd literal with the month padded to two digits. Example: year 2023,
        	// month 9 gives "2023-09-01".
        	String fecha = new StringBuffer(String.valueOf(agno)).append("-").append(OperacionesConTexto.llenarLaIzquierda(String.valueOf(mes), "0", 2)).append("-01").toString();
        	// Three permission tiers. Global users see every return entered after fecha.
        	// Owner-level users see only their own entries or those of OT types they are
        	// responsible for. Everyone else gets a query limited to USRINGRESA '-10', without the
        	// date window or the closing fragment.
        	if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
        		sql = new StringBuffer(String.valueOf(dcReintegro.getSQL_REINTEGR_MAT())).append(" and cast(REI.fecingresa as date) > '").append(fecha).append("' ").append(dcReintegro.getSQL_REINTEGR_MAT_2()).toString();
        	}else{
                if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
                	// responsableTipoOT returns either " TOT.IDUSUARIO = n or " or a single space,
                	// so the parenthesised condition reads "(TOT.IDUSUARIO = n or REI.USRINGRESA =
                	// 'user')" or just "(REI.USRINGRESA = 'user')".
                	sql =new StringBuffer(String.valueOf(dcReintegro.getSQL_REINTEGR_MAT())).append(" and cast(REI.fecingresa as date) > '").append(fecha).append("' and (").append(responsableTipoOT()).append(" REI.USRINGRESA = '").append(VentanaLogueo.usuario).append("') ").append(dcReintegro.getSQL_REINTEGR_MAT_2()).toString();
                }else{
                	sql=new StringBuffer(String.valueOf(dcReintegro.getSQL_REINTEGR_MAT())).append(" AND REI.USRINGRESA = '-10' ").toString();
                }
        	}
			// The model runs sql over conGui with the column names from
			// DlloConsReintegros.colsName; upRow later looks cells up by those header names.
			tm=new ScrollableTableModelWithArrayList(conGui,DlloConsReintegros.colsName,sql);
			tm.setTamanoPage(50);
			sorter=new TableSorter(tm); 
    		// Registering the controller lets later constructions copy its state instead of
    		// rebuilding the query and opening another connection.
    		VentanaPrincipal.cacheVentanas.put("ControlJIFReintegros",this);
       }else{
       		// Reopening path: shares the cached controller's model, sorter, connection and frame,
       		// so both controllers act on the same window. If nothing is cached, the fields keep
       		// their defaults.
       		ControlJIFReintegros ctrl = (ControlJIFReintegros) VentanaPrincipal.cacheVentanas.get("ControlJIFReintegros");
    		if(ctrl != null){
    			dcReintegro = ctrl.dcReintegro;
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
		// Runs on both paths; pintaVentana itself decides between creating the frame and
		// repainting it.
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
	 * On the first opening, creates the frame over the shared sorter with this controller as its
	 * handler and shows it through VentanaPrincipal.mostrar. Otherwise it only asks the existing
	 * frame to repaint.
	 */
	public void pintaVentana(){
		if(JIFReintegros.cont==0){
			gui = new JIFReintegros(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}else
			gui.rePintar();
	}
	
	/**
	 * Resets both the hidden selection values held on the frame and the visible widgets, so a
	 * following select() adds no filter except the requisition-type combo.
	 */
	public void clearFields(){
		gui.idCentroCostos = "";
		gui.codCentroCostos = "";
		gui.desCentroCostos = "";
		gui.idTipVehiculo = "";
		gui.idVehiculo = "";
		
		gui.idTipVehiculo1 = "";
		gui.idVehiculo1 = "";
		
		gui.codTipVehiculo = "";
		gui.codVehiculo = "";
		gui.desTipVehiculo = "";
		gui.desVehiculo = "";
		gui.tipoRequisicion = "";
		gui.debCred = "";
		gui.numOT = "";
		gui.tipoOT = "";
		gui.tipoOTDescripcion = "";
		gui.tipoVenta = "";
		gui.idComprador = "";
		gui.nombComprador = "";
		gui.jTFcodVehic.setText("");
		gui.jTFNroRequis.setText("");
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jDCFecha.setDateString("");
		gui.idProyecto = "";
		// Read back from the text field cleared a few lines above, so this always ends up empty.
		gui.numRequisic = gui.jTFNroRequis.getText();
		gui.numReintegro = "";
		gui.numdespacho = "";
		gui.jTFNroReint.setText("");
		gui.jDCFecReint.setDateString("");
		gui.jHRHoraElabReint.setText("");
		// Swing ignores setSelectedItem for a value that is not in the list unless the combo is
		// editable, so each combo is made editable for the reset and then locked again.
		gui.jCBEstadoReintegr.setEditable(true);
		gui.jCBEstadoReintegr.setEnabled(true);
		gui.jCBEstadoReintegr.setSelectedIndex(-1);
		gui.jCBEstadoReintegr.setEditable(false);
		gui.jCBEstadoReintegr.repaint();
		gui.jTFNroDesp.setText("");
		gui.jDCFecDesp.setDateString("");
		gui.jHRHoraElabDesp.setText("");		
		gui.lugarEntrega = "";
		gui.observaciones ="";
		
		gui.jCBTipoVehiculo.setEditable(true);
		gui.jCBTipoVehiculo.setSelectedItem("");
		gui.jCBTipoVehiculo.setEditable(false);
		gui.jCBTipoVehiculo.repaint();
		gui.jCBTipoVehiculo.repaint();
		gui.jLBDesevhic.setText("");
		gui.jLBTipVehic.setText("");
		gui.jTFCentroCostos.setText("");
		
		gui.jCBTipoOT.setEditable(true);
		gui.jCBTipoOT.setSelectedItem("");
		gui.jCBTipoOT.setEditable(false);
		gui.jCBTipoOT.repaint();
		gui.jTFNumOt.setText("");
		gui.jTFProyecto.setText("");
		gui.jLBPryNom.setText("");
		
		gui.jCBTipVta.setEditable(true);
		gui.jCBTipVta.setSelectedItem("");
		gui.jCBTipVta.setEditable(false);
		gui.jCBTipVta.repaint();
		gui.jTFIDComprador.setText("");
		gui.jTFNomCompr.setText("");
		gui.jTFNroReint.setText("");
		gui.jHRHoraElab.setText("");	
		gui.jCBTipReq.setEditable(true);
	    // The requisition-type combo goes back to its first entry, not to an empty selection.
	    // select() then filters on that entry unless it is blank or "*".
	    gui.jCBTipReq.setSelectedIndex(0);
	    gui.jCBTipReq.repaint();
	    gui.jCBTipReq.setEditable(false);
	}
	
	public String getId() {
		return id;
	}

	/**
	 * Reloads the model with the given query. If the query fails, the error is logged and the
	 * table is still notified and repainted, so it keeps showing whatever the model already held.
	 */
	public void repaintTable(String ConsultaSql,JTable table){
		try{
			tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		}catch(Exception e){
			logs.error(new StringBuffer("Error al tratar de realisar el query ").append(ConsultaSql).toString(),e);
		}
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}
	
	/**
	 * The plain JTable variant has no body; loading a row needs IntapTable's lookup by column
	 * name, done in the overload below.
	 */
	public void upRow(JTable table) {
	}
	
	/**
	 * Copies the selected row into the frame's hidden fields and widgets by header name. Each cell
	 * is trimmed with toString(), so each named column must be in the model's result.
	 */
	public void upRow(IntapTable table){
		int fila = table.getSelectedRow();
		gui.idCentroCostos = table.getValueByColName(fila,"IDCENTCOSTOS").toString().trim();
		gui.codCentroCostos = table.getValueByColName(fila,"COD. C. COSTOS").toString().trim();
		gui.desCentroCostos = table.getValueByColName(fila,"C. COSTOS").toString().trim();
		gui.idProyecto = table.getValueByColName(fila,"IDPROYECTO").toString().trim(); 
		gui.debCred = table.getValueByColName(fila,"DEBITO/CREDITO").toString().trim();
		gui.numOT = table.getValueByColName(fila,"NUM. OT").toString().trim();
		gui.tipoOT = table.getValueByColName(fila,"IDTIPOOT").toString().trim();
		gui.tipoOTDescripcion = table.getValueByColName(fila,"T. OT").toString().trim();
		gui.tipoVenta = table.getValueByColName(fila,"T. VENTA").toString().trim();
		gui.idComprador = table.getValueByColName(fila,"ID. COMPRADOR").toString().trim();
		gui.nombComprador = table.getValueByColName(fila,"NOMBRE COMPRADOR").toString().trim();
		gui.codProyecto = table.getValueByColName(fila,"COD. PROYECTO").toString().trim(); 
		gui.desProyecto = table.getValueByColName(fila,"PROYECTO").toString().trim();
		gui.idTipVehiculo = table.getValueByColName(fila,"IDTIPOVEHICULO").toString().trim();
		gui.idVehiculo = table.getValueByColName(fila,"IDVEHICULO").toString().trim();
		
		// The "1" copies start equal to the ids; select() checks idTipVehiculo but appends
		// idTipVehiculo1 to the vehicle-type condition.
		gui.idTipVehiculo1 = gui.idTipVehiculo;
		gui.idVehiculo1 = gui.idVehiculo;
		
		gui.codTipVehiculo = table.getValueByColName(fila,"COD. T. VEHÍCULO").toString().trim();
		gui.codVehiculo = table.getValueByColName(fila,"COD. VEHÍCULO").toString().trim();
		gui.desTipVehiculo = table.getValueByColName(fila,"TIPO DE VEHÍCULO").toString().trim();
		gui.desVehiculo = table.getValueByColName(fila,"VEHÍCULO").toString().trim();
		gui.tipoRequisicion = table.getValueByColName(fila,"TIPO REQ.").toString().trim();
		gui.numReintegro = table.getValueByColName(fila,"NRO. REINTEGRO").toString().trim();
		gui.numdespacho = table.getValueByColName(fila,"NUM. DESP.").toString().trim();
		gui.jTFcodVehic.setText(table.getValueByColName(fila,"COD. VEHÍCULO").toString().trim());
		gui.jTFNroRequis.setText(table.getValueByColName(fila,"NUM. REQ.").toString().trim());
		// The article code and description are not row columns, so they are cleared; otherwise a
		// stale value would add an article subquery to the next select().
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jCBTipReq.setEditable(true);
	    gui.jCBTipReq.setSelectedItem(gui.tipoRequisicion);
	    gui.jCBTipReq.repaint();
	    gui.jCBTipReq.setEditable(false);
		gui.jDCFecha.setDateString(table.getValueByColName(fila,"FECHA REQU.").toString().trim());
		gui.numRequisic = gui.jTFNroRequis.getText();
		gui.lugarEntrega = table.getValueByColName(fila,"LUGAR ENTREGA").toString().trim();
		gui.observaciones = table.getValueByColName(fila,"OBSERVACIONES").toString().trim();
		
		gui.jCBTipoVehiculo.setEditable(true);
		gui.jCBTipoVehiculo.setSelectedItem(table.getValueByColName(fila,"COD. T. VEHÍCULO").toString().trim());
		gui.jCBTipoVehiculo.setEditable(false);
		gui.jCBTipoVehiculo.repaint();
		gui.jLBDesevhic.setText(table.getValueByColName(fila,"VEHÍCULO").toString().trim());
		gui.jLBTipVehic.setText(table.getValueByColName(fila,"TIPO DE VEHÍCULO").toString().trim());
		gui.jTFCentroCostos.setText(table.getValueByColName(fila,"C. COSTOS").toString().trim());
		
		gui.jCBTipoOT.setEditable(true);
		gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila,"T. OT").toString().trim());
		gui.jCBTipoOT.setEditable(false);
		gui.jCBTipoOT.repaint();
		gui.jTFNumOt.setText(table.getValueByColName(fila,"NUM. OT").toString().trim());
		gui.jTFProyecto.setText(table.getValueByColName(fila,"COD. PROYECTO").toString().trim());
		// The project name label gets a leading space ahead of the name.
		gui.jLBPryNom.setText(new StringBuffer(" ").append(table.getValueByColName(fila,"PROYECTO").toString().trim()).toString());
		
		gui.jCBTipVta.setEditable(true);
		gui.jCBTipVta.setSelectedItem(table.getValueByColName(fila,"T. VENTA").toString().trim());
		gui.jCBTipVta.setEditable(false);
		gui.jCBTipVta.repaint();
		gui.jTFIDComprador.setText(table.getValueByColName(fila,"ID. COMPRADOR").toString().trim());
		gui.jTFNomCompr.setText(table.getValueByColName(fila,"NOMBRE COMPRADOR").toString().trim());
		gui.jHRHoraElab.setText(table.getValueByColName(fila,"HORA REQU.").toString().trim());	
		gui.usuarioElabora = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		gui.articRequer = table.getValueByColName(fila,"ARTIC. REQUERIDOS").toString().trim();
		gui.articDesp = table.getValueByColName(fila,"ARTIC. DESPACHADOS").toString().trim();
		gui.jTFNroDesp.setText(table.getValueByColName(fila,"NUM. DESP.").toString().trim());
		gui.jHRHoraElabDesp.setText(table.getValueByColName(fila,"HORA DESP.").toString().trim());	
		gui.jDCFecDesp.setDateString(table.getValueByColName(fila,"FECHA DESP.").toString().trim());
		gui.jTFNroReint.setText(table.getValueByColName(fila,"NRO. REINTEGRO").toString().trim());
		gui.jHRHoraElabReint.setText(table.getValueByColName(fila,"HORA REINT.").toString().trim());
		gui.jDCFecReint.setDateString(table.getValueByColName(fila,"FECHA REINT.").toString().trim());
		gui.jCBEstadoReintegr.setEditable(true);
		gui.jCBEstadoReintegr.setEnabled(true);
		gui.jCBEstadoReintegr.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
		gui.jCBEstadoReintegr.setEditable(false);
		gui.jCBEstadoReintegr.repaint();	
		// Remembers the state the row had when loaded. cambiarEstado compares the combo's new
		// selection against it to decide which transitions are allowed.
		gui.estadoAnterior = table.getValueByColName(fila,"ESTADO").toString().trim();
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
	 * The single blank cell is overwritten before use, so the combo holds exactly the rows
	 * returned by getTiposRequ.
	 */
	public ComboModelForComboBoxNColumns cargarTiposRequ(){
		String[][] estados =  new String[1][1];
		estados[0][0] = "";
		estados = dcReintegro.getTiposRequ();
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(estados,true);
		return combox;
	}

	/**
	 * Builds sql3, a list of " and ..." conditions taken from the form, then appends it to the
	 * base query for the user's permission tier and reloads the table. Unlike the constructor, no
	 * date window is added here.
	 */
	public void select(IntapTable jTable) {
		String sql3 =" ";
		String hora = "";
		String horaReintegr = "";
		String horaDespach = "";
		
		// Turns "h:m" text into "hh.mm" for the time filter. Example: "7:5" splits into "7" and
		// "5", formats to "07" and "05", and gives "07.05". A part that is not a number, such as
		// an empty field, stays "00", and a third part such as seconds is ignored.
		String hsw = gui.jHRHoraElab.getText();
		DecimalFormat df = new DecimalFormat("00");
		String[] hraFinal={"00","00"};
		String[] hor = hsw.split(":");
		
		for(int ij=0;ij<hor.length;ij++){
			if(ij<hraFinal.length){
				try{
					hraFinal[ij] = new StringBuffer(String.valueOf(df.format(new Double(hor[ij]).doubleValue()))).append("").toString();
				}catch(NumberFormatException e){}
			}
		}	
		
		for(int i =0;i<hraFinal.length;i++){
			hora = new StringBuffer(String.valueOf(hora)).append(hraFinal[i]).append(".").toString();
		}
		// The loop always leaves a trailing dot ("07.05."), which is removed here.
		if(hora.trim().length()>0){
			hora = hora.substring(0,hora.length()-1);
		}	
		
		hsw = gui.jHRHoraElabReint.getText();
		// The shared array is reset before each time field so digits from the previous field
		// cannot carry over.
		hraFinal[0]="00";
		hraFinal[1]="00";
		hor = hsw.split(":");
		
		for(int ij=0;ij<hor.length;ij++){
			if(ij<hraFinal.length){
				try{
					hraFinal[ij] = new StringBuffer(String.valueOf(df.format(new Double(hor[ij]).doubleValue()))).append("").toString();
				}catch(NumberFormatException e){}
			}
		}
		
		for(int i =0;i<hraFinal.length;i++){
			horaReintegr = new StringBuffer(String.valueOf(horaReintegr)).append(hraFinal[i]).append(".").toString();
		}
		if(horaReintegr.trim().length()>0){
			horaReintegr = horaReintegr.substring(0,horaReintegr.length()-1);
		}
		
		hsw = gui.jHRHoraElabDesp.getText();
		hraFinal[0]="00";
		hraFinal[1]="00";
		hor = hsw.split(":");
		
		for(int ij=0;ij<hor.length;ij++){
			if(ij<hraFinal.length){
				try{
					hraFinal[ij] = new StringBuffer(String.valueOf(df.format(new Double(hor[ij]).doubleValue()))).append("").toString();
				}catch(NumberFormatException e){}
			}
		}
		
		for(int i =0;i<hraFinal.length;i++){
			horaDespach = new StringBuffer(String.valueOf(horaDespach)).append(hraFinal[i]).append(".").toString();
		}
		if(horaDespach.trim().length()>0){
			horaDespach = horaDespach.substring(0,horaDespach.length()-1);
		}
		
		// The requisition type picks one group of filters: CC filters by cost centre; VT by sale
		// type, buyer id and buyer name; VE by cost centre, vehicle type and vehicle code; OT by
		// OT type and number; PR by project. Any other value adds none of these.
		if (gui.requType.equalsIgnoreCase("CC")) {
			if((gui.idCentroCostos!=null) &&  (gui.idCentroCostos.trim().length()>0)){
				sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.CENTROCOSTOS = ").append(gui.idCentroCostos).append(" ").toString();
			}
		}else{
			if(gui.requType.equalsIgnoreCase("VT")){
				// An empty selection or "*" means no filter on sale type.
				if((gui.jCBTipVta.getSelectedItem()!=null) && (gui.jCBTipVta.getSelectedItem().toString().trim().length()>0) && (!(gui.jCBTipVta.getSelectedItem().toString().trim().equals("*")))){
					sql3= new StringBuffer(String.valueOf(sql3)).append("and REI.TIPOVENTA = '").append(gui.jCBTipVta.getSelectedItem()).append("' ").toString();
				}
				if((gui.jTFIDComprador.getText()!=null) &&  (gui.jTFIDComprador.getText().trim().length()>0)){
					// Single quotes in typed text are doubled so the value stays inside the SQL
					// string literal.
					sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.IDCOMPRADOR = '").append(gui.jTFIDComprador.getText().trim().replace("'", "''")).append("' ").toString();
				}
				if((gui.jTFNomCompr.getText()!=null) &&  (gui.jTFNomCompr.getText().trim().length()>0)){
					// Compared with LIKE using the typed text as it is, so it matches exactly
					// unless the user types wildcard characters.
					sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.NOMBCOMPRADOR like '").append(gui.jTFNomCompr.getText().trim().replace("'", "''")).append("' ").toString();
				}
			}else{
				if(gui.requType.equalsIgnoreCase("VE")){
					if((gui.idCentroCostos!=null) &&  (gui.idCentroCostos.trim().length()>0)){
						sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.CENTROCOSTOS = ").append(gui.idCentroCostos).append(" ").toString();
					}
					if ((gui.idTipVehiculo!=null) && (gui.idTipVehiculo.trim().length()>0) && (!gui.idTipVehiculo.trim().equals("*"))){
						// The test looks at idTipVehiculo, but the appended value is
						// idTipVehiculo1; upRow and clearFields keep the two equal.
						sql3 =new StringBuffer(String.valueOf(sql3)).append("and REI.TIPOVEHIC = ").append(gui.idTipVehiculo1).append(" ").toString();
					}
					if(gui.jTFcodVehic.getText().trim().length()>0){
						sql3 = new StringBuffer(String.valueOf(sql3)).append("and VEH.CODVEHICULO = '").append(gui.jTFcodVehic.getText().trim().replace("'", "''")).append("' ").toString();
					}
				}else{
					if(gui.requType.equalsIgnoreCase("OT")){
						if((gui.jCBTipoOT!=null) &&  (gui.jCBTipoOT.getSelectedItem().toString().trim().length()>0)){
							// Filters by the first hidden column of the chosen OT type, not by the
							// text shown in the combo.
							sql3= new StringBuffer(String.valueOf(sql3)).append("and REI.TIPOOT = '").append(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString().trim()).append("' ").toString();
						}
						if(gui.jTFNumOt.getText().trim().length()>0){
							sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.NUMOT = ").append(literalNumerico(gui.jTFNumOt.getText().trim())).append(" ").toString();
						}
					}else{
						if(gui.requType.equalsIgnoreCase("PR")){
							if((gui.idProyecto!=null) &&  (gui.idProyecto.trim().length()>0)){
								sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.PROYECTO = ").append(gui.idProyecto).append(" ").toString();
							}
						}
					}

				}
			}
		}
		// These number, state and requisition filters apply whatever the requisition type is.
		if(gui.jTFNroReint.getText().trim().length()>0){
			sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.NUMREINTEGR = ").append(literalNumerico(gui.jTFNroReint.getText().trim())).append(" ").toString();
		}
		if(gui.jTFNroDesp.getText().trim().length()>0){
			sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.NUMDESPACHO = ").append(literalNumerico(gui.jTFNroDesp.getText().trim())).append(" ").toString();
		}
		if((gui.jCBEstadoReintegr.getSelectedItem()!=null) && (gui.jCBEstadoReintegr.getSelectedItem().toString().trim().length()>0) && (!(gui.jCBEstadoReintegr.getSelectedItem().toString().trim().equals("*")))){
			sql3= new StringBuffer(String.valueOf(sql3)).append("and REI.ESTADO = '").append(gui.jCBEstadoReintegr.getSelectedItem()).append("' ").toString();
		}
		if(gui.jTFNroRequis.getText().trim().length()>0){
			sql3= new StringBuffer(String.valueOf(sql3)).append("and REI.NUMREQUISICION = ").append(literalNumerico(gui.jTFNroRequis.getText().trim())).append(" ").toString();
		}	
		
		// Date filters compare whole days by casting both the column and the picked date to DATE.
		if((gui.jDCFecha.getDate()!=null) && (gui.jDCFecha.getDateyyyymmddhhmmss000000().trim().length()>0)){
			sql3  = new StringBuffer(String.valueOf(sql3)).append("and cast(REI.FECREQUISC as date) = cast('").append(gui.jDCFecha.getDateyyyymmddFormatDate().trim()).append("' as date) ").toString();
		}
		if((gui.jHRHoraElab.getText()!=null) && (gui.jHRHoraElab.getText().trim().length()>0)){
			// Covers the whole minute. Example: hora "07.05" keeps times from 07.05.00 through
			// 07.05.59.
			sql3 = new StringBuffer(String.valueOf(sql3)).append("AND  (cast(REI.FECREQUISC as TIME) >= CAST('").append(hora).append(".00' AS TIME) AND cast(REI.FECREQUISC as TIME) <= CAST('").append(hora).append(".59' AS TIME))").toString();
		}
	
		if((gui.jDCFecReint.getDate()!=null) && (gui.jDCFecReint.getDateyyyymmddhhmmss000000().trim().length()>0)){
			sql3 = new StringBuffer(String.valueOf(sql3)).append("and cast(REI.FECINGRESA as date) = cast('").append(gui.jDCFecReint.getDateyyyymmddFormatDate().trim()).append("' as date) ").toString();
		}
		if((gui.jHRHoraElabReint.getText()!=null) && (gui.jHRHoraElabReint.getText().trim().length()>0)){
			sql3 = new StringBuffer(String.valueOf(sql3)).append("AND  (cast(REI.FECINGRESA as TIME) >= CAST('").append(horaReintegr).append(".00' AS TIME) AND cast(REI.FECINGRESA as TIME) <= CAST('").append(horaReintegr).append(".59' AS TIME))").toString();
		}
		
		if((gui.jDCFecDesp.getDate()!=null) && (gui.jDCFecDesp.getDateyyyymmddhhmmss000000().trim().length()>0)){
			sql3 = new StringBuffer(String.valueOf(sql3)).append("and cast(REI.FECDESPACHO as date) = cast('").append(gui.jDCFecDesp.getDateyyyymmddFormatDate().trim()).append("' as date) ").toString();
		}
		if((gui.jHRHoraElabDesp.getText()!=null) && (gui.jHRHoraElabDesp.getText().trim().length()>0)){
			sql3 = new StringBuffer(String.valueOf(sql3)).append("AND  (cast(REI.FECDESPACHO as TIME) >= CAST('").append(horaDespach).append(".00' AS TIME) AND cast(REI.FECDESPACHO as TIME) <= CAST('").append(horaDespach).append(".59' AS TIME))").toString();
		}
		
		// As with the other combos, an empty entry or "*" means no filter on requisition type.
		if((gui.jCBTipReq.getSelectedItem().toString().trim().length()>0) && (!(gui.jCBTipReq.getSelectedItem().toString().trim().equals("*")))){
			sql3= new StringBuffer(String.valueOf(sql3)).append("and REI.TIPREQUISICION = '").append(gui.jCBTipReq.getSelectedItem().toString().trim()).append("' ").toString();
		}
				
		if(gui.jTFCodArt.getText().trim().length()>0){
			// Keeps only returns whose detail lines use the given article code, through a subquery
			// joining the detail and article tables. Both table names take their schema from the
			// "INPFREIDET" entry of DesarrolloConsultas.tablas.
			sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.NUMREINTEGR in (\tselect distinct NUMREINTEG from ").append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFREIDET RID  inner join ").append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFARTICU ART on RID.CODARICULO = ART.ID where ART.CODIGOARTICULO =").append(literalNumerico(gui.jTFCodArt.getText().trim())).append(") ").toString();
		}
		
		if (gui.jTFDescripcion.getText().trim().length()>0){
			// Matches the detail line description exactly, with quotes doubled.
			sql3 = new StringBuffer(String.valueOf(sql3)).append("and REI.NUMREINTEGR in (\tselect distinct NUMREINTEG from ").append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFREIDET where DESARTICUL = '").append(gui.jTFDescripcion.getText().trim().replace("'", "''")).append("') ").toString();
		}
		
		// Uses the same three permission tiers as the constructor, with the form conditions in
		// place of the date window.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			repaintTable(new StringBuffer(String.valueOf(dcReintegro.getSQL_REINTEGR_MAT())).append(sql3).append(dcReintegro.getSQL_REINTEGR_MAT_2()).toString(),jTable);
        }else{
             if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
            	String query =  new StringBuffer(String.valueOf(dcReintegro.getSQL_REINTEGR_MAT())).append(sql3).append(" and (").append(responsableTipoOT()).append(" REI.USRINGRESA = '").append(VentanaLogueo.usuario).append("') ").append(dcReintegro.getSQL_REINTEGR_MAT_2()).toString();
            	repaintTable(query,jTable);
             }else{
            	String  query = new StringBuffer(String.valueOf(dcReintegro.getSQL_REINTEGR_MAT())).append(sql3).append(" and REI.USRINGRESA = '-10' ").toString();
            	repaintTable(query,jTable);
            	// The lowest tier still reloads the table with its restricted query before the
            	// warning is shown.
            	JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
             }
        }
	}
	/**
	 * Numeric text is written as a plain number, so "0012" becomes 12 and "1E3" becomes 1000.
	 * Anything else, such as "12a", becomes the quoted literal '12a' with inner quotes doubled, so
	 * the comparison stays a literal.
	 */
	private String literalNumerico(String texto){
		try{
			return new BigDecimal(texto).toPlainString();
		}catch(NumberFormatException e){
			return new StringBuffer("'").append(texto.replace("'", "''")).append("'").toString();
		}
	}

	public String getSqlCentrCostos(){
		return dcReintegro.getSQL_CENTROCOSTOS();
	}
	
	/**
	 * If loading fails, the single blank cell is kept so the combo can still be built.
	 */
	public ComboModelForComboBoxNColumns cargarTipoVehcs(){
		String[][] tipVeh = new String[1][1];
		tipVeh[0][0]="";
		try {
			
			tipVeh =  dcReintegro.getTipoVehiculos();
			
		} catch (SQLException e) {
			logs.error("Error al tratar de obtener los tipos de vehiculo",e);
		}
		ComboModelForComboBoxNColumns combox = null;
		combox=new ComboModelForComboBoxNColumns(tipVeh,true,true);
		return combox;
	}

	public String getSqlTerceros() {
		return dcReintegro.getSQL_TERCEROS();
	}
	
	public ComboModelForComboBoxNColumns cargarTipVta(){
		String[][] estados =  new String[1][1];
		estados[0][0] = "";	
		estados = dcReintegro.getTiposVta();
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(estados,true);
		return combox;
	}
	
	public String getSqlProyectos() {
		return dcReintegro.getSQL_PTOYECTOS();
	}
	
	/**
	 * Allowed moves: from DIL to APR or CAN; from APR to DIL, CAN or APL; from CAN only to DIL.
	 * Any other previous state allows none. Choosing the same state as before does nothing and
	 * shows no message. A successful update clears the form and reruns the query.
	 */
	public void cambiarEstado(){
		//si se cambia un reintegro
		String estado = gui.jCBEstadoReintegr.getSelectedItem().toString();
		String numRein = gui.numReintegro;
		ReiencTO reintegro = new ReiencTO();
		reintegro.setNumreintegr(numRein);
		reintegro.setEstado(estado);
		 
		reintegro.setTiprequisicion(gui.tipoRequisicion);
		// The OT type sent is the hidden id of the OT combo's selection.
		reintegro.setTipoot(gui.jCBTipoOT.getSelectedItemHiddenData(0));
		// Only OT requisitions being approved get the OT-responsible flag. If that lookup throws,
		// the trace is printed and the flag is left unset.
		if(gui.tipoRequisicion.equals("OT")){
			if (reintegro.getEstado().trim().equals("APR"))
				try {
					reintegro.setEsUsrResponsableOT(controlOT.dlloOT.esUsrResponsable(reintegro.getTipoot()));
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
		// Cost centre and project are set only when not null; empty strings are passed on.
		if(gui.idCentroCostos!=null) reintegro.setCentrocostos(gui.idCentroCostos);
		if(gui.idProyecto!=null) reintegro.setProyecto(gui.idProyecto);
		
		if(gui.estadoAnterior.equals("DIL")){
			if (estado.equals("APR") || estado.equals("CAN"))
			{
				try{	
					dcReintegro.editaReintegr(reintegro);
					nuevo();
					select(gui.jTRequisiciones);
				}catch(Exception e){
					// The error message is picked by the first matching substring of the exception
					// text, so the order of the tests matters. For example, text holding both
					// "proyecto" and "centro de costos" gets the project message. When the target
					// state is CAN, the project and cost-centre messages also offer a dispatcher
					// as an alternative.
					if(e.getMessage()==null){
						Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, por un problema con la base de datos ");
					}else
					if(e.getMessage().indexOf("encargado")>-1){
						Mensajes.problemasConReplica(gui, "Este cambio lo debe un usuario despachador ");
					}else
						if(e.getMessage().indexOf("proyecto")>-1){
							Mensajes.problemasConReplica(gui, new StringBuffer("Este cambio lo debe hacer el responsable del proyecto ").append((estado.equals("CAN")) ? "o  un usuario despachador " : "").toString());
						}else
							if(e.getMessage().indexOf("centro de costos")>-1){
								Mensajes.problemasConReplica(gui, new StringBuffer("Este cambio lo debe hacer el responsable o un autorizado del centro de costos ").append(((estado.equals("CAN")) ? "o  un usuario despachador " : "")).toString());
							}else
								if (e.getMessage().indexOf("tipo de OT")>-1){
									Mensajes.problemasConReplica(gui, new StringBuffer("Este cambio lo debe hacer el responsable del tipo de OT : ").append(gui.jCBTipoOT.getSelectedItem()).toString());
								}else
									if(e.getMessage().indexOf("activo")>-1){
										Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, existe un proceso activo, por favor intente mas tarde ");
									}else{
										Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, por un problema con la base de datos ");
									}
					// The failure is logged with its stack trace whichever message was shown.
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
				}
			}else	
				if(!estado.equals(gui.estadoAnterior)){
					//--se cambio a diferente estado
					JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a APROBADO o CANCELADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
				}
		}else
			if(gui.estadoAnterior.equals("APR")){
				if(estado.equals("DIL") || estado.equals("CAN") || estado.equals("APL"))
				{
					try{
						dcReintegro.editaReintegr(reintegro);
						nuevo();
						select(gui.jTRequisiciones);
					}catch(Exception e){
						// Same substring mapping as for DIL, plus a "director de suministros"
						// case; a null message falls through to the generic database message.
						if(e.getMessage()!=null){
							if(e.getMessage().indexOf("encargado")>-1){
								Mensajes.problemasConReplica(gui, "Este cambio lo debe hacer un usuario despachador ");
							}else
								if(e.getMessage().indexOf("proyecto")>-1){
									Mensajes.problemasConReplica(gui, new StringBuffer("Este cambio lo debe hacer el responsable del proyecto ").append((estado.equals("CAN")) ? "o  un usuario despachador " : "").toString());
								}else
									if(e.getMessage().indexOf("centro de costos")>-1){
										Mensajes.problemasConReplica(gui, new StringBuffer("Este cambio lo debe hacer el responsable o un autorizado del centro de costos ").append(((estado.equals("CAN")) ? "o  un usuario despachador " : "")).toString());
									}else
										if (e.getMessage().indexOf("director de suministros")>-1){
											Mensajes.problemasConReplica(gui, "Este cambio lo debe hacer un usuario despachador o un director de suministros");
										}else
											if(e.getMessage().indexOf("activo")>-1){
												Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, existe un proceso activo, por favor intente mas tarde ");
											}else{
												Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, por un problema con la base de datos ");
											}
						}else{
							Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, por un problema con la base de datos ");
							e.printStackTrace();
						}
						logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
					}
				}else
					if(!estado.equals(gui.estadoAnterior)){
						//--se cambio a diferente estado
						JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
					}
			}else
				if(gui.estadoAnterior.equals("CAN")){
					//cambiar el estado
					if (estado.equals("DIL"))
						try{
							dcReintegro.editaReintegr(reintegro);
							nuevo();
							select(gui.jTRequisiciones);
						}catch(Exception e){
							// Messages for reopening a cancelled return never add the dispatcher
							// alternative.
							if(e.getMessage()!=null){
								if(e.getMessage().indexOf("encargado")>-1){
									Mensajes.problemasConReplica(gui, "Este cambio lo debe hacer un usuario despachador ");
								}else
									if(e.getMessage().indexOf("proyecto")>-1){
										Mensajes.problemasConReplica(gui, "Este cambio lo debe hacer el responsable del proyecto");
									}else
										if(e.getMessage().indexOf("centro de costos")>-1){
											Mensajes.problemasConReplica(gui, "Este cambio lo debe hacer el responsable o un autorizado del centro de costos ");
										}else
											if(e.getMessage().indexOf("activo")>-1){
												Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, existe un proceso activo, por favor intente mas tarde ");
											}else{
												Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, por un problema con la base de datos ");
											}
							}else{
								Mensajes.problemasConReplica(gui, "No se logró cambiar el estado, por un problema con la base de datos ");
								e.printStackTrace();
							}
							logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
						}
					else
						if(!estado.equals(gui.estadoAnterior)){
							//--se cambio a diferente estado
							JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
						}
				}
		else
			if (!estado.equals(gui.estadoAnterior)){
				JOptionPane.showMessageDialog(gui, "No es posible cambiar este estado, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
			}
	}

	/**
	 * Loads the state choices from the state parameters; the blank starting cell is replaced by
	 * the query result.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		String[][] estados =  new String[1][1];
		estados[0][0] = "";	
		estados = dcReintegro.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(estados,true);
		return combox;
	}
	
	/**
	 * Same as cargarEstados but filled from getParametrosEstadoPanel.
	 */
	public ComboModelForComboBoxNColumns cargarEstadosPanel() {
		String[][] estados =  new String[1][1];
		estados[0][0] = "";	
		estados = dcReintegro.getParametrosEstadoPanel();
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(estados,true);
		return combox;
	}


	public String getSqlArticulos() {
		return DlloConsInventHelper.getSqlArticulos();
	}

	/**
	 * Returns false both when the user is not allowed and when the check itself fails; in the
	 * failing case a message is shown first.
	 */
	public boolean validaUsCentCostos(){
		try {
			return dcReintegro.validaUsCentCostos(gui.idCentroCostos);
		} catch (SQLException e) {
			e.printStackTrace();
			Mensajes.problemasConReplica(gui,"No se ha podido verificar el usuario del centro de costos");
			return false;
		}
	}
	
	/**
	 * Same behaviour as validaUsCentCostos, checked against the selected project id.
	 */
	public boolean validaUsProyectos(){
		try {
			return dcReintegro.validaUsProyecto(gui.idProyecto);
		} catch (SQLException e) {
			e.printStackTrace();
			Mensajes.problemasConReplica(gui,"No se ha podido verificar el usuario del proyecto");
			return false;
		}
	}

	/**
	 * Built from the tiposOT array held statically by DlloConsReqOT rather than from a query
	 * issued here.
	 */
	public ComboModelForComboBoxNColumns cargarTiposOT() {
		String[][] tiposOT = new String[1][1];
		tiposOT[0][0]="";
		tiposOT=DlloConsReqOT.tiposOT;
		ComboModelForComboBoxNColumns  combox=null;
		combox=new ComboModelForComboBoxNColumns(tiposOT,false);
		return combox;
	}
	
	/**
	 * Genera la condicion para el where de los tipos de OT, segun el usuario sea responsable o no del tipo de OT
	 * (alias TOT); depende de la construccion del sql en que se inserta.
	 * Obtiene el ID del usuario de VentanaLogueo.usuario.
	 * @return la condicion " TOT.IDUSUARIO = <ID> or " o un espacio si el usuario no tiene ID
	 */
	public String responsableTipoOT(){
		String sql="";
		String[][] usrResponsable = {{""}};
		try {
			// Looks up the logged-in user's id. If the query throws, the trace is printed and the
			// default single empty cell stays in place.
			usrResponsable = controlOT.dlloOT.matrizConsulta(controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// An empty first cell yields just a space. Example: id 15 yields " TOT.IDUSUARIO = 15 or
		// ", which the callers place before their REI.USRINGRESA condition.
		sql = new StringBuffer(String.valueOf(sql)).append(!usrResponsable[0][0].toString().equalsIgnoreCase("")? new StringBuffer(" TOT.IDUSUARIO = ").append(usrResponsable[0][0]).append(" or ").toString():" ").toString();
		return sql;
	}

}
