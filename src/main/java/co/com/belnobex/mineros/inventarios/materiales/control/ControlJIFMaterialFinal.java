/*
 * Manages the final-material grid of the conversion/transfer window. It loads rows into a paged,
 * sortable table model, copies a selected row into the form fields, and saves or deletes records
 * through DlloConsMaterialFinal after checking the user's permissions. The first instance opens
 * the GUI connection and builds the model, then registers itself in
 * VentanaPrincipal.cacheVentanas. Later instances copy that shared state from the cached
 * controller. setGUI must be called before any method that reads or writes gui. Successful saves
 * and deletes end with nuevo() and select(...), which clear the form and requery the rows for the
 * current gui.id.
 */
package co.com.belnobex.mineros.inventarios.materiales.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.materiales.DlloConsMaterialFinal;
import co.com.belnobex.mineros.inventarios.materiales.MaterialFinalTO;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFConversionTraslado;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFMaterialFinal;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFMaterialFinal implements DefaultControlForJIF{
	public String [][] v = null;
	private String [][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty( "user.dir" );
	private ScrollableTableModelWithArrayList tm;
	private String mensagesBonificacion = "";
	private String sql;
	private String sql2;
	private DlloConsMaterialFinal dlloConsMaterialFinal = null;
	/**
	 * Window set by setGUI; every form read and write in this class goes through it.
	 */
	JIFConversionTraslado gui;
	public Connection conGui; // Conexion usada para la GUI
	private String id;
	private String [][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFMaterialFinal.class);

	public ControlJIFMaterialFinal() {
		// Only the first instance, when JIFMaterialFinal.cont is 0, builds the connection, model
		// and sorter; others reuse them.
		if(JIFMaterialFinal.cont == 0){
			/* Cargar Datos relacionados con inicializar valores para clase */
			dlloConsMaterialFinal = DlloConsMaterialFinal.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];

			try {
				conGui = dlloConsMaterialFinal.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			/* Personalizar Tabla MaterialFinal(Comienzo) */
			sql = new StringBuffer(String.valueOf(dlloConsMaterialFinal.getSQL_CONSULTA_MaterialFinal())).append(" AND TMATFIN.ID = -10").toString();
			tm = new ScrollableTableModelWithArrayList(conGui, DlloConsMaterialFinal.colsName, sql);
			// Rows are fetched 50 at a time; previousPage and nextPage move between these pages.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			/* Personalizar Tabla MaterialFinal (Fin) */		
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this); 
		}else{
			// Copies the first controller's shared state; if nothing is cached under this class
			// name, every field keeps its default.
			ControlJIFMaterialFinal ctrl = (ControlJIFMaterialFinal) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl != null){
				dlloConsMaterialFinal = ctrl.dlloConsMaterialFinal;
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
	}

	/**
	 * @return Returns the sorter.
	 */
	public TableSorter getSorter() {
		return sorter;
	}

	public void setGUI(JIFConversionTraslado frm){
		gui = frm;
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
	public void pintaVentana() {
	}


	public void clearFields(){
		// Emptying idMatFin makes the next insert(IntapTable) take the insert path instead of the
		// edit path.
		gui.jTFIdarticulofinal.setText("");
		gui.jTFIdarticulofinalDSC.setText("");
		gui.jTFCantidadfinal.setText("");

		gui.ownerMatFin = "";
		gui.idMatFin = "";
	}


	/**
	 * Enables or disables the final-material inputs and the grid together, so they never get out
	 * of step.
	 */
	public void restoreFields(boolean option) {
		gui.jTFIdarticulofinal.setEnabled(option);
		gui.jBTIdarticulofinalPopup.setEnabled(option);
		gui.jLabelCantidadfinal.setEnabled(option);
		gui.jTFCantidadfinal.setEnabled(option);
		gui.getJTMaterialFinal().setEnabled(option);
	}

	public String getId() {
		// Returns null regardless of the id field, which is used only as the key for permission
		// checks.
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable DibujarTabla){
		// Replaces the model's rows with the result of the given query; the insert event and
		// repaint make the table show them.
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		DibujarTabla.repaint();
		
	}
	public void upRow(IntapTable table){
		int fila = table.getSelectedRow();
		// With no selection getSelectedRow gives -1, so nothing is copied.
		if( fila < 0 || fila >= table.getRowCount() )
			 return;

		gui.idMatFin = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFIdarticulofinal.setText(table.getValueByColName(fila, "IDARTICULOFINAL").toString().trim());
		gui.jTFIdarticulofinalDSC.setText(table.getValueByColName(fila, "ARTICULO FINAL").toString().trim());
		gui.jTFCantidadfinal.setDoubleValue(table.getValueByColName(fila, "CANTIDAD FINAL").toString().trim());
		// The row takes the window's owner, which deleteAll later passes to the delete permission
		// check.
		gui.ownerMatFin = gui.owner;

	}

	public void previousPage() {
		tm.previousPage();		
	}

	public void nextPage() {
		tm.nextPage();		
	}

	/**
	 * Entrega un objeto del tipo MaterialFinalTO dependiendo de lo seleccionado
	 * en la interfaz grafica.
	 * @return Objeto del tipo MaterialFinalTO.
	 */
	public MaterialFinalTO getMaterialFinalTO(){
		MaterialFinalTO datosTO = new MaterialFinalTO();
		datosTO.setId(gui.idMatFin);
		datosTO.setIdconversiontraslado(gui.id);
		datosTO.setIdarticulofinal(gui.jTFIdarticulofinal.getText());
		// The double is converted with String.valueOf, so an entry of 2.5 is sent as "2.5" and 3
		// as "3.0".
		datosTO.setCantidadfinal(String.valueOf(gui.jTFCantidadfinal.getDoubleValue()));
		
		return datosTO;
	}


	public int insert(IntapTable jTMaterialFinal) {
		int i=0;
		try {
			// A non-empty idMatFin means a row was loaded by upRow, so the record is edited;
			// otherwise a new one is inserted.
			if(gui.idMatFin != null && gui.idMatFin.length() > 0 ){
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
					dlloConsMaterialFinal.editar(getMaterialFinalTO());
				else
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}else if(VentanaPrincipal.permisos.validateInsert(id))
				dlloConsMaterialFinal.insertar(getMaterialFinalTO());
			else
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		} catch (SQLException e) {
			// Error code -803 gets a specific message; any SQLException makes the method return 1.
			if(e.getErrorCode() == -803){
				JOptionPane.showMessageDialog(gui, "Ya existe un Material Final para el artículo ingresado, por favor elija otro.");
				i=1;
			}else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i=1;
			}
		}
		
		// Runs whenever no SQLException occurred, including when only a permission warning was
		// shown, so the form is cleared and the grid requeried.
		if(i==0){
			nuevo();
			select(jTMaterialFinal);		
		}
			return i;
	}

	public void delete(IntapTable jTMaterialFinal) {
		// Permission is checked against gui.ownerMatIni. The form is cleared and the grid reloaded
		// only if the delete succeeds; error code -532 also shows a related-data warning.
		if(VentanaPrincipal.permisos.validateDelete(id, gui.ownerMatIni)){
			try {
				dlloConsMaterialFinal.eliminar(gui.idMatFin);
				nuevo();
				select(jTMaterialFinal);
			} catch (SQLException e) {
				if(e.getErrorCode() == -532)
					JOptionPane.showMessageDialog(gui, "No puede borrar este Material Final porque esta relacionado con otro elemento.\nBorre primero la relación antes de continuar.", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				e.printStackTrace();
			}
		}else
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
	}


	public void deleteAll(IntapTable jTMaterialFinal) {
		if(VentanaPrincipal.permisos.validateDelete(id, gui.ownerMatFin)){
			try {
				// Removes every final material that belongs to the current gui.id, not just the
				// selected row.
				dlloConsMaterialFinal.eliminarAll(gui.id);
				nuevo();
				select(jTMaterialFinal);
			} catch (SQLException e) {
				if(e.getErrorCode() == -532)
					JOptionPane.showMessageDialog(gui, "No puede borrar los Materiales Finales porque están relacionados con otros elementos.\nBorre primero la relación antes de continuar.", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				e.printStackTrace();
			}
		}else
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
	}

	public void select(IntapTable jTMaterialFinal) {	
		/* - Filtrar por parametros de la parte superior de la ventana - */
		StringBuffer searchCriteria = new StringBuffer("");
		// For example, gui.id "7" gives " AND TMATFIN.IDCONVERSIONTRASLADO = 7", and an empty id
		// gives " -1 " in its place.
		searchCriteria.append(new StringBuffer(" AND TMATFIN.IDCONVERSIONTRASLADO = ").append((gui.id != null && gui.id.length() > 0 )?numericLiteral(gui.id):" -1 ").toString());
		// The article filter is added only when the article field has text; it is passed through
		// numericLiteral.
		searchCriteria.append((gui.jTFIdarticulofinal.getText().length() > 0)?new StringBuffer(" AND TMATFIN.IDARTICULOFINAL = ").append(numericLiteral(gui.jTFIdarticulofinal.getText())).toString():" ");

		// Seleccionar SQL
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			sql = dlloConsMaterialFinal.getSQL_CONSULTA_MaterialFinal();
			repaintTable(new StringBuffer(String.valueOf(sql)).append((searchCriteria.length() > 0 )?searchCriteria.toString():"").toString(), jTMaterialFinal);
		}else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			sql = dlloConsMaterialFinal.getSQL_CONSULTA_MaterialFinal();
			repaintTable(new StringBuffer(String.valueOf(sql)).append((searchCriteria.length() > 0 )?searchCriteria.toString():"").toString(), jTMaterialFinal);
		}else{
			// Without either permission, the grid is reloaded with the restricted starting query
			// and the user is warned.
			sql = new StringBuffer(String.valueOf(dlloConsMaterialFinal.getSQL_CONSULTA_MaterialFinal())).append(" AND TMATFIN.ID = -10").toString();
			repaintTable(sql, jTMaterialFinal);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}

	public void upRow(JTable table) {
	}

	private String numericLiteral(String text) {
		try {
			// Only a parsed number reaches the SQL text: " 12 " becomes "12", "1E3" becomes
			// "1000", and "abc" becomes " -1 ".
			return new BigDecimal(text.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return " -1 ";
		}
	}

	public void informOperationToAdmin(String msg) {
	}
	
	/**
	 * Supplies the query behind the article lookup popup.
	 */
	public String getSQLIdarticulofinalPopup(){
		return dlloConsMaterialFinal.getSQLIdarticulofinal();
	}
	
	public String getSQL_CONSULTA_MaterialFinal(){
		return dlloConsMaterialFinal.getSQL_CONSULTA_MaterialFinal();
	}	

	public void repaintTable(String sqlQuery) {
	}
}
