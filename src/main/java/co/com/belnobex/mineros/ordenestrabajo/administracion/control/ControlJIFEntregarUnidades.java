/*
 * Runs a window for delivering units against work orders (OT). The window searches order rows,
 * loads the chosen row into the form and checks that the new quantity keeps the delivered total
 * within the required amount. It then records the delivery and the updated quantities in one
 * database transaction and reloads the table. select(IntapTable) fills the grid, and upRow must
 * run before insert(IntapTable), since it sets the required and delivered counts that the save
 * checks. Instance state is cached in VentanaPrincipal.cacheVentanas by class name, so a second
 * construction while the frame is open reuses the first instance's connection, table model and
 * frame.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.EntregarUnidadesDescriptor;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.administracion.DlloConsEntregarUnidades;
import co.com.belnobex.mineros.ordenestrabajo.administracion.EntregarUnidadesTO;
import co.com.belnobex.mineros.ordenestrabajo.administracion.gui.JIFEntregarUnidades;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFEntregarUnidades implements DefaultControlForJIF{
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private String sql, sql2;
	DlloConsEntregarUnidades dlloConsEntregarUnidades = null;
	JIFEntregarUnidades gui;
	public ControlOT controlOT = null;
	public Connection conGui;
	private String id;
	/**
	 * Both counts start at zero and are set only by upRow from the selected row; insert compares
	 * them with the quantity typed in the form.
	 */
	private int totalCantidadEntregada = 0,cantidadRequerida = 0;
	static Logger log = Logger.getLogger(ControlJIFEntregarUnidades.class);	
	
	/**
	 * When no frame is open (cont is 0) it builds a new connection, ControlOT, table model and
	 * sorter. Otherwise it copies those objects from the cached instance, so both controllers
	 * share one model and frame.
	 */
	public ControlJIFEntregarUnidades() {
		VentanaPrincipal.mostrarUsrFecha();
		if(JIFEntregarUnidades.cont == 0) {
			dlloConsEntregarUnidades = DlloConsEntregarUnidades.getInstance();			
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening the connection fails, the exception is only printed, and a null
				// conGui is still passed to ControlOT and the table model.
				conGui = dlloConsEntregarUnidades.getDsppal().dbAS.openConGui();
			} catch(SQLException e) {
				e.printStackTrace();
			}
			controlOT = new ControlOT(conGui, dlloConsEntregarUnidades.ds);
			// Starts the grid with the same reset filter used when permission is denied, so the
			// table stays empty until a search.
			sql = dlloConsEntregarUnidades.getSQL_CONSULTA()+" AND OTR.ID = -10";
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			// Pages hold 50 rows each and are moved through by previousPage and nextPage.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);			
			// Stored under the class name so a later constructor call, made while cont is nonzero,
			// can find and copy this instance.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			ControlJIFEntregarUnidades ctrl = (ControlJIFEntregarUnidades)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl != null) {
				dlloConsEntregarUnidades = ctrl.dlloConsEntregarUnidades;
				controlOT = ctrl.controlOT;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
			}
		}
		pintaVentana();
	}

	/**
	 * Resets the form and reloads the grid with the reset filter, leaving it empty.
	 */
	public void nuevo() {
		clearFields();
		sql = dlloConsEntregarUnidades.getSQL_CONSULTA()+" AND OTR.ID = -10";
		repaintTable(sql, gui.jTEntregarUnidades);
	}

	/**
	 * The no-argument interface methods do nothing here; searching and saving go through the
	 * overloads that take an IntapTable.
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

	/**
	 * Creates and shows a new frame only when none is open; otherwise it repaints the frame
	 * already held in gui.
	 */
	public void pintaVentana()
	{   
		if(JIFEntregarUnidades.cont == 0)		
		{
			gui = new JIFEntregarUnidades(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else
			gui.rePintar();
	}
	
	/**
	 * Blanks every field, then calls restoreFields(true), which reopens the search inputs and
	 * locks the delivery inputs.
	 */
	public void clearFields() {
		gui.id = "";
		gui.owner = "";
		gui.setIdCuentaContable("");
		gui.jCBTipoOT.setSelectedIndex(-1);
		gui.jTFNumeroOT.setText("");
		gui.jCHBOTEspecial.setSelected(false);
		// Index 0 rather than -1; select() adds no priority filter when the index is 0.
		gui.jCBPrioridad.setSelectedIndex(0);		
		gui.jCBPerteneceInventario.setSelectedIndex(0);
		gui.jTFCodigoArticulo.setText("");
		gui.jTFArticulo.setText("");
		gui.jTFUnidadMedida.setText("");
		gui.jTFObservaciones.setText("");
		gui.jTFCantidadRequerida.setText("");
		gui.jTFCantidadEntregada.setText("");
		gui.jTFCantidadEntregar.setText("");
		gui.jCBEntregarA.setSelectedIndex(-1);
		gui.jTFEntregadoA.setText("");
		gui.jDCFechaRequerida.setDateString("");
		gui.jDCFechaCompromiso.setDateString("");
		gui.jDCFechaEntrega.setDateString("");
		gui.jTFUsuarioEntrega.setText("");
		restoreFields(true);
	}
	
	public String getId() {
		return id;
	}	

	//metodo para repintar la tabla
	public void repaintTable(String ConsultaSql, JTable table) {
		// fireTableRowsInserted then notifies the table's listeners that the model's data changed
		// before the repaint.
		tm.insertarRenovarDatos(ConsultaSql); //inserta o renueva los datos de la tabla
		tm.fireTableRowsInserted(0,0);
	   	table.repaint();
	}

	/**
	 * Copies the selected row's columns into the form by column header, then switches to delivery
	 * mode and blanks the delivery inputs. Nothing happens when no row is selected (index -1).
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
	    if(fila >= 0 && fila < table.getRowCount()) {
	    	gui.id = table.getValueByColName(fila,"NÚMERO OT").toString().trim();			
	    	gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila,"TIPO OT").toString().trim());
	    	gui.jTFNumeroOT.setText(table.getValueByColName(fila,"NÚMERO OT").toString().trim());
	    	gui.jCHBOTEspecial.setSelected(table.getValueByColName(fila,"OT ESPECIAL").toString().trim().equalsIgnoreCase("S")? true:false);
	    	gui.jCBPrioridad.setSelectedItem(table.getValueByColName(fila,"PRIORIDAD").toString().trim());
	    	gui.jCBEstadoOT.setSelectedItem(OTDescriptor.getItem(table.getValueByColName(fila,"ESTADO").toString().trim()));
	    	String pertInventario = table.getValueByColName(fila,"PERTENECE A INVENTARIO").toString().trim(); 
	    	// An empty value becomes the literal item "''", the combo entry that select() treats
	    	// as "search by description".
	    	pertInventario = pertInventario.equals("") ?"''":pertInventario;
	    	gui.jCBPerteneceInventario.setSelectedItem(pertInventario);
	    	// Double.valueOf throws NumberFormatException if IDARTICULO is empty or not numeric.
	    	gui.jTFCodigoArticulo.setIdValue(Double.valueOf(table.getValueByColName(fila,"IDARTICULO").toString().trim()).doubleValue());
	    	gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"CODIGO ARTÍCULO").toString().trim());
	    	gui.jTFArticulo.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
	    	// An empty IDUNIDADMEDIDA is turned into "0" before parsing, so a row with no unit
	    	// sets id 0 instead of throwing.
	    	gui.jTFUnidadMedida.setIdValue(Double.valueOf(((table.getValueByColName(fila,"IDUNIDADMEDIDA").toString().trim()).equals("")?"0":table.getValueByColName(fila,"IDUNIDADMEDIDA").toString().trim())).doubleValue() );
	    	gui.jTFUnidadMedida.setText(table.getValueByColName(fila,"UNIDAD DE MEDIDA").toString().trim());	    	
      		gui.jTFCantidadRequerida.setText(table.getValueByColName(fila,"CANTIDAD REQUERIDA").toString().trim());
      		gui.jTFCantidadEntregada.setText(table.getValueByColName(fila,"CANTIDAD ENTREGADA").toString().trim());
      		// Integer.valueOf accepts only whole-number text; a value such as "5.0" throws
      		// NumberFormatException.
      		cantidadRequerida = Integer.valueOf(table.getValueByColName(fila,"CANTIDAD REQUERIDA").toString().trim()).intValue();
      		totalCantidadEntregada = Integer.valueOf(table.getValueByColName(fila,"CANTIDAD ENTREGADA").toString().trim()).intValue();
      		gui.jDCFechaRequerida.setDateString(table.getValueByColName(fila,"FECHA REQUERIDA").toString().trim());
      		gui.jDCFechaCompromiso.setDateString(table.getValueByColName(fila,"FECHA COMPROMISO").toString().trim());
      		gui.jDCFechaEntrega.setDateString(table.getValueByColName(fila,"FECHAENTREGA").toString().trim());      		
      		gui.jTFUsuarioEntrega.setIdValue(Double.valueOf(table.getValueByColName(fila,"IDUSUARIOENTREGA").toString().trim()).doubleValue());
      		gui.jTFUsuarioEntrega.setText(table.getValueByColName(fila,"USUARIOENTREGA").toString().trim());
      		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
	  		// Locks the search fields and opens the delivery fields.
	  		restoreFields(false);	      
	      	// With 10 required and 4 delivered, the delivery inputs are enabled and up to 6 more
	      	// units can be entered.
	      	if(cantidadRequerida > totalCantidadEntregada)    	
	      	{	      						
	      		gui.jTFCantidadEntregar.setEditable(true);	      		
	      		gui.jCBEntregarA.setEnabled(true);
	      		gui.jBEntregadoAPopup.setEnabled(true);
	      		gui.jTFObservaciones.setEditable(true);	      		   		
	      	}
	      	// The target and quantity start blank for each row, so a new delivery never reuses the
	      	// previous one.
	      	gui.jCBEntregarA.setSelectedIndex(-1);
	      	gui.jTFEntregadoA.setText("");
	      	gui.jTFCantidadEntregar.setText("");
		} 
	}
//metodo para restaurar los campos de la ventana
		public void restoreFields(boolean option) {
			gui.jCBTipoOT.setEnabled(option);
			gui.jBNroOT.setEnabled(option);
			gui.jCBPrioridad.setEnabled(option);
			gui.jCBEstadoOT.setEnabled(option);
			gui.jCBPerteneceInventario.setEnabled(option);
			gui.jTFArticulo.setEditable(option);
			gui.jDCFechaRequerida.setEnabled(option);
			gui.jDCFechaCompromiso.setEnabled(option);
			gui.jDCFechaEntrega.setEnabled(option);						
			gui.jBCodigoArticuloPopup.setEnabled(option);
			gui.jBUnidadMedidaPopup.setEnabled(option);			
			gui.jBUsuarioEntregaPopup.setEnabled(option);			
			gui.jTFObservaciones.setEditable(!option);
			gui.jTFCantidadEntregar.setEditable(!option);			
			gui.jCBEntregarA.setEnabled(!option);
			gui.jBEntregadoAPopup.setEnabled(!option);			       
		}
	/**
	 * Navega en las filas de la grilla de la tabla cuando hay paginadas las filas
	 * mediante el boton anterior del control
	 */
	public void previousPage() {
		tm.previousPage();
	}
	/**
	 * Navega en las filas de la grilla de la tabla cuando hay paginadas las filas
	 * mediante el boton siguiente del control
	 */
	public void nextPage() {
		tm.nextPage();
	}
	/**
	 * Builds the transfer object from the selected grid row and the form. The article id goes to
	 * the inventory field for "S" or to the work-article field for "N". The target id goes to cost
	 * centre, project or third party depending on the "Entregar a" text; any other text sets none
	 * of them.
	 */
	public EntregarUnidadesTO getEntregarUnidadesTO() {
		int fila = gui.jTEntregarUnidades.getSelectedRow();
		EntregarUnidadesTO datosTO = new EntregarUnidadesTO();
		if(fila >= 0 || fila >= gui.jTEntregarUnidades.getRowCount()) {			
			datosTO.setIdot(gui.jTEntregarUnidades.getValueByColName(fila,"NÚMERO OT").toString().trim());
			if(gui.jCBPerteneceInventario.getSelectedItem().equals("S"))
				datosTO.setIdarticulo(gui.jTEntregarUnidades.getValueByColName(fila,"IDARTICULO").toString().trim());
			else
				if(gui.jCBPerteneceInventario.getSelectedItem().equals("N"))
					datosTO.setIdarticulotrabajoportot(gui.jTEntregarUnidades.getValueByColName(fila,"IDARTICULO").toString().trim());
			datosTO.setDescripcion(gui.jTEntregarUnidades.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
			// The quantity is passed as trimmed text, with no numeric parsing here.
			datosTO.setCantidad(gui.jTFCantidadEntregar.getText().toString().trim());
			if(gui.jCBEntregarA.getSelectedItem().equals("Centro de costos"))				
				datosTO.setIdcentrodecostos(gui.jTFEntregadoA.getIdValueString());
			else if(gui.jCBEntregarA.getSelectedItem().equals("Proyecto"))				
				datosTO.setIdproyecto(gui.jTFEntregadoA.getIdValueString());
			else if(gui.jCBEntregarA.getSelectedItem().equals("Tercero"))				
				datosTO.setIdsolicitante(gui.jTFEntregadoA.getIdValueString());
			datosTO.setIdcuentacontable(gui.getIdCuentaContable());			
			datosTO.setObservaciones(gui.jTFObservaciones.getText().toString().trim());			
		}
		return datosTO;
	}
	
	/**
	 * Efectua una busqueda obedeciendo a la parametrizacion de los componentes de
	 * busqueda de la ventana
	 */
	public void select(IntapTable table) {
		String searchCriteria ="";
		// The order type is required, because every query below filters on it.
		if(gui.jCBTipoOT.getSelectedIndex() == -1)
		{
			JOptionPane.showMessageDialog(gui, "Debe seleccionar el Tipo de OT", "Control de Calidad a OT", JOptionPane.WARNING_MESSAGE);
			return;
		}
		String numeroOT = gui.jTFNumeroOT.getText().trim();
		if(numeroOT.length() > 0)
		{
			try {
				// Normalises the number, so "007" becomes "7"; non-numeric text stops the search
				// with a warning.
				numeroOT = String.valueOf(Long.parseLong(numeroOT));
			} catch(NumberFormatException e) {
				JOptionPane.showMessageDialog(gui, "El número de OT debe ser numérico", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
				return;
			}
		}
		// This type condition is also added to sql, so the final query contains it twice; the
		// repeat restricts nothing further.
		searchCriteria += " AND TOT.ID = "+gui.jCBTipoOT.getSelectedItemHiddenData(0); //siempre va a estar
		searchCriteria += numeroOT.length() > 0? " AND OTR.ID = "+ numeroOT: "";		
		searchCriteria += gui.jCBPrioridad.getSelectedIndex() > 0 ? (" AND OTR.IDPRIORIDAD = "+ gui.jCBPrioridad.getSelectedItemHiddenData(0)): "";		
		// Only "S" or "N" add an inventory filter; other items add none.
		searchCriteria += gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S") ||
						  gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N") ?( " AND OTR.PERTENECEAINVENTARIO = '"+ gui.jCBPerteneceInventario.getSelectedItem().toString()+"'"): "";
		// A chosen article filters IDARTICULO for inventory items ("S") and
		// IDARTICULOTRABAJOPORTOT for work articles ("N").
		searchCriteria += gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S")? " AND OTR.IDARTICULO = "+ gui.jTFCodigoArticulo.getIdValue(): 
			gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")?" AND OTR.IDARTICULOTRABAJOPORTOT = "+ gui.jTFCodigoArticulo.getIdValue(): "";
		// Only the "''" item searches by description substring, doubling single quotes so the
		// typed text stays inside the SQL literal.
		searchCriteria += gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''")? " AND TRIM(OTR.DESCRIPCION) LIKE '%"+ gui.jTFArticulo.getText().replace("'", "''")+"%'":"";				
		searchCriteria += gui.jTFUnidadMedida.getText().length() > 0? " AND OTR.IDUNIDADMEDIDA = "+ gui.jTFUnidadMedida.getIdValue(): "";		
		// Each date matches by day only, by casting the column to DATE and comparing it with the
		// picker's yyyymmdd-formatted value.
		searchCriteria += gui.jDCFechaRequerida.getDate()!=null?" AND  CAST(OTR.FECHAREQUERIDA AS DATE) = '"+ gui.jDCFechaRequerida.getDateyyyymmddFormatDate()+"'" :"";
		searchCriteria += gui.jDCFechaCompromiso.getDate()!=null?" AND  CAST(OTR.FECHACOMPROMISO AS DATE) = '"+ gui.jDCFechaCompromiso.getDateyyyymmddFormatDate()+"'" :"";		
		searchCriteria += gui.jDCFechaEntrega.getDate()!=null?" AND  CAST(OTR.FECHAENTREGA AS DATE) = '"+ gui.jDCFechaEntrega.getDateyyyymmddFormatDate()+"'" :"";
		searchCriteria += gui.jTFUsuarioEntrega.getText().length() > 0? " AND OTR.USUARIOENTREGA = "+ gui.jTFUsuarioEntrega.getIdValue(): "";		
		// Without select permission, the grid is reset to empty rather than left showing earlier
		// results.
		if(VentanaPrincipal.permisos.validateSelect(id,VentanaLogueo.usuario)) 
		{
				sql = dlloConsEntregarUnidades.getSQL_CONSULTA()+" AND TOT.ID = "+ gui.jCBTipoOT.getSelectedItemHiddenData(0); //siempre va a estar				
				repaintTable(sql + (searchCriteria.length() > 0? searchCriteria.toString(): ""), table);
		} else
		{
			sql = dlloConsEntregarUnidades.getSQL_CONSULTA()+" AND OTR.ID = -10"; 
			repaintTable(sql, table); //se repinta con datos vacios para q quede reseteada la tabla en caso de no tener permiso	        
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	public void upRow(JTable table) {
		
	}

	public void informOperationToAdmin(String msg) {
		
	}
	/**
	 * Saves a delivery for the order loaded by upRow when gui.id is set, the user may update, and
	 * the quantity fits. ok stays true unless transaccion() succeeds, so the method returns 0
	 * after a successful save and 1 otherwise.
	 */
	public int insert(IntapTable table) {
		boolean ok = true;	
		try
		{	
		if (gui.id != null && gui.id.length() > 0)	
		{			
			// Allowed either by update permission against the row's owner or by being a
			// responsible user for the selected order type.
			if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner) || controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0)))
			{
				// With 10 required and 4 delivered, entering 7 gives 11 > 10 and is rejected,
				// while 6 gives exactly 10 and is accepted.
				if(cantidadRequerida >= totalCantidadEntregada + Integer.valueOf(gui.jTFCantidadEntregar.getText().toString()).intValue())
				{					
					if(transaccion())ok = false;;
				}
				else
					JOptionPane.showMessageDialog(gui, "La cantidad total entregada es mayor que la cantidad requerida."
									   , gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
			}else
				JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		} else
			JOptionPane.showMessageDialog(gui, "Debe seleccionar una Orden de Trabajo."
							, gui.getTitle(), JOptionPane.WARNING_MESSAGE);			
		}catch(SQLException e) {			
			JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);			
			e.printStackTrace();
		}  
		if(ok == false)
		   { JOptionPane.showMessageDialog(gui, "Se guardo el registro exitosamente.", gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
  			 String searchCriteria = "";
  			 searchCriteria += " AND TOT.ID = "+gui.jCBTipoOT.getSelectedItemHiddenData(0); //siempre va a estar
			 // After saving, a user with global select sees every row of the type, and a user with
			 // owner select sees only rows they entered. With neither permission, the grid is left
			 // as it was.
			 if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))	//select global
			 {
				 	 sql = dlloConsEntregarUnidades.getSQL_CONSULTA(); 					
					 repaintTable(sql + (searchCriteria.length() > 0? searchCriteria.toString(): ""), table);
			 } else
			 		if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) //select por owner
			 			{
			 			 	sql = dlloConsEntregarUnidades.getSQL_CONSULTA()+" AND OTR.USRINGRESA = '"+VentanaLogueo.usuario+"'";			 			 		
							repaintTable(sql + (searchCriteria.length() > 0? searchCriteria.toString(): ""), table);
			 			}
			 // The form is cleared only after a successful save; on any failure, the typed values
			 // remain for correction.
			 clearFields();
		 }
		return ok?1:0;
	}
	
	/**
	 * Runs five steps between beginTransaction and endTransaction: it looks up the user id,
	 * inserts the delivery, adds the quantity to the order, and adds it to the matching
	 * production-plan rows. Any SQLException triggers a rollback. It returns true only when every
	 * step completes.
	 */
	private boolean transaccion() {
		boolean ok8 = false;
		String[][] usrEntrega;
		try {
			dlloConsEntregarUnidades.ds.dbAS.beginTransaction();
			// The first cell of the result is used as the delivering user's id for the order
			// update.
			usrEntrega =  dlloConsEntregarUnidades.matrizConsulta(controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
			// getEntregarUnidadesTO reads the current grid selection, so the selected row must
			// still be the one upRow loaded.
			dlloConsEntregarUnidades.insertarEntregar(getEntregarUnidadesTO());
			dlloConsEntregarUnidades.cantidadEntregadaOT(gui.jTFNumeroOT.getText().toString(), gui.jTFCantidadEntregar.getText().toString(), usrEntrega[0][0].toString());
			String articulo ="";
			// The production-plan rows are matched by the same article rule as the search:
			// inventory id, work-article id, or an exact description LIKE with quotes doubled.
			if(gui.jCBPerteneceInventario.getSelectedItem().equals("S"))
			  articulo = " AND DPP.IDARTICULO = "+gui.jTFCodigoArticulo.getIdValue();
			else
				if(gui.jCBPerteneceInventario.getSelectedItem().equals("N"))
					articulo = " AND DPP.IDARTICULOTRABAJOPORTOT = "+gui.jTFCodigoArticulo.getIdValue();
			else
				articulo = " AND DPP.DESCRIPCION LIKE '"+gui.jTFArticulo.getText().replace("'", "''") +"' ";	
			dlloConsEntregarUnidades.cantidadEntregadaPlanPrd(gui.jTFCantidadEntregar.getText().toString(),gui.jCBTipoOT.getSelectedItemHiddenData(0).toString(),articulo);						
			log.error(VentanaLogueo.usuario +" - La inserción de entregas de unidades concluyo satisfactoriamente");
			ok8 = true;
		} catch (SQLException e) {
			// Error code -803 is treated as a duplicate key and gets its own message; every other
			// code gets the generic database error.
			if(e.getErrorCode() == -803) { //duplicate key value				
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) entrega de artículo para el código ingresado, por favor elija otro(a)", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
				log.error(VentanaLogueo.usuario +" - La inserción de entregas de unidades tuvo confilcto de clave duplicada");
			} else {				
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);			
				e.printStackTrace();
			}
			try {
				dlloConsEntregarUnidades.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {				
				e1.printStackTrace();
				log.error("Problema efectuando el roll back",e1);
			}	
		}
		finally {
			try {
				// Runs after both success and rollback, so the transaction is always ended.
				dlloConsEntregarUnidades.ds.dbAS.endTransaction();
			} catch (SQLException e1) {
				log.error("No puedo finalizar la tranascción exitosamente");				
				e1.printStackTrace();
			}
		}
		return ok8;		
	}
	
	public ComboModelForComboBoxNColumns cargarEntregarA() {
		// Builds the "Entregar a" combo from the descriptor's 2D array.
		String[][] values = EntregarUnidadesDescriptor.to2DArray();
		return new ComboModelForComboBoxNColumns(values, false, true);
	}

	/**
	 * Opens a lookup dialog whose query and columns depend on the target kind, then applies the
	 * result. "Limpiar" clears the target id, the text and the accounting account. A chosen record
	 * fills them from its ID, code column and IDCUENTACONTABLE.
	 */
	public void cargarEntregadoAPopup(String entregarA) {
		PanelStandard pstand = null;		
		String sqlPopup = null, codigo ="CÓDIGO";
		int ocultos[] = new int[2];
	  	// Index 0 keeps its default 0; index 1 holds column 3, which the dialog hides.
	  	ocultos[1] = 3;//oculta el idcuentacontable
		if(entregarA.equalsIgnoreCase("Proyecto"))
		{						
			sqlPopup = dlloConsEntregarUnidades.getSQLProyectoPupop(VentanaLogueo.usuario);
			pstand = new PanelStandard(sqlPopup, "PY.CODIGOPROYECTO", "PY.DESCRIPCION","CÓDIGO", "DESCRIPCIÓN", "char", "Código", "Descripción",ocultos, VentanaPrincipal.dc);
			IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,entregarA);
		} else
			if(entregarA.equalsIgnoreCase("Centro de costos"))
			{				
				sqlPopup = dlloConsEntregarUnidades.getSQLCentrocostosPopup(VentanaLogueo.usuario,gui.jCBTipoOT.getSelectedItemHiddenData(0));
				pstand = new PanelStandard(sqlPopup, "CCO.CODCENCOSTOS", "CCO.DESCRIPCION","CÓDIGO", "DESCRIPCIÓN", "char", "Cód.Centro Costos", "Centro Costos",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,entregarA);
			} else
				if(entregarA.equalsIgnoreCase("Tercero"))
				{
					sqlPopup = dlloConsEntregarUnidades.getSQLTercerosPopup(gui.jCBTipoOT.getSelectedItemHiddenData(0));
					pstand = new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL", "IDENTIFICACION", "RAZONSOCIAL", "", "Identificación", "Razón Social", ocultos, VentanaPrincipal.dc);					
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,entregarA);
					// Third parties use IDENTIFICACION as their code column, and their display
					// text becomes "identification - business name".
					codigo = "IDENTIFICACION"; 
				}		
			// An unrecognised target kind leaves pstand null, so the form is not touched.
			if (pstand != null)
			{
				if(pstand.isLimpiar())
				{
					gui.jTFEntregadoA.setIdValue("");
					gui.jTFEntregadoA.setText("");
					gui.setIdCuentaContable("");					
				}
				else		
					if(pstand.registro.get("ID")!=null)
						{
							gui.jTFEntregadoA.setIdValue(pstand.registro.get("ID").toString().trim());
							gui.jTFEntregadoA.setText(entregarA.equalsIgnoreCase("Tercero")?(pstand.registro.get(codigo).toString().trim()+" - "+pstand.registro.get("RAZONSOCIAL").toString().trim()):pstand.registro.get(codigo).toString().trim() );
							// This account id is what getEntregarUnidadesTO later sends as
							// idcuentacontable.
							gui.setIdCuentaContable(pstand.registro.get("IDCUENTACONTABLE").toString().trim());	
						}
				}		
	}
}
