package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.DetalleSolicitudOTDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.db.descriptor.SolicitudOTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsSolicitudOT;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFSolicitudOT;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFSolicitudOT  implements DefaultControlForJIF {
	public String[][] v = null;
	
	private String[][] parametros=null;
	
	private TableSorter sorter;
	
	private String currentDirectory = System.getProperty("user.dir");
	
	private ScrollableTableModelWithArrayList tm;
	
	private ScrollableTableModelWithArrayList tmd;
	
	private String sql;
	
	private String sql2;
	
	DlloConsSolicitudOT dlloConsSolicitudOT=null;
	/**
	 * El formulario al que se hace referencia
	 */
	JIFSolicitudOT gui;
	
	public ControlOT controlOT=null;
	/**
	 * La conexion al formulario
	 */
	public Connection conGui;
	
	/**
	  * ID (osea, menu id, en el popup menu)
	  * Sera usado para lanzar los privilegios por USUARIO
	  */
	private String id;
	
	static Logger log = Logger.getLogger(ControlJIFSolicitudOT.class);
	
	static HashMap exceptions =new HashMap();
	
	static{
		exceptions.put("Proyecto", "");
		exceptions.put("Centro de costos", "");
		exceptions.put("Identificación terceros", "");
	}
	
	public ControlJIFSolicitudOT(){
		
		VentanaPrincipal.mostrarUsrFecha();
		if(JIFSolicitudOT.cont == 0){
			dlloConsSolicitudOT = DlloConsSolicitudOT.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			
			try {
				conGui = dlloConsSolicitudOT.ds.dbAS.openConGui();
			} catch (SQLException e) {
			
				e.printStackTrace();
			}
			
			controlOT = new ControlOT(conGui,dlloConsSolicitudOT.ds);
			
			
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql = dlloConsSolicitudOT.getSQL_CONSULTA_SolicitudOT()+" AND ENS.NUMEROSOLICITUD = -10";
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			sql = dlloConsSolicitudOT.getSQL_CONSULTA_SolicitudOT()+" AND ENS.USRINGRESA = '"+VentanaLogueo.usuario+"'" +" AND ENS.NUMEROSOLICITUD = -10";
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			
		}else{
			sql = dlloConsSolicitudOT.getSQL_CONSULTA_SolicitudOT()+" AND ENS.NUMEROSOLICITUD = -10";
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			}
			//pagina el ResultSet de 50 en 50
			VentanaPrincipal.cacheVentanas.put("ControlJIFSolicitudOT", this);
		}else{
			ControlJIFSolicitudOT ctrl = (ControlJIFSolicitudOT)VentanaPrincipal.cacheVentanas.get("ControlJIFSolicitudOT");
			if(ctrl != null){
				dlloConsSolicitudOT=ctrl.dlloConsSolicitudOT;
				sql=ctrl.sql;
				sql2=ctrl.sql2;
				tm=ctrl.tm;
				tmd=ctrl.tmd;
				conGui=ctrl.conGui;
				id=ctrl.id;
				gui=ctrl.gui;				
				sorter = ctrl.sorter;
				currentDirectory=ctrl.currentDirectory;
				parametros=ctrl.parametros;
			}
		}
		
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
		if( JIFSolicitudOT.cont == 0 ){
			gui = new JIFSolicitudOT(sorter,this);
			cambiarEstadoDetalle(true);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
	}

	public void clearFields() {
		gui.id = null;
		gui.ids = null;
		gui.changeStatusJPanelIntapTextField(gui.getJPanelSolicitudes(),true,exceptions);
		gui.jTFNumeroSolicitud.setText("");
		gui.jTFNumeroSolicitud.setEditable(true);
		gui.jDCFechaSolicitud.setDate(null);
		gui.jTFObservaciones.setText("");
		gui.jTFProyecto.setIdValue(0.0);
		gui.jTFProyecto.setText("");
		gui.jTFCentrodeCostos.setIdValue(0.0);
		gui.jTFCentrodeCostos.setText("");
		gui.jTFIdentificacionTerceros.setIdValue(0.0);
		gui.jTFIdentificacionTerceros.setText("");
		cargarDetalles("-1",gui.jTDetalleSolicitudOT);
		gui.owner = "";
		gui.jCBTipoOT.requestFocus();
		cambiarEstadoDetalle(true);
		selectEmpty(gui.jTSolicitudes);
	}

	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}

	public void upRow(IntapTable table){
		int fila = table.getSelectedRow();
		gui.id = table.getValueByColName(fila, "NÚMERO SOLICITUD").toString().trim();
		
		gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila,"TIPO OT").toString().trim());
		gui.jLDNumeroSolicitud.setText(table.getValueByColName(fila, "NÚMERO SOLICITUD").toString().trim());
		gui.jTFNumeroSolicitud.setText(table.getValueByColName(fila, "NÚMERO SOLICITUD").toString().trim());
		gui.jDCFechaSolicitud.setDateString(table.getValueByColName(fila,"FECHA SOLICITUD").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		gui.jTFProyecto.setIdValue(!table.getValueByColName(fila,"IDPROYECTO").toString().trim().equals("")?Double.parseDouble(table.getValueByColName(fila,"IDPROYECTO").toString().trim()):0.0);
		gui.jBProyectoPopup.setEnabled(!table.getValueByColName(fila,"IDPROYECTO").toString().trim().equals(""));
		gui.jTFProyecto.setText(table.getValueByColName(fila,"PROYECTO").toString().trim());
		gui.jTFCentrodeCostos.setIdValue(!table.getValueByColName(fila,"IDCENTRODECOSTOS").toString().trim().equals("")?Double.parseDouble(table.getValueByColName(fila,"IDCENTRODECOSTOS").toString().trim()):0.0);
		gui.jBCentrodeCostosPopup.setEnabled(!table.getValueByColName(fila,"IDCENTRODECOSTOS").toString().trim().equals(""));
		gui.jTFCentrodeCostos.setText(table.getValueByColName(fila,"CENTRO DE COSTOS").toString().trim());
		gui.jTFIdentificacionTerceros.setIdValue(!table.getValueByColName(fila,"IDSOLICITANTE").toString().trim().equals("")?Double.parseDouble(table.getValueByColName(fila,"IDSOLICITANTE").toString().trim()):0.0);
		gui.jBIdentificacionTercerosPopup.setEnabled(!table.getValueByColName(fila,"IDSOLICITANTE").toString().trim().equals(""));
		gui.jTFIdentificacionTerceros.setText(table.getValueByColName(fila,"IDENTIFICACIÓN SOLICITANTE").toString().trim());
		String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
		gui.jCBEstado.setSelectedItem(estado+"~"+SolicitudOTDescriptor.getSolicitudOT().get(estado));
		gui.jCBEstado.setEnabled(false);
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		gui.jTFNumeroSolicitud.setEditable(false);
		if(table.getValueByColName(fila,"IDPROYECTO").toString().trim().equals("") &&
		   table.getValueByColName(fila,"IDCENTRODECOSTOS").toString().trim().equals("") &&
		   table.getValueByColName(fila,"IDSOLICITANTE").toString().trim().equals("")){
			gui.jBProyectoPopup.setEnabled(true);
			gui.jBCentrodeCostosPopup.setEnabled(true);
			gui.jBIdentificacionTercerosPopup.setEnabled(true);
		}
		gui.jDCFechaSolicitud.setEnabled(false);
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	public int insert(IntapTable jTSolicitudes){
		int i = 0;
		int idSolicitud = 0;
		try {
			if(gui.id!= null && gui.jTFNumeroSolicitud.getText().length()>0){	
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner) || controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
					idSolicitud = Integer.parseInt(gui.id);
					dlloConsSolicitudOT.editar(gui.id,gui.jCBTipoOT.getSelectedItemHiddenData(0),(gui.jTFProyecto.getIdValue()==0)?"NULL":String.valueOf(gui.jTFProyecto.getIdValue()),
															(gui.jTFCentrodeCostos.getIdValue()==0)?"NULL":String.valueOf(gui.jTFCentrodeCostos.getIdValue()),
															(gui.jTFIdentificacionTerceros.getIdValue()==0)?"NULL":String.valueOf(gui.jTFIdentificacionTerceros.getIdValue()),
															gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
					JOptionPane.showMessageDialog(gui,"Se actualizó la solicitud satisfactoriamente","Información",JOptionPane.INFORMATION_MESSAGE);
				}else{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
							"Requiere Autorización",	JOptionPane.WARNING_MESSAGE);
				}
			}else{
				if(VentanaPrincipal.permisos.validateInsert(id)){
					idSolicitud = dlloConsSolicitudOT.inserta(gui.jCBTipoOT.getSelectedItemHiddenData(0), (gui.jTFProyecto.getIdValue()==0)?"NULL":String.valueOf(gui.jTFProyecto.getIdValue()),
															(gui.jTFCentrodeCostos.getIdValue()==0)?"NULL":String.valueOf(gui.jTFCentrodeCostos.getIdValue()),
															(gui.jTFIdentificacionTerceros.getIdValue()==0)?"NULL":String.valueOf(gui.jTFIdentificacionTerceros.getIdValue()),
															gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
					JOptionPane.showMessageDialog(gui,"Se ingresó la solicitud satisfactoriamente","Información",JOptionPane.INFORMATION_MESSAGE);
				}else{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
							"Requiere Autorización",	JOptionPane.WARNING_MESSAGE);
					idSolicitud = 0;
				}
			}
		} catch (SQLException e) {
			if (e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui, "Ya existe esta solicitud");
				idSolicitud = 0;
				i=1;
			}else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
						                      "Error con la Base de Datos",
						                      JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				idSolicitud = 0;
				i=1;
			}
		}	
		if(i==0){
			gui.id = idSolicitud+""; 
			gui.jTFNumeroSolicitud.setText(gui.id);
			select(jTSolicitudes);
		}
		return idSolicitud;
	}

	public void select(IntapTable jTSolicitudes){
		StringBuffer searchCriteria = new StringBuffer("");
		if (gui.jTFNumeroSolicitud.getText().length() > 0) {
			searchCriteria.append(new StringBuffer(" AND ENS.NUMEROSOLICITUD = ").append(numeroSolicitud(gui.jTFNumeroSolicitud.getText())).toString());
		}else if (gui.id != null && !gui.id.trim().equals("") && !gui.id.trim().equals("0") && !gui.id.trim().equals("-1")) {
			searchCriteria.append(new StringBuffer("AND ENS.NUMEROSOLICITUD = ").append(gui.id).toString());
		}
		searchCriteria.append((!gui.jCBTipoOT.getSelectedItem().toString().equals(""))?new StringBuffer(" AND ENS.IDTIPOOT = ").append(gui.jCBTipoOT.getSelectedItemHiddenData(0)).append("").toString():" ");
		searchCriteria.append((!gui.jDCFechaSolicitud.isEmpty())?new StringBuffer(" AND ENS.FECHASOLICITUD = CAST('").append(gui.jDCFechaSolicitud.getDateyyyymmddFormatDate()).append("' AS DATE)  ").toString():" ");
		searchCriteria.append((gui.jTFProyecto.getText().toString().length()>0)?new StringBuffer(" AND ENS.IDPROYECTO = ").append(gui.jTFProyecto.getIdValue()).append("").toString():" ");
		searchCriteria.append((gui.jTFCentrodeCostos.getText().toString().length()>0)?new StringBuffer(" AND ENS.IDCENTRODECOSTOS = ").append(gui.jTFCentrodeCostos.getIdValue()).append("").toString():" ");
		searchCriteria.append((gui.jTFIdentificacionTerceros.getText().toString().length()>0)?new StringBuffer(" AND ENS.IDSOLICITANTE = ").append(gui.jTFIdentificacionTerceros.getIdValue()).append("").toString():" ");
		searchCriteria.append((!gui.jCBEstado.getSelectedItem().toString().trim().equals("*"))?
				new StringBuffer(" AND UPPER(ENS.ESTADO) LIKE '").append(gui.jCBEstado.getSelectedItem().toString().trim().toUpperCase()).append("'").toString():"");
		if(VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){
			sql = dlloConsSolicitudOT.getSQL_CONSULTA_SolicitudOT();
			repaintTable(sql + (searchCriteria.length()>0?searchCriteria.toString():""), jTSolicitudes);
			
		}else{
			sql = dlloConsSolicitudOT.getSQL_CONSULTA_SolicitudOT() + " AND ENS.NUMEROSOLICITUD = -10";
			repaintTable(sql, jTSolicitudes);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
					"Requiere Autorización",	JOptionPane.WARNING_MESSAGE);
		}
	}
	
	private static long numeroSolicitud(String texto){
		try {
			return Long.parseLong(texto.trim());
		} catch (NumberFormatException e) {
			return -10;
		}
	}
	
	public void selectEmpty(IntapTable jTSolicitudes){
		sql = dlloConsSolicitudOT.getSQL_CONSULTA_SolicitudOT() + " AND ENS.NUMEROSOLICITUD = -10";
		repaintTable(sql, jTSolicitudes);
	}

	public void delete(IntapTable jTSolicitudes) {
		try {
			if(VentanaPrincipal.permisos.validateDelete(id, gui.owner) || controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){ 
				dlloConsSolicitudOT.eliminar(gui.id);
				nuevo();
				select(jTSolicitudes);
			} else {
				JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
						"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		} catch (SQLException e) {
			if (e.getErrorCode()==-532){
				JOptionPane.showMessageDialog(gui, "No puede borrar este tipo de Máquina porque esta relacionado a otra entidad \n" +
						                      "Borre primero la relación antes de continuar",
						                      "Datos Relacionados",
						                      JOptionPane.WARNING_MESSAGE);
			}
			e.printStackTrace();
		}	
	}

	public void upRow(JTable table) {
		
	}
	
	public void informOperationToAdmin(String msg) {
		
	}
	
	public ComboModelForComboBoxNColumns cargarEstado(){
		return new ComboModelForComboBoxNColumns(SolicitudOTDescriptor.to2DArray(),true);
	}
	
	public ComboModelForComboBoxNColumns cargarEstados(){
		return new ComboModelForComboBoxNColumns(DetalleSolicitudOTDescriptor.to2DArray(),true);
	}
	
	public void nuevoD() {
		clearFieldsD();
	}

	public void selectD() {}

	public int insertD(){
		return 0;
	}

	public void deleteD() {}

	public void updateD() {}

	public void clearFieldsD() {
		gui.ids=null;
		gui.jLabelItem.setText("");
		gui.jCBPertAInventario.setSelectedIndex(0);
		gui.jBCodigoArticuloPopup.setEnabled(false);
		gui.jCBPertAInventario.repaint();
		gui.jTFCodigoArticulo.setIdValue(0.0D);
		gui.jTFCodigoArticulo.setText("");
		gui.jTFDescripcionArticulo.setText("");
		gui.jCBDEstado.setSelectedItem(DetalleSolicitudOTDescriptor.getItem("DIL"));
		gui.jChBTienePlano.setSelected(false);
		gui.jBNroPlanoPopup.setEnabled(false);
		gui.jTFNroPlano.setIdValue(0.0D);
		gui.jTFNroPlano.setText("");
		gui.jChBTieneEspecif.setSelected(false);
		gui.jTFNroEspecificacion.setIdValue(0D);
		gui.jTFNroEspecificacion.setText("");
		gui.jBNroEspecificacionPopup.setEnabled(false);
		gui.jChBTieneRastreabilidad.setSelected(false);
		gui.jTFCodRastreabilidad.setIdValue(0D);
		gui.jTFCodRastreabilidad.setText("");
		gui.jTFCantidadRequerida.setText("");
		gui.jBCodRastreabilidadPopup.setEnabled(false);
		gui.jDCFechaRequerida.setDate(null);
		gui.jTFDObservaciones.setText("");
		gui.jTFRazonRechazo.setText("");
		gui.owner="";
	}

	public void repaintTableD(String ConsultaSql, JTable table) {
		tmd.insertarRenovarDatos(ConsultaSql);
		tmd.fireTableRowsInserted(0,0);
		table.repaint();
	}

	public void upRowD(IntapTable table){
		int fila = table.getSelectedRow();
		gui.ids= table.getValueByColName(fila,"ÍTEM").toString().trim();		
		gui.jLabelItem.setText(gui.ids);
		String pertInventario = table.getValueByColName(fila,"PERTENECE A INVENTARIO").toString().trim();
				pertInventario=pertInventario.equals("")?"''":pertInventario;
				gui.jCBPertAInventario.setSelectedItem(pertInventario+"~"+PerteneceInventarioDescriptor.getPerteneceInvent().get(pertInventario));
		gui.jCBPertAInventario.repaint();
				if(gui.jCBPertAInventario.getSelectedItem().toString().equals("S"))
					gui.jTFCodigoArticulo.setIdValue(Double.parseDouble(table.getValueByColName(fila,"IDARTICULOINVENTARIO").toString().trim()));
				else if(gui.jCBPertAInventario.getSelectedItem().toString().equals("N"))
					gui.jTFCodigoArticulo.setIdValue(Double.parseDouble(table.getValueByColName(fila,"IDARTICULOTRABAJOPORTOT").toString().trim()));
				else if(gui.jCBPertAInventario.getSelectedItem().toString().equals("''"))
					gui.jTFCodigoArticulo.setIdValue(0.0);				
				gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"CÓDIGO ARTÍCULO").toString().trim());
				gui.jTFDescripcionArticulo.setText(table.getValueByColName(fila,"DESCRIPCIÓN ARTÍCULO").toString().trim());
		String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
				gui.jCBDEstado.setSelectedItem(DetalleSolicitudOTDescriptor.getItem(estado));
				gui.jChBTienePlano.setSelected(table.getValueByColName(fila,"TIENE PLANO").toString().trim().equals("S")?true:false);
				gui.jTFNroPlano.setIdValue(Double.parseDouble(table.getValueByColName(fila,"IDPLANO").toString().trim().equals("")?"0":table.getValueByColName(fila,"IDPLANO").toString().trim()));
				gui.jTFNroPlano.setText(table.getValueByColName(fila,"CODIGOPLANO").toString().trim());
				gui.jChBTieneEspecif.setSelected(table.getValueByColName(fila,"TIENE ESPECIFICACIÓN").toString().trim().equals("S")?true:false);
				gui.jTFNroEspecificacion.setIdValue(Double.parseDouble(table.getValueByColName(fila,"IDESPECIFICACIONTECNICA").toString().trim().equals("")?"0":table.getValueByColName(fila,"IDESPECIFICACIONTECNICA").toString().trim()));
				gui.jTFNroEspecificacion.setText(table.getValueByColName(fila,"NROESPEC").toString().trim());
				gui.jChBTieneRastreabilidad.setSelected(table.getValueByColName(fila,"TIENERASTREABILIDAD").toString().trim().equals("S")?true:false);
				gui.jTFCodRastreabilidad.setIdValue(Double.parseDouble(table.getValueByColName(fila,"IDRASTREABILIDAD").toString().trim().equals("")?"0":table.getValueByColName(fila,"IDRASTREABILIDAD").toString().trim()));
				gui.jTFCodRastreabilidad.setText(table.getValueByColName(fila,"CODIGOGRUPO").toString().trim());
				gui.jTFCantidadRequerida.setText(table.getValueByColName(fila,"CANTIDAD REQUERIDA").toString().trim());
				gui.jDCFechaRequerida.setDateString(table.getValueByColName(fila,"FECHA REQUERIDA").toString().trim());
				gui.jTFDObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
				gui.jTFRazonRechazo.setText(table.getValueByColName(fila,"RAZÓN RECHAZO").toString().trim()); 
				gui.jCBDEstado.setEnabled(false);		
				gui.jBNroPlanoPopup.setEnabled(false);
				gui.jBNroEspecificacionPopup.setEnabled(false);
				gui.jBCodRastreabilidadPopup.setEnabled(false);
				gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	public void previousPageD() {
		tmd.previousPage();
	}

	public void nextPageD() {
		tmd.nextPage();
	}

	public int insertD(IntapTable jTDetalleSolicitudOT){
		int i = 0;
		try {
			if(gui.id!= null && gui.ids!=null && gui.jTFNumeroSolicitud != null && gui.jTFNumeroSolicitud.getText().length()>0 &&  gui.jLDNumeroSolicitud.getText().length()>0 && gui.ids.trim().length()>0){
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner) || controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
					dlloConsSolicitudOT.editarD(gui.id, gui.ids, gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("''")?"":gui.jCBPertAInventario.getSelectedItem().toString().trim(),
											  (gui.jCBPertAInventario.getSelectedItem().equals("S"))?""+String.valueOf(gui.jTFCodigoArticulo.getIdValue()):"null",
											  (gui.jCBPertAInventario.getSelectedItem().equals("N"))?""+String.valueOf(gui.jTFCodigoArticulo.getIdValue()):"null",
											  (gui.jCBPertAInventario.getSelectedItem().equals("''"))?String.valueOf(gui.jTFDescripcionArticulo.getText()):"",
											  (gui.jChBTienePlano.isSelected())?"S":"N",
											  (gui.jTFNroPlano.getIdValue()==0)?"NULL":""+String.valueOf(gui.jTFNroPlano.getIdValue()),
											  (gui.jChBTieneEspecif.isSelected())?"S":"N",
											  (gui.jTFNroEspecificacion.getIdValue()==0)?"NULL":""+String.valueOf(gui.jTFNroEspecificacion.getIdValue()),
											  (gui.jChBTieneRastreabilidad.isSelected())?"S":"N",
											  (gui.jTFCodRastreabilidad.getIdValue()==0)?"NULL":""+String.valueOf(gui.jTFCodRastreabilidad.getIdValue()),
											  gui.jTFCantidadRequerida.getText(),
											  gui.jDCFechaRequerida.getDateyyyymmddFormatDate(), gui.jTFDObservaciones.getText(),
											  gui.jCBDEstado.getSelectedItem().toString().equals("*")?jTDetalleSolicitudOT.getValueByColName(jTDetalleSolicitudOT.getSelectedRow(), "ESTADO").toString().trim():gui.jCBDEstado.getSelectedItem().toString());
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización",	JOptionPane.WARNING_MESSAGE);
				}
			}
			else{
				if(VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsSolicitudOT.insertaD(gui.id, gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("''")?"":gui.jCBPertAInventario.getSelectedItem().toString().trim(),
							(gui.jCBPertAInventario.getSelectedItem().equals("S"))?""+String.valueOf(gui.jTFCodigoArticulo.getIdValue()):"null",
							(gui.jCBPertAInventario.getSelectedItem().equals("N"))?""+String.valueOf(gui.jTFCodigoArticulo.getIdValue()):"null",
							(gui.jCBPertAInventario.getSelectedItem().equals("''"))?String.valueOf(gui.jTFDescripcionArticulo.getText()):"",
							(gui.jChBTienePlano.isSelected())?"S":"N",
							(gui.jTFNroPlano.getIdValue()==0)?"NULL":""+String.valueOf(gui.jTFNroPlano.getIdValue()),
							(gui.jChBTieneEspecif.isSelected())?"S":"N",
							(gui.jTFNroEspecificacion.getIdValue()==0)?"NULL":""+String.valueOf(gui.jTFNroEspecificacion.getIdValue()),
							(gui.jChBTieneRastreabilidad.isSelected())?"S":"N",
							(gui.jTFCodRastreabilidad.getIdValue()==0)?"NULL":""+String.valueOf(gui.jTFCodRastreabilidad.getIdValue()),
							gui.jTFCantidadRequerida.getText(),
							gui.jDCFechaRequerida.getDateyyyymmddFormatDate(), gui.jTFDObservaciones.getText(),
							gui.jCBDEstado.getSelectedItem().toString()	);
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			if (e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui, "Ya existe un detalle de solicitud con el código ingresado");
				e.printStackTrace();
				i=1;
			}else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
						                      "Error con la Base de Datos",
						                      JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i=1;
			}
		}
		if(i==0){
			nuevoD(); selectD(jTDetalleSolicitudOT);
		}
		
		return i;
	}

	public void selectD(IntapTable jTDetalleSolicitudOT){
		String idArticulo = "";
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append((gui.id!=null && gui.id.length()>0)?new StringBuffer(" ").append(gui.id).append(" ").toString():" -1 ");
		searchCriteria.append((!gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("*"))?new StringBuffer(" AND UPPER(DSO.PERTENECEINVENTARIO) = '").append(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("''")?"":gui.jCBPertAInventario.getSelectedItem().toString().trim().toUpperCase()).append("'").toString():" ");
		if(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("S")){
			idArticulo = "IDARTICULOINVENTARIO";
		}else {
			idArticulo = "IDARTICULOTRABAJOPORTOT";
		}
		if(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("S") || gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("N"))
			searchCriteria.append((gui.jTFCodigoArticulo.getIdValue() != 0)?new StringBuffer(" AND DSO.").append(idArticulo).append(" = ").append(gui.jTFCodigoArticulo.getIdValue()).append(" ").toString():" ");
		else if(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("''"))
			searchCriteria.append((gui.jTFDescripcionArticulo.getText().trim().length()>0)?new StringBuffer(" AND DSO.DESCRIPCION = '").append(gui.jTFDescripcionArticulo.getText().trim().replace("'", "''")).append("' ").toString():" ");
		searchCriteria.append((gui.jTFNroPlano.getIdValue() != 0)?new StringBuffer(" AND DSO.IDPLANO = ").append(gui.jTFNroPlano.getIdValue()).append(" ").toString():" ");
		searchCriteria.append((gui.jTFNroEspecificacion.getIdValue() != 0)?new StringBuffer(" AND DSO.IDESPECIFICACIONTECNICA = ").append(gui.jTFNroEspecificacion.getIdValue()).append("").toString():" ");
		searchCriteria.append((gui.jTFCodRastreabilidad.getIdValue() != 0)?new StringBuffer(" AND DSO.IDRASTREABILIDAD =").append(gui.jTFCodRastreabilidad.getIdValue()).append("").toString():" ");
		searchCriteria.append((!gui.jDCFechaRequerida.isEmpty())?new StringBuffer(" AND DSO.FECHAREQUERIDA = CAST('").append(gui.jDCFechaRequerida.getDateyyyymmddFormatDate()).append("' AS DATE)  ").toString():" ");
		searchCriteria.append((!gui.jCBDEstado.getSelectedItem().toString().trim().equals("*"))?new StringBuffer(" AND UPPER(DSO.ESTADO) = '").append(gui.jCBDEstado.getSelectedItem().toString().trim().toUpperCase()).append("'").toString():" ");
		if(VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){
			sql = dlloConsSolicitudOT.getSQL_CONSULTA_DetalleSolicitud();
			repaintTableD(sql + (searchCriteria.length()>0?searchCriteria.toString():""), jTDetalleSolicitudOT);
		}else{
			sql = dlloConsSolicitudOT.getSQL_CONSULTA_DetalleSolicitud() + "-10";
			repaintTableD(sql, jTDetalleSolicitudOT);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
					"Requiere Autorización",	JOptionPane.WARNING_MESSAGE);
		}
	}

	public void deleteD(IntapTable jTDetalleSolicitudOT) {
		try {
			if(VentanaPrincipal.permisos.validateDelete(id,gui.owner) || controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
				dlloConsSolicitudOT.eliminarD(gui.id,gui.ids);
				nuevoD();
				selectD(jTDetalleSolicitudOT);
			} else {
				JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
						"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		} catch (SQLException e) {
			if (e.getErrorCode()==-532){
				JOptionPane.showMessageDialog(gui, "No puede borrar esta Máquina porque esta relacionado a un Tipo de Máquina \n"+
						                      "Borre primero la relación antes de continuar",
						                      "Datos Relacionados",
						                      JOptionPane.WARNING_MESSAGE);
			}
			e.printStackTrace();
		}
	}

	public void upRowD(JTable table) {
		
	}
	
	public TableSorter inicializarDetalles(){
		TableSorter sorterD = null;
			sql2 = dlloConsSolicitudOT.getSQL_CONSULTA_DetalleSolicitud() + "-1";
			tmd = new ScrollableTableModelWithArrayList(conGui,sql2);
			tmd.setTamanoPage(50);
			sorterD = new TableSorter(tmd);
		return sorterD;
	}
	
	public void cargarDetalles(String idCriteria, IntapTable table){
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			sql2 = dlloConsSolicitudOT.getSQL_CONSULTA_DetalleSolicitud() + idCriteria;
		}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			sql2 = dlloConsSolicitudOT.getSQL_CONSULTA_DetalleSolicitud() + idCriteria + " and DSO.USRINGRESA = '" + VentanaLogueo.usuario + "'";
		}else{
			sql2 = dlloConsSolicitudOT.getSQL_CONSULTA_DetalleSolicitud() + "-1";
		}
		repaintTableD(sql2,table);
	}

	public String getSQLProyectoPopup(String loginUsuario) {
		return dlloConsSolicitudOT.getSQLProyecto(loginUsuario);
	}

	public String getSQLCentrocostosPopup(String loginUsuario) {
		return dlloConsSolicitudOT.getSQLCentrocostos(loginUsuario);
	}

	public String getSQLTercerosPopup() {
		return dlloConsSolicitudOT.getSQLTerceros();
	}

	public ComboModelForComboBoxNColumns cargarPerteneceInvent() {
		String[][] values = PerteneceInventarioDescriptor.to2DArray();
		return new ComboModelForComboBoxNColumns(values,true);
	}

	public String getSQLIdarticuloPopup() {
		return dlloConsSolicitudOT.getSQLIdarticulo();
	}
	
	public String getSQLIdarticuloTrabajoPorTipoOT() {
		return dlloConsSolicitudOT.getSQLIdarticuloTrabajoPorTipoOT(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString());
	}

	public void seleccionarArticulo() {
		String sqlPopup = "";
		if(!gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("") && !gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("*") && !gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("''")){
			if(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("S")){
				sqlPopup = getSQLIdarticuloPopup();
				int[] ocultos = { 0,3,4,5,6,7,8,9,10,11,12,13};
				PanelStandard pstand = new PanelStandard(sqlPopup,"ART.CODIGOARTICULO","ART.DESCRIPCION","CODIGO ARTICULO","DESCRIPCION",
														 "NUMERIC","Código","Descripción",ocultos, VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
				if(pstand.isLimpiar()){
					gui.jTFCodigoArticulo.setIdValue(0D);
					gui.jTFCodigoArticulo.setText("");
					gui.jTFDescripcionArticulo.setText("");
					gui.jChBTienePlano.setSelected(false);
					gui.jTFNroPlano.setIdValue(0D);
					gui.jTFNroPlano.setText("");
					gui.jChBTieneEspecif.setSelected(false);
					gui.jTFNroEspecificacion.setIdValue(0D);
					gui.jTFNroEspecificacion.setText("");
					gui.jChBTieneRastreabilidad.setSelected(false);
					gui.jTFCodRastreabilidad.setIdValue(0D);
					gui.jTFCodRastreabilidad.setText("");
				}else{
					if(pstand.registro.get("ID") != null){
						gui.jTFCodigoArticulo.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
						gui.jTFCodigoArticulo.setText(pstand.registro.get("CODIGO ARTICULO").toString().trim());
						gui.jTFDescripcionArticulo.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						gui.jChBTienePlano.setSelected(pstand.registro.get("PLANOS").toString().trim().equals("S")?true:false);
						gui.jTFNroPlano.setIdValue(Double.parseDouble(pstand.registro.get("PLANOID").toString().trim()));
						gui.jTFNroPlano.setText(pstand.registro.get("CODIGOPLANO").toString().trim());
						gui.jChBTieneEspecif.setSelected(pstand.registro.get("ESPECTECNICAS").toString().trim().equals("S")?true:false);
						gui.jTFNroEspecificacion.setIdValue(Double.parseDouble(pstand.registro.get("ESPEID").toString().trim()));
						gui.jTFNroEspecificacion.setText(pstand.registro.get("NROESPEC").toString().trim());
						gui.jChBTieneRastreabilidad.setSelected(pstand.registro.get("RASTREABILIDAD").toString().trim().equals("S")?true:false);
						gui.jTFCodRastreabilidad.setIdValue(Double.parseDouble(pstand.registro.get("RASID").toString().trim()));
						gui.jTFCodRastreabilidad.setText(pstand.registro.get("CODIGOGRUPO").toString().trim());
					}
				}
			}else if(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("N")){
				sqlPopup = getSQLIdarticuloTrabajoPorTipoOT();
				int[] ocultos = { 0};
				PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOARTICULO","DESCRIPCION","NUMERIC","Código","Descripción",ocultos,
														 VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
				if(pstand.isLimpiar()){
					gui.jTFCodigoArticulo.setIdValue(0D);
					gui.jTFCodigoArticulo.setText("");
					gui.jTFDescripcionArticulo.setText("");
					gui.jChBTienePlano.setSelected(false);
					gui.jTFNroPlano.setIdValue(0D);
					gui.jTFNroPlano.setText("");
					gui.jChBTieneEspecif.setSelected(false);
					gui.jTFNroEspecificacion.setIdValue(0D);
					gui.jTFNroEspecificacion.setText("");
					gui.jChBTieneRastreabilidad.setSelected(false);
					gui.jTFCodRastreabilidad.setIdValue(0D);
					gui.jTFCodRastreabilidad.setText("");
				}else{
					if(pstand.registro.get("ID") != null){
						gui.jTFCodigoArticulo.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
						gui.jTFCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
						gui.jTFDescripcionArticulo.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						gui.jChBTienePlano.setSelected(false);
						gui.jTFNroPlano.setIdValue(0D);
						gui.jTFNroPlano.setText("");
						gui.jChBTieneEspecif.setSelected(false);
						gui.jTFNroEspecificacion.setIdValue(0D);
						gui.jTFNroEspecificacion.setText("");
						gui.jChBTieneRastreabilidad.setSelected(false);
						gui.jTFCodRastreabilidad.setIdValue(0D);
						gui.jTFCodRastreabilidad.setText("");
					}
				}
			}
		}else{
			JOptionPane.showMessageDialog(gui, "Por favor llenar el campo pert. a inventario","Información",JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public String getSQLCodigodeplanoPopup() {
		return dlloConsSolicitudOT.getSQLCodigodeplano();
	}

	public String getSQLCodigoespecificaciontecnicaPopup() {
		return dlloConsSolicitudOT.getSQLCodigoespecificaciontecnica();
	}

	public String getSQLGruporastreabilidadPopup() {
		String sql = dlloConsSolicitudOT.getSQLGruporastreabilidad();
		return sql;
	}
	
	public void cambiarEstadoDetalle(boolean estado){
		gui.jLabelItem.setText("");
		gui.jCBPertAInventario.setEnabled(estado);
		gui.jCBPertAInventario.repaint();
		gui.jBCodigoArticuloPopup.setEnabled(estado);
		gui.jTFDescripcionArticulo.setEditable(estado);
		gui.jCBDEstado.setEnabled(estado);
		gui.jChBTienePlano.setEnabled(estado);
		gui.jChBTienePlano.setSelected(false);
		gui.jBNroPlanoPopup.setEnabled(estado);
		gui.jChBTieneEspecif.setEnabled(estado);
		gui.jChBTieneEspecif.setSelected(false);
		gui.jBNroEspecificacionPopup.setEnabled(estado);
		gui.jChBTieneRastreabilidad.setEnabled(estado);
		gui.jChBTieneRastreabilidad.setSelected(false);
		gui.jBCodRastreabilidadPopup.setEnabled(estado);
		gui.jTFCantidadRequerida.setEditable(estado);
		gui.jDCFechaRequerida.setEnabled(estado);
		gui.jTFDObservaciones.setEditable(estado);
	}
	
	public boolean validarFechas(){
		boolean result=true;
		
		// -1: la fecha requerida es anterior a la fecha de solicitud
		if (!gui.jDCFechaRequerida.isEmpty()){
			if (gui.jDCFechaRequerida.compareToDate(gui.jDCFechaSolicitud.getDate())==-1){
				gui.jDCFechaRequerida.setDate(gui.jDCFechaSolicitud.getDate());
				result=false;
			
					JOptionPane.showMessageDialog(gui,"La fecha requerida debe ser mayor o igual que la fecha de solicitud",
						"Información",JOptionPane.INFORMATION_MESSAGE);
			
			}
		}
		
		return result;
	}

	public boolean tieneResponsable(){
		boolean ok=true;
		if (gui.jTFProyecto.getIdValue()==0 &&
				gui.jTFCentrodeCostos.getIdValue()==0 &&
				gui.jTFIdentificacionTerceros.getIdValue()==0 )
			ok=false;
		return ok;
	}
	
}
