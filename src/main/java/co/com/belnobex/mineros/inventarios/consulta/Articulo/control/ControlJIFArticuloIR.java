/*
 * Manages an internal frame that shows one article's code and description above a paged, sortable
 * table filled by the IR query from the business layer. On the first opening, when the frame's
 * counter is zero, it opens a GUI connection and builds the query, filtered by article id if the
 * user has global select permission and by a false condition otherwise. It wraps that query in a
 * 50-row page model with a sorter, then caches itself under its class name. On later openings it
 * takes the connection, frame, model and sorter from the cached controller and reloads the table
 * for the new article.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloIR;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

@SuppressWarnings("unused")
public class ControlJIFArticuloIR implements DefaultControlForJIF {
    public TableSorter sorter;
    private String sql;
    DlloConsArticulo dlloConsArticulo = null;
    private String id;
    public Connection conGui;
    private ArticuloTO articulo;
    private String[][] parametros = null;
    private String currentDirectory = System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    JIFArticuloIR gui;

    public ControlJIFArticuloIR(ArticuloTO articulo, String id) {
        this.articulo = articulo;

        // A zero counter means no frame is open yet, so everything is built from scratch; any
        // other value means the cached controller and its frame are reused.
        if (JIFArticuloIR.cont == 0) {
            dlloConsArticulo = DlloConsArticulo.getInstance();
            this.id = id;
            try {
                conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql = dlloConsArticulo.getSQL_IR(new StringBuffer("DET.CODARTIC = ").append(articulo.getId()).toString());
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else {
                // The condition 1 = 2 is never true, so a user without global permission gets a
                // query of the same shape that returns no rows.
                sql = dlloConsArticulo.getSQL_IR("1 = 2");
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }

            VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
        } else {

            // The cached controller owns the model and frame on screen; sharing them here makes
            // the reload below update the visible table.
            ControlJIFArticuloIR ctrl = (ControlJIFArticuloIR) VentanaPrincipal.cacheVentanas.get(getClass().getName());
            if (ctrl != null) {
                dlloConsArticulo = ctrl.dlloConsArticulo;

                conGui = ctrl.conGui;
                this.id = ctrl.id;
                gui = ctrl.gui;
                tm = ctrl.tm;
                sorter = ctrl.sorter;

                // The query is rebuilt instead of copied because the cached one filters on the
                // previous article, while articulo now holds the one just passed in.
                if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                    sql = dlloConsArticulo.getSQL_IR(new StringBuffer("DET.CODARTIC = ").append(articulo.getId()).toString());
                } else {
                    sql = dlloConsArticulo.getSQL_IR("1 = 2");
                }

                currentDirectory = ctrl.currentDirectory;
                parametros = ctrl.parametros;
            }
            // This loads the new article's rows into the shared model before pintaVentana repaints
            // the existing frame.
            repaintTable(sql, gui.jTable);
        }

        // pintaVentana must run first, because on a first opening gui is still null until it is
        // created there.
        pintaVentana();
        asignarValoresGui();

    }

    private void asignarValoresGui() {
        gui.jTFCodigoArticulo.setText(articulo.getCodigoarticulo());
        gui.jTFDescArticulo.setText(articulo.getDescripcion());
    }

    public void nuevo() {

    }

    public void select() {

    }

    public int insert() {
        return 0;
    }

    public void delete() {

    }

    public void update() {

    }

    public void pintaVentana() {

        if (JIFArticuloIR.cont == 0) {
            gui = new JIFArticuloIR(this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }

    public void clearFields() {

    }

    public String getId() {

        return null;
    }

    /**
     * The model's data is replaced with the rows of ConsultaSql, listeners are told rows were
     * inserted at index 0, and the given table is repainted to show them.
     */
    public void repaintTable(String ConsultaSql, JTable table) {
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    public void upRow(JTable table) {

    }

    /**
     * Paging moves through the model in pages of 50 rows, the size set in the constructor.
     */
    public void previousPage() {
        tm.previousPage();
    }

    public void nextPage() {
        tm.nextPage();
    }

    public void informOperationToAdmin(String msg) {

    }

    public ArticuloTO getArticulo() {
        return articulo;
    }

    public void setArticulo(ArticuloTO articuloTO) {
        this.articulo = articuloTO;
    }

}
