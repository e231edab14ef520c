/*
 * Runs the correction window through three flows that share the gui fields and one table model. On
 * first opening the constructor builds the connection, a base query filtered by the user's read
 * permission, a 50-row paged model and its sorter, and stores itself in
 * VentanaPrincipal.cacheVentanas; on later openings it copies that state from the cached
 * controller. Saving goes through insert(IntapTable), which checks the insert permission and
 * builds the kardex record from the form plus the article's current inventory balances. select
 * turns each filled form field into a SQL condition, and upRow loads a chosen row back into the
 * form and locks it. checkMvtoSalida, checkMvtoEntrada and checkProcesoActivo are public and are
 * not called from within this class.
 */
package co.com.belnobex.mineros.inventarios.materiales.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.AgrupacionesDescriptor;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.inventarios.InventarioTO;
import co.com.belnobex.mineros.inventarios.materiales.CorreccionEntradaSalidaTO;
import co.com.belnobex.mineros.inventarios.materiales.DlloConsCorreccionEntradaSalida;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFCorreccionEntradaSalida;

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
 * Controlador de la ventana de Corrección Entrada/Salida de Materiales: registra en el kardex un
 * movimiento de corrección (agrupación CR) de entrada o de salida, por cantidad y costo unitario
 * o solo por valor, y consulta las correcciones ya registradas.
 */
public class ControlJIFCorreccionEntradaSalida implements DefaultControlForJIF {

	/** Llave de la ventana en la cache, la misma que quita la ventana al cerrarse. */
	private static final String CLAVE_CACHE = "ControlJIFCorreccionEntradaSalida";

	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * The paged model behind the results table, wrapped by sorter. Later controllers copy this
	 * reference from the cached one, so every opening of the window reads and pages the same
	 * model.
	 */
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	/**
	 * Set from DlloConsCorreccionEntradaSalida.getInstance(); it supplies the base query, the
	 * popup queries and the insert.
	 */
	DlloConsCorreccionEntradaSalida dlloConsCorreccionEntradaSalida = null;
	JIFCorreccionEntradaSalida gui;
	/**
	 * Opened once, on the first construction, and handed to the table model. Later controllers
	 * reuse the same connection instead of opening another.
	 */
	public Connection conGui;
	/**
	 * The permission form id, taken from VentanaPrincipal.opcionEjecutada[7] on first opening.
	 * Every validateSelect and validateInsert call in this class receives it.
	 */
	private String id;
	static Logger log = Logger.getLogger(ControlJIFCorreccionEntradaSalida.class);

	/**
	 * Takes one of two paths. When JIFCorreccionEntradaSalida.cont is 0, it builds all the state
	 * itself. Otherwise it copies every field from the controller cached under CLAVE_CACHE, so the
	 * new instance drives the same window, model and connection.
	 */
	public ControlJIFCorreccionEntradaSalida() {
		//Si no se ha iniciado antes la ventana
		if (JIFCorreccionEntradaSalida.cont == 0) {
			dlloConsCorreccionEntradaSalida = DlloConsCorreccionEntradaSalida.getInstance();
			//id del formulario permisos
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If the connection cannot be opened, the stack trace is printed and construction
				// continues with conGui left null.
				conGui = dlloConsCorreccionEntradaSalida.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// The initial listing shows only rows of the corrections grouping, because the
			// agrupación filter is added to the base query here.
			sql = dlloConsCorreccionEntradaSalida.getSQL_CONSULTA_CorreccionEntradaSalida()
					+ " AND A.AGRUPMVTO = '" + AgrupacionesDescriptor.CORRECCIONES_DE_ENTRADA_SALIDA + "'";
			// Global read permission adds no further filter. Owner permission limits the rows to
			// those whose USRINGRESA is the logged user. With neither permission, A.ID = -10 is
			// appended.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
				sql = sql + "";
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
				sql = sql + " AND A.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			else
				sql = sql + " AND A.ID = -10";
			tm = new ScrollableTableModelWithArrayList(conGui, DlloConsCorreccionEntradaSalida.colsName, sql);
			// The model loads 50 rows per page; previousPage and nextPage move between pages.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			//Guardo la ventana en la cache
			VentanaPrincipal.cacheVentanas.put(CLAVE_CACHE, this);
		} else {
			// The cached value must be an instance of this class, since the first path stores this
			// object under the same key.
			ControlJIFCorreccionEntradaSalida ctrl = (ControlJIFCorreccionEntradaSalida) VentanaPrincipal.cacheVentanas.get(CLAVE_CACHE);
			if (ctrl != null) {
				dlloConsCorreccionEntradaSalida = ctrl.dlloConsCorreccionEntradaSalida;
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
		// Runs on both paths. pintaVentana tests cont again to decide whether to create the window
		// or repaint it.
		pintaVentana();
	}

	/**
	 * Resets the window state and empties the form. insert also calls this after a successful
	 * save, so the form is ready for the next correction.
	 */
	public void nuevo() {
		VentanaPrincipal.cambiarEstado(0, true);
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
		// With cont still 0, a new window is created with this controller and the sorter and
		// shown. Otherwise the gui copied from the cache is repainted.
		if (JIFCorreccionEntradaSalida.cont == 0) {
			gui = new JIFCorreccionEntradaSalida(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	/**
	 * Empties every text field, clears the combo and the consignment box, and resets
	 * gui.codBodega, gui.owner and gui.id. It then re-enables the editable controls and puts the
	 * focus on the consecutive field.
	 */
	public void clearFields() {
		gui.jTFConsecutivo.setText("");
		gui.jTFBodega.setText("");
		gui.jTFBodegaDSC.setText("");
		gui.jTFArticulo.setText("");
		gui.jTFArticuloDSC.setText("");
		gui.jTFTipomvto.setText("");
		gui.jTFTipomvtoDSC.setText("");
		gui.jTFDocrelacion.setText("");
		gui.jTFCantidadmvto.setText("");
		// Index -1 leaves no item selected. With nothing selected, esEntrada returns false and
		// select adds no ENTRADASALIDA condition.
		gui.jCBEntradasalida.setSelectedIndex(-1);
		gui.jTFCostunitarmvto.setText("");
		gui.jTFValmvto.setText("");
		gui.jCHBEnconsign.setSelected(false);
		gui.jTFProveedor.setText("");
		gui.jTFProveedorDSC.setText("");
		gui.jTFBodegaorigdes.setText("");
		gui.jTFBodegaorigdesDSC.setText("");
		gui.jTFCentcostos.setText("");
		gui.jTFCentcostosDSC.setText("");
		gui.jTFTipoot.setText("");
		gui.jTFProyecto.setText("");
		gui.jTFProyectoDSC.setText("");
		gui.jTFIdCuentaContable1.setText("");
		gui.jTFCuentactable1DSC.setText("");
		gui.jTFTipoPlanCuenta1.setText("");
		gui.jTFIdCuentaContable2.setText("");
		gui.jTFCuentactable2DSC.setText("");
		gui.jTFTipoPlanCuenta2.setText("");
		gui.jTFObservaciones.setText("");
		gui.codBodega = null;
		gui.owner = "";
		gui.id = "";
		// This is needed because upRow disables these controls when it shows a stored row.
		restoreFields(true);
		gui.jTFConsecutivo.requestFocus();
	}

	/**
	 * Enables or disables the popups and the editable fields together. The consecutive field, the
	 * supplier field and the consignment box are not touched here, so they keep their current
	 * state.
	 */
	public void restoreFields(boolean option) {
		gui.jBTBodegaPopup.setEnabled(option);
		gui.jBTArticuloPopup.setEnabled(option);
		gui.jBTTipomvtoPopup.setEnabled(option);
		gui.jTFDocrelacion.setEnabled(option);
		gui.jTFCantidadmvto.setEnabled(option);
		gui.jCBEntradasalida.setEnabled(option);
		gui.jTFCostunitarmvto.setEnabled(option);
		gui.jTFValmvto.setEnabled(option);
		gui.jBTBodegaorigdesPopup.setEnabled(option);
		gui.jBTCentcostosPopup.setEnabled(option);
		gui.jTFTipoot.setEnabled(option);
		gui.jBTProyectoPopup.setEnabled(option);
		gui.jBTCuentactable1Popup.setEnabled(option);
		gui.jBTCuentactable2Popup.setEnabled(option);
		gui.jTFObservaciones.setEnabled(option);
	}

	public String getId() {
		return null;
	}

	/**
	 * Reloads the model with the given query, headers included, then notifies the model and
	 * repaints the table so the new rows are drawn.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Muestra la corrección elegida. Un movimiento del kardex ya registrado no se modifica, por
	 * eso los campos quedan deshabilitados y el botón de guardar apagado hasta Nuevo.
	 */
	public void upRow(IntapTable table) {
		// getSelectedRow returns -1 when no row is selected, so this guard leaves the form
		// unchanged.
		int fila = table.getSelectedRow();
		if (fila < 0 || fila >= table.getRowCount())
			return;
		gui.jTFConsecutivo.setText(valor(table, fila, "CONSECUTIVO"));
		gui.jTFBodega.setText(valor(table, fila, "IDBODEGA"));
		gui.jTFBodegaDSC.setText(valor(table, fila, "BODEGA"));
		gui.jTFArticulo.setText(valor(table, fila, "ID_ARTICULO"));
		// The article is shown as code, "-", description. For example, "A12" and "TORNILLO" appear
		// as "A12-TORNILLO". getCorreccionEntradaSalidaTO later keeps only the text after the
		// first "-".
		gui.jTFArticuloDSC.setText(valor(table, fila, "C\u00d3DIGO ART\u00cdCULO") + "-" + valor(table, fila, "ARTICULO"));
		gui.jTFTipomvto.setText(valor(table, fila, "TIPOMVTO"));
		gui.jTFDocrelacion.setText(valor(table, fila, "DOCRELACION"));
		gui.jTFCantidadmvto.setText(valor(table, fila, "CANTIDAD MOVIMIENTO"));
		// The combo is cleared first, then the loop selects the item whose text equals the stored
		// value. If no item matches, the combo stays empty; if several match, the last one wins.
		gui.jCBEntradasalida.setSelectedItem(null);
		for (int i = 0; i < gui.jCBEntradasalida.getItemCount(); i++) {
			if (gui.jCBEntradasalida.getItemAt(i).toString().equals(valor(table, fila, "ENTRADASALIDA")))
				gui.jCBEntradasalida.setSelectedIndex(i);
		}
		gui.jTFCostunitarmvto.setText(valor(table, fila, "COSTUNITARMVTO"));
		gui.jTFValmvto.setText(valor(table, fila, "VALMVTO"));
		// The box is checked only when the trimmed column is exactly "S". This is the same "S"/"N"
		// convention that getCorreccionEntradaSalidaTO writes.
		gui.jCHBEnconsign.setSelected(valor(table, fila, "ENCONSIGN").equals("S"));
		gui.jTFProveedor.setText(valor(table, fila, "PROVEEDOR"));
		gui.jTFBodegaorigdes.setText(valor(table, fila, "BODEGAORIGDES"));
		gui.jTFCentcostos.setText(valor(table, fila, "CENTCOSTOS"));
		gui.jTFCentcostosDSC.setText(valor(table, fila, "CENTRO COSTOS"));
		gui.jTFTipoot.setText(valor(table, fila, "TIPOOT"));
		gui.jTFProyecto.setText(valor(table, fila, "PROYECTO"));
		gui.jTFIdCuentaContable1.setText(valor(table, fila, "CUENTACTABLE1"));
		gui.jTFIdCuentaContable2.setText(valor(table, fila, "CUENTACTABLE2"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		// The row's entering user and consecutive are kept on the gui, alongside the text fields.
		gui.owner = valor(table, fila, "USRINGRESA");
		gui.id = gui.jTFConsecutivo.getText();
		restoreFields(false);
		VentanaPrincipal.cambiarEstado(0, false);
	}

	/**
	 * Null cells become "" and all other cells are trimmed, so the setText calls and the equals
	 * comparisons above never receive null.
	 */
	private static String valor(IntapTable table, int fila, String columna) {
		String v = table.getValueByColName(fila, columna);
		return v == null ? "" : v.trim();
	}

	public void upRow(JTable table) {
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/** true si se eligió una entrada; false para una salida. */
	private boolean esEntrada() {
		// Returns true only when an item is selected and its text equals ENTRADA. No selection
		// counts as an exit.
		return gui.jCBEntradasalida.getSelectedItem() != null
				&& DlloConsCorreccionEntradaSalida.ENTRADA.equals(gui.jCBEntradasalida.getSelectedItem().toString());
	}

	/** true cuando la corrección es solo de valor (sin cantidad ni costo unitario). */
	private boolean soloValor() {
		// Both fields must be empty for the value-only path. If either the quantity or the unit
		// cost is filled, the quantity-times-cost path is used instead.
		return gui.jTFCantidadmvto.getValue() == null && gui.jTFCostunitarmvto.getValue() == null;
	}

	/** Inventario actual del artículo en la bodega (en consignación, del proveedor elegido). */
	private InventarioTO getInventario() throws SQLException {
		// The lookup uses the warehouse, the article, the consignment flag and the supplier text
		// currently in the form.
		return DlloConsInventHelper.getInventarioCorreccionES(gui.jTFBodega.getText(), gui.jTFArticulo.getText(),
				gui.jCHBEnconsign.isSelected(), gui.jTFProveedor.getText());
	}

	/**
	 * Null or blank text gives zero, and any other text is parsed after trimming. Non-numeric text
	 * throws NumberFormatException.
	 */
	private static BigDecimal numero(String texto) {
		return texto == null || texto.trim().length() == 0 ? BigDecimal.ZERO : new BigDecimal(texto.trim());
	}

	/**
	 * Una salida necesita existencias suficientes de la bodega para la cantidad, o valor
	 * suficiente si se corrige solo el valor. Una entrada siempre pasa esta verificación.
	 */
	public boolean checkMvtoSalida() {
		if (esEntrada())
			return true;
		// The balances start at zero, so when there is no inventory row an exit of any positive
		// amount fails the check.
		BigDecimal existencias = BigDecimal.ZERO;
		BigDecimal valor = BigDecimal.ZERO;
		try {
			InventarioTO invenTO = getInventario();
			if (invenTO != null) {
				existencias = numero(invenTO.getExistencias());
				valor = numero(invenTO.getValexisten());
			}
		} catch (SQLException sqle) {
			// After a database error the message is shown, but the check still runs, comparing
			// against zero.
			sqle.printStackTrace();
			log.error("Ocurri\u00f3 un error en Base de Datos al verificar las existencias del Art\u00edculo: IDARTICULO=" + gui.jTFArticulo.getText(), sqle);
			JOptionPane.showMessageDialog(gui, "Ocurri\u00f3 un error al verificar las existencias del Art\u00edculo ingresado.", "Verificaci\u00f3n de Existencias", JOptionPane.ERROR_MESSAGE);
		}
		// Example: stock 10 and quantity 12 gives a negative compareTo, so the message appears and
		// the method returns false. In the value-only case, a stock value of 500000 against a
		// movement of 600000 fails the same way.
		boolean ok = soloValor()
				? valor.compareTo(BigDecimal.valueOf(gui.jTFValmvto.getDoubleValue())) >= 0
				: existencias.compareTo(BigDecimal.valueOf(gui.jTFCantidadmvto.getDoubleValue())) >= 0;
		if (!ok)
			JOptionPane.showMessageDialog(gui, "La Bodega seleccionada no tiene suficientes existencias del\nArt\u00edculo ingresado para la salida. Por favor verifique los datos.", "Verificaci\u00f3n de Existencias", JOptionPane.ERROR_MESSAGE);
		return ok;
	}

	/**
	 * Una entrada solo de valor reparte ese valor entre las existencias, así que la bodega debe
	 * tener existencias del artículo. Una salida siempre pasa esta verificación.
	 */
	public boolean checkMvtoEntrada() {
		// Only a value-only entry is checked. Every exit, and every entry with a quantity or unit
		// cost, returns true.
		if (!esEntrada() || !soloValor())
			return true;
		BigDecimal existencias = BigDecimal.ZERO;
		try {
			InventarioTO invenTO = getInventario();
			if (invenTO != null)
				existencias = numero(invenTO.getExistencias());
		} catch (SQLException sqle) {
			// On a database error no message is shown here; existencias stays zero, so the check
			// below fails and shows its own message.
			sqle.printStackTrace();
			log.error("Ocurri\u00f3 un error en Base de Datos al verificar las existencias del Art\u00edculo: IDARTICULO=" + gui.jTFArticulo.getText(), sqle);
		}
		// signum() <= 0 rejects both zero and negative stock.
		if (existencias.signum() <= 0) {
			JOptionPane.showMessageDialog(gui, "La Bodega seleccionada no tiene existencias del Art\u00edculo ingresado\npara cargarle el valor de la entrada. Por favor verifique los datos.", "Verificaci\u00f3n de Existencias", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Arma el movimiento de corrección con los saldos del inventario actual: la cantidad y el
	 * valor se suman (entrada) o se restan (salida) y el costo unitario final es el valor final
	 * sobre la cantidad final.
	 */
	public CorreccionEntradaSalidaTO getCorreccionEntradaSalidaTO() throws SQLException {
		// Reads the form and the current inventory. Any SQLException from the inventory lookup
		// propagates to insert, which reports it.
		CorreccionEntradaSalidaTO datosTO = new CorreccionEntradaSalidaTO();
		datosTO.setBodega(gui.jTFBodega.getText());
		datosTO.setPertinven("S");
		datosTO.setArticulo(gui.jTFArticulo.getText());
		String descripcion = gui.jTFArticuloDSC.getText();
		// Keeps the text after the first "-". For example, "A12-TORNILLO" becomes "TORNILLO", and
		// text with no "-" is kept whole.
		datosTO.setDescartic(descripcion.indexOf('-') >= 0 ? descripcion.substring(descripcion.indexOf('-') + 1) : descripcion);

		InventarioTO inventario = getInventario();
		// When no inventory row exists, the initial quantity, cost and value are all zero.
		BigDecimal cantInicial = inventario != null ? numero(inventario.getExistencias()) : BigDecimal.ZERO;
		BigDecimal costoInicial = inventario != null ? numero(inventario.getCostunitar()) : BigDecimal.ZERO;
		BigDecimal valInicial = inventario != null ? numero(inventario.getValexisten()) : BigDecimal.ZERO;
		datosTO.setCantinicia(cantInicial.toPlainString());
		datosTO.setCostunitarinic(costoInicial.toPlainString());
		datosTO.setValinicia(valInicial.toPlainString());

		datosTO.setAgrupmvto(AgrupacionesDescriptor.CORRECCIONES_DE_ENTRADA_SALIDA);
		datosTO.setTipomvto(gui.jTFTipomvto.getText());
		datosTO.setDocrelacion(gui.jTFDocrelacion.getText());
		boolean entrada = esEntrada();
		datosTO.setEntradasalida(entrada ? DlloConsCorreccionEntradaSalida.ENTRADA : DlloConsCorreccionEntradaSalida.SALIDA);

		BigDecimal cantidad = BigDecimal.ZERO;
		BigDecimal valMvto;
		// In the value-only path, the quantity and unit cost are stored as null and cantidad stays
		// zero, so the final quantity equals the initial one.
		if (soloValor()) {
			valMvto = BigDecimal.valueOf(gui.jTFValmvto.getDoubleValue());
			datosTO.setCantidadmvto(null);
			datosTO.setCostunitarmvto(null);
		} else {
			cantidad = BigDecimal.valueOf(gui.jTFCantidadmvto.getDoubleValue());
			BigDecimal costo = BigDecimal.valueOf(gui.jTFCostunitarmvto.getDoubleValue());
			// Example: 4 units at 2500 give a movement value of 10000.
			valMvto = cantidad.multiply(costo);
			datosTO.setCantidadmvto(cantidad.toPlainString());
			datosTO.setCostunitarmvto(costo.toPlainString());
		}
		datosTO.setValmvto(valMvto.toPlainString());

		// Worked example: start at 10 units worth 20000, then enter 4 units at 2500. The final
		// quantity is 14 and the final value 30000, so the unit cost is 30000/14 = 2142.857143,
		// rounded to 6 decimals half-up.
		BigDecimal cantFinal = entrada ? cantInicial.add(cantidad) : cantInicial.subtract(cantidad);
		BigDecimal valFinal = entrada ? valInicial.add(valMvto) : valInicial.subtract(valMvto);
		datosTO.setCantidfinal(cantFinal.toPlainString());
		datosTO.setValfinal(valFinal.toPlainString());
		// When the final quantity is zero or negative, for instance after an exit of the whole
		// stock, the initial unit cost is kept instead of dividing.
		datosTO.setCostunitarfnal((cantFinal.signum() > 0 ? valFinal.divide(cantFinal, 6, BigDecimal.ROUND_HALF_UP) : costoInicial).toPlainString());

		// Written as "S" or "N", the same values upRow reads back.
		datosTO.setEnconsign(gui.jCHBEnconsign.isSelected() ? "S" : "N");
		datosTO.setProveedor(gui.jTFProveedor.getText());
		datosTO.setBodegaorigdes(gui.jTFBodegaorigdes.getText());
		datosTO.setCentcostos(gui.jTFCentcostos.getText());
		datosTO.setTipoot(gui.jTFTipoot.getText());
		datosTO.setProyecto(gui.jTFProyecto.getText());
		datosTO.setCuentactable1(gui.jTFIdCuentaContable1.getText());
		datosTO.setCuentactable2(gui.jTFIdCuentaContable2.getText());
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		return datosTO;
	}

	/**
	 * Devuelve 0 si la corrección quedó registrada (y deja la ventana lista para otra), 1 si hubo
	 * un error de base de datos y 2 si faltan permisos.
	 */
	public int insert(IntapTable jTCorreccionEntradaSalida) {
		// Returns 0 on success, 1 on any SQLException and 2 when validateInsert(id) fails. Only
		// the 0 path clears and re-queries.
		int error = 0;
		try {
			if (VentanaPrincipal.permisos.validateInsert(id)) {
				dlloConsCorreccionEntradaSalida.insertar(getCorreccionEntradaSalidaTO());
			} else {
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
				error = 2;
			}
		} catch (SQLException e) {
			// Error code -803 is reported as an already-existing correction; every other code gets
			// the generic database message and a stack trace.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, "Ya existe una Correcci\u00f3n para el c\u00f3digo ingresado, por favor elija otro(a)");
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
			error = 1;
		}
		if (error == 0) {
			// nuevo empties the form first, so the following select runs with only the
			// corrections-grouping condition and lists every correction the user may see.
			nuevo();
			select(jTCorreccionEntradaSalida);
		}
		return error;
	}

	/**
	 * Every filled form field adds one AND condition; blank fields add nothing. The agrupación
	 * condition is always present.
	 */
	public void select(IntapTable jTCorreccionEntradaSalida) {
		StringBuffer searchCriteria = new StringBuffer(" AND A.AGRUPMVTO = '" + AgrupacionesDescriptor.CORRECCIONES_DE_ENTRADA_SALIDA + "'");
		searchCriteria.append(criterioNumerico("A.ID", gui.jTFConsecutivo.getText()));
		searchCriteria.append(criterioNumerico("A.BODEGA", gui.jTFBodega.getText()));
		searchCriteria.append(criterioNumerico("A.ARTICULO", gui.jTFArticulo.getText()));
		searchCriteria.append(criterioNumerico("A.TIPOMVTO", gui.jTFTipomvto.getText()));
		searchCriteria.append(criterioNumerico("A.DOCRELACION", gui.jTFDocrelacion.getText()));
		// Single quotes in the item text are doubled before the value is placed inside the SQL
		// literal.
		if (gui.jCBEntradasalida.getSelectedItem() != null && gui.jCBEntradasalida.getSelectedItem().toString().length() > 0)
			searchCriteria.append(" AND A.ENTRADASALIDA = '" + gui.jCBEntradasalida.getSelectedItem().toString().replace("'", "''") + "'");
		searchCriteria.append(criterioNumerico("A.PROVEEDOR", gui.jTFProveedor.getText()));
		searchCriteria.append(criterioNumerico("A.CENTCOSTOS", gui.jTFCentcostos.getText()));
		searchCriteria.append(criterioNumerico("A.PROYECTO", gui.jTFProyecto.getText()));
		// The observations text is used, upper-cased, as a LIKE pattern, so the user types % for
		// wildcards; without a wildcard it is an exact, case-insensitive match.
		if (gui.jTFObservaciones.getText().length() > 0)
			searchCriteria.append(" AND UPPER(A.OBSERVACIONES) LIKE '" + gui.jTFObservaciones.getText().toUpperCase().replace("'", "''") + "'");

		// sql is reset to the base query on every search, because the agrupación condition now
		// comes from searchCriteria.
		sql = dlloConsCorreccionEntradaSalida.getSQL_CONSULTA_CorreccionEntradaSalida();
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			repaintTable(sql + searchCriteria.toString(), jTCorreccionEntradaSalida);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			repaintTable(sql + searchCriteria.toString() + " AND A.USRINGRESA = '" + VentanaLogueo.usuario + "'", jTCorreccionEntradaSalida);
		} else {
			// Without a read permission the form criteria are dropped and only A.ID = -10 is
			// appended before the warning is shown.
			repaintTable(sql + " AND A.ID = -10", jTCorreccionEntradaSalida);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Filtro numérico: un texto que no es número no encuentra filas.
	 */
	private String criterioNumerico(String columna, String valor) {
		// Blank input returns " ", which adds no condition. For example, " 123 " gives " AND A.ID
		// = 123", while "12a", or a number too large for a long, gives " AND 1 = 0", so no rows
		// match.
		if (valor == null || valor.trim().length() == 0)
			return " ";
		try {
			return " AND " + columna + " = " + Long.parseLong(valor.trim());
		} catch (NumberFormatException e) {
			return " AND 1 = 0";
		}
	}

	public void informOperationToAdmin(String msg) {
	}

	/**
	 * Returns true when an inventory process is active, after showing a warning. On a database
	 * error it shows the error and returns false.
	 */
	public boolean checkProcesoActivo() {
		boolean isPA = false;
		try {
			isPA = DlloConsInventHelper.hayProcesoActivo();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			log.error("Ocurri\u00f3 un error de Base de Datos al verificar los procesos activos en INVENTARIOS", sqle);
			JOptionPane.showMessageDialog(gui, "Ocurri\u00f3 un error al verificar los procesos activos en INVENTARIOS", "Procesos Activos", JOptionPane.ERROR_MESSAGE);
		}
		if (isPA)
			JOptionPane.showMessageDialog(gui, "Actualmente se tiene un Proceso de Inventario ACTIVO, por tanto la Correcci\u00f3n\nde Entrada/Salida no se puede almacenar hasta que \u00e9ste termine.", "Procesos Activos", JOptionPane.WARNING_MESSAGE);
		return isPA;
	}

	/**
	 * Builds the two combo rows, each pairing the ENTRADA or SALIDA code with its label.
	 */
	public ComboModelForComboBoxNColumns cargarEntradasalida() {
		return new ComboModelForComboBoxNColumns(new String[][] {
				{ DlloConsCorreccionEntradaSalida.ENTRADA, "Entrada" },
				{ DlloConsCorreccionEntradaSalida.SALIDA, "Salida" } });
	}

	/**
	 * The popup query getters below delegate to the singleton, so each popup's SQL lives in
	 * DlloConsCorreccionEntradaSalida.
	 */
	public String getSQLBodegaPopup() {
		return dlloConsCorreccionEntradaSalida.getSQLBodega();
	}

	public String getSQLArticuloPopup() {
		return dlloConsCorreccionEntradaSalida.getSQLArticulo();
	}

	public String getSQLTipomvtoPopup() {
		return dlloConsCorreccionEntradaSalida.getSQLTipomvto();
	}

	public String getSQLProveedorPopup() {
		return dlloConsCorreccionEntradaSalida.getSQLProveedor();
	}

	public String getSQLBodegaorigdesPopup() {
		return dlloConsCorreccionEntradaSalida.getSQLBodegaorigdes();
	}

	public String getSQLCentcostosPopup() {
		return dlloConsCorreccionEntradaSalida.getSQLCentcostos();
	}

	public String getSQLProyectoPopup() {
		return dlloConsCorreccionEntradaSalida.getSQLProyecto();
	}

	public String getSQLCuentactable1Popup() {
		return dlloConsCorreccionEntradaSalida.getSQLCuentactable1();
	}

	public String getSQLCuentactable2Popup() {
		return dlloConsCorreccionEntradaSalida.getSQLCuentactable2();
	}
}
