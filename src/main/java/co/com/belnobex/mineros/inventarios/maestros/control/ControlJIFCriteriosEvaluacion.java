/*
 * Drives a window for evaluation criteria (header rows) and their possible answers (detail rows),
 * reading the form fields of a JIFCriteriosEvaluacion, calling the DlloConsCriteriosEvaluacion
 * singleton and reloading two paged grids: tm for criteria and tmd for answers. The constructor
 * either builds fresh state, opening the connection and choosing the criteria query by permission
 * tier, or copies every field from the controller cached in VentanaPrincipal.cacheVentanas, then
 * creates or repaints the frame. Each query and write first asks VentanaPrincipal.permisos whether
 * the user may act globally, only on rows they entered, or not at all. Detail methods, marked with
 * a D suffix, mirror the header ones but need tmd, which only inicializarDetalles creates.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsCriteriosEvaluacion;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCriteriosEvaluacion;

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

public class ControlJIFCriteriosEvaluacion  implements DefaultControlForJIF {

	
	public String v[][] = null;
	/**
	 * Cached rows for the grouping combo, filled on the first cargarAgrupadores call and reused
	 * afterwards.
	 */
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model behind the criteria grid; every header select and repaint reloads it.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Paged model behind the answers grid; it stays null until inicializarDetalles runs, and
	 * repaintTableD and cargarDetalles dereference it.
	 */
	private ScrollableTableModelWithArrayList tmd;
	private String sql;
	private String sql2;
	DlloConsCriteriosEvaluacion dlloConsCriteriosEvaluacion = null;
	JIFCriteriosEvaluacion gui;
	public Connection conGui;
	/**
	 * Option identifier read from VentanaPrincipal.opcionEjecutada[7]; it is the key passed to
	 * every permission check.
	 */
	private String id;
	
	
	/** Content the estados */
	private String[][] estados=null;
	
	
	
	/** Logger variable */
	static Logger log = 
		Logger.getLogger(ControlJIFCriteriosEvaluacion.class);
	
	public ControlJIFCriteriosEvaluacion() {
		super();
		
		// A zero counter on the frame class selects the fresh-build path; otherwise the state of
		// the cached controller is reused.
		if (JIFCriteriosEvaluacion.cont == 0) {
			dlloConsCriteriosEvaluacion = DlloConsCriteriosEvaluacion.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];

			// A failed connection is only printed, so conGui stays null and the table models below
			// are still built with it.
			try {
				conGui = dlloConsCriteriosEvaluacion.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			// Three permission tiers: global select sees every criterion, owner select adds a
			// filter on USRINGRESA for the logged-in user, and anyone else gets a query restricted
			// by a fixed ID filter.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				sql = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_CriteriosEvaluacion();
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				// Each tier uses pages of 50 rows, the same size used for the answers model.
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				sql = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_CriteriosEvaluacion()+" AND USRINGRESA = '"+VentanaLogueo.usuario+"'";
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else {
				sql = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_CriteriosEvaluacion()+" AND ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
		}else {
			// Copies every shared field from the cached controller; if no cache entry exists, the
			// fields keep their defaults.
			ControlJIFCriteriosEvaluacion ctrl = (ControlJIFCriteriosEvaluacion)VentanaPrincipal.cacheVentanas.get("ControlJIFCriteriosEvaluacion");
			if(ctrl != null){
				dlloConsCriteriosEvaluacion = ctrl.dlloConsCriteriosEvaluacion;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				tmd = ctrl.tmd;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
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
		// Builds and shows a new frame on the fresh path, passing the sorter and this controller;
		// otherwise it repaints the frame already held in gui.
		if (JIFCriteriosEvaluacion.cont == 0) {
			gui = new JIFCriteriosEvaluacion(sorter, this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}	
	}
	
	public void clearFields(){
		// Header fields are opened for typing a new criterion.
		gui.jTFCodigoCriterio.setEnabled(true);
		gui.jTFCodigoCriterio.setEditable(true);
		gui.jCBAgrupacion.setEnabled(true);
		gui.jCBAgrupacion.setEditable(true);
		gui.jTFDescripcion.setEnabled(true);
		gui.jTFDescripcion.setEditable(true);
		gui.jTFObservaciones.setEnabled(true);
		gui.jTFObservaciones.setEditable(true);
		// The state combo is briefly enabled to select index 1 and then disabled, so it shows
		// index 1 but cannot be changed; new criteria are saved with that state.
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedIndex(1);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);
		
		// Answer fields stay locked until a criterion row is picked in upRow.
		gui.jTFCodigoRespuesta.setEnabled(false);
		gui.jTFCodigoRespuesta.setEditable(false);
		gui.jTFDDescripcion.setEnabled(false);
		gui.jTFDDescripcion.setEditable(false);
		gui.jTFDObservaciones.setEnabled(false);
		gui.jTFDObservaciones.setEditable(false);
		gui.jTPosiblesRespuestas.setEnabled(false);
		gui.jCBDEstado.setEnabled(true);
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setSelectedIndex(1);
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setEnabled(false);
		
		// Clearing id and ids makes the next insert call take the insert path instead of the edit
		// path.
		gui.id=null;
		gui.ids=null;
		gui.jTFCodigoCriterio.setText("");
		gui.jCBAgrupacion.setSelectedIndex(-1);
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(1);
		
		// Reloads the answers grid for criterion id -1, the value selectD and inicializarDetalles
		// also use when no criterion is chosen; this needs tmd to exist already.
		cargarDetalles("-1",gui.jTPosiblesRespuestas);
		
		gui.owner="";
		
		gui.jTFCodigoCriterio.requestFocus();
	}

	public String getId() {
		return null;
	}
	
	public void repaintTable(String ConsultaSql,javax.swing.JTable table) {
		// Always reloads tm whatever table is passed; the rows-inserted event and repaint make the
		// view show the new page.
		tm.insertarRenovarDatos(ConsultaSql);
	    tm.fireTableRowsInserted(0, 0);
	    table.repaint();
	}
	
	public void upRow(IntapTable table) {
		// Loads the selected criterion into the form and records its ID in gui.id, which turns the
		// next insert into an edit.
		int fila = table.getSelectedRow();
		gui.id=table.getValueByColName(fila,"ID").toString().trim();
		// The untrimmed ESTADO value must equal "RET" exactly; such rows are shown read-only, with
		// both header and answer fields locked.
		if("RET".equals(table.getValueByColName(fila,"ESTADO").toString())){
			gui.jTFCodigoCriterio.setEditable(false);
			gui.jTFCodigoCriterio.setEnabled(false);
			gui.jCBAgrupacion.setEditable(false);
			gui.jCBAgrupacion.setEnabled(false);
			gui.jTFDescripcion.setEditable(false);
			gui.jTFDescripcion.setEnabled(false);
			gui.jTFObservaciones.setEditable(false);
			gui.jTFObservaciones.setEnabled(false);
			gui.jCBEstado.setEnabled(true);
			gui.jCBEstado.setEditable(false);
			gui.jCBEstado.setSelectedItem("RET");
			
			gui.jTFCodigoRespuesta.setEditable(false);
			gui.jTFCodigoRespuesta.setEnabled(false);
			gui.jTFDDescripcion.setEditable(false);
			gui.jTFDDescripcion.setEnabled(false);
			gui.jTFDObservaciones.setEditable(false);
			gui.jTFDObservaciones.setEnabled(false);
			gui.jTPosiblesRespuestas.setEnabled(false);
			gui.jCBDEstado.setEnabled(true);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setSelectedIndex(1);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setEnabled(false);
		}else{
			// Non-RET rows open header and answer fields; the state combo is locked at index 1
			// here but is overwritten with the row's state below.
			gui.jTFCodigoCriterio.setEnabled(true);
			gui.jTFCodigoCriterio.setEditable(true);
			gui.jCBAgrupacion.setEnabled(true);
			gui.jCBAgrupacion.setEditable(true);
			gui.jTFDescripcion.setEnabled(true);
			gui.jTFDescripcion.setEditable(true);
			gui.jTFObservaciones.setEnabled(true);
			gui.jTFObservaciones.setEditable(true);
			gui.jCBEstado.setEnabled(true);
			gui.jCBEstado.setEditable(false);
			gui.jCBEstado.setSelectedIndex(1);
			gui.jCBEstado.setEditable(false);
			gui.jCBEstado.setEnabled(false);
			
			gui.jTFCodigoRespuesta.setEnabled(true);
			gui.jTFCodigoRespuesta.setEditable(true);
			gui.jTFDDescripcion.setEnabled(true);
			gui.jTFDDescripcion.setEditable(true);
			gui.jTFDObservaciones.setEnabled(true);
			gui.jTFDObservaciones.setEditable(true);
			gui.jTPosiblesRespuestas.setEnabled(true);
			gui.jCBDEstado.setEnabled(true);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setSelectedIndex(1);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setEnabled(false);
		}
		
		gui.jLDCodigoCriterio.setText(table.getValueByColName(fila,"COD.CRITERIO").toString().trim());
		gui.jTFCodigoCriterio.setText(table.getValueByColName(fila,"COD.CRITERIO").toString().trim());
		// Index 0 is selected first: when the combo is not editable and the row's grouping is not
		// among its items, setSelectedItem leaves the selection unchanged, so the first entry
		// shows.
		gui.jCBAgrupacion.setSelectedIndex(0);
		gui.jCBAgrupacion.setSelectedItem(table.getValueByColName(fila,"AGRUPACION").toString().trim());
		
		gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		gui.jCBEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
		
		// The row's creator is kept in gui.owner; the update and delete permission checks use it.
		gui.owner=table.getValueByColName(fila,"USRINGRESA").toString().trim();
	}
	
	public void upRow(javax.swing.JTable table) {
		
	}
	
	public void previousPage() {
		 tm.previousPage();	
	}
	
	public void nextPage() {
		tm.nextPage();	
	}
	
	/**
	 * Returns 0 when no SQLException occurred and 1 otherwise; a permission refusal still returns
	 * 0 and still clears and refreshes the grid.
	 */
	public int insert(IntapTable jTCriteriosEvaluacion){
		int i = 0;
		
		try {
			// Edit path only when a row was picked (gui.id set) and the code is not empty; e.g.
			// after picking row 12 and changing the description, editar receives "12". After nuevo
			// clears gui.id, the next save inserts.
			if(gui.id!=null && gui.jTFCodigoCriterio.getText().length()>0) {
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsCriteriosEvaluacion.editar(gui.id,gui.jTFCodigoCriterio.getText(),gui.jCBAgrupacion.getSelectedItem().toString(),gui.jTFDescripcion.getText(),gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
				}else {
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}else {
				if(VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsCriteriosEvaluacion.inserta(gui.jTFCodigoCriterio.getText(),gui.jCBAgrupacion.getSelectedItem().toString(),gui.jTFDescripcion.getText(),gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
					} else {
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			// Error code -803 is reported to the user as a criterion code that already exists.
			if(e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui, "Ya existe un Criterio con el código ingresado, por favor elija otro");
				i=1;
			}else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		
		// Only a clean run clears the form and reloads the criteria grid with the current filters.
		if (i == 0) {
			nuevo();
			select(jTCriteriosEvaluacion);
		}
		return i;
	}
	
	/** Duplica las comillas simples para usar el texto dentro de un literal SQL */
	private static String escaparComillas(String texto) {
		// Doubles single quotes for use inside a quoted SQL literal, e.g. O'Brien becomes
		// O''Brien.
		return texto.replaceAll("'", "''");
	}
	
	/** Convierte el texto en un literal numérico SQL; si no es un número devuelve NULL */
	private static String literalNumerico(String texto) {
		// Trims and parses the text with BigDecimal: " 15 " gives 15, "1e3" gives 1000, and "abc"
		// or blank text gives the word NULL.
		try {
			return new BigDecimal(texto.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return "NULL";
		}
	}
	
	public void select(IntapTable jTCriteriosEvaluacion){
		
		// Example: code "7", description "abc%" and an empty grouping build " AND CODIGOCRITERIO =
		// 7 AND UPPER(DESCRIPCION) LIKE 'ABC%' AND AGRUPACION LIKE '%'"; wildcards in the
		// description are left to the user.
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append ((gui.jTFCodigoCriterio.getText().length()>0)?" AND CODIGOCRITERIO = "+literalNumerico(gui.jTFCodigoCriterio.getText()):" ");
		searchCriteria.append ((gui.jTFDescripcion.getText().length()>0)?" AND UPPER(DESCRIPCION) LIKE '"+escaparComillas(gui.jTFDescripcion.getText().toUpperCase())+"'":" AND DESCRIPCION LIKE '%'");
		searchCriteria.append ((gui.jCBAgrupacion.getSelectedItem()!=null && gui.jCBAgrupacion.getSelectedItem().toString().length()>0)?" AND AGRUPACION LIKE '"+escaparComillas(gui.jCBAgrupacion.getSelectedItem().toString())+"'":" AND AGRUPACION LIKE '%'");
		
		
		// The builder always holds at least a space, so the criteria are always appended in the
		// first two tiers.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			sql = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_CriteriosEvaluacion();
			repaintTable(sql+((searchCriteria.length()>0)?searchCriteria.toString():""), jTCriteriosEvaluacion);
		} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			sql = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_CriteriosEvaluacion()+" AND USRINGRESA = '" +VentanaLogueo.usuario+"'";
			repaintTable(sql+((searchCriteria.length()>0)?searchCriteria.toString():""), jTCriteriosEvaluacion);
		}else {
			// Without select permission the fixed-ID query runs without the search criteria, and a
			// warning is then shown.
			sql = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_CriteriosEvaluacion()+" AND ID = -10";
			repaintTable(sql, jTCriteriosEvaluacion);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}
	
	public void delete(IntapTable jTCriteriosEvaluacion) {
		// Permission is checked against the option and the owner stored when the row was picked.
		if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)) {
			try {
				// Deletes the criterion held in gui.id; on success the form is cleared and the
				// grid reloaded.
				dlloConsCriteriosEvaluacion.eliminar(gui.id);
				nuevo();
				select(jTCriteriosEvaluacion);
			}catch (SQLException e) {
				// Error code -532 gets a related-data warning; every SQL failure is printed and
				// leaves the form as it was.
				if (e.getErrorCode()==-532) {
					JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar", "Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}else {
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}	
	
	
	/*###########################################
	 * Métodos para el detalle de posibles respuestas del criterio
	 */
	
	public void informOperationToAdmin(String msg) {
	}
	
	public void nuevoD() {
		clearFieldsD();
	}

	public void selectD() {
		
	}

	public int insertD() {
		return 0;
	}

	public void deleteD() {
		
	}

	public void updateD() {
		
	}
	
	public void clearFieldsD(){
		// Clears only the answer fields and ids, keeping gui.id so the next insertD adds an answer
		// to the same criterion; owner is reset too, so later update and delete checks compare
		// against an empty owner.
		gui.ids=null;
		gui.jTFCodigoRespuesta.setText("");
		gui.jTFDDescripcion.setText("");
		gui.jTFDObservaciones.setText("");
		gui.jCBDEstado.setEnabled(true);
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setSelectedIndex(1);
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setEnabled(false);
		
		gui.owner="";
	}
	
	public void repaintTableD(String ConsultaSql,JTable table) {
		// Needs tmd from inicializarDetalles; reloads it and repaints the given table.
		tmd.insertarRenovarDatos(ConsultaSql);
	    tmd.fireTableRowsInserted(0, 0);
	    table.repaint();
	}
	
	
	public void upRowD(IntapTable table) {
		int fila = table.getSelectedRow();
		// Stores the answer ID in gui.ids, which makes the next insertD an edit of this answer.
		gui.ids=table.getValueByColName(fila,"ID").toString().trim();
		// RET answers lock the answer fields and show RET; other answers open them, with the state
		// combo locked until set from the row below.
		if("RET".equals(table.getValueByColName(fila,"ESTADO").toString())){
			gui.jCBDEstado.setEnabled(true);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setSelectedItem("RET");
			
			gui.jTFCodigoRespuesta.setEnabled(false);
			gui.jTFCodigoRespuesta.setEditable(false);
			gui.jTFDDescripcion.setEnabled(false);
			gui.jTFDDescripcion.setEditable(false);
			gui.jTFDObservaciones.setEnabled(false);
			gui.jTFDObservaciones.setEditable(false);
		}else{
			gui.jCBDEstado.setEnabled(true);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setSelectedIndex(1);
			gui.jCBDEstado.setEditable(false);
			gui.jCBDEstado.setEnabled(false);
			
			gui.jTFCodigoRespuesta.setEnabled(true);
			gui.jTFCodigoRespuesta.setEditable(true);
			gui.jTFDDescripcion.setEnabled(true);
			gui.jTFDDescripcion.setEditable(true);
			gui.jTFDObservaciones.setEnabled(true);
			gui.jTFDObservaciones.setEditable(true);
		}
		
		gui.jTFCodigoRespuesta.setText(table.getValueByColName(fila,"CODIGORESPUESTA").toString().trim());
		gui.jTFDDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
		gui.jTFDObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		gui.jCBDEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
	
	}
	
	public void previousPageD() {
		 tmd.previousPage();	
	}
	
	public void nextPageD() {
		tmd.nextPage();	
	}
	
	/**
	 * Same return rule as insert: 1 only when an SQLException was caught.
	 */
	public int insertD(IntapTable jTRespuestasCriteriosEvaluacion) {
		int i = 0;
		
		try {
			// Editing needs a picked criterion and answer and non-empty criterion code, displayed
			// code and answer code; otherwise the answer is inserted under gui.id.
			if(gui.id!=null && gui.ids!=null && gui.jTFCodigoCriterio.getText().length()>0 && gui.jLDCodigoCriterio.getText().length()>0 && gui.jTFCodigoRespuesta.getText().length()>0) {
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsCriteriosEvaluacion.editarD(gui.ids,gui.id,gui.jTFCodigoRespuesta.getText(),gui.jTFDDescripcion.getText(),gui.jTFDObservaciones.getText(),gui.jCBDEstado.getSelectedItem().toString());
				} else {
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}else {
				if(VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsCriteriosEvaluacion.insertaD(gui.id,gui.jTFCodigoRespuesta.getText(),gui.jTFDDescripcion.getText(),gui.jTFDObservaciones.getText(),gui.jCBDEstado.getSelectedItem().toString());
					} else {
					JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			// Error code -803 is reported as an answer code that already exists for the criterion.
			if(e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui, "Ya existe una respuesta con el código ingresado, por favor elija otro");
				i=1;
			}else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		
		if (i == 0) {
			nuevoD();
			selectD(jTRespuestasCriteriosEvaluacion);
		}
		return i;
	}
	
	
	public void selectD(IntapTable jTRespuestasCriteriosEvaluacion){
		
		StringBuffer searchCriteria = new StringBuffer("");
		// The criterion id, or -1 when none is picked, is the first piece appended right after the
		// answers base query, the same spot where cargarDetalles and inicializarDetalles put their
		// id. Example: id "12" with empty fields gives " 12   AND DESCRIPCION LIKE '%'".
		searchCriteria.append ((gui.id!=null && gui.id.length()>0)?" "+gui.id+" ":" -1 ");
		searchCriteria.append ((gui.jTFCodigoRespuesta.getText().length()>0)?" AND CODIGORESPUESTA = "+literalNumerico(gui.jTFCodigoRespuesta.getText()):" ");
		searchCriteria.append ((gui.jTFDDescripcion.getText().length()>0)?" AND UPPER(DESCRIPCION) LIKE '"+escaparComillas(gui.jTFDDescripcion.getText().toUpperCase())+"'":" AND DESCRIPCION LIKE '%'");
		
		
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			sql = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_RespuestasCriteriosEvaluacion();
			repaintTableD(sql+((searchCriteria.length()>0)?searchCriteria.toString():""), jTRespuestasCriteriosEvaluacion);
		} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			sql = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_RespuestasCriteriosEvaluacion();
			// For the owner tier the USRINGRESA filter is appended after the search criteria.
			repaintTableD(sql+((searchCriteria.length()>0)?searchCriteria.toString():"")+" and USRINGRESA = '" +VentanaLogueo.usuario+"'", jTRespuestasCriteriosEvaluacion);
		}else {
			// Without permission only "-1" is appended, dropping the search criteria, and a
			// warning follows.
			sql = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_RespuestasCriteriosEvaluacion()+"-1";
			repaintTableD(sql, jTRespuestasCriteriosEvaluacion);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}
	
	public void deleteD(IntapTable jTRespuestasCriteriosEvaluacion) {
		// Uses the header option and the owner held in gui.owner, not a per-answer owner.
		if(VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				// Deletes the answer held in gui.ids, then clears the answer fields and reloads
				// the answers for the current criterion.
				dlloConsCriteriosEvaluacion.eliminarD(gui.ids);
				nuevoD();
				selectD(jTRespuestasCriteriosEvaluacion);
			}catch (SQLException e) {
				if (e.getErrorCode()==-532) {
					JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar", "Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}else {
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro", "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}
	
	public void upRowD(javax.swing.JTable table) {
		
	}
	
	/**
	 * Creates tmd for criterion id -1 with 50-row pages and returns its sorter for the answers
	 * table; this must run before any call that reloads answers.
	 */
	public TableSorter inicializarDetalles() {
		TableSorter sorterD = null;
		sql2 = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_RespuestasCriteriosEvaluacion()+"-1";
		tmd = new ScrollableTableModelWithArrayList(conGui,sql2);
		tmd.setTamanoPage(50);
		sorterD = new TableSorter(tmd);
		return sorterD;
	}
	
	/**
	 * Picks the answers query by the same three permission tiers, with the caller's criterion id
	 * placed after the base query, then reloads tmd.
	 */
	public void cargarDetalles(String idCriteria, IntapTable table) {
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			sql2 = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_RespuestasCriteriosEvaluacion()+idCriteria;
		} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			sql2 = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_RespuestasCriteriosEvaluacion()+idCriteria+" and USRINGRESA = '" +VentanaLogueo.usuario+"'";
		}else {
			sql2 = dlloConsCriteriosEvaluacion.getSQL_CONSULTA_RespuestasCriteriosEvaluacion()+"-1";
		}
		repaintTableD(sql2, table);
	}
	
	
	public ComboModelForComboBoxNColumns cargarAgrupadores() {
		// Queries the groupings only on the first call; later calls reuse parametros.
		if(parametros == null) {
			parametros= new String[1][1];
			parametros[0][0] = "";
			parametros = dlloConsCriteriosEvaluacion.getAgrupadores();
		}
			
		ComboModelForComboBoxNColumns combox = null;
		// Returns no model when the first cell is the "" literal itself.
		if(parametros[0][0] == "") {
			combox = null;
		}else {
			combox = new ComboModelForComboBoxNColumns(parametros);
		}
		
		
		return combox;
	}
	
	
	public ComboModelForComboBoxNColumns cargarEstados() {
		// Unlike the groupings, the states are queried again on every call.
		estados= new String[1][1];
		estados[0][0] = "";
		estados = dlloConsCriteriosEvaluacion.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		
		// A first cell equal to the "" literal only triggers a notice; a model is still built from
		// the result.
		if(estados[0][0] == "") {
			JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
		}
		
		combox = new ComboModelForComboBoxNColumns(estados);
		
		return combox;
	}

}
