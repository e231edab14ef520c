/*
 * Maps the planning status codes APR, PEN and REA to their descriptions in one public map that is
 * filled once at class load.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class EstadoPlaneacionDescriptor{
    
    /**
     * The static block copies the current code and text values into this map at class load.
     * Reassigning a field such as APROBADO afterwards does not change the map's keys.
     */
    public static Map estados = new HashMap();
    public static String APROBADO = "APR";
    public static String PENDIENTE = "PEN";
    public static String REALIZADO = "REA";
    
    public static String APROBADO_DESC = "Aprobado";
    public static String PENDIENTE_DESC = "Pendiente";
    public static String REALIZADO_DESC = "Realizado";
    
    static{
        estados.put(APROBADO, APROBADO_DESC);
        estados.put(PENDIENTE, PENDIENTE_DESC);
        estados.put(REALIZADO, REALIZADO_DESC);
    }
    public static Map getEstados(){
        return estados;
    }
}
