/*
 * Builds and runs the internal window that lists work-order requests, filters them by criteria,
 * and opens a popup panel to create or update a request. The constructor stores the controller and
 * the sorter, then initialize builds five stacked panels through the lazy get builders: the
 * work-order type selector, the search criteria, the sorted result table, the create and update
 * buttons, and a user and date footer. Actions published through the Notificador reach update,
 * which passes search, new and paging to ControlJIFSolicitudOT only while this frame is selected.
 * A mouse release on the table lets the controller load the chosen row. Both buttons fill a
 * PanelNuevaSolicitudOTTO, show PanelNuevaSolicitudOT in a modal IntapPopupDialog, and then have
 * the controller run nuevo and select again. activaEventosCerrado must be called after
 * construction: it sets the self-reference the listeners use and installs the only close handling,
 * because the default close is disabled.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudOT;
import co.com.belnobex.mineros.gui.util.JTableUtil;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Its update(Observable,Object) method reads the last action from a Notificador, and the closing
 * handler removes iif from VentanaPrincipal.ntf, which ties each open instance to that shared
 * notifier.
 */
public class JIFSolicitudOT extends IntapJIFrame {

	/**
	 * Static and shared by every instance: initialize writes 1 and the closing handler writes 0,
	 * so it holds a flag set on open and cleared on close, not a count of instances.
	 */
	public static int cont = 0;
	/**
	 * Supplied by the creator and wrapped by the result table; it has to be stored before the
	 * table is built, because getJTSolicitudOTENC constructs the table on it and attaches its
	 * header.
	 */
	private TableSorter sorter;
	private ControlJIFSolicitudOT controlador;
	/**
	 * Self-reference used inside the anonymous listeners, where "this" would mean the listener. It
	 * stays null until activaEventosCerrado assigns it, so anything that uses it before then gets
	 * null: the empty-list notices shown during construction get a null dialog parent, and request
	 * parameters get a null frame.
	 */
	private JIFSolicitudOT jIFSolicitudOTENC;
	private JPanel jPanel = null;
	private JPanel jPanelSelectorTipoOT = null;
	private JLabel jLabelCodigotipoot = null;
	public IntapComboBox jCBCodigotipoot = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumerosolicitud = null;
	private JLabel jLabelCentrodecostos = null;
	private JLabel jLabelIdsolicitante = null;
	private JLabel jLabelPerteneceinventario = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelFecingresa = null;
	/**
	 * Nothing in this class writes text into jTFNumerosolicitud; the update button treats any
	 * non-empty text in it as a sign that a request has been chosen, and copies it into the
	 * parameters.
	 */
	public IntapTextfield jTFNumerosolicitud = null;
	/**
	 * jTFCentrodecostos is invisible and holds the code picked in the cost-center popup, while
	 * jTFCentrodecostosDSC next to it shows the matching description; both are filled or cleared
	 * together by the popup button.
	 */
	public IntapTextfield jTFCentrodecostos = null;
	public IntapTextfield jTFCentrodecostosDSC = null;
	public JButton jBTCentrodecostosPopup = null;
	/**
	 * Same pairing for the solicitant: an invisible code field, a visible description field and a
	 * "..." button that fills or clears both.
	 */
	public IntapTextfield jTFIdsolicitante = null;
	public IntapTextfield jTFIdsolicitanteDSC = null;
	public JButton jBTIdsolicitantePopup = null;
	public JCheckBox jCHBPerteneceinventario = null;
	public IntapComboBox jCBEstado = null;
	public JDateChooser jDCFecingresa = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTSolicitudOTENC = null;
	private JPanel jPanelAcciones = null;
	public JButton jButtonNuevaSolicitudOT = null;
	public JButton jButtonActualizarSolicitudOT = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	
	public String owner = null;
	public String id=null;
	
	/**
	 * controlador must be assigned before initialize runs, because building the two combo boxes
	 * calls controlador.cargarCodigotipoot and cargarEstadosSOT. DO_NOTHING_ON_CLOSE means the
	 * close box does nothing by itself until activaEventosCerrado adds its listener.
	 */
	public JIFSolicitudOT(TableSorter sorter, ControlJIFSolicitudOT controlador){
		super();
		this.controlador = controlador;
		initialize(sorter);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	private void initialize(TableSorter sorter) {
		// Stored before getJPanel, because the table created inside that call wraps this sorter.
		this.sorter = sorter;
		setContentPane(getJPanel());
		setSize(650, 469);
		setTitle("Solicitud OT (Orden de Trabajo)");
		setMaximizable(true);
		setIconifiable(true);
		setClosable(true);
		setResizable(true);
		setPreferredSize(new java.awt.Dimension(650,450));
		setMinimumSize(new Dimension(150,35));
		setMaximumSize(new Dimension(5000,5000));
		// Each activation writes seven indexed flags on VentanaPrincipal (0, 1, 2, 4, 6, 7, 8) and
		// turns on only 1, 2, 6 and 7. Deactivation turns all seven off, so those four are on only
		// while this frame is the active one.
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,true);
				VentanaPrincipal.cambiarEstado(0,false);
				VentanaPrincipal.cambiarEstado(2,true);
				VentanaPrincipal.cambiarEstado(4,false);
				VentanaPrincipal.cambiarEstado(6,true);
				VentanaPrincipal.cambiarEstado(7,true);
				VentanaPrincipal.cambiarEstado(8,false);

			}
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
		// Applies the activation pattern once at construction, so the flags match this frame from
		// the start instead of waiting for the first activation event.
		VentanaPrincipal.cambiarEstado(1,true);
		VentanaPrincipal.cambiarEstado(0,false);
		VentanaPrincipal.cambiarEstado(2,true);
		VentanaPrincipal.cambiarEstado(4,false);
		VentanaPrincipal.cambiarEstado(6,true);
		VentanaPrincipal.cambiarEstado(7,true);
		VentanaPrincipal.cambiarEstado(8,false);
		cont = 1; 	
	}
	
	/**
	 * Metodo que contiene eventos especificos del objeto gráfico de tipo Frame que hereda
	 */
	public void update(Observable arg0,Object arg1){
		// arg0 must be a Notificador, or the cast throws ClassCastException; arg1 is ignored.
		String acc = ((Notificador)arg0).getLastAction();
		
		// Every branch also requires isSelected(), so when several frames observe the same
		// notifier only the focused one reacts. Letters are compared case-insensitively: "B" runs
		// controlador.select on the result table, "N" calls nuevo, "A" and "S" page back and
		// forward, and "G", "E" or any other letter does nothing here.
		if (acc.equalsIgnoreCase("G")&& isSelected()){
			
		}else if(acc.equalsIgnoreCase("B")&& isSelected()){
			controlador.select(jTSolicitudOTENC);
		} else if (acc.equalsIgnoreCase("N")&& isSelected()){
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()){
			
		}else if (acc.equalsIgnoreCase("A") && isSelected()){
			controlador.previousPage();
		}else if (acc.equalsIgnoreCase("S") && isSelected()){
			controlador.nextPage();
		}
}
		/**
		 * Call this once after construction. It assigns jIFSolicitudOTENC, which the buttons and
		 * dialogs use, and adds the listener that carries out closing, which the constructor's
		 * DO_NOTHING_ON_CLOSE otherwise leaves undone.
		 */
		public void activaEventosCerrado(){
		jIFSolicitudOTENC = this;
		addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameClosing(InternalFrameEvent ex) {
				try {
					jIFSolicitudOTENC.setSelected(true);
				} catch (PropertyVetoException e) {//el cierre solo continua si la ventana quedo seleccionada
				}
				// Teardown runs in this order: clear the shared cont flag, call restaurar, remove
				// iif from VentanaPrincipal.ntf so update stops receiving actions, disable the
				// toolbar, drop the cacheVentanas entry keyed by ControlJIFSolicitudOT's class
				// name, and finally dispose the frame.
				if (jIFSolicitudOTENC.isSelected()){
					cont = 0;	
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					VentanaPrincipal.cacheVentanas.remove(ControlJIFSolicitudOT.class.getName());
					jIFSolicitudOTENC.dispose();
				}
			}
		});
		}
		
			
	/**
	 * Shows PanelNuevaSolicitudOT for the given parameters in a 650x570 dialog placed at
	 * (100,100). The "edit" and "create" branches set the same dialog flags (0, 1, 4, 6 and 7 on,
	 * 2 off). Any other action string leaves the dialog's own flag defaults, and a null action
	 * throws at getAction().equals.
	 */
	protected void openNewJIF(PanelNuevaSolicitudOTTO parametros){
		PanelNuevaSolicitudOT panelNuevaSolicitudOT = new PanelNuevaSolicitudOT(parametros);
		IntapPopupDialog cd=IntapPopupDialog.getNoModalInstance(panelNuevaSolicitudOT,VentanaPrincipal.vtp,"Nueva Solicitud OT",650,570);
		cd.setLocation(100, 100);
		cd.setResizable(false);
		
		if (parametros.getAction().equals("edit")){
			cd.cambiarEstado(0,true);
			cd.cambiarEstado(4,true);
			cd.cambiarEstado(1,true);
			cd.cambiarEstado(6,true);
			cd.cambiarEstado(7,true);
			cd.cambiarEstado(2,false);  
		}
		else if (parametros.getAction().equals("create")){
			cd.cambiarEstado(0,true);
			cd.cambiarEstado(4,true);
			cd.cambiarEstado(1,true);
			cd.cambiarEstado(6,true);
			cd.cambiarEstado(7,true);
			cd.cambiarEstado(2,false);  
		}
		// The panel receives its own dialog before it is shown. Because the dialog is switched to
		// modal, setVisible does not return until the dialog closes, so nothing after that call
		// could hand it over in time.
		panelNuevaSolicitudOT.setCdpadre(cd);
		cd.setModal(true);
		cd.setVisible(true);
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Stacks five panels in column 0: the type selector on row 0, the criteria on row 1, the
		// table on row 2, the buttons on row 3 and the footer on row 4. Only the table's
		// constraints have weighty 1.0 and fill BOTH, so any extra height from resizing the frame
		// goes to the table while the other rows keep their size.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			consGridBagConstraints39.insets = new Insets(2, 5, 2, 5);
			consGridBagConstraints39.gridy = 3;
			consGridBagConstraints39.gridx = 0;
			consGridBagConstraints39.weightx = 1.0D;
			consGridBagConstraints39.anchor = GridBagConstraints.WEST;
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints36.insets = new Insets(2, 5, 2, 5);
			// Negative internal padding is taken off the criteria panel's fixed 241-pixel
			// preferred height, so this row asks for about 241 - 134 = 107 pixels.
			consGridBagConstraints36.ipady = -134;
			consGridBagConstraints36.gridy = 1;
			consGridBagConstraints36.gridx = 0;
			consGridBagConstraints36.weightx = 1.0D;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints40.insets = new Insets(2, 5, 9, 5);
			// The footer's 47-pixel height is reduced by 5 to 42, and the 9-pixel bottom inset
			// keeps space below it.
			consGridBagConstraints40.ipady = -5;
			consGridBagConstraints40.gridy = 4;
			consGridBagConstraints40.gridx = 0;
			consGridBagConstraints40.weightx = 1.0D;
			consGridBagConstraints40.anchor = GridBagConstraints.WEST;
			consGridBagConstraints37.insets = new Insets(2, 5, 2, 5);
			// The table's scroll pane asks for 140 + 24 = 164 pixels before any extra vertical
			// space is shared out.
			consGridBagConstraints37.ipady = 24;
			consGridBagConstraints37.fill = GridBagConstraints.BOTH;
			consGridBagConstraints37.weighty = 1.0D;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints37.gridy = 2;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints38.insets = new Insets(4, 5, 2, 5);
			consGridBagConstraints38.gridy = 0;
			consGridBagConstraints38.gridx = 0;
			consGridBagConstraints38.weightx = 1.0D;
			consGridBagConstraints38.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			// The order of the add calls does not decide placement; each panel's gridy does, so
			// the criteria panel still ends up below the type selector even though it is added
			// first.
			jPanel.add(getJPanelCriterios(), consGridBagConstraints36);
			jPanel.add(getJScrollPane(), consGridBagConstraints37);
			jPanel.add(getJPanelSelectorTipoOT(), consGridBagConstraints38);
			jPanel.add(getJPanelAcciones(), consGridBagConstraints39);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints40);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// The grid uses columns 1 to 5 and rows 1 to 4, with labels on rows 1 and 3 and their
		// inputs directly below them on rows 2 and 4. Column 1 holds the request number and
		// creation date, columns 2 and 3 hold the cost center and the inventory check, and columns
		// 4 and 5 hold the solicitant and the status. Each description box sits on the left of its
		// "..." button at column 3 or 5.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			consGridBagConstraints22.insets = new Insets(5, 4, 2, 3);
			consGridBagConstraints22.ipadx = 38;
			consGridBagConstraints22.gridwidth = 2;
			consGridBagConstraints22.gridy = 1;
			consGridBagConstraints22.gridx = 2;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.insets = new Insets(3, 7, 7, 3);
			consGridBagConstraints27.gridy = 4;
			consGridBagConstraints27.gridx = 1;
			consGridBagConstraints27.anchor = GridBagConstraints.WEST;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.insets = new Insets(5, 4, 2, 9);
			consGridBagConstraints24.ipadx = 38;
			consGridBagConstraints24.gridwidth = 2;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 4;
			consGridBagConstraints24.anchor = GridBagConstraints.WEST;
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.insets = new Insets(3, 1, 7, 9);
			consGridBagConstraints21.gridy = 4;
			consGridBagConstraints21.gridx = 5;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.insets = new Insets(3, 4, 2, 3);
			consGridBagConstraints23.ipadx = 168;
			consGridBagConstraints23.gridwidth = 2;
			consGridBagConstraints23.gridy = 2;
			consGridBagConstraints23.gridx = 2;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.insets = new Insets(3, 4, 2, 0);
			consGridBagConstraints14.ipadx = 17;
			consGridBagConstraints14.gridy = 3;
			consGridBagConstraints14.gridx = 2;
			consGridBagConstraints17.insets = new Insets(3, 1, 7, 3);
			consGridBagConstraints17.gridy = 4;
			consGridBagConstraints17.gridx = 3;
			consGridBagConstraints12.insets = new Insets(5, 7, 2, 3);
			consGridBagConstraints12.ipadx = 44;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 1;
			// The hidden cost-center code field is given cell (1,1) with RELATIVE spans, the same
			// cell as the number label. Because it is invisible, GridBagLayout skips it and it
			// takes no space; the constraints for the solicitant code field in
			// consGridBagConstraints19 work the same way.
			consGridBagConstraints15.ipady = -20;
			consGridBagConstraints15.ipadx = -20;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints15.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 1;
			consGridBagConstraints25.insets = new Insets(3, 4, 2, 9);
			consGridBagConstraints25.ipadx = 98;
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints25.weightx = 1.0D;
			consGridBagConstraints25.gridwidth = 2;
			consGridBagConstraints25.gridy = 2;
			consGridBagConstraints25.gridx = 4;
			consGridBagConstraints25.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.anchor = GridBagConstraints.WEST;
			consGridBagConstraints18.insets = new Insets(3, 4, 2, 0);
			consGridBagConstraints18.ipadx = 17;
			consGridBagConstraints18.gridy = 3;
			consGridBagConstraints18.gridx = 4;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.insets = new Insets(3, 7, 2, 3);
			consGridBagConstraints26.ipadx = 44;
			consGridBagConstraints26.gridy = 3;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints26.anchor = GridBagConstraints.WEST;
			consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.ipady = -20;
			consGridBagConstraints19.ipadx = -20;
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints19.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 1;
			consGridBagConstraints13.insets = new Insets(3, 7, 2, 3);
			consGridBagConstraints13.ipadx = 4;
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0D;
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.insets = new Insets(3, 4, 7, 0);
			// The negative ipadx narrows the 204-pixel description box to 204 - 27 = 177 before
			// the horizontal fill and weightx 1.0 widen it inside the row;
			// consGridBagConstraints20 does the same for the solicitant description.
			consGridBagConstraints16.ipadx = -27;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 4;
			consGridBagConstraints16.gridx = 2;
			consGridBagConstraints20.insets = new Insets(3, 4, 7, 0);
			consGridBagConstraints20.ipadx = -27;
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0D;
			consGridBagConstraints20.gridy = 4;
			consGridBagConstraints20.gridx = 4;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumerosolicitud(), consGridBagConstraints12);
			jPanelCriterios.add(getJTFNumerosolicitud(), consGridBagConstraints13);
			jPanelCriterios.add(getJLabelCentrodecostos(), consGridBagConstraints14);
			jPanelCriterios.add(getJTFCentrodecostos(), consGridBagConstraints15);
			jPanelCriterios.add(getJTFCentrodecostosDSC(), consGridBagConstraints16);
			jPanelCriterios.add(getJBTCentrodecostosPopup(), consGridBagConstraints17);
			jPanelCriterios.add(getJLabelIdsolicitante(), consGridBagConstraints18);
			jPanelCriterios.add(getJTFIdsolicitante(), consGridBagConstraints19);
			jPanelCriterios.add(getJTFIdsolicitanteDSC(), consGridBagConstraints20);
			jPanelCriterios.add(getJBTIdsolicitantePopup(), consGridBagConstraints21);
			jPanelCriterios.add(getJLabelPerteneceinventario(), consGridBagConstraints22);
			jPanelCriterios.add(getJCHBPerteneceinventario(), consGridBagConstraints23);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints24);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints25);
			jPanelCriterios.add(getJLabelFecingresa(), consGridBagConstraints26);
			jPanelCriterios.add(getJDCFecingresa(), consGridBagConstraints27);
			// Preferred, minimum and maximum size are all set to 630x241. GridBagLayout only looks
			// at preferred and minimum size, so the outer fill HORIZONTAL can still make the panel
			// wider than 630.
			jPanelCriterios.setPreferredSize(new Dimension(630,241));
			jPanelCriterios.setMinimumSize(new Dimension(630,241));
			jPanelCriterios.setMaximumSize(new Dimension(630,241));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelNumerosolicitud	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumerosolicitud() {
		if (jLabelNumerosolicitud == null) {
			jLabelNumerosolicitud = new JLabel();
			// The trailing "*" matches the footer legend built in getJLabel, which marks starred
			// fields as used only for searches, with data entry done in the popup.
			jLabelNumerosolicitud.setText("Número solicitud *");
			jLabelNumerosolicitud.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelNumerosolicitud.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelNumerosolicitud.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelNumerosolicitud.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumerosolicitud.setHorizontalTextPosition(SwingConstants.LEADING);
			// If the image is missing from the classpath, getResource returns null and the
			// ImageIcon constructor fails, which stops the whole panel from being built; the other
			// labels with the same icon depend on it the same way.
			jLabelNumerosolicitud.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumerosolicitud;
	}

	/**
	 * This method initializes jTFNumerosolicitud	
	 * 	
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFNumerosolicitud() {
		// Request number criterion; its non-empty text is the only condition the update button
		// checks before opening the edit dialog.
		if (jTFNumerosolicitud == null) {
			jTFNumerosolicitud = new IntapTextfield();
			jTFNumerosolicitud.setMaximumSize(new java.awt.Dimension(200,20));
			jTFNumerosolicitud.setMinimumSize(new java.awt.Dimension(200,20));
			jTFNumerosolicitud.setPreferredSize(new java.awt.Dimension(200,20));
			jTFNumerosolicitud.setRequerido(true);
			jTFNumerosolicitud.setTipo(1);
			jTFNumerosolicitud.setLongitud(12);
			jTFNumerosolicitud.setMayuscula(true);
			jTFNumerosolicitud.setName("Número de Solicitud");
		}
		return jTFNumerosolicitud;
	}

	/**
	 * This method initializes jLabelCodigotipoot	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigotipoot() {
		if (jLabelCodigotipoot == null) {
			jLabelCodigotipoot = new JLabel();
			jLabelCodigotipoot.setText("Código tipo orden de trabajo (OT)");
			jLabelCodigotipoot.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelCodigotipoot.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelCodigotipoot.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelCodigotipoot.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigotipoot.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigotipoot.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigotipoot;
	}

	/**
	 * This method initializes jCBCodigotipoot	
	 * 	
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBCodigotipoot() {
		if (jCBCodigotipoot == null) {
			jCBCodigotipoot = new IntapComboBox();
			// Items come from controlador.cargarCodigotipoot. An empty result only shows a notice,
			// parented to null because jIFSolicitudOTENC is not set during construction, and the
			// frame is still built with an empty combo.
			jCBCodigotipoot = new IntapComboBox(controlador.cargarCodigotipoot());
			if (jCBCodigotipoot.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFSolicitudOTENC,"No existen Códigos de TipoOT(s)...");
			}
			jCBCodigotipoot.setPreferredSize(new java.awt.Dimension(100,20));
			jCBCodigotipoot.setMinimumSize(new java.awt.Dimension(100,20));
			jCBCodigotipoot.setMaximumSize(new java.awt.Dimension(100,20));
			jCBCodigotipoot.setName("Código Tipo OT");
			// No item is selected at first; the create button checks getSelectedIndex() > -1, so
			// the user must pick a type before a new request can be opened.
			jCBCodigotipoot.setSelectedIndex(-1);
			jCBCodigotipoot.setRequerido(true);
			// Not editable, so only types loaded from the controller can be chosen, and
			// getSelectedItemHiddenData(0) always refers to a loaded item.
			jCBCodigotipoot.setEditable(false);
			jCBCodigotipoot.setEnabled(true);
			
		} 
		return jCBCodigotipoot;
	}

	/**
	 * This method initializes jLabelCentrodecostos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCentrodecostos() {
		if (jLabelCentrodecostos == null) {
			jLabelCentrodecostos = new JLabel();
			jLabelCentrodecostos.setText("Centro de costos *");
			jLabelCentrodecostos.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelCentrodecostos.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelCentrodecostos.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelCentrodecostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentrodecostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCentrodecostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCentrodecostos;
	}

	/**
	 * This method initializes jTFCentrodecostos	
	 * 	
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCentrodecostos() {
		if (jTFCentrodecostos == null) {
			jTFCentrodecostos = new IntapTextfield();
			jTFCentrodecostos.setMaximumSize(new java.awt.Dimension(20,20));
			jTFCentrodecostos.setMinimumSize(new java.awt.Dimension(20,20));
			jTFCentrodecostos.setPreferredSize(new java.awt.Dimension(20,20));
			jTFCentrodecostos.setRequerido(false);
			// Disabled, non-editable and invisible, so its value changes only through the
			// cost-center popup button.
			jTFCentrodecostos.setEnabled(false);
			jTFCentrodecostos.setEditable(false);
			jTFCentrodecostos.setVisible(false);
			jTFCentrodecostos.setLongitud(8);
			jTFCentrodecostos.setName("Centro de costos");
		}
		return jTFCentrodecostos;
	}

	/**
	 * This method initializes jTFCentrodecostosDSC	
	 * 	
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCentrodecostosDSC() {
		if (jTFCentrodecostosDSC == null) {
			jTFCentrodecostosDSC = new IntapTextfield();
			jTFCentrodecostosDSC.setMaximumSize(new java.awt.Dimension(204,20));
			jTFCentrodecostosDSC.setMinimumSize(new java.awt.Dimension(204,20));
			jTFCentrodecostosDSC.setPreferredSize(new java.awt.Dimension(204,20));
			jTFCentrodecostosDSC.setEnabled(false);
			jTFCentrodecostosDSC.setEditable(false);
			jTFCentrodecostosDSC.setVisible(true);
			jTFCentrodecostosDSC.setTipo(3);
			jTFCentrodecostosDSC.setLongitud(8);
			jTFCentrodecostosDSC.setName("Centro de costos DSC");
			jTFCentrodecostosDSC.setText("");
		}
		return jTFCentrodecostosDSC;
	}

	/**
	 * This method initializes jBTCentrodecostosPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCentrodecostosPopup() {
		if (jBTCentrodecostosPopup == null) {
			jBTCentrodecostosPopup = new JButton();
			jBTCentrodecostosPopup.setPreferredSize(new java.awt.Dimension(20,20));
			jBTCentrodecostosPopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBTCentrodecostosPopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBTCentrodecostosPopup.setText("...");
			jBTCentrodecostosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					final PanelStandard pstand; 
					// Opening the cost-center search disables the solicitant button. Together with
					// the branches below, this keeps the solicitant button disabled while a cost
					// center is held, and the solicitant popup does the same in return, so at most
					// one of the two is chosen.
					jBTIdsolicitantePopup.setEnabled(false);
					// The popup's query is built by the controller from the logged-in user's name,
					// VentanaLogueo.usuario.
					String sqlPopup = controlador.getSQLCentrodecostosPopup(VentanaLogueo.usuario);
					int[] ocultos=new int[1];
					pstand = new PanelStandard(sqlPopup, "A.CODCENCOSTOS", "A.DESCRIPCION", 
							"CODIGO CENTRO COSTOS", "DESCRIPCION", "char", 
							"Cód.Centro Costos", "Descripción", ocultos,  VentanaPrincipal.dc);
					// The branches below read pstand as soon as this call returns.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de Costos");
					// There are three outcomes. A clear request empties both fields and re-enables
					// the solicitant button. A record with an "ID" copies the trimmed ID and
					// DESCRIPCION and keeps the solicitant button disabled. Closing without a
					// choice re-enables it only if no code is already held: an empty code gives
					// length 0 <= 0, so the button is enabled.
					if (pstand.isLimpiar()){
						jTFCentrodecostos.setText("");
						jTFCentrodecostosDSC.setText("");
						jBTIdsolicitantePopup.setEnabled(true);
					}else if(pstand.registro.get("ID")!=null) {
						jTFCentrodecostos.setText(pstand.registro.get("ID").toString().trim());
						jTFCentrodecostosDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						jBTIdsolicitantePopup.setEnabled(false);
					} else {
						jBTIdsolicitantePopup.setEnabled(jTFCentrodecostos.getText().length()<=0);
					}
				}
			});
		}
		return jBTCentrodecostosPopup;
	}

	/**
	 * This method initializes jLabelIdsolicitante	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdsolicitante() {
		if (jLabelIdsolicitante == null) {
			jLabelIdsolicitante = new JLabel();
			jLabelIdsolicitante.setText("Identificación solicitante *");
			jLabelIdsolicitante.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelIdsolicitante.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelIdsolicitante.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelIdsolicitante.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdsolicitante.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdsolicitante.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIdsolicitante;
	}

	/**
	 * This method initializes jTFIdsolicitante	
	 * 	
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIdsolicitante() {
		if (jTFIdsolicitante == null) {
			jTFIdsolicitante = new IntapTextfield();
			jTFIdsolicitante.setMaximumSize(new java.awt.Dimension(20,20));
			jTFIdsolicitante.setMinimumSize(new java.awt.Dimension(20,20));
			jTFIdsolicitante.setPreferredSize(new java.awt.Dimension(20,20));
			jTFIdsolicitante.setRequerido(false);
			jTFIdsolicitante.setEnabled(false);
			jTFIdsolicitante.setEditable(false);
			jTFIdsolicitante.setVisible(false);
			jTFIdsolicitante.setTipo(1);
			jTFIdsolicitante.setLongitud(9);
			jTFIdsolicitante.setName("Identificación solicitante");
		}
		return jTFIdsolicitante;
	}

	/**
	 * This method initializes jTFIdsolicitanteDSC	
	 * 	
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIdsolicitanteDSC() {
		if (jTFIdsolicitanteDSC == null) {
			jTFIdsolicitanteDSC = new IntapTextfield();
			jTFIdsolicitanteDSC.setMaximumSize(new java.awt.Dimension(204,20));
			jTFIdsolicitanteDSC.setMinimumSize(new java.awt.Dimension(204,20));
			jTFIdsolicitanteDSC.setPreferredSize(new java.awt.Dimension(204,20));
			jTFIdsolicitanteDSC.setEnabled(false);
			jTFIdsolicitanteDSC.setEditable(false);
			jTFIdsolicitanteDSC.setVisible(true);
			jTFIdsolicitanteDSC.setTipo(3);
			jTFIdsolicitanteDSC.setLongitud(9);
			jTFIdsolicitanteDSC.setName("Identificación solicitante DSC");
			jTFIdsolicitanteDSC.setText("");
		}
		return jTFIdsolicitanteDSC;
	}

	/**
	 * This method initializes jBTIdsolicitantePopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTIdsolicitantePopup() {
		if (jBTIdsolicitantePopup == null) {
			jBTIdsolicitantePopup = new JButton();
			jBTIdsolicitantePopup.setPreferredSize(new java.awt.Dimension(20,20));
			jBTIdsolicitantePopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBTIdsolicitantePopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBTIdsolicitantePopup.setText("...");
			jBTIdsolicitantePopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					final PanelStandard pstand; 
					jBTCentrodecostosPopup.setEnabled(false);
					// Unlike the cost-center query, the solicitant query is built without the user
					// name.
					String sqlPopup = controlador.getSQLIdsolicitantePopup();
					int[] ocultos=new int[1];
					pstand = new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL", 
							"IDENTIFICACION", "RAZON SOCIAL", "numeric", 
							"Identificación", "Razón Social", ocultos,  VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Usuarios Terceros");
					// Mirrors the cost-center outcomes, but the description is read from the
					// "RAZON SOCIAL" key and the cost-center button is the one toggled: cleared
					// enables it, chosen keeps it off, cancelled enables it only when the
					// solicitant code is empty.
					if (pstand.isLimpiar()){
						jTFIdsolicitante.setText("");
						jTFIdsolicitanteDSC.setText("");
						jBTCentrodecostosPopup.setEnabled(true);
					}else if(pstand.registro.get("ID")!=null) {
						jTFIdsolicitante.setText(pstand.registro.get("ID").toString().trim());
						jTFIdsolicitanteDSC.setText(pstand.registro.get("RAZON SOCIAL").toString().trim());
						jBTCentrodecostosPopup.setEnabled(false);
					} else {
						jBTCentrodecostosPopup.setEnabled(jTFIdsolicitante.getText().length()<=0);
					}
				}
			});
		}
		return jBTIdsolicitantePopup;
	}

	/**
	 * This method initializes jLabelPerteneceinventario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelPerteneceinventario() {
		if (jLabelPerteneceinventario == null) {
			jLabelPerteneceinventario = new JLabel();
			jLabelPerteneceinventario.setText("¿ Pertenece a inventario ?");
			jLabelPerteneceinventario.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelPerteneceinventario.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelPerteneceinventario.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelPerteneceinventario.setHorizontalAlignment(SwingConstants.CENTER);
			jLabelPerteneceinventario.setHorizontalTextPosition(SwingConstants.CENTER);
		}
		return jLabelPerteneceinventario;
	}

	/**
	 * Only the checked state matters; the update button turns it into "S" when checked and "N"
	 * otherwise.
	 */
	private JCheckBox getJCHBPerteneceinventario() {
		if (jCHBPerteneceinventario == null) {
			jCHBPerteneceinventario = new JCheckBox();
			jCHBPerteneceinventario.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBPerteneceinventario.setPreferredSize(new java.awt.Dimension(30,20));
			jCHBPerteneceinventario.setMinimumSize(new java.awt.Dimension(30,20));
			jCHBPerteneceinventario.setMaximumSize(new java.awt.Dimension(30,20));
			jCHBPerteneceinventario.setName("Pertenece a inventario");
			jCHBPerteneceinventario.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
				}
			});
		} 
		return jCHBPerteneceinventario;
	}

	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelEstado.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelEstado.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Items come from controlador.cargarEstadosSOT and start with no selection. Unlike the
			// type combo this one is editable, so a value not in the list can be typed.
			jCBEstado = new IntapComboBox(controlador.cargarEstadosSOT());
			if (jCBEstado.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFSolicitudOTENC,"No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new java.awt.Dimension(100,20));
			jCBEstado.setMinimumSize(new java.awt.Dimension(100,20));
			jCBEstado.setMaximumSize(new java.awt.Dimension(100,20));
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(-1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(true);
		} 
		return jCBEstado;
	}

	/**
	 * This method initializes jLabelFecingresa	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecingresa() {
		if (jLabelFecingresa == null) {
			jLabelFecingresa = new JLabel();
			jLabelFecingresa.setText("Fecha creación *");
			jLabelFecingresa.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelFecingresa.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelFecingresa.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelFecingresa.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecingresa.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecingresa.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecingresa;
	}

	/**
	 * This method initializes jDCFecingresa	
	 * 	
	 * @return JDateChooser
	 */
	private JDateChooser getJDCFecingresa() {
		// Not required, unlike the starred label beside it might suggest; it starts empty and is
		// enabled for entry.
		if (jDCFecingresa == null) {
			jDCFecingresa = new JDateChooser();
			jDCFecingresa.setName("Fecha Creación");
			jDCFecingresa.setMinimumSize(new java.awt.Dimension(204,20));
			jDCFecingresa.setMaximumSize(new java.awt.Dimension(204,20));
			jDCFecingresa.setPreferredSize(new java.awt.Dimension(204,20));
			jDCFecingresa.setRequerido(false);
			jDCFecingresa.setEnabled(true);
		} 
		return jDCFecingresa;
	}

	/**
	 * This method initializes jTSolicitudOTENC	
	 * 	
	 * @return IntapTable
	 */
	private IntapTable getJTSolicitudOTENC() {
		if (jTSolicitudOTENC == null) {
			jTSolicitudOTENC = new IntapTable();
			jTSolicitudOTENC = new IntapTable(sorter);
			// These indices refer to positions in the table model's columns, so reordering the
			// model's columns changes which columns they reach in tamanoColumnas.
			int[] ocultos = new int[] {2,4,8,9,10};
			JTableUtil.tamanoColumnas(jTSolicitudOTENC, ocultos);
			// Linking the header to the sorter is what makes header clicks sort; the tooltip below
			// describes the click and Control-click behavior of TableSorter.
			sorter.setTableHeader(jTSolicitudOTENC.getTableHeader());
			jTSolicitudOTENC.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			
			jTSolicitudOTENC.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
				}			
				
				// The row is handed over on release, not on click. Swing changes the selection on
				// press, so by release the single selected row is already set when
				// controlador.upRow reads the table.
				public void mouseReleased(MouseEvent e){
					controlador.upRow(jTSolicitudOTENC);
				}
			});
			// With verification off, a click on the table can take focus even when a criteria
			// field's InputVerifier would reject its current text, so a row can still be picked.
			jTSolicitudOTENC.setVerifyInputWhenFocusTarget(false);
			// Single selection guarantees that upRow and the update button deal with only one
			// request at a time.
			jTSolicitudOTENC.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		} 
		return jTSolicitudOTENC;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTSolicitudOTENC());
			jScrollPane.setPreferredSize(new Dimension(630, 140));
			jScrollPane.setMinimumSize(new Dimension(630, 140));
			jScrollPane.setMaximumSize(new Dimension(630, 140));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// Row 1 of the footer adds up to the common 630-pixel width: 6 + 54 + 3 = 63 for the
		// "Fecha:" label, 3 + 152 + 5 = 160 for the date, and 5 + 301 + 101 = 407 for the second
		// legend line.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			consGridBagConstraints33.insets = new Insets(3, 3, 3, 5);
			consGridBagConstraints33.gridy = 1;
			consGridBagConstraints33.gridx = 1;
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			consGridBagConstraints34.insets = new Insets(3, 5, 4, 243);
			consGridBagConstraints34.gridy = 0;
			consGridBagConstraints34.gridx = 2;
			consGridBagConstraints34.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.insets = new Insets(3, 6, 2, 3);
			consGridBagConstraints30.gridy = 0;
			consGridBagConstraints30.gridx = 0;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			consGridBagConstraints35.insets = new Insets(3, 5, 3, 101);
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 2;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.insets = new Insets(3, 6, 2, 3);
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints32.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints32.gridy = 0;
			consGridBagConstraints32.gridx = 1;
			consGridBagConstraints32.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints30);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints31);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints32);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints33);
			jPanelUsuario.add(getJLabel(), consGridBagConstraints34);
			jPanelUsuario.add(getJLabel1(), consGridBagConstraints35);
			jPanelUsuario.setPreferredSize(new Dimension(630,47));
			jPanelUsuario.setMinimumSize(new Dimension(630,47));
			jPanelUsuario.setMaximumSize(new Dimension(630,47));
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
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54,16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54,16));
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
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54,16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54,16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54,16));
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
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152,16));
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
				// Uses the server's current time from VentanaPrincipal.dc, read once when the
				// label is first built; the label does not update afterwards.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// If the server time cannot be read, the label falls back to the local clock,
				// formatted the same way, and the stack trace is printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanelSelectorTipoOT	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelSelectorTipoOT() {
		if (jPanelSelectorTipoOT == null) {
			jPanelSelectorTipoOT = new JPanel();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			// Both rows add up to 630 pixels: 7 + (160 + 26) + 437 for the label and 7 + (100 +
			// 86) + 437 for the combo. The large right inset pushes both to the left edge.
			consGridBagConstraints10.insets = new Insets(3, 7, 2, 437);
			consGridBagConstraints10.ipadx = 26;
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.insets = new Insets(3, 7, 4, 437);
			consGridBagConstraints11.ipadx = 86;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0D;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			jPanelSelectorTipoOT.setLayout(new GridBagLayout());
			jPanelSelectorTipoOT.add(getJLabelCodigotipoot(), consGridBagConstraints10);
			jPanelSelectorTipoOT.add(getJCBCodigotipoot(), consGridBagConstraints11);
		}
		return jPanelSelectorTipoOT;
	}

	/**
	 * This method initializes jPanelAcciones	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelAcciones() {
		if (jPanelAcciones == null) {
			jPanelAcciones = new JPanel();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			// 172 + 140 + 2 on the left button and 3 + 140 + 173 on the right make 630 pixels,
			// which centers the pair.
			consGridBagConstraints28.insets = new Insets(9, 172, 11, 2);
			consGridBagConstraints28.gridy = 0;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints28.anchor = GridBagConstraints.WEST;
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints29.insets = new Insets(9, 3, 11, 173);
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 1;
			consGridBagConstraints29.anchor = GridBagConstraints.WEST;
			consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			jPanelAcciones.setLayout(new GridBagLayout());
			jPanelAcciones.add(getJButtonNuevaSolicitudOT(), consGridBagConstraints28);
			jPanelAcciones.add(getJButtonActualizarSolicitudOT(), consGridBagConstraints29);
		}
		return jPanelAcciones;
	}

	/**
	 * This method initializes jButtonNuevaSolicitudOT	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonNuevaSolicitudOT() {
		if (jButtonNuevaSolicitudOT == null) {
			jButtonNuevaSolicitudOT = new JButton();
			jButtonNuevaSolicitudOT.setPreferredSize(new java.awt.Dimension(140,20));
			jButtonNuevaSolicitudOT.setMinimumSize(new java.awt.Dimension(140,20));
			jButtonNuevaSolicitudOT.setText("Nueva Solicitud OT");
			jButtonNuevaSolicitudOT.setMaximumSize(new java.awt.Dimension(140,20));
			jButtonNuevaSolicitudOT.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A type must be chosen first; with index -1 the user only sees an error
					// message and no dialog opens.
					if (jCBCodigotipoot.getSelectedIndex()>-1){
						PanelNuevaSolicitudOTTO parametros = new PanelNuevaSolicitudOTTO();
						parametros.setId(controlador.getId());
						// Hidden data column 0 of the selected item is passed as the type id, and
						// the visible text as its description.
						parametros.setIdTipoOT(jCBCodigotipoot.getSelectedItemHiddenData(0));
						parametros.setDescripcionTipoOT(jCBCodigotipoot.getSelectedItem().toString());
						parametros.setJIF(jIFSolicitudOTENC);
						// A new request starts in state "DIL" for both state fields and has no
						// number yet; action "create" tells the panel that it is building a new
						// request.
						parametros.setEstado("DIL");
						parametros.setEstadoSolicitud("DIL");
						parametros.setNumeroSolicitud(null);
						parametros.setAction("create");
						PanelNuevaSolicitudOT panelNuevaSolicitudOT = new PanelNuevaSolicitudOT(parametros);
						// The dialog setup here is the same as openNewJIF with action "create":
						// flags 0, 1, 4, 6 and 7 on, 2 off, modal, then shown.
						IntapPopupDialog cd=IntapPopupDialog.getNoModalInstance(panelNuevaSolicitudOT,VentanaPrincipal.vtp,"Nueva Solicitud OT",650,570);
						cd.setLocation(100, 100);
						cd.setResizable(false);
						
						if (parametros.getAction().equals("edit")){
							cd.cambiarEstado(0,true);
							cd.cambiarEstado(4,true);
							cd.cambiarEstado(1,true);
							cd.cambiarEstado(6,true);
							cd.cambiarEstado(7,true);
							cd.cambiarEstado(2,false);  
						}
						else if (parametros.getAction().equals("create")){
							cd.cambiarEstado(0,true);
							cd.cambiarEstado(4,true);
							cd.cambiarEstado(1,true);
							cd.cambiarEstado(6,true);
							cd.cambiarEstado(7,true);
							cd.cambiarEstado(2,false);  
						}
						panelNuevaSolicitudOT.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						// These run only after the modal dialog closes. They are the same calls
						// that the "N" and "B" notifications make in update, so the table is
						// queried again after the dialog has closed.
						controlador.nuevo();
						controlador.select(jTSolicitudOTENC);
					}
					else {
						JOptionPane.showMessageDialog(jIFSolicitudOTENC,"Debe seleccionar un tipo de solicitud de orden de trabajo","Solicitud OT Nuevo",JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jButtonNuevaSolicitudOT;
	}

	/**
	 * This method initializes jButtonActualizarSolicitudOT	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonActualizarSolicitudOT() {
		if (jButtonActualizarSolicitudOT == null) {
			jButtonActualizarSolicitudOT = new JButton();
			jButtonActualizarSolicitudOT.setPreferredSize(new java.awt.Dimension(140,20));
			jButtonActualizarSolicitudOT.setMinimumSize(new java.awt.Dimension(140,20));
			jButtonActualizarSolicitudOT.setMaximumSize(new java.awt.Dimension(140,20));
			jButtonActualizarSolicitudOT.setText("Actualizar Solicitud OT");
			// Starts disabled; nothing in this class enables it.
			jButtonActualizarSolicitudOT.setEnabled(false);
			jButtonActualizarSolicitudOT.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Any non-empty request number is enough to proceed; the number, both hidden
					// codes with their descriptions, and the inventory box are copied as they
					// stand.
					if (jTFNumerosolicitud!=null && jTFNumerosolicitud.getText().length()>0){
						PanelNuevaSolicitudOTTO parametros = new PanelNuevaSolicitudOTTO();
						parametros.setId(controlador.getId());
						parametros.setIdTipoOT(jCBCodigotipoot.getSelectedItemHiddenData(0));
						parametros.setDescripcionTipoOT(jCBCodigotipoot.getSelectedItem().toString());
						parametros.setJIF(jIFSolicitudOTENC);
						parametros.setNumeroSolicitud(jTFNumerosolicitud.getText());
						parametros.setIdCentroCostos(jTFCentrodecostos.getText());
						parametros.setCentroCostos(jTFCentrodecostosDSC.getText());
						parametros.setIdSolicitante(jTFIdsolicitante.getText());
						parametros.setDescripcionSolicitante(jTFIdsolicitanteDSC.getText());
						// The checkbox becomes "S" when checked and "N" otherwise.
						parametros.setPerteneceInventario((jCHBPerteneceinventario.isSelected()?"S":"N"));
						// The controller's current request state is passed to the panel and also
						// decides the dialog flags below.
						parametros.setEstadoSolicitud(controlador.estadoSolicitud);
						parametros.setAction("edit");
						PanelNuevaSolicitudOT panelNuevaSolicitudOT = new PanelNuevaSolicitudOT(parametros);
						IntapPopupDialog cd=IntapPopupDialog.getNoModalInstance(panelNuevaSolicitudOT,VentanaPrincipal.vtp,"Actualizar Solicitud OT",650,570);
						cd.setLocation(100, 100);
						cd.setResizable(false);

						//ctrl cdpadre evento estados de la solicitud
						if (controlador.estadoSolicitud != null && controlador.estadoSolicitud.equals("DIL"))
						{
							cd.cambiarEstado(4,true);
							cd.cambiarEstado(0,true);
							cd.cambiarEstado(1,true);
							cd.cambiarEstado(6,true);
							cd.cambiarEstado(7,true);
							cd.cambiarEstado(2,true);  
						}
						else if (controlador.estadoSolicitud != null && controlador.estadoSolicitud.equals("PRO"))
						{
							cd.cambiarEstado(4, false);
							cd.cambiarEstado(0, true);
							cd.cambiarEstado(1, true);
							cd.cambiarEstado(6, true);
							cd.cambiarEstado(7, true);
							cd.cambiarEstado(2, true);
						}
						else
						{
							cd.cambiarEstado(4,false);
							cd.cambiarEstado(0,false);
							cd.cambiarEstado(1,true);
							cd.cambiarEstado(6, true);
							cd.cambiarEstado(7, true);
							cd.cambiarEstado(2, true);
						}
						// As in the create flow, the panel gets its dialog before the modal show,
						// because setVisible blocks until the dialog closes.
						panelNuevaSolicitudOT.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						// After the edit dialog closes, the controller runs nuevo and then select
						// on the table, the same pair as in the create flow.
						controlador.nuevo();
						controlador.select(jTSolicitudOTENC);
					}
					else {
						JOptionPane.showMessageDialog(jIFSolicitudOTENC,"Debe seleccionar una solicitud de orden de trabajo ","Solicitud OT Edición",JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jButtonActualizarSolicitudOT;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			// Legend for the labels ending in "*": those fields are used only for searches.
			jLabel.setText("[*] : Campo solo para búsquedas");
			jLabel.setMinimumSize(new java.awt.Dimension(301,15));
			jLabel.setMaximumSize(new java.awt.Dimension(301,15));
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			// Second legend line: data is entered in the popup dialog opened by the two buttons,
			// not in this frame.
			jLabel1.setText("el ingreso de datos se efectua en la pantalla emergente");
			jLabel1.setPreferredSize(new java.awt.Dimension(301,15));
			jLabel1.setMinimumSize(new java.awt.Dimension(301,15));
			jLabel1.setMaximumSize(new java.awt.Dimension(301,15));
		}
		return jLabel1;
	}  //  @jve:visual-info  decl-index=0:visual-constraint="10,10"

}  //  @jve:decl-index=0:visual-constraint="440,142"
