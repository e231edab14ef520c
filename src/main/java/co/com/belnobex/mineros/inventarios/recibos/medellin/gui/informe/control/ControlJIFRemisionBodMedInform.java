/*
 * Drives a report window that lists dispatch remissions and produces a report for the selected
 * one. The controller builds a paged, sortable table query, narrowed by the logged user's select
 * permission. It copies the selected row into the form fields, rebuilds a filtered query from
 * those fields, saves through the DlloConsRemisionBodMedInform singleton, and runs report
 * generation on a background thread behind a progress dialog. The first instance, when
 * JIFRemisionBodMedellinInforme.cont is zero, opens the connection and model and caches itself in
 * VentanaPrincipal.cacheVentanas; later instances copy their state from that cached controller.
 * upRow must run before generarInforme or actualizarPesoBascula, because both use the dispatch
 * number and weight that upRow stores.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.DlloConsRemisionBodMedInform;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.RemisionBodMedellinTOInforme;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.gui.ContolInformeRemMed;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.gui.JIFRemisionBodMedellinInforme;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * <p>Descripcion: Clase controladora de los eventos de <b>JIFRemisionBodMedellin </b></p>
 */
public class ControlJIFRemisionBodMedInform implements DefaultControlForJIF{
	/**
	 * Dispatch number of the row last picked by upRow; it stays empty until a row is selected, so
	 * a report or weight update made earlier receives "".
	 */
	private String numDespacho = "";
	/**
	 * Scale weight read from the PESOTOTALBASCULA column of the selected row; null until upRow or
	 * setPesoBascula sets it.
	 */
	private String pesoBascula;
	private String [][] parametros  = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm ;
	private String sql,sql2;
	/**
	 * Singleton that supplies the SQL fragments and performs inserts, edits and weight updates.
	 */
	DlloConsRemisionBodMedInform dlloConsRemisionBodMedellin = null;
	JIFRemisionBodMedellinInforme gui;
	/**
	 * Connection opened once by the first instance, reused by later instances through the cache,
	 * and passed to the report call.
	 */
	public Connection conGui;
	private String id;
	private String estados[][] =  null;
	
	static Logger log = Logger.getLogger(ControlJIFRemisionBodMedInform.class);
		
	/**
	 * Constructor.
	 */
	public ControlJIFRemisionBodMedInform( String idVentanaPadre){
		// When the static counter is zero, this instance builds everything itself; otherwise it
		// takes its state from the controller cached under this class name.
		if(JIFRemisionBodMedellinInforme.cont == 0){
			dlloConsRemisionBodMedellin = DlloConsRemisionBodMedInform.getInstance();
			//*********Conecta con la base de datos
			id = idVentanaPadre;
			try {
				// If opening fails, the trace is printed and construction goes on.
				conGui = dlloConsRemisionBodMedellin.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Three permission tiers: global select sees every row, owner select adds a USRINGRESA
			// filter for the logged user, and anything else narrows the base query with
			// NUMDESPACHO = -10 and no ORDER BY part.
			if(VentanaPrincipal.permisos.validateSelectGlobal(this.id,VentanaLogueo.usuario))
				sql = dlloConsRemisionBodMedellin.getSQL_CONSULTA_RemisionBodMedellin()+" "+dlloConsRemisionBodMedellin.getSQL_CONSULTA_ORDERBY();
			else if(VentanaPrincipal.permisos.validateSelectOwner(this.id,VentanaLogueo.usuario))
				sql = dlloConsRemisionBodMedellin.getSQL_CONSULTA_RemisionBodMedellin()+" AND despacho.USRINGRESA = '"+VentanaLogueo.usuario+"' "+dlloConsRemisionBodMedellin.getSQL_CONSULTA_ORDERBY();					
			else
				sql = dlloConsRemisionBodMedellin.getSQL_CONSULTA_RemisionBodMedellin()+" AND despacho.NUMDESPACHO = -10";
			
			// The model runs sql on the connection and loads 50 rows per page; the sorter wraps it
			// for column sorting and is handed to the window.
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Registering under the class name lets a later construction find this controller and
			// share its model, connection and window.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
			
		}else{
			// If nothing is cached, every field keeps its default value.
			ControlJIFRemisionBodMedInform ctrl = (ControlJIFRemisionBodMedInform) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl!=null){
				dlloConsRemisionBodMedellin = ctrl.dlloConsRemisionBodMedellin;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;	
			}
		}
		// Runs in both branches, either to create the window or to repaint the reused one.
		pintaVentana();
	}	
	
	public void nuevo(){
		clearFields();
	}
	
	public void select(){
	}
	
	public int insert(){
		return 0;
	}
	
	public void delete(){
		
	}
	public void update(){
		
	}
	
	public void pintaVentana() {
		// The window receives the sorter, not the raw model, so sorting and paging stay linked to
		// the same data.
		if(JIFRemisionBodMedellinInforme.cont == 0){
			gui = new JIFRemisionBodMedellinInforme( sorter,this);
			VentanaPrincipal.mostrar(false, gui);	
		}else{
			gui.rePintar();
		}
				
	}
	
	public void clearFields() {
		 // Emptying gui.id along with the fields makes the next insert(IntapTable) take the insert
		 // path instead of the edit path.
		 gui.jTFNumdespacho.setText("");
		 gui.jTFEmpresaNit.setText("");
		 gui.jTFEmpresaNit.setText("");		 
		 gui.jTFTransportardorCedula.setText("");
		 gui.jTFTransportardorCedula.setText("");
		 gui.jTFPlaca.setText("");
		 
		 gui.owner = "";
		 gui.id = "";
		
		 restoreFields(true);
		 gui.jTFNumdespacho.requestFocus();
		 
		
	}
	public String getId() {
		return null;
	}
	
	/**
	 * Replaces the model's rows with the result of the given query, then notifies listeners and
	 * repaints the table.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}
		
	
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		// Returns when nothing is selected (index -1) or the index lies beyond the current rows.
		if(fila < 0 || fila >= table.getRowCount())
			return;
			 
		numDespacho = (table.getValueByColName(fila,"NUM. DESPACHO")).toString().trim();
		gui.jTFNumdespacho.setText(numDespacho);
		gui.jTFEmpresaNit.setText(table.getValueByColName(fila,"NIT").toString().trim());
		// The company id is kept in the window apart from the NIT text; select filters on this id.
		gui.setIdEmpresaTrans(table.getValueByColName(fila,"ID. EMPRESA").toString().trim());
		// The transporter text is left empty while its id is stored, so a later select adds no
		// TRNSPTDOR filter unless the user types one.
		gui.jTFTransportardorCedula.setText("");//poner la cedula
		gui.setIdTransportador(table.getValueByColName(fila,"TRANSPORTADOR").toString().trim());
		gui.jTFPlaca.setText(table.getValueByColName(fila,"PLACA").toString().trim());
						
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		// Setting gui.id to the dispatch number switches insert(IntapTable) to the edit path for
		// this row.
		gui.id = gui.jTFNumdespacho.getText();
		//peso de bascula
		setPesoBascula(table.getValueByColName(fila,"PESOTOTALBASCULA").toString().trim());
	}

	public void restoreFields(boolean option){
		
		gui.jTFNumdespacho.setEnabled(option);
		gui.jTFEmpresaNit.setEnabled(option);			
		gui.jBTEmprtransPopup.setEnabled(option);
		gui.jTFTransportardorCedula.setEnabled(option);			
		gui.jBTTrnsptdorPopup.setEnabled(option);
		gui.jTFPlaca.setEnabled(option);
		
	}
	
	public void previousPage() {
		tm.previousPage();
	}


	public void nextPage() {
		tm.nextPage();
	}

	public RemisionBodMedellinTOInforme getRemisionBodMedellinTO() {
		RemisionBodMedellinTOInforme datosTO = new RemisionBodMedellinTOInforme();
		datosTO.setNumdespacho(gui.jTFNumdespacho.getText());
		datosTO.setEmprtrans(gui.jTFEmpresaNit.getText());
		datosTO.setTrnsptdor(gui.jTFTransportardorCedula.getText());
		datosTO.setPlaca(gui.jTFPlaca.getText());		
		return datosTO;
	}

	/**
	 * @return 0 si la operaci\u00f3n termin\u00f3 sin error de base de datos, 1 en caso contrario
	 */
	public int insert(IntapTable jTRemisionBodMedellin) {
		
		// Stays 0 when permission is denied, so the clear-and-refresh step below still runs.
		int error = 0;		
		try {
			if(gui.id != null && gui.id.length() > 0 ){
				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)){
					dlloConsRemisionBodMedellin.editar(getRemisionBodMedellinTO());
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);	
				}			
			}else{
				if(VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsRemisionBodMedellin.insertar(getRemisionBodMedellinTO());
				}else{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);	
				}
			}			
		} catch (SQLException e) {
			// -803 is the DB2 duplicate-key SQLCODE, reported as an existing record; any other SQL
			// error shows a general database message.
			if(e.getErrorCode()== -803){
				JOptionPane.showMessageDialog(gui,"Ya existe un(a) RemisionBodMedellin para el c\u00f3digo ingresado, por favor elija otro(a)");
				error = 1;
			}else{
				JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				error = 1;
			}
		}
		// nuevo clears the fields first, so the refresh that follows runs with no criteria except
		// the catch-all plate condition.
		if(error==0){
			nuevo();
			select(jTRemisionBodMedellin);
		}
		return error;
	}

	public void select(IntapTable jTRemisionBodMedellin) {		
		String sqlParteOrderBy = "";
		StringBuffer searchCriteria = new StringBuffer("");
		String numDespachoCriterio = null;
		if(gui.jTFNumdespacho.getText() != null && gui.jTFNumdespacho.getText().trim().length()>0){
			try {
				// Parsing through BigDecimal rejects non-numeric input and normalises it, e.g. "
				// 00123" becomes "123" and "1E+2" becomes "100".
				numDespachoCriterio = new java.math.BigDecimal(gui.jTFNumdespacho.getText().trim()).toPlainString();
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(gui,"El n\u00famero de despacho debe ser num\u00e9rico","Dato no v\u00e1lido",JOptionPane.WARNING_MESSAGE);
				return;
			}
		}
		// Each criterion appends either " AND ..." or a single space, so the buffer is never empty
		// and the length checks below are always true.
		searchCriteria.append(numDespachoCriterio != null?" AND NUMDESPACHO = "+numDespachoCriterio:" ");
		// Non-empty NIT text only decides whether to filter; the value compared is the stored
		// company id.
		searchCriteria.append(gui.jTFEmpresaNit.getText() != null && gui.jTFEmpresaNit.getText().trim().length()>0?" AND EMPRTRANS = "+gui.getIdEmpresaTrans():" ");
		// Single quotes are doubled to keep the literal valid; this field, unlike the others, is
		// not trimmed before the empty check.
		searchCriteria.append(gui.jTFTransportardorCedula.getText() != null && gui.jTFTransportardorCedula.getText().length()>0?" AND TRNSPTDOR = '"+gui.jTFTransportardorCedula.getText().replace("'", "''")+"'":" ");
		// The plate is uppercased and used as a LIKE pattern, so "abc%" gives UPPER(PLACA) LIKE
		// 'ABC%'; an empty plate gives COALESCE(PLACA, '') LIKE '%', which also matches null
		// plates.
		searchCriteria.append(gui.jTFPlaca.getText() != null && gui.jTFPlaca.getText().trim().length()>0?" AND UPPER(PLACA) LIKE '"+gui.jTFPlaca.getText().toUpperCase().replace("'", "''")+"'":" AND COALESCE(PLACA, '') LIKE '%'");
		
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			sql = dlloConsRemisionBodMedellin.getSQL_CONSULTA_RemisionBodMedellin();
			sqlParteOrderBy = dlloConsRemisionBodMedellin.getSQL_CONSULTA_ORDERBY();				
			repaintTable(sql+(searchCriteria.length() > 0 ?searchCriteria.toString(): "")+sqlParteOrderBy,jTRemisionBodMedellin);			
		}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			// In this branch sqlParteOrderBy stays "", so no ORDER BY fragment is appended.
			sql = dlloConsRemisionBodMedellin.getSQL_CONSULTA_RemisionBodMedellin()+ " AND despacho.USRINGRESA = '"+VentanaLogueo.usuario+"'";					
			repaintTable(sql+(searchCriteria.length() > 0 ? searchCriteria.toString():"")+sqlParteOrderBy,jTRemisionBodMedellin);
		}else{
			// The table is refreshed with the narrowed query before the warning is shown.
			sql = dlloConsRemisionBodMedellin.getSQL_CONSULTA_RemisionBodMedellin()+ " AND despacho.NUMDESPACHO = -10";	
			repaintTable(sql,jTRemisionBodMedellin);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);	
		}
		
	}
	
	public void delete(IntapTable jTRemisionBodMedellin) {
	}
	
	public void upRow(JTable table) {
	}
	
	public void informOperationToAdmin(String msg) {
	}
	
	public String getSQLEmprtransPopup() {
		return dlloConsRemisionBodMedellin.getSQLEmpraTramsportadora();
	}

	public String getSQLTrnsptdorPopup() {
		return dlloConsRemisionBodMedellin.getSQLTrnsptdor();
	}

		
	public String getPesoBascula() {
		return pesoBascula;
	}
	
	public void setPesoBascula(String peso) {
		pesoBascula = peso;
	}
	
	/**
	 *  este método prepara la llamada 
	 * al informe de la remisión seleccionada
	*/
	public void generarInforme() 
	{
		// The dialog is owned by the main window; the runnable builds the report from the stored
		// weight and dispatch number, refreshes the table, and the finally block closes the dialog
		// even if the report throws.
		JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);		
		Thread thread = new Thread(new Runnable(){
			public void run(){
				try {
					barra.setTitle("GENERANDO INFORME");
					ContolInformeRemMed controlInforme = new ContolInformeRemMed();				
					// llama al metodo 
					controlInforme.llamarInforme(getPesoBascula(), numDespacho, conGui);
					select(gui.getJTRemisionBodMedellin());
				} finally {
					barra.cerrar();
				}
			}
		});
		// The thread is handed to the progress dialog rather than started here.
		barra.mostrar(thread);
		
	}
	
	/**
	 *  este método prepara la llamada 
	 *  al informe de la remisión seleccionada
	 * @param	pesoRemisionBodMedellinBascula
	*/
	public void generarInforme(final String pesoRemisionBodMedellinBascula) 
	{
		// Works like the version without parameters, but uses the weight passed in instead of the
		// one stored by upRow.
		JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);		
		Thread thread = new Thread(new Runnable(){
			public void run(){
				try {
					barra.setTitle("GENERANDO INFORME");
					ContolInformeRemMed controlInforme = new ContolInformeRemMed();				
					// llama al metodo 
					controlInforme.llamarInforme(pesoRemisionBodMedellinBascula, numDespacho, conGui);
					// refresca la consulta 
					select(gui.getJTRemisionBodMedellin());
				} finally {
					barra.cerrar();
				}
			}
		});
		barra.mostrar(thread);
		
	}
	
	/**
	 * Este método actualiza el 
	 * PESO_BASCULA de una remisión.
	 * @param	 pesoBascula
	 */
	public void actualizarPesoBascula(String pesoBascula) throws SQLException 
	{
		try {
			// Updates the remission matching the dispatch number stored by the last upRow.
			dlloConsRemisionBodMedellin.actualizarRemision(numDespacho, pesoBascula);
		} catch (SQLException e) {
			// informa el error 
			JOptionPane.showMessageDialog(this.gui, "Problemas al actualizar " +
						"Peso de la Bascula", "No se pudo actualizar", JOptionPane.ERROR_MESSAGE);
			log.error(e);
			// After showing the dialog and logging, the exception is rethrown so the caller also
			// sees the failure.
			throw e;
		}
	}
}
