/*
 * Maps three status codes to display texts, offering lookup by code and a {code, text} table built
 * once at class load.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import java.util.HashMap;
import java.util.Iterator;

public class SolicitudOTEncabezadoEstadosDescriptor {
    
    private SolicitudOTEncabezadoEstadosDescriptor() {
    }
    
    public static final String DILIGENCIADO 
    = "DIL";
    
    public static final String PROCESADO 
    = "PRO";
    
    public static final String TERMINADO 
    = "TER";
    
    private static final HashMap solicitudOTENCEstados
    = new HashMap();
    
    static {
        solicitudOTENCEstados.put(DILIGENCIADO, "Diligenciado");
        solicitudOTENCEstados.put(PROCESADO, "Procesado");
        solicitudOTENCEstados.put(TERMINADO, "Terminado");        
    }
    
    /**
     * Must follow the filling block: static initializers run in source order, so size() is 3 here.
     * Placed above it, the array would be empty and the loop would throw at class load.
     */
    private static final String[][] contenedor2DArray 
    = new String[solicitudOTENCEstados.size()][];
    
    static {
        int i = 0;
        // Row order follows HashMap iteration, not insertion order.
        for (Iterator iter = solicitudOTENCEstados.keySet().iterator(); iter.hasNext();) {
            String key = (String) iter.next();
            contenedor2DArray[i] = new String[] { key, 
                    (String) solicitudOTENCEstados.get(key) };
            i++;
        }
    }
    
    /**
     * Returns null for an unknown code.
     */
    public static final String getTexto(String keyDescriptor) {
    	return (String) solicitudOTENCEstados.get(keyDescriptor);
	}
    
    public static final String[][] to2DArray() {
        return contenedor2DArray;
    }

}
