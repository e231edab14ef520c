/*
 * Stand-in for the missing framework class com.intap.intap.gui.otros.CurrencyRenderer: a table
 * cell renderer that shows money values as "$ 1,234.50", right aligned.
 */
package com.intap.intap.gui.otros;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class CurrencyRenderer extends DefaultTableCellRenderer {

	private final DecimalFormat formato = new DecimalFormat("$ #,##0.00");

	public CurrencyRenderer() {
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	protected void setValue(Object value) {
		setText(DecimalRenderer.formatear(formato, value));
	}
}
