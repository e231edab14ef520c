/*
 * Drives the Swing internal frame for finishing work orders: it loads orders into a paged,
 * sortable grid, copies a picked row into the form, and saves a change of the order's state. On
 * the first open (JIFTerminacionOT.cont is 0), the constructor opens a database connection and
 * builds the table model, sorter and ControlOT, then stores itself in
 * VentanaPrincipal.cacheVentanas. Later constructions copy that cached state instead, and
 * pintaVentana then shows or repaints the frame. The user searches with select, picks a row with
 * upRow, and saves the new state with insert, which validates through validarTerminar and then
 * reloads the grid.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.DlloConsTerminacionOT;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui.JIFTerminacionOT;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFTerminacionOT implements DefaultControlForJIF {

	/**
	 * Wraps tableModel; the frame is built on this sorter, so both must exist before pintaVentana
	 * runs.
	 */
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tableModel;
	private String sql;
	private String sql2;
	/**
	 * State of the row picked in upRow; validarTerminar compares the combo against it, and editar
	 * receives it as the previous state.
	 */
	private String estadoAnterior;
	DlloConsTerminacionOT dlloConsTerminacionOT = null;
	JIFTerminacionOT gui;
	public ControlOT controlOT = null;
	public Connection conGui;
	private String id;
	static Logger log = Logger.getLogger(ControlJIFTerminacionOT.class);

	public ControlJIFTerminacionOT() {
		VentanaPrincipal.mostrarUsrFecha();
		if (JIFTerminacionOT.cont == 0) {
			dlloConsTerminacionOT = DlloConsTerminacionOT.getInstance();
			this.id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening fails, the stack trace is printed and conGui stays null, and that
				// null is then passed to ControlOT and the table model.
				this.conGui = dlloConsTerminacionOT.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			controlOT = new ControlOT(conGui, dlloConsTerminacionOT.ds);
			// Startup query: the base consulta plus the OTR.ID = -10 filter; nuevo and the
			// no-permission branch of select reuse this same query.
			this.sql = dlloConsTerminacionOT.getSQL_CONSULTA() + " AND OTR.ID = -10";
			tableModel = new ScrollableTableModelWithArrayList(conGui, sql);
			// Rows load 50 per page; previousPage and nextPage move through them.
			tableModel.setTamanoPage(50);
			sorter = new TableSorter(tableModel);
			// esta ventana(clase) se bloquea con la variable cont,
			// por eso se guarda este objeto(clase) en el cache de ventanas
			VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);

		} else {// ya existe la ventana: se toman los datos del objeto cacheado

			// Same class-name key under which the first instance stored itself.
			ControlJIFTerminacionOT ctrl = (ControlJIFTerminacionOT) VentanaPrincipal.cacheVentanas
					.get(getClass().getName());
			// With no cached instance, the fields keep their initial values.
			if (ctrl != null) {// solo si realmente existe en las ventanas
								// cacheadas

				dlloConsTerminacionOT = ctrl.dlloConsTerminacionOT;
				controlOT = ctrl.controlOT;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				tableModel = ctrl.tableModel;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
			}
		}

		// Runs on both branches; on the first one it builds the frame from the sorter set above.
		pintaVentana();

	}

	public void nuevo() {

		clearFields();
		// Resets the grid to the startup query after the form is emptied.
		sql = dlloConsTerminacionOT.getSQL_CONSULTA() + " AND OTR.ID = -10";
		repaintTable(sql, gui.jTTerminacionOT);

	}

	/**
	 * Empty; this screen works through the IntapTable overloads of select, insert and upRow.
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

	public void pintaVentana() {
		// Same cont test as the constructor: the frame is created once with this controller,
		// otherwise the cached frame is repainted.
		if (JIFTerminacionOT.cont == 0) {
			gui = new JIFTerminacionOT(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	public void clearFields() {
		// An empty gui.id makes insert refuse to save until a row is picked again.
		gui.id = "";
		gui.owner = "";
		gui.jCBTipoOT.setSelectedIndex(-1);
		gui.jTFNumeroOT.setText("");
		gui.jCHBOTEspecial.setSelected(false);
		gui.jCBPrioridad.setSelectedIndex(0);
		gui.jTFDiasRetrazo.setText("");
		gui.jTFControlCalidad.setText("");
		gui.jCBEstadoOT.setSelectedIndex(0);
		gui.jCBPerteneceInventario.setSelectedIndex(0);
		gui.jTFCantidadRequerida.setText("");
		gui.jTFCodigoArticulo.setText("");
		gui.jTFArticulo.setText("");
		gui.jTFUnidadMedida.setText("");
		gui.jTFNroPlano.setText("");
		gui.jTFNroEspecificacion.setText("");
		gui.jTFRastreabilidad.setText("");
		gui.jTFObservaciones.setText("");
		gui.jDCFechaRequerida.setDateString("");
		gui.jDCFechaCompromiso.setDateString("");
		gui.jDCFechaAprobacion.setDateString("");
		gui.jTFUsuarioAprueba.setText("");
		gui.jDCFechaTerminacion.setDateString("");
		gui.jTFUsuarioTermina.setText("");
		// Re-enables the widgets that upRow locked.
		restoreFields(true);

	}

	public String getId() {
		return this.id;
	}

	/**
	 * Reloads the model with the given query, then signals a row change at index 0 so the JTable
	 * redraws the new data.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tableModel.insertarRenovarDatos(ConsultaSql);
		tableModel.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void upRow(IntapTable table) {
		int fila = (table).getSelectedRow();
		// A negative or out-of-range index means no row is picked, and the form is left as it is.
		if (fila < 0 || fila >= table.getRowCount()) {
			return; // ninguna fila seleccionada
		}
		// gui.id and the number field both come from the NÚMERO OT column; gui.id is the key
		// insert passes to editar.
		gui.id = (table.getValueByColName(fila, "NÚMERO OT").toString().trim());
		gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila, "TIPO OT").toString().trim());
		gui.jTFNumeroOT.setText(table.getValueByColName(fila, "NÚMERO OT").toString().trim());
		gui.jCHBOTEspecial
				.setSelected(table.getValueByColName(fila, "OT ESPECIAL").toString().trim().equalsIgnoreCase("S"));
		gui.jCBPrioridad.setSelectedItem(table.getValueByColName(fila, "PRIORIDAD").toString().trim());
		gui.jTFDiasRetrazo.setText(table.getValueByColName(fila, "DIASRETRASO").toString().trim());
		gui.jTFControlCalidad.setText(table.getValueByColName(fila, "CONTROLCALIDAD").toString().trim());

		// Kept so that a later save can tell whether the state was changed.
		estadoAnterior = table.getValueByColName(fila, "ESTADO").toString().trim();
		gui.jCBEstadoOT.setSelectedItem(OTDescriptor.getItem(estadoAnterior));

		String pertInventario = table.getValueByColName(fila, "PERTENECE A INVENTARIO").toString().trim();
		// An empty value becomes the two-quote item, the same item select checks for when it
		// filters by description instead of article code.
		pertInventario = pertInventario.equals("") ? "''" : pertInventario;
		gui.jCBPerteneceInventario.setSelectedItem(pertInventario);

		gui.jTFCantidadRequerida.setText(table.getValueByColName(fila, "CANTIDAD REQUERIDA").toString().trim());
		gui.jTFCodigoArticulo.setText(table.getValueByColName(fila, "CÓDIGO ARTÍCULO").toString().trim());
		gui.jTFArticulo.setText(table.getValueByColName(fila, "DESCRIPCIÓN").toString().trim());
		gui.jTFUnidadMedida.setText(table.getValueByColName(fila, "UNIDAD DE MEDIDA").toString().trim());
		gui.jTFNroPlano.setText(table.getValueByColName(fila, "PLANO").toString().trim());
		gui.jTFNroEspecificacion.setText(table.getValueByColName(fila, "ESPECIFICACIÓN").toString().trim());
		gui.jTFRastreabilidad.setText(table.getValueByColName(fila, "RASTREABILIDAD").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		gui.jDCFechaRequerida.setDateString(table.getValueByColName(fila, "FECHA REQUERIDA").toString().trim());
		gui.jDCFechaCompromiso.setDateString(table.getValueByColName(fila, "FECHA COMPROMISO").toString().trim());
		gui.jDCFechaAprobacion.setDateString(table.getValueByColName(fila, "FECHAAPROBACION").toString().trim());
		gui.jTFUsuarioAprueba.setText(table.getValueByColName(fila, "USUARIOAPRUEBA").toString().trim());
		gui.jDCFechaTerminacion.setDateString(table.getValueByColName(fila, "FECHATERMINACION").toString().trim());
		gui.jTFUsuarioTermina.setText(table.getValueByColName(fila, "USUARIOTERMINA").toString().trim());
		// Owner of the order, checked by validateUpdate when insert decides whether editing is
		// allowed.
		gui.owner = (table.getValueByColName(fila, "USRINGRESA").toString().trim());

		// Locks the loaded order's data; the state combo is not touched by restoreFields, so it
		// stays editable.
		restoreFields(false);
	}
	
	/**
	 * Enables (true) or disables (false) a fixed set of widgets; those not listed, such as the
	 * state combo and the number field, keep their current state.
	 */
	public void restoreFields(boolean option){
		gui.jCBTipoOT.setEnabled(option);
		gui.jBNroOT.setEnabled(option);
		gui.jCBPrioridad.setEnabled(option);
		gui.jTFDiasRetrazo.setEditable(option);
		gui.jCBPerteneceInventario.setEnabled(option);
		gui.jTFArticulo.setEditable(option);
		gui.jDCFechaRequerida.setEnabled(option);
		gui.jDCFechaCompromiso.setEnabled(option);
		gui.jDCFechaAprobacion.setEnabled(option);
		gui.jDCFechaTerminacion.setEnabled(option);
		gui.jBCodigoArticuloPopup.setEnabled(option);
		gui.jBNroPlanoPopup.setEnabled(option);
		gui.jBNroEspecificacionPopup.setEnabled(option);
		gui.jBRastreabilidadPopup.setEnabled(option);
		gui.jBUnidadMedidaPopup.setEnabled(option);
		gui.jBUsuarioApruebaPopup.setEnabled(option);
		gui.jBUsuarioTerminaPopup.setEnabled(option);
	}

	public void previousPage() {
		tableModel.previousPage();
	}

	public void nextPage() {
		tableModel.nextPage();
	}

	public void select(IntapTable table) {

		// The order type is required before any search is built.
		if (gui.jCBTipoOT.getSelectedIndex() == -1) {
			JOptionPane.showMessageDialog(gui, "Debe seleccionar el Tipo de OT. ", gui.getTitle(),
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		String numeroOT = "";
		if (gui.jTFNumeroOT.getText().length() > 0) {
			try {
				// Parsing normalises the number, so " 0042" becomes "42"; a blank "  " passes the
				// length test but trims to "" and fails parsing, showing the same warning as
				// "12A".
				numeroOT = String.valueOf(Long.parseLong(gui.jTFNumeroOT.getText().trim()));
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(gui, "El Número de OT debe ser numérico. ", gui.getTitle(),
						JOptionPane.WARNING_MESSAGE);
				return;
			}
		}

		StringBuffer searchCriteria = new StringBuffer("");
		String dot = "'";

		// Always true at this point, because index -1 returned above; hidden data column 0 holds
		// the type's id.
		searchCriteria.append(gui.jCBTipoOT.getSelectedIndex() >= 0
				? new StringBuffer(" AND TOT.ID = ").append(gui.jCBTipoOT.getSelectedItemHiddenData(0)).toString() : "");

		searchCriteria.append(gui.jTFNumeroOT.getText().length() > 0
				? new StringBuffer(" AND OTR.ID = ").append(numeroOT).toString() : "");

		// Index 0 in the priority combo adds no filter.
		searchCriteria.append(gui.jCBPrioridad.getSelectedIndex() > 0
				? new StringBuffer(" AND OTR.IDPRIORIDAD = ").append(gui.jCBPrioridad.getSelectedItemHiddenData(0)).toString()
				: "");

		// With no state picked, the search covers both PRO and TER orders.
		searchCriteria
				.append(gui.jCBEstadoOT.getSelectedIndex() > 0
						? new StringBuffer(" AND OTR.ESTADO = ").append(dot).append(gui.jCBEstadoOT.getSelectedItem().toString()).append(dot)
								.toString() : " AND OTR.ESTADO IN ('PRO', 'TER') ");

		// Only an explicit S or N adds the inventory filter.
		searchCriteria
				.append(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S") || gui.jCBPerteneceInventario.getSelectedItem()
						.toString().equalsIgnoreCase("N") ? new StringBuffer(" AND OTR.PERTENECEAINVENTARIO = ").append(dot)
								.append(gui.jCBPerteneceInventario.getSelectedItem().toString()).append(dot).toString() : "");

		// The article id goes to IDARTICULO for S and to IDARTICULOTRABAJOPORTOT for N; any other
		// inventory choice adds no code filter.
		searchCriteria.append(gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S")
				? new StringBuffer(" AND OTR.IDARTICULO = ").append(gui.jTFCodigoArticulo.getIdValue()).toString()
				: gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")
						? new StringBuffer(" AND OTR.IDARTICULOTRABAJOPORTOT = ").append(gui.jTFCodigoArticulo.getIdValue()).toString() : "");

		// For the two-quote item, the description text is matched with LIKE and single quotes are
		// doubled, so O'Brien becomes '%O''Brien%'; empty text gives '%%'.
		searchCriteria.append(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''")
				? new StringBuffer(" AND TRIM(OTR.DESCRIPCION) LIKE '%").append(gui.jTFArticulo.getText().replace("'", "''")).append("%'").toString() : "");

		searchCriteria.append(gui.jTFUnidadMedida.getText().length() > 0
				? new StringBuffer(" AND OTR.IDUNIDADMEDIDA = ").append(gui.jTFUnidadMedida.getIdValue()).toString() : "");

		searchCriteria.append(gui.jTFNroPlano.getText().length() > 0
				? new StringBuffer(" AND OTR.IDPLANO = ").append(gui.jTFNroPlano.getIdValue()).toString() : "");

		searchCriteria.append(gui.jTFRastreabilidad.getText().length() > 0
				? new StringBuffer(" AND RAS.ID = ").append(gui.jTFRastreabilidad.getIdValue()).toString() : "");

		searchCriteria.append(gui.jTFNroEspecificacion.getText().length() > 0
				? new StringBuffer(" AND OTR.IDESPECIFICACIONTECNICA = ").append(gui.jTFNroEspecificacion.getIdValue()).toString() : "");

		// Date filters compare only the date part against the yyyymmdd string from the chooser,
		// and only when a date is set.
		searchCriteria.append(gui.jDCFechaRequerida.getDate() != null
				? new StringBuffer(" AND  CAST(OTR.FECHAREQUERIDA AS DATE) = ").append(dot).append(gui.jDCFechaRequerida.getDateyyyymmddFormatDate())
						.append(dot).toString() : "");

		searchCriteria.append(gui.jDCFechaCompromiso.getDate() != null ? new StringBuffer(" AND  CAST(OTR.FECHACOMPROMISO AS DATE) = ").append(dot)
				.append(gui.jDCFechaCompromiso.getDateyyyymmddFormatDate()).append(dot).toString() : "");

		searchCriteria.append(gui.jDCFechaAprobacion.getDate() != null ? new StringBuffer(" AND  CAST(OTR.FECHAAPROBACION AS DATE) = ").append(dot)
				.append(gui.jDCFechaAprobacion.getDateyyyymmddFormatDate()).append(dot).toString() : "");

		searchCriteria.append(gui.jTFUsuarioAprueba.getText().length() > 0
				? new StringBuffer(" AND OTR.USUARIOAPRUEBA = ").append(gui.jTFUsuarioAprueba.getIdValue()).toString() : "");

		searchCriteria.append(gui.jDCFechaTerminacion.getDate() != null
				? new StringBuffer(" AND  CAST(OTR.FECHATERMINACION AS DATE) = ").append(dot).append(gui.jDCFechaTerminacion.getDateyyyymmddFormatDate())
						.append(dot).toString() : "");

		searchCriteria.append(gui.jTFUsuarioTermina.getText().length() > 0
				? new StringBuffer(" AND OTR.USUARIOTERMINA = ").append(gui.jTFUsuarioTermina.getIdValue()).toString() : "");

		// sql is reset to the base query each time, so earlier criteria never pile up.
		if (VentanaPrincipal.permisos.validateSelect(this.id, VentanaLogueo.usuario)) {// si tiene el permiso de consultar
			sql = dlloConsTerminacionOT.getSQL_CONSULTA();
			repaintTable(new StringBuffer(String.valueOf(this.sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), table);
		} else {
			// Without search permission, the grid falls back to the startup query before the
			// warning.
			sql = dlloConsTerminacionOT.getSQL_CONSULTA() + " AND OTR.ID = -10";
			repaintTable(sql, table);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización",
					JOptionPane.WARNING_MESSAGE);
		}
	}

	public void upRow(JTable t) {

	}

	public void informOperationToAdmin(String msg) {

	}

	/**
	 * Returns 0 only after editar succeeds; every refusal or error returns 1.
	 */
	public int insert(IntapTable table) {
		StringBuffer searchCriteria = new StringBuffer("");
		int resultado = 1;
		try {
			if (gui.id != null && gui.id.length() > 0) {
				// Editing is refused only when the user lacks update permission over the owner and
				// is also not responsible for the order type.
				if (!VentanaPrincipal.permisos.validateUpdate(this.id, gui.owner) && !controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0))) {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				} else {
					if (validarTerminar()) {
						// Looks up the logged-in user's id; the first cell of the result is stored
						// as the finishing user.
						String[][] usrTermina = dlloConsTerminacionOT
								.matrizConsulta(controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
						dlloConsTerminacionOT.editar(gui.id, usrTermina[0][0].toString(), gui.jCBEstadoOT.getSelectedItem().toString(), estadoAnterior);
						log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - Se actualizó la OT satisfactoriamente").toString());
						resultado = 0;
					}
				}
			} else {
				JOptionPane.showMessageDialog(gui, "Debe seleccionar una Orden de Trabajo.", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			}
		} catch (SQLException e) {
			// Error code -803 gets the duplicate-code warning; any other SQLException gets a
			// generic database message.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) Orden de Trabajo para el código ingresado, por favor elija otro(a)", gui.getTitle(),
						JOptionPane.WARNING_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
		}
		if (resultado == 0) {
			JOptionPane.showMessageDialog(gui, "Se guardó el registro exitosamente.", gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);

			// Reads the type before clearFields, which resets the type combo to -1.
			searchCriteria.append(new StringBuffer(" AND TOT.ID = ").append(gui.jCBTipoOT.getSelectedItemHiddenData(0)).toString());
			searchCriteria.append(" AND OTR.ESTADO IN ('PRO', 'TER') ");
			// Global viewers reload all matching orders and owner-only viewers reload just their
			// own; with neither permission the grid is not reloaded, though the form is still
			// cleared.
			if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {// si tiene el permiso de ver a todos.
				sql = dlloConsTerminacionOT.getSQL_CONSULTA();
				repaintTable(new StringBuffer(String.valueOf(this.sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), table);
			} else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)) {// si tiene el permiso solo de consultar los suyos
				sql = dlloConsTerminacionOT.getSQL_CONSULTA() + " AND OTR.USRINGRESA = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "'"; // únicamente los registros del usuario
				repaintTable(new StringBuffer(String.valueOf(this.sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), table);
			}
			clearFields();
		}
		return resultado;
	}

	/**
	 * Returns true only when the state combo differs from estadoAnterior (ignoring case) and at
	 * least one of the consumption or hours lookups returned data; an SQLException prints its
	 * trace and yields false.
	 */
	private boolean validarTerminar() {
		boolean ok = false;
		try {
			if (!gui.jCBEstadoOT.getSelectedItem().toString().equalsIgnoreCase(estadoAnterior)) {// Hizo un cambio en el estado de la OT 
				String[][] consumos = dlloConsTerminacionOT.buscarDatos(dlloConsTerminacionOT.getHayConsumos(gui.jTFNumeroOT.getText()));
				String[][] horas = dlloConsTerminacionOT.buscarDatos(dlloConsTerminacionOT.getHayHorasOperativas(gui.jTFNumeroOT.getText()));
				// Both lookups returned null, so there is nothing recorded against the order and
				// finishing is refused.
				if (horas == null && consumos == null) {
					JOptionPane.showMessageDialog(gui,
							"La OT no puede ser teminada" + "\nSe deben registrar horas y/o artículos consumidos a la OT.", gui.getTitle(),
							JOptionPane.INFORMATION_MESSAGE);
				} else {
					ok = true;
				}
			} else {
				JOptionPane.showMessageDialog(gui, "No ha realizado ningún cambio.", gui.getTitle(),
						JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return ok;
	}
}
