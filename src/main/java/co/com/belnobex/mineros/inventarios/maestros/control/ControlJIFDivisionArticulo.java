package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DivisionArticuloTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsDivisionArticulo;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFDivisionArticulo;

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
 * Aqui se ejecuta la lógica del Join entre la Interfaz gráfica y la Base de datos de la Division de los Articulos
 */
public class ControlJIFDivisionArticulo implements DefaultControlForJIF{

	//**** Attributes ////

	public String[][] v = null;

	private String 	[][]parametros = null;

	/**
	 * Ordena los datos de la tabla que se visualiza.
	 */
	private TableSorter sorter;

	/**
	 * Variable que contiene la ruta del directorio que contiene la actual carpeta del proyecto
	 */
	private String currentDirectory = System.getProperty("user.dir");

	/**
	 * Referencia a los datos visualizados en la tabla
	 */
	private ScrollableTableModelWithArrayList tm;

	/**
	 * String que sirve para mostrar mensages informativos sobre este control
	 */
	private String msgs = "";

	/**
	 * Contendra el codigo Sql
	 */
	private String sql;

	/**
	 * Contendra el codigo Sql
	 */
	private String sql2;

	/**
	 * Referencia al objeto DlloConsDivisionArticulo
	 */
	DlloConsDivisionArticulo dlloConsDivisionArticulo = null;

	/**
	 * Referencia a la gui de la clase JIFDivisionArticulo
	 */
	JIFDivisionArticulo gui;

	/**
	 * Conexión usada por la interfaz gráfica
	 */
	public Connection conGui;

	private String id;

	private String[][] estados = null;

	/**
	 * Se obtiene un objeto Logger para esta clase.
	 */
	static Logger log=Logger.getLogger(ControlJIFDivisionArticulo.class);

	// **** Constructors ////
	/**
	 * This is the default constructor
	 */
	public ControlJIFDivisionArticulo() {
		super();

		// The first window builds its own query, model and connection. Any later window copies
		// them from the controller cached under "ControlJIFDivisionArticulo", so every window
		// shares one table model and one connection.
		if(JIFDivisionArticulo.cont == 0) {
			dlloConsDivisionArticulo = DlloConsDivisionArticulo.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];

			try {
				conGui = dlloConsDivisionArticulo.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// Permisos
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				sql = dlloConsDivisionArticulo.getSQL_CONSULTA_DivisionArticulo();

				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				// Rows are fetched in pages of 50, and previousPage and nextPage move through
				// them.
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				// Quotes in the user name are doubled so the name stays inside the SQL literal.
				// For example, O'Neil becomes 'O''Neil'.
				sql = dlloConsDivisionArticulo.getSQL_CONSULTA_DivisionArticulo() +
				" AND TDRA.USRINGRESA = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "'";

				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else {
				// A user with neither select permission still gets a model built on the base query
				// plus this ID filter, so the window can open.
				sql = dlloConsDivisionArticulo.getSQL_CONSULTA_DivisionArticulo() + " AND TDRA.ID = -10";

				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}

		}
		else{
			ControlJIFDivisionArticulo ctrl = (ControlJIFDivisionArticulo) VentanaPrincipal.cacheVentanas.get("ControlJIFDivisionArticulo");

			// If nothing is cached, all fields except the logger and currentDirectory stay null,
			// and pintaVentana then calls rePintar on a null gui.
			if(ctrl != null) {
				dlloConsDivisionArticulo	= ctrl.dlloConsDivisionArticulo;
				sql 						= ctrl.sql;
				sql2 						= ctrl.sql2;
				tm 							= ctrl.tm;
				conGui 						= ctrl.conGui;
				id 							= ctrl.id;
				gui 						= ctrl.gui;
				sorter						= ctrl.sorter;
				currentDirectory			= ctrl.currentDirectory;
				parametros					= ctrl.parametros;
			}
		}

		pintaVentana();
	}

	/**
	 * Borra los campos de texto en la Interfaz gráfica
	 */
	public void nuevo() {
		clearFields();
	}

	public void select() {
	}

	/**
	 * Sin implementación; la inserción se hace con insert(IntapTable)
	 * @return Siempre 0
	 */
	public int insert(){
		return 0;
	}

	public void delete() {
	}

	public void update() {
	}

	/**
	* Pinta la ventana JIFDivisionArticulo en la pantalla
	*/
	public void pintaVentana() {
		if(JIFDivisionArticulo.cont == 0) {
			gui = new JIFDivisionArticulo(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else
			gui.rePintar();

	}

	/**
	 * Limpia los cuadros de texto para escribir los datos en ellos y hacer otro selecciona o actualización
	 */
	public void clearFields(){
		gui.id = null;
		gui.jTFCodigodivision.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFUsrresponsable.setText("");
		gui.jTFUsrresponsableDSC.setText("");
		gui.jTFObservaciones.setText("");
		// Index 1 is the default status for a new record, so the combo must hold at least two
		// items.
		gui.jCBEstado.setSelectedIndex(1);
		gui.owner = "";
		// The id ends as an empty string, which insert(IntapTable) reads as a new record rather
		// than an update.
		gui.id = "";

		// Passing true enables the text fields and disables the status combo.
		restoreFields(true);
	}

	/**
	 * Siempre retorna null
	 */
	public String getId() {
		return null;
	}

	/**
	 * Repinta los datos ingresados en la tabla
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);

		// This notifies the JTable that the model's data changed after the reload.
		tm.fireTableRowsInserted(0, 0);

		table.repaint();
	}

	/**
	 * Obtiene las filas y luego las pone en los respectivos cuadros de texto para ediciones
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();

		// These column names must match the headings produced by the query. A null cell would fail
		// on toString.
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCodigodivision.setText(table.getValueByColName(fila, "DIVISIÓN").toString().trim());
		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCIÓN").toString().trim());
		gui.jTFUsrresponsable.setText(table.getValueByColName(fila, "USRRESPONSABLE").toString().trim());
		gui.jTFUsrresponsableDSC.setText(table.getValueByColName(fila, "RESPONSABLE").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
		gui.jCBEstado.setSelectedItem(estado);
		// A row in status RET locks the text fields and leaves only the status combo editable, so
		// only its status can change.
		restoreFields(!estado.equals("RET"));
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	/**
	 * Habilita o inhabilita los campos de edición; el combo de estado queda en el estado contrario
	 * @param option Controla la habilitación o inhabilitación no editable de los cuadros de texto
	 */
	public void restoreFields(boolean option){
		gui.jTFCodigodivision.setEnabled(option);
		gui.jTFDescripcion.setEnabled(option);
		gui.jTFUsrresponsable.setEnabled(option);
		gui.jBTUsrresponsablePopup.setEnabled(option);
		gui.jTFObservaciones.setEnabled(option);
		// The combo is enabled exactly when the other fields are disabled.
		gui.jCBEstado.setEnabled(!option);
	}

	/**
	 * Muestra la página anterior de resultados donde se puede continuar editando o eliminando.
	 */
	public void previousPage() {
		tm.previousPage();
	}

	/**
	 * Muestra la página siguiente de resultados donde se puede continuar editando o eliminando.
	 */
	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * Obtiene el objeto DivisionArticuloTO
	 * @return El objeto DivisionArticuloTO con los cambios hechos con la Interfaz Gráfica.
	 */
	public DivisionArticuloTO getDivisionArticuloTO() {
		DivisionArticuloTO datosTO = new DivisionArticuloTO();

		datosTO.setId(gui.id);
		datosTO.setCodigodivision(gui.jTFCodigodivision.getText());
		datosTO.setDescripcion(gui.jTFDescripcion.getText());
		datosTO.setUsrresponsable(gui.jTFUsrresponsable.getText());
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());

		return datosTO;
	}

	/**
	 * Inserta o actualiza el registro editado en la Interfaz Gráfica
	 * @param jTDivisionArticulo Tabla que se refresca tras la operación
	 * @return 0 si salió todo bien, 1 si hubo un error con la Base de datos
	 */
	public int insert(IntapTable jTDivisionArticulo) {
		int resultado = 0;

		try {
			// Si es ya actualización
			if(gui.id != null && gui.id.length() > 0) {
				//Permisos
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsDivisionArticulo.editar(getDivisionArticuloTO());
				}
				else
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para editar este registro",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
			}
			else {
				//Permisos
				if(VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsDivisionArticulo.insertar(getDivisionArticuloTO());
				}
				else
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para ingresar datos",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
			}
		}
		catch (SQLException e1) {
			// The code treats error code -803 as a duplicate division code. It reports that case
			// separately from other database errors, and both set resultado to 1.
			if (e1.getErrorCode() == -803){
				JOptionPane.showMessageDialog(gui,
						"Ya existe una División "+
						"con el código ingresado.");
				resultado = 1;
			}
			else{
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos",
						JOptionPane.ERROR_MESSAGE);

				e1.printStackTrace();

				resultado = 1;
			}
		}

		// The form is cleared and the table reloaded only on success, so a failed save leaves the
		// typed data in place for correction. A refused permission also leaves resultado at 0, so
		// the form is cleared in that case too.
		if(resultado == 0) {
			nuevo();
			select(jTDivisionArticulo);
		}

		return resultado;
	}

	/**
	 * Selecciona a partir de los criterios de busqueda provistos por el usuario
	 */
	public void select(IntapTable jTDivisionArticulo) {
		StringBuffer searchCriteria = new StringBuffer("");

		// literalSql decides whether the code is compared as a number or as a quoted string.
		searchCriteria.append(gui.jTFCodigodivision.getText().length() > 0 ? new StringBuffer(" AND TDRA.CODIGODIVISION = ").append(literalSql(gui.jTFCodigodivision.getText())).toString() : " ");
		// The typed description is uppercased and used as the LIKE pattern itself, so the user
		// types any % wildcards. When the field is empty, COALESCE lets rows with a null
		// description match too.
		searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ? new StringBuffer(" AND UPPER(TDRA.DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND COALESCE(TDRA.DESCRIPCION, '') LIKE '%'");
		// An empty filter appends a single space, so searchCriteria is never empty and the length
		// checks below always append it.
		searchCriteria.append(gui.jTFUsrresponsable.getText().length() > 0 ? new StringBuffer(" AND TDRA.USRRESPONSABLE = ").append(literalSql(gui.jTFUsrresponsable.getText())).toString() : " ");

		// Permisos
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sql = dlloConsDivisionArticulo.getSQL_CONSULTA_DivisionArticulo();
			repaintTable(sql + ( searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTDivisionArticulo);
		}
		else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			sql = dlloConsDivisionArticulo.getSQL_CONSULTA_DivisionArticulo() +
			" AND TDRA.USRINGRESA = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "'";

			repaintTable(sql + ( searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTDivisionArticulo);
		}
		else {
			sql = dlloConsDivisionArticulo.getSQL_CONSULTA_DivisionArticulo() + " AND TDRA.ID = -10";

			// Without permission the typed criteria are ignored.
			repaintTable(sql, jTDivisionArticulo);

			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorización",
					JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Elimina la fila seleccionada
	 */
	public void delete(IntapTable jTDivisionArticulo) {
		//Permisos
		if(VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {

			try {
				dlloConsDivisionArticulo.eliminar(gui.id);
				nuevo();
				select(jTDivisionArticulo);
			}
			catch(SQLException e) {
				// Error -532 gets its own dialog, for a division still linked to a responsible
				// user. Any other SQLException gets a general database error dialog. In both cases
				// the form is neither cleared nor refreshed.
				if (e.getErrorCode() == -532){
					JOptionPane.showMessageDialog(gui,
							"No puede borrar esta {División reponsable "+
							"por Artículo} porque está relacionado a un {Usuario responsable}\n"+
							"Borre primero la relación antes de continuar",
							"Datos Relacionados",
							JOptionPane.WARNING_MESSAGE);
				}
				else{
					JOptionPane.showMessageDialog(gui,
							"Ha ocurrido un error con la Base de datos ",
							"Error con la Base de Datos",
							JOptionPane.ERROR_MESSAGE);
				}
				e.printStackTrace();
			}

		}
		else{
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
	 * @return Modelo del combo con los estados disponibles
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		// The combo model is rebuilt from the data source on each call.
		return new ComboModelForComboBoxNColumns( dlloConsDivisionArticulo.ds.getParametrosEstado() );
	}

	public String getSQLUsrresponsablePopup(){
		return dlloConsDivisionArticulo.getSQLUsrresponsable();
	}

	/**
	 * Convierte el valor digitado en un literal SQL: numérico si es un número, o cadena entre comillas
	 */
	private static String literalSql(String valor) {
		try {
			// The value is trimmed and written in plain notation. For example, " 007 " gives 7 and
			// "1E3" gives 1000.
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			// A value that is not numeric is quoted with inner quotes doubled, so A'B becomes
			// 'A''B'. The original untrimmed text is kept in this case.
			return "'" + valor.replace("'", "''") + "'";
		}
	}

}  //  Final de la clase
