/*
 * Stand-in for the missing framework class com.intap.intap.gui.otros.JDateChooserCellEditor: a
 * table cell editor that edits the cell with a JDateChooser.
 */
package com.intap.intap.gui.otros;

import java.awt.Component;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class JDateChooserCellEditor extends AbstractCellEditor implements TableCellEditor {

	private final JDateChooser dateChooser = new JDateChooser();
	private final boolean comoTexto;

	/**
	 * @param comoTexto true: the edited value is the text yyyy-MM-dd ("" when empty);
	 *                  false: it is a java.util.Date (null when empty)
	 */
	public JDateChooserCellEditor(boolean comoTexto) {
		this.comoTexto = comoTexto;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		if (value instanceof Date) {
			dateChooser.setDate((Date) value);
		} else {
			dateChooser.setDateString(value == null ? "" : value.toString());
		}
		return dateChooser;
	}

	public Object getCellEditorValue() {
		if (comoTexto) {
			return dateChooser.getDateyyyymmddFormatDate();
		}
		return dateChooser.getDate();
	}

	/** A typed text that is not a date keeps the cell in edit mode. */
	public boolean stopCellEditing() {
		if (!dateChooser.isEmpty() && !dateChooser.isDateValid()) {
			return false;
		}
		return super.stopCellEditing();
	}
}
