// Stand-in for the framework's sorting table model (com.intap.intap.gui.tables), written from its
// callers: wraps any TableModel and shows its rows sorted by the columns chosen by clicking the
// table header (click: ascending, descending, unsorted; Ctrl-click adds a column to the sort).
package com.intap.intap.gui.tables;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class TableSorter extends AbstractTableModel {

    private static final int DESCENDING = -1;
    private static final int NOT_SORTED = 0;

    /** The wrapped model. */
    public TableModel tableModel;
    private JTableHeader tableHeader;
    /** Sorting columns in order of priority: {model column, direction}. */
    private final List<int[]> ordenes = new ArrayList<>();
    /** view row -> model row; null when it must be rebuilt. */
    private Integer[] vistaAModelo;
    private int[] modeloAVista;

    private final MouseAdapter clicEncabezado = new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
            JTableHeader h = (JTableHeader) e.getSource();
            TableColumnModel cm = h.getColumnModel();
            int vista = cm.getColumnIndexAtX(e.getX());
            if (vista < 0) {
                return;
            }
            int columna = cm.getColumn(vista).getModelIndex();
            int estado = getSortingStatus(columna);
            if (!e.isControlDown()) {
                ordenes.clear();
            }
            // NOT_SORTED -> ASCENDING (1) -> DESCENDING -> NOT_SORTED (shift-click goes backwards)
            int siguiente = estado + (e.isShiftDown() ? -1 : 1);
            siguiente = (siguiente + 4) % 3 - 1;
            setSortingStatus(columna, siguiente);
        }
    };

    private final TableModelListener oyenteModelo = new TableModelListener() {
        @Override
        public void tableChanged(TableModelEvent e) {
            if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
                ordenes.clear();
                limpiar();
                fireTableChanged(new TableModelEvent(TableSorter.this, TableModelEvent.HEADER_ROW));
                return;
            }
            int columna = e.getColumn();
            if (e.getType() == TableModelEvent.UPDATE && e.getFirstRow() == e.getLastRow()
                    && e.getFirstRow() >= 0 && columna != TableModelEvent.ALL_COLUMNS
                    && getSortingStatus(columna) == NOT_SORTED && modeloAVista != null
                    && e.getFirstRow() < modeloAVista.length) {
                // One cell of a column that is not sorted: the order stays, repaint that cell only.
                int vista = modeloAVista[e.getFirstRow()];
                fireTableChanged(new TableModelEvent(TableSorter.this, vista, vista, columna, e.getType()));
                return;
            }
            limpiar();
            if (!isSorting()) {
                fireTableChanged(new TableModelEvent(TableSorter.this, e.getFirstRow(), e.getLastRow(),
                        columna, e.getType()));
            } else {
                fireTableDataChanged();
            }
        }
    };

    /** A null model is accepted (the sorter then has no rows), as callers build one before their model. */
    public TableSorter(TableModel tableModel) {
        this.tableModel = tableModel;
        if (tableModel != null) {
            tableModel.addTableModelListener(oyenteModelo);
        }
    }

    /** Header whose clicks choose the sorting columns. */
    public void setTableHeader(JTableHeader tableHeader) {
        if (this.tableHeader != null) {
            this.tableHeader.removeMouseListener(clicEncabezado);
        }
        this.tableHeader = tableHeader;
        if (tableHeader != null) {
            tableHeader.addMouseListener(clicEncabezado);
        }
    }

    private boolean isSorting() {
        return !ordenes.isEmpty();
    }

    private int getSortingStatus(int columna) {
        for (int[] o : ordenes) {
            if (o[0] == columna) {
                return o[1];
            }
        }
        return NOT_SORTED;
    }

    private void setSortingStatus(int columna, int estado) {
        ordenes.removeIf(o -> o[0] == columna);
        if (estado != NOT_SORTED) {
            ordenes.add(new int[] {columna, estado});
        }
        limpiar();
        fireTableDataChanged();
        if (tableHeader != null) {
            tableHeader.repaint();
        }
    }

    private void limpiar() {
        vistaAModelo = null;
        modeloAVista = null;
    }

    private void ordenar() {
        int n = tableModel == null ? 0 : tableModel.getRowCount();
        // Rows added or removed without an event also make the mapping stale.
        if (vistaAModelo != null && vistaAModelo.length == n) {
            return;
        }
        Integer[] v = new Integer[n];
        for (int i = 0; i < n; i++) {
            v[i] = i;
        }
        if (isSorting()) {
            Arrays.sort(v, comparador());
        }
        int[] inv = new int[n];
        for (int i = 0; i < n; i++) {
            inv[v[i]] = i;
        }
        vistaAModelo = v;
        modeloAVista = inv;
    }

    private Comparator<Integer> comparador() {
        return (a, b) -> {
            for (int[] o : ordenes) {
                if (o[0] >= tableModel.getColumnCount()) {
                    continue;
                }
                int c = comparar(tableModel.getValueAt(a, o[0]), tableModel.getValueAt(b, o[0]));
                if (c != 0) {
                    return o[1] == DESCENDING ? -c : c;
                }
            }
            return Integer.compare(a, b);
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int comparar(Object x, Object y) {
        boolean vx = x == null || "".equals(x);
        boolean vy = y == null || "".equals(y);
        if (vx || vy) {
            return vx == vy ? 0 : (vx ? -1 : 1);
        }
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        if (x.getClass() == y.getClass() && x instanceof Comparable && !(x instanceof String)) {
            return ((Comparable) x).compareTo(y);
        }
        return x.toString().trim().compareToIgnoreCase(y.toString().trim());
    }

    /** Row of the wrapped model shown at the given view row. */
    private int modelIndex(int vista) {
        ordenar();
        return vistaAModelo[vista];
    }

    @Override
    public int getRowCount() {
        return tableModel == null ? 0 : tableModel.getRowCount();
    }

    @Override
    public int getColumnCount() {
        return tableModel == null ? 0 : tableModel.getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
        return tableModel.getColumnName(column);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return tableModel.getColumnClass(column);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return tableModel.isCellEditable(modelIndex(row), column);
    }

    @Override
    public Object getValueAt(int row, int column) {
        return tableModel.getValueAt(modelIndex(row), column);
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        tableModel.setValueAt(aValue, modelIndex(row), column);
    }
}
