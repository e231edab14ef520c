/*
 * Drives the delivery-plan window. It builds permission-limited queries, feeds two table models to
 * JIFPlanesEntrega, copies a chosen row into the form, turns form fields into SQL filters and
 * sends checked rows to the DAO to generate purchase orders. The first construction, when
 * JIFPlanesEntrega.cont is 0, opens the connection, builds a 50-row paged model and registers
 * itself in VentanaPrincipal.cacheVentanas; later constructions copy state from that cached
 * instance instead of querying again. The editable model with the GENERAR column is built
 * separately by cargarPlanesEntrega, and it must exist before repaintTableEditable, select or
 * generarOrdenesCompraPlanesEntrega refresh it. Each of the three query builders picks a global,
 * an owner-only or an empty result depending on permissions.
 */
package co.com.belnobex.mineros.compras.planesentrega.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.planesentrega.DlloConsPlanesEntrega;
import co.com.belnobex.mineros.compras.planesentrega.PlanesEntregaTO;
import co.com.belnobex.mineros.compras.planesentrega.gui.JIFPlanesEntrega;
import co.com.belnobex.mineros.gui.util.JPanelUtil;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFPlanesEntrega implements DefaultControlForJIF{
    // Variables Globales de la clase
    private String[][] parametros = null;

    /**
     * Sorter over the paged model tm; pintaVentana builds the window around it, so it has to be
     * set before that call.
     */
    private TableSorter sorter;

    /**
     * Sorter over the editable model; cargarPlanesEntrega replaces it with a new one on every
     * call.
     */
    private TableSorter sorterOrdenes;

    /**
     * Working directory at construction time; a reopened controller takes the cached instance's
     * value instead.
     */
    private String currentDirectory = System.getProperty("user.dir");

    /**
     * Last rows fetched by datosOrdenes or repaintTableEditable; when a fetch throws SQLException,
     * the previous vector is what gets returned or shown again.
     */
    private Vector datosOrdenesCompra = null;

    /**
     * Base query for the current user's permission level; datosOrdenes and select overwrite it
     * without the ORDER BY that the constructor adds.
     */
    private String sql;

    private String sql2;

    DlloConsPlanesEntrega dlloConsPlanesEntrega = null;

    JIFPlanesEntrega gui;

    /**
     * Connection opened by the first controller and shared with later ones; it stays null if
     * opening throws, because the exception is only printed.
     */
    public Connection conGui;

    /**
     * Menu option id read at construction; every permission check in this class is keyed by it.
     */
    private String id;

    static Logger log = Logger.getLogger(ControlJIFPlanesEntrega.class);

    private MyTableModelForVector myTmOrdenesCompra;

    /**
     * Paged model over the constructor's query, fetching 50 rows per page.
     */
    private ScrollableTableModelWithArrayList tm;

    /**
     * Only the first instance (window counter at 0) queries the database and registers itself; a
     * later instance copies fields from the cached controller, so both share one connection, model
     * and window. pintaVentana runs last in either case because it needs sorter and, when the
     * window is reopened, gui already in place.
     */
    public ControlJIFPlanesEntrega() {
        if (JIFPlanesEntrega.cont == 0) {
            this.dlloConsPlanesEntrega = DlloConsPlanesEntrega.getInstance();
            this.id = VentanaPrincipal.opcionEjecutada[7];
            try {
                this.conGui = this.dlloConsPlanesEntrega.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {
                this.sql = this.dlloConsPlanesEntrega.getSQL_CONSULTA_PlanesEntrega();
            } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)) {
                // Owner-only access narrows the rows to those whose A.USRINGRESA is the logged-in
                // user.
                this.sql = new StringBuffer(String.valueOf(this.dlloConsPlanesEntrega.getSQL_CONSULTA_PlanesEntrega())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("' ").toString();
            } else {
                // Without either select permission, 1 = -1 is never true, so the query stays valid
                // but returns no rows.
                this.sql = new StringBuffer(String.valueOf(this.dlloConsPlanesEntrega.getSQL_CONSULTA_PlanesEntrega())).append(" AND 1 = -1 ").toString();
            }

            String sql = this.sql;
            // ORDER BY has to follow every AND condition, so it is appended only after the
            // permission filter is chosen.
            this.sql = new StringBuffer(String.valueOf(sql)).append(" ORDER BY A.NUMEROORDENCOMPRA ASC ").toString();

            this.tm = new ScrollableTableModelWithArrayList(this.conGui, this.sql);
            this.tm.setTamanoPage(50);
            this.sorter = new TableSorter(this.tm);

            // Registering under the class name is what lets a later constructor find this
            // instance.
            VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
        } else {
            // The cached controller is looked up by the same class-name key; if none is found,
            // this instance keeps its default field values.
            ControlJIFPlanesEntrega ctrl = (ControlJIFPlanesEntrega) VentanaPrincipal.cacheVentanas.get(getClass().getName());
            if (ctrl != null) {
                this.dlloConsPlanesEntrega = ctrl.dlloConsPlanesEntrega;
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
        pintaVentana();
    }

    /**
     * Column titles for the editable grid, in model order, 37 in all. upRow and the grouping code
     * look cells up by these exact strings, and GENERAR's position fixes the index that
     * cargarPlanesEntrega makes editable.
     */
    private Vector encabezadoPlanesEntrega() {
        Vector headers = new Vector();

        headers.add(new String("FECHA ELABORACION"));
        headers.add(new String("HORA ELABORACION"));
        headers.add(new String("NUMERO ORDEN COMPRA"));
        headers.add(new String("ITEM"));
        headers.add(new String("IDPROVEEDOR"));
        headers.add(new String("PROVEEDOR"));
        headers.add(new String("IDPROVEEDORFINANCIERO"));
        headers.add(new String("PROVEEDOR FINANCIERO"));

        headers.add(new String("TIPO COMPRA"));
        headers.add(new String("IDINCOTERMS"));
        headers.add(new String("INCOTERMS"));
        headers.add(new String("IDTIPOMONEDA"));
        headers.add(new String("TIPO MONEDA"));
        headers.add(new String("OBSERVACIONES"));
        headers.add(new String("TIPO ARTICULO"));
        headers.add(new String("IDARTICULO"));
        headers.add(new String("CODIGO ARTICULO"));
        headers.add(new String("DESCRIPCION ARTICULO"));
        headers.add(new String("IDUNIDADMEDIDA"));
        headers.add(new String("UNIDAD MEDIDA"));
        headers.add(new String("IDCODIGODEPLANO"));
        headers.add(new String("CODIGO PLANO"));
        headers.add(new String("IDCODIGOESPECIFICACIONTECNICA"));
        headers.add(new String("CODIGO ESPECIFICACION TECNICA"));
        headers.add(new String("PERIODICIDAD"));
        headers.add(new String("VIGENCIA"));
        headers.add(new String("COSTO UNITARIO"));
        headers.add(new String("CANTIDAD"));
        headers.add(new String("VALOR TOTAL"));
        headers.add(new String("FECHA ENTREGA"));
        headers.add(new String("OBSERVACIONES ESTADO"));
        headers.add(new String("ESTADO"));
        headers.add(new String("FECHA ULTIMA ORDEN COMPRA"));
        headers.add(new String("ULTIMA ORDEN COMPRA"));
        headers.add(new String("ULTIMO ITEM ORDEN COMPRA"));
        headers.add(new String("LAPSO"));
        headers.add(new String("GENERAR")); // 36, unica columna editable

        return headers;
    }

    /**
     * Rebuilds the permission query without ORDER BY and loads it through getDetalleOrdenesCompra.
     * On SQLException the trace is printed and the previous result is returned, which is null
     * before any fetch has succeeded.
     */
    public Vector datosOrdenes() {
        if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {
            this.sql = this.dlloConsPlanesEntrega.getSQL_CONSULTA_PlanesEntrega();
        } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)) {
            this.sql = new StringBuffer(String.valueOf(this.dlloConsPlanesEntrega.getSQL_CONSULTA_PlanesEntrega())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
        } else {
            this.sql = new StringBuffer(String.valueOf(this.dlloConsPlanesEntrega.getSQL_CONSULTA_PlanesEntrega())).append(" AND 1 = -1").toString();
        }

        try {
            this.datosOrdenesCompra = this.dlloConsPlanesEntrega.getDetalleOrdenesCompra(this.sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return this.datosOrdenesCompra;
    }

    /**
     * Creates the editable model from the headers and current data, locks all 37 columns, then
     * unlocks index 36 (GENERAR), so the check box is the only cell a user can change. Adding a
     * header before GENERAR would move that index away from 36.
     */
    public TableSorter cargarPlanesEntrega() {
        this.myTmOrdenesCompra = new MyTableModelForVector(encabezadoPlanesEntrega());

        this.myTmOrdenesCompra.modificarDatos(datosOrdenes());

        for(int i = 0; i < encabezadoPlanesEntrega().size(); i++){
            this.myTmOrdenesCompra.setColumnaEditable(i, false);
        }

        this.myTmOrdenesCompra.setColumnaEditable(36, true);

        this.sorterOrdenes = new TableSorter(this.myTmOrdenesCompra);

        return this.sorterOrdenes;
    }

    @SuppressWarnings("static-access")
	public void nuevo() {
        clearFields();
    }

    /**
     * The no-argument CRUD entries do nothing; the IntapTable overloads further down hold the
     * select, insert and delete behaviour.
     */
    public void select() {
        return;
    }

    /**
     * Always reports 0 rows without touching the database.
     */
    public int insert() {
        return 0;
    }

    public void delete() {
        return;
    }

    public void update() {
        return;
    }

    /**
     * Reads the same window counter as the constructor. At 0 it creates the window around the
     * paged sorter and this controller and shows it; otherwise it asks the existing window to
     * repaint, which relies on gui having been copied from the cached controller.
     */
    @SuppressWarnings("deprecation")
	@Override
    public void pintaVentana() {
        if (JIFPlanesEntrega.cont == 0) {
            this.gui = new JIFPlanesEntrega(this.sorter, this);
            VentanaPrincipal.mostrar(false, this.gui);
        } else {
            this.gui.rePintar();
        }
    }

    /**
     * Lookup fields get id 0 as well as empty text, because select filters on a lookup only when
     * its id is above 0; combos go to index -1 for no selection. The lookup buttons are
     * re-enabled, the comments button is disabled, and the window's owner, id and order number are
     * cleared. restoreFields(true) runs last to re-enable the editable fields that upRow may have
     * locked.
     */
    public void clearFields() {
        this.gui.jDCFechaelaboracion.setDateString("");
        this.gui.jTFHHoraelaboracion.setText("");
        this.gui.jTFNumeroordencompra.setText("");
        this.gui.jTFProveedor.setIdValue(0);
        this.gui.jTFProveedor.setText("");
        this.gui.jTFProveedorfinanciero.setIdValue(0);
        this.gui.jTFProveedorfinanciero.setText("");
        this.gui.jTFTipocompra.setSelectedIndex(-1);
        this.gui.jTFIdincoterms.setIdValue(0);
        this.gui.jTFIdincoterms.setText("");
        this.gui.jTFTipomoneda.setIdValue(0);
        this.gui.jTFTipomoneda.setText("");
        this.gui.jTFObservaciones.setText("");
        this.gui.jTFItem.setText("");
        this.gui.jTFTipoarticulo.setSelectedIndex(-1);
        this.gui.jTFCodigoarticulo.setIdValue(0);
        this.gui.jTFCodigoarticulo.setText("");
        this.gui.jTFDescripcionarticulo.setText("");
        this.gui.jTFUnidadmedida.setText("");
        this.gui.jTFCodigodeplano.setIdValue(0);
        this.gui.jTFCodigodeplano.setText("");
        this.gui.jTFCodigoespecificaciontecnica.setIdValue(0);
        this.gui.jTFCodigoespecificaciontecnica.setText("");
        this.gui.jTFPeriodicidad.setText("");
        this.gui.jDCVigencia.setDateString("");
        this.gui.jTFCostounitario.setText("");
        this.gui.jTFCantidad.setText("");
        this.gui.jTFValortotal.setText("");
        this.gui.jDCFechaentrega.setDateString("");
        this.gui.jTFObservacionesestado.setText("");
        this.gui.jCBEstado.setSelectedIndex(-1);
        this.gui.jTFUltimaordencompra.setText("");
        this.gui.jTFUltimoitemordencompra.setText("");
        this.gui.jDCFechaultimaordencompra.setDateString("");
        this.gui.jButtonProveedor.setEnabled(true);
        this.gui.jButtonProveedorFinanciero.setEnabled(true);
        this.gui.jButtonIncoterms.setEnabled(true);
        this.gui.jButtonTipoMoneda.setEnabled(true);
        this.gui.jButtonCodigoarticulo.setEnabled(true);
        this.gui.jButtonCodigoplano.setEnabled(true);
        this.gui.jButtonCodigoespectecnica.setEnabled(true);
        this.gui.jButtonActualizarComentarios.setEnabled(false);
        this.gui.jTFLapso.setText("");
        this.gui.owner = "";
        this.gui.id = "";
        this.gui.numeroOrdenCompra = null;
        restoreFields(true);
    }

    @Override
    public String getId() {
        // Always returns null; the option id is kept in the private field id instead.
        return null;
    }

    /**
     * Reloads the paged model with the given query; the rows-inserted event for row 0 tells the
     * view to refresh before it is repainted.
     */
    @Override
    public void repaintTable(String ConsultaSql, JTable table) {
        this.tm.insertarRenovarDatos(ConsultaSql);
        this.tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    /**
     * Same refresh for the editable model. It assumes cargarPlanesEntrega has already built
     * myTmOrdenesCompra, and on SQLException it shows the previously fetched rows again.
     */
    public void repaintTableEditable(String ConsultaSql, JTable table) {
        try {
            this.datosOrdenesCompra = this.dlloConsPlanesEntrega.getDetalleOrdenesCompra(ConsultaSql);
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        this.myTmOrdenesCompra.modificarDatos(this.datosOrdenesCompra);
        this.myTmOrdenesCompra.fireTableRowsInserted(0, 0);
        table.repaint();
    }


    /**
     * Copies the selected row into the form, reading every cell by its column title, then decides
     * which fields may be edited. A selected index of -1 (nothing selected) or one past the end
     * returns without any change. Lookup fields get only their text; their id values keep what
     * they had, and select filters on those ids.
     */
    @SuppressWarnings("deprecation")
	public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();
        if ((fila < 0) || (fila >= table.getRowCount())){
			 return;
		}

        // The order number is also kept on the window object; clearFields sets it back to null.
        this.gui.numeroOrdenCompra = table.getValueByColName(fila, "NUMERO ORDEN COMPRA").toString().trim();

        this.gui.jDCFechaelaboracion.setDateString(table.getValueByColName(fila, "FECHA ELABORACION").toString().trim());
        this.gui.jTFHHoraelaboracion.setText(table.getValueByColName(fila, "HORA ELABORACION").toString().trim());
        this.gui.jTFNumeroordencompra.setText(table.getValueByColName(fila, "NUMERO ORDEN COMPRA").toString().trim());
        this.gui.jTFProveedor.setText(table.getValueByColName(fila, "PROVEEDOR").toString().trim());
        this.gui.jTFProveedorfinanciero.setText(table.getValueByColName(fila, "PROVEEDOR FINANCIERO").toString().trim());
        this.gui.jTFTipocompra.setSelectedItem(table.getValueByColName(fila, "TIPO COMPRA").toString().trim());
        this.gui.jTFIdincoterms.setText(table.getValueByColName(fila, "INCOTERMS").toString().trim());
        this.gui.jTFTipomoneda.setText(table.getValueByColName(fila, "TIPO MONEDA").toString().trim());
        this.gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
        this.gui.jTFItem.setText(table.getValueByColName(fila, "ITEM").toString().trim());
        this.gui.jTFTipoarticulo.setSelectedItem(table.getValueByColName(fila, "TIPO ARTICULO").toString().trim());
        this.gui.jTFCodigoarticulo.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
        this.gui.jTFDescripcionarticulo.setText(table.getValueByColName(fila, "DESCRIPCION ARTICULO").toString().trim());
        this.gui.jTFUnidadmedida.setText(table.getValueByColName(fila, "UNIDAD MEDIDA").toString().trim());
        this.gui.jTFCodigodeplano.setText(table.getValueByColName(fila, "CODIGO PLANO").toString().trim());
        this.gui.jTFCodigoespecificaciontecnica.setText(table.getValueByColName(fila, "CODIGO ESPECIFICACION TECNICA").toString().trim());
        this.gui.jTFPeriodicidad.setText(table.getValueByColName(fila, "PERIODICIDAD").toString().trim());
        this.gui.jDCVigencia.setDateString(table.getValueByColName(fila, "VIGENCIA").toString().trim());
        this.gui.jDCFechaelaboracion.setDateString(table.getValueByColName(fila, "FECHA ELABORACION").toString().trim());
        this.gui.jTFCantidad.setText(table.getValueByColName(fila, "CANTIDAD").toString().trim());
        this.gui.jTFCostounitario.setText(table.getValueByColName(fila, "COSTO UNITARIO").toString().trim());
        this.gui.jTFValortotal.setText(table.getValueByColName(fila, "VALOR TOTAL").toString().trim());
        this.gui.jDCFechaentrega.setDateString(table.getValueByColName(fila, "FECHA ENTREGA").toString().trim());
        this.gui.jTFObservacionesestado.setText(table.getValueByColName(fila, "OBSERVACIONES ESTADO").toString().trim());
        this.gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
        this.gui.jTFUltimaordencompra.setText(table.getValueByColName(fila, "ULTIMA ORDEN COMPRA").toString().trim());
        this.gui.jTFUltimoitemordencompra.setText(table.getValueByColName(fila, "ULTIMO ITEM ORDEN COMPRA").toString().trim());
        this.gui.jDCFechaultimaordencompra.setDateString(table.getValueByColName(fila, "FECHA ULTIMA ORDEN COMPRA").toString().trim());
        this.gui.jTFLapso.setText(table.getValueByColName(fila, "LAPSO").toString().trim());

        String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
        this.gui.jCBEstado.setSelectedItem(estado);

        // Fields are enabled unless the trimmed state is exactly "RET"; for "RET",
        // restoreFields(false) disables them.
        restoreFields(!estado.equals("RET"));

        // Both panels are passed false along with this map, which is keyed by the
        // state-observations label and the comments button name. These calls run after
        // restoreFields and the button enable, so they act on the state those steps left behind.
        HashMap excepciones = new HashMap();
        excepciones.put("Observaciones estado", "");
        excepciones.put("jButtonActualizarComentarios", "");

        this.gui.jButtonActualizarComentarios.setEnabled(true);

        JPanelUtil.changeStatusJPanel(this.gui.jPanelEncabezado, false, excepciones);
        JPanelUtil.changeStatusJPanel(this.gui.jPanelDetalleitems, false, excepciones);
        // Focus goes to the state-observations field, the one entry the comments button works
        // with.
        this.gui.jTFObservacionesestado.requestFocus();
    }


    /**
     * Enables or disables the form fields together. Observations, unit, unit cost, quantity,
     * total, state, last order, last order date and lapse are disabled whatever option is; the
     * buttons and the last-item field are left untouched.
     */
    public void restoreFields(boolean option) {
        this.gui.jDCFechaelaboracion.setEnabled(option);
        this.gui.jTFHHoraelaboracion.setEnabled(option);
        this.gui.jTFNumeroordencompra.setEnabled(option);
        this.gui.jTFProveedor.setEnabled(option);
        this.gui.jTFProveedorfinanciero.setEnabled(option);
        this.gui.jTFTipocompra.setEnabled(option);
        this.gui.jTFIdincoterms.setEnabled(option);
        this.gui.jTFTipomoneda.setEnabled(option);
        this.gui.jTFObservaciones.setEnabled(false);
        this.gui.jTFItem.setEnabled(option);
        this.gui.jTFTipoarticulo.setEnabled(option);
        this.gui.jTFCodigoarticulo.setEnabled(option);
        this.gui.jTFDescripcionarticulo.setEnabled(option);
        this.gui.jTFUnidadmedida.setEnabled(false);
        this.gui.jTFCodigodeplano.setEnabled(option);
        this.gui.jTFCodigoespecificaciontecnica.setEnabled(option);
        this.gui.jTFPeriodicidad.setEnabled(option);
        this.gui.jDCVigencia.setEnabled(option);
        this.gui.jTFCostounitario.setEnabled(false);
        this.gui.jTFCantidad.setEnabled(false);
        this.gui.jTFValortotal.setEnabled(false);
        this.gui.jDCFechaentrega.setEnabled(option);
        this.gui.jTFObservacionesestado.setEnabled(option);
        this.gui.jCBEstado.setEnabled(false);
        this.gui.jTFUltimaordencompra.setEnabled(false);
        this.gui.jDCFechaultimaordencompra.setEnabled(false);
        this.gui.jTFLapso.setEnabled(false);
    }

    /**
     * The paging callbacks do nothing here, so this controller never moves tm to another page.
     */
    @Override
    public void previousPage() {
        return;
    }

    @Override
    public void nextPage() {
        return;
    }

        /**
         * Copies the form into a transfer object, with dates taken from the date choosers in their
         * yyyymmddhhmmss000000 form. The three combos are read with getSelectedItem().toString(),
         * so each needs a selected item when this is called.
         */
        public PlanesEntregaTO getPlanesEntregaTO(){
            PlanesEntregaTO datosTO = new PlanesEntregaTO();
            // Llenar el TO con los datos ingresados en el formulario
            datosTO.setNumeroordencompra(this.gui.jTFNumeroordencompra.getText());
            datosTO.setProveedor(this.gui.jTFProveedor.getText());
            datosTO.setProveedorfinanciero(this.gui.jTFProveedorfinanciero.getText());
            datosTO.setTipocompra(this.gui.jTFTipocompra.getSelectedItem().toString());
            datosTO.setIdincoterms(this.gui.jTFIdincoterms.getText());
            datosTO.setTipomoneda(this.gui.jTFTipomoneda.getText());
            datosTO.setObservaciones(this.gui.jTFObservaciones.getText());
            datosTO.setItem(this.gui.jTFItem.getText());
            datosTO.setTipoarticulo(this.gui.jTFTipoarticulo.getSelectedItem().toString());
            datosTO.setCodigoarticulo(this.gui.jTFCodigoarticulo.getText());
            datosTO.setDescripcionarticulo(this.gui.jTFDescripcionarticulo.getText());
            datosTO.setUnidadmedida(this.gui.jTFUnidadmedida.getText());
            datosTO.setCodigodeplano(this.gui.jTFCodigodeplano.getText());
            datosTO.setCodigoespecificaciontecnica(this.gui.jTFCodigoespecificaciontecnica.getText());
            datosTO.setPeriodicidad(this.gui.jTFPeriodicidad.getText());

            datosTO.setVigencia(this.gui.jDCVigencia.getDateyyyymmddhhmmss000000());

            datosTO.setCostounitario(this.gui.jTFCostounitario.getText());
            datosTO.setValortotal(this.gui.jTFValortotal.getText());
            datosTO.setFechaentrega(this.gui.jDCFechaentrega.getDateyyyymmddhhmmss000000());
            datosTO.setObservacionesestado(this.gui.jTFObservacionesestado.getText());
            datosTO.setEstado(this.gui.jCBEstado.getSelectedItem().toString());
            datosTO.setUltimaordencompra(this.gui.jTFUltimaordencompra.getText());
            datosTO.setFechaultimaordencompra(this.gui.jDCFechaultimaordencompra.getDateyyyymmddhhmmss000000());

            datosTO.setLapso(this.gui.jTFLapso.getText());

            return datosTO;
        }

        /**
         * Returns 0 whatever happens; its only effect is to focus the table when validateDelete
         * accepts this option id and the window's owner.
         */
        public int insert(IntapTable jTPlanesEntrega) {
            int i = 0;

            if (VentanaPrincipal.permisos.validateDelete(this.id, this.gui.owner)) {
                jTPlanesEntrega.requestFocus();
            }
            return i;
        }

   /**
    * Builds extra AND filters from each filled form field and reloads the editable table with
    * them. A blank field appends a single space instead, so searchCriteria is never empty and the
    * length checks below always add it. Every filter begins with AND, so the base query must
    * already end inside a WHERE clause.
    */
   @SuppressWarnings("deprecation")
   public void select(IntapTable jTPlanesEntrega) {
        StringBuffer searchCriteria = new StringBuffer("");

       // Date filters need both a chosen date and a non-empty formatted string; the column is cast
       // to DATE and compared with the chooser's formatted date, also cast to DATE.
       searchCriteria.append((this.gui.jDCFechaelaboracion.getDate() != null) && (this.gui.jDCFechaelaboracion.getDateyyyymmddFormatDate().length() > 0) ? new StringBuffer(" AND CAST(B.FECINGRESA AS DATE)  = CAST('").append(this.gui.jDCFechaelaboracion.getDateyyyymmddFormatDate()).append("' AS DATE)").toString() : " ");
       // Colons in the hour text become dots before quoting; for example, 10:30:00 is compared as
       // '10.30.00'.
       searchCriteria.append(this.gui.jTFHHoraelaboracion.getText().length() > 0 ? new StringBuffer(" AND CAST(B.FECINGRESA AS TIME) = '").append(textoSQL(this.gui.jTFHHoraelaboracion.getText().replace(':', '.'))).append("' ").toString() : " ");
       // Numeric fields go through numeroSQL, so " 0012" filters as 12, while non-numeric text
       // becomes a quoted string.
       searchCriteria.append(this.gui.jTFNumeroordencompra.getText().length() > 0 ? new StringBuffer(" AND B.NUMEROORDENCOMPRA = ").append(numeroSQL(this.gui.jTFNumeroordencompra.getText())).toString() : " ");
       // Lookup filters use the selected id, not the displayed text, and apply only when that id
       // is above 0.
       searchCriteria.append(this.gui.jTFProveedor.getIdValue() > 0 ? new StringBuffer(" AND A.PROVEEDOR = ").append(this.gui.jTFProveedor.getIdValue()).toString() : " ");
       searchCriteria.append(this.gui.jTFProveedorfinanciero.getIdValue() > 0 ? new StringBuffer(" AND PROVEEDORFINANCIERO = ").append(this.gui.jTFProveedorfinanciero.getIdValue()).toString() : " ");
       // The state is upper-cased and then quoted. LIKE with no wildcard matches like equality,
       // unless the text itself contains % or _.
       searchCriteria.append(this.gui.jCBEstado.getSelectedItem().toString().length() > 0 ? new StringBuffer(" AND A.ESTADO LIKE '").append(textoSQL(this.gui.jCBEstado.getSelectedItem().toString().toUpperCase())).append("'").toString() : " ");
       searchCriteria.append(this.gui.jTFTipocompra.getSelectedItem().toString().length() > 0 ? new StringBuffer(" AND TRIM(A.TIPOCOMPRA) LIKE '").append(textoSQL(this.gui.jTFTipocompra.getSelectedItem().toString())).append("'").toString() : " ");
       searchCriteria.append(this.gui.jTFIdincoterms.getIdValue() > 0 ? new StringBuffer(" AND IDINCOTERMS = ").append(this.gui.jTFIdincoterms.getIdValue()).toString() : " ");
       searchCriteria.append(this.gui.jTFTipomoneda.getIdValue() > 0 ? new StringBuffer(" AND A.TIPOMONEDA = ").append(this.gui.jTFTipomoneda.getIdValue()).toString() : " ");
       searchCriteria.append(this.gui.jTFItem.getText().length() > 0 ? new StringBuffer(" AND ITEM = ").append(numeroSQL(this.gui.jTFItem.getText())).toString() : " ");
       searchCriteria.append(this.gui.jTFTipoarticulo.getSelectedItem().toString().length() > 0 ? new StringBuffer(" AND TRIM(A.TIPOARTICULO) LIKE '").append(textoSQL(this.gui.jTFTipoarticulo.getSelectedItem().toString())).append("'").toString() : " ");
       // An article id above 0 takes precedence; only without one is the description matched with
       // an upper-cased LIKE.
       if (this.gui.jTFCodigoarticulo.getIdValue() > 0) {
           searchCriteria.append(this.gui.jTFCodigoarticulo.getIdValue() > 0 ? new StringBuffer(" AND B.CODIGOARTICULO = ").append(this.gui.jTFCodigoarticulo.getIdValue()).toString() : " ");
       } else {
           searchCriteria.append(this.gui.jTFDescripcionarticulo.getText().length() > 0 ? new StringBuffer(" AND UPPER(B.DESCRIPCIONARTICULO) LIKE '").append(textoSQL(this.gui.jTFDescripcionarticulo.getText().toUpperCase())).append("'").toString() : " ");
       }
       searchCriteria.append(this.gui.jTFUnidadmedida.getIdValue() > 0 ? new StringBuffer(" AND B.UNIDADMEDIDA = ").append(this.gui.jTFUnidadmedida.getIdValue()).toString() : " ");
       searchCriteria.append(this.gui.jTFCodigodeplano.getIdValue() > 0 ? new StringBuffer(" AND B.CODIGODEPLANO = ").append(this.gui.jTFCodigodeplano.getIdValue()).toString() : " ");
       searchCriteria.append(this.gui.jTFCodigoespecificaciontecnica.getIdValue() > 0 ? new StringBuffer(" AND B.CODIGOESPECIFICACIONTECNICA = ").append(this.gui.jTFCodigoespecificaciontecnica.getIdValue()).toString() : " ");
       searchCriteria.append(this.gui.jTFPeriodicidad.getText().length() > 0 ? new StringBuffer(" AND B.PERIODICIDAD = ").append(numeroSQL(this.gui.jTFPeriodicidad.getText())).toString() : " ");
       searchCriteria.append((this.gui.jDCVigencia.getDate() != null) && (this.gui.jDCVigencia.getDateyyyymmddFormatDate().length() > 0) ? new StringBuffer(" AND CAST(B.VIGENCIA AS DATE) = CAST('").append(this.gui.jDCVigencia.getDateyyyymmddFormatDate()).append("' AS DATE) ").toString() : " ");
       searchCriteria.append((this.gui.jDCFechaentrega.getDate() != null) && (this.gui.jDCFechaentrega.getDateyyyymmddFormatDate().length() > 0) ? new StringBuffer(" AND CAST(B.FECHAENTREGA AS DATE) = CAST('").append(this.gui.jDCFechaentrega.getDateyyyymmddFormatDate()).append("' AS DATE) ").toString() : " ");

       if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {
           this.sql = this.dlloConsPlanesEntrega.getSQL_CONSULTA_PlanesEntrega();
           // The "SELECT " prefix appears only in the logged text, not in the query that runs.
           log.debug(new StringBuffer("SELECT ").append(this.sql).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
           repaintTableEditable(new StringBuffer(String.valueOf(this.sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTPlanesEntrega);
       } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)) {
           this.sql = new StringBuffer(String.valueOf(this.dlloConsPlanesEntrega.getSQL_CONSULTA_PlanesEntrega())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
           log.debug(new StringBuffer("SELECT ").append(this.sql).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
           repaintTableEditable(new StringBuffer(String.valueOf(this.sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTPlanesEntrega);
       } else {
           // Without select permission the form criteria are dropped, the table is reloaded with
           // an always-false condition, which empties it, and a warning is shown.
           this.sql = new StringBuffer(String.valueOf(this.dlloConsPlanesEntrega.getSQL_CONSULTA_PlanesEntrega())).append(" AND 1 = -1").toString();
           repaintTableEditable(this.sql, jTPlanesEntrega);
           JOptionPane.showMessageDialog(this.gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
       }
   }

    /**
     * Doubles single quotes so the text stays inside one SQL literal; for example, AB'C becomes
     * AB''C.
     */
    private static String textoSQL(String valor) {
        return valor.replace("'", "''");
    }

    /**
     * Emits a plain number when the trimmed text parses as a BigDecimal, so "1e3" becomes 1000.
     * Otherwise the untrimmed text is escaped and wrapped in single quotes, so "12a" becomes
     * '12a'.
     */
    private static String numeroSQL(String valor) {
        try {
            return new BigDecimal(valor.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return new StringBuffer("'").append(textoSQL(valor)).append("'").toString();
        }
    }

    /**
     * Like insert, this only focuses the table when validateDelete passes; nothing is removed
     * here.
     */
    public void delete(IntapTable jTPlanesEntrega) {
        if (VentanaPrincipal.permisos.validateDelete(this.id, this.gui.owner)) {
            jTPlanesEntrega.requestFocus();
        }
    }

    /**
     * This overload for a plain JTable does nothing; a call whose argument is typed IntapTable
     * binds to the working overload at compile time.
     */
    public void upRow(JTable table) {
        return;
    }

    public void informOperationToAdmin(String msg) {
        return;
    }

    /**
     * State choices come from the data source's parameter table, through the one-argument combo
     * model constructor.
     */
    public ComboModelForComboBoxNColumns cargarEstados() {
       return new ComboModelForComboBoxNColumns(this.dlloConsPlanesEntrega.ds.getParametrosEstado());
    }

    /**
     * Wraps the purchase-order state codes from the DAO in a combo model, using the same (false,
     * true) flags as the purchase-type and article-type combos.
     */
    public ComboModelForComboBoxNColumns cargarEstadosORC() {
        String[][] codigosOT = new String[1][1];
        codigosOT[0][0] = "";

        codigosOT = this.dlloConsPlanesEntrega.getEstadosOrdenCompra();

        ComboModelForComboBoxNColumns combox = null;

        combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);

       return combox;
    }

    /**
     * Purchase types for the TIPO COMPRA combo; select treats an empty selected text as no filter.
     */
    public ComboModelForComboBoxNColumns cargarTiposCompra() {
        String[][] codigosOT = new String[1][1];
        codigosOT[0][0] = "";

        codigosOT = this.dlloConsPlanesEntrega.getTiposCompraOrdenCompra();

        ComboModelForComboBoxNColumns combox = null;

        combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);

        return combox;
    }

    /**
     * Article types; select matches the chosen one against TRIM(A.TIPOARTICULO) with LIKE.
     */
    public ComboModelForComboBoxNColumns cargarTiposArticulo() {
        String[][] codigosOT = new String[1][1];
        codigosOT[0][0] = "";

        codigosOT = this.dlloConsPlanesEntrega.getTiposArticulo();

        ComboModelForComboBoxNColumns combox = null;

        combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);

        return combox;
    }

    /**
     * Groups the checked rows, then asks the DAO to create orders only if validateInsert allows
     * this option id; otherwise a warning is shown and the result stays 0. A result of 0 or 1
     * clears the form and runs select again, which then reloads with only the permission limit
     * because every field is blank. Any other value is returned without a refresh.
     */
    public int generarOrdenesCompraPlanesEntrega(IntapTable jTPlanesEntrega){
        int i = 0;
        ArrayList[] datosCompletos = (ArrayList[]) null;
        datosCompletos = getEncabezadosEItemsOrdenesSeleccionadas(jTPlanesEntrega);

        if (VentanaPrincipal.permisos.validateInsert(this.id)) {
            i = this.dlloConsPlanesEntrega.insertarOrdenCO(datosCompletos);
        } else {
            JOptionPane.showMessageDialog(this.gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
        }

        if ((i == 0) || (i == 1)) {
            nuevo();
            select(jTPlanesEntrega);
        }

        return i;
    }

    /**
     * Collects the indexes of rows whose GENERAR cell prints as "true". Rows 0 and 3 build "0,3,",
     * which split returns as {"0","3"} because String.split drops trailing empty strings. With no
     * row checked, the result is {""}: one empty element, not an empty array.
     */
    public String[] getIndicesArticulos(IntapTable table)
    {
        String indiceRegistro = "";
        for (int i = 0; i < table.getRowCount(); i++)
        {
            if (table.getValueAt(i, table.getColIndexByName("GENERAR")).toString().equals("true"))
            {
                indiceRegistro = new StringBuffer(String.valueOf(indiceRegistro)).append(i).append(",").toString();
            }
        }
        indiceRegistro = indiceRegistro.substring(0, indiceRegistro.length());
        return indiceRegistro.split(",");
    }

    /**
     * Turns the checked rows into three lists for insertarOrdenCO. Index 0 holds one header key
     * per order, supplier, article type and currency combination, with its checked-row count
     * appended; index 1 holds one key per distinct item; index 2 holds each item's state
     * observations at the same position as in index 1. Keys keep the order in which they first
     * appear in the table.
     */
    private ArrayList[] getEncabezadosEItemsOrdenesSeleccionadas(IntapTable jTPlanesEntrega)
    {
        ArrayList[] datos = new ArrayList[3];

        int cont = jTPlanesEntrega.getRowCount();
        int contTemp = 0;
        String key = "";
        String keyItems = "";
        ArrayList keysProveedTipoArtTipoMoneda = new ArrayList();
        ArrayList keysProveedTipoArtTipoMonedaTmp = new ArrayList();
        ArrayList keysProveedTipoArtTipoMonedaItems = new ArrayList();
        ArrayList keysProveedTipoArtTipoMonedaItemsComments = new ArrayList();
        Map contadores = new HashMap();

        for(int i = 0; i < cont; i++) {
            // A row counts only when its GENERAR value equals the String "true".
            if (jTPlanesEntrega.getValueByColName(i, "GENERAR").equals("true")){
                key = new StringBuffer(String.valueOf(jTPlanesEntrega.getValueByColName(i, "NUMERO ORDEN COMPRA"))).append(",").append(jTPlanesEntrega.getValueByColName(i, "IDPROVEEDOR")).append(",").append(jTPlanesEntrega.getValueByColName(i, "TIPO ARTICULO")).append(",").append(jTPlanesEntrega.getValueByColName(i, "IDTIPOMONEDA")).toString();

                keyItems = new StringBuffer(String.valueOf(jTPlanesEntrega.getValueByColName(i, "NUMERO ORDEN COMPRA"))).append(",").append(jTPlanesEntrega.getValueByColName(i, "ITEM")).append(",").append(jTPlanesEntrega.getValueByColName(i, "IDPROVEEDOR")).append(",").append(jTPlanesEntrega.getValueByColName(i, "TIPO ARTICULO")).append(",").append(jTPlanesEntrega.getValueByColName(i, "IDTIPOMONEDA")).toString();

                // Every checked row adds one to its header count, even when its item key repeats.
                if (!keysProveedTipoArtTipoMonedaTmp.contains(key))
                {
                    keysProveedTipoArtTipoMonedaTmp.add(key);
                    contadores.put(key, new Integer(1));
                }
                else
                {
                    contTemp = ((Integer)contadores.get(key)).intValue();
                    contTemp++;
                    contadores.remove(key);
                    contadores.put(key, new Integer(contTemp));
                }

                // For a repeated item key, the observations of its first row are the ones kept.
                if (!keysProveedTipoArtTipoMonedaItems.contains(keyItems))
                {
                    keysProveedTipoArtTipoMonedaItems.add(keyItems);
                    keysProveedTipoArtTipoMonedaItemsComments.add(jTPlanesEntrega.getValueByColName(i, "OBSERVACIONES ESTADO"));
                }
            }
        }

        // Cada clave de encabezado lleva al final la cantidad de items seleccionados
        Iterator iter = keysProveedTipoArtTipoMonedaTmp.iterator();
        while(iter.hasNext())
        {
            key = (String)iter.next();
            // Example: two checked rows of order 100, supplier 7, type MAT and currency 2, with
            // items 1 and 2, give the header key "100,7,MAT,2,2" and the item keys "100,1,7,MAT,2"
            // and "100,2,7,MAT,2".
            key = new StringBuffer(String.valueOf(key)).append(",").append(((Integer)contadores.get(key)).intValue()).toString();
            keysProveedTipoArtTipoMoneda.add(key);
        }

        datos[0] = keysProveedTipoArtTipoMoneda;
        datos[1] = keysProveedTipoArtTipoMonedaItems;
        datos[2] = keysProveedTipoArtTipoMonedaItemsComments;

        return datos;
    }

    /**
     * The popup query getters hand the DAO's lookup SQL to the window unchanged.
     */
    public String getSQLIdincotermsPopup() {
        return this.dlloConsPlanesEntrega.getSQLIdincoterms();
    }

    public String getSQLProveedorFinancieroPopup() {
        return this.dlloConsPlanesEntrega.getSQLProveedorFinanciero();
    }

    public String getSQLProveedorPopup() {
        return this.dlloConsPlanesEntrega.getSQLProveedor();
    }

    public String getSQLTipomonedaPopup() {
        return this.dlloConsPlanesEntrega.getSQLTipomoneda();
    }

    public String getSqlArticulosCotizacion() {
        return this.dlloConsPlanesEntrega.getSqlArticulosParaCotizacion();
    }

    public String getSQLUnidadmedidaPopup() {
        return this.dlloConsPlanesEntrega.getSQLUnidadmedida();
    }

    /**
     * Returns the DAO's answer, or "" when the lookup throws SQLException, after printing the
     * trace.
     */
    public String getPlanoArticulo(String codigoArticulo) {
        try {
            return this.dlloConsPlanesEntrega.existPlanoArticulo(codigoArticulo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to "" on SQLException in the same way as getPlanoArticulo.
     */
    public String getEspTecnicaArticulo(String idArticulo) {
        try {
           return this.dlloConsPlanesEntrega.existeEspeTecnicaArticulo(idArticulo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getSQLCodigodeplanoPopup() {
        return this.dlloConsPlanesEntrega.getSQLCodigodeplano();
    }

    public String getSQLCodigoespecificaciontecnicaPopup() {
        return this.dlloConsPlanesEntrega.getSQLCodigoespecificaciontecnica();
    }
}
