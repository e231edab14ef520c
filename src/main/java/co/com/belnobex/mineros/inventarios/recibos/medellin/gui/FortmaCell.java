/*
 * Renders table cells as formatted text based on the column's declared value class: Double or
 * Integer columns become two-decimal strings with grouping, and Date columns become day-month-year
 * text. The constructor fixes the date pattern, and setValue picks its branch from the stored
 * class, not from the runtime type of the value. The Class fields are static and loaded lazily, so
 * every instance shares them.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui;

import co.com.belnobex.mineros.gui.MinerosValorTextfield;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.table.DefaultTableCellRenderer;

class FortmaCell extends DefaultTableCellRenderer { 
	 
	private static final long serialVersionUID = -1516957430275114235L;
	String mascara;
    Class valueClass;    
    Component component;
    
    static Class dateClass;
    static Class doubleClass;
    static Class integerClass;
    
    public FortmaCell(Class valueClass, Component component) {
        this.valueClass=valueClass;
        this.component = component;
        if (dateClass == null) {
			try {
				dateClass = Class.forName("java.util.Date");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}        
        // Only Date columns get a pattern here; numeric columns set theirs in setValue.
        if (dateClass.equals(valueClass)) {
        	mascara="dd-MM-yyyy";
        }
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
        // In the number branch the value is parsed from its text, so 1234.5 shows as 1,234.50,
        // with separators following the default locale. Text that does not parse shows 0.00.
        if (doubleClass.equals(valueClass) || integerClass.equals(valueClass)) {
            mascara="###,##0.00";
            DecimalFormat nf = new DecimalFormat(mascara);
            if (value instanceof String) {
            	value = value.toString();
			}            
            double valor = 0;
            try {
				valor = Double.parseDouble(value.toString());
			} catch (Exception ex) {
				valor = 0;
			}
            // A null value makes parsing fail inside the try, and the cell then gets null instead
            // of 0.00.
            super.setValue(value !=null ? nf.format(valor):null);            
        } else {
        	if (dateClass == null) {
				try {
					dateClass = Class.forName("java.util.Date");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
        	if (dateClass.equals(valueClass)) {
	        	SimpleDateFormat sdf = new SimpleDateFormat(mascara);
	            super.setValue(value !=null?sdf.format(value):null);
        	}
        }
    }   
}
