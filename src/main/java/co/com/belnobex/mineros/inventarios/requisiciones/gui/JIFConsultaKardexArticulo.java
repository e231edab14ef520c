/*
 * Builds an internal window for an article kardex query and forwards toolbar actions to a
 * ControlJIFConsultaKardex. The window has four rows: read-only period, article, date and hour
 * criteria; a sortable result table; initial and final quantity and value fields; and the logged
 * user with the current date. The criteria and total fields are public and not editable, so the
 * controller is what fills them. update receives toolbar actions and routes the letters B, N, A
 * and S to the controller's select, new, previous-page and next-page methods. The static cont flag
 * is set to 1 by initialize and reset to 0 on closing, and closing only works once
 * activaEventosCerrado has been called.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFConsultaKardex;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFConsultaKardexArticulo extends IntapJIFrame{
	/**
	 * Static and shared by every instance of this window: initialize sets it to 1 and the closing
	 * listener sets it back to 0, so it reflects the most recent open or close, not a count.
	 */
	public static int cont = 0;
	private TableSorter sorter;
	/**
	 * Receives every toolbar action routed by update; it is set in the constructor before any
	 * action can arrive.
	 */
	private ControlJIFConsultaKardex controlador;
	/**
	 * Holds this frame so the anonymous closing listener can dispose it, because inside that
	 * listener the plain this refers to the adapter, not the frame.
	 */
	private JIFConsultaKardexArticulo jIFConsultaKardex; 
	private JScrollPane jScrollPane = null;
	/**
	 * Built over the sorter passed to the constructor and handed to the controller on a B action
	 * so the controller can work with it.
	 */
	private IntapTable jTKardexArticulo = null;
	private JPanel jPanel2 = null;
	private JPanel jPanel = null;
	private JPanel jPCriterios = null;
	private JPanel jPanel1 = null;
	private JLabel jLPeriodoInicial = null;
	private JLabel jLPeriodoFinal = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLArticulo = null;
	private JLabel jLFecha = null;
	private JLabel jLHora = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	/**
	 * Public so the controller can write query criteria and totals straight into these components;
	 * every text field here is set non-editable by its getter.
	 */
	public IntapTextfield jTFPeriodoInicial = null;
	public IntapTextfield jTFPeriodoFinal = null;
	public IntapTextfield jTFArticulo = null;
	public IntapTextfield jTFCInicio = null;
	public IntapTextfield jTFVInicio = null;
	public IntapTextfield jTFCFin = null;
	public IntapTextfield jTFVFin = null;
	public IntapJTFHora jTFHora = null;
	public JDateChooser jDCFecha = null;
	/**
	 * Creates the frame with the given table sorter and controller
	 */
	public JIFConsultaKardexArticulo(TableSorter sorter, ControlJIFConsultaKardex controlador) {
		// Stored before initialize runs, although nothing during layout uses it; update is the
		// first reader.
		this.controlador = controlador;
		initialize(sorter);	
		// With DO_NOTHING_ON_CLOSE the close button does not hide or dispose the frame by itself,
		// so closing depends entirely on the listener that activaEventosCerrado adds.
		setDefaultCloseOperation(JIFConsultaKardexArticulo.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// Must be assigned before getJPanel runs, because building the table reads sorter and
		// would fail with a null sorter.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// The bounds give the visible 445x373 size, while the preferred size of 486x500 is only
		// used by layouts or pack calls that ask for it.
		this.setBounds(0, 0, 445, 373);
		this.setTitle("Consulta Kardex por Artículo");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Keeps the main toolbar in step with focus: activating this frame enables it, and
		// deactivating it disables it again, so another frame's toolbar state does not leak in
		// here.
		this.addInternalFrameListener(new InternalFrameAdapter() {

			public void internalFrameActivated(InternalFrameEvent arg0)
			{
				VentanaPrincipal.habilitarToolBar();
				// After the whole toolbar is enabled, delete, print and save are switched off,
				// because this window only queries and has no handler for those actions.
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
			}	
			
			// Runs whenever another frame takes focus; that frame's own activation listener is
			// then expected to set up the toolbar for itself.
			public void internalFrameDeactivated(InternalFrameEvent arg0)
			{
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		
		// Enables the toolbar straight away, since the frame may be shown before any activation
		// event has fired.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}

	/**
	 * Observer callback. The Observable is cast to Notificador, so registering this frame with any
	 * other Observable type throws ClassCastException. Each branch also checks isSelected, so when
	 * several frames observe the same notifier, only the focused one acts. A letter other than B,
	 * N, A or S, in either case, does nothing.
	 */
	public void update(Observable observVentPrin, Object arg2) {
		// Only the latest action string matters; arg2 is ignored.
		String accion = ((Notificador)observVentPrin).getLastAction();
		
		// Matching ignores case, so "b" and "B" both send the table to the controller's selectArt.
		if(accion.equalsIgnoreCase("B") && this.isSelected())
			this.controlador.selectArt(jTKardexArticulo);
		else
			if(accion.equalsIgnoreCase("N") && this.isSelected())
				this.controlador.nuevoArt();
			else
				if(accion.equalsIgnoreCase("A") && this.isSelected())
					this.controlador.previousPageArt();
				else
					if(accion.equalsIgnoreCase("S") && this.isSelected())
						this.controlador.nextPageArt();
				}
			
	/**
	 * Must be called after construction for the close button to work, because the frame does
	 * nothing on close by default. Calling it twice adds two listeners, and both would then run
	 * the closing steps.
	 */
	public void activaEventosCerrado() {
		jIFConsultaKardex = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {

			public void internalFrameClosing(InternalFrameEvent e)
			{
				// The shared flag goes back to 0 before the frame is torn down, so code that
				// checks cont can open a new window.
				cont = 0;
				// restaurar is inherited and is called before the observer is removed and the
				// frame is disposed.
				restaurar();
				// Unregisters from the main notifier so a closed frame no longer receives update
				// calls.
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				// Disposes through the saved reference; closing does not happen without this
				// explicit call.
				jIFConsultaKardex.dispose();
			}
		});
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Lazy getter: the first call builds the whole content tree, and later calls return the
		// same panel.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints131 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();
			// Row 3, the user/date strip. With fill NONE its size comes from the internal padding,
			// 434 by 44, because its children are positioned absolutely and give no size of their
			// own.
			consGridBagConstraints121.insets = new Insets(2, 0, 5, 0);
			consGridBagConstraints121.ipady = 44;
			consGridBagConstraints121.ipadx = 434;
			consGridBagConstraints121.fill = GridBagConstraints.NONE;
			consGridBagConstraints121.weighty = 0.0;
			consGridBagConstraints121.weightx = 1.0;
			consGridBagConstraints121.gridy = 3;
			consGridBagConstraints121.gridx = 0;
			consGridBagConstraints121.anchor = GridBagConstraints.WEST;
			// Row 1, the table. It is the only cell with weighty 1 and fill BOTH, so it takes all
			// extra height when the frame is resized. The negative padding (-28 wide, -304 high)
			// subtracts from the scroll pane's preferred size so the table does not dictate the
			// frame's height.
			consGridBagConstraints131.insets = new Insets(3, 5, 1, 5);
			consGridBagConstraints131.ipady = -304;
			consGridBagConstraints131.ipadx = -28;
			consGridBagConstraints131.fill = GridBagConstraints.BOTH;
			consGridBagConstraints131.weighty = 1.0;
			consGridBagConstraints131.weightx = 1.0;
			consGridBagConstraints131.gridy = 1;
			consGridBagConstraints131.gridx = 0;
			// Row 2, the totals panel, which stretches horizontally only.
			consGridBagConstraints141.insets = new Insets(1, 5, 1, 5);
			consGridBagConstraints141.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints141.weighty = 0.0;
			consGridBagConstraints141.weightx = 1.0;
			consGridBagConstraints141.gridy = 2;
			consGridBagConstraints141.gridx = 0;
			// Row 0, the criteria panel, which stretches horizontally only.
			consGridBagConstraints111.insets = new Insets(5, 5, 2, 5);
			consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints111.weighty = 0.0;
			consGridBagConstraints111.weightx = 1.0;
			consGridBagConstraints111.gridy = 0;
			consGridBagConstraints111.gridx = 0;
			// The order in which components are added does not decide their position; the gridy of
			// each constraint does, so the criteria end up above the table even though the table
			// is added later.
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPCriterios(), consGridBagConstraints111);
			jPanel.add(getJPanel1(), consGridBagConstraints121);
			jPanel.add(getJScrollPane(), consGridBagConstraints131);
			jPanel.add(getJPanel2(), consGridBagConstraints141);
		}
		return jPanel;
	}

	/**
	 * This method initializes jLPeriodoInicial	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLPeriodoInicial() {
		// Lazy getter: the label is created once and reused on every later call.
		if (jLPeriodoInicial == null) {
			jLPeriodoInicial = new JLabel();
			jLPeriodoInicial.setText("Periodo Inicial");
		}
		return jLPeriodoInicial;
	}

	/**
	 * This method initializes jTFPeriodoInicial	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public IntapTextfield getJTFPeriodoInicial() {
		// Created read-only; its value comes from outside this class through the public field.
		if (jTFPeriodoInicial == null) {
			jTFPeriodoInicial = new IntapTextfield();
			jTFPeriodoInicial.setName("Año Inicial");
			jTFPeriodoInicial.setEditable(false);
		}
		return jTFPeriodoInicial;
	}

	/**
	 * This method initializes jLPeriodoFinal	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLPeriodoFinal() {
		if (jLPeriodoFinal == null) {
			jLPeriodoFinal = new JLabel();
			jLPeriodoFinal.setText("Periodo Final");
		}
		return jLPeriodoFinal;
	}

	/**
	 * This method initializes jTFPeriodoFinal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public IntapTextfield getJTFPeriodoFinal() {
		if (jTFPeriodoFinal == null) {
			jTFPeriodoFinal = new IntapTextfield();
			jTFPeriodoFinal.setName("Año Final");
			jTFPeriodoFinal.setEditable(false);
		}
		return jTFPeriodoFinal;
	}

	/**
	 * This method initializes jPCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPCriterios() {
		// Builds a grid of four rows: period labels, period fields, article/date/hour labels, and
		// article field, date chooser and hour field. Several constraint objects below are
		// configured but only those passed to add decide the layout.
		if (jPCriterios == null) {
			jPCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints101 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			consGridBagConstraints13.insets = new Insets(3, 3, 5, 5);
			consGridBagConstraints13.ipadx = 96;
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0;
			consGridBagConstraints13.gridy = 3;
			consGridBagConstraints13.gridx = 3;
			consGridBagConstraints4.insets = new Insets(5, 3, 2, 2);
			consGridBagConstraints4.ipady = 4;
			consGridBagConstraints4.ipadx = 49;
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 2;
			consGridBagConstraints6.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints6.ipadx = 96;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 2;
			// Column 0, row 3: the article field, with a padding of 201 that makes it the widest
			// cell in the bottom row.
			consGridBagConstraints41.insets = new Insets(3, 5, 5, 2);
			consGridBagConstraints41.ipadx = 201;
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0;
			consGridBagConstraints41.gridy = 3;
			consGridBagConstraints41.gridx = 0;
			// Row 0 from column 1, spanning two columns, so the final-period label sits above the
			// final-period field in the same span.
			consGridBagConstraints21.insets = new Insets(5, 3, 2, 5);
			consGridBagConstraints21.ipady = 4;
			consGridBagConstraints21.ipadx = 132;
			consGridBagConstraints21.gridwidth = 2;
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 1;
			consGridBagConstraints5.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints5.ipady = 4;
			consGridBagConstraints5.ipadx = 161;
			consGridBagConstraints5.gridy = 2;
			consGridBagConstraints5.gridx = 0;
			// Row 1, column 0: the initial-period field, under its label.
			consGridBagConstraints1.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints1.ipadx = 201;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 0;
			// Row 1 from column 1, spanning two columns to match the final-period label above it.
			consGridBagConstraints3.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints3.ipadx = 201;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0;
			consGridBagConstraints3.gridwidth = 2;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridwidth = 2;
			consGridBagConstraints9.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints9.ipady = 4;
			consGridBagConstraints9.ipadx = 161;
			consGridBagConstraints9.gridwidth = 2;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weightx = 1.0;
			consGridBagConstraints11.insets = new Insets(3, 3, 5, 2);
			consGridBagConstraints11.ipadx = 16;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weighty = 0.0;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 3;
			consGridBagConstraints11.gridx = 2;
			consGridBagConstraints2.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints2.ipadx = 96;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints8.insets = new Insets(3, 5, 5, 2);
			consGridBagConstraints8.ipadx = 201;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridwidth = 2;
			consGridBagConstraints8.gridy = 3;
			consGridBagConstraints8.gridx = 0;
			consGridBagConstraints10.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints10.ipady = 4;
			consGridBagConstraints10.ipadx = 46;
			consGridBagConstraints10.gridy = 2;
			consGridBagConstraints10.gridx = 2;
			consGridBagConstraints14.insets = new Insets(5, 5, 2, 2);
			consGridBagConstraints14.ipady = 4;
			consGridBagConstraints14.ipadx = 42;
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0;
			consGridBagConstraints12.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints12.ipady = 4;
			consGridBagConstraints12.ipadx = 53;
			consGridBagConstraints12.gridy = 2;
			consGridBagConstraints12.gridx = 3;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0;
			consGridBagConstraints2.gridwidth = 2;
			consGridBagConstraints61.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints61.ipady = 4;
			consGridBagConstraints61.ipadx = 46;
			consGridBagConstraints61.gridy = 2;
			consGridBagConstraints61.gridx = 1;
			consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints61.weightx = 1.0;
			// Row 0, column 0: the initial-period label, added last but still placed at the top
			// left by these coordinates.
			consGridBagConstraints101.insets = new Insets(5, 5, 2, 2);
			consGridBagConstraints101.ipady = 4;
			consGridBagConstraints101.ipadx = 125;
			consGridBagConstraints101.gridy = 0;
			consGridBagConstraints101.gridx = 0;
			consGridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints101.weightx = 1.0;
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints81.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints81.ipady = 4;
			consGridBagConstraints81.ipadx = 53;
			consGridBagConstraints81.gridy = 2;
			consGridBagConstraints81.gridx = 2;
			consGridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints81.weightx = 1.0;
			consGridBagConstraints91.insets = new Insets(3, 3, 5, 5);
			consGridBagConstraints91.ipadx = 96;
			consGridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints91.weightx = 1.0;
			consGridBagConstraints91.gridy = 3;
			consGridBagConstraints91.gridx = 2;
			// The date chooser cell is the only one in this panel with fill BOTH and weighty 1, so
			// any extra vertical space goes to row 3.
			consGridBagConstraints7.insets = new Insets(3, 3, 5, 2);
			consGridBagConstraints7.ipadx = 16;
			consGridBagConstraints7.fill = GridBagConstraints.BOTH;
			consGridBagConstraints7.weighty = 1.0;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 3;
			consGridBagConstraints7.gridx = 1;
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0;
			// The coordinates place each component: row 2 has the article label (column 0), date
			// label (column 1) and hour label (column 2), and row 3 holds their inputs in the same
			// columns.
			jPCriterios.setLayout(new GridBagLayout());
			//Periodo Inicial
			jPCriterios.add(getJTFPeriodoInicial(), consGridBagConstraints1);
			//Periodo Final
			jPCriterios.add(getJLPeriodoFinal(), consGridBagConstraints21);
			jPCriterios.add(getJTFPeriodoFinal(), consGridBagConstraints3);
			// Article field, row 3, column 0.
			jPCriterios.add(getJTFArticulo(), consGridBagConstraints41);
			// Article label, row 2, column 0.
			jPCriterios.add(getJLArticulo(), consGridBagConstraints5);
			// Date label, row 2, column 1, above the date chooser.
			jPCriterios.add(getJLFecha(), consGridBagConstraints61);
			// Date chooser, row 3, column 1.
			jPCriterios.add(getJDCFecha(), consGridBagConstraints7);
			// Hour label, row 2, column 2.
			jPCriterios.add(getJLHora(), consGridBagConstraints81);
			// Hour field, row 3, column 2.
			jPCriterios.add(getJTFHora(), consGridBagConstraints91);
			jPCriterios.add(getJLPeriodoInicial(), consGridBagConstraints101);
			jPCriterios.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return jPCriterios;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			// Null layout: the four labels rely on their own setBounds values, and getJPanel pads
			// this panel so those bounds have room.
			jPanel1.setLayout(null);
			jPanel1.add(getJLabel(), null);
			jPanel1.add(getJLabel1(), null);
			jPanel1.add(getJLBUsuario(), null);
			jPanel1.add(getJLBFechaSt(), null);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			// Labels sit in a 6-pixel left column at y 5 and y 24; the values go at x 61 on the
			// same rows.
			jLabel.setBounds(6, 5, 53, 16);
			jLabel.setText("Usuario:");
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
			jLabel1.setBounds(6, 24, 53, 15);
			jLabel1.setText("Fecha:");
		}
		return jLabel1;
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
			// Reads the logged-in user once, when the label is first built, so a later change to
			// VentanaLogueo.usuario is not shown.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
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
			// Prefers the timestamp from VentanaPrincipal.dc. If that call throws SQLException,
			// the local clock is used instead, so the label always shows a date in the same
			// format. The value is fixed when the label is created and is not refreshed
			// afterwards.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// Same formatter and arguments as the main path, so the fallback looks the same;
				// the stack trace is printed and the window still opens.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jTFArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFArticulo() {
		if (jTFArticulo == null) {
			jTFArticulo = new IntapTextfield();
			// Read-only but still enabled, so the text keeps its normal colour and can be selected
			// while only the controller changes it.
			jTFArticulo.setEditable(false);
			jTFArticulo.setEnabled(true);
		}
		return jTFArticulo;
	}

	/**
	 * This method initializes jLArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLArticulo() {
		if (jLArticulo == null) {
			jLArticulo = new JLabel();
			jLArticulo.setText("Artículo");
		}
		return jLArticulo;
	}

	/**
	 * This method initializes jLFecha	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLFecha() {
		if (jLFecha == null) {
			jLFecha = new JLabel();
			jLFecha.setText("Fecha");
			// The icon is loaded from the classpath next to the text; getResource returns null if
			// the image is not found there.
			jLFecha.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// LEADING puts the text before the icon, so the label reads as a word followed by the
			// search image.
			jLFecha.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLFecha;
	}

	/**
	 * This method initializes jDCFecha	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFecha() {
		if (jDCFecha == null) {
			jDCFecha = new JDateChooser();
			// The name set here is separate from the displayed label text.
			jDCFecha.setName("Fecha");
		}
		return jDCFecha;
	}

	/**
	 * This method initializes jLHora	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLHora() {
		if (jLHora == null) {
			jLHora = new JLabel();
			jLHora.setText("Hora");
			jLHora.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLHora.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLHora;
	}

	/**
	 * This method initializes jTFHora	
	 * 	
	 * @return IntapJTFHora	
	 */
	private IntapJTFHora getJTFHora() {
		if (jTFHora == null) {
			jTFHora = new IntapJTFHora();
			// Named like the date chooser so both inputs can be identified by name.
			jTFHora.setName("Hora");
		}
		return jTFHora;
	}

	/**
	 * This method initializes jTKardexArticulo	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private IntapTable getJTKardexArticulo() {
		if (jTKardexArticulo == null) {
			jTKardexArticulo = new IntapTable();	
			// The table is backed by the shared sorter, so row order follows the sorter and not
			// the model's raw order.
			jTKardexArticulo = new IntapTable(sorter);																					 
			// Fits column widths once at creation. Data loaded later does not resize the columns
			// unless something calls autoSizeColumnWidth again.
			tamanoColumnas(jTKardexArticulo);
			// Linking the header to the sorter is what makes header clicks sort; the tooltip below
			// describes single-click sorting and Control-click for a compound sort.
			sorter.setTableHeader(jTKardexArticulo.getTableHeader());
				
			jTKardexArticulo.getTableHeader()
							.setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
				
			// Clicking the table does not first run the input verifier of the component losing
			// focus, so a pending invalid entry elsewhere cannot block selecting a row.
			jTKardexArticulo.setVerifyInputWhenFocusTarget(false);
			// Only one row can be selected at a time, so the controller sees at most one selected
			// article when it receives the table.
			jTKardexArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Columns keep their fitted widths instead of shrinking to the viewport, and the
			// scroll pane shows a horizontal scroll bar when they are wider than the window.
			jTKardexArticulo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTKardexArticulo;
	}
	
	private void tamanoColumnas(IntapTable table)
    {
        // Delegates to the table's own width fitting; there is no per-column sizing rule in this
        // class.
        table.autoSizeColumnWidth();
    }

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The table becomes the viewport view, so its header appears in the scroll pane's
			// column header and scrolls with it.
			jScrollPane.setViewportView(getJTKardexArticulo());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Builds a grid of two rows and four columns: labels in row 0 and read-only fields in row
		// 1, in this order: initial quantity, initial value, final quantity, final value.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			consGridBagConstraints34.insets = new Insets(3, 3, 5, 5);
			consGridBagConstraints34.ipadx = 96;
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weightx = 1.0;
			consGridBagConstraints34.gridy = 1;
			consGridBagConstraints34.gridx = 3;
			consGridBagConstraints31.insets = new Insets(3, 5, 5, 2);
			consGridBagConstraints31.ipadx = 96;
			consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints31.weightx = 1.0;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints29.insets = new Insets(5, 3, 2, 2);
			consGridBagConstraints29.ipady = 4;
			consGridBagConstraints29.ipadx = 21;
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 2;
			consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints29.weightx = 1.0;
			consGridBagConstraints32.insets = new Insets(3, 3, 5, 2);
			consGridBagConstraints32.ipadx = 96;
			consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints32.weightx = 1.0;
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 1;
			consGridBagConstraints33.insets = new Insets(3, 3, 5, 2);
			consGridBagConstraints33.ipadx = 96;
			consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints33.weightx = 1.0;
			consGridBagConstraints33.gridy = 1;
			consGridBagConstraints33.gridx = 2;
			consGridBagConstraints30.insets = new Insets(5, 3, 2, 5);
			consGridBagConstraints30.ipady = 4;
			consGridBagConstraints30.ipadx = 41;
			consGridBagConstraints30.gridy = 0;
			consGridBagConstraints30.gridx = 3;
			consGridBagConstraints27.insets = new Insets(5, 5, 2, 2);
			consGridBagConstraints27.ipady = 4;
			consGridBagConstraints27.ipadx = 14;
			consGridBagConstraints27.gridy = 0;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints28.insets = new Insets(5, 3, 2, 2);
			consGridBagConstraints28.ipady = 4;
			consGridBagConstraints28.ipadx = 34;
			consGridBagConstraints28.gridy = 0;
			consGridBagConstraints28.gridx = 1;
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.weightx = 1.0;
			// Each label shares its column with the field below it, so labels 27–30 line up with
			// fields 31–34.
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel2(), consGridBagConstraints27);
			jPanel2.add(getJLabel3(), consGridBagConstraints28);
			jPanel2.add(getJLabel4(), consGridBagConstraints29);
			jPanel2.add(getJLabel5(), consGridBagConstraints30);
			jPanel2.add(getJTFCInicio(), consGridBagConstraints31);
			jPanel2.add(getJTFVInicio(), consGridBagConstraints32);
			jPanel2.add(getJTFCFin(), consGridBagConstraints33);
			jPanel2.add(getJTFVFin(), consGridBagConstraints34);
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
			jLabel2.setText("Cantidad Inicial");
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
			jLabel3.setText("Valor Inicial");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Cantidad Final");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Valor Final");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCInicio	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCInicio() {
		if (jTFCInicio == null) {
			jTFCInicio = new IntapTextfield();
			// All four total fields are display-only; only code holding the public field
			// references can change them.
			jTFCInicio.setEditable(false);
		}
		return jTFCInicio;
	}

	/**
	 * This method initializes jTFVInicio	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFVInicio() {
		if (jTFVInicio == null) {
			jTFVInicio = new IntapTextfield();
			jTFVInicio.setEditable(false);
		}
		return jTFVInicio;
	}

	/**
	 * This method initializes jTFCFin	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCFin() {
		if (jTFCFin == null) {
			jTFCFin = new IntapTextfield();
			jTFCFin.setEditable(false);
		}
		return jTFCFin;
	}

	/**
	 * This method initializes jTFVFin	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFVFin() {
		if (jTFVFin == null) {
			jTFVFin = new IntapTextfield();
			jTFVFin.setEditable(false);
		}
		return jTFVFin;
	}
}
