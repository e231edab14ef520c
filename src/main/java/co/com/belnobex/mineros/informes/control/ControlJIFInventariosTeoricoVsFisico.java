/*
 * Controls a window for searching inventory headers and printing a theoretical-versus-physical
 * inventory report. The first controller, built when JIFInventariosTeoricoVsFisico.cont is 0,
 * opens the connection, builds the paged table model and caches itself in
 * VentanaPrincipal.cacheVentanas under its class name. Later controllers copy that state and
 * repaint the same window. select rebuilds the query from the form fields and the user's
 * permission level, then reloads the model through repaintTable. upRow copies the chosen row into
 * the form and sets gui.id, which llamarInforme later sends as NUMEROINVENTARIO when imprimir runs
 * it on a background thread.
 */
package co.com.belnobex.mineros.informes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.informes.DlloConsInventariosTeoricoVsFisico;
import co.com.belnobex.mineros.informes.gui.JIFInventariosTeoricoVsFisico;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFInventariosTeoricoVsFisico implements DefaultControlForJIF {

	public void nuevo() {

		// Needs gui to be set, which the constructor ensures through pintaVentana.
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

	DlloConsInventariosTeoricoVsFisico dlloConsInventariosTeoricoVsFisico = null;

	JIFInventariosTeoricoVsFisico gui;

	private String sql;

	private String sql2;

	public Connection conGui;

	private String id;

	private String currentDirectory = System.getProperty("user.dir");

	private TableSorter sorter;

	/**
	 * Holds inventory type rows for cargarTiposInventario; they are loaded once and copied into
	 * later controllers.
	 */
	private String[][] parametros = null;

	/**
	 * @uml.property name="estados"
	 */
	private String[][] estados = null;

	private ScrollableTableModelWithArrayList tm;

	static Logger log = Logger.getLogger(ControlJIFInventariosTeoricoVsFisico.class.getName());

	/**
	 * Crear un objeto que permita desarrollar el GUI y las consultas que se hacen
	 * en este
	 */

	public ControlJIFInventariosTeoricoVsFisico() {

		// Se colocan los datos necesarios de usuario y fecha para hacer los
		// registros
		VentanaPrincipal.mostrarUsrFecha();

		// Only the first controller builds the shared state; the else branch reuses the cached
		// instance's objects, so every controller works on the same model, connection and window.
		if (JIFInventariosTeoricoVsFisico.cont == 0) {
					
			// Se crea un objeto de desarrollo de consultas de zona
			dlloConsInventariosTeoricoVsFisico = DlloConsInventariosTeoricoVsFisico.getInstance();

			// se establece el id de esta opcion en el menu principal de la
			// aplicacion
			id = VentanaPrincipal.opcionEjecutada[7];

			// Se abre la conexion de la intefaz grafica para las consultas
			try {
				// On failure only the stack trace is printed, and construction goes on with conGui
				// left null.
				conGui = dlloConsInventariosTeoricoVsFisico.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// Se valida el tipo de permiso para traerle informacion
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {

				// Global select permission sees every inventory header.
				sql = dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_InventariosTeoricoVsFisico();

			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {

				// Owner permission limits rows to those entered by the current user.
				sql = dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_InventariosTeoricoVsFisico()
						+ " AND ENCABEZADO.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			} else {

				// Without either permission, a fixed inventory number condition is appended in
				// place of the user's scope.
				sql = dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_InventariosTeoricoVsFisico()
						+ " AND ENCABEZADO.NUMEROINVENTARIO = -10";
			}

			// se carga el modelo que contendra los datos de la tabla
			tm = new ScrollableTableModelWithArrayList(conGui, sql
					+ dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_GROUP());

			// Pages hold 50 rows; previousPage and nextPage move through them.
			tm.setTamanoPage(50);
			// The sorter wraps tm and is handed to the window in pintaVentana.
			sorter = new TableSorter(tm);

			// Se hace una copia de la instancia del control en la cache de
			// ventanas
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			// cogemos la instancia del control para poder pintarla por
			// coherencia y asignar al gui a uno de los atributos
			ControlJIFInventariosTeoricoVsFisico ctrl = (ControlJIFInventariosTeoricoVsFisico) VentanaPrincipal.cacheVentanas
					.get(this.getClass().getName());

			// If nothing is cached, the fields keep their defaults. The estados field is not
			// copied.
			if (ctrl != null) {

				// Se toman los atributos del control
				dlloConsInventariosTeoricoVsFisico = ctrl.dlloConsInventariosTeoricoVsFisico;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;

				tm = ctrl.tm;

				conGui = ctrl.conGui;

				id = ctrl.id;
				gui = ctrl.gui;

				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;

				parametros = ctrl.parametros;

			}// fin if

		}// fin else

		/** Se manda a pintar esta clase **/
		pintaVentana();

	}

	/**
	 * Pinta la ventana de busqueda
	 */
	public void pintaVentana() {

		// A new window is built only for the first controller; otherwise the cached gui is
		// repainted.
		if (JIFInventariosTeoricoVsFisico.cont == 0) {
			gui = new JIFInventariosTeoricoVsFisico(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}

	}

	/**
	 * gui.id ends as an empty string, so a report printed after clearing sends "" as the inventory
	 * number.
	 */
	public void clearFields() {

		gui.id = null;
		gui.jTFNumeroInventario.setText("");		
		// Index -1 leaves the type combo with no selection.
		gui.jCBTipoInventario.setSelectedIndex(-1);
		gui.jTFBodega.setText("");
		gui.owner = "";
		gui.id = "";
		gui.jTFNumeroInventario.requestFocus();
		
	}



	/**
	 * Returns null whatever gui.id holds; llamarInforme reads gui.id directly instead.
	 */
	public String getId() {
		return null;
	}

	/**
	 * Replaces the model's rows with the result of ConsultaSql, then signals the table and
	 * repaints it.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();

		// gui.id takes the row's inventory number, which llamarInforme sends to the report.
		gui.id = table.getValueByColName(fila, "N\u00daMERO INVENTARIO").toString().trim();
		gui.jTFNumeroInventario.setText(table.getValueByColName(fila, "N\u00daMERO INVENTARIO").toString().trim());

		gui.jCBTipoInventario.setSelectedItem(table.getValueByColName(fila, "TIPO INVENTARIO").toString().trim());
		// The warehouse id and its shown name are set separately; select filters on the id value,
		// not the text.
		gui.jTFBodega.setIdValue(table.getValueByColName(fila, "IDBODEGA").toString().trim());
		gui.jTFBodega.setText(table.getValueByColName(fila, "BODEGA").toString().trim());

		table.getValueByColName(fila, "ESTADO").toString().trim();

		// Keeps who entered the row in gui.owner.
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();

		table.repaint();

	}

	/**
	 * Switches the three search fields between editable and read-only together.
	 */
	public void restoreFields(boolean option) {

		gui.jTFNumeroInventario.setEditable(option);
		gui.jCBTipoInventario.setEnabled(option);
		gui.jTFBodega.setEditable(option);
		

	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	public void select(IntapTable jTEncabezadoInventario) {

		String numeroInventario = null;
		// The length check runs on untrimmed text, so a field of only spaces gets here, trims to
		// "" and fails parsing, which shows the warning.
		if (gui.jTFNumeroInventario.getText().length() > 0) {
			try {
				// Parsing through BigDecimal both validates and normalizes the number: "0012"
				// gives "12", "1E3" gives "1000", and "12a" throws.
				numeroInventario = new java.math.BigDecimal(gui.jTFNumeroInventario.getText().trim()).toPlainString();
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(
						gui,
						"El n\u00famero de inventario debe ser num\u00e9rico",
						"Dato inv\u00e1lido",
						JOptionPane.WARNING_MESSAGE);
				// Returns before any query runs, so the table keeps its previous rows.
				return;
			}
		}

		this.sql = null;

		StringBuffer searchCriteria = new StringBuffer("");

		// Each criterion adds either an AND clause or one space, so searchCriteria always has at
		// least four characters and is always appended below.
		searchCriteria.append((numeroInventario != null ? " AND ENCABEZADO.NUMEROINVENTARIO = "
				+ numeroInventario : " "));
		// The selected type is quoted after its single quotes are doubled by textoSql.
		searchCriteria.append((gui.jCBTipoInventario.getSelectedItem().toString().length() > 0 ? " AND ENCABEZADO.TIPOINVENTARIO = '"
				+ textoSql(gui.jCBTipoInventario.getSelectedItem().toString()) + "' "
				: " "));		
		// The warehouse is compared by its id value, unquoted.
		searchCriteria.append((gui.jTFBodega.getText().length() > 0 ? " AND ENCABEZADO.BODEGA = "
				+ gui.jTFBodega.getIdValueString() : " "));
		// The state "*" means no state filter.
		searchCriteria.append(!(gui.jCBEstado.getSelectedItem().toString().equalsIgnoreCase("*")) ? " AND ENCABEZADO.ESTADO = '"
				+ textoSql(gui.jCBEstado.getSelectedItem().toString()) + "' "
				: " ");

		// Uses the same three permission levels as the constructor; the criteria sit between the
		// base query and the group suffix because they begin with AND.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {

			this.sql = dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_InventariosTeoricoVsFisico();

			repaintTable(
					this.sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : "")
							+ dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_GROUP(),jTEncabezadoInventario);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {

			this.sql = dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_InventariosTeoricoVsFisico()
					+ " AND ENCABEZADO.USRINGRESA = '" + VentanaLogueo.usuario + "'";

			repaintTable(
					this.sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : "")
					+ dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_GROUP(),jTEncabezadoInventario);
		} else {
			// This branch drops the user's criteria, reloads with the fixed condition, then shows
			// the warning.
			this.sql = dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_InventariosTeoricoVsFisico()	+ " AND ENCABEZADO.NUMEROINVENTARIO = -10";
			repaintTable(this.sql + dlloConsInventariosTeoricoVsFisico.getSQL_CONSULTA_GROUP(),	jTEncabezadoInventario);
			JOptionPane.showMessageDialog(
					gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorizaci\u00f3n",
					JOptionPane.WARNING_MESSAGE);
		}

	}

	public void upRow(JTable table) {

	}

	/**
	 * Doubles each single quote for use inside a SQL literal: a'b becomes a''b.
	 */
	private static String textoSql(String valor) {
		return valor.replace("'", "''");
	}

	public void informOperationToAdmin(String msg) {

	}

	public String getSQLNumeroInventarioPopup() {
		return dlloConsInventariosTeoricoVsFisico.getSQLNumeroInventario();
	}

	/**
	 * Loads the inventory types only on the first call; later calls reuse the cached array.
	 */
	public ComboModelForComboBoxNColumns cargarTiposInventario() {

		if (parametros == null) {

			parametros = new String[1][1];
			parametros[0][0] = "";
			// The one-cell placeholder set just above is replaced by the query result.
			parametros = dlloConsInventariosTeoricoVsFisico.getTiposInventario();
		}

		ComboModelForComboBoxNColumns combox = null;
		// Returns null instead of a model when the first cell is the "" literal, compared with ==
		// by reference.
		if (parametros[0][0] == "")
			combox = null;
		else
			combox = new ComboModelForComboBoxNColumns(parametros);

		return combox;

	}
	
	public String getSQLBodegaPopup() {
		return dlloConsInventariosTeoricoVsFisico.getSQLBodega();
	}

	/**
	 * The thread is not started here but handed to barra.mostrar; cerrar runs after llamarInforme
	 * returns, including its early return, but not if it throws.
	 */
	public void imprimir() {
		JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		Thread thread = new Thread(new Runnable() {
			public void run() {
				barra.setTitle("GENERANDO INFORME");
				llamarInforme();
				barra.cerrar();
			}

		});
		barra.mostrar(thread); // Mostrar esta ventana con el progreso mientras se
							// genera el informe
	}
	
	/**
	 * Same parameter building as the comparativo report; a failed parameter fetch is logged
	 * and no report is generated.
	 */
	public void llamarInforme() {
		CargaInformes carg = null;
		String ruta = "";
		// This local parametros hides the field of the same name, which holds inventory types.
		String[][] parametros = null;
		Map mapParametros = new HashMap();

		// The path is relative and backslash-separated; CargaInformes resolves it.
		ruta = "\\informes\\inventario\\InfInventarioTeoricoVsFisico";

		// Se obtienen los respectivos parametros para el informe
		try {
			parametros = dlloConsInventariosTeoricoVsFisico.getParametrosBasicosInforme();
		} catch (SQLException e1) {
			e1.printStackTrace();
			log.error(VentanaLogueo.usuario + " - " + "Error al traer los par\u00e1metros b\u00e1sicos del informe");
			return;
		}

		mapParametros.put("rutaImagen",
				getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		// The first row of the basic parameters must hold at least seven columns, in this order.
		mapParametros.put("EMPRESA", parametros[0][0]);
		mapParametros.put("NIT", parametros[0][1]);
		mapParametros.put("DIRECCION", parametros[0][2]);
		mapParametros.put("TELEFONO", parametros[0][3]);
		mapParametros.put("FAX", parametros[0][4]);
		mapParametros.put("PAGINAWEB", parametros[0][5]);
		mapParametros.put("EMAIL", parametros[0][6]);
		
		// Report parameter names are mapped to the real table names kept in
		// DesarrolloConsultas.tablas under their codes.
		mapParametros.put("ENCABEZADO", DesarrolloConsultas.tablas.get("INPFENCABE"));
		mapParametros.put("DETALLE", DesarrolloConsultas.tablas.get("INPFDETENC"));
		mapParametros.put("UNIDADMEDIDA", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		mapParametros.put("UBICACIONARTICULO", DesarrolloConsultas.tablas.get("INPFUBIART"));
		mapParametros.put("UBICACIONESBODEGA", DesarrolloConsultas.tablas.get("INPFUBODEG"));
		mapParametros.put("BODEGA", DesarrolloConsultas.tablas.get("INPFBODEGA"));
		// Fixed state codes for adjusted and retired, passed as report parameters.
		mapParametros.put("AJUSTADO", "AJU");
		mapParametros.put("RETIRADO", "RET");
		
		// Takes the number set by upRow; after clearFields it is an empty string.
		mapParametros.put("NUMEROINVENTARIO", gui.id);

		// Se carga el reporte
		carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);

		// Se muestra el reporte
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());

		// Cleared only once the viewer has been built and shown.
		mapParametros.clear();

		// Success is written at error level, so it is logged even when lower levels are filtered.
		log.error(VentanaLogueo.usuario + " - " + "Ejecuci\u00f3n del reporte satisfactorio");

	}	

}
