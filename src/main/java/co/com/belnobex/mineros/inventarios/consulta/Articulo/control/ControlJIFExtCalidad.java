/*
 * Drives a window that lists, ten rows per page, rows of DlloConsArticulo.SQL_EXISTENCIAS_CALIDAD
 * restricted to one article's id and ordered by CAL.FECINGRESA, with the article's code and
 * description in the header. The constructor always opens a connection and builds a fresh model
 * and sorter, and only then checks JIFExtCal.cont. At zero, the new controller is cached in
 * VentanaPrincipal.cacheVentanas and a window is created. Otherwise, the cached controller's
 * connection, model and window are adopted, the extra connection is closed and the shared table is
 * reloaded.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFExtCal;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;

public class ControlJIFExtCalidad implements DefaultControlForJIF{

    //Propiedades de la ventana
    public TableSorter sorter;
    private String sql;

    DlloConsArticulo dlloConsArticulo = null;
    
    //Propiedades propias
    private String id;
    
    //Conexion con la BD
    public Connection conGui;

    //Propiedades de la clase (atributos)
    private ArticuloTO articulo;
    private String[][] parametros = null;
    
    //Table Model
    private ScrollableTableModelWithArrayList tm;
    
    JIFExtCal gui;
    private String currentDirectory = System.getProperty("user.dir");

    /**
     * @param articulo
     * @param id
     */
    public ControlJIFExtCalidad(ArticuloTO articulo, String id) {
        this.articulo = articulo;
            dlloConsArticulo = DlloConsArticulo.getInstance();
            //Iniciando variables
            this.id = id;
            try {
                // Opened on every construction, even when a cached controller will be reused. A
                // failure is only printed.
                conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
            }catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
            // Without global select permission, an always-false 1 = 2 condition gives an empty
            // result.
            if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                // The first-open query sorts by CAL.FECINGRESA ascending.
                sql = new StringBuffer().append(DlloConsArticulo.SQL_EXISTENCIAS_CALIDAD).append(" AND ART.ID =  ").append(articulo.getId()).append("\n ORDER BY CAL.FECINGRESA\n").toString();
            }else{
                sql = dlloConsArticulo.getSQL_DEVOLUCION("1 = 2");
            }
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            // A page size of 10, smaller than the fifty used by the other article windows.
            tm.setTamanoPage(10);
            sorter = new TableSorter(tm);
            //Adicionando valores iniciales
            if(JIFExtCal.cont==0){
                VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
            }else{            
            //Esto es cuando ya existe y llega el evento all leer la opción estaban
            //creando más de una instancia de esta clase
            ControlJIFExtCalidad ctrl = (ControlJIFExtCalidad)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            if(ctrl!=null){
                dlloConsArticulo = ctrl.dlloConsArticulo;
                // Closes the connection just opened above unless it is the one the cached
                // controller already holds, so only the shared connection stays open.
                if(conGui != null && conGui != ctrl.conGui){
                    try {
                        conGui.close();
                    }catch (java.sql.SQLException e) {
                        e.printStackTrace();
                    }
                }
                conGui = ctrl.conGui;
                this.id = ctrl.id;
                gui = ctrl.gui;
                tm = ctrl.tm;
                sorter = ctrl.sorter;
                if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                    // The reuse query sorts by CAL.FECINGRESA descending, so a reopened window
                    // lists newest first while the first open lists oldest first.
                    sql = DlloConsArticulo.SQL_EXISTENCIAS_CALIDAD.toString() + " AND art.ID = " + articulo.getId() + "\n order by CAL.FECINGRESA DESC \n";
                }else{
                    sql = DlloConsArticulo.SQL_EXISTENCIAS_CALIDAD.toString() + " AND 1 = 2";
                }
                currentDirectory = ctrl.currentDirectory;
                parametros = ctrl.parametros;
            }
            // Reloads the shared model, which the cached window already shows, with the new
            // article's query.
            repaintTable(sql,gui.jTable);
            }
        // Must come before asignarValoresGui, which writes into gui.
        pintaVentana();
        asignarValoresGui();
    }
    
    private void asignarValoresGui(){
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
        if(JIFExtCal.cont == 0){
            gui = new JIFExtCal(this);
            VentanaPrincipal.mostrar(false, gui);
        }else{
            gui.rePintar();
        }
    }

    public void clearFields() {
    }

    public String getId() {
        return null;
    }
    
    /**
     * Replaces the model's rows with the query result and redraws the table.
     */
    public void repaintTable(String ConsultaSql, javax.swing.JTable table) {
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0,0);
        table.repaint();
    }
    
    public void upRow(javax.swing.JTable table) {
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
