// Stand-in for the framework's cell renderer (com.intap.intap.gui.tables), written from its
// callers: a table cell renderer that shades every other row and right-aligns numbers.
package com.intap.intap.gui.tables;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class INTAPCellRenderer extends DefaultTableCellRenderer {

    private static final Color FILA_PAR = Color.WHITE;
    private static final Color FILA_IMPAR = new Color(232, 238, 247);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setHorizontalAlignment(value instanceof Number ? SwingConstants.RIGHT : SwingConstants.LEFT);
        if (!isSelected) {
            setBackground(row % 2 == 0 ? FILA_PAR : FILA_IMPAR);
            setForeground(table.getForeground());
        }
        return this;
    }
}
