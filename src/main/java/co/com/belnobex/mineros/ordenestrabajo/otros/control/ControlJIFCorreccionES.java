/*
 * Backs a Swing internal frame that records inventory entry/exit corrections against work orders
 * (OT) and lists the existing ones in a paged, sortable table. The first construction, when
 * JIFCorreccionES.cont is 0, opens the connection, builds the ControlOT and the table model, and
 * caches itself in VentanaPrincipal.cacheVentanas; later constructions copy that state from the
 * cached instance. select turns the form fields into SQL filter fragments and reloads the table,
 * while upRow loads a chosen row back into the form and locks it. insert runs validarCorreccion
 * and then transaccion, which stores the correction detail and then a kardex row inside one
 * database transaction. The shared sql field is overwritten by several methods, so its value only
 * reflects the most recent call.
 */
package co.com.belnobex.mineros.ordenestrabajo.otros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.TipoCorreccionDescriptor;
import co.com.belnobex.mineros.db.descriptor.TipoMovimientoDescriptor;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.ordenestrabajo.otros.DlloConsCorreccionES;
import co.com.belnobex.mineros.ordenestrabajo.otros.gui.JIFCorreccionES;
import co.com.belnobex.mineros.ordenestrabajo.reintegro.DetalleConsumoTO;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Implementacion de los metodos de los  botones para la pantalla de Corrección E/S
 */
public class ControlJIFCorreccionES
	implements DefaultControlForJIF
{
 //Definicion de Variables...
 private TableSorter sorter;
 private String currentDirectory;
 /**
  * Paged table model behind the sorter; it is created once with a page size of 50 and later
  * reloaded through insertarRenovarDatos.
  */
 private ScrollableTableModelWithArrayList tm;
 /**
  * Scratch query text that nuevo, select, insert, getSQLArticuloConsumidoPopup, getKardexTO and
  * validarCorreccion all reassign.
  */
 private String sql;
 private String sql2;
 DlloConsCorreccionES dlloConsCorreccionES=null;
 JIFCorreccionES gui;
 public ControlOT controlOT=null;
 /**
  * Connection opened only on the first construction and then handed on to later controllers; the
  * table model and the tipo OT combo both query through it.
  */
 public Connection conGui;
 /**
  * Option identifier read from VentanaPrincipal.opcionEjecutada[7]; every permission check passes
  * it together with VentanaLogueo.usuario.
  */
 private String id;
 static Logger log  = Logger.getLogger(ControlJIFCorreccionES.class);
 	/**
 	 * Builds the state on the first open, or reuses the cached controller's state, and then shows
 	 * or repaints the frame through pintaVentana.
 	 */
 	public ControlJIFCorreccionES()
	 {
    currentDirectory = System.getProperty("user.dir");
    VentanaPrincipal.mostrarUsrFecha();
    if (JIFCorreccionES.cont == 0)
		{
		  dlloConsCorreccionES = DlloConsCorreccionES.getInstance();
      id=VentanaPrincipal.opcionEjecutada[7];
      try{
        // If opening the connection throws, the stack trace is printed and conGui is left null
        // when it is passed on to ControlOT and the table model.
        conGui = dlloConsCorreccionES.getDsppal().dbAS.openConGui();
      }catch(SQLException e)
      {
        e.printStackTrace();
      }
		  controlOT = new ControlOT(conGui,dlloConsCorreccionES.ds);
		  // The KDX.ID = -10 filter is also used by nuevo and by the denied branch of select, so
		  // the frame opens on the same result that those paths show.
		  sql = dlloConsCorreccionES.getSQL_CONSULTA() + " AND KDX.ID = -10";
		  tm = new ScrollableTableModelWithArrayList(conGui, sql);
		  tm.setTamanoPage(50);
		  sorter = new TableSorter(tm);
		  // Registering under the class name lets the else branch below find this instance when
		  // the frame is opened again.
		  VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
		}
    else
    {
      // Copies each field, gui included, so this new controller drives the frame that already
      // exists rather than creating another one.
      ControlJIFCorreccionES ctrl = (ControlJIFCorreccionES) VentanaPrincipal.cacheVentanas.get(getClass().getName());
      if (ctrl != null)
      {
        dlloConsCorreccionES = ctrl.dlloConsCorreccionES;
        controlOT = ctrl.controlOT;
        sql  = ctrl.sql;
        sql2 = ctrl.sql2;
        tm = ctrl.tm;
        conGui = ctrl.conGui;
        id = ctrl.id;
        gui = ctrl.gui;
        sorter = ctrl.sorter;
        currentDirectory = ctrl.currentDirectory;
      }
    }
    // Runs after both branches; with cont at 0 it needs the sorter built above.
    pintaVentana();
  }

  /**
   * Resets the form and reloads the table with the same KDX.ID = -10 filter used at startup.
   */
  public void nuevo(){
        clearFields();
		sql = dlloConsCorreccionES.getSQL_CONSULTA() + " AND KDX.ID = -10";
        repaintTable(sql,gui.jTCorreccionES);
  }

  public void select(){}

  public int insert() { return 0;}

  public void delete() {}

  public void update() {}

  /**
   * Only the first open builds a JIFCorreccionES, passing the sorter and this controller so the
   * frame can call back; later opens repaint the gui copied from the cache.
   */
  public void pintaVentana()
  {
		if (JIFCorreccionES.cont == 0 )
		{
			 gui = new JIFCorreccionES(sorter, this);
         	 VentanaPrincipal.mostrar(false, gui);
        }
    	else
        {
     		gui.rePintar();
        }
  }

  /**
   * An empty gui.id marks the form as a new record. restoreFields(true) then enables the header
   * combos and disables the article/OT popups and the amount fields, which recargarBodegaCtaCble
   * and restaurarCantidades later switch back on.
   */
  public void clearFields()
  {
	  gui.id = "";
	  gui.owner = "";
	  gui.jCBTipoOT.setSelectedIndex(-1);

	  // Index 0 of the entry/exit combo is the choice that select treats as no filter, since it
	  // filters only on index > 0.
	  gui.jCBEntradaSalida.setSelectedIndex(0);
	  gui.jTFCodigoArticulo.setText("");
	  gui.jTFCodigoArticulo.setIdValue(0);
	  gui.jTFConsecutivo.setText("");
	  gui.jDCFechaElabora.setDateString("");
	  gui.jTFUsuarioElabora.setText("");
      gui.jTFUsuarioElabora.setIdValue(0);

      restoreFields(true);
  }

  public String getId()
  {
    return id;
  }

  /**
   * Reloads the model with the given query and fires a row event so the attached table refreshes
   * before the repaint.
   */
  public void repaintTable(String ConsultaSql, JTable table)
  {
    tm.insertarRenovarDatos(ConsultaSql);
    tm.fireTableRowsInserted(0, 0);
    table.repaint();
  }

  /**
   * Shows the selected row in the form as a read-only record. Setting gui.id to the OT number
   * makes insert refuse to save and makes restoreFields skip its popup/amount block.
   */
  public void upRow(IntapTable table)
  {
    int fila = table.getSelectedRow();
	// Nothing is selected when getSelectedRow returns -1, so the form is left untouched.
	if(fila<0 || fila >=table.getRowCount()) return;
	// Column names must match the headers that getSQL_CONSULTA produces, because getValueByColName
	// looks the values up by header text.
	gui.id    	    = table.getValueByColName(fila, "NÚMERO OT").toString().trim();
	gui.jTFNumeroOT.setText(table.getValueByColName (fila,"NÚMERO OT").toString().trim());
	gui.jCBEntradaSalida.setSelectedItem(TipoCorreccionDescriptor.getItem(
		table.getValueByColName(fila, "OPERACIÓN").toString().trim()));
    gui.jCBTipoMovimiento.setSelectedItem(TipoMovimientoDescriptor.getItem(
        table.getValueByColName(fila, "TIPO MOVIMIENTO").toString().trim()));
	gui.jTFCodigoArticulo.setText(table.getValueByColName(fila, "CÓDIGO ARTÍCULO").toString().trim());
	gui.jTFCantidadMto.setText(table.getValueByColName(fila,"CANTIDAD MOVIMIENTO").toString().trim());
	gui.jTFCostoUnitarioMto.setText(table.getValueByColName(fila,"COSTO UNITARIO MOVIMIENTO").toString().trim());
	gui.jTFValorMto.setText(table.getValueByColName(fila,"VALOR MOVIMIENTO").toString().trim());
    gui.jTFConsecutivo.setText(table.getValueByColName (fila,"CONSECUTIVO").toString().trim());
	gui.jDCFechaElabora.setDateString (table.getValueByColName(fila,"FECHA INGRESO").toString().trim());
    gui.jTFUsuarioElabora.setText(table.getValueByColName(fila,"USRINGRESA").toString().trim());
    gui.owner  = table.getValueByColName(fila,"USRINGRESA").toString().trim();
    // With gui.id now non-empty, restoreFields(false) only disables the header fields, so the
    // lines below lock the popups and amounts explicitly.
    restoreFields(false);
  	gui.jBCodigoArticuloPopup.setEnabled(false);
  	gui.jBNumeroOTPopup.setEnabled(false);
    gui.jTFCantidadMto.setEditable (false);
    gui.jTFCostoUnitarioMto.setEditable (false);
    gui.jTFValorMto.setEditable (false);
  }

  /**
   * When option is true the header combos, consecutive, date and user popup become editable. The
   * popup and amount fields take the opposite state, but only for a new record (empty gui.id).
   */
  public void restoreFields(boolean option)
  {
    gui.jCBTipoOT.setEnabled      (option);
    gui.jCBEntradaSalida.setEnabled(option);
    gui.jCBTipoMovimiento.setEnabled(option);
    gui.jTFConsecutivo.setEditable      (option);
    gui.jDCFechaElabora.setEnabled(option);
    gui.jBUsuarioElaboraPopup.setEnabled(option);
   	if(gui.id.equals(""))
   	{
    	gui.jBCodigoArticuloPopup.setEnabled (!option);
    	gui.jBNumeroOTPopup.setEnabled(!option);
    	gui.jTFCantidadMto.setEditable (!option);
    	gui.jTFCostoUnitarioMto.setEditable (!option);
    	gui.jTFValorMto.setEditable (!option);
   	}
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
   * Requires a tipo OT. Every other filled field adds one AND condition to getSQL_CONSULTA before
   * the table is reloaded, if the user may query.
   */
  public void select(IntapTable table){
   if(gui.jCBTipoOT.getSelectedIndex() == -1)
     {
       JOptionPane.showMessageDialog(gui,
          "Debe seleccionar el Tipo de OT",
          gui.getTitle(), JOptionPane.WARNING_MESSAGE);
    }
    else
    {
		StringBuffer searchCriteria=new StringBuffer("");
		String numeroOT;
		String consecutivo;
		try
		{
			// valorNumerico trims and normalises the number, for example " 0012 " becomes "12" and
			// "1e2" becomes "100". Text that is not numeric raises NumberFormatException, so it
			// never reaches the SQL.
			numeroOT = gui.jTFNumeroOT.getText().length()>0 ? valorNumerico(gui.jTFNumeroOT.getText()) : "";
			consecutivo = gui.jTFConsecutivo.getText().length()>0 ? valorNumerico(gui.jTFConsecutivo.getText()) : "";
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(gui,
				"El número de OT y el consecutivo deben ser numéricos",
				gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			return;
		}
		searchCriteria.append(new StringBuffer(" AND TOT.ID = ")
			.append(gui.jCBTipoOT.getSelectedItemHiddenData(0)).toString() );
		searchCriteria.append(numeroOT.length()>0  ?
			new StringBuffer(" AND KDX.OT = ").append(numeroOT).toString():"");
		searchCriteria.append(gui.jCBEntradaSalida.getSelectedIndex()>0 ?
			new StringBuffer(" AND KDX.ENTRADASALIDA = '")
			.append(gui.jCBEntradaSalida.getSelectedItem().toString()).append("'" ).toString():"");
		searchCriteria.append(gui.jCBTipoMovimiento.getSelectedIndex()>0 ?
			new StringBuffer(" AND TMO.CODTIPOMOVIMIENTO = '")
			.append(gui.jCBTipoMovimiento.getSelectedItem().toString()).append("'" ).toString():"");
		// Filters on the article's id value, not on the code typed into the field.
		searchCriteria.append(gui.jTFCodigoArticulo.getText().length()>0  ?
			new StringBuffer(" AND KDX.ARTICULO = ").append(gui.jTFCodigoArticulo.getIdValue()).toString():"");
		searchCriteria.append(consecutivo.length()>0  ?
	  		new StringBuffer(" AND  KDX.ID = ").append(consecutivo).toString():"");
		// Casting the timestamp to DATE makes every record entered on the chosen day match.
		searchCriteria.append(gui.jDCFechaElabora.getDate ()!= null ?
			new StringBuffer(" AND CAST(KDX.FECINGRESA AS DATE) = '")
			.append(gui.jDCFechaElabora.getDateyyyymmddFormatDate()).append("'" ).toString():"");
		//las comillas simples se duplican para no romper el literal SQL
		searchCriteria.append(gui.jTFUsuarioElabora.getText().length()>0  ?
	   	    new StringBuffer(" AND KDX.USRINGRESA = '").append(gui.jTFUsuarioElabora.getText().replace("'", "''")).append("'" ).toString():"");
		// When the user lacks select permission the table falls back to the KDX.ID = -10 query and
		// a warning is shown.
		if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
		{
		    sql = dlloConsCorreccionES.getSQL_CONSULTA();
			repaintTable(sql + (searchCriteria.length() >0 ? searchCriteria.toString():""),table);
		}
		else
		{ //No tiene acceso ni global ni por propietario
          sql = dlloConsCorreccionES.getSQL_CONSULTA()+ " AND KDX.ID = -10";
          repaintTable(sql,table);
          JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
					   "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}
  }

  public void upRow(JTable table){ }

  /**
   * BigDecimal parsing accepts signs, decimals and exponents, and toPlainString writes the result
   * without exponent notation, e.g. "2.5E1" becomes "25".
   */
  private static String valorNumerico(String texto)
  {
    return new java.math.BigDecimal(texto.trim()).toPlainString();
  }

  public void informOperationToAdmin(String msg){}

  /**
   * Builds the entry/exit combo from TipoCorreccionDescriptor's 2D array.
   */
  public ComboModelForComboBoxNColumns cargarTipoCorreccion(){
	String valores[][] = TipoCorreccionDescriptor.to2DArray();
	return new ComboModelForComboBoxNColumns(valores, true);
  }

  /**
   * Chooses the query for the article popup. For an "SC" movement it lists the articles in the
   * tipo OT's warehouse (hidden column 1); for any other type it lists the articles of the typed
   * OT, starting from the inventory closing period.
   */
  public String getSQLArticuloConsumidoPopup()
  {
  	if(gui.jCBTipoMovimiento.getSelectedItem().equals("SC")) //si es salida por consumo
	  sql= dlloConsCorreccionES.getSQLArticuloBodegaTipoOTPopup(gui.jCBTipoOT.getSelectedItemHiddenData(1));  // bodega origen de la salida
	else
    {//cualquier otro tipo de movimiento
      // Builds a timestamp at the first day of the closing month, left-padding the month to two
      // digits, e.g. month "3" gives "<year>-03-01-00.00.00.000000".
      String fecha = new StringBuffer(String.valueOf(getYearCierre())).append("-").append(
        OperacionesConTexto.llenarLaIzquierda(getMonthCierre(),"0",2))
        .append("-01-00.00.00.000000").toString();
	  sql= dlloConsCorreccionES.getSQLArticuloConsumidoPopup(gui.jTFNumeroOT.getText(), fecha);  // consultar los articulos de la OT
    }
	return sql;
  }


  public String getSQLIdUsuarioPopup()
  {
		return dlloConsCorreccionES.getSQLIdUsuario ();
  }

  /**
   * Returns 0 only when validation and the transaction both succeed, and 1 in every other case. A
   * saved record then reloads the table for that tipo OT and OT number, and the form is cleared.
   */
  public int insert(IntapTable table)
   {
    int ok=1;
	// A non-empty gui.id means the form is showing a row loaded by upRow, so saving is refused.
	if(gui.id != null && gui.id.length()>0)
	 {//cuando jif puesto en table row,se pone solo-lectura,y no debe dejarse insertar
	   JOptionPane.showMessageDialog(gui, "Registro sólo de lectura.",
         gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
	 }
	else
	{
	  if (VentanaPrincipal.permisos.validateInsert (id))
	  { /**validar correcion antes de hacer la transaccion de movimientos*/
		// The && short-circuit means transaccion runs, and touches the database, only after
		// validarCorreccion passes.
		if(validarCorreccion() && transaccion())
			ok=0;
 	  }
	  else
 	   JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos",
		"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
	}

	if(ok==0)
	 {//Despues de insertar, hacer una consulta y refrescar los datos en el table
	  StringBuffer searchCriteria=new StringBuffer("");
	  try
	  {
	  searchCriteria.append(new StringBuffer(" AND TOT.ID = ")//tipo OT para la correcion
	    .append(gui.jCBTipoOT.getSelectedItemHiddenData(0)).toString() );
	  searchCriteria.append(new StringBuffer(" AND KDX.OT = ") //numero de la OT corregida
		.append(valorNumerico(gui.jTFNumeroOT.getText())).toString());
	  if (VentanaPrincipal.permisos.validateSelect (id, VentanaLogueo.usuario))
		{
		 sql = dlloConsCorreccionES.getSQL_CONSULTA();
		 repaintTable(sql + (searchCriteria.length() >0 ? searchCriteria.toString():""),table);
	  }
	  }
	  catch(NumberFormatException e)
	  {
	    log.error("El número de OT no es numérico", e);
	  }

	  	clearFields();
	 }// if(ok==0)
	return ok;//0 si transaccion fue exitosa,!0 sino
  }/**insert*/

    /**
     * Two steps inside one transaction: insertar saves the correction detail and returns its id,
     * then insertarKardex saves the kardex row that points at that id.
     */
    private  boolean transaccion()
    {
    boolean ok=false;
    String idCorrecion="";
    try {
			dlloConsCorreccionES.ds.dbAS.beginTransaction();
			//insertar el detalle de la correcion
			idCorrecion = dlloConsCorreccionES.insertar(getCorrecionArticuloTO(),gui.jCBEntradaSalida.getSelectedItem().toString());
            //hasta aqui ya se insertaron todos los datos de la correcion
			ok = true;
			log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(
				" - La inserción de la Corrección E/S concluyó satisfactoriamente").toString());
		}
		catch(SQLException e)
		{
		  // Error code -803 is reported to the user as a duplicate correction; any other code gets
		  // a generic database error. Both paths roll back.
		  if (e.getErrorCode() == -803)
		  {
		  	JOptionPane.showMessageDialog(gui,
			"Ya existe un(a) corrección para el código ingresado, por favor elija otro(a)" ,
			gui.getTitle(), JOptionPane.WARNING_MESSAGE);
		  	log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - La correción tuvo conflicto de clave duplicada").toString());
		  }
		  else
		  {
			JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		  }
		  try {
			  dlloConsCorreccionES.ds.dbAS.rollbackTransaction();
		  } catch (SQLException e1) {
			  e1.printStackTrace();
			  log.error("Problema efectuando el roll back", e1);
		  }
		}
		try
		{
			// ok is false only when the first insert failed, so a failed detail insert skips the
			// kardex step entirely.
			if(ok)
			{
                dlloConsCorreccionES.insertarKardex(getKardexTO(idCorrecion));
                log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - La transacción en el kárdex concluyó satisfactoriamente").toString());
				JOptionPane.showMessageDialog(gui,
				"La inserción de la Corrección E/S concluyó satisfactoriamente", gui.getTitle(),
				JOptionPane.INFORMATION_MESSAGE);
				ok = true;
			}
		}catch(SQLException e)
		{
			// A kardex failure rolls back the transaction and returns false, even though the
			// detail insert itself had succeeded.
			ok = false;
            if (e.getErrorCode() == -803)
			{
                JOptionPane.showMessageDialog(gui,
				"Ya existe un(a) registro en el kárdex con el código ingresado, por favor elija otro(a)",
                gui.getTitle(), JOptionPane.WARNING_MESSAGE);
				log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(
					" - La inserción en el kárdex tuvo conflicto de clave duplicada").toString());
			}
			else
		    {
		      JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
			  "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
		      e.printStackTrace();
		    }
            try {
                dlloConsCorreccionES.ds.dbAS.rollbackTransaction();
            } catch (SQLException e1) {
                e1.printStackTrace();
                log.error("Problema efectuando el roll back", e1);
            }
		}finally{
		 // endTransaction runs on every path because this finally belongs to the second try, which
		 // is always entered; if it fails, the result becomes false.
		 try
         {
           dlloConsCorreccionES.ds.dbAS.endTransaction();
         }catch(SQLException e1)
          {
             ok=false;
      		 log.error("No puedo finalizar la tranascción exitosamente");
             e1.printStackTrace();
          }
		}
		return ok;
	 }/*transacion*/

    /**
     * Builds the kardex row from the current inventory of the warehouse/article and the form
     * values. The final quantity, cost and value are written as SQL arithmetic expression strings
     * rather than computed in Java.
     */
    private KardexTO getKardexTO(String idCorrecion) throws SQLException{
     KardexTO datosTO=new KardexTO();
     // An "E" (entry) adds to the stock; any other value subtracts.
     String operador = gui.jCBEntradaSalida.getSelectedItem().equals("E")? " + " : " - " ;
     sql=controlOT.dlloOT.getSQL_ConsultaInventario(gui.jCBTipoOT.getSelectedItemHiddenData(1),
														  String.valueOf(gui.jTFCodigoArticulo.getIdValue()));
	 // Row 0 of the inventory result is read as unit cost [0], quantity [1] and total value [2],
	 // matching the setters below.
	 String[][] datosInventario = dlloConsCorreccionES.matrizConsulta(sql);
	 sql = controlOT.dlloOT.getSQL_IdTipoMovimiento(gui.jCBTipoMovimiento.getSelectedItem().toString());
	 String tipoMvto[][] = dlloConsCorreccionES.matrizConsulta(sql);
     datosTO.setBodega(gui.jCBTipoOT.getSelectedItemHiddenData(1));                    //idBodega
     datosTO.setPertinven("S");     //pertinven
     datosTO.setArticulo(String.valueOf(gui.jTFCodigoArticulo.getIdValue())); //idArticulo
     datosTO.setDescartic(gui.getDescArticulo());	//descArticulo
     datosTO.setCostunitarinic(datosInventario[0][0].toString());			    //costoUnitarioIni
     datosTO.setCantinicia(datosInventario[0][1].toString());			    //cantidadIni
     datosTO.setValinicia(datosInventario[0][2].toString());			    //valorTotalIni
     datosTO.setAgrupmvto("OT"); 	     //agrupMvto
     datosTO.setTipomvto(tipoMvto[0][0].toString());				    //idTipoMovimiento
	 datosTO.setDocrelacion(idCorrecion);		//idCorrecion
	 datosTO.setCantidadmvto(gui.jTFCantidadMto.getText());			    //cantidadMvto
     datosTO.setEntradasalida(gui.jCBEntradaSalida.getSelectedItem().toString());			    //tipoMvto
     datosTO.setCostunitarmvto(gui.jTFCostoUnitarioMto.getText());		    //costoUnitarioMvto
     datosTO.setValmvto(gui.jTFValorMto.getText());					    //valorTotalMvto
	 // Quantity-based case. With an initial quantity of 10 and an entry of 5, the final quantity
	 // is "(10 + 5)".
	 if(gui.jTFCantidadMto.getText().trim().length()>0)
     {
     	datosTO.setCantidfinal(new StringBuffer("(").append(datosTO.getCantinicia()).append(operador)
     		.append(datosTO.getCantidadmvto()).append(")").toString());			    //cantidadFinal
       // An exit keeps the initial unit cost, so only the quantity and value change.
       if(gui.jCBEntradaSalida.getSelectedItem().equals("S"))				    //en salidas se conserva el costo unitario
       {
         datosTO.setCostunitarfnal(datosTO.getCostunitarinic());
       }
       else
       {
          // The costs are compared as text, so "10" and "10.00" take the weighted branch. That
          // still gives 10: ((100 + (5 * 10.00)) / (10 + 5)) = 150 / 15.
          if(datosTO.getCostunitarinic().equals(datosTO.getCostunitarmvto()))
		  {
		    datosTO.setCostunitarfnal(datosTO.getCostunitarinic());
		  }
		  else
		  {
	        // Weighted average cost. With an initial value of 100, 10 units, and 5 entering at 12,
	        // the cost is ((100 + (5 * 12)) / (10 + 5)) = 160 / 15 ≈ 10.67.
	        datosTO.setCostunitarfnal(new StringBuffer("((").append(datosTO.getValinicia()).append
	       		(" + (").append(datosTO.getCantidadmvto()).append(" * ").append(datosTO.getCostunitarmvto())
	       		.append(")) / ").append("(").append(datosTO.getCantinicia()).append(" + ")
	       		.append(datosTO.getCantidadmvto()).append("))").toString());
	      }
      }
      // The final value is the final quantity expression times the final cost expression,
      // concatenated as text.
      datosTO.setValfinal(new StringBuffer(String.valueOf(datosTO.getCantidfinal()))
     		.append(" * ").append(datosTO.getCostunitarfnal()).toString());					    //valorTotalFinal
     }
     else
     {//solo se dio el valor,las cantidades se dejan igual
		// Value-only case. The quantity stays the same and the cost is recomputed, e.g. value 100
		// minus 20 over 10 units gives "(100 - 20) / 10".
		datosTO.setCantidfinal(datosTO.getCantinicia());
     	datosTO.setValfinal(new StringBuffer("(")
     		.append(datosTO.getValinicia()).append(operador).append(datosTO.getValmvto()).append(")").toString());					    //valorTotalFinal
     	datosTO.setCostunitarfnal(new StringBuffer(String.valueOf(datosTO.getValfinal()))
     		.append(" / ").append(datosTO.getCantidfinal()).toString());			    //costoUnitarioFinal
     }
     // The tipo OT combo's hidden columns supply the warehouse (1), cost centre (5), tipo OT id
     // (0) and accounting account (3).
     datosTO.setBodegaorigdes(gui.jCBTipoOT.getSelectedItemHiddenData(1));			            //bodegaOrigDes
     datosTO.setCentcostos(gui.jCBTipoOT.getSelectedItemHiddenData(5));			    //idCentroCostos
     datosTO.setEnconsign("N");			                                                    //enconsignacion
     datosTO.setTipoot(gui.jCBTipoOT.getSelectedItemHiddenData(0));			            //idTipoOT
     datosTO.setOt(gui.jTFNumeroOT.getText());			                                        //idNumeroOT
	 datosTO.setCuentactable1(gui.jCBTipoOT.getSelectedItemHiddenData(3));
	 return datosTO;
    }/**getKardexTO*/

    /**
     * Copies the form values as text into the correction detail record and labels its observation
     * with the movement type.
     */
    private DetalleConsumoTO getCorrecionArticuloTO(){
     DetalleConsumoTO datosTO=new DetalleConsumoTO();
     datosTO.setIdot(gui.jTFNumeroOT.getText());
     datosTO.setIdarticulo(String.valueOf(gui.jTFCodigoArticulo.getIdValue()));
     datosTO.setCantidad(gui.jTFCantidadMto.getText());
     datosTO.setValorunitario(gui.jTFCostoUnitarioMto.getText());
     datosTO.setValortotal(gui.jTFValorMto.getText());
	 datosTO.setConreproceso(gui.getConReproceso());			//conReproceso
     datosTO.setTipomovimiento(gui.jCBTipoMovimiento.getSelectedItem().toString());
	 datosTO.setObservaciones(new StringBuffer("Corrección movimiento ")
		.append(gui.jCBTipoMovimiento.getSelectedItem().toString()).toString());
     return datosTO;
    }/**getCorrecionArticuloTO*/
  /**
   *valida si la correcion se puede hacer o no,
   *Si es salida,se debe validar que inventario de
   *esa bodega sea suficiente para efectuar salida,
   *si es entrada, se valida contra lo consumido del articulo en la OT.
   */
  private boolean validarCorreccion(){
   // Returns false and shows a message when the movement type or the inventory row is missing, or
   // when the requested amount exceeds its limit. The limit is the warehouse stock for an exit and
   // the article's consumption in the OT for an entry.
   boolean ok=true;
   double cantidadMvto,valorMvto;
   String[][] datosValidos = null;
		try{
			sql = controlOT.dlloOT.getSQL_IdTipoMovimiento(gui.jCBTipoMovimiento.getSelectedItem().toString());
			datosValidos = dlloConsCorreccionES.matrizConsulta(sql);

			// An empty first cell from matrizConsulta is taken to mean the movement type was not
			// found.
			if (! datosValidos[0][0].equals(""))
			{	// si el tipo de movimiento existe
				sql=controlOT.dlloOT.getSQL_ConsultaInventario(gui.jCBTipoOT.getSelectedItemHiddenData(1),
		 	 											       String.valueOf(gui.jTFCodigoArticulo.getIdValue()));
				datosValidos = dlloConsCorreccionES.matrizConsulta(sql);
				if(!datosValidos[0][0].equals(""))
				{
					// An empty amount field counts as 0. Quantity is checked when one is typed;
					// otherwise the value is checked.
					cantidadMvto=Double.valueOf(gui.jTFCantidadMto.getText().trim().length()>0 ?
                                                gui.jTFCantidadMto.getText().trim() : "0");
					valorMvto=Double.valueOf(gui.jTFValorMto.getText().trim().length()>0?
                                                gui.jTFValorMto.getText().trim() : "0");
					if(gui.jCBEntradaSalida.getSelectedItem().equals("S"))
					{// si es 'S'alida, se consultan las existencias del articulo
						double cantidad=Double.valueOf(datosValidos[0][1].toString());
						double valor=Double.valueOf(datosValidos[0][2].toString());
						if(gui.jTFCantidadMto.getText().trim().length()>0)
						{
							// For example, a stock of 8 and an exit of 10 is rejected, while an
							// exit of 8 passes.
							if(cantidadMvto>cantidad){
							ok=false;
							JOptionPane.showMessageDialog(gui,
								"La cantidad movimiento ingresada es mayor que las existencias del artículo en el inventario. \n"
								+ "Por favor verifique la información ingresada.",
								gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
							}
						}
						else if(valorMvto>valor)
							{
							ok=false;
							JOptionPane.showMessageDialog(gui,
								"El valor movimiento ingresado es mayor que el valor de las existencias del artículo en el inventario. \n"
								+ "Por favor verifique la información ingresada.",
								gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
							}
                     }
                    else
                    {// si es 'E'ntrada, se consultan los consumos del articulo

  			       // For an entry, row 0 of the OT consumption query is read as consumed quantity
  			       // [0] and consumed value [1].
  			       sql = dlloConsCorreccionES.getSQL_ConsumosOT(gui.jTFNumeroOT.getText(),
				       String.valueOf(gui.jTFCodigoArticulo.getIdValue()));
                   datosValidos = dlloConsCorreccionES.matrizConsulta(sql);
                   double cantidad = Double.valueOf(datosValidos[0][0].toString());
                   double valor = Double.valueOf(datosValidos[0][1].toString());
   				   if(gui.jTFCantidadMto.getText().trim().length()>0)
   				   {
   						if(cantidadMvto > cantidad){
   						ok=false;
						JOptionPane.showMessageDialog(gui,
						   "La cantidad movimiento ingresada es mayor que la cantidad consumida del artículo en la OT. \n"
                           + "Por favor verifique la información ingresada.",
                           gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
 					   }
   				    }
                    else if(valorMvto > valor)
                    {
                       					  ok=false;
					   JOptionPane.showMessageDialog(gui,
                           "El valor movimiento ingresado es mayor que el valor total del artículo en la OT. \n"
						   + "Por favor verifique la información ingresada.",
                           gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);

				    }
                 }
				}
				else
				{//articulo NO encontrado en inventario
				 ok=false;
				 JOptionPane.showMessageDialog(gui,
						"No se encontraron existencias del artículo en el inventario. \n"
						   + "Por favor verifique la información ingresada.",
						   gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
				}
			}//si el tipo de movimiento existe
			else
			{   // si el tipo de movimiento no existe
				ok=false;
				JOptionPane.showMessageDialog(gui,
				"No existe o está eliminado el Tipo Movimiento '" + gui.jCBTipoMovimiento.getSelectedItem().toString() +
				"' para OT. \nPor favor verifique en el maestro de Tipo Movimiento.",
                gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
			}
		}catch(SQLException e){
    	 // A database error also returns false, so insert does not start the transaction.
    	 ok=false;
    	 e.printStackTrace();
        }//catch

      return ok;
  }/**validarCorreccion*/

	/**
	 * Starts with the empty movement list; recargarTipoMvto fills it once entry or exit is chosen.
	 */
	public ComboModelForComboBoxNColumns cargarTipoMvto(){
	return new ComboModelForComboBoxNColumns(TipoMovimientoDescriptor.to2DArrayVacio(),true);
  	}

	/**
	 * Swaps the movement types for the chosen direction, and any other value restores the empty
	 * list. Selecting index 0 resets the choice made for the previous direction.
	 */
	public void recargarTipoMvto(String valor){
	  String[][] matriz=null;
	  if(valor.equalsIgnoreCase("E"))
	    matriz = TipoMovimientoDescriptor.to2DArrayEntrada();
	  else if(valor.equalsIgnoreCase("S"))
	    matriz = TipoMovimientoDescriptor.to2DArraySalida();
	  else
	    matriz = TipoMovimientoDescriptor.to2DArrayVacio();

	  gui.jCBTipoMovimiento.setData(matriz);
	  gui.jCBTipoMovimiento.repaint();
	  gui.jCBTipoMovimiento.setSelectedIndex(0);
  	}

    /**
     * Users with global select permission keep usrResponsable at {{""}}; owner-only users get
     * their own id from a query; users with neither get a combo holding one empty row. Returns
     * null if the query fails.
     */
    public ComboModelForComboBoxNColumns cargarTipoOT()
	{
	 String[][] usrResponsable={{""}};
	 ComboModelForComboBoxNColumns combox=null;
	 // This local variable shadows the field, so loading the combo leaves the shared sql
	 // unchanged.
	 String sql="";
	 try {
		if(!VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
		{ //si no tiene acceso global, traer responsable propietario
		  if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
		   usrResponsable = controlOT.dlloOT.matrizConsulta(controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
		  }
		  else
		   { //No tiene acceso ni global ni por propietario
  			 String[][] matriz={{""}};
		 	 combox = new ComboModelForComboBoxNColumns(matriz, false, true);
			}
		 }
		 if(combox==null)
		  {
		   sql = dlloConsCorreccionES.getSQLTipoOT(usrResponsable[0][0].toString());
		   combox = new ComboModelForComboBoxNColumns(sql, conGui,false,true);
		 }
    	} catch (SQLException e)
		  {
		    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No se cargaron las varables\ndebido a un error con la conexión a la base de datos");
		    e.printStackTrace();
		  }
   return combox;
  }

  /**
   * Shows the tipo OT's warehouse id (hidden column 1) and text (hidden column 2) and enables the
   * OT popup only when a tipo OT is chosen.
   */
  public void recargarBodegaCtaCble()  {
   if (gui.jCBTipoOT.getSelectedItem().toString().trim().length()>0)
   {
	gui.jTFBodega.setIdValue(
     	Double.parseDouble(gui.jCBTipoOT.getSelectedItemHiddenData(1).toString()));
	gui.jTFBodega.setText(gui.jCBTipoOT.getSelectedItemHiddenData(2).toString());
	gui.jBNumeroOTPopup.setEnabled(true);
   }else
   {
    gui.jTFBodega.setIdValue(0);
    gui.jTFBodega.setText("");
	gui.jBNumeroOTPopup.setEnabled(false);
   }
   // Clears the OT number in both branches, because an OT picked earlier belongs to the previous
   // tipo OT.
   gui.jTFNumeroOT.setText("");
 }


  public String getSQLOT(String idTipoOT)//consultar las OT para ese Tipo de OT
  {
	return dlloConsCorreccionES.getSQLOT(idTipoOT);
  }

  /**
   * "CE" and "SC" are entered by quantity and unit cost; every other type is entered by value
   * only; "*" or blank locks all three amount fields. The labels carry "*" on the required fields.
   */
  public void restaurarCantidades(String tipoMovimiento)
  {
	if(!tipoMovimiento.equalsIgnoreCase("*") && tipoMovimiento.trim().length()!=0)
	{
		if(tipoMovimiento.equalsIgnoreCase("CE") || tipoMovimiento.equalsIgnoreCase("SC"))//movimientos por cantidad
		{
			gui.jTFCantidadMto.setEditable(true);
			gui.jTFCostoUnitarioMto.setEditable(true);
			gui.jTFValorMto.setEditable(false);
			gui.jTFCantidadMto.setRequerido(true);
			gui.jTFCostoUnitarioMto.setRequerido(true);
			gui.jTFValorMto.setRequerido(false);

			gui.jLabelCantidadMto.setText("Cantidad movimiento*");
			gui.jLabelCostoUnitarioMto.setText("Costo unitario movimiento*");
			gui.jLabelValorMto.setText("Valor movimiento");
		}
		else//todos los demas movimientos
		{
			gui.jTFCantidadMto.setEditable(false);
			gui.jTFCostoUnitarioMto.setEditable(false);
			gui.jTFValorMto.setEditable(true);
			gui.jTFCantidadMto.setRequerido(false);
			gui.jTFCostoUnitarioMto.setRequerido(false);
			gui.jTFValorMto.setRequerido(true);

			gui.jLabelCantidadMto.setText("Cantidad movimiento");
			gui.jLabelCostoUnitarioMto.setText("Costo unitario movimiento");
			gui.jLabelValorMto.setText("Valor movimiento*");
		}
	}
	else
	{
		gui.jTFCantidadMto.setEditable(false);
		gui.jTFCostoUnitarioMto.setEditable(false);
		gui.jTFValorMto.setEditable(false);

		gui.jLabelCantidadMto.setText("Cantidad movimiento");
		gui.jLabelCostoUnitarioMto.setText("Costo unitario movimiento");
		gui.jLabelValorMto.setText("Valor movimiento");
	}
	// The amounts and the article are cleared because the article popup query also depends on the
	// movement type (see getSQLArticuloConsumidoPopup).
	gui.jTFCantidadMto.setText("");
  	gui.jTFCostoUnitarioMto.setText("");
  	gui.jTFValorMto.setText("");
  	gui.jTFCodigoArticulo.setText("");
  	gui.jTFCodigoArticulo.setIdValue(0);

  }/*restaurarCantidades*/
  
    /**
     * Reads the closed inventory year from the system parameters; it returns null when the
     * parameter is missing or the query throws.
     */
    public String getYearCierre()
  {
  	ParametroSistemaTO psTO = null;
    String yearCierre = null;
    try {
        psTO = DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.INVENT_ANOCERRADO[1]);
		if(psTO != null)
        {
        	yearCierre = psTO.getAnoCerrado();
        }
		return yearCierre;

      } catch (SQLException e) {
        e.printStackTrace();
        return yearCierre;
      }
  }

  /**
   * Same lookup for the closed month, used next to getYearCierre to build the popup's starting
   * timestamp.
   */
  public String getMonthCierre()
  {
  	ParametroSistemaTO psTO = null;
    String monthCierre = null;
    try {
        psTO = DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.INVENT_MESCERRADO[1]);
		if(psTO != null)
        {
        	monthCierre = psTO.getMesCerrado();
        }
		return monthCierre;

      } catch (SQLException e) {
        e.printStackTrace();
        return monthCierre;
      }
  }

}/*ControlJIFCorreccionES*/
