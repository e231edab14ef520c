/*
 * Shows a popup panel for one machine and one planning week, laid out as three rows. The top row
 * is a read-only header, the middle is a table of steps built from the controller's sorter for the
 * machine id, and the bottom is a footer with the sum of the "HORAS ACUMULADAS" column. The
 * constructor stores its arguments before building, because the lazy getters read them while
 * creating the combo, the week label and the table. Double-clicking a row hands that row's step
 * values to the controller, which loads the employees-per-step panel. The parent dialog lives in a
 * static field shared by every instance, so refrescarToolbar works only after setCdpadre has been
 * called.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaCarga;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelPasos extends IntapPopupPanel {
	
	private String codMaquina;
	private String idMaquina;
	private String tipoOt;
	private String maquina;
	private String semanaPlaneacion;
	private ControlJIFConsultaCarga controlador;
	private JPanel jPanel = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private IntapComboBox jCBMaquina = null;
	private JLabel jCBMSemanaPlaneación = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTable = null;
	private JPanel jPanel1 = null;
	private JLabel jLabelJLabeltotalhorasAcumuladasMaquinas = null;
	/**
	 * Static, so calling setCdpadre on any instance replaces the parent dialog for all instances
	 * and for refrescarToolbar.
	 */
	protected static IntapPopupDialog cdpadre;

	/**
	 * Builds the panel with the steps of the given machine for the planning week
	 */
	public PanelPasos(ControlJIFConsultaCarga control, String maquina, String idMaquina, String semanaPlaneacion) {
		super();
		this.maquina = maquina;
		this.idMaquina = idMaquina;
		controlador = control;
		this.semanaPlaneacion = semanaPlaneacion;
		// Runs last because the getters it triggers read maquina, idMaquina, semanaPlaneacion and
		// controlador.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The three constraint sets stack the header (row 0), the table (row 1) and the footer
		// (row 2) in one column. Only the table row has weighty 1.0, so it alone takes any extra
		// vertical space.
		GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
		consGridBagConstraints12.insets = new Insets(3, 11, 10, 11);
		consGridBagConstraints12.fill = GridBagConstraints.BOTH;
		consGridBagConstraints12.weighty = 0.0;
		consGridBagConstraints12.weightx = 1.0;
		consGridBagConstraints12.gridy = 2;
		consGridBagConstraints12.gridx = 0;
		consGridBagConstraints12.anchor = GridBagConstraints.EAST;
		consGridBagConstraints11.insets = new Insets(2, 7, 2, 10);
		consGridBagConstraints11.ipady = -105;
		consGridBagConstraints11.ipadx = 272;
		consGridBagConstraints11.fill = GridBagConstraints.BOTH;
		consGridBagConstraints11.weighty = 1.0;
		consGridBagConstraints11.weightx = 1.0;
		consGridBagConstraints11.gridy = 1;
		consGridBagConstraints11.gridx = 0;
		consGridBagConstraints10.insets = new Insets(5, 5, 2, 7);
		consGridBagConstraints10.ipady = -1;
		consGridBagConstraints10.fill = GridBagConstraints.BOTH;
		consGridBagConstraints10.weighty = 0.0;
		consGridBagConstraints10.weightx = 1.0;
		consGridBagConstraints10.gridy = 0;
		consGridBagConstraints10.gridx = 0;
		this.setLayout(new GridBagLayout());
		// The scroll pane must be added before the footer panel, since building it creates jTable.
		// The footer label then sums jTable's rows as soon as it is created and would find no
		// table if the order were reversed.
		this.add(getJPanel(), consGridBagConstraints10);
		this.add(getJScrollPane(), consGridBagConstraints11);
		this.add(getJPanel1(), consGridBagConstraints12);
		this.setBounds(0, 0, 742, 440);
	}

	protected void guardar() {

	}

	protected void buscar() {

	}

	protected void nuevo() {
		// The combo holds a single item, the machine name, so index 0 reselects it. The week label
		// is cleared to an empty string.
		jCBMaquina.setSelectedIndex(0);
		jCBMaquina.repaint();
		jCBMSemanaPlaneación.setText("");
	}

	protected void eliminar() {

	}

	protected void atras() {
		// Paging is delegated to the controller's tmPasos model. atras and siguiente only move
		// back or forward a page.
		controlador.tmPasos.previousPage();
	}

	protected void siguiente() {
		controlador.tmPasos.nextPage();
	}

	protected void upRow() {

	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			// The header is a two-by-two grid. The week caption and its value fill column 0, and
			// the machine caption and its combo fill column 1. The 309-pixel right insets on
			// column 1 stop the combo from spreading over the whole width.
			consGridBagConstraints19.insets = new Insets(0, 4, 2, 2);
			consGridBagConstraints19.gridy = 0;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.insets = new Insets(3, 3, 3, 309);
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 1;
			consGridBagConstraints21.insets = new Insets(3, 4, 3, 2);
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints18.insets = new Insets(0, 3, 2, 309);
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 1;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel(), consGridBagConstraints18);
			jPanel.add(getJLabel1(), consGridBagConstraints19);
			jPanel.add(getJCBMaquina(), consGridBagConstraints20);
			jPanel.add(getJCBMSemanaPlaneación(), consGridBagConstraints21);
			jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
					"Información básica Pasos", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Dialog", Font.PLAIN, 12), SystemColor.windowText));
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Máquina");
			jLabel.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel.setPreferredSize(new Dimension(200, 20));
			jLabel.setMinimumSize(new Dimension(200, 20));
			jLabel.setMaximumSize(new Dimension(200, 20));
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
			jLabel1.setText("Semana de planeación");
			jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel1.setPreferredSize(new Dimension(200, 20));
			jLabel1.setMinimumSize(new Dimension(200, 20));
			jLabel1.setMaximumSize(new Dimension(200, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jCBMaquina
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBMaquina() {
		if (jCBMaquina == null) {
			jCBMaquina = new IntapComboBox();
			// This replaces the instance created on the previous line with one whose only item is
			// the machine name. It is disabled, so it only displays the value.
			jCBMaquina = new IntapComboBox(new String[] { maquina });
			jCBMaquina.setAutocompletation(2);
			jCBMaquina.setPreferredSize(new Dimension(200, 20));
			jCBMaquina.setMinimumSize(new Dimension(200, 20));
			jCBMaquina.setMaximumSize(new Dimension(200, 20));
			jCBMaquina.setEditable(true);
			jCBMaquina.setEnabled(false);
		}
		return jCBMaquina;
	}

	/**
	 * This method initializes jCBMSemanaPlaneación
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJCBMSemanaPlaneación() {
		if (jCBMSemanaPlaneación == null) {
			jCBMSemanaPlaneación = new JLabel();
			// semanaPlaneacion must not be null here, or toString throws while the panel is being
			// built.
			jCBMSemanaPlaneación.setText(semanaPlaneacion.toString());
			jCBMSemanaPlaneación.setPreferredSize(new Dimension(200, 20));
			jCBMSemanaPlaneación.setMinimumSize(new Dimension(200, 20));
			jCBMSemanaPlaneación.setMaximumSize(new Dimension(200, 20));
		}
		return jCBMSemanaPlaneación;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTable() {
		if (jTable == null) {
			jTable = new IntapTable();
			// The table's model comes from the controller's sorter for this machine's id, so its
			// rows and column names are those the controller supplies.
			jTable = new IntapTable(controlador.getSorterPasos(idMaquina));
			jTable.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
			tamanoColumnas(jTable);
			jTable.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// Acts on a release with a click count of 2. It reads six columns of the
					// selected row by name and trims each value, so every one of those columns
					// must exist and hold a non-null value.
					if (e.getClickCount() == 2) {
						controlador.cargarPanelEmpleadosPorPaso(maquina, idMaquina,
								jTable.getValueByColName(jTable.getSelectedRow(), "PASO").toString().trim(),
								jTable.getValueByColName(jTable.getSelectedRow(), "idPaso").toString().trim(),
								jTable.getValueByColName(jTable.getSelectedRow(), "DESCRIPCIÓN PASO").toString()
										.trim(),
								jTable.getValueByColName(jTable.getSelectedRow(), "TIEMPO REQUERIDO").toString()
										.trim(),
								jTable.getValueByColName(jTable.getSelectedRow(), "TIEMPO PRESUPUESTADO").toString()
										.trim(),
								jTable.getValueByColName(jTable.getSelectedRow(), "TIEMPO PLANEADO").toString()
										.trim());
					}

				}
			});

		}
		return jTable;
	}

	/**
	 * Columns are first sized to their content, then columns 0, 11, 12 and 13 are collapsed to
	 * zero width by pinning their min, max and preferred widths. Indexes at or beyond the column
	 * count are skipped. With 12 columns, for example, only 0 and 11 are hidden.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		int[] ocultos = { 0, 11, 12, 13 };
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
		// This runs after the autosize so that the 60-pixel widths for PASO and OT win. Both
		// column names must exist in the model for the lookup to succeed.
		jTable.getColumnModel().getColumn(jTable.getColIndexByName("PASO")).setPreferredWidth(60);
		jTable.getColumnModel().getColumn(jTable.getColIndexByName("OT")).setPreferredWidth(60);

	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			// The 358-pixel left inset together with the EAST anchor pushes the total label toward
			// the right edge of the footer.
			consGridBagConstraints9.insets = new Insets(3, 358, 4, 6);
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints9.anchor = GridBagConstraints.EAST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabelJLabeltotalhorasAcumuladasMaquinas(), consGridBagConstraints9);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabelJLabeltotalhorasAcumuladasMaquinas
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelJLabeltotalhorasAcumuladasMaquinas() {
		if (jLabelJLabeltotalhorasAcumuladasMaquinas == null) {
			jLabelJLabeltotalhorasAcumuladasMaquinas = new JLabel();
			jLabelJLabeltotalhorasAcumuladasMaquinas.setHorizontalAlignment(SwingConstants.TRAILING);
			jLabelJLabeltotalhorasAcumuladasMaquinas.setHorizontalTextPosition(SwingConstants.TRAILING);
			jLabelJLabeltotalhorasAcumuladasMaquinas.setMaximumSize(new Dimension(356, 20));
			jLabelJLabeltotalhorasAcumuladasMaquinas.setMinimumSize(new Dimension(356, 20));
			jLabelJLabeltotalhorasAcumuladasMaquinas.setPreferredSize(new Dimension(356, 20));
			// The total is filled in when the label is created, which depends on jTable already
			// existing.
			totalHorasAcumuladasMaquinas();
		}
		return jLabelJLabeltotalhorasAcumuladasMaquinas;
	}

	/**
	 * Sums the current rows by parsing each "HORAS ACUMULADAS" cell with Double.parseDouble, so a
	 * non-numeric cell throws NumberFormatException. Cells "1.5" and "2" give 3.5, shown as "TOTAL
	 * HORAS ACUMULADAS  :  3.5". An empty table gives 0.0. It reads the table afresh on each call,
	 * so calling it again refreshes the label.
	 */
	public void totalHorasAcumuladasMaquinas() {
		double horasAcumuladas = 0;
		for (int i = 0; i < jTable.getRowCount(); i++) {
			horasAcumuladas += Double.parseDouble(jTable.getValueByColName(i, "HORAS ACUMULADAS"));
		}
		jLabelJLabeltotalhorasAcumuladasMaquinas.setText(new StringBuffer("TOTAL HORAS ACUMULADAS  :  ")
				.append(horasAcumuladas).toString());
	}

	/**
	 * Resets the parent dialog toolbar and disables some of its buttons
	 */
	public static void refrescarToolbar() {
		// Resets the parent toolbar first, then disables the buttons at indexes 2, 4, 1 and 0. A
		// static method, it acts on whichever dialog was last passed to setCdpadre.
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(2, false);
		cdpadre.cambiarEstado(4, false);
		cdpadre.cambiarEstado(1, false);
		cdpadre.cambiarEstado(0, false);
	}

	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	public void setCdpadre(IntapPopupDialog cdpadre) {
		// Writes the static field, so the new dialog is shared by every PanelPasos.
		PanelPasos.cdpadre = cdpadre;
	}
}
