/*
 * Drives the OT consumption window. The first time, the constructor opens a GUI connection and a
 * paged table model; on later openings it copies the cached controller's state, then paints the
 * window. select(IntapTable) reloads the rows for the OT typed in the window. insert(IntapTable)
 * either edits only the observations of a row loaded by upRow or writes a new consumption together
 * with a kardex exit in one transaction. delete(IntapTable) removes a row and adds a kardex entry.
 * Controller and window share state through gui fields such as id, idOT, owner and
 * factorConversion.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.TipoMovimientoDescriptor;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsOrdenTrabajo;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFConsumos;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.ChangeStatusComponents;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesMatematicas;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Controlador de la ventana de consumos de OT (JIFConsumos): registra los artículos que consume
 * una OT en proceso, con su salida en el kárdex de la bodega del tipo de OT, y los consulta,
 * edita (observaciones) y elimina (devolviendo la cantidad al kárdex).
 */
public class ControlJIFConsumos implements DefaultControlForJIF {
	static Logger log = Logger.getLogger(ControlJIFConsumos.class);
	/**
	 * This is the option id taken from VentanaPrincipal.opcionEjecutada[7], and every permission
	 * check in this class passes it.
	 */
	String id = "";
	private TableSorter sorter;
	public Connection conGui;
	/**
	 * Supplies idBodega, idCenCos and idCuentaCon for the kardex row, and the check for running
	 * article load processes.
	 */
	public ControlOT controlOT = null;
	DlloConsOrdenTrabajo dlloConsOrdenTrabajo = null;
	private String sql;
	private ScrollableTableModelWithArrayList tm;
	/**
	 * These keys are handed as the exceptions map to ChangeStatusComponents each time the
	 * consumption panel is enabled or disabled.
	 */
	static HashMap exceptionsConsumos;
	static {
		exceptionsConsumos = new HashMap();
		exceptionsConsumos.put("Fecha ingreso", "");
		exceptionsConsumos.put("Observaciones", "");
		exceptionsConsumos.put("Código artículo", "");
		exceptionsConsumos.put("Descripción", "");
	}
	JIFConsumos gui;

	public ControlJIFConsumos() {
		VentanaPrincipal.mostrarUsrFecha();
		// A zero counter means no window is open yet, so a new connection, model and sorter are
		// built and this controller is cached under its class name. Otherwise the cached
		// controller's fields are copied, so this instance drives the existing window and shares
		// its model and connection.
		if (JIFConsumos.cont == 0) {
			dlloConsOrdenTrabajo = DlloConsOrdenTrabajo.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsOrdenTrabajo.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			controlOT = new ControlOT(conGui, dlloConsOrdenTrabajo.ds);
			// Con la OT -10 la primera carga no trae filas; los consumos se traen al consultar
			sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() + "-10";
			tm = new ScrollableTableModelWithArrayList(conGui, sql, false);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			VentanaPrincipal.cacheVentanas.put("ControlJIFConsumos", this);
		} else {
			ControlJIFConsumos ctrl = (ControlJIFConsumos) VentanaPrincipal.cacheVentanas.get("ControlJIFConsumos");
			if (ctrl != null) {
				dlloConsOrdenTrabajo = ctrl.dlloConsOrdenTrabajo;
				sql = ctrl.sql;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				controlOT = ctrl.controlOT;
			}
		}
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
		if (JIFConsumos.cont == 0) {
			gui = new JIFConsumos(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	/**
	 * Deja la ventana lista para un consumo nuevo de la misma OT.
	 */
	public void clearFields() {
		// Clearing id is what makes the next insert take the new-consumption path instead of the
		// observations-only edit.
		gui.id = null;
		gui.owner = "";
		gui.jTFCCodigoArticuloID.setText("");
		gui.jTFCCodigoArticulo.setText("");
		gui.jTFCDescripcion.setText("");
		gui.jTFCCantidad.setText("");
		gui.jTFCObservaciones.setText("");
		gui.jDCCFechaIngreso.setDate(null);
		gui.jCBTipoMovimiento.setSelectedIndex(0);
		gui.jLabelUnidadMedida.setText("");
		gui.jLTituloUnidadMedida.setText("Unidad medida");
		// The factor and unit price are reset to 1 and 0. Until the window sets them again, a new
		// quantity is stored as typed and its total value is 0.
		gui.factorConversion = 1;
		gui.valorUnitarioNormal = 0;
		new ChangeStatusComponents(gui.getJPanelConsumos(), true, exceptionsConsumos, null);
	}

	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
	}

	public void upRow(JTable table) {
	}

	/**
	 * Pasa a los campos el consumo elegido; solo las observaciones quedan editables.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		if (fila < 0)
			return;
		// A non-empty gui.id marks the form as an existing consumption, which insert then treats
		// as an observations-only edit.
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCCodigoArticuloID.setText(table.getValueByColName(fila, "IDARTICULO").toString().trim());
		gui.jTFCCodigoArticulo.setText(table.getValueByColName(fila, "CÓDIGO ARTÍCULO").toString().trim());
		gui.jTFCDescripcion.setText(table.getValueByColName(fila, "DESCRIPCIÓN ARTÍCULO").toString().trim());
		gui.jTFCCantidad.setDoubleValue(table.getValueByColName(fila, "CANTIDAD").toString().trim());
		gui.jTFCObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		gui.jDCCFechaIngreso.setDateString(table.getValueByColName(fila, "FECHA INGRESO").toString().trim());
		gui.jCBTipoMovimiento.setSelectedItem(TipoMovimientoDescriptor.getItem(table.getValueByColName(fila, "TIPOMOVIMIENTO").toString().trim()));
		gui.jLTituloUnidadMedida.setText(table.getValueByColName(fila, "TITULOUNIDADMEDIDA").toString().trim());
		gui.jLabelUnidadMedida.setText(table.getValueByColName(fila, "UNIDADMEDIDA").toString().trim());
		// La cantidad guardada ya está en la unidad base del artículo
		gui.factorConversion = 1;
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		new ChangeStatusComponents(gui.getJPanelConsumos(), false, exceptionsConsumos, null);
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * Número de la OT elegida, o null si no hay una OT válida.
	 */
	private String numeroOT() {
		// Parsing to long and back to text drops spaces and leading zeros, so "0042" becomes "42".
		// Empty or non-digit text gives null. The result is also stored in gui.idOT, which the
		// later steps read.
		try {
			gui.idOT = String.valueOf(Long.parseLong(gui.jTFNumOt.getText().trim()));
		} catch (NumberFormatException e) {
			gui.idOT = null;
		}
		return gui.idOT;
	}

	/**
	 * Consulta los consumos de la OT elegida, filtrados por el artículo si hay uno.
	 */
	public void select(IntapTable jTConsumos) {
		// Every query first needs a valid OT number; without one the method warns and leaves the
		// table as it is.
		if (numeroOT() == null) {
			JOptionPane.showMessageDialog(gui, "Por favor seleccione una OT para realizar la consulta", "Consumos de OT", JOptionPane.WARNING_MESSAGE);
			return;
		}
		if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)) {
			// The base query ends where the OT number is appended. An article filter is added only
			// when an article id is set, and that id is parsed as long before it goes into the SQL
			// text.
			StringBuffer consulta = new StringBuffer(dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos()).append(gui.idOT);
			if (gui.jTFCCodigoArticuloID.getText().trim().length() > 0)
				consulta.append(" AND C.IDARTICULO = ").append(Long.parseLong(gui.jTFCCodigoArticuloID.getText().trim()));
			sql = consulta.toString();
			tm.insertarRenovarDatos(sql);
		} else {
			// Without select permission the table is reloaded with the same -10 query the
			// constructor uses, so any rows shown are cleared.
			tm.insertarRenovarDatos(dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() + "-10");
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
		tm.fireTableRowsInserted(0, 0);
		jTConsumos.repaint();
	}

	/**
	 * Guarda el consumo: si viene de la tabla solo se editan sus observaciones; si es nuevo se
	 * inserta junto con su salida del kárdex. Devuelve 1 cuando no se guardó.
	 */
	public int insert(IntapTable jTConsumos) {
		if (numeroOT() == null) {
			JOptionPane.showMessageDialog(gui, "Por favor elija una OT", "Consumos de OT", JOptionPane.WARNING_MESSAGE);
			return 1;
		}
		// i stays 0 on success and also when a permission is denied. Only a database error on
		// edit, failed field validation, a running load process or a failed transaction sets it to
		// 1, and only 0 leads to clearing the form and reloading the table.
		int i = 0;
		// A set gui.id means the row came from upRow. Otherwise a new consumption passes these
		// checks in order: required fields, insert permission, any running article load process,
		// and finally the transaction.
		if (gui.id != null && gui.id.trim().length() > 0) {
			try {
				// Either update permission for the row's owner or responsibility for the selected
				// OT type allows the edit, and only the observations text is sent.
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner) || esResponsable()) {
					dlloConsOrdenTrabajo.editarConsumos(gui.id, gui.idOT, gui.jTFCObservaciones.getText().trim());
					JOptionPane.showMessageDialog(gui, "La actualización de consumos concluyó satisfactoriamente", "Consumos", JOptionPane.INFORMATION_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		} else if (!gui.isOKAllFields(gui.getJPanelConsumos())) {
			i = 1;
		} else if (!VentanaPrincipal.permisos.validateInsert(id)) {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		} else if (controlOT.verificarHayProcesoActivo()) {
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Existen procesos de carga de artículos, intente mas tarde.", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			i = 1;
		} else if (!transaccion()) {
			i = 1;
		}
		if (i == 0) {
			clearFields();
			select(jTConsumos);
		}
		return i;
	}

	/**
	 * Inserta el consumo y su salida del kárdex en una sola transacción.
	 * @return true si ambos quedaron guardados
	 */
	private boolean transaccion() {
		// The quantity is converted to the article's base unit before anything is stored. For
		// example, 4 typed with factorConversion 2.5 stores 10 in both the consumption and the
		// kardex, and with valorUnitarioNormal 3 the total value is 30.
		double cantidad = gui.jTFCCantidad.getDoubleValue() * gui.factorConversion;
		double valorTotal = gui.valorUnitarioNormal * cantidad;
		// Choosing the "*" item stores an empty movement type.
		String tipoMovimiento = gui.jCBTipoMovimiento.getSelectedItem().toString();
		try {
			// The consumption and kardex writes share one transaction, and the kardex row carries
			// the new consumption id as docrelacion. Any SQLException from either write rolls both
			// back, including the one getKardexTO throws when there is no stock.
			dlloConsOrdenTrabajo.ds.dbAS.beginTransaction();
			String idConsumo = dlloConsOrdenTrabajo.insertaConsumos(gui.idOT, gui.jTFCCodigoArticuloID.getText().trim(),
					String.valueOf(cantidad), gui.jTFCObservaciones.getText().trim(),
					tipoMovimiento.equals("*") ? "" : tipoMovimiento,
					String.valueOf(gui.valorUnitarioNormal), String.valueOf(valorTotal));
			dlloConsOrdenTrabajo.insertarKardex(getKardexTO(idConsumo, cantidad, "S", "SA"));
			dlloConsOrdenTrabajo.ds.dbAS.endTransaction();
			log.error(VentanaLogueo.usuario + " - La inserción de consumos concluyó satisfactoriamente");
			JOptionPane.showMessageDialog(gui, "La inserción de consumos concluyó satisfactoriamente", "Consumos", JOptionPane.INFORMATION_MESSAGE);
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			deshacer();
			// Code -803 is shown as a duplicate consumption. An exception without a message, such
			// as the one getKardexTO throws after its own warning, shows no second dialog.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, "Ya existe un consumo con los datos ingresados");
			} else if (e.getMessage() != null) {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
			}
			return false;
		}
	}

	private void deshacer() {
		try {
			dlloConsOrdenTrabajo.ds.dbAS.rollbackTransaction();
		} catch (SQLException e1) {
			log.error("Problema efectuando el roll back", e1);
		}
	}

	/**
	 * Movimiento del kárdex del artículo de la ventana en la bodega del tipo de OT: "S" (salida)
	 * al consumir y "E" (entrada) al eliminar el consumo.
	 * Sin existencias del artículo en la bodega avisa y lanza SQLException sin mensaje.
	 */
	private KardexTO getKardexTO(String idConsumo, double cantidad, String entradaSalida, String codigoTipoMvto) throws SQLException {
		String idArticulo = gui.jTFCCodigoArticuloID.getText().trim();
		// Reads the cost, quantity and value of the article in the OT type's warehouse, in cells
		// 0, 1 and 2. Both ids are parsed as long before they go into the SQL text.
		String[][] inventario = dlloConsOrdenTrabajo.matrizConsulta(dlloConsOrdenTrabajo.getSQL_CONSULTA_Inventario()
				+ Long.parseLong(controlOT.idBodega) + " AND ARTICULO = " + Long.parseLong(idArticulo));
		if (inventario[0][0].equals("")) {
			JOptionPane.showMessageDialog(gui, "No se encontraron existencias del artículo en el inventario. \n"
					+ "Por favor verifique la información ingresada.", gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
			throw new SQLException();
		}
		String[][] tipoMvto = dlloConsOrdenTrabajo.matrizConsulta(dlloConsOrdenTrabajo.getSQL_CONSULTA_TipoMvto() + codigoTipoMvto + "'");
		double costoUnitario = Double.parseDouble(inventario[0][0]);
		double cantidadInicial = Double.parseDouble(inventario[0][1]);
		// Final stock is the current quantity minus the moved quantity for S, or plus it for E.
		// For example, with 100 in stock and 10 moved, S gives 90 and E gives 110. With cost 2.5
		// the movement value is 25 and the final value is 225 or 275, each rounded to 2 decimals.
		double cantidadFinal = entradaSalida.equals("S") ? cantidadInicial - cantidad : cantidadInicial + cantidad;

		KardexTO datosTO = new KardexTO();
		datosTO.setBodega(controlOT.idBodega);
		datosTO.setPertinven("S");
		datosTO.setArticulo(idArticulo);
		datosTO.setDescartic(gui.jTFCCodigoArticulo.getText().trim());
		// The same unit cost is used as the initial, movement and final cost, so this movement
		// never changes the article's cost.
		datosTO.setCostunitarinic(inventario[0][0]);
		datosTO.setCantinicia(inventario[0][1]);
		datosTO.setValinicia(inventario[0][2]);
		datosTO.setAgrupmvto("OT");
		datosTO.setTipomvto(tipoMvto[0][0]);
		datosTO.setDocrelacion(idConsumo);
		datosTO.setCantidadmvto(String.valueOf(cantidad));
		datosTO.setEntradasalida(entradaSalida);
		datosTO.setCostunitarmvto(inventario[0][0]);
		datosTO.setValmvto(String.valueOf(OperacionesMatematicas.round(cantidad * costoUnitario, 2)));
		datosTO.setCantidfinal(String.valueOf(OperacionesMatematicas.round(cantidadFinal, 2)));
		datosTO.setCostunitarfnal(inventario[0][0]);
		datosTO.setValfinal(String.valueOf(OperacionesMatematicas.round(cantidadFinal * costoUnitario, 2)));
		datosTO.setEnconsign("N");
		datosTO.setCentcostos(controlOT.idCenCos);
		datosTO.setTipoot(gui.jCBTipoOT.getSelectedItemHiddenData(0));
		datosTO.setCuentactable1(controlOT.idCuentaCon);
		datosTO.setObservaciones(gui.jTFCObservaciones.getText().trim());
		datosTO.setOt(gui.idOT);
		return datosTO;
	}

	/**
	 * Checks whether the current user is responsible for the OT type chosen in the window. If so,
	 * the user may edit or delete rows owned by others.
	 */
	private boolean esResponsable() throws SQLException {
		return controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0));
	}

	/**
	 * Elimina el consumo elegido y devuelve su cantidad al kárdex; solo se permite si el consumo
	 * es posterior al último cierre.
	 */
	public void delete(IntapTable jTConsumos) {
		try {
			// Deletion needs either delete permission for the row's owner or responsibility for
			// the OT type. It also needs validaFechaCierre to accept the consumption.
			if (!VentanaPrincipal.permisos.validateDelete(id, gui.owner) && !esResponsable()) {
				JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			} else if (!dlloConsOrdenTrabajo.validaFechaCierre(gui.id)) {
				JOptionPane.showMessageDialog(gui, "No se puede eliminar un consumo de un periodo ya cerrado", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			} else if (numeroOT() != null) {
				// The quantity returned is the value in the field, which upRow filled from the
				// stored row already in base units. The E movement with code RE is built before
				// eliminarConsumos runs, so missing stock stops the deletion. Without a valid OT
				// number, nothing happens and no message appears.
				dlloConsOrdenTrabajo.eliminarConsumos(gui.id, getKardexTO(gui.id, gui.jTFCCantidad.getDoubleValue(), "E", "RE"));
				clearFields();
				select(jTConsumos);
			}
		} catch (SQLException e) {
			// Code -532 is shown as a consumption still related to another record; other errors
			// only print their stack trace.
			if (e.getErrorCode() == -532)
				JOptionPane.showMessageDialog(gui, "No puede borrar este consumo porque esta relacionado a otra entidad \nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
			e.printStackTrace();
		}
	}

	public void informOperationToAdmin(String msg) {
	}

	public String getSQLIdarticuloPopup() {
		return dlloConsOrdenTrabajo.getSQLIdarticulo();
	}

	public ComboModelForComboBoxNColumns cargarTipoMovimiento() {
		// Combo items come from TipoMovimientoDescriptor, the same source upRow uses to map a
		// stored code back to an item.
		return new ComboModelForComboBoxNColumns(TipoMovimientoDescriptor.to2DArrayTipoMov(), true);
	}
}
