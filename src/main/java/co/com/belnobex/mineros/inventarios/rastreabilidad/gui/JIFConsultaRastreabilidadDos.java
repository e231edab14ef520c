/*
 * Builds a query window for traceability records, with a criteria panel (read-only group,
 * description and reason fields with lookup buttons, plus start and end date choosers), a sortable
 * result table, and a footer that shows the logged-in user and a timestamp. The window does no
 * querying itself: lookup buttons, row clicks and toolbar notifications received through update
 * are all passed on to the controller given to the constructor. Every component is created lazily
 * by its getter on first call, and getJPanel, called from initialize, starts the whole chain. The
 * static cont is set to 1 once the window is built and back to 0 when it closes. The close cleanup
 * runs only after activaEventosCerrado has been called, because the default close operation is set
 * to do nothing.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFConsultaRastreabilidadDos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameEvent;

/**
 * Toolbar notifications reach the window through update, with the notifier passed in as the
 * Observable. The text fields, date choosers, reason button and result table are public, so code
 * outside this class can read and fill them directly.
 */
public class JIFConsultaRastreabilidadDos extends IntapJIFrame {
	/**
	 * Static, so it is shared by every instance. initialize sets it to 1 and the closing listener
	 * sets it to 0; nothing else in this class reads it.
	 */
	public static int cont=0;
	private TableSorter sorterConsulta;
	private TableSorter sorterPromedios;
	/**
	 * Receives every user action from the window. It is assigned before initialize runs, and the
	 * listeners built there read it only when their events fire.
	 */
	private ControlJIFConsultaRastreabilidadDos controlador;
	/**
	 * Self-reference set by activaEventosCerrado so that the anonymous closing listener can
	 * dispose this exact frame.
	 */
	private JIFConsultaRastreabilidadDos jIFConsultaRastreabilidad;
  private JPanel jPanel = null;
  private JPanel jPanelCriterios = null;
  private JLabel jLabelGrupo = null;
  private JLabel jLabelDescripcionGrupo = null;
  private JLabel jLabelElemento = null;
  private JLabel jLabelFechaInicio = null;
  private JLabel jLabelFechaFin = null;
  public IntapTextfield jTFGrupo = null;
  public IntapTextfield jTFDescripcionGrupo = null;
  public IntapTextfield jTFRazonDSC = null;
  public JDateChooser jDCFechaInicio = null;
  public JDateChooser jDCFechaFin = null;
  private JButton jBGrupoPopup = null;
  public JButton jBTRazonPopup = null;
  private JScrollPane jScrollPaneConsulta = null;
  public IntapTable jTConsulta = null;
  private JPanel jPanelUsuarioSt = null;
  private JLabel jLabelUsuarioSt = null;
  private JLabel jLabelFechaSt = null;
  private JLabel jLUsuarioSt = null;
  private JLabel jLFechaSt = null;

  /**
	 * Builds the frame with the query table sorter and its controller
	 */
	public JIFConsultaRastreabilidadDos(TableSorter s,ControlJIFConsultaRastreabilidadDos controlador) {
		super();
		this.controlador = controlador;
		initialize(s,sorterPromedios);
		// With DO_NOTHING_ON_CLOSE, the close button only fires internalFrameClosing. The frame is
		// disposed only by the listener that activaEventosCerrado adds, so without that call the
		// window stays open.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize(TableSorter s,TableSorter sp) {
		// Both sorters must be stored before getJPanel runs, because getJTConsulta wraps
		// sorterConsulta in the table and gives it the table header.
		sorterConsulta = s;
		sorterPromedios = sp;
		// Building the content pane creates the criteria panel, the table and the footer through
		// their lazy getters.
		this.setContentPane(getJPanel());
        this.setBounds(0, 0, 605, 351);
        this.setClosable(true);
        this.setIconifiable(true);
        this.setMaximizable(true);
        this.setTitle("Consulta de Rastreabilidad");
        // While this frame is active, the toolbar is enabled but delete, print and save are
        // switched off, leaving the other actions usable. When the frame is deactivated, the whole
        // toolbar is disabled again.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
            	VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
            }

            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
            	VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // Enables the toolbar at once, without waiting for the first activation event.
        VentanaPrincipal.habilitarToolBar();
        cont=1;
	}

	/**
	 * Observer callback. The action letter is compared without regard to case: B runs select on
	 * the result table, N runs nuevo, A runs previousPage and S runs nextPage. Any other letter is
	 * ignored. Each branch also needs isSelected(), so instances that are not the selected frame
	 * ignore the notification. arg0 must be a Notificador or the cast throws ClassCastException,
	 * and a null last action would throw NullPointerException on equalsIgnoreCase.
	 */
	public void update(Observable arg0, Object arg1) {
		String acc=((Notificador)arg0).getLastAction();
		if(acc.equalsIgnoreCase("B")&&isSelected())
			controlador.select(jTConsulta);
		else if(acc.equalsIgnoreCase("N")&&isSelected())
			controlador.nuevo();
		else if(acc.equalsIgnoreCase("A")&&isSelected())
			controlador.previousPage();
		else if(acc.equalsIgnoreCase("S")&&isSelected())
			controlador.nextPage();
		}

	/**
	 * Adds a closing listener each time it is called, so calling it twice runs the cleanup twice.
	 */
	public void activaEventosCerrado(){
		jIFConsultaRastreabilidad=this;
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent e) {
            	// Cleanup order on closing: clear cont, call restaurar, remove iif from the main
            	// window's notifier so that update gets no more actions, disable the toolbar,
            	// dispose the frame, then drop the cache entry.
            	cont=0;
            	restaurar();
            	VentanaPrincipal.ntf.deleteObserver(iif);
            	VentanaPrincipal.deshabilitarToolBar();
            	jIFConsultaRastreabilidad.dispose();
            	// The cache key is a fixed string literal, so renaming the controller class does
            	// not change it.
            	VentanaPrincipal.cacheVentanas.remove("ControlJIFConsultaRastreabilidadDos");
            }
        });
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Lays out three stacked rows in one column. The criteria panel is row 0 with weighty 0,
		// so it keeps its height, and its ipady of -20 takes 20 px off its requested height. The
		// result table is row 1 and takes all extra space with weighty 1. The user and date footer
		// is row 2 with weighty 0. Each cell has an explicit gridx and gridy, so the order of the
		// add calls does not change the layout.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints1.ipady = 53;
			gridBagConstraints1.ipadx = 111;
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.weighty = 1.0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints.insets = new Insets(5, 5, 2, 5);
			gridBagConstraints.ipady = -20;
			gridBagConstraints.ipadx = 107;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints2.insets = new Insets(3, 5, 6, 9);
			gridBagConstraints2.ipadx = 108;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.weighty = 0.0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJScrollPaneConsulta(), gridBagConstraints1);
			jPanel.add(getJPanelUsuarioSt(), gridBagConstraints2);
			jPanel.add(getJPanelCriterios(), gridBagConstraints);
			jPanel.setMaximumSize(new Dimension(488, 504));
			}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Six-column grid. Row 0 holds labels: Fecha Inicio spans columns 0 to 1, Fecha Fin is in
		// column 2, Grupo spans columns 3 to 4, and Descripción is in column 5. Row 1 holds the
		// start chooser (columns 0 to 1), the end chooser (column 2), the group field (column 3),
		// its button (column 4) and the description field (column 5). Row 2 holds the Razón label,
		// and row 3 holds the reason field in column 0 and its button in column 1.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

			gridBagConstraints19.insets = new Insets(3, 5, 2, 2);
			gridBagConstraints19.gridwidth = 2;
			gridBagConstraints19.gridy = 2;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints18.insets = new Insets(4, 3, 2, 5);
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 5;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.insets = new Insets(4, 3, 3, 0);
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.gridx = 3;
			gridBagConstraints16.insets = new Insets(3, 3, 4, 2);
			gridBagConstraints16.fill = GridBagConstraints.BOTH;
			gridBagConstraints16.weighty = 1.0;
			gridBagConstraints16.weightx = 1.0;
			gridBagConstraints16.gridy = 1;
			gridBagConstraints16.gridx = 2;
			gridBagConstraints15.insets = new Insets(3, 5, 4, 2);
			gridBagConstraints15.fill = GridBagConstraints.BOTH;
			gridBagConstraints15.weighty = 1.0;
			gridBagConstraints15.weightx = 1.0;
			gridBagConstraints15.gridwidth = 2;
			gridBagConstraints15.gridy = 1;
			gridBagConstraints15.gridx = 0;
			gridBagConstraints14.insets = new Insets(4, 5, 2, 2);
			gridBagConstraints14.gridwidth = 2;
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.insets = new Insets(4, 3, 2, 2);
			gridBagConstraints13.gridy = 0;
			gridBagConstraints13.gridx = 2;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new Insets(4, 0, 3, 2);
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 4;
			gridBagConstraints11.insets = new Insets(4, 3, 2, 2);
			gridBagConstraints11.gridwidth = 2;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 3;
			gridBagConstraints10.insets = new Insets(3, 5, 4, 0);
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weightx = 1.0;
			gridBagConstraints10.gridy = 3;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints9.insets = new Insets(4, 3, 3, 5);
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 5;
			gridBagConstraints8.insets = new Insets(3, 0, 4, 2);
			gridBagConstraints8.gridy = 3;
			gridBagConstraints8.gridx = 1;
			// These anchors are set after the other properties but still before the add calls.
			// GridBagLayout copies the constraints when a component is added, so later changes
			// would have no effect.
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelGrupo(), gridBagConstraints11);
			jPanelCriterios.add(getJLabelDescripcionGrupo(), gridBagConstraints18);
			jPanelCriterios.add(getJTFGrupo(), gridBagConstraints17);
			jPanelCriterios.add(getJTFDescripcionGrupo(), gridBagConstraints9);
			jPanelCriterios.add(getJLabelElemento(), gridBagConstraints19);
			jPanelCriterios.add(getJTFRazonDSC(), gridBagConstraints10);
			jPanelCriterios.add(getJBGrupoPopup(), gridBagConstraints12);
			jPanelCriterios.add(getJBTRazonPopup(), gridBagConstraints8);
			jPanelCriterios.add(getJLabelFechaInicio(), gridBagConstraints14);
			jPanelCriterios.add(getJLabelFechaFin(), gridBagConstraints13);
			jPanelCriterios.add(getJDCFechaInicio(), gridBagConstraints15);
			jPanelCriterios.add(getJDCFechaFin(), gridBagConstraints16);
			// Preferred, minimum and maximum are all 482x125, which pins the panel to that size
			// whatever the frame size.
			jPanelCriterios.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jPanelCriterios.setPreferredSize(new Dimension(482, 125));
			jPanelCriterios.setMinimumSize(new Dimension(482, 125));
			jPanelCriterios.setMaximumSize(new Dimension(482, 125));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelGrupo
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelGrupo() {
		if (jLabelGrupo == null) {
			jLabelGrupo = new JLabel();
			jLabelGrupo.setText("Grupo");
			jLabelGrupo.setPreferredSize(new Dimension(145, 20));
			jLabelGrupo.setMinimumSize(new Dimension(145, 20));
			jLabelGrupo.setMaximumSize(new Dimension(145, 20));
			// LEADING places the text before the search icon.
			jLabelGrupo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			// The icon is loaded from the classpath. If the resource is missing, getResource
			// returns null and the ImageIcon constructor throws, so creating the label fails.
			jLabelGrupo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelGrupo;
	}

	/**
	 * This method initializes jLabelDescripcionGrupo
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDescripcionGrupo() {
		if (jLabelDescripcionGrupo == null) {
			jLabelDescripcionGrupo = new JLabel();
			jLabelDescripcionGrupo.setText("Descripción");
			jLabelDescripcionGrupo.setPreferredSize(new Dimension(141, 20));
			jLabelDescripcionGrupo.setMinimumSize(new Dimension(141, 20));
			jLabelDescripcionGrupo.setMaximumSize(new Dimension(141, 20));
			jLabelDescripcionGrupo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelDescripcionGrupo;
	}

	/**
	 * Sizes the columns of the given table to their content
	 *
	 */
	private void tamanoColumnasD(IntapTable table) {
		// Sizes columns through the table's own autoSizeColumnWidth.
		table.autoSizeColumnWidth();
	}

	/**
	 * This method initializes jTFGrupo
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFGrupo() {
		if (jTFGrupo == null) {
			jTFGrupo = new IntapTextfield();
			jTFGrupo.setPreferredSize(new Dimension(121, 20));
			jTFGrupo.setMinimumSize(new Dimension(121, 20));
			jTFGrupo.setMaximumSize(new Dimension(121, 20));
			// Not editable: the user cannot type a group, and the button beside the field calls
			// the controller's poPupGrupo.
			jTFGrupo.setEditable(false);
			jTFGrupo.setEnabled(true);
			jTFGrupo.setName("Grupo");
		}
		return jTFGrupo;
	}

	/**
	 * This method initializes jTConsulta
	 *
	 * @return IntapTable
	 */
	private IntapTable getJTConsulta() {
		if (jTConsulta == null) {
			jTConsulta = new IntapTable();
			// The table is backed by sorterConsulta, so sorting and the row order shown both go
			// through that sorter.
			jTConsulta = new IntapTable(sorterConsulta);
			tamanoColumnas(jTConsulta);
			// The header must come from the table just built. Linking it lets header clicks change
			// the sort, as the tooltip explains.
			sorterConsulta.setTableHeader(jTConsulta.getTableHeader());
	        jTConsulta.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTConsulta.addMouseListener(new  MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// Fires on every mouse release over the table, including releases that leave
					// the selection unchanged, and passes the table to the controller's upRow.
					controlador.upRow(jTConsulta);
				}

				});
			// False means that clicking the table does not consult the InputVerifier of the
			// component that held focus, so a failing field elsewhere cannot block a click on a
			// row.
			jTConsulta.setVerifyInputWhenFocusTarget(false);
			// Single selection, so at most one row is selected at a time.
			jTConsulta.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTConsulta;
	}

	/**
	 * Column sizing for the query table; currently does nothing
	 *
	 */
	private void tamanoColumnas(IntapTable table) {
	}

	/**
	 * This method initializes jScrollPaneConsulta
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneConsulta() {
		if (jScrollPaneConsulta == null) {
			jScrollPaneConsulta = new JScrollPane();
			// Creating the scroll pane creates the table, which is why sorterConsulta must already
			// be set.
			jScrollPaneConsulta.setViewportView(getJTConsulta());
			jScrollPaneConsulta.setPreferredSize(new Dimension(478, 100));
			jScrollPaneConsulta.setMinimumSize(new Dimension(478, 100));
			jScrollPaneConsulta.setMaximumSize(new Dimension(478, 100));
		}
		return jScrollPaneConsulta;
	}

	/**
	 * This method initializes jTFDescripcionGrupo
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDescripcionGrupo() {
		if (jTFDescripcionGrupo == null) {
			jTFDescripcionGrupo = new IntapTextfield();
			jTFDescripcionGrupo = new IntapTextfield();
			jTFDescripcionGrupo.setName("Descripción");
			// Read-only. The field shows the group description and cannot be edited by hand.
			jTFDescripcionGrupo.setEditable(false);
			jTFDescripcionGrupo.setMinimumSize(new Dimension(141, 20));
			jTFDescripcionGrupo.setMaximumSize(new Dimension(141, 20));
			jTFDescripcionGrupo.setPreferredSize(new Dimension(141, 20));
		}
		return jTFDescripcionGrupo;
	}

	/**
	 * This method initializes jPanelUsuarioSt
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuarioSt() {
		// Two rows: the "Usuario:" and "Fecha:" captions are in column 0 and their values in
		// column 1. The 373 px right inset on each value cell keeps the values packed to the left
		// within the fixed 477x45 panel.
		if (jPanelUsuarioSt == null) {
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints22.insets = new Insets(4, 5, 1, 0);
			gridBagConstraints22.gridy = 0;
			gridBagConstraints22.gridx = 0;
			gridBagConstraints21.insets = new Insets(4, 1, 1, 373);
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.gridx = 1;
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints20.insets = new Insets(2, 1, 6, 373);
			gridBagConstraints20.gridy = 1;
			gridBagConstraints20.gridx = 1;
			gridBagConstraints20.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new Insets(2, 5, 6, 0);
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), gridBagConstraints22);
			jPanelUsuarioSt.add(getJLabelFechaSt(), gridBagConstraints12);
			jPanelUsuarioSt.add(getJLUsuarioSt(), gridBagConstraints21);
			jPanelUsuarioSt.add(getJLFechaSt(), gridBagConstraints20);
			jPanelUsuarioSt.setPreferredSize(new Dimension(477, 45));
			jPanelUsuarioSt.setMinimumSize(new Dimension(477, 45));
			jPanelUsuarioSt.setMaximumSize(new Dimension(477, 45));
		}
		return jPanelUsuarioSt;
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
	 * This method initializes jLUsuarioSt
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLUsuarioSt() {
		if (jLUsuarioSt == null) {
			jLUsuarioSt = new JLabel();
			// Reads the static user name once, when the label is created. A later change to
			// VentanaLogueo.usuario is not shown.
			jLUsuarioSt.setText(VentanaLogueo.usuario);
			jLUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLUsuarioSt;
	}

	/**
	 * This method initializes jLFechaSt
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLFechaSt() {
		if (jLFechaSt == null) {
			jLFechaSt = new JLabel();
			// Shows the time returned by the main window's dc (via getTimestampActual), formatted
			// with "/" as the date separator. The text is set once, when the label is created, and
			// is not a running clock.
			try {
				jLFechaSt.setText(OperacionesConFechas.
						timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.
								dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// If getTimestampActual throws SQLException, the local system clock is used with
				// the same formatting, so the label always gets a value.
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLFechaSt.setPreferredSize(new Dimension(152, 16));
			jLFechaSt.setMinimumSize(new Dimension(152, 16));
			jLFechaSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLFechaSt;
	}

	/**
	 * This method initializes jLabelElemento
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelElemento() {
		if (jLabelElemento == null) {
			jLabelElemento = new JLabel();
			// Caption above the reason field in row 2 of the criteria grid.
			jLabelElemento.setText("Razón");
			jLabelElemento.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelElemento.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelElemento.setMaximumSize(new Dimension(139, 20));
			jLabelElemento.setMinimumSize(new Dimension(139, 20));
			jLabelElemento.setPreferredSize(new Dimension(139, 20));
		}
		return jLabelElemento;
	}

	/**
	 * This method initializes jTFRazonDSC
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFRazonDSC() {
		if (jTFRazonDSC == null) {
			jTFRazonDSC = new IntapTextfield();
			// Read-only, so the reason can only change through the button next to it, which calls
			// poPupRazon.
			jTFRazonDSC.setEditable(false);
			jTFRazonDSC.setPreferredSize(new Dimension(115, 20));
			jTFRazonDSC.setMaximumSize(new Dimension(115, 20));
			jTFRazonDSC.setMinimumSize(new Dimension(115, 20));
		}
		return jTFRazonDSC;
	}

	/**
	 * This method initializes jBGrupoPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBGrupoPopup() {
		if (jBGrupoPopup == null) {
			jBGrupoPopup = new JButton();
			jBGrupoPopup.setText("...");
			jBGrupoPopup.setMaximumSize(new Dimension(24, 20));
			jBGrupoPopup.setMinimumSize(new Dimension(24, 20));
			jBGrupoPopup.setPreferredSize(new Dimension(24, 20));
			jBGrupoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Opens the group lookup through the controller.
					controlador.poPupGrupo();
				}

			});
		}
		return jBGrupoPopup;
	}

	/**
	 * This method initializes jBTRazonPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBTRazonPopup() {
		if (jBTRazonPopup == null) {
			jBTRazonPopup = new JButton();
			jBTRazonPopup.setText("...");
			jBTRazonPopup.setMaximumSize(new Dimension(24, 20));
			jBTRazonPopup.setMinimumSize(new Dimension(24, 20));
			jBTRazonPopup.setPreferredSize(new Dimension(24, 20));
			jBTRazonPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Opens the reason lookup through the controller.
					controlador.poPupRazon();
				}
			});
		}
		return jBTRazonPopup;
	}

	/**
	 * This method initializes jLabelFechaInicio
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaInicio() {
		if (jLabelFechaInicio == null) {
			jLabelFechaInicio = new JLabel();
			jLabelFechaInicio.setText("Fecha Inicio");
			jLabelFechaInicio.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaInicio.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelFechaInicio.setMaximumSize(new Dimension(139, 20));
			jLabelFechaInicio.setMinimumSize(new Dimension(139, 20));
			jLabelFechaInicio.setPreferredSize(new Dimension(139, 20));
		}
		return jLabelFechaInicio;
	}

	/**
	 * This method initializes jLabelFechaFin
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaFin() {
		if (jLabelFechaFin == null) {
			jLabelFechaFin = new JLabel();
			jLabelFechaFin.setText("Fecha Fin");
			jLabelFechaFin.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaFin.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelFechaFin.setMaximumSize(new Dimension(139, 20));
			jLabelFechaFin.setMinimumSize(new Dimension(139, 20));
			jLabelFechaFin.setPreferredSize(new Dimension(139, 20));
		}
		return jLabelFechaFin;
	}

	/**
	 * This method initializes jDCFechaInicio
	 *
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFechaInicio() {
		if (jDCFechaInicio == null) {
			jDCFechaInicio = new JDateChooser();
			// Marks the start date as a required input of the date chooser.
			jDCFechaInicio.setRequerido(true);
			jDCFechaInicio.setPreferredSize(new Dimension(139, 20));
			jDCFechaInicio.setMaximumSize(new Dimension(139, 20));
			jDCFechaInicio.setMinimumSize(new Dimension(139, 20));
			// Three triggers run the same check against the end chooser: a change to the "date"
			// property, Enter pressed in the editor, and the editor losing focus. The end chooser
			// is created later in getJPanelCriterios than this one, so jDCFechaFin is null when
			// these listeners are built. They read the field only when an event fires.
			jDCFechaInicio.addPropertyChangeListener("date", new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent e) {
					jDCFechaInicio.cambioFechaInicial(jDCFechaFin);
				}
			});
			((JTextField) jDCFechaInicio.getDateEditor().getUiComponent()).
				addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								jDCFechaInicio.cambioFechaInicial(jDCFechaFin);
							}
						});
			((JTextField) jDCFechaInicio.getDateEditor().getUiComponent()).
				addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				jDCFechaInicio.cambioFechaInicial(jDCFechaFin);
			}
        });
		}
		return jDCFechaInicio;
	}

	/**
	 * This method initializes jDCFechaFin
	 *
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFechaFin() {
		if (jDCFechaFin == null) {
			jDCFechaFin = new JDateChooser();
			// Marks the end date as a required input, like the start chooser.
			jDCFechaFin.setRequerido(true);
			jDCFechaFin.setPreferredSize(new Dimension(139, 20));
			jDCFechaFin.setMaximumSize(new Dimension(139, 20));
			jDCFechaFin.setMinimumSize(new Dimension(139, 20));
			// Mirrors the start chooser: on a date change, on Enter and on focus loss, it calls
			// cambioFechaFinal with the start chooser, so edits to either date are checked against
			// the other.
			jDCFechaFin.addPropertyChangeListener("date", new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent e) {
					jDCFechaFin.cambioFechaFinal(jDCFechaInicio);
				}
			});
			((JTextField) jDCFechaFin.getDateEditor().getUiComponent()).
					addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							jDCFechaFin.cambioFechaFinal(jDCFechaInicio);
						}
					});
			((JTextField) jDCFechaFin.getDateEditor().getUiComponent()).
					addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					jDCFechaFin.cambioFechaFinal(jDCFechaInicio);
				}
		    });
		}
		return jDCFechaFin;
	}

}
