/*
 * Shows a popup panel where the user picks a follow-up step, lists that step's tasks in a sortable
 * table, attaches a machine and planned hours to chosen rows, and sends the checked rows back to
 * the plan window. The constructor creates the table model, stores it on the shared controller as
 * tmPasos, wraps it in a sorter, and builds the form. It then runs a search if the plan window
 * already holds a follow-up code, and looks up the plan id. Clicking a row copies its values into
 * the form through upRow, and Actualizar writes the machine and hours back into that row.
 * filaSeleccionada links these steps, with -1 meaning no row is chosen.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.PasosTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlCargaMaquina;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFPlanOt;

import co.com.belnobex.mineros.VentanaPrincipal;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PanelConsultaPasosSeguimiento extends IntapPopupPanel {

	/**
	 * Plan id looked up from the work order selected in the plan window; cargarPasosAPadre passes
	 * it to the controller with the checked steps.
	 */
	private String idPlan;

	/**
	 * Wraps the controller's tmPasos, and the table reads its rows through it, so the visible
	 * order can differ from the order of the model's data list.
	 */
	private TableSorter sorter;

	/**
	 * Holds the description of the machine last chosen; llamarDialogMaquina replaces it with a new
	 * instance for each machine dialog, and limpiarInfoPaso and upRow overwrite its description.
	 */
	private ControlCargaMaquina controlMaq;

	private String descMaquina;

	/**
	 * Row index taken from jTPasos.getSelectedRow in upRow; -1 means no row, and buscar,
	 * limpiarInfoPaso and nuevo all reset it to -1.
	 */
	protected int filaSeleccionada = -1;

	/**
	 * Work order type read from the controller at construction; llamarDialogMaquina refuses to
	 * open the machine dialog when it is null or blank.
	 */
	protected String idTipoOT;

	/**
	 * Dialog that holds this panel, set through setVentanaPadre; it is the parent of the warning
	 * messages and the dialog whose toolbar repintarToolBar resets.
	 */
	private IntapPopupDialog ventanaPadre;

	private IntapPopupDialog dialogoMaquina;

	/**
	 * Shared controller of the plan window; this panel writes its tmPasos field and uses its gui
	 * field to reach the plan window.
	 */
	private ControlJIFPlanOt control;

	private IntapTable jTPasos;

	private JScrollPane jScrollPane = null;

	private JPanel jPanel = null;

	private IntapComboBox jCBPasoSeguimiento = null;

	private IntapComboBox jCBTipoMaq = null;

	private IntapComboBox jCBEstado = null;

	private JTextField jTFTotalPasos = null;

	private JTextField jTFDesc = null;

	private JTextField jTFNumPas = null;

	private JTextField jTFTimReq = null;

	private JLabel jLabel = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JLabel jLabel4 = null;

	private JLabel jLabel5 = null;

	private JLabel jLabel6 = null;

	private JPanel jPanel1 = null;

	private JButton jButton = null;

	private JButton jBCancelar = null;

	private JLabel jLabel7 = null;

	private IntapTextfield jTFMaquina = null;

	private JButton jBCargarMaquina = null;

	private JLabel jLabel8 = null;

	private IntapTextfield jTFHPlaneadas = null;

	/**
	 * A LinkedHashMap keeps insertion order, so values() yields the headers in model column order
	 * and indexOf on that list gives column positions: IDPASOS is 0, HPLANEADAS is 8, IDMAQ 9,
	 * CODMAQ 10, DESCMAQ 11 and SELECCION 12. Keys are data names and values are the headers used
	 * for lookups by column name.
	 */
	private static Map nombreColumnas = new LinkedHashMap();
	static {
		nombreColumnas.put("IDPASOS", "IDPASOS");
		nombreColumnas.put("PASOS", "PASOS");
		nombreColumnas.put("DESC_PASO", "DESCRIPCIÓN");
		nombreColumnas.put("IDTIPOMAQUINA", "IDTIPOMAQUINA");
		nombreColumnas.put("COD_MAQ", "TIPO MÁQUINA");
		nombreColumnas.put("DESC_MAQ", "DESCRIPCIÓN TIPO MÁQUINA");
		nombreColumnas.put("ESTADO", "ESTADO");
		
		nombreColumnas.put("TIEMPO_REQUERIDO", "HORAS REQUERIDAS");
		nombreColumnas.put("HPLANEADAS", "HORAS PLANEADAS");
		nombreColumnas.put("IDMAQ", "IDMAQUINA");
		nombreColumnas.put("CODMAQ", "MÁQUINA");
		nombreColumnas.put("DESCMAQ", "DECMAQUINA");
		nombreColumnas.put("SELECCION", "SELECCIÓN");
	}

	/**
	 * Crea el panel de consulta de pasos de seguimiento
	 */
	public PanelConsultaPasosSeguimiento(ControlJIFPlanOt control) {
		super();
		this.control = control;

		/* Carga el arreglo que contiene las columnas que soportan estar chequeadas */
		ArrayList colsEditable = new ArrayList();
		// The checkable column is located by its header "SELECCIÓN" in the controller's pasos
		// column list; if that header is absent, indexOf yields -1 and that value is stored.
		colsEditable.add(new Integer(ControlJIFPlanOt.getNombreColumnasPasos().indexOf(
				nombreColumnas.get("SELECCION"))));
		/* Se crea el modelo con editor de las columnas seleccion */
		this.control.tmPasos = new TmEditable(new ArrayList(nombreColumnas.values()), colsEditable);

		this.sorter = new TableSorter(this.control.tmPasos);

		initialize();

		controlMaq = new ControlCargaMaquina(this.control.conGui);
		idTipoOT = control.getIdTipoOt();
		// buscar reads the form's combos, so it can only run after initialize; when the plan
		// window holds no follow-up code, the table starts empty.
		if (!this.control.gui.codigoSeguimiento.equals("")) {/* Si ya hay un paso seguimiento cargado */
			buscar();
		}

		// Total of rows found, shown in the read-only total field; with no search it shows 0.
		int filasPasosSeg = jTPasos.getRowCount();
		jTFTotalPasos.setText(new StringBuffer(String.valueOf(filasPasosSeg)).append("").toString());

		this.idPlan = consultarIdPlan(this.control.gui.jTFOt.getIdValueString());
	}

	/**
	 * Delegates to the controller; the result is kept in idPlan for cargarPasosAPadre.
	 */
	private String consultarIdPlan(String idOt) {
		return control.consultarIdPlan(idOt);

	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Stacks three rows in one column: the form panel at the top, the button panel below it,
		// and the table in the third row, which takes all spare space through weighty 1.0.
		GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
		consGridBagConstraints22.insets = new Insets(1, 8, 7, 5);
		consGridBagConstraints22.ipady = -255;
		consGridBagConstraints22.ipadx = 132;
		consGridBagConstraints22.fill = GridBagConstraints.BOTH;
		consGridBagConstraints22.weighty = 1.0;
		consGridBagConstraints22.weightx = 1.0;
		consGridBagConstraints22.gridy = 2;
		consGridBagConstraints22.gridx = 0;
		consGridBagConstraints24.insets = new Insets(3, 8, 1, 5);
		consGridBagConstraints24.gridy = 1;
		consGridBagConstraints24.gridx = 0;
		consGridBagConstraints24.anchor = GridBagConstraints.WEST;
		consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints24.weightx = 1.0;
		consGridBagConstraints23.insets = new Insets(10, 8, 2, 5);
		consGridBagConstraints23.ipady = -3;
		consGridBagConstraints23.gridy = 0;
		consGridBagConstraints23.gridx = 0;
		consGridBagConstraints23.anchor = GridBagConstraints.WEST;
		consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints23.weightx = 1.0;
		this.setLayout(new GridBagLayout());
		this.add(getJScrollPane(), consGridBagConstraints22);
		this.add(getJPanel(), consGridBagConstraints23);
		this.add(getJPanel1(), consGridBagConstraints24);
		this.setBounds(0, 0, 598, 395);
	}

	/**
	 * This method initializes jTPasos
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTPasos() {
		// The table shows the sorter's view of control.tmPasos; releasing the mouse on it runs
		// upRow, which copies the chosen row into the form.
		if (jTPasos == null) {
			jTPasos = new IntapTable();
			jTPasos = new IntapTable(this.sorter);
			jTPasos.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
			JTableUtil.asignarNombreColumnas(nombreColumnas.values(),
					jTPasos);
			// In the map's column order these positions are IDPASOS, IDTIPOMAQUINA, DESC_MAQ,
			// IDMAQ and DESCMAQ.
			int[] poscol = { 0, 3, 5, 9, 11 };
			JTableUtil.tamanoColumnas(jTPasos, poscol);
			jTPasos.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					upRow();
				}
			});
		}
		return jTPasos;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPasos());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Lays the form out on a five-column grid: labels in rows 0, 2 and 4, with their fields in
		// the row below. Column 0 holds the follow-up combo, the machine field with its "..."
		// button in column 1, and the step number. Column 2 holds the description, planned hours
		// and state, column 3 the required hours, and column 4 the machine type and the total.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			consGridBagConstraints11.insets = new Insets(2, 2, 2, 4);
			consGridBagConstraints11.gridy = 4;
			consGridBagConstraints11.gridx = 2;
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			consGridBagConstraints18.insets = new Insets(5, 2, 2, 4);
			consGridBagConstraints18.ipady = 3;
			consGridBagConstraints18.ipadx = 57;
			consGridBagConstraints18.gridy = 2;
			consGridBagConstraints18.gridx = 2;
			consGridBagConstraints9.insets = new Insets(0, 9, 5, 9);
			consGridBagConstraints9.ipadx = -3;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 4;
			consGridBagConstraints8.insets = new Insets(2, 0, 3, 2);
			consGridBagConstraints8.gridwidth = 2;
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 0;
			consGridBagConstraints6.insets = new Insets(3, 0, 3, 2);
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0;
			consGridBagConstraints6.gridwidth = 2;
			consGridBagConstraints6.gridy = 5;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints2.insets = new Insets(4, 8, 3, 7);
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 4;
			consGridBagConstraints5.insets = new Insets(4, 2, 3, 7);
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridwidth = 2;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints7.insets = new Insets(2, 5, 2, 7);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 3;
			consGridBagConstraints7.gridx = 3;
			consGridBagConstraints4.insets = new Insets(2, 8, 2, 7);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridy = 3;
			consGridBagConstraints4.gridx = 4;
			consGridBagConstraints1.insets = new Insets(4, 0, 3, 2);
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints3.insets = new Insets(3, 2, 3, 4);
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0;
			consGridBagConstraints3.gridy = 5;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints15.insets = new Insets(4, 0, 2, 2);
			consGridBagConstraints15.gridwidth = 2;
			consGridBagConstraints15.gridy = 2;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints10.insets = new Insets(2, 3, 3, 7);
			consGridBagConstraints10.gridwidth = 2;
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.gridx = 2;
			consGridBagConstraints19.insets = new Insets(2, 2, 2, 4);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0;
			consGridBagConstraints19.gridy = 3;
			consGridBagConstraints19.gridx = 2;
			consGridBagConstraints13.insets = new Insets(4, 8, 2, 7);
			consGridBagConstraints13.ipadx = 3;
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 4;
			consGridBagConstraints12.insets = new Insets(2, 0, 2, 2);
			consGridBagConstraints12.ipadx = -25;
			consGridBagConstraints12.gridwidth = 2;
			consGridBagConstraints12.gridy = 4;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints14.insets = new Insets(4, 5, 2, 7);
			consGridBagConstraints14.gridy = 2;
			consGridBagConstraints14.gridx = 3;
			consGridBagConstraints16.insets = new Insets(2, 0, 2, 1);
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 3;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints17.insets = new Insets(2, 1, 2, 2);
			consGridBagConstraints17.gridy = 3;
			consGridBagConstraints17.gridx = 1;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJCBPasoSeguimiento(), consGridBagConstraints1);
			jPanel.add(getJCBTipoMaq(), consGridBagConstraints2);
			jPanel.add(getJCBEstado(), consGridBagConstraints3);
			jPanel.add(getJTFTotalPasos(), consGridBagConstraints4);
			jPanel.add(getJTFDesc(), consGridBagConstraints5);
			jPanel.add(getJTFNumPas(), consGridBagConstraints6);
			jPanel.add(getJTFTimReq(), consGridBagConstraints7);
			jPanel.add(getJLabel(), consGridBagConstraints8);
			jPanel.add(getJLabel1(), consGridBagConstraints9);
			jPanel.add(getJLabel2(), consGridBagConstraints10);
			jPanel.add(getJLabel3(), consGridBagConstraints11);
			jPanel.add(getJLabel4(), consGridBagConstraints12);
			jPanel.add(getJLabel5(), consGridBagConstraints13);
			jPanel.add(getJLabel6(), consGridBagConstraints14);
			jPanel.add(getJLabel7(), consGridBagConstraints15);
			jPanel.add(getJTFMaquina(), consGridBagConstraints16);
			jPanel.add(getJBCargarMaquina(), consGridBagConstraints17);
			jPanel.add(getJLabel8(), consGridBagConstraints18);
			jPanel.add(getJTFHPlaneadas(), consGridBagConstraints19);
			jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
					"Selección Pasos de Seguimiento",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Dialog",
							java.awt.Font.PLAIN, 12), new Color(51, 51, 51)));
		}
		return jPanel;
	}

	/**
	 * This method initializes jCBPasoSeguimiento
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBPasoSeguimiento() {
		if (jCBPasoSeguimiento == null) {
			jCBPasoSeguimiento = new IntapComboBox();
			// Items come from the controller; buscar uses hidden data at index 1 of the chosen
			// item as the follow-up step id.
			jCBPasoSeguimiento = new IntapComboBox(this.control
					.cargarPasosSeguimiento());
			// The current code is selected before the item listener is added, so this selection
			// starts no search; the constructor calls buscar itself instead.
			if (!control.gui.codigoSeguimiento.trim().equals(""))
				jCBPasoSeguimiento.setSelectedItem(control.gui.codigoSeguimiento
						.trim());
			jCBPasoSeguimiento.setMaximumSize(new Dimension(118, 20));
			jCBPasoSeguimiento.setMinimumSize(new Dimension(118, 20));
			jCBPasoSeguimiento.setPreferredSize(new Dimension(118, 20));
			jCBPasoSeguimiento.addItemListener(new ItemListener() {
				// Changing the follow-up step reruns the search, refreshes the total, and then
				// clears the edit fields, keeping the rows just found.
				public void itemStateChanged(ItemEvent e) {
					buscar();
					int filasPasosSeg = jTPasos.getRowCount();
					jTFTotalPasos.setText(new StringBuffer(String.valueOf(filasPasosSeg))
							.append("").toString());
					limpiarInfoPaso();

				}
			});
		}
		return jCBPasoSeguimiento;
	}

	/**
	 * Clears both the form fields and the table rows, unlike limpiarInfoPaso, which leaves the
	 * table as it is.
	 */
	protected void limpiarCamposRelacionados() {
		limpiarInfoPaso();
		limpiarTabla();

	}

	/**
	 * This method initializes jCBTipoMaq
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBTipoMaq() {

		if (jCBTipoMaq == null) {
			jCBTipoMaq = new IntapComboBox();

			// Hidden data at index 1 of the chosen item serves as the machine type id in buscar
			// and in the machine dialog.
			jCBTipoMaq = new IntapComboBox(this.control.cargarTipoMaquina());

			jCBTipoMaq.setMinimumSize(new Dimension(143, 20));
			jCBTipoMaq.setMaximumSize(new Dimension(143, 20));
			jCBTipoMaq.setPreferredSize(new Dimension(143, 20));
			jCBTipoMaq.setEnabled(true);
			jCBTipoMaq.setEditable(true);

		}

		return jCBTipoMaq;

	}

	/**
	 * This method initializes jCBEstado
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Stays disabled and only shows the state of the clicked row, which upRow selects by
			// its displayed text.
			jCBEstado = new IntapComboBox(this.control.cargarEstados());
			jCBEstado.setMinimumSize(new Dimension(159, 20));
			jCBEstado.setMaximumSize(new Dimension(159, 20));
			jCBEstado.setPreferredSize(new Dimension(159, 20));
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(false);
		}

		return jCBEstado;
	}

	/**
	 * This method initializes jTFTotalPasos
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFTotalPasos() {
		// Read-only; the constructor and the follow-up listener fill it with the table's row
		// count.
		if (jTFTotalPasos == null) {
			jTFTotalPasos = new JTextField();
			jTFTotalPasos.setMinimumSize(new Dimension(143, 20));
			jTFTotalPasos.setMaximumSize(new Dimension(143, 20));
			jTFTotalPasos.setPreferredSize(new Dimension(143, 20));
			jTFTotalPasos.setEditable(false);
		}
		return jTFTotalPasos;
	}

	/**
	 * This method initializes jTFDesc
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFDesc() {
		// Editable; buscar sends its text as the description filter, and
		// desactivarCamposNoModificables locks it after a row is clicked.
		if (jTFDesc == null) {
			jTFDesc = new JTextField();
			jTFDesc.setMinimumSize(new Dimension(286, 20));
			jTFDesc.setMaximumSize(new Dimension(286, 20));
			jTFDesc.setPreferredSize(new Dimension(286, 20));
		}
		return jTFDesc;
	}

	/**
	 * This method initializes jTFNumPas
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFNumPas() {
		// Read-only; upRow fills it with the PASOS value of the clicked row.
		if (jTFNumPas == null) {
			jTFNumPas = new JTextField();
			jTFNumPas.setMinimumSize(new Dimension(118, 20));
			jTFNumPas.setMaximumSize(new Dimension(118, 20));
			jTFNumPas.setPreferredSize(new Dimension(118, 20));
			jTFNumPas.setEditable(false);
		}
		return jTFNumPas;
	}

	/**
	 * This method initializes jTFTimReq
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFTimReq() {
		// Read-only; upRow fills it with the TIEMPO_REQUERIDO value of the clicked row.
		if (jTFTimReq == null) {
			jTFTimReq = new JTextField();
			jTFTimReq.setMaximumSize(new Dimension(118, 20));
			jTFTimReq.setMinimumSize(new Dimension(118, 20));
			jTFTimReq.setPreferredSize(new Dimension(118, 20));
			jTFTimReq.setEditable(false);
		}
		return jTFTimReq;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Pasos Seguimiento*");
			jLabel.setPreferredSize(new Dimension(118, 20));
			jLabel.setMinimumSize(new Dimension(118, 20));
			jLabel.setMaximumSize(new Dimension(118, 20));
			jLabel.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			// If this image is not on the classpath, getResource returns null and the ImageIcon
			// constructor throws, so the panel cannot be built; the labels for machine type and
			// description load the same image.
			jLabel.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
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
			jLabel1.setText("Tipo Máquina*");
			jLabel1.setMinimumSize(new Dimension(140, 20));
			jLabel1.setMaximumSize(new Dimension(140, 20));
			jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel1.setPreferredSize(new Dimension(143, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Descripción*");
			jLabel2.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel2.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel2.setPreferredSize(new Dimension(285, 20));
			jLabel2.setMinimumSize(new Dimension(285, 20));
			jLabel2.setMaximumSize(new Dimension(285, 20));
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
			jLabel3.setText("Estado*");
			jLabel3.setMinimumSize(new Dimension(159, 20));
			jLabel3.setMaximumSize(new Dimension(159, 20));
			jLabel3.setPreferredSize(new Dimension(159, 20));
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
			jLabel4.setText(" Paso*");
			jLabel4.setMinimumSize(new Dimension(143, 20));
			jLabel4.setMaximumSize(new Dimension(143, 20));
			jLabel4.setPreferredSize(new Dimension(143, 20));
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
			jLabel5.setText("Total de Pasos*");
			jLabel5.setMinimumSize(new Dimension(140, 20));
			jLabel5.setMaximumSize(new Dimension(140, 20));
			jLabel5.setPreferredSize(new Dimension(140, 20));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Horas  Requeridas*");
			jLabel6.setMaximumSize(new Dimension(118, 20));
			jLabel6.setMinimumSize(new Dimension(118, 20));
			jLabel6.setPreferredSize(new Dimension(118, 20));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// Holds the Actualizar and Cancelar buttons side by side in one row.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			consGridBagConstraints20.insets = new Insets(7, 101, 3, 50);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints21.insets = new Insets(7, 51, 3, 103);
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 1;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJButton(), consGridBagConstraints20);
			jPanel1.add(getJBCancelar(), consGridBagConstraints21);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Actualizar");
			jButton
					.setToolTipText("Asigna a los pasos que quiero planear la hora y la máquina");
			jButton.setPreferredSize(new Dimension(140, 20));
			jButton.setMaximumSize(new Dimension(140, 20));
			jButton.setMinimumSize(new Dimension(140, 20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Passes the row last clicked; it is -1 when nothing has been clicked since
					// the last search or clear.
					cargarInfoComplementaria(filaSeleccionada);
				}
			});
		}
		return jButton;
	}

	/**
	 * Checks the planned hours before the row, so an empty hours field warns first even when no
	 * row is chosen. Any non-blank text passes and is stored as typed. Example: after clicking row
	 * 2, choosing a machine and typing 4, row 2 gets 4 in column 8 and the machine id, code and
	 * description in columns 9 to 11.
	 */
	protected void cargarInfoComplementaria(int filaSeleccinada) {
		if (!jTFHPlaneadas.getText().trim().equals(""))/*
														 * Si se ingresaron las horas planeadas
														 */{
			if (filaSeleccinada != -1) {
				// Column positions come from the map order, so they match the model only while the
				// map and the model's columns keep the same order.
				ArrayList cols = new ArrayList(nombreColumnas.values());
				int colHorasPlaneadas = cols.indexOf(nombreColumnas.get("HPLANEADAS"));
				int colIdMaquina = cols.indexOf(nombreColumnas.get("IDMAQ"));
				int colCodMaq = cols.indexOf(nombreColumnas.get("CODMAQ"));
				int colDescMaq = cols.indexOf(nombreColumnas.get("DESCMAQ"));
				String idMaquina = jTFMaquina.getIdValueString();
				String codMaquina = jTFMaquina.getText();
				String decscMaquina = this.controlMaq.getDescMaquina();
				String hPresupuetadas = jTFHPlaneadas.getText();
				// The ArrayList copy is shallow: the copied list holds the same row lists, so the
				// set calls below change the row in place before the list is handed back to the
				// model.
				ArrayList datosViejos = new ArrayList(this.control.getTmPasos().data);
				ArrayList filaModifcar = (ArrayList) datosViejos.get(filaSeleccinada);
				filaModifcar.set(colIdMaquina, idMaquina);
				filaModifcar.set(colCodMaq, codMaquina);
				filaModifcar.set(colDescMaq, decscMaquina);
				filaModifcar.set(colHorasPlaneadas, hPresupuetadas);
				datosViejos.set(filaSeleccinada, filaModifcar);
				// The fire call on the model follows the new data so the table shows the edited
				// row.
				this.control.getTmPasos().asignarDatos(datosViejos);
				this.control.getTmPasos().fireTableRowsInserted(0, 0);
				// Clearing resets filaSeleccionada to -1, so each further update needs a new click
				// on a row.
				limpiarInfoPaso();
			} else {
				JOptionPane.showMessageDialog(ventanaPadre,
						"Seleccione una fila de la tabla antes de cargarla.",
						"Seleccione una fila.", JOptionPane.WARNING_MESSAGE);
			}
		}else{
			JOptionPane.showMessageDialog(ventanaPadre,
					"La información para Horas Planeadas es obligatoria.",
					"Complete Información", JOptionPane.WARNING_MESSAGE);
			jTFHPlaneadas.requestFocus();
		}
	}

	/**
	 * Resets the edit fields and the machine description held in controlMaq; setSelectedIndex(-1)
	 * leaves both combos with no selection, and the table and total are left as they are.
	 */
	private void limpiarInfoPaso() {
		this.jTFMaquina.setIdValue("");
		this.jTFMaquina.setText("");
		this.controlMaq.setDescMaquina("");
		this.jTFHPlaneadas.setText("");
		this.jTFNumPas.setText("");
		this.jTFTimReq.setText("");
		this.jCBEstado.setSelectedIndex(-1);
		this.jCBEstado.repaint();
		this.jCBTipoMaq.setSelectedIndex(-1);
		this.jCBTipoMaq.repaint();
		this.jTFDesc.setText("");
		filaSeleccionada = -1;

	}

	/**
	 * Walks every model row and keeps the rows whose SELECCIÓN cell reads "true", building one
	 * PasosTO per row with every column read by header name. If at least one row is checked, the
	 * controller updates the plan window with them and the plan id. Only on a true result does it
	 * clear the plan window's step panel, refresh its plan table and close this dialog. With no
	 * row checked it warns, and the dialog stays open.
	 */
	protected void cargarPasosAPadre() {
		TmEditable tmModel = this.control.getTmPasos();
		int filas = tmModel.getRowCount();
		ArrayList pasos = new ArrayList();
		for (int i = 0; i < filas; i++) {
			
			// The header is written as a literal here; it has to match the SELECCION value in
			// nombreColumnas.
			String selecionado = this.jTPasos.getValueByColName(i, "SELECCIÓN");
			// new Boolean(true).toString() is "true", so a cell counts as selected only when its
			// text is exactly "true" after trimming.
			if (selecionado.trim().equals(new Boolean(true).toString().trim()))/*
																				 * Si es seleccionado
																				 */{
				PasosTO paso = new PasosTO();
				paso.setIdPasos(jTPasos.getValueByColName(i, nombreColumnas.get("IDPASOS").toString()));
				paso.setPasos(jTPasos.getValueByColName(i, nombreColumnas.get("PASOS").toString()));
				paso.setDescripcion(jTPasos.getValueByColName(i, nombreColumnas
						.get("DESC_PASO").toString()));
				paso.setIdTipoMaquina(jTPasos.getValueByColName(i, nombreColumnas.get(
						"IDTIPOMAQUINA").toString()));
				paso.setCodTipoMaqu(jTPasos.getValueByColName(i, nombreColumnas.get("COD_MAQ")
						.toString()));
				paso.setDescTipoMaquina(jTPasos.getValueByColName(i, nombreColumnas.get(
						"DESC_MAQ").toString()));
				paso.setHorasReq(jTPasos.getValueByColName(i, nombreColumnas.get(
						"TIEMPO_REQUERIDO").toString()));
				paso.setSeleccion(jTPasos.getValueByColName(i, nombreColumnas.get(
						"SELECCION").toString()));
				paso.setHorasPlaneadas(jTPasos
						.getValueByColName(i, nombreColumnas.get("HPLANEADAS").toString()));
				paso.setIdMaquina(jTPasos.getValueByColName(i, nombreColumnas.get("IDMAQ")
						.toString()));
				paso.setCodMaquina(jTPasos.getValueByColName(i, nombreColumnas.get("CODMAQ")
						.toString()));
				paso.setDescMaquina(jTPasos.getValueByColName(i, nombreColumnas.get("DESCMAQ")
						.toString()));
				pasos.add(paso);
			}
		}
		if (pasos.size() > 0)/*
										 * Si se seleccionó uno por lo menos
										 */{
			// On a false result nothing is cleared or closed, so the user can retry with the same
			// selection.
			if (control.moficarTablaPadre(pasos, this.idPlan)) {
				control.gui.limpiarPanelPaso();
				control.select(control.gui.jTPlanOt);
				control.gui.cerrarDialogPasos();
			}
		} else {
			JOptionPane.showMessageDialog(control.gui,
					"Debe seleccionar alguna fila antes de cargar", "Seleccione Fila",
					JOptionPane.WARNING_MESSAGE);
		}

	}

	/**
	 * This method initializes jBCancelar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBCancelar() {
		if (jBCancelar == null) {
			jBCancelar = new JButton();
			jBCancelar.setText("Cancelar");
			jBCancelar.setPreferredSize(new Dimension(140, 20));
			jBCancelar.setMaximumSize(new Dimension(140, 20));
			jBCancelar.setMinimumSize(new Dimension(140, 20));
			jBCancelar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Closes the dialog through the plan window without sending any rows, so row
					// edits made here go no further.
					control.gui.cerrarDialogPasos();
				}
			});
		}
		return jBCancelar;
	}

	/**
	 * Saving is the same as sending the checked rows to the plan window.
	 */
	protected void guardar() {
		cargarPasosAPadre();
	}

	/**
	 * Builds a filter from the description text and the machine type id, which is hidden data at
	 * index 1 of the machine type combo. It reloads the table only when the follow-up combo's item
	 * is not "", passing that item's hidden id to the controller; otherwise the table is emptied.
	 * The old row index is reset either way, since the rows may have changed.
	 */
	protected void buscar() {
		PasosTO pasos = new PasosTO();
		pasos.setDescripcion((jTFDesc.getText()));
		pasos.setIdTipoMaquina(jCBTipoMaq.getSelectedItemHiddenData(1));
		if (!jCBPasoSeguimiento.getSelectedItem().equals(""))
			control.repintarTablaPasos(jCBPasoSeguimiento.getSelectedItemHiddenData(1)
					.toString(), jTPasos, control.selectBusquedaPasos(pasos));
		else
			limpiarTabla();
		filaSeleccionada = -1;

	}

	/**
	 * Returns the form to a blank state: it unlocks the description and machine type, clears every
	 * field including the total, and deselects the follow-up step. It also empties the table.
	 */
	protected void nuevo() {
		this.filaSeleccionada=-1;
		desactivarCamposNoModificables(false);
		this.jTFDesc.setText("");
		this.jCBTipoMaq.setSelectedIndex(-1);
		this.jCBTipoMaq.repaint();
		this.jTFMaquina.setText("");
		this.jTFMaquina.setIdValue("");
		this.controlMaq.setDescMaquina("");
		this.jTFHPlaneadas.setText("");
		this.jTFTimReq.setText("");
		this.jTFTotalPasos.setText("");
		this.jTFNumPas.setText("");
		this.jCBEstado.setSelectedIndex(-1);
		this.jCBEstado.repaint();
		this.jCBPasoSeguimiento.setSelectedIndex(-1);
		this.jCBPasoSeguimiento.repaint();
		limpiarTabla();

	}

	/**
	 * Clears the shared model's data list in place, so the controller, which holds the same model
	 * in tmPasos, also sees no rows.
	 */
	private void limpiarTabla() {
		this.control.tmPasos.data.clear();
		this.control.tmPasos.fireTableRowsInserted(0, 0);
		this.jTPasos.repaint();
	}

	protected void eliminar() {
	}

	protected void atras() {

	}

	protected void siguiente() {

	}

	/**
	 * Copies the clicked row into the form by header name, selecting the machine type and state
	 * combos by their displayed text. The machine id, code, description and planned hours are
	 * restored as well, so pressing Actualizar without changes rewrites the same values. The
	 * description and machine type are then locked.
	 */
	protected void upRow() {
		filaSeleccionada = jTPasos.getSelectedRow();
		jTFDesc.setText(this.jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get(
				"DESC_PASO").toString()));
		jCBTipoMaq.setSelectedItem(jTPasos.getValueByColName(filaSeleccionada, nombreColumnas
				.get("COD_MAQ").toString()));
		jCBTipoMaq.repaint();
		jTFTimReq.setText(jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get(
				"TIEMPO_REQUERIDO").toString()));
		jTFNumPas.setText(jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get(
				"PASOS").toString()));
		jCBEstado.setSelectedItem(jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get(
				"ESTADO").toString()));
		jCBEstado.repaint();
		this.jTFMaquina.setText(jTPasos.getValueByColName(filaSeleccionada, nombreColumnas
				.get("CODMAQ").toString()));
		this.jTFMaquina.setIdValue(jTPasos.getValueByColName(filaSeleccionada, nombreColumnas
				.get("IDMAQ").toString()));
		this.controlMaq.setDescMaquina(jTPasos.getValueByColName(filaSeleccionada,
				nombreColumnas.get("DESCMAQ").toString()));
		jTFHPlaneadas.setText( this.jTPasos.getValueByColName(
				filaSeleccionada, nombreColumnas.get("HPLANEADAS").toString()));
		 desactivarCamposNoModificables(true);
		 
	}

	/**
	 * This method initializes jLabel7
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Máquina");
			jLabel7.setPreferredSize(new Dimension(118, 20));
			jLabel7.setMinimumSize(new Dimension(118, 20));
			jLabel7.setMaximumSize(new Dimension(118, 20));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFMaquina
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFMaquina() {
		// Read-only: the machine dialog fills it, since it receives this field, and so does upRow.
		// It carries the machine id through setIdValue and the code as its text, and
		// cargarInfoComplementaria reads both.
		if (jTFMaquina == null) {
			jTFMaquina = new IntapTextfield();
			jTFMaquina.setEnabled(true);
			jTFMaquina.setPreferredSize(new Dimension(96, 20));
			jTFMaquina.setMinimumSize(new Dimension(96, 20));
			jTFMaquina.setMaximumSize(new Dimension(96, 20));
			jTFMaquina.setEditable(false);
		}
		return jTFMaquina;
	}

	/**
	 * This method initializes jBCargarMaquina
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBCargarMaquina() {
		if (jBCargarMaquina == null) {
			jBCargarMaquina = new JButton();
			jBCargarMaquina.setText("...");
			jBCargarMaquina.setPreferredSize(new Dimension(20, 20));
			jBCargarMaquina.setMinimumSize(new Dimension(20, 20));
			jBCargarMaquina.setMaximumSize(new Dimension(20, 20));
			jBCargarMaquina.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Uses the machine type chosen in the combo and the work order type read at
					// construction; llamarDialogMaquina checks that both are present.
					llamarDialogMaquina(jCBTipoMaq.getSelectedItemHiddenData(1), idTipoOT);
				}
			});
		}
		return jBCargarMaquina;
	}

	/**
	 * This method initializes jLabel8
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Horas Planeadas*");
		}
		return jLabel8;
	}

	/**
	 * This method initializes jTFHPlaneadas
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFHPlaneadas() {
		if (jTFHPlaneadas == null) {
			// Free-text planned hours; cargarInfoComplementaria requires it to be non-blank and
			// copies it into the HPLANEADAS column.
			jTFHPlaneadas = new IntapTextfield();
			jTFHPlaneadas.setPreferredSize(new Dimension(159, 20));
			jTFHPlaneadas.setMinimumSize(new Dimension(159, 20));
			jTFHPlaneadas.setMaximumSize(new Dimension(159, 20));
		}
		return jTFHPlaneadas;
	}

	/**
	 * Opens the machine picker only when both ids are non-blank; otherwise it warns over the plan
	 * window. A new ControlCargaMaquina is created for each call, so the description stored later
	 * in the row comes from the latest dialog. The dialog is made modal before it is shown, and
	 * this panel's toolbar is reset afterwards.
	 */
	protected void llamarDialogMaquina(String idTipoMaquina, String idTipoOt) {
		// Always passed as an empty string to the machine panel.
		String seccion = "";
		if (idTipoMaquina != null && !idTipoMaquina.trim().equals("") && idTipoOt != null
				&& !idTipoOt.trim().equals("")) {
			controlMaq = new ControlCargaMaquina(control.conGui);
			PanelMaquinaGenerico panel = new PanelMaquinaGenerico(controlMaq, idTipoMaquina,
					idTipoOt, seccion, jTFMaquina);
			dialogoMaquina = IntapPopupDialog.getNoModalInstance(panel, VentanaPrincipal.vtp,
					"Asiganción de Máquina", panel.getWidth() + 10, panel.getHeight() + 80);
			panel.setVentaPadre(dialogoMaquina);
			dialogoMaquina.setModal(true);
			dialogoMaquina.setVisible(true);
			repintarToolBar();

		} else {
			JOptionPane.showMessageDialog(control.gui,
					"Debe seleccionar algún tipo de máquina y algún tipo de OT.",
					"Complete la Información", JOptionPane.WARNING_MESSAGE);

		}

	}

	/**
	 * Repinta el ToolBar de la ventana de dialogo que contiene el panel
	 */
	public void repintarToolBar() {
		// Needs ventanaPadre set through setVentanaPadre first. The previous, next and delete
		// buttons are static on IntapPopupDialog, so these settings reach whichever dialog shows
		// those buttons.
		ventanaPadre.reiniciaToolbar();
		IntapPopupDialog.jBAnterior.setEnabled(false);
		IntapPopupDialog.jBSiguiente.setEnabled(false);
		IntapPopupDialog.jBEliminar.setEnabled(true);
	}

	/**
	 * Asigna la ventana de PopupDialog que lo contiene
	 * 
	 * @param ventanaPadre
	 */
	public void setVentanaPadre(IntapPopupDialog ventanaPadre) {
		this.ventanaPadre = ventanaPadre;
	}

	/**
	 * Returns the shared static map itself, not a copy, so callers see and depend on the same
	 * column order.
	 */
	public static Map getNombreColumnas() {
        return nombreColumnas;
    }
	/**
	 * Activa o desactiva los componentes del panel que no se pueden modificar
	 * 
	 * @param estado :
	 *            boolean True= No editable False= Si editable
	 */
	public void desactivarCamposNoModificables(boolean estado) {
		this.jTFDesc.setEditable(!estado);
		this.jCBTipoMaq.setEditable(true);
		this.jCBTipoMaq.setEnabled(!estado);

	}

}
