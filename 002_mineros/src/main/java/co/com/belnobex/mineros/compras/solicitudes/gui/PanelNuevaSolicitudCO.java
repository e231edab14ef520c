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

public class PanelNuevaSolicitudCO extends IntapPopupPanel {

  protected boolean             artDesdePopUp = false;
  private int                   N_COL_TM_SOL_COMPRA;                   //Numero de columnas del tm
  private boolean               editarCantidadSolicitada;
  
  static Logger                 log;
  public String                 owner;
  public ControlJIFPanelNuevaSolicitudCO controlador = null;
  
  private TableSorter           sorter;
  private JScrollPane           jScrollPane           = null;
  public IntapTable             jTPanelNuevaSolicitudCO       = null;
  private JIFSolicitudCO        padre;
  protected IntapPopupDialog    cdpadre;

  private static String         id;
  
  private String                numeroSolicitudCompra;
  private String                fuenteSolicitudCompra;
  private String                estadoEncabezado;
  private String                fechaelaboracion;
  private String                horaelaboracion;
  private String                tipoarticulo;
  private String                observaciones;
  private String                comprador;
  private String                compradorDescripcion;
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
  private String                itemSolicitudCompra;
  private String                descripcionArticulo    = null;
  
  //Botones usados en la gui
  private JButton               jButtonAdicionarArticulo   = null;
  private JButton               jButtonEliminarArticulo = null;
  
  private JLabel                jLabelComprador        = null;
  public JTextField             jTFCompradorDSC        = null;
  public JTextField             jTFComprador           = null;
  private JButton               jBTComprador           = null;
  
  public Vector                 nuevosItems;
  private static final boolean debugGUI                = true;

//Listener para el rastreo de la tabla
  class InteractiveTableModelListener implements TableModelListener {

    public void tableChanged(TableModelEvent evt) {
      
      if (evt.getType() == TableModelEvent.UPDATE) {
        int column = evt.getColumn();
        int row = evt.getFirstRow();
      }
    }
  }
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

      MyTableModelForVector temp = (MyTableModelForVector) table.getModel();
      return c;
    }
  }

 
  public class ControlJIFPanelNuevaSolicitudCO implements DefaultControlForJIF {

    public String                       idComprador            = "";
    private String                      item;
    private String                      numeroSolicitudPedido;
    private TableSorter                 sorter;
    private TableSorter                 sorterSolicitudes;
    private ScrollableTableModelWithArrayList tm;
    private MyTableModelForVector       myTmSolicitudesCompra;
    private String                      sql;
    DlloConsPanelNuevaSolicitudCO       dlloConsPanelNuevaSolicitudCO = null;
    public Connection                   conGui;
    private String                      id;
    private boolean                     openPopUp                     = false;
    Vector                              datosSolicitudesCompra = null;
    private Vector                      datosDetallados       = null;

    public ControlJIFPanelNuevaSolicitudCO(
                                           String id) {
      this.dlloConsPanelNuevaSolicitudCO = DlloConsPanelNuevaSolicitudCO.getInstance();
      this.id = id;
      this.openPopUp = false;
      nuevosItems = new Vector();

      if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {

        this.sql = (new StringBuffer(String.valueOf(this.dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO()))).append(
                                                                                                                          " WHERE 1=1 ").toString();

      } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {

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
        conGui = dlloConsPanelNuevaSolicitudCO.ds.dbAS.openConGui();
      } catch (SQLException e1) {
        e1.printStackTrace();
      }

      try {
        this.sorter = this.cargarSolicitudesCompra(this.sql);
      } catch (Exception e) {
      }
    }

    public ControlJIFPanelNuevaSolicitudCO(
                                           String id,
                                           String solicitudCompra) {
      this.dlloConsPanelNuevaSolicitudCO = DlloConsPanelNuevaSolicitudCO.getInstance();
      this.id = id;
      this.openPopUp = false;

      try {
        conGui = dlloConsPanelNuevaSolicitudCO.ds.dbAS.openConGui();
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      // Si el usuario loggeado tiene permiso de nivel Global
      // Tiene acceso a todas las solicitudes de compra
      if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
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

      this.myTmSolicitudesCompra = new MyTableModelForVector(encabezadoSolicitudesCompra());

      setDatosDetallados(datosSolicitudesCompra(sql));
      this.myTmSolicitudesCompra.modificarDatos(agruparDetalle(getDatosDetallados()));   
      for(int i=0;i<N_COL_TM_SOL_COMPRA;i++)
        this.myTmSolicitudesCompra.setColumnaEditable(i,false);
    
    setFilaEditabel(this.myTmSolicitudesCompra);
      
      myTmSolicitudesCompra.addTableModelListener(new InteractiveTableModelListener());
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

      Vector registro=null;
      Vector datosAgrupados=new Vector();
      Vector datosResultado=new Vector();
      double cantidadSuma=0;
      String listaSolicitudes="";
      HashMap keys=new HashMap();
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
      
      Iterator iter = datosDetallados.iterator();
      while(iter.hasNext()){
      	registro=(Vector)iter.next();
  			if(keys.containsKey(new StringBuffer().append(registro.get(9)).append("-").append(registro.get(10)).toString()) 
            && new StringBuffer("").append(registro.get(9)).toString().equals("INV")
             && new StringBuffer("").append(registro.get(19)).toString().equals("S")
             ){
          	/*Si el elemento se repite en la bd y es un articulo de inventario con fuente S solo se realiza una 
          	 * sumatoria de las cantidades. ver atributos de registro para mas referencia
          	 */
          	//obtiene el antiguo registro de datos
          	datosAgrupados=(Vector)keys.get(new StringBuffer().append(registro.get(9)).append("-").append(registro.get(10)).toString());
          	cantidadSuma=Double.parseDouble(new StringBuffer("").append(datosAgrupados.get(20)).toString());          	
          	cantidadSuma=cantidadSuma+Double.parseDouble(new StringBuffer("").append(registro.get(20)).toString());                              
          	listaSolicitudes=(String)datosAgrupados.get(29);// se construye la lista de solicitudes hijas
          	
          	datosAgrupados.set(20,new StringBuffer("").append(cantidadSuma).toString());//Actualiza la cantidadsolicitada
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
          	for(int i=0;i<22;i++){
          		datosAgrupados.add(i,registro.get(i));
          	}
          	datosAgrupados.add(22,"");//NUMEROSOLICITUDCOMPRA
          	datosAgrupados.add(23,"");//ITEMSOLICITUDCOMPRA
          	datosAgrupados.add(24,registro.get(24));//TIPONEGOCIACION
          	datosAgrupados.add(25,"");//PERIODICIDAD
          	datosAgrupados.add(26,"");//VIGENCIA
          	datosAgrupados.add(27,registro.get(27));
          	datosAgrupados.add(28,registro.get(9));//Tipo articulo
          	listaSolicitudes=
          			new StringBuffer().append(registro.get(0)).append(",").
          			  append(registro.get(1)).append(",").
          			  append(registro.get(9)).append(",").
          			  append(registro.get(10)).append(",").
          			  append(registro.get(20)).append(",").
          			toString();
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
    
    private Vector datosSolicitudesCompra(String sql) {
      try {
        datosSolicitudesCompra = dlloConsPanelNuevaSolicitudCO.getDetalleSolicitudesCompra(sql);
        
      } catch (SQLException e) {
        e.printStackTrace();
      }
      return datosSolicitudesCompra;

    }

   
  }/*Fin de clase para la logica*/

} /*Fin de Clase Principal*/
