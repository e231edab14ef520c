/*
 * Builds an internal frame for browsing requisitions by project, with a header showing the
 * logged-in user and a timestamp, a filter area (project, requisition number, date, state, article
 * code and description), a sortable results table and buttons to create, edit or change the state
 * of a requisition. Every data operation goes to ControlJIFReqPry: toolbar letters arriving
 * through update call select, nuevo and the paging methods, table clicks call upRow, and the two
 * lookup buttons fill the public project fields that the new and edit dialogs receive. Components
 * are built lazily by getters reached from getJPanel during initialize, which runs only in the
 * two-argument constructor. activaEventosCerrado must be called after construction: it sets the
 * jIFReqPry reference the button handlers use as dialog parent and installs the only close
 * handling the frame has.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqPry;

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
import java.awt.event.ActionListener;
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
 * <p>Title: JIFReqPry</p>
 * 
 */

public class JIFReqPry extends IntapJIFrame {

	public String idProyecto1;

	/**
	 * Receives every data operation of the frame; it must be set before initialize runs, because
	 * building the state combo already calls it.
	 */
	ControlJIFReqPry controlador;

	private JPanel jPanel = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JLabel jLBUsuario = null;

	private JLabel jLBFechaSt = null;

	private JPanel jPanel1 = null;

	private JScrollPane jScrollPane = null;

	/**
	 * Public so the controller can fill it; the same instance is handed to controlador.select and
	 * controlador.upRow.
	 */
	public IntapTable jTRequisiciones = null;

	private JLabel jLBProyecto1 = null;

	/**
	 * Read-only display of the chosen project code; its non-blank text is the condition the "Nueva
	 * Requisición" button checks.
	 */
	public IntapTextfield jTFProyecto = null;

	/**
	 * Holds the states returned by controlador.cargarEstados() when the combo is created; the list
	 * is not reloaded afterwards.
	 */
	public IntapComboBox jCBEstados = null;

	private JLabel jLabel1 = null;

	public IntapTextfield jTFNroRequis = null;

	/**
	 * Public so the controller can read the chosen date when querying.
	 */
	public JDateChooser jDCFecha;

	private JLabel jLabel4 = null;

	private JLabel jLabel5 = null;

	/**
	 * Article code, written by the article lookup and cleared by its clear option.
	 */
	public IntapTextfield jTFCodArt = null;

	private JLabel jLabel6 = null;

	public IntapTextfield jTFDescripcion = null;

	private JLabel jLabel7 = null;

	private JButton jButton = null;

	private JPanel jPanel3 = null;

	private JButton jBTNvReq = null;

	private JButton jBTEdReq = null;

	/**
	 * Starts disabled; the project lookup enables it only when controlador.esEncargadoProyecto
	 * returns true for the chosen project, and its clear option disables it again.
	 */
	public JButton jBTEstado = null;
	
	private JButton jBTPry = null;

	/**
	 * Internal id of the chosen project; an empty string means no project. Together with
	 * desProyecto and codProyecto it is set and cleared only by the project lookup in this class
	 * and passed to both requisition dialogs.
	 */
	public String idProyecto = "";

	public String desProyecto = "";

	public String codProyecto = "";

	/**
	 * Number of the current requisition; the edit and state buttons treat a blank value (after
	 * trim) as nothing selected. This class only reads it and the three fields below.
	 */
	public String numRequisic = "";

	public String lugarEntrega = "";

	public String observaciones = "";

	/**
	 * Passed unchanged to PanelEditaReqPry together with lugarEntrega and observaciones.
	 */
	public String estadoAnterior = "";

	/**
	 * This is the default constructor
	 */
	public JIFReqPry() {
		super();
	}

	/**
	 * Normal constructor: the sorter becomes the table model and the controller handles all
	 * actions.
	 */
	public JIFReqPry(TableSorter sorter, ControlJIFReqPry controlador) {
		super();
		// Assigned before initialize because getJCBEstados, reached while building the panels,
		// calls controlador.cargarEstados().
		this.controlador = controlador;
		this.initialize(sorter);
		// The close box alone does nothing; closing happens only through the listener added in
		// activaEventosCerrado.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Shows the description of the chosen project next to its lookup button; set and cleared by
	 * the project lookup.
	 */
	public JLabel jLBProyecto = null;
	
	/**
	 * This method initializes JIFReqPry
	 *  
	 */
	private void initialize(TableSorter sorter) {
		// Stored before building the content pane, because getJTRequisiciones creates the table on
		// this sorter and attaches its header to it.
		this.sorter = sorter;
		this.setContentPane(this.getJPanel());
		this.setSize(611, 433);
		this.setTitle("Requisiciones por Proyectos ");
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setClosable(true);
		this.setResizable(true);
		// Keeps the main window's states in step with focus: activation sets states 1, 2, 6 and 7
		// on and 0, 4 and 8 off, deactivation turns all seven off.
		this.addInternalFrameListener(new InternalFrameAdapter() {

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

		// Applies the activated pattern at once, so the main window matches this frame even before
		// any activation event fires.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, false);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		VentanaPrincipal.cambiarEstado(8, false);

		// Static, so the value is shared by every instance of this frame; the close handler resets
		// it to 0.
		cont = 1;
	}

	/**
	 * Observer callback from the shared notifier; the action letter is compared ignoring case, and
	 * nothing runs unless this frame is the selected one. "B" runs the query into the table, "N"
	 * calls nuevo, "A" and "S" page back and forward, and "G" and "E" do nothing here.
	 */
	public void update(Observable observable, Object arg) {
		// The observable is cast to Notificador, so registering this frame with any other
		// Observable would throw ClassCastException here.
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && this.isSelected()) {
		}
		else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
			this.controlador.select(this.jTRequisiciones);
		}
		else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
			this.controlador.nuevo();
		}
		else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
		}
		else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
			this.controlador.previousPage();
		}
		else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
			this.controlador.nextPage();
		}
	}

	/**
	 * Must be called once after construction: it sets jIFReqPry, which the button handlers pass as
	 * dialog parent, and adds the closing listener that actually disposes the frame.
	 */
	public void activaEventosCerrado() {
		jIFReqPry = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Tries to select the frame first; a PropertyVetoException is swallowed, and the
				// isSelected test below then leaves the frame open.
				try {
					jIFReqPry.setSelected(true);
				}
				catch (java.beans.PropertyVetoException e1) {
				}
				// Cleanup runs only for a selected frame: reset cont, restore, remove iif from the
				// notifier's observers so update stops receiving actions, disable the toolbar,
				// drop the cache entry, and dispose last.
				if (jIFReqPry.isSelected()) {
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					// The cache entry is removed under the fixed key "ControlJIFReqPry", not under
					// a per-instance key.
					VentanaPrincipal.cacheVentanas.remove("ControlJIFReqPry");
					jIFReqPry.dispose();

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
		// Stacks four panels in column 0: filters at row 0, the table scroll pane at row 1, the
		// action buttons at row 2 and the user/date header at row 3. The header is added first but
		// sits at the bottom because its gridy is 3.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();

			// All four rows have weighty 1.0, so extra height is split among them; only the table
			// row uses BOTH fill and can grow in height, the others stretch only horizontally.
			consGridBagConstraints23.insets = new Insets(6, 6, 2, 6);
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.weighty = 1.0D;
			consGridBagConstraints23.weightx = 1.0D;
			consGridBagConstraints23.gridy = 0;
			consGridBagConstraints23.gridx = 0;
			consGridBagConstraints24.insets = new Insets(2, 6, 0, 6);
			consGridBagConstraints24.fill = GridBagConstraints.BOTH;
			consGridBagConstraints24.weighty = 1.0D;
			consGridBagConstraints24.weightx = 1.0D;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 0;
			consGridBagConstraints25.insets = new Insets(1, 6, 0, 6);
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints25.weighty = 1.0D;
			consGridBagConstraints25.weightx = 1.0D;
			consGridBagConstraints25.gridy = 2;
			consGridBagConstraints25.gridx = 0;
			consGridBagConstraints22.insets = new Insets(1, 6, 7, 6);
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weighty = 1.0D;
			consGridBagConstraints22.weightx = 1.0D;
			consGridBagConstraints22.gridy = 3;
			consGridBagConstraints22.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanel2(), consGridBagConstraints22);
			jPanel.add(getJPanel1(), consGridBagConstraints23);
			jPanel.add(getJScrollPane(), consGridBagConstraints24);
			jPanel.add(getJPanel3(), consGridBagConstraints25);
		}
		return jPanel;
	}

	private JPanel jPanel2;

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		// Uses a null layout, so each child is placed by its setBounds call; the size hints fix
		// the panel at 404 by 45 pixels.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			jPanel2.setLayout(null);
			jPanel2.add(getJLabel2(), null);
			jPanel2.add(getJLabel3(), null);
			jPanel2.add(getJLBUsuario(), null);
			jPanel2.add(getJLBFechaSt(), null);
			jPanel2.setPreferredSize(new java.awt.Dimension(404, 45));
			jPanel2.setMinimumSize(new java.awt.Dimension(404, 45));
			jPanel2.setMaximumSize(new java.awt.Dimension(404, 45));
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
			// Captions sit at x=6 and values at x=61, that is 6 plus the 53-pixel caption width
			// plus a 2-pixel gap; rows are at y=5 and y=24.
			jLabel2.setBounds(6, 5, 53, 16);
			jLabel2.setText("Usuario:");
			jLabel2.setPreferredSize(new java.awt.Dimension(53, 16));
			jLabel2.setMinimumSize(new java.awt.Dimension(53, 16));
			jLabel2.setMaximumSize(new java.awt.Dimension(53, 16));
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
			jLabel3.setPreferredSize(new java.awt.Dimension(53, 15));
			jLabel3.setMinimumSize(new java.awt.Dimension(53, 15));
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
			// The user name is read once when the label is created and is not refreshed later.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133, 16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133, 16));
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
				// Takes the current time from the database connection VentanaPrincipal.dc; if that
				// query throws SQLException, the local clock is shown instead and the trace is
				// printed. Either way the text is fixed at creation.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}
			catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),
						"/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(133, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(133, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// Lays out the filter grid: captions on rows 1, 3 and 5, their fields directly below on
		// rows 2, 4 and 6, across columns 1 to 4.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints101 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints131 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints151 = new GridBagConstraints();

			
			consGridBagConstraints151.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints151.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints151.gridy = 1;
			consGridBagConstraints151.gridx = 1;
			consGridBagConstraints141.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints141.gridy = 2;
			consGridBagConstraints141.gridx = 2;
			consGridBagConstraints141.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.insets = new Insets(2, 1, 0, 4);
			consGridBagConstraints8.gridy = 2;
			consGridBagConstraints8.gridx = 3;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.insets = new Insets(2, 3, 0, 1);
			consGridBagConstraints6.gridy = 2;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints1.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints3.insets = new Insets(2, 0, 0, 1);
			consGridBagConstraints3.gridwidth = 2;
			consGridBagConstraints3.gridy = 2;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints2.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints2.ipadx = -51;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.insets = new Insets(2, 0, 0, 1);
			consGridBagConstraints10.gridwidth = 2;
			consGridBagConstraints10.gridy = 4;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.insets = new Insets(2, 4, 0, 4);
			consGridBagConstraints4.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridwidth = 2;
			consGridBagConstraints4.gridy = 3;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints12.gridwidth = 2;
			consGridBagConstraints12.gridy = 4;
			consGridBagConstraints12.gridx = 2;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.insets = new Insets(1, 1, 1, 4);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridy = 3;
			consGridBagConstraints7.gridx = 3;
			consGridBagConstraints5.insets = new Insets(1, 2, 1, 2);
			consGridBagConstraints5.fill = GridBagConstraints.BOTH;
			consGridBagConstraints5.weighty = 1.0D;
			consGridBagConstraints5.weightx = 1.0D;
			consGridBagConstraints5.gridy = 3;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints14.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints14.ipady = -6;
			consGridBagConstraints14.ipadx = 5;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 1;
			consGridBagConstraints71.insets = new Insets(1, 1, 1, 4);
			consGridBagConstraints71.ipadx = 60;
			consGridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints71.weightx = 1.0D;
			consGridBagConstraints71.gridy = 4;
			consGridBagConstraints71.gridx = 4;
			consGridBagConstraints91.insets = new Insets(1, 0, 9, 2);
			consGridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints91.weightx = 1.0D;
			consGridBagConstraints91.gridy = 6;
			consGridBagConstraints91.gridx = 1;
			consGridBagConstraints11.insets = new Insets(1, 4, 9, 4);
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0D;
			consGridBagConstraints11.gridwidth = 2;
			consGridBagConstraints11.gridy = 5;
			consGridBagConstraints11.gridx = 2;
			consGridBagConstraints13.insets = new Insets(1, 2, 9, 1);
			consGridBagConstraints13.gridy = 5;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.insets = new Insets(1, 0, 9, 1);
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weightx = 1.0D;
			consGridBagConstraints9.gridy = 5;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.gridy = 2;
			consGridBagConstraints16.gridx = 3;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints15.ipadx = 65;
			consGridBagConstraints15.gridwidth = 2;
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 1;
			consGridBagConstraints26.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.weightx = 1.0D;
			consGridBagConstraints26.gridy = 2;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints131.insets = new Insets(1, 2, 9, 1);
			consGridBagConstraints131.gridy = 6;
			consGridBagConstraints131.gridx = 2;
			consGridBagConstraints131.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.insets = new Insets(2, 0, 0, 1);
			consGridBagConstraints31.ipadx = 65;
			consGridBagConstraints31.gridwidth = 2;
			consGridBagConstraints31.gridy = 3;
			consGridBagConstraints31.gridx = 1;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints81.insets = new Insets(2, 1, 0, 4);
			consGridBagConstraints81.ipadx = 60;
			consGridBagConstraints81.gridy = 3;
			consGridBagConstraints81.gridx = 4;
			consGridBagConstraints81.anchor = GridBagConstraints.WEST;
			consGridBagConstraints101.insets = new Insets(2, 0, 0, 1);
			consGridBagConstraints101.ipadx = 65;
			consGridBagConstraints101.gridwidth = 2;
			consGridBagConstraints101.gridy = 5;
			consGridBagConstraints101.gridx = 1;
			consGridBagConstraints101.anchor = GridBagConstraints.WEST;
			consGridBagConstraints41.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints41.ipadx = 65;
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0D;
			consGridBagConstraints41.gridwidth = 2;
			consGridBagConstraints41.gridy = 4;
			consGridBagConstraints41.gridx = 1;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;
			consGridBagConstraints111.insets = new Insets(1, 4, 9, 4);
			consGridBagConstraints111.ipadx = 120;
			consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints111.weightx = 1.0D;
			consGridBagConstraints111.gridwidth = 2;
			consGridBagConstraints111.gridy = 6;
			consGridBagConstraints111.gridx = 3;
			consGridBagConstraints51.insets = new Insets(1, 2, 1, 2);
			consGridBagConstraints51.ipadx = 60;
			consGridBagConstraints51.fill = GridBagConstraints.BOTH;
			consGridBagConstraints51.weighty = 1.0D;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridy = 4;
			consGridBagConstraints51.gridx = 3;
			consGridBagConstraints61.insets = new Insets(2, 3, 0, 1);
			consGridBagConstraints61.ipadx = 60;
			consGridBagConstraints61.gridy = 3;
			consGridBagConstraints61.gridx = 3;
			consGridBagConstraints61.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			consGridBagConstraints121.insets = new Insets(2, 4, 0, 4);
			consGridBagConstraints121.ipadx = 120;
			consGridBagConstraints121.gridwidth = 2;
			consGridBagConstraints121.gridy = 5;
			consGridBagConstraints121.gridx = 3;
			consGridBagConstraints121.anchor = GridBagConstraints.WEST;
			// Placement of the added components: project caption and field in column 1 with its
			// lookup button in column 2 and the description label in column 3; number in columns
			// 1-2, date in column 3 and states in column 4 on rows 3-4; article code in column 1
			// with its button in column 2 and the description field spanning columns 3-4 on rows
			// 5-6.
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLBProyecto1(), consGridBagConstraints15);
			jPanel1.add(getJTFProyecto(), consGridBagConstraints26);
			jPanel1.add(getJLabel1(), consGridBagConstraints31);
			jPanel1.add(getJTFNroRequis(), consGridBagConstraints41);
			jPanel1.add(getJDCFecha(), consGridBagConstraints51);
			jPanel1.add(getJLabel4(), consGridBagConstraints61);
			jPanel1.add(getJCBEstados(), consGridBagConstraints71);
			jPanel1.add(getJLabel5(), consGridBagConstraints81);
			jPanel1.add(getJTFCodArt(), consGridBagConstraints91);
			jPanel1.add(getJLabel6(), consGridBagConstraints101);
			jPanel1.add(getJTFDescripcion(), consGridBagConstraints111);
			jPanel1.add(getJLabel7(), consGridBagConstraints121);
			jPanel1.add(getJButton(), consGridBagConstraints131);
			jPanel1.add(getJBTPry(), consGridBagConstraints141);
			jPanel1.add(getJLBProyecto(), consGridBagConstraints16);
			jPanel1.setMinimumSize(new java.awt.Dimension(404, 126));
			jPanel1.setMaximumSize(new java.awt.Dimension(404, 126));
			jPanel1.setPreferredSize(new java.awt.Dimension(404, 126));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jTRequisiciones
	 * 
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTRequisiciones() {
		// Builds the results table on the shared sorter, so rows and ordering come from the model
		// the controller fills.
		if (jTRequisiciones == null) {
			jTRequisiciones = new IntapTable();
			jTRequisiciones = new IntapTable(sorter);
			// Column sizing runs after the table is bound to the sorter, since the column count it
			// checks comes from that model.
			tamanoColumnas(jTRequisiciones);
			// Attaching the sorter to the header lets header clicks reorder the rows, as the
			// tooltip below explains.
			sorter.setTableHeader(jTRequisiciones.getTableHeader());
			
			
			jTRequisiciones.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Each mouse release on the table passes it to controlador.upRow, which reads the row
			// selected at that moment.
			jTRequisiciones.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					JIFReqPry.this.controlador.upRow(jTRequisiciones);
				}
			});

			// Clicking the table does not first run the InputVerifier of the component that
			// currently has focus.
			jTRequisiciones.setVerifyInputWhenFocusTarget(false);
			// Only one requisition can be selected at a time, so upRow always sees a single row.
			jTRequisiciones.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// AUTO_RESIZE_OFF keeps the computed widths, including the zero-width columns, and
			// gives the table a horizontal scroll bar instead of squeezing columns.
			jTRequisiciones
					.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTRequisiciones;
	}
	
	// Hides the auxiliary columns by collapsing their width to zero
	private void tamanoColumnas(IntapTable table) {
		// Autosizing comes first; the loop then overrides those widths for the listed columns.
		table.autoSizeColumnWidth();
		// Eight view indices, 10 to 17, are collapsed.
		int ocultos[] = { 10, 11 , 12, 13, 14, 15, 16, 17};
		int totCols = table.getColumnCount(); 
		for (int i = 0; i < ocultos.length; i++) {
			// Indices past the current column count are skipped: with 14 columns, 10 to 13 are
			// hidden and 14 to 17 are ignored instead of throwing.
			if (ocultos[i] < totCols) {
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
		// Wraps the table; the size hints fix the scroll area at 404 by 180 pixels.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRequisiciones());
			jScrollPane.setPreferredSize(new java.awt.Dimension(404, 180));
			jScrollPane.setMinimumSize(new java.awt.Dimension(404, 180));
			jScrollPane.setMaximumSize(new java.awt.Dimension(404, 180));
		}
		return jScrollPane;
	}

	/**
	 * Model shared with the controller; set in initialize before any getter needs it.
	 */
	private TableSorter sorter;

	/**
	 * This method initializes jLBProyecto1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBProyecto1() {
		// LEADING text position puts the caption before the search icon; the icon is loaded from
		// the classpath, so the gif must be present there.
		if (jLBProyecto1 == null) {
			jLBProyecto1 = new JLabel();
			jLBProyecto1.setText("Proyecto");
			jLBProyecto1.setPreferredSize(new java.awt.Dimension(139, 16));
			jLBProyecto1.setMinimumSize(new java.awt.Dimension(139, 16));
			jLBProyecto1.setMaximumSize(new java.awt.Dimension(139, 16));
			jLBProyecto1.setHorizontalAlignment(SwingConstants.LEADING);
			jLBProyecto1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBProyecto1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBProyecto1;
	}

	/**
	 * This method initializes jTFProyecto
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFProyecto() {
		// Disabled and not editable, so only the project lookup changes its text.
		if (jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setName("Proyecto");
			jTFProyecto.setPreferredSize(new java.awt.Dimension(178, 20));
			jTFProyecto.setMinimumSize(new java.awt.Dimension(178, 20));
			jTFProyecto.setMaximumSize(new java.awt.Dimension(178, 20));
			jTFProyecto.setEnabled(false);
			jTFProyecto.setEditable(false);
		}
		return jTFProyecto;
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
			jLabel1.setPreferredSize(new java.awt.Dimension(139, 16));
			jLabel1.setMinimumSize(new java.awt.Dimension(139, 16));
			jLabel1.setMaximumSize(new java.awt.Dimension(139, 16));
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
		// Requisition number filter, also named so that messages can refer to the field by that
		// name.
		if (jTFNroRequis == null) {
			jTFNroRequis = new IntapTextfield();
			jTFNroRequis.setPreferredSize(new java.awt.Dimension(139, 20));
			jTFNroRequis.setMinimumSize(new java.awt.Dimension(139, 20));
			jTFNroRequis.setMaximumSize(new java.awt.Dimension(139, 20));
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
		// Date filter read by the controller when querying.
		if (jDCFecha == null) {
			jDCFecha = new JDateChooser();
			jDCFecha.setName("Fecha Final");
			jDCFecha.setMinimumSize(new java.awt.Dimension(181, 20));
			jDCFecha.setMaximumSize(new java.awt.Dimension(181, 20));
			jDCFecha.setPreferredSize(new java.awt.Dimension(181, 20));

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
			jLabel4.setPreferredSize(new java.awt.Dimension(181, 16));
			jLabel4.setMinimumSize(new java.awt.Dimension(181, 16));
			jLabel4.setMaximumSize(new java.awt.Dimension(181, 16));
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
		// The item list comes from controlador.cargarEstados(), which is why the controller must
		// be set before initialize.
		if (jCBEstados == null) {
			jCBEstados = new IntapComboBox();
			jCBEstados = new IntapComboBox(this.controlador.cargarEstados());
			jCBEstados.setPreferredSize(new java.awt.Dimension(74, 20));
			jCBEstados.setMinimumSize(new java.awt.Dimension(74, 20));
			jCBEstados.setMaximumSize(new java.awt.Dimension(74, 20));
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
			jLabel5.setPreferredSize(new java.awt.Dimension(74, 16));
			jLabel5.setMinimumSize(new java.awt.Dimension(74, 16));
			jLabel5.setMaximumSize(new java.awt.Dimension(74, 16));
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
		// Article code filter; the article lookup fills it, but it stays editable.
		if (jTFCodArt == null) {
			jTFCodArt = new IntapTextfield();
			jTFCodArt.setPreferredSize(new java.awt.Dimension(178, 20));
			jTFCodArt.setMinimumSize(new java.awt.Dimension(178, 20));
			jTFCodArt.setMaximumSize(new java.awt.Dimension(178, 20));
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
			jLabel6.setPreferredSize(new java.awt.Dimension(139, 16));
			jLabel6.setMinimumSize(new java.awt.Dimension(139, 16));
			jLabel6.setMaximumSize(new java.awt.Dimension(139, 16));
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
		// Article description; filled and cleared together with the code field.
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new java.awt.Dimension(256, 20));
			jTFDescripcion.setMinimumSize(new java.awt.Dimension(256, 20));
			jTFDescripcion.setMaximumSize(new java.awt.Dimension(256, 20));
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
			jLabel7.setPreferredSize(new java.awt.Dimension(256, 16));
			jLabel7.setMinimumSize(new java.awt.Dimension(256, 16));
			jLabel7.setMaximumSize(new java.awt.Dimension(256, 16));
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
		// The "..." button beside the article code opens the article lookup.
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.setPreferredSize(new java.awt.Dimension(22, 20));
			jButton.setMinimumSize(new java.awt.Dimension(22, 20));
			jButton.setMaximumSize(new java.awt.Dimension(22, 20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The lookup's query text comes from the controller; columns 0, 3 and 4 of its
					// result grid are passed as the hidden list.
					String sqlArticulos = controlador.getSqlArticulos();
					int columnasOcultas[] = { 0, 3, 4 };
					PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO",
							"art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", columnasOcultas,
							VentanaPrincipal.dc);
					// The result is read right after this call, so the chosen row is expected to
					// be in pstand.registro when getInstance returns.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					// A non-null "ID" means a row was chosen; its "CÓDIGO" and "DESCRIPCIÓN"
					// values go into the two article fields.
					if (pstand.registro.get("ID") != null) {
						jTFCodArt.setText((String) pstand.registro.get("CÓDIGO"));
						jTFDescripcion.setText((String) pstand.registro.get("DESCRIPCIÓN"));
					}
					// Checked after the selection, so when a row is chosen and clear is also
					// requested, both fields end up empty.
					if (pstand.isLimpiar()) {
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
		// Puts the three action buttons in a single row, in columns 0 to 2, with 5-pixel top and
		// bottom gaps.
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			consGridBagConstraints20.insets = new Insets(5, 2, 5, 1);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 1;
			consGridBagConstraints21.insets = new Insets(5, 2, 5, 6);
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 2;
			consGridBagConstraints19.insets = new Insets(5, 3, 5, 1);
			consGridBagConstraints19.gridy = 0;
			consGridBagConstraints19.gridx = 0;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJBTNvReq(), consGridBagConstraints19);
			jPanel3.add(getJBTEdReq(), consGridBagConstraints20);
			jPanel3.add(getJBTEstado(), consGridBagConstraints21);
			jPanel3.setPreferredSize(new java.awt.Dimension(404, 30));
			jPanel3.setMinimumSize(new java.awt.Dimension(404, 30));
			jPanel3.setMaximumSize(new java.awt.Dimension(404, 30));
		}
		return jPanel3;
	}

	/**
	 * Static counter shared by all instances: 1 after initialize, 0 after the frame is closed.
	 */
	public static int cont;

	/**
	 * Reference to this frame used as dialog parent by the button handlers; it is assigned only in
	 * activaEventosCerrado.
	 */
	private JIFReqPry jIFReqPry;

	/**
	 * This method initializes jBTNvReq
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTNvReq() {
		// Opens the new-requisition dialog for the chosen project.
		if (jBTNvReq == null) {
			jBTNvReq = new JButton();
			jBTNvReq.setText("Nueva Requisición");
			jBTNvReq.setPreferredSize(new java.awt.Dimension(126, 20));
			jBTNvReq.setMinimumSize(new java.awt.Dimension(126, 20));
			jBTNvReq.setMaximumSize(new java.awt.Dimension(126, 20));
			jBTNvReq.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The project code text is the check: a text of only spaces trims to length 0
					// and shows the error instead.
					if (jTFProyecto.getText().trim().length() > 0) {
						// The panel receives the controller id, the chosen project's description,
						// id and code, and this frame.
						PanelNuevaReqPry panNuevReq = new PanelNuevaReqPry(controlador.getId(), desProyecto, idProyecto,
								codProyecto, jIFReqPry);
						// Created non-modal with a 570 by 425 size, then switched to modal below.
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp,
								"Nueva Requisición", 570, 425);
						// Turns dialog states 0, 4, 1, 6 and 7 on and state 2 off before showing
						// it.
						cd.cambiarEstado(0, true);
						cd.cambiarEstado(4, true);
						cd.cambiarEstado(1, true);
						cd.cambiarEstado(6, true);
						cd.cambiarEstado(7, true);
						cd.cambiarEstado(2, false);
						// Gives the panel its own dialog, so the panel can work with the dialog
						// that shows it.
						panNuevReq.setCdpadre(cd);
						// Made modal before setVisible, so setVisible blocks until the dialog
						// closes and the refresh below runs after the user is done.
						cd.setModal(true);
						cd.setVisible(true);
						// After the dialog closes, nuevo followed by select reloads the table so
						// the new requisition appears.
						controlador.nuevo();
						controlador.select(jTRequisiciones);
					} else {
						JOptionPane.showMessageDialog(jIFReqPry, "Debe seleccionar un proyecto", "Sin proyecto",
								JOptionPane.ERROR_MESSAGE);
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
		// Opens the edit dialog for the current requisition.
		if (jBTEdReq == null) {
			jBTEdReq = new JButton();
			jBTEdReq.setText("Editar Requisición");
			jBTEdReq.setMaximumSize(new java.awt.Dimension(133, 20));
			jBTEdReq.setPreferredSize(new java.awt.Dimension(133, 20));
			jBTEdReq.setMinimumSize(new java.awt.Dimension(133, 20));
			jBTEdReq.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Requires a requisition number; a blank one shows "Debe seleccionar una
					// requisición" instead.
					if (numRequisic.trim().length() > 0) {
						// Asked again on each click, so the panel gets the current answer for the
						// chosen project.
						boolean esEncargado = controlador.esEncargadoProyecto(idProyecto);
						// Passes the project data and the four requisition values held in the
						// public fields, plus the parent frame and the encargado flag.
						PanelEditaReqPry panEditaReq = new PanelEditaReqPry(controlador.getId(), desProyecto,
								 idProyecto, codProyecto, numRequisic, lugarEntrega, observaciones, estadoAnterior, jIFReqPry, esEncargado);
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panEditaReq, VentanaPrincipal.vtp,
								"Editar Requisición", 570, 425);
						cd.cambiarEstado(0, true);
						cd.cambiarEstado(4, true);
						cd.cambiarEstado(1, true);
						cd.cambiarEstado(6, true);
						cd.cambiarEstado(7, true);
						cd.cambiarEstado(2, false);
						panEditaReq.setCdpadre(cd);
						// Modal before showing, so the table refresh below waits until editing
						// ends.
						cd.setModal(true);
						cd.setVisible(true);
						// Same refresh as after a new requisition: nuevo, then select into the
						// table.
						controlador.nuevo();
						controlador.select(jTRequisiciones);
					} else {
						JOptionPane.showMessageDialog(jIFReqPry, "Debe seleccionar una requisición",
								"Sin Requisición", JOptionPane.ERROR_MESSAGE);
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
		// Delegates a state change of the current requisition to the controller.
		if (jBTEstado == null) {
			jBTEstado = new JButton();
			jBTEstado.setText("Cambiar Estado");
			jBTEstado.setPreferredSize(new java.awt.Dimension(130, 20));
			jBTEstado.setMinimumSize(new java.awt.Dimension(130, 20));
			jBTEstado.setMaximumSize(new java.awt.Dimension(130, 20));
			// Disabled until the project lookup finds the user to be encargado of the chosen
			// project.
			jBTEstado.setEnabled(false);
			jBTEstado.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Even when enabled, a blank requisition number shows an error instead of
					// calling the controller.
					if (numRequisic.trim().length() > 0) {
						controlador.cambiarEstado();
					} else {
						JOptionPane.showMessageDialog(jIFReqPry, "Debe seleccionar una requisición",
								"Sin Requisición", JOptionPane.ERROR_MESSAGE);
					}

				}
			});
		}
		return jBTEstado;
	}
	
	/**
	 * This method initializes jBTPry
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTPry() {
		// The "..." button beside the project field opens the project lookup.
		if (jBTPry == null) {
			jBTPry = new JButton();
			jBTPry.setText("...");
			jBTPry.setPreferredSize(new java.awt.Dimension(22, 20));
			jBTPry.setMinimumSize(new java.awt.Dimension(22, 20));
			jBTPry.setMaximumSize(new java.awt.Dimension(22, 20));
			jBTPry.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A new int array is zero-filled, so this holds the single index 0; it goes
					// where the article lookup passes its hidden columns.
					int[] ocultos = new int[1];
					String sqlProyectos = controlador.getSqlProyectos();
					PanelStandard pstand = new PanelStandard(sqlProyectos,
							"PRY.CODIGOPROYECTO", "PRY.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "char", "Código",
							"Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Proyecto");
					// On selection the id, description and code are stored in the public fields
					// and shown in the code field and the description label, and the state button
					// follows the encargado check.
					if (pstand.registro.get("ID") != null) {
						idProyecto = (String) pstand.registro.get("ID");
						desProyecto = (String) pstand.registro.get("DESCRIPCIÓN");
						codProyecto = (String) pstand.registro.get("CÓDIGO");
						jTFProyecto.setText(codProyecto);
						jLBProyecto.setText(desProyecto);
						jBTEstado.setEnabled(controlador.esEncargadoProyecto(idProyecto));
					}
					// Clear resets the three project fields to empty strings, blanks both displays
					// and disables the state button; after this, "Nueva Requisición" reports that
					// no project is chosen.
					if (pstand.isLimpiar()) {
						idProyecto = "";
						desProyecto = "";
						codProyecto = "";
						jTFProyecto.setText("");
						jLBProyecto.setText("");
						jBTEstado.setEnabled(false);
					}

				}
			});
		}
		return jBTPry;
	}

	/**
	 * This method initializes jLBProyecto
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBProyecto() {
		// Starts blank; only the project lookup sets its text.
		if (jLBProyecto == null) {
			jLBProyecto = new JLabel();
			jLBProyecto.setText("");
			jLBProyecto.setPreferredSize(new java.awt.Dimension(181, 16));
			jLBProyecto.setMinimumSize(new java.awt.Dimension(181, 16));
			jLBProyecto.setMaximumSize(new java.awt.Dimension(181, 16));
		}
		return jLBProyecto;
	}

}
