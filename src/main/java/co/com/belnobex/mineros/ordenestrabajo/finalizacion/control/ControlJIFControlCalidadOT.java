/*
 * Controls the window for browsing work orders and their quality-control results, and filters them
 * from the form's fields. The first construction opens a GUI connection, builds a paged table
 * model and its sorter, and caches itself in VentanaPrincipal.cacheVentanas under its class name.
 * Later constructions copy that cached state, so every instance shares one connection, model and
 * window. upRow fills the form from a chosen row and locks it; clearFields empties and unlocks it.
 * select turns the filled fields into extra SQL conditions, checks the user's permission, then
 * reloads the shared model through repaintTable.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.ControlCalidadDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.DlloConsControlCalidadOT;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.PanelControlCalidadOTTO;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui.JIFControlCalidadOT;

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

/**
 * @stereotype control
 */
public class ControlJIFControlCalidadOT implements DefaultControlForJIF{
	private String[][] parametros = null;
	private TableSorter sorter;   
	private String currentDirectory=System.getProperty("user.dir");
	/**
	 * Paged model backing the window's table; the constructor sets 50 rows per page, and
	 * repaintTable, previousPage and nextPage all act on this one instance.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Last query sent to the model: the base consultation, plus either the search criteria or the
	 * OTR.ID = -10 filter.
	 */
	private String sql;
	private String sql2;
	DlloConsControlCalidadOT dlloConsControlCalidadOT = null;
	JIFControlCalidadOT gui;
	public ControlOT controlOT=null;
	public Connection conGui;
	/**
	 * Option id of the window, read from slot 7 of VentanaPrincipal.opcionEjecutada; select passes
	 * it to the permission check, and it is copied into each transfer object.
	 */
	private String id;
	static Logger log = Logger.getLogger( ControlJIFControlCalidadOT.class );
	
	
	
	public ControlJIFControlCalidadOT() {
      VentanaPrincipal.mostrarUsrFecha();
      
      // gui is still unset at this point, so gui.cont is the only sign of whether the window
      // already exists; 0 means build everything new.
      if (gui.cont == 0) {
          dlloConsControlCalidadOT=DlloConsControlCalidadOT.getInstance();
          id=VentanaPrincipal.opcionEjecutada[7];
          try {
            // If opening the connection fails, the exception is only printed, and conGui stays
            // null for ControlOT and the table model below.
            conGui = dlloConsControlCalidadOT.getDsppal().dbAS.openConGui();
          } catch (SQLException e) {
            e.printStackTrace();
          }
          controlOT = new ControlOT(conGui,dlloConsControlCalidadOT.ds);
          // The initial load is limited to order id -10 instead of the full consultation, and
          // clearFields and a refused select reuse the same filter.
          sql = dlloConsControlCalidadOT.getSQL_CONSULTA_OT()+" AND OTR.ID = -10";
          tm = new ScrollableTableModelWithArrayList(conGui, sql);
          tm.setTamanoPage(50);
          sorter = new TableSorter(tm);
          // Caching must happen before pintaVentana, so that later constructions find this
          // controller and share its model and connection.
          VentanaPrincipal.cacheVentanas.put(getClass().getName(),this);
        } else {
          // If nothing is cached under the class name, the fields stay null and pintaVentana still
          // runs with them.
          ControlJIFControlCalidadOT ctrl = (ControlJIFControlCalidadOT)VentanaPrincipal.cacheVentanas.get(getClass().getName());
          if (ctrl != null) {
	          dlloConsControlCalidadOT = ctrl.dlloConsControlCalidadOT ;
	          controlOT = ctrl.controlOT ;
	          sql = ctrl.sql ;
	          sql2 = ctrl.sql2 ;
	          tm = ctrl.tm;
	          conGui = ctrl.conGui ;
	          id = ctrl.id;
	      	  gui = ctrl.gui;
	          sorter = ctrl.sorter;
	          currentDirectory = ctrl.currentDirectory;
	          // Every shared field is copied, including the gui reference, so pintaVentana below
	          // can repaint the existing window instead of building one.
	          parametros = ctrl.parametros;
          }
        }
        /** Pinta la ventana nueva o repinta la ya existente */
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
	
	  public void pintaVentana(){
	    // A new window is given the sorter, not the raw model, so column sorting sits between the
	    // table and the paged data.
	    if (gui.cont == 0) {
	      gui = new JIFControlCalidadOT ( sorter,this);
	      VentanaPrincipal.mostrar(false,gui);
	    } else {
	        gui.rePintar();
	    }
	  }
	  
	  /**
	   * Returns the form to its search state: it empties texts and hidden id values and resets the
	   * combos. Tipo OT and Sección get index -1, which select rejects until they are chosen
	   * again. The table reloads with the -10 filter, and restoreFields(true) makes every field
	   * editable again.
	   */
	  public void clearFields(){

		  
		  
			gui.owner="";
			gui.jCBTipoOT.setSelectedIndex(-1);
		    gui.jCBSeccion.setSelectedIndex(-1);
		    gui.jTFNumeroOT.setText("");
		    gui.jCBPrioridad.setSelectedIndex(0);
		    gui.jCBPerteneceInventario.setSelectedIndex(0);
		    gui.jTFCodigoArticulo.setText("");
		    gui.jTFCodigoArticulo.setIdValue(0);
		    gui.jTFArticulo.setText("");
		    gui.jTFUnidadMedida.setText("");
		    gui.jTFUnidadMedida.setIdValue(0);
		    gui.jTFNroPlano.setText("");
		    gui.jTFNroPlano.setIdValue(0);
		    gui.jTFNroEspecificacion.setText("");
		    gui.jTFNroEspecificacion.setIdValue(0);
		    gui.jTFRastreabilidad.setText("");
		    gui.jTFRastreabilidad.setIdValue(0);
		    gui.jCBEstadoControl.setSelectedIndex(0);
		    gui.jDCFechaControl.setDateString("");
		    gui.jTFCantidadSolicidad.setText("");
		    gui.jTFValor.setText("");
		    gui.jTFAprobadas.setText("");
		    gui.jTFRechazadas.setText("");
		    repaintTable(dlloConsControlCalidadOT.getSQL_CONSULTA_OT()+" AND OTR.ID = -10",gui.jTControlCalidadOT);
		    restoreFields(true);
	  }
	  public String getId() {
	    return id;
	  }  
	  
	  public void repaintTable(String ConsultaSql,JTable table){
		  // Replaces the model's rows with the result of the given query; the rows-inserted event
		  // then makes the view pick up the new content before the repaint.
		  tm.insertarRenovarDatos(ConsultaSql);
		  tm.fireTableRowsInserted(0,0);
		  table.repaint();
	  }
			  
  public void upRow(IntapTable table){
	  // getSelectedRow gives -1 when nothing is selected, so the range check also covers an empty
	  // selection.
	  int fila = table.getSelectedRow();
	  if ((fila< 0)||(fila>=table.getRowCount()))
	      return; 
	  
	  gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila,"TIPO OT").toString().trim());
	  gui.jCBSeccion.setSelectedItem(table.getValueByColName(fila,"SECCION").toString().trim());
	  gui.jTFNumeroOT.setText(table.getValueByColName(fila,"NÚMERO OT").toString().trim());
	  gui.jCBPrioridad.setSelectedItem(table.getValueByColName(fila,"PRIORIDAD").toString().trim());
	  String pertInventario =
	    table.getValueByColName(fila,"PERTENECE A INVENTARIO").toString().trim();
	  // A blank inventory flag is shown as the literal item '' rather than left unselected; select
	  // treats that item as "neither S nor N" and filters by description.
	  pertInventario = pertInventario.equals("") ? "''" : pertInventario; 
	  gui.jCBPerteneceInventario.setSelectedItem(pertInventario);
	  gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"CODIGO ARTÍCULO").toString().trim());
	  gui.jTFArticulo.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
	  gui.jTFUnidadMedida.setText(table.getValueByColName(fila,"UNIDAD DE MEDIDA").toString().trim());
	  
	  gui.jTFNroPlano.setText(table.getValueByColName(fila,"PLANO").toString().trim());
	  // A missing or blank IDPLANO sets the plan id to 0, which getControlCalidadOrdenesTrabajoTO
	  // later turns into an empty plan id.
	  if ((table.getValueByColName(fila,"IDPLANO")!=null) &&
		(table.getValueByColName(fila,"IDPLANO").toString().trim().length() > 0 ) ) {
	    gui.jTFNroPlano.setIdValue(
		new Double(table.getValueByColName(fila,"IDPLANO").toString().trim()).doubleValue()
	    );
	  }
	  else{
	    gui.jTFNroPlano.setIdValue(0);
	  }
	    
	  gui.jTFNroEspecificacion.setText(table.getValueByColName(fila,"ESPECIFICACIÓN").toString().trim());
	  gui.jTFRastreabilidad.setText(table.getValueByColName(fila,"RASTREABILIDAD").toString().trim());
      
      
      String estado = table.getValueByColName(fila,"ESTADO CONTROL").toString().trim();
      // A stored status is mapped to its combo item through ControlCalidadDescriptor; a blank
      // status clears the combo to index -1, which select treats as no status filter.
      if (estado.length()>0){
	    gui.jCBEstadoControl.setSelectedItem(
		ControlCalidadDescriptor.getItem(estado)
	    );
      }
      else{
	gui.jCBEstadoControl.setSelectedIndex(-1);
      }
      
      
      
      gui.jDCFechaControl.setDateString(table.getValueByColName(fila,"FECHA CONTROL").toString().trim());
      gui.jTFCantidadSolicidad.setText(table.getValueByColName(fila,"CANTIDAD SOLICITADA").toString().trim());
      gui.jTFValor.setText(table.getValueByColName(fila,"VALOR").toString().trim());
      
      gui.jTFAprobadas.setText(table.getValueByColName(fila,"APROBADAS").toString().trim());
      gui.jTFRechazadas.setText(table.getValueByColName(fila,"RECHAZADAS").toString().trim());
      
      // Owner is taken from the user who entered the row and goes into the transfer object
      // unchanged.
      gui.owner=table.getValueByColName(fila,"USRINGRESA").toString().trim();
      
      // Once loaded from the table, the fields are locked so the shown row cannot be edited;
      // nuevo/clearFields unlocks them.
      restoreFields(false);
  }

  public void upRow(JTable table){}
  
  /**
   * Toggles together every control the user edits for a search: true for searching, false for a
   * loaded row. Text fields change editability while combos and buttons change enabled state.
   */
  public void restoreFields(boolean option){
    gui.jCBTipoOT.setEnabled(option);
    gui.jCBSeccion.setEnabled(option);
    gui.jBNroOT.setEnabled(option);
    gui.jCBPrioridad.setEnabled(option);
    gui.jCBEstadoOT.setEnabled(option);
    
    gui.jCBPerteneceInventario.setEnabled(option);
    gui.jTFArticulo.setEditable(option);
    gui.jCBEstadoControl.setEnabled(option);
    gui.jDCFechaControl.setEnabled(option);
    gui.jTFCantidadSolicidad.setEditable(option);
    gui.jTFValor.setEditable(option);
    
    gui.jTFAprobadas.setEditable(option);
    gui.jTFRechazadas.setEditable(option);

    gui.jBCodigoArticuloPopup.setEnabled(option);
    gui.jBNroPlanoPopup.setEnabled(option);
    gui.jBNroEspecificacionPopup.setEnabled(option);
    gui.jBRastreabilidadPopup.setEnabled(option);
    gui.jBUnidadMedidaPopup.setEnabled(option);
  }
  public void previousPage(){
    tm.previousPage();
  }  
  public void nextPage(){
    tm.nextPage();
  }
  

  /**
   * Builds the transfer object from the form plus two columns of the table's selected row.
   * NOMBREPLANO and CERTIFICADO are read at getSelectedRow(), so a row must be selected when this
   * is called.
   */
  public PanelControlCalidadOTTO getControlCalidadOrdenesTrabajoTO() {
      PanelControlCalidadOTTO datosTO = new PanelControlCalidadOTTO();

      datosTO.setId(getId());
      datosTO.setIdTipoOT(gui.jCBTipoOT.getSelectedItemHiddenData(0));
      datosTO.setIdOT(gui.jTFNumeroOT.getText() );
      datosTO.setCantidadSolicitada(gui.jTFCantidadSolicidad.getText() );
      datosTO.setIdSeccion(gui.jCBSeccion.getSelectedItemHiddenData(0));
      datosTO.setSeccion(gui.jCBSeccion.getSelectedItem().toString());
      datosTO.setArticulo(gui.jTFCodigoArticulo.getText());
      datosTO.setArticuloDesc(gui.jTFArticulo.getText());
      // A plan id of 0 means no plan was picked, as upRow and clearFields set it, and is sent as
      // an empty string.
      if (gui.jTFNroPlano.getIdValue()==0){
    	  datosTO.setIdPlano("");
      }else{
          datosTO.setIdPlano(String.valueOf(gui.jTFNroPlano.getIdValue()));
      }

      
      
      datosTO.setPlano(gui.jTFNroPlano.getText());

      datosTO.setUnidadMedida(gui.jTFUnidadMedida.getText());
      datosTO.setOwner(gui.owner);
      datosTO.setNombrePlano(gui.jTControlCalidadOT.getValueByColName(gui.jTControlCalidadOT.getSelectedRow(),
      		"NOMBREPLANO").toString().trim());

		
      String IdControlCalidad = gui.jTControlCalidadOT.getValueByColName(gui.jTControlCalidadOT.getSelectedRow(),
      		"CERTIFICADO").toString().trim();
  		if (IdControlCalidad!=null){
      		datosTO.setIdControlCalidad(IdControlCalidad);
      	}else{
      		datosTO.setIdControlCalidad("");	
      	}
      	
  		return datosTO;

  }

  public void select(IntapTable jTControlCalidadOT) {
      // Tipo OT and Sección must both be chosen before any query is built; each missing one only
      // shows a warning and leaves the table unchanged.
      if (gui.jCBTipoOT.getSelectedIndex()== -1){
	      JOptionPane.showMessageDialog(
		gui,"Debe seleccionar el Tipo de OT y la Sección",
		    "Control de Calidad a OT", JOptionPane.WARNING_MESSAGE
	      );
      }
      else if (gui.jCBSeccion.getSelectedIndex()== -1){
	      JOptionPane.showMessageDialog(
		gui,"Debe seleccionar la Sección",
		    "Control de Calidad a OT", JOptionPane.WARNING_MESSAGE
	      );
      }
      else{
	      // Each block below adds one AND condition only when its field holds a value, so an empty
	      // field widens the search; all conditions are appended to the base consultation.
	      StringBuffer searchCriteria = new StringBuffer("");

	      searchCriteria.append(
		(gui.jCBSeccion.getSelectedIndex()	>= 0) 	?
		new StringBuffer(" AND OTR.IDSECCION = ").append(
		    gui.jCBSeccion.getSelectedItemHiddenData(0)).toString():
		""
	      );
	      // Typed numbers pass through literalNumerico, so "  7 " becomes AND OTR.ID = 7, and text
	      // such as "abc" becomes = NULL, which in SQL matches no row.
	      searchCriteria.append((gui.jTFNumeroOT.getText().length() > 0 ) 	?
		  new StringBuffer(" AND OTR.ID = ")
		  .append(literalNumerico(gui.jTFNumeroOT.getText())).toString():
		  ""
	      );

	      // Index 0 of the priority combo counts as "any priority", so only indexes above 0
	      // filter; the estado control combo below works the same way.
	      searchCriteria.append(
		(gui.jCBPrioridad.getSelectedIndex()>0) ?
		new StringBuffer(" AND OTR.IDPRIORIDAD = ")
		.append(gui.jCBPrioridad.getSelectedItemHiddenData(0)).toString():
		""
	      );
	      searchCriteria.append(
		((gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S")
		|| (gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")))) ?
		new StringBuffer(" AND OTR.PERTENECEAINVENTARIO = '")
		.append(gui.jCBPerteneceInventario.getSelectedItem().toString()).append("'")
		.toString():
		""
	      );
	      // The article id column depends on the inventory flag: S filters OTR.IDARTICULO and N
	      // filters OTR.IDARTICULOTRABAJOPORTOT. With any other flag the code is ignored, and the
	      // '' case matches by description instead.
	      searchCriteria.append(
		(gui.jTFCodigoArticulo.getText().length()> 0 ) &&
		gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S") ?
		new StringBuffer(" AND OTR.IDARTICULO = ")
		.append(gui.jTFCodigoArticulo.getIdValue()).toString():
		(gui.jTFCodigoArticulo.getText().length()>0 ) &&
		gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N") ?
		new StringBuffer(" AND OTR.IDARTICULOTRABAJOPORTOT = ")
		.append(gui.jTFCodigoArticulo.getIdValue()).toString():
		""
	      );
	      // Las comillas simples se duplican para que el texto quede como literal SQL
	      searchCriteria.append(
	        (gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''")) ?
	        new StringBuffer(" AND TRIM(OTR.DESCRIPCION) LIKE '%")
	        .append(gui.jTFArticulo.getText().replaceAll("'", "''")).append("%'").toString() :
	        ""
	      );
	      searchCriteria.append(
		(gui.jTFUnidadMedida.getText().length()>0) ?
		new StringBuffer(" AND OTR.IDUNIDADMEDIDA = ")
		    .append(gui.jTFUnidadMedida.getIdValue()).toString():
		""
	      );
	      searchCriteria.append(
		(gui.jTFNroPlano.getText().length()>0) ?
		new StringBuffer(" AND OTR.IDPLANO = ")
		    .append(gui.jTFNroPlano.getIdValue()).toString():
		""
	      );
	      searchCriteria.append(
		(gui.jTFNroEspecificacion.getText().length()>0) ?
		new StringBuffer(" AND OTR.IDESPECIFICACIONTECNICA = ")
		.append(gui.jTFNroEspecificacion.getIdValue()).toString():
		""
	      );
	      searchCriteria.append(
		(gui.jTFRastreabilidad.getText().length()>0) ?
		new StringBuffer(" AND RAS.ID = ")
		.append(gui.jTFRastreabilidad.getIdValue()).toString():
		""
	      );
	      searchCriteria.append(
		(gui.jCBEstadoControl.getSelectedIndex()> 0) ?
		new StringBuffer(" AND CNC.ESTADO = '")
		.append(gui.jCBEstadoControl.getSelectedItem()).append("'")
		.toString():
		""
	      );
	      searchCriteria.append(
		(gui.jTFCantidadSolicidad.getText().length()>0 ) 	?
		new StringBuffer(" AND OTR.CANTIDADREQUERIDA = ")
		.append(literalNumerico(gui.jTFCantidadSolicidad.getText().toString())).toString():
		""
	      );
	      searchCriteria.append(
		(gui.jTFValor.getText().length()>0 ) 	?
		new StringBuffer(" AND OTR.VALOR = ")
		.append(literalNumerico(gui.jTFValor.getText().toString())).toString():
		""
	      );
	      searchCriteria.append(
		(gui.jTFAprobadas.getText().length()>0 ) 	?
		new StringBuffer(" AND CNC.PIEZASAPROBADAS = ")
		.append(literalNumerico(gui.jTFAprobadas.getText().toString())).toString():
		""
	      );
	      searchCriteria.append(
		(gui.jTFRechazadas.getText().length()>0 ) 	?
		new StringBuffer(" AND CNC.PIEZASRECHAZADAS = ")
		.append(literalNumerico(gui.jTFRechazadas.getText().toString())).toString():
		""
	      );
	      // The control timestamp is cast to a date so any time of day on the picked date matches;
	      // the date is written in the picker's yyyymmdd format.
	      searchCriteria.append(
		(gui.jDCFechaControl.getDate() != null) ?
		new StringBuffer(" AND  CAST(CNC.FECHACONTROL AS DATE) = '")
		.append(gui.jDCFechaControl.getDateyyyymmddFormatDate()).append("'").toString():
		""
	      );
	      // Without select permission for this option and the logged-in user, the search
	      // conditions are discarded. The table reloads with the -10 filter before the warning is
	      // shown.
	      if (VentanaPrincipal.permisos.validateSelect(id,VentanaLogueo.usuario)){
		sql = dlloConsControlCalidadOT.getSQL_CONSULTA_OT();
		repaintTable(sql + (searchCriteria.length() > 0 ?  searchCriteria.toString():""),jTControlCalidadOT);
	      }
	      else{
		sql = dlloConsControlCalidadOT.getSQL_CONSULTA_OT()+" AND OTR.ID = -10";
		repaintTable(sql,jTControlCalidadOT);
		JOptionPane.showMessageDialog(gui,
		    "No tiene permisos para consultar estos registros",
		    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
	      }
      }
  } 
  public void informOperationToAdmin(String msg) {
  }

  /**
   * Turns free text into a SQL number literal: unparsable text yields NULL instead of breaking the
   * statement.
   */
  private String literalNumerico(String texto) {
      try {
          // toPlainString avoids exponent form: input "1E+3" is written as 1000, and " 15.50 "
          // after trimming as 15.50.
          return new BigDecimal(texto.trim()).toPlainString();
      } catch (NumberFormatException e) {
          return "NULL";
      }
  }
  
  /**
   * Esta función carga el combo de estados de Control de Calidad contenidos
   * en ControlCalidadDescriptor
   * @return ComboModelForComboBoxNColumns
  */
  public ComboModelForComboBoxNColumns cargarEstadoControlCalidad(){
	  // Each row of the descriptor's two-dimensional table becomes one entry of the combo model
	  // for the estado control combo.
	  String[][] values = ControlCalidadDescriptor.to2DArray();
	  return new ComboModelForComboBoxNColumns(values,true);
  }
  



}
