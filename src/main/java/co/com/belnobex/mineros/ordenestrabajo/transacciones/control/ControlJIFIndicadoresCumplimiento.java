/*
 * Drives a report window for work-order compliance indicators and produces the report from the
 * user's choices in it. The constructor sets up the query helper, a GUI database connection, a
 * ControlOT and a paged, sortable table model only when JIFIndicadoresCumplimiento.cont is 0, and
 * caches itself in VentanaPrincipal.cacheVentanas. Otherwise it copies the cached instance's
 * fields and repaints the open window. The month combos cascade: recargarMesInicial loads
 * listaAgnoMes for the chosen order type, and recargarMesFinal offers only entries from the chosen
 * start onward. imprimir runs llamarInforme behind a progress dialog to fill the report parameters
 * and open the viewer.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.DlloConsIndicadoresCumplimiento;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFIndicadoresCumplimiento;
import co.com.belnobex.mineros.util.DateUtils;

import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ControlJIFIndicadoresCumplimiento{

	/**
	 * The two filters exclude the same three requisition types and differ only in the table alias
	 * they use, RQE or DSE.
	 */
	private static String CONDICIONES =         
										 " AND (RQE.TIPREQUESICION != 'V1' AND RQE.TIPREQUESICION != 'V2' AND RQE.TIPREQUESICION != 'V3' )  \n";
	private static String CONDICIONES2 =         
										 " AND (DSE.TIPREQUESICION != 'V1' AND DSE.TIPREQUESICION != 'V2' AND DSE.TIPREQUESICION != 'V3' )  \n";
	
	private ScrollableTableModelWithArrayList tm;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private String sql;
	private String sql2;
    DlloConsIndicadoresCumplimiento dcIndCumpl = null;
	JIFIndicadoresCumplimiento gui;
	public Connection conGui;
	private String id;
	private int agnoInicio = 0;
	private int agnoFin = 0;
	private int mesInicio = 0;
	private int mesFin = 0;
	private String fechaInicio = null;
	private String fechaFin = null;
	public ControlOT controlOT = null;
	static Logger log = Logger.getLogger(ControlJIFIndicadoresCumplimiento.class);
	
	//Variables para los combo, se agregan vacías por defecto, luego se pueden acceder los combos
	String[][] listaAgnoMes = { { "" }};
    
	public ControlJIFIndicadoresCumplimiento(){

      // A cont of 0 means no window is open yet, so the shared state is built here. Any other
      // value means the state is reused from the cached controller.
      if (JIFIndicadoresCumplimiento.cont==0) {
		  this.dcIndCumpl = DlloConsIndicadoresCumplimiento.getInstance();
		  this.id=VentanaPrincipal.opcionEjecutada[7];
		  
		  try {
			  // On SQLException the trace is printed and construction continues with conGui left
			  // null.
			  this.conGui = this.dcIndCumpl.ds.dbAS.openConGui();
		  } catch (SQLException e) {
			
			e.printStackTrace();
		  }
		  
		  this.controlOT = new ControlOT(this.conGui, this.dcIndCumpl.ds);
		  this.sql = DlloConsIndicadoresCumplimiento.SQL_CLASI_ART.toString();

		  this.tm = new ScrollableTableModelWithArrayList(this.conGui, this.sql);
		  // The model serves 50 rows per page, and previousPage and nextPage step through those
		  // pages.
		  this.tm.setTamanoPage(50);
		  this.sorter = new TableSorter(this.tm);
		  
		  // Later constructions read this cache entry to reuse the connection, SQL and window.
		  VentanaPrincipal.cacheVentanas.put("ControlJIFIndicadoresCumplimiento", this);
      }
      else {
   	   
   	   ControlJIFIndicadoresCumplimiento ctrlP = (ControlJIFIndicadoresCumplimiento)VentanaPrincipal.cacheVentanas.get("ControlJIFIndicadoresCumplimiento");
   	   
   	    // tm, sorter and controlOT are not copied, so only the listed fields follow the cached
   	    // instance.
   	    if (ctrlP != null){
	   	   this.dcIndCumpl = ctrlP.dcIndCumpl;
	   	   this.sql=ctrlP.sql;
	   	   this.sql2=ctrlP.sql2;
	   	   this.conGui=ctrlP.conGui;
	   	   this.id=ctrlP.id;
	   	   this.gui=ctrlP.gui;
	   	   this.currentDirectory=ctrlP.currentDirectory;
   	     }
        }
	   pintaVentana();
	}
	
    private void pintaVentana(){
		if (JIFIndicadoresCumplimiento.cont==0){
			this.gui = new JIFIndicadoresCumplimiento(this);
			VentanaPrincipal.mostrar(false, this.gui);
		}
		else
      	this.gui.rePintar();
	}
    
    public void imprimir(){
		   final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		   // The report is built off the calling thread. The finally block closes the progress
		   // dialog even when llamarInforme returns early or throws.
		   Thread thread = new Thread(new Runnable(){
			   public void run(){
				   barra.setTitle("GENERANDO INFORME");
				   try {
					   llamarInforme();
				   } finally {
					   barra.cerrar();
				   }
			   }
		   });
		   barra.mostrar(thread);
	   }
	 
	 public void llamarInforme(){
			CargaInformes carg=null;
			String ruta = "";
			String [][] parametros=null;
			Map mapParametros= new HashMap();  
			
			ruta= "\\informes\\OTs\\IndicadoresCumplimiento";
			
			
			try {
				// If this query fails, the error is logged and the report is not generated.
				parametros = this.dcIndCumpl.getParametrosBasicosInforme();
			} catch (SQLException e1) {
				e1.printStackTrace();
				log.error(VentanaLogueo.usuario+" - Error al traer los parámetros básicos del informe");
				return;
			}
			mapParametros.put("rutaImagen", getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
			// Needs at least one row with seven columns: row 0 holds the company data in the order
			// the keys are written.
			mapParametros.put("EMPRESA",parametros[0][0]);// EMPRESA
			mapParametros.put("NIT",parametros[0][1]);// NIT
			mapParametros.put("DIRECCION",parametros[0][2]);// DIRECCION
			mapParametros.put("TELEFONO",parametros[0][3]);// TELEFONO
			mapParametros.put("FAX",parametros[0][4]);// FAX
			mapParametros.put("PAGINAWEB",parametros[0][5]);// PAGINAWEB
			mapParametros.put("EMAIL",parametros[0][6]);// EMAIL
			mapParametros.put("MESINICIO",gui.getJCBFechaInicial().getSelectedItem().toString());	
			mapParametros.put("MESFIN",gui.getJCBFechaFinal().getSelectedItem().toString());	
				
			// The selected combo text gets -01 appended, turning each month entry into the first
			// day of that month for the report's date range.
			fechaInicio=gui.getJCBFechaInicial().getSelectedItem().toString()+"-01";	
			fechaFin=gui.getJCBFechaFinal().getSelectedItem().toString()+"-01";
			
			mapParametros.put("FECHAINICIO",fechaInicio);	
			mapParametros.put("FECHAFIN",fechaFin);	
			// Hidden column 0 of the order-type combo is passed as the code, and the visible item
			// as its description.
			mapParametros.put("TIPOOT",gui.jCBTipoOT.getSelectedItemHiddenData(0));
			mapParametros.put("TIPOOTDES",gui.jCBTipoOT.getSelectedItem());			
			//Para realizar un informe con las tablas GEP
			mapParametros.put("bEPP",DesarrolloConsultas.tablas.get("GEPFENCPLP"));
			// The report receives the real table names, looked up by their logical keys in
			// DesarrolloConsultas.tablas.
			mapParametros.put("bDPP",DesarrolloConsultas.tablas.get("GEPFDETPLP"));
			mapParametros.put("bTOT",DesarrolloConsultas.tablas.get("GEPFTIPOOT"));

			carg = new CargaInformes(ruta, mapParametros, this.conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
			VentanaPrincipal.mostrar(false, carg.getVisorInformes());
			mapParametros.clear();
			// Success is written at error level.
			log.error(VentanaLogueo.usuario+" - Ejecución del reporte satisfactorio");
	}
	 
	/**
	 * Builds an OR chain from the class values, concatenated unquoted. For example, [3, 7] gives
	 * "AND (ART.CLASEARTICULO = 3 OR ART.CLASEARTICULO = 7)". An empty list returns only ")".
	 */
	private String agregarCondicionClases(ArrayList clases){
		String condicionAdcional="";
		if(clases.size()>0)
			condicionAdcional="AND (ART.CLASEARTICULO = "+clases.get(0);
		for(int i=1; i<clases.size(); i++){
			condicionAdcional+=" OR ART.CLASEARTICULO = "+clases.get(i);
		}
		condicionAdcional+=")";
		return condicionAdcional;
	}
	
	/* Metodo que permite validar la cantidad de meses entre las dos fechas*/
	public  boolean  validarNPeriodos(int nMeses, Calendar fechaIni, Calendar fechaFin){
		
		// Stays true unless the month difference exceeds nMeses. With nMeses 12, a difference of
		// 13 gives false. Any exception, such as a null calendar, leaves true.
		boolean validar=true;
		int meses=0;
		try {
			meses=  DateUtils.monthDiff(fechaIni.getTime(),fechaFin.getTime());
			if (meses > nMeses){
				validar=false;
			}
		} catch (Exception e) {
			
		}
		return validar;
		
	}
	
	public TableSorter getSorter() {
		return sorter;
	}
	
	public void previousPage() {
		this.tm.previousPage();
	}

	public void nextPage() {
		this.tm.nextPage();
	}

	public void nuevo() {
		this.clearFields();
	}


	/**
	 * Index -1 clears the selection in all three combos without changing their lists.
	 */
	public void clearFields() {
		this.gui.jCBTipoOT.setSelectedIndex(-1);
		this.gui.getJCBFechaInicial().setSelectedIndex(-1);
		this.gui.getJCBFechaFinal().setSelectedIndex(-1);

	}
	public void recargarMesFinal(){
		
		// Slices listaAgnoMes from the start combo's selected index to the end, so the end month
		// cannot precede the start. With 5 entries and start index 2, the end combo gets entries
		// 2, 3 and 4. An empty start gives a single empty entry.
		if (!(gui.jCBFechaInicial.getSelectedItem().toString().trim().equals(""))){
			ArrayList  aMatriz = new ArrayList();
			for (int i=gui.jCBFechaInicial.getSelectedIndex();i< this.listaAgnoMes.length;i++ ){
				aMatriz.add(this.listaAgnoMes[i][0]);
			
			}
			String matriz[][]= new  String[aMatriz.size()][1];
			for (int i=0;i<aMatriz.size();i++){
				matriz[i][0]=aMatriz.get(i).toString();
			}
			gui.jCBFechaFinal.setData(matriz);
		}else{
			String matriz[][]=  {{""}};
			gui.jCBFechaFinal.setData(matriz);
			
		}
		gui.jCBFechaFinal.repaint();
		// The end selection is always reset, so a previous choice outside the new range is
		// dropped.
		gui.jCBFechaFinal.setSelectedIndex(-1);  
		
	}
	 public void recargarMesInicial(){
		
		try {
				// Must run before recargarMesFinal after the order type changes, since that method
				// slices the list stored here. On SQLException the old list and combo contents
				// stay.
				this.listaAgnoMes=dcIndCumpl.listaAgnoMes(this.gui.jCBTipoOT.getSelectedItemHiddenData(0));
				this.gui.jCBFechaInicial.setData(this.listaAgnoMes);
				this.gui.jCBFechaInicial.repaint();
				this.gui.jCBFechaInicial.setSelectedIndex(-1);
		 
		} catch (SQLException e) {
			e.printStackTrace();
		}
	 }
}
