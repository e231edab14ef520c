package co.com.belnobex.mineros.inventarios.maestros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textarea.IntapTextArea;
import java.awt.Dimension;
import java.util.Observable;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Frame for maintaining items. Observer notifications from the toolbar are
 * routed to the controller according to the selected tab.
 */
public class JIFArticulo extends IntapJIFrame
{

    private JPanel            jContentPanel                                 = null;
    private JPanel            jPanelDescripciones                           = null;

    private JLabel            jLabelCodigoArticulo                          = null;
    private JLabel            jLabelDescripcion                             = null;
    private JLabel            jLabelUnidadMedida                            = null;
    private JLabel            jLabelClaseArticulo                           = null;
    private JLabel            jLabelGrupoArticulo                           = null;
    private JLabel            jLabelSubGrupoArticulo                        = null;
    private JLabel            jLabelDivisionResponsable                     = null;
    private JLabel            jLabelArticuloCritico                         = null;
    private JLabel            jLabelReposicionOT                            = null;
    private JLabel            jLabelTipoPlanCuenta                          = null;
    private JLabel            jLabelCuentaContable                          = null;
    private JLabel            jLabelValorUnitNormal                         = null;
    private JLabel            jLabelValorUnitConsignacion                   = null;
    private JLabel            jLabelCodigoBarras                            = null;
    private JLabel            jLabelObservaciones                           = null;
    private JLabel            jLabelReorden                                 = null;
    private JLabel            jLabelEspecTecnicas                           = null;
    private JLabel            jLabelPlanos                                  = null;
    private JLabel            jLabelEstado                                  = null;
    private JLabel            jLabelClasifCompras                           = null;
    private JLabel            jLabelUnidadMedidaCompra                      = null;
    private JLabel            jLabelDescripcionCompra                       = null;
    private JLabel            jLabelPartidaArancelaria                      = null;
    private JLabel            jLabelEsLibredeAranceles                      = null;
    private JLabel            jLabelCodigoIncomex                           = null;
    private JLabel            jLabelTipoMaterial                            = null;
    private JLabel            jLabelTiempoReposicion                        = null;
    private JLabel            jLabelPuntoPedido                             = null;
    private JLabel            jLabelStockSeguridad                          = null;
    private JLabel            jLabelPedidoMaximo                            = null;
    private JLabel            jLabelPedidoMinimo                            = null;
    private JLabel            jLabelPedirMultiplos                          = null;
    private JLabel            jLabelCantidadReserva                         = null;
    private JLabel            jLabelPerteneceaM                             = null;
    private JLabel            jLabelNorma                                   = null;
    private JLabel            jLabelModelo                                  = null;
    private JLabel            jLabelCatalogo                                = null;
    private JLabel            jLabelNumeroPartes                            = null;
    private JLabel            jLabelRastreabilidad                          = null;
    private JLabel            jLabelControlCalidadBagre                     = null;
    private JLabel            jLabelControlCalidadMedellin                  = null;
    private JLabel            jLabelDescripcionAdicionalIngles              = null;
    private JLabel            jLabelDescripcionAdicionalEspanol             = null;
    private JLabel            jLabelFoto                                    = null;

    public IntapTextfield     jTFCodigoArticulo                             = null;
    public IntapTextfield     jTFDescripcion                                = null;
    public IntapComboBox      jCBUnidadMedida                               = null;

    public IntapComboBox      jCBClaseArticulo                              = null;
    public IntapComboBox      jCBGrupoArticulo                              = null;
    public IntapComboBox      jCBSubGrupoArticulo                           = null;
    public IntapComboBox      jCBDivisionResponsable                        = null;
    public JCheckBox          jCHBArticuloCritico                           = null;
    public JCheckBox          jCHBReposicionOT                              = null;
    public IntapTextfield     jTFTipoPlanCuentaDSC                          = null;
    public IntapTextfield     jTFCuentaContableDSC                          = null;
    public JButton            jBTCuentaContablePopup                        = null;
    public IntapTextfield     jTFIdCtaContable                              = null;
    public MinerosValorTextfield     jTFValorUnitNormal                             = null;
    public MinerosValorTextfield     jTFValorUnitConsignacion                       = null;
    public IntapTextfield     jTFCodigoBarras                               = null;
    public IntapTextfield     jTFObservaciones                              = null;
    public IntapTextfield     jTFReorden                                    = null;
    public JCheckBox          jCHBEspecTecnicas                             = null;
    public JCheckBox          jCHBPlanos                                    = null;
    public IntapComboBox      jCBEstado                                     = null;
    public IntapTextfield     jTFClasifCompras                              = null;
    public IntapTextfield     jTFClasifComprasDSC                           = null;
    public JButton            jBTClasifComprasPopup                         = null;
    public IntapTextfield     jTFUnidadMedidaCompra                         = null;
    public IntapTextfield     jTFUnidadMedidaCompraDSC                      = null;
    public JButton            jBTUnidadMedidaCompraPopup                    = null;
    public IntapTextfield     jTFDescripcionCompra                          = null;
    public MinerosValorTextfield     jTFPartidaArancelaria                          = null;
    public JCheckBox          jCHBEsLibredeAranceles                        = null;
    public IntapTextfield     jTFCodigoIncomex                              = null;
    public IntapTextfield     jTFTipoMaterial                               = null;
    public IntapTextfield     jTFTipoMaterialDSC                            = null;
    public JButton            jBTTipoMaterialPopup                          = null;
    public IntapTextfield     jTFTiempoReposicion                           = null;
    public IntapTextfield     jTFPuntoPedido                                = null;
    public IntapTextfield     jTFStockSeguridad                             = null;
    public IntapTextfield     jTFPedidoMaximo                               = null;
    public IntapTextfield     jTFPedidoMinimo                               = null;
    public IntapTextfield     jTFPedirMultiplos                             = null;
    public IntapTextfield     jTFCantidadReserva                            = null;
    public JCheckBox          jCHBPerteneceaM                               = null;
    public IntapTextfield     jTFNorma                                      = null;
    public IntapTextfield     jTFModelo                                     = null;
    public IntapTextfield     jTFCatalogo                                   = null;
    public IntapTextfield     jTFNumeroPartes                               = null;
    public JCheckBox          jCHBRastreabilidad                            = null;
    public JCheckBox          jCHBControlCalidadBagre                       = null;
    public JCheckBox          jCHBControlCalidadMedellin                    = null;
    public IntapTextArea       jTFDescripcionAdicionalIngles                 = null;
    public IntapTextArea       jTFDescripcionAdicionalEspanol                = null;

    private JPanel            jPanelInformacionBasica                       = null;
    private JPanel            jPanelInformacionCompras                      = null;
    private JPanel            jPanelInformacionReposicion                   = null;
    private JPanel            jPanelInformacionAdicional                    = null;
    private JPanel            jPanelFoto                                    = null;

    /**
     * Mode flag that other code in the program reads and writes. Its values are not checked here.
     */
    public int                modo                                          = 0;

    public JTabbedPane        jTabbedPaneArticulo                           = null;
    private JPanel            jPanelUbicacionFisica                         = null;
    private JPanel            jPanelConsideraciones                         = null;

    private ControlJIFArticulo controlador = null;
    private JIFArticulo jIFArticulo = null;


    public IntapTextfield     jTFImagen                                     = null;
    public JButton            jBImagen                                      = null;
    public JButton            jButtonClear                                  = null;
    public JLabel             jLImagen                                      = null;
    private JScrollPane       jScrollPane1                                  = null;
    private JScrollPane       jScrollPane                                   = null;
    private IntapTable         jTArticulo                                    = null;
    private JPanel            jPanel                                        = null;
    private JScrollPane       jScrollPaneConsideraciones                    = null;
    private IntapTable         jTConsideracionesArticulo                     = null;

    private JLabel            jLabelNumerolinea                             = null;
    private JLabel            jLabelConsideracion                           = null;
    public IntapTextfield     jTFNumerolinea                                = null;
    public IntapTextArea       jTFConsideracion                              = null;
    private JLabel            jLabelCodigoubicacion                         = null;
    private JLabel            jLabelPrincipal                               = null;
    public IntapTextfield     jTFIdxUbicacion                               = null;
    public IntapTextfield     jTFCodigoubicacion                            = null;
    public JCheckBox          jCHBPrincipal                                 = null;
    private JScrollPane       jScrollPaneUbicaciones                        = null;
    public IntapTable         jTUbicacionesArticulo                         = null;
    private TableSorter sorter;
    private TableSorter sorterUbicaciones;
    private TableSorter sorterConsideraciones;

    public String owner = null;
    /**
     * Index of the selected tab. It decides the target of every toolbar action in update(): 0 to 5
     * for the item, 6 for locations, 7 for considerations, 8 for attachments.
     */
    public int tab = 0;
    /**
     * Id of the loaded item. When it is null or empty, delete actions are ignored.
     */
    public String id = null;
    /**
     * Id of the temporary record used during a save. It is non-null only between the save steps,
     * and update() sets it back to null afterwards.
     */
    public String idTemporal = null;
    public TabbedPanelAdjuntar jPNAdjuntar=null;
    private String imagePath = "";
    static public int cont = 0;
    public boolean status = false;
    /**
     * Id of the selected location row. It must be non-empty before a location can be deleted.
     */
    public String idTabInfoUbfi;
    /**
     * Id of the selected consideration row. It must be non-empty before a consideration can be
     * deleted.
     */
    public String idTabConsider;
    public String idTabInfoUbfiBod;

    public int registroEnTabla = 0;

    private JPanel            jPanelUsuario                                 = null;
    private JLabel            jLabelUsuarioSt                               = null;
    private JLabel            jLabelFechaSt                                 = null;
    private JLabel            jLBUsuarioSt                                  = null;
    private JLabel            jLBFechaSt                                    = null;
    private JPopupMenu        jPopupMenu                                    = null;
    private JMenuItem         jMenuItemBorrarSeleccionada                   = null;
    private JMenuItem         jMenuItemBorrarTodas                          = null;
    private JPanel            jPanel1                                       = null;
    private JLabel            jLabel                                        = null;
    public JLabel             jLabelSupCodigoArticulo                       = null;
    private JLabel            jLabel2                                       = null;
    public JLabel             jLabelSupDescripcionArticulo                  = null;
    protected Action          m_action;
    private JScrollPane       jScrollPane2                                  = null;
    private JTree             jTreeUbicaciones                              = null;
    private JLabel            jLabel1                                       = null;
    private JLabel            jLabel3                                       = null;
    public IntapTextfield     jTFNombreCodigoUbicacion                      = null;
    private JLabel            jLabelPeso                                    = null;
    private JLabel            jLabelVolumen                                 = null;
    public MinerosValorTextfield     jTFPeso                                        = null;
    public MinerosValorTextfield     jTFVolumen                                     = null;
    private JLabel            jLabelQuimico                                 = null;
    public JCheckBox          jCHBQuimico                                   = null;
    private JScrollPane       jScrollPane3                                  = null;
    private JScrollPane       jScrollPane4                                  = null;
    private JScrollPane       jScrollPane5                                  = null;

    /**
     * Creates the frame with the shared sorter and the controller. The controller must be passed
     * here because every toolbar action in update() is forwarded to it, and update() never checks
     * it for null.
     */
    public JIFArticulo(TableSorter sorter,ControlJIFArticulo controlador)
    {
         this.controlador = controlador;
        initialize(sorter);
        // This is set after initialize() so the close button does not dispose the frame. The frame
        // stays open until code closes it explicitly.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     */
    private void initialize(TableSorter sorter)
    {
        // The sorter is kept before the content pane is built so the tables created during layout
        // can use it.
        this.sorter = sorter;
        this.setContentPane(getJContentPanel());
        // The initial size is larger than the preferred size. The preferred size only acts as a
        // layout hint when the frame is packed or resized.
        this.setSize(776, 805);
        this.setTitle("Artículos");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        // The main toolbar is shared by all internal frames. It is enabled while this frame is
        // active and disabled when the frame loses focus, so toolbar actions reach only one frame
        // at a time.
        this.addInternalFrameListener(new InternalFrameAdapter(){
            public void internalFrameActivated(InternalFrameEvent e)
            {
                VentanaPrincipal.habilitarToolBar();
            }
            public void internalFrameDeactivated(InternalFrameEvent e)
            {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });

        // This keeps a reference to the frame for the dialogs raised from update(), where "this"
        // inside the anonymous listener would not be the frame.
        jIFArticulo= this;
        // The toolbar is enabled right away because the frame may already be showing before the
        // first activation event fires.
        VentanaPrincipal.habilitarToolBar();      
        // The location and consideration tables start hidden. Because of that, getJContentPanel()
        // must already have created both scroll panes, or these calls fail with a null reference.
        jScrollPaneUbicaciones.setVisible(false);
        jScrollPaneConsideraciones.setVisible(false);
        // This counter is static, so it is shared by every instance of the frame. Each new frame
        // sets it back to 1.
        cont=1;
    }


    /**
     * Handles toolbar notifications. The observable must be a Notificador, because its last action
     * letter picks the operation. Each branch also requires this.isSelected(), so only the frame
     * that has focus reacts, even though every open frame observes the same notifier. The value of
     * tab picks the target. Tabs 0 to 5 all act on the item itself through jTArticulo. Tab 6 acts
     * on physical locations, tab 7 on considerations, and tab 8 on attachments. A letter or tab
     * not listed below does nothing.
     */
    public void update(Observable observable, Object data)
    {
        String acc = ((Notificador)observable).getLastAction();
            // "G" saves the data of the current tab. Nothing is written unless every required
            // panel passes isOKAllFields.
            if (acc.equalsIgnoreCase("G") && this.isSelected())
            {
                switch (tab)
                {
                    case 0:      
                        // For tabs 0 to 5, all six item panels are validated, not only the visible
                        // one. This is because one save writes the whole item. The &&
                        // short-circuits, so validation stops at the first panel that fails.
                        if (isOKAllFields(jPanelInformacionBasica) && isOKAllFields(jPanelInformacionCompras)&& 
                            isOKAllFields(jPanelInformacionReposicion) && isOKAllFields(jPanelInformacionAdicional)&&  
                            isOKAllFields(jPanelDescripciones) && isOKAllFields(jPanelFoto))    
                        {               
                            // The order of these steps matters. insertTemporal must run first
                            // because insertTransaction uses idTemporal. The temporary record is
                            // deleted only after the transaction, and nuevo() then clears the form
                            // for the next item.
                            controlador.insertTemporal(jTArticulo);
                            controlador.insertTransaction(jTArticulo, idTemporal);
                            controlador.deleteTemporal(idTemporal);
                            controlador.nuevo();
                            // idTemporal is set back to null so the next save does not reuse the
                            // temporary id of this item.
                            idTemporal=null;
                        }           
                        break;
                    case 1: 
                        // This is the same full-item save as tab 0. Every item tab behaves the
                        // same way whichever tab the user saves from.
                        if (isOKAllFields(jPanelInformacionBasica) && isOKAllFields(jPanelInformacionCompras)&& 
                            isOKAllFields(jPanelInformacionReposicion) && isOKAllFields(jPanelInformacionAdicional)&&  
                            isOKAllFields(jPanelDescripciones) && isOKAllFields(jPanelFoto))    
                        { 
                            controlador.insertTemporal(jTArticulo);
                            controlador.insertTransaction(jTArticulo, idTemporal);
                            controlador.deleteTemporal(idTemporal);
                            controlador.nuevo();
                            idTemporal=null;
                        }           
                        break;
                    case 2:     
                        if (isOKAllFields(jPanelInformacionBasica) && isOKAllFields(jPanelInformacionCompras)&& 
                            isOKAllFields(jPanelInformacionReposicion) && isOKAllFields(jPanelInformacionAdicional)&&  
                            isOKAllFields(jPanelDescripciones) && isOKAllFields(jPanelFoto))    
                        {   
                            controlador.insertTemporal(jTArticulo);
                            controlador.insertTransaction(jTArticulo, idTemporal);
                            controlador.deleteTemporal(idTemporal);
                            controlador.nuevo();
                            idTemporal=null;
                        }           
                        break;
                    case 3:    
                        if (isOKAllFields(jPanelInformacionBasica) && isOKAllFields(jPanelInformacionCompras)&& 
                            isOKAllFields(jPanelInformacionReposicion) && isOKAllFields(jPanelInformacionAdicional)&&  
                            isOKAllFields(jPanelDescripciones) && isOKAllFields(jPanelFoto))    
                        {        
                            controlador.insertTemporal(jTArticulo);
                            controlador.insertTransaction(jTArticulo, idTemporal);
                            controlador.deleteTemporal(idTemporal);
                            controlador.nuevo();
                            idTemporal=null;
                        }           
                        break;
                    case 4:       
                        if (isOKAllFields(jPanelInformacionBasica) && isOKAllFields(jPanelInformacionCompras)&& 
                            isOKAllFields(jPanelInformacionReposicion) && isOKAllFields(jPanelInformacionAdicional)&&  
                            isOKAllFields(jPanelDescripciones) && isOKAllFields(jPanelFoto))    
                        {  
                            controlador.insertTemporal(jTArticulo);
                            controlador.insertTransaction(jTArticulo, idTemporal);
                            controlador.deleteTemporal(idTemporal);
                            controlador.nuevo();
                            idTemporal=null;
                        }           
                        break;
                    case 5:         
                        if (isOKAllFields(jPanelInformacionBasica) && isOKAllFields(jPanelInformacionCompras)&& 
                            isOKAllFields(jPanelInformacionReposicion) && isOKAllFields(jPanelInformacionAdicional)&&  
                            isOKAllFields(jPanelDescripciones) && isOKAllFields(jPanelFoto))    
                        {  
                            controlador.insertTemporal(jTArticulo);
                            controlador.insertTransaction(jTArticulo, idTemporal);
                            controlador.deleteTemporal(idTemporal);
                            controlador.nuevo();
                            idTemporal=null;
                        }           
                        break;
                    case 6: 
                        // Only the location panel is validated here, because a location is saved
                        // on its own, apart from the item data.
                        if (isOKAllFields(jPanelUbicacionFisica))   
                        {          
                            // This enforces at most one principal location. An insert happens only
                            // when no principal exists and this row is marked principal, or when
                            // one exists and this row is not marked. Every other combination shows
                            // the warning, including a non-principal row while no principal exists
                            // yet.
                            if(!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo) && jCHBPrincipal.isSelected())
                                controlador.getControlUbicaciones().insert(jTUbicacionesArticulo);
                            else if(controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo) && !jCHBPrincipal.isSelected())
                                controlador.getControlUbicaciones().insert(jTUbicacionesArticulo);
                            else
                                JOptionPane.showMessageDialog(jIFArticulo, "Solo se permite ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                        }           
                        break;
                    case 7:     
                        // Considerations are validated and inserted on their own, through their
                        // own sub-controller.
                        if (isOKAllFields(jPanelConsideraciones))   
                        {          
                            controlador.getControlConsideraciones().insert(jTConsideracionesArticulo);
                        }            
                        break;
                    case 8:     
                      // Attachments are validated on their own panel. After the insert, the
                      // attachment table is repainted so the new row shows up.
                      if (isOKAllFields(jPNAdjuntar))   
                      {          
                          controlador.insertAdjuntar();
                          controlador.repaintTableAdjuntos();
                      }           
                      break;
                }
            } else 
            if (acc.equalsIgnoreCase("B") && this.isSelected())
            {
                switch (tab)
                {
                    case 0:
                    	controlador.select(jTArticulo);
                        break;
                    case 6:
                        controlador.getControlUbicaciones().select(jTUbicacionesArticulo);                     
                        break;
                    case 7:
                        controlador.getControlConsideraciones().select(jTConsideracionesArticulo);                     
                        break;
                }
            } else
            if (acc.equalsIgnoreCase("N") && this.isSelected()) 
            {
                switch (tab)
                {
                case 0:
                    controlador.nuevo();
                    break;
                case 1:
                    controlador.nuevo();
                    break;
                case 2:
                    controlador.nuevo();
                    break;
                case 3:
                    controlador.nuevo();
                    break;
                case 4:
                    controlador.nuevo();
                    break;
                case 5:
                    controlador.nuevo();
                    break;
                case 6:
                    controlador.getControlUbicaciones().nuevo();  
                    break;
                case 7:
                    controlador.getControlConsideraciones().nuevo();  
                    break;
                case 8:
                   controlador.nuevoAdjuntar();                     
                   break;
                }
            } else 
            if (acc.equalsIgnoreCase("E")&& this.isSelected())
            {
                switch (tab)
                {   
                    case 0:
                        // For tabs 0 to 5, an item id is required, and the whole item is deleted
                        // whichever of these tabs is active.
                        if(id!=null && id.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                              controlador.delete(jTArticulo);
                            }
                        }           
                        break;
                    case 1:
                        if(id!=null && id.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                              controlador.delete(jTArticulo);
                            }
                        }           
                        break;
                    case 2:
                        if(id!=null && id.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                              controlador.delete(jTArticulo);
                            }
                        }           
                        break;
                    case 3:
                        if(id!=null && id.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                              controlador.delete(jTArticulo);
                            }
                        }           
                        break;
                    case 4:
                        if(id!=null && id.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                              controlador.delete(jTArticulo);
                            }
                        }           
                        break;
                    case 5:
                        if(id!=null && id.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                              controlador.delete(jTArticulo);
                            }
                        }           
                        break;
                    case 6:
                        // Deleting a location needs both the item id and the id of the selected
                        // location row.
                        if(id!=null && id.length()>0 && idTabInfoUbfi!=null && idTabInfoUbfi.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTUbicacionesArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                                controlador.getControlUbicaciones().delete(jTUbicacionesArticulo); 
                            }
                        }           
                        break;   
                    case 7:
                        // Deleting a consideration needs both the item id and the id of the
                        // selected consideration row.
                        if(id!=null && id.length()>0 && idTabConsider!=null && idTabConsider.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTConsideracionesArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                              controlador.getControlConsideraciones().delete(jTConsideracionesArticulo);                    
                            }
                        }           
                        break;
                    case 8:                       
                          // Here the attachment id is checked before the dialog, within one
                          // condition. Because && short-circuits, the dialog is never shown when
                          // that id is null or empty.
                          if (jPNAdjuntar.id!=null && jPNAdjuntar.id.length()>0 && JOptionPane.showConfirmDialog(jTConsideracionesArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                          {                           
                              controlador.deleteAdjunto(jPNAdjuntar.id);                    
                          }   
                      break;
                }
            }
            else 
            if (acc.equalsIgnoreCase("A")&& this.isSelected())
            {
                controlador.previousPage();
                switch (tab)
                {
                    case 0:
                        break;
                    case 6:
                        break;
                    case 7:
                        break;
                }
            }
            else 
            if (acc.equalsIgnoreCase("S")&& this.isSelected())
            {
            	// "S" moves to the next page for every tab, the same way as "A". The cases below
            	// add nothing.
            	controlador.nextPage();
                switch (tab)
                {
                    case 0:
                        break;
                    case 6:
                        break;
                    case 7:
                        break;
                }
            } 
            else if (acc.equalsIgnoreCase("R")&& this.isSelected())
            {
                switch (tab)
                {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    case 7:
                        break;               
                }
            }          
    }
}
