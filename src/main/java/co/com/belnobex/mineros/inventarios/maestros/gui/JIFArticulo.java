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
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import com.intap.intap.utilidades.generales.OperacionesConFechas;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import com.intap.intap.gui.fileChooser.FileChooser;
import com.intap.intap.gui.fileChooser.Filter;
import java.io.File;
import java.util.Vector;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Frame for maintaining items. Observer notifications from the toolbar are
 * routed to the controller according to the selected tab.
 */
public class JIFArticulo extends IntapJIFrame
{

    /**
     * Most component fields below stay null until their lazy getter runs; initialize reaches the
     * getters by building the content pane, which builds every tab panel and the three tables in
     * turn.
     */
    private JPanel            jContentPanel                                 = null;
    private JPanel            jPanelDescripciones                           = null;

    /**
     * Labels are private because only the layout code uses them; the input components they caption
     * are public fields further down.
     */
    private JLabel            jLabelCodigoArticulo                          = null;
    private JLabel            jLabelDescripcion                             = null;
    private JLabel            jLabelUnidadMedida                            = null;
    private JLabel            jLabelClaseArticulo                           = null;
    private JLabel            jLabelGrupoArticulo                           = null;
    private JLabel            jLabelSubGrupoArticulo                        = null;
    private JLabel            jLabelDivisionResponsable                     = null;
	/**
	 *JLabel private 
	 */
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

    /**
     * Input components are public fields, so classes outside this frame can read and fill them
     * directly; each one is non-null only after initialize has built the panel that holds it.
     */
    public IntapTextfield     jTFCodigoArticulo                             = null;
    public IntapTextfield     jTFDescripcion                                = null;
    public IntapComboBox      jCBUnidadMedida                               = null;

    /**
     * The class, group and sub-group combos are linked: choosing a group reloads the sub-group
     * list, and choosing a class can switch three replenishment fields between required and
     * optional.
     */
    public IntapComboBox      jCBClaseArticulo                              = null;
    public IntapComboBox      jCBGrupoArticulo                              = null;
    public IntapComboBox      jCBSubGrupoArticulo                           = null;
	/**
	 * IntapComboBox public
	 */
    public IntapComboBox      jCBDivisionResponsable                        = null;
	/**
	 * JCHeckBox public
	 */
    public JCheckBox          jCHBArticuloCritico                           = null;
    public JCheckBox          jCHBReposicionOT                              = null;
	/**
	 * IntapTextField public 
	 */
    public IntapTextfield     jTFTipoPlanCuentaDSC                          = null;
    public IntapTextfield     jTFCuentaContableDSC                          = null;
	/**
	 * JButton
	 */
    public JButton            jBTCuentaContablePopup                        = null;
	/**
	 * Text fields public
	 */
    public IntapTextfield     jTFIdCtaContable                              = null;
    /**
     * Value fields use MinerosValorTextfield instead of IntapTextfield; the basic-tab values are
     * built disabled with the text 0.00.
     */
    public MinerosValorTextfield     jTFValorUnitNormal                             = null;
    public MinerosValorTextfield     jTFValorUnitConsignacion                       = null;
    public IntapTextfield     jTFCodigoBarras                               = null;
    public IntapTextfield     jTFObservaciones                              = null;
    public IntapTextfield     jTFReorden                                    = null;
	/**
	 * JChechBox
	 */
    public JCheckBox          jCHBEspecTecnicas                             = null;
    public JCheckBox          jCHBPlanos                                    = null;
    /**
     * The state combo is created disabled, so the user cannot change the article state from this
     * form.
     */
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

    /**
     * The six information panels are the ones the save paths validate, in tab order 0 to 5, before
     * anything is stored.
     */
    private JPanel            jPanelInformacionBasica                       = null;
    private JPanel            jPanelInformacionCompras                      = null;
    private JPanel            jPanelInformacionReposicion                   = null;
    private JPanel            jPanelInformacionAdicional                    = null;
    private JPanel            jPanelFoto                                    = null;

    /**
     * Set to 1 by the location tree's selection listener when a node with a positive level is
     * chosen; no other shown code in this class assigns it.
     */
    public int                modo                                          = 0;

    /**
     * Its tab indices 0 to 8 are the same numbers that the tab field, update and the change
     * listener switch on.
     */
    public JTabbedPane        jTabbedPaneArticulo                           = null;
    private JPanel            jPanelUbicacionFisica                         = null;
    private JPanel            jPanelConsideraciones                         = null;

	
	//Accede al modelo de validación de la interfaz JIFArticulo
	//y tiene metodos para validar los datos de ingreso a traves de la interfaz JIFArticulo
    private ControlJIFArticulo controlador = null;
    /**
     * Self-reference used as the parent of dialogs raised inside listeners. It is assigned only at
     * the end of initialize, so dialogs shown by getters while the frame is still being built get
     * a null parent and JOptionPane falls back to its default frame.
     */
    private JIFArticulo jIFArticulo = null;


    /**
     * jTFImagen holds the path of the picture shown in jLImagen; the browse button, the clear
     * button and loadImageFromDB all write it.
     */
    public IntapTextfield     jTFImagen                                     = null;
    public JButton            jBImagen                                      = null;
    public JButton            jButtonClear                                  = null;
    public JLabel             jLImagen                                      = null;
    private JScrollPane       jScrollPane1                                  = null;
    private JScrollPane       jScrollPane                                   = null;
    /**
     * The articles table is private; update and the tab listener pass it to the controller for
     * every article save, search, delete and repaint.
     */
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
    /**
     * Unlike the articles table, the locations table is public and also has a public getter.
     */
    public IntapTable         jTUbicacionesArticulo                         = null;
	//Procedimientos auxiliares para funcionamiento de JTables
    private TableSorter sorter;
    /**
     * Obtained from the location controller when jTUbicacionesArticulo is built, and given that
     * table's header.
     */
    private TableSorter sorterUbicaciones;
	
	//Procedimientos auxiliares para funcionamiento de JTables
    private TableSorter sorterConsideraciones;

    public String owner = null;
    /**
     * Index of the selected tab, written only by the tab change listener; it starts at 0, which
     * matches the tab selected when the pane is built, and getJTArticulo reads it once when the
     * table is created.
     */
    public int tab = 0;
	

    /**
     * Identifier of the article loaded in the form; null while a new article is being entered.
     * Toolbar deletes, tab navigation and the close handler all branch on whether it is non-empty.
     */
    public String id = null;
    /**
     * Key of the temporary record of the article being entered. Both save paths pass it to
     * insertTransaction and deleteTemporal and then set it back to null; tabs 2 to 5 refuse entry
     * for a new article while it is null.
     */
    public String idTemporal = null;
    /**
     * Attachment tab panel; its own public id is checked before the toolbar delete action removes
     * an attachment.
     */
    public TabbedPanelAdjuntar jPNAdjuntar=null;
    /**
     * Last image path returned by the controller in loadImageFromDB.
     */
    private String imagePath = "";
	
    /**
     * Static, so one value is shared by every instance of this frame; initialize sets it to 1 and
     * the close handler resets it to 0.
     */
    static public int cont = 0;
    /**
     * Set to true by guardarData after a successful save. For a loaded article, tabs 6, 7 and 8
     * open only while it is true and otherwise report the article as inactive and return to tab 0.
     */
    public boolean status = false;
    /**
     * The toolbar delete on tab 6 requires this to be non-empty, while the popup menu delete items
     * only require it to be non-null.
     */
    public String idTabInfoUbfi;
    /**
     * The toolbar delete on tab 7 requires this to be non-empty before removing a consideration.
     */
    public String idTabConsider;
    public String idTabInfoUbfiBod;

    public int registroEnTabla = 0;

    private JPanel            jPanelUsuario                                 = null;
    private JLabel            jLabelUsuarioSt                               = null;
    private JLabel            jLabelFechaSt                                 = null;
    private JLabel            jLBUsuarioSt                                  = null;
    private JLabel            jLBFechaSt                                    = null;
    /**
     * One popup menu serves both the articles table and the locations table; its two items delete
     * locations.
     */
    private JPopupMenu        jPopupMenu                                    = null;
    private JMenuItem         jMenuItemBorrarSeleccionada                   = null;
    private JMenuItem         jMenuItemBorrarTodas                          = null;
    private JPanel            jPanel1                                       = null;
    private JLabel            jLabel                                        = null;
    /**
     * Public header labels show the loaded article's code and description above the tabs; they
     * start empty.
     */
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
     * The controller is stored before initialize because getters reached from it call controlador
     * for combo items, popup SQL, table sorters and the location tree. DO_NOTHING_ON_CLOSE means
     * the close box alone never closes the frame; the listener added by activaEventosCerrado
     * decides.
     */
    public JIFArticulo(TableSorter sorter,ControlJIFArticulo controlador)
    {
         this.controlador = controlador;
        initialize(sorter);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     */
    private void initialize(TableSorter sorter)
    {
        // Stored first: getJTArticulo, reached through getJContentPanel on the next line, wraps
        // this sorter and would otherwise find it null.
        this.sorter = sorter;
        // Building the content pane builds the header, all nine tab panels, the three tables and
        // the user panel; the component fields used below are non-null after this call.
        this.setContentPane(getJContentPanel());
        // The frame opens at 776 by 805 pixels, while its preferred size is the smaller 486 by
        // 500.
        this.setSize(776, 805);
        this.setTitle("Artículos");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        // The main toolbar follows frame activation, so it is enabled while this frame is the
        // active one and disabled when another frame takes over.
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

        // Assigned only here, after every getter has run, so dialogs shown while building the
        // components had no parent.
        jIFArticulo= this;
        // Enables the toolbar right away as well as on later activations.
        VentanaPrincipal.habilitarToolBar();      
        // Only the articles table starts visible; the tab listener later swaps which of the three
        // tables shows. These calls need getJContentPanel to have run, since it creates both
        // scroll panes.
        jScrollPaneUbicaciones.setVisible(false);
        jScrollPaneConsideraciones.setVisible(false);
        // Marks an instance as open; the close handler sets the shared counter back to 0.
        cont=1;
    }


    /**
     * Called by the notifier for each toolbar action. Every branch also requires this frame to be
     * selected, because every frame registered with the same notifier receives the same
     * notification; the action letter then picks the operation and the tab field picks which
     * controller handles it.
     */
    public void update(Observable observable, Object data)
    {
        // The observable is cast to Notificador to read the last action letter; each comparison
        // below ignores case, so a lower-case letter takes the same branch.
        String acc = ((Notificador)observable).getLastAction();
            if (acc.equalsIgnoreCase("G") && this.isSelected())
            {
                // Tabs 0 to 5 all show article data, so they share the same save; tabs 6, 7 and 8
                // save a location, a consideration or an attachment instead.
                switch (tab)
                {
                    case 0:      
                        // Every one of the six information panels must pass isOKAllFields, not
                        // only the visible one; the && chain stops at the first failing panel.
                        // Then the record is written to the temporary store, committed by
                        // insertTransaction under idTemporal, its temporary copy deleted and the
                        // form reset with nuevo().
                        if (isOKAllFields(jPanelInformacionBasica) && isOKAllFields(jPanelInformacionCompras)&& 
                            isOKAllFields(jPanelInformacionReposicion) && isOKAllFields(jPanelInformacionAdicional)&&  
                            isOKAllFields(jPanelDescripciones) && isOKAllFields(jPanelFoto))    
                        {               
                            // The temporary insert comes before the transaction because the
                            // transaction is given idTemporal, and the temporary copy is deleted
                            // only after the commit.
                            controlador.insertTemporal(jTArticulo);
                            controlador.insertTransaction(jTArticulo, idTemporal);
                            controlador.deleteTemporal(idTemporal);
                            controlador.nuevo();
                            // Cleared after the reset so the next new article starts without a
                            // temporary key, which tabs 2 to 5 check before letting a new article
                            // advance.
                            idTemporal=null;
                        }           
                        break;
                    case 1: 
                        // Same sequence as tab 0; the check covers all six panels even though only
                        // the purchasing panel is on screen.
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
                        // Same sequence as tab 0 for the replenishment tab.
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
                        // Same sequence as tab 0 for the additional information tab.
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
                        // Same sequence as tab 0 for the descriptions tab.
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
                        // Same sequence as tab 0 for the photo tab.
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
                        // A location is saved only after the location panel validates.
                        if (isOKAllFields(jPanelUbicacionFisica))   
                        {          
                            // The insert runs in two cases: validarUbicacionPpalExistente returns
                            // false and Principal is checked, or it returns true and Principal is
                            // unchecked. The other two combinations, true with Principal checked
                            // or false with Principal unchecked, show the warning below and insert
                            // nothing.
                            if(!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo) && jCHBPrincipal.isSelected())
                                controlador.getControlUbicaciones().insert(jTUbicacionesArticulo);
                            else if(controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo) && !jCHBPrincipal.isSelected())
                                controlador.getControlUbicaciones().insert(jTUbicacionesArticulo);
                            else
                                JOptionPane.showMessageDialog(jIFArticulo, "Solo se permite ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                        }           
                        break;
                    case 7:     
                        // A consideration is saved through the consideration controller once its
                        // panel validates.
                        if (isOKAllFields(jPanelConsideraciones))   
                        {          
                            controlador.getControlConsideraciones().insert(jTConsideracionesArticulo);
                        }            
                        break;
                    case 8:     
                      // The attachment panel is validated, then the attachment is inserted and the
                      // attachment table refreshed so the new row appears.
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
                // Only tabs 0, 6 and 7 react, each passing its own table to a select call on the
                // article, location or consideration controller; this action does nothing on the
                // other tabs.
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
                // Tabs 0 to 5 reset the whole article form with nuevo(); tabs 6, 7 and 8 reset
                // only the location, consideration or attachment part.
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
                    // Deleting an article needs a loaded id and a Yes in the confirmation; No or
                    // closing the dialog returns a different option value and leaves the data
                    // untouched. The six article tabs share this check.
                    case 0:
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
                        // Deleting a location needs, besides the loaded article, a non-empty
                        // idTabInfoUbfi; the confirmation is parented to the locations table.
                        if(id!=null && id.length()>0 && idTabInfoUbfi!=null && idTabInfoUbfi.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTUbicacionesArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                                controlador.getControlUbicaciones().delete(jTUbicacionesArticulo); 
                            }
                        }           
                        break;   
                    case 7:
                        // Deleting a consideration needs a non-empty idTabConsider as well as the
                        // loaded article.
                        if(id!=null && id.length()>0 && idTabConsider!=null && idTabConsider.length()>0)
                        {
                            if (JOptionPane.showConfirmDialog(jTConsideracionesArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )                      
                            {                           
                              controlador.getControlConsideraciones().delete(jTConsideracionesArticulo);                    
                            }
                        }           
                        break;
                    case 8:                       
                          // The && order makes the confirmation appear only when the attachment
                          // panel holds a non-empty id; the article id is not checked here.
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
                // Paging goes through the controller whatever tab is selected.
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
            	// The next page is requested from the controller on any tab.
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

	
	
	/**
	 * Installs the closing handler. The constructor set DO_NOTHING_ON_CLOSE, so without this call
	 * the close box leaves the frame open; a caller has to invoke it once after construction.
	 */
	public void activaEventosCerrado(){
		
		jIFArticulo = this;
		// The message warns that the last record may not be saved: Yes closes without checking, No
		// returns to the form.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
			
				try {
					// The frame is selected first so the confirmation belongs to it; a veto of the
					// selection is swallowed, and the isSelected check below then decides whether
					// closing goes on at all.
					jIFArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {
				}

				if (jIFArticulo.isSelected()) {
					//esta abierta?...
					if (id != null && id.trim().length() > 0) {//artículo ya existe?...

						if (JOptionPane.showConfirmDialog(jIFArticulo,
								DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// Closing sequence: reset the shared counter, call restaurar(), remove
							// iif from VentanaPrincipal.ntf so update stops receiving actions,
							// disable the toolbar, remove the ControlJIFArticulo entry from
							// VentanaPrincipal.cacheVentanas, then dispose the frame.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove("ControlJIFArticulo");
							jIFArticulo.dispose();
						}
					}else {
						// The same closing sequence as the confirmed branch, run with no question
						// asked.
						cont = 0;						
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFArticulo");
						jIFArticulo.dispose();
					}
				}
			}
		});
	}
	/**
	 * This method initializes jContentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPanel() {
		// Built once; the constraints place one column of six rows inside a GridBagLayout.
		if (jContentPanel == null) {
			jContentPanel = new JPanel();
			// Rows: 0 header with code and description, 1 tabbed pane, 2 articles table, 3
			// considerations table, 4 locations table, 5 user and date panel.
			GridBagConstraints consGridBagConstraints118 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints119 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints120 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints122 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints123 = new GridBagConstraints();
			// The three table rows all stretch (weighty 1, fill BOTH). GridBagLayout skips
			// invisible components, so whichever table the tab listener leaves visible takes the
			// space the three rows share.
			consGridBagConstraints118.insets = new Insets(3, 4, 2, 7);
			consGridBagConstraints118.ipady = 4;
			consGridBagConstraints118.fill = GridBagConstraints.BOTH;
			consGridBagConstraints118.weighty = 1.0;
			consGridBagConstraints118.weightx = 1.0;
			consGridBagConstraints118.gridy = 2;
			consGridBagConstraints118.gridx = 0;
			consGridBagConstraints118.anchor = GridBagConstraints.WEST;
			consGridBagConstraints120.insets = new Insets(3, 4, 2, 7);
			// Negative internal padding takes 18 pixels of height and 17 of width off the size the
			// layout gives the tabbed pane, and weighty 0 keeps it from growing vertically when
			// the frame is resized.
			consGridBagConstraints120.ipady = -18;
			consGridBagConstraints120.ipadx = -17;
			consGridBagConstraints120.fill = GridBagConstraints.BOTH;
			consGridBagConstraints120.weighty = 0.0;
			consGridBagConstraints120.weightx = 1.0;
			consGridBagConstraints120.gridy = 1;
			consGridBagConstraints120.gridx = 0;
			consGridBagConstraints120.anchor = GridBagConstraints.WEST;
			consGridBagConstraints119.insets = new Insets(3, 4, 7, 7);
			consGridBagConstraints119.ipady = -3;
			// The user panel gets 289 extra pixels of width but fill NONE, so it keeps that width
			// and stays anchored left.
			consGridBagConstraints119.ipadx = 289;
			consGridBagConstraints119.fill = GridBagConstraints.NONE;
			consGridBagConstraints119.weighty = 0.0;
			consGridBagConstraints119.weightx = 1.0;
			consGridBagConstraints119.gridy = 5;
			consGridBagConstraints119.gridx = 0;
			consGridBagConstraints119.anchor = GridBagConstraints.WEST;
			// The header row uses a slightly larger top inset (6) than the other rows and keeps
			// its natural size.
			consGridBagConstraints123.insets = new Insets(6, 4, 2, 7);
			consGridBagConstraints123.fill = GridBagConstraints.NONE;
			consGridBagConstraints123.weighty = 0.0;
			consGridBagConstraints123.weightx = 1.0;
			consGridBagConstraints123.gridy = 0;
			consGridBagConstraints123.gridx = 0;
			consGridBagConstraints123.anchor = GridBagConstraints.WEST;

			consGridBagConstraints1211.insets = new Insets(3, 4, 2, 7);
			consGridBagConstraints1211.ipady = 4;
			consGridBagConstraints1211.fill = GridBagConstraints.BOTH;
			consGridBagConstraints1211.weighty = 1.0;
			consGridBagConstraints1211.weightx = 1.0;
			consGridBagConstraints1211.gridy = 3;
			consGridBagConstraints1211.gridx = 0;

			consGridBagConstraints122.insets = new Insets(3, 4, 2, 7);
			consGridBagConstraints122.ipady = 4;
			consGridBagConstraints122.fill = GridBagConstraints.BOTH;
			consGridBagConstraints122.weighty = 1.0;
			consGridBagConstraints122.weightx = 1.0;
			consGridBagConstraints122.gridy = 4;
			consGridBagConstraints122.gridx = 0;
			consGridBagConstraints122.anchor = GridBagConstraints.WEST;

			consGridBagConstraints1211.anchor = GridBagConstraints.WEST;

			jContentPanel.setLayout(new GridBagLayout());
			// Added before the tabbed pane, so jTArticulo is created while tab is still 0 and
			// getJTArticulo chooses the tab-0 column set.
			jContentPanel.add(getJScrollPane(), consGridBagConstraints118);
			jContentPanel.add(getJPanelUsuario(), consGridBagConstraints119);
			// Building the tabbed pane builds all nine tab panels, including the location panel
			// that first receives the shared popup menu.
			jContentPanel.add(getJTabbedPaneArticulo(),
					consGridBagConstraints120);
			jContentPanel.add(getJScrollPaneConsideraciones(),
					consGridBagConstraints1211);
			// Building this scroll pane builds jTUbicacionesArticulo, which adds the shared popup
			// menu to itself after the location panel did.
			jContentPanel.add(getJScrollPaneUbicaciones(),
					consGridBagConstraints122);
			jContentPanel.add(getJPanel1(), consGridBagConstraints123);
			// Preferred, maximum and minimum are pinned to the same 620 by 448.
			jContentPanel.setPreferredSize(new Dimension(620, 448));
			jContentPanel.setMaximumSize(new Dimension(620, 448));
			jContentPanel.setMinimumSize(new Dimension(620, 448));
		}
		
		
		return jContentPanel;
	}
	
	
	/**
	 * Two label and text-area pairs stacked in one column; the large right insets (239 beside the
	 * areas, 561 beside the labels) keep them against the left edge.
	 */
	private JPanel getJPanelDescripciones() {
	
		if(jPanelDescripciones == null){
			jPanelDescripciones = new JPanel();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints114 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			
			// The text areas get weight in both directions and fill BOTH, so extra space goes to
			// them rather than to the labels.
			consGridBagConstraints42.insets = new Insets(2, 11, 8, 239);
			consGridBagConstraints42.fill = GridBagConstraints.BOTH;
			consGridBagConstraints42.weighty = 1.0;
			consGridBagConstraints42.weightx = 1.0;
			consGridBagConstraints42.gridy = 3;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints35.insets = new Insets(2, 11, 2, 239);
			consGridBagConstraints35.fill = GridBagConstraints.BOTH;
			consGridBagConstraints35.weighty = 1.0;
			consGridBagConstraints35.weightx = 1.0;
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 0;
			consGridBagConstraints211.insets = new Insets(2, 11, 2, 561);
			
			consGridBagConstraints211.gridy = 2;
			consGridBagConstraints211.gridx = 0;
			consGridBagConstraints114.insets = new Insets(4, 11, 2, 561);
			consGridBagConstraints114.gridy = 0;
			consGridBagConstraints114.gridx = 0;
			consGridBagConstraints114.anchor=GridBagConstraints.WEST;
			consGridBagConstraints211.anchor=GridBagConstraints.WEST;
			jPanelDescripciones.setLayout(new GridBagLayout());
			
			jPanelDescripciones.add(getJLabelDescripcionAdicionalIngles(), consGridBagConstraints114);
			jPanelDescripciones.add(getJLabelDescripcionAdicionalEspanol(), consGridBagConstraints211);
			jPanelDescripciones.add(getJScrollPane3(), consGridBagConstraints35);
			jPanelDescripciones.add(getJScrollPane4(), consGridBagConstraints42);
			jPanelDescripciones.setSize(331, 106);
			jPanelDescripciones.setPreferredSize(new Dimension(466, 100));
			// Minimum and maximum are pinned to 526 by 208, larger than the preferred 466 by 100.
			jPanelDescripciones.setMinimumSize(new Dimension(526, 208));
			jPanelDescripciones.setMaximumSize(new Dimension(526, 208));
		}
		
		return jPanelDescripciones;
	}
	
	/**
	 * This method initializes jLabelCodigoArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoArticulo() {
		// Captions on the basic tab use LEADING text position, so the text comes first and the
		// search icon follows it.
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo.setText("Código Artículo");
			jLabelCodigoArticulo.setMinimumSize(new Dimension(106, 20));
			jLabelCodigoArticulo.setMaximumSize(new Dimension(106, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(160, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath; getResource returns null if the image is
			// missing from the build.
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}

	/**
	 * This method initializes jTFCodigoArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		// Optional, upper-cased code with tipo 1 and longitud 10; it sits at the top left of the
		// basic tab.
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			jTFCodigoArticulo.setMaximumSize(new Dimension(200, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(200, 20));
			jTFCodigoArticulo.setPreferredSize(new Dimension(200, 20));
			jTFCodigoArticulo.setRequerido(false);
			jTFCodigoArticulo.setTipo(1);
			jTFCodigoArticulo.setLongitud(10);
			jTFCodigoArticulo.setMayuscula(true);
			jTFCodigoArticulo.setName("Código Artículo");
		}
		return jTFCodigoArticulo;
	}
	
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setMinimumSize(new Dimension(160, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(160, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(160, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcion() {
		// The description is required on the basic tab and keeps the user's case; longitud 200.
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(200, 20));
			jTFDescripcion.setMinimumSize(new Dimension(200, 20));
			jTFDescripcion.setPreferredSize(new Dimension(200, 20));
			
			jTFDescripcion.setRequerido(true);
			
			jTFDescripcion.setLongitud(200);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabelUnidadMedida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUnidadMedida() {
		// Caption above the unit combo in row 1 of the basic tab.
		if (jLabelUnidadMedida == null) {
			jLabelUnidadMedida = new JLabel();
			jLabelUnidadMedida.setText("Unidad Medida");
			jLabelUnidadMedida.setMinimumSize(new Dimension(160, 20));
			jLabelUnidadMedida.setMaximumSize(new Dimension(160, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(160, 20));
			jLabelUnidadMedida.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelUnidadMedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadMedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidadMedida;
	}

	/**
	 * This method initializes jCBUnidadMedida	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBUnidadMedida() {
		// Unit of measure combo loaded from the controller.
		if (jCBUnidadMedida == null) {
			jCBUnidadMedida = new IntapComboBox();
			// If cargarUnidadMedida throws SQLException, the trace is printed and the field keeps
			// the empty combo created on the line above, so the item count check below then warns
			// that no units exist.
			try {
				jCBUnidadMedida = new IntapComboBox(controlador.cargarUnidadMedida());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Warns once, at build time, when the combo has no items; the form is still built.
			if (jCBUnidadMedida.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFArticulo,"No existen UnidadMedida(s)...");
			
			}
			jCBUnidadMedida.setPreferredSize(new Dimension(100, 20));
			jCBUnidadMedida.setMinimumSize(new Dimension(100, 20));
			jCBUnidadMedida.setMaximumSize(new Dimension(100, 20));
			jCBUnidadMedida.setName("Unidad Medida");
			// Nothing is preselected, and the combo is marked required and not editable, so the
			// user has to pick one of the loaded units.
			jCBUnidadMedida.setSelectedIndex(-1);
			jCBUnidadMedida.setRequerido(true);
			jCBUnidadMedida.setEditable(false);
			jCBUnidadMedida.setEnabled(true);
		}
		return jCBUnidadMedida;
	}

	/**
	 * This method initializes jLabelClaseArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelClaseArticulo() {
		// Caption for the class combo; it lives on the replenishment tab even though the basic-tab
		// captions share its style.
		if (jLabelClaseArticulo == null) {
			jLabelClaseArticulo = new JLabel();
			jLabelClaseArticulo.setText("Clase Artículo");
			jLabelClaseArticulo.setMinimumSize(new Dimension(290, 20));
			jLabelClaseArticulo.setMaximumSize(new Dimension(290, 20));
			jLabelClaseArticulo.setPreferredSize(new Dimension(290, 20));
			jLabelClaseArticulo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelClaseArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelClaseArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelClaseArticulo;
	}

	/**
	 * This method initializes jCBClaseArticulo	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBClaseArticulo() {
		// Article class combo built straight from cargarClaseArticulo, with no catch around the
		// load.
		if (jCBClaseArticulo == null) {
			jCBClaseArticulo = new IntapComboBox();
			jCBClaseArticulo = new IntapComboBox(controlador.cargarClaseArticulo());

			if (jCBClaseArticulo.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFArticulo, "No existen Clase Articulo(s)...");
			
			}
			jCBClaseArticulo.setPreferredSize(new Dimension(290, 20));
			jCBClaseArticulo.setMinimumSize(new Dimension(290, 20));
			jCBClaseArticulo.setMaximumSize(new Dimension(290, 20));
			jCBClaseArticulo.setName("Clase Artículo");
			// The selection is cleared before the listener below is attached, so building the
			// combo does not run it.
			jCBClaseArticulo.setSelectedIndex(-1);
			jCBClaseArticulo.setRequerido(true);
			jCBClaseArticulo.setEditable(false);
			jCBClaseArticulo.setEnabled(true);
			// The listener ties the three replenishment fields to the chosen class while a new
			// article is being entered.
			jCBClaseArticulo.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Runs only for a new article (id null); for a loaded article the required
					// flags are left as they are.
					if (id == null) {
						// Example: picking a class whose hidden value at position 1 is "S" makes
						// Tiempo Reposición, Punto Pedido and Stock Seguridad required; picking
						// another class, or clearing the selection to index -1, makes all three
						// optional again. The index test comes first so hidden data is not read
						// with nothing selected.
						boolean requerido = jCBClaseArticulo.getSelectedIndex() >= 0 && jCBClaseArticulo.getSelectedItemHiddenData(1).equals("S");
						jTFTiempoReposicion.setRequerido(requerido);
						jTFPuntoPedido.setRequerido(requerido);
						jTFStockSeguridad.setRequerido(requerido);
					}
				}});
		}
		return jCBClaseArticulo;
	}

	/**
	 * This method initializes jLabelGrupoArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelGrupoArticulo() {
		if (jLabelGrupoArticulo == null) {
			jLabelGrupoArticulo = new JLabel();
			jLabelGrupoArticulo.setText("Grupo Artículo");
			jLabelGrupoArticulo.setMinimumSize(new Dimension(160, 20));
			jLabelGrupoArticulo.setMaximumSize(new Dimension(160, 20));
			jLabelGrupoArticulo.setPreferredSize(new Dimension(160, 20));
			jLabelGrupoArticulo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelGrupoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelGrupoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelGrupoArticulo;
	}

	/**
	 * This method initializes jCBGrupoArticulo	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBGrupoArticulo() {
		// Article group combo; selecting a group reloads the sub-group combo.
		if (jCBGrupoArticulo == null) {
			jCBGrupoArticulo = new IntapComboBox();
			// As with the unit combo, a SQLException leaves the empty combo in place and the
			// warning below appears.
			try {
				jCBGrupoArticulo = new IntapComboBox(controlador.cargarGrupoArticulo());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			if (jCBGrupoArticulo.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFArticulo,"No existen GrupoArticulo(s)...");
			
			}
			jCBGrupoArticulo.setPreferredSize(new Dimension(100, 20));
			jCBGrupoArticulo.setMinimumSize(new Dimension(100, 20));
			jCBGrupoArticulo.setMaximumSize(new Dimension(100, 20));
			jCBGrupoArticulo.setName("Grupo Artículo");
			// Cleared before the listener is attached, so construction does not trigger a
			// sub-group reload.
			jCBGrupoArticulo.setSelectedIndex(-1);
			jCBGrupoArticulo.setRequerido(true);
			jCBGrupoArticulo.setEditable(false);
			jCBGrupoArticulo.setEnabled(true);
			// reload the sub groups for the selected group
			jCBGrupoArticulo.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					
					// The sub-group list is first replaced with a one-row model holding an empty
					// string, so a skipped or failed load leaves no sub-groups of the previous
					// group behind.
					String [][] deps = {{""}};
					jCBSubGrupoArticulo.setModel(new ComboModelForComboBoxNColumns(deps));
				 
					// Sub-groups load only for a real group: the "*" entry and blank text are
					// skipped. Hidden column 0 of the selected group is the key handed to
					// cargarSubGrupoArticulo.
					if(!jCBGrupoArticulo.getSelectedItem().toString().equals("*") && jCBGrupoArticulo.getSelectedItem().toString().trim().length() > 0){
						try {
							jCBSubGrupoArticulo.setModel(controlador.cargarSubGrupoArticulo(jCBGrupoArticulo.getSelectedItemHiddenData(0)));
						
						} catch (SQLException e1) {						
							e1.printStackTrace();
						}
					}
					
					// After the reload the sub-group selection is cleared, so the user has to
					// choose a sub-group belonging to the new group.
					jCBSubGrupoArticulo.repaint();
					jCBSubGrupoArticulo.setSelectedIndex(-1);
				}});
		}
		return jCBGrupoArticulo;
	}

	/**
	 * This method initializes jLabelSubGrupoArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelSubGrupoArticulo() {
		// Caption for the sub-group combo.
		if (jLabelSubGrupoArticulo == null) {
			jLabelSubGrupoArticulo = new JLabel();
			jLabelSubGrupoArticulo.setText("Sub Grupo Artículo");
			jLabelSubGrupoArticulo.setMinimumSize(new Dimension(160, 20));
			jLabelSubGrupoArticulo.setMaximumSize(new Dimension(160, 20));
			jLabelSubGrupoArticulo.setPreferredSize(new Dimension(160, 20));
			jLabelSubGrupoArticulo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelSubGrupoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelSubGrupoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelSubGrupoArticulo;
	}

	/**
	 * This method initializes jCBSubGrupoArticulo	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBSubGrupoArticulo() {
		// Starts with no items; only the group combo's listener fills it. It is required and,
		// unlike the other combos here, editable.
		if (jCBSubGrupoArticulo == null) {
			jCBSubGrupoArticulo = new IntapComboBox();
			jCBSubGrupoArticulo = new IntapComboBox();
			jCBSubGrupoArticulo.setPreferredSize(new Dimension(100, 20));
			jCBSubGrupoArticulo.setMinimumSize(new Dimension(100, 20));
			jCBSubGrupoArticulo.setMaximumSize(new Dimension(100, 20));
			jCBSubGrupoArticulo.setName("Sub Grupo Artículo");
			jCBSubGrupoArticulo.setRequerido(true);
			jCBSubGrupoArticulo.setEditable(true);
			jCBSubGrupoArticulo.setEnabled(true);
		}
		return jCBSubGrupoArticulo;
	}
	
	/**
	 * This method initializes jLabelDivisionResponsable	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDivisionResponsable() {
		// Caption for the responsible division combo.
		if (jLabelDivisionResponsable == null) {
			jLabelDivisionResponsable = new JLabel();
			jLabelDivisionResponsable.setText("División Responsable");
			jLabelDivisionResponsable.setMinimumSize(new Dimension(160, 20));
			jLabelDivisionResponsable.setMaximumSize(new Dimension(160, 20));
			jLabelDivisionResponsable.setPreferredSize(new Dimension(160, 20));
			jLabelDivisionResponsable.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelDivisionResponsable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDivisionResponsable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDivisionResponsable;
	}

/**
 * Article form: lazily built labels, checkboxes, text fields and combo box,
 * with their sizes, alignment, names and the account-selection popup.
 */
	
		
	private IntapComboBox getJCBDivisionResponsable() {
		if (jCBDivisionResponsable == null) {
			jCBDivisionResponsable = new IntapComboBox();
			// Built straight from cargarDivisionResponsable with no catch; an empty result only
			// produces the warning below.
			jCBDivisionResponsable = new IntapComboBox(controlador.cargarDivisionResponsable());
			if(jCBDivisionResponsable.getItemCount()<=0)
				JOptionPane.showMessageDialog(jIFArticulo, "No existen DivisionResponsable(s)...");
			jCBDivisionResponsable.setPreferredSize(new java.awt.Dimension(100,20));
			jCBDivisionResponsable.setMinimumSize(new java.awt.Dimension(100,20));
			jCBDivisionResponsable.setMaximumSize(new java.awt.Dimension(100,20));
			jCBDivisionResponsable.setName("Divisi\u00f3n Responsable");
			// Required and not editable, with no preselected division.
			jCBDivisionResponsable.setSelectedIndex(-1);
			jCBDivisionResponsable.setRequerido(true);
			jCBDivisionResponsable.setEditable(false);
			jCBDivisionResponsable.setEnabled(true);
				
		}
		return jCBDivisionResponsable;
	}
/******************************************************************************************************************/	
	
	private JLabel getJLabelArticuloCritico() {
		// Check box captions are centered so each sits over its check box in the grid row below
		// it.
		if (jLabelArticuloCritico == null) {
			jLabelArticuloCritico = new JLabel();
			jLabelArticuloCritico.setText("Art\u00edculo Cr\u00edtico ?");
			jLabelArticuloCritico.setMinimumSize(new java.awt.Dimension(142,20));
			jLabelArticuloCritico.setMaximumSize(new java.awt.Dimension(142,20));
			jLabelArticuloCritico.setPreferredSize(new java.awt.Dimension(142,20));
			jLabelArticuloCritico.setHorizontalAlignment(SwingConstants.CENTER);


		}
		return jLabelArticuloCritico;
	}
/******************************************************************************************************************/	
	private JCheckBox getJCHBArticuloCritico() {
		// Check boxes hold only their selected state; they have no listeners here.
		if (jCHBArticuloCritico == null) {
			jCHBArticuloCritico = new JCheckBox();
			jCHBArticuloCritico.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBArticuloCritico.setPreferredSize(new java.awt.Dimension(142,20));
			jCHBArticuloCritico.setMinimumSize(new java.awt.Dimension(142,20));
			jCHBArticuloCritico.setMaximumSize(new java.awt.Dimension(142,20));
			jCHBArticuloCritico.setName("Art\u00edculo Cr\u00edtico");
		}
		return jCHBArticuloCritico;
	}
/******************************************************************************************************************/	
private JLabel getJLabelReposicionOT() {
	// Caption for the work-order replenishment check box on the replenishment tab.
	if (jLabelReposicionOT == null) {
		jLabelReposicionOT = new JLabel();
		jLabelReposicionOT.setText("Reposici\u00f3n OT ?");
		jLabelReposicionOT.setMinimumSize(new java.awt.Dimension(142,20));
		jLabelReposicionOT.setMaximumSize(new java.awt.Dimension(142,20));
		jLabelReposicionOT.setPreferredSize(new java.awt.Dimension(142,20));
		jLabelReposicionOT.setHorizontalAlignment(SwingConstants.CENTER);

		
	}
	return jLabelReposicionOT;
}
/******************************************************************************************************************/	
private JCheckBox getJCHBReposicionOT() {
	// Check box in row 5 of the replenishment tab, under its centered caption.
	if (jCHBReposicionOT == null) {
		jCHBReposicionOT = new JCheckBox();
		jCHBReposicionOT.setHorizontalAlignment(SwingConstants.CENTER);
		jCHBReposicionOT.setPreferredSize(new java.awt.Dimension(142,20));
		jCHBReposicionOT.setMinimumSize(new java.awt.Dimension(142,20));
		jCHBReposicionOT.setMaximumSize(new java.awt.Dimension(142,20));
		jCHBReposicionOT.setName("Reposici\u00f3n OT");
	}
	return jCHBReposicionOT;
}
//*****************************************************************************************************************/
/*****************************************************************************************************************/
private JLabel getJLabelTipoPlanCuenta() {
	// TRAILING text position puts this caption after its search icon, the reverse of the LEADING
	// captions above on the same tab.
	if (jLabelTipoPlanCuenta == null) {
		jLabelTipoPlanCuenta = new JLabel();
		jLabelTipoPlanCuenta.setText("Tipo Plan Cuenta");
		jLabelTipoPlanCuenta.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelTipoPlanCuenta.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelTipoPlanCuenta.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelTipoPlanCuenta.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelTipoPlanCuenta.setHorizontalTextPosition(SwingConstants.TRAILING);
		jLabelTipoPlanCuenta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelTipoPlanCuenta;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFTipoPlanCuentaDSC() {
	// Display-only text: disabled and not editable.
	if (jTFTipoPlanCuentaDSC == null) {
		jTFTipoPlanCuentaDSC = new IntapTextfield();
		jTFTipoPlanCuentaDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFTipoPlanCuentaDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFTipoPlanCuentaDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFTipoPlanCuentaDSC.setEnabled(false);
		jTFTipoPlanCuentaDSC.setEditable(false);
		jTFTipoPlanCuentaDSC.setVisible(true);
		jTFTipoPlanCuentaDSC.setTipo(3);
		jTFTipoPlanCuentaDSC.setLongitud(9);
		jTFTipoPlanCuentaDSC.setName("TipoPlanCuentaDSC");
		// The text is filled once from controlador.tipoPlanCuentas() when the field is created.
		jTFTipoPlanCuentaDSC.setText(controlador.tipoPlanCuentas());
		
	}
	return jTFTipoPlanCuentaDSC;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelCuentaContable() {
	// Caption over the account description; the icon comes before the text.
	if (jLabelCuentaContable == null) {
		jLabelCuentaContable = new JLabel();
		jLabelCuentaContable.setText("Cuenta Contable");
		jLabelCuentaContable.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelCuentaContable.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelCuentaContable.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelCuentaContable.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelCuentaContable.setHorizontalTextPosition(SwingConstants.TRAILING);
		jLabelCuentaContable.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCuentaContable;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFCuentaContableDSC() {
	// Display-only account text; it starts empty and is filled by the popup button beside it.
	if (jTFCuentaContableDSC == null) {
		jTFCuentaContableDSC = new IntapTextfield();
		jTFCuentaContableDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFCuentaContableDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFCuentaContableDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFCuentaContableDSC.setEnabled(false);
		jTFCuentaContableDSC.setEditable(false);
		jTFCuentaContableDSC.setVisible(true);
		jTFCuentaContableDSC.setTipo(3);
		jTFCuentaContableDSC.setLongitud(9);
		jTFCuentaContableDSC.setName("CuentaContableDSC");
		jTFCuentaContableDSC.setText("");
	}
	return jTFCuentaContableDSC;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JButton getJBTCuentaContablePopup() {
	// The three-dot button opens the account search and copies the chosen row back into the form.
	if (jBTCuentaContablePopup == null) {
		jBTCuentaContablePopup = new JButton();
		jBTCuentaContablePopup.setPreferredSize(new java.awt.Dimension(20,20));
		jBTCuentaContablePopup.setMinimumSize(new java.awt.Dimension(20,20));
		jBTCuentaContablePopup.setMaximumSize(new java.awt.Dimension(20,20));
		jBTCuentaContablePopup.setText("...");
		jBTCuentaContablePopup.setVisible(true);
		jBTCuentaContablePopup.addActionListener(new java.awt.event.ActionListener() {   
			public void actionPerformed(java.awt.event.ActionEvent e) {  
				// The search SQL is fetched from the controller on each click.
				String sqlCtasContablesInventario=controlador.sqlCuentasContablesInventario();
				PanelStandard pstand = null;
				int ocultos []=new int [1];
				/***********************Creacion de Dialogo de busqueda*******************************************/
				pstand = new PanelStandard(sqlCtasContablesInventario, "CUENTACONTABLE", "DESCRIPCION", "CUENTA", "DESCRIPCION", "char", "Cuenta Contable", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Tipo plan Cuenta y Cuenta Contable");
				   		// The panel's state is read right after getInstance returns. A clear
				   		// request empties the hidden id and both display fields; otherwise a
				   		// record holding both ID and CUENTA fills the hidden id and the account
				   		// text, trimmed. With neither, the fields keep their values.
				   		if(pstand.isLimpiar()){
				   			jTFIdCtaContable.setText("");
				   			jTFTipoPlanCuentaDSC.setText("");
				   			jTFCuentaContableDSC.setText("");
				   		}else if(pstand.registro.get("ID") !=null && pstand.registro.get("CUENTA")!= null){
							/*primero guardo los campos ocultos (id)*/
							jTFIdCtaContable.setText(pstand.registro.get("ID").toString().trim());
							jTFCuentaContableDSC.setText(pstand.registro.get("CUENTA").toString().trim());
				       	}  
			}   
		});   
	}
	
	return jBTCuentaContablePopup;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFIdCtaContable() {
	// Holds the id of the account chosen in the popup.
	if (jTFIdCtaContable == null) {
		jTFIdCtaContable = new IntapTextfield();
		jTFIdCtaContable.setMaximumSize(new java.awt.Dimension(20,20));
		jTFIdCtaContable.setMinimumSize(new java.awt.Dimension(20,20));
		jTFIdCtaContable.setPreferredSize(new java.awt.Dimension(20,20));
		// Required yet invisible, disabled and not editable, so the user can set it only through
		// the three-dot button. It shares grid cell (1,1) with the code caption, which works
		// because GridBagLayout leaves out invisible components.
		jTFIdCtaContable.setRequerido(true);
		jTFIdCtaContable.setEnabled(false);
		jTFIdCtaContable.setEditable(false);
		jTFIdCtaContable.setVisible(false);
		jTFIdCtaContable.setTipo(1);
		jTFIdCtaContable.setLongitud(9);
		jTFIdCtaContable.setName("Cuenta Contable");
	}
	return jTFIdCtaContable;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelValorUnitNormal() {
	// Caption for the normal unit value in row 5 of the basic tab.
	if (jLabelValorUnitNormal == null) {
		jLabelValorUnitNormal = new JLabel();
		jLabelValorUnitNormal.setText("Valor Unitario Normal");
		jLabelValorUnitNormal.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelValorUnitNormal.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelValorUnitNormal.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelValorUnitNormal.setHorizontalAlignment(SwingConstants.LEFT);

	}
	return jLabelValorUnitNormal;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private MinerosValorTextfield getJTFValorUnitNormal() {
	// Normal unit value: required, tipo 2, longitud 18, lower limit 0 and upper limit 9999999.
	if (jTFValorUnitNormal == null) {
		jTFValorUnitNormal = new MinerosValorTextfield(15,2);
		jTFValorUnitNormal.setMaximumSize(new java.awt.Dimension(200,20));
		jTFValorUnitNormal.setMinimumSize(new java.awt.Dimension(200,20));
		jTFValorUnitNormal.setPreferredSize(new java.awt.Dimension(200,20));
		jTFValorUnitNormal.setRequerido(true);
		jTFValorUnitNormal.setTipo(2);
		jTFValorUnitNormal.setLongitud(18);
		jTFValorUnitNormal.setLimiteInferior(0L);
		jTFValorUnitNormal.setLimiteSuperior(9999999L);
		jTFValorUnitNormal.setMayuscula(false);
		jTFValorUnitNormal.setName("Valor Unitario Normal");
		// Starts at 0.00 and is disabled, so the user cannot type a value here even though the
		// field is editable.
		jTFValorUnitNormal.setText("0.00");
		jTFValorUnitNormal.setEditable(true);
		jTFValorUnitNormal.setEnabled(false);
		
		}
	return jTFValorUnitNormal;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelValorUnitConsignacion() {
	// Caption for the consignment unit value.
	if (jLabelValorUnitConsignacion == null) {
		jLabelValorUnitConsignacion = new JLabel();
		jLabelValorUnitConsignacion.setText("Valor Unit Consignaci\u00f3n");
		jLabelValorUnitConsignacion.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelValorUnitConsignacion.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelValorUnitConsignacion.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelValorUnitConsignacion.setHorizontalAlignment(SwingConstants.LEFT);

	}
	return jLabelValorUnitConsignacion;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private MinerosValorTextfield getJTFValorUnitConsignacion() {
	if (jTFValorUnitConsignacion == null) {
		// Consignment unit value, set up like the normal value: required, limits 0 to 9999999,
		// 0.00 and disabled.
		jTFValorUnitConsignacion = new MinerosValorTextfield(15,2);
		jTFValorUnitConsignacion.setMaximumSize(new java.awt.Dimension(200,20));
		jTFValorUnitConsignacion.setMinimumSize(new java.awt.Dimension(200,20));
		jTFValorUnitConsignacion.setPreferredSize(new java.awt.Dimension(200,20));
		jTFValorUnitConsignacion.setRequerido(true);
		jTFValorUnitConsignacion.setTipo(2);
		jTFValorUnitConsignacion.setLongitud(18);
		jTFValorUnitConsignacion.setLimiteInferior(0L);
		jTFValorUnitConsignacion.setLimiteSuperior(9999999L);
		jTFValorUnitConsignacion.setMayuscula(false);
		jTFValorUnitConsignacion.setName("Valor Unit Consignaci\u00f3n");
		jTFValorUnitConsignacion.setEnabled(false);
		jTFValorUnitConsignacion.setText("0.00");
	}
	return jTFValorUnitConsignacion;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelCodigoBarras() {
	// Barcode caption; its 483-pixel width is cut down by the negative padding of its grid cell.
	if (jLabelCodigoBarras == null) {
		jLabelCodigoBarras = new JLabel();
		jLabelCodigoBarras.setText("C\u00f3digo Barras");
		jLabelCodigoBarras.setMinimumSize(new java.awt.Dimension(483,20));
		jLabelCodigoBarras.setMaximumSize(new java.awt.Dimension(483,20));
		jLabelCodigoBarras.setPreferredSize(new java.awt.Dimension(483,20));
		jLabelCodigoBarras.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelCodigoBarras.setHorizontalTextPosition(SwingConstants.TRAILING);
		jLabelCodigoBarras.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		
		
	}
	return jLabelCodigoBarras;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFCodigoBarras() {
	// Barcode field: optional, upper-cased, tipo 1, longitud 12 and limits 0 to 999999999999.
	if (jTFCodigoBarras == null) {
		jTFCodigoBarras = new IntapTextfield();
		jTFCodigoBarras.setMaximumSize(new java.awt.Dimension(483,20));
		jTFCodigoBarras.setMinimumSize(new java.awt.Dimension(483,20));
		jTFCodigoBarras.setPreferredSize(new java.awt.Dimension(483,20));
		jTFCodigoBarras.setTipo(1);
		jTFCodigoBarras.setRequerido(false);
		jTFCodigoBarras.setLimiteSuperior(999999999999L);
		jTFCodigoBarras.setLongitud(12);
		jTFCodigoBarras.setLimiteInferior(0L);
		jTFCodigoBarras.setMayuscula(true);
		// The attached InputVerifier is consulted by Swing before focus may leave the field, so an
		// entry it rejects keeps the focus here.
		jTFCodigoBarras.setInputVerifier(new ARTInputVerifierForCodigoBarras(jTFCodigoBarras));
		jTFCodigoBarras.setName("C\u00f3digo Barras");
	}
	return jTFCodigoBarras;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelObservaciones() {
	// Caption for the observations field spanning row 7 of the basic tab.
	if (jLabelObservaciones == null) {
		jLabelObservaciones = new JLabel();
		jLabelObservaciones.setText("Observaciones");
		jLabelObservaciones.setMinimumSize(new java.awt.Dimension(483,20));
		jLabelObservaciones.setMaximumSize(new java.awt.Dimension(483,20));
		jLabelObservaciones.setPreferredSize(new java.awt.Dimension(483,20));
		jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);

	}
	return jLabelObservaciones;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFObservaciones() {
	// Optional free text with longitud 500 and no upper-casing, spanning seven grid columns.
	if (jTFObservaciones == null) {
		jTFObservaciones = new IntapTextfield();
		jTFObservaciones.setMaximumSize(new java.awt.Dimension(483,20));
		jTFObservaciones.setMinimumSize(new java.awt.Dimension(483,20));
		jTFObservaciones.setPreferredSize(new java.awt.Dimension(483,20));
		jTFObservaciones.setRequerido(false);
		jTFObservaciones.setLongitud(500);
		jTFObservaciones.setMayuscula(false);
		jTFObservaciones.setName("Observaciones");
		
	}
	return jTFObservaciones;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelReorden() {
	// Caption for the reorder indicator.
	if (jLabelReorden == null) {
		jLabelReorden = new JLabel();
		jLabelReorden.setText("Reorden");
		jLabelReorden.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelReorden.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelReorden.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelReorden.setHorizontalAlignment(SwingConstants.LEFT);

		
	}
	return jLabelReorden;
}
//*****************************************************************************************************************/	
//*****************************************************************************************************************/
private IntapTextfield getJTFReorden() {
	// One-character reorder indicator that is disabled and starts as N, so the user cannot change
	// it here.
	if (jTFReorden == null) {
		jTFReorden = new IntapTextfield();
		jTFReorden.setMaximumSize(new java.awt.Dimension(200,20));
		jTFReorden.setMinimumSize(new java.awt.Dimension(200,20));
		jTFReorden.setPreferredSize(new java.awt.Dimension(200,20));
		jTFReorden.setRequerido(false);
		jTFReorden.setLongitud(1);
		jTFReorden.setMayuscula(true);
		jTFReorden.setName("Reorden");
		jTFReorden.setEnabled(false);
		jTFReorden.setText("N");}
	return jTFReorden;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelEspecTecnicas() {
	// Caption above the technical specifications check box.
	if (jLabelEspecTecnicas == null) {
		jLabelEspecTecnicas = new JLabel();
		jLabelEspecTecnicas.setText("Especificaciones T\u00e9cnicas ?");
		jLabelEspecTecnicas.setMinimumSize(new java.awt.Dimension(142,20));
		jLabelEspecTecnicas.setMaximumSize(new java.awt.Dimension(142,20));
		jLabelEspecTecnicas.setPreferredSize(new java.awt.Dimension(142,20));
		jLabelEspecTecnicas.setHorizontalAlignment(SwingConstants.CENTER);


	}
	return jLabelEspecTecnicas;
}
//*****************************************************************************************************************/	
//*****************************************************************************************************************/
private JCheckBox getJCHBEspecTecnicas() {
	// Technical specifications check box in row 5 of the replenishment tab.
	if (jCHBEspecTecnicas == null) {
		jCHBEspecTecnicas = new JCheckBox();
		jCHBEspecTecnicas.setHorizontalAlignment(SwingConstants.CENTER);
		jCHBEspecTecnicas.setPreferredSize(new java.awt.Dimension(142,20));
		jCHBEspecTecnicas.setMinimumSize(new java.awt.Dimension(142,20));
		jCHBEspecTecnicas.setMaximumSize(new java.awt.Dimension(142,20));
		jCHBEspecTecnicas.setName("Espec. T\u00e9cnicas");
	}
	return jCHBEspecTecnicas;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelPlanos() {
	// Caption above the drawings check box.
	if (jLabelPlanos == null) {
		jLabelPlanos = new JLabel();
		jLabelPlanos.setText("Planos ?");
		jLabelPlanos.setMinimumSize(new java.awt.Dimension(142,20));
		jLabelPlanos.setMaximumSize(new java.awt.Dimension(142,20));
		jLabelPlanos.setPreferredSize(new java.awt.Dimension(142,20));
		jLabelPlanos.setHorizontalAlignment(SwingConstants.CENTER);

		
	}
	return jLabelPlanos;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JCheckBox getJCHBPlanos() {
	// Drawings check box in row 5 of the replenishment tab.
	if (jCHBPlanos == null) {
		jCHBPlanos = new JCheckBox();
		jCHBPlanos.setHorizontalAlignment(SwingConstants.CENTER);
		jCHBPlanos.setPreferredSize(new java.awt.Dimension(142,20));
		jCHBPlanos.setMinimumSize(new java.awt.Dimension(142,20));
		jCHBPlanos.setMaximumSize(new java.awt.Dimension(142,20));
		jCHBPlanos.setName("Planos");
	}
	return jCHBPlanos;
}
//*****************************************************************************************************************/	
//*****************************************************************************************************************/
private JLabel getJLabelEstado() {
	// State caption spanning three grid columns in row 1 of the basic tab.
	if (jLabelEstado == null) {
		jLabelEstado = new JLabel();
		jLabelEstado.setText("Estado");
		jLabelEstado.setMinimumSize(new java.awt.Dimension(225,20));
		jLabelEstado.setMaximumSize(new java.awt.Dimension(225,20));
		jLabelEstado.setPreferredSize(new java.awt.Dimension(225,20));
		jLabelEstado.setHorizontalAlignment(SwingConstants.LEFT);

	}
	return jLabelEstado;
}

/**
 * Article maintenance window. Holds the lazily built form components for the
 * purchasing, customs and replenishment fields, with their sizes, validation
 * settings and popup search buttons.
 */
	private IntapComboBox getJCBEstado() {
		// State combo loaded from cargarEstado.
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox() ;
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
			if(jCBEstado.getItemCount()<=0){
				JOptionPane.showMessageDialog(jIFArticulo, "No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new Dimension(225,20));
			jCBEstado.setMinimumSize(new Dimension(225,20));
			jCBEstado.setMaximumSize(new Dimension(225,20));
			jCBEstado.setName("Estado");
			// Preselects the third entry (index 2); JComboBox throws IllegalArgumentException here
			// if fewer than three states were loaded. The combo is then disabled and not required,
			// so the state shown is not user-editable.
			jCBEstado.setSelectedIndex(2);
			jCBEstado.setRequerido(false);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}

	/**
	 * Caption for the purchasing classification, top left of the purchasing tab.
	 */
	private JLabel getJLabelClasifCompras() {
		if (jLabelClasifCompras == null) {
			jLabelClasifCompras = new JLabel();
			jLabelClasifCompras.setText("Clasificación Compras");
			jLabelClasifCompras.setMinimumSize(new Dimension(160, 20));
			jLabelClasifCompras.setMaximumSize(new Dimension(160, 20));
			jLabelClasifCompras.setPreferredSize(new Dimension(160, 20));
			jLabelClasifCompras.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelClasifCompras;
	}

	private IntapTextfield getJTFClasifCompras() {
		// Holds the id of the purchasing classification chosen in the popup.
		if (jTFClasifCompras == null) {
			jTFClasifCompras = new IntapTextfield();
			jTFClasifCompras.setMaximumSize(new Dimension(20, 20));
			jTFClasifCompras.setMinimumSize(new Dimension(20, 20));
			jTFClasifCompras.setPreferredSize(new Dimension(20, 20));
			// Required but invisible, disabled and read-only, like the hidden account id: only the
			// popup fills it. Being invisible, it takes no room in its grid cell above the popup
			// button.
			jTFClasifCompras.setRequerido(true);
			jTFClasifCompras.setEnabled(false);
			jTFClasifCompras.setEditable(false);
			jTFClasifCompras.setVisible(false);
			jTFClasifCompras.setTipo(1);
			jTFClasifCompras.setLongitud(9);
			jTFClasifCompras.setName("Clasificación Compras");
		}
		return jTFClasifCompras;
	}

	/**
	 * Shows the classification code that goes with the hidden id.
	 */
	private IntapTextfield getJTFClasifComprasDSC() {
		if (jTFClasifComprasDSC == null) {
			jTFClasifComprasDSC = new IntapTextfield();
			jTFClasifComprasDSC.setMaximumSize(new Dimension(100, 20));
			jTFClasifComprasDSC.setMinimumSize(new Dimension(100, 20));
			jTFClasifComprasDSC.setPreferredSize(new Dimension(100, 20));
			jTFClasifComprasDSC.setEnabled(false);
			jTFClasifComprasDSC.setEditable(false);
			jTFClasifComprasDSC.setVisible(true);
			jTFClasifComprasDSC.setTipo(3);
			jTFClasifComprasDSC.setLongitud(9);
			jTFClasifComprasDSC.setName("ClasifComprasDSC");
			jTFClasifComprasDSC.setText("");
		}
		return jTFClasifComprasDSC;
	}

	/**
	 * The three-dot button opens the classification search.
	 */
	private JButton getJBTClasifComprasPopup() {
		if (jBTClasifComprasPopup == null) {
			jBTClasifComprasPopup = new JButton();
			jBTClasifComprasPopup.setPreferredSize(new Dimension(20, 20));
			jBTClasifComprasPopup.setMinimumSize(new Dimension(20, 20));
			jBTClasifComprasPopup.setMaximumSize(new Dimension(20, 20));
			jBTClasifComprasPopup.setText("...");
			jBTClasifComprasPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same pattern as the account popup, but a record needs only an ID to be
					// accepted.
					String sqlPopup = controlador.getSQLClasifComprasPopup();
					int pos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODCLASIFICACION", "DESCRIPCION", "char",
							"Código Clasificación", "Descripción", pos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clasificación de Compra");
					// A clear request empties both fields; a record with an ID fills the hidden id
					// and shows its CODCLASIFICACION value, trimmed. Otherwise both keep their
					// values.
					if (pstand.isLimpiar()) {
						jTFClasifCompras.setText("");
						jTFClasifComprasDSC.setText("");
					} else if (pstand.registro.get("ID")!=null) {
						jTFClasifCompras.setText(pstand.registro.get("ID").toString().trim());
						jTFClasifComprasDSC.setText(pstand.registro.get("CODCLASIFICACION").toString().trim());
					}
				}
			});
		}
		return jBTClasifComprasPopup;
	}

	/**
	 * Caption for the purchasing unit of measure.
	 */
	private JLabel getJLabelUnidadMedidaCompra() {
		if (jLabelUnidadMedidaCompra == null) {
			jLabelUnidadMedidaCompra = new JLabel();
			jLabelUnidadMedidaCompra.setText("Unidad Medida Compra");
			jLabelUnidadMedidaCompra.setMinimumSize(new Dimension(160, 20));
			jLabelUnidadMedidaCompra.setMaximumSize(new Dimension(160, 20));
			jLabelUnidadMedidaCompra.setPreferredSize(new Dimension(160, 20));
			jLabelUnidadMedidaCompra.setHorizontalAlignment(SwingConstants.LEFT);
		}	
		return jLabelUnidadMedidaCompra;
	}

	private IntapTextfield getJTFUnidadMedidaCompra() {
		// Hidden, required id of the purchasing unit, filled only through its popup; it sits in
		// column 3 of row 0.
		if (jTFUnidadMedidaCompra == null) {
			jTFUnidadMedidaCompra = new IntapTextfield();
			jTFUnidadMedidaCompra.setMaximumSize(new Dimension(20, 20));
			jTFUnidadMedidaCompra.setMinimumSize(new Dimension(20, 20));
			jTFUnidadMedidaCompra.setPreferredSize(new Dimension(20, 20));
			jTFUnidadMedidaCompra.setRequerido(true);
			jTFUnidadMedidaCompra.setEnabled(false);
			jTFUnidadMedidaCompra.setEditable(false);
			jTFUnidadMedidaCompra.setVisible(false);
			jTFUnidadMedidaCompra.setTipo(1);
			jTFUnidadMedidaCompra.setLongitud(9);
			jTFUnidadMedidaCompra.setName("Unidad Medida Compra");
		}
		return jTFUnidadMedidaCompra;
	}

	/**
	 * Shows the unit code that goes with the hidden id.
	 */
	private IntapTextfield getJTFUnidadMedidaCompraDSC() {
		if (jTFUnidadMedidaCompraDSC == null) {
			jTFUnidadMedidaCompraDSC = new IntapTextfield();
			jTFUnidadMedidaCompraDSC.setMaximumSize(new Dimension(100, 20));
			jTFUnidadMedidaCompraDSC.setMinimumSize(new Dimension(100, 20));
			jTFUnidadMedidaCompraDSC.setPreferredSize(new Dimension(100, 20));
			jTFUnidadMedidaCompraDSC.setEnabled(false);
			jTFUnidadMedidaCompraDSC.setEditable(false);
			jTFUnidadMedidaCompraDSC.setVisible(true);
			jTFUnidadMedidaCompraDSC.setTipo(3);
			jTFUnidadMedidaCompraDSC.setLongitud(9);
			jTFUnidadMedidaCompraDSC.setName("UnidadMedidaCompraDSC");
			jTFUnidadMedidaCompraDSC.setText("");
		}
		return jTFUnidadMedidaCompraDSC;
	}

	/**
	 * The three-dot button opens the unit of measure search.
	 */
	private JButton getJBTUnidadMedidaCompraPopup() {
		if (jBTUnidadMedidaCompraPopup == null) {
			jBTUnidadMedidaCompraPopup = new JButton();
			jBTUnidadMedidaCompraPopup.setPreferredSize(new Dimension(20, 20));
			jBTUnidadMedidaCompraPopup.setMinimumSize(new Dimension(20, 20));
			jBTUnidadMedidaCompraPopup.setMaximumSize(new Dimension(20, 20));
			jBTUnidadMedidaCompraPopup.setText("...");
			jBTUnidadMedidaCompraPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup=controlador.getSQLUnidadMedidaCompraPopup();
					int pos[]=new int[1];
					PanelStandard pstand=new PanelStandard(sqlPopup,"CODIGOUNIDAD", "DESCRIPCION", "char",
							"Código unidad","Descripción", pos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidades de Medida");
					// Clearing empties both fields; a record with an ID fills the hidden id and
					// shows its CODIGOUNIDAD value, trimmed.
					if (pstand.isLimpiar()){
						jTFUnidadMedidaCompra.setText("");
						jTFUnidadMedidaCompraDSC.setText("");
					} else if (pstand.registro.get("ID")!=null) {
						jTFUnidadMedidaCompra.setText(pstand.registro.get("ID").toString().trim());
						jTFUnidadMedidaCompraDSC.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
					}
				}
			});
		}
		return jBTUnidadMedidaCompraPopup;
	}

	/**
	 * Caption for the purchase description, spanning three columns.
	 */
	private JLabel getJLabelDescripcionCompra() {
		if (jLabelDescripcionCompra == null) {
			jLabelDescripcionCompra = new JLabel();
			jLabelDescripcionCompra.setText("Descripción Compra");
			jLabelDescripcionCompra.setMinimumSize(new Dimension(160, 20));
			jLabelDescripcionCompra.setMaximumSize(new Dimension(160, 20));
			jLabelDescripcionCompra.setPreferredSize(new Dimension(160, 20));
			jLabelDescripcionCompra.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelDescripcionCompra;
	}

	/**
	 * Optional purchase description with longitud 50 and no upper-casing.
	 */
	private IntapTextfield getJTFDescripcionCompra() {
		if (jTFDescripcionCompra == null) {
			jTFDescripcionCompra = new IntapTextfield();
			jTFDescripcionCompra.setMaximumSize(new Dimension(200, 20));
			jTFDescripcionCompra.setMinimumSize(new Dimension(200, 20));
			jTFDescripcionCompra.setPreferredSize(new Dimension(200, 20));
			jTFDescripcionCompra.setRequerido(false);
			jTFDescripcionCompra.setLongitud(50);
			jTFDescripcionCompra.setMayuscula(false);
			jTFDescripcionCompra.setName("Descripción Compra");
		}
		return jTFDescripcionCompra;
	}

	/**
	 * Caption for the tariff heading.
	 */
	private JLabel getJLabelPartidaArancelaria() {
		if (jLabelPartidaArancelaria == null) {
			jLabelPartidaArancelaria = new JLabel();
			jLabelPartidaArancelaria.setText("Partida Arancelaria");
			jLabelPartidaArancelaria.setMinimumSize(new Dimension(160, 20));
			jLabelPartidaArancelaria.setMaximumSize(new Dimension(160, 20));
			jLabelPartidaArancelaria.setPreferredSize(new Dimension(160, 20));
			jLabelPartidaArancelaria.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelPartidaArancelaria;
	}

	private MinerosValorTextfield getJTFPartidaArancelaria() {
		// Tariff heading value: required, tipo 2, longitud 4, upper-cased, limits 0 to 9999999.
		if (jTFPartidaArancelaria == null) {
			jTFPartidaArancelaria = new MinerosValorTextfield(4,2);
			jTFPartidaArancelaria.setMaximumSize(new Dimension(200, 20));
			jTFPartidaArancelaria.setMinimumSize(new Dimension(200, 20));
			jTFPartidaArancelaria.setPreferredSize(new Dimension(200, 20));
			jTFPartidaArancelaria.setRequerido(true);
			jTFPartidaArancelaria.setTipo(2);
			jTFPartidaArancelaria.setLongitud(4);
			jTFPartidaArancelaria.setMayuscula(true);
			jTFPartidaArancelaria.setLimiteInferior(0L);
			jTFPartidaArancelaria.setLimiteSuperior(9999999L);
			jTFPartidaArancelaria.setName("Partida Arancelaria");
			// Focus listener that normalises a blank entry.
			jTFPartidaArancelaria.addFocusListener(new FocusListener(){
				// Pierde el foco
				public void focusLost(FocusEvent e) {
					// A field left empty, or holding only spaces, gets its value set to null
					// instead of keeping blank text.
					if (jTFPartidaArancelaria.getText().trim().length()==0){
						jTFPartidaArancelaria.setValue(null);
					}
				}
				public void focusGained(FocusEvent e) {
				}
			});
		}
		return jTFPartidaArancelaria;
	}

	/**
	 * Caption for the duty-free check box.
	 */
	private JLabel getJLabelEsLibredeAranceles() {
		if (jLabelEsLibredeAranceles == null) {
			jLabelEsLibredeAranceles = new JLabel();
			jLabelEsLibredeAranceles.setText("Es Libre de Aranceles");
			jLabelEsLibredeAranceles.setMinimumSize(new Dimension(160, 20));
			jLabelEsLibredeAranceles.setMaximumSize(new Dimension(160, 20));
			jLabelEsLibredeAranceles.setPreferredSize(new Dimension(160, 20));
			jLabelEsLibredeAranceles.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jLabelEsLibredeAranceles;
	}

	/**
	 * Duty-free check box; its cell adds 129 pixels of width to the 30-pixel box.
	 */
	private JCheckBox getJCHBEsLibredeAranceles() {
		if (jCHBEsLibredeAranceles == null) {
			jCHBEsLibredeAranceles = new JCheckBox();
			jCHBEsLibredeAranceles.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBEsLibredeAranceles.setPreferredSize(new Dimension(30, 20));
			jCHBEsLibredeAranceles.setMinimumSize(new Dimension(30, 20));
			jCHBEsLibredeAranceles.setMaximumSize(new Dimension(30, 20));
			jCHBEsLibredeAranceles.setName("Es Libre de Aranceles");
		}
		return jCHBEsLibredeAranceles;
	}

	/**
	 * Caption for the Incomex code.
	 */
	private JLabel getJLabelCodigoIncomex() {
		if (jLabelCodigoIncomex == null) {
			jLabelCodigoIncomex = new JLabel();
			jLabelCodigoIncomex.setText("Código Incomex");
			jLabelCodigoIncomex.setMinimumSize(new Dimension(165, 20));
			jLabelCodigoIncomex.setMaximumSize(new Dimension(165, 20));
			jLabelCodigoIncomex.setPreferredSize(new Dimension(165, 20));
			jLabelCodigoIncomex.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelCodigoIncomex;
	}
	
	/**
	 * Optional, upper-cased, tipo 1, longitud 5.
	 */
	private IntapTextfield getJTFCodigoIncomex() {
		if (jTFCodigoIncomex == null) {
			jTFCodigoIncomex = new IntapTextfield();
			jTFCodigoIncomex.setMaximumSize(new Dimension(165, 20));
			jTFCodigoIncomex.setMinimumSize(new Dimension(165, 20));
			jTFCodigoIncomex.setPreferredSize(new Dimension(165, 20));
			jTFCodigoIncomex.setRequerido(false);
			jTFCodigoIncomex.setTipo(1);
			jTFCodigoIncomex.setLongitud(5);
			jTFCodigoIncomex.setMayuscula(true);
			jTFCodigoIncomex.setName("Código Incomex");
		}
		return jTFCodigoIncomex;
	}

	/**
	 * Caption for the material type.
	 */
	private JLabel getJLabelTipoMaterial() {
		if (jLabelTipoMaterial == null) {
			jLabelTipoMaterial = new JLabel();
			jLabelTipoMaterial.setText("Tipo Material");
			jLabelTipoMaterial.setMinimumSize(new Dimension(165, 20));
			jLabelTipoMaterial.setMaximumSize(new Dimension(165, 20));
			jLabelTipoMaterial.setPreferredSize(new Dimension(165, 20));
			jLabelTipoMaterial.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelTipoMaterial;
	}

	private IntapTextfield getJTFTipoMaterial() {
		// Hidden id of the material type, filled only through its popup; required like the other
		// popup-backed ids.
		if (jTFTipoMaterial == null) {
			jTFTipoMaterial = new IntapTextfield();
			jTFTipoMaterial.setMaximumSize(new Dimension(20, 20));
			jTFTipoMaterial.setMinimumSize(new Dimension(20, 20));
			jTFTipoMaterial.setPreferredSize(new Dimension(20, 20));
			jTFTipoMaterial.setRequerido(true);
			jTFTipoMaterial.setEnabled(false);
			jTFTipoMaterial.setEditable(false);
			jTFTipoMaterial.setVisible(false);
			jTFTipoMaterial.setLongitud(10);
			jTFTipoMaterial.setName("Tipo Material");
		}
		return jTFTipoMaterial;
	}

	/**
	 * Shows the material type code that goes with the hidden id.
	 */
	private IntapTextfield getJTFTipoMaterialDSC() {
		if (jTFTipoMaterialDSC == null) {
			jTFTipoMaterialDSC = new IntapTextfield();
			jTFTipoMaterialDSC.setMaximumSize(new Dimension(165, 20));
			jTFTipoMaterialDSC.setMinimumSize(new Dimension(165, 20));
			jTFTipoMaterialDSC.setPreferredSize(new Dimension(165, 20));
			jTFTipoMaterialDSC.setEnabled(false);
			jTFTipoMaterialDSC.setEditable(false);
			jTFTipoMaterialDSC.setVisible(true);
			jTFTipoMaterialDSC.setTipo(3);
			jTFTipoMaterialDSC.setLongitud(10);
			jTFTipoMaterialDSC.setName("TipoMaterialDSC");
			jTFTipoMaterialDSC.setText("");
		}
		return jTFTipoMaterialDSC;
	}
	
	/**
	 * The three-dot button opens the material type search.
	 */
	private JButton getJBTTipoMaterialPopup() {
		if (jBTTipoMaterialPopup == null) {
			jBTTipoMaterialPopup = new JButton();
			jBTTipoMaterialPopup.setPreferredSize(new Dimension(20, 20));
			jBTTipoMaterialPopup.setMinimumSize(new Dimension(20, 20));
			jBTTipoMaterialPopup.setMaximumSize(new Dimension(20, 20));
			jBTTipoMaterialPopup.setText("...");
			jBTTipoMaterialPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLTipoMaterialPopup();
					int pos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODTIPOMATERIAL", "DESCRIPCION", "char", 
							"Código", "Descripción", pos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Tipos de Material");
					// Clearing empties both fields; a record with an ID fills the hidden id and
					// shows its CODTIPOMATERIAL value, trimmed.
					if (pstand.isLimpiar()) {
						jTFTipoMaterial.setText("");
						jTFTipoMaterialDSC.setText("");
					} else if (pstand.registro.get("ID")!=null) {
						jTFTipoMaterial.setText(pstand.registro.get("ID").toString().trim());
						jTFTipoMaterialDSC.setText(pstand.registro.get("CODTIPOMATERIAL").toString().trim());
					}
				}
			});
		}
		return jBTTipoMaterialPopup;
	}
	
	/**
	 * Caption for the replenishment time; its minimum and maximum (130) are narrower than its
	 * preferred width (160).
	 */
	private JLabel getJLabelTiempoReposicion() {
		if (jLabelTiempoReposicion == null) {
			jLabelTiempoReposicion = new JLabel();
			jLabelTiempoReposicion.setText("Tiempo Reposición");
			jLabelTiempoReposicion.setMinimumSize(new Dimension(130, 20));
			jLabelTiempoReposicion.setMaximumSize(new Dimension(130, 20));
			jLabelTiempoReposicion.setPreferredSize(new Dimension(160, 20));
			jLabelTiempoReposicion.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelTiempoReposicion;
	}
	
	/**
	 * Replenishment time: tipo 1, longitud 3, optional when created.
	 */
	private IntapTextfield getJTFTiempoReposicion() {
		if (jTFTiempoReposicion == null) {
			jTFTiempoReposicion = new IntapTextfield();
			jTFTiempoReposicion.setMaximumSize(new Dimension(130, 20));
			jTFTiempoReposicion.setMinimumSize(new Dimension(130, 20));
			jTFTiempoReposicion.setPreferredSize(new Dimension(130, 20));
			// Starts optional; the class combo's listener and the tab-2 change handler switch it
			// to required for classes whose hidden flag is "S".
			jTFTiempoReposicion.setRequerido(false);
			jTFTiempoReposicion.setTipo(1);
			jTFTiempoReposicion.setLongitud(3);
			jTFTiempoReposicion.setMayuscula(true);
			jTFTiempoReposicion.setName("Tiempo Reposición");
		}
		return jTFTiempoReposicion;
	}

/**
 * Internal frame for item master data. The components are created lazily by
 * their getters: labels, text fields, check boxes and text areas for the
 * purchasing, stock and description fields.
 */
	private JLabel getJLabelPuntoPedido() {
		if (jLabelPuntoPedido == null) {
			jLabelPuntoPedido = new JLabel();
			jLabelPuntoPedido.setText("Punto Pedido");
			jLabelPuntoPedido.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPuntoPedido.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPuntoPedido.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPuntoPedido.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelPuntoPedido;
	}

	/**
	 * Order point: tipo 1, longitud 5, optional until the class rules make it required.
	 */
	private IntapTextfield getJTFPuntoPedido() {
		if (jTFPuntoPedido == null) {
			jTFPuntoPedido = new IntapTextfield();
			jTFPuntoPedido.setMaximumSize(new java.awt.Dimension(130,20));
			jTFPuntoPedido.setMinimumSize(new java.awt.Dimension(130,20));
			jTFPuntoPedido.setPreferredSize(new java.awt.Dimension(130,20));
			jTFPuntoPedido.setRequerido(false);
			jTFPuntoPedido.setTipo(1);
			jTFPuntoPedido.setLongitud(5);
			jTFPuntoPedido.setMayuscula(true);
			jTFPuntoPedido.setName("Punto Pedido");
		}
		return jTFPuntoPedido;
	}

	private JLabel getJLabelStockSeguridad() {
		if (jLabelStockSeguridad == null) {
			jLabelStockSeguridad = new JLabel();
			jLabelStockSeguridad.setText("Stock Seguridad");
			jLabelStockSeguridad.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelStockSeguridad.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelStockSeguridad.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelStockSeguridad.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelStockSeguridad;
	}

	/**
	 * Safety stock: tipo 1, longitud 5, optional until the class rules make it required.
	 */
	private IntapTextfield getJTFStockSeguridad() {
		if (jTFStockSeguridad == null) {
			jTFStockSeguridad = new IntapTextfield();
			jTFStockSeguridad.setMaximumSize(new java.awt.Dimension(130,20));
			jTFStockSeguridad.setMinimumSize(new java.awt.Dimension(130,20));
			jTFStockSeguridad.setPreferredSize(new java.awt.Dimension(130,20));
			jTFStockSeguridad.setRequerido(false);
			jTFStockSeguridad.setTipo(1);
			jTFStockSeguridad.setLongitud(5);
			jTFStockSeguridad.setMayuscula(true);
			jTFStockSeguridad.setName("Stock Seguridad");
		}
		return jTFStockSeguridad;
	}

	private JLabel getJLabelPedidoMaximo() {
		if (jLabelPedidoMaximo == null) {
			jLabelPedidoMaximo = new JLabel();
			jLabelPedidoMaximo.setText("Pedido Máximo");
			jLabelPedidoMaximo.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPedidoMaximo.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPedidoMaximo.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPedidoMaximo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelPedidoMaximo;
	}

	/**
	 * Maximum order: optional, tipo 1, longitud 5; no rule here changes its required flag.
	 */
	private IntapTextfield getJTFPedidoMaximo() {
		if (jTFPedidoMaximo == null) {
			jTFPedidoMaximo = new IntapTextfield();
			jTFPedidoMaximo.setMaximumSize(new java.awt.Dimension(130,20));
			jTFPedidoMaximo.setMinimumSize(new java.awt.Dimension(130,20));
			jTFPedidoMaximo.setPreferredSize(new java.awt.Dimension(130,20));
			jTFPedidoMaximo.setRequerido(false);
			jTFPedidoMaximo.setTipo(1);
			jTFPedidoMaximo.setLongitud(5);
			jTFPedidoMaximo.setMayuscula(true);
			jTFPedidoMaximo.setName("Pedido Maximo");
		}
		return jTFPedidoMaximo;
	}

	private JLabel getJLabelPedidoMinimo() {
		if (jLabelPedidoMinimo == null) {
			jLabelPedidoMinimo = new JLabel();
			jLabelPedidoMinimo.setText("Pedido Mínimo");
			jLabelPedidoMinimo.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPedidoMinimo.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPedidoMinimo.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPedidoMinimo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelPedidoMinimo;
	}

	/**
	 * Minimum order: optional, tipo 1, longitud 5.
	 */
	private IntapTextfield getJTFPedidoMinimo() {
		if (jTFPedidoMinimo == null) {
			jTFPedidoMinimo = new IntapTextfield();
			jTFPedidoMinimo.setMaximumSize(new java.awt.Dimension(130,20));
			jTFPedidoMinimo.setMinimumSize(new java.awt.Dimension(130,20));
			jTFPedidoMinimo.setPreferredSize(new java.awt.Dimension(130,20));
			jTFPedidoMinimo.setRequerido(false);
			jTFPedidoMinimo.setTipo(1);
			jTFPedidoMinimo.setLongitud(5);
			jTFPedidoMinimo.setMayuscula(true);
			jTFPedidoMinimo.setName("Pedido Minimo");
		}
		return jTFPedidoMinimo;
	}

	private JLabel getJLabelPedirMultiplos() {
		if (jLabelPedirMultiplos == null) {
			jLabelPedirMultiplos = new JLabel();
			jLabelPedirMultiplos.setText("Pedir Multiplos");
			jLabelPedirMultiplos.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPedirMultiplos.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPedirMultiplos.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPedirMultiplos.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelPedirMultiplos;
	}

	/**
	 * Order multiples: optional, tipo 1, longitud 3.
	 */
	private IntapTextfield getJTFPedirMultiplos() {
		if (jTFPedirMultiplos == null) {
			jTFPedirMultiplos = new IntapTextfield();
			jTFPedirMultiplos.setMaximumSize(new java.awt.Dimension(130,20));
			jTFPedirMultiplos.setMinimumSize(new java.awt.Dimension(130,20));
			jTFPedirMultiplos.setPreferredSize(new java.awt.Dimension(130,20));
			jTFPedirMultiplos.setRequerido(false);
			jTFPedirMultiplos.setTipo(1);
			jTFPedirMultiplos.setLongitud(3);
			jTFPedirMultiplos.setMayuscula(true);
			jTFPedirMultiplos.setName("Pedir Multiplos");
		}
		return jTFPedirMultiplos;
	}

	private JLabel getJLabelCantidadReserva() {
		if (jLabelCantidadReserva == null) {
			jLabelCantidadReserva = new JLabel();
			jLabelCantidadReserva.setText("Cantidad Reserva");
			jLabelCantidadReserva.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelCantidadReserva.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelCantidadReserva.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelCantidadReserva.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelCantidadReserva;
	}

	/**
	 * Reserve quantity: optional, tipo 1, longitud 8.
	 */
	private IntapTextfield getJTFCantidadReserva() {
		if (jTFCantidadReserva == null) {
			jTFCantidadReserva = new IntapTextfield();
			jTFCantidadReserva.setMaximumSize(new java.awt.Dimension(130,20));
			jTFCantidadReserva.setMinimumSize(new java.awt.Dimension(130,20));
			jTFCantidadReserva.setPreferredSize(new java.awt.Dimension(130,20));
			jTFCantidadReserva.setRequerido(false);
			jTFCantidadReserva.setTipo(1);
			jTFCantidadReserva.setLongitud(8);
			jTFCantidadReserva.setMayuscula(true);
			jTFCantidadReserva.setName("Cantidad Reserva");
		}
		return jTFCantidadReserva;
	}

	/**
	 * Caption for the PerteneceaM check box on the additional information tab.
	 */
	private JLabel getJLabelPerteneceaM() {
		if (jLabelPerteneceaM == null) {
			jLabelPerteneceaM = new JLabel();
			jLabelPerteneceaM.setText("Pertenece AM");
			jLabelPerteneceaM.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelPerteneceaM.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelPerteneceaM.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelPerteneceaM.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jLabelPerteneceaM;
	}

	/**
	 * Check box in row 3 of the additional information tab.
	 */
	private JCheckBox getJCHBPerteneceaM() {
		if (jCHBPerteneceaM == null) {
			jCHBPerteneceaM = new JCheckBox();
			jCHBPerteneceaM.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBPerteneceaM.setPreferredSize(new java.awt.Dimension(30,20));
			jCHBPerteneceaM.setMinimumSize(new java.awt.Dimension(30,20));
			jCHBPerteneceaM.setMaximumSize(new java.awt.Dimension(30,20));
			jCHBPerteneceaM.setName("PerteneceaM");
		}
		return jCHBPerteneceaM;
	}

	/**
	 * Caption for the standard field.
	 */
	private JLabel getJLabelNorma() {
		if (jLabelNorma == null) {
			jLabelNorma = new JLabel();
			jLabelNorma.setText("Norma");
			jLabelNorma.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelNorma.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelNorma.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelNorma.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelNorma;
	}

	/**
	 * Optional, upper-cased, longitud 3.
	 */
	private IntapTextfield getJTFNorma() {
		if (jTFNorma == null) {
			jTFNorma = new IntapTextfield();
			jTFNorma.setMaximumSize(new java.awt.Dimension(200,20));
			jTFNorma.setMinimumSize(new java.awt.Dimension(200,20));
			jTFNorma.setPreferredSize(new java.awt.Dimension(200,20));
			jTFNorma.setRequerido(false);
			jTFNorma.setLongitud(3);
			jTFNorma.setMayuscula(true);
			jTFNorma.setName("Norma");
		}
		return jTFNorma;
	}

	private JLabel getJLabelModelo() {
		if (jLabelModelo == null) {
			jLabelModelo = new JLabel();
			jLabelModelo.setText("Modelo");
			jLabelModelo.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelModelo.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelModelo.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelModelo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelModelo;
	}

	/**
	 * Model: optional, upper-cased, longitud 30.
	 */
	private IntapTextfield getJTFModelo() {
		if (jTFModelo == null) {
			jTFModelo = new IntapTextfield();
			jTFModelo.setMaximumSize(new java.awt.Dimension(200,20));
			jTFModelo.setMinimumSize(new java.awt.Dimension(200,20));
			jTFModelo.setPreferredSize(new java.awt.Dimension(200,20));
			jTFModelo.setRequerido(false);
			jTFModelo.setLongitud(30);
			jTFModelo.setMayuscula(true);
			jTFModelo.setName("Modelo");
		}
		return jTFModelo;
	}

	private JLabel getJLabelCatalogo() {
		if (jLabelCatalogo == null) {
			jLabelCatalogo = new JLabel();
			jLabelCatalogo.setText("Catálogo");
			jLabelCatalogo.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelCatalogo.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelCatalogo.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelCatalogo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelCatalogo;
	}

	/**
	 * Catalogue: optional, upper-cased, longitud 30.
	 */
	private IntapTextfield getJTFCatalogo() {
		if (jTFCatalogo == null) {
			jTFCatalogo = new IntapTextfield();
			jTFCatalogo.setMaximumSize(new java.awt.Dimension(200,20));
			jTFCatalogo.setMinimumSize(new java.awt.Dimension(200,20));
			jTFCatalogo.setPreferredSize(new java.awt.Dimension(200,20));
			jTFCatalogo.setRequerido(false);
			jTFCatalogo.setLongitud(30);
			jTFCatalogo.setMayuscula(true);
			jTFCatalogo.setName("Catalogo");
		}
		return jTFCatalogo;
	}

	private JLabel getJLabelNumeroPartes() {
		if (jLabelNumeroPartes == null) {
			jLabelNumeroPartes = new JLabel();
			jLabelNumeroPartes.setText("Número Partes");
			jLabelNumeroPartes.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelNumeroPartes.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelNumeroPartes.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelNumeroPartes.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelNumeroPartes;
	}

	/**
	 * Part number: optional, upper-cased, longitud 30.
	 */
	private IntapTextfield getJTFNumeroPartes() {
		if (jTFNumeroPartes == null) {
			jTFNumeroPartes = new IntapTextfield();
			jTFNumeroPartes.setMaximumSize(new java.awt.Dimension(200,20));
			jTFNumeroPartes.setMinimumSize(new java.awt.Dimension(200,20));
			jTFNumeroPartes.setPreferredSize(new java.awt.Dimension(200,20));
			jTFNumeroPartes.setRequerido(false);
			jTFNumeroPartes.setLongitud(30);
			jTFNumeroPartes.setMayuscula(true);
			jTFNumeroPartes.setName("Número Partes");
		}
		return jTFNumeroPartes;
	}

	private JLabel getJLabelRastreabilidad() {
		if (jLabelRastreabilidad == null) {
			jLabelRastreabilidad = new JLabel();
			jLabelRastreabilidad.setText("Rastreabilidad");
			jLabelRastreabilidad.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelRastreabilidad.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelRastreabilidad.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelRastreabilidad.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jLabelRastreabilidad;
	}

	/**
	 * Traceability check box in row 3 of the additional information tab.
	 */
	private JCheckBox getJCHBRastreabilidad() {
		if (jCHBRastreabilidad == null) {
			jCHBRastreabilidad = new JCheckBox();
			jCHBRastreabilidad.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBRastreabilidad.setPreferredSize(new java.awt.Dimension(30,20));
			jCHBRastreabilidad.setMinimumSize(new java.awt.Dimension(30,20));
			jCHBRastreabilidad.setMaximumSize(new java.awt.Dimension(30,20));
			jCHBRastreabilidad.setName("Rastreabilidad");
		}
		return jCHBRastreabilidad;
	}

	private JLabel getJLabelControlCalidadBagre() {
		if (jLabelControlCalidadBagre == null) {
			jLabelControlCalidadBagre = new JLabel();
			jLabelControlCalidadBagre.setText("Control Calidad Bagre");
			jLabelControlCalidadBagre.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadBagre.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadBagre.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadBagre.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jLabelControlCalidadBagre;
	}

	/**
	 * Quality control check box for the Bagre site.
	 */
	private JCheckBox getJCHBControlCalidadBagre() {
		if (jCHBControlCalidadBagre == null) {
			jCHBControlCalidadBagre = new JCheckBox();
			jCHBControlCalidadBagre.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBControlCalidadBagre.setPreferredSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadBagre.setMinimumSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadBagre.setMaximumSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadBagre.setName("Control Calidad Bagre");
		}
		return jCHBControlCalidadBagre;
	}

	private JLabel getJLabelControlCalidadMedellin() {
		if (jLabelControlCalidadMedellin == null) {
			jLabelControlCalidadMedellin = new JLabel();
			jLabelControlCalidadMedellin.setText("Control Calidad Medellín");
			jLabelControlCalidadMedellin.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadMedellin.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadMedellin.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadMedellin.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jLabelControlCalidadMedellin;
	}

	/**
	 * Quality control check box for the Medellín site.
	 */
	private JCheckBox getJCHBControlCalidadMedellin() {
		if (jCHBControlCalidadMedellin == null) {
			jCHBControlCalidadMedellin = new JCheckBox();
			jCHBControlCalidadMedellin.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBControlCalidadMedellin.setPreferredSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadMedellin.setMinimumSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadMedellin.setMaximumSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadMedellin.setName("Control Calidad Medellín");
		}
		return jCHBControlCalidadMedellin;
	}

	private JLabel getJLabelDescripcionAdicionalIngles() {
		if (jLabelDescripcionAdicionalIngles == null) {
			jLabelDescripcionAdicionalIngles = new JLabel();
			jLabelDescripcionAdicionalIngles.setText("Descripción Adicional Inglés");
			jLabelDescripcionAdicionalIngles.setMinimumSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalIngles.setMaximumSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalIngles.setPreferredSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalIngles.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelDescripcionAdicionalIngles;
	}

	/**
	 * English additional description, shown through jScrollPane3 on the descriptions tab.
	 */
	private IntapTextArea getJTFDescripcionAdicionalIngles() {
		if (jTFDescripcionAdicionalIngles == null) {
			// IntapTextArea is created with an empty initial text; the other constructor arguments
			// belong to that class.
			jTFDescripcionAdicionalIngles = new IntapTextArea("",250,3,false);
			jTFDescripcionAdicionalIngles.setMaximumSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalIngles.setMinimumSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalIngles.setPreferredSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalIngles.setName("Descripcion Adicional Inglés");
			jTFDescripcionAdicionalIngles.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			// Tahoma 11 with a one-pixel black border inside the gray border of its scroll pane.
			jTFDescripcionAdicionalIngles.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));
			jTFDescripcionAdicionalIngles.setRows(4);
		}
		return jTFDescripcionAdicionalIngles;
	}

	private JLabel getJLabelDescripcionAdicionalEspanol() {
		if (jLabelDescripcionAdicionalEspanol == null) {
			jLabelDescripcionAdicionalEspanol = new JLabel();
			jLabelDescripcionAdicionalEspanol.setText("Descripción Adicional Español");
			jLabelDescripcionAdicionalEspanol.setMinimumSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalEspanol.setMaximumSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalEspanol.setPreferredSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalEspanol.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelDescripcionAdicionalEspanol;
	}

	/**
	 * Spanish additional description, shown through jScrollPane4 and set up like the English one.
	 */
	private IntapTextArea getJTFDescripcionAdicionalEspanol() {
		if (jTFDescripcionAdicionalEspanol == null) {
			jTFDescripcionAdicionalEspanol = new IntapTextArea("",250,3,false);
			jTFDescripcionAdicionalEspanol.setMaximumSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalEspanol.setMinimumSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalEspanol.setPreferredSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalEspanol.setName("Descripción Adicional Español");
			jTFDescripcionAdicionalEspanol.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jTFDescripcionAdicionalEspanol.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));
			jTFDescripcionAdicionalEspanol.setRows(4);
		}
		return jTFDescripcionAdicionalEspanol;
	}
   
    /**
     * Caption next to the image, in column 1 of the photo tab.
     */
    private JLabel getJLabelFoto() {
        if (jLabelFoto == null) {
            jLabelFoto = new JLabel();
            jLabelFoto.setText("Foto");
            jLabelFoto.setMinimumSize(new Dimension(160, 20));
            jLabelFoto.setMaximumSize(new Dimension(160, 20));
            jLabelFoto.setPreferredSize(new Dimension(160, 20));
            jLabelFoto.setHorizontalAlignment(JLabel.LEFT);
                  
        }
        return jLabelFoto;
    }
   
    /**
     * Articles table shown under the article tabs.
     */
    private IntapTable getJTArticulo() {
        int[] visibles = null;
        if (jTArticulo == null) {
            jTArticulo = new IntapTable();
            // Wraps the sorter received by the constructor, and the header is handed to the sorter
            // so header clicks reach it.
            jTArticulo = new IntapTable(sorter);
            sorter.setTableHeader(jTArticulo.getTableHeader());
            jTArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            // Columns shown depend on the selected tab
            switch(tab){
                case 0:{
                    visibles = new int[] {1,2,15,17,19,22};
                    break;
                }
                case 1:{
                    visibles = new int[] {1,23,25,27,28};
                    break;
                }
                case 2:{
                    visibles = new int[] {1,30,31,33,34,35,36,37};
                    break;
                }
                case 3:{
                    visibles = new int[] {1,38,39,40,41,42,43,44,45};
                    break;
                }
                case 4:{
                    visibles = new int[] {1,46,47};
                    break;
                }
                case 5:{
                    visibles = new int[] {1,48};
                    break;
                }
                default:{
                    break;
                }
            }
            JTableUtil.tamanoColumnas(jTArticulo,visibles,true);
            // Mouse releases on the table drive both the popup menu and the controller's row
            // handling.
            jTArticulo.addMouseListener(new MouseAdapter(){
                public void mouseReleased( MouseEvent e ){
                    // A popup trigger shows the location-delete menu at the click point; any other
                    // release hides it.
                    if(e.isPopupTrigger()){
                        int x = e.getX();
                        int y = e.getY();
                        jPopupMenu.show(jTArticulo, x, y);
                        jPopupMenu.setVisible(true);
                    }else{
                        jPopupMenu.setVisible(false);
                    }
                            
                                // Runs after every mouse release, popup or not, so the controller
                                // sees each row the user clicks.
                                controlador.upRow(jTArticulo);
                            }
                        }
                        );
            // Clicking the table does not run the input verifier of the field that currently has
            // focus, so a half-filled field does not block row selection.
            jTArticulo.setVerifyInputWhenFocusTarget(false);
            // One row at a time, matching the single selected row that the tab listener reselects
            // after repainting.
            jTArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        }
        return jTArticulo;
    }
    /**
     * Shows only the given columns (visibles true) or hides the given ones (visibles false)
     * by setting their widths.
     */
    private void tamanoColumnasRestore(IntapTable table,int[] elementos,boolean visibles)
    {
        int totCols = table.getColumnCount();
        // Listed indices become string keys so the second loop can test membership by column
        // number.
        HashMap box = new HashMap();
        if(visibles){
            for(int i = 0;i<elementos.length;i++)
            {
                box.put(elementos[i]+"","");
                // Shown columns get a maximum and preferred width of 200. Their minimum width is
                // not touched, so a column hidden earlier keeps a minimum of 0.
                table.getColumnModel().getColumn(elementos[i]).setMaxWidth(200);
                table.getColumnModel().getColumn(elementos[i]).setMaxWidth(200);
                table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(200);
            }
            // Every column not in the list is collapsed by setting its minimum, maximum and
            // preferred widths to 0. Example: with 50 columns and elementos {1}, column 1 gets 200
            // pixels and the other 49 collapse to 0.
            for(int i = 0;i < totCols;i++){
                if(!box.containsKey(i+"")){
                    table.getColumnModel().getColumn(i).setMinWidth(0);
                    table.getColumnModel().getColumn(i).setMaxWidth(0);
                    table.getColumnModel().getColumn(i).setPreferredWidth(0);
                }
            }
        }else{
            // With the flag false only listed columns are touched; a listed index below the column
            // count is collapsed to 0 and unlisted columns keep their widths.
            for(int i = 0;i<elementos.length;i++){
                if(elementos[i] < totCols){
                    table.getColumnModel().getColumn(elementos[i]).setMinWidth(0);
                    table.getColumnModel().getColumn(elementos[i]).setMaxWidth(0);
                    table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(0);
                }else{
                    table.getColumnModel().getColumn(elementos[i]).setMinWidth(200);
                    table.getColumnModel().getColumn(elementos[i]).setMaxWidth(200);
                    table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(200);
                }
            }
        }
    }
    /**
     * Scroll pane around the articles table, pinned to 755 by 141.
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTArticulo());
            jScrollPane.setPreferredSize(new Dimension(755,141));
            jScrollPane.setMinimumSize(new java.awt.Dimension(755,141));
            jScrollPane.setMaximumSize(new java.awt.Dimension(755,141));
           
        }
        return jScrollPane;
    }
   
    /**
     * This method initializes jPanelUsuario
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelUsuario() {
        // Two rows of caption and value: the user name on top, the date below.
        if (jPanelUsuario == null) {
            jPanelUsuario = new JPanel();
            GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
            consGridBagConstraints47.insets = new Insets(5, 0, 1, 2);
            consGridBagConstraints47.gridy = 0;
            consGridBagConstraints47.gridx = 0;
            consGridBagConstraints47.anchor = GridBagConstraints.WEST;
            consGridBagConstraints48.insets = new Insets(2, 0, 5, 2);
            consGridBagConstraints48.gridy = 1;
            consGridBagConstraints48.gridx = 0;
            // Right insets of 544 keep the values close to their captions at the left of the
            // panel.
            consGridBagConstraints50.insets = new Insets(2, 3, 6, 544);
            consGridBagConstraints50.gridy = 1;
            consGridBagConstraints50.gridx = 1;
            consGridBagConstraints49.insets = new Insets(5, 3, 1, 544);
            consGridBagConstraints49.gridy = 0;
            consGridBagConstraints49.gridx = 1;
            consGridBagConstraints49.anchor = GridBagConstraints.WEST;
            consGridBagConstraints50.anchor = GridBagConstraints.WEST;
            consGridBagConstraints48.anchor = GridBagConstraints.WEST;
            jPanelUsuario.setLayout(new GridBagLayout());
            jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints47);
            jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints48);
            jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints49);
            jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints50);
            jPanelUsuario.setPreferredSize(new Dimension(466,45));
            jPanelUsuario.setMinimumSize(new Dimension(466,45));
            jPanelUsuario.setMaximumSize(new Dimension(466,45));
        }
        return jPanelUsuario;
    }
    /**
     * This method initializes jLabelUsuarioSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelUsuarioSt() {
        // Caption in the left column of the user panel.
        if (jLabelUsuarioSt == null) {
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setText("Usuario:");
            jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelUsuarioSt;
    }
    /**
     * This method initializes jLabelFechaSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelFechaSt() {
        if (jLabelFechaSt == null) {
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
            jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
            jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelFechaSt;
    }
    /**
     * This method initializes jLBUsuarioSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBUsuarioSt() {
        // Shows the value of VentanaLogueo.usuario when the label is created; nothing in this
        // class refreshes it later.
        if (jLBUsuarioSt == null) {
            jLBUsuarioSt = new JLabel();
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
            jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
            jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
        }
        return jLBUsuarioSt;
    }
    /**
     * This method initializes jLBFechaSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBFechaSt() {
        // Shows the date and time when the label is built.
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            // The time comes from the database clock through VentanaPrincipal.dc; if that query
            // throws SQLException the local system clock is used instead and the trace printed.
            try {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
            } catch (SQLException ex) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
                ex.printStackTrace();
            }
            jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new Dimension(152, 15));
            jLBFechaSt.setMinimumSize(new Dimension(152, 15));
            jLBFechaSt.setMaximumSize(new Dimension(152, 15));
        }
        return jLBFechaSt;
    }

    /**
     * This method initializes jPanelInformacionBasica
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelInformacionBasica() {
        // Basic information tab, built as an eight-column GridBagLayout.
        if (jPanelInformacionBasica == null) {
            jPanelInformacionBasica = new JPanel();
            GridBagConstraints consGridBagConstraints691 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints681 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints701 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints732 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints741 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints751 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints761 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints771 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints712 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints781 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints791 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints801 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints812 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints832 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints82 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints851 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints861 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints871 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints88 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints89 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints90 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints911 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints92 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints841 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints931 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints94 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints96 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints97 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints95 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints98 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints99 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1011 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints100 = new GridBagConstraints();
            // Layout map: row 1 holds the code, unit, weight, volume and state captions and row 2
            // their inputs; rows 3 and 4 the group, sub-group, division, reorder, plan type and
            // account; rows 5 and 6 the two values, barcode and description; rows 7 and 8 the
            // observations across seven columns.
            consGridBagConstraints96.insets = new Insets(3, 2, 1, 6);
            consGridBagConstraints96.ipadx = 20;
            consGridBagConstraints96.gridwidth = 3;
            consGridBagConstraints96.gridy = 1;
            consGridBagConstraints96.gridx = 5;
            consGridBagConstraints96.anchor = GridBagConstraints.WEST;
            consGridBagConstraints96.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints761.insets = new Insets(2, 2, 1, 1);
            // ipadx -39 shrinks this caption by 39 pixels below the size the layout would give it;
            // the other captions of rows 3 and 5 use the same value.
            consGridBagConstraints761.ipadx = -39;
            consGridBagConstraints761.gridy = 3;
            consGridBagConstraints761.gridx = 2;
            consGridBagConstraints761.anchor = GridBagConstraints.WEST;
            consGridBagConstraints761.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints99.insets = new Insets(3, 2, 1, 1);
            consGridBagConstraints99.ipadx = 10;
            consGridBagConstraints99.gridy = 1;
            consGridBagConstraints99.gridx = 4;
            consGridBagConstraints99.anchor = GridBagConstraints.WEST;
            consGridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints751.insets = new Insets(2, 3, 1, 1);
            consGridBagConstraints751.ipadx = 21;
            consGridBagConstraints751.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints751.weightx = 1.0D;
            consGridBagConstraints751.gridy = 4;
            consGridBagConstraints751.gridx = 1;
            consGridBagConstraints801.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints801.ipadx = -39;
            consGridBagConstraints801.gridy = 3;
            consGridBagConstraints801.gridx = 5;
            consGridBagConstraints732.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints732.ipadx = 21;
            consGridBagConstraints732.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints732.weightx = 1.0D;
            consGridBagConstraints732.gridy = 2;
            consGridBagConstraints732.gridx = 2;
            consGridBagConstraints741.insets = new Insets(2, 3, 1, 1);
            consGridBagConstraints741.ipadx = -39;
            consGridBagConstraints741.gridy = 3;
            consGridBagConstraints741.gridx = 1;
            consGridBagConstraints741.anchor = GridBagConstraints.WEST;
            consGridBagConstraints741.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints98.insets = new Insets(3, 2, 1, 1);
            consGridBagConstraints98.ipady = 6;
            consGridBagConstraints98.ipadx = 98;
            consGridBagConstraints98.gridy = 1;
            consGridBagConstraints98.gridx = 3;
            consGridBagConstraints98.anchor = GridBagConstraints.WEST;
            consGridBagConstraints98.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1011.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints1011.ipadx = 10;
            consGridBagConstraints1011.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1011.weightx = 1.0D;
            consGridBagConstraints1011.gridy = 2;
            consGridBagConstraints1011.gridx = 4;
            consGridBagConstraints1011.anchor = GridBagConstraints.WEST;
            consGridBagConstraints871.insets = new Insets(2, 3, 1, 1);
            consGridBagConstraints871.ipadx = -79;
            consGridBagConstraints871.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints871.weightx = 1.0D;
            consGridBagConstraints871.gridy = 6;
            consGridBagConstraints871.gridx = 1;
            consGridBagConstraints871.anchor = GridBagConstraints.WEST;
            consGridBagConstraints812.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints812.ipadx = 21;
            consGridBagConstraints812.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints812.weightx = 1.0D;
            consGridBagConstraints812.gridy = 4;
            consGridBagConstraints812.gridx = 5;
            consGridBagConstraints791.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints791.ipadx = 21;
            consGridBagConstraints791.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints791.weightx = 1.0D;
            consGridBagConstraints791.gridy = 4;
            consGridBagConstraints791.gridx = 3;
            consGridBagConstraints781.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints781.ipadx = -39;
            consGridBagConstraints781.gridy = 3;
            consGridBagConstraints781.gridx = 3;
            consGridBagConstraints771.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints771.ipadx = 21;
            consGridBagConstraints771.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints771.weightx = 1.0D;
            consGridBagConstraints771.gridy = 4;
            consGridBagConstraints771.gridx = 2;
            consGridBagConstraints691.insets = new Insets(2, 3, 1, 1);
            consGridBagConstraints691.ipadx = -79;
            consGridBagConstraints691.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints691.weightx = 1.0D;
            consGridBagConstraints691.gridy = 2;
            consGridBagConstraints691.gridx = 1;
            consGridBagConstraints701.insets = new Insets(2, 3, 1, 6);
            consGridBagConstraints701.ipadx = 208;
            consGridBagConstraints701.gridwidth = 4;
            consGridBagConstraints701.gridy = 5;
            consGridBagConstraints701.gridx = 4;
            consGridBagConstraints72.insets = new Insets(3, 2, 1, 1);
            consGridBagConstraints72.ipadx = -39;
            // Captions in row 1 sit above their inputs in row 2 of the same column.
            consGridBagConstraints72.gridy = 1;
            consGridBagConstraints72.gridx = 2;
            consGridBagConstraints712.insets = new Insets(2, 3, 1, 6);
            consGridBagConstraints712.ipadx = 168;
            consGridBagConstraints712.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints712.weightx = 1.0D;
            consGridBagConstraints712.gridwidth = 4;
            consGridBagConstraints712.gridy = 6;
            consGridBagConstraints712.gridx = 4;
            consGridBagConstraints681.insets = new Insets(3, 3, 1, 1);
            consGridBagConstraints681.ipadx = -39;
            consGridBagConstraints681.gridy = 1;
            consGridBagConstraints681.gridx = 1;
            consGridBagConstraints681.anchor = GridBagConstraints.WEST;
            consGridBagConstraints681.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints791.anchor = GridBagConstraints.WEST;
            consGridBagConstraints781.anchor = GridBagConstraints.WEST;
            consGridBagConstraints781.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints72.anchor = GridBagConstraints.WEST;
            consGridBagConstraints72.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints94.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints94.ipadx = -39;
            consGridBagConstraints94.gridy = 3;
            consGridBagConstraints94.gridx = 4;
            consGridBagConstraints94.anchor = GridBagConstraints.WEST;
            consGridBagConstraints94.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints832.insets = new Insets(2, 2, 1, 0);
            consGridBagConstraints832.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints832.weightx = 1.0D;
            consGridBagConstraints832.gridy = 4;
            consGridBagConstraints832.gridx = 6;
            consGridBagConstraints82.insets = new Insets(2, 2, 1, 6);
            consGridBagConstraints82.ipadx = -39;
            consGridBagConstraints82.gridwidth = 2;
            consGridBagConstraints82.gridy = 3;
            consGridBagConstraints82.gridx = 6;
            consGridBagConstraints82.anchor = GridBagConstraints.WEST;
            consGridBagConstraints82.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints88.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints88.ipadx = -39;
            consGridBagConstraints88.gridy = 5;
            consGridBagConstraints88.gridx = 2;
            consGridBagConstraints88.anchor = GridBagConstraints.WEST;
            consGridBagConstraints88.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints97.insets = new Insets(2, 2, 1, 6);
            consGridBagConstraints97.ipadx = 20;
            consGridBagConstraints97.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints97.weightx = 1.0D;
            consGridBagConstraints97.gridwidth = 3;
            consGridBagConstraints97.gridy = 2;
            consGridBagConstraints97.gridx = 5;
            consGridBagConstraints97.anchor = GridBagConstraints.WEST;
            consGridBagConstraints832.anchor = GridBagConstraints.WEST;
            consGridBagConstraints732.anchor = GridBagConstraints.WEST;
            consGridBagConstraints100.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints100.ipadx = -9;
            consGridBagConstraints100.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints100.weightx = 1.0D;
            consGridBagConstraints100.gridy = 2;
            consGridBagConstraints100.gridx = 3;
            consGridBagConstraints100.anchor = GridBagConstraints.WEST;
            consGridBagConstraints801.anchor = GridBagConstraints.WEST;
            consGridBagConstraints801.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints771.anchor = GridBagConstraints.WEST;
            consGridBagConstraints851.ipady = -20;
            consGridBagConstraints851.ipadx = -20;
            consGridBagConstraints851.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints851.weightx = 1.0D;
            // For gridwidth and gridheight RELATIVE
            // makes the component the next-to-last in its row and column, so its span depends on
            // the components placed after it.
            consGridBagConstraints851.gridheight = GridBagConstraints.RELATIVE;
            consGridBagConstraints851.gridwidth = GridBagConstraints.RELATIVE;
            consGridBagConstraints851.gridy = 1;
            consGridBagConstraints851.gridx = 1;
            consGridBagConstraints812.anchor = GridBagConstraints.WEST;
            consGridBagConstraints89.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints89.ipadx = -79;
            consGridBagConstraints89.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints89.weightx = 1.0D;
            consGridBagConstraints89.gridy = 6;
            consGridBagConstraints89.gridx = 2;
            consGridBagConstraints89.anchor = GridBagConstraints.WEST;
            consGridBagConstraints90.insets = new Insets(2, 2, 1, 1);
            // ipadx -362 cuts the 483-pixel barcode caption and field down to fit one column of
            // the grid.
            consGridBagConstraints90.ipadx = -362;
            consGridBagConstraints90.gridy = 5;
            consGridBagConstraints90.gridx = 3;
            consGridBagConstraints90.anchor = GridBagConstraints.WEST;
            consGridBagConstraints90.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints931.insets = new Insets(2, 3, 6, 6);
            // The observations field spans seven columns (gridwidth 7) and gets 258 extra pixels
            // of width.
            consGridBagConstraints931.ipadx = 258;
            consGridBagConstraints931.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints931.weightx = 1.0D;
            consGridBagConstraints931.gridwidth = 7;
            consGridBagConstraints931.gridy = 8;
            consGridBagConstraints931.gridx = 1;
            consGridBagConstraints931.anchor = GridBagConstraints.WEST;
            consGridBagConstraints751.anchor = GridBagConstraints.WEST;
            consGridBagConstraints701.anchor = GridBagConstraints.WEST;
            consGridBagConstraints911.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints911.ipadx = -362;
            consGridBagConstraints911.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints911.weightx = 1.0D;
            consGridBagConstraints911.gridy = 6;
            consGridBagConstraints911.gridx = 3;
            consGridBagConstraints911.anchor = GridBagConstraints.WEST;
            consGridBagConstraints701.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints841.insets = new Insets(2, 1, 1, 6);
            consGridBagConstraints841.gridy = 4;
            consGridBagConstraints841.gridx = 7;
            consGridBagConstraints861.insets = new Insets(2, 3, 1, 1);
            consGridBagConstraints861.ipadx = -39;
            consGridBagConstraints861.gridy = 5;
            consGridBagConstraints861.gridx = 1;
            consGridBagConstraints861.anchor = GridBagConstraints.WEST;
            consGridBagConstraints92.insets = new Insets(2, 3, 1, 6);
            consGridBagConstraints92.ipadx = 258;
            consGridBagConstraints92.gridwidth = 7;
            consGridBagConstraints92.gridy = 7;
            consGridBagConstraints92.gridx = 1;
            consGridBagConstraints92.anchor = GridBagConstraints.WEST;
            consGridBagConstraints95.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints95.ipadx = -79;
            consGridBagConstraints95.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints95.weightx = 1.0D;
            consGridBagConstraints95.gridy = 4;
            consGridBagConstraints95.gridx = 4;
            consGridBagConstraints95.anchor = GridBagConstraints.WEST;
            consGridBagConstraints92.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints861.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints691.anchor = GridBagConstraints.WEST;
            consGridBagConstraints712.anchor = GridBagConstraints.WEST;
            // Components are added after all constraints are filled in; GridBagLayout copies the
            // constraints when each component is added.
            jPanelInformacionBasica.setLayout(new GridBagLayout());
            jPanelInformacionBasica.add(getJLabelCodigoArticulo(), consGridBagConstraints681);
            jPanelInformacionBasica.add(getJTFCodigoArticulo(), consGridBagConstraints691);
            jPanelInformacionBasica.add(getJLabelDescripcion(), consGridBagConstraints701);
            jPanelInformacionBasica.add(getJTFDescripcion(), consGridBagConstraints712);
            jPanelInformacionBasica.add(getJLabelUnidadMedida(), consGridBagConstraints72);
            jPanelInformacionBasica.add(getJCBUnidadMedida(), consGridBagConstraints732);
            jPanelInformacionBasica.add(getJLabelGrupoArticulo(), consGridBagConstraints741);
            jPanelInformacionBasica.add(getJCBGrupoArticulo(), consGridBagConstraints751);
            jPanelInformacionBasica.add(getJLabelSubGrupoArticulo(),
                consGridBagConstraints761);
            jPanelInformacionBasica.add(getJCBSubGrupoArticulo(), consGridBagConstraints771);
            jPanelInformacionBasica.add(getJLabelDivisionResponsable(),
                consGridBagConstraints781);
            jPanelInformacionBasica.add(getJCBDivisionResponsable(), consGridBagConstraints791);
            jPanelInformacionBasica.add(getJLabelTipoPlanCuenta(), consGridBagConstraints801);
            jPanelInformacionBasica.add(getJTFTipoPlanCuentaDSC(), consGridBagConstraints812);
            jPanelInformacionBasica.add(getJLabelCuentaContable(), consGridBagConstraints82);
            jPanelInformacionBasica.add(getJTFCuentaContableDSC(), consGridBagConstraints832);
            jPanelInformacionBasica.add(getJBTCuentaContablePopup(), consGridBagConstraints841);
            // The hidden account id shares cell (1,1) with the code caption; being invisible it
            // takes no space.
            jPanelInformacionBasica.add(getJTFIdCtaContable(), consGridBagConstraints851);
            jPanelInformacionBasica.add(getJLabelValorUnitNormal(), consGridBagConstraints861);
            jPanelInformacionBasica.add(getJTFValorUnitNormal(), consGridBagConstraints871);
            jPanelInformacionBasica.add(getJLabelValorUnitConsignacion(),
                consGridBagConstraints88);
            jPanelInformacionBasica.add(getJTFValorUnitConsignacion(), consGridBagConstraints89);
            jPanelInformacionBasica.add(getJLabelCodigoBarras(), consGridBagConstraints90);
            jPanelInformacionBasica.add(getJTFCodigoBarras(), consGridBagConstraints911);
            jPanelInformacionBasica.add(getJLabelObservaciones(), consGridBagConstraints92);
            jPanelInformacionBasica.add(getJTFObservaciones(), consGridBagConstraints931);
            jPanelInformacionBasica.add(getJLabelReorden(), consGridBagConstraints94);
            jPanelInformacionBasica.add(getJTFReorden(), consGridBagConstraints95);
            jPanelInformacionBasica.add(getJLabelEstado(), consGridBagConstraints96);
            jPanelInformacionBasica.add(getJCBEstado(), consGridBagConstraints97);
            jPanelInformacionBasica.add(getJLabelPeso(), consGridBagConstraints98);
            jPanelInformacionBasica.add(getJLabelVolumen(), consGridBagConstraints99);
            jPanelInformacionBasica.add(getJTFPeso(), consGridBagConstraints100);
            jPanelInformacionBasica.add(getJTFVolumen(), consGridBagConstraints1011);
            jPanelInformacionBasica.setSize(683, 455);
            // Preferred, minimum and maximum are pinned to 600 by 208.
            jPanelInformacionBasica.setPreferredSize(new Dimension(600, 208));
            jPanelInformacionBasica.setMinimumSize(new Dimension(600, 208));
            jPanelInformacionBasica.setMaximumSize(new Dimension(600, 208));

        }
        return jPanelInformacionBasica;
    }
  	/**
	 * This method initializes jPanelInformacionCompras
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInformacionCompras() {
		// Purchasing information tab.
		if (jPanelInformacionCompras == null) {
			jPanelInformacionCompras = new JPanel();
			GridBagConstraints constraintsLabelClasifCompras = new GridBagConstraints();
			GridBagConstraints constraintsTFClasifCompras = new GridBagConstraints();
			GridBagConstraints constraintsTFClasifComprasDSC = new GridBagConstraints();
			GridBagConstraints constraintsBTClasifComprasPopup = new GridBagConstraints();
			GridBagConstraints constraintsLabelUnidadMedidaCompra = new GridBagConstraints();
			GridBagConstraints constraintsTFUnidadMedidaCompra = new GridBagConstraints();
			GridBagConstraints constraintsTFUnidadMedidaCompraDSC = new GridBagConstraints();
			GridBagConstraints constraintsBTUnidadMedidaCompraPopup = new GridBagConstraints();
			GridBagConstraints constraintsLabelDescripcionCompra = new GridBagConstraints();
			GridBagConstraints constraintsTFDescripcionCompra = new GridBagConstraints();
			GridBagConstraints constraintsLabelPartidaArancelaria = new GridBagConstraints();
			GridBagConstraints constraintsTFPartidaArancelaria = new GridBagConstraints();
			GridBagConstraints constraintsLabelEsLibredeAranceles = new GridBagConstraints();
			GridBagConstraints constraintsCHBEsLibredeAranceles = new GridBagConstraints();
			GridBagConstraints constraintsLabelCodigoIncomex = new GridBagConstraints();
			GridBagConstraints constraintsTFCodigoIncomex = new GridBagConstraints();
			GridBagConstraints constraintsLabelTipoMaterial = new GridBagConstraints();
			GridBagConstraints constraintsTFTipoMaterial = new GridBagConstraints();
			GridBagConstraints constraintsTFTipoMaterialDSC = new GridBagConstraints();
			GridBagConstraints constraintsBTTipoMaterialPopup = new GridBagConstraints();
			// Layout map: row 0 holds the classification, unit and description captions, row 1
			// their display fields, buttons and the description input; row 2 the tariff,
			// duty-free, Incomex and material type captions, row 3 their inputs. The invisible id
			// fields share columns with the buttons and take no space.
			constraintsTFTipoMaterialDSC.insets = new Insets(5, 3, 89, 0);
			constraintsTFTipoMaterialDSC.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFTipoMaterialDSC.weightx = 1.0D;
			constraintsTFTipoMaterialDSC.gridy = 3;
			constraintsTFTipoMaterialDSC.gridx = 5;
			constraintsTFTipoMaterialDSC.anchor = GridBagConstraints.WEST;
			constraintsTFUnidadMedidaCompra.insets = new Insets(9, 1, 5, 3);
			constraintsTFUnidadMedidaCompra.fill = GridBagConstraints.NONE;
			constraintsTFUnidadMedidaCompra.weightx = 1.0D;
			constraintsTFUnidadMedidaCompra.gridy = 0;
			constraintsTFUnidadMedidaCompra.gridx = 3;
			constraintsTFClasifComprasDSC.insets = new Insets(5, 9, 4, 1);
			constraintsTFClasifComprasDSC.ipadx = 59;
			constraintsTFClasifComprasDSC.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFClasifComprasDSC.weightx = 1.0D;
			constraintsTFClasifComprasDSC.gridy = 1;
			constraintsTFClasifComprasDSC.gridx = 0;
			constraintsBTClasifComprasPopup.insets = new Insets(5, 0, 4, 4);
			constraintsBTClasifComprasPopup.gridy = 1;
			constraintsBTClasifComprasPopup.gridx = 1;
			constraintsTFUnidadMedidaCompraDSC.insets = new Insets(5, 5, 4, 0);
			constraintsTFUnidadMedidaCompraDSC.ipadx = 59;
			constraintsTFUnidadMedidaCompraDSC.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFUnidadMedidaCompraDSC.weightx = 1.0D;
			constraintsTFUnidadMedidaCompraDSC.gridy = 1;
			constraintsTFUnidadMedidaCompraDSC.gridx = 2;
			constraintsLabelClasifCompras.insets = new Insets(9, 9, 5, 1);
			constraintsLabelClasifCompras.ipadx = -1;
			constraintsLabelClasifCompras.gridy = 0;
			constraintsLabelClasifCompras.gridx = 0;
			constraintsTFClasifCompras.insets = new Insets(9, 0, 5, 4);
			constraintsTFClasifCompras.fill = GridBagConstraints.NONE;
			constraintsTFClasifCompras.weightx = 1.0D;
			constraintsTFClasifCompras.gridy = 0;
			constraintsTFClasifCompras.gridx = 1;
			constraintsLabelUnidadMedidaCompra.insets = new Insets(9, 5, 5, 0);
			constraintsLabelUnidadMedidaCompra.ipadx = -1;
			constraintsLabelUnidadMedidaCompra.gridy = 0;
			constraintsLabelUnidadMedidaCompra.gridx = 2;
			constraintsTFCodigoIncomex.insets = new Insets(5, 4, 89, 3);
			constraintsTFCodigoIncomex.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCodigoIncomex.weightx = 1.0D;
			constraintsTFCodigoIncomex.gridy = 3;
			constraintsTFCodigoIncomex.gridx = 4;
			constraintsBTUnidadMedidaCompraPopup.insets = new Insets(5, 1, 4, 3);
			constraintsBTUnidadMedidaCompraPopup.gridy = 1;
			constraintsBTUnidadMedidaCompraPopup.gridx = 3;
			constraintsLabelPartidaArancelaria.insets = new Insets(5, 10, 5, 0);
			constraintsLabelPartidaArancelaria.ipadx = -1;
			constraintsLabelPartidaArancelaria.gridy = 2;
			constraintsLabelPartidaArancelaria.gridx = 0;
			constraintsLabelDescripcionCompra.insets = new Insets(9, 4, 5, 8);
			constraintsLabelDescripcionCompra.ipadx = 197;
			constraintsLabelDescripcionCompra.gridwidth = 3;
			constraintsLabelDescripcionCompra.gridy = 0;
			constraintsLabelDescripcionCompra.gridx = 4;
			constraintsTFDescripcionCompra.insets = new Insets(5, 4, 4, 8);
			constraintsTFDescripcionCompra.ipadx = 157;
			constraintsTFDescripcionCompra.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFDescripcionCompra.weightx = 1.0D;
			constraintsTFDescripcionCompra.gridwidth = 3;
			constraintsTFDescripcionCompra.gridy = 1;
			constraintsTFDescripcionCompra.gridx = 4;
			// The 89-pixel bottom insets on row 3 keep the fields near the top of the tab.
			constraintsTFPartidaArancelaria.insets = new Insets(5, 10, 89, 0);
			constraintsTFPartidaArancelaria.ipadx = -41;
			constraintsTFPartidaArancelaria.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFPartidaArancelaria.weightx = 1.0D;
			constraintsTFPartidaArancelaria.gridy = 3;
			constraintsTFPartidaArancelaria.gridx = 0;
			constraintsLabelCodigoIncomex.insets = new Insets(5, 4, 5, 3);
			constraintsLabelCodigoIncomex.gridy = 2;
			constraintsLabelCodigoIncomex.gridx = 4;
			constraintsLabelEsLibredeAranceles.insets = new Insets(5, 5, 5, 0);
			constraintsLabelEsLibredeAranceles.ipadx = -1;
			constraintsLabelEsLibredeAranceles.gridy = 2;
			constraintsLabelEsLibredeAranceles.gridx = 2;
			constraintsCHBEsLibredeAranceles.insets = new Insets(5, 5, 89, 0);
			constraintsCHBEsLibredeAranceles.ipadx = 129;
			constraintsCHBEsLibredeAranceles.gridy = 3;
			constraintsCHBEsLibredeAranceles.gridx = 2;
			constraintsCHBEsLibredeAranceles.anchor = GridBagConstraints.WEST;
			constraintsCHBEsLibredeAranceles.fill = GridBagConstraints.HORIZONTAL;
			constraintsBTUnidadMedidaCompraPopup.anchor = GridBagConstraints.WEST;
			constraintsBTUnidadMedidaCompraPopup.fill = GridBagConstraints.NONE;
			constraintsTFClasifCompras.anchor = GridBagConstraints.WEST;
			constraintsTFUnidadMedidaCompra.anchor = GridBagConstraints.WEST;
			constraintsTFTipoMaterial.insets = new Insets(5, 1, 5, 8);
			constraintsTFTipoMaterial.fill = GridBagConstraints.NONE;
			constraintsTFTipoMaterial.weightx = 1.0D;
			constraintsTFTipoMaterial.gridy = 2;
			constraintsTFTipoMaterial.gridx = 6;
			constraintsTFTipoMaterial.anchor = GridBagConstraints.WEST;
			constraintsLabelDescripcionCompra.anchor = GridBagConstraints.WEST;
			constraintsLabelDescripcionCompra.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFPartidaArancelaria.anchor = GridBagConstraints.WEST;
			constraintsTFClasifComprasDSC.anchor = GridBagConstraints.WEST;
			constraintsLabelEsLibredeAranceles.anchor = GridBagConstraints.WEST;
			constraintsLabelEsLibredeAranceles.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelCodigoIncomex.anchor = GridBagConstraints.WEST;
			constraintsLabelCodigoIncomex.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelUnidadMedidaCompra.anchor = GridBagConstraints.WEST;
			constraintsLabelUnidadMedidaCompra.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelPartidaArancelaria.anchor = GridBagConstraints.WEST;
			constraintsLabelPartidaArancelaria.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelTipoMaterial.insets = new Insets(5, 3, 5, 0);
			constraintsLabelTipoMaterial.gridy = 2;
			constraintsLabelTipoMaterial.gridx = 5;
			constraintsLabelTipoMaterial.anchor = GridBagConstraints.WEST;
			constraintsLabelTipoMaterial.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelClasifCompras.anchor = GridBagConstraints.WEST;
			constraintsLabelClasifCompras.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCodigoIncomex.anchor = GridBagConstraints.WEST;
			constraintsBTClasifComprasPopup.anchor = GridBagConstraints.WEST;
			constraintsBTClasifComprasPopup.fill = GridBagConstraints.NONE;
			constraintsTFUnidadMedidaCompraDSC.anchor = GridBagConstraints.WEST;
			constraintsTFDescripcionCompra.anchor = GridBagConstraints.WEST;
			constraintsBTTipoMaterialPopup.insets = new Insets(5, 1, 89, 8);
			constraintsBTTipoMaterialPopup.gridy = 3;
			constraintsBTTipoMaterialPopup.gridx = 6;
			constraintsBTTipoMaterialPopup.anchor = GridBagConstraints.WEST;
			constraintsBTTipoMaterialPopup.fill = GridBagConstraints.NONE;
			// Components are added in caption, hidden id, display field, button order for each
			// popup-backed value.
			jPanelInformacionCompras.setLayout(new GridBagLayout());
			jPanelInformacionCompras.add(getJLabelClasifCompras(), constraintsLabelClasifCompras);
			jPanelInformacionCompras.add(getJTFClasifCompras(), constraintsTFClasifCompras);
			jPanelInformacionCompras.add(getJTFClasifComprasDSC(), constraintsTFClasifComprasDSC);
			jPanelInformacionCompras.add(getJBTClasifComprasPopup(), constraintsBTClasifComprasPopup);
			jPanelInformacionCompras.add(getJLabelUnidadMedidaCompra(), constraintsLabelUnidadMedidaCompra);
			jPanelInformacionCompras.add(getJTFUnidadMedidaCompra(), constraintsTFUnidadMedidaCompra);
			jPanelInformacionCompras.add(getJTFUnidadMedidaCompraDSC(), constraintsTFUnidadMedidaCompraDSC);
			jPanelInformacionCompras.add(getJBTUnidadMedidaCompraPopup(), constraintsBTUnidadMedidaCompraPopup);
			jPanelInformacionCompras.add(getJLabelDescripcionCompra(), constraintsLabelDescripcionCompra);
			jPanelInformacionCompras.add(getJTFDescripcionCompra(), constraintsTFDescripcionCompra);
			jPanelInformacionCompras.add(getJLabelPartidaArancelaria(), constraintsLabelPartidaArancelaria);
			jPanelInformacionCompras.add(getJTFPartidaArancelaria(), constraintsTFPartidaArancelaria);
			jPanelInformacionCompras.add(getJLabelEsLibredeAranceles(), constraintsLabelEsLibredeAranceles);
			jPanelInformacionCompras.add(getJCHBEsLibredeAranceles(), constraintsCHBEsLibredeAranceles);
			jPanelInformacionCompras.add(getJLabelCodigoIncomex(), constraintsLabelCodigoIncomex);
			jPanelInformacionCompras.add(getJTFCodigoIncomex(), constraintsTFCodigoIncomex);
			jPanelInformacionCompras.add(getJLabelTipoMaterial(), constraintsLabelTipoMaterial);
			jPanelInformacionCompras.add(getJTFTipoMaterial(), constraintsTFTipoMaterial);
			jPanelInformacionCompras.add(getJTFTipoMaterialDSC(), constraintsTFTipoMaterialDSC);
			jPanelInformacionCompras.add(getJBTTipoMaterialPopup(), constraintsBTTipoMaterialPopup);
			jPanelInformacionCompras.setSize(349, 255);
		}
		return jPanelInformacionCompras;
	}

	/**
	 * Replenishment tab; it also holds the article class combo.
	 */
	private JPanel getJPanelInformacionReposicion() {
		if (jPanelInformacionReposicion == null) {
			jPanelInformacionReposicion = new JPanel();
			java.awt.GridBagConstraints layoutconstraintsJLabelTiempoReposicion = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldTiempoReposicion = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPuntoPedido = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldPuntoPedido = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelStockSeguridad = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldStockSeguridad = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPedidoMaximo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldPedidoMaximo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPedidoMinimo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldPedidoMinimo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldPedirMultiplos = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPedirMultiplos = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelCantidadReserva = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldCantidadReserva = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelQuimico = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBQuimico = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelClaseArticulo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCBoxClaseArticulo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelArticuloCritico = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelReposicionOT = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPlanos = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelEspecTecnicas = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBReposicionOT = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBEspecTecnicas = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBArticuloCritico = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBPlanos = new GridBagConstraints();
			// Layout map: row 0 captions and row 1 fields for time, order point, safety stock,
			// maximum and minimum; rows 2 and 3 order multiples, reserve quantity, chemical flag
			// and the class combo across two columns; rows 4 and 5 the four check boxes.
			layoutconstraintsJLabelPedidoMinimo.insets = new Insets(8, 3, 4,
					10);
			layoutconstraintsJLabelPedidoMinimo.ipadx = 12;
			layoutconstraintsJLabelPedidoMinimo.gridy = 0;
			layoutconstraintsJLabelPedidoMinimo.gridx = 4;
			layoutconstraintsJTextFieldPedidoMinimo.insets = new Insets(4, 3, 4,
					10);
			layoutconstraintsJTextFieldPedidoMinimo.ipadx = 12;
			layoutconstraintsJTextFieldPedidoMinimo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedidoMinimo.weightx = 1.0D;
			layoutconstraintsJTextFieldPedidoMinimo.gridy = 1;
			layoutconstraintsJTextFieldPedidoMinimo.gridx = 4;
			layoutconstraintsJLabelTiempoReposicion.insets = new Insets(8, 6,
					4, 3);
			layoutconstraintsJLabelTiempoReposicion.ipadx = -18;
			layoutconstraintsJLabelTiempoReposicion.gridy = 0;
			layoutconstraintsJLabelTiempoReposicion.gridx = 0;
			layoutconstraintsJTextFieldPuntoPedido.insets = new Insets(4, 3, 4,
					3);
			layoutconstraintsJTextFieldPuntoPedido.ipadx = 12;
			layoutconstraintsJTextFieldPuntoPedido.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPuntoPedido.weightx = 1.0D;
			layoutconstraintsJTextFieldPuntoPedido.gridy = 1;
			layoutconstraintsJTextFieldPuntoPedido.gridx = 1;
			layoutconstraintsJLabelStockSeguridad.insets = new Insets(8, 3, 4,
					3);
			layoutconstraintsJLabelStockSeguridad.ipadx = 12;
			layoutconstraintsJLabelStockSeguridad.gridy = 0;
			layoutconstraintsJLabelStockSeguridad.gridx = 2;
			layoutconstraintsJTextFieldTiempoReposicion.insets = new Insets(4,
					6, 4, 3);
			layoutconstraintsJTextFieldTiempoReposicion.ipadx = 12;
			layoutconstraintsJTextFieldTiempoReposicion.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldTiempoReposicion.weightx = 1.0D;
			layoutconstraintsJTextFieldTiempoReposicion.gridy = 1;
			layoutconstraintsJTextFieldTiempoReposicion.gridx = 0;
			layoutconstraintsJLabelPedidoMaximo.insets = new Insets(8, 3, 4, 3);
			layoutconstraintsJLabelPedidoMaximo.ipadx = 12;
			layoutconstraintsJLabelPedidoMaximo.gridy = 0;
			layoutconstraintsJLabelPedidoMaximo.gridx = 3;
			layoutconstraintsJTextFieldPedirMultiplos.insets = new Insets(5, 6,
					4, 3);
			layoutconstraintsJTextFieldPedirMultiplos.ipadx = 12;
			layoutconstraintsJTextFieldPedirMultiplos.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedirMultiplos.weightx = 1.0D;
			layoutconstraintsJTextFieldPedirMultiplos.gridy = 3;
			layoutconstraintsJTextFieldPedirMultiplos.gridx = 0;
			layoutconstraintsJTextFieldStockSeguridad.insets = new Insets(4, 3,
					4, 3);
			layoutconstraintsJTextFieldStockSeguridad.ipadx = 12;
			layoutconstraintsJTextFieldStockSeguridad.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldStockSeguridad.weightx = 1.0D;
			layoutconstraintsJTextFieldStockSeguridad.gridy = 1;
			layoutconstraintsJTextFieldStockSeguridad.gridx = 2;
			layoutconstraintsJLabelPuntoPedido.insets = new Insets(8, 3, 4, 3);
			layoutconstraintsJLabelPuntoPedido.ipadx = 12;
			layoutconstraintsJLabelPuntoPedido.gridy = 0;
			layoutconstraintsJLabelPuntoPedido.gridx = 1;
			layoutconstraintsJLabelCantidadReserva.insets = new Insets(5, 3, 4,
					3);
			layoutconstraintsJLabelCantidadReserva.ipadx = 12;
			layoutconstraintsJLabelCantidadReserva.gridy = 2;
			layoutconstraintsJLabelCantidadReserva.gridx = 1;
			layoutconstraintsJTextFieldPedidoMaximo.insets = new Insets(4, 3, 4,
					3);
			layoutconstraintsJTextFieldPedidoMaximo.ipadx = 12;
			layoutconstraintsJTextFieldPedidoMaximo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedidoMaximo.weightx = 1.0D;
			layoutconstraintsJTextFieldPedidoMaximo.gridy = 1;
			layoutconstraintsJTextFieldPedidoMaximo.gridx = 3;
			layoutconstraintsJTextFieldCantidadReserva.insets = new Insets(5, 3,
					4, 3);
			layoutconstraintsJTextFieldCantidadReserva.ipadx = 12;
			layoutconstraintsJTextFieldCantidadReserva.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldCantidadReserva.weightx = 1.0D;
			layoutconstraintsJTextFieldCantidadReserva.gridy = 3;
			layoutconstraintsJTextFieldCantidadReserva.gridx = 1;
			layoutconstraintsJLabelPedirMultiplos.insets = new Insets(5, 6, 4,
					3);
			layoutconstraintsJLabelPedirMultiplos.ipadx = 12;
			layoutconstraintsJLabelPedirMultiplos.gridy = 2;
			layoutconstraintsJLabelPedirMultiplos.gridx = 0;
			layoutconstraintsJLabelQuimico.insets = new Insets(5, 3, 4, 3);
			layoutconstraintsJLabelQuimico.gridy = 2;
			layoutconstraintsJLabelQuimico.gridx = 2;
			layoutconstraintsJCHBQuimico.insets = new Insets(5, 3, 4, 3);
			layoutconstraintsJCHBQuimico.gridy = 3;
			layoutconstraintsJCHBQuimico.gridx = 2;
			layoutconstraintsJLabelClaseArticulo.insets = new Insets(5, 3, 4,
					10);
			layoutconstraintsJLabelClaseArticulo.gridwidth = 2;
			layoutconstraintsJLabelClaseArticulo.gridy = 2;
			layoutconstraintsJLabelClaseArticulo.gridx = 3;
			layoutconstraintsJLabelClaseArticulo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBQuimico.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelQuimico.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelQuimico.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBQuimico.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelClaseArticulo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelTiempoReposicion.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelTiempoReposicion.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedidoMinimo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJTextFieldStockSeguridad.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJTextFieldPuntoPedido.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJTextFieldTiempoReposicion.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCBoxClaseArticulo.insets = new Insets(5, 3, 4,
					10);
			layoutconstraintsJCBoxClaseArticulo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCBoxClaseArticulo.weightx = 1.0D;
			layoutconstraintsJCBoxClaseArticulo.gridwidth = 2;
			layoutconstraintsJCBoxClaseArticulo.gridy = 3;
			layoutconstraintsJCBoxClaseArticulo.gridx = 3;
			layoutconstraintsJCBoxClaseArticulo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPedidoMinimo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPedidoMinimo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// The 31-pixel bottom insets on the check box row keep the grid near the top of the
			// tab.
			layoutconstraintsJCHBEspecTecnicas.insets = new Insets(5, 3, 31, 3);
			layoutconstraintsJCHBEspecTecnicas.gridy = 5;
			layoutconstraintsJCHBEspecTecnicas.gridx = 3;
			layoutconstraintsJCHBEspecTecnicas.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBEspecTecnicas.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelPedidoMaximo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPedidoMaximo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelStockSeguridad.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelStockSeguridad.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedirMultiplos.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPuntoPedido.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPuntoPedido.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBReposicionOT.insets = new Insets(5, 3, 31, 3);
			layoutconstraintsJCHBReposicionOT.gridy = 5;
			layoutconstraintsJCHBReposicionOT.gridx = 1;
			layoutconstraintsJCHBReposicionOT.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBReposicionOT.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBArticuloCritico.insets = new Insets(5, 6, 31,
					3);
			layoutconstraintsJCHBArticuloCritico.gridy = 5;
			layoutconstraintsJCHBArticuloCritico.gridx = 0;
			layoutconstraintsJCHBArticuloCritico.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBArticuloCritico.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedidoMaximo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBPlanos.insets = new Insets(5, 3, 31, 3);
			layoutconstraintsJCHBPlanos.gridy = 5;
			layoutconstraintsJCHBPlanos.gridx = 2;
			layoutconstraintsJCHBPlanos.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBPlanos.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelCantidadReserva.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelCantidadReserva.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelArticuloCritico.insets = new Insets(5, 6, 5,
					3);
			layoutconstraintsJLabelArticuloCritico.gridy = 4;
			layoutconstraintsJLabelArticuloCritico.gridx = 0;
			layoutconstraintsJLabelArticuloCritico.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelArticuloCritico.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelReposicionOT.insets = new Insets(5, 3, 5, 3);
			layoutconstraintsJLabelReposicionOT.gridy = 4;
			layoutconstraintsJLabelReposicionOT.gridx = 1;
			layoutconstraintsJLabelReposicionOT.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelReposicionOT.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelPedirMultiplos.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPedirMultiplos.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldCantidadReserva.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPlanos.insets = new Insets(5, 3, 5, 3);
			layoutconstraintsJLabelPlanos.gridy = 4;
			layoutconstraintsJLabelPlanos.gridx = 2;
			layoutconstraintsJLabelPlanos.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPlanos.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelEspecTecnicas.insets = new Insets(5, 3, 5, 3);
			layoutconstraintsJLabelEspecTecnicas.gridy = 4;
			layoutconstraintsJLabelEspecTecnicas.gridx = 3;
			layoutconstraintsJLabelEspecTecnicas.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelEspecTecnicas.fill = java.awt.GridBagConstraints.HORIZONTAL;
			jPanelInformacionReposicion.setLayout(new java.awt.GridBagLayout());
			jPanelInformacionReposicion.add(getJLabelTiempoReposicion(),
					layoutconstraintsJLabelTiempoReposicion);
			// The time, order point and stock fields are created here before getJCBClaseArticulo
			// further down, so the class combo's listener finds them built when it first runs.
			jPanelInformacionReposicion.add(getJTFTiempoReposicion(),
					layoutconstraintsJTextFieldTiempoReposicion);
			jPanelInformacionReposicion.add(getJLabelPuntoPedido(),
					layoutconstraintsJLabelPuntoPedido);
			jPanelInformacionReposicion.add(getJTFPuntoPedido(),
					layoutconstraintsJTextFieldPuntoPedido);
			jPanelInformacionReposicion.add(getJLabelStockSeguridad(),
					layoutconstraintsJLabelStockSeguridad);
			jPanelInformacionReposicion.add(getJTFStockSeguridad(),
					layoutconstraintsJTextFieldStockSeguridad);
			jPanelInformacionReposicion.add(getJLabelPedidoMaximo(),
					layoutconstraintsJLabelPedidoMaximo);
			jPanelInformacionReposicion.add(getJTFPedidoMaximo(),
					layoutconstraintsJTextFieldPedidoMaximo);
			jPanelInformacionReposicion.add(getJLabelPedidoMinimo(),
					layoutconstraintsJLabelPedidoMinimo);
			jPanelInformacionReposicion.add(getJTFPedidoMinimo(),
					layoutconstraintsJTextFieldPedidoMinimo);
			jPanelInformacionReposicion.add(getJLabelPedirMultiplos(),
					layoutconstraintsJLabelPedirMultiplos);
			jPanelInformacionReposicion.add(getJTFPedirMultiplos(),
					layoutconstraintsJTextFieldPedirMultiplos);
			jPanelInformacionReposicion.add(getJLabelCantidadReserva(),
					layoutconstraintsJLabelCantidadReserva);
			jPanelInformacionReposicion.add(getJTFCantidadReserva(),
					layoutconstraintsJTextFieldCantidadReserva);
			jPanelInformacionReposicion.add(getJLabelQuimico(),
					layoutconstraintsJLabelQuimico);
			jPanelInformacionReposicion.add(getJCHBQuimico(),
					layoutconstraintsJCHBQuimico);
			jPanelInformacionReposicion.add(getJLabelClaseArticulo(),
					layoutconstraintsJLabelClaseArticulo);
			// The class combo spans two columns in row 3, under its caption in row 2.
			jPanelInformacionReposicion.add(getJCBClaseArticulo(),
					layoutconstraintsJCBoxClaseArticulo);
			jPanelInformacionReposicion.add(getJLabelArticuloCritico(),
					layoutconstraintsJLabelArticuloCritico);
			jPanelInformacionReposicion.add(getJLabelReposicionOT(),
					layoutconstraintsJLabelReposicionOT);
			jPanelInformacionReposicion.add(getJLabelPlanos(),
					layoutconstraintsJLabelPlanos);
			jPanelInformacionReposicion.add(getJLabelEspecTecnicas(),
					layoutconstraintsJLabelEspecTecnicas);
			jPanelInformacionReposicion.add(getJCHBReposicionOT(),
					layoutconstraintsJCHBReposicionOT);
			jPanelInformacionReposicion.add(getJCHBEspecTecnicas(),
					layoutconstraintsJCHBEspecTecnicas);
			jPanelInformacionReposicion.add(getJCHBArticuloCritico(),
					layoutconstraintsJCHBArticuloCritico);
			jPanelInformacionReposicion.add(getJCHBPlanos(),
					layoutconstraintsJCHBPlanos);
			jPanelInformacionReposicion.setSize(401, 181);
		}
		return jPanelInformacionReposicion;
	}

	/**
	 * Additional information tab.
	 */
	private JPanel getJPanelInformacionAdicional() {
		if (jPanelInformacionAdicional == null) {
			jPanelInformacionAdicional = new JPanel();
			java.awt.GridBagConstraints layoutconstraintsJCHBPerteneceaM = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelNorma = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldNorma = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPerteneceaM = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldModelo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelCatalogo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelModelo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelNumeroPartes = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldNumeroPartes = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelRastreabilidad = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelControlCalidadBagre = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBRastreabilidad = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBControlCalidadBagre = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBControlCalidadMedellin = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelControlCalidadMedellin = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldCatalogo = new GridBagConstraints();
			// Layout map: row 0 captions and row 1 fields for part number, standard, model and
			// catalogue; row 2 captions and row 3 check boxes for PerteneceaM, traceability and
			// the two quality controls. The 91-pixel bottom insets on row 3 push the grid up.
			layoutconstraintsJCHBPerteneceaM.insets = new Insets(5, 6, 91, 3);
			layoutconstraintsJCHBPerteneceaM.ipadx = 149;
			layoutconstraintsJCHBPerteneceaM.gridy = 3;
			layoutconstraintsJCHBPerteneceaM.gridx = 0;
			layoutconstraintsJLabelNorma.insets = new Insets(9, 3, 4, 3);
			layoutconstraintsJLabelNorma.ipadx = 19;
			layoutconstraintsJLabelNorma.gridy = 0;
			layoutconstraintsJLabelNorma.gridx = 1;
			layoutconstraintsJTextFieldModelo.insets = new Insets(5, 3, 4, 3);
			layoutconstraintsJTextFieldModelo.ipadx = -21;
			layoutconstraintsJTextFieldModelo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldModelo.weightx = 1.0D;
			layoutconstraintsJTextFieldModelo.gridy = 1;
			layoutconstraintsJTextFieldModelo.gridx = 2;
			layoutconstraintsJLabelPerteneceaM.insets = new Insets(5, 6, 4, 3);
			layoutconstraintsJLabelPerteneceaM.ipadx = 19;
			layoutconstraintsJLabelPerteneceaM.gridy = 2;
			layoutconstraintsJLabelPerteneceaM.gridx = 0;
			layoutconstraintsJTextFieldNorma.insets = new Insets(5, 3, 4, 3);
			layoutconstraintsJTextFieldNorma.ipadx = -21;
			layoutconstraintsJTextFieldNorma.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldNorma.weightx = 1.0D;
			layoutconstraintsJTextFieldNorma.gridy = 1;
			layoutconstraintsJTextFieldNorma.gridx = 1;
			layoutconstraintsJTextFieldNorma.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJTextFieldModelo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelRastreabilidad.insets = new Insets(5, 3, 4,
					3);
			layoutconstraintsJLabelRastreabilidad.ipadx = 19;
			layoutconstraintsJLabelRastreabilidad.gridy = 2;
			layoutconstraintsJLabelRastreabilidad.gridx = 1;
			layoutconstraintsJLabelRastreabilidad.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelRastreabilidad.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldNumeroPartes.insets = new Insets(5, 6, 4,
					3);
			layoutconstraintsJTextFieldNumeroPartes.ipadx = -21;
			layoutconstraintsJTextFieldNumeroPartes.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldNumeroPartes.weightx = 1.0D;
			layoutconstraintsJTextFieldNumeroPartes.gridy = 1;
			layoutconstraintsJTextFieldNumeroPartes.gridx = 0;
			layoutconstraintsJTextFieldNumeroPartes.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBControlCalidadBagre.insets = new Insets(5, 3,
					91, 3);
			layoutconstraintsJCHBControlCalidadBagre.ipadx = 149;
			layoutconstraintsJCHBControlCalidadBagre.gridy = 3;
			layoutconstraintsJCHBControlCalidadBagre.gridx = 2;
			layoutconstraintsJCHBControlCalidadBagre.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBControlCalidadBagre.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelNumeroPartes.insets = new Insets(9, 6, 4, 3);
			layoutconstraintsJLabelNumeroPartes.ipadx = 19;
			layoutconstraintsJLabelNumeroPartes.gridy = 0;
			layoutconstraintsJLabelNumeroPartes.gridx = 0;
			layoutconstraintsJLabelNumeroPartes.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelNumeroPartes.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelControlCalidadBagre.insets = new Insets(5, 3,
					4, 3);
			layoutconstraintsJLabelControlCalidadBagre.ipadx = 19;
			layoutconstraintsJLabelControlCalidadBagre.gridy = 2;
			layoutconstraintsJLabelControlCalidadBagre.gridx = 2;
			layoutconstraintsJLabelControlCalidadBagre.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelControlCalidadBagre.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelPerteneceaM.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPerteneceaM.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBControlCalidadMedellin.insets = new Insets(5,
					3, 91, 10);
			layoutconstraintsJCHBControlCalidadMedellin.ipadx = 149;
			layoutconstraintsJCHBControlCalidadMedellin.gridy = 3;
			layoutconstraintsJCHBControlCalidadMedellin.gridx = 3;
			layoutconstraintsJCHBControlCalidadMedellin.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBControlCalidadMedellin.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelControlCalidadMedellin.insets = new Insets(5,
					3, 4, 10);
			layoutconstraintsJLabelControlCalidadMedellin.ipadx = 19;
			layoutconstraintsJLabelControlCalidadMedellin.gridy = 2;
			layoutconstraintsJLabelControlCalidadMedellin.gridx = 3;
			layoutconstraintsJLabelControlCalidadMedellin.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelControlCalidadMedellin.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelModelo.insets = new Insets(9, 3, 4, 3);
			layoutconstraintsJLabelModelo.ipadx = 19;
			layoutconstraintsJLabelModelo.gridy = 0;
			layoutconstraintsJLabelModelo.gridx = 2;
			layoutconstraintsJLabelCatalogo.insets = new Insets(9, 3, 4, 10);
			layoutconstraintsJLabelCatalogo.ipadx = 19;
			layoutconstraintsJLabelCatalogo.gridy = 0;
			layoutconstraintsJLabelCatalogo.gridx = 3;
			layoutconstraintsJLabelCatalogo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelCatalogo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBPerteneceaM.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBPerteneceaM.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBRastreabilidad.insets = new Insets(5, 3, 91,
					3);
			layoutconstraintsJCHBRastreabilidad.ipadx = 149;
			layoutconstraintsJCHBRastreabilidad.gridy = 3;
			layoutconstraintsJCHBRastreabilidad.gridx = 1;
			layoutconstraintsJTextFieldCatalogo.insets = new Insets(5, 3, 4, 10);
			layoutconstraintsJTextFieldCatalogo.ipadx = -21;
			layoutconstraintsJTextFieldCatalogo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldCatalogo.weightx = 1.0D;
			layoutconstraintsJTextFieldCatalogo.gridy = 1;
			layoutconstraintsJTextFieldCatalogo.gridx = 3;
			layoutconstraintsJTextFieldCatalogo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBRastreabilidad.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBRastreabilidad.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelModelo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelModelo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelNorma.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelNorma.fill = java.awt.GridBagConstraints.HORIZONTAL;
			jPanelInformacionAdicional.setLayout(new java.awt.GridBagLayout());
			jPanelInformacionAdicional.add(getJLabelPerteneceaM(),
					layoutconstraintsJLabelPerteneceaM);
			jPanelInformacionAdicional.add(getJCHBPerteneceaM(),
					layoutconstraintsJCHBPerteneceaM);
			jPanelInformacionAdicional.add(getJLabelNorma(),
					layoutconstraintsJLabelNorma);
			jPanelInformacionAdicional.add(getJTFNorma(),
					layoutconstraintsJTextFieldNorma);
			jPanelInformacionAdicional.add(getJLabelModelo(),
					layoutconstraintsJLabelModelo);
			jPanelInformacionAdicional.add(getJTFModelo(),
					layoutconstraintsJTextFieldModelo);
			jPanelInformacionAdicional.add(getJLabelCatalogo(),
					layoutconstraintsJLabelCatalogo);
			jPanelInformacionAdicional.add(getJLabelNumeroPartes(),
					layoutconstraintsJLabelNumeroPartes);
			jPanelInformacionAdicional.add(getJTFNumeroPartes(),
					layoutconstraintsJTextFieldNumeroPartes);
			jPanelInformacionAdicional.add(getJLabelRastreabilidad(),
					layoutconstraintsJLabelRastreabilidad);
			jPanelInformacionAdicional.add(getJCHBRastreabilidad(),
					layoutconstraintsJCHBRastreabilidad);
			jPanelInformacionAdicional.add(getJLabelControlCalidadBagre(),
					layoutconstraintsJLabelControlCalidadBagre);
			jPanelInformacionAdicional.add(getJCHBControlCalidadBagre(),
					layoutconstraintsJCHBControlCalidadBagre);
			jPanelInformacionAdicional.add(getJLabelControlCalidadMedellin(),
					layoutconstraintsJLabelControlCalidadMedellin);
			jPanelInformacionAdicional.add(getJCHBControlCalidadMedellin(),
					layoutconstraintsJCHBControlCalidadMedellin);
			jPanelInformacionAdicional.add(getJTFCatalogo(),
					layoutconstraintsJTextFieldCatalogo);
			jPanelInformacionAdicional.setSize(355, 326);
		}
		return jPanelInformacionAdicional;
	}

	/**
	 * This method initializes jPanelFoto
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelFoto() {
		// Photo tab: the image in a scroll pane in column 0 and, in column 1, the caption and the
		// path panel with its buttons.
		if (jPanelFoto == null) {
			jPanelFoto = new JPanel();
			GridBagConstraints constraints = new GridBagConstraints();
			GridBagConstraints constraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints75 = new GridBagConstraints();
			GridBagConstraints constraints2 = new GridBagConstraints();
			constraints1.insets = new Insets(0, 0, 7, 10);
			constraints1.ipady = -25;
			constraints1.ipadx = -170;
			constraints1.fill = GridBagConstraints.BOTH;
			constraints1.weighty = 1.0D;
			constraints1.weightx = 1.0D;
			constraints1.gridheight = 3;
			constraints1.gridy = 0;
			constraints1.gridx = 0;
			gridBagConstraints75.insets = new Insets(4, 10, 8, 13);
			gridBagConstraints75.ipadx = 17;
			gridBagConstraints75.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints75.weighty = 1.0;
			gridBagConstraints75.weightx = 1.0;
			gridBagConstraints75.gridwidth = 2;
			gridBagConstraints75.gridy = 2;
			gridBagConstraints75.gridx = 1;
			gridBagConstraints75.anchor = GridBagConstraints.WEST;
			constraints2.insets = new Insets(0, 0, 9, 12);
			constraints2.ipady = 128;
			constraints2.ipadx = 318;
			constraints2.gridheight = 3;
			constraints2.gridy = 0;
			constraints2.gridx = 0;
			constraints.insets = new Insets(61, 10, 3, 13);
			constraints.ipadx = 107;
			constraints.gridwidth = 2;
			constraints.gridy = 1;
			constraints.gridx = 1;
			constraints.anchor = GridBagConstraints.WEST;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			jPanelFoto.setLayout(new GridBagLayout());
			jPanelFoto.add(getJLabelFoto(), constraints);
			// jLImagen is added here and then getJScrollPane1 makes it the viewport view. A
			// component has only one parent, so that call moves the label out of jPanelFoto into
			// the scroll pane, which takes cell (0,0) across three rows.
			jPanelFoto.add(getJLImagen(), constraints2);
			jPanelFoto.add(getJScrollPane1(), constraints1);
			jPanelFoto.add(getJPanel(), gridBagConstraints75);
			jPanelFoto.setSize(346, 63);
		}
		return jPanelFoto;
	}


	/**
	 * Loads the stored picture of the loaded article.
	 */
	public void loadImageFromDB() {
		// The old picture is cleared first so it does not remain if the new one fails to load.
		jLImagen.setIcon(null);
		jLImagen.repaint();
		// The controller returns the image path stored for the article id; the path is shown in
		// jTFImagen and loaded as a file into an ImageIcon.
		imagePath = controlador.cargarImagenArticulo(id);
		jTFImagen.setText(imagePath);
		ImageIcon img = new ImageIcon(imagePath);
		jLImagen.setIcon(img);
		// The label's bounds and sizes follow the image so jScrollPane1 can scroll a picture
		// larger than its view; if the file cannot be loaded, ImageIcon reports -1 for both width
		// and height.
		jLImagen.setBounds(5, 5, img.getIconWidth(), img.getIconHeight());
		jLImagen.setPreferredSize(new java.awt.Dimension(img.getIconWidth(),
				img.getIconHeight()));
		jLImagen.setMaximumSize(new java.awt.Dimension(img.getIconWidth(), img
				.getIconHeight()));
		jLImagen.setMinimumSize(new java.awt.Dimension(img.getIconWidth(), img
				.getIconHeight()));
		jLImagen.repaint();
		this.jScrollPane1.repaint();

	}

	/**
	 * Returns the columns of jTArticulo to keep visible for a tab index. Indices 0 to 5 each have
	 * a list and any other value returns null; the attachment tab asks for index 5, which keeps
	 * only column 1.
	 */
	public int[] selectColsOnTable(int pos) {

		int[] ejemplo = (int []) null;
		//Columnas ocultas segun el tab seleccionado
		switch (pos) {
		case 0:
			ejemplo = new int[] { 1, 2, 15, 17, 19, 22 };
			break;
		case 1:
			ejemplo = new int[] { 1, 23, 25, 27, 28};
			break;
		case 2:
			ejemplo = new int[] { 1, 30, 31, 33, 34, 35, 36, 37 };
			break;
		case 3:
			ejemplo = new int[] { 1, 38, 39, 40, 41, 43, 44, 45 };
			break;
		case 4:
			ejemplo = new int[] { 1, 48, 49 };
			break;
		case 5:
			ejemplo = new int[] { 1 };
		
		}

		return ejemplo;
	}

    /*
     * Builds the tabbed pane of article sections and handles the
     * navigation rules when the selected tab changes.
     */
    private JTabbedPane getJTabbedPaneArticulo() {
        // Builds the nine tabs in a fixed order: 0 basic, 1 purchasing, 2 replenishment, 3
        // additional, 4 descriptions, 5 photo, 6 physical location, 7 considerations, 8
        // attachments. These indices are the numbers update and the listener below switch on.
        if (jTabbedPaneArticulo == null) {
            jTabbedPaneArticulo = new JTabbedPane();
            jTabbedPaneArticulo.addTab("Información Básica", null,
                    getJPanelInformacionBasica(),
                    "Información Básica");
            jTabbedPaneArticulo.addTab("Información De Compras", null,
                    getJPanelInformacionCompras(),
                    "Información De Compras");
            jTabbedPaneArticulo.addTab("Información Para Reposición", null,
                    getJPanelInformacionReposicion(),
                    "Información Para Reposición");
            jTabbedPaneArticulo.addTab("Información Adicional", null,
                    getJPanelInformacionAdicional(),
                    "Información Adicional");
            jTabbedPaneArticulo.addTab("Descripciones", null,
                    getJPanelDescripciones(),
                    "Descripciones");
            jTabbedPaneArticulo.addTab("Foto", null,
                    getJPanelFoto(),
                    "Foto");
            jTabbedPaneArticulo.addTab("Ubicación Física", null,
                    getJPanelUbicacionFisica(),
                    "Ubicación Física");
            jTabbedPaneArticulo.addTab("Consideraciones", null,
                    getJPanelConsideraciones(),
                    "Consideraciones");
            jTabbedPaneArticulo.addTab("Adjuntar Archivos", null,
                    getJPNAdjuntar(),
                    null);
            // Selected before the listener is attached, so this initial choice does not run it.
            jTabbedPaneArticulo.setSelectedIndex(0);

            // Tab change handler: validates the step being left, switches the visible table and,
            // for a new article, stores progress or sends the user back.
            jTabbedPaneArticulo.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    int currentRow = 0;

                    // Runs on every tab change before the per-tab work.
                    VentanaPrincipal.cambiarEstado(8, false);
                    // The shared tab field is updated here, and only here, before any branch uses
                    // it.
                    tab = jTabbedPaneArticulo.getSelectedIndex();

                    // Selecting another tab from inside this handler fires it again at once for
                    // that tab, before the current call finishes; selecting the tab already
                    // selected fires nothing.
                    switch (tab) {
                        case 0: {
                            // Tab 0 always shows the articles table with its own columns, whether
                            // or not an article is loaded.
                            VentanaPrincipal.cambiarEstado(2, true);
                            jScrollPane.setVisible(true);
                            jScrollPaneUbicaciones.setVisible(false);
                            jScrollPaneConsideraciones.setVisible(false);
                            tamanoColumnasRestore(jTArticulo, selectColsOnTable(tab),
                                    true); 
                            // The row index is read before repaintTable and selected again
                            // afterwards; -1, or an index past the row count, skips both calls.
                            currentRow = jTArticulo.getSelectedRow();
                            if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                controlador.repaintTable(jTArticulo, tab);
                                controlador.getControlUbicaciones().repaintTable(jTUbicacionesArticulo, 6);
                                jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                            }
                        }
                        break;
                        case 1: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            // For a loaded article, entering tab 1 needs the basic panel (tab 0)
                            // to validate; each of tabs 1 to 5 checks the panel of the tab before
                            // it and falls back to that tab when it fails.
                            if (id != null && id.length() > 0) {
                                if (isOKAllFields(jPanelInformacionBasica)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    // After showing the table, a false result from
                                    // validarUbicacionPpalExistente warns and sends the user to
                                    // the locations tab.
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            } else {
                                // For a new article, passing the basic panel stores progress with
                                // insertTemporal; selecting index 1 again changes nothing because
                                // it is already the selected tab.
                                if ((id == null) && (isOKAllFields(jPanelInformacionBasica))) {
                                    jTabbedPaneArticulo.setSelectedIndex(1);
                                    controlador.insertTemporal(jTArticulo);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            }
                        }
                        break;
                        case 2: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            // An id that is empty but not null fails both this test and the id ==
                            // null test below, so the user is always sent back one tab.
                            if (id != null && id.length() > 0) {
                                if (isOKAllFields(jPanelInformacionCompras)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(1);
                                }
                            } else {
                                // From tab 2 on, a new article also needs idTemporal to be set
                                // before it may advance.
                                if (id == null && idTemporal != null && isOKAllFields(jPanelInformacionCompras)) {
                                    jTabbedPaneArticulo.setSelectedIndex(2);
                                    controlador.insertTemporal(jTArticulo);
                                    // The three replenishment fields become required only when the
                                    // chosen article class's hidden value at position 1 is "S".
                                    // This is set here, before tab 3 validates
                                    // jPanelInformacionReposicion; later class changes are picked
                                    // up by the class combo's listener. The index check avoids
                                    // reading hidden data when nothing is selected.
                                    if (jCBClaseArticulo.getSelectedIndex() >= 0 && jCBClaseArticulo.getSelectedItemHiddenData(1).equals("S")) {
                                        jTFTiempoReposicion.setRequerido(true);
                                        jTFPuntoPedido.setRequerido(true);
                                        jTFStockSeguridad.setRequerido(true);
                                    } else {
                                        jTFTiempoReposicion.setRequerido(false);
                                        jTFPuntoPedido.setRequerido(false);
                                        jTFStockSeguridad.setRequerido(false);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(1);
                                }
                            }
                        }
                        break;
                        case 3: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            if (id != null && id.length() > 0) {
                                if (isOKAllFields(jPanelInformacionReposicion)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(2);
                                }
                            } else {
                                // Example: a new article with a valid basic panel and idTemporal
                                // null, and the user clicks tab 3. Case 3 selects 2, case 2
                                // re-enters and selects 1, case 1 re-enters, finds the basic panel
                                // valid, keeps tab 1 and calls insertTemporal, so the user lands
                                // on tab 1.
                                if (id == null && idTemporal != null && isOKAllFields(jPanelInformacionReposicion)) {
                                    jTabbedPaneArticulo.setSelectedIndex(3);
                                    controlador.insertTemporal(jTArticulo);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(2);
                                }
                            }
                        }
                        break;
                        case 4: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            if (id != null && id.length() > 0) {
                                if (isOKAllFields(jPanelInformacionAdicional)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(3);
                                }
                            } else {
                                if (id == null && idTemporal != null && isOKAllFields(jPanelInformacionAdicional)) {
                                    jTabbedPaneArticulo.setSelectedIndex(4);
                                    controlador.insertTemporal(jTArticulo);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(3);
                                }
                            }
                        }
                        break;
                        case 5: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            if (id != null && id.length() > 0) {
                                if (isOKAllFields(jPanelDescripciones)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    // Here only -1 skips the row restore; there is no row count
                                    // check.
                                    if (currentRow != -1) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(4);
                                }
                            } else {
                                if (id == null && idTemporal != null && isOKAllFields(jPanelDescripciones)) {
                                    jTabbedPaneArticulo.setSelectedIndex(5);
                                    controlador.insertTemporal(jTArticulo);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(4);
                                }
                            }
                        }
                        break;
                        case 6: {
                            // Tabs 6 and 7 call cambiarEstado(2, true), like tab 0; tabs 1 to 5
                            // and 8 pass false.
                            VentanaPrincipal.cambiarEstado(2, true);
                            if (id != null && id.length() > 0) {
                                // For a loaded article, status gates tabs 6, 7 and 8: false shows
                                // the inactive warning and returns to tab 0.
                                if (status) {
                                    jScrollPane.setVisible(false);
                                    jScrollPaneUbicaciones.setVisible(true);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    controlador.getControlUbicaciones().repaintTable(jTUbicacionesArticulo, tab);
                                } else {
                                    JOptionPane.showMessageDialog(jIFArticulo, "El Artículo esta inactivo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            } else {
                                // OK_CANCEL dialog compared with YES_OPTION: OK_OPTION and
                                // YES_OPTION share the value 0, so OK passes, while Cancel or
                                // closing the dialog returns to tab 0.
                                int resultadoOpcion = JOptionPane.showConfirmDialog(jIFArticulo, "Para esta opción debe almacenar los cambios realizados, \n¿desea almacenar los cambios?", "Artículos", JOptionPane.OK_CANCEL_OPTION);
                                if (resultadoOpcion == JOptionPane.YES_OPTION) {
                                    // guardarData may fail validation and select the failing tab,
                                    // which re-enters this handler; the index check below shows
                                    // the locations table only if the user is still on tab 6.
                                    guardarData();
                                    if (jTabbedPaneArticulo.getSelectedIndex() == 6) {
                                        jScrollPane.setVisible(false);
                                        jScrollPaneUbicaciones.setVisible(true);
                                        jScrollPaneConsideraciones.setVisible(false);
                                        controlador.getControlUbicaciones().repaintTable(jTUbicacionesArticulo, tab);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            }
                        }
                        break;
                        case 7: {
                            VentanaPrincipal.cambiarEstado(2, true);
                            if (id != null && id.length() > 0) {
                                if (status) {
                                    jScrollPane.setVisible(false);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(true);                                   
                                    controlador.getControlConsideraciones().repaintTable(jTConsideracionesArticulo, tab);
                                } else {
                                    JOptionPane.showMessageDialog(jIFArticulo, "El Artículo esta inactivo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }

                                // Runs even after the inactive branch above has already sent the
                                // user to tab 0.
                                if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                    JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                    jTabbedPaneArticulo.setSelectedIndex(6);
                                }
                            } else {
                                int resultadoOpcion = JOptionPane.showConfirmDialog(jIFArticulo, "Para esta opción debe almacenar los cambios realizados, \n¿desea almacenar los cambios?", "Artículos", JOptionPane.OK_CANCEL_OPTION);
                                if (resultadoOpcion == JOptionPane.YES_OPTION) {
                                    // The considerations table is shown right after guardarData,
                                    // without checking which tab guardarData left selected.
                                    guardarData();
                                    jScrollPane.setVisible(false);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(true);                                   
                                    controlador.getControlConsideraciones().repaintTable(jTConsideracionesArticulo, tab);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            }
                        }
                        break;
                        case 8: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            if (id != null && id.length() > 0) {
                                if (status) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    // The attachment tab keeps the articles table in view, reduced
                                    // to column 1 through selectColsOnTable(5).
                                    tamanoColumnasRestore(jTArticulo, selectColsOnTable(5), true); 
                                    controlador.repaintTableAdjuntos();
                                } else {
                                    JOptionPane.showMessageDialog(jIFArticulo, "El Artículo esta inactivo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            } else {
                                int resultadoOpcion = JOptionPane.showConfirmDialog(jIFArticulo, "Para esta opción debe almacenar los cambios realizados, \n¿desea almacenar los cambios?", "Artículos", JOptionPane.OK_CANCEL_OPTION);
                                if (resultadoOpcion == JOptionPane.YES_OPTION) {
                                    guardarData();
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo, selectColsOnTable(5), true); 
                                    controlador.repaintTableAdjuntos();
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            }
                        }
                        break;
                        default: {
                        }
                    }
                }
            });
        }
        return jTabbedPaneArticulo;
    }

	

	/**
	 * This method initializes jPanelUbicacionFisica
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUbicacionFisica() {
		// Physical location tab: the warehouse location tree on the left across seven rows, the
		// code, name and Principal inputs on the right.
		if (jPanelUbicacionFisica == null) {
			jPanelUbicacionFisica = new JPanel();
			GridBagConstraints constraintsCodigoUbicacionLabel = new GridBagConstraints();
			GridBagConstraints constraintsCodigoUbicacionField = new GridBagConstraints();
			GridBagConstraints constraintsPrincipalLabel = new GridBagConstraints();
			GridBagConstraints constraintsPrincipalCheck = new GridBagConstraints();
			GridBagConstraints constraintsUbicacionesScroll = new GridBagConstraints();
			GridBagConstraints constraintsLabel1 = new GridBagConstraints();
			GridBagConstraints constraintsLabel3 = new GridBagConstraints();
			GridBagConstraints constraintsNombreCodigoField = new GridBagConstraints();
			GridBagConstraints constraintsPopupMenu = new GridBagConstraints();
			// The 174-pixel right insets keep the column-2 inputs narrow and to the left of the
			// free space.
			constraintsCodigoUbicacionLabel.insets = new Insets(13,4,3,174);
			constraintsCodigoUbicacionLabel.gridy = 1;
			constraintsCodigoUbicacionLabel.gridx = 2;
			constraintsCodigoUbicacionLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsCodigoUbicacionLabel.anchor = GridBagConstraints.WEST;
			constraintsLabel1.insets = new Insets(3,4,12,9);
			constraintsLabel1.gridy = 7;
			constraintsLabel1.gridx = 2;
			constraintsCodigoUbicacionField.insets = new Insets(3,4,3,174);
			constraintsCodigoUbicacionField.fill = GridBagConstraints.HORIZONTAL;
			constraintsCodigoUbicacionField.weightx = 1.0D;
			constraintsCodigoUbicacionField.gridy = 2;
			constraintsCodigoUbicacionField.gridx = 2;
			constraintsUbicacionesScroll.insets = new Insets(12,8,11,4);
			constraintsUbicacionesScroll.fill = GridBagConstraints.BOTH;
			constraintsUbicacionesScroll.weighty = 1.0D;
			constraintsUbicacionesScroll.weightx = 1.0D;
			constraintsUbicacionesScroll.gridheight = 7;
			constraintsUbicacionesScroll.gridy = 1;
			constraintsUbicacionesScroll.gridx = 1;
			constraintsLabel1.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabel1.anchor = GridBagConstraints.WEST;
			constraintsNombreCodigoField.insets = new Insets(3,4,3,174);
			constraintsNombreCodigoField.ipadx = 3;
			constraintsNombreCodigoField.fill = GridBagConstraints.HORIZONTAL;
			constraintsNombreCodigoField.weightx = 1.0D;
			constraintsNombreCodigoField.gridy = 4;
			constraintsNombreCodigoField.gridx = 2;
			constraintsNombreCodigoField.anchor = GridBagConstraints.WEST;
			constraintsCodigoUbicacionField.anchor = GridBagConstraints.WEST;
			constraintsPrincipalLabel.insets = new Insets(3,4,4,174);
			constraintsPrincipalLabel.gridy = 5;
			constraintsPrincipalLabel.gridx = 2;
			constraintsPrincipalCheck.insets = new Insets(5,4,3,174);
			constraintsPrincipalCheck.gridy = 6;
			constraintsPrincipalCheck.gridx = 2;
			constraintsPrincipalCheck.fill = GridBagConstraints.HORIZONTAL;
			constraintsPrincipalCheck.anchor = GridBagConstraints.WEST;
			constraintsPrincipalLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsPrincipalLabel.anchor = GridBagConstraints.WEST;
			constraintsLabel3.insets = new Insets(3,4,3,174);
			constraintsLabel3.ipady = 6;
			constraintsLabel3.ipadx = 75;
			constraintsLabel3.gridy = 3;
			constraintsLabel3.gridx = 2;
			constraintsLabel3.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabel3.anchor = GridBagConstraints.WEST;
			// The popup menu is given a grid cell here; jTUbicacionesArticulo adds the same menu
			// to itself later, which moves it out of this panel.
			constraintsPopupMenu.ipady = -40;
			constraintsPopupMenu.ipadx = -181;
			constraintsPopupMenu.gridheight = GridBagConstraints.RELATIVE;
			constraintsPopupMenu.gridwidth = GridBagConstraints.RELATIVE;
			constraintsPopupMenu.gridy = 1;
			constraintsPopupMenu.gridx = 1;
			jPanelUbicacionFisica.setLayout(new GridBagLayout());
			jPanelUbicacionFisica.add(getJLabelCodigoubicacion(), constraintsCodigoUbicacionLabel);
			jPanelUbicacionFisica.add(getJTFCodigoubicacion(), constraintsCodigoUbicacionField);
			jPanelUbicacionFisica.add(getJLabelPrincipal(), constraintsPrincipalLabel);
			jPanelUbicacionFisica.add(getJCHBPrincipal(), constraintsPrincipalCheck);
			jPanelUbicacionFisica.add(getJPopupMenu(), constraintsPopupMenu);
			jPanelUbicacionFisica.add(getJScrollPane2(), constraintsUbicacionesScroll);
			jPanelUbicacionFisica.add(getJLabel1(), constraintsLabel1);
			jPanelUbicacionFisica.add(getJLabel3(), constraintsLabel3);
			jPanelUbicacionFisica.add(getJTFNombreCodigoUbicacion(), constraintsNombreCodigoField);
			jPanelUbicacionFisica.setSize(197, 34);
		}
		return jPanelUbicacionFisica;
	}
	/**
	 * This method initializes jPanelConsideraciones
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelConsideraciones() {
		// Considerations tab: the line number above the consideration text area.
		if (jPanelConsideraciones == null) {
			jPanelConsideraciones = new JPanel();
			GridBagConstraints constraintsNumerolineaLabel = new GridBagConstraints();
			GridBagConstraints constraintsNumerolineaField = new GridBagConstraints();
			GridBagConstraints constraintsConsideracionLabel = new GridBagConstraints();
			GridBagConstraints constraintsConsideracionScroll = new GridBagConstraints();
			// Large right insets (576 for the captions and line number, 236 for the text) keep the
			// inputs at the left.
			constraintsConsideracionLabel.insets = new Insets(6,14,6,576);
			constraintsConsideracionLabel.gridy = 2;
			constraintsConsideracionLabel.gridx = 0;
			constraintsConsideracionScroll.insets = new Insets(6,14,16,236);
			constraintsConsideracionScroll.ipady = 6;
			constraintsConsideracionScroll.ipadx = 466;
			constraintsConsideracionScroll.fill = GridBagConstraints.BOTH;
			constraintsConsideracionScroll.weighty = 1.0D;
			constraintsConsideracionScroll.weightx = 1.0D;
			constraintsConsideracionScroll.gridy = 3;
			constraintsConsideracionScroll.gridx = 0;
			constraintsNumerolineaLabel.insets = new Insets(12,14,6,576);
			constraintsNumerolineaLabel.gridy = 0;
			constraintsNumerolineaLabel.gridx = 0;
			constraintsNumerolineaField.insets = new Insets(6,14,6,576);
			constraintsNumerolineaField.ipadx = -40;
			constraintsNumerolineaField.fill = GridBagConstraints.HORIZONTAL;
			constraintsNumerolineaField.weightx = 1.0D;
			constraintsNumerolineaField.gridy = 1;
			constraintsNumerolineaField.gridx = 0;
			jPanelConsideraciones.setLayout(new GridBagLayout());
			jPanelConsideraciones.add(getJLabelNumerolinea(), constraintsNumerolineaLabel);
			jPanelConsideraciones.add(getJTFNumerolinea(), constraintsNumerolineaField);
			jPanelConsideraciones.add(getJLabelConsideracion(), constraintsConsideracionLabel);
			jPanelConsideraciones.add(getJScrollPane5(), constraintsConsideracionScroll);
			jPanelConsideraciones.setSize(231, 36);
		}
		return jPanelConsideraciones;
	}
	/**
	 * This method initializes jTFImagen
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFImagen() {
		// Holds the image path; not editable, so only the browse button, the clear button or
		// loadImageFromDB change it.
		if (jTFImagen == null) {
			jTFImagen = new IntapTextfield();
			jTFImagen.setPreferredSize(new java.awt.Dimension(205,20));
			jTFImagen.setMinimumSize(new java.awt.Dimension(205,20));
			jTFImagen.setMaximumSize(new java.awt.Dimension(205,20));
			jTFImagen.setName("Imagen");
			jTFImagen.setEditable(false);
			jTFImagen.setLongitud(100);
		}
		return jTFImagen;
	}
	/**
	 * This method initializes jBImagen
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBImagen() {
		// Browse button that lets the user pick a picture file.
		if (jBImagen == null) {
			jBImagen = new JButton();
			jBImagen.setPreferredSize(new java.awt.Dimension(20,20));
			jBImagen.setMinimumSize(new java.awt.Dimension(20,20));
			jBImagen.setMaximumSize(new java.awt.Dimension(20,20));
			jBImagen.setText("...");
			jBImagen.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String dirFile = "F";
					// The file filter offers the .jpg and .gif extensions.
					Vector extensiones = new Vector();
					extensiones.add(".jpg");
					extensiones.add(".gif");
					Filter filtroImagenes = new Filter(extensiones);
					try {
						// The chosen file's path goes into jTFImagen, and the picture is then
						// loaded from that text.
						File archivo = new FileChooser("Seleccionar Imagen", VentanaPrincipal.vtp, true, false,dirFile,"",filtroImagenes).open();
						if (archivo.getPath()!=null) {
							jTFImagen.setText(archivo.getPath());
							ImageIcon icono = new ImageIcon(jTFImagen.getText());
							jLImagen.setIcon(icono);
							// Label bounds and sizes follow the image so jScrollPane1 can scroll a
							// picture larger than its 620 by 225 view.
							jLImagen.setBounds(5,5,icono.getIconWidth(),icono.getIconHeight());
							jLImagen.setPreferredSize(new java.awt.Dimension(icono.getIconWidth(), icono.getIconHeight()));
							jLImagen.setMaximumSize(new java.awt.Dimension(icono.getIconWidth(), icono.getIconHeight()));
							jLImagen.setMinimumSize(new java.awt.Dimension(icono.getIconWidth(), icono.getIconHeight()));
							jLImagen.repaint();
							jScrollPane1.repaint();
						} else
							jTFImagen.setText("");
					} catch(Exception ex) { ex.printStackTrace(); }
				}
			});
		}
		return jBImagen;
	}
	/**
	 * This method initializes jButtonClear
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonClear() {
		if (jButtonClear == null) {
			jButtonClear = new JButton();
			jButtonClear.setPreferredSize(new java.awt.Dimension(20,20));
			jButtonClear.setMinimumSize(new java.awt.Dimension(20,20));
			jButtonClear.setMaximumSize(new java.awt.Dimension(20,20));
			jButtonClear.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Remove16.gif")));
			jButtonClear.addActionListener(new java.awt.event.ActionListener() {
				// Clears the path and the picture shown; this listener makes no other call.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jTFImagen.setText("");
					jLImagen.setIcon(null);
				}
			});
		}
		return jButtonClear;
	}
	/**
	 * This method initializes jLImagen
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLImagen() {
		// The image label starts at 130 by 70 and is resized to each picture loaded into it.
		if (jLImagen == null) {
			jLImagen = new JLabel();
			jLImagen.setText("");
			jLImagen.setPreferredSize(new java.awt.Dimension(130,70));
			jLImagen.setMinimumSize(new java.awt.Dimension(130,70));
			jLImagen.setMaximumSize(new java.awt.Dimension(130,70));
			jLImagen.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLImagen;
	}
	/**
	 * This method initializes jScrollPane1
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		// Scroll pane whose view is the image label.
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getJLImagen());
			jScrollPane1.setPreferredSize(new java.awt.Dimension(620,225));
			jScrollPane1.setMinimumSize(new java.awt.Dimension(620,225));
			jScrollPane1.setMaximumSize(new java.awt.Dimension(620,225));
		}
		return jScrollPane1;
	}
	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// One row with the path field, the browse button and the clear button; only the path field
		// stretches.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints constraintsBotonImagen = new GridBagConstraints();
			GridBagConstraints constraintsTextoImagen = new GridBagConstraints();
			GridBagConstraints constraintsBotonClear = new GridBagConstraints();
			constraintsBotonClear.insets = new Insets(2,1,2,2);
			constraintsBotonClear.gridy = 0;
			constraintsBotonClear.gridx = 2;
			constraintsBotonClear.anchor = GridBagConstraints.WEST;
			constraintsBotonClear.fill = GridBagConstraints.HORIZONTAL;
			constraintsTextoImagen.insets = new Insets(2,2,2,0);
			constraintsTextoImagen.ipadx = 16;
			constraintsTextoImagen.fill = GridBagConstraints.HORIZONTAL;
			constraintsTextoImagen.weightx = 1.0D;
			constraintsTextoImagen.gridy = 0;
			constraintsTextoImagen.gridx = 0;
			constraintsBotonImagen.insets = new Insets(2,1,2,0);
			constraintsBotonImagen.gridy = 0;
			constraintsBotonImagen.gridx = 1;
			constraintsBotonImagen.anchor = GridBagConstraints.WEST;
			constraintsTextoImagen.anchor = GridBagConstraints.WEST;
			constraintsBotonImagen.fill = GridBagConstraints.HORIZONTAL;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJTFImagen(), constraintsTextoImagen);
			jPanel.add(getJBImagen(), constraintsBotonImagen);
			jPanel.add(getJButtonClear(), constraintsBotonClear);
			jPanel.setPreferredSize(new java.awt.Dimension(250,24));
			jPanel.setMinimumSize(new java.awt.Dimension(250,24));
			jPanel.setMaximumSize(new java.awt.Dimension(250,24));
		}
		return jPanel;
	}
	/**
	 * This method initializes jScrollPaneConsideraciones
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneConsideraciones() {
		// Created visible here; initialize hides it once the content pane is built.
		if (jScrollPaneConsideraciones == null) {
			jScrollPaneConsideraciones = new JScrollPane();
			jScrollPaneConsideraciones.setViewportView(getJTConsideracionesArticulo());
			jScrollPaneConsideraciones.setPreferredSize(new java.awt.Dimension(755,141));
			jScrollPaneConsideraciones.setMinimumSize(new java.awt.Dimension(755,141));
			jScrollPaneConsideraciones.setMaximumSize(new java.awt.Dimension(755,141));
			jScrollPaneConsideraciones.setVisible(true);
		}
		return jScrollPaneConsideraciones;
	}
	/**
	 * This method initializes jTConsideracionesArticulo
	 *
	 * @return javax.swing.JTable
	 */
	public IntapTable getJTConsideracionesArticulo() {
		// Considerations table shown under the tabs while tab 7 is selected.
		if (jTConsideracionesArticulo == null) {
			jTConsideracionesArticulo = new IntapTable();
			// The sorter, and with it the table's data, comes from the consideration controller;
			// it is kept in sorterConsideraciones and receives the header below.
			sorterConsideraciones = controlador.getControlConsideraciones().inicializarDetallesConsideraciones();
			jTConsideracionesArticulo = new IntapTable(sorterConsideraciones);
			int [] columnasOcultas={0,3,4}; //Columnas a ocultar
			JTableUtil.tamanoColumnas(jTConsideracionesArticulo,columnasOcultas,false);
			sorterConsideraciones.setTableHeader(jTConsideracionesArticulo.getTableHeader());
	 		jTConsideracionesArticulo.getTableHeader().setToolTipText(
	 				"Click para ordenar; Control-Click para especificar ordenación compuesta.");
	 		
	 		// Every mouse release hands the table to the consideration controller's upRow.
	 		jTConsideracionesArticulo.addMouseListener(new MouseAdapter() {
	 			public void mouseReleased(MouseEvent e) {
	 				controlador.getControlConsideraciones().upRow(jTConsideracionesArticulo);
	 			}
	 		});
	 		
	 		// Clicking the table does not trigger the focused field's input verifier, and only one
	 		// row can be selected.
	 		jTConsideracionesArticulo.setVerifyInputWhenFocusTarget(false);
	 		jTConsideracionesArticulo.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTConsideracionesArticulo;
	}
	/**
	 * This method initializes jLabelNumerolinea
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumerolinea() {
		if (jLabelNumerolinea == null) {
			jLabelNumerolinea = new JLabel();
			jLabelNumerolinea.setText("Número linea");
			jLabelNumerolinea.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelNumerolinea.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelNumerolinea.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelNumerolinea.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelNumerolinea;
	}
	/**
	 * This method initializes jTFNumerolinea
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumerolinea() {
		// Line number of the consideration: read-only and disabled, so the user never types it.
		if (jTFNumerolinea == null) {
			jTFNumerolinea = new IntapTextfield();
			jTFNumerolinea.setMaximumSize(new java.awt.Dimension(200,20));
			jTFNumerolinea.setMinimumSize(new java.awt.Dimension(200,20));
			jTFNumerolinea.setPreferredSize(new java.awt.Dimension(200,20));
			jTFNumerolinea.setRequerido(false);
			jTFNumerolinea.setTipo(1);
			jTFNumerolinea.setLongitud(4);
			jTFNumerolinea.setMayuscula(true);
			jTFNumerolinea.setName("Numerolinea");
			jTFNumerolinea.setEditable(false);
			jTFNumerolinea.setEnabled(false);
		}
		return jTFNumerolinea;
	}
	/**
	 * This method initializes jLabelConsideracion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelConsideracion() {
		if (jLabelConsideracion == null) {
			jLabelConsideracion = new JLabel();
			jLabelConsideracion.setText("Consideración");
			jLabelConsideracion.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelConsideracion.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelConsideracion.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelConsideracion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelConsideracion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelConsideracion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelConsideracion;
	}
	/**
	 * This method initializes jTFConsideracion
	 *
	 * @return IntapTextArea
	 */
	private IntapTextArea getJTFConsideracion() {
		// Consideration text, shown inside jScrollPane5 on the considerations tab.
		if (jTFConsideracion == null) {
			jTFConsideracion = new IntapTextArea ("",490,4,false);
			jTFConsideracion.setMaximumSize(new java.awt.Dimension(200,20));
			jTFConsideracion.setMinimumSize(new java.awt.Dimension(200,20));
			jTFConsideracion.setPreferredSize(new java.awt.Dimension(200,20));
			jTFConsideracion.setName("Consideración");
			jTFConsideracion.setRows(4);
			jTFConsideracion.setFont(new java.awt.Font("Tahoma",java.awt.Font.PLAIN,11));
		}
		return jTFConsideracion;
	}
	/**
	 * This method initializes jLabelCodigoubicacion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCodigoubicacion() {
		if (jLabelCodigoubicacion == null) {
			jLabelCodigoubicacion = new JLabel();
			jLabelCodigoubicacion.setText("Código Ubicación");
			jLabelCodigoubicacion.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelCodigoubicacion.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelCodigoubicacion.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelCodigoubicacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelCodigoubicacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoubicacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoubicacion;
	}
	/**
	 * This method initializes jTFCodigoubicacion
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCodigoubicacion() {
		// Location code: required but disabled and read-only, so the user cannot type it.
		if (jTFCodigoubicacion == null) {
			jTFCodigoubicacion = new IntapTextfield();
			jTFCodigoubicacion.setMaximumSize(new java.awt.Dimension(160,20));
			jTFCodigoubicacion.setMinimumSize(new java.awt.Dimension(160,20));
			jTFCodigoubicacion.setPreferredSize(new java.awt.Dimension(160,20));
			jTFCodigoubicacion.setRequerido(true);
			jTFCodigoubicacion.setTipo(1);
			jTFCodigoubicacion.setLongitud(9);
			jTFCodigoubicacion.setMayuscula(true);
			jTFCodigoubicacion.setName("Codigoubicacion");
			jTFCodigoubicacion.setEditable(false);
			jTFCodigoubicacion.setEnabled(false);
		}
		return jTFCodigoubicacion;
	}
	/**
	 * This method initializes jLabelPrincipal
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPrincipal() {
		if (jLabelPrincipal == null) {
			jLabelPrincipal = new JLabel();
			jLabelPrincipal.setText("¿ Principal ?");
			jLabelPrincipal.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelPrincipal.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelPrincipal.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelPrincipal.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jLabelPrincipal;
	}
	/**
	 * This method initializes jCHBPrincipal
	 *
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCHBPrincipal() {
		// The Principal check box is read by the location save in update to decide whether the
		// insert may run.
		if (jCHBPrincipal == null) {
			jCHBPrincipal = new JCheckBox();
			jCHBPrincipal.setMaximumSize(new java.awt.Dimension(160,20));
			jCHBPrincipal.setMinimumSize(new java.awt.Dimension(160,20));
			jCHBPrincipal.setPreferredSize(new java.awt.Dimension(160,20));
			jCHBPrincipal.setName("Principal");
			jCHBPrincipal.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jCHBPrincipal;
	}
	/**
	 * This method initializes jScrollPaneUbicaciones
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneUbicaciones() {
		// Created visible here; initialize hides it once the content pane is built.
		if (jScrollPaneUbicaciones == null) {
			jScrollPaneUbicaciones = new JScrollPane();
			jScrollPaneUbicaciones.setViewportView(getJTUbicacionesArticulo());
			jScrollPaneUbicaciones.setPreferredSize(new java.awt.Dimension(755,141));
			jScrollPaneUbicaciones.setMinimumSize(new java.awt.Dimension(755,141));
			jScrollPaneUbicaciones.setMaximumSize(new java.awt.Dimension(755,141));
			jScrollPaneUbicaciones.setVisible(true);
		}
		return jScrollPaneUbicaciones;
	}

    /**
     * Locations table shown under the tabs while tab 6 is selected; its data comes from the
     * location controller's sorter.
     */
    public IntapTable getJTUbicacionesArticulo() {
        if (jTUbicacionesArticulo == null) {
            jTUbicacionesArticulo = new IntapTable();
            sorterUbicaciones = this.controlador.getControlUbicaciones().inicializarDetallesUbicaciones();
            jTUbicacionesArticulo = new IntapTable(sorterUbicaciones);
            GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
            consGridBagConstraints51.ipady = -40;
            consGridBagConstraints51.ipadx = -181;
            consGridBagConstraints51.gridheight = GridBagConstraints.RELATIVE;
            consGridBagConstraints51.gridwidth = GridBagConstraints.RELATIVE;
            consGridBagConstraints51.gridy = 1;
            consGridBagConstraints51.gridx = 1;
            // Adding a component that already has a parent removes it from that parent; this runs
            // after jPanelUbicacionFisica added the popup, so the menu's container ends up being
            // this table.
            jTUbicacionesArticulo.add(getJPopupMenu(), consGridBagConstraints51);
            int ocultos[] = {2, 3}; // columnas a ocultar
            JTableUtil.tamanoColumnas(jTUbicacionesArticulo, ocultos, true);
            sorterUbicaciones.setTableHeader(jTUbicacionesArticulo.getTableHeader());
            jTUbicacionesArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            // On each release the location controller's upRow runs before and after the popup is
            // shown or hidden.
            jTUbicacionesArticulo.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    controlador.getControlUbicaciones().upRow(jTUbicacionesArticulo);
                    // A popup trigger shows the delete menu at the click point; any other release
                    // hides it.
                    if (e.isPopupTrigger()) {
                        int x = e.getX();
                        int y = e.getY();
                        jPopupMenu.show(jTUbicacionesArticulo, x, y);
                        jPopupMenu.setVisible(true);

                    } else {
                        jPopupMenu.setVisible(false);
                    }
                    controlador.getControlUbicaciones().upRow(jTUbicacionesArticulo);
                }
            });
            jTUbicacionesArticulo.setVerifyInputWhenFocusTarget(false);
            jTUbicacionesArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTUbicacionesArticulo;
    }

    /**
     * Menu with two delete items separated by a line; it is shown over both the articles table and
     * the locations table.
     */
    private JPopupMenu getJPopupMenu() {
        if (jPopupMenu == null) {
            jPopupMenu = new JPopupMenu();
            jPopupMenu.add(getJMenuItemBorrarSeleccionada());
            jPopupMenu.addSeparator();
            jPopupMenu.add(getJMenuItemBorrarTodas());
        }
        return jPopupMenu;
    }

    private JMenuItem getJMenuItemBorrarSeleccionada() {
        if (jMenuItemBorrarSeleccionada == null) {
            jMenuItemBorrarSeleccionada = new JMenuItem();
            jMenuItemBorrarSeleccionada.setText("Borrar ubicación seleccionada");
            jMenuItemBorrarSeleccionada.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Needs a loaded article and a non-null idTabInfoUbfi; the confirmation dialog
                    // is parented to jTArticulo.
                    if (id != null && id.length() > 0) {
                        if (idTabInfoUbfi != null) {
                            int resp = JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar la ubicación?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION);
                            if (resp == JOptionPane.YES_OPTION) {
                                controlador.getControlUbicaciones().delete(jTUbicacionesArticulo);
                            }
                        }
                    }
                }
            });
        }
        return jMenuItemBorrarSeleccionada;
    }

    private JMenuItem getJMenuItemBorrarTodas() {
        if (jMenuItemBorrarTodas == null) {
            jMenuItemBorrarTodas = new JMenuItem();
            jMenuItemBorrarTodas.setText("Borrar todas las ubicaciones");
            jMenuItemBorrarTodas.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same preconditions as deleting the selected location, with a confirmation
                    // that names all locations.
                    if (id != null && id.length() > 0) {
                        if (idTabInfoUbfi != null) {
                            int resp = JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar TODAS las ubicaciones?, \nElija No para regresar y verificar los datos", "Eliminar Todos Los Registro", JOptionPane.YES_NO_OPTION);
                            if (resp == JOptionPane.YES_OPTION) {
                                // Yes passes jTArticulo to the location controller's deleteAll.
                                controlador.getControlUbicaciones().deleteAll(jTArticulo);
                            }
                        }
                    }
                }
            });
        }
        return jMenuItemBorrarTodas;
    }

    /**
     * Header above the tabs with the code and description of the loaded article in bold-captioned
     * pairs.
     */
    private JPanel getJPanel1() {
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            GridBagConstraints consGridBagConstraints132 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints134 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints135 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints136 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints137 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints133 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints138 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints139 = new GridBagConstraints();
            consGridBagConstraints138.insets = new Insets(0, 12, 1, 7);
            consGridBagConstraints138.gridy = 0;
            consGridBagConstraints138.gridx = 2;
            consGridBagConstraints136.insets = new Insets(0, 7, 1, 7);
            consGridBagConstraints136.gridy = 0;
            consGridBagConstraints136.gridx = 0;
            consGridBagConstraints137.insets = new Insets(0, 8, 1, 11);
            consGridBagConstraints137.gridy = 0;
            consGridBagConstraints137.gridx = 1;
            consGridBagConstraints139.insets = new Insets(0, 8, 1, 7);
            consGridBagConstraints139.gridy = 0;
            consGridBagConstraints139.gridx = 3;
            consGridBagConstraints132.insets = new Insets(1, 7, 0, 7);
            consGridBagConstraints132.ipadx = -1;
            consGridBagConstraints132.gridy = 0;
            consGridBagConstraints132.gridx = 0;
            consGridBagConstraints132.anchor = GridBagConstraints.WEST;
            consGridBagConstraints132.weightx = 1.0;
            consGridBagConstraints134.insets = new Insets(1, 12, 0, 7);
            consGridBagConstraints134.ipadx = -76;
            consGridBagConstraints134.gridy = 0;
            consGridBagConstraints134.gridx = 2;
            consGridBagConstraints134.anchor = GridBagConstraints.WEST;
            consGridBagConstraints135.insets = new Insets(1, 8, 0, 7);
            consGridBagConstraints135.ipady = 20;
            consGridBagConstraints135.ipadx = 314;
            consGridBagConstraints135.gridy = 0;
            consGridBagConstraints135.gridx = 3;
            consGridBagConstraints135.anchor = GridBagConstraints.WEST;
            consGridBagConstraints133.insets = new Insets(1, 8, 0, 11);
            consGridBagConstraints133.ipady = 20;
            consGridBagConstraints133.ipadx = 171;
            consGridBagConstraints133.gridy = 0;
            consGridBagConstraints133.gridx = 1;
            consGridBagConstraints133.anchor = GridBagConstraints.WEST;
            consGridBagConstraints134.weightx = 1.0;
            // Four labels in one row: code caption, code value, description caption, description
            // value.
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJLabel(), consGridBagConstraints136);
            jPanel1.add(getJLabelSupCodigoArticulo(), consGridBagConstraints137);
            jPanel1.add(getJLabel2(), consGridBagConstraints138);
            jPanel1.add(getJLabelSupDescripcionArticulo(), consGridBagConstraints139);
            jPanel1.setMinimumSize(new Dimension(755, 21));
            jPanel1.setMaximumSize(new Dimension(755, 21));
            jPanel1.setPreferredSize(new Dimension(755, 21));
        }
        return jPanel1;
    }

    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            // Bold Tahoma 11 caption, left to right.
            jLabel.setText("Código de Artículo:");
            jLabel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            jLabel.setPreferredSize(new Dimension(119, 20));
            jLabel.setMinimumSize(new Dimension(119, 20));
            jLabel.setMaximumSize(new Dimension(120, 20));
            jLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
        }
        return jLabel;
    }

    private JLabel getJLabelSupCodigoArticulo() {
        if (jLabelSupCodigoArticulo == null) {
            jLabelSupCodigoArticulo = new JLabel();
            // Starts empty; it is public, so other classes can set the loaded article's code.
            jLabelSupCodigoArticulo.setText("");
            jLabelSupCodigoArticulo.setPreferredSize(new Dimension(171, 20));
            jLabelSupCodigoArticulo.setMinimumSize(new Dimension(171, 20));
            jLabelSupCodigoArticulo.setMaximumSize(new Dimension(171, 20));
        }
        return jLabelSupCodigoArticulo;
    }

    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setText("Descripción:");
            jLabel2.setPreferredSize(new Dimension(84, 20));
            jLabel2.setMinimumSize(new Dimension(84, 20));
            jLabel2.setMaximumSize(new Dimension(160, 20));
            jLabel2.setFont(new Font("Tahoma", Font.BOLD, 11));
        }
        return jLabel2;
    }

    private JLabel getJLabelSupDescripcionArticulo() {
        if (jLabelSupDescripcionArticulo == null) {
            jLabelSupDescripcionArticulo = new JLabel();
            // Starts empty; public like the code label so the loaded description can be shown.
            jLabelSupDescripcionArticulo.setText("");
            jLabelSupDescripcionArticulo.setPreferredSize(new Dimension(314, 20));
            jLabelSupDescripcionArticulo.setMinimumSize(new Dimension(314, 20));
            jLabelSupDescripcionArticulo.setMaximumSize(new Dimension(314, 20));
        }
        return jLabelSupDescripcionArticulo;
    }

    /**
     * Scroll pane around the location tree, pinned to 400 by 181.
     */
    private JScrollPane getJScrollPane2() {
        if (jScrollPane2 == null) {
            jScrollPane2 = new JScrollPane();
            jScrollPane2.setViewportView(getJTreeUbicaciones());
            jScrollPane2.setPreferredSize(new Dimension(400, 181));
            jScrollPane2.setMinimumSize(new Dimension(400, 181));
            jScrollPane2.setMaximumSize(new Dimension(400, 181));
        }
        return jScrollPane2;
    }

    /**
     * Location tree on the physical location tab.
     */
    private JTree getJTreeUbicaciones() {
        if (jTreeUbicaciones == null) {
            jTreeUbicaciones = new JTree();
            // The tree kept is the one returned by generarArbolInicial, and the listeners below
            // are attached to that instance.
            jTreeUbicaciones = controlador.getControlUbicaciones().generarArbolInicial();
            jTreeUbicaciones.addTreeSelectionListener(new TreeSelectionListener() {
                public void valueChanged(TreeSelectionEvent e) {
                    // A null node, as when the selection is cleared, is ignored.
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeUbicaciones.getLastSelectedPathComponent();
                    if (node == null) {
                        return;
                    }
                    Object nodeInfo = node.getUserObject();
                    UbicacionesPorBodegaTO nodo = (UbicacionesPorBodegaTO) nodeInfo;
                    // The node's level decides the action: for example level "2" sets modo to 1
                    // and calls subirNodo, "0" calls cargarBodega, and "-1" calls clearFields. A
                    // level that is not an integer makes parseInt throw.
                    if (Integer.parseInt(nodo.getNivel()) > 0) {
                        modo = 1;
                        controlador.getControlUbicaciones().subirNodo(nodo);
                    } else if (Integer.parseInt(nodo.getNivel()) == 0) {
                        controlador.getControlUbicaciones().cargarBodega(nodo);
                    } else {
                        controlador.getControlUbicaciones().clearFields();
                    }
                }
            });

            jTreeUbicaciones.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_F5) {
                        // F5 rebuilds the tree from the controller and loads its model into
                        // jTreeUbicaciones before repainting it.
                        jTreeUbicaciones.setModel(controlador.getControlUbicaciones().generarArbolInicial().getModel());
                        // Only the model is swapped, so this JTree instance and the listeners
                        // attached above stay in place.
                        jTreeUbicaciones.repaint();
                    }
                }
            });
        }
        return jTreeUbicaciones;
    }

    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("");
            jLabel1.setPreferredSize(new Dimension(325, 20));
            jLabel1.setMinimumSize(new Dimension(325, 20));
            jLabel1.setMaximumSize(new Dimension(325, 20));
        }
        return jLabel1;
    }

    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("Nombre Ubicación");
            jLabel3.setMinimumSize(new Dimension(157, 20));
            jLabel3.setMaximumSize(new Dimension(157, 20));
        }
        return jLabel3;
    }

    /**
     * Location name field, kept at 157 by 20.
     */
    private IntapTextfield getJTFNombreCodigoUbicacion() {
        if (jTFNombreCodigoUbicacion == null) {
            jTFNombreCodigoUbicacion = new IntapTextfield();
            jTFNombreCodigoUbicacion = new IntapTextfield();
            jTFNombreCodigoUbicacion.setPreferredSize(new Dimension(157, 20));
            jTFNombreCodigoUbicacion.setMinimumSize(new Dimension(157, 20));
            jTFNombreCodigoUbicacion.setMaximumSize(new Dimension(157, 20));
        }
        return jTFNombreCodigoUbicacion;
    }

    /**
     * Caption for the weight field in row 1 of the basic tab.
     */
    private JLabel getJLabelPeso() {
        if (jLabelPeso == null) {
            jLabelPeso = new JLabel();
            jLabelPeso.setText("Peso");
            jLabelPeso.setMinimumSize(new Dimension(130, 20));
            jLabelPeso.setMaximumSize(new Dimension(130, 20));
        }
        return jLabelPeso;
    }

    /**
     * Caption for the volume field.
     */
    private JLabel getJLabelVolumen() {
        if (jLabelVolumen == null) {
            jLabelVolumen = new JLabel();
            jLabelVolumen.setText("Volumen");
            jLabelVolumen.setPreferredSize(new Dimension(111, 20));
            jLabelVolumen.setMinimumSize(new Dimension(111, 20));
            jLabelVolumen.setMaximumSize(new Dimension(111, 20));
        }
        return jLabelVolumen;
    }

    /**
     * Weight uses the default MinerosValorTextfield constructor; optional, longitud 21.
     */
    private MinerosValorTextfield getJTFPeso() {
        if (jTFPeso == null) {
            jTFPeso = new MinerosValorTextfield();
            jTFPeso.setName("Peso");
            jTFPeso.setPreferredSize(new Dimension(130, 20));
            jTFPeso.setMinimumSize(new Dimension(130, 20));
            jTFPeso.setMaximumSize(new Dimension(130, 20));
            jTFPeso.setRequerido(false);
            jTFPeso.setLongitud(21);
        }
        return jTFPeso;
    }

    /**
     * Volume is built with the arguments 15 and 5, unlike weight; optional, longitud 21.
     */
    private MinerosValorTextfield getJTFVolumen() {
        if (jTFVolumen == null) {
            jTFVolumen = new MinerosValorTextfield(15, 5);
            jTFVolumen.setName("Volumen");
            jTFVolumen.setRequerido(false);
            jTFVolumen.setPreferredSize(new Dimension(111, 20));
            jTFVolumen.setMinimumSize(new Dimension(111, 20));
            jTFVolumen.setMaximumSize(new Dimension(111, 20));
            jTFVolumen.setLongitud(21);
        }
        return jTFVolumen;
    }

    /**
     * Caption for the chemical check box on the replenishment tab.
     */
    private JLabel getJLabelQuimico() {
        if (jLabelQuimico == null) {
            jLabelQuimico = new JLabel();
            jLabelQuimico.setText("Es químico ?");
            jLabelQuimico.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelQuimico.setPreferredSize(new Dimension(142, 20));
            jLabelQuimico.setMinimumSize(new Dimension(142, 20));
            jLabelQuimico.setMaximumSize(new Dimension(142, 20));
        }
        return jLabelQuimico;
    }

    /**
     * Chemical check box in row 3 of the replenishment tab.
     */
    private JCheckBox getJCHBQuimico() {
        if (jCHBQuimico == null) {
            jCHBQuimico = new JCheckBox();
            jCHBQuimico.setHorizontalAlignment(SwingConstants.CENTER);
            jCHBQuimico.setPreferredSize(new Dimension(142, 20));
            jCHBQuimico.setMinimumSize(new Dimension(142, 20));
            jCHBQuimico.setMaximumSize(new Dimension(142, 20));
        }
        return jCHBQuimico;
    }

    /**
     * Scroll pane for the English description: no horizontal bar, vertical bar always shown.
     */
    private JScrollPane getJScrollPane3() {
        if (jScrollPane3 == null) {
            jScrollPane3 = new JScrollPane();
            jScrollPane3.setViewportView(getJTFDescripcionAdicionalIngles());
            jScrollPane3.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane3.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return jScrollPane3;
    }

    /**
     * Scroll pane for the Spanish description with the same scroll bar policy.
     */
    private JScrollPane getJScrollPane4() {
        if (jScrollPane4 == null) {
            jScrollPane4 = new JScrollPane();
            jScrollPane4.setViewportView(getJTFDescripcionAdicionalEspanol());
            jScrollPane4.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane4.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane4.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return jScrollPane4;
    }

    /**
     * Scroll pane for the consideration text: vertical bar always, no horizontal bar, Tahoma 11
     * and a gray border.
     */
    private JScrollPane getJScrollPane5() {
        if (jScrollPane5 == null) {
            jScrollPane5 = new JScrollPane();
            jScrollPane5.setViewportView(getJTFConsideracion());
            jScrollPane5.setAutoscrolls(true);
            jScrollPane5.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            jScrollPane5.setFont(new Font("Tahoma", Font.PLAIN, 11));
            jScrollPane5.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane5.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return jScrollPane5;
    }

    /**
     * Attachment tab panel.
     */
    private TabbedPanelAdjuntar getJPNAdjuntar() {
        if (jPNAdjuntar == null) {
            jPNAdjuntar = new TabbedPanelAdjuntar();
            // The panel is built with the controller; its id is read by the toolbar delete action
            // in update.
            jPNAdjuntar = new TabbedPanelAdjuntar(controlador);
            jPNAdjuntar.setName("Adjuntar Archivos");
        }
        return jPNAdjuntar;
    }

    /**
     * Valida cada panel del articulo y lo guarda; si un panel no es valido
     * selecciona su pestana.
     */
    public void guardarData() {
        // Panels are checked in tab order 0 to 5, and the first failing one has its tab selected,
        // which runs the tab change handler for that tab.
        if (isOKAllFields(this.jPanelInformacionBasica) == true) {
            if (isOKAllFields(this.jPanelInformacionCompras) == true) {
                if (isOKAllFields(this.jPanelInformacionReposicion) == true) {
                    if (isOKAllFields(this.jPanelInformacionAdicional) == true) {
                        if (isOKAllFields(this.jPanelDescripciones) == true) {
                            if (isOKAllFields(this.jPanelFoto) == true) {
                                // On success the same sequence as the save action runs, but
                                // without nuevo(), so the form is not reset.
                                controlador.insertTemporal(jTArticulo);
                                controlador.insertTransaction(jTArticulo, idTemporal);
                                controlador.deleteTemporal(idTemporal);
                                idTemporal = null;
                                // Marks the article as saved, which lets tabs 6, 7 and 8 open.
                                status = true;
                            } else {
                                // The photo panel failed, so the photo tab is selected.
                                this.jTabbedPaneArticulo.setSelectedIndex(5);
                            }
                        } else {
                            this.jTabbedPaneArticulo.setSelectedIndex(4);
                        }
                    } else {
                        this.jTabbedPaneArticulo.setSelectedIndex(3);
                    }
                } else {
                    this.jTabbedPaneArticulo.setSelectedIndex(2);
                }
            } else {
                this.jTabbedPaneArticulo.setSelectedIndex(1);
            }
        } else {
            // The basic panel failed, so tab 0 is selected and the remaining panels are not
            // checked.
            this.jTabbedPaneArticulo.setSelectedIndex(0);
        }
    }
}
