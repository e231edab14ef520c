/*
 * Controls an internal-frame window that lists import accounting header rows by year and period,
 * and drives a child detail controller that shares the same window. When
 * JIFContabilizacionImportacion.cont is zero, the constructor opens a GUI connection, builds a
 * permission-filtered query, a paged table model and a sorter, registers itself in
 * VentanaPrincipal.cacheVentanas and creates the child controller. Otherwise it copies that state
 * from the cached instance. Selecting a row records the import id, owner and debit-plus-credit
 * value, and select queries by year and period; when nothing matches, it asks the data layer to
 * build the header from source movements. insert and delete check permissions first, then refresh
 * through nuevo and select.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.importacion.DlloConsEncContabilizacionImportacion;
import co.com.belnobex.mineros.inventarios.recibos.importacion.EncContabilizacionImportacionTO;
import co.com.belnobex.mineros.inventarios.recibos.importacion.gui.JIFContabilizacionImportacion;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFEncContabilizacionImportacion implements DefaultControlForJIF
{
  /**
   * Sum of the debit and credit columns of the last selected row, set by upRow.
   */
  private double valorImportacion;
  /**
   * Child controller for the detail part; pintaVentana hands it the same gui so both controllers
   * work on one window.
   */
  private ControlJIFContabilizacionImportacion controlHijo;
  private String[][] parametros = null;
  private TableSorter sorter;
  private String currentDirectory = System.getProperty("user.dir");
  private ScrollableTableModelWithArrayList tm;
  private String sql;
  private String sql2;
  DlloConsEncContabilizacionImportacion dlloConsEncContabilizacionImportacion = null;
  JIFContabilizacionImportacion gui;
  public Connection conGui;
  private String id; // Codigo del modulo para efectos de verificacion de seguridad
  private String[][] estados = null;
  static Logger log = Logger.getLogger(ControlJIFEncContabilizacionImportacion.class);
    
  /**
   * The first branch builds fresh state. The second reuses the instance stored under this class
   * name, so a later construction shares its model, connection, window and child controller. If no
   * cached instance exists, those fields stay unset.
   */
  public ControlJIFEncContabilizacionImportacion()
  {
    if( JIFContabilizacionImportacion.cont == 0 )
    { 
      dlloConsEncContabilizacionImportacion = DlloConsEncContabilizacionImportacion.getInstance();
      id = VentanaPrincipal.opcionEjecutada[7];
        
      try
      {
        // A failed connection is only printed; construction continues.
        conGui = dlloConsEncContabilizacionImportacion.getDsppal().dbAS.openConGui();
      }
      catch(SQLException e)
      {
        e.printStackTrace();
      }
      
      // With global select rights the base query sees every row. Owner-only rights add a
      // USRINGRESA filter, with single quotes doubled so the user name stays one SQL literal: a'b
      // becomes a''b. With neither right, AND 1 = 2 makes the query match nothing.
      if( VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario) )
      {
        sql = dlloConsEncContabilizacionImportacion.getSQL_CONSULTA_EncContabilizacionImportacion();
      }
      else if( VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) )
      {
        sql = dlloConsEncContabilizacionImportacion.getSQL_CONSULTA_EncContabilizacionImportacion() + " AND USRINGRESA = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "'";
      }
      else
      {
        sql = dlloConsEncContabilizacionImportacion.getSQL_CONSULTA_EncContabilizacionImportacion() + " AND 1 = 2";
      }
      
      // The extra AND 1 = 2 keeps the table empty until a search runs; rows are then fetched in
      // pages of 50.
      tm = new ScrollableTableModelWithArrayList(conGui,DlloConsEncContabilizacionImportacion.colsName, sql+"\n AND 1 = 2");
      tm.setTamanoPage(50);
      sorter = new TableSorter(tm);
      // This registration is what the constructor's reuse branch looks up.
      VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
      controlHijo = new ControlJIFContabilizacionImportacion();
    }
    else
    {
      ControlJIFEncContabilizacionImportacion ctrl = (ControlJIFEncContabilizacionImportacion)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
      if( ctrl != null )
      {
        this.dlloConsEncContabilizacionImportacion = ctrl.dlloConsEncContabilizacionImportacion;
        sql = ctrl.sql;
        sql2 = ctrl.sql2;
        tm = ctrl.tm;
        conGui = ctrl.conGui;
        id = ctrl.id;
        gui = ctrl.gui;
        sorter = ctrl.sorter;
        currentDirectory = ctrl.currentDirectory;
        parametros = ctrl.parametros;
        controlHijo = ctrl.controlHijo;
      }
    }
    pintaVentana();
  } 
  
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
   * The window is created only when cont is zero; otherwise the existing gui is redrawn.
   */
  public void pintaVentana()
  {
    if(JIFContabilizacionImportacion.cont == 0)
    {
      gui = new JIFContabilizacionImportacion(sorter,this);
      controlHijo.setGui(gui);
      VentanaPrincipal.mostrar(false,gui);
    }
    else
    {
      gui.rePintar();
    }
  }
  
  /**
   * Resets the year field, disables the header table, then clears the child's fields.
   */
  public void clearFields()
  {
    gui.jTFAnno.setText("");
    gui.habilitarTablaEncabezado(false);
    getControlHijo().clearFields();
  }

  public String getId() { return null; }
  
  /**
   * Reloads the model with the given SQL, signals inserted rows so the view refreshes, then
   * repaints the table.
   */
  public void repaintTable(String ConsultaSql, JTable table)
  {
    tm.insertarRenovarDatos(ConsultaSql);
    tm.fireTableRowsInserted(0,0);
    table.repaint();
  }

  /**
   * Reads the selected row by column name. Positions 0, 11, 8 and 9 of nombreColumnas give the
   * import id, owner, debit and credit.
   */
  public void upRow(IntapTable table)
  {
    int fila = table.getSelectedRow();
    // Returns at once when nothing is selected (-1) or the index is past the last row.
    if(fila < 0 || fila >= table.getRowCount())
    {
      return;
    }
    ArrayList nombresColumnas = new ArrayList();
    nombresColumnas.addAll(DlloConsEncContabilizacionImportacion.nombreColumnas);

    gui.setIdImportacion(table.getValueByColName(fila,nombresColumnas.get(0).toString()).toString().trim());
    gui.owner = table.getValueByColName(fila,nombresColumnas.get(11).toString()).toString().trim();
    String debito = table.getValueByColName(fila,nombresColumnas.get(8).toString()).toString().trim();
    String credito = table.getValueByColName(fila,nombresColumnas.get(9).toString()).toString().trim();
    double doubleDebito = 0;
    double doubleCredio = 0;
    // Both values must parse before the sum is stored. Debit "1500.5" and credit "0" give 1500.5;
    // if credit is "abc", the stored value stays as it was.
    try
    {
      doubleDebito = Double.parseDouble(debito);
      doubleCredio = Double.parseDouble(credito);
      double valor = doubleDebito + doubleCredio;
      setValorImportacion( valor );
    }
    catch (Exception e)
    {
      // Valores no numericos: se conserva el valor de importacion anterior
    }
  
  }
  
  public void restoreFields(boolean option)
  {  
    gui.jTFAnno.setEnabled(option);
  }
  public void informOperationToAdmin(String msg) { }

  public void previousPage()
  {
    tm.previousPage();
  }
  
  public void nextPage()
  {
    tm.nextPage();
  }
  
  /**
   * Builds the transfer object from the form. The id is always empty here; the year and period
   * come from the year field and the period combo.
   */
  public EncContabilizacionImportacionTO getEncContabilizacionImportacionTO()
  {
    EncContabilizacionImportacionTO datosTO = new EncContabilizacionImportacionTO();
    datosTO.setId("");
    datosTO.setAnno(gui.jTFAnno.getText());
    datosTO.setPeriodo(gui.jCBPeriodo.getSelectedItem().toString());
    return datosTO;                                                                                
  }

  /**
   * Edits when the window holds a non-empty id and the user may update rows owned by gui.owner;
   * otherwise inserts if insert is allowed. Only an SQLException makes this return 1. A permission
   * refusal shows a warning but still returns 0 and refreshes.
   */
  public int insert(IntapTable jTEncContabilizacionImportacion)
  {
    boolean error = false;
    
    try
    {

      if( gui.id != null && gui.id.length() > 0 )
      {
        // Si tiene permisos de editar entonces actualice el registro
        if( VentanaPrincipal.permisos.validateUpdate(id, gui.owner) )
        {
          dlloConsEncContabilizacionImportacion.editar(getEncContabilizacionImportacionTO());
        }
        else
        {
          JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
        }
      }
      else
      { 
        // Si tiene permisos de insertar entonces inserte el nuevo registro
        if( VentanaPrincipal.permisos.validateInsert(id) )
        {
          dlloConsEncContabilizacionImportacion.insertar(getEncContabilizacionImportacionTO());
        }
        else
        {
          JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
        }
      }

    }
    catch( SQLException e )
    {
      // Error code -803 is reported as a record that already exists for the entered code.
      if( e.getErrorCode() == -803 )
      {
        JOptionPane.showMessageDialog(gui,"Ya existe un(a) EncContabilizacionImportacion para el código ingresado, por favor elija otro(a)");
        error = true;
      }
      else
      {
        JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
        e.printStackTrace();
        error = true;
      }
    }
    // On success the form is cleared and the search is run again to refresh the table.
    if( !error )
    {
      nuevo();
      select(jTEncContabilizacionImportacion);
    }
    return error ? 1 : 0;
  }

  /**
   * Needs a year. Year and period must be all digits, or their clause becomes AND 1 = 2 so nothing
   * matches. Example: year 99 and period 4 give " AND ANNO = 99 AND PERIODO = 4"; year "9a" gives
   * " AND 1 = 2 " followed by the period clause.
   */
  public void select(IntapTable jTEncContabilizacionImportacion)
  {
    StringBuffer searchCriteria = new StringBuffer("");
    if( gui.jTFAnno.getText().trim().length() > 0 )
    {
      // Solo se admite un año y un periodo numericos en la consulta
      searchCriteria.append(( gui.jTFAnno.getText().trim().matches("\\d+") ) ? " AND ANNO = " + gui.jTFAnno.getText().trim() : " AND 1 = 2 ");
      searchCriteria.append(( gui.jCBPeriodo.getSelectedItem().toString().trim().matches("\\d+") ) ? " AND PERIODO = " + gui.jCBPeriodo.getSelectedItem().toString().trim() : " AND 1 = 2"); 
        
      // Only global select rights run the search here; owner-only users are refused, unlike in the
      // constructor.
      if( VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario) )
      {          
        sql = dlloConsEncContabilizacionImportacion.getSQL_CONSULTA_EncContabilizacionImportacion();          
        gui.habilitarTablaEncabezado(true);
        repaintTable(sql+(( searchCriteria.length() > 0 ) ? searchCriteria.toString() : ""), jTEncContabilizacionImportacion );
        // An empty result for a year and period with global select rights builds the header from
        // the source data. A false result means the movement rows disagree on year and period,
        // lack this pair, or a header row failed to insert.
        int filas = jTEncContabilizacionImportacion.getRowCount();
        if(filas < 1)
        {
          boolean creado = insertarDesdeOrigen(gui.jTFAnno.getText(),gui.jCBPeriodo.getSelectedItem().toString());
          if(!creado)
          {
            JOptionPane.showMessageDialog(gui,"Existen problemas de datos en la tabla de movimientos de importación \n"+
                                          " ya que no todos los registros tienen el mismo año y periodo, \n o el periodo "+
                                          gui.jCBPeriodo.getSelectedItem().toString()+ " "+
                                          "y el año "+gui.jTFAnno.getText()+" no esta registrado en esta tabla.","DATOS CON PROBLEMAS",JOptionPane.ERROR_MESSAGE);
            // After a failed build, the detail fields are disabled so no detail work starts on a
            // missing header.
            gui.habilitarCamposDeatalle(false);
          }
        }
      }
      else
      {
        // The query that matches nothing empties the table before the refusal is shown.
        sql = dlloConsEncContabilizacionImportacion.getSQL_CONSULTA_EncContabilizacionImportacion() + " AND 1 = 2";
        repaintTable(sql, jTEncContabilizacionImportacion);
        JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
      }
    }
    else
    {
      JOptionPane.showMessageDialog(gui,"El año es necesario para poder realizar la busqueda.","Año Requerido",JOptionPane.WARNING_MESSAGE);  
      // Without a year, the header table is disabled.
      gui.habilitarTablaEncabezado(false);
    }
  }
  
  
  /**
   * Returns true only when the data layer reports that the header rows were created for this year
   * and period.
   */
  private boolean insertarDesdeOrigen( String anno, String periodo )
  { 
    return dlloConsEncContabilizacionImportacion.insertarDesdeFuente(anno,periodo);
  }
  
 
  /**
   * Deletes the id that upRow stored in the window, after checking delete rights against
   * gui.owner. The table is refreshed only when the delete succeeds.
   */
  public void delete(IntapTable jTEncContabilizacionImportacion)
  {
    if( VentanaPrincipal.permisos.validateDelete(id, gui.owner) )
    {
      try
      {
        dlloConsEncContabilizacionImportacion.eliminar(gui.getIdImportacion());
        nuevo();
        select(jTEncContabilizacionImportacion);
      }
      catch( SQLException e )
      {
        // -532 is shown as a related-data warning; every SQL failure is also printed.
        if( e.getErrorCode() == -532 )
        {
          JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\n"+
                                        "Borre primero la relación antes de continuar",
                                        "Datos Relacionados",JOptionPane.WARNING_MESSAGE);
        }
        e.printStackTrace();
      }
    }
    else
    {
      JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * Overload for a plain JTable; it does nothing, and row handling lives in the IntapTable
   * overload.
   */
  public void upRow(JTable table) {}

  public ControlJIFContabilizacionImportacion getControlHijo()
  {
    return controlHijo;
  }

  public void setControlHijo( ControlJIFContabilizacionImportacion importacion )
  {
    controlHijo = importacion;
  }

    /**
     * Stores the import value that upRow computes.
     */
    public void setValorImportacion( double valor )
    {
        valorImportacion = valor;
    }

    public double getValorImportacion()
    {
        return valorImportacion;
    }
}
