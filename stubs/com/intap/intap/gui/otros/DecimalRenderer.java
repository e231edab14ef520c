/*
 * Stand-in for the missing framework class com.intap.intap.gui.otros.DecimalRenderer: a table
 * cell renderer that shows numbers (or numeric text) with a DecimalFormat pattern, right aligned.
 */
package com.intap.intap.gui.otros;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class DecimalRenderer extends DefaultTableCellRenderer {

	private final DecimalFormat formato;

	/** Two decimals with thousands grouping. */
	public DecimalRenderer() {
		this("#,##0.00");
	}

	public DecimalRenderer(String patron) {
		formato = new DecimalFormat(patron);
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	protected void setValue(Object value) {
		setText(formatear(formato, value));
	}

	/** Formats a Number or numeric text; anything else is shown as it is. */
	static String formatear(DecimalFormat formato, Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof Number) {
			return formato.format(value);
		}
		String texto = value.toString().trim();
		try {
			return formato.format(new BigDecimal(texto));
		} catch (NumberFormatException e) {
			return texto;
		}
	}
}
