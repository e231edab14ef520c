/*
 * Controls the window that lists, adds, edits and deletes incentives for one work order (OT),
 * backed by a paged, sortable table model over a GUI database connection. The first controller
 * opens the connection, builds the table model and caches itself in
 * VentanaPrincipal.cacheVentanas; later instances copy that shared state, so every window reuses
 * one connection and one model. Picking a row with upRow fills the form and sets gui.id and
 * gui.owner; insert then edits that record, or inserts a new one when gui.id is empty. After a
 * write, clearFields and select reload the grid with the base query plus the OT number, filters
 * and the GROUP BY clause, in that order.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsOrdenTrabajo;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFIncentivos;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFIncentivos implements  DefaultControlForJIF{
	static Logger log = Logger.getLogger(ControlJIFConsumos.class);
	/**
	 * Menu option id taken from VentanaPrincipal.opcionEjecutada[7]; every permission check below
	 * passes it.
	 */
	String id="";
	private TableSorter sorter;
	public Connection conGui;
	public ControlOT controlOT=null;
	DlloConsOrdenTrabajo dlloConsOrdenTrabajo=null;
	private String sql; 
	private ScrollableTableModelWithArrayList tm;
	private String currentDirectory = System.getProperty("user.dir");
	static HashMap exceptionsConsumos;
	static{
		exceptionsConsumos = new HashMap();
		exceptionsConsumos.put("Fecha ingreso","");
		exceptionsConsumos.put("Observaciones","");
		exceptionsConsumos.put("Código artículo","");
		exceptionsConsumos.put("Descripción","");
	}
	/**
	 * Appended last to every query, after the OT number and any AND filters, because the filters
	 * must come before GROUP BY in the SQL text.
	 */
	private String sqlGroupByIN =
				  " GROUP BY I.ID, "
				+ " I.NUMERODOCUMENTO, "
				+ " I.PERSONA , "
				+ " (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)  || ' ' || rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) , "
				+ " I.FECHA, I.VALOR, "
				+ " I.USRINGRESA  "
		;
	JIFIncentivos gui;
	public ControlJIFIncentivos() {
		VentanaPrincipal.mostrarUsrFecha();
		// The cont counter of JIFIncentivos decides between first-time setup and reusing the
		// cached controller's connection, model, sorter and gui.
		if(JIFIncentivos.cont == 0){
			dlloConsOrdenTrabajo = DlloConsOrdenTrabajo.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try{
				conGui = dlloConsOrdenTrabajo.ds.dbAS.openConGui();
			}catch(SQLException e){
				e.printStackTrace();
			}
			controlOT = new ControlOT(conGui,dlloConsOrdenTrabajo.ds);
			sql = new StringBuffer().append(dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos()).append("-10").append(sqlGroupByIN).toString();//Se pasa por parametro un -10 para que no recupere ningun dato; la informacion se recupera al consultar
			// Runs the -10 query, so the grid starts empty and shows at most 50 rows per page.
			tm = new ScrollableTableModelWithArrayList(conGui,sql,false);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Cached under a fixed key so the else branch of later constructions can find and copy
			// this instance.
			VentanaPrincipal.cacheVentanas.put("ControlJIFIncentivos", this);
		}else{
			ControlJIFIncentivos ctrl = (ControlJIFIncentivos)VentanaPrincipal.cacheVentanas.get("ControlJIFIncentivos");
			if(ctrl != null){
				dlloConsOrdenTrabajo = ctrl.dlloConsOrdenTrabajo;
				this.sql = ctrl.sql;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter= ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				controlOT = ctrl.controlOT;
			}
			
		}
		pintaVentana();
	}
	
	public void nuevo() {
		
	}

	public void select() {
	}
	public void select(IntapTable jTIncentivos) {
		if(gui.jTFNumOt.getText().trim().length() > 0){
			StringBuffer searchCriteria = new StringBuffer("");
			// Each filter yields at least a space, so searchCriteria is never empty. Apostrophes
			// in the person code are doubled, so O'NEIL becomes 'O''NEIL'; the date is sent as a
			// yyyymmdd string cast to DATE.
			searchCriteria.append( 
					(gui.jTFICodigoPersonaID.getText().length() > 0	? new StringBuffer(" AND I.PERSONA = '").append(gui.jTFICodigoPersonaID.getText().replace("'", "''") ).append("' ").toString():" ")
					)
					.append(  
							(gui.jDCIFecha.isEmpty() == false ? new StringBuffer(" AND I.FECHA = CAST('").append(gui.jDCIFecha.getDateyyyymmddFormatDate()).append("' AS DATE)  ").toString():" "));
				if(VentanaPrincipal.permisos.validateSelect(id,VentanaLogueo.usuario)) {
					long numeroOt;
					try{
						// A non-numeric OT such as "12A" shows the warning and returns before the
						// model is touched.
						numeroOt = Long.parseLong(gui.jTFNumOt.getText().trim());
					}catch(NumberFormatException e){
						JOptionPane.showMessageDialog(gui, "Por favor seleccione una OT para realizar la consulta", "Incentivos de OT",JOptionPane.WARNING_MESSAGE);
						return;
					}
					// The stored sql holds only the base query and OT number; filters and GROUP BY
					// are added to the string passed to the model.
					sql = new StringBuffer().append(dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos()).append(numeroOt).toString();
					tm.insertarRenovarDatos( new StringBuffer(sql).append(searchCriteria.length() > 0 ? searchCriteria.toString():"").append(sqlGroupByIN).toString());
					tm.fireTableRowsInserted(0,0); 
					jTIncentivos.repaint();
				}else{
					// Without select permission the grid is still refreshed with an OT number of -10,
					// which matches no row, so earlier results are cleared before the warning.
					sql = new StringBuffer().append(dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos()).append("-10").toString();
					tm.insertarRenovarDatos( new StringBuffer(sql).append(searchCriteria.length() > 0 ? searchCriteria.toString():"").append(sqlGroupByIN).toString());
					tm.fireTableRowsInserted(0,0); 
					jTIncentivos.repaint();
					JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
		}else{
			JOptionPane.showMessageDialog(gui, "Por favor seleccione una OT para realizar la consulta", "Incentivos de OT",JOptionPane.WARNING_MESSAGE);
		}
	}

	public int insert() {
		return 0;
	}
	public int insert(IntapTable jTIncentivos){
		int i = 0;
		// With no OT, nothing is written, but i stays 0, so the form is still cleared and select
		// runs, which shows its own OT warning.
		if(gui.jTFNumOt.getText().trim().length() > 0){
			try{
				String estado="PRO";
				if(estado.equalsIgnoreCase("PRO")){
					// A non-empty gui.id, set by upRow, means a row was picked, so the form values
					// replace that record instead of adding a new one.
					if(gui.id != null && gui.id.trim().length()>0){
						// Editing is allowed with update permission over the row's owner
						// (USRINGRESA) or when the user is responsible for the OT type whose
						// hidden value is in column 0 of the combo.
						if(VentanaPrincipal.permisos.validateUpdate(this.id,gui.owner)|| controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
							// A blank document number is sent as "0" and the value as the text of
							// a double, so 1500 is sent as "1500.0".
							dlloConsOrdenTrabajo.editarIncentivos(gui.id, gui.jTFNumOt.getText(),gui.jTFINroDocumento.getText().trim().equals("") ?  "0" : gui.jTFINroDocumento.getText(), gui.jTFICodigoPersonaID.getText(), gui.jDCIFecha.getDateyyyymmddFormatDate(), String.valueOf(gui.jTFIValor.getDoubleValue()));
							JOptionPane.showMessageDialog(gui, "La actualización de incentivos concluyó satisfactoriamente","Incentivos",JOptionPane.INFORMATION_MESSAGE);
						}else{
							JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
						}
					}else if(VentanaPrincipal.permisos.validateInsert(id)){
						dlloConsOrdenTrabajo.insertaIncentivo(gui.jTFNumOt.getText(), gui.jTFINroDocumento.getText().trim().equals("") ?  "0" : gui.jTFINroDocumento.getText(), gui.jTFICodigoPersonaID.getText(), gui.jDCIFecha.getDateyyyymmddFormatDate(), String.valueOf(gui.jTFIValor.getDoubleValue()));
						JOptionPane.showMessageDialog(gui, "La inserción de incentivos concluyó satisfactoriamente","Incentivos",JOptionPane.INFORMATION_MESSAGE);
						log.error(new StringBuffer().append(VentanaLogueo.usuario).append(" - La inserción de incentivos concluyó satisfactoriamente").toString());
					}else{
						JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
					}
				}else{
					JOptionPane.showMessageDialog(gui, "Sólo se permite hacer ingreso de incentivos a una OT en estado Proceso","Información",JOptionPane.INFORMATION_MESSAGE);
					i = 1;
				}
			}catch(SQLException e){
				// Error code -803 is treated as a duplicate key. Every SQL error sets i to 1, so
				// the form keeps the entered data.
				if(e.getErrorCode()==-803 ){
					JOptionPane.showMessageDialog(gui, "Ya existe un incentivo con el código ingresado");
					i=1;
					log.error(new StringBuffer().append(VentanaLogueo.usuario).append(" - La inserción de incentivos tuvo confilcto de clave duplicada").toString());
				}else{
					JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					i=1;
				}				
			}
		}else{
			JOptionPane.showMessageDialog(gui, "Por favor elija una OT", "Incentivos de OT",JOptionPane.WARNING_MESSAGE);
		}
		// i is 0 after a successful write and also after a refused permission, so in both cases
		// the form is cleared and the grid reloaded for the same OT.
		if(i== 0){
			clearFields();
			select(jTIncentivos);	
		}
		return i;
	}

	public void delete() {
		
	}
	public void delete(IntapTable jTIncentivos) {
		try{
			// Uses the same rule as editing. The record deleted is the one whose id upRow stored
			// in gui.id.
			if( VentanaPrincipal.permisos.validateDelete(this.id,gui.owner)|| controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
				dlloConsOrdenTrabajo.eliminarIncentivos(gui.id);
				clearFields();
				select(jTIncentivos);
			}else{
				JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		}catch(SQLException e){
			// Error code -532 is reported as a delete blocked by related data. The stack trace is
			// printed for every SQL error.
			if(e.getErrorCode()==-532) 
				JOptionPane.showMessageDialog(gui, "No puede borrar este incentivo porque esta relacionada a otra entidad \nBorre primero la relación antes de continuar", "Datos Relacionados",JOptionPane.WARNING_MESSAGE);
			e.printStackTrace();
		}
		
	}
	public void update() {
		
	}

	public void pintaVentana() {
		// Builds the frame only on first use; otherwise it repaints the gui copied from the cached
		// controller.
		if(JIFIncentivos.cont == 0){			
			gui = new JIFIncentivos(sorter,this);
			VentanaPrincipal.mostrar(false,gui);	
		}
		else{
			gui.rePintar();
		}
	}
	public void clearFields(){
		// Clearing gui.id puts insert back into add mode, and an empty owner leaves no row owner
		// for the permission checks.
		gui.id = null;
		gui.jTFINroDocumento.setText("");
		gui.jTFICodigoPersonaID.setText("");
		gui.jTFICodigoPersona.setText("");
		gui.jTFIPersona.setText("");
		gui.jDCIFecha.setDate(null);
		gui.jTFIValor.setText("");
		gui.owner="";
	}
	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		
	}

	public void upRow(JTable table) {
		
	}

	public void upRow(IntapTable table) {
		// Values are read by column name from the selected row and trimmed before they fill the
		// form fields.
		int fila = table.getSelectedRow();
		gui.id 						= table.getValueByColName(fila, "ID").toString().trim();// insert() usa este id para decidir si edita el registro seleccionado
		gui.jTFINroDocumento.setText(table.getValueByColName(fila, "NUMERODOCUMENTO").toString().trim());
		gui.jTFICodigoPersonaID.setText(table.getValueByColName(fila, "CODIGO PERSONA").toString().trim());
		gui.jTFICodigoPersona.setText(table.getValueByColName(fila, "CODIGO PERSONA").toString().trim());
		gui.jTFIPersona.setText(table.getValueByColName(fila, "PERSONA").toString().trim());
		gui.jDCIFecha.setDateString(table.getValueByColName(fila, "FECHA").toString().trim());
		gui.jTFIValor.setDoubleValue(table.getValueByColName(fila, "VALOR").toString().trim());
		// owner is read from the row, so the permission checks compare against who entered it.
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	public void previousPage() {
		// Paging is delegated to the table model, which moves by the 50-row page size set in the
		// constructor.
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	public String getSQLCodigoPopup() {
		// Supplies the code lookup query for the popup, taken from the same DlloConsOrdenTrabajo
		// instance that runs the incentive queries.
		return dlloConsOrdenTrabajo.getSQLCodigo();
	}

	@Override
	public void informOperationToAdmin(String msg) {
		
	}

}
