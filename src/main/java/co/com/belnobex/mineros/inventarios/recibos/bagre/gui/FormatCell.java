/*
 * Renders JTable cells as text, based on a column class fixed at construction. Double and Integer
 * columns are parsed as numbers and shown with the pattern ###,##0.00, and java.util.Date columns
 * are shown as dd-MM-yyyy. The constructor picks the date mask, and setValue chooses the branch
 * for each cell and passes the formatted text to the superclass.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.gui.MinerosValorTextfield;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.table.DefaultTableCellRenderer;

class FormatCell extends DefaultTableCellRenderer {
    private static final long serialVersionUID = -1516957430275114235L;

    /**
     * Holds the pattern in use: the constructor sets the date pattern, and each numeric setValue
     * overwrites it with the number pattern.
     */
    String mascara;

    Class valueClass;

    /**
     * For numeric columns this must be a MinerosValorTextfield, because an unparsable value is
     * written back into it.
     */
    Component cmp;

    public FormatCell(Class clase, Component cmp) {
        this.valueClass = clase;
        this.cmp = cmp;
        // The Class objects are loaded once and cached in static fields shared by every instance.
        if (dateClass == null) {
            try {
                dateClass = Class.forName("java.util.Date");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        if (dateClass.equals(clase)) mascara = "dd-MM-yyyy";
    }

    public void setValue(Object value) {
        if (doubleClass == null) {
            try {
                doubleClass = Class.forName("java.lang.Double");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        if (integerClass == null) {
            try {
                integerClass = Class.forName("java.lang.Integer");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        if (doubleClass.equals(valueClass) || integerClass.equals(valueClass)) {
            mascara = "###,##0.00";
            DecimalFormat nf = new DecimalFormat(mascara);
            if(value instanceof String) {	
            	value = value.toString();
            }
            double valor = 0.0;
            try{
            	 // Example: "1234.5" parses to 1234.5 and shows as 1,234.50 when the locale groups
            	 // with commas. On an unparsable or null value, valor stays 0.0 and that zero is
            	 // pushed into cmp.
            	 valor = Double.parseDouble(value.toString());        	
            }catch(Exception ex){            	
            	MinerosValorTextfield mvt = (MinerosValorTextfield)this.cmp;
            	mvt.setValue(new Double(valor));           	
            }            
            // A null value leaves the cell empty; any other value shows the formatted valor, which
            // is 0.00 after a failed parse.
            super.setValue((value != null) ? nf.format(valor) : null);
            
        }else if (dateClass.equals(valueClass)) {
            // Dates use the mask set in the constructor. Other column classes reach neither branch
            // and are not passed to the superclass here.
            SimpleDateFormat sdf = new SimpleDateFormat(mascara);
            super.setValue((value != null) ? sdf.format(value) : null);
        }
    }

    static Class dateClass;

    static Class doubleClass;

    static Class integerClass;
}
