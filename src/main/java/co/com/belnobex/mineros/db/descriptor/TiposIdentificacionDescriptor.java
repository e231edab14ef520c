package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Identification document type codes with their labels.
 */
public class TiposIdentificacionDescriptor {

	//Constantes de la clase
	public static final String CEDULA 				= "C";
	public static final String NIT 					= "A";
	public static final String EXTRANJERIA 			= "E";
	public static final String TARJETA_IDENTIDAD 	= "T";
	public static final String OTRO 				= "O";
	
	//Map con tiposIdentificacion
	private static final Map<String, String> tiposIdentificacion = new HashMap<String,String>(2);
	static {
	
		// Initial capacity 2 is only a hint; the map resizes to hold all five entries.
		tiposIdentificacion.put(CEDULA, 			"Cédula" );
		tiposIdentificacion.put(NIT, 				"Nit" );
		tiposIdentificacion.put(EXTRANJERIA, 		"Extranjería" );
		tiposIdentificacion.put(TARJETA_IDENTIDAD, 	"Tarjeta de Identidad" );
		tiposIdentificacion.put(OTRO, 				"Otro" );
		
	}
	
	
	//Array bidimensional con todos los códigos y descripciones
	private static final String[][] tiposIdentificacion2DArray;	
	
	static{
	
		// Must run after the map is filled, or the array would be empty. Row order follows HashMap
		// iteration.
		tiposIdentificacion2DArray = new String[tiposIdentificacion.size()][];
		Iterator<String> iter = tiposIdentificacion.keySet().iterator();
		
		for(int i = 0; iter.hasNext(); i++){
			
			String key = iter.next();
			tiposIdentificacion2DArray[i] = new String[]{ key, tiposIdentificacion.get(key) };
			
		}
		
	}
	
	
	
	
	/**
	 * Recupera la descripción en español según el código (definido por constante estática en esta clase)
	 * @param tiposIdentificacionStr
	 * @return
	 */
	public static final String getTexto(final String tiposIdentificacionStr){
		
		// Null or an unknown code gives null.
		return tiposIdentificacion.get(tiposIdentificacionStr);
		
	}
	
	
	/**
	 * Recupera en un array todos los codigos con las respectivas descripcones en español
	 * @return
	 */
	public static final String[][] to2DArray(){
		
		// Returns the shared array; any change by a caller is visible to all other callers.
		return tiposIdentificacion2DArray;
		
	}
	
}
