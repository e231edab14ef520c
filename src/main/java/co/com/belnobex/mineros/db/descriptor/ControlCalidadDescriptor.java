/*
 * Maps the quality control codes PEN, APR and REC to their texts. They are offered as a lookup, as
 * "code~text" items and as code–text rows built from the map at class load.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class ControlCalidadDescriptor{

    public static final String PENDIENTE = "PEN";
    public static final String APROBADO = "APR";
    /**
     * Here REC means rejection. Other descriptors use RZD for a rejection and REC for Recibido.
     */
    public static final String RECHAZADO = "REC";
    /**
     * Each ID_ value is the row index of its code in to2DArray; for example, ID_RECHAZADO 2
     * selects {REC, Rechazado}.
     */
    public static final int ID_PENDIENTE = 0;
    public static final int ID_APROBADO = 1;
    public static final int ID_RECHAZADO = 2;
    private static final Map ControlCalidad = new HashMap(2);
    static {
          ControlCalidad.put(PENDIENTE, "Pendiente");
          ControlCalidad.put(APROBADO, "Aprobado");
          ControlCalidad.put(RECHAZADO, "Rechazado");
        }

    private static final String[][] ControlCalidad2DArray =
        new String[][] {{PENDIENTE, (String) ControlCalidad.get(PENDIENTE)},
                    {APROBADO, (String) ControlCalidad.get(APROBADO)},
                    {RECHAZADO, (String) ControlCalidad.get(RECHAZADO)}};

    public static final String getTexto(String estado) {
        return (String) ControlCalidad.get(estado);
    }

    /**
     * Joins the code and text with a tilde, for example "APR~Aprobado". An unknown code produces
     * that code followed by "~null".
     */
    public static final String getItem(String estado) {
        return  estado+"~"+ControlCalidad.get(estado);
    }

    public static final String[][] to2DArray() {
        return ControlCalidad2DArray;
    }
}
