/*
 * Drives the screen that settles (liquidates) finished work orders. It keeps a paged, sortable
 * grid of orders. It copies the selected row into the form and builds a filtered query from the
 * form fields. After the user confirms, it writes the settlement and prints its report. The
 * constructor and pintaVentana share a single-window rule keyed on JIFLiquidarOT.cont: the first
 * instance opens a GUI connection, the query model and the window, then caches itself in
 * VentanaPrincipal.cacheVentanas, while later instances copy that cached state and only repaint.
 * Data moves from the form through select into repaintTable and tm, from the grid back to the form
 * through upRow, and from insert through DlloConsLiquidarOT and ControlOT to the report built by
 * llamarInforme.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.DlloConsLiquidarOT;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.LiquidarOTTO;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui.JIFLiquidarOT;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.awt.HeadlessException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Implements the DefaultControlForJIF callbacks, but the no-argument select, insert, delete and
 * update and upRow(JTable) have empty bodies, so the screen's work is done by the IntapTable
 * overloads, nuevo, the paging methods and imprimir.
 */
public class ControlJIFLiquidarOT implements DefaultControlForJIF {

	//esto es para la paginacion 
	private TableSorter sorter;
	/**
	 * Working directory at construction time; an instance built while the window is already open
	 * takes the cached instance's value instead.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model over conGui holding 50 rows per page; every requery goes through repaintTable,
	 * which swaps the SQL it runs.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Base query last sent to the grid; select and insert append their criteria only to the string
	 * they pass on, so the criteria are never stacked onto the next search.
	 */
	private String sql;
	private String sql2;
	DlloConsLiquidarOT dlloConsLiquidarOT=null;
	JIFLiquidarOT gui;
	/**
	 * Built on the same conGui; its dlloOT supplies the responsible-user check, report header
	 * data, extra concepts and the user id lookup.
	 */
	public ControlOT controlOT=null;
	
	/**
	 * Opened once by the first instance and shared by tm, controlOT and the report viewer; if
	 * opening throws, the stack trace is printed and construction goes on with a null connection.
	 */
	public Connection conGui;
	
	/**
	 * Menu option key taken from VentanaPrincipal.opcionEjecutada[7]; every permission check in
	 * this class passes it.
	 */
	private String id;//opcion de menu asignada ,
	
	
	 static Logger log = Logger.getLogger(ControlJIFLiquidarOT.class);
	
	
	/**
	 * When JIFLiquidarOT.cont is 0 this builds all state and registers the instance in the window
	 * cache; otherwise it copies every field from the cached instance, so both share one
	 * connection, model, sorter and window.
	 */
	public ControlJIFLiquidarOT(){
		VentanaPrincipal.mostrarUsrFecha();
		if(JIFLiquidarOT.cont==0){
			dlloConsLiquidarOT=DlloConsLiquidarOT.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui=dlloConsLiquidarOT.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			controlOT=new ControlOT(conGui, dlloConsLiquidarOT.ds);
			// The grid starts from the base query filtered to OTR.ID = -10; nuevo and the
			// no-permission branch of select reset to this same string.
			sql = dlloConsLiquidarOT.getSQL_CONSULTA()+" AND OTR.ID = -10";
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
			tm.setTamanoPage(50);
			// The sorter wraps tm and is what the window's table displays, so sorting and paging
			// act on the same model.
			sorter = new TableSorter(tm);
			// Keyed by class name, which is the key the else branch reads back when the window is
			// opened again.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		}else{
			ControlJIFLiquidarOT ctrl = (ControlJIFLiquidarOT)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl!=null){
				dlloConsLiquidarOT = ctrl.dlloConsLiquidarOT;
				controlOT = ctrl.controlOT;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui=ctrl.conGui;
				id=ctrl.id;
				gui=ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
			}
		}
		// Runs after both branches, so a reused instance ends up calling gui.rePintar on the
		// window it copied.
		pintaVentana();
	}
	
	@Override
	public void nuevo() {
		// Clearing the form also empties gui.id and re-enables the search fields, so insert and
		// imprimir refuse until a row is picked again.
		clearFields();
		sql = dlloConsLiquidarOT.getSQL_CONSULTA()+" AND OTR.ID = -10";
		// Reloads the grid with the initial -10 query, dropping any earlier search results.
		repaintTable(sql, gui.jTRegistros);
	}

	@Override
	public void select() {}

	@Override
	public int insert() {return 0;}

	@Override
	public void delete() {}

	@Override
	public void update() {}

	@Override
	public void pintaVentana() {
		if (JIFLiquidarOT.cont == 0) {
			// The window receives the sorter, not tm directly, together with this controller for
			// its callbacks.
			gui = new JIFLiquidarOT(this.sorter,this);
			VentanaPrincipal.mostrar(false, gui);
		}else{
			// A second opening keeps the existing window and only repaints it.
			gui.rePintar();
		}
	}//pintaVentana()

	@Override
	public void clearFields() {
		// An empty gui.id is the signal that makes insert and validarLiquidacion show "Debe
		// seleccionar una Orden de Trabajo.", and an empty owner feeds the update permission
		// check.
		gui.id="";
		gui.owner="";
		// Index -1 means no selection; select rejects the search while type or section stays at
		// -1.
		gui.jCBTipoOT.setSelectedIndex(-1);
		gui.jCBSeccion.setSelectedIndex(-1);
		gui.jTFNumeroOT.setText("");
		gui.jCHBOTEspecial.setSelected(false);
		// Index 0 is the no-filter entry for priority and state: select adds their clause only
		// when the index is above 0.
		gui.jCBPrioridad.setSelectedIndex(0);
		gui.jCBEstadoOT.setSelectedIndex(0);
		gui.jCBPerteneceInventario.setSelectedIndex(0);
		gui.jTFCodigoArticulo.setText("");
		gui.jTFArticulo.setText("");
		gui.jTFUnidadMedida.setText("");
		gui.jTFCantidadEntregada.setText("");
		gui.jTFCantidadRequerida.setText("");
		gui.jDCFechaRequerida.setDateString("");
		gui.jDCFechaCompromiso.setDateString("");
		gui.jDCFechaTerminacion.setDateString("");
		gui.jTFDiasRetrazo.setText("");
		gui.jTFObservaciones.setText("");
		gui.jTFValorTotal.setText("");
		gui.jTFValorHoras.setText("");
		gui.jTFValorGastoInd.setText("");
		gui.jTFValorConsumos.setText("");
		gui.jTFValorIncentivos.setText("");		
		gui.jDCFechaLiquidacion.setDateString("");
		gui.jTFValorHorasRep.setText("");
		gui.jTFValorGastosIndRep.setText("");
		gui.jTFValorConsumosRep.setText("");
		gui.jTFValorIncentivosRep.setText("");
		gui.jTFValorAjusteAUM.setText("");
		// Unlocks the search fields that upRow locked while a record was shown.
		restoreFields(true);
	}//clearFields()
	
	public String getId(){
		return id;
	}

	@Override
	public void repaintTable(String ConsultaSql,JTable table) {
		// insertarRenovarDatos replaces the model's rows with the result of the given query; the
		// row-inserted event for row 0 then tells the table its content changed before the
		// repaint.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}//repaintTable 
	
	@Override
	public void upRow(JTable table) {
	}//upRow
	
	/**
	 * Copies the selected grid row into the form by column name, so column order in the query does
	 * not matter; a selection outside 0..rowCount-1, including -1 for none, leaves the form
	 * untouched.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		if (fila>=0&&fila<table.getRowCount()) {
			// gui.id holds the order number and is the marker that a record is loaded, which
			// insert and validarLiquidacion test.
			gui.id = table.getValueByColName(fila,"NÚMERO OT").toString().trim();
			gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila,"TIPO OT").toString().trim());			
			gui.jCBSeccion.setSelectedItem(table.getValueByColName(fila,"SECCION").toString().trim());
			gui.jTFNumeroOT.setText(table.getValueByColName(fila,"NÚMERO OT").toString().trim());
			gui.jCHBOTEspecial.setSelected(table.getValueByColName(fila,"OT ESPECIAL").toString().trim().equalsIgnoreCase("S"));
			gui.jCBPrioridad.setSelectedItem(table.getValueByColName(fila,"PRIORIDAD").toString().trim());
			// The stored state code is mapped through OTDescriptor.getItem to the combo item that
			// matches it.
			gui.jCBEstadoOT.setSelectedItem(OTDescriptor.getItem(table.getValueByColName(fila,"ESTADO").toString().trim()));			
			String pertInventario = table.getValueByColName(fila,"PERTENECE A INVENTARIO").toString().trim();
			// An empty inventory flag is shown as the "''" item, the value select reads as a blank
			// flag and also as the trigger for its description LIKE filter.
			pertInventario = pertInventario.equals("")? "''":pertInventario;
			gui.jCBPerteneceInventario.setSelectedItem(pertInventario);
			
			
			// The code field prefers CÓDIGO ARTÍCULO and falls back to TRABAJO POR TIPO OT, for
			// example an empty article code and a work code of 77 show 77, and both empty show
			// nothing.
			String codAriculo = ""; 
			if(table.getValueByColName(fila,"CÓDIGO ARTÍCULO")!=null 
			&& table.getValueByColName(fila,"CÓDIGO ARTÍCULO").toString().trim().length()>0 )
				codAriculo	=	table.getValueByColName(fila,"CÓDIGO ARTÍCULO").toString().trim();
			else if(table.getValueByColName(fila,"TRABAJO POR TIPO OT")!=null 
					&& table.getValueByColName(fila,"TRABAJO POR TIPO OT").toString().trim().length()>0 )
				codAriculo = table.getValueByColName(fila,"TRABAJO POR TIPO OT").toString().trim(); 
							
			gui.jTFCodigoArticulo.setText(codAriculo);
			
			
			gui.jTFArticulo.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
			gui.jTFUnidadMedida.setText(table.getValueByColName(fila,"UNIDAD DE MEDIDA").toString().trim());
			gui.jTFCantidadRequerida.setText(table.getValueByColName(fila,"CANTIDAD REQUERIDA").toString().trim());
			gui.jTFCantidadEntregada.setText(table.getValueByColName(fila,"CANTIDAD ENTREGADA").toString().trim());
			gui.jDCFechaRequerida.setDateString(table.getValueByColName(fila,"FECHA REQUERIDA").toString().trim());
			gui.jDCFechaCompromiso.setDateString(table.getValueByColName(fila,"FECHA COMPROMISO").toString().trim());
			gui.jDCFechaTerminacion.setDateString(table.getValueByColName(fila,"FECHA TERMINACION").toString().trim());
			gui.jTFDiasRetrazo.setText(table.getValueByColName(fila,"DIASRETRASO").toString().trim());
			gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
			gui.jTFValorTotal.setText(table.getValueByColName(fila,"VALOR TOTAL OT").toString().trim());
			gui.jTFValorHoras.setText(table.getValueByColName(fila,"VHORAS").toString().trim());
			gui.jTFValorHorasAdm.setText(table.getValueByColName(fila,"VHORASADM").toString().trim());
			gui.jTFValorGastoInd.setText(table.getValueByColName(fila,"GASTOSIND").toString().trim());
			gui.jTFValorConsumos.setText(table.getValueByColName(fila,"CONSUMOS").toString().trim());
			gui.jTFValorIncentivos.setText(table.getValueByColName(fila,"INCENTIVOS").toString().trim());

			
			gui.jDCFechaLiquidacion.setDateString(table.getValueByColName(fila,"FECHA LIQUIDACIÓN").toString().trim());
			gui.jTFValorHorasRep.setText(table.getValueByColName(fila,"VHORASREP").toString().trim());
			gui.jTFValorHorasAdmRep.setText(table.getValueByColName(fila,"VHORASADMREP").toString().trim());
			gui.jTFValorGastosIndRep.setText(table.getValueByColName(fila,"GASTOSINDREP").toString().trim());
			gui.jTFValorConsumosRep.setText(table.getValueByColName(fila,"CONSUMOSREP").toString().trim());
			gui.jTFValorIncentivosRep.setText(table.getValueByColName(fila,"INCENTIVOSREP").toString().trim());
			gui.jTFValorAjusteAUM.setText(table.getValueByColName(fila,"AJUSTEAUM").toString().trim());
			gui.jTFValorAjusteDIS.setText(table.getValueByColName(fila,"AJUSTEDIS").toString().trim());
			// The record's creating user is kept as owner, which the update permission checks
			// compare against.
			gui.owner=table.getValueByColName(fila,"USRINGRESA").toString().trim();
			// Locks the search fields so the shown record is read-only until clearFields unlocks
			// them.
			restoreFields(false);
			
			// A TER order can still be settled, so Guardar is enabled and Imprimir disabled; any
			// other state, such as LIQ after settlement, swaps the two buttons.
			if(gui.jCBEstadoOT.getSelectedItem().toString().equalsIgnoreCase("TER")){//sino ha sido Liquidada ...
				VentanaPrincipal.jBGuardar.setEnabled(true);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}else{
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(true);
			}
		}//if
	}


	/**
	 * Toggles the fields used as search criteria; jTFNumeroOT is not in the list, so the order
	 * number stays editable in both modes while only its lookup button jBNroOT is toggled.
	 */
	public void restoreFields(boolean option) {
		gui.jCBTipoOT.setEnabled(option);
		gui.jCBSeccion.setEnabled(option);
		gui.jBNroOT.setEnabled(option);
		gui.jCBPrioridad.setEnabled(option);
		gui.jCBEstadoOT.setEnabled(option);
		gui.jCBPerteneceInventario.setEnabled(option);
		gui.jTFArticulo.setEditable(option);
		gui.jDCFechaRequerida.setEnabled(option);
		gui.jDCFechaCompromiso.setEnabled(option);
		gui.jDCFechaTerminacion.setEnabled(option);
		gui.jBCodigoArticuloPopup.setEnabled(option);
		gui.jBUnidadMedidaPopup.setEnabled(option);
		gui.jDCFechaLiquidacion.setEnabled(option);
	}


	@Override
	public void previousPage() {
		// Paging is delegated to tm, which keeps the current page itself; no query is rebuilt
		// here.
		tm.previousPage();
	}
	
	@Override
	public void nextPage() {
		tm.nextPage();
	}

	@Override
	public void select(IntapTable table) {
		// Checks run in order: type selected, section selected, order number empty or numeric; the
		// first failure shows its warning and no query runs.
		if (gui.jCBTipoOT.getSelectedIndex() == -1 ) {
			JOptionPane.showMessageDialog(gui, "Debe seleccionar el Tipo de OT y la Sección", "Control de Calidad a OT", JOptionPane.WARNING_MESSAGE);
		} else if(gui.jCBSeccion.getSelectedIndex() == -1){
			JOptionPane.showMessageDialog(gui, "Debe seleccionar la Sección", "Control de Calidad a OT", JOptionPane.WARNING_MESSAGE);
		} else if(!esNumeroOTValido(gui.jTFNumeroOT.getText())){
			JOptionPane.showMessageDialog(gui, "El Número de OT debe ser numérico", "Control de Calidad a OT", JOptionPane.WARNING_MESSAGE);
		}else {
			// Each field adds one " AND ..." clause or nothing: state index above 0 filters that
			// state, otherwise TER and LIQ both; section by its hidden id; order number parsed as
			// long; priority above index 0; inventory S or N filters that flag, while "''" filters
			// a blank flag and adds a description LIKE with single quotes doubled; the article id
			// goes to IDARTICULO for S or IDARTICULOTRABAJOPORTOT for N; the unit by id; and each
			// set date is compared with its column cast to DATE.
			StringBuffer searchCriteria = new StringBuffer("");
			/**
			 * Estado OT
			 */
			searchCriteria.append((gui.jCBEstadoOT.getSelectedIndex()>0 )? 
					new StringBuffer(" AND OTR.ESTADO = '")
					.append(gui.jCBEstadoOT.getSelectedItem().toString())
					.append("' ").toString():" AND OTR.ESTADO IN ('TER', 'LIQ') ");
			
			/**
			 * Seccion
			 */
			searchCriteria.append((
					gui.jCBSeccion.getSelectedIndex()>=0)?
					new StringBuffer(" AND OTR.IDSECCION = ")
					.append(gui.jCBSeccion.getSelectedItemHiddenData(0)).toString():"");
								
			
			/**
			 * N Orden de Trabajo
			 */
			searchCriteria.append((gui.jTFNumeroOT.getText().length()>0)?
					new StringBuffer(" AND OTR.ID = ")
					.append(Long.parseLong(gui.jTFNumeroOT.getText().trim())).toString():"");
						
			
			/**
			 * Prioridad
			 */
			searchCriteria.append((gui.jCBPrioridad.getSelectedIndex()>0)?
					new StringBuffer(" AND OTR.IDPRIORIDAD = ")
					.append(gui.jCBPrioridad.getSelectedItemHiddenData(0)).toString():"");
			

			
			/**
			 * Pertenece a Inventario
			 */
			searchCriteria.append((gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S") ||
					gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N") )?
							new StringBuffer(" AND OTR.PERTENECEAINVENTARIO = '")
							.append(gui.jCBPerteneceInventario.getSelectedItem().toString())
							.append("'").toString()					
							:(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''"))?
									" AND OTR.PERTENECEAINVENTARIO = ' '" :""					
					);

			
			
			/**
			 * Codigo del Articulo
			 * cod art serial
			 */
						searchCriteria.append((gui.jTFCodigoArticulo.getText().length()>0 &&
								gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S"))?
							new StringBuffer(" AND OTR.IDARTICULO = ")
									.append(gui.jTFCodigoArticulo.getIdValue()).toString()
							
							:(gui.jTFCodigoArticulo.getText().length()>0 &&
									gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N"))?	
							
								
				new StringBuffer(" AND OTR.IDARTICULOTRABAJOPORTOT = ")
							.append(gui.jTFCodigoArticulo.getIdValue()).toString()
									:"");			
			
			
			/**
			 * Descripcion Articulo
			 */
			searchCriteria.append((gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''"))?
				new StringBuffer(" AND TRIM(OTR.DESCRIPCION) LIKE '%")
							.append(gui.jTFArticulo.getText().replace("'", "''")).append("%'").toString()
											:"");
			
			
			/**
			 * Unidad de Medida
			 */
			searchCriteria.append((gui.jTFUnidadMedida.getText().length()>0)?
					new StringBuffer(" AND OTR.IDUNIDADMEDIDA = ")
					.append(gui.jTFUnidadMedida.getIdValue()).toString():"");
			
			
			/**
			 * Fecha Requerida
			 */
			searchCriteria.append((gui.jDCFechaRequerida.getDate()!=null)?
					new StringBuffer(" AND  CAST(OTR.FECHAREQUERIDA AS DATE) = '")
					.append(gui.jDCFechaRequerida.getDateyyyymmddFormatDate()).append("'").toString():"");		
			
			/**
			 * Fecha Compromiso
			 */
			
			searchCriteria.append((gui.jDCFechaCompromiso.getDate()!=null)?
					new StringBuffer(" AND  CAST(OTR.FECHACOMPROMISO AS DATE) = '")
					.append(gui.jDCFechaCompromiso.getDateyyyymmddFormatDate()).append("'").toString():"");
			
			
			
			/**
			 * Fecha Terminacion
			 */
			
			searchCriteria.append((gui.jDCFechaTerminacion.getDate()!=null)?
					new StringBuffer(" AND  CAST(OTR.FECHATERMINACION AS DATE) = '")
					.append(gui.jDCFechaTerminacion.getDateyyyymmddFormatDate()).append("'").toString():"");
			
			
			
			//Fecha Liquidacion
			searchCriteria.append((gui.jDCFechaLiquidacion.getDate()!=null)?
					new StringBuffer(" AND  CAST(OTR.FECHALIQUIDACION AS DATE) = '")
					.append(gui.jDCFechaLiquidacion.getDateyyyymmddFormatDate()).append("'").toString():"");
			
			// With select permission, state index 0, section id 4 and number 120, the grid runs
			// the base query followed by " AND OTR.ESTADO IN ('TER', 'LIQ')  AND OTR.IDSECCION = 4
			// AND OTR.ID = 120".
			if(VentanaPrincipal.permisos.validateSelect(id,VentanaLogueo.usuario)){
				sql = dlloConsLiquidarOT.getSQL_CONSULTA();
				repaintTable(sql+((searchCriteria.length()>0) ? searchCriteria.toString() : ""),table);
			}else{
				// Without permission the grid is reset to the -10 query before the warning is
				// shown.
				sql = dlloConsLiquidarOT.getSQL_CONSULTA()+" AND OTR.ID = -10";
				repaintTable(sql, table);
				JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}//if
	}//select
	
	
	
	
	/**
	 * Empty text counts as valid because it means no number filter; otherwise the trimmed text
	 * must parse as a long, so " 42 " passes while "4a" or a value beyond the long range fails.
	 */
	private static boolean esNumeroOTValido(String texto) {
		if (texto.length() == 0) {
			return true;
		}
		try {
			Long.parseLong(texto.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	@Override
	public void informOperationToAdmin(String msg) {
	
	}

	
	/**
	 * Runs after the same permission check as settling; insert calls it right after a settlement,
	 * so the report of a just-settled order opens automatically.
	 */
	public void imprimir(){
		if(validarLiquidacion()){
			// Declared final so the anonymous Runnable can use it to set the title and close the
			// dialog.
			final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
			// The report runs off the calling thread while the progress dialog is shown.
			// barra.cerrar() runs however llamarInforme ends.
			Thread thread = new Thread(new Runnable() {
				public void run(){
					barra.setTitle("GENERANDO LIQUIDACIÓN");
					try {
						llamarInforme();
					} finally {
						barra.cerrar();
					}
				}
			});
			barra.mostrar(thread);
		}
	 }
	
	
	/**
	 * A record must be loaded (gui.id non-empty), and the user must either pass the update
	 * permission for the record's owner or be responsible for the selected order type's hidden id;
	 * a HeadlessException or SQLException prints its trace and returns false.
	 */
	private boolean validarLiquidacion(){
		boolean ok = false;

		if(gui.id!=null && gui.id.length()>0){
			try {
				if(!VentanaPrincipal.permisos.validateUpdate(id,gui.owner) && !controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0))){
					JOptionPane.showMessageDialog(gui, "No tiene permisos para Imprimir la Liquidación de la Orden de Trabajo", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}else{					
					ok = true;
				}
			} catch (HeadlessException e) {
				e.printStackTrace();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}else{
			JOptionPane.showMessageDialog(gui,"Debe seleccionar una Orden de Trabajo.", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
		}		
		return ok;
	}
	
	
	/**
	 * Metodo llamarInforme 
	 * Genera y preparar el informe a Desplejar
	 */
	
	protected void llamarInforme() {
		// Opening halves of the IN and NOT IN clauses on IDCONCEPTO, closed below with five quoted
		// codes.
		String extras=" AND IDCONCEPTO IN (";
		String noExtras=" AND IDCONCEPTO NOT IN (";
		String[][]parametros=null;
		String[][] conceptoExtras=null;
		CargaInformes carg=null;
		Map mapParametros = new HashMap();
		String ruta="";
		// Report path relative to the working directory with backslash separators, matching
		// rutaSubReporte below.
		ruta="\\informes\\OTs\\InfLiquidarOT";
		try {
			// The first row of parametros supplies seven header values read by index 0 to 6 into
			// EMPRESA through EMAIL.
			parametros = controlOT.dlloOT.getParametrosBasicosInforme();
			conceptoExtras = controlOT.dlloOT.getConceptoExtras();
		} catch (SQLException e1) {
			e1.printStackTrace();
			JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// If the query above threw, no report is generated. The code assumes at least one row with five columns. Exactly five
		// codes are quoted into an IN and a NOT IN list; an empty first code sends empty EXTRAS
		// and NOEXTRAS to the report.
		if(!conceptoExtras[0][0].toString().trim().equalsIgnoreCase("")){
		extras+="'"+conceptoExtras[0][0].toString()+"', ";
		extras+="'"+conceptoExtras[0][1].toString()+"', ";
		extras+="'"+conceptoExtras[0][2].toString()+"', ";
		extras+="'"+conceptoExtras[0][3].toString()+"', ";
		extras+="'"+conceptoExtras[0][4].toString()+"') ";

		noExtras+="'"+conceptoExtras[0][0].toString()+"', ";
		noExtras+="'"+conceptoExtras[0][1].toString()+"', ";
		noExtras+="'"+conceptoExtras[0][2].toString()+"', ";
		noExtras+="'"+conceptoExtras[0][3].toString()+"', ";
		noExtras+="'"+conceptoExtras[0][4].toString()+"') ";
		}else{
			extras="";
			noExtras="";
		}
		// Logo passed as a URL string from the classpath so the report can load it.
		mapParametros.put("rutaImagen", this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("EMPRESA", parametros[0][0]);
		mapParametros.put("NIT",parametros[0][1]);
		mapParametros.put("DIRECCION",parametros[0][2]);
		mapParametros.put("TELEFONO",parametros[0][3]);
		mapParametros.put("FAX",parametros[0][4]);
		mapParametros.put("PAGINAWEB",parametros[0][5]);
		mapParametros.put("EMAIL",parametros[0][6]);
		// Each b-prefixed parameter takes a table name from DesarrolloConsultas.tablas, so the
		// report queries use the names configured there.
		mapParametros.put("bOTR",DesarrolloConsultas.tablas.get("GEPFORDENT"));
		mapParametros.put("bSOT",DesarrolloConsultas.tablas.get("GEPFENCSOT"));
		mapParametros.put("bPRI",DesarrolloConsultas.tablas.get("GEPFTPRIOR"));
		mapParametros.put("bART",DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("bTTO",DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		mapParametros.put("bUMD",DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		mapParametros.put("bTER",DesarrolloConsultas.tablas.get("INPFIGETER"));
		mapParametros.put("bCDC",DesarrolloConsultas.tablas.get("COPFCENCOS"));
		mapParametros.put("bPRY",DesarrolloConsultas.tablas.get("COPFPROYEC"));
		mapParametros.put("bDHO",DesarrolloConsultas.tablas.get("GEPFDHOPER"));
		mapParametros.put("bDCN",DesarrolloConsultas.tablas.get("GEPFDCONSU"));
		mapParametros.put("bINC",DesarrolloConsultas.tablas.get("GEPFDINCEN"));
		mapParametros.put("bDEA",DesarrolloConsultas.tablas.get("GEPFDARENT"));
		mapParametros.put("bAJU",DesarrolloConsultas.tablas.get("GEPFAJUGIN"));
		mapParametros.put("bPER",DesarrolloConsultas.tablas.get("MPERSO00"));
		mapParametros.put("bCON",DesarrolloConsultas.tablas.get("MCONCE01"));
		// Subreports are looked up in the same folder as the main report under the working
		// directory.
		mapParametros.put("rutaSubReporte",System.getProperty("user.dir")+"\\informes\\OTs\\");
		// The order number comes from the form, so the report shows the order loaded by upRow.
		mapParametros.put("OT",gui.jTFNumeroOT.getText().toString());
		mapParametros.put("TIPOOT",gui.jCBTipoOT.getSelectedItem().toString());
		// The article label follows the inventory flag: N prints "Trabajo por Tipo OT", any other
		// value "Código del Artículo", matching the fallback upRow uses to fill the code field.
		mapParametros.put("TIPOARTICULO", (gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N") ?
				"Trabajo por Tipo OT":"Código del Artículo"));
		// The logged-in user is printed as the reviewer.
		mapParametros.put("USRREVISA",VentanaLogueo.usuario);	
		mapParametros.put("EXTRAS",extras);	
		mapParametros.put("NOEXTRAS",noExtras);
		// CargaInformes runs the report on conGui and the viewer is shown in the main window.
		carg = new CargaInformes(ruta,mapParametros, this.conGui,VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());
		// The map is cleared once the viewer has been created.
		mapParametros.clear();
	}//llamarInforme()
	
	/**
	 * Returns 0 only when the order was settled; every refusal, cancellation, missing data or
	 * database error returns 1.
	 */
	@Override
	public int insert(IntapTable table) {
		int i=1;//no ha sido liquidada por defecto
		try {
			if(gui.id!=null && gui.id.length()>0){
				// Same permission rule as validarLiquidacion: update permission for the record's
				// owner or responsibility for the order type.
				if(!VentanaPrincipal.permisos.validateUpdate(id,gui.owner) && !controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0))){
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}else{	
					String idOT = gui.jTFNumeroOT.getText().toString();
					// Nothing is written unless the user answers yes.
					if(JOptionPane.showConfirmDialog(gui, "¿Está seguro de Liquidar la Orden de Trabajo número "+idOT+" ?",gui.getTitle(), JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){//Ventana de confirmación
						// Builds the settlement values for the order from its number; a null
						// result ends the method with 1 before anything is written.
						LiquidarOTTO datos = controlOT.beanLiquidarTO(idOT); 
						// Sin datos de liquidación (el error ya se mostró) no se liquida
						if(datos == null)
							return i;
						// Steps run in order: store the settlement record, look up the settling
						// user's id, then update the order with the settled value and that user.
						dlloConsLiquidarOT.insertar(datos);
						// The first cell of the query result is taken as the user id passed to
						// editarOT.
						String usrLiquida[][] = dlloConsLiquidarOT.matrizConsulta(this.controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
						dlloConsLiquidarOT.editarOT(idOT,datos.getValorot(),usrLiquida[0][0].toString());
						// Opens the settlement report right away, through the same validation
						// imprimir always does.
						this.imprimir();
						i=0;
						log.error(VentanaLogueo.usuario+" - Se liquidó la OT satisfactoriamente");
					}//if si se confirmo
				}//if
			}else{
				JOptionPane.showMessageDialog(gui, "Debe seleccionar una Orden de Trabajo.", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			}
		} catch (SQLException e) {
			// Error code -803 is reported as an order already existing for the entered code; any
			// other SQL error gets the generic database message and a printed trace.
			if(e.getErrorCode()==(-803)){
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) Orden de Trabajo para el código ingresado, por favor elija otro(a)", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			}else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
		}//catch
		// After a settlement the grid is reloaded for the same section with states TER and LIQ, so
		// the settled order stays visible.
		if(i==0){
			JOptionPane.showMessageDialog(gui, "Se liquido la Orden de Trabajo exitosamente.", gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
			
			StringBuffer searchCriteria = new StringBuffer("");
			searchCriteria.append(
					new StringBuffer(" AND OTR.IDSECCION = ")
					.append(gui.jCBSeccion.getSelectedItemHiddenData(0)).toString());
			
			searchCriteria.append(" AND OTR.ESTADO IN ('TER', 'LIQ') ");
			// Global select permission shows all matching orders; owner-only permission adds a
			// USRINGRESA filter with quotes doubled; with neither the grid is not reloaded.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario) ){
				sql = dlloConsLiquidarOT.getSQL_CONSULTA();
				repaintTable(sql+((searchCriteria.length()>0) ? searchCriteria.toString() : ""),table);	
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				sql = dlloConsLiquidarOT.getSQL_CONSULTA()+" AND OTR.USRINGRESA = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"'";
				repaintTable(sql+((searchCriteria.length()>0) ? searchCriteria.toString() : ""),table);
			}
			// The form now shows LIQ for the settled order without a new row selection.
			gui.jCBEstadoOT.setSelectedItem(OTDescriptor.getItem("LIQ"));
		}
		return i;
	}//insert

	
}
