/*
 * Runs a Swing internal frame for keeping vehicle types. It builds a paged, sortable table model
 * from a query whose filter depends on the user's select permissions, fills the form from a
 * selected row, and passes saves and deletes to a shared data-access instance. When
 * JIFTiposVehiculo.cont is zero the constructor starts fresh state; otherwise it copies state from
 * the controller cached in VentanaPrincipal.cacheVentanas, and then always calls pintaVentana.
 * After a successful save or delete the form is cleared and the table is queried again with
 * criteria taken from the form fields.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTiposVehiculo;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTiposVehiculo;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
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

/**
 * Control de la ventana JIFTiposVehiculo
 */
public class ControlJIFTiposVehiculo implements DefaultControlForJIF {

	// Declaracion de Variables globales
	public String[][] v = null;
	
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model read by the sorter and the frame; select and the paging methods reload or move
	 * it in place rather than replacing it.
	 */
	private ScrollableTableModelWithArrayList tm;

	private String sql;
	private String sql2;
	
	DlloConsTiposVehiculo dlloConsTiposVehiculo = null;
	/**
	 * Set by pintaVentana on first creation or copied from the cached controller; every form
	 * method dereferences it, so it must be set before any of them run.
	 */
	JIFTiposVehiculo gui;
	public Connection conGui;	
	/**
	 * Option key read from VentanaPrincipal.opcionEjecutada[7]; every permission check in this
	 * class passes it.
	 */
	private String id;
	private String[][] estados = null;

	/**
	 * Creacion del logger para manejo control.
	 */
	static Logger log = Logger.getLogger(ControlJIFTiposVehiculo.class);

	public ControlJIFTiposVehiculo() {

		if(JIFTiposVehiculo.cont == 0){
			dlloConsTiposVehiculo = DlloConsTiposVehiculo.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening the connection throws, the stack trace is printed and construction
				// goes on with conGui left as it was.
				conGui = dlloConsTiposVehiculo.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Global select permission queries every row, owner permission adds a filter on
			// USRINGRESA equal to the logged-in user, and otherwise the query gets the A.ID = -10
			// condition; each branch uses pages of 50 rows.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				sql = dlloConsTiposVehiculo.getSQL_CONSULTA_TiposVehiculo();
				tm = new ScrollableTableModelWithArrayList(
						conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);

			}else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				sql = dlloConsTiposVehiculo.getSQL_CONSULTA_TiposVehiculo()+" AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
				tm = new ScrollableTableModelWithArrayList(
						conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
				
			}else{
				sql = dlloConsTiposVehiculo.getSQL_CONSULTA_TiposVehiculo()+" AND A.ID = -10";
				tm = new ScrollableTableModelWithArrayList(
						conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
				
			}


		}	else{
			//	---------------------RESTORE THE CACHE OF THE WINDOWS --------------------

			ControlJIFTiposVehiculo ctrl = (ControlJIFTiposVehiculo) VentanaPrincipal.cacheVentanas.get("ControlJIFTiposVehiculo");
			if(ctrl!=null){

				// Copies every field the form methods rely on; v and estados are not copied.
				this.dlloConsTiposVehiculo = ctrl.dlloConsTiposVehiculo;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;
			}
		}
		pintaVentana();

	}

	public void nuevo() {
		// Desocupa los campos del frame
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
	 * Crea y muestra el frame Pide el parent global
	 */
	public void pintaVentana() {

		// The first window gets a new frame built on the sorter and this controller; later windows
		// reuse the existing frame and only repaint it.
		if(JIFTiposVehiculo.cont == 0){
			gui = new JIFTiposVehiculo(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
	}

	/**
	 * Limpia los jtextFields de la forma
	 */
	public void clearFields() {


		// A null id marks the form as a new record, which sends the next insert call down the
		// inserta path.
		gui.id = null;		
		gui.jTFCodigoTipoVehiculo.setText("");
		gui.jTFCentroCostos.setText("");
		gui.jTFNombreCentroCostos.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(1);
		// restoreState unlocks the fields left locked by a "RET" row, so a new record can be
		// typed.
		restoreState();
		// Empty owner is what validateUpdate and validateDelete receive until a row is selected.
		gui.owner = "";
		gui.jTFCodigoTipoVehiculo.requestFocus();


	}
	/**
	 * Redefine el metodo get del id del JFC, no es usado.
	 * @return id
	 */
	public String getId() {
		return null;
	}

	/**
	 * Repinta la tabla con un SQL dado.
	 * @param ConsultaSql the string sql to be executed to show the table info
	 * @param table The table in the form to be updated 
	 */
	public void repaintTable(String ConsultaSql, JTable table){

		// GENERA EL MODELO DE LA TABLA
		tm.insertarRenovarDatos(ConsultaSql);
		// Notifies the model's listeners after the data is reloaded so that the table view
		// refreshes.
		tm.fireTableRowsInserted(0, 0);
		table.repaint();

	}

	/**
	 * Actualiza los campos de la forma con los datos de la fila
	 * seleccionada de la table usada.
	 * @param table The table to get the values.
	 */
	public void upRow(IntapTable table) {

		//metodo para actualizar campos.

		int fila = table.getSelectedRow();

		// Assumes a row is selected and that each named column holds a non-null value, since every
		// result is dereferenced with toString.
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCodigoTipoVehiculo.setText(table.getValueByColName(fila,"CODTIPOVEHICULO").toString().trim());
		gui.jTFNombreCentroCostos.setText(table.getValueByColName(fila,"CENTROCOSTOS").toString().trim());
		gui.jTFCentroCostos.setText(table.getValueByColName(fila,"IDCENTROCOSTOS").toString().trim());		
		gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		gui.jCBEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
		/*
		 * If the state of the selected row equals "RET" (Retirado) we should deactivate some fields.
		 */
		if("RET".equals(table.getValueByColName(fila, "ESTADO").toString())){
			activateChangeOfState(table.getValueByColName(fila, "ESTADO").toString());
		}else{
			restoreState();
		}
		// Kept so that later update and delete permission checks can compare against the row's
		// creator.
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();

	}
	/**
	 * Modifies the state of the JTextFields and combobox when the 
	 * state is "Retirado"
	 * @param state the name of the state selected.
	 */
	private void activateChangeOfState(String state){
		// Locks every data field and the F4 lookup button but leaves the state combo enabled, so
		// only the state can change.
		gui.jTFCodigoTipoVehiculo.setEditable(false);
		gui.jTFCentroCostos.setEditable(false);
		gui.jButtonCentroCostosF4.setEnabled(false);
		gui.jTFDescripcion.setEditable(false);
		gui.jTFObservaciones.setEditable(false);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedItem(state);
	}
	/**
	 * Restores the form to the previous state.Turns on the 
	 * JTextFields and combobox.
	 */
	private void restoreState(){
		// Unlocks the data fields and ends with the state combo on index 1 and disabled.
		gui.jTFCodigoTipoVehiculo.setEditable(true);
		gui.jTFCentroCostos.setEditable(true);
		gui.jButtonCentroCostosF4.setEnabled(true);
		gui.jTFDescripcion.setEditable(true);
		gui.jTFObservaciones.setEditable(true);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedIndex(1);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);
	}
	/**
	 * No usado.
	 * @param table the table to get the values.
	 */
	public void upRow(JTable table) {

	}

	public void previousPage(){
		tm.previousPage();
	}

	public void nextPage(){
		tm.nextPage();
	}

	/**
	 * The form counts as new when gui.id is null or the code field is empty; otherwise it edits
	 * the row with gui.id. For example, after upRow loads id "12" with code "A1", a save calls
	 * editar("12", ...), while after clearFields it calls inserta.
	 */
	public int insert(IntapTable jTTiposVehiculo) {
		int resultado = 0;
		try {

			if (gui.id == null || gui.jTFCodigoTipoVehiculo.getText().length() <= 0) {

				if (VentanaPrincipal.permisos.validateInsert(id)) {				

					dlloConsTiposVehiculo.inserta(
							gui.jTFCodigoTipoVehiculo.getText(),
							gui.jTFCentroCostos.getText(), 
							gui.jTFDescripcion.getText(), 
							gui.jTFObservaciones.getText(),
							gui.jCBEstado.getSelectedItem().toString());					

				}else{
					// A denied permission shows a warning but throws nothing, so resultado stays 0
					// and the form is still cleared and requeried.
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n",
							JOptionPane.WARNING_MESSAGE);
				}

			} else {				

				if (VentanaPrincipal.permisos.validateUpdate(id,gui.owner)) {		


					dlloConsTiposVehiculo.editar(gui.id,
							gui.jTFCodigoTipoVehiculo.getText(),
							gui.jTFCentroCostos.getText(), 
							gui.jTFDescripcion.getText(), 
							gui.jTFObservaciones.getText(),
							gui.jCBEstado.getSelectedItem().toString());						

				}else{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n",
							JOptionPane.WARNING_MESSAGE);
				}

			}
		} catch (SQLException e) {
			
			// Error code -803 is reported as a duplicate vehicle type code and -530 as a cost
			// center value that is not allowed; every SQLException sets resultado to 1 so the form
			// keeps its data.
			if(e.getErrorCode() == -803){
				JOptionPane.showMessageDialog(gui, "Ya existe un tipo de veh\u00edculo con el c\u00f3digo ingresado");
				resultado = 1;
			}else if(e.getErrorCode() == -530){
				JOptionPane.showMessageDialog(gui, "El valor ingresado para el campo Centro de Costos no es permitido, por favor verifique la informaci\u00f3n");
				resultado = 1;
			}else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				resultado = 1;
			}


		}
		// Only on success is the form cleared and the table reloaded with the cleared criteria.
		if(resultado==0){
			nuevo();
			select(jTTiposVehiculo);
		}

		return resultado;

	}

	/**
	 * Builds criteria from the form: the code is uppercased with single quotes doubled and matched
	 * with LIKE against the trimmed column, so typed % wildcards work. For example, a'1 becomes "
	 * AND TRIM(A.CODTIPOVEHICULO) LIKE 'A''1'"; an empty field matches '%'.
	 */
	public void select(IntapTable jTTiposVehiculo) {

		StringBuffer searchCriteria = new StringBuffer("");


		// COMPLETA EL STRING (las comillas simples se duplican para no romper el literal SQL)

		searchCriteria.append(gui.jTFCodigoTipoVehiculo.getText().length()>0 ? new StringBuffer(" AND TRIM(A.CODTIPOVEHICULO) LIKE '").append(gui.jTFCodigoTipoVehiculo.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND A.CODTIPOVEHICULO LIKE '%'" );		
		searchCriteria.append(gui.jTFCentroCostos.getText().length()>0 ? criterioCentroCostos(gui.jTFCentroCostos.getText()) : " " );		
		searchCriteria.append(gui.jTFDescripcion.getText().length()>0 ? new StringBuffer(" AND UPPER(A.DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND A.DESCRIPCION LIKE '%'" );	

		// Uses the same three permission branches as the constructor; with no permission the
		// criteria are dropped and a warning follows the reload.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			sql = dlloConsTiposVehiculo.getSQL_CONSULTA_TiposVehiculo();
			repaintTable(sql + (searchCriteria.length()>0 ? searchCriteria.toString() : ""),
					jTTiposVehiculo);

		}else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			sql = dlloConsTiposVehiculo.getSQL_CONSULTA_TiposVehiculo()+" AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
			repaintTable(sql + (searchCriteria.length()>0 ? searchCriteria.toString() : ""),
					jTTiposVehiculo);

		}else{
			sql = dlloConsTiposVehiculo.getSQL_CONSULTA_TiposVehiculo()+" AND A.ID = -10";
			repaintTable(sql,jTTiposVehiculo);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n",
					JOptionPane.WARNING_MESSAGE);

		}
	}

	public void delete(IntapTable jTTiposVehiculo) {

		// The check uses the owner taken from the selected row; a successful delete clears the
		// form and reloads the table.
		if (VentanaPrincipal.permisos.validateDelete(id,gui.owner)) {			

			try {
				dlloConsTiposVehiculo.eliminar(gui.id);
				nuevo();
				select(jTTiposVehiculo);
			} catch (SQLException e) {
				// Error code -532 is shown as a related-data warning; every failure prints its
				// stack trace and leaves the form unchanged.
				if(e.getErrorCode() == -532){
					JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado " +
							"a un {}" +
							"\nBorre primero la relaci\u00f3n antes de continuar",
							"Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();

			}

		} else {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n",
					JOptionPane.WARNING_MESSAGE);

		}

	}



	public void informOperationToAdmin(String msg){

	}
	/**
	 * Wraps the state rows returned by the data layer in a combo model, after a message check on
	 * the first cell.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {

		ComboModelForComboBoxNColumns combox = null;
		
		estados = new String[1][1];
        estados[0][0]="";
        estados = dlloConsTiposVehiculo.ds.getParametrosEstado();
		
		if(estados[0][0]== ""){

			JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
			
		}
		combox = new ComboModelForComboBoxNColumns(estados);


		return combox;

	}
	
	/**
	 * Hands the data layer's cost center query to the frame, for its lookup.
	 */
	public String sqlCentroCostos(){
		return dlloConsTiposVehiculo.getSqlCentrosCostos();
	}

	/**
	 * Arma el criterio de busqueda por centro de costos con el valor numerico ingresado.
	 * @param texto el valor ingresado en el campo de centro de costos.
	 * @return el criterio SQL correspondiente.
	 */
	private static String criterioCentroCostos(String texto) {
		// Parsing through BigDecimal means only a numeric literal reaches the SQL. For example, "
		// 0150 " gives " AND A.CENTROCOSTOS = 150 " and "1e2" gives 100. Text that does not parse,
		// including blanks, yields " AND 1 = 0 ", which matches no rows.
		try {
			return " AND A.CENTROCOSTOS = " + new BigDecimal(texto.trim()).toPlainString() + " ";
		} catch (NumberFormatException e) {
			return " AND 1 = 0 ";
		}
	}

}
