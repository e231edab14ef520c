/*
 * Maps the request codes DIL, PRO and TER to texts. They are exposed as a lookup, as the live map
 * and as code–text rows built from the map at class load.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class SolicitudOTDescriptor{

    public static final String DILIGENCIADO = "DIL";
    public static final String PROCESADO = "PRO";
    public static final String TERMINADO = "TER";
    
    /**
     * Each ID_ value is the row index of its code in to2DArray; for example, ID_TERMINADO 2
     * selects {TER, Terminado}.
     */
    public static final int ID_DILIGENCIADO = 0;
    public static final int ID_PROCESADO = 1;
    public static final int ID_TERMINADO = 2;
    
    private static final Map solicitudOT = new HashMap(2);
    static {
          solicitudOT.put(DILIGENCIADO, "Diligenciado");
          solicitudOT.put(PROCESADO, "Procesado");
          solicitudOT.put(TERMINADO, "Terminado");
        }

    private static final String[][] solicitudOT2DArray =
        new String[][] {{DILIGENCIADO, (String) solicitudOT.get(DILIGENCIADO)},
                    {PROCESADO, (String) solicitudOT.get(PROCESADO)},
                    {TERMINADO, (String) solicitudOT.get(TERMINADO)}};

    public static final String getTexto(String estado) {
        return (String) solicitudOT.get(estado);
    }

    public static final String[][] to2DArray() {
        return solicitudOT2DArray;
    }

    /**
     * Returns the map itself. Entries added through it are visible to getTexto but not to
     * to2DArray.
     */
    public static final Map getSolicitudOT() {
        return solicitudOT;
    }
}
