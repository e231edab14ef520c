/*
 * Drives a Swing internal frame that lists material-issue requisitions in a paged, sortable table
 * and filters them. When JIFSalidas.cont is 0 the constructor builds the state: the
 * DlloConsSalidas singleton, a GUI connection, a ControlOT, a base query chosen by the user's
 * permissions, and a 50-row page model. It then caches itself in VentanaPrincipal.cacheVentanas.
 * When cont is not 0 it copies that state from the cached controller instead. In both cases
 * pintaVentana then opens or repaints the frame. upRow copies a selected row into the frame's
 * fields, and select turns those fields back into SQL filters and reloads the table through
 * repaintTable.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqOT;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.DlloConsSalidas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.JIFSalidas;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFSalidas implements DefaultControlForJIF {
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	public DlloConsSalidas dcSalida = null;
	JIFSalidas gui;
	public Connection conGui;
	private String id;
	Logger logs = Logger.getLogger(ControlJIFSalidas.class);	
	/**
	 * True only when the user's cargo map has an "AD" key; it stays false if that lookup throws.
	 */
	public boolean cargoUsuarioAD;
	public ControlOT controlOT = null;
		
	public ControlJIFSalidas() {
		cargoUsuarioAD = false;
		controlOT = null;
		// cont is treated as "no frame open yet": only then is the state built; otherwise it is
		// taken from the cached controller.
		if (JIFSalidas.cont==0){
			dcSalida= DlloConsSalidas.getInstance();
			try
			{
			cargoUsuarioAD = (dcSalida.ds.obtenerCargosUsuario().get("AD")!=null);
			}
			catch (SQLException e)
			{
				logs.error("No se logró verificar si el cargo del usuario es ADMINISTRADOR ",e);
			}
			// Slot 7 of the executed-option array is the permission key passed to
			// validateSelectGlobal and validateSelectOwner here and in select.
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// On failure conGui stays null and is still handed to ControlOT and the table
				// model below.
				conGui = dcSalida.ds.dbAS.openConGui();
			} catch (SQLException e) {
				logs.error("Error obteniendo coneccion con base de datos",e);
			}
			controlOT = new ControlOT(conGui, dcSalida.ds);
			// Global permission adds no user restriction. Owner permission limits rows to the
			// user's work orders or those the user entered. Any other user gets the literal
			// USRINGRESA = '-10' filter. The user clause always sits between the two halves of the
			// base query.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
				sql = new StringBuffer(dcSalida.getSQL_SALIDA_MAT()).append(" ").append(dcSalida.getSQL_SALIDA_MAT_2()).toString();
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				sql = new StringBuffer(dcSalida.getSQL_SALIDA_MAT()).append(" and (").append(responsableTipoOT()).append(" RQE.USRINGRESA = '").append(VentanaLogueo.usuario).append("') ").append(dcSalida.getSQL_SALIDA_MAT_2()).toString();
			}
			else {
				sql = new StringBuffer(dcSalida.getSQL_SALIDA_MAT()).append(" AND RQE.USRINGRESA = '-10' ").append(dcSalida.getSQL_SALIDA_MAT_2()).toString();
			}
			tm= new ScrollableTableModelWithArrayList(conGui , DlloConsSalidas.colsName, sql);
			// Pages of 50 rows; previousPage and nextPage move through them.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Stored under this key so a later constructor call with cont not 0 can copy these
			// fields.
			VentanaPrincipal.cacheVentanas.put("ControlJIFSalidas", this);			
		} else {
			ControlJIFSalidas ctrl = (ControlJIFSalidas)VentanaPrincipal.cacheVentanas.get("ControlJIFSalidas");
			if (ctrl != null) {
				dcSalida = ctrl.dcSalida;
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
		// Runs in both branches, after gui has been set from the cache when cont is not 0.
		pintaVentana();
	}

	public void nuevo(){
		clearFields();
	}

	public void select(){}

	public int insert(){
		return 0;	
	}

	public void delete(){
	}
	
	public void update(){
	}

	public void pintaVentana(){
		if (JIFSalidas.cont==0){
			// The frame receives the sorter and this controller. Creation is gated on cont the
			// same way as in the constructor.
			gui = new JIFSalidas(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}		
	}

	/**
	 * Resets both the hidden ids the filters read and the visible widgets. The combos are made
	 * editable briefly because a non-editable JComboBox ignores setSelectedItem for a value not in
	 * its list, such as "".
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
		gui.jTFcodVehic.setText("");
		gui.jTFNroRequis.setText("");
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jDCFecha.setDateString("");
		gui.idProyecto = "";
		// Read after the field is cleared, so numRequisic becomes "".
		gui.numRequisic = gui.jTFNroRequis.getText();
		gui.lugarEntrega = "";
		gui.observaciones = "";
		gui.jCBTipoVehiculo.setSelectedItem("");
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
		gui.jHRHoraElab.setText("");
		gui.jCBTipReq.setEditable(true);
		// The requisition-type combo goes back to its first entry instead of "".
		gui.jCBTipReq.setSelectedIndex(0);
		gui.jCBTipReq.repaint();
		gui.jCBTipReq.setEditable(false);
	}				
	
	public String getId() {
		return id;
	}
			
	/**
	 * Replaces the model's rows and header with the results of ConsultaSql. A failing query is
	 * only logged, and the table is still notified and repainted.
	 */
	public void repaintTable( String ConsultaSql, JTable table){
		try
        {
	        tm.insertarRenovarDatosConEncabezado(ConsultaSql);
        }
		catch( Exception e )  {
            logs.error("Error al tratar de realisar el query "+ConsultaSql,e);           
          }		
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}
	
	public void upRow(JTable table) {
	}
	
	/**
	 * Fills the frame from the selected row by column header, so the headers must match those in
	 * DlloConsSalidas.colsName. Each value is trimmed.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.idCentroCostos = table.getValueByColName(fila,"IDCENTCOSTOS").toString().trim();
		gui.codCentroCostos = table.getValueByColName(fila,"COD. C. COSTOS").toString().trim();
		gui.desCentroCostos = table.getValueByColName(fila,"C. COSTOS").toString().trim();
		gui.idProyecto = table.getValueByColName(fila,"IDPROYECTO").toString().trim();
		gui.debCred = table.getValueByColName(fila,"DEBITO/CREDITO").toString().trim();
		gui.idTipVehiculo = table.getValueByColName(fila,"IDTIPOVEHICULO").toString().trim();
		gui.idVehiculo = table.getValueByColName(fila,"IDVEHICULO").toString().trim();
		// The *1 copies mirror the loaded ids; select filters on idTipVehiculo1 once idTipVehiculo
		// is non-empty and not "*".
		gui.idTipVehiculo1 = gui.idTipVehiculo;
		gui.idVehiculo1 = gui.idVehiculo;
		gui.codTipVehiculo = table.getValueByColName(fila,"COD. T. VEHÍCULO").toString().trim();
		gui.codVehiculo = table.getValueByColName(fila,"COD. VEHÍCULO").toString().trim();
		gui.desTipVehiculo = table.getValueByColName(fila,"TIPO DE VEHÍCULO").toString().trim();
		gui.desVehiculo = table.getValueByColName(fila,"VEHÍCULO").toString().trim();
		gui.tipoRequisicion = table.getValueByColName(fila,"TIPO REQ.").toString().trim();
		gui.jTFcodVehic.setText(table.getValueByColName(fila,"COD. VEHÍCULO").toString().trim());
		gui.jTFNroRequis.setText(table.getValueByColName(fila,"NUM. REQ.").toString().trim());
		// Article code and description are cleared because a row carries requisition header data
		// only.
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jCBTipReq.setEditable(true);
		gui.jCBTipReq.setSelectedItem(gui.tipoRequisicion);
		gui.jCBTipReq.repaint();
		gui.jCBTipReq.setEditable(false);
		gui.jDCFecha.setDateString(table.getValueByColName(fila,"FECHA ELAB.").toString().trim());
		gui.numRequisic = gui.jTFNroRequis.getText();
		gui.lugarEntrega = table.getValueByColName(fila,"LUGAR ENTREGA").toString().trim();
		gui.observaciones = table.getValueByColName(fila,"OBSERVACIONES").toString().trim();
		gui.jCBTipoVehiculo.setSelectedItem(table.getValueByColName(fila,"COD. T. VEHÍCULO").toString().trim());
		gui.jCBTipoVehiculo.repaint();
		gui.jLBDesevhic.setText(table.getValueByColName(fila,"VEHÍCULO").toString().trim());
		gui.jLBTipVehic.setText(table.getValueByColName(fila,"TIPO DE VEHÍCULO").toString().trim());
		gui.jTFCentroCostos.setText(table.getValueByColName(fila,"COD. C. COSTOS").toString().trim());
        gui.jCBTipoOT.setEditable(true);
		gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila,"T. OT").toString().trim());
		gui.jCBTipoOT.setEditable(false);
		gui.jCBTipoOT.repaint();
		gui.jTFNumOt.setText(table.getValueByColName(fila,"NUM. OT").toString().trim());
		gui.jTFProyecto.setText(table.getValueByColName(fila,"COD. PROYECTO").toString().trim());
		// The project name is shown with one leading space.
		gui.jLBProyecto.setText(new StringBuffer(" ").append(table.getValueByColName(fila,"PROYECTO").toString().trim()).toString());
        gui.jCBTipVta.setEditable(true);
		gui.jCBTipVta.setSelectedItem(table.getValueByColName(fila,"T. VENTA").toString().trim());
		gui.jCBTipVta.setEditable(false);
		gui.jCBTipVta.repaint();
		gui.jTFIDComprador.setText(table.getValueByColName(fila,"ID. COMPRADOR").toString().trim());
		gui.jTFNomCompr.setText(table.getValueByColName(fila,"NOMBRE COMPRADOR").toString().trim());
		gui.jHRHoraElab.setText(table.getValueByColName(fila,"HORA ELAB.").toString().trim());
		gui.usuarioElabora = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		gui.articRequer = table.getValueByColName(fila,"ARTIC. REQUERIDOS").toString().trim();
		gui.articDesp = table.getValueByColName(fila,"ARTIC. DESPACHADOS").toString().trim();
	}
	
	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	public void informOperationToAdmin(String msg){}

	public ComboModelForComboBoxNColumns cargarTiposRequ() {
		String[][] estados = new String[1][1];
		estados[0][0]="";
		// The one-cell default is replaced at once by the DlloConsSalidas result.
		estados = dcSalida.getTiposRequ();
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns( estados, true);
		return combox;
	}

	/* Duplica las comillas simples para usar el texto dentro de un literal SQL. */
	private static String escaparComillas(String texto) {
		// Example: O'Brien becomes O''Brien, which keeps the whole text inside one quoted SQL
		// literal.
		return texto == null ? null : texto.replace("'", "''");
	}

	/* Convierte el texto en un literal numérico SQL; si no es un número devuelve NULL. */
	private static String literalNumerico(String texto) {
		try {
			// Accepts any BigDecimal syntax: " 12" trimmed by callers gives 12, and 1E3 gives
			// 1000. "abc" gives NULL, which an = comparison never matches, so the query returns no
			// rows.
			return new BigDecimal(texto).toPlainString();
		} catch (NumberFormatException e) {
			return "NULL";
		}
	}

	/**
	 * Builds sql3 as a chain of " and ..." clauses from the frame's fields, then wraps it in the
	 * base query under the same permission rule as the constructor.
	 */
	public void select(IntapTable jTable) {
		String sql3 = " ";
        
		/* Se completa la hora con ceros a la izquierda. */
		String hora = "";
		// Normalizes the typed time to "HH.MM". Example: "7:5" splits to 7 and 5, which format as
		// 07 and 05, giving "07.05". "7" gives "07.00". A part that is not a number keeps "00",
		// and parts after the second are ignored.
		String hsw = gui.jHRHoraElab.getText();
		DecimalFormat df = new DecimalFormat("00");
		String hraFinal[] = { "00", "00" };
		String hor[] = hsw.split(":");
		
		for (int ij = 0; ij < hor.length; ij++)
		{
		  if (ij < hraFinal.length)
		  {
           try{   
		    hraFinal[ij] = new StringBuffer(df.format(new Double(hor[ij]).doubleValue())).append("").toString();
           }
           catch(NumberFormatException e){
           
           }
		  }
		}
		
		for(int i=0;i<hraFinal.length;i++){
		   hora=new StringBuffer(hora).append(hraFinal[i]).append(".").toString();
		}
        
	    if(hora.trim().length()>0)
		{
         // Drops the trailing "." added after the last part.
         hora = hora.substring(0,hora.length()-1);
		}
		
		// requType decides which group of header filters applies. Requisition number, date, time,
		// type and article filters are added after the group, whatever its value.
		if (gui.requType.equalsIgnoreCase("CC")) 
		{
			if (gui.idCentroCostos!=null && gui.idCentroCostos.trim().length()>0) 
			{
				sql3 = new StringBuffer(sql3).append("and RQE.CENTROCOSTOS = ").append(gui.idCentroCostos).append(" ").toString();
			}
		}
		else if (gui.requType.equalsIgnoreCase("VT")) 
		{
			if (gui.idCentroCostos!=null  && gui.idCentroCostos.trim().length()>0) 
			{
				sql3 = new StringBuffer(sql3).append("and RQE.CENTROCOSTOS = ").append(gui.idCentroCostos).append(" ").toString();
			}
			// "*" in a combo means all values, so it adds no clause.
			if (gui.jCBTipVta.getSelectedItem()!=null && gui.jCBTipVta.getSelectedItem().toString().trim().length()>0 && !gui.jCBTipVta.getSelectedItem().toString().trim().equals("*")) 
			{
				sql3 = new StringBuffer(sql3).append("and RQE.TIPOVENTA = '").append(gui.jCBTipVta.getSelectedItem()).append("' ").toString();
			}
			if (gui.jTFIDComprador.getText()!=null && gui.jTFIDComprador.getText().trim().length()>0) 
			{
				sql3 = new StringBuffer(sql3).append("and RQE.IDCOMPRADOR = ").append(literalNumerico(gui.jTFIDComprador.getText().trim())).append(" ").toString();
			}
			if (gui.jTFNomCompr.getText()!=null && gui.jTFNomCompr.getText().trim().length()>0) 
			{
				sql3 = new StringBuffer(sql3).append("and RQE.NOMBCOMPRADOR like '").append(escaparComillas(gui.jTFNomCompr.getText().trim())).append("' ").toString();
			}
		}
		else if (gui.requType.equalsIgnoreCase("VE")) 
		{
			if (gui.idCentroCostos!=null  && gui.idCentroCostos.trim().length()>0)
			{
				sql3 = new StringBuffer(sql3).append("and RQE.CENTROCOSTOS = ").append(gui.idCentroCostos).append(" ").toString();
			}
			if (gui.idTipVehiculo!=null  && gui.idTipVehiculo.trim().length()>0 && !gui.idTipVehiculo.trim().equals("*")) 
			{
				// The check is on idTipVehiculo but the value written is idTipVehiculo1; upRow
				// keeps the two equal.
				sql3 = new StringBuffer(sql3).append("and RQE.TIPOVEHIC = ").append(gui.idTipVehiculo1).append(" ").toString();
			}
			if (gui.jTFcodVehic.getText().trim().length()>0) 
			{
				sql3 = new StringBuffer(sql3).append("and VEH.CODVEHICULO = '").append(escaparComillas(gui.jTFcodVehic.getText().trim())).append("' ").toString();
			}
		}
		else if (gui.requType.equalsIgnoreCase("OT")) 
		{
			if (gui.jCBTipoOT!=null  && gui.jCBTipoOT.getSelectedItem().toString().trim().length()>0) 
			{
				// Filters on the combo's hidden column 0 rather than the text shown.
				sql3 = new StringBuffer(sql3).append("and RQE.TIPOOT = ").append(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString().trim()).append(" ").toString();
			}
			if (gui.jTFNumOt.getText().trim().length()>0) 
			{
				sql3 = new StringBuffer(sql3).append("and RQE.NUMOT = ").append(literalNumerico(gui.jTFNumOt.getText().trim())).append(" ").toString();
			}
		}
		else if (gui.requType.equalsIgnoreCase("PR")) 
		{
			if (gui.idProyecto!=null  && gui.idProyecto.trim().length()>0) 
			{
				sql3 = new StringBuffer(sql3).append("and RQE.PROYECTO = ").append(gui.idProyecto).append(" ").toString();
			}
		}
		if (gui.jTFNroRequis.getText().trim().length()>0) 
		{
			sql3 = new StringBuffer(sql3).append("and RQE.NUMREQUESICION = ").append(literalNumerico(gui.jTFNroRequis.getText().trim())).append(" ").toString();
		}
		if (gui.jDCFecha.getDate()!=null && gui.jDCFecha.getDateyyyymmddhhmmss000000().trim().length()>0) 
		{
			// Compares only the date part of FECINGRESA with the chosen day.
			sql3 = new StringBuffer(sql3).append("and cast(RQE.FECINGRESA as date) = cast('").append(gui.jDCFecha.getDateyyyymmddFormatDate().trim()).append("' as date) ").toString();
		}
		if (gui.jHRHoraElab.getText()!=null && gui.jHRHoraElab.getText().trim().length()>0) 
		{
			// Matches the whole minute. Example: hora "07.05" gives times from 07.05.00 to
			// 07.05.59.
			sql3 = new StringBuffer(sql3).append("AND  (cast(RQE.FECINGRESA as TIME) >= CAST('").append(hora).append(".00' AS TIME)").append(" AND cast(RQE.FECINGRESA as TIME) <= CAST('").append(hora).append(".59' AS TIME))").toString();
		}
		if (gui.jCBTipReq.getSelectedItem().toString().trim().length()>0 && !gui.jCBTipReq.getSelectedItem().toString().trim().equals("*")) 
		{
			sql3 = new StringBuffer(sql3).append("and RQE.TIPREQUESICION = '").append(gui.jCBTipReq.getSelectedItem().toString().trim()).append("' ").toString();
		}
		if (gui.jTFCodArt.getText().trim().length()>0) 
		{
			// Keeps requisitions having a detail line whose article code matches. The schema for
			// each table comes from DesarrolloConsultas.tablas.
			sql3 = new StringBuffer(sql3).append("and RQE.NUMREQUESICION in (" + "\t").append("select distinct NUMREQUESICION from ").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET rqd inner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art on art.ID = RQD.CODARICULO where art.CODIGOARTICULO = ").append(literalNumerico(gui.jTFCodArt.getText().trim().trim())).append(") ").toString();
		}
		if (gui.jTFDescripcion.getText().trim().length()>0) 
		{
			// Exact match on the detail description, not a pattern.
			sql3 = new StringBuffer(sql3).append("and RQE.NUMREQUESICION in (" + "\t").append("select distinct NUMREQUESICION from ").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET where DESARTICUL = '").append(escaparComillas(gui.jTFDescripcion.getText().trim())).append("') ").toString();
		}
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) 
		{
			String query = new StringBuffer(dcSalida.getSQL_SALIDA_MAT()).append(sql3).append(dcSalida.getSQL_SALIDA_MAT_2()).toString();
			repaintTable(query,jTable);
		}
		else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			String query = new StringBuffer(dcSalida.getSQL_SALIDA_MAT()).append(sql3).append(" and (").append(responsableTipoOT()).append(" RQE.USRINGRESA = '").append(escaparComillas(VentanaLogueo.usuario)).append("') ").append(dcSalida.getSQL_SALIDA_MAT_2()).toString();
			repaintTable(query,jTable);
		}
		else
		{	
			// The query still runs, so the table is refreshed before the warning appears.
			String query = new StringBuffer(dcSalida.getSQL_SALIDA_MAT()).append(sql3).append(" and RQE.USRINGRESA = '-10' ").append(dcSalida.getSQL_SALIDA_MAT_2()).toString();
			repaintTable(query,jTable);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		
		}
	}
	
	public String getSqlCentrCostos() {
		return dcSalida.getSQL_CENTROCOSTOS();
	}
	
	public ComboModelForComboBoxNColumns cargarTipoVehcs() {
		String[][] tipVeh = new String[1][1];
		tipVeh[0][0]="";
		try {
			tipVeh = dcSalida.getTipoVehiculos();
		} catch (SQLException e) {
			logs.error("Error al tratar de obtener los tipos de vehiculo", e);
		}
		ComboModelForComboBoxNColumns combox = null;
		// If the lookup fails, the combo is built from the one-cell "" array. The extra true
		// argument is used only here.
		combox = new ComboModelForComboBoxNColumns( tipVeh, true, true);
		return combox;
	}
	
	public String getSqlTerceros() {
		return dcSalida.getSQL_TERCEROS();
	}
	
	public ComboModelForComboBoxNColumns cargarTipVta() {
		String[][] estados = new String[1][1];
		estados[0][0]="";
		estados = dcSalida.getTiposVta();
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns( estados, true);
		return combox;
	}

	public String getSqlProyectos() {
		return dcSalida.getSQL_PTOYECTOS();
	}
	
	public String getSqlArticulos() {
		return DlloConsInventHelper.getSqlArticulos();
	}

	public void imprimir() {
	}
	
	/**
	 * Returns "" when the check throws, the same as the initial value.
	 */
	public String estaDespachandoReq(String numRequis) {
		String estaDesp = "";
		try {
			estaDesp = dcSalida.verificaRequisEnDespacho(numRequis);
		} catch (SQLException e) {
			e.printStackTrace();
			logs.error("Error al tratar de saber si se está despachando la requisición", e);
		}
		return estaDesp;
	}
	
	/**
	 * Sets or clears the in-dispatch mark on the requisition. A failure is only logged.
	 */
	public void requisEnDespacho(String numRequis, boolean enDespacho) {
		try {
			dcSalida.setRequDesp(numRequis, enDespacho);
		} catch (SQLException e) {
			e.printStackTrace();
			logs.error("Error al tratar cambiar el campo usrendesp de la requisición", e);
		}
	}

	public ComboModelForComboBoxNColumns cargarTiposOT() {
		String[][] tiposOT = new String[1][1];
		tiposOT[0][0]="";
		// Uses the shared static type list from DlloConsReqOT; the false flag differs from the
		// other loaders.
		tiposOT = DlloConsReqOT.tiposOT;
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns( tiposOT, false);
		return combox;
	}
	
	/**
	 * Returns " TOT.IDUSUARIO = <id> or " when the user has an id, otherwise " ". Callers place it
	 * inside "and (... RQE.USRINGRESA = 'user')". Example: id 15 gives "and ( TOT.IDUSUARIO = 15
	 * or  RQE.USRINGRESA = 'user')". A SQLException leaves the {{""}} default, so only the creator
	 * test remains.
	 */
	public String responsableTipoOT() {
		String sql = "";
		String[][] usrResponsable = {{""}};
		try {
			usrResponsable = controlOT.dlloOT.matrizConsulta(controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
		} catch (SQLException e) {
			e.printStackTrace();
		}
		sql = new StringBuffer(sql).append((!usrResponsable[0][0].toString().equalsIgnoreCase(""))?new StringBuffer(" TOT.IDUSUARIO = ").append(usrResponsable[0][0]).append(" or ").toString():" ").toString();
		
		return sql;
	}
	
	/**
	 * Valida si el usuario tiene permisos para despachar materiales desde las requisiciones.
	 * */
	public boolean validarCargo(){
		// Returns false with a warning when the user lacks the dispatcher cargo. It returns false
		// without a message when the check throws.
		boolean isDE = false;
		try {
			if(dcSalida.esCargoDE()){
				isDE = true;
			}
			else
			{
				JOptionPane.showMessageDialog(gui,"No tiene permisos para esta operación, Requiere el cargo de despachador","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return isDE;
	}
}
