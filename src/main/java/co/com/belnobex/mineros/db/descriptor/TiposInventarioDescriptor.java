/*
 * Maps four two-letter inventory-type codes to labels and derives a {code, label} row array from
 * that map at class load; lookups read the map and listings return the prebuilt array.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;

public class TiposInventarioDescriptor {

	public static final String SEMESTRAL = "SE";
	public static final String AGRUPACION = "AG";
	public static final String UBICACION = "UB";
	public static final String CONSUMO = "CO";

	private static final HashMap<String, String> tiposInventario = new HashMap<String, String>();
	
	static {
		
		tiposInventario.put(SEMESTRAL, "Inv. Semestral");
		tiposInventario.put(AGRUPACION, "Inv. por agrupación (grupo, subgrupo)");
		tiposInventario.put(UBICACION, "Inv. por ubicación (localización)");
		tiposInventario.put(CONSUMO, "Inv. por consumo");

	}

	private static final String[][] tiposInventario2DArray;
	
	static {
		
		tiposInventario2DArray = new String[tiposInventario.size()][];
		Iterator<String> iter = tiposInventario.keySet().iterator();
		
		// Rows come out in HashMap iteration order, which need not match the put order above.
		for (int i = 0; iter.hasNext(); i++) {
			
			String key = iter.next();
			tiposInventario2DArray[i] = new String[]{ key, tiposInventario.get(key) };
			
		}
		
	}
	
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private TiposInventarioDescriptor(){ }
	
	public static final String getTexto(String keyTipoInventario){
		
		// A null or unknown key gives null.
		return tiposInventario.get(keyTipoInventario);
		
	}
	
	public static final String[][] to2DArray(){
		
		return tiposInventario2DArray;
		
	}
	
	
	
}
