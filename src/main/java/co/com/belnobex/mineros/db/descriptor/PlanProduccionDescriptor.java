/*
 * Maps the production plan codes DIL and APR to texts. They are offered as a lookup, as
 * "code~text" items, as the live map and as two row sets: one with both codes and one with APR
 * alone. Both arrays are built from the map after the static block fills it.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class PlanProduccionDescriptor{

    public static final String DILIGENCIADO = "DIL";
    public static final String APROBADO = "APR";
    /**
     * Each ID_ value is the row index in to2DArray. In to2DArrayAprobado, APR is row 0, not row 1.
     */
    public static final int ID_DILIGENCIADO = 0;
    public static final int ID_APROBADO = 1;
    
    private static final Map planProduccion = new HashMap(2);
    static {
          planProduccion.put(DILIGENCIADO, "Diligenciado");
          planProduccion.put(APROBADO, "Aprobado");
        }

    private static final String[][] planProduccion2DArray =
        new String[][] {{DILIGENCIADO, (String) planProduccion.get(DILIGENCIADO)},
                    {APROBADO, (String) planProduccion.get(APROBADO)}};
    private static final String[][] planProduccion2DArrayAprobado =
        new String[][] {{APROBADO, (String) planProduccion.get(APROBADO)}};

    public static final String getTexto(String estado) {
        return (String) planProduccion.get(estado);
    }

    /**
     * For example, getItem("APR") gives "APR~Aprobado".
     */
    public static final String getItem(String estado) {
        return  estado+"~"+planProduccion.get(estado);
    }

    public static final String[][] to2DArray() {
        return planProduccion2DArray;
    }
    public static final String[][] to2DArrayAprobado() {
        return planProduccion2DArrayAprobado;
    }

    public static final Map getPlanProduccion() {
        return planProduccion;
    }
}
