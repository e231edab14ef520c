/*
 * Builds the internal window in which counted ("real") quantities are entered for the articles of
 * an inventory, and passes its toolbar actions and row clicks to a ControlJIFIngresarCantidades.
 * The upper panel holds header criteria fields and a header table over the TableSorter given to
 * the constructor. The lower panel holds article fields above a detail table whose model the
 * controller creates. Focus listeners set panelIndex to 0 for header components and to 1 for
 * detail ones, and update uses it to decide what the toolbar actions B and N act on. Picking a
 * header row loads the detail table and enables the detail panel, and clicking a detail row sets
 * selectedTable; the G action needs both. activaEventosCerrado must be called once after
 * construction to set ivjthis and to install the listener that disposes the window.
 */
package co.com.belnobex.mineros.inventarios.generacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFIngresarCantidades;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Each getX method creates its component only while the backing field is null and returns the same
 * instance afterwards, so repeated calls never rebuild a widget. initialize reaches the whole
 * component tree through getJPanel1. Many widget fields are public so that code outside the class
 * can read or fill them directly. An example is the controller, which receives the tables and is
 * asked to clear and fill the detail fields.
 */
public class JIFIngresarCantidades extends IntapJIFrame
{
    /**
     * Root panel built by getJPanel1 and installed as the content pane in initialize; it stacks
     * the header panel, the detail panel and the user/date strip in one GridBagLayout column.
     */
    private JPanel ivjJPanel1 = null;
    private JPanel ivjJPanelExterno = null;
    private JPanel ivjJPanelCriterios = null;
    private JLabel ivjJLanumeroInventario = null;
    private JLabel ivjJLtipoInventario = null;
    private JLabel ivjJLbodega = null;
    private JLabel ivjJLestado = null;
    private JLabel ivjJLfechaCreacion = null;
    private JLabel ivjJLusuarioCreacion = null;
    /**
     * Public because it is filled and read from outside the class; here it only gets its input
     * rules and a focus listener that marks the header panel as active.
     */
    public IntapTextfield jTFNumeroInventario = null;
    public IntapComboBox jTFTipoInventario = null;
    public IntapTextfield jTFBodega = null;
    public IntapTextfield jTFBodegaDSC = null;
    public JButton jBTBodegaPopup = null;
    public IntapComboBox jCBEstado = null;
    public IntapTextfield jTFUsuarioCreacion = null;
    private JScrollPane ivjJScrollPaneEncabezado = null;
    private IntapTable ivjJTEncabezadoInventario = null;
    /**
     * Header table model passed to the constructor; initialize stores it before building the
     * panels, because getJTEncabezadoInventario builds its table over it and links it to the table
     * header.
     */
    private TableSorter sorter;
    /**
     * Sorter returned by controlador.inicializarDetallesIC for the detail table; it is created
     * only inside getJTDetalleEncabezadoInventario and tied to that table's header there.
     */
    private TableSorter sorterIC = null;
    //1 mientras la ventana esta abierta, 0 al cerrarla
    public static int cont = 0;
    //********VARIABLE QUE REFERENCIA LA CLASE DEl CONTROLADOR MATRIZ********//
    ControlJIFIngresarCantidades controlador;
    //********VARIABLE DE ESTE FORMULARIO********//
    private JIFIngresarCantidades ivjthis;
    private JLabel ivjJLListarMarbete = null;
    private JLabel ivjJLnumeroMarbete = null;
    private JLabel ivjJLcodigoArticulo = null;
    private JLabel ivjJLdescripcion = null;
    private JLabel ivjJLgrupoArticulo = null;
    private JLabel ivjJLsubGrupoArticulo = null;
    private JLabel ivjJLubicacion = null;
    private JLabel ivjJLresponsable = null;
    private JLabel ivjJLclaseArticulo = null;
    public IntapTextfield jTFNumeroMarbete = null;
    public IntapTextfield jTFCodigoArticulo = null;
    public IntapTextfield jTFDescripcion = null;
    public IntapTextfield jTFGrupoArticulo = null;
    public IntapTextfield jTFSubGrupoArticulo = null;
    public IntapTextfield jTFUbicacion = null;
    public IntapTextfield jTFResponsable = null;
    public IntapTextfield jTFClaseArticulo = null;
    private JScrollPane ivjJScrollPane = null;
    public IntapTable jTDetalleEncabezadoInventario = null;
    /**
     * owner, id, ids and idInventario are public and never assigned in this class, so their values
     * can only come from outside through the fields.
     */
    public String owner = null;
    /**
     * Identifier of the current header record. Empty or null means no record is chosen, and that
     * case is tested by the B, E and close paths and by the header row click before detail rows
     * are loaded.
     */
    public String id = null;
    public String ids = null;
    public String idInventario = null;
    /**
     * Set from the hidden bodega field when a header row with an id is clicked. The ubicación
     * lookup filters on it, and the Enter check in the quantity field requires it to be non-empty.
     */
    public String idBodega = null;
    /**
     * Never assigned here, yet the quantity field's Enter check calls length() on it. It must
     * therefore be set to a non-null value from outside before a quantity is saved.
     */
    public String idArticulo = null;
    public double cantidadTeorica = 0;
    /**
     * 0 means the header panel (Encabezado) was the last to take focus and 1 means the detail
     * panel (Detalle) was. It is changed only by focus listeners, by one action listener on the
     * bodega description field, and by the header row click, which resets it to 0.
     */
    public int panelIndex = 0;
    private JPanel ivjJPnlUsuario = null;
    private JLabel ivjJLUsuarioSt = null;
    private JLabel ivjJLFechaSt = null;
    private JLabel ivjJLBUsuarioSt = null;
    private JLabel ivjJLBFechaSt = null;
    private JPanel ivjJPanelDetalleInventario = null;
    private JPanel ivjJPanelConteosIC = null;
    public JButton jButtonUbicacion = null;
    public JTextField jTFDSUbicacion = null;
    public JTextField jTFDSClaseArticulo = null;
    public JButton jButtonClaseArticulo = null;
    public JTextField jTFDSGrupoArticulo = null;
    public JTextField jTFDSSubGrupoArticulo = null;
    public JButton jButtonGrupoArticulo = null;
    public JButton jButtonSubGrupoArticulo = null;
    public JTextField jTFDSResponsable = null;
    public JButton jButtonResponsable = null;
    private JLabel ivjJLdetalleInventario = null;
    public JLabel jLabelDIdNumeroInventario = null;
    public IntapComboBox jCBListarMarbete = null;
    public JDateChooser jDCFecCreacion = null;
    /**
     * Raw HashMap whose ten keys match, name for name, the setName values of the hidden code
     * fields and their description fields. Examples are "Ubicación" for jTFUbicacion and
     * "Ubicación Descripción" for jTFDSUbicacion. changeStatusJPanel receives it whenever the
     * detail panel is toggled; only the keys tie it to those components, and every value is an
     * empty string.
     */
    static HashMap exceptions = new HashMap();

    /**
     * Runs once when the class is loaded, so the map is shared by every instance and filled before
     * any window is built.
     */
    static
    {
	    exceptions.put("Grupo Artículo", "");
            exceptions.put("Grupo Artículo Descripción", "");
            exceptions.put("Sub Grupo Artículo", "");
            exceptions.put("Sub Grupo Artículo Descripción", "");
            exceptions.put("Clase Artículo", "");
            exceptions.put("Clase Artículo Descripción", "");
            exceptions.put("Ubicación", "");
            exceptions.put("Ubicación Descripción", "");
            exceptions.put("Responsable", "");
            exceptions.put("Responsable Descripción", "");
    }

    /**
     * Set to true only by a mouse release on the detail table and never reset in this class; the G
     * action refuses to save while it is false.
     */
    public boolean selectedTable = false;
    public IntapJTFHora jTFHoraCreacion = null;
    public IntapJTFHora jTFHoraTerminacion = null;
    private JLabel ivjJLhoraCreacion = null;
    private JLabel ivjJLfechaTerminacion = null;
    private JLabel ivjJLhoraTerminacion = null;
    private JLabel ivjJLusuarioTerminacion = null;
    public JDateChooser jDCFecTerminacion = null;
    private JButton ivjJBTUsuarioTerminacion = null;
    public IntapTextfield jTFUsuarioTerminaDSC = null;
    private JLabel ivjJLCantReal = null;
    /**
     * Where the counted quantity is typed; its Enter key is the path that saves one article
     * through controlador.updateCantidadReal.
     */
    public IntapTextfield jTFCantidadReal = null;
    private JButton ivjJTFUsuarioCreacion_BT = null;
    private JLabel ivjJLabel = null;
    public IntapTextfield JTFObservaciones = null;

    /**
     * Builds the whole window, then sets DO_NOTHING_ON_CLOSE. The close button then only fires
     * internalFrameClosing, and the window disappears only through the dispose calls in the
     * listener added by activaEventosCerrado. Until that method is called, the close button does
     * nothing.
     */
    public JIFIngresarCantidades(TableSorter sorter, ControlJIFIngresarCantidades controlador)
    {
        this.controlador = controlador;
        // The sorter is handed to initialize rather than assigned here; initialize stores it
        // before getJPanel1, which needs it.
        initialize(sorter);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        panelIndex = 0;
    }


    /**
     * Stores the sorter first, because getJPanel1 leads to getJTEncabezadoInventario, which builds
     * the header table over it. It then fixes the window at 751 by 570 pixels with a resize range
     * from 150 by 60 up to 1024 by 1024. Finally it wires the toolbar to activation so the toolbar
     * follows whichever frame is active.
     */
    private void initialize(TableSorter sorter)
    {
        this.sorter = sorter;
        this.setContentPane(getJPanel1());
        this.setSize(751, 570);
        this.setTitle("Generación de Inventarios - Ingresar cantidades reales");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        setPreferredSize(new Dimension(751, 570));
        setMinimumSize(new Dimension(150, 60));
        setMaximumSize(new Dimension(1024, 1024));
        // Activation enables the shared toolbar and deactivation disables it. Both call
        // cambiarEstado(4, false), so switching between frames leaves that toolbar state the same
        // either way.
        addInternalFrameListener(new javax.swing.event.InternalFrameAdapter()
        {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent e)
            {
		VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.cambiarEstado(4, false);
            }

            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e)
            {
		VentanaPrincipal.deshabilitarToolBar();
		VentanaPrincipal.cambiarEstado(4, false);
            }
        });
        // Repeats the activation calls at build time, so the toolbar is set up before any
        // internalFrameActivated event arrives.
        VentanaPrincipal.habilitarToolBar();
        VentanaPrincipal.cambiarEstado(4, false);
        // Marks this window as open in the static counter and starts with the header panel as the
        // target of toolbar actions.
        cont = 1;
        panelIndex = 0;
    }

    /**
     * Receives toolbar actions as one-letter codes read from the Notificador's getLastAction and
     * compared without regard to case. Each branch also needs isSelected(), so the window reacts
     * only while it is the selected frame. Codes other than G, B, N, E, A and S fall through every
     * branch and are ignored.
     */
    public void update(Observable observable, Object arg)
    {
	// The cast assumes every observable that notifies this window is a Notificador; anything else
	// would raise ClassCastException before a branch is reached.
	String acc = ((Notificador) observable).getLastAction();
	// G saves only when three things hold: the detail label shows an inventory number, which is
	// set by a header row click with an id; the detail table is enabled, which the same click does
	// and N undoes; and a detail row has been clicked. For example, picking a header row and
	// pressing G without clicking a detail row shows the warning.
	if(acc.equalsIgnoreCase("G") && isSelected())
	{
	    if(jLabelDIdNumeroInventario.getText().length()>0 && jTDetalleEncabezadoInventario.isEnabled() && selectedTable)
	    {
		controlador.update(jTDetalleEncabezadoInventario);
	    }
	    else
	    {
		JOptionPane.showMessageDialog(ivjthis, "Debe seleccionar un inventario e ingresar las cantidades reales de los artículos", "Ingresar cantidades reales", JOptionPane.WARNING_MESSAGE);
	    }
	}
	else if(acc.equalsIgnoreCase("B") && isSelected())
	{
	    //Indica que el cursor esta en el primer panel (Encabezado)
	    if(panelIndex == 0)
	    {
		// select runs on the header table first, then nuevoD on the detail table, so the detail
		// side is reset after the header search.
		controlador.select(ivjJTEncabezadoInventario);
		controlador.nuevoD(jTDetalleEncabezadoInventario);
	    }
	    //Indica que el cursor esta en el segundo panel (Detalle)
	    else if(panelIndex == 1)
	    {
		// With the detail panel active, the detail rows are reloaded for the current id, and the
		// label is refreshed to that id first. Nothing happens when id is null or empty.
		if(id != null && id.length()>0)
		{
		    jLabelDIdNumeroInventario.setText(id);
		    controlador.selectDIC(jTDetalleEncabezadoInventario);
		}
	    }
	}
	else if(acc.equalsIgnoreCase("N") && isSelected())
	{
	    // N on the header panel prepares a new header and resets the detail table. It then
	    // disables the detail panel through changeStatusJPanel and disables the detail table.
	    // After that, G warns until a header row is picked again, because that click is what
	    // re-enables them.
	    if(panelIndex == 0)
	    {
		controlador.nuevo();
		controlador.nuevoD(jTDetalleEncabezadoInventario);
                JPanelUtil.changeStatusJPanel(ivjJPanelConteosIC, false, exceptions);
                jTDetalleEncabezadoInventario.setEnabled(false);
	    }
	    else if(panelIndex == 1)
	    {
		// N on the detail panel reloads the detail rows and then clears the detail fields, in that
		// order, so the reload does not leave old values in the fields.
		controlador.selectDIC(jTDetalleEncabezadoInventario);
		controlador.clearFieldsD();
	    }
	}
	else if(acc.equalsIgnoreCase("E") && isSelected())
	{
	    // The && operators run left to right, so the confirmation dialog appears only when id is
	    // non-empty. Only a Yes answer deletes, and the delete always targets the header table
	    // whatever panelIndex holds.
	    if(id!=null && id.length()>0 &&     JOptionPane.showConfirmDialog(ivjJTEncabezadoInventario, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
	    {
		controlador.delete(ivjJTEncabezadoInventario);
	    }
	}
	else if(acc.equalsIgnoreCase("A") && isSelected())
	{
	    // Paging (A back, S forward) does not look at panelIndex; the controller decides which
	    // page moves.
	    controlador.previousPage();
	}
	else if(acc.equalsIgnoreCase("S") && isSelected())
	{
	    controlador.nextPage();
	}
    }

    /**
     * Must be called once after construction, because each call adds another closing listener, and
     * two listeners would mean two prompts and two disposals. It also sets ivjthis, which the
     * dialogs in update use as their parent.
     */
    public void activaEventosCerrado()
    {
	ivjthis = this;
	// Prompt shown when a record is loaded (id non-empty); the text warns that the last record may
	// be unsaved.
	final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
	final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
	// Because the constructor set DO_NOTHING_ON_CLOSE, this listener is the only code in the class
	// that disposes the window. Both closing branches run the same steps in the same order: reset
	// the counter, call restaurar, call deleteObserver(iif) on VentanaPrincipal.ntf, disable the
	// toolbar, drop the cache entry and dispose.
	addInternalFrameListener(new javax.swing.event.InternalFrameAdapter()
        {
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent e)
            {
		try{
		    // Tries to select the frame before deciding. A PropertyVetoException is swallowed, and
		    // if the selection was vetoed, isSelected() stays false and the close request is
		    // simply ignored.
		    ivjthis.setSelected(true);
		}catch (java.beans.PropertyVetoException v3){}
		if (ivjthis.isSelected())
		{
		    // With no id loaded the window closes without asking; otherwise the user must confirm.
		    if(id == null || id.trim().length()<=0)
		    {
			cont = 0;
			restaurar();
			VentanaPrincipal.ntf.deleteObserver(iif);
			/**************************************************
			 * Código para deshabilitar la barra de herramientas
			 **************************************************/
			VentanaPrincipal.deshabilitarToolBar();

			// The cache entry is keyed by the controller's class name, not by this frame's class,
			// so the same key must be used wherever the window is registered.
			VentanaPrincipal.cacheVentanas.remove(ControlJIFIngresarCantidades.class.getName());
			ivjthis.dispose();
		    }
		    else
		    {
			// Only a Yes answer closes the window; No
			// leaves it open with its data.
			if (JOptionPane.showConfirmDialog(ivjthis, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
			{
			    cont = 0;
			    restaurar();
			    /**************************************************
			     * Remover el observador
			     **************************************************/
			    VentanaPrincipal.ntf.deleteObserver(iif);
			    /**************************************************
			     * Código para deshabilitar la barra de herramientas
			     **************************************************/
			    VentanaPrincipal.deshabilitarToolBar();
			    /*************************************************
			     ** Eliminar el objeto controlador del cache de ventanas
			     *************************************************/
			    VentanaPrincipal.cacheVentanas.remove(ControlJIFIngresarCantidades.class.getName());

			    ivjthis.dispose();
			}
		    }
		}
            }
        });
    }

    /**
     * Return the JPanel1 property value.
     *
     * @return JPanel
     */
    private JPanel getJPanel1()
    {
        // Lays out three stacked rows in one column. Row 0 holds the header panel and row 1 the
        // detail panel; both fill and share the extra height through weighty 1.0. Row 2 holds the
        // user/date strip, which neither stretches nor takes extra height (weighty 0) and hugs the
        // left edge. consGridBagConstraints1 only supplies constants such as BOTH and WEST to the
        // others.
        if (ivjJPanel1 == null)
        {
            ivjJPanel1 = new JPanel();
	    java.awt.GridBagConstraints consGridBagConstraints1 = new java.awt.GridBagConstraints();
	    GridBagConstraints consGridBagConstraints109 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints110 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
                consGridBagConstraints1.insets = new Insets(5, 5, 2, 5);
                consGridBagConstraints1.fill = consGridBagConstraints1.BOTH;
                consGridBagConstraints1.weighty = 1.0D;
                consGridBagConstraints1.weightx = 1.0D;
                consGridBagConstraints1.gridy = 0;
                consGridBagConstraints1.gridx = 0;
                consGridBagConstraints111.insets = new Insets(4, 5, 3, 6);
                consGridBagConstraints111.fill = consGridBagConstraints1.BOTH;
                consGridBagConstraints111.weighty = 1.0D;
                consGridBagConstraints111.weightx = 1.0D;
                consGridBagConstraints111.gridy = 1;
                consGridBagConstraints111.gridx = 0;
                consGridBagConstraints111.anchor = consGridBagConstraints1.WEST;
                consGridBagConstraints109.insets = new Insets(4, 5, 7, 6);
                consGridBagConstraints109.fill = consGridBagConstraints1.NONE;
                consGridBagConstraints109.weighty = 0.0D;
                consGridBagConstraints109.weightx = 1.0D;
                consGridBagConstraints109.gridy = 2;
                consGridBagConstraints109.gridx = 0;
                consGridBagConstraints109.anchor = consGridBagConstraints1.WEST;
                consGridBagConstraints110.insets = new Insets(7, 5, 3, 6);
                consGridBagConstraints110.fill = consGridBagConstraints1.BOTH;
                consGridBagConstraints110.weighty = 1.0D;
                consGridBagConstraints110.weightx = 1.0D;
                consGridBagConstraints110.gridy = 0;
                consGridBagConstraints110.gridx = 0;
                consGridBagConstraints110.anchor = consGridBagConstraints1.WEST;
                consGridBagConstraints110.ipadx = 0;
            // The constraint objects are complete before these adds; GridBagLayout keeps its own
            // copy at add time, so later edits to them would not move anything.
            ivjJPanel1.setLayout(new java.awt.GridBagLayout());
            ivjJPanel1.add(getJPnlUsuario(), consGridBagConstraints109);
            ivjJPanel1.add(getJPanelExterno(), consGridBagConstraints110);
            ivjJPanel1.add(getJPanelDetalleInventario(), consGridBagConstraints111);
            // Minimum, maximum and preferred sizes are all 663 by 411, so this panel asks its
            // container for one fixed size.
            ivjJPanel1.setMinimumSize(new java.awt.Dimension(663, 411));
            ivjJPanel1.setMaximumSize(new java.awt.Dimension(663, 411));
            ivjJPanel1.setPreferredSize(new java.awt.Dimension(663, 411));
        }
        return ivjJPanel1;
    }

    /**
     * Return the JTDetalleEncabezadoInventario property value.
     *
     * @return IntapTable
     */
    public IntapTable getJTDetalleEncabezadoInventario()
    {
        // Asks the controller for the detail model, passing a filter fragment that fixes
        // A.NUMEROINVENTARIO to -1; the real rows are loaded later by selectDIC when a header row
        // is picked. The field then holds a table built over the returned sorter, and that sorter
        // is bound to the table's header so header clicks drive sorting. The table starts disabled
        // and is enabled only by the header row click.
        if (jTDetalleEncabezadoInventario == null)
        {
            jTDetalleEncabezadoInventario = new IntapTable();
            sorterIC = controlador.inicializarDetallesIC(" AND A.NUMEROINVENTARIO = -1 ", jTDetalleEncabezadoInventario);
                    jTDetalleEncabezadoInventario = new IntapTable(sorterIC);
                    sorterIC.setTableHeader(jTDetalleEncabezadoInventario.getTableHeader());
                    // The index list and the true flag go to JTableUtil.tamanoColumnas; the header
                    // table makes the same call with {2} and false.
                    int[] visibles ={2, 4, 6, 8, 9, 11, 24, 25, 28, 29};
                    JTableUtil.tamanoColumnas(jTDetalleEncabezadoInventario, visibles, true);
                    // The two arrays are paired by position: column 6 gets 120, and columns 2, 3,
                    // 4 and 8 get 60 each.
                    JTableUtil.tamanoColumnas(jTDetalleEncabezadoInventario, new int []{6,2,3,4,8},new int []{120,60,60,60,60});  //solo para meter un tamano
                    jTDetalleEncabezadoInventario.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
                    //para generar la accion de clickear una fila de la table
                    jTDetalleEncabezadoInventario.addMouseListener(new java.awt.event.MouseAdapter()
                    {
                        // A click on a detail row marks the table as chosen for G, then clears the
                        // detail fields before upRowD copies the row. Wiping first means nothing
                        // upRowD writes is erased afterwards. Focus then goes to the quantity
                        // field so the count can be typed at once.
                        public void mouseReleased(java.awt.event.MouseEvent e)
                        {
			    selectedTable = true;
			    controlador.clearFieldsD();
			    controlador.upRowD(jTDetalleEncabezadoInventario);
			    getJTFCantidadReal().requestFocus();
                        }
                    });
                // Single selection keeps upRowD working on exactly one row per click.
                jTDetalleEncabezadoInventario.setSelectionMode(  jTDetalleEncabezadoInventario.getSelectionModel().SINGLE_SELECTION );
                jTDetalleEncabezadoInventario.repaint();
                jTDetalleEncabezadoInventario.setEnabled(false);
                // With automatic resizing off, the widths set above are kept, and the enclosing
                // scroll pane scrolls horizontally instead of squeezing the columns.
                jTDetalleEncabezadoInventario.setAutoResizeMode(jTDetalleEncabezadoInventario.AUTO_RESIZE_OFF);
                // Focus on the detail table makes later B and N actions act on the detail panel.
                jTDetalleEncabezadoInventario.addFocusListener(new java.awt.event.FocusAdapter()
                {
                    public void focusGained(java.awt.event.FocusEvent e)
                    {
                        panelIndex = 1;
                    }
                });
        }
        return jTDetalleEncabezadoInventario;
    }

    /**
     * Return the JScrollPane property value.
     *
     * @return JScrollPane
     */
    private JScrollPane getJScrollPane()
    {
        // Wraps the detail table in a scroll pane fixed at 717 by 108 pixels; the table is created
        // here if it does not exist yet.
        if (ivjJScrollPane == null)
        {
            ivjJScrollPane = new JScrollPane();
            ivjJScrollPane.setViewportView(getJTDetalleEncabezadoInventario());
            ivjJScrollPane.setMinimumSize(new java.awt.Dimension(717, 108));
            ivjJScrollPane.setMaximumSize(new java.awt.Dimension(717, 108));
            ivjJScrollPane.setPreferredSize(new java.awt.Dimension(717, 108));
        }
        return ivjJScrollPane;
    }

    /**
     * Return the JPnlUsuario property value.
     *
     * @return JPanel
     */
    private JPanel getJPnlUsuario()
    {
        // Two rows by two columns: the captions "Usuario:" and "Fecha:" sit in column 0, and the
        // user name and timestamp sit in column 1. The value cells get a 506-pixel right inset,
        // which keeps them pressed against their captions on the left.
        if (ivjJPnlUsuario == null)
        {
            ivjJPnlUsuario = new JPanel();
            java.awt.GridBagConstraints consGridBagConstraints40 = new java.awt.GridBagConstraints();
            Dimension ivjDimension = new java.awt.Dimension(663, 47);
	    GridBagConstraints consGridBagConstraints411 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints421 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
                consGridBagConstraints411.insets = new Insets(3, 9, 5, 4);
                consGridBagConstraints411.gridy = 1;
                consGridBagConstraints411.gridx = 0;
                consGridBagConstraints411.anchor = consGridBagConstraints40.WEST;
                consGridBagConstraints411.fill = consGridBagConstraints40.NONE;
                consGridBagConstraints421.insets = new Insets(5, 5, 2, 506);
                consGridBagConstraints421.gridy = 0;
                consGridBagConstraints421.gridx = 1;
                consGridBagConstraints421.anchor = consGridBagConstraints40.WEST;
                consGridBagConstraints421.fill = consGridBagConstraints40.NONE;
                consGridBagConstraints43.insets = new Insets(3, 5, 5, 506);
                consGridBagConstraints43.gridy = 1;
                consGridBagConstraints43.gridx = 1;
                consGridBagConstraints43.anchor = consGridBagConstraints40.WEST;
                consGridBagConstraints43.fill = consGridBagConstraints40.NONE;
                consGridBagConstraints40.insets = new Insets(5, 9, 2, 4);
                consGridBagConstraints40.gridy = 0;
                consGridBagConstraints40.gridx = 0;
                consGridBagConstraints40.anchor = consGridBagConstraints40.WEST;
                consGridBagConstraints40.fill = consGridBagConstraints40.NONE;
            // ivjDimension starts at 663 by 47 but is changed to 730 by 47 here, before it becomes
            // the preferred size, so all three sizes end up as 730 by 47.
            ivjDimension.setSize(new java.awt.Dimension(730, 47));
            ivjJPnlUsuario.setLayout(new java.awt.GridBagLayout());
            ivjJPnlUsuario.add(getJLUsuarioSt(), consGridBagConstraints40);
            ivjJPnlUsuario.add(getJLFechaSt(), consGridBagConstraints411);
            ivjJPnlUsuario.add(getJLBUsuarioSt(), consGridBagConstraints421);
            ivjJPnlUsuario.add(getJLBFechaSt(), consGridBagConstraints43);
            ivjJPnlUsuario.setPreferredSize(ivjDimension);
            ivjJPnlUsuario.setMinimumSize(new java.awt.Dimension(730, 47));
            ivjJPnlUsuario.setMaximumSize(new java.awt.Dimension(730, 47));
        }
        return ivjJPnlUsuario;
    }

    /**
     * Return the JLUsuarioSt property value.
     *
     * @return JLabel
     */
    private JLabel getJLUsuarioSt()
    {
        if (ivjJLUsuarioSt == null)
        {
            ivjJLUsuarioSt = new JLabel();
            ivjJLUsuarioSt.setText("Usuario:");
            ivjJLUsuarioSt.setPreferredSize(new java.awt.Dimension(54, 16));
            ivjJLUsuarioSt.setMinimumSize(new java.awt.Dimension(54, 16));
            ivjJLUsuarioSt.setMaximumSize(new java.awt.Dimension(54, 16));
        }
        return ivjJLUsuarioSt;
    }

    /**
     * Return the JLFechaSt property value.
     *
     * @return JLabel
     */
    private JLabel getJLFechaSt()
    {
        if (ivjJLFechaSt == null)
        {
            ivjJLFechaSt = new JLabel();
            ivjJLFechaSt.setText("Fecha:");
            ivjJLFechaSt.setPreferredSize(new java.awt.Dimension(54, 16));
            ivjJLFechaSt.setMinimumSize(new java.awt.Dimension(54, 16));
            ivjJLFechaSt.setMaximumSize(new java.awt.Dimension(54, 16));
        }
        return ivjJLFechaSt;
    }

    /**
     * Return the JLBUsuarioSt property value.
     *
     * @return JLabel
     */
    private JLabel getJLBUsuarioSt()
    {
        if (ivjJLBUsuarioSt == null)
        {
            ivjJLBUsuarioSt = new JLabel();
            // Reads VentanaLogueo.usuario once when the label is built; a later change to that
            // static value is not shown until a new window is created.
            ivjJLBUsuarioSt.setText(VentanaLogueo.usuario);
            ivjJLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            ivjJLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));
            ivjJLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
            ivjJLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
        }
        return ivjJLBUsuarioSt;
    }

    /**
     * Return the JLBFechaSt property value.
     *
     * @return JLabel
     */
    private JLabel getJLBFechaSt()
    {
        // Shows a timestamp formatted with "/" separators, computed once when the label is built
        // and never refreshed.
        if (ivjJLBFechaSt == null)
        {
            ivjJLBFechaSt = new JLabel();
            try
            {
                // The time comes from VentanaPrincipal.dc.getTimestampActual(); if that throws
                // SQLException, the local clock (System.currentTimeMillis) is used instead, so the
                // label is never left empty.
                ivjJLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            }
            catch (java.sql.SQLException e)
            {
                ivjJLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
            }
            ivjJLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            ivjJLBFechaSt.setPreferredSize(new java.awt.Dimension(152, 16));
            ivjJLBFechaSt.setMinimumSize(new java.awt.Dimension(152, 16));
            ivjJLBFechaSt.setMaximumSize(new java.awt.Dimension(152, 16));
        }
        return ivjJLBFechaSt;
    }

    /**
     * Return the JPanelExterno property value.
     *
     * @return JPanel
     */
    private JPanel getJPanelExterno()
    {
        // Row 0 holds the criteria panel, which stretches only sideways (HORIZONTAL, weighty 0).
        // Row 1 holds the header table's scroll pane, which takes every extra pixel in both
        // directions. Both are wrapped in a raised etched border titled "Inventarios Activos".
        if (ivjJPanelExterno == null)
        {
            ivjJPanelExterno = new JPanel();
	    java.awt.GridBagConstraints consGridBagConstraints72 = new java.awt.GridBagConstraints();
	    GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
                consGridBagConstraints72.insets = new Insets(2, 1, 0, 0);
                consGridBagConstraints72.fill = consGridBagConstraints72.BOTH;
                consGridBagConstraints72.weighty = 1.0D;
                consGridBagConstraints72.weightx = 1.0D;
                consGridBagConstraints72.gridy = 1;
                consGridBagConstraints72.gridx = 0;
                consGridBagConstraints71.insets = new Insets(0, 1, 1, 0);
                consGridBagConstraints71.fill = consGridBagConstraints72.HORIZONTAL;
                consGridBagConstraints71.weighty = 0.0D;
                consGridBagConstraints71.weightx = 1.0D;
                consGridBagConstraints71.gridy = 0;
                consGridBagConstraints71.gridx = 0;
                consGridBagConstraints71.anchor = consGridBagConstraints72.WEST;
                consGridBagConstraints72.ipady = 0;
            ivjJPanelExterno.setLayout(new java.awt.GridBagLayout());
            ivjJPanelExterno.add(getJPanelCriterios(), consGridBagConstraints71);
            ivjJPanelExterno.add(getJScrollPaneEncabezado(), consGridBagConstraints72);
            ivjJPanelExterno.setMinimumSize(new java.awt.Dimension(730, 231));
            ivjJPanelExterno.setMaximumSize(new java.awt.Dimension(730, 231));
            ivjJPanelExterno.setPreferredSize(new java.awt.Dimension(730, 231));
            ivjJPanelExterno.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Inventarios Activos", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11), Color.black));
            // Focus on the panel itself marks the header side as active for update.
            ivjJPanelExterno.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return ivjJPanelExterno;
    }

    /**
     * Return the JLanumeroInventario property value.
     *
     * @return JLabel
     */
    private JLabel getJLanumeroInventario()
    {
        if (ivjJLanumeroInventario == null)
        {
            ivjJLanumeroInventario = new JLabel();
            ivjJLanumeroInventario.setText("Número Inventario");
            ivjJLanumeroInventario.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLanumeroInventario.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLanumeroInventario.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLanumeroInventario.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLanumeroInventario.setHorizontalTextPosition(SwingConstants.TRAILING);
            // getResource returns null when the image is absent from the classpath, and ImageIcon
            // cannot be built from a null URL. Each caption with this icon therefore needs the
            // image packaged, or the window fails while building.
            ivjJLanumeroInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLanumeroInventario;
    }

    /**
     * Return the JTFNumeroInventario property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFnumeroInventario()
    {
        // Marked required, limited to 9 characters and forced to upper case; the tooltip tells the
        // user that the number is generated with the NUEVO toolbar button or ALT + N.
        if (jTFNumeroInventario == null)
        {
            jTFNumeroInventario = new IntapTextfield();
            jTFNumeroInventario.setMaximumSize(new java.awt.Dimension(116, 20));
            jTFNumeroInventario.setMinimumSize(new java.awt.Dimension(116, 20));
            jTFNumeroInventario.setPreferredSize(new java.awt.Dimension(116, 20));
            jTFNumeroInventario.setRequerido(true);
            jTFNumeroInventario.setTipo(1);
            jTFNumeroInventario.setLongitud(9);
            jTFNumeroInventario.setMayuscula(true);
            jTFNumeroInventario.setName("Número Inventario");
            jTFNumeroInventario.setToolTipText("Para generar el Número Inventario debe hacer click en el botón NUEVO de la barra de herramienta o teclear la combinación ALT + N");
            jTFNumeroInventario.setEditable(true);
            jTFNumeroInventario.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jTFNumeroInventario;
    }

    /**
     * Return the JLtipoInventario property value.
     *
     * @return JLabel
     */
    private JLabel getJLtipoInventario()
    {
        if (ivjJLtipoInventario == null)
        {
            ivjJLtipoInventario = new JLabel();
            ivjJLtipoInventario.setText("Tipo Inventario");
            ivjJLtipoInventario.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLtipoInventario.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLtipoInventario.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLtipoInventario.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLtipoInventario.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLtipoInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLtipoInventario;
    }

    /**
     * Return the JTFTipoInventario property value.
     *
     * @return IntapComboBox
     */
    public IntapComboBox getJTFTipoInventario()
    {
        // A plain combo is created and immediately replaced by one built from
        // controlador.cargarTiposInventario(), so the controller must already be set when this
        // runs.
        if (jTFTipoInventario == null)
        {
            jTFTipoInventario = new IntapComboBox();
            jTFTipoInventario = new IntapComboBox(controlador.cargarTiposInventario());
            jTFTipoInventario.setMaximumSize(new java.awt.Dimension(116, 20));
            jTFTipoInventario.setMinimumSize(new java.awt.Dimension(116, 20));
            jTFTipoInventario.setPreferredSize(new java.awt.Dimension(116, 20));
            jTFTipoInventario.setRequerido(true);
            jTFTipoInventario.setName("Tipo Inventario");
            jTFTipoInventario.setEnabled(true);
            jTFTipoInventario.setEditable(true);
            // Index -1 leaves the combo with no selection until the user picks a type.
            jTFTipoInventario.setSelectedIndex(-1);
            jTFTipoInventario.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jTFTipoInventario;
    }

    /**
     * Return the JLbodega property value.
     *
     * @return JLabel
     */
    private JLabel getJLbodega()
    {
        if (ivjJLbodega == null)
        {
            ivjJLbodega = new JLabel();
            ivjJLbodega.setText("Bodega");
            ivjJLbodega.setMinimumSize(new java.awt.Dimension(96, 20));
            ivjJLbodega.setMaximumSize(new java.awt.Dimension(96, 20));
            ivjJLbodega.setPreferredSize(new java.awt.Dimension(96, 20));
            ivjJLbodega.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLbodega.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLbodega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLbodega;
    }

    /**
     * Return the JTFBodega property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFbodega()
    {
        // Hidden, disabled and not editable, it holds the ID chosen in the bodega popup, while
        // jTFBodegaDSC shows the code. A header row click copies its trimmed text into idBodega.
        if (jTFBodega == null)
        {
            jTFBodega = new IntapTextfield();
            jTFBodega.setMaximumSize(new java.awt.Dimension(20, 20));
            jTFBodega.setMinimumSize(new java.awt.Dimension(20, 20));
            jTFBodega.setPreferredSize(new java.awt.Dimension(20, 20));
            jTFBodega.setRequerido(false);
            jTFBodega.setEnabled(false);
            jTFBodega.setEditable(false);
            jTFBodega.setVisible(false);
            jTFBodega.setTipo(1);
            jTFBodega.setLongitud(9);
            jTFBodega.setName("Bodega");
        }
        return jTFBodega;
    }

    /**
     * Return the JTFBodegaDSC property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFbodegaDSC()
    {
        if (jTFBodegaDSC == null)
        {
            jTFBodegaDSC = new IntapTextfield();
            jTFBodegaDSC.setMaximumSize(new java.awt.Dimension(96, 20));
            jTFBodegaDSC.setMinimumSize(new java.awt.Dimension(96, 20));
            jTFBodegaDSC.setPreferredSize(new java.awt.Dimension(96, 20));
            jTFBodegaDSC.setEnabled(false);
            jTFBodegaDSC.setEditable(false);
            jTFBodegaDSC.setRequerido(false);
            jTFBodegaDSC.setVisible(true);
            jTFBodegaDSC.setTipo(3);
            jTFBodegaDSC.setLongitud(55);
            jTFBodegaDSC.setName("Descripción Bodega");
            jTFBodegaDSC.setText("");
            // Unlike the other header fields, this one sets panelIndex on an action event (Enter
            // in the field) rather than on focus.
            jTFBodegaDSC.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jTFBodegaDSC;
    }

    /**
     * Return the JBTBodegaPopup property value.
     *
     * @return JButton
     */
    private JButton getJBT_BodegaPopup()
    {
        // Opens a lookup over the controller's bodega query and copies the chosen row's ID into
        // the hidden field and its "CODIGO BODEGA" value into the visible one. pstand is read
        // right after IntapPopupDialog.getInstance returns. A clear request empties both fields;
        // if neither a clear nor an ID comes back, both fields keep their previous text.
        if (jBTBodegaPopup == null)
        {
            jBTBodegaPopup = new JButton();
            jBTBodegaPopup.setPreferredSize(new java.awt.Dimension(20, 20));
            jBTBodegaPopup.setMinimumSize(new java.awt.Dimension(20, 20));
            jBTBodegaPopup.setMaximumSize(new java.awt.Dimension(20, 20));
            jBTBodegaPopup.setText("...");
            jBTBodegaPopup.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent ev)
                {
                    String sqlPopup = controlador.getSQLBodegaPopup();
                    int[] ocultos = new int[1];
                    PanelStandard pstand = new PanelStandard(sqlPopup,
                        "CODBODEGA",
                        "DESCRIPCION",
                        "CODIGO BODEGA",
                        "DESCRIPCION",
                        "numeric",
                        "Código Bodega",
                        "Descripción",
                        ocultos,
                        VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand,
                        VentanaPrincipal.vtp,
                        "Bodegas");
                    if (pstand.isLimpiar())
                    {
                        jTFBodega.setText("");
                        jTFBodegaDSC.setText("");
                    }
                    else if (pstand.registro.get("ID") != null)
                    {
                        // Both values are trimmed, so padding from the query result does not reach
                        // idBodega later.
                        jTFBodega.setText(pstand.registro.get("ID").toString().trim());
                        jTFBodegaDSC.setText(pstand.registro.get("CODIGO BODEGA").toString().trim());
                    }
                }
            });
            jBTBodegaPopup.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jBTBodegaPopup;
    }

    /**
     * Return the JLestado property value.
     *
     * @return JLabel
     */
    private JLabel getJLestado()
    {
        if (ivjJLestado == null)
        {
            ivjJLestado = new JLabel();
            ivjJLestado.setText("Estado");
            ivjJLestado.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLestado.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLestado.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLestado.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLestado.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLestado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLestado;
    }

    /**
     * Return the JCBEstado property value.
     *
     * @return IntapComboBox
     */
    private IntapComboBox getJCBestado()
    {
        // The states come from controlador.cargarEstadosProceso(). An empty list only triggers a
        // message, whose parent is ivjthis and therefore still null while the window is being
        // built.
        if (jCBEstado == null)
        {
            jCBEstado = new IntapComboBox();
            jCBEstado = new IntapComboBox(controlador.cargarEstadosProceso());
            if (jCBEstado.getItemCount() <= 0)
                JOptionPane.showMessageDialog(ivjthis, "No existen Estado(s)...");
            jCBEstado.setPreferredSize(new java.awt.Dimension(116, 20));
            jCBEstado.setMinimumSize(new java.awt.Dimension(116, 20));
            jCBEstado.setMaximumSize(new java.awt.Dimension(116, 20));
            jCBEstado.setName("Estado");
            // Selects the second entry (index 1) by default, so the list is expected to hold at
            // least two states.
            jCBEstado.setSelectedIndex(1);
            jCBEstado.setRequerido(true);
            jCBEstado.setEditable(false);
            jCBEstado.setEnabled(true);
            jCBEstado.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jCBEstado;
    }

    /**
     * Return the JLfechaCreacion property value.
     *
     * @return JLabel
     */
    private JLabel getJLfechaCreacion()
    {
        if (ivjJLfechaCreacion == null)
        {
            ivjJLfechaCreacion = new JLabel();
            ivjJLfechaCreacion.setText("Fecha Creación");
            ivjJLfechaCreacion.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLfechaCreacion.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLfechaCreacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            ivjJLfechaCreacion.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLfechaCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLfechaCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return ivjJLfechaCreacion;
    }

    /**
     * Return the JLusuarioCreacion property value.
     *
     * @return JLabel
     */
    private JLabel getJLusuarioCreacion()
    {
        if (ivjJLusuarioCreacion == null)
        {
            ivjJLusuarioCreacion = new JLabel();
            ivjJLusuarioCreacion.setText("Usuario Creación");
            ivjJLusuarioCreacion.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLusuarioCreacion.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLusuarioCreacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            ivjJLusuarioCreacion.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLusuarioCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLusuarioCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return ivjJLusuarioCreacion;
    }

    /**
     * Return the JTFUsuarioCreacion property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFusuarioCreacion()
    {
        // Disabled and never typed into; its text comes from the "...." button next to it, which
        // writes the chosen login or clears it.
        if (jTFUsuarioCreacion == null)
        {
            jTFUsuarioCreacion = new IntapTextfield();
            jTFUsuarioCreacion.setEnabled(false);
            jTFUsuarioCreacion.setRequerido(false);
            jTFUsuarioCreacion.setTipo(0);
            jTFUsuarioCreacion.setLongitud(10);
            jTFUsuarioCreacion.setPreferredSize(new java.awt.Dimension(96, 20));
            jTFUsuarioCreacion.setMinimumSize(new java.awt.Dimension(96, 20));
            jTFUsuarioCreacion.setMaximumSize(new java.awt.Dimension(96, 20));
            jTFUsuarioCreacion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jTFUsuarioCreacion;
    }

    /**
     * Return the JScrollPaneEncabezado property value.
     *
     * @return JScrollPane
     */
    private JScrollPane getJScrollPaneEncabezado()
    {
        // Fixed at 717 by 108 pixels, the same as the detail scroll pane, so both tables show the
        // same area.
        if (ivjJScrollPaneEncabezado == null)
        {
            ivjJScrollPaneEncabezado = new JScrollPane();
            ivjJScrollPaneEncabezado.setViewportView(getJTEncabezadoInventario());
            ivjJScrollPaneEncabezado.setPreferredSize(new java.awt.Dimension(717, 108));
            ivjJScrollPaneEncabezado.setMinimumSize(new java.awt.Dimension(717, 108));
            ivjJScrollPaneEncabezado.setMaximumSize(new java.awt.Dimension(717, 108));
            ivjJScrollPaneEncabezado.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return ivjJScrollPaneEncabezado;
    }

    /**
     * Return the JTEncabezadoInventario property value.
     *
     * @return IntapTable
     */
    public IntapTable getJTEncabezadoInventario()
    {
        // Builds the header table over the sorter from the constructor and binds that sorter to
        // the header. It sends column index list {2} with false to tamanoColumnas and sets column
        // 3 to 150 pixels. A plain table is created first and immediately replaced by the
        // sorter-backed one.
        if (ivjJTEncabezadoInventario == null)
        {
            ivjJTEncabezadoInventario = new IntapTable();
            ivjJTEncabezadoInventario = new IntapTable(sorter);
	    int[] ocultosEncabezado ={2};
            ivjJTEncabezadoInventario.setName("Listar Marbete");
            JTableUtil.tamanoColumnas(ivjJTEncabezadoInventario,ocultosEncabezado, false);
            JTableUtil.tamanoColumnas(ivjJTEncabezadoInventario,new int []{3},new int []{150});
            sorter.setTableHeader(ivjJTEncabezadoInventario.getTableHeader());
            ivjJTEncabezadoInventario.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            // On release, upRow runs first and clearFieldsD second. Only then is id tested, so
            // whatever upRow leaves in id decides whether detail rows are loaded. With an id, the
            // label and idBodega are set before selectDIC, and the detail panel and table are
            // enabled. Without one, they stay as they were.
            ivjJTEncabezadoInventario.addMouseListener(new java.awt.event.MouseAdapter()
            {
                public void mouseReleased(java.awt.event.MouseEvent e)
                {
                    controlador.upRow(ivjJTEncabezadoInventario);
		    controlador.clearFieldsD();
		    if(id != null && id.length() > 0)
		    {
                                  jLabelDIdNumeroInventario.setText(id);
                                  // idBodega is taken from the hidden bodega field after upRow, so
                                  // it reflects the row just picked; the ubicación lookup and the
                                  // quantity Enter check depend on it.
                                  idBodega = jTFBodega.getText().trim();
                                  controlador.selectDIC(jTDetalleEncabezadoInventario);
                                  panelIndex = 0;
                                  // panelIndex is reset to 0 just before this, so a following B or
                                  // N acts on the header even though the detail side was enabled.
                                  JTableUtil.changeStatusJPanel(ivjJPanelConteosIC, true, exceptions);
                                  jTDetalleEncabezadoInventario.setEnabled(true);
                    }
		    // Runs whether or not an id was found, moving the user straight to article entry.
		    jTFCodigoArticulo.requestFocus();
                }
            });
            // With this false, clicking the header table does not run the InputVerifier of the
            // component losing focus. A rejected article code therefore cannot block picking
            // another header row.
            ivjJTEncabezadoInventario.setVerifyInputWhenFocusTarget(false);
            // Automatic resizing is off so the 150-pixel width of column 3 holds and the table
            // scrolls sideways.
            ivjJTEncabezadoInventario.setAutoResizeMode(ivjJTEncabezadoInventario.AUTO_RESIZE_OFF);
            ivjJTEncabezadoInventario.setSelectionMode(ivjJTEncabezadoInventario.getSelectionModel().SINGLE_SELECTION);
            ivjJTEncabezadoInventario.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return ivjJTEncabezadoInventario;
    }

    /**
     * Return the JPanelCriterios property value.
     *
     * @return JPanel
     */
    private JPanel getJPanelCriterios()
    {
        if (ivjJPanelCriterios == null)
        {
            ivjJPanelCriterios = new JPanel();
	    GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints65 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints66 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints67 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints68 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints69 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints70 = new GridBagConstraints();
                // Grid of eight columns by four rows. Row 0 holds the captions for number, type,
                // bodega and estado, plus the hidden bodega field. Row 1 holds the number field,
                // type combo, bodega description and its "..." button, and the estado combo. Row 2
                // holds the captions for the creation date, time and user and for the completion
                // date, time and user. Row 3 holds their inputs: creation user with its button in
                // columns 2 and 3, and completion user with its button in columns 6 and 7.
                consGridBagConstraints60.insets = new Insets(2,3,7, 1);
                consGridBagConstraints60.fill = consGridBagConstraints49.HORIZONTAL;
                consGridBagConstraints60.weighty = 1.0D;
                consGridBagConstraints60.weightx = 1.0D;
                consGridBagConstraints60.gridy = 3;
                consGridBagConstraints60.gridx = 0;
                consGridBagConstraints51.insets = new Insets(3,2,1,0);
                consGridBagConstraints51.gridy = 0;
                consGridBagConstraints51.gridx = 2;
                consGridBagConstraints47.insets = new Insets(3,3,1,1);
                consGridBagConstraints47.gridy = 0;
                consGridBagConstraints47.gridx = 0;
                consGridBagConstraints52.insets = new Insets(3,0,1,1);
                consGridBagConstraints52.fill = consGridBagConstraints49.HORIZONTAL;
                consGridBagConstraints52.weightx = 1.0D;
                consGridBagConstraints52.gridy = 0;
                consGridBagConstraints52.gridx = 3;
                consGridBagConstraints70.insets = new Insets(2,0,7, 1);
                consGridBagConstraints70.gridy = 3;
                consGridBagConstraints70.gridx = 3;
                consGridBagConstraints49.insets = new Insets(3,2,1,1);
                consGridBagConstraints49.gridy = 0;
                consGridBagConstraints49.gridx = 1;
                consGridBagConstraints53.insets = new Insets(2,0,1,1);
                consGridBagConstraints53.gridy = 1;
                consGridBagConstraints53.gridx = 3;
                consGridBagConstraints62.insets = new Insets(2,2,7,1);
                consGridBagConstraints62.fill = consGridBagConstraints49.HORIZONTAL;
                consGridBagConstraints62.weightx = 1.0D;
                consGridBagConstraints62.gridy = 3;
                consGridBagConstraints62.gridx = 5;
                consGridBagConstraints62.anchor = GridBagConstraints.WEST;
                consGridBagConstraints50.insets = new Insets(2,2,1,1);
                consGridBagConstraints50.fill = consGridBagConstraints49.HORIZONTAL;
                consGridBagConstraints50.weightx = 1.0D;
                consGridBagConstraints50.gridy = 1;
                consGridBagConstraints50.gridx = 1;
                consGridBagConstraints48.insets = new Insets(2,3,1,1);
                consGridBagConstraints48.fill = consGridBagConstraints49.HORIZONTAL;
                consGridBagConstraints48.weightx = 1.0D;
                consGridBagConstraints48.gridy = 1;
                consGridBagConstraints48.gridx = 0;
                consGridBagConstraints59.insets = new Insets(2,2,7,0);
                consGridBagConstraints59.fill = consGridBagConstraints49.HORIZONTAL;
                consGridBagConstraints59.weightx = 1.0D;
                consGridBagConstraints59.gridy = 3;
                consGridBagConstraints59.gridx = 2;
                consGridBagConstraints57.insets = new Insets(2,3,1,1);
                consGridBagConstraints57.gridy = 2;
                consGridBagConstraints57.gridx = 0;
                consGridBagConstraints57.anchor = consGridBagConstraints57.WEST;
                consGridBagConstraints57.fill = consGridBagConstraints57.HORIZONTAL;
                consGridBagConstraints60.anchor = GridBagConstraints.WEST;
                consGridBagConstraints69.insets = new Insets(2,2,7,0);
                consGridBagConstraints69.fill = consGridBagConstraints56.HORIZONTAL;
                consGridBagConstraints69.weightx = 1.0D;
                consGridBagConstraints69.gridy = 3;
                consGridBagConstraints69.gridx = 6;
                consGridBagConstraints69.anchor = GridBagConstraints.WEST;
                consGridBagConstraints66.insets = new Insets(2,2,1,3);
                consGridBagConstraints66.gridwidth = 2;
                consGridBagConstraints66.gridy = 2;
                consGridBagConstraints66.gridx = 6;
                consGridBagConstraints66.anchor = consGridBagConstraints57.WEST;
                consGridBagConstraints66.fill = consGridBagConstraints57.HORIZONTAL;
                consGridBagConstraints54.insets = new Insets(2,2,1,0);
                consGridBagConstraints54.fill = consGridBagConstraints48.HORIZONTAL;
                consGridBagConstraints54.weightx = 1.0D;
                consGridBagConstraints54.gridy = 1;
                consGridBagConstraints54.gridx = 2;
                consGridBagConstraints61.insets = new Insets(2,2,7,1);
                consGridBagConstraints61.fill = consGridBagConstraints49.HORIZONTAL;
                consGridBagConstraints61.weightx = 1.0D;
                consGridBagConstraints61.gridy = 3;
                consGridBagConstraints61.gridx = 1;
                consGridBagConstraints61.anchor = GridBagConstraints.WEST;
                consGridBagConstraints65.insets = new Insets(2,2,1,1);
                consGridBagConstraints65.gridy = 2;
                consGridBagConstraints65.gridx = 5;
                consGridBagConstraints65.anchor = consGridBagConstraints57.WEST;
                consGridBagConstraints65.fill = consGridBagConstraints57.HORIZONTAL;
                consGridBagConstraints63.insets = new Insets(2,2,1,1);
                consGridBagConstraints63.gridy = 2;
                consGridBagConstraints63.gridx = 1;
                consGridBagConstraints63.anchor = consGridBagConstraints57.WEST;
                consGridBagConstraints63.fill = consGridBagConstraints57.HORIZONTAL;
                consGridBagConstraints49.anchor = consGridBagConstraints57.WEST;
                consGridBagConstraints49.fill = consGridBagConstraints57.HORIZONTAL;
                consGridBagConstraints48.anchor = consGridBagConstraints57.WEST;
                consGridBagConstraints51.anchor = consGridBagConstraints57.WEST;
                consGridBagConstraints51.fill = consGridBagConstraints57.HORIZONTAL;
                consGridBagConstraints55.insets = new Insets(3,2,1,3);
                consGridBagConstraints55.gridwidth = 2;
                consGridBagConstraints55.gridy = 0;
                consGridBagConstraints55.gridx = 6;
                consGridBagConstraints54.anchor = consGridBagConstraints54.WEST;
                consGridBagConstraints47.anchor = consGridBagConstraints57.WEST;
                consGridBagConstraints47.fill = consGridBagConstraints57.HORIZONTAL;
                consGridBagConstraints56.insets = new Insets(2, 2, 1, 3);
                consGridBagConstraints56.fill = consGridBagConstraints48.HORIZONTAL;
                consGridBagConstraints56.weightx = 1.0D;
                consGridBagConstraints56.gridwidth = 2;
                consGridBagConstraints56.gridy = 1;
                consGridBagConstraints56.gridx = 6;
                consGridBagConstraints59.anchor = GridBagConstraints.WEST;
                consGridBagConstraints58.insets = new Insets(2,2,1,1);
                consGridBagConstraints58.gridwidth = 2;
                consGridBagConstraints58.gridy = 2;
                consGridBagConstraints58.gridx = 2;
                consGridBagConstraints58.anchor = consGridBagConstraints58.WEST;
                consGridBagConstraints67.insets = new Insets(2,2,7,1);
                consGridBagConstraints67.fill = consGridBagConstraints49.HORIZONTAL;
                consGridBagConstraints67.weighty = 1.0D;
                consGridBagConstraints67.weightx = 1.0D;
                consGridBagConstraints67.gridy = 3;
                consGridBagConstraints67.gridx = 4;
                consGridBagConstraints67.anchor = GridBagConstraints.WEST;
                consGridBagConstraints58.fill = consGridBagConstraints57.HORIZONTAL;
                consGridBagConstraints68.insets = new Insets(2,0,7, 3);
                consGridBagConstraints68.gridy = 3;
                consGridBagConstraints68.gridx = 7;
                consGridBagConstraints50.anchor = consGridBagConstraints50.WEST;
                consGridBagConstraints64.insets = new Insets(2,2,1,1);
                consGridBagConstraints64.gridy = 2;
                consGridBagConstraints64.gridx = 4;
                consGridBagConstraints64.anchor = consGridBagConstraints57.WEST;
                consGridBagConstraints64.fill = consGridBagConstraints57.HORIZONTAL;
            // The anchor and fill values above are set out of order, but every one is final before
            // the first add below. Later edits would have no effect, since GridBagLayout stores a
            // copy at add time.
            ivjJPanelCriterios.setLayout(new java.awt.GridBagLayout());
            ivjJPanelCriterios.add(getJLanumeroInventario(), consGridBagConstraints47);
            ivjJPanelCriterios.add(getJTFnumeroInventario(), consGridBagConstraints48);
            ivjJPanelCriterios.add(getJLtipoInventario(), consGridBagConstraints49);
            ivjJPanelCriterios.add(getJTFTipoInventario(), consGridBagConstraints50);
            ivjJPanelCriterios.add(getJLbodega(), consGridBagConstraints51);
            ivjJPanelCriterios.add(getJTFbodega(), consGridBagConstraints52);
            ivjJPanelCriterios.add(getJBT_BodegaPopup(), consGridBagConstraints53);
            ivjJPanelCriterios.add(getJTFbodegaDSC(), consGridBagConstraints54);
            ivjJPanelCriterios.add(getJLestado(), consGridBagConstraints55);
            ivjJPanelCriterios.add(getJCBestado(), consGridBagConstraints56);
            ivjJPanelCriterios.add(getJLfechaCreacion(), consGridBagConstraints57);
            ivjJPanelCriterios.add(getJLusuarioCreacion(), consGridBagConstraints58);
            ivjJPanelCriterios.add(getJTFusuarioCreacion(), consGridBagConstraints59);
            ivjJPanelCriterios.add(getJTFfecCreacion(), consGridBagConstraints60);
            ivjJPanelCriterios.add(getJTFHoraCreacion(), consGridBagConstraints61);
            ivjJPanelCriterios.add(getJTFHoraTerminacion(), consGridBagConstraints62);
            ivjJPanelCriterios.add(getJLhoraCreacion(), consGridBagConstraints63);
            ivjJPanelCriterios.add(getJLfechaTerminacion(), consGridBagConstraints64);
            ivjJPanelCriterios.add(getJLhoraTerminacion(), consGridBagConstraints65);
            ivjJPanelCriterios.add(getJLusuarioTerminacion(), consGridBagConstraints66);
            ivjJPanelCriterios.add(getJTFFecTerminacion(), consGridBagConstraints67);
            ivjJPanelCriterios.add(getJBTUsuarioTerminacion(), consGridBagConstraints68);
            ivjJPanelCriterios.add(getJTFUsuarioTerminaDSC(), consGridBagConstraints69);
            ivjJPanelCriterios.add(getJTFUsuarioCreacion_BT(), consGridBagConstraints70);
            // Fixed at 717 by 99 pixels, matching the detail field panel, so the two halves of the
            // window line up.
            ivjJPanelCriterios.setPreferredSize(new java.awt.Dimension(717, 99));
            ivjJPanelCriterios.setMinimumSize(new java.awt.Dimension(717, 99));
            ivjJPanelCriterios.setMaximumSize(new java.awt.Dimension(717, 99));
            // Focus on the criteria panel marks the header side as active.
            ivjJPanelCriterios.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return ivjJPanelCriterios;
    }

    /**
     * Return the JPanelDetalleInventario property value.
     *
     * @return JPanel
     */
    private JPanel getJPanelDetalleInventario()
    {
        // The article field panel goes in row 0 and does not grow vertically. The detail table's
        // scroll pane goes in row 1 and takes the extra space. Both sit inside a raised etched
        // border titled "Artículos en inventario".
        if (ivjJPanelDetalleInventario == null)
        {
            ivjJPanelDetalleInventario = new JPanel();
	    GridBagConstraints consGridBagConstraints107 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints108 = new GridBagConstraints();
                consGridBagConstraints107.insets = new Insets(2, 1, 0, 0);
                consGridBagConstraints107.fill = consGridBagConstraints107.BOTH;
                consGridBagConstraints107.weighty = 1.0D;
                consGridBagConstraints107.weightx = 1.0D;
                consGridBagConstraints107.gridy = 1;
                consGridBagConstraints107.gridx = 0;
                consGridBagConstraints108.insets = new Insets(0, 1, 1, 0);
                consGridBagConstraints108.fill = consGridBagConstraints107.BOTH;
                consGridBagConstraints108.weighty = 0.0D;
                consGridBagConstraints108.weightx = 1.0D;
                consGridBagConstraints108.gridy = 0;
                consGridBagConstraints108.gridx = 0;
                consGridBagConstraints108.anchor = consGridBagConstraints107.WEST;
                consGridBagConstraints107.ipadx = 0;
                consGridBagConstraints107.ipady = 0;
            ivjJPanelDetalleInventario.setLayout(new java.awt.GridBagLayout());
            ivjJPanelDetalleInventario.add(getJScrollPane(), consGridBagConstraints107);
            ivjJPanelDetalleInventario.add(getJPanelDetalleArticulos(), consGridBagConstraints108);
            ivjJPanelDetalleInventario.setPreferredSize(new java.awt.Dimension(730, 231));
            ivjJPanelDetalleInventario.setMinimumSize(new java.awt.Dimension(730, 231));
            ivjJPanelDetalleInventario.setMaximumSize(new java.awt.Dimension(730, 231));
            ivjJPanelDetalleInventario.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Artículos en inventario", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11), Color.black));
        }
        return ivjJPanelDetalleInventario;
    }

    /**
     * Return the JPanelDetalleArticulos property value.
     *
     * @return JPanel
     */
    public JPanel getJPanelDetalleArticulos()
    {
        // Builds the detail panel held in ivjJPanelConteosIC, laid out in columns 1 to 11 and rows
        // 1 to 4. Row 1 has captions for group, subgroup, class, location, responsable and "Listar
        // marbete". Row 2 has the description field and "...." button for each of the first five,
        // then the marbete combo. Rows 3 and 4 hold the captions and values for inventory number,
        // article code, description, marbete number, observaciones and cantidad real.
        if (ivjJPanelConteosIC == null)
        {
            ivjJPanelConteosIC = new JPanel();
	    GridBagConstraints consGridBagConstraints74 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints73 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints75 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints77 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints78 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints76 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints79 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints80 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints83 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints82 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints85 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints84 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints86 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints87 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints88 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints89 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints92 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints93 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints94 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints90 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints95 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints96 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints97 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints98 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints99 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints100 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints101 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints102 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints103 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints105 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints104 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints106 = new GridBagConstraints();
                // The five hidden code fields share this cell with the same RELATIVE spans and -20
                // padding. Because each is setVisible(false), GridBagLayout skips them, and the
                // overlap never affects the visible layout.
                consGridBagConstraints81.ipady = -20;
                consGridBagConstraints81.ipadx = -20;
                consGridBagConstraints81.fill = consGridBagConstraints73.HORIZONTAL;
                consGridBagConstraints81.weightx = 1.0D;
                // With RELATIVE this field takes the next-to-last place in
                // its row and column.
                consGridBagConstraints81.gridheight = GridBagConstraints.RELATIVE;
                consGridBagConstraints81.gridwidth = GridBagConstraints.RELATIVE;
                consGridBagConstraints81.gridy = 1;
                consGridBagConstraints81.gridx = 1;
                consGridBagConstraints77.insets = new Insets(2, 2, 7, 1);
                consGridBagConstraints77.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints77.weightx = 1.0D;
                consGridBagConstraints77.gridwidth = 2;
                consGridBagConstraints77.gridy = 4;
                consGridBagConstraints77.gridx = 3;
                consGridBagConstraints75.insets = new Insets(2, 2, 7, 1);
                consGridBagConstraints75.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints75.weightx = 1.0D;
                consGridBagConstraints75.gridwidth = 2;
                consGridBagConstraints75.gridy = 4;
                consGridBagConstraints75.gridx = 7;
                consGridBagConstraints87.ipady = -20;
                consGridBagConstraints87.ipadx = -20;
                consGridBagConstraints87.fill = consGridBagConstraints73.HORIZONTAL;
                consGridBagConstraints87.weightx = 1.0D;
                consGridBagConstraints87.gridheight = GridBagConstraints.RELATIVE;
                consGridBagConstraints87.gridwidth = GridBagConstraints.RELATIVE;
                consGridBagConstraints87.gridy = 1;
                consGridBagConstraints87.gridx = 1;
                consGridBagConstraints78.insets = new Insets(2, 2, 1, 1);
                consGridBagConstraints78.gridwidth = 2;
                consGridBagConstraints78.gridy = 3;
                consGridBagConstraints78.gridx = 5;
                consGridBagConstraints79.insets = new Insets(2, 2, 7, 1);
                consGridBagConstraints79.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints79.weightx = 1.0D;
                consGridBagConstraints79.gridwidth = 2;
                consGridBagConstraints79.gridy = 4;
                consGridBagConstraints79.gridx = 5;
                consGridBagConstraints74.insets = new Insets(2, 2, 1, 1);
                consGridBagConstraints74.gridwidth = 2;
                consGridBagConstraints74.gridy = 3;
                consGridBagConstraints74.gridx = 7;
                consGridBagConstraints80.insets = new Insets(3, 2, 1, 1);
                consGridBagConstraints80.gridwidth = 2;
                consGridBagConstraints80.gridy = 1;
                consGridBagConstraints80.gridx = 9;
                consGridBagConstraints83.ipady = -20;
                consGridBagConstraints83.ipadx = -20;
                consGridBagConstraints83.fill = consGridBagConstraints73.HORIZONTAL;
                consGridBagConstraints83.weightx = 1.0D;
                consGridBagConstraints83.gridheight = GridBagConstraints.RELATIVE;
                consGridBagConstraints83.gridwidth = GridBagConstraints.RELATIVE;
                consGridBagConstraints83.gridy = 1;
                consGridBagConstraints83.gridx = 1;
                consGridBagConstraints82.insets = new Insets(3, 3, 1, 1);
                consGridBagConstraints82.gridwidth = 2;
                consGridBagConstraints82.gridy = 1;
                consGridBagConstraints82.gridx = 1;
                consGridBagConstraints73.insets = new Insets(3, 2, 1, 3);
                consGridBagConstraints73.gridy = 1;
                consGridBagConstraints73.gridx = 11;
                consGridBagConstraints86.insets = new Insets(3, 2, 1, 1);
                consGridBagConstraints86.gridwidth = 2;
                consGridBagConstraints86.gridy = 1;
                consGridBagConstraints86.gridx = 5;
                consGridBagConstraints85.ipady = -20;
                consGridBagConstraints85.ipadx = -20;
                consGridBagConstraints85.fill = consGridBagConstraints73.HORIZONTAL;
                consGridBagConstraints85.weightx = 1.0D;
                consGridBagConstraints85.gridheight = GridBagConstraints.RELATIVE;
                consGridBagConstraints85.gridwidth = GridBagConstraints.RELATIVE;
                consGridBagConstraints85.gridy = 1;
                consGridBagConstraints85.gridx = 1;
                consGridBagConstraints88.ipady = -20;
                consGridBagConstraints88.ipadx = -20;
                consGridBagConstraints88.fill = consGridBagConstraints73.HORIZONTAL;
                consGridBagConstraints88.weightx = 1.0D;
                consGridBagConstraints88.gridheight = GridBagConstraints.RELATIVE;
                consGridBagConstraints88.gridwidth = GridBagConstraints.RELATIVE;
                consGridBagConstraints88.gridy = 1;
                consGridBagConstraints88.gridx = 1;
                consGridBagConstraints84.insets = new Insets(3, 2, 1, 1);
                consGridBagConstraints84.gridwidth = 2;
                consGridBagConstraints84.gridy = 1;
                consGridBagConstraints84.gridx = 3;
                consGridBagConstraints76.insets = new Insets(2, 2, 1, 1);
                consGridBagConstraints76.gridwidth = 2;
                consGridBagConstraints76.gridy = 3;
                consGridBagConstraints76.gridx = 3;
                consGridBagConstraints76.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints89.insets = new Insets(3, 2, 1, 1);
                consGridBagConstraints89.gridwidth = 2;
                consGridBagConstraints89.gridy = 1;
                consGridBagConstraints89.gridx = 7;
                consGridBagConstraints89.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints89.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints76.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints78.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints78.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints79.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints99.insets = new Insets(2, 1, 1, 1);
                consGridBagConstraints99.gridy = 2;
                consGridBagConstraints99.gridx = 10;
                consGridBagConstraints96.insets = new Insets(2, 1, 1, 1);
                consGridBagConstraints96.gridy = 2;
                consGridBagConstraints96.gridx = 2;
                consGridBagConstraints91.insets = new Insets(2, 2, 1, 0);
                consGridBagConstraints91.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints91.weightx = 1.0D;
                consGridBagConstraints91.gridy = 2;
                consGridBagConstraints91.gridx = 7;
                consGridBagConstraints91.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints82.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints82.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints77.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints95.insets = new Insets(2, 3, 1, 0);
                consGridBagConstraints95.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints95.weightx = 1.0D;
                consGridBagConstraints95.gridy = 2;
                consGridBagConstraints95.gridx = 1;
                consGridBagConstraints95.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints92.insets = new Insets(2, 2, 1, 0);
                consGridBagConstraints92.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints92.weightx = 1.0D;
                consGridBagConstraints92.gridy = 2;
                consGridBagConstraints92.gridx = 5;
                consGridBagConstraints92.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints97.insets = new Insets(2, 1, 1, 1);
                consGridBagConstraints97.gridy = 2;
                consGridBagConstraints97.gridx = 4;
                consGridBagConstraints103.insets = new Insets(2, 2, 1, 3);
                consGridBagConstraints103.gridy = 3;
                consGridBagConstraints103.gridx = 11;
                consGridBagConstraints103.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints103.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints105.insets = new Insets(2, 2, 1, 1);
                consGridBagConstraints105.gridwidth = 2;
                consGridBagConstraints105.gridy = 3;
                consGridBagConstraints105.gridx = 9;
                consGridBagConstraints105.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints86.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints86.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints105.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints93.insets = new Insets(2, 1, 1, 1);
                consGridBagConstraints93.gridy = 2;
                consGridBagConstraints93.gridx = 6;
                consGridBagConstraints98.insets = new Insets(2, 2, 1, 0);
                consGridBagConstraints98.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints98.weightx = 1.0D;
                consGridBagConstraints98.gridy = 2;
                consGridBagConstraints98.gridx = 9;
                consGridBagConstraints104.insets = new Insets(2, 2, 7, 3);
                consGridBagConstraints104.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints104.weightx = 1.0D;
                consGridBagConstraints104.gridy = 4;
                consGridBagConstraints104.gridx = 11;
                consGridBagConstraints104.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints98.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints73.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints73.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints84.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints84.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints94.insets = new Insets(2, 2, 1, 0);
                consGridBagConstraints94.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints94.weightx = 1.0D;
                consGridBagConstraints94.gridy = 2;
                consGridBagConstraints94.gridx = 3;
                consGridBagConstraints102.insets = new Insets(2, 2, 1, 3);
                consGridBagConstraints102.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints102.weightx = 1.0D;
                consGridBagConstraints102.gridy = 2;
                consGridBagConstraints102.gridx = 11;
                consGridBagConstraints102.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints94.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints106.insets = new Insets(2, 2, 7, 1);
                consGridBagConstraints106.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints106.weightx = 1.0D;
                consGridBagConstraints106.gridwidth = 2;
                consGridBagConstraints106.gridy = 4;
                consGridBagConstraints106.gridx = 9;
                consGridBagConstraints106.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints100.insets = new Insets(2, 3, 1, 1);
                consGridBagConstraints100.gridwidth = 2;
                consGridBagConstraints100.gridy = 3;
                consGridBagConstraints100.gridx = 1;
                consGridBagConstraints100.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints100.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints80.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints80.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints74.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints74.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints90.insets = new Insets(2, 1, 1, 1);
                consGridBagConstraints90.gridy = 2;
                consGridBagConstraints90.gridx = 8;
                consGridBagConstraints75.anchor = consGridBagConstraints75.WEST;
                consGridBagConstraints101.insets = new Insets(2, 3, 7, 1);
                consGridBagConstraints101.gridwidth = 2;
                consGridBagConstraints101.gridy = 4;
                consGridBagConstraints101.gridx = 1;
                consGridBagConstraints101.fill = consGridBagConstraints75.HORIZONTAL;
                consGridBagConstraints101.anchor = consGridBagConstraints75.WEST;
            // All constraints are complete before the first add; the adds only decide which
            // component goes in which cell.
            ivjJPanelConteosIC.setLayout(new java.awt.GridBagLayout());
            ivjJPanelConteosIC.add(getJLListarMarbete(), consGridBagConstraints73);
            ivjJPanelConteosIC.add(getJLnumeroMarbete(), consGridBagConstraints74);
            ivjJPanelConteosIC.add(getJTFNumeroMarbete(), consGridBagConstraints75);
            ivjJPanelConteosIC.add(getJLcodigoArticulo(), consGridBagConstraints76);
            ivjJPanelConteosIC.add(getJTFCodigoArticulo(), consGridBagConstraints77);
            ivjJPanelConteosIC.add(getJLdescripcion(), consGridBagConstraints78);
            ivjJPanelConteosIC.add(getJTFdescripcion(), consGridBagConstraints79);
            ivjJPanelConteosIC.add(getJLresponsable(), consGridBagConstraints80);
            ivjJPanelConteosIC.add(getJTFresponsable(), consGridBagConstraints81);
            ivjJPanelConteosIC.add(getJLgrupoArticulo(), consGridBagConstraints82);
            ivjJPanelConteosIC.add(getJTFgrupoArticulo(), consGridBagConstraints83);
            ivjJPanelConteosIC.add(getJLsubGrupoArticulo(), consGridBagConstraints84);
            ivjJPanelConteosIC.add(getJTFsubGrupoArticulo(), consGridBagConstraints85);
            ivjJPanelConteosIC.add(getJLclaseArticulo(), consGridBagConstraints86);
            ivjJPanelConteosIC.add(getJTFubicacion(), consGridBagConstraints87);
            ivjJPanelConteosIC.add(getJTFclaseArticulo(), consGridBagConstraints88);
            ivjJPanelConteosIC.add(getJLubicacion(), consGridBagConstraints89);
            ivjJPanelConteosIC.add(getJBT_BuscaUbicacion(), consGridBagConstraints90);
            ivjJPanelConteosIC.add(getJTFUbicacionDSC(), consGridBagConstraints91);
            ivjJPanelConteosIC.add(getJTF_ClaseArticulo_DSC(), consGridBagConstraints92);
            ivjJPanelConteosIC.add(getJBT_ClaseArticulo(), consGridBagConstraints93);
            ivjJPanelConteosIC.add(getJTF_SubGrupoArticulo_DSC(), consGridBagConstraints94);
            ivjJPanelConteosIC.add(getJTF_GrupoArticulo_DSC(), consGridBagConstraints95);
            ivjJPanelConteosIC.add(getJBT_GrupoArticulo(), consGridBagConstraints96);
            ivjJPanelConteosIC.add(getJBT_SubGrupoArticulo(), consGridBagConstraints97);
            ivjJPanelConteosIC.add(getJTF_Responsable_DSC(), consGridBagConstraints98);
            ivjJPanelConteosIC.add(getJBT_Responsable(), consGridBagConstraints99);
            ivjJPanelConteosIC.add(getJLdetalleInventario(), consGridBagConstraints100);
            ivjJPanelConteosIC.add(getJLabelDIdNumeroInventario(), consGridBagConstraints101);
            ivjJPanelConteosIC.add(getJCBlistarMarbete(), consGridBagConstraints102);
            ivjJPanelConteosIC.add(getJLCantReal(), consGridBagConstraints103);
            ivjJPanelConteosIC.add(getJTFCantidadReal(), consGridBagConstraints104);
            ivjJPanelConteosIC.add(getJLabel(), consGridBagConstraints105);
            ivjJPanelConteosIC.add(getJTFObservaciones(), consGridBagConstraints106);
            ivjJPanelConteosIC.setPreferredSize(new java.awt.Dimension(717, 99));
            ivjJPanelConteosIC.setMinimumSize(new java.awt.Dimension(717, 99));
            ivjJPanelConteosIC.setMaximumSize(new java.awt.Dimension(717, 99));
        }
        return ivjJPanelConteosIC;
    }

    /**
     * Return the JLListarMarbete property value.
     *
     * @return JLabel
     */
    private JLabel getJLListarMarbete()
    {
        if (ivjJLListarMarbete == null)
        {
            ivjJLListarMarbete = new JLabel();
            ivjJLListarMarbete.setText("Listar marbete");
            ivjJLListarMarbete.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLListarMarbete.setMaximumSize(new java.awt.Dimension(160, 20));
            ivjJLListarMarbete.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLListarMarbete.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLListarMarbete.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLListarMarbete.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLListarMarbete;
    }

    /**
     * Return the JLnumeroMarbete property value.
     *
     * @return JLabel
     */
    private JLabel getJLnumeroMarbete()
    {
        if (ivjJLnumeroMarbete == null)
        {
            ivjJLnumeroMarbete = new JLabel();
            ivjJLnumeroMarbete.setText("Número marbete");
            ivjJLnumeroMarbete.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLnumeroMarbete.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLnumeroMarbete.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLnumeroMarbete.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLnumeroMarbete.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLnumeroMarbete.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLnumeroMarbete;
    }

    /**
     * Return the JTFNumeroMarbete property value.
     *
     * @return IntapTextfield
     */
    public IntapTextfield getJTFNumeroMarbete()
    {
        // Starts disabled and holds at most 12 characters; focus on it makes the detail side
        // active.
        if (jTFNumeroMarbete == null)
        {
            jTFNumeroMarbete = new IntapTextfield();
            jTFNumeroMarbete.setMaximumSize(new java.awt.Dimension(116, 20));
            jTFNumeroMarbete.setMinimumSize(new java.awt.Dimension(116, 20));
            jTFNumeroMarbete.setPreferredSize(new java.awt.Dimension(116, 20));
            jTFNumeroMarbete.setRequerido(false);
            jTFNumeroMarbete.setTipo(1);
            jTFNumeroMarbete.setLongitud(12);
            jTFNumeroMarbete.setName("Número marbete");
            jTFNumeroMarbete.setEnabled(false);
            jTFNumeroMarbete.setEditable(true);
            jTFNumeroMarbete.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
        }
        return jTFNumeroMarbete;
    }

    /**
     * Return the JLcodigoArticulo property value.
     *
     * @return JLabel
     */
    private JLabel getJLcodigoArticulo()
    {
        if (ivjJLcodigoArticulo == null)
        {
            ivjJLcodigoArticulo = new JLabel();
            ivjJLcodigoArticulo.setText("Código artículo");
            ivjJLcodigoArticulo.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLcodigoArticulo.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLcodigoArticulo.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLcodigoArticulo.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLcodigoArticulo.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLcodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLcodigoArticulo;
    }

    /**
     * Return the JTFCodigoArticulo property value.
     *
     * @return IntapTextfield
     */
    public IntapTextfield getJTFCodigoArticulo()
    {
        // Required, up to 9 characters and forced to upper case, and it is the first field the
        // user lands on after choosing a header row.
        if (jTFCodigoArticulo == null)
        {
            jTFCodigoArticulo = new IntapTextfield();
            jTFCodigoArticulo.setMaximumSize(new java.awt.Dimension(116, 20));
            jTFCodigoArticulo.setMinimumSize(new java.awt.Dimension(116, 20));
            jTFCodigoArticulo.setPreferredSize(new java.awt.Dimension(116, 20));
            jTFCodigoArticulo.setRequerido(true);
            jTFCodigoArticulo.setTipo(1);
            jTFCodigoArticulo.setLongitud(9);
            jTFCodigoArticulo.setMayuscula(true);
            jTFCodigoArticulo.setName("Código Artículo");
            jTFCodigoArticulo.setEnabled(true);
            jTFCodigoArticulo.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
            // The article code is checked by IVBuscarArticulo when it loses focus.
            jTFCodigoArticulo.setInputVerifier(new IVBuscarArticulo(this));
	    // Enter moves focus to the quantity field. That request passes through the InputVerifier,
	    // so focus moves only if IVBuscarArticulo lets this field give it up.
	    jTFCodigoArticulo.addKeyListener(new KeyAdapter()
	    {
		public void keyPressed(KeyEvent e)
		{
		    if(e.getKeyCode()==KeyEvent.VK_ENTER)
		    {
                            getJTFCantidadReal().requestFocus();
		    }
		}
	    });
        }
        return jTFCodigoArticulo;
    }

    /**
     * Return the JLdescripcion property value.
     *
     * @return JLabel
     */
    private JLabel getJLdescripcion()
    {
        if (ivjJLdescripcion == null)
        {
            ivjJLdescripcion = new JLabel();
            ivjJLdescripcion.setText("Descripción artículo");
            ivjJLdescripcion.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLdescripcion.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLdescripcion.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLdescripcion.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLdescripcion.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLdescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLdescripcion;
    }

    /**
     * Return the JTFDescripcion property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFdescripcion()
    {
        if (jTFDescripcion == null)
        {
            jTFDescripcion = new IntapTextfield();
            jTFDescripcion.setMaximumSize(new java.awt.Dimension(116, 20));
            jTFDescripcion.setMinimumSize(new java.awt.Dimension(116, 20));
            jTFDescripcion.setPreferredSize(new java.awt.Dimension(116, 20));
            jTFDescripcion.setTipo(3);
            jTFDescripcion.setRequerido(false);
            jTFDescripcion.setLongitud(100);
            jTFDescripcion.setMayuscula(false);
            jTFDescripcion.setName("Descripción");
            jTFDescripcion.setEnabled(false);
            jTFDescripcion.setEditable(true);
            jTFDescripcion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
        }
        return jTFDescripcion;
    }

    /**
     * Return the JLgrupoArticulo property value.
     *
     * @return JLabel
     */
    private JLabel getJLgrupoArticulo()
    {
        if (ivjJLgrupoArticulo == null)
        {
            ivjJLgrupoArticulo = new JLabel();
            ivjJLgrupoArticulo.setText("Grupo artículo");
            ivjJLgrupoArticulo.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLgrupoArticulo.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLgrupoArticulo.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLgrupoArticulo.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLgrupoArticulo.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLgrupoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLgrupoArticulo;
    }

    /**
     * Return the JTFGrupoArticulo property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFgrupoArticulo()
    {
        // Hidden holder for the group ID chosen in the lookup. The subgroup lookup reads its text,
        // so it must hold a group before that button is used.
        if (jTFGrupoArticulo == null)
        {
            jTFGrupoArticulo = new IntapTextfield();
            jTFGrupoArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
            jTFGrupoArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
            jTFGrupoArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
            jTFGrupoArticulo.setRequerido(true);
            jTFGrupoArticulo.setTipo(1);
            jTFGrupoArticulo.setLongitud(9);
            jTFGrupoArticulo.setMayuscula(true);
            jTFGrupoArticulo.setName("Grupo Artículo");
            jTFGrupoArticulo.setEditable(false);
            // Invisible, so it takes no room in the layout even though it shares its cell with the
            // other hidden code fields.
            jTFGrupoArticulo.setVisible(false);
        }
        return jTFGrupoArticulo;
    }

    /**
     * Return the JLsubGrupoArticulo property value.
     *
     * @return JLabel
     */
    private JLabel getJLsubGrupoArticulo()
    {
        if (ivjJLsubGrupoArticulo == null)
        {
            ivjJLsubGrupoArticulo = new JLabel();
            ivjJLsubGrupoArticulo.setText("SubGrupo artículo");
            ivjJLsubGrupoArticulo.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLsubGrupoArticulo.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLsubGrupoArticulo.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLsubGrupoArticulo.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLsubGrupoArticulo.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLsubGrupoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLsubGrupoArticulo;
    }

    /**
     * Return the JTFSubGrupoArticulo property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFsubGrupoArticulo()
    {
        if (jTFSubGrupoArticulo == null)
        {
            jTFSubGrupoArticulo = new IntapTextfield();
            jTFSubGrupoArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
            jTFSubGrupoArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
            jTFSubGrupoArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
            jTFSubGrupoArticulo.setRequerido(true);
            jTFSubGrupoArticulo.setTipo(1);
            jTFSubGrupoArticulo.setLongitud(9);
            jTFSubGrupoArticulo.setMayuscula(true);
            jTFSubGrupoArticulo.setName("Sub Grupo Artículo");
            jTFSubGrupoArticulo.setEditable(false);
            jTFSubGrupoArticulo.setVisible(false);
        }
        return jTFSubGrupoArticulo;
    }

    /**
     * Return the JLubicacion property value.
     *
     * @return JLabel
     */
    private JLabel getJLubicacion()
    {
        if (ivjJLubicacion == null)
        {
            ivjJLubicacion = new JLabel();
            ivjJLubicacion.setText("Ubicación");
            ivjJLubicacion.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLubicacion.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLubicacion.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLubicacion.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLubicacion.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLubicacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLubicacion;
    }

    /**
     * Return the JTFUbicacion property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFubicacion()
    {
        // Hidden holder for the location ID chosen in the ubicación lookup; the visible code goes
        // to jTFDSUbicacion.
        if (jTFUbicacion == null)
        {
            jTFUbicacion = new IntapTextfield();
            jTFUbicacion.setMaximumSize(new java.awt.Dimension(20, 20));
            jTFUbicacion.setMinimumSize(new java.awt.Dimension(20, 20));
            jTFUbicacion.setPreferredSize(new java.awt.Dimension(20, 20));
            jTFUbicacion.setRequerido(true);
            jTFUbicacion.setTipo(1);
            jTFUbicacion.setLongitud(9);
            jTFUbicacion.setMayuscula(true);
            jTFUbicacion.setName("Ubicación");
            jTFUbicacion.setEditable(false);
            jTFUbicacion.setVisible(false);
        }
        return jTFUbicacion;
    }

    /**
     * Return the JLresponsable property value.
     *
     * @return JLabel
     */
    private JLabel getJLresponsable()
    {
        if (ivjJLresponsable == null)
        {
            ivjJLresponsable = new JLabel();
            ivjJLresponsable.setText("Responsable");
            ivjJLresponsable.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLresponsable.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLresponsable.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLresponsable.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLresponsable.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLresponsable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLresponsable;
    }

    /**
     * Return the JTFResponsable property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFresponsable()
    {
        // Hidden holder for the responsable ID. It allows 20 characters, more than the 9 of the
        // other hidden code fields.
        if (jTFResponsable == null)
        {
            jTFResponsable = new IntapTextfield();
            jTFResponsable.setMaximumSize(new java.awt.Dimension(20, 20));
            jTFResponsable.setMinimumSize(new java.awt.Dimension(20, 20));
            jTFResponsable.setPreferredSize(new java.awt.Dimension(20, 20));
            jTFResponsable.setRequerido(true);
            jTFResponsable.setTipo(1);
            jTFResponsable.setLongitud(20);
            jTFResponsable.setMayuscula(true);
            jTFResponsable.setName("Responsable");
            jTFResponsable.setEditable(false);
            jTFResponsable.setVisible(false);
        }
        return jTFResponsable;
    }

    /**
     * Return the JLclaseArticulo property value.
     *
     * @return JLabel
     */
    private JLabel getJLclaseArticulo()
    {
        if (ivjJLclaseArticulo == null)
        {
            ivjJLclaseArticulo = new JLabel();
            ivjJLclaseArticulo.setText("Clase artículo");
            ivjJLclaseArticulo.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLclaseArticulo.setMaximumSize(new java.awt.Dimension(116, 20));
            ivjJLclaseArticulo.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLclaseArticulo.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLclaseArticulo.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLclaseArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return ivjJLclaseArticulo;
    }

    /**
     * Return the JTFClaseArticulo property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFclaseArticulo()
    {
        if (jTFClaseArticulo == null)
        {
            jTFClaseArticulo = new IntapTextfield();
            jTFClaseArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
            jTFClaseArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
            jTFClaseArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
            jTFClaseArticulo.setRequerido(true);
            jTFClaseArticulo.setTipo(1);
            jTFClaseArticulo.setLongitud(9);
            jTFClaseArticulo.setMayuscula(true);
            jTFClaseArticulo.setName("Clase Artículo");
            jTFClaseArticulo.setEditable(false);
            jTFClaseArticulo.setVisible(false);
        }
        return jTFClaseArticulo;
    }

    /**
     * Return the JButtonUbicacion property value.
     *
     * @return JButton
     */
    private JButton getJBT_BuscaUbicacion()
    {
        // Starts disabled. When used, it lists the locations of the bodega in idBodega, which a
        // header row click fills. A clear request empties the ID and code; a row with an ID copies
        // the ID and "CODIGOUBICACION" into the two fields.
        if (jButtonUbicacion == null)
        {
            jButtonUbicacion = new JButton();
            jButtonUbicacion.setPreferredSize(new java.awt.Dimension(20, 20));
            jButtonUbicacion.setMinimumSize(new java.awt.Dimension(20, 20));
            jButtonUbicacion.setMaximumSize(new java.awt.Dimension(20, 20));
            jButtonUbicacion.setText("....");
            jButtonUbicacion.setName("JButtonUbicacion");
            jButtonUbicacion.setEnabled(false);
            jButtonUbicacion.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent ev)
                {
                    // idBodega is read when the button is pressed, not when it is built, so the
                    // list always follows the last header row picked.
                    String sqlUbicacionesBodega = controlador.sqlUbicacionesBodega(idBodega);
                    int[] ocultos = new int[1];
                    PanelStandard pstand = new PanelStandard(sqlUbicacionesBodega,
                        "CODIGOUBICACION",
                        "DESCRIPCION",
                        "char",
                        "Código Ubicación",
                        "Descripción",
                        ocultos,
                        VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand,
                        VentanaPrincipal.vtp,
                        "Ubicaciones por Bodega");
                    // When the dialog returns neither a clear request nor an ID, both fields keep
                    // their previous values.
                    if (pstand.isLimpiar())
                    {
                        jTFUbicacion.setText("");
                        jTFDSUbicacion.setText("");
                    }
                    else if (pstand.registro.get("ID") != null)
                    {
                        jTFUbicacion.setText(pstand.registro.get("ID").toString().trim());
                        jTFDSUbicacion.setText(pstand.registro.get("CODIGOUBICACION").toString().trim());
                    }
                }
            });
            jButtonUbicacion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
        }
        return jButtonUbicacion;
    }

    /**
     * Return the JTFDSUbicacion property value.
     *
     * @return JTextField
     */
    private JTextField getJTFUbicacionDSC()
    {
        if (jTFDSUbicacion == null)
        {
            jTFDSUbicacion = new JTextField();
            jTFDSUbicacion.setEditable(true);
            jTFDSUbicacion.setName("Ubicación Descripción");
            jTFDSUbicacion.setEnabled(false);
            jTFDSUbicacion.setPreferredSize(new java.awt.Dimension(95, 20));
            jTFDSUbicacion.setMinimumSize(new java.awt.Dimension(95, 20));
            jTFDSUbicacion.setMaximumSize(new java.awt.Dimension(95, 20));
        }
        return jTFDSUbicacion;
    }

    /**
     * Return the JTFDSClaseArticulo property value.
     *
     * @return JTextField
     */
    private JTextField getJTF_ClaseArticulo_DSC()
    {
        if (jTFDSClaseArticulo == null)
        {
            jTFDSClaseArticulo = new JTextField();
            jTFDSClaseArticulo.setEditable(true);
            jTFDSClaseArticulo.setName("Clase Artículo Descripción");
            jTFDSClaseArticulo.setEnabled(false);
            jTFDSClaseArticulo.setPreferredSize(new java.awt.Dimension(95, 20));
            jTFDSClaseArticulo.setMinimumSize(new java.awt.Dimension(95, 20));
            jTFDSClaseArticulo.setMaximumSize(new java.awt.Dimension(95, 20));
        }
        return jTFDSClaseArticulo;
    }

    /**
     * Return the JButtonClaseArticulo property value.
     *
     * @return JButton
     */
    private JButton getJBT_ClaseArticulo()
    {
        if (jButtonClaseArticulo == null)
        {
            jButtonClaseArticulo = new JButton();
            jButtonClaseArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
            jButtonClaseArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
            jButtonClaseArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
            jButtonClaseArticulo.setText("....");
            jButtonClaseArticulo.setName("JButtonClaseArticulo");
            jButtonClaseArticulo.setEnabled(false);
            // Class lookup: the fields are filled only when both ID and CODCLASE came back, so a
            // partial row changes nothing, and a clear request empties both fields.
            jButtonClaseArticulo.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent ev)
                {
                    String sqlClaserArticulo = controlador.sqlClaseArticulo();
                    int[] ocultos = new int[1];
                    PanelStandard pstand = new PanelStandard(sqlClaserArticulo,
                        "CODCLASE",
                        "DESCRIPCION",
                        "char",
                        "Clase Artículo",
                        "Descripción",
                        ocultos,
                        VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand,
                        VentanaPrincipal.vtp,
                        "Clase Artículo");
                    if (pstand.isLimpiar())
                    {
                        jTFClaseArticulo.setText("");
                        jTFDSClaseArticulo.setText("");
                    }
                    else if (pstand.registro.get("ID") != null && pstand.registro.get("CODCLASE") != null)
		    {
			// The ID goes into the hidden field and the CODCLASE code into the visible one, both
			// trimmed.
			jTFClaseArticulo.setText(pstand.registro.get("ID").toString().trim());
                        jTFDSClaseArticulo.setText(pstand.registro.get("CODCLASE").toString().trim());
                    }
                }
            });
            jButtonClaseArticulo.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
        }
        return jButtonClaseArticulo;
    }

    /**
     * Return the JTFDSGrupoArticulo property value.
     *
     * @return JTextField
     */
    private JTextField getJTF_GrupoArticulo_DSC()
    {
        if (jTFDSGrupoArticulo == null)
        {
            jTFDSGrupoArticulo = new JTextField();
            jTFDSGrupoArticulo.setEditable(true);
            jTFDSGrupoArticulo.setName("Grupo Artículo Descripción");
            jTFDSGrupoArticulo.setEnabled(false);
            jTFDSGrupoArticulo.setPreferredSize(new java.awt.Dimension(95, 20));
            jTFDSGrupoArticulo.setMinimumSize(new java.awt.Dimension(95, 20));
            jTFDSGrupoArticulo.setMaximumSize(new java.awt.Dimension(95, 20));
        }
        return jTFDSGrupoArticulo;
    }

    /**
     * Return the JTFDSSubGrupoArticulo property value.
     *
     * @return JTextField
     */
    private JTextField getJTF_SubGrupoArticulo_DSC()
    {
        if (jTFDSSubGrupoArticulo == null)
        {
            jTFDSSubGrupoArticulo = new JTextField();
            jTFDSSubGrupoArticulo.setEditable(true);
            jTFDSSubGrupoArticulo.setName("Sub Grupo Artículo Descripción");
            jTFDSSubGrupoArticulo.setEnabled(false);
            jTFDSSubGrupoArticulo.setPreferredSize(new java.awt.Dimension(95, 20));
            jTFDSSubGrupoArticulo.setMinimumSize(new java.awt.Dimension(95, 20));
            jTFDSSubGrupoArticulo.setMaximumSize(new java.awt.Dimension(95, 20));
        }
        return jTFDSSubGrupoArticulo;
    }

    /**
     * Return the JButtonGrupoArticulo property value.
     *
     * @return JButton
     */
    private JButton getJBT_GrupoArticulo()
    {
        if (jButtonGrupoArticulo == null)
        {
            jButtonGrupoArticulo = new JButton();
            jButtonGrupoArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
            jButtonGrupoArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
            jButtonGrupoArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
            jButtonGrupoArticulo.setText("....");
            jButtonGrupoArticulo.setName("JButtonGrupoArticulo");
            jButtonGrupoArticulo.setEnabled(false);
            // Besides filling the group fields, the result controls the subgroup button. A clear
            // disables it, and a valid pick with ID and CODIGOGRUPO enables it, so a subgroup can
            // only be looked up after a group has been chosen.
            jButtonGrupoArticulo.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent ev)
                {
                    String sqlGrupoArticulo = controlador.getSQLGrupoArticulo();
                    int[] ocultos = new int[1];
                    PanelStandard pstand = new PanelStandard(sqlGrupoArticulo,
                        "CODIGOGRUPO",
                        "DESCRIPCION",
                        "char",
                        "Código Grupo",
                        "Descripción",
                        ocultos,
                        VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand,
                        VentanaPrincipal.vtp,
                        "Grupo Artículo");
                    if (pstand.isLimpiar())
                    {
                        jTFGrupoArticulo.setText("");
                        jTFDSGrupoArticulo.setText("");
			// Disabling here stops a subgroup search from running against an empty group field.
			jButtonSubGrupoArticulo.setEnabled(false);
                    }
                    else if (pstand.registro.get("ID") != null && pstand.registro.get("CODIGOGRUPO") != null)
		    {
                        jTFGrupoArticulo.setText(pstand.registro.get("ID").toString().trim());
                        jTFDSGrupoArticulo.setText(pstand.registro.get("CODIGOGRUPO").toString().trim());
			jButtonSubGrupoArticulo.setEnabled(true);
                    }
                }
            });
            jButtonGrupoArticulo.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
        }
        return jButtonGrupoArticulo;
    }

    /**
     * Return the JButtonSubGrupoArticulo property value.
     *
     * @return JButton
     */
    private JButton getJBT_SubGrupoArticulo()
    {
        if (jButtonSubGrupoArticulo == null)
        {
            jButtonSubGrupoArticulo = new JButton();
            jButtonSubGrupoArticulo.setText("....");
            jButtonSubGrupoArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
            jButtonSubGrupoArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
            jButtonSubGrupoArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
            jButtonSubGrupoArticulo.setEnabled(false);
            // Lists the subgroups of the group whose ID sits in jTFGrupoArticulo; for example, a
            // group ID of "7" sends "7" to controlador.sqlSubGrupoArticulo.
            jButtonSubGrupoArticulo.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent ev)
                {
                    // The group text is read at click time, so choosing another group changes the
                    // next subgroup list without rebuilding the button.
                    String sqlSubGrupoArticulo = controlador.sqlSubGrupoArticulo(jTFGrupoArticulo.getText().trim());
                    int[] ocultos = new int[1];
                    PanelStandard pstand = new PanelStandard(sqlSubGrupoArticulo,
                        "CODIGOSUBGRUPO",
                        "DESCRIPCION",
                        "char",
                        "SubGrupo Artículo",
                        "Descripción",
                        ocultos,
                        VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand,
                        VentanaPrincipal.vtp,
                        "Clase Artículo");
                    if (pstand.isLimpiar())
                    {
                        jTFSubGrupoArticulo.setText("");
                        jTFDSSubGrupoArticulo.setText("");
			// A clear also disables this button itself, so the user must pick a group again before
			// another subgroup search.
			jButtonSubGrupoArticulo.setEnabled(false);
                    }
                    else if (pstand.registro.get("ID") != null && pstand.registro.get("CODIGOSUBGRUPO") != null)
		    {
			jTFSubGrupoArticulo.setText(pstand.registro.get("ID").toString().trim());
                        jTFDSSubGrupoArticulo.setText(pstand.registro.get("CODIGOSUBGRUPO").toString().trim());
			jButtonSubGrupoArticulo.setEnabled(true);
                    }
                }
            });
            jButtonSubGrupoArticulo.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
        }
        return jButtonSubGrupoArticulo;
    }

    /**
     * Return the JTFDSResponsable property value.
     *
     * @return JTextField
     */
    private JTextField getJTF_Responsable_DSC()
    {
        if (jTFDSResponsable == null)
        {
          jTFDSResponsable = new JTextField();
            jTFDSResponsable.setEditable(true);
            jTFDSResponsable.setName("Responsable Descripción");
            jTFDSResponsable.setEnabled(false);
            jTFDSResponsable.setPreferredSize(new java.awt.Dimension(95, 20));
            jTFDSResponsable.setMinimumSize(new java.awt.Dimension(95, 20));
            jTFDSResponsable.setMaximumSize(new java.awt.Dimension(95, 20));
        }
        return jTFDSResponsable;
    }

    /**
     * Return the JButtonResponsable property value.
     *
     * @return JButton
     */
    private JButton getJBT_Responsable()
    {
        if (jButtonResponsable == null)
        {
            jButtonResponsable = new JButton();
            jButtonResponsable.setText("....");
            jButtonResponsable.setName("JButtonResponsable");
            jButtonResponsable.setPreferredSize(new java.awt.Dimension(20, 20));
            jButtonResponsable.setMinimumSize(new java.awt.Dimension(20, 20));
            jButtonResponsable.setMaximumSize(new java.awt.Dimension(20, 20));
            jButtonResponsable.setEnabled(false);
            // User lookup for the responsable: a result with an ID fills the hidden ID field and
            // shows its LOGIN, and a clear request empties both.
            jButtonResponsable.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent ev)
                {
                    String sqlUsuarios = controlador.sqlUsuarios();
		    int[] ocultos = new int[1];
		    PanelStandard pstand = new PanelStandard(sqlUsuarios,
                        "LOGIN",
                        "DESCRIPCION",
                        "char",
                        "Login Usuario",
                        "Descripción",
                        ocultos,
                        VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand,
                        VentanaPrincipal.vtp,
                        "Usuarios");
                    if (pstand.isLimpiar())
                    {
                        jTFResponsable.setText("");
                        jTFDSResponsable.setText("");
                    }
                    else if (pstand.registro.get("ID") != null)
		    {
			// Only the ID is checked for null before both values are read and trimmed.
			jTFResponsable.setText(pstand.registro.get("ID").toString().trim());
                        jTFDSResponsable.setText(pstand.registro.get("LOGIN").toString().trim());
                    }
                }
            });
            jButtonResponsable.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
        }
        return jButtonResponsable;
    }

    /**
     * Return the JLdetalleInventario property value.
     *
     * @return JLabel
     */
    private JLabel getJLdetalleInventario()
    {
        if (ivjJLdetalleInventario == null)
        {
            ivjJLdetalleInventario = new JLabel();
            ivjJLdetalleInventario.setText("Número de inventario");
            ivjJLdetalleInventario.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLdetalleInventario.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLdetalleInventario.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return ivjJLdetalleInventario;
    }

    /**
     * Return the JLabelDIdNumeroInventario property value.
     *
     * @return JLabel
     */
    public JLabel getJLabelDIdNumeroInventario()
    {
        // Shows the inventory number taken from id on a header row click or a B action. Its
        // non-empty text is one of the conditions for G and for the quantity field's Enter save.
        if (jLabelDIdNumeroInventario == null)
        {
            jLabelDIdNumeroInventario = new JLabel();
            jLabelDIdNumeroInventario.setText("");
            jLabelDIdNumeroInventario.setPreferredSize(new java.awt.Dimension(116, 20));
            jLabelDIdNumeroInventario.setMinimumSize(new java.awt.Dimension(116, 20));
            jLabelDIdNumeroInventario.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return jLabelDIdNumeroInventario;
    }

    /**
     * Return the JCBListarMarbete property value.
     *
     * @return IntapComboBox
     */
    private IntapComboBox getJCBlistarMarbete()
    {
        // Fixed option list with an empty entry plus "N" and "S"; the combo starts disabled and
        // editable.
        if (jCBListarMarbete == null)
        {
            jCBListarMarbete=   new IntapComboBox(new ComboModelForComboBoxNColumns( new String[][]
                                          {
					    {"",""},
                                            {"N", "N"},
                                            {"S", "S"}
                                          })
                                   );
            if (jCBListarMarbete.getItemCount() <= 0)
                JOptionPane.showMessageDialog(ivjthis, "No existen Opciones \"\",S,N ...");
            jCBListarMarbete.setName("Listar Marbete");
            // Index 0 is the empty entry, so nothing is chosen until the user selects N or S.
            jCBListarMarbete.setSelectedIndex(0);
            jCBListarMarbete.setRequerido(false);
            jCBListarMarbete.setEditable(true);
            jCBListarMarbete.setEnabled(false);
            jCBListarMarbete.setPreferredSize(new java.awt.Dimension(116, 20));
            jCBListarMarbete.setMinimumSize(new java.awt.Dimension(116, 20));
            jCBListarMarbete.setMaximumSize(new java.awt.Dimension(116, 20));
            jCBListarMarbete.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
        }
        return jCBListarMarbete;
    }

    /**
     * Return the JDCFecCreacion property value.
     *
     * @return JDateChooser
     */
    private JDateChooser getJTFfecCreacion()
    {
        // Not required and enabled from the start; focus on it makes the header side active.
        if (jDCFecCreacion == null)
        {
            jDCFecCreacion = new JDateChooser();
            jDCFecCreacion.setName("Fecha Creación");
            jDCFecCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
            jDCFecCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
            jDCFecCreacion.setPreferredSize(new java.awt.Dimension(116, 20));
            jDCFecCreacion.setRequerido(false);
            jDCFecCreacion.setEnabled(true);
            jDCFecCreacion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
	    // Set to an empty string after the listener is added, so the chooser starts with no date
	    // rather than a default one.
	    jDCFecCreacion.setDateString("");
        }
        return jDCFecCreacion;
    }

    /**
     * Return the JTFHoraCreacion property value.
     *
     * @return IntapJTFHora
     */
    private IntapJTFHora getJTFHoraCreacion()
    {
        // Creation time field, fixed at 116 by 20 pixels; focus makes the header side active.
        if (jTFHoraCreacion == null)
        {
            jTFHoraCreacion = new IntapJTFHora();
            jTFHoraCreacion.setPreferredSize(new java.awt.Dimension(116, 20));
            jTFHoraCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
            jTFHoraCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
            jTFHoraCreacion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jTFHoraCreacion;
    }

    /**
     * Return the JTFHoraTerminacion property value.
     *
     * @return IntapJTFHora
     */
    private IntapJTFHora getJTFHoraTerminacion()
    {
        if (jTFHoraTerminacion == null)
        {
            jTFHoraTerminacion = new IntapJTFHora();
            jTFHoraTerminacion.setPreferredSize(new java.awt.Dimension(116, 20));
            jTFHoraTerminacion.setMinimumSize(new java.awt.Dimension(116, 20));
            jTFHoraTerminacion.setMaximumSize(new java.awt.Dimension(116, 20));
            jTFHoraTerminacion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jTFHoraTerminacion;
    }

    /**
     * Return the JLhoraCreacion property value.
     *
     * @return JLabel
     */
    private JLabel getJLhoraCreacion()
    {
        if (ivjJLhoraCreacion == null)
        {
            ivjJLhoraCreacion = new JLabel();
            ivjJLhoraCreacion.setText("Hora creación");
            ivjJLhoraCreacion.setHorizontalAlignment(SwingConstants.LEFT);
            ivjJLhoraCreacion.setHorizontalTextPosition(SwingConstants.LEFT);
            ivjJLhoraCreacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            ivjJLhoraCreacion.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLhoraCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLhoraCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return ivjJLhoraCreacion;
    }

    /**
     * Return the JLfechaTerminacion property value.
     *
     * @return JLabel
     */
    private JLabel getJLfechaTerminacion()
    {
        if (ivjJLfechaTerminacion == null)
        {
            ivjJLfechaTerminacion = new JLabel();
            ivjJLfechaTerminacion.setText("Fecha terminación");
            ivjJLfechaTerminacion.setHorizontalAlignment(SwingConstants.LEFT);
            ivjJLfechaTerminacion.setHorizontalTextPosition(SwingConstants.LEFT);
            ivjJLfechaTerminacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            ivjJLfechaTerminacion.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLfechaTerminacion.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLfechaTerminacion.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return ivjJLfechaTerminacion;
    }

    /**
     * Return the JLhoraTerminacion property value.
     *
     * @return JLabel
     */
    private JLabel getJLhoraTerminacion()
    {
        if (ivjJLhoraTerminacion == null)
        {
            ivjJLhoraTerminacion = new JLabel();
            ivjJLhoraTerminacion.setText("Hora terminación");
            ivjJLhoraTerminacion.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLhoraTerminacion.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLhoraTerminacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            ivjJLhoraTerminacion.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLhoraTerminacion.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLhoraTerminacion.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return ivjJLhoraTerminacion;
    }

    /**
     * Return the JLusuarioTerminacion property value.
     *
     * @return JLabel
     */
    private JLabel getJLusuarioTerminacion()
    {
        if (ivjJLusuarioTerminacion == null)
        {
            ivjJLusuarioTerminacion = new JLabel();
            ivjJLusuarioTerminacion.setText("Usuario terminación");
            ivjJLusuarioTerminacion.setHorizontalAlignment(SwingConstants.TRAILING);
            ivjJLusuarioTerminacion.setHorizontalTextPosition(SwingConstants.TRAILING);
            ivjJLusuarioTerminacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            ivjJLusuarioTerminacion.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLusuarioTerminacion.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLusuarioTerminacion.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return ivjJLusuarioTerminacion;
    }

    /**
     * Return the JDCFecTerminacion property value.
     *
     * @return JDateChooser
     */
    private JDateChooser getJTFFecTerminacion()
    {
        if (jDCFecTerminacion == null)
        {
            jDCFecTerminacion = new JDateChooser();
            jDCFecTerminacion.setPreferredSize(new java.awt.Dimension(116, 20));
            jDCFecTerminacion.setMinimumSize(new java.awt.Dimension(116, 20));
            jDCFecTerminacion.setMaximumSize(new java.awt.Dimension(116, 20));
            jDCFecTerminacion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jDCFecTerminacion;
    }

    /**
     * Return the JBTUsuarioTerminacion property value.
     *
     * @return JButton
     */
    private JButton getJBTUsuarioTerminacion()
    {
        // Lookup over the controller's query for users in charge. Only the LOGIN column is used:
        // it is written into jTFUsuarioTerminaDSC, or that field is emptied on a clear.
        if (ivjJBTUsuarioTerminacion == null)
        {
            ivjJBTUsuarioTerminacion = new JButton();
            ivjJBTUsuarioTerminacion.setPreferredSize(new java.awt.Dimension(20, 20));
            ivjJBTUsuarioTerminacion.setMaximumSize(new java.awt.Dimension(20, 20));
            ivjJBTUsuarioTerminacion.setMinimumSize(new java.awt.Dimension(20, 20));
            ivjJBTUsuarioTerminacion.setText("....");
            // This focus handler has an empty body, so focus on the button leaves panelIndex as it
            // was.
            ivjJBTUsuarioTerminacion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {

                }
            });
            ivjJBTUsuarioTerminacion.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent ev)
                {
                    String sqlPopup = controlador.getSQLUsuariosEncargadosPopup();
		    int[] ocultos = new int[1];
		    PanelStandard pstand = new PanelStandard(sqlPopup, "A.LOGIN", "A.DESCRIPCION", "LOGIN", "DESCRIPCION", "char", "Login Usuario", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");
                    // A result without LOGIN leaves the field unchanged.
                    if (pstand.isLimpiar())
                    {
                        jTFUsuarioTerminaDSC.setText("");
                    }
                    else if (pstand.registro.get("LOGIN") != null)
		    {
			jTFUsuarioTerminaDSC.setText(pstand.registro.get("LOGIN").toString().trim());
                    }
                }
            });
        }
        return ivjJBTUsuarioTerminacion;
    }

    /**
     * Return the JTFUsuarioTerminaDSC property value.
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFUsuarioTerminaDSC()
    {
        if (jTFUsuarioTerminaDSC == null)
        {
            jTFUsuarioTerminaDSC = new IntapTextfield();
            jTFUsuarioTerminaDSC.setPreferredSize(new java.awt.Dimension(96, 20));
            jTFUsuarioTerminaDSC.setMinimumSize(new java.awt.Dimension(96, 20));
            jTFUsuarioTerminaDSC.setMaximumSize(new java.awt.Dimension(96, 20));
            jTFUsuarioTerminaDSC.setEnabled(false);
            jTFUsuarioTerminaDSC.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 0;
                }
            });
        }
        return jTFUsuarioTerminaDSC;
    }

    /**
     * Return the JLCantReal property value.
     *
     * @return JLabel
     */
    private JLabel getJLCantReal()
    {
        if (ivjJLCantReal == null)
        {
            ivjJLCantReal = new JLabel();
            ivjJLCantReal.setText("Cantidad real");
            ivjJLCantReal.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLCantReal.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLCantReal.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return ivjJLCantReal;
    }

    /**
     * Return the JTFCantidadReal property value.
     *
     * @return IntapTextfield
     */
    public IntapTextfield getJTFCantidadReal()
    {
        // Required and limited to 8 characters, with bounds of 0 to 99999 given to the field. It
        // is where each counted quantity is typed and saved.
        if (jTFCantidadReal == null)
        {
            jTFCantidadReal = new IntapTextfield();
            jTFCantidadReal.setRequerido(true);
            jTFCantidadReal.setTipo(2);
            jTFCantidadReal.setLongitud(8);
            // The bounds are passed as long values; how they are enforced is up to IntapTextfield.
            jTFCantidadReal.setLimiteInferior(0L);
            jTFCantidadReal.setLimiteSuperior(99999L);
            jTFCantidadReal.setMayuscula(true);
            jTFCantidadReal.setName("Cantidad real");
            jTFCantidadReal.setEnabled(true);
            jTFCantidadReal.setEditable(true);
            jTFCantidadReal.setPreferredSize(new java.awt.Dimension(116, 20));
            jTFCantidadReal.setMinimumSize(new java.awt.Dimension(116, 20));
            jTFCantidadReal.setMaximumSize(new java.awt.Dimension(116, 20));
            jTFCantidadReal.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panelIndex = 1;
                }
            });
            // Enter saves the typed quantity through the controller and sends focus back to the
            // article code, so the user can loop code, Enter, quantity, Enter for one article
            // after another.
            jTFCantidadReal.addKeyListener(new KeyAdapter()
	    {
		public void keyPressed(KeyEvent e)
		{
		    // Every condition must hold before anything is saved: an inventory number in the
		    // detail label, non-empty idBodega, idArticulo and article code, a non-empty quantity,
		    // and JPanelUtil.isOKAllFields on the detail panel. The && operators stop at the first
		    // false test. idBodega and idArticulo are dereferenced, so both must be non-null once
		    // the label has text.
		    if(e.getKeyCode() == KeyEvent.VK_ENTER && getJLabelDIdNumeroInventario().getText().length()>0 && idBodega.length()>0 && idArticulo.length()>0 && getJTFCodigoArticulo().getText().length()>0 && getJTFNumeroMarbete().getText().length()>=0 && getJTFCantidadReal().getText().length()>0 && JPanelUtil.isOKAllFields(getJPanelDetalleArticulos()))
		    {
			// The detail table is passed so the controller can update the row for this article.
			controlador.updateCantidadReal(getJTDetalleEncabezadoInventario());
                            // Focus goes back to the code field only after a save attempt; when a
                            // condition fails, focus stays on the quantity.
                            getJTFCodigoArticulo().requestFocus();
		    }
		}
	    });
        }
        return jTFCantidadReal;
    }

    /**
     * Return the JTFUsuarioCreacion_BT property value.
     *
     * @return JButton
     */
    private JButton getJTFUsuarioCreacion_BT()
    {
        // Uses the same query and columns as the completion-user button, but writes the chosen
        // login into jTFUsuarioCreacion, or empties it on a clear request.
        if (ivjJTFUsuarioCreacion_BT == null)
        {
            ivjJTFUsuarioCreacion_BT = new JButton();
            ivjJTFUsuarioCreacion_BT.setText("....");
            ivjJTFUsuarioCreacion_BT.setMaximumSize(new java.awt.Dimension(20, 20));
            ivjJTFUsuarioCreacion_BT.setMinimumSize(new java.awt.Dimension(20, 20));
            ivjJTFUsuarioCreacion_BT.setPreferredSize(new java.awt.Dimension(20, 20));
            ivjJTFUsuarioCreacion_BT.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent ev)
                {
                    String sqlPopup = controlador.getSQLUsuariosEncargadosPopup();
		    int[] ocultos = new int[1];
		    PanelStandard pstand = new PanelStandard(sqlPopup,
                        "A.LOGIN",
                        "A.DESCRIPCION",
                        "LOGIN",
                        "DESCRIPCION",
                        "char",
                        "Login Usuario",
                        "Descripción",
                        ocultos,
                        VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand,
                        VentanaPrincipal.vtp,
                        "Usuarios");
                    // A result without LOGIN leaves the creation-user field as it was.
                    if (pstand.isLimpiar())
                    {
                        jTFUsuarioCreacion.setText("");
                    }
                    else if (pstand.registro.get("LOGIN") != null)
		    {
			jTFUsuarioCreacion.setText(pstand.registro.get("LOGIN").toString().trim());
                    }
                }
            });
        }
        return ivjJTFUsuarioCreacion_BT;
    }

    /**
     * Return the JLabel property value.
     *
     * @return JLabel
     */
    private JLabel getJLabel()
    {
        if (ivjJLabel == null)
        {
            ivjJLabel = new JLabel();
            ivjJLabel.setText("Observaciones");
            ivjJLabel.setPreferredSize(new java.awt.Dimension(116, 20));
            ivjJLabel.setMinimumSize(new java.awt.Dimension(116, 20));
            ivjJLabel.setMaximumSize(new java.awt.Dimension(116, 20));
        }
        return ivjJLabel;
    }

    /**
     * Return the JTFObservaciones property value.
     *
     * @return IntapTextfield
     */
    public IntapTextfield getJTFObservaciones()
    {
        // Free-text field of up to 50 characters, not required. It has no focus listener, so
        // typing here does not change panelIndex.
        if (JTFObservaciones == null)
        {
            JTFObservaciones = new IntapTextfield();
            JTFObservaciones.setPreferredSize(new java.awt.Dimension(116, 20));
            JTFObservaciones.setMinimumSize(new java.awt.Dimension(116, 20));
            JTFObservaciones.setMaximumSize(new java.awt.Dimension(116, 20));
            JTFObservaciones.setTipo(3);
            JTFObservaciones.setRequerido(false);
            JTFObservaciones.setName("Observaciones");
            JTFObservaciones.setFocusable(true);
            JTFObservaciones.setLongitud(50);
        }
        return JTFObservaciones;
    }
}
