/*
 * Maps the five responsible-party codes to display labels and, once at class load, builds a
 * code/label pair array from that map; getTexto looks up one label and to2DArray hands out the
 * pair array.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResponsablesDescriptor {
	
	public static final String VENDEDOR				= "V";
	public static final String COMPRADOR 			= "C";
	public static final String VENDEDOR_PARCIAL		= "VP";
	public static final String COMPRADOR_PARCIAL	= "CP";
	public static final String AMBOS_PARCIAL		= "AP";
	
	private static final Map<String, String> responsables = new HashMap<String,String>(5);
	
	static {
	
		responsables.put(VENDEDOR, 				"Vendedor" );
		responsables.put(COMPRADOR, 			"Comprador" );
		responsables.put(VENDEDOR_PARCIAL, 		"Vendedor Parcial" );
		responsables.put(COMPRADOR_PARCIAL, 	"Comprador Parcial" );
		responsables.put(AMBOS_PARCIAL, 		"Comprador Parcial y Vendedor Parcial" );
		
	}
	
	
	//Array bidimensional con todas las descripciones
	private static final String[][] responsables2DArray;	
	
	static{
	
		// Runs after the map's static block because static initializers execute in textual order;
		// sized from size() so each of the five keys fills exactly one row.
		responsables2DArray = new String[responsables.size()][];
		Iterator<String> iter = responsables.keySet().iterator();
		
		for(int i = 0; iter.hasNext(); i++){
			
			String key = iter.next();
			responsables2DArray[i] = new String[]{ key, responsables.get(key) };
			
		}
		
	}
	
	
	/**
	 * Recupera la descripción de responsables
	 * @return
	 */
	public static final String getTexto( final String grupo){
		
		// An unknown code or null yields null.
		return responsables.get(grupo);
		
	}
	
	/**
	 * Recupera en un array todos los codigos con las respectivas descripciones
	 * @return
	 */
	public static final String[][] to2DArray(){
		
		// Every call returns the same array instance.
		return responsables2DArray;
		
	}
	
	
	
}
