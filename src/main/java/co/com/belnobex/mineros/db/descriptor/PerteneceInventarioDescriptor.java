/*
 * Maps the inventory membership codes S and N, plus a third code, to the texts Si, No and Ninguno.
 * They are offered as a lookup, as the live map and as code–text rows.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class PerteneceInventarioDescriptor{


    public static final String SI = "S";
    public static final String NO = "N";
    /**
     * This code is two apostrophe characters, and getTexto("''") returns "Ninguno".
     */
    public static final String NINGUNO = "''";
    /**
     * Each ID_ value is the row index of its code in to2DArray; for example, ID_NINGUNO 2 selects
     * the Ninguno row.
     */
    public static final int ID_SI = 0;
    public static final int ID_NO = 1;
    public static final int ID_NINGUNO = 2;
    
    private static final Map PerteneceInvent = new HashMap(2);
    static {
          PerteneceInvent.put(SI, "Si");
          PerteneceInvent.put(NO, "No");
          PerteneceInvent.put(NINGUNO, "Ninguno");
        }

    private static final String[][] perteneceInvent2DArray =
        new String[][] {{SI, (String) PerteneceInvent.get(SI)},
                    {NO, (String) PerteneceInvent.get(NO)},
                    {NINGUNO, (String) PerteneceInvent.get(NINGUNO)}};

    public static final String getTexto(String estado) {
        return (String) PerteneceInvent.get(estado);
    }

    public static final String[][] to2DArray() {
        return perteneceInvent2DArray;
    }

    public static final Map getPerteneceInvent() {
        return PerteneceInvent;
    }
}
