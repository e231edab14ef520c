/*
 * Controls a paged, sortable window that lists the documents linked to one article. On first open
 * it opens a GUI connection, builds the document query, wraps it in a 50-row table model and
 * sorter, and registers itself in the window cache. On later opens it copies the cached
 * controller's state and reloads the table with the new article's query. Either way it then shows
 * or repaints the window and fills the article code and description.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloInfoAdicionalTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloDocumentos;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

public class ControlJIFArticuloDocumento implements DefaultControlForJIF{

	public TableSorter sorter;
	private String sql;
    DlloConsArticulo dlloConsArticulo = null;
    private String id;
    public Connection conGui;
    /**
     * Only read or written through its getter and setter; the constructor never sets it, so it
     * stays null until setInfoCompra is called.
     */
    private ArticuloInfoAdicionalTO infoCompra;
    private ArticuloTO articulo;
    private String[][] parametros = null;
    private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
    JIFArticuloDocumentos gui;
    
	public ControlJIFArticuloDocumento(ArticuloTO articulo,String id) {
		super();
		this.articulo=articulo;
		// A zero count of open document windows takes the first-open path; any other value reuses
		// the controller stored in the cache under this class name.
		if(JIFArticuloDocumentos.cont==0){
			dlloConsArticulo = DlloConsArticulo.getInstance();
			this.id=id;
			try {
				// On failure the stack trace is printed and conGui stays null, and that null is
				// what the table model below receives.
				conGui = 
				dlloConsArticulo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
		    // Without global select permission the filter becomes (1 = 2), which is never true, so
		    // the window opens with an empty table. Example: article id 42 gives the filter "
		    // kdx.articulo = 42".
		    if(VentanaPrincipal.permisos.validateSelectGlobal(id,
		            VentanaLogueo.usuario)) {
		        sql = dlloConsArticulo.getSQL_DOCUMENTO(new StringBuffer("  kdx.articulo = ")
		        		.append(articulo.getId()).toString());
		    } else {
		        sql = dlloConsArticulo.getSQL_DOCUMENTO("(1 = 2)");
		    }
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
	        tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
		    // Stored so that a later construction, while the window is open, can take this model,
		    // sorter, connection and gui.
		    VentanaPrincipal.cacheVentanas.put(getClass().getName(),this);
			
		}else{
	        // Ventana ya abierta: se reutiliza el estado del controlador en cache
	        ControlJIFArticuloDocumento ctrl = (ControlJIFArticuloDocumento)
	        VentanaPrincipal.cacheVentanas.get(getClass().getName());
	        if(ctrl!=null){
	        	dlloConsArticulo=ctrl.dlloConsArticulo;
	        	tm = ctrl.tm;
	        	conGui = ctrl.conGui;
	        	this.id = ctrl.id;
	        	gui = ctrl.gui;
	        	sorter =  ctrl.sorter;
				  // The query is rebuilt for the new article; the permission check uses the
				  // constructor's id argument, not the cached id copied above.
				  if(VentanaPrincipal.permisos.validateSelectGlobal(id,
				            VentanaLogueo.usuario)) {
				        sql = dlloConsArticulo.getSQL_DOCUMENTO(new StringBuffer("  kdx.articulo = ").append(articulo.getId()).toString());
				    } else {
				        sql = dlloConsArticulo.getSQL_DOCUMENTO("(1 = 2)");
				    }
					currentDirectory=ctrl.currentDirectory;
					parametros=ctrl.parametros;
	        }
	        
	        // This branch creates no gui, so the table comes from the cached controller; the
	        // shared model is reloaded with the new article's query.
	        repaintTable(sql,gui.jTable);
	        
		}
		// pintaVentana must run before asignarValoresGui because on first open it is what assigns
		// gui.
		pintaVentana();
	    asignarValoresGui();
	}
	
    private void asignarValoresGui(){
        gui.jTFCodigoArticulo.setText(articulo.getCodigoarticulo());
        gui.jTFDescArticulo.setText(articulo.getDescripcion());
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
		// Same count test as the constructor: first open builds the frame around this controller
		// and shows it, otherwise the existing frame is repainted.
		if(JIFArticuloDocumentos.cont==0){
            gui = new JIFArticuloDocumentos(this);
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
        // The model's rows are replaced by the new query's result; the insert event makes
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
        // Paging is delegated to the model, which holds 50 rows per page as set in the
        // constructor.
        tm.previousPage();
	}

	@Override
	public void nextPage() {
      tm.nextPage();
	}

	@Override
	public void informOperationToAdmin(String msg) {
		
	}

	public ArticuloInfoAdicionalTO getInfoCompra() {
		return infoCompra;
	}

	public void setInfoCompra(ArticuloInfoAdicionalTO articuloTO) {
		infoCompra = articuloTO;
	}
	
	

}
