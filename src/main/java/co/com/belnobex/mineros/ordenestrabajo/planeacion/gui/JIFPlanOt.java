/*
 * Builds and runs a Swing internal frame for planning the steps of a work order (OT). It has a
 * header panel to pick the OT type and OT, a steps panel to enter or load one step with its
 * machine and hours, and a sortable table of the plan's steps. Toolbar actions arrive through
 * update as one-letter codes and go to the ControlJIFPlanOt controller, which holds the table
 * model and calls the database. The frame keeps shared state in fields such as estadoPlaneacion (a
 * "code~description" string), idEncabezado and the follow-up step code; the OT popup fills these,
 * and the save and step-loading paths check them. The controller must be set before the components
 * are built, because several getters ask it for combo contents, and activaEventosCerrado must be
 * called before the close button does anything.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlCargaMaquina;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFPlanOt;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.TableColumn;

public class JIFPlanOt extends IntapJIFrame {
	
	
	/**
	 * Created again each time the machine dialog opens, so it holds only the controller of the
	 * latest dialog.
	 */
	private ControlCargaMaquina controlMaq;
	/**
	 * Table header names in the map's insertion order; a name's position in this list is used as
	 * its column index in the table.
	 */
	private static final ArrayList arrColsName;
	/**
	 * Planning state of the chosen OT as "code~description", built in llamarPopUpOT; empty when no
	 * OT is chosen. Saving and step loading go ahead only when it equals the pending code and
	 * description joined by "~".
	 */
	public String estadoPlaneacion="";
	protected IntapPopupDialog dialogoMaquina;
	/**
	 * Header id, follow-up description and follow-up code copied from the chosen OT row; the
	 * popup's clear option resets all three to empty strings.
	 */
	public String idEncabezado="",descSeguimeinto="",codigoSeguimiento="";
	/**
	 * Set from the OT row's "TIENE PASOS DE SEGUIMIENTO" value, and true only for "S".
	 */
	private boolean pasosEstandar=false;
	/**
	 * Step-selection dialog last opened by llamarDialogCargarPasos; cerrarDialogPasos needs it to
	 * be non-null.
	 */
	IntapPopupDialog dialogCargarPasos=null;
	/**
	 * Maps query column keys to table headers. It is a LinkedHashMap, so values come back in the
	 * order they were put, and that order fixes column positions. Example: "ID" is 0, "PASO" is 2
	 * and "OBSERVACIONES" is 20, which gives 21 columns.
	 */
	private static LinkedHashMap nombresColumnas = new LinkedHashMap();
	static {
		nombresColumnas.put("ID", "ID");
		// The header has trailing spaces, so lookups must go through this map rather than use a
		// literal "OT".
		nombresColumnas.put("OT", "OT     ");
		nombresColumnas.put("PASO", "PASO");
		nombresColumnas.put("DESCRIPCION", "DESCRIPCIÓN PASO");
		nombresColumnas.put("ID_PASO", "ID PASO");
		nombresColumnas.put("ID_ENC_PLAN_OT", "idEncPlanOT");
		nombresColumnas.put("ESTADO_ENC_OT", "ESTADO_ENC_OT");
		nombresColumnas.put("USRINGRESA","USRINGRESA");
		nombresColumnas.put("COD__TIPO_MAQUINA", "TIPO MÁQUINA");
		nombresColumnas.put("DESC_TIPO_MAQ", "DESCRIPCIÓN TIPO MÁQUINA");
		nombresColumnas.put("ID_TIPO_MAQ", "ID_TIPO_MAQUINA");
		nombresColumnas.put("ID_MAQ", "ID_MAQUINA");
		nombresColumnas.put("COD_MAQ", "MÁQUINA");
		nombresColumnas.put("DES_MAQ", "DESCRIPCIÓN MÁQUINA");
		nombresColumnas.put("EST_MAQ", "ESTADO MÁQUINA");
		nombresColumnas.put("HORASMAQUINA", "HORAS REQUERIDAS");
		nombresColumnas.put("HORASPLANEADAS", "HORAS PLANEADAS");
		nombresColumnas.put("HORASCARGAMAQUINA", "HORAS MÁQUINA");
		nombresColumnas.put("ESTADOPASO", "ESTADO PASO");
		nombresColumnas.put("HORASREALES", "HORAS REALES");
		nombresColumnas.put("OBSERVACIONES", "OBSERVACIONES");
		// Built after every put, so it holds all 21 header names in insertion order.
		arrColsName = new ArrayList(nombresColumnas.values());
	}
	
	/**
	 * Static, so every instance shares it: set to 1 when a frame is built and back to 0 when the
	 * closing listener closes a frame.
	 */
	public static int cont = 0;
	/**
	 * Sorting model shared with the table; initialize stores it before the table is built.
	 */
	private TableSorter sorter;
	private ControlJIFPlanOt controlador;
	/**
	 * Self-reference used by the anonymous closing listener; assigned in activaEventosCerrado.
	 */
	private JIFPlanOt jIFPlanOt;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	public IntapComboBox jCBTipoOt = null;
	private IntapComboBox jCBPertencInvnet = null;
	private IntapComboBox jCBEstPlan = null;
	private JButton jBOT = null;
	private JTextField jTFCodigo = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JCheckBox jchPasoEst = null;
	private IntapTextfield jTFCodPas = null;
	private JButton jBPasos = null;
	private IntapTextfield jTFDesc = null;
	private IntapComboBox jCBTipoMaq = null;
	private IntapTextfield jTFMaq = null;
	private JButton jBMaq = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	private JLabel jLabel13 = null;
	private JLabel jLabel14 = null;
	private IntapTextfield jTFHorasRequeridas = null;
	private IntapTextfield jTFHoraPlan = null;
	private IntapTextfield jTFObserv = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Steps table. It is the object handed to the controller for select, insert, delete and row
	 * loading.
	 */
	public  IntapTable jTPlanOt = null;  //  @jve:decl-index=0:visual-constraint="10,14"
public String owner = null;  //  @jve:decl-index=0:
/**
 * Delete runs only when this is non-blank, and closing asks for confirmation only when it is
 * non-blank.
 */
public String id = null;  //  @jve:decl-index=0:visual-constraint="575,373"
public IntapTextfield jTFOt = null;
private JTextField jTFDescArt = null;
private JLabel jLabel15 = null;
private JLabel jLabel10 = null;
private IntapTextfield jTFHMaquinas = null;
	/**
	 * Builds the whole component tree at once. The controller is stored first because getJLabel3,
	 * getJCBTipoOt, getJCBTipoMaq and the panel getters call it while building.
	 */
	public JIFPlanOt(TableSorter sorter,ControlJIFPlanOt controlador) {
		super();
		this.controlador=controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button never closes the frame by itself; only the
		// listener installed by activaEventosCerrado disposes it.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}
/**
 * This method initializes this
 * 
 * @return void
 */
private void initialize(TableSorter sorter) {
	// Stored before the panels are built, because getJTPlanOt wraps this sorter and attaches its
	// header to it.
	this.sorter=sorter;
	this.setContentPane(getJPanel());
	this.setContentPane(getJPanel());
	// The first view uses bounds of 747 by 483; the preferred size set below is 486 by 500.
	this.setBounds(0, 0, 747, 483);
	this.setTitle("Planeación Ot");
	this.setMaximizable(true);
	this.setIconifiable(true);
	this.setClosable(true);
	this.setResizable(true);
	this.setPreferredSize(new Dimension(486, 500));
		
		// Enables the main toolbar while this frame is active and disables it when the frame loses
		// activation. Delete is switched off again on every activation.
		this.addInternalFrameListener(new InternalFrameAdapter (){
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBEliminar.setEnabled(false);
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Applies the same toolbar state at once, so the toolbar matches this frame without
		// waiting for an activation event.
		VentanaPrincipal.habilitarToolBar(); 
		VentanaPrincipal.jBEliminar.setEnabled(false);
	cont = 1;
}


/**
 * Called by the main window's notifier; the last toolbar action letter, compared without case,
 * picks the branch. Every branch also requires this frame to be selected, so the action only
 * reaches the frame the user is working in. Save and search also need the header panel to pass
 * isOKAllFields.
 */
public void update(Observable arg0, Object arg1) {

	String acc=((Notificador)arg0).getLastAction();
	// Saving is allowed only while the plan is pending. The check compares against
	// "code~description", the same form llamarPopUpOT stores; a state missing from the descriptor
	// map is stored as "code~null" and never matches.
	if(acc.equalsIgnoreCase("G")&&this.isSelected() && isOKAllFields(getJPanel1())){
		//Guardar
        if (estadoPlaneacion.trim().equals(EstadoPlaneacionDescriptor.PENDIENTE+"~"+EstadoPlaneacionDescriptor.PENDIENTE_DESC)) {
			 // This second check covers the whole content pane, so the required step fields are
			 // checked only after the header has passed.
			 if (isOKAllFields(getJPanel())) {
				 controlador.insert(jTPlanOt);
			}
		} else {
			JOptionPane.showMessageDialog(this, "No se puede guardar porque el estado de la planeación no esta en estado pendiente.", "No se puede guardar", JOptionPane.WARNING_MESSAGE);
		}
			
	}else if(acc.equalsIgnoreCase("B")&&this.isSelected() && isOKAllFields(getJPanel1())){
		//Buscar
		controlador.select(jTPlanOt);
		// An empty result leads to one of two messages, chosen by asking the controller whether
		// the OT has any steps at all. If it has steps, the filters excluded them; if it has none,
		// the user is asked to enter them.
		if (jTPlanOt.getRowCount() < 1) {
			if (controlador.existenPasos(jTFOt.getIdValueString())) {
				JOptionPane.showMessageDialog(this, "La planeación ya tiene pasos asociados pero la búsqueda  no arrojo resultados.", "Veririfique criterios de busqueda", JOptionPane.WARNING_MESSAGE);
			}else{
				JOptionPane.showMessageDialog(this, "La OT no tiene pasos asociados, ingrese los pasos.", "Ingrese pasos de planeación", JOptionPane.WARNING_MESSAGE);
			}
		}
		
	}else if(acc.equalsIgnoreCase("N")&&this.isSelected()){
		//Nuevo
		controlador.nuevo();
		
	}else if(acc.equalsIgnoreCase("E")&&this.isSelected()){
		//Eliminar
		if(id!=null && id.length()>0){
			// Nothing is deleted unless id is non-blank and the user answers Yes.
			if(javax.swing.JOptionPane.showConfirmDialog(jTPlanOt,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",javax.swing.JOptionPane.YES_NO_OPTION)==javax.swing.JOptionPane.YES_OPTION){
				//eliminar
				controlador.delete(jTPlanOt);
				}
		}
	}else if(acc.equalsIgnoreCase("A")&&this.isSelected()){
		//Anterior
		controlador.previousPage();
	}else if(acc.equalsIgnoreCase("S")&&this.isSelected()){
		//Siguiente
		controlador.nextPage();
	}
	
	
}
/**
 * Installs the close handling; until this runs, the close button does nothing because of
 * DO_NOTHING_ON_CLOSE. Each call adds one more listener.
 */
public void activaEventosCerrado() {
	//evento:cerrado de la ventana
	
	jIFPlanOt=this;
	String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo " +
		"quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para " +
		"regresar y verificar los datos";
	String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
	this.addInternalFrameListener(new InternalFrameAdapter(){
		public void internalFrameClosing(InternalFrameEvent e){
			try{
				// Selects the frame first so the check below goes ahead only if selection worked;
				// a vetoed selection is ignored and the frame stays open.
				jIFPlanOt.setSelected(true);
			}catch (PropertyVetoException e1) {
			}
			if(jIFPlanOt.isSelected()){
				// With a non-blank id the user must confirm losing unsaved work; with a blank id
				// the frame closes at once.
				if(id!=null && id.trim().length()>0){
					if(javax.swing.JOptionPane.showConfirmDialog(jIFPlanOt,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,javax.swing.JOptionPane.YES_NO_OPTION)==javax.swing.JOptionPane.YES_OPTION){
							// Closing steps, in order: reset the shared counter, call restaurar,
							// remove iif from the notifier's observers, disable the toolbar, and
							// drop the cached window stored under the controller class name so the
							// next open builds a new one. The frame is disposed last.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
					    	VentanaPrincipal.cacheVentanas.remove(ControlJIFPlanOt.class.getName());
					    	jIFPlanOt.dispose();//se liberan  todos los  recursos asignados a el frame  y a sus subcomponentes
					}
				}else{//el id es vacío
		    		// Same closing steps as the confirmed branch, run without asking.
		    		cont=0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
			    	VentanaPrincipal.cacheVentanas.remove(ControlJIFPlanOt.class.getName());
			    	jIFPlanOt.dispose();//se liberan  todos los  recursos asignados a el frame  y a sus subcomponentes
				}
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
	// Stacks three rows in one column: the header panel (row 0), the steps panel (row 1) and the
	// table (row 2). Only the table has weighty 1, so it takes all spare height.
	if (jPanel == null) {
		GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
		jPanel = new JPanel();
		consGridBagConstraints45.insets = new Insets(3,8,8,4);
		// Internal padding adds to the scroll pane's size: 466+259 gives 725 wide and 150+79 gives
		// 229 high.
		consGridBagConstraints45.ipady = 79;
		consGridBagConstraints45.ipadx = 259;
		consGridBagConstraints45.fill = GridBagConstraints.BOTH;
		consGridBagConstraints45.weighty = 1.0;
		consGridBagConstraints45.weightx = 1.0;
		consGridBagConstraints45.gridy = 2;
		consGridBagConstraints45.gridx = 0;
		consGridBagConstraints47.insets = new Insets(3,8,3,4);
		// The steps panel is fixed at 112 by 20, so this padding makes it 112+613 = 725 wide, the
		// same as the table, and 20+100 = 120 high.
		consGridBagConstraints47.ipady = 100;
		consGridBagConstraints47.ipadx = 613;
		consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints47.weighty = 0.0;
		consGridBagConstraints47.weightx = 1.0;
		consGridBagConstraints47.gridy = 1;
		consGridBagConstraints47.gridx = 0;
		consGridBagConstraints47.anchor =GridBagConstraints.WEST;
		consGridBagConstraints46.insets = new Insets(6,8,3,4);
		consGridBagConstraints46.fill = GridBagConstraints.BOTH;
		consGridBagConstraints46.weighty = 0.0;
		consGridBagConstraints46.weightx = 1.0;
		consGridBagConstraints46.gridy = 0;
		consGridBagConstraints46.gridx = 0;
		consGridBagConstraints46.anchor =GridBagConstraints.WEST;
		jPanel.setLayout(new GridBagLayout());
		// The scroll pane is built first, and building it also builds the table from the sorter
		// stored in initialize.
		jPanel.add(getJScrollPane(), consGridBagConstraints45);
		jPanel.add(getJPanel1(), consGridBagConstraints46);
		jPanel.add(getJPanel2(), consGridBagConstraints47);
	}
	return jPanel;
}
public IntapTable getJTPlanOt() {
	// Built only once, over the shared sorter; later calls return the same table.
	if (jTPlanOt == null) {
		jTPlanOt= new IntapTable();
		jTPlanOt= new IntapTable(sorter);
		
		// Widths are set before header names are assigned; tamanoColumnas works from column
		// positions, not header text.
		tamanoColumnas(jTPlanOt);
		// Attaching the header to the sorter makes header clicks sort the table; the tooltip
		// describes Control-click compound sorting.
		sorter.setTableHeader(jTPlanOt.getTableHeader());  
		jTPlanOt.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
		

		// Each mouse release hands the table to the controller's upRow, even when the release does
		// not change the selection.
		jTPlanOt.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent e) {
				controlador.upRow(jTPlanOt);
			}
		});
		
		// Clicking the table does not run the focused field's input verifier, so an incomplete
		// field does not block row selection.
		jTPlanOt.setVerifyInputWhenFocusTarget(false);
		jTPlanOt.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		// With auto-resize off, the zero-width hidden columns and the set widths stay as they are,
		// and the table scrolls sideways.
		jTPlanOt.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		
		JTableUtil.asignarNombreColumnas(nombresColumnas.values(), jTPlanOt);	
	}
	return jTPlanOt;
}

/**
 * Hides internal columns by giving them a minimum, maximum and preferred width of zero, then
 * widens the step column.
 */
private void tamanoColumnas(IntapTable table) {
	table.autoSizeColumnWidth();
	
		// Positions come from looking up each header in arrColsName, so they follow the map order:
		// ID 0, ID PASO 4, idEncPlanOT 5, ESTADO_ENC_OT 6, USRINGRESA 7, machine-type description
		// 9, ID_TIPO_MAQUINA 10, ID_MAQUINA 11, machine description 13, OBSERVACIONES 20.
		int[] ocultos=new int[]{
				arrColsName.indexOf(nombresColumnas.get("ID")),
				arrColsName.indexOf(nombresColumnas.get("ID_PASO")),
				arrColsName.indexOf(nombresColumnas.get("ID_ENC_PLAN_OT")),
				arrColsName.indexOf(nombresColumnas.get("ESTADO_ENC_OT")),
				arrColsName.indexOf(nombresColumnas.get("USRINGRESA")),
				arrColsName.indexOf(nombresColumnas.get("DESC_TIPO_MAQ")),
				arrColsName.indexOf(nombresColumnas.get("ID_TIPO_MAQ")), 
				arrColsName.indexOf(nombresColumnas.get("ID_MAQ")),
				arrColsName.indexOf(nombresColumnas.get("DES_MAQ")),
				arrColsName.indexOf(nombresColumnas.get("OBSERVACIONES"))
		};
	     int totCols=table.getColumnCount();
		 for (int i=0;i<ocultos.length;i++) {
			 // Skips positions at or past the current column count, so a model with fewer columns
			 // does not throw here.
			 if(ocultos[i] < totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			 }
		 }
		 TableColumn column;
		 // The PASO column, position 2, gets a preferred width of 100; this lookup has no
		 // column-count check.
		 column=jTPlanOt.getColumnModel().getColumn(arrColsName.indexOf(nombresColumnas.get("PASO")));
		 column.setPreferredWidth(100);
		 
	 }


/**
 * This method initializes jScrollPane	
 * 	
 * @return javax.swing.JScrollPane	
 */
private JScrollPane getJScrollPane() {
	// Preferred, minimum and maximum size are all 466 by 150; the grid padding in getJPanel
	// enlarges the pane beyond that.
	if (jScrollPane == null) {
		jScrollPane = new JScrollPane();
		jScrollPane.setViewportView(getJTPlanOt());
		jScrollPane.setPreferredSize(new Dimension(466, 150));
		jScrollPane.setMinimumSize(new Dimension(466, 150));
		jScrollPane.setMaximumSize(new Dimension(466, 150));
	}
	return jScrollPane;
}
/**
 * Returns the static map itself, not a copy, so a caller that changes it also changes the header
 * names and positions used here.
 */
public static HashMap getMapColsName() {
	return nombresColumnas;
}
private JPanel getJPanel1() {
	// Two rows: labels in row 0 and inputs in row 1, across seven grid columns. The OT label spans
	// columns 1 and 2, above the OT field (column 1) and its lookup button (column 2). Inventory,
	// article code, article description and planning state sit in columns 3 to 6.
	if (jPanel1 == null) {
		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
		consGridBagConstraints11.insets = new Insets(3,3,4,3);
		consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints11.weightx = 1.0;
		consGridBagConstraints11.gridy = 1;
		consGridBagConstraints11.gridx = 4;
		consGridBagConstraints10.insets = new Insets(3,2,4,3);
		consGridBagConstraints10.gridy = 1;
		consGridBagConstraints10.gridx = 2;
		consGridBagConstraints12.insets = new Insets(0,3,2,2);
		consGridBagConstraints12.gridy = 0;
		consGridBagConstraints12.gridx = 5;
		consGridBagConstraints13.insets = new Insets(3,3,4,2);
		consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints13.weightx = 1.0;
		consGridBagConstraints13.gridy = 1;
		consGridBagConstraints13.gridx = 5;
		consGridBagConstraints4.insets = new Insets(0,3,2,3);
		consGridBagConstraints4.gridy = 0;
		consGridBagConstraints4.gridx = 4;
		consGridBagConstraints3.insets = new Insets(0,3,2,3);
		consGridBagConstraints3.gridwidth = 2;
		consGridBagConstraints3.gridy = 0;
		consGridBagConstraints3.gridx = 1;
		consGridBagConstraints2.insets = new Insets(0,3,2,3);
		consGridBagConstraints2.gridy = 0;
		consGridBagConstraints2.gridx = 3;
		consGridBagConstraints6.insets = new Insets(3,1,4,3);
		consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints6.weightx = 1.0;
		consGridBagConstraints6.gridy = 1;
		consGridBagConstraints6.gridx = 0;
		consGridBagConstraints1.insets = new Insets(0,1,2,3);
		consGridBagConstraints1.gridy = 0;
		consGridBagConstraints1.gridx = 0;

		consGridBagConstraints8.insets = new Insets(3,2,4,7);
		consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints8.weightx = 1.0;
		consGridBagConstraints8.gridy = 1;
		consGridBagConstraints8.gridx = 6;
		consGridBagConstraints7.insets = new Insets(3,3,4,3);
		consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints7.weightx = 1.0;
		consGridBagConstraints7.gridy = 1;
		consGridBagConstraints7.gridx = 3;
		consGridBagConstraints5.insets = new Insets(0,2,2,7);
		consGridBagConstraints5.gridy = 0;
		consGridBagConstraints5.gridx = 6;
		consGridBagConstraints9.insets = new Insets(3,3,4,1);
		consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints9.weightx = 1.0;
		consGridBagConstraints9.gridy = 1;
		consGridBagConstraints9.gridx = 1;
		consGridBagConstraints9.anchor =GridBagConstraints.WEST;
		consGridBagConstraints6.anchor =GridBagConstraints.WEST;
		consGridBagConstraints13.anchor =GridBagConstraints.WEST;
		consGridBagConstraints4.anchor =GridBagConstraints.WEST;
		consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints7.anchor =GridBagConstraints.WEST;
		consGridBagConstraints11.anchor =GridBagConstraints.WEST;
		consGridBagConstraints2.anchor =GridBagConstraints.WEST;
		consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints1.anchor =GridBagConstraints.WEST;
		consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints5.anchor =GridBagConstraints.WEST;
		consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints8.anchor =GridBagConstraints.WEST;
		consGridBagConstraints12.anchor =GridBagConstraints.WEST;
		consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints3.anchor =GridBagConstraints.WEST;
		consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints10.anchor =GridBagConstraints.WEST;
		consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
		jPanel1 = new JPanel();
		jPanel1.setLayout(new GridBagLayout());
		jPanel1.add(getJLabel(), consGridBagConstraints1);
		jPanel1.add(getJLabel1(), consGridBagConstraints2);
		jPanel1.add(getJLabel2(), consGridBagConstraints3);
		jPanel1.add(getJLabel3(), consGridBagConstraints4);
		jPanel1.add(getJLabel4(), consGridBagConstraints5);
		jPanel1.add(getJCBTipoOt(), consGridBagConstraints6);
		jPanel1.add(getJCBPertencInvnet(), consGridBagConstraints7);
		jPanel1.add(getJCBEstPlan(), consGridBagConstraints8);
		jPanel1.add(getJTFOt(), consGridBagConstraints9);
		jPanel1.add(getJBOT(), consGridBagConstraints10);
		jPanel1.add(getJTFCodigo(), consGridBagConstraints11);
		jPanel1.add(getJLabel15(), consGridBagConstraints12);
		jPanel1.add(getJTFDescArt(), consGridBagConstraints13);
		jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Información Básica", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), SystemColor.windowText));
	}
	return jPanel1;
}
/**
 * This method initializes jPanel2	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel2() {
	// Four rows: step labels, step inputs, hours labels and hours inputs. Row 1 holds the
	// checkbox, the step code with its lookup button, the description over columns 3 and 4, the
	// machine type, and the machine field with its button in column 7. Row 3 holds machine hours,
	// required hours, planned hours, observations and step state under their labels.
	if (jPanel2 == null) {
		GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
		consGridBagConstraints34.insets = new Insets(3,1,2,2);
		consGridBagConstraints34.gridy = 1;
		consGridBagConstraints34.gridx = 7;
		consGridBagConstraints38.insets = new Insets(3,2,2,3);
		consGridBagConstraints38.gridy = 2;
		consGridBagConstraints38.gridx = 5;
		consGridBagConstraints24.insets = new Insets(0,5,2,1);
		consGridBagConstraints24.gridwidth = 2;
		consGridBagConstraints24.gridy = 0;
		consGridBagConstraints24.gridx = 1;
		consGridBagConstraints24.anchor =GridBagConstraints.WEST;
		consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints27.insets = new Insets(0,3,2,2);
		consGridBagConstraints27.gridwidth = 2;
		consGridBagConstraints27.gridy = 0;
		consGridBagConstraints27.gridx = 6;
		consGridBagConstraints29.insets = new Insets(3,5,2,1);
		consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints29.weightx = 1.0;
		consGridBagConstraints29.gridy = 1;
		consGridBagConstraints29.gridx = 1;
		consGridBagConstraints23.insets = new Insets(0,4,2,4);
		consGridBagConstraints23.gridy = 0;
		consGridBagConstraints23.gridx = 0;
		// Side insets of 54 keep the 20-pixel checkbox under the middle of its 120-wide label.
		consGridBagConstraints28.insets = new Insets(3,54,2,54);
		consGridBagConstraints28.gridy = 1;
		consGridBagConstraints28.gridx = 0;
		consGridBagConstraints25.insets = new Insets(0,2,2,1);
		consGridBagConstraints25.gridwidth = 2;
		consGridBagConstraints25.gridy = 0;
		consGridBagConstraints25.gridx = 3;
		consGridBagConstraints26.insets = new Insets(0,2,2,3);
		consGridBagConstraints26.gridy = 0;
		consGridBagConstraints26.gridx = 5;
		consGridBagConstraints36.insets = new Insets(3,5,2,1);
		consGridBagConstraints36.gridwidth = 2;
		consGridBagConstraints36.gridy = 2;
		consGridBagConstraints36.gridx = 1;
		consGridBagConstraints35.insets = new Insets(3,4,2,4);
		consGridBagConstraints35.gridy = 2;
		consGridBagConstraints35.gridx = 0;
		consGridBagConstraints37.insets = new Insets(3,2,2,1);
		// Negative padding shrinks the 269-wide observations label to 269-112 = 157, the width of
		// the observations field below it.
		consGridBagConstraints37.ipadx = -112;
		consGridBagConstraints37.gridy = 2;
		consGridBagConstraints37.gridx = 4;
		consGridBagConstraints33.insets = new Insets(3,3,2,1);
		consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints33.weightx = 1.0;
		consGridBagConstraints33.gridy = 1;
		consGridBagConstraints33.gridx = 6;
		consGridBagConstraints30.insets = new Insets(3,2,2,1);
		consGridBagConstraints30.gridy = 1;
		consGridBagConstraints30.gridx = 2;
		consGridBagConstraints31.insets = new Insets(3,2,2,1);
		// Widens the description field by 265 pixels beyond its preferred width.
		consGridBagConstraints31.ipadx = 265;
		consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints31.weightx = 1.0;
		consGridBagConstraints31.gridwidth = 2;
		consGridBagConstraints31.gridy = 1;
		consGridBagConstraints31.gridx = 3;
		consGridBagConstraints31.anchor =GridBagConstraints.WEST;
		consGridBagConstraints40.insets = new Insets(3,2,0,1);
		consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints40.weightx = 1.0;
		consGridBagConstraints40.gridy = 3;
		consGridBagConstraints40.gridx = 3;
		consGridBagConstraints40.anchor =GridBagConstraints.WEST;
		consGridBagConstraints28.anchor =GridBagConstraints.WEST;
		consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints30.anchor =GridBagConstraints.WEST;
		consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints33.anchor =GridBagConstraints.WEST;
		consGridBagConstraints25.anchor =GridBagConstraints.WEST;
		consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints23.anchor =GridBagConstraints.WEST;
		consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints41.insets = new Insets(3,2,0,1);
		consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints41.weightx = 1.0;
		consGridBagConstraints41.gridy = 3;
		consGridBagConstraints41.gridx = 4;
		consGridBagConstraints41.anchor =GridBagConstraints.WEST;
		consGridBagConstraints37.anchor =GridBagConstraints.WEST;
		consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints36.anchor =GridBagConstraints.WEST;
		consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints42.insets = new Insets(3,2,0,3);
		consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints42.weightx = 1.0;
		consGridBagConstraints42.gridy = 3;
		consGridBagConstraints42.gridx = 5;
		consGridBagConstraints42.anchor =GridBagConstraints.WEST;
		consGridBagConstraints39.insets = new Insets(3,5,0,1);
		consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints39.weightx = 1.0;
		consGridBagConstraints39.gridwidth = 2;
		consGridBagConstraints39.gridy = 3;
		consGridBagConstraints39.gridx = 1;
		consGridBagConstraints39.anchor =GridBagConstraints.WEST;
		consGridBagConstraints29.anchor =GridBagConstraints.WEST;
		consGridBagConstraints32.insets = new Insets(3,2,2,3);
		consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints32.weightx = 1.0;
		consGridBagConstraints32.gridy = 1;
		consGridBagConstraints32.gridx = 5;
		consGridBagConstraints32.anchor =GridBagConstraints.WEST;
		consGridBagConstraints26.anchor =GridBagConstraints.WEST;
		consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints27.anchor =GridBagConstraints.WEST;
		consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints34.anchor =GridBagConstraints.WEST;
		consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints35.anchor =GridBagConstraints.WEST;
		consGridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints38.anchor =GridBagConstraints.WEST;
		consGridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints44.insets = new Insets(3,4,0,4);
		consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints44.weightx = 1.0;
		consGridBagConstraints44.gridy = 3;
		consGridBagConstraints44.gridx = 0;
		consGridBagConstraints44.anchor =GridBagConstraints.WEST;
		consGridBagConstraints43.insets = new Insets(3,2,2,1);
		consGridBagConstraints43.gridy = 2;
		consGridBagConstraints43.gridx = 3;
		consGridBagConstraints43.anchor =GridBagConstraints.WEST;
		consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
		jPanel2 = new JPanel();
		jPanel2.setLayout(new GridBagLayout());
		jPanel2.add(getJLabel5(), consGridBagConstraints23);
		jPanel2.add(getJLabel6(), consGridBagConstraints24);
		jPanel2.add(getJLabel7(), consGridBagConstraints25);
		jPanel2.add(getJLabel8(), consGridBagConstraints26);
		jPanel2.add(getJLabel9(), consGridBagConstraints27);
		jPanel2.add(getJchPasoEst(), consGridBagConstraints28);
		jPanel2.add(getJTFCodPas(), consGridBagConstraints29);
		jPanel2.add(getJBPasos(), consGridBagConstraints30);
		jPanel2.add(getJTFDesc(), consGridBagConstraints31);
		jPanel2.add(getJCBTipoMaq(), consGridBagConstraints32);
		jPanel2.add(getJTFMaq(), consGridBagConstraints33);
		jPanel2.add(getJBMaq(), consGridBagConstraints34);
		jPanel2.add(getJLabel11(), consGridBagConstraints35);
		jPanel2.add(getJLabel12(), consGridBagConstraints36);
		jPanel2.add(getJLabel13(), consGridBagConstraints37);
		jPanel2.add(getJLabel14(), consGridBagConstraints38);
		jPanel2.add(getJTFHorasRequeridas(), consGridBagConstraints39);
		jPanel2.add(getJTFHoraPlan(), consGridBagConstraints40);
		jPanel2.add(getJTFObserv(), consGridBagConstraints41);
		jPanel2.add(getJCBEstadoPaso(), consGridBagConstraints42);
		jPanel2.add(getJLabel10(), consGridBagConstraints43);
		jPanel2.add(getJTFHMaquinas(), consGridBagConstraints44);
		jPanel2.setBorder(BorderFactory.createTitledBorder(null, "Pasos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), SystemColor.windowText));
		// Fixed at 112 by 20; the real size comes from the padding set in getJPanel.
		jPanel2.setPreferredSize(new Dimension(112, 20));
		jPanel2.setMinimumSize(new Dimension(112, 20));
		jPanel2.setMaximumSize(new Dimension(112, 20));
	}
	return jPanel2;
}
/**
 * This method initializes jLabel	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel() {
	if (jLabel == null) {
		jLabel = new JLabel();
		jLabel.setText("Tipo OT*");
		jLabel.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
		// The search icon marks fields filled from a lookup. The image must be on the classpath,
		// because getResource returns null otherwise and ImageIcon fails on a null URL.
		jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		jLabel.setPreferredSize(new Dimension(122, 20));
		jLabel.setMinimumSize(new Dimension(122, 20));
		jLabel.setMaximumSize(new Dimension(122, 20));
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
		jLabel1.setText("Pertenece a inventario");
		jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabel1.setPreferredSize(new Dimension(137, 20));
		jLabel1.setMinimumSize(new Dimension(137, 20));
		jLabel1.setMaximumSize(new Dimension(137, 20));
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
		jLabel2.setText("OT*");
		jLabel2.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		jLabel2.setPreferredSize(new Dimension(76, 20));
		jLabel2.setMinimumSize(new Dimension(76, 20));
		jLabel2.setMaximumSize(new Dimension(76, 20));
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
		// The label object comes from the OT control and replaces the one created above. Only its
		// text and sizes are set here, so the controller must already be set.
		jLabel3= controlador.getCotroOT().cargarLabelCodigoArticulo();
		jLabel3.setText("Código artículo");
		jLabel3.setPreferredSize(new Dimension(92, 20));
		jLabel3.setMinimumSize(new Dimension(92, 20));
		jLabel3.setMaximumSize(new Dimension(92, 20));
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
		jLabel4.setText("Estado planeación");
		jLabel4.setPreferredSize(new Dimension(112, 20));
		jLabel4.setMinimumSize(new Dimension(112, 20));
		jLabel4.setMaximumSize(new Dimension(112, 20));
	}
	return jLabel4;
}
/**
 * This method initializes jCBTipoOt	
 * 	
 * @return javax.swing.JComboBox	
 */
public IntapComboBox getJCBTipoOt() {
	if (jCBTipoOt == null) {
		jCBTipoOt = new IntapComboBox();
		// Items come from the OT control; this replaces the instance created on the line above.
		jCBTipoOt= controlador.getCotroOT().cargarComboTipoOT(false,-1);
		jCBTipoOt.setMinimumSize(new Dimension(122, 20));
		jCBTipoOt.setMaximumSize(new Dimension(122, 20));
		jCBTipoOt.setPreferredSize(new Dimension(122, 20));
		// Choosing an OT type resets everything that depended on the previous one. Clearing the
		// header disables the OT button, so the button is enabled again only after that call;
		// swapping the two calls would leave it disabled.
		jCBTipoOt.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				limpiarPanelPaso();
				limpiarPanelEncabezado();
				// The hidden value at index 0 of the selected item becomes the controller's OT
				// type id, which the OT query and the step-button check use.
				controlador.setIdTipoOt(jCBTipoOt.getSelectedItemHiddenData(0));
				activarBotonOT(true);
				limpiarTabla();
			}
		});
	}
	return jCBTipoOt;
}
/**
 * Empties the controller's row list and fires a model event so the table reads the empty model
 * again. The table must already exist.
 */
protected void limpiarTabla() {
	controlador.getTm().data.clear();
	controlador.getTm().fireTableRowsInserted(0, 0);
	jTPlanOt.repaint();
}
/**
 * Disabling also clears the OT text and sets its id to -1, so no OT stays chosen while the user
 * cannot change it.
 */
public void activarBotonOT(boolean activar) {
	jBOT.setEnabled(activar);
	if (!activar) {
		jTFOt.setText("");
		jTFOt.setIdValue(-1.0D);
	}
}
/**
 * This method initializes jCBPertencInvnet	
 * 	
 * @return javax.swing.JComboBox	
 */
private IntapComboBox getJCBPertencInvnet() {
	// Filled by the OT control and not required; llamarPopUpOT sets it from the chosen OT and then
	// disables it.
	if (jCBPertencInvnet == null) {
		jCBPertencInvnet = new IntapComboBox();
		jCBPertencInvnet= controlador.getCotroOT().cargarComboPerteneceAInventario(false,-1);
		jCBPertencInvnet.setPreferredSize(new Dimension(137, 20));
		jCBPertencInvnet.setMaximumSize(new Dimension(137, 20));
		jCBPertencInvnet.setMinimumSize(new Dimension(137, 20));
		jCBPertencInvnet.setRequerido(false);
	}
	return jCBPertencInvnet;
}
/**
 * This method initializes jCBEstPlan	
 * 	
 * @return javax.swing.JComboBox	
 */
private IntapComboBox getJCBEstPlan() {
	if (jCBEstPlan == null) {
		jCBEstPlan = new IntapComboBox();
		jCBEstPlan= new IntapComboBox(ControlJIFPlanOt.cargarEstadoPlaneacion());
		jCBEstPlan.setPreferredSize(new Dimension(112, 20));
		jCBEstPlan.setMinimumSize(new Dimension(112, 20));
		jCBEstPlan.setMaximumSize(new Dimension(112, 20));
		// Handles two changes of planning state: pending to approved after a confirmation, and
		// approved back to pending.
		jCBEstPlan.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Compares the selected item with the plain approved code, while estadoPlaneacion
				// holds the "code~description" form.
				if (jCBEstPlan.getSelectedItem().toString().trim().equals(EstadoPlaneacionDescriptor.APROBADO)) {
					// Approval needs a plan that is not already approved, at least one table row,
					// and a non-blank header id in the hidden idEncPlanOT column of row 0. If any
					// of these fails, the selection changes and nothing else happens.
					if (!estadoPlaneacion.equals(EstadoPlaneacionDescriptor.APROBADO+"~"+EstadoPlaneacionDescriptor.APROBADO_DESC) 
							&& controlador.getTm().getRowCount() > 0 && !jTPlanOt.getValueByColName(0,nombresColumnas.get("ID_ENC_PLAN_OT").toString()).trim().equals("")
							) 
					{
						if (JOptionPane.showConfirmDialog(JIFPlanOt.this, "Al cambiar a estado aprobado no se podrá ingresar más recursos a esta OT esta seguro?", "Aprobar Planeación", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
							// Header id and OT are both read from row 0, so all rows are treated
							// as belonging to one header.
							String idEncabezado=jTPlanOt.getValueByColName(0, nombresColumnas.get("ID_ENC_PLAN_OT").toString());
							String ot=jTPlanOt.getValueByColName(0, nombresColumnas.get("OT").toString());
							controlador.actualizarEstadoEncabezadoPlan(idEncabezado, ot);
							// After approval the combo is locked, the step panel is cleared and
							// the table is reloaded through the controller.
							jCBEstPlan.setEnabled(false);
							limpiarPanelPaso();
							controlador.select(jTPlanOt);
						}else{
							// Declining clears the selection, so approved is not left showing.
							jCBEstPlan.setSelectedIndex(-1);
						}
					}
				} else if (estadoPlaneacion.trim().equals(EstadoPlaneacionDescriptor.APROBADO+"~"+EstadoPlaneacionDescriptor.APROBADO_DESC) 
							&& 
						   jCBEstPlan.getSelectedItem().equals(EstadoPlaneacionDescriptor.PENDIENTE)
						   && JOptionPane.showConfirmDialog(JIFPlanOt.this, "¿Está seguro de cambiar el estado de la planeación a "+EstadoPlaneacionDescriptor.PENDIENTE_DESC+"? ", "Cambiar estado", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
					// Reached only when the stored state is approved, pending is chosen and the
					// user confirms. The confirmation is the last operand, so the dialog appears
					// only when the first two conditions hold.
					controlador.cambiarEstadoPlanOT();
					
					// Updating the stored state makes saving and step loading possible again,
					// since both check this exact string.
					estadoPlaneacion = EstadoPlaneacionDescriptor.PENDIENTE+"~"+EstadoPlaneacionDescriptor.PENDIENTE_DESC;
				}
			}

		});
	}
	return jCBEstPlan;
}
/**
 * This method initializes jTFOt	
 * 	
 * @return javax.swing.JTextField	
 */
public IntapTextfield getJTFOt() {
	// Not editable, so the OT can only be set through the lookup popup. It is marked required so
	// the header check fails when no OT is chosen.
	if (jTFOt == null) {
		jTFOt = new IntapTextfield();
		jTFOt.setPreferredSize(new Dimension(53, 20));
		jTFOt.setMinimumSize(new Dimension(53, 20));
		jTFOt.setMaximumSize(new Dimension(53, 20));
		jTFOt.setName("OT");
		jTFOt.setRequerido(true);
		jTFOt.setEditable(false);
	}
	return jTFOt;
}
/**
 * This method initializes jBOT	
 * 	
 * @return javax.swing.JButton	
 */
private JButton getJBOT() {
	if (jBOT == null) {
		jBOT = new JButton();
		jBOT.setText("...");
		jBOT.setPreferredSize(new Dimension(20, 20));
		jBOT.setMinimumSize(new Dimension(20, 20));
		jBOT.setMaximumSize(new Dimension(20, 20));
		// Starts disabled; choosing an OT type enables it.
		jBOT.setEnabled(false);
		jBOT.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// The table is cleared before the popup, so rows of the previous OT never show
				// under the new header.
				limpiarTabla();
				llamarPopUpOT();
			}

		});
	}
	return jBOT;
}
/**
 * Opens the OT lookup for the selected type and copies the chosen row into the header, the shared
 * state fields and the step panel. The popup either reports a clear request, which resets
 * everything to no OT, or leaves a row in registro; if neither happens, nothing changes.
 */
protected void llamarPopUpOT() {
	// The query comes from the controller, keyed by the hidden value at index 0 of the OT type
	// combo.
	String sql=controlador.getSqlOt(jCBTipoOt.getSelectedItemHiddenData(0));
	String estadoPertInvent="";
	String estadoPertenenciaInvent=EstadoPlaneacionDescriptor.APROBADO+"~"+EstadoPlaneacionDescriptor.APROBADO_DESC;
	// Column positions passed to the lookup panel as its ocultos argument.
	int[] ocultos={3,8,9};
	PanelStandard pstand=new PanelStandard(sql,"OT.ID","OT.DESCRIPCION","ORDEN DE TRABAJO","DESCRIPCIÓN","nuemeric","OT","Descripción",ocultos,VentanaPrincipal.dc,true);	
	IntapPopupDialog ippd= IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Orden de Trabajo");
	// The clear option empties the header, disables the step panel and resets the shared state
	// strings, so later save checks fail until an OT is chosen.
	if (pstand.isLimpiar()) {
		jTFOt.setText("");
		jTFOt.setIdValue(-1.0D);
		jTFCodigo.setText("");
		jTFDescArt.setText("");
		jCBPertencInvnet.setSelectedIndex(-1);
		jCBPertencInvnet.repaint();
		activarPanelPaso(false);
		codigoSeguimiento = "";
		descSeguimeinto = "";
		estadoPlaneacion = "";
		limpiarPanelPaso();
		idEncabezado = "";
	} else if (pstand.registro.get("ORDEN DE TRABAJO") !=null &&
			   pstand.registro.get("ORDEN DE TRABAJO") !=null	){
		// Reached when registro has an ORDEN DE TRABAJO value. toString is called on each value
		// read below, so the row must have every key used here with a non-null value.
		limpiarPanelPaso();
		estadoPertInvent = pstand.registro.get("PERTENECE INVENTARIO").toString().trim() ;
		// A blank inventory flag is replaced by the two-character string '' before it is looked up
		// in the descriptor map. The result is joined as "code~description" to select the combo
		// item.
		if (estadoPertInvent.trim().equals("")) {
			estadoPertInvent = "''";
		}
		activarPanelPaso(true);
		jTFOt.setIdValue(pstand.registro.get("ORDEN DE TRABAJO").toString());
		jTFOt.setText(pstand.registro.get("ORDEN DE TRABAJO").toString());
		jCBPertencInvnet.setSelectedItem(estadoPertInvent+"~"+PerteneceInventarioDescriptor.getPerteneceInvent().get(estadoPertInvent));
		jCBPertencInvnet.repaint();
		// The inventory value is fixed by the chosen OT, so the combo is locked once it is set.
		activarPerteneceInventario(false);
		jTFCodigo.setText(pstand.registro.get("ARTÍCULO").toString());
		jTFDescArt.setText(pstand.registro.get("DESCRIPCIÓN").toString());
		
		// Builds the "code~description" form from the descriptor map: a code c becomes c, "~" and
		// its description. A code with no map entry gives "c~null", which the pending checks never
		// match.
		estadoPlaneacion=pstand.registro.get("ESTADO PLAN").toString().trim();
		estadoPlaneacion=estadoPlaneacion+"~"+EstadoPlaneacionDescriptor.getEstados().get(estadoPlaneacion);
		jCBEstPlan.setSelectedItem(estadoPlaneacion);
		jCBEstPlan.repaint();
		String tienePasosEstardar=pstand.registro.get("TIENE PASOS DE SEGUIMIENTO").toString();
		activarPanelPaso(true);
		// "S" means the OT has follow-up steps: the follow-up code and description are kept, the
		// checkbox is ticked and the form switches to standard-step mode. Any other value selects
		// manual entry.
		if (tienePasosEstardar.equals("S")){
			codigoSeguimiento = pstand.registro.get("SEGUIMIENTO").toString();
			descSeguimeinto = pstand.registro.get("DESCRIPCIÓN SEGUIMIENTO").toString();
			pasosEstandar= true;
			jchPasoEst.setSelected(true);
			activarCodPasos(true);
		}else{
			pasosEstandar= false;
			jchPasoEst.setSelected(false);
			activarCodPasos(false);
		}
		// Header id of the existing plan, taken from the row's ID PLAN value.
		idEncabezado = pstand.registro.get("ID PLAN").toString();
	}
}
/**
 * The step lookup button always ends up disabled here, whatever the flag; only activarCodPasos
 * enables it. The two combos are made editable whatever the flag.
 */
public void activarPanelPaso(boolean activar) {// para desactivar los botones que no son status del panel pasos
	jchPasoEst.setEnabled(activar);
	jTFCodPas.setEditable(activar);
	jBPasos.setEnabled(false);
	jTFDesc.setEditable(activar);
	jCBTipoMaq.setEnabled(activar);
	jCBTipoMaq.setEditable(true);
	jBMaq.setEnabled(activar);
	jTFHoraPlan.setEditable(activar);
	jTFObserv.setEditable(activar);
	jCBEstadoPaso.setEnabled(activar);
	jCBEstadoPaso.setEditable(true);
}		

/**
 * Resets every step input, including machine hours, which activarCodPasos leaves alone. The
 * required flags and the enabled state of most fields are not changed.
 */
public void limpiarPanelPaso() {
	jchPasoEst.setSelected(false);
	jTFCodPas.setEditable(true);
	jBPasos.setEnabled(false);
	setCodPaso("","");
	setDescripcion("");
	jCBTipoMaq.setSelectedIndex(-1);
	jCBTipoMaq.setEnabled(true);
	jCBTipoMaq.repaint();
	setMaquina("","");
	jTFHorasRequeridas.setText("");
	jTFHMaquinas.setText("");
	jTFHoraPlan.setText("");
	jCBEstadoPaso.setSelectedIndex(-1);
	jCBEstadoPaso.repaint();
	jTFObserv.setText("");
}		
/**
 * The parameter works in reverse: true locks the OT button and the OT type and planning state
 * combos, and false unlocks them.
 */
public void soloLecturaBotonesPanelInfoBasica(boolean estado) {// para desactivar los botones del panel información básica
	jBOT.setEnabled(!estado);
	jCBTipoOt.setEnabled(!estado);
	jCBTipoOt.setEditable(true);
	jCBEstPlan.setEnabled(!estado);
	jCBEstPlan.setEditable(true);
}
/**
 * This method initializes jTFCodigo	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFCodigo() {
	if (jTFCodigo == null) {
		jTFCodigo = new JTextField();
		jTFCodigo.setPreferredSize(new Dimension(92, 20));
		jTFCodigo.setMaximumSize(new Dimension(92, 20));
		jTFCodigo.setMinimumSize(new Dimension(92, 20));
		jTFCodigo.setEditable(false);
	}
	return jTFCodigo;
}
/**
 * This method initializes jLabel5	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel5() {
	if (jLabel5 == null) {
		jLabel5 = new JLabel();
		jLabel5.setText("Paso seguimiento?*");
		jLabel5.setPreferredSize(new Dimension(120, 20));
		jLabel5.setMinimumSize(new Dimension(120, 20));
		jLabel5.setMaximumSize(new Dimension(120, 20));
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
		jLabel6.setText("Paso");
		jLabel6.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel6.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabel6.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		jLabel6.setPreferredSize(new Dimension(109, 20));
		jLabel6.setMinimumSize(new Dimension(109, 20));
		jLabel6.setMaximumSize(new Dimension(109, 20));
	}
	return jLabel6;
}
/**
 * This method initializes jLabel7	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel7() {
	if (jLabel7 == null) {
		jLabel7 = new JLabel();
		jLabel7.setText("Descripción");
		jLabel7.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel7.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabel7.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		jLabel7.setPreferredSize(new Dimension(269, 20));
		jLabel7.setMinimumSize(new Dimension(269, 20));
		jLabel7.setMaximumSize(new Dimension(269, 20));
	}
	return jLabel7;
}
/**
 * This method initializes jLabel8	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel8() {
	if (jLabel8 == null) {
		jLabel8 = new JLabel();
		jLabel8.setText("Tipo Máquina*");
		jLabel8.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel8.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabel8.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		jLabel8.setPreferredSize(new Dimension(111, 20));
		jLabel8.setMinimumSize(new Dimension(111, 20));
		jLabel8.setMaximumSize(new Dimension(111, 20));
	}
	return jLabel8;
}
/**
 * This method initializes jLabel9	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel9() {
	if (jLabel9 == null) {
		jLabel9 = new JLabel();
		jLabel9.setText("Máquina*");
		jLabel9.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel9.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabel9.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		jLabel9.setPreferredSize(new Dimension(79, 20));
		jLabel9.setMinimumSize(new Dimension(79, 20));
		jLabel9.setMaximumSize(new Dimension(79, 20));
	}
	return jLabel9;
}
/**
 * This method initializes jchPasoEst	
 * 	
 * @return javax.swing.JCheckBox	
 */
public JCheckBox getJchPasoEst() {
	if (jchPasoEst == null) {
		jchPasoEst = new JCheckBox();
		jchPasoEst.setPreferredSize(new Dimension(20, 20));
		jchPasoEst.setMinimumSize(new Dimension(20, 20));
		jchPasoEst.setMaximumSize(new Dimension(20, 20));
		jchPasoEst.setEnabled(true);
		jchPasoEst.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// The checkbox switches between standard and manual steps; see activarCodPasos for
				// what each state does.
				activarCodPasos(jchPasoEst.isSelected());
			}
		});
	}
	return jchPasoEst;
}
/**
 * true selects standard steps: the step lookup button is enabled, code, description and machine
 * type are locked, and description, machine type and machine stop being required. false does the
 * reverse. Either way every step field except machine hours is cleared, so ticking or unticking
 * the box throws away unsaved step input.
 */
public void activarCodPasos(boolean activar) {// para desactivar los botones que no son status del panel pasos
	jBPasos.setEnabled(activar);
	jTFCodPas.setEditable(!activar);
	jTFDesc.setEditable(!activar);
	jCBTipoMaq.setEnabled(!activar);
	activarObligatoriedadPasosManuales(!activar);
	setCodPaso("","");
	setDescripcion("");
	jCBTipoMaq.setSelectedIndex(-1);
	jCBTipoMaq.repaint();
	setMaquina("","");
	jTFHorasRequeridas.setText("");
	jTFHoraPlan.setText("");
	jCBEstadoPaso.setSelectedIndex(-1);
	jCBEstadoPaso.repaint();
	jTFObserv.setText("");
}
/**
 * Required flags follow manual entry, so the field check asks for these three only when steps are
 * typed by hand.
 */
private void activarObligatoriedadPasosManuales(boolean activar) {
	jTFDesc.setRequerido(activar);
	jCBTipoMaq.setRequerido(activar);
	jTFMaq.setRequerido(activar);
}	
/**
 * This method initializes jTFCodPas	
 * 	
 * @return javax.swing.JTextField	
 */
public IntapTextfield getJTFCodPas() {
	if (jTFCodPas == null) {
		jTFCodPas = new IntapTextfield();
		jTFCodPas.setPreferredSize(new Dimension(86, 20));
		jTFCodPas.setMinimumSize(new Dimension(86, 20));
		jTFCodPas.setMaximumSize(new Dimension(86, 20));
		jTFCodPas.setEditable(false);
		jTFCodPas.setName("Código Paso");
		jTFCodPas.setRequerido(true);
		jTFCodPas.setLongitud(10);
	}
	return jTFCodPas;
}
/**
 * This method initializes jBPasos	
 * 	
 * @return javax.swing.JButton	
 */
private JButton getJBPasos() {
	if (jBPasos == null) {
		jBPasos = new JButton();
		jBPasos.setText("...");
		jBPasos.setPreferredSize(new Dimension(20, 20));
		jBPasos.setMinimumSize(new Dimension(20, 20));
		jBPasos.setMaximumSize(new Dimension(20, 20));
		jBPasos.setEnabled(false);
		jBPasos.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Loading steps needs a pending plan and a chosen OT type, and each failed check
				// shows its own warning. The pending check comes first, so when no OT is chosen
				// the state is empty and the pending warning is the one shown.
				if (estadoPlaneacion.trim().equals(EstadoPlaneacionDescriptor.PENDIENTE+"~"+EstadoPlaneacionDescriptor.PENDIENTE_DESC)) {
				if(controlador.getIdTipoOt()!= null && !controlador.getIdTipoOt().trim().equals("")){
					llamarDialogCargarPasos();
				}else{
					JOptionPane.showMessageDialog(JIFPlanOt.this, "Debe seleccionar alguna OT.", "Seleccione una OT", JOptionPane.WARNING_MESSAGE);
				}
				}else{
					JOptionPane.showMessageDialog(JIFPlanOt.this, "No se puede guardar porque el estado de la planeación no esta en estado pendiente.", "No se puede guardar", JOptionPane.WARNING_MESSAGE);
				}
			}
		});
	}
	return jBPasos;
}
/**
 * Opens the follow-up step chooser over the main window at 598 by 395. The panel gets the dialog
 * as its parent so it can close it. The dialog is made modal before it is shown, so setVisible
 * blocks until it closes.
 */
protected void llamarDialogCargarPasos() {
	PanelConsultaPasosSeguimiento panelCargarPasos = new PanelConsultaPasosSeguimiento(controlador);
	dialogCargarPasos = IntapPopupDialog.getNoModalInstance(panelCargarPasos, VentanaPrincipal.vtp, "Selección Pasos de Seguimiento", 598, 395);
	panelCargarPasos.setVentanaPadre(dialogCargarPasos);
	dialogCargarPasos.reiniciaToolbar();
	dialogCargarPasos.setModal(true);
	dialogCargarPasos.setVisible(true);
}
/**
 * This method initializes jTFDesc	
 * 	
 * @return javax.swing.JTextField	
 */
public IntapTextfield getJTFDesc() {
	if (jTFDesc == null) {
		jTFDesc = new IntapTextfield();
		jTFDesc.setEditable(true);
		jTFDesc.setName("Descripción Paso");
		jTFDesc.setRequerido(true);
		jTFDesc.setLongitud(50);
	}
	return jTFDesc;
}
/**
 * This method initializes jCBTipoMaq	
 * 	
 * @return javax.swing.JComboBox	
 */
public IntapComboBox getJCBTipoMaq() {
	if (jCBTipoMaq == null) {
		jCBTipoMaq = new IntapComboBox();
		// Items come from the controller's machine types; this replaces the instance created on
		// the line above.
		jCBTipoMaq = new IntapComboBox(controlador.cargarTipoMaquina());
		jCBTipoMaq.setPreferredSize(new Dimension(111, 20));
		jCBTipoMaq.setMinimumSize(new Dimension(111, 20));
		jCBTipoMaq.setMaximumSize(new Dimension(111, 20));
		jCBTipoMaq.setEnabled(true);
		jCBTipoMaq.setName("Tipo de Máquina");
		jCBTipoMaq.setRequerido(true);
		// Choosing any machine type enables the machine lookup button.
		jCBTipoMaq.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBMaq.setEnabled(true);
			}
		});
	}
	return jCBTipoMaq;
}
/**
 * This method initializes jTFMaq	
 * 	
 * @return javax.swing.JTextField	
 */
public IntapTextfield getJTFMaq() {
	if (jTFMaq == null) {
		jTFMaq = new IntapTextfield();
		jTFMaq.setPreferredSize(new Dimension(57, 20));
		jTFMaq.setMinimumSize(new Dimension(57, 20));
		jTFMaq.setMaximumSize(new Dimension(57, 20));
		jTFMaq.setName("Máquina");
		jTFMaq.setEditable(false);
	}
	return jTFMaq;
}
/**
 * This method initializes jBMaq	
 * 
 * @return javax.swing.JButton	
 */
public JButton getJBMaq() {
	if (jBMaq == null) {
		jBMaq = new JButton();
		jBMaq.setText("...");
		jBMaq.setPreferredSize(new Dimension(20, 20));
		jBMaq.setMinimumSize(new Dimension(20, 20));
		jBMaq.setMaximumSize(new Dimension(20, 20));
		jBMaq.setEnabled(true);
		jBMaq.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Passes the hidden value at index 1 of the machine type item, unlike index 0 used
				// for the OT type, together with the controller's OT type id.
				llamarDialogMaquina(jCBTipoMaq.getSelectedItemHiddenData(1),controlador.getIdTipoOt());
			}

		});
	}
	return jBMaq;
}
/**
 * This method initializes jLabel11	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel11() {
	if (jLabel11 == null) {
		jLabel11 = new JLabel();
		jLabel11.setText("Horas máquina*");
		jLabel11.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel11.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabel11.setPreferredSize(new Dimension(120, 20));
		jLabel11.setMinimumSize(new Dimension(120, 20));
		jLabel11.setMaximumSize(new Dimension(120, 20));
	}
	return jLabel11;
}
/**
 * This method initializes jLabel12	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel12() {
	if (jLabel12 == null) {
		jLabel12 = new JLabel();
		jLabel12.setText("Horas requeridas*");
		jLabel12.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel12.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabel12.setPreferredSize(new Dimension(109, 20));
		jLabel12.setMinimumSize(new Dimension(109, 20));
		jLabel12.setMaximumSize(new Dimension(109, 20));
	}
	return jLabel12;
}
/**
 * This method initializes jLabel13	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel13() {
	if (jLabel13 == null) {
		jLabel13 = new JLabel();
		jLabel13.setText("Observaciones");
		jLabel13.setPreferredSize(new Dimension(269, 20));
		jLabel13.setMinimumSize(new Dimension(269, 20));
		jLabel13.setMaximumSize(new Dimension(269, 20));
	}
	return jLabel13;
}
/**
 * This method initializes jLabel14	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel14() {
	if (jLabel14 == null) {
		jLabel14 = new JLabel();
		jLabel14.setText("Estado Paso");
		jLabel14.setHorizontalAlignment(SwingConstants.LEADING);
		jLabel14.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabel14.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		jLabel14.setPreferredSize(new Dimension(111, 20));
		jLabel14.setMinimumSize(new Dimension(111, 20));
		jLabel14.setMaximumSize(new Dimension(111, 20));
	}
	return jLabel14;
}
/**
 * This method initializes jTFHorasRequeridas	
 * 	
 * @return javax.swing.JTextField	
 */
public JTextField getJTFHorasRequeridas() {
	// Read-only and not marked required; limpiarPanelPaso and activarCodPasos clear it.
	if (jTFHorasRequeridas == null) {
		jTFHorasRequeridas = new IntapTextfield();
		jTFHorasRequeridas.setPreferredSize(new Dimension(109, 20));
		jTFHorasRequeridas.setMinimumSize(new Dimension(109, 20));
		jTFHorasRequeridas.setMaximumSize(new Dimension(109, 20));
		jTFHorasRequeridas.setEditable(false);
		jTFHorasRequeridas.setTipo(1);
		jTFHorasRequeridas.setLongitud(9);
		jTFHorasRequeridas.setName("Horas Requeridas");
	}
	return jTFHorasRequeridas;
}
/**
 * This method initializes jTFHoraPlan	
 * 	
 * @return javax.swing.JTextField	
 */
public IntapTextfield getJTFHoraPlan() {
	if (jTFHoraPlan == null) {
		jTFHoraPlan = new IntapTextfield();
		jTFHoraPlan.setPreferredSize(new Dimension(109, 20));
		jTFHoraPlan.setMinimumSize(new Dimension(109, 20));
		jTFHoraPlan.setMaximumSize(new Dimension(109, 20));
		jTFHoraPlan.setEditable(false);
		jTFHoraPlan.setTipo(1);
		jTFHoraPlan.setLongitud(9);
		jTFHoraPlan.setName("Horas Planeadas");
		// Marked required; of the hours fields, only this one is marked required here.
		jTFHoraPlan.setRequerido(true);
	}
	return jTFHoraPlan;
}
/**
 * This method initializes jTFObserv	
 * 	
 * @return javax.swing.JTextField	
 */
public IntapTextfield getJTFObserv() {
	// Accepts up to 255 characters through setLongitud; activarPanelPaso controls whether it can
	// be edited.
	if (jTFObserv == null) {
		jTFObserv = new IntapTextfield();
		jTFObserv.setPreferredSize(new Dimension(157, 20));
		jTFObserv.setMinimumSize(new Dimension(157, 20));
		jTFObserv.setMaximumSize(new Dimension(157, 20));
		jTFObserv.setEditable(false);
		jTFObserv.setLongitud(255);
		jTFObserv.setName("Observaciones");
	}
	return jTFObserv;
}
private IntapComboBox  jCBEstadoPaso = null;
/**
 * This method initializes jCBEstadoPaso	
 * 	
 * @return javax.swing.JComboBox	
 */
public IntapComboBox  getJCBEstadoPaso() {
	if (jCBEstadoPaso == null) {
		jCBEstadoPaso = new IntapComboBox();
		// Items come from ControlJIFPlanOt.cargarEstadoPaso; this replaces the instance created on
		// the line above.
		jCBEstadoPaso = new IntapComboBox (ControlJIFPlanOt.cargarEstadoPaso());
		jCBEstadoPaso.setPreferredSize(new Dimension(111, 20));
		jCBEstadoPaso.setMinimumSize(new Dimension(111, 20));
		jCBEstadoPaso.setMaximumSize(new Dimension(111, 20));
		jCBEstadoPaso.setEnabled(true);
		jCBEstadoPaso.setName("Estado Paso");
		jCBEstadoPaso.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
			}
		});
	}
	return jCBEstadoPaso;
}
public void setTipoMaquina(String tipoMaquina) {
	// Selects the item passed in exactly as given; setEstado builds the "code~description" form
	// instead.
	jCBTipoMaq.setSelectedItem(tipoMaquina);
	jCBTipoMaq.repaint();
}
/**
 * The text shows the description and the id value holds the id; the two are always set together.
 */
public void setMaquina(String descripcion,String id) {
	getJTFMaq().setText(descripcion);
	getJTFMaq().setIdValue(id);
}
public void setHorasProgramadas(String horasProgramadas) {
	jTFHoraPlan.setText(horasProgramadas);
}
public void setObservacion(String observ) {
	jTFObserv.setText(observ);
}
/**
 * Expands the step state code with the planning-state descriptor map into "code~description". A
 * code with no entry throws NullPointerException, because toString is called on the lookup result.
 */
public void setEstado(String estado) {
	jCBEstadoPaso.setSelectedItem(estado+"~"+EstadoPlaneacionDescriptor.getEstados().get(estado).toString().trim());	
	jCBEstadoPaso.repaint();
}

/**
 * Same pattern as setMaquina: the first argument is the text shown, the second is the id value.
 */
public void setCodPaso(String descripcion, String id) {
	jTFCodPas.setText(descripcion);
	jTFCodPas.setIdValue(id);
	
}
public void setDescripcion(String descripcion) {
	jTFDesc.setText(descripcion);
	
}
/**
 * Activa/desactiva el jcombo de pertenece a inventario. 
 */
public void activarPerteneceInventario(boolean activar) {
	jCBPertencInvnet.setEnabled(activar);
}
/**
 * Needs llamarDialogCargarPasos to have run first, since it uses the dialog stored there.
 */
protected void cerrarDialogPasos() {
	dialogCargarPasos.setVisible(false);
	dialogCargarPasos.dispose();
}
/**
 * Hides and disposes any dialog passed in, such as the machine chooser.
 */
protected void cerrarDialogo(IntapPopupDialog dialogo) {
	dialogo.setVisible(false);
	dialogo.dispose();
}
/**
 * This method initializes jLabel15	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel15() {
	if (jLabel15 == null) {
		jLabel15 = new JLabel();
		jLabel15.setText("Descripción");
		jLabel15.setPreferredSize(new Dimension(140, 20));
		jLabel15.setMinimumSize(new Dimension(140, 20));
		jLabel15.setMaximumSize(new Dimension(140, 20));
	}
	return jLabel15;
}
/**
 * This method initializes jTFDescArt	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFDescArt() {
	if (jTFDescArt == null) {
		jTFDescArt = new JTextField();
		jTFDescArt.setPreferredSize(new Dimension(140, 20));
		jTFDescArt.setMinimumSize(new Dimension(140, 20));
		jTFDescArt.setMaximumSize(new Dimension(140, 20));
		jTFDescArt.setEditable(false);
	}
	return jTFDescArt;
}
/**
 * Resets the header to no OT: id "-1", empty texts, and no planning state or inventory selection.
 * It also disables the OT button through activarBotonOT, which clears the OT a second time.
 */
public void limpiarPanelEncabezado() {
	jTFOt.setIdValue("-1");
	jTFOt.setText("");
	activarBotonOT(false);
	jTFCodigo.setText("");
	jTFDescArt.setText("");
	jCBEstPlan.setSelectedIndex(-1);
	jCBEstPlan.repaint();
	jCBPertencInvnet.setSelectedIndex(-1);
	jCBPertencInvnet.repaint();
}
/**
 * This method initializes jLabel10	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel10() {
	if (jLabel10 == null) {
		jLabel10 = new JLabel();
		jLabel10.setText("Horas planeadas*");
		jLabel10.setPreferredSize(new Dimension(109, 20));
		jLabel10.setMinimumSize(new Dimension(109, 20));
		jLabel10.setMaximumSize(new Dimension(109, 20));
	}
	return jLabel10;
}
/**
 * This method initializes jTFHMaquinas	
 * 	
 * @return IntapTextfield	
 */
private IntapTextfield getJTFHMaquinas() {
	if (jTFHMaquinas == null) {
		jTFHMaquinas = new IntapTextfield();
		jTFHMaquinas.setEditable(false);
		jTFHMaquinas.setPreferredSize(new Dimension(120, 20));
		jTFHMaquinas.setMinimumSize(new Dimension(120, 20));
		jTFHMaquinas.setMaximumSize(new Dimension(120, 20));
	}
	return jTFHMaquinas;
}
/**
 * Shows machine hours in the read-only field under the machine-hours label.
 */
public void setHorasCargaMaquina(String hMaq) {
	jTFHMaquinas.setText(hMaq);
}
/**
 * Opens the machine chooser only when both the machine type id and the OT type id are non-blank,
 * and warns otherwise. A new ControlCargaMaquina is created on each call.
 */
protected void llamarDialogMaquina(String idTipoMaquina,String idTipoOt) {
	String seccion="";	
	if (idTipoMaquina !=null && !idTipoMaquina.trim().equals("") && idTipoOt !=null && !idTipoOt.trim().equals("")) {
		controlMaq = new ControlCargaMaquina(controlador.conGui);
		// The machine and machine-hours fields are handed to the panel, so the panel can write the
		// chosen machine and its hours straight into them.
		PanelMaquinaGenerico panel=new PanelMaquinaGenerico(controlMaq,idTipoMaquina,idTipoOt,seccion,jTFMaq,jTFHMaquinas);
		// The dialog is the panel size plus 10 wide and 80 high; for example, a 500 by 300 panel
		// gives a 510 by 380 dialog.
		dialogoMaquina= IntapPopupDialog.getNoModalInstance(panel,VentanaPrincipal.vtp,"Consulta de Máquinas",panel.getWidth()+10,panel.getHeight()+80);
		panel.setVentaPadre(dialogoMaquina);
		dialogoMaquina.setResizable(false);
		// Made modal before being shown, so setVisible blocks until the dialog closes.
		dialogoMaquina.setModal(true);
		dialogoMaquina.setVisible(true);
	}else{
		JOptionPane.showMessageDialog(controlador.gui, "Debe seleccionar algún tipo de máquina y algún tipo de OT.", "Complete la Información", JOptionPane.WARNING_MESSAGE);
	}
	
}
}  //  @jve:decl-index=0:visual-constraint="127,442"
