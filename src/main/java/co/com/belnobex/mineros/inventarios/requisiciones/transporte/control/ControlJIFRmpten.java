package co.com.belnobex.mineros.inventarios.requisiciones.transporte.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.DlloConsRmpten;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.RmptenTO;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.JIFRmpten;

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
 * Ventana ControlJIFRmpten
 */
public class ControlJIFRmpten implements DefaultControlForJIF  {

	private String [][] parametros = null;

	private TableSorter sorter;

	//Encapsulamiento para fines de  rendereo de ventana
	private String currentDirectory = System.getProperty("user.dir");

	private ScrollableTableModelWithArrayList tm;
	/**
	 * Almacena la sentencia SQL usada para consultar los datos
	 */
	private String sql,sql2;
	/**
	 * Almacena referencia de unico dominio logico de la ventana
	 */
	DlloConsRmpten dlloConsRmpten = null;

	/**
	 * Almacena la referencia de la ventana
	 */
	JIFRmpten gui;

	public Connection conGui;

	private String id; //que va a almacenar la opcion del menu a la que hace referencia

	private String[][] estados = null;

	static Logger log = Logger.getLogger(ControlJIFRmpten.class);

	/**
	 * Crea y controla operaciones transaccionales básicas sobre el modelo de datos de la vista
	 */
	public ControlJIFRmpten() {

		//ventana no ha sido renderizada
		if(JIFRmpten.cont==0){

			// Everything is built only when JIFRmpten.cont is 0. This instance is then cached, and
			// later instances copy their fields from it.
			dlloConsRmpten = DlloConsRmpten.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				this.conGui = dlloConsRmpten.ds.dbAS.openConGui();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
			}

			//         criterios de búsqueda para la consulta inicial
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				// Global select lists every row and owner select only rows entered by the
				// logged-in user. With neither, NUMEROREMISION = -10 yields an empty table. The
				// base query must accept appended AND conditions.
				sql = dlloConsRmpten.getSQL_CONSULTA_Rmpten();
			}
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
				sql = dlloConsRmpten.getSQL_CONSULTA_Rmpten() + " AND USRINGRESA = '" + VentanaLogueo.usuario + "'";
			else
				sql = dlloConsRmpten.getSQL_CONSULTA_Rmpten() + " AND NUMEROREMISION = -10";

			//AbstractTableModel
			tm = new ScrollableTableModelWithArrayList(conGui,DlloConsRmpten.colsName, sql);
			// The table loads 50 rows per page, and previousPage and nextPage move by that amount.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);

			VentanaPrincipal.cacheVentanas.put(this.getClass().getName() , this);
		}
		else {
			// Later instances share the cached table model, connection, sorter and window. Fields
			// not copied here keep their defaults.
			ControlJIFRmpten ctrl = (ControlJIFRmpten) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl!=null){
				dlloConsRmpten = ctrl.dlloConsRmpten;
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
		pintaVentana();
	}

	/**
	 *  Comando para reiniciar la ventana a un estado de creacion de datos
	 */
	public void nuevo(){
		//Resetear todos los datos del TO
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
	 * Este método es llamado por el controlador principal para pintar la ventana segun comando ejecutado
	 */
	public void pintaVentana() {
		if(JIFRmpten.cont==0) {
			gui = new JIFRmpten(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}
		//La ventana ya se ha renderizado anteriormente y esta en el cache de ventanas
		else {
			//			rePintar la ventana
			gui.rePintar();
		}
	}

	public void clearFields() {
		gui.jTFNumeroremision.setText("");
		gui.jDCFecharemision.setDateString("");
		gui.jTFUsrremision.setText("");
		gui.jTFObservaciones.setText("");
		gui.owner = "";
		gui.id = "";
		restoreFields(true);
		gui.jTFNumeroremision.requestFocus();
	}

	public String getId() {
		return id;
	}


	/**
	 * Refresca la tabla con la consulta indicada
	 * @param ConsultaSql
	 */
	public void repaintTable(String ConsultaSql, JTable table){
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Carga en los campos de la ventana los valores de la fila seleccionada
	 * @param table
	 */
	public void upRow(IntapTable table){
		int fila = table.getSelectedRow();
		// Column headings must match the table model's names exactly, accents included.
		gui.jTFNumeroremision.setText(table.getValueByColName(fila,"NÚMERO REMISIÓN").toString().trim());
		gui.jDCFecharemision.setDateString(table.getValueByColName(fila,"FECHA REMISIÓN").toString().trim());
		gui.jTFUsrremision.setText(table.getValueByColName(fila,"USUARIO REMISIÓN").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		gui .owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		gui.id = gui.jTFNumeroremision.getText();

	}

	public void restoreFields(boolean option){
		gui.jTFNumeroremision.setEnabled(option);
		gui.jDCFecharemision.setEnabled(option);
		gui.jTFUsrremision.setEnabled(option);
		gui.jTFObservaciones.setEnabled(option);
	}


	/**
	 * Navega en el modelo de la tabla a la anterior página de resultados
	 */
	public void previousPage(){
		tm.previousPage();
	}

	/**
	 * Navega en el modelo de la tabla a la siguiente página de resultados
	 */
	public void nextPage(){
		tm.nextPage();
	}
	/**
	 * Encapsula los datos de la ventana en un objeto de tipo TO
	 * @return RmptenTO
	 */
	public RmptenTO getRmptenTO(){
		RmptenTO datosTO = new RmptenTO();
		datosTO.setNumeroremision(gui.jTFNumeroremision.getText());
		// The date is sent as a yyyymmddhhmmss000000 string, and the hour is always empty.
		datosTO.setFecharemision(gui.jDCFecharemision.getDateyyyymmddhhmmss000000());
		datosTO.setHoraremision("");
		datosTO.setUsrremision(gui.jTFUsrremision.getText());
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		return datosTO;
	}


	public void informOperationToAdmin(String msg){}

	public int insert(IntapTable jTRmpten){
		int retorno = 0;
		try{
			//verifico si el registro existe o no para poder insertar o editar segun el caso
			//CONDICION QUE VERIFICA LA EXISTENCIA DEL REGISTRO
			if((gui.numeroremision != null) && (gui.numeroremision.trim().length() > 0)){
				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)){
					//se debe actualizar el registro
					dlloConsRmpten.editar(getRmptenTO());
				}
				else{
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para editar este registro",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
				}
			}
			else { //INSERT
				if(VentanaPrincipal.permisos.validateInsert(id)){
					//se debe insertar el registro
					dlloConsRmpten.insertar(getRmptenTO());
				}
				else {
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para ingresar datos",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
				}
			}
		}
		catch(SQLException sqle){
			// -803 is the DB2 duplicate-key SQLCODE, reported as a remission number that is
			// already used.
			if(sqle.getErrorCode() == -803){
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) Rmpten para el código ingresado, por favor elija otro(a)");
			}
			else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				sqle.printStackTrace();
			}
			// Only a SQLException returns 1 and keeps the form filled. A denied permission still
			// returns 0, so the form is cleared and the list reloaded.
			retorno = 1;
		}
		// After a successful save nuevo() empties the fields, so select() reloads the list with no
		// search criteria.
		if(retorno==0){
			nuevo();
			select(jTRmpten);
		}
		return retorno;
	}

	public ComboModelForComboBoxNColumns cargarEstados() {
		return new ComboModelForComboBoxNColumns(dlloConsRmpten.ds.getParametrosEstado());
	}

	/**
	 * Ejecuta la consulta solicitada en la ventana y presenta el Modelo resultado
	 */
	public void select(IntapTable jTRmpten){
		StringBuffer searchCriteria = new StringBuffer("");
		// The number filter is parsed as a BigDecimal so only a numeric literal reaches the SQL.
		// For example, "007" becomes 7 and "1e3" becomes 1000 through toPlainString. Non-numeric
		// text shows a warning and returns before the table is touched.
		if((gui.jTFNumeroremision.getText().length()>0)){
			BigDecimal numeroRemision;
			try {
				numeroRemision = new BigDecimal(gui.jTFNumeroremision.getText().trim());
			} catch (NumberFormatException nfe) {
				JOptionPane.showMessageDialog(gui,
						"El número de remisión debe ser numérico",
						"Dato inválido",
						JOptionPane.WARNING_MESSAGE);
				return;
			}
			searchCriteria.append(new StringBuffer(" AND NUMEROREMISION = ")
			.append(numeroRemision.toPlainString()).toString());
		}
		if((gui.jDCFecharemision.getDateyyyymmddhhmmss000000().length()>0)){
			searchCriteria.append(new StringBuffer(" AND CAST(FECHAREMISION AS DATE) = CAST('")
			.append(gui.jDCFecharemision.getDateyyyymmddFormatDate())
			.append("' AS DATE) ").toString());
		}
		// No % wildcards are added, so the whole name must match unless the user types them. UPPER
		// on both sides makes the match case-insensitive.
		if((gui.jTFUsrremision.getText().length()>0)){
			// las comillas simples se duplican para que el texto no altere la sentencia
			searchCriteria.append(new StringBuffer(" AND UPPER(USRREMISION) LIKE '")
			.append(gui.jTFUsrremision.getText().toUpperCase().replace("'", "''"))
			.append("'").toString());
		}
		// Permissions are checked again on every search. The criteria go after the owner filter,
		// so they can only narrow it.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
			sql = dlloConsRmpten.getSQL_CONSULTA_Rmpten();
			repaintTable(sql+ (searchCriteria.length()>0?searchCriteria.toString():""), jTRmpten);
		}
		else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
			sql = dlloConsRmpten.getSQL_CONSULTA_Rmpten() + " AND USRINGRESA = '" + VentanaLogueo.usuario + "'";
			repaintTable(sql+ (searchCriteria.length()>0?searchCriteria.toString():""), jTRmpten);
		}
		else {
			//consulta con criterio falso: NUMEROREMISION = -10 (inexistente)

			sql = dlloConsRmpten.getSQL_CONSULTA_Rmpten() + " AND NUMEROREMISION = -10";
			// Without permission the typed criteria are ignored.
			repaintTable(sql, jTRmpten);
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorización",
					JOptionPane.WARNING_MESSAGE);
		}

	}//select

	public void delete(IntapTable jTRmpten){
	}//delete

	public void upRow(JTable jTRmpten){
	}
}
