package co.com.belnobex.mineros.inventarios.generacion.gui.informes;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.ControlInforme;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

/**
 * Clase donde se desarrollará el informe de marbetes para realizar casteos e 
 * impresión de los informes.
 */
public class InformeMarbete{
	
	/** Ruta del informe */
	public static final String RUTA_INFORME = "\\informes\\inventario\\MARBETES";
		
	/** Mapa con todos los parámetros del informe*/
	Map mapParametros;
	
	public InformeMarbete(){}
				
	/**
	 * Propósito: Construir el mapa de parámetros que va a ser utilizado por jasper report 
	 *
	 * @param nInventario
	 * @param nMarbeteMin
	 * @param nMarbeteMax
	 * @param bodega
	 *
	 * @return mapa de parámetros
	 */
	private Map armarMapParametros(String nInventario, String nMarbeteMin, String nMarbeteMax, String bodega){
		this.mapParametros = new HashMap();				
		
		// nInventario and bodega must be numeric text. literalNumerico throws on anything else, so
		// no condition is built.
		String condicion = new StringBuffer(" invent.NUMEROINVENTARIO = ")
								.append(literalNumerico(nInventario)).append(" \n")	
								.append(" AND encbInvent.BODEGA =  ")
								.append(literalNumerico(bodega)).append("\n").toString();
		
		// The marbete range applies only when both bounds are present. A single bound is ignored
		// and every marbete is shown.
		if( 
				nMarbeteMin	!=null &&
				!nMarbeteMin.trim().equals("") &&
				nMarbeteMax	!=null &&
				!nMarbeteMax.trim().equals("")
		  ){
			// Both bounds are inclusive. Min 5 and max 10 give marbetes 5 through 10.
			condicion = new StringBuffer(condicion).append("\n")
								.append(" AND invent.NUMEROMARBETE >= ")
								.append(literalNumerico(nMarbeteMin))
								.append(" AND ")
								.append(" invent.NUMEROMARBETE <= ")
								.append(literalNumerico(nMarbeteMax)).toString();			
		}			
		
		/*Imagen*/
		this.mapParametros.put("rutaImagen", this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());				
		
		/*Rango de documentos a mostrar*/
		this.mapParametros.put("condicion", condicion);		
		
		this.mapParametros.put("libINPFDETENC",DesarrolloConsultas.tablas.get("INPFDETENC"));
		this.mapParametros.put("libINPFENCABE", DesarrolloConsultas.tablas.get("INPFENCABE"));
		this.mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
		this.mapParametros.put("libINPFUBIART", DesarrolloConsultas.tablas.get("INPFUBIART"));
		this.mapParametros.put("libINPFASILOC", DesarrolloConsultas.tablas.get("INPFASILOC"));
		this.mapParametros.put("libGEPFPARAME", DesarrolloConsultas.tablas.get("GEPFPARAME"));
		this.mapParametros.put("libGEPFUMEDID", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		
		return this.mapParametros;
	}
	
	/**
	 * Propósito: Convierte el valor recibido en un literal numérico para la condición.
	 *
	 * @param valor
	 * @return literal numérico
	 */
	private static String literalNumerico(String valor){
		// Trims and checks that the text parses as a number, then writes it without exponent form.
		// For example, " 0012 " becomes "12" and "1.5E3" becomes "1500". Null becomes "null" and
		// throws NumberFormatException.
		return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
	}
	
	/**
	 * Propósito: Muestra la ventana del reporte con todos los parámetros para que 
	 * sea consultado por el usuario.
	 *
	 */
	public void mostrarInforme(Connection conGui, String nInventario, String nMarbeteMin, String nMarbeteMax, String bodega){
		/*Se Arma el mapa de parametros.*/
		Map parametros = armarMapParametros(nInventario, nMarbeteMin, nMarbeteMax, bodega);
			
        /*Se llama a la clase principal de Informes pasando los parametros arriba generados,
          junto con la ruta del xml que contiene el reporte.*/			
		ControlInforme informePrincipal = new ControlInforme();		
		informePrincipal.llamarInforme(parametros, RUTA_INFORME,conGui);		
	}
}
