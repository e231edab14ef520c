/*
 * Controls a window showing an article's technical specification: a paged table plus single-value
 * fields taken from the first row of the same query. Unlike the other article controllers it
 * always opens a connection and builds a new model and sorter. When the window is already open it
 * closes that new connection if it differs from the cached one, adopts the cached controller's
 * state and reloads the table. After showing the window it runs the query again through
 * setArticulo(String) to fill the specification bean, and only then copies the bean into the text
 * fields, so that order must be kept.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloEspcTecTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloEspecTec;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

public class ControlJIFArticuloEspcTec implements DefaultControlForJIF{

	/**
	 * Holds the values read by setArticulo(String); it starts as a new bean, so its getters give
	 * its initial values until a row is loaded.
	 */
	private ArticuloEspcTecTO especTO = new ArticuloEspcTecTO(); 
    public TableSorter sorter;
	private String sql;
    DlloConsArticulo dlloConsArticulo = null;
    private String id;
    public Connection conGui;
    private ArticuloTO articulo;
    private String[][] parametros = null;
    private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
    JIFArticuloEspecTec gui;
    
	public ControlJIFArticuloEspcTec(ArticuloTO articulo,String id) {
		super();
		this.articulo=articulo;
		// Unlike the other article controllers, these steps run on every construction, including
		// when the window is already open.
		dlloConsArticulo = DlloConsArticulo.getInstance();
		this.id=id;
		try {
			conGui = 
			dlloConsArticulo.getDsppal().dbAS.openConGui();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	    if(VentanaPrincipal.permisos.validateSelectGlobal(id,
	            VentanaLogueo.usuario)) {
	        // Example: article id 7 gives the filter "ESP.IDARTICULO  =  7"; without permission "1
	        // = 2" matches no row and the table opens empty.
	        sql = dlloConsArticulo.getSQL_EspecTec(
	        		new StringBuffer("ESP.IDARTICULO  =  ")
	        		.append(articulo.getId()).toString());
	    } else {
	        sql = dlloConsArticulo.getSQL_EspecTec("1 = 2");
	    }
		tm = new ScrollableTableModelWithArrayList(conGui,sql);
        tm.setTamanoPage(50);
		sorter = new TableSorter(tm);

		// Registers in the cache only when no window is open; otherwise the cached controller is
		// read instead.
		if(JIFArticuloEspecTec.cont==0){
		    VentanaPrincipal.cacheVentanas.put(getClass().getName(),this);
		    
		}else{
	        // Ventana ya abierta: se reutiliza el estado del controlador en cache
	        ControlJIFArticuloEspcTec ctrl = (ControlJIFArticuloEspcTec)
	        VentanaPrincipal.cacheVentanas.get(getClass().getName());
	        if(ctrl!=null){
	        	dlloConsArticulo=ctrl.dlloConsArticulo;
	        	// The connection just opened is closed only when it is not the cached one, because
	        	// conGui is replaced by the cached connection on the next line.
	        	if(conGui!=null && conGui!=ctrl.conGui){
	        		try {
	        			conGui.close();
	        		} catch (SQLException e) {
	        			e.printStackTrace();
	        		}
	        	}
	        	conGui = ctrl.conGui;
	        	this.id = ctrl.id;
	        	gui = ctrl.gui;
	        	// The model and sorter built above are replaced by the cached ones, so the open
	        	// table stays bound to the same model.
	        	tm = ctrl.tm;
	        	sorter =  ctrl.sorter;
				  if(VentanaPrincipal.permisos.validateSelectGlobal(id,
				            VentanaLogueo.usuario)) {
				        sql = dlloConsArticulo.getSQL_EspecTec(new StringBuffer("ESP.IDARTICULO  =  ").append(articulo.getId()).toString());
				    } else {
				        sql = dlloConsArticulo.getSQL_EspecTec("1 = 2");
				    }
					currentDirectory=ctrl.currentDirectory;
					parametros=ctrl.parametros;
	        }
	        
	        repaintTable(sql,gui.jTable);
	        
		}
		pintaVentana();
	    // Must run before asignarValoresGui so the bean holds this article's row when the fields
	    // are filled.
	    setArticulo(sql);
	    asignarValoresGui();
	}
	
    private void asignarValoresGui(){
        gui.jTFCodigoArticulo.setText(articulo.getCodigoarticulo());
        gui.jTFDescArticulo.setText(articulo.getDescripcion());
        gui.jTFPlano.setText(especTO.getPlano());
        gui.jTFUbicacion.setText(especTO.getUbicacion());
        gui.jTFEquipo.setText(especTO.getEquipo());
        gui.jTFEdicion.setText(especTO.getEdicion());
        gui.jTFFechaEd.setText(especTO.getFechaEd());
        gui.jTADescDet.setText(especTO.getDescDetallada());
        gui.jTACritAcep.setText(especTO.getCriteriosAcept());
    }
    
    /**
     * Runs the query through matrizConsulta and copies columns 0 to 6 of the first row into
     * especTO, in the order the setters below show.
     */
    public void setArticulo(String sql){
		int cont = 0;
		String consideraciones = "";
		String[][] respuesta = (String[][])null;
		try {
			respuesta = 
				dlloConsArticulo.matrizConsulta(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
    	try{
				// Any exception here (null result, no row, fewer than seven columns) is swallowed:
				// setters already called keep their new values and the rest keep the previous
				// ones, so with no row nothing changes.
				especTO.setPlano(respuesta[0][0]);
				especTO.setUbicacion(respuesta[0][1]);
				especTO.setEquipo(respuesta[0][2]);
				especTO.setEdicion(respuesta[0][3]);
				especTO.setFechaEd(respuesta[0][4]);
				especTO.setDescDetallada(respuesta[0][5]);
				especTO.setCriteriosAcept(respuesta[0][6]);
    	}catch(Exception e){}
    }

	@Override
	public void nuevo() {
		
	}

	@Override
	public void select() {
		
	}

	@Override
	public int insert() {
		return 0;
	}

	@Override
	public void delete() {
		
	}

	@Override
	public void update() {
		
	}

	@Override
	public void pintaVentana() {
		// First open builds the frame around this controller and shows it; otherwise the existing
		// frame is repainted.
		if(JIFArticuloEspecTec.cont==0){
            gui = new JIFArticuloEspecTec(this);
            VentanaPrincipal.mostrar(false,gui);
        }else{
            gui.rePintar();
        }
	}

	@Override
	public void clearFields() {
		
	}

	@Override
	public String getId() {
		return null;
	}
	
    public void repaintTable(String ConsultaSql,JTable table)
    {
        // The model's rows are replaced by the new query's result, and the insert event makes
        // listeners refresh before the table repaints.
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0,0);
        table.repaint();
    }

	@Override
	public void upRow(JTable table) {
		
	}

	@Override
	public void previousPage() {
        tm.previousPage();
	}

	@Override
	public void nextPage() {
      tm.nextPage();
	}

	@Override
	public void informOperationToAdmin(String msg) {
		
	}

	public ArticuloTO getArticulo() {
		return articulo;
	}

	/**
	 * Replaces the article whose code and description asignarValoresGui shows; the specification
	 * is not queried again.
	 */
	public void setArticulo(ArticuloTO articuloTO) {
		articulo = articuloTO;
	}
	
	

}
