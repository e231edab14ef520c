/*
 * Drives a window that lists, fifty rows per page, the rows returned by
 * DlloConsArticulo.getSQL_SOLCOMPRA for one article, and shows that article's code and description
 * above the table. The constructor branches on the static JIFArticuloSolicitudCompra.cont. At zero
 * it opens a GUI connection, builds the paged model and its sorter, registers itself in
 * VentanaPrincipal.cacheVentanas and creates the window. Otherwise it takes the model, connection
 * and window from the cached controller and reloads the table with a query for the new article.
 * Paging calls go straight to the shared model.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloSolicitudCompra;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;

public class ControlJIFArticuloSolCompra implements DefaultControlForJIF{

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
    
    JIFArticuloSolicitudCompra gui;
    private String currentDirectory = System.getProperty("user.dir");

    /**
     * @param articulo
     * @param id
     */
    public ControlJIFArticuloSolCompra(ArticuloTO articulo, String id) {
        this.articulo = articulo;
        // pintaVentana reads the same counter, so a zero here also means a new window is created
        // there, and a nonzero value means the cached one is repainted.
        if(JIFArticuloSolicitudCompra.cont==0){
            dlloConsArticulo = DlloConsArticulo.getInstance();
            //Iniciando variables
            this.id = id;
            try {
                // A failure is only printed, so conGui stays null and is still passed to the table
                // model.
                conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
            }catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
            // Without global select permission, the always-false condition 1 = 2 with id "-1"
            // gives an empty table instead of an error.
            if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                sql = dlloConsArticulo.getSQL_SOLCOMPRA(new StringBuffer("   DETSCO.CODIGOARTICULO = ").append(articulo.getId()).toString(), articulo.getId());
            }else{
                sql = dlloConsArticulo.getSQL_SOLCOMPRA("1 = 2","-1");
            }
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);
            //Adicionando valores iniciales
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        }else{            
            //Esto es cuando ya existe y llega el evento all leer la opción estaban
            //creando más de una instancia de esta clase
            ControlJIFArticuloSolCompra ctrl = (ControlJIFArticuloSolCompra)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            if(ctrl!=null){
                dlloConsArticulo = ctrl.dlloConsArticulo;
                tm = ctrl.tm;
                conGui = ctrl.conGui;
                this.id = ctrl.id;
                gui = ctrl.gui;
                sorter = ctrl.sorter;
                // Here id is the constructor argument, not the copied field, so permission is
                // checked for the caller's option id.
                if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                    sql = dlloConsArticulo.getSQL_SOLCOMPRA(new StringBuffer("  DETSCO.CODIGOARTICULO= ").append(articulo.getId()).toString(),articulo.getId());
                }else{
                    sql = dlloConsArticulo.getSQL_SOLCOMPRA("1 = 2","-1");
                }
                currentDirectory = ctrl.currentDirectory;
                parametros = ctrl.parametros;
            }
            // Reloads the shared model in place, so the window that is already open shows the new
            // article's rows.
            repaintTable(sql, gui.jTable);
        }
        // Must run before asignarValoresGui, which writes into gui and needs it set.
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
        if(JIFArticuloSolicitudCompra.cont == 0){
            gui = new JIFArticuloSolicitudCompra(this);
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
     * insertarRenovarDatos replaces the model's rows with the result of the given query, and the
     * row-inserted event and repaint make the table draw them.
     */
    public void repaintTable(String ConsultaSql, javax.swing.JTable table) {
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0,0);
        table.repaint();
    }
    
    public void upRow(javax.swing.JTable table) {
    }
    
    /**
     * Page moves are delegated to the model, which keeps the current page position.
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
