/*
 * Provides two weekday lookups: Spanish three-letter codes to Spanish day names, and English
 * three-letter abbreviations to the Spanish codes. To get a Spanish name from an English
 * abbreviation, pass the result of getTextoDeInglesAEspañol to getTexto; for example, "Wed" gives
 * "MIE" and then "Miercoles". Both maps are filled in static blocks at class load. The row array
 * sits between them and depends only on the first.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class DiasDeLaSemanaDescriptor{

    public static final String LUNES = "LUN";
    public static final String MARTES = "MAR";
    public static final String MIERCOLES = "MIE";
    public static final String JUEVES = "JUE";
    public static final String VIERNES = "VIE";
    public static final String SABADO = "SAB";
    public static final String DOMINGO = "DOM";
    
    public static final String MONDAY = "Mon";
    public static final String TUESDAY = "Tue";
    public static final String WEDNESDAY = "Wed";
    public static final String THURSDAY = "Thu";
    public static final String FRIDAY = "Fri";
    public static final String SATURDAY = "Sat";
    public static final String SUNDAY = "Sun";
    
    /**
     * Keys are the Spanish codes, and the day names carry no accents, as in "Miercoles".
     */
    private static final Map diasDeLaSemana = new HashMap(2);
    static {
          diasDeLaSemana.put(LUNES, "Lunes");
          diasDeLaSemana.put(MARTES, "Martes");
          diasDeLaSemana.put(MIERCOLES, "Miercoles");
          diasDeLaSemana.put(JUEVES, "Jueves");
          diasDeLaSemana.put(VIERNES, "Viernes");
          diasDeLaSemana.put(SABADO, "Sabado");
          diasDeLaSemana.put(DOMINGO, "Domingo");
        }

    // Cada fila lleva el texto primero y el código después
    private static final String[][] diasDeLaSemana2DArray =
        new String[][] {{(String) diasDeLaSemana.get(LUNES), LUNES},
                    {(String) diasDeLaSemana.get(MARTES), MARTES},
                    {(String) diasDeLaSemana.get(MIERCOLES), MIERCOLES},
                    {(String) diasDeLaSemana.get(JUEVES), JUEVES},
                    {(String) diasDeLaSemana.get(VIERNES), VIERNES},
                    {(String) diasDeLaSemana.get(SABADO), SABADO},
                    {(String) diasDeLaSemana.get(DOMINGO), DOMINGO}};
    
    // Abreviatura inglesa del día -> código en español
    private static final Map deInglesAEspañol = new HashMap(2);
    static {
          deInglesAEspañol.put(MONDAY, LUNES);
          deInglesAEspañol.put(TUESDAY, MARTES);
          deInglesAEspañol.put(WEDNESDAY, MIERCOLES);
          deInglesAEspañol.put(THURSDAY, JUEVES);
          deInglesAEspañol.put(FRIDAY, VIERNES);
          deInglesAEspañol.put(SATURDAY, SABADO);
          deInglesAEspañol.put(SUNDAY, DOMINGO);
        }

    /**
     * Takes a Spanish code such as "SAB". An English abbreviation such as "Sat" finds nothing and
     * returns null.
     */
    public static final String getTexto(String estado) {
        return (String) diasDeLaSemana.get(estado);
    }

    /**
     * Rows run from Monday to Sunday, so row 0 holds Lunes and row 6 holds Domingo.
     */
    public static final String[][] to2DArray() {
        return diasDeLaSemana2DArray;
    }

    /**
     * Returns the map that getTexto uses, not a copy, so any change made through it alters later
     * lookups.
     */
    public static final Map getDiasDeLaSemana() {
        return diasDeLaSemana;
    }

    /**
     * Returns a Spanish code, not a day name. Keys must match case exactly, so "Mon" gives "LUN"
     * while "MON" or "mon" gives null.
     */
    public static final String getTextoDeInglesAEspañol(String dia) {
        return (String) deInglesAEspañol.get(dia);
    }
}
