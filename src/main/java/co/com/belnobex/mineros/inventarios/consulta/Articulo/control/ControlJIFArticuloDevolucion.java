package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloDevoluciones;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

/**
 * Controlador de la Gestion de la GU de comportamiento delas devoluciones
 * de un artículo
 */
public class ControlJIFArticuloDevolucion implements DefaultControlForJIF {

    private String sql;
    /** conexion a la base de datos */
    DlloConsArticulo dlloConsArticulo = null;
    /** id de usuario que controla el modulo */
    private String id;
    /** Definimos la conexion */
    public Connection conGui;
    /** articulo padre de devolcuiones */
    private ArticuloTO articulo;
    private String[][] parametros = null;
    private String currentDirectory = java.lang.System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    public TableSorter sorter;
    /** gui de devoluciones */
    JIFArticuloDevoluciones gui;

    /**
     * Contructor del Controlador de la gui de devolucion de un articulo.
     * @param articulo
     * @param id
     */
    public ControlJIFArticuloDevolucion(ArticuloTO articulo, String id) {
        // Needed by the return query below, so it is set first.
        this.articulo = articulo;
        // CARGA LOS ATRIBUTOS
        dlloConsArticulo = DlloConsArticulo.getInstance();
        this.id = id;
        try {
            // On SQLException the error is only printed and conGui stays null. The table model
            // below is then given a null connection.
            conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // si tiene permisos puede ver otros recortes
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            // Filters returns by the article id. A user without global permission gets "1 = 2",
            // which returns no rows.
            sql = dlloConsArticulo.getSQL_DEVOLUCION("DVL.ARTICULO =  " + articulo.getId());
        } else {
            sql = dlloConsArticulo.getSQL_DEVOLUCION("1 = 2");
        }
        // Modelo de datos de la tabla
        tm = new ScrollableTableModelWithArrayList(conGui, sql);
        // seleccionamos cuantas se cargaran en memoria por cada pagina
        tm.setTamanoPage(10);
        // ordena la tabla
        sorter = new TableSorter(tm);
        // A count of zero means no returns window exists and this controller is cached. Otherwise
        // the cached model and gui are reused.
        if (JIFArticuloDevoluciones.cont == 0) {
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else {
            // tomamos los valores de la intancia anterior
            ControlJIFArticuloDevolucion ctrl = (ControlJIFArticuloDevolucion) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            if (ctrl != null) {
                dlloConsArticulo = ctrl.dlloConsArticulo;
                if (conGui != null && conGui != ctrl.conGui) {
                    try {
                        conGui.close();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
                conGui = ctrl.conGui;
                this.id = ctrl.id;
                gui = ctrl.gui;
                // The shown window is bound to the cached model, so the new query must load into
                // that model.
                this.tm = ctrl.tm;
                this.sorter = ctrl.sorter;
                // si tiene permisos puede ver otros recortes
                if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                    sql = dlloConsArticulo.getSQL_DEVOLUCION("DVL.ARTICULO =  " + articulo.getId());
                } else {
                    sql = dlloConsArticulo.getSQL_DEVOLUCION("1 = 2");
                }
                currentDirectory = ctrl.currentDirectory;
                parametros = ctrl.parametros;
            }
            // refrescar la tabla
            repaintTable(sql, gui.jTable);
        }
        // despues de que toma los valores de la antigua instancia se pinta la ventana
        // y se actualiza la tabla y se enlazan la preparacion de consultas
        pintaVentana();
        // Runs after pintaVentana, which creates gui on first use.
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
        if (JIFArticuloDevoluciones.cont == 0) {
            gui = new JIFArticuloDevoluciones(this);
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

    public void repaintTable(String ConsultaSql, JTable table) {
        // Replaces the model's rows with the result of the query, then signals an insert and
        // repaints the table.
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    public void upRow(JTable table) {
    }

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
