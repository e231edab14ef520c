/*
 * Holds a fixed registry of component-type names, each stored in a HashMap as its own value. A
 * static block builds the map once and copies it into a two-column array of key/value rows.
 * Lookups go by key through getTexto, and the whole table is read through to2DArray. The array is
 * filled by iterating the map, so row order follows HashMap iteration order, not declaration
 * order.
 */
package co.com.belnobex.mineros.parametrizacion;

import java.util.HashMap;
import java.util.Iterator;

public class SwingComponentsDescriptor {

    private SwingComponentsDescriptor() {
    }

    public final static String JTEXTFIELD = "JTextField";
    public final static String JCOMBOBOX = "JComboBox";
    public final static String JCHECKBOX = "JCheckBox";
    public final static String JDATECHOOSER = "JDateChooser";
    public final static String JBUTTONPOPUP = "JButtonPopup";
    public final static String COMPOSER = "JComposer";
    public final static String NONE = "none";
    private final static HashMap componentes = new HashMap();
    private final static String[][] componentes2DArray;

    static {
        componentes.put(JTEXTFIELD, JTEXTFIELD);
        componentes.put(JCOMBOBOX, JCOMBOBOX);
        componentes.put(JCHECKBOX, JCHECKBOX);
        componentes.put(JDATECHOOSER, JDATECHOOSER);
        componentes.put(JBUTTONPOPUP, JBUTTONPOPUP);
        componentes.put(COMPOSER, COMPOSER);
        componentes.put(NONE, NONE);

        // One row per map entry; the counter i runs from 0 to size-1 as the iterator visits each
        // key once.
        componentes2DArray = new String[componentes.size()][];

        Iterator iter = componentes.keySet().iterator();
        String key;
        int i = 0;

        while (iter.hasNext()) {
            key = (String) iter.next();
            componentes2DArray[i] = new String[]{key, (String) componentes.get(key)};
            i++;
        }
    }

    /**
     * Returns null for any key that is not one of the registered names.
     */
    public final static String getTexto(String keyDescriptor) {
        return (String) componentes.get(keyDescriptor);
    }

    /**
     * Every call returns the same array instance built at class load.
     */
    public final static String[][] to2DArray() {
        return componentes2DArray;
    }
}
