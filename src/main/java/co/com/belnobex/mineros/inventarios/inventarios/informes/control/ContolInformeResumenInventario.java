package co.com.belnobex.mineros.inventarios.inventarios.informes.control;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.inventarios.DlloConsInventario;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.ControlInforme;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Builds the inventory movement summary report; the constructor calls it directly on the caller's
 * thread, with no progress bar.
 */
public class ContolInformeResumenInventario { 
    
    //Ruta donde se encuentra el informe Inventario - RESUMENMOVIMIENTO
    private static final String rutaInforme = "\\informes\\inventario\\RESUMENMOVIMIENTO";
    	
    DlloConsInventario dcInformeInventario = null;	
    
    public Connection conGui; 
    
    /**
     * Start at zero so the report still receives a number when the queries below fail.
     */
    private Double valorInvIniPeriodo   = new Double(0.0);
    private Double valorInvTeorico 		= new Double(0.0);
    
    /** Creates a new instance of ContolInformeResumenInventario */
     public ContolInformeResumenInventario() {	    
    	// The report is produced while the object is constructed, so callers only need to create
    	// the instance.
    	llamarInforme();    	
    } 
    	
    /** Metodo para realizar la llamada del informe */
    protected void llamarInforme() {
	    ControlInforme controlInformGeneral = new ControlInforme(); 
	    String[][] parametros = null;
	       
	    // A SQLException is only printed; if parametros could not be read no report is produced,
	    // while values already read keep the last assignment.
	    try{  
	    	dcInformeInventario = DlloConsInventario.getInstance();    
	    	
	    	// The connection stays open in a public field because the report runs its own queries
	    	// through it.
	    	conGui = dcInformeInventario.ds.dbAS.openConGui();
	    	
	    	//Llamar los parametros basicos para el informe
	    	parametros = dcInformeInventario.getParametrosBasicosInforme();
	    		    	 
		    // Year and month are passed untrimmed and unpadded, unlike the group and subgroup
		    // report which trims and pads the month.
		    valorInvIniPeriodo   = dcInformeInventario.getValorInventarioInicioPeriodo( parametros[0][7],  parametros[0][8]);
		    
		    valorInvTeorico 	 = dcInformeInventario.getValorInventarioTeorico();
	    }catch(SQLException e){
    		e.printStackTrace();
    		if (parametros == null) {
    			return;
    		}
	    } 
	    
	    // Keys must match the report's parameter names exactly.
	    HashMap parametrosInf = new HashMap();    
	       
	    //Nombres de las tablas que se va a usar como factor en el informe con la respectiva QUERY
	    parametrosInf.put("libGEPFPARAME",DesarrolloConsultas.tablas.get("GEPFPARAME"));
	    parametrosInf.put("libINPFTMOVIM",DesarrolloConsultas.tablas.get("INPFTMOVIM"));
	    parametrosInf.put("libINPFKARDEX",DesarrolloConsultas.tablas.get("INPFKARDEX"));
	    
	    //Clave de los parametros principales que conforman el informe con sus respectivos valores
	    parametrosInf.put("EMPRESA"      	 ,parametros[0][0]);
	    parametrosInf.put("NIT"          	 ,parametros[0][1]);
	    parametrosInf.put("DIRECCION"        ,parametros[0][2]);
	    parametrosInf.put("TELEFONO"         ,parametros[0][3]);
	    parametrosInf.put("FAX"               ,parametros[0][4]);
	    parametrosInf.put("PAGINAWEB"        ,parametros[0][5]);
	    parametrosInf.put("EMAIL"       ,parametros[0][6]);
	    parametrosInf.put("FECSISTEMA"    ,parametros[0][9]);
	    parametrosInf.put("HORASISTEMA"      ,parametros[0][10]);
	    // Throws if the logo resource is not found, since getResource would return null.
	    parametrosInf.put("rutaImagen"  	 , this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
	    
	    // Both totals are passed as Double values computed here, not by the report.
	    parametrosInf.put("VLRINVENT_INICIO"     ,valorInvIniPeriodo);
	    parametrosInf.put("TOTAL_INV_TEO"        ,valorInvTeorico);
	    
	    	
	    // Called without a progress bar because this report runs on the caller's thread.
	    controlInformGeneral.llamarInforme( parametrosInf , rutaInforme, conGui );
	}
}
