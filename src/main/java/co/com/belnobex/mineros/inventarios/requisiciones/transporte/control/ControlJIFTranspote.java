/*
 * Controls the transport window for requisition dispatches: it builds the paged header query from
 * the user's select permissions, loads the chosen dispatch and then its detail rows into the form,
 * and records received and transported quantities for one detail item. The first constructor call
 * opens the connection, builds the header model and sorter and caches itself in
 * VentanaPrincipal.cacheVentanas; later instances copy that cached state and only repaint the
 * existing window. Picking a header row calls cargarDetalles, picking a detail row fills gui.item
 * and the totals, and insert(IntapTable) validates against those totals before saving through
 * DlloConsTransporte.editar. Header and detail filters are built as SQL text and passed to the
 * paged table models, which run them on conGui.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.DesdetTO;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.DlloConsTransporte;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui.JIFDesdet;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFTranspote implements DefaultControlForJIF {

	/**
	 * Index of the last detail row loaded by either upRowD overload.
	 */
	private int posActualFila;
	public String[][] v = null;
	private String[][] parametros = null;
	private TableSorter sorter;
	/**
	 * Starts as the JVM working directory and is copied from the cached controller when the window
	 * is reopened.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm, tmDetalle;
	private String sql, sql2;
	/**
	 * Comes from DlloConsTransporte.getInstance() on first use and supplies the base header and
	 * detail queries and the editar call that saves a detail.
	 */
	DlloConsTransporte dlloConsDesdet = null;
	JIFDesdet gui;
	public Connection conGui;
	private String id;
	static Logger log = Logger.getLogger(ControlJIFTranspote.class);

	/*
	 * Constructor: la primera vez crea el modelo de la tabla, despues
	 * reutiliza el controlador guardado en la cache de ventanas
	 */
	public ControlJIFTranspote() {
		// JIFDesdet.cont at zero marks the first opening, so only then are the connection, header
		// query, model and sorter built; otherwise they are taken from the cached controller.
		if (JIFDesdet.cont == 0) {
			dlloConsDesdet = DlloConsTransporte.getInstance();
			// Entry 7 of the executed option is used as the permission id for every select check
			// in this class.
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening fails only the stack trace is printed and conGui stays null, which
				// the table models then receive.
				conGui = dlloConsDesdet.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// seguridad
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {// si,
												// todo
				sql = dlloConsDesdet.getSQL_CONSULTA_Desenc()
						+ "";
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				// With owner-only select permission, the header list is limited to dispatches
				// entered by the logged-in user.
				sql = dlloConsDesdet.getSQL_CONSULTA_Desenc()
						+ " AND enc.USRINGRESA = '" + VentanaLogueo.usuario
						+ "'";
			} else {
				// Without either select permission, the base query gets a fixed dispatch number
				// filter in place of the user filter.
				sql = dlloConsDesdet.getSQL_CONSULTA_Desenc()
						+ " AND enc.NUMDESPACHO = -10";
			}
			tm = new ScrollableTableModelWithArrayList(conGui,
					DlloConsTransporte.colsName, sql);
			// The header model fetches 50 rows per page, and previousPage and nextPage move
			// through them.
			tm.setTamanoPage(50);// el numero de registros
			sorter = new TableSorter(tm);
			// Caching under the class name lets later constructors reuse this model, connection
			// and window instead of building new ones.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			// When nothing is cached under this name, the fields keep their defaults and gui stays
			// null for pintaVentana.
			ControlJIFTranspote ctrl = (ControlJIFTranspote) VentanaPrincipal.cacheVentanas
					.get(this.getClass().getName());
			if (ctrl != null) {
				this.dlloConsDesdet = ctrl.dlloConsDesdet;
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
		// Runs in both branches, so gui must already be set, either by the first-time path or
		// copied from the cache, before rePintar is called.
		pintaVentana();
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
		if (JIFDesdet.cont == 0) {// es la primera vez
			// The window receives the header sorter built in the constructor and this controller,
			// so its actions call back into the methods below.
			gui = new JIFDesdet(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	/**
	 * Clears both the hidden state on gui (item, totals, owner, id) and the visible fields, so a
	 * later insert finds no item and shows the selection message.
	 */
	public void clearFields() {
		gui.item = "";
		gui.numDespacho = "";
		gui.numDespacho = "";
		gui.jTFNumdespacho.setText("");
		gui.jTFCantidrecb.setText("");
		gui.jTFCantidtrans.setText("");
		// The combo boxes are made editable only while the selection is reset and repainted, then
		// locked again so the user can only pick listed values.
		gui.jCBEstadodesp.setEditable(true);
		gui.jCBEstadodesp.setSelectedIndex(-1);
		gui.jCBEstadodesp.repaint();
		gui.jCBEstadodesp.setEditable(false);
		gui.jTFNumrequesicion.setText("");
		gui.jCBTiprequesicion.setEditable(true);
		gui.jCBTiprequesicion.setSelectedItem("");
		gui.jCBTiprequesicion.repaint();
		gui.jCBTiprequesicion.setEditable(false);
		gui.jTFLugarentre.setText("");
		gui.jDTFecdespacho.setDateString("");
		gui.jTFHoradespacho.setText("");
		gui.jTFDescPrd.setText("");
		gui.jTFCodPrd.setText("");
		gui.totrecib = "";
		gui.tottransp = "";
		gui.owner = "";
		gui.id = "";
		cargarDetalles("-1", gui.jTDesDet);// se vacia la tabla detalle
	}

	public String getId() {
		return null;
	}

	/*
	 * Recarga el modelo de la tabla principal con la consulta dada y la
	 * repinta
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		// The model reruns the query with its column headers, and the row-inserted event plus
		// repaint make the table show the new rows.
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/*
	 * Carga en los campos de la ventana el despacho elegido en la tabla
	 * y sus detalles
	 */
	public void upRow(IntapTable table) {
		// Values are read by column title, so these titles must match DlloConsTransporte.colsName;
		// a null cell would fail on toString.
		int fila = table.getSelectedRow();
		gui.jTFNumdespacho.setText(table.getValueByColName(
				fila, "NUM. DESPACH.").toString().trim());
		gui.jTFNumrequesicion.setText(table.getValueByColName(
				fila, "NUM REQUIS").toString().trim());
		gui.jCBTiprequesicion.setEditable(true);
		gui.jCBTiprequesicion.setSelectedItem(table.getValueByColName(
				fila, "TIPO REQUIS").toString().trim());
		gui.jCBTiprequesicion.repaint();
		gui.jCBTiprequesicion.setEditable(false);
		gui.jTFLugarentre.setText(table.getValueByColName(
				fila, "LUGAR ENTREGA").toString().trim());
		gui.jDTFecdespacho.setDateString(table.getValueByColName(
				fila, "FEC. DESPACH").toString().trim());
		gui.jTFHoradespacho.setText(table.getValueByColName(
				fila, "HORA DESPACH").toString().trim());
		// The owner of the selected dispatch is kept on gui for later use by the window.
		gui.owner = table.getValueByColName(fila, "USRINGRESA")
				.toString().trim();
		// The detail table is reloaded for the dispatch number just shown, with the same
		// permission rules as the header.
		cargarDetalles(gui.jTFNumdespacho.getText(),
				gui.jTDesDet);
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/*
	 * Arma el DesdetTO con las cantidades y observaciones de la ventana
	 */
	public DesdetTO getDesdetTO() {
		// Builds the transfer object from gui.numDespacho and gui.item, which upRowD sets, plus
		// the two quantity fields and the observations.
		DesdetTO datosTO = new DesdetTO();
		try {
			// commitEdit pushes the typed text into the field value; a ParseException is ignored,
			// so the field keeps its previous value.
			gui.jTFCantidrecb.commitEdit();
		} catch (ParseException e) {
		}
		try {
			gui.jTFCantidtrans.commitEdit();
		} catch (ParseException e) {
		}
		double canttrans = 0;
		double cantrecb = 0;
		try {
			// A null value makes toString throw, which the catch turns into zero, so an empty
			// field counts as 0.
			canttrans = Double
					.parseDouble(gui.jTFCantidtrans.getValue()
							.toString());
		} catch (Exception e) {
		}
		try {
			cantrecb = Double
					.parseDouble(gui.jTFCantidrecb.getValue()
							.toString());
		} catch (Exception e) {
		}
		datosTO.setNumdspacho(gui.numDespacho);
		datosTO.setItem(gui.item);
		// Quantities are stored as text built from doubles, so 5 becomes "5.0".
		datosTO.setCantidtrans(canttrans + "");
		datosTO.setCantidrecb(cantrecb + "");
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		return datosTO;
	}

	/*
	 * Registra las cantidades recibida y transportada del item elegido,
	 * validando contra los totales, y recarga los detalles
	 */
	public int insert(IntapTable jTDesdet) {
		// Returns 1 only after a database error; validation messages leave it at 0.
		int resultado = 0;
		// para cargar totales
		double tottrans = 0;
		double totrecb = 0;
		double totdesp = 0;
		try {
			// The running totals come as text from gui, filled by upRowD or by an earlier insert;
			// unparsable or null text counts as 0.
			tottrans = Double.parseDouble(gui.tottransp);
		} catch (Exception e) {
		}
		try {
			totrecb = Double.parseDouble(gui.totrecib);
		} catch (Exception e) {
		}
		try {
			totdesp = Double.parseDouble(gui.totdespach);
		} catch (Exception e) {
		}
		// The typed quantities are committed and parsed here exactly as in getDesdetTO, which is
		// called again below before saving.
		try {
			gui.jTFCantidrecb.commitEdit();
		} catch (ParseException e) {
		}
		try {
			gui.jTFCantidtrans.commitEdit();
		} catch (ParseException e) {
		}
		double canttrans = 0;
		double cantrecb = 0;
		try {
			canttrans = Double
					.parseDouble(gui.jTFCantidtrans.getValue()
							.toString());
		} catch (Exception e) {
		}
		try {
			cantrecb = Double
					.parseDouble(gui.jTFCantidrecb.getValue()
							.toString());
		} catch (Exception e) {
		}
		// Checks run in order: an item must be chosen, received plus prior received must not pass
		// the dispatched total, the same for transported, and received must cover transported.
		// Example: dispatched 100, received 60 plus 30 = 90 passes, transported 50 plus 45 = 95
		// passes, but 90 is below 95, so the third message is shown and nothing is saved.
		try {
			// si no se escogio item
			if (gui.item == null || gui.item.trim().length() <= 0) {
				JOptionPane.showMessageDialog(
						gui,
						"Debe seleccionar un item ",
						"Item no seleccionado",
						JOptionPane.ERROR_MESSAGE);
			} else if (totdesp >= BigDecimal.valueOf(cantrecb).add(BigDecimal.valueOf(totrecb)).doubleValue()) {
				// BigDecimal.valueOf builds each sum from the decimal text of the doubles, so for
				// example 0.1 plus 0.2 compares as exactly 0.3.
				if (totdesp >= BigDecimal.valueOf(canttrans).add(BigDecimal.valueOf(tottrans)).doubleValue()) {
					// no se puede transportar mas de lo recibido
					if (BigDecimal.valueOf(cantrecb).add(BigDecimal.valueOf(totrecb)).compareTo(
							BigDecimal.valueOf(canttrans).add(BigDecimal.valueOf(tottrans))) >= 0) {
						// The object from getDesdetTO already holds the typed quantities; the
						// prior totals and the dispatched amount of the item are added before
						// saving.
						DesdetTO detalle = getDesdetTO();
						detalle.setCantidrecb(cantrecb
								+ "");
						detalle.setCantidtrans(canttrans
								+ "");
						detalle.setTotrecib(totrecb + "");
						detalle.setTottrans(tottrans + "");
						detalle.setCantiddesp(gui.despachado);
						// editar is the only call in this try that can throw SQLException, so the
						// catch below covers only the save.
						dlloConsDesdet.editar(detalle);
						// The local totals are advanced by the saved quantities so the next entry
						// on the same item is checked against the new totals without picking the
						// row again.
						totrecb = BigDecimal.valueOf(totrecb).add(BigDecimal.valueOf(cantrecb)).doubleValue();
						tottrans = BigDecimal.valueOf(tottrans).add(BigDecimal.valueOf(canttrans)).doubleValue();
					} else {
						JOptionPane
								.showMessageDialog(
										gui,
										"No se puede transportar una cantidad mayor a la recibida ",
										"Cantidad no válida",
										JOptionPane.ERROR_MESSAGE);
					}
				} else {
					JOptionPane
							.showMessageDialog(
									gui,
									"La cantidad transportada no debe superar el total despachado ",
									"Cantidad no válida",
									JOptionPane.ERROR_MESSAGE);
				}
			} else {
				JOptionPane
						.showMessageDialog(
								gui,
								"La cantidad recibida no debe superar el total despachado ",
								"Cantidad no válida",
								JOptionPane.ERROR_MESSAGE);
			}
		} catch (SQLException e) {
			// This error code gets a message saying a record already exists for the code entered;
			// any other code shows the driver message and prints the trace.
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(
								gui,
								"Ya existe un(a) Desdet para el código ingresado, por favor elija otro(a)");
				resultado = 1;
			} else {
				JOptionPane
						.showMessageDialog(
								gui,
								"Ha ocurrido un error con la Base de datos: "
										+ e.getMessage(),
								"Error con la Base de Datos",
								JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				resultado = 1;
			}
		}
		// Also runs after a validation message, since resultado is still 0 there, so the quantity
		// and observation fields are cleared in that case too.
		if (resultado == 0) // No hay error
		{
			gui.jTFObservaciones.setText("");
			gui.jTFCantidrecb.setValue(null);
			gui.jTFCantidrecb.setText("");
			gui.jTFCantidtrans.setValue(null);
			gui.jTFCantidtrans.setText("");
			gui.jTFObservaciones.requestFocus();
			// Writing the advanced totals back to gui keeps them for the next insert on the same
			// item.
			gui.totrecib = "" + totrecb;
			gui.tottransp = "" + tottrans;
			cargarDetalles(gui.jTFNumdespacho.getText(),
					gui.jTDesDet);
		}
		return resultado;
	}

	/*
	 * Busqueda con varios criterios tomados de la ventana
	 */
	public void select(IntapTable jTDesdet) {
		// Each criterion is appended as an AND clause, and an empty field adds a blank or a LIKE
		// '%' that matches any value, NULLs included through COALESCE.
		StringBuffer searchCriteria = new StringBuffer("");
		// Numeric text is placed in the SQL as a number and other text as a quoted literal through
		// literalNumerico.
		searchCriteria
				.append(gui.jTFNumdespacho.getText().length() > 0 ? " AND enc.NUMDESPACHO = "
						+ literalNumerico(gui.jTFNumdespacho.getText())
						: " ");
		searchCriteria
				.append(gui.jTFNumrequesicion.getText().length() > 0 ? " AND enc.NUMREQUESICION = "
						+ literalNumerico(gui.jTFNumrequesicion.getText())
						: " ");
		// The selected type is compared against the trimmed column; getSelectedItem must not
		// return null here, or toString fails.
		searchCriteria
				.append(gui.jCBTiprequesicion.getSelectedItem()
						.toString().trim().length() > 0 ? " AND TRIM(enc.TIPREQUESICION) LIKE '"
						+ gui.jCBTiprequesicion
								.getSelectedItem()
								.toString()
						+ "'"
						: " AND COALESCE(enc.TIPREQUESICION, '') LIKE '%'");
		// Text is uppercased and its quotes doubled, so a % typed by the user works as a LIKE
		// wildcard and O'Brien becomes O''BRIEN.
		searchCriteria
				.append(gui.jTFLugarentre.getText().length() > 0 ? " AND UPPER(enc.LUGARENTRE) LIKE '"
						+ escaparComilla(gui.jTFLugarentre.getText()
								.toUpperCase()) + "'"
						: " AND COALESCE(enc.LUGARENTRE, '') LIKE '%'");
		searchCriteria
				.append(gui.jCBEstadodesp.getSelectedItem()
						.toString().length() > 0 ? " AND rtrim(ltrim(det.ESTADODESP)) LIKE '"
						+ gui.jCBEstadodesp.getSelectedItem()
								.toString().toUpperCase()
						+ "'"
						: " AND COALESCE(det.ESTADODESP, '') LIKE '%'");
		// The date filter is added only when the date field holds a date, comparing the date part
		// of FECDESPACHO to it.
		if (gui.jDTFecdespacho.getDate() != null
				&& gui.jDTFecdespacho.getDateyyyymmddhhmmss000000()
						.trim().length() > 0)
			searchCriteria.append("and cast(enc.FECDESPACHO as date) = cast('"
					+ gui.jDTFecdespacho
							.getDateyyyymmddFormatDate()
							.trim() + "' as date) ");
		String hora = gui.jTFHoradespacho.getHHmmSeparador(".");
		// Producto y descripcion
		searchCriteria
				.append(gui.jTFCodPrd.getText().length() > 0 ? " AND COALESCE(art.CODIGOARTICULO, det.CODARICULO) = "
						+ literalNumerico(gui.jTFCodPrd.getText())
						: " ");
		searchCriteria
				.append(gui.jTFDescPrd.getText().length() > 0 ? " AND UPPER(COALESCE(art.DESCRIPCION, det.DESARTICUL)) LIKE '"
						+ escaparComilla(gui.jTFDescPrd.getText()
								.toUpperCase()) + "'"
						: " AND COALESCE(DESARTICUL, '') LIKE '%'");
		// hora: todo el minuto indicado
		if (hora.length() > 0) {
			// For a time such as 14.30, the dispatch time must fall between 14.30.00 and 14.30.59,
			// so the whole minute matches.
			searchCriteria
					.append(" AND"
							+ "  (cast(ENC.HORADESPACHO as TIME) >= CAST('"
							+ hora
							+ ".00' AS TIME)"
							+ " AND cast(ENC.HORADESPACHO as TIME) <= CAST('"
							+ hora
							+ ".59' AS TIME))");
		}
		// The base query is chosen by the same permission rules as in the constructor, and the
		// criteria are appended after it.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {// si,
											// todo
			sql = dlloConsDesdet.getSQL_CONSULTA_Desenc();
			repaintTable(
					sql
							+ (searchCriteria.length() > 0 ? searchCriteria
									.toString() : ""), jTDesdet);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(
				id, VentanaLogueo.usuario)) {
			sql = dlloConsDesdet.getSQL_CONSULTA_Desenc()
					+ " AND enc.USRINGRESA = '"
					+ VentanaLogueo.usuario + "'";
			repaintTable(
					sql
							+ (searchCriteria.length() > 0 ? searchCriteria
									.toString() : ""), jTDesdet);
		} else {
			// Without permission the criteria are dropped, the restricted base query is loaded and
			// a warning is shown.
			sql = dlloConsDesdet.getSQL_CONSULTA_Desenc()
					+ " AND enc.NUMDESPACHO = -10";
			repaintTable(sql, jTDesdet);
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorización",
					JOptionPane.WARNING_MESSAGE);
		}
		cargarDetalles("-1", gui.jTDesDet);// para vaciar la tabla
	}

	/*
	 * Duplica las comillas simples para usar el texto dentro de un literal
	 * SQL
	 */
	private static String escaparComilla(String texto) {
		// Doubling each single quote keeps the text inside one SQL string literal, so ab'c becomes
		// ab''c.
		return texto.replace("'", "''");
	}

	/*
	 * Devuelve el texto como literal numerico SQL; si no es un numero lo
	 * devuelve como literal de texto
	 */
	private static String literalNumerico(String texto) {
		// Only the trimmed text is tested and returned as a number, while the quoted fallback
		// keeps the untrimmed text.
		String valor = texto.trim();
		try {
			// BigDecimal accepts forms such as 12, -3.5 or 1E3, which are returned unchanged;
			// anything else throws NumberFormatException.
			new BigDecimal(valor);
			return valor;
		} catch (NumberFormatException e) {
			// For example 12a gives '12a', and the string -1 used to empty the detail table stays
			// the number -1.
			return "'" + escaparComilla(texto) + "'";
		}
	}

	public void upRow(JTable table) {
	}

	/*
	 * Información para un Administrador acerca de alguna operación
	 * 
	 * @param msg mensaje de error
	 */
	public void informOperationToAdmin(String msg) {
	}

	/**
	 * Each row pairs a stored code with its label for a two-column combo model.
	 */
	public ComboModelForComboBoxNColumns cargarEstadodesp() {
		String[][] values = // [filas][columnas]
		{
				{ "D", "Despachado" },
				{ "R", "Recibido Total" },
				{ "T", "Transportado" } };
		ComboModelForComboBoxNColumns modelo = new ComboModelForComboBoxNColumns(
				values);
		return modelo;
	}

	/**
	 * Requisition type codes and labels for the type combo, in the same two-column layout as the
	 * dispatch state list.
	 */
	public ComboModelForComboBoxNColumns cargarTiposReq() {
		String[][] values = // [filas][columnas]
		{
				{ "CC", "Centro de costos" },
				{ "VE", "Vehículo" },
				{ "PR", "Proyectos" },
				{ "OT", "OT" },
				{ "V1", "Venta Tercero" },
				{ "V2", "Venta Empleado" },
				{ "V3", "Venta Empresa" } };
		ComboModelForComboBoxNColumns modelo = new ComboModelForComboBoxNColumns(
				values);
		return modelo;
	}

	/*
	 * Crea el modelo paginado de la tabla detalle, inicialmente vacio
	 */
	public TableSorter inicializarDetalles() {
		TableSorter sorterD = null;
		// The detail model starts on a filter that the later loads replace, and it must exist
		// before cargarDetalles or repaintTableD runs, which use tmDetalle.
		sql2 = dlloConsDesdet.getSQL_CONSULTA_Desdet()
				+ " and det.ITEM = -1";
		tmDetalle = new ScrollableTableModelWithArrayList(conGui,
				DlloConsTransporte.colsNameDet, sql2);
		tmDetalle.setTamanoPage(50);// el numero de registros
		sorterD = new TableSorter(tmDetalle);
		return sorterD;
	}

	/*
	 * Carga los detalles del despacho indicado por idCriteria
	 */
	public void cargarDetalles(String idCriteria,
			IntapTable table) {
		// Global permission loads every detail of the dispatch, owner permission only those
		// entered by the user, and otherwise the item filter set at startup is used.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {// si,
											// todo
			sql2 = dlloConsDesdet.getSQL_CONSULTA_Desdet()
					+ " and det.NUMDSPACHO = "
					+ literalNumerico(idCriteria);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(
				id, VentanaLogueo.usuario)) {
			sql2 = dlloConsDesdet.getSQL_CONSULTA_Desdet()
					+ " and det.NUMDSPACHO = "
					+ literalNumerico(idCriteria)
					+ " and det.USRINGRESA = '"
					+ VentanaLogueo.usuario + "'";
		} else {
			sql2 = dlloConsDesdet.getSQL_CONSULTA_Desdet()
					+ " and det.ITEM = -1";// para
											// llenar
											// vacio.
		}
		repaintTableD(sql2, table);
	}

	/*
	 * Recarga el modelo de la tabla detalle con la consulta dada y la
	 * repinta
	 * 
	 * @param ConsultaSql
	 * 
	 * @param table
	 */
	public void repaintTableD(String ConsultaSql, JTable table) {
		// The detail model is reloaded twice with the same query, first plainly and then with
		// headers, before the row event and repaint.
		tmDetalle.insertarRenovarDatos(ConsultaSql);
		tmDetalle.insertarRenovarDatosConEncabezado(ConsultaSql);
		tmDetalle.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/*
	 * Carga en los campos de la ventana el detalle elegido en la tabla
	 */
	public void upRowD(IntapTable table) {
		int fila = table.getSelectedRow();
		// The detail values below are read by column title, so these titles must match
		// DlloConsTransporte.colsNameDet.
		posActualFila = fila;// se guarda la posicion actual

		DecimalFormat df = new DecimalFormat("#,###.00");
		double cantidadReq = 0;
		try {
			cantidadReq = new Double(
					table.getValueByColName(fila,
							"CANT. REQUER").toString().trim())
					.doubleValue();
		} catch (NumberFormatException e1) {
		}
		double totDespach = 0;
		// Each numeric cell that fails to parse leaves its value at 0; a null cell would fail
		// earlier on toString and is not caught.
		try {
			totDespach = new Double(table.getValueByColName(
					fila, "TOT. DESPACH").toString().trim())
					.doubleValue();
		} catch (NumberFormatException e1) {
		}
		double despachado = 0;
		try {
			despachado = new Double(table.getValueByColName(
					fila, "DESPACHADO").toString().trim())
					.doubleValue();
		} catch (NumberFormatException e1) {
		}
		double totRecib = 0;
		try {
			totRecib = new Double(table.getValueByColName(
					fila, "TOT. RECIBIDO").toString().trim())
					.doubleValue();
		} catch (NumberFormatException e1) {
		}
		double totTransp = 0;
		try {
			totTransp = new Double(table.getValueByColName(
					fila, "TOT. TRANSPORTADO").toString()
					.trim()).doubleValue();
		} catch (NumberFormatException e1) {
		}
		// These totals are stored as text on gui because insert(IntapTable) reads them from there
		// for its limits.
		gui.tottransp = "" + totTransp;
		gui.totrecib = "" + totRecib;
		gui.totdespach = "" + totDespach;
		gui.despachado = "" + despachado;
		// numDespacho and item identify the detail row that getDesdetTO sends to editar.
		gui.numDespacho = table.getValueByColName(fila,
				"NUM. DESPACH.").toString().trim();
		gui.item = table.getValueByColName(fila, "ITEM")
				.toString().trim();
		gui.jTFCodPrd.setText(table.getValueByColName(fila,
				"COD. ARTÍCUL").toString().trim());
		gui.jTFDescPrd.setText(table.getValueByColName(fila,
				"DESCR. ARTICUL.").toString().trim());
		// The state is set while the combo is editable so a value not in the list can still be
		// shown.
		gui.jCBEstadodesp.setEditable(true);
		gui.jCBEstadodesp.setSelectedItem(table
				.getValueByColName(fila, "ESTADO DESPA.")
				.toString().trim());
		gui.jCBEstadodesp.repaint();
		gui.jCBEstadodesp.setEditable(false);
		String estado = table.getValueByColName(fila,
				"ESTADO DESPA.").toString().trim();
		gui.jCBEstadodesp.setSelectedItem(estado);
		gui.item = table.getValueByColName(fila, "ITEM")
				.toString().trim();
		gui.owner = table.getValueByColName(fila, "USRINGRESA")
				.toString().trim();
	}

	/*
	 * Carga en los campos de la ventana el detalle de la fila indicada;
	 * si la fila no existe limpia los campos
	 * 
	 * @param table tabla
	 * @param pos posicion, que es la fila
	 */
	public void upRowD(IntapTable table, int pos) {
		int fila = pos;
		posActualFila = fila;// se guarda la posicion actual
		// A position past the last row clears the form; a valid position fills the same fields as
		// the one-argument version, but the totals on gui keep their earlier values.
		if (pos < table.getRowCount()) {

			DecimalFormat df = new DecimalFormat("#,###.00");
			double cantidadReq = 0;
			try {
				cantidadReq = new Double(table.getValueByColName(
						fila, "CANT. REQUER").toString().trim())
						.doubleValue();
			} catch (NumberFormatException e1) {
			}
			double totDespach = 0;
			try {
				totDespach = new Double(table
						.getValueByColName(fila, "TOT. DESPACH")
						.toString().trim()).doubleValue();
			} catch (NumberFormatException e1) {
			}
			double despachado = 0;
			try {
				despachado = new Double(table
						.getValueByColName(fila, "DESPACHADO")
						.toString().trim()).doubleValue();
			} catch (NumberFormatException e1) {
			}
			double totRecib = 0;
			try {
				totRecib = new Double(table.getValueByColName(
						fila, "TOT. RECIBIDO").toString().trim())
						.doubleValue();
			} catch (NumberFormatException e1) {
			}
			// The combo is set here without making it editable, so a state not in its list may not
			// be selected.
			gui.numDespacho = table.getValueByColName(fila,
					"NUM. DESPACH.").toString().trim();
			gui.item = table.getValueByColName(fila, "ITEM")
					.toString().trim();
			gui.jTFCodPrd.setText(table.getValueByColName(fila,
					"COD. ARTÍCUL").toString().trim());
			gui.jTFDescPrd.setText(table
					.getValueByColName(fila, "DESCR. ARTICUL.")
					.toString().trim());
			gui.jCBEstadodesp.setSelectedItem(table
					.getValueByColName(fila, "ESTADO DESPA.")
					.toString().trim());
			String estado = table.getValueByColName(fila,
					"ESTADO DESPA.").toString().trim();
			gui.jCBEstadodesp.setSelectedItem(estado);
			gui.item = table.getValueByColName(fila, "ITEM")
					.toString().trim();
			gui.owner = table.getValueByColName(fila, "USRINGRESA")
					.toString().trim();
		} else {// no hay datos
			{
				// clearFields also reloads the detail table with the empty filter.
				clearFields();
			}
		}
	}

	/*
	 * Devuelve el SQL de la consulta de articulos
	 */
	public String getSqlArticulos() {
		// Gives the window the article query from the shared inventory helper.
		return DlloConsInventHelper.getSqlArticulos();
	}

}
