/*
 * Holds the seven status codes of a request detail, from DIL to REC, with their display texts. The
 * static block fills the map first. The row array is then built from the map in the same
 * seven-code order, and getTexto, getItem and getDetalleSolicitudOT all read that one map.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class DetalleSolicitudOTDescriptor{

    public static final String DILIGENCIADO = "DIL";
    public static final String CANCELADO = "CAN";
    public static final String APROBADO = "APR";
    public static final String RECHAZADO = "RZD";
    public static final String PROCESO = "PRO";
    public static final String TERMINADO = "TER";
    /**
     * REC here means Recibido, while ControlCalidadDescriptor uses REC for Rechazado.
     */
    public static final String RECIBIDO = "REC";
    /**
     * Each ID_ value equals the row index of its code in to2DArray; for example, ID_PROCESO 4
     * selects {PRO, Proceso}.
     */
    public static final int ID_DILIGENCIADO = 0;
    public static final int ID_CANCELADO = 1;
    public static final int ID_APROBADO = 2;
    public static final int ID_RECHAZADO = 3;
    public static final int ID_PROCESO = 4;
    public static final int ID_TERMINADO = 5;
    public static final int ID_RECIBIDO = 6;
    
    private static final Map detalleSolicitudOT = new HashMap(2);
    static {
          detalleSolicitudOT.put(DILIGENCIADO, "Diligenciado");
          detalleSolicitudOT.put(CANCELADO, "Cancelado");
          detalleSolicitudOT.put(APROBADO, "Aprobado");
          detalleSolicitudOT.put(RECHAZADO, "Rechazado");
          detalleSolicitudOT.put(PROCESO, "Proceso");
          detalleSolicitudOT.put(TERMINADO, "Terminado");
          detalleSolicitudOT.put(RECIBIDO, "Recibido");
        }

    private static final String[][] OTs2DArray =
        new String[][] {{DILIGENCIADO, (String) detalleSolicitudOT.get(DILIGENCIADO)},
                    {CANCELADO, (String) detalleSolicitudOT.get(CANCELADO)},
                    {APROBADO, (String) detalleSolicitudOT.get(APROBADO)},
                    {RECHAZADO, (String) detalleSolicitudOT.get(RECHAZADO)},
                    {PROCESO, (String) detalleSolicitudOT.get(PROCESO)},
                    {TERMINADO, (String) detalleSolicitudOT.get(TERMINADO)},
                    {RECIBIDO, (String) detalleSolicitudOT.get(RECIBIDO)}};

    public static final String getTexto(String estado) {
        return (String) detalleSolicitudOT.get(estado);
    }

    /**
     * Builds "code~text", for example "TER~Terminado". For a code missing from the map, string
     * concatenation makes the text part "null".
     */
    public static final String getItem(String estado) {
        return  estado+"~"+detalleSolicitudOT.get(estado);
    }

    /**
     * Returns the shared array itself, so a write into one of its rows is seen by every later
     * caller.
     */
    public static final String[][] to2DArray() {
        return OTs2DArray;
    }

    /**
     * Returns the live map, not a copy. Entries added through it are found by getTexto and
     * getItem, but they never appear in to2DArray.
     */
    public static final Map getDetalleSolicitudOT() {
        return detalleSolicitudOT;
    }
}
