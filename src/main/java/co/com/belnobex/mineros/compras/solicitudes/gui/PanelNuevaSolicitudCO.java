/*
 * Lets a user build a new purchase request, or edit an existing one, from pending order lines
 * shown in a table inside a popup panel. The constructor picks the inner controller's list-mode or
 * single-request constructor depending on whether a request number arrived. The controller loads
 * rows through DlloConsPanelNuevaSolicitudCO, groups them and supplies the table model. Releasing
 * the mouse on a row copies it into the detail fields through upRow; the Actualizar button writes
 * those fields back and sets GENERAR_SC; guardar checks the marks and calls insertarSolicitudCO.
 * Panel and controller share numeroSolicitudCompra, fuente, estadoEncabezado and nuevosItems, and
 * setCdpadre must run before any toolbar refresh.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsPanelNuevaSolicitudCO;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Component;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.log4j.Logger;
import javax.swing.JOptionPane;
import co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import java.text.SimpleDateFormat;
import java.util.Date;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import java.util.ArrayList;
import co.com.belnobex.mineros.compras.solicitudes.PlanoTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import com.intap.intap.gui.otros.DecimalRenderer;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.DefaultCellEditor;
import javax.swing.event.ChangeEvent;
import com.intap.intap.gui.Frames.PanelStandard;
import java.awt.Font;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableCellEditor;
import java.awt.Color;
import javax.swing.BorderFactory;
import co.com.belnobex.mineros.util.Visualizador;

/**
 * Panel for creating a new purchase request.
 */
/**.
 * 
 * La forma de crear un pop up es a traves de PanelStandard
 * Primero: se crea el objeto PanelStandard con todos los parametros requeridos.
 * Segundo: se crea el popup con IntapPopupDialog con los parametros requeridos.
 * Tercero: isLimpiar: Si el usuario cancela la busqueda se devuelve un true en metodo.
 * Cuarto: si el usuario encontro el campo lo seleccionamos y se devuelve el object pstand.registro.get("NombreColumna")
 *
 * PROCESO PARA LOS CAMPOS
 * Para el caso del campo cuando se desee tener sinonimos de objetos y esconder los codigos de la
 * vista se deben poner 2 campos 1 oculto y 1 visible.
 * 
 **/
@SuppressWarnings("serial")
public class PanelNuevaSolicitudCO extends IntapPopupPanel {

  /**
   * Becomes true only when the article popup returns a row with an ID. upRow and a cancelled popup
   * set it back to false. The Nuevo Item button adds a row only while this flag is true and the
   * hidden article ID is not blank, so a row can be added only right after an article was picked
   * and before another table row is clicked.
   */
  protected boolean             artDesdePopUp = false;
  /**
   * Set by encabezadoSolicitudesCompra to the header count, 40, on every load. agruparDetalle uses
   * it as the initial capacity of each grouped row, and the load methods use it as the bound when
   * they make every column read-only. It must therefore be filled before either runs, which each
   * load method does by building the headers first.
   */
  private int                   N_COL_TM_SOL_COMPRA;                   //Numero de columnas del tm
  /**
   * Copied from the transfer object in the constructor before initialize runs.
   * getJTFCantidadsolicitada reads it once, when it first builds the quantity field, to decide
   * whether that field accepts typing; changing it later has no effect on the existing field.
   */
  private boolean               editarCantidadSolicitada;
  
  static Logger log = Logger.getLogger(PanelNuevaSolicitudCO.class);
  /**
   * Filled by upRow from the clicked row's USUARIO INGRESA column, so it always holds the value of
   * the last row clicked and is null before any click.
   */
  public String                 owner;
  /**
   * Created in the constructor before initialize. The lazy getters for the table and the combo
   * boxes call it for their models, and the popup buttons call it for query text, so building any
   * widget without it throws NullPointerException.
   */
  public ControlJIFPanelNuevaSolicitudCO controlador = null;
  
  /**
   * The controller's sorter, copied in the constructor before initialize.
   * getJTPanelNuevaSolicitudCO builds the table from it and hands the table header to it.
   */
  private TableSorter           sorter;
  private JScrollPane           jScrollPane           = null;
  public IntapTable             jTPanelNuevaSolicitudCO       = null;
  /**
   * Owner for most message dialogs. The constructor casts the transfer object's window to
   * JIFSolicitudCO, so any other window type there throws ClassCastException during construction.
   */
  private JIFSolicitudCO        padre;
  /**
   * Dialog whose toolbar entries refrescarToolbar and desabilitarToolbarEliminar switch on and
   * off. It stays null until setCdpadre is called, and both methods use it without a null check,
   * so they may only run after that call.
   */
  protected IntapPopupDialog    cdpadre;

  /**
   * Static, so every instance of the panel shares one value; each constructor overwrites it
   * through setId, and the Nuevo Item button reads it through the class name. The controller
   * receives it as the key for every permission check.
   */
  private static String         id;
  
  /**
   * Empty or null means a new request is being built; any other value means an existing request is
   * being edited. It comes from the transfer object, is overwritten by upRow with the clicked
   * row's NUMERO SOLICITUD COMPRA, and after a save receives the number returned by the insert or
   * edit call. buscar, insertarSolicitudCO, the Actualizar button and the table's column set all
   * branch on it.
   */
  private String                numeroSolicitudCompra;
  /**
   * FUENTE of the last row clicked. Rows added with Nuevo Item carry "N"; both delete paths refuse
   * rows whose value is "S", "L" or null, and guardarArticulo queues a new table row only when it
   * is "N". nuevo resets it to null.
   */
  private String                fuenteSolicitudCompra;
  /**
   * State of the request header as loaded from the transfer object. insertarSolicitudCO sends the
   * state combo's value only when it differs from this one and then stores the new value. The
   * popups pass it to refrescarToolbar, and getJCBEstadoSCO reads it once to decide whether the
   * state combo is enabled.
   */
  private String                estadoEncabezado;
  private String                fechaelaboracion;
  private String                horaelaboracion;
  private String                tipoarticulo;
  private String                observaciones;
  private String                comprador;
  private String                compradorDescripcion;
  /**
   * Second copy of the clicked row's FUENTE, read by the Ver Detalle and Actualizar buttons.
   * Unlike fuenteSolicitudCompra it is not reset by nuevo, and it is null until a row has been
   * clicked.
   */
  private String                fuente                 = null;

  //Paneles usados en la gui
  private JPanel                jPanel                 = null;
  private JPanel                jPanelCriterios        = null;
  private JLabel                jLabelTituloUsuarioActual = null;
  private JLabel                jLabelUsuarioActual    = null;

  // Campo de Entrada
  private JLabel                jLabelNumerosolicitudcompra = null;
  private JLabel                jLabelItem             = null;
  private JLabel                jLabelClasificacioncompra = null;
  private JLabel                jLabelCodigoarticulo   = null;
  private JLabel                jLabelUnidadmedida     = null;
  private JLabel                jLabelCodigodeplano    = null;
  private JLabel                jLabelCodigoespecificaciontecnica = null;
  private JLabel                jLabelCentrodecostos   = null;
  private JLabel                jLabelTipoplancuentas  = null;
  private JLabel                jLabelCuentacontable   = null;
  private JLabel                jLabelCantidadsolicitada = null;
  private JLabel                jLabelTiponegociacion  = null;
  private JLabel                jLabelPeriodicidad     = null;
  private JLabel                jLabelVigencia         = null;
  private JLabel                jLabelCantidadtotalpedida = null;
  public IntapTextfield         jTFNumerosolicitudcompra = null;
  public IntapTextfield         jTFItem                = null;
  // creo una variable para cada textfield
  public IntapTextfield         jTFCodigoarticulo      = null;
  public IntapTextfield         jTFCodigoarticuloDSC   = null;
  public JButton                jBTCodigoarticuloPopup = null;
  public IntapTextfield         jTFUnidadmedida        = null;
  public IntapTextfield         jTFUnidadmedidaDSC     = null;
  public JButton                jBTUnidadmedidaPopup   = null;
  public IntapTextfield         jTFClasificacioncompra = null;
  public IntapTextfield         jTFClasificacioncompraDSC = null;
  public JButton                jBTClasificacioncompraPopup = null;
  public IntapTextfield         jTFCodigodeplano       = null;
  public IntapTextfield         jTFCodigodeplanoDSC    = null;
  public JButton                jBTCodigodeplanoPopup  = null;
  public IntapTextfield         jTFCodigoespecificaciontecnica = null;
  public IntapTextfield         jTFCodigoespecificaciontecnicaDSC = null;
  public JButton                jBTCodigoespecificaciontecnicaPopup = null;
  public IntapTextfield         jTFCentrodecostos      = null;
  public IntapTextfield         jTFCentrodecostosDSC   = null;
  public JButton                jBTCentrodecostosPopup = null;
  public IntapTextfield         jTFTipoplancuentas     = null;
  public IntapTextfield         jTFCuentacontable      = null;
  public IntapTextfield         jTFCuentacontableDSC   = null;
  public JButton                jBTCuentacontablePopup = null;
  public IntapTextfield         jTFCantidadsolicitada  = null;
  public IntapComboBox             jCBTiponegociacion     = null;
  public IntapTextfield         jTFPeriodicidad        = null;
  public JDateChooser           jDCVigencia            = null;
  public IntapTextfield         jTFCantidadtotalpedida = null;
  private JLabel                jLabel3                = null;
  private JLabel                jLabel4                = null;
  private JLabel                jLabelObservaciones    = null;

  //Datos de Encabezado
  private JLabel                jLabelTipoarticulo     = null;
  private JLabel                jLabelEstadoSCO        = null;
  public IntapComboBox           jCBTipoarticulo        = null;
  public IntapComboBox           jCBEstadoSCO           = null;
  public IntapJTFHora           jTFHoraAperturaSem     = null;
  public JDateChooser           jDCFecingresa          = null;
  public IntapTextfield         jTFObservaciones       = null;
  /**
   * ITEM SOLICITUD COMPRA of the clicked row; nuevo resets it to null. The controller's delete
   * needs it non-empty, and eliminar uses it to choose between removing a queued new-article row
   * and removing a table row.
   */
  private String                itemSolicitudCompra;
  /**
   * Full text of the article picked in the popup. The Nuevo Item button writes it into DESCRIPCION
   * ARTICULO of the new row; clearFields and a cancelled popup reset it to an empty string.
   */
  private String                descripcionArticulo    = null;
  
  //Botones usados en la gui
  private JButton               jButtonAdicionarArticulo   = null;
  private JButton               jButtonEliminarArticulo = null;
  
  private JLabel                jLabelComprador        = null;
  public JTextField             jTFCompradorDSC        = null;
  public JTextField             jTFComprador           = null;
  private JButton               jBTComprador           = null;
  
  /**
   * Rows queued by guardarArticulo for articles created from this panel. repaintTableEditable
   * appends them after each grouped reload, so they reappear after every list search; eliminar
   * removes the first one matching the current article. Each controller constructor replaces it
   * with an empty vector.
   */
  public Vector                 nuevosItems;
  private static final boolean debugGUI                = true;

//Listener para el rastreo de la tabla
  class InteractiveTableModelListener implements TableModelListener {

    /**
     * Registered on every model the controller builds. For UPDATE events it reads the changed
     * column and the first changed row into locals; other event types are passed over.
     */
    public void tableChanged(TableModelEvent evt) {
      
      if (evt.getType() == TableModelEvent.UPDATE) {
        int column = evt.getColumn();
        int row = evt.getFirstRow();
      }
    }
  }
  /**
   * Renderer that remembers the column index it was created for and draws each cell through the
   * default renderer.
   */
  class InteractiveRenderer extends DefaultTableCellRenderer {

    protected int interactiveColumn;

    public InteractiveRenderer(int interactiveColumn) {
      this.interactiveColumn = interactiveColumn;
    }

    public Component getTableCellRendererComponent(
                                                   JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
      Component c = super.getTableCellRendererComponent(
                                                        table,
                                                        value,
                                                        isSelected,
                                                        hasFocus,
                                                        row,
                                                        column);

      // The cast requires the table's model to be a MyTableModelForVector; a table with any other
      // model makes rendering throw ClassCastException. The default renderer's component is
      // returned unchanged.
      MyTableModelForVector temp = (MyTableModelForVector) table.getModel();
      return c;
    }
  }

 
  /**
   * Non-static inner controller. It reads and writes the outer panel's widgets and fields directly
   * (numeroSolicitudCompra, nuevosItems, the text fields and combos), so its query and field
   * methods only work after initialize has built those widgets. The panel creates it before
   * initialize, and at that point only the constructors' data loading runs.
   */
  public class ControlJIFPanelNuevaSolicitudCO implements DefaultControlForJIF {

    /**
     * Buyer ID of the last row clicked, set by upRow together with the hidden buyer field.
     */
    public String                       idComprador            = "";
    private String                      item;
    private String                      numeroSolicitudPedido;
    private TableSorter                 sorter;
    private TableSorter                 sorterSolicitudes;
    private ScrollableTableModelWithArrayList tm;
    /**
     * The model the table uses, returned by getTableModel. Each cargar method replaces it with a
     * new instance, while the repaint methods reload data into the existing instance through
     * modificarDatos.
     */
    private MyTableModelForVector       myTmSolicitudesCompra;
    private String                      sql;
    DlloConsPanelNuevaSolicitudCO       dlloConsPanelNuevaSolicitudCO = null;
    public Connection                   conGui;
    private String                      id;
    private boolean                     openPopUp                     = false;
    /**
     * Last result of the detail query. datosSolicitudesCompra returns it even when the query
     * fails, so a failed query yields the previous rows, or null on the first call.
     */
    Vector                              datosSolicitudesCompra = null;
    /**
     * Raw rows of the last list or detail query, kept before agruparDetalle merges them.
     */
    private Vector                      datosDetallados       = null;

    /**
     * List-mode constructor, used when no request number is given. The filter depends on the
     * permission level: global permission sees every row, while owner permission and no permission
     * both see only rows whose USRINGRESA is the logged-in user. It then opens the GUI connection
     * and loads the grouped rows.
     */
    public ControlJIFPanelNuevaSolicitudCO(
                                           String id) {
      this.dlloConsPanelNuevaSolicitudCO = DlloConsPanelNuevaSolicitudCO.getInstance();
      this.id = id;
      this.openPopUp = false;
      // Each controller starts with an empty queue of new-article rows, replacing any queue the
      // panel held from an earlier controller.
      nuevosItems = new Vector();

      if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {

        // WHERE 1=1 lets every later criterion start with AND whether or not others precede it;
        // select rebuilds this same prefix before appending its filters.
        this.sql = (new StringBuffer(String.valueOf(this.dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO()))).append(
                                                                                                                          " WHERE 1=1 ").toString();

      } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {

        // The user name is placed between single quotes in the SQL text itself, so only rows whose
        // USRINGRESA equals it exactly are returned.
        this.sql = new StringBuffer().append(
                                             this.dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO()).append(
                                                                                                                                " WHERE 1=1 AND USRINGRESA = '").append(
                                                                                                                                                                               VentanaLogueo.usuario).append(
                                                                                                                                                                                                                        "' ").toString();
      } else {
        //Si no tiene permiso para ningun acceso a Solicitudes de pedido se carga solo la suya 

        this.sql = new StringBuffer().append(
                                             dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO()).append(
                                                                                                                           " WHERE 1=1 AND USRINGRESA = '").append(
                                                                                                                                                                       VentanaLogueo.usuario).append(
                                                                                                                                                                                                         "' ").toString();
      }

      try {
        // A failed connection only prints its stack trace; construction continues and the load
        // below still runs.
        conGui = dlloConsPanelNuevaSolicitudCO.ds.dbAS.openConGui();
      } catch (SQLException e1) {
        e1.printStackTrace();
      }

      try {
        // Any exception from the load is caught and dropped without a message, leaving sorter null
        // for the panel to read.
        this.sorter = this.cargarSolicitudesCompra(this.sql);
      } catch (Exception e) {
      }
    }

    /**
     * Single-request constructor, used when the panel opens an existing request. Rows come from
     * getSQL_CONSULTA_PANEL for that number and are loaded without grouping, one table row per
     * query row.
     */
    public ControlJIFPanelNuevaSolicitudCO(
                                           String id,
                                           String solicitudCompra) {
      nuevosItems = new Vector();
      this.dlloConsPanelNuevaSolicitudCO = DlloConsPanelNuevaSolicitudCO.getInstance();
      this.id = id;
      this.openPopUp = false;

      try {
        // Here the connection is opened before the query text is built, the reverse of the
        // list-mode constructor; a failure is only printed.
        conGui = dlloConsPanelNuevaSolicitudCO.ds.dbAS.openConGui();
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      // Si el usuario loggeado tiene permiso de nivel Global
      // Tiene acceso a todas las solicitudes de compra
      if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
        // Global permission uses the request query as it is; owner permission adds a USRINGRESA
        // condition for the logged-in user, and with neither permission the fixed condition ID =
        // -10 is appended instead.
        this.sql = this.dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PANEL(solicitudCompra);
      } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {

        this.sql = new StringBuffer().append(
                                             this.dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PANEL(solicitudCompra)).append(
                                                                                                                               " AND USRINGRESA = '").append(
                                                                                                                                                             VentanaLogueo.usuario).append(
                                                                                                                                                                                               "'").toString();
      } else {
        this.sql = new StringBuffer().append(
                                             this.dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PANEL(solicitudCompra)).append(
                                                                                                                               " AND ID = -10").toString();
      }
      
      try {
        // A failed detail load prints the error and leaves sorter null.
        this.sorter = this.cargarDetalleSolicitudesCompra(this.sql);
      } catch (SQLException e) {
        e.printStackTrace();
      }

    }

    /**
     * Carga cada uno de los campos correspondientes a la solicitud de compra
     * @return Devuelve el encabezado de la solicitud de compra
     */
    private Vector encabezadoSolicitudesCompra() {

      // The position of each name is its model column index: 9 is TIPO ARTICULO, 19 FUENTE, 20
      // CANTIDAD SOLICITADA, 21 GENERAR_SC, 28 TIPOARTICULOANT and 29 DETALLE. agruparDetalle,
      // setFilaEditabel and the table's column list address these columns by number, so inserting
      // or reordering a name here shifts all of them.
      Vector headers = new Vector();

      headers.add("NUMERO SOLICITUD PEDIDO");
      headers.add("ITEM");
      headers.add("IDCENTRODECOSTOS");
      headers.add("PROYECTO");
      headers.add("IDCLASIFICACIONCOMPRA");
      headers.add("IDCOMPRADOR");
      headers.add("APROBAR GERENTE");
      headers.add("ESTADO");
      headers.add("USUARIO INGRESA");
      headers.add("TIPO ARTICULO");
      headers.add("CODIGO ARTICULO");
      headers.add("ARTICULO");
      headers.add("DESCRIPCION ARTICULO");
      headers.add("IDUNIDADMEDIDA");
      headers.add("CODIGODEPLANO");
      headers.add("CODIGOESPECIFICACIONTECNICA");
      headers.add("TIPO PLAN CUENTAS");
      headers.add("CUENTA CONTABLE");
      headers.add("IDCUENTACONTABLE");
      headers.add("FUENTE");
      headers.add("CANTIDAD SOLICITADA");
      headers.add("GENERAR_SC");
      headers.add("NUMERO SOLICITUD COMPRA");
      headers.add("ITEM SOLICITUD COMPRA");
      headers.add("TIPO NEGOCIACION");
      headers.add("PERIODICIDAD");
      headers.add("VIGENCIA");
      headers.add("CANTIDAD TOTAL PEDIDA");
      headers.add("TIPOARTICULOANT");
      headers.add("DETALLE");
      headers.add("COMPRADOR");
      headers.add("OBSERVACIONES");
      headers.add("CLASIFICACION COMPRA");
      headers.add("UNIDAD MEDIDA");
      headers.add("CODIGO PLANO");
      headers.add("CODIGO ESPECIFICACION");
      headers.add("CENTRO DE COSTOS");
      headers.add("CODIGO PROYECTO");
      headers.add("OBSERVACIONES PROVEEDOR");
      headers.add("OBSERVACIONES ARTICULO"); 
      
      // Stores the count, 40, in the outer panel. It is recomputed on every load, so loops bounded
      // by it always match this list.
      PanelNuevaSolicitudCO.this.N_COL_TM_SOL_COMPRA = headers.size();
      
      return headers;
    }

    /**
     * Crea y llena las columnas de la tabla principal.
     * @param sql Consulta que llena la tabla con los datos correspondientes.
     * @return TableSorter Tabla llena y organizada con los datos ya cargados.
     * @throws SQLException Error de conexion con la base de datos
     */
    public TableSorter cargarSolicitudesCompra(String sql) throws SQLException {

      // A new model replaces the previous one on each call, and building the header list refreshes
      // N_COL_TM_SOL_COMPRA before the loop below uses it.
      this.myTmSolicitudesCompra = new MyTableModelForVector(encabezadoSolicitudesCompra());

      // The raw rows are stored first so they stay reachable through getDatosDetallados; only the
      // grouped copy goes into the model.
      setDatosDetallados(datosSolicitudesCompra(sql));
      this.myTmSolicitudesCompra.modificarDatos(agruparDetalle(getDatosDetallados()));   
      // Every column starts read-only; setFilaEditabel then makes the GENERAR_SC cell of each
      // non-NUE row editable.
      for(int i=0;i<N_COL_TM_SOL_COMPRA;i++)
        this.myTmSolicitudesCompra.setColumnaEditable(i,false);
    
    setFilaEditabel(this.myTmSolicitudesCompra);
      
      myTmSolicitudesCompra.addTableModelListener(new InteractiveTableModelListener());
      // The sorter wraps the new model and is what the constructor keeps as its sorter.
      this.sorterSolicitudes = new TableSorter(this.myTmSolicitudesCompra);
     
      return this.sorterSolicitudes;
    }
    
    /**
     * Crea y llena las columnas de la tabla para un codigo especifico.
     * @param sql Consulta que llena la tabla con los datos correspondientes.
     * @return TableSorter Tabla llena y organizada con los datos ya cargados.
     * @throws SQLException Error de conexion con la base de datos
     *
     */
    public TableSorter cargarDetalleSolicitudesCompra(String sql) throws SQLException {

      // Same steps as cargarSolicitudesCompra except that the rows go into the model as the query
      // returned them, without agruparDetalle, so each order line stays its own row.
      this.myTmSolicitudesCompra = new MyTableModelForVector(encabezadoSolicitudesCompra());
      setDatosDetallados(dlloConsPanelNuevaSolicitudCO.getDetalleSolicitudesCompra(sql));
      myTmSolicitudesCompra.modificarDatos(getDatosDetallados());
      for(int i=0;i<N_COL_TM_SOL_COMPRA;i++)
      	this.myTmSolicitudesCompra.setColumnaEditable(i,false);
      
      setFilaEditabel(this.myTmSolicitudesCompra);
      myTmSolicitudesCompra.addTableModelListener(new InteractiveTableModelListener());
      this.sorterSolicitudes = new TableSorter(this.myTmSolicitudesCompra);

      return this.sorterSolicitudes;
    }

    /**
     * Agrupa en un solo vector la información que es necesaria solo agrupar o utilizar una sola vez
     * @param datosDetallados es resultado de la consulta sql
     * @return Devuelve un vector con la informacion organizada
     */
    private Vector agruparDetalle(Vector datosDetallados) {

      // Merges lines by the key TIPO ARTICULO-CODIGO ARTICULO (raw positions 9 and 10). A repeated
      // INV key with FUENTE "S" adds its quantity to the stored row; a new non-INV key, or any row
      // with FUENTE "L", becomes its own row and is never merged; every other row is stored under
      // its key, replacing an earlier row with the same key. The result lists the keyed rows
      // first, then the unmerged ones.
      Vector registro=null;
      Vector datosAgrupados=new Vector();
      Vector datosResultado=new Vector();
      double cantidadSuma=0;
      String listaSolicitudes="";
      HashMap keys=new HashMap();
      // Name-to-position list of the raw row layout, from NUMEROSOLICITUDPEDIDO at 0 to
      // OBSERVACIONES ARTICULO at 39; the loop below addresses the same positions directly by
      // number.
      HashMap cols=new HashMap();
      
      
      cols.put("NUMEROSOLICITUDPEDIDO",new Integer(0));
      cols.put("ITEM",new Integer(1));
      cols.put("CENTRODECOSTOS",new Integer(2));
      cols.put("PROYECTO",new Integer(3));
      cols.put("CLASIFICACIONCOMPRA",new Integer(4));      
      cols.put("IDCOMPRADOR",new Integer(5));
      cols.put("APROBARGERENTE",new Integer(6));
			cols.put("ESTADO",new Integer(7));
			cols.put("USRINGRESA",new Integer(8));			
			cols.put("TIPOARTICULO",new Integer(9));
			cols.put("CODIGOARTICULO",new Integer(10));
			cols.put("ARTICULO",new Integer(11));
			cols.put("DESCRIPCIONARTICULO",new Integer(12));
			cols.put("UNIDADMEDIDA",new Integer(13));
			cols.put("CODIGODEPLANO",new Integer(14));
			cols.put("CODIGOESPECIFICACIONTECNICA",new Integer(15));
			cols.put("TIPOPLANCUENTAS",new Integer(16));
			cols.put("CUENTACONTABLE",new Integer(17));
			cols.put("IDCUENTACONTABLE",new Integer(18));
			cols.put("FUENTE",new Integer(19));
			cols.put("CANTIDADSOLICITADA",new Integer(20));
      cols.put("GENERAR_SC",new Integer(21));
     	cols.put("NUMEROSOLICITUDCOMPRA",new Integer(22));
      cols.put("ITEMSOLICITUDCOMPRA",new Integer(23));
      cols.put("TIPONEGOCIACION",new Integer(24));
			cols.put("PERIODICIDAD",new Integer(25));
			cols.put("VIGENCIA",new Integer(26));
			cols.put("CANTIDADTOTALPEDIDA",new Integer(27));
      cols.put("TIPOARTICULOANTERIOR",new Integer(28));
			cols.put("DETALLE",new Integer(29));			
			cols.put("COMPRADOR",new Integer(30));
			cols.put("OBSERVACIONES",new Integer(31));
      cols.put("CLASIFICACION COMPRA",new Integer(32));
      cols.put("UNIDAD MEDIDA",new Integer(33));
      cols.put("CODIGO PLANO",new Integer(34));
      cols.put("CODIGO ESPECIFICACION",new Integer(35));
      cols.put("CENTRO DE COSTOS",new Integer(36));
      cols.put("CODIGO PROYECTO",new Integer(37));
      cols.put("OBSERVACIONES PROVEEDOR",new Integer(38));
      cols.put("OBSERVACIONES ARTICULO",new Integer(39));
      
      // Rows are processed in query order, which decides which line becomes the stored row that
      // later lines merge into and, for replaced keys, which line survives.
      Iterator iter = datosDetallados.iterator();
      while(iter.hasNext()){
      	registro=(Vector)iter.next();
  			// The key is built by appending the raw values, so a null type or code becomes the
  			// text "null" and still forms a key.
  			if(keys.containsKey(new StringBuffer().append(registro.get(9)).append("-").append(registro.get(10)).toString()) 
            && new StringBuffer("").append(registro.get(9)).toString().equals("INV")
             && new StringBuffer("").append(registro.get(19)).toString().equals("S")
             ){
          	/*Si el elemento se repite en la bd y es un articulo de inventario con fuente S solo se realiza una 
          	 * sumatoria de las cantidades. ver atributos de registro para mas referencia
          	 */
          	//obtiene el antiguo registro de datos
          	datosAgrupados=(Vector)keys.get(new StringBuffer().append(registro.get(9)).append("-").append(registro.get(10)).toString());
          	// Worked example: INV rows with code 55 and FUENTE S, quantities 3 and 4.5. The first
          	// is stored through the last case with DETALLE "1001,1,INV,55,3,"; the second lands
          	// here, adds 3 + 4.5 = 7.5 and appends its own group. A quantity that is not numeric
          	// makes parseDouble throw NumberFormatException, which ends the whole grouping.
          	cantidadSuma=Double.parseDouble(new StringBuffer("").append(datosAgrupados.get(20)).toString());          	
          	cantidadSuma=cantidadSuma+Double.parseDouble(new StringBuffer("").append(registro.get(20)).toString());                              
          	// The stored DETALLE string is read back so the new group of five values can be
          	// appended to it.
          	listaSolicitudes=(String)datosAgrupados.get(29);// se construye la lista de solicitudes hijas
          	
          	// The sum is stored as double text, so merged quantities read like "7.5" or "7.0" even
          	// when every input was a whole number.
          	datosAgrupados.set(20,new StringBuffer("").append(cantidadSuma).toString());//Actualiza la cantidadsolicitada
          	// DETALLE grows by five comma-terminated values per merged line: order number, item,
          	// type, code and quantity. Readers split it on commas and walk it in steps of five;
          	// the trailing comma adds no element because String.split drops trailing empty
          	// strings.
          	listaSolicitudes=
          		new StringBuffer(String.valueOf(listaSolicitudes)).append(registro.get(0)).append(",").
          		  append(registro.get(1)).append(",").
          		  append(registro.get(9)).append(",").
          		  append(registro.get(10)).append(",").
          		  append(registro.get(20)).append(",").
          		toString();
            
          	datosAgrupados.set(29,listaSolicitudes);//Actualiza la listade solicitudes hijas
          	/*Actualiza el vector  con los datos actualizados y los reemplaza por el pasdo*/
          	keys.put(
          			new StringBuffer().append(registro.get(9)).append("-").append(registro.get(10)).toString(),
          			datosAgrupados);
          	continue;          	
          }else if(
              !keys.containsKey(new StringBuffer().append(registro.get(9)).append("-").append(registro.get(10)).toString())
              && !new StringBuffer("").append(registro.get(9)).toString().equals("INV") 
              || new StringBuffer("").append(registro.get(19)).toString().equals("L")
              ){
          	/* Articulo que no se agrupa (nuevo y no de inventario, o de fuente L):
          	 * se completan todos los valores que deben ir vacios.
          	 */
          	datosAgrupados=new Vector(N_COL_TM_SOL_COMPRA);
          	// Positions 0 to 21 are copied unchanged; the raw row needs at least 40 entries,
          	// because positions up to 39 are read below.
          	for(int i=0;i<22;i++){
          		datosAgrupados.add(i,registro.get(i));
          	}
          	// Purchase request number, purchase item, periodicity and validity start blank; only
          	// TIPONEGOCIACION (24) and CANTIDADTOTALPEDIDA (27) keep the line's values.
          	datosAgrupados.add(22,"");//NUMEROSOLICITUDCOMPRA
          	datosAgrupados.add(23,"");//ITEMSOLICITUDCOMPRA
          	datosAgrupados.add(24,registro.get(24));//TIPONEGOCIACION
          	datosAgrupados.add(25,"");//PERIODICIDAD
          	datosAgrupados.add(26,"");//VIGENCIA
          	datosAgrupados.add(27,registro.get(27));
          	// Position 28 (TIPOARTICULOANT) keeps the line's original type, which the Actualizar
          	// button compares with "INV" after TIPO ARTICULO may have been changed in the row.
          	datosAgrupados.add(28,registro.get(9));//Tipo articulo
          	listaSolicitudes=
          			new StringBuffer().append(registro.get(0)).append(",").
          			  append(registro.get(1)).append(",").
          			  append(registro.get(9)).append(",").
          			  append(registro.get(10)).append(",").
          			  append(registro.get(20)).append(",").
          			toString();
          	// A single line's DETALLE holds exactly one group of five values, for example
          	// "1001,1,INV,55,3,".
          	datosAgrupados.add(29,listaSolicitudes);
          	/**
          	 * De aqui hasta la posicion 39 del vector inicial se encuentra la informacion 
          	 * que queremos llevar.
          	 */
          	for(int i=30;i<40;i++){
          		datosAgrupados.add(i,registro.get(i));
           	}
          	
          	datosResultado.add(datosAgrupados);//se actualiza el vector
            
          }else {
        	  /*En cualquier otro caso se guarda el registro
        	   * agrupado por tipo y codigo de articulo
        	   */
        	  datosAgrupados=new Vector(N_COL_TM_SOL_COMPRA);
          	for(int i=0;i<22;i++){
          		datosAgrupados.add(i,registro.get(i));
          	}
          	datosAgrupados.add(22,"");//NUMEROSOLICITUDCOMPRA
          	datosAgrupados.add(23,"");//ITEMSOLICITUDCOMPRA
          	datosAgrupados.add(24,registro.get(24));//TIPONEGOCIACION
          	datosAgrupados.add(25,"");//PERIODICIDAD
          	datosAgrupados.add(26,"");//VIGENCIA
          	datosAgrupados.add(27,registro.get(27));
          	datosAgrupados.add(28,registro.get(9));//Tipo de articulo
          	listaSolicitudes=
          			new StringBuffer().append(registro.get(0)).append(",").
          			  append(registro.get(1)).append(",").
          			  append(registro.get(9)).append(",").
          			  append(registro.get(10)).append(",").
          			  append(registro.get(20)).append(",").
          			toString();
          	
          	datosAgrupados.add(29,listaSolicitudes);
          	
          	for(int i=30;i<40;i++){
          		datosAgrupados.add(i,registro.get(i));
           	}
          	
          	keys.put(
          			new StringBuffer().append(registro.get(9)).append("-").append(registro.get(10)).toString(),
          			datosAgrupados);
          }        
      }
      
      // HashMap iteration order is unspecified, so the keyed rows come out in no guaranteed order;
      // the unmerged rows follow them in query order.
      datosAgrupados=new Vector(keys.values());
      datosAgrupados.addAll(datosResultado);

			return datosAgrupados;
    }

    /**
     * Devuelve el Modelo de la tabla
     * @return Modelo del objeto de la tabla
     */
    public MyTableModelForVector getTableModel() {
      return myTmSolicitudesCompra;
    }
    
    /**
     * Runs the query and caches the rows in datosSolicitudesCompra. On SQLException the trace is
     * printed and the previously cached rows are returned.
     */
    private Vector datosSolicitudesCompra(String sql) {
      try {
        datosSolicitudesCompra = dlloConsPanelNuevaSolicitudCO.getDetalleSolicitudesCompra(sql);
        
      } catch (SQLException e) {
        e.printStackTrace();
      }
      return datosSolicitudesCompra;

    }
		
		/**
		 * Writes the current request number into the number field, or "-1" when there is none, and
		 * then returns the rows of the query passed as sql.
		 */
		private Vector datosDetalleSolicitudesCompra(String sql) {			
			
	    	if(getNumeroSolicitud()!=null && getNumeroSolicitud().length()>0){
	    		jTFNumerosolicitudcompra.setText(getNumeroSolicitud());
	    	}else{
	    		jTFNumerosolicitudcompra.setText("-1");
	    	}
			StringBuffer searchCriteria = new StringBuffer("");
			searchCriteria
					.append(jTFClasificacioncompra != null && jTFClasificacioncompra.getText().length() > 0 ? new StringBuffer(
							" AND CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString()
							: " ");
			searchCriteria
					.append(jTFCodigoarticulo != null && jTFCodigoarticulo.getText().length() > 0 ? new StringBuffer(
							" AND CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString() : " ");
			searchCriteria
					.append(jTFUnidadmedida != null && jTFUnidadmedida.getText().length() > 0 ? new StringBuffer(
							" AND UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString() : " ");			
			searchCriteria
			.append(jTFCodigodeplano != null && jTFCodigodeplano.getText().length() > 0 ? new StringBuffer(
					" AND CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString() : " ");

			searchCriteria
			.append(jTFCodigoespecificaciontecnica != null && jTFCodigoespecificaciontecnica.getText().length() > 0 ? new StringBuffer(
					" AND CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString() : " ");

			searchCriteria
			.append(jTFCentrodecostos != null && jTFCentrodecostos.getText().length() > 0 ? new StringBuffer(
					" AND CENTRODECOSTOS = ").append(jTFCentrodecostos.getText()).toString() : " ");
			
			searchCriteria
			.append(jTFCuentacontable != null && jTFCuentacontable.getText().length() > 0 ? new StringBuffer(
					" AND IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString() : " ");
			
			searchCriteria
			.append(jTFCantidadsolicitada != null && jTFCantidadsolicitada.getText().length() > 0 ? new StringBuffer(
					" AND CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString() : " ");

			searchCriteria
			.append(jTFPeriodicidad != null && jTFPeriodicidad.getText().length() > 0 ? new StringBuffer(
					" AND PERIODICIDAD = ").append(jTFPeriodicidad.getText()).toString() : " ");

			searchCriteria
			.append(jDCVigencia != null && jDCVigencia.getDate()!=null && jDCVigencia.getDateyyyymmddFormatDate().length() > 0 ? new StringBuffer(
					" AND CAST(VIGENCIA AS DATE) = CAST('").append(jDCVigencia.getDateyyyymmddFormatDate()).append("' AS DATE) ").toString() : " ");

			searchCriteria
			.append(jTFCantidadtotalpedida != null && jTFCantidadtotalpedida.getText().length() > 0 ? new StringBuffer(
					" AND CANTIDADTOTALPEDIDA = ").append(jTFCantidadtotalpedida.getText()).toString() : " ");

			
			try {
				datosSolicitudesCompra = dlloConsPanelNuevaSolicitudCO
						.getDetalleSolicitudesCompra(sql);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return datosSolicitudesCompra;
		}

		/**
		 * The second parameter is run as the query; select passes the base query with its filters.
		 * The rows are grouped, the queued new-article rows are appended after grouping so they
		 * never merge with a query row of the same article, and GENERAR_SC editability is applied
		 * again before the repaint.
		 */
		public void repaintTableEditable(JTable jT, String usuario) {
			setDatosDetallados(datosSolicitudesCompra(usuario));
			datosSolicitudesCompra=agruparDetalle(getDatosDetallados());
			if (nuevosItems != null) {
				Iterator iter = nuevosItems.iterator();
				while (iter.hasNext()) {
					Vector element = (Vector) iter.next();
					datosSolicitudesCompra.add(element);
				}
			}
			myTmSolicitudesCompra.modificarDatos(datosSolicitudesCompra);
			setFilaEditabel(myTmSolicitudesCompra);
			// After the data swap, listeners get a one-row insert event at row 0, and the table is
			// repainted.
			myTmSolicitudesCompra.fireTableRowsInserted(0, 0);
			jT.repaint();
		}

		/**
		 * Detail counterpart of repaintTableEditable: rows are loaded as returned, without
		 * grouping, without the queued rows and without applying GENERAR_SC editability again.
		 */
		public void repaintTableEditableDetalle(JTable jT, String sql) {

			setDatosDetallados(datosSolicitudesCompra(sql));
			datosSolicitudesCompra = getDatosDetallados();
			myTmSolicitudesCompra.modificarDatos(datosSolicitudesCompra);
			myTmSolicitudesCompra.fireTableRowsInserted(0, 0);
			jT.repaint();
		}
		
		/**
		 * Resets the detail area for the next item: clears the fields, forgets the clicked row's
		 * purchase item and FUENTE, and refreshes the toolbar from the state combo, which must
		 * have a selection because toString is called on it.
		 */
		public void nuevo() {			
			this.clearFields();
			itemSolicitudCompra = null;
			fuenteSolicitudCompra = null;
			refrescarToolbar(jCBEstadoSCO.getSelectedItem().toString());
		}
		
		public void select() {
		}

		public int insert() {
			return 0;
		}

		/**
		 * Deletion through the controller needs a permission key, a clicked purchase item and a
		 * FUENTE that is neither null, "S" nor "L"; the question dialog must then be answered Yes.
		 * A null, "S" or "L" source gets the related-data warning, and a missing key or item
		 * returns without any message.
		 */
		public void delete() {
			if(id != null && id.length() >0){
				if (itemSolicitudCompra != null
						&& itemSolicitudCompra.length() > 0) {
					if (fuenteSolicitudCompra != null
							&& !fuenteSolicitudCompra.equals("S")
							&& !fuenteSolicitudCompra.equals("L")) {
						if (JOptionPane.showConfirmDialog(jTPanelNuevaSolicitudCO,
	                            "¿Esta seguro que desea eliminar el artículo?, \n" +
	                            "Elija No para regresar y verificar los datos",
	                            "Eliminar Registro",
	                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							controlador.delete(jTPanelNuevaSolicitudCO);							
						}					
					} else {
						JOptionPane.showMessageDialog(padre,
								"No puede eliminar este artículo porque " +
								"esta relacionado a una solicitud de pedido o " +
								"es un artículo en reorden",
								"Datos Relacionados",
								JOptionPane.WARNING_MESSAGE);
					}
				}
			}
		}

		public void update() {
		}

		public void pintaVentana() {
		}

		/**
		 * Blanks every detail field and both combo selections, clears the order number and item
		 * kept by the controller, hides both view buttons and then resets enablement through
		 * restoreFields(true). Every widget must already exist, so it only works after initialize.
		 */
		public void clearFields() {
			jTFItem.setText("");
			jTFObservaciones.setText("");
			jTFItem.setText("");
			jTFClasificacioncompra.setText("");
			jTFClasificacioncompraDSC.setText("");
			jTFCodigoarticulo.setText("");
			descripcionArticulo = "";
			jTFCodigoarticuloDSC.setText("");
			jTFUnidadmedida.setText("");
			jTFUnidadmedidaDSC.setText("");
			jTFCodigodeplano.setText("");
			jTFCodigodeplanoDSC.setText("");
			jTFCodigoespecificaciontecnica.setText("");
			jTFCodigoespecificaciontecnicaDSC.setText("");
			jTFCentrodecostos.setText("");
			jTFCentrodecostosDSC.setText("");
			jTFTipoplancuentas.setText("");
			jTFCuentacontable.setText("");
			jTFCuentacontableDSC.setText("");
			jTFCantidadsolicitada.setText("");
			jCBTiponegociacion.setSelectedIndex(-1);
			jCBTipoarticulo.setSelectedIndex(-1);
			jTFPeriodicidad.setText("");
			jDCVigencia.setDate(null);
			jTFCantidadtotalpedida.setText("");
			numeroSolicitudPedido = "";
			item = "";
			
			// The view buttons are hidden because the plan and specification codes they open were
			// just cleared.
			jBTVerPlano.setVisible(false);
			jBTVerPlano.setEnabled(false);
			
			jBTVerEspecifi.setVisible(false);
			jBTVerEspecifi.setEnabled(false);
			restoreFields(true);
		}

		public String getId() {
			return id;
		}
		public void repaintTable(String ConsultaSql, JTable jTabla){
    		tm.insertarRenovarDatos(ConsultaSql);
    		tm.fireTableRowsInserted(0, 0);
			jTabla.repaint();
		} 
		
	/**
	 * Copies the clicked row into the detail area and sets the buttons that depend on it. Each
	 * cell is read with toString, so every column named here must hold a non-null value in that
	 * row. A row index outside the table, including -1 when nothing is selected, changes nothing.
	 */
	public void upRow(IntapTable table) {
		// Loading a row discards any article picked in the popup, so Nuevo Item needs a fresh pick
		// afterwards.
		artDesdePopUp = false;
		String idArticulo="",codArticulo="",descArt="";
			SimpleDateFormat sdf = null;
			String strVigencia = "";
			Date dt = null;
		int fila = table.getSelectedRow();
		
		if (fila >= 0 && fila < table.getRowCount()) {
			// numeroSolicitudCompra is overwritten with the row's purchase request number, so
			// buscar and insertarSolicitudCO afterwards act on that row's request; a blank value
			// puts them into new-request mode.
			numeroSolicitudCompra = table.getValueByColName(fila,
					"NUMERO SOLICITUD COMPRA").toString().trim();
						
			
			fuenteSolicitudCompra=table.getValueByColName(fila,
			"FUENTE").toString().trim();
			
			// Only rows added in this panel (FUENTE "N") get the toolbar variant with entry 4
			// enabled and an enabled article field; their Eliminar Item button is enabled when
			// they have no purchase request number and otherwise left as it was. Any other source
			// disables entry 4, the button and the article field.
			if(fuenteSolicitudCompra.equals("N")){
				desabilitarToolbarEliminar(false);
				if(numeroSolicitudCompra==null||numeroSolicitudCompra.trim().length()==0)
					jButtonEliminarArticulo.setEnabled(true);
				jTFCodigoarticuloDSC.setEnabled(true);
			}else{
				desabilitarToolbarEliminar(true);
				jButtonEliminarArticulo.setEnabled(false);
				jTFCodigoarticuloDSC.setEnabled(false);
			}
			
			itemSolicitudCompra=table.getValueByColName(fila,
			"ITEM SOLICITUD COMPRA").toString().trim();
			
			// The item field shows ITEM SOLICITUD COMPRA, not the order line's ITEM, which is kept
			// in the controller further down.
			jTFItem.setText(itemSolicitudCompra);
			String tipoArticulo = table.getValueByColName(fila,
					"TIPO ARTICULO").toString().trim();
			jCBTipoarticulo.setSelectedItem(tipoArticulo.trim());
			// The type combo is locked after a row is loaded; clearFields enables it again through
			// restoreFields(true).
			jCBTipoarticulo.setEnabled(false);

			
			jTFComprador.setText(table.getValueByColName(fila,
			"IDCOMPRADOR").toString().trim());
			idComprador = table.getValueByColName(fila,
			"IDCOMPRADOR").toString().trim();
			jTFCompradorDSC.setText(table.getValueByColName(fila,
			"COMPRADOR").toString().trim());
			
			jTFObservaciones.setText(table.getValueByColName(fila,
			"OBSERVACIONES").toString().trim());
			
			codArticulo = table.getValueByColName(fila,
					"ARTICULO").toString().trim();
			idArticulo = table.getValueByColName(fila,
					"CODIGO ARTICULO").toString().trim();
			descArt = table.getValueByColName(fila,
					"DESCRIPCION ARTICULO").toString().trim();
			
			// This text is replaced a few lines below by cambiarCodToDesc, which shows either the
			// article code or its description depending on the type.
			jTFCodigoarticuloDSC.setText(idArticulo);
			
			jTFUnidadmedida.setText(table.getValueByColName(fila,
					"IDUNIDADMEDIDA").toString().trim());
			jTFUnidadmedidaDSC.setText(table.getValueByColName(fila,
					"UNIDAD MEDIDA").toString().trim());
			
			jTFCodigodeplano.setText(table.getValueByColName(fila,
					"CODIGODEPLANO").toString().trim());
			jTFCodigodeplanoDSC.setText(table.getValueByColName(fila,
					"CODIGO PLANO").toString().trim());
			
			jTFCodigoespecificaciontecnica.setText(table.getValueByColName(fila,
					"CODIGOESPECIFICACIONTECNICA").toString().trim());
			jTFCodigoespecificaciontecnicaDSC.setText(table.getValueByColName(fila,
					"CODIGO ESPECIFICACION").toString().trim());
			
			// The plan view button is shown only while the row has a non-blank plan code.
			if(jTFCodigodeplano.getText().trim().length()>0) {
				jBTVerPlano.setVisible(true);
				jBTVerPlano.setEnabled(true);
			} else {
				jBTVerPlano.setVisible(false);
				jBTVerPlano.setEnabled(false);
			}
			
			// A specification code of "0" counts as none, so the button stays hidden for it as
			// well as for a blank code.
			if(jTFCodigoespecificaciontecnica.getText().trim().length()>0 && 
					!jTFCodigoespecificaciontecnica.getText().trim().equals("0")) {
				jBTVerEspecifi.setVisible(true);
				jBTVerEspecifi.setEnabled(true);
			} else {
				jBTVerEspecifi.setVisible(false);
				jBTVerEspecifi.setEnabled(false);
			}
			
			
			
			jTFCentrodecostos.setText(table.getValueByColName(fila,
					"IDCENTRODECOSTOS").toString().trim());
			jTFCentrodecostosDSC.setText(table.getValueByColName(fila,
					"CENTRO DE COSTOS").toString().trim());
			
			
			jTFClasificacioncompra.setText(table.getValueByColName(fila,
			"IDCLASIFICACIONCOMPRA").toString().trim());
			jTFClasificacioncompraDSC.setText(table.getValueByColName(fila,
			"CLASIFICACION COMPRA").toString().trim());
			
			jTFTipoplancuentas.setText(table.getValueByColName(fila,
					"TIPO PLAN CUENTAS").toString().trim());
			
			jTFCuentacontable.setText(table.getValueByColName(fila,
					"IDCUENTACONTABLE").toString().trim());
			jTFCuentacontableDSC.setText(table.getValueByColName(fila,
					"CUENTA CONTABLE").toString().trim());
			
			jTFCantidadsolicitada.setText(table.getValueByColName(fila,
					"CANTIDAD SOLICITADA").toString().trim());
			
			// A non-editable combo ignores setSelectedItem for a value not in its list, so the
			// combo is made editable for the assignment and locked again right after; a row value
			// outside the loaded list can then still be shown.
			jCBTiponegociacion.setEnabled(true);
			jCBTiponegociacion.setEditable(true);
			jCBTiponegociacion.setSelectedItem(table.getValueByColName(fila,
					"TIPO NEGOCIACION").toString().trim());
			jCBTiponegociacion.repaint();
			jCBTiponegociacion.setEditable(false);
			

			jTFPeriodicidad.setText(table.getValueByColName(fila,
					"PERIODICIDAD").toString().trim());
			
			jDCVigencia.setDateString(table.getValueByColName(fila,
					"VIGENCIA").toString());
			
			
			jTFCantidadtotalpedida.setText(table.getValueByColName(fila,
					"CANTIDAD TOTAL PEDIDA").toString().trim());
			
			String estado =table.getValueByColName(fila,
					"ESTADO").toString().trim();
			
			// rows without a request number are shown in the initial state
			if(numeroSolicitudCompra.trim().equals("") || numeroSolicitudCompra.trim().equalsIgnoreCase("0")) {
				// A number of "0" counts as no number too, so both blank and "0" rows show DIL
				// whatever their stored ESTADO.
				estado="DIL";			
				}
	
			jCBEstadoSCO.setSelectedItem(estado);

			
					
			fuente=table.getValueByColName(fila,
			"FUENTE").toString().trim();
			
			owner=table.getValueByColName(fila,
			"USUARIO INGRESA").toString().trim();
			
			// The New-article button is enabled only for NUE rows and Ver Detalle only for INV
			// rows; any other type disables both.
			boolean visibilidad = tipoArticulo.trim().equals("NUE");
			visibilidadBtnNew(visibilidad);
			visibilidadBtnDetalle(tipoArticulo.trim().equals("INV"));
			
			// For every type except INV the visible field switches to the description and its
			// label to Descripción Art; for INV it shows the ARTICULO value. Either way the hidden
			// code field receives CODIGO ARTICULO.
			cambiarCodToDesc(
					!tipoArticulo.trim().equals("INV"),
					codArticulo, 
					descArt, idArticulo, jTFCodigoarticulo);
			
			
			// The order line's number and item are kept in the controller for
			// getNumeroSolicitudPedido and getItem.
			this.numeroSolicitudPedido=table.getValueByColName(fila,
			"NUMERO SOLICITUD PEDIDO").toString().trim();
			
			this.item=table.getValueByColName(fila,
			"ITEM").toString().trim();
			
			// The class field is filled from a lookup by article ID and type on every click.
			jTFClase.setText(dlloConsPanelNuevaSolicitudCO.getCodigoClase(idArticulo, tipoArticulo));
		}
	}
	
	private void visibilidadBtnDetalle(boolean visible) {
		jButton1.setEnabled(visible);
	}
	
	/**
	 * Resets which detail inputs can be used. Hidden ID fields are always disabled and the article
	 * popup is always enabled; the other popups, the quantity field and both combos follow option.
	 * Periodicity and validity are disabled here regardless, and only the negotiation-type
	 * listener enables them again, for type P.
	 */
	public void restoreFields(boolean option) { 
		
		jTFCodigoarticulo.setEnabled(false);
		jBTCodigoarticuloPopup.setEnabled(true);
		
		jTFUnidadmedida.setEnabled(false);
		jBTUnidadmedidaPopup.setEnabled(option);
		
		jTFCodigodeplano.setEnabled(false);
		jBTCodigodeplanoPopup.setEnabled(option);
		
		jTFCodigoespecificaciontecnica.setEnabled(false);
		jBTCodigoespecificaciontecnicaPopup.setEnabled(option);
		
		jTFCentrodecostos.setEnabled(false);
		jBTCentrodecostosPopup.setEnabled(option);
		
		jTFCuentacontable.setEnabled(false);
		jBTCuentacontablePopup.setEnabled(option);
		
		jTFCantidadsolicitada.setEnabled(option);
		jCBTiponegociacion.setEnabled(option);
		
		jCBTipoarticulo.setEnabled(option);
		
		jTFPeriodicidad.setEnabled(false);
		jDCVigencia.setEnabled(false);
		
	}
	
	
	public void previousPage() {
		tm.previousPage();
		
	}
	
	public void nextPage() {
		tm.nextPage();
	}
	
	
	/**
	 * Builds the header transfer object from the number field, the hidden classification ID
	 * (passed to setComprador), the type and state combos and the observations. Both combos must
	 * have a selection because toString is called on them.
	 */
	public SolicitudCOTO getSolicitudCOTO(){
		SolicitudCOTO datosTO =  new SolicitudCOTO();
		datosTO.setNumerosolicitudcompra(jTFNumerosolicitudcompra.getText());
		datosTO.setComprador(jTFClasificacioncompra.getText());
		datosTO.setTipoarticulo(jCBTipoarticulo.getSelectedItem().toString()); 
		datosTO.setObservaciones(jTFObservaciones.getText());
		datosTO.setEstado(jCBEstadoSCO.getSelectedItem().toString());
		
		
		return datosTO;	
	}
	
	
	
	
	/**
	 * Builds an item transfer object from the current detail fields. Vigencia is taken as the
	 * chooser's yyyymmdd text, and the negotiation and state combos must have a selection.
	 */
	public PanelNuevaSolicitudCOTO getPanelNuevaSolicitudCOTO(){
		PanelNuevaSolicitudCOTO datosTO =  new PanelNuevaSolicitudCOTO();
		datosTO.setNumerosolicitudcompra(jTFNumerosolicitudcompra.getText());
		datosTO.setItem(jTFItem.getText());
		datosTO.setCodigoarticulo(jTFCodigoarticulo.getText());
		datosTO.setDescripcionarticulo(jTFCodigoarticuloDSC.getText());
		datosTO.setUnidadmedida(jTFUnidadmedida.getText());
		datosTO.setCodigodeplano(jTFCodigodeplano.getText());
		datosTO.setCodigoespecificaciontecnica(jTFCodigoespecificaciontecnica.getText());
		datosTO.setCentrodecostos(jTFCentrodecostos.getText());
		datosTO.setTipoplancuentas(jTFTipoplancuentas.getText());
		datosTO.setCuentacontable(jTFCuentacontable.getText());
		datosTO.setCantidadsolicitada(jTFCantidadsolicitada.getText());
		datosTO.setTiponegociacion(jCBTiponegociacion.getSelectedItem().toString());
		datosTO.setPeriodicidad(jTFPeriodicidad.getText());
		datosTO.setVigencia(jDCVigencia.getDateyyyymmddFormatDate());
		datosTO.setCantidadtotalpedida(jTFCantidadtotalpedida.getText());
		datosTO.setEstadoSolicitud(jCBEstadoSCO.getSelectedItem().toString());
	
		
		return datosTO;	
	}
	

	/**
	 * i is fixed at 0, so every call clears the detail area, reruns the list search and returns 0.
	 */
	public int insert(IntapTable jTPanelNuevaSolicitudCO) {
		int i = 0;
		
		if (i == 0) {					
			nuevo();
			select(jTPanelNuevaSolicitudCO);
			
		}
		
		return i;		
	}
		
		/**
		 * Rebuilds the list query from the detail fields and reloads the grouped table. Each
		 * filled hidden ID or number field adds an AND condition with its value unquoted, e.g.
		 * classification 12 and code 345 add " AND CLASIFICACIONCOMPRA = 12" and " AND
		 * CODIGOARTICULO = 345", and each empty one adds a single space. The type filter uses the
		 * combo's hidden column 0 in upper case, or matches any value when the combo text is
		 * empty.
		 */
		public void select(IntapTable jTPanelNuevaSolicitudCO) {
			StringBuffer searchCriteria = new StringBuffer("");
			searchCriteria.append(jCBTipoarticulo.getSelectedItem().toString().length() > 0 ? 
					new StringBuffer(" AND TIPOARTICULO LIKE '").append(jCBTipoarticulo.getSelectedItemHiddenData(0).toString().toUpperCase()).append("'").toString() 
					: " AND COALESCE(TIPOARTICULO, '') LIKE '%'");
			searchCriteria.append(jTFClasificacioncompra != null && jTFClasificacioncompra.getText().length() > 0 ? 
					new StringBuffer(" AND CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigoarticulo != null && jTFCodigoarticulo.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString() 
					: " ");
			searchCriteria.append(jTFUnidadmedida != null && jTFUnidadmedida.getText().length() > 0 ? 
					new StringBuffer(" AND UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigodeplano != null && jTFCodigodeplano.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigoespecificaciontecnica != null && jTFCodigoespecificaciontecnica.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCentrodecostos != null && jTFCentrodecostos.getText().length() > 0 ? 
					new StringBuffer(" AND CENTRODECOSTOS = ").append(jTFCentrodecostos.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCuentacontable != null && jTFCuentacontable.getText().length() > 0 ? 
					new StringBuffer(" AND IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCantidadsolicitada != null && jTFCantidadsolicitada.getText().length() > 0 ? 
					new StringBuffer(" AND CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString() 
					: " ");
			searchCriteria.append(jTFPeriodicidad != null && jTFPeriodicidad.getText().length() > 0 ? 
					new StringBuffer(" AND PERIODICIDAD = ").append(jTFPeriodicidad.getText()).toString() 
					: " ");

			// The permission level picks the base query as in the list-mode constructor, and the
			// filters are appended to it.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				//Consulta globar
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO())).append(" WHERE 1=1 ").toString();
				repaintTableEditable(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				//Consulta propias
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO())).append(" WHERE 1=1 AND USRINGRESA = '").append(VentanaLogueo.usuario).append("' ").toString();
				repaintTableEditable(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
				
			} else {
				// Without either permission the user's own rows are still queried and loaded, and
				// the warning is shown after the table has been refreshed.
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO())).append(" WHERE 1=1 AND USRINGRESA = '").append(VentanaLogueo.usuario).append("' ").toString();
				repaintTableEditable(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
				
				JOptionPane.showMessageDialog(padre, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}

		}

		/**
		 * Detail-mode search: the base query is the request in numeroSolicitudCompra, the type
		 * filter is left out, and a TIPONEGOCIACION LIKE condition is added from the negotiation
		 * combo.
		 */
		public void selectDetalle(IntapTable jTPanelNuevaSolicitudCO) {
			StringBuffer searchCriteria = new StringBuffer("");
			searchCriteria.append(jTFClasificacioncompra != null && jTFClasificacioncompra.getText().length() > 0 ? 
					new StringBuffer(" AND CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigoarticulo != null && jTFCodigoarticulo.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString() 
					: " ");
			searchCriteria.append(jTFUnidadmedida != null && jTFUnidadmedida.getText().length() > 0 ? 
					new StringBuffer(" AND UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigodeplano != null && jTFCodigodeplano.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigoespecificaciontecnica != null && jTFCodigoespecificaciontecnica.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCentrodecostos != null && jTFCentrodecostos.getText().length() > 0 ? 
					new StringBuffer(" AND CENTRODECOSTOS = ").append(jTFCentrodecostos.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCuentacontable != null && jTFCuentacontable.getText().length() > 0 ? 
					new StringBuffer(" AND IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCantidadsolicitada != null && jTFCantidadsolicitada.getText().length() > 0 ? 
					new StringBuffer(" AND CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString() 
					: " ");
			searchCriteria.append(jTFPeriodicidad != null && jTFPeriodicidad.getText().length() > 0 ? 
					new StringBuffer(" AND PERIODICIDAD = ").append(jTFPeriodicidad.getText()).toString() 
					: " ");
			// The negotiation combo must have a selection, since toString is called on it
			// directly; an empty text adds only a space.
			searchCriteria.append(jCBTiponegociacion.getSelectedItem().toString().length() > 0 ? 
					new StringBuffer(" AND TIPONEGOCIACION LIKE '").append(jCBTiponegociacion.getSelectedItem().toString().toUpperCase()).append("'").toString() 
					: " ");
			
			

			// Same three permission branches as the single-request constructor; the no-permission
			// branch still runs the query restricted by ID = -10 before warning.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				//Consulta globar
				sql = dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PANEL(numeroSolicitudCompra);
				repaintTableEditableDetalle(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				//Consulta propias
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PANEL(numeroSolicitudCompra))).append(" AND USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				repaintTableEditableDetalle(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			
			} else {
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PANEL(numeroSolicitudCompra))).append(" AND ID = -10").toString();
				repaintTableEditableDetalle(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
				
				JOptionPane.showMessageDialog(padre, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}

		}
		
		public void delete(IntapTable jTPanelNuevaSolicitudCO) {
		}
		
		public void upRow(JTable table) {
			
		}
		
		public void informOperationToAdmin(String msg) {
			
		}
		
		/**
		 * Wraps the rows from getParametrosEstado in a combo model.
		 */
		public ComboModelForComboBoxNColumns cargarEstados() {
			return new ComboModelForComboBoxNColumns(dlloConsPanelNuevaSolicitudCO.ds.getParametrosEstado());
		}
		
		/**
		 * The one-element placeholder array is replaced by the query result before use, so the
		 * combo holds only what getTiponegociacion returns.
		 */
		public ComboModelForComboBoxNColumns cargarTiponegociacion() { 
			String[] [] tiposArticuloSPE = new String[1][1];
			tiposArticuloSPE[0][0] = "";
			tiposArticuloSPE = dlloConsPanelNuevaSolicitudCO.getTiponegociacion();
			
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(tiposArticuloSPE, false, true);
			return combox;
		}
		
		/**
		 * Fixed two-entry model built from code and label pairs rather than from the database.
		 */
		public ComboModelForComboBoxNColumns cargarEstado() {
			String[][] values = new String[][] { 
					{"DT1", "Dato 1"},
					{"DT2", "Dato2"},
			};
			
			return new ComboModelForComboBoxNColumns(values);
		}
		
		/**
		 * The popup getters below pass through query text from DlloConsPanelNuevaSolicitudCO; the
		 * popup buttons hand it to PanelStandard.
		 */
		public String getSQLCodigoarticuloPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCodigoarticulo();
		}
		
		public String getSQLUnidadmedidaPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLUnidadmedida();
		}
		
		public String getSQLCodigodeplanoPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCodigodeplano();
		}
		
		public String getSQLCodigoespecificaciontecnicaPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCodigoespecificaciontecnica();
		}
		
		public String getSQLCentrodecostosPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCentrodecostos();
		}
		
		public String getSQLCuentacontablePopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCuentacontable();
		}
		
		public TableSorter getSorter() {
			return sorter;
		}
		
		/**
		 * Same pattern as cargarTiponegociacion: the placeholder array is replaced by the rows
		 * from getEstadosSolicitudCompra.
		 */
		public ComboModelForComboBoxNColumns cargarEstadosSolicitudCO() {
			String[] [] codigosOT = new String[1][1];
			codigosOT[0][0] = "";
			codigosOT = dlloConsPanelNuevaSolicitudCO.getEstadosSolicitudCompra();
			
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(codigosOT, false, false);
			return combox;
			
		}
		
		protected String getSqlArticulos() {
			return dlloConsPanelNuevaSolicitudCO.getSqlArticulosParaSolicitudPE();
		}
		
		// notificar la existencia de un plano
		protected String getPlanoArticulo(String codigoArticulo) {
			
			// Returns an empty string when the lookup fails or finds no plan. The article popup
			// splits a non-empty result on commas and reads parts 0 and 1, so a non-empty value
			// without a comma would make that caller throw ArrayIndexOutOfBoundsException.
			String plano = "";
			try {
				plano = dlloConsPanelNuevaSolicitudCO.existPlanoArticulo(codigoArticulo);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			return plano;
		}
		
		// notificar la existencia de una especificación técnica
		protected String getEspTecnicaArticulo(String codigoArticulo) {
			
			// Same contract as getPlanoArticulo: empty on failure or when none exists, otherwise
			// at least two comma-separated parts, which the article popup reads as ID and
			// description.
			String espTecnica = "";
			try {
				espTecnica = dlloConsPanelNuevaSolicitudCO.existeEspeTecnicaArticulo(codigoArticulo);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			return espTecnica; 
		}
		
		protected String getSQLClasificacioncompraPopup(String idComprador) {
			return dlloConsPanelNuevaSolicitudCO.getSQLClasificacioncompra(idComprador);
		}
		
		/**
		 * Type combo model; the placeholder array is replaced by the rows of getTipoArticulo.
		 */
		public ComboModelForComboBoxNColumns cargarTipoarticulo() { 
			String[] [] codigosOT = new String[1][1];
			codigosOT[0][0] = "";
			codigosOT = dlloConsPanelNuevaSolicitudCO.getTipoArticulo();
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);
			return combox;
		}
		
		public String getSQLDetalleArticuloPOPUP(String codigoArticulo) {
			return dlloConsPanelNuevaSolicitudCO.getSQL_DETALLEARTICULO_POPUP(codigoArticulo);
		}

		public void actualizarDetalleSolicitudPedido(String item) {
			
		}

		/**
		 * Saves the marked rows as a new or edited purchase request. rows holds the table indexes
		 * from getIndicesArticulos, and encabezados one "type,classification" key per distinct
		 * pair among marked rows. Returns 0 when the user lacks insert permission, 1 after an
		 * insert, 2 after an edit and 3 on any database error; guardar turns each into a message.
		 */
		public int insertarSolicitudCO(IntapTable jTPanelNuevaSolicitudCO, String[] rows) {
			ArrayList encabezados = getEncabezadosPorTipoClasificacionCompra(jTPanelNuevaSolicitudCO);
			
			ArrayList jTableRows = null;
			
			try {
				// The values of the given rows are copied into PanelNuevaSolicitudCOTO objects; a
				// missing class is rethrown as NoClassDefFoundError.
				jTableRows = JTableUtil.getTableModelDataToArrayList(jTPanelNuevaSolicitudCO, 
						Class.forName("co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO"),
						rows);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			
			// The combo's state must be non-null. When it equals estadoEncabezado, ignoring case,
			// it is sent as an empty string so the stored header state is left alone.
			String newEstado = jCBEstadoSCO.getSelectedItem().toString();
			// si el estado no cambia no se envía para no modificar el estado del encabezado
			if(newEstado.equalsIgnoreCase(estadoEncabezado)) {
				newEstado = "";
			}
			int resultado = 0;
			String numeroSolicitudCreada = "0";
			
			try {
				//Inserta o Edita nueva solicitud de compra
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					// A request number means editing: the observations and the possibly empty new
					// state go with the rows, and estadoEncabezado takes the new state only when
					// one was actually sent.
					if (numeroSolicitudCompra != null && numeroSolicitudCompra.length() > 0) {
						numeroSolicitudCreada = dlloConsPanelNuevaSolicitudCO.editarSolicitudCO(encabezados, jTableRows, jTFObservaciones.getText(),newEstado);
						
						if(newEstado != null && newEstado.trim().length() > 0) {
							estadoEncabezado  = newEstado;
						}
						
						resultado = 2;
					} else {
						// Without a number a new request is inserted; the returned number becomes
						// numeroSolicitudCompra after the success handling below.
						numeroSolicitudCreada = dlloConsPanelNuevaSolicitudCO.insertarSolicitudCO(encabezados, jTableRows);
						resultado = 1;
					}
				} else {
					JOptionPane.showMessageDialog(padre, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
				
			} catch (SQLException e) {
				// Error code -803 gets the duplicate-detail message and every other code the
				// generic database error; both return 3 and leave the fields and table as they
				// were.
				if (e.getErrorCode() == -803) {
					JOptionPane.showMessageDialog(padre, "Ya existe una solicitud de compra en el detalle con los datos ingresados.\nPor favor verifique la información.");
					resultado = 3;
				} else {
					JOptionPane.showMessageDialog(padre, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					resultado = 3;
				}
				
			}
	
			//Prepara la nuevas entradas
			if (resultado == 1) {
				// After an insert the detail is cleared, the new number stored,
				// JPanelUtil.changeStatusJPanel is given false for the header and item panels, and
				// the list search reruns. Since numeroSolicitudCompra is now set, the next buscar
				// runs the detail search.
				nuevo();
				setNumeroSolicitud(numeroSolicitudCreada);
				JPanelUtil.changeStatusJPanel(jPanel, false, new HashMap<String, Object>());
				JPanelUtil.changeStatusJPanel(jPanelCriterios, false, new HashMap<String, Object>());
				select(jTPanelNuevaSolicitudCO);
			} else if (resultado == 2) {
				// After an edit the detail is cleared and the detail search reruns for the
				// returned request number.
				nuevo();
				setNumeroSolicitud(numeroSolicitudCreada);
				selectDetalle(jTPanelNuevaSolicitudCO);
			}
			
			return resultado;
		}

		private void setNumeroSolicitud(String numeroSolicitudCreada) {
			numeroSolicitudCompra = numeroSolicitudCreada;
		}

		private String getNumeroSolicitud() {
			return numeroSolicitudCompra;
		}

		/** Consulta los encabezados de la solicitud de compra
		 *  las condiciones de los encabezados depende de la clasificación
		 *  de compra
		 * @param jTable tabla con los artículos de la solicitud
		 * @return claves "tipo artículo,clasificación compra" sin repetir
		 */
		private ArrayList getEncabezadosPorTipoClasificacionCompra(IntapTable jTable) {
			// Worked example: marked rows (INV, A), (INV, A) and (NUE, B) give the list ["INV,A",
			// "NUE,B"]; unmarked rows add nothing. GENERAR_SC is compared as text with "true", and
			// an exception on one row is printed and that row skipped.
			int cont = jTable.getRowCount();
			String key = "";
			ArrayList keysTipo = new ArrayList();
			for (int i = 0; i < cont; i++)
				try {
					if (jTable.getValueByColName(i, "GENERAR_SC").equals("true")){
						key = new StringBuffer().append(jTable.getValueByColName(i, "TIPO ARTICULO")).
								append(",").append(jTable.getValueByColName(i, "CLASIFICACION COMPRA")).toString();
						if (!keysTipo.contains(key))
							keysTipo.add(key);						
					}
				} catch (Exception exp) {
					exp.printStackTrace();			
			}
			return keysTipo;
		}

		/** Indica si alguna fila de la tabla no tiene código de artículo
		 * @param jTable tabla con los artículos de la solicitud
		 * @return true si existe una fila sin código de artículo
		 */
		private boolean existeArticuloNuevo(IntapTable jTable) {
			// Stops at the first row whose CODIGO ARTICULO is null; an empty string does not
			// count.
			int cont = jTable.getRowCount();
			boolean existeNull = false;
			String key = null;
			for (int i = 0; i < cont; i++) {
				key = jTable.getValueByColName(i,"CODIGO ARTICULO");
				if (key == null) {
					existeNull = true;
					break;
				}
			}
			return existeNull;
		}

		public Vector getDatosDetallados() {
			return datosDetallados;
		}

		public void setDatosDetallados(Vector vector) {
			datosDetallados = vector;
		}

		/** Valida que la cantidad solicitada para el artículo no sea menor
		 *  al mínimo calculado
		 * @param cantidadSolicitada campo con la cantidad solicitada
		 * @param nroSolicitudCompra número de la solicitud de compra
		 * @return true si la cantidad es válida
		 */
		public boolean validarCantidadesRequeridasCCPROY(
				MinerosValorTextfield cantidadSolicitada,
				String nroSolicitudCompra) {
			// The selected row is read again for each cell, so a row must be selected; -1 would
			// make the cell reads fail.
			getJTPanelNuevaSolicitudCO().getSelectedRow();
			// DETALLE holds groups of five values with the quantity last. Worked example for a new
			// request: "1001,1,INV,55,3,1002,4,INV,55,4.5," splits into ten parts; parts 4 and 9
			// give 3 + 4 = 7, because each quantity is truncated to a long before adding.
			String[] lista = getJTPanelNuevaSolicitudCO().getValueByColName(getJTPanelNuevaSolicitudCO().getSelectedRow(), "DETALLE").toString().trim().split(",");
			String cantidadActual = getJTPanelNuevaSolicitudCO().getValueByColName(getJTPanelNuevaSolicitudCO().getSelectedRow(), "CANTIDAD SOLICITADA").toString().trim();
			long cantidadMinimaValida = 0;
			int counter = 0;
			// With a request number the minimum is the row's current quantity, truncated, so an
			// edit may not lower it.
			if (nroSolicitudCompra != null && nroSolicitudCompra.length() > 0) { // Modificación de la solicitud de compra
				cantidadMinimaValida = new Double(cantidadActual).longValue();
			}else { // Creación de la solicitud de compra
				for(int i = 0 ; i < lista.length ; i+=5){   
					cantidadMinimaValida = cantidadMinimaValida + new Double(lista[i + 4]).longValue();
					counter++;
				}		 	
			}	

			boolean ok = true;
			// The entered text is truncated too: 6.9 against a minimum of 7 reads as 6 and is
			// rejected. On rejection the field is overwritten with the minimum, a warning names
			// it, and focus returns to the field with its text selected.
			if ((new Double(cantidadSolicitada.getText())).longValue()< cantidadMinimaValida){
				ok = false;
				cantidadSolicitada.setText(new StringBuffer("").append(cantidadMinimaValida).toString());
			}

			if (!ok) {
				JOptionPane.showMessageDialog(cdpadre,
				        new StringBuffer().append("La cantidad solicita mínima para el artículo es de : ").
				        append(cantidadMinimaValida).append("\n").toString(), "Solicitud de Compra", JOptionPane.WARNING_MESSAGE);
				cantidadSolicitada.requestFocus();
				cantidadSolicitada.selectAll();
			}
			return ok;
		}

		public void delete(String numeroSolicitudCompra, String itemSolicitudCompra) throws SQLException
		{
			dlloConsPanelNuevaSolicitudCO.eliminar(numeroSolicitudCompra, itemSolicitudCompra);
		}
			
		public Vector cargarDetalleSC(boolean tipo, long[] arregloCriMat, long idArticulo) throws SQLException{	    	
	    	return dlloConsPanelNuevaSolicitudCO.getCantidadesSolicitadas(tipo, arregloCriMat, idArticulo);		    	
	    }
		
		protected long consultarCantidadMinima(String solicitudCompra) throws SQLException{
			return dlloConsPanelNuevaSolicitudCO.getCantidadMinima(solicitudCompra);
		}

		public String getSQLCompradorPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLComprador();
		}
		
		public String getSqlClaseArticulo(){
			return dlloConsPanelNuevaSolicitudCO.getSQLClaseArticulo();
		}
		
		public String getSqlGrupo(){
			return dlloConsPanelNuevaSolicitudCO.getSQLGrupoArticulo();
		}
		
		/**
		 * The group ID is appended as it is, without quotes, after AND CODIGOGRUPO =.
		 */
		public String getSqlSubGrupo(String idGrupo){
			return new StringBuffer().append(dlloConsPanelNuevaSolicitudCO.getSQLSubGrupoArticulo()).append(" AND ").
					append("CODIGOGRUPO = ").append(idGrupo).toString();
		}
		
		public String getSqlDivisionresp(){
			return dlloConsPanelNuevaSolicitudCO.getSQLDivisionesResponsables();
		}

		/**
		 * The empty ArticuloTO is replaced by the object insertarArticulo returns, and that object
		 * is what the caller receives.
		 */
		protected ArticuloTO insertArticulo(ArticuloTO articulo) throws SQLException{
			ArticuloTO artInsertado = new ArticuloTO();
	        String id = "";
			artInsertado = dlloConsPanelNuevaSolicitudCO.insertarArticulo(articulo);	
			return artInsertado;
		}
		
		/**
		 * Creates an article and links it to the order line and plan in one transaction. The new
		 * article's getId goes into the detail's codigoarticulo and its getCodigoArticulo into
		 * idArticulo. The order line and its quotation are updated only when the detail has a
		 * non-blank item other than "0", and the plan only when it has a non-blank ID.
		 */
		protected void guardarArticulo(ArticuloTO articulo, SolicitudPEDETTO detSolPed, PlanoTO plano) throws SQLException{
			try{
				// The article insert and every linked update run between beginTransaction and
				// endTransaction, so a failure in any of them can be rolled back with the rest.
				dlloConsPanelNuevaSolicitudCO.ds.dbAS.beginTransaction();
				
				ArticuloTO artInsertado = new ArticuloTO();
				artInsertado = insertArticulo(articulo);
				detSolPed.setCodigoarticulo(artInsertado.getId());
				detSolPed.setIdArticulo(artInsertado.getCodigoArticulo());
				//Solo si el detalle PED existe
				if (detSolPed.getItem() != null && detSolPed.getItem().trim().length() > 0 && 
						!detSolPed.getItem().trim().equals("0")) {
					dlloConsPanelNuevaSolicitudCO.actualizarDetalleSolicitudPedido(detSolPed);
					dlloConsPanelNuevaSolicitudCO.actulizarCotizacion(detSolPed);
				}
				if ((plano.getIdPlano() != null) && (!plano.getIdPlano().equals(""))){
					plano.setArticulo(artInsertado.getId());
					dlloConsPanelNuevaSolicitudCO.actualizarPlano(plano);
					dlloConsPanelNuevaSolicitudCO.actulizarArticuloPlano(artInsertado.getId());
				}
				// When the clicked row's FUENTE is "N", a table row for the created article is
				// queued in nuevosItems after the transaction ends; repaintTableEditable shows it
				// on the next list search.
				dlloConsPanelNuevaSolicitudCO.ds.dbAS.endTransaction();
				if(fuenteSolicitudCompra.equals("N")){
					// The queued row follows its own inline position comments, 0 to 36: type INV
					// at 9, the new article ID at 10, DIL at 7 and Boolean true at 20.
					Vector otraFila = new Vector();
					otraFila.add(""); //NUMERO SOLICITUD DE COMPRA 0
					otraFila.add(""); // ITEM SOLICITUD DE COMPRA 1
					otraFila.add(""); // ITEM SOLICITUD PEDIDO 2
					otraFila.add(""); // NUMERO COTIZACION 3
					otraFila.add(""); // ITEM COTIZACION 4
					otraFila.add(jTFComprador.getText());//COMPRADOR 5
					otraFila.add("");//NOMBRE COMPRADOR 6
					otraFila.add("DIL");//CÓDIGO DIVISIÓN 7
					otraFila.add(""); //DIVISIÓN 8
					otraFila.add("INV");//TIPO ARTICULO 9 //INV DEFECTO
					otraFila.add(artInsertado.getId());//CODIGO ARTICULO 10
					otraFila.add(detSolPed.getDescripcionarticulo()); //DESCRIPCION ARTICULO 11
					otraFila.add(jTFUnidadmedida.getText());//UNIDAD DE MEDIDA 12
					otraFila.add("");//CANTIDAD SOLICITADA 13
					otraFila.add("");//CANTIDAD POR SOLICITAR 14
					otraFila.add(detSolPed.getTipoplancuentas());//TIPO CENTRO DE COSTOS - PLAN DE CUENTAS 15
					otraFila.add(jTFCuentacontableDSC.getText());// NOMBRE CUENTA CONTABLE 16
					otraFila.add(jTFCuentacontable.getText());// CODIGO CUENTA CONTABLE 17
					otraFila.add("N");//BENIFICIO DE PRODUCCION 18
					otraFila.add("0");//COSTO ESTIMADO ARTICULO 19
					otraFila.add(new Boolean(true));//GENERA SC 20
					otraFila.add("");//TIPO OPERACION 21
					otraFila.add("");//PROVEEDOR ULTIMA COMPRA 22
					otraFila.add("N");//FACTURABLE 23
					otraFila.add("");//CUENTA CONTABLE 24
					otraFila.add("");//CUENTA CONTABLE DSC 25
					otraFila.add("0");//COSTO UNITARIO 26
					otraFila.add("");//COSTO TOTAL 27
					otraFila.add("");//NUMERO DE SOLICITUD DE PEDIDO 28
					otraFila.add(jTFComprador.getText());//COMPRADOR ARTICULO 29
					otraFila.add("");//EXISTENCIA 30
					otraFila.add("");//INSPECCIÓN 31
					otraFila.add(jTFUnidadmedidaDSC.getText());//UNIDAD DE MEDIDA CHAR 32
					otraFila.add("");//CANTIDAD SOLICITADA MEDIDA 33
					otraFila.add("");//CANTIDAD POR SOLICITAR MEDIDA 34
					otraFila.add("");//EXISTENCIA MEDIDA 35
					otraFila.add("");//DETALLE 36
					nuevosItems.add(otraFila);		
				}			
			}
			catch(SQLException e){
				// An SQLException whose message contains "Not updated records" is swallowed; any
				// other is rolled back, logged and rethrown. The finally block calls
				// endTransaction on every path, including after the rollback.
				if(e.getMessage().indexOf("Not updated records") == -1)
					try{
						dlloConsPanelNuevaSolicitudCO.ds.dbAS.rollbackTransaction();
						log.error("Hubo error y se efectuo rollback",e);
						throw e;
					}
					catch(SQLException er){
						throw er;
					}				
			}
			finally{
				dlloConsPanelNuevaSolicitudCO.ds.dbAS.endTransaction();
			}
		}
		
		public String getItem() {
			return item;
		}

		public String getNumeroSolicitudPedido() {
			return numeroSolicitudPedido;
		}

		public void setItem(String nuevoItem) {
			item = nuevoItem;
		}

		public void setNumeroSolicitudPedido(
				String nuevoNumero) {
			numeroSolicitudPedido = nuevoNumero;
		}

		public String getSqlCuentCont() {
			return dlloConsPanelNuevaSolicitudCO.getSqlCuentCont();
		}

		public String getSqlClasiComp(String idComprador) {
			return dlloConsPanelNuevaSolicitudCO.getSqlClasiComp(idComprador);
		}

		public String getSqlPlanos() {
			return dlloConsPanelNuevaSolicitudCO.getSqlPlano();
		}

   
  }

	/**
	 * Opens the plan picture for the hidden plan code; shown only while that code is non-blank.
	 */
	private JButton jBTVerPlano = null;	
	
	private JButton jBTVerEspecifi = null;
	
	/**
	 * Labelled Ver Detalle; upRow enables it only for INV rows.
	 */
	private JButton jButton1 = null;
	/**
	 * Shows the class looked up by upRow; it is disabled, so nothing can be typed into it.
	 */
	private JTextField jTFClase = null;
	/**
	 * Labelled Actualizar; writes the detail fields back into the selected row.
	 */
	private JButton jButtonAsignar = null;
	/**
	 * Labelled New; enabled only for NUE rows.
	 */
	private JButton jBArtNew = null;

	private void setId(String nuevoId) {
		id = nuevoId;
	}

	/**
	 * Builds the panel from a transfer object. Values are copied into fields first because lazy
	 * widget getters read them (editarCantidadSolicitada, estadoEncabezado,
	 * numeroSolicitudCompra); then the controller is created, because initialize builds widgets
	 * that call it.
	 */
	public PanelNuevaSolicitudCO(PanelNuevaSolicitudCOTO solicitudCOTO) {
		super();
		setId(solicitudCOTO.getId());
		editarCantidadSolicitada = solicitudCOTO.isEditarCantidadSolicitada();
		numeroSolicitudCompra = solicitudCOTO.getNumerosolicitudcompra();
		estadoEncabezado = solicitudCOTO.getEstadoSolicitud();
		padre = (JIFSolicitudCO) solicitudCOTO.getJIF();
		fechaelaboracion = solicitudCOTO.getFechaelaboracion();
		horaelaboracion = solicitudCOTO.getHoraelaboracion();
		tipoarticulo = solicitudCOTO.getTipoArticulo();
		observaciones = solicitudCOTO.getObservacionesEncabezado();
		comprador = solicitudCOTO.getComprador();
		compradorDescripcion = solicitudCOTO.getCompradorDescripcion();
		// A non-empty number opens the single-request controller; null or empty opens list mode.
		if (numeroSolicitudCompra != null && numeroSolicitudCompra.length() > 0)
			controlador = new ControlJIFPanelNuevaSolicitudCO(id,
					numeroSolicitudCompra);
		else
			controlador = new ControlJIFPanelNuevaSolicitudCO(id);
		// The sorter must be taken before initialize, since the table is built from it there.
		sorter = controlador.getSorter();
		initialize();
		// These getters return widgets initialize already created; each builds its widget only on
		// the first call.
		getJTFCodigoarticulo();
		getJTFUnidadmedida();
		getJTFCodigodeplano();
		getJTFCodigoespecificaciontecnica();
		getJTFCuentacontable();
		getJTFCentrodecostos();
		getJTFComprador();
		getJTFClasificacioncompra();
		// Observations start empty; the edit branch below refills them from the stored header.
		jTFObservaciones.setText("");
		HashMap exepciones = null;
		if (numeroSolicitudCompra != null) {
			// The map keys equal the names the header components receive through setName
			// ("Observaciones", "Estado", and in the other branch "Tipo Artículo"), and
			// JPanelUtil.changeStatusJPanel receives them together with false for the header
			// panel.
			exepciones = new HashMap();
			exepciones.put("Observaciones", "");
			exepciones.put("Estado", "");
			// Edit mode shows the stored header values; adding and deleting items are disabled,
			// while Actualizar and the buyer popup stay enabled.
			jTFNumerosolicitudcompra.setText(numeroSolicitudCompra);

			jCBEstadoSCO.setSelectedItem(estadoEncabezado);
			jDCFecingresa.setDateString(fechaelaboracion);

			jTFHoraAperturaSem.setText(horaelaboracion);

			jCBTipoarticulo.setSelectedItem(tipoarticulo);

			jTFObservaciones.setText(observaciones);
			
			jTFComprador.setText(comprador);
			
			jTFCompradorDSC.setText(compradorDescripcion);
			
			JPanelUtil.changeStatusJPanel(jPanel, false, exepciones);
			jButtonAsignar.setEnabled(true);
			jButtonAdicionarArticulo.setEnabled(false);
			jButtonEliminarArticulo.setEnabled(false);
			jBTComprador.setEnabled(true);
		} else {
			// New-request mode names observations and the type combo in the map, enables adding
			// and deleting items and disables the buyer popup.
			exepciones = new HashMap();
			exepciones.put("Observaciones", "");
			exepciones.put("Tipo Artículo", "");
			JPanelUtil.changeStatusJPanel(jPanel, false, exepciones);
			jButtonAsignar.setEnabled(true);
			jButtonAdicionarArticulo.setEnabled(true);
			jButtonEliminarArticulo.setEnabled(true);
			jBTComprador.setEnabled(false);
		}
		// Swing asks this verifier before focus leaves the quantity field; it is given the table
		// as well as the field.
		jTFCantidadsolicitada
				.setInputVerifier(new SCOInputVerifierForCantidadSolicitada(
						jTFCantidadsolicitada, jTPanelNuevaSolicitudCO));
	}

	/**Habilita o deshabilita el botón de creación de artículo
	 * @param visibilidad true para habilitar el botón
	 */
	public void visibilidadBtnNew(boolean visibilidad){
		jBArtNew.setEnabled(visibilidad);
	}
	/**
	 * Lays the panel out as a one-column grid: header panel in row 1, item panel in row 2 and the
	 * table's scroll pane in row 3. The hidden ID fields and the hidden buyer field are added to
	 * the header's cell as well; being invisible they take no space but stay reachable through
	 * their getters.
	 */
	private void initialize() {
		GridBagConstraints panelConstraints = new GridBagConstraints();
		GridBagConstraints criteriosConstraints = new GridBagConstraints();
		GridBagConstraints scrollConstraints = new GridBagConstraints();
		GridBagConstraints codigoArticuloConstraints = new GridBagConstraints();
		GridBagConstraints unidadMedidaConstraints = new GridBagConstraints();
		GridBagConstraints especificacionConstraints = new GridBagConstraints();
		GridBagConstraints cuentaContableConstraints = new GridBagConstraints();
		GridBagConstraints codigoPlanoConstraints = new GridBagConstraints();
		GridBagConstraints centroCostosConstraints = new GridBagConstraints();
		GridBagConstraints compradorConstraints = new GridBagConstraints();
		GridBagConstraints clasificacionConstraints = new GridBagConstraints();
		panelConstraints.insets = new Insets(4, 5, 1, 12);
		panelConstraints.ipady = 11;
		panelConstraints.fill = GridBagConstraints.BOTH;
		panelConstraints.weighty = 1.0;
		panelConstraints.weightx = 1.0;
		panelConstraints.gridy = 1;
		panelConstraints.gridx = 1;
		codigoPlanoConstraints.fill = GridBagConstraints.HORIZONTAL;
		codigoPlanoConstraints.weightx = 1.0D;
		codigoPlanoConstraints.gridheight = GridBagConstraints.RELATIVE;
		codigoPlanoConstraints.gridwidth = GridBagConstraints.RELATIVE;
		codigoPlanoConstraints.gridy = 1;
		codigoPlanoConstraints.gridx = 1;
		especificacionConstraints.fill = GridBagConstraints.HORIZONTAL;
		especificacionConstraints.weightx = 1.0D;
		especificacionConstraints.gridheight = GridBagConstraints.RELATIVE;
		especificacionConstraints.gridwidth = GridBagConstraints.RELATIVE;
		especificacionConstraints.gridy = 1;
		especificacionConstraints.gridx = 1;
		clasificacionConstraints.fill = GridBagConstraints.HORIZONTAL;
		clasificacionConstraints.weightx = 1.0D;
		clasificacionConstraints.gridheight = GridBagConstraints.RELATIVE;
		clasificacionConstraints.gridwidth = GridBagConstraints.RELATIVE;
		clasificacionConstraints.gridy = 1;
		clasificacionConstraints.gridx = 1;
		centroCostosConstraints.fill = GridBagConstraints.HORIZONTAL;
		centroCostosConstraints.weightx = 1.0D;
		centroCostosConstraints.gridheight = GridBagConstraints.RELATIVE;
		centroCostosConstraints.gridwidth = GridBagConstraints.RELATIVE;
		centroCostosConstraints.gridy = 1;
		centroCostosConstraints.gridx = 1;
		compradorConstraints.ipady = -20;
		compradorConstraints.ipadx = -4;
		compradorConstraints.fill = GridBagConstraints.HORIZONTAL;
		compradorConstraints.weightx = 1.0D;
		compradorConstraints.gridheight = GridBagConstraints.RELATIVE;
		compradorConstraints.gridwidth = GridBagConstraints.RELATIVE;
		compradorConstraints.gridy = 1;
		compradorConstraints.gridx = 1;
		cuentaContableConstraints.fill = GridBagConstraints.HORIZONTAL;
		cuentaContableConstraints.weightx = 1.0D;
		cuentaContableConstraints.gridheight = GridBagConstraints.RELATIVE;
		cuentaContableConstraints.gridwidth = GridBagConstraints.RELATIVE;
		cuentaContableConstraints.gridy = 1;
		cuentaContableConstraints.gridx = 1;
		unidadMedidaConstraints.fill = GridBagConstraints.HORIZONTAL;
		unidadMedidaConstraints.weightx = 1.0D;
		unidadMedidaConstraints.gridheight = GridBagConstraints.RELATIVE;
		unidadMedidaConstraints.gridwidth = GridBagConstraints.RELATIVE;
		unidadMedidaConstraints.gridy = 1;
		unidadMedidaConstraints.gridx = 1;
		criteriosConstraints.insets = new Insets(2, 4, 1, 12);
		criteriosConstraints.ipady = 82;
		criteriosConstraints.fill = GridBagConstraints.BOTH;
		criteriosConstraints.weighty = 1.0;
		criteriosConstraints.weightx = 1.0;
		criteriosConstraints.gridy = 2;
		criteriosConstraints.gridx = 1;
		codigoArticuloConstraints.fill = GridBagConstraints.HORIZONTAL;
		codigoArticuloConstraints.weightx = 1.0D;
		codigoArticuloConstraints.gridheight = GridBagConstraints.RELATIVE;
		codigoArticuloConstraints.gridwidth = GridBagConstraints.RELATIVE;
		codigoArticuloConstraints.gridy = 1;
		codigoArticuloConstraints.gridx = 1;
		scrollConstraints.insets = new Insets(1, 5, 2, 11);
		scrollConstraints.ipady = -88;
		scrollConstraints.fill = GridBagConstraints.BOTH;
		scrollConstraints.weighty = 1.0;
		scrollConstraints.weightx = 1.0;
		scrollConstraints.gridy = 3;
		scrollConstraints.gridx = 1;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), panelConstraints);
		this.add(getJScrollPane(), scrollConstraints);
		this.add(getJPanelCriterios(), criteriosConstraints);
		this.add(getJTFCodigoarticulo(), codigoArticuloConstraints);
		this.add(getJTFUnidadmedida(), unidadMedidaConstraints);
		this.add(getJTFCodigodeplano(), codigoPlanoConstraints);
		this.add(getJTFCodigoespecificaciontecnica(), especificacionConstraints);
		this.add(getJTFCuentacontable(), cuentaContableConstraints);
		this.add(getJTFCentrodecostos(), centroCostosConstraints);
		this.add(getJTFComprador(), compradorConstraints);
		this.add(getJTFClasificacioncompra(), clasificacionConstraints);
		this.setSize(851, 605);
		this.setPreferredSize(new Dimension(845, 600));
		this.setMinimumSize(new Dimension(845, 600));
		this.setMaximumSize(new Dimension(845, 600));
		// Periodicity and validity start disabled and optional; only choosing negotiation type P
		// makes them enabled and required.
		jTFPeriodicidad.setEnabled(false);
		jDCVigencia.setEnabled(false);
		jTFPeriodicidad.setRequerido(false);
		jDCVigencia.setRequerido(false);		
		jBTVerPlano.setVisible(false);
		jBTVerEspecifi.setVisible(false);
	}
	/**
	 * Scans rows in order and stops at the first row whose GENERAR_SC is "true" and whose CODIGO
	 * ARTICULO or TIPO NEGOCIACION is an empty string. The result is true only if that row's
	 * TIPO ARTICULO reads "NUE"; otherwise it stays false.
	 */
	public boolean existenArticulosVacios(){
		boolean existenArticulosVacios = false;
		int i=0;
		while(i<getJTPanelNuevaSolicitudCO().getRowCount()){
			if (getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC")).toString().equals("true") && 
					(getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("CODIGO ARTICULO")).equals("") || 
							getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO NEGOCIACION")).equals(""))){
				// Example: if the first marked row with a blank code or negotiation type is INV,
				// the scan stops there and returns false even when a later marked NUE row is
				// blank, and guardar goes on to the next check.
				if (getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO ARTICULO")).toString().equals("NUE"))
					existenArticulosVacios = true;
				break;				
			}else
				i++;
		}
		return existenArticulosVacios;
	}
	/**
	 * Returns the indexes of rows whose GENERAR_SC reads "true": rows 0 and 3 build "0,3,",
	 * trimmed to "0,3" and split into ["0", "3"]. With no marked row the string is empty and
	 * substring(0, -1) throws StringIndexOutOfBoundsException, so guardar calls this only after
	 * existenArticulosSeleccionados returned true.
	 */
	public String[] getIndicesArticulos(){		
		int count =0;
		boolean articuloVacio=false;
		String indiceRegistro="";
		for(int i=0; i<(getJTPanelNuevaSolicitudCO().getRowCount());i++){
			if(getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC")).toString().equals("true")){
				indiceRegistro += i + ",";
			}
		}
		 indiceRegistro = indiceRegistro.substring(0, indiceRegistro.length()-1);
		return indiceRegistro.split(",");
	}
	/**
	 * True when at least one row is marked and no row has "TER" or "PRO" in view column 5; the
	 * first such row ends the scan and forces false. Example: rows [marked, DIL] and [unmarked,
	 * PRO] return false, as does one row that is both marked and TER.
	 */
	public boolean existenArticulosSeleccionados(){
		boolean existenArticulosSeleccionados = false;
		boolean existenArticulosTerminados = false;
		String estado = null;
		for(int i=0;i<getJTPanelNuevaSolicitudCO().getRowCount();i++){
			// Concatenation turns the cell into text, so a null cell reads "null" instead of
			// throwing.
			estado= getJTPanelNuevaSolicitudCO().getValueAt(i,5)+"";
			if(getJTPanelNuevaSolicitudCO().getValueAt(i, getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC")).toString().equals("true"))
				existenArticulosSeleccionados = true;	
			if(estado.equals("TER") || estado.equals("PRO")){
				existenArticulosTerminados =  true;
				break;				
			}
		}		
		existenArticulosSeleccionados = (existenArticulosSeleccionados) & !existenArticulosTerminados;
		return existenArticulosSeleccionados;		
	}
	private JPanel jPanelAsignar = null;
	private JLabel jLClase = null;
	/**
	 * Shows JPanelUtil's validation-order report for the header panel in a warning dialog.
	 */
	private void debugGUI(){
		JOptionPane.showMessageDialog(padre,JPanelUtil.checkValidationOrderJPanel(this.jPanel), "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);
	}
	/**
	 * Nothing happens unless every header field passes JPanelUtil.isOKAllFields. Then a blank
	 * marked NUE row gives 4, no usable marked row gives 5, and otherwise the controller's result,
	 * 0 to 3, picks the message.
	 */
	protected void guardar() {
		int result = 0;
		if(JPanelUtil.isOKAllFields(this.jPanel)){
			if(!existenArticulosVacios()){
				if(existenArticulosSeleccionados()){
					// Only the marked rows are passed to the controller, by their table indexes.
					result = controlador.insertarSolicitudCO(jTPanelNuevaSolicitudCO,getIndicesArticulos());
				}else
					result = 5;
			}else{
				result = 4;
			}
			// 1 and 2 report success, 4 and 5 come from the checks above, and 0 and 3 both report
			// that the request was not created.
			if(result==2)
				JOptionPane.showMessageDialog(padre,"La solicitud ha sido actualizada exitosamente", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result==4)
				JOptionPane.showMessageDialog(padre,"Algunos artículos aún no se les ha asignado un código de artículo en inventario o el tipo de negociación, verifique los registros marcados", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result==5)
				JOptionPane.showMessageDialog(padre,"No se han seleccionado artículos", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result==6)
				JOptionPane.showMessageDialog(padre,"Las cantidades requeridas por centros de costos o proyectos son menores que las requeridas para generar la solicitud de compra", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result==7)
				JOptionPane.showMessageDialog(padre,"Se han seleccionado artículos en estado terminado para actualizar", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);			
			else if(result == 1)
				JOptionPane.showMessageDialog(padre,"La solicitud ha sido creada exitosamente", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result == 0 || result == 3)
				JOptionPane.showMessageDialog(padre,"La solicitud no fue creada", "Solicitud Compra", JOptionPane.ERROR_MESSAGE);
		}
	}
	private boolean validarCantidadesRequeridasCCPROY(MinerosValorTextfield cantidad, String solicitud){
		return controlador.validarCantidadesRequeridasCCPROY(cantidad,solicitud);
	}
	/**
	 * A request number selects the detail search for that request; without one the grouped list
	 * search runs.
	 */
	protected void buscar() {
		if(numeroSolicitudCompra!=null && numeroSolicitudCompra.trim().length()>0){
			controlador.selectDetalle(getJTPanelNuevaSolicitudCO());
		}else
			controlador.select(getJTPanelNuevaSolicitudCO());
	}
	public void busqueda() {
		this.buscar();
	}
	protected void nuevo() {
		controlador.nuevo();
	}
	/**
	 * Two deletion paths. With a permission key and a clicked purchase item, only a queued
	 * new-article row is removed from nuevosItems, matched on its elements 10 and 12 against the
	 * hidden code and the visible article text. Otherwise the row selected on entry is removed
	 * from the model's data. A FUENTE of null, "S" or "L" is refused on both paths.
	 */
	protected void eliminar() {
		// The selected row is read before anything changes the selection, because the second path
		// moves the selection to the last row before removing.
		int nFila = jTPanelNuevaSolicitudCO.getSelectedRow();
		if(id!=null && id.length()>0 && itemSolicitudCompra!=null && itemSolicitudCompra.length()>0){
			if (fuenteSolicitudCompra==null || fuenteSolicitudCompra.equals("S") || fuenteSolicitudCompra.equals("L"))	
				JOptionPane.showMessageDialog(padre,"No puede eliminar este artículo porque esta relacionado a una solicitud de pedido o es un artículo en reorden", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);				
			else{
				// Only a Yes deletes.
				if(JOptionPane.showConfirmDialog(jTPanelNuevaSolicitudCO,"¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)== JOptionPane.YES_OPTION){
					try{
						int posFila = 0;
						// The position is counted by hand so the matching element can be removed
						// by index; the loop breaks right after the removal, before the iterator
						// would be advanced over the changed vector.
						Iterator iter = nuevosItems.iterator();
						Vector fila;
						while(iter.hasNext()){
							fila = ((Vector)iter.next());
							if(fila.get(10).toString().equalsIgnoreCase(jTFCodigoarticulo.getText()) && fila.get(12).toString().equalsIgnoreCase(jTFCodigoarticuloDSC.getText())){
								nuevosItems.remove(posFila);
								break;
							}
							posFila=posFila+1;
						}
					}catch(Exception e){
					}
				}
			}
		}else{
			if(fuenteSolicitudCompra==null || fuenteSolicitudCompra.equals("S") || fuenteSolicitudCompra.equals("L"))	
					JOptionPane.showMessageDialog(padre,"No puede eliminar este artículo porque esta relacionado a una solicitud de pedido o es un artículo en reorden", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);				
				else{
					if(JOptionPane.showConfirmDialog(jTPanelNuevaSolicitudCO,"¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)== JOptionPane.YES_OPTION){
						// The selection moves to the last row, the row found on entry is removed
						// from the data, and fireTableDataChanged tells the view to redraw.
						jTPanelNuevaSolicitudCO.setRowSelectionInterval(controlador.getTableModel().getRowCount()-1,controlador.getTableModel().getRowCount()-1);
						controlador.getTableModel().data.remove(nFila);
						controlador.getTableModel().fireTableDataChanged();
					}
				}
		}
	}
	protected void atras() {
		
	}
	protected void siguiente() {
		
	}
	protected void upRow() {
		
	}
	
	/**
	 * Must be called before any toolbar refresh, since refrescarToolbar and
	 * desabilitarToolbarEliminar use this dialog without a null check.
	 */
	protected void setCdpadre(IntapPopupDialog dialog) {
		cdpadre=dialog;
	}

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanel() {
        // Header panel on an eight-column grid: row 0 holds the labels; row 1 the logged-in user,
        // number, type, state, date and time, plus the classification field in column 6 and its
        // popup button in column 7; row 2 the observations label and row 3 the observations field,
        // both spanning all eight columns.
        if (jPanel == null) {
            jPanel = new javax.swing.JPanel();
            java.awt.GridBagConstraints consGridBagConstraints2 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints3 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints4 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints1 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints5 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints6 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints7 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints8 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints10 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints11 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints12 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints9 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints13 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints14 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints16 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints17 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints15 = new java.awt.GridBagConstraints();
            consGridBagConstraints4.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints4.gridy = 0;
            consGridBagConstraints4.gridx = 5;
            consGridBagConstraints2.insets = new java.awt.Insets(0, 4, 1, 1);
            consGridBagConstraints2.gridy = 1;
            consGridBagConstraints2.gridx = 0;
            consGridBagConstraints3.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints3.gridy = 0;
            consGridBagConstraints3.gridx = 4;
            consGridBagConstraints1.insets = new java.awt.Insets(0, 4, 0, 1);
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 0;
            consGridBagConstraints11.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints11.gridy = 1;
            consGridBagConstraints11.gridx = 4;
            consGridBagConstraints6.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints6.gridy = 0;
            consGridBagConstraints6.gridx = 2;
            consGridBagConstraints13.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints13.gridy = 0;
            consGridBagConstraints13.gridx = 1;
            consGridBagConstraints12.insets = new java.awt.Insets(1, 4, 9, 6);
            consGridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints12.weightx = 1.0D;
            consGridBagConstraints12.gridwidth = 8;
            consGridBagConstraints12.gridy = 3;
            consGridBagConstraints12.gridx = 0;
            consGridBagConstraints14.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints14.weightx = 1.0D;
            consGridBagConstraints14.gridy = 1;
            consGridBagConstraints14.gridx = 1;
            consGridBagConstraints15.insets = new java.awt.Insets(0, 1, 0, 6);
            consGridBagConstraints15.gridwidth = 2;
            consGridBagConstraints15.gridy = 0;
            consGridBagConstraints15.gridx = 6;
            consGridBagConstraints16.insets = new java.awt.Insets(0, 1, 1, 0);
            consGridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints16.weightx = 1.0D;
            consGridBagConstraints16.gridy = 1;
            consGridBagConstraints16.gridx = 6;
            consGridBagConstraints7.insets = new java.awt.Insets(0, 1, 0, 0);
            consGridBagConstraints7.gridy = 0;
            consGridBagConstraints7.gridx = 3;
            consGridBagConstraints10.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints10.weightx = 1.0D;
            consGridBagConstraints10.gridy = 1;
            consGridBagConstraints10.gridx = 5;
            consGridBagConstraints5.insets = new java.awt.Insets(2, 4, 0, 6);
            consGridBagConstraints5.gridwidth = 8;
            consGridBagConstraints5.gridy = 2;
            consGridBagConstraints5.gridx = 0;
            consGridBagConstraints8.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints8.weightx = 1.0D;
            consGridBagConstraints8.gridy = 1;
            consGridBagConstraints8.gridx = 2;
            consGridBagConstraints9.insets = new java.awt.Insets(0, 1, 1, 0);
            consGridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints9.weightx = 1.0D;
            consGridBagConstraints9.gridy = 1;
            consGridBagConstraints9.gridx = 3;
            consGridBagConstraints17.insets = new java.awt.Insets(0, 0, 1, 6);
            consGridBagConstraints17.gridy = 1;
            consGridBagConstraints17.gridx = 7;
            jPanel.setLayout(new java.awt.GridBagLayout());
            jPanel.add(getJLabelTituloUsuarioActual(), consGridBagConstraints1);
            jPanel.add(getJLabelUsuarioActual(), consGridBagConstraints2);
            jPanel.add(getJLabel4(), consGridBagConstraints3);
            jPanel.add(getJLabel3(), consGridBagConstraints4);
            jPanel.add(getJLabelObservaciones(), consGridBagConstraints5);
            jPanel.add(getJLabelTipoarticulo(), consGridBagConstraints6);
            jPanel.add(getJLabelEstadoSCO(), consGridBagConstraints7);
            jPanel.add(getJCBTipoarticulo(), consGridBagConstraints8);
            jPanel.add(getJCBEstadoSCO(), consGridBagConstraints9);
            jPanel.add(getJTFHoraAperturaSem(), consGridBagConstraints10);
            jPanel.add(getJDCFecingresa(), consGridBagConstraints11);
            jPanel.add(getJTFObservaciones(), consGridBagConstraints12);
            jPanel.add(getJLabelNumerosolicitudcompra(), consGridBagConstraints13);
            jPanel.add(getJTFNumerosolicitudcompra(), consGridBagConstraints14);
            jPanel.add(getJLabelClasificacioncompra(), consGridBagConstraints15);
            jPanel.add(getJTFClasificacioncompraDSC(), consGridBagConstraints16);
            jPanel.add(getJBTClasificacioncompraPopup(), consGridBagConstraints17);

            jPanel.setBorder(
              javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(
                  javax.swing.border.EtchedBorder.LOWERED), "Usuario", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11), java.awt.Color.black));
            jPanel.setPreferredSize(new java.awt.Dimension(834, 104));
            jPanel.setMinimumSize(new java.awt.Dimension(834, 104));
            jPanel.setMaximumSize(new java.awt.Dimension(834, 104));
        }
        return jPanel;
    }

    /**
     * Opens the quantities dialog with the 17 column names below and the rows the controller loads
     * for the given numbers and article. tipo is true when a purchase request number is passed and
     * false when order numbers taken from DETALLE are passed.
     */
    public void llamarPanelDetalleCantidades(boolean tipo, long[] datos, long idArticulo) throws SQLException {
        new PanelCantidadesSolicitadasCO(this, this.getColumnasDetalleDialog(),
                this.controlador.cargarDetalleSC(tipo, datos, idArticulo));
    }

    /**
     * this method verifies whether a column of the table may be edited
     * @param columna
     * @return true: where this column can put a value by table
     */
    public boolean validarColumna(int columna) throws SQLException {
        // The only forbidden value is -1, which JTable.getSelectedColumn returns when no column is
        // selected, so the check fails only then; every real column index passes.
        int[] noPemitidas = new int[1];
        noPemitidas[0] = -1;

        boolean validar = true;
        for (int i = 0; i < noPemitidas.length; i++) {
            if (noPemitidas[i] == columna) {
                validar = false;
                break;
            }
        }

        return validar;
    }

      /**
     * This creates a Combo Box  to user when adding user rows by  Implicitly mode
     * @param jTable NombreTabla
     *
     */
    public void creaEditorTipoNegociacion(IntapTable jTable) {
        String[] meses = {"N", "C", "P"};
        IntapComboBox iCBMeses = new IntapComboBox(new ComboModelForComboBoxNColumns(meses));
        iCBMeses.setAutocompletation(0);
        iCBMeses.setEditable(false);

        // The cast assumes the combo's editor component is a JTextField.
        JTextField jtf = (JTextField) iCBMeses.getEditor().getEditorComponent();

        jtf.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    jTable.editingStopped(new ChangeEvent(jTable));
                    jTable.requestFocus();
                } // end if
            }
        } // end anonymous inner class
        );

        jtf.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                jTable.editingStopped(new ChangeEvent(jTable));
                jTable.requestFocus();
            }
        } // end anonymous inner class
        );

        iCBMeses.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The value goes to the selected row, so a row must be selected when a value is
                // picked.
                jTable.setValueByColName(iCBMeses.getSelectedItem(), jTable.getSelectedRow(), "TIPO NEGOCIACION");
            }
        } // end anonymous inner class
        );

        DefaultCellEditor dCEICBMeses = new DefaultCellEditor(iCBMeses);
        jTable.getColumnModel().getColumn(jTable.getColIndexByName("TIPO NEGOCIACION")).setCellEditor(dCEICBMeses);
    }

    /**
     * This creates a cell editor when Periodicidad column have that automatic
     * behavior when you just cliked it by implicitly mode
     * @param jTable
     *
     */
    public void creaEditorCeldaPeriodicidad(final IntapTable jTable) {
        // Periodicity editor with limits 0 to 365 and a length of 3; runValidate applies these
        // limits when editing stops.
        final IntapTextfield iTValor = new IntapTextfield();
        iTValor.setName("PERIODICIDAD");
        iTValor.setRequerido(true);
        iTValor.setTipo(1);
        iTValor.setLimiteInferior(0L);
        iTValor.setLimiteSuperior(365L);
        iTValor.setLongitud(3);
        iTValor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Enter moves editing to row 1, column 0 and selects row 1; the editor there is
                // cast to the same field type, so that cell must use one.
                jTable.editCellAt(1, 0);
                Component editor = jTable.getEditorComponent();
                IntapTextfield newMonto = (IntapTextfield) editor;
                newMonto.requestFocus();
                newMonto.selectAll();
                jTable.setRowSelectionInterval(1, 1);
            } // end actionPerformed
        } // end anonymous inner class
        );

        DefaultCellEditor valorEditor = new DefaultCellEditor(iTValor) {
            // Returning false keeps the table in editing mode, so a value that fails runValidate
            // cannot leave the cell.
            public boolean stopCellEditing() {
                boolean ok = iTValor.runValidate(false); // runValidate verifies if the receiving
                                                          // textfield
                // is correct

                // editing only stops when the value is valid

                if (ok) {
                    super.stopCellEditing();
                } // end if

                return ok;
            } // end stopCellEditing
        };

        jTable.getColumnModel().getColumn(jTable.getColIndexByName("PERIODICIDAD")).setCellEditor(valorEditor);
        jTable.getColumnModel().getColumn(jTable.getColIndexByName("PERIODICIDAD")).setCellRenderer(
          new DecimalRenderer());
    }

    /**
     * This creates a cell editor when user is adding CANT SOLICITADA column has
     * that automatic behavior by implicitly mode
     * @param jTable NombreTabla
     *
     */
    public void creaEditorCeldaCantidadSolicitada(final IntapTable jTable) {
        // Quantity editor with limits 0 to 99999 and a length of 5; on a new request the value
        // also may not fall below the sum of the DETALLE quantities.
        final IntapTextfield iTValor = new IntapTextfield();
        iTValor.setName("CANTIDAD SOLICITADA");
        iTValor.setRequerido(true);
        iTValor.setTipo(1);
        iTValor.setLimiteInferior(0L);
        iTValor.setLimiteSuperior(99999L);
        iTValor.setLongitud(5);
        iTValor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTable.editCellAt(1, 0);
                Component editor = jTable.getEditorComponent();
                IntapTextfield newMonto = (IntapTextfield) editor;
                iTValor.requestFocus();
                iTValor.selectAll();
                jTable.setRowSelectionInterval(1, 1);
            } // end actionPerformed
        } // end anonymous inner class
        );

        DefaultCellEditor valorEditor = new DefaultCellEditor(iTValor) {
            public boolean stopCellEditing() {
                // The row is taken first so editing can be reopened on it after a rejection.
                int fila = jTPanelNuevaSolicitudCO.getSelectedRow();

                String[] lista = jTPanelNuevaSolicitudCO.getValueByColName(jTPanelNuevaSolicitudCO.getSelectedRow(),
                        "DETALLE").toString().trim().split(",");
                long cantidadMinimaValida = 0;

                // for a new request the minimum is the sum of the detail quantities (every fifth value)
                {
                    // With a request number the minimum stays 0, so only the field's own limits
                    // apply when editing an existing request.
                    if (jTFNumerosolicitudcompra.getText() == null || jTFNumerosolicitudcompra.getText().length() <= 0) {
                        int counter = 0;

                        for (int i = 0; i < lista.length; i += 5) {
                            // Same five-value DETALLE walk as validarCantidadesRequeridasCCPROY:
                            // "1001,1,INV,55,3,1002,4,INV,55,4.5," gives 3 + 4 = 7.
                            cantidadMinimaValida += new Double(lista[i + 4]).longValue();
                            counter++;
                        }
                    }
                }

                boolean ok = iTValor.runValidate(false); // runValidate verifies if the receiving
                                                          // textfield
                // is correct
                if (new Long(iTValor.getText()).longValue() < cantidadMinimaValida) {
                    ok = false;
                    iTValor.setText("" + cantidadMinimaValida);
                }

                // editing only stops when the value is valid, otherwise the user is warned

                if (ok) {
                    super.stopCellEditing();
                } // end if
                else {
                    // On rejection a warning with the minimum is shown, focus and selection return
                    // to the field, and editing is reopened on the same row at column index 17.
                    JOptionPane.showMessageDialog(cdpadre,
                      "La cantidad solicita mínima para el artículo es de : " + cantidadMinimaValida + "\n",
                      "Solicitud de Compra", JOptionPane.WARNING_MESSAGE);
                    iTValor.requestFocus();
                    iTValor.selectAll();
                    jTPanelNuevaSolicitudCO.editCellAt(fila, 17);
                }

                return ok;
            } // end stopCellEditing
        };

        jTable.getColumnModel().getColumn(jTable.getColIndexByName("CANTIDAD SOLICITADA")).setCellEditor(valorEditor);
        jTable.getColumnModel().getColumn(jTable.getColIndexByName("CANTIDAD SOLICITADA")).setCellRenderer(
          new DecimalRenderer());
    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTPanelNuevaSolicitudCO());
            jScrollPane.setBackground(java.awt.Color.white);
            jScrollPane.setPreferredSize(new java.awt.Dimension(835, 286));
            jScrollPane.setMinimumSize(new java.awt.Dimension(835, 286));
            jScrollPane.setMaximumSize(new java.awt.Dimension(835, 286));
        }

        return jScrollPane;
    }

    /**
     * This method initializes jPanelCriterios
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanelCriterios() {
        // The item panel has no layout manager, so the setBounds values in each getter decide
        // where a component appears; preferred sizes do not move anything here.
        if (jPanelCriterios == null) {
            jPanelCriterios = new javax.swing.JPanel();
            jPanelCriterios.setLayout(null);
            jPanelCriterios.add(getJLabelItem(), null);
            jPanelCriterios.add(getJTFItem(), null);
            jPanelCriterios.add(getJLabelCodigoarticulo(), null);
            jPanelCriterios.add(getJTFCodigoarticuloDSC(), null);
            jPanelCriterios.add(getJBTCodigoarticuloPopup(), null);
            jPanelCriterios.add(getJLabelUnidadmedida(), null);
            jPanelCriterios.add(getJTFUnidadmedidaDSC(), null);
            jPanelCriterios.add(getJBTUnidadmedidaPopup(), null);
            jPanelCriterios.add(getJLabelCodigodeplano(), null);
            jPanelCriterios.add(getJTFCodigodeplanoDSC(), null);
            jPanelCriterios.add(getJBTCodigodeplanoPopup(), null);
            jPanelCriterios.add(getJLabelCodigoespecificaciontecnica(), null);
            jPanelCriterios.add(getJTFCodigoespecificaciontecnicaDSC(), null);
            jPanelCriterios.add(getJBTCodigoespecificaciontecnicaPopup(), null);
            jPanelCriterios.add(getJLabelCentrodecostos(), null);
            jPanelCriterios.add(getJTFCentrodecostosDSC(), null);
            jPanelCriterios.add(getJBTCentrodecostosPopup(), null);
            jPanelCriterios.add(getJLabelTipoplancuentas(), null);
            jPanelCriterios.add(getJTFTipoplancuentas(), null);
            jPanelCriterios.add(getJLabelCuentacontable(), null);
            jPanelCriterios.add(getJTFCuentacontableDSC(), null);
            jPanelCriterios.add(getJBTCuentacontablePopup(), null);
            jPanelCriterios.add(getJLabelCantidadtotalpedida(), null);
            jPanelCriterios.add(getJTFCantidadtotalpedida(), null);
            jPanelCriterios.add(getJPanelAsignar(), null);
            jPanelCriterios.add(getJButton1(), null);
            jPanelCriterios.add(getJButtonAdicionarArticulo(), null);
            jPanelCriterios.add(getJButtonEliminarArticulo(), null);
            jPanelCriterios.add(getJButtonAsignar(), null);
            jPanelCriterios.add(getJBArtNew(), null);
            jPanelCriterios.add(getJLabelComprador(), null);
            jPanelCriterios.add(getJTFCompradorDSC(), null);
            jPanelCriterios.add(getJBTComprador(), null);
            jPanelCriterios.add(getJBTVerPlano(), null);
            jPanelCriterios.add(getJBTVerEspecifi(), null);

            jPanelCriterios.add(getJLClase(), null);
            jPanelCriterios.add(getJTFClase(), null);
            jPanelCriterios.setPreferredSize(new java.awt.Dimension(835, 199));
            jPanelCriterios.setMinimumSize(new java.awt.Dimension(835, 199));
            jPanelCriterios.setMaximumSize(new java.awt.Dimension(835, 199));
            jPanelCriterios.setBorder(
              javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(
                  javax.swing.border.EtchedBorder.LOWERED), "Items Solicitud de Compra",
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11), java.awt.Color.black));
        }

        return jPanelCriterios;
    }


    /**
     * This method initializes jTPanelNuevaSolicitudCO
     *
     * @return IntapTable
     */
    private IntapTable getJTPanelNuevaSolicitudCO() {
        // The table is created from the sorter and then given the controller's model directly; the
        // sorter receives the table header afterwards.
        if (jTPanelNuevaSolicitudCO == null) {
            jTPanelNuevaSolicitudCO = new IntapTable();
            jTPanelNuevaSolicitudCO = new IntapTable(sorter);
            // controlador must already exist, which the constructor ensures by creating it before
            // initialize.
            jTPanelNuevaSolicitudCO.setModel(controlador.getTableModel());
            jTPanelNuevaSolicitudCO.setSurrendersFocusOnKeystroke(true);
              int[] visibles = new int[0];

              // Column indexes handed to tamanoColumnas with true. An existing request lists TIPO
              // ARTICULO, ARTICULO, DESCRIPCION ARTICULO, CANTIDAD SOLICITADA, GENERAR_SC, TIPO
              // NEGOCIACION through CANTIDAD TOTAL PEDIDA, CLASIFICACION COMPRA, UNIDAD MEDIDA,
              // CENTRO DE COSTOS, CODIGO PROYECTO and both observation columns; a new request adds
              // FUENTE (19) and leaves out the observation columns (38, 39).
              if (numeroSolicitudCompra != null && numeroSolicitudCompra.trim().length() > 0) {
                  visibles = new int[] {
                      9, 11, 12, 20, 21, 24, 25, 26, 27, 32, 33, 36, 37, 38, 39
                  };
              } else {
                  visibles = new int[] { 9, 11, 12, 19, 20, 24, 21, 25, 26, 27, 32, 33, 36, 37 };
              }

              co.com.belnobex.mineros.gui.util.JTableUtil.tamanoColumnas(jTPanelNuevaSolicitudCO, visibles, true);

              // sorter must be non-null here; it is null only when the controller's load failed.
              sorter.setTableHeader(jTPanelNuevaSolicitudCO.getTableHeader());
              jTPanelNuevaSolicitudCO.getTableHeader().setToolTipText(
                  "Click para ordenar; Control-Click para especificar ordenación compuesta.");

                jTPanelNuevaSolicitudCO.addMouseListener( // updates the row and generates the request from the GENERAR_SC column
                        new java.awt.event.MouseAdapter() {
                            // Every mouse release reloads the detail fields from the selected row.
                            // When the release is on the GENERAR_SC column, nuevo then clears
                            // those fields again, so toggling the checkbox leaves the detail area
                            // empty.
                            public void mouseReleased(java.awt.event.MouseEvent e) {
                                controlador.upRow(jTPanelNuevaSolicitudCO);

                                if (jTPanelNuevaSolicitudCO.getSelectedColumn() == jTPanelNuevaSolicitudCO.getColIndexByName(
                                          "GENERAR_SC")) {
                                    controlador.nuevo();
                                }

                            }
                        }
                    );

                jTPanelNuevaSolicitudCO.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
                  // Clicking into the table does not run the input verifier of the field that had
                  // focus.
                  jTPanelNuevaSolicitudCO.setVerifyInputWhenFocusTarget(false);
                  jTPanelNuevaSolicitudCO.setSelectionMode( // para asegurarnos que solo podamos seleccionar una
                                                          // fila por viz
                            javax.swing.ListSelectionModel.SINGLE_SELECTION);

          }

              return jTPanelNuevaSolicitudCO;
    }


    /**
     * Column names for the quantities dialog opened by llamarPanelDetalleCantidades; the dialog
     * receives them together with the rows from cargarDetalleSC.
     */
    private Vector getColumnasDetalleDialog() {
        Vector encabezadoTabla = new Vector();

        encabezadoTabla.add("NÚMERO SC");
        encabezadoTabla.add("ITEM SC");
        encabezadoTabla.add("CENTRODECOSTOS");
        encabezadoTabla.add("CODIGO CENTRO COSTOS");
        encabezadoTabla.add("DESCRIPCION CENTRO COSTOS");
        encabezadoTabla.add("A.PROYECTO");
        encabezadoTabla.add("CODIGO PROYECTO");
        encabezadoTabla.add("DESCRIPCION PROYECTO");
        encabezadoTabla.add("SOLICITANTE");
        encabezadoTabla.add("CODIGO ARTICULO");
        encabezadoTabla.add("DESCRIPCION ARTICULO");
        encabezadoTabla.add("CANTIDAD SOLICITADA");
        encabezadoTabla.add("FECHA REQUERIDA");
        encabezadoTabla.add("TIEMPO REPOSICION");
        encabezadoTabla.add("C.CLASEARTICULO");
        encabezadoTabla.add("CLASE ARTICULO");
        encabezadoTabla.add("DESCRIPCION CLASE");

        return encabezadoTabla;
    }

	/**
	 * Devuelve objeto jLabelTituloUsuarioActual.
	 * 
	 * @return objeto jLabelTituloUsuarioActual.
	 */
	private JLabel getJLabelTituloUsuarioActual() {
		if (jLabelTituloUsuarioActual == null) {
			jLabelTituloUsuarioActual = new JLabel();
			jLabelTituloUsuarioActual.setText("Usuario logueado : ");
			jLabelTituloUsuarioActual.setMinimumSize(new Dimension(112, 20));
			jLabelTituloUsuarioActual.setMaximumSize(new Dimension(112, 20));
			jLabelTituloUsuarioActual.setPreferredSize(new Dimension(112, 20));
			jLabelTituloUsuarioActual.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTituloUsuarioActual;
	}
	
	/**
	 * Devuelve objeto jLabelUsuarioActual.
	 * 
	 * @return objeto jLabelUsuarioActual.
	 */
	private JLabel getJLabelUsuarioActual() {
		if (jLabelUsuarioActual == null) {
			jLabelUsuarioActual = new JLabel();
			// Shows the logged-in user name as it was when the label was first built.
			jLabelUsuarioActual.setText(VentanaLogueo.usuario);
			jLabelUsuarioActual.setFont(new Font("Tahoma", Font.BOLD, 11));
			jLabelUsuarioActual.setPreferredSize(new Dimension(112, 20));
			jLabelUsuarioActual.setMinimumSize(new Dimension(112, 20));
			jLabelUsuarioActual.setMaximumSize(new Dimension(112, 20));
			jLabelUsuarioActual.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelUsuarioActual;
	}

	/**
	 * Devuelve objeto jLabelNumerosolicitudcompra.
	 * 
	 * @return objeto jLabelNumerosolicitudcompra.
	 */
	private JLabel getJLabelNumerosolicitudcompra() {
		if (jLabelNumerosolicitudcompra == null) {
			jLabelNumerosolicitudcompra = new JLabel();
			jLabelNumerosolicitudcompra.setText("Núm. solicitud compra");
			jLabelNumerosolicitudcompra.setMinimumSize(new Dimension(128, 20));
			jLabelNumerosolicitudcompra.setMaximumSize(new Dimension(128, 20));
			jLabelNumerosolicitudcompra.setPreferredSize(new Dimension(128, 20));
			jLabelNumerosolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumerosolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelNumerosolicitudcompra;
	}

	/**
	 * Devuelve objeto jTFNumerosolicitudcompra.
	 * 
	 * @return objeto jTFNumerosolicitudcompra.
	 */
	private IntapTextfield getJTFNumerosolicitudcompra() {
		// Number field: disabled, type 1, up to 12 characters; the constructor and
		// datosDetalleSolicitudesCompra fill it.
		if (jTFNumerosolicitudcompra == null) {
			jTFNumerosolicitudcompra = new IntapTextfield();
			jTFNumerosolicitudcompra.setMaximumSize(new Dimension(128, 20));
			jTFNumerosolicitudcompra.setMinimumSize(new Dimension(128, 20));
			jTFNumerosolicitudcompra.setPreferredSize(new Dimension(128, 20));
			jTFNumerosolicitudcompra.setRequerido(false);
			jTFNumerosolicitudcompra.setTipo(1);
			jTFNumerosolicitudcompra.setLongitud(12);
			jTFNumerosolicitudcompra.setMayuscula(true);
			jTFNumerosolicitudcompra.setName("Número Solicitud Compra");
			jTFNumerosolicitudcompra.setEnabled(false);
		}
		return jTFNumerosolicitudcompra;
	}

	/**
	 * Devuelve objeto jLabelItem.
	 * 
	 * @return objeto jLabelItem.
	 */
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setBounds(19, 16, 184, 20);
			jLabelItem.setText("Item");
			jLabelItem.setMinimumSize(new Dimension(184, 20));
			jLabelItem.setMaximumSize(new Dimension(184, 20));
			jLabelItem.setPreferredSize(new Dimension(184, 20));
			jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelItem;
	}

	/**
	 * Devuelve objeto jTFItem.
	 * 
	 * @return objeto jTFItem.
	 */
	private IntapTextfield getJTFItem() {
		if (jTFItem == null) {
			jTFItem = new IntapTextfield();
			jTFItem.setBounds(19, 41, 184, 20);
			jTFItem.setMaximumSize(new Dimension(184, 20));
			jTFItem.setMinimumSize(new Dimension(184, 20));
			jTFItem.setPreferredSize(new Dimension(184, 20));
			jTFItem.setRequerido(false);
			jTFItem.setLongitud(10);
			jTFItem.setMayuscula(true);
			jTFItem.setName("ITEM");
			jTFItem.setEnabled(false);
		}
		return jTFItem;
	}

	/**
	 * Devuelve objeto jLabelClasificacioncompra.
	 * 
	 * @return objeto jLabelClasificacioncompra.
	 */
	private JLabel getJLabelClasificacioncompra() {
		if (jLabelClasificacioncompra == null) {
			jLabelClasificacioncompra = new JLabel();
			jLabelClasificacioncompra.setText("Clasificación compra");
			jLabelClasificacioncompra.setMinimumSize(new Dimension(141, 20));
			jLabelClasificacioncompra.setMaximumSize(new Dimension(141, 20));
			jLabelClasificacioncompra.setPreferredSize(new Dimension(141, 20));
			jLabelClasificacioncompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelClasificacioncompra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelClasificacioncompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelClasificacioncompra;
	}

	/**
	 * Devuelve objeto jTFClasificacioncompra.
	 * 
	 * @return objeto jTFClasificacioncompra.
	 */
	private IntapTextfield getJTFClasificacioncompra() {
		// Hidden holder of the chosen classification ID: zero-sized, invisible and disabled, yet
		// marked required.
		if (jTFClasificacioncompra == null) {
			jTFClasificacioncompra = new IntapTextfield();
			jTFClasificacioncompra.setBounds(-25, -30, 0, 0);
			jTFClasificacioncompra.setMaximumSize(new Dimension(0, 0));
			jTFClasificacioncompra.setMinimumSize(new Dimension(0, 0));
			jTFClasificacioncompra.setPreferredSize(new Dimension(0, 0));
			jTFClasificacioncompra.setRequerido(true);
			jTFClasificacioncompra.setEnabled(false);
			jTFClasificacioncompra.setEditable(false);
			jTFClasificacioncompra.setVisible(false);
			jTFClasificacioncompra.setTipo(1);
			jTFClasificacioncompra.setLongitud(9);
			jTFClasificacioncompra.setName("Clasificación Compra");
		}
		return jTFClasificacioncompra;
	}

	/**
	 * Devuelve objeto jTFClasificacioncompraDSC.
	 * 
	 * @return objeto jTFClasificacioncompraDSC.
	 */
	private IntapTextfield getJTFClasificacioncompraDSC() {
		if (jTFClasificacioncompraDSC == null) {
			jTFClasificacioncompraDSC = new IntapTextfield();
			jTFClasificacioncompraDSC.setMaximumSize(new Dimension(121, 20));
			jTFClasificacioncompraDSC.setMinimumSize(new Dimension(121, 20));
			jTFClasificacioncompraDSC.setPreferredSize(new Dimension(121, 20));
			jTFClasificacioncompraDSC.setEnabled(false);
			jTFClasificacioncompraDSC.setEditable(false);
			jTFClasificacioncompraDSC.setVisible(true);
			jTFClasificacioncompraDSC.setTipo(3);
			jTFClasificacioncompraDSC.setLongitud(50);
			jTFClasificacioncompraDSC.setName("Clasificación compra ");
			jTFClasificacioncompraDSC.setText("");
		}
		return jTFClasificacioncompraDSC;
	}

	/**
	 * Devuelve objeto jBTClasificacioncompraPopup.
	 * 
	 * @return objeto jBTClasificacioncompraPopup.
	 */
	private JButton getJBTClasificacioncompraPopup() {
		if (jBTClasificacioncompraPopup == null) {
			jBTClasificacioncompraPopup = new JButton();
			jBTClasificacioncompraPopup.setPreferredSize(new Dimension(20, 20));
			jBTClasificacioncompraPopup.setMinimumSize(new Dimension(20, 20));
			jBTClasificacioncompraPopup.setMaximumSize(new Dimension(20, 20));
			jBTClasificacioncompraPopup.setText("...");
			jBTClasificacioncompraPopup.setName("jBTCompradorPopup");
			jBTClasificacioncompraPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The classification list is built for the buyer ID in the hidden buyer field,
					// so it depends on the buyer chosen before.
					String sqlPopup = controlador.getSQLClasificacioncompraPopup(getJTFComprador().getText());
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODCLASIFICACION", "DESCRIPCION", "char", "Código Clasificación", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clasificación de Compra");
					if (pstand.isLimpiar()) {
						jTFClasificacioncompra.setText("");
						jTFClasificacioncompraDSC.setText("");
					} else if (pstand.registro.get("ID") != null) {
						jTFClasificacioncompra.setText(pstand.registro.get("ID").toString().trim());
						jTFClasificacioncompraDSC.setText(pstand.registro.get("CODCLASIFICACION").toString().trim());
					}
					// Each popup in this panel ends by resetting the toolbar to match
					// estadoEncabezado.
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTClasificacioncompraPopup;
	}

	/**
	 * Devuelve objeto jLabelCodigoarticulo.
	 * 
	 * @return objeto jLabelCodigoarticulo.
	 */
	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setBounds(211, 16, 112, 20);
			jLabelCodigoarticulo.setText("Código artículo");
			jLabelCodigoarticulo.setMinimumSize(new Dimension(112, 20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(112, 20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(112, 20));
			jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoarticulo;
	}

	/**
	 * Devuelve objeto jTFCodigoarticulo.
	 * 
	 * @return objeto jTFCodigoarticulo.
	 */
	private IntapTextfield getJTFCodigoarticulo() {
		// Hidden article ID: enabled but not editable, invisible, starting with null text.
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			jTFCodigoarticulo.setMaximumSize(new Dimension(0, 0));
			jTFCodigoarticulo.setMinimumSize(new Dimension(0, 0));
			jTFCodigoarticulo.setPreferredSize(new Dimension(0, 0));
			jTFCodigoarticulo.setRequerido(true);
			jTFCodigoarticulo.setEnabled(true);
			jTFCodigoarticulo.setEditable(false);
			jTFCodigoarticulo.setVisible(false);
			jTFCodigoarticulo.setTipo(1);
			jTFCodigoarticulo.setLongitud(9);
			jTFCodigoarticulo.setText(null);
			jTFCodigoarticulo.setName("Código artículo");
		}
		return jTFCodigoarticulo;
	}

	/**
	 * Devuelve objeto jTFCodigoarticuloDSC.
	 * 
	 * @return objeto jTFCodigoarticuloDSC.
	 */
	private IntapTextfield getJTFCodigoarticuloDSC() {
		if (jTFCodigoarticuloDSC == null) {
			jTFCodigoarticuloDSC = new IntapTextfield();
			jTFCodigoarticuloDSC.setBounds(211, 41, 176, 20);
			jTFCodigoarticuloDSC.setMaximumSize(new Dimension(176, 20));
			jTFCodigoarticuloDSC.setMinimumSize(new Dimension(176, 20));
			jTFCodigoarticuloDSC.setPreferredSize(new Dimension(176, 20));
			jTFCodigoarticuloDSC.setEnabled(false);
			jTFCodigoarticuloDSC.setEditable(true);
			jTFCodigoarticuloDSC.setVisible(true);
			jTFCodigoarticuloDSC.setTipo(3);
			jTFCodigoarticuloDSC.setLongitud(10);
			jTFCodigoarticuloDSC.setName("Código artículo ");
			jTFCodigoarticuloDSC.setText("");
		}
		return jTFCodigoarticuloDSC;
	}

	/**
	 * Devuelve objeto jBTCodigoarticuloPopup.
	 * 
	 * @return objeto jBTCodigoarticuloPopup.
	 */
	private JButton getJBTCodigoarticuloPopup() {
		if (jBTCodigoarticuloPopup == null) {
			jBTCodigoarticuloPopup = new JButton();
			jBTCodigoarticuloPopup.setBounds(393, 41, 20, 20);
			jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setText("...");
			jBTCodigoarticuloPopup.setName("jBTCodigoarticuloPopup");
			jBTCodigoarticuloPopup.addActionListener(new ActionListener() {
				// Picking an article first resets the New button and the article field to code
				// mode, then fills unit, plan account, account, classification, buyer, plan and
				// specification from the chosen row. The unit, classification, plan and
				// specification popups are disabled afterwards, so those values come only from the
				// article.
				public void actionPerformed(ActionEvent e) {
					visibilidadBtnNew(false);
					cambiarCodToDesc(false, "", "", "", jTFCodigoarticuloDSC);
					String plano = "";
					String especificacion = "";
					String sqlArticulos = controlador.getSqlArticulos();
					// Columnas ocultas del popup de articulos
					int[] ocultos = { 0, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
					// Column 0 and columns 3 to 11 of the popup are hidden; the record still
					// carries their values, which are read below by name.
					PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					// Cancel clears the article, its description and the popup flag, and leaves
					// every other field as it was.
					if (pstand.isLimpiar()) {
						jTFCodigoarticulo.setText("");
						jTFCodigoarticuloDSC.setText("");
						descripcionArticulo = "";
						artDesdePopUp = false;
						cambiarCodToDesc(false, "", "", "", jTFCodigoarticuloDSC);
					} else if (pstand.registro.get("ID") != null) {
						artDesdePopUp = true;
						jTFCodigoarticulo.setText(pstand.registro.get("ID").toString().trim());
						jTFCodigoarticuloDSC.setText(pstand.registro.get("CÓDIGO").toString().trim());
						descripcionArticulo = pstand.registro.get("DESCRIPCIÓN").toString().trim();
						jTFUnidadmedida.setText(pstand.registro.get("UNIDADMEDIDA").toString().trim());
						jTFUnidadmedidaDSC.setText(pstand.registro.get("UMEDIDADESCRIPCION").toString().trim());
						jBTUnidadmedidaPopup.setEnabled(false);
						jTFTipoplancuentas.setText("");
						jTFTipoplancuentas.setText(pstand.registro.get("TIPOPLANCUENTA").toString().trim());
						jTFCuentacontable.setText(pstand.registro.get("IDCTACONTABLE").toString().trim());
						jTFCuentacontableDSC.setText(pstand.registro.get("CUENTACONTABLE").toString().trim());
						jTFClasificacioncompra.setText(pstand.registro.get("CLASIFCOMPRAS").toString().trim());
						jTFClasificacioncompraDSC.setText(pstand.registro.get("CLASFCOMPDESCRIPCION").toString().trim());
						jBTClasificacioncompraPopup.setEnabled(false);
						jTFComprador.setText(pstand.registro.get("IDCOMPRADOR").toString().trim());
						jTFCompradorDSC.setText(pstand.registro.get("COMPRADOR").toString().trim());
						plano = controlador.getPlanoArticulo(jTFCodigoarticulo.getText());
						especificacion = controlador.getEspTecnicaArticulo(jTFCodigoarticulo.getText());
						// The plan popup is disabled in both branches, so after an article pick
						// the plan can only come from that article; the specification popup below
						// follows the same rule.
						if (!plano.equals("")) {
							jTFCodigodeplano.setText(plano.split(",")[0]);
							jTFCodigodeplanoDSC.setText(plano.split(",")[1]);
							jBTCodigodeplanoPopup.setEnabled(false);
						} else {
							jBTCodigodeplanoPopup.setEnabled(false);
						}
						if (!especificacion.equals("")) {
							jTFCodigoespecificaciontecnica.setText(especificacion.split(",")[0]);
							jTFCodigoespecificaciontecnicaDSC.setText(especificacion.split(",")[1]);
							jBTCodigoespecificaciontecnicaPopup.setEnabled(false);
						} else {
							jBTCodigoespecificaciontecnicaPopup.setEnabled(false);
						}
						// The final call puts the code in the visible field and the ID in the
						// hidden one again, in code mode.
						cambiarCodToDesc(false, pstand.registro.get("CÓDIGO").toString().trim(), pstand.registro.get("DESCRIPCIÓN").toString().trim(), pstand.registro.get("ID").toString().trim(), jTFCodigoarticuloDSC);
					}
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTCodigoarticuloPopup;
	}

	/**
	 * After a reset, switches toolbar entries 0, 1, 2, 4, 6 and 7 by header state: DIL enables all
	 * six, PRO all but 4, CAN disables all six, and any other state, null included, disables 0 and
	 * 4 and enables 1, 2, 6 and 7. Example: nuevo with DIL in the state combo enables all six.
	 */
	public void refrescarToolbar(String estado) {

		cdpadre.reiniciaToolbar();

		// Habilita o deshabilita los botones de la barra segun el estado del encabezado

		if(estado!=null && estado.equals("DIL")){

			cdpadre.cambiarEstado(4, true);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1,true);
			cdpadre.cambiarEstado(6,true);
			cdpadre.cambiarEstado(7,true);
			cdpadre.cambiarEstado(2,true);

		}else if(estado!=null && estado.equals("PRO")){

			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1,true);
			cdpadre.cambiarEstado(6,true);
			cdpadre.cambiarEstado(7,true);
			cdpadre.cambiarEstado(2,true);

		}else if(estado!=null && estado.equals("CAN")){

			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(1,false);
			cdpadre.cambiarEstado(6,false);
			cdpadre.cambiarEstado(7,false);
			cdpadre.cambiarEstado(2,false);

		}else{

			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(1,true);
			cdpadre.cambiarEstado(6,true);
			cdpadre.cambiarEstado(7,true);
			cdpadre.cambiarEstado(2,true);
			
		}

	}

	private JLabel getJLabelUnidadmedida() {
		if (jLabelUnidadmedida == null) {
			jLabelUnidadmedida = new JLabel();
			jLabelUnidadmedida.setBounds(431, 16, 184, 20);
			jLabelUnidadmedida.setText("Unidad medida");
			jLabelUnidadmedida.setMinimumSize(new Dimension(184, 20));
			jLabelUnidadmedida.setMaximumSize(new Dimension(184, 20));
			jLabelUnidadmedida.setPreferredSize(new Dimension(184, 20));
			jLabelUnidadmedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadmedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadmedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidadmedida;
	}

	/**
	 * Hidden unit ID: disabled, invisible and required.
	 */
	private IntapTextfield getJTFUnidadmedida() {
		if (jTFUnidadmedida == null) {
			jTFUnidadmedida = new IntapTextfield();
			jTFUnidadmedida.setMaximumSize(new Dimension(0, 0));
			jTFUnidadmedida.setMinimumSize(new Dimension(0, 0));
			jTFUnidadmedida.setPreferredSize(new Dimension(0, 0));
			jTFUnidadmedida.setRequerido(true);
			jTFUnidadmedida.setEnabled(false);
			jTFUnidadmedida.setEditable(false);
			jTFUnidadmedida.setVisible(false);
			jTFUnidadmedida.setTipo(1);
			jTFUnidadmedida.setLongitud(9);
			jTFUnidadmedida.setName("Unidad medida");
		}
		return jTFUnidadmedida;
	}

	private IntapTextfield getJTFUnidadmedidaDSC() {
		if (jTFUnidadmedidaDSC == null) {
			jTFUnidadmedidaDSC = new IntapTextfield();
			jTFUnidadmedidaDSC.setBounds(431, 41, 164, 20);
			jTFUnidadmedidaDSC.setMaximumSize(new Dimension(164, 20));
			jTFUnidadmedidaDSC.setMinimumSize(new Dimension(164, 20));
			jTFUnidadmedidaDSC.setPreferredSize(new Dimension(164, 20));
			jTFUnidadmedidaDSC.setEnabled(false);
			jTFUnidadmedidaDSC.setEditable(false);
			jTFUnidadmedidaDSC.setVisible(true);
			jTFUnidadmedidaDSC.setTipo(3);
			jTFUnidadmedidaDSC.setLongitud(9);
			jTFUnidadmedidaDSC.setName("Unidad medida ");
			jTFUnidadmedidaDSC.setText("");
		}
		return jTFUnidadmedidaDSC;
	}

	private JButton getJBTUnidadmedidaPopup() {
		if (jBTUnidadmedidaPopup == null) {
			jBTUnidadmedidaPopup = new JButton();
			jBTUnidadmedidaPopup.setBounds(595, 41, 20, 20);
			jBTUnidadmedidaPopup.setPreferredSize(new Dimension(20, 20));
			jBTUnidadmedidaPopup.setMinimumSize(new Dimension(20, 20));
			jBTUnidadmedidaPopup.setMaximumSize(new Dimension(20, 20));
			jBTUnidadmedidaPopup.setText("...");
			jBTUnidadmedidaPopup.setName("jBTUnidadmedidaPopup");
			jBTUnidadmedidaPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLUnidadmedidaPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOUNIDAD","DESCRIPCION","char","Código unidad","Descripción",ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidades de Medida");
					if (pstand.isLimpiar()) {
						jTFUnidadmedida.setText("");
						jTFUnidadmedidaDSC.setText("");
					} else {
						// A chosen unit fills the hidden ID and the CODIGOUNIDAD text; cancel
						// clears both.
						if (pstand.registro.get("ID") != null) {
							jTFUnidadmedida.setText(pstand.registro.get("ID").toString().trim());
							jTFUnidadmedidaDSC.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
						}
					}
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTUnidadmedidaPopup;
	}

	private JLabel getJLabelCodigodeplano() {
		if (jLabelCodigodeplano == null) {
			jLabelCodigodeplano = new JLabel();
			jLabelCodigodeplano.setBounds(211, 66, 176, 20);
			jLabelCodigodeplano.setText("Código plano");
			jLabelCodigodeplano.setMinimumSize(new Dimension(176, 20));
			jLabelCodigodeplano.setMaximumSize(new Dimension(176, 20));
			jLabelCodigodeplano.setPreferredSize(new Dimension(176, 20));
			jLabelCodigodeplano.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigodeplano.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigodeplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigodeplano;
	}

	private IntapTextfield getJTFCodigodeplano() {
		if (jTFCodigodeplano == null) {
			jTFCodigodeplano = new IntapTextfield();
			jTFCodigodeplano.setMaximumSize(new Dimension(0, 0));
			jTFCodigodeplano.setMinimumSize(new Dimension(0, 0));
			jTFCodigodeplano.setPreferredSize(new Dimension(0, 0));
			jTFCodigodeplano.setRequerido(false);
			jTFCodigodeplano.setEnabled(false);
			jTFCodigodeplano.setEditable(false);
			jTFCodigodeplano.setVisible(false);
			jTFCodigodeplano.setTipo(1);
			jTFCodigodeplano.setLongitud(9);
			jTFCodigodeplano.setName("Codigo plano");
		}
		return jTFCodigodeplano;
	}

	private IntapTextfield getJTFCodigodeplanoDSC() {
		if (jTFCodigodeplanoDSC == null) {
			jTFCodigodeplanoDSC = new IntapTextfield();
			jTFCodigodeplanoDSC.setBounds(211, 91, 176, 20);
			jTFCodigodeplanoDSC.setMaximumSize(new Dimension(176, 20));
			jTFCodigodeplanoDSC.setMinimumSize(new Dimension(176, 20));
			jTFCodigodeplanoDSC.setPreferredSize(new Dimension(176, 20));
			jTFCodigodeplanoDSC.setEnabled(false);
			jTFCodigodeplanoDSC.setEditable(false);
			jTFCodigodeplanoDSC.setVisible(true);
			jTFCodigodeplanoDSC.setTipo(3);
			jTFCodigodeplanoDSC.setLongitud(9);
			jTFCodigodeplanoDSC.setName("Codigo plano ");
			jTFCodigodeplanoDSC.setText("");
		}
		return jTFCodigodeplanoDSC;
	}

	private JButton getJBTCodigodeplanoPopup() {
		if (jBTCodigodeplanoPopup == null) {
			jBTCodigodeplanoPopup = new JButton();
			jBTCodigodeplanoPopup.setBounds(393, 91, 20, 20);
			jBTCodigodeplanoPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigodeplanoPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigodeplanoPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigodeplanoPopup.setText("...");
			jBTCodigodeplanoPopup.setName("jBTCodigodeplanoPopup");
			jBTCodigodeplanoPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigodeplanoPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOPLANO","NOMBREPLANO","char","Código Plano","Nombre Plano",ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Planos");
					if (pstand.isLimpiar()) {
						jTFCodigodeplano.setText("");
						jTFCodigodeplanoDSC.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFCodigodeplano.setText(pstand.registro.get("ID").toString().trim());
							jTFCodigodeplanoDSC.setText(pstand.registro.get("NOMBREPLANO").toString().trim());
						}
					}
					// The plan view button follows the hidden plan code after the popup closes:
					// shown when it is non-blank, hidden after a cancel.
					if (jTFCodigodeplano.getText().trim().length() > 0) {
						jBTVerPlano.setVisible(true);
						jBTVerPlano.setEnabled(true);
					} else {
						jBTVerPlano.setVisible(false);
						jBTVerPlano.setEnabled(false);
					}
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTCodigodeplanoPopup;
	}

	private JLabel getJLabelCodigoespecificaciontecnica() {
		if (jLabelCodigoespecificaciontecnica == null) {
			jLabelCodigoespecificaciontecnica = new JLabel();
			jLabelCodigoespecificaciontecnica.setBounds(431, 66, 159, 20);
			jLabelCodigoespecificaciontecnica.setText("Código especificación");
			jLabelCodigoespecificaciontecnica.setMinimumSize(new Dimension(159, 20));
			jLabelCodigoespecificaciontecnica.setMaximumSize(new Dimension(159, 20));
			jLabelCodigoespecificaciontecnica.setPreferredSize(new Dimension(159, 20));
			jLabelCodigoespecificaciontecnica.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoespecificaciontecnica.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoespecificaciontecnica.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoespecificaciontecnica;
	}

	private IntapTextfield getJTFCodigoespecificaciontecnica() {
		if (jTFCodigoespecificaciontecnica == null) {
			jTFCodigoespecificaciontecnica = new IntapTextfield();
			jTFCodigoespecificaciontecnica.setMaximumSize(new Dimension(0, 0));
			jTFCodigoespecificaciontecnica.setMinimumSize(new Dimension(0, 0));
			jTFCodigoespecificaciontecnica.setPreferredSize(new Dimension(0, 0));
			jTFCodigoespecificaciontecnica.setRequerido(false);
			jTFCodigoespecificaciontecnica.setEnabled(false);
			jTFCodigoespecificaciontecnica.setEditable(false);
			jTFCodigoespecificaciontecnica.setVisible(false);
			jTFCodigoespecificaciontecnica.setTipo(1);
			jTFCodigoespecificaciontecnica.setLongitud(9);
			jTFCodigoespecificaciontecnica.setName("Cod. especificación");
		}
		return jTFCodigoespecificaciontecnica;
	}

	private IntapTextfield getJTFCodigoespecificaciontecnicaDSC() {
		if (jTFCodigoespecificaciontecnicaDSC == null) {
			jTFCodigoespecificaciontecnicaDSC = new IntapTextfield();
			jTFCodigoespecificaciontecnicaDSC.setBounds(431, 91, 159, 20);
			jTFCodigoespecificaciontecnicaDSC.setMaximumSize(new Dimension(159, 20));
			jTFCodigoespecificaciontecnicaDSC.setMinimumSize(new Dimension(159, 20));
			jTFCodigoespecificaciontecnicaDSC.setPreferredSize(new Dimension(159, 20));
			jTFCodigoespecificaciontecnicaDSC.setEnabled(false);
			jTFCodigoespecificaciontecnicaDSC.setEditable(false);
			jTFCodigoespecificaciontecnicaDSC.setVisible(true);
			jTFCodigoespecificaciontecnicaDSC.setTipo(3);
			jTFCodigoespecificaciontecnicaDSC.setLongitud(9);
			jTFCodigoespecificaciontecnicaDSC.setName("Cod. especificación");
			jTFCodigoespecificaciontecnicaDSC.setText("");
		}
		return jTFCodigoespecificaciontecnicaDSC;
	}

	private JButton getJBTCodigoespecificaciontecnicaPopup() {
		if (jBTCodigoespecificaciontecnicaPopup == null) {
			jBTCodigoespecificaciontecnicaPopup = new JButton();
			jBTCodigoespecificaciontecnicaPopup.setBounds(595, 91, 20, 20);
			jBTCodigoespecificaciontecnicaPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigoespecificaciontecnicaPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigoespecificaciontecnicaPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigoespecificaciontecnicaPopup.setText("...");
			jBTCodigoespecificaciontecnicaPopup.setName("jBTCodigoespecificaciontecnicaPopup");
			jBTCodigoespecificaciontecnicaPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigoespecificaciontecnicaPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"NROESPEC","DESCRIPCION","char","Número Especificación","Descripción",ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Especificación Técnica");
					if (pstand.isLimpiar()) {
						jTFCodigoespecificaciontecnica.setText("");
						jTFCodigoespecificaciontecnicaDSC.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFCodigoespecificaciontecnica.setText(pstand.registro.get("ID").toString().trim());
							jTFCodigoespecificaciontecnicaDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						}
					}
					// The specification view button is shown while the hidden code is non-blank
					// after the popup closes.
					if (jTFCodigoespecificaciontecnica.getText().trim().length() > 0) {
						jBTVerEspecifi.setVisible(true);
						jBTVerEspecifi.setEnabled(true);
					} else {
						jBTVerEspecifi.setVisible(false);
						jBTVerEspecifi.setEnabled(false);
					}
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTCodigoespecificaciontecnicaPopup;
	}

	private JLabel getJLabelCentrodecostos() {
		if (jLabelCentrodecostos == null) {
			jLabelCentrodecostos = new JLabel();
			jLabelCentrodecostos.setBounds(211, 116, 176, 20);
			jLabelCentrodecostos.setText("Centro de costos");
			jLabelCentrodecostos.setMinimumSize(new Dimension(176, 20));
			jLabelCentrodecostos.setMaximumSize(new Dimension(176, 20));
			jLabelCentrodecostos.setPreferredSize(new Dimension(176, 20));
			jLabelCentrodecostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentrodecostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCentrodecostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCentrodecostos;
	}

	private IntapTextfield getJTFCentrodecostos() {
		if (jTFCentrodecostos == null) {
			jTFCentrodecostos = new IntapTextfield();
			jTFCentrodecostos.setMaximumSize(new Dimension(0, 0));
			jTFCentrodecostos.setMinimumSize(new Dimension(0, 0));
			jTFCentrodecostos.setPreferredSize(new Dimension(0, 0));
			jTFCentrodecostos.setRequerido(false);
			jTFCentrodecostos.setEnabled(false);
			// This hidden ID field is editable, unlike most of the others, though still disabled
			// and invisible.
			jTFCentrodecostos.setEditable(true);
			jTFCentrodecostos.setVisible(false);
			jTFCentrodecostos.setTipo(1);
			jTFCentrodecostos.setLongitud(9);
			jTFCentrodecostos.setName("Centro de costos ");
		}
		return jTFCentrodecostos;
	}

	private IntapTextfield getJTFCentrodecostosDSC() {
		if (jTFCentrodecostosDSC == null) {
			jTFCentrodecostosDSC = new IntapTextfield();
			jTFCentrodecostosDSC.setBounds(211, 141, 176, 20);
			jTFCentrodecostosDSC.setMaximumSize(new Dimension(176, 20));
			jTFCentrodecostosDSC.setMinimumSize(new Dimension(176, 20));
			jTFCentrodecostosDSC.setPreferredSize(new Dimension(176, 20));
			jTFCentrodecostosDSC.setEnabled(false);
			jTFCentrodecostosDSC.setEditable(true);
			jTFCentrodecostosDSC.setVisible(true);
			// Here the visible description is the field marked required, not the hidden ID.
			jTFCentrodecostosDSC.setRequerido(true);
			jTFCentrodecostosDSC.setTipo(3);
			jTFCentrodecostosDSC.setLongitud(9);
			jTFCentrodecostosDSC.setName("Centro de costos  ");
			jTFCentrodecostosDSC.setText("");
		}
		return jTFCentrodecostosDSC;
	}
	
	
	private JButton getJBTCentrodecostosPopup() {
		if (jBTCentrodecostosPopup == null) {
			jBTCentrodecostosPopup= new JButton();
			jBTCentrodecostosPopup.setBounds(393, 141, 20, 20);
			jBTCentrodecostosPopup.setPreferredSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMinimumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMaximumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setText("...");
			jBTCentrodecostosPopup.setName("jBTCentrodecostosPopup");
			jBTCentrodecostosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					String sqlCentosCostos=controlador.getSQLCentrodecostosPopup();
					int [] ocultos=new int[1];
					PanelStandard pstand= new PanelStandard(sqlCentosCostos,"CODCENCOSTOS","DESCRIPCION","char","Cód.Centro Costos","Centro Costos",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de Costos");
					if(pstand.isLimpiar()) {
						jTFCentrodecostos.setText("");
						jTFCentrodecostosDSC.setText("");
					} else if (pstand.registro.get("ID")!=null){
						jTFCentrodecostos.setText(pstand.registro.get("ID").toString().trim());
						jTFCentrodecostosDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
					}
					refrescarToolbar(estadoEncabezado);						
				}
			});				
		}			
		return jBTCentrodecostosPopup;
	}
	
	
	/**
	 * Turns all six toolbar entries off on the dialog passed in, not on cdpadre.
	 */
	protected void desabilitarToolbar (IntapPopupDialog intapPopupDialogPadre ) {
		intapPopupDialogPadre.cambiarEstado(4,false);
		intapPopupDialogPadre.cambiarEstado(0,false);
		intapPopupDialogPadre.cambiarEstado(1,false);
		intapPopupDialogPadre.cambiarEstado(6,false);
		intapPopupDialogPadre.cambiarEstado(7,false);
		intapPopupDialogPadre.cambiarEstado(2,false);		
	}
	
	/**
	 * Both branches enable entries 0, 1 and 2 and disable 6 and 7; the flag only decides entry 4,
	 * which is off when desabilitar is true.
	 */
	public void desabilitarToolbarEliminar(boolean desabilitar){
	   
		cdpadre.reiniciaToolbar();
	   
		if(desabilitar){
	   
		cdpadre.cambiarEstado(4,false);
		cdpadre.cambiarEstado(0,true);
		cdpadre.cambiarEstado(1,true);
		cdpadre.cambiarEstado(6,false);
		cdpadre.cambiarEstado(7,false);
		cdpadre.cambiarEstado(2,true);
		} else {
	   
			cdpadre.cambiarEstado(4,true);
			cdpadre.cambiarEstado(0,true);
			cdpadre.cambiarEstado(1,true);
			cdpadre.cambiarEstado(6,false);
			cdpadre.cambiarEstado(7,false);
			cdpadre.cambiarEstado(2,true);
		}
	}
	
	private JLabel getJLabelTipoplancuentas() {
		if(jLabelTipoplancuentas == null) {
			jLabelTipoplancuentas = new JLabel();
			jLabelTipoplancuentas.setBounds(636, 66, 184, 20);
			jLabelTipoplancuentas.setText("Tipo plan cuentas");
            jLabelTipoplancuentas.setMinimumSize(new Dimension(186, 20));
            jLabelTipoplancuentas.setMaximumSize(new Dimension(186, 20));
            jLabelTipoplancuentas.setPreferredSize(new Dimension(186, 20));
            jLabelTipoplancuentas.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTipoplancuentas.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTipoplancuentas.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif"))); 
		}
		return jLabelTipoplancuentas;
	}
	
	/**
	 * One upper-case character, required and disabled for typing; the account and article popups
	 * fill it.
	 */
	private IntapTextfield getJTFTipoplancuentas() {
		if (jTFTipoplancuentas == null) {
			jTFTipoplancuentas = new IntapTextfield();
			jTFTipoplancuentas.setBounds(636, 91, 184, 20);
			jTFTipoplancuentas.setMaximumSize(new Dimension(184, 20));
			jTFTipoplancuentas.setMinimumSize(new Dimension(184, 20));
			jTFTipoplancuentas.setPreferredSize(new Dimension(184, 20));
			jTFTipoplancuentas.setRequerido(true);
			jTFTipoplancuentas.setLongitud(1);
			jTFTipoplancuentas.setMayuscula(true);
			jTFTipoplancuentas.setName("Tipo plan cuentas");
			jTFTipoplancuentas.setEnabled(false);
		}
		return jTFTipoplancuentas;
	}
	
	private JLabel getJLabelCuentacontable() {
		if (jLabelCuentacontable == null) {
			jLabelCuentacontable = new JLabel();
			jLabelCuentacontable.setBounds(19, 116, 184, 20);
			jLabelCuentacontable.setText("Cuenta contable");
			jLabelCuentacontable.setMinimumSize(new Dimension(184, 20));
			jLabelCuentacontable.setMaximumSize(new Dimension(184, 20));
			jLabelCuentacontable.setPreferredSize(new Dimension(184, 20));
			jLabelCuentacontable.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCuentacontable.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCuentacontable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
		}
		return jLabelCuentacontable;
	}
	
	private IntapTextfield getJTFCuentacontable() {
		if (jTFCuentacontable == null) {
			jTFCuentacontable = new IntapTextfield();
			jTFCuentacontable.setMaximumSize(new Dimension(0, 0));
			jTFCuentacontable.setMinimumSize(new Dimension(0, 0));
			jTFCuentacontable.setPreferredSize(new Dimension(0, 0));
			jTFCuentacontable.setRequerido(true);
			jTFCuentacontable.setEnabled(false);
			jTFCuentacontable.setEditable(false);
			jTFCuentacontable.setVisible(false);
			jTFCuentacontable.setLongitud(15);
			jTFCuentacontable.setName("Cuenta contable ");
		}
		return jTFCuentacontable;
	}
	
	private IntapTextfield getJTFCuentacontableDSC() {
		if (jTFCuentacontableDSC == null) {
			jTFCuentacontableDSC = new IntapTextfield();
			jTFCuentacontableDSC.setBounds(19, 141, 158, 20);
			jTFCuentacontableDSC.setMaximumSize(new Dimension(158, 20));
			jTFCuentacontableDSC.setMinimumSize(new Dimension(158, 20));
			jTFCuentacontableDSC.setPreferredSize(new Dimension(158, 20));
			jTFCuentacontableDSC.setEnabled(false);
			jTFCuentacontableDSC.setEditable(false);
			jTFCuentacontableDSC.setVisible(true);
			jTFCuentacontableDSC.setTipo(3);
			jTFCuentacontableDSC.setLongitud(15);
			jTFCuentacontableDSC.setName("Cuenta contable ");
			jTFCuentacontableDSC.setText("");
		}
		return jTFCuentacontableDSC;
	}
	
	private JButton getJBTCuentacontablePopup() {
		if (jBTCuentacontablePopup == null) {
			jBTCuentacontablePopup= new JButton();
			jBTCuentacontablePopup.setBounds(181, 141, 20, 20);
			jBTCuentacontablePopup.setPreferredSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setMinimumSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setMaximumSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setText("...");
			jBTCuentacontablePopup.setName("jBTCuentacontablePopup");
			jBTCuentacontablePopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					String sqlPopup=controlador.getSQLCuentacontablePopup();
					
					int[] ocultos=new int[1];
					
					// The display column joins plan type and account with a dash and is read back
					// under the name CUENTA.
					PanelStandard pstand= new PanelStandard(sqlPopup, "TIPOPLANCUENTAS||'-'||CUENTACONTABLE", 
							"DESCRIPCION", "CUENTA", "DESCRIPCION", "char",
							"Cuenta Contable", "Descripción", ocultos, VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Tipo plan Cuenta y Cuenta Contable");

					
					if(pstand.isLimpiar()) {
						jTFCuentacontable.setText("");
						jTFCuentacontableDSC.setText("");
						jTFTipoplancuentas.setText("");
					} else if (pstand.registro.get("ID")!=null && pstand.registro.get("CUENTA")!=null){
						
						jTFCuentacontable.setText(pstand.registro.get("ID").toString().trim());
						// CUENTA is split by position: the first character is the plan type and
						// everything from index 2 on is the account, e.g. "A-110505" gives "A" and
						// "110505". A value shorter than two characters would throw
						// StringIndexOutOfBoundsException.
						jTFTipoplancuentas.setText(pstand.registro.get("CUENTA").toString().substring(0, 1).trim());
						jTFCuentacontableDSC.setText(pstand.registro.get("CUENTA").toString().substring(2, pstand.registro.get("CUENTA").toString().length()).trim());
					}
					refrescarToolbar(estadoEncabezado);						
				}
			});				
		}			
		return jBTCuentacontablePopup;
	}
	
	private JLabel getJLabelCantidadsolicitada() {
		if (jLabelCantidadsolicitada == null) {
			jLabelCantidadsolicitada = new JLabel();
			jLabelCantidadsolicitada.setText("Cantidad solicitada");
            jLabelCantidadsolicitada.setMinimumSize(new Dimension(118, 20));
            jLabelCantidadsolicitada.setMaximumSize(new Dimension(118, 20));
            jLabelCantidadsolicitada.setPreferredSize(new Dimension(118, 20));
            jLabelCantidadsolicitada.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCantidadsolicitada.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCantidadsolicitada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
		}
		return jLabelCantidadsolicitada;
	}
	
	/**
	 * Type 2, up to 7 characters, required; whether it accepts typing comes from
	 * editarCantidadSolicitada.
	 */
	private IntapTextfield getJTFCantidadsolicitada() {
		if (jTFCantidadsolicitada == null) {
			jTFCantidadsolicitada = new IntapTextfield();
			jTFCantidadsolicitada.setMaximumSize(new Dimension(50, 20));
			jTFCantidadsolicitada.setMinimumSize(new Dimension(50, 20));
			jTFCantidadsolicitada.setPreferredSize(new Dimension(50, 20));
			jTFCantidadsolicitada.setRequerido(true);
			jTFCantidadsolicitada.setTipo(2);
			jTFCantidadsolicitada.setLongitud(7);
			jTFCantidadsolicitada.setEditable(this.editarCantidadSolicitada);
			jTFCantidadsolicitada.setName("Cantidad solicitada ");
		}
		return jTFCantidadsolicitada;
	}
	
	private JLabel getJLabelTiponegociacion() {
		if (jLabelTiponegociacion == null) {
			jLabelTiponegociacion = new JLabel();
			jLabelTiponegociacion.setText("Tipo negociación");
            jLabelTiponegociacion.setMinimumSize(new Dimension(118, 20));
            jLabelTiponegociacion.setMaximumSize(new Dimension(118, 20));
            jLabelTiponegociacion.setPreferredSize(new Dimension(118, 20));
            jLabelTiponegociacion.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTiponegociacion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTiponegociacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
		}
		return jLabelTiponegociacion;
	}
	
	/**
	 * Built from the controller's negotiation types; a message appears when none load. Selection
	 * starts at -1 and then "N" is selected, which takes effect only if "N" is in the loaded list
	 * because the combo is not editable.
	 */
	private IntapComboBox getJCBTiponegociacion() {
		
		if (jCBTiponegociacion == null) {
			
			jCBTiponegociacion = new IntapComboBox();
			jCBTiponegociacion=new IntapComboBox (controlador.cargarTiponegociacion());
			
			if(jCBTiponegociacion.getItemCount()<=0){ JOptionPane.showMessageDialog(padre,"No existen Tiponegociacion(s)...");}
			jCBTiponegociacion.setPreferredSize(new Dimension(57, 20));
			jCBTiponegociacion.setMinimumSize(new Dimension(57, 20));
			jCBTiponegociacion.setMaximumSize(new Dimension(57, 20));
			jCBTiponegociacion.setName("Tipo Negociación");
			jCBTiponegociacion.setSelectedIndex(-1);
			jCBTiponegociacion.setRequerido(true);
			jCBTiponegociacion.setEditable(false);
			jCBTiponegociacion.setEnabled(true);
			jCBTiponegociacion.setSelectedItem("N");
			
			// Periodicity and validity are only enabled and required for negotiation type "P"
			jCBTiponegociacion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// C and N make periodicity and validity disabled and optional, P makes both
					// enabled and required, and any other value leaves them as they were.
					if(jCBTiponegociacion.getSelectedItem().toString().equals("C")){
						jTFPeriodicidad.setEnabled(false);
						jDCVigencia.setEnabled(false);
						jTFPeriodicidad.setRequerido(false);
						jDCVigencia.setRequerido(false);
					}else{
						if(jCBTiponegociacion.getSelectedItem().toString().equals("N")){
							jTFPeriodicidad.setEnabled(false);
							jDCVigencia.setEnabled(false);
							jTFPeriodicidad.setRequerido(false);
							jDCVigencia.setRequerido(false);
						}else{
							if(jCBTiponegociacion.getSelectedItem().toString().equals("P")){
								jTFPeriodicidad.setEnabled(true);
								jDCVigencia.setEnabled(true);
								jTFPeriodicidad.setRequerido(true);
								jDCVigencia.setRequerido(true);
							}
						}
					}
				}    
			});
			
			
		}
		return jCBTiponegociacion;
		
	}
	
	private JLabel getJLabelPeriodicidad() {
		if (jLabelPeriodicidad == null) {
			jLabelPeriodicidad = new JLabel();
			jLabelPeriodicidad.setText("Periodicidad");
            jLabelPeriodicidad.setMinimumSize(new Dimension(95, 20));
            jLabelPeriodicidad.setMaximumSize(new Dimension(95, 20));
            jLabelPeriodicidad.setPreferredSize(new Dimension(95, 20));
            jLabelPeriodicidad.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelPeriodicidad.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelPeriodicidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPeriodicidad;
	}
	
	private IntapTextfield getJTFPeriodicidad() {
		if (jTFPeriodicidad == null) {
			jTFPeriodicidad = new IntapTextfield();
			jTFPeriodicidad.setMaximumSize(new Dimension(80, 20));
			jTFPeriodicidad.setMinimumSize(new Dimension(80, 20));
			jTFPeriodicidad.setPreferredSize(new Dimension(80, 20));
			jTFPeriodicidad.setRequerido(false);
			jTFPeriodicidad.setTipo(1);
			jTFPeriodicidad.setLongitud(4);
			jTFPeriodicidad.setMayuscula(true);
			jTFPeriodicidad.setEditable(true);
			jTFPeriodicidad.setEnabled(false);
			jTFPeriodicidad.setName("Periodicidad");
		}
		return jTFPeriodicidad;
	}
	
	private JLabel getJLabelVigencia() {
		if (jLabelVigencia == null) {
			jLabelVigencia = new JLabel();
			jLabelVigencia.setText("Vigencia");
            jLabelVigencia.setMinimumSize(new Dimension(92, 20));
            jLabelVigencia.setMaximumSize(new Dimension(92, 20));
            jLabelVigencia.setPreferredSize(new Dimension(92, 20));
            jLabelVigencia.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelVigencia.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelVigencia.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
		}
		return jLabelVigencia;
	}
	
	private JDateChooser getJDCVigencia() {
		if ( jDCVigencia == null) {
			
			 jDCVigencia = new JDateChooser();
			 jDCVigencia.setName("Vigencia");
			 jDCVigencia.setMinimumSize(new Dimension(98, 20));
			 jDCVigencia.setMaximumSize(new Dimension(98, 20));
			 jDCVigencia.setPreferredSize(new Dimension(98, 20));
			 jDCVigencia.setRequerido(false);
			 jDCVigencia.setEnabled(false);
		}
		return  jDCVigencia;
	}
	
	private JLabel getJLabelCantidadtotalpedida() {
		if (jLabelCantidadtotalpedida == null) {
			jLabelCantidadtotalpedida = new JLabel();
			jLabelCantidadtotalpedida.setBounds(19, 166, 184, 20);
			jLabelCantidadtotalpedida.setText("Cantidad total pedida");
			jLabelCantidadtotalpedida.setMinimumSize(new Dimension(184, 20));
			jLabelCantidadtotalpedida.setMaximumSize(new Dimension(184, 20));
			jLabelCantidadtotalpedida.setPreferredSize(new Dimension(184, 20));
            jLabelCantidadtotalpedida.setHorizontalAlignment(SwingConstants.LEADING);			
		}
		return jLabelCantidadtotalpedida;
	}
	
	/**
	 * Type 1, up to 7 characters, shown but disabled.
	 */
	private IntapTextfield getJTFCantidadtotalpedida() {
		if ( jTFCantidadtotalpedida == null) {
			jTFCantidadtotalpedida = new IntapTextfield();
			jTFCantidadtotalpedida.setBounds(19, 191, 182, 20);
			jTFCantidadtotalpedida.setMaximumSize(new Dimension(182, 20));
			jTFCantidadtotalpedida.setMinimumSize(new Dimension(182, 20));
			jTFCantidadtotalpedida.setPreferredSize(new Dimension(182, 20));
			jTFCantidadtotalpedida.setRequerido(false);
			jTFCantidadtotalpedida.setTipo(1);
			jTFCantidadtotalpedida.setLongitud(7);
			jTFCantidadtotalpedida.setMayuscula(true);
			jTFCantidadtotalpedida.setName("Cantidad total pedida ");
			jTFCantidadtotalpedida.setEditable(true);
			jTFCantidadtotalpedida.setEnabled(false);
		}
		return jTFCantidadtotalpedida;
	}

    private JButton getJButtonAdicionarArticulo() {
        if (jButtonAdicionarArticulo == null) {
            jButtonAdicionarArticulo = new JButton();
            jButtonAdicionarArticulo.setBounds(431, 191, 98, 20);
            jButtonAdicionarArticulo.setPreferredSize(new java.awt.Dimension(98, 20));
            jButtonAdicionarArticulo.setMinimumSize(new java.awt.Dimension(98, 20));
            jButtonAdicionarArticulo.setMaximumSize(new java.awt.Dimension(98, 20));
            jButtonAdicionarArticulo.setText("Nuevo Item");
            jButtonAdicionarArticulo.setEnabled(false);
            jButtonAdicionarArticulo.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The static permission key must be set, and the confirmation must be answered
                    // Yes.
                    if (PanelNuevaSolicitudCO.id != null && PanelNuevaSolicitudCO.id.length() > 0) {
                        // Only an explicit Yes adds
                        // the row; No or closing the dialog leaves the table unchanged.
                        if (JOptionPane.showConfirmDialog(padre, "¿Esta seguro que desea adicionar un nuevo artículo a la solicitud de compra?, \nElija No para regresar y verificar los datos", "Adicionar Artículo Nuevo", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

                            // Starts at the current count and is replaced once the empty row
                            // exists.
                            int filaAdicionada = controlador.getTableModel().getRowCount();
                            // A row is added only right after an article was picked in the popup
                            // and its hidden ID is set; otherwise a message sends the user to the
                            // article button.
                            if (artDesdePopUp && jTFCodigoarticulo.getText() != null && !jTFCodigoarticulo.getText().trim().equals("")) {
                                controlador.getTableModel().addEmptyRow();
                                // The new row is the last one; the guard keeps the index at 0
                                // should the count still read 0.
                                filaAdicionada = controlador.getTableModel().getRowCount() - 1;

                                if (filaAdicionada < 0) {
                                    filaAdicionada = 0;
                                }
                                // Order number and item are "0", state DIL, type INV and FUENTE
                                // "N"; "N" is what marks the row as added here for upRow, both
                                // delete paths and guardarArticulo.
                                controlador.getTableModel().setValueAt("0", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("NUMERO SOLICITUD PEDIDO"));
                                controlador.getTableModel().setValueAt("0", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("ITEM"));
                                controlador.getTableModel().setValueAt(jTFComprador.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("IDCOMPRADOR"));
                                controlador.getTableModel().setValueAt(jTFCompradorDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("COMPRADOR"));
                                controlador.getTableModel().setValueAt("N", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("APROBAR GERENTE"));
                                controlador.getTableModel().setValueAt("DIL", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("ESTADO"));
                                controlador.getTableModel().setValueAt(VentanaLogueo.usuario, filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("USUARIO INGRESA"));

                                controlador.getTableModel().setValueAt("INV", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO ARTICULO"));

                                controlador.getTableModel().setValueAt(jTFCodigoarticulo.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CODIGO ARTICULO"));
                                controlador.getTableModel().setValueAt(jTFCodigoarticuloDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("ARTICULO"));
                                controlador.getTableModel().setValueAt(descripcionArticulo, filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("DESCRIPCION ARTICULO"));

                                controlador.getTableModel().setValueAt(jTFUnidadmedida.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("IDUNIDADMEDIDA"));
                                controlador.getTableModel().setValueAt(jTFUnidadmedidaDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("UNIDAD MEDIDA"));
                                controlador.getTableModel().setValueAt(jTFTipoplancuentas.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO PLAN CUENTAS"));
                                controlador.getTableModel().setValueAt(jTFCuentacontableDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CUENTA CONTABLE"));
                                controlador.getTableModel().setValueAt(jTFCuentacontable.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("IDCUENTACONTABLE"));
                                controlador.getTableModel().setValueAt(jTFClasificacioncompra.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("IDCLASIFICACIONCOMPRA"));
                                controlador.getTableModel().setValueAt(jTFClasificacioncompraDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CLASIFICACION COMPRA"));
                                controlador.getTableModel().setValueAt("N", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("FUENTE"));
                                controlador.getTableModel().setValueAt("", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("PERIODICIDAD"));
                                controlador.getTableModel().setValueAt("", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("VIGENCIA"));
                                controlador.getTableModel().setValueAt("", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO NEGOCIACION"));
                                // Quantities start at "0.00" and GENERAR_SC at false, so the row
                                // is not saved until Actualizar marks it.
                                controlador.getTableModel().setValueAt("0.00", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CANTIDAD SOLICITADA"));
                                controlador.getTableModel().setValueAt("0.00", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CANTIDAD TOTAL PEDIDA"));
                                controlador.getTableModel().setValueAt(new Boolean(false), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC"));
                                controlador.getTableModel().setValueAt("", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("NUMERO SOLICITUD COMPRA"));
                                // The row is made non-editable in the table; its values change
                                // only through the detail fields and Actualizar.
                                controlador.getTableModel().setFilaEditable(filaAdicionada, false);

                                // Clears the negotiation type so the next item starts without one.
                                jCBTiponegociacion.setSelectedIndex(-1);
                            } else {

                                JOptionPane.showMessageDialog(padre, "Seleccione un artículo desde el botón código artículo antes de continuar", "Seleccione primero un articulo", JOptionPane.WARNING_MESSAGE);
                                jBTCodigoarticuloPopup.requestFocus();
                            }
                        }
                    }
                }

            });
        }
        return jButtonAdicionarArticulo;
    }

    /**
     * Static cell editor that always returns the same combo with three fixed strings, whatever the
     * cell holds; the edited value is the combo's selection.
     */
    private static class CustomEditor
            extends AbstractCellEditor
            implements TableCellEditor {

        private JComboBox cbComponent = new JComboBox(new String[]{"xx", "yy", "zz"});

        public CustomEditor() {
        }

        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {
            /*
           Componentes editores que recibe por parametro value. Puede
           configurarse en función de value segun el caso lo amerite
             */
            return cbComponent;
        }

        public Object getCellEditorValue() {
            return cbComponent.getSelectedItem();
        }

    }

    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setText("Fecha creación ");
            jLabel4.setPreferredSize(new java.awt.Dimension(107, 20));
            jLabel4.setMinimumSize(new java.awt.Dimension(107, 20));
            jLabel4.setMaximumSize(new java.awt.Dimension(107, 20));
            jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        }
        return jLabel4;
    }

    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("Hora creación ");
            jLabel3.setPreferredSize(new java.awt.Dimension(94, 20));
            jLabel3.setMinimumSize(new java.awt.Dimension(94, 20));
            jLabel3.setMaximumSize(new java.awt.Dimension(94, 20));
            jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel3.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        }
        return jLabel3;
    }

    private JLabel getJLabelObservaciones() {
        if (jLabelObservaciones == null) {
            jLabelObservaciones = new JLabel();
            jLabelObservaciones.setText("Observaciones");
            jLabelObservaciones.setMinimumSize(new java.awt.Dimension(812, 20));
            jLabelObservaciones.setMaximumSize(new java.awt.Dimension(812, 20));
            jLabelObservaciones.setPreferredSize(new java.awt.Dimension(812, 20));
        }
        return jLabelObservaciones;
    }

    private JLabel getJLabelTipoarticulo() {
        if (jLabelTipoarticulo == null) {
            jLabelTipoarticulo = new JLabel();
            jLabelTipoarticulo.setText("Tipo artículo ");
            jLabelTipoarticulo.setMinimumSize(new java.awt.Dimension(121, 20));
            jLabelTipoarticulo.setMaximumSize(new java.awt.Dimension(121, 20));
            jLabelTipoarticulo.setPreferredSize(new java.awt.Dimension(121, 20));
            jLabelTipoarticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelTipoarticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelTipoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelTipoarticulo;
    }

    /**
     * This method initializes jCBTipoarticulo
     *
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     */
    private IntapComboBox getJCBTipoarticulo() {
        if (jCBTipoarticulo == null) {
            jCBTipoarticulo = new IntapComboBox();
            // Editable and optional; its hidden column 0 feeds the type filter in select.
            jCBTipoarticulo = new IntapComboBox(controlador.cargarTipoarticulo());
            if (jCBTipoarticulo.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(padre, "No existen Tipoarticulo(s)...");
            }
            jCBTipoarticulo.setPreferredSize(new java.awt.Dimension(121, 20));
            jCBTipoarticulo.setMinimumSize(new java.awt.Dimension(121, 20));
            jCBTipoarticulo.setMaximumSize(new java.awt.Dimension(121, 20));
            jCBTipoarticulo.setName("Tipo Artículo");
            jCBTipoarticulo.setSelectedIndex(-1);
            jCBTipoarticulo.setRequerido(false);
            jCBTipoarticulo.setEditable(true);
            jCBTipoarticulo.setEnabled(true);
        }
        return jCBTipoarticulo;
    }

    private JLabel getJLabelEstadoSCO() {
        if (jLabelEstadoSCO == null) {
            jLabelEstadoSCO = new JLabel();
            jLabelEstadoSCO.setText("Estado ");
            jLabelEstadoSCO.setMinimumSize(new java.awt.Dimension(98, 20));
            jLabelEstadoSCO.setMaximumSize(new java.awt.Dimension(98, 20));
            jLabelEstadoSCO.setPreferredSize(new java.awt.Dimension(98, 20));
            jLabelEstadoSCO.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelEstadoSCO.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        }
        return jLabelEstadoSCO;
    }

    /**
     * This method initializes jCBEstadoSCO
     *
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     */
    private IntapComboBox getJCBEstadoSCO() {
        if (jCBEstadoSCO == null) {
            jCBEstadoSCO = new IntapComboBox();

            // Starts with DIL selected. It is enabled only when the loaded header state is DIL or
            // PRO, ignoring case; the constructor sets estadoEncabezado before initialize, so this
            // test sees the loaded value.
            jCBEstadoSCO = new IntapComboBox(controlador.cargarEstadosSolicitudCO());
            if (jCBEstadoSCO.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(padre, "No existen Estado(s)...");
            }
            jCBEstadoSCO.setPreferredSize(new java.awt.Dimension(98, 20));
            jCBEstadoSCO.setMinimumSize(new java.awt.Dimension(98, 20));
            jCBEstadoSCO.setMaximumSize(new java.awt.Dimension(98, 20));
            jCBEstadoSCO.setName("Estado");
            jCBEstadoSCO.setRequerido(true);
            jCBEstadoSCO.setEditable(true);
            jCBEstadoSCO.setSelectedItem("DIL");
            if (estadoEncabezado != null && (estadoEncabezado.equalsIgnoreCase("DIL") || estadoEncabezado.equalsIgnoreCase("PRO"))) {
                jCBEstadoSCO.setEnabled(true);
            } else {
                jCBEstadoSCO.setEnabled(false);
            }
        }
        return jCBEstadoSCO;
    }

    /**
     * This method initializes jTFHoraAperturaSem
     *
     * @return com.intap.intap.gui.textField.IntapJTFHora
     */
    private IntapJTFHora getJTFHoraAperturaSem() {
        // Starts with the text HH:MM:SS 24 Horas; the constructor replaces it with the stored time
        // when editing.
        if (jTFHoraAperturaSem == null) {
            jTFHoraAperturaSem = new IntapJTFHora();
            jTFHoraAperturaSem.setPreferredSize(new java.awt.Dimension(94, 20));
            jTFHoraAperturaSem.setMinimumSize(new java.awt.Dimension(94, 20));
            jTFHoraAperturaSem.setMaximumSize(new java.awt.Dimension(94, 20));
            jTFHoraAperturaSem.setName("Hora De Creación");
            jTFHoraAperturaSem.setLongitud(8);
            jTFHoraAperturaSem.setRequerido(false);
            jTFHoraAperturaSem.setText("HH:MM:SS 24 Horas");
        }
        return jTFHoraAperturaSem;
    }

    /**
     * This method initializes jDCFecingresa
     *
     * @return com.intap.intap.gui.otros.JDateChooser
     */
    private JDateChooser getJDCFecingresa() {
        if (jDCFecingresa == null) {
            jDCFecingresa = new JDateChooser();
            jDCFecingresa.setName("Fecha Creación");
            jDCFecingresa.setMinimumSize(new java.awt.Dimension(107, 20));
            jDCFecingresa.setMaximumSize(new java.awt.Dimension(107, 20));
            jDCFecingresa.setPreferredSize(new java.awt.Dimension(107, 20));
            jDCFecingresa.setRequerido(false);
            jDCFecingresa.setEnabled(true);
        }
        return jDCFecingresa;
    }

    /**
     * This method initializes jTFObservaciones
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFObservaciones() {
        // Free text of up to 500 characters, kept in the case typed.
        if (jTFObservaciones == null) {
            jTFObservaciones = new IntapTextfield();
            jTFObservaciones.setMaximumSize(new java.awt.Dimension(812, 20));
            jTFObservaciones.setMinimumSize(new java.awt.Dimension(812, 20));
            jTFObservaciones.setPreferredSize(new java.awt.Dimension(812, 20));
            jTFObservaciones.setRequerido(false);
            jTFObservaciones.setLongitud(500);
            jTFObservaciones.setMayuscula(false);
            jTFObservaciones.setName("Observaciones");
        }
        return jTFObservaciones;
    }

    /**
     * This method initializes jButtonEliminarArticulo
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonEliminarArticulo() {
        if (jButtonEliminarArticulo == null) {
            jButtonEliminarArticulo = new JButton();
            jButtonEliminarArticulo.setBounds(533, 191, 82, 20);
            jButtonEliminarArticulo.setPreferredSize(new java.awt.Dimension(82, 20));
            jButtonEliminarArticulo.setMinimumSize(new java.awt.Dimension(82, 20));
            jButtonEliminarArticulo.setMaximumSize(new java.awt.Dimension(82, 20));
            jButtonEliminarArticulo.setText("Eliminar Item");
            jButtonEliminarArticulo.setEnabled(false);
            jButtonEliminarArticulo.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The button disables itself after every click, whatever eliminar did; upRow
                    // enables it again for a suitable row.
                    eliminar();
                    jButtonEliminarArticulo.setEnabled(false);
                }

            });
        }
        return jButtonEliminarArticulo;
    }

    /**
     * This method initializes jLabelComprador
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelComprador() {
        if (jLabelComprador == null) {
            jLabelComprador = new JLabel();
            jLabelComprador.setBounds(19, 66, 184, 20);
            jLabelComprador.setText("Comprador");
            jLabelComprador.setPreferredSize(new java.awt.Dimension(184, 20));
            jLabelComprador.setMinimumSize(new java.awt.Dimension(184, 20));
            jLabelComprador.setMaximumSize(new java.awt.Dimension(184, 20));
        }
        return jLabelComprador;
    }

	private JTextField getJTFCompradorDSC() {
		if(jTFCompradorDSC == null){
			jTFCompradorDSC = new JTextField();
			jTFCompradorDSC.setBounds(19, 91, 158, 20);
			jTFCompradorDSC.setEnabled(false);
			jTFCompradorDSC.setPreferredSize(new Dimension(158, 20));
			jTFCompradorDSC.setMinimumSize(new Dimension(158, 20));
			jTFCompradorDSC.setMaximumSize(new Dimension(158, 20));
		}
		return jTFCompradorDSC;
	}
	
	/**
	 * Hidden buyer ID, filled by upRow, the article popup and the buyer popup, and read by the
	 * classification query and by Actualizar.
	 */
	private JTextField getJTFComprador() {
		if(jTFComprador == null){
			jTFComprador = new JTextField();
			jTFComprador.setEditable(true);
			jTFComprador.setEnabled(false);
			jTFComprador.setVisible(false);
		}
		return jTFComprador;
	}
	
	private JButton getJBTComprador() {
		if(jBTComprador == null){
			jBTComprador = new JButton();
			jBTComprador.setBounds(181, 91, 20, 20);
			jBTComprador.setText("....");
			jBTComprador.setPreferredSize(new Dimension(20, 20));
			jBTComprador.setMinimumSize(new Dimension(20, 20));
			jBTComprador.setMaximumSize(new Dimension(20, 20));
			jBTComprador.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {		
					String sqlPopup = controlador.getSQLCompradorPopup();
					
					int[] ocultos = new int[1];
					
					PanelStandard pstand = new PanelStandard(sqlPopup, "U.LOGIN", "U.NOMBRE", "LOGIN", "NOMBRE",
	                        "char", "Login", "Nombre",	ocultos, VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Comprador");
					
					
					if (pstand.isLimpiar()) {
						jTFComprador.setText("");
						jTFCompradorDSC.setText("");
                	}else if (pstand.registro.get("ID") != null) {
                	        	// A chosen buyer sets the hidden ID and shows "LOGIN - NOMBRE".
                	        	// When a row is selected, its COMPRADOR cell gets the login alone
                	        	// and IDCOMPRADOR the ID; with no row selected the toolbar is
                	        	// refreshed and the method returns early.
                	        	jTFComprador.setText(pstand.registro.get("ID").toString().trim());
                	        	jTFCompradorDSC.setText(pstand.registro.get("LOGIN").toString().trim() + " - " + pstand.registro.get("NOMBRE").toString().trim());
                	        	
                	        	int fila = jTPanelNuevaSolicitudCO.getSelectedRow();
                	        	if(fila < 0 || fila >= jTPanelNuevaSolicitudCO.getRowCount()){
                	        		refrescarToolbar(estadoEncabezado);
                	        		return;
                	        	}
                	        	
                	        	jTPanelNuevaSolicitudCO.setValueByColName(pstand.registro.get("LOGIN").toString().trim(), fila, "COMPRADOR");
                	        	jTPanelNuevaSolicitudCO.setValueByColName(pstand.registro.get("ID").toString().trim(), fila, "IDCOMPRADOR");
                	}
					
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTComprador;
	}

	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(211, 191, 99, 20);
			jButton1.setText("Ver Detalle");
			jButton1.setPreferredSize(new Dimension(99, 20));
			jButton1.setMinimumSize(new Dimension(99, 20));
			jButton1.setMaximumSize(new Dimension(99, 20));
			jButton1.setEnabled(false);
			jButton1.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Needs a selected row. DETALLE and CODIGO ARTICULO are read from it, the code
					// parsed through Double so "55.0" gives 55. What is shown depends on the
					// request number field and on fuente, set by upRow.
					int fila = getJTPanelNuevaSolicitudCO().getSelectedRow();
					if (fila < 0 || fila >= getJTPanelNuevaSolicitudCO().getRowCount()) {
						JOptionPane.showMessageDialog(padre,"No existen registros seleccionados","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
						return;
					}
					
					String[] lista = jTPanelNuevaSolicitudCO.getValueByColName(jTPanelNuevaSolicitudCO.getSelectedRow(),"DETALLE").toString().trim().split(",");
					long idArticulo = new Double(jTPanelNuevaSolicitudCO.getValueByColName(jTPanelNuevaSolicitudCO.getSelectedRow(),"CODIGO ARTICULO").toString().trim()).longValue();
					try {
						if(jTFNumerosolicitudcompra.getText()==null || jTFNumerosolicitudcompra.getText().length() <= 0 ){
							//Sin número de solicitud: el detalle se arma con el primer valor de cada grupo de 5 de la columna DETALLE
							long[] datos = null;
							int counter = 0;
							if(fuente.equals("S")){
								// For FUENTE S the first value of each five-value group is an
								// order number: "1001,1,INV,55,3,1002,4,INV,55,4.5," gives [1001,
								// 1002], one entry per group. The dialog opens only when a column
								// is selected.
								datos = new long[(lista.length != 0)?lista.length/5:0];
								for (int i =0; i < lista.length; i+=5){
									datos[counter] = new Long(lista[i]).longValue();
									counter++;
								}
								if(validarColumna(jTPanelNuevaSolicitudCO.getSelectedColumn()))
									llamarPanelDetalleCantidades(false,datos,idArticulo);
							}else{
								if(fuente.equals("L"))
									JOptionPane.showMessageDialog(padre,"No existe detalle en las solicitudes de pedido, el artículo fue solicitcado por lote económico","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
								else
									JOptionPane.showMessageDialog(padre,"No existe detalle en las solicitudes de pedido, el artículo fue solicitcado como artículo nuevo","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
							}						
							
						}else{
							//Con número de solicitud: el detalle se consulta por esa solicitud
							if(fuente.equals("S")){
								if(validarColumna(jTPanelNuevaSolicitudCO.getSelectedColumn())){
									// With a request number the dialog receives that number alone
									// and tipo true. Sources L and N get a message instead of a
									// dialog in both branches.
									controlador.consultarCantidadMinima(jTFNumerosolicitudcompra.getText());
									llamarPanelDetalleCantidades(true,new long[]{new Double(jTFNumerosolicitudcompra.getText()).longValue()}, idArticulo );									
								}
							}else{
								if(fuente.equals("L"))
									JOptionPane.showMessageDialog(padre,"No existe detalle en las solicitudes de pedido, el artículo fue solicitcado por lote económico","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
								else
									JOptionPane.showMessageDialog(padre,"No existe detalle en las solicitudes de pedido, el artículo fue solicitcado como artículo nuevo","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
							}
						}				
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		return jButton1;
	}

	/**
	 * Single-row grid of label and field pairs for quantity, negotiation type, periodicity and
	 * validity; the validity chooser in column 7 fills its cell. The panel itself is placed by
	 * setBounds inside the item panel.
	 */
	private JPanel getJPanelAsignar() {
		if (jPanelAsignar == null) {
			jPanelAsignar = new JPanel();
			GridBagConstraints consGridBagConstraints416 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints417 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints419 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints418 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints420 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints422 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints421 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints423 = new GridBagConstraints();
			consGridBagConstraints416.insets = new Insets(0, 3, 11, 2);
			consGridBagConstraints416.gridy = 0;
			consGridBagConstraints416.gridx = 0;
			consGridBagConstraints417.insets = new Insets(0, 2, 11, 4);
			consGridBagConstraints417.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints417.weightx = 1.0;
			consGridBagConstraints417.gridy = 0;
			consGridBagConstraints417.gridx = 1;
			consGridBagConstraints420.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints420.gridy = 0;
			consGridBagConstraints420.gridx = 4;
			consGridBagConstraints419.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints419.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints419.weightx = 1.0;
			consGridBagConstraints419.gridy = 0;
			consGridBagConstraints419.gridx = 3;
			consGridBagConstraints422.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints422.gridy = 0;
			consGridBagConstraints422.gridx = 6;
			consGridBagConstraints418.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints418.gridy = 0;
			consGridBagConstraints418.gridx = 2;
			consGridBagConstraints421.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints421.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints421.weightx = 1.0;
			consGridBagConstraints421.gridy = 0;
			consGridBagConstraints421.gridx = 5;
			consGridBagConstraints423.insets = new Insets(0, 4, 11, 36);
			consGridBagConstraints423.fill = GridBagConstraints.BOTH;
			consGridBagConstraints423.weighty = 1.0;
			consGridBagConstraints423.weightx = 1.0;
			consGridBagConstraints423.gridy = 0;
			consGridBagConstraints423.gridx = 7;
			jPanelAsignar.setLayout(new GridBagLayout());
			jPanelAsignar.add(getJLabelCantidadsolicitada(), consGridBagConstraints416);
			jPanelAsignar.add(getJTFCantidadsolicitada(), consGridBagConstraints417);
			jPanelAsignar.add(getJLabelTiponegociacion(), consGridBagConstraints418);
			jPanelAsignar.add(getJCBTiponegociacion(), consGridBagConstraints419);
			jPanelAsignar.add(getJLabelPeriodicidad(), consGridBagConstraints420);
			jPanelAsignar.add(getJTFPeriodicidad(), consGridBagConstraints421);
			jPanelAsignar.add(getJLabelVigencia(), consGridBagConstraints422);
			jPanelAsignar.add(getJDCVigencia(), consGridBagConstraints423);
			jPanelAsignar.setBounds(19, 215, 806, 57);
			jPanelAsignar.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), 
					"Cantidades, periodicidad ,tipo de negociación y vigencia", 
					javax.swing.border.TitledBorder.LEADING, 
					javax.swing.border.TitledBorder.TOP, 
					new Font("Tahoma", Font.BOLD, 11), 
					Color.black));
			jPanelAsignar.setMaximumSize(new Dimension(773, 50));
			jPanelAsignar.setPreferredSize(new Dimension(773, 50));
			jPanelAsignar.setMinimumSize(new Dimension(773, 50));
		}
		return jPanelAsignar;
	}
	
	private JButton getJButtonAsignar() {
		if (jButtonAsignar == null) {
			jButtonAsignar = new JButton();
			jButtonAsignar.setBounds(322, 191, 91, 20);
			jButtonAsignar.setText("Actualizar");
			jButtonAsignar.setPreferredSize(new Dimension(91, 20));
			jButtonAsignar.setMinimumSize(new Dimension(91, 20));
			jButtonAsignar.setMaximumSize(new Dimension(91, 20));
			jButtonAsignar.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					
					// Writes the detail fields back into the selected row and marks it with
					// GENERAR_SC. Nothing is written unless a row is selected, every field of the
					// quantities sub-panel passes JPanelUtil.isOKAllFields, and a cost centre is
					// set.
					int fila = getJTPanelNuevaSolicitudCO().getSelectedRow(); 
					if (fila < 0 || 	fila >= getJTPanelNuevaSolicitudCO().getRowCount()){// Condici\u00f3n si no se ha seleccionado ning\u00fan registro
						JOptionPane.showMessageDialog(padre, "No existen registros seleccionados","Ingreso de datos", JOptionPane.WARNING_MESSAGE);
						return;
					}
					
					if(JPanelUtil.isOKAllFields(jPanelAsignar) && validarCamposObligatoriosItemsNuevos())
					{
						// The GENERAR_SC cell is made editable first, even for a NUE row that
						// setFilaEditabel left read-only.
						controlador.getTableModel().setCeldaEditable(fila, getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC"), true); 
						// The branch depends on the type combo, whether the hidden article ID is
						// empty, and fuente. Non-INV with no article and source S writes quantity,
						// buyer and mark; INV with no article and source N or S writes nothing and
						// may warn; every other case goes to the last branch.
						if(!(jCBTipoarticulo.getSelectedItem().toString()).equals("INV")
								&& jTFCodigoarticulo.getText().equals("")
								&& fuente.equals("S"))
						{	
							jTFCodigoarticulo.setText("");
							jTFCodigoarticuloDSC.setText("");						
							// The item panel is checked after the code fields were blanked, and
							// the warning appears when it fails.
							if(JPanelUtil.isOKAllFields(jPanelCriterios))
							{
								if (numeroSolicitudCompra == null || numeroSolicitudCompra.trim().length() == 0) 
								{
									// Periodicity, validity as yyyymmdd text and negotiation type
									// are written only while building a new request; an existing
									// request keeps its stored values for these.
									getJTPanelNuevaSolicitudCO().setValueByColName((jTFPeriodicidad.getText() != null && jTFPeriodicidad.getText().length() > 0 ) ? jTFPeriodicidad.getText() : "" 
																					,getJTPanelNuevaSolicitudCO().getSelectedRow()
																					,"PERIODICIDAD"
																		);
									getJTPanelNuevaSolicitudCO().setValueByColName((jDCVigencia.getDate() != null ) ?  jDCVigencia.getDateyyyymmddFormatDate():  "" 
																					,getJTPanelNuevaSolicitudCO().getSelectedRow()
																					,"VIGENCIA"
																		);
									getJTPanelNuevaSolicitudCO().setValueByColName(jCBTiponegociacion.getSelectedItem().toString()																
																					,getJTPanelNuevaSolicitudCO().getSelectedRow()
																					,"TIPO NEGOCIACION"
																		);
									
									getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
											,getJTPanelNuevaSolicitudCO().getSelectedRow()
											,"GENERAR_SC"
										);
								}
								
								// Quantity and buyer are written in every writing branch, for new
								// and existing requests alike.
								getJTPanelNuevaSolicitudCO().setValueByColName(jTFCantidadsolicitada.getText()																
										,getJTPanelNuevaSolicitudCO().getSelectedRow()
										,"CANTIDAD SOLICITADA"
																);
																	
								getJTPanelNuevaSolicitudCO().setValueByColName(jTFComprador.getText()																																	
										,getJTPanelNuevaSolicitudCO().getSelectedRow()
										,"IDCOMPRADOR"
															);
								
								getJTPanelNuevaSolicitudCO().setValueByColName(jTFCompradorDSC.getText()																																	
																											,getJTPanelNuevaSolicitudCO().getSelectedRow()
																											,"COMPRADOR"
																								);
								getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
										,getJTPanelNuevaSolicitudCO().getSelectedRow()
										,"GENERAR_SC"
								);
								// Clearing the negotiation type and calling nuevo leave the detail
								// area empty, so the row must be clicked again to see its values.
								jCBTiponegociacion.setSelectedIndex(-1);
								nuevo();
													
							} else JOptionPane.showMessageDialog(padre, "Las solicitudes de compra solo pueden ser generadas\n para art\u00edculos de inventario, selecione un art\u00edculo\n para asignar al registro editado los datos modificados", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);							
						
						}else if( (jCBTipoarticulo.getSelectedItem().toString()).equals("INV")
								&& (jTFCodigoarticulo.getText().equals(""))
								&& (fuente.equals("N")))
						{
							jTFCodigoarticulo.setText("");
							jTFCodigoarticuloDSC.setText("");
							if(!JPanelUtil.isOKAllFields(jPanelCriterios))
							JOptionPane.showMessageDialog(padre, "Las solicitudes de compra solo pueden ser generadas\n para art\u00edculos de inventario, selecione un art\u00edculo\n para asignar al registro editado los datos modificados", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);							
						}
						else if((jCBTipoarticulo.getSelectedItem().toString()).equals("INV")
									&& (jTFCodigoarticulo.getText().equals(""))
									&& (fuente.equals("S")))
						{
							jTFCodigoarticulo.setText("");
							jTFCodigoarticuloDSC.setText("");
							if(!JPanelUtil.isOKAllFields(jPanelCriterios))
							JOptionPane.showMessageDialog(padre, "Las solicitudes de compra solo pueden ser generadas\n para art\u00edculos de inventario, selecione un art\u00edculo\n para asignar al registro editado los datos modificados", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);							
						}
						else{	
							try
							{				
								// Si el registro no era de inventario, se copian los datos del art\u00edculo al registro seleccionado
								if(!getJTPanelNuevaSolicitudCO().getValueByColName(getJTPanelNuevaSolicitudCO().getSelectedRow(), "TIPOARTICULOANT").equals("INV")){
									if ((numeroSolicitudCompra == null || numeroSolicitudCompra.trim().length() == 0))
									{
										getJTPanelNuevaSolicitudCO().setValueByColName("INV" 																
												,getJTPanelNuevaSolicitudCO().getSelectedRow()
												,"TIPO ARTICULO"
									);
															
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigoarticulo.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CODIGO ARTICULO"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFUnidadmedida.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"IDUNIDADMEDIDA"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFUnidadmedidaDSC.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"UNIDAD MEDIDA"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFTipoplancuentas.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"TIPO PLAN CUENTAS"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCuentacontableDSC.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CUENTA CONTABLE"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCuentacontable.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"IDCUENTACONTABLE"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFClasificacioncompra.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"IDCLASIFICACIONCOMPRA"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFClasificacioncompraDSC.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CLASIFICACION COMPRA"
																								);
																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCentrodecostos.getText()																																	
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"IDCENTRODECOSTOS"
																								);
																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCentrodecostosDSC.getText()																																	
																								,getJTPanelNuevaSolicitudCO().getSelectedRow()
																								,"CENTRO DE COSTOS"
																						);
									
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigodeplano.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CODIGODEPLANO"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigodeplanoDSC.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CODIGO PLANO"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigoespecificaciontecnica.getText()																																	
																							,getJTPanelNuevaSolicitudCO().getSelectedRow()
																							,"CODIGOESPECIFICACIONTECNICA"
																						);
									
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigoespecificaciontecnicaDSC.getText()																																	
																							,getJTPanelNuevaSolicitudCO().getSelectedRow()
																							,"CODIGO ESPECIFICACION"
																						);
																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFNumerosolicitudcompra.getText()																																	
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"NUMERO SOLICITUD COMPRA"
																								);
									
									getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
											,getJTPanelNuevaSolicitudCO().getSelectedRow()
											,"GENERAR_SC"
									);
									}  
								}								
															
							if ((numeroSolicitudCompra == null || numeroSolicitudCompra.trim().length() == 0))
							{
								getJTPanelNuevaSolicitudCO().setValueByColName((jTFPeriodicidad.getText() != null && jTFPeriodicidad.getText().length() > 0 ) ? jTFPeriodicidad.getText() : "" 
																				,getJTPanelNuevaSolicitudCO().getSelectedRow()
																				,"PERIODICIDAD"
																	);
								getJTPanelNuevaSolicitudCO().setValueByColName((jDCVigencia.getDate() != null ) ?  jDCVigencia.getDateyyyymmddFormatDate():  "" 
																				,getJTPanelNuevaSolicitudCO().getSelectedRow()
																				,"VIGENCIA"
																	);
								getJTPanelNuevaSolicitudCO().setValueByColName(jCBTiponegociacion.getSelectedItem().toString()																
																				,getJTPanelNuevaSolicitudCO().getSelectedRow()
																				,"TIPO NEGOCIACION"
																	);
								
								getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
										,getJTPanelNuevaSolicitudCO().getSelectedRow()
										,"GENERAR_SC"
								);
							}
															
							getJTPanelNuevaSolicitudCO().setValueByColName(jTFCantidadsolicitada.getText()																
									,getJTPanelNuevaSolicitudCO().getSelectedRow()
									,"CANTIDAD SOLICITADA"
															);
																
							getJTPanelNuevaSolicitudCO().setValueByColName(jTFComprador.getText()																																	
									,getJTPanelNuevaSolicitudCO().getSelectedRow()
									,"IDCOMPRADOR"
														);
							
							getJTPanelNuevaSolicitudCO().setValueByColName(jTFCompradorDSC.getText()																																	
																										,getJTPanelNuevaSolicitudCO().getSelectedRow()
																										,"COMPRADOR"
																							);
							getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
									,getJTPanelNuevaSolicitudCO().getSelectedRow()
									,"GENERAR_SC"
							);
							jCBTiponegociacion.setSelectedIndex(-1);
							nuevo();
						}
						catch(Exception es){
							// Any exception during the write-back is printed; values already
							// written stay in the row.
							es.printStackTrace();
							}									
						}										
					}								
				}
			});
		}
		return jButtonAsignar;
	}

	/**
	 * Only the hidden cost-centre ID is checked; when it is blank a warning is shown and focus
	 * moves to the cost-centre popup button.
	 */
	protected boolean validarCamposObligatoriosItemsNuevos() {
		boolean resultado = false;		
		if( jTFCentrodecostos.getText()!= null && !jTFCentrodecostos.getText().trim().equals(""))
			resultado = true;
		else
		{
			JOptionPane.showMessageDialog(this, "Centro de costo es obligatorio", "Campo requerido", JOptionPane.WARNING_MESSAGE); 
			jBTCentrodecostosPopup.requestFocus();
		}
		return resultado;
	}

	/**
	 * This method initializes jBArtNew
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBArtNew() {
		if (jBArtNew == null) {
			jBArtNew = new JButton();
			jBArtNew.setBounds(326, 16, 61, 20);
			jBArtNew.setText("New");
			jBArtNew.setToolTipText("Crea articulo que no exite");
			jBArtNew.setVisible(true);
			jBArtNew.setPreferredSize(new java.awt.Dimension(61, 20));
			jBArtNew.setMinimumSize(new java.awt.Dimension(61, 20));
			jBArtNew.setMaximumSize(new java.awt.Dimension(61, 20));
			jBArtNew.setEnabled(false);
			jBArtNew.addActionListener(new java.awt.event.ActionListener() {
				// Checks, in order, the visible article text, the unit description and the account
				// description; the first blank one gets its message and focus. Only when all three
				// are filled is the new-article dialog opened with padre as owner.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					boolean continua = false;
					String enca = "Ingresar Descripción del Artículo";
					if (jTFCodigoarticuloDSC.getText().trim().length()>0) {
						continua = true;
					} else {
						continua = false;
						JOptionPane
								.showMessageDialog(
										VentanaPrincipal.vtp,
										"Por favor ingrese Descripción del Articulo",
										enca, JOptionPane.WARNING_MESSAGE);
						jTFCodigoarticuloDSC.requestFocus();
					}
					if (continua) {
						if (jTFUnidadmedidaDSC.getText().trim().length()>0) {
							continua = true;
						} else {
							if (continua) {
								enca = "Ingresar Unidad de Medida";
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"Por favor ingrese la Unidad de Medida",
												enca, JOptionPane.WARNING_MESSAGE);
							}
							continua = false;
							jTFUnidadmedidaDSC.requestFocus();
						}
					}
					if (continua) {
						if (jTFCuentacontableDSC.getText().trim().length()>0) {
							continua = true;
						} else {
							if (continua) {
								enca = "Ingresar Cuenta Contable";
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"Por favor ingrese la Cuenta Contable",
												enca, JOptionPane.WARNING_MESSAGE);
							}
							continua = false;
							jTFCuentacontableDSC.requestFocus();
						}
					}
					if (continua) {
						new PanelNuevoArticulo(padre);
					}
				}
			});
		}
		return jBArtNew;
	}
	/**
	 * Switches the visible article field between description mode (label Descripción Art, 50
	 * characters, upper case) and code mode (label Código artículo, 10 characters). Either way the
	 * hidden field receives idArt. Example: upRow passes true for a NUE row, so the field shows
	 * the description.
	 */
	public void cambiarCodToDesc(boolean estadoNuevo,String codigo,String descArt,final String idArt,IntapTextfield txtCodigo) {
		final String resultadoText;
		if(estadoNuevo){
			jLabelCodigoarticulo.setText("Descripción Art");
			jTFCodigoarticuloDSC.setLongitud(50);
			jTFCodigoarticuloDSC.setMayuscula(true);
			resultadoText = descArt;
		}else{
			jLabelCodigoarticulo.setText("Código artículo");
			jTFCodigoarticuloDSC.setLongitud(10);			
			resultadoText = codigo;
		}
		jTFCodigoarticuloDSC.setText(resultadoText);
		jTFCodigoarticulo.setText(idArt);
	}

	// Rows of new articles ("NUE") keep column 21 read-only
	public void setFilaEditabel(MyTableModelForVector tm) {
		int filas = tm.getRowCount();
		for (int ii = 0; ii < filas; ii++) {
			String tipoArt = tm.getValueAt(ii, 9).toString();
			boolean esNuevo = tipoArt.trim().equals("NUE");
			tm.setCeldaEditable(ii, 21, (!esNuevo));
		}
	}

	/**
	 * This method initializes jBTVerPlano
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTVerPlano() {
		if (jBTVerPlano == null) {
			jBTVerPlano = new JButton();
			// Zero bounds in the null-layout item panel give this button no area on screen.
			jBTVerPlano.setBounds(0, 0, 0, 0);
			jBTVerPlano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8));
			jBTVerPlano.setText("Ver");
			jBTVerPlano.setVisible(true);
			jBTVerPlano.setEnabled(false);
			jBTVerPlano.setPreferredSize(new java.awt.Dimension(0, 0));
			jBTVerPlano.setMinimumSize(new java.awt.Dimension(0, 0));
			jBTVerPlano.setMaximumSize(new java.awt.Dimension(0, 0));

			jBTVerPlano.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Loads the picture for the hidden plan code, not the visible plan name.
					Visualizador.loadImageFromDB(jTFCodigodeplano.getText());
				}
			});

		}
		return jBTVerPlano;
	}

	/**
	 * This method initializes jBTVerEspecifi
	 * 
	 * @return javax.swing.JButton.
	 */
	private JButton getJBTVerEspecifi() {
		if (jBTVerEspecifi == null) {
			jBTVerEspecifi = new JButton();
			jBTVerEspecifi.setBounds(595, 66, 20, 20);
			jBTVerEspecifi.setText("Ver");
			jBTVerEspecifi.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8));

			jBTVerEspecifi.setVisible(true);
			jBTVerEspecifi.setEnabled(false);
			jBTVerEspecifi.setPreferredSize(new java.awt.Dimension(20, 20));
			jBTVerEspecifi.setMinimumSize(new java.awt.Dimension(20, 20));
			jBTVerEspecifi.setMaximumSize(new java.awt.Dimension(20, 20));

			jBTVerEspecifi.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Loads the specification for the hidden specification code.
					Visualizador.loadEspecTecnica(jTFCodigoespecificaciontecnica.getText());
				}
			});

		}
		return jBTVerEspecifi;
	}

	/**
	 * This method initializes jLClase
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLClase() {
		if (jLClase == null) {
			jLClase = new JLabel();
			jLClase.setBounds(636, 16, 182, 20);
			jLClase.setText("Clase");
		}
		return jLClase;
	}

	/**
	 * This method initializes jTFClase
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFClase() {
		// Disabled display of the class looked up by upRow for the clicked row.
		if (jTFClase == null) {
			jTFClase = new JTextField();
			jTFClase.setBounds(636, 41, 182, 20);
			jTFClase.setEditable(true);
			jTFClase.setEnabled(false);
		}
		return jTFClase;
	}/*Fin de clase para la logica*/

} /*Fin de Clase Principal*/
