/*
 * Builds the Swing internal window titled "Entregar unidades" and routes the main toolbar's
 * commands to its control object. The constructor stores the ControlJIFEntregarUnidades and the
 * TableSorter, then lazily builds the content pane: three titled input panels stacked above a
 * scrolling, sortable table. Many inputs are taken ready-made from controlador.controlOT, and this
 * class only sizes and places them. When the main window's Notificador fires, update reads the
 * last action letter and, if this frame is selected, calls the control's insert, select, nuevo,
 * previousPage or nextPage. The X button does nothing until activaEventosCerrado installs the
 * handler that confirms, disposes the frame and unregisters it from VentanaPrincipal.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.administracion.control.ControlJIFEntregarUnidades;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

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
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFEntregarUnidades extends IntapJIFrame{
	
	/**
	 * Static, so every instance shares it. initialize sets it to 1 when a window is built, and
	 * both closing paths in activaEventosCerrado set it back to 0. Being public, other code can
	 * read it to tell whether this window is currently open.
	 */
	public static int cont = 0;
	/** Control para la ventana **/
	private ControlJIFEntregarUnidades controlador;
	/** Objeto usado para ordenar columnas **/
	private TableSorter sorter;
	
	/**
	 * Self-reference, assigned only inside activaEventosCerrado. It is the parent and title source
	 * for dialogs in update, in the closing listener and in getJCBEntregarA. getJCBEntregarA runs
	 * during construction, before the assignment, so its warning gets a null parent and
	 * JOptionPane falls back to its default frame.
	 */
	private JIFEntregarUnidades jIFEntregarUnidades;
	/**
	 * Root content pane holding the criteria panel and the table scroll pane. update passes it to
	 * isOKAllFields, so a save checks every component nested in all three titled panels.
	 */
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JPanel jPanelInformacionBasica = null;
	private JPanel jPanelAprobacion = null;
	private JLabel jLabelTipoOT = null;
	private JLabel jLabelNumeroOT = null;
	private JLabel jLabelFechaRequerida = null;
    private JLabel jLabelEstadoOT = null;
	private JPanel jPanelArticulosSolicitados = null;
	private JLabel jLabelFechaCompromiso = null;
	private JLabel jLabelFechaEntrega = null;
	private JLabel jLabelUsuarioEntrega = null;
	private JLabel jLabelCodigoArticulo = null;	
	private JLabel jLabelPrioridad = null;
	private JLabel jLabelPerteneceInventario = null;
	private JLabel jLabelArticulo = null;
	private JLabel jLabelUnidadMedida = null;
    private JLabel jLabelCantidadEntregar = null;
    private JLabel jLabelEntregadoA = null;
    private JLabel jLabelOTEspecial = null;
    private JLabel jLabelCantidadRequerida = null;
    private JLabel jLabelObservaciones = null;
    private JLabel jLabelCantidadEntregada = null;
    private JLabel jLabel = null;
	/**
	 * These inputs are public so the control can read and fill them. Several getters replace the
	 * freshly constructed component with the one returned by controlador.controlOT, so the object
	 * held in the field is the one built by the control.
	 */
	public IntapComboBox jCBTipoOT = null;
	public IntapComboBox jCBPrioridad = null;
    public IntapComboBox jCBEstadoOT = null;
    public IntapComboBox jCBPerteneceInventario = null;
    public IntapComboBox jCBEntregarA = null;
    public JDateChooser jDCFechaCompromiso = null;
    public JDateChooser jDCFechaEntrega = null;
    public JDateChooser jDCFechaRequerida = null;
    public JCheckBox jCHBOTEspecial = null;
    public IntapTextfield jTFUnidadMedida = null;
    public IntapTextfield jTFNumeroOT = null;
    public IntapTextfield jTFCodigoArticulo = null;	
    public IntapTextfield jTFArticulo = null;
    public IntapTextfield jTFUsuarioEntrega = null;
    public IntapTextfield jTFEntregadoA = null;
    public IntapTextfield jTFCantidadRequerida = null;
    public IntapTextfield jTFObservaciones = null;
    public IntapTextfield jTFCantidadEntregada = null;
    public IntapTextfield jTFCantidadEntregar = null;
    public JButton jBCodigoArticuloPopup = null;
    public JButton jBUnidadMedidaPopup = null;
    public JButton jBUsuarioEntregaPopup = null;
    public JButton jBEntregadoAPopup = null;
    public JButton jBNroOT = null;
    private JScrollPane jScrollPane = null;
    /**
     * The delivery table. It is passed to controlador.insert, select and upRow, so the control
     * works directly on its rows and on the sorter model behind it.
     */
    public IntapTable jTEntregarUnidades = null;
    
    public String owner = "";
    /**
     * An empty string means no work order has been chosen. update then refuses to save and shows a
     * warning, and the closing listener skips its confirmation prompt because nothing could be
     * left unsaved.
     */
    public String id = "";//numero OT
    /**
     * Starts empty. The Entregar a combo listener clears it whenever the selection changes, so a
     * value chosen for one kind of recipient never carries over to another. It is read and written
     * through the public accessors at the end of the class.
     */
    private String idCuentaContable = "";
	
	/**
	 * Crea la ventana con el ordenador de columnas y su control.
	 */
	public JIFEntregarUnidades(TableSorter sorter, ControlJIFEntregarUnidades controlador) {
		super();
		// The controller must be assigned before initialize runs, because the lazy getters called
		// while building the panels use controlador.controlOT and controlador.cargarEntregarA.
		// Swapping these two lines would make the first such getter fail on a null field.
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the frame stays open when X is pressed. The
		// internalFrameClosing listener added by activaEventosCerrado then decides whether to
		// dispose, so without that call the X button has no effect.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// Stored before getJPanel is called, because getJTEntregarUnidades builds the table from
		// this field and attaches the sorter to the table header while the content pane is being
		// assembled.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// The starting bounds are 777 by 500 at the desktop origin. The smaller preferred size of
		// 486 by 500 is set separately and only affects layout managers that ask for it; the
		// frame's actual size comes from these bounds.
		this.setBounds(0,0,777,500);
		this.setTitle("Entregar unidades");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
	    this.setPreferredSize(new Dimension(486, 500));
	    // Built hidden. Making it visible is left to whoever creates the window, after any other
	    // setup such as activaEventosCerrado.
	    this.setVisible(false);
	    
	    //adiciona eventos
	    this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
	  			// Delete and print are switched off again right after the general enable, because
	  			// update has no handler for them. They stay off for as long as this frame is
	  			// active.
	  			VentanaPrincipal.jBEliminar.setEnabled(false);
	  			VentanaPrincipal.jBImprimir.setEnabled(false);
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}					
		});
	    // The toolbar is enabled once at build time as well, since the activation listener only
	    // fires on later focus changes.
	    VentanaPrincipal.habilitarToolBar();
	    cont = 1;
	}
	
	/** 
	 * Sobrecarga el método de la clase observer
	 * que se ejecuta cuando Notificador llama a notifyObservers()
	 */
	public void update(Observable notificador, Object argumento){		
		// The Notificador shared by all observing windows keeps the last toolbar action as a
		// letter. The cast assumes the observable is a Notificador, and the argument parameter is
		// not used.
		String acc = ((Notificador)notificador).getLastAction();
		// Each branch also requires isSelected, so when several windows observe the same notifier,
		// only the focused one reacts. Letters are compared ignoring case; for example "g" and "G"
		// both trigger the save path.
		if(acc.equalsIgnoreCase("G") && isSelected()){ 
			// A save needs a work order. With id still "" the user gets a warning instead of an
			// insert, and no field validation runs.
			if (!this.id.equalsIgnoreCase("")) {
				// Validation runs over the whole content pane first. If any field fails,
				// controlador.insert is not called and the table is left as it was.
				if(isOKAllFields(jPanel))
					controlador.insert(jTEntregarUnidades);
			}
			else
				JOptionPane.showMessageDialog(jIFEntregarUnidades, "Debe seleccionar una Orden de Trabajo.", jIFEntregarUnidades.getTitle(), JOptionPane.WARNING_MESSAGE);
		}
		else if(acc.equalsIgnoreCase("B") && isSelected()){
			// Search: the control queries and fills jTEntregarUnidades.
			controlador.select(jTEntregarUnidades);
		}
		else if(acc.equalsIgnoreCase("N") && isSelected()){ 
			// New: the control resets the form; the table is not passed.
			controlador.nuevo();
		}else if(acc.equalsIgnoreCase("A") && isSelected()){
			// Previous and next page are delegated to the control, which tracks the paging
			// position itself since no page counter is kept here.
			controlador.previousPage();
		}else if(acc.equalsIgnoreCase("S") && isSelected()){
			controlador.nextPage();
		}
	}
	/**
	 * Agrega los eventos para cerrar la ventana activa cuando
	 * se presiona la X que aparece en la parte superior de ella.
	 * 
	 */
	public void activaEventosCerrado() {
		// Sets the self-reference used as dialog parent by update, by the closing listener and by
		// later dialogs. This method has to run before a save without a work order, because that
		// warning reads the title through this reference.
		jIFEntregarUnidades = this;
		// The confirmation text and dialog title are final locals so the anonymous listener below
		// can capture them.
		final String DIALOG_MESSAGE = "\u00bfEsta seguro de continuar?"
			+", el \u00FAltimo registro pudo quedar sin guardar"
			+"\nElija Si para cerrar la ventana sin verificar"
			+"\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";		
		
		// The closing listener is added separately from the activation listener in initialize, so
		// both stay in effect for the life of the frame.
		addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameClosing(InternalFrameEvent e){
				// The frame is selected first so the checks below and the dialog refer to the
				// window being closed. A veto of the selection is swallowed, and the isSelected
				// test below then skips the whole close.
				try{
					jIFEntregarUnidades.setSelected(true);
				}catch(PropertyVetoException pe){}
				// If the selection was vetoed the method returns without doing anything, and
				// DO_NOTHING_ON_CLOSE keeps the frame open.
				if(jIFEntregarUnidades.isSelected()){
					// A non-blank id means a work order is loaded and the last record may be
					// unsaved, so the user is asked before closing. A null or whitespace-only id
					// goes straight to the silent cleanup branch.
					if(id != null && id.trim().length() > 0) {
						if(JOptionPane.showConfirmDialog(jIFEntregarUnidades, DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION){
							// Cleanup order: reset the static counter, restore the original
							// component states, stop observing the notifier so toolbar actions no
							// longer reach this frame, disable the toolbar, drop the cached window
							// keyed by the control's class name, then dispose. Removing the cache
							// entry means the next request builds a new window rather than reusing
							// this disposed one.
							cont = 0; //inicializa el contador estático;
							restaurar(); //asigna estados originales
							VentanaPrincipal.ntf.deleteObserver(iif);//Detiene el observer
							VentanaPrincipal.deshabilitarToolBar();//deshabilita ToolBar	    	
							VentanaPrincipal.cacheVentanas.remove(ControlJIFEntregarUnidades.class.getName());
							jIFEntregarUnidades.dispose();					
						}
					}
					else{
						// Same cleanup as the confirmed branch, but with no prompt, because no
						// work order is loaded.
						cont = 0; //inicializa el contador estático;
						restaurar(); //asigna estados originales
						VentanaPrincipal.ntf.deleteObserver(iif);//Detiene el observer
						VentanaPrincipal.deshabilitarToolBar();//deshabilita ToolBar	    	
						VentanaPrincipal.cacheVentanas.remove(ControlJIFEntregarUnidades.class.getName());
						jIFEntregarUnidades.dispose();
					}
				}
			}
		});
	}	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Lazy creation: the first call builds the panel and later calls return the same instance.
		// Two GridBag cells are stacked in column 0: the criteria at row 0 and the table scroll
		// pane at row 1.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints restriccionScroll = new GridBagConstraints();
			GridBagConstraints restriccionCriterios = new GridBagConstraints();
			// The scroll pane fills both directions and has weighty 1.0, so it takes every extra
			// pixel of height when the frame grows. Its ipady of -30 shrinks its minimum height
			// from the 150 set on it to 120, and ipadx 291 widens its requested size from 466 to
			// 757.
			restriccionScroll.insets = new Insets(2, 5, 7, 5);
			restriccionScroll.ipady = -30;
			restriccionScroll.ipadx = 291;
			restriccionScroll.fill = GridBagConstraints.BOTH;
			restriccionScroll.weighty = 1.0;
			restriccionScroll.weightx = 1.0;
			restriccionScroll.gridy = 1;
			restriccionScroll.gridx = 0;
			// The criteria block has weighty 0.0 and fills only horizontally, so it keeps its
			// height when the window is resized. Its fixed 466 by 100 size plus ipadx 291 and
			// ipady 230 gives a requested cell of 757 by 330, which is tall enough for the three
			// stacked panels.
			restriccionCriterios.insets = new Insets(6, 5, 2, 5);
			restriccionCriterios.ipady = 230;
			restriccionCriterios.ipadx = 291;
			restriccionCriterios.fill = GridBagConstraints.HORIZONTAL;
			restriccionCriterios.weighty = 0.0;
			restriccionCriterios.weightx = 1.0;
			restriccionCriterios.gridy = 0;
			restriccionCriterios.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), restriccionCriterios);
			jPanel.add(getJScrollPane(), restriccionScroll);
		}
		return jPanel;
	}
	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Three titled panels stacked in column 0 with weighty 0: basic OT data at row 0,
		// requested articles at row 1, and quantities and dates at row 2. Each fills horizontally
		// with weightx 1.0, so all three share the full width.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints restriccionArticulos = new GridBagConstraints();
			GridBagConstraints restriccionInformacion = new GridBagConstraints();
			GridBagConstraints restriccionAprobacion = new GridBagConstraints();
			restriccionAprobacion.insets = new Insets(1, 0, 6, 0);
			restriccionAprobacion.ipady = -1;
			restriccionAprobacion.fill = GridBagConstraints.HORIZONTAL;
			restriccionAprobacion.weighty = 0.0;
			restriccionAprobacion.weightx = 1.0;
			restriccionAprobacion.gridy = 2;
			restriccionAprobacion.gridx = 0;
			restriccionArticulos.insets = new Insets(2, 0, 1, 0);
			restriccionArticulos.fill = GridBagConstraints.HORIZONTAL;
			restriccionArticulos.weighty = 0.0;
			restriccionArticulos.weightx = 1.0;
			restriccionArticulos.gridy = 1;
			restriccionArticulos.gridx = 0;
			restriccionInformacion.insets = new Insets(6, 0, 2, 0);
			restriccionInformacion.ipady = -1;
			restriccionInformacion.fill = GridBagConstraints.HORIZONTAL;
			restriccionInformacion.weighty = 0.0;
			restriccionInformacion.weightx = 1.0;
			restriccionInformacion.gridy = 0;
			restriccionInformacion.gridx = 0;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanelInformacionBasica(), restriccionInformacion);
			jPanelCriterios.add(getJPanelArticulosSolicitados(), restriccionArticulos);
			jPanelCriterios.add(getJPanelAprobacion(), restriccionAprobacion);
			// Minimum, preferred and maximum are all pinned to 466 by 100. The parent's ipad
			// values then set the real size of this block, so this size and the ipady in getJPanel
			// have to be changed together.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}
	/**
	 * This method initializes jLabelTipoOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoOT() {
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT*");
			jLabelTipoOT.setMinimumSize(new Dimension(145, 20));
			jLabelTipoOT.setMaximumSize(new Dimension(145, 20));
			jLabelTipoOT.setPreferredSize(new Dimension(145, 20));
			jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			// The search icon is loaded from the classpath root path under
			// co/com/belnobex/mineros/imagenes. Leading alignment and text position put the text
			// before the icon. The same icon and placement are used on most labels in this class.
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoOT;
	}
	/**
	 * This method initializes jCBTipoOT	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// The combo is built by the OT control with the arguments false and -1; this class
			// only sets its size. The new IntapComboBox created just above is replaced by the
			// returned one.
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false, -1);
			jCBTipoOT.setMaximumSize(new Dimension(145, 20));
			jCBTipoOT.setMinimumSize(new Dimension(145, 20));
			jCBTipoOT.setPreferredSize(new Dimension(145, 20));
		}
		return jCBTipoOT;
	}
	/**
	 * This method initializes jLabelNumeroOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroOT() {
		if (jLabelNumeroOT == null) {
			jLabelNumeroOT = new JLabel();
			jLabelNumeroOT.setText("N\u00famero OT");
			jLabelNumeroOT.setMinimumSize(new Dimension(145, 20));
			jLabelNumeroOT.setMaximumSize(new Dimension(145, 20));
			jLabelNumeroOT.setPreferredSize(new Dimension(145, 20));
			jLabelNumeroOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroOT;
	}
	/**
	 * This method initializes jLabelPrioridad	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelPrioridad() {
		if (jLabelPrioridad == null) {
			jLabelPrioridad = new JLabel();
			jLabelPrioridad.setText("Prioridad");
			jLabelPrioridad.setMinimumSize(new Dimension(145, 20));
			jLabelPrioridad.setMaximumSize(new Dimension(145, 20));
			jLabelPrioridad.setPreferredSize(new Dimension(145, 20));
			jLabelPrioridad.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPrioridad.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPrioridad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPrioridad;
	}
	/**
	 * This method initializes jCBPrioridad	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBPrioridad() {
		if (jCBPrioridad == null) {
			jCBPrioridad = new IntapComboBox();
			// Priority combo, loaded by the OT control with true and 0, with the same pattern: the
			// control builds the component and this getter only fixes its size at 145 by 20.
			jCBPrioridad = controlador.controlOT.cargarComboPrioridad(true, 0);
			jCBPrioridad.setMaximumSize(new Dimension(145, 20));
			jCBPrioridad.setMinimumSize(new Dimension(145, 20));
			jCBPrioridad.setPreferredSize(new Dimension(145, 20));
		}
		return jCBPrioridad;
	}
	/**
	 * This method initializes jTFNumeroOT	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroOT() {
		if (jTFNumeroOT == null) {
			jTFNumeroOT = new IntapTextfield();
			// Work order number field from the OT control. Its button from getJBNroOT sits in the
			// next grid column, and the two are added together under one label.
			jTFNumeroOT = controlador.controlOT.cargarNumeroOT();
			jTFNumeroOT.setMaximumSize(new Dimension(145, 20));
			jTFNumeroOT.setMinimumSize(new Dimension(145, 20));
			jTFNumeroOT.setPreferredSize(new Dimension(145, 20));
		}
		return jTFNumeroOT;
	}
	/**
	 * This method initializes jLabelFechaRequerida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaRequerida() {
		if (jLabelFechaRequerida == null) {
			jLabelFechaRequerida = new JLabel();
			jLabelFechaRequerida.setText("Fecha requerida");
			jLabelFechaRequerida.setMaximumSize(new Dimension(120, 20));
			jLabelFechaRequerida.setMinimumSize(new Dimension(120, 20));
			jLabelFechaRequerida.setPreferredSize(new Dimension(120, 20));
			jLabelFechaRequerida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaRequerida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaRequerida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaRequerida;
	}
	/**
	 * This method initializes jLabelEstadoOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstadoOT() {
		if (jLabelEstadoOT == null) {
			jLabelEstadoOT = new JLabel();
			jLabelEstadoOT.setText("Estado OT");
			jLabelEstadoOT.setMinimumSize(new Dimension(145, 20));
			jLabelEstadoOT.setMaximumSize(new Dimension(145, 20));
			jLabelEstadoOT.setPreferredSize(new Dimension(145, 20));
			jLabelEstadoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstadoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstadoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstadoOT;
	}
	/**
	 * This method initializes jCBEstadoOT	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBEstadoOT() {
		if (jCBEstadoOT == null) {
			jCBEstadoOT = new IntapComboBox();
			// The status combo is loaded from the rows returned by
			// OTDescriptor.to2DArrayProcesado, passed with false. The choices come from that
			// descriptor data, not from a database query in this class.
			jCBEstadoOT = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.to2DArrayProcesado(), false);
			jCBEstadoOT.setPreferredSize(new Dimension(145, 20));
			jCBEstadoOT.setMinimumSize(new Dimension(145, 20));
			jCBEstadoOT.setMaximumSize(new Dimension(145, 20));
		}
		return jCBEstadoOT;
	}
	/**
	 * This method initializes jTEntregarUnidades	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private IntapTable getJTEntregarUnidades() {
		if (jTEntregarUnidades == null) {
			// The table is rebuilt over the stored sorter, so its model is the TableSorter and its
			// row order follows the sort. Column hiding has to run after this construction,
			// because the sorter decides how many columns exist.
			jTEntregarUnidades = new IntapTable();
			jTEntregarUnidades = new IntapTable(sorter);
			tamanoColumnas(jTEntregarUnidades);
			// Attaching the header to the sorter makes header clicks sort the rows. The tooltip
			// explains plain clicks and Control-clicks for compound sorting.
			sorter.setTableHeader(jTEntregarUnidades.getTableHeader());
			jTEntregarUnidades.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			
			// Every mouse release on the table calls upRow, including one that does not change the
			// selected row. The control receives the table and reads the selection from it.
			jTEntregarUnidades.addMouseListener(new MouseAdapter(){
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTEntregarUnidades);
				}
			});
			
			// With this set to false, the input verifier of the field that currently has focus is
			// not run when the user clicks into the table. A half-filled form therefore does not
			// block row selection.
			jTEntregarUnidades.setVerifyInputWhenFocusTarget(false);
			// Single selection matches upRow, which works with one selected row. Auto-resize is
			// turned off so the zero widths given to hidden columns and the auto-sized widths of
			// the rest are kept, and the scroll pane scrolls horizontally instead.
			jTEntregarUnidades.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTEntregarUnidades.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTEntregarUnidades;
	}
	/**
	 * Establece el tamaño de las columnas del JTable
	 */
	private void tamanoColumnas(IntapTable table){
		// Columns are first auto-sized, then those listed in ocultos are collapsed to zero width
		// so they stay in the model but are not seen. Each index is checked against the column
		// count before use. For example, with 10 columns only indices 1, 2, 3, 7 and 8 are hidden,
		// and the larger ones are skipped instead of causing an out-of-range lookup.
		table.autoSizeColumnWidth();
		int [] ocultos = {1,2,3,7,8,11,16,17,18,19,20,21};
		int totCols= table.getColumnCount();
		for(int i = 0; i< ocultos.length; i++){
			if(ocultos[i] < totCols){
				// Minimum, maximum and preferred width are all set to 0. Setting only the
				// preferred width would let the minimum keep the column visible, and only the
				// maximum stops the user from dragging it open again.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}	
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The viewport gets the lazily built table, which triggers table creation the first
			// time. The scroll pane's fixed 466 by 150 size is adjusted by the ipad values in
			// getJPanel.
			jScrollPane.setViewportView(getJTEntregarUnidades());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jPanelInformacionBasica	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelInformacionBasica() {
		// A two-row grid with labels at row 0 and inputs at row 1, across columns 0 to 5: type,
		// number, number button, special OT flag, priority and status. The number label spans
		// columns 1 and 2 so it sits over both the field and its search button.
		if (jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints restriccionCBTipoOT = new GridBagConstraints();
			GridBagConstraints restriccionLblTipoOT = new GridBagConstraints();
			GridBagConstraints restriccionLblNumeroOT = new GridBagConstraints();
			GridBagConstraints restriccionTFNumeroOT = new GridBagConstraints();
			GridBagConstraints restriccionLblOTEspecial = new GridBagConstraints();
			GridBagConstraints restriccionCHBOTEspecial = new GridBagConstraints();
			GridBagConstraints restriccionLblPrioridad = new GridBagConstraints();
			GridBagConstraints restriccionCBPrioridad = new GridBagConstraints();
			GridBagConstraints restriccionLblEstadoOT = new GridBagConstraints();
			GridBagConstraints restriccionCBEstadoOT = new GridBagConstraints();
			GridBagConstraints restriccionBNroOT = new GridBagConstraints();
			restriccionLblPrioridad.insets = new Insets(0, 2, 2, 2);
			restriccionLblPrioridad.gridy = 0;
			restriccionLblPrioridad.gridx = 4;
			restriccionLblPrioridad.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblPrioridad.weightx = 1.0;
			restriccionCBPrioridad.insets = new Insets(3, 2, 0, 2);
			restriccionCBPrioridad.fill = GridBagConstraints.HORIZONTAL;
			restriccionCBPrioridad.weightx = 1.0;
			restriccionCBPrioridad.gridy = 1;
			restriccionCBPrioridad.gridx = 4;
			restriccionLblEstadoOT.insets = new Insets(0, 3, 2, 2);
			restriccionLblEstadoOT.gridy = 0;
			restriccionLblEstadoOT.gridx = 5;
			restriccionLblEstadoOT.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblEstadoOT.weightx = 1.0;
			restriccionLblOTEspecial.insets = new Insets(0, 3, 2, 2);
			restriccionLblOTEspecial.gridy = 0;
			restriccionLblOTEspecial.gridx = 3;
			restriccionCBTipoOT.insets = new Insets(3, 1, 0, 2);
			restriccionCBTipoOT.fill = GridBagConstraints.HORIZONTAL;
			restriccionCBTipoOT.weightx = 1.0;
			restriccionCBTipoOT.gridy = 1;
			restriccionCBTipoOT.gridx = 0;
			restriccionLblTipoOT.insets = new Insets(0, 1, 2, 2);
			restriccionLblTipoOT.gridy = 0;
			restriccionLblTipoOT.gridx = 0;
			restriccionTFNumeroOT.insets = new Insets(3, 3, 0, 2);
			// A negative ipadx of 25 makes the number field's requested width 25 pixels smaller
			// than its 145 preferred width, which leaves room in its column pair for the 20-pixel
			// button at column 2.
			restriccionTFNumeroOT.ipadx = -25;
			restriccionTFNumeroOT.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFNumeroOT.weightx = 1.0;
			restriccionTFNumeroOT.gridy = 1;
			restriccionTFNumeroOT.gridx = 1;
			restriccionLblNumeroOT.insets = new Insets(0, 3, 2, 2);
			restriccionLblNumeroOT.gridwidth = 2;
			restriccionLblNumeroOT.gridy = 0;
			restriccionLblNumeroOT.gridx = 1;
			restriccionLblNumeroOT.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblNumeroOT.weightx = 1.0;
			restriccionLblOTEspecial.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblOTEspecial.weightx = 1.0;
			restriccionCBEstadoOT.insets = new Insets(3, 3, 0, 2);
			restriccionCBEstadoOT.fill = GridBagConstraints.HORIZONTAL;
			restriccionCBEstadoOT.weightx = 1.0;
			restriccionCBEstadoOT.gridy = 1;
			restriccionCBEstadoOT.gridx = 5;
			restriccionBNroOT.insets = new Insets(3, 3, 0, 2);
			restriccionBNroOT.gridy = 1;
			restriccionBNroOT.gridx = 2;
			restriccionLblTipoOT.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblTipoOT.weightx = 1.0;
			restriccionCHBOTEspecial.insets = new Insets(3, 3, 0, 2);
			restriccionCHBOTEspecial.gridy = 1;
			restriccionCHBOTEspecial.gridx = 3;
			restriccionCHBOTEspecial.fill = GridBagConstraints.HORIZONTAL;
			restriccionCHBOTEspecial.weightx = 1.0;
			// Adding order does not affect placement, which comes entirely from each constraint's
			// gridx and gridy. Each getter builds its component the first time it is called here.
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJLabelTipoOT(), restriccionLblTipoOT);
			jPanelInformacionBasica.add(getJCBTipoOT(), restriccionCBTipoOT);
			jPanelInformacionBasica.add(getJLabelNumeroOT(), restriccionLblNumeroOT);
			jPanelInformacionBasica.add(getJTFNumeroOT(), restriccionTFNumeroOT);
			jPanelInformacionBasica.add(getJLabelOTEspecial(), restriccionLblOTEspecial);
			jPanelInformacionBasica.add(getJCHBOTEspecial(), restriccionCHBOTEspecial);
			jPanelInformacionBasica.add(getJLabelPrioridad(), restriccionLblPrioridad);
			jPanelInformacionBasica.add(getJCBPrioridad(), restriccionCBPrioridad);
			jPanelInformacionBasica.add(getJLabelEstadoOT(), restriccionLblEstadoOT);
			jPanelInformacionBasica.add(getJCBEstadoOT(), restriccionCBEstadoOT);
			jPanelInformacionBasica.add(getJBNroOT(), restriccionBNroOT);
			// The titled border uses the plain 12-point Dialog font in black, the same as the
			// other two panels.
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica OT", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelInformacionBasica;
	}
	/**
	 * This method initializes jPanelAprobacion	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelAprobacion() {
		// A four-row grid. Rows 0 and 1 hold required, delivered and to-deliver quantities, the
		// Entregar a combo and the recipient field with its button. Rows 2 and 3 hold the
		// requested, committed and delivery dates and the delivering user with its button.
		if (jPanelAprobacion == null) {
			jPanelAprobacion = new JPanel();
			GridBagConstraints restriccionSinUsar1 = new GridBagConstraints();
			GridBagConstraints restriccionSinUsar2 = new GridBagConstraints();
			GridBagConstraints restriccionLblFechaRequerida = new GridBagConstraints();
			GridBagConstraints restriccionLblFechaCompromiso = new GridBagConstraints();
			GridBagConstraints restriccionLblFechaEntrega = new GridBagConstraints();
			GridBagConstraints restriccionDCFechaRequerida = new GridBagConstraints();
			GridBagConstraints restriccionDCFechaCompromiso = new GridBagConstraints();
			GridBagConstraints restriccionDCFechaEntrega = new GridBagConstraints();
		    GridBagConstraints restriccionTFUsuarioEntrega = new GridBagConstraints();
			GridBagConstraints restriccionBUsuarioEntregaPopup = new GridBagConstraints();
			GridBagConstraints restriccionLblCantidadEntregar = new GridBagConstraints();
			GridBagConstraints restriccionLblUsuarioEntrega = new GridBagConstraints();
			GridBagConstraints restriccionTFCantidadEntregar = new GridBagConstraints();
			GridBagConstraints restriccionLblEntregadoA = new GridBagConstraints();
			GridBagConstraints restriccionTFEntregadoA = new GridBagConstraints();
			GridBagConstraints restriccionBEntregadoAPopup = new GridBagConstraints();
			GridBagConstraints restriccionLblCantidadRequerida = new GridBagConstraints();
			GridBagConstraints restriccionTFCantidadRequerida = new GridBagConstraints();
			GridBagConstraints restriccionLblCantidadEntregada = new GridBagConstraints();
			GridBagConstraints restriccionTFCantidadEntregada = new GridBagConstraints();
			GridBagConstraints restriccionLblEntregarA = new GridBagConstraints();
			GridBagConstraints restriccionCBEntregarA = new GridBagConstraints();
			restriccionBEntregadoAPopup.insets = new Insets(3, 3, 2, 1);
			restriccionBEntregadoAPopup.gridy = 1;
			restriccionBEntregadoAPopup.gridx = 6;
			restriccionBUsuarioEntregaPopup.insets = new Insets(3, 3, 0, 2);
			restriccionBUsuarioEntregaPopup.gridy = 3;
			restriccionBUsuarioEntregaPopup.gridx = 4;
			restriccionLblFechaRequerida.insets = new Insets(3, 0, 2, 3);
			restriccionLblFechaRequerida.ipadx = 24;
			restriccionLblFechaRequerida.gridy = 2;
			restriccionLblFechaRequerida.gridx = 0;
			restriccionLblFechaEntrega.insets = new Insets(3, 3, 2, 2);
			restriccionLblFechaEntrega.ipadx = 24;
			restriccionLblFechaEntrega.gridy = 2;
			restriccionLblFechaEntrega.gridx = 2;
			restriccionTFEntregadoA.insets = new Insets(3, 3, 2, 2);
			restriccionTFEntregadoA.ipadx = -1;
			restriccionTFEntregadoA.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFEntregadoA.weightx = 1.0;
			restriccionTFEntregadoA.gridy = 1;
			restriccionTFEntregadoA.gridx = 5;
			restriccionDCFechaCompromiso.insets = new Insets(3, 3, 0, 2);
			// The date choosers fill both directions with weighty 1.0, so extra height in this
			// panel goes to the date row rather than to the quantity row.
			restriccionDCFechaCompromiso.ipadx = 29;
			restriccionDCFechaCompromiso.fill = GridBagConstraints.BOTH;
			restriccionDCFechaCompromiso.weighty = 1.0;
			restriccionDCFechaCompromiso.weightx = 1.0;
			restriccionDCFechaCompromiso.gridy = 3;
			restriccionDCFechaCompromiso.gridx = 1;
			restriccionLblFechaCompromiso.insets = new Insets(3, 3, 2, 2);
			restriccionLblFechaCompromiso.ipadx = 29;
			restriccionLblFechaCompromiso.gridy = 2;
			restriccionLblFechaCompromiso.gridx = 1;
			restriccionSinUsar1.insets = new Insets(0, 3, 2, 3);
			restriccionSinUsar1.fill = GridBagConstraints.HORIZONTAL;
			restriccionSinUsar1.weightx = 1.0;
			restriccionSinUsar1.gridy = 0;
			restriccionSinUsar1.gridx = 3;
			restriccionSinUsar2.insets = new Insets(0, 3, 2, 1);
			restriccionSinUsar2.fill = GridBagConstraints.HORIZONTAL;
			restriccionSinUsar2.weightx = 1.0;
			restriccionSinUsar2.gridy = 0;
			restriccionSinUsar2.gridx = 5;
			restriccionDCFechaRequerida.insets = new Insets(3, 0, 0, 3);
			restriccionDCFechaRequerida.ipadx = 24;
			restriccionDCFechaRequerida.fill = GridBagConstraints.BOTH;
			restriccionDCFechaRequerida.weighty = 1.0;
			restriccionDCFechaRequerida.weightx = 1.0;
			restriccionDCFechaRequerida.gridy = 3;
			restriccionDCFechaRequerida.gridx = 0;
			restriccionLblCantidadEntregar.insets = new Insets(0, 3, 2, 2);
			restriccionLblCantidadEntregar.ipadx = 24;
			restriccionLblCantidadEntregar.gridy = 0;
			restriccionLblCantidadEntregar.gridx = 2;
			restriccionLblCantidadEntregar.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblCantidadEntregar.weightx = 1.0;
			restriccionTFCantidadEntregada.insets = new Insets(3, 3, 2, 2);
			restriccionTFCantidadEntregada.ipadx = 145;
			restriccionTFCantidadEntregada.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFCantidadEntregada.weightx = 1.0;
			restriccionTFCantidadEntregada.gridy = 1;
			restriccionTFCantidadEntregada.gridx = 1;
			restriccionLblCantidadRequerida.insets = new Insets(0, 1, 2, 2);
			restriccionLblCantidadRequerida.ipadx = 24;
			restriccionLblCantidadRequerida.gridy = 0;
			restriccionLblCantidadRequerida.gridx = 0;
			restriccionLblCantidadRequerida.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblCantidadRequerida.weightx = 1.0;
			restriccionTFCantidadRequerida.insets = new Insets(3, 0, 2, 3);
			restriccionTFCantidadRequerida.ipadx = 24;
			restriccionTFCantidadRequerida.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFCantidadRequerida.weightx = 1.0;
			restriccionTFCantidadRequerida.gridy = 1;
			restriccionTFCantidadRequerida.gridx = 0;
			restriccionLblFechaEntrega.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblFechaEntrega.weightx = 1.0;
			restriccionLblFechaRequerida.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblFechaRequerida.weightx = 1.0;
			restriccionLblEntregadoA.insets = new Insets(0, 3, 2, 1);
			restriccionLblEntregadoA.ipadx = 24;
			// The recipient label spans columns 5 and 6, covering both the recipient field and its
			// popup button, in the same way the Entregar a label spans columns 3 and 4.
			restriccionLblEntregadoA.gridwidth = 2;
			restriccionLblEntregadoA.gridy = 0;
			restriccionLblEntregadoA.gridx = 5;
			restriccionLblEntregadoA.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblEntregadoA.weightx = 1.0;
			restriccionLblCantidadEntregada.insets = new Insets(0, 3, 2, 2);
			restriccionLblCantidadEntregada.ipady = 4;
			restriccionLblCantidadEntregada.ipadx = 38;
			restriccionLblCantidadEntregada.gridy = 0;
			restriccionLblCantidadEntregada.gridx = 1;
			restriccionLblCantidadEntregada.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblCantidadEntregada.weightx = 1.0;
			restriccionTFCantidadEntregar.insets = new Insets(3, 3, 2, 2);
			restriccionTFCantidadEntregar.ipadx = 24;
			restriccionTFCantidadEntregar.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFCantidadEntregar.weightx = 1.0;
			restriccionTFCantidadEntregar.gridy = 1;
			restriccionTFCantidadEntregar.gridx = 2;
			restriccionDCFechaEntrega.insets = new Insets(3, 3, 0, 2);
			restriccionDCFechaEntrega.ipadx = 24;
			restriccionDCFechaEntrega.fill = GridBagConstraints.BOTH;
			restriccionDCFechaEntrega.weighty = 1.0;
			restriccionDCFechaEntrega.weightx = 1.0;
			restriccionDCFechaEntrega.gridy = 3;
			restriccionDCFechaEntrega.gridx = 2;
			restriccionTFUsuarioEntrega.insets = new Insets(3, 3, 0, 2);
			restriccionTFUsuarioEntrega.ipadx = -1;
			restriccionTFUsuarioEntrega.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFUsuarioEntrega.weightx = 1.0;
			restriccionTFUsuarioEntrega.gridy = 3;
			restriccionTFUsuarioEntrega.gridx = 3;
			restriccionLblUsuarioEntrega.insets = new Insets(3, 3, 2, 2);
			restriccionLblUsuarioEntrega.ipadx = 24;
			restriccionLblUsuarioEntrega.gridwidth = 2;
			restriccionLblUsuarioEntrega.gridy = 2;
			restriccionLblUsuarioEntrega.gridx = 3;
			restriccionLblUsuarioEntrega.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblUsuarioEntrega.weightx = 1.0;
			restriccionLblFechaCompromiso.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblFechaCompromiso.weightx = 1.0;
			restriccionCBEntregarA.insets = new Insets(3, 3, 2, 2);
			restriccionCBEntregarA.fill = GridBagConstraints.HORIZONTAL;
			restriccionCBEntregarA.weightx = 1.0;
			restriccionCBEntregarA.gridwidth = 2;
			restriccionCBEntregarA.gridy = 1;
			restriccionCBEntregarA.gridx = 3;
			restriccionLblEntregarA.insets = new Insets(0, 3, 2, 2);
			restriccionLblEntregarA.gridwidth = 2;
			restriccionLblEntregarA.gridy = 0;
			restriccionLblEntregarA.gridx = 3;
			restriccionLblEntregarA.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblEntregarA.weightx = 1.0;
			// Order matters here for two pairs. The user field must be built before its popup
			// button, because getJBUsuarioEntregaPopup passes jTFUsuarioEntrega to the control.
			// The recipient field and its button must exist before the Entregar a combo, whose
			// listener uses both.
			jPanelAprobacion.setLayout(new GridBagLayout());
			jPanelAprobacion.add(getJLabelFechaRequerida(), restriccionLblFechaRequerida);
			jPanelAprobacion.add(getJDCFechaRequerida(), restriccionDCFechaRequerida);
			jPanelAprobacion.add(getJLabelFechaCompromiso(), restriccionLblFechaCompromiso);
			jPanelAprobacion.add(getJDCFechaCompromiso(), restriccionDCFechaCompromiso);
			jPanelAprobacion.add(getJLabelFechaEntrega(), restriccionLblFechaEntrega);
			jPanelAprobacion.add(getJDCFechaEntrega(), restriccionDCFechaEntrega);
			jPanelAprobacion.add(getJLabelUsuarioEntrega(), restriccionLblUsuarioEntrega);
			// getJTFUsuarioEntrega runs before getJBUsuarioEntregaPopup on the next line, so the
			// field reference handed to the control is already set.
			jPanelAprobacion.add(getJTFUsuarioEntrega(), restriccionTFUsuarioEntrega);
			jPanelAprobacion.add(getJBUsuarioEntregaPopup(), restriccionBUsuarioEntregaPopup);
			jPanelAprobacion.add(getJLabelCantidadEntregar(), restriccionLblCantidadEntregar);
			jPanelAprobacion.add(getJTFCantidadEntregar(), restriccionTFCantidadEntregar);
			jPanelAprobacion.add(getJLabelEntregadoA(), restriccionLblEntregadoA);
			jPanelAprobacion.add(getJTFEntregadoA(), restriccionTFEntregadoA);
			jPanelAprobacion.add(getJBEntregadoAPopup(), restriccionBEntregadoAPopup);
			jPanelAprobacion.add(getJLabelCantidadRequerida(), restriccionLblCantidadRequerida);
			jPanelAprobacion.add(getJTFCantidadRequerida(), restriccionTFCantidadRequerida);
			jPanelAprobacion.add(getJLabelCantidadEntregada(), restriccionLblCantidadEntregada);
			jPanelAprobacion.add(getJTFCantidadEntregada(), restriccionTFCantidadEntregada);
			// getJLabel supplies the "Entregar a" label, placed above the Entregar a combo at
			// columns 3 to 4.
			jPanelAprobacion.add(getJLabel(), restriccionLblEntregarA);
			jPanelAprobacion.add(getJCBEntregarA(), restriccionCBEntregarA);
			jPanelAprobacion.setBorder(BorderFactory.createTitledBorder(null, "Cantidades entregadas", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelAprobacion;
	}
	/**
	 * This method initializes jPanelArticulosSolicitados	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelArticulosSolicitados() {
		// A four-row grid: inventory flag, article code with search button, description, and unit
		// with button across row 1, under their labels in row 0. The observations label and field
		// take rows 2 and 3 across all six columns.
		if (jPanelArticulosSolicitados == null) {
			jPanelArticulosSolicitados = new JPanel();
			GridBagConstraints restriccionLblPerteneceInventario = new GridBagConstraints();
			GridBagConstraints restriccionCBPerteneceInventario = new GridBagConstraints();
			GridBagConstraints restriccionLblObservaciones = new GridBagConstraints();
			GridBagConstraints restriccionTFObservaciones = new GridBagConstraints();		
			GridBagConstraints restriccionLblCodigoArticulo = new GridBagConstraints();
		    GridBagConstraints restriccionTFCodigoArticulo = new GridBagConstraints();
			GridBagConstraints restriccionBCodigoArticuloPopup = new GridBagConstraints();
			GridBagConstraints restriccionLblArticulo = new GridBagConstraints();
			GridBagConstraints restriccionTFArticulo = new GridBagConstraints();
		    GridBagConstraints restriccionLblUnidadMedida = new GridBagConstraints();
		    GridBagConstraints restriccionTFUnidadMedida = new GridBagConstraints();
		    GridBagConstraints restriccionBUnidadMedidaPopup = new GridBagConstraints();
			restriccionBCodigoArticuloPopup.insets = new Insets(3, 3, 2, 2);
			restriccionBCodigoArticuloPopup.gridy = 1;
			restriccionBCodigoArticuloPopup.gridx = 2;
			restriccionLblPerteneceInventario.insets = new Insets(0, 1, 2, 2);
			restriccionLblPerteneceInventario.gridy = 0;
			restriccionLblPerteneceInventario.gridx = 0;
			restriccionLblObservaciones.insets = new Insets(3, 1, 2, 2);
			// Both observation components span six columns and get ipadx 449, so they request
			// about 449 pixels beyond their preferred width and stretch across the panel width.
			restriccionLblObservaciones.ipadx = 449;
			restriccionLblObservaciones.gridwidth = 6;
			restriccionLblObservaciones.gridy = 2;
			restriccionLblObservaciones.gridx = 0;
			restriccionLblObservaciones.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblObservaciones.weightx = 1.0;
			restriccionBUnidadMedidaPopup.insets = new Insets(3, 3, 2, 2);
			restriccionBUnidadMedidaPopup.gridy = 1;
			restriccionBUnidadMedidaPopup.gridx = 5;
			restriccionTFArticulo.insets = new Insets(3, 3, 2, 2);
			restriccionTFArticulo.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFArticulo.weightx = 1.0;
			restriccionTFArticulo.gridy = 1;
			restriccionTFArticulo.gridx = 3;
			restriccionLblArticulo.insets = new Insets(0, 3, 2, 2);
			restriccionLblArticulo.gridy = 0;
			restriccionLblArticulo.gridx = 3;
			restriccionLblArticulo.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblArticulo.weightx = 1.0;
			restriccionLblUnidadMedida.insets = new Insets(0, 2, 2, 2);
			restriccionLblUnidadMedida.gridwidth = 2;
			restriccionLblUnidadMedida.gridy = 0;
			restriccionLblUnidadMedida.gridx = 4;
			restriccionLblUnidadMedida.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblUnidadMedida.weightx = 1.0;
			restriccionTFCodigoArticulo.insets = new Insets(3, 3, 2, 2);
			restriccionTFCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFCodigoArticulo.weightx = 1.0;
			restriccionTFCodigoArticulo.gridy = 1;
			restriccionTFCodigoArticulo.gridx = 1;
			restriccionLblCodigoArticulo.insets = new Insets(0, 3, 2, 2);
			restriccionLblCodigoArticulo.gridwidth = 2;
			restriccionLblCodigoArticulo.gridy = 0;
			restriccionLblCodigoArticulo.gridx = 1;
			restriccionLblCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblCodigoArticulo.weightx = 1.0;
			restriccionTFUnidadMedida.insets = new Insets(3, 2, 2, 2);
			restriccionTFUnidadMedida.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFUnidadMedida.weightx = 1.0;
			restriccionTFUnidadMedida.gridy = 1;
			restriccionTFUnidadMedida.gridx = 4;
			restriccionLblPerteneceInventario.fill = GridBagConstraints.HORIZONTAL;
			restriccionLblPerteneceInventario.weightx = 1.0;
			restriccionTFObservaciones.insets = new Insets(3, 1, 1, 2);
			restriccionTFObservaciones.ipadx = 449;
			restriccionTFObservaciones.fill = GridBagConstraints.HORIZONTAL;
			restriccionTFObservaciones.weightx = 1.0;
			restriccionTFObservaciones.gridwidth = 6;
			restriccionTFObservaciones.gridy = 3;
			restriccionTFObservaciones.gridx = 0;
			restriccionCBPerteneceInventario.insets = new Insets(3, 1, 2, 2);
			restriccionCBPerteneceInventario.fill = GridBagConstraints.HORIZONTAL;
			restriccionCBPerteneceInventario.weightx = 1.0;
			restriccionCBPerteneceInventario.gridy = 1;
			restriccionCBPerteneceInventario.gridx = 0;
			jPanelArticulosSolicitados.setLayout(new GridBagLayout());
			jPanelArticulosSolicitados.add(getJLabelPerteneceInventario(), restriccionLblPerteneceInventario);
			jPanelArticulosSolicitados.add(getJCBPerteneceInventario(), restriccionCBPerteneceInventario);
			jPanelArticulosSolicitados.add(getJLabelObservaciones(), restriccionLblObservaciones);
			jPanelArticulosSolicitados.add(getJTFObservaciones(), restriccionTFObservaciones);
			jPanelArticulosSolicitados.add(getJLabelCodigoArticulo(), restriccionLblCodigoArticulo);
			jPanelArticulosSolicitados.add(getJTFCodigoArticulo(), restriccionTFCodigoArticulo);
			jPanelArticulosSolicitados.add(getJBCodigoArticuloPopup(), restriccionBCodigoArticuloPopup);
			jPanelArticulosSolicitados.add(getJLabelArticulo(), restriccionLblArticulo);
			jPanelArticulosSolicitados.add(getJTFArticulo(), restriccionTFArticulo);
			jPanelArticulosSolicitados.add(getJLabelUnidadMedida(), restriccionLblUnidadMedida);
			jPanelArticulosSolicitados.add(getJTFUnidadMedida(), restriccionTFUnidadMedida);
			jPanelArticulosSolicitados.add(getJBUnidadMedidaPopup(), restriccionBUnidadMedidaPopup);
			jPanelArticulosSolicitados.setBorder(BorderFactory.createTitledBorder(null, "Artículos solicitados", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelArticulosSolicitados;
	}
	/**
	 * This method initializes jLabelFechaCompromiso	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaCompromiso() {
		if (jLabelFechaCompromiso == null) {
			jLabelFechaCompromiso = new JLabel();
			jLabelFechaCompromiso.setText("Fecha compromiso");
			jLabelFechaCompromiso.setMaximumSize(new Dimension(120, 20));
			jLabelFechaCompromiso.setMinimumSize(new Dimension(120, 20));
			jLabelFechaCompromiso.setPreferredSize(new Dimension(120, 20));
			jLabelFechaCompromiso.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaCompromiso.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaCompromiso.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaCompromiso;
	}
	/**
	 * This method initializes jLabelFechaEntrega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaEntrega() {
		if (jLabelFechaEntrega == null) {
			jLabelFechaEntrega = new JLabel();
			jLabelFechaEntrega.setText("Fecha entrega");
			jLabelFechaEntrega.setMaximumSize(new Dimension(120, 20));
			jLabelFechaEntrega.setMinimumSize(new Dimension(120, 20));
			jLabelFechaEntrega.setPreferredSize(new Dimension(120, 20));
			jLabelFechaEntrega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaEntrega.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaEntrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaEntrega;
	}
	/**
	 * This method initializes jLabelUsuarioEntrega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioEntrega() {
		if (jLabelUsuarioEntrega == null) {
			jLabelUsuarioEntrega = new JLabel();
			jLabelUsuarioEntrega.setText("Usuario entrega");
			jLabelUsuarioEntrega.setMaximumSize(new Dimension(120, 20));
			jLabelUsuarioEntrega.setMinimumSize(new Dimension(120, 20));
			jLabelUsuarioEntrega.setPreferredSize(new Dimension(120, 20));
			jLabelUsuarioEntrega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsuarioEntrega.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsuarioEntrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsuarioEntrega;
	}
	/**
	 * This method initializes jLabelCodigoArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			// The label is taken from the OT control and then its text, sizes and icon are
			// overwritten here. The text set below replaces whatever the control gave it.
			jLabelCodigoArticulo = controlador.controlOT.cargarLabelCodigoArticulo();
			jLabelCodigoArticulo.setText("Código artículo");
			jLabelCodigoArticulo.setMaximumSize(new Dimension(120, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(145, 20));
			jLabelCodigoArticulo.setMinimumSize(new Dimension(120, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}
	/**
	 * This method initializes jTFCodigoArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			// The code field comes from the OT control, so its content and behaviour are managed
			// there. This getter only narrows it to a 95-pixel minimum with a 120-pixel preferred
			// width.
			jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
			jTFCodigoArticulo.setMaximumSize(new Dimension(95, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(95, 20));
			jTFCodigoArticulo.setPreferredSize(new Dimension(120, 20));
		}
		return jTFCodigoArticulo;
	}
	/**
	 * This method initializes jBCodigoArticuloPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBCodigoArticuloPopup() {
		if (jBCodigoArticuloPopup == null) {
			jBCodigoArticuloPopup = new JButton();
			jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
			// The code search button starts disabled even though the control built it; this window
			// does not turn it on itself.
			jBCodigoArticuloPopup.setEnabled(false);
			jBCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBCodigoArticuloPopup;
	}
	/**
	 * This method initializes jLabelPerteneceInventario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelPerteneceInventario() {
		if (jLabelPerteneceInventario == null) {
			jLabelPerteneceInventario = new JLabel();
			jLabelPerteneceInventario.setText("Pertenece inventario");
			jLabelPerteneceInventario.setMaximumSize(new Dimension(120, 20));
			jLabelPerteneceInventario.setMinimumSize(new Dimension(120, 20));
			jLabelPerteneceInventario.setPreferredSize(new Dimension(145, 20));
			jLabelPerteneceInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPerteneceInventario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPerteneceInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPerteneceInventario;
	}
	/**
	 * This method initializes jCBPerteneceInventario	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBPerteneceInventario() {
		if (jCBPerteneceInventario == null) {
			jCBPerteneceInventario = new IntapComboBox();
			// The inventory membership combo is loaded by the OT control with true and 0, then
			// sized to a 120-pixel minimum and 145-pixel preferred width like the other
			// first-column fields.
			jCBPerteneceInventario = controlador.controlOT.cargarComboPerteneceAInventario(true, 0);
			jCBPerteneceInventario.setMaximumSize(new Dimension(120, 20));
			jCBPerteneceInventario.setMinimumSize(new Dimension(120, 20));
			jCBPerteneceInventario.setPreferredSize(new Dimension(145, 20));
		}
		return jCBPerteneceInventario;
	}
	/**
	 * This method initializes jLabelArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelArticulo() {
		if (jLabelArticulo == null) {
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Descripción");
			jLabelArticulo.setMaximumSize(new Dimension(245, 20));
			jLabelArticulo.setMinimumSize(new Dimension(245, 20));
			jLabelArticulo.setPreferredSize(new Dimension(295, 20));
			jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelArticulo;
	}
	/**
	 * This method initializes jTFArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFArticulo() {
		if (jTFArticulo == null) {
			jTFArticulo = new IntapTextfield();
			// The description field is the widest input in the articles row, at 245 minimum and
			// 295 preferred, and is the only one there that grows into the remaining width through
			// its weightx.
			jTFArticulo = controlador.controlOT.cargarDescripcionArticulo();
			jTFArticulo.setMaximumSize(new Dimension(245, 20));
			jTFArticulo.setMinimumSize(new Dimension(245, 20));
			jTFArticulo.setPreferredSize(new Dimension(295, 20));
		}
		return jTFArticulo;
	}
	/**
	 * This method initializes jLabelUnidadMedida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUnidadMedida() {
		if (jLabelUnidadMedida == null) {
			jLabelUnidadMedida = new JLabel();
			jLabelUnidadMedida.setText("Unidad de medida");
			jLabelUnidadMedida.setMaximumSize(new Dimension(120, 20));
			jLabelUnidadMedida.setMinimumSize(new Dimension(120, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(145, 20));
			jLabelUnidadMedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadMedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadMedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidadMedida;
	}
	/**
	 * This method initializes jTFUnidadMedida	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFUnidadMedida() {
		if (jTFUnidadMedida == null) {
			jTFUnidadMedida = new IntapTextfield();
			// Unit of measure field and, further down, its popup button are both supplied by the
			// OT control, so this window holds no listener for them.
			jTFUnidadMedida = controlador.controlOT.cargarUnidadMedida();
			jTFUnidadMedida.setMaximumSize(new Dimension(95, 20));
			jTFUnidadMedida.setMinimumSize(new Dimension(95, 20));
			jTFUnidadMedida.setPreferredSize(new Dimension(120, 20));
		}
		return jTFUnidadMedida;
	}
	/**
	 * This method initializes jLabelCantidadEntregar	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidadEntregar() {
		if (jLabelCantidadEntregar == null) {
			jLabelCantidadEntregar = new JLabel();
			jLabelCantidadEntregar.setText("Cantidad a entregrar*");
			jLabelCantidadEntregar.setMaximumSize(new Dimension(120, 20));
			jLabelCantidadEntregar.setMinimumSize(new Dimension(120, 20));
			jLabelCantidadEntregar.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelCantidadEntregar;
	}
	/**
	 * This method initializes jLabelEntregadoA	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEntregadoA() {
		if (jLabelEntregadoA == null) {
			jLabelEntregadoA = new JLabel();
			jLabelEntregadoA.setText("Bodega/CC/Tercero/Proyecto");
			jLabelEntregadoA.setMaximumSize(new Dimension(120, 20));
			jLabelEntregadoA.setMinimumSize(new Dimension(120, 20));
			jLabelEntregadoA.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelEntregadoA;
	}
	/**
	 * This method initializes jDCFechaRequerida	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFechaRequerida() {
		if (jDCFechaRequerida == null) {
			// Size and a component name are set on the requested-date chooser. It is left enabled
			// so the date can be picked directly.
			jDCFechaRequerida = new JDateChooser();
			jDCFechaRequerida.setMaximumSize(new Dimension(120, 20));
			jDCFechaRequerida.setMinimumSize(new Dimension(120, 20));
			jDCFechaRequerida.setPreferredSize(new Dimension(120, 20));
			jDCFechaRequerida.setName("Fecha requerida");			
			jDCFechaRequerida.setEnabled(true);
		}
		return jDCFechaRequerida;
	}
	/**
	 * This method initializes jDCFechaCompromiso	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFechaCompromiso() {
		if (jDCFechaCompromiso == null) {
			jDCFechaCompromiso = new JDateChooser();
			jDCFechaCompromiso.setName("Fecha compromiso");
			jDCFechaCompromiso.setEnabled(true);
			jDCFechaCompromiso.setMaximumSize(new Dimension(120, 20));
			jDCFechaCompromiso.setMinimumSize(new Dimension(120, 20));
			jDCFechaCompromiso.setPreferredSize(new Dimension(120, 20));
		}
		return jDCFechaCompromiso;
	}	
	/**
	 * This method initializes jDCFechaEntrega	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFechaEntrega() {
		if (jDCFechaEntrega == null) {
			jDCFechaEntrega = new JDateChooser();
			jDCFechaEntrega.setEnabled(true);
			jDCFechaEntrega.setName("Fecha aprobación");
			jDCFechaEntrega.setMaximumSize(new Dimension(120, 20));
			jDCFechaEntrega.setMinimumSize(new Dimension(120, 20));
			jDCFechaEntrega.setPreferredSize(new Dimension(120, 20));
		}
		return jDCFechaEntrega;
	}
	/**
	 * This method initializes jTFUsuarioEntrega	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFUsuarioEntrega() {
		if (jTFUsuarioEntrega == null) {
			jTFUsuarioEntrega = new IntapTextfield();
			// The delivering user cannot be typed in. It is filled through the popup button that
			// receives this field from the OT control.
			jTFUsuarioEntrega.setEditable(false);
			jTFUsuarioEntrega.setEnabled(true);
			jTFUsuarioEntrega.setName("Usuario aprueba");
			jTFUsuarioEntrega.setMaximumSize(new Dimension(120, 20));
			jTFUsuarioEntrega.setMinimumSize(new Dimension(120, 20));
			jTFUsuarioEntrega.setPreferredSize(new Dimension(120, 20));
		}
		return jTFUsuarioEntrega;
	}
	/**
	 * This method initializes jTFCantidadEntregar	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCantidadEntregar() {
		if (jTFCantidadEntregar == null) {
			// The quantity to deliver is marked required, with type 1, length 3 and a lower limit
			// of 1L. Its label carries an asterisk like other required inputs. It starts
			// non-editable, so the value has to be enabled or filled by other code before a save.
			jTFCantidadEntregar = new IntapTextfield();
			jTFCantidadEntregar.setName("Cantidad a entregar");
			jTFCantidadEntregar.setEditable(false);
			jTFCantidadEntregar.setRequerido(true);
			jTFCantidadEntregar.setTipo(1);
			jTFCantidadEntregar.setLongitud(3);
			jTFCantidadEntregar.setLimiteInferior(1L);
			jTFCantidadEntregar.setMaximumSize(new Dimension(120, 20));
			jTFCantidadEntregar.setMinimumSize(new Dimension(120, 20));
			jTFCantidadEntregar.setPreferredSize(new Dimension(120, 20));
		}
		return jTFCantidadEntregar;
	}
	/**
	 * This method initializes jTFEntregadoA	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFEntregadoA() {
		if (jTFEntregadoA == null) {
			jTFEntregadoA = new IntapTextfield();
			// The recipient cannot be typed in either. Its text and id value are cleared whenever
			// Entregar a changes, and whether it is required depends on which option is selected.
			jTFEntregadoA.setEditable(false);
			jTFEntregadoA.setEnabled(true);
			jTFEntregadoA.setName("Entregado A");
			jTFEntregadoA.setMaximumSize(new Dimension(120, 20));
			jTFEntregadoA.setMinimumSize(new Dimension(120, 20));
			jTFEntregadoA.setPreferredSize(new Dimension(120, 20));
		}
		return jTFEntregadoA;
	}
	/**
	 * This method initializes jBUnidadMedidaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBUnidadMedidaPopup() {
		if (jBUnidadMedidaPopup == null) {
			jBUnidadMedidaPopup = new JButton();
			// Like the code button, this one comes from the OT control, but it is not disabled
			// here, so it keeps whatever enabled state the control gave it.
			jBUnidadMedidaPopup = controlador.controlOT.cargarBotonUnidadMedida();
			jBUnidadMedidaPopup.setMaximumSize(new Dimension(20, 20));			
			jBUnidadMedidaPopup.setMinimumSize(new Dimension(20, 20));
			jBUnidadMedidaPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBUnidadMedidaPopup;
	}
	/**
	 * This method initializes jLabelOTEspecial	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelOTEspecial() {
		if (jLabelOTEspecial == null) {
			jLabelOTEspecial = new JLabel();
			jLabelOTEspecial.setText("OT Especial");
			jLabelOTEspecial.setMaximumSize(new Dimension(145, 20));
			jLabelOTEspecial.setMinimumSize(new Dimension(145, 20));
			jLabelOTEspecial.setPreferredSize(new Dimension(145, 20));
			jLabelOTEspecial.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelOTEspecial.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelOTEspecial;
	}
	/**
	 * This method initializes jCHBOTEspecial	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCHBOTEspecial() {
		if (jCHBOTEspecial == null) {
			jCHBOTEspecial = new JCheckBox();
			// The special-work-order checkbox is built by the OT control; this getter only fixes
			// it at 145 by 20 in column 3 of the basic data panel.
			jCHBOTEspecial = controlador.controlOT.cargarJCHBOTEspecial();
			jCHBOTEspecial.setMaximumSize(new Dimension(145, 20));
			jCHBOTEspecial.setMinimumSize(new Dimension(145, 20));
			jCHBOTEspecial.setPreferredSize(new Dimension(145, 20));
		}
		return jCHBOTEspecial;
	}
	/**
	 * This method initializes jLabelCantidadRequerida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidadRequerida() {
		if (jLabelCantidadRequerida == null) {
			jLabelCantidadRequerida = new JLabel();
			jLabelCantidadRequerida.setText("Cantidad requerida");
			jLabelCantidadRequerida.setMaximumSize(new Dimension(120, 20));
			jLabelCantidadRequerida.setMinimumSize(new Dimension(120, 20));
			jLabelCantidadRequerida.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelCantidadRequerida;
	}
	/**
	 * This method initializes jTFCantidadRequerida	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCantidadRequerida() {
		if (jTFCantidadRequerida == null) {
			jTFCantidadRequerida = new IntapTextfield();
			// The required quantity field comes from the OT control. It is made read-only after
			// the sizes are set, so it shows the work order's value but cannot be changed here.
			jTFCantidadRequerida = controlador.controlOT.cargarCantidadRequeridaEnOT();
			jTFCantidadRequerida.setMaximumSize(new Dimension(120, 20));
			jTFCantidadRequerida.setMinimumSize(new Dimension(120, 20));
			jTFCantidadRequerida.setPreferredSize(new Dimension(120, 20));
			jTFCantidadRequerida.setEditable(false);
		}
		return jTFCantidadRequerida;
	}
	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMaximumSize(new Dimension(366, 20));
			jLabelObservaciones.setMinimumSize(new Dimension(366, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(295, 20));
		}
		return jLabelObservaciones;
	}
	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.setMaximumSize(new Dimension(366, 20));
			jTFObservaciones.setMinimumSize(new Dimension(366, 20));
			jTFObservaciones.setPreferredSize(new Dimension(295, 20));
			// Observations are limited to 255 characters and are read-only at creation.
			jTFObservaciones.setLongitud(255);
			jTFObservaciones.setEditable(false);
		}
		return jTFObservaciones;
	}
	/**
	 * This method initializes jBUsuarioEntregaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBUsuarioEntregaPopup() {
		if (jBUsuarioEntregaPopup == null) {
			jBUsuarioEntregaPopup = new JButton();
			// The control receives the user field so the popup it opens can write the chosen user
			// into it. This relies on getJTFUsuarioEntrega having already run.
			jBUsuarioEntregaPopup = controlador.controlOT.cargarBotonUsuarioPopup(jTFUsuarioEntrega);
			jBUsuarioEntregaPopup.setMaximumSize(new Dimension(20, 20));			
			jBUsuarioEntregaPopup.setMinimumSize(new Dimension(20, 20));
			jBUsuarioEntregaPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBUsuarioEntregaPopup;
	}
	/**
	 * This method initializes jBEntregadoAPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBEntregadoAPopup() {
		if (jBEntregadoAPopup == null) {
			jBEntregadoAPopup = new JButton();
			jBEntregadoAPopup.setText("...");
			// Disabled at creation. Only the Entregar a listener enables it, and only for options
			// other than index 3, so it cannot be clicked before a recipient type has been chosen.
			jBEntregadoAPopup.setEnabled(false);
			jBEntregadoAPopup.setMaximumSize(new Dimension(20, 20));
			jBEntregadoAPopup.setMinimumSize(new Dimension(20, 20));
			jBEntregadoAPopup.setPreferredSize(new Dimension(20, 20));
			jBEntregadoAPopup.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// The current Entregar a choice is passed as text, letting the control open a
					// picker for that kind of recipient. Because the button is enabled only from
					// the combo listener, a selection has normally been made before this runs.
					controlador.cargarEntregadoAPopup(jCBEntregarA.getSelectedItem().toString());
				}				
			});
		}
		return jBEntregadoAPopup;
	}
	/**
	 * This method initializes jLabelCantidadEntregada	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidadEntregada() {
		if (jLabelCantidadEntregada == null) {
			jLabelCantidadEntregada = new JLabel();
			jLabelCantidadEntregada.setText("Cantidad entregada");
		}
		return jLabelCantidadEntregada;
	}
	/**
	 * This method initializes jTFCantidadEntregada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCantidadEntregada() {
		if (jTFCantidadEntregada == null) {
			jTFCantidadEntregada = new IntapTextfield();
			jTFCantidadEntregada.setName("Cantidad entregada");
			jTFCantidadEntregada.setEditable(false);
			// The delivered quantity has the same type 1 and length 3 as the quantity to deliver,
			// but it is neither required nor editable, so it only shows a value.
			jTFCantidadEntregada.setTipo(1);
			jTFCantidadEntregada.setLongitud(3);
		}
		return jTFCantidadEntregada;
	}
	/**
	 * This method initializes jBNroOT	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBNroOT() {
		if (jBNroOT == null) {
			jBNroOT = new JButton();
			// The work order search button is built by the control from this literal, which is
			// passed with its single quotes included.
			jBNroOT = controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jBNroOT.setMaximumSize(new Dimension(20, 20));
			jBNroOT.setMinimumSize(new Dimension(20, 20));
			jBNroOT.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroOT;
	}
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Entregar a");
			jLabel.setMaximumSize(new Dimension(144, 20));
			jLabel.setMinimumSize(new Dimension(144, 20));
			jLabel.setPreferredSize(new Dimension(144, 20));
		}
		return jLabel;
	}
	/**
	 * This method initializes jCBEntregarA	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBEntregarA() {
		if (jCBEntregarA == null) {
			jCBEntregarA = new IntapComboBox();
			// The options come from controlador.cargarEntregarA. Autocompletion mode 2 is set, and
			// if the list is empty the user is warned right away, before the frame is shown.
			jCBEntregarA = new IntapComboBox(controlador.cargarEntregarA());
			jCBEntregarA.setAutocompletation(2);
			if(jCBEntregarA.getItemCount() <= 0)
				JOptionPane.showMessageDialog(jIFEntregarUnidades, "No existen a quien entregar...");
			jCBEntregarA.setMaximumSize(new Dimension(144, 20));
			jCBEntregarA.setMinimumSize(new Dimension(144, 20));
			jCBEntregarA.setPreferredSize(new Dimension(144, 20));
			jCBEntregarA.setName("Entregar a");
			// Clearing the selection before the listener is attached means no recipient type
			// starts chosen and the setup does not run the listener. The combo stays disabled
			// until other code enables it.
			jCBEntregarA.setSelectedIndex(-1);
			jCBEntregarA.setEditable(true);
			jCBEntregarA.setEnabled(false);
			jCBEntregarA.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Any change of recipient type clears the recipient text, its id value and the
					// accounting account id, so a recipient picked under one type can't be saved
					// under another.
					jTFEntregadoA.setText("");
					jTFEntregadoA.setIdValue("");
					setIdCuentaContable("");
					// la cuarta opción no usa el popup ni exige destinatario
					if(jCBEntregarA.getSelectedIndex() == 3){
						jBEntregadoAPopup.setEnabled(false);
						jTFEntregadoA.setRequerido(false);
					}
					else{
						jBEntregadoAPopup.setEnabled(true);
						jTFEntregadoA.setRequerido(true);
					}
				}				
			});
		}
		return jCBEntregarA;
	}
	
	/**
	 * Read by other code, such as the control, after a recipient is chosen. It is reset to "" by
	 * the Entregar a listener on every selection change.
	 */
	public String getIdCuentaContable() {
		return idCuentaContable;
	}
	
	/**
	 * Public setter; the Entregar a listener calls it with "" and other code can store the account
	 * id that goes with the chosen recipient.
	 */
	public void setIdCuentaContable(String valor) {
		idCuentaContable = valor;
	}

}
