/*
 * Drives the conversion/transfer window. On first opening, the constructor builds a 50-row paged
 * list of headers filtered by the user's permissions, then caches itself in
 * VentanaPrincipal.cacheVentanas. Each later instance copies that cached state, so every opening
 * shares one connection, one table model, one window and one pair of material controllers. A
 * header is saved through insert(IntapTable), loaded back into the form by upRow and searched by
 * select, which rebuilds the query from the form fields. The check methods return a flag and can
 * show a message. registrarMovimientos then writes the kardex movements for the material rows in
 * one transaction, and movimiento derives each row's balances and costs from the current
 * inventory.
 */
package co.com.belnobex.mineros.inventarios.materiales.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.AgrupacionesDescriptor;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.inventarios.InventarioTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTiposMovimiento;
import co.com.belnobex.mineros.inventarios.maestros.TipoMovimientoTO;
import co.com.belnobex.mineros.inventarios.materiales.ConversionTrasladoEntradaSalidaTO;
import co.com.belnobex.mineros.inventarios.materiales.ConversionTrasladoTO;
import co.com.belnobex.mineros.inventarios.materiales.DlloConsConversionTraslado;
import co.com.belnobex.mineros.inventarios.materiales.EstadosConversionTrasladoMateriales;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFConversionTraslado;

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
 * Controlador de la ventana de Conversión y Traslado de Materiales: el encabezado (INPFCONTRA) lo
 * maneja esta clase y los materiales iniciales y finales sus controladores propios, que comparten
 * la misma ventana. Al registrar la operación se generan los movimientos del kardex.
 */
public class ControlJIFConversionTraslado implements DefaultControlForJIF {

	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Holds the list query. The constructor stores it with " WHERE 1 = 1 " and the permission
	 * filter appended. select later overwrites it with the bare base query and keeps its criteria
	 * in a separate buffer.
	 */
	private String sql;
	private String sql2;
	/**
	 * Data-access singleton. Through getDsppal() and ds it supplies the connection, the next-id
	 * generator and the transaction calls.
	 */
	DlloConsConversionTraslado dlloConsConversionTraslado = null;
	/**
	 * The window, created once by pintaVentana. clearFields, upRow, the check methods and
	 * registrarMovimientos read and write its fields directly, so they need it to exist.
	 */
	JIFConversionTraslado gui;
	/**
	 * Connection opened by the first instance and handed to the table model. Later instances reuse
	 * it through the cache.
	 */
	public Connection conGui;
	/**
	 * Permission key read from VentanaPrincipal.opcionEjecutada[7]. Every permission check in this
	 * class passes it.
	 */
	private String id;
	/**
	 * Controllers for the two material grids. Only the first instance creates them, and they
	 * receive the window in pintaVentana.
	 */
	private ControlJIFMaterialInicial ctrlMatInicial;
	private ControlJIFMaterialFinal ctrlMatFinal;
	static Logger log = Logger.getLogger(ControlJIFConversionTraslado.class);

	/**
	 * JIFConversionTraslado.cont decides the path. At 0, all state is built and this instance is
	 * cached under its class name; otherwise the state is copied from the cached instance.
	 * pintaVentana runs at the end in both cases.
	 */
	public ControlJIFConversionTraslado() {
		//Si no se ha iniciado antes la ventana
		if (JIFConversionTraslado.cont == 0) {
			dlloConsConversionTraslado = DlloConsConversionTraslado.getInstance();
			//id del formulario permisos
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening fails, only the trace is printed, and conGui is still null when the
				// table model is built below.
				conGui = dlloConsConversionTraslado.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// "WHERE 1 = 1" lets each permission branch append its filter with AND without
			// checking whether a condition already exists.
			sql = dlloConsConversionTraslado.getSQL_CONSULTA_ConversionTraslado() + " WHERE 1 = 1 ";
			// There are three levels. Global read keeps every row. Owner read keeps only rows
			// whose USRINGRESA equals the logged-in user. Anything else filters on
			// IDCONVERSIONTRASLADO = -10, the same filter select uses when reading is not
			// permitted.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
				sql = sql + "";
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
				sql = sql + " AND TCONTRA.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			else
				sql = sql + " AND TCONTRA.IDCONVERSIONTRASLADO = -10";
			// The model runs the query on conGui and serves the result in pages of 50 rows.
			// previousPage and nextPage move between pages, and the sorter wraps the model for the
			// window.
			tm = new ScrollableTableModelWithArrayList(conGui, DlloConsConversionTraslado.colsName, sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Los materiales se muestran en la misma ventana, con sus propios controladores
			ctrlMatInicial = new ControlJIFMaterialInicial();
			ctrlMatFinal = new ControlJIFMaterialFinal();
			//Guardo la ventana en la cache
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			// The cast assumes the cached entry was stored by this class. If there is no entry,
			// every field keeps its default.
			ControlJIFConversionTraslado ctrl = (ControlJIFConversionTraslado) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null) {
				dlloConsConversionTraslado = ctrl.dlloConsConversionTraslado;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
				ctrlMatInicial = ctrl.ctrlMatInicial;
				ctrlMatFinal = ctrl.ctrlMatFinal;
			}
		}
		// Runs in both branches, so each construction either creates the window or repaints it.
		pintaVentana();
	}

	public ControlJIFMaterialInicial getCtrlMatInicial() {
		return ctrlMatInicial;
	}

	public ControlJIFMaterialFinal getCtrlMatFinal() {
		return ctrlMatFinal;
	}

	public void nuevo() {
		clearFields();
	}

	/**
	 * Empty no-argument forms required by DefaultControlForJIF. The IntapTable overloads of select
	 * and insert do the work.
	 */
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
	 * On first opening, the window is built around the shared sorter and handed to both material
	 * controllers before it is shown, because their select and restoreFields calls use it.
	 * Afterwards the existing window is only repainted.
	 */
	public void pintaVentana() {
		if (JIFConversionTraslado.cont == 0) {
			gui = new JIFConversionTraslado(sorter, this);
			ctrlMatInicial.setGUI(gui);
			ctrlMatFinal.setGUI(gui);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	/**
	 * Resets the form to a new, unsaved header. gui.id and gui.owner become empty, which makes
	 * insert take the insert path rather than the edit path.
	 */
	public void clearFields() {
		gui.jTFIdconversiontraslado.setText("");
		gui.jTFIdbodegaorigen.setText("");
		gui.jTFIdbodegaorigenDSC.setText("");
		gui.jTFIdbodegadestino.setText("");
		gui.jTFIdbodegadestinoDSC.setText("");
		gui.jTFObservaciones.setText("");
		gui.owner = "";
		gui.id = "";
		// Registering needs a saved header, so the button stays off until insert or upRow loads
		// one.
		gui.jBTRegistrarOperacion.setEnabled(false);
		restoreFields(true);
		// Los materiales quedan vacíos: sin encabezado no hay materiales que mostrar
		ctrlMatInicial.nuevo();
		ctrlMatInicial.select(gui.getJTMaterialInicial());
		ctrlMatInicial.restoreFields(true);
		ctrlMatFinal.nuevo();
		ctrlMatFinal.select(gui.getJTMaterialFinal());
		ctrlMatFinal.restoreFields(true);
		gui.jTFIdconversiontraslado.requestFocus();
	}

	/**
	 * Only these inputs are toggled. The bodega text fields themselves are not touched here, only
	 * their popup buttons.
	 */
	public void restoreFields(boolean option) {
		gui.jTFIdconversiontraslado.setEnabled(option);
		gui.jBTIdbodegaorigenPopup.setEnabled(option);
		gui.jBTIdbodegadestinoPopup.setEnabled(option);
		gui.jCBOperacion.setEnabled(option);
		gui.jTFObservaciones.setEnabled(option);
	}

	public String getId() {
		return null;
	}

	/**
	 * Replaces the model's rows with the result of the given query. It then fires a row-insert
	 * event for row 0 and repaints, so the table shows the new data.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Carga el encabezado seleccionado y sus materiales. Una operación ya registrada no se puede
	 * volver a registrar ni cambiar sus materiales.
	 */
	public void upRow(IntapTable table) {
		// Returns before touching the form when no row is selected or the index is past the last
		// row.
		int fila = table.getSelectedRow();
		if (fila < 0 || fila >= table.getRowCount())
			return;
		// gui.id and gui.owner come from the row. insert later uses gui.id to choose editing over
		// inserting, and gui.owner for the update permission check.
		gui.id = valor(table, fila, "N\u00daMERO CONVERSI\u00d3N / TRASLADO");
		gui.owner = valor(table, fila, "USUARIO ELABORA");
		gui.jTFIdconversiontraslado.setText(gui.id);
		gui.jTFIdbodegaorigen.setText(valor(table, fila, "IDBODEGAORIGEN"));
		gui.jTFIdbodegaorigenDSC.setText(valor(table, fila, "BODEGA ORIGEN"));
		gui.jTFIdbodegadestino.setText(valor(table, fila, "IDBODEGADESTINO"));
		gui.jTFIdbodegadestinoDSC.setText(valor(table, fila, "BODEGA DESTINO"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		// Se guardan solo las dos primeras letras de la operación (CO, TR)
		String operacion = valor(table, fila, "OPERACION");
		// Selects the item whose text starts with the stored code; for example "TR" matches an
		// item beginning with "TR". An empty code matches nothing and leaves the current
		// selection. If several items match, the last one wins.
		for (int i = 0; i < gui.jCBOperacion.getItemCount(); i++) {
			if (operacion.length() > 0 && gui.jCBOperacion.getItemAt(i).toString().startsWith(operacion))
				gui.jCBOperacion.setSelectedIndex(i);
		}
		// A loaded header is read-only; only the material grids may stay editable.
		restoreFields(false);
		// Only the exact text "S", after trimming by valor, counts as registered. Any other value
		// leaves the Registrar button and material editing enabled.
		boolean registrada = valor(table, fila, "OPERACION REGISTRADA").equals("S");
		gui.jBTRegistrarOperacion.setEnabled(!registrada);
		ctrlMatInicial.nuevo();
		ctrlMatInicial.select(gui.getJTMaterialInicial());
		ctrlMatInicial.restoreFields(!registrada);
		ctrlMatFinal.nuevo();
		ctrlMatFinal.select(gui.getJTMaterialFinal());
		// Final materials are editable only for an unregistered CONVERSION. registrarMovimientos
		// reads the final grid only when the operation is not TRASLADO.
		ctrlMatFinal.restoreFields(!registrada
				&& EstadosConversionTrasladoMateriales.CONVERSION.equals(gui.jCBOperacion.getSelectedItem().toString()));
	}

	/**
	 * Turns a null cell into "" and trims anything else, so callers can compare, measure or parse
	 * the result without a null check.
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

	/**
	 * Requests a new id from proximoID("INPFCONTRA") on every call, so it belongs only on the
	 * insert path. The bodega fields are copied as typed, including an empty destination.
	 */
	public ConversionTrasladoTO getConversionTrasladoTO() throws SQLException {
		ConversionTrasladoTO datosTO = new ConversionTrasladoTO();
		datosTO.setIdconversiontraslado(dlloConsConversionTraslado.getDsppal().proximoID("INPFCONTRA"));
		datosTO.setIdbodegaorigen(gui.jTFIdbodegaorigen.getText());
		datosTO.setIdbodegadestino(gui.jTFIdbodegadestino.getText());
		datosTO.setOperacion(gui.jCBOperacion.getSelectedItem().toString());
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		return datosTO;
	}

	/**
	 * Guarda un encabezado nuevo y lo deja cargado (gui.id) para que se le agreguen los
	 * materiales. Devuelve 0 si no hubo error de base de datos.
	 */
	public int insert(IntapTable jTConversionTraslado) {
		int error = 0;
		try {
			// A non-empty gui.id means a header is already loaded. That makes this an edit,
			// checked against the header's owner; otherwise it is an insert, checked against the
			// form permission only.
			if (gui.id != null && gui.id.length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
					dlloConsConversionTraslado.editar();
				else
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
			} else if (VentanaPrincipal.permisos.validateInsert(id)) {
				ConversionTrasladoTO datosTO = getConversionTrasladoTO();
				dlloConsConversionTraslado.insertar(datosTO);
				// The new id and the current user are kept on the window, so later calls such as
				// registrarMovimientos and movimiento refer to this header.
				gui.id = datosTO.getIdconversiontraslado();
				gui.owner = VentanaLogueo.usuario;
				gui.jTFIdconversiontraslado.setText(gui.id);
				restoreFields(false);
				gui.jBTRegistrarOperacion.setEnabled(true);
				// select filters on the form fields, which now hold the new id, so the list
				// narrows to the header just saved.
				select(jTConversionTraslado);
			} else
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		} catch (SQLException e) {
			// Code -803 is reported as a duplicate code. Any other database error gets the generic
			// message and a printed trace.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, "Ya existe una Conversi\u00f3n / Traslado para el c\u00f3digo ingresado, por favor elija otro(a)");
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
			// Only a database error returns 1. A refused permission shows its warning and still
			// returns 0.
			error = 1;
		}
		return error;
	}

	public void select(IntapTable jTConversionTraslado) {
		// Each non-empty form field adds one AND condition and empty ones add nothing, so a blank
		// form lists everything the user may read.
		StringBuffer searchCriteria = new StringBuffer(" WHERE 1 = 1 ");
		searchCriteria.append(criterioNumerico("TCONTRA.IDCONVERSIONTRASLADO", gui.jTFIdconversiontraslado.getText()));
		searchCriteria.append(criterioNumerico("TCONTRA.IDBODEGAORIGEN", gui.jTFIdbodegaorigen.getText()));
		searchCriteria.append(criterioNumerico("TCONTRA.IDBODEGADESTINO", gui.jTFIdbodegadestino.getText()));
		// Compares only the first two letters of the selected operation, the same code upRow
		// matches against. Single quotes are doubled so the text stays inside the SQL literal.
		if (gui.jCBOperacion.getSelectedItem() != null && gui.jCBOperacion.getSelectedItem().toString().length() >= 2)
			searchCriteria.append(" AND TCONTRA.OPERACION = '" + gui.jCBOperacion.getSelectedItem().toString().substring(0, 2).replace("'", "''") + "'");
		if (gui.jTFObservaciones.getText().length() > 0)
			searchCriteria.append(" AND UPPER(TCONTRA.OBSERVACIONES) LIKE '" + gui.jTFObservaciones.getText().toUpperCase().replace("'", "''") + "'");

		// Resets sql to the bare base query. The branches below rebuild the permission filter.
		sql = dlloConsConversionTraslado.getSQL_CONSULTA_ConversionTraslado();
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			repaintTable(sql + searchCriteria.toString(), jTConversionTraslado);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			repaintTable(sql + searchCriteria.toString() + " AND TCONTRA.USRINGRESA = '" + VentanaLogueo.usuario + "'", jTConversionTraslado);
		} else {
			// Without read permission, the typed criteria are ignored and the -10 filter empties
			// the list before the warning is shown.
			repaintTable(sql + " WHERE TCONTRA.IDCONVERSIONTRASLADO = -10", jTConversionTraslado);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Filtro numérico: un texto que no es número no encuentra filas.
	 */
	private String criterioNumerico(String columna, String valor) {
		// Blank or null input returns " ", which adds no filter.
		if (valor == null || valor.trim().length() == 0)
			return " ";
		try {
			// For the origin column, " 15 " becomes " AND TCONTRA.IDBODEGAORIGEN = 15". Text such
			// as "15a", or a number outside the long range, throws and falls to the branch below.
			return " AND " + columna + " = " + Long.parseLong(valor.trim());
		} catch (NumberFormatException e) {
			return " AND 1 = 0";
		}
	}

	public void informOperationToAdmin(String msg) {
	}

	public ComboModelForComboBoxNColumns getListaOperaciones() {
		return new ComboModelForComboBoxNColumns(EstadosConversionTrasladoMateriales.to2DArray());
	}

	public String getSQLIdbodegaorigenPopup() {
		return dlloConsConversionTraslado.getSQLIdbodegaorigen();
	}

	public String getSQLIdbodegadestinoPopup() {
		return dlloConsConversionTraslado.getSQLIdbodegadestino();
	}

	/**
	 * Un traslado necesita una bodega destino distinta de la bodega origen.
	 */
	public boolean checkBodegasDiferentes() {
		// Only TRASLADO is checked; every other operation passes.
		if (!EstadosConversionTrasladoMateriales.TRASLADO.equals(gui.jCBOperacion.getSelectedItem().toString()))
			return true;
		String origen = gui.jTFIdbodegaorigen.getText().trim();
		String destino = gui.jTFIdbodegadestino.getText().trim();
		// For example, origin "3" with destination "" fails here, and origin "3" with destination
		// "3" fails on the next test.
		if (destino.length() == 0) {
			JOptionPane.showMessageDialog(gui, "Para la operaci\u00f3n de TRASLADO se debe elegir la Bodega Destino.", "Verificaci\u00f3n de Bodegas", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (destino.equals(origen)) {
			JOptionPane.showMessageDialog(gui, "La Bodega Destino debe ser diferente de la Bodega Origen.\nPor favor verifique los datos.", "Verificaci\u00f3n de Bodegas", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Verifica que la bodega origen tenga existencias (propias y en consignación) del material
	 * inicial ingresado para la cantidad pedida.
	 */
	public boolean checkExistenciasMaterialInicial() {
		// The comparison is in float. If the lookup fails, existencias stays 0 after the error
		// message, so any positive quantity also fails the check; a quantity of 0 passes.
		float existencias = 0;
		float cantidadSolicitada = (float) gui.jTFCantidadinicial.getDoubleValue();
		try {
			existencias = existencias(gui.jTFIdbodegaorigen.getText(), gui.jTFIdarticuloinicial.getText());
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			log.error("Ocurri\u00f3 un error en Base de Datos al verificar las existencias del Material Inicial: IDARTICULO=" + gui.jTFIdarticuloinicial.getText(), sqle);
			JOptionPane.showMessageDialog(gui, "Ocurri\u00f3 un error al verificar las existencias del Material Inicial ingresado.", "Verificaci\u00f3n de Existencias", JOptionPane.ERROR_MESSAGE);
		}
		if (existencias < cantidadSolicitada) {
			JOptionPane.showMessageDialog(gui, "La Bodega Origen no tiene suficientes existencias del Material\nInicial ingresado. Por favor verifique los datos.", "Verificaci\u00f3n de Existencias", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Adds the inventory rows returned for the true and false flags. A missing row adds nothing,
	 * so an article with no inventory gives 0.
	 */
	private float existencias(String idBodega, String idArticulo) throws SQLException {
		float existencias = 0;
		InventarioTO invenTO = DlloConsInventHelper.getInventarioConversionTraslado(idBodega, idArticulo, true);
		if (invenTO != null)
			existencias += Float.parseFloat(invenTO.getExistencias());
		invenTO = DlloConsInventHelper.getInventarioConversionTraslado(idBodega, idArticulo, false);
		if (invenTO != null)
			existencias += Float.parseFloat(invenTO.getExistencias());
		return existencias;
	}

	/**
	 * Unlike the other checks, true means blocked: it returns true when an inventory process is
	 * active. A database error returns false after its message.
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
			JOptionPane.showMessageDialog(gui, "Actualmente se tiene un Proceso de Inventario ACTIVO, por tanto la operaci\u00f3n\nde Conversi\u00f3n / Traslado no se puede registrar hasta que \u00e9ste termine.", "Procesos Activos", JOptionPane.WARNING_MESSAGE);
		return isPA;
	}

	/**
	 * Registra en el kardex la salida de cada material inicial de la bodega origen y, según la
	 * operación, su entrada en la bodega destino (TRASLADO) o la entrada de los materiales finales
	 * en la bodega origen (CONVERSIÓN), que reciben el valor de lo que salió repartido por su
	 * cantidad. Al final marca la operación como registrada. Todo va en una transacción: si un
	 * movimiento falla, no queda ninguno.
	 */
	public boolean registrarMovimientos() {
		// The operation, the bodegas and the grids are read once before the transaction begins.
		boolean traslado = EstadosConversionTrasladoMateriales.TRASLADO.equals(gui.jCBOperacion.getSelectedItem().toString());
		String origen = gui.jTFIdbodegaorigen.getText().trim();
		String destino = gui.jTFIdbodegadestino.getText().trim();
		IntapTable jTMatIni = gui.getJTMaterialInicial();
		IntapTable jTMatFin = gui.getJTMaterialFinal();
		try {
			// Movement types are looked up by key within the conversion/transfer grouping. If a
			// lookup returns null, movimiento stores a null type id.
			TipoMovimientoTO tmSalida = DlloConsTiposMovimiento.getInstance().getByUniqueKey("SA", AgrupacionesDescriptor.CONVERSION_TRASLADO_MATERIALES);
			TipoMovimientoTO tmEntrada = DlloConsTiposMovimiento.getInstance().getByUniqueKey("EN", AgrupacionesDescriptor.CONVERSION_TRASLADO_MATERIALES);
			// Accumulates the value of every exit. For a conversion, this total is the cost spread
			// over the final materials.
			BigDecimal valorSalidas = BigDecimal.ZERO;
			// Everything from here to endTransaction is undone together by the rollback in the
			// catch block.
			dlloConsConversionTraslado.ds.dbAS.beginTransaction();
			for (int f = 0; f < jTMatIni.getRowCount(); f++) {
				String articulo = valor(jTMatIni, f, "IDARTICULOINICIAL");
				String descripcion = valor(jTMatIni, f, "ARTICULO INICIAL");
				BigDecimal cantidad = new BigDecimal(valor(jTMatIni, f, "CANTIDAD INICIAL"));
				// For a transfer, the exit records the destination as the counterpart bodega; for
				// a conversion it records none.
				ConversionTrasladoEntradaSalidaTO salida = movimiento(origen, articulo, descripcion, cantidad, null, tmSalida, traslado ? destino : null);
				dlloConsConversionTraslado.insertarMovimiento(salida);
				BigDecimal valorSalida = new BigDecimal(salida.getValmvto());
				valorSalidas = valorSalidas.add(valorSalida);
				if (traslado) {
					// La entrada en la bodega destino lleva el costo con el que salió de la bodega origen
					dlloConsConversionTraslado.insertarMovimiento(
							movimiento(destino, articulo, descripcion, cantidad, new BigDecimal(salida.getCostunitarmvto()), tmEntrada, origen));
				}
			}
			if (!traslado) {
				BigDecimal cantidadFinales = BigDecimal.ZERO;
				for (int f = 0; f < jTMatFin.getRowCount(); f++)
					cantidadFinales = cantidadFinales.add(new BigDecimal(valor(jTMatFin, f, "CANTIDAD FINAL")));
				// Example: exits worth 100 and 50 total 150, and finals of 3 and 2 total 5, so
				// each final enters at 150 / 5 = 30.000000. If the finals sum to zero, the cost is
				// 0.
				BigDecimal costoFinal = cantidadFinales.signum() > 0
						? valorSalidas.divide(cantidadFinales, 6, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO;
				// Final materials enter the origin bodega, not the destination. Each gets the
				// shared cost and no counterpart bodega.
				for (int f = 0; f < jTMatFin.getRowCount(); f++) {
					dlloConsConversionTraslado.insertarMovimiento(movimiento(origen, valor(jTMatFin, f, "IDARTICULOFINAL"),
							valor(jTMatFin, f, "ARTICULO FINAL"), new BigDecimal(valor(jTMatFin, f, "CANTIDAD FINAL")),
							costoFinal, tmEntrada, null));
				}
			}
			// Marking the header inside the same transaction commits or rolls back the flag
			// together with the movements.
			dlloConsConversionTraslado.updateOperacionRegistrada(gui.id, true);
			dlloConsConversionTraslado.ds.dbAS.endTransaction();
			// After the commit, both grids are locked and the list is reloaded from the form
			// criteria.
			ctrlMatInicial.restoreFields(false);
			ctrlMatFinal.restoreFields(false);
			select(gui.jTConversionTraslado);
			return true;
		} catch (SQLException e) {
			log.error("Ocurri\u00f3 un error de Base de Datos al registrar los movimientos de la Conversi\u00f3n / Traslado " + gui.id, e);
			e.printStackTrace();
			try {
				// A failed rollback is only printed; the method still returns false.
				dlloConsConversionTraslado.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			return false;
		}
	}

	/**
	 * Arma el movimiento de kardex de un material en una bodega a partir de su inventario actual.
	 * costoEntrada null indica una salida al costo del inventario; si no, es una entrada a ese
	 * costo, y el costo unitario final queda promediado.
	 */
	private ConversionTrasladoEntradaSalidaTO movimiento(String bodega, String articulo, String descripcion,
			BigDecimal cantidad, BigDecimal costoEntrada, TipoMovimientoTO tipo, String bodegaOrigDes) throws SQLException {
		ConversionTrasladoEntradaSalidaTO datosTO = new ConversionTrasladoEntradaSalidaTO();
		datosTO.setBodega(bodega);
		// Every movement built here has pertinven "S" and, further down, enconsign "N".
		datosTO.setPertinven("S");
		datosTO.setArticulo(articulo);
		// La descripción de la tabla viene como código-descripción
		datosTO.setDescartic(descripcion.indexOf('-') >= 0 ? descripcion.substring(descripcion.indexOf('-') + 1) : descripcion);
		// Only the false-flag inventory row is read. With no row, quantity, unit cost and value
		// all start at zero.
		InventarioTO inventario = DlloConsInventHelper.getInventarioConversionTraslado(bodega, articulo, false);
		BigDecimal cantInicial = inventario != null ? new BigDecimal(inventario.getExistencias().trim()) : BigDecimal.ZERO;
		BigDecimal costoInicial = inventario != null ? new BigDecimal(inventario.getCostunitar().trim()) : BigDecimal.ZERO;
		BigDecimal valInicial = inventario != null ? new BigDecimal(inventario.getValexisten().trim()) : BigDecimal.ZERO;
		datosTO.setCantinicia(cantInicial.toPlainString());
		datosTO.setCostunitarinic(costoInicial.toPlainString());
		datosTO.setValinicia(valInicial.toPlainString());
		datosTO.setAgrupmvto(AgrupacionesDescriptor.CONVERSION_TRASLADO_MATERIALES);
		datosTO.setTipomvto(tipo != null ? tipo.getId() : null);
		datosTO.setDocrelacion(gui.id);
		datosTO.setCantidadmvto(cantidad.toPlainString());
		// An exit moves at the inventory's unit cost and an entry at the cost passed in. The
		// movement value is the quantity times that cost.
		BigDecimal costoMvto = costoEntrada != null ? costoEntrada : costoInicial;
		BigDecimal valMvto = cantidad.multiply(costoMvto);
		datosTO.setCostunitarmvto(costoMvto.toPlainString());
		datosTO.setValmvto(valMvto.toPlainString());
		BigDecimal cantFinal;
		BigDecimal valFinal;
		// Exit example: 10 units at 5 (value 50) minus 4 gives valmvto 20, a final quantity of 6
		// and a final value of 30, with the unit cost unchanged.
		if (costoEntrada == null) {
			datosTO.setEntradasalida("S");
			cantFinal = cantInicial.subtract(cantidad);
			valFinal = cantFinal.multiply(costoInicial);
			datosTO.setCostunitarfnal(costoInicial.toPlainString());
		} else {
			datosTO.setEntradasalida("E");
			// Entry example: 10 units worth 50 plus 5 at 8 gives valmvto 40, a final quantity of
			// 15, a final value of 90 and a new unit cost of 6.000000. When the final quantity is
			// not positive, the movement cost is used instead.
			cantFinal = cantInicial.add(cantidad);
			valFinal = valInicial.add(valMvto);
			datosTO.setCostunitarfnal((cantFinal.signum() > 0 ? valFinal.divide(cantFinal, 6, BigDecimal.ROUND_HALF_UP) : costoMvto).toPlainString());
		}
		datosTO.setCantidfinal(cantFinal.toPlainString());
		datosTO.setValfinal(valFinal.toPlainString());
		datosTO.setEnconsign("N");
		// The counterpart bodega is the destination on a transfer exit, the origin on a transfer
		// entry, and null on conversion movements.
		datosTO.setBodegaorigdes(bodegaOrigDes);
		// Every movement carries the header observations exactly as typed in the form.
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		return datosTO;
	}
}
