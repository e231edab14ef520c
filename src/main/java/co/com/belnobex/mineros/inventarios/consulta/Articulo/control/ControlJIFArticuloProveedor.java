/*
 * Shows the supplier data of one article in three groups, local, national and international, each
 * with name, value, IR and date. The constructor builds fresh state, or copies it from a
 * controller cached under this class name, and builds the supplier query for the article. It then
 * shows the window, loads the first result row into proveedoresArticuloTO and copies it into the
 * text fields. No table model is used, so the paging and repaint methods do nothing.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloProveedorTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloProveedor;

import com.intap.intap.gui.controller.DefaultControlForJIF;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

/**
 *   Este es el controlador de los proveedores de un articulo.
 *   Esta clase observa el modelo y da ordenes a la vista.
 */
public class ControlJIFArticuloProveedor implements DefaultControlForJIF {

    private String sql;
    DlloConsArticulo dlloConsArticulo = null;
    private String id;
    public Connection conGui = null;
    private ArticuloProveedorTO proveedoresArticuloTO;
    private ArticuloTO articulo;
    private String[][] parametros = null;
    private String currentDirectory = System.getProperty("user.dir");
    JIFArticuloProveedor gui;
	
    public ControlJIFArticuloProveedor(ArticuloTO articulo, String id) {
    	this.articulo = articulo;
    	// A zero class-level counter means the window does not exist yet, so a new connection and
    	// query are set up.
    	if(JIFArticuloProveedor.cont == 0){
	        dlloConsArticulo = DlloConsArticulo.getInstance();
	        this.id = id;
	        
			try {
				conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				// A failed connection is only printed; construction goes on and the query is still
				// built.
				e.printStackTrace();
			}
			
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
		        // Both conditions use the article id: art.ID for the article rows and det.CODARTIC
		        // for the detail rows; without global permission, both become always false.
		        sql = dlloConsArticulo.getSQL_PROVEEDOR(new StringBuffer("  art.ID = ").append(articulo.getId()).toString()
		        		,new StringBuffer(" AND det.CODARTIC = ").append(articulo.getId()).toString());
			}else{
				 sql = dlloConsArticulo.getSQL_PROVEEDOR("(1 = 2)","AND (1 = 2)");
			}

	    	// Registered so that a later construction can reuse this controller's connection, id
	    	// and gui.
	    	VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
	        
    	}else{
    		ControlJIFArticuloProveedor ctrl = (ControlJIFArticuloProveedor)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
    		if(ctrl!=null){
    			//rescatar variables necesarias
    			this.dlloConsArticulo = ctrl.dlloConsArticulo;
    			this.conGui = ctrl.conGui;
    			this.id = ctrl.id;
    			this.gui = ctrl.gui;

    	        // The query is rebuilt because the cached one was built for the previous article;
    	        // this check uses the id argument, not the cached id.
    	        if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			        sql = dlloConsArticulo.getSQL_PROVEEDOR(new StringBuffer("  art.ID = ").append(articulo.getId()).toString()
			        										,new StringBuffer(" AND det.CODARTIC = ").append(articulo.getId()).toString());

    	        }else{
    	        	sql = dlloConsArticulo.getSQL_PROVEEDOR("(1 = 2)","AND (1 = 2)");
    	        }
    	        
    			this.currentDirectory = ctrl.currentDirectory;
    			this.parametros = ctrl.parametros;
    			
        	}
    	}
        
        // Order matters: pintaVentana creates gui on the first path, setArticulo fills
        // proveedoresArticuloTO, and asignarValoresGui reads both.
        this.pintaVentana();
        this.setArticulo(sql);
        this.asignarValoresGui();
    } 
    
    private void asignarValoresGui(){ 
        // Code and description come from the article passed in; the twelve supplier fields come
        // from proveedoresArticuloTO.
        gui.jTFCodigoArticulo.setText(articulo.getCodigoarticulo());
        gui.jTFDescArticulo.setText(articulo.getDescripcion());
        
        gui.jTFNombreL.setText(proveedoresArticuloTO.getNombreLocal());
        gui.jTFFechaL.setText(proveedoresArticuloTO.getFechaLocal());
        gui.jTFIRL.setText(proveedoresArticuloTO.getIRLocal());
        gui.jTFValorL.setText(proveedoresArticuloTO.getValorLocal());
        
        gui.jTFNombreN.setText(proveedoresArticuloTO.getNombreNacional());
        gui.jTFFechaN.setText(proveedoresArticuloTO.getFechaNacional());
        gui.jTFIRN.setText(proveedoresArticuloTO.getIRNacional());
        gui.jTFValorN.setText(proveedoresArticuloTO.getValorNacional());
        
        gui.jTFNombreI.setText(proveedoresArticuloTO.getNombreInternacional());
        gui.jTFFechaI.setText(proveedoresArticuloTO.getFechaInternacional());
        gui.jTFIRI.setText(proveedoresArticuloTO.getIRInternacional());
        gui.jTFValorI.setText(proveedoresArticuloTO.getValorInternacional());    	
    }

 
    /**
     * Loads the first result row into proveedoresArticuloTO. The row needs at least 12 columns:
     * 0-3 local, 4-7 national, 8-11 international, each as name, value, IR, date. An empty result
     * leaves every field of a new TO empty.
     */
    public void setArticulo(String sql)  {
    	int cont = 0;
    	String consideraciones = "";
    	String[][] respuesta = null;
    	try {    		
			// If the query throws, respuesta stays null, so no new TO is made and the previous
			// proveedoresArticuloTO is kept.
			respuesta = dlloConsArticulo.matrizConsulta(sql);
		} catch (SQLException e) {			
			e.printStackTrace();
		}
		if(respuesta != null){
    		proveedoresArticuloTO = new ArticuloProveedorTO(); 
		}
		// A row shorter than 12 columns leaves the new TO unfilled; only row 0 is read, even if
		// more rows come back.
		if(respuesta != null && respuesta[0].length >= 12){
    		proveedoresArticuloTO.setNombreLocal(respuesta[0][0]);
    		proveedoresArticuloTO.setNombreNacional(respuesta[0][4]);
    		proveedoresArticuloTO.setNombreInternacional(respuesta[0][8]);
    		
    		proveedoresArticuloTO.setValorLocal(respuesta[0][1]);
    		proveedoresArticuloTO.setValorNacional(respuesta[0][5]);
    		proveedoresArticuloTO.setValorInternacional(respuesta[0][9]);

    		proveedoresArticuloTO.setIRLocal(respuesta[0][2]);
    		proveedoresArticuloTO.setIRNacional(respuesta[0][6]);
    		proveedoresArticuloTO.setIRInternacional(respuesta[0][10]);
    		    		
    		proveedoresArticuloTO.setFechaLocal(respuesta[0][3]);
    		proveedoresArticuloTO.setFechaNacional(respuesta[0][7]);
    		proveedoresArticuloTO.setFechaInternacional(respuesta[0][11]);

		}
    		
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
    		// The frame is created without a reference to this controller, unlike the other
    		// article windows.
    		gui = new JIFArticuloProveedor();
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
     * This window has no grid, so repaint, row selection and paging do nothing.
     */
    public void repaintTable(String ConsultaSql, JTable table){
    }
    public void upRow(JTable table) {
    }
	public void previousPage() {
	}
	
	public void nextPage() {
	}


    /**
     * Notificar al administrador de cualquier operación realizada.
     * 
     */
     public void informOperationToAdmin(String msg){}
	/**
	 * @return Returns the proveedoresArticuloTO.
	 */
	public ArticuloProveedorTO getProveedoresArticuloTO() {
		return proveedoresArticuloTO;
	}
	/**
	 * @param articuloTO The proveedoresArticuloTO to set.
	 */
	public void setProveedoresArticuloTO(ArticuloProveedorTO articuloTO) {
		this.proveedoresArticuloTO = articuloTO;
	}
 
}
