package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Descriptor para indicador de estado de pertenece o autorizado por el centro de costos.
 */
public class PerteneceAutorizadoDescriptor {

	public static final String PERTENECE = "P";
	public static final String AUTORIZADO = "A";
	
	
	/**
	 * 12 is only an initial capacity; the map holds two entries.
	 */
	private static final HashMap<String,String> perteneceAutorizado = new HashMap<String, String>(12);
	
	static {
		
		perteneceAutorizado.put(PERTENECE, "Pertenece al centro de costos");
		perteneceAutorizado.put(AUTORIZADO, "Autorizado por el centro de costos");
		
	}
	
	private static final String [][] perteneceAutorizado2DArray;
	
	static {
		
		// Relies on the block above having filled the map. Rows follow HashMap order, so P is not
		// guaranteed to come first.
		perteneceAutorizado2DArray = new String[perteneceAutorizado.size()][];
		Iterator<String> iter = perteneceAutorizado.keySet().iterator();
		
		for(int i = 0; iter.hasNext(); i++){
			String key = iter.next();
			perteneceAutorizado2DArray[i] = new String[] {key, perteneceAutorizado.get(key)};
		}
	}
	
	/**
	 * Obtiene la descripción del indicador de estado (Pertenece o autorizado por el centro de costos)
	 * @param perteneceAutorizadoIndicador
	 * @return
	 */
	public static final String getTexto(final String perteneceAutorizadoIndicador ) {
	
		// Unknown codes and null give null.
		return perteneceAutorizado.get(perteneceAutorizadoIndicador);
		
	}
	
	/**
	 * Obtiene la descripción del indicador de estado en un 2D-Array
	 * @return
	 */
	public static final String[][] to2DArray(){
		
		// Returns the shared array; changes made by a caller persist for all callers.
		return perteneceAutorizado2DArray;
	}
	
	
}
