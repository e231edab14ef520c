/*
 * Ties four delivery destination names to one-letter codes. Unlike the status descriptors, the map
 * key is the display name and the value is the code. So getTexto("Bodega") returns "B", and each
 * row of to2DArray holds the name and then the letter.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class EntregarUnidadesDescriptor{

    // Destinos de entrega; el mapa lleva cada uno a su código de una letra
    public static final String CENTRODECOSTOS = "Centro de costos";
    public static final String PROYECTO= "Proyecto";
    public static final String TERCERO = "Tercero";
    public static final String BODEGA = "Bodega";
    /**
     * Each ID_ value is the row index in to2DArray; for example, ID_TERCERO 2 selects {Tercero,
     * T}.
     */
    public static final int ID_CENTRODECOSTOS = 0;
    public static final int ID_PROYECTO = 1;
    public static final int ID_TERCERO = 2;
    public static final int ID_BODEGA = 3;
    
    private static final Map EntregarUnidades = new HashMap(2);
    static {
          EntregarUnidades.put(CENTRODECOSTOS, "C");
          EntregarUnidades.put(PROYECTO, "P");
          EntregarUnidades.put(TERCERO, "T");
          EntregarUnidades.put(BODEGA, "B");
        }

    private static final String[][] entregarUnidades =
      new String[][] {{CENTRODECOSTOS, (String) EntregarUnidades.get(CENTRODECOSTOS)},
                    {PROYECTO, (String) EntregarUnidades.get(PROYECTO)},
                    {TERCERO, (String) EntregarUnidades.get(TERCERO)},
                    {BODEGA, (String) EntregarUnidades.get(BODEGA)}};

    /**
     * The key must match the full name exactly, including case and spaces. Both "centro de costos"
     * and "C" return null.
     */
    public static final String getTexto(String entregarUnidades) {
        return (String) EntregarUnidades.get(entregarUnidades);
    }

    public static final String[][] to2DArray() {
        return entregarUnidades;
    }

    public static final Map getEntregarUnidades() {
        return EntregarUnidades;
    }

    /**
     * Joins the name and the letter with a tilde, for example "Centro de costos~C".
     */
    public static final String getItem(String entregarUnidades) {
        return  entregarUnidades+"~"+EntregarUnidades.get(entregarUnidades);
    }
}
