/*
 * Drives the Swing window that creates, queries, generates and closes inventory headers, sitting
 * between JIFGenerarInventario and the DlloCons* data-access singletons. The constructor does one
 * of two things. When the window counter is zero, it builds the header query, a paged table model
 * and a sorter, and registers itself in VentanaPrincipal.cacheVentanas. Otherwise it copies that
 * state from the cached instance. Either way pintaVentana then shows or repaints the window. Every
 * query branches on the user's permissions (global, own records, or none) and writes its text into
 * the shared sql field before refreshing a table model. The generarInventario* methods funnel into
 * establecerProcesoInventario, while the tree helpers build a warehouse/location JTree and walk it
 * through static fields that cargarUbicacionesHijas must set before traerHijos reads them.
 */
package co.com.belnobex.mineros.inventarios.generacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.DlloConsProcesos;
import co.com.belnobex.mineros.inventarios.ProcesosTO;
import co.com.belnobex.mineros.inventarios.generacion.DlloConsEncabezadoInventario;
import co.com.belnobex.mineros.inventarios.generacion.EncabezadoInventarioTO;
import co.com.belnobex.mineros.inventarios.generacion.GenerarInventarioCriteriaTO;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFGenerarInventario;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsUbicacionesPorBodega;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

public class ControlJIFGenerarInventario implements DefaultControlForJIF {
	public String[][] v = null;
	/**
	 * Cache of inventory type rows filled once by cargarTiposInventario and copied into later
	 * controller instances by the constructor's reuse path.
	 */
	private String[][] parametros = null;

	/**
	 * Sorter wrapping tm, the paged header model; it is handed to the window when the window is
	 * first built and is returned by getSorter.
	 */
	private TableSorter sorter;
	private TableSorter sorterGrupoSubGrupoArticulo;
	private TableSorter sorterConsumoArticulo;
	/**
	 * Models for the group/subgroup and consumption tables; they are created by
	 * cargarGrupoSubGrupoArticulo and cargarConsumoArticulo, and the repaint methods need them to
	 * exist first.
	 */
	private MyTableModelForVector myTmGRSGArticulo, myTmConsumoArticulo;
	private Vector datosGRSGArticulo = null, datosConsumoArticulo = null;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm, tmGrupoSubGrupoArticulo,
			tmConsumoArticulo;
	/**
	 * Holds the last query built by any permission-checked method; each select overwrites it, so
	 * its value reflects only the most recent call.
	 */
	private String sql, sql2;
	/**
	 * Prefix of the process type; establecerProcesoInventario appends the inventory code, giving
	 * for example "Inventario AG".
	 */
	private final static String PROCESO = "Inventario ";

	DlloConsEncabezadoInventario dlloConsEncabezadoInventario = null;
	DlloConsProcesos dlloConsProcesos = null;
	DlloConsUbicacionesPorBodega dlloConsUbicacionesPorBodega = null;

	JIFGenerarInventario gui;
	public Connection conGui;
	private String id;

	// Objeto de la Clase para usar Logger
	static Logger log = Logger
			.getLogger(ControlJIFGenerarInventario.class);
	/**
	 * Static, so shared by every controller instance: cargarUbicacionesHijas stores the selected
	 * tree node and model here, and traerHijos walks topGlob.
	 */
	public static DefaultMutableTreeNode topGlob;
	public static DefaultTreeModel treeModelGlob;
	/**
	 * Emptied each time cargarUbicacionesHijas picks a new node.
	 */
	Vector hojas = new Vector();

	public ControlJIFGenerarInventario() {
		// A zero window counter means no window is open yet, so this branch builds the shared
		// state from scratch.
		if (JIFGenerarInventario.cont == 0) {
			dlloConsEncabezadoInventario = DlloConsEncabezadoInventario
					.getInstance();
			dlloConsProcesos = DlloConsProcesos.getInstance();
			dlloConsUbicacionesPorBodega = DlloConsUbicacionesPorBodega
					.getInstance();
			// Option identifier from the main window; every permission check in this class passes
			// it.
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// On SQLException the trace is printed and conGui stays null, yet the constructor
				// goes on to build the table model with it.
				conGui = dlloConsEncabezadoInventario.ds.dbAS.openConGui();
			} catch (SQLException e) {

				e.printStackTrace();
			}

			// Global read permission sees every header and owner permission only rows whose
			// USRINGRESA is the logged-in user; any other user gets the id filter below.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario))
				sql = dlloConsEncabezadoInventario
						.getSQL_CONSULTA_GENINVEncabezadoInventario();
			else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario))
				sql = dlloConsEncabezadoInventario
						.getSQL_CONSULTA_GENINVEncabezadoInventario()
						+ " AND A.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			else
				sql = dlloConsEncabezadoInventario
						.getSQL_CONSULTA_GENINVEncabezadoInventario()
						+ " AND ID = -10"; // no traer nada, no
												// borre el -10
												// de esta linea

			if (log.isDebugEnabled())
				log.debug("ControlJIFGenerarInventario SQL " + sql);

			// Paged model that runs the query through conGui and shows 50 rows per page, moved by
			// previousPage and nextPage.
			tm = new ScrollableTableModelWithArrayList(conGui,
					DlloConsEncabezadoInventario.colsNameGENINVEncabezadoInventario,
					sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Registers under the class name so a later construction, made while the counter is
			// non-zero, can pick up this instance's state.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			// Reuse path: copies only the fields listed from the cached controller, so the window,
			// connection, query and paged model are shared. All other fields keep their initial
			// values, and when nothing is cached the copied ones keep theirs too.
			ControlJIFGenerarInventario ctrl = (ControlJIFGenerarInventario) VentanaPrincipal.cacheVentanas
					.get(this.getClass().getName());
			if (ctrl != null) {
				dlloConsEncabezadoInventario = ctrl.dlloConsEncabezadoInventario;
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
		// Runs on both paths and relies on the counter holding the same value the branch above
		// tested.
		pintaVentana();
	}

	/**
	 * Builds and shows the window the first time, passing the sorter and this controller;
	 * otherwise asks the existing window to repaint, which needs gui set by the reuse path.
	 */
	public void pintaVentana() {
		if (JIFGenerarInventario.cont == 0) {
			gui = new JIFGenerarInventario(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else
			gui.rePintar();
	}

	// ---------------------------------------------------------------INICIO
	// TABLA GRUPO SUGRUPO ARTICULO
	public Vector encabezadoGrupoSubGrupoArticulo() {
		Vector headers = new Vector();
		headers.add("ID");
		headers.add("IDGRUPO");
		headers.add("CODIGO GRUPO");
		headers.add("DESCRIPCION GRUPO");
		headers.add("CODIGO SUBGRUPO");
		headers.add("DESCRIPCION SUBGRUPO");
		headers.add("ESTADO");
		headers.add("SELECCION");

		return headers;
	}

	/**
	 * Builds a fresh model on each call: it loads rows through datosGrupoSubGrupoArticulo, locks
	 * every column, then unlocks index 7, the eighth header SELECCION, so only the selection check
	 * can be edited. Reordering the headers means moving this index too.
	 */
	public TableSorter cargarGrupoSubGrupoArticulo(String criterio) {
		myTmGRSGArticulo = new MyTableModelForVector(
				encabezadoGrupoSubGrupoArticulo());
		myTmGRSGArticulo.modificarDatos(datosGrupoSubGrupoArticulo());
		for (int i = 0; i < encabezadoGrupoSubGrupoArticulo().size(); i++)
			myTmGRSGArticulo.setColumnaEditable(i, false);
		myTmGRSGArticulo.setColumnaEditable(7, true);
		sorterGrupoSubGrupoArticulo = new TableSorter(myTmGRSGArticulo);
		return sorterGrupoSubGrupoArticulo;
	}

	/**
	 * Same three-way permission rule as the header query, applied to the group/subgroup query,
	 * with the built text left in the shared sql field. On SQLException the trace is printed and
	 * the previous contents of datosGRSGArticulo, possibly null, are returned.
	 */
	public Vector datosGrupoSubGrupoArticulo() {
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario))
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString();
		else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario))
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString()
					+ " AND A.USRINGRESA = '" + VentanaLogueo.usuario + "'";
		else
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString()
					+ " AND A.ID = -10";
		try {
			log.debug("sql:getSQL_CONSULTA_GrupoSubGrupoArticulo - : " + sql + "*");
			datosGRSGArticulo = dlloConsEncabezadoInventario
					.getGrupoSubGrupoArticulo(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return datosGRSGArticulo;
	}

	/**
	 * Runs an already built query; like the public loader it returns the previous vector when the
	 * query fails.
	 */
	private Vector datosGrupoSubGrupo(String sql) {
		try {
			datosGRSGArticulo = dlloConsEncabezadoInventario
					.getGrupoSubGrupoArticulo(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return datosGRSGArticulo;
	}

	/**
	 * Re-queries the group/subgroup table, optionally limited to one group: a non-empty idGrupo
	 * such as 12 adds " AND A.ID = 12 " after the permission filter. The model from
	 * cargarGrupoSubGrupoArticulo must already exist.
	 */
	public void selectArticulosXGrupoSubGrupo(IntapTable table, String idGrupo) {
		StringBuffer searchCriteria = new StringBuffer("");

		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString();
			sql = sql
					+ ((idGrupo != null && idGrupo.length() > 0) ? " AND A.ID = "
							+ idGrupo + " "
							: "");
			this.repaintTableEditableArticulosXGrupoSubGrupo(sql
					+ ((searchCriteria.length() > 0) ? searchCriteria
							.toString() : ""), table);
			log.debug("sql selectArticulosXGrupoSubGrupo [" + sql + "]");
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString()
					+ " AND A.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			sql = sql
					+ ((idGrupo != null && idGrupo.length() > 0) ? " AND A.ID = "
							+ idGrupo + " "
							: "");
			this.repaintTableEditableArticulosXGrupoSubGrupo(sql
					+ ((searchCriteria.length() > 0) ? searchCriteria
							.toString() : ""), table);
		} else {
			// Without read permission the table is still refreshed with the restricting filter
			// before the warning appears.
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString()
					+ " AND A.ID = -10";
			sql = sql
					+ ((idGrupo != null && idGrupo.length() > 0) ? " AND A.ID = "
							+ idGrupo + " "
							: "");
			this.repaintTableEditableArticulosXGrupoSubGrupo(sql
					+ ((searchCriteria.length() > 0) ? searchCriteria
							.toString() : ""), table);
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}

	}

	/**
	 * Replaces the model's rows with the query result and fires a row-inserted event for row 0 so
	 * the view re-reads the model, then repaints the given table.
	 */
	public void repaintTableEditableArticulosXGrupoSubGrupo(String sql,
			JTable table) {
		datosGRSGArticulo = datosGrupoSubGrupo(sql);
		myTmGRSGArticulo.modificarDatos(datosGRSGArticulo);
		myTmGRSGArticulo.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	// ---------------------------------------------------------------FIN TABLA
	// GRUPO SUGRUPO ARTICULO
	// ---------------------------------------------------------------INICIO
	// TABLA CONSUMO ARTICULO
	public Vector encabezadoConsumoArticulo() {
		Vector headers = new Vector();
		headers.add("CODIGO UBICACION");
		headers.add("BODEGA");
		headers.add("DESCRIPCION BODEGA");
		headers.add("ID");
		headers.add("CODIGO ARTICULO");
		headers.add("DESCRIPCION");
		headers.add("CLASEARTICULO");
		headers.add("CODIGO CLASE");
		headers.add("UNIDADMEDIDA");
		headers.add("CODIGO UMEDIDA");
		headers.add("VALORUNITNORMAL");
		headers.add("CODIGOUBICACION");
		headers.add("CANTIDAD CONSUMIDA");
		headers.add("VALOR CONSUMO");
		headers.add("EXISTENCIAS");
		headers.add("VALOR EXISTENCIAS");
		headers.add("PORCENTAJE CONSUMO");
		headers.add("SELECCION");

		return headers;
	}

	/**
	 * Same pattern as the group table: a new model, rows from datosConsumoArticulo filtered by
	 * article, warehouse and consumption date range, all columns locked, then index 17 SELECCION
	 * unlocked.
	 */
	public TableSorter cargarConsumoArticulo(String idArticulo, String idBodega,
			String fecConsInicial, String fecConsFinal) {
		myTmConsumoArticulo = new MyTableModelForVector(encabezadoConsumoArticulo());
		myTmConsumoArticulo.modificarDatos(datosConsumoArticulo(idArticulo,
				idBodega, fecConsInicial, fecConsFinal));
		for (int i = 0; i < encabezadoConsumoArticulo().size(); i++)
			myTmConsumoArticulo.setColumnaEditable(i, false);
		myTmConsumoArticulo.setColumnaEditable(17, true);
		sorterConsumoArticulo = new TableSorter(myTmConsumoArticulo);
		return sorterConsumoArticulo;
	}

	/**
	 * Here the permission filters start with where instead of AND and follow the text from
	 * getSQL_CONSULTA_ConsumoArticulo; the owner filter uses USUARIOCREACION. Rows come from
	 * getConsumoArticulo, whereas the repaint path uses getConsumo. On SQLException the previous
	 * vector is returned.
	 */
	public Vector datosConsumoArticulo(String idArticulo, String idBodega,
			String fecConsInicial, String fecConsFinal) {
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario))
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_ConsumoArticulo(idArticulo, idBodega,
							fecConsInicial, fecConsFinal).toString();
		else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario))
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_ConsumoArticulo(idArticulo, idBodega,
							fecConsInicial, fecConsFinal).toString()
					+ " where USUARIOCREACION = '" + VentanaLogueo.usuario + "'";
		else
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_ConsumoArticulo(idArticulo, idBodega,
							fecConsInicial, fecConsFinal).toString()
					+ " where ID = -10";
		try {
			if (log.isDebugEnabled())
				log.debug("SQL consumo:*" + sql + "*");
			datosConsumoArticulo = dlloConsEncabezadoInventario
					.getConsumoArticulo(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return datosConsumoArticulo;
	}

	/**
	 * Used by repaintTableEditableArticulosXConsumo; it fetches through getConsumo and keeps the
	 * last vector when the query fails.
	 */
	private Vector datosConsumo(String sql) {
		try {
			datosConsumoArticulo = dlloConsEncabezadoInventario.getConsumo(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return datosConsumoArticulo;
	}

	/**
	 * Refreshes the consumption table under the same permission rule, then recomputes the
	 * percentage column so the recalculation sees the refreshed rows.
	 */
	public void selectArticulosXConsumo(IntapTable table, String idArticulo,
			String idBodega, String fecConsInicial, String fecConsFinal) {
		StringBuffer searchCriteria = new StringBuffer("");

		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_ConsumoArticulo(
					idArticulo, idBodega, fecConsInicial, fecConsFinal)
					.toString();
			this.repaintTableEditableArticulosXConsumo(sql
					+ ((searchCriteria.length() > 0) ? searchCriteria
							.toString() : ""), table);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_ConsumoArticulo(
					idArticulo, idBodega, fecConsInicial, fecConsFinal)
					.toString()
					+ " where USUARIOCREACION = '" + VentanaLogueo.usuario + "'";
			this.repaintTableEditableArticulosXConsumo(sql
					+ ((searchCriteria.length() > 0) ? searchCriteria
							.toString() : ""), table);
		} else {
			sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_ConsumoArticulo(
					idArticulo, idBodega, fecConsInicial, fecConsFinal)
					.toString()
					+ " where ID = -10";
			this.repaintTableEditableArticulosXConsumo(sql
					+ ((searchCriteria.length() > 0) ? searchCriteria
							.toString() : ""), table);
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
		// Runs after every branch, including the one without read permission.
		actualizarPorcentajeConsumo(table);
	}

	/**
	 * Needs myTmConsumoArticulo from cargarConsumoArticulo; replaces its rows, fires a
	 * row-inserted event and repaints.
	 */
	public void repaintTableEditableArticulosXConsumo(String sql, JTable table) {
		datosConsumoArticulo = datosConsumo(sql);
		myTmConsumoArticulo.modificarDatos(datosConsumoArticulo);
		myTmConsumoArticulo.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	// ---------------------------------------------------------------FIN TABLA
	// CONSUMO ARTICULO

	public void nuevo() { // Clear Fields
		this.clearFields();
	}

	public int insert() {
		return 0;
	}

	public void delete() {
	}

	public void update() {
	}

	/**
	 * Resets the criteria fields and the selected-record state (id, hijos, owner), so a following
	 * insert sees an empty number and creates rather than edits.
	 */
	public void clearFields() {
		gui.id = null;
		gui.hijos = null;
		gui.jTFNumeroInventario.setText("");
		gui.JTFTipoInventarioCriteria.setSelectedIndex(-1);
		gui.JTFBodegaCriterio.setText("");
		gui.JTFBodegaCriterioDSC.setText("");
		gui.jCBEstado.setSelectedIndex(-1);
		gui.jTFHoraCreacion.setText("");
		gui.jTFHoraTerminacion.setText("");
		gui.jTFUsuarioCreacionDSC.setText("");
		gui.jTFUsuarioTerminaDSC.setText("");
		gui.jDCFecCreacion.setDate(null);
		gui.jDCFecTerminacion.setDate(null);
		gui.jDCFechaInicioConsumo.setDate(null);
		gui.jDCFechaFinConsumo.setDate(null);
		gui.owner = "";
		// restoreFields(true) re-enables the inputs but also turns jButtonIniciar off, so the
		// check below must come after it to turn the button back on when no process is active.
		restoreFields(true);
		if (!verificarHayProcesoActivo())
			gui.jButtonIniciar.setEnabled(true);
		else
			gui.jButtonIniciar.setEnabled(false);
		gui.jButtonGenerarInventario.setEnabled(false); // Boton de generar
														// inventario
														// inicialmente deshabilitado
		gui.jTFNumeroInventario.requestFocus();
	}

	/**
	 * Clears only the detail inputs used when starting a new inventory: warehouse, type and the
	 * consumption dates.
	 */
	public void clearFieldsD() { // Clear Fields
		gui.jTFBodega.setText("");
		gui.jTFBodegaDSC.setText("");
		gui.jTFTipoInventario.setSelectedIndex(-1);
		gui.jDCFechaInicioConsumo.setDate(null);
		gui.jDCFechaFinConsumo.setDate(null);
	}

	public String getId() {
		return null;
	}

	/**
	 * Re-runs the paged header model with the given query text; the event on row 0 prompts the
	 * view to re-read it.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Loads the selected header row into the form by column name. It expects a selected row and a
	 * FECHA CREACION value of at least ten characters, since substring(0,10) throws otherwise.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();

		gui.fechaCreacion = (table.getValueByColName(fila, "FECHA CREACION")
				.toString().trim()).substring(0,10);
		gui.bodega = table.getValueByColName(fila, "BODEGA").toString().trim();
		gui.tipoInvent = table.getValueByColName(fila, "TIPO").toString()
				.trim();
		gui.id = table.getValueByColName(fila, "NUMERO INVENTARIO").toString()
				.trim();
		gui.jTFNumeroInventario.setText(table.getValueByColName(fila,
				"NUMERO INVENTARIO").toString().trim());
		gui.JTFTipoInventarioCriteria.setSelectedItem(table.getValueByColName(
				fila, "TIPO").toString().trim());
		gui.JTFBodegaCriterio.setText(table.getValueByColName(fila, "IDBODEGA")
				.toString().trim());
		gui.JTFBodegaCriterioDSC.setText(table.getValueByColName(fila, "BODEGA")
				.toString().trim());
		gui.jDCFecCreacion.setDateString(table.getValueByColName(fila,
				"FECHA CREACION").toString().trim());
		gui.jTFHoraCreacion.setText(table.getValueByColName(fila,
				"HORA CREACION").toString().trim());
		gui.jTFUsuarioCreacionDSC.setText(table.getValueByColName(fila,
				"USUARIO CREACION").toString().trim());
		gui.jDCFecTerminacion.setDateString(table.getValueByColName(fila,
				"FECHA CREACION").toString().trim());
		gui.jTFHoraTerminacion.setText(table.getValueByColName(fila,
				"HORA TERMINACION").toString().trim());
		gui.jTFUsuarioTerminaDSC.setText(table.getValueByColName(fila,
				"USUARIO TERMINACION").toString().trim());

		// Only the exact code RET picks the first state entry; any other value picks the second.
		String estado = table.getValueByColName(fila, "ESTADO").toString()
				.trim();
		if (estado.equals("RET"))
			gui.jCBEstado.setSelectedIndex(0);
		else
			gui.jCBEstado.setSelectedIndex(1);

		// Locks the criteria fields and disables the action buttons. The checks below then
		// re-enable Informe and Marbete only for type SE, and Iniciar only when no process is
		// active, so this call must stay before them.
		restoreFields(false);
		gui.owner = table.getValueByColName(fila, "USUARIO CREACION").toString()
				.trim();
		table.repaint();
		if (table.getValueByColName(fila, "TIPO").toString().trim().equals("SE")) {
			gui.jBInforme.setEnabled(true);
			gui.jBMarbete.setEnabled(true);
		} else {
			gui.jBInforme.setEnabled(false);
			gui.jBMarbete.setEnabled(false);
		}
		// jB Iniciar habilitado solo si no hay un proceso activo
		if (verificarHayProcesoActivo())
			gui.jButtonIniciar.setEnabled(false);
		else
			gui.jButtonIniciar.setEnabled(true);
	}

	/**
	 * The flag toggles only the criteria inputs; Terminar, Informe, Marbete and Iniciar are turned
	 * off in both cases, leaving callers to re-enable them.
	 */
	public void restoreFields(boolean option) {
		gui.jTFNumeroInventario.setEnabled(option);
		gui.JTFTipoInventarioCriteria.setEnabled(option);
		gui.JTFBodegaCriterio.setEnabled(option);
		gui.jBTBodegaCriterioPopup.setEnabled(option);
		gui.jTFHoraCreacion.setEnabled(option);
		gui.jTFHoraTerminacion.setEnabled(option);
		gui.jDCFecCreacion.setEnabled(option);
		gui.jDCFecTerminacion.setEnabled(option);
		gui.jBUsuarioCreacion.setEnabled(option);
		gui.jBUsuarioTermina.setEnabled(option);
		gui.jCBEstado.setEnabled(option);
		gui.jButtonTerminarInventario.setEnabled(false);
		// boton habilitado solo cuando el encabezado es SE (seleccion)
		gui.jBInforme.setEnabled(false);
		gui.jBMarbete.setEnabled(false);
		gui.jButtonIniciar.setEnabled(false);
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/***************************************************************************
	 * Retorna un EncabezadoInventarioTO con la información contenida en los campos
	 * 
	 * @see co.com.belnobex.mineros.inventarios.generacion.EncabezadoInventarioTO
	 */
	public EncabezadoInventarioTO getEncabezadoInventarioTO() {
		// Reads the detail inputs jTFTipoInventario and jTFBodega, not the criteria ones. Both
		// combos need a selected item, since getSelectedItem returns null when none is selected
		// and toString would then throw.
		EncabezadoInventarioTO datosTO = new EncabezadoInventarioTO();

		datosTO.setNumeroInventario(gui.jTFNumeroInventario.getText());
		datosTO.setTipoInventario(gui.jTFTipoInventario.getSelectedItem().toString());
		datosTO.setBodega(gui.jTFBodega.getText());
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());

		return datosTO;
	}

	/***************************************************************************
	 * Insert en la BD
	 * 
	 * @see #getEncabezadoInventarioTO()
	 * @return 0 si no hubo errores, 1 en caso contrario
	 */
	public int insert(IntapTable jTEncabezadoInventario) {
		// A non-empty inventory number means an edit, checked against the record owner; an empty
		// one means an insert. A denied permission only shows a warning and leaves fail false, so
		// the form is still cleared and the table re-queried.
		boolean fail = false;
		try {
			if (gui.jTFNumeroInventario != null
					&& gui.jTFNumeroInventario.getText().length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
					dlloConsEncabezadoInventario.editar(getEncabezadoInventarioTO());
				else
					JOptionPane
							.showMessageDialog(
									gui,
									"No tiene permisos para editar este registro",
									"Requiere Autorizaci\u00f3n",
									JOptionPane.WARNING_MESSAGE);
			} else if (VentanaPrincipal.permisos.validateInsert(id))
				dlloConsEncabezadoInventario
						.insertar(getEncabezadoInventarioTO());
			else
				JOptionPane
						.showMessageDialog(gui,
								"No tiene permisos para ingresar datos",
								"Requiere Autorizaci\u00f3n",
								JOptionPane.WARNING_MESSAGE);
		} catch (SQLException e) {
			// Error code -803 is reported with the duplicate-code message; any other database
			// error gets a generic message and its trace printed.
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(gui,
								"Ya existe un(a) EncabezadoInventario para el código ingresado, por favor elija otro(a)");
				fail = true;
			} else {
				JOptionPane
						.showMessageDialog(
								gui,
								"Ha ocurrido un error con la Base de datos ",
								"Error con la Base de Datos",
								JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				fail = true;
			}
		}
		if (!fail) {
			nuevo();
			select(jTEncabezadoInventario);
		}
		return (fail) ? 1 : 0;
	}

	/***************************************************************************
	 * Select de la tabla a través del criterio que se desea
	 */
	public void select(IntapTable jTEncabezadoInventario) {

		// Builds one filter clause per filled criterion, and an empty field adds a single space.
		// Number fields go through numeroSQL, so " 42 " becomes 42 and "4a" becomes NULL; text
		// goes through literalSQL, which doubles quotes.
		StringBuffer searchCriteria = new StringBuffer("");

		searchCriteria.append(
				(gui.jTFNumeroInventario.getText().length() > 0) ? " AND A.NUMEROINVENTARIO = "
						+ numeroSQL(gui.jTFNumeroInventario.getText()) : " ");
		searchCriteria.append(
				(gui.JTFTipoInventarioCriteria.getSelectedItem().toString()
						.length() > 0) ? " AND TRIM(A.TIPOINVENTARIO) LIKE '"
						+ literalSQL(gui.JTFTipoInventarioCriteria.getSelectedItem().toString()) + "'"
						: " ");
		searchCriteria.append((gui.JTFBodegaCriterio.getText().length() > 0) ? " AND A.BODEGA = "
				+ numeroSQL(gui.JTFBodegaCriterio.getText()) : " ");
		searchCriteria
				.append((gui.jCBEstado.getSelectedItem().toString().length() > 0) ? " AND TRIM(A.ESTADO) LIKE '"
						+ literalSQL(gui.jCBEstado.getSelectedItem().toString()) + "'"
						: " ");
		searchCriteria.append((gui.jTFUsuarioCreacionDSC.getText().length() > 0) ? " AND UPPER(A.USRINGRESA) LIKE '"
				+ literalSQL(gui.jTFUsuarioCreacionDSC.getText().toUpperCase()) + "'" : " ");
		searchCriteria.append((gui.jTFUsuarioTerminaDSC.getText().length() > 0) ? " AND UPPER(A.USREDITA) LIKE '"
				+ literalSQL(gui.jTFUsuarioTerminaDSC.getText().toUpperCase()) + "'" : " ");
		searchCriteria.append((gui.jDCFecCreacion.getDate() != null
				&& gui.jDCFecCreacion.getDateyyyymmddFormatDate()
						.length() > 0) ? " AND CAST(A.FECINGRESA AS DATE) = CAST('"
				+ literalSQL(gui.jDCFecCreacion.getDateyyyymmddFormatDate())
				+ "' AS DATE) " : " ");
		searchCriteria.append((gui.jDCFecTerminacion.getDate() != null
				&& gui.jDCFecTerminacion.getDateyyyymmddFormatDate()
						.length() > 0) ? " AND CAST(A.FECEDITA AS DATE) = CAST('"
				+ literalSQL(gui.jDCFecTerminacion.getDateyyyymmddFormatDate())
				+ "' AS DATE) " : " ");
		// Times are compared as text after ':' is swapped for '.', so "10:30:00" is sent as
		// "10.30.00".
		searchCriteria
				.append((gui.jTFHoraCreacion.getText().length() > 0) ? " AND "
						+ "CAST(A.FECINGRESA AS TIME) = '"
						+ literalSQL(gui.jTFHoraCreacion.getText().replace(':', '.'))
						+ "' " : " ");
		searchCriteria
				.append((gui.jTFHoraTerminacion.getText().length() > 0) ? " AND "
						+ "CAST(A.FECEDITA AS TIME) = '"
						+ literalSQL(gui.jTFHoraTerminacion.getText().replace(':', '.'))
						+ "' "
						: " ");

		// Global read permission applies every criterion; owner permission also limits the result
		// to rows created by the logged-in user.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GENINVEncabezadoInventario();
			log.debug("sysysysysys:"
					+ sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""));
			repaintTable(
					sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""),
					jTEncabezadoInventario);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GENINVEncabezadoInventario() + " AND A.USRINGRESA = '"
					+ VentanaLogueo.usuario + "'";
			repaintTable(
					sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""),
					jTEncabezadoInventario);
		} else {
			// Without read permission the typed criteria are ignored and the table is refreshed
			// with the restricting filter before the warning.
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GENINVEncabezadoInventario()
					+ " AND A.NUMEROINVENTARIO = -10";
			repaintTable(sql, jTEncabezadoInventario);
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	/**
	 * Builds the same criteria and permission-dependent base query as select. It stores the base
	 * in the shared sql field, logs it with the criteria for global users, and warns when read
	 * permission is missing.
	 */
	public void selectArticulosXUbicacion(JTree jTEncabezadoInventario,String idBodega) {

		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(
				(gui.jTFNumeroInventario.getText().length() > 0) ? " AND A.NUMEROINVENTARIO = "
						+ numeroSQL(gui.jTFNumeroInventario.getText()) : " ");
		searchCriteria.append(
				(gui.JTFTipoInventarioCriteria.getSelectedItem().toString()
						.length() > 0) ? " AND TRIM(A.TIPOINVENTARIO) LIKE '"
						+ literalSQL(gui.JTFTipoInventarioCriteria.getSelectedItem().toString()) + "'"
						: " ");
		searchCriteria.append((gui.JTFBodegaCriterio.getText().length() > 0) ? " AND A.BODEGA = "
				+ numeroSQL(gui.JTFBodegaCriterio.getText()) : " ");
		searchCriteria
				.append((gui.jCBEstado.getSelectedItem().toString().length() > 0) ? " AND TRIM(A.ESTADO) LIKE '"
						+ literalSQL(gui.jCBEstado.getSelectedItem().toString()) + "'"
						: " ");
		searchCriteria.append((gui.jTFUsuarioCreacionDSC.getText().length() > 0) ? " AND UPPER(A.USRINGRESA) LIKE '"
				+ literalSQL(gui.jTFUsuarioCreacionDSC.getText().toUpperCase()) + "'" : " ");
		searchCriteria.append((gui.jTFUsuarioTerminaDSC.getText().length() > 0) ? " AND UPPER(A.USREDITA) LIKE '"
				+ literalSQL(gui.jTFUsuarioTerminaDSC.getText().toUpperCase()) + "'" : " ");
		searchCriteria.append((gui.jDCFecCreacion.getDate() != null
				&& gui.jDCFecCreacion.getDateyyyymmddFormatDate()
						.length() > 0) ? " AND CAST(A.FECINGRESA AS DATE) = CAST('"
				+ literalSQL(gui.jDCFecCreacion.getDateyyyymmddFormatDate())
				+ "' AS DATE) " : " ");
		searchCriteria.append((gui.jDCFecTerminacion.getDate() != null
				&& gui.jDCFecTerminacion.getDateyyyymmddFormatDate()
						.length() > 0) ? " AND CAST(A.FECEDITA AS DATE) = CAST('"
				+ literalSQL(gui.jDCFecTerminacion.getDateyyyymmddFormatDate())
				+ "' AS DATE) " : " ");
		searchCriteria
				.append((gui.jTFHoraCreacion.getText().length() > 0) ? " AND "
						+ "CAST(A.FECINGRESA AS TIME) = '"
						+ literalSQL(gui.jTFHoraCreacion.getText().replace(':', '.'))
						+ "' " : " ");
		searchCriteria
				.append((gui.jTFHoraTerminacion.getText().length() > 0) ? " AND "
						+ "CAST(A.FECEDITA AS TIME) = '"
						+ literalSQL(gui.jTFHoraTerminacion.getText().replace(':', '.'))
						+ "' "
						: " ");

		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GENINVEncabezadoInventario();
			log.debug("sysysysysys:"
					+ sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""));
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GENINVEncabezadoInventario() + " AND A.USRINGRESA = '"
					+ VentanaLogueo.usuario + "'";
		} else {
			sql = dlloConsEncabezadoInventario
					.getSQL_CONSULTA_GENINVEncabezadoInventario()
					+ " AND A.NUMEROINVENTARIO = -10";
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	/***************************************************************************
	 * Delete de la tabla
	 * 
	 * @see #select(IntapTable)
	 */
	public void delete(IntapTable jTEncabezadoInventario) {
		// Deletion needs permission checked against the record owner. After a successful delete
		// the form is cleared and the table re-queried. On failure, code -532 shows the
		// related-data warning, and every failure prints its trace without touching the form.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsEncabezadoInventario
						.eliminar(gui.jTFNumeroInventario.getText());
				nuevo();
				select(jTEncabezadoInventario);
			} catch (SQLException e) {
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
		} else
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
	}

	public void upRow(JTable table) {
	}

	/**
	 * Doubles each single quote so the value fits inside a quoted SQL literal: O'Neil becomes
	 * O''Neil. A null value throws.
	 */
	private static String literalSQL(String valor) {
		return valor.replace("'", "''");
	}

	/**
	 * After trimming, accepts an optional minus sign, digits and an optional decimal part, so
	 * "-3.5" is kept. Anything else, such as "1e3" or blank text, becomes NULL, and a comparison
	 * with NULL matches no rows in standard SQL.
	 */
	private static String numeroSQL(String valor) {
		String numero = valor.trim();
		return numero.matches("-?\\d+(\\.\\d+)?") ? numero : "NULL";
	}

	public void informOperationToAdmin(String msg) {
	}

	/**
	 * Wraps the state parameters from the data source directly into a combo model.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() { 
		return new ComboModelForComboBoxNColumns(
				dlloConsEncabezadoInventario.ds.getParametrosEstado());
	}

	/**
	 * Unlike cargarEstados, this variant can show a message that no states exist before it builds
	 * the model.
	 */
	public ComboModelForComboBoxNColumns cargarEstado() {
		String[][] estados = new String[1][1];
		estados[0][0] = "";
		estados = dlloConsEncabezadoInventario.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		if (estados[0][0] == "") {
			JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
		}
		combox = new ComboModelForComboBoxNColumns(estados);
		return combox;
	}

	public String getSQLBodegaPopup() {
		return dlloConsEncabezadoInventario.getSQLBodega();
	}

	/**
	 * Loads the inventory types only while parametros is null; later calls, and controllers that
	 * copied the array, reuse it. The method may return null instead of a model, so callers must
	 * check.
	 */
	public ComboModelForComboBoxNColumns cargarTiposInventario() {
		if (parametros == null) {
			parametros = new String[1][1];
			parametros[0][0] = "";
			parametros = dlloConsEncabezadoInventario.getTiposInventario();
		}
		ComboModelForComboBoxNColumns combox = null;
		if (parametros[0][0] == "")
			combox = null;
		else
			combox = new ComboModelForComboBoxNColumns(parametros);
		return combox;
	}

	public TableSorter cargarConsumoArticulo(String criterio) {
		return null;
	}

	public ArrayList obternerListaBodegasConExistencias() {
		return dlloConsEncabezadoInventario.obternerListaBodegasConExistencias();
	}

	/**
	 * A SQLException is printed and reported as false, so a database failure leads callers to
	 * enable jButtonIniciar as if no process were active.
	 */
	public boolean verificarHayProcesoActivo() {
		try {
			return DlloConsProcesos.hayProcesoActivo();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Each generarInventario* wrapper fixes the type code and passes only what that type uses: the
	 * group/subgroup list for AG, warehouses only for SE, one location code for UB, and the
	 * article list with consumption dates for CO.
	 */
	public String[] generarInventarioAG(ArrayList bodega,
			ArrayList listadoGrupSubGrupos) {
		return establecerProcesoInventario("AG", bodega, null,
				listadoGrupSubGrupos, null, null);
	}

	public String[] generarInventarioSE(ArrayList bodegas) {
		return establecerProcesoInventario("SE", bodegas, null, null, null, null);
	}

	public String[] generarInventarioUB(ArrayList bodega, String codigoUbicacion) {
		return establecerProcesoInventario("UB", bodega, codigoUbicacion, null,
				null, null);
	}

	public String[] generarInventarioCO(ArrayList bodega, ArrayList listadoArticulos,
			String fechaInicio, String fechaFin) {
		return establecerProcesoInventario("CO", bodega, null,
				listadoArticulos, fechaInicio, fechaFin);
	}

	// Crea los encabezados de Procesos e Inventario
	public String[] establecerProcesoInventario(String tipoInventario,
			ArrayList bodegas, String codigoUbicacion, ArrayList criteriosTI,
			String fechaInicio, String fechaFin) {
		// The inventory number comes from getIdInventario and is an empty string when the sequence
		// query failed.
		String consecInventario = getIdInventario("INPFENCABE");
		if (log.isDebugEnabled())
			log.debug("Consecutivo encontrado.. " + consecInventario);

		EncabezadoInventarioTO encInventTO = new EncabezadoInventarioTO();
		encInventTO.setNumeroInventario(consecInventario); // asignado del
															// consecutivo general
		encInventTO.setTipoInventario(tipoInventario); // Tipo de inventario
														// recibido
		encInventTO.setEstado("ACT"); // Estado ACT por default

		// The process record carries the form owner as the starting user and the prefixed type,
		// for example "Inventario CO".
		ProcesosTO datosTO = new ProcesosTO();
		datosTO.setUsrinicio(gui.owner);
		datosTO.setTipoproceso(PROCESO + tipoInventario);
		datosTO.setEstado("ACT");

		// Objeto que guarda los criterios de generación
		GenerarInventarioCriteriaTO datosTransaccion = new GenerarInventarioCriteriaTO();
		// agregar el encabezados al objeto criteriogeneracion..
		datosTransaccion.setEncabezadoTO(encInventTO);
		// agregar los arrayList de grupos y subgrupos si existen
		if (tipoInventario.equals("AG") & criteriosTI != null)
			datosTransaccion.setArrGruposSubGrupos(criteriosTI);
		else if (tipoInventario.equals("CO") & criteriosTI != null) {
			// The criteria list is read as articles for CO and as group/subgroup ids for AG; for
			// other types it is not stored.
			datosTransaccion.setListaArticulos(criteriosTI);
			datosTransaccion.setFechaIncial(fechaInicio);
			datosTransaccion.setFechaFinal(fechaFin);
		}
		// agregar las bodegas si existen
		if (bodegas != null && bodegas.size() > 0)
			datosTransaccion.setListaBodegas(bodegas);
		if (log.isDebugEnabled())
			log.debug("VA A ENTRAR a verificar codigoUbicacion  ...... : "
				+ codigoUbicacion);
		// A null location code leaves the field unset; of the wrappers, only UB passes one.
		if (codigoUbicacion != null) {

			if (log.isDebugEnabled())
				log.debug("ENTRO ...... codigo ubicación: " + codigoUbicacion);
			datosTransaccion.setCodigoUbicacion(codigoUbicacion);
		}
		if (log.isDebugEnabled())
			log.debug("VA A ENTRAR A SALIR FECHA ...... : " + fechaInicio + " * " + fechaFin
				+ "*");
		// Dates are stored only when both are non-null.
		if (fechaInicio != null && fechaFin != null) {
			log.debug("VA A ENTRAR SALIR FECHA ...... : " + fechaInicio + " * " + fechaFin
					+ "*");
			datosTransaccion.setFechaIncial(fechaInicio);
			datosTransaccion.setFechaFinal(fechaFin);
		}

		// agregar el elemento de procesos
		datosTransaccion.setProcesosTO(datosTO);

		// The assembled object goes to the data layer in one call, and its String[] result is
		// returned unchanged to the window.
		return dlloConsEncabezadoInventario.generarInventario(datosTransaccion);
	}

	public boolean terminarInventario(String id, String tipoInventario) {
		return dlloConsEncabezadoInventario.terminarInventario(id, tipoInventario);
	}

	/**
	 * Fetches the next consecutive from the data source; on SQLException it returns an empty
	 * string.
	 */
	public String getIdInventario(String proceso) {
		String idInventario = "";
		try {
			idInventario = dlloConsEncabezadoInventario.ds.proximoConsec("AJ");
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return idInventario;
	}

	/**
	 * Genera el arbolito para jTreeUbicacionesArticulo
	 */
	public JTree generarArbolInicial(String idBodega) {
		// Loads the location rows for the warehouse and the warehouse list, then builds the tree;
		// on SQLException it returns null.
		JTree tree = null;
		try {
			Vector vec = dlloConsUbicacionesPorBodega.generarArbol(idBodega);
			Vector vecBodegas = dlloConsUbicacionesPorBodega.getBodegas();
			tree = llenarJTreeOpciones(vec, vecBodegas);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return tree;

	}

	/**
	 * The root holds a synthetic TO with id, parent, level and warehouse set to -1 and the label
	 * Bodegas. Each warehouse in vecBodegas becomes a child at its list index, filled by
	 * dibujarMenu starting from parent code 0.
	 */
	public JTree llenarJTreeOpciones(Vector vec, Vector vecBodegas) {
		UbicacionesPorBodegaTO tempUb = null;
		// Crear el objeto UbicacionesPorBodegaTO genérico para asignarlo como padre
		UbicacionesPorBodegaTO ub = new UbicacionesPorBodegaTO();
		ub.setId("-1");
		ub.setDescripcion("Bodegas");
		ub.setCodigoubicacion("Bodegas");
		ub.setPadre("-1");
		ub.setNivel("-1");
		ub.setBodega("-1");

		// Crear el nodo padre
		DefaultMutableTreeNode top = new DefaultMutableTreeNode(ub);
		// Agregar el padre generico al modelo
		DefaultTreeModel treeModel = new DefaultTreeModel(top);

		for (int i = 0; i < vecBodegas.size(); i++) {
			tempUb = (UbicacionesPorBodegaTO) vecBodegas.get(i);
			DefaultMutableTreeNode tempNUb = new DefaultMutableTreeNode(tempUb);
			tempNUb = dibujarMenu(vec, tempNUb, 0, new String("0"), tempUb.getId());
			treeModel.insertNodeInto(tempNUb, top, i);
		}

		// create a JTree with the DefaultTreeModel
		JTree tree = new JTree(treeModel);
		return tree;
	}

	/**
	 * Recursively attaches to padre every row of vec, from index i on, whose parent code and
	 * warehouse match. Once i passes the end, padre comes back unchanged.
	 */
	public DefaultMutableTreeNode dibujarMenu(Vector vec, DefaultMutableTreeNode padre,
			int i, String codigopadre, String bodega) {
		DefaultMutableTreeNode nodo;
		DefaultMutableTreeNode hoja;
		if (i < vec.size()) {
			for (int j = i; j < vec.size(); j++) {
				UbicacionesPorBodegaTO ub = (UbicacionesPorBodegaTO) vec.get(j);
				// Levels 0 to 2 become branch nodes filled recursively, while level 3 rows become
				// leaves. Integer.parseInt throws NumberFormatException on a non-numeric level.
				if ((Integer.parseInt(ub.getNivel()) >= 0)
						&& (Integer.parseInt(ub.getNivel()) < 3)
						&& ub.getPadre().equals(codigopadre)
						&& ub.getBodega().equals(bodega)) {
					nodo = new DefaultMutableTreeNode(ub);
					// Searching from j + 1 means a child must come after its parent in vec. For
					// example, rows A (id 5, level 0, parent 0), B (id 7, level 1, parent 5) and C
					// (id 9, level 3, parent 7) of one warehouse yield warehouse, A, B, then leaf
					// C.
					nodo = dibujarMenu(vec, nodo, j + 1, new String(ub.getId()),
							bodega);
					padre.add(nodo);
				} else if ((Integer.parseInt(ub.getNivel()) == 3)
						&& ub.getPadre().equals(codigopadre)
						&& ub.getBodega().equals(bodega)) {
					hoja = new DefaultMutableTreeNode(ub);
					padre.add(hoja);
				}
			}
			return padre;
		} else
			return padre;
	}

	public TableSorter getSorter() {
		return sorter;
	}

	public String getSQLUsuariosEncargadosPopup() {
		return dlloConsEncabezadoInventario.getSqlUsuariosEncargados();
	}

	public void select() {

	}
	
	/**
	 * The first pass sums CANTIDAD CONSUMIDA over all rows. The second replaces each PORCENTAJE
	 * CONSUMO value v with v * 100 / total, formatted with thousands grouping and at most four
	 * decimals. With a total of 200, a cell holding 50 becomes 25, and 1234.56789 against a total
	 * of 1 shows 123,456.789.
	 */
	public void actualizarPorcentajeConsumo(IntapTable table) {
		DecimalFormat dispFormat = new DecimalFormat("###,###,##0.####");
		int cont = table.getRowCount();
		double keyValue = 0;
		double sumValue = 0;
		double fullSum = 0;
		for (int i = 0; i < cont; i++) {
			// A cell that fails to parse, or is null, has its exception printed and is skipped, so
			// the total covers only parseable rows.
			try {// Validacion de vacio
				if (!table.getValueByColName(i, "CANTIDAD CONSUMIDA").equals("")) {
					sumValue = Double.parseDouble(table.getValueByColName(i, "CANTIDAD CONSUMIDA"));
					fullSum = fullSum + sumValue;
				}
			} catch (Exception exp) {
				exp.printStackTrace();
			}
		}
		for (int j = 0; j < cont; j++) {
			try {// Validacion de vacio
				if (!table.getValueByColName(j, "PORCENTAJE CONSUMO").equals("")){					
					sumValue = Double.parseDouble(table.getValueByColName(j, "PORCENTAJE CONSUMO"));
					// With a total of zero this double division gives infinity or NaN instead of
					// throwing.
					keyValue = ((sumValue * 100) / fullSum);
					table.setValueByColName( ""+dispFormat.format(keyValue), j, "PORCENTAJE CONSUMO");
				}				
			} catch (Exception exp) {
				exp.printStackTrace();
			}
		}
	
	}
	
	/**
	 * Needs topGlob, set by cargarUbicacionesHijas. It first collects the id and parent of every
	 * node under topGlob, topGlob included, that belongs to the same warehouse as ub.
	 */
	public ArrayList traerHijos(UbicacionesPorBodegaTO ub){		
		String bodega = ub.getBodega();
		String idPadre = ub.getId();
		ArrayList totalAL = new ArrayList();
		ArrayList hijosAL = new ArrayList();
		Enumeration enumeration = topGlob.breadthFirstEnumeration();
			while (enumeration.hasMoreElements()) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) enumeration
						.nextElement();
				Object nodeInfo = node.getUserObject();
				UbicacionesPorBodegaTO nodo = (UbicacionesPorBodegaTO) nodeInfo;
				UbicacionesPorBodegaTO totalUB = new  UbicacionesPorBodegaTO();
				if(bodega.equalsIgnoreCase(nodo.getBodega().toString().trim())){
					totalUB.setId(nodo.getId());
					totalUB.setPadre(nodo.getPadre());
					totalAL.add(totalUB);					
				}		
			}
			// The result starts with the given id and then follows one chain downwards, each step
			// asking buscarIDHijo for a child of the previous id, for up to totalAL.size() steps.
			// For ids 10, 11 (parent 10) and 12 (parent 11) it returns [10, 11, 12]; the third
			// step finds nothing and adds nothing.
			hijosAL.add(idPadre);
			String idHijo = "";
			for (int i=0;i<totalAL.size();i++){
				UbicacionesPorBodegaTO totalUBI = new UbicacionesPorBodegaTO();
				totalUBI = (UbicacionesPorBodegaTO)totalAL.get(i);
				if(i==0){
					idHijo = buscarIDHijo(idPadre,totalAL);
					if(!idHijo.equals("")){
						hijosAL.add(idHijo);
					}
				}else{
					idHijo = buscarIDHijo(idHijo,totalAL);
					if(!idHijo.equals("")){
						hijosAL.add(idHijo);
					}
				}			
			}
		return 	hijosAL;	
	}
	
	/**
	 * Scans all entries, skips the one whose own id is idPadre, and keeps the last one whose
	 * parent is idPadre. It returns an empty string when none matches, so only one child per
	 * parent is followed.
	 */
	public String buscarIDHijo(String idPadre,ArrayList totalAL){
		String idHijo = "";
		for (int i=0;i<totalAL.size();i++){
			UbicacionesPorBodegaTO totalUB = new UbicacionesPorBodegaTO();
			totalUB = (UbicacionesPorBodegaTO)totalAL.get(i);
			if (!idPadre.equals(totalUB.getId())){
				if (idPadre.equals(totalUB.getPadre())){
					idHijo = totalUB.getId();
				}
			}			
		}		
		return idHijo;
	}
	
	/**
	 * Needs a selected node in jTreeUbicacionesArticulo, since getSelectionPath returns null
	 * otherwise. It stores that node and the tree model in the static fields, so traerHijos then
	 * walks only the selected subtree.
	 */
	public void cargarUbicacionesHijas(){
		DefaultMutableTreeNode parentNode = null;
		TreePath parentPath = gui.jTreeUbicacionesArticulo
				.getSelectionPath();
		parentNode = (DefaultMutableTreeNode) parentPath
				.getLastPathComponent();
		DefaultTreeModel treeModel = (DefaultTreeModel) gui.jTreeUbicacionesArticulo
				.getModel();
		topGlob = parentNode;
		treeModelGlob = treeModel;
		hojas.removeAllElements();	
	}
	
	/**
	 * Resets the flag, clears the form and re-queries the header table. Unless something run by
	 * nuevo or select sets the flag again, the else branch runs: it hides the detail panel, flips
	 * the flag to true and labels the button "Nuevo Inventario".
	 */
	public void restaurarPantalla(){		
		gui.verTipoInventario = false;
		nuevo();
		select(gui.getJTInventarios());
		if (gui.verTipoInventario){
			gui.agregarPanel();
			gui.verTipoInventario = false;
			gui.jButtonIniciar.setText("Inventario actual");	
		}else{
			gui.ocultarPanelDetalle();
			gui.verTipoInventario = true;
			gui.jButtonIniciar.setText("Nuevo Inventario");
		}
		// Same rule as clearFields: Iniciar is enabled only when no process is active.
		if(!verificarHayProcesoActivo())
			gui.jButtonIniciar.setEnabled(true);
		else
			gui.jButtonIniciar.setEnabled(false);
	}
}
