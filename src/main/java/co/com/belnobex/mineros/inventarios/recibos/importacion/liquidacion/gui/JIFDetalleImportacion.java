/*
 * Builds the internal window for import liquidation: criteria fields at the top, a sortable detail
 * table in the middle, and a Liquidar button and user/date footer below. ContrJIFDetImportacion
 * supplies the SQL for the lookup popups, the operations list and the table sorter, and it handles
 * search, new, paging and row clicks. Toolbar commands reach the window through update, which
 * VentanaPrincipal.ntf calls as an observer, and only the selected window acts on them. Choosing a
 * purchase order in its popup stores the order id and enables Liquidar, which opens a modal
 * PanelLiquidacion and then has the controller clear the fields. Closing goes through a listener
 * added by activaEventosCerrado, which resets the static cont flag, detaches the window from the
 * notifier and from the window cache, and disposes it.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.control.ContrJIFDetImportacion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame for the import detail. The layout is built lazily through the getJ... methods,
 * which create each component on first call and return the same instance after that.
 */
public class JIFDetalleImportacion extends IntapJIFrame{
	
	//Datos de la orden de compra
	private String monedaORC, tipoNegociacion, tipoCompra, 
				   tipoArticulo, fechaOrdenCompra, nameProveedor, 
				   idProveedor;
	//Validador de Ventanas
    public static int cont = 0;
	//Variable para el Ordenamiento
	private TableSorter sorter;
	//Controlador
	protected ContrJIFDetImportacion controlador;

	/**
	 * Self-reference for the close listener. It stays null until activaEventosCerrado runs.
	 */
	private co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.gui.JIFDetalleImportacion jIFDetImp;
	
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumeroordencompra = null;
	private JLabel jLabelNumeroir = null;
	private JLabel jLabelValorenpesos = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelOperacion = null;
	/**
	 * Public so the controller can read and fill it. The user can't type into it; only the
	 * purchase-order popup writes its text.
	 */
	public IntapTextfield jTFNumeroordencompra = null;
	public  JButton jBTNumeroordencompraPopup = null;
	public IntapTextfield jTFNumeroir = null;
	public  JButton  jBTNumeroirPopup = null;
	public  IntapTextfield jTFValorenpesos = null;
	public  IntapTextfield  jTFDescripcion = null;
	public IntapComboBox  jCBOperacion = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Package-private so classes in this package, such as PanelLiquidacion, can reach the detail
	 * table.
	 */
	IntapTable jTDetalleImportacion  = null;
	public String owner= null;
	/**
	 * When this holds non-blank text, closing the window asks for confirmation first; when it is
	 * null or blank, the window closes at once.
	 */
	public String id= null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;

	/**
	 * Id of the chosen purchase order. Its setter also switches the Liquidar button on or off, so
	 * it should be changed through setIdNumeroOrdenCompra.
	 */
	protected String idNumeroOrdenCompra;
	protected String idTipomoneda;
	/**
	 * Id of the chosen reception report, set from the IR popup. Clearing the purchase order clears
	 * only the IR text field, not this value.
	 */
	protected String idNumeroIr;
	private JLabel jLabel = null;
	public JTextField jTFIdProveedor = null;
	private JButton jButton = null;
	private JLabel jLabel1 = null;
	public JTextField jTFNameProveedor = null;
	/**
	 * Starts disabled and is enabled only by setIdNumeroOrdenCompra with a non-blank order.
	 */
	private JButton jBLiquidar = null;

	/**
	 * Crea la ventana usando el ordenador de tabla del controlador
	 */
	public JIFDetalleImportacion(TableSorter tableSorter,ContrJIFDetImportacion controlador) {
		super();
		this.controlador = controlador;
		// The sorter handed to initialize is the controller's own, so rows the controller loads
		// show up in this table.
		initialize(controlador.getSorter());
		// The close box alone never closes the frame. Only the listener added by
		// activaEventosCerrado calls dispose, so that method has to be called for closing to work.
		setDefaultCloseOperation(javax.swing.JInternalFrame.DO_NOTHING_ON_CLOSE);		
	}
	
	/**
	 * Initializes components for this panel
	 */
	private void initialize(TableSorter sorter){
		this.sorter = sorter;
		// getJPanel builds the whole component tree. The sorter must already be assigned at this
		// point, because getJTDetalleImportacion reads it while building the table.
		this.setContentPane(getJPanel());
		this.setSize(549, 582);
		setTitle("Liquidación Imoprtación");
		setMaximizable(true);
		setIconifiable(true);
		setClosable(true);
		setResizable(true);
		setPreferredSize(new Dimension(486, 500));
		// Ties the shared toolbar in VentanaPrincipal to this window's focus: it is enabled while
		// the frame is active and disabled when the frame loses activation.
		addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e){
				VentanaPrincipal.habilitarToolBar();
				// Save, print and delete are switched off right after enabling the toolbar,
				// matching update, where "G" and "E" do nothing for this window.
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
			}
			public void internalFrameDeactivated(InternalFrameEvent e){
				VentanaPrincipal.deshabilitarToolBar();
			}
		});	
		// Enables the toolbar once at build time as well, since the activation listener only fires
		// on later focus changes.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}
	/**
	 * Este método es el que escucha las opciones del menu para ejecutar los métodos
	 * Nuevo, Buscar,Anterior y Siguiente)
	 */
	public void update (Observable observable, Object data)
	{
		 // The notifier's last action is a one-letter code: B search, N new, A previous page, S
		 // next page. G and E are accepted but ignored.
		 String acc = ((Notificador)observable).getLastAction();
		// Every branch also requires isSelected(), so when several observer windows are open, only
		// the focused one reacts to a toolbar command.
		if(acc.equalsIgnoreCase("G")&&isSelected()){
			//Sin acción
		}else if(acc.equalsIgnoreCase("B")&&isSelected()){
			// The search is delegated with the detail table, so the controller can load its
			// results into that table.
			controlador.select(jTDetalleImportacion);
		}else if(acc.equalsIgnoreCase("N")&&isSelected()){
			controlador.nuevo();			
		}else if(acc.equalsIgnoreCase("E")&&isSelected()){
			//Sin acción
		}else if(acc.equalsIgnoreCase("A")&&isSelected()){
			// Paging is handled entirely by the controller, which owns the sorter's data.
			controlador.previousPage();
		}else if(acc.equalsIgnoreCase("S")&&isSelected()){
			controlador.nextPage();
		}					       		    		  	
	}
	/**
	 * Activa un evento para preguntar cada vez que se desee cerrar una ventana de registros
	 */
	public void activaEventosCerrado(){
		// Stored so the anonymous listener below can select, query and dispose this frame.
		jIFDetImp = this;
		final String DIALOG_MESSAGE="¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
			"Elija Si para cerrar la ventana sin verificar\n"+
			"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE="Cerrar Ventana";		
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameClosing(InternalFrameEvent e){
				try {
					// Bringing the frame to the front may be vetoed. The veto is swallowed, and
					// the isSelected check that follows then skips the close, so a vetoed
					// selection leaves the window open.
					jIFDetImp.setSelected(true); //Esta exception se ignora
				} catch (PropertyVetoException pve) {} //Se anula exception

				if(jIFDetImp.isSelected()){
					//Esta condicion se activa para un registro ya existente
					if(id != null && id.trim().length() >0){
						
						// Only YES closes the window. NO, or closing the dialog, leaves the window
						// open with its data.
						if(JOptionPane.showConfirmDialog(jIFDetImp,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
							// The order of steps matters: reset the open flag, call restaurar,
							// stop receiving toolbar notifications (iif is removed from ntf),
							// disable the toolbar, drop the cache entry keyed by the controller's
							// class name, and only then dispose.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);

							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.control.ContrJIFDetImportacion.class.getName());
							jIFDetImp.dispose();
						}
					}else{
						// With no record loaded there is nothing to lose, so the same teardown
						// runs without a prompt.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.control.ContrJIFDetImportacion.class.getName());
						jIFDetImp.dispose();
					}
				}
			}				
		});
	}
		/**
	 * This method initializes jPanel	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanel() {
		// The main panel is a single GridBagLayout column: criteria at row 0, the table at row 1,
		// Liquidar at row 2 and the user/date footer at row 3.
		if (jPanel == null) {
		//Paneles	
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			// The large left and right insets (175 and 244) hold the Liquidar button roughly in
			// the middle of the row without letting it stretch.
			consGridBagConstraints26.insets = new Insets(3, 175, 3, 244);
			consGridBagConstraints26.ipadx = 40;
			consGridBagConstraints26.gridy = 2;
			consGridBagConstraints26.gridx = 0;
			consGridBagConstraints23.insets = new Insets(5, 5, 3, 10);
			consGridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.weighty = 0.0D;
			consGridBagConstraints23.weightx = 1.0D;
			consGridBagConstraints23.gridy = 0;
			consGridBagConstraints23.gridx = 0;
			consGridBagConstraints24.insets = new Insets(3, 5, 2, 10);
			// Only the table row has weighty 1 and fill BOTH, so resizing the frame grows the
			// table while the other rows keep their height.
			consGridBagConstraints24.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints24.weighty = 1.0;
			consGridBagConstraints24.weightx = 1.0;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 0;
			// The footer is anchored WEST and not filled, so it stays at its fixed 524 by 49 size
			// on the left edge.
			consGridBagConstraints25.insets = new Insets(3, 7, 7, 8);
			consGridBagConstraints25.fill = java.awt.GridBagConstraints.NONE;
			consGridBagConstraints25.weighty = 0;
			consGridBagConstraints25.weightx = 1.0D;
			consGridBagConstraints25.gridy = 3;
			consGridBagConstraints25.gridx = 0;
			consGridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			// Building the children here also creates jBLiquidar, which setIdNumeroOrdenCompra
			// later dereferences. That setter must not be called before getJPanel has run.
			jPanel.add(getJPanelCriterios(), consGridBagConstraints23);
			jPanel.add(getJScrollPane(), consGridBagConstraints24);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints25);
			jPanel.add(getJBLiquidar(), consGridBagConstraints26);
		}
		return jPanel;
	}
	/**
	 * This method initializes jPanelCriterios	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstId = new GridBagConstraints();
			gridBagConstId.insets = new Insets(1,1,1,1);
			gridBagConstId.fill = GridBagConstraints.VERTICAL;
			gridBagConstId.anchor = GridBagConstraints.WEST;
			gridBagConstId.weightx = 0.5;
			gridBagConstId.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstItem = new GridBagConstraints();
			gridBagConstItem.insets = new Insets(1,1,1,1);
			gridBagConstItem.fill = GridBagConstraints.VERTICAL;
			gridBagConstItem.anchor = GridBagConstraints.WEST;
			gridBagConstItem.weightx = 0.5;
			gridBagConstItem.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstEstado = new GridBagConstraints();
			gridBagConstEstado.insets = new Insets(1,1,1,1);
			gridBagConstEstado.fill = GridBagConstraints.VERTICAL;
			gridBagConstEstado.anchor = GridBagConstraints.WEST;
			gridBagConstEstado.weightx = 0.5;
			gridBagConstEstado.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstFechaliquidacion = new GridBagConstraints();
			gridBagConstFechaliquidacion.insets = new Insets(1,1,1,1);
			gridBagConstFechaliquidacion.fill = GridBagConstraints.VERTICAL;
			gridBagConstFechaliquidacion.anchor = GridBagConstraints.WEST;
			gridBagConstFechaliquidacion.weightx = 0.5;
			gridBagConstFechaliquidacion.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstHoraliquidacion = new GridBagConstraints();
			gridBagConstHoraliquidacion.insets = new Insets(1,1,1,1);
			gridBagConstHoraliquidacion.fill = GridBagConstraints.VERTICAL;
			gridBagConstHoraliquidacion.anchor = GridBagConstraints.WEST;
			gridBagConstHoraliquidacion.weightx = 0.5;
			gridBagConstHoraliquidacion.gridwidth = GridBagConstraints.REMAINDER;			GridBagConstraints gridBagConstUsuarioliquidacion = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			// The numbered constraints place the criteria in a five-column grid. Rows 0 and 1 hold
			// order number, provider id and provider name, rows 2 and 3 hold IR number, value in
			// pesos and operation, and rows 4 and 5 hold description spanning all five columns.
			consGridBagConstraints8.insets = new Insets(4,4,5,6);
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 1;
			consGridBagConstraints12.insets = new Insets(3,4,2,4);
			consGridBagConstraints12.ipadx = 70;
			consGridBagConstraints12.gridwidth = 2;
			consGridBagConstraints12.gridy = 2;
			consGridBagConstraints12.gridx = 2;
			gridBagConstUsuarioliquidacion.insets = new Insets(1,1,1,1);
			gridBagConstUsuarioliquidacion.fill = GridBagConstraints.VERTICAL;
			gridBagConstUsuarioliquidacion.anchor = GridBagConstraints.WEST;
			gridBagConstUsuarioliquidacion.weightx = 0.5;
			gridBagConstUsuarioliquidacion.gridwidth = GridBagConstraints.REMAINDER;
			consGridBagConstraints6.insets = new Insets(8,7,5,3);
			// A negative ipadx shrinks the label below its preferred width so that it fits across
			// two columns.
			consGridBagConstraints6.ipadx = -81;
			consGridBagConstraints6.gridwidth = 2;
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints14.insets = new Insets(3,7,2,7);
			consGridBagConstraints14.ipadx = 350;
			consGridBagConstraints14.gridwidth = 5;
			consGridBagConstraints14.gridy = 4;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints10.insets = new Insets(2,7,2,0);
			consGridBagConstraints10.ipadx = 32;
			consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridy = 3;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints11.insets = new Insets(2,1,2,9);
			consGridBagConstraints11.gridy = 3;
			consGridBagConstraints11.gridx = 1;
			consGridBagConstraints13.insets = new Insets(2,4,2,2);
			consGridBagConstraints13.ipadx = 32;
			consGridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0D;
			consGridBagConstraints13.gridwidth = 2;
			consGridBagConstraints13.gridy = 3;
			consGridBagConstraints13.gridx = 2;
			consGridBagConstraints15.insets = new Insets(3,7,8,7);
			consGridBagConstraints15.ipadx = 310;
			consGridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridwidth = 5;
			consGridBagConstraints15.gridy = 5;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints9.insets = new Insets(3,7,2,9);
			consGridBagConstraints9.ipadx = -87;
			consGridBagConstraints9.gridwidth = 2;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints7.insets = new Insets(4,7,5,2);
			consGridBagConstraints7.ipadx = 30;
			consGridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints18.insets = new Insets(5,4,2,4);
			consGridBagConstraints18.ipady = 6;
			consGridBagConstraints18.ipadx = 70;
			consGridBagConstraints18.gridwidth = 2;
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 2;
			consGridBagConstraints21.insets = new Insets(5,3,2,6);
			consGridBagConstraints21.ipady = 6;
			consGridBagConstraints21.ipadx = 28;
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 4;
			consGridBagConstraints20.insets = new Insets(3,3,3,2);
			consGridBagConstraints20.ipady = -3;
			consGridBagConstraints20.ipadx = -25;
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 3;
			consGridBagConstraints19.insets = new Insets(4,4,4,2);
			consGridBagConstraints19.ipady = 1;
			consGridBagConstraints19.ipadx = 205;
			consGridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 2;
			consGridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints17.insets = new Insets(2,3,2,6);
			consGridBagConstraints17.ipadx = 88;
			consGridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridy = 3;
			consGridBagConstraints17.gridx = 4;
			consGridBagConstraints22.insets = new Insets(4,3,4,6);
			consGridBagConstraints22.ipady = 1;
			consGridBagConstraints22.ipadx = 184;
			consGridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weightx = 1.0D;
			consGridBagConstraints22.gridy = 1;
			consGridBagConstraints22.gridx = 4;
			consGridBagConstraints16.insets = new Insets(3,3,2,6);
			consGridBagConstraints16.ipadx = 28;
			consGridBagConstraints16.gridy = 2;
			consGridBagConstraints16.gridx = 4;
			// Labels sit one row above their fields. Each lookup field is followed in the next
			// column by its "..." popup button.
			jPanelCriterios.add(getJLabelNumeroordencompra(), consGridBagConstraints6);
			jPanelCriterios.add(getJTFNumeroordencompra(), consGridBagConstraints7);
			jPanelCriterios.add(getJBTNumeroordencompraPopup(), consGridBagConstraints8);
			jPanelCriterios.add(getJLabelNumeroir(), consGridBagConstraints9);
			jPanelCriterios.add(getJTFNumeroir(), consGridBagConstraints10);
			jPanelCriterios.add(getJBTNumeroirPopup(), consGridBagConstraints11);
			jPanelCriterios.add(getJLabelValorenpesos(), consGridBagConstraints12);
			jPanelCriterios.add(getJTFValorenpesos(), consGridBagConstraints13);
			jPanelCriterios.add(getJLabelDescripcion(), consGridBagConstraints14);
			jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints15);
			jPanelCriterios.add(getJLabelOperacion(), consGridBagConstraints16);
			jPanelCriterios.add(getJCBOperacion(), consGridBagConstraints17);
			jPanelCriterios.add(getJLabel(), consGridBagConstraints18);
			jPanelCriterios.add(getJTFIdProveedor(), consGridBagConstraints19);
			jPanelCriterios.add(getJButton(), consGridBagConstraints20);
			jPanelCriterios.add(getJLabel1(), consGridBagConstraints21);
			jPanelCriterios.add(getJTFNameProveedor(), consGridBagConstraints22);
			// Preferred, minimum and maximum size are all 524 by 167, so the criteria panel never
			// resizes with the frame.
			jPanelCriterios.setPreferredSize(new Dimension(524, 167));
			jPanelCriterios.setMinimumSize(new Dimension(524, 167));
			jPanelCriterios.setMaximumSize(new Dimension(524, 167));
		}
		return jPanelCriterios;
	}
	/**
	 * This method initializes jLabelNumeroordencompra	
	 * @return javax.swing.JLabel	
	 */    
	private JLabel getJLabelNumeroordencompra() {
		if (jLabelNumeroordencompra == null) {
			jLabelNumeroordencompra = new JLabel();
			jLabelNumeroordencompra.setText("Ord Comp");
			jLabelNumeroordencompra.setMinimumSize(new Dimension(160, 20));
			jLabelNumeroordencompra.setMaximumSize(new Dimension(160, 20));
			jLabelNumeroordencompra.setPreferredSize(new Dimension(160, 20));
			jLabelNumeroordencompra.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelNumeroordencompra.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelNumeroordencompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroordencompra;
	}
	/**
	 * This method initializes jTFNumeroordencompra	
	 * @return javax.swing.JTextField	
	 */    
	private IntapTextfield getJTFNumeroordencompra() {
		if (jTFNumeroordencompra == null) {
			jTFNumeroordencompra = new IntapTextfield();
			jTFNumeroordencompra.setMaximumSize(new Dimension(20, 20));
			jTFNumeroordencompra.setMinimumSize(new Dimension(20, 20));
			jTFNumeroordencompra.setPreferredSize(new Dimension(20, 20));
			// The field is marked required but is disabled and not editable, so a value can only
			// come from the popup button next to it.
			jTFNumeroordencompra.setRequerido(true);
			jTFNumeroordencompra.setEnabled(false);
			jTFNumeroordencompra.setEditable(false);
			jTFNumeroordencompra.setVisible(true);
			jTFNumeroordencompra.setTipo(1);
			jTFNumeroordencompra.setLongitud(12);
			jTFNumeroordencompra.setName("N Orden Compra");
		}
		return jTFNumeroordencompra;
	}
	/**
	 * This method initializes jBTNumeroordencompraPopup	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBTNumeroordencompraPopup() {
		if (jBTNumeroordencompraPopup == null) {
			jBTNumeroordencompraPopup = new JButton();
			jBTNumeroordencompraPopup.setPreferredSize(new Dimension(20, 20));
			jBTNumeroordencompraPopup.setMinimumSize(new Dimension(20, 20));
			jBTNumeroordencompraPopup.setMaximumSize(new Dimension(20, 20));
			jBTNumeroordencompraPopup.setText("...");
			jBTNumeroordencompraPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					PanelStandard pstand;
					// The popup query comes from the controller. The popup shows order number and
					// provider name, and the chosen row comes back in pstand.registro, keyed by
					// the display column names.
					String sqlPopup = controlador.getSQLNumeroordencompraPopup();
					int ocultos[] = {};	
					pstand = new PanelStandard(sqlPopup,"nOC.NUMEROORDENCOMPRA","ter.RAZONSOCIAL","ORDEN DE COMPRA","PROVEEDOR","numeric","Nro Orden Compra", "Proveedor",ocultos,VentanaPrincipal.dc,true);
					// The dialog blocks here until the user picks, clears or cancels, so pstand is
					// filled before the checks below.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
					// Clearing the order also blanks the IR text, since an IR number only makes
					// sense for a chosen order. The stored IR id is left unchanged.
					if(pstand.isLimpiar()){
						jTFNumeroordencompra.setText("");
						setIdNumeroOrdenCompra("");
						
						jTFNumeroir.setText("");
					}
					else{
						// If no row was picked, the key is missing and the method returns without
						// touching the current order or the Liquidar button.
						if(pstand.registro.get("ORDEN DE COMPRA") != null){
							// Setting the id first enables Liquidar. For example, choosing order
							// 123 stores "123" and turns the button on, while clearing stores ""
							// and turns it off.
							setIdNumeroOrdenCompra(pstand.registro.get("ORDEN DE COMPRA").toString().trim());
							jTFNumeroordencompra.setText(pstand.registro.get("ORDEN DE COMPRA").toString().trim());
						}else
							return;
					}
				}
			});
		}
		return jBTNumeroordencompraPopup;
	}
	/**
	 * This method initializes jLabelNumeroir	
	 * @return javax.swing.JLabel	
	 */    
	private JLabel getJLabelNumeroir() {
		if (jLabelNumeroir == null) {
			jLabelNumeroir = new JLabel();
			jLabelNumeroir.setText("N IR");
			jLabelNumeroir.setMinimumSize(new Dimension(160, 20));
			jLabelNumeroir.setMaximumSize(new Dimension(160, 20));
			jLabelNumeroir.setPreferredSize(new Dimension(160, 20));
			jLabelNumeroir.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelNumeroir.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelNumeroir.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroir;
	}
	/**
	 * This method initializes jTFNumeroir	
	 * @return javax.swing.JTextField	
	 */    
	private IntapTextfield getJTFNumeroir() {
		if (jTFNumeroir == null) {
			jTFNumeroir = new IntapTextfield();
			jTFNumeroir.setMaximumSize(new Dimension(20, 20));
			jTFNumeroir.setMinimumSize(new Dimension(20, 20));
			jTFNumeroir.setPreferredSize(new Dimension(20, 20));
			jTFNumeroir.setRequerido(false);
			jTFNumeroir.setEnabled(false);
			jTFNumeroir.setEditable(false);
			jTFNumeroir.setVisible(true);
			jTFNumeroir.setTipo(1);
			jTFNumeroir.setLongitud(12);
			jTFNumeroir.setName("N IR");
		}
		return jTFNumeroir;
	}
	/**
	 * This method initializes jBTNumeroirPopup	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBTNumeroirPopup() {
		if (jBTNumeroirPopup == null) {
			jBTNumeroirPopup = new JButton();
			jBTNumeroirPopup.setPreferredSize(new Dimension(20, 20));
			jBTNumeroirPopup.setMinimumSize(new Dimension(20, 20));
			jBTNumeroirPopup.setMaximumSize(new Dimension(20, 20));
			jBTNumeroirPopup.setText("...");
			jBTNumeroirPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					PanelStandard pstand;
					String sqlPopup = controlador.getSQLNumeroirPopup();
					// This popup passes {0} as its ocultos array, where the order popup passes an
					// empty one.
					int ocultos[] = {0};	
					pstand = new PanelStandard(sqlPopup,"iR.NUMEROIR","iR.NUMDESPACHO","N INFORME RECEPCION","NÚMERO DESPACHO","numeric","Nro Inf Recepción", "Número Despacho",ocultos,VentanaPrincipal.dc,true);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Informes de Recepción");
					// Clearing blanks both the IR text and the stored IR id. The purchase order is
					// left as it is.
					if(pstand.isLimpiar()){
						jTFNumeroir.setText("");
						setIdNumeroIr("");
					}else{
						// The value is read under the key "N INFORME RECEPCION", the same display
						// name given to the first column in the PanelStandard call above.
						if(pstand.registro.get("N INFORME RECEPCION") != null){
							setIdNumeroIr(pstand.registro.get("N INFORME RECEPCION").toString().trim());
							jTFNumeroir.setText(pstand.registro.get("N INFORME RECEPCION").toString().trim());
						}else
							return;
					}
				}
			});
		}
		return jBTNumeroirPopup;
	}
	/**
	 * This method initializes jLabelValorenpesos	
	 * @return javax.swing.JLabel	
	 */    
	private JLabel getJLabelValorenpesos() {
		if (jLabelValorenpesos == null) {
			jLabelValorenpesos = new JLabel();
			jLabelValorenpesos.setText("Valor en Pesos");
			jLabelValorenpesos.setMinimumSize(new Dimension(160, 20));
			jLabelValorenpesos.setMaximumSize(new Dimension(160, 20));
			jLabelValorenpesos.setPreferredSize(new Dimension(160, 20));
			jLabelValorenpesos.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelValorenpesos.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelValorenpesos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelValorenpesos;
	}
	/**
	 * This method initializes jTFValorenpesos	
	 * @return javax.swing.JTextField	
	 */    
	private IntapTextfield getJTFValorenpesos() {
		if (jTFValorenpesos == null) {
			jTFValorenpesos = new IntapTextfield();
			jTFValorenpesos.setMaximumSize(new Dimension(200, 20));
			jTFValorenpesos.setMinimumSize(new Dimension(200, 20));
			jTFValorenpesos.setPreferredSize(new Dimension(200, 20));
			jTFValorenpesos.setRequerido(false);
			// Unlike the lookup fields, this one stays enabled and editable for direct entry.
			jTFValorenpesos.setTipo(1);
			jTFValorenpesos.setLongitud(15);
			jTFValorenpesos.setMayuscula(true);
			jTFValorenpesos.setName("Valor en Pesos");
		}
		return jTFValorenpesos;
	}
	/**
	 * This method initializes jLabelDescripcion	
	 * @return javax.swing.JLabel	
	 */    
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setMinimumSize(new Dimension(160, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(160, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(160, 20));
			jLabelDescripcion.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}
	/**
	 * This method initializes jTFDescripcion	
	 * @return javax.swing.JTextField	
	 */    
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(200, 20));
			jTFDescripcion.setMinimumSize(new Dimension(200, 20));
			jTFDescripcion.setPreferredSize(new Dimension(200, 20));
			jTFDescripcion.setRequerido(false);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}
	/**
	 * This method initializes jLabelOperacion	
	 * @return javax.swing.JLabel	
	 */    
	private JLabel getJLabelOperacion() {
		if (jLabelOperacion == null) {
			jLabelOperacion = new JLabel();
			jLabelOperacion.setText("Operación");
			jLabelOperacion.setMinimumSize(new Dimension(160, 20));
			jLabelOperacion.setMaximumSize(new Dimension(160, 20));
			jLabelOperacion.setPreferredSize(new Dimension(160, 20));
			jLabelOperacion.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelOperacion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelOperacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelOperacion;
	}
	/**
	 * This method initializes jCBOperacion	
	 * @return javax.swing.JComboBox	
	 */    
	private IntapComboBox getJCBOperacion() {
		if (jCBOperacion == null) {
			jCBOperacion = new IntapComboBox();
			// The items come from the controller. If the list is empty, a warning is shown, and
			// the window still goes on building.
			jCBOperacion = new IntapComboBox(controlador.cargarOperacion());
			if(jCBOperacion.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFDetImp, "No existen Operacion(s)...");
			}
			jCBOperacion.setPreferredSize(new Dimension(100, 20));
			jCBOperacion.setMinimumSize(new Dimension(100, 20));
			jCBOperacion.setMaximumSize(new Dimension(100, 20));
			jCBOperacion.setName("Operacion");
			// The first operation is preselected, so the combo starts with a value rather than a
			// blank selection.
			jCBOperacion.setSelectedIndex(0);
			jCBOperacion.setRequerido(false);
			jCBOperacion.setEditable(false);
			jCBOperacion.setEnabled(true);
		}
		return jCBOperacion;
	}
	/**
	 * This method initializes jTDetalleImportacion	
	 * @return javax.swing.JTable	
	 */    
	private IntapTable getJTDetalleImportacion() {
		if (jTDetalleImportacion == null) {
			jTDetalleImportacion = new IntapTable();
			// The table is built on the sorter, so its rows are the controller's data seen through
			// the sorter's current order.
			jTDetalleImportacion = new IntapTable(sorter);
			tamanoColumnas(jTDetalleImportacion);
			// Giving the sorter the header makes header clicks sort the table, as the tooltip
			// explains; Control-click adds a further sort key.
			sorter.setTableHeader(jTDetalleImportacion.getTableHeader());
		    jTDetalleImportacion.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
		    jTDetalleImportacion.addMouseListener(new java.awt.event.MouseAdapter() {
		    	public void mouseReleased(java.awt.event.MouseEvent e) {
		    		// On each mouse release the controller receives the table, so it can read the
		    		// selected row and bring it into the criteria fields.
		    		controlador.upRow(jTDetalleImportacion);
		    	}
		    });
		    jTDetalleImportacion.setVerifyInputWhenFocusTarget(false);
		    jTDetalleImportacion.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Auto-resize is off, so the widths from autoSizeColumnWidth are kept and the scroll
			// pane scrolls sideways when the columns are wider than the view.
			jTDetalleImportacion.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTDetalleImportacion;
	}
	/**
	 * Ajusta el ancho de las columnas y esconde las columnas especificadas de la tabla enviada
	 *
	 * @param table
	 *            Tabla a la cual se le esconderán las columnas
	 */
	private void tamanoColumnas(IntapTable table) {
		// Every index in ocultos that is below the column count gets min, max and preferred width
		// 0. For example, with ocultos {0} and 5 columns, column 0 collapses to zero width. The
		// array here is empty, so the loop does nothing.
		table.autoSizeColumnWidth();		
		int ocultos[] = {};
		int totCols = table.getColumnCount();
		for(int i=0;i<ocultos.length; i++){
			// Indices at or above the column count are skipped, so a column list shorter than
			// expected does not throw.
			if(ocultos[i]<totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	/**
	 * This method initializes jScrollPane	
	 * @return javax.swing.JScrollPane	
	 */    
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The table is created through this call the first time the scroll pane is built.
			jScrollPane.setViewportView(getJTDetalleImportacion());
			jScrollPane.setPreferredSize(new Dimension(524, 278));
			jScrollPane.setMinimumSize(new Dimension(524, 278));
			jScrollPane.setMaximumSize(new Dimension(524, 278));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jPanelUsuario	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			// The footer is a 2 by 2 grid: captions in column 0 and values in column 1. The 305
			// right insets push both values to the left.
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			consGridBagConstraints2.insets = new Insets(3, 5, 7, 4);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints3.insets = new Insets(5, 4, 2, 305);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints1.insets = new Insets(5, 5, 2, 4);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints4.insets = new Insets(4, 4, 7, 305);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints1);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints2);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints3);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints4);
			jPanelUsuario.setPreferredSize(new Dimension(524, 49));
			jPanelUsuario.setMinimumSize(new Dimension(524, 49));
			jPanelUsuario.setMaximumSize(new Dimension(524, 49));
		}
		return jPanelUsuario;
	}
	/**
	 * This method initializes jLabelUsuarioSt	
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
	 * @return javax.swing.JLabel	
	 */    
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Shows the user name held in VentanaLogueo.usuario at the moment the footer is built;
			// it does not update later.
			jLBUsuarioSt.setText(co.com.belnobex.mineros.VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}
	/**
	 * This method initializes jLBFechaSt	
	 * @return javax.swing.JLabel	
	 */    
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Shows the database's current time, so the footer agrees with the server clock
				// and not with this machine.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				// If the database time can't be read, the local clock is shown instead, so the
				// footer is never left blank.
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
	 * Id of the reception report chosen in the IR popup, or "" after it was cleared.
	 */
	public String getIdNumeroIr() {
		return idNumeroIr;
	}
		public String getIdNumeroOrdenCompra() {
		return idNumeroOrdenCompra;
	}
		public String getIdTipomoneda() {
		return idTipomoneda;
	}
		/**
		 * Stores the id only. The IR text field is updated separately by the popup listener.
		 */
		public void setIdNumeroIr(String numeroIr) {
		idNumeroIr = numeroIr;
	}
	/**
	 * Asigna la orden de compra y habilita el botón Liquidar solo si no está vacía
	 */
	public void setIdNumeroOrdenCompra(String ordenCompra) {
		idNumeroOrdenCompra = ordenCompra;

		// Null, empty and whitespace-only values all disable Liquidar. For example, "  " trims to
		// "" and turns the button off.
		if(idNumeroOrdenCompra!=null && !idNumeroOrdenCompra.trim().equals(""))
			this.jBLiquidar.setEnabled(true);
		else
			this.jBLiquidar.setEnabled(false);
	}
	/**
	 * Nothing in this class reads idTipomoneda apart from its getter.
	 */
	public void setIdTipomoneda(String tipoMoneda) {
		idTipomoneda = tipoMoneda;
	}
	/**
	 * This method initializes jLabel	
	 * @return javax.swing.JLabel	
	 */    
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Identificación Proveedor");
			jLabel.setMinimumSize(new Dimension(160, 20));
			jLabel.setMaximumSize(new Dimension(160, 20));
			jLabel.setPreferredSize(new Dimension(160, 20));
			jLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel;
	}
	/**
	 * This method initializes jTFIdProveedor	
	 * @return javax.swing.JTextField	
	 */    
	private JTextField getJTFIdProveedor() {
		if (jTFIdProveedor == null) {
			// A plain editable JTextField. Typing in it does not change idProveedor; only the
			// provider popup sets both.
			jTFIdProveedor = new JTextField();
		}
		return jTFIdProveedor;
	}
	/**
	 * This method initializes jButton	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					PanelStandard pstand;
					// The column name is kept in a variable because it is used both to build the
					// popup and as the key to read the chosen row back.
					String sqlPopup = controlador.getSQLProveedor();
					String nameColCodigo = "IDENTIFICACIÓN";
					int ocultos[] = {};	
					pstand = new PanelStandard(sqlPopup,"ter.IDENTIFICACION","ter.RAZONSOCIAL",nameColCodigo,"PROVEEDOR","numeric","Identificación","Proveedor",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Proveedor");
					// Clearing blanks both the provider field and the stored provider id.
					if(pstand.isLimpiar()){
						jTFIdProveedor.setText("");
						setIdProveedor("");
					}else{
						Object valProveedor = pstand.registro.get(nameColCodigo);
						// With no row chosen, both the field and the stored id keep their previous
						// values.
						if(valProveedor != null){
							setIdProveedor(valProveedor.toString().trim());
							jTFIdProveedor.setText(valProveedor.toString().trim());
						}
					}
				}
			});
		}
		return jButton;
	}
	/**
	 * Stores the id only. The text field is set separately by the popup listener.
	 */
	public void setIdProveedor(String idProveedor) {
		this.idProveedor = idProveedor;
	}
	/**
	 * This method initializes jLabel1	
	 * @return javax.swing.JLabel	
	 */    
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Nombre Proveedor");
			jLabel1.setMinimumSize(new Dimension(160, 20));
			jLabel1.setMaximumSize(new Dimension(160, 20));
			jLabel1.setPreferredSize(new Dimension(160, 20));
			jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel1;
	}
	/**
	 * This method initializes jTFNameProveedor	
	 * @return javax.swing.JTextField	
	 */    
	private JTextField getJTFNameProveedor() {
		if (jTFNameProveedor == null) {
			// Nothing in this class writes this field. It is public so other code can fill it, and
			// it is separate from the nameProveedor string.
			jTFNameProveedor = new JTextField();
		}
		return jTFNameProveedor;
	}
	public String getIdProveedor() {
		return idProveedor;
	}
	/**
	 * This method initializes jBLiquidar	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBLiquidar() {
		if (jBLiquidar == null) {
			jBLiquidar = new JButton();
			jBLiquidar.setText("Liquidar");
			// Starts disabled until a purchase order is chosen.
			jBLiquidar.setEnabled(false);
			jBLiquidar.setToolTipText("Seleccione el registro que desea liquidar.");
			jBLiquidar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The liquidation panel receives the controller and this window, so it can
					// read the chosen order and the data stored here.
					PanelLiquidacion panelLiq = new PanelLiquidacion(controlador, JIFDetalleImportacion.this);
					// The dialog is created as a non-modal instance and then made modal before it
					// is shown, so setVisible blocks until the user closes it.
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelLiq,VentanaPrincipal.vtp,"Liquidar Importación",485,622);
					// cambiarEstado switches the dialog's controls by index, as IntapPopupDialog
					// defines them.
					cd.cambiarEstado(0,true);	
					cd.cambiarEstado(4,false);
					cd.cambiarEstado(1,false);
					cd.cambiarEstado(6,true);
					cd.cambiarEstado(7,true);
					cd.cambiarEstado(2,false);
					cd.setResizable(false);
					cd.setModal(true);
					cd.setVisible(true);
					// Runs only after the modal dialog has closed, so the fields are cleared once
					// the liquidation dialog is finished.
					controlador.clearFields();
				}
			});
		}
		return jBLiquidar;
	}
	/**
	 * Stores the provider name string. The jTFNameProveedor text field is left unchanged.
	 */
	public void setNameProveedor(String nombre) {
		this.nameProveedor = nombre;
	}
	public String getNameProveedor() {
		return nameProveedor;
	}
	/**
	 * Order date kept as text, in whatever format the caller supplies.
	 */
	public void setFechaOrdenCompra(String fecha) {
		this.fechaOrdenCompra = fecha;
	}
	public String getFechaOrdenCompra() {
		return fechaOrdenCompra;
	}
	public void setTipoArticulo(String tipoArticulo) {
		this.tipoArticulo = tipoArticulo;
	}
	public String getTipoArticulo() {
		return tipoArticulo;
	}
	public void setTipoCompra(String tipoCompra) {
		this.tipoCompra = tipoCompra;
	}
	public String getTipoCompra() {
		return tipoCompra;
	}
	public void setTipoNegociacion(String tipoN) {
		this.tipoNegociacion = tipoN;
	}
	public String getTipoNegociacion() {
		return tipoNegociacion;
	}
	/**
	 * Currency of the purchase order. It is separate from idTipomoneda, which has its own
	 * accessors.
	 */
	public void setMonedaORC(String monedaORC) {
		this.monedaORC = monedaORC;
	}
	public String getMonedaORC() {
		return monedaORC;
	}
}
