package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Popup panel for building a purchase request: header fields, a comprador, and an item table
 * filled one row per article chosen through the article popup.
 */
public class PanelNuevaSolicitudCO extends IntapPopupPanel {

    protected boolean artDesdePopUp = false;

    public ControlJIFPanelNuevaSolicitudCO controlador = null;
    private JIFSolicitudCO padre;
    private static String id;
    private String estadoEncabezado;

    public IntapTextfield jTFCodigoarticulo = null;
    public IntapTextfield jTFCodigoarticuloDSC = null;
    public JButton jBTCodigoarticuloPopup = null;
    public IntapTextfield jTFUnidadmedida = null;
    public IntapTextfield jTFUnidadmedidaDSC = null;
    public IntapTextfield jTFClasificacioncompra = null;
    public IntapTextfield jTFClasificacioncompraDSC = null;
    public IntapTextfield jTFTipoplancuentas = null;
    public IntapTextfield jTFCuentacontable = null;
    public IntapTextfield jTFCuentacontableDSC = null;
    public IntapComboBox jCBTiponegociacion = null;

    private JLabel jLabel3 = null;
    private JLabel jLabel4 = null;
    private JLabel jLabelObservaciones = null;
    private JLabel jLabelTipoarticulo = null;
    private JLabel jLabelEstadoSCO = null;
    public IntapComboBox jCBTipoarticulo = null;
    public IntapComboBox jCBEstadoSCO = null;
    public IntapJTFHora jTFHoraAperturaSem = null;
    public JDateChooser jDCFecingresa = null;
    public IntapTextfield jTFObservaciones = null;
    private String descripcionArticulo = null;

    private JButton getJButtonAdicionarArticulo() {
        if (jButtonAdicionarArticulo == null) {
            jButtonAdicionarArticulo = new JButton();
            // Absolute bounds take effect only under a null layout; the preferred, minimum and
            // maximum sizes serve layout managers. Both are kept so the button has the same size
            // either way.
            jButtonAdicionarArticulo.setBounds(431, 191, 98, 20);
            jButtonAdicionarArticulo.setPreferredSize(new java.awt.Dimension(98, 20));
            jButtonAdicionarArticulo.setMinimumSize(new java.awt.Dimension(98, 20));
            jButtonAdicionarArticulo.setMaximumSize(new java.awt.Dimension(98, 20));
            jButtonAdicionarArticulo.setText("Nuevo Item");
            // Starts disabled; something outside this getter must enable it before items can be
            // added.
            jButtonAdicionarArticulo.setEnabled(false);
            jButtonAdicionarArticulo.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The static id must already hold a non-empty request id; with no id the click
                    // does nothing, with no dialog shown. Because id is static, every instance of
                    // this panel shares it.
                    if (PanelNuevaSolicitudCO.id != null && PanelNuevaSolicitudCO.id.length() > 0) {
                        // showConfirmDialog returns 0 for YES_OPTION, so only an explicit Yes adds
                        // the row; No or closing the dialog leaves the table unchanged.
                        if (JOptionPane.showConfirmDialog(padre, "¿Esta seguro que desea adicionar un nuevo artículo a la solicitud de compra?, \nElija No para regresar y verificar los datos", "Adicionar Artículo Nuevo", JOptionPane.YES_NO_OPTION) == 0) {

                            int filaAdicionada = controlador.getTableModel().getRowCount();
                            // A row is added only when artDesdePopUp is true and the article code
                            // is not blank. Typing a code by hand without the popup falls through
                            // to the warning below.
                            if (artDesdePopUp && jTFCodigoarticulo.getText() != null && !jTFCodigoarticulo.getText().trim().equals("")) {
                                // addEmptyRow must run before any setValueAt, since the row index
                                // is taken from the new row count. Example: with 3 rows, the new
                                // row is index 3.
                                controlador.getTableModel().addEmptyRow();
                                filaAdicionada = controlador.getTableModel().getRowCount() - 1;

                                // Defensive floor: if the model still reports zero rows, the
                                // writes target row 0 and not -1.
                                if (filaAdicionada < 0) {
                                    filaAdicionada = 0;
                                }
                                // Columns are looked up by header text, so renaming a header in
                                // the table makes getColIndexByName miss and the value goes to
                                // whatever index it returns. Request number and item start as "0"
                                // as placeholders.
                                controlador.getTableModel().setValueAt("0", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("NUMERO SOLICITUD PEDIDO"));
                                controlador.getTableModel().setValueAt("0", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("ITEM"));
                                controlador.getTableModel().setValueAt(jTFComprador.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("IDCOMPRADOR"));
                                controlador.getTableModel().setValueAt(jTFCompradorDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("COMPRADOR"));
                                // New rows always start with "N" for manager approval and state
                                // "DIL", whatever the header state combo shows.
                                controlador.getTableModel().setValueAt("N", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("APROBAR GERENTE"));
                                controlador.getTableModel().setValueAt("DIL", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("ESTADO"));
                                controlador.getTableModel().setValueAt(VentanaLogueo.usuario, filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("USUARIO INGRESA"));

                                // Article type is forced to "INV" here, regardless of
                                // jCBTipoarticulo.
                                controlador.getTableModel().setValueAt("INV", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO ARTICULO"));

                                controlador.getTableModel().setValueAt(jTFCodigoarticulo.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CODIGO ARTICULO"));
                                controlador.getTableModel().setValueAt(jTFCodigoarticuloDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("ARTICULO"));
                                // descripcionArticulo is a field, not read from a text box, so it
                                // carries whatever the last article selection left in it, possibly
                                // null.
                                controlador.getTableModel().setValueAt(descripcionArticulo, filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("DESCRIPCION ARTICULO"));

                                controlador.getTableModel().setValueAt(jTFUnidadmedida.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("IDUNIDADMEDIDA"));
                                controlador.getTableModel().setValueAt(jTFUnidadmedidaDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("UNIDAD MEDIDA"));
                                controlador.getTableModel().setValueAt(jTFTipoplancuentas.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO PLAN CUENTAS"));
                                // The description field goes into "CUENTA CONTABLE" and the code
                                // field into "IDCUENTACONTABLE"; the same code/description pairing
                                // is used for unit of measure and purchase classification.
                                controlador.getTableModel().setValueAt(jTFCuentacontableDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CUENTA CONTABLE"));
                                controlador.getTableModel().setValueAt(jTFCuentacontable.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("IDCUENTACONTABLE"));
                                controlador.getTableModel().setValueAt(jTFClasificacioncompra.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("IDCLASIFICACIONCOMPRA"));
                                controlador.getTableModel().setValueAt(jTFClasificacioncompraDSC.getText(), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CLASIFICACION COMPRA"));
                                controlador.getTableModel().setValueAt("N", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("FUENTE"));
                                controlador.getTableModel().setValueAt("", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("PERIODICIDAD"));
                                controlador.getTableModel().setValueAt("", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("VIGENCIA"));
                                controlador.getTableModel().setValueAt("", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO NEGOCIACION"));
                                // Quantities start as the string "0.00", not as numbers, so
                                // anything reading these cells must accept text.
                                controlador.getTableModel().setValueAt("0.00", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CANTIDAD SOLICITADA"));
                                controlador.getTableModel().setValueAt("0.00", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("CANTIDAD TOTAL PEDIDA"));
                                // GENERAR_SC holds a Boolean, unlike the other cells, which are
                                // strings; a checkbox renderer on that column depends on this
                                // type.
                                controlador.getTableModel().setValueAt(new Boolean(false), filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC"));
                                controlador.getTableModel().setValueAt("", filaAdicionada, PanelNuevaSolicitudCO.this.getJTPanelNuevaSolicitudCO().getColIndexByName("NUMERO SOLICITUD COMPRA"));
                                // The added row is locked against direct editing, so every value
                                // must be set above before this call.
                                controlador.getTableModel().setFilaEditable(filaAdicionada, false);

                                // Clears the negotiation type combo for the next article; the row
                                // itself was given an empty negotiation type.
                                jCBTiponegociacion.setSelectedIndex(-1);
                            } else {

                                JOptionPane.showMessageDialog(padre, "Seleccione un artículo desde el botón código artículo antes de continuar", "Seleccione primero un articulo", JOptionPane.WARNING_MESSAGE);
                                // Focus is sent to the popup button because that is the only path
                                // that sets artDesdePopUp.
                                jBTCodigoarticuloPopup.requestFocus();
                            }
                        }
                    }
                }

            });
        }
        return jButtonAdicionarArticulo;
    }

    /**
     * Cell editor that always returns the same combo with three fixed entries, whatever the cell
     * value, row or column. One combo instance is shared by every cell this editor is attached to.
     */
    private static class CustomEditor
            extends AbstractCellEditor
            implements TableCellEditor {

        private JComboBox cbComponent = new JComboBox(new String[]{"xx", "yy", "zz"});

        public CustomEditor() {
        }

        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {
            /*
           Componentes editores que recibe por parametro value. Puede
           configurarse en función de value segun el caso lo amerite
             */
            return cbComponent;
        }

        public Object getCellEditorValue() {
            // Returns the selected item, which may be null if nothing was picked.
            return cbComponent.getSelectedItem();
        }

    }
    private JButton jButtonAdicionarArticulo = null;

    private JButton jButtonEliminarArticulo = null;

    private JLabel jLabelComprador = null;
    public JTextField jTFCompradorDSC = null;
    public JTextField jTFComprador = null;

    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setText("Fecha creación ");
            jLabel4.setPreferredSize(new java.awt.Dimension(107, 20));
            jLabel4.setMinimumSize(new java.awt.Dimension(107, 20));
            jLabel4.setMaximumSize(new java.awt.Dimension(107, 20));
            jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        }
        return jLabel4;
    }

    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("Hora creación ");
            jLabel3.setPreferredSize(new java.awt.Dimension(94, 20));
            jLabel3.setMinimumSize(new java.awt.Dimension(94, 20));
            jLabel3.setMaximumSize(new java.awt.Dimension(94, 20));
            jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel3.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        }
        return jLabel3;
    }

    private JLabel getJLabelObservaciones() {
        if (jLabelObservaciones == null) {
            jLabelObservaciones = new JLabel();
            jLabelObservaciones.setText("Observaciones");
            jLabelObservaciones.setMinimumSize(new java.awt.Dimension(812, 20));
            jLabelObservaciones.setMaximumSize(new java.awt.Dimension(812, 20));
            jLabelObservaciones.setPreferredSize(new java.awt.Dimension(812, 20));
        }
        return jLabelObservaciones;
    }

    private JLabel getJLabelTipoarticulo() {
        if (jLabelTipoarticulo == null) {
            jLabelTipoarticulo = new JLabel();
            jLabelTipoarticulo.setText("Tipo artículo ");
            jLabelTipoarticulo.setMinimumSize(new java.awt.Dimension(121, 20));
            jLabelTipoarticulo.setMaximumSize(new java.awt.Dimension(121, 20));
            jLabelTipoarticulo.setPreferredSize(new java.awt.Dimension(121, 20));
            jLabelTipoarticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelTipoarticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelTipoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelTipoarticulo;
    }

    /**
     * This method initializes jCBTipoarticulo
     *
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     */
    private IntapComboBox getJCBTipoarticulo() {
        if (jCBTipoarticulo == null) {
            jCBTipoarticulo = new IntapComboBox();
            // The first empty combo is discarded and rebuilt from the controller's list.
            // controlador must be set before this getter first runs, or it throws
            // NullPointerException.
            jCBTipoarticulo = new IntapComboBox(controlador.cargarTipoarticulo());
            // An empty list only shows a message; the combo is still built and returned with no
            // items.
            if (jCBTipoarticulo.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(padre, "No existen Tipoarticulo(s)...");
            }
            jCBTipoarticulo.setPreferredSize(new java.awt.Dimension(121, 20));
            jCBTipoarticulo.setMinimumSize(new java.awt.Dimension(121, 20));
            jCBTipoarticulo.setMaximumSize(new java.awt.Dimension(121, 20));
            jCBTipoarticulo.setName("Tipo Artículo");
            // Starts with no selection, so the field is blank until the user chooses; it is not
            // required.
            jCBTipoarticulo.setSelectedIndex(-1);
            jCBTipoarticulo.setRequerido(false);
            jCBTipoarticulo.setEditable(true);
            jCBTipoarticulo.setEnabled(true);
        }
        return jCBTipoarticulo;
    }

    private JLabel getJLabelEstadoSCO() {
        if (jLabelEstadoSCO == null) {
            jLabelEstadoSCO = new JLabel();
            jLabelEstadoSCO.setText("Estado ");
            jLabelEstadoSCO.setMinimumSize(new java.awt.Dimension(98, 20));
            jLabelEstadoSCO.setMaximumSize(new java.awt.Dimension(98, 20));
            jLabelEstadoSCO.setPreferredSize(new java.awt.Dimension(98, 20));
            jLabelEstadoSCO.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelEstadoSCO.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        }
        return jLabelEstadoSCO;
    }

    /**
     * This method initializes jCBEstadoSCO
     *
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     */
    private IntapComboBox getJCBEstadoSCO() {
        if (jCBEstadoSCO == null) {
            jCBEstadoSCO = new IntapComboBox();

            // As with the article type combo, this needs controlador already set, and an empty
            // state list only shows a warning.
            jCBEstadoSCO = new IntapComboBox(controlador.cargarEstadosSolicitudCO());
            if (jCBEstadoSCO.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(padre, "No existen Estado(s)...");
            }
            jCBEstadoSCO.setPreferredSize(new java.awt.Dimension(98, 20));
            jCBEstadoSCO.setMinimumSize(new java.awt.Dimension(98, 20));
            jCBEstadoSCO.setMaximumSize(new java.awt.Dimension(98, 20));
            jCBEstadoSCO.setName("Estado");
            jCBEstadoSCO.setRequerido(true);
            jCBEstadoSCO.setEditable(true);
            // Defaults to "DIL", matching the state written into new item rows.
            jCBEstadoSCO.setSelectedItem("DIL");
            // Editable only while the header state is "DIL" or "PRO", ignoring case. A null or any
            // other state locks the combo. estadoEncabezado is read only once, on first creation,
            // so changing it later does not re-enable the combo.
            if (estadoEncabezado != null && (estadoEncabezado.equalsIgnoreCase("DIL") || estadoEncabezado.equalsIgnoreCase("PRO"))) {
                jCBEstadoSCO.setEnabled(true);
            } else {
                jCBEstadoSCO.setEnabled(false);
            }
        }
        return jCBEstadoSCO;
    }

    /**
     * This method initializes jTFHoraAperturaSem
     *
     * @return com.intap.intap.gui.textField.IntapJTFHora
     */
    private IntapJTFHora getJTFHoraAperturaSem() {
        if (jTFHoraAperturaSem == null) {
            jTFHoraAperturaSem = new IntapJTFHora();
            jTFHoraAperturaSem.setPreferredSize(new java.awt.Dimension(94, 20));
            jTFHoraAperturaSem.setMinimumSize(new java.awt.Dimension(94, 20));
            jTFHoraAperturaSem.setMaximumSize(new java.awt.Dimension(94, 20));
            jTFHoraAperturaSem.setName("Hora De Creación");
            // Eight characters fits HH:MM:SS. The hint text placed below is longer than that
            // limit, and it is the field's initial value rather than a separate placeholder.
            jTFHoraAperturaSem.setLongitud(8);
            jTFHoraAperturaSem.setRequerido(false);
            jTFHoraAperturaSem.setText("HH:MM:SS 24 Horas");
        }
        return jTFHoraAperturaSem;
    }

    /**
     * This method initializes jDCFecingresa
     *
     * @return com.intap.intap.gui.otros.JDateChooser
     */
    private JDateChooser getJDCFecingresa() {
        if (jDCFecingresa == null) {
            jDCFecingresa = new JDateChooser();
            jDCFecingresa.setName("Fecha Creación");
            jDCFecingresa.setMinimumSize(new java.awt.Dimension(107, 20));
            jDCFecingresa.setMaximumSize(new java.awt.Dimension(107, 20));
            jDCFecingresa.setPreferredSize(new java.awt.Dimension(107, 20));
            jDCFecingresa.setRequerido(false);
            jDCFecingresa.setEnabled(true);
        }
        return jDCFecingresa;
    }

    /**
     * This method initializes jTFObservaciones
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFObservaciones() {
        if (jTFObservaciones == null) {
            jTFObservaciones = new IntapTextfield();
            jTFObservaciones.setMaximumSize(new java.awt.Dimension(812, 20));
            jTFObservaciones.setMinimumSize(new java.awt.Dimension(812, 20));
            jTFObservaciones.setPreferredSize(new java.awt.Dimension(812, 20));
            jTFObservaciones.setRequerido(false);
            // Observations allow up to 500 characters, keep mixed case, and are optional.
            jTFObservaciones.setLongitud(500);
            jTFObservaciones.setMayuscula(false);
            jTFObservaciones.setName("Observaciones");
        }
        return jTFObservaciones;
    }

    /**
     * This method initializes jButtonEliminarArticulo
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonEliminarArticulo() {
        if (jButtonEliminarArticulo == null) {
            jButtonEliminarArticulo = new JButton();
            jButtonEliminarArticulo.setBounds(533, 191, 82, 20);
            jButtonEliminarArticulo.setPreferredSize(new java.awt.Dimension(82, 20));
            jButtonEliminarArticulo.setMinimumSize(new java.awt.Dimension(82, 20));
            jButtonEliminarArticulo.setMaximumSize(new java.awt.Dimension(82, 20));
            jButtonEliminarArticulo.setText("Eliminar Item");
            jButtonEliminarArticulo.setEnabled(false);
            jButtonEliminarArticulo.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The button disables itself after each deletion, so a row must be selected
                    // again before it can be used.
                    eliminar();
                    jButtonEliminarArticulo.setEnabled(false);
                }

            });
        }
        return jButtonEliminarArticulo;
    }

    /**
     * This method initializes jLabelComprador
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelComprador() {
        if (jLabelComprador == null) {
            jLabelComprador = new JLabel();
            jLabelComprador.setBounds(19, 66, 184, 20);
            jLabelComprador.setText("Comprador");
            jLabelComprador.setPreferredSize(new java.awt.Dimension(184, 20));
            jLabelComprador.setMinimumSize(new java.awt.Dimension(184, 20));
            jLabelComprador.setMaximumSize(new java.awt.Dimension(184, 20));
        }
        return jLabelComprador;
    }

}
