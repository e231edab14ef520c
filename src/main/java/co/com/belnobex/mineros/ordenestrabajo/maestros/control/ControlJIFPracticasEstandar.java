/*
 * Runs the standard practices window, which holds a master grid of basic information and two
 * detail grids for the selected practice: steps and consumptions. The constructor opens a GUI
 * connection and builds a paged basic-info model whose SQL depends on the user's select
 * permission. It stores itself in the shared window cache and shows the frame. When the frame
 * already exists, the constructor copies state from the cached controller and repaints instead.
 * The step and consumption models are built only by cargarPasos and cargarConsumos, so those must
 * run before the matching select, paging or repaint methods. The ids of the selected rows, kept on
 * the frame as idTab, idTabPasos and idTabConsumos, decide whether a save inserts or edits. The
 * frame's owner field feeds the update and delete permission checks.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsPracticasEstandar;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFPracticasEstandar;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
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

public class ControlJIFPracticasEstandar  implements DefaultControlForJIF
{
	public String[][] v = null;
	private String[][] parametros = null;
	/**
	 * sorter wraps tm and is handed to the frame when the frame is built; sorterPasos and
	 * sorterConsumos are rebuilt and returned on every cargarPasos or cargarConsumos call.
	 */
	private TableSorter sorter, sorterPasos, sorterConsumos;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged, query-backed models set to 50 rows a page; insertarRenovarDatos reloads each one from
	 * new SQL text. tmPasos and tmConsumos stay null until their cargar method has run.
	 */
	private ScrollableTableModelWithArrayList tm, tmPasos, tmConsumos;

	/**
	 * sql holds the most recently built query; the constructor, the select methods and the cargar
	 * methods all overwrite it, so its value depends on which ran last.
	 */
	private String sql,sql2;

	/**
	 * Data-access singleton that supplies every base query and the insert, edit and delete
	 * operations called here.
	 */
	DlloConsPracticasEstandar dlloConsPractEstan = null;

	JIFPracticasEstandar gui;
	public ControlOT controlOT = null;
	public Connection conGui;
	/**
	 * Option key taken from slot 7 of VentanaPrincipal.opcionEjecutada; every permission check in
	 * this class passes it.
	 */
	private String id;
	private String[][] estados = null;

	public ControlJIFPracticasEstandar() 
	{
		VentanaPrincipal.mostrarUsrFecha();
		// A cont of zero means no frame is open yet, so connection, models and cache entry are
		// built from scratch; otherwise state is taken from the cached controller.
		if (JIFPracticasEstandar.cont == 0) 
		{
			dlloConsPractEstan = DlloConsPracticasEstandar.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			// If opening the connection throws, only the stack trace is printed, and conGui stays
			// null while it is still passed to ControlOT and the table model below.
			try 
			{
				conGui = dlloConsPractEstan.ds.dbAS.openConGui();
			} catch (SQLException se) 
			{
				se.printStackTrace();
			}
			controlOT = new ControlOT(conGui, dlloConsPractEstan.ds);

			// Permission tiers are tried in order: global select shows all rows, owner select only
			// rows whose USRINGRESA is the logged-in user, and anything else gets the fixed ID
			// filter appended.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{
				sql = dlloConsPractEstan.getSQL_CONSULTA_InformacionBasica();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} 
			else 
			if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
			{
				sql = dlloConsPractEstan.getSQL_CONSULTA_InformacionBasica()+ " AND USRINGRESA = '"+ VentanaLogueo.usuario + "'";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} 
			else {
				sql = dlloConsPractEstan.getSQL_CONSULTA_InformacionBasica()+ " AND ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			// Registered under the class name so that later constructions, when cont is not zero,
			// can find this instance and copy its state.
			VentanaPrincipal.cacheVentanas.put("ControlJIFPracticasEstandar", this);

		} 
		else {
			// Copies only when a cached entry exists; tmPasos, tmConsumos and controlOT are not
			// copied, so the detail models must be loaded again through cargarPasos and
			// cargarConsumos on this instance.
			ControlJIFPracticasEstandar ctrl=(ControlJIFPracticasEstandar)VentanaPrincipal.cacheVentanas.get("ControlJIFPracticasEstandar");
			if (ctrl != null) 
			{
				dlloConsPractEstan = ctrl.dlloConsPractEstan;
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

		// Must come after the state above is set, because on first open the frame is built from
		// sorter and this controller.
		pintaVentana();
	}

	public void nuevo() 
	{
		// Resets only the basic-info form; the step and consumption forms have their own nuevoPaso
		// and nuevoConsumo.
		clearFields();
	}

	/**
	 * No-argument interface method with no body; searching happens in select(table), which needs
	 * the table to refresh.
	 */
	public void select() 
	{

	}

	public int insert() 
	{
		return 0;
	}

	public void update() 
	{
	}

	public void delete() {
	}

	/**
	 * On first open the frame is built from sorter and shown; otherwise the existing frame in gui
	 * is repainted, so gui must already be set, either from the first open or copied from the
	 * cache.
	 */
	public void pintaVentana() 
	{
		if (JIFPracticasEstandar.cont == 0) 
		{
			gui = new JIFPracticasEstandar(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} 
		else 
		{
			gui.rePintar();
		}
	}

	public void clearFields() 
	{   gui.idTab = null;
	gui.bloquearTabs = false;
	gui.jTFPECodigo.setText("");
	gui.jTFPEDescripcion.setEnabled(true);
	gui.jTFPEDescripcion.setEditable(true);
	gui.jTFPEDescripcion.setText("");
	gui.jCBPEEstado.setEnabled(true);
	gui.jCBPEEstado.setEditable(true);
	gui.jCBPEEstado.setSelectedIndex(0);
	gui.jCBPEEstado.setEditable(false);
	gui.jCBPEEstado.setEnabled(false);
	gui.jTFPEObservaciones.setText("");
	gui.owner = "";
	// The exceptions map gets no entries in this class, unlike the step and consumption maps
	// filled in the static block.
	gui.changeStatusJPanelIntapTextField(gui.getJPanelInfoBasica(), true, exceptions);
	gui.jTFPECodigo.requestFocus();
	gui.jCBPEEstado.setEnabled(true);
	gui.jCBPEEstado.setEditable(true);
	}

	/**
	 * Always returns null; the record id in use lives in gui.idTab.
	 */
	public String getId() { return null; }

	/**
	 * Always reloads the basic-info model tm, whatever table is passed. The rows-inserted event on
	 * 0..0 notifies listeners after the reload, and the table is then repainted.
	 */
	public void repaintTable(String ConsultaSql, JTable table){
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * tab selects the grid: 1 is basic info, 2 is steps and 3 is consumptions; any other value
	 * does nothing. Tabs 2 and 3 append gui.idTab directly to the base query, so a practice row
	 * must be selected and cargarPasos or cargarConsumos must have run. Only tab 1 applies the
	 * permission filter here.
	 */
	public void repaintTable(JTable table, int tab)
	{   String sqlTmp;
	switch (tab) 
	{		
	case 1 : 
		sqlTmp=dlloConsPractEstan.getSQL_CONSULTA_InformacionBasica();
		if (!VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) 
		{
			if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
				sqlTmp= new StringBuffer(String.valueOf(sqlTmp)).append(" AND USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
			else 
			{
				sqlTmp= sqlTmp + " AND ID = -10";
				// The warning appears in the restricted case only, before the reload that uses the
				// fixed ID filter.
				JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);
			}
		}		
		repaintTable(sqlTmp, table);
		break;
	case 2: 
		tmPasos.insertarRenovarDatos(dlloConsPractEstan.getSQL_CONSULTA_Pasos()+ gui.idTab);
		tmPasos.fireTableRowsInserted(0, 0);
		table.repaint();
		break;
	case 3:
		tmConsumos.insertarRenovarDatos(dlloConsPractEstan.getSQL_CONSULTA_Consumos()	+ gui.idTab);
		tmConsumos.fireTableRowsInserted(0, 0);
		table.repaint();
		break;
	default:
		break;
	}	
	}

	/**
	 * sqlComplement is appended after " AND " with no permission filter on any tab. For example,
	 * with tab 1 and "CODIGO = 'X1'", the basic query becomes base + " AND CODIGO = 'X1'".
	 */
	public void repaintTable(JTable table, int tab,String sqlComplement) 
	{
		switch (tab) 
		{
		case 1:
			repaintTable(dlloConsPractEstan.getSQL_CONSULTA_InformacionBasica()
					+ " AND " + sqlComplement, table);
			break;
		case 2:
			tmPasos.insertarRenovarDatos(dlloConsPractEstan.getSQL_CONSULTA_Pasos()
					+ gui.idTab + " AND " + sqlComplement);
			tmPasos.fireTableRowsInserted(0, 0);
			table.repaint();
			break;
		case 3:
			tmConsumos.insertarRenovarDatos(dlloConsPractEstan.getSQL_CONSULTA_Consumos()
					+ gui.idTab + " AND " + sqlComplement);
			tmConsumos.fireTableRowsInserted(0, 0);
			table.repaint();
			break;
		default:
			break;
		}
	}

	public void upRow(IntapTable table) 
	{   int fila =table.getSelectedRow();
	gui.idTab=table.getValueByColName(fila, "ID").toString().trim();
	gui.jTFPECodigo.setText(table.getValueByColName(fila, "CODIGO").toString().trim());
	gui.jLabelEncabezado.setText(new StringBuffer("C\u00F3digo pr\u00E1ctica est\u00E1ndar : ").append(table.getValueByColName(fila, "CODIGO").toString().trim()).toString());
	gui.jLPCodigoPracticaEstandar.setText(table.getValueByColName(fila, "CODIGO").toString().trim());
	gui.jLCCodigoPracticaEstandar.setText(table.getValueByColName(fila, "CODIGO").toString().trim());
	gui.jTFPEDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
	gui.jTFPEObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
	String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
	// A RET row locks the basic panel and sets bloquearTabs, but leaves the state combo enabled so
	// the state can still be changed. Other states keep the panel editable and disable the combo
	// once its value is set.
	if (table.getValueByColName(fila, "ESTADO").toString().trim().equals("RET"))
	{
		gui.changeStatusJPanelIntapTextField(gui.getJPanelInfoBasica(), false, exceptions);
		gui.bloquearTabs = true;
		gui.jCBPEEstado.setEnabled(true);
		// Combo items have the form state~description, built from the EstadosDescriptor map; for
		// RET the item looked for is "RET~" plus that map's value for RET.
		gui.jCBPEEstado.setSelectedItem(new StringBuffer(String.valueOf(estado)).append("~").append(EstadosDescriptor.getEstados().get(estado)).toString());
	} 
	else 
	{
		gui.changeStatusJPanelIntapTextField(gui.getJPanelInfoBasica(), true, exceptions);
		gui.jCBPEEstado.setEnabled(true);
		gui.jCBPEEstado.setSelectedItem(new StringBuffer(String.valueOf(estado)).append("~").append(EstadosDescriptor.getEstados().get(estado)).toString());
		gui.jCBPEEstado.setEnabled(false);
		gui.bloquearTabs=false;

	}
	// owner is passed to validateUpdate and validateDelete, so it must come from the row being
	// changed. The field is shared with the step and consumption forms.
	gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();  
	}	

	/**
	 * Paging for the basic grid; the step and consumption grids have their own paging methods.
	 */
	public void previousPage(){tm.previousPage();}

	public void nextPage(){tm.nextPage();}

	public int insert(IntapTable jTInformacionBasica) 
	{   
		int i=0;

		try 
		{
			// A non-null idTab, even an empty one, leads to an edit; the step and consumption
			// saves also require a non-empty id.
			if(gui.idTab!=null)
			{
				// Edit rights are checked against the row's owner, while insert rights depend only
				// on the option key.
				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)) 
				{
					dlloConsPractEstan.editarBasica(gui.idTab
							,gui.jTFPECodigo.getText()
							,gui.jTFPEDescripcion.getText()
							,gui.jCBPEEstado.getSelectedItem().toString()
							,gui.jTFPEObservaciones.getText());

				}	
				else {JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);}
			}
			else
			{
				if(VentanaPrincipal.permisos.validateInsert(id)) 
				{
					dlloConsPractEstan.insertaInfoBasica(gui.jTFPECodigo.getText()
							,gui.jTFPEDescripcion.getText()
							,gui.jCBPEEstado.getSelectedItem().toString()
							,gui.jTFPEObservaciones.getText());
				}
				else {JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);}		
			}		
		}
		catch (SQLException le) 
		{
			// i = 1 marks a database failure. A permission refusal leaves i at 0, so the form is
			// still cleared and the search rerun.
			i=1;
			// -803: clave duplicada
			if (le.getErrorCode()==-803)
			{
				JOptionPane.showMessageDialog(gui, "Ya existe una practica con el c\u00F3digo ingresado");
			}
			else
			{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				le.printStackTrace();
			}
		}
		// Returns 0 after a save or a refusal and 1 after an SQLException; only when the result is
		// 0 is the form reset and the grid reloaded with the now empty criteria.
		if(i==0)
		{
			nuevo(); 
			select(jTInformacionBasica);
		}
		return i;
	}

	public void select(IntapTable jTBasica) 
	{   StringBuffer searchCriteria = new StringBuffer("");

	searchCriteria.append(gui.jTFPECodigo.getText().length() > 0 ? new StringBuffer(" AND UPPER(CODIGO) = '").append(gui.jTFPECodigo.getText().toUpperCase().replace("'", "''")).append("' ").toString() : " ");
	searchCriteria.append(gui.jTFPEDescripcion.getText().toString().length() > 0 ? new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '").append(gui.jTFPEDescripcion.getText().toUpperCase().replace("'", "''"))
			.append("'").toString() : " AND DESCRIPCION LIKE '%'");
	// A state of * adds no state filter; any other selection is compared as the whole combo item
	// text.
	searchCriteria.append(!gui.jCBPEEstado.getSelectedItem().toString().equals("*") ? new StringBuffer(" AND ESTADO = '").append(gui.jCBPEEstado.getSelectedItem().toString().replace("'", "''")).append("' ")
			.toString() : " ");

	if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) 
	{
		sql = dlloConsPractEstan.getSQL_CONSULTA_InformacionBasica();
		// Each of the three parts above appends at least a space, so the length test always passes
		// and the criteria are always appended.
		repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTBasica);
	} 

	else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
	{
		sql = new StringBuffer(String.valueOf(dlloConsPractEstan.getSQL_CONSULTA_InformacionBasica()))
		.append(" AND USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
		repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTBasica);
	} 
	else 
	{
		// The restricted case drops the typed criteria, reloads with the fixed ID filter and warns
		// the user.
		sql = new StringBuffer(String.valueOf(dlloConsPractEstan.getSQL_CONSULTA_InformacionBasica())).append(" AND ID = -10").toString();
		repaintTable(sql, jTBasica);
		JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00F3n", JOptionPane.WARNING_MESSAGE);

	}

	}

	public void delete(IntapTable jTInfoBasica) 
	{
		// Deletes the practice in gui.idTab after checking delete rights against owner. On success
		// the form is cleared and the grid reloaded. Every SQLException prints its stack trace,
		// and only -532 produces a dialog.
		if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)) 
		{
			try
			{
				dlloConsPractEstan.eliminarBasica(gui.idTab);
				nuevo();
				select(jTInfoBasica);
			}
			catch (SQLException le)
			{
				// -532: el registro est\u00E1 referenciado por otra entidad
				if (le.getErrorCode()==-532)
				{
					JOptionPane.showMessageDialog(gui,"No puede borrar esta Informaci\u00F3n b\u00E1sica porque esta relacionado a otra entidad \nBorre primero la relaci\u00F3n antes de continuar" ,"Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				le.printStackTrace();
			}
		}
		else {JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);}
	}

	/**
	 * Interface overload for a plain table with no body; row loading is done by upRow taking the
	 * table type declared in this class.
	 */
	public void upRow(JTable table) 
	{

	}

	static Logger log = Logger.getLogger(ControlJIFPracticasEstandar.class);
	/**
	 * Static maps, shared by every instance, of field labels that changeStatusJPanelIntapTextField
	 * skips when enabling or disabling a panel.
	 */
	static HashMap exceptions = new HashMap();
	static HashMap exceptionsPasos = new HashMap();
	static HashMap exceptionsConsumos = new HashMap();

	static 
	{
		// Se agregan campos que se deben saltar en activaci\u00F3n o desactivaci\u00F3n
		//de campos
		exceptionsPasos.put("Tipo de m\u00E1quina ID","");
		exceptionsPasos.put("Tipo de m\u00E1quina","");

		exceptionsConsumos.put("C\u00F3digo Art\u00EDculo ID","");
		exceptionsConsumos.put("Unidad de medida ID","");
		exceptionsConsumos.put("C\u00F3digo Art\u00EDculo","");
		exceptionsConsumos.put("Unidad de medida","");
	}

	// *********************************************************************************************************************
	// Carga de informaci\u00F3n PASOS

	public TableSorter cargarPasos(String idPracticaEstandar)
	{   
		// Builds a fresh step model and sorter for the given practice id on every call, replacing
		// tmPasos. The owner and restricted filters use the P alias, which the step base query
		// must define. The returned sorter is for the step table.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) 
		{
			sql =dlloConsPractEstan.getSQL_CONSULTA_Pasos()+idPracticaEstandar;
			tmPasos = new ScrollableTableModelWithArrayList(conGui, sql, false);
			tmPasos.setTamanoPage(50);
			sorterPasos = new TableSorter(tmPasos);
		}
		else 	

			if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
			{
				sql = dlloConsPractEstan.getSQL_CONSULTA_Pasos()+idPracticaEstandar+" and P.USRINGRESA = '"+ VentanaLogueo.usuario + "'";
				tmPasos = new ScrollableTableModelWithArrayList(conGui, sql, false);
				tmPasos.setTamanoPage(50);
				sorterPasos = new TableSorter(tmPasos);
			}
			else 
			{
				sql = dlloConsPractEstan.getSQL_CONSULTA_Pasos()+ idPracticaEstandar+" and P.ID = -10";
				tmPasos = new ScrollableTableModelWithArrayList(conGui, sql, false);
				tmPasos.setTamanoPage(50);
				sorterPasos = new TableSorter(tmPasos);
			}
		return sorterPasos;
	}

	public void nuevoPaso(){clearFieldsPasos();}

	public void clearFieldsPasos() 
	{   gui.idTabPasos = null;
	gui.jTFPPasos.setText("");
	gui.jTFPDescripcion.setText("");
	gui.jCBPEstado.setSelectedIndex(0);
	gui.jTFPTipoMaquinaID.setText("");
	gui.jTFPTipoDeMaquina.setText("");
	gui.jTFPHorasRequeridas.setText("");
	gui.jTFPObservaciones.setText("");
	gui.changeStatusJPanelIntapTextField(gui.getJPanelPasos(), true, exceptionsPasos);
	gui.jCBPEstado.setEnabled(true);
	gui.jCBPEstado.setEditable(true);
	gui.owner = "";
	gui.jTFPPasos.requestFocus();
	}

	public void upRowPasos(IntapTable table)
	{   int fila = table.getSelectedRow();
	gui.idTabPasos = table.getValueByColName(fila, "ID").toString().trim();
	gui.jTFPPasos.setText(table.getValueByColName(fila, "PASO").toString().trim());
	gui.jTFPDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
	gui.jTFPTipoDeMaquina.setText(table.getValueByColName(fila, "TIPO MAQUINA").toString().trim());
	gui.jTFPTipoMaquinaID.setText(table.getValueByColName(fila, "IDTIPOMAQUINA").toString().trim());
	gui.jTFPHorasRequeridas.setText(table.getValueByColName(fila, "HORAS REQUERIDAS").toString().trim());
	gui.jTFPObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
	gui.jCBPEstado.setSelectedItem( table.getValueByColName(fila, "ESTADO").toString().trim());
	String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
	if (table.getValueByColName(fila, "ESTADO").toString().trim().equals("RET"))
	{
		gui.jCBPEstado.setSelectedItem(new StringBuffer(String.valueOf(estado))
		.append("~").append(EstadosDescriptor
				.getEstados().get(estado))
				.toString()
		);
		gui.changeStatusJPanelIntapTextField(gui.getJPanelPasos(), false, exceptionsPasos);
		gui.jCBPEstado.setEnabled(true);gui.jCBPEstado.setEditable(true);
	} 
	else 
	{
		gui.changeStatusJPanelIntapTextField(gui.getJPanelPasos(), true, exceptionsPasos);
		gui.jCBPEstado.setEnabled(true);
		gui.jCBPEstado.setEditable(true);
		gui.jCBPEstado.setSelectedItem(new StringBuffer(String.valueOf(estado))
		.append("~").append(EstadosDescriptor
				.getEstados().get(estado))
				.toString()

		);
		gui.jCBPEstado.setEnabled(false);
	}
	gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}	

	/**
	 * Paging on tmPasos fails unless cargarPasos has created it.
	 */
	public void previousPagePasos(){tmPasos.previousPage();}

	public void nextPagePasos(){tmPasos.nextPage();}

	public int insertPasos(IntapTable jTpasos) 
	{   
		int i=0;

		try 
		{
			// Edits when a non-empty step id is loaded; otherwise inserts a new step under the
			// practice in gui.idTab. Both calls pass the raw, untrimmed field text.
			if(gui.idTabPasos!=null && gui.idTabPasos.length()>0)
			{

				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)) 
				{
					dlloConsPractEstan.editarPasos( gui.idTabPasos
							,gui.idTab
							,gui.jTFPPasos.getText()
							,gui.jTFPDescripcion.getText()
							,gui.jTFPTipoMaquinaID.getText()
							,gui.jTFPHorasRequeridas.getText()
							,gui.jTFPObservaciones.getText()
							,gui.jCBPEstado.getSelectedItem().toString());
				}	
				else {JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);}
			}
			else
			{
				if(VentanaPrincipal.permisos.validateInsert(id)) 
				{
					dlloConsPractEstan.insertaPasos(gui.idTab
							, gui.jTFPPasos.getText()
							, gui.jTFPDescripcion.getText()
							, gui.jTFPTipoMaquinaID.getText()
							, gui.jTFPHorasRequeridas.getText()
							, gui.jTFPObservaciones.getText()
							, gui.jCBPEstado.getSelectedItem().toString());
				}
				else {JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);}		
			}		
		}
		catch (SQLException le) 
		{
			i=1;
			if (le.getErrorCode()==-803)
			{
				JOptionPane.showMessageDialog(gui, "Ya existe un paso con el c\u00F3digo ingresado");
			}
			else
			{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				le.printStackTrace();
			}
		}
		// Same return convention as insert(table): 0 clears the form and reloads steps, 1 follows
		// an SQLException.
		if(i==0){nuevoPaso(); selectPasos(jTpasos);}
		return i;
	}

	public void selectPasos(IntapTable jTpasos) 
	{   StringBuffer searchCriteria = new StringBuffer("");

	searchCriteria.append( gui.jTFPPasos.getText().length() > 0 ? new StringBuffer(" AND UPPER(P.PASO) LIKE '").append(gui.jTFPPasos.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND P.PASO LIKE '%'");
	searchCriteria.append( gui.jTFPDescripcion.getText().length() > 0 ? new StringBuffer(" AND UPPER(P.DESCRIPCION) LIKE '").append(gui.jTFPDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND P.DESCRIPCION LIKE '%'");
	searchCriteria.append( gui.jTFPTipoMaquinaID.getText().length() > 0 ? new StringBuffer(" AND P.IDTIPOMAQUINA  = ").append(valorNumerico(gui.jTFPTipoMaquinaID.getText())).append("").toString() : " ");
	searchCriteria.append( !gui.jCBPEstado.getSelectedItem().toString().equals("*") ? new StringBuffer(" AND P.ESTADO = '").append(gui.jCBPEstado.getSelectedItem().toString().replace("'", "''")).append("'").toString() : " ");
	// Unlike select(table), all three permission branches here append the typed criteria. The
	// restricted branch also shows the warning after reloading.
	if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) 
	{
		sql = dlloConsPractEstan.getSQL_CONSULTA_Pasos() + gui.idTab;
		tmPasos.insertarRenovarDatos(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
		tmPasos.fireTableRowsInserted(0, 0);
		jTpasos.repaint();
	}
	else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
	{
		sql = new StringBuffer(String.valueOf(dlloConsPractEstan.getSQL_CONSULTA_Pasos()))
		.append(gui.idTab).append(" and P.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
		tmPasos.insertarRenovarDatos(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
		tmPasos.fireTableRowsInserted(0, 0);
		jTpasos.repaint();	
	}
	else 
	{
		sql = new StringBuffer(String.valueOf(dlloConsPractEstan.getSQL_CONSULTA_Pasos())).append(gui.idTab).append(" and P.ID = -10").toString();
		tmPasos.insertarRenovarDatos(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
		tmPasos.fireTableRowsInserted(0, 0);
		jTpasos.repaint();
		JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00F3n", JOptionPane.WARNING_MESSAGE);

	}

	}

	/**
	 * Deletes the step in idTabPasos, then clears the form and reloads the passed table through
	 * selectPasos. Only error -532 shows a dialog; every error prints its stack trace.
	 */
	public void deletePasos(IntapTable jTInformacionContacto) 
	{if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)) 
	{try
	{
		dlloConsPractEstan.eliminarPasos(gui.idTabPasos);
		nuevoPaso();
		selectPasos(jTInformacionContacto);
	}
	catch (SQLException le)
	{
		if (le.getErrorCode()==-532)
		{
			JOptionPane.showMessageDialog(gui,"No puede borrar este paso porque esta relacionado a otra entidad \nBorre primero la relaci\u00F3n antes de continuar" ,"Datos Relacionados",JOptionPane.WARNING_MESSAGE);
		}
		le.printStackTrace();
	}
	}
	else {JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);}
	}

	// *********************************************************************************************************************
	// Carga de informaci\u00F3n CONSUMOS

	public TableSorter cargarConsumos(String idPracticaEstan)
	{   
		// Rebuilds the consumption model and sorter for the given practice id each time, replacing
		// tmConsumos. The owner and restricted filters use the C alias.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) 
		{
			sql =dlloConsPractEstan.getSQL_CONSULTA_Consumos()+idPracticaEstan;
			tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
			tmConsumos.setTamanoPage(50);
			sorterConsumos = new TableSorter(tmConsumos);
		}
		else 	

			if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
			{
				sql = dlloConsPractEstan.getSQL_CONSULTA_Consumos()+idPracticaEstan+" and C.USRINGRESA = '"+ VentanaLogueo.usuario + "'";
				tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
				tmConsumos.setTamanoPage(50);
				sorterConsumos = new TableSorter(tmConsumos);
			}
			else 
			{
				sql = dlloConsPractEstan.getSQL_CONSULTA_Consumos()+idPracticaEstan+" and C.ID = -10";
				tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
				tmConsumos.setTamanoPage(50);
				sorterConsumos = new TableSorter(tmConsumos);
			}
		return sorterConsumos;
	}

	public void nuevoConsumo(){clearFieldsConsumos();}

	public void clearFieldsConsumos() 
	{ 
		// Clearing idTabConsumos makes the next insertConsumos call insert, and the cursor is
		// placed on the article code field.
		gui.idTabConsumos = null;
		gui.jTFCCodigoArticuloID.setText("");
		gui.jTFCCodigoArticulo.setText("");
		gui.jTFCUnidadDeMedidaID.setText("");
		gui.jTFCUnidadDeMedida.setText("");
		gui.jTFCCantidad.setText("");
		gui.jCBCEstado.setSelectedIndex(0);
		gui.jCBCEstado.repaint();
		gui.jTFCObservaciones.setText("");
		gui.owner = "";
		gui.changeStatusJPanelIntapTextField(gui.getJPanelConsumos(), true, exceptionsConsumos);
		gui.jCBCEstado.setEditable(true);
		gui.jCBCEstado.setEnabled(true);
		gui.jTFCCodigoArticulo.requestFocus();
	}



	public void upRowConsumos(IntapTable table) 
	{   int fila = table.getSelectedRow();
		gui.idTabConsumos = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCCodigoArticuloID.setText(table.getValueByColName(fila, "IDARTICULO").toString().trim());
		gui.jTFCCodigoArticulo.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
		gui.jTFCUnidadDeMedidaID.setText(table.getValueByColName(fila, "IDUNIDADMEDIDA").toString().trim());
		gui.jTFCUnidadDeMedida.setText(table.getValueByColName(fila, "UNIDAD MEDIDA").toString().trim());
		gui.jTFCCantidad.setText(table.getValueByColName(fila, "CANTIDAD").toString().trim());
		gui.jTFCObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		
		String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
		if (table.getValueByColName(fila, "ESTADO").toString().trim().equals("RET"))
		{
			gui.jCBCEstado.setSelectedItem(new StringBuffer(String.valueOf(estado))
			.append("~").append(EstadosDescriptor
					.getEstados().get(estado))
					.toString());
			gui.changeStatusJPanelIntapTextField(gui.getJPanelConsumos(), false, exceptionsConsumos);
			gui.jCBCEstado.setEnabled(true);gui.jCBCEstado.setEditable(true);
		} 
		else 
		{
			gui.changeStatusJPanelIntapTextField(gui.getJPanelConsumos(), true, exceptionsConsumos);
			gui.jCBCEstado.setEnabled(false);
			gui.jCBCEstado.setEditable(true);
			gui.jCBCEstado.setSelectedItem(new StringBuffer(String.valueOf(estado))
			.append("~").append(EstadosDescriptor
					.getEstados().get(estado))
					.toString());
			gui.jCBCEstado.repaint();
		}
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}	

	/**
	 * Paging on tmConsumos fails unless cargarConsumos has created it.
	 */
	public void previousPageConsumos(){tmConsumos.previousPage();}

	public void nextPageConsumos(){tmConsumos.nextPage();}

	public int insertConsumos(IntapTable jTConsumos) 
	{   
		int i=0;

		try 
		{
			// All values are trimmed before being passed to the data layer, unlike the step save;
			// the practice in gui.idTab is the parent of the record.
			if(gui.idTabConsumos != null && gui.idTabConsumos.length() > 0)
			{

				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)) 
				{
					dlloConsPractEstan.editarConsumos( gui.idTabConsumos
							,gui.idTab
							,gui.jTFCCodigoArticuloID.getText().trim()
							,gui.jTFCUnidadDeMedidaID.getText().trim()
							,gui.jTFCCantidad.getText().trim()
							,gui.jTFCObservaciones.getText().trim()
							,gui.jCBCEstado.getSelectedItem().toString().trim());
				}	
				else {JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);}
			}
			else
			{
				if(VentanaPrincipal.permisos.validateInsert(id)) 
				{
					dlloConsPractEstan.insertaConsumos(gui.idTab
							,gui.jTFCCodigoArticuloID.getText().trim()
							,gui.jTFCUnidadDeMedidaID.getText().trim()
							,gui.jTFCCantidad.getText().trim()
							,gui.jTFCObservaciones.getText().trim()
							,gui.jCBCEstado.getSelectedItem().toString().trim());
				}
				else {JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);}		
			}		
		}
		catch (SQLException le) 
		{
			i=1;
			if (le.getErrorCode()==-803)
			{
				JOptionPane.showMessageDialog(gui, "Este consumo est\u00E1 duplicado");
			}
			else
			{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				le.printStackTrace();
			}
		}
		// Returns 0 after success or refusal, in which case the form is reset and the grid
		// reloaded, and 1 after an SQLException.
		if(i==0){nuevoConsumo(); selectConsumos(jTConsumos);}
		return i;
	}

	public void selectConsumos(IntapTable jTConsumos) 
	{   StringBuffer searchCriteria = new StringBuffer("");

	searchCriteria.append( gui.jTFCCodigoArticuloID.getText().length() > 0 ? new StringBuffer(" AND C.IDARTICULO = ").append(valorNumerico(gui.jTFCCodigoArticuloID.getText())).append(" ").toString() : " ");
	searchCriteria.append( gui.jTFCUnidadDeMedidaID.getText().length() > 0 ? new StringBuffer(" AND C.IDUNIDADMEDIDA = ").append(valorNumerico(gui.jTFCUnidadDeMedidaID.getText())).append(" ").toString() : " ");
	searchCriteria.append( gui.jTFCCantidad.getText().length() > 0 ? new StringBuffer(" AND C.CANTIDAD = ").append(valorNumerico(gui.jTFCCantidad.getText())).append(" ").toString() : " ");
	searchCriteria.append( gui.jTFCObservaciones.getText().length() > 0 ? new StringBuffer(" AND C.OBSERVACIONES = '").append(gui.jTFCObservaciones.getText().replace("'", "''")).append("' ").toString() : " ");
	searchCriteria.append( !gui.jCBCEstado.getSelectedItem().toString().trim().equals("*") ? new StringBuffer(" AND C.ESTADO = '").append(gui.jCBCEstado.getSelectedItem().toString().trim().replace("'", "''")).append("' ").toString() : " ");

	if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) 
	{
		sql = dlloConsPractEstan.getSQL_CONSULTA_Consumos() + gui.idTab;
		tmConsumos.insertarRenovarDatos(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
		tmConsumos.fireTableRowsInserted(0, 0);
		jTConsumos.repaint();
	}
	else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
	{
		sql = new StringBuffer(String.valueOf(dlloConsPractEstan.getSQL_CONSULTA_Consumos()))
		.append(gui.idTab).append(" and C.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
		tmConsumos.insertarRenovarDatos(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
		tmConsumos.fireTableRowsInserted(0, 0);
		jTConsumos.repaint();	
	}
	else 
	{
		sql = new StringBuffer(String.valueOf(dlloConsPractEstan.getSQL_CONSULTA_Consumos())).append(gui.idTab).append(" and C.ID = -10").toString();
		tmConsumos.insertarRenovarDatos(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
		tmConsumos.fireTableRowsInserted(0, 0);
		jTConsumos.repaint();
		JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00F3n", JOptionPane.WARNING_MESSAGE);

	}

	}

	/**
	 * Deletes the consumption in idTabConsumos, then clears the form and reloads; only error -532
	 * produces a dialog.
	 */
	public void deleteConsumos(IntapTable jTConsumos) 
	{if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)) 
	{try
	{
		dlloConsPractEstan.eliminarConsumos(gui.idTabConsumos);
		nuevoConsumo();
		selectConsumos(jTConsumos);
	}
	catch (SQLException le)
	{
		if (le.getErrorCode()==-532)
		{
			JOptionPane.showMessageDialog(gui,"No puede borrar estw consumo porque esta relacionada a otra entidad \nBorre primero la relaci\u00F3n antes de continuar" ,"Datos Relacionados",JOptionPane.WARNING_MESSAGE);
		}
		le.printStackTrace();
	}
	}
	else {JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorizaci\u00F3n",JOptionPane.WARNING_MESSAGE);}
	}

	/**
	 * Interface method with no body.
	 */
	public void informOperationToAdmin(String msg) {
	}

	/**
	 * Parses with BigDecimal so that only a plain number reaches the SQL text, for example "1e3"
	 * becomes 1000. Text that cannot be parsed, including an empty string, yields the literal
	 * NULL.
	 */
	private static String valorNumerico(String texto)
	{
		try
		{
			return new BigDecimal(texto.trim()).toPlainString();
		}
		catch (NumberFormatException e)
		{
			return "NULL";
		}
	}

	/**
	 * Builds the state combo model from the data source's state parameters.
	 */
	public ComboModelForComboBoxNColumns cargarEstado() {
		return new ComboModelForComboBoxNColumns(dlloConsPractEstan.ds.getParametrosEstado(),true);
	}

	/**
	 * Each of these three methods returns the lookup SQL for the machine type, article and unit
	 * popups, supplied by the data-access singleton.
	 */
	public String sqlTipoMaquinas() 
	{

		return dlloConsPractEstan.getSqlTipoMaquinas();
	}

	public String getSQLIdarticuloPopup() {

		return dlloConsPractEstan.getSQLIdarticulo();
	}

	public String getSQLIdunidadmedidabasePopup() {

		return dlloConsPractEstan.getSQLIdunidadmedidabase();
	}

}
