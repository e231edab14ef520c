/*
 * Lets a user review work-order request lines, set each one to approved or rejected, and create
 * work orders for the approved ones. The controller builds filtered SQL from the form fields and
 * loads it into a paged table model, which is shown through a sorter. upRow copies the chosen row
 * back into the form. insert handles the selected row and crearOTs handles every selected row;
 * both go through transaccion, which edits the request line. For an approval, transaccion then
 * calls crearOT inside the same open database transaction. Three static counters are zeroed before
 * each run, increased for each row, and read afterwards to build the summary dialog. When the form
 * is reopened, state is copied from the controller cached in VentanaPrincipal instead of being
 * rebuilt.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.AprobarRechazarOTDescriptor;
import co.com.belnobex.mineros.db.descriptor.DetalleSolicitudOTDescriptor;
import co.com.belnobex.mineros.db.descriptor.OTSxUnidadSolicitadaDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.administracion.DlloConsAprobarRechazarOT;
import co.com.belnobex.mineros.ordenestrabajo.administracion.OTTO;
import co.com.belnobex.mineros.ordenestrabajo.administracion.gui.JIFAprobarRechazarOT;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.ChangeStatusComponents;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Screen controller whose state (connection, table model, sorter, gui) is either built fresh or
 * copied from a cached instance, depending on JIFAprobarRechazarOT.cont at construction time.
 */
public class ControlJIFAprobarRechazarOT implements DefaultControlForJIF
{
    /**
     * Static, so one set of counters is shared by every instance. insert and crearOTs zero all
     * three before a run, transaccion and crearOT increment them, and the same callers read them
     * afterwards for the summary message. This one counts rows skipped because their ESTADO column
     * was not DIL.
     */
    public static int solicitudesNoActualizadas=0;
    /**
     * Incremented once per creaOT call, so approving a line in 'Varias' mode with quantity 4 adds
     * 4, while 'Solo una' adds 1.
     */
    public static int creoOT=0;
    /**
     * Incremented in transaccion as soon as editar returns. For an approval this happens before
     * crearOT runs, so the edit is counted even if OT creation later rolls the transaction back.
     */
    public static int actualizoSolicitud=0;
    
    public String [][] v = null;
    private String [][] parametros = null;
    /**
     * Wraps tm and is handed to the JIFAprobarRechazarOT constructor, so the grid shows tm's rows
     * through this sorter.
     */
    private TableSorter sorter;
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Paged result model for the request grid; the page size is set to 50 in the constructor.
     * repaintTable reloads it with a new query, and previousPage/nextPage move through it.
     */
    private ScrollableTableModelWithArrayList tm;
    private ScrollableTableModelWithArrayList tmd;
    /**
     * sql keeps the last base query: select overwrites it on every search, and the constructor
     * builds it for the first, restricted load.
     */
    private String sql,sql2;
    DlloConsAprobarRechazarOT dlloConsAprobarRechazarOT = null;
    JIFAprobarRechazarOT gui;
    public ControlOT controlOT = null;
    /**
     * Connection shared by the table model and ControlOT. A reused controller takes the cached one
     * instead of opening another.
     */
    public Connection conGui;
    /**
     * Option code read from VentanaPrincipal.opcionEjecutada[7]; it is the first argument of every
     * permission check in this class.
     */
    private String id;
    
    
    static Logger log = Logger.getLogger( ControlJIFAprobarRechazarOT.class );
    
    
     /**
      * Appended only in select, after all search criteria, so every criterion must be added before
      * it. The CASE expressions choose the article code and description by
      * DSO.PERTENECEINVENTARIO. For example, 'S' takes ARTI.CODIGOARTICULO and ARTI.DESCRIPCION,
      * 'N' takes TTOT.CODIGO and TTOT.DESCRIPCION, and any other value gives '' as the code and
      * DSO.DESCRIPCION as the description.
      */
     String groupBy = " group by DSO.ITEM, " +
                 " DSO.PERTENECEINVENTARIO , " +
                 " DSO.IDARTICULOINVENTARIO, " +
                 " DSO.IDARTICULOTRABAJOPORTOT, " +
                 " (CASE WHEN DSO.PERTENECEINVENTARIO = 'S' THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10)) ELSE (CASE WHEN DSO.PERTENECEINVENTARIO = 'N' THEN TTOT.CODIGO ELSE '' END) END) ," +
                 " (CASE WHEN DSO.PERTENECEINVENTARIO = 'S' THEN ARTI.DESCRIPCION ELSE (" +
		"CASE WHEN DSO.PERTENECEINVENTARIO = 'N' THEN TTOT.DESCRIPCION ELSE DSO.DESCRIPCION END) END) ," +
                 " COALESCE(DSO.VALOR,0),  DSO.TIENEPLANO , DSO.IDPLANO, " +
                 " PLA.CODIGOPLANO, DSO.TIENEESPECIFICACIONTECNICA , " +
                 " DSO.IDESPECIFICACIONTECNICA, " +
                 " EST.NROESPEC, DSO.TIENERASTREABILIDAD, " +
                 " DSO.IDRASTREABILIDAD, " +
                 " RAS.CODIGOGRUPO, DSO.CANTIDADREQUERIDA , " +
                 " DSO.ESTADO, " +
                 " DSO.FECAPRUEBA , " +
                 " DSO.FECHAREQUERIDA, " +
                 " DSO.OBSERVACIONES, " +
                 " DSO.IDRAZONRECHAZO, " +
                 " CAU.CODCAUSAL, " +
                 " DSO.USRINGRESA , " +
                 " ENS.IDTIPOOT, " +
                 " TOT.CODIGO , " +
                 " ENS.NUMEROSOLICITUD , " +
                 " ENS.FECHASOLICITUD , " +
                 " ENS.IDPROYECTO, " +
                 " PRO.CODIGOPROYECTO , " +
                 " ENS.IDCENTRODECOSTOS, " +
                 " CEN.CODCENCOSTOS , " +
                 " ENS.IDSOLICITANTE, " +
                 " TER.IDENTIFICACION ," +
                 " ENS.USRINGRESA, " +
                 " ORD.IDOTNOPASACONTROLCALIDAD, " +
                 " DSO.OTCONGASTOSINDIRECTOS, " +
                 " ORD.IDOTNOPASACONTROLCALIDAD, " +
                 " ARTI.UNIDADMEDIDA," +
                 " TUSU.ID," +
                 " (CASE WHEN DSO.PERTENECEINVENTARIO = 'N' THEN TTOT.IDUNIDADMEDIDA ELSE ARTI.UNIDADMEDIDA END)";
    
    /**
     * Field labels passed to each ChangeStatusComponents call in clearFields and upRow. Only the
     * keys carry information, since every value put in the static block is the empty string.
     */
    static HashMap exceptions = null;

    
    static
    {
        exceptions = new HashMap();
	exceptions.put( "Código artículo" , "" );
	exceptions.put( "Proyecto" , "" );
	exceptions.put( "Centro de costos" , "" );
	exceptions.put( "Id Terceros" , "" );
	exceptions.put( "Nro plano" , "" );
	exceptions.put( "Nro especificación" , "" );
	exceptions.put( "Cod. rastreabilidad" , "" );
	exceptions.put( "Razón rechazo" , "" );
	exceptions.put( "OT reprocesada" , "" );
	exceptions.put( "Estado artículo" , "" );
    }
    
    /**
     * Connects the controller to the screen. A new form gets a connection, a ControlOT and a table
     * model; a reopened form copies everything from the cached controller. pintaVentana is always
     * called last.
     */
    public ControlJIFAprobarRechazarOT() 
    {        
        VentanaPrincipal.mostrarUsrFecha();
        // When cont is 0 a new form instance is being created. Otherwise the same form is being
        // shown again from the main window, and its state comes from the cache.
        if( JIFAprobarRechazarOT.cont == 0 )//Es porque se esta creando una nueva instancia del formulario de consulta
        {
            // The data-access object comes from getInstance, and its ds.dbAS provides both the GUI
            // connection and the transaction calls used in transaccion and crearOT.
            dlloConsAprobarRechazarOT = DlloConsAprobarRechazarOT.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                conGui = dlloConsAprobarRechazarOT.ds.dbAS.openConGui();
            } catch (SQLException e) {

                e.printStackTrace();
            }
            this.controlOT = new ControlOT( conGui , dlloConsAprobarRechazarOT.ds );
            // Three branches build the initial query. Global select rights and the fallback branch
            // build the same query; owner rights add a filter on DSO.USRINGRESA equal to the
            // logged-in user.
            if( VentanaPrincipal.permisos.validateSelectGlobal( id , VentanaLogueo.usuario ) ) {
                // The initial query is narrowed to request id -10 instead of listing all requests;
                // a real listing only comes from select.
                this.sql = dlloConsAprobarRechazarOT.getSQL_CONSULTA_Solicitudes() + " AND DSO.IDNUMEROSOLICITUD = -10";
                this.tm = new ScrollableTableModelWithArrayList( conGui , this.sql);
                this.tm.setTamanoPage( 50 );
                this.sorter = new TableSorter( tm );                
            }
            else if( VentanaPrincipal.permisos.validateSelectOwner( id, VentanaLogueo.usuario) ) {
                this.sql = dlloConsAprobarRechazarOT.getSQL_CONSULTA_Solicitudes() +
                                " AND DSO.USRINGRESA = '" + VentanaLogueo.usuario + "'" + " AND DSO.IDNUMEROSOLICITUD = -10";                        
                this.tm = new ScrollableTableModelWithArrayList( conGui , this.sql);
                this.tm.setTamanoPage( 50 );
                this.sorter = new TableSorter( tm );
            }
            else {                
                this.sql = dlloConsAprobarRechazarOT.getSQL_CONSULTA_Solicitudes() + " AND DSO.IDNUMEROSOLICITUD = -10";
                this.tm = new ScrollableTableModelWithArrayList( conGui , this.sql);
                this.tm.setTamanoPage( 50 );
                this.sorter = new TableSorter( tm );
            }
        }
        else//Es porque se esta cambiando de clase en vtp principal
        {
            // Cache key is the class name. If no controller is cached, every field keeps its
            // declared default.
            ControlJIFAprobarRechazarOT ctrl = (ControlJIFAprobarRechazarOT)VentanaPrincipal.cacheVentanas.get( "ControlJIFAprobarRechazarOT" );
            if( ctrl != null )
            {
                this.dlloConsAprobarRechazarOT = ctrl.dlloConsAprobarRechazarOT;
                this.controlOT = ctrl.controlOT;
                this.sql = ctrl.sql;
                this.sql2 = ctrl.sql2;
                this.tm = ctrl.tm;
                this.tmd = ctrl.tmd;
                this.conGui = ctrl.conGui;
                this.id = ctrl.id;
                this.gui = ctrl.gui;
                this.sorter = ctrl.sorter;
                this.currentDirectory = ctrl.currentDirectory;
                this.parametros = ctrl.parametros;
            }
        }
        // Runs for both branches. pintaVentana tests cont again to decide between building the
        // form and repainting the existing one.
        pintaVentana();
    }
    
    /**
     * Clearing the form is the whole "new" action, since this screen never inserts request lines
     * directly.
     */
    public void nuevo() {
        clearFields();
    }
    
    public void select() {
        
    }
    
    public int insert() {
        return 0;
    }
    
    public void delete()    {
        
    }
    
    public void update()    {
        
    }
   
    /**
     * Creates and shows the form on first use. On later calls it repaints the gui copied from the
     * cache, so gui must already be set by the constructor's else branch.
     */
    public void pintaVentana()
    {
        if( JIFAprobarRechazarOT.cont == 0 )//Es porque se esta creando una nueva instancia del formulario de consulta
        {
            // The form receives the sorter and this controller, so its actions call back into the
            // methods below.
            gui = new JIFAprobarRechazarOT( sorter , this );
            VentanaPrincipal.mostrar( false , gui );        
        }
        else
        {
            gui.rePintar();
        }
    }//end method
    
    
    /**
     * Resets every filter and detail field to its empty state, unlocks the form and reloads the
     * grid with the restricted query, so no old row stays selected.
     */
    public void clearFields(){
        // Clearing gui.id and gui.ids makes insert refuse to act until upRow sets them again from
        // a newly selected row.
        gui.id = null;
        gui.ids = null;
        // Passes true to re-enable the request panel, which upRow disabled with false. The same
        // exceptions map is passed both times.
        new ChangeStatusComponents( gui.getJPanelSolicitudes() , true , this.exceptions , null);
        gui.jLabelItem.setText("");
        gui.jCBPertAInventario.setSelectedIndex( 0 );
        gui.jCBPertAInventario.repaint();
        gui.jCBTipoOT.setSelectedIndex( 0 );
        // setIdValue(0) matters as much as clearing the text, because select treats a non-zero id
        // value as an active filter.
        gui.jTFCodigoArticulo.setIdValue( 0 );
        gui.jTFCodigoArticulo.setText( "" );
        gui.jTFDescripcionArticulo.setText( "" );
	gui.jCBDEstadoArticulo.setSelectedIndex( 0 );
	gui.jTFNroPlano.setIdValue( 0 );
	gui.jTFNroPlano.setText( "" );        
	gui.jTFNroEspecificacion.setIdValue( 0 );
	gui.jTFNroEspecificacion.setText( "" );
	gui.jTFCodRastreabilidad.setIdValue( 0 );
	gui.jTFCodRastreabilidad.setText( "" );
	gui.jTFCantidadRequerida.setText( "" );
	gui.jDCFechaRequerida.setDate( null );
	gui.jTFDObservaciones.setText( "" );
	gui.jTFRazonRechazo.setIdValue( 0 );
	gui.jTFRazonRechazo.setText( "" );
        // upRow disables the rejection-reason popup; it is turned back on here.
        gui.jBRazonRechazoPopup.setEnabled( true );
        
        gui.jTFNumeroSolicitud.setText( "" );
        // upRow makes the request number read-only while a row is loaded; clearing the form allows
        // typing a number to search again.
        gui.jTFNumeroSolicitud.setEditable( true );
        gui.jDCFechaSolicitud.setDate( null );
        gui.jCBOTSxUnidadSolicitada.setEnabled( true );
        gui.jCBOTSxUnidadSolicitada.setSelectedIndex( 0 );
        gui.jTFProyecto.setIdValue( 0 );
        gui.jTFProyecto.setText( "" );
        gui.jTFCentrodeCostos.setIdValue( 0 );
        gui.jTFCentrodeCostos.setText( "" );
        gui.jTFIdentificacionTerceros.setIdValue( 0 );
        gui.jTFIdentificacionTerceros.setText( "" );
        gui.owner = "";
        gui.jCBTipoOT.requestFocus();
        
        // The grid goes back to the same restricted query the constructor used.
        this.repaintTable( dlloConsAprobarRechazarOT.getSQL_CONSULTA_Solicitudes() + " AND DSO.IDNUMEROSOLICITUD = -10" , gui.jTSolicitudes );
        
    }
   
    public String getId()
    {
        return null;
    }//end method
    
    /**
     * Reloads tm with the given query and notifies listeners. Only tm is refreshed; the table
     * argument is used just for repaint, so it should be the grid bound to tm.
     */
    public void repaintTable( String ConsultaSql , JTable table )
    {
        this.tm.insertarRenovarDatos( ConsultaSql );
        // Fires an insert event for row 0 so the grid refreshes after the data swap.
        this.tm.fireTableRowsInserted( 0 , 0 );
        table.repaint();
    }//end method
    
    /**
     * Copies the selected grid row into the form by column header name, stores the keys used by
     * insert and delete, and then locks the panel.
     */
    public void upRow(IntapTable table)
    {
        int fila = table.getSelectedRow();  
        // getSelectedRow returns -1 when nothing is selected, and in that case the form is left
        // unchanged.
        if(fila  > -1) { 
            // gui.ids holds the item number; together with gui.id (the request number) it
            // identifies the detail line for eliminar and the insert check.
            gui.ids = table.getValueByColName( fila , "ÍTEM" ).toString().trim();
            gui.jLabelItem.setText( gui.ids );
            String pertInventario = table.getValueByColName( fila , "PERTENECE A INVENTARIO" ).toString().trim();
            // An empty PERTENECE A INVENTARIO is replaced by the two-character text '' because the
            // combo and the descriptor map use that as the key for "not set".
            pertInventario = pertInventario.equals("")? "''":pertInventario;
            // Combo items have the form code~description. For example, code S becomes "S~"
            // followed by the description that PerteneceInventarioDescriptor maps to S.
            gui.jCBPertAInventario.setSelectedItem( pertInventario + "~" + PerteneceInventarioDescriptor.getPerteneceInvent().get( pertInventario ) );
            gui.jCBPertAInventario.repaint();
            // The article id comes from IDARTICULOINVENTARIO when the selection reports S and from
            // IDARTICULOTRABAJOPORTOT when it reports N; for '' it is 0.
            if( gui.jCBPertAInventario.getSelectedItem().toString().equals( "S" ) )
                gui.jTFCodigoArticulo.setIdValue( Double.parseDouble( table.getValueByColName( fila , "IDARTICULOINVENTARIO" ).toString().trim() ) );
            else if( gui.jCBPertAInventario.getSelectedItem().toString().equals( "N" ) )
                gui.jTFCodigoArticulo.setIdValue( Double.parseDouble( table.getValueByColName( fila , "IDARTICULOTRABAJOPORTOT" ).toString().trim() ) );            
            else if( gui.jCBPertAInventario.getSelectedItem().toString().equals( "''" ) )
                gui.jTFCodigoArticulo.setIdValue( 0 );            
            gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila, "TIPO OT").toString().trim());
	    gui.jTFCodigoArticulo.setText( table.getValueByColName( fila , "CÓDIGO ARTÍCULO" ).toString().trim() );
	    gui.jTFDescripcionArticulo.setText( table.getValueByColName( fila , "DESCRIPCIÓN ARTÍCULO" ).toString().trim() );
            String estado = table.getValueByColName( fila , "ESTADO" ).toString().trim();
	    gui.jCBDEstadoArticulo.setSelectedItem( estado + "~" + DetalleSolicitudOTDescriptor.getDetalleSolicitudOT().get( estado ) );
	    // Empty id columns are turned into "0" before Double.parseDouble, because parsing an empty
	    // string throws NumberFormatException. The same pattern is used for the other optional ids
	    // below.
	    gui.jTFNroPlano.setIdValue( Double.parseDouble( table.getValueByColName( fila , "IDPLANO" ).toString().trim().equals("")?"0":table.getValueByColName( fila , "IDPLANO" ).toString().trim() ) );
	    gui.jTFNroPlano.setText( table.getValueByColName( fila , "CODIGOPLANO" ).toString().trim() );
	    gui.jTFNroEspecificacion.setIdValue( Double.parseDouble( table.getValueByColName( fila , "IDESPECIFICACIONTECNICA" ).toString().trim().equals("")?"0":table.getValueByColName( fila , "IDESPECIFICACIONTECNICA" ).toString().trim() ) );
	    gui.jTFNroEspecificacion.setText( table.getValueByColName( fila , "NROESPEC" ).toString().trim() );
	    gui.jTFCodRastreabilidad.setIdValue( Double.parseDouble( table.getValueByColName( fila , "IDRASTREABILIDAD" ).toString().trim().equals("")?"0":table.getValueByColName( fila , "IDRASTREABILIDAD" ).toString().trim() ) );
	    gui.jTFCodRastreabilidad.setText( table.getValueByColName( fila , "CODIGOGRUPO" ).toString().trim() );
	    gui.jTFCantidadRequerida.setText( table.getValueByColName( fila , "CANTIDAD REQUERIDA" ).toString().trim() );
            gui.jDCFechaRequerida.setDateString( table.getValueByColName( fila , "FECHA REQUERIDA" ).toString().trim() );
	    gui.jTFDObservaciones.setText( table.getValueByColName( fila , "OBSERVACIONES" ).toString().trim() );
	    gui.jTFRazonRechazo.setIdValue( Double.parseDouble( table.getValueByColName( fila , "IDRAZONRECHAZO" ).toString().trim().equals("")?"0":table.getValueByColName( fila , "IDRAZONRECHAZO" ).toString().trim() ) );
	    gui.jTFRazonRechazo.setText( table.getValueByColName( fila , "RAZÓN RECHAZO" ).toString().trim() );
            // While a row is loaded, the rejection-reason popup is off, so the reason shown is the
            // row's own.
            gui.jBRazonRechazoPopup.setEnabled( false );
            
            
            // The request number becomes gui.id, the key that insert and delete check before
            // acting.
            gui.id = table.getValueByColName( fila , "NÚMERO SOLICITUD" ).toString().trim();
            
            gui.jTFNumeroSolicitud.setText( table.getValueByColName( fila , "NÚMERO SOLICITUD" ).toString().trim() );            
            gui.jDCFechaSolicitud.setDateString( table.getValueByColName( fila , "FECHA SOLICITUD" ).toString().trim() );
            gui.jTFProyecto.setIdValue( table.getValueByColName( fila , "IDPROYECTO" ).toString().trim().equals("")?0:Double.parseDouble(table.getValueByColName( fila , "IDPROYECTO" ).toString().trim()) );
            gui.jTFProyecto.setText( table.getValueByColName( fila , "PROYECTO" ).toString().trim() );
            gui.jTFCentrodeCostos.setIdValue( table.getValueByColName( fila , "IDCENTRODECOSTOS" ).toString().trim().equals("")?0:Double.parseDouble(table.getValueByColName( fila , "IDCENTRODECOSTOS" ).toString().trim()) );
            gui.jTFCentrodeCostos.setText( table.getValueByColName( fila , "CENTRO DE COSTOS" ).toString().trim() );
            gui.jTFIdentificacionTerceros.setIdValue( table.getValueByColName( fila , "IDSOLICITANTE" ).toString().trim().equals("")?0:Double.parseDouble(table.getValueByColName( fila , "IDSOLICITANTE" ).toString().trim()) );
            gui.jTFIdentificacionTerceros.setText( table.getValueByColName( fila , "IDENTIFICACION SOLICITANTE" ).toString().trim() );          
            // Same empty-to-0 guard as above, written with the condition negated: a non-empty
            // value is parsed, otherwise 0.
            gui.jTFOTReprocesada.setIdValue( !table.getValueByColName( fila , "IDOTNOPASACONTROLCALIDAD" ).toString().trim().equals("")?Double.parseDouble(table.getValueByColName( fila , "IDOTNOPASACONTROLCALIDAD" ).toString().trim()):0 );
            
            gui.jTFOTReprocesada.setText( table.getValueByColName( fila , "IDOTNOPASACONTROLCALIDAD" ).toString().trim() );
            
            
            
            // The row's creator is stored as gui.owner, which is the user that validateUpdate and
            // validateDelete are checked against.
            gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();            
            gui.jTFNumeroSolicitud.setEditable( false );
            // Disables the request panel so the loaded row is shown read-only, apart from the
            // components named in exceptions.
            new ChangeStatusComponents( gui.jPanelSolicitudes , false , ControlJIFAprobarRechazarOT.exceptions , null );
        }//end if
    }//end method
    
    /**
     * Moves tm one page back; a page holds 50 rows as set in the constructor.
     */
    public void previousPage()
    {
        this.tm.previousPage();
    }//end method
    
    public void nextPage()
    {
        this.tm.nextPage();
    }//end method
    
    /**
     * Plain JTable overload left empty; the grid works through the IntapTable version above.
     */
    public void upRow(JTable jTable3)
    {
        
    }

    /**
     * Builds the WHERE criteria from the form, one optional AND clause per field, adds a user
     * restriction for owner-only rights, and reloads the grid with base query + criteria +
     * groupBy. Fields at their empty value ("*", id 0, empty text or date) add only a space.
     */
    public void select(IntapTable jTSolicitudes)
    {
        String idArticulo = "";
        StringBuffer searchCriteria = new StringBuffer( "" );
        // "*" means no filter. '' filters on an empty PERTENECEINVENTARIO, and any other code is
        // matched upper-cased; for example S gives " AND UPPER(DSO.PERTENECEINVENTARIO) = 'S'".
        searchCriteria.append(
                (!gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "*" ) ) ?
                    ( " AND UPPER(DSO.PERTENECEINVENTARIO) = '" + ( gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "''" )?"":gui.jCBPertAInventario.getSelectedItem().toString().trim().toUpperCase() ) + "'" ) :
                    " "
            );
        
        // Chooses the article id column: S uses the inventory id, and every other value, including
        // "*" and '', uses the work-per-OT id.
        if( gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "S" ) ) {
            idArticulo = "IDARTICULOINVENTARIO";
        }
        else {
             idArticulo = "IDARTICULOTRABAJOPORTOT";
        }
        
        // The id filter applies only for S or N, and only when an article has been picked (id not
        // 0). For '' the free-text description must match exactly, with single quotes doubled so
        // the text stays inside the SQL literal.
        if( gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "S" ) ||
            gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "N" ) )
            searchCriteria.append(
                    ( gui.jTFCodigoArticulo.getIdValue() != 0 )  ?
                        ( " AND DSO." + idArticulo + " = " + gui.jTFCodigoArticulo.getIdValue()  + " " ) :
                        " "
                );//end append
        else
            if( gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "''" ) )
                searchCriteria.append(
                        ( gui.jTFDescripcionArticulo.getText().trim().length() > 0 )  ?
                            ( " AND DSO.DESCRIPCION = '" + gui.jTFDescripcionArticulo.getText().trim().replace( "'" , "''" ) + "' " ) :
                            " "
                    );//end append
        
        // Drawing, specification, traceability and rejection-reason filters are added only when
        // their id value is not 0, which is the value clearFields sets.
        searchCriteria.append( 
                ( gui.jTFNroPlano.getIdValue() != 0 )  ?
                    ( " AND DSO.IDPLANO = " + gui.jTFNroPlano.getIdValue()  + " " ) :
                    " "
            );//end append
        searchCriteria.append(
                ( gui.jTFNroEspecificacion.getIdValue() != 0 ) ?
                    ( " AND DSO.IDESPECIFICACIONTECNICA = " + gui.jTFNroEspecificacion.getIdValue()  + "" ) :
                    " "
            );//end append
        searchCriteria.append(
                ( gui.jTFCodRastreabilidad.getIdValue() != 0 ) ?
                    ( " AND DSO.IDRASTREABILIDAD =" + gui.jTFCodRastreabilidad.getIdValue()  + "" ) :
                    " "
            );//end append
        // Dates are compared with a yyyy-mm-dd string cast to DATE, so only the exact day matches.
        searchCriteria.append(
                ( ! gui.jDCFechaRequerida.isEmpty() ) ? 
                    ( " AND DSO.FECHAREQUERIDA = CAST('" + gui.jDCFechaRequerida.getDateyyyymmddFormatDate() + "' AS DATE)  " ) :
                    " "
            );
        searchCriteria.append(
                ( gui.jTFRazonRechazo.getIdValue() != 0 ) ?
                    ( " AND DSO.IDRAZONRECHAZO =" + gui.jTFRazonRechazo.getIdValue()  + "" ) :
                    " "
            );
        // Like the inventory combo, "*" means all states; any other code is compared upper-cased.
        searchCriteria.append(
                ( ! gui.jCBDEstadoArticulo.getSelectedItem().toString().trim().equals( "*" ) ) ?
                    ( " AND UPPER(DSO.ESTADO) = '" + gui.jCBDEstadoArticulo.getSelectedItem().toString().trim().toUpperCase() + "'" ) :
                    " "
            );
        
        // The typed request number goes through numeroSQL, so non-numeric text becomes NULL
        // instead of raw text.
        searchCriteria.append(
                ( gui.jTFNumeroSolicitud.getText().length() > 0 ) ?
                    ( " AND ENS.NUMEROSOLICITUD = " + numeroSQL( gui.jTFNumeroSolicitud.getText() ) + "" ) :
                    " "
            );
        // The OT type filter uses the combo's first hidden column, not the displayed text.
        searchCriteria.append(
                ( ! gui.jCBTipoOT.getSelectedItem().toString().equals( "*" ) ) ?
                    ( " AND ENS.IDTIPOOT = " + gui.jCBTipoOT.getSelectedItemHiddenData( 0 ) + "" ) :
                    " "
            );
        searchCriteria.append(
                ( ! gui.jDCFechaSolicitud.isEmpty() ) ?
                    ( " AND ENS.FECHASOLICITUD = CAST('" + gui.jDCFechaSolicitud.getDateyyyymmddFormatDate() + "' AS DATE)  " ) :
                    " "
            );
        // Project, cost center and requester filters are triggered by non-empty text but compare
        // the id value, so text typed without a popup pick filters on whatever id value the field
        // holds.
        searchCriteria.append(
                ( gui.jTFProyecto.getText().toString().length() > 0 ) ?
                    ( " AND ENS.IDPROYECTO = " + gui.jTFProyecto.getIdValue()  + "" ) :
                    " "
            );
        searchCriteria.append(
                ( gui.jTFCentrodeCostos.getText().toString().length() > 0 ) ?
                    ( " AND ENS.IDCENTRODECOSTOS = " + gui.jTFCentrodeCostos.getIdValue()  + "" ) :
                    " "
            );
        searchCriteria.append(
                ( gui.jTFIdentificacionTerceros.getText().toString().length() > 0 ) ?
                    ( " AND ENS.IDSOLICITANTE = " + gui.jTFIdentificacionTerceros.getIdValue()  + "" ) :
                    " "
            );//end append
            
        // Owner-only users are limited to OT types whose TOT.IDUSUARIO is their own id. If the
        // lookup throws, usrResponsable keeps its {{""}} default and no restriction is added.
        if( VentanaPrincipal.permisos.validateSelectOwner( id , VentanaLogueo.usuario ) )
        {
            String usrResponsable[][] = {{""}};
            try 
            {            
                usrResponsable = this.controlOT.dlloOT.matrizConsulta( controlOT.dlloOT.getSQLIdUsuario( VentanaLogueo.usuario ) );
            } 
            catch (SQLException e) 
            {
                e.printStackTrace();
            }
            searchCriteria.append(
                    !usrResponsable[0][0].toString().equalsIgnoreCase( "" ) ? (" AND TOT.IDUSUARIO = "+usrResponsable[0][0]+" ") : " " 
                );
        }
        
        // Without select permission the grid is loaded with the restricted id -10 query and a
        // warning is shown instead of the search results.
        if( VentanaPrincipal.permisos.validateSelect( id , VentanaLogueo.usuario ) ) {
            this.sql = dlloConsAprobarRechazarOT.getSQL_CONSULTA_Solicitudes();
            // Order matters: base query, then criteria, then groupBy; putting groupBy anywhere
            // else would place criteria after the GROUP BY clause.
            this.repaintTable( this.sql + (( searchCriteria.length() > 0 ) ? searchCriteria.toString() : "") + groupBy ,
                               jTSolicitudes);
        }
        else {
            this.sql = dlloConsAprobarRechazarOT.getSQL_CONSULTA_Solicitudes() + " where DSO.IDNUMEROSOLICITUD = -10";
            this.repaintTable( this.sql, jTSolicitudes );
            JOptionPane.showMessageDialog( gui ,  "No tiene permisos para consultar estos registros" , "Requiere Autorización" , JOptionPane.WARNING_MESSAGE );
        }//end else
        // When a row is still loaded in the form, the first grid row is selected after the reload.
        if( gui.id != null )
        {
            gui.jTSolicitudes.editCellAt( 0 , 0 );
            gui.jTSolicitudes.setRowSelectionInterval( 0 , 0 );
        }
    }

    /**
     * Normalizes a typed number for SQL. BigDecimal accepts sign, decimals and exponents, and
     * toPlainString avoids exponent notation. For example, " 00120 " gives 120 and "1E3" gives
     * 1000. Unparseable text gives NULL, and in SQL "= NULL" is never true, so the search returns
     * no rows.
     */
    private static String numeroSQL( String texto )
    {
        try {
            return new BigDecimal( texto.trim() ).toPlainString();
        } catch( NumberFormatException e ) {
            return "NULL";
        }
    }

    /**
     * Deletes the loaded detail line (gui.id, gui.ids), then clears the form and runs the search
     * again.
     */
    public void delete( IntapTable jTSolicitudes )
    {
        try 
        {
            // Allowed either by delete rights over the row's owner or when the user is responsible
            // for the selected OT type, judged by the type combo's hidden id.
            if( VentanaPrincipal.permisos.validateDelete( id, gui.owner ) || 
                controlOT.dlloOT.esUsrResponsable( gui.jCBTipoOT.getSelectedItemHiddenData( 0 ).toString() ) ) {
                dlloConsAprobarRechazarOT.eliminar( gui.id , gui.ids );
                this.nuevo();
                this.select( jTSolicitudes );
            }
            else {
                JOptionPane.showMessageDialog( gui ,  "No tiene permisos para eliminar este registro" , 
                                               "Requiere Autorización" , JOptionPane.WARNING_MESSAGE );
            }//end else
        } catch (SQLException e) 
        {
            // Only driver error code -532 gets the related-data warning; any other SQLException is
            // just printed.
            if( e.getErrorCode() == -532 )
                JOptionPane.showMessageDialog( gui , "No puede borrar esta solicitud porque esta relacionado a otra entidad \nBorre primero la relación antes de continuar" , "Datos Relacionados" , JOptionPane.WARNING_MESSAGE );
            e.printStackTrace();
        }//end catch
    }//end method

    public void informOperationToAdmin( String msg ) {

    }

    public ComboModelForComboBoxNColumns cargarEstado() {
        return new ComboModelForComboBoxNColumns( OTSxUnidadSolicitadaDescriptor.to2DArray() , true , true );
    }

    public ComboModelForComboBoxNColumns cargarEstados() {
        return new ComboModelForComboBoxNColumns( AprobarRechazarOTDescriptor.to2DArray() , true );
    }

    public ComboModelForComboBoxNColumns cargarEstadosArticulos() {
        return new ComboModelForComboBoxNColumns( AprobarRechazarOTDescriptor.oTsAPRRZD2DArray2DArray() , false , true );
    }

    /**
     * Applies the chosen state to the grid's selected row. It needs a row loaded by upRow and APR
     * or RZD in the state combo. It returns 1 on failure and 0 otherwise, and 0 also covers the
     * cases where only a dialog was shown.
     */
    public int insert( IntapTable jTSolicitudes ) {
        int fallo = 0;
        String mensaje = "";
        String tipoOT = gui.jCBTipoOT.getSelectedItem().toString();
        // gui.id and gui.ids are set only by upRow and cleared by clearFields, so this confirms
        // that a row has been loaded.
        if( gui.id != null &&
            gui.ids != null &&
            gui.ids.trim().length() > 0 )
        {
            try {                
                // Same rule as delete: update rights over the owner, or responsibility for the
                // selected OT type.
                if( VentanaPrincipal.permisos.validateUpdate( id , gui.owner ) || 
                    controlOT.dlloOT.esUsrResponsable( gui.jCBTipoOT.getSelectedItemHiddenData( 0 ).toString() ) ) {
                    // Only APR and RZD are accepted targets; any other state gets an information
                    // dialog and no change.
                    if( gui.jCBDEstadoArticulo.getSelectedItem().equals( "APR" ) || gui.jCBDEstadoArticulo.getSelectedItem().equals( "RZD" ) ) {
                        // Counters are zeroed so the summary describes this run only.
                        ControlJIFAprobarRechazarOT.solicitudesNoActualizadas = 0;
                        ControlJIFAprobarRechazarOT.creoOT = 0;
                        ControlJIFAprobarRechazarOT.actualizoSolicitud = 0;
                        // Works on the grid's selected row, which is not necessarily the row upRow
                        // loaded into the form. The form supplies the state, reason, observations,
                        // OT mode and OT type.
                        if( !this.transaccion( jTSolicitudes.getSelectedRow() , gui.jTFRazonRechazo ,
                                               gui.jTFDObservaciones , gui.jCBDEstadoArticulo , gui.jCBOTSxUnidadSolicitada, gui.jCBTipoOT ) ) {
                            fallo = 1;
                        }
                        else {
                            if( ControlJIFAprobarRechazarOT.solicitudesNoActualizadas > 0 )
                                mensaje+="No actualizó " + ControlJIFAprobarRechazarOT.solicitudesNoActualizadas + " solicitudes ya que no estaban en estado DILIGENCIADO\n";
                            if( ControlJIFAprobarRechazarOT.creoOT > 0 )
                                mensaje+="Creo " + ControlJIFAprobarRechazarOT.creoOT + " OTs Satisfactoriamente\n";
                            if( ControlJIFAprobarRechazarOT.actualizoSolicitud > 0 )
                                mensaje+="Actualizó " + ControlJIFAprobarRechazarOT.actualizoSolicitud + " solicitudes Satisfactoriamente\n";
                            JOptionPane.showMessageDialog( gui ,  mensaje , "Finalizó transacción" , JOptionPane.INFORMATION_MESSAGE );
                        }
                    }
                    else {
                        JOptionPane.showMessageDialog( gui , "Sólo se puede cambiar el estado de la solicitud a Aprobado o Rechazado" , "Información" , JOptionPane.INFORMATION_MESSAGE );
                    }//end else
                }
                else {
                    JOptionPane.showMessageDialog( gui ,  "No tiene permisos para editar este registro" ,
                                                   "Requiere Autorización" , JOptionPane.WARNING_MESSAGE );
                }//end else
            }
            catch (SQLException e)
            {
                // An exception from the permission checks or OT-type lookup marks the run as
                // failed, and the form is not reset.
                fallo = 1;
            }
        }
        else {
            JOptionPane.showMessageDialog( gui , "Por favor seleccione un registro primero" , "Información" , JOptionPane.WARNING_MESSAGE );
        }//end else
        
        // With no failure, including the cases where only a message was shown, the form is cleared
        // and the search runs again. The OT type is kept and the state is set to DIL, so the grid
        // lists the lines of that type that are still waiting.
        if( fallo == 0)
        {
            nuevo();
            gui.jCBTipoOT.setSelectedItem( tipoOT );
            gui.jCBDEstadoArticulo.setSelectedItem( "DIL" );
            select( jTSolicitudes );
        }
        return fallo;
    }
    
    public String getSQLProyectoPopup( String loginUsuario ) {
        return dlloConsAprobarRechazarOT.getSQLProyecto( loginUsuario );
    }//end method
    
    public String getSQLCentrocostosPopup( String loginUsuario ) {
        return dlloConsAprobarRechazarOT.getSQLCentrocostos( loginUsuario );
    }//end method
    
    public String getSQLTercerosPopup() {
        return dlloConsAprobarRechazarOT.getSQLTerceros();
    }//end method

    public ComboModelForComboBoxNColumns cargarPerteneceInvent() {
        String[][] values = PerteneceInventarioDescriptor.to2DArray();
        return new ComboModelForComboBoxNColumns( values , true );
    }

    public String getSQLIdarticuloPopup() {
        return this.dlloConsAprobarRechazarOT.getSQLIdarticulo();
    }

    public String getSQLIdarticuloTrabajoPorTipoOT()
    {
        return this.dlloConsAprobarRechazarOT.getSQLIdarticuloTrabajoPorTipoOT();
    }
    
    /**
     * Opens an article picker whose query depends on the inventory flag and copies the choice into
     * the form. A picker "clear" empties the article and its drawing, specification and
     * traceability fields.
     */
    public void seleccionarArticulo() {
        String sqlPopup = "";        
        // Blank, "*" and '' have no article source, so the user is asked to choose S or N first.
        if( gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "" ) ||
            gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "*" ) ||
            gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "''" ) ) {
            JOptionPane.showMessageDialog( gui ,  "Por favor llenar el campo pert. a inventario" , "Información" , JOptionPane.INFORMATION_MESSAGE );
        }
        else {            
            if( gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "S" ) )
            {
                sqlPopup = this.getSQLIdarticuloPopup();
                // After the assignments the array holds 0,3,4,5,6,7,8,9,10,11,12,13: index 0 keeps
                // Java's default of 0 and indexes 1 to 11 hold 3 to 13.
                int[] ocultos =  new int[12];
                ocultos[1] = 3;
                ocultos[2] = 4;
                ocultos[3] = 5;
                ocultos[4] = 6;
                ocultos[5] = 7;
                ocultos[6] = 8;
                ocultos[7] = 9;
                ocultos[8] = 10;
                ocultos[9] = 11;
                ocultos[10] = 12;
                ocultos[11] = 13;                                
                // Inventory picker: searches ART.CODIGOARTICULO as a numeric code and
                // ART.DESCRIPCION. The picked record's keys (ID, CODIGO ARTICULO, DESCRIPCION,
                // PLANOID, ESPEID, RASID and the codes) are read below.
                PanelStandard pstand = new PanelStandard( sqlPopup , 
                                                          "ART.CODIGOARTICULO" , 
                                                          "ART.DESCRIPCION" , 
                                                          "CODIGO ARTICULO" , "DESCRIPCION",  
                                                          "NUMERIC" , "Código", "Descripción", 
                                                          ocultos,
                                                          VentanaPrincipal.dc 
                                                        );
                IntapPopupDialog.getInstance( pstand , VentanaPrincipal.vtp , "Artículos" );
                // isLimpiar reports that the picker asked to clear, and in that case every related
                // field is reset to id 0 and empty text.
                if( pstand.isLimpiar() ) 
                {
                    gui.jTFCodigoArticulo.setIdValue( 0 );
                    gui.jTFCodigoArticulo.setText( "" );
                    gui.jTFDescripcionArticulo.setText(  "" );
                    gui.jTFNroPlano.setIdValue( 0 );
                    gui.jTFNroPlano.setText( "" );
                    gui.jTFNroEspecificacion.setIdValue( 0 );
                    gui.jTFNroEspecificacion.setText(  "" );
                    gui.jTFCodRastreabilidad.setIdValue( 0 );
                    gui.jTFCodRastreabilidad.setText(  "" );   
                }
                else {
                    // A null ID means the picker closed without a choice, so the fields are left
                    // as they were.
                    if( pstand.registro.get( "ID" ) != null )
                    {
                        gui.jTFCodigoArticulo.setIdValue( Double.parseDouble( pstand.registro.get( "ID" ).toString().trim() ) );
                        gui.jTFCodigoArticulo.setText( pstand.registro.get( "CODIGO ARTICULO" ).toString().trim() );
                        gui.jTFDescripcionArticulo.setText( pstand.registro.get( "DESCRIPCION" ).toString().trim() );
                        // Inventory articles also fill in drawing, specification and traceability
                        // from the same record, so those ids must be numeric text.
                        gui.jTFNroPlano.setIdValue( Double.parseDouble( pstand.registro.get( "PLANOID" ).toString().trim() ) );
                        gui.jTFNroPlano.setText( pstand.registro.get( "CODIGOPLANO" ).toString().trim() );
                        gui.jTFNroEspecificacion.setIdValue( Double.parseDouble( pstand.registro.get( "ESPEID" ).toString().trim() ) );
                        gui.jTFNroEspecificacion.setText( pstand.registro.get( "NROESPEC" ).toString().trim() );
                        gui.jTFCodRastreabilidad.setIdValue( Double.parseDouble( pstand.registro.get( "RASID" ).toString().trim() ) );
                        gui.jTFCodRastreabilidad.setText( pstand.registro.get( "CODIGOGRUPO" ).toString().trim() );
                    }//end if  
                }//end else   
            }//end if
            else if( gui.jCBPertAInventario.getSelectedItem().toString().trim().equals( "N" ) )
            {
                sqlPopup = this.getSQLIdarticuloTrabajoPorTipoOT();
                // One-element array, so its only value is Java's default 0.
                int[] ocultos =  new int[1];
                PanelStandard pstand = new PanelStandard( sqlPopup , 
                                                          "CODIGO" , 
                                                          "DESCRIPCION" , 
                                                          "CODIGO ARTICULO" , "DESCRIPCION",  
                                                          "NUMERIC" , "Código", "Descripción", 
                                                          ocultos, 
                                                          VentanaPrincipal.dc 
                                                        );
                IntapPopupDialog.getInstance( pstand , VentanaPrincipal.vtp , "Artículos" );                
                if( pstand.isLimpiar() ) 
                {
                    gui.jTFCodigoArticulo.setIdValue( 0 );
                    gui.jTFCodigoArticulo.setText( "" );
                    gui.jTFDescripcionArticulo.setText(  "" );
                    gui.jTFNroPlano.setIdValue( 0 );
                    gui.jTFNroPlano.setText( "" );
                    gui.jTFNroEspecificacion.setIdValue( 0 );
                    gui.jTFNroEspecificacion.setText(  "" );
                    gui.jTFCodRastreabilidad.setIdValue( 0 );
                    gui.jTFCodRastreabilidad.setText(  "" );   
                }
                else {
                    if( pstand.registro.get( "ID" ) != null )
                    {
                        gui.jTFCodigoArticulo.setIdValue( Double.parseDouble( pstand.registro.get( "ID" ).toString().trim() ) );
                        gui.jTFCodigoArticulo.setText( pstand.registro.get( "CODIGO ARTICULO" ).toString().trim() );
                        gui.jTFDescripcionArticulo.setText( pstand.registro.get( "DESCRIPCION" ).toString().trim() );                        
                        // Work-per-OT articles carry no drawing, specification or traceability, so
                        // those fields are reset even when they were filled before.
                        gui.jTFNroPlano.setIdValue( 0 );
                        gui.jTFNroPlano.setText( "" );
                        gui.jTFNroEspecificacion.setIdValue( 0 );
                        gui.jTFNroEspecificacion.setText( "" );
                        gui.jTFCodRastreabilidad.setIdValue( 0 );
                        gui.jTFCodRastreabilidad.setText( "" );
                    }//end if  
                }//end else 
            }//end else if
        }//end else
    }

    public String getSQLCodigodeplanoPopup() {
        return dlloConsAprobarRechazarOT.getSQLCodigodeplano();
    }

    public String getSQLCodigoespecificaciontecnicaPopup() {
        return dlloConsAprobarRechazarOT.getSQLCodigoespecificaciontecnica();
    }

    public String getSQLGruporastreabilidadPopup() {
        String sql = dlloConsAprobarRechazarOT.getSQLGruporastreabilidad();
        return sql;
    }

    public String getSQLRazonRechazoPopup() {
        String sql = dlloConsAprobarRechazarOT.getSQLRazonRechazo();
        return sql;
    }

    public String getSQLOTPopup() {
        String sql = dlloConsAprobarRechazarOT.getSQLOT();
        return sql;
    }

    /**
     * Edits one grid row's detail line and returns whether the edit (and, for APR, the OT
     * creation) succeeded. Rows whose ESTADO is not DIL are only counted as skipped and return
     * false.
     */
    public boolean transaccion( int filaTabla , IntapTextfield jTFRazonRechazo ,
                                IntapTextfield jTFDObservaciones , IntapComboBox jCBDEstadoArticulo , IntapComboBox jCBOTSxUnidadSolicitada ,
                                IntapComboBox jCBTipoOT ) {
        boolean resultado = false;
        String idConsumo = "";
        // The check reads the row's current state from the grid, not from the form, so a row
        // already approved or rejected is never edited again.
        if( gui.jTSolicitudes.getValueByColName( filaTabla , "ESTADO" ).toString().trim().equals( "DIL" ) ) {
            try 
            { 
                // The transaction opened here is closed right away for non-APR states. For APR it
                // stays open until crearOT ends or rolls it back, so the state change and the new
                // OTs are saved or discarded together.
                dlloConsAprobarRechazarOT.ds.dbAS.beginTransaction();
                // A rejection-reason id of 0 is sent as the text NULL; observations and the new
                // state come from the form.
                dlloConsAprobarRechazarOT.editar( gui.jTSolicitudes.getValueByColName( filaTabla , "NÚMERO SOLICITUD" ).toString().trim() ,
                                                  gui.jTSolicitudes.getValueByColName( filaTabla , "ÍTEM" ).toString().trim() ,
                                                  ( jTFRazonRechazo.getIdValue() == 0 ) ? "NULL" : String.valueOf( jTFRazonRechazo.getIdValue() ),
                                                  jTFDObservaciones.getText() , jCBDEstadoArticulo.getSelectedItem().toString() );
                // For APR the transaction is left open on purpose; see crearOT.
                if( !jCBDEstadoArticulo.getSelectedItem().equals("APR") )
                    dlloConsAprobarRechazarOT.ds.dbAS.endTransaction();
                resultado = true;
                log.error( VentanaLogueo.usuario + " - La Edición del estado en detalle solicitud concluyo satisfactoriamente" );
                ControlJIFAprobarRechazarOT.actualizoSolicitud++;
            }//end try
            catch( SQLException e ) 
            {
                e.printStackTrace();
                resultado = false;
                log.error( VentanaLogueo.usuario + " - Problemas en La Edición del estado en detalle solicitud, " +
                           "NUMERO SOLICITUD = " + gui.jTSolicitudes.getValueByColName( filaTabla , "NÚMERO SOLICITUD" ).toString().trim() +
                           " ITEM = " + gui.jTSolicitudes.getValueByColName( filaTabla , "ÍTEM" ).toString().trim() );
                // A failed edit is rolled back. If the rollback also fails, the result stays false
                // and the second error is logged.
                try 
                { 
                    dlloConsAprobarRechazarOT.ds.dbAS.rollbackTransaction();
                } 
                catch (SQLException e1) 
                { 
                    e1.printStackTrace(); 
                    resultado = false;
                    log.error( "Problema efectuando el roll back" , e1 );
                }//end catch
            }//end catch
            // OT creation runs only for APR and only when the edit succeeded; its result becomes
            // the return value.
            if( jCBDEstadoArticulo.getSelectedItem().equals("APR") && resultado ) 
                resultado = this.crearOT( filaTabla , jCBOTSxUnidadSolicitada, jTFDObservaciones , jCBTipoOT );
        }//end if
        else {
            log.error( VentanaLogueo.usuario + " - La Edición del estado en detalle solicitud no pudo realizarse ya que no estaba en estado" +
                        " diligenciado, NUMERO SOLICITUD = " + gui.jTSolicitudes.getValueByColName( filaTabla , "NÚMERO SOLICITUD" ).toString().trim() +
                        " ITEM = " + gui.jTSolicitudes.getValueByColName( filaTabla , "ÍTEM" ).toString().trim() );
            ControlJIFAprobarRechazarOT.solicitudesNoActualizadas++;
        }//end else        
        return resultado;
    }//end method

    /**
     * Creates the OT or OTs for an approved line inside the transaction opened by transaccion,
     * then ends it; on any SQLException the whole transaction is rolled back.
     */
    private boolean crearOT( int filaTabla , IntapComboBox jCBOTSxUnidadSolicitada , IntapTextfield jTFDObservaciones ,
                             IntapComboBox jCBTipoOT ) {
        boolean resultado = false;        
        try 
        {                            
            // 'Solo una' creates one OT carrying the full requested quantity.
            if( jCBOTSxUnidadSolicitada.getSelectedItem().equals( "Solo una" ) ) 
            {
                dlloConsAprobarRechazarOT.creaOT( this.getOTs( gui.jTSolicitudes , filaTabla , jCBOTSxUnidadSolicitada , jTFDObservaciones , jCBTipoOT ) );
                ControlJIFAprobarRechazarOT.creoOT++;
            }
            else if( jCBOTSxUnidadSolicitada.getSelectedItem().equals( "Varias" ) )
            {
                // 'Varias' creates one OT per requested unit, each with quantity 1. For example,
                // CANTIDAD REQUERIDA 3 gives three creaOT calls and adds 3 to creoOT. The column
                // must hold an integer string for parseInt.
                int cantidadRequerida = Integer.parseInt( gui.jTSolicitudes.getValueByColName( filaTabla , "CANTIDAD REQUERIDA" ).toString().trim() ); 
        	for (int contador = 0; contador < cantidadRequerida; ++contador) 
        	{
                    dlloConsAprobarRechazarOT.creaOT( this.getOTs( gui.jTSolicitudes , filaTabla , jCBOTSxUnidadSolicitada , jTFDObservaciones , jCBTipoOT ) );                    
                    ControlJIFAprobarRechazarOT.creoOT++;
		}//end for
            }//end else if            
            // Runs even if neither mode matched; in that case the line's state edit is saved and
            // no OT is created.
            dlloConsAprobarRechazarOT.ds.dbAS.endTransaction();
            resultado = true;
            log.error( VentanaLogueo.usuario + " - Las OTs se crearon satisfactoriamente" );
        }//end try
        catch( SQLException e ) 
        {
            e.printStackTrace();
            resultado = false;
            log.error( VentanaLogueo.usuario + " - Problemas creando la OT, " +
                        "NUMERO SOLICITUD = " + gui.jTSolicitudes.getValueByColName( filaTabla , "NÚMERO SOLICITUD" ).toString().trim() +
                        " ITEM = " + gui.jTSolicitudes.getValueByColName( filaTabla , "ÍTEM" ).toString().trim() );
            try 
            { 
                // Undoes the state edit made in transaccion as well as any OTs created before the
                // failure.
                dlloConsAprobarRechazarOT.ds.dbAS.rollbackTransaction();
            } 
            catch (SQLException e1) 
            { 
                e1.printStackTrace(); 
                resultado = false;
                log.error( "Problema efectuando el roll back" , e1 );
            }//end catch
        }//end catch
        return resultado;
    }//end method

    /**
     * Builds the OT data for one grid row. Values are passed as text, and empty optional ids
     * become the literal NULL; for example, an empty IDPLANO gives "NULL" and 57 gives "57". Fixed
     * defaults mark the new OT as state DIL, with no quality control, no delay and no delivery
     * yet.
     */
    public OTTO getOTs(IntapTable table, int filaTabla, IntapComboBox jCBOTSxUnidadSolicitada , IntapTextfield jTFDObservaciones, IntapComboBox jCBTipoOT) throws SQLException {
        OTTO oT = new OTTO();
        oT.setIdsolicitudot( table.getValueByColName( filaTabla , "NÚMERO SOLICITUD" ).toString().trim() );         
        oT.setIditemsolicitud( table.getValueByColName( filaTabla , "ÍTEM" ).toString().trim() );
        // The request, item and inventory flag are taken from the row unchanged, and the check
        // digit starts at 0.
        oT.setDigitochequeo( "0" );
        oT.setPerteneceainventario( table.getValueByColName( filaTabla , "PERTENECE A INVENTARIO" ).toString().trim() );
        // Both article id columns are set, and whichever does not apply to the inventory flag
        // becomes NULL.
        oT.setIdarticulo( table.getValueByColName( filaTabla , "IDARTICULOINVENTARIO" ).toString().trim().equals("")?"NULL":table.getValueByColName( filaTabla , "IDARTICULOINVENTARIO" ).toString().trim() );
	oT.setIdarticulotrabajoportot( table.getValueByColName( filaTabla , "IDARTICULOTRABAJOPORTOT" ).toString().trim().equals("")?"NULL":table.getValueByColName( filaTabla , "IDARTICULOTRABAJOPORTOT" ).toString().trim() );        
        oT.setDescripcion( table.getValueByColName( filaTabla , "DESCRIPCIÓN ARTÍCULO" ).toString().trim() );
        oT.setDescripciondetallada( "" );
        
        oT.setControlcalidad( "N" );
        oT.setIdotnopasacontrolcalidad( table.getValueByColName( filaTabla , "IDOTNOPASACONTROLCALIDAD" ).toString().trim().equals("")?"NULL":table.getValueByColName( filaTabla , "IDOTNOPASACONTROLCALIDAD" ).toString().trim() );
        // The unit of measure comes from the UNIDADMEDIDA column of the grid.
        oT.setIdunidadmedida( table.getValueByColName( filaTabla , "UNIDADMEDIDA" ).toString().trim().equals("")?"NULL":table.getValueByColName( filaTabla , "UNIDADMEDIDA" ).toString().trim() );
        oT.setIdplano( table.getValueByColName( filaTabla , "IDPLANO" ).toString().trim().equals("")?"NULL":table.getValueByColName( filaTabla , "IDPLANO" ).toString().trim() );
        oT.setIdespecificaciontecnica( table.getValueByColName( filaTabla , "IDESPECIFICACIONTECNICA" ).toString().trim().equals("")?"NULL":table.getValueByColName( filaTabla , "IDESPECIFICACIONTECNICA" ).toString().trim() );        
        oT.setOtespecial("N");
        oT.setIdprioridad( "NULL" );
        oT.setOtcongastosindirectos( "N" );
        oT.setValor( table.getValueByColName( filaTabla , "VALOR" ).toString().trim() );
        // The quantity follows the OT mode: the row's full quantity for 'Solo una', 1 for
        // 'Varias'. For any other mode it is left unset.
        if( jCBOTSxUnidadSolicitada.getSelectedItem().equals( "Solo una" ) )
        {
            oT.setCantidadrequerida( table.getValueByColName( filaTabla , "CANTIDAD REQUERIDA" ).toString().trim() );
        }//end if
        else if( jCBOTSxUnidadSolicitada.getSelectedItem().equals( "Varias" ) )
        {
            oT.setCantidadrequerida( "1" );
        }//end else if
        oT.setCantidadentregada( "0" );
        oT.setFecharequerida( table.getValueByColName( filaTabla , "FECHA REQUERIDA" ).toString().trim() );            
        oT.setOtconretraso( "N" );
        oT.setDiasretraso( "0" );
        oT.setFechasolicitud( table.getValueByColName( filaTabla , "FECHA SOLICITUD" ).toString().trim() );
        // An empty requesting-user id becomes "0", not NULL.
        oT.setUsuariosolicita( table.getValueByColName( filaTabla , "IDUSUARIOSOLICITA" ).toString().trim().equals("")?"0":table.getValueByColName( filaTabla , "IDUSUARIOSOLICITA" ).toString().trim() );
        // Approval time is the SQL expression CURRENT_TIMESTAMP, and the approver is the id looked
        // up for the logged-in user, which can throw SQLException.
        oT.setFechaaprobacion( "CURRENT_TIMESTAMP" );
        oT.setUsuarioaprueba( dlloConsAprobarRechazarOT.consultarIDUsusario( VentanaLogueo.usuario ) );
        // The delivery date is a fixed quoted literal, and the delivery, completion and
        // liquidation users and dates start as NULL.
        oT.setFechaentrega( "'2009-01-01'" );
        oT.setUsuarioentrega( "NULL" );
        oT.setFechaterminacion( "NULL" );
        oT.setUsuariotermina( "NULL" );
        oT.setFechaliquidacion( "NULL" );
        oT.setUsuarioliquida( "NULL" );
        oT.setObservaciones( jTFDObservaciones.getText().toString().trim() );
        oT.setEstado( "DIL" );        
        oT.setIdrastreabilidad( table.getValueByColName( filaTabla , "IDRASTREABILIDAD" ).toString().trim().equals("")?"NULL":table.getValueByColName( filaTabla , "IDRASTREABILIDAD" ).toString().trim() );
        // The OT type comes from the form combo's hidden id, not from the row.
        oT.setIdtipoot( jCBTipoOT.getSelectedItemHiddenData(0).toString() );
        return oT;
    }//end method

    /**
     * Applies the form's state to every selected grid row, each in its own transaction through
     * transaccion, then shows a summary. It returns true whenever the batch ran, even if some rows
     * failed or were skipped.
     */
    public boolean crearOTs( JPanel panel , IntapTextfield jTFRazonRechazo , IntapTextfield jTFObservaciones ,
                             IntapComboBox jCBDEstadoArticulo , IntapComboBox jCBOTSxUnidadSolicitada ) {
        boolean isOK = false;
        String mensaje = "";
        int fallo = 0;
        // Nothing happens unless the form validates the fields of the given panel.
        if( gui.isOKAllFields( panel ) )
        {
            // Only update rights over gui.owner are checked here; unlike insert, there is no
            // OT-type responsibility check.
            if( VentanaPrincipal.permisos.validateUpdate( id , gui.owner ) )
            {
                ControlJIFAprobarRechazarOT.solicitudesNoActualizadas = 0;
                ControlJIFAprobarRechazarOT.creoOT = 0;
                ControlJIFAprobarRechazarOT.actualizoSolicitud = 0;
                // The rows are processed one by one, and a failure in one row does not stop the
                // others or undo the rows already saved.
                int f[] = gui.jTSolicitudes.getSelectedRows();
                for( int registro = 0 ; registro < f.length ; registro++ )
                {                    
                    if( !this.transaccion( f[ registro ] , jTFRazonRechazo , jTFObservaciones , jCBDEstadoArticulo , jCBOTSxUnidadSolicitada , gui.jCBTipoOT ) ) {
                        fallo = 1;
                    }//end if
                }//end for
                if( ControlJIFAprobarRechazarOT.solicitudesNoActualizadas > 0 )
                    mensaje+="No actualizó " + ControlJIFAprobarRechazarOT.solicitudesNoActualizadas + " solicitudes ya que no estaban en estado DILIGENCIADO\n";
                if( ControlJIFAprobarRechazarOT.creoOT > 0 )
                    mensaje+="Creo " + ControlJIFAprobarRechazarOT.creoOT + " OTs Satisfactoriamente\n";
                if( ControlJIFAprobarRechazarOT.actualizoSolicitud > 0 )
                    mensaje+="Actualizó " + ControlJIFAprobarRechazarOT.actualizoSolicitud + " solicitudes Satisfactoriamente\n";
                JOptionPane.showMessageDialog( gui ,  mensaje , "Finalizó transacción" , JOptionPane.INFORMATION_MESSAGE );
                isOK = true;
                // The form is cleared and the search runs again only if at least one line was
                // updated; otherwise the current selection stays.
                if(  ControlJIFAprobarRechazarOT.actualizoSolicitud > 0 )
                {
                    this.nuevo();
                    this.select( gui.jTSolicitudes );
                }//end if
            }//end if
            else {
                JOptionPane.showMessageDialog( gui ,  "No tiene permisos para editar estos registros" , "Requiere Autorización" , JOptionPane.WARNING_MESSAGE );
            }//end else
        }//end if    
        return isOK;
    }//end method
    
}
