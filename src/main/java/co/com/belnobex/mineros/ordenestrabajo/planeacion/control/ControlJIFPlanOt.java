/*
 * Drives the work-order planning window. It builds SQL for plan rows, catalog combos and machine
 * load, and shares one GUI connection through the controller cached in
 * VentanaPrincipal.cacheVentanas. Later instances copy state from that cached controller. Form
 * values read from gui become PlanOtTO or PlanEncTO objects that DlloConsPlanOt inserts, edits or
 * deletes. After a successful write the plan table is queried again through select. Search methods
 * append AND clauses to base queries, and "AND 1 = 2" yields an empty result when no work order is
 * chosen or the user lacks read permission. Multi-step writes are wrapped in beginTransaction,
 * rollbackTransaction and endTransaction on dlloConsPlanOt.ds.dbAS.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.DlloConsPlanOt;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.PasosTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.PlanEncTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.PlanOtTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFPlanOt;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.PanelConsultaPasosSeguimiento;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.TmEditable;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFPlanOt implements DefaultControlForJIF {

	private String idTipoOT;
	/**
	 * Initial machine-load query; "AND 1 = 2" sits before the GROUP BY so the machine-load table
	 * opens empty until selectCargaMaquina supplies real criteria.
	 */
	private String sqlCargaMaquina;
	private TableSorter sorterCargaMaquina;
	/**
	 * Paged model for machine load, 50 rows per page; only the controller built while
	 * JIFPlanOt.cont is zero creates it.
	 */
	public ScrollableTableModelWithArrayList tmCargaMaquina;
	public static final String TITULO_SELECCION = "SELECCIÓN";
	/**
	 * Rebuilt by every constructor from the shared connection and the data source of
	 * dlloConsPlanOt.
	 */
	ControlOT cotroOT = null;

	/**
	 * Filled once by the static initializer with the column names of
	 * PanelConsultaPasosSeguimiento.
	 */
	private static List nombreColumnasPasos = new ArrayList();
	private Vector pasos = new Vector();
	/**
	 * Only assigned through setTmPasos, so repintarTablaPasos depends on that setter having been
	 * called first.
	 */
	public TmEditable tmPasos;
	private TableSorter sorterPasos;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Model behind the plan table; its columns are the values of JIFPlanOt.getMapColsName(), the
	 * same map upRow uses to read cells by name.
	 */
	private TmEditable tm;
	/**
	 * Holds the last base query assigned by the constructor, select or selectCargaMaquina.
	 */
	private String sql;
	private String sqlPasos;
	private String sql2;
	DlloConsPlanOt dlloConsPlanOt = null;
	public JIFPlanOt gui;
	/**
	 * Opened once by the first controller and copied by reference into later ones, so every
	 * instance queries through the same connection.
	 */
	public Connection conGui;
	/**
	 * Menu option id taken from VentanaPrincipal.opcionEjecutada[7]; every permission check in
	 * this class passes it together with a user or owner.
	 */
	private String id;
	static Logger log = Logger
			.getLogger(ControlJIFPlanOt.class);
	
	static {
		setNombreColumnasPasos();
	}

	/**
	 * Either builds the full controller state or copies it from the cached one, then always
	 * creates cotroOT and shows or repaints the window.
	 */
	public ControlJIFPlanOt() {
		if (JIFPlanOt.cont == 0) { // 1era instancia
			dlloConsPlanOt = DlloConsPlanOt.getInstance();
										
			id = VentanaPrincipal.opcionEjecutada[7];
			// If opening fails, the stack trace is printed and construction goes on with conGui
			// left null.
			try {
				conGui = dlloConsPlanOt.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// Read scope depends on permission: global readers get the whole query, owners get
			// rows whose USRINGRESA matches the logged-in user, and anyone else gets "AND 1 = 2",
			// which returns no rows.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsPlanOt.getSQL_CONSULTA_PlanOt();
				sqlPasos = DlloConsPlanOt.getSQL_CONSULTA_PASOS();
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsPlanOt.getSQL_CONSULTA_PlanOt()
						+ " AND USRINGRESA = " + "'" + VentanaLogueo.usuario
						+ "'";
				sqlPasos = DlloConsPlanOt.getSQL_CONSULTA_PASOS();
			} else {
				sql = dlloConsPlanOt.getSQL_CONSULTA_PlanOt() + " AND 1 = 2 ";
				sqlPasos = DlloConsPlanOt.getSQL_CONSULTA_PASOS() + " AND 1 = 2";
			}
			sqlCargaMaquina = DlloConsPlanOt.getSQL_CONSULTA_CARGA_MAQUINA()
					+ " AND 1 = 2 " + DlloConsPlanOt.getGroupByCargaMaquina();
			
			tmCargaMaquina = new ScrollableTableModelWithArrayList(conGui,
					sqlCargaMaquina);
			tmCargaMaquina.setTamanoPage(50);
			sorterCargaMaquina = new TableSorter(tmCargaMaquina);

			this.tm = new TmEditable(new ArrayList(JIFPlanOt.getMapColsName().values()));

			this.sorter = new TableSorter(tm);
			
			// Registers this controller under its class name so that later constructors find it in
			// the else branch.
			VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
		} else {
			// Only the fields assigned below are shared. The machine-load model, its sorter,
			// sqlPasos and tmPasos keep their defaults in this instance. If nothing is cached,
			// every field stays at its default.
			ControlJIFPlanOt c = (ControlJIFPlanOt) VentanaPrincipal.cacheVentanas
					.get(getClass().getName());

			if (c != null) {
				this.dlloConsPlanOt = c.dlloConsPlanOt;
				this.sql = c.sql;
				this.sql2 = c.sql2;
				this.tm = c.tm;
				this.conGui = c.conGui;
				this.id = c.id;
				this.gui = c.gui;
				this.sorter = c.sorter;
				this.currentDirectory = c.currentDirectory;
				this.parametros = c.parametros;

			}
		}
		cotroOT = new ControlOT(conGui, dlloConsPlanOt.ds);
		// Must follow the field setup, because the window is built with this.sorter and this
		// controller.
		pintaVentana();
	}
	
	public void nuevo() {
		// Emptying gui.id and gui.owner here is what makes the next insert call take the insert
		// path rather than the edit path.
		clearFields();
	}

	public void select() {
	}

	/**
	 * Returns 0 on success and 1 on failure. A non-empty gui.id means the form holds an existing
	 * detail row, which is edited only if the user may update rows of gui.owner. Otherwise a new
	 * detail is inserted, and a plan header is created first when gui.idEncabezado is empty.
	 */
	public int insert(IntapTable tabla) {
		int errorHasBeenSet = 0;
		log.info("/***" + "INICIO DE TRANSACCION PLANEACIÓN OT Y CARGA DE DE MAQUINAS");
		try {
			if (gui.id != null && gui.id.length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsPlanOt.editar(getPlanOtTO());
				} else {
					errorHasBeenSet = 1;
					JOptionPane.showMessageDialog(gui,
									"No tiene permisos para editar este registro",
									"Requiere Autorización",
									JOptionPane.WARNING_MESSAGE);

				}

			} else if (VentanaPrincipal.permisos.validateInsert(id)) {
				// inserta encabezado
				if ((gui.idEncabezado != null)
						&& !gui.idEncabezado.trim().equals("")) {
					// no hace nada pues encabezado ya fue insertado y solo
					// inserta detalle
				} else {
					// inserta encabezado del plan
					PlanEncTO encPlan = new PlanEncTO();
					String idTipoOt = gui.getJCBTipoOt()
							.getSelectedItemHiddenData(0).toString();
					String idOT = gui.getJTFOt().getIdValueString() + "";
					encPlan.setIdTipoOT(idTipoOt);
					encPlan.setIdOT(idOT);
					encPlan.setEstado(EstadoPlaneacionDescriptor.PENDIENTE);
					
					// The id returned for the new header is stored in gui.idEncabezado before
					// getPlanOtTO runs, because getPlanOtTO reads it as the detail's plan id;
					// swapping these steps would insert a detail without its header.
					gui.idEncabezado = dlloConsPlanOt.insetarEncabezado(encPlan);
					encPlan.setId(gui.idEncabezado);
				}

				dlloConsPlanOt.insertar(getPlanOtTO());

			} else {
				errorHasBeenSet = 1;
				JOptionPane.showMessageDialog(gui,
						"No tiene permisos para ingresar datos",
						"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
			log.info("FIN DE TRANSACCION PLANEACIÓN OT Y CARGA DE DE MAQUINAS***/");
		} catch (SQLException e) {
			// Error code -803 is reported to the user as a duplicate key, meaning a plan already
			// exists; any other code is logged and shown as a generic database error.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui,
						"Clave dupilicada, ya existe planeación para ese código verfique los datos.");
				errorHasBeenSet = 1;
			} else {
				log.error("Codigo de error " + e.getErrorCode());
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos",
						JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				errorHasBeenSet = 1;
			}
		}
		// On success the step panel is cleared and the plan table is queried again with the
		// current form filters.
		if (errorHasBeenSet == 0) {
			gui.limpiarPanelPaso();
			select(gui.jTPlanOt);
			JOptionPane.showMessageDialog(gui, "El registro se guardó con éxito",
					"Éxito en Operación", JOptionPane.INFORMATION_MESSAGE);
		}
		return errorHasBeenSet;
	}
	
	/**
	 * With update permission, one transaction sets the plan header back to PENDIENTE and the work
	 * order, identified by the text of the OT field, to "APR". Returns 0 on success and 1 on
	 * failure.
	 */
	public int cambiarEstadoPlanOT() {
		int errorHasBeenSet = 0;
		
		try {
			
			if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
				dlloConsPlanOt.ds.dbAS.beginTransaction();
				
				dlloConsPlanOt.editarEstadoEncabezado(EstadoPlaneacionDescriptor.PENDIENTE, gui.idEncabezado);
				
				dlloConsPlanOt.editarEstadoOT("APR", gui.jTFOt.getText()); 
			} else {
				JOptionPane.showMessageDialog(gui,
								"No tiene permisos para editar este registro",
								"Requiere Autorización",
								JOptionPane.WARNING_MESSAGE);
				errorHasBeenSet = 1;
			}
			
		} catch (SQLException e) {
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui,
						"Clave dupilicada, ya existe planeación para ese código verfique los datos.");
				errorHasBeenSet = 1;
			} else {
				log.error("Codigo de error " + e.getErrorCode());
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos",
						JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				errorHasBeenSet = 1;
			}
			
			// Rollback happens only after a SQLException; its own failure is just logged.
			try {
				dlloConsPlanOt.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {
				log.error("Codigo de error " + e1.getErrorCode());
			}
			
		} finally {
			// endTransaction runs on every path through this method, including when permission was
			// refused and no transaction was begun.
			try {
				dlloConsPlanOt.ds.dbAS.endTransaction();
			} catch (SQLException e1) {
				log.error("Codigo de error " + e1.getErrorCode());
			}
		}
		if (errorHasBeenSet == 0) {
			JOptionPane.showMessageDialog(gui, "El registro se guardó con éxito",
					"Éxito en Operación", JOptionPane.INFORMATION_MESSAGE);
			select(gui.jTPlanOt);
		}
		return errorHasBeenSet;
	}

	public void delete() {
	}

	public void update() {
	}

	/**
	 * Creates and shows the window only while JIFPlanOt.cont is zero; otherwise it repaints the
	 * gui copied from the cached controller.
	 */
	public void pintaVentana() {
		if (JIFPlanOt.cont == 0) {
			gui = new JIFPlanOt(this.sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else
			gui.rePintar();
	}

	public void clearFields() {
		gui.owner = "";
		gui.id = "";
		gui.limpiarPanelPaso();
		// Unlocks the step panel for a new entry and makes the basic-info buttons usable again,
		// the reverse of what upRow does.
		gui.activarPanelPaso(true);
		gui.soloLecturaBotonesPanelInfoBasica(false);
	}

	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		// getPlaneacion runs the full SQL text given; firing rowsInserted(0, 0) acts as the
		// model's refresh signal before the table is repainted.
		tm.asignarDatos(dlloConsPlanOt.getPlaneacion(ConsultaSql));
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}
	
	public void repaintTableCargaMaquina(String sql, IntapTable tabla) {

		// The model reruns the given SQL itself rather than receiving preloaded rows as
		// repaintTable does.
		tmCargaMaquina.insertarRenovarDatos(sql);
		tmCargaMaquina.fireTableRowsInserted(0, 0);
		tabla.repaint();

	}

	/**
	 * Copies the selected plan row into the form, looking up each column through the name map, so
	 * it expects a row to be selected. Setting gui.id, gui.owner and gui.idEncabezado makes a
	 * later insert edit this row, and makes permission checks use the row's creator.
	 */
	public void upRow(IntapTable table) {
		String idPaso = "";
		int fila = table.getSelectedRow();
		HashMap mapColsName = JIFPlanOt.getMapColsName();
		gui
				.setCodPaso(
						table.getValueByColName(fila,
								mapColsName.get("PASO").toString()).toString()
								.trim(),table.getValueByColName(fila,
										mapColsName.get("ID_PASO").toString()).toString()
										.trim());
		gui
				.setDescripcion(table.getValueByColName(fila,
						mapColsName.get("DESCRIPCION").toString()).toString()
						.trim());
		
		gui.setTipoMaquina(table.getValueByColName(fila,
				mapColsName.get("COD__TIPO_MAQUINA").toString())
				.toString().trim());
				
		
		gui
				.setMaquina(table.getValueByColName(fila,
						mapColsName.get("COD_MAQ").toString()).toString().trim(),table.getValueByColName(fila,
								mapColsName.get("ID_MAQ").toString().trim()));
		gui
				.getJTFHorasRequeridas()
				.setText(
						table.getValueByColName(fila,
								mapColsName.get("HORASMAQUINA").toString())
								.toString().trim());
		
		gui.setHorasProgramadas(table.getValueByColName(fila,
				mapColsName.get("HORASPLANEADAS").toString())
				.toString().trim());
		
		gui.setHorasCargaMaquina(table.getValueByColName(fila,
				mapColsName.get("HORASCARGAMAQUINA").toString())
				.toString().trim());
		
		gui.setObservacion(table.getValueByColName(fila,
				mapColsName.get("OBSERVACIONES").toString()).toString().trim());
		
		String estadoPaso = table.getValueByColName(fila,
				mapColsName.get("ESTADOPASO").toString()).toString().trim();
		
		gui.setEstado(estadoPaso);
		
		gui.owner = table.getValueByColName(fila,
				mapColsName.get("USRINGRESA").toString()).toString().trim();
		gui.id = table.getValueByColName(fila,
				mapColsName.get("ID").toString()).toString().trim();
		
		gui.estadoPlaneacion = table.getValueByColName(fila,
				mapColsName.get("ESTADO_ENC_OT").toString());
		
		// Stored as "code~description". For example, a header state code X becomes "X~" followed
		// by the description EstadoPlaneacionDescriptor.getEstados() maps to X.
		// actualizarEstadoEncabezadoPlan writes the same format.
		gui.estadoPlaneacion = gui.estadoPlaneacion + "~" +
								EstadoPlaneacionDescriptor.getEstados().get(gui.estadoPlaneacion);
		
		gui.getJCBTipoMaq().setEnabled(false);
		
		idPaso = table.getValueByColName(fila,
				mapColsName.get("ID_PASO").toString());
		
		// An empty ID_PASO marks a step that is not linked to a tracking step, so the checkbox is
		// cleared; any id selects it.
		if(idPaso.trim().equals("")){
			gui.getJchPasoEst().setSelected(false);
		}else{
			gui.getJchPasoEst().setSelected(true);
		}
		// After loading a row, only the machine, planned hours and observations stay editable, and
		// the machine type combo is locked above.
		gui.activarPanelPaso(false);
		gui.getJBMaq().setEnabled(true);
		gui.getJTFHoraPlan().setEditable(true);
		gui.getJTFObserv().setEditable(true);
		gui.idEncabezado = table.getValueByColName(fila,
				mapColsName.get("ID_ENC_PLAN_OT").toString());
		gui.soloLecturaBotonesPanelInfoBasica(true);
			
 
		
		
	}

	public void restoreFields(boolean option) {

	}

	public void previousPage() {

	}

	public void nextPage() {

	}

	/**
	 * Builds the detail transfer object from the form. An empty gui.id leaves the id empty, which
	 * the insert path expects for a new row.
	 */
	public PlanOtTO getPlanOtTO() {
		PlanOtTO datosTO = new PlanOtTO();
		datosTO.setIdPlan(gui.idEncabezado);
		datosTO.setIdpaso(gui.getJTFCodPas().getIdValueString() + "");
		datosTO.setPaso(gui.getJTFCodPas().getText() + "");
		datosTO.setDescripcion(gui.getJTFDesc().getText());
		datosTO.setIdTipoMaquina(gui.getJCBTipoMaq()
				.getSelectedItemHiddenData(1));
		datosTO.setHorasprogramadas(gui.getJTFHoraPlan().getText());
		
				
		// A step with no step id takes its required hours from the planned hours. For example,
		// planned "8" with an empty step id gives required "8"; with a step id, the required-hours
		// field is used instead.
		if(datosTO.getIdpaso().trim().equals("")){
			datosTO.setHorasRequeridas(datosTO.getHorasprogramadas());
		}else{
			datosTO.setHorasRequeridas(gui.getJTFHorasRequeridas().getText());
		}		
		        
		
		datosTO.setObservaciones(gui.getJTFObserv().getText());
		datosTO.setEstado(gui.getJCBEstadoPaso().getSelectedItem().toString());
		datosTO.setId(gui.id);
		
		datosTO.setIdmaquina(gui.getJTFMaq().getIdValueString());
		return datosTO;

	}

	/**
	 * Filters the plan table by the selected work order plus every non-empty form field. Without a
	 * work order id it appends "AND 1 = 2", so the table is emptied.
	 */
	public void select(IntapTable jTPlanOt) {
		StringBuffer searchCriteria = new StringBuffer("");
		if (gui.getJTFOt().getIdValueString() != null
				&& gui.getJTFOt().getIdValueString().trim().length() > 0) {

			searchCriteria.append(" AND encPlanOt.IDOT = " + gui.getJTFOt().getIdValueString() + "\n");

			// Text filters are uppercased and single quotes doubled, then used as the whole LIKE
			// pattern, so "ab'c" yields LIKE 'AB''C' and matches only that exact text unless the
			// user types % wildcards. An empty field appends COALESCE(col, '') LIKE '%', which
			// also matches NULL values.
			searchCriteria
					.append((gui.getJTFCodPas().getText().length() > 0) ? " AND UPPER(detPlanOt.PASO) LIKE '"
							+ gui.getJTFCodPas().getText().toUpperCase().replace("'", "''") + "'"
							: " AND COALESCE(detPlanOt.PASO, '') LIKE '%'");

			searchCriteria
					.append((gui.getJTFDesc().getText().length() > 0) ? " AND UPPER(detPlanOt.DESCRIPCION) LIKE '"
							+ gui.getJTFDesc().getText().toUpperCase().replace("'", "''") + "'"
							: " AND COALESCE(detPlanOt.DESCRIPCION, '') LIKE '%'");

			// Machine type and machine ids are appended unquoted as numbers; an empty choice
			// appends only a space, adding no condition.
			searchCriteria
					.append((gui.getJCBTipoMaq().getSelectedItemHiddenData(1)
							.trim().length() > 0) ? " AND tMaq.ID = "
							+ gui.getJCBTipoMaq().getSelectedItemHiddenData(1)
							: " ");

			searchCriteria
					.append((gui.getJTFMaq().getText().length() > 0) ? " AND detPlanOt.IDMAQUINA = "
							+ gui.getJTFMaq().getIdValueString()
							: " ");

			searchCriteria
					.append((gui.getJTFObserv().getText().length() > 0) ? " AND UPPER(detPlanOt.OBSERVACIONES) LIKE '"
							+ gui.getJTFObserv().getText().toUpperCase().replace("'", "''") + "'"
							: " AND COALESCE(detPlanOt.OBSERVACIONES, '') LIKE '%'");

			searchCriteria
					.append((gui.getJCBEstadoPaso().getSelectedItem()
							.toString().length() > 0) ? " AND detPlanOt.ESTADO LIKE '"
							+ gui.getJCBEstadoPaso().getSelectedItem().toString().toUpperCase().replace("'", "''") + "'"
							: " AND COALESCE(detPlanOt.ESTADO, '') LIKE '%'");

		}else{
			searchCriteria.append("AND 1 = 2");
		}

		// Restarts from the base query each time, so criteria from earlier searches do not pile
		// up.
		sql = dlloConsPlanOt.getSQL_CONSULTA_PlanOt();
		repaintTable(sql
				+ (searchCriteria.length() > 0 ? searchCriteria.toString() : ""),
				jTPlanOt);

	}

	/**
	 * Deletes the row whose id upRow loaded, provided the user may delete rows of gui.owner. On
	 * success the form is reset and the table is queried again.
	 */
	public void delete(IntapTable jTPlanOt) {
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsPlanOt.eliminar(gui.id);
				nuevo();
				select(jTPlanOt);
			} catch (SQLException e) {
				// Code -532 is answered with a message about related data that must be removed
				// first; every SQLException is also printed.
				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(
									gui,
									"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar",
									"Datos Relacionados",
									JOptionPane.WARNING_MESSAGE);
				}

				e.printStackTrace();

			}
		} else {
			JOptionPane
					.showMessageDialog(gui,
							"No tiene permisos para eliminar este registro",
							"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}

	}

	public void upRow(JTable table) {
		
	}

	public void informOperationToAdmin(String msg) {
		
	}

	/**
	 * Combo of detail states built from the data source's state parameters.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		return new ComboModelForComboBoxNColumns(dlloConsPlanOt.ds.getParametrosEstado(), true,true);
	}
	
	public String getSQLIdtipomaquinaPopup() {
		return dlloConsPlanOt.getSQLIdtipomaquina();
	}
	
	public String getSQLIdmaquinaPopup() {
		return dlloConsPlanOt.getSQLIdmaquina();
	}

	public int insert() {
		return 0;
	}
	
	public TableSorter getSorterPasos() {
		return sorterPasos;
	}

	public static List getNombreColumnasPasos() {
		return nombreColumnasPasos;
	}

	/**
	 * Copies the column-name values into a new list so the static field does not hold the map's
	 * live values view.
	 */
	private static void setNombreColumnasPasos() {
		List temp = new ArrayList(PanelConsultaPasosSeguimiento.getNombreColumnas().values());
		nombreColumnasPasos = temp;
	}

	public ControlOT getCotroOT() {
		return cotroOT;
	}
	/**
	 * Lists work orders of the given type that have a commitment date, a priority and a detailed
	 * description, and whose state is APR or PRO. Schema names come from
	 * DesarrolloConsultas.tablas by table name, and idTipoOT is inserted unquoted.
	 */
	public String getSqlOt(String idTipoOT) {
		// The article column shows the article code when PERTENECEAINVENTARIO is 'S', the
		// work-item code when 'N', and an empty string otherwise. The plan state falls back to
		// PENDIENTE when no header exists. Tracking steps join on either the article or the
		// work-item article, so one order can come back once per matching tracking step, because
		// DISTINCT only merges identical rows.
		String sql = "SELECT DISTINCT \n" +
				" OT.ID \"ORDEN DE TRABAJO\"   \n" +
				", FECHACOMPROMISO \"FECHA COMPROMISO\"\n" +
				", (CASE WHEN OT.PERTENECEAINVENTARIO = 'S' THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10))" +
				" ELSE (CASE WHEN OT.PERTENECEAINVENTARIO = 'N' THEN TTO.CODIGO ELSE '' END) END) AS \"ARTÍCULO\"\n" +
				", OT.DESCRIPCION \"DESCRIPCIÓN\"\n" +
				", OT.PERTENECEAINVENTARIO \"PERTENECE INVENTARIO\"\n" +
				",COALESCE(encPlan.ESTADO, '" + EstadoPlaneacionDescriptor.PENDIENTE + "') "+
				"  \"ESTADO PLAN\" \n"+
				",CASE WHEN pasosSegui.ID IS NOT NULL THEN 'S' ELSE 'N' END \"TIENE PASOS DE SEGUIMIENTO\" \n"+
				",pasosSegui.CODIGO \"SEGUIMIENTO\"\n" +
				",pasosSegui.DESCRIPCION \"DESCRIPCIÓN SEGUIMIENTO\""+
				",encPlan.ID \"ID PLAN\""+
				"FROM " + DesarrolloConsultas.tablas.get("GEPFORDENT") + ".GEPFORDENT OT\n" +
				"INNER JOIN \n" +
				DesarrolloConsultas.tablas.get("GEPFSECTOT") + ".GEPFSECTOT SC\n" +
				"ON OT.IDSECCION = SC.ID\n" +
				"INNER JOIN\n" +
				DesarrolloConsultas.tablas.get("GEPFTIPOOT") + ".GEPFTIPOOT tipoOT\n" +
				"ON tipoOT.ID = SC.IDTIPOOT\n" +
				" LEFT JOIN "+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU ARTI ON OT.IDARTICULO = ARTI.ID\n"+
				" LEFT JOIN "+DesarrolloConsultas.tablas.get("GEPFENCPOT")+".GEPFENCPOT encPlan\n"+
				"ON encPlan.IDOT = OT.ID\n" +
				" LEFT JOIN "+DesarrolloConsultas.tablas.get("GEPFPSEGUI")+".GEPFPSEGUI pasosSegui\n"+
				"ON pasosSegui.IDARTICULO = OT.IDARTICULO OR pasosSegui.IDARTICULOTRABAJOPORTOT = OT.IDARTICULOTRABAJOPORTOT\n"+
				" LEFT JOIN "+DesarrolloConsultas.tablas.get("GEPFTRATOT")+".GEPFTRATOT TTO ON TTO.ID = OT.IDARTICULOTRABAJOPORTOT \n"+
				"WHERE\n"+
				"FECHACOMPROMISO IS NOT NULL\n"+
				"AND (TRIM(OT.ESTADO) = '"+"APR"+"'  OR TRIM(OT.ESTADO) = '"+"PRO"+"')\n"+
				"AND IDPRIORIDAD IS NOT NULL\n"+
				"AND DESCRIPCIONDETALLADA IS NOT NULL\n"+
				"AND tipoOT.ID  = "+ idTipoOT +"\n";
				
				return sql;
	}

	/**
	 * Each row is a description followed by its code, which is the reverse of the code-first rows
	 * in cargarEstadoPlaneacion and cargarEstadoPaso.
	 */
	public static ComboModelForComboBoxNColumns cargarPerteneceInvent() {
		String parametrosEstadoPlaneacion[][] = {
				 { PerteneceInventarioDescriptor.getPerteneceInvent().get("S").toString(), "S"},
				 { PerteneceInventarioDescriptor.getPerteneceInvent().get("N").toString(), "N"},
				 { PerteneceInventarioDescriptor.getPerteneceInvent().get("''").toString(), "''"},
		};
		
		return new ComboModelForComboBoxNColumns(parametrosEstadoPlaneacion, false, true);
	}
	
	public static ComboModelForComboBoxNColumns cargarEstadoPlaneacion() {
		String parametrosEstadoPlaneacion[][] = {
                 { EstadoPlaneacionDescriptor.PENDIENTE, EstadoPlaneacionDescriptor.PENDIENTE_DESC },
                 { EstadoPlaneacionDescriptor.REALIZADO, EstadoPlaneacionDescriptor.REALIZADO_DESC },
                 {EstadoPlaneacionDescriptor.APROBADO, EstadoPlaneacionDescriptor.APROBADO_DESC}
		};
		
		return new ComboModelForComboBoxNColumns(parametrosEstadoPlaneacion, false);
	}
	
	/**
	 * Active machine types only, with the columns CODIGO, DESCRIPCION and ID.
	 */
	public static String getSqlTipoMaquina(){
		String sql = "SELECT CODIGO,DESCRIPCION,ID FROM  " +
				DesarrolloConsultas.tablas.get("GEPFTIPOMA") + ".GEPFTIPOMA";
		
		sql += " where TRIM(ESTADO) = 'ACT'\n";
		return sql;
	}
	
	/**
	 * Returns null when the query fails, so callers receive no model in that case.
	 */
	public ComboModelForComboBoxNColumns cargarTipoMaquina() {
		ComboModelForComboBoxNColumns modelo = null;
		
		try {
			modelo = new ComboModelForComboBoxNColumns(getSqlTipoMaquina(), conGui, false, true);
		} catch (SQLException e) {
			e.printStackTrace();
			log.error("Error Cargando el Combo");
		}

		return modelo;

	}
	
	
	/**
	 * Offers only PENDIENTE and REALIZADO, so a step cannot be set to APROBADO from this combo.
	 */
	public static ComboModelForComboBoxNColumns cargarEstadoPaso() {
		String parametrosEstadoPlaneacion[][] = {
				 
                 { EstadoPlaneacionDescriptor.PENDIENTE, EstadoPlaneacionDescriptor.PENDIENTE_DESC },
                 { EstadoPlaneacionDescriptor.REALIZADO, EstadoPlaneacionDescriptor.REALIZADO_DESC },
		};
		
		return new ComboModelForComboBoxNColumns(parametrosEstadoPlaneacion, false);
	}
	
	/**
	 * Active tracking steps as a combo; returns null if the query throws.
	 */
	public ComboModelForComboBoxNColumns cargarPasosSeguimiento() {
		String sql = getSqlPasosSeguimiento();

		ComboModelForComboBoxNColumns modelo = null;

		try {
			dlloConsPlanOt.ds.matrizConsulta(sql);
			modelo = new ComboModelForComboBoxNColumns(dlloConsPlanOt.ds
					.matrizConsulta(sql), false, true);
		} catch (SQLException e) {
			e.printStackTrace();
			log.error("Error Cargando el Combo");
		}

		return modelo;
	}
	
	private String getSqlPasosSeguimiento() {
			   String sql = "Select CODIGO, DESCRIPCION, ID FROM "+
				DesarrolloConsultas.tablas.get("GEPFPSEGUI") + 
				".GEPFPSEGUI WHERE ESTADO = '"+ "ACT" + "'\n";
				return sql;
	 	 }
	
	/**
	 * Loads steps for one tracking step with an extra condition, usually built by
	 * selectBusquedaPasos, into tmPasos, then refreshes the table.
	 */
	public void repintarTablaPasos(String idPasoSeguimiento, IntapTable tabla, String condicionBusqueda) {
		tmPasos.asignarDatos(dlloConsPlanOt.getPasos(idPasoSeguimiento, condicionBusqueda));

		tmPasos.fireTableRowsInserted(0, 0);

		tabla.repaint();

	}
	public TmEditable getTmPasos() {
		return tmPasos;
	}

	/**
	 * Inserts a list of steps under plan idPlan in one transaction; the header object carries only
	 * the OT id, the OT type id and the plan id. Returns false on any SQLException.
	 */
	public boolean moficarTablaPadre(List pasos, String idPlan) {
		boolean exito = true;
		PlanEncTO encPlan = new PlanEncTO();
		String idOT = gui.getJTFOt().getIdValueString() + "";
		String numeroOT = gui.getJTFOt().getText();
		String idTipoOt = gui.getJCBTipoOt().getSelectedItemHiddenData(0)
				.toString();
		String NombreTipoot = gui.getJCBTipoOt().getSelectedItem().toString();
		encPlan.setIdTipoOT(idTipoOt);
		encPlan.setIdOT(idOT);
		encPlan.setId(idPlan);
		encPlan.setId(idPlan);

		try {
			log
					.info("/*** INCIO INSERCION PASOS PLANEACIÓN OT Y CARGA DE MAQUINAS");
			dlloConsPlanOt.ds.dbAS.beginTransaction();
			dlloConsPlanOt.insertar(pasos, encPlan);
			// The success dialog is shown before endTransaction runs in the finally block.
			JOptionPane.showMessageDialog(gui, "Pasos cargados con éxito.",
					"Éxito", JOptionPane.INFORMATION_MESSAGE);
			log
					.info("FIN INSERCION PASOS PLANEACIÓN OT Y CARGA DE MAQUINAS***/");
		} catch (SQLException e) {

			exito = false;
			// Code -803 is reported as a step that was already loaded; other codes get a generic
			// failure message.
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(gui,
								"Existe un paso que ya fue cargado previamente, verifique la información.",
								"Error Base de Datos",
								JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(gui,
						"No se pudo guardar la información.",
						"Error Base de Datos", JOptionPane.ERROR_MESSAGE);
			}

			log.error("No se pudo efectuar insert codigo de error: "
					+ e.getErrorCode());
			try {
				dlloConsPlanOt.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {

				log.error("No pudo efecutuar rollback correcatamente");
			}

		} finally {
			try {
				dlloConsPlanOt.ds.dbAS.endTransaction();
			} catch (SQLException e1) {
				log.error("No puedo finalizar la tranasccion exitosamente");
			}
		}
		
		// Runs whether or not the insert succeeded, so the table always reflects the database
		// afterwards.
		select(gui.getJTPlanOt());
		
		return exito;
	}
	

	
	public void selectPasos(PasosTO pasos, IntapTable jTPasos) {
		StringBuffer searchCriteria = new StringBuffer("");

		searchCriteria
				.append((pasos.getDescripcion().trim().length() > 0) ? " AND UPPER(DESCRIPCION) LIKE '"
						+ pasos.getDescripcion().trim().toUpperCase().replace("'", "''") + "'"
						: " AND COALESCE(DESCRIPCION, '') LIKE '%'");

		searchCriteria
				.append((pasos.getIdTipoMaquina().trim().length() > 0) ? " AND IDTIPOMAQUINA = "
						+ pasos.getIdTipoMaquina().trim() : " ");

	}
	
	/**
	 * Builds extra WHERE text for the step search. For description "motor" and an empty machine
	 * type it returns "\n AND UPPER(PASO.DESCRIPCION) LIKE 'MOTOR'" followed by a space; an empty
	 * description matches all rows, including NULL ones.
	 */
	public String selectBusquedaPasos(PasosTO pasos) {
		StringBuffer search = new StringBuffer("");

			search.append((pasos.getDescripcion().trim().length() > 0) ? "\n AND UPPER(PASO.DESCRIPCION) LIKE '"
							+ pasos.getDescripcion().trim().toUpperCase().replace("'", "''") + "'"
							: " AND COALESCE(PASO.DESCRIPCION, '') LIKE '%'");

			search.append((pasos.getIdTipoMaquina().trim().length() > 0) ? "\n AND IDTIPOMAQUINA = "
							+ pasos.getIdTipoMaquina().trim() : " ");


		return search.toString();

	}

	public TmEditable getTm() {
		return tm;
	}

	public TableSorter getSorterCargaMaquina() {
		return sorterCargaMaquina;
	}

	/**
	 * Queries machine load for one machine type with optional section and machine-name filters.
	 * The type filter is always appended unquoted, so tipoMaquina must be numeric text.
	 */
	public void selectCargaMaquina(IntapTable tabla, String seccion,
			String maquina, String tipoMaquina) {
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(" AND tipoMaq.ID = " + tipoMaquina + "\n");
		
		if (seccion!=null && !seccion.trim().equals("")) {
			searchCriteria.append(" AND sec.ID = " + seccion + "\n");
		}

		if ((maquina != null) && !maquina.trim().equals("")) {
			searchCriteria.append(" AND UPPER(MAQ.DESCRIPCION) LIKE '"
					+ maquina.toUpperCase().replace("'", "''") + "'\n");
		}
	
		// Overwrites the shared sql field; the GROUP BY clause is appended after the criteria so
		// that every AND condition stays inside the WHERE clause.
		sql = DlloConsPlanOt.getSQL_CONSULTA_CARGA_MAQUINA();
		repaintTableCargaMaquina(sql
				+ (searchCriteria.length() > 0 ? searchCriteria.toString() : "")+DlloConsPlanOt.getGroupByCargaMaquina(),
				tabla);
	}
	
	/**
	 * Section combo for one machine type; returns null if the query throws.
	 */
	public ComboModelForComboBoxNColumns cargarSeccion(String idTipoMaquina) {
		ComboModelForComboBoxNColumns modelo = null;
		
		try {
			modelo = new ComboModelForComboBoxNColumns(getParametrosSeccion(idTipoMaquina), conGui, false, true);
		} catch (SQLException e) {
			e.printStackTrace();
			log.error("Error Cargando el Combo");
		}

		return modelo;

	}
	
	/**
	 * Lists the sections that contain at least one active machine of the given active type,
	 * ordered by section id. DISTINCT collapses sections that hold several such machines.
	 */
	public String getParametrosSeccion(String idTipoMaq) {
		StringBuffer sql = new StringBuffer(" SELECT DISTINCT \n");
		
		sql.append("SEC.CODIGO, SEC.ID FROM ");
		
		sql.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFTIPOMA")).append(".GEPFTIPOMA tipoMaq\n").toString());
		
		
		sql.append("INNER JOIN \n");
		sql.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFMAQUIN")).append(".GEPFMAQUIN MAQ\n").toString());
		sql.append("on tipoMaq.ID = MAQ.IDTIPOMAQUINA\n");
		
		sql.append(new StringBuffer("INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT sec\n").toString());
		sql.append("ON sec.ID =MAQ.IDSECCION\n");
		
		sql.append("WHERE TRIM(sec.ESTADO) = 'ACT'\n");
		sql.append(" AND TRIM(maq.ESTADO) = 'ACT'\n");
		sql.append(" AND TRIM(tipoMaq.ESTADO) = 'ACT'\n");
		
		sql.append(" AND tipoMaq.ID = "+idTipoMaq+"\n");
		
		sql.append(" ORDER BY sec.ID ASC");
	
	  return sql.toString();
	}
	
	/**
	 * In one transaction sets the plan header to APROBADO and the work order to "PRO", then
	 * mirrors the new state in gui.estadoPlaneacion using the "code~description" format that upRow
	 * uses.
	 */
	public void actualizarEstadoEncabezadoPlan(String idEncabezadoPlaneacion, String idOT) {
		try {
			dlloConsPlanOt.ds.dbAS.beginTransaction();
			dlloConsPlanOt.editarEstadoEncabezado(EstadoPlaneacionDescriptor.APROBADO, idEncabezadoPlaneacion);
			
			dlloConsPlanOt.editarEstadoOT("PRO", idOT);
			gui.estadoPlaneacion = EstadoPlaneacionDescriptor.APROBADO +
									"~" +
									EstadoPlaneacionDescriptor.APROBADO_DESC;

			JOptionPane.showMessageDialog(gui,
					"Se actualizó el estado correctamente.",
					"Éxito de Operación", JOptionPane.INFORMATION_MESSAGE);

		} catch (SQLException sqlExp) {
			// The user sees a dialog only when the rollback itself throws; a failure that rolls
			// back cleanly is only logged.
			try {
				log
						.error("No se efetuo la transaccion se efectuara rollback");
				dlloConsPlanOt.ds.dbAS.rollbackTransaction();
			} catch (SQLException e) {
				JOptionPane
						.showMessageDialog(
								gui,
								"Problemas al Actualizar el estado de la planeación.\nSe efecturá rollback",
								"Error al guardar", JOptionPane.ERROR_MESSAGE);
				log
						.error("Problemas no esta ejecutando rollbak verificar");
				e.printStackTrace();
			}
		} finally {
			try {

				dlloConsPlanOt.ds.dbAS.endTransaction();

			} catch (SQLException e) {
				log
						.error("No se esta efecuando la finalizacion de la transaccion");
				e.printStackTrace();
			}

		}
	}

	public void setIdTipoOt(String idTipoOt) {
		this.idTipoOT = idTipoOt;

	}
	
	public String getIdTipoOt() {
		return this.idTipoOT;
	}
	public void setTmPasos(TmEditable tmPasos) {
		this.tmPasos = tmPasos;
	}

	public boolean existenPasos(String ot) {
		return dlloConsPlanOt.existePlaneacion(ot);
	}

	/**
	 * Returns the id of the plan header for the work order, or an empty string when none exists.
	 * The id is taken from the first column of the first row, and idOt is inserted unquoted.
	 */
	public String consultarIdPlan(String idOt) {
		String sql = "select id from "+DesarrolloConsultas.tablas.get("GEPFENCPOT") +
						".GEPFENCPOT" +
						" where IDOT = "+ idOt;
		ArrayList result = dlloConsPlanOt.consultaSql(sql);
		String idPlan = "";
		if (result.size()>0) {
			idPlan = ((ArrayList)result.get(0)).get(0).toString();
		}
		return idPlan;
	}

}
