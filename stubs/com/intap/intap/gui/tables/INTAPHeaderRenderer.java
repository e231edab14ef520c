// Stand-in for the framework's header renderer (com.intap.intap.gui.tables), written from its
// callers: renders a column title centered, in bold, with the look and feel's header border.
package com.intap.intap.gui.tables;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class INTAPHeaderRenderer extends JLabel implements TableCellRenderer {

    public INTAPHeaderRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
        setOpaque(true);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        JTableHeader header = table != null ? table.getTableHeader() : null;
        if (header != null) {
            setForeground(header.getForeground());
            setBackground(header.getBackground());
            setFont(header.getFont().deriveFont(Font.BOLD));
        }
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        setText(value == null ? "" : value.toString());
        return this;
    }
}
