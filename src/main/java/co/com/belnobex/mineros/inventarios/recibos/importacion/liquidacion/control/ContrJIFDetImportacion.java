package co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.DlloConsDetalleImportacion;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.gui.JIFDetalleImportacion;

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
 * Controla la ventana de liquidación de importaciones (JIFDetalleImportacion): consulta los
 * cargos de importación pendientes (IMPFDETIMP en estado DIL) por orden de compra, informe de
 * recepción o proveedor, y deja elegida la orden que el panel de liquidación liquida.
 * Se guarda en el cache de ventanas para reutilizar una sola instancia.
 */
public class ContrJIFDetImportacion implements DefaultControlForJIF {

	private TableSorter sorter;
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	DlloConsDetalleImportacion dlloConsDetalleImportacion = null;
	public JIFDetalleImportacion gui;
	public Connection conGui;
	private String id;
	static Logger logs = Logger.getLogger(ContrJIFDetImportacion.class);

	/**
	 * Only the first instance, while no window is open (cont is 0), opens the connection and
	 * builds the query model. Later instances copy the cached controller's state, so all of them
	 * share one model, one connection and one window.
	 */
	public ContrJIFDetImportacion() {
		if (JIFDetalleImportacion.cont == 0) {
			dlloConsDetalleImportacion = DlloConsDetalleImportacion.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsDetalleImportacion.getDsppal().dbAS.openConGui();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
			// The base query is chosen by the user's permissions; select builds it again on every
			// search.
			sql = sqlPermisos();
			tm = new ScrollableTableModelWithArrayList(conGui, DlloConsDetalleImportacion.colsName, sql);
			// Results come in pages of 50 rows, and previousPage and nextPage move between them.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// The key is this class's name, which is the key the window removes when it closes.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		}
		else {
			ContrJIFDetImportacion ctrl = (ContrJIFDetImportacion) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null) {
				dlloConsDetalleImportacion = ctrl.dlloConsDetalleImportacion;
				sql = ctrl.sql;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
			}
		}
		// Runs in both branches: the first time it builds the window, otherwise it repaints the
		// window that is already open.
		pintaVentana();
	}

	/**
	 * consulta base segun los permisos del usuario: todos los registros o ninguno
	 * (la consulta no trae el usuario que ingresó el registro)
	 */
	private String sqlPermisos() {
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)
				|| VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			return dlloConsDetalleImportacion.getSQL_CONSULTA_DetalleImportacion();
		}
		// The condition is never true, so the query stays valid but returns no rows.
		return dlloConsDetalleImportacion.getSQL_CONSULTA_DetalleImportacion() + " AND 1 = -10";
	}

	public void pintaVentana() {
		if (JIFDetalleImportacion.cont == 0) {
			gui = new JIFDetalleImportacion(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else {
			gui.rePintar();
		}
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

	/**
	 * limpia los criterios y la orden elegida (lo que deshabilita el botón Liquidar)
	 */
	public void clearFields() {
		gui.jTFNumeroordencompra.setText("");
		gui.setIdNumeroOrdenCompra("");
		gui.jTFNumeroir.setText("");
		gui.setIdNumeroIr("");
		gui.jTFValorenpesos.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFIdProveedor.setText("");
		gui.setIdProveedor("");
		gui.jTFNameProveedor.setText("");
		// Guarded because the operation list may be empty.
		if (gui.jCBOperacion.getItemCount() > 0)
			gui.jCBOperacion.setSelectedIndex(0);
		gui.owner = "";
		gui.id = "";
	}

	public String getId() {
		return id;
	}

	public TableSorter getSorter() {
		return sorter;
	}

	public void repaintTable(String consultaSql, JTable table) {
		tm.insertarRenovarDatos(consultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * lleva a la ventana los datos de la fila seleccionada y deja elegida su orden de compra
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		// With no row selected the fields are left as they were.
		if (fila < 0) {
			return;
		}
		// Column positions follow colsName: 0 order, 1 supplier id, 2 supplier name, 3 IR, 6
		// value, 7 description, 15 to 19 order date, currency, purchase type, article type and
		// negotiation type, 20 record id.
		String orden = valor(table, fila, 0);
		gui.jTFNumeroordencompra.setText(orden);
		// The setter also enables Liquidar when the order is not blank.
		gui.setIdNumeroOrdenCompra(orden);
		gui.jTFNumeroir.setText(valor(table, fila, 3));
		gui.setIdNumeroIr(valor(table, fila, 3));
		gui.jTFValorenpesos.setText(valor(table, fila, 6));
		gui.jTFDescripcion.setText(valor(table, fila, 7));
		gui.jTFIdProveedor.setText(valor(table, fila, 1));
		gui.setIdProveedor(valor(table, fila, 1));
		gui.jTFNameProveedor.setText(valor(table, fila, 2));
		gui.setNameProveedor(valor(table, fila, 2));
		gui.setFechaOrdenCompra(valor(table, fila, 15));
		gui.setMonedaORC(valor(table, fila, 16));
		gui.setTipoCompra(valor(table, fila, 17));
		gui.setTipoArticulo(valor(table, fila, 18));
		gui.setTipoNegociacion(valor(table, fila, 19));
		// A non-empty id makes closing the window ask for confirmation.
		gui.id = valor(table, fila, 20);
	}

	/** valor de la columna (por su posicion en colsName) sin espacios; vacio cuando es nulo */
	private static String valor(IntapTable table, int fila, int columna) {
		Object v = table.getValueByColName(fila, DlloConsDetalleImportacion.colsName.get(columna).toString());
		return v == null ? "" : v.toString().trim();
	}

	public void upRow(JTable table) {
	}

	public void informOperationToAdmin(String msg) {
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * consulta los cargos de importación pendientes con los criterios de la ventana
	 */
	public void select(IntapTable jTDetalleImportacion) {
		StringBuffer searchCriteria = new StringBuffer("");
		// Each filled criterion adds one AND clause. With none filled, the base query runs without
		// filters.
		if (gui.getIdNumeroOrdenCompra() != null && gui.getIdNumeroOrdenCompra().trim().length() > 0)
			searchCriteria.append(" AND encORC.NUMEROORDENCOMPRA = ").append(literalNumerico(gui.getIdNumeroOrdenCompra()));
		if (gui.getIdNumeroIr() != null && gui.getIdNumeroIr().trim().length() > 0)
			searchCriteria.append(" AND detImp.NUMEROIR = ").append(literalNumerico(gui.getIdNumeroIr()));
		if (gui.jTFValorenpesos.getText().trim().length() > 0)
			searchCriteria.append(" AND detImp.VALORENPESOS = ").append(literalNumerico(gui.jTFValorenpesos.getText()));
		if (gui.jTFDescripcion.getText().trim().length() > 0)
			searchCriteria.append(" AND UPPER(detImp.DESCRIPCION) LIKE '%").append(escaparComillas(gui.jTFDescripcion.getText().trim().toUpperCase())).append("%'");
		String operacion = gui.jCBOperacion.getSelectedItemHiddenData(0);
		if (operacion != null && operacion.trim().length() > 0)
			searchCriteria.append(" AND encImp.OPERACION = '").append(escaparComillas(operacion.trim())).append("'");
		if (gui.jTFIdProveedor.getText().trim().length() > 0)
			searchCriteria.append(" AND ter.IDENTIFICACION = ").append(literalNumerico(gui.jTFIdProveedor.getText()));
		if (gui.jTFNameProveedor.getText().trim().length() > 0)
			searchCriteria.append(" AND UPPER(ter.RAZONSOCIAL) LIKE '%").append(escaparComillas(gui.jTFNameProveedor.getText().trim().toUpperCase())).append("%'");

		// Rebuilt on each search so a change in permissions takes effect without reopening the
		// window.
		sql = sqlPermisos();
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)
				|| VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			// Criteria are appended only with permission. Otherwise the never-true base query runs
			// and clears the table, followed by a warning.
			repaintTable(new StringBuffer(sql).append(searchCriteria).toString(), jTDetalleImportacion);
		}
		else {
			repaintTable(sql, jTDetalleImportacion);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * operaciones de la importación: débito o haber (el primer ítem, el comodín, no filtra)
	 */
	public ComboModelForComboBoxNColumns cargarOperacion() {
		String[][] values = { { "Debito", "D" }, { "Haber", "H" } };
		return new ComboModelForComboBoxNColumns(values, true, true);
	}

	public String getSQLNumeroordencompraPopup() {
		return dlloConsDetalleImportacion.getSQLNumeroordencompra();
	}

	public String getSQLProveedor() {
		return dlloConsDetalleImportacion.getSQLProveedor();
	}

	public String getSQLNumeroirPopup() {
		return dlloConsDetalleImportacion.getSQLNumeroir();
	}

	/** duplica las comillas simples para usar el texto dentro de un literal SQL */
	private static String escaparComillas(String texto) {
		// Example: O'BRIEN becomes O''BRIEN.
		return texto.replace("'", "''");
	}

	/** devuelve el texto como literal numerico SQL; si no es un numero devuelve NULL */
	private static String literalNumerico(String texto) {
		try {
			// Examples: " 0012 " gives "12", "1E3" gives "1000" and "12a" gives NULL. A comparison
			// with NULL matches no row, so bad input gives an empty result rather than an SQL
			// error.
			return new java.math.BigDecimal(texto.trim()).toPlainString();
		}
		catch (NumberFormatException e) {
			return "NULL";
		}
	}
}
