/*
 * Builds the material-exit window, an internal frame. Its top section picks a requisition kind,
 * number, date, time and cost centre. That kind switches the sales, vehicle and project/work-order
 * sections on or off, and a sortable table lists the requisitions. Toolbar actions arrive through
 * update and go to the controller, while lookup buttons fill public fields and boxes from
 * pick-list dialogs. A double-click on a row has the controller load it, opens a modal dispatch
 * panel for the selected kind, then refreshes the list. The controller must exist before any
 * component is built, and activaEventosCerrado must be called before the frame can be closed.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.DlloConsSalidas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.control.ControlJIFSalidas;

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

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Most components and many String fields are public so the controller can read and fill them. The
 * lookup buttons write the String fields, and the double-click handler reads them back when it
 * builds a dispatch panel. Each component is built lazily by its get method, which creates the
 * widget on the first call and returns the same instance afterwards.
 */
public class JIFSalidas extends IntapJIFrame {

	/**
	 * Nothing in this class assigns these four. The double-click handler hands them unchanged to
	 * the dispatch panel constructors, so they need the clicked row's values before that panel is
	 * built.
	 */
	public String debCred;
	public String articDesp;
	public String articRequer;
	public String usuarioElabora;
	
	
	// tipos de requisiciones
	public final static int REQ_TIPO_CC = 1;//Centro de costos.
	public final static int REQ_TIPO_VT = 2;//Ventas
	public final static int REQ_TIPO_VE = 3;//Vehiculos
	public final static int REQ_TIPO_OT = 4;//OT
	public final static int REQ_TIPO_PR = 5;//Proyecto
	
	public String tipoRequisicion;
	public String idProyecto;
	
	/**
	 * Set by the two-argument constructor before initialize, because the combo-box and OT getters
	 * call it while the components are being created. The listeners added in this class also go
	 * through it when events arrive.
	 */
	ControlJIFSalidas controlador;
	private JPanel jPanel2;
	
	/**
	 * Creates an empty frame: initialize is not run, so every component field stays null and
	 * controlador is not set.
	 */
	public JIFSalidas() {
		
	}
	
	/**
	 * Stores the controller first and then builds the layout on the given sorter. In the reverse
	 * order, controlador would still be null when getJCBTipReq and the OT getters ask it for
	 * items.
	 */
	public JIFSalidas(TableSorter sorter,ControlJIFSalidas controlador){
		super();
		this.controlador = controlador;
		initialize(sorter);
		// With this setting the close button only raises internalFrameClosing. The frame goes away
		// only when the handler installed by activaEventosCerrado disposes it.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		// Choosing the first requisition kind happens after initialize because the kind listener
		// touches components created after the combo box itself. Examples are jLBTipRequ and the
		// three type panels that getJPanel builds later.
		jCBTipReq.setSelectedIndex(0);
	}
	
	/**
	 * Static, so a single value is shared by every instance of this frame: initialize sets it to 1
	 * and the close handler sets it back to 0.
	 */
	public static int cont;
	/**
	 * Holds this frame so the anonymous close handler can select, test and dispose it; only
	 * activaEventosCerrado assigns it.
	 */
	private JIFSalidas jIFReqCentCostos;
	/**
	 * Kept so that getJTRequisiciones, which runs later inside initialize, can build the table on
	 * it and hand it the table header.
	 */
	private TableSorter sorter;
	/**
	 * Builds the whole component tree through getJPanel, whose getters create each piece on first
	 * call. It then sets the window size and flags and ties toolbar state to frame activation.
	 */
	private void initialize(TableSorter sorter) {	
		this.sorter = sorter;		
		this.setContentPane(getJPanel());
		this.setSize(721, 747);
		this.setTitle("Salida de Materiales");
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setClosable(true);
		this.setResizable(true);
		// estado de los botones de la barra de herramientas segun la activacion de la ventana
		this.addInternalFrameListener(new InternalFrameAdapter() {
            // Applies a fixed pattern of enabled and disabled toolbar buttons, addressed by index,
            // each time this frame becomes the active one. The same pattern is applied once more
            // at the end of initialize.
            public void internalFrameActivated(InternalFrameEvent e) {
	            VentanaPrincipal.cambiarEstado(1,true);
	            VentanaPrincipal.cambiarEstado(0,false);
	            VentanaPrincipal.cambiarEstado(2,true);
	            VentanaPrincipal.cambiarEstado(4,false);
	            VentanaPrincipal.cambiarEstado(6,true);
	            VentanaPrincipal.cambiarEstado(7,true);
	            VentanaPrincipal.cambiarEstado(8,false);
	            VentanaPrincipal.cambiarEstado(9,false);
            }
            // Disables the same indices when another frame takes focus; index 9 is not set here,
            // so it keeps whatever state it already had.
            public void internalFrameDeactivated(InternalFrameEvent e) {
               VentanaPrincipal.cambiarEstado(1,false);
               VentanaPrincipal.cambiarEstado(0,false);
               VentanaPrincipal.cambiarEstado(2,false);
               VentanaPrincipal.cambiarEstado(4,false);
               VentanaPrincipal.cambiarEstado(6,false);
               VentanaPrincipal.cambiarEstado(7,false);
               VentanaPrincipal.cambiarEstado(8,false);
            }
      });
		
		// Applies the activation pattern immediately, so the toolbar matches this frame as soon as
		// it is built rather than waiting for the first activation event.
		VentanaPrincipal.cambiarEstado(1,true);
	    VentanaPrincipal.cambiarEstado(0,false);
	    VentanaPrincipal.cambiarEstado(2,true);
	    VentanaPrincipal.cambiarEstado(4,false);
	    VentanaPrincipal.cambiarEstado(6,true);
	    VentanaPrincipal.cambiarEstado(7,true);
	    VentanaPrincipal.cambiarEstado(8,false);
	    VentanaPrincipal.cambiarEstado(9,false);
		cont = 1;
	}

	/**
	 * Receives toolbar commands from the shared notifier; the action letter comes from
	 * getLastAction and is compared case-insensitively, so b and B both reach controlador.select.
	 * Every branch that calls the controller also requires isSelected, so when several frames
	 * observe one notifier only the active frame reacts. For example, S on an inactive frame does
	 * nothing while the active one calls nextPage.
	 */
	public void update(Observable arg0, Object arg1) {
	       String acc = ((Notificador)arg0).getLastAction();
	      
	       if (acc.equalsIgnoreCase("G")&& isSelected()){
	       	   
	       }else if(acc.equalsIgnoreCase("B") && isSelected()) {
	           // The double-click handler calls the same select on the table after every dispatch
	           // dialog, right after clearFields.
	           controlador.select(jTRequisiciones);
	       }else if(acc.equalsIgnoreCase("N") && isSelected()) {
	           controlador.nuevo();
	       }else if(acc.equalsIgnoreCase("E")&& isSelected()){
	           
	       }else if (acc.equalsIgnoreCase("A")&& isSelected()){
	           controlador.previousPage();
	       }else if(acc.equalsIgnoreCase("S")&& isSelected()){
	           controlador.nextPage();
	       }else if (acc.equalsIgnoreCase("I")){
	       	isSelected();
	   }
	}
	
	/**
	 * Installs the close handler. Because the default close operation is DO_NOTHING_ON_CLOSE, a
	 * frame on which this method was never called does not close from its close button.
	 */
	public void activaEventosCerrado() {
		jIFReqCentCostos = this ;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				try {
					// Tries to make this frame the selected one first. A PropertyVetoException is
					// swallowed, and the isSelected test below then decides whether the close goes
					// ahead.
					jIFReqCentCostos.setSelected(true);
				} catch (PropertyVetoException e1) {
				}
				
				// Only a selected frame is torn down; if selection was vetoed the frame stays open
				// and none of the cleanup below runs.
				if (jIFReqCentCostos.isSelected()){

					// Teardown order: reset the shared counter and run the inherited restaurar.
					// Then detach iif from the shared notifier, disable the toolbar, drop the
					// cache entry, and dispose the frame last.
					cont=0;	
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(JIFSalidas.this.iif);
					
					VentanaPrincipal.deshabilitarToolBar();
					// This literal key has to match the key the cache entry was stored under; with
					// any other key the remove finds nothing and the entry stays.
					VentanaPrincipal.cacheVentanas.remove("ControlJIFSalidas");
					jIFReqCentCostos.dispose();
				}
			}
		});
	}	

	private JPanel jPanel = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPanel1 = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Public so the controller can receive it in select and upRow; its rows come from the sorter
	 * passed to the constructor.
	 */
	public IntapTable jTRequisiciones = null;
	private JLabel jLabel = null;
	public IntapTextfield jTFcodVehic = null;
	public IntapComboBox jCBTipReq = null;
	private JLabel jLabel1 = null;
	public IntapTextfield jTFNroRequis = null;
	public JDateChooser jDCFecha;
	private JLabel jLabel4 = null;
	public IntapTextfield jTFCodArt = null;
	private JLabel jLabel6 = null;
	public IntapTextfield jTFDescripcion = null;
	private JLabel jLabel7 = null;
	private JButton jButton = null;

	private JButton jBTvehiculos = null;
	/**
	 * Cost-centre values that the lookup behind jBTCenCsts fills with the ID, description and code
	 * of the picked record, and empties on a clear. The cost-centre, sale and vehicle dispatch
	 * panels all receive the three.
	 */
	public String idCentroCostos = "";
	public String desCentroCostos = "";
	/**
	 * idTipVehiculo and idVehiculo are what the vehicle dispatch panel receives. This class does
	 * not assign them; the vehicle lookup and type combo write the separate idVehiculo1 and
	 * idTipVehiculo1 fields below.
	 */
	public String idTipVehiculo = "";
	public String idVehiculo = "";
	
	/**
	 * idTipVehiculo1 follows the vehicle-type combo, holding hidden column 1 of the chosen item or
	 * empty. idVehiculo1 takes the ID of the record picked in the vehicle lookup, or empty when
	 * that lookup is cleared.
	 */
	public String idTipVehiculo1 = "";
	public String idVehiculo1 = "";
	public String codTipVehiculo = "";
	public String codVehiculo = "";
	public String desTipVehiculo = "";
	public String desVehiculo = "";
	public String codCentroCostos = "";
	/**
	 * lugarEntrega and observaciones go to the cost-centre, work-order and project dispatch
	 * panels. The sale and vehicle panels receive two empty strings after the requisition number
	 * instead. Neither field is assigned in this class.
	 */
	public String numRequisic = "";
	public String lugarEntrega = "";
	public String observaciones = "";
	public String estadoAnterior = "";
	
	private JLabel jLBCentroCostos = null;
	private JLabel jLabel8 = null;
	public JLabel jLBDesevhic = null;
	public IntapComboBox jCBTipoVehiculo = null;
	public JLabel jLBTipVehic = null;
	private JPanel jPanel4 = null;
	private JPanel jPNVenta = null;
	private JPanel jPNVehiculo = null;
	private JPanel jPNProyecto = null;
	private JLabel jLabel9 = null;
	private JLabel jLBTipRequ = null;
	public JLabel jLBIdcompr = null;
	public IntapTextfield jTFIDComprador = null;
	public JButton jBTIDCompr = null;
	public IntapTextfield jTFNomCompr = null;
	public JLabel jLBRazSoc = null;
	public JLabel jLBTventa = null;
	public IntapComboBox jCBTipVta = null;
	public JLabel jLBCenCos = null;
	public IntapTextfield jTFCentroCostos = null;
	public JButton jBTCenCsts = null;
	public JLabel jLBProyecto = null;
	public IntapTextfield jTFProyecto = null;
	public JButton jBTPry = null;
	public JLabel jLBNumOt = null;
	public IntapTextfield jTFNumOt = null;
	public JButton jBTnumOT = null;
	public JLabel jLBTiOT = null;
	public IntapComboBox jCBTipoOT = null;
	public JLabel jLBPryNom = null;
	private JLabel jLabel5 = null;
	public  IntapJTFHora jHRHoraElab = null;
	
	/**
	 * Code of the selected requisition kind as written by the kind listener. Every sale code and
	 * the empty selection are stored as VT: V3 gives VT, an empty item gives VT, and OT stays OT.
	 */
	public String requType = "";
	public String controlCalidadOTdeNumeroOT = "";
	
	
	/**
	 * Stacks the sections in one column, top to bottom by gridy. The rows are the requisition
	 * header (0), sales (1), vehicle (2), project and work order (3), article filter (4), the
	 * table (5) and the user-and-date strip (6). Only the table's cell has weighty 1, so it alone
	 * grows when the frame is made taller.
	 */
	private JPanel getJPanel() {
		if(jPanel == null) {
			jPanel = new JPanel();
			java.awt.GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints3.insets = new java.awt.Insets(1,5,0,6);
			gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weighty = 0.0D;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints2.insets = new java.awt.Insets(2,5,1,6);
			gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints2.weighty = 1.0D;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.gridy = 5;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints7.insets = new java.awt.Insets(1,5,0,6);
			gridBagConstraints7.ipady = 1;
			gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weighty = 0.0D;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints6.insets = new java.awt.Insets(2,5,7,6);
			gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints6.weighty = 0.0D;
			gridBagConstraints6.weightx = 0.0D;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints4.insets = new java.awt.Insets(4,5,1,4);
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weighty = 0.0D;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 0;
			// The bottom strip keeps its fixed 700-pixel width and, having no fill, is pinned to
			// the left edge by this anchor.
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints8.insets = new java.awt.Insets(1,5,0,6);
			gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weighty = 0.0D;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints1.insets = new java.awt.Insets(1,5,1,6);
			gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weighty = 0.0D;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.gridy = 4;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			jPanel.setLayout(new java.awt.GridBagLayout());
			// Insertion order does not matter to GridBagLayout; where each section lands comes
			// only from the gridx and gridy of its constraint.
			jPanel.add(getJPanel2(), gridBagConstraints6);
			jPanel.add(getJPanel1(), gridBagConstraints1);
			jPanel.add(getJScrollPane(), gridBagConstraints2);
			jPanel.add(getJPanel4(), gridBagConstraints4);
			jPanel.add(getJPNVenta(), gridBagConstraints7);
			jPanel.add(getJPNVehiculo(), gridBagConstraints8);
			jPanel.add(getJPNProyecto(), gridBagConstraints3);
			// The invisible cost-centre label gets a cell in column 1 beside the article panel,
			// but GridBagLayout ignores invisible components, so it takes no space.
			jPanel.add(getJLBCentroCostos(), gridBagConstraints5);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Two rows of caption and value: the user name on row 0 and the creation timestamp on row
		// 1. The right inset of 506 pixels on the value cells uses up the rest of the 700-pixel
		// strip, so both values stay next to their captions.
		if(jPanel2 == null) {
			jPanel2 = new JPanel();
			java.awt.GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.insets = new java.awt.Insets(1,2,8,506);
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints11.insets = new java.awt.Insets(5,2,0,506);
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints9.insets = new java.awt.Insets(5,5,0,1);
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints10.insets = new java.awt.Insets(1,5,8,1);
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
			jPanel2.setLayout(new java.awt.GridBagLayout());
			jPanel2.add(getJLabel2(), gridBagConstraints9);
			jPanel2.add(getJLabel3(), gridBagConstraints10);
			jPanel2.add(getJLBUsuario(), gridBagConstraints11);
			jPanel2.add(getJLBFechaSt(), gridBagConstraints12);
			jPanel2.setPreferredSize(new java.awt.Dimension(700,41));
			jPanel2.setMinimumSize(new java.awt.Dimension(700,41));
			jPanel2.setMaximumSize(new java.awt.Dimension(700,41));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if(jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Usuario:");
			jLabel2.setPreferredSize(new java.awt.Dimension(53,16));
			jLabel2.setMinimumSize(new java.awt.Dimension(53,16));
			jLabel2.setMaximumSize(new java.awt.Dimension(53,16));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new java.awt.Dimension(53,15));
			jLabel3.setMinimumSize(new java.awt.Dimension(53,15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if(jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Reads VentanaLogueo.usuario once, when the label is first built; a later change to
			// that field is not reflected in the label.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133,16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133,16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if(jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Shows the time obtained through VentanaPrincipal.dc as text. If that call throws
				// SQLException, the local clock is used instead and the trace is printed. Because
				// the label is created once, its text is never refreshed while the frame stays
				// open.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(133,15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Article filter. Row 0 holds the code caption, two columns wide, and the description
		// caption. Row 1 holds the code field, its lookup button and the description field. Both
		// fields have weightx 1 and share any extra width, while the button keeps its fixed 21
		// pixels.
		if(jPanel1 == null) {
			jPanel1 = new JPanel();
			java.awt.GridBagConstraints gridBagConstraints16;
			java.awt.GridBagConstraints gridBagConstraints17;
			java.awt.GridBagConstraints gridBagConstraints18;
			java.awt.GridBagConstraints gridBagConstraints19;
			java.awt.GridBagConstraints gridBagConstraints20;
			java.awt.GridBagConstraints gridBagConstraints21;
			java.awt.GridBagConstraints gridBagConstraints8;
			java.awt.GridBagConstraints gridBagConstraints7;
			java.awt.GridBagConstraints gridBagConstraints9;
			java.awt.GridBagConstraints gridBagConstraints10;
			java.awt.GridBagConstraints gridBagConstraints12;
			java.awt.GridBagConstraints gridBagConstraints11;
			java.awt.GridBagConstraints gridBagConstraints;
			java.awt.GridBagConstraints gridBagConstraints22;
			java.awt.GridBagConstraints gridBagConstraints24;
			java.awt.GridBagConstraints gridBagConstraints23;
			java.awt.GridBagConstraints gridBagConstraints25;
			gridBagConstraints16 = new java.awt.GridBagConstraints();
			gridBagConstraints16.insets = new java.awt.Insets(2,3,0,1);
			gridBagConstraints16.gridy = 2;
			gridBagConstraints16.gridx = 2;
			gridBagConstraints17 = new java.awt.GridBagConstraints();
			gridBagConstraints17.insets = new java.awt.Insets(2,0,0,1);
			gridBagConstraints17.gridwidth = 2;
			gridBagConstraints17.gridy = 2;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints18 = new java.awt.GridBagConstraints();
			gridBagConstraints18.insets = new java.awt.Insets(1,0,1,1);
			gridBagConstraints18.ipadx = -51;
			gridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0D;
			gridBagConstraints18.gridy = 1;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints20 = new java.awt.GridBagConstraints();
			gridBagConstraints20.insets = new java.awt.Insets(1,0,1,1);
			gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.weightx = 1.0D;
			gridBagConstraints20.gridwidth = 2;
			gridBagConstraints20.gridy = 3;
			gridBagConstraints20.gridx = 0;
			gridBagConstraints21 = new java.awt.GridBagConstraints();
			gridBagConstraints21.insets = new java.awt.Insets(2,0,0,1);
			gridBagConstraints21.gridwidth = 2;
			gridBagConstraints21.gridy = 4;
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints19 = new java.awt.GridBagConstraints();
			gridBagConstraints19.insets = new java.awt.Insets(2,4,0,4);
			gridBagConstraints19.gridwidth = 2;
			gridBagConstraints19.gridy = 4;
			gridBagConstraints19.gridx = 2;
			gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints8 = new java.awt.GridBagConstraints();
			gridBagConstraints8.insets = new java.awt.Insets(1,1,1,4);
			gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.gridy = 3;
			gridBagConstraints8.gridx = 3;
			gridBagConstraints7 = new java.awt.GridBagConstraints();
			gridBagConstraints7.insets = new java.awt.Insets(1,2,1,2);
			gridBagConstraints7.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints7.weighty = 1.0D;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.gridx = 2;
			gridBagConstraints9 = new java.awt.GridBagConstraints();
			gridBagConstraints9.insets = new java.awt.Insets(1,2,1,1);
			gridBagConstraints9.ipady = -6;
			gridBagConstraints9.ipadx = 5;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 1;
			gridBagConstraints10 = new java.awt.GridBagConstraints();
			gridBagConstraints10.insets = new java.awt.Insets(1,4,9,4);
			gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints10.gridwidth = 2;
			gridBagConstraints10.gridy = 5;
			gridBagConstraints10.gridx = 2;
			gridBagConstraints12 = new java.awt.GridBagConstraints();
			gridBagConstraints12.insets = new java.awt.Insets(1,2,9,1);
			gridBagConstraints12.gridy = 5;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints11 = new java.awt.GridBagConstraints();
			gridBagConstraints11.insets = new java.awt.Insets(1,0,9,1);
			gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.weightx = 1.0D;
			gridBagConstraints11.gridy = 5;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints22 = new java.awt.GridBagConstraints();
			gridBagConstraints22.insets = new java.awt.Insets(0,1,0,2);
			gridBagConstraints22.gridwidth = 2;
			gridBagConstraints22.gridy = 0;
			gridBagConstraints22.gridx = 0;
			gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints24 = new java.awt.GridBagConstraints();
			gridBagConstraints24.insets = new java.awt.Insets(1,2,0,2);
			gridBagConstraints24.gridy = 1;
			gridBagConstraints24.gridx = 1;
			gridBagConstraints24.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints23 = new java.awt.GridBagConstraints();
			gridBagConstraints23.insets = new java.awt.Insets(1,1,0,2);
			gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints23.weightx = 1.0D;
			gridBagConstraints23.gridy = 1;
			gridBagConstraints23.gridx = 0;
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.insets = new java.awt.Insets(0,3,0,4);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints25 = new java.awt.GridBagConstraints();
			gridBagConstraints25.insets = new java.awt.Insets(1,3,0,4);
			gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints25.weightx = 1.0D;
			gridBagConstraints25.gridy = 1;
			gridBagConstraints25.gridx = 2;
			jPanel1.setLayout(new java.awt.GridBagLayout());
			jPanel1.add(getJTFCodArt(), gridBagConstraints23);
			jPanel1.add(getJLabel6(), gridBagConstraints22);
			jPanel1.add(getJTFDescripcion(), gridBagConstraints25);
			jPanel1.add(getJLabel7(), gridBagConstraints);
			jPanel1.add(getJButton(), gridBagConstraints24);
			jPanel1.setMinimumSize(new java.awt.Dimension(700,56));
			jPanel1.setMaximumSize(new java.awt.Dimension(700,56));
			jPanel1.setPreferredSize(new java.awt.Dimension(700,56));
			jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Artículo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jTRequisiciones	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTRequisiciones() {
		// Builds the table on the shared sorter so rows appear in sorter order, hides the helper
		// columns, and adds the row-click handler. Auto-resize is off, so columns keep their own
		// widths and the scroll pane scrolls sideways instead of squeezing them.
		if(jTRequisiciones == null) {
			jTRequisiciones = new IntapTable();
			
			jTRequisiciones = new IntapTable(sorter);
			jTRequisiciones.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			// Runs right after the table is created on the sorter, so it hides columns of whatever
			// model the sorter holds at that moment; this class calls it from nowhere else.
			tamanoColumnas(jTRequisiciones);
			// Connecting the header to the sorter is what makes header clicks reorder the rows, as
			// the tooltip set next tells the user.
			sorter.setTableHeader(jTRequisiciones.getTableHeader());
			jTRequisiciones.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRequisiciones.addMouseListener(new MouseAdapter() {
				// Every mouse release runs upRow first, so even a single click loads the row into
				// the form. A release that ends a double click then also opens the dispatch
				// dialog. The branch is chosen by the kind selected in jCBTipReq once upRow
				// returns, not read directly from the clicked row.
				public void mouseReleased(MouseEvent e) {
	            if (e.getClickCount() ==2) {
					controlador.upRow(jTRequisiciones);
					// The kind codes exclude each other, so at most one flag is true; V2, for
					// example, sets only venta. Any other code, such as * or an empty item, leaves
					// all five false, and the double click does nothing beyond upRow.
					boolean venta = (jCBTipReq.getSelectedItem().toString().equals("V1") || jCBTipReq.getSelectedItem().toString().equals("V2") || jCBTipReq.getSelectedItem().toString().equals("V3"));
					boolean ot = (jCBTipReq.getSelectedItem().toString().equals("OT"));
					boolean pry = (jCBTipReq.getSelectedItem().toString().equals("PR"));
					boolean vehic = (jCBTipReq.getSelectedItem().toString().equals("VE"));
					boolean cc = (jCBTipReq.getSelectedItem().toString().equals("CC"));
					
					if( cc) {
						
						// The cost-centre panel receives the record id from controlador.getId, the
						// three cost-centre values and the requisition number. It also gets
						// lugarEntrega and observaciones, the date from getDateyyyymmddFormatDate,
						// the time, usuarioElabora and the two article strings.
						PanelDespReqCC panReq = new PanelDespReqCC(controlador.getId(), desCentroCostos, idCentroCostos, codCentroCostos,jTFNroRequis.getText(), lugarEntrega,observaciones,jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),usuarioElabora,articRequer,articDesp);
						// The dialog is fetched as non-modal and made modal before setVisible.
						// setVisible therefore blocks until the user closes it, which is why
						// quitarEnDespacho can be read right after. The cambiarEstado calls set
						// the dialog's button states by index, in the same pattern for every kind.
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panReq,VentanaPrincipal.vtp,"Despachar Requisición",670,425);
						
						cd.cambiarEstado(0,true);
						cd.cambiarEstado(4,false);
						cd.cambiarEstado(1,true);
						cd.cambiarEstado(6,false);
						cd.cambiarEstado(7,false);
						cd.cambiarEstado(2,false);
						// setCdpadre gives the panel its enclosing dialog before that dialog is
						// shown.
						panReq.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
							
						// The requisition number is read from jTFNroRequis here, before
						// clearFields runs. requisEnDespacho therefore gets the number of the
						// requisition just handled, not whatever clearFields leaves in the field.
						if (panReq.quitarEnDespacho){
							controlador.requisEnDespacho(jTFNroRequis.getText(),false);
						}
						
						controlador.clearFields();
						controlador.select(jTRequisiciones);
					} else if(ot){
						// Nothing opens unless validarCargo returns true. In that case the form is
						// also not cleared and the list is not reloaded.
						if(controlador.validarCargo()){
							// The work-order panel gets empty strings where the cost-centre panel
							// gets cost-centre values. It also receives hidden column 0 of the
							// chosen OT type, the OT number text, the type's displayed text and
							// the value from getControlCalidadOTdeNumeroOTPopup.
							PanelDespReqOT panReq = new PanelDespReqOT(controlador.getId(), "", "", "", jCBTipoOT.getSelectedItemHiddenData(0).toString(), jTFNumOt.getText(), jTFNroRequis.getText(), lugarEntrega, observaciones, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(),usuarioElabora, articRequer, articDesp,jCBTipoOT.getSelectedItem().toString(),controlador.controlOT.getControlCalidadOTdeNumeroOTPopup());
							IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panReq,VentanaPrincipal.vtp,"Despachar Requisición",670,425);
							
							cd.cambiarEstado(0,true);
							cd.cambiarEstado(4,false);
							cd.cambiarEstado(1,true);
							cd.cambiarEstado(6,false);
							cd.cambiarEstado(7,false);
							cd.cambiarEstado(2,false);
							panReq.setCdpadre(cd);
							cd.setModal(true);
							cd.setVisible(true);
							
							if (panReq.quitarEnDespacho){
								controlador.requisEnDespacho(jTFNroRequis.getText(),false);
							}
							
							controlador.clearFields();
							controlador.select(jTRequisiciones);
						}
					} else if(pry){
						// The project panel takes idProyecto from the project lookup, together
						// with the project name label and the project code field.
						PanelDespReqPR panReq = new PanelDespReqPR(controlador.getId(), "", "", "", idProyecto, jLBPryNom.getText(), jTFProyecto.getText(), jTFNroRequis.getText(), lugarEntrega, observaciones, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(),usuarioElabora, articRequer, articDesp);
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panReq,VentanaPrincipal.vtp,"Despachar Requisición",670,425);
						
						cd.cambiarEstado(0,true);
						cd.cambiarEstado(4,false);
						cd.cambiarEstado(1,true);
						cd.cambiarEstado(6,false);
						cd.cambiarEstado(7,false);
						cd.cambiarEstado(2,false);
						panReq.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						
						if (panReq.quitarEnDespacho){
							controlador.requisEnDespacho(jTFNroRequis.getText(),false);
						}
						
						controlador.clearFields();
						controlador.select(jTRequisiciones);
						
					} else if(venta){
						// Turns the sale code into the text the panel shows: V1 gives Tercero, V2
						// Empleado and V3 Empresa. The dash would remain only for another code,
						// which cannot reach this branch since venta requires one of the three.
						String tipoVentDes = "-";
						if (jCBTipReq.getSelectedItem().toString().equals("V1"))
							tipoVentDes = "Tercero";
						else if (jCBTipReq.getSelectedItem().toString().equals("V2"))
							tipoVentDes = "Empleado";
						else if (jCBTipReq.getSelectedItem().toString().equals("V3"))
							tipoVentDes = "Empresa";
						
						// Besides that text the sale panel receives the raw code, debCred, the
						// buyer name and identification, and the same three cost-centre values as
						// the cost-centre branch. The two positions after the requisition number
						// are empty strings.
						PanelDespReqVT panReq = new PanelDespReqVT(controlador.getId(), desCentroCostos, idCentroCostos, codCentroCostos, tipoVentDes, jCBTipReq.getSelectedItem().toString(), debCred, jTFNomCompr.getText(), jTFIDComprador.getText(), jTFNroRequis.getText(), "", "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),usuarioElabora, articRequer, articDesp);
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panReq,VentanaPrincipal.vtp,"Despachar Requisición",670,425);
						
						cd.cambiarEstado(0,true);
						cd.cambiarEstado(4,false);
						cd.cambiarEstado(1,true);
						cd.cambiarEstado(6,false);
						cd.cambiarEstado(7,false);
						cd.cambiarEstado(2,false);
						panReq.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						
						if (panReq.quitarEnDespacho){
							controlador.requisEnDespacho(jTFNroRequis.getText(),false);
						}
						
						controlador.clearFields();
						controlador.select(jTRequisiciones);
						
					} else if(vehic){
						// After the cost-centre values, the vehicle panel receives the type
						// description label, idTipVehiculo, the chosen type's text, the vehicle
						// description label, idVehiculo and the vehicle code field.
						PanelDespReqVE panReq = new PanelDespReqVE(controlador.getId(), desCentroCostos, idCentroCostos, codCentroCostos,jLBTipVehic.getText(),idTipVehiculo, jCBTipoVehiculo.getSelectedItem().toString(), jLBDesevhic.getText(), idVehiculo, jTFcodVehic.getText(),jTFNroRequis.getText(),"","",jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),usuarioElabora,articRequer, articDesp);
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panReq,VentanaPrincipal.vtp,"Despachar Requisición",670,425);
						
						cd.cambiarEstado(0,true);
						cd.cambiarEstado(4,false);
						cd.cambiarEstado(1,true);
						cd.cambiarEstado(6,false);
						cd.cambiarEstado(7,false);
						cd.cambiarEstado(2,false);
						panReq.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						
						if (panReq.quitarEnDespacho){
							controlador.requisEnDespacho(jTFNroRequis.getText(),false);
						}
						
						controlador.clearFields();
						controlador.select(jTRequisiciones);
					}
					
				}else{
					// Single clicks, and the first release of a double click, whose count is 1,
					// only load the row into the form.
					controlador.upRow(jTRequisiciones);
				}
				}
			});
			// The table can take focus without first consulting the leaving field's input
			// verifier. Single selection means upRow always works on one row.
			jTRequisiciones.setVerifyInputWhenFocusTarget(false);
			jTRequisiciones.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTRequisiciones.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTRequisiciones;
	}
	/**
	 * Sizes the columns to their content, then hides the helper columns listed below by header
	 * name. Positions are looked up in DlloConsSalidas.colsName, so they follow that list's order.
	 * An index that is not below the table's column count is skipped rather than passed to
	 * getColumn.
	 */
	private void tamanoColumnas(IntapTable jFace) {
		jFace.autoSizeColumnWidth();
		
		int [] ocultos = {DlloConsSalidas.colsName.indexOf("IDCENTCOSTOS") ,DlloConsSalidas.colsName.indexOf("IDPROYECTO")
				, DlloConsSalidas.colsName.indexOf("T. OT"), DlloConsSalidas.colsName.indexOf("NUM. OT") 
				, DlloConsSalidas.colsName.indexOf("T. VENTA"),DlloConsSalidas.colsName.indexOf("IDTIPOVEHICULO")
				, DlloConsSalidas.colsName.indexOf("COD. T. VEHÍCULO"),DlloConsSalidas.colsName.indexOf("IDVEHICULO")
				, DlloConsSalidas.colsName.indexOf("USRINGRESA"),DlloConsSalidas.colsName.indexOf("HORAPROBAC")
				, DlloConsSalidas.colsName.indexOf("USRPROBAC"),DlloConsSalidas.colsName.indexOf("DEBITO/CREDITO")
				, DlloConsSalidas.colsName.indexOf("IDTIPOOT")};
		int totCols = jFace.getColumnCount();
		for (int i=0; i < ocultos.length;i++){
			if (ocultos[i] < totCols) {
				// Minimum, maximum and preferred width all go to 0, so the column shows no space
				// and cannot be dragged open. The column stays in the model, so its values remain
				// readable through it.
				jFace.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				jFace.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				jFace.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// The scroll pane's preferred, minimum and maximum sizes are all 700 by 358, but its cell
		// fills both ways with weighty 1, so GridBagLayout can still stretch it.
		if(jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRequisiciones());
			jScrollPane.setPreferredSize(new java.awt.Dimension(700,358));
			jScrollPane.setMinimumSize(new java.awt.Dimension(700,358));
			jScrollPane.setMaximumSize(new java.awt.Dimension(700,358));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		// Captions in this frame share one pattern: fixed size, leading alignment, the search
		// icon, and text before the icon. The icon is looked up on the classpath when the label is
		// created, so the image file must be packaged with the classes.
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Tipo de Vehículo");
			jLabel.setPreferredSize(new java.awt.Dimension(207,16));
			jLabel.setMinimumSize(new java.awt.Dimension(207,16));
			jLabel.setMaximumSize(new java.awt.Dimension(207,16));
			jLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFcodVehic	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFcodVehic() {
		// Display-only vehicle code, disabled and not editable. In this class it is written only
		// by the vehicle lookup button.
		if(jTFcodVehic == null) {
			jTFcodVehic = new IntapTextfield();
			jTFcodVehic.setName("Código de vehículo");
			jTFcodVehic.setPreferredSize(new java.awt.Dimension(108,20));
			jTFcodVehic.setMinimumSize(new java.awt.Dimension(108,20));
			jTFcodVehic.setMaximumSize(new java.awt.Dimension(108,20));
			jTFcodVehic.setEnabled(false);
			jTFcodVehic.setEditable(false);
		}
		return jTFcodVehic;
	}
	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if(jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Nro de requisición");
			jLabel1.setPreferredSize(new java.awt.Dimension(106,16));
			jLabel1.setMinimumSize(new java.awt.Dimension(106,16));
			jLabel1.setMaximumSize(new java.awt.Dimension(106,16));
			jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFNroRequis	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNroRequis() {
		// Editable requisition number. The double-click handler reads it for every dispatch panel
		// and again for requisEnDespacho.
		if(jTFNroRequis == null) {
			jTFNroRequis = new IntapTextfield();
			jTFNroRequis.setPreferredSize(new java.awt.Dimension(107,20));
			jTFNroRequis.setMinimumSize(new java.awt.Dimension(107,20));
			jTFNroRequis.setMaximumSize(new java.awt.Dimension(107,20));
			jTFNroRequis.setName("Nro de requisición");
			jTFNroRequis.setTipo(1);
			jTFNroRequis.setLongitud(20420);
		}
		return jTFNroRequis;
	}

	/**
	 * This method initializes jDCFecha	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFecha() {
		// Its value reaches every dispatch panel through getDateyyyymmddFormatDate.
		if(jDCFecha == null) {
			jDCFecha = new JDateChooser();
			jDCFecha.setName("Fecha Final");
			jDCFecha.setMinimumSize(new java.awt.Dimension(119,20));
			jDCFecha.setMaximumSize(new java.awt.Dimension(119,20));
			jDCFecha.setPreferredSize(new java.awt.Dimension(119,20));
		}
		return jDCFecha;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if(jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Fecha Elaboración");
			jLabel4.setPreferredSize(new java.awt.Dimension(117,16));
			jLabel4.setMinimumSize(new java.awt.Dimension(117,16));
			jLabel4.setMaximumSize(new java.awt.Dimension(117,16));
			jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jCBTipReq	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBTipReq() {
		// Items come from controlador.cargarTiposRequ(), one reason controlador must be set before
		// initialize. The listener below decides which sections are usable for each kind.
		if(jCBTipReq == null) {
			jCBTipReq = new IntapComboBox();
			jCBTipReq = new IntapComboBox(controlador.cargarTiposRequ());
			jCBTipReq.setPreferredSize(new java.awt.Dimension(123,20));
			jCBTipReq.setMinimumSize(new java.awt.Dimension(123,20));
			jCBTipReq.setMaximumSize(new java.awt.Dimension(123,20));
			jCBTipReq.addItemListener(new ItemListener() {
	            public void itemStateChanged(ItemEvent e){
					boolean venta;
						// The label beside the combo shows the first extra column of the chosen
						// item. The cost-centre button is enabled for any non-empty code other
						// than OT, PR and *, so CC, VE, V1, V2 and V3 can pick a cost centre.
						jLBTipRequ.setText(jCBTipReq.getSelectedItemOtherColumns()[0]);
						jBTCenCsts.setEnabled(jCBTipReq.getSelectedItem().toString().length() != 0  && !jCBTipReq.getSelectedItem().toString().equals("OT") && !jCBTipReq.getSelectedItem().toString().equals("PR") && !jCBTipReq.getSelectedItem().toString().equals("*"));
						// An empty selection makes all four flags true and opens every section at
						// once, while * makes all of them false. With CC, all three panels and the
						// OT controls are off; with V1, only the sales panel is on.
						venta = (jCBTipReq.getSelectedItem().toString().length() == 0 ||  (jCBTipReq.getSelectedItem().toString().equals("V1") || jCBTipReq.getSelectedItem().toString().equals("V2") || jCBTipReq.getSelectedItem().toString().equals("V3")));
						boolean ot = (jCBTipReq.getSelectedItem().toString().length() == 0 || jCBTipReq.getSelectedItem().toString().equals("OT"));
						boolean pry = (jCBTipReq.getSelectedItem().toString().length() == 0 || jCBTipReq.getSelectedItem().toString().equals("PR"));
						boolean vehic = (jCBTipReq.getSelectedItem().toString().length() == 0 || jCBTipReq.getSelectedItem().toString().equals("VE"));
						
						// Order matters: the OT controls live inside jPNProyecto, so
						// setEnabledPanel first gives them the project flag and the five calls
						// below override it with the OT flag. With OT, the project panel goes off
						// and the OT type, number, captions and button come back on. With PR, the
						// panel is on but those five are off.
						setEnabledPanel(jPNVenta, venta);
						setEnabledPanel(jPNVehiculo, vehic);
						setEnabledPanel(jPNProyecto, pry);
						 
						jCBTipoOT.setEnabled(ot);
						jTFNumOt.setEnabled(ot);
						jLBTiOT.setEnabled(ot);
						jLBNumOt.setEnabled(ot);
						jBTnumOT.setEnabled(ot);
						
						requType = jCBTipReq.getSelectedItem().toString();
						if(venta){
							requType = "VT";
						}
			}

	        });
		}
		return jCBTipReq;
	}

	/**
	 * This method initializes jTFCodArt	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodArt() {
		// Article code, filled or emptied by the lookup button beside it and also editable by
		// hand.
		if(jTFCodArt == null) {
			jTFCodArt = new IntapTextfield();
			jTFCodArt.setPreferredSize(new java.awt.Dimension(219,20));
			jTFCodArt.setMinimumSize(new java.awt.Dimension(219,20));
			jTFCodArt.setMaximumSize(new java.awt.Dimension(219,20));
		}
		return jTFCodArt;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if(jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Código de artículo");
			jLabel6.setPreferredSize(new java.awt.Dimension(244,16));
			jLabel6.setMinimumSize(new java.awt.Dimension(244,16));
			jLabel6.setMaximumSize(new java.awt.Dimension(244,16));
			jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel6.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcion() {
		if(jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new java.awt.Dimension(436,20));
			jTFDescripcion.setMinimumSize(new java.awt.Dimension(436,20));
			jTFDescripcion.setMaximumSize(new java.awt.Dimension(436,20));
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if(jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Descripción de Artículo");
			jLabel7.setPreferredSize(new java.awt.Dimension(436,16));
			jLabel7.setMinimumSize(new java.awt.Dimension(436,16));
			jLabel7.setMaximumSize(new java.awt.Dimension(436,16));
			jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		// Opens a pick list built from controlador.getSqlArticulos, keyed on code and description,
		// with positions 0, 3 and 4 in ocultos. When the dialog call returns, a record with an ID
		// copies its code and description into the two article fields. If isLimpiar is true, both
		// are emptied; that check runs second, so a clear wins when both apply.
		if(jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.setPreferredSize(new java.awt.Dimension(21,20));
			jButton.setMinimumSize(new java.awt.Dimension(21,20));
			jButton.setMaximumSize(new java.awt.Dimension(21,20));
			jButton.addActionListener(new java.awt.event.ActionListener(){
	        	public void actionPerformed(java.awt.event.ActionEvent e) {
	        		String sqlArticulos = controlador.getSqlArticulos();
					final int [] ocultos = {0,3,4};
					PanelStandard pstand = new PanelStandard(sqlArticulos
		      				,"art.CODIGOARTICULO","art.DESCRIPCION"
		      				,"CÓDIGO","DESCRIPCIÓN",""
		      				,"Código" ,"Descripción",ocultos,VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Artículos");
	        		if (pstand.registro.get("ID")!= null){
	        			jTFCodArt.setText((String)(pstand.registro.get("CÓDIGO")));
	        			jTFDescripcion.setText((String)(pstand.registro.get("DESCRIPCIÓN")));
	        		}
	        		if(pstand.isLimpiar()){
	        			jTFCodArt.setText("");
	        			jTFDescripcion.setText("");
	        		}
	        	}
	        });
		}
		return jButton;
	}

	/**
	 * This method initializes jBTvehiculos	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTvehiculos() {
		// Vehicle pick list built from controlador.dcSalida.getSQL_VEHICULO, with an ocultos array
		// holding a single 0. A picked record sets idVehiculo1 and fills the description label and
		// the code field, while a clear empties all three. The vehicle-type combo is not changed
		// here.
		if(jBTvehiculos == null) {
			jBTvehiculos = new JButton();
			jBTvehiculos.setText("...");
			jBTvehiculos.setPreferredSize(new java.awt.Dimension(20,20));
			jBTvehiculos.setMinimumSize(new java.awt.Dimension(20,20));
			jBTvehiculos.setMaximumSize(new java.awt.Dimension(20,20));
			jBTvehiculos.addActionListener(new java.awt.event.ActionListener(){
	        	public void actionPerformed(java.awt.event.ActionEvent e) {
	        		final int [] ocultos = new int [1];
	        		String sqlVehiculos = controlador.dcSalida.getSQL_VEHICULO();
	        		PanelStandard pstand = new PanelStandard(sqlVehiculos
	      				,"CODVEHICULO","DESCRIPCION"
	      				,"COD. VEHÍCULO","DESCRIPCIÓN","char"
	      				,"Código" ,"Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Vehículos");		
					
					if (pstand.registro.get("ID")!= null){		
						idVehiculo1 = (String) pstand.registro.get("ID");
						jLBDesevhic.setText((String)(pstand.registro.get("DESCRIPCIÓN")));
						jTFcodVehic.setText((String)(pstand.registro.get("COD. VEHÍCULO")));
						}	
					if(pstand.isLimpiar()){
						idVehiculo1 = "";
	        				jLBDesevhic.setText("");
	        				jTFcodVehic.setText("");
	        			}
					}	
	        	
	        });
		}
		return jBTvehiculos;
	}

	/**
	 * This method initializes jLBCentroCostos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBCentroCostos() {
		// Hidden label holding the chosen cost centre's description; the cost-centre lookup writes
		// it and clears it.
		if(jLBCentroCostos == null) {
			jLBCentroCostos = new JLabel();
			jLBCentroCostos.setText("");
			jLBCentroCostos.setVisible(false);
		}
		return jLBCentroCostos;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if(jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Vehículo");
			jLabel8.setPreferredSize(new java.awt.Dimension(319,16));
			jLabel8.setMaximumSize(new java.awt.Dimension(319,16));
			jLabel8.setMinimumSize(new java.awt.Dimension(319,16));
			jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLBDesevhic	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDesevhic() {
		if(jLBDesevhic == null) {
			jLBDesevhic = new JLabel();
			jLBDesevhic.setText("");
			jLBDesevhic.setPreferredSize(new java.awt.Dimension(186,20));
			jLBDesevhic.setMaximumSize(new java.awt.Dimension(186,20));
			jLBDesevhic.setMinimumSize(new java.awt.Dimension(186,20));
		}
		return jLBDesevhic;
	}

	/**
	 * This method initializes jCBTipoVehiculo	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBTipoVehiculo() {
		// Items come from controlador.cargarTipoVehcs(). The listener treats a blank item (after
		// trim) and * as no choice, clearing the type label and idTipVehiculo1. Any other item
		// puts hidden column 0 in the label and hidden column 1 in idTipVehiculo1.
		if(jCBTipoVehiculo == null) {
			jCBTipoVehiculo = new IntapComboBox();
			jCBTipoVehiculo = new IntapComboBox(controlador.cargarTipoVehcs());
			jCBTipoVehiculo.setPreferredSize(new java.awt.Dimension(207,20));
			jCBTipoVehiculo.setMaximumSize(new java.awt.Dimension(207,20));
			jCBTipoVehiculo.setMinimumSize(new java.awt.Dimension(207,20));
			jCBTipoVehiculo.setEnabled(true);
			jCBTipoVehiculo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e){
					
					if (jCBTipoVehiculo.getSelectedItem().toString().trim().length() > 0 && !jCBTipoVehiculo.getSelectedItem().toString().trim().equals("*")) {
						jLBTipVehic.setText(jCBTipoVehiculo.getSelectedItemHiddenData(0));
						idTipVehiculo1 = jCBTipoVehiculo.getSelectedItemHiddenData(1);
					} else{
						jLBTipVehic.setText("");
						idTipVehiculo1 = "";
					}
				}
	        });
		}
		return jCBTipoVehiculo;
	}

	/**
	 * This method initializes jLBTipVehic	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipVehic() {
		if(jLBTipVehic == null) {
			jLBTipVehic = new JLabel();
			jLBTipVehic.setText("");
			jLBTipVehic.setPreferredSize(new java.awt.Dimension(157,20));
			jLBTipVehic.setMaximumSize(new java.awt.Dimension(157,20));
			jLBTipVehic.setMinimumSize(new java.awt.Dimension(157,20));
		}
		return jLBTipVehic;
	}

	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		// Requisition header in two rows. Row 0 holds captions for kind (two columns wide),
		// number, date, time and cost centre. Row 1 holds, in columns 0 to 6, the kind combo, its
		// description label, the number field, date chooser, time field, cost-centre code field
		// and its lookup button.
		if(jPanel4 == null) {
			jPanel4 = new JPanel();
			java.awt.GridBagConstraints gridBagConstraints39;
			java.awt.GridBagConstraints gridBagConstraints31;
			java.awt.GridBagConstraints gridBagConstraints21;
			java.awt.GridBagConstraints gridBagConstraints25;
			java.awt.GridBagConstraints gridBagConstraints13;
			java.awt.GridBagConstraints gridBagConstraints8;
			java.awt.GridBagConstraints gridBagConstraints10;
			java.awt.GridBagConstraints gridBagConstraints;
			java.awt.GridBagConstraints gridBagConstraints22;
			java.awt.GridBagConstraints gridBagConstraints24;
			java.awt.GridBagConstraints gridBagConstraints23;
			java.awt.GridBagConstraints gridBagConstraints26;
			gridBagConstraints39 = new java.awt.GridBagConstraints();
			gridBagConstraints39.insets = new java.awt.Insets(1,2,0,1);
			gridBagConstraints39.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints39.weightx = 1.0D;
			gridBagConstraints39.gridy = 1;
			gridBagConstraints39.gridx = 4;
			gridBagConstraints39.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints31 = new java.awt.GridBagConstraints();
			gridBagConstraints31.insets = new java.awt.Insets(1,1,0,2);
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.gridx = 6;
			gridBagConstraints21 = new java.awt.GridBagConstraints();
			gridBagConstraints21.insets = new java.awt.Insets(1,1,0,1);
			gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.weighty = 0.0D;
			gridBagConstraints21.weightx = 1.0D;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 3;
			gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints25 = new java.awt.GridBagConstraints();
			gridBagConstraints25.insets = new java.awt.Insets(1,2,0,1);
			gridBagConstraints25.gridwidth = 2;
			gridBagConstraints25.gridy = 0;
			gridBagConstraints25.gridx = 0;
			gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints25.weightx = 1.0D;
			gridBagConstraints13 = new java.awt.GridBagConstraints();
			gridBagConstraints13.insets = new java.awt.Insets(1,1,0,1);
			gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1.0D;
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.gridx = 2;
			gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints8 = new java.awt.GridBagConstraints();
			gridBagConstraints8.insets = new java.awt.Insets(1,2,0,1);
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints10 = new java.awt.GridBagConstraints();
			gridBagConstraints10.insets = new java.awt.Insets(1,2,0,2);
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints26 = new java.awt.GridBagConstraints();
			gridBagConstraints26.insets = new java.awt.Insets(1,2,0,3);
			gridBagConstraints26.gridy = 0;
			gridBagConstraints26.gridx = 4;
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.insets = new java.awt.Insets(1,1,0,2);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
			// Reads the static HORIZONTAL constant through an instance, which yields the same
			// value as GridBagConstraints.HORIZONTAL.
			gridBagConstraints8.fill = gridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints22 = new java.awt.GridBagConstraints();
			gridBagConstraints22.insets = new java.awt.Insets(1,1,0,1);
			gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.gridy = 1;
			gridBagConstraints22.gridx = 5;
			gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints24 = new java.awt.GridBagConstraints();
			gridBagConstraints24.insets = new java.awt.Insets(1,2,0,2);
			gridBagConstraints24.gridy = 0;
			gridBagConstraints24.gridx = 3;
			gridBagConstraints24.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints23 = new java.awt.GridBagConstraints();
			gridBagConstraints23.insets = new java.awt.Insets(1,1,0,3);
			gridBagConstraints23.gridwidth = 2;
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.gridx = 5;
			gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.weightx = 1.0D;
			gridBagConstraints24.weightx = 1.0D;
			gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints23.weightx = 1.0D;
			gridBagConstraints39.gridwidth = 1;
			jPanel4.setLayout(new java.awt.GridBagLayout());
			jPanel4.add(getJLabel9(), gridBagConstraints25);
			jPanel4.add(getJLabel1(), gridBagConstraints);
			jPanel4.add(getJTFNroRequis(), gridBagConstraints13);
			jPanel4.add(getJDCFecha(), gridBagConstraints21);
			jPanel4.add(getJLabel4(), gridBagConstraints24);
			jPanel4.add(getJCBTipReq(), gridBagConstraints10);
			jPanel4.add(getJLBTipRequ(), gridBagConstraints8);
			jPanel4.add(getJLBCenCos(), gridBagConstraints23);
			jPanel4.add(getJBTCenCsts(), gridBagConstraints31);
			jPanel4.add(getJTFCentroCostos(), gridBagConstraints22);
			jPanel4.add(getJLabel5(), gridBagConstraints26);
			jPanel4.add(getJHRHoraElab(), gridBagConstraints39);
			jPanel4.setPreferredSize(new java.awt.Dimension(702,68));
			jPanel4.setMinimumSize(new java.awt.Dimension(702,68));
			jPanel4.setMaximumSize(new java.awt.Dimension(702,68));
			jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Requisición", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));
		}
		return jPanel4;
	}

	/**
	 * This method initializes jPNVenta	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNVenta() {
		// Sales section. Row 0 holds captions for sale type, buyer id (two columns) and name; row
		// 1 holds the sale-type combo, id field, lookup button and name field. The kind listener
		// enables or disables all of its direct children together.
		if(jPNVenta == null) {
			jPNVenta = new JPanel();
			java.awt.GridBagConstraints gridBagConstraints32;
			java.awt.GridBagConstraints gridBagConstraints33;
			java.awt.GridBagConstraints gridBagConstraints34;
			java.awt.GridBagConstraints gridBagConstraints37;
			java.awt.GridBagConstraints gridBagConstraints38;
			java.awt.GridBagConstraints gridBagConstraints35;
			java.awt.GridBagConstraints gridBagConstraints36;
			gridBagConstraints32 = new java.awt.GridBagConstraints();
			gridBagConstraints32.insets = new java.awt.Insets(0,3,0,2);
			gridBagConstraints32.gridy = 0;
			gridBagConstraints32.gridx = 3;
			gridBagConstraints33 = new java.awt.GridBagConstraints();
			gridBagConstraints33.insets = new java.awt.Insets(1,2,0,2);
			gridBagConstraints33.gridy = 1;
			gridBagConstraints33.gridx = 2;
			gridBagConstraints34 = new java.awt.GridBagConstraints();
			gridBagConstraints34.insets = new java.awt.Insets(1,3,0,2);
			gridBagConstraints34.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints34.weightx = 1.0D;
			gridBagConstraints34.gridy = 1;
			gridBagConstraints34.gridx = 3;
			gridBagConstraints32.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints37 = new java.awt.GridBagConstraints();
			gridBagConstraints37.insets = new java.awt.Insets(0,0,0,2);
			gridBagConstraints37.gridy = 0;
			gridBagConstraints37.gridx = 0;
			gridBagConstraints38 = new java.awt.GridBagConstraints();
			gridBagConstraints38.insets = new java.awt.Insets(1,3,0,1);
			gridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints38.weightx = 1.0D;
			gridBagConstraints38.gridy = 1;
			gridBagConstraints38.gridx = 1;
			gridBagConstraints35 = new java.awt.GridBagConstraints();
			gridBagConstraints35.insets = new java.awt.Insets(1,0,0,2);
			gridBagConstraints35.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints35.weightx = 1.0D;
			gridBagConstraints35.gridy = 1;
			gridBagConstraints35.gridx = 0;
			gridBagConstraints36 = new java.awt.GridBagConstraints();
			gridBagConstraints36.insets = new java.awt.Insets(0,3,0,2);
			gridBagConstraints36.gridwidth = 2;
			gridBagConstraints36.gridy = 0;
			gridBagConstraints36.gridx = 1;
			gridBagConstraints36.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints37.anchor = java.awt.GridBagConstraints.WEST;
			jPNVenta.setLayout(new java.awt.GridBagLayout());
			jPNVenta.add(getJLBTventa(), gridBagConstraints37);
			jPNVenta.add(getJCBTipVta(), gridBagConstraints35);
			jPNVenta.add(getJLBIdcompr(), gridBagConstraints36);
			jPNVenta.add(getJTFIDComprador(), gridBagConstraints38);
			jPNVenta.add(getJBTIDCompr(), gridBagConstraints33);
			jPNVenta.add(getJLBRazSoc(), gridBagConstraints32);
			jPNVenta.add(getJTFNomCompr(), gridBagConstraints34);
			jPNVenta.setPreferredSize(new java.awt.Dimension(700,56));
			jPNVenta.setMinimumSize(new java.awt.Dimension(700,56));
			jPNVenta.setMaximumSize(new java.awt.Dimension(700,56));
			jPNVenta.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Ventas", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));
		}
		return jPNVenta;
	}

	/**
	 * This method initializes jPNVehiculo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNVehiculo() {
		// Vehicle section. Row 0 holds the type caption and the vehicle caption spanning columns 2
		// to 4. Row 1 holds the type combo, type description label, read-only vehicle code, lookup
		// button and vehicle description label.
		if(jPNVehiculo == null) {
			jPNVehiculo = new JPanel();
			java.awt.GridBagConstraints gridBagConstraints40;
			java.awt.GridBagConstraints gridBagConstraints14;
			java.awt.GridBagConstraints gridBagConstraints15;
			java.awt.GridBagConstraints gridBagConstraints18;
			java.awt.GridBagConstraints gridBagConstraints19;
			java.awt.GridBagConstraints gridBagConstraints20;
			java.awt.GridBagConstraints gridBagConstraints5;
			gridBagConstraints40 = new java.awt.GridBagConstraints();
			gridBagConstraints40.insets = new java.awt.Insets(1,1,0,3);
			gridBagConstraints40.gridy = 1;
			gridBagConstraints40.gridx = 4;
			gridBagConstraints40.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints40.weightx = 1.0D;
			gridBagConstraints20 = new java.awt.GridBagConstraints();
			gridBagConstraints20.insets = new java.awt.Insets(1,0,0,0);
			gridBagConstraints20.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints20.weightx = 0.0D;
			gridBagConstraints20.gridy = 1;
			gridBagConstraints20.gridx = 0;
			gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints18 = new java.awt.GridBagConstraints();
			gridBagConstraints18.insets = new java.awt.Insets(0,2,0,3);
			gridBagConstraints18.gridwidth = 3;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 2;
			gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints19 = new java.awt.GridBagConstraints();
			gridBagConstraints19.insets = new java.awt.Insets(1,2,0,1);
			gridBagConstraints19.gridy = 1;
			gridBagConstraints19.gridx = 3;
			gridBagConstraints15 = new java.awt.GridBagConstraints();
			gridBagConstraints15.insets = new java.awt.Insets(1,0,0,2);
			gridBagConstraints15.gridy = 1;
			gridBagConstraints15.gridx = 1;
			gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints15.weightx = 1.0D;
			gridBagConstraints14 = new java.awt.GridBagConstraints();
			gridBagConstraints14.insets = new java.awt.Insets(1,2,0,1);
			gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints14.weightx = 0.0D;
			gridBagConstraints14.gridy = 1;
			gridBagConstraints14.gridx = 2;
			gridBagConstraints5 = new java.awt.GridBagConstraints();
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
			jPNVehiculo.setLayout(new java.awt.GridBagLayout());
			jPNVehiculo.add(getJLBDesevhic(), gridBagConstraints40);
			jPNVehiculo.add(getJBTvehiculos(), gridBagConstraints19);
			jPNVehiculo.add(getJTFcodVehic(), gridBagConstraints14);
			jPNVehiculo.add(getJLabel8(), gridBagConstraints18);
			jPNVehiculo.add(getJLBTipVehic(), gridBagConstraints15);
			jPNVehiculo.add(getJCBTipoVehiculo(), gridBagConstraints20);
			jPNVehiculo.add(getJLabel(), gridBagConstraints5);
			jPNVehiculo.setPreferredSize(new java.awt.Dimension(700,56));
			jPNVehiculo.setMinimumSize(new java.awt.Dimension(700,56));
			jPNVehiculo.setMaximumSize(new java.awt.Dimension(700,56));
			jPNVehiculo.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Vehículo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));
		}
		return jPNVehiculo;
	}

	/**
	 * This method initializes jPNProyecto	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNProyecto() {
		// Holds both the project and the work-order controls. Row 0 has captions for project
		// (three columns), OT type and OT number. Row 1 has the project code, its button, the
		// project name label, the OT type combo, OT number field and OT button. Column 4 of row 1
		// is empty, so the OT number starts under its caption at column 5.
		if(jPNProyecto == null) {
			jPNProyecto = new JPanel();
			java.awt.GridBagConstraints gridBagConstraints16;
			java.awt.GridBagConstraints gridBagConstraints17;
			java.awt.GridBagConstraints gridBagConstraints18;
			java.awt.GridBagConstraints gridBagConstraints19;
			java.awt.GridBagConstraints gridBagConstraints20;
			java.awt.GridBagConstraints gridBagConstraints21;
			java.awt.GridBagConstraints gridBagConstraints8;
			java.awt.GridBagConstraints gridBagConstraints7;
			java.awt.GridBagConstraints gridBagConstraints9;
			gridBagConstraints16 = new java.awt.GridBagConstraints();
			gridBagConstraints16.insets = new java.awt.Insets(1,2,0,1);
			gridBagConstraints16.gridy = 1;
			gridBagConstraints16.gridx = 2;
			gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.weightx = 1.0D;
			gridBagConstraints17 = new java.awt.GridBagConstraints();
			gridBagConstraints17.insets = new java.awt.Insets(0,2,0,1);
			gridBagConstraints17.gridwidth = 2;
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 3;
			gridBagConstraints18 = new java.awt.GridBagConstraints();
			gridBagConstraints18.insets = new java.awt.Insets(0,1,0,4);
			gridBagConstraints18.gridwidth = 2;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 5;
			gridBagConstraints19 = new java.awt.GridBagConstraints();
			gridBagConstraints19.insets = new java.awt.Insets(1,2,0,2);
			gridBagConstraints19.gridy = 1;
			gridBagConstraints19.gridx = 1;
			gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints20 = new java.awt.GridBagConstraints();
			gridBagConstraints20.insets = new java.awt.Insets(1,1,0,1);
			gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.weightx = 1.0D;
			gridBagConstraints20.gridy = 1;
			gridBagConstraints20.gridx = 5;
			gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints21 = new java.awt.GridBagConstraints();
			gridBagConstraints21.insets = new java.awt.Insets(1,2,0,1);
			gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.weightx = 1.0D;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 3;
			gridBagConstraints8 = new java.awt.GridBagConstraints();
			gridBagConstraints8.insets = new java.awt.Insets(0,0,0,1);
			gridBagConstraints8.gridwidth = 3;
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints7 = new java.awt.GridBagConstraints();
			gridBagConstraints7.insets = new java.awt.Insets(1,0,0,2);
			gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints7.weightx = 0.0D;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints9 = new java.awt.GridBagConstraints();
			gridBagConstraints9.insets = new java.awt.Insets(1,2,0,4);
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 6;
			gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
			jPNProyecto.setLayout(new java.awt.GridBagLayout());
			jPNProyecto.add(getJLBProyecto(), gridBagConstraints8);
			jPNProyecto.add(getJTFProyecto(), gridBagConstraints7);
			jPNProyecto.add(getJBTPry(), gridBagConstraints19);
			jPNProyecto.add(getJLBTiOT(), gridBagConstraints17);
			jPNProyecto.add(getJLBNumOt(), gridBagConstraints18);
			jPNProyecto.add(getJCBTipoOT(), gridBagConstraints21);
			jPNProyecto.add(getJTFNumOt(), gridBagConstraints20);
			jPNProyecto.add(getJBTnumOT(), gridBagConstraints9);
			jPNProyecto.add(getJLBPryNom(), gridBagConstraints16);
			jPNProyecto.setPreferredSize(new java.awt.Dimension(700,56));
			jPNProyecto.setMinimumSize(new java.awt.Dimension(700,56));
			jPNProyecto.setMaximumSize(new java.awt.Dimension(700,56));
			jPNProyecto.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Proyecto", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));
		}
		return jPNProyecto;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if(jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Tipo de requisición");
			jLabel9.setPreferredSize(new java.awt.Dimension(219,16));
			jLabel9.setMinimumSize(new java.awt.Dimension(219,16));
			jLabel9.setMaximumSize(new java.awt.Dimension(219,16));
			jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLBTipRequ	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipRequ() {
		// Shows the first extra column of the chosen requisition kind; the kind listener rewrites
		// it on every change.
		if(jLBTipRequ == null) {
			jLBTipRequ = new JLabel();
			jLBTipRequ.setText(" ");
			jLBTipRequ.setPreferredSize(new java.awt.Dimension(92,20));
			jLBTipRequ.setMinimumSize(new java.awt.Dimension(92,20));
			jLBTipRequ.setMaximumSize(new java.awt.Dimension(92,20));
		}
		return jLBTipRequ;
	}

	/**
	 * This method initializes jLBIdcompr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBIdcompr() {
		if(jLBIdcompr == null) {
			jLBIdcompr = new JLabel();
			jLBIdcompr.setText("Id Comprador");
			jLBIdcompr.setPreferredSize(new java.awt.Dimension(155,16));
			jLBIdcompr.setMinimumSize(new java.awt.Dimension(155,16));
			jLBIdcompr.setMaximumSize(new java.awt.Dimension(155,16));
			jLBIdcompr.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLBIdcompr.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLBIdcompr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBIdcompr;
	}

	/**
	 * This method initializes jTFIDComprador	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIDComprador() {
		// Buyer identification, typed by hand or filled by the lookup; the sale dispatch panel
		// receives its text.
		if(jTFIDComprador == null) {
			jTFIDComprador = new IntapTextfield();
			jTFIDComprador.setPreferredSize(new java.awt.Dimension(131,20));
			jTFIDComprador.setMinimumSize(new java.awt.Dimension(131,20));
			jTFIDComprador.setMaximumSize(new java.awt.Dimension(131,20));
		}
		return jTFIDComprador;
	}

	/**
	 * This method initializes jBTIDCompr	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTIDCompr() {
		// Pick list of identifications from controlador.getSqlTerceros, given a null ocultos
		// array. Unlike the other lookups, a pick is detected by a non-null IDENTIFICACIÓN value
		// instead of ID. Both values are turned into text by concatenating an empty string.
		if(jBTIDCompr == null) {
			jBTIDCompr = new JButton();
			jBTIDCompr.setPreferredSize(new java.awt.Dimension(21,20));
			jBTIDCompr.setMaximumSize(new java.awt.Dimension(21,20));
			jBTIDCompr.setMinimumSize(new java.awt.Dimension(21,20));
			jBTIDCompr.setText("...");
			jBTIDCompr.addActionListener(new java.awt.event.ActionListener(){
	        	public void actionPerformed(java.awt.event.ActionEvent e) {
	          	PanelStandard ps;
	          	String sqlTerceros = controlador.getSqlTerceros(); 
	          	final int [] ocultos = null;

				ps = new PanelStandard(sqlTerceros
		      				,"IDENTIFICACION","RAZONSOCIAL"
		      				,"IDENTIFICACIÓN","RAZ. SOCIAL/NOMBRE",""
		      				,"Identificación" ,"Nombre/Razón Social",ocultos,VentanaPrincipal.dc);

				IntapPopupDialog.getInstance(ps, VentanaPrincipal.vtp,"Identificaciones");
				if (ps.registro.get("IDENTIFICACIÓN")!= null){		
	  		  		jTFIDComprador.setText(ps.registro.get("IDENTIFICACIÓN")+"");
	  		  		jTFNomCompr.setText(ps.registro.get("RAZ. SOCIAL/NOMBRE")+"");
					
				}	
	        	if(ps.isLimpiar()){
	        		jTFIDComprador.setText("");
	  		  		jTFNomCompr.setText("");
	        	}		

	        	}
	        });
		}
		return jBTIDCompr;
	}

	/**
	 * This method initializes jTFNomCompr	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNomCompr() {
		// Buyer name, filled by the identification lookup together with the id field and passed to
		// the sale dispatch panel.
		if(jTFNomCompr == null) {
			jTFNomCompr = new IntapTextfield();
			jTFNomCompr.setPreferredSize(new java.awt.Dimension(358,20));
			jTFNomCompr.setMinimumSize(new java.awt.Dimension(358,20));
			jTFNomCompr.setMaximumSize(new java.awt.Dimension(358,20));
			jTFNomCompr.setMayuscula(true);
		}
		return jTFNomCompr;
	}

	/**
	 * This method initializes jLBRazSoc	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBRazSoc() {
		if(jLBRazSoc == null) {
			jLBRazSoc = new JLabel();
			jLBRazSoc.setText("Razón Social/Nombre");
			jLBRazSoc.setPreferredSize(new java.awt.Dimension(358,16));
			jLBRazSoc.setMinimumSize(new java.awt.Dimension(358,16));
			jLBRazSoc.setMaximumSize(new java.awt.Dimension(358,16));
			jLBRazSoc.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLBRazSoc.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLBRazSoc.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBRazSoc;
	}

	/**
	 * This method initializes jLBTventa	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTventa() {
		if(jLBTventa == null) {
			jLBTventa = new JLabel();
			jLBTventa.setText("Tipo Venta");
			jLBTventa.setPreferredSize(new java.awt.Dimension(165,16));
			jLBTventa.setMinimumSize(new java.awt.Dimension(165,16));
			jLBTventa.setMaximumSize(new java.awt.Dimension(165,16));
			jLBTventa.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLBTventa.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLBTventa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBTventa;
	}

	/**
	 * This method initializes jCBTipVta	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBTipVta() {
		// Sale types come from controlador.cargarTipVta(), and the combo is not editable.
		if(jCBTipVta == null) {
			jCBTipVta = new IntapComboBox();
			jCBTipVta = new IntapComboBox(controlador.cargarTipVta());
			jCBTipVta.setName("Tipo de venta");
			jCBTipVta.setPreferredSize(new java.awt.Dimension(165,20));
			jCBTipVta.setMinimumSize(new java.awt.Dimension(165,20));
			jCBTipVta.setMaximumSize(new java.awt.Dimension(165,20));
			jCBTipVta.setEditable(false);
		}
		return jCBTipVta;
	}

	/**
	 * This method initializes jLBCenCos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBCenCos() {
		if(jLBCenCos == null) {
			jLBCenCos = new JLabel();
			jLBCenCos.setText("Centro de costos");
			jLBCenCos.setPreferredSize(new java.awt.Dimension(124,16));
			jLBCenCos.setMinimumSize(new java.awt.Dimension(124,16));
			jLBCenCos.setMaximumSize(new java.awt.Dimension(124,16));
			jLBCenCos.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLBCenCos.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLBCenCos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBCenCos;
	}

	/**
	 * This method initializes jTFCentroCostos	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCentroCostos() {
		// Display-only code of the chosen cost centre; in this class only the cost-centre lookup
		// writes it.
		if(jTFCentroCostos == null) {
			jTFCentroCostos = new IntapTextfield();
			jTFCentroCostos.setName("Centro de costos");
			jTFCentroCostos.setPreferredSize(new java.awt.Dimension(103,20));
			jTFCentroCostos.setMinimumSize(new java.awt.Dimension(103,20));
			jTFCentroCostos.setMaximumSize(new java.awt.Dimension(103,20));
			jTFCentroCostos.setEnabled(false);
			jTFCentroCostos.setEditable(false);
		}
		return jTFCentroCostos;
	}

	/**
	 * This method initializes jBTCenCsts	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCenCsts() {
		// Cost-centre pick list from controlador.getSqlCentrCostos. A picked record stores its ID,
		// description and code in the three public fields, shows the code in the field and the
		// description in the hidden label. A clear empties all five. The kind listener disables
		// this button for OT, PR, * and an empty kind.
		if(jBTCenCsts == null) {
			jBTCenCsts = new JButton();
			jBTCenCsts.setText("...");
			jBTCenCsts.setPreferredSize(new java.awt.Dimension(20,20));
			jBTCenCsts.setMinimumSize(new java.awt.Dimension(20,20));
			jBTCenCsts.setMaximumSize(new java.awt.Dimension(20,20));
			jBTCenCsts.addActionListener(new java.awt.event.ActionListener(){
	        	public void actionPerformed(java.awt.event.ActionEvent e) {
	        		final int [] ocultos = new int [1];
	        		String sqlCenCostos = controlador.getSqlCentrCostos();
	        		PanelStandard pstand = new PanelStandard(sqlCenCostos
	      				,"CODCENCOSTOS","DESCRIPCION"
	      				,"CÓDIGO","DESCRIPCIÓN","char"
	      				,"Código" ,"Descripción",ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Centros de costos");		
					
					if (pstand.registro.get("ID")!= null){		
						idCentroCostos = (String) pstand.registro.get("ID");
						desCentroCostos = (String)(pstand.registro.get("DESCRIPCIÓN"));
						codCentroCostos = (String)(pstand.registro.get("CÓDIGO"));
						jTFCentroCostos.setText(codCentroCostos);
						jLBCentroCostos.setText(desCentroCostos);
						}	
					if(pstand.isLimpiar()){
	        			idCentroCostos = "";
	        			desCentroCostos = "";
	        			codCentroCostos = "";
	        			jTFCentroCostos.setText("");
	        			jLBCentroCostos.setText("");

	        			}
					}	
	        	
	        });
		}
		return jBTCenCsts;
	}

	/**
	 * This method initializes jLBProyecto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBProyecto() {
		if(jLBProyecto == null) {
			jLBProyecto = new JLabel();
			jLBProyecto.setText("Proyecto");
			jLBProyecto.setPreferredSize(new java.awt.Dimension(345,16));
			jLBProyecto.setMinimumSize(new java.awt.Dimension(345,16));
			jLBProyecto.setMaximumSize(new java.awt.Dimension(345,16));
			jLBProyecto.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLBProyecto.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLBProyecto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBProyecto;
	}

	/**
	 * This method initializes jTFProyecto	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFProyecto() {
		// Display-only project code, written by the project lookup and passed to the project
		// dispatch panel.
		if(jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setName("Proyecto");
			jTFProyecto.setPreferredSize(new java.awt.Dimension(127,20));
			jTFProyecto.setMinimumSize(new java.awt.Dimension(127,20));
			jTFProyecto.setMaximumSize(new java.awt.Dimension(127,20));
			jTFProyecto.setEnabled(false);
			jTFProyecto.setEditable(false);
		}
		return jTFProyecto;
	}

	/**
	 * This method initializes jBTPry	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTPry() {
		// Project pick list from controlador.getSqlProyectos: a picked record sets idProyecto and
		// shows its code and description, and a clear empties them. codProyecto and desProyecto
		// are locals, so only idProyecto and the two components keep the choice.
		if(jBTPry == null) {
			jBTPry = new JButton();
			jBTPry.setText("...");
			jBTPry.setPreferredSize(new java.awt.Dimension(24,20));
			jBTPry.setMinimumSize(new java.awt.Dimension(24,20));
			jBTPry.setMaximumSize(new java.awt.Dimension(24,20));
			jBTPry.addActionListener(new java.awt.event.ActionListener(){
	        	public void actionPerformed(java.awt.event.ActionEvent e) {
	        		String codProyecto;
	        		String desProyecto;
	        		final int [] ocultos = new int [1];
	        		String sqlProyectos = controlador.getSqlProyectos();
	        		PanelStandard pstand = new PanelStandard(sqlProyectos
	      				,"CODIGOPROYECTO","DESCRIPCION"
	      				,"CÓDIGO","DESCRIPCIÓN","char"
	      				,"Código" ,"Descripción",ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Proyecto");		
					
					if (pstand.registro.get("ID")!= null){		
						idProyecto = (String) pstand.registro.get("ID");
						desProyecto = (String)(pstand.registro.get("DESCRIPCIÓN"));
						codProyecto = (String)(pstand.registro.get("CÓDIGO"));
						jTFProyecto.setText(codProyecto);
						jLBPryNom.setText(desProyecto);
						}	
					if(pstand.isLimpiar()){
	        			idProyecto = "";
	        			desProyecto = "";
	        			codProyecto = "";
	        			jTFProyecto.setText("");
	        			jLBPryNom.setText("");

	        			}	        		
	        	}
	        });
		}
		return jBTPry;
	}

	/**
	 * This method initializes jLBNumOt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNumOt() {
		if(jLBNumOt == null) {
			jLBNumOt = new JLabel();
			jLBNumOt.setText("Número OT");
			jLBNumOt.setPreferredSize(new java.awt.Dimension(176,16));
			jLBNumOt.setMinimumSize(new java.awt.Dimension(176,16));
			jLBNumOt.setMaximumSize(new java.awt.Dimension(176,16));
			jLBNumOt.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLBNumOt.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLBNumOt.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBNumOt;
	}

	/**
	 * This method initializes jTFNumOt	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumOt() {
		// The field object comes from controlador.controlOT.cargarNumeroOT(); this getter only
		// sizes it, sets its tipo to 1 and names it. Its text is the OT number handed to the
		// work-order dispatch panel.
		if(jTFNumOt == null) {
			jTFNumOt = new IntapTextfield();
			jTFNumOt = controlador.controlOT.cargarNumeroOT();
			jTFNumOt.setMinimumSize(new java.awt.Dimension(150,20));
			jTFNumOt.setMaximumSize(new java.awt.Dimension(150,20));
			jTFNumOt.setPreferredSize(new java.awt.Dimension(150,20));
			jTFNumOt.setTipo(1);
			jTFNumOt.setName("Número OT");
		}
		return jTFNumOt;
	}

	/**
	 * This method initializes jBTnumOT	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTnumOT() {
		// The button also comes from controlador.controlOT, built by cargarBotonNumeroOT with an
		// argument that carries its own single quotes; here it only gets its caption and size.
		if(jBTnumOT == null) {
			jBTnumOT = new JButton();
			jBTnumOT = controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jBTnumOT.setText("...");
			jBTnumOT.setPreferredSize(new java.awt.Dimension(23,20));
			jBTnumOT.setMinimumSize(new java.awt.Dimension(23,20));
			jBTnumOT.setMaximumSize(new java.awt.Dimension(23,20));
		}
		return jBTnumOT;
	}

	/**
	 * This method initializes jLBTiOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTiOT() {
		if(jLBTiOT == null) {
			jLBTiOT = new JLabel();
			jLBTiOT.setText("Tipo OT");
			jLBTiOT.setPreferredSize(new java.awt.Dimension(160,16));
			jLBTiOT.setMinimumSize(new java.awt.Dimension(160,16));
			jLBTiOT.setMaximumSize(new java.awt.Dimension(160,16));
			jLBTiOT.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLBTiOT.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLBTiOT.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBTiOT;
	}

	/**
	 * This method initializes jCBTipoOT	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBTipoOT() {
		// Supplied by controlador.controlOT.cargarComboTipoOT(false, -1). The work-order dispatch
		// reads both its hidden column 0 and its displayed text.
		if(jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false,-1);
			jCBTipoOT.setName("Tipo OT");
			jCBTipoOT.setPreferredSize(new java.awt.Dimension(116,20));
			jCBTipoOT.setMinimumSize(new java.awt.Dimension(116,20));
			jCBTipoOT.setMaximumSize(new java.awt.Dimension(116,20));
			jCBTipoOT.setEnabled(true);
			jCBTipoOT.setEditable(false);
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLBPryNom	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBPryNom() {
		// Shows the chosen project's description; the project dispatch panel receives this label's
		// text.
		if(jLBPryNom == null) {
			jLBPryNom = new JLabel();
			jLBPryNom.setText(" ");
			jLBPryNom.setPreferredSize(new java.awt.Dimension(186,20));
			jLBPryNom.setMinimumSize(new java.awt.Dimension(186,20));
			jLBPryNom.setMaximumSize(new java.awt.Dimension(186,20));
		}
		return jLBPryNom;
	}
	
	/**
	 * Enables or disables only the panel's direct children; the panel itself and anything nested
	 * inside a child container are left alone. It walks getComponents at call time, so it also
	 * reaches the OT controls sitting inside jPNProyecto.
	 */
	public void setEnabledPanel(JPanel panel, boolean enabled) {
		Component[] cmp = panel.getComponents();

		for (int i = 0; i < cmp.length; i++) {
			cmp[i].setEnabled(enabled);
		}

	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if(jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Hora Elaboración");
			jLabel5.setMinimumSize(new java.awt.Dimension(107,16));
			jLabel5.setMaximumSize(new java.awt.Dimension(107,16));
			jLabel5.setPreferredSize(new java.awt.Dimension(107,16));
			jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jHRHoraElab	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapJTFHora	
	 */
	private IntapJTFHora getJHRHoraElab() {
		// Time field that the double-click handler reads and passes to each dispatch panel right
		// after the date.
		if(jHRHoraElab == null) {
			jHRHoraElab = new IntapJTFHora();
			jHRHoraElab.setPreferredSize(new java.awt.Dimension(109,20));
			jHRHoraElab.setMinimumSize(new java.awt.Dimension(109,20));
			jHRHoraElab.setMaximumSize(new java.awt.Dimension(109,20));
			jHRHoraElab.setLongitud(5);
		}
		return jHRHoraElab;
	}

}
