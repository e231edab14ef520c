/*
 * Maps the three element codes PLA, EUS and MFI to display texts. They are offered as a lookup, as
 * "code~text" items and as code–text rows built from the map at class load.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class ElementoDescriptor{

    public static final String PLANO = "PLA";
    public static final String ESPECIFICACION = "EUS";
    public static final String MUESTRA = "MFI";
    /**
     * Each ID_ value is the row index of its code in to2DArray; for example, ID_MUESTRA 2 selects
     * {MFI, Muestra Física}.
     */
    public static final int ID_PLANO = 0;
    public static final int ID_ESPECIFICACION = 1;
    public static final int ID_MUESTRA = 2;
    private static final Map Elementos = new HashMap(2);
    static {
          Elementos.put(PLANO, "Plano");
          Elementos.put(ESPECIFICACION, "Especificación de Usuario");
          Elementos.put(MUESTRA, "Muestra Física");
        }

    private static final String[][] Elementos2DArray =
        new String[][] {{PLANO, (String) Elementos.get(PLANO)},
                    {ESPECIFICACION, (String) Elementos.get(ESPECIFICACION)},
                    {MUESTRA, (String) Elementos.get(MUESTRA)}};

    public static final String getTexto(String estado) {
        return (String) Elementos.get(estado);
    }

    /**
     * Gives items such as "EUS~Especificación de Usuario". An unknown code produces an item ending
     * in "~null".
     */
    public static final String getItem(String estado) {
        return  estado+"~"+Elementos.get(estado);
    }

    public static final String[][] to2DArray() {
        return Elementos2DArray;
    }
}
