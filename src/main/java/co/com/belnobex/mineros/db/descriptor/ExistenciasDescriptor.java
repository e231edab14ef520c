package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the two sets of stock-level conditions for the reorder point. Each code is its own label,
 * so code and text are the same string.
 */
public class ExistenciasDescriptor {
	
	//Punto de pedido sin estado crítico-----------------------
	public static final String MAYORQUECERO					= "> 0";
	public static final String MAYOROIGUALQUECERO			= ">=0";
	public static final String IGUALALPUNTODEPEDIDO			= "= punto de pedido";
	public static final String MENORPUNTOPEDIDO				= "< al punto de pedido";
	public static final String MENORIGUALPUNTOPEDIDO		= "<= al punto de pedido";
	
	//Punto de pedido con estado crítico-----------------------
	public static final String MENORALSTOCKDESEGURIDAD 		= "< al Stock de seguridad";
	public static final String IGUALALSTOCKDESEGURIDAD 		= "= al Stock de seguridad";
	public static final String MENORIGUALALSTOCKDESEGURIDAD = "<= al Stock de seguridad";
	
	//Hashmap estático con la correspondencia entre cada key y las respectivas etiquetas en español
	//Punto de pedido sin estado crítico***************************************************************************************************************************
	private static final Map<String, String> puntoDePedidoSinEstadoCritico = new HashMap<String,String>(2);
	static {
	
		// Key and value are the same constant, so the text shown equals the stored code. The
		// initial capacity of 2 is only a sizing hint; the map grows to hold all five.
		puntoDePedidoSinEstadoCritico.put(MAYORQUECERO,					MAYORQUECERO );
		puntoDePedidoSinEstadoCritico.put(MAYOROIGUALQUECERO, 			MAYOROIGUALQUECERO );
		puntoDePedidoSinEstadoCritico.put(IGUALALPUNTODEPEDIDO, 		IGUALALPUNTODEPEDIDO );
		puntoDePedidoSinEstadoCritico.put(MENORPUNTOPEDIDO, 			MENORPUNTOPEDIDO );
		puntoDePedidoSinEstadoCritico.put(MENORIGUALPUNTOPEDIDO,		MENORIGUALPUNTOPEDIDO );
		
	}
	
	
	//Array bidimensional con todos los códigos y descripciones
	private static final String[][] puntoDePedidoSinEstadoCritico2DArray;	
	
	static{
	
		// Static blocks run in source order, so this block must stay below the one that fills the
		// map, or size() would be 0 and the array empty.
		puntoDePedidoSinEstadoCritico2DArray = new String[puntoDePedidoSinEstadoCritico.size()][];
		Iterator<String> iter = puntoDePedidoSinEstadoCritico.keySet().iterator();
		
		// HashMap iteration order is unspecified, so rows are not in the order of the put calls
		// and may change if keys are added.
		for(int i = 0; iter.hasNext(); i++){
			
			String key = iter.next();
			puntoDePedidoSinEstadoCritico2DArray[i] = new String[]{ key, puntoDePedidoSinEstadoCritico.get(key) };
			
		}
		
	}
	//**************************************************************************************************************************************************************
	
	
	//Punto de pedido con estado crítico***************************************************************************************************************************
	private static final Map<String, String> puntoDePedidoConEstadoCritico = new HashMap<String,String>(2);
	static {
	
		puntoDePedidoConEstadoCritico.put(MENORALSTOCKDESEGURIDAD,		MENORALSTOCKDESEGURIDAD );
		puntoDePedidoConEstadoCritico.put(IGUALALSTOCKDESEGURIDAD, 		IGUALALSTOCKDESEGURIDAD );
		puntoDePedidoConEstadoCritico.put(MENORIGUALALSTOCKDESEGURIDAD, MENORIGUALALSTOCKDESEGURIDAD );
		
	}
	
	
	//Array bidimensional con todos los códigos y descripciones
	private static final String[][] puntoDePedidoConEstadoCritico2DArray;	
	
	static{
	
		// Depends on the map above being filled first; same source-order rule as the first array.
		puntoDePedidoConEstadoCritico2DArray = new String[puntoDePedidoConEstadoCritico.size()][];
		Iterator<String> iter = puntoDePedidoConEstadoCritico.keySet().iterator();
		
		for(int i = 0; iter.hasNext(); i++){
			
			String key = iter.next();
			puntoDePedidoConEstadoCritico2DArray[i] = new String[]{ key, puntoDePedidoConEstadoCritico.get(key) };
			
		}
		
	}
	//**************************************************************************************************************************************************************
	
	
	
	
	/**
	 * Recupera la descripción en español según el código (definido por constante estática en esta clase)
	 * @param puntoDePedidoSinEstadoCriticoStr
	 * @return
	 */
	public static final String getTexto(final String puntoDePedidoSinEstadoCriticoStr){
		
		// Looks only in the set without critical state. Codes of the critical set, unknown codes
		// and null all return null.
		return puntoDePedidoSinEstadoCritico.get(puntoDePedidoSinEstadoCriticoStr);
		
	}
	
	
	/**
	 * Recupera en un array todos los codigos con las respectivas descripcones en español
	 * @return
	 */
	public static final String[][] puntoDePedidoSinEstadoCriticoto2DArray(){
		
		// Returns the shared array itself, so a caller that changes a row changes it for every
		// later caller.
		return puntoDePedidoSinEstadoCritico2DArray;
		
	}
	
	
	/**
	 * Recupera en un array todos los codigos con las respectivas descripcones en español
	 * @return
	 */
	public static final String[][] puntoDePedidoConEstadoCriticoto2DArray(){
		
		// Returns the shared array itself; row order follows HashMap iteration, not declaration.
		return puntoDePedidoConEstadoCritico2DArray;
		
	}
	
	
	
	
}
