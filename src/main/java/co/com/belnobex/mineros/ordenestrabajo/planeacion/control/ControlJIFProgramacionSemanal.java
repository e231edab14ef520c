/*
 * Drives the weekly scheduling window, in which plan steps are listed with one extra column for
 * each shift of each day in the chosen week. The constructor reads the plan date from the
 * parameters table and picks the base query from the user's read permission. It then builds the
 * table models and sorters and opens the window, or, when the window already exists, copies state
 * from the controller cached in VentanaPrincipal.cacheVentanas. select turns the GUI filters into
 * SQL and loads the week's shift columns, then calls repaintTable, which adds each row's
 * assignments through getProgramacionSemanal and sincronizarArrays. insertVarios saves edited
 * cells inside one transaction, recalculates planned hours for every touched plan detail and
 * reloads the table.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.common.tiempos.Semana;
import co.com.belnobex.mineros.ordenestrabajo.common.turnos.EmpleadoTurnoTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.DlloConsProgramacionSemanal;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.JornadaTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.ProgramacionSemanalTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.SemanaTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.CellEditorEmpleadoHora;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFProgramacionSemanal;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.TmEditable;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Several fields are public and the GUI classes receive this controller, so the window reads and
 * sets some of this state directly.
 */
public class ControlJIFProgramacionSemanal implements DefaultControlForJIF {
	
	/**
	 * Formats the date part of each shift column header with the Spanish (Colombia) locale: short
	 * weekday, a comma, short month, a dash and the day of the month.
	 */
	SimpleDateFormat formatoFecha = new SimpleDateFormat("EEE,MMM-dd",new Locale("ES","CO"));
	
	/**
	 * Display names of the steps table columns, filled once in the static block from the values of
	 * DlloConsProgramacionSemanal.getCOL_NAMES_PASOS().
	 */
	public static final ArrayList arrColNameTablePasos;
    /**
     * Day of month of the plan, read from index 2 of the first parameters row.
     */
    private int               diaMesPlan;
    /**
     * Current date and time with day, month and year replaced by the plan parameters, so the time
     * of day is still the moment of construction.
     */
    public Calendar           calFechaActual;
    
	/**
	 * Static and shared by every instance: maps the one-letter shift codes to their names, filled
	 * in the static block.
	 */
	public static HashMap hashJornada=new HashMap(); 
    /**
     * Sorter over tmPasos; the else branch of the constructor does not copy it from the cached
     * controller.
     */
    public TableSorter                 sorterPasos;
    
    public ArrayList listProgSemanal;
    
    /**
     * Shift-day columns for the week being shown, set by select and sorted in place by
     * repaintTable.
     */
    public List listJornada;
    
    /**
     * The sorted shift-day list from the last repaintTable call; index i matches the i-th added
     * table column.
     */
    private List infoTurnos = null;
    
    /**
     * Month is 1-based here (1 to 12) and is converted to Calendar's 0-based month in the
     * constructor.
     */
    public int mesPlan=0;
    public int añoPlan=0;
    
    /**
     * Rebuilt at the end of every constructor call from conGui and the data source, even when the
     * other fields come from the cached controller.
     */
    private ControlOT cotroOT;
	
    /**
     * Only ever assigned by copying from a cached controller, so on a first instance getParametros
     * returns null.
     */
    private String[][]parametros=null;
    
    /**
     * Wraps tm and is handed to the window when it is first created.
     */
    private TableSorter sorter;
    private String currentDirectory = System.getProperty("user.dir");
    
    /**
     * Model of the main table: fixed columns from
     * JIFProgramacionSemanal.getNombresColumnasTabla(), plus the shift-day columns that
     * repaintTable appends.
     */
    public TmEditable tm;
    /**
     * Model of the steps table, built from the same step column names that fill
     * arrColNameTablePasos.
     */
    public TmEditable tmPasos;
    
    /**
     * Base query chosen by permission in the constructor; select appends filter fragments and the
     * ordering clause to it.
     */
    private String sql;
    
    private String sql2;
    
    /**
     * Shared query helper obtained from DlloConsProgramacionSemanal.getInstance(); its ds member
     * also supplies the database transaction calls.
     */
    public DlloConsProgramacionSemanal dlloConsProgramacionSemanal = null;
    public JIFProgramacionSemanal gui;
    
    /**
     * GUI connection opened once by the first instance and shared by copy; it also feeds ControlOT
     * and the machine type combo.
     */
    public Connection conGui;
    
    
    
    /**
     * Menu option key from VentanaPrincipal.opcionEjecutada, used as the permission key for select
     * and delete checks.
     */
    private String id;
    
    //Para log de errores
    static Logger log = Logger.getLogger(ControlJIFProgramacionSemanal.class);
    
    static {
    	
        // Single-letter keys: B, M and N map to the three shift names.
        hashJornada.put("B", "Blanca") ;
        hashJornada.put("M", "Morena") ;
        hashJornada.put("N", "Negra") ; 
        
        // Copies the map values into a list, so the column order follows the map's iteration
        // order.
        arrColNameTablePasos = new ArrayList(DlloConsProgramacionSemanal.getCOL_NAMES_PASOS().values());
        
        
    } 
    
    /**
     * Each row of the combo is {code, description}; the description comes from the estados map and
     * toString() throws if a code is missing from it.
     */
    public static ComboModelForComboBoxNColumns cargarEstadoPaso() {
        String[][] values = {{EstadoPlaneacionDescriptor.PENDIENTE,
                              EstadoPlaneacionDescriptor.getEstados().get(EstadoPlaneacionDescriptor.PENDIENTE)
                                                        .toString()},
                             {EstadoPlaneacionDescriptor.REALIZADO,
                              EstadoPlaneacionDescriptor.getEstados().get(EstadoPlaneacionDescriptor.REALIZADO)
                                                        .toString()}
                            };
        return new ComboModelForComboBoxNColumns(values, false);
    }
    
    /**
     * Same layout as cargarEstadoPaso, but offers pending and approved, the states used for plan
     * headers.
     */
    public static ComboModelForComboBoxNColumns cargarEstadoEncabezado() {
        String[][] values = {{EstadoPlaneacionDescriptor.PENDIENTE,
                              EstadoPlaneacionDescriptor.getEstados().get(EstadoPlaneacionDescriptor.PENDIENTE)
                                                        .toString()
                             },
                             {EstadoPlaneacionDescriptor.APROBADO,
                              EstadoPlaneacionDescriptor.getEstados().get(EstadoPlaneacionDescriptor.APROBADO)
                                                        .toString()
                             }
                            };
        return new ComboModelForComboBoxNColumns(values, false);
    }
    /** Constructor del controlador; si la ventana ya existe reutiliza el controlador registrado
     */
    public ControlJIFProgramacionSemanal() {
        
    	// JIFProgramacionSemanal.cont is 0 while no window is open; only then is full setup done,
    	// otherwise this instance reuses the registered one.
    	if(JIFProgramacionSemanal.cont==0)
        {
    		dlloConsProgramacionSemanal = DlloConsProgramacionSemanal.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            
            try
            {
                // If opening the connection fails, the trace is printed and conGui stays null
                // while construction goes on.
                conGui=dlloConsProgramacionSemanal.ds.dbAS.openConGui();
            }
            catch(SQLException e)
            {
                e.printStackTrace();
            }
            //Cargando Info Plan
            
            ArrayList arrParametros=dlloConsProgramacionSemanal.getTablaParametros();
            // Takes the first parameters row; indexes 2, 3 and 4 hold day, month and year. An
            // empty table or a non-numeric value throws here.
            ArrayList filaParametros=(ArrayList)arrParametros.get(0);
            //PARAMETROS
            diaMesPlan = Integer.parseInt(filaParametros.get(2).toString());
            mesPlan = Integer.parseInt(filaParametros.get(3).toString());
            añoPlan = Integer.parseInt(filaParametros.get(4).toString());
            calFechaActual = Calendar.getInstance();
            calFechaActual.set(Calendar.DAY_OF_MONTH, diaMesPlan);
            // Calendar months start at 0, so a plan month of 3 is stored as 2, which is March.
            calFechaActual.set(Calendar.MONTH, mesPlan - 1);
            calFechaActual.set(Calendar.YEAR, añoPlan);
           
            
            // With global read permission the base query is used as is, owner permission adds a
            // filter on the user who entered the detail, and without either a fixed ID condition
            // is appended. These fragments start with AND, so the base query must end inside a
            // WHERE clause.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
            	sql = dlloConsProgramacionSemanal.getSQL_CONSULTA_ProgramacionSemanal();
            else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
            	sql = new StringBuffer(String.valueOf(dlloConsProgramacionSemanal
                                      .getSQL_CONSULTA_ProgramacionSemanal())).append(" AND detPlan.USRINGRESA = '")
                                                                            .append(VentanaLogueo.usuario)
                                                                            .append("'")
                                                                            .toString();
            else
            	sql = new StringBuffer(String.valueOf(dlloConsProgramacionSemanal
                                      .getSQL_CONSULTA_ProgramacionSemanal())).append(" AND detPlan.ID = -10")
                                                                            .toString();
            
            //Table Model para JT Encabezados Planeación Semanal
            tm = new TmEditable(new ArrayList(JIFProgramacionSemanal.getNombresColumnasTabla().values()));
            // Both models are created empty; repaintTable fills them and can rename the main
            // model's columns.
            tmPasos = new TmEditable(new ArrayList(DlloConsProgramacionSemanal.getCOL_NAMES_PASOS().values()));
            
            //TableSorter
            sorter = new TableSorter(tm);
            sorterPasos = new TableSorter(tmPasos);
            //Se registra en VentanaPrincipal para que se encuentre cuando se consulta
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        }
    	else
    	{
    		// Reuses the controller stored under this class name and copies its query, models,
    		// connection and window references; tmPasos and sorterPasos are not among the fields
    		// copied.
    		ControlJIFProgramacionSemanal ctrl = (ControlJIFProgramacionSemanal) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
    		if(ctrl != null)
			{
				//Se copian los atributos
				dlloConsProgramacionSemanal=ctrl.dlloConsProgramacionSemanal;
				sql=ctrl.sql;
				sql2=ctrl.sql2;
				tm=ctrl.tm;
				conGui=ctrl.conGui;
				id=ctrl.id;
				gui=ctrl.gui;
				sorter=ctrl.sorter;
				currentDirectory=ctrl.currentDirectory;
				parametros=ctrl.parametros;
			}
    	}
    	
    	
      
    	// Runs on both paths, so it depends on dlloConsProgramacionSemanal and conGui having been
    	// set by one branch or the other.
    	cotroOT=new ControlOT(conGui,dlloConsProgramacionSemanal.ds);
    	
        // On a first instance this creates and shows the window; otherwise the existing window is
        // repainted.
        pintaVentana();
      
    }
    
    /**
     * Resets the window to an empty state for a new entry.
     */
    public void nuevo() {
        clearFields();
        
        
    }
    
    /**
     * Does nothing; the search is done by select(IntapTable).
     */
    public void select() {
    	
    	
    }
    public int insert(){
    	return 0;
    }
    public void delete(){
    	
    }
    public void update(){
    	
    }
    
    /**Actualiza los datos y pinta de nuevo la ventana
     * 
     */
    public void pintaVentana() {
        // The counter decides between building a new window, which is handed the sorter and this
        // controller, and repainting the one that exists.
        if(JIFProgramacionSemanal.cont==0)
        {
            gui = new JIFProgramacionSemanal(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        }
        else
        {
            gui.rePintar();
        }
    }
    
    /**Limpia todos los datos ligados a la ventana
     * 
     */
    public void clearFields() {
        // Needs gui to be set; it clears the step panel, enables it, blanks the owner and id and
        // empties the table.
        gui.limpiarPanelPaso();
        gui.activarPanelPaso(true);
        gui.owner = "";
        gui.setId("");
        gui.limpiarTabla();
    }
    
    public String getId() {
        return null;
    }
    
    /**
     * @param consultaSql String consulta SQL que es ejecutada
     * @param table Tabla a actualizar
     * @param columnasAdicionales Jornadas que se agregan como columnas de turno
     */
    public void repaintTable(String consultaSql, JTable table, List columnasAdicionales) {
        // One SQL condition per shift-day column, kept in the same order as colAdicionales so that
        // index i refers to the same column everywhere.
        ArrayList arrCondiciones= new ArrayList();
    	// A new list, but its rows are the same row lists the query returned, so rows extended
    	// below are also the rows passed later to tmPasos.
    	ArrayList datos = new ArrayList(dlloConsProgramacionSemanal.getPlaneacion(consultaSql));
        ArrayList datosModificados = new ArrayList();
        // A fresh copy of the fixed column names, so adding shift headers leaves the shared name
        // map unchanged.
        ArrayList nombresColumna = new ArrayList(JIFProgramacionSemanal.getNombresColumnasTabla().values());
        
        //Identificar las columnas originales
        int nColOriginales = nombresColumna.size();
        
        //Ordenar las columnas por su fecha
        Collections.sort(columnasAdicionales);
        
        //Asignar informacion turnos a la variable global
        infoTurnos = columnasAdicionales;
        //Lista de fechas
        ArrayList colAdicionales=new ArrayList(columnasAdicionales);
        // The list was sorted in place just above, which also reorders the caller's list
        // (listJornada when called from select).
        int sizeColAdicionales=colAdicionales.size();
        
        // Shift columns are added only when the query returned rows; otherwise the table shows the
        // fixed columns and no data.
        if(datos != null && datos.size() > 0) {
        	// Declared outside the loop, so a shift with a null date reuses the previous shift's
        	// day values, or -1 for the first one, in its condition, while its header shows the
        	// current date.
        	int dia=-1;
        	int mes=-1;
        	int año=-1;
        	//Modificar los nombres de las columnas
        	for(int i = 0;i < sizeColAdicionales;i++){
        		Date fechaProg= new Date();
        		JornadaTO jTo=new JornadaTO();
        		// The object built on the line above is replaced straight away by the list
        		// element.
        		jTo=(JornadaTO)colAdicionales.get(i);
        		
        		//Obteniendo fecha para extraer dia mes y año
        		if(jTo.getFecha()!=null){
        			Calendar setFecha=Calendar.getInstance();
        			setFecha.setTime(jTo.getFecha());
        			dia=setFecha.get(Calendar.DAY_OF_MONTH);
        			// Adds 1 to Calendar's 0-based month so the SQL DATE literal gets months 1 to
        			// 12.
        			mes=setFecha.get(Calendar.MONTH)+1;
        			año=setFecha.get(Calendar.YEAR);
        			fechaProg= setFecha.getTime(); 
        		}
        		// Header is the formatted date, two spaces and the trimmed shift description.
        		nombresColumna.add(new StringBuffer(formatoFecha.format(fechaProg)).append(" ").append(" ").append(jTo.getDescTurno().trim()).toString());
        		
        		//Definir condicion para cada celda de turno
        		String condicioCeldaTurnos=new StringBuffer("ps.IDTURNO = ")
        		.append(jTo.getIdTurno())
                .append(" AND ps.DIAPLANEADO = DATE('")
                .append(año)
                .append("-")
                .append(mes)
                .append("-")
                .append(dia)
                .append("')")
                .toString();
        		// The condition reads like ps.IDTURNO = 2 AND ps.DIAPLANEADO = DATE('Y-3-5') for
        		// shift 2 on day 5 of month 3 of year Y; month and day are not zero-padded.
        		arrCondiciones.add(condicioCeldaTurnos);
        	}
        	
        	int filasDatos=datos.size();
        	
        	// Each plan-step row runs its own query, so loading costs one database round trip per
        	// row.
        	for(int i=0;i<filasDatos;i++){
        		ArrayList filaModificar= new ArrayList();
        		filaModificar=(ArrayList)datos.get(i);
        		String idPlanDetOt="";
        		// The detail id at index COL_ID_PLAN_OT links the row to its assignment records.
        		idPlanDetOt=filaModificar.get(DlloConsProgramacionSemanal.COL_ID_PLAN_OT).toString();
        		ArrayList colProgSemanal=getProgramacionSemanal(arrCondiciones,idPlanDetOt);
        		
        		// After this call the list has exactly one entry per shift-day column, either a
        		// stored assignment or an empty placeholder.
        		colProgSemanal =sincronizarArrays(colProgSemanal,colAdicionales);
        		
        		for(int j=0;j<colAdicionales.size();j++){
        			ProgramacionSemanalTO prg=new ProgramacionSemanalTO();
        			prg=(ProgramacionSemanalTO)colProgSemanal.get(j);
        			// Appends to the row list in place, after the fixed column values, so the cell
        			// at column nColOriginales + j holds the entry for shift-day j.
        			filaModificar.add(prg);
        		}
        		datosModificados.add(filaModificar);
        	}
        	
        	//Asignar Datos
            tm.asignarNombresColumna(nombresColumna);
        	tm.asignarDatos(datosModificados);
        	// Only the added shift columns can be edited; for example, 10 fixed and 14 added
        	// columns give editable indexes 10 to 23.
        	tm.setColEditables(intervaloNumeros(nColOriginales,tm.getColumnCount()-1));
        	
        	tmPasos.asignarDatos(datos);
        	
        	//Crear CellEditor para cada celda con una persona adicional
        	for(int ii=nColOriginales ;ii<tm.getColumnCount();ii++){
        		//Se asigna el Editor de celda
        		gui.getJTProgramacionSemanal().getColumnModel().getColumn(ii).setCellEditor(new CellEditorEmpleadoHora(this));
        		gui.getJTProgramacionSemanal().getColumnModel().getColumn(ii).setMinWidth(252);
        		gui.getJTProgramacionSemanal().getColumnModel().getColumn(ii). setMaxWidth(252);
        		gui.getJTProgramacionSemanal().getColumnModel().getColumn(ii). setPreferredWidth(252);
        	}
        	
        	// Signals the row change over row 0 only, and the repaint calls that follow redraw the
        	// tables.
        	tm.fireTableRowsInserted(0, 0);
        	tmPasos.fireTableRowsInserted(0, 0);
        	gui.tamanoColumnas(gui.getJTProgramacionSemanal());
        	gui.tamanoColumnasPasos(gui.tPasos);
        	gui.getJTProgramacionSemanal().repaint();
        	gui.tPasos.repaint();
        	// Clears the cells marked as edited, so edits made before the reload are not saved
        	// against the new rows.
        	gui.listenerTabla.celdasEditadas.clear();
        }
        else{
        	
        	// Resets the header to the fixed columns only, dropping any shift columns from an
        	// earlier load.
        	tm.asignarNombresColumna(nombresColumna);
        	tm.asignarDatos(datos);
        	
        	tm.fireTableRowsInserted(0, 0);
        	gui.tamanoColumnas(gui.getJTProgramacionSemanal());
        	gui.tamanoColumnasPasos(gui.tPasos);
        	table.repaint();
        	
        	tmPasos.asignarDatos(datos);
        	tmPasos.fireTableRowsInserted(0, 0);
        	gui.getTPasos().repaint();
        	gui.listenerTabla.celdasEditadas.clear();
        }
        
        // Column sizing runs again after either branch, so widths match the final models.
        gui.tamanoColumnas(gui.getJTProgramacionSemanal());
    	gui.tamanoColumnasPasos(gui.tPasos);
    	
        gui.tPasos.repaint();
        
        table.repaint();
    }
    /*
     * Metodo que compara el array de programacion semanal con respecto al de los dias de turno y lo ordena
     * segun la posicion de cada turno; las columnas sin programacion quedan con un elemento vacio
     */
    private ArrayList sincronizarArrays(ArrayList colProgSemanal,ArrayList colAdicionales){
    	// Starts as one empty placeholder per shift-day column; stored records then overwrite the
    	// slot for their day and shift.
    	ArrayList resultado= new ArrayList();
    	
    	//Map para guardar el orden de las columnas
    	Map ubicacion=new HashMap(); /*Mantendrá pares ordenados*/
    	
    	//Colocar los tamaños de los array's en locales
    	int nColAdicionales = colAdicionales.size();
    	// Stored records that match no key are left out, and if two records match the same key the
    	// later one wins.
    	int nProgSemanal = colProgSemanal.size();
    	
    	//Ingresar dentro del HashMap los elementos con la ubicacion numerica del elemento dentro de la columna
    	for(int i=0; i<nColAdicionales;i++){
    		// The JornadaTO built here is replaced by the list element on the next line; its date
    		// must be non-null or setTime fails.
    		JornadaTO jornada= new JornadaTO();
    		jornada = (JornadaTO)colAdicionales.get(i);
    		Calendar setFecha=Calendar.getInstance();
    		setFecha.setTime(jornada.getFecha());
    		
    		//Par ordenado
    		ubicacion.put(new StringBuffer().append(setFecha.get(Calendar.YEAR)).append("-")
    										.append(setFecha.get(Calendar.MONTH))
    										.append(setFecha.get(Calendar.DAY_OF_MONTH))
    										.append("-")
    										.append(jornada.getIdTurno()).toString(), new Integer(i));
    		
    		//Adicionar el elemento con horas asignadas vacio
    		ProgramacionSemanalTO progVacio= new ProgramacionSemanalTO();
    		// An empty hours string marks a cell with no assignment.
    		progVacio.setHorasasignadas("");
    		
    		//Adicionar al array de resultados el elemento vacio
    		resultado.add(progVacio);
    	}
    		//Reordenar el array con respecto a los datos del nuevo map
    		for(int i=0;i<nProgSemanal;i++){
    			// The key below is built the same way as when filling the map: year, a dash, the
    			// 0-based month followed directly by the day, a dash and the shift id. For
    			// example, 0-based month 2, day 5 and shift 7 in year Y give Y-25-7.
    			int posSincronizada=-1;
    			Calendar setFecha=Calendar.getInstance();
    			ProgramacionSemanalTO progS=new ProgramacionSemanalTO();
    			progS=(ProgramacionSemanalTO)colProgSemanal.get(i);
    			setFecha.setTime(progS.getDiaplaneado());
    			//Preguntar si existe la posicion para el dia y turno
    			Integer idex= (Integer)ubicacion.get(new StringBuffer()
                                                        .append(setFecha.get(Calendar.YEAR))
                                                        .append("-")
                                                        .append(setFecha.get(Calendar.MONTH))
                                                        .append(setFecha.get(Calendar.DAY_OF_MONTH))
                                                        .append("-")
                                                        .append(progS.getIdturno())
                                                        .toString());
    			//Si el ID es diferente de null sincronizar
    			if(idex!=null){
    				//Asignar ID de posición
    				posSincronizada = idex;
    				//Colocar el elemento en la posicion de su turno
    				resultado.set(posSincronizada, progS);
    			}
    		}
		return resultado;
    }
    /*
     * *******************Actualiza los datos que son ligados con la tabla de OT**************************
     */
    public void upRow(IntapTable table)
    {
        // Reads the selected row's values by column display name, looked up in the same name map
        // used to build the table header.
        int fila=table.getSelectedRow();
        Map nombresColumnas=JIFProgramacionSemanal.getNombresColumnasTabla();
        //Obtener el dato nombre Paso
        String descPaso=table.getValueByColName(fila,nombresColumnas.get("descPaso").toString().trim());
        String idPaso=table.getValueByColName(fila,nombresColumnas.get("idPaso").toString().trim());
        String codPaso=table.getValueByColName(fila,nombresColumnas.get("codPaso").toString().trim());
        String idMaquina=table.getValueByColName(fila,nombresColumnas.get("idMaq").toString().trim());
        String codMaquina=table.getValueByColName(fila,nombresColumnas.get("codMaq").toString().trim());
        table.getValueByColName(fila,nombresColumnas.get("idTmaq").toString().trim());
        String codTipoMaq=table.getValueByColName(fila,nombresColumnas.get("codTmaq").toString().trim());
        
        String ot=table.getValueByColName(fila,nombresColumnas.get("idOT").toString().trim());
        String hRequeridas=table.getValueByColName(fila,nombresColumnas.get("hReq").toString().trim());
        String hProgramada=table.getValueByColName(fila,nombresColumnas.get("hPlanSemanal").toString().trim());
        
        String pertInvent=table.getValueByColName(fila,nombresColumnas.get("pertInv").toString().trim());
        String codArt=table.getValueByColName(fila,nombresColumnas.get("codArt").toString().trim());
        String descArt=table.getValueByColName(fila,nombresColumnas.get("descArt").toString().trim());
        String estadoPlan=table.getValueByColName(fila,nombresColumnas.get("encEstado").toString().trim());
     
        String hPresupuetadas =table.getValueByColName(fila,nombresColumnas.get("hPresuPlan").toString().trim());
        
        String estadoPaso =table.getValueByColName(fila,nombresColumnas.get("estado").toString().trim());
        
        
        // Loads the step, machine, type, OT and hours into the edit panel from the values just
        // read.
        gui.setCodPaso(codPaso,descPaso,idPaso);
        gui.setMaquina(codMaquina,idMaquina);
        
        gui.setTipoMaquina(codTipoMaq);
        
        gui.setOt(ot);
        gui.setHRequeridas(hRequeridas);
        gui.setHProgramada(hProgramada);
        
        gui.setHPresupuetada(hPresupuetadas);
        
        // Selects the combo entry as code~description built from the step state; if the state is
        // missing from the estados map the text ends in null and matches no entry.
        gui.jCBEstadoPaso.setSelectedItem(new StringBuffer(String.valueOf(estadoPaso)).append("~")
                                                              .append(EstadoPlaneacionDescriptor.getEstados()
                                                                                                .get(estadoPaso)).toString());
        gui.jCBEstadoPaso.repaint();
        // Shows the OT's inventory flag, article code and description and the plan header state
        // next to the OT.
        gui.setInfoOt(ot, pertInvent, codArt, descArt, estadoPlan);
       
        // Passing false deactivates the step panel once it shows the values of an existing row.
        gui.activarPanelPaso(false);
        
    }
    
    /**
     * Enables or disables the section and OT type combos together.
     */
    public void restoreFields(boolean option) {
        gui.getJCBTipoOT().setEnabled(option);
        gui.getJCBSecc().setEnabled(option);
    }

    public void previousPage() {
        
        
    }

    public void nextPage() {
        
        
    }

    /** Arma un ProgramacionSemanalTO con el id de la ventana y los demás datos vacíos
     * @return ProgramacionSemanalTO
     */
    public ProgramacionSemanalTO getProgramacionSemanalTO() {
        // Only the window id is filled; every other field is blank and the planned day is null.
        ProgramacionSemanalTO datosTO= new ProgramacionSemanalTO() ;
        
        datosTO.setId(gui.getId());
        datosTO.setIddetplaneacionot("");
        datosTO.setDiaplaneado(null);
        datosTO.setIdturno("");
        datosTO.setHorasasignadas("");
        datosTO.setHorasreales("");
        datosTO.setIddesviacion("");
        datosTO.setProgramada("");
        
        return datosTO;
    }
    
    /**
     * Returns 0 on success and 1 on any database error; only a success clears the form and runs
     * the search again.
     */
    public int insert(IntapTable jTProgramacionSemanal) {
        int i = 0;
        try {
            // A non-blank id in the window means the record exists, so it is edited; otherwise a
            // new one is inserted.
            if ((gui.getId() != null) && (!gui.getId().trim().equals("")))
            {
                dlloConsProgramacionSemanal.editar(getProgramacionSemanalTO());
            }
            else
            	dlloConsProgramacionSemanal.insertar(getProgramacionSemanalTO());
        }
        catch (SQLException e) {
            // Error code -803 gets the duplicate code message; any other code gets the generic
            // database error dialog.
            if (e.getErrorCode() == -803)
            {
                JOptionPane.showMessageDialog(gui,
                                              "Ya existe un(a) ProgramacionSemanal para el código ingresado, por favor elija otro(a)");
                i = 1;
            }
            else
            {
                JOptionPane.showMessageDialog(gui,
                                              "Ha ocurrido un error con la Base de datos ",
                                              "Error con la Base de Datos",
                                              JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        if (i == 0){
        	nuevo();
            select(jTProgramacionSemanal);
        }
        return i;
    }
    
    
    
   /** Con base a los datos de la programación semanal, inserta o edita el registro
     * @param proSemanal
     * @return 0 si se guardó
     */
    public int insert(ProgramacionSemanalTO proSemanal) throws SQLException {
        int i = 0;
        try {
            // A non-blank id means the record is edited; a new one is inserted only when the
            // assigned person has a first name.
            if ((proSemanal.getId() != null) && (proSemanal.getId().trim().length()>0))
            {
                dlloConsProgramacionSemanal.editar(proSemanal);
            }
            else if(!proSemanal.getPersona().getNombre1().trim().equals(""))
            	dlloConsProgramacionSemanal.insertar(proSemanal);
        
            // A record with no id and a blank person name is skipped and still returns 0.
            return i;
        }
        catch (SQLException e) {
            if (e.getErrorCode() == -803)
            {
                JOptionPane.showMessageDialog(gui,
                                              "Ya existe un(a) ProgramacionSemanal para el código ingresado, por favor elija otro(a)");
                i = 1;
                throw e;
            }
            JOptionPane.showMessageDialog(gui,
                                          "Ha ocurrido un error con la Base de datos ",
                                          "Error con la Base de Datos",
                                          JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
            i = 1;
            throw e;
        }
    }
    
    /**
     * Returns the number of records sent to insert, or 0 after any database error; the table is
     * reloaded on both outcomes.
     */
    public int insertVarios(HashSet itemsProgramacion){
    	int nRegGuardados=0;
    	TreeSet encabezados=new TreeSet();
    	log.info("/***************Inicio inserción o edición para la programación semanal");
    	try{
			 // Every insert and the hours update share this one transaction.
			 this.dlloConsProgramacionSemanal.ds.dbAS.beginTransaction();
	            Iterator iterProg= itemsProgramacion.iterator();
	            // HashSet gives no fixed order, so the records are saved in no set order.
	            while(iterProg.hasNext()){
	            	ProgramacionSemanalTO prog = (ProgramacionSemanalTO)iterProg.next();
	            	insert(prog);
	            	// The TreeSet keeps each plan detail id once, so hours are recalculated once
	            	// per detail however many cells changed.
	            	encabezados.add(prog.getIddetplaneacionot());
	            	nRegGuardados=nRegGuardados+1;
	            }
	            //Actualizar información presupuestada encabezados.
	            actualizarHorasPlaneadas(encabezados);
    	}
    	catch(SQLException e){
    		// An error in any record or in the hours update undoes the whole batch and reports
    		// zero saved.
    		nRegGuardados=0;
    		try{
    		e.printStackTrace();
    		log.error("Error en la transaccion");
    		dlloConsProgramacionSemanal.ds.dbAS.rollbackTransaction();
            
    		}catch (SQLException e1) {
                log.error("No se puede ejecutar el rollback");
                e1.printStackTrace();
                
            }
    	}
    	finally{
			try{
				// Runs after success and after rollback alike; this method has no explicit commit
				// call, so success goes straight to ending the transaction.
				dlloConsProgramacionSemanal.ds.dbAS.endTransaction();
			}catch(SQLException e1){
				log.error("Error al trtar de finalizar el la transaccion");
				e1.printStackTrace();
			}
		}
    	log.info("FIN inserción o edición para la programación semanal*******/");
    	// Not reached if a non-SQL exception escapes the loop; in that case the exception
    	// propagates after the finally block.
    	gui.limpiarPanelPaso();
        select(gui.getJTProgramacionSemanal());
    	return nRegGuardados;
    }
    
    private void actualizarHorasPlaneadas(TreeSet encabezados) throws SQLException{
    	Iterator planesConCambio= encabezados.iterator();
    	while(planesConCambio.hasNext()){
    		// Each id is parsed as an integer; a non-numeric id throws NumberFormatException,
    		// which the SQLException handler in insertVarios does not catch.
    		Integer valorEncabezado = new Integer(planesConCambio.next().toString());
    		dlloConsProgramacionSemanal.actualizarHorasPlan(valorEncabezado);
    	}
    }
    
    /**Consulta los registros que cumplen con el criterio de la busqueda
     * @param jTProgramacionSemanal
     */
    public void select(IntapTable jTProgramacionSemanal) {
    	// Collects AND fragments that go between the base query and its ordering clause.
    	StringBuffer searchCriteria= new StringBuffer("");
    	
    	// Unless both a section and an OT type are chosen, the condition 1 = 2 makes the search
    	// return no rows.
    	if(    (gui.getJCBSecc().getSelectedItemHiddenData(0).toString().trim().equals(""))
    		|| (gui.getJCBTipoOT().getSelectedItemHiddenData(0).toString().trim().equals(""))
    	){
    		
    		searchCriteria.append(" AND 1 = 2 \n");
    	
    	}else{
    		
    		if(!gui.getJCBSecc().getSelectedItemHiddenData(0).toString().trim().equals("")){
            	searchCriteria.append(
            			new StringBuffer(" AND sec.ID = ") 
                        .append(valorId(gui.getJCBSecc().getSelectedItemHiddenData(0).toString()))
                        .append("\n")
                        .toString());
            	// An empty OT or the value -1 means no OT filter.
            	if(!gui.getJTFOt().getIdValueString().trim().equals("") && !gui.getJTFOt().getIdValueString().trim().equals("-1"))
            		searchCriteria.append(
        					new StringBuffer
        					(" AND OT.ID = ")
        					.append(valorId(gui.getJTFOt().getIdValueString()))
        					.toString());
            	
            	// The step code is matched with LIKE, doubling single quotes, so the user can type
            	// SQL wildcards such as %.
            	if (!gui.getJTFPaso().getText().trim().equals("") ) 
                	searchCriteria.append(
                			new StringBuffer(" AND detPlan.PASO LIKE  '") 
                            .append(gui.getJTFPaso().getText().replace("'", "''"))
                            .append("'\n")
                            .toString());
                if (!gui.jTFDesPaso.getText().trim().equals("") ) 
                	searchCriteria.append(
                			new StringBuffer(" AND detPlan.DESCRIPCION LIKE'") 
                            .append(gui.jTFDesPaso.getText().replace("'", "''"))
                            .append("'\n")
                            .toString());
                
                // Ids go through valorId, so a non-numeric value becomes NULL and matches nothing.
                if((gui.getIdMaquina() != null)&& !gui.getIdMaquina().trim().equals(""))
                	searchCriteria
                    .append(new StringBuffer(" AND maq.ID =")
                    .append(valorId(gui.getIdMaquina()))
                    .append("\n").toString());
                
                if((gui.getIdTipoMaquina() != null)&& !gui.getIdTipoMaquina().trim().equals(""))
                	searchCriteria
                    .append(new StringBuffer(" AND tMaq.ID =")
                    .append(valorId(gui.getIdTipoMaquina()))
                    .append("\n").toString());
                
                // Step state is compared in upper case against the code held in the combo's hidden
                // data.
                if((gui.jCBEstadoPaso.getSelectedItemHiddenData(0)!= null)&& !gui.jCBEstadoPaso.getSelectedItemHiddenData(0).toString().trim().equals(""))
                	searchCriteria
                    .append(new StringBuffer(" AND detPlan.ESTADO  ='")
                    .append(gui.jCBEstadoPaso.getSelectedItemHiddenData(0).toString().trim().toUpperCase())
                    .append("'\n")
                    .toString());
                
            
                
                
            }else{
            	searchCriteria.append(" AND 1 = 2 \n"); 
            }
    	}
    	
    	// The week shown is bounded by the window's start and end dates.
    	Calendar FEC1= Calendar.getInstance();
		FEC1.setTime(gui.inicioSemana);
		
		Calendar FEC2= Calendar.getInstance();
		FEC2.setTime(gui.finSemana);
		
		// Runs the shift query and passes its rows and the week bounds to asignarFechaAJornada;
		// the result becomes the shift-day columns.
		listJornada=dlloConsProgramacionSemanal.asignarFechaAJornada(
				dlloConsProgramacionSemanal.consultaSql(
					DlloConsProgramacionSemanal.getSQL_JORNADA().toString()
				),FEC1,FEC2);
		
		
        // The final SQL is the permission-based base query, then the filters, then the ordering
        // clause, which is why the filters must come before that clause.
        repaintTable
        (    new StringBuffer(String.valueOf(sql))
                .append(searchCriteria.length() > 0 ? searchCriteria.toString() : "")
                .append(dlloConsProgramacionSemanal.getSQL_CONSULTA_ProgramacionSemanal_Ordenamiento())
                .toString(),jTProgramacionSemanal,listJornada);
    }
    
    
    
    /**
     * Deletion runs only when the user may delete records owned by the window's current owner;
     * success clears the form and reloads.
     */
    public void delete(IntapTable jTProgramacionSemanal) {
        //Si puede borrarlo
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner))
        	//Borrar definitivamente:D
        	try {
                dlloConsProgramacionSemanal.eliminar();
                nuevo();
                select(jTProgramacionSemanal);
            }
	        catch (SQLException e) {
	            //Si el error es por la de integridad referencial
	            if (e.getErrorCode() == -532)
	    			JOptionPane.showMessageDialog(gui,
	    										"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar",
	    										"Datos Relacionados", JOptionPane.WARNING_MESSAGE);
	            
	            e.printStackTrace();
	        }
        //Pues aparecer un mensaje de autorización
        else
            JOptionPane.showMessageDialog(gui,
            								"No tiene permisos para eliminar este registro",
            								"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        
    }
    
    public void upRow(JTable table){
    	
    }
    


    public void informOperationToAdmin(String msg) {
        
        
    }

       
   /**
     * Mezcla los valores del Parametros si se requiere un uso general
     * @return ComboModelForComboBoxNColumns 
     */
    public ComboModelForComboBoxNColumns cargarEstados(){    	
    	// Builds the combo from the state parameters returned by the data source.
    	return new ComboModelForComboBoxNColumns(dlloConsProgramacionSemanal.ds.getParametrosEstado());
    } 
    
    
    public String getSQLIddetplaneacionotPopup(){
    
    	return dlloConsProgramacionSemanal.getSQLIddetplaneacionot();
    
    }
    
    public ControlOT getCotroOT(){
    	return cotroOT;
    }
    
    /**
     * Each entry of Semana.getSemanas is a list wrapped in a SemanaTO, in the same order, so the
     * array length equals the number of weeks.
     */
    public SemanaTO[] cargarSemanas(int mes, int año){
    	Semana s = new Semana();
    	ArrayList arrSemanas = new ArrayList(s.getSemanas(mes,año));
    	int nSemanas = arrSemanas.size();
    	SemanaTO[] valores  = new SemanaTO[nSemanas];
    	for (int i = 0;i < nSemanas;i++){
    		SemanaTO to = new SemanaTO((ArrayList)arrSemanas.get(i));
    		valores[i] = to;
    	}
    	return valores;
    }
    
    /**
     * @param idSeccion
     * @return consulta de las OT con pasos pendientes de la sección
     */
    public String getSqlOt(String idSeccion){
        // Lists distinct OTs that have at least one pending step with a machine on an approved
        // plan. The article code and description come from the article when PERTENECEAINVENTARIO
        // is S and from the work type when it is N; otherwise the code is empty and the OT
        // description is used. A missing plan state shows as pending. This local sql hides the
        // field of the same name.
        String sql = new StringBuffer("SELECT DISTINCT \n OT.ID OT")
                .append("   \n, OT.DESCRIPCION \"DESCRIPCIÓN\"")
                .append("\n, OT.PERTENECEAINVENTARIO \"PERTENECE INVENTARIO\"")
                .append("\n, FECHACOMPROMISO \"FECHA COMPROMISO\"")
                .append("\n, (CASE WHEN OT.PERTENECEAINVENTARIO = 'S' ")
                        .append("THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10))")
                        .append(" ELSE (CASE WHEN OT.PERTENECEAINVENTARIO = 'N' THEN TTO.CODIGO ELSE '' END)")
                        .append(" END)")
                .append(" AS \"CÓDIGO ARTÍCULO\"")
                .append("\n, (CASE WHEN OT.PERTENECEAINVENTARIO = 'S' ")
                        .append("THEN ARTI.DESCRIPCION")
                        .append(" ELSE (CASE WHEN OT.PERTENECEAINVENTARIO = 'N' THEN TTO.DESCRIPCION ELSE OT.DESCRIPCION END)")
                        .append(" END)")
                .append(" AS \"DESCRIPCIÓN ARTÍCULO\"")
                .append("\n").append(",COALESCE(encPlan.ESTADO, '").append(EstadoPlaneacionDescriptor.PENDIENTE)
                        .append("')  ").append(" \"ESTAD0 PLAN\" \n")
                .append(",CASE WHEN pasosSegui.ID IS NOT NULL THEN 'S' ELSE 'N' END ")
                        .append("\"TIENE PASOS SEGUIMIENTO\" \n")
                .append(",pasosSegui.CODIGO \"CÓDIGO SEGUIMIENTO\"")
                .append(",pasosSegui.DESCRIPCION \"DESCRIPCIÓN SEGUIMIENTO\"")
                .append("FROM ")
                .append(DesarrolloConsultas.tablas.get("GEPFENCPOT"))
                .append(".GEPFENCPOT encPlan\n")
                .append(" INNER JOIN ")
                .append(DesarrolloConsultas.tablas.get("GEPFDETPOT"))
                .append(".GEPFDETPOT detPlan ")
                .append(" ON  encPlan.ID = detPlan.IDPLANOT ").append(" AND detPlan.ESTADO = 'PEN' ")
                .append("AND detPlan.IDMAQUINA IS NOT NULL  AND encPlan.ESTADO = 'APR' \n").append("INNER JOIN \n")
                .append(DesarrolloConsultas.tablas.get("GEPFORDENT"))
                .append(".GEPFORDENT OT\n")
                .append("ON encPlan.IDOT = OT.ID\n")
                .append("INNER JOIN \n")
                .append(DesarrolloConsultas.tablas.get("GEPFSECTOT"))
                .append(".GEPFSECTOT SC\n")
                .append("ON OT.IDSECCION = SC.ID\n")
                .append("INNER JOIN\n")
                .append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
                .append(".GEPFTIPOOT tipoOT\n")
                .append("ON tipoOT.ID = SC.IDTIPOOT\n")
                .append(" LEFT JOIN ")
                .append(DesarrolloConsultas.tablas.get("INPFARTICU"))
                .append(".INPFARTICU ARTI")
                .append(" ON OT.IDARTICULO = ARTI.ID\n")
                .append(" LEFT JOIN ")
                .append(DesarrolloConsultas.tablas.get("GEPFPSEGUI"))
                .append(".GEPFPSEGUI pasosSegui\n")
                .append("ON pasosSegui.IDARTICULO = OT.IDARTICULO ")
                .append("OR pasosSegui.IDARTICULOTRABAJOPORTOT = OT.IDARTICULOTRABAJOPORTOT\n")
                .append(" LEFT JOIN ")
                .append(DesarrolloConsultas.tablas.get("GEPFTRATOT"))
                .append(".GEPFTRATOT TTO ON TTO.ID = OT.IDARTICULOTRABAJOPORTOT \n")
                .append("WHERE 1 = 1\n")
                .toString();
         // A blank section adds 1=2, so no OT is listed until a section is chosen.
         if (!idSeccion.trim().equals(""))
             sql = new StringBuffer(sql)
                     .append("AND SC.ID = ")
                     .append(valorId(idSeccion))
                     .append("\n")
                     .toString();
         else
             sql = new StringBuffer(sql)
             .append(" AND 1=2\n")
             .toString();
         //Solo OT con fecha compromiso, prioridad y descripción detallada
         sql = new StringBuffer(sql)
                     .append("AND FECHACOMPROMISO IS NOT NULL\n")
                     .append("AND IDPRIORIDAD IS NOT NULL\n")
                     .append("AND DESCRIPCIONDETALLADA IS NOT NULL\n")
                     .toString();
        
                    
        return sql;
    }
 
    
    /**
     * Retorna un combomodel con los valores de S , N y ''
     * @return ComboModelForComboBoxNColumns
     */
    public static ComboModelForComboBoxNColumns cargarPerteneceInvent(){
        // Rows here are {description, code}, the reverse of the state combos; the third key is the
        // two-character text '' and not an empty string.
        String[][] values = {
        			{PerteneceInventarioDescriptor.getPerteneceInvent().get("S").toString(),"S"
        			},
        		    {PerteneceInventarioDescriptor.getPerteneceInvent().get("N").toString(),"N"
        				},
        		    {PerteneceInventarioDescriptor.getPerteneceInvent().get("''").toString(),"''"
        				}
        						};
        return new ComboModelForComboBoxNColumns(values, false,true);
    }
    
    
    /**
     * Metodo de apoyo que retorna el combo para el estado de la planeación.
     * @return ComboModelForComboBoxNColumns
     */
    public static ComboModelForComboBoxNColumns cargarEstadoPlaneacion(){
    	
    	 // Offers all three states and takes the descriptions from the *_DESC constants, not from
    	 // the estados map.
    	 String[][] values = {
   		       {EstadoPlaneacionDescriptor.PENDIENTE,EstadoPlaneacionDescriptor.PENDIENTE_DESC
   		}
   		,{EstadoPlaneacionDescriptor.REALIZADO,
   			EstadoPlaneacionDescriptor.REALIZADO_DESC
   		}
   		,{EstadoPlaneacionDescriptor.APROBADO,
   		        	 EstadoPlaneacionDescriptor.APROBADO_DESC
   		}
   		 };
         return  new ComboModelForComboBoxNColumns(values, false);
    }
   
    
    
    
    /** 
     * @param consultaSql
     * @param table
     */
    public void repaintTable(String consultaSql, JTable table) {
    	
    	// Keeps the current column names and adds no shift columns; the same query runs twice,
    	// once for each model.
    	tm.asignarDatos(dlloConsProgramacionSemanal.getPlaneacion(consultaSql));
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
        gui.listenerTabla.celdasEditadas.clear();
        	
        tmPasos.asignarDatos(dlloConsProgramacionSemanal.getPlaneacion(consultaSql));
        tmPasos.fireTableRowsInserted(0, 0);
        
        
        gui.tamanoColumnas(gui.getJTProgramacionSemanal());
    	gui.tamanoColumnasPasos(gui.tPasos);
        
        table.repaint();
        gui.tPasos.repaint();
    }
    
    
    /**
     * Retorna la secuencia de enteros desde inicial hasta intervalo (inclusive)
     */
    public ArrayList intervaloNumeros(int inicial, int intervalo){
    	// Always contains inicial, even when intervalo is smaller. For example (3, 5) gives [3, 4,
    	// 5] and (5, 3) gives [5].
    	ArrayList respuesta = new ArrayList();
    	respuesta.add(new Integer(inicial));
    	int cont=1;
    	for(int i=(inicial+1);i <= intervalo;i++){
    		respuesta.add(new Integer(inicial+cont));
    		cont++;
    	}
    	return respuesta;
    }

	/**
	 * Returns the list from the last repaintTable call, or null before the first one.
	 */
	public List getInfoTurnos() {
		return infoTurnos;
	}
	public String[][] getParametros(){
		return parametros;
	}

	public void setInfoTurnos(List list) {
		infoTurnos = list;
	} 
	
	/**
	 * Metodo que recibe un array con los datos de los empleados y  devuelve un array
	 * de beans que contiene la información del empleado enviada a un ArrayList para
	 * asignarla a la celda de una tabla
	 * @param empleados
	 * @return
	 */
	public EmpleadoTurnoTO[] getEmpleados(ArrayList empleados){
		
		//Array de empleados Solicitados
		int longEmpleados = empleados.size();
		// Expects each row to hold the name at index 0 and the code at index 1; the result keeps
		// the input order.
		EmpleadoTurnoTO[] empleadosArr= new EmpleadoTurnoTO[longEmpleados];
		
		//Rellenar con datos
		for(int i = 0;i < longEmpleados;i++){
			EmpleadoTurnoTO bean = new EmpleadoTurnoTO();
			
			ArrayList fila = new ArrayList();
			fila=(ArrayList)empleados.get(i);
			
			bean.setNombre1(fila.get(0).toString());
			bean.setCodigo(fila.get(1).toString());
			
			empleadosArr[i]= bean;
		}
		
		
		
		return empleadosArr;
	}
	

    /**
     * @param condicioCeldas condiciones de turno y día de cada celda
     * @param idDetPlanOt
     * @return lista de ProgramacionSemanalTO del detalle de planeación
     */
    public ArrayList getProgramacionSemanal(ArrayList condicioCeldas,String idDetPlanOt){
    	// Joins each assignment to the personnel table by trimmed employee code and builds the
    	// full name from both given names and both surnames, using empty text for missing parts.
    	ArrayList resultado= new ArrayList();
    	String sql=new StringBuffer("SELECT \n")
    	.append("pS.ID \n")
    	.append(",ps.DIAPLANEADO \n")
    	.append(",ps.HORASASIGNADAS \n")
    	.append(",ps.HORASREALES \n")
    	.append(",ps.IDDETPLANEACIONOT \n")
    	.append(",ps.IDTURNO \n")
    	.append(",emp.PRIAPE \n")
    	.append(",emp.SEGAPE \n")
    	.append(",TRIM(emp.COEMPL) \n")
    	.append(", TRIM(COALESCE(CAST (emp.NCEMP1  AS VARCHAR(50)),'')) ||' ' ")
    	.append("||TRIM(COALESCE(CAST (emp.NCEMP2  AS VARCHAR(50)),'')) ||' ' ")
    	.append("|| TRIM(COALESCE(CAST (emp.PRIAPE  AS VARCHAR(50)),''))||' ' ")
    	.append("|| TRIM(COALESCE(CAST (emp.SEGAPE  AS VARCHAR(50)),'')) NCEMP1 \n")
    	.append(",emp.NCEMP2 \n")
    	.append("FROM \n")
    	.append(DesarrolloConsultas.tablas.get("GEPFDETPRS"))
        .append(".GEPFDETPRS pS \n")
        .append("INNER JOIN \n")
    	.append(DesarrolloConsultas.tablas.get("MPERSO00"))
    	.append(".MPERSO00 emp \n")
    	.append("ON TRIM(emp.COEMPL) = TRIM(pS.PERSONA)\n")
    	
    	.append(" where ").toString();
    	
    	int nCont= condicioCeldas.size();
    	
    	String condicion="";
    			String OR="";
    	// Each condition is ANDed with the detail id and joined with OR. For id 42 and two
    	// conditions c1 and c2 the result is (ps.IDDETPLANEACIONOT =42 AND c1)
    	// OR(ps.IDDETPLANEACIONOT =42 AND c2).
    	for(int i=0; i< nCont;i++){
    		condicion= new StringBuffer(condicion)
    						.append(OR).append("(ps.IDDETPLANEACIONOT =").append(idDetPlanOt).append(" AND ").append(condicioCeldas.get(i).toString()).append(") ")
    						.toString();
    		OR="OR";
    	}
    	sql= new StringBuffer (sql).append(condicion).toString();
    	ArrayList programacionSemanal = new ArrayList();
    	programacionSemanal =dlloConsProgramacionSemanal.consultaSql(sql);
    	
    	int nReg= programacionSemanal.size();
    	for(int i=0;i < nReg;i++){
    		ArrayList fila= new ArrayList();
    		fila=(ArrayList)programacionSemanal.get(i);
    		
    		ProgramacionSemanalTO progS= new ProgramacionSemanalTO();
    		EmpleadoTurnoTO emp= new EmpleadoTurnoTO();
			progS.setId(fila.get(0).toString());
			
			// Reads year, month and day from the first ten characters of the date text, so a
			// yyyy-MM-dd layout is assumed; the time of day is left as the current time.
			String fecha=fila.get(1).toString();
			String año = fecha.substring(0,4);
			String mes = fecha.substring(5,7);
			String dia = fecha.substring(8,10);
			
			Calendar fecCalendar = Calendar.getInstance();
			
			fecCalendar.set(Calendar.YEAR, Integer.parseInt(año) );
			fecCalendar.set(Calendar.MONTH, Integer.parseInt(mes)-1 );
			fecCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dia) );
			
			progS.setDiaplaneado(fecCalendar.getTime());
			progS.setHorasasignadas(fila.get(2).toString());
			progS.setHorasreales(fila.get(3).toString());
			progS.setIddetplaneacionot(fila.get(4).toString());
			progS.setIdturno(fila.get(5).toString());
			
			// Index 8 is the trimmed employee code and index 9 the full name built in the query.
			emp.setCodigo(fila.get(8).toString());
			emp.setNombre1(fila.get(9).toString());
			
			progS.setPersona(emp);
			
			// S marks an assignment loaded from the database, as opposed to the empty placeholders
			// made in sincronizarArrays.
			progS.setProgramada("S");
			
			resultado.add(progS);
    	}
    	
    	
    	
    	
    	return resultado;
    }
    
    
    public ComboModelForComboBoxNColumns cargarTipoMaquina()
    {
        ComboModelForComboBoxNColumns modelo = null;
        
        try
        {
            // Runs the machine type query on conGui; if it fails the error is logged and null is
            // returned.
            modelo = new ComboModelForComboBoxNColumns(getSqlTipoMaquina(),conGui, false, true);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
          log.error("Error Cargando el Combo");
          
        }
        
        return modelo;
    }
    
    /**
     * Convierte un identificador a su forma numérica para la consulta;
     * si no es numérico retorna NULL, que no coincide con ningún registro
     */
    private static String valorId(String valor)
    {
        if (valor == null)
            return "NULL";
        try
        {
            // Surrounding spaces are removed before parsing, so " 15 " gives 15 while "abc" gives
            // NULL.
            return String.valueOf(Long.parseLong(valor.trim()));
        }
        catch (NumberFormatException e)
        {
            return "NULL";
        }
    }
    
    public static String getSqlTipoMaquina()
    {
        // Only active machine types are listed, with columns in the order code, description and
        // id.
        String sql = new StringBuffer("SELECT CODIGO,DESCRIPCION,ID FROM  ")
                .append(DesarrolloConsultas.tablas.get("GEPFTIPOMA"))
                .append(".GEPFTIPOMA")
                .toString();
        
        sql=new StringBuffer(sql).append(" where TRIM(ESTADO) = 'ACT'\n").toString();
        return sql;
    }
    
}
