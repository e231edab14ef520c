package co.com.belnobex.mineros.inventarios.generacion.gui.informes;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.ControlInforme;

import java.sql.Connection;
import java.util.HashMap;

/**
 * Muestra el informe de inventario físico. 
 */
public class InformeIventarioFisico{
	
	/** Ruta del informe */
	public static final String RUTA_INFORME = "\\informes\\inventario\\INVENTARIOFISICO";
		
	/** Mapa con todos los parámetros del informe*/
	HashMap mapParametros;
	

	/**
	 * Propósito: Arma el mapa de parámetros del informe.
	 *
	 * @param nInventario
	 * @return mapa de parámetros
	 */
	public HashMap armarMapParametros(String nInventario){		
		// A new map is built on each call, so parameters from an earlier inventory are not reused.
		mapParametros = new HashMap(); 
		
		// Fails with an exception if the logo is not on the classpath, because toString is called
		// on the lookup result.
		mapParametros.put("rutaImagen", this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());		
		//Parámetro principal.
		mapParametros.put("nInventario", nInventario);
											
		// Each lib* parameter carries the library prefix that the report puts in front of the
		// matching table name.
		mapParametros.put("libINPFENCABE", DesarrolloConsultas.tablas.get("INPFENCABE"));
		mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("libINPFUBIART", DesarrolloConsultas.tablas.get("INPFUBIART"));
		mapParametros.put("libINPFASILOC", DesarrolloConsultas.tablas.get("INPFASILOC"));
		mapParametros.put("libTUSUARIO",DesarrolloConsultas.tablas.get("TUSUARIO"));		
		mapParametros.put("libINPFDETENC",DesarrolloConsultas.tablas.get("INPFDETENC"));
		mapParametros.put("libGEPFPARAME",DesarrolloConsultas.tablas.get("GEPFPARAME"));
		mapParametros.put("libINPFBODEGA", DesarrolloConsultas.tablas.get("INPFBODEGA"));
		mapParametros.put("libINPFUBODEG", DesarrolloConsultas.tablas.get("INPFUBODEG"));
		
		return mapParametros;
	}
	
	/**
	 * Propósito: Muestra la ventana del reporte con todos los parámetros para que 
	 * sea consultado por el usuario.
	 *
	 */
	public void mostrarInforme(String nInventario, Connection conGui){	
		HashMap parametros = armarMapParametros(nInventario);
		ControlInforme informePrincipal = new ControlInforme();						
			
		// The report path uses backslashes and is resolved by ControlInforme.
		informePrincipal.llamarInforme(parametros, RUTA_INFORME ,conGui);


	}
}
