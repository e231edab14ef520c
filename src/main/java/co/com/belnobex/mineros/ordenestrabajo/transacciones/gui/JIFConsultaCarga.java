/*
 * Builds an internal window that queries workload by work-order (OT) type for a chosen planning
 * week, and routes toolbar actions to a ControlJIFConsultaCarga controller. The constructor stores
 * the controller, then initialize lays out three stacked areas: search criteria (OT type combo,
 * planning date, computed week start and end), a sortable result table, and a right-aligned totals
 * label. Whenever the planning date changes, calcularInicioSemanaFinSemana refreshes the week
 * labels and the SemanaTO returned by getSemana. update dispatches one-letter toolbar actions only
 * while this frame is selected. Closing works only once activaEventosCerrado has installed its
 * listener, which clears the static cont flag and deregisters the window.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.SemanaTO;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaCarga;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.Color;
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
import java.beans.PropertyVetoException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Clase que muestra las interfaz de usuario necesaria para obtener
 * lA Consulta Carga por OT.
 */
public class JIFConsultaCarga  extends IntapJIFrame {
	
	/**
	 * Week built from the computed start date as day, zero-based month and year strings; it stays
	 * null until calcularInicioSemanaFinSemana runs with a non-empty date.
	 */
	private SemanaTO semana;
	/**
	 * Last day of the computed week: inicioSemana plus six calendar days.
	 */
	private Date finSemana;
	/**
	 * First day of the week containing the chosen planning date, as given by
	 * SemanaTO.getFirstDayWeek.
	 */
	private Date inicioSemana;

	/**
	 * Variable que controla si el formulario
	 * para la captura de un las secciones por tipo de OT se encuentra abierto.
	 */
	public static int cont = 0;
	
	/**
	 * Variable tipo TableSorter.
	 */
	private TableSorter sorter ;

	/**
	 * Variable tipo ControlJIFConsultaCarga.
	 */
	private ControlJIFConsultaCarga controlador;
	/**
	 * JIFConsultaCarga
	 */
	private JIFConsultaCarga jIFSeccionesPorTipoDeOT;

	/**
	 * javax.swing.JPanel
	 */
	private JPanel jPanel = null;

	/**
	 * javax.swing.JPanel
	 */
	public JPanel jPanelCriterios = null;

	/**
	 * javax.swing.JLabel
	 */
	private JLabel jLabelIdtipoot = null;

	/**
	 * com.intap.intap.gui.comboBox.IntapComboBox
	 */
	public IntapComboBox jCBIdtipoot = null;

	/**
	 * javax.swing.JScrollPane
	 */
	private JScrollPane jScrollPane = null;

	/**
	 * com.intap.intap.gui.tables.IntapTable
	 */
	public IntapTable jTSeccionesPorTipoDeOT = null;

	/**
	 * java.lang.String
	 */
	public String owner = null;

	/**
	 * java.lang.String
	 */
	public String id = null;

	/**
	 * javax.swing.JPanel
	 */
	private JPanel jPanel1 = null;
	/**
	 * javax.swing.JLabel
	 */
	public JLabel jLabeltotalhorasAcumuladas = null;
	/**
	 * javax.swing.JLabel
	 */
	private JLabel jLabel = null;
	/**
	 * com.intap.intap.gui.otros.JDateChooser
	 */
	public JDateChooser jDCPlaneacion = null;
	/**
	 * javax.swing.JLabel
	 */
	private JLabel jLabel1 = null;
	/**
	 * javax.swing.JLabel
	 */
	public JLabel jLFecIncioSemana = null;
	/**
	 * javax.swing.JLabel
	 */
	private JLabel jLabel3 = null;
	/**
	 * javax.swing.JLabel
	 */
	public JLabel jLFecFinSemana = null;
	

	/**
	 * Takes the table sorter that becomes the result table's model and the controller that handles
	 * all data actions.
	 */
	public JIFConsultaCarga(TableSorter sorter,
			ControlJIFConsultaCarga controlador) {

		// Must be set before initialize, because building the OT type combo calls
		// controlador.controlOT during layout.
		this.controlador = controlador;
		initialize(sorter);
		// The X button does nothing by default; the window is disposed only by the listener that
		// activaEventosCerrado adds.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

	}

	/**
	 * Inicializo y muestro las respectivas interfaces graficas
	 * 
	 * @param sorter
	 */
	private void initialize(TableSorter sorter) {

		// Stored before setContentPane because getJTSeccionesPorTipoDeOT, reached while building
		// the panels, wraps this sorter.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// Opens at 742x500, wider than the 486x500 preferred size set below.
		this.setBounds(0, 0, 742, 500);
		this.setTitle("Consulta de carga - Tipo OT");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(486, 500));
		/**
		 * Adiciono Evento que verifica si la ventana se encuentra activa o no.
		 */
		this.addInternalFrameListener(new InternalFrameAdapter() {
			// The shared toolbar follows focus: enabled while this frame is active, disabled when
			// another frame takes focus.
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enables the toolbar at once rather than waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();

		// Marks the window as open; it returns to 0 only in the close listener installed by
		// activaEventosCerrado.
		cont = 1;

	}

	/**
	 * Metodo que verifica si se presiono un boton de la barra de menu
	 * para habilitar o no un formulario.
	 *
	 * @param observado
	 * @param argumento
	 */
	public void update(Observable observado, Object argumento) {

		// The observable must be a Notificador; its last action is a one-letter code, compared
		// without regard to case, so "g" and "G" both save.
		String acc = ((Notificador) observado).getLastAction();

		// Each branch also requires isSelected, so only the focused query window reacts to the
		// shared toolbar; unknown codes are ignored. G saves only after isOKAllFields accepts
		// every field in the main panel.
		if (acc.equalsIgnoreCase("G") && isSelected()) {

			if (isOKAllFields(jPanel)) {

				controlador.insert(jTSeccionesPorTipoDeOT);
			}

		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			// B searches, N starts a new record, A and S page backward and forward; each is handed
			// to the controller with the result table where a table is needed.
			controlador.select(jTSeccionesPorTipoDeOT);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) {

			// Delete is offered only when id holds at least one character, and it runs only after
			// the user answers Yes in the confirmation dialog.
			if (id != null && id.length() > 0) {

				if (JOptionPane
						.showConfirmDialog(
								jTSeccionesPorTipoDeOT,
								"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
								"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

					controlador.delete(jTSeccionesPorTipoDeOT);

				}
			}

		} else if (acc.equalsIgnoreCase("A")&& isSelected()) {

			controlador.previousPage();

		} else if (acc.equalsIgnoreCase("S")&& isSelected()) {

			controlador.nextPage();

		}

	}

	/**
	 * 
	 * * Metodo que verifica cuando se presiona la X para cerrar el formulario
	 * 
	 */
	public void activaEventosCerrado() {

		// Keeps a reference to this frame so the anonymous listener below can select, query and
		// dispose it.
		jIFSeccionesPorTipoDeOT = this;

		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
				+ "Elija Si para cerrar la ventana sin verificar\n"
				+ "Elija No para regresar y verificar los datos";

		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

		this.addInternalFrameListener(new InternalFrameAdapter() {

			public void internalFrameClosing(InternalFrameEvent e) {

				// Tries to focus the window first; if the selection is vetoed, the exception is
				// swallowed, isSelected stays false and the close request is dropped with no
				// message.
				try {
					jIFSeccionesPorTipoDeOT.setSelected(true);
				} catch (PropertyVetoException e1) {
				}

				if (jIFSeccionesPorTipoDeOT.isSelected()) {

					// A whitespace-only id counts as empty here because of trim, so the window
					// closes without asking; a non-blank id means a record may be unsaved and asks
					// for confirmation.
					if (id != null && id.trim().length() > 0) {

						if (JOptionPane.showConfirmDialog(jIFSeccionesPorTipoDeOT, DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

							// Teardown in order: reset the open flag, restore inherited state,
							// stop receiving toolbar notifications, disable the toolbar, drop the
							// cached window entry keyed by the controller's class name, then
							// dispose.
							cont = 0;
							restaurar();

							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFConsultaCarga.class.getName());
							jIFSeccionesPorTipoDeOT.dispose();

						}

					} else {

						// Same teardown as the confirmed branch, run directly when there is no
						// current record id.
						cont = 0;
						restaurar();

						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFConsultaCarga.class.getName());
						jIFSeccionesPorTipoDeOT.dispose();

					}

				}

			}

		});

	}

	/**
	 * * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {

		// Built once and reused; later calls return the same panel.
		if (jPanel == null) {

			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();

			// The result table's scroll pane takes all extra vertical space (weighty 1) and gets
			// internal padding of 253 by 178 pixels on top of its preferred size.
			consGridBagConstraints43.insets = new Insets(2, 6, 2, 7);
			consGridBagConstraints43.ipady = 178;
			consGridBagConstraints43.ipadx = 253;
			consGridBagConstraints43.fill = GridBagConstraints.BOTH;
			consGridBagConstraints43.weighty = 1.0D;
			consGridBagConstraints43.weightx = 1.0D;
			consGridBagConstraints43.gridy = 1;
			consGridBagConstraints43.gridx = 0;

			// The criteria row sits at row 0, stretches horizontally only, and takes no extra
			// height.
			consGridBagConstraints42.insets = new Insets(5, 5, 1, 7);
			consGridBagConstraints42.fill = GridBagConstraints.BOTH;
			consGridBagConstraints42.weighty = 0.0D;
			consGridBagConstraints42.weightx = 1.0D;
			consGridBagConstraints42.gridy = 0;
			consGridBagConstraints42.gridx = 0;

			// The totals row sits at row 2, stretches horizontally and anchors right.
			consGridBagConstraints44.insets = new Insets(2, 5, 6, 7);
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weighty = 0.0D;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 0;
			consGridBagConstraints44.anchor = GridBagConstraints.EAST;

			jPanel.setLayout(new GridBagLayout());
			// Adding the criteria panel first also creates the week labels and the date chooser,
			// which fills those labels with the current week right away.
			jPanel.add(getJPanelCriterios(), consGridBagConstraints42);
			jPanel.add(getJScrollPane(), consGridBagConstraints43);
			jPanel.add(getJPanel1(), consGridBagConstraints44);

		}

		return jPanel;

	}

	/**
	 * * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {

		// Built once; creating it also creates the OT combo, the date chooser and the week labels
		// stored in the public fields.
		if (jPanelCriterios == null) {

			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();

			// The criteria form is a 2x4 grid: row 0 holds captions and row 1 the values, with
			// columns for planning date, week start, week end and OT type. Only the date chooser
			// (column 0) and the OT combo (column 3) have weightx 1, so they absorb extra width.
			consGridBagConstraints35.insets = new Insets(3, 12, 11, 27);
			consGridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints35.weightx = 1.0D;
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 3;

			consGridBagConstraints37.insets = new Insets(13, 16, 3, 16);
			consGridBagConstraints37.gridy = 0;
			consGridBagConstraints37.gridx = 1;

			consGridBagConstraints34.insets = new Insets(13, 12, 3, 27);
			consGridBagConstraints34.gridy = 0;
			consGridBagConstraints34.gridx = 3;

			consGridBagConstraints40.insets = new Insets(3, 16, 11, 11);
			consGridBagConstraints40.gridy = 1;
			consGridBagConstraints40.gridx = 2;

			consGridBagConstraints36.insets = new Insets(13, 27, 3, 16);
			consGridBagConstraints36.gridy = 0;
			consGridBagConstraints36.gridx = 0;

			consGridBagConstraints38.insets = new Insets(3, 16, 11, 16);
			consGridBagConstraints38.gridy = 1;
			consGridBagConstraints38.gridx = 1;

			consGridBagConstraints39.insets = new Insets(13, 16, 3, 11);
			consGridBagConstraints39.gridy = 0;
			consGridBagConstraints39.gridx = 2;
			consGridBagConstraints39.anchor = GridBagConstraints.WEST;
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;

			
			consGridBagConstraints41.insets = new Insets(3, 27, 11, 16);
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weighty = 0.0D;
			consGridBagConstraints41.weightx = 1.0D;
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 0;
			consGridBagConstraints41.anchor = GridBagConstraints.WEST;
			consGridBagConstraints40.anchor = GridBagConstraints.WEST;
			consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.anchor = GridBagConstraints.WEST;
			consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.anchor = GridBagConstraints.WEST;
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;

			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelIdtipoot(), consGridBagConstraints34);
			jPanelCriterios.add(getJCBIdtipoot(), consGridBagConstraints35);
			jPanelCriterios.add(getJLabel(), consGridBagConstraints36);
			jPanelCriterios.add(getJLabel1(), consGridBagConstraints37);
			// The week start and end labels are created here, before the date chooser on the last
			// add; the chooser's getter immediately computes the week and writes into both labels,
			// so they must already exist.
			jPanelCriterios.add(getJLFecIncioSemana(), consGridBagConstraints38);
			jPanelCriterios.add(getJLabel3(), consGridBagConstraints39);
			jPanelCriterios.add(getJLFecFinSemana(), consGridBagConstraints40);
			jPanelCriterios.add(getJDCPlaneacion(), consGridBagConstraints41);
			// Preferred, minimum and maximum are all 720x94, so the criteria block keeps a fixed
			// size when the window is resized.
			jPanelCriterios.setPreferredSize(new Dimension(720, 94));
			jPanelCriterios.setMinimumSize(new Dimension(720, 94));
			jPanelCriterios.setMaximumSize(new Dimension(720, 94));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(null, "Información básica Tipo OT",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.PLAIN, 11), Color.black));

		}

		return jPanelCriterios;

	}

	/**
	 * * This method initializes jLabelIdtipoot
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdtipoot() {

		// Built once; the asterisk in the caption matches the combo being flagged as required.
		if (jLabelIdtipoot == null) {

			jLabelIdtipoot = new JLabel();
			jLabelIdtipoot.setText("Tipo de OT *");
			jLabelIdtipoot.setMinimumSize(new Dimension(226, 20));
			jLabelIdtipoot.setMaximumSize(new Dimension(226, 20));
			jLabelIdtipoot.setPreferredSize(new Dimension(226, 20));
			jLabelIdtipoot.setHorizontalAlignment(JLabel.LEADING);
			jLabelIdtipoot.setHorizontalTextPosition(JLabel.LEADING);
			// The icon is loaded from the classpath; getResource returns null if the image is
			// absent from the build.
			jLabelIdtipoot.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}

		return jLabelIdtipoot;

	}

	/**
	 * * This method initializes jCBIdtipoot
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBIdtipoot() {

		// Built once on first call; it needs controlador, so it cannot run before the constructor
		// stores it.
		if (jCBIdtipoot == null) {

			// This empty combo is replaced on the next line by the controller's loaded combo, so
			// the sizes, name, required flag and editability below apply to the controller's
			// instance.
			jCBIdtipoot = new IntapComboBox();
			jCBIdtipoot = controlador.controlOT.cargarComboTipoOT(true, 0);
			jCBIdtipoot.setPreferredSize(new Dimension(226, 20));
			jCBIdtipoot.setMinimumSize(new Dimension(226, 20));
			jCBIdtipoot.setMaximumSize(new Dimension(226, 20));
			jCBIdtipoot.setName("Tipo de OT");
			jCBIdtipoot.setRequerido(true);
			jCBIdtipoot.setEditable(true);

		}

		return jCBIdtipoot;

	}

	/**
	 * * This method initializes jTSeccionesPorTipoDeOT
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTSeccionesPorTipoDeOT() {

		// Built once; sorter must already be stored by initialize.
		if (jTSeccionesPorTipoDeOT == null) {

			// This plain table is replaced on the next line by a table backed by the sorter.
			jTSeccionesPorTipoDeOT = new IntapTable();
			jTSeccionesPorTipoDeOT = new IntapTable(sorter);
			// Column sizing runs at creation time, so it sees only the columns the sorter's model
			// has at that moment.
			tamanoColumnas(jTSeccionesPorTipoDeOT);
			// Binding the header to the sorter makes header clicks sort the rows, as the tooltip
			// describes.
			sorter.setTableHeader(jTSeccionesPorTipoDeOT.getTableHeader());
			jTSeccionesPorTipoDeOT.getTableHeader().setToolTipText(
					"Click para ordenar; " + "Control-Click para especificar ordenación " + "compuesta.");

			jTSeccionesPorTipoDeOT.addMouseListener(new MouseAdapter() {

				// Reacts on release with a click count of 2, so a single click only selects the
				// row and a double click asks the controller to load the record's panel.
				public void mouseReleased(MouseEvent e) {

					if (e.getClickCount() == 2) {
						/**
						 * Agrega los tabs cuando se hace click sobre el registro en la tabla de seleccion.
						 */
						controlador.cargarPanel();

					}

				}

			});

			// Clicking into the table does not trigger the input verifier of the component losing
			// focus, so validation does not block row selection.
			jTSeccionesPorTipoDeOT.setVerifyInputWhenFocusTarget(false);
			// Only one row can be selected at a time.
			jTSeccionesPorTipoDeOT.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

		}

		return jTSeccionesPorTipoDeOT;

	}

	/**
	 * Metodo que especifica el tamaño de las columnas de la tabla.
	 */
	private void tamanoColumnas(IntapTable table) {

		// Auto-sizes first, then forces hidden columns to zero width so the auto-size does not
		// show them again.
		table.autoSizeColumnWidth();

		// Oculta la primera columna de la tabla.
		int columnasOcultas[] = new int[1];

		// Indices at or past the column count are skipped, so an empty model raises no exception.
		int totCols = table.getColumnCount();

		// columnasOcultas holds a single zero, so only column 0 is hidden; for a 5-column table, 0
		// < 5 and column 0 gets min, max and preferred width 0.
		for (int i = 0; i < columnasOcultas.length; i++) {

			if (columnasOcultas[i] < totCols) {

				table.getColumnModel().getColumn(columnasOcultas[i]).setMinWidth(0);
				table.getColumnModel().getColumn(columnasOcultas[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(columnasOcultas[i]).setPreferredWidth(0);

			}
		}

	}

	/**
	 * * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {

		// Built once; creating it also creates the result table shown in its viewport.
		if (jScrollPane == null) {

			// Fixed at 466x150 for its own sizes, while the outer grid's padding and weights set
			// its actual on-screen area.
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTSeccionesPorTipoDeOT());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));

		}

		return jScrollPane;

	}

	/**
	 * * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {

		// Built once; holds only the totals label, anchored right in a one-cell grid.
		if (jPanel1 == null) {

			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();

			consGridBagConstraints1.insets = new Insets(4, 6, 3, 5);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.EAST;

			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabeltotalhorasAcumuladas(), consGridBagConstraints1);
		}

		return jPanel1;

	}

	/**
	 * * This method initializes jLabeltotalhorasAcumuladas
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabeltotalhorasAcumuladas() {

		// Starts empty and public so the controller can write the accumulated-hours text after a
		// query; right-aligned across a fixed 709-pixel width.
		if (jLabeltotalhorasAcumuladas == null) {

			jLabeltotalhorasAcumuladas = new JLabel();
			jLabeltotalhorasAcumuladas.setText("");
			jLabeltotalhorasAcumuladas.setHorizontalAlignment(JLabel.TRAILING);
			jLabeltotalhorasAcumuladas.setMaximumSize(new Dimension(709, 20));
			jLabeltotalhorasAcumuladas.setMinimumSize(new Dimension(709, 20));
			jLabeltotalhorasAcumuladas.setPreferredSize(new Dimension(709, 20));
		}

		return jLabeltotalhorasAcumuladas;

	}

	/**
	 * * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {

		// Built once; caption for the planning date chooser, with the same search icon as the OT
		// type caption.
		if (jLabel == null) {

			jLabel = new JLabel();
			jLabel.setText("Dia semana de planeación");
			jLabel.setPreferredSize(new Dimension(161, 20));
			jLabel.setMinimumSize(new Dimension(161, 20));
			jLabel.setMaximumSize(new Dimension(161, 20));
			jLabel.setHorizontalAlignment(JLabel.LEADING);
			jLabel.setHorizontalTextPosition(JLabel.LEADING);
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}

		return jLabel;

	}

	/**
	 * * This method initializes jDCPlaneacion
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCPlaneacion() {

		// Built once; initialized to the current date, so the week labels are filled as soon as
		// the form is built.
		if (jDCPlaneacion == null) {

			jDCPlaneacion = new JDateChooser();
			jDCPlaneacion.setDate(new Date());
			jDCPlaneacion.setPreferredSize(new Dimension(161, 20));
			jDCPlaneacion.setMinimumSize(new Dimension(161, 20));
			jDCPlaneacion.setMaximumSize(new Dimension(161, 20));
			// Needs both week labels to exist; getJPanelCriterios creates them before this getter
			// is called.
			calcularInicioSemanaFinSemana();

			
			// The week is recomputed on three triggers: a new date value from the chooser, Enter
			// in its text editor, and the editor losing focus, so a typed date is picked up even
			// before it is committed.
			jDCPlaneacion.addPropertyChangeListener(
						"date",
						new PropertyChangeListener() {

							public void propertyChange(
									PropertyChangeEvent e) {

								calcularInicioSemanaFinSemana();

							}

						});

			((JTextField)jDCPlaneacion.getDateEditor().getUiComponent()).addActionListener(
					new ActionListener() {

						public void actionPerformed(ActionEvent e) {

							calcularInicioSemanaFinSemana();

						}

					});
			
			((JTextField)jDCPlaneacion.getDateEditor().getUiComponent()).addFocusListener(
					new FocusAdapter() {

						public void focusLost(FocusEvent e) {

							calcularInicioSemanaFinSemana();

						}

					});
		}

		return jDCPlaneacion;

	}

	/**
	 * * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {

		// Built once; caption for the computed week start.
		if (jLabel1 == null) {

			jLabel1 = new JLabel();
			jLabel1.setText("Inicio Semana");
			jLabel1.setPreferredSize(new Dimension(91, 20));
			jLabel1.setMinimumSize(new Dimension(91, 20));
			jLabel1.setMaximumSize(new Dimension(91, 20));
		}

		return jLabel1;

	}

	/**
	 * * This method initializes jLFecIncioSemana
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLFecIncioSemana() {

		// Built once; starts blank and is filled by calcularInicioSemanaFinSemana.
		if (jLFecIncioSemana == null) {

			jLFecIncioSemana = new JLabel();
			jLFecIncioSemana.setText("");
			jLFecIncioSemana.setPreferredSize(new Dimension(91, 20));
			jLFecIncioSemana.setMinimumSize(new Dimension(91, 20));
			jLFecIncioSemana.setMaximumSize(new Dimension(91, 20));

		}

		return jLFecIncioSemana;

	}

	/**
	 * * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {

		// Built once; caption for the computed week end.
		if (jLabel3 == null) {

			jLabel3 = new JLabel();
			jLabel3.setText("Fin Semana");
			jLabel3.setPreferredSize(new Dimension(91, 20));
			jLabel3.setMinimumSize(new Dimension(91, 20));
			jLabel3.setMaximumSize(new Dimension(91, 20));

		}

		return jLabel3;

	}

	/**
	 * * This method initializes jLFecFinSemana
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLFecFinSemana() {

		// Built once; starts blank and is filled by calcularInicioSemanaFinSemana.
		if (jLFecFinSemana == null) {

			jLFecFinSemana = new JLabel();
			jLFecFinSemana.setText("");
			jLFecFinSemana.setPreferredSize(new Dimension(91, 20));
			jLFecFinSemana.setMinimumSize(new Dimension(91, 20));
			jLFecFinSemana.setMaximumSize(new Dimension(91, 20));
		}

		return jLFecFinSemana;

	}
	
	
	/**
	 * Metodo que calcula el inicio de semana y el fin de la semana.
	 * Y formatea la salida para que aparezca en la forma  lun,ene-01-2000 
	 */
	public void calcularInicioSemanaFinSemana() {

		// With no date in the chooser nothing changes: the labels, inicioSemana, finSemana and
		// semana keep their previous values.
		if (!jDCPlaneacion.isEmpty()) {

			// Day and month names come from the Spanish (Colombia) locale, in the
			// day,month-dd-yyyy pattern.
			SimpleDateFormat formateFecha = new SimpleDateFormat("EEE,MMM-dd-yyyy", new Locale("ES", "CO"));
			Calendar calFinSemana = Calendar.getInstance();
			Calendar diaSemana = jDCPlaneacion.getCalendar();

	
			// A throwaway SemanaTO used only to find the first day of the week; it shadows the
			// field, which is set at the end of the method.
			SemanaTO semana = new SemanaTO();

			inicioSemana = semana.getFirstDayWeek(diaSemana).getTime();

			calFinSemana.setTime(inicioSemana);
			// Calendar.add rolls over month and year; a start on day 28 of a 30-day month gives an
			// end on day 4 of the next month.
			calFinSemana.add(Calendar.DATE, 6);

			finSemana = calFinSemana.getTime();

			jLFecIncioSemana.setText(formateFecha.format(inicioSemana));
			// Repaints both labels so the new text shows at once.
			jLFecIncioSemana.repaint();
			jLFecFinSemana.setText(formateFecha.format(finSemana));
			jLFecFinSemana.repaint();
			
			
			// Breaks the start date back into fields to build the SemanaTO that getSemana returns.
			Calendar calInicioSemana = Calendar.getInstance();
			calInicioSemana.setTime(inicioSemana);
			
			String diaIniSemana = calInicioSemana.get(Calendar.DATE)+"";
			// Calendar.MONTH is zero-based, so January is stored as "0"; the list order is day,
			// month, year, all as strings.
			String mesIniSemana = calInicioSemana.get(Calendar.MONTH)+"";
			String yearIniSemana = calInicioSemana.get(Calendar.YEAR)+"";
			
			ArrayList fechaInicio = new ArrayList();
			fechaInicio.add(diaIniSemana);
			fechaInicio.add(mesIniSemana);
			fechaInicio.add(yearIniSemana);
			
			// Replaces the field with a week built from the new start date; any SemanaTO obtained
			// earlier from getSemana keeps the old week.
			this.semana = new SemanaTO(fechaInicio);

		}

	}

	/**
	 * Returns the week for the current planning date; after construction it holds the current
	 * week, because the chooser starts with today's date and computes the week at once.
	 */
	public SemanaTO getSemana() {
		return semana;
	}

}
