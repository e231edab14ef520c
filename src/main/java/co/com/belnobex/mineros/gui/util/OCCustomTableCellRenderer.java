/*
 * Table renderer that shades cells by comparing each row's values in columns 24 and 35, and gives
 * every cell a plain 11-point Tahoma font in black.
 */
package co.com.belnobex.mineros.gui.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 *
 * Méotodos para pintar Cells de acuerdo a la información ingresada.
 */

@SuppressWarnings("serial")
public class OCCustomTableCellRenderer extends DefaultTableCellRenderer
{

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Non-string values keep the background the superclass chose.
		if (value instanceof String)
		{
			String amount = (String) value;
			if (table.getColumnCount() > 0 && table.getRowCount() > 0)
			{
				// When the cell's text equals the other column's trimmed value, columns 24 and 35
				// turn light gray; when the two values match, columns 2 and 3 turn orange.
				// Example: "5" in both 24 and 35 gives gray there and orange in 2 and 3. The table
				// needs at least 36 columns and non-null values in 24 and 35.
				if (column == 24 && amount.equals(table.getValueAt(row, 35).toString().trim()))
					cell.setBackground(Color.LIGHT_GRAY);
				else if (column == 35 && amount.equals(table.getValueAt(row, 24).toString().trim()))
					cell.setBackground(Color.LIGHT_GRAY);
				else if (column == 2 && table.getValueAt(row, 24).toString().trim().equals(table.getValueAt(row, 35).toString().trim()))
					cell.setBackground(Color.ORANGE);
				else if (column == 3 && table.getValueAt(row, 24).toString().trim().equals(table.getValueAt(row, 35).toString().trim()))
					cell.setBackground(Color.ORANGE);
				else
					cell.setBackground(Color.WHITE);
			}
		}
		cell.setFont(new Font("Tahoma", Font.PLAIN, 11));
		cell.setForeground(Color.BLACK);
		return cell;
	}
}
