/*
 * Renders JTable cell values as text, picking a format from the column class given at
 * construction. Date columns use a day-month-year pattern, and Double and Integer columns use a
 * grouped two-decimal number pattern. The constructor sets the Date pattern, and setValue, which
 * the table calls for each cell it paints, branches on the stored column class. The Class objects
 * used in these comparisons are looked up by name once and kept in static fields that all
 * instances share. For numeric columns, a value that cannot be parsed resets the attached editor
 * component to zero.
 */
package co.com.belnobex.mineros.inventarios.recibos.gui;

import co.com.belnobex.mineros.gui.MinerosValorTextfield;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.table.DefaultTableCellRenderer;

class FortmaCell2 extends DefaultTableCellRenderer {

    private static final long serialVersionUID = -1516957430275114235L;
    /**
     * The constructor sets this pattern only for Date columns; each setValue call on a Double or
     * Integer column overwrites it with the numeric pattern.
     */
    String mascara;
    Class columnClass;
    /**
     * Cast to MinerosValorTextfield when a numeric value fails to parse, so for numeric columns it
     * must be of that type.
     */
    Component editor;
    static Class cachedDateClass;
    static Class cachedDoubleClass;
    static Class cachedIntegerClass;

    public FortmaCell2(Class clazz, Component editor) {
        this.columnClass = clazz;
        this.editor = editor;

        // The first instance loads the Date class by name and stores it in the static field; later
        // constructors and setValue calls reuse it.
        Class dateClass = cachedDateClass;
        if (dateClass == null) {
            try {
                dateClass = Class.forName("java.util.Date");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            cachedDateClass = dateClass;
        }

        if (dateClass.equals(clazz)) {

            mascara = "dd-MM-yyyy";
        }
    }

    @Override
    public void setValue(Object value) {
        Class doubleClass = cachedDoubleClass;
        if (doubleClass == null) {
            try {
                doubleClass = Class.forName("java.lang.Double");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            cachedDoubleClass = doubleClass;
        }

        if (!doubleClass.equals(columnClass)) {
            Class intClass = cachedIntegerClass;
            if (intClass == null) {
                try {
                    intClass = Class.forName("java.lang.Integer");
                } catch (ClassNotFoundException exc) {
                    throw new NoClassDefFoundError(exc.getMessage());
                }
                cachedIntegerClass = intClass;
            }

            if (!intClass.equals(columnClass)) {
                Class dateClass = cachedDateClass;
                if (dateClass == null) {
                    try {
                        dateClass = Class.forName("java.util.Date");
                    } catch (ClassNotFoundException exc) {
                        throw new NoClassDefFoundError(exc.getMessage());
                    }
                    cachedDateClass = dateClass;
                }

                if (dateClass.equals(columnClass)) {

                    SimpleDateFormat sdf = new SimpleDateFormat(mascara);
                    super.setValue(((value != null) ? sdf.format(value) : null));

                }
                return;
            }
        }
        // Example: in a locale with comma grouping and a point decimal, 1234.5 shows as 1,234.50
        // and 0.5 as 0.50.
        mascara = "###,##0.00";


        DecimalFormat nf = new DecimalFormat(mascara);
        if (value instanceof String) {
            value = value.toString();
        }

        double valor = 0;

        try {
            // Going through toString accepts both Number objects and numeric strings; if parsing
            // fails, valor stays 0, so the cell shows 0.00.
            valor = Double.parseDouble(value.toString());
        } catch (Exception ex) {
            ((MinerosValorTextfield) editor).setValue(new Double(valor));
        }

        super.setValue(((value != null) ? nf.format(valor) : null));


    }

}
