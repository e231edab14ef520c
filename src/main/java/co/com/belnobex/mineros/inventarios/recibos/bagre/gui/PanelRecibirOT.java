/*
 * Shows one work-order remission (RemEncOTTO) in a popup panel, lists its item lines in a sortable
 * table with an editable CANTIDAD column, and saves the received quantities through
 * DlloconsReciboBagre. The inner controller ControlPnrecbMed loads the lines into datosOT, a
 * vector of row vectors that also feeds the table model. Each selection change copies the edited
 * quantity of the row being left back into datosOT. guardar validates the observations panel and
 * asks for confirmation, then guardarRecibo checks the totals and persists the receipt. The
 * constructor stores remisionOT before building the controller and takes its sorter before
 * initialize builds the table.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloconsReciboBagre;
import co.com.belnobex.mineros.inventarios.recibos.bagre.RemEncOTTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

/**
 * Popup panel whose overridden guardar, buscar and nuevo hand the work to the ControlPnrecbMed
 * held in controlador, while the panel itself builds the components and validates input.
 */
public class PanelRecibirOT extends IntapPopupPanel{
    
  /**
   * Free-text observations passed to guardarReciboOT; it lives in jPnFactura, the only panel that
   * guardar validates before saving.
   */
  private IntapTextfield jTFObservaciones;
    private JLabel jLBObserfc;
	public JPanel jPnOrdCompra = null;
	private IntapPopupDialog cdpadre;
    private TableSorter sorter=null;
    /**
     * Static, so every PanelRecibirOT instance shares the value last passed to setId; the
     * controller keeps its own copy from its constructor argument and uses that for permission
     * checks.
     */
    private static String id;
    /**
     * Remission header shown in the top panel; it must be assigned before ControlPnrecbMed is
     * built, because the controller constructor and select both read its number.
     */
    RemEncOTTO remisionOT=null;
    private org.apache.log4j.Logger logs = org.apache.log4j.Logger.getLogger(PanelRecibirOT.class);
    /**
     * Created in the constructor before initialize, since getJTable calls its
     * crearCellEditorCantidad and builds the table on its sorter.
     */
    private ControlPnrecbMed controlador = null;
	public JLabel jLabel = null;
	public JLabel jLBEstado = null;
	public JLabel jLBNroRemsion = null;
	public JLabel jLBFecRemision = null;
	public JLabel jLBTOT = null;
	public JLabel jLabel16 = null;
	public JLabel jLabel17 = null;
	public JLabel jLabel18 = null;
	public JPanel jPnFactura = null;
	public JPanel jPanel2 = null;
	public JLabel getJLabelUsr = null;
	public JLabel jLabel3 = null;
	public JLabel jLBUsuario = null;
	public JLabel jLBFechaSt = null;
	public JPanel jPanel = null;
	public JScrollPane jScrollPane = null;
	public IntapTable jTable = null;
	public JLabel jLabel5 = null;
	public JLabel jLabel8 = null;
	public IntapTextfield jTFCodArticulo = null;  
	public IntapTextfield jTFDesacArtic = null;
	public JButton jButton = null;
    /**
     * Editor and renderer component for the CANTIDAD column; it is created by
     * controlador.crearCellEditorCantidad while getJTable runs, so it is null until the table
     * exists.
     */
    public MinerosValorTextfield jTFCantidad=null;
    public boolean esMonedaLocal=true;
    /**
     * Cleared by the controller's nuevo; nothing else in this panel assigns it.
     */
    private String itemOrdCompra;

    private JLabel jLBLabCencos;
    private JLabel jLBCentCostos;
    private JLabel jLabel1;
    private JLabel jLBCtaContable;

  /**
   * Loads and filters the remission's item lines, keeps the quantities the user edits and saves
   * the receipt. It owns the GUI database connection and the table model shown in jTable, and
   * reaches the outer panel's fields directly through PanelRecibirOT.this.
   */
  private class ControlPnrecbMed implements DefaultControlForJIF{
           /**
            * View row indexes kept by upRow; cambiaVector reads filaActual to know which row's
            * quantity to copy back into datosOT.
            */
           private int filaAnterior;
    public int filaActual;
        private TableSorter sorter;
    /**
     * Table model whose column names come from encabezado and whose rows are datosOT; new data
     * goes in only through modificarDatos.
     */
    private MyTableModelForVector tm;
        /**
         * Opened in the constructor and closed by the panel's cerrar or removeNotify; it stays
         * null when opening fails, which both closers check before calling close.
         */
        private Connection conGui;
    private String id;
    private DlloconsReciboBagre dcRecib=null;
    /**
     * Rows of the current item query. By the indexes guardarRecibo and cambiaVector use, position
     * 1 holds the item, 7 the upper limit, 10 the quantity already received and 11 the quantity
     * being entered now.
     */
    public Vector datosOT=new Vector();
    /**
     * Initial item query, built in the constructor from the user's permission level.
     */
    String sql;
    
    /**
     * Builds the item query, loads the rows and the model, and wraps the model in a sorter. It
     * runs inside the panel constructor, so remisionOT is already set but none of the Swing
     * components exist yet.
     */
    public ControlPnrecbMed(String id) {
      this.id=id;
      this.sql="";
      dcRecib=DlloconsReciboBagre.getInstance();
      // A failed connection is only logged; construction continues and conGui stays null.
      try {
        conGui=dcRecib.ds.dbAS.openConGui();
      } catch (SQLException e) {
        logs.error("Error tratando de optener conexión con la base de datos");
        e.printStackTrace();
      }
      // Permission scope: with global select rights the query is limited to this remission's
      // number; with owner rights to lines entered by the logged user; otherwise the ITEM = -10
      // filter is appended.
      if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
        this.sql=new StringBuffer(dcRecib.getSQL_ITEMSREMISOT()).append(" AND ERE.NUMEROREMISION = ")
        .append(remisionOT.getNumeroremision()).toString();
      }else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
        this.sql=new StringBuffer(dcRecib.getSQL_ITEMSREMISOT()).append(" AND ERE.USRINGRESA = '")
        .append(VentanaLogueo.usuario).append("'").toString();
      }else {
        this.sql=new StringBuffer(dcRecib.getSQL_ITEMSREMISOT()).append(" AND DRE.ITEM = -10").toString();
      }
          try {
        // On SQLException datosOT keeps the empty vector from its field initializer, so the table
        // opens with no rows after the error dialog.
        this.datosOT=dcRecib.optieneItemOT(new StringBuffer(this.sql).append("").toString());
      } catch (SQLException e) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se lograron obtener los items de la remisión de la OT",
            "Error con Base de Datos", 
            JOptionPane.ERROR_MESSAGE);
        logs.error("No se lograron obtener los items de la remisión" +
            "de la OT", e);
      }
      // Resets the outer panel's flag every time a controller is built.
      PanelRecibirOT.this.esMonedaLocal=true;
      // Column names come from the base query with the fixed ITEM = -10 filter, independent of
      // which permission branch built sql, so every user gets the same header.
      this.tm =  new  MyTableModelForVector(encabezado( new StringBuffer(this.dcRecib.getSQL_ITEMSREMISOT()).append(" AND DRE.ITEM = -10").toString()));
      tm.modificarDatos(datosOT);
      tm.setCellEditable(0,14);
      // Marks model columns 11 and 12 editable so the user can type into them.
      tm.setColumnaEditable(11,true);
      tm.setColumnaEditable(12,true);
      // The sorter wraps tm; getJTable builds the table on this sorter, so it must exist before
      // the panel's initialize runs.
      sorter = new TableSorter(tm);
    }

    /**
     * Clears the article filters and itemOrdCompra only; the table keeps its rows until the next
     * search.
     */
    public void nuevo() {
      PanelRecibirOT.this.itemOrdCompra="";

      PanelRecibirOT.this.jTFCodArticulo.setText("");
      PanelRecibirOT.this.jTFDesacArtic.setText("");
    }
    
      /**
       * Rebuilds the item list from the filter fields: each non-blank field adds an exact-match
       * condition, then a permission clause like the constructor's is appended, and the criteria
       * follow getSQL_ITEMORC rather than the constructor's getSQL_ITEMSREMISOT. Example: code ABC
       * with an empty description gives " and ART.CODIGOARTICULO = 'ABC' " followed by the
       * permission clause.
       */
      public void select() {

        StringBuffer sqlCriteria=new StringBuffer("");
        if(PanelRecibirOT.this.jTFCodArticulo.getText()!=null &&
         PanelRecibirOT.this.jTFCodArticulo.getText().trim().length()>0){
           sqlCriteria.append(new StringBuffer(" and ART.CODIGOARTICULO = '").
                              append(PanelRecibirOT.this.jTFCodArticulo.getText().trim().replace("'", "''")).append("' ").toString());
         }
        if(PanelRecibirOT.this.jTFDesacArtic.getText()!=null &&
           PanelRecibirOT.this.jTFDesacArtic.getText().trim().length()>0){
           // single quotes are doubled so the text stays inside the SQL literal
           sqlCriteria.append(new StringBuffer(" and ART.DESCRIPCION = '").
                              append(PanelRecibirOT.this.jTFDesacArtic.getText().trim().replace("'", "''")).append("' ").toString());
         }
    
          
      // The permission clause is added after the article filters, so it always narrows whatever
      // the user typed.
      if(VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {
        sqlCriteria.append(new StringBuffer(" AND ERE.NUMEROREMISION = ").
                           append(remisionOT.getNumeroremision()).append(" ").toString());
      }else if(VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)) {
        sqlCriteria.append(new StringBuffer(" AND DRE.USRINGRESA = '").
                           append(VentanaLogueo.usuario).append("' ").toString());
      }else {
        sqlCriteria.append("  AND DRE.ITEM = -10 ");
      }

      // jTable is declared IntapTable, so this call resolves to the IntapTable overload of
      // repaintTable, not the empty JTable one.
      repaintTable(new StringBuffer(this.dcRecib.getSQL_ITEMORC()).append(sqlCriteria.toString()).toString(), 
                   PanelRecibirOT.this.jTable);
    
  }
      
      
      
      /**
       * insert, delete, update, pintaVentana, clearFields and getId do no work in this panel;
       * saving goes through guardarRecibo instead, and insert always returns 0.
       */
      public int  insert() {
         
            return 0;
      }
      public void  delete() {
     
      }
      public void  update() {
           
      }
      public void  pintaVentana() {
        
      }
      public void  clearFields() {
              
      }

    public String getId() {
      return null;
    }

    /**
     * Empty overload; callers passing an IntapTable reach the overload below.
     */
    public void repaintTable(String ConsultaSql, JTable table) {

    }

    /**
     * @param ConsultaSql
     * @param table
     */
    public void repaintTable(String ConsultaSql, IntapTable table) {

      // Replaces datosOT with the query result and hands it to the model; when the query fails,
      // datosOT and the model keep their previous rows.
      try {
        this.datosOT=this.dcRecib.optieneItemOT(ConsultaSql);
        tm.modificarDatos(datosOT);
        
      } catch (SQLException e) {
              JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se lograron obtener los items de la remisión de la OT",
            "Error con Base de Datos", 
            JOptionPane.ERROR_MESSAGE);
        logs.error("No se lograron obtener los items de la remisión de la OT \nejecutando: " + ConsultaSql, e);
      }
      // Runs after success and failure alike, so the table is notified and repainted in both
      // cases.
      tm.fireTableRowsInserted(0, 0);
      table.repaint();
    }

    public void upRow(JTable table) {

    }

    /**
     * @param table
     */
    public void upRow(IntapTable table) {
        
        // Copies the selected row's code and description into the filter fields, so a later buscar
        // searches for that article; -1 means no selection and nothing changes.
        int fila = table.getSelectedRow();
        if (fila != -1) {
            PanelRecibirOT.this.jTFCodArticulo.setText
                (table.getValueByColName(fila, "CÓDIGO ARTÍCULO").
                 toString().trim());
            PanelRecibirOT.this.jTFDesacArtic.setText(table.
                                                getValueByColName(fila,
                                                                  "DESCRIPCIÓN ARTÍCULO").
                                                toString().trim());
            // The previous row index is kept. cambiaVector reads filaActual, which still holds the
            // row the user is leaving when the selection event fires.
            filaAnterior = filaActual;
            filaActual = fila;
            // Selects the clicked row again so the highlight stays on it after the filter fields
            // change.
            table.setRowSelectionInterval(filaActual, filaActual);
        }

    }

    /**
     * Paging and admin notification are not used by this panel; these bodies do nothing.
     */
    public void previousPage() {
    
    }

    public void nextPage() {

    }

    public void informOperationToAdmin(String msg) {
        
    }

    /**
     * @param sql
     * @return Vector
     */
    public Vector encabezado(String sql) {
      // Returns the empty vector created here when encabezadosQuery throws; the error is only
      // printed.
      Vector encabezado=new Vector();
      try {
        encabezado=this.dcRecib.ds.encabezadosQuery(sql);
      } catch (SQLException e) {
        e.printStackTrace();
      }
      return encabezado;
    }

    /**
     * @return TableSorter
     */
    public TableSorter getSorter() {
      return this.sorter;
    }

    
    /**
     * Creates the cell editor for the CANTIDAD column.
     */
    public void crearCellEditorCantidad() {
        // Builds the CANTIDAD editor: an 8-character numeric field limited to 0..9999999 and
        // marked required, plus a cell editor that refuses to close on text it cannot commit. It
        // must run after jTable exists, because the last step looks up the CANTIDAD column on it.
        PanelRecibirOT.this.jTFCantidad=new MinerosValorTextfield(2,2);
        PanelRecibirOT.this.jTFCantidad.setPreferredSize(new Dimension(78,20));
        PanelRecibirOT.this.jTFCantidad.setMinimumSize(new Dimension(78,20));
        PanelRecibirOT.this.jTFCantidad.setMaximumSize(new Dimension(78,20));
        PanelRecibirOT.this.jTFCantidad.setName("Cantidad Recibida");
        PanelRecibirOT.this.jTFCantidad.setLongitud(8);
        PanelRecibirOT.this.jTFCantidad.setLimiteInferior(0L);
        PanelRecibirOT.this.jTFCantidad.setLimiteSuperior(9999999L);
        PanelRecibirOT.this.jTFCantidad.setRequerido(true);
        PanelRecibirOT.this.jTFCantidad.setEnabled(true);
        // Blank text on focus loss resets the value to null, so an emptied cell does not keep its
        // previous number.
        PanelRecibirOT.this.jTFCantidad.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {

                if (PanelRecibirOT.this.jTFCantidad.getText().trim().length() == 0) {
                    PanelRecibirOT.this.jTFCantidad.setValue(null);
                }
            }

            public void focusGained(FocusEvent e) {
            }
        });
        
        // If commitEdit throws, ok survives only when the text is blank. Example: typing abc makes
        // the commit fail with non-empty text, so ok is false and the editor stays open for
        // correction.
        DefaultCellEditor valorEditor = new DefaultCellEditor(PanelRecibirOT.this.jTFCantidad) {
            public boolean stopCellEditing() {
                boolean ok = true;
                try {
                    PanelRecibirOT.this.jTFCantidad.commitEdit();
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                    ok = PanelRecibirOT.this.jTFCantidad.getText().trim().length() == 0;
                }

                // Also rejects any non-blank text that committed without producing a value.
                if (PanelRecibirOT.this.jTFCantidad.getValue() == null &&
                    PanelRecibirOT.this.jTFCantidad.getText().trim().length() > 0) {
                    ok = false;
                }
                // super.stopCellEditing is skipped on failure, so the typed text stays in the cell
                // instead of being written to the model.
                if (ok) {
                    super.stopCellEditing();
                }
                return ok;
            }
        };
        // The column is found by header name, so the editor lands on CANTIDAD wherever that column
        // sits in the view.
        PanelRecibirOT.this.jTable.getColumnModel().getColumn(PanelRecibirOT.this.jTable.getColIndexByName("CANTIDAD")).setCellEditor(valorEditor);
    }

  /**
   * Writes the CANTIDAD of view row filaActual into position 11 of the first datosOT row whose
   * position 1 equals that row's ITEM. The value is stored as the text of a double: a cell showing
   * 5 becomes "5.0", and an unparseable or empty cell becomes "0.0". The table's selection
   * listener calls it on every selection change.
   */
  protected void cambiaVector(IntapTable table) {
    String numRemisionOT = table.getValueByColName(this.filaActual,"NÚMERO REMISIÓN").toString().trim();
    String item = table.getValueByColName(this.filaActual,"ITEM").toString().trim();
    double cantidad=0;
    try{
      cantidad = Double.parseDouble(table.getValueByColName(this.filaActual,"CANTIDAD").toString().trim());
    }catch(Exception e){
    }
    // Stops at the first match, so only one line per item value is updated.
    for(int i=0;i<this.datosOT.size();i++){
    Vector fila=(Vector)this.datosOT.get(i);
      String itm = (String)fila.get(1);
      if(itm.equals(item)){
        fila.set(11,"" + cantidad);
        this.datosOT.set(i,fila);
        break;
      }
    }
  }


    
    /**
     * Totals the quantities in position 11 and counts lines where the entered quantity plus
     * position 10 exceeds position 7. Example: limit 10, already 4, entered 7 gives 11 > 10, one
     * excess line, which triggers a confirm dialog. With a total of zero it only shows an error
     * and saves nothing.
     */
    public void guardarRecibo() {
    double cantidades=0;
    double cantidadSobrepasada=0;
    boolean continua=true;
    for(int i=0; i<this.datosOT.size();i++){
          Vector fila=(Vector)this.datosOT.get(i);
          double cant=0;
          try{
                // Unparseable quantities count as 0, so they are neither added to the total nor
                // checked against the limit.
                cant=Double.parseDouble("" + fila.get(11));
                cantidades+=cant;
          }catch(Exception e){}
          if(cant>0){
                double cantRecib=0;
                try{
                      cantRecib=Double.parseDouble("" + fila.get(10) + "");
                }catch(Exception e){}
                double cantsol=0;
                try{
                      cantsol=Double.parseDouble("" + fila.get(7));
                }catch(Exception e){}
                // Reaching the limit exactly is allowed: 4 already received plus 6 entered against
                // a limit of 10 is not counted.
                if(cantsol<cant+cantRecib){
                      cantidadSobrepasada++;
                }
          }
    }
    if(cantidades>0){
      
      if(cantidadSobrepasada>0){
        int opcion=JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, 
                      "Hay cantidades superiores a la cantidad solicitada, " +
                      "¿desea continuar con el recibo?",
                      "Cantida sobrepasada", 
                      JOptionPane.OK_CANCEL_OPTION);
        // Cancelar o cerrar el dialogo detiene el recibo; solo Aceptar continua.
        if(opcion!=JOptionPane.OK_OPTION)
          continua=false;
      }
      if(continua){
        try{
          String valPesos="";
          String mens="";
          // guardarReciboOT receives the whole datosOT vector, including lines whose entered
          // quantity is zero, plus the observations text.
          mens=this.dcRecib.guardarReciboOT(PanelRecibirOT.this.remisionOT, 
                                        PanelRecibirOT.this.jTFObservaciones.getText(), 
                                        this.datosOT);
          // Success is judged from dcRecib.mensajes, not from the returned text: a message
          // containing "err" in any letter case shows mens as an error and leaves the dialog open;
          // otherwise the panel closes.
          if(this.dcRecib.mensajes.toString().trim().length()>0 && this.dcRecib.mensajes.toString().trim().toLowerCase().indexOf("err")>-1){
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Problemas con el recibo: " + mens,
              "Algunos problemas", 
              JOptionPane.ERROR_MESSAGE);
          }else{
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Recibo Generado",
            "Recibo Generado", 
            JOptionPane.INFORMATION_MESSAGE);
            // cerrar disposes the parent dialog and closes conGui.
            PanelRecibirOT.this.cerrar();
          }
        }catch (java.sql.SQLException e) {

          // SQL error code 5050 gets its own message saying another process is active; any other
          // SQL error gets a generic database message.
          if (e.getErrorCode() == 5050) {
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Problemas con el recibo: Exite un proceso activo, por favor intente mas tarde",
              "Algunos problemas", 
              JOptionPane.ERROR_MESSAGE);
          }else{
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se pudo terminar el proceso debido a un error con la base de datos",
              "Algunos problemas", 
              JOptionPane.ERROR_MESSAGE);
          }
          e.printStackTrace();
        }
      }
    }else{
      JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Debe ingresar al menos una cantidad",
        "Cantida no diligenciada", 
        JOptionPane.ERROR_MESSAGE);
    }
    
  }
    public String getSqlArticulos() {
      // Article lookup query used by the "..." picker in getJButton.
      return DlloConsInventHelper.getSqlArticulos();
    }

   /**
   * Get the Article Types.
   * @return ComboModelForComboBoxNColumns
   */
    public ComboModelForComboBoxNColumns getTiposArticul() {
        // The one-cell array is replaced by the result of getTiposArticul before use, so only the
        // database result reaches the combo model.
        String estados[][] = new String[1][1];
        estados[0][0] = "";
        estados = this.dcRecib.getTiposArticul();
        ComboModelForComboBoxNColumns combox = null;
        combox = new ComboModelForComboBoxNColumns(estados, true);
        return combox;
    }

  public ComboModelForComboBoxNColumns getTiposVenta() {
    // Same pattern as getTiposArticul, with the array from getTiposVenta.
    String estados[][] = new String[1][1];
    estados[0][0] = "";
    estados = this.dcRecib.getTiposVenta();
    ComboModelForComboBoxNColumns combox = null;
    combox = new ComboModelForComboBoxNColumns(estados, true);
    return combox;
  }
    public String getTipomoneda() {
       // Always returns an empty string.
       String tipoMoneda="";
       return tipoMoneda;
    }

  }
  
	/**
	 * This method initializes 
	 * 
	 */
	public PanelRecibirOT(String id, RemEncOTTO remisionOT) {
    super();
    setId(id);
    // Order matters: remisionOT before the controller, the controller and its sorter before
    // initialize, and initialize before the labels below are filled.
    this.remisionOT=remisionOT;
    controlador=new ControlPnrecbMed(id);
    this.sorter=controlador.getSorter();
		initialize();
    // The header labels get their text only after initialize has created them; cost centre and
    // account show as "code - description".
    jLBNroRemsion.setText(remisionOT.getNumeroremision());
    jLBFecRemision.setText(remisionOT.getFecharemision());
    jLBTOT.setText(remisionOT.getCodigotot());
    jLBEstado.setText(remisionOT.getEstado());
    jLBCentCostos.setText(new StringBuffer(remisionOT.getCodcencostos()+"").append(" - ").append(remisionOT.getDescripcioncc()).toString());
    jLBCtaContable.setText(new StringBuffer(remisionOT.getCuentacontable()+"").append(" - ").append(remisionOT.getDescripcioncta()).toString());
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
    	// Null layout: each child panel places itself with setBounds, stacking header,
    	// observations, filters, table and user/date footer from top to bottom.
    	this.setLayout(null);
		this.add(getJPnOrdCompra(), null);
		this.add(getJPnFactura(), null);
		this.add(getJPanel2(), null);
		this.add(getJPanel(), null);
		this.add(getJScrollPane(), null);
    this.setLayout(null);
    this.setSize(672, 536);
    this.setPreferredSize(new Dimension(662,532));
    this.setMinimumSize(new Dimension(662,532));
    this.setMaximumSize(new Dimension(662,532));
	}

	/**
	 * This method initializes jPnOrdCompra	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPnOrdCompra() {
		if (jPnOrdCompra == null) {
			jPnOrdCompra = new JPanel();
			// Two-row grid with captions in row 0 and values in row 1: column 0 number, column 1
			// Tipo OT with jLBTOT, column 2 remission date, column 3 state, column 4 cost centre,
			// column 5 accounting account.
			GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints281 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints321 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints301 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints331 = new GridBagConstraints();
			consGridBagConstraints26.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints26.ipadx = 8;
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints27.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints27.ipadx = 8;
			consGridBagConstraints27.gridy = 0;
			consGridBagConstraints27.gridx = 1;
			consGridBagConstraints231.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints231.gridy = 1;
			consGridBagConstraints231.gridx = 3;
			consGridBagConstraints281.insets = new Insets(0, 2, 0, 1);
			consGridBagConstraints281.gridy = 0;
			consGridBagConstraints281.gridx = 2;
			consGridBagConstraints25.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints25.ipadx = 53;
			consGridBagConstraints25.gridy = 1;
			consGridBagConstraints25.gridx = 2;
			consGridBagConstraints221.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints221.gridy = 0;
			consGridBagConstraints221.gridx = 0;
			consGridBagConstraints31.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 4;
			consGridBagConstraints24.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 0;
			consGridBagConstraints29.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 3;
			consGridBagConstraints321.insets = new Insets(0, 1, 0, 13);
			consGridBagConstraints321.gridy = 0;
			consGridBagConstraints321.gridx = 5;
			consGridBagConstraints301.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints301.gridy = 0;
			consGridBagConstraints301.gridx = 4;
			consGridBagConstraints331.insets = new Insets(0, 1, 0, 13);
			consGridBagConstraints331.gridy = 1;
			consGridBagConstraints331.gridx = 5;
			jPnOrdCompra.setLayout(new GridBagLayout());
			jPnOrdCompra.add(getJLabel(), consGridBagConstraints221);
			jPnOrdCompra.add(getJLBEstado(), consGridBagConstraints231);
			jPnOrdCompra.add(getJLBNroRemsion(), consGridBagConstraints24);
			jPnOrdCompra.add(getJLBFecRemision(), consGridBagConstraints25);
			jPnOrdCompra.add(getJLBTOT(), consGridBagConstraints26);
			jPnOrdCompra.add(getJLabel16(), consGridBagConstraints27);
			jPnOrdCompra.add(getJLabel17(), consGridBagConstraints281);
			jPnOrdCompra.add(getJLabel18(), consGridBagConstraints29);
			jPnOrdCompra.add(getJLBLabCencos(), consGridBagConstraints301);
			jPnOrdCompra.add(getJLBCentCostos(), consGridBagConstraints31);
			jPnOrdCompra.add(getJLabel1(), consGridBagConstraints321);
			jPnOrdCompra.add(getJLBCtaContable(), consGridBagConstraints331);
			jPnOrdCompra.setBounds(10, 8, 649, 57);
      jPnOrdCompra.setPreferredSize(new Dimension(649,57));
      jPnOrdCompra.setMinimumSize(new Dimension(649,57));
      jPnOrdCompra.setMaximumSize(new Dimension(649,57));
      jPnOrdCompra.setBorder(BorderFactory.createTitledBorder(null,
      "Remisión OT", TitledBorder.DEFAULT_JUSTIFICATION,
      TitledBorder.DEFAULT_POSITION, new Font("Dialog", java.awt.Font.BOLD,
      12),
      new Color(51, 51, 51)));
			jPnOrdCompra.setAlignmentX(0.5F);
		}
		return jPnOrdCompra;
	}

	/**
	 * Validates only jPnFactura, then asks a YES/NO question; 0 is JOptionPane.YES_OPTION, so only
	 * Yes runs guardarRecibo.
	 */
	protected void guardar() {
    if(this.isOKAllFields(this.jPnFactura)){
      int opcionCoti = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, 
                                            "Se aplicarán todos los recibos, ¿desea continuar?", 
                                            "Aplicar Recibos", 
                                            JOptionPane.YES_NO_OPTION);
      if(opcionCoti==0){
        controlador.guardarRecibo();
      }
    }
	}

	protected void buscar() {
    controlador.select();    
	}

	protected void nuevo() {
    controlador.nuevo();
	}

	protected void eliminar() {
	}

	protected void atras() {
	}

	protected void siguiente() {
	}

	protected void upRow() {
	}

  /**
   * Writes the static id, so the value is shared by every panel of this class.
   */
  public void setId(String value) {
    PanelRecibirOT.id = value;
  }

  
  public IntapPopupDialog getCdpadre() {
    return this.cdpadre;
  }
	
  public void setCdpadre(IntapPopupDialog dialog) {
    this.cdpadre = dialog;
  }
  
  /**
   * Resets the parent dialog's toolbar, enables buttons 0, 1, 2, 6 and 7 and disables 4; cdpadre
   * must have been set through setCdpadre first.
   */
  public void refrescarToolbar() {
    this.cdpadre.reiniciaToolbar();
    this.cdpadre.cambiarEstado(0, true);
    this.cdpadre.cambiarEstado(4, false);
    this.cdpadre.cambiarEstado(1, true);
    this.cdpadre.cambiarEstado(6, true);
    this.cdpadre.cambiarEstado(7, true);
    this.cdpadre.cambiarEstado(2, true);
  }


	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Número");
      jLabel.setPreferredSize(new Dimension(51,16));
      jLabel.setMinimumSize(new Dimension(51,16));
      jLabel.setMaximumSize(new Dimension(51,16));
			jLabel.setFont(new Font("Dialog", java.awt.Font.BOLD, 12));
		}
		return jLabel;
	}

	/**
	 * This method initializes jLBEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLBEstado() {
		if (jLBEstado == null) {
			jLBEstado = new JLabel();
      jLBEstado.setPreferredSize(new Dimension(77,16));
      jLBEstado.setMinimumSize(new Dimension(77,16));
      jLBEstado.setMaximumSize(new Dimension(77,16));
			jLBEstado.setText(" ");
		}
		return jLBEstado;
	}

	/**
	 * This method initializes jLBNroRemsion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLBNroRemsion() {
		if (jLBNroRemsion == null) {
			jLBNroRemsion = new JLabel();
      jLBNroRemsion.setPreferredSize(new Dimension(51,16));
      jLBNroRemsion.setMinimumSize(new Dimension(51,16));
      jLBNroRemsion.setMaximumSize(new Dimension(51,16));
			jLBNroRemsion.setText(" ");
		}
		return jLBNroRemsion;
	}

	/**
	 * This method initializes jLBFecRemision	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLBFecRemision() {
		if (jLBFecRemision == null) {
			jLBFecRemision = new JLabel();
      jLBFecRemision.setPreferredSize(new Dimension(60,16));
      jLBFecRemision.setMinimumSize(new Dimension(60,16));
      jLBFecRemision.setMaximumSize(new Dimension(60,16));
			jLBFecRemision.setText(" ");
		}
		return jLBFecRemision;
	}

	/**
	 * This method initializes jLBTOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLBTOT() {
		if (jLBTOT == null) {
			jLBTOT = new JLabel();
      jLBTOT.setPreferredSize(new Dimension(80,16));
      jLBTOT.setMinimumSize(new Dimension(80,16));
      jLBTOT.setMaximumSize(new Dimension(80,16));
			jLBTOT.setText(" ");
		}
		return jLBTOT;
	}

	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
      jLabel16.setPreferredSize(new Dimension(80,16));
      jLabel16.setMinimumSize(new Dimension(80,16));
      jLabel16.setMaximumSize(new Dimension(80,16));
			jLabel16.setText("Tipo OT");
			jLabel16.setFont(new Font("Dialog", java.awt.Font.BOLD, 12));
		}
		return jLabel16;
	}

	/**
	 * This method initializes jLabel17	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
      jLabel17.setPreferredSize(new Dimension(112,16));
      jLabel17.setMinimumSize(new Dimension(112,16));
 			jLabel17.setMaximumSize(new Dimension(112,16));
			jLabel17.setText("Fecha Remisión");
			jLabel17.setFont(new Font("Dialog", java.awt.Font.BOLD, 12));
		}
		return jLabel17;
	}

	/**
	 * This method initializes jLabel18	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
      jLabel18.setPreferredSize(new Dimension(77,16));
      jLabel18.setMinimumSize(new Dimension(77,16));
      jLabel18.setMaximumSize(new Dimension(77,16));
			jLabel18.setText("Estado");
			jLabel18.setFont(new Font("Dialog", java.awt.Font.BOLD, 12));
		}
		return jLabel18;
	}

	/**
	 * This method initializes jPnFactura	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPnFactura() {
		// Caption on row 0 and the observations field stretched across row 1; this is the panel
		// guardar validates.
		if (jPnFactura == null) {
			jPnFactura = new JPanel();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
      consGridBagConstraints11.insets = new Insets(3, 4, 0, 3);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 0;
      consGridBagConstraints12.insets = new Insets(1, 4, 2, 3);
      consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints12.weightx = 1.0D;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			jPnFactura.setLayout(new GridBagLayout());
			jPnFactura.add(getJLBObserfc(), consGridBagConstraints11);
			jPnFactura.add(getJTFObservaciones(), consGridBagConstraints12);
      jPnFactura.setBounds(10, 66, 649, 42);
      jPnFactura.add(jLBObserfc, null);
      jPnFactura.setPreferredSize(new Dimension(649,42));
      jPnFactura.setMinimumSize(new Dimension(649,42));
      jPnFactura.setMaximumSize(new Dimension(649,42));
		}
		return jPnFactura;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel2() {
		// Footer with captions in column 0 and values in column 1; the 356-pixel right inset on
		// the value cells keeps them packed to the left.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
      consGridBagConstraints20.insets = new Insets(5, 6, 1, 1);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 0;
      consGridBagConstraints21.insets = new Insets(2, 6, 6, 1);
      consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
      consGridBagConstraints22.insets = new Insets(5, 1, 1, 356);
      consGridBagConstraints22.gridy = 0;
			consGridBagConstraints22.gridx = 1;
      consGridBagConstraints23.insets = new Insets(2, 1, 6, 356);
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
			jPanel2.add(getJLabel3(), consGridBagConstraints21);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints22);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);
      jPanel2.setBounds(10, 483, 553, 45);
      jPanel2.setPreferredSize(new Dimension(553,45));
      jPanel2.setMinimumSize(new Dimension(553,45));
      jPanel2.setMaximumSize(new Dimension(553,45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes getJLabelUsr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabelUsr() {
		if (getJLabelUsr == null) {
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
      getJLabelUsr.setPreferredSize(new Dimension(53,16));
      getJLabelUsr.setMinimumSize(new Dimension(53,16));
      getJLabelUsr.setMaximumSize(new Dimension(53,16));
		}
		return getJLabelUsr;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
      jLabel3.setPreferredSize(new Dimension(53,15));
			jLabel3.setMinimumSize(new Dimension(53,15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Shows the logged user as read when the label is first built; later changes to
			// VentanaLogueo.usuario are not reflected.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
      jLBUsuario.setPreferredSize(new Dimension(133,16));
      jLBUsuario.setMinimumSize(new Dimension(133,16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			// The time shown comes from the database's current timestamp; if that query fails the
			// local clock is used instead, formatted the same way.
			try {
              jLBFechaSt.setText(OperacionesConFechas.
                                 timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.
                                                                     getTimestampActual(),
                                                                     "/", false));
			} catch (SQLException e) {
              jLBFechaSt.setText(OperacionesConFechas.
                                 timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.
                currentTimeMillis()),
                "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
      jLBFechaSt.setPreferredSize(new Dimension(133,15));
      jLBFechaSt.setMinimumSize(new Dimension(133,15));
      jLBFechaSt.setMaximumSize(new Dimension(133,15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel() {
		// Filter panel: row 0 holds the captions, with the code caption spanning columns 1 and 2
		// and the description caption at 3; row 1 holds the code field, the "..." picker button
		// and the description field, with both fields stretching horizontally.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
      consGridBagConstraints35.insets = new Insets(0, 1, 1, 1);
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 2;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
      consGridBagConstraints32.insets = new Insets(0, 1, 1, 0);
      consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints32.weightx = 1.0D;
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 1;
      consGridBagConstraints30.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints30.gridy = 0;
			consGridBagConstraints30.gridx = 3;
      consGridBagConstraints28.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints28.gridwidth = 2;
			consGridBagConstraints28.gridy = 0;
			consGridBagConstraints28.gridx = 1;
      consGridBagConstraints33.insets = new Insets(0, 1, 1, 1);
      consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints33.weightx = 1.0D;
			consGridBagConstraints33.gridy = 1;
			consGridBagConstraints33.gridx = 3;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			consGridBagConstraints28.anchor = GridBagConstraints.WEST;
			consGridBagConstraints32.anchor = GridBagConstraints.WEST;
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel5(), consGridBagConstraints28);
			jPanel.add(getJLabel8(), consGridBagConstraints30);
			jPanel.add(getJTFCodArticulo(), consGridBagConstraints32);
			jPanel.add(getJTFDesacArtic(), consGridBagConstraints33);
			jPanel.add(getJButton(), consGridBagConstraints35);
      jPanel.setBounds(10, 109, 649, 58);
      jPanel.setPreferredSize(new Dimension(649,58));
      jPanel.setMinimumSize(new Dimension(649,58));
      jPanel.setMaximumSize(new Dimension(649,58));
      jPanel.setBorder(BorderFactory.createTitledBorder
                       (null, "Items", TitledBorder.DEFAULT_JUSTIFICATION,
                        TitledBorder.DEFAULT_POSITION,
                        new java.awt.Font("Dialog", java.awt.Font.BOLD, 12),
                        new java.awt.Color(51, 51, 51)));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTable	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	public IntapTable getJTable() {
		if (jTable == null) {
			jTable = new IntapTable();
			// Built on the controller's sorter so header clicks reorder the rows; the sorter is
			// then attached to this header.
			jTable = new IntapTable(this.sorter);
      tamanoColumnas(this.jTable);
      this.sorter.setTableHeader(this.jTable.getTableHeader());
      this.jTable.getTableHeader().setToolTipText("Click para ordenar; " +
      "Control-Click para especificar ordenación compuesta.");
      // Releasing the mouse copies the clicked row into the filter fields through upRow.
      this.jTable.addMouseListener(new MouseAdapter() {
        public void mouseReleased(MouseEvent e) {
          controlador.upRow(PanelRecibirOT.this.jTable);
        }
      });
      this.jTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
      this.jTable.setVerifyInputWhenFocusTarget(false);
      // Auto-resize off keeps the widths set by tamanoColumnas, including the zero-width columns.
      this.jTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
      // The editor needs jTable already assigned, and it creates jTFCantidad, which the renderer
      // on the next lines reads, so this call must come first.
      this.controlador.crearCellEditorCantidad();
      TableColumn column = this.jTable.getColumnModel().getColumn(this.jTable.getColIndexByName("CANTIDAD"));
      column.setCellRenderer(new FormatCellOT(Double.class, this.jTFCantidad));
      // Every selection change stores the edited quantity of the row in filaActual back into
      // datosOT, which is what guardarRecibo later reads.
      this.jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
          controlador.cambiaVector(PanelRecibirOT.this.jTable);
        }
    });
		}
    
		return jTable;
	}
  /**
   * Fits every column to its content, then collapses columns 13 and 14 to zero width; indexes at
   * or past the column count are skipped, so a result set with fewer columns does not fail here.
   */
  private void tamanoColumnas(IntapTable table){
    table.autoSizeColumnWidth();  
    int ocultos[]={13,14};
    int totCols = table.getColumnCount();
    for (int i = 0; i < ocultos.length; i++) {
      if (ocultos[i] < totCols) {
        table.getColumnModel().
            getColumn(ocultos[i]).
            setMinWidth(0);
        table.getColumnModel().
            getColumn(ocultos[i]).
            setMaxWidth(0);
        table.getColumnModel().
            getColumn(ocultos[i]).
            setPreferredWidth(0);
      }
    }

  }
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
      jScrollPane.setPreferredSize(new Dimension(649,312));
      jScrollPane.setMinimumSize(new Dimension(649,312));
      jScrollPane.setMaximumSize(new Dimension(649,312));
			// Calling getJTable here is what builds the table, so getJScrollPane must run after
			// the controller and its sorter exist.
			jScrollPane.setViewportView(getJTable());
      jScrollPane.setBounds(10, 169, 649, 312);
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
      jLabel5.setPreferredSize(new Dimension(144,16));
      jLabel5.setMinimumSize(new Dimension(144,16));
      jLabel5.setMaximumSize(new Dimension(144,16));
			jLabel5.setText("Código Artículo");
			jLabel5.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel5.setFont(new Font("Dialog", java.awt.Font.BOLD, 12));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
      jLabel8.setPreferredSize(new Dimension(237,16));
      jLabel8.setMinimumSize(new Dimension(237,16));
      jLabel8.setMaximumSize(new Dimension(237,16));
			jLabel8.setText("Decripción Artículo");
			jLabel8.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel8.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabel8.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel8.setFont(new Font("Dialog", java.awt.Font.BOLD, 12));
		}
		return jLabel8;
	}
	/**
	 * This method initializes jTFCodArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFCodArticulo() {
		if (jTFCodArticulo == null) {
			jTFCodArticulo = new IntapTextfield();
      jTFCodArticulo.setPreferredSize(new Dimension(123,20));
      jTFCodArticulo.setMinimumSize(new Dimension(123,20));
      jTFCodArticulo.setMaximumSize(new Dimension(123,20));
			jTFCodArticulo.setName("Código Articulo");
			jTFCodArticulo.setTipo(1);
			jTFCodArticulo.setLongitud(10);
		}
		return jTFCodArticulo;
	}

	/**
	 * This method initializes jTFDesacArtic	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFDesacArtic() {
		if (jTFDesacArtic == null) {
			jTFDesacArtic = new IntapTextfield();
      jTFDesacArtic.setPreferredSize(new Dimension(237,20));
      jTFDesacArtic.setMinimumSize(new Dimension(237,20));
      jTFDesacArtic.setMaximumSize(new Dimension(237,20));
			jTFDesacArtic.setName("descripción Artículo");
			jTFDesacArtic.setLongitud(50);
		}
		return jTFDesacArtic;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
      jButton.setPreferredSize(new Dimension(20,20));
      jButton.setMinimumSize(new Dimension(20,20));
      jButton.setMaximumSize(new Dimension(20,20));
			// Opens an article picker over getSqlArticulos with columns 0, 3 and 4 hidden; if the
			// returned record has an ID, its code and description fill the filter fields. The
			// toolbar is refreshed whether or not an article was chosen.
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlArticulos = PanelRecibirOT.this.controlador.getSqlArticulos();
					int ocultos[]={0,3,4};
					PanelStandard pstand = new PanelStandard(sqlArticulos, 
																									 "art.CODIGOARTICULO", 
                                                                                                     "art.DESCRIPCION", 
																									 "CÓDIGO", 
																									 "DESCRIPCIÓN",
																									 "", 
																									 "Código", 
																									 "Descripción", 
																									 ocultos,
                                                                                                     VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					if(pstand.registro.get("ID")!=null){	
						PanelRecibirOT.this.jTFCodArticulo.setText((String)pstand.registro.get("CÓDIGO"));
						PanelRecibirOT.this.jTFDesacArtic.setText((String)pstand.registro.get("DESCRIPCIÓN"));
					}
                    PanelRecibirOT.this.refrescarToolbar();
				}
			});
		}
		return jButton;
	}

	/**
	 * Walks the panel tree depth-first and stops at the first failing field. Nested JPanels are
	 * recursed into, and a JDateChooser among them is validated first; other components go through
	 * isOKIntapComboOrTextField. A ClassCastException is printed and the walk moves to the next
	 * component.
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
    boolean ok = true;
     Component panel[] = jPanel.getComponents();
       for (int i = 0; i < panel.length; i++) {
        try {
         if (panel[i] instanceof JPanel) {
           if(panel[i] instanceof JDateChooser && !((JDateChooser)panel[i]).runValidation()){
              ok = false;
              break;
            }
            if (!isOKAllFields((JPanel) panel[i])) {
              ok = false;
              break;
            }
         } else if (!isOKIntapComboOrTextField(panel[i])) {
            ok = false;
            break;
         }
        } catch (ClassCastException e) {
         e.printStackTrace();
        }
       }
     return ok;
  }

  /**
   * Runs the component's own validation for IntapTextfield, IntapComboBox or
   * IntapFormattedTextField; any other component counts as valid. The IntapTextfield test comes
   * first, so a component matching it is not checked again by a later branch.
   */
  private boolean isOKIntapComboOrTextField(Component componente) {
    boolean ok = true;
    String nombreCampo = componente.getName();
    try {
        if (componente instanceof IntapTextfield) {
          if (!((IntapTextfield) componente).runValidate()) {
            ok = false;
          } 
      } else if (componente instanceof IntapComboBox) {
        if (!((IntapComboBox)componente).runValidation()) {
          ok = false;
        }
      } else if (componente instanceof IntapFormattedTextField) {
        if (!((IntapFormattedTextField)componente).runValidate()) {
          ok = false;
        }
      }
    } catch (ClassCastException e) {
      e.printStackTrace();
    }
    return ok;
  }

  /**
   * Hides and disposes the parent dialog, then closes the controller's connection; cdpadre must be
   * set, and a null connection is skipped.
   */
  public void cerrar() {
    IntapPopupDialog cd = this.cdpadre;
    cd.setVisible(false);
    cd.dispose();
    try {
      if(controlador.conGui != null)
      {
        controlador.conGui.close();
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  /**
   * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
   */
  public void removeNotify() {
    // Closes conGui after the normal Swing removal when the panel leaves its container; a null
    // connection is skipped and a close error is only printed.
    super.removeNotify();
    try {
      if(controlador.conGui != null)
      {
        controlador.conGui.close();
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  /**
   * This method initializes jLBObserfc	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLBObserfc() {
    if (jLBObserfc == null) {
      jLBObserfc = new JLabel();
      jLBObserfc.setText("Observaciones");
      jLBObserfc.setPreferredSize(new java.awt.Dimension(642,16));
      jLBObserfc.setMinimumSize(new java.awt.Dimension(642,16));
      jLBObserfc.setMaximumSize(new java.awt.Dimension(642,16));
      jLBObserfc.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
    }
    return jLBObserfc;
  }

  /**
   * This method initializes jTFObservaciones	
   * 	
   * @return com.intap.intap.gui.textField.IntapTextfield	
   */
  private IntapTextfield getJTFObservaciones() {
    if (jTFObservaciones == null) {
      jTFObservaciones = new IntapTextfield();
      jTFObservaciones.setPreferredSize(new java.awt.Dimension(642,20));
      jTFObservaciones.setMinimumSize(new java.awt.Dimension(642,20));
      jTFObservaciones.setMaximumSize(new java.awt.Dimension(642,20));
      // Accepts up to 500 characters of observations.
      jTFObservaciones.setLongitud(500);
    }
    return jTFObservaciones;
  }

  /**
   * This method initializes jLBLabCencos	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLBLabCencos() {
    if (jLBLabCencos == null) {
      jLBLabCencos = new JLabel();
      jLBLabCencos.setText("Centro de Costos");
      jLBLabCencos.setPreferredSize(new java.awt.Dimension(149,16));
      jLBLabCencos.setMinimumSize(new java.awt.Dimension(149,16));
      jLBLabCencos.setMaximumSize(new java.awt.Dimension(149,16));
      jLBLabCencos.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
    }
    return jLBLabCencos;
  }

  /**
   * This method initializes jLBCentCostos	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLBCentCostos() {
    if (jLBCentCostos == null) {
      jLBCentCostos = new JLabel();
      // Placeholder text until the constructor writes "code - description".
      jLBCentCostos.setText(" ");
      jLBCentCostos.setPreferredSize(new java.awt.Dimension(149,16));
      jLBCentCostos.setMinimumSize(new java.awt.Dimension(149,16));
      jLBCentCostos.setMaximumSize(new java.awt.Dimension(149,16));
    }
    return jLBCentCostos;
  }

  /**
   * This method initializes jLabel1	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabel1() {
    if (jLabel1 == null) {
      jLabel1 = new JLabel();
      jLabel1.setText("Cuenta Contable");
      jLabel1.setPreferredSize(new java.awt.Dimension(141,16));
      jLabel1.setMinimumSize(new java.awt.Dimension(141,16));
      jLabel1.setMaximumSize(new java.awt.Dimension(141,16));
      jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
    }
    return jLabel1;
  }

  /**
   * This method initializes jLBCtaContable	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLBCtaContable() {
    if (jLBCtaContable == null) {
      jLBCtaContable = new JLabel();
      // Placeholder text until the constructor writes "code - description" for the account.
      jLBCtaContable.setText(" ");
      jLBCtaContable.setPreferredSize(new java.awt.Dimension(141,16));
      jLBCtaContable.setMinimumSize(new java.awt.Dimension(141,16));
      jLBCtaContable.setMaximumSize(new java.awt.Dimension(141,16));
    }
    return jLBCtaContable;
  }

}
