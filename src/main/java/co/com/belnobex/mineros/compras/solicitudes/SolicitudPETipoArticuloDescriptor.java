/*
 * Holds five article-type codes with their display texts in two maps, one text-to-code and one
 * code-to-text, filled together in one static block. getTexto and getKey each read one map, and
 * to2DArray returns {text, code} rows built at class load from the code-to-text map.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import java.util.HashMap;
import java.util.Iterator;

public class SolicitudPETipoArticuloDescriptor {
    
    private SolicitudPETipoArticuloDescriptor() {
    }
    
    public static final String INVENTARIO
    = "INV";
    
    public static final String NUEVO 
    = "NUE";
    
    public static final String COMPRA_ACTIVADA 
    ="CAC";
    
    public static final String COMPRA_GASTO 
    = "CGA";
    
    public static final String SERVICIO 
    = "SER";
    
    /**
     * Keys are exact display texts, so getKey needs case and spacing to match: "Compra gasto"
     * gives CGA while "compra gasto" gives null.
     */
    private static final HashMap contenedorTipoArticulo
    = new HashMap();
    
    private static final HashMap contenedorTipoArticuloByKey
    = new HashMap();
    
    static {
        contenedorTipoArticulo.put("Inventario", INVENTARIO);
        contenedorTipoArticulo.put("Nuevo", NUEVO);
        contenedorTipoArticulo.put("Compra activada", COMPRA_ACTIVADA);
        contenedorTipoArticulo.put("Compra gasto", COMPRA_GASTO);
        contenedorTipoArticulo.put("Servicio", SERVICIO);        

        // Must mirror the entries above. Adding a type to only one map breaks the round trip
        // getKey(getTexto(code)).
        contenedorTipoArticuloByKey.put(INVENTARIO, "Inventario");
        contenedorTipoArticuloByKey.put(NUEVO, "Nuevo");
        contenedorTipoArticuloByKey.put(COMPRA_ACTIVADA, "Compra activada");
        contenedorTipoArticuloByKey.put(COMPRA_GASTO, "Compra gasto");
        contenedorTipoArticuloByKey.put(SERVICIO, "Servicio");
    }
    
    /**
     * Placed after the filling block so that size() is 5. Row order follows HashMap iteration.
     */
    private static final String[][] contenedor2DArray 
    = new String[contenedorTipoArticuloByKey.size()][];
    
    static {
        int i = 0;
        for (Iterator iter = contenedorTipoArticuloByKey.keySet().iterator(); iter.hasNext();) {
            String key = (String) iter.next();
            contenedor2DArray[i] = new String[] { 
                    (String) contenedorTipoArticuloByKey.get(key), key };
            i++;
        }
    }
    
    public static final String getTexto(String keyDescriptor) {
        return (String) contenedorTipoArticuloByKey.get(keyDescriptor);
    }
    
    public static final String getKey(String textDescriptor) {
        return (String) contenedorTipoArticulo.get(textDescriptor);
    }
    
    public static final String[][] to2DArray() {
        return contenedor2DArray;
    }

}
