// Stand-in for the framework's SQL table model (com.intap.intap.gui.tables), written from its
// callers: runs a query through the given Connection, keeps every row in an ArrayList and shows
// them one page at a time (setTamanoPage, nextPage, previousPage).
package com.intap.intap.gui.tables;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ScrollableTableModelWithArrayList extends AbstractTableModel {

    private final Connection conGui;
    /** Column titles given by the caller (by position); null to use the query's column labels. */
    private final List<?> nombresDados;
    private final List<String> columnas = new ArrayList<>();
    private final ArrayList<Object[]> filas = new ArrayList<>();
    private final boolean editable;
    /** Rows per page; 0 shows every row. */
    private int tamanoPage;
    /** Index in filas of the first row of the current page. */
    private int inicioPage;

    public ScrollableTableModelWithArrayList(Connection conGui, String sql) {
        this(conGui, null, sql, false);
    }

    /** editable: whether the user may edit the cells. */
    public ScrollableTableModelWithArrayList(Connection conGui, String sql, boolean editable) {
        this(conGui, null, sql, editable);
    }

    /** colsName: titles of the columns, in the order of the query's columns. */
    public ScrollableTableModelWithArrayList(Connection conGui, List<?> colsName, String sql) {
        this(conGui, colsName, sql, false);
    }

    private ScrollableTableModelWithArrayList(Connection conGui, List<?> colsName, String sql, boolean editable) {
        this.conGui = conGui;
        this.nombresDados = colsName;
        this.editable = editable;
        cargar(sql);
    }

    public void setTamanoPage(int tamanoPage) {
        this.tamanoPage = Math.max(0, tamanoPage);
        this.inicioPage = 0;
        fireTableDataChanged();
    }

    /** Runs sql and replaces the rows with its result; shows the first page. */
    public void insertarRenovarDatos(String sql) {
        cargar(sql);
        fireTableDataChanged();
    }

    /** As insertarRenovarDatos, for a query whose columns may differ: the table rebuilds its columns. */
    public void insertarRenovarDatosConEncabezado(String sql) {
        cargar(sql);
        fireTableStructureChanged();
    }

    public void nextPage() {
        if (tamanoPage > 0 && inicioPage + tamanoPage < filas.size()) {
            inicioPage += tamanoPage;
            fireTableDataChanged();
        }
    }

    public void previousPage() {
        if (tamanoPage > 0 && inicioPage > 0) {
            inicioPage = Math.max(0, inicioPage - tamanoPage);
            fireTableDataChanged();
        }
    }

    private void cargar(String sql) {
        filas.clear();
        inicioPage = 0;
        List<String> etiquetas = new ArrayList<>();
        if (conGui == null) {
            System.err.println("ScrollableTableModelWithArrayList: sin conexion para " + sql);
        } else {
            try (Statement st = conGui.createStatement(); ResultSet rs = st.executeQuery(sql)) {
                ResultSetMetaData md = rs.getMetaData();
                int nc = md.getColumnCount();
                for (int j = 1; j <= nc; j++) {
                    etiquetas.add(md.getColumnLabel(j));
                }
                while (rs.next()) {
                    Object[] fila = new Object[nc];
                    for (int j = 0; j < nc; j++) {
                        Object v = rs.getObject(j + 1);
                        fila[j] = v == null ? "" : v;
                    }
                    filas.add(fila);
                }
            } catch (SQLException e) {
                System.err.println("ScrollableTableModelWithArrayList: error en la consulta " + sql);
                e.printStackTrace();
            }
        }
        // A failed query keeps the column titles it had, so the table keeps its shape.
        if (!etiquetas.isEmpty() || columnas.isEmpty()) {
            columnas.clear();
            for (int j = 0; j < etiquetas.size(); j++) {
                boolean dado = nombresDados != null && j < nombresDados.size() && nombresDados.get(j) != null;
                columnas.add(dado ? nombresDados.get(j).toString() : etiquetas.get(j));
            }
            if (etiquetas.isEmpty() && nombresDados != null) {
                for (Object n : nombresDados) {
                    columnas.add(String.valueOf(n));
                }
            }
        }
    }

    @Override
    public int getRowCount() {
        if (tamanoPage <= 0) {
            return filas.size();
        }
        return Math.max(0, Math.min(tamanoPage, filas.size() - inicioPage));
    }

    @Override
    public int getColumnCount() {
        return columnas.size();
    }

    @Override
    public String getColumnName(int column) {
        return columnas.get(column);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object[] fila = filas.get(inicioPage + rowIndex);
        return columnIndex < fila.length ? fila[columnIndex] : "";
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return editable;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        Object[] fila = filas.get(inicioPage + rowIndex);
        if (columnIndex < fila.length) {
            fila[columnIndex] = aValue == null ? "" : aValue;
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }
}
