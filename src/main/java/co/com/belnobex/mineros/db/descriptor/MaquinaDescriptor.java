/*
 * Maps the machine status codes ACT, RET, REP and MAN to display texts. They are offered as a
 * lookup, as the map itself and as code–text rows built from the map at class load.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class MaquinaDescriptor{

    public static final String ACTIVO = "ACT";
    public static final String RETIRADO = "RET";
    public static final String REPARACION = "REP";
    public static final String MANTENIMIENTO = "MAN";
    
    /**
     * Each ID_ value is the row index of its code in to2DArray; for example, ID_REPARACION 2
     * selects the REP row.
     */
    public static final int ID_ACTIVO = 0;
    public static final int ID_RETIRADO = 1;
    public static final int ID_REPARACION = 2;
    public static final int ID_MANTENIMIENTO = 3;
    
    private static final Map Maquinas = new HashMap(2);
    static {
          Maquinas.put(ACTIVO, "Activo");
          Maquinas.put(RETIRADO, "Retirado");
          Maquinas.put(REPARACION, "Reparaci\u00f3n");
          Maquinas.put(MANTENIMIENTO, "Mantenimiento");
        }

    private static final String[][] Maquinas2DArray =
        new String[][] {{ACTIVO, (String) Maquinas.get(ACTIVO)},
                    {RETIRADO, (String) Maquinas.get(RETIRADO)},
                    {REPARACION, (String) Maquinas.get(REPARACION)},
                    {MANTENIMIENTO, (String) Maquinas.get(MANTENIMIENTO)}};

    public static final String getTexto(String estado) {
        return (String) Maquinas.get(estado);
    }

    public static final String[][] to2DArray() {
        return Maquinas2DArray;
    }

    /**
     * Returns the live map that getTexto reads. The rows in to2DArray are not rebuilt when the map
     * changes.
     */
    public static final Map getMaquinas() {
        return Maquinas;
    }
}
