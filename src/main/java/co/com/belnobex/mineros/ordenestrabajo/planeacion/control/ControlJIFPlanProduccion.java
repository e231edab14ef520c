/*
 * Drives the production-plan window: it loads a saved plan, or a proposal for a new one, into a
 * table and keeps the rows in the in-memory vector datos. The user adds, edits and removes items
 * against a weight budget that may not exceed 100 percent. Each change is recorded in one of three
 * maps keyed by the inventory flag plus the item id. guardar() validates the total weight and the
 * plan state, then writes the header and batched detail inserts, updates and deletes through dbAS
 * transactions, rolling back on any SQLException. Role flags (approver, filler) and global update
 * permission decide which fields are enabled and which operations validarOperacion allows. The
 * first instance registers itself in VentanaPrincipal.cacheVentanas, and later instances copy its
 * connection, table model, query and window from there.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.PlanProduccionDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.DlloConsPlanProduccion;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.EncPlanProduccionTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFPlanProduccion;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Several DefaultControlForJIF methods have empty bodies here; the window's work goes through the
 * IntapTable overloads and the item methods below.
 */
public class ControlJIFPlanProduccion implements DefaultControlForJIF
{
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Table model shared by the sorter and the window table; every repaintTable overload replaces
	 * its data in place instead of building a new model.
	 */
	private MyTableModelForVector tm;
	/**
	 * Holds the last query built; select, selectItem and cargarComboTipoOT overwrite it, and later
	 * instances copy it from the cached controller.
	 */
	private String sql, sql2;
	
	DlloConsPlanProduccion dlloConsPlanProduccion = null;
	JIFPlanProduccion gui;
	/**
	 * Built over conGui; used here only for the user-id lookup and the section query parameters.
	 */
	public ControlOT controlOT = null;
	public Connection conGui;
	/**
	 * Option identifier read from VentanaPrincipal.opcionEjecutada[7] and passed to every
	 * permission check in this class.
	 */
	private String id; 
	/**
	 * Estado que contiene el estado actual del plan de producción
	 */
	public String estado = "";
	/**
	 * Indica si es necesario crear o actualizar un item
	 */
	public boolean newItem = false;
	/**
	 * Indica si el usuario es aprobador en alguno de los programas de las OTs
	 */
	public boolean aprobador = false;
	/**
	 * Indica si el usuario es diligenciador en alguno de los programas de las OTs
	 */
	public boolean diligenciador = false;
	/**
	 * Peso total del plan de producción
	 */
	private int pesoTotal = 0;
	/**
	 * Contenedor de datos de la pagina actual
	 */
	private Vector datos = null;
	/**
	 * Nuevos ítem a ser agregados al plan de producción
	 */
	public HashMap nuevosItem = new HashMap(2);
	/**
	 * ítem modificados y a ser guardados
	 */
	public HashMap actualizarItem = new HashMap(2);
	/**
	 * ítem eliminados y a ser guardados
	 */
	public HashMap borrarItem = new HashMap(2);
	
	
	static Logger log = Logger.getLogger(ControlJIFPlanProduccion.class);	

	
	
	/**
	 * With JIFPlanProduccion.cont at 0, builds fresh state: it opens the GUI connection, computes
	 * the role flags with an empty OT type, loads only the column headers of the query filtered by
	 * EPP.ID = -10 into a new model, and caches itself. Otherwise it copies the shared pieces from
	 * the cached controller. In both cases pintaVentana then shows or repaints the frame.
	 */
	public ControlJIFPlanProduccion()
	{
		VentanaPrincipal.mostrarUsrFecha();
		if(JIFPlanProduccion.cont == 0)
		{
			dlloConsPlanProduccion = DlloConsPlanProduccion.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7]; 
			try
			{
				// If opening the connection fails, the error is only printed and conGui stays
				// null, and ControlOT is still built with it.
				conGui = dlloConsPlanProduccion.getDsppal().dbAS.openConGui();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
			controlOT = new ControlOT(conGui,dlloConsPlanProduccion.ds);
			try
			{
				// Computed for every OT type at once; recargarSeccion recomputes both flags for
				// the type the user picks.
				aprobador = dlloConsPlanProduccion.esUsrAprobador("");
				diligenciador = dlloConsPlanProduccion.esUsrDilenciador("");
				sql  = dlloConsPlanProduccion.getSQL_CONSULTA()+" AND EPP.ID = -10";
				tm=new MyTableModelForVector(dlloConsPlanProduccion.ds.encabezadosQuery(sql));
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
			tm.setCellEditable(0,18);
			sorter = new TableSorter(tm);
			// Registered under the class name so the else branch of a later constructor call can
			// find this instance.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}
		else
		{
			// Role flags, estado, datos, pesoTotal and the pending-change maps are not copied, so
			// in a later instance they start at their field defaults. A null lookup leaves every
			// shared field unset.
			ControlJIFPlanProduccion ctrl = (ControlJIFPlanProduccion)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl != null)
			{
				this.dlloConsPlanProduccion = ctrl.dlloConsPlanProduccion;
				this.controlOT = ctrl.controlOT; 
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
		pintaVentana();
	}
	/**
	 * Valida que el mes y el año seleccionado en el plan no sea más de un periodo en adelantado.
	 */
	private boolean planValido()
	{
		boolean ok = true;
		try
		{
			String[][] agnoMesCerrado = dlloConsPlanProduccion.matrizConsulta(dlloConsPlanProduccion.getSQLAgnoMescerrado());
			int agno = Integer.valueOf(agnoMesCerrado[0][0].toString()).intValue();
			int mes = Integer.valueOf(agnoMesCerrado[0][1].toString()).intValue();
			
			// December rolls over to January of the next year; every other month just adds one.
			if(mes == 12)
			{
				mes = 1;
				agno++;
			}
			else
			{
				mes++;
			}
			
			// && binds tighter than ||, so the plan fails when its year is later, or when the year
			// is equal and its month is later.
			if(Integer.valueOf(gui.jDCFechaPlan.getyyyy()).intValue() > agno || Integer.valueOf(gui.jDCFechaPlan.getyyyy()).intValue() == agno && Integer.valueOf(gui.jDCFechaPlan.getMM()).intValue() > mes)
			{
				ok = false;
				JOptionPane.showMessageDialog(gui,"Mes y año seleccionado exceden en más de un período el mes y año cierre.",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
			}
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return ok;
	}
	
	/**
	 * Resets the header and item fields, reloads the table with the EPP.ID = -10 filter, drops all
	 * pending changes and re-enables the header fields while locking the detail fields. guardar
	 * calls it after a successful save.
	 */
	public void nuevo()
	{
		clearFields();
		clearFieldsItem();
		// The returned vector becomes datos, so adds after a reset start from the rows this query
		// returns.
		datos = new Vector(repaintTable(dlloConsPlanProduccion.getSQL_CONSULTA()+" AND EPP.ID = -10",gui.jTPlanDeProduccion));
		gui.jLabelCantidadPresupuestada.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		gui.jLabelPeso.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		gui.jBGenerarPlan.setText("Generar plan de producción");
		gui.jBGenerarPlan.setEnabled(false);
		nuevosItem = new HashMap(2);
		actualizarItem = new HashMap(2);
		borrarItem = new HashMap(2);
		restoreFields(true);
	}
	
	public void select(){}
	
	public int insert(){return 0;}
	
	public void delete(){}
	
	public void update(){}
	
	/**
	 * The first instance creates the frame with the shared sorter and hands it to
	 * VentanaPrincipal.mostrar. Later instances repaint the frame they copied from the cache.
	 */
	public void pintaVentana()
	{
		if(JIFPlanProduccion.cont == 0)
		{
			gui = new JIFPlanProduccion(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}
		else
			gui.rePintar();
	}
	
	/**
	 * Also zeroes pesoTotal and estado, so select no longer sees a loaded state to compare
	 * against.
	 */
	public void clearFields()
	{
		gui.id ="";
		gui.owner ="";
		estado = "";
		gui.jCBTipoOT.setSelectedIndex(-1);
		gui.jDCFechaPlan.setDateString("");
		gui.jTFDescripcion.setText("");
		gui.jLbPesoTotal.setText("");
		gui.jCBEstadoPlan.setSelectedIndex(0);
		setPesoTotal(0);
	}
	
	public String getId(){return id;}
	
	public void repaintTable(String ConsultaSql, JTable table){}
	
	/**
	 * Runs the query, swaps the rows into the shared model and returns them. Callers wrap the
	 * result in a new Vector, so datos gets its own outer list while the row Vectors are the same
	 * objects the model holds.
	 */
	public Vector repaintTable(String sql, IntapTable table)
	{
		Vector v = dlloConsPlanProduccion.vectorConsulta(sql);
		tm.modificarDatos(v);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
		return v;
	}
	
	/**
	 * refresca los datos de la tabla del detalle del plan con el vector actual.
	 */
	public void repaintTable(JTable table)
	{
		tm.modificarDatos(datos);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}

	
	/**
	 * Copies the selected row into the item fields and switches to edit mode. An empty inventory
	 * flag selects combo index 3, which posicionVector treats as the blank flag. The code field
	 * shows the article code, falling back to the work-by-OT code and then to empty text.
	 */
	public void upRow(IntapTable table)
	{
		int fila = table.getSelectedRow();
		if(fila < 0 || fila >= table.getRowCount())
			return;
		else
		{
			if( table.getValueByColName(fila,"PERTENECE A INVENTARIO").toString().trim().length() == 0)
			{
				gui.jCBPerteneceInventario.setSelectedIndex(3);
				gui.jTFArticulo.setEditable(false);
			}
			else
			{
				gui.jCBPerteneceInventario.setSelectedItem(table.getValueByColName(fila,"PERTENECE A INVENTARIO").toString().trim());
				gui.jBCodigoArticuloPopup.setEnabled(false);
			}
			gui.jTFCodigoArticulo.setIdValue(table.getValueByColName(fila,"IDARTICULO").toString().trim());
			if(table.getValueByColName(fila,"CÓDIGO ARTÍCULO") != null && table.getValueByColName(fila,"CÓDIGO ARTÍCULO").toString().trim().length() > 0)
				gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"CÓDIGO ARTÍCULO").toString().trim());
			else if(table.getValueByColName(fila,"TRABAJO X TIPO OT") != null && table.getValueByColName(fila,"TRABAJO X TIPO OT").toString().trim().length() > 0)
				gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"TRABAJO X TIPO OT").toString().trim());
			else
				gui.jTFCodigoArticulo.setText("");
			gui.jTFArticulo.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
			gui.jTFUnidadMedida.setText(table.getValueByColName(fila,"UNIDAD DE MEDIDA").toString().trim());
			gui.jTFUnidadMedida.setIdValue(table.getValueByColName(fila,"IDUNIDADMEDIDA").toString().trim());
			gui.jCBSeccion.setSelectedItem(table.getValueByColName(fila,"SECCIÓN").toString().trim());
			gui.jTFCantidadEnProduccion.setText(table.getValueByColName(fila,"CANTIDAD EN PROCESO").toString().trim());
			gui.jTFCantidadPresupuestada.setText(table.getValueByColName(fila,"CANTIDAD PRESUPUESTADA").toString().trim());
			gui.jTFPeso.setText(table.getValueByColName(fila,"PORCENTAJE PESO").toString().trim());
			gui.owner = (table.getValueByColName(fila,"USRINGRESA").toString().trim());
			newItem = false;
			// Detail fields unlock for global update permission, or for a filler while the loaded
			// state is not APR. Even then the inventory flag and quantity in process stay locked,
			// since the flag is part of the pending-change key.
			if(VentanaPrincipal.permisos.validateUpdateGlobal(id,VentanaLogueo.usuario) || (diligenciador && !estado.equalsIgnoreCase("APR")))
			{
				restoreFieldsDetalle(true);
				gui.jCBPerteneceInventario.setEnabled(false);
				gui.jTFCantidadEnProduccion.setEditable(false);
			}
			else
				restoreFieldsDetalle(false);
		}
	}

	/**
	 * habilita o inhabilita los campos de edición del detalle del plan de producción
	 * @param option si es true, se habilitan los campos de edición.
	 */
	private void restoreFieldsDetalle(boolean option)
	{
		gui.jCBPerteneceInventario.setEnabled(option);
		gui.jCBSeccion.setEnabled(option);
		gui.jTFCantidadEnProduccion.setEditable(option);
		gui.jTFCantidadPresupuestada.setEditable(option);
		gui.jTFPeso.setEditable(option);
	}
	private void restoreFieldsEncabezado(boolean option)
	{
		gui.jCBTipoOT.setEnabled(option);
		gui.jDCFechaPlan.setEnabled(option);
	}
	/**
	 * Header and detail are toggled in opposite directions: true enables the header and state
	 * combo and locks the detail fields and the article popup button.
	 */
	public void restoreFields(boolean option)
	{
		restoreFieldsEncabezado(option);
		gui.jCBEstadoPlan.setEnabled(option);
		restoreFieldsDetalle(!option);
		gui.jBCodigoArticuloPopup.setEnabled(!option);
	}
	public void previousPage(){}
	public void nextPage(){}
	
	/**
	 * Filters the table by whatever item fields are filled. With a loaded plan (gui.id set) the
	 * filters target the saved detail columns (DPP); otherwise they target the new-plan proposal
	 * query for the chosen month and OT type. Flag S filters by article id, N by work-by-OT id,
	 * and the blank flag by description. The result is not stored in datos, so the next
	 * repaintTable(JTable) shows all rows again.
	 */
	public void selectItem(IntapTable table)
	{
		StringBuffer searchCriteria = new StringBuffer("");
		if(gui.id != null &&  gui.id.length() > 0)
		{
			searchCriteria.append(" AND EPP.ID = "+gui.id);
			searchCriteria.append(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S") || gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")?" AND DPP.PERTENECEAINVENTARIO = '"+gui.jCBPerteneceInventario.getSelectedItem().toString()+"'":"");
			searchCriteria.append(gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S")?" AND DPP.IDARTICULO = "+gui.jTFCodigoArticulo.getIdValue():(gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")?" AND DPP.IDARTICULOTRABAJOPORTOT = "+gui.jTFCodigoArticulo.getIdValue():""));
			// The combo entry whose text is two quote characters means no inventory link, so the
			// match falls back to the description, with single quotes doubled inside the SQL
			// literal.
			searchCriteria.append(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''")?" AND TRIM(DPP.DESCRIPCION) LIKE '%"+gui.jTFArticulo.getText().replace("'","''")+"%'":"");
			searchCriteria.append(gui.jCBSeccion.getSelectedIndex() >= 0?" AND DPP.IDSECCION = "+gui.jCBSeccion.getSelectedItemHiddenData(0):"");
			searchCriteria.append(gui.jTFCantidadEnProduccion.getText().length() > 0?" AND DPP.CANTIDADENPROCESO = "+valorNumerico(gui.jTFCantidadEnProduccion.getText()):"");
			searchCriteria.append(gui.jTFCantidadPresupuestada.getText().length() > 0?" AND DPP.CANTIDADPRESUPUESTADA = "+valorNumerico(gui.jTFCantidadPresupuestada.getText()):"");
			searchCriteria.append(gui.jTFPeso.getText().length() > 0?" AND DPP.PORCENTAJEPESO = "+valorNumerico(gui.jTFPeso.getText()):"");
			sql = dlloConsPlanProduccion.getSQL_CONSULTA();
		}
		else
		{
			searchCriteria.append(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S") || gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")?" AND OTR.PERTENECEAINVENTARIO = '"+gui.jCBPerteneceInventario.getSelectedItem().toString()+"'":"");
			searchCriteria.append(gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S")?" AND OTR.IDARTICULO = "+gui.jTFCodigoArticulo.getIdValue():(gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")?" AND OTR.IDARTICULOTRABAJOPORTOT = "+gui.jTFCodigoArticulo.getIdValue():""));
			searchCriteria.append(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''")?" AND TRIM(OTR.DESCRIPCION) LIKE '%"+gui.jTFArticulo.getText().replace("'","''")+"%'":"");
			searchCriteria.append(gui.jCBSeccion.getSelectedIndex() >= 0?" AND OTR.IDSECCION = "+gui.jCBSeccion.getSelectedItemHiddenData(0):"");
			searchCriteria.append(gui.jTFCantidadEnProduccion.getText().length() > 0?" AND CCP.CANTIDAD = "+valorNumerico(gui.jTFCantidadEnProduccion.getText()):"");
			sql  = dlloConsPlanProduccion.getSQL_CONSULTA_NUEVOPLANPRODUCCION(gui.jDCFechaPlan.getyyyy()+"-"+gui.jDCFechaPlan.getMM()+"-01",gui.jCBTipoOT.getSelectedItemHiddenData(0));
		}
		
		repaintTable(sql+(searchCriteria.length() > 0?searchCriteria.toString():""),table);
	
	}
	
	/**
	 * Convierte el texto de un campo numérico a su representación numérica para la consulta.
	 */
	private String valorNumerico(String texto)
	{
		return new BigDecimal(texto.trim()).toPlainString();
	}
	
	
	/**
	 * Checks run in order: unsaved changes, a missing date, a missing OT type, then planValido. It
	 * then looks for plans on the first day of the chosen month for that type. Any rows load the
	 * existing plan and its edit rights. No rows let permitted users start a new plan from the
	 * proposal query.
	 */
	public void select(IntapTable table)
	{
		// A state change counts as unsaved only once a plan is loaded; any entry in the three
		// pending maps blocks the reload.
		if(((gui.id != null && gui.id.length() > 0) && !gui.jCBEstadoPlan.getSelectedItem().toString().equalsIgnoreCase(estado)) || nuevosItem.size() > 0 || actualizarItem.size() > 0 || borrarItem.size() > 0)
			JOptionPane.showMessageDialog(gui,"Tiene cambios realizados sin guardar.",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
		else if(gui.jDCFechaPlan.getDate() == null)
			JOptionPane.showMessageDialog(gui,"Dede selecionar Mes y Año del Plan.",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
		else if(gui.jCBTipoOT.getSelectedIndex() == -1)
			JOptionPane.showMessageDialog(gui,"Debe seleccionar el Tipo de OT.",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
		else if(planValido())
		{
			StringBuffer searchCriteria = new StringBuffer("");
			searchCriteria.append(" AND EPP.FECHAPLAN = '"+gui.jDCFechaPlan.getyyyy()+"-"+gui.jDCFechaPlan.getMM()+"-01'");
			searchCriteria.append(" AND EPP.IDTIPOOT = "+gui.jCBTipoOT.getSelectedItemHiddenData(0));
			// Index 0 of the state combo means no filter, so the query then accepts both APR and
			// DIL plans.
			searchCriteria.append(gui.jCBEstadoPlan.getSelectedIndex() > 0?" AND EPP.ESTADO = '"+gui.jCBEstadoPlan.getSelectedItem()+"'":" AND (EPP.ESTADO = 'APR' OR EPP.ESTADO = 'DIL')");
			
			if(VentanaPrincipal.permisos.validateSelect(id,VentanaLogueo.usuario))
			{
				sql  = dlloConsPlanProduccion.getSQL_CONSULTA();
				datos = new Vector(repaintTable(sql+(searchCriteria.length() > 0?searchCriteria.toString():""),table));
			}
			else
			{
				// Without select permission the table is emptied with the EPP.ID = -10 filter
				// before the warning is shown.
				sql = dlloConsPlanProduccion.getSQL_CONSULTA()+" AND EPP.ID = -10";
				datos = new Vector(repaintTable(sql,table));
				JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
			if(table.getRowCount() > 0)
			{
				// Header values are read from the first row of the result.
				gui.id = table.getValueByColName(0,"ID").toString().trim();
				gui.jDCFechaPlan.setFechaddMMyy(table.getValueByColName(0,"FECHAPLAN").toString().trim());
				gui.jTFDescripcion.setText(table.getValueByColName(0,"DESCRIPCIONPLAN").toString().trim());
				gui.jLbPesoTotal.setText("100");
				gui.jCBEstadoPlan.setSelectedItem(table.getValueByColName(0,"ESTADO").toString().trim());
				estado = table.getValueByColName(0,"ESTADO").toString().trim();
				// Saved plans passed guardar's check of at least 100 and additions are capped at
				// 100, so the total is set to 100 instead of summing the rows.
				setPesoTotal(100);
				gui.jLabelCantidadPresupuestada.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
				gui.jLabelPeso.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
				gui.jBGenerarPlan.setText("Actualizar plan de producción");
				gui.jBGenerarPlan.setEnabled(true);
				newItem = true;
				// Global update or both roles unlock the detail. A filler alone gets detail
				// editing only while the state is DIL and cannot change the state. An approver
				// alone gets only the state combo.
				if(VentanaPrincipal.permisos.validateUpdateGlobal(id,VentanaLogueo.usuario))
				{
					restoreFieldsEncabezado(false);
					restoreFieldsDetalle(true);
				}
				else if(diligenciador && aprobador)
				{
					restoreFieldsEncabezado(false);
					restoreFieldsDetalle(true);
				}
				else if(diligenciador)
				{
					gui.jCBEstadoPlan.setEnabled(false);
					restoreFieldsEncabezado(false);
					if(gui.jCBEstadoPlan.getSelectedItem().equals("DIL"))
						restoreFieldsDetalle(true);
				}
				else if(aprobador)
				{
					restoreFieldsEncabezado(false);
					gui.jCBEstadoPlan.setEnabled(true);
				}
			}
			else
			{
				// Only global select, or select together with the filler role, may start a new
				// plan.
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario) || (VentanaPrincipal.permisos.validateSelect(id,VentanaLogueo.usuario) && diligenciador))
				{
					try
					{
						sql  = dlloConsPlanProduccion.getSQLIdPlanProduccion(gui.jDCFechaPlan.getyyyy()+"-"+gui.jDCFechaPlan.getMM()+"-01",gui.jCBTipoOT.getSelectedItemHiddenData(0));
						String[][] plan = dlloConsPlanProduccion.buscarDatos(sql);
						// A null result from the id lookup loads the proposal query; any other
						// result leaves the table as the empty select result.
						if(plan == null)
						{
							sql  = dlloConsPlanProduccion.getSQL_CONSULTA_NUEVOPLANPRODUCCION(gui.jDCFechaPlan.getyyyy()+"-"+gui.jDCFechaPlan.getMM()+"-01",gui.jCBTipoOT.getSelectedItemHiddenData(0));
							datos = new Vector(repaintTable(sql,table));
							gui.id = "";
							// Normalizes the date to day 01 of the chosen month, matching the date
							// format the queries use.
							gui.jDCFechaPlan.setDateString(gui.jDCFechaPlan.getyyyy()+"-"+gui.jDCFechaPlan.getMM()+"-01");
							gui.jTFDescripcion.setText("");
							// If the proposal has no rows, the generate button and detail fields
							// keep their earlier state.
							if(table.getRowCount() > 0)
							{
								gui.jLbPesoTotal.setText("0");
								gui.jCBEstadoPlan.setSelectedIndex(0);
								setPesoTotal(0);
								gui.jLabelCantidadPresupuestada.setIcon(null);
								gui.jLabelPeso.setIcon(null);
								gui.jBGenerarPlan.setText("Generar plan de producción");
								gui.jBGenerarPlan.setEnabled(true);
								newItem = true;
								restoreFieldsEncabezado(false);
								restoreFieldsDetalle(true);
							}
						}
					}
					catch(SQLException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	public void upRow(JTable table){}
		
	public void informOperationToAdmin(String msg){}
	
	/**
	 * Carga los estados del plan de producción
	 */
	public ComboModelForComboBoxNColumns cargarEstadoPlan()
	{
		String[][] values = PlanProduccionDescriptor.to2DArray();
		return new ComboModelForComboBoxNColumns(values,true);
	}
	/**
	 * Limpia los campos del detalle del plan
	 *
	 */
	public void clearFieldsItem()
	{
		gui.jCBPerteneceInventario.setSelectedIndex(0);
		gui.jTFCodigoArticulo.setIdValue("");
		gui.jCBSeccion.setSelectedIndex(-1);
		gui.jTFCantidadEnProduccion.setText("");
		gui.jTFCantidadPresupuestada.setText("");
		gui.jTFPeso.setText("");
	}
	/**
	 * Dispatches on newItem: add through agregarVector or edit through actualizarVector, each
	 * after validarOperacion. Any refusal, including denied permission, weight over 100 or a
	 * declined overwrite, clears the item fields and locks the detail.
	 */
	public void actualizarItem(IntapTable table)
	{
		boolean ok = false;
		String operacion = "";
		if(newItem)
		{
			if(validarOperacion("Agregar"))
			{
				ok = agregarVector();
				operacion = "agregó";
			}
		}
		else if(validarOperacion("Editar"))
		{
			ok = actualizarVector();
			operacion = "actualizó";
		}
		
		if(ok)
		{
			JOptionPane.showMessageDialog(gui,"Se "+operacion+" el artículo satisfactoriamente.",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
			repaintTable(table);
			gui.jLbPesoTotal.setText(String.valueOf(getPesoTotal()));
			nuevoItem();
		}
		else
		{
			clearFieldsItem();
			restoreFieldsDetalle(false);
			gui.jBCodigoArticuloPopup.setEnabled(false);
		}
	}
	
	/**
	 * Builds the insert parameters from a row: section id from the combo, flag (a single space
	 * when empty), article id only for S, work id only for N, description, unit id (column 18,
	 * null when blank), quantity in process, budgeted quantity and weight. Integer.valueOf throws
	 * NumberFormatException for non-integer quantities.
	 */
	private void itemParaInsert(Vector v)
	{
		Object[] obj = new Object[9];
		// The key uses the current combo text, the same scheme itemParaUpdate and eliminarItem
		// use, so all three maps agree on one row.
		String clave = gui.jCBPerteneceInventario.getSelectedItem()+v.get(9).toString();
		obj[0]=Integer.valueOf(gui.jCBSeccion.getSelectedItemHiddenData(0).toString());
		obj[1]=v.get(6).toString().length() > 0?v.get(6):" ";
		obj[2]=v.get(6).toString().equalsIgnoreCase("S")?Integer.valueOf(v.get(9).toString()):null;
		obj[3]=v.get(6).toString().equalsIgnoreCase("N")?Integer.valueOf(v.get(9).toString()):null;
		obj[4]=v.get(10).toString().trim();
		obj[5]=v.get(18).toString().trim().length() > 0?Integer.valueOf(v.get(18).toString()):null;
		obj[6]=Integer.valueOf(v.get(12).toString());
		obj[7]=Integer.valueOf(v.get(14).toString());
		obj[8]=Integer.valueOf(v.get(15).toString());
		nuevosItem.put(clave,obj);
	}
	
	/**
	 * Requires global update permission or the filler role. If a row with the same id and flag
	 * already exists, it offers to overwrite it. Otherwise it appends a new row built from the
	 * fields. Either way the weight total is checked against 100 first.
	 */
	private boolean agregarVector()
	{
		boolean ok = true;
		if(VentanaPrincipal.permisos.validateUpdateGlobal(id,VentanaLogueo.usuario) || diligenciador)
		{
			// The int cast drops any fractional part, so the id string compared by posicionVector
			// with column 9 is a plain integer.
			gui.jTFCodigoArticulo.setIdValue(String.valueOf((int)gui.jTFCodigoArticulo.getIdValue()));
			int peso = 0;
			Vector v = null;
			int posVector = posicionVector(datos);
			if(posVector != -1)
			{
				v = (Vector) datos.get(posVector);
				
				// Replaces the existing row's weight in the total: with a total of 80 and an old
				// weight of 30, a new weight of 40 gives 90 and is accepted, while 60 gives 110
				// and is refused. An empty weight column counts as 0.
				peso = getPesoTotal()-Integer.parseInt((v.get(15).toString().length() > 0?v.get(15).toString():"0"))+(Integer.parseInt(gui.jTFPeso.getText()));
				if(peso > 100)
				{
					ok = false;
					JOptionPane.showMessageDialog(gui,"El peso total supera el 100 %",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
					gui.jTFPeso.requestFocus();
				}
				else
				{
					if(JOptionPane.showConfirmDialog(gui,"El artículo ya exite.\n ¿desea sobreescribir los datos?",gui.getTitle(),JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
					{
						v.setElementAt(gui.jCBSeccion.getSelectedItem().toString(),5);
						v.setElementAt(gui.jTFCantidadPresupuestada.getText(),14);
						v.setElementAt(gui.jTFPeso.getText(),15);
						datos.setElementAt(v,posVector);
						
						// A detail id in column 17 means the row is already saved, so it is queued
						// as an update; otherwise its pending insert is rebuilt.
						if(v.get(17).toString().length() > 0)
							itemParaUpdate(v);
						else
							itemParaInsert(v);
						
						setPesoTotal(peso);
					}
					else
					{
						ok = false;
					}
				}
			}
			else
			{
				// New row: a total of 70 plus a weight of 35 gives 105, which is refused.
				peso = getPesoTotal()+Integer.parseInt(gui.jTFPeso.getText());
				if(peso > 100)
				{
					ok = false;
					JOptionPane.showMessageDialog(gui,"El peso total supera el 100 %",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
					gui.jTFPeso.requestFocus();
				}
				else
				{
					v = new Vector();
					// Without an S or N flag, the description text is stored as the row's identity
					// in column 9.
					String idArt = (!gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S") && !gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")?gui.jTFArticulo.getText().trim():gui.jTFCodigoArticulo.getIdValueString());
					// The row follows the query's column layout, 0 to 19; column 17 stays empty to
					// mark it as not yet saved.
					v.add(this.gui.id);//0
					v.add(gui.jDCFechaPlan.getyyyy()+" - "+Integer.valueOf(gui.jDCFechaPlan.getMM()));//1MESAÑO
					v.add(null);//2
					v.add(null);//3
					v.add(gui.jCBTipoOT.getSelectedItem());//4TIPOOT
					v.add(gui.jCBSeccion.getSelectedItem());//5SECCION
					v.add(!gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''")?gui.jCBPerteneceInventario.getSelectedItem().toString():"");//6PA INVENTARIO
					v.add(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S")?gui.jTFCodigoArticulo.getText().toString():"");//7COD ART
					v.add(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")?gui.jTFCodigoArticulo.getText().toString():"");//8TRAB X TIPO OT
					v.add(idArt);//9ID ARTICULO
					v.add(gui.jTFArticulo.getText().toString().trim());//10DESCRICPCION
					v.add(gui.jTFUnidadMedida.getText().toString().length() > 0?gui.jTFUnidadMedida.getText().toString():null);//11UNIDAD DE MEDIDA
					v.add("0");//12CANTIDAD EN PROC
					v.add(null);//13
					v.add(gui.jTFCantidadPresupuestada.getText().toString());//14CANT PRESUPUESTADA			
					v.add(gui.jTFPeso.getText().toString());//15PESO
					v.add(gui.jCBEstadoPlan.getSelectedIndex() > 0?gui.jCBEstadoPlan.getSelectedItem().toString():"");//16ESTADO
					v.add("");//17ID DETALLE PLAN proveniente de la base de datos
					v.add(gui.jTFUnidadMedida.getText().toString().length() > 0?String.valueOf((int)gui.jTFUnidadMedida.getIdValue()):null);//18ID DE UNI MEDIDA
					v.add(null);//19
					datos.add(v);
					itemParaInsert(v);
						
					setPesoTotal(peso);
				}
			}
		}
		else
		{
			ok = false;
			JOptionPane.showMessageDialog(gui,"No tiene permisos para editar los artículos del plan de producción.",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
		}
		return ok;
	}
	
	/**
	 * Maps 1 to 12 to Spanish month names; any other value returns null.
	 */
	private String getMes(int mes)
	{
		String nombreMes = null;
		switch(mes)
		{
			case 1: nombreMes = "Enero";break;
			case 2: nombreMes = "Febrero";break;
			case 3: nombreMes = "Marzo";break;
			case 4: nombreMes = "Abril";break;
			case 5: nombreMes = "Mayo";break;
			case 6: nombreMes = "Junio";break;
			case 7: nombreMes = "Julio";break;
			case 8: nombreMes = "Agosto";break;
			case 9: nombreMes = "Septiembre";break;
			case 10: nombreMes = "Octubre";break;
			case 11: nombreMes = "Noviembre";break;
			case 12: nombreMes = "Diciembre";break;
		}
		return nombreMes;
	}
	
	/**
	 * Edit path: it finds the row matching the item fields, applies the same weight rule as an add
	 * and replaces section, budgeted quantity and weight. It relies on posicionVector finding the
	 * row that upRow loaded.
	 */
	private boolean actualizarVector()
	{
		boolean ok = true;
		int peso = 0;
		int posVector = posicionVector(datos);
		Vector v = (Vector) datos.get(posVector);
		peso = getPesoTotal()-Integer.parseInt((v.get(15).toString().length() > 0?v.get(15).toString():"0"))+(Integer.parseInt(gui.jTFPeso.getText()));
		if(peso > 100)
		{
			JOptionPane.showMessageDialog(gui,"El peso total supera el 100 %",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
			gui.jTFPeso.requestFocus();
			ok = false;
		}
		else
		{
			v.setElementAt(gui.jCBSeccion.getSelectedItem().toString(),5);
			v.setElementAt(gui.jTFCantidadPresupuestada.getText(),14);
			v.setElementAt(gui.jTFPeso.getText(),15);
			datos.setElementAt(v,posVector);
			
			if(v.get(17).toString().length() > 0)
				itemParaUpdate(v);
			else
				itemParaInsert(v);
			
			setPesoTotal(peso);
		}
		return ok;
	}

	
	/**
	 * Parameters go to the update batch in this order: section id, budgeted quantity, weight,
	 * detail id.
	 */
	private void itemParaUpdate(Vector v)
	{
		Object[] obj = new Object[4];
		String clave = gui.jCBPerteneceInventario.getSelectedItem()+v.get(9).toString();
		obj[0]=Integer.valueOf(gui.jCBSeccion.getSelectedItemHiddenData(0).toString()); //IDSECCION
		obj[1]=Integer.valueOf(v.get(14).toString()); //CANTIDAD
		obj[2]=Integer.valueOf(v.get(15).toString()); //PORCENTAJE
		obj[3]=Integer.valueOf(v.get(17).toString());
		actualizarItem.put(clave,obj);
	}
	
	/**
	 * Linear search for the first row whose column 9 equals the article field's id string and
	 * whose column 6 equals the combo text, or empty text when combo index 3 is selected. Setting
	 * i past the size ends the loop early. Returns -1 when nothing matches.
	 */
	private int posicionVector(Vector vDatos)
	{
		int pos = -1;
		String valor = null;
		String pInven = null;
		Vector v = null;
		for(int i=0;i<vDatos.size();i++)
		{
			v = (Vector) vDatos.get(i);
			valor = v.get(9).toString();
			pInven = v.get(6).toString().trim();
			if(valor.equalsIgnoreCase(gui.jTFCodigoArticulo.getIdValueString()) && pInven.equalsIgnoreCase(gui.jCBPerteneceInventario.getSelectedIndex()!= 3?(String)gui.jCBPerteneceInventario.getSelectedItem():""))
			{
				pos = i;
				i = vDatos.size()+1;
			}
		}
		
		return pos;
	}
	
	/**
	 * Drops any pending insert or update for the row's key. A row that came from the database also
	 * gets its detail id queued for deletion. The weight subtracted is read from the weight field
	 * that upRow filled, not from the row itself.
	 */
	public void eliminarItem(IntapTable table)
	{
		if(validarOperacion("Eliminar"))
		{
			if(JOptionPane.showConfirmDialog(gui,"¿Esta seguro que desea eliminar el articúlo? \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			{
				int posVector = posicionVector(datos);
				Vector v = (Vector) datos.get(posVector);
				String clave = gui.jCBPerteneceInventario.getSelectedItem()+v.get(9).toString();
				nuevosItem.remove(clave);
				actualizarItem.remove(clave);
				if(v.get(17).toString().length() > 0)
				{
					borrarItem.put(clave,v.get(17).toString());
					JOptionPane.showMessageDialog(gui,"La eliminación del artículo concluyó satisfactoriamente.",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
				}	
				datos.remove(posVector);
				setPesoTotal(getPesoTotal()-Integer.parseInt((gui.jTFPeso.getText().toString().length() > 0?gui.jTFPeso.getText():"0")));
				repaintTable(table);
				gui.jLbPesoTotal.setText(String.valueOf(getPesoTotal()));
				nuevoItem();				
			}
		}
	}
	/**
	 * Editar and Eliminar first require a selected row. After that, global update or both roles
	 * pass. A filler alone is refused only when a plan is loaded and APR is selected. An approver
	 * alone gets a refusal message, and a user with no role is refused silently.
	 */
	private boolean validarOperacion(String operacion)
	{
		boolean ok = false;
		if(operacion.equalsIgnoreCase("Editar") || operacion.equalsIgnoreCase("Eliminar"))
		{
			if(!newItem)
			{
				if(VentanaPrincipal.permisos.validateUpdateGlobal(id,VentanaLogueo.usuario))
					ok = true;
				else if(diligenciador && aprobador)
					ok = true;
				else if(diligenciador)
				{
					// Worked case: a new plan (no id) with APR selected enters this branch, but
					// the inner test fails on the missing id, so ok becomes true.
					if((gui.id != null && gui.id.length() != 0) || (!gui.jCBEstadoPlan.getSelectedItem().equals("DIL") && gui.jCBEstadoPlan.getSelectedIndex() != 0))
					{
						if(gui.id != null && gui.id.length() > 0 && gui.jCBEstadoPlan.getSelectedItem().equals("APR"))
							JOptionPane.showMessageDialog(gui,"No se puede "+operacion+" el artículo el Plan de Producción está Aprobado.",operacion+" Registro",JOptionPane.INFORMATION_MESSAGE);
						else
							ok = true;
					}
					else
						ok = true;
				}
				else if(aprobador)
					JOptionPane.showMessageDialog(gui,"No tiene permiso para "+operacion+" artículos.",operacion+" Registro",JOptionPane.INFORMATION_MESSAGE);
				
			}
			else
				JOptionPane.showMessageDialog(gui,"No ha seleccionado ningún artículo.",operacion+" Registro",JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			if(VentanaPrincipal.permisos.validateUpdateGlobal(id,VentanaLogueo.usuario))
				ok = true;
			else if(diligenciador && aprobador)
				ok = true;
			else if(diligenciador)
			{
				if((gui.id != null && gui.id.length() != 0) || (!gui.jCBEstadoPlan.getSelectedItem().equals("DIL") && gui.jCBEstadoPlan.getSelectedIndex() != 0))
				{
					if(gui.id != null && gui.id.length() > 0 && gui.jCBEstadoPlan.getSelectedItem().equals("APR"))
						JOptionPane.showMessageDialog(gui,"No se puede "+operacion+" el artículo el Plan de Producción está Aprobado.",operacion+" Registro",JOptionPane.INFORMATION_MESSAGE);
					else
						ok = true;
				}
				else
					ok = true;
			}
			else if(aprobador)
				JOptionPane.showMessageDialog(gui,"No tiene permiso para "+operacion+" artículos.",operacion+" Registro",JOptionPane.INFORMATION_MESSAGE);
			
		}
		return ok;
	}

	public int getPesoTotal()
	{
		return pesoTotal;
	}

	public void setPesoTotal(int i)
	{
		pesoTotal = i;
	}

	/**
	 * Limpia y habilita los campos para edición del detalle del plan de producción
	 *
	 */
	public void nuevoItem()
	{
		clearFieldsItem();
		restoreFieldsDetalle(true);
		newItem = true;
	}
	/**
	 * Returns 0 on success and 1 otherwise. An existing plan needs update permission or either
	 * role. A new plan must also pass planValido and insert permission. Success resets the window
	 * through nuevo().
	 */
	public int guardar()
	{
		int i = 1;
		if(validarPlanPrd())
		{
			if(gui.id != null && gui.id.length() > 0)
			{
				if(VentanaPrincipal.permisos.validateUpdate(id,VentanaLogueo.usuario) || diligenciador ||  aprobador)
				{
					if(transaccionUpdate())
					{
						i = 0;
						JOptionPane.showMessageDialog(gui,"La actualización del Plan de Producción concluyó satisfactoriamente",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
					}
				}
				else
				{
					JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}
			else
			{
				if(planValido())
				{
					if(VentanaPrincipal.permisos.validateInsert(id))
					{
						if(transaccionInsert())
						{
							i = 0;
							JOptionPane.showMessageDialog(gui,"La generación del Plan de Producción concluyó satisfactoriamente",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
						}
					}
					else
					{
						JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
					}
				}
			}
			if(i == 0)
				nuevo();	
		}		
		return i;
	}

	/**
	 * Applies changes in a fixed order inside one transaction: the header state, then deletes,
	 * then updates, then inserts. Any SQLException rolls back all of them. endTransaction runs in
	 * finally whether the work succeeded or not.
	 */
	private boolean transaccionUpdate()
	{
		boolean ok = false;
		Iterator iter = null;
		StringBuffer itemABorrar = new StringBuffer("");
		try
		{
			dlloConsPlanProduccion.ds.dbAS.beginTransaction();
			//se actualiza el encabezado
			if(!gui.jCBEstadoPlan.getSelectedItem().toString().equalsIgnoreCase(estado) && gui.jCBEstadoPlan.getSelectedIndex() > 0)
			{
				dlloConsPlanProduccion.editarEcabezado(gui.id,gui.jCBEstadoPlan.getSelectedItem().toString());
				log.error(VentanaLogueo.usuario+" - La actualización del estado en el Plan de Producción concluyó satisfactoriamente");
			}
			//se borran los articulos del plan
			if(borrarItem.size() > 0)
			{
				iter = borrarItem.keySet().iterator();
				int i = 0;
				while(iter.hasNext())
				{
					String key = (String)iter.next();
					// Each id is prefixed with ", ", so detail ids 5 and 9 produce ", 5, 9", which
					// is passed as-is to eliminarItem.
					itemABorrar.append(", "+borrarItem.get(key).toString());
					i++;
				}
				dlloConsPlanProduccion.eliminarItem(itemABorrar.toString());
				log.error(VentanaLogueo.usuario+" - La eliminación de artículos en el Plan de Producción concluyó satisfactoriamente");
			}
			//se actualizan los articulos del plan
			if(actualizarItem.size() > 0)
			{
				dlloConsPlanProduccion.ds.dbAS.prepareInsertBatchLowMemory(dlloConsPlanProduccion.getSQLUpdateDetalle(),400);
				iter = actualizarItem.keySet().iterator();
				int i = 0;
				while(iter.hasNext())
				{
					String key = (String)iter.next();
					dlloConsPlanProduccion.ds.dbAS.setInsertBacthLowMemory((Object[])actualizarItem.get(key));
					i++;
				}
				dlloConsPlanProduccion.ds.dbAS.executeinsertBatch();
				log.error(VentanaLogueo.usuario+" - La actualización de artículos en el Plan de Producción concluyó satisfactoriamente");
			}
			//se agregan nuevos articulos al plan
			if(nuevosItem.size() > 0)
			{
				dlloConsPlanProduccion.ds.dbAS.prepareInsertBatchLowMemory(dlloConsPlanProduccion.getSQLInsertDetalle(gui.id),400);
				iter = nuevosItem.keySet().iterator();
				int i = 0;
				while(iter.hasNext())
				{
					String key = (String)iter.next();
					dlloConsPlanProduccion.ds.dbAS.setInsertBacthLowMemory((Object[])nuevosItem.get(key));
					i++;
				}
				dlloConsPlanProduccion.ds.dbAS.executeinsertBatch();
				log.error(VentanaLogueo.usuario+" - La insersión de artículos en el Plan de Producción concluyó satisfactoriamente");
			}
			ok = true;
			log.error(VentanaLogueo.usuario+" - La actualización en el Plan de Producción concluyó satisfactoriamente");
		}
		catch(SQLException e)
		{
			// Error code -803 is reported to the user as a duplicate detail key; any other code
			// gets a generic database error message.
			if(e.getErrorCode() == -803)	
			{
				JOptionPane.showMessageDialog(gui,"Ya existe un(a) registro en el Detalle del Plan de Producción con el código ingresado, por favor elija otro(a)",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
				log.error(VentanaLogueo.usuario+" - La inserción en el Detalle del Plan de Producción tuvo conflicto de clave duplicada");
			}
			else
			{
				JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
			ok = false;
			try
			{
				dlloConsPlanProduccion.ds.dbAS.rollbackTransaction();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
				ok = false;
				log.error("Problema efectuando el roll back",e1);
			}
		}
		finally
		{
			try
			{
				dlloConsPlanProduccion.ds.dbAS.endTransaction();
			}
			catch(SQLException e1)
			{
				log.error("No puedo finalizar la tranascción exitosamente");
				e1.printStackTrace();
			}
		}
		return ok;
	}
	/**
	 * Inserts the header first and uses the id it returns for the detail insert batch. If the
	 * header insert throws, it is rolled back and the detail phase is skipped because ok is false.
	 * endTransaction sits only in the second try's finally, so it runs on both paths.
	 */
	private boolean transaccionInsert()
	{
		boolean ok = false;
		String idEncabezado = "";
		try
		{
			dlloConsPlanProduccion.ds.dbAS.beginTransaction();
			//se inserta el encabezado
			idEncabezado = dlloConsPlanProduccion.insertarEncabezado(getEncPlanProduccionTO());
			ok = true;
			log.error(VentanaLogueo.usuario+" - La inserción del Encabezado del Plan de Producción concluyó satisfactoriamente");
		}
		catch(SQLException e)
		{
			if(e.getErrorCode() == -803)	
			{
				JOptionPane.showMessageDialog(gui,"Ya existe un(a) Plan de Producción para el código ingresado, por favor elija otro(a)",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
				log.error(VentanaLogueo.usuario+" - La inserción del Plan de Producción tuvo conflicto de clave duplicada");
			}
			else
			{
				JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
			ok = false;
			try
			{
				dlloConsPlanProduccion.ds.dbAS.rollbackTransaction();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
				ok = false;
				log.error("Problema efectuando el roll back",e1);
			}
		}
		try
		{
			if(ok)
			{
				//las sentencias de inserción del detalle
				
				dlloConsPlanProduccion.ds.dbAS.prepareInsertBatchLowMemory(dlloConsPlanProduccion.getSQLInsertDetalle(idEncabezado),400);
				// The detail batch is built from nuevosItem alone; for a new plan every row added
				// through agregarVector has an entry there.
				Iterator iter = nuevosItem.keySet().iterator();
				int i = 0;
				while(iter.hasNext())
				{
					String key = (String)iter.next();
					dlloConsPlanProduccion.ds.dbAS.setInsertBacthLowMemory((Object[])nuevosItem.get(key));
					i++;
				}
				dlloConsPlanProduccion.ds.dbAS.executeinsertBatch();
				log.error(VentanaLogueo.usuario+" - La inserción de los Detalles del Plan de Producción concluyó satisfactoriamente");
				log.error(VentanaLogueo.usuario+" - La creación del Plan de Producción concluyó satisfactoriamente");
				ok = true;
			}
		}
		catch(SQLException e)
		{
			if(e.getErrorCode() == -803)	
			{
				JOptionPane.showMessageDialog(gui,"Ya existe un(a) registro en el Detalle del Plan de Producción con el código ingresado, por favor elija otro(a)",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
				log.error(VentanaLogueo.usuario+" - La inserción en el Detalle del Plan de Producción tuvo conflicto de clave duplicada");
			}
			else
			{
				JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
			ok = false;
			try
			{
				dlloConsPlanProduccion.ds.dbAS.rollbackTransaction();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
				ok = false;
				log.error("Problema efectuando el roll back",e1);
			}
		}
		finally
		{
			try
			{
				dlloConsPlanProduccion.ds.dbAS.endTransaction();
			}
			catch(SQLException e1)
			{
				log.error("No puedo finalizar la tranascción exitosamente");
				e1.printStackTrace();
			}
		}
		return ok;
	}
	/**
	 * 
	 * @return el objeto con los datos del encabezado del plan de producción.
	 */
	private EncPlanProduccionTO getEncPlanProduccionTO()
	{
		EncPlanProduccionTO datosTO = new EncPlanProduccionTO();
		datosTO.setIdtipoot((String)gui.jCBTipoOT.getSelectedItemHiddenData(0));
		datosTO.setFechaplan(gui.jDCFechaPlan.getDateyyyymmddFormatDate());
		datosTO.setDescripcion("Plan de Producción "+getMes(Integer.valueOf(gui.jDCFechaPlan.getMM()).intValue())+" - "+gui.jDCFechaPlan.getyyyy());
		datosTO.setEstado(gui.jCBEstadoPlan.getSelectedItem().toString().equalsIgnoreCase("APR")?"APR":"");
		datosTO.setUsraprueba(gui.jCBEstadoPlan.getSelectedItem().toString().equalsIgnoreCase("APR")?VentanaLogueo.usuario:"");
		return datosTO;
	}
	/**
	 * Checks in order and stops at the first failure: total weight below 100, a loaded plan with
	 * no state chosen, a loaded plan with nothing changed, and a new plan marked APR by a filler
	 * who is not an approver.
	 */
	private boolean validarPlanPrd()
	{
		boolean ok = true;
		if(getPesoTotal() < 100)
		{
			JOptionPane.showMessageDialog(gui,"El Plan de Producción no está completo, el total % peso debe de ser de 100",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
			ok = false;
		}
		else if(gui.id != null && gui.id.length() > 0 && gui.jCBEstadoPlan.getSelectedIndex() == 0)
		{
			JOptionPane.showMessageDialog(gui,"Debe seleccionar el estado del Plan de Producción.",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
			gui.jCBEstadoPlan.requestFocus();
			ok = false;
		}
		else if(gui.id != null && gui.id.length() > 0 && gui.jCBEstadoPlan.getSelectedItem().toString().equalsIgnoreCase(estado) && nuevosItem.size() == 0 && actualizarItem.size() == 0 && borrarItem.size() == 0)
		{
			JOptionPane.showMessageDialog(gui,"No se han hecho cambios al Plan de Producción.",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
			ok = false;
		}
		else if((gui.id == null || gui.id.length() == 0) && diligenciador && !aprobador && gui.jCBEstadoPlan.getSelectedItem().toString().equalsIgnoreCase("APR"))
		{
			JOptionPane.showMessageDialog(gui,"No permisos para Aprobar el Plan de Producción.",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
			ok = false;
		}
		return ok;
	}
	
	/*
	 * Comboboxes
	 */
	public ComboModelForComboBoxNColumns cargarComboTipoOT()
	{
		ComboModelForComboBoxNColumns combox = null;
		String[][] matriz = {{""}};
		String[][] usrResponsable = {{""}};
		try
		{
			if(!VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{
				if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
				{
					if(!diligenciador && !aprobador)
					{
						combox = new ComboModelForComboBoxNColumns(matriz,false,true);
					}
					else
					{
						//se toma el id del usuario conectado
						usrResponsable = controlOT.dlloOT.matrizConsulta(controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
					}
				}
				else
				{
					combox = new ComboModelForComboBoxNColumns(matriz,false,true);
				}
			}
			
			if(combox == null)
			{
				sql = dlloConsPlanProduccion.getParametrosTipoOT(usrResponsable[0][0].toString(),diligenciador,aprobador);
				combox = new ComboModelForComboBoxNColumns(sql,conGui,false,true);
			}
		}
		catch(SQLException e)
		{
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No se cargaron las varables\ndebido a un error con la conexión a la base de datos");
			e.printStackTrace();
		}
		return combox;					
	}
	
	/**
	 * Starts with a single empty row; recargarSeccion fills it once an OT type is chosen.
	 */
	public ComboModelForComboBoxNColumns cargarComboSeccion()
	{
		String[][] matriz = {{""}};
		return new ComboModelForComboBoxNColumns(matriz,false,true);	
	}
	
	/**
	 * Runs when the OT type changes. It recomputes both role flags for that type and loads its
	 * sections. Selecting "*" leaves the flags as they were and the sections as a single empty
	 * row. The local sql shadows the field, so the stored query is untouched. The combo ends with
	 * nothing selected.
	 */
	public void recargarSeccion()
	{
		String[][] matriz = {{""}};
		if(!gui.jCBTipoOT.getSelectedItem().toString().trim().equals("*"))
		{
			String idTipoOT = gui.jCBTipoOT.getSelectedItemHiddenData(0); 
			String sql = controlOT.dlloOT.getParametrosSeccion(idTipoOT);
			try
			{
				aprobador = dlloConsPlanProduccion.esUsrAprobador(idTipoOT);
				diligenciador = dlloConsPlanProduccion.esUsrDilenciador(idTipoOT);
				matriz = dlloConsPlanProduccion.ds.matrizConsulta(sql);
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		gui.jCBSeccion.setData(matriz);
		gui.jCBSeccion.repaint();
		gui.jCBSeccion.setSelectedIndex(-1);
	}
}
