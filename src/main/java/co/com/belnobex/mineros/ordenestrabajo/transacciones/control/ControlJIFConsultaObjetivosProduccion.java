/*
 * Drives a Swing internal frame that searches production plan objectives and shows them in a
 * paged, sortable table. The constructor either builds fresh state when no frame is open or copies
 * it from the controller cached under this class name, then pintaVentana creates or repaints the
 * frame. select checks the month and OT type, the plan period against the last closed month, and
 * the numeric fields, then appends AND clauses to the base query. It reloads the grid only if the
 * user has select permission. upRow copies a selected row into the form and locks it, and nuevo
 * clears and unlocks it.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.PlanProduccionDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.DlloConsConsultaObjetivosProduccion;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFConsultaObjetivosProduccion;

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

public class ControlJIFConsultaObjetivosProduccion implements DefaultControlForJIF { 
//-------------------------atributos-----------------

	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");   
	/**
	 * Paged model behind the grid, wrapped by sorter and reloaded by repaintTable with each new
	 * query.
	 */
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	DlloConsConsultaObjetivosProduccion dlloConsConsultaObjetivosProduccion=null;
	JIFConsultaObjetivosProduccion gui;
	public ControlOT controlOT = null;
	public Connection conGui;
    /**
     * Option key from VentanaPrincipal.opcionEjecutada[7], checked with the logged-in user in
     * select before any search runs.
     */
    private String id;
    static Logger log = Logger.getLogger(ControlJIFConsultaObjetivosProduccion.class);
//-----------------------------constructor-----------------------------------
	public ControlJIFConsultaObjetivosProduccion(){
	  
		VentanaPrincipal.mostrarUsrFecha();
		// cont of zero means no frame is open yet, so this branch builds every resource instead of
		// reusing the cached controller's.
		if (JIFConsultaObjetivosProduccion.cont==0){
			dlloConsConsultaObjetivosProduccion=DlloConsConsultaObjetivosProduccion.getInstance();
			//----------------------------conexiones------------------------
			id = VentanaPrincipal.opcionEjecutada[7];
			// If opening fails, the stack trace is printed and conGui stays null, and that null is
			// then handed to ControlOT and the table model.
			try {
				conGui=dlloConsConsultaObjetivosProduccion.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			controlOT=new ControlOT(conGui,dlloConsConsultaObjetivosProduccion.ds);
			
            	// Filters the base query to EPP.ID = -10; nuevo and the permission-denied path use
            	// the same clause to reset the grid.
            	sql=dlloConsConsultaObjetivosProduccion.getSQL_CONSULTA()+" AND EPP.ID = -10";
            	tm=new ScrollableTableModelWithArrayList(conGui,sql);
                // Fifty rows per page; previousPage and nextPage step through these pages.
                tm.setTamanoPage(50);
            	sorter=new TableSorter(tm);
            	
            	//-------------------------------controlWindow cargar su info
            	VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}else{
        	// Copies every shared field, including gui, from the cached controller; if none is
        	// cached the fields keep their defaults, and pintaVentana then uses gui as it stands.
        	ControlJIFConsultaObjetivosProduccion ctrl=
        		(ControlJIFConsultaObjetivosProduccion)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
        	if (ctrl!=null){
	        	dlloConsConsultaObjetivosProduccion=ctrl.dlloConsConsultaObjetivosProduccion;
        		controlOT=ctrl.controlOT;
	        	sql=ctrl.sql;
	        	sql2=ctrl.sql2;
	        	tm=ctrl.tm;
	        	conGui=ctrl.conGui;
	            id=ctrl.id;
	            gui=ctrl.gui;
		    	sorter=ctrl.sorter;
		    	currentDirectory=ctrl.currentDirectory;      		
        	}

		}
        // Runs after the branch above because the first-time path passes the newly built sorter
        // into the frame.
        pintaVentana();
	}

	  /**
	   * Resets the form for a new search: blanks the fields, unlocks them and reloads the grid
	   * with the ID -10 query.
	   */
	  public void nuevo() {
		    clearFields();
		    restoreFields(true);
		    gui.jCBEstadoPlan.setEnabled(true);
        	sql=dlloConsConsultaObjetivosProduccion.getSQL_CONSULTA()+" AND EPP.ID = -10"; 
        	repaintTable(sql,gui.jTPlanDeProduccion);		    
	  }
	  public void select(){}
	  public int insert(){return 0;}
	  public void delete() {
	  }
	  public void update() {
	  }
	  public void pintaVentana(){
		  	if (JIFConsultaObjetivosProduccion.cont==0){
		  		gui = new JIFConsultaObjetivosProduccion(sorter,this);
				VentanaPrincipal.mostrar(false,gui);
		  	}else{
		  		gui.rePintar();}
	      }	  	
	  /**
	   * tipoOT goes to index -1, so select will ask for a type again; the plan-state and inventory
	   * combos go back to their first entries.
	   */
	  public void clearFields(){
	    gui.id = "";
	    gui.owner = "";
	    gui.jCBTipoOT.setSelectedIndex(-1);
	    gui.jDCFechaPlan.setDateString("");
	    gui.jTFDescripcion.setText("");
	    gui.jLbPesoTotal.setText("");
	    gui.jLabelTotalCumplimiento.setText("");
	    gui.jCBEstadoPlan.setSelectedIndex(0);
	    gui.jCBPerteneceInventario.setSelectedIndex(0);
	    gui.jTFCantidadPresupuestada.setText("");
	    gui.jTFCantidadEnProduccion.setText("");
	    gui.jTFPeso.setText("");
	    gui.jTFCantidadEntregada.setText("");
	  }

	  public String getId(){
		  return id;
	  }	  
	  /**
	   * The model reloaded is always tm, whatever table is passed; the rows-inserted event over
	   * row 0 and the repaint refresh the view.
	   */
	  public void repaintTable(String ConsultaSql,JTable table){	// lleno la tabla desde el modelo	  
	    tm.insertarRenovarDatos(ConsultaSql);
	    tm.fireTableRowsInserted(0,0);
	    table.repaint();
	  }  
	  /**
	   * Fills the form from the selected row, reading cells by column title, so these titles must
	   * match the query's column labels.
	   */
	  public void upRow(IntapTable table){
		  	int fila=table.getSelectedRow();
			// getSelectedRow gives -1 when nothing is selected, which this range check turns into
			// a no-op.
			if (fila < 0 || fila>=table.getRowCount()) return;

			gui.jDCFechaPlan.setDateString(table.getValueByColName(fila,"FECHAPLAN").toString().trim());
			gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCIONPLAN").toString().trim());
			// Total weight label is always set to the fixed text 100.
			gui.jLbPesoTotal.setText("100");
			gui.jLabelTotalCumplimiento.setText(table.getValueByColName(fila,"TOTAL CRECIMIENTO REAL").toString().trim());
		     // A blank inventory flag selects entry 3 and makes the description read-only;
		     // otherwise the combo item equal to the cell text is selected.
		     if(table.getValueByColName(fila,"PERTENECE A INVENTARIO").toString().trim().length()==0){
		    	 gui.jCBPerteneceInventario.setSelectedIndex(3);
		    	 gui.jTFArticulo.setEditable(false);
		     }else{
		    	 gui.jCBPerteneceInventario.setSelectedItem(table.getValueByColName(fila,"PERTENECE A INVENTARIO").toString().trim());
		    	 gui.jBCodigoArticuloPopup.setEnabled(false);
		     }
		     gui.jTFCodigoArticulo.setIdValue(table.getValueByColName(fila,"IDARTICULO").toString().trim());
		     // Code text prefers CÓDIGO ARTÍCULO, then TRABAJO X TIPO OT, else blank; only these
		     // two cells are null-checked before toString.
		     if(table.getValueByColName(fila,"CÓDIGO ARTÍCULO")!=null && table.getValueByColName(fila,"CÓDIGO ARTÍCULO").toString().trim().length()>0) gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"CÓDIGO ARTÍCULO").toString().trim());
		     else if(table.getValueByColName(fila,"TRABAJO X TIPO OT")!=null && table.getValueByColName(fila,"TRABAJO X TIPO OT").toString().trim().length()>0) gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"TRABAJO X TIPO OT").toString().trim());
		     else gui.jTFCodigoArticulo.setText("");
			
		     gui.jTFArticulo.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
			 gui.jCBSeccion.setSelectedItem(table.getValueByColName(fila,"SECCIÓN").toString().trim());
			 gui.jTFCantidadEnProduccion.setText(table.getValueByColName(fila,"CANTIDAD EN PROCESO").toString().trim());
			 gui.jTFCantidadPresupuestada.setText(table.getValueByColName(fila,"CANTIDAD PRESUPUESTADA").toString().trim());
			 gui.jTFPeso.setText(table.getValueByColName(fila,"PORCENTAJE PESO").toString().trim());
			 gui.jTFCantidadEntregada.setText(table.getValueByColName(fila,"CANTIDAD ENTREGADA").toString().trim());
			
			// Locks the filled fields; the popup button and description are disabled afterwards
			// whichever branch ran above.
			restoreFields(false);
			gui.jBCodigoArticuloPopup.setEnabled(false);
			gui.jTFArticulo.setEditable(false);
			
		}  
		/**
		 * true unlocks and false locks the filter inputs; the article code and description fields
		 * are not toggled here.
		 */
		public void restoreFields(boolean option){
			gui.jCBTipoOT.setEnabled(option);
			gui.jDCFechaPlan.setEnabled(option);
			gui.jCBEstadoPlan.setEnabled(option);
			gui.jCBPerteneceInventario.setEnabled(option);
			gui.jCBSeccion.setEnabled(option);
			gui.jTFCantidadEnProduccion.setEditable(option);
			gui.jTFCantidadPresupuestada.setEditable(option);
			gui.jTFPeso.setEditable(option);
			gui.jTFCantidadEntregada.setEditable(option);
			
		}
	  public void previousPage(){
		tm.previousPage();
	  }
	  public void nextPage(){
		tm.nextPage();
	  } 
	  /**
	   * Checks run in order: month chosen, OT type chosen, plan period, numeric fields; the first
	   * failure shows a warning and stops.
	   */
	  public void select(IntapTable table){
		  if(gui.jDCFechaPlan.getDate()==null){
			  JOptionPane.showMessageDialog(gui,"Dede selecionar Mes y Año del Plan.",gui.getTitle(),JOptionPane.WARNING_MESSAGE );
			  return;
		  }
		  if(gui.jCBTipoOT.getSelectedIndex()==-1){
			  JOptionPane.showMessageDialog(gui,"Debe seleccionar el Tipo de OT.",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
			  return;
		  }
          if(planValido()){	          
	          // Empty text becomes "" and adds no clause; unparseable text becomes null and
	          // triggers the warning below.
	          String cantidadEnProduccion=gui.jTFCantidadEnProduccion.getText().length() > 0?numero(gui.jTFCantidadEnProduccion.getText()):"";
	          String cantidadPresupuestada=gui.jTFCantidadPresupuestada.getText().length() > 0?numero(gui.jTFCantidadPresupuestada.getText()):"";
	          String peso=gui.jTFPeso.getText().length() > 0?numero(gui.jTFPeso.getText()):"";
	          if(cantidadEnProduccion==null || cantidadPresupuestada==null || peso==null){
	        	  JOptionPane.showMessageDialog(gui,"Las cantidades y el porcentaje de peso deben ser numéricos.",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
	        	  return;
	          }
	          StringBuffer searchCriteria=new StringBuffer("");
	  		    // The date clause always names the first day of the chosen month, built from the
	  		    // picker's year and month.
	  		    searchCriteria.append(new StringBuffer(" AND EPP.FECHAPLAN = '").append(gui.jDCFechaPlan.getyyyy()).append("-").append(gui.jDCFechaPlan.getMM()).append("-01'").toString());
	  		    searchCriteria.append(new StringBuffer(" AND EPP.IDTIPOOT = ").append(gui.jCBTipoOT.getSelectedItemHiddenData(0)).toString());	  		    
	  		    // Only S or N adds an inventory clause; any other selection leaves both kinds of
	  		    // rows in the result.
	  		    searchCriteria.append((gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S") || gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N"))?new StringBuffer(" AND DPP.PERTENECEAINVENTARIO = '").append(gui.jCBPerteneceInventario.getSelectedItem().toString()).append("'").toString():""); //Todos -> si es existente usa IDArticulo sino IDARTICULOTRABAJOPORTOT
	  		    // With code text present, S filters on DPP.IDARTICULO and N on
	  		    // DPP.IDARTICULOTRABAJOPORTOT, both using the field's hidden id value.
	  		    searchCriteria.append(((gui.jTFCodigoArticulo.getText().length() > 0) && (gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S")))?new StringBuffer(" AND DPP.IDARTICULO = ").append(gui.jTFCodigoArticulo.getIdValue()).toString():((gui.jTFCodigoArticulo.getText().length() > 0) && (gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")))?new StringBuffer(" AND DPP.IDARTICULOTRABAJOPORTOT = ").append(gui.jTFCodigoArticulo.getIdValue()).toString():"");  		    
	  		    // Applies only when the selected item is the literal two-quote text; single quotes
	  		    // in the description are doubled inside the LIKE literal.
	  		    searchCriteria.append((gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''"))?new StringBuffer(" AND TRIM(DPP.DESCRIPCION) LIKE '%").append(gui.jTFArticulo.getText().replace("'", "''")).append("%'").toString():""); //Todos
	  		    // Section index 0 adds no section filter.
	  		    searchCriteria.append(gui.jCBSeccion.getSelectedIndex()>0?new StringBuffer(" AND DPP.IDSECCION = ").append(gui.jCBSeccion.getSelectedItemHiddenData(0)).toString():"");
	  		    searchCriteria.append(cantidadEnProduccion.length() > 0?new StringBuffer(" AND DPP.CANTIDADENPROCESO = ").append(cantidadEnProduccion).toString():"");
	  		    searchCriteria.append(cantidadPresupuestada.length() > 0?new StringBuffer(" AND DPP.CANTIDADPRESUPUESTADA = ").append(cantidadPresupuestada).toString():"");
	  		    searchCriteria.append(peso.length() > 0?new StringBuffer(" AND DPP.PORCENTAJEPESO = ").append(peso).toString():"");

  		 	    // Without permission the grid is reset to the ID -10 query before the warning, so
  		 	    // rows from an earlier search are replaced.
  		 	    if(VentanaPrincipal.permisos.validateSelect(id,VentanaLogueo.usuario)){
	  		 		sql=dlloConsConsultaObjetivosProduccion.getSQL_CONSULTA();
	  		 		repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString():""),table);
	  		 	 }else{ 
	  		 		sql=dlloConsConsultaObjetivosProduccion.getSQL_CONSULTA()+" AND EPP.ID = -10";
	  		 		repaintTable(sql,table); 
	  		 		JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
	  		 	}     
          }
	  }
	  public void upRow(JTable table){}
	  public void informOperationToAdmin(String msg){};  
	//------------------------------------consultas generales---------------------------------------------------------------   
	  public ComboModelForComboBoxNColumns cargarEstadoPlan(){
	           String[][]values=PlanProduccionDescriptor.to2DArrayAprobado();
	           return new ComboModelForComboBoxNColumns(values,false);
	  }
	  /**
	   * Normalizes a number through BigDecimal, e.g. " 1.50 " gives 1.50 and 1E+3 gives 1000; null
	   * marks text that does not parse.
	   */
	  private String numero(String texto){
		  try {
			  return new BigDecimal(texto.trim()).toPlainString();
		  } catch (NumberFormatException e) {
			  return null;
		  }
	  }
	  /**
	   * Reads the closed year and month from the first row and allows plans up to the following
	   * period. For example, closed month 5 allows month 6 of that year and rejects month 7, while
	   * closed month 12 rolls over to month 1 of the next year.
	   */
	  private boolean planValido(){
		  boolean ok=true;
		  try {
			  String[][] agnoMesCerrado=dlloConsConsultaObjetivosProduccion.matrizConsulta(dlloConsConsultaObjetivosProduccion.getSQLAgnoMescerrado());  
			  int agno=Integer.valueOf(agnoMesCerrado[0][0].toString());  
			  int mes=Integer.valueOf(agnoMesCerrado[0][1].toString());  
			  if(mes==12){
				  mes=1;
				  agno++;
			  }else mes++;
			  if(Integer.valueOf(gui.jDCFechaPlan.getyyyy()) > agno || (Integer.valueOf(gui.jDCFechaPlan.getyyyy()) == agno  && Integer.valueOf(gui.jDCFechaPlan.getMM()) >  mes)){
				  ok=false;
		          JOptionPane.showMessageDialog(gui,"Mes y año seleccionado exceden en más de un período el mes y año cierre.", gui.getTitle(),JOptionPane.INFORMATION_MESSAGE );
			  }
		} catch (SQLException e) {
			e.printStackTrace();
		}
		  return ok;
	  }	  
}
