/*
 * Translates two-letter document-type codes into Spanish descriptions through one static map, and
 * at class load builds from it one {code, description} row per code for listing all types.
 * getTexto reads the map directly, while to2DArray returns the prebuilt array, so both reflect
 * only entries put before the array's static block runs.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;

public class TipoDocumentoDescriptor {

	public static final String REQUISICIONES 		= "RE";
	public static final String TRANS_REQUISICIONES 	= "TR";
	public static final String DESPACHOS 			= "DE";
	public static final String REINTEGROS 			= "RI";
	public static final String CORRECCIONES_E_S 	= "CR";
	public static final String CONVERSION_TRASLADO 	= "CT";
	public static final String BAJAS 				= "BA";
	public static final String REPARACIONES 		= "RP";
	public static final String AJUSTES_INVENTARIO 	= "AJ";
	public static final String SOLICITUD_ORDEN		= "SO";
	
	public static final String RECIBO_MEDELLIN 		= "RB";
	public static final String INFORME_RECEPCION 	= "IR";
	public static final String DEVOLUCIONES 		= "DV";
	public static final String RECHAZOS 			= "RZ";
	public static final String CORRECCION_PROVEEDORES = "CP";
	
	/**
	 * Holds fifteen distinct codes; a repeated code in put would replace the earlier description
	 * and leave the array one row shorter.
	 */
	private static final HashMap<String,String> tiposDocs = new HashMap<String,String>(15);
	
	
	static {
		
		tiposDocs.put(REQUISICIONES, 		"Requisiciones");
		tiposDocs.put(TRANS_REQUISICIONES, 	"Transporte Requisiciones");
		tiposDocs.put(DESPACHOS,			"Despachos");
		tiposDocs.put(REINTEGROS,			"Reintegros");
		tiposDocs.put(CORRECCIONES_E_S,		"Correcciones de Entrada y Salida");
		tiposDocs.put(CONVERSION_TRASLADO,	"Conversión y traslado de materiales");
		tiposDocs.put(BAJAS,				"Bajas");
		tiposDocs.put(REPARACIONES,			"Reparaciones");
		tiposDocs.put(AJUSTES_INVENTARIO,	"Ajustes de inventario ");
		tiposDocs.put(SOLICITUD_ORDEN,		"Solicitud de orden de trabajo");
		tiposDocs.put(RECIBO_MEDELLIN,		"Recibo Medellín");
		tiposDocs.put(INFORME_RECEPCION,	"Informe de Recepción proveedores (Compras)");
		tiposDocs.put(DEVOLUCIONES,			"Devoluciones");
		tiposDocs.put(RECHAZOS,				"Rechazos");
		tiposDocs.put(CORRECCION_PROVEEDORES,"Corrección a Proveedores (notas)");
		
	}
	
private static final String[][] tiposDocs2DArray;	
	
	static{
	
		tiposDocs2DArray = new String[tiposDocs.size()][];
		// Rows follow HashMap iteration order, not the order of the put calls above, so callers
		// that need a fixed order must sort the rows themselves.
		Iterator<String> iter = tiposDocs.keySet().iterator();
		
		for(int i = 0; iter.hasNext(); i++){
			
			String key = iter.next();
			tiposDocs2DArray[i] = new String[]{ key, tiposDocs.get(key) };
			
		}
		
	}

	/**
	 * Obtiene la descripción del tipo de documento a partir de la cadena de texto con la abreviatura.
	 * @param tipo
	 * @return
	 */
	public static final String getTexto( final String tipo ){
	
		// Returns null for a code not in the map, such as a lowercase "re".
		return tiposDocs.get(tipo);
		
	}
	
	/**
	 * Obtiene la descripción de los tipos de documento en un 2D-Array.
	 * @return
	 */
	public static final String[][] to2DArray(){
		
		// Every call returns the same array, so a caller that changes a row changes it for all
		// later callers.
		return tiposDocs2DArray;
	}
	
}
