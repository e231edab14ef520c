/*
 * Shows a popup form with a table for scheduling steps of the control's OT on the chosen day. The
 * user picks a step, a machine and an employee on shift, types the hours to assign, and presses
 * Cargar. Cargar appends a row to the table model held by the shared control, or rewrites the
 * clicked row. Each row keeps its ProgramacionSemanalTO in a hidden column, and guardar hands
 * those beans to the control to insert, then refreshes the parent and closes its dialog. Clicking
 * a row copies it back into the form through upRow, and hayFilaSeleccionada with filaSeleccionada
 * chooses between replacing and appending. Every column index follows the insertion order of
 * nombreColumnas, and setVentanaPadre must run before any lookup returns and repaints the toolbar.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.ordenestrabajo.common.turnos.EmpleadoTurnoTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.DlloConsProgramacionSemanal;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.ProgramacionSemanalTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlCargaMaquina;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFProgramacionDiaria;

import com.intap.intap.gui.Frames.PanelStandard;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class PanelPasosSeguimientoProgDiaria extends IntapPopupPanel{


/**
 * Step id from the last step lookup or clicked row; written into the idPaso column of each new
 * row.
 */
private String idPaso;

/**
 * Column titles in nombreColumnas order, filled by the static block; indexOf on this list turns a
 * title into a model column index, e.g. prSemanal gives 15.
 */
private static ArrayList arrColName;

/**
 * Shift code shown in the TURNO column; set from TURNO ACTUAL by the employee lookup or from the
 * clicked row, and cleared by nuevo.
 */
private String codTurno;

/**
 * Row index from jTPasos.getSelectedRow, -1 when no row is active; Cargar replaces this row and
 * eliminar deletes it.
 */
private int filaSeleccionada = -1;

private String codTipoMaquina = "";

private String descTipoMaquina = "";

/**
 * Machine type id of the step picked in llamarPasosSinRecursos; the machine lookup refuses to open
 * while it is blank, and upRow never sets it.
 */
private String idTipoMaquina = "";

/**
 * Values of the current step, kept between the lookup and Cargar; cargarItemATabla copies them
 * into the row's columns.
 */
private String hReales = "", hProgramadas = "", hRequridas = "", idPlan = "", descPaso = "", codPaso = "",diaSemana = "",turno = "";

/**
 * Lookup buttons that activarDependietes switches together; null until setColBotonesDependientes
 * runs at the end of the constructor.
 */
private ArrayList colBotonesDependientes;

/**
 * True after a row click, which makes Cargar replace filaSeleccionada instead of appending; nuevo
 * sets it back to false.
 */
private boolean hayFilaSeleccionada = false;

/**
 * Dialog hosting this panel; must be set through setVentanaPadre before repintarToolBar runs,
 * which each lookup does when it returns.
 */
private IntapPopupDialog ventanaPadre ;

/**
 * Employee data from the person lookup or from the clicked row's bean; nombre ends up holding the
 * identification and apellido the employee text.
 */
private String nombre,idTurno, identificacion,apellido;

private IntapPopupDialog dialogoMaquina;

/**
 * Title of the checkbox column; the constructor uses it to find the one editable column, and
 * cargarPasosAPadre reads the checkmark by it.
 */
private static String TITULO_SELECCION = "SELECCIÓN";

private ControlJIFProgramacionDiaria control;

private JScrollPane jScrollPane = null;

private IntapTable jTPasos = null;

/**
 * Maps keys to column titles in insertion order, and that order fixes every column index. The row
 * lists built in cargarItemATabla must add their values in exactly this order, and the numeric
 * indices in getJTPasos and the constructor follow it too.
 */
public static Map nombreColumnas = new LinkedHashMap();
static {
	nombreColumnas.put("idDetPlan","IdDetPlan");
	nombreColumnas.put("idEncPaso","IdEncPaso");
	nombreColumnas.put("idMaq","IdMaq");
	nombreColumnas.put("codTipoMaq","TIPO MÁQUINA");
	nombreColumnas.put("codMaq","MÁQUINA");
	nombreColumnas.put("descTMaq","DESCRIPCIÓN TIPO MÁQUINA");
	nombreColumnas.put("idPaso","idPasoxxx");
	nombreColumnas.put("paso","PASO");
	nombreColumnas.put("descPaso","DESCRIPCIÓN PASO");
	nombreColumnas.put("emp","EMPLEADO RELACIONADADO TURNO");
	nombreColumnas.put("turno","TURNO");
	nombreColumnas.put("hRequerida","HORAS REQUERIDAS");
	nombreColumnas.put("hProgramadas","HORAS PROGRAMADAS");
	nombreColumnas.put("hReales","HORAS REALES");
	nombreColumnas.put("seleccion",TITULO_SELECCION);
	nombreColumnas.put("programacionSemanal","prSemanal");
	nombreColumnas.put("estado","ESTADO");
	// Snapshot of all 17 titles, from IdDetPlan at 0 to ESTADO at 16, so SELECCIÓN sits at 14 and
	// prSemanal at 15.
	arrColName = new ArrayList(nombreColumnas.values());

}

private JPanel jPanel = null;
private IntapComboBox jCBTipoMaq = null;
private IntapComboBox jCBEstado = null;
private IntapTextfield jTFPersonaTurno = null;
private IntapTextfield jTFDesc = null;
private IntapTextfield jTFHorasAsignacion = null;
private JTextField jTFTimReq = null;
private JLabel jLabel1 = null;
private JLabel jLabel2 = null;
private JLabel jLabel3 = null;
private JLabel jLabel4 = null;
private JLabel jLabel5 = null;
private JLabel jLabel6 = null;
private JPanel jPanel1 = null;
private JButton jButton = null;
private JButton jBCancelar = null;
private JButton jBPersonaTurno = null;
private JLabel jLabel = null;
private IntapTextfield jTFMaquina = null;
public JButton jBMaquina = null;
private JButton jBPasosSinRecursos = null;

/**
 * This method initializes 
 * 
 */
public PanelPasosSeguimientoProgDiaria(ControlJIFProgramacionDiaria control) {
	super();
	this.control = control;
	// Only the SELECCIÓN column is editable; its title is at index 14 of the values, so the list
	// holds just 14.
	ArrayList colsEditable = new ArrayList();
	colsEditable.add(new Integer(new ArrayList(getNombreColumnas().values()).indexOf(PanelPasosSeguimientoProgDiaria.TITULO_SELECCION)));
	// The model and sorter live on the shared control. getJTPasos reads the sorter back through
	// getSorterPasos, and cargarItemATabla, eliminar and cargarPasosAPadre use the model, so both
	// must exist before initialize builds the table.
	control.tmPasos = new TmEditable(new ArrayList(nombreColumnas.values()), colsEditable);
	control.sorterPasos = new TableSorter(control.tmPasos);
	initialize();
	// Must follow initialize, because the two lookup buttons are created lazily while the form
	// panel is built; until this runs, activarDependietes would iterate a null list.
	setColBotonesDependientes();
	
	
	

	
}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
         GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
         GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
         GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
		
		// Three stacked rows in one column: form panel at 0, buttons at 1 and table at 2. Only the
		// table row gets weights, so it takes all extra space, and the negative ipady takes 204
		// pixels off the scroll pane's requested height.
		consGridBagConstraints20.insets = new Insets(2, 8, 7, 5);
		consGridBagConstraints20.ipady = -204;
		consGridBagConstraints20.ipadx = 132;
		consGridBagConstraints20.fill = GridBagConstraints.BOTH;
		consGridBagConstraints20.weighty = 1.0D;
		consGridBagConstraints20.weightx = 1.0D;
		consGridBagConstraints20.gridy = 2;
		consGridBagConstraints20.gridx = 0;
		consGridBagConstraints22.insets = new Insets(1, 8, 1, 5);
		consGridBagConstraints22.gridy = 1;
		consGridBagConstraints22.gridx = 0;
		consGridBagConstraints22.anchor = GridBagConstraints.WEST;
		consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints22.weightx = 1;
		consGridBagConstraints21.insets = new Insets(10, 8, 1, 5);
		consGridBagConstraints21.ipady = -1;
		consGridBagConstraints21.gridy = 0;
		consGridBagConstraints21.gridx = 0;
		consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints21.anchor = GridBagConstraints.WEST;
		consGridBagConstraints21.weightx = 1;
		this.setLayout(new GridBagLayout());
		add(getJScrollPane(), consGridBagConstraints20);
		add(getJPanel(), consGridBagConstraints21);
		add(getJPanel1(), consGridBagConstraints22);
		setBounds(0, 0, 598, 395);
	}
	
	

	/**
	 * This method initializes jTPasos	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTPasos() {
		if (jTPasos == null) {
			// Indices in nombreColumnas order: TIPO MÁQUINA, MÁQUINA, PASO, DESCRIPCIÓN PASO,
			// EMPLEADO, TURNO, the three hour columns and SELECCIÓN. IdDetPlan, IdEncPaso, IdMaq,
			// the machine type description, idPaso, prSemanal and ESTADO are left out.
			final int[] visibles = {3,4,7,8,9,10,11,12,13,14};
			jTPasos = new IntapTable();
			// Built on the control's sorter, so the table shows the shared model through it.
			jTPasos = new IntapTable(control.getSorterPasos());
			JTableUtil.tamanoColumnas(jTPasos, visibles, true);
			// Column 7 is PASO; with auto-resize off it keeps the 200-pixel width and the scroll
			// pane scrolls sideways instead of squeezing columns.
			TableColumn columnPaso=jTPasos.getColumnModel().getColumn(7);
		    columnPaso.setPreferredWidth(200);
			jTPasos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			
			// On mouse release, upRow copies the clicked row into the form and turns on the
			// replace mode used by Cargar.
			jTPasos.addMouseListener (new MouseAdapter () {
												
												public void mouseReleased (MouseEvent e) {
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
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			// Six-column grid. Row 0 holds the labels Paso, Código Tipo Máquina and Maquina. Row 1
			// holds the step text with its lookup button, the type combo, and the machine text
			// with its button. Row 2 holds the labels Persona Turno, T Asignar, T Requerido and
			// Estado. Row 3 holds the person text with its button, the hours to assign, the
			// required time and the state combo. Each label spans the same columns as the field
			// below it.
			consGridBagConstraints8.insets = new Insets(0, 5, 2, 2);
			consGridBagConstraints8.gridwidth = 2;
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 0;
			consGridBagConstraints5.insets = new Insets(3, 2, 6, 1);
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0D;
			consGridBagConstraints5.gridy = 3;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints6.insets = new Insets(3, 1, 6, 6);
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 3;
			consGridBagConstraints6.gridx = 3;
			consGridBagConstraints17.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints17.gridy = 1;
			consGridBagConstraints17.gridx = 1;
			consGridBagConstraints1.insets = new Insets(3, 2, 2, 3);
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weightx = 1.0D;
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 2;
			consGridBagConstraints2.insets = new Insets(3, 3, 6, 5);
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridwidth = 2;
			consGridBagConstraints2.gridy = 3;
			consGridBagConstraints2.gridx = 4;
			consGridBagConstraints3.insets = new Insets(3, 5, 6, 2);
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0D;
			consGridBagConstraints3.gridy = 3;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints7.insets = new Insets(0, 2, 2, 3);
			consGridBagConstraints7.gridwidth = 2;
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 2;
			consGridBagConstraints12.insets = new Insets(3, 1, 2, 6);
			consGridBagConstraints12.gridy = 2;
			consGridBagConstraints12.gridx = 3;
			consGridBagConstraints14.insets = new Insets(0, 3, 2, 5);
			consGridBagConstraints14.gridwidth = 2;
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 4;
			consGridBagConstraints13.insets = new Insets(3, 2, 6, 2);
			consGridBagConstraints13.gridy = 3;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints9.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints9.gridwidth = 2;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 4;
			consGridBagConstraints16.insets = new Insets(3, 2, 2, 5);
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 5;
			consGridBagConstraints11.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints11.gridwidth = 2;
			consGridBagConstraints11.gridy = 2;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints4.insets = new Insets(3, 5, 2, 1);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints10.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints10.gridy = 2;
			consGridBagConstraints10.gridx = 2;
			consGridBagConstraints15.insets = new Insets(3, 3, 2, 1);
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 4;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJCBTipoMaq(), consGridBagConstraints1);
			jPanel.add(getJCBEstado(), consGridBagConstraints2);
			jPanel.add(getJTFPersonaTurno(), consGridBagConstraints3);
			jPanel.add(getJTFDesc(), consGridBagConstraints4);
			jPanel.add(getJTFHorasAsignacion(), consGridBagConstraints5);
			jPanel.add(getJTFTimReq(), consGridBagConstraints6);
			jPanel.add(getJLabel1(), consGridBagConstraints7);
			jPanel.add(getJLabel2(), consGridBagConstraints8);
			jPanel.add(getJLabel3(), consGridBagConstraints9);
			jPanel.add(getJLabel4(), consGridBagConstraints10);
			jPanel.add(getJLabel5(), consGridBagConstraints11);
			jPanel.add(getJLabel6(), consGridBagConstraints12);
			jPanel.add(getJBPersonaTurno(), consGridBagConstraints13);
			jPanel.add(getJLabel(), consGridBagConstraints14);
			jPanel.add(getJTFMaquina(), consGridBagConstraints15);
			jPanel.add(getJBMaquina(), consGridBagConstraints16);
			jPanel.add(getJBPasosSinRecursos(), consGridBagConstraints17);
			jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Pasos sin Recursos Asignados",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12),
					new Color(51, 51, 51)));
		}
		return jPanel;
	}

	/**
	 * This method initializes jCBTipoMaq	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBTipoMaq() {
		if (jCBTipoMaq == null) {
			jCBTipoMaq = new IntapComboBox();
			// Options come from control.cargarTipoMaquina. The combo is disabled but editable, so
			// it only displays the type that llamarPasosSinRecursos or upRow selects by text.
			jCBTipoMaq = new IntapComboBox(control.cargarTipoMaquina());
			jCBTipoMaq.setMinimumSize(new Dimension(143, 20));
			jCBTipoMaq.setMaximumSize(new Dimension(143, 20));
			jCBTipoMaq.setPreferredSize(new Dimension(143, 20));
			jCBTipoMaq.setEnabled(false);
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
			// States come from cargarEstadoPaso. Items are selected by the text code~description
			// built in upRow and llamarPasosSinRecursos, and like the type combo it is display
			// only.
			jCBEstado = new IntapComboBox(ControlJIFProgramacionDiaria.cargarEstadoPaso());
			jCBEstado.setMinimumSize(new Dimension(125, 20));
			jCBEstado.setMaximumSize(new Dimension(125, 20));
			jCBEstado.setPreferredSize(new Dimension(125, 20));
			jCBEstado.setEnabled(false);
			jCBEstado.setEditable(true);
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jTFPersonaTurno	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFPersonaTurno() {
		if (jTFPersonaTurno == null) {
			jTFPersonaTurno = new IntapTextfield();
			// The name is what validarPasosCargar shows in its required message. The text is
			// filled only by the employee lookup or a row click, and its id value holds the
			// identification.
			jTFPersonaTurno.setName("Persona Turno");
			jTFPersonaTurno.setMinimumSize(new Dimension(261, 20));
			jTFPersonaTurno.setMaximumSize(new Dimension(261, 20));
			jTFPersonaTurno.setPreferredSize(new Dimension(261, 20));
			jTFPersonaTurno.setEditable(false);
		}
		return jTFPersonaTurno;
	}

	/**
	 * This method initializes jTFDesc	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFDesc() {
		if (jTFDesc == null) {
			jTFDesc = new IntapTextfield();
			// Step text; its id value holds the plan detail id, which validarPasosCargar checks
			// first.
			jTFDesc.setName("Paso");
			jTFDesc.setPreferredSize(new Dimension(262, 20));
			jTFDesc.setMinimumSize(new Dimension(262, 20));
			jTFDesc.setMaximumSize(new Dimension(262, 20));
			jTFDesc.setEditable(false);
		}
		return jTFDesc;
	}

	/**
	 * This method initializes jTFHorasAsignacion	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFHorasAsignacion() {
		if (jTFHorasAsignacion == null) {
			jTFHorasAsignacion = new IntapTextfield();
			// The only field the user types in; its text becomes the bean's assigned hours, and
			// its name appears in the required message.
			jTFHorasAsignacion.setName("Tiempo a Asignar");
			jTFHorasAsignacion.setMinimumSize(new Dimension(59, 20));
			jTFHorasAsignacion.setMaximumSize(new Dimension(59, 20));
			jTFHorasAsignacion.setPreferredSize(new Dimension(59, 20));
			jTFHorasAsignacion.setEditable(true);
			jTFHorasAsignacion.setTipo(2);
			jTFHorasAsignacion.setLongitud(4);
		}
		return jTFHorasAsignacion;
	}

	/**
	 * This method initializes jTFTimReq	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTimReq() {
		if (jTFTimReq == null) {
			jTFTimReq = new JTextField();
			jTFTimReq.setMaximumSize(new Dimension(79, 20));
			jTFTimReq.setMinimumSize(new Dimension(79, 20));
			jTFTimReq.setPreferredSize(new Dimension(79, 20));
			// Shows the step's required hours and is read only.
			jTFTimReq.setEditable(false);
		}
		return jTFTimReq;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Código Tipo Máquina");
			jLabel1.setMinimumSize(new Dimension(143, 20));
			jLabel1.setMaximumSize(new Dimension(143, 20));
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
			// The asterisks mark the four inputs that validarPasosCargar requires.
			jLabel2.setText("Paso*");
			jLabel2.setMinimumSize(new Dimension(285, 20));
			jLabel2.setMaximumSize(new Dimension(285, 20));
			jLabel2.setPreferredSize(new Dimension(285, 20));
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
			jLabel3.setText("Estado");
			jLabel3.setMinimumSize(new Dimension(125, 20));
			jLabel3.setMaximumSize(new Dimension(125, 20));
			jLabel3.setPreferredSize(new Dimension(125, 20));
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
			jLabel4.setText("T Asignar*");
			jLabel4.setMinimumSize(new Dimension(59, 20));
			jLabel4.setMaximumSize(new Dimension(59, 20));
			jLabel4.setPreferredSize(new Dimension(59, 20));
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
			jLabel5.setText("Persona Turno*");
			jLabel5.setMinimumSize(new Dimension(285, 20));
			jLabel5.setMaximumSize(new Dimension(285, 20));
			jLabel5.setPreferredSize(new Dimension(285, 20));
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
			jLabel6.setText("T  Requerido");
			jLabel6.setMaximumSize(new Dimension(79, 20));
			jLabel6.setMinimumSize(new Dimension(79, 20));
			jLabel6.setPreferredSize(new Dimension(79, 20));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			// Cargar sits at column 0 and Cancelar at column 1 of one row, with wide side insets
			// keeping the pair centred.
			consGridBagConstraints19.insets = new Insets(7, 51, 3, 103);
			consGridBagConstraints19.gridy = 0;
			consGridBagConstraints19.gridx = 1;
			consGridBagConstraints18.insets = new Insets(7, 101, 3, 50);
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJButton(), consGridBagConstraints18);
			jPanel1.add(getJBCancelar(), consGridBagConstraints19);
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
			jButton.setText("Cargar");
			jButton.setToolTipText("Carga los pasos a los cuales se les va asociar una maquina especifica.");
			jButton.setPreferredSize(new Dimension(140, 20));
			jButton.setMaximumSize(new Dimension(140, 20));
			jButton.setMinimumSize(new Dimension(140, 20));
			jButton.addActionListener(new ActionListener() {
				
				// Validates the four required inputs, builds a bean from the form, and then either
				// rewrites the clicked row or appends one. It ends by clearing the form with
				// nuevo. Cargar only changes the table model; the database insert happens in
				// guardar.
				public void actionPerformed(ActionEvent e) {
				
				if(validarPasosCargar()){	
					ProgramacionSemanalTO beanSinPlan =cargarSeguimientoDiarioNoPlaneado();
					if(isHayFilaSeleccionada()){
						cargarItemATabla(beanSinPlan,filaSeleccionada);
					}else{
						cargarItemATabla(beanSinPlan);
					}
					nuevo();
				}
				}
			});
		}
		return jButton;
	}

	
		    /**
	 * @param beanSinPlan
	 */
	protected void cargarItemATabla(ProgramacionSemanalTO beanSinPlan) {
		// Copies the model's current rows and adds one list with a value for each of the 17
		// columns in nombreColumnas order, then hands the whole list back with asignarDatos. The
		// new row comes in already checked, stores -1 as IdEncPaso, and puts the bean in prSemanal
		// so guardar can collect it.
		ArrayList datos = new ArrayList(control.tmPasos.getValues());
		ArrayList datosBean = new ArrayList();
		datosBean.add(beanSinPlan.getIddetplaneacionot());
		datosBean.add("-1");
		datosBean.add(beanSinPlan.getIdMaquina());
		datosBean.add(jCBTipoMaq.getSelectedItem());
		datosBean.add(jTFMaquina.getText());
		datosBean.add(descTipoMaquina);
		datosBean.add(idPaso);
		datosBean.add(codPaso);
		datosBean.add(descPaso);
		datosBean.add(jTFPersonaTurno.getText());
		datosBean.add(codTurno);
		datosBean.add(hRequridas);
		// HORAS PROGRAMADAS of an appended row shows the hours typed for assignment, read back
		// from the bean.
		datosBean.add(beanSinPlan.getHorasasignadas());
		datosBean.add(hReales);
		datosBean.add(new Boolean(true));
		datosBean.add(beanSinPlan);
		datosBean.add(jCBEstado.getSelectedItem());
		datos.add(datosBean);
		control.tmPasos.asignarDatos(datos);
		// Reports the change to table listeners as an insert at row 0.
		control.tmPasos.fireTableRowsInserted(0,0);
	}
	/**
	 * Replaces the row at filaSeleccinada with a list built like the one in the append variant, so
	 * an edited row keeps its position; the index must lie inside the copied list, or
	 * ArrayList.set throws IndexOutOfBoundsException.
	 */
	protected void cargarItemATabla(ProgramacionSemanalTO beanSinPlan,int filaSeleccinada) {
		ArrayList datos = new ArrayList(control.tmPasos.getValues());
		ArrayList datosBean = new ArrayList();
		datosBean.add(beanSinPlan.getIddetplaneacionot());
		datosBean.add("-1");
		datosBean.add(beanSinPlan.getIdMaquina());
		datosBean.add(jCBTipoMaq.getSelectedItem());
		datosBean.add(jTFMaquina.getText());
		datosBean.add(descTipoMaquina);
		datosBean.add(idPaso);
		datosBean.add(codPaso);
		datosBean.add(descPaso);
		datosBean.add(jTFPersonaTurno.getText());
		datosBean.add(codTurno);
		datosBean.add(hRequridas);
		// This variant keeps in HORAS PROGRAMADAS the hours carried over from the clicked row; the
		// newly typed hours still travel inside the bean.
		datosBean.add(hProgramadas);
		datosBean.add(hReales);
		datosBean.add(new Boolean(true));
		datosBean.add(beanSinPlan);
		datosBean.add(jCBEstado.getSelectedItem());
		datos.set(filaSeleccinada,datosBean);
		control.tmPasos.asignarDatos(datos);
		control.tmPasos.fireTableRowsInserted(0,0);
	}

	/**
	 * Builds the bean for a new or replaced row. The employee gets the person field's text as
	 * nombre1 and its id value as codigo. The bean also takes the typed hours, the control's
	 * calendar date, an empty deviation id, the current plan, shift and machine ids, and
	 * programada N.
	 */
	protected ProgramacionSemanalTO cargarSeguimientoDiarioNoPlaneado() {
		EmpleadoTurnoTO empSeleccionado = new EmpleadoTurnoTO();
		empSeleccionado.setNombre1(jTFPersonaTurno.getText());
		empSeleccionado.setCodigo(jTFPersonaTurno.getIdValueString());
		ProgramacionSemanalTO prog = new ProgramacionSemanalTO();
		prog.setPersona(empSeleccionado);
		prog.setHorasasignadas(jTFHorasAsignacion.getText());
		prog.setDiaplaneado(control.getDateCalendar());
		prog.setIddesviacion("");
		prog.setIddetplaneacionot(idPlan);
		prog.setIdturno(idTurno);
		prog.setProgramada("N");
		prog.setIdMaquina(jTFMaquina.getIdValueString());
		prog.setIdTipoMaquina(idTipoMaquina);
		return prog;
	}
	
	/**
	 * Builds fresh beans for the checked rows, each carrying only the day, the plan detail id and
	 * programada N, and hands them to moficarTablaPadre. If no row is checked, it only warns and
	 * leaves the dialog open.
	 */
	protected void cargarPasosAPadre() {
		TmEditable tmModel = control.getTmPasos();
		int filas = tmModel.getRowCount();
		ArrayList pasos = new ArrayList();
		for(int i=0;i< filas;i++){
			// The selection cell (a Boolean) is read by its defined title and compared as text
			// with "true"; an empty cell counts as not checked.
			Object selecionado = jTPasos.getValueByColName(i,TITULO_SELECCION);
			if(selecionado != null && selecionado.toString().trim().equals(new Boolean(true).toString().trim())){
				ProgramacionSemanalTO programacion = new ProgramacionSemanalTO();
				programacion.setDiaplaneado(control.getDateCalendar());
				// The id is read through the title mapped from key idDetPlan, which is column 0.
				programacion.setIddetplaneacionot((String)jTPasos.getValueByColName(i,nombreColumnas.get("idDetPlan").toString()));
				programacion.setProgramada("N");
				pasos.add(programacion);
			}
		}
		if(pasos.size() > 0){
			control.moficarTablaPadre(pasos);
			// Closes the parent's steps dialog only after the beans have been handed over.
			control.gui.cerrarDialogo(control.gui.dialogCargarPasos);
		}else{
			JOptionPane.showMessageDialog(control.gui,"Debe seleccionar alguna fila antes de cargar","Seleccione Fila", JOptionPane.WARNING_MESSAGE);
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
			jBCancelar.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
				// Closes the dialog without saving; the rows loaded so far remain in the control's
				// shared model.
				control.gui.cerrarDialogo(control.gui.dialogCargarPasos);
				
				}
			});
			
		}
		return jBCancelar;
	}

	protected void guardar(){

		// Sends the prSemanal bean of every table row, checked or not, to the control for
		// insertion.
		boolean exito = control.insertarPasosSinProgramacionSemanal(getBeansDesdeTabla(jTPasos));
		// Only on success are the parent's step and resource panels cleared, its weekly table
		// reselected and the dialog closed; otherwise the rows stay for another try.
		if(exito){
			control.gui.limpiarPanelPaso();
			control.gui.limpiarPanelRecursos();
			control.select(control.gui.jTProgramacionSemanal);
			control.gui.cerrarDialogo(control.gui.dialogCargarPasos);
		}
	}
	protected void buscar(){}
	/**
	 * Clears the form for a new entry. Afterwards the replace flag is off, filaSeleccionada is -1,
	 * and both lookup buttons are disabled, because activarDependietes(false) at the end overrides
	 * the earlier enabling of jBMaquina. idPaso, idPlan and the hour fields keep their values;
	 * only llamarPasosSinRecursos resets them.
	 */
	protected void nuevo(){
		jTFDesc.setText("");
		jTFMaquina.setIdValue("");
		jTFMaquina.setText("");
		jBMaquina.setEnabled(true);
		jTFPersonaTurno.setText("");
		jTFPersonaTurno.setIdValue("");
		codTurno = "";
		jTFHorasAsignacion.setText("");
		jTFTimReq.setText("");
		jCBEstado.setSelectedIndex(-1);
		repaint();
		setHayFilaSeleccionada(false);
		filaSeleccionada = -1;
		jCBTipoMaq.setSelectedIndex(-1);
		jCBTipoMaq.repaint();
		activarDependietes(false);
	}
	protected void eliminar(){
		// Deletes the active row from the model and drops the index, but the form keeps showing
		// that row's values.
		if(filaSeleccionada != -1){
			control.tmPasos.deleteRow(filaSeleccionada);
			filaSeleccionada = -1;
		}
	}
	protected void atras(){}
	protected void siguiente(){}
	/**
	 * Copies the clicked row into the form and the step fields, so Cargar can rewrite it in place.
	 * Setting the flag first enables the lookup buttons, but the call at the end disables them
	 * again, which leaves only the hours editable on a loaded row.
	 */
	protected void upRow(){
		setHayFilaSeleccionada(true);

		// The selected row must hold a bean in prSemanal, and every row added by cargarItemATabla
		// does.
		filaSeleccionada = jTPasos.getSelectedRow();
		

		
		// prSemanal's index in arrColName is 15.
		ProgramacionSemanalTO  progSTo = (ProgramacionSemanalTO)jTPasos.getValueAt(filaSeleccionada,arrColName.indexOf(nombreColumnas.get("programacionSemanal").toString()));
		
	 //PARA EL CASO DE PROGRAMACIONES YA CARGADAS
		EmpleadoTurnoTO emp = progSTo.getPersona();

	
		String estado = (String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("estado").toString());
		
		
		jTFDesc.setText((String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("descPaso").toString()));
		idPlan = progSTo.getIddetplaneacionot();
		jTFDesc.setIdValue(idPlan);
		idPaso = (String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("idPaso").toString());
		codPaso = (String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("paso").toString());
		descPaso = (String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("descPaso").toString());
		hRequridas = (String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("hRequerida").toString());
		hProgramadas = (String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("hProgramadas").toString());
		hReales = (String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("hReales").toString());
		
		jTFTimReq.setText((String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("hRequerida").toString()));
		jTFHorasAsignacion.setText((String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("hProgramadas").toString()));
		// Rebuilds the combo text: a state code c becomes c~ followed by c's description from
		// EstadoPlaneacionDescriptor.
		jCBEstado.setSelectedItem(estado+"~"+EstadoPlaneacionDescriptor.getEstados().get(estado));
		jCBEstado.repaint();
		jBMaquina.setEnabled(false);
		// apellido gets the bean's nombre1 and nombre its codigo, so the field shows the text the
		// bean was built from and keeps the identification as its id.
		apellido = emp.getNombre1();
		nombre = emp.getCodigo();
		idTurno = progSTo.getIdturno();
		 codTurno = (String)jTPasos.getValueByColName(filaSeleccionada,nombreColumnas.get("turno").toString());

		jTFPersonaTurno.setText(apellido);
		jTFPersonaTurno.setIdValue(nombre);
		
		
	
		// The machine id and code come from the row's columns, not from the bean.
		jTFMaquina.setIdValue((String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("idMaq").toString()));
		jTFMaquina.setText((String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("codMaq").toString()));
		String tipoMaquina = (String)jTPasos.getValueByColName(filaSeleccionada, nombreColumnas.get("codTipoMaq").toString().trim());
		
		jCBTipoMaq.setSelectedItem(tipoMaquina);
		jCBTipoMaq.repaint();
		activarDependietes(false);
		
		
		
		
		

	}
	public static Map getNombreColumnas() {
		return nombreColumnas;
	}
	/**
	 * This method initializes jBPersonaTurno	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBPersonaTurno() {
		if (jBPersonaTurno == null) {
			jBPersonaTurno = new JButton();
			jBPersonaTurno.setText("...");
			jBPersonaTurno.setPreferredSize(new Dimension(20, 20));
			jBPersonaTurno.setMinimumSize(new Dimension(20, 20));
			jBPersonaTurno.setMaximumSize(new Dimension(20, 20));
			jBPersonaTurno.setEnabled(true);
			jBPersonaTurno.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					llamarPopUpPersonaTurno();
				}
			});
		}
		return jBPersonaTurno;
	}

	/**
	 * Opens a lookup of employees on shift and copies the chosen record into the person field and
	 * the shift data.
	 */
	protected void llamarPopUpPersonaTurno() {
		String sql = control.getSqlPersonas();
		String diaSemana = control.diaSemana(control.gui.getJDFecha().getCalendar());
		// Filters the control's employee query: the trimmed DIA SEMANA column must equal the
		// weekday that control.diaSemana derives from the parent's date, and OT must equal the
		// control's OT value.
		String where = "\n AND TRIM(\"DIA SEMANA\") =  \'" + diaSemana + "\'  AND OT = " + control.getOtPasosSinRecursos();
		// Columns 4 to 10 of the lookup result are passed as hidden.
		final int[] ocultos = { 4 , 5 ,6,7,8,9,10};
		PanelStandard pstand = new PanelStandard(sql+where,"EMPLEADO",
				"IDENTIFICACION", "EMPLEADO RELACIONADOS TURNO","IDENTIFICACION", "char","Empleado",
				"Identificación", ocultos, VentanaPrincipal.dc, true);
			IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Empleados Disponible");
			// The result is read once getInstance returns. isLimpiar clears the person and all
			// shift data, and a record with a non-null EMPLEADO RELACIONADOS TURNO fills them; any
			// other outcome keeps the previous values.
			if (pstand.isLimpiar()) {
				jTFPersonaTurno.setText("");
				jTFPersonaTurno.setIdValue("");
				idTurno = "";
				turno = "";
				this.diaSemana = "";
				codTurno = "";
			} else if(pstand.registro.get("EMPLEADO RELACIONADOS TURNO") != null) {
				apellido = pstand.registro.get("EMPLEADO RELACIONADOS TURNO").toString();
				nombre = pstand.registro.get("IDENTIFICACION").toString();
				identificacion = pstand.registro.get("IDENTIFICACION").toString();
				idTurno = pstand.registro.get("IDTURNO").toString();
				codTurno = pstand.registro.get("TURNO ACTUAL").toString();
				
				// Shows the identification first, then the employee text: IDENTIFICACION 123 with
				// employee text OPER gives 123 OPER, while the id value keeps 123 for validation
				// and for the bean's codigo.
				jTFPersonaTurno.setText(nombre + " " + apellido);
				jTFPersonaTurno.setIdValue(identificacion);
				turno = pstand.registro.get("DESCRIPCIÓN TURNO").toString();
				// Stores the weekday used by the filter in the field, which the local variable of
				// the same name shadows.
				this.diaSemana = diaSemana;
				
			}
			// Runs after every outcome, so ventanaPadre must already be set.
			repintarToolBar();
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Maquina*");
			jLabel.setMinimumSize(new Dimension(125, 20));
			jLabel.setMaximumSize(new Dimension(125, 20));
			jLabel.setPreferredSize(new Dimension(125, 20));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFMaquina	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFMaquina() {
		if (jTFMaquina == null) {
			jTFMaquina = new IntapTextfield();
			jTFMaquina.setName("Máquina");
			jTFMaquina.setMinimumSize(new Dimension(102, 20));
			jTFMaquina.setMaximumSize(new Dimension(102, 20));
			jTFMaquina.setPreferredSize(new Dimension(102, 20));
			
			jTFMaquina.setEditable(false);
			
		}
		return jTFMaquina;
	}

	/**
	 * This method initializes jBMaquina	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBMaquina() {
		if (jBMaquina == null) {
			jBMaquina = new JButton();
			jBMaquina.setText("...");
			jBMaquina.setPreferredSize(new Dimension(20, 20));
			jBMaquina.setMinimumSize(new Dimension(20, 20));
			jBMaquina.setMaximumSize(new Dimension(20, 20));
			jBMaquina.setEnabled(true);
			jBMaquina.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					llamarDialogMaquina(idTipoMaquina);
				}
			});
		}
		return jBMaquina;
	}
	/**
	 * @param idTipoMaquina
	 */
	protected void llamarDialogMaquina(String idTipoMaquina) {
		// The OT type comes from hidden data 0 of the parent's OT type combo, and the machine type
		// from the last step lookup; if either is blank, only a warning is shown.
		String idTipoOt = control.gui.jCBTipoOT.getSelectedItemHiddenData(0);
		// The section passed to the machine panel is always empty here.
		String seccion = "";
		if( (idTipoMaquina == null || idTipoMaquina.trim().equals(""))  ||  (idTipoOt == null || idTipoOt.trim().equals("") )){
			JOptionPane.showMessageDialog(control.gui,"Debe seleccionar algún tipo de máquina y algún tipo de OT.",
					"Complete la Información",JOptionPane.WARNING_MESSAGE);
		}else{
			// Each call builds a new machine panel with its own ControlCargaMaquina and hands it
			// the jTFMaquina field itself.
			ControlCargaMaquina controlMaq = new ControlCargaMaquina(control.conGui);
			PanelMaquinaGenerico panel = new PanelMaquinaGenerico(controlMaq,idTipoMaquina,idTipoOt,seccion,jTFMaquina);
			dialogoMaquina = IntapPopupDialog.getNoModalInstance(panel, VentanaPrincipal.vtp, "Asiganción de Máquina",panel.getWidth() + 10,panel.getHeight() + 40);
			panel.setVentaPadre(dialogoMaquina);
			// Made modal after creation, so setVisible blocks until the machine dialog closes, and
			// the toolbar is reset only afterwards.
			dialogoMaquina.setModal(true);
			dialogoMaquina.setVisible(true);
			repintarToolBar();
		}
	}

	public void setMaquina(String codMaquina, String idMaquina) {
	}

	public IntapPopupDialog getVentanaPadre() {
		return ventanaPadre;
	}
	
	public void setVentanaPadre(IntapPopupDialog dialog){
		ventanaPadre = dialog;
	}
	/**
	 * Restores the host dialog's toolbar, then disables the static Anterior and Siguiente buttons
	 * and enables Eliminar.
	 */
	public void repintarToolBar(){
		ventanaPadre.reiniciaToolbar();
		IntapPopupDialog.jBAnterior.setEnabled(false);
		IntapPopupDialog.jBSiguiente.setEnabled(false);
		IntapPopupDialog.jBEliminar.setEnabled(true);
	}
	/**
	 * @return Returns the hayFilaSeleccionada.
	 */
	public boolean isHayFilaSeleccionada() {
		return hayFilaSeleccionada;
	}
	/**
	 * @param b The hayFilaSeleccionada to set.
	 */
	public void setHayFilaSeleccionada(boolean b) {
		// The lookup buttons follow the flag: true enables both and false disables both.
		hayFilaSeleccionada = b;
		activarDependietes(b);
	}
	/**
	 * @param b
	 */
	private void activarDependietes(boolean b) {
		// Walks the list filled by setColBotonesDependientes, which is null until the
		// constructor's last step.
		Iterator grupoDendietes = colBotonesDependientes.iterator();
		
		while(grupoDendietes.hasNext()){
			JButton btnDependiente = (JButton)grupoDendietes.next();
			btnDependiente.setEnabled(b);
		}
		
	}
	public ArrayList getColBotonesDependientes() {
		return colBotonesDependientes;
	}
	/**
	 * Collects the person and machine lookup buttons; both must already exist, so the constructor
	 * calls this after initialize.
	 */
	public void setColBotonesDependientes() {
		colBotonesDependientes = new ArrayList();
		colBotonesDependientes.add(jBPersonaTurno);
		colBotonesDependientes.add(jBMaquina);
		
	}
	/**
	 * This method initializes jBPasosSinRecursos	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBPasosSinRecursos() {
		if (jBPasosSinRecursos == null) {
			jBPasosSinRecursos = new JButton();
			jBPasosSinRecursos.setPreferredSize(new Dimension(20, 20));
			jBPasosSinRecursos.setMinimumSize(new Dimension(20, 20));
			jBPasosSinRecursos.setMaximumSize(new Dimension(20, 20));
			jBPasosSinRecursos.setText("...");
			jBPasosSinRecursos.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					llamarPasosSinRecursos(control.getOtPasosSinRecursos());
				}
			});
		}
		return jBPasosSinRecursos;
	}
	
	/**
	 * Opens the lookup of steps for the given OT and loads the chosen step's plan, hours, machine
	 * type, machine and state into the form.
	 */
	protected void llamarPasosSinRecursos(String oT) {
		 // Step data is cleared before the lookup opens, so each lookup starts from empty step
		 // values whatever it returns.
		 idPaso="";
		 codPaso = "";
		 descPaso = "";
		 idPlan = "";
		 hRequridas = "";
		hProgramadas = "";
		 hReales = "";
		 idTipoMaquina = "";
		 descTipoMaquina = "";
		 codTipoMaquina = "";
		
		
		// Appends an OT filter to the query from DlloConsProgramacionSemanal, with the OT value
		// concatenated as given.
		String sql = DlloConsProgramacionSemanal.getSQL_PASOS_SIN_RECURSOS()+" AND encPlanOT.IDOT = "+oT;
		 // Hidden lookup columns; column 4 of the lookup grid is then widened to 200 pixels.
		 final int[] ocultos = { 0, 1 , 2 ,3,6,9,11};								
		PanelStandard pstand = new PanelStandard(sql,"detPlanOT.PASO",
				"detPlanOT.DESCRIPCION", "PASO",
				"DESCRIPCIÓN PASO", "char","Paso",
				"Descripción Paso", ocultos, VentanaPrincipal.dc, true);
		TableColumn columnPaso=pstand.jTCampos.getColumnModel().getColumn(4);
		columnPaso.setPreferredWidth(200);
			IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Pasos sin Programación Semanal");
			// Clear empties all step data and display widgets and disables both lookup buttons.
			if (pstand.isLimpiar()) {
			idPaso="";
				jTFDesc.setText("");
				jTFDesc.setIdValue("");
				codPaso = "";
				descPaso = "";
				idPlan = "";
				hRequridas = "";
				hProgramadas ="";
				hReales = "";
				idTipoMaquina = "";
				descTipoMaquina = "";
				codTipoMaquina = "";
				jCBTipoMaq.setSelectedIndex(-1);
				jCBTipoMaq.setEditable(true);
				jCBTipoMaq.setEnabled(false);
				jCBTipoMaq.repaint();
				jTFTimReq.setText("");
				jCBEstado.setSelectedIndex(-1);
				jCBEstado.repaint();
				jTFMaquina.setIdValue("");
				jTFMaquina.setText("");
				activarDependietes(false);
			} else if(pstand.registro.get("PASO") != null) {
				idPaso = pstand.registro.get("IDPASO").toString();
				String estado = pstand.registro.get("ESTADO").toString();
				codPaso = pstand.registro.get("PASO").toString();
				descPaso = pstand.registro.get("DESCRIPCIÓN PASO").toString();
				idPlan = pstand.registro.get("ID").toString();
				hReales = pstand.registro.get("HORAS RELAES").toString();
				hProgramadas = pstand.registro.get("HORAS PRESUPUESTADAS").toString();
				hRequridas = pstand.registro.get("HORAS REQUERIDAS").toString();
				idTipoMaquina = pstand.registro.get("IDTIPOMAQUINA").toString();
				descTipoMaquina = pstand.registro.get("DESC TIPO MÁQUINA").toString();
				codTipoMaquina = pstand.registro.get("TIPO MÁQUINA").toString();
				jTFTimReq.setText(hRequridas);
				jCBTipoMaq.setSelectedItem(codTipoMaquina);
				jCBTipoMaq.setEditable(true);
				jCBTipoMaq.setEnabled(false);
				jCBTipoMaq.repaint();
				// Shows the code in parentheses before the description, e.g. code 10 and
				// description X give (10) X; the id value is the plan detail id that
				// validarPasosCargar checks.
				jTFDesc.setText("("+codPaso+") "+descPaso);
				jTFDesc.setIdValue(idPlan);
				jCBEstado.setSelectedItem(estado+"~"+EstadoPlaneacionDescriptor.getEstados().get(estado));
				jTFMaquina.setIdValue(pstand.registro.get("IDMAQUINA").toString());
				jTFMaquina.setText(pstand.registro.get("CÓDIGO MÁQUINA").toString());
				// The person and machine lookups become usable only once a step is chosen here.
				activarDependietes(true);
			}
			
			repintarToolBar();
	}
	/**
	 * Returns true only when the step id, machine id, person id and typed hours are all non-blank.
	 * Otherwise it warns about the first missing input in that order, using the field's name, and
	 * moves focus to that input's lookup button, or to the field itself for hours. For example,
	 * step and machine set but no person gives Persona Turno es requerido and focuses
	 * jBPersonaTurno.
	 */
	public boolean validarPasosCargar(){
		boolean resultado = false;
		if(jTFDesc.getIdValueString().trim().equals("") || jTFMaquina.getIdValueString().trim().equals("") ||
				jTFPersonaTurno.getIdValueString().trim().equals("") || jTFHorasAsignacion.getText().trim().equals("") ){
			if(jTFDesc.getIdValueString().trim().equals("")){
				JOptionPane.showMessageDialog(ventanaPadre, jTFDesc.getName()+" es  requerido");
				jBPasosSinRecursos.requestFocusInWindow();
			}else if(jTFMaquina.getIdValueString().trim().equals("")){
				JOptionPane.showMessageDialog(ventanaPadre, jTFMaquina.getName()+" es  requerido");
				jBMaquina.requestFocusInWindow();
			}else if(jTFPersonaTurno.getIdValueString().trim().equals("")){
				JOptionPane.showMessageDialog(ventanaPadre, jTFPersonaTurno.getName()+" es  requerido");
				jBPersonaTurno.requestFocusInWindow();
			}else if(jTFDesc.getIdValueString().trim().equals("")){
				JOptionPane.showMessageDialog(ventanaPadre, jTFPersonaTurno.getName()+" es  requerido");
				jBPersonaTurno.requestFocusInWindow();
			}else if(jTFHorasAsignacion.getText().trim().equals("")){
				JOptionPane.showMessageDialog(ventanaPadre, jTFHorasAsignacion.getName()+" es  requerido");
				jTFHorasAsignacion.requestFocusInWindow();
			}
		}else{
			resultado = true;
		}
		return resultado;
	}
	public void cargarTabla() {
		
	}
	public static String getIdentificacion() {
		
		return null;
	}
	
	/**
	 * @param tabla
	 * @return
	 */
	private ArrayList getBeansDesdeTabla(IntapTable tabla) {
		// Collects the prSemanal bean of every row in row order, using arrColName's index for that
		// column, which is 15.
		ArrayList colBeans = new ArrayList();
		int cProgSemanal = arrColName.indexOf(nombreColumnas.get("programacionSemanal").toString());
		int nFilas = tabla.getRowCount();

		for(int i=0;i< nFilas; i++){
			ProgramacionSemanalTO beanSinPlan = (ProgramacionSemanalTO)tabla.getValueAt(i, cProgSemanal);
			colBeans.add(beanSinPlan);
		}
		return colBeans;
	}

}
