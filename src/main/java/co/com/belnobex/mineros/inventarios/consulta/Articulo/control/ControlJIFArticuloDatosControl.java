package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloDatosControl;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

/**
 * Controlador de la Gestion de la GU de datos de control de Articulo
 */
public class ControlJIFArticuloDatosControl implements DefaultControlForJIF {

    private String sql;
    /** Conexion a la BD */
    DlloConsArticulo dlloConsArticulo = null;
    /** Id de Usuario con el que se crea el modulo */
    private String id;
    /** Definimos la conexion */
    public Connection conGui;
    /** articulo padre de datos de control */
    private ArticuloTO articulo;
    private String[][] parametros = null;
    private String currentDirectory = java.lang.System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    public TableSorter sorter;
    /** gui de datos de control */
    JIFArticuloDatosControl gui;

    /**
     * Contructor del Controlador de la gui de datos de control.
     * @param articulo
     * @param id
     */
    public ControlJIFArticuloDatosControl(ArticuloTO articulo, String id) {
        // Needed by the query built below, so it is set before anything else.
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
            // With permission the filter is the article id. Without it, "1 = 2" gives an empty
            // table.
            sql = dlloConsArticulo.getSQL_DatosControl("ARTICULO =  " + articulo.getId());
        } else {
            sql = dlloConsArticulo.getSQL_DatosControl("1 = 2");
        }
        // Modelo de datos de la tabla
        tm = new ScrollableTableModelWithArrayList(conGui, sql);
        // seleccionamos cuantas se cargaran en memoria por cada pagina
        tm.setTamanoPage(50);
        // ordena la tabla
        sorter = new TableSorter(tm);
        // A count of zero means no window is open and this controller is cached. Otherwise the
        // cached model, sorter and gui are reused and refreshed with the new query.
        if (JIFArticuloDatosControl.cont == 0) {
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else {
            // tomamos los valores de la intancia anterior
            ControlJIFArticuloDatosControl ctrl = (ControlJIFArticuloDatosControl) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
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
                // The open window is bound to the cached model, so the new data must be loaded
                // into that model.
                this.tm = ctrl.tm;
                this.sorter = ctrl.sorter;
                // si tiene permisos puede ver otros recortes
                if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                    sql = dlloConsArticulo.getSQL_DatosControl("ARTICULO =  " + articulo.getId());
                } else {
                    sql = dlloConsArticulo.getSQL_DatosControl("1 = 2");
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
        // Runs after pintaVentana because gui is created there on first use.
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
        if (JIFArticuloDatosControl.cont == 0) {
            gui = new JIFArticuloDatosControl(this);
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
        // Reloads the model from the query. Firing an insert of row 0 and repainting makes the
        // table show the new rows.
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
