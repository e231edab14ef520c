/*
 * Maps the four request status codes DIL, RZD, APR and CAN to their display texts. The codes and
 * texts are offered three ways: as a lookup, as code–text rows for all four codes, and as rows for
 * APR and RZD only. The static block fills the map first, and then each row array reads its texts
 * from that map when the class loads.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class AprobarRechazarOTDescriptor{

    public static final String DILIGENCIADO = "DIL";
    public static final String RECHAZADO = "RZD";
    public static final String APROBADO = "APR";
    public static final String CANCELADO = "CAN";
    public static final int ID_DILIGENCIADO = 0;
    public static final int ID_CANCELADO = 1;
    public static final int ID_APROBADO = 2;
    public static final int ID_RECHAZADO = 3;
    public static final int ID_PROCESO = 4;
    public static final int ID_TERMINADO = 5;
    public static final int ID_RECIBIDO = 6;
    
    /**
     * Java runs static initializers in the order they appear, so this map is full before the two
     * arrays below are built. If an array were declared above the static block, its text cells
     * would be null.
     */
    private static final Map detalleSolicitudOT = new HashMap(2);
    static {
          detalleSolicitudOT.put(DILIGENCIADO, "Diligenciado");
          detalleSolicitudOT.put(RECHAZADO, "Rechazado");
          detalleSolicitudOT.put(APROBADO, "Aprobado");
          detalleSolicitudOT.put(CANCELADO, "Cancelado");
        }

    private static final String[][] OTs2DArray =
        new String[][] {{DILIGENCIADO, (String) detalleSolicitudOT.get(DILIGENCIADO)},
                    {RECHAZADO, (String) detalleSolicitudOT.get(RECHAZADO)},
                    {APROBADO, (String) detalleSolicitudOT.get(APROBADO)},
                    {CANCELADO, (String) detalleSolicitudOT.get(CANCELADO)}};
    
    /**
     * Holds only the approve and reject choices, with APR first and RZD second.
     */
    private static final String[][] OTsAPRRZD2DArray =
        new String[][] {{APROBADO, (String) detalleSolicitudOT.get(APROBADO)},
                    {RECHAZADO, (String) detalleSolicitudOT.get(RECHAZADO)}};

    /**
     * Returns null for any code that is not one of the four, for example PRO.
     */
    public static final String getTexto(String estado) {
        return (String) detalleSolicitudOT.get(estado);
    }

    public static final String[][] to2DArray() {
        return OTs2DArray;
    }

    public static final String[][] oTsAPRRZD2DArray2DArray() {
        return OTsAPRRZD2DArray;
    }

    /**
     * Returns the same map that getTexto reads, not a copy. Changes made through it alter later
     * lookups but not the row arrays, which were built at class load.
     */
    public static final Map getDetalleSolicitudOT() {
        return detalleSolicitudOT;
    }
}
