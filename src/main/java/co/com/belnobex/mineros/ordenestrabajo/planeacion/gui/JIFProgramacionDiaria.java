/*
 * Builds and drives the daily programming window for work-order steps. The user narrows the search
 * by date, OT type, section and OT, picks a step, a machine and a person through popup lookups,
 * and edits the programming rows shown in a table built on the given TableSorter. Toolbar actions
 * reach the frame through update(), which acts only while the frame is selected and hands the work
 * to ControlJIFProgramacionDiaria (save, search, new, paging). The controller must be assigned
 * before initialize() runs, because the component getters load dates, combo contents and SQL from
 * it. Saves and the "New" step dialog are refused unless the chosen date is the controller's
 * planning date or the day before.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.DlloConsProgramacionSemanal;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlCargaMaquina;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFProgramacionDiaria;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

/**
 * Most components are created lazily by their getX method and kept in a field, so a getter returns
 * the same instance on later calls. Several fields are public so code outside this class can read
 * and fill them. The chain of enabled controls runs from Tipo OT to Sección, to the OT button, to
 * the step panel: each selection switches on the next control.
 */
public class JIFProgramacionDiaria extends IntapJIFrame {
	
    /**
     * A new controller is created here each time llamarDialogMaquina opens the machine lookup; it
     * is built from the main controller's conGui.
     */
    private ControlCargaMaquina controlMaq;
    /**
     * Holds the header texts of nombreColumnasTablas in insertion order, so a header's index in
     * this list is the position of its column. For example "PASO" sits at index 8 and "TRABAJADOR"
     * at index 15. Every column lookup in this class goes through indexOf on this list.
     */
    public static final ArrayList ARR_NOMBRE_COLS;

    /**
     * Set by llamarDialogoPasos, together with dialogCargarPasos; a fresh panel and dialog replace
     * the previous ones each time the "New" button passes its checks.
     */
    public PanelPasosSeguimientoProgDiaria panelPasosSeguimiento;
    protected IntapPopupDialog dialogoPasos;
    public IntapPopupDialog dialogCargarPasos = null;
	/**
	 * Assigned by llamarDialogMaquina from getNoModalInstance and then switched to modal before it
	 * is shown.
	 */
	protected IntapPopupDialog dialogoMaquina;
	private ArrayList itemsProgramacion = new ArrayList();

    Logger log;
    /**
     * Created in getJTProgramacionSemanal and attached to the table model; update() passes its
     * celdasEditadas to the controller when the save action arrives, so saving depends on the
     * table having been built first.
     */
    public TmListener listenerTabla;
	/**
	 * Maps a data key to the header text shown for that column. Because it is a LinkedHashMap, the
	 * order of the put calls below fixes the column order. Inserting, removing or moving an entry
	 * shifts every column index found through ARR_NOMBRE_COLS.
	 */
	static LinkedHashMap nombreColumnasTablas = new LinkedHashMap();
	/**
	 * Set to 1 by initialize() and back to 0 by both close paths in activaEventosCerrado();
	 * nothing else in this class changes it.
	 */
	public static int cont=0;
	
	static {
		// 39 entries are added here, indices 0 to 38; their header texts are all distinct, which
		// indexOf needs in order to find a single column. For example "idOT" is the seventh put,
		// so its header "OT" lands at index 6, and the last entry, "dayOfMonthPlan", lands at
		// index 38.
		nombreColumnasTablas.put("idTmaq","idTmaqxx");
		nombreColumnasTablas.put("codTmaq","TIPO MÁQUINA");
		nombreColumnasTablas.put("descTmaq","DESCRIPCIÓN TIPO MÁQUINAxxx");
		nombreColumnasTablas.put("idMaq","idMaqxxx");
		nombreColumnasTablas.put("codMaq","MÁQUINA");
		nombreColumnasTablas.put("descMaq","Descripción Máquinaxxx");
		nombreColumnasTablas.put("idOT","OT");
		nombreColumnasTablas.put("idPaso","idPasoxx");
		nombreColumnasTablas.put("paso","PASO");
		nombreColumnasTablas.put("descPaso","DESCRIPCIÓN PASO");
		nombreColumnasTablas.put("programado","PROGRAMADO");
		nombreColumnasTablas.put("idTurno","idTurnoxxx");
		nombreColumnasTablas.put("codTurno","TURNO");
		nombreColumnasTablas.put("descTurno","Descripción Turnoxxx");
		nombreColumnasTablas.put("diaSemana","DIA SEMANAxxx");
		nombreColumnasTablas.put("trabajador","TRABAJADOR");
		nombreColumnasTablas.put("ccTrabajador","CÉDULAxxx");
		nombreColumnasTablas.put("HAsignadas","HORAS PROGRAMADAS");
		nombreColumnasTablas.put("HRequeridas","HORAS REQUERIDAS");
		nombreColumnasTablas.put("HRealesDet","HORAS REALES ACUMULADAS");
		nombreColumnasTablas.put("HProgramadas","HORAS PLANEADAS");
		nombreColumnasTablas.put("HReales","HORAS REALES");
		nombreColumnasTablas.put("PCumplimiento","% CUMPLIMIENTO");
		nombreColumnasTablas.put("idDesviacion","idDesv");
		nombreColumnasTablas.put("codDesvicion","DESVIACIÓN");
		nombreColumnasTablas.put("descDesvicion","Descripción Desviación");
		nombreColumnasTablas.put("estado","ESTADO");
		
		nombreColumnasTablas.put("idPlan","idPlan");
		nombreColumnasTablas.put("idPlanOT","idPlanOT");
		nombreColumnasTablas.put("idEncPlan","idEncPlan");
		nombreColumnasTablas.put("estadoEncabezado","estadoEncabezadoxx");
		nombreColumnasTablas.put("programada","programadaxxx");
		nombreColumnasTablas.put("fechaPlan","fechaPlanxxx");
		
		nombreColumnasTablas.put("codArt","codArtxxx");
		nombreColumnasTablas.put("descArt","descArtxxx");
		nombreColumnasTablas.put("pertInvent","pertInventxxx");
		
		nombreColumnasTablas.put("yearPlan","Año del Planxxx");
		nombreColumnasTablas.put("monthPlan","Mes del Planxxx");
		nombreColumnasTablas.put("dayOfMonthPlan","Dia Mes del Planxxx");
		
		// The copy is taken only after every put, so it holds all 39 headers; a static final field
		// has to get its value in this initializer.
		ARR_NOMBRE_COLS = new ArrayList(nombreColumnasTablas.values());
	}
	/**
	 * The sorter handed to the constructor; getJTProgramacionSemanal passes it to the IntapTable
	 * it builds, so it must be stored before the table is created.
	 */
	private TableSorter sorter;
	/**
	 * Supplies planning dates, combo contents, SQL text and the save, search and paging actions;
	 * set in the constructor before any component getter runs.
	 */
	private ControlJIFProgramacionDiaria controlador;
	
	
	/**
	 * Self-reference assigned in activaEventosCerrado(); the closing listener and the empty-id
	 * branch of llamarPopUpPaso use it, so both depend on that method having run.
	 */
	private JIFProgramacionDiaria gui;
    private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTProgramacionSemanal = null;
	public String owner = null;
	/**
	 * A non-blank id makes the closing handler ask for confirmation and lets the "E" action show
	 * its dialog; with null or blank it closes without asking.
	 */
	private String id = null;
	private JPanel jPanel1 = null;
	private JDateChooser jDFecha = null;
	public IntapComboBox jCBTipoOT = null;
	public IntapComboBox jCBSecc = null;
	private IntapComboBox jCBPertInvent = null;
	private IntapComboBox jCBEstado = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private IntapTextfield jTFCodArt = null;
	public IntapTextfield jTFOt = null;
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
	public IntapTextfield jTFPaso = null;
	private JButton jBPaso = null;
	public IntapTextfield jTFDesPaso = null;
	public IntapComboBox jCBTipoMaq = null;
	public IntapTextfield jTFMaquina = null;
	private JLabel jLabel17 = null;
	public IntapComboBox jCBEstadoPaso = null;
	private JPanel jPanelRecurso = null;
	private JLabel jLabel18 = null;
	private JLabel jLabel19 = null;
	private JLabel jLabel20 = null;
	private JLabel jLabel21 = null;
	public IntapTextfield jTFCodPersona = null;
	private JLabel jLabel22 = null;
	public JLabel jLTrabajador = null;
	private JLabel jLabel24 = null;
	private JLabel jLabel25 = null;
	private JLabel jLabel26 = null;
	private JButton jBCodPersona = null;
	public JComboBox jCBTurno = null;
	public IntapTextfield jTFHrequeridas = null;
	public IntapTextfield jTFHProgramada = null;  
	public IntapTextfield jTFReal = null;
	public IntapTextfield jTFComplimiento = null;
	private JTextField jTFObservacion = null;
	private JLabel jLabel13 = null;
	public IntapComboBox jCBProgramado = null; 
	private JButton jBMaquina = null;

	private JButton jButton2 = null;

	private JLabel jLabel15 = null;

	public IntapTextfield jTFHPlaneadas = null;
	  
    public JIFProgramacionDiaria(TableSorter sorter, ControlJIFProgramacionDiaria controlador) {
        log = Logger.getLogger(JIFProgramacionDiaria.class);
    	jPanel = null;
    	jPanelCriterios = null;
    	jScrollPane = null;
    	jTProgramacionSemanal = null;
    	owner = null;
    	id = null;
    	jPanel1 = null;
    	jDFecha = null;
    	jCBTipoOT = null;
    	jCBSecc = null;
    	jCBPertInvent = null;
    	jCBEstado = null;
    	jLabel = null;
    	jLabel1 = null;
    	jLabel2 = null;
    	jLabel3 = null;
    	jLabel4 = null;
    	jTFCodArt = null;
    	jTFOt = null;
    	jTFDescArt = null;
    	jLabel5 = null;
    	jLabel6 = null;
    	jLabel7 = null;
    	jBOt = null;
    	jLabel8 = null;
    	jLabel9 = null;
    	jLabel10 = null;
    	jLabel11 = null;
    	jLabel12 = null;
    	jChPasoSegui = null;
    	jTFPaso = null;
    	jBPaso = null;
    	jTFDesPaso = null;
    	jCBTipoMaq = null;
    	jTFMaquina = null;
    	jLabel17 = null;
    	jCBEstadoPaso = null;
    	jPanelRecurso = null;
    	jLabel18 = null;
    	jLabel19 = null;
    	jLabel20 = null;
    	jLabel21 = null;
    	jTFCodPersona = null;
    	jLabel22 = null;
    	jLTrabajador = null;
    	jLabel24 = null;
    	jLabel25 = null;
    	jLabel26 = null;
    	jBCodPersona = null;
    	jCBTurno = null;
    	jTFHrequeridas = null;
    	jTFHProgramada = null;  
    	jTFReal = null;
    	jTFComplimiento = null;
    	jTFObservacion = null;
    	jLabel13 = null;
    	jCBProgramado = null; 
    	jBMaquina = null;
    	jButton2 = null;
    	jLabel15 = null;
    	jTFHPlaneadas = null;
		// The controller has to be in place before initialize(), because building the panels calls
		// getJDFecha, getJCBTipoOT and other getters that read controlador.
		this.controlador = controlador;
		initialize(sorter);
        // Closing is left to the listener added in
        // activaEventosCerrado(), which may ask for confirmation.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    }

	/**
	 * Stores the sorter first, since getJPanel() builds the table through
	 * getJTProgramacionSemanal, which needs it. It then sets the frame size and flags and ties the
	 * main toolbar's enabled state to this frame's activation.
	 */
	private void initialize(TableSorter sorter) {
		this.sorter=sorter;
        setContentPane(getJPanel());
        setBounds(0, 0, 793, 500);
        setTitle("Programación Diaria");
        setMaximizable(true);
        setIconifiable(true);
        setClosable(true);
        setResizable(true);
        setPreferredSize(new Dimension(486, 500));
        // Keeps the main toolbar in step with focus: it is switched on when this frame becomes
        // active and off when another frame takes over.
        addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e)
            {

                VentanaPrincipal.habilitarToolBar();
            }

            public void internalFrameDeactivated(InternalFrameEvent e)
            {
                VentanaPrincipal.deshabilitarToolBar();
            }

        });
        VentanaPrincipal.habilitarToolBar();
	  // Marks the frame as open; the closing handler puts it back to 0.
	  cont=1;
	}

	/**
	 * Reacts to toolbar notifications by their last action letter, compared without regard to
	 * case. Every branch also needs this frame to be selected, so when several frames observe the
	 * same notifier only the focused one acts.
	 */
	public void update(Observable arg0, Object arg1) {
		String acc=((Notificador)arg0).getLastAction();
		// Save: both the criteria panel and the basic-information panel must pass the inherited
		// isOKAllFields check before the date check runs. Thanks to the short-circuit order, the
		// date messages appear only when the fields are valid, and the edited cells collected by
		// listenerTabla go to the controller.
		if (acc.equalsIgnoreCase("G") && this.isSelected()) {
			if (isOKAllFields(jPanel) && isOKAllFields(jPanel1) &&	esFechaActualOAyer(jDFecha.getCalendar())) {
				controlador.updateProgSemanal(listenerTabla.celdasEditadas);
			}

		} else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
			// Search checks only the basic-information panel, so step and resource fields are not
			// needed to query.
			if(isOKAllFields(jPanel1) ){
				controlador.select(jTProgramacionSemanal);
			}
		} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
			controlador.nuevo();

		} else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
			// The confirmation is shown only when id has at least one character.
			if (id != null && id.length() > 0) {
				
				JOptionPane.showConfirmDialog(jTProgramacionSemanal,
						"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
						"Eliminar Registro", JOptionPane.YES_NO_OPTION);

			}

		}
		else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
			// "A" moves to the previous page and "S" to the next page of results through the
			// controller.
			controlador.previousPage();

		} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
			controlador.nextPage();

		}
	}
	
	/**
	 * Accepts the date only if the table has at least one row and the date matches the
	 * controller's planning date or the day before it. Day, month and year are compared one by
	 * one, so the time of day does not matter. Each rejection shows a message dialog and returns
	 * false.
	 */
	private boolean esFechaActualOAyer(Calendar fechaIngresada) {
		boolean result=false;
		
		int diaSistema, mesSistema, añoSistema;
		int diaSistemaAyer, mesSistemaAyer, añoSistemaAyer;

		// Month and year of "yesterday" are captured as well as the day, because stepping back
		// from day 1 of a month rolls into the previous month, and from the first day of January
		// into the previous year. Both sides read the zero-based MONTH field, so they agree.
		diaSistema = controlador.fechaPlaneacion.get(GregorianCalendar.DAY_OF_MONTH);
		mesSistema = controlador.fechaPlaneacion.get(GregorianCalendar.MONTH);
		añoSistema = controlador.fechaPlaneacion.get(GregorianCalendar.YEAR);
		// se retrocede un día para obtener la fecha de ayer y luego se restaura
		controlador.fechaPlaneacion.add(GregorianCalendar.DAY_OF_MONTH, -1);
		diaSistemaAyer = controlador.fechaPlaneacion.get(GregorianCalendar.DAY_OF_MONTH);
		mesSistemaAyer = controlador.fechaPlaneacion.get(GregorianCalendar.MONTH);
		añoSistemaAyer = controlador.fechaPlaneacion.get(GregorianCalendar.YEAR);
		// Adding the day back restores the shared controller calendar, so later readers of
		// fechaPlaneacion see the value they expect.
		controlador.fechaPlaneacion.add(GregorianCalendar.DAY_OF_MONTH, 1);
		int diaFecIngresa;
		int mesFecIngresa;
		int añoFecIngresa;
		// With an empty table there is nothing to save: the user is told so and the method returns
		// false without comparing dates.
		if(jTProgramacionSemanal.getModel().getRowCount()>0){
			
		
    		jTProgramacionSemanal.getValueByColName(0,
    				nombreColumnasTablas.get("yearPlan").toString());
    		jTProgramacionSemanal.getValueByColName(0,
    				nombreColumnasTablas.get("monthPlan").toString());
    		jTProgramacionSemanal.getValueByColName(0,
    				nombreColumnasTablas.get("dayOfMonthPlan").toString());
    		diaFecIngresa = fechaIngresada.get(GregorianCalendar.DAY_OF_MONTH);
    		mesFecIngresa = fechaIngresada.get(GregorianCalendar.MONTH);
    		añoFecIngresa = fechaIngresada.get(GregorianCalendar.YEAR);
	    		// Example: if the planning date is the 10th, a chosen date on the 10th or the 9th
	    		// of the same month and year passes, and the 8th is refused with the message.
	    		if ((diaSistema == diaFecIngresa && mesSistema == mesFecIngresa && añoSistema == añoFecIngresa) || 
	    				(diaSistemaAyer == diaFecIngresa && mesSistemaAyer == mesFecIngresa && añoSistemaAyer== añoFecIngresa)) {
	    			result= true;
	    		} else {
	    			JOptionPane.showMessageDialog(this, "Sólo se puede modificar la planeación del dia de ayer o el dia de hoy.");
	    		}
		} else{
			JOptionPane.showMessageDialog(this, "No hay nada que guardar");
		}
		

		
		return result;
	}
	
	/**
	 * Same today-or-yesterday rule as esFechaActualOAyer, but it does not look at the table and
	 * treats a null date as out of range. The "New" button relies on it before it opens the steps
	 * dialog.
	 */
	private boolean esFechaCorrecta(Calendar fechaIngresada) {
		boolean result=false;
		if (fechaIngresada != null) {
			int diaSistema, mesSistema, añoSistema;
			int diaSistemaAyer, mesSistemaAyer, añoSistemaAyer;

			diaSistema = controlador.fechaPlaneacion.get(GregorianCalendar.DAY_OF_MONTH);
			mesSistema = controlador.fechaPlaneacion.get(GregorianCalendar.MONTH);
			añoSistema = controlador.fechaPlaneacion.get(GregorianCalendar.YEAR);
			// The shared planning calendar is moved back one day to read yesterday and then moved
			// forward again, leaving it as it was.
			controlador.fechaPlaneacion.add(GregorianCalendar.DAY_OF_MONTH, -1);
			diaSistemaAyer = controlador.fechaPlaneacion.get(GregorianCalendar.DAY_OF_MONTH);
			mesSistemaAyer = controlador.fechaPlaneacion.get(GregorianCalendar.MONTH);
			añoSistemaAyer = controlador.fechaPlaneacion.get(GregorianCalendar.YEAR);
			controlador.fechaPlaneacion.add(GregorianCalendar.DAY_OF_MONTH, 1);
			int diaFecIngresa;
			int mesFecIngresa;
			int añoFecIngresa;
			
			diaFecIngresa = fechaIngresada.get(GregorianCalendar.DAY_OF_MONTH);
			mesFecIngresa = fechaIngresada.get(GregorianCalendar.MONTH);
			añoFecIngresa = fechaIngresada.get(GregorianCalendar.YEAR);
			
			if ((diaSistema == diaFecIngresa && mesSistema == mesFecIngresa && añoSistema == añoFecIngresa) || 
					(diaSistemaAyer == diaFecIngresa && mesSistemaAyer == mesFecIngresa && añoSistemaAyer== añoFecIngresa)) {
				result= true;
			} else {
				JOptionPane.showMessageDialog(this, "Sólo se puede modificar la planeación del dia de ayer o el dia de hoy.");
			}
				
		} else {
			// A null date gets the same message as a date out of range, so the user sees one rule
			// whichever the cause.
			JOptionPane.showMessageDialog(this, "Sólo se puede modificar la planeación del dia de ayer o el dia de hoy.");
		}

		
		

		return result;
	}
	
	  
    /**
     * Installs the closing handler. It must be called once after construction, because
     * DO_NOTHING_ON_CLOSE leaves closing to this listener.
     */
    public void activaEventosCerrado()
    {
        // The anonymous listener below calls methods on the frame through this field;
        // llamarPopUpPaso also reads it.
        gui = this;
        String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
        String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
        addInternalFrameListener(new InternalFrameAdapter() {

            public void internalFrameClosing(InternalFrameEvent e)
            {
                try
                {
                    // Selecting the frame first lets the isSelected test below decide whether to
                    // go on. If the selection is vetoed, the exception is dropped, the test fails
                    // and the frame stays open.
                    gui.setSelected(true);
                }
                catch(PropertyVetoException pve) { }
                // Both branches end the same way, and the order matters: cont is reset,
                // restaurar() runs, this frame stops observing VentanaPrincipal.ntf, the toolbar
                // is disabled, the cache entry keyed by the controller class name is removed, and
                // the frame is disposed last.
                if(gui.isSelected()) {
                    // With no loaded id the frame closes without asking. Otherwise it closes only
                    // when the confirmation returns YES_OPTION.
                    if(id == null || id.trim().length() <= 0) {
                        JIFProgramacionDiaria.cont=0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove(ControlJIFProgramacionDiaria.class.getName());
                        gui.dispose();				
                    }
                    else 
                    if(JOptionPane.showConfirmDialog(gui, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos", "Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        JIFProgramacionDiaria.cont=0;
					restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove(ControlJIFProgramacionDiaria.class.getName());
					gui.dispose();
                    }
                }
            }
        });
    }
	
	
	/**
	 * Stacks the four sections in one column by gridy: basic information (row 0), steps (row 1),
	 * resource (row 2) and the table (row 3). The order of the add calls does not matter, because
	 * GridBagLayout places each component by its constraints.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints431 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints441 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints451 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints461 = new GridBagConstraints();
			consGridBagConstraints431.insets = new Insets(1, 0, 1, 0);
			// The negative internal padding makes the steps panel 11 pixels shorter than its
			// preferred height; the 317 horizontal padding widens it.
			consGridBagConstraints431.ipady = -11;
			consGridBagConstraints431.ipadx = 317;
			consGridBagConstraints431.fill = GridBagConstraints.BOTH;
			consGridBagConstraints431.weighty = 0.0D;
			consGridBagConstraints431.weightx = 1.0D;
			consGridBagConstraints431.gridy = 1;
			consGridBagConstraints431.gridx = 0;
			consGridBagConstraints451.insets = new Insets(0, 0, 1, 0);
			consGridBagConstraints451.fill = GridBagConstraints.BOTH;
			consGridBagConstraints451.weighty = 0.0D;
			consGridBagConstraints451.weightx = 1.0D;
			consGridBagConstraints451.gridy = 0;
			consGridBagConstraints451.gridx = 0;
			consGridBagConstraints461.insets = new Insets(2, 0, 3, 0);
			consGridBagConstraints461.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints461.weighty = 0.0D;
			consGridBagConstraints461.weightx = 1.0D;
			consGridBagConstraints461.gridy = 2;
			consGridBagConstraints461.gridx = 0;
			consGridBagConstraints461.anchor = GridBagConstraints.WEST;
			consGridBagConstraints441.insets = new Insets(3, 0, 1, 0);
			consGridBagConstraints441.ipady = 1;
			consGridBagConstraints441.ipadx = 317;
			consGridBagConstraints441.fill = GridBagConstraints.BOTH;
			// Only the table row has a non-zero weighty, so when the frame is resized all extra
			// height goes to the table and the three form sections keep their height.
			consGridBagConstraints441.weighty = 1.0D;
			consGridBagConstraints441.weightx = 1.0D;
			consGridBagConstraints441.gridy = 3;
			consGridBagConstraints441.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints431);
			jPanel.add(getJScrollPane(), consGridBagConstraints441);
			jPanel.add(getJPanel1(), consGridBagConstraints451);
			jPanel.add(getJPanelRecurso(), consGridBagConstraints461);
		}
		return jPanel;
	}

	/**
	 * Lays out the "Pasos" section as two rows: header labels in row 1 and their fields in row 2.
	 * Labels that span two columns sit over a field plus its lookup button, for example "Paso"
	 * over the step code and its "..." button.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			
			
			
			GridBagConstraints gridBagConstId=new GridBagConstraints();
	
			
			
			gridBagConstId.insets=new Insets(1, 1, 1, 1);
			gridBagConstId.fill=GridBagConstraints.VERTICAL;
			gridBagConstId.anchor=GridBagConstraints.WEST;
			gridBagConstId.weightx=0.5D;
			gridBagConstId.gridwidth=GridBagConstraints.REMAINDER;
			
			GridBagConstraints gridBagConstDiaplaneado=new GridBagConstraints();
	
			
			gridBagConstDiaplaneado.insets=new Insets(1, 1, 1, 1);
			gridBagConstDiaplaneado.fill=GridBagConstraints.VERTICAL;
			gridBagConstDiaplaneado.anchor=GridBagConstraints.WEST;
			gridBagConstDiaplaneado.weightx=0.5D;
			gridBagConstDiaplaneado.gridwidth=GridBagConstraints.REMAINDER;
	
			
			
			GridBagConstraints gridBagConstIdturno=new GridBagConstraints();
			
			
			gridBagConstIdturno.insets=new Insets(1, 1, 1, 1);
			gridBagConstIdturno.fill=GridBagConstraints.VERTICAL;
			gridBagConstIdturno.anchor=GridBagConstraints.WEST;
			gridBagConstIdturno.weightx=0.5D;
			gridBagConstIdturno.gridwidth=GridBagConstraints.REMAINDER;
			
			
	
			
			
			
			GridBagConstraints gridBagConstJornada=new GridBagConstraints();
	
			
			gridBagConstJornada.insets=new Insets(1, 1, 1, 1);
			gridBagConstJornada.fill=GridBagConstraints.VERTICAL;
			gridBagConstJornada.anchor=GridBagConstraints.WEST;
			gridBagConstJornada.weightx=0.5D;
			gridBagConstJornada.gridwidth=GridBagConstraints.REMAINDER;
			
			
			GridBagConstraints gridBagConstPersona=new GridBagConstraints();
	
			
			gridBagConstPersona.insets=new Insets(1, 1, 1, 1);
			gridBagConstPersona.fill=GridBagConstraints.VERTICAL;
			gridBagConstPersona.anchor=GridBagConstraints.WEST;
			gridBagConstPersona.weightx=0.5D;
			gridBagConstPersona.gridwidth=GridBagConstraints.REMAINDER;
	
			
			
			
			GridBagConstraints gridBagConstHorasasignadas=new GridBagConstraints();
			
	
			
			gridBagConstHorasasignadas.insets=new Insets(1, 1, 1, 1);
			gridBagConstHorasasignadas.fill=GridBagConstraints.VERTICAL;
			gridBagConstHorasasignadas.anchor=GridBagConstraints.WEST;
			gridBagConstHorasasignadas.weightx=0.5D;
			gridBagConstHorasasignadas.gridwidth=GridBagConstraints.REMAINDER;
			
			
			GridBagConstraints gridBagConstIddesviacion=new GridBagConstraints();
	
			
			gridBagConstIddesviacion.insets=new Insets(1, 1, 1, 1);
			gridBagConstIddesviacion.fill=GridBagConstraints.VERTICAL;
			gridBagConstIddesviacion.anchor=GridBagConstraints.WEST;
			gridBagConstIddesviacion.weightx=0.5D;
			gridBagConstIddesviacion.gridwidth=GridBagConstraints.REMAINDER;
			
			
			GridBagConstraints gridBagConstProgramada=new GridBagConstraints();
	
			
			gridBagConstProgramada.insets=new Insets(1, 1, 1, 1);
			gridBagConstProgramada.fill=GridBagConstraints.VERTICAL;
			gridBagConstProgramada.anchor=GridBagConstraints.WEST;
			gridBagConstProgramada.weightx=0.5D;
			gridBagConstProgramada.gridwidth=GridBagConstraints.REMAINDER;
	
			
			
			
			
			
			// Column map of row 2: x1 follow-up checkbox, x2 step code, x3 step button, x4 step
			// description, x5 "Programando" combo, x6 "New" button, x7 step state, x8 machine
			// type, x9 machine code, x10 machine button. Row 1 places the matching labels in the
			// same columns.
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
	
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
	
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();		
			consGridBagConstraints41.insets = new Insets(16, 3, 3, 2);
			consGridBagConstraints41.gridwidth = 2;
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 9;
			
			consGridBagConstraints42.insets = new Insets(4, 17, 20, 20);
			consGridBagConstraints42.gridy = 2;
			consGridBagConstraints42.gridx = 1;
			
			
			consGridBagConstraints40.insets = new Insets(16, 3, 3, 3);
			consGridBagConstraints40.gridy = 1;
			consGridBagConstraints40.gridx = 8;
			
			consGridBagConstraints43.insets = new Insets(4, 3, 20, 0);
			consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints43.weightx = 1.0D;
			consGridBagConstraints43.gridy = 2;
			consGridBagConstraints43.gridx = 2;
			
			consGridBagConstraints38.insets = new Insets(16, 3, 3, 4);
			consGridBagConstraints38.ipadx = -1;
			consGridBagConstraints38.gridwidth = 2;
			consGridBagConstraints38.gridy = 1;
			consGridBagConstraints38.gridx = 2;
			
			consGridBagConstraints44.insets = new Insets(4, 1, 20, 4);
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 3;
	
			consGridBagConstraints37.insets = new Insets(16, 9, 3, 3);
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 1;
	
			consGridBagConstraints39.insets = new Insets(16, 4, 3, 6);
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 4;
	
			consGridBagConstraints47.insets = new Insets(4, 3, 20, 3);
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0D;
			consGridBagConstraints47.gridy = 2;
			consGridBagConstraints47.gridx = 9;
	
			consGridBagConstraints46.insets = new Insets(4, 3, 20, 3);
			consGridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints46.weightx = 1.0D;
			consGridBagConstraints46.gridy = 2;
			consGridBagConstraints46.gridx = 8;
	
			consGridBagConstraints48.insets = new Insets(16, 9, 3, 3);
			consGridBagConstraints48.gridy = 1;
			consGridBagConstraints48.gridx = 7;
	
			consGridBagConstraints50.insets = new Insets(16, 6, 3, 8);
			consGridBagConstraints50.gridwidth = 2;
			consGridBagConstraints50.gridy = 1;
			consGridBagConstraints50.gridx = 5;
	
			consGridBagConstraints49.insets = new Insets(4, 9, 20, 3);
			consGridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints49.weightx = 1.0D;
			consGridBagConstraints49.gridy = 2;
			consGridBagConstraints49.gridx = 7;
			consGridBagConstraints49.anchor = GridBagConstraints.WEST;
		
			consGridBagConstraints47.anchor = GridBagConstraints.WEST;
			
			consGridBagConstraints51.insets = new Insets(4, 6, 20, 5);
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridy = 2;
			consGridBagConstraints51.gridx = 5;
			
			consGridBagConstraints45.insets = new Insets(4, 4, 20, 6);
			consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints45.weightx = 1.0D;
			consGridBagConstraints45.gridy = 2;
			consGridBagConstraints45.gridx = 4;
			
			
			consGridBagConstraints54.insets = new Insets(4, 6, 20, 8);
			consGridBagConstraints54.gridy = 2;
			consGridBagConstraints54.gridx = 6;
			consGridBagConstraints54.anchor = GridBagConstraints.EAST;
		
	
			
			consGridBagConstraints48.anchor = GridBagConstraints.WEST;
			consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			
			consGridBagConstraints51.anchor = GridBagConstraints.WEST;
			consGridBagConstraints46.anchor = GridBagConstraints.WEST;
			consGridBagConstraints43.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints45.anchor = GridBagConstraints.WEST;
			consGridBagConstraints41.anchor = GridBagConstraints.WEST;
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.anchor = GridBagConstraints.WEST;
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
		
			consGridBagConstraints53.insets = new Insets(4, 3, 20, 2);
			consGridBagConstraints53.gridy = 2;
			consGridBagConstraints53.gridx = 10;
			consGridBagConstraints53.anchor = GridBagConstraints.EAST;
	
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			
			consGridBagConstraints40.anchor = GridBagConstraints.WEST;
			consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			// Each component is added with the constraints that match its place in the column map
			// above.
			jPanelCriterios.add(getJLabel8(), consGridBagConstraints37);
			jPanelCriterios.add(getJLabel9(), consGridBagConstraints38);
			jPanelCriterios.add(getJLabel10(), consGridBagConstraints39);
			jPanelCriterios.add(getJLabel11(), consGridBagConstraints40);
			jPanelCriterios.add(getJLabel12(), consGridBagConstraints41);
			
			
		
					
			jPanelCriterios.add(getJChPasoSegui(), consGridBagConstraints42);
			jPanelCriterios.add(getJTFPaso(), consGridBagConstraints43);
			jPanelCriterios.add(getJBPaso(), consGridBagConstraints44);
			jPanelCriterios.add(getJTFDesPaso(), consGridBagConstraints45);

			jPanelCriterios.add(getJCBTipoMaq(), consGridBagConstraints46);
			jPanelCriterios.add(getJTFMaquina(), consGridBagConstraints47);
			
			jPanelCriterios.add(getJLabel17(), consGridBagConstraints48);
			jPanelCriterios.add(getJCBEstadoPaso(), consGridBagConstraints49);
			jPanelCriterios.add(getJLabel13(), consGridBagConstraints50);
			jPanelCriterios.add(getJCBProgramado(), consGridBagConstraints51);
			jPanelCriterios.add(getJBMaquina(), consGridBagConstraints53);
			jPanelCriterios.add(getJButton2(), consGridBagConstraints54);
			// Preferred, minimum and maximum are all 466x100, so the layout cannot grow or shrink
			// this section beyond that size.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
			jPanelCriterios.setBorder(
					BorderFactory.createTitledBorder(
							BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
							"Pasos", javax.swing.border.TitledBorder.LEADING, 
							javax.swing.border.TitledBorder.TOP, 
							new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), 
							java.awt.SystemColor.windowText));
		}
		return jPanelCriterios;
	}
		
	/**
	 * Builds the table once and caches it. Column widths are set first, then sorting tips,
	 * row-click handling, edit tracking and selection settings, and the cell editors last, since
	 * they look up the columns that already exist.
	 */
	public IntapTable getJTProgramacionSemanal() {
		if (jTProgramacionSemanal == null) {
			jTProgramacionSemanal = new IntapTable();
			jTProgramacionSemanal = new IntapTable(this.sorter);
			// Setting this standard JTable client property stops cell editing when focus leaves
			// the table, so a value typed into a cell is committed before a toolbar action reads
			// the table.
			jTProgramacionSemanal.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			tamanoColumnas(jTProgramacionSemanal);
			jTProgramacionSemanal
			.getTableHeader()
			.setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			
			// After each mouse release the controller gets the table, so it can act on the row
			// under the current selection.
			jTProgramacionSemanal.addMouseListener(new java.awt.event.MouseAdapter(){

				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTProgramacionSemanal);
				}
			});
			// Column lookups use positions from ARR_NOMBRE_COLS as column-model indices; with
			// header dragging turned off, view order stays equal to model order and those indices
			// keep pointing at the right columns.
			jTProgramacionSemanal.getTableHeader()
			.setReorderingAllowed(false);
			// The listener is registered on the model the table holds at this moment; it gathers
			// the edited cells that the save action sends.
			listenerTabla=new TmListener(jTProgramacionSemanal);
	    	jTProgramacionSemanal.getModel().addTableModelListener(listenerTabla);
			jTProgramacionSemanal.setVerifyInputWhenFocusTarget(false);
			jTProgramacionSemanal.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTProgramacionSemanal.setAutoscrolls(true);
			// With auto-resize off, the zero widths of hidden columns and the preferred widths
			// below are kept, and the scroll pane scrolls horizontally instead of squeezing the
			// columns.
			jTProgramacionSemanal.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
			
			// The editors are assigned after the columns have their sizes; the method needs the
			// field jTProgramacionSemanal to be set, which it is at this point.
			asignarEditoresTabla();
		}
		
		return jTProgramacionSemanal;
	}

	/**
	 * Sizes every column to its content, then hides the internal columns by forcing their minimum,
	 * maximum and preferred widths to 0. Finally it gives the step, worker and OT columns fixed
	 * preferred widths.
	 */
	public void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		
		// Each entry is a column position: the header text of a key is looked up in the map, then
		// found in ARR_NOMBRE_COLS. For example "idTmaq" gives index 0 and "dayOfMonthPlan" gives
		// index 38. Those 24 columns stay in the model but take no screen space.
		int[] ocultos = { 
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idTmaq")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("descTmaq")), 
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idMaq")), 
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("descMaq")), 
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idPaso")),  
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idTurno")), 
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("descTurno")), 
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("diaSemana")), 
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("ccTrabajador")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("HRealesDet")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idDesviacion")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("descDesvicion")),
				
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idPlan")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idPlanOT")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idEncPlan")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("estadoEncabezado")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("programada")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("fechaPlan")),
				
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("codArt")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("descArt")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("pertInvent")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("yearPlan")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("monthPlan")),
				ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("dayOfMonthPlan")) };

		int totCols=table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			// Positions beyond the table's current column count are skipped: with 20 columns,
			// index 36 is left alone, while index 19 is hidden.
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			} 
				
		}
		// These three widths are applied through the field jTProgramacionSemanal rather than the
		// table argument, so the method must run after that field has been assigned, as in
		// getJTProgramacionSemanal.
		TableColumn column = jTProgramacionSemanal.getColumnModel().getColumn(ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("paso")));
		column.setPreferredWidth(100);
		TableColumn columnTrabajador = jTProgramacionSemanal.getColumnModel().getColumn(ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("trabajador")));
		columnTrabajador.setPreferredWidth(200);
		TableColumn columnOT = jTProgramacionSemanal.getColumnModel().getColumn(ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("idOT")));
		columnOT.setPreferredWidth(100);
		
		
		
	}
	/**
	 * Wraps the table in a scroll pane pinned to 466x150 as minimum, preferred and maximum; in
	 * getJPanel its row still stretches, because that row's fill is BOTH and its weighty is 1.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTProgramacionSemanal());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
			jScrollPane.setAutoscrolls(true);
		}
		return jScrollPane;
	}

	/**
	 * Returns the static map object itself, so changes made by a caller affect the column order
	 * that ARR_NOMBRE_COLS was built from.
	 */
	public static Map getNombresColumnasTabla()
	  {
	    return nombreColumnasTablas;
	  }

	public String getId() {
		return id;
	
}

	/**
	 * The id decides whether closing asks for confirmation and whether the "E" action shows its
	 * dialog.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Lays out "Información Básica" as two rows: labels in row 0, fields in row 1. Columns: x0
	 * date, x1 OT type, x2 section, x3 OT number, x4 OT lookup button (the "OT*" label spans x3
	 * and x4), x5 inventory flag, x6 article code, x7 article description, x8 planning state.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints410 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints101 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints131 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints151 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints161 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints171 = new GridBagConstraints();
	
			consGridBagConstraints18.insets = new Insets(4, 3, 8, 3);
			consGridBagConstraints18.ipadx = -1;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weighty = 0.0D;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 0;
	
			consGridBagConstraints410.insets = new Insets(4, 4, 8, 2);
			consGridBagConstraints410.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints410.weightx = 1.0D;
			consGridBagConstraints410.gridy = 1;
			consGridBagConstraints410.gridx = 5;
	
			consGridBagConstraints71.insets = new Insets(0, 4, 4, 4);
			consGridBagConstraints71.ipadx = -2;
			consGridBagConstraints71.gridy = 0;
			consGridBagConstraints71.gridx = 1;
	
			consGridBagConstraints61.insets = new Insets(0, 3, 4, 4);
			consGridBagConstraints61.ipadx = -2;
			consGridBagConstraints61.gridy = 0;
			consGridBagConstraints61.gridx = 0;
	
			consGridBagConstraints31.insets = new Insets(4, 4, 8, 3);
			consGridBagConstraints31.ipadx = -1;
			consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints31.weightx = 1.0D;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 2;
			consGridBagConstraints161.insets = new Insets(0, 3, 4, 12);
			consGridBagConstraints161.gridy = 0;
			consGridBagConstraints161.gridx = 8;
	
			consGridBagConstraints131.insets = new Insets(4, 4, 8, 2);
			consGridBagConstraints131.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints131.weightx = 1.0D;
			consGridBagConstraints131.gridy = 1;
			consGridBagConstraints131.gridx = 7;
	
			consGridBagConstraints151.insets = new Insets(0, 3, 4, 4);
			consGridBagConstraints151.gridy = 0;
			consGridBagConstraints151.gridx = 6;
	
			
			consGridBagConstraints141.insets = new Insets(0, 4, 4, 4);
			consGridBagConstraints141.ipadx = -2;
			consGridBagConstraints141.gridwidth = 2;
			consGridBagConstraints141.gridy = 0;
			consGridBagConstraints141.gridx = 3;
	
			
			consGridBagConstraints21.insets = new Insets(4, 4, 8, 3);
			consGridBagConstraints21.ipadx = -1;
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0D;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 1;
	
			consGridBagConstraints55.insets = new Insets(4, 3, 8, 11);
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0D;
			consGridBagConstraints55.gridy = 1;
			consGridBagConstraints55.gridx = 8;
			consGridBagConstraints111.insets = new Insets(4, 3, 8, 3);
			consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints111.weightx = 1.0D;
			consGridBagConstraints111.gridy = 1;
			consGridBagConstraints111.gridx = 6;
			
			consGridBagConstraints81.insets = new Insets(0, 4, 4, 4);
			consGridBagConstraints81.ipadx = -2;
			consGridBagConstraints81.gridy = 0;
			consGridBagConstraints81.gridx = 2;
	
			consGridBagConstraints101.insets = new Insets(0, 4, 4, 2);
			consGridBagConstraints101.ipadx = -75;
			consGridBagConstraints101.gridy = 0;
			consGridBagConstraints101.gridx = 7;
	
			consGridBagConstraints121.insets = new Insets(4, 4, 8, 1);
			consGridBagConstraints121.ipadx = -1;
			consGridBagConstraints121.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints121.weightx = 1.0D;
			consGridBagConstraints121.gridy = 1;
			consGridBagConstraints121.gridx = 3;
	
			consGridBagConstraints91.insets = new Insets(0, 4, 4, 3);
			consGridBagConstraints91.gridy = 0;
			consGridBagConstraints91.gridx = 5;
	
			consGridBagConstraints171.insets = new Insets(4, 1, 8, 3);
			consGridBagConstraints171.gridy = 1;
			consGridBagConstraints171.gridx = 4;
			consGridBagConstraints171.anchor = GridBagConstraints.WEST;
	
			consGridBagConstraints151.anchor = GridBagConstraints.WEST;
			consGridBagConstraints151.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			consGridBagConstraints161.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints61.anchor = GridBagConstraints.WEST;
			consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints131.anchor = GridBagConstraints.WEST;
			consGridBagConstraints141.anchor = GridBagConstraints.WEST;
			consGridBagConstraints141.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints410.anchor = GridBagConstraints.WEST;
			consGridBagConstraints81.anchor = GridBagConstraints.WEST;
			consGridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
			
			
			consGridBagConstraints121.anchor = GridBagConstraints.WEST;
			consGridBagConstraints111.anchor = GridBagConstraints.WEST;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
	
			
			consGridBagConstraints101.anchor = GridBagConstraints.WEST;
			consGridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints91.anchor = GridBagConstraints.WEST;
			consGridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints71.anchor = GridBagConstraints.WEST;
			consGridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
			
			
			
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJDFecha(), consGridBagConstraints18);
			jPanel1.add(getJCBTipoOT(), consGridBagConstraints21);
			jPanel1.add(getJCBSecc(), consGridBagConstraints31);
			jPanel1.add(getJCBPertInvent(), consGridBagConstraints410);
			jPanel1.add(getJCBEstado(), consGridBagConstraints55);
			jPanel1.add(getJLabel(), consGridBagConstraints61);
			jPanel1.add(getJLabel1(), consGridBagConstraints71);
			jPanel1.add(getJLabel2(), consGridBagConstraints81);
			jPanel1.add(getJLabel3(), consGridBagConstraints91);
			jPanel1.add(getJLabel4(), consGridBagConstraints101);
			
			jPanel1.add(getJTFCodArt(), consGridBagConstraints111);
			jPanel1.add(getJTFOt(), consGridBagConstraints121);
			jPanel1.add(getJTFDescArt(), consGridBagConstraints131);
			jPanel1.add(getJLabel5(), consGridBagConstraints141);
			jPanel1.add(getJLabel6(), consGridBagConstraints151);
			
			jPanel1.add(getJLabel7(), consGridBagConstraints161);
			jPanel1.add(getJBOt(), consGridBagConstraints171);
			jPanel1.setBorder(
					BorderFactory.createTitledBorder(
							BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
							"Información Básica", javax.swing.border.TitledBorder.LEADING, 
							javax.swing.border.TitledBorder.TOP, 
							new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), 
							java.awt.SystemColor.windowText));
		}
		return jPanel1;
	}

	/**
	 * The chooser starts on the controller's planning date and cannot go past it, so a later date
	 * cannot be picked; it is marked required for field validation.
	 */
	public JDateChooser getJDFecha() {
		if (jDFecha == null) {
			jDFecha = new com.intap.intap.gui.otros.JDateChooser();
			jDFecha.setDate(this.controlador.fechaPlaneacion.getTime());
			jDFecha.setName("Fecha Planeación");
			jDFecha.setMaxSelectableDate(this.controlador.fechaPlaneacion.getTime());
			jDFecha.setPreferredSize(new Dimension(112, 20));
			jDFecha.setMinimumSize(new Dimension(112, 20));
			jDFecha.setMaximumSize(new Dimension(112, 20));
			jDFecha.setRequerido(true);
		}
		return jDFecha;
	}

	/**
	 * The combo comes from the controller's OT control, already loaded; the two arguments are
	 * passed through unchanged. Choosing an OT type enables the section combo, the next step in
	 * the selection chain.
	 */
	public IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// The combo returned by the controller replaces the one created on the line before.
			jCBTipoOT = this.controlador.getCotrolOT().cargarComboTipoOT(false,
					-1);
			jCBTipoOT.setPreferredSize(new Dimension(78, 20));
			jCBTipoOT.setMinimumSize(new Dimension(78, 20));
			jCBTipoOT.setMaximumSize(new Dimension(78, 20));
			jCBTipoOT.setEnabled(true);
			jCBTipoOT.setName("Tipo OT");
			jCBTipoOT.setRequerido(true);
			
			jCBTipoOT.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						jCBSecc.setEnabled(true);
				}
				
			});
		}
		return jCBTipoOT;
	}

	public IntapComboBox getJCBSecc() {

		if (jCBSecc == null) {
			jCBSecc = new IntapComboBox();
			jCBSecc = this.controlador.getCotrolOT().cargarComboSeccion(false,
					-1);
			jCBSecc.setPreferredSize(new Dimension(68, 20));
			jCBSecc.setMinimumSize(new Dimension(68, 20));
			jCBSecc.setMaximumSize(new Dimension(68, 20));
			// The section combo starts disabled and is enabled only by a selection in the OT type
			// combo, so a section cannot be picked before a type.
			jCBSecc.setEnabled(false);
			jCBSecc.setName("Sección");
			jCBSecc.setRequerido(true);

			// Changing the section invalidates everything that depends on it: the OT lookup button
			// is enabled, and the table and all OT, step and resource fields are cleared.
			jCBSecc.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
						jBOt.setEnabled(true);
						limpiarTabla();
						limpiarInfoOt();
				}
			});
		}
		return jCBSecc;
	}

	/**
	 * Clears the OT number and its id to empty strings, empties the article and state fields, then
	 * clears the step and resource panels. The clearing of the step panel also disables it, and
	 * the clearing of the resource panel re-enables the OT type combo.
	 */
	protected void limpiarInfoOt() {
		this.jTFOt.setText("");
		this.jTFOt.setIdValue("");
		
		this.jCBPertInvent.setSelectedIndex(-1);
		this.jCBPertInvent.repaint();
		this.jTFCodArt.setText("");
		this.jTFDescArt.setText("");
		
		this.jCBEstado.setSelectedIndex(-1);
		this.jCBEstado.repaint();
		this.limpiarPanelPaso();
		this.limpiarPanelRecursos();
		
	}

	/**
	 * Display-only: the combo stays disabled and is filled by llamarPopUpOt from the chosen OT's
	 * inventory column.
	 */
	public IntapComboBox getJCBPertInvent()	 {
		if (jCBPertInvent == null) {
			jCBPertInvent = new IntapComboBox();
			jCBPertInvent = this.controlador.getCotrolOT().cargarComboPerteneceAInventario(false, -1);
			jCBPertInvent.setMinimumSize(new Dimension(68, 20));
			jCBPertInvent.setMaximumSize(new Dimension(68, 20));
			jCBPertInvent.setPreferredSize(new Dimension(68, 20));
			jCBPertInvent.setEnabled(false);
			jCBPertInvent.setRequerido(false);
		}
		return jCBPertInvent;
	}

	/**
	 * Editable but disabled; llamarPopUpOt enables it only for the moment it sets the chosen OT's
	 * plan state and disables it again, so the user cannot change it.
	 */
	public IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(ControlJIFProgramacionDiaria.cargarEstadoPlaneacion());
			jCBEstado.setPreferredSize(new Dimension(110, 20));
			jCBEstado.setMinimumSize(new Dimension(110, 20));
			jCBEstado.setMaximumSize(new Dimension(110, 20));
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}

	/**
	 * Labels with this icon show the text before the icon, since the text position is LEADING; the
	 * icon is loaded from the classpath at creation time.
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Fecha");
			jLabel.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel.setPreferredSize(new Dimension(112, 20));
			jLabel.setMinimumSize(new Dimension(112, 20));
			jLabel.setMaximumSize(new Dimension(112, 20));
		}
		return jLabel;
	}

	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Tipo OT*");
			jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel1.setPreferredSize(new Dimension(78, 20));
			jLabel1.setMinimumSize(new Dimension(78, 20));
			jLabel1.setMaximumSize(new Dimension(78, 20));
		}
		return jLabel1;
	}

	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Sección *");
			jLabel2.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel2.setPreferredSize(new Dimension(68, 20));
			jLabel2.setMinimumSize(new Dimension(68, 20));
			jLabel2.setMaximumSize(new Dimension(68, 20));
		}
		return jLabel2;
	}

	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Pert Invent");
			jLabel3.setMinimumSize(new Dimension(67, 20));
			jLabel3.setMaximumSize(new Dimension(67, 20));
			jLabel3.setPreferredSize(new Dimension(67, 20));
		}
		return jLabel3;
	}

	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Descripción");
			jLabel4.setPreferredSize(new Dimension(181, 20));
			jLabel4.setMinimumSize(new Dimension(106, 20));
			jLabel4.setMaximumSize(new Dimension(106, 20));
		}
		return jLabel4;
	}

	public IntapTextfield getJTFCodArt() {
		if (jTFCodArt == null) {
			jTFCodArt = new IntapTextfield();
			jTFCodArt.setMinimumSize(new Dimension(117, 20));
			jTFCodArt.setMaximumSize(new Dimension(117, 20));
			jTFCodArt.setPreferredSize(new Dimension(117, 20));
			jTFCodArt.setEditable(false);
		}
		return jTFCodArt;
	}

	public IntapTextfield getJTFOt() {
		if (jTFOt == null) {		
			jTFOt = new IntapTextfield();
			jTFOt.setPreferredSize(new Dimension(35, 20));
			jTFOt.setMinimumSize(new Dimension(35, 20));
			jTFOt.setMaximumSize(new Dimension(35, 20));
			jTFOt.setEditable(false);
		}
		return jTFOt;
	}

	public IntapTextfield getJTFDescArt() {
		if (jTFDescArt == null) {
			jTFDescArt = new IntapTextfield();
			jTFDescArt.setMinimumSize(new Dimension(106, 20));
			jTFDescArt.setMaximumSize(new Dimension(106, 20));
			jTFDescArt.setPreferredSize(new Dimension(106, 20));
			jTFDescArt.setEditable(false);
		}
		return jTFDescArt;
	}

	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("OT*");
			jLabel5.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel5.setPreferredSize(new Dimension(57, 20));
			jLabel5.setMinimumSize(new Dimension(57, 20));
			jLabel5.setMaximumSize(new Dimension(57, 20));
		}
		return jLabel5;
	}

	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			// The label comes from the controller's OT control, and its text is then replaced with
			// "Código artículo".
			jLabel6 = this.controlador.getCotrolOT()
					.cargarLabelCodigoArticulo();
			jLabel6.setMinimumSize(new Dimension(116, 20));
			jLabel6.setMaximumSize(new Dimension(116, 20));
			jLabel6.setPreferredSize(new Dimension(116, 20));
			jLabel6.setText("Código artículo");
		}
		return jLabel6;
	}

	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Estado Planeación");
			jLabel7.setPreferredSize(new Dimension(109, 20));
			jLabel7.setMinimumSize(new Dimension(109, 20));
			jLabel7.setMaximumSize(new Dimension(109, 20));
		}
		return jLabel7;
	}

	/**
	 * Disabled until a section is chosen. Pressing it first clears the step panel, which also
	 * disables that panel, and then opens the OT lookup, which enables the panel again when an OT
	 * is chosen.
	 */
	private JButton getJBOt() {
		if (jBOt == null) {
			jBOt = new JButton();
			jBOt.setText("...");
			jBOt.setMaximumSize(new Dimension(20, 20));
			jBOt.setMinimumSize(new Dimension(20, 20));
			jBOt.setPreferredSize(new Dimension(20, 20));
			jBOt.setEnabled(false);
			jBOt.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					limpiarPanelPaso();
					llamarPopUpOt();
				}
			});
		}
		return jBOt;
	}

	/**
	 * Opens a lookup of work orders for the selected section, keyed by OT.ID and described by
	 * OT.DESCRIPCION. The outcome is read from pstand after getInstance returns: either the
	 * lookup's clear choice, or the chosen row in registro, keyed by column alias.
	 */
	protected void llamarPopUpOt() {
		// Hidden data index 0 of the section combo is the value handed to the controller to build
		// the OT query.
		String sql=this.controlador.getSqlOt(jCBSecc.getSelectedItemHiddenData(0));
		int[] ocultos = {};
		PanelStandard pstand = new PanelStandard(sql, "OT.ID", 
				"OT.DESCRIPCION", 
                "OT", "DESCRIPCIÓN", "nuemeric", "OT", "Descripción", ocultos, 
                VentanaPrincipal.dc, true);
		 // Column 0 of the lookup table is widened to 100 pixels before the dialog is shown.
		 TableColumn colOT = pstand.jTCampos.getColumnModel().getColumn(0);
	        colOT.setPreferredWidth(100);
		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Orden de Trabajo");
		// Clearing sets the OT id to "-1" rather than empty; the "New" button treats both "-1" and
		// a blank id as "no OT". The step panel is then disabled.
		if (pstand.isLimpiar()) {
			jTFOt.setText("");
			jTFOt.setIdValue("-1");
			jTFCodArt.setText("");
			jTFDescArt.setText("");
			jCBPertInvent.setSelectedIndex(-1);
			jCBPertInvent.repaint();
			
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(true);
			jCBEstado.setSelectedIndex(-1);
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(false);
			
			activarPanelPaso(false);

		} else {
			// The keys read below ("PERTENECE INVENTARIO", "CÓDIGO ARTÍCULO", "DESCRIPCIÓN
			// ARTÍCULO", "ESTADO PLAN", "TIENE PASOS ESTANDAR") must be column aliases of the
			// query returned by getSqlOt.
			if (pstand.registro.get("OT") != null
					&& pstand.registro.get("OT") != null) {
				String tienePasosEstardar ;
				activarPanelPaso(true);
				jTFOt.setIdValue(pstand.registro.get("OT").toString());
				jTFOt.setText(pstand.registro.get("OT").toString());
				
				jCBPertInvent.setSelectedItem(pstand.registro.get("PERTENECE INVENTARIO").toString());
				jCBPertInvent.repaint();
				
				jTFCodArt.setText(pstand.registro.get("CÓDIGO ARTÍCULO").toString());
				jTFDescArt.setText(pstand.registro.get("DESCRIPCIÓN ARTÍCULO").toString());
				
				jCBEstado.setEditable(true);
				jCBEstado.setEnabled(true);
				jCBEstado.setSelectedItem(pstand.registro.get("ESTADO PLAN").toString());
				jCBEstado.setEditable(true);
				jCBEstado.setEnabled(false);

				// The follow-up checkbox is ticked only for the exact value "S"; any other value,
				// including an empty one, unticks it.
				tienePasosEstardar=pstand.registro.get("TIENE PASOS ESTANDAR").toString();
				activarPanelPaso(true);
				if (tienePasosEstardar.equals("S"))
					this.jChPasoSegui.setSelected(true);
				else
					this.jChPasoSegui.setSelected(false);
			}
		}
	}
	
	/**
	 * Opens a lookup of steps for the current section and, when one is chosen, for the chosen OT.
	 * The chosen row then fills the step code and description, the machine, the machine type, the
	 * programmed flag, the step state and the follow-up checkbox.
	 */
	protected void llamarPopUpPaso() {
		// The column aliases come from the step query's name map, so the same aliases are used to
		// build the WHERE clause, to hide columns and to read the chosen row.
		LinkedHashMap COLS_NAME= DlloConsProgramacionSemanal.getCOL_NAMES_PASOS();
		String aliasPaso=COLS_NAME.get("codPaso").toString();
		String aliasPasoDesc=COLS_NAME.get("descPaso").toString();
		
		String aliasIdMaq=COLS_NAME.get("idMaq").toString();
		String aliasCodMaq=COLS_NAME.get("codMaq").toString();
		String aliasTipoMaq=COLS_NAME.get("codTmaq").toString();
		String aliasProgramada=COLS_NAME.get("programada").toString();
		String aliasEstadoPaso=COLS_NAME.get("estado").toString();
		String aliasIdPaso=COLS_NAME.get("idPaso").toString();
		
		String sql=controlador.dlloConsProgramacionSemanal.getSQL_CONSULTA_ProgramacionSemanal();
		String where="";
		// Example: with section id 7 and OT id 120 the appended text is "\n AND sec.ID =7\n AND
		// OT.ID = 120". An OT id that is blank or "-1" leaves out the OT condition. With no
		// section, "AND 1 = 2" is appended, so the lookup returns no rows. The base query must
		// therefore accept a trailing AND condition.
		if (!getJCBSecc().getSelectedItemHiddenData(0).toString().trim().equals("")){
			where=new StringBuffer("\n AND sec.ID =").append(getJCBSecc().getSelectedItemHiddenData(0).toString().trim()).append("\n").toString();
			if(!getJTFOt().getIdValueString().trim().equals("") && !getJTFOt().getIdValueString().trim().equals("-1")){
				where=new StringBuffer(where).append(" AND OT.ID = ").append(getJTFOt().getIdValueString()).toString(); 
			}
		} else{
			where="AND 1 = 2";
		}
		// Hides 11 internal columns of the step lookup by their position in arrColNameTablePasos,
		// found by alias.
		ArrayList colsName=DlloConsProgramacionSemanal.arrColNameTablePasos;
		
		int[]ocultos=new int[]{colsName.indexOf(COLS_NAME.get("idTmaq").toString()),
								colsName.indexOf(COLS_NAME.get("descTmaq").toString()),
								colsName.indexOf(COLS_NAME.get("idMaq").toString()),
								colsName.indexOf(COLS_NAME.get("descMaq").toString()),
								colsName.indexOf(COLS_NAME.get("idPaso").toString()),
								colsName.indexOf(COLS_NAME.get("idDetPlanOt").toString()),
								colsName.indexOf(COLS_NAME.get("codArt").toString()),
								colsName.indexOf(COLS_NAME.get("descArt").toString()),
								colsName.indexOf(COLS_NAME.get("pertInv").toString()),
								colsName.indexOf(COLS_NAME.get("encEstado").toString()),
								colsName.indexOf(COLS_NAME.get("programada").toString())};
		
		
	
		
		// The base SQL and the WHERE fragment are joined into a single query string; detPlan.PASO
		// and detPlan.DESCRIPCION are the key and description columns the lookup works with.
		PanelStandard pstand = new PanelStandard(new StringBuffer(String.valueOf(sql)).append(where).toString(),
                "detPlan.PASO", "detPlan.DESCRIPCION",  
                aliasPaso, aliasPasoDesc,
                "char", "Código",  "Descripción",
                ocultos, 
                VentanaPrincipal.dc, true);
		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
				"Pasos");
		// Clearing empties every step and machine field and unticks the checkbox, but leaves the
		// step panel enabled.
		if (pstand.isLimpiar()) {
			jTFPaso.setText("");
			jTFPaso.setIdValue("");
			jTFDesPaso.setText("");
			
			jTFMaquina.setText("");
			jTFMaquina.setIdValue("");
			jCBTipoMaq.setSelectedIndex(-1);
			jCBTipoMaq.repaint();
			jCBProgramado.setSelectedIndex(-1);
			jCBProgramado.repaint();
			jCBEstadoPaso.setSelectedIndex(-1);
			jCBEstadoPaso.repaint();
			
			jChPasoSegui.setSelected(false);
			jChPasoSegui.repaint();
			
		} else {
			// A row is applied only if both the step code and its description are present; the
			// machine id and code, machine type, flag and state are then read without their own
			// null checks.
			if (pstand.registro.get(aliasPaso) != null
					&& pstand.registro.get(aliasPasoDesc) != null) {
				String tipoMaquina="";
				String estadoProg="";
				String estado="";
				jTFPaso.setIdValue(pstand.registro.get(aliasPaso).toString());
				jTFPaso.setText(pstand.registro.get(aliasPaso).toString());
				jTFDesPaso.setText(pstand.registro.get(aliasPasoDesc).toString());
				
				jTFMaquina.setText(pstand.registro.get(aliasCodMaq).toString());
				jTFMaquina.setIdValue(pstand.registro.get(aliasIdMaq).toString());
				
				tipoMaquina=pstand.registro.get(aliasTipoMaq).toString();
				jCBTipoMaq.setSelectedItem(tipoMaquina);
				
				jCBTipoMaq.repaint();
				
				// The query's "S" becomes "Si" and any other value becomes "No", so the combo is
				// selected by its item text.
				estadoProg=pstand.registro.get(aliasProgramada).toString();
				if (estadoProg.equals("S"))
					estadoProg="Si";
				else
					estadoProg="No";
				
				jCBProgramado.setSelectedItem(estadoProg);
				jCBProgramado.repaint();
				
				// The state combo is selected by the text "<code>~<description>", where the
				// description comes from EstadoPlaneacionDescriptor.getEstados() for that code; a
				// code X with description D is looked up as "X~D".
				estado=pstand.registro.get(aliasEstadoPaso).toString();
				jCBEstadoPaso
				.setSelectedItem(new StringBuffer(estado).append("~").append(
						EstadoPlaneacionDescriptor.getEstados().get(estado)).toString());
				jCBEstadoPaso.repaint();

				// An empty step id counts as 0; otherwise the text is parsed as a number. For
				// example "15" gives 15.0, which ticks the follow-up checkbox, while "" or "0"
				// unticks it.
				Double valIdPaso = new Double(0);
				if(!pstand.registro.get(aliasIdPaso).toString().equals(""))
					valIdPaso =new Double(pstand.registro.get(aliasIdPaso).toString());
				if (valIdPaso>0) {
					getJChPasoSegui().setSelected(true);
					getJChPasoSegui().repaint();
				} else {
					// This branch goes through this.gui, which is set only by
					// activaEventosCerrado().
					this.gui.getJChPasoSegui().setSelected(false);
					this.gui.getJChPasoSegui().repaint();
				}
				
				
				
			}
		}
	}



	/**
	 * Resets the four combos to no selection and empties the OT, article code and description
	 * fields; the OT id becomes an empty string.
	 */
	public void limpiarPanelInformacionBasica() {
		jCBTipoOT.setSelectedIndex(-1);
		jCBSecc.setSelectedIndex(-1);
		jCBPertInvent.setSelectedIndex(-1);
		jCBEstado.setSelectedIndex(-1);
		setOT("","");
		jTFCodArt.setText("");
		jTFDescArt.setText("");
	}
	
	private void setOT(String decOt, String idOt) {
		jTFOt.setText(decOt);
		jTFOt.setIdValue(idOt);
	}

	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("P Seg?");
			jLabel8.setPreferredSize(new Dimension(45, 20));
			jLabel8.setMaximumSize(new Dimension(45, 20));
			jLabel8.setMinimumSize(new Dimension(45, 20));
			jLabel8.setToolTipText("Paso de Seguimiento?");
		}
		return jLabel8;
	}

	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Paso");
			jLabel9.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel9.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel9.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel9.setPreferredSize(new Dimension(72, 20));
			jLabel9.setMaximumSize(new Dimension(72, 20));
			jLabel9.setMinimumSize(new Dimension(72, 20));
		}
		return jLabel9;
	}

	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Descripción");
			jLabel10.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel10.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel10.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel10.setPreferredSize(new Dimension(169, 20));
			jLabel10.setMaximumSize(new Dimension(169, 20));
			jLabel10.setMinimumSize(new Dimension(169, 20));
		}
		return jLabel10;
	}

	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Tipo Máquina");
			jLabel11.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel11.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel11.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel11.setPreferredSize(new Dimension(95, 20));
			jLabel11.setMaximumSize(new Dimension(95, 20));
			jLabel11.setMinimumSize(new Dimension(95, 20));
		}
		return jLabel11;
	}

	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setText("Máquina");
			jLabel12.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel12.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel12.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel12.setPreferredSize(new Dimension(77, 20));
			jLabel12.setMaximumSize(new Dimension(77, 20));
			jLabel12.setMinimumSize(new Dimension(77, 20));
		}
		return jLabel12;
	}

	/**
	 * Disabled, so the user cannot tick it; only the OT and step lookups change it.
	 */
	public JCheckBox getJChPasoSegui() {
		if (jChPasoSegui == null) {
			jChPasoSegui = new JCheckBox();
			jChPasoSegui.setPreferredSize(new Dimension(20, 20));
			jChPasoSegui.setMinimumSize(new Dimension(20, 20));
			jChPasoSegui.setMaximumSize(new Dimension(20, 20));
			jChPasoSegui.setEnabled(false);
			jChPasoSegui.setOpaque(false);
			jChPasoSegui.setRolloverEnabled(false);
			jChPasoSegui.setSelected(false);
		}
		return jChPasoSegui;
	}

	public IntapTextfield getJTFPaso() {
		if (jTFPaso == null) {
			jTFPaso = new IntapTextfield();
			jTFPaso.setPreferredSize(new Dimension(50, 20));
			jTFPaso.setMinimumSize(new Dimension(50, 20));
			jTFPaso.setMaximumSize(new Dimension(50, 20));
			jTFPaso.setEditable(false);
		}
		return jTFPaso;
	}

	/**
	 * Disabled at creation; activarPanelPaso(true), called when an OT is chosen, enables it.
	 */
	private JButton getJBPaso() {
		if (jBPaso == null) {
			jBPaso = new JButton();
			jBPaso.setText("...");
			jBPaso.setPreferredSize(new Dimension(20, 20));
			jBPaso.setMinimumSize(new Dimension(20, 20));
			jBPaso.setMaximumSize(new Dimension(20, 20));
			jBPaso.setEnabled(false);
			jBPaso.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)  {
					llamarPopUpPaso();
				}
			});
		}
		return jBPaso;
	}

	private IntapTextfield getJTFDesPaso() {
		if (jTFDesPaso == null) {
			jTFDesPaso = new IntapTextfield();
			jTFDesPaso.setPreferredSize(new Dimension(169, 20));
			jTFDesPaso.setMinimumSize(new Dimension(169, 20));
			jTFDesPaso.setMaximumSize(new Dimension(169, 20));
			jTFDesPaso.setEditable(false);
		}
		return jTFDesPaso;
	}

	/**
	 * Loaded from the controller's machine types. It stays disabled until activarPanelPaso(true);
	 * its hidden data index 1 is what the machine lookup receives.
	 */
	private IntapComboBox getJCBTipoMaq() {
		if (jCBTipoMaq == null) {
			jCBTipoMaq = new IntapComboBox();
			jCBTipoMaq = new IntapComboBox(this.controlador.cargarTipoMaquina());
			jCBTipoMaq.setPreferredSize(new Dimension(95, 20));
			jCBTipoMaq.setMinimumSize(new Dimension(95, 20));
			jCBTipoMaq.setMaximumSize(new Dimension(95, 20));
			jCBTipoMaq.setEditable(true);
			jCBTipoMaq.setEnabled(false);
			
		}
		return jCBTipoMaq;
	}

	
	private IntapTextfield getJTFMaquina() {
		if (jTFMaquina == null) {
			jTFMaquina = new IntapTextfield();
			jTFMaquina.setPreferredSize(new Dimension(51, 20));
			jTFMaquina.setMinimumSize(new Dimension(51, 20));
			jTFMaquina.setMaximumSize(new Dimension(51, 20));
			jTFMaquina.setEditable(false);
		}
		return jTFMaquina;
	}

	private JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setText("Estado Paso");
			jLabel17.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel17.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel17.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel17.setPreferredSize(new Dimension(81, 20));
			jLabel17.setMaximumSize(new Dimension(81, 20));
			jLabel17.setMinimumSize(new Dimension(81, 20));
		}
		return jLabel17;
	}

	public IntapComboBox getJCBEstadoPaso() {
		if (jCBEstadoPaso == null) {
			jCBEstadoPaso = new IntapComboBox();
			jCBEstadoPaso = new IntapComboBox(ControlJIFProgramacionDiaria.cargarEstadoPaso());
			jCBEstadoPaso.setPreferredSize(new Dimension(81, 20));
			jCBEstadoPaso.setMinimumSize(new Dimension(81, 20));
			jCBEstadoPaso.setMaximumSize(new Dimension(81, 20));
			jCBEstadoPaso.setEditable(true);
			jCBEstadoPaso.setEnabled(false);
		}
		return jCBEstadoPaso;
	}
	
	/**
	 * Switches the step controls together: the step and machine lookup buttons, the step
	 * description's editability and the three combos. The combos are set editable in both cases;
	 * only their enabled state follows the argument.
	 */
	public void activarPanelPaso(boolean estado) {
		this.jBPaso.setEnabled(estado);
		this.jTFDesPaso.setEditable(estado);
		this.jCBProgramado.setEnabled(estado);
		this.jCBProgramado.setEditable(true);	
		this.jCBProgramado.repaint();
		
		this.jCBEstadoPaso.setEnabled(estado);
		this.jCBEstadoPaso.setEditable(true);
		this.jCBEstadoPaso.repaint();

		this.jCBTipoMaq.setEnabled(estado);
		this.jCBTipoMaq.setEditable(true);
		this.jCBTipoMaq.repaint();

		this.jBMaquina.setEnabled(estado);
		
	}

	/**
	 * Enables or disables the shift combo and the person lookup button; the shift combo is set
	 * editable in both cases.
	 */
	public void activarPaneRecursos(boolean estado) {
		this.jCBTurno.setEnabled(estado);
		this.jCBTurno.setEditable(true);
		this.jBCodPersona.setEnabled(estado);
			
	}

	public void setMaquina(String codigo, String idMaquina) {
		this.jTFMaquina.setText(codigo);
		this.jTFMaquina.setIdValue(idMaquina);
	}

	private void setCodPaso(String codigo, String descripcion , String idPaso) {
		this.jTFPaso.setText(codigo);
		this.jTFDesPaso.setText(descripcion);
		this.jTFPaso.setIdValue(idPaso);
	}
	

	/**
	 * Empties every step field, unticks the checkbox and then disables the step controls, so a new
	 * OT has to be chosen before the step lookup can be used again.
	 */
	public void limpiarPanelPaso() {
		
		jChPasoSegui.setSelected(false);
		this.jTFPaso.setEditable(false);
		setCodPaso("","","");
		this.jCBTipoMaq.setSelectedIndex(-1);
		this.jCBTipoMaq.repaint();
		
		setMaquina("","");
		
		this.jCBEstadoPaso.setSelectedIndex(-1);
		this.jCBEstadoPaso.repaint();
		this.jCBProgramado.setSelectedIndex(-1);
		activarPanelPaso(false);

		
	}
	/**
	 * Lays out the "Recurso" section in four rows. Row 0 holds labels. Row 1 holds person code
	 * (x0), person button (x1), worker name (x2), shift (x3), and required (x4), planned (x5) and
	 * programmed (x6) hours. Row 2 holds the "Observaciones", "Reales" and "% Cumplimiento"
	 * labels. Row 3 holds the observation field across x0–x3, real hours at x4 and compliance at
	 * x5.
	 */
	private JPanel getJPanelRecurso() {
		if (jPanelRecurso == null) {
			jPanelRecurso = new JPanel();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints311 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints381 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints371 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints391 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints411 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints421 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints401 = new GridBagConstraints();
			consGridBagConstraints411.insets = new Insets(0, 7, 2, 6);
			consGridBagConstraints411.gridy = 0;
			consGridBagConstraints411.gridx = 5;
			consGridBagConstraints34.insets = new Insets(3, 2, 4, 6);
			consGridBagConstraints34.gridy = 1;
			consGridBagConstraints34.gridx = 1;
			consGridBagConstraints32.insets = new Insets(4, 7, 2, 6);
			consGridBagConstraints32.gridy = 2;
			consGridBagConstraints32.gridx = 5;
			consGridBagConstraints24.insets = new Insets(0, 7, 2, 6);
			consGridBagConstraints24.gridwidth = 2;
			consGridBagConstraints24.gridy = 0;
			consGridBagConstraints24.gridx = 0;
			consGridBagConstraints26.insets = new Insets(0, 7, 2, 8);
			consGridBagConstraints26.gridy = 0;
			consGridBagConstraints26.gridx = 3;
			consGridBagConstraints25.insets = new Insets(0, 7, 2, 6);
			consGridBagConstraints25.gridy = 0;
			consGridBagConstraints25.gridx = 2;
			consGridBagConstraints27.insets = new Insets(0, 5, 2, 6);
			consGridBagConstraints27.gridy = 0;
			consGridBagConstraints27.gridx = 4;
			consGridBagConstraints28.insets = new Insets(3, 7, 4, 2);
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0D;
			consGridBagConstraints28.gridy = 1;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints28.anchor = GridBagConstraints.WEST;
			consGridBagConstraints24.anchor = GridBagConstraints.WEST;
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints411.anchor = GridBagConstraints.WEST;
			consGridBagConstraints411.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.insets = new Insets(3, 7, 4, 6);
			consGridBagConstraints30.gridy = 1;
			consGridBagConstraints30.gridx = 2;
			consGridBagConstraints29.insets = new Insets(4, 5, 2, 6);
			consGridBagConstraints29.gridy = 2;
			consGridBagConstraints29.gridx = 4;
			
			
			consGridBagConstraints311.insets = new Insets(0, 7, 2, 13);
			consGridBagConstraints311.gridy = 0;
			consGridBagConstraints311.gridx = 6;
			consGridBagConstraints36.insets = new Insets(3, 5, 4, 6);
			consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints36.weightx = 1.0D;
			consGridBagConstraints36.gridy = 1;
			consGridBagConstraints36.gridx = 4;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints29.anchor = GridBagConstraints.WEST;
			consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints35.insets = new Insets(3, 7, 4, 6);
			consGridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints35.weightx = 1.0D;
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 3;
			consGridBagConstraints391.insets = new Insets(3, 7, 5, 6);
			consGridBagConstraints391.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints391.weightx = 1.0D;
			consGridBagConstraints391.gridy = 3;
			consGridBagConstraints391.gridx = 5;
			consGridBagConstraints381.insets = new Insets(2, 5, 6, 6);
			consGridBagConstraints381.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints381.weightx = 1.0D;
			consGridBagConstraints381.gridy = 3;
			consGridBagConstraints381.gridx = 4;
			consGridBagConstraints33.insets = new Insets(4, 7, 2, 5);
			consGridBagConstraints33.gridwidth = 4;
			consGridBagConstraints33.gridy = 2;
			consGridBagConstraints33.gridx = 0;
			consGridBagConstraints421.insets = new Insets(3, 7, 4, 6);
			consGridBagConstraints421.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints421.weightx = 1.0D;
			consGridBagConstraints421.gridy = 1;
			consGridBagConstraints421.gridx = 5;
			consGridBagConstraints401.insets = new Insets(2, 7, 6, 5);
			consGridBagConstraints401.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints401.weightx = 1.0D;
			consGridBagConstraints401.gridwidth = 4;
			consGridBagConstraints401.gridy = 3;
			consGridBagConstraints401.gridx = 0;
			consGridBagConstraints371.insets = new Insets(3, 7, 4, 12);
			consGridBagConstraints371.ipadx = 1;
			consGridBagConstraints371.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints371.weightx = 1.0D;
			consGridBagConstraints371.gridy = 1;
			consGridBagConstraints371.gridx = 6;
			consGridBagConstraints25.anchor = GridBagConstraints.WEST;
			consGridBagConstraints391.anchor = GridBagConstraints.WEST;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			consGridBagConstraints381.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.anchor = GridBagConstraints.WEST;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints401.anchor = GridBagConstraints.WEST;
			consGridBagConstraints421.anchor = GridBagConstraints.WEST;
			consGridBagConstraints32.anchor = GridBagConstraints.WEST;
			consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			jPanelRecurso.setLayout(new GridBagLayout());
			jPanelRecurso.add(getJLabel18(), consGridBagConstraints24);
			jPanelRecurso.add(getJLabel19(), consGridBagConstraints25);
			jPanelRecurso.add(getJLabel20(), consGridBagConstraints26);
			jPanelRecurso.add(getJLabel21(), consGridBagConstraints27);
			jPanelRecurso.add(getJTFCodPersona(), consGridBagConstraints28);
			jPanelRecurso.add(getJLabel22(), consGridBagConstraints29);
			jPanelRecurso.add(getJLTrabajador(), consGridBagConstraints30);
			jPanelRecurso.add(getJLabel24(), consGridBagConstraints311);
			jPanelRecurso.add(getJLabel25(), consGridBagConstraints32);
			jPanelRecurso.add(getJLabel26(), consGridBagConstraints33);
			jPanelRecurso.add(getJBCodPersona(), consGridBagConstraints34);
			jPanelRecurso.add(getJCBTurno(), consGridBagConstraints35);
			jPanelRecurso.add(getJTFHrequeridas(), consGridBagConstraints36);
			jPanelRecurso.add(getJTFHProgramada(), consGridBagConstraints371);
			jPanelRecurso.add(getJTFReal(), consGridBagConstraints381);
			jPanelRecurso.add(getJTFComplimiento(), consGridBagConstraints391);
			jPanelRecurso.add(getJTFObservacion(), consGridBagConstraints401);
			
			jPanelRecurso.add(getJLabel15(), consGridBagConstraints411);
			jPanelRecurso.add(getJTFHPlaneadas(), consGridBagConstraints421);
			
			jPanelRecurso.setBorder(
					BorderFactory.createTitledBorder(
							BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
							"Recurso", javax.swing.border.TitledBorder.LEADING, 
							javax.swing.border.TitledBorder.TOP, 
							new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), 
							java.awt.SystemColor.windowText));
		}
		return jPanelRecurso;
	}

	private JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
			jLabel18.setText("Código de Persona");
			jLabel18.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel18.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel18.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel18.setPreferredSize(new Dimension(144, 20));
			jLabel18.setMinimumSize(new Dimension(144, 20));
			jLabel18.setMaximumSize(new Dimension(144, 20));
		}
		return jLabel18;
	}

	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("Trabajador");
			jLabel19.setPreferredSize(new Dimension(213, 20));
			jLabel19.setMinimumSize(new Dimension(213, 20));
			jLabel19.setMaximumSize(new Dimension(213, 20));
		}
		return jLabel19;
	}

	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Turno");
			jLabel20.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel20.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel20.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel20.setPreferredSize(new Dimension(66, 20));
			jLabel20.setMinimumSize(new Dimension(66, 20));
			jLabel20.setMaximumSize(new Dimension(66, 20));
		}
		return jLabel20;
	}

	private JLabel getJLabel21() {
		if (jLabel21 == null) {
			jLabel21 = new JLabel();
			jLabel21.setText("Requeridas");
			jLabel21.setPreferredSize(new Dimension(77, 20));
			jLabel21.setMinimumSize(new Dimension(77, 20));
			jLabel21.setMaximumSize(new Dimension(77, 20));
		}
		return jLabel21;
	}

	private IntapTextfield getJTFCodPersona() {
		if (jTFCodPersona == null) {
			jTFCodPersona = new IntapTextfield();
			jTFCodPersona.setPreferredSize(new Dimension(120, 20));
			jTFCodPersona.setMinimumSize(new Dimension(120, 20));
			jTFCodPersona.setMaximumSize(new Dimension(120, 20));
			jTFCodPersona.setEditable(false);
		}
		return jTFCodPersona;
	}

	private JLabel getJLabel22() {
		if (jLabel22 == null) {
			jLabel22 = new JLabel();
			jLabel22.setText("Reales");
			jLabel22.setPreferredSize(new Dimension(77, 20));
			jLabel22.setMinimumSize(new Dimension(77, 20));
			jLabel22.setMaximumSize(new Dimension(77, 20));
		}
		return jLabel22;
	}

	private JLabel getJLTrabajador() {
		if (jLTrabajador == null) {
			jLTrabajador = new JLabel();
			jLTrabajador.setText("");
			jLTrabajador.setMinimumSize(new Dimension(213, 20));
			jLTrabajador.setMaximumSize(new Dimension(213, 20));
			jLTrabajador.setPreferredSize(new Dimension(213, 20));
		}
		return jLTrabajador;
	}

	private JLabel getJLabel24() {
		if (jLabel24 == null) {
			jLabel24 = new JLabel();
			jLabel24.setText("Programadas");
			jLabel24.setPreferredSize(new Dimension(93, 20));
			jLabel24.setMinimumSize(new Dimension(93, 20));
			jLabel24.setMaximumSize(new Dimension(93, 20));
		}
		return jLabel24;
	}

	private JLabel getJLabel25() {
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			jLabel25.setText("% Cumplimiento");
			jLabel25.setPreferredSize(new Dimension(93, 20));
			jLabel25.setMinimumSize(new Dimension(93, 20));
			jLabel25.setMaximumSize(new Dimension(93, 20));
		}
		return jLabel25;
	}

	private JLabel getJLabel26() {
		if (jLabel26 == null) {
			jLabel26 = new JLabel();
			jLabel26.setText("Observaciones");
			jLabel26.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel26.setPreferredSize(new Dimension(452, 20));
			jLabel26.setMinimumSize(new Dimension(452, 20));
			jLabel26.setMaximumSize(new Dimension(452, 20));
		}
		return jLabel26;
	}

	/**
	 * Disabled at creation; activarPaneRecursos(true) enables it. The lookup receives hidden data
	 * index 0 of the OT type combo.
	 */
	private JButton getJBCodPersona() {
		if (jBCodPersona == null) {
			jBCodPersona = new JButton();
			jBCodPersona.setText("...");
			jBCodPersona.setPreferredSize(new Dimension(20, 20));
			jBCodPersona.setMinimumSize(new Dimension(20, 20));
			jBCodPersona.setMaximumSize(new Dimension(20, 20));
			jBCodPersona.setEnabled(false);
			jBCodPersona.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					llamarPopUpPersonas(jCBTipoOT.getSelectedItemHiddenData(0));
				}
			});
		}
		return jBCodPersona;
	}

	/**
	 * Requires a non-blank OT type id; otherwise a message is shown and no lookup opens. The
	 * controller's person query is wrapped as a derived table so that only distinct name,
	 * identification and type rows remain, filtered by that type.
	 */
	protected void llamarPopUpPersonas(String idTipoOt) {
		if (!idTipoOt.trim().equals("")) {
		String sql=this.controlador.getSqlPersonas();
		// Example: idTipoOt "3" gives "SELECT DISTINCT ... FROM (<query>)tabla \n where
		// idTipoOT\t= 3\n". The quoted identifiers keep the spaces and case of the inner column
		// aliases.
		String where= new StringBuffer(" where idTipoOT\t= ").append(idTipoOt).append("\n").toString();
		sql=new StringBuffer("SELECT DISTINCT \"EMPLEADO RELACIONADOS TURNO\" , \"IDENTIFICACION\" ,idTipoOT "+ 
				" FROM (").append(sql).append(")tabla \n").toString();
		// Column 2, idTipoOT, is only the filter value, so it is hidden from the lookup.
		int[] ocultos = { 2 };
		PanelStandard pstand = new PanelStandard(new StringBuffer(sql).append(where).toString(),
				"\"EMPLEADO RELACIONADOS TURNO\"", "\"IDENTIFICACION\"",
				"EMPLEADO RELACIONADOS TURNO",
				"IDENTIFICACION", "char", "Nombre",
				"Identificación", ocultos, VentanaPrincipal.dc, true);
		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
				"Empleados");
		
		// Clearing empties the worker name and the person code and id; a chosen row puts the name
		// on the label and the identification into both the text and the id of the code field.
		if (pstand.isLimpiar()) {
			jLTrabajador.setText("");
			jTFCodPersona.setIdValue("");
			jTFCodPersona.setText("");
		} else if (pstand.registro.get("EMPLEADO RELACIONADOS TURNO") != null) {
				String name=pstand.registro.get("EMPLEADO RELACIONADOS TURNO").toString();
				String identificacion=pstand.registro.get("IDENTIFICACION").toString();
				
				jLTrabajador.setText(name);
				jTFCodPersona.setIdValue(identificacion);
				jTFCodPersona.setText(identificacion);

		}
		} else{
			javax.swing.JOptionPane.showMessageDialog(this,"Debe seleccionar un tipo de ot");
		}
	}

	/**
	 * A plain JComboBox loaded with the controller's shifts, starting with no selection and
	 * disabled; it borrows an IntapComboBox editor for its editable text.
	 */
	private JComboBox getJCBTurno() {
		if (jCBTurno == null) {
			jCBTurno = new JComboBox();
			jCBTurno = new JComboBox(this.controlador.cargarTurnos());
			jCBTurno.setSelectedIndex(-1);
			
			
			jCBTurno.setPreferredSize(new Dimension(68, 20));
			jCBTurno.setMinimumSize(new Dimension(68, 20));
			jCBTurno.setMaximumSize(new Dimension(68, 20));
			jCBTurno.setEditor(new IntapComboBox().getEditor());
			jCBTurno.setEnabled(false);
			jCBTurno.setEditable(true);
		}
		return jCBTurno;
	}

	private IntapTextfield getJTFHrequeridas() {
		if (jTFHrequeridas == null) {
			jTFHrequeridas = new IntapTextfield();
			jTFHrequeridas.setMinimumSize(new Dimension(77, 20));
			jTFHrequeridas.setPreferredSize(new Dimension(77, 20));
			jTFHrequeridas.setMaximumSize(new Dimension(77, 20));
			jTFHrequeridas.setEditable(false);
		}
		return jTFHrequeridas;
	}

	private IntapTextfield getJTFHProgramada() {
		if (jTFHProgramada == null) {
			jTFHProgramada = new IntapTextfield();
			jTFHProgramada.setPreferredSize(new Dimension(93, 20));
			jTFHProgramada.setMinimumSize(new Dimension(93, 20));
			jTFHProgramada.setMaximumSize(new Dimension(93, 20));
			jTFHProgramada.setEditable(false);
		}
		return jTFHProgramada;
	}

	private IntapTextfield getJTFReal() {
		if (jTFReal == null) {
			jTFReal = new IntapTextfield();
			jTFReal.setPreferredSize(new Dimension(77, 20));
			jTFReal.setMinimumSize(new Dimension(77, 20));
			jTFReal.setMaximumSize(new Dimension(77, 20));
			jTFReal.setEditable(false);
		}
		return jTFReal;
	}

	private IntapTextfield getJTFComplimiento() {
		if (jTFComplimiento == null) {
			jTFComplimiento = new IntapTextfield();
			jTFComplimiento.setPreferredSize(new Dimension(93, 20));
			jTFComplimiento.setMinimumSize(new Dimension(93, 20));
			jTFComplimiento.setMaximumSize(new Dimension(93, 20));
			jTFComplimiento.setEditable(false);
		}
		return jTFComplimiento;
	}

	/**
	 * Read-only; limpiarPanelRecursos empties it.
	 */
	private JTextField getJTFObservacion() {
		if (jTFObservacion == null) {
			jTFObservacion = new JTextField();
			jTFObservacion.setPreferredSize(new Dimension(452, 20));
			jTFObservacion.setMinimumSize(new Dimension(452, 20));
			jTFObservacion.setMaximumSize(new Dimension(452, 20));
			jTFObservacion.setEditable(false);
		}
		return jTFObservacion;
	}
	
	/**
	 * Gives three table columns their editors. DESVIACIÓN (index 24) gets a combo of the
	 * controller's deviations. % CUMPLIMIENTO (index 22) gets a PorcentEditor built with 0.0 and
	 * 100.0, and HORAS REALES (index 21) one built with 0.1 and 23.9.
	 */
	private void asignarEditoresTabla() {
		TableColumn colDesviacion=jTProgramacionSemanal.getColumnModel().getColumn(ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("codDesvicion")));
		JComboBox cbxDesviacion = new JComboBox(controlador.cargarDesviaciones());
		colDesviacion.setCellEditor(new DefaultCellEditor(cbxDesviacion));
		jTProgramacionSemanal.getColumnModel().getColumn(ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("PCumplimiento"))).setCellEditor(new PorcentEditor(0.0,100.0));
		jTProgramacionSemanal.getColumnModel().getColumn(ARR_NOMBRE_COLS.indexOf(nombreColumnasTablas.get("HReales"))).setCellEditor(new PorcentEditor(0.1,23.9));
	}

	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Programando");
			jLabel13.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel13.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel13.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel13.setPreferredSize(new Dimension(161, 20));
			jLabel13.setMinimumSize(new Dimension(161, 20));
			jLabel13.setMaximumSize(new Dimension(161, 20));
			// The preferred size is set twice, and the later 80x20 is the one kept; minimum and
			// maximum stay at 161x20.
			jLabel13.setPreferredSize(new Dimension(80, 20));
		}
		return jLabel13;
	}

	/**
	 * Items come from cargarComboSiNo; the step lookup selects "Si" or "No" by text, so those
	 * texts must match the combo's items.
	 */
	public IntapComboBox getJCBProgramado() {
		if (jCBProgramado == null) {
			String [] siNo={"Si","No"};
			jCBProgramado = new IntapComboBox();
			jCBProgramado = new IntapComboBox(ControlJIFProgramacionDiaria.cargarComboSiNo());
			jCBProgramado.setSelectedIndex(-1);
			jCBProgramado.setPreferredSize(new Dimension(86, 20));
			jCBProgramado.setMinimumSize(new Dimension(86, 20));
			jCBProgramado.setMaximumSize(new Dimension(86, 20));
			jCBProgramado.setEditable(true);
			jCBProgramado.setEnabled(false);
		}
		return jCBProgramado;
	}

	/**
	 * Disabled at creation; activarPanelPaso(true) enables it.
	 */
	private JButton getJBMaquina() {
		
		if (jBMaquina == null) {
			jBMaquina = new JButton();
			jBMaquina.setText("...");
			jBMaquina.setPreferredSize(new Dimension(20, 20));
			jBMaquina.setMinimumSize(new Dimension(20, 20));
			jBMaquina.setMaximumSize(new Dimension(20, 20));
			jBMaquina.setEnabled(false);
			jBMaquina.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)  {	
					// The machine type id is read from hidden data index 1 of its combo and the OT
					// type id from index 0 of its combo.
					llamarDialogMaquina(jCBTipoMaq.getSelectedItemHiddenData(1), jCBTipoOT.getSelectedItemHiddenData(0));
				}
			});
		}
		return jBMaquina;
	}

	/**
	 * Both ids must be non-null and non-blank, or a warning is shown on the controller's frame.
	 * Otherwise a new machine controller and panel are built, with an empty section and jTFMaquina
	 * as the target field, and shown in a dialog 10 pixels wider and 80 taller than the panel.
	 */
	protected void llamarDialogMaquina(String idTipoMaquina, String idTipoOt) {
		String seccion = "";	
		
		
  if((idTipoMaquina!=null)&&	(!idTipoMaquina.trim().equals(""))&&(idTipoOt!=null)&&(!idTipoOt.trim().equals(""))){
		this.controlMaq = new ControlCargaMaquina(this.controlador.conGui);
		 PanelMaquinaGenerico gui = new PanelMaquinaGenerico(this.controlMaq, idTipoMaquina,idTipoOt, seccion, this.jTFMaquina);
		dialogoMaquina = IntapPopupDialog
				.getNoModalInstance(gui, VentanaPrincipal.vtp,
						"Consulta de Máquinas", gui.getWidth() + 10, gui
								.getHeight() + 80);
			gui.setVentaPadre(dialogoMaquina);
			dialogoMaquina.setResizable(false);
			// The dialog comes from getNoModalInstance and is switched to modal here, so the Swing
			// setVisible(true) call below returns only after the dialog closes.
			dialogoMaquina.setModal(true);
			dialogoMaquina.setVisible(true);
  }else{
	  javax.swing.JOptionPane.showMessageDialog(this.controlador.gui,"Debe seleccionar algún tipo de máquina y algún tipo de OT.",	"Complete la Información",JOptionPane.WARNING_MESSAGE);
  }

	}

	/**
	 * Hides the dialog, then releases its resources with dispose.
	 */
	public void cerrarDialogo(IntapPopupDialog dialogo) {
		dialogo.setVisible(false);
		dialogo.dispose();
	}

	/**
	 * Opens the dialog of steps with no resources for the chosen OT. The date rule is checked
	 * first, then the date, OT type and OT id must all be present before the controller is told
	 * which OT to use.
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("New");
			jButton2.setMinimumSize(new Dimension(64, 20));
			jButton2.setMaximumSize(new Dimension(64, 20));
			jButton2.setToolTipText("Agrega pasos que no tenian recursos asignados para determinada OT.");
			jButton2.setPreferredSize(new Dimension(64, 20));
			jButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {				
					if ( esFechaCorrecta(jDFecha.getCalendar()) ) {
						// An OT id that is null, blank or "-1" counts as missing; "-1" is what
						// clearing the OT lookup leaves.
						if (!(jDFecha.getDate() == null || jCBTipoOT.getSelectedItem() == null
							|| jTFOt.getIdValueString() == null
							|| jTFOt.getIdValueString().trim().length() <= 0 
							|| jTFOt.getIdValueString().trim().equals("-1"))) {
							controlador.setOtPasosSinRecursos(jTFOt.getIdValueString());
							llamarDialogoPasos();
						} 
						else { 
							JOptionPane.showMessageDialog(JIFProgramacionDiaria.this,"Debe seleccionar  " +"Fecha,Tipo de OT y OT para usar este botón.", "Seleccione OT primero", JOptionPane.WARNING_MESSAGE);
						}
					}
				}
			});
		}
		return jButton2;
	}
	
	/**
	 * Builds a new steps panel on each call and shows it in a modal dialog 10 pixels wider and 40
	 * taller than the panel. The panel is given the dialog as its parent window before the dialog
	 * is shown.
	 */
	protected void llamarDialogoPasos() {
		
		
		panelPasosSeguimiento = new PanelPasosSeguimientoProgDiaria(this.controlador);
		dialogCargarPasos = IntapPopupDialog.getNoModalInstance(
				panelPasosSeguimiento, VentanaPrincipal.vtp,
				"Pasos sin Recursos Asignados",
				this.panelPasosSeguimiento.getWidth() + 10, 
				this.panelPasosSeguimiento.getHeight() + 40);
		dialogCargarPasos.cambiarEstado(0, true);
		dialogCargarPasos.cambiarEstado(4, true);
		panelPasosSeguimiento.setVentanaPadre(dialogCargarPasos);
		dialogCargarPasos.setModal(true);
		dialogCargarPasos.setVisible(true);
		
	}
	
	/**
	 * Empties the worker, person, shift, hours, observation and compliance fields, and enables the
	 * OT type combo again.
	 */
	public void limpiarPanelRecursos() {
		this.jLTrabajador.setText("");
		this.jTFCodPersona.setIdValue("");
		this.jTFCodPersona.setText("");
		this.jCBTurno.setSelectedIndex(-1);
		this.jCBTurno.repaint();
		this.jCBTipoOT.setEnabled(true);
		this.jTFHrequeridas.setText("");
		this.jTFHProgramada.setText("");
		this.jTFHPlaneadas.setText("");
		this.jTFReal.setText("");
		this.jTFObservacion.setText("");
		this.jTFComplimiento.setText("");
	}
	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setText("Planeadas");
			jLabel15.setPreferredSize(new Dimension(93, 20));
			jLabel15.setMinimumSize(new Dimension(93, 20));
			jLabel15.setMaximumSize(new Dimension(93, 20));
		}
		return jLabel15;
	}

	private IntapTextfield getJTFHPlaneadas() {
		if (jTFHPlaneadas == null) {
			jTFHPlaneadas = new IntapTextfield();
			jTFHPlaneadas.setEditable(false);
			jTFHPlaneadas.setPreferredSize(new Dimension(93, 20));
			jTFHPlaneadas.setMaximumSize(new Dimension(93, 20));
			jTFHPlaneadas.setMinimumSize(new Dimension(93, 20));
		}
		return jTFHPlaneadas;
	}
	
	/**
	 * Gives the controller's table model a new empty list and fires an insert event on it, then
	 * repaints the table.
	 */
	public void limpiarTabla() {
		this.controlador.getTm().data =new ArrayList();
		this.controlador.getTm().fireTableRowsInserted(0,0);
		jTProgramacionSemanal.repaint();
	}
	
}
