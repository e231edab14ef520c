/*
 * Keeps six single-letter cause codes with their Spanish descriptions in a static map and, after
 * filling it, copies every entry into a {code, description} row array at class load.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Cause-type codes mapped to Spanish descriptions.
 */
public class TiposCausalDescriptor {

	public static final String REINTEGROS_DE_MERCANCIA 	= "R";
	public static final String BAJA_DE_ARTICULOS 		= "B";
	public static final String DEVOLUCION_DE_ARTICULOS	= "D";
	public static final String RECHAZOS_DE_ARTICULOS	= "Z";
	public static final String AJUSTES_DE_INVENTARIO	= "A";
	public static final String RECHAZOS_DE_OT			= "O";
	
	private static final HashMap<String,String> causales = new HashMap<String,String>(12);
	
	static {
		
		causales.put(REINTEGROS_DE_MERCANCIA, "Reintegros de mercancía");
		causales.put(BAJA_DE_ARTICULOS, "Baja de artículos");
		causales.put(DEVOLUCION_DE_ARTICULOS,"Devolución de artículos");
		causales.put(RECHAZOS_DE_ARTICULOS,"Rechazos de artículos");
		causales.put(AJUSTES_DE_INVENTARIO,"Ajustes de inventario");
		causales.put(RECHAZOS_DE_OT,"Rechazos de órdenes de trabajo");
		
	}
	
	private static final String[][] causales2DArray;	
	
	static{
	
		// The row count comes from the map size, six here, and i advances once per key, so the
		// loop ends exactly at the last row.
		causales2DArray = new String[causales.size()][];
		Iterator<String> iter = causales.keySet().iterator();
		
		for(int i = 0; iter.hasNext(); i++){
			
			String key = iter.next();
			causales2DArray[i] = new String[]{ key, causales.get(key) };
			
		}
		
	}
	
	public static final String getTexto( final String cargo ){
	
		// Returns null when the code has no entry, for example "X".
		return causales.get(cargo);
		
	}
	
	public static final String[][] to2DArray(){
		
		// Shared array, not a copy.
		return causales2DArray;
	}
	
}
