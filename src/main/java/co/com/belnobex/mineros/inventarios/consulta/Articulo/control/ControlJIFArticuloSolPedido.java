/*
 * Drives a window that lists, fifty rows per page, the rows returned by
 * DlloConsArticulo.getSQL_SOLPEDIDO for one article, with its code, description and unit of
 * measure in the header. JIFArticuloSolPedido.cont chooses between two paths. One opens a
 * connection, builds the model and sorter, caches this controller in
 * VentanaPrincipal.cacheVentanas and creates the window. The other copies those from the cached
 * controller and reloads the table. Besides paging, it offers insert and delete through
 * DlloConsArticulo, each gated by VentanaPrincipal.permisos, plus an image path lookup and a
 * column total over a table.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloSolPedido;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFArticuloSolPedido implements DefaultControlForJIF{

    private ArticuloTO articuloTo;

    //Propiedades de la ventana
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Starts at "0" and is only read through its getter.
     */
    private String existenciasReparacion = "0";
    private String codigoArticulo;
    private ScrollableTableModelWithArrayList tm;
    private String sql;
    private String sql2;
    DlloConsArticulo dlloConsArticulo = null;
    
    //Propiedades propias
    JIFArticuloSolPedido gui;
    
    //Conexion con la BD
    public Connection conGui;
    
    private String id;
    
    //Propiedades de la clase (atributos)
    
    private String[][] parametros = null;
    private String[][] estados = null;
	public TableSorter sorter;
    
    static Logger log = Logger.getLogger(ControlJIFArticuloSolPedido.class);
    
    /**
     * @param bean
     * @param id
     */
    public ControlJIFArticuloSolPedido(ArticuloTO bean, String id) {
        articuloTo = bean;
        if(JIFArticuloSolPedido.cont == 0){

            dlloConsArticulo = DlloConsArticulo.getInstance();
            this.id = id;
            
            try {
                // A failure is only printed and leaves conGui null.
                conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
            }catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
            if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                // The article id condition is wrapped in parentheses. Without global select
                // permission, (1 = 2) returns no rows instead.
                sql = dlloConsArticulo.getSQL_SOLPEDIDO(new StringBuffer("(DETSPE.CODIGOARTICULO = ").append(bean.getId()).append(")").toString());
            }else{
                sql = dlloConsArticulo.getSQL_SOLPEDIDO("(1 = 2)");
            }
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            tm.setTamanoPage(50);
            //Adicionando valores iniciales
            sorter = new TableSorter(tm);
            // Registered under the class name so the reuse branch below can find it.
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
     
        }else{
            //Esto es cuando ya existe y llega el evento all leer la opción estaban
            //creando más de una instancia de esta clase
            ControlJIFArticuloSolPedido ctrl = (ControlJIFArticuloSolPedido)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            if(ctrl!=null){
                dlloConsArticulo = ctrl.dlloConsArticulo;
                tm = ctrl.tm;
                conGui = ctrl.conGui;
                this.id = ctrl.id;
                gui = ctrl.gui;
                sorter = ctrl.sorter;
                // id here is the constructor argument, not the field copied from ctrl.
                if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                    sql = dlloConsArticulo.getSQL_SOLPEDIDO(new StringBuffer("(DETSPE.CODIGOARTICULO = ").append(bean.getId()).append(")").toString());
                }else{
                    sql = dlloConsArticulo.getSQL_SOLPEDIDO("(1 = 2)");
                }
                currentDirectory = ctrl.currentDirectory;
                parametros = ctrl.parametros;
            }//fin if !=null
            
        // Refreshes the shared model so the open window shows the new article.
        repaintTable(sql,gui.jTSolPedido);
        }//fin else
        pintaVentana();
        // Runs after pintaVentana because it writes into gui.
        asignarEncabezado();
    }//fin constructor


    
    private void asignarEncabezado(){
        gui.jTFCodigo.setText(getArticuloTO().getCodigoarticulo());
        gui.jTFDesc.setText(getArticuloTO().getDescripcion());
        gui.jTFUMed.setText(getArticuloTO().getUnidadmedida());
    }

    public void nuevo() {
        clearFields();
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
        if(JIFArticuloSolPedido.cont == 0){
            // The window gets the sorter built in the constructor, which wraps the paged model.
            gui = new JIFArticuloSolPedido(sorter, this);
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
     * Replaces the model's rows with the given query's result and redraws the table.
     */
    public void repaintTable(String ConsultaSql, javax.swing.JTable table) {
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0,0);
        table.repaint();
    }
    
    public void upRow(IntapTable jTable) {
    }
    
public void restoreFields(boolean option) {
return ;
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

	public ArticuloTO getArticuloTO() {
		return articuloTo;
	}

    /**
     * @param jTArticulo
     * @return 0 si la operación terminó bien, 1 si hubo un error de base de datos
     */
    public int insert(IntapTable jTArticulo) {
        int result = 0;
        try {
            // A non-empty gui.id marks an existing record, which is edited; otherwise the article
            // is inserted as new.
            if(gui.id!=null&&gui.id.length()>0){
                    // Editing is allowed only for this option id and the record owner held by the
                    // window.
                    if(VentanaPrincipal.permisos.validateUpdate(this.id, gui.owner)){
                        dlloConsArticulo.editar(getArticuloTO());
                    }else{
                        JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                    }
                }else{
                    if(VentanaPrincipal.permisos.validateInsert(this.id)){
                        dlloConsArticulo.insertar(getArticuloTO());
                    }else{
                        JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                    }
                }
        }catch (SQLException e) {
            // The message treats -803 as an article that already exists for the entered code. Any
            // other SQLException shows a generic database error. Both cases set result to 1.
            if(e.getErrorCode()==-803){
                JOptionPane.showMessageDialog(gui,"Ya existe un(a) "+"Articulo"+" para el código ingresado, por favor elija otro(a)");
                result = 1;
            }else{
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                result = 1;
            }
        }
        // A refused permission does not change result, so the form reset and reselect run after
        // the warning as well as after a save.
        if(result == 0){
            nuevo();
            select(jTArticulo);
        }
        return result;
    }

    public void select(IntapTable jTArticulo) {
        
    }

    public void delete(IntapTable jTArticulo) {
        if(VentanaPrincipal.permisos.validateDelete(this.id, gui.owner)){
            try {
                // Only error code -532 gets the related-data warning. Every SQLException is
                // printed and skips the reset and reselect.
                dlloConsArticulo.eliminar();
                nuevo();
                select(jTArticulo);
            }catch (SQLException e) {
                if(e.getErrorCode() == -532){
                    JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        }else{
            JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void upRow(JTable table) {
    }

    public void informOperationToAdmin(String msg) {
        
    }
    
    
    /**
     * Returns whatever path DlloConsArticulo reads for the given article code.
     */
    public String cargarImagenArticulo(String codigoArticulo){
        String pathLoadImage=dlloConsArticulo.getFromSqlImagePath(codigoArticulo);
        return pathLoadImage;
    }
    
	public String getCodigoArticulo() {
		return codigoArticulo;
	}
	public void setCodigoArticulo(String codigo) {
		this.codigoArticulo = codigo;
	}
    /**
	 * @return the existenciasReparacion
	 */
	public String getExistenciasReparacion() {
		return existenciasReparacion;
	}
    
    
    /**
     * Adds up one named column over every row the table reports, parsing each cell's text as a
     * double, and returns the sum as text. For example, cells 2.5 and 3 give "5.5", and an empty
     * table gives "0.0". A null or non-numeric cell throws.
     */
    public String sumarColumna(String columnName, IntapTable tabla){
        int filas = tabla.getRowCount();
        double acumulador = 0;
        double valor;
        for(int cont = 0; cont<filas;cont++){
            valor = Double.parseDouble(tabla.getValueByColName(cont, columnName).toString());
            acumulador = acumulador + valor;
        }
        return new Double(acumulador).toString();
    }
    
    
}//fin class
