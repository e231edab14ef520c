package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

/**
 * The labels equal the codes. NONE is a placeholder entry for no selection, paired with ID_NONE =
 * -1.
 */
public class SiNoGeneralDescriptor {

	public static final String 	NONE 	= "....";
	public static final String 	SI 	 	= "S";
	public static final String 	NO  	= "N";
	
	public static final int ID_NONE = -1;
	public static final int ID_SI   = 1;
	public static final int ID_NO   = 0;
	
	private static final Map<String, String> estados = new HashMap<String,String>(3);
	static {
	
		
		estados.put(NONE, 		NONE );
		estados.put(SI, 		SI );
		estados.put(NO, 		NO );
		
	}
	
	
	//Array bidimensional con todos los códigos y descripciones, en orden fijo
	private static final String[][] estados2DArray;	
	
	static{
	
		// Built explicitly rather than from map iteration, so the order is always NONE, NO, SI.
		estados2DArray = new String[][]{{NONE,estados.get(NONE)},{NO,estados.get(NO)},{SI,estados.get(SI)}};
		
	}
	
	
	
	
	/**
	 * Recupera la descripción en español según el código (definido por constante estática en esta clase)
	 * @param estado
	 * @return
	 */
	public static final String getTexto(final String estado){
		
		// Returns the code itself for known codes and null otherwise.
		return estados.get(estado);
		
	}
	
	
	/**
	 * Recupera en un array todos los codigos con las respectivas descripcones en español
	 * @return
	 */
	public static final String[][] to2DArray(){
		
		// The fixed order is part of the contract; callers share this same array.
		return estados2DArray;
		
	}
	
	
	
	
}
