/*
 * Builds and drives a Swing internal frame for planning one week of work-order steps. The top
 * panel picks a day, which fixes the week, then an OT type, a section and an OT chosen through a
 * lookup dialog. The middle panel shows one step, chosen through a second lookup. The bottom
 * scroll pane shows the schedule grid, with the steps table set as its row header so both scroll
 * together. Main-window notifications reach update: "G" saves edited cells, "B" searches and "N"
 * starts a new record. Every component is built lazily by its getter, so the order of the getter
 * calls in the panel builders matters.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.DlloConsProgramacionSemanal;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.ProgramacionSemanalTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.SemanaTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlCargaMaquina;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFProgramacionSemanal;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

public class JIFProgramacionSemanal extends IntapJIFrame{
	
	/**
	 * Column names of the steps table, in the order in which they were inserted into the
	 * descriptor map; indexOf on this list gives a column's position in tPasos.
	 */
	private static ArrayList ARR_NOMBRE_COLS;
	
	/** Fechas de inicio y fin de la semana*/
	public  Date finSemana;
	/** Fechas de inicio y fin de la semana*/
	public  Date inicioSemana;
	
	/** id registro de máquina seleccionada seccion*/
	private String idMaquina;
	
	/** tipo OT seleccionado*/
	protected String idTipoOt = "";
	
	/** tipo máquina seleccinado*/ 
	protected String idTipoMaquina = "";
	
	/** dialogo que carga los registros de máquina*/
	private IntapPopupDialog dialogoMaquina;
	
	/** contiene los eventos de interfaz para máquina*/
	private ControlCargaMaquina controlMaq;
	
	/** tableSorter para parte de detalle pasos*/
	private TableSorter sorter2;
	
	/** conjunto que contiene todos los pasos que se van a guardar o actualizar en la base de datos*/
	private HashSet itemsProgramacion = new HashSet();
	/**
	 * Set in the constructor; it is not written to anywhere in the shown methods.
	 */
	Logger log;
	
	/** listener de las celdas editadas en la tabla de programación*/
	public TmListener listenerTabla;
    
    /** llave: id; valor: nombre de la columna*/
    static Map nombreColumnasTablas;
	/** indica si la ventana está abierta (1) o cerrada (0)*/
	public static int cont = 0; 

	/**
	 * Sorter handed in by the caller and stored in initialize; sorter2 comes from the controller's
	 * steps sorter instead.
	 */
	private TableSorter sorter;
	/**
	 * Source of the table models, the combo contents, the SQL text and the current date; it must
	 * be set before any component getter runs.
	 */
	private ControlJIFProgramacionSemanal controlador;
	/**
	 * Self-reference assigned in activaEventosCerrado so the anonymous closing listener can
	 * select, query and dispose this frame.
	 */
	private JIFProgramacionSemanal jIFProgramacionSemanal;
	private JPanel jPanel;
	private JPanel jPanelCriterios;
	private JScrollPane jScrollPane;
	/**
	 * Schedule grid backed by controlador.tm; it sits in the scroll pane's main viewport.
	 */
	private IntapTable jTProgramacionSemanal;
	/**
	 * Steps table backed by controlador.tmPasos; it is shown as the row header of the schedule
	 * grid rather than in its own scroll pane.
	 */
	public IntapTable tPasos;
	public String owner;
	
	/** id del encabezado en su modelo Oracle. Si no es null se está actualizando 
	 * un registro seleccionado */
	private String id;
	private JPanel jPanel1 = null;
	private IntapComboBox jCBTipoOT = null;
	private IntapComboBox jCBSecc = null;
	private IntapComboBox jCBPertInvent = null;
	private IntapComboBox jCBEstado = null; 
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private IntapTextfield jTFCodArt = null; 
	private IntapTextfield jTFOt = null;
	private IntapTextfield jTFDescArt = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JButton jBOt = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JLabel jLabel10 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	private JCheckBox jChPasoSegui = null;
	private IntapTextfield jTFPaso = null;
	private JButton jBPaso = null;
	public IntapTextfield jTFDesPaso = null;
	public IntapComboBox jCBTipoMaq = null; 
	public IntapTextfield jTFMaquina = null;
	private JLabel jLabel13 = null;
	private JLabel jLabel14 = null;
	private JLabel jLabel15 = null;
	private JLabel jLabel16 = null;
	private JLabel jLabel17 = null;
	private IntapTextfield jTFHorasMaquina = null;
	private IntapTextfield jTFHorasPlaneadas = null;
	private IntapTextfield jTFHorasProgramadas = null;
	private IntapTextfield jTFObserv = null;
	public IntapComboBox jCBEstadoPaso = null; 
	/**
	 * Replaced in getJPanel with the viewport that holds tPasos as the scroll pane's row header.
	 */
	private JViewport viewport = new JViewport();
	private JButton jBMaquina = null;
	private JLabel jLabel18 = null;
	private JLabel jLFecIncioSemana = null;
	private JLabel jLabel20 = null;
	private JLabel jLFecFinSemana = null;
	private JDateChooser jDDiaSemana = null;

	static {
		// Copied into a LinkedHashMap so iteration keeps the descriptor's insertion order;
		// ARR_NOMBRE_COLS depends on that order to map names to column positions.
		nombreColumnasTablas = new LinkedHashMap(DlloConsProgramacionSemanal.getCOL_NAMES_PASOS());
		ARR_NOMBRE_COLS = new ArrayList(nombreColumnasTablas.values());
	}

	 /**
	  * Every field is reset before building, so each lazy getter sees null and creates its
	  * component on first call. The controller and the steps sorter must be stored before
	  * initialize, because the table and combo getters read controlador.tm, tmPasos and its
	  * loaders. With DO_NOTHING_ON_CLOSE the close button does nothing by itself; the frame is
	  * only disposed by the listener that activaEventosCerrado installs.
	  */
	 public JIFProgramacionSemanal(TableSorter sorter, ControlJIFProgramacionSemanal controlador) {
		log                        = Logger.getLogger(JIFProgramacionSemanal.class);
		jPanel                     = null;
		jPanelCriterios            = null;
		jScrollPane                = null;
		jTProgramacionSemanal      = null;
		tPasos                     = null;
		owner                      = null;
		id                         = null;
		jPanel1                    = null;
		jCBTipoOT                  = null;
		jCBSecc                    = null;
		jCBPertInvent              = null;
		jCBEstado                  = null;
		jLabel                     = null;
		jLabel1                    = null;
		jLabel2                    = null;
		jLabel3                    = null;
		jLabel4                    = null;
		jTFCodArt                  = null;
		jTFOt                      = null;
		jTFDescArt                 = null;
		jLabel5                    = null;
		jLabel6                    = null;
		jLabel7                    = null;
		jBOt                       = null;
		jLabel8                    = null;
		jLabel9                    = null;
		jLabel10                   = null;
		jLabel11                   = null;
		jLabel12                   = null;
		jChPasoSegui               = null;
		jTFPaso                    = null;
		jBPaso                     = null;
		jTFDesPaso                 = null;
		jCBTipoMaq                 = null;
		jTFMaquina                 = null;
		jLabel13                   = null;
		jLabel14                   = null;
		jLabel15                   = null;
		jLabel16                   = null;
		jLabel17                   = null;
		jTFHorasMaquina            = null;
		jTFHorasPlaneadas          = null;
		jTFHorasProgramadas        = null;
		jTFObserv                  = null;
		jCBEstadoPaso              = null;
		viewport                   = new JViewport();
		jBMaquina                  = null;
		jLabel18                   = null;
		jLFecIncioSemana           = null;
		jLabel20                   = null;
		jLFecFinSemana             = null;
		jDDiaSemana                = null;

		this.controlador = controlador;
		sorter2 = controlador.sorterPasos;
		initialize(sorter);
		// Built after initialize, from the controller's GUI connection; llamarDialogMaquina
		// replaces it with a fresh instance on every lookup.
		controlMaq = new ControlCargaMaquina(controlador.conGui);

		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// Stored first, then getJPanel builds the whole component tree, which in turn builds both
		// tables from the controller's models.
		this.sorter        = sorter;
		setContentPane(getJPanel());
		setBounds(0, 0, 793, 500);
		setTitle("Programación Semanal");
		setMaximizable(true);
		setIconifiable(true);
		setClosable(true);
		setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		
		// The main window's toolbar follows focus: it is enabled while this frame is active and
		// disabled when another frame takes over.
		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(
					javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}
			public void internalFrameDeactivated(
					javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enabled once at once because the frame may already count as active before any activation
		// event arrives; cont = 1 marks the window as open.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}

	/**
	 * Dispatches the main window's last toolbar action, matched without regard to case. Each
	 * branch checks isSelected, so only the active frame reacts when several observers are
	 * notified. On save, isOKAllFields validates the basic-info panel first, and the week check
	 * comes last; through short-circuit evaluation, its warning dialog only appears when the other
	 * checks have already passed.
	 */
	public void update (Observable observable, Object arg) {
		String acc = ((Notificador)observable).getLastAction();
		if(acc.equalsIgnoreCase("G") && isSelected() && isOKAllFields(jPanel1) && !isSemanaActualOPasada(jDDiaSemana.getCalendar())){//metodo para salvar los registros
			
			// An open cell editor holds a value not yet written to the model. Stopping it commits
			// the value and lets TmListener record the cell before the edited set is read.
			if(jTProgramacionSemanal.isEditing()){
				jTProgramacionSemanal.editingStopped(new ChangeEvent(jTProgramacionSemanal));				
			}
			
			// Rebuilds the save set from the listener's edited cells and then sends it to the
			// controller; the dialog reports the count that insertVarios returns.
			this.setIntemsProgramacionSemanal(listenerTabla.celdasEditadas);
			
			 int nRegGuardados = controlador.insertVarios(this.getItemsProgramacionesSemanal());
			 
			 JOptionPane.showMessageDialog(this, new StringBuffer("Se guardaron y/o actualizaron ").append(nRegGuardados).append(" registros").toString());
			 
		}else if(acc.equalsIgnoreCase("B") && isSelected() && isOKAllFields(jPanel1)){//metodo para buscar registros en la base de datos
			// Search needs valid basic-info fields but no week check, so past weeks can still be
			// viewed.
			controlador.select(jTProgramacionSemanal);
			
		}else if(acc.equalsIgnoreCase("N") && isSelected()){//metodo para un registro nuevo
			controlador.nuevo();
		}
	}
	
	/** setea los items a insertar o modificar para el objeto  
	 * <ul><li><b>IN</b>: HashSet <code>celdasEditadas</code></li>
	 * <li><b>OUT</b>: void <code> void</code></li></ul>
	 * */
	private void setIntemsProgramacionSemanal (HashSet celdasEditadas) {
		celdasEditadas.size();
		if (itemsProgramacion != null  && itemsProgramacion.size() > 0) {
			itemsProgramacion.clear();
		}
		Iterator iterCelda = celdasEditadas.iterator();
		
		while (iterCelda.hasNext()) {
			ProgramacionSemanalTO prog = new ProgramacionSemanalTO();
			Celda cel = new Celda();
			cel = (Celda) iterCelda.next();
			
			prog = (ProgramacionSemanalTO)jTProgramacionSemanal.getValueAt(cel.fila, cel.columna);
			
			// solo se guardan las celdas que tienen una persona asignada
			if(prog.getPersona() != null && prog.getPersona().getCodigo() != null && !prog.getPersona().getCodigo().trim().equals(""))
			{
				itemsProgramacion.add(prog);
			}
		}
	}

	
	/**regresa los items a guardar o modificar en la tabla */
	private HashSet getItemsProgramacionesSemanal() {
		return itemsProgramacion;
	}		
	
	
	/** <p><b><i>Eventos ventana principal</i></b></p>
	 * Evento de cerrado de la ventana. 
	 * Si hay un encabezado cargado se pide confirmación, puesto que el último
	 * registro pudo haber quedado sin guardarse.
	 */
	public void activaEventosCerrado()
	{
		
		jIFProgramacionSemanal = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, " +
				"el último registro pudo quedar sin guardar\n" +
				"Elija Si para cerrar la ventana sin verificar\n"+
				"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(
					javax.swing.event.InternalFrameEvent parameter) {
				
				try {
					jIFProgramacionSemanal.setSelected(true);
				} catch (PropertyVetoException e3) {
				}
				if (jIFProgramacionSemanal.isSelected()) {
					if ( id != null && id.trim().length() > 0 ) {
						if (JOptionPane.showConfirmDialog(jIFProgramacionSemanal, 
								DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(JIFProgramacionSemanal.this.iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFProgramacionSemanal.class.getName());
							jIFProgramacionSemanal.dispose();
						}
					}
					else {		
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(JIFProgramacionSemanal.this.iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFProgramacionSemanal.class.getName());
						jIFProgramacionSemanal.dispose();
					}
				}
			}
	});
}
	
	
	/**
	 * This is method The main Panel, is <code>JPanel</code> 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Stacks three rows in a GridBagLayout: basic info at row 0, step criteria at row 1, and
		// the schedule scroll pane at row 2. Only row 2 has weighty 1, so it takes all extra
		// height when the frame grows. tPasos becomes the row header and its header fills the
		// upper-left corner, so its column titles line up with the grid's header. Both tables use
		// 45-pixel rows, which keeps the step rows beside their schedule rows.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints criteriosConstraints = new GridBagConstraints();
			GridBagConstraints scrollConstraints = new GridBagConstraints();
			GridBagConstraints infoBasicaConstraints = new GridBagConstraints();
			criteriosConstraints.insets = new Insets(2, 2, 3, 0);
			criteriosConstraints.ipady = 25;
			criteriosConstraints.ipadx = 305;
			criteriosConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			criteriosConstraints.weighty = 0.0D;
			criteriosConstraints.weightx = 1.0D;
			criteriosConstraints.gridy = 1;
			criteriosConstraints.gridx = 0;
			infoBasicaConstraints.insets = new Insets(0, 2, 2, 0);
			infoBasicaConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			infoBasicaConstraints.weighty = 0.0D;
			infoBasicaConstraints.weightx = 1.0D;
			infoBasicaConstraints.gridy = 0;
			infoBasicaConstraints.gridx = 0;
			infoBasicaConstraints.anchor = java.awt.GridBagConstraints.WEST;
			criteriosConstraints.anchor = java.awt.GridBagConstraints.WEST;
			scrollConstraints.insets = new Insets(3, 0, 3, 2);
			scrollConstraints.ipady = 31;
			scrollConstraints.ipadx = 305;
			scrollConstraints.fill = java.awt.GridBagConstraints.BOTH;
			scrollConstraints.weighty = 1.0D;
			scrollConstraints.weightx = 1.0D;
			scrollConstraints.gridy = 2;
			scrollConstraints.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), criteriosConstraints);
			jPanel.add(getJScrollPane(), scrollConstraints);
			jPanel.add(getJPanel1(), infoBasicaConstraints);
			viewport = new JViewport();
			viewport.setView(getTPasos());
			viewport.setPreferredSize(getTPasos().getPreferredSize());
			getJScrollPane().setRowHeaderView(viewport);
			getJScrollPane().setCorner(JScrollPane.UPPER_LEFT_CORNER, getTPasos().getTableHeader());
			jPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Lays out the step criteria in four grid rows. Rows 0 and 2 hold labels, row 1 holds
		// follow-up check, step code and lookup button, description (two cells), machine type,
		// machine and machine button (x 0 to 7), and row 3 holds required, planned and scheduled
		// hours, observations and step state. The panel is pinned to 466 by 100 pixels, so extra
		// width is not given to these fields.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstId;
			gridBagConstId = new GridBagConstraints();
			gridBagConstId.insets = new Insets(1, 1, 1, 1);
			gridBagConstId.fill = GridBagConstraints.VERTICAL;
			gridBagConstId.anchor = GridBagConstraints.WEST;
			gridBagConstId.weightx = 0.5d;
			gridBagConstId.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstDiaplaneado;
			gridBagConstDiaplaneado = new GridBagConstraints();
			gridBagConstDiaplaneado.insets = new Insets(1, 1, 1, 1);
			gridBagConstDiaplaneado.fill = GridBagConstraints.VERTICAL;
			gridBagConstDiaplaneado.anchor = GridBagConstraints.WEST;
			gridBagConstDiaplaneado.weightx = 0.5d;
			gridBagConstDiaplaneado.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstIdturno;
			gridBagConstIdturno = new GridBagConstraints();
			gridBagConstIdturno.insets = new Insets(1, 1, 1, 1);
			gridBagConstIdturno.fill = GridBagConstraints.VERTICAL;
			gridBagConstIdturno.anchor = GridBagConstraints.WEST;
			gridBagConstIdturno.weightx = 0.5d;
			gridBagConstIdturno.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstJornada;
			gridBagConstJornada = new GridBagConstraints();
			gridBagConstJornada.insets = new Insets(1, 1, 1, 1);
			gridBagConstJornada.fill = GridBagConstraints.VERTICAL;
			gridBagConstJornada.anchor = GridBagConstraints.WEST;
			gridBagConstJornada.weightx = 0.5d;
			gridBagConstJornada.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstPersona;
			gridBagConstPersona = new GridBagConstraints();
			gridBagConstPersona.insets = new Insets(1, 1, 1, 1);
			gridBagConstPersona.fill = GridBagConstraints.VERTICAL;
			gridBagConstPersona.anchor = GridBagConstraints.WEST;
			gridBagConstPersona.weightx = 0.5d;
			gridBagConstPersona.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstHorasasignadas;
			gridBagConstHorasasignadas = new GridBagConstraints();
			gridBagConstHorasasignadas.insets = new Insets(1, 1, 1, 1);
			gridBagConstHorasasignadas.fill = GridBagConstraints.VERTICAL;
			gridBagConstHorasasignadas.anchor = GridBagConstraints.WEST;
			gridBagConstHorasasignadas.weightx = 0.5d;
			gridBagConstHorasasignadas.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstIddesviacion;
			gridBagConstIddesviacion = new GridBagConstraints();
			gridBagConstIddesviacion.insets = new Insets(1, 1, 1, 1);
			gridBagConstIddesviacion.fill = GridBagConstraints.VERTICAL;
			gridBagConstIddesviacion.anchor = GridBagConstraints.WEST;
			gridBagConstIddesviacion.weightx = 0.5d;
			gridBagConstIddesviacion.gridwidth = GridBagConstraints.REMAINDER;
			GridBagConstraints gridBagConstProgramada;
			gridBagConstProgramada = new GridBagConstraints();
			GridBagConstraints constraintsJLabel8;
			constraintsJLabel8 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel9;
			constraintsJLabel9 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel10;
			constraintsJLabel10 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel12;
			constraintsJLabel12 = new GridBagConstraints();
			GridBagConstraints constraintsJChPasoSegui;
			constraintsJChPasoSegui = new GridBagConstraints();
			GridBagConstraints constraintsJLabel11;
			constraintsJLabel11 = new GridBagConstraints();
			GridBagConstraints constraintsJTFPaso;
			constraintsJTFPaso = new GridBagConstraints();
			GridBagConstraints constraintsJBPaso;
			constraintsJBPaso = new GridBagConstraints();
			GridBagConstraints constraintsJCBTipoMaq;
			constraintsJCBTipoMaq = new GridBagConstraints();
			GridBagConstraints constraintsJTFDesPaso;
			constraintsJTFDesPaso = new GridBagConstraints();
			GridBagConstraints constraintsJLabel13;
			constraintsJLabel13 = new GridBagConstraints();
			GridBagConstraints constraintsJTFMaquina;
			constraintsJTFMaquina = new GridBagConstraints();
			GridBagConstraints constraintsJLabel14;
			constraintsJLabel14 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel15;
			constraintsJLabel15 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel16;
			constraintsJLabel16 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel17;
			constraintsJLabel17 = new GridBagConstraints();
			GridBagConstraints constraintsJTFHorasPlaneadas;
			constraintsJTFHorasPlaneadas = new GridBagConstraints();
			GridBagConstraints constraintsJTFHorasMaquina;
			constraintsJTFHorasMaquina = new GridBagConstraints();
			GridBagConstraints constraintsJTFHorasProgramadas;
			constraintsJTFHorasProgramadas = new GridBagConstraints();
			GridBagConstraints constraintsJTFObserv;
			constraintsJTFObserv = new GridBagConstraints();
			GridBagConstraints constraintsJCBEstadoPaso;
			constraintsJCBEstadoPaso = new GridBagConstraints();
			GridBagConstraints constraintsJBMaquina;
			constraintsJBMaquina = new GridBagConstraints();
			constraintsJLabel14.insets = new Insets(3, 7, 2, 6);
			constraintsJLabel14.gridwidth = 2;
			constraintsJLabel14.gridy = 2;
			constraintsJLabel14.gridx = 1;
			constraintsJLabel17.insets = new Insets(3, 7, 2, 6);
			constraintsJLabel17.gridy = 2;
			constraintsJLabel17.gridx = 5;
			constraintsJBPaso.insets = new Insets(2, 1, 2, 6);
			constraintsJBPaso.gridy = 1;
			constraintsJBPaso.gridx = 2;
			constraintsJTFPaso.insets = new Insets(2, 7, 2, 1);
			constraintsJTFPaso.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTFPaso.weightx = 1.0D;
			constraintsJTFPaso.gridy = 1;
			constraintsJTFPaso.gridx = 1;
			gridBagConstProgramada.insets = new Insets(1, 1, 1, 1);
			gridBagConstProgramada.fill = GridBagConstraints.VERTICAL;
			gridBagConstProgramada.anchor = GridBagConstraints.WEST;
			gridBagConstProgramada.weightx = 0.5d;
			gridBagConstProgramada.gridwidth = GridBagConstraints.REMAINDER;
			constraintsJLabel8.insets = new Insets(0, 4, 2, 6);
			constraintsJLabel8.gridy = 0;
			constraintsJLabel8.gridx = 0;
			constraintsJLabel9.insets = new Insets(0, 7, 2, 6);
			constraintsJLabel9.gridwidth = 2;
			constraintsJLabel9.gridy = 0;
			constraintsJLabel9.gridx = 1;
			constraintsJLabel10.insets = new Insets(0, 7, 2, 6);
			constraintsJLabel10.gridwidth = 2;
			constraintsJLabel10.gridy = 0;
			constraintsJLabel10.gridx = 3;
			constraintsJLabel12.insets = new Insets(0, 7, 2, 4);
			constraintsJLabel12.gridwidth = 2;
			constraintsJLabel12.gridy = 0;
			constraintsJLabel12.gridx = 6;
			constraintsJChPasoSegui.insets = new Insets(2, 61, 2, 53);
			constraintsJChPasoSegui.gridy = 1;
			constraintsJChPasoSegui.gridx = 0;
			constraintsJCBTipoMaq.insets = new Insets(2, 7, 2, 6);
			constraintsJCBTipoMaq.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJCBTipoMaq.weightx = 1.0D;
			constraintsJCBTipoMaq.gridy = 1;
			constraintsJCBTipoMaq.gridx = 5;
			constraintsJLabel11.insets = new Insets(0, 7, 2, 6);
			constraintsJLabel11.gridy = 0;
			constraintsJLabel11.gridx = 5;
			constraintsJBMaquina.insets = new Insets(2, 3, 2, 4);
			constraintsJBMaquina.gridy = 1;
			constraintsJBMaquina.gridx = 7;
			constraintsJTFDesPaso.insets = new Insets(2, 7, 2, 6);
			constraintsJTFDesPaso.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTFDesPaso.weightx = 1.0D;
			constraintsJTFDesPaso.gridwidth = 2;
			constraintsJTFDesPaso.gridy = 1;
			constraintsJTFDesPaso.gridx = 3;
			constraintsJTFHorasProgramadas.insets = new Insets(3, 7, 9, 3);
			constraintsJTFHorasProgramadas.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFHorasProgramadas.weightx = 1.0D;
			constraintsJTFHorasProgramadas.gridy = 3;
			constraintsJTFHorasProgramadas.gridx = 3;
			constraintsJLabel15.insets = new Insets(3, 7, 2, 3);
			constraintsJLabel15.gridy = 2;
			constraintsJLabel15.gridx = 3;
			constraintsJTFObserv.insets = new Insets(3, 3, 9, 6);
			constraintsJTFObserv.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFObserv.weightx = 1.0D;
			constraintsJTFObserv.gridy = 3;
			constraintsJTFObserv.gridx = 4;
			constraintsJLabel8.anchor = GridBagConstraints.WEST;
			constraintsJLabel8.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel12.anchor = GridBagConstraints.WEST;
			constraintsJLabel12.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel16.insets = new Insets(3, 3, 2, 6);
			constraintsJLabel16.gridy = 2;
			constraintsJLabel16.gridx = 4;
			constraintsJCBEstadoPaso.insets = new Insets(3, 7, 9, 6);
			constraintsJCBEstadoPaso.fill = GridBagConstraints.HORIZONTAL;
			constraintsJCBEstadoPaso.weightx = 1.0D;
			constraintsJCBEstadoPaso.gridy = 3;
			constraintsJCBEstadoPaso.gridx = 5;
			constraintsJLabel16.anchor = GridBagConstraints.WEST;
			constraintsJLabel16.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFHorasMaquina.insets = new Insets(3, 4, 9, 9);
			constraintsJTFHorasMaquina.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFHorasMaquina.weightx = 1.0D;
			constraintsJTFHorasMaquina.gridy = 3;
			constraintsJTFHorasMaquina.gridx = 0;
			constraintsJTFHorasPlaneadas.insets = new Insets(3, 7, 9, 6);
			constraintsJTFHorasPlaneadas.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFHorasPlaneadas.weightx = 1.0D;
			constraintsJTFHorasPlaneadas.gridwidth = 2;
			constraintsJTFHorasPlaneadas.gridy = 3;
			constraintsJTFHorasPlaneadas.gridx = 1;
			constraintsJTFMaquina.insets = new Insets(2, 7, 2, 2);
			constraintsJTFMaquina.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTFMaquina.weightx = 1.0D;
			constraintsJTFMaquina.gridy = 1;
			constraintsJTFMaquina.gridx = 6;
			constraintsJLabel13.insets = new Insets(3, 4, 2, 9);
			constraintsJLabel13.gridy = 2;
			constraintsJLabel13.gridx = 0;
			constraintsJLabel13.anchor = GridBagConstraints.WEST;
			constraintsJLabel13.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel14.anchor = GridBagConstraints.WEST;
			constraintsJLabel14.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel9.anchor = GridBagConstraints.WEST;
			constraintsJLabel9.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel10.anchor = GridBagConstraints.WEST;
			constraintsJLabel10.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel15.anchor = GridBagConstraints.WEST;
			constraintsJLabel15.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFHorasProgramadas.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTFHorasMaquina.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTFDesPaso.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJBMaquina.anchor = java.awt.GridBagConstraints.EAST;
			constraintsJLabel11.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel11.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel17.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel17.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJBPaso.anchor = java.awt.GridBagConstraints.EAST;
			constraintsJTFObserv.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJChPasoSegui.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsJChPasoSegui.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTFPaso.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJCBTipoMaq.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJCBEstadoPaso.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTFHorasPlaneadas.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTFMaquina.anchor = java.awt.GridBagConstraints.WEST;
			jPanelCriterios.add(getJLabel8(), constraintsJLabel8);
			jPanelCriterios.add(getJLabel9(), constraintsJLabel9);
			jPanelCriterios.add(getJLabel10(), constraintsJLabel10);
			jPanelCriterios.add(getJLabel11(), constraintsJLabel11);
			jPanelCriterios.add(getJLabel12(), constraintsJLabel12);
			jPanelCriterios.add(getJChPasoSegui(), constraintsJChPasoSegui);
			jPanelCriterios.add(getJTFPaso(), constraintsJTFPaso);
			jPanelCriterios.add(getJBPaso(), constraintsJBPaso);
			jPanelCriterios.add(getJTFDesPaso(), constraintsJTFDesPaso);
			jPanelCriterios.add(getJCBTipoMaq(), constraintsJCBTipoMaq);
			jPanelCriterios.add(getJTFMaquina(), constraintsJTFMaquina);
			jPanelCriterios.add(getJLabel13(), constraintsJLabel13);
			jPanelCriterios.add(getJLabel14(), constraintsJLabel14);
			jPanelCriterios.add(getJLabel15(), constraintsJLabel15);
			jPanelCriterios.add(getJLabel16(), constraintsJLabel16);
			jPanelCriterios.add(getJLabel17(), constraintsJLabel17);
			jPanelCriterios.add(getJTFHorasMaquina(), constraintsJTFHorasMaquina);
			jPanelCriterios.add(getJTFHorasPlaneadas(), constraintsJTFHorasPlaneadas);
			jPanelCriterios.add(getJTFHorasProgramadas(), constraintsJTFHorasProgramadas);
			jPanelCriterios.add(getJTFObserv(), constraintsJTFObserv);
			jPanelCriterios.add(getJCBEstadoPaso(), constraintsJCBEstadoPaso);
			jPanelCriterios.add(getJBMaquina(), constraintsJBMaquina);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
			jPanelCriterios.setBorder(javax.swing.BorderFactory.createTitledBorder(
					javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), 
					"Pasos", 
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, 
					new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), 
					java.awt.SystemColor.windowText));
		}
		return jPanelCriterios;
	}
	
	

	/**Tabla de la programación semanal
	 * <p style="background: #A4BED4"><b>getJTProgramacionSemanal()</b></p>
	 * <ul><li><b>IN:</b>void</li>
	 * <li><b>OUT:</b>IntapTable</li></ul>
	 * @return IntapTable
	 */
	public IntapTable getJTProgramacionSemanal() { 
		if (jTProgramacionSemanal == null) {
			// The table from the empty constructor is replaced at once by one bound to the
			// controller's schedule model.
			jTProgramacionSemanal = new IntapTable();
			jTProgramacionSemanal = new IntapTable(controlador.tm);
			tamanoColumnas (jTProgramacionSemanal); 
			jTProgramacionSemanal.getTableHeader().setReorderingAllowed(false);

			// TmListener collects the coordinates of edited cells. Its celdasEditadas set is what
			// update turns into the save batch, so it must be attached to the model before the
			// user can edit.
			listenerTabla = new TmListener(jTProgramacionSemanal);
			jTProgramacionSemanal.getModel().addTableModelListener( listenerTabla );
			
			jTProgramacionSemanal.setVerifyInputWhenFocusTarget(false);
			
			jTProgramacionSemanal.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); //esta en single para mirar solo un regitstro
			
			jTProgramacionSemanal.setAutoscrolls(true);
			
			// With auto-resize off, columns keep their set widths; the zero-width hidden columns
			// stay collapsed and the grid scrolls sideways instead of squeezing columns.
			jTProgramacionSemanal.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTProgramacionSemanal.setRowHeight(45);
			
			
		}
		return jTProgramacionSemanal;
	}

	/**sizes to the cols
	 * <p style="background: #A4BED4"><b>tamanoColumnas(JTable)</b></p>
	 * <ul><li><b>IN:</b>JTable</li>
	 * <li><b>OUT:</b>void</li></ul>
	 * @param <code>table</code>
	 */
	public void tamanoColumnas( IntapTable table)
	{
		// Auto-sizes every column and then collapses columns 0 through 21 to zero width. Entries 1
		// to 21 are set explicitly and entry 0 keeps Java's default of 0, so each array value
		// equals its index. Values not below the column count are skipped; for example, with 25
		// columns, columns 0 to 21 are hidden and 22 to 24 stay visible. Min, max and preferred
		// width are all set to 0, because otherwise the column could still be dragged open.
		table.autoSizeColumnWidth();
		
		int[] ocultos = new int[22];
		
		ocultos[1] = 1;
		ocultos[2] = 2;
		ocultos[3] = 3;
		ocultos[4] = 4;
		ocultos[5] = 5;
		ocultos[6] = 6;
		ocultos[7] = 7;
		ocultos[8] = 8;
		ocultos[9] = 9;
		ocultos[10] = 10;
		
		ocultos[11] = 11;
		ocultos[12] = 12;
		ocultos[13] = 13;
		ocultos[14] = 14;
		ocultos[15] = 15;
		ocultos[16] = 16;
		ocultos[17] = 17;
		ocultos[18] = 18;
		ocultos[19] = 19;
		ocultos[20] = 20;
		ocultos[21] = 21;
		
		int totCols = table.getColumnCount();
		
		for (int i = 0; i < ocultos.length; i++) {
			if(ocultos[i] < totCols)
			{
				table.getColumnModel().getColumn( ocultos[i] ).setMinWidth(0);
				table.getColumnModel().getColumn( ocultos[i] ).setMaxWidth(0);
				table.getColumnModel().getColumn( ocultos[i] ).setPreferredWidth(0);				
			}
		}
	}
	
	
	
	public IntapTable getTPasos() {
		if (tPasos == null) {
			// Bound to the controller's steps model, in the same way as the schedule grid.
			tPasos = new IntapTable();
			tPasos = new IntapTable(controlador.tmPasos);
			tamanoColumnasPasos(tPasos);
			tPasos.getTableHeader().setReorderingAllowed(false);
			
			tPasos.setVerifyInputWhenFocusTarget(false);
			tPasos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			tPasos.setAutoscrolls(true);
			
			tPasos.setRowHeight(45);
			
			// Each mouse release hands the steps table to the controller's upRow, after the
			// selection has been updated by the click.
			tPasos.addMouseListener (new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow (tPasos);
				}
			});
		}
		return tPasos;
	}
	
	
	/**sizes to the columns
	 * <p style="background: #A4BED4"><b>tamanoColumnasPasos(IntapTable table)</b></p>
	 * <ul><li><b>IN:</b>IntapTable table</li>
	 * <li><b>OUT:</b>void</li></ul>
	 * @param <code>IntapTable table</code>
	 */
	public void tamanoColumnasPasos( IntapTable table)
	{
		// Hides the steps columns named by eleven descriptor keys, finding each one's position in
		// the controller's column-name list. Every key must be in the descriptor, and its alias
		// must be in that list: indexOf gives -1 for a missing alias, and the check only guards
		// the upper bound. The OT column is then narrowed to 35 pixels. This works on the tPasos
		// field rather than the parameter, so tPasos must be assigned before the call, as
		// getTPasos does.
		table.autoSizeColumnWidth();
		ArrayList arrColNames = ControlJIFProgramacionSemanal.arrColNameTablePasos;
		LinkedHashMap mapColsName = DlloConsProgramacionSemanal.getCOL_NAMES_PASOS();
		
		int[] ocultos = {arrColNames.indexOf( mapColsName.get("idTmaq").toString() )
				, arrColNames.indexOf( mapColsName.get("descTmaq").toString() )
				, arrColNames.indexOf( mapColsName.get("idMaq").toString() )
				, arrColNames.indexOf( mapColsName.get("descMaq").toString() )
				, arrColNames.indexOf( mapColsName.get("idPaso").toString() )
				, arrColNames.indexOf( mapColsName.get("idDetPlanOt").toString() )
				, arrColNames.indexOf( mapColsName.get("codArt").toString() )
				, arrColNames.indexOf( mapColsName.get("descArt").toString() )
				, arrColNames.indexOf( mapColsName.get("pertInv").toString() )
				, arrColNames.indexOf( mapColsName.get("encEstado").toString() )
				, arrColNames.indexOf( mapColsName.get("programada").toString() )};
		
		int totCols = table.getColumnCount();
		
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
		tPasos.getColumnModel().getColumn(ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("codPaso")));
		
		TableColumn columnOt = tPasos.getColumnModel().getColumn(ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idOT")));
		columnOt.setPreferredWidth(35);
	}
	
	
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			// The schedule grid is the main view; getJPanel later adds the steps table as row
			// header and corner.
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTProgramacionSemanal());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
			jScrollPane.setAutoscrolls(true);
		}
		return jScrollPane;
	}
	
	/**regresa los nombres de las columnas
	 * <p style="background: #A4BED4"><b>getNombresColumnasTabla()</b></p>
	 * <ul><li><b>IN:</b>void</li>
	 * <li><b>OUT:</b>Map - nombreColumnasTablas</li></ul>
	 */
	public static Map getNombresColumnasTabla() {
		// Returns the static insertion-ordered map copied from the descriptor, shared by every
		// instance.
		return nombreColumnasTablas;
	}

	/**
	 * regresa el id del encabezado	
	 * 	
	 * @return String	
	 */
	public String getId() {
		return id;
	}

	/**
	 * asigna el id del encabezado	
	 * 	
	 * @param String	
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Lays out basic info in four grid rows. Row 1 holds day chooser, week start, week end, OT
		// type, section, OT text and button, inventory flag and article code (x 0 to 8); row 3
		// holds the article description (two cells) and the plan state. The week labels are added
		// before the date chooser because getJDDiaSemana computes the week at once and writes into
		// both labels, which must already exist.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints constraintsJCBSecc;
			constraintsJCBSecc = new GridBagConstraints();
			GridBagConstraints constraintsJCBTipoOT;
			constraintsJCBTipoOT = new GridBagConstraints();
			GridBagConstraints constraintsJCBPertInvent;
			constraintsJCBPertInvent = new GridBagConstraints();
			GridBagConstraints constraintsJLabel;
			constraintsJLabel = new GridBagConstraints();
			GridBagConstraints constraintsJCBEstado;
			constraintsJCBEstado = new GridBagConstraints();
			GridBagConstraints constraintsJLabel1;
			constraintsJLabel1 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel2;
			constraintsJLabel2 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel3;
			constraintsJLabel3 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel4;
			constraintsJLabel4 = new GridBagConstraints();
			GridBagConstraints constraintsJTFCodArt;
			constraintsJTFCodArt = new GridBagConstraints();
			GridBagConstraints constraintsJTFDescArt;
			constraintsJTFDescArt = new GridBagConstraints();
			GridBagConstraints constraintsJLabel5;
			constraintsJLabel5 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel6;
			constraintsJLabel6 = new GridBagConstraints();
			GridBagConstraints constraintsJTFOt;
			constraintsJTFOt = new GridBagConstraints();
			GridBagConstraints constraintsJLabel7;
			constraintsJLabel7 = new GridBagConstraints();
			GridBagConstraints constraintsJBOt;
			constraintsJBOt = new GridBagConstraints();
			GridBagConstraints constraintsJLabel18;
			constraintsJLabel18 = new GridBagConstraints();
			GridBagConstraints constraintsJLFecIncioSemana;
			constraintsJLFecIncioSemana = new GridBagConstraints();
			GridBagConstraints constraintsJLabel20;
			constraintsJLabel20 = new GridBagConstraints();
			GridBagConstraints constraintsJDDiaSemana;
			constraintsJDDiaSemana = new GridBagConstraints();
			GridBagConstraints constraintsJLFecFinSemana;
			constraintsJLFecFinSemana = new GridBagConstraints();
			constraintsJLabel20.insets = new Insets(0, 8, 2, 8);
			constraintsJLabel20.gridy = 0;
			constraintsJLabel20.gridx = 2;
			constraintsJCBPertInvent.insets = new Insets(3, 8, 1, 8);
			constraintsJCBPertInvent.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJCBPertInvent.weightx = 1.0D;
			constraintsJCBPertInvent.gridy = 1;
			constraintsJCBPertInvent.gridx = 7;
			constraintsJLabel.insets = new Insets(0, 10, 2, 10);
			constraintsJLabel.gridy = 0;
			constraintsJLabel.gridx = 0;
			constraintsJCBTipoOT.insets = new Insets(3, 8, 1, 8);
			constraintsJCBTipoOT.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJCBTipoOT.weightx = 1.0D;
			constraintsJCBTipoOT.gridy = 1;
			constraintsJCBTipoOT.gridx = 3;
			constraintsJCBSecc.insets = new Insets(3, 8, 1, 8);
			constraintsJCBSecc.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJCBSecc.weightx = 1.0D;
			constraintsJCBSecc.gridy = 1;
			constraintsJCBSecc.gridx = 4;
			constraintsJCBEstado.insets = new Insets(2, 8, 6, 8);
			constraintsJCBEstado.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJCBEstado.weightx = 1.0D;
			constraintsJCBEstado.gridy = 3;
			constraintsJCBEstado.gridx = 2;
			constraintsJLabel1.insets = new Insets(0, 8, 2, 8);
			constraintsJLabel1.gridy = 0;
			constraintsJLabel1.gridx = 3;
			constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel20.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel20.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel2.insets = new Insets(0, 8, 2, 8);
			constraintsJLabel2.gridy = 0;
			constraintsJLabel2.gridx = 4;
			constraintsJTFDescArt.insets = new Insets(2, 10, 6, 8);
			constraintsJTFDescArt.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTFDescArt.weightx = 1.0D;
			constraintsJTFDescArt.gridwidth = 2;
			constraintsJTFDescArt.gridy = 3;
			constraintsJTFDescArt.gridx = 0;
			constraintsJTFDescArt.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel5.insets = new Insets(0, 8, 2, 8);
			constraintsJLabel5.gridwidth = 2;
			constraintsJLabel5.gridy = 0;
			constraintsJLabel5.gridx = 5;
			constraintsJLabel7.insets = new Insets(2, 8, 1, 8);
			constraintsJLabel7.gridy = 2;
			constraintsJLabel7.gridx = 2;
			constraintsJTFCodArt.insets = new Insets(3, 8, 1, 11);
			constraintsJTFCodArt.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTFCodArt.weightx = 1.0D;
			constraintsJTFCodArt.gridy = 1;
			constraintsJTFCodArt.gridx = 8;
			constraintsJLabel6.insets = new Insets(0, 8, 2, 11);
			constraintsJLabel6.gridy = 0;
			constraintsJLabel6.gridx = 8;
			constraintsJLabel6.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel2.anchor = GridBagConstraints.WEST;
			constraintsJLabel2.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFOt.insets = new Insets(3, 8, 1, 1);
			constraintsJTFOt.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTFOt.weightx = 1.0D;
			constraintsJTFOt.gridy = 1;
			constraintsJTFOt.gridx = 5;
			constraintsJBOt.insets = new Insets(3, 1, 1, 8);
			constraintsJBOt.gridy = 1;
			constraintsJBOt.gridx = 6;
			constraintsJLabel3.insets = new Insets(0, 8, 2, 8);
			constraintsJLabel3.gridy = 0;
			constraintsJLabel3.gridx = 7;
			constraintsJLabel4.insets = new Insets(2, 10, 1, 8);
			constraintsJLabel4.gridwidth = 2;
			constraintsJLabel4.gridy = 2;
			constraintsJLabel4.gridx = 0;
			constraintsJDDiaSemana.insets = new Insets(3, 10, 1, 6);
			constraintsJDDiaSemana.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJDDiaSemana.weightx = 1.0D;
			constraintsJDDiaSemana.gridy = 1;
			constraintsJDDiaSemana.gridx = 0;
			constraintsJLFecFinSemana.insets = new Insets(3, 8, 1, 8);
			constraintsJLFecFinSemana.gridy = 1;
			constraintsJLFecFinSemana.gridx = 2;
			constraintsJLFecFinSemana.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLFecFinSemana.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJCBEstado.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel7.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel4.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJCBPertInvent.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel18.insets = new Insets(0, 6, 2, 8);
			constraintsJLabel18.gridy = 0;
			constraintsJLabel18.gridx = 1;
			constraintsJLabel18.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel18.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJDDiaSemana.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJCBSecc.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTFCodArt.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTFOt.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel3.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel3.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJCBTipoOT.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLFecIncioSemana.insets = new Insets(3, 6, 1, 8);
			constraintsJLFecIncioSemana.gridy = 1;
			constraintsJLFecIncioSemana.gridx = 1;
			constraintsJLFecIncioSemana.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLFecIncioSemana.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJLabel5.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel5.fill = java.awt.GridBagConstraints.HORIZONTAL;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJCBTipoOT(), constraintsJCBTipoOT);
			jPanel1.add(getJCBSecc(), constraintsJCBSecc);
			jPanel1.add(getJCBPertInvent(), constraintsJCBPertInvent);
			jPanel1.add(getJCBEstado(), constraintsJCBEstado);
			jPanel1.add(getJLabel(), constraintsJLabel);
			jPanel1.add(getJLabel1(), constraintsJLabel1);
			jPanel1.add(getJLabel2(), constraintsJLabel2);
			jPanel1.add(getJLabel3(), constraintsJLabel3);
			jPanel1.add(getJLabel4(), constraintsJLabel4);
			jPanel1.add(getJTFCodArt(), constraintsJTFCodArt);
			jPanel1.add(getJTFOt(), constraintsJTFOt);
			jPanel1.add(getJTFDescArt(), constraintsJTFDescArt);
			jPanel1.add(getJLabel5(), constraintsJLabel5);
			jPanel1.add(getJLabel6(), constraintsJLabel6);
			jPanel1.add(getJLabel7(), constraintsJLabel7);
			jPanel1.add(getJBOt(), constraintsJBOt);
			jPanel1.add(getJLabel18(), constraintsJLabel18);
			jPanel1.add(getJLFecIncioSemana(), constraintsJLFecIncioSemana);
			jPanel1.add(getJLabel20(), constraintsJLabel20);
			jPanel1.add(getJLFecFinSemana(), constraintsJLFecFinSemana);
			jPanel1.add(getJDDiaSemana(), constraintsJDDiaSemana);
			jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(
					javax.swing.BorderFactory.createEtchedBorder(
							javax.swing.border.EtchedBorder.LOWERED),
							"Información Básica",
							javax.swing.border.TitledBorder.LEADING,
							javax.swing.border.TitledBorder.TOP,
							new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
							java.awt.SystemColor.windowText));
			jPanel1.setPreferredSize(new Dimension(771, 120));
			jPanel1.setMinimumSize(new Dimension(771, 120));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jCBTipoOT	
	 * IntapComboBox	
	 * 	
	 * @return IntapComboBox	
	 */
	public IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// The combo comes from the OT controller's loader; the instance made on the line
			// before is discarded.
			jCBTipoOT = controlador.getCotroOT().cargarComboTipoOT(false, -1);
			jCBTipoOT.setPreferredSize(new Dimension(76, 20));
			jCBTipoOT.setMinimumSize(new Dimension(76, 20));
			jCBTipoOT.setMaximumSize(new Dimension(76, 20));
			jCBTipoOT.setEnabled(true);
			// Any change, deselect or select, enables the section combo and clears it. That
			// clearing fires the section listener, which wipes the OT and step panels, so a new OT
			// type always forces a new section and OT. idTipoOt keeps the first hidden value of
			// the current selection; the machine lookup uses it.
			jCBTipoOT.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					jCBSecc.setEnabled(true);
					jCBSecc.setSelectedIndex(-1);
					idTipoOt = jCBTipoOT.getSelectedItemHiddenData(0);
				}
			});
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jCBSecc	
	 * IntapComboBox
	 * 	
	 * @return IntapComboBox	
	 */
	public IntapComboBox getJCBSecc() {
		if (jCBSecc == null) {
			jCBSecc = new IntapComboBox();
			jCBSecc = controlador.getCotroOT().cargarComboSeccion(false, -1);
			jCBSecc.setPreferredSize(new Dimension(66, 20));
			jCBSecc.setMinimumSize(new Dimension(66, 20));
			jCBSecc.setMaximumSize(new Dimension(66, 20));
			jCBSecc.setEnabled(false);
			// Choosing or clearing a section enables the OT lookup and clears the OT-dependent
			// fields and the step panel. limpiarPanelPaso disables the step panel, so it is
			// enabled again just after.
			jCBSecc.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					jBOt.setEnabled(true);
					limpiarInfoOt();
					limpiarPanelPaso();
					activarPanelPaso(true);
				}
			});
		}
		return jCBSecc;
	}
	
	/**
	 * This method initializes jCBPertInvent	
	 * IntapComboBox	
	 * 	
	 */
	private IntapComboBox getJCBPertInvent() {
		if (jCBPertInvent == null) {
			jCBPertInvent = new IntapComboBox();
			jCBPertInvent = controlador.getCotroOT().cargarComboPerteneceAInventario(false, -1);
			jCBPertInvent.setRequerido(false);
			jCBPertInvent.setMinimumSize(new Dimension(49, 20));
			jCBPertInvent.setMaximumSize(new Dimension(49, 20));
			jCBPertInvent.setPreferredSize(new Dimension(49, 20));
			jCBPertInvent.setEditable(true);
			// Read-only display: it is disabled and is filled from the OT lookup or setInfoOt.
			jCBPertInvent.setEnabled(false);
		}
		return jCBPertInvent;
	}
	
	/**
	 * This method initializes jCBEstado	
	 * IntapComboBox	
	 * 	
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Items come from the controller's static header-state loader; like the inventory
			// combo, it is only filled from code.
			jCBEstado = new IntapComboBox(ControlJIFProgramacionSemanal.cargarEstadoEncabezado());
			jCBEstado.setPreferredSize(new Dimension(110, 20));
			jCBEstado.setMinimumSize(new Dimension(110, 20));
			jCBEstado.setMaximumSize(new Dimension(110, 20));
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}
	
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Dia Semana*");
			jLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel.setPreferredSize(new Dimension(110, 20));
			jLabel.setMinimumSize(new Dimension(110, 20));
			jLabel.setMaximumSize(new Dimension(110, 20));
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
			jLabel1.setText("Tipo OT*");
			jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel1.setPreferredSize(new Dimension(76, 20));
			jLabel1.setMinimumSize(new Dimension(76, 20));
			jLabel1.setMaximumSize(new Dimension(76, 20));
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
			jLabel2.setText("Sección *");
			jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel2.setPreferredSize(new Dimension(66, 20));
			jLabel2.setMinimumSize(new Dimension(66, 20));
			jLabel2.setMaximumSize(new Dimension(66, 20));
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
			jLabel3.setText("Pert Inv *");
			jLabel3.setMinimumSize(new Dimension(49, 20));
			jLabel3.setMaximumSize(new Dimension(49, 20));
			jLabel3.setPreferredSize(new Dimension(49, 20));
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
			jLabel4.setText("Descripción");
			jLabel4.setPreferredSize(new Dimension(236, 20));
			jLabel4.setMinimumSize(new Dimension(236, 20));
			jLabel4.setMaximumSize(new Dimension(236, 20));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jTFCodArt	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodArt() {
		if (jTFCodArt == null) {
			jTFCodArt = new IntapTextfield();
			jTFCodArt.setMinimumSize(new Dimension(50, 20));
			jTFCodArt.setMaximumSize(new Dimension(50, 20));
			jTFCodArt.setPreferredSize(new Dimension(50, 20));
			jTFCodArt.setEditable(false);
		}
		return jTFCodArt;
	}

	/**
	 * This method initializes jTFOt	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield getJTFOt() {
		if (jTFOt == null) {
			jTFOt = new IntapTextfield();
			jTFOt.setPreferredSize(new Dimension(33, 20));
			jTFOt.setMinimumSize(new Dimension(33, 20));
			jTFOt.setMaximumSize(new Dimension(33, 20));
			jTFOt.setEditable(false);
		}
		return jTFOt;
	}

	/**
	 * This method initializes jTFDescArt	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFDescArt() {
		if (jTFDescArt == null) {
			jTFDescArt = new IntapTextfield();
			jTFDescArt.setMinimumSize(new Dimension(236, 20));
			jTFDescArt.setMaximumSize(new Dimension(236, 20));
			jTFDescArt.setPreferredSize(new Dimension(236, 20));
			jTFDescArt.setEditable(false);
		}
		return jTFDescArt;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("OT*");
			jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel5.setPreferredSize(new Dimension(55, 20));
			jLabel5.setMinimumSize(new Dimension(55, 20));
			jLabel5.setMaximumSize(new Dimension(55, 20));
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
			// The OT controller supplies the label instance, which replaces the one made on the
			// line before; its text and size are then set here.
			jLabel6 = controlador.getCotroOT().cargarLabelCodigoArticulo();
			jLabel6.setText("Código artículo");
			jLabel6.setMinimumSize(new Dimension(50, 20));
			jLabel6.setMaximumSize(new Dimension(50, 20));
			jLabel6.setPreferredSize(new Dimension(50, 20));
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
			jLabel7.setText("Estado");
			jLabel7.setPreferredSize(new Dimension(110, 20));
			jLabel7.setMinimumSize(new Dimension(110, 20));
			jLabel7.setMaximumSize(new Dimension(110, 20));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jBOt	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBOt() {
		if (jBOt == null) {
			jBOt = new JButton();
			jBOt.setText("...");
			jBOt.setMaximumSize(new Dimension(20, 20));
			jBOt.setMinimumSize(new Dimension(20, 20));
			jBOt.setPreferredSize(new Dimension(20, 20));
			jBOt.setEnabled(false);
			// Opens the OT lookup; the button stays disabled until a section is chosen.
			jBOt.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					llamarPopUpOt();
				}
			});
		}
		return jBOt;
	}
	

	/**llama al evento popup de OT
	* <p style="background: #A4BED4"><b>llamarPopUpOt()</b></p>
	* <ul><li><b>IN:</b>void</li>
	* <li><b>OUT:</b>void</li></ul>
	* 
	*/
	protected void llamarPopUpOt() {
		// Builds the OT lookup from controller SQL filtered by the selected section's first hidden
		// value, then shows it in a popup dialog. The results are read from pstand after the popup
		// call returns. Clearing in the lookup empties the OT fields and disables the step panel.
		// A chosen OT fills the article, inventory flag, plan state and follow-up check. The step
		// panel is then cleared and re-enabled, so a step from an earlier OT never stays on
		// screen.
		String sql = controlador.getSqlOt(jCBSecc.getSelectedItemHiddenData(0));
		int []ocultos = {};
		
		PanelStandard pstand = new PanelStandard(sql, "OT.ID", "OT.DESCRIPCION"
				, "OT", "DESCRIPCIÓN"
				, "nuemeric","OT"
				, "Descripción", ocultos, VentanaPrincipal.dc, true);
		
		// Widens the step-code column in tPasos to 100 pixels whenever the OT lookup opens; the
		// lookup's own first column gets the same width.
		TableColumn column = tPasos.getColumnModel().getColumn(ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("codPaso")));
		column.setPreferredWidth(100);
		
		TableColumn columnOT = pstand.jTCampos.getColumnModel().getColumn(0);
		columnOT.setPreferredWidth(100);
		
		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Orden de Trabajo");
		if(pstand.isLimpiar())
		{
			jTFOt.setText("");
			// -1 marks "no OT"; llamarPopUpPaso treats an id of "-1" as having no OT filter.
			jTFOt.setIdValue(-1.0);
			
			jTFCodArt.setText("");
			jTFDescArt.setText("");
			
			jCBPertInvent.setSelectedIndex(-1);
			jCBPertInvent.repaint();
			
			jCBEstado.setSelectedIndex(-1);
			jCBEstado.repaint();
			activarPanelPaso(false);
		}
		else
		{
			if(pstand.registro.get("OT") != null && pstand.registro.get("OT") != null)
			{
				activarPanelPaso(true);
				jTFOt.setIdValue( pstand.registro.get("OT").toString() );
				jTFOt.setText( pstand.registro.get("OT").toString() );
				// A blank inventory flag is replaced by two single quotes before the combo key is
				// built. The item string is "code~text": code C with descriptor text T selects the
				// item "C~T".
				String pertInvent = pstand.registro.get("PERTENECE INVENTARIO").toString().trim(); 
				if(pertInvent.equals(""))
				{
					pertInvent = "''";
				}
				jCBPertInvent.setSelectedItem( new StringBuffer(String.valueOf( pertInvent.trim() ))
						.append("~")
						.append( PerteneceInventarioDescriptor.getTexto( pertInvent ).trim() ).toString() );
				jCBPertInvent.repaint();
				
				jTFCodArt.setText( pstand.registro.get("CÓDIGO ARTÍCULO").toString() );
				jTFDescArt.setText( pstand.registro.get("DESCRIPCIÓN ARTÍCULO").toString() );
				
				String tienePasosEstardar = pstand.registro.get("TIENE PASOS SEGUIMIENTO").toString();
				String estado = pstand.registro.get("ESTAD0 PLAN").toString();
				
				// Plan state uses the same "code~text" form, with the text looked up in the state
				// map; a code missing from the map yields the text "null".
				jCBEstado.setSelectedItem(new StringBuffer(String.valueOf(estado))
				.append("~").append(EstadoPlaneacionDescriptor.getEstados().get(estado)).toString());
				jCBEstado.repaint();
				activarPanelPaso(true);
				// The follow-up check is set only when the lookup returns exactly "S"; any other
				// value, such as "s" or "N", clears it.
				if(tienePasosEstardar.equals("S"))
				{
					jChPasoSegui.setSelected(true);
				}
				else
				{
					jChPasoSegui.setSelected(false);
				}
				limpiarPanelPaso();
				activarPanelPaso(true);
			}
		}
	}
	
	/**
	* <p style="background: #A4BED4"><b>llamarPopUpPaso()</b></p>
	* <ul><li><b>IN:</b>void</li>
	* <li><b>OUT:</b>void</li></ul>
	* 
	*/
	protected void llamarPopUpPaso() {
		// Looks up the SQL aliases of the step columns by descriptor key; each key must be
		// present, because toString is called on every result.
		LinkedHashMap COLS_NAME = DlloConsProgramacionSemanal.getCOL_NAMES_PASOS();
		String aliasPaso = COLS_NAME.get("codPaso").toString();
		String aliasPasoDesc = COLS_NAME.get("descPaso").toString();
		String aliasIdMaq = COLS_NAME.get("idMaq").toString();
		String aliasCodMaq = COLS_NAME.get("codMaq").toString();
		COLS_NAME.get("descTmaq").toString();
		String aliasCodTipoMaquina =  COLS_NAME.get("codTmaq").toString();
		String aliasEstadoPaso = COLS_NAME.get("estado").toString();
		String aliasHorasMaqu = COLS_NAME.get("hReq").toString();
		String aliasHorasProgramadas = COLS_NAME.get("hPlanSemanal").toString();
		String aliasHorasPlaneadas = COLS_NAME.get("hPresuPlan").toString();
		String aliasIdPaso = COLS_NAME.get("idPaso").toString();
		String aliasOT = COLS_NAME.get("idOT").toString();
		
		String sql = controlador.dlloConsProgramacionSemanal.getSQL_CONSULTA_ProgramacionSemanal();
		
		// Narrows the step query. With section 7 and OT 120, it appends "\n AND sec.ID =7\n" and
		// then " AND OT.ID = 120". The OT filter is skipped when the OT id is blank or "-1". With
		// no section, "AND 1 = 2" makes the query return no rows, so the lookup opens empty.
		String where = "";
		if(!getJCBSecc().getSelectedItemHiddenData(0).toString().trim().equals(""))
		{
			where = new StringBuffer("\n AND sec.ID =")
			.append(getJCBSecc().getSelectedItemHiddenData(0).toString().trim()).append("\n").toString();
			
			if(!getJTFOt().getIdValueString().trim().equals("") && !getJTFOt().getIdValueString().trim().equals("-1"))
			{
				where = new StringBuffer(String.valueOf(where))
				.append(" AND OT.ID = ")
				.append(getJTFOt().getIdValueString()).toString();
				
			}
		}
		else
		{
			where = "AND 1 = 2";
		}
		
		ArrayList colsName = DlloConsProgramacionSemanal.arrColNameTablePasos;
			
			// The same eleven columns hidden in the steps table are hidden in the lookup, located
			// by alias in the descriptor's column-name list.
			int[] ocultos = {
					
			colsName.indexOf(COLS_NAME.get("idTmaq").toString())
			
			, colsName.indexOf(COLS_NAME.get("descTmaq").toString())
			
			, colsName.indexOf( COLS_NAME.get("idMaq").toString())
			
			, colsName.indexOf(COLS_NAME.get("descMaq").toString())
			
			, colsName.indexOf(COLS_NAME.get("idPaso").toString())
			
			, colsName.indexOf(COLS_NAME.get("idDetPlanOt").toString())
			
			, colsName.indexOf(COLS_NAME.get("codArt").toString())
			
			, colsName.indexOf(COLS_NAME.get("descArt").toString())
			
			, colsName.indexOf(COLS_NAME.get("pertInv").toString())
			
			, colsName.indexOf(COLS_NAME.get("encEstado").toString())
			
			, colsName.indexOf(COLS_NAME.get("programada").toString())};
			
		// The lookup searches on step code and description; the result columns are named by the
		// aliases above, and pstand.registro is later read with those aliases.
		PanelStandard pstand = new PanelStandard(sql+where ,"detPlan.PASO", "detPlan.DESCRIPCION",
				aliasPaso, aliasPasoDesc, "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc, true);
		
		TableColumn colPaso = pstand.jTCampos.getColumnModel().getColumn(colsName.indexOf(aliasPaso));
		colPaso.setPreferredWidth(100);
	
		TableColumn colOT = pstand.jTCampos.getColumnModel().getColumn(colsName.indexOf(aliasOT));
		colOT.setPreferredWidth(100);
		
		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Pasos");

		// Clearing the lookup empties every step field and then runs limpiarPanelPaso, which also
		// disables the step panel.
		if(pstand.isLimpiar())
		{
			jTFPaso.setText("");
			jTFPaso.setIdValue("");
			jTFDesPaso.setText("");
			jTFMaquina.setText("");
			jTFMaquina.setIdValue("");
			jCBTipoMaq.setSelectedIndex(-1);			
			limpiarPanelPaso();
		}
		else
		{
			if(pstand.registro.get(aliasPaso) != null && pstand.registro.get(aliasPaso) != null)
			{
				jTFPaso.setIdValue( pstand.registro.get(aliasPaso).toString() );
				jTFPaso.setText( pstand.registro.get(aliasPaso).toString() );
			
				jTFDesPaso.setText( pstand.registro.get(aliasPasoDesc).toString() );
				
				jTFMaquina.setText( pstand.registro.get(aliasCodMaq).toString() );
				jTFMaquina.setIdValue(  pstand.registro.get(aliasIdMaq).toString() );
				
				// The machine type is selected by its code string, so the combo must hold an item
				// equal to that code for the selection to show.
				setTipoMaquina( pstand.registro.get(aliasCodTipoMaquina).toString() );
				
				jTFHorasMaquina.setText(pstand.registro.get(aliasHorasMaqu).toString());
				jTFHorasPlaneadas.setText(pstand.registro.get(aliasHorasPlaneadas).toString());
				jTFHorasProgramadas.setText(pstand.registro.get(aliasHorasProgramadas).toString());
				jTFObserv.setText(pstand.registro.get(aliasHorasMaqu).toString());
				String estado = pstand.registro.get(aliasEstadoPaso).toString();
				jCBEstadoPaso.setSelectedItem( estado );
								
				// A non-blank step id marks the step as a follow-up step; a blank one clears the
				// check.
				if(!pstand.registro.get(aliasIdPaso).toString().trim().equals(""))
				{
					jChPasoSegui.setSelected( true );
				}
				else
				{
					jChPasoSegui.setSelected( false );
				}
			}
		}
	}
	
	
	/**
	* <p style="background: #A4BED4"><b>limpiarPanelInformacionBasica()</b></p>
	* <ul><li><b>IN:</b>void</li>
	* <li><b>OUT:</b>void</li></ul>
	* 
	*/
	public void limpiarPanelInformacionBasica()
	{
		jCBTipoOT.setSelectedIndex(-1);
		jCBTipoOT.repaint();
		
		jCBSecc.setSelectedIndex(-1);
		jCBSecc.repaint();
		
		jCBPertInvent.setSelectedIndex(-1);
		jCBPertInvent.repaint();
		
		jCBEstado.setSelectedIndex(-1);
		jCBEstado.repaint();
		
		setOT("", "");
		
		jTFCodArt.setText("");
		jTFDescArt.setText("");
	}
	
	/**
	 * Display text and id are set separately, so the shown OT and the id used in the step query
	 * can differ.
	 */
	private void setOT(String decOt, String idOt)
	{
		jTFOt.setText(decOt);
		jTFOt.setIdValue(idOt);
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Pasos Seguimiento?");
			jLabel8.setPreferredSize(new Dimension(126, 20));
			jLabel8.setMaximumSize(new Dimension(126, 20));
			jLabel8.setMinimumSize(new Dimension(126, 20));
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
			jLabel9.setText("Paso*");
			jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel9.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel9.setPreferredSize(new Dimension(103, 20));
			jLabel9.setMaximumSize(new Dimension(103, 20));
			jLabel9.setMinimumSize(new Dimension(103, 20));
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Descripción*");
			jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel10.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel10.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel10.setPreferredSize(new Dimension(259, 20));
			jLabel10.setMaximumSize(new Dimension(259, 20));
			jLabel10.setMinimumSize(new Dimension(259, 20));
		}
		return jLabel10;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Tipo Máquina*");
			jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel11.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel11.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel11.setPreferredSize(new Dimension(126, 20));
			jLabel11.setMaximumSize(new Dimension(126, 20));
			jLabel11.setMinimumSize(new Dimension(126, 20));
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
			jLabel12.setText("Máquina*");
			jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel12.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel12.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel12.setPreferredSize(new Dimension(85, 20));
			jLabel12.setMaximumSize(new Dimension(85, 20));
			jLabel12.setMinimumSize(new Dimension(85, 20));
		}
		return jLabel12;
	}

	/**
	 * This method initializes jChPasoSegui	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJChPasoSegui() {
		if (jChPasoSegui == null) {
			jChPasoSegui = new JCheckBox();
			jChPasoSegui.setPreferredSize(new Dimension(22, 20));
			jChPasoSegui.setMinimumSize(new Dimension(22, 20));
			jChPasoSegui.setMaximumSize(new Dimension(22, 20));
			// The follow-up check is never enabled; it only reflects the chosen step and is set
			// through setCodPaso or the lookups.
			jChPasoSegui.setEnabled(false);
		}
		return jChPasoSegui;
	}

	/**
	 * This method initializes jTFPaso	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield getJTFPaso() {
		if (jTFPaso == null) {
			jTFPaso = new IntapTextfield();
			jTFPaso.setPreferredSize(new Dimension(81, 20));
			jTFPaso.setMinimumSize(new Dimension(81, 20));
			jTFPaso.setMaximumSize(new Dimension(81, 20));
			jTFPaso.setEditable(false);
		}
		return jTFPaso;
	}

	/**
	 * This method initializes jBPaso	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBPaso() {
		if (jBPaso == null) {
			jBPaso = new JButton();
			jBPaso.setText("...");
			jBPaso.setPreferredSize(new Dimension(20, 20));
			jBPaso.setMinimumSize(new Dimension(20, 20));
			jBPaso.setMaximumSize(new Dimension(20, 20));
			jBPaso.setEnabled(false);
			// Opens the step lookup; activarPanelPaso and activarCamposBusquedaPasos turn this
			// button on and off.
			jBPaso.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					llamarPopUpPaso();
				}
			});
		}
		return jBPaso;
	}

	/**
	 * This method initializes jTFDesPaso	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFDesPaso() {
		if (jTFDesPaso == null) {
			jTFDesPaso = new IntapTextfield();
			jTFDesPaso.setPreferredSize(new Dimension(259, 20));
			jTFDesPaso.setMinimumSize(new Dimension(259, 20));
			jTFDesPaso.setMaximumSize(new Dimension(259, 20));
			jTFDesPaso.setEditable(false);
		}
		return jTFDesPaso;
	}

	/**
	 * This method initializes jCBTipoMaq	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBTipoMaq() {
		if (jCBTipoMaq == null) {
			jCBTipoMaq = new IntapComboBox();
			// Items come from the controller's machine-type loader. The listener keeps the second
			// hidden value (index 1) as idTipoMaquina, while the OT type combo uses index 0.
			jCBTipoMaq = new IntapComboBox(controlador.cargarTipoMaquina());
			jCBTipoMaq.setPreferredSize(new Dimension(126, 20));
			jCBTipoMaq.setMinimumSize(new Dimension(126, 20));
			jCBTipoMaq.setMaximumSize(new Dimension(126, 20));
			jCBTipoMaq.setEditable(true);
			jCBTipoMaq.setEnabled(false);
			jCBTipoMaq.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					idTipoMaquina = jCBTipoMaq.getSelectedItemHiddenData(1);
				}
			});
		}
		return jCBTipoMaq;
	}

	/**
	 * This method initializes jTFMaquina	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFMaquina() {
		if (jTFMaquina == null) {
			jTFMaquina = new IntapTextfield();
			jTFMaquina.setPreferredSize(new Dimension(60, 20));
			jTFMaquina.setMinimumSize(new Dimension(60, 20));
			jTFMaquina.setMaximumSize(new Dimension(60, 20));
			jTFMaquina.setEditable(false);
		}
		return jTFMaquina;
	}

	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Horas Requeridas*");
			jLabel13.setPreferredSize(new Dimension(123, 20));
			jLabel13.setMaximumSize(new Dimension(123, 20));
			jLabel13.setMinimumSize(new Dimension(123, 20));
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
			jLabel14.setText("Horas Planeadas*");
			jLabel14.setPreferredSize(new Dimension(103, 20));
			jLabel14.setMaximumSize(new Dimension(103, 20));
			jLabel14.setMinimumSize(new Dimension(103, 20));
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setText("Horas Programadas*");
			jLabel15.setPreferredSize(new Dimension(115, 20));
			jLabel15.setMaximumSize(new Dimension(115, 20));
			jLabel15.setMinimumSize(new Dimension(115, 20));
		}
		return jLabel15;
	}

	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setText("Observaciones");
			jLabel16.setPreferredSize(new Dimension(138, 20));
			jLabel16.setMaximumSize(new Dimension(138, 20));
			jLabel16.setMinimumSize(new Dimension(138, 20));
		}
		return jLabel16;
	}

	/**
	 * This method initializes jLabel17	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setText("Estado Paso*");
			jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel17.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel17.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel17.setPreferredSize(new Dimension(126, 20));
			jLabel17.setMaximumSize(new Dimension(126, 20));
			jLabel17.setMinimumSize(new Dimension(126, 20));
		}
		return jLabel17;
	}

	/**
	 * This method initializes jTFHorasMaquina	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFHorasMaquina() {
		if (jTFHorasMaquina == null) {
			jTFHorasMaquina = new IntapTextfield();
			jTFHorasMaquina.setPreferredSize(new Dimension(123, 20));
			jTFHorasMaquina.setMinimumSize(new Dimension(123, 20));
			jTFHorasMaquina.setMaximumSize(new Dimension(123, 20));
			// Numeric-typed, 9-character field that only the step lookup or setHRequeridas fills;
			// the planned and scheduled hour fields below are set up the same way.
			jTFHorasMaquina.setTipo(1);
			jTFHorasMaquina.setLongitud(9);
			jTFHorasMaquina.setEditable(false);
		}
		return jTFHorasMaquina;
	}

	/**
	 * This method initializes jTFHorasPlaneadas	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFHorasPlaneadas() {
		if (jTFHorasPlaneadas == null) {
			jTFHorasPlaneadas = new IntapTextfield();
			jTFHorasPlaneadas.setPreferredSize(new Dimension(103, 20));
			jTFHorasPlaneadas.setMinimumSize(new Dimension(103, 20));
			jTFHorasPlaneadas.setMaximumSize(new Dimension(103, 20));
			jTFHorasPlaneadas.setLongitud(9);
			jTFHorasPlaneadas.setTipo(1);
			jTFHorasPlaneadas.setEditable(false);
		}
		return jTFHorasPlaneadas;
	}

	/**
	 * This method initializes jTFHorasProgramadas	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFHorasProgramadas() {
		if (jTFHorasProgramadas == null) {
			jTFHorasProgramadas = new IntapTextfield();
			jTFHorasProgramadas.setPreferredSize(new Dimension(115, 20));
			jTFHorasProgramadas.setMinimumSize(new Dimension(115, 20));
			jTFHorasProgramadas.setMaximumSize(new Dimension(115, 20));
			jTFHorasProgramadas.setLongitud(9);
			jTFHorasProgramadas.setTipo(1);
			jTFHorasProgramadas.setEditable(false);
		}
		return jTFHorasProgramadas;
	}

	/**
	 * This method initializes jTFObserv	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObserv() {
		if (jTFObserv == null) {
			jTFObserv = new IntapTextfield();
			jTFObserv.setPreferredSize(new Dimension(138, 20));
			jTFObserv.setMinimumSize(new Dimension(138, 20));
			jTFObserv.setMaximumSize(new Dimension(138, 20));
			jTFObserv.setEditable(false);
		}
		return jTFObserv;
	}

	/**
	 * This method initializes jCBEstadoPaso	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBEstadoPaso() {
		if (jCBEstadoPaso == null) {
			jCBEstadoPaso = new IntapComboBox();
			jCBEstadoPaso = new IntapComboBox(ControlJIFProgramacionSemanal.cargarEstadoPaso());
			jCBEstadoPaso.setPreferredSize(new Dimension(126, 20));
			jCBEstadoPaso.setMinimumSize(new Dimension(126, 20));
			jCBEstadoPaso.setMaximumSize(new Dimension(126, 20));
			jCBEstadoPaso.setEditable(true);
			jCBEstadoPaso.setEnabled(false);
		}
		return jCBEstadoPaso;
	}
	
	/**
	 * Toggles the step controls as one group. The two combos are always left editable, and only
	 * their enabled state follows the flag. The hour and observation fields are not touched and
	 * stay read-only.
	 */
	public void activarPanelPaso(boolean enabled)
	{
		jTFPaso.setEditable(enabled);
		jBPaso.setEnabled(enabled);
		jTFDesPaso.setEditable(enabled);
		jCBTipoMaq.setEditable(true);
		jCBTipoMaq.setEnabled(enabled);
		jBMaquina.setEnabled(enabled);
		jCBEstadoPaso.setEditable(true);
		jCBEstadoPaso.setEnabled(enabled);
	}
	
	/**
	 * The flag sets the editable state of the three combos and the enabled state of the OT button.
	 * All three combos are enabled whatever the flag is.
	 */
	public void activarPanelInfoBasica(boolean enabled)
	{
		jCBTipoOT.setEditable(enabled);
		jCBTipoOT.setEnabled(true);
	
		jCBSecc.setEditable(enabled);
		jCBSecc.setEnabled(true);
		
		jBOt.setEnabled(enabled);
		
		jCBEstado.setEditable(enabled);
		jCBEstado.setEnabled(true);
	}
	
	public void setMaquina(String codigo, String idMaquina)
	{
		jTFMaquina.setText(codigo);
		jTFMaquina.setIdValue(idMaquina);
	}
	
	/**
	* 
	* @param codigo
	*/
	public void setTipoMaquina(String codigo)
	{
		// A null or empty code clears the selection instead of searching for a matching item.
		if( codigo != null && !codigo.equals("") )
		{
			jCBTipoMaq.setSelectedItem(codigo);
		}
		else
		{
			jCBTipoMaq.setSelectedIndex(-1);
		}
		jCBTipoMaq.repaint();
	}
	
	public void setEstadoPaso(String estado)
	{
		jCBEstadoPaso.setSelectedItem(estado);
	}
	
	public void setObservacion(String observ)
	{
		jTFObserv.setText(observ);
	}
	
	/**
	 * The follow-up check mirrors whether a step id is present; idPaso must not be null because it
	 * is trimmed.
	 */
	public void setCodPaso(String codigo, String descripcion, String idPaso){
		jTFPaso.setText(codigo);
		jTFDesPaso.setText(descripcion);
		jTFPaso.setIdValue(idPaso);
		if(!idPaso.trim().equals(""))
		{
			jChPasoSegui.setSelected( true );	
		}
		else
		{
			jChPasoSegui.setSelected( false );
		}
	}
	
	/**
	 * Empties every step field, including hours, state and observations, and ends with the panel
	 * disabled. Callers that need it usable call activarPanelPaso(true) afterwards, as the section
	 * listener and the OT lookup do.
	 */
	public void limpiarPanelPaso()
	{
		jChPasoSegui.setSelected( false );
		jTFPaso.setEditable(true);
		setCodPaso("", "", "");
		jCBTipoMaq.setSelectedIndex(-1);
		jCBTipoMaq.repaint();
		
		setMaquina("", "");
		jTFHorasMaquina.setText("");
		jTFHorasProgramadas.setText("");
		jTFHorasPlaneadas.setText("");
		jCBEstadoPaso.setSelectedIndex(-1);
		jCBEstadoPaso.repaint();
		jTFObserv.setText("");
		
		activarPanelPaso(false);
	}
	
	public static void getMapColsName() {
	}
	
	
	/**
	 * Clears only what depends on the chosen OT, leaving the OT type and section as they are.
	 */
	private void limpiarInfoOt() {
		setOT("", "");
		jCBPertInvent.setSelectedIndex(-1);
		jCBPertInvent.repaint();
		
		jCBEstado.setSelectedIndex(-1);
		jCBEstado.repaint();
		
		jTFCodArt.setText("");
		jTFDescArt.setText("");
	}

	
	/**
	 * limpiarPanelPaso disables the whole step panel first, so afterwards only the step lookup
	 * button follows the flag, together with the article-description field's editable state.
	 */
	public void activarCamposBusquedaPasos(boolean logica)
	{
		limpiarPanelPaso();
		jBPaso.setEnabled(logica);
		jTFDescArt.setEditable(logica);
	}
	
	/** sets the ot id and text
	 * 
	 * @param ot
	 */
	public void setOt(String ot)
	{
		// Text and id get the same value, unlike setOT, which takes them separately.
		jTFOt.setText(ot);
		jTFOt.setIdValue(ot);
	}
	
	/** jTFHorasMaquina
	 * 
	 * @param hora
	 */
	public void setHRequeridas(String hora)
	{
		// Required hours go into jTFHorasMaquina, the field under the "Horas Requeridas" label.
		jTFHorasMaquina.setText(hora);
	}
	
	/**
	 * Planned hours go into jTFHorasPlaneadas; scheduled hours go into jTFHorasProgramadas.
	 */
	public void setHPresupuetada(String hora)
	{
		jTFHorasPlaneadas.setText(hora);
	}
	
	public void setHProgramada(String hora)
	{
		jTFHorasProgramadas.setText(hora);
	}

	/**Abre el diálogo de máquinas filtrado por tipo de máquina y tipo de OT.
	 * <p style="background: #A4BED4"><b>llamarDialogMaquina(String, String)</b></p>
	 * <ul><li><b>IN:</b>String idTipoMaquina, String idTipOt</li>
	 * <li><b>OUT:</b>void</li></ul>
	 */
	protected void llamarDialogMaquina(String idTipoMaquina, String idTipOt) {

		// Needs both a machine type and an OT type; if either is null or blank, it only shows a
		// warning. Each call builds a new controller and panel, and passes an empty section and
		// the machine field to the panel. The dialog is sized to the panel plus 10 pixels in width
		// and 80 in height, so a 600 by 400 panel gives a 610 by 480 dialog. The dialog is made
		// modal before it is shown.
		String seccion = "";
		if(idTipoMaquina != null && !idTipoMaquina.trim().equals("")
				&& idTipOt != null && !idTipOt.trim().equals(""))
		{
			controlMaq = new ControlCargaMaquina(controlador.conGui);
			PanelMaquinaGenerico panel = new PanelMaquinaGenerico(controlMaq, idTipoMaquina, idTipOt, seccion, jTFMaquina);
			dialogoMaquina = IntapPopupDialog.getNoModalInstance(panel, VentanaPrincipal.vtp, "Consulta de Máquinas",
					panel.getWidth()+10, panel.getHeight()+80);
			panel.setVentaPadre( dialogoMaquina );
			dialogoMaquina.setModal(true);
			dialogoMaquina.setVisible(true);
		}
		else
		{
			JOptionPane.showMessageDialog(controlador.gui, "Debe seleccionar algún tipo de máquina y algún tipo de OT.",
					"Complete la Información", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * This method initializes jBMaquina	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBMaquina() {
		if (jBMaquina == null) {
			jBMaquina = new JButton();
			jBMaquina.setMaximumSize(new Dimension(20, 20));
			jBMaquina.setMinimumSize(new Dimension(20, 20));
			jBMaquina.setText("...");
			jBMaquina.setPreferredSize(new Dimension(20, 20));
			jBMaquina.setEnabled(false);
			jBMaquina.addActionListener(new java.awt.event.ActionListener() {
				// Passes the ids last stored by the combo listeners, not values read from the
				// combos now.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					llamarDialogMaquina(idTipoMaquina, idTipoOt);
				}
			});
		}
		return jBMaquina;
	}
	
	public String getIdMaquina(){
		// Reads the id stored in the machine text field; the idMaquina field is not consulted.
		return jTFMaquina.getIdValueString();
	}

	public String getIdTipoMaquina() {
		return idTipoMaquina;
	}
	
	
	/**
	 * This method initializes jLabel18	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
			jLabel18.setText("Inicio Semana");
			jLabel18.setPreferredSize(new Dimension(110, 20));
			jLabel18.setMinimumSize(new Dimension(110, 20));
			jLabel18.setMaximumSize(new Dimension(110, 20));
		}
		return jLabel18;
	}

	/**
	 * This method initializes jLFecIncioSemana	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLFecIncioSemana() {
		if (jLFecIncioSemana == null) {
			jLFecIncioSemana = new JLabel();
			jLFecIncioSemana.setText("");
			jLFecIncioSemana.setMinimumSize(new Dimension(110, 20));
			jLFecIncioSemana.setMaximumSize(new Dimension(110, 20));
			jLFecIncioSemana.setPreferredSize(new Dimension(110, 20));
		}
		return jLFecIncioSemana;
	}

	/**
	 * This method initializes jLabel20	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Fin Semana");
			jLabel20.setMinimumSize(new Dimension(110, 20));
			jLabel20.setMaximumSize(new Dimension(110, 20));
			jLabel20.setPreferredSize(new Dimension(110, 20));
		}
		return jLabel20;
	}

	/**
	 * This method initializes jLFecFinSemana	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLFecFinSemana() {
		if (jLFecFinSemana == null) {
			jLFecFinSemana = new JLabel();
			jLFecFinSemana.setText("");
			jLFecFinSemana.setPreferredSize(new Dimension(110, 20));
			jLFecFinSemana.setMinimumSize(new Dimension(110, 20));
			jLFecFinSemana.setMaximumSize(new Dimension(110, 20));
		}
		return jLFecFinSemana;
	}

	public void calcularInicioSemanaFinSemana() {
		// Formats days as abbreviated weekday, month, day and year using a Spanish, Colombia
		// locale. The week start comes from SemanaTO for the chooser's calendar, and the end is
		// that start plus six days through Calendar.add, which rolls over month and year ends: a
		// start on the 28th of a 30-day month ends on the 4th of the next month.
		SimpleDateFormat formateFecha = new SimpleDateFormat("EEE,MMM-dd-yyyy", new Locale("ES", "CO"));
		Calendar calFinSemana = Calendar.getInstance();

		Calendar diaSemana = jDDiaSemana.getCalendar();

		SemanaTO semana = new SemanaTO();
		inicioSemana = semana.getFirstDayWeek(diaSemana).getTime();

		calFinSemana.setTime(inicioSemana);
		calFinSemana.add(Calendar.DATE, 6);

		finSemana = calFinSemana.getTime();

		jLFecIncioSemana.setText(formateFecha.format(inicioSemana));
		jLFecIncioSemana.repaint();
		jLFecFinSemana.setText(formateFecha.format(finSemana));
		jLFecFinSemana.repaint();
	}

	/**
	 * Asks SemanaTO whether the chosen week is the current week or an earlier one, compared with
	 * the controller's current date. When it is, a warning is shown before returning true, so any
	 * caller gets that dialog as a side effect; update uses a true result to block saving.
	 */
	public boolean isSemanaActualOPasada(Calendar fechaSemana) {
		boolean result = false;
		SemanaTO semana = new SemanaTO();

		result = semana.isSemanaEnCursoOPasada(fechaSemana, controlador.calFechaActual);
		if (result) {
			JOptionPane.showMessageDialog(this, "No se puede modificar porque seleccionó una semana que ya paso o está en curso.");
		}
		return result;
	}

	/**
	 * This method initializes jDDiaSemana	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDDiaSemana() {
		if (jDDiaSemana == null) {
			jDDiaSemana = new JDateChooser();
			// Starts on the controller's current date, and the week labels are computed at once,
			// so they are filled before the user touches the chooser.
			jDDiaSemana.setDate(controlador.calFechaActual.getTime());
			jDDiaSemana.setPreferredSize(new Dimension(114, 20));
			jDDiaSemana.setMinimumSize(new Dimension(114, 20));
			jDDiaSemana.setMaximumSize(new Dimension(114, 20));
			
			calcularInicioSemanaFinSemana();
			
			// The week is recomputed on three events: a "date" property change, Enter in the
			// chooser's text field and focus leaving that field. Dates typed by hand are handled
			// by the last two.
			jDDiaSemana.addPropertyChangeListener("date", new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent e) {

					calcularInicioSemanaFinSemana();
				}
			});

			((JTextField) jDDiaSemana.getDateEditor().getUiComponent()).addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					calcularInicioSemanaFinSemana();
				}
			});

			((JTextField) jDDiaSemana.getDateEditor().getUiComponent()).addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusLost(java.awt.event.FocusEvent e) {

					calcularInicioSemanaFinSemana();
				}
			});
		}
		return jDDiaSemana;
	}

	/**
	 * Fills the OT fields from already loaded data, using the same "code~text" item form as the OT
	 * lookup. A blank inventory flag becomes two single quotes before the item is built, and
	 * pertInvent must not be null because it is trimmed.
	 */
	public void setInfoOt(String ot, String pertInvent, String codArt, String descArt, String estadoPlan)
	{
		setOT(ot, ot); 
		if(pertInvent.trim().equals(""))
		{
			pertInvent = "''";
		}
		jCBPertInvent.setSelectedItem(new StringBuffer(String.valueOf(pertInvent)).append("~").append(PerteneceInventarioDescriptor.getTexto(pertInvent)).toString() );
	 	jTFCodArt.setText(codArt);
		jTFDescArt.setText(descArt);
		jCBEstado.setSelectedItem(new StringBuffer(String.valueOf(estadoPlan)).append("~").append(EstadoPlaneacionDescriptor.getEstados().get(estadoPlan)).toString() );
		jCBEstado.repaint();
		jCBPertInvent.repaint();
	}

	/**
	* <p style="background: #A4BED4"><b>limpiarTabla()</b></p>
	* <ul><li><b>IN:</b>void</li>
	* <li><b>OUT:</b>void</li></ul>
	* 
	*/
	public void limpiarTabla() {
		// Empties the data of both models and notifies their listeners, then repaints both tables.
		// The grid and the steps header are cleared together so their rows stay aligned.
		controlador.tm.data.clear();
		controlador.tmPasos.data.clear();
		controlador.tm.fireTableRowsInserted(0, 0);
		controlador.tmPasos.fireTableRowsInserted(0, 0);
		
		jTProgramacionSemanal.repaint();
		tPasos.repaint();
	}
	
}
