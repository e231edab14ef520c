/*
 * Maps the two choices "Solo una" and "Varias" to display texts that are identical to the codes,
 * so getTexto("Varias") returns "Varias". The rows and the map are built at class load.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class OTSxUnidadSolicitadaDescriptor{


    public static final String SOLOUNA = "Solo una";
    public static final String VARIAS = "Varias";
    /**
     * Each ID_ value is the row index in to2DArray: 0 for Solo una and 1 for Varias.
     */
    public static final int ID_SOLOUNA = 0;
    public static final int ID_VARIAS = 1;
    
    private static final Map OTSxUnidadSolicitada = new HashMap(2);
    static {
          OTSxUnidadSolicitada.put(SOLOUNA, "Solo una");
          OTSxUnidadSolicitada.put(VARIAS, "Varias");
        }

    private static final String[][] OTSxUnidadSolicitada2DArray =
        new String[][] {{SOLOUNA, (String) OTSxUnidadSolicitada.get(SOLOUNA)},
                    {VARIAS, (String) OTSxUnidadSolicitada.get(VARIAS)}};

    public static final String getTexto(String estado) {
        return (String) OTSxUnidadSolicitada.get(estado);
    }

    public static final String[][] to2DArray() {
        return OTSxUnidadSolicitada2DArray;
    }

    /**
     * Returns the same map that getTexto reads, not a copy.
     */
    public static final Map getSolicitudOT() {
        return OTSxUnidadSolicitada;
    }
}
