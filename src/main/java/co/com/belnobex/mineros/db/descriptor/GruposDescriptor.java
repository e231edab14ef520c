package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps single-letter group codes to Spanish labels. Codes are case-sensitive map keys.
 */
public class GruposDescriptor {
	
	public static final String CON_PAGO 		= "C";
	public static final String SIN_PAGO	 		= "F";
	
	public static final String SALIDA	 		= "E";
	public static final String LLEGADA 			= "D";
	
	//Hashmap estático con la correspondencia entre cada key y las respectivas etiquetas en español
	private static final Map<String, String> grupos = new HashMap<String,String>(4);
	static {
	
		grupos.put(CON_PAGO, 	"Con pago transporte principal" );
		grupos.put(SIN_PAGO, 	"Sin pago transporte principal" );
		grupos.put(SALIDA, 		"Salida" );
		grupos.put(LLEGADA, 	"Llegada" );
		
	}
	
	
	//Array bidimensional con todos los códigos y descripciones
	private static final String[][] grupos2DArray;	
	
	static{
	
		// Must run after the map is filled; row order comes from HashMap iteration, not from the
		// put order.
		grupos2DArray = new String[grupos.size()][];
		Iterator<String> iter = grupos.keySet().iterator();
		
		for(int i = 0; iter.hasNext(); i++){
			
			String key = iter.next();
			grupos2DArray[i] = new String[]{ key, grupos.get(key) };
			
		}
		
	}
	
	
	
	
	/**
	 * Recupera la descripción en español según el código (definido por constante estática en esta clase)
	 * @param grupo
	 * @return
	 */
	public static final String getTexto(final String grupo){
		
		// Returns null for a null or unknown code.
		return grupos.get(grupo);
		
	}
	
	
	/**
	 * Recupera en un array todos los codigos con las respectivas descripcones en español
	 * @return
	 */
	public static final String[][] to2DArray(){
		
		// Returns the shared array, not a copy; edits by a caller are seen everywhere.
		return grupos2DArray;
		
	}
	
	
	
	
}
