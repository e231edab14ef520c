// Stand-in for the framework's table (com.intap.intap.gui.tables), written from its callers: a
// JTable whose cells are read and written by column title, that sizes its columns to their
// contents and hands back the selected rows as maps of column title to value.
package com.intap.intap.gui.tables;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class IntapTable extends JTable {

    /** Rows looked at when sizing a column to its contents. */
    private static final int FILAS_MEDIDAS = 500;

    public IntapTable() {
        super();
    }

    public IntapTable(TableModel model) {
        super(model);
    }

    /** Model column whose title is nombre (exact, else ignoring case and blanks); -1 when none. */
    private int columnaModelo(String nombre) {
        TableModel m = getModel();
        for (int c = 0; c < m.getColumnCount(); c++) {
            if (m.getColumnName(c).equals(nombre)) {
                return c;
            }
        }
        for (int c = 0; c < m.getColumnCount(); c++) {
            if (nombre != null && m.getColumnName(c).trim().equalsIgnoreCase(nombre.trim())) {
                return c;
            }
        }
        return -1;
    }

    /** Index of the column titled nombre; -1 when the table has no such column. */
    public int getColIndexByName(String nombre) {
        return columnaModelo(nombre);
    }

    /** Text of the value at the given row in the column titled nombre (hidden columns included). */
    public String getValueByColName(int fila, String nombre) {
        int c = columnaModelo(nombre);
        if (c < 0) {
            return null;
        }
        Object v = getModel().getValueAt(convertRowIndexToModel(fila), c);
        return v == null ? null : v.toString();
    }

    public void setValueByColName(Object valor, int fila, String nombre) {
        int c = columnaModelo(nombre);
        if (c >= 0) {
            getModel().setValueAt(valor, convertRowIndexToModel(fila), c);
        }
    }

    /** Each selected row as a map from column title to value. */
    public ArrayList getSelectionArray() {
        ArrayList<HashMap<String, Object>> filas = new ArrayList<>();
        TableModel m = getModel();
        for (int fila : getSelectedRows()) {
            HashMap<String, Object> registro = new HashMap<>();
            int fm = convertRowIndexToModel(fila);
            for (int c = 0; c < m.getColumnCount(); c++) {
                registro.put(m.getColumnName(c), m.getValueAt(fm, c));
            }
            filas.add(registro);
        }
        return filas;
    }

    /** Sets each visible column's preferred width to fit its title and contents. */
    public void autoSizeColumnWidth() {
        for (int v = 0; v < getColumnModel().getColumnCount(); v++) {
            TableColumn col = getColumnModel().getColumn(v);
            if (col.getMaxWidth() == 0) {
                continue;
            }
            TableCellRenderer hr = col.getHeaderRenderer() != null ? col.getHeaderRenderer()
                    : getTableHeader() != null ? getTableHeader().getDefaultRenderer() : null;
            int ancho = 0;
            if (hr != null) {
                Component comp = hr.getTableCellRendererComponent(this, col.getHeaderValue(), false, false, -1, v);
                ancho = comp.getPreferredSize().width;
            }
            int filas = Math.min(getRowCount(), FILAS_MEDIDAS);
            for (int f = 0; f < filas; f++) {
                Component comp = prepareRenderer(getCellRenderer(f, v), f, v);
                ancho = Math.max(ancho, comp.getPreferredSize().width);
            }
            col.setPreferredWidth(ancho + getIntercellSpacing().width + 6);
        }
    }

    /** Draws the listed columns (Integer indexes) with the given background and foreground. */
    public void asignarColorColumnas(IntapTable tabla, Color fondo, Color texto, Vector columnas) {
        DefaultTableCellRenderer r = new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
                if (!isSelected) {
                    setBackground(fondo);
                    setForeground(texto);
                }
                return this;
            }
        };
        for (Object c : columnas) {
            int i = Integer.parseInt(c.toString());
            if (i >= 0 && i < tabla.getColumnModel().getColumnCount()) {
                tabla.getColumnModel().getColumn(i).setCellRenderer(r);
            }
        }
        tabla.repaint();
    }

    /** 0: JTable's standard renderers; 1: every cell drawn with INTAPCellRenderer. */
    public void setRenderMode(int modo) {
        if (modo == 1) {
            INTAPCellRenderer r = new INTAPCellRenderer();
            setDefaultRenderer(Object.class, r);
            setDefaultRenderer(Number.class, r);
        } else {
            createDefaultRenderers();
        }
        repaint();
    }
}
