// Stand-in for the framework's combo box (com.intap.intap.gui.comboBox), written from its callers:
// a JComboBox over a ComboModelForComboBoxNColumns whose selected item's text is column 0 and whose
// other columns are read back as hidden data; optional typing autocompletion and a required check.
package com.intap.intap.gui.comboBox;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.SQLException;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

public class IntapComboBox extends JComboBox<Object> {

    private boolean requerido;
    /** 0: none; 1: completes typed text (case sensitive); 2: same, ignoring case. */
    private int autocompletation;
    private Object ultimoItem;
    private boolean escuchaTeclado;

    public IntapComboBox() {
        this(new ComboModelForComboBoxNColumns(new String[0][]));
    }

    /** One single-column item per value. */
    public IntapComboBox(String[] valores) {
        this(new ComboModelForComboBoxNColumns(valores));
    }

    /** Normally a ComboModelForComboBoxNColumns; null gives an empty one. */
    public IntapComboBox(ComboBoxModel model) {
        super(model != null ? model : new ComboModelForComboBoxNColumns(new String[0][]));
        setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus) {
                // The closed combo (index -1) shows the model's selected item, not its text alone.
                Object item = index == -1 && getModelN() != null ? getModelN().getSelectedItem() : value;
                Object texto = getModelN() != null ? getModelN().getTextoLista(item) : item;
                return super.getListCellRendererComponent(list, texto, index, isSelected, cellHasFocus);
            }
        });
        ultimoItem = super.getSelectedItem();
    }

    /** The model when it is an N-column one, else null. */
    private ComboModelForComboBoxNColumns getModelN() {
        return getModel() instanceof ComboModelForComboBoxNColumns ? (ComboModelForComboBoxNColumns) getModel() : null;
    }

    /**
     * The selected item's text (column 0), which callers cast to String; with no item selected
     * (e.g. after setSelectedIndex(-1)) an empty text instead of null: its callers read
     * getSelectedItem().toString() and take an empty text as "none chosen".
     */
    @Override
    public Object getSelectedItem() {
        Object item = super.getSelectedItem();
        return item instanceof ComboModelForComboBoxNColumns.Item ? item.toString() : item != null ? item : "";
    }

    /** Accepts an item of the model, its column-0 text or its "c0~c1~..." text. */
    @Override
    public void setSelectedItem(Object anObject) {
        Object item = getModelN() != null ? getModelN().buscarItem(anObject) : null;
        // The selection before this change is what varioItem compares with.
        ultimoItem = super.getSelectedItem();
        super.setSelectedItem(item != null ? item : anObject);
    }

    /** Replaces the items with the given rows. */
    public void setData(String[][] datos) {
        if (getModelN() != null) {
            getModelN().setData(datos);
        } else {
            setModel(new ComboModelForComboBoxNColumns(datos));
        }
    }

    /** Runs the model's SQL again through its connection and reloads the items. */
    public void renovarDatosFromDataBase() throws SQLException {
        if (getModelN() != null) {
            getModelN().renovarDatosFromDataBase();
        }
    }

    /**
     * Hidden column i (column i + 1) of the selected item; "" when nothing is selected (callers
     * test .trim().length() > 0 right after clearing the combo).
     */
    public String getSelectedItemHiddenData(int i) {
        if (getModelN() != null && super.getSelectedItem() == null) {
            return "";
        }
        return getModelN() != null ? getModelN().getHiddenData(super.getSelectedItem(), i) : null;
    }

    /** Hidden columns of the selected item. */
    public String[] getSelectedItemOtherColumns() {
        return getModelN() != null ? getModelN().getOtherColumns(super.getSelectedItem()) : new String[0];
    }

    /** The item whose hidden column i equals valor (to pass to setSelectedItem); null when none. */
    public Object getItemForHiddenData(int i, String valor) {
        return getModelN() != null ? getModelN().getItemForHiddenData(i, valor) : null;
    }

    /** True when the last setSelectedItem really changed the selected item. */
    public boolean varioItem() {
        Object actual = super.getSelectedItem();
        boolean vario = actual == null ? ultimoItem != null : !actual.equals(ultimoItem);
        ultimoItem = actual;
        return vario;
    }

    public void setRequerido(boolean requerido) {
        this.requerido = requerido;
    }

    /**
     * A required combo passes only with a non-blank item selected; otherwise the user is told which
     * field is missing and the combo takes the focus.
     */
    public boolean runValidation() {
        Object sel = getSelectedItem();
        if (!requerido || (sel != null && sel.toString().trim().length() > 0)) {
            return true;
        }
        String nombre = getName() != null ? getName() : "";
        JOptionPane.showMessageDialog(this, "El campo " + nombre + " es obligatorio.",
                "Campos Obligatorios", JOptionPane.WARNING_MESSAGE);
        requestFocusInWindow();
        return false;
    }

    public void setAutocompletation(int modo) {
        this.autocompletation = modo;
        if (modo > 0 && !escuchaTeclado) {
            escuchaTeclado = true;
            getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    completar(e);
                }
            });
        }
    }

    /** Completes the text typed in the editor with the first item that starts with it. */
    private void completar(KeyEvent e) {
        if (autocompletation <= 0 || !isEditable() || e.getKeyChar() == KeyEvent.CHAR_UNDEFINED
                || Character.isISOControl(e.getKeyChar())) {
            return;
        }
        if (!(getEditor().getEditorComponent() instanceof JTextComponent)) {
            return;
        }
        JTextComponent texto = (JTextComponent) getEditor().getEditorComponent();
        String escrito = texto.getText().substring(0, Math.min(texto.getCaretPosition(), texto.getText().length()));
        if (escrito.isEmpty()) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            String candidato = String.valueOf(getItemAt(i));
            boolean empieza = autocompletation == 1 ? candidato.startsWith(escrito)
                    : candidato.toLowerCase().startsWith(escrito.toLowerCase());
            if (empieza) {
                texto.setText(candidato);
                texto.setCaretPosition(candidato.length());
                texto.moveCaretPosition(escrito.length());
                return;
            }
        }
    }
}
