package co.com.belnobex.mineros.inventarios.recibos.medellin.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.medellin.DlloConsRecibmed;
import co.com.belnobex.mineros.inventarios.recibos.medellin.RecibmedTO;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.JIFRecibmed;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 *         Esta clase la utilizo para controlar el Recibmed
 *         y se guarda en el cache de ventanas para reutilizar una sola instancia
 */
public class ControlJIFRecibmed implements DefaultControlForJIF {

	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	public RecibmedTO recibMedTO;
	private DlloConsRecibmed dlloConsRecibmed = null;
	JIFRecibmed gui;
	public Connection conGui;
	private String id;
	static Logger logs = Logger.getLogger(ControlJIFRecibmed.class);
    
	public ControlJIFRecibmed() {
		recibMedTO = new RecibmedTO();

		// Only the first window builds the connection, query and table model; later instances copy
		// them from the cached first controller, so all windows share one connection and one
		// model.
		if (JIFRecibmed.cont == 0) {
			// me traigo la instancia de la bd de desarrollo de consultas, de
			// alli traigo la conexion y muchas cosas
			dlloConsRecibmed = DlloConsRecibmed.getInstance();
			// Position 7 of opcionEjecutada is used as the permission id in every check of this
			// class.
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsRecibmed.ds.dbAS.openConGui();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}

			//si es global
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				sql = new StringBuffer().append(dlloConsRecibmed.getSQL_CONSULTA())
						.append(dlloConsRecibmed.getSQL_CONSULTA1()).toString();
			}
			else {
				
				if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
					sql = new StringBuffer().append(dlloConsRecibmed.getSQL_CONSULTA()).append(
							" AND ORC.USRINGRESA = '"+VentanaLogueo.usuario+"'")
							.append(dlloConsRecibmed.getSQL_CONSULTA1()).toString();
				}
				else {
					sql = new StringBuffer().append(dlloConsRecibmed.getSQL_CONSULTA()).append(
					" AND ORC.NUMEROORDENCOMPRA = -10 ")
					.append(dlloConsRecibmed.getSQL_CONSULTA1()).toString();
				}
			}

			tm = new ScrollableTableModelWithArrayList(conGui, DlloConsRecibmed.colsName, sql);
			// The model pages 50 rows at a time; previousPage and nextPage move through those
			// pages.
			tm.setTamanoPage(50);

			sorter = new TableSorter(tm);
			// seteo en el cache
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);

		}
		else {
			// si no es la primera instancia, me traigo los datos del objeto que
			// fue cacheado
			ControlJIFRecibmed ctrl = (ControlJIFRecibmed) VentanaPrincipal.cacheVentanas.
					get(this.getClass().getName());
			// If nothing is cached, the fields stay null and pintaVentana below will fail on gui
			// when cont is not zero.
			if (ctrl != null) {
				dlloConsRecibmed  = ctrl.dlloConsRecibmed;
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
		// This runs on both paths; on the cached path it reuses the copied gui instead of building
		// a new one.
		pintaVentana();
	}

	/**
	 * metodo en el cual se llama a clearFields()
	 * el cual ejecuta el borrado de la pantalla para la creacion de un nuevo registro
	 */
	public void nuevo() {
		clearFields();
	}

	/**
	 * metodo heredado de interface
	 */
	public void select() {
	}

	/**
	 * metodo heredado de interface
	 */
	public int insert() {
		return 0;
	}

	/**
	 * metodo heredado de interface
	 */
	public void delete() {
	}

	/**
	 * metodo heredado de interface
	 */
	public void update() {
	}

	/**
	 * metodo en el cual se pinta la ventana en el frame "padre"
	 */
	public void pintaVentana() {
		if (JIFRecibmed.cont == 0) {
			gui = new JIFRecibmed(this.sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else {
			gui.rePintar(); //me voy el panel raiz al frame, para que siempre permanezca igual
		}
	}

	/**
	 * metodo que limpia todos los campos de la ventana
	 */
	public void clearFields() {
		gui.jDCFechaOrdCompra.setDateString("");
		gui.jTFHoraOrdCompra.setText("");
		gui.jTFNumOrdCompra.setText("");
		gui.jTFProveedor.setText("");
		// The combo is made editable only while the value is set, then locked again so the user
		// can only pick from the list.
		gui.jCBTipoCpr.setEditable(true);
		gui.jCBTipoCpr.setSelectedIndex(0);
		gui.jCBTipoCpr.setEditable(false);
		gui.jCBTipoCpr.repaint();
		gui.jDTFecEntrega.setDateString("");
		gui.jTFCodArticulo.setText("");
		gui.jTFDescripcArtic.setText("");
		gui.jTFNitProveedor.setText("");
		
		// para poder hacer el control de permisos
		gui.owner = "";
		// Clearing owner and id drops the permission link to the last selected row.
		gui.id = "";
	}

	public String getId() {
		return id;
	}

	/**
	 * @param ConsultaSql
	 * CAMBIO EL SQL Y PINTO LA TABLA
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);

		// Firing an insert of row 0 makes the table refresh after the model reloads its data.
		tm.fireTableRowsInserted(0, 0);

		table.repaint();
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		
		// Every value is read by column title, so these names must match the headers in
		// DlloConsRecibmed.colsName exactly, accents included; a missing column or null value
		// throws here.
		gui.jDCFechaOrdCompra.setDateString(table.getValueByColName(fila, "FECHA OC").toString().trim());
		gui.jTFNumOrdCompra.setText(table.getValueByColName(fila, "N\u00daMERO OC").toString().trim());
		gui.jTFProveedor.setText(table.getValueByColName(fila, "PROVEEDOR").toString().trim());
		gui.jCBTipoCpr.setEditable(true);
		gui.jCBTipoCpr.setSelectedItem(table.getValueByColName(fila,
				"TIPOCOMPRA").toString().trim());
		gui.jCBTipoCpr.setEditable(false);
		gui.jCBTipoCpr.repaint();

		gui.jDTFecEntrega.setDateString(table.getValueByColName(fila, "FEC. ENTREGA").toString().trim());

		gui.jTFCodArticulo.setText("");
		gui.jTFDescripcArtic.setText("");
		gui.jLabelIdproveedor.setText(table.getValueByColName(fila, "IDPROVEEDOR").toString().trim());
		gui.jTFNitProveedor.setText(table.getValueByColName(fila, "ID. PROVEEDOR").toString().trim());
		table.getValueByColName(fila, "ESTADO").toString().trim();
		// The transfer object is rebuilt from the fields just filled, so the order matters: fill
		// the fields first, then read them back.
		recibMedTO = getRecibmedTO();
		recibMedTO.setTipoartic(table.getValueByColName(fila, "TIPOARTICULO").toString().trim());
		recibMedTO.setTiponegoc(table.getValueByColName(fila, "NEGOCIACI\u00d3N").toString().trim());
		// The currency and state lookups swallow any error, leaving those values unset instead of
		// stopping the row load.
		try{
			recibMedTO.setTipomon(	dlloConsRecibmed.getCodMonedaOrc(gui.jTFNumOrdCompra.getText().trim()));
		} catch (Exception e) {
		}
		try{
			recibMedTO.setEstado(dlloConsRecibmed.getEstadoOrdCompra(gui.jTFNumOrdCompra.getText().trim()));
		} catch (Exception e) {
		}
		

		// para poder hacer el control de permisos
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	public RecibmedTO getRecibmedTO() {
		RecibmedTO datosTO = new RecibmedTO();
		// Dates are set only when the picker holds a formatted date, so an empty picker leaves
		// them unset rather than empty.
		datosTO.setIdproveedor("");
		if (gui.jDCFechaOrdCompra != null && gui.jDCFechaOrdCompra.getDate() != null
				&& gui.jDCFechaOrdCompra.getDateyyyymmddFormatDate() != null) {
			datosTO.setFechaOrdCompra(gui.jDCFechaOrdCompra.getDateyyyymmddFormatDate());
		}
		datosTO.setHoraOrdCompra(gui.jTFHoraOrdCompra.getText());
		datosTO.setNumOrdCompra(gui.jTFNumOrdCompra.getText());
		datosTO.setProveedor(gui.jTFProveedor.getText());
		// getSelectedItem is assumed non-null; an empty combo throws here.
		datosTO.setTipoCpr(gui.jCBTipoCpr.getSelectedItem().toString());
		if (gui.jDTFecEntrega != null && gui.jDTFecEntrega.getDate() != null
				&& gui.jDTFecEntrega.getDateyyyymmddFormatDate() != null) {
			datosTO.setFecEntrega(gui.jDTFecEntrega.getDateyyyymmddFormatDate());
		}
		datosTO.setItem(gui.jTFCodArticulo.getText());
		datosTO.setNumordcompra(gui.jTFNumOrdCompra.getText());
		datosTO.setProveedorfinan(gui.jTFProveedor.getText());
		datosTO.setTipocompra(gui.jCBTipoCpr.getSelectedItem().toString());
		datosTO.setTiponegoc("");
		return datosTO;
	}
	


	/**
	 * @param jTRecibmed
	 * metodo en el cual se cierra la conexion y, si no hubo error, se limpia la pantalla
	 * y se vuelve a consultar la tabla
	 */
	public int insert(IntapTable jTRecibmed) {
		
		int i = 0;
		try {
			// Nothing is written in this method; it only closes the connection, and any SQL error
			// is shown as a message and makes the method return 1.
			conGui.close();
		}
		catch (SQLException e) {
			// si el numero de error es -803 significa que el codigo ya existe en la base de datos 
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui,"Ya existe un(a) Recibmed para el código ingresado, por favor elija otro(a)");
				i = 1;
			}
			//si es otro error de bd se muestra
			else {
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos",
						JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}

		// The form is cleared and the table reloaded only when the close succeeded.
		if (i == 0) {
			nuevo();
			select(jTRecibmed);
		}
		return i;
	}

	/**
	 * @param jTRecibmed
	 * TODA LA SALSA LA ARME EN UN STRINGBUFFER Y DESPUES 
	 * SIMPLEMENTE LE CONCATENE EL RESULTADO A LA VARIABLE sql
	 * DESPUES DE ESO LA ENVIO AL MANEJADOR DE LA TABLA Y LA REPAINTE
	 */
	public void select(IntapTable jTRecibmed) {
		StringBuffer searchCriteria = new StringBuffer("");

		if (gui.jDCFechaOrdCompra != null && gui.jDCFechaOrdCompra.getDate() != null
				&& gui.jDCFechaOrdCompra.getDateyyyymmddFormatDate().length() > 0) {
			searchCriteria.append(new StringBuffer(" AND CAST(ORC.FECINGRESA AS DATE) = CAST('")
					.append(gui.jDCFechaOrdCompra.getDateyyyymmddFormatDate()).append("' AS DATE) ")
					.toString());
		}
		// The typed code is replaced by the first value returned for the article when there is
		// one; if the lookup fails or returns nothing, the typed code is used as is and only a log
		// entry is left.
		String idProducto = gui.jTFCodArticulo.getText().trim();
		if (idProducto.length() > 0) {
			try {
				String[] datPr = DlloConsInventHelper.datosValidaArticulo(idProducto);
				if (datPr!=null&&datPr[0] != null&&datPr[0].trim().length()>0) {
					idProducto = datPr[0];
				}
				
			}
			catch (SQLException e) {
				logs.error(new StringBuffer("No se logró consultar los datos del articulo con cod: ").append(idProducto).toString());	
			}
		}
		
		// The minute range runs from second .00 to .59, so "10.30" matches any entry time from
		// 10:30:00 to 10:30:59 on any date unless a date filter is also set.
		String hora = gui.jTFHoraOrdCompra.getHHmmSeparador(".");
		if (hora.length() > 0) {
			searchCriteria
					.append(
							new StringBuffer(" AND  (cast(ORC.FECINGRESA as TIME) >= CAST('").
								append(hora).append(".00' AS TIME) AND cast(ORC.FECINGRESA as TIME) <= CAST('")
								.append(hora).append(".59' AS TIME))")
							.toString());
		}

		if (gui.jTFNumOrdCompra.getText().length() > 0) {
			searchCriteria.append(new StringBuffer(" AND ORC.NUMEROORDENCOMPRA = ").append(
					literalNumerico(gui.jTFNumOrdCompra.getText())).toString());
		}

		if (gui.jTFProveedor.getText().length() > 0) {
			searchCriteria.append(new StringBuffer(" AND UPPER(TER.RAZONSOCIAL) LIKE '").append(
					escaparComillas(gui.jTFProveedor.getText().toUpperCase())).append("'").toString());
		}

		if (gui.jTFNitProveedor.getText().length() > 0) {
			searchCriteria.append(new StringBuffer(" AND TER.IDENTIFICACION = ").append(
					literalNumerico(gui.jTFNitProveedor.getText())).append("").toString());
		}
		

		if (gui.jDTFecEntrega != null && gui.jDTFecEntrega.getDate() != null
				&& gui.jDTFecEntrega.getDateyyyymmddFormatDate().length() > 0) {
			searchCriteria.append(new StringBuffer(" AND CAST(ORC.FECHAENTREGA AS DATE) = CAST('")
					.append(gui.jDTFecEntrega.getDateyyyymmddFormatDate()).append("' AS DATE) ")
					.toString());
		}

		// This checks the field text, not idProducto, so the filter is added only when a code was
		// typed, but it filters by the possibly replaced code.
		if (gui.jTFCodArticulo.getText().trim().length() > 0) {
			searchCriteria
					.append(
							new StringBuffer(
									" and ORC.NUMEROORDENCOMPRA in (\tselect distinct NUMEROORDENCOMPRA from ").append(
									DesarrolloConsultas.tablas.get("CMPFDETORC")).append(
									".CMPFDETORC where CODIGOARTICULO =")
									.append(literalNumerico(idProducto)).append(") ")
									.toString());
		}

		if (gui.jTFDescripcArtic.getText().trim().length() > 0) {
			searchCriteria
					.append(
							new StringBuffer(
									" and ORC.NUMEROORDENCOMPRA in (\tselect distinct NUMEROORDENCOMPRA from ").append(
									DesarrolloConsultas.tablas.get("CMPFDETORC")).append(
									".CMPFDETORC where DESCRIPCIONARTICULO like '")
									.append(escaparComillas(gui.jTFDescripcArtic.getText().trim()))
									.append("') ")
									.toString());
		}

		// se validan los permisos en este punto
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			// Each branch rebuilds sql from the base query, so filters from an earlier search
			// never pile up; the stored sql holds only the base and permission part, not the
			// criteria.
			sql = dlloConsRecibmed.getSQL_CONSULTA();
			
			// Here a space separates the criteria from the closing part of the query; the owner
			// branch below joins them with no space.
			repaintTable(new StringBuffer(String.valueOf(sql)).append(
					(searchCriteria.length() > 0) ? searchCriteria.toString() : "")
					.append(" ").append(dlloConsRecibmed.getSQL_CONSULTA1()).toString(), jTRecibmed);
		}
		else {
			if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				sql = new StringBuffer().append(dlloConsRecibmed.getSQL_CONSULTA()).append(
						" AND ORC.USRINGRESA = '"+VentanaLogueo.usuario+"'")
						.toString();
				
				repaintTable(new StringBuffer(sql).append(
						(searchCriteria.length() > 0) ? searchCriteria.toString() : "").append(
						dlloConsRecibmed.getSQL_CONSULTA1()).toString(), jTRecibmed);
			}
			else {// si no es global ni propietario
				// ORC.NUMEROORDENCOMPRA = -10 is used as a condition no row is expected to meet, so a user with
				// neither global nor owner rights gets an empty table, and the search criteria are
				// ignored.
				sql = new StringBuffer().append(dlloConsRecibmed.getSQL_CONSULTA()).append(
				" AND ORC.NUMEROORDENCOMPRA = -10 ")
				.toString();
				repaintTable(new StringBuffer(sql).append(dlloConsRecibmed.getSQL_CONSULTA1())
						.toString(), jTRecibmed);
				JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
						"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}

	}

	/**
	 * duplica las comillas simples para usar el texto dentro de un literal SQL
	 */
	private static String escaparComillas(String texto) {
		// Doubling each single quote keeps the text inside the literal; "O'Hara" becomes
		// 'O''Hara'. No % is added, so LIKE matches the whole text unless the user types the
		// wildcards.
		return texto.replace("'", "''");
	}

	/**
	 * devuelve el texto como literal numerico SQL; si no es un numero devuelve NULL
	 */
	private static String literalNumerico(String texto) {
		try {
			// BigDecimal parses and re-prints the text, so only a number reaches the SQL; "12a"
			// becomes NULL, and "= NULL" matches no row, giving an empty result instead of a
			// broken statement.
			return new java.math.BigDecimal(texto.trim()).toPlainString();
		}
		catch (NumberFormatException e) {
			return "NULL";
		}
	}

	/**
	 * @param jTRecibmed
	 * metodo en el cual se elimina el registro seleccionado, si se tienen permisos,
	 * y despues se vuelve a consultar la tabla
	 */
	public void delete(IntapTable jTRecibmed) {

		// se valida el permiso de borrado segun el propietario del registro
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			// Rights are checked against the owner of the last selected row; after clearFields the
			// owner is empty.
			try {
				dlloConsRecibmed.eliminar();
				nuevo();
				select(jTRecibmed);
			}
			catch (SQLException e) {
				// -532 is taken here as a row still referenced by other data; every error is
				// printed, and the form is kept as it was.
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(gui,
							"No puede borrar este {} porque esta relacionado a un {}\n"
									+ "Borre primero la relación antes de continuar",
							"Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}
		else {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}

	public void upRow(JTable table) {
	}

	public void informOperationToAdmin(String msg) {
	}

	/**
	 * @return
	 * metodo en el cual se traen los estados y se agregan al componente
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
			return new ComboModelForComboBoxNColumns(
				dlloConsRecibmed.ds.getParametrosEstado());
	}

	/**
	 * @return
	 * metodo en el cual se construye una estructura de 2 columnas de manera manual y se agrega al componente
	 */
	public ComboModelForComboBoxNColumns cargarTipoCpr() {
		// SE CONSTRUYE EL ARREGLO Y SE MUESTRA DE FORMA COMPLETA
		String[][] values = {{"L", "Local"},{"N", "Nacional"},{"I","Internacional"}};
		return new ComboModelForComboBoxNColumns(values, true);
	}

	
	/**
	 * @return
	 * metodo en el cual se construye una estructura de 2 columnas de manera manual y se agrega al componente
	 */
	public ComboModelForComboBoxNColumns cargarTipoCondic() {
		String[][] values = { {"DT1", "Dato 1"}, {"DT2", "Dato2"}};
		ComboModelForComboBoxNColumns cbm = new ComboModelForComboBoxNColumns(values);
		return cbm;
	}
	
	/**
	 * @return
	 * metodo en el cual se construye una estructura de 2 columnas de manera manual y se agrega al componente
	 */
	public ComboModelForComboBoxNColumns cargarEstado() {
		String[][] values = {{"DT1", "Dato 1"},{"DT2", "Dato2"}};
		return new ComboModelForComboBoxNColumns(values);
	}

	/**
	 * @return
	 * metodo en el cual se retorna el sql de los articulos
	 */
	public String getSqlArticulos() {
		return DlloConsInventHelper.getSqlArticulos();
	}

	
	public String sqlProveedores(){
		return  dlloConsRecibmed.sqlProveedores();
	}
	
	public DlloConsRecibmed getDlloConsRecibmed() {
		return dlloConsRecibmed;
	}

	public void setDlloConsRecibmed(DlloConsRecibmed dlloConsRecibmed) {
		this.dlloConsRecibmed = dlloConsRecibmed;
	}

	public void setId(String id) {
		this.id = id;
	}
}
