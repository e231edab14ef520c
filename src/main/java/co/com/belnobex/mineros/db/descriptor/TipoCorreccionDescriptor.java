/*
 * Maps the entry code "E" and exit code "S" to labels and exposes them as a lookup, a code~label
 * item, a two-column array and the raw map, all built once in the static block.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class TipoCorreccionDescriptor {

	public static final String ENTRADA = "E";
	public static final String SALIDA  = "S";
	
	public static final int ID_ENTRADA = 0;
	public static final int ID_SALIDA = 1;
	
	private static final Map TipoCorreccion;
	private static final String[][] tipoCorreccion;
	
	static{
		
		TipoCorreccion = new HashMap( 2 );
		TipoCorreccion.put(ENTRADA,"Entrada");
		TipoCorreccion.put(SALIDA,"Salida");
				
		tipoCorreccion = 
			new String[][]{
				{ENTRADA,(String)TipoCorreccion.get(ENTRADA)},
				{SALIDA,(String)TipoCorreccion.get(SALIDA)},
			};
	}
	
	public static final String getTexto(final String tipoCorreccion)
	{
		return (String)TipoCorreccion.get(tipoCorreccion);
	}
	
	public static final String[][] to2DArray()
	{
		// Returns the shared array itself, so a change made through it is seen by every later
		// caller.
		return tipoCorreccion;
	}

	
	public static final Map getTipoCorreccion()
	{
		return TipoCorreccion;
	}
	
	
	public static final String getItem(final String tipoCorreccion)
	{
		// For "S" this builds "S~Salida"; a code not in the map yields the code followed by
		// "~null".
		return (new StringBuffer(String.valueOf(tipoCorreccion))).append("~").append((String)TipoCorreccion.get(tipoCorreccion)).toString();
	}
}
