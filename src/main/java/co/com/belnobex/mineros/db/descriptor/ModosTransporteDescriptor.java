package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps transport mode codes to labels. "C" stands for any mode rather than a specific one.
 */
public class ModosTransporteDescriptor {
	
	public static final String CUALQUIERA 	= "C";
	public static final String AEREO 		= "A";
	public static final String FERREO 		= "F";
	public static final String MARITIMO 	= "M";
	
	private static final Map<String, String> modoTransporte = new HashMap<String,String>(4);
	static {
	
		modoTransporte.put(CUALQUIERA, 	"Cualquiera" );
		modoTransporte.put(AEREO, 		"Aéreo" );
		modoTransporte.put(FERREO, 		"FFCC" );
		modoTransporte.put(MARITIMO, 	"Marítimo" );
		
	}
	
	
	//Array bidimensional con todos los códigos y descripciones
	private static final String[][] modoTransporte2DArray;	
	
	static{
	
		// Must run after the map block; rows follow HashMap iteration order, which is unspecified.
		modoTransporte2DArray = new String[modoTransporte.size()][];
		Iterator<String> iter = modoTransporte.keySet().iterator();
		
		for(int i = 0; iter.hasNext(); i++){
			
			String key = iter.next();
			modoTransporte2DArray[i] = new String[]{ key, modoTransporte.get(key) };
			
		}
		
	}
	
	
	
	
	/**
	 * Recupera la descripción en español según el código (definido por constante estática en esta clase)
	 * @param modo
	 * @return
	 */
	public static final String getTexto(final String modo){
		
		// Returns null for a null or unknown code, so callers must handle a missing label.
		return modoTransporte.get(modo);
		
	}
	
	/**
	 * Recupera en un array todos los codigos con las respectivas descripcones en español
	 * @return
	 */
	public static final String[][] to2DArray(){
		
		// Returns the shared array, not a copy, so callers must not modify it.
		return modoTransporte2DArray;
		
	}
	
	
	
	
}
