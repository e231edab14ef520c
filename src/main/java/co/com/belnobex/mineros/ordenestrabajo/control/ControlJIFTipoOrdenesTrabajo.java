/*
 * Controller for a maintenance window of work order types: it builds a paged, sortable table model
 * from a permission-filtered query, loads the selected row into the form, and turns the form back
 * into a TipoOrdenesTrabajoTO for edit, insert and delete. The first construction
 * (JIFTipoOrdenesTrabajo.cont == 0) opens a connection, builds the model and registers itself in
 * VentanaPrincipal.cacheVentanas. Later constructions copy state from that cached instance and
 * repaint the existing window. Every query starts from getSQL_CONSULTA_TipoOrdenesTrabajo() and is
 * narrowed according to global, owner or no select permission. A new type is stored in one
 * transaction that first creates a logical warehouse named after the type code, then inserts the
 * type and its sequence, and deletes the warehouse again when the type insert fails.
 */
package co.com.belnobex.mineros.ordenestrabajo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.db.descriptor.TipoOTDescriptor;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsBodegas;
import co.com.belnobex.mineros.ordenestrabajo.DlloConsTipoOrdenesTrabajo;
import co.com.belnobex.mineros.ordenestrabajo.TipoOrdenesTrabajoTO;
import co.com.belnobex.mineros.ordenestrabajo.gui.JIFTipoOrdenesTrabajo;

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

public class ControlJIFTipoOrdenesTrabajo implements DefaultControlForJIF {

	private String[][] parametros = null;

	private TableSorter sorter;

	private String currentDirectory = System.getProperty("user.dir");

	/**
	 * Paged table model bound to conGui; repaintTable replaces its rows with a new query, and
	 * previousPage and nextPage move through its pages of 50 rows.
	 */
	private ScrollableTableModelWithArrayList tm;

	/**
	 * Base query last built from the permission branch; the constructor and select each reassign
	 * it.
	 */
	private String sql;

	private String sql2;

	DlloConsTipoOrdenesTrabajo dlloConsTipoOrdenesTrabajo = null;

	DlloConsBodegas dlloConsBodegas = null;

	JIFTipoOrdenesTrabajo gui;

	public ControlOT controlOT = null;

	public Connection conGui;

	/**
	 * Menu option key taken from VentanaPrincipal.opcionEjecutada[7]; every permission check in
	 * this class passes it.
	 */
	private String id;

	/**
	 * Creates a new
	 * co.com.belnobex.mineros.ordenestrabajo.control.ControlJIFTipoOrdenesTrabajo
	 * object.
	 */
	public ControlJIFTipoOrdenesTrabajo() {
		VentanaPrincipal.mostrarUsrFecha();
		// Primera apertura: se crea el modelo; si no, se reutiliza el control en cache
		if (JIFTipoOrdenesTrabajo.cont == 0) {
			dlloConsTipoOrdenesTrabajo = DlloConsTipoOrdenesTrabajo
					.getInstance();
			dlloConsBodegas = DlloConsBodegas.getInstance();

			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsTipoOrdenesTrabajo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			controlOT = new ControlOT(conGui, dlloConsTipoOrdenesTrabajo.ds);
			// Global select sees every row, owner select appends a filter on TOT.USRINGRESA for
			// the logged user, and with neither a fixed TOT.ID = -10 condition is appended. Each
			// branch appends " AND ...", so the base query must already end inside a WHERE clause.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsTipoOrdenesTrabajo
						.getSQL_CONSULTA_TipoOrdenesTrabajo();

			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				sql = (new StringBuffer(String
						.valueOf(dlloConsTipoOrdenesTrabajo
								.getSQL_CONSULTA_TipoOrdenesTrabajo())))
						.append(" AND TOT.USRINGRESA = '").append(
								VentanaLogueo.usuario).append("'").toString();
			} else {
				sql = (new StringBuffer(String
						.valueOf(dlloConsTipoOrdenesTrabajo
								.getSQL_CONSULTA_TipoOrdenesTrabajo())))
						.append(" AND TOT.ID = -10").toString();
			}
			// Rows are fetched in pages of 50, and the sorter wraps the model so the window can
			// sort columns. The instance is cached under its class name so the next construction
			// can reuse the model, connection and window.
			this.tm = new ScrollableTableModelWithArrayList(conGui, sql);
			this.tm.setTamanoPage(50);
			this.sorter = new TableSorter(tm);
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			// Reuses the cached controller's model, sorter, query and window, so pintaVentana can
			// call rePintar on the same gui.
			ControlJIFTipoOrdenesTrabajo ctrl = (ControlJIFTipoOrdenesTrabajo) VentanaPrincipal.cacheVentanas
					.get(this.getClass().getName());
			if (ctrl != null) {
				this.dlloConsTipoOrdenesTrabajo = ctrl.dlloConsTipoOrdenesTrabajo;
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
		// Runs in both branches, after sorter and gui are set, so the window is either created or
		// repainted.
		pintaVentana();

	}

	/**
	 * Clearing the form is all that starting a new record needs; insert later treats the emptied
	 * gui.id as having no current record.
	 */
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
	 * Reads the same counter as the constructor. A first construction creates the window from
	 * sorter and this controller, while later ones repaint the gui copied from the cache.
	 */
	public void pintaVentana() {
		if (JIFTipoOrdenesTrabajo.cont == 0) {
			gui = new JIFTipoOrdenesTrabajo(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	public void clearFields() {
		gui.id = null;
		gui.jTFCodigo.setText("");
		gui.jCBIngresoDetalle.setSelectedIndex(0);
		gui.jTFCentroDeCostosID.setText("");
		gui.jTFCentroDeCostos.setText("");
		gui.jTFDescripcion.setText("");
		gui.jCBEstado.setSelectedIndex(0);
		// Lookup fields carry a hidden id besides the visible text, so each one is reset twice;
		// the user fields take a double id and the account fields a string id.
		gui.jTFResponsable.setText("");
		gui.jTFResponsable.setIdValue(0d);
		gui.jTFSecretario.setText("");
		gui.jTFSecretario.setIdValue(0d);
		gui.jTFBodegaLogicaID.setText("");
		gui.jTFBodegaLogica.setText("");
		gui.jTFObservaciones.setText("");
		gui.jTFUltimoConsecutivo.setText("");
		gui.jTFCuentaContable.setText("");
		gui.jTFCuentaContable.setIdValue("");
		gui.jTFBodega.setText("");
		gui.jTFBodega.setIdValue("");
		gui.jTFSolicitudMateriales.setText("");
		gui.jTFSolicitudMateriales.setIdValue("");
		gui.jTFTransladoMateriales.setText("");
		gui.jTFTransladoMateriales.setIdValue("");
		gui.jTFGastoAplicCredito.setText("");
		gui.jTFGastoAplicCredito.setIdValue("");
		gui.jTFTercero.setText("");
		gui.jTFTercero.setIdValue("");
		gui.jTFSufijoGastos.setText("");
		gui.jTFPorcgastosindirectos.setText("");
		gui.jTFPorcPrestSocEmpleados.setText("");
		gui.jTFPorcPrestSocOperarios.setText("");
		gui.jTFPorcPrestSocSalIntegral.setText("");
		gui.jCBIngresoDetalle.repaint();
		gui.owner = "";
		// gui.id ends as an empty string, which insert treats like null: either way the next save
		// inserts instead of editing.
		gui.id = "";
		// restoreFields(true) makes the fields editable but disables jCBEstado, so the combo is
		// re-enabled after it. In an empty form both the fields and the state can be chosen, and
		// select uses them as search criteria.
		restoreFields(true);
		gui.jTFCodigo.requestFocus();
		gui.jCBEstado.setEnabled(true);
	}

	public String getId() {
		return null;
	}

	/**
	 * insertarRenovarDatos reloads the model from the given SQL. fireTableRowsInserted(0, 0) then
	 * tells the sorter and table that the data changed, before the repaint.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Copies the selected row into the form by column name, so the query must return every column
	 * named here. A null cell would fail on toString, and the user id columns must hold text that
	 * Double.valueOf accepts.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		if ((fila >= 0) && (fila < table.getRowCount())) {
			gui.id = table.getValueByColName(fila, "ID").toString().trim();
			gui.jTFCodigo.setText(table.getValueByColName(fila, "CODIGO")
					.toString().trim());
			gui.jTFDescripcion.setText(table.getValueByColName(fila,
					"DESCRIPCION").toString().trim());
			gui.jTFResponsable.setText(table.getValueByColName(fila,
					"RESPONSABLE").toString().trim());
			gui.jTFResponsable.setIdValue((Double.valueOf(table
					.getValueByColName(fila, "IDUSUARIO").toString().trim()))
					.doubleValue());
			gui.jTFSecretario.setText(table.getValueByColName(fila,
					"SECRETARIO").toString().trim());
			gui.jTFSecretario.setIdValue((Double.valueOf(
					table.getValueByColName(fila, "IDUSUARIOSECRETARIO")
							.toString().trim())).doubleValue());
			gui.jTFCuentaContable.setIdValue(table.getValueByColName(fila,
					"IDCUENTACONTABLE").toString().trim());
			gui.jTFCuentaContable.setText(table.getValueByColName(fila,
					"CUENTA CONTABLE").toString().trim());
			gui.jTFBodegaLogicaID.setText(table.getValueByColName(fila,
					"IDBODEGA").toString().trim());
			gui.jTFBodegaLogica.setText(table.getValueByColName(fila, "BODEGA")
					.toString().trim());
			gui.jTFObservaciones.setText(table.getValueByColName(fila,
					"OBSERVACIONES").toString().trim());
			gui.jTFPorcgastosindirectos.setDoubleValue(table.getValueByColName(
					fila, "PORC. GASTOS INDIRECTOS").toString().trim());
			gui.jTFCentroDeCostosID.setText(table.getValueByColName(fila,
					"IDCENTROCOSTOS").toString().trim());
			gui.jTFCentroDeCostos.setText(table.getValueByColName(fila,
					"CENTRO COSTOS").toString().trim());
			gui.jTFBodega.setText(table.getValueByColName(fila,
					"CODIGOCUENTABODEGA").toString().trim());
			gui.jTFBodega.setIdValue(table.getValueByColName(fila,
					"IDCUENTACONTABLEBODEGA").toString().trim());
			gui.jTFSolicitudMateriales.setIdValue(table.getValueByColName(fila,
					"IDCUENTACONTABLESOLMAT").toString().trim());
			gui.jTFSolicitudMateriales.setText(table.getValueByColName(fila,
					"CODIGOCUENTASOLMAT").toString().trim());
			gui.jTFTransladoMateriales.setIdValue(table.getValueByColName(fila,
					"IDCUENTACONTABLETRAMAT").toString().trim());
			gui.jTFTransladoMateriales.setText(table.getValueByColName(fila,
					"CODIGOCUENTATRAMAT").toString().trim());
			gui.jTFGastoAplicCredito.setIdValue(table.getValueByColName(fila,
					"IDCTAGAPLICADOSCREDITO").toString().trim());
			gui.jTFGastoAplicCredito.setText(table.getValueByColName(fila,
					"CODIGOCUENTAGASTOSAPLICCREDITO").toString().trim());
			gui.jTFTercero.setIdValue(table.getValueByColName(fila,
					"IDCUENTACONTABLETERCEROS").toString().trim());
			gui.jTFTercero.setText(table.getValueByColName(fila,
					"CODIGOCUENTATERCEROS").toString().trim());
			gui.jTFSufijoGastos.setIdValue(table.getValueByColName(fila,
					"IDVENTATERCEROS").toString().trim());
			gui.jTFSufijoGastos.setText(table.getValueByColName(fila,
					"VENTATERCEROS").toString().trim());

			gui.jTFPorcPrestSocEmpleados.setDoubleValue(table
					.getValueByColName(fila, "PORCPRESTACIONESEMP").toString()
					.trim());

			gui.jTFPorcPrestSocOperarios.setDoubleValue(table
					.getValueByColName(fila, "PORCPRESTACIONESOPE").toString()
					.trim());

			gui.jTFPorcPrestSocSalIntegral.setDoubleValue(table
					.getValueByColName(fila, "PORCPRESTACIONESSINT").toString()
					.trim());

			// Combo items have the form code~description, so the selection is rebuilt from the
			// stored code plus the descriptor's label. For example, a state ACT selects "ACT~"
			// followed by EstadosDescriptor.getEstados().get("ACT").
			String ingresoDetalle = table
					.getValueByColName(fila, "INGRESODETALLE").toString().trim();
			gui.jCBIngresoDetalle.setSelectedItem((new StringBuffer(String
					.valueOf(ingresoDetalle))).append("~").append(
					TipoOTDescriptor.getOTs().get(ingresoDetalle)).toString());
			// The last consecutive number is looked up by type code. A SQL failure only prints the
			// trace and leaves the field as it was.
			try {
				gui.jTFUltimoConsecutivo
						.setText(dlloConsTipoOrdenesTrabajo
								.getUltimoConsecutivo(table.getValueByColName(
										fila, "CODIGO").toString().trim()));
			} catch (SQLException e) {
				e.printStackTrace();
			}

			gui.jCBIngresoDetalle.repaint();
			String estado = table.getValueByColName(fila, "ESTADO").toString()
					.trim();
			gui.jCBEstado.setSelectedItem((new StringBuffer(String
					.valueOf(estado))).append("~").append(
					EstadosDescriptor.getEstados().get(estado)).toString());
			// A row in state RET opens read-only with only the state combo enabled, so its state
			// can still be changed. Any other state leaves the fields editable and the state combo
			// disabled.
			restoreFields(estado.equals("RET") ? false : true);
			// The row's creator is kept in gui.owner for the update and delete permission checks.
			gui.owner = table.getValueByColName(fila, "USRINGRESA").toString()
					.trim();
		}
	}

	/**
	 * When option is true, the record fields become editable and their lookup popups active;
	 * jCBEstado always takes the opposite value.
	 */
	public void restoreFields(boolean option) {
		gui.jTFCodigo.setEditable(option);
		gui.jTFDescripcion.setEditable(option);
		gui.jTFResponsable.setEnabled(option);
		gui.jBResponsablePopup.setEnabled(option);
		gui.jTFSecretario.setEnabled(option);
		gui.jBSecretarioPopup.setEnabled(option);
		gui.jTFCuentaContable.setEnabled(option);
		gui.jBCuentaContablePopup.setEnabled(option);
		gui.jTFBodegaLogicaID.setEnabled(option);
		gui.jTFObservaciones.setEditable(option);
		gui.jTFPorcgastosindirectos.setEditable(option);
		gui.jCBIngresoDetalle.setEnabled(option);
		gui.jTFPorcPrestSocEmpleados.setEditable(option);
		gui.jTFPorcPrestSocOperarios.setEditable(option);
		gui.jTFPorcPrestSocSalIntegral.setEditable(option);
		gui.jBCentroDeCostosPopup.setEnabled(option);
		gui.jBBodegaPopup.setEnabled(option);
		gui.jBSolicitudMaterialesPopup.setEnabled(option);
		gui.jBTransladoMaterialesPopup.setEnabled(option);

		gui.jCBEstado.setEnabled(!option);
	}

	/**
	 * Moves the model one page of 50 rows back; nextPage moves one page forward.
	 */
	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * Reads the form into a transfer object, passing each combo value as its whole selected item.
	 * Numeric ids and percentages go through String.valueOf on a double, so a responsible id of 15
	 * becomes "15.0" and a cleared one "0.0".
	 */
	public TipoOrdenesTrabajoTO getTipoOrdenesTrabajoTO() {
		TipoOrdenesTrabajoTO datosTO = new TipoOrdenesTrabajoTO();
		datosTO.setId(gui.id);
		datosTO.setCodigo(gui.jTFCodigo.getText().trim());
		datosTO.setIngresoDetalle(gui.jCBIngresoDetalle.getSelectedItem()
				.toString());
		datosTO.setIdCentrocostos(gui.jTFCentroDeCostosID.getText().trim());
		datosTO.setDescripcion(gui.jTFDescripcion.getText());
		datosTO.setIdusuario(String.valueOf(gui.jTFResponsable.getIdValue()));
		datosTO
				.setIdusuariosecretario(String.valueOf(gui.jTFSecretario
						.getIdValue()));
		// jTFBodegaLogicaID must already hold the warehouse id; transaccion fills it in before
		// calling this method for a new type.
		datosTO.setIdbodegalogica(gui.jTFBodegaLogicaID.getText());
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		datosTO.setIdcuentacontable(gui.jTFCuentaContable.getIdValueString());
		datosTO.setIdCuentaContBodega(gui.jTFBodega.getIdValueString().trim());
		datosTO.setIdCuentaContSolmat(gui.jTFSolicitudMateriales
				.getIdValueString().trim());
		datosTO.setIdCuentaContTrasmat(gui.jTFTransladoMateriales
				.getIdValueString().trim());
		datosTO.setIdCtaGAplicadosCredito(gui.jTFGastoAplicCredito
				.getIdValueString());
		datosTO.setIdCuentaContableTerceros(gui.jTFTercero.getIdValueString());

		datosTO.setSufijoGastos(gui.jTFSufijoGastos.getIdValueString());

		datosTO.setPorcgastosindirectos(String.valueOf(gui.jTFPorcgastosindirectos
				.getDoubleValue()));

		datosTO.setPorcPrestSocEmpleados(String
				.valueOf(gui.jTFPorcPrestSocEmpleados.getDoubleValue()));

		datosTO.setPorcPrestSocOperarios(String
				.valueOf(gui.jTFPorcPrestSocOperarios.getDoubleValue()));
		datosTO.setPorcPrestSocSalIntegral(String
				.valueOf(gui.jTFPorcPrestSocSalIntegral.getDoubleValue()));

		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
		return datosTO;
	}

	/**
	 * Returns 0 when the form should be cleared and the table reloaded. Returns 1 after a failed
	 * insert transaction or any SQL error, and the form is then left as typed. A non-empty gui.id
	 * means the loaded record is edited; otherwise a new one is inserted.
	 */
	public int insert(IntapTable table) {

		int i = 0;
		try {
			if ((gui.id != null) && (gui.id.length() > 0)) {
				// The update check compares against the creator that upRow stored.
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsTipoOrdenesTrabajo
							.editar(getTipoOrdenesTrabajoTO());
					// After editing, the warehouse state is refreshed. The sequence is then moved
					// from the code in the selected table row, which still holds the old value, to
					// the code now in the form, so the selected row must still be the edited one.
					dlloConsBodegas.actualizarEstado(gui.jTFBodegaLogicaID
							.getText());
					int fila = table.getSelectedRow();
					dlloConsTipoOrdenesTrabajo.actualizarSecuencia(table
							.getValueByColName(fila, "CODIGO").toString()
							.trim(), gui.jTFCodigo.getText().toString().trim());
				} else {
					JOptionPane
							.showMessageDialog(
									gui,
									"No tiene permisos para editar este registro",
									"Requiere Autorización",
									JOptionPane.WARNING_MESSAGE);
				}
			} else {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					// transaccion returns false on any failure and shows its own messages.
					if (!transaccion())
						i = 1;
				} else {
					JOptionPane
							.showMessageDialog(
									gui,
									"No tiene permisos para ingresar datos",
									"Requiere Autorización",
									JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			// Code -803 is reported to the user as a duplicate type code; any other code gets a
			// generic database error.
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(
								gui,
								"Ya existe un(a) TipoOrdenesTrabajo para el código ingresado, por favor elija otro(a)");
				i = 1;
			} else {
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos",
						JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		// On success the form is reset first, so select runs with the reset form values as
		// criteria.
		if (i == 0) {
			nuevo();
			select(table);
		}
		return i;
	}

	/**
	 * Builds extra AND conditions from the form and appends them to the permission-filtered base
	 * query. An empty text field adds COALESCE(column, '') LIKE '%' so rows with null values still
	 * match. Typed text is upper-cased and used as a LIKE pattern, so the user may include %
	 * wildcards.
	 */
	public void select(IntapTable jTTipoOrdenesTrabajo) {
		StringBuffer searchCriteria = new StringBuffer("");

		// Las comillas simples se duplican para no romper el literal SQL
		searchCriteria
				.append(gui.jTFCodigo.getText().length() > 0 ? (new StringBuffer(
						" AND UPPER(TOT.CODIGO) LIKE '")).append(
						gui.jTFCodigo.getText().toUpperCase().replaceAll("'", "''")).append("'")
						.toString()
						: " AND COALESCE(TOT.CODIGO, '') LIKE '%'");

		// The cost center id goes into the SQL as a number only after numeroSQL parses it. Empty
		// input adds no condition, input such as " 0042" adds TOT.IDCENTROCOSTOS = 42, and text
		// that does not parse adds the fixed TOT.ID = -10 condition instead.
		String idCentroCostos = numeroSQL(gui.jTFCentroDeCostosID.getText());
		searchCriteria.append(gui.jTFCentroDeCostosID.getText().length() > 0 ? (idCentroCostos != null ? (new StringBuffer(
				" AND TOT.IDCENTROCOSTOS = ")).append(
				idCentroCostos).toString() : " AND TOT.ID = -10")
				: " ");
		searchCriteria
				.append(gui.jTFDescripcion.getText().length() > 0 ? (new StringBuffer(
						" AND UPPER(TOT.DESCRIPCION) LIKE '")).append(
						gui.jTFDescripcion.getText().toUpperCase().replaceAll("'", "''")).append("'")
						.toString()
						: " AND COALESCE(TOT.DESCRIPCION, '') LIKE '%'");

		// The selection "*" means no state filter; any other item is upper-cased and compared with
		// LIKE. The detail-entry combo below follows the same rule.
		searchCriteria.append(!gui.jCBEstado.getSelectedItem().toString()
				.trim().equals("*") ? (new StringBuffer(
				" AND TOT.ESTADO LIKE '")).append(
				gui.jCBEstado.getSelectedItem().toString().toUpperCase())
				.append("'").toString()
				: " AND COALESCE(TOT.ESTADO, '') LIKE '%'");

		searchCriteria
				.append(!gui.jCBIngresoDetalle.getSelectedItem().toString()
						.trim().equals("*") ? (new StringBuffer(
						" AND TOT.INGRESODETALLE LIKE '")).append(
						gui.jCBIngresoDetalle.getSelectedItem().toString()
								.toUpperCase()).append("'").toString()
						: " AND COALESCE(TOT.INGRESODETALLE, '') LIKE '%'");

		// The three permission branches match the constructor's. With no select permission the
		// criteria are dropped, and a warning is shown after the reload.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsTipoOrdenesTrabajo
					.getSQL_CONSULTA_TipoOrdenesTrabajo();
			repaintTable((new StringBuffer(String.valueOf(sql))).append(
					searchCriteria.length() > 0 ? searchCriteria.toString()
							: "").toString(), jTTipoOrdenesTrabajo);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario)) {
			sql = (new StringBuffer(String
					.valueOf(dlloConsTipoOrdenesTrabajo
							.getSQL_CONSULTA_TipoOrdenesTrabajo())))
					.append(" AND TOT.USRINGRESA = '").append(
							VentanaLogueo.usuario).append("'").toString();
			repaintTable((new StringBuffer(String.valueOf(sql)))
					.append(
							searchCriteria.length() > 0 ? searchCriteria
									.toString() : "").toString(),
					jTTipoOrdenesTrabajo);
		} else {
			sql = (new StringBuffer(String.valueOf(dlloConsTipoOrdenesTrabajo
					.getSQL_CONSULTA_TipoOrdenesTrabajo())))
					.append(" AND TOT.ID = -10").toString();
			repaintTable(sql, jTTipoOrdenesTrabajo);
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Returns the trimmed text as a plain decimal string, or null when BigDecimal rejects it. For
	 * example, "1E2" gives "100" and "12.50" stays "12.50".
	 */
	private static String numeroSQL(String valor) {
		try {
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Deletes the loaded type and then its logical warehouse by the id in the form; the owner
	 * check uses the gui.owner that upRow stored. On success the form is cleared and the list
	 * reloaded. On error -532 the user is told the record has related data, and every SQL error
	 * prints its trace.
	 */
	public void delete(IntapTable jTTipoOrdenesTrabajo) {
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsTipoOrdenesTrabajo.eliminar(gui.id);
				dlloConsBodegas.eliminar(gui.jTFBodegaLogicaID.getText()
						.trim());
				nuevo();
				select(jTTipoOrdenesTrabajo);
			} catch (SQLException e) {

				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(
									gui,
									"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relaci\u00f3n antes de continuar",
									"Datos Relacionados",
									JOptionPane.WARNING_MESSAGE);
				}

				e.printStackTrace();
			}
		} else {
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}

	}

	public void upRow(JTable table) {
	}

	public void informOperationToAdmin(String msg) {
	}

	/**
	 * Builds the state combo model from the data source's state parameters.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		ComboModelForComboBoxNColumns cmodelForCB = new ComboModelForComboBoxNColumns(
				dlloConsTipoOrdenesTrabajo.ds.getParametrosEstado(), true);
		return cmodelForCB;
	}

	/**
	 * Builds its model from TipoOTDescriptor.to2DArray(), the same descriptor upRow uses to label
	 * the jCBIngresoDetalle items.
	 */
	public ComboModelForComboBoxNColumns cargarEstado() {
		String[][] values = TipoOTDescriptor.to2DArray();
		ComboModelForComboBoxNColumns cmodelForCB = new ComboModelForComboBoxNColumns(
				values, true);
		return cmodelForCB;
	}

	public String getSQLCentrocostosPopup() {
		return dlloConsTipoOrdenesTrabajo.getSQLCentrocostos();
	}

	/**
	 * Class-level log4j logger used by the warehouse and transaction methods.
	 */
	static Logger log = Logger
			.getLogger(ControlJIFTipoOrdenesTrabajo.class);

	/**
	 * Creates a logical warehouse for the type code in the form and returns the warehouse code, or
	 * an empty string when either the code lookup or the insert fails. The next code comes from
	 * proximoID("INPFBODEGA"), and both name fields get "Bodega OT - (" plus the type code plus
	 * ")", so a type MTTO yields Bodega OT - (MTTO).
	 */
	public String insertarBodega() {
		String idBodegaCreada = "";
		boolean crearBodega = true;

		// crea bodega
		String codigoBodega = "";
		try {
			codigoBodega = dlloConsBodegas.ds.proximoID("INPFBODEGA");
			try {
				dlloConsBodegas
						.inserta(
								codigoBodega,
								"S",
								(new StringBuffer("Bodega OT - (")).append(
										gui.jTFCodigo.getText().trim()).append(
										")").toString(),
								(new StringBuffer("Bodega OT - (")).append(
										gui.jTFCodigo.getText().trim()).append(
										")").toString(), "ACT");
			} catch (SQLException e) {
				// The insert failure is logged with its error code and rethrown, so the outer
				// catch shows the dialog and the method still returns an empty code.
				codigoBodega = "";
				log
						.error((new StringBuffer(
								"No se logro crear la bodega para el tipo de OT a crear : "))
								.append(gui.jTFCodigo.getText()).append(
										" e.getErrorCode() : *").append(
										e.getErrorCode()).append(
										"* posiblemente el código tipo de OT ya existe")
								.toString());
				throw e;
			}

		} catch (SQLException e) {
			codigoBodega = "";
			JOptionPane
					.showMessageDialog(
							gui,
							"Ha ocurrido un error en Base de datos al insertar la bodega para el tipo de OT.",
							"Error con la Base de Datos",
							JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			log.error(
							"Ha ocurrido un error en Base de datos al insertar la bodega para el tipo de OT",
							e);
		}
		return codigoBodega;
	}

	/**
	 * Returns true only when the warehouse, the type and its sequence were all inserted. The
	 * warehouse insert runs inside the transaction begun here. An empty code from insertarBodega
	 * rolls back and logs, with no message beyond insertarBodega's own dialog.
	 */
	public boolean transaccion() {
		boolean resultado = false;
		String codigoBodega = "";
		String idBodegaCreada = "";
		try {
			dlloConsTipoOrdenesTrabajo.ds.dbAS.beginTransaction();
			codigoBodega = insertarBodega();
			// ingresa el tipo de OT con la bodega creada
			if (!(codigoBodega.trim().equals(""))) {
				idBodegaCreada = dlloConsBodegas.getIDBodega(codigoBodega);
				// The new warehouse id and code are written to the form before
				// getTipoOrdenesTrabajoTO runs, because that method reads the warehouse id from
				// jTFBodegaLogicaID.
				gui.jTFBodegaLogicaID.setText(idBodegaCreada);
				gui.jTFBodegaLogica.setText(codigoBodega);
				try {
					dlloConsTipoOrdenesTrabajo
							.insertar(getTipoOrdenesTrabajoTO());
					dlloConsTipoOrdenesTrabajo.insertarSecuencia(gui.jTFCodigo
							.getText());
					resultado = true;
				} catch (SQLException sqle) {
					// After the rollback the warehouse is still deleted explicitly. The error is
					// then rethrown, so the outer catch rolls back again and the result stays
					// false.
					dlloConsTipoOrdenesTrabajo.ds.dbAS.rollbackTransaction();
					if (sqle.getErrorCode() == -803) {
						JOptionPane
								.showMessageDialog(
										gui,
										"Ya existe un(a) Tipo de orden de trabajo para el código ingresado, por favor elija otro(a)");
					} else {
						JOptionPane.showMessageDialog(gui,
								"Ha ocurrido un error con la Base de datos ",
								"Error con la Base de Datos",
								JOptionPane.ERROR_MESSAGE);
						sqle.printStackTrace();
					}
					// si falla el tipo de OT se elimina la bodega creada
					try {
						dlloConsBodegas.eliminarBodegaCreada(idBodegaCreada);
						log
								.error((new StringBuffer(
										"Se logro eliminar la bodega creada para el tipo de OT : ")).append(
										gui.jTFCodigo.getText()).append(
										" y el tipo de OT no fue creado, posiblemente el código del tipo de OT ya existe")
										.toString());
					} catch (SQLException e) {
						log
								.error((new StringBuffer(
										"No se logro eliminar la bodega creada para el tipo de Ot : ")).append(
										gui.jTFCodigo.getText()).append(
										" e.getErrorCode() : *").append(
										e.getErrorCode()).append(
										"* y el tipo de OT no fue creado, posiblemente el código del tipo de OT ya existe")
										.toString());
						throw e;
					}

					throw sqle;
				}
			} else {
				dlloConsTipoOrdenesTrabajo.ds.dbAS.rollbackTransaction();
				log
								.error("Problema efectuando el ingreso del tipo de OT y el registro de la bodega");
			}
		} catch (SQLException e) {
			e.printStackTrace();
			resultado = false;
			try {
				dlloConsTipoOrdenesTrabajo.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {
				e1.printStackTrace();
				resultado = false;
				log.error("Problema efectuando el roll back", e1);
			}
		} finally {
			try {
				// endTransaction runs on every path; if it fails, the result is forced to false
				// even after a successful insert.
				dlloConsTipoOrdenesTrabajo.ds.dbAS.endTransaction();
			} catch (SQLException e1) {
				e1.printStackTrace();
				resultado = false;
				log.error("Problema efectuando el roll back", e1);
			}
		}
		return resultado;
	}
}
