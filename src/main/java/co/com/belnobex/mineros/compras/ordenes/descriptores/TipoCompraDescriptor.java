package co.com.belnobex.mineros.compras.ordenes.descriptores;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Lookup of purchase type codes to display text. The private constructor keeps it static-only.
 */
public class TipoCompraDescriptor implements Serializable {

    public static final String LOCAL = "L";

    public static final String NACIONAL = "N";

    public static final String INTERNACIONAL = "I";

    private TipoCompraDescriptor() {
    }

    private static final HashMap contenedorTCO;

    private static final String[][] contenedor2DArray;

    static {
        contenedorTCO = new HashMap();
        contenedorTCO.put("L", "Local");
        contenedorTCO.put("N", "Nacional");
        contenedorTCO.put("I", "Internacional");

        // The array is sized from the map before filling, so every key yields exactly one row of
        // {code, text}.
        contenedor2DArray = new String[contenedorTCO.size()][];

        Iterator iter = contenedorTCO.keySet().iterator();
        int i = 0;
        String key;
        while (iter.hasNext()) {
            key = (String) iter.next();
            // Rows come out in HashMap iteration order, not the order of the put calls.
            contenedor2DArray[i] = new String[] { key,
                    (String) contenedorTCO.get(key) };
            i++;
        }

    }

    /**
     * Returns null for a code not in the map, including null.
     */
    public static final String getTexto(String keyDescriptor) {
        return (String) contenedorTCO.get(keyDescriptor);
    }

    public static final String[][] to2DArray() {
        return contenedor2DArray;
    }
}
