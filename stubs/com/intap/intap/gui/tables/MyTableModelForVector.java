// Stand-in for the framework's Vector table model (com.intap.intap.gui.tables), written from its
// callers: column titles in a Vector, rows as Vectors in the public Vector data, with per-column
// and per-cell edit flags (columns are editable unless locked).
package com.intap.intap.gui.tables;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class MyTableModelForVector extends AbstractTableModel {

    /** The rows; each row is a List (normally a Vector) of cell values. */
    public Vector data = new Vector();
    private final Vector columnas;
    private final Map<Integer, Boolean> columnaEditable = new HashMap<>();
    private final Map<String, Boolean> celdaEditable = new HashMap<>();
    private final Map<Integer, Boolean> filaEditable = new HashMap<>();

    public MyTableModelForVector(Vector nombresColumnas) {
        this.columnas = nombresColumnas != null ? nombresColumnas : new Vector();
    }

    /** Replaces the rows with the given Vector of row Vectors (the model keeps that Vector). */
    public void modificarDatos(Vector datos) {
        this.data = datos != null ? datos : new Vector();
        fireTableDataChanged();
    }

    public void setColumnaEditable(int columna, boolean editable) {
        columnaEditable.put(columna, editable);
    }

    /** Locks the columns desde..hasta (both included) against editing. */
    public void setCellEditable(int desde, int hasta) {
        for (int c = desde; c <= hasta; c++) {
            columnaEditable.put(c, false);
        }
    }

    public void setCeldaEditable(int fila, int columna, boolean editable) {
        celdaEditable.put(fila + "," + columna, editable);
    }

    public void setFilaEditable(int fila, boolean editable) {
        filaEditable.put(fila, editable);
    }

    /** Adds a row of empty cells at the end. */
    @SuppressWarnings("unchecked")
    public void addEmptyRow() {
        Vector fila = new Vector();
        for (int c = 0; c < getColumnCount(); c++) {
            fila.add("");
        }
        data.add(fila);
        fireTableRowsInserted(data.size() - 1, data.size() - 1);
    }

    public void deleteRow(int fila) {
        if (fila >= 0 && fila < data.size()) {
            data.remove(fila);
            fireTableRowsDeleted(fila, fila);
        }
    }

    /** A cell's own flag first, then its row's, then its column's (columns default to editable). */
    @Override
    public boolean isCellEditable(int fila, int columna) {
        Boolean celda = celdaEditable.get(fila + "," + columna);
        if (celda != null) {
            return celda;
        }
        Boolean f = filaEditable.get(fila);
        if (f != null) {
            return f;
        }
        Boolean col = columnaEditable.get(columna);
        return col == null || col;
    }

    @Override
    public int getRowCount() {
        return data.size();
    }

    @Override
    public int getColumnCount() {
        return columnas.size();
    }

    @Override
    public String getColumnName(int column) {
        Object n = columnas.get(column);
        return n == null ? "" : n.toString();
    }

    /** Boolean or String when the first row holds one (check box / String renderers), else Object. */
    @Override
    public Class<?> getColumnClass(int columna) {
        Object v = data.isEmpty() ? null : getValueAt(0, columna);
        if (v instanceof Boolean || v instanceof String) {
            return v.getClass();
        }
        return Object.class;
    }

    @Override
    public Object getValueAt(int fila, int columna) {
        List<?> f = (List<?>) data.get(fila);
        return columna < f.size() ? f.get(columna) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValueAt(Object valor, int fila, int columna) {
        List<Object> f = (List<Object>) data.get(fila);
        while (f.size() <= columna) {
            f.add(null);
        }
        f.set(columna, valor);
        fireTableCellUpdated(fila, columna);
    }
}
