/*
 * Drives the window for follow-up step records: it turns form fields and the user's permissions
 * into SQL text, loads 50-row paged table models, fills the form from a selected row, and sends
 * saves and deletes to the DlloConsPasosdeSeguimiento singleton. Three levels share one pattern:
 * the main record, its steps and its consumption lines. Each has a clear, select, load-row, save,
 * delete and paging method. State moves through the gui fields idTab, idTabPasos, idTabConsumos
 * and owner. A main row must be loaded into gui.idTab before steps or consumptions are queried or
 * saved. cargarPasos and cargarConsumos must run before any other step or consumption method,
 * because tmPasos and tmConsumos start out null.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsPasosdeSeguimiento;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFPasosdeSeguimiento;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.ChangeStatusComponents;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Implements the DefaultControlForJIF callbacks. The no-argument select, insert, delete, update
 * and getId are empty or return fixed values; the real work is in the overloads that take a table.
 */
public class ControlJIFPasosdeSeguimiento
	implements DefaultControlForJIF
{
	/**
	 * Public and never assigned after initialisation in the code shown here.
	 */
	public String v[][] = (String[][])null;
	/**
	 * Carried over from the cached controller when the window is already open; otherwise it stays
	 * null.
	 */
	private String parametros[][] = (String[][])null;
	/**
	 * Sorter wrapping tm; pintaVentana hands it to the window when the window is built.
	 */
	private TableSorter sorter;
	/**
	 * Created by cargarPasos for the steps table. It is replaced on each call, together with
	 * tmPasos.
	 */
	private TableSorter sorterPasos;
	/**
	 * Created by cargarConsumos for the consumptions table. It is replaced on each call, together
	 * with tmConsumos.
	 */
	private TableSorter sorterConsumos;
	private String currentDirectory;
	/**
	 * Paged model for the main table. It is built once in the constructor; later searches refill
	 * it through insertarRenovarDatos instead of replacing it.
	 */
	private ScrollableTableModelWithArrayList tm;
	private ScrollableTableModelWithArrayList tmPasos;
	private ScrollableTableModelWithArrayList tmConsumos;
	/**
	 * Holds the last base query that was built. The constructor, select, cargarPasos, selectPasos,
	 * cargarConsumos and selectConsumos all overwrite it, so it does not belong to any one table.
	 */
	private String sql;
	private String sql2;
	DlloConsPasosdeSeguimiento dlloPasosdeSeguimiento;
	JIFPasosdeSeguimiento gui;
	/**
	 * Built from conGui and the data source. It is only set when the window opens for the first
	 * time, so a controller copied from the cache leaves it null.
	 */
	public ControlOT controlOT;
	/**
	 * Connection opened through the data source of the singleton. Every table model built here
	 * reads through it.
	 */
	public Connection conGui;
	/**
	 * Option key taken from VentanaPrincipal.opcionEjecutada[7]. It is passed to every permission
	 * check as the option being validated.
	 */
	private String id;
	private String estados[][];
	static Logger log;
	/**
	 * The keys of these maps name what the status toggles must skip; the values are always empty
	 * strings.
	 */
	static HashMap exceptions;
	static HashMap noState;
	static HashMap exceptionsPasos;
	static HashMap exceptionsConsumos;
	static Class claseCache;

	/**
	 * Runs once when the class loads. It resolves the class object, creates the logger and fills
	 * the exception maps used when panels are locked or unlocked.
	 */
	static 
	{
		Class c = claseCache;
		// claseCache is null the first time, so the class is looked up by its own name and then
		// kept for later use.
		if(c == null)
			try
			{
				c = Class.forName("co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFPasosdeSeguimiento");
			}
			catch(ClassNotFoundException classnotfoundexception)
			{
				// The checked lookup failure becomes a linkage error, so a failed load surfaces as
				// NoClassDefFoundError.
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
		claseCache = c;
		log = Logger.getLogger(c);
		// Components left untouched when each panel's editable state is toggled
		exceptions = new HashMap();
		exceptions.put("C\u00f3digo art\u00edculo", "");
		// Passed only by upRow, as the fourth argument of ChangeStatusComponents. clearFields
		// passes null in that position instead.
		noState = new HashMap();
		noState.put("Estado", "");
		// Used for the steps panel, so the machine-type ID and name fields keep their state when
		// the panel's text fields are toggled.
		exceptionsPasos = new HashMap();
		exceptionsPasos.put("Tipo de m\u00e1quina ID", "");
		exceptionsPasos.put("Tipo de m\u00e1quina", "");
		// Used for the consumptions panel, so the article and unit-of-measure fields, with their
		// IDs, keep their state on toggles.
		exceptionsConsumos = new HashMap();
		exceptionsConsumos.put("C\u00f3digo Art\u00edculo ID", "");
		exceptionsConsumos.put("Unidad de medida ID", "");
		exceptionsConsumos.put("C\u00f3digo Art\u00edculo", "");
		exceptionsConsumos.put("Unidad de medida", "");
	}

	/**
	 * When no window is open (cont is 0), it opens the connection, builds the main query for the
	 * user's permission level and caches itself under its class name. Otherwise it copies shared
	 * state from the cached controller. Either way it ends by showing or repainting the window.
	 */
	public ControlJIFPasosdeSeguimiento()
	{
		sorter = null;
		sorterPasos = null;
		sorterConsumos = null;
		currentDirectory = System.getProperty("user.dir");
		dlloPasosdeSeguimiento = null;
		controlOT = null;
		estados = (String[][])null;
		VentanaPrincipal.mostrarUsrFecha();
		if(JIFPasosdeSeguimiento.cont == 0)
		{
			dlloPasosdeSeguimiento = DlloConsPasosdeSeguimiento.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try
			{
				// A failure here is only printed, so conGui stays null and the ControlOT and table
				// models below are built from that null connection.
				conGui = dlloPasosdeSeguimiento.ds.dbAS.openConGui();
			}
			catch(SQLException sqlexception)
			{
				sqlexception.printStackTrace();
			}
			controlOT = new ControlOT(conGui, dlloPasosdeSeguimiento.ds);
			// Global select sees every row. Owner select adds a USRINGRESA condition for the
			// logged-in user. Otherwise the fixed condition PSE.ID = -10 is appended. The same
			// three-way pattern repeats in repaintTable, select, selectPasos, selectConsumos,
			// cargarPasos and cargarConsumos.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			{
				sql = dlloPasosdeSeguimiento.getSQL_CONSULTA_InformacionBasica();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				// Pages hold 50 rows; previousPage and nextPage move through the pages.
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else
			if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
			{
				sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_InformacionBasica()))).append(" AND PSE.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else
			{
				sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_InformacionBasica()))).append(" AND PSE.ID = -10").toString();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			// Later constructions that find cont non-zero read this entry in their else branch.
			VentanaPrincipal.cacheVentanas.put("ControlJIFPasosdeSeguimiento", this);
		} else
		{
			// Only the fields listed below are carried over. tmPasos, tmConsumos, their sorters
			// and controlOT keep the defaults set above. If no entry is cached, every field keeps
			// its default.
			ControlJIFPasosdeSeguimiento ctrl = (ControlJIFPasosdeSeguimiento)VentanaPrincipal.cacheVentanas.get("ControlJIFPasosdeSeguimiento");
			if(ctrl != null)
			{
				dlloPasosdeSeguimiento = ctrl.dlloPasosdeSeguimiento;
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
		pintaVentana();
	}

	/**
	 * Clears the main form so a new record can be entered; insert and delete call it after a
	 * success.
	 */
	public void nuevo()
	{
		clearFields();
	}

	public void select()
	{
	}

	public int insert()
	{
		return 0;
	}

	public void delete()
	{
	}

	public void update()
	{
	}

	/**
	 * Builds the window with the main sorter only when none is open. Otherwise it repaints the
	 * existing one, which is the gui copied from the cache.
	 */
	public void pintaVentana()
	{
		if(JIFPasosdeSeguimiento.cont == 0)
		{
			gui = new JIFPasosdeSeguimiento(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
			
		} else
		{
			gui.rePintar();
		}
	}

	/**
	 * Setting idTab to null makes the next insert(IntapTable) create a record instead of editing
	 * one.
	 */
	public void clearFields()
	{
		String palabra = "";
		gui.idTab = null;
		gui.bloquearTabs = false;
		gui.jTFPECodigo.setText(palabra);
		gui.jTFPEDescripcion.setEnabled(true);
		gui.jTFPEDescripcion.setEditable(true);
		gui.jTFPEDescripcion.setText(palabra);
		// The state combo is made enabled and editable only long enough to reset it to index 0,
		// then locked again.
		gui.jCBPEEstado.setEnabled(true);
		gui.jCBPEEstado.setEditable(true);
		gui.jCBPEEstado.setSelectedIndex(0);
		gui.jCBPEEstado.setEditable(false);
		gui.jCBPEEstado.setEnabled(false);
		gui.jTFPEObservaciones.setText(palabra);
		gui.jCBPertAInventario.setSelectedIndex(0);
		// The article popup button is disabled; index 0 of the inventory combo is selected just
		// above.
		gui.jBCodigoArticuloPopup.setEnabled(false);
		gui.jCBPertAInventario.repaint();
		// Resets the article ID to 0. select treats 0 as "no article filter".
		gui.jTFCodigoArticulo.setIdValue(0.0D);
		gui.jTFCodigoArticulo.setText(palabra);
		gui.jTFDescripcionArticulo.setText(palabra);
		gui.owner = palabra;
		// Unlocks the main panel except for the components in exceptions. The null fourth argument
		// means no noState set is applied here.
		new ChangeStatusComponents(gui.getJPPracticasEstandar(), true, exceptions, null);
		gui.jTFPECodigo.requestFocus();
		// Re-enables the state combo after the panel toggle, so it ends up enabled and editable
		// whatever the toggle did to it.
		gui.jCBPEEstado.setEnabled(true);
		gui.jCBPEEstado.setEditable(true);
	}

	public String getId()
	{
		return null;
	}

	/**
	 * Reloads the main model with the full query text, fires a row-inserted event for row 0 and
	 * repaints the given table.
	 */
	public void repaintTable(String ConsultaSql, JTable tb)
	{
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		tb.repaint();
	}

	/**
	 * tipo 1 reloads the main table under the user's permission filter; tipo 2 reloads the steps
	 * for gui.idTab; tipo 3 reloads the consumptions for gui.idTab. Any other value does nothing.
	 */
	public void repaintTable(JTable tb, int tipo)
	{
		switch(tipo)
		{
		case 1:
			String sqlTmp = dlloPasosdeSeguimiento.getSQL_CONSULTA_InformacionBasica();
			if(!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			{
				if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
					sqlTmp = (new StringBuffer(String.valueOf(sqlTmp))).append(" AND PSE.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				else
				{
					// Without select permission the fixed ID condition is added and a warning is
					// shown before the table is refreshed.
					sqlTmp = sqlTmp + " AND PSE.ID = -10";
					JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
				}
			}
			repaintTable(sqlTmp, tb);
			break;

		case 2:
			// The step query ends with the parent ID, so appending gui.idTab completes it; with
			// idTab null the text "null" is appended.
			tmPasos.insertarRenovarDatos((new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Pasos()))).append(gui.idTab).toString());
			tmPasos.fireTableRowsInserted(0, 0);
			tb.repaint();
			break;

		case 3:
			tmConsumos.insertarRenovarDatos((new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Consumos()))).append(gui.idTab).toString());
			tmConsumos.fireTableRowsInserted(0, 0);
			tb.repaint();
			break;
		}
	}

	/**
	 * sqlComplement must be a complete condition; it is joined after " AND ". For tipo 1 no
	 * permission filter is added. For example, tipo 2 with "P.ESTADO = 'RET'" produces the step
	 * query, then idTab, then " AND P.ESTADO = 'RET'".
	 */
	public void repaintTable(JTable tb, int tipo, String sqlComplement)
	{
		switch(tipo)
		{
		case 1:
			repaintTable((new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_InformacionBasica()))).append(" AND ").append(sqlComplement).toString(), tb);
			break;

		case 2:
			tmPasos.insertarRenovarDatos((new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Pasos()))).append(gui.idTab).append(" AND ").append(sqlComplement).toString());
			tmPasos.fireTableRowsInserted(0, 0);
			tb.repaint();
			break;

		case 3:
			tmConsumos.insertarRenovarDatos((new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Consumos()))).append(gui.idTab).append(" AND ").append(sqlComplement).toString());
			tmConsumos.fireTableRowsInserted(0, 0);
			tb.repaint();
			break;
		}
	}

	/**
	 * Copies the selected main row into the form and records its ID and owner. Later saves,
	 * deletes and step or consumption queries use that ID and owner.
	 */
	public void upRow(IntapTable jTInformacionBasica)
	{
		int fila = jTInformacionBasica.getSelectedRow();
		gui.idTab = jTInformacionBasica.getValueByColName(fila, "ID").toString().trim();
		String estado = jTInformacionBasica.getValueByColName(fila, "ESTADO").toString().trim();
		// A row in state RET locks the panel except for the exception and noState components, and
		// sets bloquearTabs. Any other state unlocks it.
		if(jTInformacionBasica.getValueByColName(fila, "ESTADO").toString().trim().equals("RET"))
		{
			new ChangeStatusComponents(gui.getJPPracticasEstandar(), false, exceptions, noState);
			gui.bloquearTabs = true;
		} else
		{
			new ChangeStatusComponents(gui.getJPPracticasEstandar(), true, exceptions, noState);
			gui.bloquearTabs = false;
		}
		// Combo items are written as code~description. For state RET the item is "RET~" followed
		// by whatever EstadosDescriptor maps RET to.
		gui.jCBPEEstado.setSelectedItem((new StringBuffer(String.valueOf(estado))).append("~").append(EstadosDescriptor.getEstados().get(estado)).toString());
		String pertInventario = jTInformacionBasica.getValueByColName(fila, "PERTENECE A INVENTARIO").toString().trim();
		String palabra = "";
		// An empty inventory flag is replaced by the two-character marker '' so it can be matched
		// against the combo items and the checks below.
		pertInventario = pertInventario.equals("") ? "''" : pertInventario;
		gui.jCBPertAInventario.setSelectedItem((new StringBuffer(String.valueOf(pertInventario))).append("~").append(PerteneceInventarioDescriptor.getPerteneceInvent().get(pertInventario)).toString());
		gui.jCBPertAInventario.repaint();
		// The article ID comes from IDARTICULO when the selection reads "S", from
		// IDARTICULOTRABAJOPORTOT when it reads "N", and is 0 for the '' marker. Any other
		// selection leaves the previous ID in place.
		if(gui.jCBPertAInventario.getSelectedItem().toString().equals("S"))
		{
			gui.jTFCodigoArticulo.setIdValue(Double.parseDouble(jTInformacionBasica.getValueByColName(fila, "IDARTICULO").toString().trim()));
		} else
		if(gui.jCBPertAInventario.getSelectedItem().toString().equals("N"))
		{
			gui.jTFCodigoArticulo.setIdValue(Double.parseDouble(jTInformacionBasica.getValueByColName(fila, "IDARTICULOTRABAJOPORTOT").toString().trim()));
		} else
		if(gui.jCBPertAInventario.getSelectedItem().toString().equals("''"))
			gui.jTFCodigoArticulo.setIdValue(0.0D);
		gui.jTFCodigoArticulo.setText(jTInformacionBasica.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
		gui.jTFDescripcionArticulo.setText(jTInformacionBasica.getValueByColName(fila, "DESCRIPCION ARTICULO").toString().trim());
		gui.jTFPECodigo.setText(jTInformacionBasica.getValueByColName(fila, "CODIGO").toString().trim());
		gui.jLabelEncabezado.setText((new StringBuffer("C\u00f3digo Paso seguimiento : ")).append(jTInformacionBasica.getValueByColName(fila, "CODIGO").toString().trim()).toString());
		gui.jLPCodigoPasosdeSeguimiento.setText(jTInformacionBasica.getValueByColName(fila, "CODIGO").toString().trim());
		gui.jLCCodigoPasosdeSeguimiento.setText(jTInformacionBasica.getValueByColName(fila, "CODIGO").toString().trim());
		gui.jTFPEDescripcion.setText(jTInformacionBasica.getValueByColName(fila, "DESCRIPCION").toString().trim());
		gui.jTFPEObservaciones.setText(jTInformacionBasica.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		// owner is later compared by validateUpdate and validateDelete.
		gui.owner = jTInformacionBasica.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	public void previousPage()
	{
		tm.previousPage();
	}

	public void nextPage()
	{
		tm.nextPage();
	}

	/**
	 * Edits the record in gui.idTab when one is loaded, otherwise inserts a new one, after the
	 * matching permission check. It returns 1 only on an SQLException. A refused permission still
	 * returns 0, and the form is then cleared and the search rerun.
	 */
	public int insert(IntapTable jTInformacionBasica)
	{
		int error = 0;
		String palabra = "";
		try
		{
			if(gui.idTab != null)
			{
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
				{
					// Arguments derived from the inventory selection: the flag itself, with ''
					// turned into an empty string; the article ID as a string only for "S"; the
					// work article ID only for "N"; and the free-text description only for ''.
					// Slots that do not apply get the text "null" or an empty string. For example,
					// with "S" and ID 15 the first ID is "15.0" and the second is "null".
					dlloPasosdeSeguimiento.editarBasica(gui.idTab, gui.jTFPECodigo.getText(), gui.jTFPEDescripcion.getText(), gui.jCBPEEstado.getSelectedItem().toString(), gui.jTFPEObservaciones.getText(), gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("''") ? "" : gui.jCBPertAInventario.getSelectedItem().toString().trim(), gui.jCBPertAInventario.getSelectedItem().equals("S") ? String.valueOf(gui.jTFCodigoArticulo.getIdValue()) : "null", gui.jCBPertAInventario.getSelectedItem().equals("N") ? String.valueOf(gui.jTFCodigoArticulo.getIdValue()) : "null", gui.jCBPertAInventario.getSelectedItem().equals("''") ? String.valueOf(gui.jTFDescripcionArticulo.getText()) : palabra);
				} else
				{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
				}
			} else
			if(VentanaPrincipal.permisos.validateInsert(id))
			{
				dlloPasosdeSeguimiento.insertaInfoBasica(gui.jTFPECodigo.getText(), gui.jTFPEDescripcion.getText(), gui.jCBPEEstado.getSelectedItem().toString(), gui.jTFPEObservaciones.getText(), gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("''") ? "" : gui.jCBPertAInventario.getSelectedItem().toString().trim(), gui.jCBPertAInventario.getSelectedItem().equals("S") ? String.valueOf(gui.jTFCodigoArticulo.getIdValue()) : "null", gui.jCBPertAInventario.getSelectedItem().equals("N") ? String.valueOf(gui.jTFCodigoArticulo.getIdValue()) : "null", gui.jCBPertAInventario.getSelectedItem().equals("''") ? String.valueOf(gui.jTFDescripcionArticulo.getText()) : palabra);
			} else
			{
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
			}
		}
		catch(SQLException sqlexception)
		{
			// SQL code -803 gets the duplicate-code message; every other code gets the generic
			// database message and a stack trace.
			if(sqlexception.getErrorCode() == -803)
			{
				JOptionPane.showMessageDialog(gui, "Ya existe una practica con el c\u00f3digo ingresado");
				error = 1;
			} else
			{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				error = 1;
				sqlexception.printStackTrace();
			}
		}
		// On success the form is cleared first, so the search that follows runs with empty fields
		// and the combo at index 0.
		if(error == 0)
		{
			nuevo();
			select(jTInformacionBasica);
		}
		return error;
	}

	/**
	 * Builds a WHERE fragment from the form fields and refreshes the main table. Each part starts
	 * with " AND " or is a single space. Text values pass through literal, so a code typed as ab'c
	 * becomes " AND UPPER(PSE.CODIGO) = 'AB''C' ".
	 */
	public void select(IntapTable jTBasica)
	{
		String idArticulo = "";
		StringBuffer searchCriteria = new StringBuffer("");
		// "*" in the inventory combo means no flag filter. The '' marker compares the upper-cased
		// flag with an empty string.
		searchCriteria.append(!gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("*") ? (new StringBuffer(" AND UPPER(PSE.PERTENECEAINVENTARIO) = '")).append(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("''") ? "" : literal(gui.jCBPertAInventario.getSelectedItem().toString().trim().toUpperCase())).append("'").toString() : " ");
		if(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("S"))
			idArticulo = "IDARTICULO";
		else
			idArticulo = "IDARTICULOTRABAJOPORTOT";
		// For S or N an article ID of 0 adds no condition; otherwise it filters on the ID column
		// chosen just above. For the '' marker a non-blank description is matched exactly instead.
		if(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("S") || gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("N"))
			searchCriteria.append(gui.jTFCodigoArticulo.getIdValue() != 0.0D ? (new StringBuffer(" AND PSE.")).append(idArticulo).append(" = ").append(gui.jTFCodigoArticulo.getIdValue()).append(" ").toString() : " ");
		else
		if(gui.jCBPertAInventario.getSelectedItem().toString().trim().equals("''"))
			searchCriteria.append(gui.jTFDescripcionArticulo.getText().trim().length() > 0 ? (new StringBuffer(" AND PSE.DESCRIPCIONARTICULO = '")).append(literal(gui.jTFDescripcionArticulo.getText().trim())).append("' ").toString() : " ");
		searchCriteria.append(gui.jTFPECodigo.getText().length() > 0 ? (new StringBuffer(" AND UPPER(PSE.CODIGO) = '")).append(literal(gui.jTFPECodigo.getText().toUpperCase())).append("' ").toString() : " ");
		// The description text is used as a LIKE pattern, so a typed % works as a wildcard. When
		// it is empty, LIKE '%' is used.
		searchCriteria.append(gui.jTFPEDescripcion.getText().toString().length() > 0 ? (new StringBuffer(" AND UPPER(PSE.DESCRIPCION) LIKE '")).append(literal(gui.jTFPEDescripcion.getText().toUpperCase())).append("'").toString() : " AND PSE.DESCRIPCION LIKE '%'");
		searchCriteria.append(!gui.jCBPEEstado.getSelectedItem().toString().equals("*") ? (new StringBuffer(" AND PSE.ESTADO = '")).append(literal(gui.jCBPEEstado.getSelectedItem().toString())).append("' ").toString() : " ");
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
		{
			sql = dlloPasosdeSeguimiento.getSQL_CONSULTA_InformacionBasica();
			repaintTable((new StringBuffer(String.valueOf(sql))).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTBasica);
		} else
		if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_InformacionBasica()))).append(" AND PSE.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
			repaintTable((new StringBuffer(String.valueOf(sql))).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTBasica);
		} else
		{
			// Without select permission the search criteria are dropped; only the fixed ID
			// condition is used, and a warning follows.
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_InformacionBasica()))).append(" AND PSE.ID = -10").toString();
			repaintTable(sql, jTBasica);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Deletes the record in gui.idTab when validateDelete accepts gui.owner. Only on success does
	 * it clear the form and rerun the search.
	 */
	public void delete(IntapTable jTInfoBasica)
	{
		if(VentanaPrincipal.permisos.validateDelete(id, gui.owner))
		{
			try
			{
				dlloPasosdeSeguimiento.eliminarBasica(gui.idTab);
				nuevo();
				select(jTInfoBasica);
			}
			catch(SQLException sqlexception)
			{
				// Code -532 gets the related-data message. The stack trace is printed for every
				// SQL failure.
				if(sqlexception.getErrorCode() == -532)
					JOptionPane.showMessageDialog(gui, "No puede borrar esta Informaci\u00f3n b\u00e1sica porque esta relacionado a otra entidad \nBorre primero la relaci\u00f3n antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				sqlexception.printStackTrace();
			}
		} else
		{
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	public void upRow(JTable jTInventario)
	{
	}

	/**
	 * Creates a fresh steps model and sorter for the given parent ID and returns the sorter for
	 * the window's table. The owner and fixed-ID conditions here use the P alias.
	 */
	public TableSorter cargarPasos(String idPracticaEstandar)
	{
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Pasos()))).append(idPracticaEstandar).toString();
			tmPasos = new ScrollableTableModelWithArrayList(conGui, sql, false);
			tmPasos.setTamanoPage(50);
			sorterPasos = new TableSorter(tmPasos);
		} else
		if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Pasos()))).append(idPracticaEstandar).append(" and P.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
			tmPasos = new ScrollableTableModelWithArrayList(conGui, sql, false);
			tmPasos.setTamanoPage(50);
			sorterPasos = new TableSorter(tmPasos);
		} else
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Pasos()))).append(idPracticaEstandar).append(" and P.ID = -10").toString();
			tmPasos = new ScrollableTableModelWithArrayList(conGui, sql, false);
			tmPasos.setTamanoPage(50);
			sorterPasos = new TableSorter(tmPasos);
		}
		return sorterPasos;
	}

	public void nuevoPaso()
	{
		clearFieldsPasos();
	}

	/**
	 * Setting idTabPasos to null makes insertPasos create a step. Text fields in the steps panel
	 * are unlocked except for the machine-type fields.
	 */
	public void clearFieldsPasos()
	{
		String palabra = "";
		gui.idTabPasos = null;
		gui.jTFPPasos.setText(palabra);
		gui.jTFPDescripcion.setText(palabra);
		gui.jCBPEstado.setSelectedIndex(0);
		gui.jTFPTipoMaquinaID.setText(palabra);
		gui.jTFPTipoDeMaquina.setText(palabra);
		gui.jTFPHorasRequeridas.setText(palabra);
		gui.jTFPObservaciones.setText(palabra);
		gui.changeStatusJPanelIntapTextField(gui.getJPanelPasos(), true, exceptionsPasos);
		gui.jCBPEstado.setEnabled(true);
		gui.jCBPEstado.setEditable(true);
		gui.owner = palabra;
		gui.jTFPPasos.requestFocus();
	}

	/**
	 * Copies the selected step row into the steps panel. In state RET the text fields are locked
	 * and the state combo stays enabled; in any other state the fields are unlocked, the combo is
	 * set and then disabled.
	 */
	public void upRowPasos(IntapTable table)
	{
		int fila = table.getSelectedRow();
		gui.idTabPasos = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFPPasos.setText(table.getValueByColName(fila, "PASO").toString().trim());
		gui.jTFPDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
		gui.jTFPTipoDeMaquina.setText(table.getValueByColName(fila, "TIPO MAQUINA").toString().trim());
		gui.jTFPTipoMaquinaID.setText(table.getValueByColName(fila, "IDTIPOMAQUINA").toString().trim());
		gui.jTFPHorasRequeridas.setText(table.getValueByColName(fila, "HORAS REQUERIDAS").toString().trim());
		gui.jTFPObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		// This sets the main panel's state combo (jCBPEEstado) from the step's raw ESTADO value;
		// the steps combo is set below using the code~description form.
		gui.jCBPEEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
		String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
		if(table.getValueByColName(fila, "ESTADO").toString().trim().equals("RET"))
		{
			gui.jCBPEstado.setSelectedItem((new StringBuffer(String.valueOf(estado))).append("~").append(EstadosDescriptor.getEstados().get(estado)).toString());
			gui.changeStatusJPanelIntapTextField(gui.getJPanelPasos(), false, exceptionsPasos);
			gui.jCBPEstado.setEnabled(true);
			gui.jCBPEstado.setEditable(true);
		} else
		{
			gui.changeStatusJPanelIntapTextField(gui.getJPanelPasos(), true, exceptionsPasos);
			gui.jCBPEstado.setEnabled(true);
			gui.jCBPEstado.setEditable(true);
			gui.jCBPEstado.setSelectedItem((new StringBuffer(String.valueOf(estado))).append("~").append(EstadosDescriptor.getEstados().get(estado)).toString());
			gui.jCBPEstado.setEnabled(false);
		}
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	public void previousPagePasos()
	{
		tmPasos.previousPage();
	}

	public void nextPagePasos()
	{
		tmPasos.nextPage();
	}

	/**
	 * A step is edited when idTabPasos holds a non-empty ID; otherwise it is inserted under the
	 * main record in gui.idTab. The return value and the refresh after success follow
	 * insert(IntapTable).
	 */
	public int insertPasos(IntapTable jTpasos)
	{
		int error = 0;
		try
		{
			if(gui.idTabPasos != null && gui.idTabPasos.length() > 0)
			{
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
					dlloPasosdeSeguimiento.editarPasos(gui.idTabPasos, gui.idTab, gui.jTFPPasos.getText(), gui.jTFPDescripcion.getText(), gui.jTFPTipoMaquinaID.getText(), gui.jTFPHorasRequeridas.getText(), gui.jTFPObservaciones.getText(), gui.jCBPEstado.getSelectedItem().toString());
				else
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
			} else
			if(VentanaPrincipal.permisos.validateInsert(id))
				dlloPasosdeSeguimiento.insertaPasos(gui.idTab, gui.jTFPPasos.getText(), gui.jTFPDescripcion.getText(), gui.jTFPTipoMaquinaID.getText(), gui.jTFPHorasRequeridas.getText(), gui.jTFPObservaciones.getText(), gui.jCBPEstado.getSelectedItem().toString());
			else
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
		catch(SQLException sqlexception)
		{
			if(sqlexception.getErrorCode() == -803)
			{
				JOptionPane.showMessageDialog(gui, "Ya existe un paso con el c\u00f3digo ingresado");
				error = 1;
			} else
			{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				error = 1;
				sqlexception.printStackTrace();
			}
		}
		if(error == 0)
		{
			nuevoPaso();
			selectPasos(jTpasos);
		}
		return error;
	}

	/**
	 * Same fragment rules as select, for the steps of gui.idTab. The machine-type ID goes through
	 * numero, so 12 stays unquoted while non-numeric text is quoted. Unlike select, the criteria
	 * are kept even in the branch without permission.
	 */
	public void selectPasos(IntapTable jTpasos)
	{
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(gui.jTFPPasos.getText().length() > 0 ? (new StringBuffer(" AND UPPER(P.PASO) LIKE '")).append(literal(gui.jTFPPasos.getText().toUpperCase())).append("'").toString() : " AND P.PASO LIKE '%'");
		searchCriteria.append(gui.jTFPDescripcion.getText().length() > 0 ? (new StringBuffer(" AND UPPER(P.DESCRIPCION) LIKE '")).append(literal(gui.jTFPDescripcion.getText().toUpperCase())).append("'").toString() : " AND P.DESCRIPCION LIKE '%'");
		searchCriteria.append(gui.jTFPTipoMaquinaID.getText().length() > 0 ? (new StringBuffer(" AND P.IDTIPOMAQUINA  = ")).append(numero(gui.jTFPTipoMaquinaID.getText().toUpperCase())).append("").toString() : " ");
		searchCriteria.append(!gui.jCBPEstado.getSelectedItem().toString().equals("*") ? (new StringBuffer(" AND P.ESTADO = '")).append(literal(gui.jCBPEstado.getSelectedItem().toString())).append("'").toString() : " ");
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Pasos()))).append(gui.idTab).toString();
			tmPasos.insertarRenovarDatos((new StringBuffer(String.valueOf(sql))).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			tmPasos.fireTableRowsInserted(0, 0);
			jTpasos.repaint();
		} else
		if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Pasos()))).append(gui.idTab).append(" AND P.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
			tmPasos.insertarRenovarDatos((new StringBuffer(String.valueOf(sql))).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			tmPasos.fireTableRowsInserted(0, 0);
			jTpasos.repaint();
		} else
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Pasos()))).append(gui.idTab).append(" AND P.ID = -10").toString();
			tmPasos.insertarRenovarDatos((new StringBuffer(String.valueOf(sql))).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			tmPasos.fireTableRowsInserted(0, 0);
			jTpasos.repaint();
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Removes the step in idTabPasos when the owner check passes, then clears the steps form and
	 * reloads the steps.
	 */
	public void deletePasos(IntapTable jTInformacionContacto)
	{
		if(VentanaPrincipal.permisos.validateDelete(id, gui.owner))
		{
			try
			{
				dlloPasosdeSeguimiento.eliminarPasos(gui.idTabPasos);
				nuevoPaso();
				selectPasos(jTInformacionContacto);
			}
			catch(SQLException sqlexception)
			{
				if(sqlexception.getErrorCode() == -532)
					JOptionPane.showMessageDialog(gui, "No puede borrar este paso porque esta relacionado a otra entidad \nBorre primero la relaci\u00f3n antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				sqlexception.printStackTrace();
			}
		} else
		{
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Same as cargarPasos for consumption lines, using the C alias in the added conditions.
	 */
	public TableSorter cargarConsumos(String idPracticaEstan)
	{
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Consumos()))).append(idPracticaEstan).toString();
			tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
			tmConsumos.setTamanoPage(50);
			sorterConsumos = new TableSorter(tmConsumos);
		} else
		if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Consumos()))).append(idPracticaEstan).append(" and C.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
			tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
			tmConsumos.setTamanoPage(50);
			sorterConsumos = new TableSorter(tmConsumos);
		} else
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Consumos()))).append(idPracticaEstan).append(" and C.ID = -10").toString();
			tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
			tmConsumos.setTamanoPage(50);
			sorterConsumos = new TableSorter(tmConsumos);
		}
		return sorterConsumos;
	}

	public void nuevoConsumo()
	{
		clearFieldsConsumos();
	}

	/**
	 * Setting idTabConsumos to null makes insertConsumos create a line. The panel is unlocked
	 * except for the article and unit fields with their IDs.
	 */
	public void clearFieldsConsumos()
	{
		String palabra = "";
		gui.idTabConsumos = null;
		gui.jTFCCodigoArticuloID.setText(palabra);
		gui.jTFCCodigoArticulo.setText(palabra);
		gui.jTFCUnidadDeMedidaID.setText(palabra);
		gui.jTFCUnidadDeMedida.setText(palabra);
		gui.jTFCCantidad.setText(palabra);
		gui.jCBCEstado.setSelectedIndex(0);
		gui.jCBCEstado.repaint();
		gui.jTFCObservaciones.setText(palabra);
		gui.owner = palabra;
		gui.changeStatusJPanelIntapTextField(gui.getJPanelConsumos(), true, exceptionsConsumos);
		gui.jCBCEstado.setEditable(true);
		gui.jCBCEstado.setEnabled(true);
		gui.jTFCCodigoArticulo.requestFocus();
	}

	/**
	 * Copies the selected consumption row. In state RET the text fields are locked and the state
	 * combo stays enabled; otherwise the fields are unlocked and the combo is disabled, then set
	 * to code~description.
	 */
	public void upRowConsumos(IntapTable table)
	{
		int fila = table.getSelectedRow();
		gui.idTabConsumos = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCCodigoArticuloID.setText(table.getValueByColName(fila, "IDARTICULO").toString().trim());
		gui.jTFCCodigoArticulo.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
		gui.jTFCUnidadDeMedidaID.setText(table.getValueByColName(fila, "IDUNIDADMEDIDA").toString().trim());
		gui.jTFCUnidadDeMedida.setText(table.getValueByColName(fila, "UNIDAD MEDIDA").toString().trim());
		gui.jTFCCantidad.setText(table.getValueByColName(fila, "CANTIDAD").toString().trim());
		gui.jTFCObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
		if(table.getValueByColName(fila, "ESTADO").toString().trim().equals("RET"))
		{
			gui.jCBCEstado.setSelectedItem((new StringBuffer(String.valueOf(estado))).append("~").append(EstadosDescriptor.getEstados().get(estado)).toString());
			gui.changeStatusJPanelIntapTextField(gui.getJPanelConsumos(), false, exceptionsConsumos);
			gui.jCBCEstado.setEnabled(true);
			gui.jCBCEstado.setEditable(true);
		} else
		{
			gui.changeStatusJPanelIntapTextField(gui.getJPanelConsumos(), true, exceptionsConsumos);
			gui.jCBCEstado.setEnabled(false);
			gui.jCBCEstado.setEditable(true);
			gui.jCBCEstado.setSelectedItem((new StringBuffer(String.valueOf(estado))).append("~").append(EstadosDescriptor.getEstados().get(estado)).toString());
			gui.jCBCEstado.repaint();
		}
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	public void previousPageConsumos()
	{
		tmConsumos.previousPage();
	}

	public void nextPageConsumos()
	{
		tmConsumos.nextPage();
	}

	/**
	 * Every text value is trimmed before it is sent. A non-empty idTabConsumos means edit,
	 * anything else means an insert under gui.idTab. -803 gets the duplicate-line message.
	 */
	public int insertConsumos(IntapTable jTConsumos)
	{
		int error = 0;
		try
		{
			if(gui.idTabConsumos != null && gui.idTabConsumos.length() > 0)
			{
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
					dlloPasosdeSeguimiento.editarConsumos(gui.idTabConsumos, gui.idTab, gui.jTFCCodigoArticuloID.getText().trim(), gui.jTFCUnidadDeMedidaID.getText().trim(), gui.jTFCCantidad.getText().trim(), gui.jTFCObservaciones.getText().trim(), gui.jCBCEstado.getSelectedItem().toString().trim());
				else
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
			} else
			if(VentanaPrincipal.permisos.validateInsert(id))
				dlloPasosdeSeguimiento.insertaConsumos(gui.idTab, gui.jTFCCodigoArticuloID.getText().trim(), gui.jTFCUnidadDeMedidaID.getText().trim(), gui.jTFCCantidad.getText().trim(), gui.jTFCObservaciones.getText().trim(), gui.jCBCEstado.getSelectedItem().toString().trim());
			else
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
		catch(SQLException sqlexception)
		{
			if(sqlexception.getErrorCode() == -803)
			{
				JOptionPane.showMessageDialog(gui, "Este consumo est\u00e1 duplicado");
				error = 1;
			} else
			{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				error = 1;
				sqlexception.printStackTrace();
			}
		}
		if(error == 0)
		{
			nuevoConsumo();
			selectConsumos(jTConsumos);
		}
		return error;
	}

	/**
	 * Article ID, unit ID and quantity go through numero, so a quantity typed as " 2.50 " becomes
	 * " AND C.CANTIDAD = 2.50 ". Observations must match exactly, after quote doubling.
	 */
	public void selectConsumos(IntapTable jTConsumos)
	{
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(gui.jTFCCodigoArticuloID.getText().length() > 0 ? (new StringBuffer(" AND C.IDARTICULO = ")).append(numero(gui.jTFCCodigoArticuloID.getText())).append(" ").toString() : " ");
		searchCriteria.append(gui.jTFCUnidadDeMedidaID.getText().length() > 0 ? (new StringBuffer(" AND C.IDUNIDADMEDIDA = ")).append(numero(gui.jTFCUnidadDeMedidaID.getText())).append(" ").toString() : " ");
		searchCriteria.append(gui.jTFCCantidad.getText().length() > 0 ? (new StringBuffer(" AND C.CANTIDAD = ")).append(numero(gui.jTFCCantidad.getText())).append(" ").toString() : " ");
		searchCriteria.append(gui.jTFCObservaciones.getText().length() > 0 ? (new StringBuffer(" AND C.OBSERVACIONES = '")).append(literal(gui.jTFCObservaciones.getText())).append("' ").toString() : " ");
		searchCriteria.append(!gui.jCBCEstado.getSelectedItem().toString().trim().equals("*") ? (new StringBuffer(" AND C.ESTADO = '")).append(literal(gui.jCBCEstado.getSelectedItem().toString().trim())).append("' ").toString() : " ");
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Consumos()))).append(gui.idTab).toString();
			tmConsumos.insertarRenovarDatos((new StringBuffer(String.valueOf(sql))).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			tmConsumos.fireTableRowsInserted(0, 0);
			jTConsumos.repaint();
		} else
		if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Consumos()))).append(gui.idTab).append(" AND C.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
			tmConsumos.insertarRenovarDatos((new StringBuffer(String.valueOf(sql))).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			tmConsumos.fireTableRowsInserted(0, 0);
			jTConsumos.repaint();
		} else
		{
			sql = (new StringBuffer(String.valueOf(dlloPasosdeSeguimiento.getSQL_CONSULTA_Consumos()))).append(gui.idTab).append(" AND C.ID = -10").toString();
			tmConsumos.insertarRenovarDatos((new StringBuffer(String.valueOf(sql))).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			tmConsumos.fireTableRowsInserted(0, 0);
			jTConsumos.repaint();
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Removes the line in idTabConsumos when the owner check passes, then clears the form and
	 * reloads the consumption lines.
	 */
	public void deleteConsumos(IntapTable jTConsumos)
	{
		if(VentanaPrincipal.permisos.validateDelete(id, gui.owner))
		{
			try
			{
				dlloPasosdeSeguimiento.eliminarConsumos(gui.idTabConsumos);
				nuevoConsumo();
				selectConsumos(jTConsumos);
			}
			catch(SQLException sqlexception)
			{
				if(sqlexception.getErrorCode() == -532)
					JOptionPane.showMessageDialog(gui, "No puede borrar estw consumo porque esta relacionada a otra entidad \nBorre primero la relaci\u00f3n antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				sqlexception.printStackTrace();
			}
		} else
		{
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	public void informOperationToAdmin(String op)
	{
	}

	/**
	 * Wraps the state parameters of the data source in a combo model built with the flag true; the
	 * state combos list these values.
	 */
	public ComboModelForComboBoxNColumns cargarEstado()
	{
		ComboModelForComboBoxNColumns cm = new ComboModelForComboBoxNColumns(dlloPasosdeSeguimiento.ds.getParametrosEstado(), true);
		return cm;
	}

	/**
	 * These three pass the singleton's popup query text straight through.
	 */
	public String sqlTipoMaquinas()
	{
		return dlloPasosdeSeguimiento.getSqlTipoMaquinas();
	}

	public String getSQLIdarticuloPopup()
	{
		return dlloPasosdeSeguimiento.getSQLIdarticulo();
	}

	public String getSQLIdunidadmedidabasePopup()
	{
		return dlloPasosdeSeguimiento.getSQLIdunidadmedidabase();
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal: O'Brien becomes
	 * O''Brien. A null argument throws NullPointerException.
	 */
	private static String literal(String valor)
	{
		return valor.replace("'", "''");
	}

	/**
	 * Trimmed text that parses as a BigDecimal is returned in that class's string form, so " 7 "
	 * gives 7 and 1e3 gives 1E+3. Anything else is returned as a quoted literal of the untrimmed
	 * text, so abc gives 'abc'.
	 */
	private static String numero(String valor)
	{
		try
		{
			return new BigDecimal(valor.trim()).toString();
		}
		catch(NumberFormatException numberformatexception)
		{
			return (new StringBuffer("'")).append(literal(valor)).append("'").toString();
		}
	}

}
