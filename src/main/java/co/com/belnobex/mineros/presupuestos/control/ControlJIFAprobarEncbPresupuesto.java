/*
 * Controls the internal frame for approving budget headers. The constructor either loads the
 * parameter row from the shared data-access object or copies state from a controller already held
 * in the window cache. It then opens or repaints the frame only when the entry date window allows
 * it. select builds the header query according to the user's read permission. insertVarios edits
 * the header once per distinct account, then edits every detail row through controlDetalle, and
 * reloads the detail table only when no step reports an error.
 */
package co.com.belnobex.mineros.presupuestos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.presupuestos.DlloConsAprobarEncbPresupuesto;
import co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO;
import co.com.belnobex.mineros.presupuestos.gui.JIFAprobarPresupuesto;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFAprobarEncbPresupuesto implements DefaultControlForJIF{
	
	/**
	 * Controlador para encabezados
	 */
	
	private String fechaSistema;
	/**
	 * Read as yyyyMM: the year is taken from characters 0-4 and the month from characters 4-6
	 * after trimming.
	 */
	private String fechaInicioIngreso;
	/**
	 * Read as yyyyMMdd: the year, month and day are taken from characters 0-4, 4-6 and 6-8.
	 */
	private String fechaFinIngreso = "";	
	private String aumentoContabilidad ="";
	/**
	 * A single bean is reused and overwritten by every edit; it is never rebuilt per call.
	 */
	private PresupuestoEncbTO beanEnc = new PresupuestoEncbTO();
	public ControlJIFAprobarDetPresupuesto controlDetalle;
	private String mesCerrado = "";
	private String angoCerrado = "";
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	//Objeto con las sentencias genericas necesarias
		
		DlloConsAprobarEncbPresupuesto dlloConsPresupuestoEncb = null;
		public JIFAprobarPresupuesto gui ;
		public Connection conGui;
		private String id;
		private String[][]estados = null;
		
		static Logger log = Logger.getLogger(ControlJIFAprobarEncbPresupuesto.class);
	
	public ControlJIFAprobarEncbPresupuesto(){
		controlDetalle = new ControlJIFAprobarDetPresupuesto();
		// When the frame counter is zero, this controller builds its own state; otherwise it
		// copies the fields of the cached controller.
		if (JIFAprobarPresupuesto.cont == 0){
			dlloConsPresupuestoEncb = DlloConsAprobarEncbPresupuesto.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
				try {
					conGui	= dlloConsPresupuestoEncb.getDsppal().dbAS.openConGui();
					//Llamamos ahora el metodo de datos parametricos
					String[][]tableParametrizacion = dlloConsPresupuestoEncb.getParametros();
					// Columns 0-5 of the first parameter row fill, in order: closed year, closed
					// month, accounting increment, entry start, entry end and system date.
					angoCerrado = tableParametrizacion[0][0];
					mesCerrado = tableParametrizacion[0][1];
					aumentoContabilidad = tableParametrizacion[0][2];
					fechaInicioIngreso = tableParametrizacion[0][3];
					fechaFinIngreso = tableParametrizacion[0][4];
					fechaSistema = tableParametrizacion[0][5];
					
				} catch (SQLException e) {
					// On failure the exception is only printed, and the date fields keep their
					// initial values.
					e.printStackTrace();
				}
				if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
					sql = "";
					
				} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
					sql = "";
				} else {
					sql = "";
				}
				
				//Guardar la referencia en el Cache
				VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
			
		} else {
			// If the cache holds nothing, the fields stay at their defaults before the date
			// parsing below.
			ControlJIFAprobarEncbPresupuesto ctrl = (ControlJIFAprobarEncbPresupuesto)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl !=null) {
				dlloConsPresupuestoEncb = ctrl.dlloConsPresupuestoEncb;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.angoCerrado = ctrl.angoCerrado;
				this.mesCerrado = ctrl.mesCerrado;
				this.aumentoContabilidad = ctrl.aumentoContabilidad;
				this.fechaInicioIngreso = ctrl.fechaInicioIngreso;
				this.fechaFinIngreso = ctrl.fechaFinIngreso;
				this.fechaSistema = ctrl.fechaSistema;
				this.parametros = ctrl.parametros; 
			}
		}
			
			int agnoIncioIngreso = Integer.parseInt(fechaInicioIngreso.trim().substring(0, 4));
			int mesInicioIngreso = Integer.parseInt(fechaInicioIngreso.trim().substring(4, 6));
			
			// The system date is cut at 0-4, 5-7 and 8-10, so it must have one-character
			// separators at positions 4 and 7, unlike the two entry dates.
			int agnoSistema = Integer.parseInt(fechaSistema.trim().substring(0, 4));
			int mesSistema = Integer.parseInt(fechaSistema.trim().substring(5, 7));
			int diaSistema = Integer.parseInt(fechaSistema.trim().substring(8, 10));
			
			int agnoMaxIngreso = Integer.parseInt(fechaFinIngreso.trim().substring(0, 4));
			int mesMaxIngreso = Integer.parseInt(fechaFinIngreso.trim().substring(4, 6));
			int diaMaxIngreso = Integer.parseInt(fechaFinIngreso.trim().substring(6, 8));
			
			//Verifica que el mes este abierto
			if (Integer.parseInt(angoCerrado) * 100 + Integer.parseInt(mesCerrado) >= agnoIncioIngreso * 100 + mesInicioIngreso ){
			
				//Verifica que no haya pasado el año
				if(agnoSistema * 100 + mesSistema <= agnoMaxIngreso * 100 + mesMaxIngreso ){
					
					//Cuando no haya pasado el mes
					if (agnoSistema * 100 + mesSistema < agnoMaxIngreso * 100 + mesMaxIngreso){
						
						pintaVentana();
						
						//Cuando este en la fecha limite si ingresa
					}else if(diaSistema <= diaMaxIngreso){
						
						pintaVentana();
						
					}else{
						JOptionPane.showMessageDialog(gui,"No puede ingresar el presupuesto,\n porque paso el tiempo de ingreso"
								,"",JOptionPane.WARNING_MESSAGE);
					}
				}else{
					
					JOptionPane.showMessageDialog(gui,"No puede ingresar el presupuesto,\n porque paso el tiempo de ingreso"
							,"",JOptionPane.WARNING_MESSAGE);
				}
			}else{
				JOptionPane.showMessageDialog(gui,"No puede ingresar el presupuesto,\n porque paso el tiempo de ingreso"
						,"",JOptionPane.WARNING_MESSAGE);
			}
	}
	
	public void nuevo() {

	}

	public void select() {

	}

	public int insert() {
		int i = 0;
		
		return i;
	}

	public void delete() {

	}

	public void update() {

	}
	
	/**
	 * A new frame is created and shown only when the counter is zero; otherwise the gui reference
	 * copied from the cached controller is repainted.
	 */
	public void pintaVentana(){
		if (JIFAprobarPresupuesto.cont == 0){
			gui = new JIFAprobarPresupuesto(this);
			VentanaPrincipal.mostrar(false, gui);
		}else{
			gui.rePintar();
		}
		
	}
	
	public void clearFields(){
		
		gui.modificarCentroCosto("", "");
		
	}
	
	public String getId(){
		return null;
	}
	
	
	/**
	 * The model reloads its rows from the query text. Notifying an insert at row 0 makes attached
	 * listeners refresh before the table repaints.
	 */
	public void repaintTable(String ConsultaSql, JTable table){
		tm.insertarRenovarDatos(ConsultaSql);
		
		tm.fireTableRowsInserted(0, 0);
		// need to show only the table contents
		table.repaint();
		
	}

	public void upRow(IntapTable table) {
		//############### Cargando el id del registro seleccionado #################
		int fila = table.getSelectedRow();
		// No selection gives -1, and both that and an out-of-range row leave the form untouched.
		if(fila<0||fila>=table.getRowCount()){
			return;
		};
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFAgno.setText(table.getValueByColName(fila, "AGNO").toString().trim());
		
		// State RET disables the year field; any other state enables it.
		String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
		
		//Con Estado RET no permitirá modificar el registro
		restoreFields(estado.equals("RET")?false:true);
		
		// The owner stored here is what delete later checks against for permission.
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		
	}
	
	public void restoreFields(boolean option){
		gui.jTFAgno.setEnabled(option);
	}
	
	public void previousPage(){
		tm.previousPage();
	}

	public void nextPage(){
		tm.nextPage();
	}
	
	/**
	 * Fills the shared bean: id from column 0, cost center from column 1, state from the state
	 * combo, and year from the closed year. The account id already set by the caller is left as it
	 * is.
	 */
	public PresupuestoEncbTO getPresupuestoEncbTO(IntapTable table, int fila){
		beanEnc.setId(table.getValueAt(fila, 0).toString().trim()); 
		beanEnc.setEstado(gui.jCBEstado.getSelectedItemHiddenData(0));
		beanEnc.setAgno(angoCerrado.trim());
		
		beanEnc.setIdcentrocostos(table.getValueAt(fila, 1).toString().trim());
		
		return beanEnc;
	}
	
	/**
	 * Edita el encabezado con cada una de las cuentas contables recibidas
	 */
	public int insert(IntapTable tabla, int fila, ArrayList cContables){
		// Returns 0 if every account was saved. An SQLException stops the loop at the failing
		// account and returns 1.
		int i = 0;
		
		String idEncabezado = tabla.getValueAt(fila, ControlJIFIngresarDetPresupuesto.getCOL_IDENCAB()).toString();
		beanEnc.setId(idEncabezado);
		
		try{
				int cont = 0;
				int nCContables = cContables.size();
				
				while (cont < nCContables) {
				   
					beanEnc.setIdcuentacontable(cContables.get(cont).toString().trim());
					
				    // The row index passed is the account counter, and getPresupuestoEncbTO
				    // replaces the id set above with that row's column 0.
				    dlloConsPresupuestoEncb.editar(getPresupuestoEncbTO(tabla, cont));
				    cont++;
				    
				} 

		} catch (SQLException e){
			e.printStackTrace();
			i = 1;
			
		}
		
		return i;
	}
	
	public void insertVarios(IntapTable tabla, ArrayList cContable){
		
		int nFilas = tabla.getRowCount();
		if(nFilas>0){
			int cont = 0;
			// Totals the header result and every detail result. For example, a failed header (1)
			// plus one failed detail row gives 2, which skips both the message and the reload.
			int control = 0;
			control = this.insert(tabla, cont, cContable);
			
			cont = 0;
			while (cont < nFilas) {
			   
			    // Every row is edited even after an earlier failure, because the loop never
			    // breaks.
			    control = control + controlDetalle.editarDetalle(cont, tabla);
			 	   
			    
			    cont++;
			} 
			
				if (control == 0){
					
					JOptionPane.showMessageDialog(gui,"Todos los registros se guardaron exitosamente","",JOptionPane.WARNING_MESSAGE);
					
					PresupuestoEncbTO bean = new PresupuestoEncbTO();
					bean = gui.getBeanEcab();
				
					controlDetalle.cargarTabla(getAngoCerrado(), bean.getIdcentrocostos(), gui.jTPresupuesto);
				}
					
		}
		
	}
	
	/**
	 * Collects distinct account ids from column 2 in first-seen order; contains scans the list, so
	 * the cost grows with rows times distinct ids.
	 */
	public ArrayList getCContables(IntapTable table){
		
		ArrayList cContables = new ArrayList();
		int filas = table.getRowCount();
		int cont = 0;
		while (cont < filas) {
		   String idCContable = table.getValueAt(cont, 2).toString().trim();
		   if (!cContables.contains(idCContable)){
			   cContables.add(idCContable);
		   }
		   
		    cont++;
		}
		return cContables;
	}
	
	@SuppressWarnings("deprecation")
	public void select(IntapTable jTPresupuestoEncb){
		// The criteria buffer stays empty, so each branch appends nothing to the base query.
		StringBuffer searchCriteria = new StringBuffer("");
		
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				
				sql = dlloConsPresupuestoEncb.getSQL_CONSULTA_PresupuestoEncb();
				repaintTable((new StringBuffer(String.valueOf(sql))).append(
						searchCriteria.length() > 0 ? searchCriteria.toString()
								: "").toString(), jTPresupuestoEncb);
		}
		else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			
			// The base query must already end in a WHERE clause so these AND filters attach.
			// Single quotes in the user name are doubled before being embedded.
			sql = new StringBuffer
			(String.valueOf(dlloConsPresupuestoEncb.getSQL_CONSULTA_PresupuestoEncb()))
					.append(" AND USRINGRESA = '").append(String.valueOf(VentanaLogueo.usuario).replace("'", "''")).append("'")
					.toString();
			repaintTable((new StringBuffer(String.valueOf(sql))).append(
					searchCriteria.length() > 0 ? searchCriteria.toString()
							: "").toString(), jTPresupuestoEncb);
		}else{
			// Users without read permission still get the table reloaded, with an ID = -10
			// condition added, before the warning is shown.
			sql = new StringBuffer(String.valueOf(dlloConsPresupuestoEncb.getSQL_CONSULTA_PresupuestoEncb()))
			.append(" AND ID = -10")
			.toString();
			repaintTable(sql, jTPresupuestoEncb);
			
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	public void delete(IntapTable jTPresupuestoEncb){
		// The permission check uses the owner loaded by upRow, so a row must have been selected
		// first.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)){

			try {
				
				dlloConsPresupuestoEncb.eliminar(gui.id);
				nuevo();
				select(jTPresupuestoEncb);

			} catch (SQLException e) {
				// Only error code -532 shows the related-data message; every SQLException is
				// printed.
				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(
									gui,
									"No puede borrar este {} porque esta relacionado a un {}\n"
											+ "Borre primero la relación antes de continuar",
									"Datos Relacionados",
									JOptionPane.WARNING_MESSAGE);
				}

				e.printStackTrace();
			}
			
		} else {
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorización",
					JOptionPane.WARNING_MESSAGE);
		}
	}
	
	public void upRow(JTable table) {

	}

	public void informOperationToAdmin(String msg) {
		
	}
	
	/**
	 * The three SQL getters only forward to the data-access object, which builds the query text
	 * for the given user, cost center or account type.
	 */
	public String getSqlCCostAutorizado(String idUsuario){
		return dlloConsPresupuestoEncb.sqlCCostAutorizado(idUsuario);
	}
	
	public String getSqlTipoCuenta(String centroCosto){
		return dlloConsPresupuestoEncb.sqlTipoCuenta(centroCosto);
	}
	
	public String getSqlCuentaContable(String centroCosto, String tipoCuenta){
		return dlloConsPresupuestoEncb.sqlCuentaContable(centroCosto, tipoCuenta);
	}
	
	/**
	 * The closed year is also written into every edited header and used to reload the detail table
	 * after a save.
	 */
	public String getAngoCerrado(){
		return this.angoCerrado;
	}
	
	public String getMesCerrado(){
		return this.mesCerrado;
	}
	
	public void setAngoCerrado(String agno){
		this.angoCerrado = agno;
	}
	
	public void setMesCerrado(String mes){
		this.mesCerrado = mes;
	}
	
	public void insert(PresupuestoEncbTO beanEcab) {
		
	}
	
	public ComboModelForComboBoxNColumns cargarEstado(){
		// Each row holds the displayed label followed by its short code.
		String[][] values =  {{"INGRESADO", "ING"},{"APROBADO", "APR"}};
		return new ComboModelForComboBoxNColumns(values, false, true);
	}


}
