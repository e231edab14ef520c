/*
 * Shows a Swing internal frame for browsing and managing purchase requests. A criteria panel, a
 * table filled by ControlJIFSolicitudPE, and buttons that open dialogs to create, edit or view
 * quotations. Picking a cost center or project through its lookup fills hidden code fields,
 * disables the other lookup and queries the table. Toolbar commands reach update as one-letter
 * codes, and only the selected frame acts on them. Many widgets are public fields shared with the
 * controller and dialog panels, and the table's context menu groups selected rows by state code
 * into public lists before opening PanelCambiarEstado.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudPE;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.gui.util.JTextFieldUtil;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.popups.PopupListener;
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
import java.awt.event.ItemEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFSolicitudPE extends IntapJIFrame {
	 
	/**
	 * One list per request state code, rebuilt from the selected table rows by agruparPorEstado:
	 * beansPendiente takes PEN, beansCancelado CAN, beansGerencia GER, beansAprobadoDirector DIR
	 * and beansAprobadoDiv DIV. They hold SolicitudPETO objects and stay null until the
	 * state-change menu item has been used once.
	 */
	public ArrayList beansPendiente; 
	public ArrayList beansCancelado; 
	public ArrayList beansGerencia; 
	public ArrayList beansAprobadoDirector;
	public ArrayList beansAprobadoDiv;
	
	/**
	 * beansPreAprobado takes rows in state PRE and beansDiligenciado rows in state DIL, which is
	 * also the state the new-request button assigns.
	 */
	public ArrayList beansPreAprobado; 
	public ArrayList beansDiligenciado; 
	
	/**
	 * Trimmed ID of the purchase classification picked in llamarPopUpClasiCompra. It becomes an
	 * empty string when the user clears that lookup and stays null until the lookup is first used.
	 */
	public String idClasiCompra;
	/**
	 * Static, so one value is shared by every instance: initialize sets it to 1 and the closing
	 * handler added by activaEventosCerrado sets it back to 0.
	 */
	public static int cont = 0;
	
	/**
	 * Sorter passed to the constructor; it becomes the table model and is bound to the header, so
	 * column clicks reorder rows and row indices taken from the table are view positions.
	 */
	private TableSorter sorter;
    
	/**
	 * Used while the frame is still being built (combo contents come from it), so it must be
	 * assigned before initialize runs, as the constructor does.
	 */
	protected ControlJIFSolicitudPE controlador;

	/**
	 * Self reference assigned only in activaEventosCerrado. Until that call it is null, so dialogs
	 * that use it as parent fall back to JOptionPane's default frame and SolicitudPETO.setJIF
	 * receives null.
	 */
	private JIFSolicitudPE jIFSolicitudPE;
	
	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JLabel jLabelCentrodecostos = null;

	private JLabel jLabelProyecto = null;

	private JLabel jLabelTipoarticulo = null;

	private JLabel jLabelRequierecotizacion = null;

	private JLabel jLabelFecharequerida = null;

	private JLabel jLabelLugarentrega = null;
	
	private JLabel jLabelObservaciones = null;
	
	private JLabel jLabelAprobargerente = null;

	private JLabel jLabelEstado = null;

	/**
	 * Code of the chosen cost center, kept in an invisible field; the DSC field beside it shows
	 * the description. update checks the DSC fields before searching, while the buttons check the
	 * code fields, so the lookup handlers fill both together.
	 */
	public IntapTextfield jTFCentrodecostos = null;
	public IntapTextfield jTFCentrodecostosDSC = null;

	public JButton jBTCentrodecostosPopup = null;
	
	/**
	 * Project counterpart of the cost-center pair: the code field is invisible and the DSC field
	 * shows the description, both written by the project lookup and by guardarCriterioBusqueda.
	 */
	public IntapTextfield jTFProyecto = null;
	public IntapTextfield jTFProyectoDSC = null;
	
	public JButton jBTProyectoPopup = null;
	
	/**
	 * Item type combo whose items carry hidden data; the project lookup selects the item whose
	 * hidden column 0 is "INV" and locks the combo.
	 */
	public IntapComboBox jCBTipoarticulo = null;

	public JCheckBox jCHBRequierecotizacion = null;
	
	public JDateChooser  jDCFecharequerida = null;

	public JDateChooser  jDCFechacreacion = null;
	
	public IntapTextfield jTFLugarentrega = null;
	
	public IntapTextfield jTFObservaciones = null;
	
	public JCheckBox jCHBAprobargerente = null;

	/**
	 * State combo, editable but created disabled; activarEstado switches it on. The edit handler
	 * sends its displayed text, while the quotation handler sends hidden data column 0.
	 */
	public IntapComboBox jCBEstado = null;

	private JScrollPane jScrollPane = null;

	public IntapTable jTSolicitudPE = null;
	
	/**
	 * Nothing in this class assigns id or owner. A non-empty id is required before update offers
	 * to delete, and solicitud becomes the request number passed to the edit dialog.
	 */
	public String owner = null;
	public String id = null;
	public String solicitud = null; //Numero de solicitud
	
	//Panel Usuario - INICIO
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	//Panel Usuario - FIN
	
	//Panel Acciones - INICIO
	private JPanel jPanelAcciones = null;
	public JButton jButtonNuevaSPE = null;
	public JButton jButtonActualizarSPE = null;
	public JButton jButtonConsultarCotizacionSPE = null;
	//Panel Acciones - FIN
	
	private JLabel jLabel1 = null;
	private JLabel jLabelNumeroSolicitudPedido = null;
	public IntapTextfield jTFNumeroSolicitudPedido = null;
	private JLabel jLabelFechaElaboracion = null;
	private JLabel jLabelNroArticulosSolicitados = null;
	/**
	 * Value labels are public and start empty, so totals are written into them from outside this
	 * class.
	 */
	public JLabel jLabelValorNroArticulosSolicitados = null;
	private JLabel jLabelValorSolicitudPedido = null;
	public JLabel jLabelCantidadValorSolicitudPedido = null;
	private JLabel jLabelHoraElaboracion = null;
	public IntapJTFHora jTFHoraElaboracion = null;
	private JLabel jLabel2 = null;
	public JTextField jTFDesArt = null;
	private JLabel jLabel3 = null;
	public JTextField jTFCodArt = null;
	private JLabel jLabel4 = null;
	public JTextField jTFClaComp = null;
	private JButton jBClaCompPopUp = null;


	/**
	 * Order matters: the controller is stored before initialize because building the combos calls
	 * it, and createPopupMenuTabla runs after initialize because it adds a listener to
	 * jTSolicitudPE, which is created while the scroll pane is built. With DO_NOTHING_ON_CLOSE the
	 * close button only fires internalFrameClosing, so the frame is disposed only by the listener
	 * from activaEventosCerrado.
	 */
	public JIFSolicitudPE(TableSorter sorter,ControlJIFSolicitudPE controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		
		
		createPopupMenuTabla();
		setDefaultCloseOperation(IntapJIFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Sets the starting size with setSize to 765 by 583, while preferred, minimum and maximum
	 * sizes are all 685 by 500. It also sets up the main-window state switching tied to
	 * activation.
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(765, 583);
		this.setTitle("Solicitud de pedido");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(685, 500));
		this.setMaximumSize(new Dimension(685, 500));
		this.setMinimumSize(new Dimension(685, 500));
		// On every activation this re-applies seven main-window states by index (1, 2, 6 and 7 on;
		// 0, 4 and 8 off). On deactivation it turns all seven off, so whichever frame activates
		// next starts from that state.
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
					VentanaPrincipal.cambiarEstado(1, true);
					VentanaPrincipal.cambiarEstado(0, false);
					VentanaPrincipal.cambiarEstado(2, true);
					VentanaPrincipal.cambiarEstado(4, false);
					VentanaPrincipal.cambiarEstado(6, true);
					VentanaPrincipal.cambiarEstado(7, true);
					VentanaPrincipal.cambiarEstado(8, false);
			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
				VentanaPrincipal.cambiarEstado(8, false);
			}
		});
		// Applied once directly with the same values as the activation handler, because the
		// listener only fires on later activation changes.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, false);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		VentanaPrincipal.cambiarEstado(8, false);
		// Written through the instance, but the field is static, so this sets the shared value.
		this.cont = 1;
	}

    /**
     * The notifier's last action selects the branch: G runs the inherited isOKAllFields on the
     * content panel, B searches, N clears through controlador.nuevo, E deletes after confirmation,
     * and A and S page backward and forward. Every branch also needs isSelected, so when several
     * frames observe the same notifier only the focused one acts. Other letters are ignored.
     */
    public void update(Observable observable, Object argumento) {
	    String acc = ((Notificador) observable).getLastAction();
	    if(acc.equalsIgnoreCase("G")&& this.isSelected()){
	    	isOKAllFields(jPanel);
	    }else if(acc.equalsIgnoreCase("B")&& this.isSelected()){
	    	// A search needs at least one visible description, for example after a cost-center
	    	// pick; after clearing both lookups the warning is shown instead of querying.
	    	if(jTFCentrodecostosDSC.getText().length()!=0||jTFProyectoDSC.getText().length()!=0){
	    	  controlador.select(jTSolicitudPE);
	    	}else{
	    		JOptionPane.showMessageDialog(this,
						"Seleccione un proyecto o un centro de costo para buscar.", "Advertencia", JOptionPane.INFORMATION_MESSAGE);
	    	}
	    }else if(acc.equalsIgnoreCase("N")&& this.isSelected()){
	    	controlador.nuevo();
	    }else if(acc.equalsIgnoreCase("E")&& this.isSelected()){
	    	// Deletion is offered only when id holds text; a null or empty id silently skips the
	    	// dialog.
	    	if (id != null && id.length() > 0) {
				if (JOptionPane.showConfirmDialog(jTSolicitudPE,
						"¿Esta seguro que desea eliminar?, "
						+ "\nElija No para regresar y verificar los datos",
						"Eliminar Registro",
						JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION) {
					controlador.delete(jTSolicitudPE);
				}
			}
	    }else if(acc.equalsIgnoreCase("A")&& this.isSelected()){
	    	 controlador.previousPage();
	    }else if(acc.equalsIgnoreCase("S")&& this.isSelected()){
	    	controlador.nextPage();
	    }
        
    }

    /**
     * Call this once after construction, since each call adds another closing listener. It also
     * sets jIFSolicitudPE, which the button handlers and dialogs use. Cleanup runs only when the
     * frame ends up selected, so the handler first tries to select it.
     */
    public void activaEventosCerrado(){
    	this.jIFSolicitudPE = this;
        addInternalFrameListener(new InternalFrameAdapter() {
         			
         	public void internalFrameClosing(InternalFrameEvent e) { 
        		try {
					// If selection is vetoed the exception is ignored, and the isSelected check
					// below leaves the frame open.
					jIFSolicitudPE.setSelected(true);
					
				} catch (PropertyVetoException e1) {}
         		if(jIFSolicitudPE.isSelected()){
                 	// Cleanup order: reset the shared counter, call the inherited restaurar, and
                 	// detach iif from the shared notifier so update stops receiving actions. Then
                 	// disable the toolbar, remove this window's cacheVentanas entry keyed by the
                 	// controller class name, and dispose.
                 	cont = 0;
                 	restaurar();
     				VentanaPrincipal.ntf.deleteObserver(jIFSolicitudPE.iif);
     				VentanaPrincipal.deshabilitarToolBar();
     				VentanaPrincipal.cacheVentanas.remove(ControlJIFSolicitudPE.class.getName());
     				jIFSolicitudPE.dispose();
                 }
             }
         });    	
    }

	/**
	 * Stacks four rows in one column: criteria (row 0), the table's scroll pane (row 1), action
	 * buttons (row 2) and the user panel (row 3, anchored west without fill). The add order below
	 * doesn't matter because each constraint fixes its gridy.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gbcPanelAcciones = new GridBagConstraints();
			GridBagConstraints gbcPanelUsuario = new GridBagConstraints();
			GridBagConstraints gbcScrollPane = new GridBagConstraints();
			GridBagConstraints gbcPanelCriterios = new GridBagConstraints();
			gbcPanelAcciones.insets = new Insets(0, 5, 2, 2);
			gbcPanelAcciones.fill = GridBagConstraints.BOTH;
			gbcPanelAcciones.weighty = 0.0;
			gbcPanelAcciones.weightx = 1.0;
			gbcPanelAcciones.gridy = 2;
			gbcPanelAcciones.gridx = 0;
			gbcPanelUsuario.insets = new Insets(2, 5, 2, 2);
			gbcPanelUsuario.fill = GridBagConstraints.NONE;
			gbcPanelUsuario.weighty = 0.0;
			gbcPanelUsuario.weightx = 1.0;
			gbcPanelUsuario.gridy = 3;
			gbcPanelUsuario.gridx = 0;
			gbcPanelUsuario.anchor = GridBagConstraints.WEST;
			gbcScrollPane.insets = new Insets(2, 5, 0, 2);
			gbcScrollPane.fill = GridBagConstraints.BOTH;
			// The scroll pane is the only child with vertical weight, so it alone takes any extra
			// height when the frame grows.
			gbcScrollPane.weighty = 1.0;
			gbcScrollPane.weightx = 1.0;
			gbcScrollPane.gridy = 1;
			gbcScrollPane.gridx = 0;
			gbcPanelCriterios.insets = new Insets(5, 5, 1, 2);
			gbcPanelCriterios.fill = GridBagConstraints.BOTH;
			gbcPanelCriterios.weighty = 0.0;
			gbcPanelCriterios.weightx = 1.0;
			gbcPanelCriterios.gridy = 0;
			gbcPanelCriterios.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gbcPanelCriterios);
			jPanel.add(getJPanelUsuario(), gbcPanelUsuario);
			jPanel.add(getJScrollPane(), gbcScrollPane);
			jPanel.add(getJPanelAcciones(), gbcPanelAcciones);
		}
		return jPanel;
	}

	/**
	 * Lays the fields on a GridBagLayout grid. Labels sit on odd rows and inputs on the even row
	 * below: row pairs 1/2 hold the totals, the cost-center, project and classification lookups,
	 * state and required date. Rows 3/4 hold request number, item type, article code and
	 * description and the quotation flag; rows 5/6 manager approval, creation date and hour; rows
	 * 7/8 observations, delivery place and article count.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints gbcTipoArticuloLabel = new GridBagConstraints();
			GridBagConstraints gbcTipoArticulo = new GridBagConstraints();
			GridBagConstraints gbcRequiereCotizacionLabel = new GridBagConstraints();
			GridBagConstraints gbcRequiereCotizacion = new GridBagConstraints();
			GridBagConstraints gbcFechaRequeridaLabel = new GridBagConstraints();
			GridBagConstraints gbcFechaRequerida = new GridBagConstraints();
			GridBagConstraints gbcLugarEntregaLabel = new GridBagConstraints();
			GridBagConstraints gbcObservacionesLabel = new GridBagConstraints();
			GridBagConstraints gbcObservaciones = new GridBagConstraints();
			GridBagConstraints gbcAprobarGerenteLabel = new GridBagConstraints();
			GridBagConstraints gbcAprobarGerente = new GridBagConstraints();
			GridBagConstraints gbcEstadoLabel = new GridBagConstraints();
			GridBagConstraints gbcEstado = new GridBagConstraints();
			GridBagConstraints gbcNumeroSolicitudLabel = new GridBagConstraints();
			GridBagConstraints gbcNumeroSolicitud = new GridBagConstraints();
			GridBagConstraints gbcLugarEntrega = new GridBagConstraints();
			GridBagConstraints gbcFechaElaboracionLabel = new GridBagConstraints();
			GridBagConstraints gbcFechaElaboracion = new GridBagConstraints();
			GridBagConstraints gbcNroArticulosLabel = new GridBagConstraints();
			GridBagConstraints gbcNroArticulosValor = new GridBagConstraints();
			GridBagConstraints gbcValorSolicitudLabel = new GridBagConstraints();
			GridBagConstraints gbcValorSolicitud = new GridBagConstraints();
			GridBagConstraints gbcCentroCostosDsc = new GridBagConstraints();
			GridBagConstraints gbcCentroCostosLabel = new GridBagConstraints();
			GridBagConstraints gbcCentroCostosPopup = new GridBagConstraints();
			GridBagConstraints gbcCentroCostos = new GridBagConstraints();
			GridBagConstraints gbcProyectoDsc = new GridBagConstraints();
			GridBagConstraints gbcProyectoLabel = new GridBagConstraints();
			GridBagConstraints gbcProyecto = new GridBagConstraints();
			GridBagConstraints gbcProyectoPopup = new GridBagConstraints();
			GridBagConstraints gbcHoraElaboracionLabel = new GridBagConstraints();
			GridBagConstraints gbcHoraElaboracion = new GridBagConstraints();
			GridBagConstraints gbcDescripcionArticuloLabel = new GridBagConstraints();
			GridBagConstraints gbcDescripcionArticulo = new GridBagConstraints();
			GridBagConstraints gbcCodigoArticuloLabel = new GridBagConstraints();
			GridBagConstraints gbcCodigoArticulo = new GridBagConstraints();
			GridBagConstraints gbcClasificacionLabel = new GridBagConstraints();
			GridBagConstraints gbcClasificacion = new GridBagConstraints();
			GridBagConstraints gbcClasificacionPopup = new GridBagConstraints();
			gbcNroArticulosValor.insets = new Insets(1, 3, 1, 8);
			gbcNroArticulosValor.gridwidth = 2;
			gbcNroArticulosValor.gridy = 8;
			gbcNroArticulosValor.gridx = 8;
			// The two hidden code fields share cell (1,1) with the total label and use negative
			// internal padding. GridBagLayout skips invisible components, so neither affects the
			// visible layout.
			gbcProyecto.ipady = -20;
			gbcProyecto.ipadx = -20;
			gbcProyecto.fill = GridBagConstraints.HORIZONTAL;
			gbcProyecto.weightx = 1.0;
			gbcProyecto.gridheight = GridBagConstraints.RELATIVE;
			gbcProyecto.gridwidth = GridBagConstraints.RELATIVE;
			gbcProyecto.gridy = 1;
			gbcProyecto.gridx = 1;
			gbcCentroCostosDsc.insets = new Insets(1, 3, 1, 1);
			gbcCentroCostosDsc.fill = GridBagConstraints.HORIZONTAL;
			gbcCentroCostosDsc.weightx = 1.0;
			gbcCentroCostosDsc.gridy = 2;
			gbcCentroCostosDsc.gridx = 2;
			gbcFechaRequerida.insets = new Insets(0, 3, 2, 9);
			gbcFechaRequerida.fill = GridBagConstraints.BOTH;
			gbcFechaRequerida.weighty = 1.0;
			gbcFechaRequerida.weightx = 1.0;
			gbcFechaRequerida.gridy = 2;
			gbcFechaRequerida.gridx = 9;
			gbcTipoArticuloLabel.insets = new Insets(1, 3, 0, 2);
			gbcTipoArticuloLabel.gridwidth = 2;
			gbcTipoArticuloLabel.gridy = 3;
			gbcTipoArticuloLabel.gridx = 2;
			gbcTipoArticuloLabel.anchor = GridBagConstraints.WEST;
			gbcRequiereCotizacionLabel.insets = new Insets(1, 3, 0, 8);
			gbcRequiereCotizacionLabel.gridwidth = 2;
			gbcRequiereCotizacionLabel.gridy = 3;
			gbcRequiereCotizacionLabel.gridx = 8;
			gbcEstadoLabel.insets = new Insets(2, 3, 4, 3);
			gbcEstadoLabel.gridy = 1;
			gbcEstadoLabel.gridx = 8;
			gbcObservaciones.insets = new Insets(1, 2, 1, 6);
			gbcObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcObservaciones.weightx = 1.0;
			gbcObservaciones.gridwidth = 5;
			gbcObservaciones.gridy = 8;
			gbcObservaciones.gridx = 1;
			gbcAprobarGerente.insets = new Insets(1, 2, 1, 6);
			gbcAprobarGerente.gridwidth = 5;
			gbcAprobarGerente.gridy = 6;
			gbcAprobarGerente.gridx = 1;
			gbcEstado.insets = new Insets(0, 3, 2, 3);
			gbcEstado.fill = GridBagConstraints.HORIZONTAL;
			gbcEstado.weightx = 1.0;
			gbcEstado.gridy = 2;
			gbcEstado.gridx = 8;
			gbcObservacionesLabel.insets = new Insets(1, 2, 1, 6);
			gbcObservacionesLabel.gridwidth = 5;
			gbcObservacionesLabel.gridy = 7;
			gbcObservacionesLabel.gridx = 1;
			gbcFechaRequeridaLabel.insets = new Insets(2, 3, 4, 9);
			gbcFechaRequeridaLabel.gridy = 1;
			gbcFechaRequeridaLabel.gridx = 9;
			gbcTipoArticulo.insets = new Insets(3, 3, 1, 2);
			gbcTipoArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcTipoArticulo.weightx = 1.0;
			gbcTipoArticulo.gridwidth = 2;
			gbcTipoArticulo.gridy = 4;
			gbcTipoArticulo.gridx = 2;
			gbcRequiereCotizacion.insets = new Insets(1, 3, 3, 8);
			gbcRequiereCotizacion.gridwidth = 2;
			gbcRequiereCotizacion.gridy = 4;
			gbcRequiereCotizacion.gridx = 8;
			gbcNumeroSolicitudLabel.insets = new Insets(1, 2, 0, 2);
			gbcNumeroSolicitudLabel.gridy = 3;
			gbcNumeroSolicitudLabel.gridx = 1;
			gbcAprobarGerenteLabel.insets = new Insets(1, 2, 1, 6);
			gbcAprobarGerenteLabel.gridwidth = 5;
			gbcAprobarGerenteLabel.gridy = 5;
			gbcAprobarGerenteLabel.gridx = 1;
			gbcNumeroSolicitud.insets = new Insets(3, 2, 1, 2);
			gbcNumeroSolicitud.fill = GridBagConstraints.HORIZONTAL;
			gbcNumeroSolicitud.weightx = 1.0;
			gbcNumeroSolicitud.gridy = 4;
			gbcNumeroSolicitud.gridx = 1;
			gbcLugarEntregaLabel.insets = new Insets(1, 7, 1, 2);
			gbcLugarEntregaLabel.gridwidth = 2;
			gbcLugarEntregaLabel.gridy = 7;
			gbcLugarEntregaLabel.gridx = 6;
			gbcFechaElaboracionLabel.insets = new Insets(1, 7, 1, 2);
			gbcFechaElaboracionLabel.gridwidth = 2;
			gbcFechaElaboracionLabel.gridy = 5;
			gbcFechaElaboracionLabel.gridx = 6;
			gbcCentroCostosPopup.insets = new Insets(0, 2, 2, 2);
			gbcCentroCostosPopup.gridy = 2;
			gbcCentroCostosPopup.gridx = 3;
			gbcValorSolicitudLabel.insets = new Insets(6, 2, 0, 2);
			gbcValorSolicitudLabel.gridy = 1;
			gbcValorSolicitudLabel.gridx = 1;
			gbcProyectoPopup.insets = new Insets(1, 2, 1, 5);
			gbcProyectoPopup.gridy = 2;
			gbcProyectoPopup.gridx = 5;
			gbcFechaElaboracion.insets = new Insets(1, 7, 1, 2);
			gbcFechaElaboracion.fill = GridBagConstraints.BOTH;
			gbcFechaElaboracion.weighty = 1.0;
			gbcFechaElaboracion.weightx = 1.0;
			gbcFechaElaboracion.gridwidth = 2;
			gbcFechaElaboracion.gridy = 6;
			gbcFechaElaboracion.gridx = 6;
			gbcDescripcionArticulo.insets = new Insets(1, 7, 3, 2);
			gbcDescripcionArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcDescripcionArticulo.weightx = 1.0;
			gbcDescripcionArticulo.gridwidth = 2;
			gbcDescripcionArticulo.gridy = 4;
			gbcDescripcionArticulo.gridx = 6;
			gbcLugarEntrega.insets = new Insets(1, 6, 1, 3);
			gbcLugarEntrega.fill = GridBagConstraints.HORIZONTAL;
			gbcLugarEntrega.weightx = 1.0;
			gbcLugarEntrega.gridwidth = 2;
			gbcLugarEntrega.gridy = 8;
			gbcLugarEntrega.gridx = 6;
			gbcCentroCostosLabel.insets = new Insets(6, 3, 0, 2);
			gbcCentroCostosLabel.gridwidth = 2;
			gbcCentroCostosLabel.gridy = 1;
			gbcCentroCostosLabel.gridx = 2;
			gbcNroArticulosLabel.insets = new Insets(1, 3, 1, 8);
			gbcNroArticulosLabel.gridwidth = 2;
			gbcNroArticulosLabel.gridy = 7;
			gbcNroArticulosLabel.gridx = 8;
			gbcValorSolicitud.insets = new Insets(2, 2, 0, 2);
			gbcValorSolicitud.gridy = 2;
			gbcValorSolicitud.gridx = 1;
			gbcCentroCostos.ipady = -20;
			gbcCentroCostos.ipadx = -20;
			gbcCentroCostos.fill = GridBagConstraints.HORIZONTAL;
			gbcCentroCostos.weightx = 1.0;
			gbcCentroCostos.gridheight = GridBagConstraints.RELATIVE;
			gbcCentroCostos.gridwidth = GridBagConstraints.RELATIVE;
			gbcCentroCostos.gridy = 1;
			gbcCentroCostos.gridx = 1;
			gbcDescripcionArticuloLabel.insets = new Insets(0, 7, 1, 2);
			gbcDescripcionArticuloLabel.gridwidth = 2;
			gbcDescripcionArticuloLabel.gridy = 3;
			gbcDescripcionArticuloLabel.gridx = 6;
			gbcProyectoDsc.insets = new Insets(1, 3, 1, 1);
			gbcProyectoDsc.ipadx = -81;
			gbcProyectoDsc.fill = GridBagConstraints.HORIZONTAL;
			gbcProyectoDsc.weightx = 1.0;
			gbcProyectoDsc.gridy = 2;
			gbcProyectoDsc.gridx = 4;
			gbcHoraElaboracion.insets = new Insets(1, 3, 1, 8);
			gbcHoraElaboracion.fill = GridBagConstraints.HORIZONTAL;
			gbcHoraElaboracion.weightx = 1.0;
			gbcHoraElaboracion.gridwidth = 2;
			gbcHoraElaboracion.gridy = 6;
			gbcHoraElaboracion.gridx = 8;
			gbcHoraElaboracionLabel.insets = new Insets(1, 3, 1, 8);
			gbcHoraElaboracionLabel.gridwidth = 2;
			gbcHoraElaboracionLabel.gridy = 5;
			gbcHoraElaboracionLabel.gridx = 8;
			gbcClasificacionPopup.insets = new Insets(1, 1, 1, 3);
			gbcClasificacionPopup.gridy = 2;
			gbcClasificacionPopup.gridx = 7;
			gbcClasificacion.insets = new Insets(0, 6, 2, 1);
			gbcClasificacion.fill = GridBagConstraints.HORIZONTAL;
			gbcClasificacion.weightx = 1.0;
			gbcClasificacion.gridy = 2;
			gbcClasificacion.gridx = 6;
			gbcProyectoLabel.insets = new Insets(4, 3, 2, 5);
			gbcProyectoLabel.gridwidth = 2;
			gbcProyectoLabel.gridy = 1;
			gbcProyectoLabel.gridx = 4;
			gbcClasificacionLabel.insets = new Insets(2, 6, 4, 3);
			gbcClasificacionLabel.gridwidth = 2;
			gbcClasificacionLabel.gridy = 1;
			gbcClasificacionLabel.gridx = 6;
			gbcClasificacionLabel.anchor = GridBagConstraints.WEST;
			gbcEstadoLabel.anchor = GridBagConstraints.WEST;
			gbcLugarEntregaLabel.anchor = GridBagConstraints.WEST;
			gbcHoraElaboracionLabel.anchor = GridBagConstraints.WEST;
			gbcProyectoLabel.anchor = GridBagConstraints.WEST;
			gbcFechaElaboracionLabel.anchor = GridBagConstraints.WEST;
			gbcFechaRequeridaLabel.anchor = GridBagConstraints.WEST;
			gbcCodigoArticuloLabel.insets = new Insets(1, 3, 0, 5);
			gbcCodigoArticuloLabel.gridwidth = 2;
			gbcCodigoArticuloLabel.gridy = 3;
			gbcCodigoArticuloLabel.gridx = 4;
			gbcCodigoArticuloLabel.anchor = GridBagConstraints.WEST;
			gbcCodigoArticulo.insets = new Insets(3, 3, 1, 5);
			gbcCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcCodigoArticulo.weightx = 1.0;
			gbcCodigoArticulo.gridwidth = 2;
			gbcCodigoArticulo.gridy = 4;
			gbcCodigoArticulo.gridx = 4;
			gbcValorSolicitudLabel.anchor = GridBagConstraints.WEST;
			gbcRequiereCotizacionLabel.anchor = GridBagConstraints.WEST;
			gbcObservacionesLabel.anchor = GridBagConstraints.WEST;
			gbcAprobarGerenteLabel.anchor = GridBagConstraints.WEST;
			gbcNumeroSolicitudLabel.anchor = GridBagConstraints.WEST;
			gbcDescripcionArticuloLabel.anchor = GridBagConstraints.WEST;
			gbcNroArticulosLabel.anchor = GridBagConstraints.WEST;
			gbcCentroCostosLabel.anchor = GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelTipoarticulo(), gbcTipoArticuloLabel);
			jPanelCriterios.add(getJCBTipoarticulo(), gbcTipoArticulo);
			jPanelCriterios.add(getJLabelRequierecotizacion(), gbcRequiereCotizacionLabel);
			jPanelCriterios.add(getJCHBRequierecotizacion(), gbcRequiereCotizacion);
			jPanelCriterios.add(getJLabelFecharequerida(), gbcFechaRequeridaLabel);
			jPanelCriterios.add(getJDCFecharequerida(), gbcFechaRequerida);
			jPanelCriterios.add(getJLabelLugarentrega(), gbcLugarEntregaLabel);
			jPanelCriterios.add(getJLabelObservaciones(), gbcObservacionesLabel);
			jPanelCriterios.add(getJTFObservaciones(), gbcObservaciones);
			jPanelCriterios.add(getJLabelAprobargerente(), gbcAprobarGerenteLabel);
			jPanelCriterios.add(getJCHBAprobargerente(), gbcAprobarGerente);
			jPanelCriterios.add(getJLabelEstado(), gbcEstadoLabel);
			jPanelCriterios.add(getJCBEstado(), gbcEstado);
			jPanelCriterios.add(getJLabelNumeroSolicitudPedido(), gbcNumeroSolicitudLabel);
			jPanelCriterios.add(getJTFNumeroSolicitudPedido(), gbcNumeroSolicitud);
			jPanelCriterios.add(getJTFLugarentrega(), gbcLugarEntrega);
			jPanelCriterios.add(getJLabelFechaElaboracion(), gbcFechaElaboracionLabel);
			jPanelCriterios.add(getJDCFechacreacion(), gbcFechaElaboracion);
			jPanelCriterios.add(getJLabelNroArticulosSolicitados(), gbcNroArticulosLabel);
			jPanelCriterios.add(getJLabelValorNroArticulosSolicitados(), gbcNroArticulosValor);
			jPanelCriterios.add(getJLabelValorSolicitudPedido(), gbcValorSolicitudLabel);
			jPanelCriterios.add(getJLabelCantidadValorSolicitudPedido(), gbcValorSolicitud);
			jPanelCriterios.add(getJTFCentrodecostosDSC(), gbcCentroCostosDsc);
			jPanelCriterios.add(getJLabelCentrodecostos(), gbcCentroCostosLabel);
			jPanelCriterios.add(getJBTCentrodecostosPopup(), gbcCentroCostosPopup);
			jPanelCriterios.add(getJTFCentrodecostos(), gbcCentroCostos);
			jPanelCriterios.add(getJTFProyectoDSC(), gbcProyectoDsc);
			jPanelCriterios.add(getJLabelProyecto(), gbcProyectoLabel);
			jPanelCriterios.add(getJTFProyecto(), gbcProyecto);
			jPanelCriterios.add(getJBTProyectoPopup(), gbcProyectoPopup);
			jPanelCriterios.add(getJLabelHoraElaboracion(), gbcHoraElaboracionLabel);
			jPanelCriterios.add(getJTFHoraElaboracion(), gbcHoraElaboracion);
			jPanelCriterios.add(getJLabel2(), gbcDescripcionArticuloLabel);
			jPanelCriterios.add(getJTFDesArt(), gbcDescripcionArticulo);
			jPanelCriterios.add(getJLabel3(), gbcCodigoArticuloLabel);
			jPanelCriterios.add(getJTFCodArt(), gbcCodigoArticulo);
			jPanelCriterios.add(getJLabel4(), gbcClasificacionLabel);
			jPanelCriterios.add(getJTFClaComp(), gbcClasificacion);
			jPanelCriterios.add(getJBClaCompPopUp(), gbcClasificacionPopup);
			// The parent's GridBagLayout recomputes these bounds; the fixed preferred, minimum and
			// maximum sizes are what keep the panel at 748 by 181.
			jPanelCriterios.setBounds(5, 5, 748, 181);
			jPanelCriterios.setPreferredSize(new Dimension(748, 181));
			jPanelCriterios.setMinimumSize(new Dimension(748, 181));
			jPanelCriterios.setMaximumSize(new Dimension(748, 181));
		}
		return jPanelCriterios;
	}

	/**
	 * Lookup-style label with the search icon loaded from the classpath. If the image is missing,
	 * getResource returns null and the ImageIcon constructor throws, so building the panel fails.
	 */
	private JLabel getJLabelCentrodecostos() {
		if (jLabelCentrodecostos == null) {
			jLabelCentrodecostos = new JLabel();
			jLabelCentrodecostos.setText("C de costos *");
			jLabelCentrodecostos.setMinimumSize(new Dimension(102, 20));
			jLabelCentrodecostos.setMaximumSize(new Dimension(102, 20));
			jLabelCentrodecostos.setPreferredSize(new Dimension(102, 20));
			jLabelCentrodecostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentrodecostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCentrodecostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCentrodecostos;
	}

	/**
	 * Disabled, read-only and invisible, so the user never edits the code; it changes only through
	 * the lookup handler, guardarCriterioBusqueda, or other classes through the public field.
	 */
	private IntapTextfield getJTFCentrodecostos() {
		if (jTFCentrodecostos == null) {
			jTFCentrodecostos = new IntapTextfield();
			jTFCentrodecostos.setMaximumSize(new Dimension(20, 20));
			jTFCentrodecostos.setMinimumSize(new Dimension(20, 20));
			jTFCentrodecostos.setPreferredSize(new Dimension(20, 20));
			jTFCentrodecostos.setRequerido(false);
			jTFCentrodecostos.setEnabled(false);
			jTFCentrodecostos.setEditable(false);
			jTFCentrodecostos.setVisible(false);
			jTFCentrodecostos.setTipo(1);
			jTFCentrodecostos.setLongitud(3);
			jTFCentrodecostos.setName("Centro de costos");
		}
		return jTFCentrodecostos;
	}

	/**
	 * Visible but disabled and read-only, and starts empty. update relies on this text being empty
	 * when no cost center is chosen.
	 */
	private IntapTextfield getJTFCentrodecostosDSC() {
		if (jTFCentrodecostosDSC == null) {
			jTFCentrodecostosDSC = new IntapTextfield();
			jTFCentrodecostosDSC.setMaximumSize(new Dimension(79, 20));
			jTFCentrodecostosDSC.setMinimumSize(new Dimension(79, 20));
			jTFCentrodecostosDSC.setPreferredSize(new Dimension(79, 20));
			jTFCentrodecostosDSC.setEnabled(false);
			jTFCentrodecostosDSC.setEditable(false);
			jTFCentrodecostosDSC.setVisible(true);
			jTFCentrodecostosDSC.setTipo(3);
			jTFCentrodecostosDSC.setLongitud(3);
			jTFCentrodecostosDSC.setName("Centro de costos descripción");
			jTFCentrodecostosDSC.setText("");
		}
		return jTFCentrodecostosDSC;
	}

	/**
	 * Opens the cost-center lookup. The handler reads the dialog's outcome right after
	 * IntapPopupDialog.getInstance returns, so that call must block until the user picks or
	 * clears.
	 */
	private JButton getJBTCentrodecostosPopup() {
		if (jBTCentrodecostosPopup == null) {
			jBTCentrodecostosPopup = new JButton();
			jBTCentrodecostosPopup.setPreferredSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMinimumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMaximumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setText("...");
			jBTCentrodecostosPopup.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// The SQL comes from the controller for the logged-in user, and the
						// one-element ocultos array defaults to {0}.
						String sqlCentosCostos = controlador.getSQLCentrodecostosPopup(VentanaLogueo.usuario);
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlCentosCostos, "cco.CODCENCOSTOS", "cco.DESCRIPCION","CÓDIGO",
								"DESCRIPCIÓN", "char", "Cód.Centro Costos", "Centro Costos", ocultos, VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Centros de Costos");
						  // Clearing empties code and description and re-enables the project
						  // lookup, undoing the lockout a previous pick applied.
						  if(pstand.isLimpiar()) {
							  jTFCentrodecostos.setText("");
							  jTFCentrodecostosDSC.setText("");
							  jBTProyectoPopup.setEnabled(true);
						   }else{
						    // With no ID in the returned record nothing changes. The description
						    // key is the accented "DESCRIPCIÓN", matching the accented header
						    // given to PanelStandard, whereas the project lookup uses the
						    // unaccented form for both.
						    if (pstand.registro.get("ID") != null){
						    	jTFCentrodecostos.setText(pstand.registro.get("ID").toString().trim());
						    	jTFCentrodecostosDSC.setText(pstand.registro.get("DESCRIPCIÓN").toString().trim());
						    	// Disabling the project lookup keeps cost center and project
						    	// exclusive; only the clear branch re-enables it. The table is
						    	// made visible and queried with the new criterion.
						    	jBTProyectoPopup.setEnabled(false);
						    	jTSolicitudPE.setVisible(true);
						    	controlador.select(jTSolicitudPE);
						    }
						   }
					}
				});
		}
		return jBTCentrodecostosPopup;
	}

	private JLabel getJLabelProyecto() {
		if (jLabelProyecto == null) {
			jLabelProyecto = new JLabel();
			jLabelProyecto.setText("Proyecto *");
			jLabelProyecto.setMinimumSize(new Dimension(102, 20));
			jLabelProyecto.setMaximumSize(new Dimension(102, 20));
			jLabelProyecto.setPreferredSize(new Dimension(102, 20));
			jLabelProyecto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProyecto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProyecto;
	}

	private IntapTextfield getJTFProyecto() {
		if (jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setMaximumSize(new Dimension(20, 20));
			jTFProyecto.setMinimumSize(new Dimension(20, 20));
			jTFProyecto.setPreferredSize(new Dimension(20, 20));
			jTFProyecto.setRequerido(false);
			jTFProyecto.setEnabled(false);
			jTFProyecto.setEditable(false);
			jTFProyecto.setVisible(false);
			jTFProyecto.setTipo(1);
			jTFProyecto.setLongitud(12);
			jTFProyecto.setName("Proyecto");
		}
		return jTFProyecto;
	}

	/**
	 * Project description shown to the user; wider (160) than the cost-center description and
	 * checked by update before a search.
	 */
	private IntapTextfield getJTFProyectoDSC() {
		if (jTFProyectoDSC == null) {
			jTFProyectoDSC = new IntapTextfield();
			jTFProyectoDSC.setMaximumSize(new Dimension(160, 20));
			jTFProyectoDSC.setMinimumSize(new Dimension(160, 20));
			jTFProyectoDSC.setPreferredSize(new Dimension(160, 20));
			jTFProyectoDSC.setEnabled(false);
			jTFProyectoDSC.setEditable(false);
			jTFProyectoDSC.setVisible(true);
			jTFProyectoDSC.setTipo(3);
			jTFProyectoDSC.setLongitud(12);
			jTFProyectoDSC.setName("Proyecto descripción");
		}
		return jTFProyectoDSC;
	}

	private JButton getJBTProyectoPopup() {
		if (jBTProyectoPopup == null) {
			jBTProyectoPopup = new JButton();
			jBTProyectoPopup.setPreferredSize(new Dimension(20, 20));
			jBTProyectoPopup.setMinimumSize(new Dimension(20, 20));
			jBTProyectoPopup.setMaximumSize(new Dimension(20, 20));
			jBTProyectoPopup.setText("...");
			jBTProyectoPopup.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// The ORDER BY is appended after the controller's SQL, so that SQL must
						// end where an ORDER BY can follow; rows come out newest FECINGRESA first.
						// String.valueOf turns a null SQL into the text "null".
						String sqlPopup = new StringBuffer(String.valueOf(controlador.getSQLProyectoPopup(VentanaLogueo.usuario)))
							.append(" ORDER BY PY.FECINGRESA DESC \n" ).toString();
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,"PY.CODIGOPROYECTO","PY.DESCRIPCION",
							"CODIGO PROYECTO","DESCRIPCION","char","Código Proyecto", "Descripción",ocultos,VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Proyectos");
						  // Clearing a project also unlocks the item type combo and removes its
						  // selection (index -1), reversing what a pick does.
						  if(pstand.isLimpiar()) {
							  jTFProyecto.setText("");
							  jTFProyectoDSC.setText("");
							  jBTCentrodecostosPopup.setEnabled(true);
							  jCBTipoarticulo.setEnabled(true);
							  jCBTipoarticulo.setSelectedIndex(-1);
						   }else{
						    if (pstand.registro.get("ID") != null){
						    	jTFProyecto.setText(pstand.registro.get("ID").toString().trim());
						    	jTFProyectoDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						    	jBTCentrodecostosPopup.setEnabled(false);
						    	jTSolicitudPE.setVisible(true);
						    	controlador.select(jTSolicitudPE);
						    	// A project pick forces the item type to the entry whose hidden
						    	// column 0 is "INV" and locks the combo. This happens after
						    	// controlador.select has already run.
						    	jCBTipoarticulo.setSelectedItem(jCBTipoarticulo.getItemForHiddenData(0,"INV"));
						    	jCBTipoarticulo.setEnabled(false);
						    }
						   }
					}
			});
		}
		return jBTProyectoPopup;
	}

	private JLabel getJLabelTipoarticulo() {
		if (jLabelTipoarticulo == null) {
			jLabelTipoarticulo = new JLabel();
			jLabelTipoarticulo.setText("Tipo artículo *");
			jLabelTipoarticulo.setMinimumSize(new Dimension(102, 20));
			jLabelTipoarticulo.setMaximumSize(new Dimension(102, 20));
			jLabelTipoarticulo.setPreferredSize(new Dimension(102, 20));
			jLabelTipoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoarticulo;
	}

	/**
	 * The first, empty combo is replaced at once by one filled from
	 * controlador.cargarTipoarticulo. An empty list only shows a message; the frame is still
	 * built.
	 */
	private IntapComboBox getJCBTipoarticulo() {
		if (jCBTipoarticulo == null) {
			jCBTipoarticulo = new IntapComboBox();
			jCBTipoarticulo = new IntapComboBox(controlador.cargarTipoarticulo());
			if(jCBTipoarticulo.getItemCount() <=0) {
			    JOptionPane.showMessageDialog(jIFSolicitudPE, "No existen Tipoarticulo(s)...");
			}
			jCBTipoarticulo.setPreferredSize(new Dimension(102, 20));
			jCBTipoarticulo.setMinimumSize(new Dimension(102, 20));
			jCBTipoarticulo.setMaximumSize(new Dimension(102, 20));
			jCBTipoarticulo.setName("Tipo Artículo");
			// Index -1 leaves nothing selected, so the user must pick a type; the combo is marked
			// required.
			jCBTipoarticulo.setSelectedIndex(-1);
			jCBTipoarticulo.setRequerido(true);
			jCBTipoarticulo.setEditable(false);
			jCBTipoarticulo.setEnabled(true);
		}
		return jCBTipoarticulo;
	}

	private JLabel getJLabelRequierecotizacion() {
		if (jLabelRequierecotizacion == null) {
			jLabelRequierecotizacion = new JLabel();
			jLabelRequierecotizacion.setText("¿ Requiere cotización ?");
			jLabelRequierecotizacion.setMinimumSize(new Dimension(211, 20));
			jLabelRequierecotizacion.setMaximumSize(new Dimension(211, 20));
			jLabelRequierecotizacion.setPreferredSize(new Dimension(211, 20));
			jLabelRequierecotizacion.setHorizontalAlignment(SwingConstants.CENTER);
			jLabelRequierecotizacion.setHorizontalTextPosition(SwingConstants.CENTER);
		}
		return jLabelRequierecotizacion;
	}

	/**
	 * Disabled, so the user can't toggle it here, but both the create and edit handlers still read
	 * isSelected from it.
	 */
	private JCheckBox getJCHBRequierecotizacion() {
		if (jCHBRequierecotizacion == null) {
			jCHBRequierecotizacion = new JCheckBox();
			jCHBRequierecotizacion.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBRequierecotizacion.setPreferredSize(new Dimension(211, 20));
			jCHBRequierecotizacion.setMinimumSize(new Dimension(211, 20));
			jCHBRequierecotizacion.setMaximumSize(new Dimension(211, 20));
			jCHBRequierecotizacion.setName("¿ Requiere cotización ?");
			jCHBRequierecotizacion.setEnabled(false);
		}
		return jCHBRequierecotizacion;
	}
	/**
	 * Enables or disables the state combo, which starts disabled; the only place in this class
	 * where its enabled flag changes.
	 */
	protected void activarEstado(boolean activar){
		jCBEstado.setEnabled(activar);
	}

	private JLabel getJLabelFecharequerida() {
		if (jLabelFecharequerida == null) {
			jLabelFecharequerida = new JLabel();
			jLabelFecharequerida.setText("Fecha requerida *");
			jLabelFecharequerida.setMinimumSize(new Dimension(102, 20));
			jLabelFecharequerida.setMaximumSize(new Dimension(102, 20));
			jLabelFecharequerida.setPreferredSize(new Dimension(102, 20));
			jLabelFecharequerida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecharequerida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecharequerida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecharequerida;
	}

	/**
	 * Required date. The edit and quotation handlers copy it with getDateyyyymmddFormatDate only
	 * when getDate is not null.
	 */
	private JDateChooser getJDCFecharequerida() {
		if (jDCFecharequerida == null) {
			jDCFecharequerida = new JDateChooser();
			jDCFecharequerida.setName("Fecha requerida");
			jDCFecharequerida.setMinimumSize(new Dimension(102, 20));
			jDCFecharequerida.setMaximumSize(new Dimension(102, 20));
			jDCFecharequerida.setPreferredSize(new Dimension(102, 20));
			jDCFecharequerida.setRequerido(false);
		}
		return jDCFecharequerida;
	}

	private JLabel getJLabelLugarentrega() {
		if (jLabelLugarentrega == null) {
			jLabelLugarentrega = new JLabel();
			jLabelLugarentrega.setText("Lugar entrega *");
			jLabelLugarentrega.setMinimumSize(new Dimension(209, 20));
			jLabelLugarentrega.setMaximumSize(new Dimension(209, 20));
			jLabelLugarentrega.setPreferredSize(new Dimension(209, 20));
			jLabelLugarentrega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLugarentrega.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelLugarentrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelLugarentrega;
	}

	/**
	 * Delivery place: setLongitud(50) and setMayuscula(false). The edit handler copies it only
	 * when non-empty, while the quotation handler copies it unconditionally.
	 */
	private IntapTextfield getJTFLugarentrega() {
		if (jTFLugarentrega == null) {
			jTFLugarentrega = new IntapTextfield();
			jTFLugarentrega.setMaximumSize(new Dimension(200, 20));
			jTFLugarentrega.setMinimumSize(new Dimension(200, 20));
			jTFLugarentrega.setPreferredSize(new Dimension(209, 20));
			jTFLugarentrega.setRequerido(false);
			jTFLugarentrega.setLongitud(50);
			jTFLugarentrega.setMayuscula(false);
			jTFLugarentrega.setName("Lugar entrega");
		}
		return jTFLugarentrega;
	}
  	
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones *");
			jLabelObservaciones.setMinimumSize(new Dimension(300, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(300, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(300, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}

	/**
	 * Observations: setLongitud(500) and setMayuscula(true), spanning five grid columns on row 8.
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(300, 20));
			jTFObservaciones.setMinimumSize(new Dimension(300, 20));
			jTFObservaciones.setPreferredSize(new Dimension(300, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	private JLabel getJLabelAprobargerente() {
		if (jLabelAprobargerente == null) {
			jLabelAprobargerente = new JLabel();
			jLabelAprobargerente.setText("¿ Aprobar gerente ?");
			jLabelAprobargerente.setMinimumSize(new Dimension(300, 20));
			jLabelAprobargerente.setMaximumSize(new Dimension(300, 20));
			jLabelAprobargerente.setPreferredSize(new Dimension(300, 20));
			jLabelAprobargerente.setHorizontalAlignment(SwingConstants.CENTER);
			jLabelAprobargerente.setHorizontalTextPosition(SwingConstants.CENTER);
		}
		return jLabelAprobargerente;
	}

	/**
	 * Disabled like the quotation flag. Its isSelected value is sent as "true"/"false" text by the
	 * create and edit handlers.
	 */
	private JCheckBox getJCHBAprobargerente() {
		if (jCHBAprobargerente == null) {
			jCHBAprobargerente = new JCheckBox();
			jCHBAprobargerente.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBAprobargerente.setPreferredSize(new Dimension(300, 20));
			jCHBAprobargerente.setMinimumSize(new Dimension(300, 20));
			jCHBAprobargerente.setMaximumSize(new Dimension(300, 20));
			jCHBAprobargerente.setName("¿ Aprobar gerente ?");
			jCHBAprobargerente.setEnabled(false);
			jCHBAprobargerente.addItemListener(
					new java.awt.event.ItemListener() { 
						public void itemStateChanged(ItemEvent e) {
					    }
			});
		}
		return jCHBAprobargerente;
	}

	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(102, 20));
			jLabelEstado.setMaximumSize(new Dimension(102, 20));
			jLabelEstado.setPreferredSize(new Dimension(102, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * Filled from controlador.cargarEstadosSPE, replacing the empty combo made just before; it
	 * stays disabled until activarEstado(true).
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstadosSPE());
			if(jCBEstado.getItemCount() <=0) {
			    JOptionPane.showMessageDialog(jIFSolicitudPE, "No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new Dimension(102, 20));
			jCBEstado.setMinimumSize(new Dimension(102, 20));
			jCBEstado.setMaximumSize(new Dimension(102, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}


	/**
	 * The table is created on the shared sorter, which is bound to its header so clicks sort
	 * (Control-click for a compound order, per the tooltip).
	 */
	private IntapTable getJTSolicitudPE() {
		if (jTSolicitudPE == null) {
			jTSolicitudPE = new IntapTable();
			jTSolicitudPE = new IntapTable(sorter);
			// Column indices 10, 11, 13, 16, 20 and 22 are passed to JTableUtil.tamanoColumnas;
			// they refer to the sorter model's column order, so changing the controller's columns
			// means updating this array.
			int[] ocultar = {10, 11, 13, 16,20,22};
			JTableUtil.tamanoColumnas(jTSolicitudPE, ocultar, false);
			sorter.setTableHeader(jTSolicitudPE.getTableHeader());
			jTSolicitudPE.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para " 
					+ "especificar ordenación compuesta.");

			// mouseReleased fires for every button, so right-clicks that open the context menu
			// also hand the table to controlador.upRow.
			jTSolicitudPE.addMouseListener(
		    		new java.awt.event.MouseAdapter() {
		    	public void mouseReleased(java.awt.event.MouseEvent e) {
		    		controlador.upRow(jTSolicitudPE);
		    	}
		    });
			jTSolicitudPE.setVerifyInputWhenFocusTarget(false);
			// Multiple-interval selection lets the context menu group many rows at once.
			// AUTO_RESIZE_OFF keeps column widths and scrolls horizontally instead.
			jTSolicitudPE.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			jTSolicitudPE.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
		}
		return jTSolicitudPE;
	}

	/**
	 * Wraps the table; built from getJPanel, which is why the table exists once initialize
	 * returns.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTSolicitudPE());
			jScrollPane.setBounds(5, 189, 748, 275);
			jScrollPane.setPreferredSize(new Dimension(748, 275));
			jScrollPane.setMinimumSize(new Dimension(748, 275));
			jScrollPane.setMaximumSize(new Dimension(748, 275));
		}
		return jScrollPane;
	}

	/**
	 * Two rows: "Usuario:" and "Fecha:" captions in column 0 with their values in column 1, plus
	 * the note label in column 2. Its large right inset of 183 pads the row.
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gbcUsuarioStLabel = new GridBagConstraints();
			GridBagConstraints gbcFechaStLabel = new GridBagConstraints();
			GridBagConstraints gbcLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints gbcLBFechaSt = new GridBagConstraints();
			GridBagConstraints gbcLabel1 = new GridBagConstraints();
			gbcFechaStLabel.insets = new Insets(3, 5, 5, 3);
			gbcFechaStLabel.gridy = 1;
			gbcFechaStLabel.gridx = 0;
			gbcLBUsuarioSt.insets = new Insets(5, 3, 2, 8);
			gbcLBUsuarioSt.gridy = 0;
			gbcLBUsuarioSt.gridx = 1;
			gbcLabel1.insets = new Insets(3, 8, 5, 183);
			gbcLabel1.gridy = 1;
			gbcLabel1.gridx = 2;
			gbcUsuarioStLabel.insets = new Insets(5, 5, 2, 3);
			gbcUsuarioStLabel.gridy = 0;
			gbcUsuarioStLabel.gridx = 0;
			gbcLBFechaSt.insets = new Insets(3, 3, 5, 8);
			gbcLBFechaSt.ipady = 1;
			gbcLBFechaSt.gridy = 1;
			gbcLBFechaSt.gridx = 1;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gbcUsuarioStLabel);
			jPanelUsuario.add(getJLabelFechaSt(), gbcFechaStLabel);
			jPanelUsuario.add(getJLBUsuarioSt(), gbcLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), gbcLBFechaSt);
			jPanelUsuario.add(getJLabel1(), gbcLabel1);
			jPanelUsuario.setBounds(5, 501, 748, 47);
			jPanelUsuario.setPreferredSize(new Dimension(748, 47));
			jPanelUsuario.setMinimumSize(new Dimension(748, 47));
			jPanelUsuario.setMaximumSize(new Dimension(748, 47));
		}
		return jPanelUsuario;
	}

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

	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The logged-in user's name is read once when the label is built and not refreshed
			// afterwards.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The date shown comes from the database connection's current timestamp, formatted
				// with "/" separators. It is captured once at build time.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				// If the database call fails, the local machine's clock is shown instead and the
				// stack trace printed, so the frame still opens.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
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
	 * This method initializes jPanelAcciones	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelAcciones() {
		// The three buttons share row 0 in columns 0 to 2; the outer insets of 103 and 106 pad
		// them toward the middle of the 748-pixel-wide panel.
		if (jPanelAcciones == null) {
			jPanelAcciones = new JPanel();
			GridBagConstraints gbcNuevaSPE = new GridBagConstraints();
			GridBagConstraints gbcConsultarCotizacionSPE = new GridBagConstraints();
			GridBagConstraints gbcActualizarSPE = new GridBagConstraints();
			gbcNuevaSPE.insets = new Insets(7, 103, 6, 8);
			gbcNuevaSPE.gridy = 0;
			gbcNuevaSPE.gridx = 0;
			gbcConsultarCotizacionSPE.insets = new Insets(7, 9, 6, 106);
			gbcConsultarCotizacionSPE.gridy = 0;
			gbcConsultarCotizacionSPE.gridx = 2;
			gbcActualizarSPE.insets = new Insets(7, 9, 6, 8);
			gbcActualizarSPE.gridy = 0;
			gbcActualizarSPE.gridx = 1;
			jPanelAcciones.setLayout(new GridBagLayout());
			jPanelAcciones.add(getJButtonNuevaSPE(), gbcNuevaSPE);
			jPanelAcciones.add(getJButtonActualizarSPE(), gbcActualizarSPE);
			jPanelAcciones.add(getJButtonConsultarCotizacionSPE(), gbcConsultarCotizacionSPE);
			jPanelAcciones.setBounds(5, 464, 748, 33);
			jPanelAcciones.setMinimumSize(new Dimension(748, 33));
			jPanelAcciones.setMaximumSize(new Dimension(748, 33));
			jPanelAcciones.setPreferredSize(new Dimension(748, 33));
		}
		return jPanelAcciones;
	}
	/**
	 * This method initializes jButtonNuevaSPE	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonNuevaSPE() {
		// Opens the new-request dialog seeded with the current criterion; afterwards the criterion
		// is kept and the table queried again.
		if (jButtonNuevaSPE == null) {
			jButtonNuevaSPE = new JButton();
			jButtonNuevaSPE.setPreferredSize(new Dimension(170, 20));
			jButtonNuevaSPE.setMinimumSize(new Dimension(170, 20));
			jButtonNuevaSPE.setMaximumSize(new Dimension(170, 20));
			jButtonNuevaSPE.setText("Nueva Solicitud Pedido");
			jButtonNuevaSPE.setName("Nueva Solicidu pedido");
			jButtonNuevaSPE.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// JTextFieldUtil.checkNull is used here as "has a value": the error shows
						// only when it is false for both the cost-center and project code fields.
						if (!JTextFieldUtil.checkNull(jTFCentrodecostos) && 
								!JTextFieldUtil.checkNull(jTFProyecto))
				        {
				            JOptionPane.showMessageDialog(jIFSolicitudPE, "Debe seleccionar un Centro de Costos o un Proyecto",
				                    "Solicitud de Pedido - Nuevo", JOptionPane.ERROR_MESSAGE);
				        } else
				        {
							SolicitudPETO solicitudPETO = new SolicitudPETO();
							// The new request's ID comes from controlador.getId. Only the filled
							// criterion is copied, together with its description.
							solicitudPETO.setId(controlador.getId());
							if(JTextFieldUtil.checkNull(jTFProyecto)){
								solicitudPETO.setProyecto(jTFProyecto.getText());
								solicitudPETO.setDescripcionProyecto(jTFProyectoDSC.getText());
							}
							if(JTextFieldUtil.checkNull(jTFCentrodecostos)){
								solicitudPETO.setCentrodecostos(jTFCentrodecostos.getText());
								solicitudPETO.setDescripcionCentroCostos(jTFCentrodecostosDSC.getText());
							}
							// Flags are sent as text: a checked box yields "true", an unchecked
							// one "false".
							solicitudPETO.setRequierecotizacion(new StringBuffer("").append(jCHBRequierecotizacion.isSelected()).toString());
							solicitudPETO.setAprobargerente(new StringBuffer("").append(jCHBAprobargerente.isSelected()).toString());
							solicitudPETO.setEstado("DIL");
							solicitudPETO.setJIF(jIFSolicitudPE);
							solicitudPETO.setAction("create");
							PanelNuevaSolicitudPE panelNuevaSolicitudPE = new PanelNuevaSolicitudPE(solicitudPETO,JIFSolicitudPE.this);
			                IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelNuevaSolicitudPE,VentanaPrincipal.vtp,
	                				"Nueva Solicitud de Pedido", 845, 600);
	                		cd.setLocation(100,100);
	                		cd.setResizable(false);
					        // The action was set to "create" just above, so only the second branch
					        // runs; both branches set the same five states on and index 2 off.
					        if( solicitudPETO.getAction().equals("edit")){
					        	cd.cambiarEstado(0, true);
								cd.cambiarEstado(4, true);
								cd.cambiarEstado(1, true);
								cd.cambiarEstado(6, true);
								cd.cambiarEstado(7, true);
								cd.cambiarEstado(2, false);
							}else if( solicitudPETO.getAction().equals("create")){
								cd.cambiarEstado(0, true);
								cd.cambiarEstado(4, true);
								cd.cambiarEstado(1, true);
								cd.cambiarEstado(6, true);
								cd.cambiarEstado(7, true);
								cd.cambiarEstado(2, false);
							}
					        panelNuevaSolicitudPE.setCdpadre(cd);
					        // Modality is set before setVisible, so setVisible blocks until the
					        // dialog closes. The refresh below then runs only after the user
					        // finishes.
					        cd.setModal(true);
			                cd.setVisible(true);
			                // The criterion is saved and restored around controlador.nuevo, then
			                // the table is queried again so it shows the result of the dialog.
			                guardarCriterioBusqueda();
			                controlador.select(jTSolicitudPE);
				        }
					}
				});
		}
		return jButtonNuevaSPE;
	}
	/**
	 * This method initializes jButtonActualizarSPE	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonActualizarSPE() {
		// Starts disabled, so other code must enable it. It opens the same panel as the create
		// button in "edit" mode, seeded with the form's current values.
		if (jButtonActualizarSPE == null) {
			jButtonActualizarSPE = new JButton();
			jButtonActualizarSPE.setPreferredSize(new Dimension(170, 20));
			jButtonActualizarSPE.setMinimumSize(new Dimension(170, 20));
			jButtonActualizarSPE.setMaximumSize(new Dimension(170, 20));
			jButtonActualizarSPE.setText("Actualizar Solicitud Pedido");
			jButtonActualizarSPE.setName("Actualizar Solicitud Pedido");
			jButtonActualizarSPE.setEnabled(false);
			jButtonActualizarSPE.addActionListener(
					new java.awt.event.ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// Rejects the edit when neither criterion code is filled or the state
							// combo's text is empty; the message mentions only the criterion in
							// both cases.
							if ((!JTextFieldUtil.checkNull(jTFCentrodecostos) && 
									!JTextFieldUtil.checkNull(jTFProyecto)) || (jCBEstado.getSelectedItem().toString().length() <= 0))
					        {
					            JOptionPane.showMessageDialog(jIFSolicitudPE, "Debe seleccionar un Centro de Costos o un Proyecto",
					                    "Solicitud de Pedido - Actualizar", JOptionPane.ERROR_MESSAGE);
					        } else
					        {
								SolicitudPETO solicitudPETO = new SolicitudPETO();
								solicitudPETO.setId(controlador.getId());
								if(JTextFieldUtil.checkNull(jTFProyecto)){
									solicitudPETO.setProyecto(jTFProyecto.getText());
									solicitudPETO.setDescripcionProyecto(jTFProyectoDSC.getText());
								}
								if(JTextFieldUtil.checkNull(jTFCentrodecostos)){
									solicitudPETO.setCentrodecostos(jTFCentrodecostos.getText());
									solicitudPETO.setDescripcionCentroCostos(jTFCentrodecostosDSC.getText());
								}
								if(jDCFecharequerida.getDate() != null){
									solicitudPETO.setFecharequerida(jDCFecharequerida.getDateyyyymmddFormatDate());
								}
								if(!jTFObservaciones.getText().equals("")){
									solicitudPETO.setObservaciones(jTFObservaciones.getText());
								}
								if(!jTFLugarentrega.getText().equals("")){
									solicitudPETO.setLugarentrega(jTFLugarentrega.getText());
								}
								solicitudPETO.setRequierecotizacion(new StringBuffer("").append(jCHBRequierecotizacion.isSelected()).toString());
								solicitudPETO.setAprobargerente(new StringBuffer("").append(jCHBAprobargerente.isSelected()).toString());
								// The request number comes from the solicitud field, not from the
								// request-number text field the quotation handler reads.
								solicitudPETO.setNumerosolicitudpedido(solicitud);
								// The displayed item type is converted to its key through
								// SolicitudPETipoArticuloDescriptor.getKey. The state is sent as
								// the combo's displayed text.
								solicitudPETO.setTipoarticulo(SolicitudPETipoArticuloDescriptor.getKey(jCBTipoarticulo.getSelectedItem().toString()));
								solicitudPETO.setEstado(jCBEstado.getSelectedItem().toString());
								solicitudPETO.setJIF(jIFSolicitudPE);
								solicitudPETO.setAction("edit");
								PanelNuevaSolicitudPE panelNuevaSolicitudPE = new PanelNuevaSolicitudPE(solicitudPETO,JIFSolicitudPE.this);
				                IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelNuevaSolicitudPE,VentanaPrincipal.vtp,
				                				"Editar Solicitud de pedido", 845, 600);
		                		cd.setLocation(100,100);
		                		cd.setResizable(false);
						        // The action is "edit" here, so only the first branch runs, with
						        // the same states as the create dialog.
						        if( solicitudPETO.getAction().equals("edit")){
						        	cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, true);
									cd.cambiarEstado(7, true);
									cd.cambiarEstado(2, false);
								}else if( solicitudPETO.getAction().equals("create")){
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, true);
									cd.cambiarEstado(7, true);
									cd.cambiarEstado(2, false);
								}
						        panelNuevaSolicitudPE.setCdpadre(cd);
						        cd.setModal(true);
				                cd.setVisible(true);
				                guardarCriterioBusqueda();
				                controlador.select(jTSolicitudPE);
					        }
				        }
			});
		}
		return jButtonActualizarSPE;
	}


	/**
	 * Starts disabled. It opens the quotation panel for the request whose number is in
	 * jTFNumeroSolicitudPedido.
	 */
	private JButton getJButtonConsultarCotizacionSPE() {
		if (jButtonConsultarCotizacionSPE == null) {
			jButtonConsultarCotizacionSPE = new JButton();
			jButtonConsultarCotizacionSPE.setText("Consultar Cotización");
			jButtonConsultarCotizacionSPE.setName("Consultar Cotización");
			jButtonConsultarCotizacionSPE.setPreferredSize(new Dimension(165, 20));
			jButtonConsultarCotizacionSPE.setMinimumSize(new Dimension(165, 20));
			jButtonConsultarCotizacionSPE.setMaximumSize(new Dimension(165, 20));
			jButtonConsultarCotizacionSPE.setEnabled(false);
			jButtonConsultarCotizacionSPE.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// A request number is required; without one the error message is shown and
						// no dialog opens.
						if (JTextFieldUtil.checkNull(jTFNumeroSolicitudPedido))
				        {
							SolicitudPETO solicitudPETO = new SolicitudPETO();
							solicitudPETO.setId(controlador.getId());
							if(JTextFieldUtil.checkNull(jTFProyecto)){
								solicitudPETO.setProyecto(jTFProyecto.getText());
								solicitudPETO.setDescripcionProyecto(jTFProyectoDSC.getText());
							}
							if(JTextFieldUtil.checkNull(jTFCentrodecostos)){
								solicitudPETO.setCentrodecostos(jTFCentrodecostos.getText());
								solicitudPETO.setDescripcionCentroCostos(jTFCentrodecostosDSC.getText());
							}
							if(jDCFecharequerida.getDate() != null){
								solicitudPETO.setFecharequerida(jDCFecharequerida.getDateyyyymmddFormatDate());
							}
							if(!jTFObservaciones.getText().equals("")){
								solicitudPETO.setObservaciones(jTFObservaciones.getText());
							}
							solicitudPETO.setNumerosolicitudpedido(jTFNumeroSolicitudPedido.getText());
							// Encodings differ from the edit handler: the item type goes as
							// displayed text, the state as hidden data column 0, and the quotation
							// flag as "S"/"N" rather than "true"/"false".
							solicitudPETO.setTipoarticulo(jCBTipoarticulo.getSelectedItem().toString());
							solicitudPETO.setEstado(jCBEstado.getSelectedItemHiddenData(0).toString());
							// This unconditional call replaces the conditional one above, so empty
							// observations are passed too.
							solicitudPETO.setObservaciones(jTFObservaciones.getText());
							solicitudPETO.setRequierecotizacion(jCHBRequierecotizacion.isSelected()?"S":"N");
							solicitudPETO.setLugarentrega(jTFLugarentrega.getText());
							solicitudPETO.setAction("edit");
							solicitudPETO.setJIF(jIFSolicitudPE);
							PanelNuevaSolicitudPECotizacion panelNuevaSolicitudPECOT = new PanelNuevaSolicitudPECotizacion(solicitudPETO);
			                IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelNuevaSolicitudPECOT,VentanaPrincipal.vtp,
			                				"Solicitud de pedido - Cotizaciones activas", 845, 570);
	                		cd.setLocation(100,100);
	                		cd.setResizable(false);
					        // The action is "edit", so only this branch runs: index 1 is enabled
					        // and indices 0, 2, 4, 6 and 7 are disabled.
					        if( solicitudPETO.getAction().equals("edit")){
					        	cd.cambiarEstado(0, false);
								cd.cambiarEstado(4, false);
								cd.cambiarEstado(1, true);
								cd.cambiarEstado(6, false);
								cd.cambiarEstado(7, false);
								cd.cambiarEstado(2, false);
							}else if( solicitudPETO.getAction().equals("create")){
								cd.cambiarEstado(0, true);
								cd.cambiarEstado(4, true);
								cd.cambiarEstado(1, true);
								cd.cambiarEstado(6, false);
								cd.cambiarEstado(7, false);
								cd.cambiarEstado(2, false);
							}
							panelNuevaSolicitudPECOT.setCdpadre(cd);
					        cd.setModal(true);
			                cd.setVisible(true);
			                // As with the other dialogs, setModal before setVisible makes this
			                // block, and the criterion is kept and the table reloaded afterwards.
			                guardarCriterioBusqueda();
			                controlador.select(jTSolicitudPE);
				        }else{
				        	JOptionPane.showMessageDialog(jIFSolicitudPE, "Debe seleccionar una solicitud de pedido",
				            "Solicitud Pedido - Editar", JOptionPane.ERROR_MESSAGE);
				        }
					}
			});
		}
		return jButtonConsultarCotizacionSPE;
	}

	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("el ingreso de datos se efectua en la pantalla emergente.");
			jLabel1.setPreferredSize(new Dimension(332, 16));
			jLabel1.setMinimumSize(new Dimension(332, 16));
			jLabel1.setMaximumSize(new Dimension(332, 16));
		}
		return jLabel1;
	}

	private JLabel getJLabelNumeroSolicitudPedido() {
		if (jLabelNumeroSolicitudPedido == null) {
			jLabelNumeroSolicitudPedido = new JLabel();
			jLabelNumeroSolicitudPedido.setText("# solicitud pedido ");
			jLabelNumeroSolicitudPedido.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroSolicitudPedido.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroSolicitudPedido.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelNumeroSolicitudPedido.setMinimumSize(new Dimension(87, 20));
			jLabelNumeroSolicitudPedido.setMaximumSize(new Dimension(87, 20));
			jLabelNumeroSolicitudPedido.setPreferredSize(new Dimension(87, 20));
		}
		return jLabelNumeroSolicitudPedido;
	}

	/**
	 * Editable request number, setLongitud(12). Its content gates the quotation button.
	 */
	private IntapTextfield getJTFNumeroSolicitudPedido() {
		if (jTFNumeroSolicitudPedido == null) {
			jTFNumeroSolicitudPedido = new IntapTextfield();
			jTFNumeroSolicitudPedido.setMaximumSize(new Dimension(87, 20));
			jTFNumeroSolicitudPedido.setMinimumSize(new Dimension(87, 20));
			jTFNumeroSolicitudPedido.setPreferredSize(new Dimension(87, 20));
			jTFNumeroSolicitudPedido.setRequerido(false);
			jTFNumeroSolicitudPedido.setLongitud(12);
			jTFNumeroSolicitudPedido.setMayuscula(false);
			jTFNumeroSolicitudPedido.setName("Número Solicitud Pedido");
			jTFNumeroSolicitudPedido.setEnabled(true);
		}
		return jTFNumeroSolicitudPedido;
	}

	private JLabel getJLabelFechaElaboracion() {
		if (jLabelFechaElaboracion == null) {
			jLabelFechaElaboracion = new JLabel();
			jLabelFechaElaboracion.setText("Fecha elaboración *");
			jLabelFechaElaboracion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaElaboracion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaElaboracion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaElaboracion.setMinimumSize(new Dimension(209, 20));
			jLabelFechaElaboracion.setMaximumSize(new Dimension(209, 20));
			jLabelFechaElaboracion.setPreferredSize(new Dimension(209, 20));
		}
		return jLabelFechaElaboracion;
	}

	private JDateChooser getJDCFechacreacion() {
		if (jDCFechacreacion == null) {
			jDCFechacreacion = new JDateChooser();
			jDCFechacreacion.setName("Fecha creación");
			jDCFechacreacion.setMinimumSize(new Dimension(209, 20));
			jDCFechacreacion.setMaximumSize(new Dimension(209, 20));
			jDCFechacreacion.setPreferredSize(new Dimension(209, 20));
			jDCFechacreacion.setRequerido(false);
		}
		return jDCFechacreacion;
	}

	private JLabel getJLabelNroArticulosSolicitados() {
		if (jLabelNroArticulosSolicitados == null) {
			jLabelNroArticulosSolicitados = new JLabel();
			jLabelNroArticulosSolicitados.setText("Total de artículos por solicitud");
			jLabelNroArticulosSolicitados.setMinimumSize(new Dimension(211, 20));
			jLabelNroArticulosSolicitados.setMaximumSize(new Dimension(211, 20));
			jLabelNroArticulosSolicitados.setPreferredSize(new Dimension(211, 20));
		}
		return jLabelNroArticulosSolicitados;
	}

	/**
	 * Value label, initially empty, bold red and opaque; public so other classes can write the
	 * article count into it.
	 */
	private JLabel getJLabelValorNroArticulosSolicitados() {
		if (jLabelValorNroArticulosSolicitados == null) {
			jLabelValorNroArticulosSolicitados = new JLabel();
			jLabelValorNroArticulosSolicitados.setText("");
			jLabelValorNroArticulosSolicitados.setFont(new Font("Tahoma", Font.BOLD, 11));
			jLabelValorNroArticulosSolicitados.setForeground(Color.red);
			jLabelValorNroArticulosSolicitados.setMinimumSize(new Dimension(211, 20));
			jLabelValorNroArticulosSolicitados.setMaximumSize(new Dimension(211, 20));
			jLabelValorNroArticulosSolicitados.setPreferredSize(new Dimension(211, 20));
			jLabelValorNroArticulosSolicitados.setOpaque(true);
		}
		return jLabelValorNroArticulosSolicitados;
	}

	private JLabel getJLabelValorSolicitudPedido() {
		if (jLabelValorSolicitudPedido == null) {
			jLabelValorSolicitudPedido = new JLabel();
			jLabelValorSolicitudPedido.setText("Total por solicitud");
			jLabelValorSolicitudPedido.setMinimumSize(new Dimension(87, 20));
			jLabelValorSolicitudPedido.setMaximumSize(new Dimension(87, 20));
			jLabelValorSolicitudPedido.setPreferredSize(new Dimension(87, 20));
		}
		return jLabelValorSolicitudPedido;
	}

	/**
	 * Value label for the request total, styled like the article count and likewise public.
	 */
	private JLabel getJLabelCantidadValorSolicitudPedido() {
		if (jLabelCantidadValorSolicitudPedido == null) {
			jLabelCantidadValorSolicitudPedido = new JLabel();
			jLabelCantidadValorSolicitudPedido.setText("");
			jLabelCantidadValorSolicitudPedido.setFont(new Font("Tahoma", Font.BOLD, 11));
			jLabelCantidadValorSolicitudPedido.setForeground(Color.red);
			jLabelCantidadValorSolicitudPedido.setMinimumSize(new Dimension(87, 20));
			jLabelCantidadValorSolicitudPedido.setMaximumSize(new Dimension(87, 20));
			jLabelCantidadValorSolicitudPedido.setPreferredSize(new Dimension(87, 20));
			jLabelCantidadValorSolicitudPedido.setOpaque(true);
		}
		return jLabelCantidadValorSolicitudPedido;
	}

	private JLabel getJLabelHoraElaboracion() {
		if (jLabelHoraElaboracion == null) {
			jLabelHoraElaboracion = new JLabel();
			jLabelHoraElaboracion.setText("Hora elaboración *");
			jLabelHoraElaboracion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHoraElaboracion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHoraElaboracion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHoraElaboracion.setPreferredSize(new Dimension(211, 20));
			jLabelHoraElaboracion.setMinimumSize(new Dimension(211, 20));
			jLabelHoraElaboracion.setMaximumSize(new Dimension(211, 20));
		}
		return jLabelHoraElaboracion;
	}

	/**
	 * Hour field shown next to the creation date; public, and not read by any handler here.
	 */
	private IntapJTFHora getJTFHoraElaboracion() {
		if (jTFHoraElaboracion == null) {
			jTFHoraElaboracion = new IntapJTFHora();
			jTFHoraElaboracion.setPreferredSize(new Dimension(211, 20));
			jTFHoraElaboracion.setMinimumSize(new Dimension(211, 20));
			jTFHoraElaboracion.setMaximumSize(new Dimension(211, 20));
		}
		return jTFHoraElaboracion;
	}

	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Descripción Artíciulo * ");
			jLabel2.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel2.setPreferredSize(new Dimension(209, 20));
			jLabel2.setMinimumSize(new Dimension(209, 20));
			jLabel2.setMaximumSize(new Dimension(209, 20));
		}
		return jLabel2;
	}

	/**
	 * Plain text field, public and not read in this class, unlike the IntapTextfield inputs.
	 */
	private JTextField getJTFDesArt() {
		if (jTFDesArt == null) {
			jTFDesArt = new JTextField();
			jTFDesArt.setPreferredSize(new Dimension(209, 20));
			jTFDesArt.setMinimumSize(new Dimension(209, 20));
			jTFDesArt.setMaximumSize(new Dimension(209, 20));
		}
		return jTFDesArt;
	}

	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Cod Artículo * ");
			jLabel3.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel3.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel3.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel3.setMinimumSize(new Dimension(102, 20));
			jLabel3.setMaximumSize(new Dimension(102, 20));
			jLabel3.setPreferredSize(new Dimension(102, 20));
		}
		return jLabel3;
	}

	private JTextField getJTFCodArt() {
		if (jTFCodArt == null) {
			jTFCodArt = new JTextField();
			jTFCodArt.setPreferredSize(new Dimension(102, 20));
			jTFCodArt.setMinimumSize(new Dimension(102, 20));
			jTFCodArt.setMaximumSize(new Dimension(102, 20));
		}
		return jTFCodArt;
	}

	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Clasificación Compra * ");
			jLabel4.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel4.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel4.setPreferredSize(new Dimension(209, 20));
			jLabel4.setMinimumSize(new Dimension(209, 20));
			jLabel4.setMaximumSize(new Dimension(209, 20));
		}
		return jLabel4;
	}

	/**
	 * Read-only display of the chosen classification as "code description"; only
	 * llamarPopUpClasiCompra writes it here.
	 */
	private JTextField getJTFClaComp() {
		if (jTFClaComp == null) {
			jTFClaComp = new JTextField();
			jTFClaComp.setEditable(false);
			jTFClaComp.setMinimumSize(new Dimension(187, 20));
			jTFClaComp.setMaximumSize(new Dimension(187, 20));
			jTFClaComp.setPreferredSize(new Dimension(187, 20));
		}
		return jTFClaComp;
	}

	/**
	 * This method initializes jBClaCompPopUp	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBClaCompPopUp() {
		// Delegates to llamarPopUpClasiCompra so the lookup can also be started from code, since
		// that method is protected.
		if (jBClaCompPopUp == null) {
			jBClaCompPopUp = new JButton();
			jBClaCompPopUp.setText("...");
			jBClaCompPopUp.setPreferredSize(new Dimension(20, 20));
			jBClaCompPopUp.setMaximumSize(new Dimension(20, 20));
			jBClaCompPopUp.setMinimumSize(new Dimension(20, 20));
			jBClaCompPopUp.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						llamarPopUpClasiCompra();
					}
				});
		}
		return jBClaCompPopUp;
	}
	/**
	 * Opens the classification lookup from controlador.getSqlClasifCompra. Like the other lookups,
	 * it reads the result right after getInstance returns.
	 */
	protected void llamarPopUpClasiCompra() {
		String codigo="";
		String descripcion="";
		String sql = controlador.getSqlClasifCompra();
		int[] ocultos = new int[1];
		PanelStandard pstand = new PanelStandard(sql,"CODCLASIFICACION","DESCRIPCION","CODIGO",
				"DESCRIPCION","char","Código", "Descripción",ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clasificación Compra");
		  // Clearing empties both the display and idClasiCompra, so the empty string marks "no
		  // classification".
		  if(pstand.isLimpiar()) {
		    	jTFClaComp.setText("");
		    	idClasiCompra = "";
		    }else{
		    	if (pstand.registro.get("ID") != null) {
		    		if(pstand.registro.get("ID") != null) {
		    		    // The record must also hold CODIGO and DESCRIPCION, since both are trimmed
		    		    // and read right after the ID check.
		    		    idClasiCompra = pstand.registro.get("ID").toString().trim();
		    		    codigo = pstand.registro.get("CODIGO").toString().trim();
		    			descripcion = pstand.registro.get("DESCRIPCION").toString().trim();
		    			// The display joins trimmed code and description with one space, for
		    			// example code "07" and description "REPUESTOS" become "07 REPUESTOS".
		    			jTFClaComp.setText(new StringBuffer(String.valueOf(codigo.trim())).append(" ").append(descripcion.trim()).toString());
		    		}
			    }
		  }

	}
	
	/**
	 * Keeps whichever criterion is set across the clear done by controlador.nuevo. Only code and
	 * description are restored, not button enablement or the item type combo.
	 */
	public void guardarCriterioBusqueda() {
		// conserva el criterio de busqueda (centro de costos o proyecto) tras limpiar la ventana
		String idcentCosto="";
		String descCenstCosto="";
		String idProyecto="";
		String descProyecto="";
		boolean isProyecto=false;
		
		// The cost center wins when its code has text; otherwise the project is chosen even if
		// empty. With both empty, empty strings are written back to the project fields.
		if (jTFCentrodecostos.getText().length() > 0) {
			idcentCosto=jTFCentrodecostos.getText();
			descCenstCosto=jTFCentrodecostosDSC.getText();
		}else{
			idProyecto=jTFProyecto.getText();
			descProyecto=jTFProyectoDSC.getText();
			isProyecto=true;
		}
		// Everything read above must be captured before this call, which the surrounding comment
		// describes as clearing the window.
		controlador.nuevo();
		if(isProyecto){
			jTFProyecto.setText(idProyecto);
			jTFProyectoDSC.setText(descProyecto);
		}else{
			jTFCentrodecostos.setText(idcentCosto);
			jTFCentrodecostosDSC.setText(descCenstCosto);
		}
		
	}
/////////////////////////////////////////////////////////////////////////////////////////
/////////////////POPUP - INICIO/////
	
	private void createPopupMenuTabla() {
		//Create the popup menu.
	    JPopupMenu popup = new JPopupMenu();
	    // Builds a context menu with one item that changes the state of selected rows.
	    // PopupListener attaches it to the table, which must already exist.
	    JMenuItem menuItem = new JMenuItem("Cambiar estado de Items selecionados");
	    menuItem.addActionListener(new AccionListener1());
	    popup.add(menuItem);
	    //  Add listener to components that need a popup menu
	    MouseListener popupListener = new PopupListener(popup);
	    this.jTSolicitudPE.addMouseListener(popupListener);
	 }
	/**
	 * Hands this frame to PanelCambiarEstado, whose constructor does the rest; the grouped bean
	 * lists are public fields of this frame.
	 */
	public void llamarPanelCambiarEstado(){
	   new PanelCambiarEstado(this);
	 }

	
/**
 * Menu action: with at least one row selected, it regroups those rows by state before opening the
 * state-change panel, so the lists match the current selection; otherwise it warns.
 */
class AccionListener1 implements ActionListener{
		    public AccionListener1(){}
		    public void actionPerformed(ActionEvent evento){
		    	if(jTSolicitudPE.getSelectedRowCount() > 0){
					agruparPorEstado(jTSolicitudPE.getSelectedRows());
					llamarPanelCambiarEstado();
		    	}else{
		    		JOptionPane.showMessageDialog(JIFSolicitudPE.this, "Seleccione alguna fila de la tabla primero.",
		                    "Seleccione fila.", JOptionPane.WARNING_MESSAGE);
		    	}
		    }
		}
	/**
	 * Discards the previous grouping by creating all seven lists anew, then files each selected
	 * row's SolicitudPETO, obtained from the controller by view row index, under its state code.
	 * Rows with any other code are dropped, and getEstado must not return null. For example, rows
	 * in states DIL, DIL and CAN leave beansDiligenciado with two entries, beansCancelado with one
	 * and the rest empty.
	 */
	public void agruparPorEstado(int[] filasSeleccionadas){
		int longitud = filasSeleccionadas.length;
		beansDiligenciado = new ArrayList();
		beansPreAprobado = new ArrayList();
		beansAprobadoDiv = new ArrayList();
		beansAprobadoDirector = new ArrayList();
		beansGerencia = new ArrayList();
		beansCancelado = new ArrayList();
		beansPendiente = new ArrayList();
		for(int i =0;i<longitud;i++){
			SolicitudPETO solPed=controlador.getSolicitudPETO(filasSeleccionadas[i], jTSolicitudPE);
			if(solPed.getEstado().equals("DIL")){
				beansDiligenciado.add(solPed);
			}else if(solPed.getEstado().equals("PRE")){
				beansPreAprobado.add(solPed);
			}else if(solPed.getEstado().equals("DIV")){
				beansAprobadoDiv.add(solPed);
			}else if(solPed.getEstado().equals("DIR")){
				beansAprobadoDirector.add(solPed);
			}else if(solPed.getEstado().equals("CAN")){
				beansCancelado.add(solPed);
			}else if(solPed.getEstado().equals("GER")){
				beansGerencia.add(solPed);
			}else if(solPed.getEstado().equals("PEN")){
				beansPendiente.add(solPed);
			}
		}	
	}
/////////////////POPUP - FIN/////

}
