/*
 * Builds the internal frame for delivery plans: a header panel and a detail panel of
 * purchase-order fields, a table of plans below them, and a footer row with the user and the date.
 * The constructor stores the ControlJIFPlanesEntrega controller before any widget exists, because
 * the combo boxes and the table load their contents from it while the panels are first built.
 * Toolbar commands arrive through update as one-letter actions from a Notificador, and act only
 * while this frame is selected; they go to the controller, to crearOrdenesPorPlanEntrega or to
 * actualizarComentarios. Lookup buttons open PanelStandard popups and copy the chosen row's ID and
 * text into the matching fields. The frame closes only through the listener added by
 * activaEventosCerrado, which detaches it from the main window's notifier and window cache before
 * disposing it.
 */
package co.com.belnobex.mineros.compras.planesentrega.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.planesentrega.control.ControlJIFPlanesEntrega;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.gui.util.OCCustomTableCellRenderer;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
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
import javax.swing.border.EtchedBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.TableCellRenderer;

/**
 * Every getX method here builds its component lazily: it checks the field for null, creates and
 * configures the component on the first call, and returns that same instance afterwards. A second
 * call never rebuilds or re-adds a widget, which is why the layout methods can call the getters
 * freely.
 */
public class JIFPlanesEntrega extends IntapJIFrame {

	/**
	 * Static flag shared by every instance. initialize sets it to 1 and both close paths in
	 * activaEventosCerrado set it back to 0; no method in this class reads it.
	 */
	public static int cont=0;
	
	
	/**
	 * Holds the table model. initialize first stores the constructor argument here, then
	 * getJTPlanesEntrega reassigns it to the sorter returned by controlador.cargarPlanesEntrega,
	 * and the table is built on that second sorter.
	 */
	private TableSorter sorter;
	
	/**
	 * Supplies all data and actions: combo items, table rows, popup SQL, and the select, nuevo,
	 * delete, upRow and order-generation calls. It must be non-null before initialize runs,
	 * because building the panels already calls it.
	 */
	private ControlJIFPlanesEntrega controlador;

	/**
	 * Self-reference, assigned only in activaEventosCerrado. Until then it is null, so any
	 * JOptionPane shown during construction with it as parent, such as the empty-list messages of
	 * the combo getters, gets a null parent and Swing centres that dialog on its default frame.
	 */
	private JIFPlanesEntrega jIFPlanesEntrega;
	
	private JPanel jPanel = null;
	
	/**
	 * Public because actualizarComentarios passes it to JPanelUtil.isOKAllFields. It contains both
	 * the header and the detail panels, so that check covers the fields of both.
	 */
	public JPanel jPanelCriterios = null;
	
	/**
	 * Caption labels. Every label whose text ends in " *" also gets the oSearch.gif icon and no
	 * other label does, which matches the footer legend that marks "*" fields as search-only.
	 */
	private JLabel jLabelFechaelaboracion = null;
	private JLabel jLabelHoraelaboracion = null;
	private JLabel jLabelNumeroordencompra = null;
	private JLabel jLabelProveedor = null;
	private JLabel jLabelProveedorfinanciero = null;
	private JLabel jLabelTipocompra = null;
	private JLabel jLabelIdincoterms = null;
	private JLabel jLabelTipomoneda = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelItem = null;
	private JLabel jLabelTipoarticulo = null;
	private JLabel jLabelCodigoarticulo = null;
	private JLabel jLabelDescripcionarticulo = null;
	private JLabel jLabelUnidadmedida = null;
	private JLabel jLabelCodigodeplano = null;
	private JLabel jLabelCodigoespecificaciontecnica = null;
	private JLabel jLabelPeriodicidad = null;
	private JLabel jLabelVigencia = null;
	private JLabel jLabelCostounitario = null;
	private JLabel jLabelValortotal = null;
	private JLabel jLabelFechaentrega = null;
	private JLabel jLabelObservacionesestado = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelUltimaordencompra = null;
	private JLabel jLabelFechaultimaordencompra = null;
	private JLabel jLabelLapso = null;
	
	/**
	 * Input widgets are public so code outside this class can read and fill them. Inside this
	 * class they are only written by the lookup buttons, and only jTFObservaciones and
	 * jTFObservacionesestado are read, by actualizarComentarios.
	 */
	public JDateChooser jDCFechaelaboracion = null;
	public IntapJTFHora jTFHHoraelaboracion = null;
	public IntapTextfield jTFNumeroordencompra = null;
	public IntapTextfield jTFProveedor = null;
	public IntapTextfield jTFProveedorfinanciero = null;
	public IntapComboBox jTFTipocompra = null;
	public IntapTextfield jTFIdincoterms = null;
	public IntapTextfield jTFTipomoneda = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapTextfield jTFItem = null;
	public IntapComboBox jTFTipoarticulo = null;
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFDescripcionarticulo = null;
	public IntapTextfield jTFUnidadmedida = null;
	public IntapTextfield jTFCodigodeplano = null;
	public IntapTextfield jTFCodigoespecificaciontecnica = null;
	public IntapTextfield jTFPeriodicidad = null;
	public JDateChooser jDCVigencia = null;
	public IntapTextfield jTFCostounitario = null;
	public IntapTextfield jTFValortotal = null;
	public JDateChooser jDCFechaentrega = null;
	public IntapTextfield jTFObservacionesestado = null;
	public IntapComboBox jCBEstado = null;
	public IntapTextfield jTFUltimaordencompra = null;
	public JDateChooser jDCFechaultimaordencompra = null;
	public IntapTextfield jTFLapso = null;
	     
	private JScrollPane jScrollPane = null;
	
	/**
	 * Built once by getJTPlanesEntrega. The instance itself is passed to the controller's select,
	 * delete, upRow and generation methods and to JTableUtil.
	 */
	private IntapTable jTPlanesEntrega = null;
	
	public String owner = null;
	/**
	 * This class reads id but never sets it. A non-empty id changes three paths: action "G" can
	 * reach actualizarComentarios only when id is set, action "E" offers a delete only when id is
	 * set, and closing asks for confirmation only when the trimmed id is non-empty.
	 */
	public String id = null;

	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;

	private JLabel jLabelCantidad = null;
	/**
	 * A plain JTextField, unlike the IntapTextfield inputs, so it gets none of their Requerido,
	 * Tipo or Longitud settings. It is created disabled.
	 */
	public JTextField jTFCantidad = null;
	
	private JLabel	jLabelMessageBusquedas	= null;
	/**
	 * Read only by update. Together with id it decides whether action "G" updates comments or
	 * generates orders.
	 */
	public String numeroOrdenCompra;
	
	private JLabel jLabelUltimoitemordencompra = null;
	public IntapTextfield jTFUltimoitemordencompra = null;
	/**
	 * Created disabled and no method in this class enables it. When enabled elsewhere, a click
	 * runs actualizarComentarios, the same method action "G" can reach.
	 */
	public JButton jButtonActualizarComentarios = null;
	public JPanel jPanelEncabezado = null;
	public JPanel jPanelDetalleitems = null;
	/**
	 * Each lookup button opens a PanelStandard popup built from controller SQL and writes the
	 * picked row into one text field.
	 */
	public JButton jButtonProveedor = null;
	public JButton jButtonProveedorFinanciero = null;
	public JButton jButtonIncoterms = null;
	public JButton jButtonTipoMoneda = null;
	public JButton jButtonCodigoarticulo = null;
	public JButton jButtonCodigoplano = null;
	public JButton jButtonCodigoespectecnica = null;
	
	/**
	 * The order matters: controlador is assigned before initialize because building the panels
	 * calls cargarTiposCompra, cargarTiposArticulo, cargarEstadosORC and cargarPlanesEntrega on
	 * it. With a null controller the first combo getter would throw NullPointerException.
	 */
	public JIFPlanesEntrega(TableSorter sorter, ControlJIFPlanesEntrega controlador){
		this.controlador = controlador;
		initialize(sorter);		
		// With DO_NOTHING_ON_CLOSE the title-bar close button alone never closes the frame. It
		// closes only when the internalFrameClosing listener added by activaEventosCerrado calls
		// dispose, so a caller that skips that method gets a frame that cannot be closed from its
		// title bar.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
        // getJPanel builds the whole component tree here, including the combo boxes and the table,
        // so every controller load happens inside this call.
        this.setContentPane(getJPanel());
        // The initial size equals the preferred size set below. The minimum of 150x60 lets the
        // user shrink the frame well below its layout size.
        this.setSize(890, 629);
        this.setTitle("Planes de Entrega");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new java.awt.Dimension(890,629));
		this.setMinimumSize(new Dimension(150,60));
		this.setMaximumSize(new Dimension(2048,2048));
		
		// Toggles main-toolbar slots on VentanaPrincipal by index. On activation slots 0, 1 and 2
		// are enabled and 4, 6, 7, 8 and 9 are disabled; on deactivation all eight are disabled.
		// This frame never touches slots 3 and 5.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e){
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
				VentanaPrincipal.cambiarEstado(8, false);
				VentanaPrincipal.cambiarEstado(9, false);
			}
			public void internalFrameDeactivated(InternalFrameEvent e){
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
				VentanaPrincipal.cambiarEstado(8, false);
				VentanaPrincipal.cambiarEstado(9, false);
			};
		});		
		 
		// Applies the activated toolbar state at once, so the toolbar matches this frame as soon
		// as it is built, without waiting for the first activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, false);
		VentanaPrincipal.cambiarEstado(6, false);
		VentanaPrincipal.cambiarEstado(7, false);
		VentanaPrincipal.cambiarEstado(8, false);
		VentanaPrincipal.cambiarEstado(9, false);
		
		// Marks an instance as built; the closing handler resets it to 0.
		cont=1;
		
	}
	 
	
	/**
	 * Handles Observable notifications; the observable is cast to Notificador, so any other type
	 * throws ClassCastException, and the data argument is ignored. Every branch also requires
	 * isSelected(), so when several frames observe the same notifier only the selected one acts.
	 * Actions "A" and "S" are matched but do nothing, and any other letter falls through with no
	 * effect.
	 */
	public void update(Observable observable, Object data) {      
		String acc = ((Notificador)observable).getLastAction();
		if((acc.equalsIgnoreCase("G"))&&(this.isSelected())){
			// Each else binds to the nearest unmatched if, which gives two outcomes. With id "7"
			// and numeroOrdenCompra "100" the call goes to actualizarComentarios. With id "7" and
			// an empty or null numeroOrdenCompra, or with id null or empty, it goes to
			// crearOrdenesPorPlanEntrega.
			if((id != null)&&(id.length()>0))
				if((numeroOrdenCompra != null)&&(numeroOrdenCompra.length()>0))
					actualizarComentarios();
				else 
					crearOrdenesPorPlanEntrega();
			else 
				crearOrdenesPorPlanEntrega();
		}else if((acc.equalsIgnoreCase("B"))&&(this.isSelected())){
			// Action "B" hands the table to controlador.select; which rows are loaded is decided
			// there.
			controlador.select(jTPlanesEntrega);
		}else if((acc.equalsIgnoreCase("N"))&&(this.isSelected())){
			// Action "N" calls controlador.nuevo. The same call follows a comment update and a
			// click in the GENERAR column.
			controlador.nuevo(); 
		}else if((acc.equalsIgnoreCase("E"))&&(this.isSelected())){
			// Action "E" deletes only when id is non-empty and the user answers Yes. No, or
			// closing the dialog, leaves everything unchanged, and without an id no dialog appears
			// at all.
			if((id!=null)&&(id.length()>0))
				if (JOptionPane.showConfirmDialog(jTPlanesEntrega,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
					controlador.delete(jTPlanesEntrega);
		}else if((acc.equalsIgnoreCase("A"))&&(this.isSelected())){
		}else if((acc.equalsIgnoreCase("S"))&&(this.isSelected())){
		}
	}


	/**
	 * Must be called after construction for the frame to close, since the constructor sets
	 * DO_NOTHING_ON_CLOSE. It also sets jIFPlanesEntrega, which the dialogs of this class use as
	 * their parent. Each call registers one more closing listener.
	 */
	public void activaEventosCerrado(){
		
		this.jIFPlanesEntrega=this;
		
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";

		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameClosing(InternalFrameEvent e){
				 
				// Selects the frame first, so the isSelected test below also passes when the user
				// closes a frame that was not active. If the selection is vetoed, the exception is
				// swallowed, the frame stays unselected and this closing request does nothing.
				try {
					jIFPlanesEntrega.setSelected(true);
				} catch (PropertyVetoException ex) {   
					//ignore
				}
					
					if(jIFPlanesEntrega.isSelected()){
						
						// With a non-blank id the user must answer Yes before any teardown; No
						// keeps the frame open with its data. With a null or blank id the frame
						// closes at once.
						if((id!=null)&&(id.trim().length()>0)){
							if (JOptionPane.showConfirmDialog(jIFPlanesEntrega,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							    // Teardown order: reset cont, run restaurar, stop observing
							    // VentanaPrincipal.ntf, disable the main toolbar, remove the entry
							    // keyed by ControlJIFPlanesEntrega's class name from
							    // VentanaPrincipal.cacheVentanas, and only then dispose. Disposing
							    // last keeps the frame alive while the other steps run.
							    cont=0;
							    //	resto todo lo que hubiera cambiado de la ventana como estaba antes de cargarla
							    restaurar();
								//se deja de escuchar los eventos del observer
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								VentanaPrincipal.cacheVentanas.remove(ControlJIFPlanesEntrega.class.getName());
							    jIFPlanesEntrega.dispose();
							}			
						}else{
							    // The same six teardown steps as the confirmed branch, run without
							    // asking because no id is loaded.
							    cont=0;
							    restaurar();
								//se deja de escuchar los eventos del observer
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								VentanaPrincipal.cacheVentanas.remove(ControlJIFPlanesEntrega.class.getName());
							    jIFPlanesEntrega.dispose();
						}
					}
					
					
			}
		});
	}

	
	/**
	 * Stacks three rows in one GridBagLayout column: the criteria block at gridy 0, stretched only
	 * horizontally; the table's scroll pane at gridy 1 with fill BOTH and weighty 1.0; and the
	 * user/date footer at gridy 2, anchored west and not stretched. Because the other two rows
	 * have weighty 0, the table row alone takes extra height when the frame grows.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gbcUsuario = new GridBagConstraints();
			GridBagConstraints gbcScroll = new GridBagConstraints();
			GridBagConstraints gbcCriterios = new GridBagConstraints();
			gbcUsuario.insets = new Insets(1, 5, 4, 5);
			gbcUsuario.fill = GridBagConstraints.NONE;
			gbcUsuario.weighty = 0.0;
			gbcUsuario.weightx = 1.0;
			gbcUsuario.gridy = 2;
			gbcUsuario.gridx = 0;
			gbcUsuario.anchor = GridBagConstraints.WEST;
			gbcScroll.insets = new Insets(3, 5, 1, 5);
			gbcScroll.fill = GridBagConstraints.BOTH;
			gbcScroll.weighty = 1.0;
			gbcScroll.weightx = 1.0;
			gbcScroll.gridy = 1;
			gbcScroll.gridx = 0;
			gbcScroll.anchor = GridBagConstraints.WEST;
			gbcCriterios.insets = new Insets(3, 5, 3, 5);
			gbcCriterios.fill = GridBagConstraints.HORIZONTAL;
			gbcCriterios.weighty = 0.0;
			gbcCriterios.weightx = 1.0;
			gbcCriterios.gridy = 0;
			gbcCriterios.gridx = 0;
			gbcCriterios.anchor =GridBagConstraints.NORTHWEST; 
			jPanel.setLayout(new GridBagLayout());
			// Adding the criteria panel builds the three combo boxes, and adding the scroll pane
			// builds the table; both steps call the controller at this point.
			jPanel.add(getJPanelCriterios(), gbcCriterios);
			jPanel.add(getJScrollPane(), gbcScroll);
			jPanel.add(getJPanelUsuario(), gbcUsuario);
		}
		return jPanel;
	}
	

	/**
	 * Puts the header panel above the detail panel. Minimum, preferred and maximum size are all
	 * 870x334, so this block keeps that size while the frame is resized. The negative ipadx and
	 * ipady take a few pixels off the children's minimum size.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints gbcEncabezado = new GridBagConstraints();
			GridBagConstraints gbcDetalle = new GridBagConstraints();
			gbcEncabezado.insets = new Insets(0, 0, 1, 1);
			gbcEncabezado.ipadx = -3;
			gbcEncabezado.fill = GridBagConstraints.HORIZONTAL;
			gbcEncabezado.weighty = 0.0;
			gbcEncabezado.weightx = 1.0;
			gbcEncabezado.gridy = 0;
			gbcEncabezado.gridx = 0;
			gbcEncabezado.anchor = GridBagConstraints.WEST;
			gbcDetalle.insets = new Insets(1, 0, 3, 1);
			gbcDetalle.ipady = -5;
			gbcDetalle.ipadx = -3;
			gbcDetalle.fill = GridBagConstraints.HORIZONTAL;
			gbcDetalle.weighty = 0.0;
			gbcDetalle.weightx = 1.0;
			gbcDetalle.gridy = 1;
			gbcDetalle.gridx = 0;
			gbcDetalle.anchor = GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanelEncabezado(), gbcEncabezado);
			jPanelCriterios.add(getJPanelDetalleitems(), gbcDetalle);
			jPanelCriterios.setPreferredSize(new Dimension(870, 334));
			jPanelCriterios.setMinimumSize(new Dimension(870, 334));
			jPanelCriterios.setMaximumSize(new Dimension(870, 334));
			// The literals 4 and 2 are the TitledBorder constants for LEADING justification and
			// TOP position, so the title sits at the top-left of the etched border.
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Programación planes de Entrega",4,2,new Font("Tahoma", Font.PLAIN, 11),Color.black));
		}
		return jPanelCriterios;
	}

	
	/**
	 * Every caption label shares 140x20 minimum, preferred and maximum size, Tahoma 11 and leading
	 * alignment. With text position LEADING, the icon is drawn after the text.
	 */
	private JLabel getJLabelFechaelaboracion() {
		if (jLabelFechaelaboracion == null) {
			jLabelFechaelaboracion = new JLabel();
			jLabelFechaelaboracion.setText("Fecha elaboración *");
			jLabelFechaelaboracion.setMinimumSize(new Dimension(140, 20));
			jLabelFechaelaboracion.setMaximumSize(new Dimension(140, 20));
			jLabelFechaelaboracion.setPreferredSize(new Dimension(140, 20));
			jLabelFechaelaboracion.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelFechaelaboracion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelFechaelaboracion.setFont(new Font("Tahoma", Font.PLAIN, 11));
			// getResource returns null when the GIF is not on the classpath, and ImageIcon throws
			// NullPointerException for a null URL, so a missing image stops the frame from being
			// built.
			jLabelFechaelaboracion.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaelaboracion;
	}

	
	/**
	 * Required date for the order's elaboration date. Its name string is set like the other
	 * inputs' names.
	 */
	private JDateChooser getJDCFechaelaboracion() {
		if (jDCFechaelaboracion == null) {
			jDCFechaelaboracion = new JDateChooser();
			jDCFechaelaboracion.setName("Fecha elaboración");
			jDCFechaelaboracion.setMinimumSize(new Dimension(140, 20));
			jDCFechaelaboracion.setMaximumSize(new Dimension(140, 20));
			jDCFechaelaboracion.setPreferredSize(new Dimension(140, 20));
			jDCFechaelaboracion.setRequerido(true);	
		} 
		return jDCFechaelaboracion;
	}

	
	private JLabel getJLabelHoraelaboracion() {
		if (jLabelHoraelaboracion == null) {
			jLabelHoraelaboracion = new JLabel();
			jLabelHoraelaboracion.setText("Hora elaboración *");
			jLabelHoraelaboracion.setMinimumSize(new Dimension(140, 20));
			jLabelHoraelaboracion.setMaximumSize(new Dimension(140, 20));
			jLabelHoraelaboracion.setPreferredSize(new Dimension(140, 20));
			jLabelHoraelaboracion.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelHoraelaboracion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelHoraelaboracion.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHoraelaboracion.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelHoraelaboracion.setForeground(Color.black);
		}
		return jLabelHoraelaboracion;
	}


	/**
	 * The initial text "HH:MM:SS 24 Horas" is a format hint held as the field's value. Longitud is
	 * 8, the length of "HH:MM:SS", as in "14:05:30".
	 */
	private IntapJTFHora getJTFHHoraelaboracion() {
		if (jTFHHoraelaboracion == null) {
			jTFHHoraelaboracion = new IntapJTFHora();
			jTFHHoraelaboracion.setName("Hora elaboración");
			jTFHHoraelaboracion.setMinimumSize(new Dimension(140, 20));
			jTFHHoraelaboracion.setMaximumSize(new Dimension(140, 20));
			jTFHHoraelaboracion.setPreferredSize(new Dimension(140, 20));
			jTFHHoraelaboracion.setLongitud(8);
			jTFHHoraelaboracion.setRequerido(true);
			jTFHHoraelaboracion.setText("HH:MM:SS 24 Horas");
		}
		return jTFHHoraelaboracion;
	}

	private JLabel getJLabelNumeroordencompra() {
		if (jLabelNumeroordencompra == null) {
			jLabelNumeroordencompra = new JLabel();
			jLabelNumeroordencompra.setText("Número orden compra *");
			jLabelNumeroordencompra.setMinimumSize(new Dimension(140, 20));
			jLabelNumeroordencompra.setMaximumSize(new Dimension(140, 20));
			jLabelNumeroordencompra.setPreferredSize(new Dimension(140, 20));
			jLabelNumeroordencompra.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelNumeroordencompra.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelNumeroordencompra.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelNumeroordencompra.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroordencompra;
	}

	
	/**
	 * Longitud 12 with Mayuscula on. Tipo 1 is shared with Item, Codigoarticulo, Periodicidad,
	 * Costounitario, Valortotal, Lapso and Ultimoitemordencompra, while the provider, incoterms
	 * and state-observation fields use Tipo 3.
	 */
	private IntapTextfield getJTFNumeroordencompra() {
		if (jTFNumeroordencompra == null) {
			jTFNumeroordencompra = new IntapTextfield();
			jTFNumeroordencompra.setMaximumSize(new Dimension(140, 20));
			jTFNumeroordencompra.setMinimumSize(new Dimension(140, 20));
			jTFNumeroordencompra.setPreferredSize(new Dimension(140, 20));
			jTFNumeroordencompra.setRequerido(true);
			jTFNumeroordencompra.setTipo(1);
			jTFNumeroordencompra.setLongitud(12);
			jTFNumeroordencompra.setMayuscula(true);
			jTFNumeroordencompra.setName("Número orden compra");
		}
		return jTFNumeroordencompra;
	}


	private JLabel getJLabelProveedor() {
		if (jLabelProveedor == null) {
			jLabelProveedor = new JLabel();
			jLabelProveedor.setText("Proveedor *");
			jLabelProveedor.setMinimumSize(new Dimension(140, 20));
			jLabelProveedor.setMaximumSize(new Dimension(140, 20));
			jLabelProveedor.setPreferredSize(new Dimension(140, 20));
			jLabelProveedor.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelProveedor.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelProveedor.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelProveedor.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedor;
	}


	/**
	 * 120 wide instead of 140: in its grid cell the field keeps a right inset of 20, and the
	 * "...." button has a left inset of 119, so the button sits just after the field. The popup
	 * fills the text as "IDENTIFICACION - RAZONSOCIAL" and stores the row ID as the id value.
	 */
	private IntapTextfield getJTFProveedor() {
		if (jTFProveedor == null) {
			jTFProveedor = new IntapTextfield();
			jTFProveedor.setMaximumSize(new Dimension(120, 20));
			jTFProveedor.setMinimumSize(new Dimension(120, 20));
			jTFProveedor.setPreferredSize(new Dimension(120, 20));
			jTFProveedor.setRequerido(false);
			jTFProveedor.setTipo(3);
			jTFProveedor.setLongitud(50);
			jTFProveedor.setMayuscula(false);
			jTFProveedor.setName("Proveedor");
		}
		return jTFProveedor;
	}

	
	private JLabel getJLabelProveedorfinanciero() {
		if (jLabelProveedorfinanciero == null) {
			jLabelProveedorfinanciero = new JLabel();
			jLabelProveedorfinanciero.setText("Proveedor financiero *");
			jLabelProveedorfinanciero.setMinimumSize(new Dimension(140, 20));
			jLabelProveedorfinanciero.setMaximumSize(new Dimension(140, 20));
			jLabelProveedorfinanciero.setPreferredSize(new Dimension(140, 20));
			jLabelProveedorfinanciero.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelProveedorfinanciero.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelProveedorfinanciero.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelProveedorfinanciero.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedorfinanciero;
	}


	/**
	 * Same shape as jTFProveedor, with the same grid cell layout, and filled by the
	 * financial-provider popup.
	 */
	private IntapTextfield getJTFProveedorfinanciero() {
		if (jTFProveedorfinanciero == null) {
			jTFProveedorfinanciero = new IntapTextfield();
			jTFProveedorfinanciero.setMaximumSize(new Dimension(120, 20));
			jTFProveedorfinanciero.setMinimumSize(new Dimension(120, 20));
			jTFProveedorfinanciero.setPreferredSize(new Dimension(120, 20));
			jTFProveedorfinanciero.setRequerido(false);
			jTFProveedorfinanciero.setTipo(3);
			jTFProveedorfinanciero.setLongitud(50);
			jTFProveedorfinanciero.setMayuscula(false);
			jTFProveedorfinanciero.setName("Proveedor financiero");
		}
		return jTFProveedorfinanciero;
	}

	
	private JLabel getJLabelTipocompra() {
		if (jLabelTipocompra == null) {
			jLabelTipocompra = new JLabel();
			jLabelTipocompra.setText("Tipo compra *");
			jLabelTipocompra.setMinimumSize(new Dimension(140, 20));
			jLabelTipocompra.setMaximumSize(new Dimension(140, 20));
			jLabelTipocompra.setPreferredSize(new Dimension(140, 20));
			jLabelTipocompra.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelTipocompra.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelTipocompra.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelTipocompra.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipocompra;
	}

	
	/**
	 * Items come from controlador.cargarTiposCompra. When that list is empty, a message is shown
	 * but construction continues with an empty combo. setSelectedIndex(-1) leaves nothing selected
	 * at start, and editable true also lets the user type a value.
	 */
	private IntapComboBox getJTFTipocompra() {
		if (jTFTipocompra == null) {
			jTFTipocompra = new IntapComboBox();
			jTFTipocompra = new IntapComboBox(controlador.cargarTiposCompra());
	 
			// Reached during construction, before jIFPlanesEntrega is set, so this dialog has no
			// parent frame.
			if(jTFTipocompra.getItemCount()<=0)
				JOptionPane.showMessageDialog(jIFPlanesEntrega,"No existen Tipos Compra(s)...");
			jTFTipocompra.setMaximumSize(new Dimension(140, 20));
			jTFTipocompra.setMinimumSize(new Dimension(140, 20));
			jTFTipocompra.setPreferredSize(new Dimension(140, 20));
			jTFTipocompra.setRequerido(true);
			jTFTipocompra.setSelectedIndex(-1);
			jTFTipocompra.setEditable(true);
			jTFTipocompra.setEnabled(true);
			jTFTipocompra.setName("Tipo compra");
		}
		return jTFTipocompra;
	}

	
	private JLabel getJLabelIdincoterms() {
		if (jLabelIdincoterms == null) {
			jLabelIdincoterms = new JLabel();
			jLabelIdincoterms.setText("Incoterms *");
			jLabelIdincoterms.setMinimumSize(new Dimension(140, 20));
			jLabelIdincoterms.setMaximumSize(new Dimension(140, 20));
			jLabelIdincoterms.setPreferredSize(new Dimension(140, 20));
			jLabelIdincoterms.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelIdincoterms.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelIdincoterms.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelIdincoterms.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIdincoterms;
	}

	
	/**
	 * Filled by the incoterms popup with the code only, while the id value holds the popup row's
	 * ID.
	 */
	private IntapTextfield getJTFIdincoterms() {
		if (jTFIdincoterms == null) {
			jTFIdincoterms = new IntapTextfield();
			jTFIdincoterms.setMaximumSize(new Dimension(120, 20));
			jTFIdincoterms.setMinimumSize(new Dimension(120, 20));
			jTFIdincoterms.setPreferredSize(new Dimension(120, 20));
			jTFIdincoterms.setRequerido(false);
			jTFIdincoterms.setTipo(3);
			jTFIdincoterms.setLongitud(50);
			jTFIdincoterms.setMayuscula(false);
			jTFIdincoterms.setName("INCOTERMS");
		}
		return jTFIdincoterms;
	}

	
	private JLabel getJLabelTipomoneda() {
		if (jLabelTipomoneda == null) {
			jLabelTipomoneda = new JLabel();
			jLabelTipomoneda.setText("Tipo moneda *");
			jLabelTipomoneda.setMinimumSize(new Dimension(140, 20));
			jLabelTipomoneda.setMaximumSize(new Dimension(140, 20));
			jLabelTipomoneda.setPreferredSize(new Dimension(140, 20));
			jLabelTipomoneda.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelTipomoneda.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelTipomoneda.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelTipomoneda.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipomoneda;
	}

	
	/**
	 * Longitud 2 with Mayuscula on. The currency popup writes the CODMONEDA value here and keeps
	 * the row ID as the id value.
	 */
	private IntapTextfield getJTFTipomoneda() {
		if (jTFTipomoneda == null) {
			jTFTipomoneda = new IntapTextfield();
			jTFTipomoneda.setMaximumSize(new Dimension(120, 20));
			jTFTipomoneda.setMinimumSize(new Dimension(120, 20));
			jTFTipomoneda.setPreferredSize(new Dimension(120, 20));
			jTFTipomoneda.setRequerido(false);
			jTFTipomoneda.setLongitud(2);
			jTFTipomoneda.setMayuscula(true);
			jTFTipomoneda.setName("Tipo moneda");
		}
		return jTFTipomoneda;
	}

	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(140, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(140, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(140, 20));
			jLabelObservaciones.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelObservaciones.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelObservaciones;
	}

	
	/**
	 * 424 wide, and it spans three grid columns in the header. It is created disabled so the user
	 * cannot type in it, yet actualizarComentarios still copies its text into the OBSERVACIONES
	 * column of the selected row. Longitud is 500.
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(424, 20));
			jTFObservaciones.setMinimumSize(new Dimension(424, 20));
			jTFObservaciones.setPreferredSize(new Dimension(424, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.setEnabled(false);
		}
		return jTFObservaciones;
	}

	
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setText("Item *");
			jLabelItem.setMinimumSize(new Dimension(140, 20));
			jLabelItem.setMaximumSize(new Dimension(140, 20));
			jLabelItem.setPreferredSize(new Dimension(140, 20));
			jLabelItem.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelItem.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelItem.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelItem;
	}

	/**
	 * Required, Tipo 1 and Longitud 3.
	 */
	private IntapTextfield getJTFItem() {
		if (jTFItem == null) {
			jTFItem = new IntapTextfield();
			jTFItem.setMaximumSize(new Dimension(140, 20));
			jTFItem.setMinimumSize(new Dimension(140, 20));
			jTFItem.setPreferredSize(new Dimension(140, 20));
			jTFItem.setRequerido(true);
			jTFItem.setTipo(1);
			jTFItem.setLongitud(3);
			jTFItem.setMayuscula(true);
			jTFItem.setName("Item");
		}
		return jTFItem;
	}

	
	private JLabel getJLabelTipoarticulo() {
		if (jLabelTipoarticulo == null) {
			jLabelTipoarticulo = new JLabel();
			jLabelTipoarticulo.setText("Tipo artículo *");
			jLabelTipoarticulo.setMinimumSize(new Dimension(140, 20));
			jLabelTipoarticulo.setMaximumSize(new Dimension(140, 20));
			jLabelTipoarticulo.setPreferredSize(new Dimension(140, 20));
			jLabelTipoarticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelTipoarticulo.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelTipoarticulo.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoarticulo;
	}

	
	/**
	 * Same pattern as the purchase-type combo, loaded from controlador.cargarTiposArticulo, with
	 * its own empty-list message and no initial selection.
	 */
	private IntapComboBox getJCBTipoarticulo() {
		if (jTFTipoarticulo == null) {
			jTFTipoarticulo = new IntapComboBox();
			jTFTipoarticulo = new IntapComboBox(controlador.cargarTiposArticulo());
	 
			if(jTFTipoarticulo.getItemCount()<=0)
				JOptionPane.showMessageDialog(jIFPlanesEntrega,"No existen Tipos articulo(s)...");
			jTFTipoarticulo.setMaximumSize(new Dimension(140, 20));
			jTFTipoarticulo.setMinimumSize(new Dimension(140, 20));
			jTFTipoarticulo.setPreferredSize(new Dimension(140, 20));
			jTFTipoarticulo.setRequerido(true);
			jTFTipoarticulo.setSelectedIndex(-1);
			jTFTipoarticulo.setEditable(true);
			jTFTipoarticulo.setEnabled(true);
			jTFTipoarticulo.setName("Tipo artículo");
		}
		return jTFTipoarticulo;
	}
	
	
	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setText("Código artículo *");
			jLabelCodigoarticulo.setMinimumSize(new Dimension(140, 20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(140, 20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(140, 20));
			jLabelCodigoarticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCodigoarticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCodigoarticulo.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelCodigoarticulo.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoarticulo;
	}

	
	/**
	 * Filled by the article popup, which also fills the description field and disables it.
	 */
	private IntapTextfield getJTFCodigoarticulo() {
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			jTFCodigoarticulo.setMaximumSize(new Dimension(120, 20));
			jTFCodigoarticulo.setMinimumSize(new Dimension(120, 20));
			jTFCodigoarticulo.setPreferredSize(new Dimension(120, 20));
			jTFCodigoarticulo.setRequerido(true);
			jTFCodigoarticulo.setTipo(1);
			jTFCodigoarticulo.setLongitud(9);
			jTFCodigoarticulo.setMayuscula(true);
			jTFCodigoarticulo.setName("Código artículo");
		}
		return jTFCodigoarticulo;
	}

	private JLabel getJLabelDescripcionarticulo() {
		if (jLabelDescripcionarticulo == null) {
			jLabelDescripcionarticulo = new JLabel();
			jLabelDescripcionarticulo.setText("Descripción artículo *");
			jLabelDescripcionarticulo.setMinimumSize(new Dimension(140, 20));
			jLabelDescripcionarticulo.setMaximumSize(new Dimension(140, 20));
			jLabelDescripcionarticulo.setPreferredSize(new Dimension(140, 20));
			jLabelDescripcionarticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelDescripcionarticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelDescripcionarticulo.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelDescripcionarticulo.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcionarticulo;
	}

	/**
	 * 281 wide and spans two detail columns. The article popup switches it: after a pick it holds
	 * the popup's description and is disabled; after a clear it is emptied and enabled again for
	 * typing.
	 */
	private IntapTextfield getJTFDescripcionarticulo() {
		if (jTFDescripcionarticulo == null) {
			jTFDescripcionarticulo = new IntapTextfield();
			jTFDescripcionarticulo.setMaximumSize(new Dimension(281, 20));
			jTFDescripcionarticulo.setMinimumSize(new Dimension(281, 20));
			jTFDescripcionarticulo.setPreferredSize(new Dimension(281, 20));
			jTFDescripcionarticulo.setRequerido(true);
			jTFDescripcionarticulo.setLongitud(100);
			jTFDescripcionarticulo.setMayuscula(true);
			jTFDescripcionarticulo.setName("Descripción artículo");
		}
		return jTFDescripcionarticulo;
	}

	
	private JLabel getJLabelUnidadmedida() {
		if (jLabelUnidadmedida == null) {
			jLabelUnidadmedida = new JLabel();
			jLabelUnidadmedida.setText("Código unidad medida");
			jLabelUnidadmedida.setMinimumSize(new Dimension(140, 20));
			jLabelUnidadmedida.setMaximumSize(new Dimension(140, 20));
			jLabelUnidadmedida.setPreferredSize(new Dimension(140, 20));
			jLabelUnidadmedida.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelUnidadmedida.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelUnidadmedida.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelUnidadmedida;
	}

	
	/**
	 * Created disabled with Longitud 2; no method in this class writes it.
	 */
	private IntapTextfield getJTFUnidadmedida() {
		if (jTFUnidadmedida == null) {
			jTFUnidadmedida = new IntapTextfield();
			jTFUnidadmedida.setMaximumSize(new Dimension(140, 20));
			jTFUnidadmedida.setMinimumSize(new Dimension(140, 20));
			jTFUnidadmedida.setPreferredSize(new Dimension(140, 20));
			jTFUnidadmedida.setRequerido(false);
			jTFUnidadmedida.setLongitud(2);
			jTFUnidadmedida.setMayuscula(true);
			jTFUnidadmedida.setName("Unidad medida");
			jTFUnidadmedida.setEnabled(false);
		}
		return jTFUnidadmedida;
	}

	
	private JLabel getJLabelCodigodeplano() {
		if (jLabelCodigodeplano == null) {
			jLabelCodigodeplano = new JLabel();
			jLabelCodigodeplano.setText("Código de plano *");
			jLabelCodigodeplano.setMinimumSize(new Dimension(140, 20));
			jLabelCodigodeplano.setMaximumSize(new Dimension(140, 20));
			jLabelCodigodeplano.setPreferredSize(new Dimension(140, 20));
			jLabelCodigodeplano.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCodigodeplano.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCodigodeplano.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelCodigodeplano.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigodeplano;
	}

	
	/**
	 * Filled by the drawing-code popup with the CODIGOPLANO value; Longitud is 20.
	 */
	private IntapTextfield getJTFCodigodeplano() {
		if (jTFCodigodeplano == null) {
			jTFCodigodeplano = new IntapTextfield();
			jTFCodigodeplano.setMaximumSize(new Dimension(120, 20));
			jTFCodigodeplano.setMinimumSize(new Dimension(120, 20));
			jTFCodigodeplano.setPreferredSize(new Dimension(120, 20));
			jTFCodigodeplano.setRequerido(false);
			jTFCodigodeplano.setLongitud(20);
			jTFCodigodeplano.setMayuscula(false);
			jTFCodigodeplano.setName("Código de plano");
		}
		return jTFCodigodeplano;
	}

	
	private JLabel getJLabelCodigoespecificaciontecnica() {
		if (jLabelCodigoespecificaciontecnica == null) {
			jLabelCodigoespecificaciontecnica = new JLabel();
			jLabelCodigoespecificaciontecnica.setText("Cod. espec técnica *");
			jLabelCodigoespecificaciontecnica.setMinimumSize(new Dimension(140, 20));
			jLabelCodigoespecificaciontecnica.setMaximumSize(new Dimension(140, 20));
			jLabelCodigoespecificaciontecnica.setPreferredSize(new Dimension(140, 20));
			jLabelCodigoespecificaciontecnica.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCodigoespecificaciontecnica.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCodigoespecificaciontecnica.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelCodigoespecificaciontecnica.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoespecificaciontecnica;
	}
	
	
	/**
	 * Filled by the technical-specification popup with the NROESPEC value; Longitud is 14.
	 */
	private IntapTextfield getJTFCodigoespecificaciontecnica() {
		if (jTFCodigoespecificaciontecnica == null) {
			jTFCodigoespecificaciontecnica = new IntapTextfield();
			jTFCodigoespecificaciontecnica.setMaximumSize(new Dimension(120, 20));
			jTFCodigoespecificaciontecnica.setMinimumSize(new Dimension(120, 20));
			jTFCodigoespecificaciontecnica.setPreferredSize(new Dimension(120, 20));
			jTFCodigoespecificaciontecnica.setRequerido(false);
			jTFCodigoespecificaciontecnica.setLongitud(14);
			jTFCodigoespecificaciontecnica.setMayuscula(false);
			jTFCodigoespecificaciontecnica.setName("Código especificación técnica");
		}
		return jTFCodigoespecificaciontecnica;
	}

	
	private JLabel getJLabelPeriodicidad() {
		if (jLabelPeriodicidad == null) {
			jLabelPeriodicidad = new JLabel();
			jLabelPeriodicidad.setText("Periodicidad *");
			jLabelPeriodicidad.setMinimumSize(new Dimension(140, 20));
			jLabelPeriodicidad.setMaximumSize(new Dimension(140, 20));
			jLabelPeriodicidad.setPreferredSize(new Dimension(140, 20));
			jLabelPeriodicidad.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelPeriodicidad.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelPeriodicidad.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelPeriodicidad.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPeriodicidad;
	}

	
	/**
	 * Required, Tipo 1 and Longitud 4.
	 */
	private IntapTextfield getJTFPeriodicidad() {
		if (jTFPeriodicidad == null) {
			jTFPeriodicidad = new IntapTextfield();
			jTFPeriodicidad.setMaximumSize(new Dimension(140, 20));
			jTFPeriodicidad.setMinimumSize(new Dimension(140, 20));
			jTFPeriodicidad.setPreferredSize(new Dimension(140, 20));
			jTFPeriodicidad.setRequerido(true);
			jTFPeriodicidad.setTipo(1);
			jTFPeriodicidad.setLongitud(4);
			jTFPeriodicidad.setMayuscula(true);
			jTFPeriodicidad.setName("Periodicidad");
		}
		return jTFPeriodicidad;
	}

	
	private JLabel getJLabelVigencia() {
		if (jLabelVigencia == null) {
			jLabelVigencia = new JLabel();
			jLabelVigencia.setText("Vigencia *");
			jLabelVigencia.setMinimumSize(new Dimension(140, 20));
			jLabelVigencia.setMaximumSize(new Dimension(140, 20));
			jLabelVigencia.setPreferredSize(new Dimension(140, 20));
			jLabelVigencia.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelVigencia.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelVigencia.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelVigencia.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelVigencia;
	}

	
	/**
	 * Required date; in the detail grid it spans two columns and has weighty 1.0.
	 */
	private JDateChooser getJDCVigencia() {
		if (jDCVigencia == null) {
			jDCVigencia = new JDateChooser();
			jDCVigencia.setName("Vigencia");
			jDCVigencia.setMinimumSize(new Dimension(140, 20));
			jDCVigencia.setMaximumSize(new Dimension(140, 20));
			jDCVigencia.setPreferredSize(new Dimension(140, 20));
			jDCVigencia.setRequerido(true);	
		} 
		return jDCVigencia;
	}

	
	private JLabel getJLabelCostounitario() {
		if (jLabelCostounitario == null) {
			jLabelCostounitario = new JLabel();
			jLabelCostounitario.setText("Costo unitario");
			jLabelCostounitario.setMinimumSize(new Dimension(140, 20));
			jLabelCostounitario.setMaximumSize(new Dimension(140, 20));
			jLabelCostounitario.setPreferredSize(new Dimension(140, 20));
			jLabelCostounitario.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCostounitario.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCostounitario.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelCostounitario;
	}

	
	/**
	 * Created disabled with Longitud 15, so it only shows values written from outside this class.
	 */
	private IntapTextfield getJTFCostounitario() {
		if (jTFCostounitario == null) {
			jTFCostounitario = new IntapTextfield();
			jTFCostounitario.setMaximumSize(new Dimension(140, 20));
			jTFCostounitario.setMinimumSize(new Dimension(140, 20));
			jTFCostounitario.setPreferredSize(new Dimension(140, 20));
			jTFCostounitario.setRequerido(true);
			jTFCostounitario.setTipo(1);
			jTFCostounitario.setLongitud(15);
			jTFCostounitario.setMayuscula(true);
			jTFCostounitario.setName("Costo unitario");
			jTFCostounitario.setEnabled(false);
		}
		return jTFCostounitario;
	}

	
	private JLabel getJLabelValortotal() {
		if (jLabelValortotal == null) {
			jLabelValortotal = new JLabel();
			jLabelValortotal.setText("Valor total");
			jLabelValortotal.setMinimumSize(new Dimension(140, 20));
			jLabelValortotal.setMaximumSize(new Dimension(140, 20));
			jLabelValortotal.setPreferredSize(new Dimension(140, 20));
			jLabelValortotal.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelValortotal.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelValortotal.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelValortotal;
	}

	
	/**
	 * Created disabled with Longitud 17, two more than the unit-cost field beside it.
	 */
	private IntapTextfield getJTFValortotal() {
		if (jTFValortotal == null) {
			jTFValortotal = new IntapTextfield();
			jTFValortotal.setMaximumSize(new Dimension(140, 20));
			jTFValortotal.setMinimumSize(new Dimension(140, 20));
			jTFValortotal.setPreferredSize(new Dimension(140, 20));
			jTFValortotal.setRequerido(true);
			jTFValortotal.setTipo(1);
			jTFValortotal.setLongitud(17);
			jTFValortotal.setMayuscula(true);
			jTFValortotal.setName("Valor total");
			jTFValortotal.setEnabled(false);
		}
		return jTFValortotal;
	}

	private JLabel getJLabelFechaentrega() {
		if (jLabelFechaentrega == null) {
			jLabelFechaentrega = new JLabel();
			jLabelFechaentrega.setText("Fecha entrega *");
			jLabelFechaentrega.setMinimumSize(new Dimension(140, 20));
			jLabelFechaentrega.setMaximumSize(new Dimension(140, 20));
			jLabelFechaentrega.setPreferredSize(new Dimension(140, 20));
			jLabelFechaentrega.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelFechaentrega.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelFechaentrega.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelFechaentrega.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaentrega;
	}

	
	/**
	 * Required date, placed in the last detail column below the quantity caption row.
	 */
	private JDateChooser getJDCFechaentrega() {
		if (jDCFechaentrega == null) {
			jDCFechaentrega = new JDateChooser();
			jDCFechaentrega.setName("Fecha entrega");
			jDCFechaentrega.setMinimumSize(new Dimension(140, 20));
			jDCFechaentrega.setMaximumSize(new Dimension(140, 20));
			jDCFechaentrega.setPreferredSize(new Dimension(140, 20));
			jDCFechaentrega.setRequerido(true);	
		} 
		return jDCFechaentrega;
	}

	
	private JLabel getJLabelObservacionesestado() {
		if (jLabelObservacionesestado == null) {
			jLabelObservacionesestado = new JLabel();
			jLabelObservacionesestado.setText("Observaciones estado (U)");
			jLabelObservacionesestado.setMinimumSize(new Dimension(140, 20));
			jLabelObservacionesestado.setMaximumSize(new Dimension(140, 20));
			jLabelObservacionesestado.setPreferredSize(new Dimension(140, 20));
			jLabelObservacionesestado.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelObservacionesestado.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelObservacionesestado.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelObservacionesestado;
	}

	
	/**
	 * Left enabled, matching the "(U)" mark on its label, and actualizarComentarios copies its
	 * text into the OBSERVACIONES ESTADO column. It is 705 wide to span eight grid columns of the
	 * detail panel; Longitud is 480.
	 */
	private IntapTextfield getJTFObservacionesestado() {
		if (jTFObservacionesestado == null) {
			jTFObservacionesestado = new IntapTextfield();
			jTFObservacionesestado.setMaximumSize(new Dimension(705, 20));
			jTFObservacionesestado.setMinimumSize(new Dimension(705, 20));
			jTFObservacionesestado.setPreferredSize(new Dimension(705, 20));
			jTFObservacionesestado.setTipo(3);
			jTFObservacionesestado.setRequerido(false);
			jTFObservacionesestado.setLongitud(480);
			jTFObservacionesestado.setMayuscula(false);
			jTFObservacionesestado.setName("Observaciones estado");
		}
		return jTFObservacionesestado;
	}

	
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado ");
			jLabelEstado.setMinimumSize(new Dimension(140, 20));
			jLabelEstado.setMaximumSize(new Dimension(140, 20));
			jLabelEstado.setPreferredSize(new Dimension(140, 20));
			jLabelEstado.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelEstado;
	}

	
	/**
	 * Loaded from controlador.cargarEstadosORC and created disabled, so the user cannot change it
	 * from this frame. It starts with no selection.
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) { 
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstadosORC());
	 
			if(jCBEstado.getItemCount()<=0)
				JOptionPane.showMessageDialog(jIFPlanesEntrega,"No existen Estado(s)...");
			jCBEstado.setPreferredSize(new Dimension(140, 20));
			jCBEstado.setMinimumSize(new Dimension(140, 20));
			jCBEstado.setMaximumSize(new Dimension(140, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(-1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}
	
	
	private JLabel getJLabelUltimaordencompra() {
		if (jLabelUltimaordencompra == null) {
			jLabelUltimaordencompra = new JLabel();
			jLabelUltimaordencompra.setText("Última orden compra");
			jLabelUltimaordencompra.setMinimumSize(new Dimension(140, 20));
			jLabelUltimaordencompra.setMaximumSize(new Dimension(140, 20));
			jLabelUltimaordencompra.setPreferredSize(new Dimension(140, 20));
			jLabelUltimaordencompra.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelUltimaordencompra.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelUltimaordencompra.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelUltimaordencompra;
	}

	/**
	 * Last-order fields, created disabled; this class never writes them.
	 */
	private IntapTextfield getJTFUltimaordencompra() {
		if (jTFUltimaordencompra == null) {
			jTFUltimaordencompra = new IntapTextfield();
			jTFUltimaordencompra.setName("Última orden compra");
			jTFUltimaordencompra.setMinimumSize(new Dimension(140, 20));
			jTFUltimaordencompra.setMaximumSize(new Dimension(140, 20));
			jTFUltimaordencompra.setPreferredSize(new Dimension(140, 20));
			jTFUltimaordencompra.setRequerido(false);
			jTFUltimaordencompra.setLongitud(12);
			jTFUltimaordencompra.setMayuscula(false);
			jTFUltimaordencompra.setEnabled(false);
		}
		return jTFUltimaordencompra;
	}

	
	private JLabel getJLabelFechaultimaordencompra() {
		if (jLabelFechaultimaordencompra == null) {
			jLabelFechaultimaordencompra = new JLabel();
			jLabelFechaultimaordencompra.setText("Fecha última ORC");
			jLabelFechaultimaordencompra.setMinimumSize(new Dimension(140, 20));
			jLabelFechaultimaordencompra.setMaximumSize(new Dimension(140, 20));
			jLabelFechaultimaordencompra.setPreferredSize(new Dimension(140, 20));
			jLabelFechaultimaordencompra.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelFechaultimaordencompra.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelFechaultimaordencompra.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelFechaultimaordencompra;
	}

	
	/**
	 * Not required and disabled, like the other last-order fields in the same grid row.
	 */
	private JDateChooser getJDCFechaultimaordencompra() {
		if (jDCFechaultimaordencompra == null) {
			jDCFechaultimaordencompra = new JDateChooser();
			jDCFechaultimaordencompra.setName("Fecha última orden compra");
			jDCFechaultimaordencompra.setMinimumSize(new Dimension(140, 20));
			jDCFechaultimaordencompra.setMaximumSize(new Dimension(140, 20));
			jDCFechaultimaordencompra.setPreferredSize(new Dimension(140, 20));
			jDCFechaultimaordencompra.setRequerido(false);
			jDCFechaultimaordencompra.setEnabled(false);
		} 
		return jDCFechaultimaordencompra;
	}
	

	private JLabel getJLabelLapso() {
		if (jLabelLapso == null) {
			jLabelLapso = new JLabel();
			jLabelLapso.setText("Lapso");
			jLabelLapso.setMinimumSize(new Dimension(140, 20));
			jLabelLapso.setMaximumSize(new Dimension(140, 20));
			jLabelLapso.setPreferredSize(new Dimension(140, 20));
			jLabelLapso.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelLapso.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelLapso.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelLapso;
	}

	
	/**
	 * Created disabled although marked required, with Tipo 1 and Longitud 12.
	 */
	private IntapTextfield getJTFLapso() {
		if (jTFLapso == null) {
			jTFLapso = new IntapTextfield();
			jTFLapso.setMaximumSize(new Dimension(140, 20));
			jTFLapso.setMinimumSize(new Dimension(140, 20));
			jTFLapso.setPreferredSize(new Dimension(140, 20));
			jTFLapso.setRequerido(true);
			jTFLapso.setTipo(1);
			jTFLapso.setLongitud(12);
			jTFLapso.setMayuscula(true);
			jTFLapso.setName("Lapso");
			jTFLapso.setEnabled(false);
		}
		return jTFLapso;
	}

	
	/**
	 * Builds the plans table once: loads its model from the controller, sets the renderer and
	 * column widths, and wires the mouse handler that routes clicks either to row loading or to a
	 * reset.
	 */
	private IntapTable getJTPlanesEntrega() {
		if (jTPlanesEntrega == null) {
	        // Replaces the sorter that initialize stored; the table is built on the one loaded
	        // here.
	        sorter = controlador.cargarPlanesEntrega();
	        jTPlanesEntrega = new IntapTable();
	        jTPlanesEntrega = new IntapTable(sorter);   
	        jTPlanesEntrega.setRenderMode(0);
			// OCCustomTableCellRenderer becomes the default only for String cells; columns of
			// other classes keep the table's own renderers.
			TableCellRenderer renderer =
					new OCCustomTableCellRenderer();
			try {
				// Class.forName("java.lang.String") yields String.class. The catch exists only
				// because forName declares the checked ClassNotFoundException.
				jTPlanesEntrega.setDefaultRenderer(Class.forName("java.lang.String"), renderer);
			} catch (ClassNotFoundException ex) {
				ex.printStackTrace();
			}	        
	        // The empty ocultos array passes no column index as hidden to
	        // JTableUtil.tamanoColumnas.
	        int ocultos[]={};
	        JTableUtil.tamanoColumnas(jTPlanesEntrega, ocultos, false);
	        jTPlanesEntrega.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
	        jTPlanesEntrega.addMouseListener(new MouseAdapter() {
				// A release in any column other than GENERAR passes the table to
				// controlador.upRow; a release in the GENERAR column calls controlador.nuevo
				// instead. The test uses getSelectedColumn, the column selected after the click,
				// rather than the point under the mouse.
				public void mouseReleased(MouseEvent e) {
					if(jTPlanesEntrega.getSelectedColumn() != jTPlanesEntrega.getColIndexByName("GENERAR"))
						controlador.upRow(jTPlanesEntrega);
					else
						controlador.nuevo();
				}});
	        
	        // With auto-resize off, columns keep their set widths, and the scroll pane shows a
	        // horizontal bar when they exceed its width.
	        jTPlanesEntrega.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	        // Clicking the table does not first run the input verifier of the field that has
	        // focus, so a half-filled field does not block row selection.
	        jTPlanesEntrega.setVerifyInputWhenFocusTarget(false);
	        // Single selection makes getSelectedRow in actualizarComentarios refer to exactly one
	        // row.
	        jTPlanesEntrega.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		}
		return jTPlanesEntrega;
	}

	/**
	 * Minimum, preferred and maximum are all 870x225, while the grid cell's fill BOTH and weighty
	 * 1.0 let the layout give it extra height.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPlanesEntrega());
			jScrollPane.setPreferredSize(new Dimension(870, 225));
			jScrollPane.setMinimumSize(new Dimension(870, 225));
			jScrollPane.setMaximumSize(new Dimension(870, 225));
		}
		return jScrollPane;
	}


	/**
	 * Lays out one row: "Usuario:" at gridx 0, the user name at 1, "Fecha:" at 2, the date at 3,
	 * and the legend at 4 with ipadx 198 widening it. The whole footer is fixed at 870x22.
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gbcUsuarioLabel = new GridBagConstraints();
			GridBagConstraints gbcFechaLabel = new GridBagConstraints();
			GridBagConstraints gbcUsuarioValor = new GridBagConstraints();
			GridBagConstraints gbcFechaValor = new GridBagConstraints();
			GridBagConstraints gbcMensaje = new GridBagConstraints();
			gbcFechaValor.insets = new Insets(4, 3, 3, 2);
			gbcFechaValor.gridy = 0;
			gbcFechaValor.gridx = 3;
			gbcFechaValor.anchor = GridBagConstraints.WEST;
			gbcMensaje.insets = new Insets(4, 3, 2, 10);
			gbcMensaje.ipadx = 198;
			gbcMensaje.gridy = 0;
			gbcMensaje.gridx = 4;
			gbcMensaje.anchor = GridBagConstraints.WEST;
			gbcUsuarioLabel.insets = new Insets(4, 5, 2, 2);
			gbcUsuarioLabel.gridy = 0;
			gbcUsuarioLabel.gridx = 0;
			gbcUsuarioLabel.anchor = GridBagConstraints.WEST;
			gbcFechaLabel.insets = new Insets(4, 3, 2, 2);
			gbcFechaLabel.gridy = 0;
			gbcFechaLabel.gridx = 2;
			gbcFechaLabel.anchor = GridBagConstraints.WEST;
			gbcUsuarioValor.insets = new Insets(4, 3, 2, 2);
			gbcUsuarioValor.gridy = 0;
			gbcUsuarioValor.gridx = 1;
			gbcUsuarioValor.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gbcUsuarioLabel);
			jPanelUsuario.add(getJLabelFechaSt(), gbcFechaLabel);
			jPanelUsuario.add(getJLBUsuarioSt(), gbcUsuarioValor);
			jPanelUsuario.add(getJLBFechaSt(), gbcFechaValor);
			jPanelUsuario.add(getJLabelMessageBusquedas(), gbcMensaje);
			jPanelUsuario.setPreferredSize(new Dimension(870, 22));
			jPanelUsuario.setMinimumSize(new Dimension(870, 22));
			jPanelUsuario.setMaximumSize(new Dimension(870, 22));
		}
		return jPanelUsuario;
	}
	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt() {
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
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Reads VentanaLogueo.usuario once, when the label is built; this class never
			// refreshes it.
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
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();

			try {
				// The date is captured once, at build time, from
				// VentanaPrincipal.dc.getTimestampActual() and formatted with "/" separators. If
				// that call throws SQLException, the local clock is used instead and the stack
				// trace is printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));				
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	
	private JLabel getJLabelCantidad() {
		if (jLabelCantidad == null) {
			jLabelCantidad = new JLabel();
			jLabelCantidad.setText("Cantidad");
			jLabelCantidad.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelCantidad.setPreferredSize(new Dimension(140, 20));
			jLabelCantidad.setMinimumSize(new Dimension(140, 20));
			jLabelCantidad.setMaximumSize(new Dimension(140, 20));
		}
		return jLabelCantidad;
	}

		
	private JTextField getJTFCantidad() {
		if (jTFCantidad == null) {
			jTFCantidad = new JTextField();
			jTFCantidad.setPreferredSize(new Dimension(140, 20));
			jTFCantidad.setMinimumSize(new Dimension(140, 20));
			jTFCantidad.setMaximumSize(new Dimension(140, 20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setEnabled(false);
		}
		return jTFCantidad;
	}


	/**
	 * Generates orders only if at least one row is checked in GENERAR and the user confirms with
	 * Yes.
	 */
	protected void crearOrdenesPorPlanEntrega() {
		
		// JTableUtil.verificarSeleccion reports whether any row is checked in the GENERAR column;
		// when none is, nothing goes to the controller.
		boolean isChecked = JTableUtil.verificarSeleccion(jTPlanesEntrega, "GENERAR");
		int result = 0;
		if(isChecked){
			if (JOptionPane.showConfirmDialog(jTPlanesEntrega,"¿Esta seguro que desea generar las ordenes de compra con planes de entrega?, \nElija Sí para continuar","Planes de entrega",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
				// Result 0 shows the success message, which uses a WARNING_MESSAGE icon. Result 1
				// shows that the order was not created. Any other value shows nothing here, and
				// answering No skips generation entirely.
				result = controlador.generarOrdenesCompraPlanesEntrega(jTPlanesEntrega);
				if(result == 0)
					JOptionPane.showMessageDialog(jIFPlanesEntrega,"Las ordenes de compra con planes de entrega han sido generadas exitosamente", "Planes de Entrega", JOptionPane.WARNING_MESSAGE);
				else if(result==1)
					JOptionPane.showMessageDialog(jIFPlanesEntrega,"La orden de compra no fue creada", "Planes de Entrega", JOptionPane.ERROR_MESSAGE);		
			}
		}else if(!isChecked){
			// Shown when no GENERAR box is ticked.
			JOptionPane.showMessageDialog(jIFPlanesEntrega,"No se ha seleccionado ningún item para generar las ordenes de compra", "Planes de Entrega", JOptionPane.ERROR_MESSAGE);
			
		}			
	}

	
	/**
	 * The legend that explains the label markers: "*" for search-only fields and "U" for updatable
	 * fields.
	 */
	private JLabel getJLabelMessageBusquedas() {
		if (jLabelMessageBusquedas == null) {
			jLabelMessageBusquedas = new JLabel();
			jLabelMessageBusquedas.setText("[*] Campos solo para busquedas. [U] Campos actualizables.");
			jLabelMessageBusquedas.setPreferredSize(new Dimension(225, 16));
			jLabelMessageBusquedas.setMinimumSize(new Dimension(225, 16));
			jLabelMessageBusquedas.setMaximumSize(new Dimension(225, 16));
			jLabelMessageBusquedas.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		}
		return jLabelMessageBusquedas;
	}

	
	private JLabel getJLabelUltimoitemordencompra() {
		if (jLabelUltimoitemordencompra == null) {
			jLabelUltimoitemordencompra = new JLabel();
			jLabelUltimoitemordencompra.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelUltimoitemordencompra.setText("Último item orden compra");
			jLabelUltimoitemordencompra.setPreferredSize(new Dimension(140, 20));
			jLabelUltimoitemordencompra.setMinimumSize(new Dimension(140, 20));
			jLabelUltimoitemordencompra.setMaximumSize(new Dimension(140, 20));
		}
		return jLabelUltimoitemordencompra;
	}

	
	/**
	 * Created disabled with Tipo 1 and Longitud 12, like the other last-order fields.
	 */
	private IntapTextfield getJTFUltimoitemordencompra() {
		if (jTFUltimoitemordencompra == null) {
			jTFUltimoitemordencompra = new IntapTextfield();
			jTFUltimoitemordencompra.setName("Último item orden compra");
			jTFUltimoitemordencompra.setMinimumSize(new Dimension(140, 20));
			jTFUltimoitemordencompra.setMaximumSize(new Dimension(140, 20));
			jTFUltimoitemordencompra.setPreferredSize(new Dimension(140, 20));
			jTFUltimoitemordencompra.setTipo(1);
			jTFUltimoitemordencompra.setRequerido(false);
			jTFUltimoitemordencompra.setLongitud(12);
			jTFUltimoitemordencompra.setMayuscula(false);
			jTFUltimoitemordencompra.setEnabled(false);
		}
		return jTFUltimoitemordencompra;
	}

	
	/**
	 * Starts disabled, and its click runs actualizarComentarios.
	 */
	private JButton getJButtonActualizarComentarios() {
		if (jButtonActualizarComentarios == null) {
			jButtonActualizarComentarios = new JButton();
			jButtonActualizarComentarios.setText("Actualizar");
			jButtonActualizarComentarios.setEnabled(false);
			jButtonActualizarComentarios.setPreferredSize(new Dimension(140, 20));
			jButtonActualizarComentarios.setMinimumSize(new Dimension(140, 20));
			jButtonActualizarComentarios.setMaximumSize(new Dimension(140, 20));
			jButtonActualizarComentarios.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					actualizarComentarios();
				}
			});
		}
		return jButtonActualizarComentarios;
	}

	
	/**
	 * Reached from the Actualizar button and from action "G" when both id and numeroOrdenCompra
	 * are set. It writes the two observation fields into the selected row's OBSERVACIONES and
	 * OBSERVACIONES ESTADO cells, then calls controlador.nuevo.
	 */
	public void actualizarComentarios() {
		int fila = this.getJTPlanesEntrega().getSelectedRow();
		// getSelectedRow returns -1 when nothing is selected, so the bounds test sends both "no
		// selection" and any out-of-range index to the warning below.
		if(fila >=0 && fila < this.getJTPlanesEntrega().getRowCount()){
			// When any field in jPanelCriterios fails JPanelUtil.isOKAllFields, nothing is
			// written, and this method shows no message of its own.
			if(JPanelUtil.isOKAllFields(jPanelCriterios)){
				// getSelectedRow is read again for each write; under single selection both calls
				// return the row checked above.
				this.getJTPlanesEntrega().setValueByColName(jTFObservaciones.getText(),this.getJTPlanesEntrega().getSelectedRow(),"OBSERVACIONES");
				this.getJTPlanesEntrega().setValueByColName(jTFObservacionesestado.getText(),this.getJTPlanesEntrega().getSelectedRow(), "OBSERVACIONES ESTADO");
				controlador.nuevo();
			}
		}else{
			JOptionPane.showMessageDialog(jIFPlanesEntrega,"No existen registros seleccionados", "Planes de entrega", JOptionPane.WARNING_MESSAGE); 
		}
	}

	
	/**
	 * Builds the header in four grid rows: captions at gridy 0, then date, time spanning two
	 * columns, order number, provider, financial provider and state at gridy 1. Captions follow at
	 * gridy 2, then purchase type, incoterms with its button in column 2, currency, and
	 * observations spanning three columns at gridy 3. Constraints are filled in no particular
	 * order; only each object's final values matter when it is passed to add.
	 */
	private JPanel getJPanelEncabezado() {
		if (jPanelEncabezado == null) {
			jPanelEncabezado = new JPanel();
			GridBagConstraints gbcFechaElaboracionLabel = new GridBagConstraints();
			GridBagConstraints gbcHoraElaboracionLabel = new GridBagConstraints();
			GridBagConstraints gbcFechaElaboracion = new GridBagConstraints();
			GridBagConstraints gbcHoraElaboracion = new GridBagConstraints();
			GridBagConstraints gbcNumeroOrdenLabel = new GridBagConstraints();
			GridBagConstraints gbcNumeroOrden = new GridBagConstraints();
			GridBagConstraints gbcProveedorLabel = new GridBagConstraints();
			GridBagConstraints gbcProveedor = new GridBagConstraints();
			GridBagConstraints gbcProveedorFinancieroLabel = new GridBagConstraints();
			GridBagConstraints gbcProveedorFinanciero = new GridBagConstraints();
			GridBagConstraints gbcEstadoLabel = new GridBagConstraints();
			GridBagConstraints gbcEstado = new GridBagConstraints();
			GridBagConstraints gbcTipoCompraLabel = new GridBagConstraints();
			GridBagConstraints gbcTipoCompra = new GridBagConstraints();
			GridBagConstraints gbcIncotermsLabel = new GridBagConstraints();
			GridBagConstraints gbcIncoterms = new GridBagConstraints();
			GridBagConstraints gbcTipoMonedaLabel = new GridBagConstraints();
			GridBagConstraints gbcTipoMoneda = new GridBagConstraints();
			GridBagConstraints gbcObservacionesLabel = new GridBagConstraints();
			GridBagConstraints gbcObservaciones = new GridBagConstraints();
			GridBagConstraints gbcButtonProveedor = new GridBagConstraints();
			GridBagConstraints gbcButtonProveedorFinanciero = new GridBagConstraints();
			GridBagConstraints gbcButtonIncoterms = new GridBagConstraints();
			GridBagConstraints gbcButtonTipoMoneda = new GridBagConstraints();
			gbcProveedorFinanciero.insets = new Insets(1, 1, 1, 0);
			gbcProveedorFinanciero.ipadx = 20;
			gbcProveedorFinanciero.fill = GridBagConstraints.HORIZONTAL;
			gbcProveedorFinanciero.weightx = 1.0;
			gbcProveedorFinanciero.gridy = 1;
			gbcProveedorFinanciero.gridx = 5;
			gbcFechaElaboracion.insets = new Insets(1, 0, 1, 1);
			gbcFechaElaboracion.fill = GridBagConstraints.HORIZONTAL;
			gbcFechaElaboracion.weighty = 1.0;
			gbcFechaElaboracion.weightx = 1.0;
			gbcFechaElaboracion.gridy = 1;
			gbcFechaElaboracion.gridx = 0;
			gbcFechaElaboracion.anchor = GridBagConstraints.WEST;
			gbcTipoMonedaLabel.insets = new Insets(1, 1, 0, 1);
			gbcTipoMonedaLabel.ipadx = -1;
			gbcTipoMonedaLabel.gridy = 2;
			gbcTipoMonedaLabel.gridx = 3;
			gbcTipoMonedaLabel.anchor = GridBagConstraints.WEST;
			gbcTipoMonedaLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcButtonIncoterms.insets = new Insets(1, 0, 2, 2);
			gbcButtonIncoterms.gridy = 3;
			gbcButtonIncoterms.gridx = 2;
			gbcButtonIncoterms.anchor = GridBagConstraints.WEST;
			gbcButtonProveedorFinanciero.insets = new Insets(1, 2, 1, 0);
			gbcButtonProveedorFinanciero.ipadx = 120;
			gbcButtonProveedorFinanciero.gridy = 1;
			gbcButtonProveedorFinanciero.gridx = 6;
			gbcButtonProveedorFinanciero.anchor = GridBagConstraints.WEST;
			gbcButtonProveedorFinanciero.fill = GridBagConstraints.HORIZONTAL;
			gbcHoraElaboracionLabel.insets = new Insets(0, 1, 0, 1);
			gbcHoraElaboracionLabel.gridwidth = 2;
			gbcHoraElaboracionLabel.gridy = 0;
			gbcHoraElaboracionLabel.gridx = 1;
			gbcNumeroOrdenLabel.insets = new Insets(0, 1, 0, 0);
			gbcNumeroOrdenLabel.gridy = 0;
			gbcNumeroOrdenLabel.gridx = 3;
			gbcProveedorFinancieroLabel.insets = new Insets(0, 1, 0, 0);
			gbcProveedorFinancieroLabel.gridy = 0;
			gbcProveedorFinancieroLabel.gridx = 5;
			gbcEstadoLabel.insets = new Insets(0, 2, 0, 0);
			gbcEstadoLabel.gridy = 0;
			gbcEstadoLabel.gridx = 6;
			gbcTipoCompraLabel.insets = new Insets(1, 0, 0, 2);
			gbcTipoCompraLabel.ipadx = -1;
			gbcTipoCompraLabel.gridy = 2;
			gbcTipoCompraLabel.gridx = 0;
			gbcNumeroOrden.insets = new Insets(1, 1, 1, 0);
			gbcNumeroOrden.fill = GridBagConstraints.HORIZONTAL;
			gbcNumeroOrden.weightx = 1.0;
			gbcNumeroOrden.gridy = 1;
			gbcNumeroOrden.gridx = 3;
			gbcProveedorLabel.insets = new Insets(0, 1, 0, 0);
			gbcProveedorLabel.gridy = 0;
			gbcProveedorLabel.gridx = 4;
			gbcFechaElaboracionLabel.insets = new Insets(0, 0, 0, 1);
			gbcFechaElaboracionLabel.gridy = 0;
			gbcFechaElaboracionLabel.gridx = 0;
			gbcIncotermsLabel.insets = new Insets(1, 1, 0, 2);
			gbcIncotermsLabel.ipadx = -1;
			gbcIncotermsLabel.gridwidth = 2;
			gbcIncotermsLabel.gridy = 2;
			gbcIncotermsLabel.gridx = 1;
			gbcIncotermsLabel.anchor = GridBagConstraints.WEST;
			gbcIncotermsLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcHoraElaboracionLabel.anchor = GridBagConstraints.WEST;
			gbcHoraElaboracionLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcTipoMoneda.insets = new Insets(1, 1, 2, 21);
			gbcTipoMoneda.ipadx = -1;
			gbcTipoMoneda.fill = GridBagConstraints.HORIZONTAL;
			gbcTipoMoneda.weightx = 1.0;
			gbcTipoMoneda.gridy = 3;
			gbcTipoMoneda.gridx = 3;
			gbcTipoMoneda.anchor = GridBagConstraints.WEST;
			gbcObservaciones.insets = new Insets(1, 1, 2, 2);
			gbcObservaciones.ipadx = -3;
			gbcObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcObservaciones.weightx = 1.0;
			gbcObservaciones.gridwidth = 3;
			gbcObservaciones.gridy = 3;
			gbcObservaciones.gridx = 4;
			gbcObservaciones.anchor = GridBagConstraints.WEST;
			gbcProveedor.insets = new Insets(1, 1, 1, 20);
			gbcProveedor.fill = GridBagConstraints.HORIZONTAL;
			gbcProveedor.weightx = 1.0;
			gbcProveedor.gridy = 1;
			gbcProveedor.gridx = 4;
			gbcEstado.insets = new Insets(1, 0, 1, 2);
			gbcEstado.fill = GridBagConstraints.HORIZONTAL;
			gbcEstado.weightx = 1.0;
			gbcEstado.gridy = 1;
			gbcEstado.gridx = 6;
			gbcTipoCompra.insets = new Insets(1, 0, 2, 2);
			gbcTipoCompra.ipadx = -1;
			gbcTipoCompra.fill = GridBagConstraints.HORIZONTAL;
			gbcTipoCompra.weightx = 1.0;
			gbcTipoCompra.gridy = 3;
			gbcTipoCompra.gridx = 0;
			gbcIncoterms.insets = new Insets(1, 1, 2, 0);
			gbcIncoterms.ipadx = -1;
			gbcIncoterms.fill = GridBagConstraints.HORIZONTAL;
			gbcIncoterms.weightx = 1.0;
			gbcIncoterms.gridy = 3;
			gbcIncoterms.gridx = 1;
			gbcIncoterms.anchor = GridBagConstraints.WEST;
			gbcEstadoLabel.anchor = GridBagConstraints.WEST;
			gbcEstadoLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcObservacionesLabel.insets = new Insets(1, 1, 0, 1);
			gbcObservacionesLabel.ipadx = -1;
			gbcObservacionesLabel.gridy = 2;
			gbcObservacionesLabel.gridx = 4;
			gbcObservacionesLabel.anchor = GridBagConstraints.WEST;
			gbcObservacionesLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcProveedorLabel.anchor = GridBagConstraints.WEST;
			gbcProveedorLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcNumeroOrdenLabel.anchor = GridBagConstraints.WEST;
			gbcNumeroOrdenLabel.fill = GridBagConstraints.HORIZONTAL;
			// The left inset of 119 places the currency button just to the right of the currency
			// field, which shares its grid cell and keeps a right inset of 21.
			gbcButtonTipoMoneda.insets = new Insets(1, 119, 2, 2);
			gbcButtonTipoMoneda.gridy = 3;
			gbcButtonTipoMoneda.gridx = 3;
			gbcButtonTipoMoneda.anchor = GridBagConstraints.WEST;
			gbcProveedorFinancieroLabel.anchor = GridBagConstraints.WEST;
			gbcProveedorFinancieroLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcTipoCompra.anchor = GridBagConstraints.WEST;
			// The left inset of 119 places the provider button just past the 120-wide provider
			// field in the same cell at gridx 4, gridy 1.
			gbcButtonProveedor.insets = new Insets(1, 119, 1, 2);
			gbcButtonProveedor.gridy = 1;
			gbcButtonProveedor.gridx = 4;
			gbcButtonProveedor.anchor = GridBagConstraints.WEST;
			gbcHoraElaboracion.insets = new Insets(1, 1, 1, 1);
			gbcHoraElaboracion.fill = GridBagConstraints.HORIZONTAL;
			gbcHoraElaboracion.weightx = 1.0;
			gbcHoraElaboracion.gridwidth = 2;
			gbcHoraElaboracion.gridy = 1;
			gbcHoraElaboracion.gridx = 1;
			gbcHoraElaboracion.anchor = GridBagConstraints.WEST;
			gbcNumeroOrden.anchor = GridBagConstraints.WEST;
			gbcFechaElaboracionLabel.anchor = GridBagConstraints.WEST;
			gbcFechaElaboracionLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcProveedorFinanciero.anchor = GridBagConstraints.WEST;
			gbcTipoCompraLabel.anchor = GridBagConstraints.WEST;
			gbcTipoCompraLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcProveedor.anchor = GridBagConstraints.WEST;
			// The layout must be set before the add calls so each constraints object is recorded
			// with its component.
			jPanelEncabezado.setLayout(new GridBagLayout());
			jPanelEncabezado.add(getJLabelFechaelaboracion(), gbcFechaElaboracionLabel);
			jPanelEncabezado.add(getJDCFechaelaboracion(), gbcFechaElaboracion);
			jPanelEncabezado.add(getJLabelHoraelaboracion(), gbcHoraElaboracionLabel);
			jPanelEncabezado.add(getJTFHHoraelaboracion(), gbcHoraElaboracion);
			jPanelEncabezado.add(getJLabelNumeroordencompra(), gbcNumeroOrdenLabel);
			jPanelEncabezado.add(getJTFNumeroordencompra(), gbcNumeroOrden);
			jPanelEncabezado.add(getJLabelProveedor(), gbcProveedorLabel);
			jPanelEncabezado.add(getJTFProveedor(), gbcProveedor);
			jPanelEncabezado.add(getJLabelProveedorfinanciero(), gbcProveedorFinancieroLabel);
			jPanelEncabezado.add(getJTFProveedorfinanciero(), gbcProveedorFinanciero);
			jPanelEncabezado.add(getJLabelEstado(), gbcEstadoLabel);
			jPanelEncabezado.add(getJCBEstado(), gbcEstado);
			jPanelEncabezado.add(getJLabelTipocompra(), gbcTipoCompraLabel);
			jPanelEncabezado.add(getJTFTipocompra(), gbcTipoCompra);
			jPanelEncabezado.add(getJLabelIdincoterms(), gbcIncotermsLabel);
			jPanelEncabezado.add(getJTFIdincoterms(), gbcIncoterms);
			jPanelEncabezado.add(getJLabelTipomoneda(), gbcTipoMonedaLabel);
			jPanelEncabezado.add(getJTFTipomoneda(), gbcTipoMoneda);
			jPanelEncabezado.add(getJLabelObservaciones(), gbcObservacionesLabel);
			jPanelEncabezado.add(getJTFObservaciones(), gbcObservaciones);
			jPanelEncabezado.add(getJButtonProveedor(), gbcButtonProveedor);
			jPanelEncabezado.add(getJButtonProveedorFinanciero(), gbcButtonProveedorFinanciero);
			jPanelEncabezado.add(getJButtonIncoterms(), gbcButtonIncoterms);
			jPanelEncabezado.add(getJButtonTipoMoneda(), gbcButtonTipoMoneda);
			jPanelEncabezado.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Información encabezado orden de compra",4,2,new Font("Dialog", Font.PLAIN, 11),new Color(51, 51, 51)));
		}
		return jPanelEncabezado;
	}

	
	/**
	 * Builds the detail block in eight grid rows that alternate captions and inputs: item, article
	 * type, code, description and unit at rows 0 and 1; drawing code, specification, cost,
	 * quantity, total and delivery date at rows 2 and 3; periodicity, validity, lapse and
	 * last-order data at rows 4 and 5; and the state observations with the Actualizar button at
	 * rows 6 and 7.
	 */
	private JPanel getJPanelDetalleitems() {
		if (jPanelDetalleitems == null) {
			jPanelDetalleitems = new JPanel();
			GridBagConstraints gbcPeriodicidadLabel = new GridBagConstraints();
			GridBagConstraints gbcFechaEntregaLabel = new GridBagConstraints();
			GridBagConstraints gbcVigenciaLabel = new GridBagConstraints();
			GridBagConstraints gbcPeriodicidad = new GridBagConstraints();
			GridBagConstraints gbcVigencia = new GridBagConstraints();
			GridBagConstraints gbcFechaEntrega = new GridBagConstraints();
			GridBagConstraints gbcItemLabel = new GridBagConstraints();
			GridBagConstraints gbcTipoArticuloLabel = new GridBagConstraints();
			GridBagConstraints gbcCodigoArticuloLabel = new GridBagConstraints();
			GridBagConstraints gbcDescripcionArticuloLabel = new GridBagConstraints();
			GridBagConstraints gbcItem = new GridBagConstraints();
			GridBagConstraints gbcTipoArticulo = new GridBagConstraints();
			GridBagConstraints gbcCodigoArticulo = new GridBagConstraints();
			GridBagConstraints gbcDescripcionArticulo = new GridBagConstraints();
			GridBagConstraints gbcUnidadMedidaLabel = new GridBagConstraints();
			GridBagConstraints gbcUnidadMedida = new GridBagConstraints();
			GridBagConstraints gbcCodigoPlanoLabel = new GridBagConstraints();
			GridBagConstraints gbcCodigoPlano = new GridBagConstraints();
			GridBagConstraints gbcEspecTecnicaLabel = new GridBagConstraints();
			GridBagConstraints gbcEspecTecnica = new GridBagConstraints();
			GridBagConstraints gbcCostoUnitarioLabel = new GridBagConstraints();
			GridBagConstraints gbcCostoUnitario = new GridBagConstraints();
			GridBagConstraints gbcCantidadLabel = new GridBagConstraints();
			GridBagConstraints gbcCantidad = new GridBagConstraints();
			GridBagConstraints gbcValorTotalLabel = new GridBagConstraints();
			GridBagConstraints gbcValorTotal = new GridBagConstraints();
			GridBagConstraints gbcLapsoLabel = new GridBagConstraints();
			GridBagConstraints gbcLapso = new GridBagConstraints();
			GridBagConstraints gbcFechaUltimaOrdenLabel = new GridBagConstraints();
			GridBagConstraints gbcFechaUltimaOrden = new GridBagConstraints();
			GridBagConstraints gbcUltimaOrdenLabel = new GridBagConstraints();
			GridBagConstraints gbcUltimaOrden = new GridBagConstraints();
			GridBagConstraints gbcUltimoItemLabel = new GridBagConstraints();
			GridBagConstraints gbcUltimoItem = new GridBagConstraints();
			GridBagConstraints gbcActualizarComentarios = new GridBagConstraints();
			GridBagConstraints gbcObservacionesEstadoLabel = new GridBagConstraints();
			GridBagConstraints gbcObservacionesEstado = new GridBagConstraints();
			GridBagConstraints gbcButtonCodigoArticulo = new GridBagConstraints();
			GridBagConstraints gbcButtonCodigoPlano = new GridBagConstraints();
			GridBagConstraints gbcButtonEspecTecnica = new GridBagConstraints();
			gbcLapsoLabel.insets = new Insets(1, 1, 0, 0);
			gbcLapsoLabel.gridwidth = 2;
			gbcLapsoLabel.gridy = 4;
			gbcLapsoLabel.gridx = 4;
			gbcCodigoPlano.insets = new Insets(1, 0, 0, 0);
			gbcCodigoPlano.fill = GridBagConstraints.HORIZONTAL;
			gbcCodigoPlano.weightx = 1.0;
			gbcCodigoPlano.gridy = 3;
			gbcCodigoPlano.gridx = 0;
			gbcUnidadMedidaLabel.insets = new Insets(0, 1, 0, 0);
			gbcUnidadMedidaLabel.gridy = 0;
			gbcUnidadMedidaLabel.gridx = 8;
			gbcCodigoArticulo.insets = new Insets(1, 1, 0, 0);
			gbcCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcCodigoArticulo.weightx = 1.0;
			gbcCodigoArticulo.gridy = 1;
			gbcCodigoArticulo.gridx = 4;
			gbcPeriodicidadLabel.insets = new Insets(1, 0, 0, 1);
			gbcPeriodicidadLabel.gridwidth = 2;
			gbcPeriodicidadLabel.gridy = 4;
			gbcPeriodicidadLabel.gridx = 0;
			gbcEspecTecnica.insets = new Insets(1, 1, 0, 0);
			gbcEspecTecnica.fill = GridBagConstraints.HORIZONTAL;
			gbcEspecTecnica.weightx = 1.0;
			gbcEspecTecnica.gridy = 3;
			gbcEspecTecnica.gridx = 2;
			gbcCodigoArticuloLabel.insets = new Insets(0, 1, 0, 0);
			gbcCodigoArticuloLabel.gridwidth = 2;
			gbcCodigoArticuloLabel.gridy = 0;
			gbcCodigoArticuloLabel.gridx = 4;
			gbcFechaEntregaLabel.insets = new Insets(1, 1, 0, 0);
			gbcFechaEntregaLabel.gridy = 2;
			gbcFechaEntregaLabel.gridx = 8;
			gbcPeriodicidad.insets = new Insets(1, 1, 0, 0);
			gbcPeriodicidad.fill = GridBagConstraints.HORIZONTAL;
			gbcPeriodicidad.weightx = 1.0;
			gbcPeriodicidad.gridwidth = 2;
			gbcPeriodicidad.gridy = 5;
			gbcPeriodicidad.gridx = 0;
			gbcVigenciaLabel.insets = new Insets(1, 1, 0, 1);
			gbcVigenciaLabel.gridwidth = 2;
			gbcVigenciaLabel.gridy = 4;
			gbcVigenciaLabel.gridx = 2;
			gbcVigencia.insets = new Insets(1, 1, 0, 1);
			gbcVigencia.fill = GridBagConstraints.HORIZONTAL;
			gbcVigencia.weighty = 1.0;
			gbcVigencia.weightx = 1.0;
			gbcVigencia.gridwidth = 2;
			gbcVigencia.gridy = 5;
			gbcVigencia.gridx = 2;
			gbcItemLabel.insets = new Insets(0, 0, 0, 1);
			gbcItemLabel.gridwidth = 2;
			gbcItemLabel.gridy = 0;
			gbcItemLabel.gridx = 0;
			gbcTipoArticulo.insets = new Insets(1, 1, 0, 1);
			gbcTipoArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcTipoArticulo.weightx = 1.0;
			gbcTipoArticulo.gridwidth = 2;
			gbcTipoArticulo.gridy = 1;
			gbcTipoArticulo.gridx = 2;
			gbcDescripcionArticulo.insets = new Insets(1, 1, 0, 1);
			gbcDescripcionArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcDescripcionArticulo.weightx = 1.0;
			gbcDescripcionArticulo.gridwidth = 2;
			gbcDescripcionArticulo.gridy = 1;
			gbcDescripcionArticulo.gridx = 6;
			gbcFechaEntrega.insets = new Insets(1, 1, 0, 0);
			gbcFechaEntrega.fill = GridBagConstraints.HORIZONTAL;
			gbcFechaEntrega.weighty = 1.0;
			gbcFechaEntrega.weightx = 1.0;
			gbcFechaEntrega.gridy = 3;
			gbcFechaEntrega.gridx = 8;
			gbcValorTotal.insets = new Insets(1, 1, 0, 1);
			gbcValorTotal.fill = GridBagConstraints.HORIZONTAL;
			gbcValorTotal.weightx = 1.0;
			gbcValorTotal.gridy = 3;
			gbcValorTotal.gridx = 7;
			gbcFechaUltimaOrdenLabel.insets = new Insets(1, 1, 0, 0);
			gbcFechaUltimaOrdenLabel.gridy = 4;
			gbcFechaUltimaOrdenLabel.gridx = 6;
			gbcUltimaOrden.insets = new Insets(1, 1, 0, 1);
			gbcUltimaOrden.fill = GridBagConstraints.HORIZONTAL;
			gbcUltimaOrden.weightx = 1.0;
			gbcUltimaOrden.gridy = 5;
			gbcUltimaOrden.gridx = 7;
			gbcObservacionesEstado.insets = new Insets(1, 1, 1, 1);
			gbcObservacionesEstado.fill = GridBagConstraints.HORIZONTAL;
			gbcObservacionesEstado.weightx = 1.0;
			// Spans columns 0 through 7, so the Actualizar button in column 8 of the same row sits
			// at its right end.
			gbcObservacionesEstado.gridwidth = 8;
			gbcObservacionesEstado.gridy = 7;
			gbcObservacionesEstado.gridx = 0;
			gbcTipoArticuloLabel.insets = new Insets(0, 1, 0, 1);
			gbcTipoArticuloLabel.gridwidth = 2;
			gbcTipoArticuloLabel.gridy = 0;
			gbcTipoArticuloLabel.gridx = 2;
			gbcItem.insets = new Insets(1, 0, 0, 1);
			gbcItem.fill = GridBagConstraints.HORIZONTAL;
			gbcItem.weightx = 1.0;
			gbcItem.gridwidth = 2;
			gbcItem.gridy = 1;
			gbcItem.gridx = 0;
			gbcDescripcionArticuloLabel.insets = new Insets(0, 1, 0, 0);
			gbcDescripcionArticuloLabel.gridy = 0;
			gbcDescripcionArticuloLabel.gridx = 6;
			gbcUnidadMedida.insets = new Insets(1, 1, 0, 0);
			gbcUnidadMedida.fill = GridBagConstraints.HORIZONTAL;
			gbcUnidadMedida.weightx = 1.0;
			gbcUnidadMedida.gridy = 1;
			gbcUnidadMedida.gridx = 8;
			gbcUltimoItemLabel.insets = new Insets(1, 1, 0, 0);
			gbcUltimoItemLabel.gridy = 4;
			gbcUltimoItemLabel.gridx = 8;
			gbcCantidadLabel.insets = new Insets(1, 1, 0, 0);
			gbcCantidadLabel.gridy = 2;
			gbcCantidadLabel.gridx = 6;
			gbcCostoUnitario.insets = new Insets(1, 1, 0, 0);
			gbcCostoUnitario.fill = GridBagConstraints.HORIZONTAL;
			gbcCostoUnitario.weightx = 1.0;
			gbcCostoUnitario.gridwidth = 2;
			gbcCostoUnitario.gridy = 3;
			gbcCostoUnitario.gridx = 4;
			gbcUltimaOrdenLabel.insets = new Insets(1, 1, 0, 1);
			gbcUltimaOrdenLabel.gridy = 4;
			gbcUltimaOrdenLabel.gridx = 7;
			gbcUltimoItem.insets = new Insets(1, 1, 0, 0);
			gbcUltimoItem.fill = GridBagConstraints.HORIZONTAL;
			gbcUltimoItem.weightx = 1.0;
			gbcUltimoItem.gridy = 5;
			gbcUltimoItem.gridx = 8;
			gbcFechaUltimaOrden.insets = new Insets(1, 1, 0, 0);
			gbcFechaUltimaOrden.fill = GridBagConstraints.HORIZONTAL;
			gbcFechaUltimaOrden.weighty = 1.0;
			gbcFechaUltimaOrden.weightx = 1.0;
			gbcFechaUltimaOrden.gridy = 5;
			gbcFechaUltimaOrden.gridx = 6;
			gbcCodigoPlanoLabel.insets = new Insets(1, 0, 0, 1);
			gbcCodigoPlanoLabel.gridwidth = 2;
			gbcCodigoPlanoLabel.gridy = 2;
			gbcCodigoPlanoLabel.gridx = 0;
			gbcLapso.insets = new Insets(1, 1, 0, 0);
			gbcLapso.fill = GridBagConstraints.HORIZONTAL;
			gbcLapso.weightx = 1.0;
			gbcLapso.gridwidth = 2;
			gbcLapso.gridy = 5;
			gbcLapso.gridx = 4;
			gbcButtonEspecTecnica.insets = new Insets(1, 0, 0, 1);
			gbcButtonEspecTecnica.gridy = 3;
			gbcButtonEspecTecnica.gridx = 3;
			gbcCantidad.insets = new Insets(1, 1, 0, 0);
			gbcCantidad.fill = GridBagConstraints.HORIZONTAL;
			gbcCantidad.weightx = 1.0;
			gbcCantidad.gridy = 3;
			gbcCantidad.gridx = 6;
			gbcEspecTecnicaLabel.insets = new Insets(1, 1, 0, 1);
			gbcEspecTecnicaLabel.gridwidth = 2;
			gbcEspecTecnicaLabel.gridy = 2;
			gbcEspecTecnicaLabel.gridx = 2;
			gbcCostoUnitarioLabel.insets = new Insets(1, 1, 0, 0);
			gbcCostoUnitarioLabel.gridwidth = 2;
			gbcCostoUnitarioLabel.gridy = 2;
			gbcCostoUnitarioLabel.gridx = 4;
			gbcObservacionesEstadoLabel.insets = new Insets(1, 1, 0, 0);
			gbcObservacionesEstadoLabel.gridwidth = 2;
			gbcObservacionesEstadoLabel.gridy = 6;
			gbcObservacionesEstadoLabel.gridx = 0;
			gbcObservacionesEstadoLabel.anchor = GridBagConstraints.WEST;
			gbcObservacionesEstadoLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcCostoUnitario.anchor = GridBagConstraints.WEST;
			gbcButtonEspecTecnica.anchor = GridBagConstraints.WEST;
			gbcFechaUltimaOrdenLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcFechaUltimaOrdenLabel.anchor = GridBagConstraints.WEST;
			gbcVigenciaLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcVigenciaLabel.anchor = GridBagConstraints.WEST;
			gbcUltimoItemLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcUltimoItemLabel.anchor = GridBagConstraints.WEST;
			gbcVigencia.anchor = GridBagConstraints.WEST;
			gbcCodigoArticuloLabel.anchor = GridBagConstraints.WEST;
			gbcCodigoArticuloLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcDescripcionArticuloLabel.anchor = GridBagConstraints.WEST;
			gbcDescripcionArticuloLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcValorTotal.anchor = GridBagConstraints.WEST;
			gbcCantidadLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcCantidadLabel.anchor = GridBagConstraints.WEST;
			// The drawing-code button gets its own column 1, right of the field in column 0; the
			// specification button uses column 3 and the article button column 5 in the same way.
			gbcButtonCodigoPlano.insets = new Insets(1, 0, 0, 1);
			gbcButtonCodigoPlano.gridy = 3;
			gbcButtonCodigoPlano.gridx = 1;
			gbcButtonCodigoArticulo.insets = new Insets(1, 0, 0, 0);
			gbcButtonCodigoArticulo.gridy = 1;
			gbcButtonCodigoArticulo.gridx = 5;
			gbcActualizarComentarios.insets = new Insets(1, 1, 1, 0);
			gbcActualizarComentarios.gridy = 7;
			gbcActualizarComentarios.gridx = 8;
			gbcActualizarComentarios.fill = GridBagConstraints.HORIZONTAL;
			gbcActualizarComentarios.anchor = GridBagConstraints.WEST;
			gbcTipoArticulo.anchor = GridBagConstraints.WEST;
			gbcFechaEntrega.anchor = GridBagConstraints.WEST;
			gbcCodigoPlanoLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcCodigoPlanoLabel.anchor = GridBagConstraints.WEST;
			gbcDescripcionArticulo.anchor = GridBagConstraints.WEST;
			gbcItemLabel.anchor = GridBagConstraints.WEST;
			gbcItemLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcEspecTecnicaLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcEspecTecnicaLabel.anchor = GridBagConstraints.WEST;
			gbcFechaEntregaLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcFechaEntregaLabel.anchor = GridBagConstraints.WEST;
			gbcUnidadMedida.anchor = GridBagConstraints.WEST;
			gbcLapso.anchor = GridBagConstraints.WEST;
			gbcTipoArticuloLabel.anchor = GridBagConstraints.WEST;
			gbcTipoArticuloLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcUltimoItem.anchor = GridBagConstraints.WEST;
			gbcValorTotalLabel.insets = new Insets(1, 1, 0, 1);
			gbcValorTotalLabel.gridy = 2;
			gbcValorTotalLabel.gridx = 7;
			gbcValorTotalLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcValorTotalLabel.anchor = GridBagConstraints.WEST;
			gbcItem.anchor = GridBagConstraints.WEST;
			gbcCodigoArticulo.anchor = GridBagConstraints.WEST;
			gbcLapsoLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcLapsoLabel.anchor = GridBagConstraints.WEST;
			gbcUltimaOrdenLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcUltimaOrdenLabel.anchor = GridBagConstraints.WEST;
			gbcFechaUltimaOrden.anchor = GridBagConstraints.WEST;
			gbcCostoUnitarioLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcCostoUnitarioLabel.anchor = GridBagConstraints.WEST;
			gbcPeriodicidad.anchor = GridBagConstraints.WEST;
			gbcUltimaOrden.anchor = GridBagConstraints.WEST;
			gbcObservacionesEstado.anchor = GridBagConstraints.WEST;
			gbcUnidadMedidaLabel.anchor = GridBagConstraints.WEST;
			gbcUnidadMedidaLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcButtonCodigoPlano.anchor = GridBagConstraints.WEST;
			gbcEspecTecnica.anchor = GridBagConstraints.WEST;
			gbcCantidad.anchor = GridBagConstraints.WEST;
			gbcCodigoPlano.anchor = GridBagConstraints.WEST;
			gbcButtonCodigoArticulo.anchor = GridBagConstraints.WEST;
			gbcPeriodicidadLabel.fill = GridBagConstraints.HORIZONTAL;
			gbcPeriodicidadLabel.anchor = GridBagConstraints.WEST;
			jPanelDetalleitems.setLayout(new GridBagLayout());
			jPanelDetalleitems.add(getJLabelPeriodicidad(), gbcPeriodicidadLabel);
			jPanelDetalleitems.add(getJLabelVigencia(), gbcVigenciaLabel);
			jPanelDetalleitems.add(getJLabelFechaentrega(), gbcFechaEntregaLabel);
			jPanelDetalleitems.add(getJTFPeriodicidad(), gbcPeriodicidad);
			jPanelDetalleitems.add(getJDCVigencia(), gbcVigencia);
			jPanelDetalleitems.add(getJDCFechaentrega(), gbcFechaEntrega);
			jPanelDetalleitems.add(getJLabelItem(), gbcItemLabel);
			jPanelDetalleitems.add(getJLabelTipoarticulo(), gbcTipoArticuloLabel);
			jPanelDetalleitems.add(getJLabelCodigoarticulo(), gbcCodigoArticuloLabel);
			jPanelDetalleitems.add(getJLabelDescripcionarticulo(), gbcDescripcionArticuloLabel);
			jPanelDetalleitems.add(getJTFItem(), gbcItem);
			jPanelDetalleitems.add(getJCBTipoarticulo(), gbcTipoArticulo);
			jPanelDetalleitems.add(getJTFCodigoarticulo(), gbcCodigoArticulo);
			jPanelDetalleitems.add(getJTFDescripcionarticulo(), gbcDescripcionArticulo);
			jPanelDetalleitems.add(getJLabelUnidadmedida(), gbcUnidadMedidaLabel);
			jPanelDetalleitems.add(getJTFUnidadmedida(), gbcUnidadMedida);
			jPanelDetalleitems.add(getJLabelCodigodeplano(), gbcCodigoPlanoLabel);
			jPanelDetalleitems.add(getJTFCodigodeplano(), gbcCodigoPlano);
			jPanelDetalleitems.add(getJLabelCodigoespecificaciontecnica(), gbcEspecTecnicaLabel);
			jPanelDetalleitems.add(getJTFCodigoespecificaciontecnica(), gbcEspecTecnica);
			jPanelDetalleitems.add(getJLabelCostounitario(), gbcCostoUnitarioLabel);
			jPanelDetalleitems.add(getJTFCostounitario(), gbcCostoUnitario);
			jPanelDetalleitems.add(getJLabelCantidad(), gbcCantidadLabel);
			jPanelDetalleitems.add(getJTFCantidad(), gbcCantidad);
			jPanelDetalleitems.add(getJLabelValortotal(), gbcValorTotalLabel);
			jPanelDetalleitems.add(getJTFValortotal(), gbcValorTotal);
			jPanelDetalleitems.add(getJLabelLapso(), gbcLapsoLabel);
			jPanelDetalleitems.add(getJTFLapso(), gbcLapso);
			jPanelDetalleitems.add(getJLabelFechaultimaordencompra(), gbcFechaUltimaOrdenLabel);
			jPanelDetalleitems.add(getJDCFechaultimaordencompra(), gbcFechaUltimaOrden);
			jPanelDetalleitems.add(getJLabelUltimaordencompra(), gbcUltimaOrdenLabel);
			jPanelDetalleitems.add(getJTFUltimaordencompra(), gbcUltimaOrden);
			jPanelDetalleitems.add(getJLabelUltimoitemordencompra(), gbcUltimoItemLabel);
			jPanelDetalleitems.add(getJTFUltimoitemordencompra(), gbcUltimoItem);
			jPanelDetalleitems.add(getJButtonActualizarComentarios(), gbcActualizarComentarios);
			jPanelDetalleitems.add(getJLabelObservacionesestado(), gbcObservacionesEstadoLabel);
			jPanelDetalleitems.add(getJTFObservacionesestado(), gbcObservacionesEstado);
			jPanelDetalleitems.add(getJButtonCodigoarticulo(), gbcButtonCodigoArticulo);
			jPanelDetalleitems.add(getJButtonCodigoplano(), gbcButtonCodigoPlano);
			jPanelDetalleitems.add(getJButtonCodigoespectecnica(), gbcButtonEspecTecnica);
			jPanelDetalleitems.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Información detalle - items orden de compra",4,2,new Font("Dialog", Font.PLAIN, 11),new Color(51, 51, 51)));
		}
		return jPanelDetalleitems;
	}

	
	/**
	 * Opens the provider lookup. When the popup returns, a clear request resets the id value to 0
	 * and empties the text. A row with an "ID" fills both the id value and the text. Any other
	 * outcome leaves the field as it was.
	 */
	private JButton getJButtonProveedor() {
		if (jButtonProveedor == null) {
			jButtonProveedor = new JButton();
			jButtonProveedor.setText("....");
			jButtonProveedor.setPreferredSize(new Dimension(20, 20));
			jButtonProveedor.setMinimumSize(new Dimension(20, 20));
			jButtonProveedor.setMaximumSize(new Dimension(20, 20));
			jButtonProveedor.setName("jButtonProveedor");
			jButtonProveedor.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLProveedorPopup();				
					int ocultos[]={0};
					PanelStandard pstand = 
						new PanelStandard(	
							sqlPopup,
							"IDENTIFICACION",
							"RAZONSOCIAL",
							"char",
							"Identificación",
							"Razón Social",
							ocultos,
							VentanaPrincipal.dc);
			
					// getInstance is handed the panel, VentanaPrincipal.vtp and a title; pstand is
					// read only after this call returns.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Terceros Proveedores");
					if(pstand.isLimpiar()){
						jTFProveedor.setIdValue(0d);
						jTFProveedor.setText("");				
					}else if((pstand.registro.get("ID")!=null)){
						// The trimmed ID string is parsed as a Double, so " 42 " becomes 42.0, and
						// a non-numeric ID throws NumberFormatException. The text joins
						// identification and business name with " - ", as in "123 - ABC".
						jTFProveedor.setIdValue(new Double(pstand.registro.get("ID").toString().trim()).doubleValue());
						jTFProveedor.setText(pstand.registro.get("IDENTIFICACION").toString().trim() + " - " + pstand.registro.get("RAZONSOCIAL").toString().trim());
					}		
				}
			});
		}
		return jButtonProveedor;
	}

	
	/**
	 * Same flow as the provider button, but with controlador.getSQLProveedorFinancieroPopup,
	 * writing into jTFProveedorfinanciero. It shows the same "Terceros Proveedores" title.
	 */
	private JButton getJButtonProveedorFinanciero() {
		if (jButtonProveedorFinanciero == null) {
			jButtonProveedorFinanciero = new JButton();
			jButtonProveedorFinanciero.setText("....");
			jButtonProveedorFinanciero.setPreferredSize(new Dimension(20, 20));
			jButtonProveedorFinanciero.setMaximumSize(new Dimension(20, 20));
			jButtonProveedorFinanciero.setMinimumSize(new Dimension(20, 20));
			jButtonProveedorFinanciero.setName("jButtonProveedorFinanciero");
			jButtonProveedorFinanciero.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLProveedorFinancieroPopup();				
					int ocultos[]={0};
					PanelStandard pstand = 
						new PanelStandard(	
							sqlPopup,
							"IDENTIFICACION",
							"RAZONSOCIAL",
							"char",
							"Identificación",
							"Razón Social",
							ocultos,
							VentanaPrincipal.dc);
			
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Terceros Proveedores");
					if(pstand.isLimpiar()){
						jTFProveedorfinanciero.setIdValue(0d);
						jTFProveedorfinanciero.setText("");				
					}else if((pstand.registro.get("ID")!=null)){
						jTFProveedorfinanciero.setIdValue(new Double(pstand.registro.get("ID").toString().trim()).doubleValue());
						jTFProveedorfinanciero.setText(pstand.registro.get("IDENTIFICACION").toString().trim() + " - " + pstand.registro.get("RAZONSOCIAL").toString().trim());
					}		
				}
			});
		}
		return jButtonProveedorFinanciero;
	}

	
	/**
	 * Incoterms lookup. Unlike the provider buttons, it writes only the INCOTERMS code as text and
	 * keeps the row ID as the id value.
	 */
	private JButton getJButtonIncoterms() {
		if (jButtonIncoterms == null) {
			jButtonIncoterms = new JButton();
			jButtonIncoterms.setPreferredSize(new Dimension(20, 20));
			jButtonIncoterms.setMinimumSize(new Dimension(20, 20));
			jButtonIncoterms.setMaximumSize(new Dimension(20, 20));
			jButtonIncoterms.setText("....");
			jButtonIncoterms.setName("jButtonIncoterms");
			jButtonIncoterms.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLIdincotermsPopup();				
					int ocultos[]={0};
					PanelStandard pstand = 
						new PanelStandard(	
							sqlPopup,
							"INCOTERMS",
							"SIGNIFICADO",
							"char", 
							"Incoterms", 
							"Significado", 
							ocultos,
							VentanaPrincipal.dc);
			
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"INCOTERMS");
					if(pstand.isLimpiar()){
						jTFIdincoterms.setIdValue(0d);
						jTFIdincoterms.setText("");				
					}else if((pstand.registro.get("ID")!=null)){
						jTFIdincoterms.setIdValue(new Double(pstand.registro.get("ID").toString().trim()).doubleValue());
						jTFIdincoterms.setText(pstand.registro.get("INCOTERMS").toString().trim());
					}		
				}
			});
		}
		return jButtonIncoterms;
	}


	/**
	 * Currency lookup. It writes only the CODMONEDA value as text; the clear and keep-unchanged
	 * rules are the same as the other lookups.
	 */
	private JButton getJButtonTipoMoneda() {
		if (jButtonTipoMoneda == null) {
			jButtonTipoMoneda = new JButton();
			jButtonTipoMoneda.setText("....");
			jButtonTipoMoneda.setPreferredSize(new Dimension(20, 20));
			jButtonTipoMoneda.setMinimumSize(new Dimension(20, 20));
			jButtonTipoMoneda.setMaximumSize(new Dimension(20, 20));
			jButtonTipoMoneda.setName("jButtonTipoMoneda");
			jButtonTipoMoneda.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLTipomonedaPopup();				
					int ocultos[]={0};
					PanelStandard pstand = 
						new PanelStandard(	
							sqlPopup,
							"CODMONEDA",
							"DESCRIPCION",
							"char",
							"Código Moneda",
							"Descripción",
							ocultos, 
							VentanaPrincipal.dc);
			
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Monedas");
					if(pstand.isLimpiar()){
						jTFTipomoneda.setIdValue(0d);
						jTFTipomoneda.setText("");				
					}else if((pstand.registro.get("ID")!=null)){
						jTFTipomoneda.setIdValue(new Double(pstand.registro.get("ID").toString().trim()).doubleValue());
						jTFTipomoneda.setText(pstand.registro.get("CODMONEDA").toString().trim());
					}		
				}
			});
		}
		return jButtonTipoMoneda;
	}


	/**
	 * Article lookup. Besides the code field, it also drives the description field: a pick fills
	 * the description and locks it, and a clear empties it and unlocks it for manual entry.
	 */
	private JButton getJButtonCodigoarticulo() {
		if (jButtonCodigoarticulo == null) {
			jButtonCodigoarticulo = new JButton();
			jButtonCodigoarticulo.setText("....");
			jButtonCodigoarticulo.setPreferredSize(new Dimension(20, 20));
			jButtonCodigoarticulo.setMinimumSize(new Dimension(20, 20));
			jButtonCodigoarticulo.setMaximumSize(new Dimension(20, 20));
			jButtonCodigoarticulo.setName("jButtonCodigoarticulo");
			jButtonCodigoarticulo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					String plano = "" ;
					String especificacion = "";
					String sqlArticulos = controlador.getSqlArticulosCotizacion(); 
					// Hides column 0 and columns 3 to 9 of the popup result, leaving columns 1 and
					// 2 visible.
					int[] ocultos ={0,3,4,5,6,7,8,9}; 
					// Uses a longer PanelStandard constructor. The strings "CÓDIGO" and
					// "DESCRIPCIÓN" passed here are the same keys read back from registro below,
					// accents included, so both places must change together.
					PanelStandard pstand = 
						new PanelStandard(	
							sqlArticulos,
							"art.CODIGOARTICULO",
							"art.DESCRIPCION",
							"CÓDIGO",
							"DESCRIPCIÓN",
							"",
							"Código",
							"Descripción",
							ocultos, 
							VentanaPrincipal.dc);
			
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
					if(pstand.isLimpiar()){
						jTFCodigoarticulo.setIdValue(0d);
						jTFCodigoarticulo.setText("");
						jTFDescripcionarticulo.setText("");
						jTFDescripcionarticulo.setEnabled(true);
					}else if((pstand.registro.get("ID")!=null)){
						// The code text is the trimmed "CÓDIGO" value, and the id value is the
						// parsed row ID, as in the other lookups.
						jTFCodigoarticulo.setIdValue(new Double(pstand.registro.get("ID").toString().trim()).doubleValue());
						jTFCodigoarticulo.setText(pstand.registro.get("CÓDIGO").toString().trim());
						jTFDescripcionarticulo.setText(pstand.registro.get("DESCRIPCIÓN").toString().trim());
						jTFDescripcionarticulo.setEnabled(false);
					}
				}
			});
		}
		return jButtonCodigoarticulo;
	}


	/**
	 * Drawing-code lookup: it writes CODIGOPLANO as text and the row ID as the id value, and a
	 * clear resets both.
	 */
	private JButton getJButtonCodigoplano() {
		if (jButtonCodigoplano == null) {
			jButtonCodigoplano = new JButton();
			jButtonCodigoplano.setPreferredSize(new Dimension(20, 20));
			jButtonCodigoplano.setMinimumSize(new Dimension(20, 20));
			jButtonCodigoplano.setMaximumSize(new Dimension(20, 20));
			jButtonCodigoplano.setText("....");
			jButtonCodigoplano.setName("jButtonCodigoplano");
			jButtonCodigoplano.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigodeplanoPopup();				
					int ocultos[]={0};
					PanelStandard pstand = 
						new PanelStandard(	
							sqlPopup,
							"CODIGOPLANO",
							"DESCRIPCION",
							"char",
							"Código",
							"Descripción",
							ocultos,
							VentanaPrincipal.dc);
		
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Planos");
					if(pstand.isLimpiar()){
						jTFCodigodeplano.setIdValue(0d);
						jTFCodigodeplano.setText("");				
					}else if((pstand.registro.get("ID")!=null)){
						jTFCodigodeplano.setIdValue(new Double(pstand.registro.get("ID").toString().trim()).doubleValue());
						jTFCodigodeplano.setText(pstand.registro.get("CODIGOPLANO").toString().trim());
					}		
				}
			});
		}
		return jButtonCodigoplano;
	}


	/**
	 * Technical-specification lookup: it writes NROESPEC as text and the row ID as the id value,
	 * and a clear resets both.
	 */
	private JButton getJButtonCodigoespectecnica() {
		if (jButtonCodigoespectecnica == null) {
			jButtonCodigoespectecnica = new JButton();
			jButtonCodigoespectecnica.setText("....");
			jButtonCodigoespectecnica.setPreferredSize(new Dimension(20, 20));
			jButtonCodigoespectecnica.setMinimumSize(new Dimension(20, 20));
			jButtonCodigoespectecnica.setMaximumSize(new Dimension(20, 20));
			jButtonCodigoespectecnica.setName("jButtonCodigoespectecnica");
			jButtonCodigoespectecnica.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigoespecificaciontecnicaPopup();				
					int ocultos[]={0};
					PanelStandard pstand = 
						new PanelStandard(	
							sqlPopup,
							"NROESPEC",
							"DESCRIPCION",
							"char",
							"Número especificación",
							"Descripción",
							ocultos,
							VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Especificaciones Técnicas");
					if(pstand.isLimpiar()){
						jTFCodigoespecificaciontecnica.setIdValue(0d);
						jTFCodigoespecificaciontecnica.setText("");				
					}else if((pstand.registro.get("ID")!=null)){
						jTFCodigoespecificaciontecnica.setIdValue(new Double(pstand.registro.get("ID").toString().trim()).doubleValue());
						jTFCodigoespecificaciontecnica.setText(pstand.registro.get("NROESPEC").toString().trim());
					}		
				}
			});
		}
		return jButtonCodigoespectecnica;
	}
}
