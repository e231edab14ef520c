/*
 * Drives the daily-schedule report window. When no window is open, the constructor opens a
 * database connection, builds a paged table model and sorter, and registers itself in
 * VentanaPrincipal.cacheVentanas. When a window is already open, it copies state from the cached
 * controller instead. In both cases it then opens or repaints the JIFProgramacionDiaria frame.
 * Printing goes through imprimir, which runs llamarInforme on a worker thread behind a progress
 * dialog. llamarInforme reads the chosen date from the frame, derives the week of month and the
 * weekday name, adds company data and table names, and hands everything to CargaInformes.
 */
package co.com.belnobex.mineros.ordenestrabajo.informes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.ordenestrabajo.informes.DlloConsProgramacionDiaria;
import co.com.belnobex.mineros.ordenestrabajo.informes.gui.JIFProgramacionDiaria;
import co.com.belnobex.mineros.util.DateUtils;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Controlador del informe de programacion diaria
 */
public class ControlJIFProgramacionDiaria{
  /**
   * Paged model over the SQL_CLASI_ART query, 50 rows per page, which previousPage and nextPage
   * move through; it is built only on the first-window path of the constructor, as is the sorter
   * below.
   */
  private ScrollableTableModelWithArrayList tm;
  private TableSorter sorter;
  private String currentDirectory = System.getProperty("user.dir");
  private String sql;
  private String sql2;
  DlloConsProgramacionDiaria dcIndCumpl = null;
  JIFProgramacionDiaria gui;
  /**
   * Connection opened once for this window and shared with ControlOT, the table model and
   * CargaInformes; on the reuse path it is taken from the cached controller.
   */
  public Connection conGui;
  private String id;   
  private int agnoInicio = 0;
  private int agnoFin = 0;  
  private int mesInicio = 0;  
  private int mesFin = 0;  
  private String fechaInicio = null;
  private String fechaFin = null;
  /**
   * Controlador de desarrollo de de la OT
   */
  public ControlOT controlOT = null;  

  static Logger log;
  static Class claseControl;
  static{
    // claseControl starts null, so the first pass loads this class by name and caches it, turning
    // a missing class into NoClassDefFoundError; the logger is then keyed on that class.
    Class clase = claseControl;
    if (clase == null) {  
      try {  
        clase = Class.forName("co.com.belnobex.mineros.ordenestrabajo.informes.control.ControlJIFProgramacionDiaria");  
      } catch (ClassNotFoundException e) {  
        throw new NoClassDefFoundError(e.getMessage());  
      }  
      claseControl = clase;  
    }
    log = Logger.getLogger(clase);
  }  
  
  public ControlJIFProgramacionDiaria(){
    super();

    // cont is 0 when no daily-schedule frame is open, so this path builds everything new; the
    // frame's initialize sets cont to 1, so later constructions take the else path until the frame
    // is closed.
    if (JIFProgramacionDiaria.cont == 0) {
      dcIndCumpl = DlloConsProgramacionDiaria.getInstance();
      id = VentanaPrincipal.opcionEjecutada[7];
      try {
        // If opening fails, the trace is printed and conGui stays null, and that null is what
        // ControlOT and the table model then receive.
        conGui = dcIndCumpl.ds.dbAS.openConGui();
      } catch (SQLException e) {
        e.printStackTrace();
      }
      controlOT = new ControlOT(conGui, dcIndCumpl.ds);
      sql = DlloConsProgramacionDiaria.SQL_CLASI_ART.toString();
      tm = new ScrollableTableModelWithArrayList(conGui ,sql);      
      tm.setTamanoPage(50);
      sorter = new TableSorter(tm);        
      // Registers this controller so that a construction while the frame is open can copy its
      // state; the frame's close handling removes this same key.
      VentanaPrincipal.cacheVentanas.put("ControlJIFProgramacionDiaria",this);
    }else {
      ControlJIFProgramacionDiaria ctrlP = 
        (ControlJIFProgramacionDiaria)VentanaPrincipal.cacheVentanas.get("ControlJIFProgramacionDiaria");
      if (ctrlP != null) {
        dcIndCumpl = ctrlP.dcIndCumpl;
        sql = ctrlP.sql;
        sql2 = ctrlP.sql2;
        conGui = ctrlP.conGui;
        id = ctrlP.id;
        gui = ctrlP.gui;
        currentDirectory = ctrlP.currentDirectory;
      }
    }
    pintaVentana();
  }

  /**
   * Despliega interfaz grafica del modulo
   * 
   */
  private void pintaVentana(){
    // A new frame is built and shown only when none is open; otherwise the existing frame, copied
    // from the cached controller, is repainted.
    if (JIFProgramacionDiaria.cont == 0){
      gui = new JIFProgramacionDiaria(this);
      VentanaPrincipal.mostrar(false,gui);
    }else {
      gui.rePintar();    	 
    }	
  }
  /**
   * Carga los meses del anio
   * @return modelo con los meses
   */
  public ComboModelForComboBoxNColumns cargarMeses(){
    // Each row holds the month name, its two-digit number and the number of the following month,
    // e.g. Mayo gives 05 and 06, and December wraps to 01.
    String values[][] = new String[][] {
        {"Enero", "01", "02" }, 
        {"Febrero", "02", "03" },
        {"Marzo", "03", "04" },
        {"Abril", "04", "05" },
        {"Mayo", "05", "06" },
        {"Junio", "06", "07" },
        {"Julio", "07", "08" },
        {"Agosto", "08", "09" },
        {"Septiembre", "09", "10" },
        {"Octubre", "10", "11" },
        {"Noviembre", "11", "12" },
        {"Diciembre", "12", "01" }
      };
      
  ComboModelForComboBoxNColumns modelo = new ComboModelForComboBoxNColumns(values, false, true);
  return modelo;
  }
  /**
   * Genera el informe mostrando una barra de progreso
   * 
   */
  public void imprimir() {
    final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
    
    Thread thread = new Thread(new Runnable() {
      public void run() {
        barra.setTitle("GENERANDO INFORME");
        // La barra se cierra aunque el informe falle
        try {
          llamarInforme();
        } finally {
          barra.cerrar();
        }
      }

    });

    // The worker thread is handed to the progress dialog rather than started here.
    barra.mostrar(thread);
  }
  
  /**
   * Builds the report parameter map and opens the report viewer; it reads the frame's date
   * chooser, so the frame must exist, and update runs the chooser's validation before calling
   * imprimir.
   */
  public void llamarInforme(){
    CargaInformes carg = null;    
    String ruta = "";
    String[][] parametros =null;
    
    Map mapParametros = new HashMap();
    // FECHA is the chosen date in the form returned by getDateyyyymmddFormatDate.
    mapParametros.put("FECHA",this.gui.jDCFecha.getDateyyyymmddFormatDate());
    // Calcula el numero de semana dentro del mes
    Calendar primerDayWeek = this.gui.jDCFecha.getCalendar();
    primerDayWeek.setFirstDayOfWeek(Calendar.SUNDAY);
    // With weeks starting on Sunday and a first week needing all seven days inside the month, week
    // 1 starts on the month's first Sunday and earlier days fall in week 0; for a month starting
    // on a Wednesday, the 1st to the 4th give 0 and Sunday the 5th gives 1.
    primerDayWeek.setMinimalDaysInFirstWeek(7);
    int semana = primerDayWeek.get(Calendar.WEEK_OF_MONTH);
    int diaSemanal =  primerDayWeek.get(Calendar.DAY_OF_WEEK);
    // Four or more E letters give the full weekday name in the default locale; the next line
    // upper-cases its first letter, so miércoles becomes Miércoles.
    String diaSemana = new SimpleDateFormat("EEEEEEEEE").format(primerDayWeek.getTime());
    diaSemana = new StringBuffer(diaSemana.substring(0,1).toUpperCase()).append(diaSemana.substring(1,diaSemana.length())).toString();
    
    // Appending an empty string leaves the plain number, e.g. week 2 is passed as "2".
    mapParametros.put("SEMANA",new StringBuffer(String.valueOf(semana)).append("").toString());
    mapParametros.put("DIA",diaSemana);
    
    ruta = "\\informes\\OTs\\InfProgramacionDiaria";
    try {
      // On SQLException the report is not generated.
      parametros = controlOT.dlloOT.getParametrosBasicosInforme();
    } catch (SQLException e1) {
      e1.printStackTrace();
      log.error("No se pudieron consultar los parametros basicos del informe", e1);
      JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
      return;
    }
    // The logo is looked up on the classpath, and its URL string goes to the report as rutaImagen.
    mapParametros.put("rutaImagen",getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
    // Row 0 of the basic parameters supplies columns 0 to 6 in order: company, NIT, address,
    // phone, fax, web page and e-mail.
    mapParametros.put("EMPRESA", parametros[0][0]);
    mapParametros.put("NIT", parametros[0][1]);
    mapParametros.put("DIRECCION", parametros[0][2]);
    mapParametros.put("TELEFONO", parametros[0][3]);
    mapParametros.put("FAX", parametros[0][4]);
    mapParametros.put("PAGINAWEB", parametros[0][5]);
    mapParametros.put("EMAIL", parametros[0][6]);
    // Table names are looked up by code in DesarrolloConsultas.tablas, so the report queries use
    // the names configured there.
    mapParametros.put("encPlan",DesarrolloConsultas.tablas.get("GEPFENCPOT"));
    mapParametros.put("detPlan",DesarrolloConsultas.tablas.get("GEPFDETPOT"));
    mapParametros.put("planSemanal",DesarrolloConsultas.tablas.get("GEPFDETPRS"));
    mapParametros.put("tipoOt",DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
    mapParametros.put("tMaq",DesarrolloConsultas.tablas.get("GEPFTIPOMA"));
    mapParametros.put("maq",DesarrolloConsultas.tablas.get("GEPFMAQUIN"));
    mapParametros.put("sec",DesarrolloConsultas.tablas.get("GEPFSECTOT"));
    mapParametros.put("turno",DesarrolloConsultas.tablas.get("GEPFTURNOS"));
    mapParametros.put("jornada",DesarrolloConsultas.tablas.get("GEPFHOTUDI"));
    mapParametros.put("personal",DesarrolloConsultas.tablas.get("MPERSO00"));    
    mapParametros.put("desviacion",DesarrolloConsultas.tablas.get("GEPFDESVIA"));    
    mapParametros.put("OT",DesarrolloConsultas.tablas.get("GEPFORDENT"));    
    mapParametros.put("USU",DesarrolloConsultas.tablas.get("TUSUARIO"));
    mapParametros.put("LOGIN",VentanaLogueo.usuario);
    
    // CargaInformes receives the path, the parameters, the shared connection, the main window and
    // the notifier; its viewer is then shown as a frame.
    carg = new CargaInformes(ruta,mapParametros,conGui,VentanaPrincipal.vtp,VentanaPrincipal.ntf);
    VentanaPrincipal.mostrar(false,carg.getVisorInformes());
    // The map is cleared only after CargaInformes has been built and its viewer shown.
    mapParametros.clear();
    
    // Records, at error level, which user generated the report.
    log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - Se generó el informe de programación diaria").toString());
  }
  /**
   * Agrega condicion no incluida en la consulta principal
   * @param clases Clases de articulos seleccionadas en la interfaz grafica
   * @return condicion adicional
   */
  private String agregarCondicionClases(ArrayList clases) {
    // Builds an OR chain over the selected article classes, e.g. [1, 3] gives AND
    // (ART.CLASEARTICULO = 1 OR ART.CLASEARTICULO = 3); values are appended as they are, without
    // quotes.
    String condicionAdcional = "";
	    if (clases.size()>0)
	      condicionAdcional =  new StringBuffer("AND (ART.CLASEARTICULO = ").append(clases.get(0)).toString();	   
	    for (int i=1; i< clases.size(); i++){
	      condicionAdcional =  new StringBuffer(condicionAdcional).append(" OR ART.CLASEARTICULO = ").append(clases.get(i)).toString();
	    }
	    condicionAdcional =  new StringBuffer(condicionAdcional).append(")").toString();	
	    return condicionAdcional;
  }
  
  /**
   * Buscar limite superior o inferior del periodo
   * @param limite inferior o superior
   * @return año
   */
  public long buscarLimite(String limite){
    String valor[][] = null;
    long agno = 0;
    try {
      // buscarAgno returns a table whose first cell holds the year; on SQLException the trace is
      // printed and valor stays null.
      valor = dcIndCumpl.buscarAgno(limite);
    } catch (SQLException e) {
      e.printStackTrace();
    }
      // A null first cell, a literal "null" or an empty cell means there is no production plan:
      // the user is told, the frame is disposed and 0 is returned.
      if (valor[0][0] == null || valor[0][0].equalsIgnoreCase("null") || valor[0][0].toString().equals("")){
        JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No existe plan de producci\u00f3n para consultar");
        gui.dispose();
      }else{
        agno = Long.parseLong(valor[0][0].toString());
      }
  return agno;
  }
  /**
   * Validar numero de periodos
   * @param nMeses
   * @return
   */
  public boolean validarNPeriodos(int nMeses,Calendar fechaIni,Calendar fechaFin){
    // The result is true unless the month difference between the two calendars exceeds nMeses,
    // e.g. nMeses 12 with a difference of 13 gives false while 12 passes; any exception leaves it
    // true.
    boolean validar = true;    
    int meses = 0;
   
    try {      
      meses = DateUtils.monthDiff(fechaIni.getTime(), fechaFin.getTime());
      if (meses > nMeses) validar = false; 
    }catch(Exception e) {}
  return validar;
  }
  public TableSorter getSorter(){
    return sorter;
  }
  /**
   * Paging delegates to the table model, which exists only when this controller took the
   * first-window path.
   */
  public void previousPage(){ tm.previousPage();}  
  public void nextPage(){tm.nextPage();}
  public void nuevo(){ clearFields();}
  /**
   * Borra los campos 
   *
   */
  public void clearFields(){
    // The date chooser is the only input, so clearing it resets the form; nuevo calls this on the
    // toolbar's N action.
    gui.jDCFecha.setDate(null);    
  }

}
