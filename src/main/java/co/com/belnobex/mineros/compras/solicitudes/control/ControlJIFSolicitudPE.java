/*
 * Controls the purchase-request window: it builds a paginated, sortable table model over a request
 * query, fills the form from a selected row, turns the form fields into SQL search criteria, and
 * hands edits, deletes, state changes and lookups to the DlloConsSolicitudPE singleton. The first
 * instance (JIFSolicitudPE.cont equal to 0) opens the GUI connection, builds the model and stores
 * itself in VentanaPrincipal.cacheVentanas; later instances copy those fields from the cached one,
 * so all of them share one model, connection and window. Each query path picks its base SQL from
 * the user's global, owner or missing select permission. The state combo is built by asking
 * SolicitudPedidoStateManager for the valid next states and then removing the entries the user's
 * roles do not allow, with findItem and compactar sharing the datos counter.
 */
package co.com.belnobex.mineros.compras.solicitudes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsSolicitudPE;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETO;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoStateManager;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudPE;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFSolicitudPE implements DefaultControlForJIF {
    /**
     * Static list filled once, when the class loads, with the two state codes "DIR" and "DIV"; it
     * is public and mutable and is shared by every instance.
     */
    public static ArrayList estadosAprobarGerente = new ArrayList();

    static {
        estadosAprobarGerente.add("DIR");
        estadosAprobarGerente.add("DIV");
    }

    /**
     * Number of entries nulled by findItem during the current getEstadosCombo call; that call
     * resets it to 0, and compactar reads it to size the result array.
     */
    private int datos;
    private String[][] parametros = null;
    private TableSorter sorter;
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Paginated model behind the results table; repaintTable reloads its rows, and previousPage
     * and nextPage move through its pages of 50 rows.
     */
    private ScrollableTableModelWithArrayList tm;
    /**
     * Last base query built from the permission check; each search method rebuilds it, and the
     * constructor copies it from the cached controller.
     */
    private String sql;
    private String sql2;
    DlloConsSolicitudPE dlloConsSolicitudPE = null;
    /**
     * Window shared by all instances through the cache; most methods write its fields directly, so
     * it must be set before any of them runs.
     */
    JIFSolicitudPE gui;
    /**
     * Connection that the first controller opens for the table model; later controllers reuse the
     * same object.
     */
    public Connection conGui;
    private String id;
    static Logger log = Logger.getLogger(ControlJIFSolicitudPE.class);

    public ControlJIFSolicitudPE() {
        // When JIFSolicitudPE.cont is 0, a new window and table model are built. Otherwise the
        // cached controller's fields are reused so both share one model, one connection and one
        // gui.
        if (JIFSolicitudPE.cont == 0) {
            dlloConsSolicitudPE = DlloConsSolicitudPE.getInstance();
            // The window id is taken from slot 7 of VentanaPrincipal.opcionEjecutada; every
            // permission check in this class is keyed by it.
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                // If opening fails, the exception is only printed: conGui stays null and the table
                // model is still built with it.
                conGui = dlloConsSolicitudPE.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // The base query is narrowed by permission: global users see every row, owners see
            // only the rows they entered (A.USRINGRESA), and anyone else gets
            // A.NUMEROSOLICITUDPEDIDO = -10, which is used as a filter that matches nothing.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql = dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE();
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                sql = new StringBuffer(String.valueOf(dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()))
                .append(" AND A.USRINGRESA = '")
                .append(VentanaLogueo.usuario)
                .append("'")
                .toString();
            } else {
                sql = new StringBuffer(String.valueOf(dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()))
                .append(" AND A.NUMEROSOLICITUDPEDIDO = -10")
                .toString();
            }
            // The model starts from the base query plus AND 1 = 2, so it loads the column headers
            // but no rows until the user runs a search.
            tm = new ScrollableTableModelWithArrayList(conGui,
                    DlloConsSolicitudPE.colsName,
                    new StringBuffer(String.valueOf(sql))
                    .append(" AND 1 = 2   \n").toString());
            /*
             * Cantidad de resultados por pagina
             */
            tm.setTamanoPage(50);
            // The sorter wraps the same model and is handed to the window, so sorting works on the
            // rows that paging loads.
            sorter = new TableSorter(tm);
            // Almacena en el cache una referencia a este controlador
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else {
            // Finds, by class name, the controller stored by the first instance; if none is found,
            // every field keeps its initial value.
            ControlJIFSolicitudPE ctrl = (ControlJIFSolicitudPE) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            if (ctrl != null) {
                this.dlloConsSolicitudPE = ctrl.dlloConsSolicitudPE;
                this.sql = ctrl.sql;
                this.sql2 = ctrl.sql2;
                this.tm = ctrl.tm;
                this.conGui = ctrl.conGui;
                this.id = ctrl.id;
                this.gui = ctrl.gui;
                this.sorter = ctrl.sorter;
                this.currentDirectory = ctrl.currentDirectory;
                this.parametros = ctrl.parametros;
            }
        }
        // Runs in both branches: it either creates the window or repaints the shared one.
        pintaVentana();
    }

    /**
     * Creating a new request only resets the form; insert(IntapTable) and delete(IntapTable) call
     * this after a successful write and before they search again.
     */
    public void nuevo() {
        clearFields();
    }

    /**
     * The search logic lives in the select(IntapTable) overload below; this no-argument form does
     * nothing.
     */
    public void select() {
    }

    public int insert() {
        return 0;
    }

    public void delete() { }

    public void update() { }

    /**
     * On first use, builds the JIFSolicitudPE window over the shared sorter and shows it through
     * VentanaPrincipal.mostrar; otherwise it asks the existing window to repaint. It tests the
     * same JIFSolicitudPE.cont value as the constructor.
     */
    public void pintaVentana() {
        if (JIFSolicitudPE.cont == 0) {
            gui = new JIFSolicitudPE(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }

    /**
     * Limpia los campos;
     */
    public void clearFields() {
        // solicitud, owner and idClasiCompra are cleared as well, because select reads
        // idClasiCompra as a filter and isUsrOwner compares the user against owner.
        gui.solicitud = null;
        gui.jTFNumeroSolicitudPedido.setText("");
        gui.jTFCentrodecostos.setText("");
        gui.jTFCentrodecostosDSC.setText("");
        gui.jTFProyecto.setText("");
        gui.jTFProyectoDSC.setText("");
        // Index -1 leaves the combo with no selection.
        gui.jCBTipoarticulo.setSelectedIndex(-1);
        gui.jCHBRequierecotizacion.setSelected(false);
        gui.jDCFecharequerida.setDate(null);
        gui.jDCFechacreacion.setDate(null);
        gui.jTFHoraElaboracion.setText("");
        gui.jTFLugarentrega.setText("");
        gui.jTFObservaciones.setText("");
        gui.jCHBAprobargerente.setSelected(false);
        gui.jCBEstado.setSelectedIndex(-1);
        gui.jLabelCantidadValorSolicitudPedido.setText("");
        gui.jLabelValorNroArticulosSolicitados.setText("");
        gui.idClasiCompra = "";
        gui.jTFClaComp.setText("");
        gui.jTFDesArt.setText("");
        gui.jTFCodArt.setText("");

        gui.owner = "";
        gui.id = "";
        // The results table stays hidden until the next repaintTable call makes it visible again.
        gui.jTSolicitudPE.setVisible(false);
        // Re-enables every editable field and puts the buttons back in the new-request state.
        restoreFields(true);
    }

    /**
     * Retorna el identificador asociado a la ventana actual
     *
     * @return identificador de la ventana
     */
    public String getId() {
        return id;
    }

    /**
     * Replaces the model's rows, headers included, with the result of the given query, then
     * repaints the table and shows it again, since clearFields hides it.
     */
    public void repaintTable(String ConsultaSql, JTable table) {
        tm.insertarRenovarDatosConEncabezado(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();

        table.setVisible(true);
    }

    /**
     * Copies the selected row into the form, locks the fields that identify the request, and
     * enables buttons according to the row's state. Values are looked up by column header, so the
     * header strings here must match the column names the model exposes.
     */
    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();

        // Two fixed decimals and no grouping separator, so 1234.5 is shown as "1234.50".
        DecimalFormat dispFormat = new DecimalFormat("##############0.00");
        // With no selection (-1), or an index past the last row, the form is left untouched.
        if (fila < 0 || fila >= table.getRowCount()) {
            return;
        }
        gui.solicitud = table.getValueByColName(fila, "NUMERO SOLICITUD PEDIDO").toString().trim();
        gui.jTFNumeroSolicitudPedido.setText(table.getValueByColName(fila, "NUMERO SOLICITUD PEDIDO").toString().trim());
        gui.jTFCentrodecostos.setText(table.getValueByColName(fila, "CENTRODECOSTOS").toString().trim());
        gui.jTFCentrodecostosDSC.setText(table.getValueByColName(fila, "CENTRO COSTOS DESC").toString().trim());
        gui.jTFProyecto.setText(table.getValueByColName(fila, "PROYECTO").toString().trim());
        gui.jTFProyectoDSC.setText(table.getValueByColName(fila, "PROYECTO DESC").toString().trim());
        // The combo holds display items with a hidden code in column 0; the row stores the code,
        // so it is mapped back to the matching item.
        gui.jCBTipoarticulo.setSelectedItem(gui.jCBTipoarticulo.getItemForHiddenData(0,table
                .getValueByColName(fila, "TIPO ARTICULO").toString()
                .trim()));
        // Flags are stored as "S" or "N"; any value other than S, compared without case, leaves
        // the box unchecked.
        gui.jCHBRequierecotizacion.setSelected(table
                .getValueByColName(fila, "REQUIERECOTIZACION").toString()
                .trim().equalsIgnoreCase("S"));
        gui.jDCFecharequerida.setDateString(table.getValueByColName(fila, "FECHA REQUERIDA").toString().trim());
        gui.jDCFechacreacion.setDateString(table.getValueByColName(fila, "FECHA ELABORACION").toString().trim());
        gui.jTFHoraElaboracion.setText(table.getValueByColName(fila, "HORA ELABORACION").toString().trim());
        gui.jTFLugarentrega.setText(table.getValueByColName(fila, "LUGAR ENTREGA").toString().trim());
        gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
        gui.jCHBAprobargerente.setSelected(table.getValueByColName(fila, "APROBAR GERENTE").toString().trim().equalsIgnoreCase("S"));
        // The combo is enabled just long enough to set the item; restoreFields below can enable it
        // again, so the disable that follows must come after that call.
        gui.jCBEstado.setEnabled(true);
        gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
        String estado = table.getValueByColName(fila, "ESTADO").toString().trim();

        gui.jCBEstado.setSelectedItem(estado.trim());
        // Fields stay editable unless the state is "RET". restoreFields also resets the buttons,
        // so every button change below has to come after it.
        restoreFields(!estado.equals("RET"));
        gui.jCBEstado.setEnabled(false);
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
        // These defaults are replaced at once by calcularInfomeDetalle, which itself returns
        // "0.00" values when the database call fails.
        String totalesDetalle[] = {"0.00","0.00"};
        totalesDetalle = calcularInfomeDetalle(gui.jTFNumeroSolicitudPedido.getText());
        // Element 0 goes to the article-count label and element 1 to the value label; each string
        // is parsed into a Double before it is formatted.
        gui.jLabelValorNroArticulosSolicitados.setText(dispFormat.format(new Double(totalesDetalle[0])));
        gui.jLabelCantidadValorSolicitudPedido.setText(dispFormat.format(new Double(totalesDetalle[1])));
        /*
         * Bloquea los campos que identifican la solicitud seleccionada
         */
        gui.jTFNumeroSolicitudPedido.setEnabled(false);
        gui.jCBTipoarticulo.setEnabled(false);
        gui.jBTCentrodecostosPopup.setEnabled(false);
        gui.jBTProyectoPopup.setEnabled(false);
        gui.jButtonNuevaSPE.setEnabled(false);
        gui.idClasiCompra = table.getValueByColName(fila, "IDCLACOMPRA").toString().trim();
        // Any state other than "PRO" allows an update; for "PRO" the update button keeps the
        // disabled state that restoreFields gave it.
        if (!estado.equals("PRO")) {
            gui.jButtonActualizarSPE.setEnabled(true);
            gui.jButtonNuevaSPE.setEnabled(false);
        }
        // The quotation lookup is offered only when the request requires a quotation.
        if (gui.jCHBRequierecotizacion.isSelected()) {
            gui.jButtonConsultarCotizacionSPE.setEnabled(true);
        } else {
            gui.jButtonConsultarCotizacionSPE.setEnabled(false);
        }
        // The required date is locked after loading, even when restoreFields enabled it.
        gui.jDCFecharequerida.setEnabled(false);
        gui.jTFClaComp.setText(table.getValueByColName(fila, "CLASIFICACION COMPRA").toString().trim());
        gui.jTFCodArt.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
        gui.jTFDesArt.setText(table.getValueByColName(fila, "DESCRIPCION ARTICULO").toString().trim());
    }

    /**
     * Sets every editable field to option, but resets the buttons to fixed values whatever option
     * is: new enabled, update and quotation disabled.
     */
    public void restoreFields(boolean option) {
        gui.jTFNumeroSolicitudPedido.setEnabled(option);
        gui.jTFCentrodecostos.setEnabled(option);
        gui.jBTCentrodecostosPopup.setEnabled(option);
        gui.jTFProyecto.setEnabled(option);
        gui.jBTProyectoPopup.setEnabled(option);
        gui.jCBTipoarticulo.setEnabled(option);
        gui.jDCFecharequerida.setEnabled(option);
        gui.jTFLugarentrega.setEnabled(option);
        gui.jTFObservaciones.setEnabled(option);
        gui.jCBEstado.setEnabled(option);
        gui.jButtonNuevaSPE.setEnabled(true);
        gui.jButtonActualizarSPE.setEnabled(false);
        gui.jButtonConsultarCotizacionSPE.setEnabled(false);
    }

    public void previousPage() {
        tm.previousPage();
    }

    public void nextPage() {
        tm.nextPage();
    }

    /**
     * Builds a transfer object from the current form for editing; both combos must have a
     * selection, because getSelectedItem() is dereferenced directly.
     */
    public SolicitudPETO getSolicitudPETO() {
        SolicitudPETO datosTO = new SolicitudPETO();
        datosTO.setCentrodecostos(gui.jTFCentrodecostos.getText());
        datosTO.setProyecto(gui.jTFProyecto.getText());
        // Takes the combo's display item, whereas select filters on the hidden code in column 0.
        datosTO.setTipoarticulo(gui.jCBTipoarticulo.getSelectedItem().toString());
        datosTO.setRequierecotizacion
                (gui.jCHBRequierecotizacion.isSelected() ? "S" : "N");
        datosTO.setFecharequerida(gui.jDCFecharequerida.getDateyyyymmddhhmmss000000());
        datosTO.setLugarentrega(gui.jTFLugarentrega.getText());
        datosTO.setObservaciones(gui.jTFObservaciones.getText());
        datosTO.setAprobargerente(gui.jCHBAprobargerente.isSelected() ? "S" : "N");
        datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());

        return datosTO;
    }

    /**
     * Edits the current request through dlloConsSolicitudPE.editar when the user may update
     * records owned by gui.owner. Returns 0 on success or when permission is denied, and 1 after
     * any SQL error; only a 0 result clears the form and runs the search again.
     */
    public int insert(IntapTable jTSolicitudPE) {
        int i = 0;

        try {

            if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
                dlloConsSolicitudPE.editar(getSolicitudPETO());
            } else {
                JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
                        "Requiere Autorización",
                        JOptionPane.WARNING_MESSAGE);
            }
        } catch (SQLException e) {

            // Error code -803 gets the duplicate-code message; any other SQL error gets a generic
            // database message and a printed stack trace.
            if (e.getErrorCode() == -803) {
                JOptionPane.showMessageDialog(gui, "Ya existe un(a) SolicitudPE para el código ingresado,"
                        + " por favor elija otro(a)");
                i = 1;
            } else {
                JOptionPane.showMessageDialog(gui,
                        "Ha ocurrido un error con la Base de datos ",
                        "Error con la Base de Datos",
                        JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }

        }
        // When permission was denied, i is still 0, so the form is still cleared and the table
        // refreshed.
        if (i == 0) {
            nuevo();
            select(jTSolicitudPE);
        }
        return i;
    }

    /**
     * Builds a WHERE suffix from each filled form field, appends it to the base query chosen by
     * permission, and reloads the table. An empty field adds either a blank or a LIKE '%' clause
     * that accepts any non-null value, wrapped in COALESCE where nulls must also match.
     */
    public void select(IntapTable jTSolicitudPE) {

        StringBuffer searchCriteria = new StringBuffer("");
        // Numeric fields go through literalNumerico, so " 42 " becomes 42, while "12a" becomes
        // NULL and "= NULL" then matches no row.
        searchCriteria.append(gui.jTFNumeroSolicitudPedido.getText().length() > 0 ? new StringBuffer(" AND A.NUMEROSOLICITUDPEDIDO = ").append(literalNumerico(gui.jTFNumeroSolicitudPedido.getText())).toString() : " ");
        searchCriteria.append(gui.jTFCentrodecostos.getText().length() > 0 ? new StringBuffer(" AND A.CENTRODECOSTOS = ").append(literalNumerico(gui.jTFCentrodecostos.getText())).toString() : " ");
        searchCriteria.append(gui.jTFProyecto.getText().length() > 0 ? new StringBuffer(" AND A.PROYECTO = ").append(literalNumerico(gui.jTFProyecto.getText())).toString() : " ");
        // The display text decides whether to filter, but the value compared is the hidden code in
        // column 0; with no type chosen, COALESCE keeps the rows whose type is NULL.
        searchCriteria.append(gui.jCBTipoarticulo.getSelectedItem().toString().length() > 0 ? new StringBuffer(" AND A.TIPOARTICULO LIKE '").append(escaparComillas(gui.jCBTipoarticulo.getSelectedItemHiddenData(0).toString())).append("'").toString() : " AND COALESCE(A.TIPOARTICULO, '') LIKE '%'");
        // An unchecked box does not mean "N": LIKE '%' accepts any non-null value.
        searchCriteria.append(gui.jCHBRequierecotizacion.isSelected() ? " AND A.REQUIERECOTIZACION LIKE 'S'" : " AND A.REQUIERECOTIZACION LIKE '%'");
        // Both the column and the literal are cast to DATE, so the time part of FECHAREQUERIDA
        // does not affect the match.
        searchCriteria.append((gui.jDCFecharequerida.getDate() != null && gui.jDCFecharequerida.getDateyyyymmddFormatDate().length() > 0) ? new StringBuffer(" AND CAST(A.FECHAREQUERIDA AS DATE) = CAST('").append(gui.jDCFecharequerida.getDateyyyymmddFormatDate()).append("' AS DATE) ").toString() : " ");
        // Text filters are upper-cased on both sides and passed to LIKE as typed, so % and _ in
        // the input act as wildcards; single quotes are doubled by escaparComillas.
        searchCriteria.append(gui.jTFLugarentrega.getText().length() > 0 ? new StringBuffer(" AND UPPER(A.LUGARENTREGA) LIKE '").append(escaparComillas(gui.jTFLugarentrega.getText().toUpperCase())).append("'").toString() : " AND COALESCE(A.LUGARENTREGA, '') LIKE '%'");
        searchCriteria.append(gui.jTFObservaciones.getText().length() > 0 ? new StringBuffer(" AND UPPER(A.OBSERVACIONES) LIKE '").append(escaparComillas(gui.jTFObservaciones.getText().toUpperCase())).append("'").toString() : " AND COALESCE(A.OBSERVACIONES, '') LIKE '%'");
        searchCriteria.append(gui.jCHBAprobargerente.isSelected() ? " AND A.APROBARGERENTE LIKE 'S'" : " AND A.APROBARGERENTE LIKE '%'");
        // The state filter applies to DET, the detail rows, rather than to header A.
        searchCriteria.append(gui.jCBEstado.getSelectedItem().toString().trim().length() > 0 ? new StringBuffer(" AND DET.ESTADO LIKE '").append(escaparComillas(gui.jCBEstado.getSelectedItem().toString().trim().toUpperCase())).append("'").toString() : " ");
        // The time is typed with colons, which are replaced by dots before the comparison with the
        // TIME cast; for example, "10:30:00" becomes "10.30.00".
        searchCriteria.append(gui.jTFHoraElaboracion.getText().length() > 0 ? new StringBuffer(" AND CAST(A.FECINGRESA AS TIME) = '").append(escaparComillas(gui.jTFHoraElaboracion.getText().replace(':','.'))).append("' ").toString() : " ");
        searchCriteria.append((gui.jDCFechacreacion.getDate() != null && gui.jDCFechacreacion.getDateyyyymmddFormatDate().length() > 0) ? new StringBuffer(" AND CAST(A.FECINGRESA AS DATE) = CAST('").append(gui.jDCFechacreacion.getDateyyyymmddFormatDate()).append("' AS DATE) ").toString() : " ");
        // idClasiCompra is set by upRow and cleared by clearFields; when present, it filters on
        // claComp.ID.
        searchCriteria.append(gui.idClasiCompra!=null&&gui.idClasiCompra.length()>0 ? new StringBuffer(" AND claComp.ID = ").append(literalNumerico(gui.idClasiCompra)).toString() : " ");
        searchCriteria.append(gui.jTFCodArt.getText().length() > 0 ? new StringBuffer(" AND ART.CODIGOARTICULO = ").append(literalNumerico(gui.jTFCodArt.getText())).toString() : " ");
        searchCriteria.append(gui.jTFDesArt.getText().length() > 0 ? new StringBuffer(" AND ART.DESCRIPCION = '").append(escaparComillas(gui.jTFDesArt.getText())).append("'").toString() : " ");
        // Sin centro de costos ni proyecto no se retornan registros
        if (gui.jTFCentrodecostos.getText().length() == 0 && gui.jTFProyecto.getText().length() == 0) {
            searchCriteria.append("\nAND 1 = 2\n");
        }
        // Newest requests come first, and items within each request come in order; this ORDER BY
        // must stay last, after every AND clause.
        searchCriteria.append(" ORDER BY A.NUMEROSOLICITUDPEDIDO DESC,DET.ITEM ASC ");
        // El mismo reparto por permiso que en el constructor, con las columnas del encabezado A
        // (USRINGRESA está en varias tablas del join y CMPFENCSPE no tiene ID).
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE();
            repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "")
                    .toString(), jTSolicitudPE);
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {

            sql = new StringBuffer(String.valueOf(dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()))
            .append(" AND A.USRINGRESA = '")
            .append(VentanaLogueo.usuario)
            .append("'")
            .toString();
            repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "")
                    .toString(), jTSolicitudPE);
        } else {

            sql = new StringBuffer(String.valueOf(dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()))
            .append(" AND A.NUMEROSOLICITUDPEDIDO = -10")
            .toString();
            // Without permission, the search criteria are ignored and the empty result is
            // shown along with a warning.
            repaintTable(sql, jTSolicitudPE);

            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                    "Requiere Autorización",
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * A narrower search that filters only by cost center and project, using the same permission
     * branches as select. It has neither the guard against empty criteria nor an ORDER BY, so with
     * both fields empty it loads every row the permission allows.
     */
    public void selectEspecifico(IntapTable jTSolicitudPE) {

        StringBuffer searchCriteria = new StringBuffer("");
        searchCriteria.append(gui.jTFCentrodecostos.getText().length() > 0 ? new StringBuffer(" AND A.CENTRODECOSTOS = ").append(literalNumerico(gui.jTFCentrodecostos.getText())).toString() : " ");
        searchCriteria.append(gui.jTFProyecto.getText().length() > 0 ? new StringBuffer(" AND A.PROYECTO = ").append(literalNumerico(gui.jTFProyecto.getText())).toString() : " ");
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE();
            repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "")
                    .toString(), jTSolicitudPE);
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {

            sql = new StringBuffer(String.valueOf(dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()))
            .append(" AND A.USRINGRESA = '")
            .append(VentanaLogueo.usuario)
            .append("'")
            .toString();
            repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "")
                    .toString(), jTSolicitudPE);
        } else {

            sql = new StringBuffer(String.valueOf(dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()))
            .append(" AND A.NUMEROSOLICITUDPEDIDO = -10")
            .toString();
            repaintTable(sql, jTSolicitudPE);

            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                    "Requiere Autorización",
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Checks delete permission against the record's owner, calls eliminar, and on success clears
     * the form and runs the search again; after an SQLException the form keeps its values.
     */
    public void delete(IntapTable jTSolicitudPE) {
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
            try {
                dlloConsSolicitudPE.eliminar("");
                nuevo();
                select(jTSolicitudPE);
            } catch (SQLException e) {
                // Error -532 gets a related-data warning; every SQL error is printed, and no other
                // message is shown.
                if (e.getErrorCode() == -532)
                    JOptionPane.showMessageDialog(gui,
                            "No puede borrar este {} porque esta relacionado a un {}\n" +
                                    "Borre primero la relación antes de continuar",
                            "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                e.printStackTrace();

            }
        } else {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
                    "Requiere Autorización",
                    JOptionPane.WARNING_MESSAGE);
        }

    }

    public void upRow(JTable table) {

    }

    public void informOperationToAdmin(String msg) {

    }

    /**
     * Builds a model over the data source's state parameters, without the two flags that
     * cargarEstadosSPE passes.
     */
    public ComboModelForComboBoxNColumns cargarEstados() {
        return new ComboModelForComboBoxNColumns(dlloConsSolicitudPE.ds.getParametrosEstado());
    }


    /**
     * The one-cell placeholder is replaced at once by the query result; the two boolean flags are
     * passed to the combo model as given.
     */
    public ComboModelForComboBoxNColumns cargarEstadosSPE() {
        String[][] estadosSPE = new String[1][1];
        estadosSPE[0][0] = "";
        estadosSPE = dlloConsSolicitudPE.getEstadosSolicitudPE();
        ComboModelForComboBoxNColumns combox = null;
        combox = new ComboModelForComboBoxNColumns(estadosSPE, false, true);
        return combox;
    }
    
    /**
     * Same pattern as cargarEstadosSPE, using the article types returned by the data layer.
     */
    public ComboModelForComboBoxNColumns cargarTipoarticulo() {
        String[][] codigosOT = new String[1][1];
        codigosOT[0][0] = "";
        codigosOT = dlloConsSolicitudPE.getTipoarticulo();
        ComboModelForComboBoxNColumns combox = null;
        combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);
        return combox;
    }

    /**
     * Loads the state parameters into a combo model built with the default constructor.
     */
    public ComboModelForComboBoxNColumns cargarEstado() {
        String[][] estados = new String[1][1];
        estados[0][0] = "";
        estados = dlloConsSolicitudPE.ds.getParametrosEstado();
        ComboModelForComboBoxNColumns combox = null;
        if (estados[0][0] == "")
            JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
        combox = new ComboModelForComboBoxNColumns(estados);
        return combox;
    }

    /**
     * Returns the cost-center popup SQL for the given login; on SQLException it logs the error and
     * returns null, so callers must handle null.
     */
    public String getSQLCentrodecostosPopup(String loginUsuario) {
        try {
            return dlloConsSolicitudPE.getSQLCentrodecostos(loginUsuario);
        } catch (SQLException e) {
            log.error("Problemas al cargar el sql de Centro de costo", e);
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Se forma el sql para que se cargue en el popup
     * del proyecto
     * <p>
     * @param loginUsuario login del usuario
     * @return sql del popup, o null si hubo un error
     */
    public String getSQLProyectoPopup(String loginUsuario) {
        try {
            return dlloConsSolicitudPE.getSQLProyecto(loginUsuario);
        } catch (Exception e) {
            log.error("Problemas al cargar el combo de proyectos", e);
            return null;
        }
    }

    /**
     * Returns two totals, as strings, for the given request number; on a database error it returns
     * {"0.00","0.00"}, so the formatting in upRow still works.
     */
    public String[] calcularInfomeDetalle(String numeroSolicitud) {
        try {
            return dlloConsSolicitudPE.calcularInformeDetalle(numeroSolicitud);
        } catch (SQLException e) {
            e.printStackTrace();
            return new String[]{"0.00","0.00"};
        }
    }
    /**
     * Método que  retorna el sql para cargar las clasificaciones de compra
     * @return String sql
     */
    public String getSqlClasifCompra() {
        return dlloConsSolicitudPE.getSQLClasifCompras();
    }

    /**
     * Updates the state of each SolicitudPETO in items inside one transaction. The first
     * SQLException rolls back and returns false at once; any other exception also yields false. An
     * empty list begins and ends the transaction and returns true.
     */
    public boolean editarEstadoVariosItems(ArrayList items){
        int i = 0;
        int nItems = items.size();
        SolicitudPETO to;
        boolean exito = true;
            try {
                dlloConsSolicitudPE.ds.dbAS.beginTransaction();

                while (i < nItems) {
                    try {
                        to = (SolicitudPETO) items.get(i);
                        dlloConsSolicitudPE.editarEstado(to);
                    } catch (SQLException e) {
                        exito = false;
                        dlloConsSolicitudPE.ds.dbAS.rollbackTransaction();
                        return exito;
                    }
                    i++;
                }

            } catch (Exception e) {
                exito = false;
            } finally {//se cierra la transaccion
                try {
                    // endTransaction runs after success, after the rollback-and-return path and
                    // after any other exception; if it fails, the failure is only logged.
                    dlloConsSolicitudPE.ds.dbAS.endTransaction();
                } catch (SQLException e1) {
                    log.error(new StringBuffer("no se efecuto la operación de ")
                    .append("endTransaction")
                    .append(e1).toString());
                }
            }
        return exito;
    }

    /**
     * Cargar un TO SolicitudPETO con datos de arreglo de datos de una tabla
     * y una fila
     * @param fila
     * @param table
     * @return TO con los datos de la fila
     */
    public SolicitudPETO getSolicitudPETO(int fila, IntapTable table) {
        // Reads only the four columns a state change needs; the values are stored as the table
        // returns them, without the trim that upRow applies.
        SolicitudPETO bean = new SolicitudPETO();
        bean.setNumerosolicitudpedido(table.getValueByColName(fila, "NUMERO SOLICITUD PEDIDO"));
        bean.setEstado(table.getValueByColName(fila, "ESTADO"));
        bean.setItem(table.getValueByColName(fila, "ITEM"));
        bean.setAprobargerente(table.getValueByColName(fila, "APROBAR GERENTE"));
        return bean;
    }

    /**
     * Creates a SolicitudPedidoStateManager seeded with the current state, evaluates its flow and
     * loads the permitted next states; getEstadosCombo then prunes this list by role.
     */
    public ComboModelForComboBoxNColumns cargarEstadosValidosSPE(String estadoActualSPE) {
        SolicitudPedidoStateManager stateManager = new SolicitudPedidoStateManager(estadoActualSPE);
        stateManager.evaluateFlow();
        return stateManager.loadOpcionesEstado();
    }
    /**
     * Verifica si el usuario tiene perfil director de suministro
     * @param login
     * @return true si el usuario es director de suministro
     */
    public boolean validarCargoUsuarioDirectorSuministro(String login){
        // Like the other role checks below, it returns false when the query throws SQLException,
        // and getEstadosCombo treats that as not holding the role.
        try {
            return dlloConsSolicitudPE.validarCargoUsuarioDirectorSuministro(login);
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Verifica si el usuario es responsable de la division del centro de costos
     * @param centroCostos
     * @param usuario
     */
    public boolean validarCargoUsuarioResponsableDivicionPorCentroCostos(String centroCostos, String usuario){
        try {
            return dlloConsSolicitudPE.validarCargoUsuarioResponsableDivicionPorCentroCostos(centroCostos,usuario);
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean validarCargoUsuarioResponsableCentroCostos(String centroCostos,String usuario){
        try {
            return dlloConsSolicitudPE.validarCargoUsuarioResponsableCentroCostos(centroCostos,usuario);
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Here false is returned after the catch block rather than inside it, which has the same
     * effect as the checks above.
     */
    public boolean validarCargoUsuarioResponsableProyecto(String proyecto,String usuario){
        try{
            return dlloConsSolicitudPE.validarCargoUsuarioResponsableProyecto(proyecto, usuario);
        }catch(SQLException e){
            e.printStackTrace();
        }
        return false;
    }

    public boolean validarCargoGerenteOperaciones(String usuario){
        try{
            return dlloConsSolicitudPE.validarCargoUsuarioGerenteOperaciones(usuario);
        }catch(SQLException e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Carga los combos de acuerdo al estado de al solicitud
     * y a los permisos del usuario que esta ingresando a la aplicacion
     *
     * @param estadoOriginal
     * @param centroCostos
     * @param proyecto
     * @return modelo con los estados permitidos
     */
    public ComboModelForComboBoxNColumns getEstadosCombo(String estadoOriginal, String centroCostos, String proyecto) {
            // Starts from the valid next states of the flow; each findItem below nulls one entry
            // in estados, and compactar drops the nulls at the end.
            ComboModelForComboBoxNColumns model = cargarEstadosValidosSPE(estadoOriginal);
            String[][] estados = model.getData();
            // Must be reset before any findItem call: datos is an instance field, so otherwise it
            // would carry the count from the previous call and compactar would size its array
            // wrongly.
            datos = 0;
            boolean respCentroCostos = false;
            boolean respDivCentroCostos = false;
            boolean dirSuministros = false;
            boolean gerenteOperaciones = false;
            boolean respProyecto = false;
                
            // Cost-center roles are queried only when a cost center is given, so both stay false
            // for a null or empty one.
            if (centroCostos != null && centroCostos.length() > 0) {
                    respCentroCostos = validarCargoUsuarioResponsableCentroCostos((centroCostos != null ? centroCostos : "0"), VentanaLogueo.usuario);
                    respDivCentroCostos = validarCargoUsuarioResponsableDivicionPorCentroCostos((centroCostos != null ? centroCostos : "0"), VentanaLogueo.usuario);
                }
                // The supply-director and operations-manager roles are checked on every call,
                // since they do not depend on the request.
                dirSuministros = validarCargoUsuarioDirectorSuministro(VentanaLogueo.usuario);
                gerenteOperaciones = validarCargoGerenteOperaciones(VentanaLogueo.usuario);
                if (proyecto != null && proyecto.length() > 0) {
                    respProyecto = validarCargoUsuarioResponsableProyecto((proyecto != null ? proyecto : "0"), VentanaLogueo.usuario);
                }



            /**
             * Flujo normal
             *
             ***/
                if(estadoOriginal != null && centroCostos != null && centroCostos.length() > 0 && estadoOriginal.equals("PEN")&&!respCentroCostos&&!respProyecto&&!isUsrOwner(VentanaLogueo.usuario)){
                    // From PEN, DIL is removed for users who are responsible for neither the cost
                    // center nor the project and are not the request's owner; an owner viewing a
                    // PEN request keeps DIL.
                    findItem(estados,"DIL");
                } else if(estadoOriginal != null && proyecto != null && proyecto.length()>0 && estadoOriginal.equals("PEN")&&!respCentroCostos&&!respProyecto&&!isUsrOwner(VentanaLogueo.usuario)){
                    findItem(estados,"DIL");
                }
                // From DIL, PRE is removed unless the user is responsible for the cost center or
                // for the project.
                if(estadoOriginal != null && centroCostos != null && centroCostos.length()>0 && estadoOriginal.equals("DIL")&&!respCentroCostos&&!respProyecto){
                    findItem(estados,"PRE");
                }else if(estadoOriginal != null && proyecto != null && proyecto.length()>0 && estadoOriginal.equals("DIL")&&!respCentroCostos&&!respProyecto){
                    findItem(estados,"PRE");
                }
                // CAN is removed from these states only when the cost center or the project is
                // null (an empty string does not count) and the user holds none of the four roles
                // tested here; project responsibility is not among them.
                if(estadoOriginal != null && (centroCostos == null || proyecto == null) && (estadoOriginal.equals("DIL") ||estadoOriginal.equals("PRE")||estadoOriginal.equals("DIV")||estadoOriginal.equals("DIR")||estadoOriginal.equals("GER")) &&!respCentroCostos&&!respDivCentroCostos&&!dirSuministros&&!gerenteOperaciones){
                    findItem(estados,"CAN");
                }
                // From PRE with a cost center, a user who is not responsible for the division
                // loses both DIR and DIV, while a division-responsible user loses only DIR. The
                // project branches apply only when the cost center is null or empty; there,
                // project responsibility keeps DIR but removes DIV.
                if(estadoOriginal != null && estadoOriginal.equals("PRE")&&centroCostos != null && centroCostos.length() > 0 &&!respDivCentroCostos){
                    findItem(estados,"DIR");
                    findItem(estados,"DIV");
                }else if(estadoOriginal != null && estadoOriginal.equals("PRE")&&centroCostos != null && centroCostos.length() > 0 &&respDivCentroCostos){
                    findItem(estados,"DIR");
                }else if(estadoOriginal != null && estadoOriginal.equals("PRE") && proyecto != null && proyecto.length()>0&&!respProyecto){
                    findItem(estados,"DIR");
                    findItem(estados,"DIV");
                }else if(estadoOriginal != null && estadoOriginal.equals("PRE") && proyecto != null && proyecto.length()>0&&respProyecto){
                    findItem(estados,"DIV");
                }

                // From DIV with a cost center, DIR is removed unless the user is supply director;
                // this rule has no project branch.
                if(estadoOriginal != null && estadoOriginal.equals("DIV")&&centroCostos != null && centroCostos.length() > 0 && !dirSuministros){
                    findItem(estados,"DIR");
                }
                // From DIR, GER is removed for anyone who is not operations manager, whether the
                // request has a cost center or a project.
                if(estadoOriginal != null && centroCostos != null && estadoOriginal.equals("DIR") &&centroCostos != null && centroCostos.length() > 0 &&!gerenteOperaciones){
                    findItem(estados,"GER");
                }else  if(estadoOriginal != null && proyecto != null && proyecto.length()>0 && estadoOriginal.equals("DIR") &&!gerenteOperaciones){
                    findItem(estados,"GER");
                }
                // From GER, PRO is removed whenever a cost center or project is present, whatever
                // the user's roles.
                if(estadoOriginal != null && centroCostos != null && estadoOriginal.equals("GER")&&centroCostos != null && centroCostos.length() > 0 ){
                    findItem(estados,"PRO");
                }else if(estadoOriginal != null && proyecto != null && proyecto.length()>0 && estadoOriginal.equals("GER")){
                    findItem(estados,"PRO");
                }
            
            // Worked example: five states with two removed give datos 2 and a three-row array; if
            // every entry was removed, compactar returns a single empty cell.
            return new ComboModelForComboBoxNColumns(compactar(estados,datos));
    }
    /**
     * Verifca si el  usuario es el que ingreso el registro
     * @param usuario
     * @return True si el usuario es el que ingreso el registro y false de lo contario
     */
    private boolean isUsrOwner(String usuario){
        boolean resultado = false;
        // Both sides are trimmed before comparing; a null owner never matches, and usuario itself
        // must not be null.
        if(gui.owner != null && gui.owner.trim().equals(usuario.trim())){
            resultado = true;
        }
        return resultado;
    }

    /**
     * Nulls the first row whose code in column 0 equals item and increments datos once. An absent
     * item changes nothing, and rows already nulled are skipped, so one call counts a state at
     * most once.
     */
    private void findItem(String[][] combo, String item) {
        String[] data = null;
        for (int i = 0; i < combo.length; i++) {
            data = combo[i];
            if (data != null && data[0].equals(item)) {
                combo[i] = null;
                datos++;
                break;
            }
        }
    }

    /**
     * Copies the non-null rows, in order, into an array shorter by comborFinal, the number of
     * removed rows; that count must equal the number of null rows for the copy to fill the array
     * exactly. When no rows remain, it returns {{""}}, so the combo model always receives one row.
     */
    private String[][] compactar(String[][] combo, int comborFinal){
        String[][] comboFinal = new String[combo.length - comborFinal][];
        String[] data = null;
        int indice = 0;
        for(int i = 0; i<combo.length;i++){
            if(combo[i] != null){
                data = combo[i];
                if(data != null){
                    comboFinal[indice] = data;
                    indice++;
                }
            }
        }
        if(indice == 0)
            comboFinal = new String[][]{{""}};
        return comboFinal;
    }

    /**
     * Duplica las comillas simples para usar el texto dentro de un literal SQL
     */
    private String escaparComillas(String texto) {
        // For example, O'Brien becomes O''Brien; a null argument is returned as null.
        return texto == null ? null : texto.replace("'", "''");
    }

    /**
     * Convierte el texto en un literal numerico SQL; si no es un numero retorna NULL
     */
    private String literalNumerico(String texto) {
        try {
            // BigDecimal normalises the number, so "007" becomes 7 and "1e3" becomes 1000 through
            // toPlainString; empty or non-numeric text yields the SQL keyword NULL.
            return new BigDecimal(texto.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return "NULL";
        }
    }

    /**
     * Agrupa en un arreglo los items cuyo estado difiere del estado original de su grupo
     * @param aprobadoDirector
     * @param aprobadoDiv
     * @param diligenciado
     * @param preAprobado
     * @param gerencia
     * @param cancelado
     * @param pendiente
     * @return items agrupados
     */
    public ArrayList agruparItems(ArrayList aprobadoDirector,ArrayList aprobadoDiv,ArrayList diligenciado,ArrayList preAprobado,ArrayList gerencia,ArrayList cancelado, ArrayList pendiente ){
        // Groups are checked in the order DIR, DIV, DIL, PRE, CAN, GER, PEN, and that order, not
        // the parameter order, sets the order of items in the result.
        ArrayList resultado = new ArrayList();
        agruparItems("DIR",aprobadoDirector,resultado);
        agruparItems("DIV",aprobadoDiv,resultado);
        agruparItems("DIL",diligenciado,resultado);
        agruparItems("PRE",preAprobado,resultado);
        agruparItems("CAN",cancelado,resultado);
        agruparItems("GER",gerencia,resultado);
        agruparItems("PEN",pendiente,resultado);
        return resultado;
    }

    /**
     * Judges a whole group by its first bean: if that bean's state differs from the group's
     * original code, every bean in the group is added; otherwise none is. Null or empty groups add
     * nothing.
     */
    private void agruparItems(String esatdoOriginal, ArrayList beans, ArrayList resultado){
        if(beans != null && beans.size() > 0){
            SolicitudPETO solBean = (SolicitudPETO)beans.get(0);
            if(!solBean.getEstado().equals(esatdoOriginal))
                resultado.addAll(beans);
        }
    }
    /**
     * Cambia el estado a todos los items
     * @param beans
     * @param estado
     */
    public void cambiarEstado(ArrayList beans, String estado){
        // Sets the state on each bean in place; the set call stores the same object back at its
        // index.
        int nReg = beans.size();
        for (int i = 0; i < nReg; i++) {
            SolicitudPETO bean = (SolicitudPETO)beans.get(i);
            bean.setEstado(estado);
            beans.set(i,bean);
        }
    }

    /**
     * Sets the manager-approval flag to "S" for true and "N" for false on every bean in the list.
     */
    public void cambiarAprobarGerente(ArrayList beans,boolean estado){
        int nReg = beans.size();
        for (int i = 0; i < nReg; i++) {
            SolicitudPETO bean = (SolicitudPETO)beans.get(i);
            if(estado)
                bean.setAprobargerente("S");
            else
                bean.setAprobargerente("N");
            beans.set(i,bean);
        }
    }

    /**
     * Counts the beans whose approval flag is exactly "S"; unlike the check in upRow, this
     * comparison is case-sensitive.
     */
    public int countRegEstadoAprobarGerente(ArrayList beans){
        int nReg = beans.size();
        int cont = 0;
        for (int i = 0; i < nReg; i++) {
            SolicitudPETO bean = (SolicitudPETO)beans.get(i);
            if(bean.getAprobargerente().equals("S"))
                cont++;
        }
        return cont;
    }

}
