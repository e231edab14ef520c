package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.DlloConsReintegros;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlJIFReintegros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;
import com.intap.intap.utilidades.generales.OperacionesConTexto;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Internal frame that lists reintegros and starts a new one from an earlier despacho. The public
 * fields hold the values of the last despacho the user picked, and they are reused as search
 * filters on the next search.
 */
public class JIFReintegros extends IntapJIFrame  {

	///ATRIBUTOS VENTA
	public String desProyecto;
	public String codProyecto;
	public String nombComprador;
	public String idComprador;
	public String tipoVenta;
	
	
	///ATRIBUTOS ORDENES DE TRABAJO
	public String tipoOT;
	public String tipoOTDescripcion;
	public String numOT;
	
	public String idProyecto;
	
	ControlJIFReintegros controlador;
	
	private JIFReintegros jIFReqCentCostos;

	public IntapTable jTRequisiciones = null;
	public IntapComboBox jCBTipReq = null;
	public JDateChooser jDCFecha;
	public String idCentroCostos = "";
	public String desCentroCostos = "";
	
	public String idTipVehiculo = "";
	public String idVehiculo = "";
	public String idTipVehiculo1 = "";
	
	public String codTipVehiculo = "";
	public String codVehiculo = "";
	public String desTipVehiculo = "";
	public String desVehiculo = "";
	public String codCentroCostos = "";
	
	public String numRequisic= "";
	public String lugarEntrega= "";
	public String observaciones="";
	public String numdespacho = "";
	
	
	public IntapTextfield jTFProyecto = null;
	public IntapJTFHora jHRHoraElab  = null;
	public IntapJTFHora jHRHoraElabDesp;
	public JDateChooser jDCFecDesp;
	private JButton jBTNvReq = null;
	
	/**
	 * Builds the "Nuevo reintegro" button once and returns the same instance afterwards. The
	 * listener picks the despacho search and the edit panel by the requisition type chosen in
	 * jCBTipReq.
	 */
	private JButton getJBTNvReq() {
		if (jBTNvReq == null) {
			jBTNvReq = new JButton();
			jBTNvReq.setText("Nuevo reintegro");
			jBTNvReq.setPreferredSize(new Dimension(126, 20));
			jBTNvReq.setMinimumSize(new Dimension(126, 20));
			jBTNvReq.setMaximumSize(new Dimension(126, 20));
			jBTNvReq.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The combo must have an item selected. A blank value or "*" counts as no type
					// and goes to the error message at the end instead of a search.
					if (jCBTipReq.getSelectedItem().toString().trim().length() > 0 && !jCBTipReq.getSelectedItem().toString().trim().equals("*")) {
					// Types V1, V2 and V3 all share the sale flow. Only the sale description and
					// tipoVenta differ between them.
					boolean venta = jCBTipReq.getSelectedItem().toString().equals("V1")|| jCBTipReq.getSelectedItem().toString().equals("V2") || jCBTipReq.getSelectedItem().toString().equals("V3");
					boolean ot = jCBTipReq.getSelectedItem().toString().equals("OT");
					boolean pry = jCBTipReq.getSelectedItem().toString().equals("PR");
					boolean vehic = jCBTipReq.getSelectedItem().toString().equals("VE");
					boolean cc = jCBTipReq.getSelectedItem().toString().equals("CC");
					
					
					
					//VALIDO POR FECHA  ========================================
					SimpleDateFormat formatter = new SimpleDateFormat("MM");
					// "MM" gives the current month as 1 to 12.
					int mes = Integer.valueOf(formatter.format(new Date()));
				    String agno = OperacionesConFechas.getCurrentAgno_yyyy();
					 
					// app.mesatras must be an integer. Otherwise Integer.valueOf throws and the
					// button does nothing further.
					int meses = Integer.valueOf(VentanaPrincipal.prop.getPropiedad("app.mesatras"));
					 
					// Example: current month 3 with mesatras 1 gives month 2 of the current year.
					mes = mes - meses;
					 // A negative result wraps into the previous year. Example: current month 2
					 // with mesatras 5 gives -3, which becomes month 9 of the previous year. This
					 // assumes mesatras is at most 12.
					 if (mes < 0)
					 {
					        mes = 12 + mes;
					        agno = String.valueOf(Integer.valueOf(agno).intValue() - 1);
					 }
					 else if (mes == 0)
					 {
					   // A result of exactly 0 is set to month 1 of the same year, not rolled
					   // back.
					   mes = 1;
					 }
					 
					 // Builds a yyyy-MM-01 string with the month padded to two digits. Example:
					 // year Y and month 2 give "Y-02-01".
					 String fecha = new StringBuffer(String.valueOf(agno)).append("-").append(OperacionesConTexto.llenarLaIzquierda(String.valueOf(mes), "0", 2)).append("-01").toString();
					 
					 // The type filter and the date filter are added to
					 // DlloConsReintegros.SQL_DESPACHOS. Each branch below may add one more
					 // condition to this string. The comparison is strict, so despachos from the
					 // cut-off day itself are left out.
					 String sqlDespachos = new StringBuffer(String.valueOf(DlloConsReintegros.SQL_DESPACHOS)).append(" and DSE.TIPREQUESICION = '")
							 																			.append(jCBTipReq.getSelectedItem().toString())
							 																			.append("' and cast(DSE.fecingresa as date) > '")
							 																			.append(fecha)
							 																			.append("' ")
							 																			.toString();
					//========================================	 
					if (cc) {
								// Filters by the cost center already held in codCentroCostos.
								// Single quotes are doubled so the code stays inside the SQL
								// literal. After a pick, the code is replaced with the chosen
								// despacho's cost center, so the next search is narrowed to it.
								if (codCentroCostos.trim().length() > 0) {
									sqlDespachos = new StringBuffer(String.valueOf(sqlDespachos)).append(" and CCO.CODCENCOSTOS = '").append(codCentroCostos.replace("'", "''")).append("' ").toString();
								}
								
								// Column positions hidden in the selection panel. Each branch
								// hides a different set so its own key columns stay visible.
								int [] ocultos = {4,5,9,10,11,12,13,14,15,16,17,18,19,20,23,24,25,26,27};
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "CCO.DESCRIPCION", "NRO. DESPACHO", "DESC. CENT. COST", " ", "Número despacho", "Descripción Centro Costos", ocultos , VentanaPrincipal.dc);
								// Modal selection dialog. The code below runs only after it
								// closes, and it reads the choice from pstand.registro.
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								// Nothing was chosen when the despacho number is missing or blank.
								// In that case nothing is created. Once one is chosen, every other
								// key read below must be present, or the cast and trim fail.
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									desCentroCostos = ((String)pstand.registro.get("DESC. CENT. COST")).trim();
	
									idCentroCostos = ((String)pstand.registro.get("IDCCO")).trim();
									
									codCentroCostos = ((String)pstand.registro.get("COD. CENT COST")).trim();
									
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									// The date choosers are filled before the panel is built. The
									// panel receives the dates back from them in yyyymmdd form.
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									PanelEditaReintCC panNuevReq = new PanelEditaReintCC(controlador.getId(),
											   												   desCentroCostos,
											   												   idCentroCostos, 
											   												   codCentroCostos,
											   												   numRequisic,
											   												   lugarEntrega,
											   												   observaciones,
											   												   "",
											   												   "",
											   												   "",
											   												   "",
											   												   numdespacho,
											   												   jDCFecDesp.getDateyyyymmddFormatDate(),
											   												   jHRHoraElabDesp.getText(),
											   												   "",
											   												   jDCFecha.getDateyyyymmddFormatDate(),
											   												   jHRHoraElab.getText(),
											   												   "");
									// The dialog is created non-modal, and its toolbar states are
									// set before it is shown. setModal(true) before setVisible
									// makes the call block until the user closes it. Only then
									// does the controller reset and reload jTRequisiciones.
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 425);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									// The panel needs its parent dialog before refrescarToolbar,
									// so it can update that dialog's toolbar.
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
						
					} else if (ot) {
								// tipoOT is used as a filter when present. It is then overwritten
								// by the picked record's IDTIPOOT, so a later search filters by
								// the last chosen OT type.
								if (tipoOT != null && tipoOT.trim().length() > 0) {
									sqlDespachos = new StringBuffer(String.valueOf(sqlDespachos)).append(" and DSE.TIPOOT = '").append(tipoOT.replace("'", "''")).append("'").toString();
								}
								
								
								// Compared with the cost center branch, this keeps the OT columns
								// visible and hides the cost center columns.
								int [] ocultos = {4,5,7,8,9,12,13,14,15,16,17,18,19,20,23,24,25,26,27};
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "DSE.TIPOOT", "NRO. DESPACHO", "TIPO OT", " ", "Número despacho", "Tipo OT", ocultos , VentanaPrincipal.dc);
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									numOT = ((String)pstand.registro.get("NUM. OT")).trim();
	
									tipoOT = ((String)pstand.registro.get("IDTIPOOT")).trim();
									
									tipoOTDescripcion = ((String)pstand.registro.get("TIPO OT")).trim();
									
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									PanelEditaReintOT panNuevReq = new PanelEditaReintOT(controlador.getId(),
									  										   numOT,
									  										   tipoOT,
    												  						   numRequisic,
    												  						   lugarEntrega,
    												  						   observaciones,
    												  						   "",
    												  						   "",
    												  						   "",
    												  						   "",
    												  						   numdespacho,
    												  						   jDCFecDesp.getDateyyyymmddFormatDate(),
    												  						   jHRHoraElabDesp.getText(),
    												  						   "",
    												  						   jDCFecha.getDateyyyymmddFormatDate(),
    												  						   jHRHoraElab.getText(),
    												  						   "",
    												  						   tipoOTDescripcion);
    											    
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 425);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
								
					} else if (venta) {
								// Sales add no extra filter. Only the type and date conditions
								// from above apply.
								int [] ocultos = {4,5,9,10,11,14,15,16,17,18,19,20,26,27};
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "DSE.NOMBCOMPRADOR", "NRO. DESPACHO", "NOMBRE COMPRADOR", " ", "Número despacho", "Nombre Comprador", ocultos , VentanaPrincipal.dc);
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									desCentroCostos = ((String)pstand.registro.get("DESC. CENT. COST")).trim();
	
									idCentroCostos = ((String)pstand.registro.get("IDCCO")).trim();
									
									codCentroCostos = ((String)pstand.registro.get("COD. CENT COST")).trim();
									
									// The sale type comes from the combo, not from the picked
									// record. It is one of V1, V2 or V3.
									tipoVenta = jCBTipReq.getSelectedItem().toString();
									
									idComprador = ((String)pstand.registro.get("ID COMPRADOR")).trim();
									
									nombComprador = ((String)pstand.registro.get("NOMBRE COMPRADOR")).trim();
									
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									// Maps the sale code to the label shown in the panel.
									String tipoVentDes = "-";
									if (jCBTipReq.getSelectedItem().toString().equals("V1")) {
										tipoVentDes = "Tercero";
									} else if (jCBTipReq.getSelectedItem().toString().equals("V2")) {
										tipoVentDes = "Empleado";
									} else if (jCBTipReq.getSelectedItem().toString().equals("V3")) {
										tipoVentDes = "Empresa";
									}
									
									PanelEditaReintVT panNuevReq = new PanelEditaReintVT(controlador.getId(),
							 												   desCentroCostos,
							 												   idCentroCostos, 
							 												   codCentroCostos,
							 												   tipoVenta,
							 												   tipoVentDes,
							 												   idComprador,
							 												   nombComprador,
							 												   numRequisic,
							 												   lugarEntrega,
							 												   observaciones,
													  						   "",
													  						   "",
													  						   "",
													  						   "",
													  						   numdespacho,
													  						   jDCFecDesp.getDateyyyymmddFormatDate(),
													  						   jHRHoraElabDesp.getText(),
													  						   "",
													  						   jDCFecha.getDateyyyymmddFormatDate(),
													  						   jHRHoraElab.getText(),
													  						   "");
											    
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 425);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
								
					} else if (pry) {
							
								// The project code typed in jTFProyecto is trimmed and has its
								// quotes doubled before it filters the search. An empty field or a
								// null field means no project filter.
								if(jTFProyecto!= null && jTFProyecto.getText().trim().length() > 0) {
									sqlDespachos = new StringBuffer(String.valueOf(sqlDespachos)).append(" and PRY.CODIGOPROYECTO = '")
																												.append(jTFProyecto.getText().trim().replace("'", "''"))
																												.append("'")
																												.toString();
								}
								
								// Hides the most columns of any branch, so the project columns
								// stay the main ones shown.
								int [] ocultos = {4,5,7,8,9,10,11,12,13,14,17,18,19,20,21,22,23,24,25,26,27};
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "PRY.DESCRIPCION", "NRO. DESPACHO", "DES PROYEC.", " ", "Número despacho", "Descripción Centro Costos", ocultos , VentanaPrincipal.dc);
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									// Project fields come from their own keys. The cost center
									// fields keep their earlier values.
									desProyecto = ((String)pstand.registro.get("DES PROYEC.")).trim();
									idProyecto = ((String)pstand.registro.get("IDPROYECTO")).trim();
									codProyecto = ((String)pstand.registro.get("COD PROY.")).trim();
									
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									PanelEditaReintPR panNuevReq = new PanelEditaReintPR(controlador.getId(),
							 												   desProyecto,
							 												   idProyecto, 
							 												   codProyecto,
							 												   numRequisic,
							 												   lugarEntrega,
							 												   observaciones,
													  						   "",
													  						   "",
													  						   "",
													  						   "",
													  						   numdespacho,
													  						   jDCFecDesp.getDateyyyymmddFormatDate(),
													  						   jHRHoraElabDesp.getText(),
													  						   "",
													  						   jDCFecha.getDateyyyymmddFormatDate(),
													  						   jHRHoraElab.getText(),
													  						   "");
											    
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 425);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
								
						 } else if (vehic) {
								
								// Filters by idTipVehiculo1 when it is set. The value is appended
								// as a number with no quotes. It is never changed in this method,
								// unlike idTipVehiculo at 398.
								if(idTipVehiculo1 != null && idTipVehiculo1.trim().length() > 0) {
									sqlDespachos = new StringBuffer(String.valueOf(sqlDespachos)).append("and TVE.ID = ").append(idTipVehiculo1).append("  ").toString();
								}
								
								// Keeps the vehicle and vehicle type columns visible along with
								// the cost center.
								int [] ocultos = {4,5,9,10,11,12,13,14,15,16,19,20,23,24,25,26,27};
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "VEH.DESCRIPCION", "NRO. DESPACHO", "VEHÍCULO", " ", "Número despacho", "Descripción Vehículo", ocultos , VentanaPrincipal.dc);
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									desCentroCostos = ((String)pstand.registro.get("DESC. CENT. COST")).trim();
									
									idCentroCostos = ((String)pstand.registro.get("IDCCO")).trim();
									codCentroCostos = ((String)pstand.registro.get("COD. CENT COST")).trim();
									
									idVehiculo = ((String)pstand.registro.get("IDVEHIC")).trim();
									idTipVehiculo = ((String)pstand.registro.get("IDTIPVE")).trim();
									codVehiculo = ((String)pstand.registro.get("CODVEHICULO")).trim();
									codTipVehiculo = ((String)pstand.registro.get("TIPO VEHÍCULO")).trim();
									desVehiculo = ((String)pstand.registro.get("VEHÍCULO")).trim();
									desTipVehiculo = ((String)pstand.registro.get("DES. TIPO VEH")).trim();
									
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									PanelEditaReintVE panNuevReq = new PanelEditaReintVE(controlador.getId(),
											   												   desCentroCostos,
											   												   idCentroCostos, 
											   												   codCentroCostos,
											   												   desVehiculo,
											   												   idVehiculo,
											   												   codVehiculo,
											   												   desTipVehiculo,
											   												   idTipVehiculo,
											   												   codTipVehiculo,
											   												   numRequisic,
											   												   lugarEntrega,
											   												   observaciones,
											   												   "",
											   												   "",
											   												   "",
											   												   "",
											   												   numdespacho,
											   												   jDCFecDesp.getDateyyyymmddFormatDate(),
											   												   jHRHoraElabDesp.getText(),
											   												   "",
											   												   jDCFecha.getDateyyyymmddFormatDate(),
											   												   jHRHoraElab.getText(),
											   												   "");
									// This dialog is taller than the others (525 instead of 425),
									// to fit the PanelEditaReintVE form.
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 525);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
								
					}
				 } else {
						// Shown when no requisition type is selected. The parent is
						// jIFReqCentCostos.
						JOptionPane.showMessageDialog(jIFReqCentCostos, "Debe seleccionar un tipo de requisición", "Sin tipo de requisición", JOptionPane.ERROR_MESSAGE);
				 }
			  }	
			});
		}
		return jBTNvReq;
	}

}
