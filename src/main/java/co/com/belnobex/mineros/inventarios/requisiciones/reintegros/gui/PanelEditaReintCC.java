/*
 * Edits the lines of a reintegro tied to one dispatch. A table lists the reintegro's lines, and
 * the form above it shows the selected line. Saving checks the quantity against the dispatched
 * total and then inserts or updates the line through DlloConsReintegros. The inner controller owns
 * the paged table model and builds every query from the reintegro number and the warehouse id. It
 * also copies the selected row's values into the outer panel's public fields, which the save and
 * delete paths later read back. The first saved line of a new reintegro creates its header, and
 * the new number is kept in numReintegro and the header label; popup pickers fill the article and
 * causal, and extra panels for state change and apply appear only for an existing reintegro.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.DlloConsReintegros;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.ReidetTO;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.ReiencTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

public class PanelEditaReintCC extends IntapPopupPanel {
  
  /**
   * Article id of the current line, set from the IDARTICULO column by upRow or from the article
   * picker; insertarItem sends it as the article code of a new line.
   */
  protected String idArticulo;
  /**
   * Id of the chosen causal, set from the IDCAUSAL column or the causal picker and sent with every
   * inserted or edited line; jTFCausal shows only the matching code.
   */
  public String idCausal;
  
  /**
   * Dispatch and requisition context copied in by the long constructor; of these, only fechaRequis
   * is read again, when getReintEnc builds a new header.
   */
  private String usrDespacho;
  private String usrRequis;
  private String horarRequis;
  private String fechaRequis;
  /**
   * Number of the reintegro being edited. Null or blank means no header exists yet, so the first
   * saved line creates one and stores the returned number here. The controller's queries, the
   * state check in editarAdespachar, esAplicable and the choice of extra panels in initialize all
   * depend on this value.
   */
  public String numReintegro;
  private String usuarioElabora;
  
  private IntapPopupDialog cdpadre;
  /**
   * Static and overwritten by every getInstance call, so it only ever points at the most recently
   * built panel.
   */
  private static PanelEditaReintCC panelRequisiciones = null;
  /**
   * Static map shared by all instances; each constructor replaces it with a new empty map, and
   * clear() sets it to null, which getValue checks before reading.
   */
  private static HashMap registro = null;
  /**
   * Created in each constructor before initialize(), because building the table and deciding which
   * panels to add both go through it.
   */
  private ControlJIFNvaRequCC controlador = null;
  private TableSorter sorter = null;
  /**
   * Static, so setId on any instance changes what getId returns for every instance.
   */
  private static String id;

  /**
   * Values of the current line, filled by upRow from the table or by the article picker, and read
   * by insertarItem when a new line is saved; nuevo() resets them to empty strings.
   */
  public String codProducto = "";
  public String desProducto = "";
  public String idCtacontable = "";
  public String ctaContable = "";
  public String tipoPlanCta = "";
  public String numRequi = "";
  public String idCentCostos = "";
  public String codCentroCostos = "";
  public String centroCostos = "";
  public String item = "";
  public String unidadMedida = "";

  /**
   * Kept as text because they are handed unchanged to the ReidetTO setters rather than used in
   * arithmetic.
   */
  public String cantRequer;
  public String unidMedida;
  public String valunitarioVta;
  public String valunitario;
  public String pertinven;
  public String itemdesp;
  /**
   * Static result flag shared by all instances; getInstance resets it to 0 each time a panel is
   * built.
   */
  private static int exitoso = 0;
 
  private Logger logs = Logger.getLogger(PanelEditaReintCC.class);
  
  private JLabel jLBDescCentroCostos = null;
  private JLabel jLabel1 = null;
  private JLabel jLabel2 = null;
  public IntapTextfield jTFLugarEntrega = null;
  public IntapTextfield jTFCentCostos = null;
  private JPanel jPanel = null;
  private JScrollPane jScrollPane = null;
  public IntapTable jTRegistros = null;
  private JPanel jPanel2 = null;
  private JLabel getJLabelUsr = null;
  private JLabel jLabel3 = null;
  private JLabel jLBUsuario = null;
  private JLabel jLBFechaSt = null;
  /**
   * Set only by the three-argument constructor used by getInstance; the long constructor leaves it
   * at 0.
   */
  public int tipo = 0;
  private JLabel jLabel = null;
  private IntapTextfield jTFCodprd = null;
  /**
   * The only editable quantity field on the form; pressing Enter in it or clicking the Actualiza
   * button runs the save path.
   */
  private MinerosValorTextfield jTFCantAReinteg = null;
  private JLabel jLabel4 = null;
  private JLabel jLabel5 = null;
  private MinerosValorTextfield jTFCantReintegrada = null;
  private MinerosValorTextfield jTFDespachada = null;
  private JLabel jLabel6 = null;
  private JLabel jLBDescProducto = null;
  private JPanel jPanel1 = null;
  private JLabel jLabel7 = null;
  private IntapTextfield jTFObservaciones = null;
  private JPanel jPNEncabezado = null;
  private JLabel jLBTReqlbl = null;
  private JLabel jLBTipReq = null;
  private JLabel jLBNreqlbl = null;
  private JLabel jLBFecreqlbl = null;
  private JLabel jLBFechaReq = null;
  private JLabel jLabel14 = null;
  private JLabel jLBHorReq = null;
  private JButton jButton = null;
  private JButton jButton1 = null;
  private JLabel jLBNroDesp = null;
  private JLabel jLBFecDesplbl = null;
  private JLabel jLBFechDesp = null;
  private JLabel jLabel12 = null;
  private JLabel jLabel13 = null;
  private JLabel jLBHoraDespacho = null;
  private JLabel jLBNroReintegr = null;
  private IntapTextfield jTFCausal = null;
  private JLabel jLabel8 = null;
  private JButton jButton2 = null;
  private JPanel jPanel3 = null;
  private JButton jButton3 = null;
  /**
   * Added to the layout only when a reintegro number is present at construction.
   */
  private PanelCambiaEstado jPanel4 = null;

  /**
   * Table controller for this panel. It builds the permission-dependent query, owns the paged
   * model and its sorter, and performs save, delete, row loading and state changes. As a
   * non-static inner class it reads and writes the outer panel's fields and widgets directly. For
   * that reason it must be built before initialize() creates the table, and its row methods may
   * only run once the widgets exist.
   */
  private class ControlJIFNvaRequCC implements DefaultControlForJIF{
  
    /**
     * Shadows the outer panel's sorter; the outer constructors copy this one out through getSorter
     * so both refer to the same object.
     */
    private TableSorter sorter;  
    private ScrollableTableModelWithArrayList tm;
    private Connection conGui;
    /**
     * Screen id passed in for the permission checks; it shadows the outer static id.
     */
    private String id;
    private String sql;
    private DlloConsReintegros dcReintegr = null;
    /**
     * Index of the row last loaded by upRow, in either overload; editarAdespachar adds one to it
     * to step the form to the next line after a save.
     */
    public int posActualFila = 0;
    
    /**
     * Reads the outer numReintegro while building the query, so the long constructor assigns that
     * field before creating the controller.
     */
    public ControlJIFNvaRequCC(String id){
      
      this.dcReintegr = DlloConsReintegros.getInstance();
      this.id = id;
      // If the connection cannot be opened, the error is only printed and conGui stays null; the
      // table model is still created with it.
      try {
        this.conGui = this.dcReintegr.ds.dbAS.openConGui();
      } catch (SQLException e) {
        e.printStackTrace();
      }
      //VALIDAMOS PERMISOS DE CONSULTA PARA ESTE REGISTRO    
      if (!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario) ){
        if (!VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) ){
          this.sql =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.ITEM = -10";     
        }else{
          // A blank or null reintegro number is replaced by RED.NUMREINTEG = 0 as the filter, both
          // here and at 186.
          if (numReintegro!=null && numReintegro.trim().length()>0){
            this.sql =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.NUMREINTEG = " + numReintegro +
            " and INV.BODEGA = " + this.getIdBodega() + " " +
            " AND RED.USRINGRESA = '" + VentanaLogueo.usuario + "'";
          }else{
            // Same owner filter as the branch above, applied when no reintegro number exists yet.
            this.sql =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.NUMREINTEG = 0" +
            " AND RED.USRINGRESA = '" + VentanaLogueo.usuario + "'" +
            " and INV.BODEGA = " + this.getIdBodega() + " ";
          }
        }
      }else{
        // With global select, no user filter is added; only the reintegro number and the warehouse
        // restrict the rows.
        if (numReintegro!=null && numReintegro.trim().length()>0){
          this.sql =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.NUMREINTEG = " + numReintegro +
          " and INV.BODEGA = " + this.getIdBodega() + " ";
        }else{
          this.sql =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.NUMREINTEG = 0" +
          " and INV.BODEGA = " + this.getIdBodega() + " ";
        }
        
      }      
      //FIN VALIDACIÓN DE PERMISOS
      
      
      tm = new ScrollableTableModelWithArrayList(this.conGui,(sql +("")) );
      // The model fetches rows in pages of 50.
      tm.setTamanoPage(50);
      // The sorter wraps the model; getJTRegistros builds the table on this sorter, so sorting and
      // model updates reach the view through it.
      this.sorter = new TableSorter(tm);
  
    }
    
    /**
     * Resets the form for a new line. Clearing item here is what makes the next save take the
     * insert path in editarAdespachar rather than edit the previously selected line.
     */
    public void nuevo() {
      codProducto = "";  
      idArticulo = "";  
      desProducto = "";  
      idCtacontable = "";  
      ctaContable = "";  
      tipoPlanCta = "";  
      item = "";
      unidadMedida = "" ;
      
      jTFCodprd.setText("");
      jTFCantReintegrada.setText("");
      // The dispatched field is cleared through setValue(null) and again through setText(""), and
      // the quantity field through both setText and setValue(null), so the shown text and the
      // committed value are both blank.
      jTFDespachada.setValue(null);
      jTFCantAReinteg.setText("");
      jTFCantAReinteg.setValue(null);
    
      itemdesp = "";  
      pertinven = "";  
      codProducto = "";  
      idCausal = "";  
      jLBDescProducto.setText("");  
      valunitario = "";  
      valunitarioVta = "";  
      unidMedida = "";  
      tipoPlanCta = "";  
      ctaContable = "";  
      cantRequer = "";   
      jTFDespachada.setText(""); 
      jTFCantReintegrada.setText("");
      // Focus moves to the quantity field so the user can type the next amount right away.
      jTFCantAReinteg.requestFocus();
      jTFCausal.setText("");
    }
    
    /**
     * Rebuilds the query for the current reintegro number and warehouse, without the user filter
     * that the constructor may add, and reloads the table.
     */
    public void select() {
      this.sql =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.NUMREINTEG = " + numReintegro +
      " and INV.BODEGA = " + this.getIdBodega() + " ";
      repaintTable (sql, jTRegistros);
    }
    
    /**
     * Builds the same query as select(); getInstance calls it to fill a freshly built panel.
     */
    public void selectAll() {
    	String sql3="";
      this.sql =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.NUMREINTEG = " + numReintegro +
      " and INV.BODEGA = " + this.getIdBodega() + " ";
      repaintTable (this.sql, jTRegistros);
    }
    
    /**
     * Runs the full save path; the returned status is 0 in every case, and outcomes are reported
     * to the user through dialogs instead.
     */
    public int insert() {
      int estado = 0;
      this.editarAdespachar();
      return estado;
    }
    
    /**
     * Deletes the selected line only when the state returned for numRequi is CAN, DIL or APR. If
     * that lookup throws, the default CAN stays in place and the delete goes ahead.
     */
    public void delete() {
      int estado = 0;
      String sqlRep = "";
      String estadoReint = "CAN";
      try {
        estadoReint = this.dcReintegr.getEstadoReintegro (numRequi);
      } catch (SQLException e3) {
        e3.printStackTrace();
      }
      boolean continua = (estadoReint.equals ("CAN") || estadoReint.equals ("DIL") || estadoReint.equals ("APR") );
  
      if (continua){
        // A non-blank item means a table row has been loaded since the last nuevo(); otherwise a
        // warning is shown and nothing is deleted.
        if (item!=null && item.trim().length() > 0){
          try {
            this.dcReintegr.eliminarItemReintegro (numReintegro,item);
          
            // The reload takes the number from the header label, which insertarItem keeps in step
            // with numReintegro.
            sqlRep =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.NUMREINTEG = " + jLBNroReintegr.getText() + " " +
            " and INV.BODEGA = " + this.getIdBodega() + " ";
            repaintTable (sqlRep, jTRegistros);
            
          } catch (SQLException e) {
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error tratando de eliminar el item", 
                                            "Item no eliminado", 
                                            JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
          }
        } else{
          JOptionPane.showMessageDialog( VentanaPrincipal.vtp, 
                  "Debe seleccionar un item de la tabla para esta operación", 
                  "Item no seleccionado", 
                  JOptionPane.WARNING_MESSAGE);
        } 
      } else{
        // The refusal message quotes the state that was found, so the user can see why the
        // operation was blocked.
        JOptionPane.showMessageDialog( VentanaPrincipal.vtp, "El estado del reintegro no permite esta operación (" +
  									estadoReint + ")," +
  							    	"\nlos estados permitidos son: DIL, APR o CAN", "Operación no válida",
  							    	JOptionPane.WARNING_MESSAGE);
      }
    
    }
    
    public void update() {
    }
    
    public void pintaVentana() {
    }
    
    public void clearFields() {
      this.nuevo();
    }
    
    public String getId() {
      return null;
    }
    
    /**
     * Replaces the model rows with the result of ConsultaSql. A failing query is logged, and the
     * table keeps whatever the model still holds. fireTableRowsInserted(0,0) then notifies
     * listeners such as the sorter, and both the given table and jTRegistros are repainted; in
     * every call shown here these are the same table.
     */
    public void repaintTable (String ConsultaSql,JTable table) {
      
      try {
        
    	 this.tm.insertarRenovarDatos (ConsultaSql);
  
       }
       catch ( Exception e ) {
          logs.error("Error al tratar de realisar el query "+ConsultaSql,e);
       }
      tm.fireTableRowsInserted(0,0); 
      table.repaint();  
      jTRegistros.repaint(); 
    }
    
    /**
     * Loads the selected row into the form and the line fields. Every column is fetched by its
     * header name through getValueByColName, so these strings must match the column labels
     * produced by the query.
     */
    public void upRow(JTable table) {
      // This pattern always shows at least one integer digit: 1234.5 becomes 1,234.50, and 0.5
      // becomes 0.50.
      DecimalFormat dispFormat = new DecimalFormat("#,##0.00" ); 
      
      // getSelectedRow returns -1 when nothing is selected; that value is stored in posActualFila
      // and used for the lookups below.
      int fila = table.getSelectedRow();
      this.posActualFila = fila;
      
      double  cantidad = 0;
      // Each quantity is parsed separately, and text that is not a number leaves that quantity at
      // 0 without stopping the load; for example, an empty TOT. DESPACHADO shows as 0.00.
      try{
	      cantidad  = new Double ( (((IntapTable)table).getValueByColName (fila,"TOT. DESPACHADO")).toString().trim() ).doubleValue();
      }catch(NumberFormatException e){
      	
      }
      double  cantidadReintegr  = 0;
      try{
	      cantidadReintegr  = new Double ( (((IntapTable)table).getValueByColName (fila,"CANTIDAD REINT.")).toString().trim() ).doubleValue();
      }catch(NumberFormatException e){
      	
      }
      double  cantidadReintTOT  = 0;
      try{
        cantidadReintTOT =  new Double ( (((IntapTable)table).getValueByColName (fila,"TOTREINTEGR")).toString().trim() ).doubleValue();
      }catch(NumberFormatException e){
      	
      }
      double  inventario  = 0;
      try{
      	inventario = new Double ( (((IntapTable)table).getValueByColName (fila,"ARTIC. EN INVENTARIO")).toString().trim() ).doubleValue();
      }catch(NumberFormatException e){
      	
      }
      
      // Text columns are trimmed before they are stored, which matches the trim().length() checks
      // on item and the other fields elsewhere.
      itemdesp = (((IntapTable)table).getValueByColName (fila,"ITEMDESP")).toString().trim();
      pertinven = (((IntapTable)table).getValueByColName (fila,"PERTENECE INVENT.")).toString().trim();
      valunitario = (((IntapTable)table).getValueByColName (fila,"VAL. UNIT.")).toString().trim();
      valunitarioVta = (((IntapTable)table).getValueByColName (fila,"VR. UNIT. VTA")).toString().trim();
      
      cantRequer = (((IntapTable)table).getValueByColName (fila,"CANTIDAD")).toString().trim();
      // Storing the row's ITEM here switches the next save to the edit path for this line.
      item = (((IntapTable)table).getValueByColName (fila,"ITEM")).toString().trim();
      codProducto = (((IntapTable)table).getValueByColName (fila,"CÓD. ARTÍCULO")).toString().trim();
      idArticulo =  (((IntapTable)table).getValueByColName (fila,"IDARTICULO")).toString().trim();
      desProducto = (((IntapTable)table).getValueByColName (fila,"DES. ARTÍCULO")).toString().trim(); 
      // The id and the account both take the IDCTACON column value; insertarItem sends ctaContable
      // as the account.
      idCtacontable = (((IntapTable)table).getValueByColName (fila,"IDCTACON")).toString().trim();
      ctaContable = (((IntapTable)table).getValueByColName (fila,"IDCTACON")).toString().trim(); 
      tipoPlanCta = (((IntapTable)table).getValueByColName (fila,"TPO. PLAN CTAS")).toString().trim(); 
      // This fills unidadMedida, whereas insertarItem sends unidMedida, which only the article
      // picker sets.
      unidadMedida = (((IntapTable)table).getValueByColName (fila,"UNIDAD MEDIDA")).toString().trim();
      
      jLBDescProducto.setText(desProducto); 
      jTFCodprd.setText( ( ( (IntapTable)table ).getValueByColName (fila,
                                    "CÓD. ARTÍCULO") ).toString().trim() );
      
      // The returned total (TOTREINTEGR), the dispatched total and this line's returned quantity
      // are shown formatted, and editarAdespachar parses them back for its limit check.
      jTFCantReintegrada.setText ( dispFormat.format(cantidadReintTOT) );  
      jTFDespachada.setText ( dispFormat.format( cantidad  ));
      jTFCantAReinteg.setText(dispFormat.format(cantidadReintegr));
      // The causal code goes to the text field and its id to idCausal; the id is what later saves
      // send.
      jTFCausal.setText( ( (IntapTable)table ).getValueByColName (fila, "CODCAUSAL").trim());
      idCausal = ( (IntapTable)table ).getValueByColName (fila, "IDCAUSAL").toString().trim();
      
    }
    
    /**
     * Loads row pos instead of the current selection; editarAdespachar calls it after a save to
     * step to the next line. When pos is at or past the row count, clearFields() empties the form
     * and clears item, so the next save inserts a new line.
     */
    public void upRow(JTable table, int pos) {
      // Unlike the other overload, this pattern has no forced integer digit: 0.5 becomes .50 and 0
      // becomes .00, while 1234.5 still becomes 1,234.50.
      DecimalFormat dispFormat = new DecimalFormat("#,###.00" ); 
      
      int fila = pos;
      // posActualFila is stored before the range check, so after the last row it can hold a value
      // one past the final index.
      this.posActualFila = fila;
      
      
      if ( pos < table.getRowCount () ){
        
        double  cantidad = 0;
        try{
  	      cantidad  = new Double ( (((IntapTable)table).getValueByColName (fila,"TOT. DESPACHADO")).toString().trim() ).doubleValue();
        }catch(NumberFormatException e){
        	
        }
        double  cantidadReintegr  = 0;
        try{
  	      cantidadReintegr  = new Double ( (((IntapTable)table).getValueByColName (fila,"CANTIDAD REINT.")).toString().trim() ).doubleValue();
        }catch(NumberFormatException e){
        	
        }
        double  cantidadReintTOT  = 0;
        try{
          cantidadReintTOT =  new Double ( (((IntapTable)table).getValueByColName (fila,"TOTREINTEGR")).toString().trim() ).doubleValue();
        }catch(NumberFormatException e){
        	
        }
        double  inventario  = 0;
        try{
        	inventario = new Double ( (((IntapTable)table).getValueByColName (fila,"ARTIC. EN INVENTARIO")).toString().trim() ).doubleValue();
        }catch(NumberFormatException e){
        	
        }
        
        itemdesp = (((IntapTable)table).getValueByColName (fila,"ITEMDESP")).toString().trim();
        pertinven = (((IntapTable)table).getValueByColName (fila,"PERTENECE INVENT.")).toString().trim();
        valunitario = (((IntapTable)table).getValueByColName (fila,"VAL. UNIT.")).toString().trim();
        valunitarioVta = (((IntapTable)table).getValueByColName (fila,"VR. UNIT. VTA")).toString().trim();
        
        cantRequer = (((IntapTable)table).getValueByColName (fila,"CANTIDAD")).toString().trim();
        item = (((IntapTable)table).getValueByColName (fila,"ITEM")).toString().trim();
        codProducto = (((IntapTable)table).getValueByColName (fila,"CÓD. ARTÍCULO")).toString().trim();
        idArticulo =  (((IntapTable)table).getValueByColName (fila,"IDARTICULO")).toString().trim();
        desProducto = (((IntapTable)table).getValueByColName (fila,"DES. ARTÍCULO")).toString().trim(); 
        idCtacontable = (((IntapTable)table).getValueByColName (fila,"IDCTACON")).toString().trim();
        ctaContable = (((IntapTable)table).getValueByColName (fila,"IDCTACON")).toString().trim(); 
        tipoPlanCta = (((IntapTable)table).getValueByColName (fila,"TPO. PLAN CTAS")).toString().trim(); 
        unidadMedida = (((IntapTable)table).getValueByColName (fila,"UNIDAD MEDIDA")).toString().trim();
        
        jLBDescProducto.setText(desProducto); 
        jTFCodprd.setText( ( ( (IntapTable)table ).getValueByColName (fila,
	                                  "CÓD. ARTÍCULO") ).toString().trim() );
      
        jTFCantReintegrada.setText ( dispFormat.format(cantidadReintTOT) );  
        jTFDespachada.setText ( dispFormat.format( cantidad  ));
        jTFCantAReinteg.setText(dispFormat.format(cantidadReintegr));
        jTFCausal.setText( ( (IntapTable)table ).getValueByColName (fila, "CODCAUSAL").trim());
        idCausal = ( (IntapTable)table ).getValueByColName (fila, "IDCAUSAL").toString().trim();
        
      } else{
        this.clearFields();
      }
      
    }
    
    public void previousPage() {
    }
    
    public void nextPage() {
    }
    
    public void informOperationToAdmin(String msg) {
    }
    
    public TableSorter getSorter(){
      return sorter; 
    }
    
    public void setSorter (TableSorter sorter) {
      this.sorter = sorter;
    }
    
    /**
     * Updates the quantity and causal of an existing line identified by item and numReintegro. The
     * typed quantity is sent as both Cantidreint and Totreinte; for example, 3.5 goes out as "3.5"
     * in both fields. On success the table is reloaded; on a SQLException an error dialog is shown
     * and the exception is logged.
     */
    public void editarItem (String item) {
      
      // getDoubleValue reads the committed value, which editarAdespachar has already refreshed
      // with commitEdit before calling here.
      double cantReintegrar = jTFCantAReinteg.getDoubleValue();
      
      ReidetTO reinteg = new ReidetTO();
      
  	  double totReintegrar = 0;
  	  
  	  try{
        totReintegrar = cantReintegrar;
  	  }catch (Exception e) {
  	  }
      
      reinteg.setItem (item);
      reinteg.setNumreinteg (numReintegro);
      reinteg.setCantidreint (cantReintegrar + "");
      reinteg.setTotreinte (totReintegrar +"");
      reinteg.setCausal (idCausal);
        
      try {
        this.dcReintegr.editaReintegDet (reinteg);
        
        // Reloads using the number shown in the header label so the edited quantity appears in the
        // table.
        String sqlRep =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.NUMREINTEG = " + jLBNroReintegr.getText() + " " +
        " and INV.BODEGA = " + this.getIdBodega() + " ";
        repaintTable (sqlRep, jTRegistros);
      
      } catch (SQLException e1) {
        JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error tratando de editar el reintegro ", 
                                      "Error en actualización", 
                                     JOptionPane.ERROR_MESSAGE);
        logs.error("Error tratando de editar item ",e1);
      }
    }
    
    /**
     * Adds a new line built from the stored row or picker values and the form. Without a reintegro
     * number it first inserts a header from getReintEnc(), then writes the returned number to the
     * label and to numReintegro before inserting the line, so later saves attach to the same
     * header. If the header insert returns a blank number, no line is inserted, but the table is
     * still reloaded.
     */
    public void insertarItem () {
      
      // Since the total starts at 0, it always ends up equal to the typed quantity; for example, 2
      // becomes "2.0" for both Cantidreint and Totreinte.
      double cantReintegrar = jTFCantAReinteg.getDoubleValue();
      
      double totReintegr = 0;
  	  
  	  try{
        totReintegr = totReintegr + cantReintegrar;
  	  }catch (Exception e) {
  	  }
  	  
      ReidetTO reinteg = new ReidetTO();
  
      // Uses the label text for the number; when no header exists yet, this is overwritten at 543
      // with the newly created number.
      reinteg.setNumreinteg (jLBNroReintegr.getText());     
      reinteg.setItemdesp (itemdesp); 
      reinteg.setPertinven (pertinven);
      reinteg.setCodariculo (idArticulo); 
      reinteg.setDesarticul (jLBDescProducto.getText()); 
      reinteg.setValunitar (valunitario); 
      reinteg.setValunivta (valunitarioVta); 
      // unidMedida is set only by the article picker; a line loaded from the table fills
      // unidadMedida instead.
      reinteg.setUnidmedida (unidMedida);
      reinteg.setTipoplanctas (tipoPlanCta); 
      reinteg.setCuentacont (ctaContable);
      reinteg.setCantreque (cantRequer);
  
      // Both the dispatched total and the dispatched quantity of the line come from the same
      // dispatched field.
      reinteg.setTotaldesp (jTFDespachada.getDoubleValue()+"");
      reinteg.setCantiddesp (jTFDespachada.getDoubleValue()+"");
      reinteg.setCantidreint (cantReintegrar+"");
      reinteg.setTotreinte (totReintegr+"");
      reinteg.setObservaciones (jTFObservaciones.getText());  
      reinteg.setCausal (idCausal);
  
      String sqlRep = "";
      
      try {
        
        // A header already exists, so only the detail line is inserted.
        if (numReintegro!=null && numReintegro.trim().length()>0){
          
          this.dcReintegr.insertReintDet (reinteg);
          
        }else{  
          // First line of a new reintegro: the header is created here, with its number returned by
          // the insert.
          ReiencTO reiEnc = this.getReintEnc ();
            
          String numRein = this.dcReintegr.insertarReintegro (reiEnc);
          
          if (numRein !=null && numRein.trim().length() > 0){
            
            reinteg.setNumreinteg (numRein);
            // The label must be updated as well as the field, because the reload below and later
            // reloads read the number from the label.
            jLBNroReintegr.setText (numRein);
            numReintegro = numRein;
            
            this.dcReintegr.insertReintDet (reinteg);
          }
          
        }
        
        // Reloads the lines of the reintegro, which now exists whether or not it did at the start
        // of the call.
        sqlRep =  (this.dcReintegr.getSQL_REIDCCARTIC ()) + " AND RED.NUMREINTEG = " + jLBNroReintegr.getText() + " " +
        " and INV.BODEGA = " + this.getIdBodega() + " ";
        repaintTable (sqlRep, jTRegistros);
        
      } catch (SQLException e1) {
        // A SQLException whose trimmed message is exactly DS gets the occasional-article warning
        // and is not logged; any other error gets the generic dialog and is logged.
        if (e1.getMessage().trim().equals ("DS") ){
          JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El artículo es de clase ocasional y solo puede ser reintegrado por el Director de Suministros ", 
                                      "Artículo Ocasional", 
                                       JOptionPane.WARNING_MESSAGE);
        }else{
        
          JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error tratando de crear el reintegro ", 
                                        "Error en actualización", 
                                       JOptionPane.ERROR_MESSAGE);
          logs.error("Error tratando de crear item ",e1);
        }
      }
    }
    
    /**
     * Builds a new reintegro header. The dispatch number comes from its label, the requisition
     * number and cost-center id from the constructor, the requisition type from jLBTipReq (fixed
     * at CC by getJLBTipReq), and the delivery place and observations from their fields.
     */
    private ReiencTO getReintEnc () {
      
      ReiencTO datosTO = new ReiencTO();

      datosTO.setNumdespacho (jLBNroDesp.getText()); 
      datosTO.setNumrequisicion (numRequi);
      datosTO.setTiprequisicion (jLBTipReq.getText()); 
      datosTO.setCentrocostos (idCentCostos);
      datosTO.setLugarentre (jTFLugarEntrega.getText()); 
      datosTO.setObservaciones (jTFObservaciones.getText()); 
      datosTO.setFecrequisc (fechaRequis + "-00.00.00.000");
      datosTO.setFecdespacho (jLBFechDesp.getText() + "-00.00.00.000");
      // A newly created header always starts in state DIL, which is one of the states
      // editarAdespachar and delete accept.
      datosTO.setEstado ("DIL");
      return datosTO;
    }
    
    /**
     * Main save path, reached from guardar, the Actualiza button and Enter in the quantity field.
     * It checks the reintegro state, validates the field panel, requires a positive quantity
     * within the dispatched limit, and then edits the selected line or inserts a new one. Whether
     * it edits or inserts depends only on item, which a table row sets and nuevo() clears; picking
     * an article from the lookup leaves item unchanged.
     */
    protected void editarAdespachar() {    
      String estadoReint = "CAN";
      try {  
          // The state is looked up with numRequi; if the lookup throws, the default CAN stays in
          // place and the save proceeds.
          estadoReint = this.dcReintegr.getEstadoReintegro (numRequi);
        } catch (SQLException e3) {
          e3.printStackTrace();
        }
        // Allowed states are CAN, DIL and APR. The later check also lets the save through when no
        // reintegro number exists, so the first line of a new reintegro can be saved and create
        // its header.
        boolean continua = (estadoReint.equals ("CAN") || estadoReint.equals ("DIL")  || estadoReint.equals ("APR") );
        if (continua || ( numReintegro == null || numReintegro.trim().length()==0) ){
        
          // Only the field panel jPanel is validated. When it fails, nothing is saved, no dialog
          // is raised here, and the form does not move to the next row.
          if ( isOKAllFields( jPanel ) ){
            try {
              // commitEdit copies the typed text into the field's value; a parse failure is only
              // printed, and the value then keeps its previous content.
              jTFCantAReinteg.commitEdit();
            } catch (ParseException e1) {
              e1.printStackTrace();
            }
            // A blank quantity is rejected here: focusLost sets the value to null when the text is
            // empty.
            if ( jTFCantAReinteg.getValue()!= null && jTFCantAReinteg.getText().trim().length()>0  ){
              double cantidad = 0;
              double cantReintegrada = 0;
              double aReintegr = 0;
              // Each of the three parses falls back to 0 on any error. An empty dispatched total
              // therefore makes any positive quantity exceed the limit and get the "must not
              // exceed" message.
              try{
               
                jTFDespachada.commitEdit();
                cantidad = (new Double (jTFDespachada.getValue().toString())).doubleValue();     
              } catch ( Exception e ){
              }
              try{
               
                jTFCantReintegrada.commitEdit();
                cantReintegrada = (new Double (jTFCantReintegrada.getValue().toString())).doubleValue();     
              } catch ( Exception e ){
              }
              try{
               
                jTFCantAReinteg.commitEdit();
                aReintegr = (new Double (jTFCantAReinteg.getValue().toString())).doubleValue();     
              } catch ( Exception e ){
              }
        
              // Zero and negative amounts are refused before the limit check.
              if (aReintegr > 0){ 
                // For a new line, the amount already returned is added before comparing with the
                // dispatched total. With 10 dispatched and 4 already returned, 5 passes (9 <= 10)
                // and 7 fails (11 > 10). When editing an existing line, the returned total is not
                // added, so 7 passes against 10.
                if (aReintegr + ((item!=null && item.trim().length() > 0) ? 0 : cantReintegrada) <= cantidad){ 
                  if ( item!=null && item.trim().length() > 0 ){
                    
                    this.editarItem (item);
                
                  }else{
                    
                    this.insertarItem ();
                  }
                }else{
                  JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "La cantidad a reintegrar no debe superar la cantidad despachada " ,
                                                "Cantidad inválida", 
                                                JOptionPane.ERROR_MESSAGE);    
                }
              }else{
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "La cantidad a reintegrar debe ser mayor a cero (0)" ,
                "Cantidad inválida", 
                JOptionPane.ERROR_MESSAGE); 
              }
              
            }else{
            JOptionPane.showMessageDialog( VentanaPrincipal.vtp, 
              				"La cantidad a reintegrar no debe estar en blanco",
              				"Item No seleccionado",
              				JOptionPane.ERROR_MESSAGE );
            }
        
            // After any attempt that passed field validation, whether it saved or showed a
            // message, the form moves to the next table row, or clears past the last row, and
            // focus returns to the quantity field for the next entry.
            upRow(jTRegistros,this.posActualFila + 1);
            jTFCantAReinteg.requestFocus();
          }
        }
      else{
        JOptionPane.showMessageDialog( VentanaPrincipal.vtp, "El estado del reintegro no permite esta operación ("+estadoReint+")," +
                                         "\nlos estados permitidos son: DIL, APR o CAN", "Operación no válida",
                                         JOptionPane.WARNING_MESSAGE);
      }
    }
    
    /**
     * Asks DlloConsReintegros for the warehouse id with the argument 0001 on every call. A
     * SQLException leaves the default 0, which then becomes the INV.BODEGA filter in the calling
     * query.
     */
    protected String getIdBodega () {
      
      String idBodega = "0";
      
      try {
        idBodega = "" + this.dcReintegr.getIdBodega ("0001");
      } catch (SQLException e) {
        e.printStackTrace();
      }
      return idBodega;
    }
    
    /**
     * Query used by the causal picker opened from the button next to jTFCausal.
     */
    protected String getSqlCausales () {
      
      return this.dcReintegr.sqlCausales ();
    }
    
    /**
     * Builds the combo model of states for PanelCambiaEstado from the rows returned by
     * getParametrosEstadoPanel; the initial one-cell array is always replaced by that result.
     */
    public ComboModelForComboBoxNColumns cargarEstadosPanel(){
      String[][] estados=new String[1][1];
      estados[0][0]="";
      estados=this.dcReintegr.getParametrosEstadoPanel();
      ComboModelForComboBoxNColumns combox=null;
      combox=new ComboModelForComboBoxNColumns(estados,true);
      return combox;
    }
    
    /**
     * Returns false when there is no reintegro number or when the check throws; initialize uses
     * the result once to decide whether the apply button panel is added.
     */
    public boolean esAplicable(){
      boolean aplicable = false;
      
      if (numReintegro!=null && numReintegro.trim().length() > 0){
        
        try {
          aplicable = this.dcReintegr.esAplicable(numReintegro);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        
      }
      
      return aplicable;
    }
    
    /**
     * Moves the reintegro to the given state. On success it shows a confirmation and closes the
     * dialog through cerrar(), so the panel is gone afterwards. On failure the error is logged and
     * a dialog is shown.
     */
    public void cambiaEstado(String estado){
      try {
        this.dcReintegr.cambiarEstado (numReintegro, estado);
        JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Reintegro Aplicado","Cambio Correcto",JOptionPane.INFORMATION_MESSAGE);
        cerrar();
      } catch (SQLException e) {
        // A SQLState containing 1050 shows the database's own message to the user; any other
        // failure gets the generic communication error.
        if ( e.getSQLState ().indexOf ( "1050" ) > -1 ){
          JOptionPane.showMessageDialog(VentanaPrincipal.vtp, e.getMessage(),"Cambio no válido", JOptionPane.ERROR_MESSAGE);
        }else{
        JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error de comunicación con la Base de Datos", "Error con la base de datos", JOptionPane.ERROR_MESSAGE);
      	}
      logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
      }
    }
    
    
  }
  
  /**
   * Opens a reintegro, either existing or not yet created, with its header data. The order of
   * steps matters. numReintegro is set before the controller is built, because the controller's
   * query reads it. The controller and sorter must exist before initialize() builds the table and
   * checks esAplicable. The header labels can only be filled after initialize() has created them.
   */
  public PanelEditaReintCC(String id, 
                         String cenCostos,
                         String idCentrCostos,
                         String codCentroCostos,
                         String numRequis, 
                         String lugarEntr,
                         String observaciones,
                         String fechaElab, 
                         String horaElab, 
                         String usuarioElabo,
                         String numReintegro,
                         String numeroDespacho, 
                         String fechaDespac, 
                         String horaDespach,
                         String usrDespacho,
                         String fechaRequis,
                         String horaRequis,
                         String usrRequis) {
    super();
    // Writes the static id shared by all instances.
    this.setId(id);
    this.centroCostos = cenCostos;
    this.idCentCostos = idCentrCostos;
    this.codCentroCostos = codCentroCostos;
    this.numRequi = numRequis;
    
    // Kept in the panel; the footer label shows the logged-in user from VentanaLogueo instead of
    // this value.
    this.usuarioElabora = usuarioElabo;
    
    this.numReintegro = numReintegro;

    this.fechaRequis = fechaRequis;
    this.horarRequis = horaRequis;
    this.usrRequis = usrRequis;
    this.usrDespacho = usrDespacho;
    
    //Para operación con el controlador de la table
    controlador = new ControlJIFNvaRequCC(id);
    // The panel uses the controller's sorter so the table built in initialize() shares the model
    // the controller reloads.
    sorter = controlador.getSorter();
    // Replaces the static registro shared by all instances with a new empty map.
    registro= new HashMap();
    this.initialize();
    // These fields and labels exist only after initialize(), which is why they are filled last.
    this.jTFCentCostos.setText(codCentroCostos);
    this.jLBDescCentroCostos.setText(this.centroCostos);
    this.jTFLugarEntrega.setText(lugarEntr);
    this.jTFObservaciones.setText (observaciones);
    this.jLBFechaReq.setText(fechaElab);
    this.jLBHorReq.setText(horaElab);  
    this.jLBFechDesp.setText(fechaDespac); 
    this.jLBHoraDespacho.setText(horaDespach);
    // This label is the source of the number used by later reloads and by new lines, so it must
    // match numReintegro.
    this.jLBNroReintegr.setText(numReintegro);
    // The dispatch number shown here feeds the article picker's query and the new header.
    this.jLBNroDesp.setText (numeroDespacho);
  }

  /**
   * Constructor usado por getInstance
   */
  public PanelEditaReintCC(String id, int tipo,String param) {
    // This constructor leaves numReintegro null, so the controller filters on NUMREINTEG = 0, and
    // initialize adds neither the apply panel nor the state panel.
    super();
    this.setId(id);
    this.tipo = tipo;
    
    //Para operación con el controlador de la table
    controlador = new ControlJIFNvaRequCC(id);
    // Shares the controller's sorter with the panel, as in the long constructor.
    sorter = controlador.getSorter();
    registro= new HashMap();
    this.initialize();
}

  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize() {
    // Stacks the sections in one column: header (row 0), field panel (row 1), state panel (row 2),
    // table (row 3, the only section given vertical weight), observations (row 4), apply button
    // (row 5) and the user and date footer (row 6).
    GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints182 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints192 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints202 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints222 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints232 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints212 = new GridBagConstraints();
    gridBagConstraints171.insets = new Insets(0, 5, 0, 6);
    gridBagConstraints171.ipadx = 170;
    gridBagConstraints171.gridy = 1;
    gridBagConstraints171.gridx = 0;
    gridBagConstraints222.insets = new Insets(0, 5, 0, 6);
    gridBagConstraints222.gridy = 5;
    gridBagConstraints222.gridx = 0;
    gridBagConstraints222.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints222.weightx = 1.0D;
    gridBagConstraints171.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints171.weightx = 1.0D;
    gridBagConstraints232.insets = new Insets(1, 5, 1, 6);
    gridBagConstraints232.gridy = 2;
    gridBagConstraints232.gridx = 0;
    gridBagConstraints232.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints232.weightx = 1.0D;
    gridBagConstraints202.insets = new Insets(1, 5, 0, 6);
    gridBagConstraints202.ipady = -1;
    gridBagConstraints202.ipadx = 171;
    gridBagConstraints202.gridy = 4;
    gridBagConstraints202.gridx = 0;
    gridBagConstraints202.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints202.weightx = 1.0D;
    gridBagConstraints212.insets = new Insets(5, 5, 0, 6);
    gridBagConstraints212.ipadx = 171;
    gridBagConstraints212.gridy = 0;
    gridBagConstraints212.gridx = 0;
    gridBagConstraints212.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints212.weightx = 1.0D;
    gridBagConstraints182.insets = new Insets(1, 5, 1, 6);
    gridBagConstraints182.fill = GridBagConstraints.BOTH;
    gridBagConstraints182.weighty = 1.0D;
    gridBagConstraints182.weightx = 1.0D;
    gridBagConstraints182.gridy = 3;
    gridBagConstraints182.gridx = 0;
    gridBagConstraints192.insets = new Insets(0, 5, 3, 177);
    gridBagConstraints192.gridy = 6;
    gridBagConstraints192.gridx = 0;
    gridBagConstraints192.anchor = GridBagConstraints.WEST;
    this.setLayout(new GridBagLayout());
    this.add(getJPanel(), gridBagConstraints171);
    this.add(getJScrollPane(), gridBagConstraints182);
    this.add(getJPanel2(), gridBagConstraints192);
    this.add(getJPanel1(), gridBagConstraints202);
    this.add(getJPNEncabezado(), gridBagConstraints212);
    // Decided once at construction; a later state change does not add or remove the apply panel.
    if (this.controlador.esAplicable()){
      this.add(getJPanel3(), gridBagConstraints222);
    }
    // The state panel appears only for an existing reintegro, again checked only once here.
    if (numReintegro!=null && numReintegro.trim().length() >0){
      this.add(getJPanel4(), gridBagConstraints232);
    }
    // Preferred, minimum and maximum sizes are all 734x560, so the panel keeps a fixed size.
    this.setSize(734, 560);
    this.setName("Nueva Requisición");
    this.setPreferredSize(new Dimension(734, 560));
    this.setMinimumSize(new Dimension(734, 560));
    this.setMaximumSize(new Dimension(734, 560));
  }

  /**
   * This method initializes jLBDescCentroCostos	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLBDescCentroCostos() {
    // Shows the cost-center name that the long constructor passes in; it stays empty when the
    // panel is built through getInstance.
    if (jLBDescCentroCostos == null) {
      jLBDescCentroCostos = new JLabel();
      jLBDescCentroCostos.setText("");
      jLBDescCentroCostos.setPreferredSize(new Dimension(232, 20));
      jLBDescCentroCostos.setMinimumSize(new Dimension(232, 20));
      jLBDescCentroCostos.setMaximumSize(new Dimension(232, 20));
    }
    return jLBDescCentroCostos;
  }
  /**
   * This method initializes jLabel1	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabel1() {
    if (jLabel1 == null) {
      jLabel1 = new JLabel();
      jLabel1.setText("Centro de costos");
      jLabel1.setPreferredSize(new Dimension(315, 20));
      jLabel1.setMinimumSize(new Dimension(315, 20));
      jLabel1.setMaximumSize(new Dimension(315, 20));
    }
    return jLabel1;
  }
  /**
   * This method initializes jLabel2	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabel2() {
    if (jLabel2 == null) {
      jLabel2 = new JLabel();
      jLabel2.setText("Lugar de entrega");
      jLabel2.setPreferredSize(new Dimension(310, 20));
      jLabel2.setMinimumSize(new Dimension(310, 20));
      jLabel2.setMaximumSize(new Dimension(310, 20));
    }
    return jLabel2;
  }
  /**
   * This method initializes jTFLugarEntrega	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFLugarEntrega() {
    // Read-only, uppercase and limited to 50 characters; getReintEnc copies its text into a new
    // header.
    if (jTFLugarEntrega == null) {
      jTFLugarEntrega = new IntapTextfield();
      jTFLugarEntrega.setPreferredSize(new Dimension(310, 20));
      jTFLugarEntrega.setMinimumSize(new Dimension(310, 20));
      jTFLugarEntrega.setMaximumSize(new Dimension(310, 20));
      jTFLugarEntrega.setMayuscula(true);
      jTFLugarEntrega.setName("Lugar Entrega");
      jTFLugarEntrega.setLongitud(50);
      jTFLugarEntrega.setEditable(false);
    }
    return jTFLugarEntrega;
  }
  /**
   * This method initializes jTFCentCostos	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFCentCostos() {
    // Shows the cost-center code; disabled and not editable, filled only by the long constructor.
    if (jTFCentCostos == null) {
      jTFCentCostos = new IntapTextfield();
      jTFCentCostos.setPreferredSize(new Dimension(82, 20));
      jTFCentCostos.setMinimumSize(new Dimension(82, 20));
      jTFCentCostos.setMaximumSize(new Dimension(82, 20));
      jTFCentCostos.setName("Centro de costos");
      jTFCentCostos.setEditable(false);
      jTFCentCostos.setEnabled(false);
    }
    return jTFCentCostos;
  }
  /**
   * This method initializes jPanel	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel() {
    // Builds the upper form panel. Only the constraints used by the add calls at the end affect
    // the layout.
    if (jPanel == null) {
      jPanel = new JPanel();
      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints181 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints191 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints201 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints231 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints221 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints241 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints251 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints261 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints271 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints291 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints281 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints301 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints311 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints321 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints331 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints341 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints351 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
      gridBagConstraints341.insets = new Insets(1, 2, 3, 1);
      gridBagConstraints341.fill = GridBagConstraints.NONE;
      gridBagConstraints341.weightx = 1.0D;
      gridBagConstraints341.gridy = 3;
      gridBagConstraints341.gridx = 4;
      gridBagConstraints37.insets = new Insets(1, 2, 3, 0);
      gridBagConstraints37.gridy = 3;
      gridBagConstraints37.gridx = 2;
      gridBagConstraints251.insets = new Insets(1, 1, 1, 0);
      gridBagConstraints251.gridwidth = 2;
      gridBagConstraints251.gridy = 1;
      gridBagConstraints251.gridx = 1;
      gridBagConstraints271.insets = new Insets(1, 5, 1, 0);
      gridBagConstraints271.fill = GridBagConstraints.NONE;
      gridBagConstraints271.weightx = 1.0D;
      gridBagConstraints271.gridy = 1;
      gridBagConstraints271.gridx = 0;
      gridBagConstraints331.insets = new Insets(1, 2, 1, 1);
      gridBagConstraints331.gridy = 2;
      gridBagConstraints331.gridx = 4;
      gridBagConstraints15.insets = new Insets(5, 5, 1, 1);
      gridBagConstraints15.gridwidth = 3;
      gridBagConstraints15.gridy = 0;
      gridBagConstraints15.gridx = 0;
      gridBagConstraints211.insets = new Insets(1, 5, 3, 1);
      gridBagConstraints211.fill = GridBagConstraints.NONE;
      gridBagConstraints211.weightx = 1.0D;
      gridBagConstraints211.gridy = 3;
      gridBagConstraints211.gridx = 0;
      gridBagConstraints201.insets = new Insets(1, 5, 1, 1);
      gridBagConstraints201.gridy = 2;
      gridBagConstraints201.gridx = 0;
      gridBagConstraints17.insets = new Insets(5, 1, 1, 5);
      gridBagConstraints17.gridwidth = 4;
      gridBagConstraints17.gridy = 0;
      gridBagConstraints17.gridx = 3;
      gridBagConstraints17.anchor = GridBagConstraints.WEST;
      gridBagConstraints16.insets = new Insets(1, 2, 1, 1);
      gridBagConstraints16.gridwidth = 2;
      gridBagConstraints16.gridy = 1;
      gridBagConstraints16.gridx = 1;
      gridBagConstraints191.insets = new Insets(1, 1, 1, 5);
      gridBagConstraints191.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints191.weightx = 0.0D;
      gridBagConstraints191.gridwidth = 4;
      gridBagConstraints191.gridy = 1;
      gridBagConstraints191.gridx = 3;
      gridBagConstraints181.insets = new Insets(1, 5, 1, 1);
      gridBagConstraints181.fill = GridBagConstraints.NONE;
      gridBagConstraints181.weightx = 1.0D;
      gridBagConstraints181.gridy = 1;
      gridBagConstraints181.gridx = 0;
      gridBagConstraints181.anchor = GridBagConstraints.WEST;
      gridBagConstraints24.insets = new Insets(1, 2, 1, 1);
      gridBagConstraints24.gridy = 2;
      gridBagConstraints24.gridx = 4;
      gridBagConstraints191.anchor = GridBagConstraints.WEST;
      gridBagConstraints29.insets = new Insets(1, 1, 3, 5);
      gridBagConstraints29.gridy = 3;
      gridBagConstraints29.gridx = 6;
      gridBagConstraints25.insets = new Insets(1, 2, 3, 1);
      gridBagConstraints25.fill = GridBagConstraints.NONE;
      gridBagConstraints25.weightx = 0.0D;
      gridBagConstraints25.gridy = 3;
      gridBagConstraints25.gridx = 4;
      gridBagConstraints30.insets = new Insets(1, 2, 3, 1);
      gridBagConstraints30.gridy = 3;
      gridBagConstraints30.gridx = 1;
      gridBagConstraints25.anchor = GridBagConstraints.WEST;
      gridBagConstraints28.insets = new Insets(1, 2, 3, 1);
      gridBagConstraints28.gridy = 3;
      gridBagConstraints28.gridx = 2;
      gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints28.weightx = 1.0D;
      gridBagConstraints211.anchor = GridBagConstraints.WEST;
      gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints16.weightx = 1.0D;
      gridBagConstraints26.insets = new Insets(1, 1, 3, 1);
      gridBagConstraints26.fill = GridBagConstraints.NONE;
      gridBagConstraints26.weightx = 0.0D;
      gridBagConstraints26.gridy = 3;
      gridBagConstraints26.gridx = 3;
      gridBagConstraints26.anchor = GridBagConstraints.WEST;
      gridBagConstraints261.insets = new Insets(5, 1, 1, 1);
      gridBagConstraints261.gridwidth = 5;
      gridBagConstraints261.gridy = 0;
      gridBagConstraints261.gridx = 3;
      gridBagConstraints231.insets = new Insets(1, 1, 1, 5);
      gridBagConstraints231.gridwidth = 2;
      gridBagConstraints231.gridy = 2;
      gridBagConstraints231.gridx = 5;
      gridBagConstraints221.insets = new Insets(1, 1, 3, 0);
      gridBagConstraints221.fill = GridBagConstraints.NONE;
      gridBagConstraints221.weightx = 0.0D;
      gridBagConstraints221.gridy = 3;
      gridBagConstraints221.gridx = 5;
      gridBagConstraints221.anchor = GridBagConstraints.WEST;
      gridBagConstraints231.anchor = GridBagConstraints.WEST;
      gridBagConstraints30.anchor = GridBagConstraints.WEST;
      gridBagConstraints29.anchor = GridBagConstraints.WEST;
      gridBagConstraints16.anchor = GridBagConstraints.WEST;
      gridBagConstraints15.anchor = GridBagConstraints.WEST;
      gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints15.weightx = 1.0D;
      gridBagConstraints28.anchor = GridBagConstraints.WEST;
      gridBagConstraints351.insets = new Insets(1, 1, 3, 1);
      gridBagConstraints351.fill = GridBagConstraints.NONE;
      gridBagConstraints351.weightx = 1.0D;
      gridBagConstraints351.gridy = 3;
      gridBagConstraints351.gridx = 3;
      gridBagConstraints301.insets = new Insets(1, 5, 3, 0);
      gridBagConstraints301.fill = GridBagConstraints.NONE;
      gridBagConstraints301.weightx = 1.0D;
      gridBagConstraints301.gridy = 3;
      gridBagConstraints301.gridx = 0;
      gridBagConstraints24.anchor = GridBagConstraints.WEST;
      gridBagConstraints201.anchor = GridBagConstraints.WEST;
      gridBagConstraints27.insets = new Insets(1, 1, 1, 1);
      gridBagConstraints27.gridy = 2;
      gridBagConstraints27.gridx = 3;
      gridBagConstraints27.anchor = GridBagConstraints.WEST;
      gridBagConstraints39.insets = new Insets(1, 2, 3, 1);
      gridBagConstraints39.gridy = 3;
      gridBagConstraints39.gridx = 1;
      gridBagConstraints291.insets = new Insets(1, 5, 1, 0);
      gridBagConstraints291.gridy = 2;
      gridBagConstraints291.gridx = 0;
      gridBagConstraints241.insets = new Insets(5, 5, 1, 0);
      gridBagConstraints241.gridwidth = 3;
      gridBagConstraints241.gridy = 0;
      gridBagConstraints241.gridx = 0;
      gridBagConstraints40.insets = new Insets(1, 1, 3, 0);
      gridBagConstraints40.fill = GridBagConstraints.NONE;
      gridBagConstraints40.weightx = 1.0D;
      gridBagConstraints40.gridy = 3;
      gridBagConstraints40.gridx = 6;
      gridBagConstraints41.insets = new Insets(1, 1, 1, 1);
      gridBagConstraints41.gridwidth = 2;
      gridBagConstraints41.gridy = 2;
      gridBagConstraints41.gridx = 6;
      gridBagConstraints38.insets = new Insets(1, 1, 3, 2);
      gridBagConstraints38.ipadx = -3;
      gridBagConstraints38.gridy = 3;
      gridBagConstraints38.gridx = 8;
      gridBagConstraints281.insets = new Insets(1, 1, 1, 1);
      gridBagConstraints281.fill = GridBagConstraints.NONE;
      gridBagConstraints281.weightx = 1.0D;
      gridBagConstraints281.gridwidth = 5;
      gridBagConstraints281.gridy = 1;
      gridBagConstraints281.gridx = 3;
      gridBagConstraints311.insets = new Insets(1, 1, 3, 0);
      gridBagConstraints311.fill = GridBagConstraints.NONE;
      gridBagConstraints311.weightx = 1.0D;
      gridBagConstraints311.gridy = 3;
      gridBagConstraints311.gridx = 5;
      gridBagConstraints321.insets = new Insets(1, 1, 1, 0);
      gridBagConstraints321.gridy = 2;
      gridBagConstraints321.gridx = 5;
      gridBagConstraints36.insets = new Insets(1, 1, 1, 1);
      gridBagConstraints36.gridy = 2;
      gridBagConstraints36.gridx = 3;
      gridBagConstraints36.anchor = GridBagConstraints.WEST;
      gridBagConstraints36.fill = GridBagConstraints.NONE;
      gridBagConstraints39.anchor = GridBagConstraints.WEST;
      gridBagConstraints321.anchor = GridBagConstraints.WEST;
      gridBagConstraints321.fill = GridBagConstraints.NONE;
      gridBagConstraints301.anchor = GridBagConstraints.WEST;
      gridBagConstraints311.anchor = GridBagConstraints.WEST;
      gridBagConstraints261.anchor = GridBagConstraints.WEST;
      gridBagConstraints41.anchor = GridBagConstraints.WEST;
      gridBagConstraints41.fill = GridBagConstraints.NONE;
      gridBagConstraints241.anchor = GridBagConstraints.WEST;
      gridBagConstraints241.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints291.anchor = GridBagConstraints.WEST;
      gridBagConstraints38.anchor = GridBagConstraints.WEST;
      gridBagConstraints38.fill = GridBagConstraints.NONE;
      gridBagConstraints40.anchor = GridBagConstraints.WEST;
      gridBagConstraints331.anchor = GridBagConstraints.WEST;
      gridBagConstraints331.fill = GridBagConstraints.NONE;
      gridBagConstraints341.anchor = GridBagConstraints.WEST;
      gridBagConstraints281.anchor = GridBagConstraints.WEST;
      gridBagConstraints37.anchor = GridBagConstraints.WEST;
      gridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints251.anchor = GridBagConstraints.WEST;
      gridBagConstraints251.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints42.insets = new Insets(1, 1, 3, 1);
      gridBagConstraints42.gridy = 3;
      gridBagConstraints42.gridx = 7;
      gridBagConstraints42.anchor = GridBagConstraints.WEST;
      gridBagConstraints42.fill = GridBagConstraints.NONE;
      gridBagConstraints271.anchor = GridBagConstraints.WEST;
      gridBagConstraints351.anchor = GridBagConstraints.WEST;
      // Row 0 holds the two captions. Row 1 holds the cost-center code, its name and the delivery
      // place. Row 2 holds the captions of the line fields. Row 3 holds the article code, article
      // picker, description, dispatched, returned, quantity to return, causal, causal picker and
      // Actualiza button, in that order.
      jPanel.setLayout(new GridBagLayout());
      jPanel.add(getJLabel1(), gridBagConstraints241);
      jPanel.add(getJLBDescCentroCostos(), gridBagConstraints251);
      jPanel.add(getJLabel2(), gridBagConstraints261);
      jPanel.add(getJTFCentCostos(), gridBagConstraints271);
      jPanel.add(getJTFLugarEntrega(), gridBagConstraints281);
      jPanel.add(getJLabel(), gridBagConstraints291);
      jPanel.add(getJTFCodprd(), gridBagConstraints301);
      jPanel.add(getJTFCantAReinteg(), gridBagConstraints311);
      jPanel.add(getJLabel4(), gridBagConstraints321);
      jPanel.add(getJLabel5(), gridBagConstraints331);
      jPanel.add(getJTFCantReintegrada(), gridBagConstraints341);
      jPanel.add(getJTFDespachada(), gridBagConstraints351);
      jPanel.add(getJLabel6(), gridBagConstraints36);
      jPanel.add(getJLBDescProducto(), gridBagConstraints37);
      jPanel.add(getJButton(), gridBagConstraints38);
      jPanel.add(getJButton1(), gridBagConstraints39);
      jPanel.add(getJTFCausal(), gridBagConstraints40);
      jPanel.add(getJLabel8(), gridBagConstraints41);
      jPanel.add(getJButton2(), gridBagConstraints42);
      // Fixed at 553x92; this is the panel editarAdespachar validates with isOKAllFields.
      jPanel.setPreferredSize(new Dimension(553, 92));
      jPanel.setMinimumSize(new Dimension(553, 92));
      jPanel.setMaximumSize(new Dimension(553, 92));
    }
    return jPanel;
  }
  /**
   * This method initializes jTRegistros	
   * 	
   * @return javax.swing.JTable	
   */
  private IntapTable getJTRegistros() {
    if (jTRegistros == null) {
      jTRegistros = new IntapTable();
      // The first instance is replaced at once; the table that stays is built on the shared
      // sorter, so header clicks sort through it and model reloads reach the view.
      jTRegistros = new IntapTable(this.sorter);
      // Hides helper columns right after construction, while the column count is whatever the
      // model reports at that point.
      this.tamanoColumnas (jTRegistros);
      jTRegistros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // Attaching the header to the sorter is what enables the click-to-sort behaviour described
      // in the tooltip.
      sorter.setTableHeader(jTRegistros.getTableHeader()) ;
  
      jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta." ) ;
  
      // Releasing the mouse over the table loads the selected row into the form and sets item, so
      // the next save edits that line.
      jTRegistros.addMouseListener(new MouseAdapter(){
        public void mouseReleased(MouseEvent e){
            controlador.upRow(jTRegistros);
        }
      });
      
  
      // Single selection matches upRow, which reads only one selected row.
      jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION) ;
      // Clicks on the table are not held back by an input verifier on the field that loses focus.
      jTRegistros.setVerifyInputWhenFocusTarget(false);
    }
    return jTRegistros;
  }
  
  /**
   * Oculta las columnas auxiliares de la tabla
   */
  private void tamanoColumnas (IntapTable table) {
    // Hides columns by setting their minimum, maximum and preferred widths to 0 after autosizing.
    // Indices at or past the current column count are skipped, so a result with fewer columns does
    // not cause an exception.
    table.autoSizeColumnWidth();
    int[] ocultos = new int[]{0,1,9,13,15,16,17,18};
    int totCols = table.getColumnCount();
    for (int i=0;i<ocultos.length;i++ ) {
      if (ocultos[i] < totCols){
        table.getColumnModel().getColumn(ocultos[i]).setMinWidth (0);
        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth (0);
        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth (0);
      }
    }
  }
  
  /**
   * This method initializes jScrollPane	
   * 	
   * @return javax.swing.JScrollPane	
   */
  private JScrollPane getJScrollPane() {
    // Fixed at 723x275; in the panel's layout this is the only section that stretches vertically.
    if (jScrollPane == null) {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(getJTRegistros());
      jScrollPane.setPreferredSize(new Dimension(723, 275));
      jScrollPane.setMinimumSize(new Dimension(723, 275));
      jScrollPane.setMaximumSize(new Dimension(723, 275));
    }
    return jScrollPane;
  }
  /**
   * This method initializes jPanel2	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel2() {
    // Footer showing the current user and a timestamp taken when the panel is built.
    if (jPanel2 == null) {
      jPanel2 = new JPanel();
      GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
      gridBagConstraints20.insets = new Insets(5, 6, 1, 1);
      gridBagConstraints20.gridy = 0;
      gridBagConstraints20.gridx = 0;
      gridBagConstraints21.insets = new Insets(2, 6, 6, 1);
      gridBagConstraints21.gridy = 1;
      gridBagConstraints21.gridx = 0;
      gridBagConstraints22.insets = new Insets(5, 1, 1, 356);
      gridBagConstraints22.gridy = 0;
      gridBagConstraints22.gridx = 1;
      gridBagConstraints23.insets = new Insets(2, 1, 6, 356);
      gridBagConstraints23.gridy = 1;
      gridBagConstraints23.gridx = 1;
      gridBagConstraints23.anchor = GridBagConstraints.WEST;
      gridBagConstraints22.anchor = GridBagConstraints.WEST;
      gridBagConstraints20.anchor = GridBagConstraints.WEST;
      gridBagConstraints21.anchor = GridBagConstraints.WEST;
      jPanel2.setLayout(new GridBagLayout());
      jPanel2.add(getJLabelUsr(), gridBagConstraints20);
      jPanel2.add(getJLabel3(), gridBagConstraints21);
      jPanel2.add(getJLBUsuario(), gridBagConstraints22);
      jPanel2.add(getJLBFechaSt(), gridBagConstraints23);
      jPanel2.setPreferredSize(new Dimension(552, 46));
      jPanel2.setMinimumSize(new Dimension(552, 46));
      jPanel2.setMaximumSize(new Dimension(552, 45));
    }
    return jPanel2;
  }
  /**
   * This method initializes jLabelUsr	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabelUsr() {
    if (getJLabelUsr == null) {
      getJLabelUsr = new JLabel();
      getJLabelUsr.setText("Usuario:");
      getJLabelUsr.setPreferredSize(new Dimension(53, 16));
      getJLabelUsr.setMinimumSize(new Dimension(53, 16));
      getJLabelUsr.setMaximumSize(new Dimension(53, 16));
    }
    return getJLabelUsr;
  }
  /**
   * This method initializes jLabel3	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabel3() {
    if (jLabel3 == null) {
      jLabel3 = new JLabel();
      jLabel3.setText("Fecha:");
      jLabel3.setPreferredSize(new Dimension(53, 15));
      jLabel3.setMinimumSize(new Dimension(53, 15));
      jLabel3.setMaximumSize(new Dimension(53, 15));
    }
    return jLabel3;
  }
  /**
   * This method initializes jLBUsuario	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLBUsuario() {
    if (jLBUsuario == null) {
      jLBUsuario = new JLabel();
      // Captured once, when the label is created.
      jLBUsuario.setText(VentanaLogueo.usuario);
      jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLBUsuario.setPreferredSize(new Dimension(133, 16));
      jLBUsuario.setMinimumSize(new Dimension(133, 16));
      jLBUsuario.setMaximumSize(new Dimension(133, 16));
    }
    return jLBUsuario;
  }
  /**
   * This method initializes jLBFechaSt	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLBFechaSt() {
    if (jLBFechaSt == null) {
      jLBFechaSt = new JLabel();
      try {
        // Uses the database time when available; on a SQLException it falls back to the local
        // clock, so the footer always shows a timestamp.
        jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
      } catch (SQLException e) {
        jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
        e.printStackTrace();
      }
      jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLBFechaSt.setPreferredSize(new Dimension(133, 15));
      jLBFechaSt.setMinimumSize(new Dimension(133, 15));
      jLBFechaSt.setMaximumSize(new Dimension(133, 15));
    }
    return jLBFechaSt;
  }
  
  /**
   * permite hacer el guardado del la actual fila
   */
  protected void guardar() {
  	// Goes through the controller's insert, which runs editarAdespachar: state check, validation,
  	// then insert or edit.
  	controlador.insert();    
  }
  
  /**
   * Permite realizar la busqueda de información
   */
  protected void buscar() {
  	// Reloads the lines of the current reintegro in the current warehouse.
  	controlador.select();
  }
  
  /**
   * permite pasar a un estado en el cual se pueden ingresar datos nuevos
   * para un registro, o nueva consulta
   */
  protected void nuevo() {
  	// Clears the form and item, so the next save inserts a new line.
  	controlador.nuevo();
  }
  
  /**
   * Opción que elimina un registro de la DB
   */
  protected void eliminar() {
    // Nothing happens when no line has been loaded; a confirmed delete still goes through the
    // controller's state check.
    if (item!=null && item.trim().length() >0){
    	int si = JOptionPane.showConfirmDialog (this, "¿Esta seguro que desea eliminar?, \n" +
    											"Elija No para regresar y verificar los datos",
    											"Eliminar Registro", JOptionPane.YES_NO_OPTION );
    	if ( si == JOptionPane.YES_OPTION ) {
    	  controlador.delete();
    	}
    }
  }
  
  /**
   * Permite ir a la página anterior en una tabla que contenga varias páginas
   * con registros.
   */
  protected void atras() {
  	controlador.previousPage();
  }
  
  /**
   * Permite ir a la siguiente página en una tabla que contenga varias páginas
   * con registros.
   */
  protected void siguiente() {
  	controlador.nextPage();
  }
  
  /**
   * Permite que se pueda seleccionar un registro en una table sin abrir el formulario
   */
  protected void upRow() {
  	// Loads the table's current selection into the form.
  	controlador.upRow(jTRegistros);
  }

  /**
   * Crea una nueva instancia del panel y carga sus registros
   * @param id
   * @return PanelEditaReintCC
   */
  public static synchronized PanelEditaReintCC getInstance(String id, int tipo,String param) {
    // Each call builds a new panel, loads its rows with selectAll and resets exitoso; the static
    // reference is overwritten, never reused.
    panelRequisiciones = new PanelEditaReintCC(id, tipo,param);
    panelRequisiciones.controlador.selectAll();
    setExitoso(0);
  	return panelRequisiciones;
  }

  /**
   * Obtiene un valor de acuerdo a la key dada, de un HashMap registro
   * @param key
   * @return String
   */
  public static String getValue(String key) {
  	// Returns null after clear(); otherwise the key is expected to be present in the static map,
  	// and its value is returned as text.
  	String dato = null;
  	if (registro != null){
  	  dato = registro.get(key).toString();
  	}
  	return dato;
  }
  
  /**
   * Limpia el HashMap registro
   * 
   * 
   */ 
  public static void clear() {
  	// After this, getValue returns null until a constructor creates a new map.
  	registro = null;
  }  
  
  /**
   * Obtiene el valor del exitoso, el cual determina que una operación
   * fue exitosa o no.
   * @return Returns the exitoso.
   */
  public static int getExitoso() {
    return exitoso;
  }
  /**
   * Cierra la ventana
   */
  public void cerrar () {
    // Assumes the panel sits exactly four containers below an IntapPopupDialog; the cast fails
    // otherwise. The dialog is hidden and then disposed.
    IntapPopupDialog cd = (IntapPopupDialog)(getParent().getParent().getParent().getParent());
    cd.setVisible(false);
    cd.dispose();
  }     
  /**
   * Obtiene el I identificador de la pantalla.
   * @return Returns the id.
   */
  public String getId() {
    // Returns the static id, that is, the value from the last setId on any instance.
    return id;
  }
  /**
   * Establece la pantalla.
   * @param newId
   */
  public void setId(String newId) {
    // Writes the static field, which is shared by every instance.
    id = newId;
  }
  /**
   * Establece si la operación fue exitosa o no
   * @param value
   */
  public static void setExitoso(int value) {
    // Static setter; getInstance calls it with 0.
    exitoso = value;
  }
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new Dimension(82, 18));
			jLabel.setMinimumSize(new Dimension(82, 18));
			jLabel.setMaximumSize(new Dimension(82, 18));
		}
		return jLabel;
	}
	/**
	 * This method initializes jTFCodprd	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodprd() {
		// Required, limited to 9 characters, and neither enabled nor editable; only a table row or
		// the article picker fills it.
		if (jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new Dimension(82, 20));
			jTFCodprd.setMinimumSize(new Dimension(82, 20));
			jTFCodprd.setMaximumSize(new Dimension(82, 20));
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Producto");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEnabled(false);
			jTFCodprd.setEditable(false);
		}
		return jTFCodprd;
	}
	/**
	 * This method initializes jTFCantAReinteg	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private MinerosValorTextfield getJTFCantAReinteg() {
		if (jTFCantAReinteg == null) {
			// Editable quantity for the current line, checked by editarAdespachar against the
			// dispatched total.
			jTFCantAReinteg = new MinerosValorTextfield(2,2);
			jTFCantAReinteg.setPreferredSize(new Dimension(73, 20));
			jTFCantAReinteg.setMinimumSize(new Dimension(73, 20));
			jTFCantAReinteg.setMaximumSize(new Dimension(73, 20));
			jTFCantAReinteg.setRequerido(true);
			jTFCantAReinteg.setName("Plan de Cuentas");
			jTFCantAReinteg.setMayuscula(true);
			jTFCantAReinteg.setLongitud(10);
			// The field is limited to values from 0 to 9999999; editarAdespachar additionally
			// rejects 0.
			jTFCantAReinteg.setLimiteInferior(0L);
			jTFCantAReinteg.setLimiteSuperior(9999999L);
			jTFCantAReinteg.setRequerido(true);
			jTFCantAReinteg.setEnabled(true);
			jTFCantAReinteg.addFocusListener(new FocusListener() {
	          public void focusLost(FocusEvent e) {
	            // Turns empty text into a null value, which is what the blank-quantity check in
	            // editarAdespachar looks for.
	            if (jTFCantAReinteg.getText().trim().length()==0){
	              jTFCantAReinteg.setValue(null);
	            }
	          }
	          public void focusGained(FocusEvent e) {
	          }
	        });
			jTFCantAReinteg.addKeyListener(new KeyAdapter() {
	          public void keyTyped(KeyEvent e) {
	            // A typed character of 10 is the line feed that Swing delivers for the Enter key,
	            // so Enter saves the line.
	            if (e.getKeyChar () == (char)10) {          
	              controlador.editarAdespachar();
	            }
	          }
	        });
		}
		return jTFCantAReinteg;
	}
	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Cant. a reint.");
			jLabel4.setPreferredSize(new Dimension(73, 18));
			jLabel4.setMinimumSize(new Dimension(73, 18));
			jLabel4.setMaximumSize(new Dimension(73, 18));
		}
		return jLabel4;
	}
	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Can. reint.");
			jLabel5.setPreferredSize(new Dimension(73, 18));
			jLabel5.setMinimumSize(new Dimension(73, 18));
			jLabel5.setMaximumSize(new Dimension(73, 18));
		}
		return jLabel5;
	}
	/**
	 * This method initializes jTFCantReintegrada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private MinerosValorTextfield getJTFCantReintegrada() {
		if (jTFCantReintegrada == null) {
			// Disabled display of the amount already returned, filled from TOTREINTEGR or from the
			// picker's TOT. REINTEGRADO; for new lines it is added to the quantity before the
			// limit check.
			jTFCantReintegrada = new MinerosValorTextfield(2,2);
			jTFCantReintegrada.setPreferredSize(new Dimension(73, 20));
			jTFCantReintegrada.setMinimumSize(new Dimension(73, 20));
			jTFCantReintegrada.setMaximumSize(new Dimension(73, 20));
			jTFCantReintegrada.setRequerido(false);
			jTFCantReintegrada.setName("Cuenta Contable");
			jTFCantReintegrada.setMayuscula(true);
			jTFCantReintegrada.setLongitud(10);
			jTFCantReintegrada.setEnabled(false);
		}
		return jTFCantReintegrada;
	}
	/**
	 * This method initializes jTFDespachada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private MinerosValorTextfield getJTFDespachada() {
		if (jTFDespachada == null) {
			// Disabled display of the dispatched total, which is the upper limit in
			// editarAdespachar and is also sent as the dispatched quantity of new lines.
			jTFDespachada = new MinerosValorTextfield(7,2);
			jTFDespachada.setPreferredSize(new Dimension(69, 20));
			jTFDespachada.setMinimumSize(new Dimension(69, 20));
			jTFDespachada.setMaximumSize(new Dimension(69, 20));
			jTFDespachada.setName("Cantidad");
			jTFDespachada.setTipo(1);
			jTFDespachada.setLongitud(10);
			jTFDespachada.setLimiteInferior(0L);
			jTFDespachada.setLimiteSuperior(9999999L);
			jTFDespachada.setRequerido(false);
			jTFDespachada.setEnabled(false);
			jTFDespachada.addFocusListener(new FocusListener() {
	          public void focusLost(FocusEvent e) {
	            // Empty text becomes a null value, matching the handling of the quantity field.
	            if (jTFDespachada.getText().trim().length()==0){
	              jTFDespachada.setValue(null);
	            }
	          }
	          public void focusGained(FocusEvent e) {
	          }
	        });
		}
		return jTFDespachada;
	}
	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Cant. desp.");
			jLabel6.setPreferredSize(new Dimension(69, 18));
			jLabel6.setMinimumSize(new Dimension(69, 18));
			jLabel6.setMaximumSize(new Dimension(69, 18));
		}
		return jLabel6;
	}
	/**
	 * This method initializes jLBDescProducto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescProducto() {
		// insertarItem sends this label's text as the article description of a new line.
		if (jLBDescProducto == null) {
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new Dimension(208, 20));
			jLBDescProducto.setMinimumSize(new Dimension(208, 20));
			jLBDescProducto.setMaximumSize(new Dimension(208, 20));
		}
		return jLBDescProducto;
	}
	
	/**
	 * Permite hacer una comprobación de todo el contenido de componentes 
	 * soportados desde el panel que es pasado como parámetro
	 * @param jPanel -> Panel sobre el cual se van a hacer las comprobaciones de
	 *                    componentes ya sea por requerimiento o por formato
	 * @return true si no hay anomalías o false si la información debe ser corregida
	 */
	public final boolean isOKAllFields (JPanel jPanel ) {
	  // Walks the panel's children recursively and returns false at the first component that
	  // fails. Nested panels are descended into, and a date chooser among them is validated first.
	  // A ClassCastException is printed and the loop moves on to the next component.
	  boolean b =true;
	  Component[] panel = jPanel.getComponents();
	  for (int i=0; i<panel.length;i++){
	    try{
	      if ( panel[i] instanceof JPanel ) {
	        if ( panel[i] instanceof JDateChooser ){
	          if (((JDateChooser)(panel[i])).runValidation() == false)
	          { b= false; return b;}	
	        }
	        if (isOKAllFields ((JPanel)panel[i]) == false) 
	        {
	          b= false;
	          return b;
	        }
	      }else{  
	          // Components that are not panels are checked by type in isOKIntapComboOrTextField.
	          if (isOKIntapComboOrTextField (panel[i]) == false) 
	          {
	            b= false;
	            return b;
	          }
	      }
	    } catch (ClassCastException e) {
	      //Se captura si el componente no es soportado para esta función
	      e.printStackTrace();
	    }
	  }
	  return b;
	}
	
	/**
	 * @param componente
	 * @return true o false si la comprobación del cuadro de texto o combo es correcta
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
	  // The first matching type decides the result: text field, then combo box, then formatted
	  // text field. Components of any other type count as valid, and a ClassCastException is
	  // printed and also leaves the result true.
	  boolean b= true;
	  String name =componente.getName();
	  try{
	    if (componente instanceof IntapTextfield){
	      if (!((IntapTextfield)componente).runValidate())
	      {	b=false;}
	    }else if( componente instanceof IntapComboBox ){
	      if (!((IntapComboBox)componente).runValidation())
	      {	b=false;}
	    }else if (componente instanceof IntapFormattedTextField) {
	      if (!((IntapFormattedTextField)componente).runValidate ()) {
	        b= false;
	  	  }
	    }
	  }catch (ClassCastException e ){
	    e.printStackTrace();    
	  }
	  return b;     
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Holds the observations caption and field; the field stretches horizontally within a
		// fixed 552x48 panel.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints19.insets = new Insets(2, 5, 5, 257);
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.weightx = 1.0D;
			gridBagConstraints19.gridy = 1;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints18.insets = new Insets(2, 5, 1, 257);
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), gridBagConstraints18);
			jPanel1.add(getJTFObservaciones(), gridBagConstraints19);
			jPanel1.setPreferredSize(new Dimension(552, 48));
			jPanel1.setMinimumSize(new Dimension(552, 48));
			jPanel1.setMaximumSize(new Dimension(552, 48));
		}
		return jPanel1;
	}
	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new Dimension(290, 18));
			jLabel7.setMinimumSize(new Dimension(290, 18));
			jLabel7.setMaximumSize(new Dimension(290, 18));
		}
		return jLabel7;
	}
	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			// Free text of up to 500 characters; getReintEnc copies it into a new header, and
			// insertarItem copies it into every new line.
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(290, 20));
			jTFObservaciones.setMinimumSize(new Dimension(290, 20));
			jTFObservaciones.setMaximumSize(new Dimension(290, 20));
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setEnabled(true);
		}
		return jTFObservaciones;
	}
  /**
   * Muestra un mensaje de error emergente
   * @param texto
   * @param titulo
   */
  public void mensajeEmergente(String texto,String titulo){
    // Shows an error dialog with the given text and title, centred on this panel.
    JOptionPane.showMessageDialog(this,texto,titulo,JOptionPane.ERROR_MESSAGE);
  }
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}
	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}
	/**
	 * permite resetear el comportamiento de los botones de la barra de herramientas
	 * 
	 */
	public void refrescarToolbar() {
	  // Needs cdpadre to have been set through setCdpadre. Both pickers call this after their
	  // dialog returns, to reset the toolbar and then enable or disable the listed buttons by
	  // index.
	  cdpadre.reiniciaToolbar();
	  cdpadre.cambiarEstado(0, true);
	  cdpadre.cambiarEstado(4, true);
	  cdpadre.cambiarEstado(1, true);
	  cdpadre.cambiarEstado(6, false);
	  cdpadre.cambiarEstado(7, false);
	  cdpadre.cambiarEstado(2, false);      
	}
	/**
	 * This method initializes jPNEncabezado	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNEncabezado() {
		// Row 0 shows the requisition type, the reintegro number, and the requisition date and
		// hour. Row 1 shows the dispatch number, date and hour. Each value label sits to the right
		// of its caption.
		if (jPNEncabezado == null) {
			jPNEncabezado = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints8.insets = new Insets(1, 2, 4, 1);
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridx = 3;
			gridBagConstraints9.insets = new Insets(1, 1, 4, 1);
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 4;
			gridBagConstraints4.insets = new Insets(1, 1, 0, 1);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 4;
			gridBagConstraints5.insets = new Insets(1, 2, 0, 2);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 5;
			gridBagConstraints12.insets = new Insets(1, 1, 4, 1);
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 2;
			gridBagConstraints6.insets = new Insets(1, 2, 0, 1);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 6;
			gridBagConstraints3.insets = new Insets(1, 1, 0, 1);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 2;
			gridBagConstraints7.insets = new Insets(1, 2, 0, 3);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 7;
			gridBagConstraints1.insets = new Insets(1, 5, 0, 1);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints2.insets = new Insets(1, 2, 0, 1);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints13.insets = new Insets(1, 2, 4, 3);
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.gridx = 7;
			gridBagConstraints11.insets = new Insets(1, 2, 4, 1);
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.gridx = 6;
			gridBagConstraints10.insets = new Insets(1, 2, 4, 2);
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 5;
			gridBagConstraints14.insets = new Insets(1, 2, 0, 1);
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.gridx = 3;
			jPNEncabezado.setLayout(new GridBagLayout());
			jPNEncabezado.add(getJLBTReqlbl(), gridBagConstraints1);
			jPNEncabezado.add(getJLBTipReq(), gridBagConstraints2);
			jPNEncabezado.add(getJLBNreqlbl(), gridBagConstraints3);
			jPNEncabezado.add(getJLBFecreqlbl(), gridBagConstraints4);
			jPNEncabezado.add(getJLBFechaReq(), gridBagConstraints5);
			jPNEncabezado.add(getJLabel14(), gridBagConstraints6);
			jPNEncabezado.add(getJLBHorReq(), gridBagConstraints7);
			jPNEncabezado.add(getJLBNroDesp(), gridBagConstraints8);
			jPNEncabezado.add(getJLBFecDesplbl(), gridBagConstraints9);
			jPNEncabezado.add(getJLBFechDesp(), gridBagConstraints10);
			jPNEncabezado.add(getJLabel12(), gridBagConstraints11);
			jPNEncabezado.add(getJLabel13(), gridBagConstraints12);
			jPNEncabezado.add(getJLBHoraDespacho(), gridBagConstraints13);
			jPNEncabezado.add(getJLBNroReintegr(), gridBagConstraints14);
			jPNEncabezado.setPreferredSize(new Dimension(552, 46));
			jPNEncabezado.setMinimumSize(new Dimension(552, 46));
			jPNEncabezado.setMaximumSize(new Dimension(552, 46));
		}
		return jPNEncabezado;
	}
	/**
	 * This method initializes jLBTReqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTReqlbl() {
		if (jLBTReqlbl == null) {
			jLBTReqlbl = new JLabel();
			jLBTReqlbl.setText("Tipo Requ.: ");
			jLBTReqlbl.setPreferredSize(new Dimension(61, 20));
			jLBTReqlbl.setMinimumSize(new Dimension(61, 20));
			jLBTReqlbl.setMaximumSize(new Dimension(61, 20));
		}
		return jLBTReqlbl;
	}
	/**
	 * This method initializes jLBTipReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipReq() {
		if (jLBTipReq == null) {
			jLBTipReq = new JLabel();
			// Fixed text CC, which getReintEnc sends as the requisition type of a new header.
			jLBTipReq.setText("CC");
			jLBTipReq.setPreferredSize(new Dimension(38, 20));
			jLBTipReq.setMinimumSize(new Dimension(38, 20));
			jLBTipReq.setMaximumSize(new Dimension(38, 20));
		}
		return jLBTipReq;
	}
	/**
	 * This method initializes jLBNreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNreqlbl() {
		if (jLBNreqlbl == null) {
			jLBNreqlbl = new JLabel();
			jLBNreqlbl.setText("No. Reint.:");
			jLBNreqlbl.setPreferredSize(new Dimension(66, 20));
			jLBNreqlbl.setMinimumSize(new Dimension(66, 20));
			jLBNreqlbl.setMaximumSize(new Dimension(66, 20));
		}
		return jLBNreqlbl;
	}
	/**
	 * This method initializes jLBFecreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFecreqlbl() {
		if (jLBFecreqlbl == null) {
			jLBFecreqlbl = new JLabel();
			jLBFecreqlbl.setText("Fecha Req.:");
			jLBFecreqlbl.setPreferredSize(new Dimension(73, 20));
			jLBFecreqlbl.setMinimumSize(new Dimension(73, 20));
			jLBFecreqlbl.setMaximumSize(new Dimension(73, 20));
		}
		return jLBFecreqlbl;
	}
	/**
	 * This method initializes jLBFechaReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaReq() {
		if (jLBFechaReq == null) {
			jLBFechaReq = new JLabel();
			// Filled by the long constructor with fechaElab; the new header uses fechaRequis
			// instead.
			jLBFechaReq.setText(" ");
			jLBFechaReq.setPreferredSize(new Dimension(75, 20));
			jLBFechaReq.setMinimumSize(new Dimension(75, 20));
			jLBFechaReq.setMaximumSize(new Dimension(75, 20));
		}
		return jLBFechaReq;
	}
	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Hora Req.:");
			jLabel14.setPreferredSize(new Dimension(75, 20));
			jLabel14.setMinimumSize(new Dimension(75, 20));
			jLabel14.setMaximumSize(new Dimension(75, 20));
		}
		return jLabel14;
	}
	/**
	 * This method initializes jLBHorReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBHorReq() {
		if (jLBHorReq == null) {
			jLBHorReq = new JLabel();
			jLBHorReq.setText(" ");
			jLBHorReq.setPreferredSize(new Dimension(67, 20));
			jLBHorReq.setMinimumSize(new Dimension(67, 20));
			jLBHorReq.setMaximumSize(new Dimension(67, 20));
		}
		return jLBHorReq;
	}
	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			// Runs the same save path as pressing Enter in the quantity field.
			jButton.setText("Actualiza");
			jButton.setPreferredSize(new Dimension(91, 20));
			jButton.setMinimumSize(new Dimension(91, 20));
			jButton.setMaximumSize(new Dimension(91, 20));
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					controlador.editarAdespachar();
				}
			});
		}
		return jButton;
	}
	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("...");
			jButton1.setPreferredSize(new Dimension(20, 20));
			jButton1.setMinimumSize(new Dimension(20, 20));
			jButton1.setMaximumSize(new Dimension(20, 20));
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
          // Article picker over the lines of the dispatch whose number is shown in jLBNroDesp,
          // filtered by warehouse.
          String sqlArticulos = DlloConsReintegros.getInstance().SQL_DESDCCARTIC + 
          											 " and RQD.NUMDSPACHO =  " + jLBNroDesp.getText() + 
																											" and INV.BODEGA = " + controlador.getIdBodega ();    
          // Column indices hidden in the picker's table.
          int[] ocultos = new int[]{0,3,6,7,8,9,10,11,12,17};
          PanelStandard pstand = new PanelStandard(sqlArticulos,"ART.CODAIGOARTICULO","RQD.DESARTICUL","CÓD. ARTÍCULO","DES. ARTÍCULO"
																						,"","Código","Descripción"
																						,ocultos,VentanaPrincipal.dc);
					// The picker's registro is read as soon as this dialog call returns.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,
																			"Artículos del despacho Nro: " + 	jLBNroDesp.getText());
					// A chosen row with an ITEM fills the article, prices, account and totals for
					// a new line. It does not touch item, so if a table row was loaded before, the
					// save still edits that row.
					if (pstand.registro.get("ITEM")!=null){
					  itemdesp = pstand.registro.get("ITEM").toString();
					  pertinven = pstand.registro.get("PERTENECE INVENT.").toString();
					  codProducto = pstand.registro.get("CÓD. ARTÍCULO").toString();
					  idArticulo = pstand.registro.get("IDARTICULO").toString();
					  jLBDescProducto.setText(pstand.registro.get("DES. ARTÍCULO").toString());
					  jTFCodprd.setText(codProducto);
					  valunitario = pstand.registro.get("VAL. UNIT.").toString();
					  valunitarioVta= pstand.registro.get("VR. UNIT. VTA").toString();
					  unidMedida= pstand.registro.get("UNIDAD MEDIDA").toString();
					  tipoPlanCta= pstand.registro.get("TPO. PLAN CTAS").toString();
					  ctaContable= pstand.registro.get("IDCTACON").toString();
					  cantRequer= pstand.registro.get("CANTIDAD").toString();
					  jTFDespachada.setText(pstand.registro.get("TOT. DESPACHADO").toString());
					  jTFCantReintegrada.setText(pstand.registro.get("TOT. REINTEGRADO").toString());
					}
					// When the picker asks for clearing, every article value and the two totals
					// are emptied.
					if (pstand.isLimpiar()) {  
					  itemdesp = "";
					  pertinven = "";
					  codProducto = "";
					  idArticulo = "";
					  jLBDescProducto.setText("");  
					  jTFCodprd.setText(codProducto);   
					  valunitario = "";
					  valunitarioVta= "";
					  unidMedida= "";
					  tipoPlanCta= "";
					  ctaContable= "";
					  cantRequer= "";
					  jTFDespachada.setText("");
					  jTFCantReintegrada.setText("");
					}
  		  	// Resets the toolbar once the picker dialog has returned.
  		  	refrescarToolbar(); 
				}
			});
		}
		return jButton1;
	}
	/**
	 * This method initializes jLBNroDesp	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNroDesp() {
		if (jLBNroDesp == null) {
			jLBNroDesp = new JLabel();
			// The dispatch number in this label feeds the article picker's query and the header
			// built by getReintEnc.
			jLBNroDesp.setPreferredSize(new Dimension(69, 20));
			jLBNroDesp.setMaximumSize(new Dimension(69, 20));
			jLBNroDesp.setMinimumSize(new Dimension(69, 20));
			jLBNroDesp.setText(" ");
		}
		return jLBNroDesp;
	}
	/**
	 * This method initializes jLBFecDesplbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFecDesplbl() {
		if (jLBFecDesplbl == null) {
			jLBFecDesplbl = new JLabel();
			jLBFecDesplbl.setPreferredSize(new Dimension(73, 20));
			jLBFecDesplbl.setMaximumSize(new Dimension(73, 20));
			jLBFecDesplbl.setMinimumSize(new Dimension(73, 20));
			jLBFecDesplbl.setText("Fecha Desp.:");
		}
		return jLBFecDesplbl;
	}
	/**
	 * This method initializes jLBFechDesp	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechDesp() {
		if (jLBFechDesp == null) {
			jLBFechDesp = new JLabel();
			jLBFechDesp.setPreferredSize(new Dimension(75, 20));
			jLBFechDesp.setMaximumSize(new Dimension(75, 20));
			jLBFechDesp.setMinimumSize(new Dimension(75, 20));
			// Its text, with the time suffix added, becomes the dispatch date of a new header.
			jLBFechDesp.setText(" ");
		}
		return jLBFechDesp;
	}
	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setPreferredSize(new Dimension(75, 20));
			jLabel12.setMaximumSize(new Dimension(75, 20));
			jLabel12.setMinimumSize(new Dimension(75, 20));
			jLabel12.setText("Hora Desp.:");
		}
		return jLabel12;
	}
	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setPreferredSize(new Dimension(66, 20));
			jLabel13.setMaximumSize(new Dimension(66, 20));
			jLabel13.setMinimumSize(new Dimension(66, 20));
			jLabel13.setText("No. Desp.:");
		}
		return jLabel13;
	}
	/**
	 * This method initializes jLBHoraDespacho	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBHoraDespacho() {
		if (jLBHoraDespacho == null) {
			jLBHoraDespacho = new JLabel();
			jLBHoraDespacho.setPreferredSize(new Dimension(67, 20));
			jLBHoraDespacho.setMaximumSize(new Dimension(67, 20));
			jLBHoraDespacho.setMinimumSize(new Dimension(67, 20));
			jLBHoraDespacho.setText(" ");
		}
		return jLBHoraDespacho;
	}
	/**
	 * This method initializes jLBNroReintegr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNroReintegr() {
		if (jLBNroReintegr == null) {
			jLBNroReintegr = new JLabel();
			// Reloads and new lines read the reintegro number from this label; the long
			// constructor sets it, and insertarItem updates it after creating a header.
			jLBNroReintegr.setPreferredSize(new Dimension(69, 20));
			jLBNroReintegr.setMaximumSize(new Dimension(69, 20));
			jLBNroReintegr.setMinimumSize(new Dimension(69, 20));
			jLBNroReintegr.setText(" ");
		}
		return jLBNroReintegr;
	}
	/**
	 * This method initializes jTFCausal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCausal() {
		// Enabled but not editable, and marked required; it is filled only by the causal picker or
		// by loading a table row.
		if (jTFCausal == null) {
			jTFCausal = new IntapTextfield();
			jTFCausal.setPreferredSize(new Dimension(68, 20));
			jTFCausal.setMaximumSize(new Dimension(68, 20));
			jTFCausal.setMinimumSize(new Dimension(68, 20));
			jTFCausal.setEnabled(true);
			jTFCausal.setEditable(false);
			jTFCausal.setRequerido(true);
			jTFCausal.setName("Causal");
		}
		return jTFCausal;
	}
	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Causal");
			jLabel8.setPreferredSize(new Dimension(89, 18));
			jLabel8.setMinimumSize(new Dimension(89, 18));
			jLabel8.setMaximumSize(new Dimension(89, 18));
		}
		return jLabel8;
	}
	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setPreferredSize(new Dimension(20, 20));
			jButton2.setMinimumSize(new Dimension(20, 20));
			jButton2.setMaximumSize(new Dimension(20, 20));
			jButton2.setText("...");
			jButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
          // The causal picker lists the rows returned by the controller's causal query, with the
          // listed columns hidden.
          String sqlCausales = controlador.getSqlCausales();
          int[] ocultos = new int[]{1,3};
          PanelStandard pstand = new PanelStandard(sqlCausales,"CODCAUSAL","DESCRIPCION","CÓDIGO CAUSAL","DESCRIPCIÓN","",
																						"Código Causal","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Causales");
					// A chosen row sets both the visible code and idCausal, which later saves
					// send.
					if (pstand.registro.get("ID")!=null){
			      jTFCausal.setText ((String)(pstand.registro.get("CÓDIGO CAUSAL")));
			      idCausal = (String)(pstand.registro.get("ID"));
					}
					// Clearing empties both the code and idCausal.
					if (pstand.isLimpiar()) {
					  jTFCausal.setText("");
					  idCausal = "";
					}
  		  	refrescarToolbar();
				}
			});
		}
		return jButton2;
	}
	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints gridBagConstraints161 = new GridBagConstraints();
			// The wide side insets center the single apply button across the 723-wide panel.
			gridBagConstraints161.insets = new Insets(0, 285, 1, 285);
			gridBagConstraints161.ipadx = 119;
			gridBagConstraints161.gridy = 0;
			gridBagConstraints161.gridx = 0;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJButton3(), gridBagConstraints161);
			jPanel3.setPreferredSize(new Dimension(723, 21));
			jPanel3.setMinimumSize(new Dimension(723, 21));
			jPanel3.setMaximumSize(new Dimension(723, 21));
		}
		return jPanel3;
	}
	/**
	 * This method initializes jButton3	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setPreferredSize(new Dimension(34, 20));
			jButton3.setMinimumSize(new Dimension(34, 20));
			jButton3.setMaximumSize(new Dimension(34, 20));
			jButton3.setText("Aplicar Reintegro");
			jButton3.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
          // Asks for confirmation first; on yes the state becomes APL and, on success,
          // cambiaEstado closes the dialog.
          int aplic = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, "Se va aplicar el reintegro, ¿Desea Continuar?", "Aplicar Reintegro", JOptionPane.YES_NO_OPTION);
          if (aplic == JOptionPane.YES_OPTION){
            controlador.cambiaEstado("APL");
          }
				}
			});
		}
		return jButton3;
	}
	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private PanelCambiaEstado getJPanel4() {
		if (jPanel4 == null) {
			jPanel4 = new PanelCambiaEstado();
			// The first instance is replaced right away by one built with the reintegro number and
			// the state combo model from the controller.
			jPanel4 = new PanelCambiaEstado (numReintegro,1,controlador.cargarEstadosPanel());
			jPanel4.setPreferredSize(new Dimension(723, 20));
			jPanel4.setMinimumSize(new Dimension(723, 20));
			jPanel4.setMaximumSize(new Dimension(723, 20));
		}
		return jPanel4;
	}
}
