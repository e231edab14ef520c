package co.com.belnobex.mineros.inventarios.inventarios.informes.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.inventarios.DlloConsInventario;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.ControlInforme;

import com.intap.intap.gui.progressBar.JDProgreso;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Builds the inventory summary report by group and subgroup; all of the work starts from the
 * constructor, so creating an instance is what produces the report.
 */
public class ContolInfResInventarioGrupoSubGrupo { 
	    
	    //Ruta donde se encuentra el informe Inventario - RESUMENINVENTARIO
	    private static final String rutaInforme = "\\informes\\inventario\\RESUMENINVENTARIO";
	    
	    DlloConsInventario dcInformeInventario = null;	
	    
	    public Connection conGui; 
	    
	    private String agnoCerrado = "";
	    private String mesCerrado  = "";
	    
	    /** Creates a new instance of ContolInfResInventarioGrupoSubGrupo */
	    public ContolInfResInventarioGrupoSubGrupo() {	
    	
	    	// The progress bar owns the worker thread: it is handed the thread below and is
	    	// expected to show itself while the report is generated.
	    	JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		    // The report runs on its own thread so the progress bar can stay responsive; the
		    // thread closes the bar itself once the call returns.
		    Thread thread = new Thread(new Runnable() {
				  public void run() {
		    		try {
			    		barra.setTitle("GENERANDO INFORME");
			    		llamarInforme( barra);
		    			// Closing here, after llamarInforme returns, ties the bar's lifetime to the
		    			// whole report run, including the case where a SQLException was only printed.
		    		} finally {
		    			barra.cerrar();
		    		}
				  }
				});
	    	
	    	// The thread is passed to the bar rather than started here, so the order between
	    	// showing the bar and running the report is left to the bar.
	    	barra.mostrar(thread);
	    }   
	    	
	    /** Metodo para realizar la llamada del informe
	     * @param barra barra de progreso que se muestra mientras se genera el informe
	     */
	    protected void llamarInforme(JDProgreso barra) { 
		    // Runs in the worker thread; reads the closed period and company data, then passes
		    // them with table names to the shared report caller.
		    ControlInforme controlInformGeneral = new ControlInforme(); 
		    String[][] parametros = null;
		       
		    // A SQLException is printed and the method returns, so the later index reads never
		    // run with a null parametros and the caller can still close the bar.
		    try{  
		    	dcInformeInventario = DlloConsInventario.getInstance();    
		    	
		    	// The connection is kept in a public field and handed to the report, which runs
		    	// its queries over it; it is not closed in this method.
		    	conGui = dcInformeInventario.ds.dbAS.openConGui();
		    	
		    	//Llamar los parametros basicos para el informe
		    	parametros = dcInformeInventario.getParametrosBasicosInforme();
		    	
		    	//Año y mes del periodo cerrado; el mes se completa a dos digitos
		    	agnoCerrado = parametros[0][7].trim();
		    	
		    	// Pads a one-digit month with a leading zero, so month 3 becomes "03" and the
		    	// period below reads "202403" for year "2024".
		    	mesCerrado  = parametros[0][8].trim().length() == 1 ? new StringBuffer("0").append(parametros[0][8].trim()).toString() : parametros[0][8].trim();
		    }catch(SQLException e){
		    		e.printStackTrace();
		    		return;
		    } 
		    
		    // Keys in this map must match the parameter names declared in the report file; a
		    // renamed key leaves that report parameter empty.
		    HashMap parametrosInf = new HashMap();  
		    // getResource returns null when the logo is not on the classpath, and toString then
		    // throws before the report is called.
		    parametrosInf.put("rutaImagen"   , this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		    	
		    //Nombres de las tablas que se va a usar como factor en el informe con la respectiva QUERY
		    parametrosInf.put("libInventario"    ,DesarrolloConsultas.tablas.get("INPFINVENT"));
		    parametrosInf.put("libbodega"        ,DesarrolloConsultas.tablas.get("INPFBODEGA"));
		    parametrosInf.put("libarticulo"      ,DesarrolloConsultas.tablas.get("INPFARTICU"));
		    parametrosInf.put("libGrupo"		 ,DesarrolloConsultas.tablas.get("INPFGRARTI"));
		    parametrosInf.put("libSubGrupo"		 ,DesarrolloConsultas.tablas.get("INPFSGARTI"));
		    parametrosInf.put("libInventariodetallado"		 	 ,DesarrolloConsultas.tablas.get("INPFINVDET"));
		    	
		    // Year followed by the padded month, six characters for a four-digit year.
		    parametrosInf.put("periodo", new StringBuffer(String.valueOf(agnoCerrado)).append(mesCerrado).toString());		    	
		       
		    //Clave de los parametros principales que conforman el informe con sus respectivos valores
		    parametrosInf.put("DIRECCION"        	,parametros[0][2]);
		    parametrosInf.put("TELEFONO"         	,parametros[0][3]);
		    parametrosInf.put("FAX"               	,parametros[0][4]);
		    parametrosInf.put("PAGINAWEB"        	,parametros[0][5]);
		    parametrosInf.put("EMAIL"       		,parametros[0][6]);
		    parametrosInf.put("FECSISTEMA"        	,parametros[0][9]);
		    parametrosInf.put("HORASISTEMA"      	,parametros[0][10]);
	
		    // This overload takes the progress bar, unlike the summary movement report, which
		    // calls without it.
		    controlInformGeneral.llamarInforme( parametrosInf , rutaInforme, conGui, barra );
		}
	}
