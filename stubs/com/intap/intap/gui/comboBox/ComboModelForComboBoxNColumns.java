// Stand-in for the framework's N-column combo model (com.intap.intap.gui.comboBox), written from
// its callers: rows of N columns (from a String[][] or from SQL run through a Connection); the
// item's text is column 0, columns 1..N-1 are the item's hidden data.
package com.intap.intap.gui.comboBox;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class ComboModelForComboBoxNColumns extends AbstractListModel<Object> implements ComboBoxModel<Object> {

    /** Text of the wildcard item added first when the model is built with comodin = true. */
    private static final String COMODIN = "*";

    /** One combo item: its columns; toString() is column 0. */
    public static class Item {
        final String[] columnas;

        Item(String[] columnas) {
            this.columnas = columnas;
        }

        /** All columns joined by "~", e.g. "ACT~Activo". */
        String unido() {
            return String.join("~", columnas);
        }

        @Override
        public String toString() {
            return columnas.length > 0 ? columnas[0] : "";
        }

        /** Callers compare the selected item with its text: getSelectedItem().equals("APR"). */
        @Override
        public boolean equals(Object otro) {
            if (otro instanceof Item) {
                return java.util.Arrays.equals(columnas, ((Item) otro).columnas);
            }
            return otro instanceof String && toString().equals(otro);
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }
    }

    private final List<Item> items = new ArrayList<>();
    private Object seleccionado;
    private final boolean comodin;
    /** true: the list shows column 0 only; false: it shows all columns as "c0~c1~...". */
    private final boolean soloPrimeraColumna;
    private String sql;
    private Connection conGui;

    /** One item per value, each with a single column. */
    public ComboModelForComboBoxNColumns(String[] valores) {
        this(unaColumna(valores), false, false);
    }

    private static String[][] unaColumna(String[] valores) {
        String[][] datos = new String[valores == null ? 0 : valores.length][];
        for (int i = 0; i < datos.length; i++) {
            datos[i] = new String[] {valores[i]};
        }
        return datos;
    }

    public ComboModelForComboBoxNColumns(String[][] datos) {
        this(datos, false, false);
    }

    public ComboModelForComboBoxNColumns(String[][] datos, boolean comodin) {
        this(datos, comodin, false);
    }

    public ComboModelForComboBoxNColumns(String[][] datos, boolean comodin, boolean soloPrimeraColumna) {
        this.comodin = comodin;
        this.soloPrimeraColumna = soloPrimeraColumna;
        setData(datos);
    }

    /** Runs sql through conGui; each result row is an item. */
    public ComboModelForComboBoxNColumns(String sql, Connection conGui, boolean comodin, boolean soloPrimeraColumna)
            throws SQLException {
        this.comodin = comodin;
        this.soloPrimeraColumna = soloPrimeraColumna;
        this.sql = sql;
        this.conGui = conGui;
        renovarDatosFromDataBase();
    }

    /** Runs the model's SQL again and replaces the items with its rows. */
    public void renovarDatosFromDataBase() throws SQLException {
        if (sql == null || conGui == null) {
            return;
        }
        List<String[]> filas = new ArrayList<>();
        try (Statement st = conGui.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            int nc = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                String[] fila = new String[nc];
                for (int j = 0; j < nc; j++) {
                    String v = rs.getString(j + 1);
                    fila[j] = v == null ? "" : v.trim();
                }
                filas.add(fila);
            }
        }
        setData(filas.toArray(new String[0][]));
    }

    /** Replaces the items with the given rows (the wildcard is kept first if the model has it). */
    public void setData(String[][] datos) {
        items.clear();
        if (comodin) {
            items.add(new Item(new String[] {COMODIN}));
        }
        if (datos != null) {
            for (String[] fila : datos) {
                if (fila != null) {
                    String[] copia = new String[fila.length];
                    for (int j = 0; j < fila.length; j++) {
                        copia[j] = fila[j] == null ? "" : fila[j];
                    }
                    items.add(new Item(copia));
                }
            }
        }
        seleccionado = items.isEmpty() ? null : items.get(0);
        fireContentsChanged(this, -1, -1);
    }

    /** The rows of the model (without the wildcard), as copies. */
    public String[][] getData() {
        List<String[]> filas = new ArrayList<>();
        for (Item it : items) {
            if (!(comodin && it == items.get(0))) {
                filas.add(it.columnas.clone());
            }
        }
        return filas.toArray(new String[0][]);
    }

    /**
     * The item that the given object names: the item itself, or a text equal to its column 0 or to
     * its joined form "c0~c1~...". Null when none matches.
     */
    public Item buscarItem(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof Item && items.contains(o)) {
            return (Item) o;
        }
        String texto = o.toString().trim();
        for (Item it : items) {
            if (it.toString().trim().equals(texto)) {
                return it;
            }
        }
        for (Item it : items) {
            if (it.unido().trim().equals(texto)) {
                return it;
            }
        }
        return null;
    }

    /** First item whose hidden column i (column i + 1) equals value; null when none does. */
    public Object getItemForHiddenData(int i, String valor) {
        String buscado = valor == null ? "" : valor.trim();
        for (Item it : items) {
            if (i + 1 < it.columnas.length && it.columnas[i + 1].trim().equals(buscado)) {
                return it;
            }
        }
        return null;
    }

    /**
     * Hidden column i of the given item; "" when the item has no such column (the wildcard "*" or a
     * one-column row: callers test .trim().equals("") for "nothing chosen"); null when it is not an
     * item of the model.
     */
    public String getHiddenData(Object item, int i) {
        Item it = buscarItem(item);
        if (it == null) {
            return null;
        }
        return i + 1 < it.columnas.length ? it.columnas[i + 1] : "";
    }

    /** Hidden columns (1..N-1) of the given item; empty when it is not an item of the model. */
    public String[] getOtherColumns(Object item) {
        Item it = buscarItem(item);
        if (it == null || it.columnas.length < 2) {
            // The wildcard (or a one-column item) has the other columns of its model, blank.
            int columnas = 1;
            for (Item otro : items) {
                columnas = Math.max(columnas, otro.columnas.length);
            }
            String[] blancas = new String[it == null ? 0 : columnas - 1];
            java.util.Arrays.fill(blancas, "");
            return blancas;
        }
        String[] otras = new String[it.columnas.length - 1];
        System.arraycopy(it.columnas, 1, otras, 0, otras.length);
        return otras;
    }

    /** Text the drop-down list shows for an item. */
    public String getTextoLista(Object item) {
        if (item instanceof Item) {
            Item it = (Item) item;
            return soloPrimeraColumna ? it.toString() : it.unido();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public Object getElementAt(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public void setSelectedItem(Object o) {
        Item it = buscarItem(o);
        Object nuevo = it != null ? it : o;
        if ((seleccionado != null && !seleccionado.equals(nuevo)) || (seleccionado == null && nuevo != null)) {
            seleccionado = nuevo;
            fireContentsChanged(this, -1, -1);
        }
    }

    @Override
    public Object getSelectedItem() {
        return seleccionado;
    }
}
