/*
 * Drives the window that lists the purchase orders of one article. The constructor builds or
 * reuses a 50-row paged model over the query from getSQL_ORCCOMPRA, filtered by the article's id.
 * It then shows the window and writes the article's code and description into its header fields.
 * When the window already exists, a controller cached under this class name supplies the
 * connection, model, sorter and gui, and only the query is rebuilt for the new article. Paging
 * calls pass straight to the model.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloOrdenCompra;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 *   Este es el controlador de las ordenes de compra de un articulo.
 *   Esta clase observa el modelo y da ordenes a la vista.
 */
public class ControlJIFArticuloOrdenCompra implements DefaultControlForJIF {

    public TableSorter sorter;
    private String sql;
    DlloConsArticulo dlloConsArticulo = null;
    private String id;
    public Connection conGui = null;
    private ArticuloTO articulo;
    private String[][] parametros = null;
    private String currentDirectory = System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    JIFArticuloOrdenCompra gui;
    
    public ControlJIFArticuloOrdenCompra(ArticuloTO articulo, String id) {
    	this.articulo = articulo;
    	// The window's class-level counter picks the build path when it is zero and the reuse path
    	// otherwise.
    	if(JIFArticuloOrdenCompra.cont == 0){
	    	dlloConsArticulo = DlloConsArticulo.getInstance();
	        this.id = id;
	        
			try {
				conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null,"No se pudo abrir la conexión a la base de datos","Error",JOptionPane.ERROR_MESSAGE);
				// On connection failure, the constructor returns before showing the window or
				// filling the fields.
				return;
			}
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
		        // The article id is appended unquoted as the purchase-order filter; without global
		        // select permission, the always-false "1 = 2" yields an empty list.
		        sql = dlloConsArticulo.getSQL_ORCCOMPRA(new StringBuffer("ORC.CODIGOARTICULO = ").append(articulo.getId()).toString());
			}else{
				sql = dlloConsArticulo.getSQL_ORCCOMPRA("1 = 2");
			}
		    //Creacion del modelo.
			tm = new ScrollableTableModelWithArrayList(this.conGui,this.sql);
			tm.setTamanoPage(50);		
			sorter = new TableSorter(tm);
	    	VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
    	}else{
    		ControlJIFArticuloOrdenCompra ctrl = (ControlJIFArticuloOrdenCompra)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
    		if(ctrl!=null){
    			//rescatar variables necesarias
    			this.dlloConsArticulo = ctrl.dlloConsArticulo;
    			this.conGui = ctrl.conGui;
    			this.id = ctrl.id;
    			this.gui = ctrl.gui;
    			this.tm = ctrl.tm;
    			this.sorter = ctrl.sorter;
                // The query is rebuilt because the cached one belongs to the previously shown
                // article; this check uses the id argument, not the cached id.
                if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			        sql = dlloConsArticulo.getSQL_ORCCOMPRA(new StringBuffer("ORC.CODIGOARTICULO = ").append(articulo.getId()).toString());
				}else{
					sql = dlloConsArticulo.getSQL_ORCCOMPRA("1 = 2");
				}
			    
    			this.currentDirectory = ctrl.currentDirectory;
    			this.parametros = ctrl.parametros;
    			
        	}
            // Reloads the existing grid with the new article's orders before the window is
            // repainted.
            this.repaintTable(sql,this.gui.jTable);
    	}
        
        // pintaVentana must run before asignarValoresGui, because on the first path it is what
        // creates gui.
        this.pintaVentana();
        this.asignarValoresGui();
    } 
    
    private void asignarValoresGui(){ 
        gui.jTFCodigoArticulo.setText(articulo.getCodigoarticulo());
        gui.jTFDescArticulo.setText(articulo.getDescripcion());
    }	
    
    /* 
     * @see DefaultControlForJIF#nuevo()
     */
    public void nuevo() {
    }
    /* no usadas*/
    public void select() {}
    public int insert() {return 0;}
    public void delete() {}
    public void update() {}
	/* fin no usadas*/
	
    public void pintaVentana(){
    	if(gui.cont == 0){
    		gui = new JIFArticuloOrdenCompra(this);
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
    public void repaintTable(String ConsultaSql, JTable table){
        // Replaces the model's rows with the result of ConsultaSql, then notifies listeners and
        // repaints the given table.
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


    /**
     * Notificar al administrador de cualquier operación realizada.
     * 
     */
     public void informOperationToAdmin(String msg){}
	/**
	 * @return Returns the articulo.
	 */
	public ArticuloTO getArticulo() {
		return articulo;
	}
	/**
	 * @param articuloTO The articulo to set.
	 */
	public void setArticulo(ArticuloTO articuloTO) {
		this.articulo = articuloTO;
	}
 
}
