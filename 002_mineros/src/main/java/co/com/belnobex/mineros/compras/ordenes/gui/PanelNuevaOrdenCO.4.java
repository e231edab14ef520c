package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.compras.ordenes.OrdenCompraTO;
import co.com.belnobex.mineros.compras.ordenes.PanelNuevaOrdenCOTO;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Popup panel for creating a purchase order or editing an existing one. A non-empty order number
 * in the incoming data selects edit mode; otherwise the panel builds a new order.
 */
public class PanelNuevaOrdenCO extends IntapPopupPanel {
    private boolean esConsulta;
    private ControlJIFPanelNuevaOrdenCO controlador = null;
    private TableSorter sorter;
    private IntapTable jTPanelNuevaSolicitudCO = null;
    private JIFOrdenCompra padre;
    protected IntapPopupDialog cdpadre;
    /**
     * Static, so every instance shares one value, and the most recently constructed panel sets it
     * for all.
     */
    private static String id;
    private String numeroOrdenCompra;
    private String fuenteOrdenCompra;
    private String estadoEncabezado;
    private JPanel jPanel = null;
    public IntapTextfield jTFNumeroordencompra = null;
    public IntapTextfield jTFTipomoneda = null;
    public IntapTextfield jTFProveedorfinanciero = null;
    public IntapTextfield jTFProveedorfinancieroDSC = null;
    public IntapTextfield jTFIdincoterms = null;
    public IntapTextfield jTFIdincotermsDSC = null;
    public JButton jBTIdincotermsPopup = null;
    public IntapTextfield jTFProveedor = null;
    public IntapTextfield jTFProveedorDSC = null;
    public JDateChooser jDCFechaEntrega = null;
    public IntapComboBox jCBTiponegociacion = null;
    public IntapComboBox jCBTipoarticulo = null;
    public IntapComboBox jCBEstadoSCO = null;
    public IntapJTFHora jTFHoraAperturaSem = null;
    public JDateChooser jDCFecingresa = null;
    public IntapTextfield jTFObservaciones = null;
    private String itemOrdenCompra;
    public IntapTextfield jTFTipoCompra = null;
    private IntapTextfield jTFCompradorDSC = null;
    private IntapTextfield jTFComprador = null;
    private IntapTextfield jTFCondicionesPago = null;
    private MinerosValorTextfield mVTForma1PorCiento = null;
    private MinerosValorTextfield mVTForma2PorCiento = null;
    private IntapTextfield jTFDiasVencimiento = null;
    private IntapTextfield jTFForma1Dias = null;
    private IntapTextfield jTFForma2Dias = null;

    public class ControlJIFPanelNuevaOrdenCO implements DefaultControlForJIF {

        /**
         * Copies the form fields into a transfer object. Empty numeric fields are sent as zero
         * rather than as empty text.
         */
        public OrdenCompraTO getOrdenCompraTO() {
            OrdenCompraTO datosTO = new OrdenCompraTO();
            datosTO.setProveedor(jTFProveedor.getText());
            datosTO.setProveedorfinanciero(jTFProveedorfinanciero.getText());
            datosTO.setTipocompra(jTFTipoCompra.getText());
            datosTO.setIdincoterms(jTFIdincoterms.getText());
            datosTO.setObservaciones(jTFObservaciones.getText());
            datosTO.setCondicionespago(jTFCondicionesPago.getText());
            datosTO.setDiasvencimiento(jTFDiasVencimiento.getText());
            // The conditional mixes double and int, so the int is promoted. An empty field
            // therefore yields "0.0", not "0", and 12.5 yields "12.5".
            datosTO.setForma1porc(new StringBuffer("").append((mVTForma1PorCiento
                    .getText().length() > 0) ? mVTForma1PorCiento.getDoubleValue() : 0).toString());
            // An empty days field is sent as "0", with no decimal part, unlike the percentage
            // fields.
            datosTO.setForma1dias((jTFForma1Dias.getText().length() > 0) ? jTFForma1Dias
                    .getText() : "0");
            datosTO.setForma2porc(new StringBuffer("").append((mVTForma2PorCiento
                    .getText().length() > 0) ? mVTForma2PorCiento.getDoubleValue() : 0).toString());
            datosTO.setForma2dias((jTFForma2Dias.getText().length() > 0) ? jTFForma2Dias
                    .getText() : "0");
            datosTO.setEstado(jCBEstadoSCO.getSelectedItem().toString());
            // Delivery date is null when no date is chosen, so the receiver must accept a missing
            // date.
            datosTO.setFechaentrega((jDCFechaEntrega.getDate() != null) ? jDCFechaEntrega
                    .getDateyyyymmddFormatDate() : null);
            datosTO.setComprador(jTFComprador.getText());
            datosTO.setNumeroordencompra(jTFNumeroordencompra.getText());
            // String.valueOf turns a null id into the text "null", so an unset currency is sent as
            // "null" rather than as null.
            datosTO.setTipomoneda(new StringBuffer(String
                    .valueOf(jTFTipomoneda.getIdValueString())).append("").toString());
            return datosTO;
        }
    }

    public PanelNuevaOrdenCO(PanelNuevaOrdenCOTO ordenCOTO, boolean consulta) {
        super();
        setId(ordenCOTO.getId());
        numeroOrdenCompra = ordenCOTO.getNumeroordencompra();
        estadoEncabezado = ordenCOTO.getEstado();
        padre = (JIFOrdenCompra) ordenCOTO.getJIF();
        esConsulta = consulta;
        // The order number must be non-null and non-empty to load an existing order. An empty
        // string falls through to the new-order controller.
        if (numeroOrdenCompra != null && numeroOrdenCompra.length() > 0) {
            controlador = new ControlJIFPanelNuevaOrdenCO(id, numeroOrdenCompra);
        } else {
            controlador = new ControlJIFPanelNuevaOrdenCO(id);
        }
        sorter = controlador.getSorter();
        // This must run before any field is filled below, because the components are created here.
        initialize();

        HashMap exepciones = null;
        // This test checks for null only. An empty order number takes the edit branch here,
        // although the controller above treated it as new.
        if (numeroOrdenCompra == null) {
            // The names in this map are passed as exceptions to the status change below. New
            // orders also keep buyer and delivery date out of it, unlike the edit branch.
            exepciones = new HashMap();
            exepciones.put("jBTIdincotermsPopup", "");
            exepciones.put("jBTProveedorfinancieroPopup", "");
            exepciones.put("jBTCompradorPopup", "");
            exepciones.put("Observaciones", "");
            exepciones.put("Fecha entrega", "");
            exepciones.put("Condiciones pago", "");
            exepciones.put("Dias vencimiento", "");
            exepciones.put("Forma1 %", "");
            exepciones.put("Forma1 dias", "");
            exepciones.put("Forma2 %", "");
            exepciones.put("Forma2 dias", "");

            jTFObservaciones.setText(ordenCOTO.getObservaciones());
            // Both branches force the state to "DIL", whatever state was loaded.
            jCBEstadoSCO.setSelectedItem("DIL");
            JPanelUtil.changeStatusJPanel(jPanel, false, exepciones);
        } else {
            exepciones = new HashMap();
            exepciones.put("jBTIdincotermsPopup", "");
            exepciones.put("jBTProveedorfinancieroPopup", "");
            exepciones.put("Observaciones", "");
            exepciones.put("Condiciones pago", "");
            exepciones.put("Dias vencimiento", "");
            exepciones.put("Forma1 %", "");
            exepciones.put("Forma1 dias", "");
            exepciones.put("Forma2 %", "");
            exepciones.put("Forma2 dias", "");
            jTFObservaciones.setText(ordenCOTO.getObservaciones());
            jTFNumeroordencompra.setText(ordenCOTO.getNumeroordencompra());
            jTFProveedor.setText(ordenCOTO.getProveedor());
            jTFProveedorDSC.setText(ordenCOTO.getProveedordsc());
            jCBTipoarticulo.setSelectedItem(ordenCOTO.getTipoArticulo());
            jTFTipoCompra.setText(ordenCOTO.getTipoCompra());
            // The incoterms popup is available only for purchase types starting with "I", in
            // either case. The same rule makes incoterms required in guardar.
            if (jTFTipoCompra.getText().toUpperCase().startsWith("I")) {
                jBTIdincotermsPopup.setEnabled(true);
            } else {
                jBTIdincotermsPopup.setEnabled(false);
            }
            jDCFecingresa.setDateString(ordenCOTO.getFechaElaboracion());
            jTFHoraAperturaSem.setText(ordenCOTO.getHoraElaboracion());
            // Index -1 leaves the negotiation type with no selection.
            jCBTiponegociacion.setSelectedIndex(-1);
            jTFIdincoterms.setText(ordenCOTO.getIdIncoterms());
            jTFIdincotermsDSC.setText(ordenCOTO.getIdIncotermsdsc());
            jTFProveedorfinanciero.setText(ordenCOTO.getProveedorFinanciero());
            jTFProveedorfinancieroDSC.setText(ordenCOTO.getProveedorFinancierodsc());
            jTFTipomoneda.setText(ordenCOTO.getTipoMonedaDsc());
            // The currency field keeps the description as text and the code as id.
            // getOrdenCompraTO reads the id.
            jTFTipomoneda.setIdValue(ordenCOTO.getTipoMoneda());
            jDCFechaEntrega.setDateString(ordenCOTO.getFechaentrega());
            jTFComprador.setText(ordenCOTO.getComprador());
            jTFCompradorDSC.setText(ordenCOTO.getCompradorDescripcion());
            mVTForma1PorCiento.setText(ordenCOTO.getForma1porc());
            jTFForma1Dias.setText(ordenCOTO.getForma1dias());
            mVTForma2PorCiento.setText(ordenCOTO.getForma2porc());
            jTFForma2Dias.setText(ordenCOTO.getForma2dias());
            jTFCondicionesPago.setText(ordenCOTO.getCondicionespago());
            jTFDiasVencimiento.setText(ordenCOTO.getDiasvencimiento());

            jCBEstadoSCO.setSelectedItem("DIL");

            JPanelUtil.changeStatusJPanel(jPanel, false, exepciones);
        }
    }

    private void setId(String nuevoId) {
        id = nuevoId;
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        setLayout(null);
        this.add(getJPanel(), null);
        this.add(getJScrollPane(), null);
        this.add(getJPanelCriterios(), null);
        this.add(getJLabel1(), null);
        this.setSize(897, 577);
        this.setPreferredSize(new java.awt.Dimension(897, 597));
        this.setMinimumSize(new java.awt.Dimension(897, 577));
        this.setMaximumSize(new java.awt.Dimension(897, 577));
    }

    /**
     * Este metodo servira para obtener las filas(indices) seleccionadas en la
     * tabla.
     *
     * @return String[ ]
     */
    public String[] getIndicesArticulos() {
        // Builds a comma-separated list of row indices and splits it. In edit mode every row is
        // included, checked or not.
        int x = 0;
        boolean articulosVacios = false;
        String indiceRegistro = "";
        for (int i = 0; i < getJTPanelNuevaSolicitudCO().getRowCount(); i++) {
            // Column 32 is read by position, unlike the other methods, which look up "GENERAR_OC"
            // by name. It breaks if the column order changes.
            if (getJTPanelNuevaSolicitudCO().getValueAt(i, 32).toString().equals("true")) {
                indiceRegistro = new StringBuffer(String.valueOf(indiceRegistro)).append(i)
                        .append(",").toString();
            } else {
                if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
                    indiceRegistro = new StringBuffer(String.valueOf(indiceRegistro)).append(i)
                            .append(",").toString();
                }
            }
        }
        indiceRegistro = indiceRegistro.substring(0, indiceRegistro.length());
        // split drops trailing empty strings, so "0,2," gives ["0","2"]. With no rows the input is
        // "", which gives a single empty element.
        return indiceRegistro.split(",");
    }

    /**
     * Se usa para guardar los datos digitados en la forma.
     */
    protected void guardar() {
        // The second condition already covers the first. Any purchase type beginning with "I"
        // makes the incoterms description mandatory.
        if (jTFTipoCompra.getText().equalsIgnoreCase("I")
                || jTFTipoCompra.getText().toUpperCase().startsWith("I")) {
            jTFIdincotermsDSC.setRequerido(true);
        }

        // Nothing is saved or reported unless every required field in the header panel passes.
        if (JPanelUtil.isOKAllFields(jPanel)) {
            int result = 0;
            // Result codes used below: 1 created, 2 updated, 0 or 3 failed, 5 quotation missing,
            // -1 nothing selected. 4 is cleared to 0 when incoterms are filled. If it stays 4, no
            // message is shown.
            result = controlador.verificarCompraImportacion(jTPanelNuevaSolicitudCO);
            if (jTFIdincoterms.getText().length() != 0) {
                if (result == 4) {
                    result = 0;
                }
            }
            // A -1 from the import check skips saving and shows the "select at least one article"
            // message.
            if (result != -1) {
                if (!existenArticulosVacios()) {
                    if (existenArticulosSeleccionados()) {

                        result = controlador.insertarOrdenCO(jTPanelNuevaSolicitudCO,
                                getIndicesArticulos());
                    } else {
                        // In edit mode, saving proceeds even with no rows checked, since
                        // getIndicesArticulos then sends every row.
                        if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
                            result = controlador.insertarOrdenCO(jTPanelNuevaSolicitudCO,
                                    getIndicesArticulos());
                        } else {
                            result = -1;
                        }
                    }
                } else {
                    //No se ha diligenciado el campo de la columna cotizacion para uno o mas items
                    result = 5;
                }
            }

            if (result == 2) {
                JOptionPane.showMessageDialog(padre, "La orden ha sido actualizada exitosamente",
                        "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);

            } else if (result == 1) {
                JOptionPane.showMessageDialog(padre, "La orden ha sido creada exitosamente",
                        "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);

            } else if (result == 0 || result == 3) {
                JOptionPane.showMessageDialog(padre, "La orden no fue creada", "Ordenes de Compra",
                        JOptionPane.ERROR_MESSAGE);

            } else if (result == 5) {
                JOptionPane
                        .showMessageDialog(
                                padre,
                                "La orden a generar tiene items para los cuales no se ha seleccionado una cotización",
                                "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);
            } else if (result == -1) {
                JOptionPane
                        .showMessageDialog(padre,
                                "Debe seleccionar almenos un artículo para generar la orden de compra",
                                "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * True if at least one row has "GENERAR_OC" set to "true". The cell is compared as text.
     */
    private boolean existenArticulosSeleccionados() {
        boolean articulosSeleccionados = false;
        for (int i = 0; i < getJTPanelNuevaSolicitudCO().getRowCount(); i++) {
            if (getJTPanelNuevaSolicitudCO().getValueAt(i,
                    getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_OC")).toString().equals(
                    "true")) {
                articulosSeleccionados = true;
            }
        }
        return articulosSeleccionados;
    }

    /**
     * True if a checked row lacks a quotation number. Always false in edit mode, because of the
     * override at the end.
     */
    private boolean existenArticulosVacios() {
        boolean articulosVacios = false;
        for (int i = 0; i < getJTPanelNuevaSolicitudCO().getRowCount(); i++) {
            if (getJTPanelNuevaSolicitudCO().getValueAt(i,
                    getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_OC")).toString().equals(
                    "true")) {
                String nuCotiz = "";
                if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
                    // Edit and new tables name the quotation column differently, the new one with
                    // a trailing " *".
                    nuCotiz = new StringBuffer().append(
                            getJTPanelNuevaSolicitudCO().getValueAt(i,
                                    getJTPanelNuevaSolicitudCO().getColIndexByName(
                                            "NUMERO COTIZACION"))).append("").toString();
                } else {
                    nuCotiz = new StringBuffer().append(
                            getJTPanelNuevaSolicitudCO().getValueAt(i,
                                    getJTPanelNuevaSolicitudCO().getColIndexByName(
                                            "NUMERO COTIZACION *"))).append("").toString();
                }

                // A null cell is appended as "null", not "", so only an empty value counts as
                // missing.
                if (nuCotiz.equals("")) {
                    articulosVacios = true;
                    break;
                }
            }
        }
        if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
            articulosVacios = false;
        }
        return articulosVacios;
    }

    /**
     * Consulta los datos de la Orden de compra y los carga en la tabla.
     */
    protected void buscar() {
        // Only null selects the new-order query. An empty order number still loads the detail.
        if (numeroOrdenCompra != null) {
            controlador.selectDetalle(getJTPanelNuevaSolicitudCO());
        } else {
            controlador.select(getJTPanelNuevaSolicitudCO());
        }
    }

    protected void nuevo() {
        controlador.nuevo();
    }

    /**
     * Elimina el artículo que se encuentra seleccionado, si y solo si no esta relacionado
     * a una solicitud de pedido ni es un artículo en reorden.
     */
    protected void eliminar() {
        // A saved item needs both the id and a selected item. Otherwise only unsaved rows in the
        // table model can be removed.
        if (this.id != null && id.length() > 0 && itemOrdenCompra != null
                && itemOrdenCompra.length() > 0) {

            // Items whose source is null, "S" or "L" cannot be deleted.
            if (fuenteOrdenCompra == null
                    || (fuenteOrdenCompra != null && (fuenteOrdenCompra.equals("S") || fuenteOrdenCompra
                            .equals("L")))) {
                JOptionPane
                        .showMessageDialog(
                                padre,
                                "No puede eliminar este artículo porque esta relacionado a una solicitud de pedido o es un artículo en reorden",
                                "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
            } else {

                int eliminar = JOptionPane
                        .showConfirmDialog(
                                this.jTPanelNuevaSolicitudCO,
                                "¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos",
                                "Eliminar Registro", JOptionPane.YES_NO_OPTION);

                // 0 is JOptionPane.YES_OPTION.
                if (eliminar == 0) {
                    // A failed delete is not reported. The panel is still reset and reloaded
                    // below.
                    try {
                        controlador.eliminar(this.numeroOrdenCompra, this.itemOrdenCompra);
                    } catch (SQLException e) {
                    }
                    // Indicamos que se actualice el panel 
                    nuevo();
                    // Reloads the order detail so the table matches the stored items after
                    // deletion.
                    controlador.selectDetalle(this.jTPanelNuevaSolicitudCO);
                }
            }
        } else {
            // A null source blocks deletion here as well, the same as in the branch for saved
            // items.
            if (fuenteOrdenCompra != null && !(fuenteOrdenCompra.equals("S") || fuenteOrdenCompra
                            .equals("L"))) {
                int eliminar = JOptionPane
                        .showConfirmDialog(
                                this.jTPanelNuevaSolicitudCO,
                                "¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos",
                                "Eliminar Registro", JOptionPane.YES_NO_OPTION);

                if (eliminar == 0) {
                    // The last row of the model is selected and removed, not the row the user
                    // selected.
                    this.jTPanelNuevaSolicitudCO.setRowSelectionInterval(controlador
                            .getTableModel().getRowCount() - 1, controlador.getTableModel()
                            .getRowCount() - 1);
                    controlador.getTableModel().deleteRow(
                            controlador.getTableModel().getRowCount() - 1);
                }

            }
        }
    }

    protected void atras() {

    }

    protected void siguiente() {

    }

    protected void upRow() {

    }

    protected void setCdpadre(IntapPopupDialog dialog) {
        cdpadre = dialog;
    }

    /**
     * This method initializes jPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(null);
            jPanel.add(getJLabelTituloUsuarioActual(), null);
            jPanel.add(getJLabelUsuarioActual(), null);
            jPanel.add(getJLabelFechaElaboracion(), null);
            jPanel.add(getJLabel3(), null);
            jPanel.add(getJLabelObservaciones(), null);
            jPanel.add(getJLabelTipoarticulo(), null);
            jPanel.add(getJLabelEstadoSCO(), null);
            jPanel.add(getJCBTipoarticulo(), null);

            jPanel.add(getJCBEstadoSCO(), null);
            jPanel.add(getJTFHoraAperturaSem(), null);
            jPanel.add(getJDCFecingresa(), null);
            jPanel.add(getJTFObservaciones(), null);
            jPanel.add(getJLabelNumerosolicitudcompra(), null);
            jPanel.add(getJTFNumeroordencompra(), null);
            jPanel.add(getJBTProveedorPopup(), null);

            jPanel.add(getJTFProveedor(), null);
            jPanel.add(getJLabelProveedor(), null);
            jPanel.add(getJTFProveedorDSC(), null);
            jPanel.add(getJLabelTipoCompra(), null);
            jPanel.add(getJTFTipoCompra(), null);
            jPanel.add(getJTFIdincoterms(), null);
            jPanel.add(getJBTIdincotermsPopup(), null);
            jPanel.add(getJLabelIdincoterms(), null);
            jPanel.add(getJTFIdincotermsDSC(), null);
            jPanel.add(getJLabelTipomoneda(), null);
            jPanel.add(getJTFTipomoneda(), null);
            jPanel.add(getJBTProveedorfinancieroPopup(), null);
            jPanel.add(getJTFProveedorfinanciero(), null);
            jPanel.add(getJTFProveedorfinancieroDSC(), null);
            jPanel.add(getJLabelProveedorfinanciero(), null);
            jPanel.add(getJLabelFechaEntrega(), null);
            jPanel.add(getJDCFechaEntrega(), null);
            jPanel.add(getJLabelComprador(), null);
            jPanel.add(getJTFCompradorDSC(), null);
            jPanel.add(getJTFComprador(), null);
            jPanel.add(getJBTCompradorPopup(), null);
            jPanel.add(getJLabelCondicionesPago(), null);
            jPanel.add(getJLabelDiasVencimiento(), null);
            jPanel.add(getJLabelForma1Porciento(), null);
            jPanel.add(getJLabelForma1Dias(), null);
            jPanel.add(getJLabelForma2Porciento(), null);
            jPanel.add(getJLabelForma2Dias(), null);
            jPanel.add(getJTFCondicionesPago(), null);
            jPanel.add(getMVTForma1PorCiento(), null);
            jPanel.add(getMVTForma2PorCiento(), null);
            jPanel.add(getJTFDiasVencimiento(), null);
            jPanel.add(getJTFForma1Dias(), null);
            jPanel.add(getJTFForma2Dias(), null);
            jPanel.add(getJBTVerPlano(), null);
            jPanel.add(getJBTVerEspTec(), null);
            // The panel has an absolute position because both this panel and its parent use a null
            // layout.
            jPanel.setBounds(5, 3, 885, 168);
            jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
                    .createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Orden de Compra",
                    javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                    new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11), java.awt.Color.black));
            // The header panel is shown only when editing an existing order. For a new order it
            // stays hidden, but its fields are still read and validated.
            if ((numeroOrdenCompra != null)
                    && (numeroOrdenCompra.trim().length() > 0)) {
                jPanel.setVisible(true);
            } else {
                jPanel.setVisible(false);
            }
        }
        return jPanel;
    }

}
