/*
 * Provides an internal window for querying requisitions linked to work orders (OT) and for opening
 * the dialogs that create or edit them. A filter form sits above a sortable results table, with
 * action buttons and a user/date strip below. Toolbar commands arrive through update as single
 * letters and are passed to the ControlJIFReqOT controller only while this frame is selected.
 * Table clicks go to the controller's upRow. The public fields tipoOT, numRequisic and their
 * siblings carry the chosen requisition, and the edit and change-state buttons read them. The
 * controller must be supplied before initialize runs, because several widget getters call it.
 * activaEventosCerrado must also be called, both to make closing work and to set the
 * self-reference that buttons pass to dialogs.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqOT;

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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Extends IntapJIFrame and receives toolbar notifications through update(Observable, Object). The
 * many getters are lazy: each builds its widget on the first call and returns the same instance
 * afterwards.
 */
public 	class JIFReqOT extends IntapJIFrame
{
	private 			JPanel 				jPanel = null;
	private 			JPanel 				jPanel2;
	private 			JLabel 			jLabel2 = null;
	private 			JLabel 			jLabel3 = null;
	private 			JLabel 			jLBUsuario = null;
	private 			JLabel 			jLBFechaSt = null;
	/**
	 * Controller that runs every query and state change for this window. It is package-visible and
	 * set only by the two-argument constructor, and it must be non-null before initialize, because
	 * getJCBEstados, getJTFNumOt, getJBTnumOT and getJCBTipoOT call it while the layout is built.
	 */
	ControlJIFReqOT 	controlador;
	private 			JPanel			jPanel1 = null;
	private 			JScrollPane 	jScrollPane = null;
	/**
	 * Static flag shared by every instance. initialize sets it to 1 and the close handler resets
	 * it to 0, so it shows whether one of these windows is currently open.
	 */
	public 	static 		int 		cont = 0;
	/**
	 * Public so the controller can fill it, read the selected row and pass it back into select,
	 * upRow and the paging calls.
	 */
	public 				IntapTable 		jTRequisiciones = null;
	private 			JLabel 			jLBTiOT = null;
	public 				IntapComboBox 	jCBTipoOT = null;
	public 				IntapComboBox 	jCBEstados = null;
	private 			JLabel 			jLabel1 = null;
	public 				IntapTextfield 	jTFNroRequis = null;
	public 				JDateChooser 		jDCFecha;
	private 			JLabel 			jLabel4 = null;
	private 			JLabel 			jLabel5 = null;
	public 				IntapTextfield 	jTFCodArt = null;
	private 			JLabel 			jLabel6 = null;
	public 				IntapTextfield 	jTFDescripcion = null;
	private 			JLabel 			jLabel7 = null;
	private 			JButton 		jButton = null;
	private 			JPanel 			jPanel3 = null;
	private 			JButton 		jBTNvReq = null;
	private 			JButton 		jBTEdReq = null;
	public 				JButton 		jBTEstado = null;
	/**
	 * The fields from here through estadoAnterior describe the selected requisition. The edit
	 * button passes them unchanged to PanelEditaReqOt. A blank numRequisic makes the edit and
	 * change-state buttons show an error instead of acting.
	 */
	public 				String 			tipoOT = "";
	public 				String 			tipoOTDescripcion = "";
	public 				String 			numOT = "";
	public 				String 			tipoOT1 = "";
	public 				String 			numRequisic = "";
	public 				String 			lugarEntrega = "";
	public 				String 			observaciones = "";
	public 				String 			estadoAnterior = "";
	public 				JLabel 			jLBNumOt = null;
	public 				IntapTextfield 	jTFNumOt = null;
	private 			JButton 		jBTnumOT = null;
	/**
	 * Passed as the last argument to PanelEditaReqOt when a requisition is edited; nothing in this
	 * class changes it from false.
	 */
	public 				boolean 		esResponsable = false;
	/**
	 * Sorting model shared with the table; it must be assigned before the table is built, because
	 * getJTRequisiciones wraps it and hooks its header into it.
	 */
	private 			TableSorter 	sorter;
	
	/**
	 * Self-reference used inside listeners as the parent for message boxes and as the owner passed
	 * to the new/edit panels. It stays null until activaEventosCerrado runs.
	 */
	private 			JIFReqOT 		jIFReqOT = null;

	/**
	 * Builds only the bare frame: no content pane, no controller and no sorter, so none of the
	 * lazy getters may be used on an instance made this way.
	 */
	public JIFReqOT() {
		super();
	}

	/**
	 * The controller is stored before initialize because building the layout already calls it;
	 * swapping these two lines would throw on the first combo box.
	 */
	public JIFReqOT(TableSorter pSorter, ControlJIFReqOT pControlador)
	{
		super();
		this.controlador = pControlador;
		initialize(pSorter);
		// Disables the default close so the window closes only through the handler that
		// activaEventosCerrado installs, which cleans up shared state first.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter pSorter) {
		// Must come before getJPanel, which builds the table, which in turn needs the sorter.
		this.sorter = pSorter;
		this.setContentPane(getJPanel());
		this.setSize(611, 433);
		this.setTitle("Requisiciones por OT");
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setClosable(true);
		this.setResizable(true);
		// Switches main-window toolbar entries by index whenever this frame gains or loses focus.
		// Deactivation turns off all seven indices that activation touches, so another frame
		// starts from a blank state.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e){
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
				VentanaPrincipal.cambiarEstado(8, false);
				
			}
			public void internalFrameDeactivated(InternalFrameEvent e){
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
				VentanaPrincipal.cambiarEstado(8, false);
				
			}
		});
		// Repeats the activation pattern at construction time, so the toolbar already matches this
		// frame before any activation event arrives.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, false);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		VentanaPrincipal.cambiarEstado(8, false);
		cont = 1;
	}

	/**
	 * Dispatches on the notifier's last action letter, compared case-insensitively, so "b" and "B"
	 * both run the search. Each branch acts only when this frame is selected, so among several
	 * observing frames only the focused one reacts. The "G" and "E" branches do nothing, and any
	 * other letter is ignored.
	 */
	public void update(Observable o, Object arg) {
		String acc = ((Notificador)o).getLastAction();
		if(acc.equalsIgnoreCase("G")){
			if(this.isSelected()){
				
			}
		}else if(acc.equalsIgnoreCase("B")){
			if(this.isSelected()){
				// Asks the controller to reload the table from the current filter values.
				controlador.select(jTRequisiciones);
			}
		}else if(acc.equalsIgnoreCase("N")){
			if(this.isSelected()){
				controlador.nuevo();
			}
		}else if(acc.equalsIgnoreCase("E")) {
			if(this.isSelected()){
				
			}
		}else if(acc.equalsIgnoreCase("A")) {
			if(this.isSelected()){
				
				// Paging is left to the controller; the frame only forwards the request.
				controlador.previousPage();
			}
		}else if(acc.equalsIgnoreCase("S")) {
			if(this.isSelected()){
				controlador.nextPage();
			}
		}
			
	}
	
	/**
	 * Installs the close handler and sets jIFReqOT. Without this call the close button does
	 * nothing, because of DO_NOTHING_ON_CLOSE, and the buttons would pass a null owner.
	 */
	public void activaEventosCerrado(){
		jIFReqOT = this;
		this.addInternalFrameListener(new InternalFrameAdapter() 
		{
			public void internalFrameClosing(InternalFrameEvent e) 
			{
				// Tries to select the frame before closing. A veto is swallowed, and the
				// isSelected check below then aborts the close, leaving the window open.
				try{
					jIFReqOT.setSelected(true);
				}catch (PropertyVetoException exPVE) { }
				
				if (jIFReqOT.isSelected()) {
					// Cleanup runs in a set order. The open flag is cleared first. The frame then
					// stops observing the main notifier, so later toolbar actions no longer reach
					// update. The toolbar is disabled, and the cache entry under the key
					// "ControlJIFReqOT" is dropped so the next open builds a fresh window. Only
					// after all of that is the frame disposed.
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFReqOT");
					jIFReqOT.dispose();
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
		if (jPanel == null) {
			jPanel = new JPanel();
			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			
			gridBagConstraints1.insets = new Insets(1, 6, 7, 6);
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weighty = 0.0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridy = 3;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints11.insets = new Insets(2, 6, 0, 6);
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			gridBagConstraints11.weighty = 1.0;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints2.insets = new Insets(1, 6, 0, 6);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weighty = 0.0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints3.insets = new Insets(6, 6, 2, 6);
			gridBagConstraints3.ipadx = 185;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weighty = 0.0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanel2(), gridBagConstraints1);
			jPanel.add(getJPanel1(), gridBagConstraints3);
			jPanel.add(getJScrollPane(), gridBagConstraints11);
			jPanel.add(getJPanel3(), gridBagConstraints2);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			
			jPanel2 = new JPanel();
			// Null layout, so the four labels below are placed purely by their setBounds
			// coordinates and the panel's fixed 589x45 size.
			jPanel2.setLayout(null);
			jPanel2.add(getJLabel2(), null);
			jPanel2.add(getJLabel3(), null);
			jPanel2.add(getJLBUsuario(), null);
			jPanel2.add(getJLBFechaSt(), null);
			jPanel2.setPreferredSize(new java.awt.Dimension(589,45));
			jPanel2.setMinimumSize (new java.awt.Dimension(589,45));
			jPanel2.setMaximumSize (new java.awt.Dimension(589,45));
		
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			
			jLabel2 = new JLabel();
			jLabel2.setBounds(6, 5, 53, 16);
			jLabel2.setText("Usuario:");
			jLabel2.setPreferredSize(new java.awt.Dimension(53,16));
			jLabel2.setMinimumSize (new java.awt.Dimension(53,16));
			jLabel2.setMaximumSize (new java.awt.Dimension(53,16));
		
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			
			jLabel3 = new JLabel();
			jLabel3.setBounds(6, 24, 53, 15);
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new java.awt.Dimension(53,15));
			jLabel3.setMinimumSize (new java.awt.Dimension(53,15));
		
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			
			jLBUsuario = new JLabel();
			jLBUsuario.setBounds(61, 5, 133, 16);
			// Shows the login name held statically by VentanaLogueo, read once when the label is
			// built and not refreshed afterwards.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133,16));
			jLBUsuario.setMinimumSize (new java.awt.Dimension(133,16));
			
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			
			jLBFechaSt = new JLabel();
			jLBFechaSt.setBounds(61, 24, 133, 15);
			
			try {
				// Takes the current time from the database connection so the stamp matches the
				// server. On SQLException it falls back to the local clock and prints the trace,
				// so the label always gets a value.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMinimumSize (new java.awt.Dimension(133,15));
			jLBFechaSt.setMaximumSize (new java.awt.Dimension(133,15));
		
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Builds the filter form. Many constraint objects are created here, but only those passed
		// to jPanel1.add below affect the layout.
		if (jPanel1 == null) {
			
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints5     = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints19    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints20    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints22    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints23    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints24    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints25    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints26    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints27    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints28    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints29    = new GridBagConstraints();
			GridBagConstraints gridBagConstraints30    = new GridBagConstraints();
			GridBagConstraints LBTiOTggridBagConstraints   = new GridBagConstraints();
			GridBagConstraints CBTipoOTgridBagConstraints  = new GridBagConstraints();
			GridBagConstraints C1gridBagConstraints    = new GridBagConstraints();
			GridBagConstraints TFNroRequisgridBagConstraints   = new GridBagConstraints();
			GridBagConstraints C3gridBagConstraints    = new GridBagConstraints();
			GridBagConstraints C4gridBagConstraints    = new GridBagConstraints();
			GridBagConstraints C5gridBagConstraints    = new GridBagConstraints();
			GridBagConstraints C6gridBagConstraints    = new GridBagConstraints();
			GridBagConstraints C7gridBagConstraints    = new GridBagConstraints();
			GridBagConstraints C8gridBagConstraints    = new GridBagConstraints();
			GridBagConstraints C9gridBagConstraints    = new GridBagConstraints();
			GridBagConstraints C10gridBagConstraints       = new GridBagConstraints();
			GridBagConstraints C11gridBagConstraints       = new GridBagConstraints();
			GridBagConstraints BTNumOTgridBagConstraints   = new GridBagConstraints();
			
			gridBagConstraints5.insets = new Insets(2, 1, 0, 4);
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.gridx = 3;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.insets = new Insets(2, 3, 0, 1);
			gridBagConstraints17.gridy = 2;
			gridBagConstraints17.gridx = 2;
			gridBagConstraints18.insets = new Insets(0, 0, 0, 1);
			gridBagConstraints18.gridwidth = 2;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints19.insets = new Insets(2, 0, 0, 1);
			gridBagConstraints19.gridwidth = 2;
			gridBagConstraints19.gridy = 2;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints20.insets = new Insets(1, 0, 1, 1);
			gridBagConstraints20.ipadx = -51;
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.weightx = 1.0;
			gridBagConstraints20.gridy = 1;
			gridBagConstraints20.gridx = 0;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.insets = new Insets(2, 0, 0, 1);
			gridBagConstraints21.gridwidth = 2;
			gridBagConstraints21.gridy = 4;
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.insets = new Insets(2, 4, 0, 4);
			gridBagConstraints22.gridx = 2;
			gridBagConstraints22.gridy = 4;
			gridBagConstraints22.gridwidth = 2;
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.insets = new Insets(1, 1, 1, 4);
			gridBagConstraints23.gridx = 3;
			gridBagConstraints23.gridy = 3;
			gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints23.weightx = 1.0;
			gridBagConstraints24.insets = new Insets(1, 2, 1, 2);
			gridBagConstraints24.fill = GridBagConstraints.BOTH;
			gridBagConstraints24.weighty = 1.0;
			gridBagConstraints24.weightx = 1.0;
			gridBagConstraints24.gridy = 3;
			gridBagConstraints24.gridx = 2;
			gridBagConstraints25.insets = new Insets(1, 2, 1, 1);
			gridBagConstraints25.ipady = -6;
			gridBagConstraints25.ipadx = 5;
			gridBagConstraints25.gridy = 1;
			gridBagConstraints25.gridx = 1;
			gridBagConstraints26.insets = new Insets(1, 4, 9, 4);
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.weightx = 1.0;
			gridBagConstraints26.gridwidth = 2;
			gridBagConstraints26.gridy = 5;
			gridBagConstraints26.gridx = 2;
			gridBagConstraints27.insets = new Insets(1, 2, 9, 1);
			gridBagConstraints27.gridy = 5;
			gridBagConstraints27.gridx = 1;
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints28.insets = new Insets(1, 0, 9, 1);
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints28.weightx = 1.0;
			gridBagConstraints28.gridy = 5;
			gridBagConstraints28.gridx = 0;
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			
			LBTiOTggridBagConstraints.insets = new Insets(0, 0, 0, 1);
			LBTiOTggridBagConstraints.gridwidth = 2;
			LBTiOTggridBagConstraints.gridy = 0;
			LBTiOTggridBagConstraints.gridx = 0;
			LBTiOTggridBagConstraints.anchor = GridBagConstraints.WEST;
			
			CBTipoOTgridBagConstraints.insets = new Insets(1, 0, 1, 2);
			CBTipoOTgridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			CBTipoOTgridBagConstraints.weightx = 1.0;
			CBTipoOTgridBagConstraints.gridwidth = 2;
			CBTipoOTgridBagConstraints.gridy = 1;
			CBTipoOTgridBagConstraints.gridx = 0;
			
			C1gridBagConstraints.insets     = new Insets(2, 0, 0, 1);
			C1gridBagConstraints.gridwidth  = 2;
			C1gridBagConstraints.gridy      = 2;
			C1gridBagConstraints.gridx      = 0;
			C1gridBagConstraints.anchor     = GridBagConstraints.WEST;
			
			TFNroRequisgridBagConstraints.insets = new Insets(1, 0, 1, 1);
			TFNroRequisgridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			TFNroRequisgridBagConstraints.weightx = 1.0;
			TFNroRequisgridBagConstraints.gridwidth = 2;
			TFNroRequisgridBagConstraints.gridy = 3;
			TFNroRequisgridBagConstraints.gridx = 0;
			
			C3gridBagConstraints.insets 	= new Insets(1, 2, 1, 2);
			C3gridBagConstraints.fill 		= GridBagConstraints.HORIZONTAL;
			C3gridBagConstraints.gridwidth 	= 2;
			C3gridBagConstraints.gridy 		= 3;
			C3gridBagConstraints.gridx 		= 2;
			
			C4gridBagConstraints.insets = new Insets(2, 3, 0, 1);
			C4gridBagConstraints.gridwidth = 2;
			C4gridBagConstraints.gridy = 2;
			C4gridBagConstraints.gridx = 2;
			C4gridBagConstraints.anchor = GridBagConstraints.WEST;
			
			C5gridBagConstraints.insets = new Insets(1, 1, 1, 4);
			C5gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			C5gridBagConstraints.weightx = 1.0;
			C5gridBagConstraints.gridy = 3;
			C5gridBagConstraints.gridx = 4;
			
			C6gridBagConstraints.insets = new Insets(2, 1, 0, 4);
			C6gridBagConstraints.gridy = 2;
			C6gridBagConstraints.gridx = 4;
			C6gridBagConstraints.anchor = GridBagConstraints.WEST;
			
			C7gridBagConstraints.insets = new Insets(1, 0, 9, 2);
			C7gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			C7gridBagConstraints.weightx = 1.0;
			C7gridBagConstraints.gridy = 5;
			C7gridBagConstraints.gridx = 0;
			
			C8gridBagConstraints.insets = new Insets(2, 0, 0, 1);
			C8gridBagConstraints.gridwidth = 2;
			C8gridBagConstraints.gridy = 4;
			C8gridBagConstraints.gridx = 0;
			C8gridBagConstraints.anchor = GridBagConstraints.WEST;
			
			C9gridBagConstraints.insets = new Insets(1, 4, 9, 4);
			C9gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			C9gridBagConstraints.weightx = 1.0;
			C9gridBagConstraints.gridwidth = 3;
			C9gridBagConstraints.gridy = 5;
			C9gridBagConstraints.gridx = 2;
			
			C10gridBagConstraints.insets = new Insets(2, 4, 0, 4);
			C10gridBagConstraints.gridwidth = 3;
			C10gridBagConstraints.gridy = 4;
			C10gridBagConstraints.gridx = 2;
			C10gridBagConstraints.anchor = GridBagConstraints.WEST;
			
			C11gridBagConstraints.insets = new Insets(1, 3, 9, 1);
			C11gridBagConstraints.gridy = 5;
			C11gridBagConstraints.gridx = 1;
			C11gridBagConstraints.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints30.insets = new Insets(0, 3, 0, 1);
			gridBagConstraints30.gridwidth = 2;
			gridBagConstraints30.gridy = 0;
			gridBagConstraints30.gridx = 2;
			gridBagConstraints30.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints29.insets = new Insets(1, 3, 1, 3);
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.weightx = 1.0;
			gridBagConstraints29.gridy = 1;
			gridBagConstraints29.gridx = 2;
			
			BTNumOTgridBagConstraints.insets = new Insets(1, 3, 1, 0);
			BTNumOTgridBagConstraints.gridy = 1;
			BTNumOTgridBagConstraints.gridx = 3;
			BTNumOTgridBagConstraints.anchor = GridBagConstraints.WEST;
			
			// Resulting grid, where "cols" means columns. Row 0 holds the Tipo OT label (cols 0–1)
			// and the Número OT label (cols 2–3). Row 1 holds the OT-type combo (cols 0–1), the OT
			// number field (col 2) and its lookup button (col 3). Row 2 holds the labels for
			// requisition number, elaboration date (cols 2–3) and state (col 4). Row 3 holds their
			// inputs in the same columns. Rows 4 and 5 hold the article code (col 0), its lookup
			// button (col 1) and the description (cols 2–4).
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLBTiOT(), LBTiOTggridBagConstraints);
			jPanel1.add(getJCBTipoOT(), CBTipoOTgridBagConstraints);
			jPanel1.add(getJLabel1(), C1gridBagConstraints);
			jPanel1.add(getJTFNroRequis(), TFNroRequisgridBagConstraints);
			jPanel1.add(getJDCFecha(), C3gridBagConstraints);
			jPanel1.add(getJLabel4(), C4gridBagConstraints);
			jPanel1.add(getJCBEstados(), C5gridBagConstraints);
			jPanel1.add(getJLabel5(), C6gridBagConstraints);
			jPanel1.add(getJTFCodArt(), C7gridBagConstraints);
			jPanel1.add(getJLabel6(), C8gridBagConstraints);
			jPanel1.add(getJTFDescripcion(), C9gridBagConstraints);
			jPanel1.add(getJLabel7(), C10gridBagConstraints);
			jPanel1.add(getJButton(), C11gridBagConstraints);
			jPanel1.add(getJLBNumOt(), gridBagConstraints30);
			jPanel1.add(getJTFNumOt(), gridBagConstraints29);
			jPanel1.add(getJBTnumOT(), BTNumOTgridBagConstraints);
			// Minimum, maximum and preferred sizes are all set to 404x126, so the outer layout
			// sees a fixed request for this panel and stretches it only through its horizontal
			// fill.
			jPanel1.setMinimumSize (new java.awt.Dimension(404,126));
			jPanel1.setMaximumSize (new java.awt.Dimension(404,126));
			jPanel1.setPreferredSize (new java.awt.Dimension(404,126));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jTRequisiciones	
	 * 	
	 * @return IntapTable	
	 */
	public IntapTable getJTRequisiciones() {
		if (jTRequisiciones == null) {
			
			jTRequisiciones = new IntapTable();
			// Replaces the instance created just above with one backed by the shared sorter; only
			// this second table is used.
			jTRequisiciones = new IntapTable(this.sorter);
			tamanoColumnas(jTRequisiciones);
			// Connects the header to the sorter so header clicks sort, including the Control-click
			// compound sort that the tooltip describes.
			sorter.setTableHeader(jTRequisiciones.getTableHeader());

			jTRequisiciones.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			
			// Each mouse release hands the table to the controller. Because the table UI changes
			// the selection on the press, the new row is already selected by the time upRow runs.
			jTRequisiciones.addMouseListener(new MouseAdapter(){
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTRequisiciones);
				}
			});
			
			// Lets a click on the table take effect even if the field that had focus would fail
			// its input verification.
			jTRequisiciones.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps exactly one requisition current, matching the single set of
			// selected-requisition fields.
			jTRequisiciones.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Turns off column auto-resizing so the widths set in tamanoColumnas hold and wide
			// content scrolls horizontally.
			jTRequisiciones.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTRequisiciones;
	}
	
	/**
	 * Sizes columns to their content and then collapses the listed indices to zero width. The
	 * column count is read once, when the table is built, and indices at or above it are skipped.
	 * For example, with 12 columns only 1, 7, 10 and 11 are hidden, and 12 to 17 are passed over
	 * without error.
	 */
	private void tamanoColumnas(IntapTable tabla){
		tabla.autoSizeColumnWidth();

		int [] ocultos = {1,7,10,11,12,13,14,15,16,17};
		int totCols = tabla.getColumnCount();
		for (int i=0;i<ocultos.length;i++){
			if(ocultos[i]<totCols){
				// The minimum is lowered first because TableColumn will not set a maximum below
				// the current minimum, whose default is 15. Reversing the two calls would leave
				// the column 15 pixels wide.
				tabla.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				tabla.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				tabla.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);			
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
			// The scroll pane hosts the table built lazily above, which also sets up the sorter
			// header and the hidden columns.
			jScrollPane.setViewportView(getJTRequisiciones());
			jScrollPane.setPreferredSize(new java.awt.Dimension(589,180));
			jScrollPane.setMinimumSize (new java.awt.Dimension(589,180));
			jScrollPane.setMaximumSize (new java.awt.Dimension(589,180));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			
			jLabel1 = new JLabel();
			jLabel1.setText("Nro de requisición");
			jLabel1.setPreferredSize(new java.awt.Dimension(204,16));
			jLabel1.setMinimumSize (new java.awt.Dimension(204,16));
			jLabel1.setMaximumSize (new java.awt.Dimension(204,16));
			jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFNroRequis	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFNroRequis() {
		if (jTFNroRequis == null) {
			
			jTFNroRequis = new IntapTextfield();
			jTFNroRequis.setPreferredSize(new java.awt.Dimension(204,20));
			jTFNroRequis.setMinimumSize (new java.awt.Dimension(204,20));
			jTFNroRequis.setMaximumSize (new java.awt.Dimension(204,20));
			jTFNroRequis.setName("Nro de requisición");
			jTFNroRequis.setTipo(1);
			
		}
		return jTFNroRequis;
	}

	/**
	 * This method initializes jDCFecha	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFecha() {
		if (jDCFecha == null) {
			
			jDCFecha = new JDateChooser();
			jDCFecha.setName("Fecha Final");
			jDCFecha.setMinimumSize  (new java.awt.Dimension(241,20));
			jDCFecha.setMaximumSize  (new java.awt.Dimension(241,20));
			jDCFecha.setPreferredSize(new java.awt.Dimension(241,20));
		
		}
		return jDCFecha;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			
			jLabel4 = new JLabel();
			jLabel4.setText("Fecha Elaboración");
			jLabel4.setPreferredSize(new java.awt.Dimension(241,16));
			jLabel4.setMinimumSize (new java.awt.Dimension(241,16));
			jLabel4.setMaximumSize (new java.awt.Dimension(241,16));
			jLabel4.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel4.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jCBEstados	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBEstados() {
		if (jCBEstados == null) {
			jCBEstados = new IntapComboBox();
			// Replaces the empty combo made just above with one filled from the controller's
			// cargarEstados, which is why the controller must already be set.
			jCBEstados = new IntapComboBox(this.controlador.cargarEstados());
			jCBEstados.setPreferredSize(new java.awt.Dimension(134,20));
			jCBEstados.setMinimumSize (new java.awt.Dimension(134,20));
			jCBEstados.setMaximumSize (new java.awt.Dimension(134,20));
		}
		return jCBEstados;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			
			jLabel5 = new JLabel();
			jLabel5.setText("Estados");
			jLabel5.setPreferredSize(new java.awt.Dimension(134,16));
			jLabel5.setMinimumSize (new java.awt.Dimension(134,16));
			jLabel5.setMaximumSize (new java.awt.Dimension(134,16));
			jLabel5.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCodArt	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodArt() {
		if (jTFCodArt == null) {
			
			jTFCodArt = new IntapTextfield();
			jTFCodArt.setPreferredSize(new java.awt.Dimension(177,20));
			jTFCodArt.setMinimumSize (new java.awt.Dimension(177,20));
			jTFCodArt.setMaximumSize (new java.awt.Dimension(177,20));
		}
		return jTFCodArt;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			
			jLabel6 = new JLabel();
			jLabel6.setText("Código de artículo");
			jLabel6.setPreferredSize(new java.awt.Dimension(204,16));
			jLabel6.setMinimumSize (new java.awt.Dimension(204,16));
			jLabel6.setMaximumSize (new java.awt.Dimension(204,16));
			jLabel6.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel6.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel6.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new java.awt.Dimension(376,20));
			jTFDescripcion.setMinimumSize (new java.awt.Dimension(376,20));
			jTFDescripcion.setMaximumSize (new java.awt.Dimension(376,20));
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			
			jLabel7 = new JLabel();
			jLabel7.setText("Descripción de Artículo");
			jLabel7.setPreferredSize(new java.awt.Dimension(376,16));
			jLabel7.setMinimumSize (new java.awt.Dimension(376,16));
			jLabel7.setMaximumSize (new java.awt.Dimension(376,16));
			jLabel7.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel7.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel7.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			
			jButton = new JButton();
			jButton.setText("...");
			jButton.setPreferredSize(new java.awt.Dimension(22,20));
			jButton.setMinimumSize (new java.awt.Dimension(22,20));
			jButton.setMaximumSize (new java.awt.Dimension(22,20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Opens an article picker built from the controller's SQL. Its column names,
					// search fields and hidden columns 0, 3 and 4 are passed to PanelStandard. The
					// chosen record is read right after getInstance returns, so the code relies on
					// the dialog having closed by then.
					String sqlArticulos = controlador.getSqlArticulos();
					int[] OCultos = {0,3,4};
					PanelStandard pstand = new PanelStandard(sqlArticulos,"art.CODIGOARTICULO","art.DESCRIPCION","CÓDIGO","DESCRIPCIÓN","", "Código", "Descripción", OCultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
					// A record with a non-null "ID" fills both article fields from its "CÓDIGO"
					// and "DESCRIPCIÓN" entries. The clear flag is checked afterwards, so if both
					// apply, the fields end up empty.
					if(pstand.registro.get("ID")!=null){
						jTFCodArt.setText((String)pstand.registro.get("CÓDIGO"));
						jTFDescripcion.setText((String)pstand.registro.get("DESCRIPCIÓN"));
					};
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
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			
			jPanel3 = new JPanel();
			
			// Places the three buttons in one row, in columns 0 (new), 1 (edit) and 2 (change
			// state).
			GridBagConstraints NVgridBagConstraints = new GridBagConstraints();
			GridBagConstraints ESgridBagConstraints = new GridBagConstraints();
			GridBagConstraints EDgridBagConstraints = new GridBagConstraints();
			EDgridBagConstraints.insets = new Insets(5, 2, 5, 1);
			EDgridBagConstraints.gridy = 0;
			EDgridBagConstraints.gridx = 1;
			ESgridBagConstraints.insets = new Insets(5, 2, 5, 6);
			ESgridBagConstraints.gridy = 0;
			ESgridBagConstraints.gridx = 2;
			NVgridBagConstraints.insets = new Insets(5, 3, 5, 1);
			NVgridBagConstraints.gridy = 0;
			NVgridBagConstraints.gridx = 0;
			
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJBTNvReq(), NVgridBagConstraints);
			jPanel3.add(getJBTEdReq(), EDgridBagConstraints);
			jPanel3.add(getJBTEstado(), ESgridBagConstraints);
			jPanel3.setPreferredSize (new java.awt.Dimension(589,30));
			jPanel3.setMinimumSize (new java.awt.Dimension(589,30));
			jPanel3.setMaximumSize (new java.awt.Dimension(589,30));
			
		}
		return jPanel3;
	}

	/**
	 * This method initializes jBTNvReq	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTNvReq() {
		if (jBTNvReq == null) {

			jBTNvReq = new JButton();
			jBTNvReq.setText("Nueva Requisición");
			jBTNvReq.setPreferredSize(new java.awt.Dimension(126,20));
			jBTNvReq.setMinimumSize  (new java.awt.Dimension(126,20));
			jBTNvReq.setMaximumSize  (new java.awt.Dimension(126,20));
			jBTNvReq.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Requires a non-blank OT type. The chosen type's first hidden value, turned
					// into a string, is passed together with its display text, this frame and the
					// combo to the new-requisition panel.
					if (jCBTipoOT.getSelectedItem().toString().trim().length() > 0) {
						PanelNuevaReqOt panNuevReq = new PanelNuevaReqOt(controlador.getId(), jCBTipoOT.getSelectedItemHiddenData(0)+"", jIFReqOT,jCBTipoOT.getSelectedItem().toString(),jCBTipoOT);

						// The dialog is created non-modal, its toolbar entries are set, and the
						// panel receives its parent dialog. Only then is the dialog made modal, so
						// setVisible blocks. setCdpadre therefore has to come before that call,
						// and the table reload on the last line runs only after the dialog closes.
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panNuevReq,VentanaPrincipal.vtp,"Nueva Requisición",570,470);
						cd.cambiarEstado(0,true);
						cd.cambiarEstado(4,true);
						cd.cambiarEstado(1,true);
						cd.cambiarEstado(6,false);
						cd.cambiarEstado(7,false);
						cd.cambiarEstado(2,false);
						panNuevReq.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						controlador.select(jTRequisiciones);
					}else{
						JOptionPane.showMessageDialog(jIFReqOT, "Debe seleccionar un tipo OT", "Sin tipo OT", JOptionPane.ERROR_MESSAGE);						
					}
				}
			});
		}
		return jBTNvReq;
	}

	/**
	 * This method initializes jBTEdReq	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTEdReq() {
		if (jBTEdReq == null) {
			
			jBTEdReq = new JButton();
			jBTEdReq.setText("Editar Requisición");
			jBTEdReq.setMaximumSize(new java.awt.Dimension(133,20));
			jBTEdReq.setPreferredSize(new java.awt.Dimension(133,20));
			jBTEdReq.setMinimumSize (new java.awt.Dimension(133,20));
			jBTEdReq.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A blank numRequisic means no requisition has been chosen, so the error box
					// is shown instead of the editor.
					if(numRequisic.trim().length()>0){
						PanelEditaReqOt panEditaReq = new PanelEditaReqOt(controlador.getId(), tipoOT, numOT, numRequisic, lugarEntrega, observaciones, estadoAnterior, jIFReqOT, tipoOTDescripcion,jCBTipoOT,esResponsable);
						// Uses the same sequence as the new-requisition button: the dialog is
						// configured while non-modal, then made modal and shown, and after it
						// closes the table is reloaded so the edits appear.
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panEditaReq,VentanaPrincipal.vtp,"Editar Requisición",570,487);
						cd.cambiarEstado(0,true);
						cd.cambiarEstado(4,true);
						cd.cambiarEstado(1,true);
						cd.cambiarEstado(6,false);
						cd.cambiarEstado(7,false);
						cd.cambiarEstado(2,false);
						panEditaReq.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);						
						controlador.select(jTRequisiciones);
					}else{
						JOptionPane.showMessageDialog(jIFReqOT, "Debe seleccionar una requisición", "Sin Requisición", JOptionPane.ERROR_MESSAGE);
					}
				 }
			});
		}
		return jBTEdReq;
	}
	
	/**
	 * This method initializes jBTEstado	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTEstado() {
		if (jBTEstado == null) {
			
			jBTEstado = new JButton();
			jBTEstado.setText("Cambiar Estado");
			jBTEstado.setPreferredSize(new java.awt.Dimension(130,20));
			jBTEstado.setMinimumSize (new java.awt.Dimension(130,20));
			jBTEstado.setMaximumSize (new java.awt.Dimension(130,20));
			// Starts disabled, and nothing in this class enables it; it is public so code holding
			// the frame can switch it on.
			jBTEstado.setEnabled(false);
			jBTEstado.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Guards the same way as the edit button: no requisition chosen means an error
					// box, otherwise the controller performs the state change.
					if(numRequisic.trim().length()>0){
						controlador.cambiarEstado();
					}else{
						JOptionPane.showMessageDialog(jIFReqOT, "Debe seleccionar una requisición", "Sin Requisición", JOptionPane.ERROR_MESSAGE);						
					}
				}
			});
			
			
		}
		return jBTEstado;
	}

	/**
	 * This method initializes jLBNumOt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNumOt() {
		if (jLBNumOt == null) {
			
			jLBNumOt = new JLabel();
			jLBNumOt.setText("Número OT");
			jLBNumOt.setPreferredSize(new java.awt.Dimension(241,16));
			jLBNumOt.setMinimumSize (new java.awt.Dimension(241,16));
			jLBNumOt.setMaximumSize (new java.awt.Dimension(241,16));
			jLBNumOt.setHorizontalAlignment(SwingConstants.LEADING);
			jLBNumOt.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBNumOt.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBNumOt;
	}

	/**
	 * This method initializes jTFNumOt	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFNumOt() {
		if (jTFNumOt == null) {
			
			jTFNumOt = new IntapTextfield();
			// The field actually shown is the one returned by the controller's
			// controlOT.cargarNumeroOT, which replaces the instance made above. The sizes and name
			// below are applied to that returned field.
			jTFNumOt = this.controlador.controlOT.cargarNumeroOT();
			jTFNumOt.setMinimumSize(new java.awt.Dimension(214,20));
			jTFNumOt.setMaximumSize(new java.awt.Dimension(214,20));
			jTFNumOt.setPreferredSize(new java.awt.Dimension(214,20));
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
		if (jBTnumOT == null) {
			
			jBTnumOT = new JButton();
			// The lookup button also comes from controlOT, built with the literal "'PRO'", inner
			// single quotes included. Only its caption and size are set here.
			jBTnumOT = this.controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jBTnumOT.setText("...");
			jBTnumOT.setPreferredSize(new java.awt.Dimension(22,20));
			jBTnumOT.setMinimumSize (new java.awt.Dimension(22,20));
			jBTnumOT.setMaximumSize (new java.awt.Dimension(22,20));
			
			
		}
		return jBTnumOT;
	}
	
	/**
	 * This method initializes jLBTiOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTiOT() {
		if (jLBTiOT == null) {
			
			jLBTiOT = new JLabel();
			jLBTiOT.setText("Tipo OT");
			jLBTiOT.setPreferredSize(new java.awt.Dimension(204,16));
			jLBTiOT.setMinimumSize (new java.awt.Dimension(204,16));
			jLBTiOT.setMaximumSize (new java.awt.Dimension(204,16));
			jLBTiOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLBTiOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBTiOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBTiOT;
	}

	/**
	 * This method initializes jCBTipoOT	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			
			jCBTipoOT = new IntapComboBox();
			// The combo is built by controlOT.cargarComboTipoOT(false, -1). Making it non-editable
			// limits input to the list entries, whose hidden data the new-requisition button reads
			// at index 0.
			jCBTipoOT = this.controlador.controlOT.cargarComboTipoOT(false,-1);
			jCBTipoOT.setName("Tipo OT");
			jCBTipoOT.setPreferredSize(new java.awt.Dimension(204,20));
			jCBTipoOT.setMinimumSize (new java.awt.Dimension(204,20));
			jCBTipoOT.setMaximumSize (new java.awt.Dimension(204,20));
			jCBTipoOT.setEnabled(true);
			jCBTipoOT.setEditable(false);
			
		}
		return jCBTipoOT;
	}

}
