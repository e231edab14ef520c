/*
 * Negotiation types N, C and P with their display text, kept in public static maps going both
 * ways. contenedor maps code to text for getTexto, and contenedorInv maps text to code for getKey.
 * A {code, text} array is built once from contenedor.
 */
package co.com.belnobex.mineros.compras.solicitudes.descriptores;

import java.util.HashMap;
import java.util.Iterator;

public class SolicitudCOTipoNegociacionDescriptor {

	public static final String NORMAL = "N";
	public static final String CONSIGNACION = "C";
	public static final String PLAN_DE_ENTREGA = "P";
	
	private SolicitudCOTipoNegociacionDescriptor() {
	}
	
    public final static  HashMap contenedor = new HashMap();
    public final static HashMap contenedorInv;
    public final static String[][] contenedor2DArray;
    
    static {
        // These keys must match the constants above, and contenedorInv must hold the same pairs
        // reversed, or getKey and getTexto will disagree.
        contenedor.put("N","Normal");
        contenedor.put("C","Consignación");
        contenedor.put("P","Plan de entrega");
        
        contenedorInv = new HashMap();
        contenedorInv.put("Normal","N");
        contenedorInv.put("Consignación","C");
        contenedorInv.put("Plan de entrega","P");
        
        contenedor2DArray = new String[contenedor.size()][];
        int i=0;
        for (Iterator iter = contenedor.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			contenedor2DArray[i] = new String[] {key,(String)contenedor.get(key)};
			i++;

		}		
    }
    
    public final static  String getTexto(String keyDescriptor) {
	    return (String)contenedor.get(keyDescriptor);
    }
    
    /**
     * The text must match exactly, accent included, as in "Consignación"; any other text returns
     * null.
     */
    public final static  String getKey(String textoDescriptor) {
	    return (String)contenedorInv.get(textoDescriptor);
    }
    
    public final static String[][] to2DArray() {
    	// Returns the shared array itself, and its row order follows HashMap iteration.
    	return contenedor2DArray;
    }
}
