/*
 * Maps four work-order type codes to display texts, with lookup by code and a table of rows built
 * once at class load.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import java.util.HashMap;
import java.util.Iterator;

public class SolicitudOTTiposOTDescriptor {
    
    private SolicitudOTTiposOTDescriptor() {
    }
    
    public static final String METALURGIA 
    = "1";
    
    public static final String PROYECTO 
    = "2";
    
    public static final String FUNDICION
    = "3";
    
    public static final String SOLIDIFICACION 
    = "4";
    
    private static final HashMap contenedor
    = new HashMap();
    
    static {
        contenedor.put(METALURGIA, "OT Metalurgia");
        contenedor.put(PROYECTO, "OT Proyecto");
        contenedor.put(FUNDICION, "OT Fundición");
        contenedor.put(SOLIDIFICACION, "OT Solidificación");        
    }
    
    /**
     * Sized from the map, so it must stay after the filling block, since static initializers run
     * top to bottom.
     */
    private static final String[][] contenedor2DArray 
    = new String[contenedor.size()][];
    
    static {
        int i = 0;
        for (Iterator iter = contenedor.keySet().iterator(); iter.hasNext();) {
            String key = (String) iter.next();
            // Rows are {text, code}, the reverse of the status descriptor, and their order follows
            // HashMap iteration.
            contenedor2DArray[i] = new String[] { 
                    (String) contenedor.get(key), key };
            i++;
        }
    }
    
    public static final String getTexto(String keyDescriptor) {
        return (String) contenedor.get(keyDescriptor);
    }
    
    /**
     * Returns the same array instance on every call, so a change made by one caller is seen by
     * all.
     */
    public static final String[][] to2DArray() {
        return contenedor2DArray;
    }

}
