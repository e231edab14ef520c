/*
 * Builds the internal frame for browsing and maintaining quality-control records. It lays out a
 * criteria area of text fields, lookup buttons and a state combo above a sortable IntapTable, with
 * a footer that shows the logged-in user and a timestamp. Toolbar actions reach update as
 * single-letter codes from a Notificador and are forwarded, together with the table, to the
 * ControlJIFCtrcal controller. The controller must be supplied before the widgets are built,
 * because building the combo calls into it. A double-click on a row whose ESTADO is ACT opens a
 * PanelControlCalidad popup and then reruns the search. Closing goes through the listener
 * installed by activaEventosCerrado, which stops observing the notifier and removes the frame's
 * entry from the main window's cache.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.control.ControlJIFCtrcal;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Extends IntapJIFrame. update has the java.util.Observer signature but casts its Observable to
 * Notificador, so it may only be registered with Notificador instances.
 */
public class JIFCtrcal extends IntapJIFrame
{
	/**
	 * Public context strings that are only read by the double-click handler, which passes
	 * tipoCompra, numRemision, itemIR and idPlano on to PanelControlCalidad. Nothing in this class
	 * assigns them, so they carry whatever a caller set before a row is opened.
	 */
	public String tipoCompra;
	public String numRemision;
	public String itemIR;
	public String idPlano;
	public String codEspecTec;
	public String codigoPlano;
	public String numeroPiezas;
	public String unidadMedida;
	public String idProveedor;
	public String idArticulo;
	
	/**
	 * These start as empty strings rather than null, so PanelControlCalidad receives "" for these
	 * two arguments when no caller has set them.
	 */
	public String versionPlano="";
	public String edicionEspTec="";
	/**
	 * A static flag shared by every instance. initialize sets it to 1, and both close paths in
	 * activaEventosCerrado reset it to 0.
	 */
	public static int cont=0;
	/**
	 * The sorter is supplied by the caller. getJTCtrcal builds the table on it and binds it to
	 * that table's header.
	 */
	private TableSorter sorter;
	private ControlJIFCtrcal controlador;
	/**
	 * A self-reference set in activaEventosCerrado so the anonymous closing listener can reach
	 * this frame. It stays null until that method runs.
	 */
	private JIFCtrcal jIFCtrcal;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNrocontrolcalidad = null;
    private JLabel jLabelNumeroir = null;
    private JLabel jLabelNumeroordencompra = null;
    private JLabel jLabelItemordencompra = null;
    private JLabel jLabelCodigoarticulo = null;
    private JLabel jLabelDescripcionarticulo = null;
    private JLabel jLabelNumeroconformes1 = null;
    private JLabel jLabelNumeronoconforme1 = null;   
    private JLabel jLabelEstado = null;
    
    /**
     * These fields are public so code outside the frame can read and fill the criteria. Each one
     * is created lazily by its getter the first time getJPanel builds the layout.
     */
    public IntapTextfield jTFNrocontrolcalidad = null;
    public IntapTextfield jTFNumeroir = null;     
    public IntapTextfield jTFNumeroordencompra = null;
    public IntapTextfield jTFItemordencompra = null; 
    public IntapTextfield jTFProveedor = null;
    public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFDescripcionarticulo = null;
    
    /**
     * Filled from controlador.cargarEstado(). The double-click handler sets it back to ACT after
     * the popup closes.
     */
    public IntapComboBox jCBEstado = null;
    
	private JScrollPane jScrollPane = null;
	/**
	 * The result grid. It is handed to every controller call here (insert, select, delete, upRow),
	 * so the controller always works against the rows this frame shows.
	 */
	private IntapTable jTCtrcal = null;
	public String owner = null;
	/**
	 * id is checked for a non-empty value before a delete and before asking to confirm a close.
	 * Nothing in this class assigns it.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	/**
	 * A plain JTextField rather than an IntapTextfield. The provider lookup fills it together with
	 * jTFProveedor.
	 */
	public JTextField jTFIdentificacion = null;
	private JButton jButton = null;
	private JPanel jPanel3 = null;
	private JButton jButton1 = null;
	private JPanel jPanel4 = null;
	
	/**
	 * The controller is stored before initialize runs, because building the panels calls
	 * controlador.cargarEstado() for the state combo and the table listener refers to controlador.
	 */
	public JIFCtrcal( TableSorter sorter, ControlJIFCtrcal controlador)
  {
    super();
    this.controlador = controlador;
    initialize( sorter);
    // With DO_NOTHING_ON_CLOSE the close box only fires internalFrameClosing. Within this class,
    // only the listener added by activaEventosCerrado disposes the frame, so that method must be
    // called for the close box to close the window.
    setDefaultCloseOperation(javax.swing.JInternalFrame.DO_NOTHING_ON_CLOSE);
  }

  private void initialize( TableSorter sorter)
  {
    // The sorter must be stored first, because getJPanel reaches getJTCtrcal, which builds the
    // table on this.sorter.
    this.sorter = sorter;
    this.setContentPane(getJPanel());
    // Preferred, minimum and maximum sizes are all set to 865x421, the same as the initial size.
    this.setSize(865, 421);
    this.setTitle("Control de Calidad");
    this.setMaximizable(true);
    this.setIconifiable(true);
    this.setClosable(true);
    this.setResizable(true);
    this.setPreferredSize(new Dimension(865, 421));
    this.setMaximumSize(new Dimension(865, 421));
    this.setMinimumSize(new Dimension(865, 421));

    // Each time the frame gains focus, the shared toolbar is enabled and entries 4 and 0 are
    // passed false through cambiarEstado. Losing focus disables the toolbar again, so each frame
    // re-applies its own toolbar state when it is activated.
    addInternalFrameListener(new InternalFrameAdapter()
    {
      public void internalFrameActivated(InternalFrameEvent e)
      {
    	VentanaPrincipal.habilitarToolBar();
    	VentanaPrincipal.cambiarEstado( 4, false);
    	VentanaPrincipal.cambiarEstado( 0, false);
      }
      
      public void internalFrameDeactivated(InternalFrameEvent e)
      {
    	VentanaPrincipal.deshabilitarToolBar();
      }
    });
    
    // Activation events only fire on later focus changes, so the same toolbar state is applied
    // directly here, once, for the newly built frame.
    VentanaPrincipal.habilitarToolBar();
    VentanaPrincipal.cambiarEstado( 4, false);
	VentanaPrincipal.cambiarEstado( 0, false);
    cont = 1;
  }
    
  /**
   * Reads the notifier's last action letter and acts only while this frame is selected, so several
   * frames can observe one notifier without all of them reacting. Mapping: G goes to insert after
   * validation, B to select, N to nuevo, E to delete after confirmation, A to previousPage and S
   * to nextPage. Other letters are ignored.
   */
  public void update(Observable observable,Object arg)
  {
    // The letter is compared with equalsIgnoreCase, so lower-case codes trigger the same branches.
    String acc = ((Notificador)observable).getLastAction();
    //Realiza la acción guardar de los objetos de acuerdo al tipo de Textfield
    if( acc.equalsIgnoreCase( "G") && isSelected())
    {
      //Verificando que todos los campos cumplen las condiciones requeridas
      if( isOKAllFields(jPanel))
      {
        //guarda
    	controlador.insert( jTCtrcal);
      }
    }
    else if( acc.equalsIgnoreCase( "B") && isSelected())
    {
      // A search hands the table to the controller with no validation step, unlike the save branch
      // above.
      controlador.select( jTCtrcal);
    }
    else if( acc.equalsIgnoreCase( "N") && isSelected())
    {
      controlador.nuevo();
    }
    else if( acc.equalsIgnoreCase( "E") && isSelected())
    {
      // A delete needs a non-empty id. When id is null or "" the E action does nothing. The
      // confirm dialog yields YES_OPTION only for Yes, so choosing No or dismissing the dialog
      // keeps the record.
      if( id != null && id.length() > 0)
      {
	      if( JOptionPane.showConfirmDialog( jTCtrcal,
		      "\u00bfEsta seguro que desea eliminar?, \n" +
		      "Elija No para regresar y verificar los datos",
		      "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
	      {
        	controlador.delete( jTCtrcal);
	      }
      }
    }
    else if( acc.equalsIgnoreCase( "A") && isSelected())
    {
      controlador.previousPage();
    }
    else if( acc.equalsIgnoreCase( "S") && isSelected())
    {
      controlador.nextPage();
    }
  }

  /**
   * Installs the closing listener. Call it after construction. Each call adds another listener, so
   * calling it more than once attaches duplicate handlers.
   */
  public void activaEventosCerrado()
  {
    jIFCtrcal = this;
    String DIALOG_MESSAGE = "\u00bfEsta seguro de continuar?, el \u00FAltimo registro pudo quedar sin guardar\n" +
      "Elija Si para cerrar la ventana sin verificar\n" +
      "Elija No para regresar y verificar los datos";
    String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
    addInternalFrameListener( new InternalFrameAdapter()
    {
      //Cerrando la ventana
      public void internalFrameClosing(InternalFrameEvent e)
      {
        // The frame is selected first, so the isSelected test below passes even if the close box
        // was clicked on an unfocused frame. If selection is vetoed, the exception is swallowed,
        // isSelected stays false and the frame stays open.
        try
        	{
        		jIFCtrcal.setSelected( true);
        	}
        	catch( PropertyVetoException e1)
        	{
        		//Ok
        	}
        
        if( jIFCtrcal.isSelected())
        {
      	  // A non-blank id triggers the warning that the last record may be unsaved. Closing then
      	  // needs a Yes. With no id, the frame closes without asking.
      	  if( id != null && id.trim().length()>0)
      	  {
	        	if( JOptionPane.showConfirmDialog( jIFCtrcal, DIALOG_MESSAGE,
	            CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
	        	{
		  	  	  	// Teardown order: reset the instance flag, call restaurar, remove iif from the
		  	  	  	// main notifier's observers, disable the toolbar, remove the cacheVentanas
		  	  	  	// entry keyed by ControlJIFCtrcal's class name, and finally dispose this
		  	  	  	// frame.
		  	  	  	cont = 0;
		  	  	  	restaurar();
		  	  	  	
		  	  	  	VentanaPrincipal.ntf.deleteObserver( iif);
		  	  	  	VentanaPrincipal.deshabilitarToolBar();
		  	  	  	
		  	  	  	HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
		  	  	  	cacheVentanas.remove( ControlJIFCtrcal.class.getName());
		  	  	  	jIFCtrcal.dispose();
		  	  	}
	        }
      	else
      	{
      		// The same teardown as the confirmed path, run with no prompt when id is null or
      		// blank.
      		cont = 0;
  	  	  	restaurar();
  	  	  	
  	  	  	VentanaPrincipal.ntf.deleteObserver( iif);
  	  	  	VentanaPrincipal.deshabilitarToolBar();
  	  	  	
  	  	  	HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
  	  	  	cacheVentanas.remove( ControlJIFCtrcal.class.getName());
  	  	  	jIFCtrcal.dispose();
      	}
        }
     }
    });
  }

  /**
   * The content pane is a single column: the criteria block on row 0, the scrolling table on row 1
   * and the user footer on row 2. Rows 0 and 1 both have weighty 1.0, so any extra height is split
   * between them. The footer has no weight, keeps its size and is anchored west with a 384-pixel
   * right inset.
   */
  private JPanel getJPanel()
  {
    if( jPanel == null)
    {
      jPanel = new JPanel();
      GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
      consGridBagConstraints34.insets = new Insets(1, 5, 1, 7);
      consGridBagConstraints34.fill = GridBagConstraints.BOTH;
      consGridBagConstraints34.weighty = 1.0;
      consGridBagConstraints34.weightx = 1.0;
      consGridBagConstraints34.gridy = 1;
      consGridBagConstraints34.gridx = 0;
      consGridBagConstraints35.insets = new Insets(1, 5, 8, 384);
      consGridBagConstraints35.fill = GridBagConstraints.NONE;
      consGridBagConstraints35.weighty = 0.0D;
      consGridBagConstraints35.weightx = 0.0D;
      consGridBagConstraints35.gridy = 2;
      consGridBagConstraints35.gridx = 0;
      consGridBagConstraints35.anchor = GridBagConstraints.WEST;
      consGridBagConstraints33.insets = new Insets( 6, 5, 1, 7);
      consGridBagConstraints33.fill = GridBagConstraints.BOTH;
      consGridBagConstraints33.weighty = 1.0D;
      consGridBagConstraints33.weightx = 1.0D;
      consGridBagConstraints33.gridy = 0;
      consGridBagConstraints33.gridx = 0;
      jPanel.setLayout( new GridBagLayout());
      	
      jPanel.add(getJPanelCriterios(), consGridBagConstraints33);
      jPanel.add(getJScrollPane(), consGridBagConstraints34);
      jPanel.add(getJPanelUsuario(), consGridBagConstraints35);
    }
    return jPanel;
  }

  /**
   * The criteria block puts jPanel1 across the three columns of row 0. Row 1 holds the provider,
   * article and state sub-panels side by side. The block is pinned to 843x128.
   */
  private JPanel getJPanelCriterios()
  {

    if( jPanelCriterios == null)
    {
    	jPanelCriterios = new JPanel();
    	jPanelCriterios.setLayout( new GridBagLayout());

      GridBagConstraints gridBagConstUnidademedida = new GridBagConstraints();
      gridBagConstUnidademedida.insets = new Insets( 1, 1, 1, 1);
      gridBagConstUnidademedida.fill = GridBagConstraints.VERTICAL;
      gridBagConstUnidademedida.anchor = GridBagConstraints.WEST;
      gridBagConstUnidademedida.weightx = 0.5;
      gridBagConstUnidademedida.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstCodigodeplano = new GridBagConstraints();
      gridBagConstCodigodeplano.insets = new Insets(1, 1, 1, 1);
      gridBagConstCodigodeplano.fill = GridBagConstraints.VERTICAL;
      gridBagConstCodigodeplano.anchor = GridBagConstraints.WEST;
      gridBagConstCodigodeplano.weightx = 0.5;
      gridBagConstCodigodeplano.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstCodigoespecificaciontecnica = new GridBagConstraints();
      gridBagConstCodigoespecificaciontecnica.insets = new Insets( 1, 1, 1, 1);
      gridBagConstCodigoespecificaciontecnica.fill = GridBagConstraints.VERTICAL;
      gridBagConstCodigoespecificaciontecnica.anchor = GridBagConstraints.WEST;
      gridBagConstCodigoespecificaciontecnica.weightx = 0.5;
      gridBagConstCodigoespecificaciontecnica.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstNumeropiezas = new GridBagConstraints();
      gridBagConstNumeropiezas.insets = new Insets( 1, 1, 1, 1);
      gridBagConstNumeropiezas.fill = GridBagConstraints.VERTICAL;
      gridBagConstNumeropiezas.anchor = GridBagConstraints.WEST;
      gridBagConstNumeropiezas.weightx = 0.5;
      gridBagConstNumeropiezas.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstTamanomuestra= new GridBagConstraints();
      gridBagConstTamanomuestra.insets = new Insets( 1, 1, 1, 1);
      gridBagConstTamanomuestra.fill = GridBagConstraints.VERTICAL;
      gridBagConstTamanomuestra.anchor = GridBagConstraints.WEST;
      gridBagConstTamanomuestra.weightx = 0.5;
      gridBagConstTamanomuestra.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstNumeroconformes1 = new GridBagConstraints();
      gridBagConstNumeroconformes1.insets = new Insets( 1, 1, 1, 1);
      gridBagConstNumeroconformes1.fill = GridBagConstraints.VERTICAL;
      gridBagConstNumeroconformes1.anchor = GridBagConstraints.WEST;
      gridBagConstNumeroconformes1.weightx = 0.5;
      gridBagConstNumeroconformes1.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstNumeronoconforme1 = new GridBagConstraints();
      gridBagConstNumeronoconforme1.insets = new Insets( 1, 1, 1, 1);
      gridBagConstNumeronoconforme1.fill = GridBagConstraints.VERTICAL;
      gridBagConstNumeronoconforme1.anchor = GridBagConstraints.WEST;
      gridBagConstNumeronoconforme1.weightx = 0.5;
      gridBagConstNumeronoconforme1.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstNumeroconformes2 = new GridBagConstraints();
      gridBagConstNumeroconformes2.insets = new Insets( 1, 1, 1, 1);
      gridBagConstNumeroconformes2.fill = GridBagConstraints.VERTICAL;
      gridBagConstNumeroconformes2.anchor = GridBagConstraints.WEST;
      gridBagConstNumeroconformes2.weightx = 0.5;
      gridBagConstNumeroconformes2.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstNumeronoconformes2 = new GridBagConstraints();
      gridBagConstNumeronoconformes2.insets = new Insets(1, 1, 1, 1);
      gridBagConstNumeronoconformes2.fill = GridBagConstraints.VERTICAL;
      gridBagConstNumeronoconformes2.anchor = GridBagConstraints.WEST;
      gridBagConstNumeronoconformes2.weightx = 0.5;
      gridBagConstNumeronoconformes2.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstResultado = new GridBagConstraints();
      gridBagConstResultado.insets = new Insets(1, 1, 1, 1);
      gridBagConstResultado.fill = GridBagConstraints.VERTICAL;
      gridBagConstResultado.anchor = GridBagConstraints.WEST;
      gridBagConstResultado.weightx = 0.5;
      gridBagConstResultado.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstCodigodevolucion = new GridBagConstraints();
      gridBagConstCodigodevolucion.insets = new Insets(1, 1, 1, 1);
      gridBagConstCodigodevolucion.fill = GridBagConstraints.VERTICAL;
      gridBagConstCodigodevolucion.anchor = GridBagConstraints.WEST;
      gridBagConstCodigodevolucion.weightx = 0.5;
      gridBagConstCodigodevolucion.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstObservaciones = new GridBagConstraints();
      gridBagConstObservaciones.insets = new Insets(1, 1, 1, 1);
      gridBagConstObservaciones.fill = GridBagConstraints.VERTICAL;
      gridBagConstObservaciones.anchor = GridBagConstraints.WEST;
      gridBagConstObservaciones.weightx = 0.5;
      gridBagConstObservaciones.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstFechaterminacion = new GridBagConstraints();
      gridBagConstFechaterminacion.insets = new Insets(1, 1, 1, 1);
      gridBagConstFechaterminacion.fill = GridBagConstraints.VERTICAL;
      gridBagConstFechaterminacion.anchor = GridBagConstraints.WEST;
      gridBagConstFechaterminacion.weightx = 0.5;
      gridBagConstFechaterminacion.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstHoraterminacion = new GridBagConstraints();
      gridBagConstHoraterminacion.insets = new Insets(1, 1, 1, 1);
      gridBagConstHoraterminacion.fill = GridBagConstraints.VERTICAL;
      gridBagConstHoraterminacion.anchor = GridBagConstraints.WEST;
      gridBagConstHoraterminacion.weightx = 0.5;
      gridBagConstHoraterminacion.gridwidth = GridBagConstraints.REMAINDER;

      GridBagConstraints gridBagConstUsuarioterminacion = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
      // Row 0 with gridwidth 3 lets the Generales panel span all three panels below it. Its 834
      // width plus the 5 + 4 horizontal insets gives 843, the block's width.
      consGridBagConstraints29.insets = new Insets(5, 5, 0, 4);
      consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints29.weighty = 0.0D;
      consGridBagConstraints29.weightx = 1.0;
      consGridBagConstraints29.gridwidth = 3;
      consGridBagConstraints29.gridy = 0;
      consGridBagConstraints29.gridx = 0;
      gridBagConstUsuarioterminacion.insets = new Insets(1, 1, 1, 1);
      gridBagConstUsuarioterminacion.fill = GridBagConstraints.VERTICAL;
      gridBagConstUsuarioterminacion.anchor = GridBagConstraints.WEST;
      gridBagConstUsuarioterminacion.weightx = 0.5;
      gridBagConstUsuarioterminacion.gridwidth = GridBagConstraints.REMAINDER;
      // Columns 0, 1 and 2 of row 1 receive jPanel2, jPanel3 and jPanel4, each with weightx 1.0.
      // Their widths 350 + 324 + 156 = 830, plus horizontal insets of 5 + 0, 1 + 1 and 2 + 4 (13
      // in total), add up to exactly 843.
      consGridBagConstraints32.insets = new Insets(1, 2, 8, 4);
      consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints32.weighty = 0.0D;
      consGridBagConstraints32.weightx = 1.0;
      consGridBagConstraints32.gridy = 1;
      consGridBagConstraints32.gridx = 2;
      consGridBagConstraints30.insets = new Insets(1, 5, 8, 0);
      consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints30.weighty = 0.0D;
      consGridBagConstraints30.weightx = 1.0;
      consGridBagConstraints30.gridy = 1;
      consGridBagConstraints30.gridx = 0;
      consGridBagConstraints31.insets = new Insets(1, 1, 8, 1);
      consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints31.weighty = 0.0D;
      consGridBagConstraints31.weightx = 1.0;
      consGridBagConstraints31.gridy = 1;
      consGridBagConstraints31.gridx = 1;
      
      // The order of these add calls does not matter. GridBagLayout places each panel by the gridx
      // and gridy in its constraints.
      jPanelCriterios.add(getJPanel1(), consGridBagConstraints29);
      jPanelCriterios.add(getJPanel2(), consGridBagConstraints30);
      jPanelCriterios.add(getJPanel3(), consGridBagConstraints31);
      jPanelCriterios.add(getJPanel4(), consGridBagConstraints32);
      jPanelCriterios.setPreferredSize(new Dimension(843, 128));
      jPanelCriterios.setMinimumSize(new Dimension(843, 128));
      jPanelCriterios.setMaximumSize(new Dimension(843, 128));
    }
    return jPanelCriterios;
  }

  /**
   * Every caption getter uses the same pattern. The oSearch.gif icon is resolved on the classpath
   * through getResource, so the image must be packaged at that absolute path.
   */
  private JLabel getJLabelNrocontrolcalidad()
  {
    if( jLabelNrocontrolcalidad == null)
    {
      jLabelNrocontrolcalidad = new JLabel();
      jLabelNrocontrolcalidad.setText("Núm. Control Calidad");
      jLabelNrocontrolcalidad.setMinimumSize(new Dimension(142, 16));
      jLabelNrocontrolcalidad.setMaximumSize(new Dimension(142, 16));
      jLabelNrocontrolcalidad.setPreferredSize(new Dimension(142, 16));
      jLabelNrocontrolcalidad.setHorizontalAlignment(SwingConstants.LEADING);
      // LEADING for the text position puts the caption before the icon, so in left-to-right
      // locales the search icon follows the text.
      jLabelNrocontrolcalidad.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelNrocontrolcalidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelNrocontrolcalidad;
  }

  /**
   * The field and its caption share the 142-pixel width, so column 0 of the Generales panel lines
   * up.
   */
  private IntapTextfield getJTFNrocontrolcalidad()
  {
    if( jTFNrocontrolcalidad == null)
    {
      jTFNrocontrolcalidad = new IntapTextfield();
      jTFNrocontrolcalidad.setMaximumSize(new Dimension(142, 20));
      jTFNrocontrolcalidad.setMinimumSize(new Dimension(142, 20));
      jTFNrocontrolcalidad.setPreferredSize(new Dimension(142, 20));
      // The field is marked required and is configured as type 1, length 12 and upper-case through
      // the IntapTextfield setters. The other criteria fields follow the same pattern with their
      // own lengths: 3 for the item, 10 for the article code, 50 for the provider and 100 for the
      // description. The provider and description fields do not call setTipo.
      jTFNrocontrolcalidad.setRequerido( true);
      jTFNrocontrolcalidad.setTipo(1);
      jTFNrocontrolcalidad.setLongitud( 12);
      jTFNrocontrolcalidad.setMayuscula( true);
      jTFNrocontrolcalidad.setName( "Núm. Control Calidad");
    }
    return jTFNrocontrolcalidad;
  }

  private JLabel getJLabelNumeroir()
  {
    if( jLabelNumeroir == null)
    {
      jLabelNumeroir = new JLabel();
      jLabelNumeroir.setText("Núm. Infor. Recibo (IR)");
      jLabelNumeroir.setMinimumSize(new Dimension(148, 16));
      jLabelNumeroir.setMaximumSize(new Dimension(148, 16));
      jLabelNumeroir.setPreferredSize(new Dimension(148, 16));
      jLabelNumeroir.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelNumeroir.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelNumeroir.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelNumeroir;
  }

  /**
   * The 148-pixel width matches jLabelNumeroir, so column 1 of the Generales panel lines up.
   */
  private IntapTextfield getJTFNumeroir()
  {
    if( jTFNumeroir == null)
    {
      jTFNumeroir= new IntapTextfield();
      jTFNumeroir.setMaximumSize(new Dimension(148, 20));
      jTFNumeroir.setMinimumSize(new Dimension(148, 20));
      jTFNumeroir.setPreferredSize(new Dimension(148, 20));
      jTFNumeroir.setRequerido( true);
      jTFNumeroir.setTipo(1);
      jTFNumeroir.setLongitud( 12);
      jTFNumeroir.setMayuscula( true);
      jTFNumeroir.setName( "Número Informe Recibo (IR)");
    }
    return jTFNumeroir;
  }

  private JLabel getJLabelNumeroordencompra()
  {
    if( jLabelNumeroordencompra == null)
    {
      jLabelNumeroordencompra = new JLabel();
      jLabelNumeroordencompra.setText("Num. Orden Compra");
      jLabelNumeroordencompra.setMinimumSize(new Dimension(140, 16));
      jLabelNumeroordencompra.setMaximumSize(new Dimension(140, 16));
      jLabelNumeroordencompra.setPreferredSize(new Dimension(140, 16));
      jLabelNumeroordencompra.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelNumeroordencompra.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelNumeroordencompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelNumeroordencompra;
  }

  /**
   * The 140-pixel width matches its caption in column 2 of the Generales panel.
   */
  private IntapTextfield getJTFNumeroordencompra()
  {
    if( jTFNumeroordencompra == null)
    {
      jTFNumeroordencompra = new IntapTextfield();
      jTFNumeroordencompra.setMaximumSize(new Dimension(140, 20));
      jTFNumeroordencompra.setMinimumSize(new Dimension(140, 20));
      jTFNumeroordencompra.setPreferredSize(new Dimension(140, 20));
      jTFNumeroordencompra.setRequerido( true);
      jTFNumeroordencompra.setTipo(1);
      jTFNumeroordencompra.setLongitud( 12);
      jTFNumeroordencompra.setMayuscula( true);
      jTFNumeroordencompra.setName( "Num. Orden Compra");
    }
    return jTFNumeroordencompra;
  }

  private JLabel getJLabelItemordencompra()
  {
    if( jLabelItemordencompra == null)
    {
      jLabelItemordencompra = new JLabel();
      jLabelItemordencompra.setText("Item Ord. Compra");
      jLabelItemordencompra.setMinimumSize(new Dimension(125, 16));
      jLabelItemordencompra.setMaximumSize(new Dimension(125, 16));
      jLabelItemordencompra.setPreferredSize(new Dimension(125, 16));
      jLabelItemordencompra.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelItemordencompra.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelItemordencompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelItemordencompra;
  }

  /**
   * The 125-pixel width matches its caption in column 3. The length limit here is 3, the shortest
   * of the criteria.
   */
  private IntapTextfield getJTFItemordencompra()
  {
    if( jTFItemordencompra == null)
    {
      jTFItemordencompra = new IntapTextfield();
      jTFItemordencompra.setMaximumSize(new Dimension(125, 20));
      jTFItemordencompra.setMinimumSize(new Dimension(125, 20));
      jTFItemordencompra.setPreferredSize(new Dimension(125, 20));
      jTFItemordencompra.setRequerido( true);
      jTFItemordencompra.setTipo(1);
      jTFItemordencompra.setLongitud( 3);
      jTFItemordencompra.setMayuscula( true);
      jTFItemordencompra.setName( "Item Ord. Compra");
    }
    return jTFItemordencompra;
  }  

  /**
   * Sits under the Razón Social caption in column 0 of the Proveedor panel and receives the RAZÓN
   * SOCIAL value chosen in the provider lookup.
   */
  private IntapTextfield getJTFProveedor()
  {
    if( jTFProveedor == null)
    {
      jTFProveedor = new IntapTextfield();
      jTFProveedor.setMaximumSize(new Dimension(189, 20));
      jTFProveedor.setMinimumSize(new Dimension(189, 20));
      jTFProveedor.setPreferredSize(new Dimension(189, 20));
      jTFProveedor.setRequerido( true);
      jTFProveedor.setLongitud( 50);
      jTFProveedor.setMayuscula( true);
      jTFProveedor.setName( "Proveedor");
    }
    return jTFProveedor;
  }
  
  private JLabel getJLabelCodigoarticulo()
  {
    if( jLabelCodigoarticulo == null)
    {
      jLabelCodigoarticulo = new JLabel();
      jLabelCodigoarticulo.setText("Cód. Artículo");
      jLabelCodigoarticulo.setMinimumSize(new Dimension(104, 20));
      jLabelCodigoarticulo.setMaximumSize(new Dimension(104, 20));
      jLabelCodigoarticulo.setPreferredSize(new Dimension(104, 20));
      jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelCodigoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelCodigoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelCodigoarticulo;
  }
  
  /**
   * Receives CÓDIGO from the article lookup. The 84-pixel field plus the 20-pixel button beside it
   * gives 104, the width of the Cód. Artículo caption, which spans both columns above them.
   */
  private IntapTextfield getJTFCodigoarticulo()
  {
    if( jTFCodigoarticulo == null)
    {
      jTFCodigoarticulo = new IntapTextfield();
      jTFCodigoarticulo.setMaximumSize(new Dimension(84, 20));
      jTFCodigoarticulo.setMinimumSize(new Dimension(84, 20));
      jTFCodigoarticulo.setPreferredSize(new Dimension(84, 20));
      jTFCodigoarticulo.setRequerido( true);
      jTFCodigoarticulo.setTipo(1);
      jTFCodigoarticulo.setLongitud( 10);
      jTFCodigoarticulo.setMayuscula( true);
      jTFCodigoarticulo.setName( "Cód. Artículo");
    }
    return jTFCodigoarticulo;
  }
  

  private JLabel getJLabelDescripcionarticulo()
  {
    if( jLabelDescripcionarticulo == null)
    {
      jLabelDescripcionarticulo = new JLabel();
      jLabelDescripcionarticulo.setText("Desc. Artículo");
      jLabelDescripcionarticulo.setMinimumSize(new Dimension(208, 20));
      jLabelDescripcionarticulo.setMaximumSize(new Dimension(208, 20));
      jLabelDescripcionarticulo.setPreferredSize(new Dimension(208, 20));
      jLabelDescripcionarticulo.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelDescripcionarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelDescripcionarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelDescripcionarticulo;
  }

  /**
   * Receives DESCRIPCIÓN from the article lookup. It is 208 wide, matching its caption in column 0
   * of the Artículo panel.
   */
  private IntapTextfield getJTFDescripcionarticulo()
  {
    if( jTFDescripcionarticulo == null)
    {
      jTFDescripcionarticulo = new IntapTextfield();
      jTFDescripcionarticulo.setMaximumSize(new Dimension(208, 20));
      jTFDescripcionarticulo.setMinimumSize(new Dimension(208, 20));
      jTFDescripcionarticulo.setPreferredSize(new Dimension(208, 20));
      jTFDescripcionarticulo.setRequerido( true);
      jTFDescripcionarticulo.setLongitud( 100);
      jTFDescripcionarticulo.setMayuscula( true);
      jTFDescripcionarticulo.setName( "Desc. Artículo");
    }
    return jTFDescripcionarticulo;
  }

  /**
   * The caption shown above jTFIdentificacion in column 1 of the Proveedor panel.
   */
  private JLabel getJLabelNumeroconformes1()
  {
    if( jLabelNumeroconformes1 == null)
    {
      jLabelNumeroconformes1 = new JLabel();
      jLabelNumeroconformes1.setText("Identificación");
      jLabelNumeroconformes1.setMinimumSize(new Dimension(122, 16));
      jLabelNumeroconformes1.setMaximumSize(new Dimension(122, 16));
      jLabelNumeroconformes1.setPreferredSize(new Dimension(122, 16));
      jLabelNumeroconformes1.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelNumeroconformes1.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelNumeroconformes1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelNumeroconformes1;
  }

  /**
   * The caption shown above jTFProveedor in column 0 of the Proveedor panel.
   */
  private JLabel getJLabelNumeronoconforme1()
  {
    if( jLabelNumeronoconforme1 == null)
    {
      jLabelNumeronoconforme1 = new JLabel();
      jLabelNumeronoconforme1.setText("Razón Social");
      jLabelNumeronoconforme1.setMinimumSize(new Dimension(160, 20));
      jLabelNumeronoconforme1.setMaximumSize(new Dimension(160, 20));
      jLabelNumeronoconforme1.setPreferredSize(new Dimension(160, 20));
      jLabelNumeronoconforme1.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelNumeronoconforme1.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelNumeronoconforme1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelNumeronoconforme1;
  }
  
  /**
   * The caption shown above the state combo in jPanel4.
   */
  private JLabel getJLabelEstado()
  {
    if( jLabelEstado == null)
    {
      jLabelEstado = new JLabel();
      jLabelEstado.setText( "Estado");
      jLabelEstado.setMinimumSize(new Dimension(134, 20));
      jLabelEstado.setMaximumSize(new Dimension(134, 20));
      jLabelEstado.setPreferredSize(new Dimension(134, 20));
      jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelEstado;
  }
  
  /**
   * The items come from the controller, which is why controlador must already be set when
   * initialize builds the panels. If the controller returns no states, the user is shown a message
   * saying none exist.
   */
  private IntapComboBox getJCBEstado()
  {
    if( jCBEstado == null)
    {
      jCBEstado = new IntapComboBox();
      jCBEstado = new IntapComboBox( controlador.cargarEstado());
      if( jCBEstado.getItemCount() <= 0)
      {
    	JOptionPane.showMessageDialog( jIFCtrcal, "No existen Estado(s)...");
      }
      jCBEstado.setPreferredSize(new Dimension(134, 20));
      jCBEstado.setMinimumSize(new Dimension(134, 20));
      jCBEstado.setMaximumSize(new Dimension(134, 20));
      jCBEstado.setName("ESTADO");
      // Selection starts at the first loaded state. setEditable(false) limits the user to the
      // loaded values instead of free text.
      jCBEstado.setSelectedIndex( 0);
      jCBEstado.setRequerido( false);
      jCBEstado.setEditable( false);
      jCBEstado.setEnabled( true);
    }
    return jCBEstado;
  }
  
  /**
   * The table draws its rows through the caller's sorter. Binding the sorter to this table's
   * header makes header clicks sort, with Control-click for compound ordering as the tooltip
   * describes. tamanoColumnas runs right after construction, so it sees whatever columns the
   * sorter's model has at that moment.
   */
  private IntapTable getJTCtrcal()
  {
    if( jTCtrcal == null)
    {
      jTCtrcal = new IntapTable();
      jTCtrcal = new IntapTable( this.sorter);
      tamanoColumnas( jTCtrcal);
      this.sorter.setTableHeader( jTCtrcal.getTableHeader());
      jTCtrcal.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
      jTCtrcal.addMouseListener(new MouseAdapter() 
      {
    	// On every mouse release, the selected row index is captured first and then the table is
    	// passed to controlador.upRow. Only a double click goes any further.
    	public void mouseReleased(MouseEvent e) 
    	{
    		int fila = jTCtrcal.getSelectedRow();
    		
    		controlador.upRow(jTCtrcal);
    		if (e.getClickCount()==2)
			{
    			// ESTADO is read by column name from the row captured before upRow ran. Only rows
    			// whose trimmed state equals ACT open the popup. A double click on any other state
    			// does nothing more.
    			String estado = jTCtrcal.getValueByColName(fila, "ESTADO");
    			
    			if( estado.trim().equals( "ACT"))
    			{
    				// The popup receives, in this order, the controller's id and CtrcalTO, the
    				// current provider and article-code text, and the public context strings set
    				// on this frame.
    				PanelControlCalidad contrCal = new PanelControlCalidad( controlador.getId(), controlador.getCtrcalTO(),
  						 jTFProveedor.getText(), jTFCodigoarticulo.getText(), idPlano, versionPlano, edicionEspTec, itemIR, tipoCompra, numRemision);
	  			   	// A 648x640 dialog under VentanaPrincipal.vtp. Its cambiarEstado entries 0 and
	  			   	// 1 are set to true and entries 4, 6, 7 and 2 to false. The dialog is made
	  			   	// non-resizable and modal before it is shown.
	  			   	IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance( contrCal, VentanaPrincipal.vtp, 
	  					 "Control Calidad", 648, 640);
					cd.cambiarEstado( 0, true);
					cd.cambiarEstado( 4, false);
					cd.cambiarEstado( 1, true);
					cd.cambiarEstado( 6, false);
					cd.cambiarEstado( 7, false);
					cd.cambiarEstado( 2, false);
					
					// The panel gets a reference to its own dialog through setCdpadre before the
					// dialog is shown.
					contrCal.setCdpadre( cd);
					cd.setResizable( false);
					cd.setModal( true);
			  		cd.setVisible( true);
			  		
			  		// After setVisible returns, the criteria are reset with nuevo, the state
			  		// filter is set back to ACT, and select runs again on the table.
			  		controlador.nuevo();
			  		jCBEstado.setSelectedItem( "ACT");
			  		controlador.select( jTCtrcal);
    			}
			}
    	}
      });
      // setVerifyInputWhenFocusTarget(false) stops focus moving to the table from running the
      // InputVerifier of the component losing focus. AUTO_RESIZE_OFF keeps the widths set in
      // tamanoColumnas and lets the scroll pane scroll sideways. Single selection matches the
      // one-row upRow and ESTADO lookup.
      jTCtrcal.setVerifyInputWhenFocusTarget( false);
      jTCtrcal.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
      jTCtrcal.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
    }
    return jTCtrcal;
  }

  /**
   * Sizes every column to its content, then collapses the listed indices to zero width. The hidden
   * columns stay in the model, so their values can still be read.
   */
  private void tamanoColumnas( IntapTable table)
  {
      table.autoSizeColumnWidth();
      
      //Columnas ocultas de la tabla
      int[] ocultos = { 4, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25};
      int totCols = table.getColumnCount();
      // Indices at or beyond the column count are skipped. For example, with 10 columns only index
      // 4 is collapsed and 15 to 25 are passed over. With no columns, nothing is touched.
      for( int i=0; i < ocultos.length; i++)
      {
        //La tabla puede estar vacia ( no tiene columnas)
        if( ocultos[i] < totCols)
        {
          // Min and max are zeroed before the preferred width, because a TableColumn clamps its
          // preferred width to the min and max range. Lowering only the preferred width would
          // leave it held at the old minimum.
          table.getColumnModel().getColumn( ocultos[ i]).setMinWidth( 0);
          table.getColumnModel().getColumn( ocultos[ i]).setMaxWidth( 0);
          table.getColumnModel().getColumn( ocultos[ i]).setPreferredWidth( 0);
        }
      }
  }
  
  /**
   * The scroll pane is pinned to 843x202. Together with the 128-high criteria block and the
   * 40-high footer, that takes 370 of the frame's 421 pixels before insets and the title bar.
   */
  private JScrollPane getJScrollPane()
  {
    if( jScrollPane == null)
    {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView( getJTCtrcal());
      jScrollPane.setPreferredSize(new Dimension(843, 202));
      jScrollPane.setMinimumSize(new Dimension(843, 202));
      jScrollPane.setMaximumSize(new Dimension(843, 202));
    }
    return jScrollPane;
  }
  
  /**
   * The footer puts captions in column 0 and values in column 1, with the user on row 0 and the
   * date on row 1. Each row works out to 54 + 2 + 3 = 59 for the caption plus 152 + 3 + 252 = 407
   * for the value, which gives exactly the fixed 466 width.
   */
  private JPanel getJPanelUsuario()
	{
		if( jPanelUsuario == null)
		{
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			consGridBagConstraints3.insets = new Insets(2, 3, 1, 252);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.insets = new Insets(2, 2, 3, 3);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.insets = new Insets(2, 3, 4, 252);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.insets = new Insets(2, 2, 1, 3);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;

			jPanelUsuario.setLayout( new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints1);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints2);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints3);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints4);
			
			jPanelUsuario.setPreferredSize(new Dimension(466, 40));
			jPanelUsuario.setMinimumSize(new Dimension(466, 40));
			jPanelUsuario.setMaximumSize(new Dimension(466, 40));
		}
		return jPanelUsuario;
	}

	private JLabel getJLabelUsuarioSt()
	{
		if( jLabelUsuarioSt == null)
		{
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText( "Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}

	private JLabel getJLabelFechaSt()
	{
		if( jLabelFechaSt == null)
		{
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText( "Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * Shows VentanaLogueo.usuario as it is when the label is first built. Later changes to that
	 * static value are not shown.
	 */
	private JLabel getJLBUsuarioSt()
	{
		if( jLBUsuarioSt == null)
		{
			jLBUsuarioSt = new JLabel();
			jLBUsuarioSt.setText( VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * The timestamp is read once, when the label is built, from
	 * VentanaPrincipal.dc.getTimestampActual(). If that throws SQLException, the local clock is
	 * formatted the same way instead and the stack trace is printed, so the label still shows a
	 * date.
	 */
	private JLabel getJLBFechaSt()
	{
		if( jLBFechaSt == null)
		{
			jLBFechaSt = new JLabel();
			try 
			{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}
			catch (SQLException e)
			{
				jLBFechaSt.setText( OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( new Timestamp( System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() 
	{
		// The Generales panel puts four captions on row 0 and their fields on row 1. Columns 0 to
		// 3 hold the control number, the IR number, the purchase-order number and the order item.
		// Only the field cells carry weightx 1.0, so spare width goes to the fields while the
		// captions fill their cells horizontally.
		if( jPanel1 == null)
		{
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			consGridBagConstraints6.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints7.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 1;
			consGridBagConstraints11.insets = new Insets(0, 2, 0, 1);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 1;
			consGridBagConstraints5.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints8.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 3;
			consGridBagConstraints13.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 2;
			consGridBagConstraints12.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 2;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 3;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			jPanel1.setLayout( new GridBagLayout());
			jPanel1.add(getJLabelNrocontrolcalidad(), consGridBagConstraints5);
			jPanel1.add(getJTFNrocontrolcalidad(), consGridBagConstraints6);
			jPanel1.add(getJTFNumeroir(), consGridBagConstraints7);
			jPanel1.add(getJTFItemordencompra(), consGridBagConstraints8);
			jPanel1.add(getJLabelNumeroir(), consGridBagConstraints11);
			jPanel1.add(getJTFNumeroordencompra(), consGridBagConstraints12);
			jPanel1.add(getJLabelNumeroordencompra(), consGridBagConstraints13);
			jPanel1.add(getJLabelItemordencompra(), consGridBagConstraints14);
			jPanel1.setBorder( BorderFactory.createTitledBorder( null, "Generales", TitledBorder.DEFAULT_JUSTIFICATION,
									TitledBorder.DEFAULT_POSITION, null, null));
			jPanel1.setPreferredSize(new Dimension(834, 56));
			jPanel1.setMinimumSize(new Dimension(834, 56));
			jPanel1.setMaximumSize(new Dimension(834, 56));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() 
	{
		// The Proveedor panel puts the Razón Social caption and jTFProveedor in column 0 and the
		// Identificación caption and jTFIdentificacion in column 1. The lookup button sits alone
		// in column 2 of row 1 with a 6-pixel right inset.
		if( jPanel2 == null)
		{
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			consGridBagConstraints18.insets = new Insets(0, 0, 0, 1);
			// Negative ipady trims the caption's height by 4. ipadx widens it by 29, so the
			// 160-wide label takes 189, the width of jTFProveedor beneath it.
			consGridBagConstraints18.ipady = -4;
			consGridBagConstraints18.ipadx = 29;
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints20.insets = new Insets(1, 1, 0, 0);
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 1;
			consGridBagConstraints17.insets = new Insets(1, 0, 0, 1);
			consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.weightx = 1.0;
			consGridBagConstraints17.gridy = 1;
			consGridBagConstraints17.gridx = 0;
			consGridBagConstraints21.insets = new Insets(1, 1, 0, 6);
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 2;
			consGridBagConstraints19.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints19.gridy = 0;
			consGridBagConstraints19.gridx = 1;
			jPanel2.setLayout( new GridBagLayout());
			jPanel2.add(getJTFProveedor(), consGridBagConstraints17);
			jPanel2.add(getJLabelNumeronoconforme1(), consGridBagConstraints18);
			jPanel2.add(getJLabelNumeroconformes1(), consGridBagConstraints19);
			jPanel2.add(getJTFIdentificacion(), consGridBagConstraints20);
			jPanel2.add(getJButton(), consGridBagConstraints21);
			jPanel2.setBorder( BorderFactory.createTitledBorder(null, "Proveedor",
								TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			jPanel2.setPreferredSize(new Dimension(350, 58));
			jPanel2.setMinimumSize(new Dimension(350, 58));
			jPanel2.setMaximumSize(new Dimension(350, 58));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jTFIdentificacion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFIdentificacion() 
	{
		// Unlike the IntapTextfield criteria, this field has no length, required or upper-case
		// settings. The provider lookup writes IDENTIFICACIÓN into it.
		if( jTFIdentificacion == null)
		{
			jTFIdentificacion = new JTextField();
			jTFIdentificacion.setPreferredSize(new Dimension(122, 20));
			jTFIdentificacion.setMinimumSize(new Dimension(122, 20));
			jTFIdentificacion.setMaximumSize(new Dimension(122, 20));
		}
		return jTFIdentificacion;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() 
	{
		if( jButton == null)
		{
			jButton = new JButton();
			jButton.setPreferredSize(new Dimension(20, 20));
			jButton.setMinimumSize(new Dimension(20, 20));
			jButton.setMaximumSize(new Dimension(20, 20));
			jButton.setText("...");
			jButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					// Provider lookup: PanelStandard gets controlador.sqlProveedores() and
					// VentanaPrincipal.dc, with TER.IDENTIFICACION and TER.RAZONSOCIAL as its two
					// columns, headed IDENTIFICACIÓN and RAZÓN SOCIAL.
					String sqlArticulos = controlador.sqlProveedores();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard( sqlArticulos, "TER.IDENTIFICACION", "TER.RAZONSOCIAL",
							"IDENTIFICACIÓN", "RAZÓN SOCIAL", "", "Identificación", "Razón Social", ocultos,
							VentanaPrincipal.dc);
				  	IntapPopupDialog.getInstance( pstand, VentanaPrincipal.vtp, "Artículos");
				  	// After getInstance returns, pstand.registro is read. When its ID entry is
				  	// null, both provider fields keep their previous text.
				  	if( pstand.registro.get("ID") != null)
				  	{
				  		// The keys read here are the same accented headings given to PanelStandard
				  		// above, so the two must be kept in step.
				  		jTFProveedor.setText( (String)pstand.registro.get("RAZÓN SOCIAL"));
				  		jTFIdentificacion.setText( (String)pstand.registro.get("IDENTIFICACIÓN"));
				  	}
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() 
	{
		if( jPanel3 == null)
		{
			// The Artículo panel puts the description caption and field in column 0. The code
			// caption spans columns 1 and 2 of row 0, above the code field and the lookup button.
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			consGridBagConstraints22.insets = new Insets(1, 0, 0, 1);
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weightx = 1.0;
			consGridBagConstraints22.gridy = 1;
			consGridBagConstraints22.gridx = 0;
			consGridBagConstraints25.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints25.gridwidth = 2;
			consGridBagConstraints25.gridy = 0;
			consGridBagConstraints25.gridx = 1;
			consGridBagConstraints23.insets = new Insets(1, 1, 0, 0);
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.weightx = 1.0;
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints26.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints26.gridy = 0;
			consGridBagConstraints26.gridx = 0;
			consGridBagConstraints24.insets = new Insets(1, 0, 0, 1);
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 2;
			jPanel3.setLayout( new GridBagLayout());
			jPanel3.add(getJTFDescripcionarticulo(), consGridBagConstraints22);
			jPanel3.add( getJTFCodigoarticulo(), consGridBagConstraints23);
			jPanel3.add(getJButton1(), consGridBagConstraints24);
			jPanel3.add(getJLabelCodigoarticulo(), consGridBagConstraints25);
			jPanel3.add(getJLabelDescripcionarticulo(), consGridBagConstraints26);
			jPanel3.setBorder( BorderFactory.createTitledBorder( null, "Artículo", 
								TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			jPanel3.setPreferredSize(new Dimension(324, 58));
			jPanel3.setMinimumSize(new Dimension(324, 58));
			jPanel3.setMaximumSize(new Dimension(324, 58));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() 
	{
		if( jButton1 == null)
		{
			jButton1 = new JButton();
			jButton1.setText("...");
			jButton1.setPreferredSize(new Dimension(20, 20));
			jButton1.setMinimumSize(new Dimension(20, 20));
			jButton1.setMaximumSize(new Dimension(20, 20));
			jButton1.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					// Article lookup over controlador.getSqlArticulos(), with art.CODIGOARTICULO
					// and art.DESCRIPCION as the search columns, headed CÓDIGO and DESCRIPCIÓN.
					// Indices 0, 3 and 4 are passed as the hidden columns.
					String sqlArticulos = controlador.getSqlArticulos();
					int[] ocultos = new int[]{0,3,4};
					PanelStandard pstand = new PanelStandard( sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION",
								"CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos,
								VentanaPrincipal.dc);
				  	IntapPopupDialog.getInstance( pstand, VentanaPrincipal.vtp, "Artículos");
				  	// Only a result with a non-null ID fills the code and description fields.
				  	// Otherwise both keep their text.
				  	if( pstand.registro.get("ID") != null)
				  	{
				  		jTFCodigoarticulo.setText( (String)pstand.registro.get("CÓDIGO"));
				  		jTFDescripcionarticulo.setText( (String)pstand.registro.get("DESCRIPCIÓN"));
				  	}
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() 
	{
		if( jPanel4 == null)
		{
			// The state panel is a single column, with the caption on row 0 and the combo on row
			// 1. Its titled border has a one-space title in bold Dialog 12 and dark grey.
			jPanel4 = new JPanel();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			consGridBagConstraints28.insets = new Insets(0, 2, 0, 10);
			consGridBagConstraints28.gridy = 0;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints27.insets = new Insets(1, 2, 0, 10);
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 0;
			jPanel4.setLayout( new GridBagLayout());
			jPanel4.add(getJCBEstado(), consGridBagConstraints27);
			jPanel4.add(getJLabelEstado(), consGridBagConstraints28);
			jPanel4.setBorder( BorderFactory.createTitledBorder( null, " ", 
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, 
					new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			// The 156 width is the last share of the 843-pixel criteria row, after the 350-wide
			// provider panel and the 324-wide article panel.
			jPanel4.setPreferredSize(new Dimension(156, 58));
			jPanel4.setMinimumSize(new Dimension(156, 58));
			jPanel4.setMaximumSize(new Dimension(156, 58));
		}
		return jPanel4;
	}
} //fin JIFCtrcal
