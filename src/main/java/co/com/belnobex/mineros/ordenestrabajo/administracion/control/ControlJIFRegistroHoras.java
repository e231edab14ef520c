/*
 * Drives the hours-registration internal frame: it builds the paged, sortable table model of
 * recorded hours, fills the form from a selected row, and turns the form's contents into edit,
 * insert, delete and filtered-query calls on DlloConsRegistroHoras. The constructor either opens a
 * connection and builds the model and sorter, or, when JIFRegistroHoras.cont is nonzero, copies
 * them from the controller cached in VentanaPrincipal.cacheVentanas; pintaVentana then shows or
 * repaints the frame. upRow loads a row and locks the detail panel, clearFields unlocks it and
 * resets the query, and insert, delete and the table-based select refresh the shared model tm
 * after each change. Inserts of OT and administrative hours first compute a liquidation list
 * through LiquidacionDeHoras, and permission checks through VentanaPrincipal.permisos gate the
 * writes and the filtered query.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.db.descriptor.TipoHoraDescriptor;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.administracion.DlloConsRegistroHoras;
import co.com.belnobex.mineros.ordenestrabajo.administracion.gui.JIFRegistroHoras;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.LiquidacionDeHoras;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.awt.Component;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFRegistroHoras implements DefaultControlForJIF{

	//Variables vacias para operaciones necesarias con la base de datos
public String[][] v=null;

/**
 * Copied into a new instance from the cached controller when the frame is reused.
 */
private String [][] parametros=null;
	//Variables para el manejo de las tablas (pintado y actualizado)
	private TableSorter sorter;
	/**
	 * Copied from the cached controller on reuse, like the other state fields.
	 */
	private String currentDirectory=System.getProperty("user.dir");
	/**
	 * Shared paged model behind the hours table; every repaint, select and clear reloads it with a
	 * new SQL string through insertarRenovarDatos.
	 */
	private ScrollableTableModelWithArrayList tm; 
	//Variables de conexion y consulta
	private String sql;
	

	/**
	 * Singleton data-access object that supplies the base hours query and performs the edit,
	 * insert and delete statements.
	 */
	DlloConsRegistroHoras dlloConsRegistroHoras =null;
	//JIF de la capa gráfica
	JIFRegistroHoras gui;
	//Controlador de OT
	public ControlOT controlOT=null;
	
	/*************** VARIABLES DE CONEXIÓN ***************/
	
	/*Conexion de gui*/
	public Connection  conGui;
	
	/**
	 * Option key taken from VentanaPrincipal.opcionEjecutada; every permission check in this class
	 * passes it.
	 */
	private String id;
	
		
	/**
	 * Success messages are written through log.error, so they show up at error level.
	 */
	static Logger log = Logger.getLogger(ControlJIFRegistroHoras.class);
	//Nombres de los componentes que no cambian de estado al limpiar o seleccionar un registro
	static HashMap  exceptions= new HashMap();
	
	static {
		// Only the keys matter: changeStatusJPanelIntapTextField compares each component's
		// getName() against them, so these names must match the names set on the GUI components
		// exactly.
		exceptions.put("Número OT","");
		exceptions.put("Persona","");
		exceptions.put("Concepto","");
		exceptions.put("Tiempo muerto","");
		exceptions.put("Nombres","");
		exceptions.put("Apellidos","");
		exceptions.put("Valor hora nomina","");
	
		exceptions.put("Fecha fin","");
		exceptions.put("Hora fin","");
		exceptions.put("Valor horas calculado","");
		exceptions.put("Cantidad requerida","");
	}
	
	/**
	 * Setup order matters: state is built or copied first, and pintaVentana at the end needs
	 * sorter (first open) or gui (reuse) to be set.
	 */
	public ControlJIFRegistroHoras() {
		super();
		VentanaPrincipal.mostrarUsrFecha();
		
		// A zero counter means the frame is being built fresh, so a new connection, model and
		// sorter are created here.
		if(JIFRegistroHoras.cont==0){
			
			//Variables de conexión
			dlloConsRegistroHoras =DlloConsRegistroHoras.getInstance();
			// This key is also copied from the cached controller on reuse, so later permission
			// checks keep using the same option.
			id =VentanaPrincipal.opcionEjecutada[7];
			
			try {
				// If opening fails, the stack trace is printed, conGui stays null, and it is still
				// handed to ControlOT and the table model below.
				conGui=dlloConsRegistroHoras.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			//Instancias de control de otros
			controlOT =new ControlOT(conGui,dlloConsRegistroHoras.ds);

			//Sentencia sql para la consulta inicial (principal) de la tabla
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				// All three branches start from the base query plus the fixed HO.ID filter and a
				// 50-row page. Only the owner-only branch adds a USRINGRESA condition for the
				// logged user.
				sql=dlloConsRegistroHoras.getSQL_CONSULTA_Horas_Operativas()+" AND HO.ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, this.sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				// The user name goes through textoSQL, so a quote is doubled before being placed
				// inside the literal.
				sql=dlloConsRegistroHoras.getSQL_CONSULTA_Horas_Operativas()+" AND HO.USRINGRESA = '"+textoSQL(VentanaLogueo.usuario)+"' AND HO.ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, this.sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}else{
				sql=dlloConsRegistroHoras.getSQL_CONSULTA_Horas_Operativas()+" AND HO.ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, this.sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
		}else{
			// On reuse the state is taken from the controller stored under this key. controlOT is
			// not among the copied fields, and if no cached controller exists, gui stays null.
			ControlJIFRegistroHoras ctrl =(ControlJIFRegistroHoras)VentanaPrincipal.cacheVentanas.get("ControlJIFRegistroHoras");
			if(ctrl!=null){
				this.dlloConsRegistroHoras =ctrl.dlloConsRegistroHoras;
				this.sql=ctrl.sql;
				this.tm=ctrl.tm;
				this.conGui=ctrl.conGui;
				this.id=ctrl.id;
				this.gui=ctrl.gui;
				this.sorter=ctrl.sorter;
				this.currentDirectory=ctrl.currentDirectory;
				this.parametros=ctrl.parametros;
			}
	
		}
		pintaVentana();
		
	}
	
	
	/**
	 * Clearing the form is the whole of "new": fields, panel state and table query are reset
	 * through clearFields.
	 */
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
	 * Builds the frame with the sorter only on first open; on reuse it calls rePintar on the gui
	 * copied from the cached controller.
	 */
	public void pintaVentana() {
		//Inicializar el GUI
		if(JIFRegistroHoras.cont==0){
			gui= new JIFRegistroHoras(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}										

	}
	
	
	public String getId() {
		
		return null;
	}
	
	/**
	 * Reloads the shared model with the given SQL, then fires a row-inserted event and repaints so
	 * the JTable picks up the new rows.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Restores the base query with the fixed HO.ID filter; the tab argument does not change the
	 * query.
	 */
	public void repaintTable(JTable table ,int tab) {
		String sqlTmp= dlloConsRegistroHoras.getSQL_CONSULTA_Horas_Operativas();
		sqlTmp+=" AND HO.ID = -10";
		repaintTable(sqlTmp,table);
	}

	/**
	 * The complement is joined with " AND ", so it must be a bare condition without a leading AND.
	 */
	public void repaintTable(JTable table ,int tab, String sqlComplement){
		repaintTable(dlloConsRegistroHoras.getSQL_CONSULTA_Horas_Operativas()+" AND "+sqlComplement,table);
	}

	public void previousPage(){
		tm.previousPage();
	}
	
	public void nextPage(){
		tm.nextPage();
	}

	
	/**
	 * Resets the hidden values kept on the gui, then the visible fields, re-enables the detail
	 * panel and restores the base query. Clearing gui.id is what makes the next insert call add a
	 * record instead of editing one.
	 */
	public void clearFields(){
		gui.id=null;
		
		gui.idOT=null;
		gui.rotarTurno="";
		gui.IndAutorizacionParaHorasExtras="";
		gui.salarioIntegral="";
		gui.tipoEmpleado="";
		
		// Index 0 is the first entry in each combo model; tipo OT and estado are loaded through
		// cargarIdtipoot and cargarEstado.
		gui.jCBTipoOT.setSelectedIndex(0);
		gui.jTFNumeroOT.setText("");
		gui.jLCodigoArticuloOT.setText("");
		gui.jLDescripcionArticuloOT.setText("");
		gui.jTFUnidadMedida.setText("");
		gui.jCBEstado.setSelectedIndex(0);
		
		gui.jCBHOTipoHora.setSelectedIndex(0);
		gui.jTFHOCodigoPersona.setIdValue("");
		gui.jTFHOCodigoPersona.setText("");
		gui.jTFHONombres.setText("");
		gui.jTFHOApellidos.setText("");
		gui.jTFHOTurno.setText("");			
		gui.jTFHOValorHoraNomina.setText("");
		gui.jTFHOValorHorasCalculado.setText("");

		gui.jDCHOFechaInicio.setDate(null);
		gui.jTFHOHoraInicial.setText("");
		gui.jTFHOHoras.setText("");

		gui.jDCHOFechaFin.setDate(null);
		gui.jTFHOHoraFin.setText("");
		
		gui.jTFHOConcepto.setText("");			
		gui.jTFHOConcepto.setIdValue("");
		
		gui.jTFHOPorcGastosIndirectos.setText("");
		
		gui.jTFHOTiempoMuerto.setText("");			
		// The tiempo muerto id is numeric, so it is reset to 0.0 rather than an empty string.
		gui.jTFHOTiempoMuerto.setIdValue(0.0);
		gui.owner="";
		// Passing true unlocks every named component in the panel except those listed in
		// exceptions.
		changeStatusJPanelIntapTextField(gui.jPanelDetalleHorasOperativas,true,exceptions);
		this.sql=this.dlloConsRegistroHoras.getSQL_CONSULTA_Horas_Operativas()+" AND HO.ID = -10";
		repaintTable(this.sql,this.gui.jTHorasOperativas);
		// Passes state 0 to the main window's cambiarEstado along with true.
		VentanaPrincipal.cambiarEstado(0,true);
	}


	
	/**
	 * Copies the selected row into the form and hidden gui fields by column name. Every looked-up
	 * column must exist and be non-null, since toString() is called on each value. Setting gui.id
	 * switches insert into edit mode, and gui.owner feeds the update and delete permission checks.
	 */
	public void upRow(IntapTable table) {
		
		int fila = table.getSelectedRow();
		gui.id=table.getValueByColName(fila,"ID").toString().trim();
		gui.idOT=table.getValueByColName(fila,"NÚMERO OT").toString().trim();
		gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila,"TIPO OT").toString().trim());
		// Maps the stored code to the combo text: "S" gives Administrativa, "M" gives Tiempo
		// Muerto, and any other value, such as "N", gives OT.
		gui.jCBHOTipoHora.setSelectedItem( table.getValueByColName(fila,"ADMINISTRATIVA").toString().trim().equals("S")?"Administrativa":(
										 table.getValueByColName(fila,"ADMINISTRATIVA").toString().trim().equals("M")?"Tiempo Muerto":"OT")
										 );
		gui.jTFNumeroOT.setText(table.getValueByColName(fila,"NÚMERO OT").toString().trim());
		gui.jLCodigoArticuloOT.setText(table.getValueByColName(fila,"CODIGO ARTICULO").toString().trim());
		gui.jLDescripcionArticuloOT.setText(table.getValueByColName(fila,"DESCRIPCION ARTICULO").toString().trim());
		gui.jTFHOCodigoPersona.setIdValue(table.getValueByColName(fila,"CÓDIGO PERSONA").toString().trim());
		gui.jTFHOCodigoPersona.setText(table.getValueByColName(fila,"CÓDIGO PERSONA").toString().trim());
		gui.jTFHONombres.setText(table.getValueByColName(fila,"NOMBRES").toString().trim());
		gui.jTFHOApellidos.setText(table.getValueByColName(fila,"APELLIDOS").toString().trim());
		gui.jTFHOTurno.setText(table.getValueByColName(fila,"TURNO").toString().trim());			
		gui.jTFHOValorHoraNomina.setDoubleValue(table.getValueByColName(fila,"VALORHORANOMINA").toString().trim());
		gui.jTFHOValorHorasCalculado.setDoubleValue(table.getValueByColName(fila,"VALOR HORA CALCULADO").toString().trim());

		gui.jDCHOFechaInicio.setDateString(table.getValueByColName(fila,"FECHA INICIO").toString().trim());
		gui.jTFHOHoraInicial.setText(table.getValueByColName(fila,"HORA INICIO").toString().trim());
		gui.jTFHOHoras.setDoubleValue(table.getValueByColName(fila,"NÚMERO HORAS").toString().trim());

		gui.jDCHOFechaFin.setDateString(table.getValueByColName(fila,"FECHA FIN").toString().trim());
		gui.jTFHOHoraFin.setText(table.getValueByColName(fila,"HORA FIN").toString().trim());
		
		gui.jTFHOConcepto.setIdValue(table.getValueByColName(fila,"CODIGO CONCEPTO").toString().trim());
		gui.jTFHOConcepto.setText(table.getValueByColName(fila,"CONCEPTO").toString().trim());			
		
		gui.jTFHOPorcGastosIndirectos.setDoubleValue(table.getValueByColName(fila,"GASTOS INDIRECTOS").toString().trim());
		
		// Parsed with Double.parseDouble, so a non-numeric IDTIEMPOMUERTO value throws
		// NumberFormatException here.
		gui.jTFHOTiempoMuerto.setIdValue(Double.parseDouble(table.getValueByColName(fila,"IDTIEMPOMUERTO").toString().trim()));
		gui.jTFHOTiempoMuerto.setText(table.getValueByColName(fila,"CODIGO TIEMPOMUERTO").toString().trim());
		
		gui.rotarTurno=table.getValueByColName(fila,"ROTARTURNO").toString().trim();
		gui.IndAutorizacionParaHorasExtras=table.getValueByColName(fila,"AUTORIZACIONHORASEXTRAS").toString().trim();
		gui.owner=table.getValueByColName(fila, "USRINGRESA").toString().trim();
		// Locks the panel (state false), leaving the components named in exceptions untouched, so
		// a loaded record is read-only except for those fields.
		changeStatusJPanelIntapTextField(gui.jPanelDetalleHorasOperativas,false,exceptions);
		// The indirect-cost percentage stays editable only when the row's OT is flagged "S" for
		// indirect costs, even though the panel was just locked.
		if(table.getValueByColName(fila,"OTCONGASTOSINDIRECTOS").toString().trim().equals("S")){
			gui.jTFHOPorcGastosIndirectos.setEditable(true);
		}else{
			gui.jTFHOPorcGastosIndirectos.setEditable(false);
		}
	}
	
	
	/**
	 * Edits when gui.id is set (a row was loaded by upRow), otherwise inserts according to the
	 * hour type. Returns 1 only when an SQLException occurred. Permission refusals and hour types
	 * with no branch still return 0, so the form is reset in those cases too.
	 */
	public int insert(IntapTable jTHorasOperativas){
		int i=0;
			try{
				if(gui.id!=null && gui.id.length() > 0){
					//verificar si es el mismo usuario que actualiza el campo (Creado por) o si es el administrador
					if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)||this.controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
						// Uses gui.idOT captured in upRow rather than the text field. An empty end
						// date is sent as the bare word null; otherwise it is wrapped in quotes,
						// for example '20240131'-style output of getDateyyyymmddFormatDate.
						this.dlloConsRegistroHoras.editarHorasOperativas(
								gui.id,
								gui.idOT,
								gui.jTFHOCodigoPersona.getIdValueString()+"",
								gui.jDCHOFechaInicio.getDateyyyymmddFormatDate(),
								gui.jDCHOFechaFin.isEmpty()?"null":"'"+gui.jDCHOFechaFin.getDateyyyymmddFormatDate()+"'",
								gui.jTFHOHoras.getDoubleValue()+"",//String horasNumero,
								gui.jTFHOConcepto.getIdValueString()+"",
								gui.jTFHOValorHoraNomina.getDoubleValue()+"",//String valorHoraNomina,
								gui.jTFHOValorHorasCalculado.getDoubleValue()+"",//String valorHoraCalculado,
								gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")?"S":(gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("Tiempo Muerto")?"M":"N"),//String administrativa,
								"",//String DescripcionOT,
								gui.jTFHOTiempoMuerto.getText().trim().equals("")?"null":gui.jTFHOTiempoMuerto.getIdValue()+"",
								gui.jTFHOPorcGastosIndirectos.getText().trim().equals("")?"0":gui.jTFHOPorcGastosIndirectos.getDoubleValue()+"",
								gui.jTFHOHoraInicial.getText(),
								(this.controlOT.getControlCalidadOTdeNumeroOTPopup().equals("N")?"S":"N")
								);
						log.error(VentanaLogueo.usuario+" - La Edición de las horas trabajadas concluy\u00f3 satisfactoriamente");
						JOptionPane.showMessageDialog(gui,"La Edición de las horas trabajadas concluy\u00f3 satisfactoriamente", "Información",
								JOptionPane.INFORMATION_MESSAGE);
						
					}else{
    				
    					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro", "Requiere Autorización",
    							JOptionPane.WARNING_MESSAGE);
    				
					}
				}else 	if(VentanaPrincipal.permisos.validateInsert(id)){
					// The three insert branches share the same value mapping: the type text
					// becomes S, M or N, an empty tiempo muerto becomes null, and an empty
					// percentage becomes "0". The last flag is "S" when ControlOT reports quality
					// control "N", and "N" otherwise.
					if(gui.jCBHOTipoHora.getSelectedItem().equals("OT")){
						// The OT liquidation is computed before the insert and passed whole to
						// insertaHorasOperativasOT.
						ArrayList liquidacion=getLiquidacion();
						
						this.dlloConsRegistroHoras.insertaHorasOperativasOT(
								gui.jTFNumeroOT.getText().toString().trim(),
								gui.jTFHOCodigoPersona.getIdValueString()+"",
								gui.jDCHOFechaInicio.getDateyyyymmddFormatDate(),
								gui.jDCHOFechaFin.isEmpty()?"null":"'"+gui.jDCHOFechaFin.getDateyyyymmddFormatDate()+"'",
								gui.jTFHOHoras.getDoubleValue()+"",//String horasNumero,
								gui.jTFHOConcepto.getIdValueString()+"",
								gui.jTFHOValorHoraNomina.getDoubleValue()+"",//String valorHoraNomina,
								gui.jTFHOValorHorasCalculado.getDoubleValue()+"",//String valorHoraCalculado,
								gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")?"S":(gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("Tiempo Muerto")?"M":"N"),//String administrativa,
								"",//String DescripcionOT,
								gui.jTFHOTiempoMuerto.getText().trim().equals("")?"null":gui.jTFHOTiempoMuerto.getIdValue()+"",
								gui.jTFHOPorcGastosIndirectos.getText().trim().equals("")?"0":gui.jTFHOPorcGastosIndirectos.getDoubleValue()+"",
								gui.jTFHOHoraInicial.getText(),
								(this.controlOT.getControlCalidadOTdeNumeroOTPopup().equals("N")?"S":"N"),
								gui.jTFHOHoraFin.getText(),
								liquidacion
								);
						log.error(VentanaLogueo.usuario+" - La Inserción de las horas trabajadas por OT concluy\u00f3 satisfactoriamente");
					}
					
					else if(gui.jCBHOTipoHora.getSelectedItem().equals("Administrativa")){
						// A null result means no liquidation could be built; no row is inserted
						// and an information dialog is shown instead.
						ArrayList liquidacion=getAdministrativa();
						if(liquidacion!=null){
							this.dlloConsRegistroHoras.insertaHorasOperativasAdministrativas(
								gui.jTFNumeroOT.getText().toString().trim(),
								gui.jTFHOCodigoPersona.getIdValueString()+"",
								gui.jDCHOFechaInicio.getDateyyyymmddFormatDate(),
								gui.jDCHOFechaFin.isEmpty()?"null":"'"+gui.jDCHOFechaFin.getDateyyyymmddFormatDate()+"'",
								gui.jTFHOHoras.getDoubleValue()+"",//String horasNumero,
								gui.jTFHOConcepto.getIdValueString()+"",
								gui.jTFHOValorHoraNomina.getDoubleValue()+"",//String valorHoraNomina,
								gui.jTFHOValorHorasCalculado.getDoubleValue()+"",//String valorHoraCalculado,
								gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")?"S":(gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("Tiempo Muerto")?"M":"N"),//String administrativa,
								"",//String DescripcionOT,
								gui.jTFHOTiempoMuerto.getText().trim().equals("")?"null":gui.jTFHOTiempoMuerto.getIdValue()+"",
								gui.jTFHOPorcGastosIndirectos.getText().trim().equals("")?"0":gui.jTFHOPorcGastosIndirectos.getDoubleValue()+"",
								gui.jTFHOHoraInicial.getText(),
								(this.controlOT.getControlCalidadOTdeNumeroOTPopup().equals("N")?"S":"N"),
								gui.jTFHOHoraFin.getText(),liquidacion);
							log.error(VentanaLogueo.usuario+" - La Inserción de las horas trabajadas administrativas concluy\u00f3 satisfactoriamente");
						}else{
							JOptionPane.showMessageDialog(gui,"No Existen OTs con tiempos laborados para esta fecha","Información", JOptionPane.INFORMATION_MESSAGE);
						}
						
						
					}
					else if(gui.jCBHOTipoHora.getSelectedItem().equals("Tiempo Muerto")){
						// Computes the end date and time on the gui before they are read into the
						// insert arguments below.
						gui.calcularFechaFin();
						
						this.dlloConsRegistroHoras.insertaHorasOperativasTiempoMuerto(
								gui.jTFNumeroOT.getText().toString().trim(),
								gui.jTFHOCodigoPersona.getIdValueString()+"",
								gui.jDCHOFechaInicio.getDateyyyymmddFormatDate(),
								gui.jDCHOFechaFin.isEmpty()?"null":"'"+gui.jDCHOFechaFin.getDateyyyymmddFormatDate()+"'",
								gui.jTFHOHoras.getDoubleValue()+"",//String horasNumero,
								gui.jTFHOConcepto.getIdValueString()+"",
								gui.jTFHOValorHoraNomina.getDoubleValue()+"",//String valorHoraNomina,
								(gui.jTFHOValorHorasCalculado.getText().equals("")?"0":gui.jTFHOValorHorasCalculado.getDoubleValue()+""),//String valorHoraCalculado,
								gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")?"S":(gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("Tiempo Muerto")?"M":"N"),//String administrativa,
								"",//String DescripcionOT,
								gui.jTFHOTiempoMuerto.getText().trim().equals("")?"null":gui.jTFHOTiempoMuerto.getIdValue()+"",
								gui.jTFHOPorcGastosIndirectos.getText().trim().equals("")?"0":gui.jTFHOPorcGastosIndirectos.getDoubleValue()+"",
								gui.jTFHOHoraInicial.getText(),
								(this.controlOT.getControlCalidadOTdeNumeroOTPopup().equals("N")?"S":"N"),
								gui.jTFHOHoraFin.getText()
								);
						log.error(VentanaLogueo.usuario+" - La Inserción de las horas trabajadas administrativas concluy\u00f3 satisfactoriamente");
					}
					
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos", "Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
				}
			}catch(SQLException e){
				// Error code -803 gets the duplicate-record message; any other code gets the
				// generic database error. Both set i to 1, so the form is kept for correction.
				if(e.getErrorCode()==-803){			
					JOptionPane.showMessageDialog(gui,"Este consumo est\u00e1 duplicado");
					i=1;
				}else{
					JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					i=1;
				}	  	
			}
		// On success the form is cleared but the start date is kept and restored, then the table
		// is re-queried with the remaining criteria, which now include that date.
		if(i==0){
			Date date=this.gui.jDCHOFechaInicio.getDate();
			this.nuevo();
			this.gui.jDCHOFechaInicio.setDate(date);
			select(jTHorasOperativas);
		}
		return i;
	}
	
	
	
	
	
	
	
	/**
	 * Builds the WHERE additions from each filled form field and reloads the table. Each empty
	 * field appends a single space instead, so searchCriteria is never empty by the time it is
	 * used. Text values go through textoSQL and the OT number through numeroSQL.
	 */
	public void select(IntapTable jTConsumos) {
		
		StringBuffer searchCriteria=new StringBuffer("");
		
			// "*" means no filter. Otherwise Administrativa maps to 'S', OT to 'N', and any other
			// text to 'M'.
			searchCriteria.append(
					(!(gui.jCBHOTipoHora.getSelectedItem().toString().equals("*")))?new StringBuffer(" AND HO.ADMINISTRATIVA = '").append
					(gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")?"S":(gui.jCBHOTipoHora.getSelectedItem().toString().trim().equals("OT")?"N":"M")).append("'").toString():" ");
		
			// Filters on the hidden id in column 0 of the selected OT type, not on its display
			// text.
			searchCriteria.append(
					(!(gui.jCBTipoOT.getSelectedItem().toString().equals("*")))?new StringBuffer(" AND SEC.IDTIPOOT = ").append(gui.jCBTipoOT.getSelectedItemHiddenData(0)).append("").toString():" ");
			
			// Example: "0012" is sent as 12, while "A1" becomes the quoted '''A1''' form produced
			// by numeroSQL.
			searchCriteria.append(
					((gui.jTFNumeroOT.getText().length()>0))?new StringBuffer(" AND HO.IDOT = ").append(numeroSQL(gui.jTFNumeroOT.getText())).append(" ").toString():" ");
					
			searchCriteria.append(
					(!(gui.jCBEstado.getSelectedItem().toString().equalsIgnoreCase("")))?new StringBuffer(" AND ORD.ESTADO = '").append(textoSQL(gui.jCBEstado.getSelectedItem().toString().trim())).append("' ").toString():" ");
			
			// The condition is triggered by the visible text but filters on the hidden id value.
			searchCriteria.append(
					((gui.jTFHOCodigoPersona.getText().length()>0))?new StringBuffer(" AND HO.PERSONA = '").append(textoSQL(gui.jTFHOCodigoPersona.getIdValueString())).append("' ").toString():" ");
		
			searchCriteria.append(
					((gui.jTFHOTurno.getText().length()>0))?new StringBuffer(" AND TUR.CODIGO = '").append(textoSQL(gui.jTFHOTurno.getText())).append("' ").toString():" ");
	
			searchCriteria.append(
					(!(gui.jDCHOFechaInicio.isEmpty()))?new StringBuffer(" AND HO.FECHAINICIO = '").append(gui.jDCHOFechaInicio.getDateyyyymmddFormatDate()).append("'  ").toString():" ");
		
			searchCriteria.append(
					(!(gui.jTFHOHoraInicial.getText().equals("")))?new StringBuffer(" AND HO.HORAINICIO = '").append(textoSQL(gui.jTFHOHoraInicial.getText())).append("'  ").toString():" ");
		
			searchCriteria.append(
					(!(gui.jTFHOHoras.getText().equals("")))?new StringBuffer(" AND HO.HORAS = ").append(gui.jTFHOHoras.getDoubleValue()).append("  ").toString():" ");
		
			searchCriteria.append(
					(!(gui.jTFHOConcepto.getText().equals("")))?new StringBuffer(" AND HO.IDCONCEPTO = '").append(textoSQL(gui.jTFHOConcepto.getIdValueString())).append("'  ").toString():" ");
		
			searchCriteria.append(
					(!(gui.jTFHOPorcGastosIndirectos.getText().equals("")))?new StringBuffer(" AND HO.PORCENTAJEGASTOSINDIRECTOS = ").append(gui.jTFHOPorcGastosIndirectos.getDoubleValue()).append("  ").toString():" ");
		
			searchCriteria.append(
					(!(gui.jTFHOTiempoMuerto.getText().equals("")))?new StringBuffer(" AND HO.IDTIEMPOMUERTO = ").append(gui.jTFHOTiempoMuerto.getIdValue()).append("  ").toString():" ");
				
			// Owner-restricted users are limited to OT types whose IDUSUARIO matches their own id.
			// If the lookup throws, the default {{""}} is kept and no condition is added.
			if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				
				String usrResponsable[][]={{""}};
				try {
					usrResponsable = this.controlOT.dlloOT.matrizConsulta(this.controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
				} catch (SQLException e) {
					e.printStackTrace();
				}
				searchCriteria.append(
						(!(usrResponsable[0][0].toString().equalsIgnoreCase("")))?new StringBuffer(" AND TOT.IDUSUARIO = ").append(usrResponsable[0][0]).append(" ").toString():" ");
        	}	
		
			// With select permission the base query plus criteria is run. Without it the fixed
			// HO.ID filter is added in front of the criteria and a warning is shown.
			if(VentanaPrincipal.permisos.validateSelect(id,VentanaLogueo.usuario)){
				this.sql=dlloConsRegistroHoras.getSQL_CONSULTA_Horas_Operativas();
				tm.insertarRenovarDatos(this.sql+(searchCriteria.length()>0?searchCriteria.toString():""));
				tm.fireTableRowsInserted(0,0);
				jTConsumos.repaint();
			}
			else {
				sql=dlloConsRegistroHoras.getSQL_CONSULTA_Horas_Operativas()+" AND HO.ID = -10";
				tm.insertarRenovarDatos(this.sql+(searchCriteria.length()>0?searchCriteria.toString():""));
				tm.fireTableRowsInserted(0,0);	
				jTConsumos.repaint();			
				JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", 
						"Requiere Autorización",JOptionPane.WARNING_MESSAGE);            		
			}
		
	}
	
	
	
	
	
	/**
	 * Deletes the selected row, identified by its FECINGRESA value rather than its ID. Allowed for
	 * a user who passes validateDelete against gui.owner, or who is the responsible user for the
	 * selected OT type.
	 */
	public void delete(IntapTable jTHorasOperativas) {
		try{
			if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)||this.controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
				String fechaIngreso=jTHorasOperativas.getValueByColName(jTHorasOperativas.getSelectedRow(),"FECINGRESA").toString().trim();
				// Spaces are turned into dashes and colons into dots before the value is passed to
				// eliminar, so "X Y:Z" becomes "X-Y.Z".
				fechaIngreso=OperacionesConTexto.cambiarCaracterDePalabra(fechaIngreso," ", "-");
				fechaIngreso=OperacionesConTexto.cambiarCaracterDePalabra(fechaIngreso,":", ".");
				this.dlloConsRegistroHoras.eliminar(fechaIngreso);
				nuevo();
				select(jTHorasOperativas);
			}else{
    			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro", "Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);			
			}
		}	 	
		catch(SQLException e){
			// Error -532 shows the related-data warning. Every SQLException, including this one,
			// ends with a printed stack trace and leaves the form unchanged.
			if(e.getErrorCode()==-532){
				JOptionPane.showMessageDialog(gui,"No puede borrar estas horas operativas porque esta relacionada a otra entidad \nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
			}
			e.printStackTrace();
		}
		
	}	
			
	
				
	
	/**
	 * The popup getters below hand the popup dialogs the lookup SQL held by DlloConsRegistroHoras,
	 * unchanged.
	 */
	public String getSQLIdarticuloPopup(){
		return this.dlloConsRegistroHoras.getSQLIdarticulo();
	}
	public String getSQLTercerosPopup(){
		return this.dlloConsRegistroHoras.getSQLTerceros();
	}
	
	public String getSQLIdusuarioPopup(){
		return this.dlloConsRegistroHoras.getSQLIdusuario();
	}
	
	public String getSQLCodigoPopup(){
		return this.dlloConsRegistroHoras.getSQLCodigo();
	}
	public String getSQLCodigotiempoMuertoPopup(){
		return this.dlloConsRegistroHoras.getSQLCodigoTiempoMuerto();
	}
	
	public String getSQLConceptos(){
		return this.dlloConsRegistroHoras.getSQLConceptos();
	}	
	
	
	
				
	public void upRow(JTable table) {
		
	}
	
				
	
	public void informOperationToAdmin(String msg) {
		
	}
	
	
	
	/**
	 * Loads the OT type combo from the database with the shared gui connection. On SQLException a
	 * message is shown and null is returned, so callers must handle a null model.
	 */
	public ComboModelForComboBoxNColumns cargarIdtipoot() {
		String sql=this.dlloConsRegistroHoras.getParametrosIdtipoot();
		ComboModelForComboBoxNColumns combox = null;
		try {
			combox = new ComboModelForComboBoxNColumns(sql, this.conGui,true,true);
		} catch (SQLException e) {
		    Mensajes.problemasConReplica(gui, "No se cargaron las varables\n"+
			"debido a un error con la conexión a la base de datos");
			e.printStackTrace();
		}			
		return combox;
	}
	/**
	 * Carga las opciones de pertenencia a inventario
	 */
	public ComboModelForComboBoxNColumns cargarPerteneceInvent() {
		String[][] values = PerteneceInventarioDescriptor.to2DArray();
		return new ComboModelForComboBoxNColumns(values,true);
	}
	
	/**
	 * Built from the fixed TipoHoraDescriptor values, whose texts must match the "OT",
	 * "Administrativa" and "Tiempo Muerto" comparisons used in insert, select and upRow.
	 */
	public ComboModelForComboBoxNColumns cargarTipoHora() {
		String[][] values = TipoHoraDescriptor.to2DArray();
		return new ComboModelForComboBoxNColumns(values, true,true);
	}
	

	
	/**
	 * Toggles the person popup, start date, start hour and hours fields together.
	 */
	public void activarDesactivarComponentesEnComun(boolean activar){
		
		
			gui.jBHOPersonaPopup.setEnabled(activar);
			gui.jDCHOFechaInicio.setEnabled(activar);
			gui.jTFHOHoraInicial.setEditable(activar);
			gui.jTFHOHoraInicial.setEditable(activar);
			gui.jTFHOHoras.setEditable(activar);
			gui.jTFHOHoras.setEditable(activar);

			
	}    
	
	public String getSQLHorasExtras(){
		return this.dlloConsRegistroHoras.getSQLHorasExtras();
	}
	
	
	
	/**
	 * Built from OTDescriptor's processed states; its first entry is the one selected by
	 * clearFields.
	 */
	public ComboModelForComboBoxNColumns cargarEstado() {
		return new ComboModelForComboBoxNColumns(OTDescriptor.to2DArrayProcesado(),false);
	}
	
	/**
	 * Doubles single quotes so the value can sit inside a SQL string literal, e.g. O'Neil becomes
	 * O''Neil. Null is returned unchanged.
	 */
	private static String textoSQL(String valor){
		return valor==null?null:valor.replace("'", "''");
	}
	
	/**
	 * Trimmed numeric text is normalised through BigDecimal, e.g. " 0012 " gives 12 and "1E3"
	 * gives 1000. Anything unparsable falls back to a quoted, escaped string literal. A null
	 * argument throws NullPointerException from trim.
	 */
	private static String numeroSQL(String valor){
		try{
			return new BigDecimal(valor.trim()).toPlainString();
		}catch(NumberFormatException e){
			return "'"+textoSQL(valor)+"'";
		}
	}
	
	
	
	/**
	 * Walks the panel's children recursively. JDateChooser counts as a leaf and is enabled or
	 * disabled by its own name. Other nested JPanels are searched further. Other components are
	 * skipped when unnamed or listed in the exception map; otherwise they are made editable or
	 * enabled according to their type.
	 */
	public void changeStatusJPanelIntapTextField(JPanel JPanelToChange,boolean state,HashMap exception){
		
		Component []all=JPanelToChange.getComponents();
		
		for(int i=0;i<all.length;i++){
			if(all[i] instanceof JPanel){
				// This test sits inside the JPanel check, so date choosers are never descended
				// into.
				if(all[i] instanceof JDateChooser){
					if(!exception.containsKey(all[i].getName())){
						((JDateChooser)all[i]).setEnabled(state);
					}
				}
				else{
					changeStatusJPanelIntapTextField((JPanel)all[i],state,exception);
				}
			}else{
				// Unnamed components are never changed, so each component meant to toggle needs a
				// name set.
				if( !(all[i].getName()==null) && !(exception.containsKey(all[i].getName()))){
					if(all[i] instanceof IntapTextfield ){
						((IntapTextfield)all[i]).setEditable(state);
					}
					else if(all[i] instanceof IntapComboBox){
						((IntapComboBox)all[i]).setEnabled(state);
					}
					else if(all[i] instanceof JButton ){
						all[i].setEnabled(state);
					}
					else if(all[i] instanceof MinerosValorTextfield){
						((MinerosValorTextfield)all[i]).setEditable(state);
					}
				}
			}
		}
	}
	
	
	/**
	 * Creates a fresh LiquidacionDeHoras on each call and hands it the live date, hour and hours
	 * components along with the current values. The percentage is sent as "0" when empty,
	 * otherwise as a double string such as "15.0".
	 */
	public ArrayList getLiquidacion(){
		LiquidacionDeHoras liquidacion=new LiquidacionDeHoras(this.conGui,this.dlloConsRegistroHoras.ds);
		return liquidacion.valorYConceptosHorasLaboradasPorLosEmpleados(
																			gui.jTFHOTurno.getText(),
																			gui.jTFHOValorHoraNomina.getDoubleValue()+"",
																			gui.jDCHOFechaInicio,
																			gui.rotarTurno,
																			gui.IndAutorizacionParaHorasExtras,
																			gui.jTFHOHoraInicial,
																			gui.jDCHOFechaFin,
																			gui.jTFHOHoraFin,
																			gui.jTFHOHoras,
																			gui.jTFHOCodigoPersona.getIdValueString(),
																			controlOT.getOTConGastosIndirectos(),
																			(gui.jTFHOPorcGastosIndirectos.getText().equals("")?0:gui.jTFHOPorcGastosIndirectos.getDoubleValue())+"",
																			gui.salarioIntegral,
																			gui.tipoEmpleado,
																			gui.jCBTipoOT.getSelectedItemHiddenData(0)
																		);
	}

	
	/**
	 * Same inputs as getLiquidacion except the OT indirect-cost flag; a null result makes insert
	 * show the "no OTs" message and skip the insert.
	 */
	public ArrayList getAdministrativa(){
		LiquidacionDeHoras liquidacion=new LiquidacionDeHoras(this.conGui,this.dlloConsRegistroHoras.ds);
		return liquidacion.valorYConceptosHorasAdmin(
																			gui.jTFHOTurno.getText(),
																			gui.jTFHOValorHoraNomina.getDoubleValue()+"",
																			gui.jDCHOFechaInicio,
																			gui.rotarTurno,
																			gui.IndAutorizacionParaHorasExtras,
																			gui.jTFHOHoraInicial,
																			gui.jDCHOFechaFin,
																			gui.jTFHOHoraFin,
																			gui.jTFHOHoras,
																			gui.jTFHOCodigoPersona.getIdValueString(),
																			(gui.jTFHOPorcGastosIndirectos.getText().equals("")?0:gui.jTFHOPorcGastosIndirectos.getDoubleValue())+"",
																			gui.salarioIntegral,
																			gui.tipoEmpleado,
																			gui.jCBTipoOT.getSelectedItemHiddenData(0)
																		);
	}
		
	
}
