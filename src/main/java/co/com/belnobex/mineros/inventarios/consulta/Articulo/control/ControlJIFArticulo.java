/*
 * Drives the article detail window. On construction it builds a permission-dependent SQL query for
 * the given article, creates or reuses the window, loads the first result row into an
 * ArticuloDescripcion and copies both objects into the window's fields. The first instance,
 * detected by JIFArticulo.cont being zero, opens the connection, builds a paged table model and
 * registers itself in VentanaPrincipal.cacheVentanas; later instances copy the connection, window
 * and helper from that cached controller. The constructor runs pintaVentana, setArticulo and
 * asignarValores in that order, because the last writes into the window using the loaded
 * description.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloDescripcion;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticulo;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Control para el manejo del JFrame JIFArticulo.
 * 
 */ 
public class ControlJIFArticulo implements DefaultControlForJIF {

    private ArticuloTO articulo;
    private ArticuloDescripcion articuloDesc;
    private String codigoArticulo;
    private String[][] parametros = null;
    private TableSorter sorter;
    /**
     * Starts as the JVM working directory and is replaced by the cached controller's value when an
     * earlier instance exists.
     */
    private String currentDirectory=System.getProperty("user.dir");
    /**
     * Paged model over conGui with 50-row pages, created only on the first-instance path; the
     * paging methods and repaintTable act on it.
     */
    private ScrollableTableModelWithArrayList tm;
    private String sql;
    private String sql2;
    DlloConsArticulo dlloConsArticulo = null;
    JIFArticulo gui;
	/**
	 * One connection for the whole window, opened by the first instance and shared by reference
	 * with later ones.
	 */
	public Connection conGui;
	private String id;
    private String[][] estados = null;

	static Logger log;
	static java.lang.Class cachedClass;

    static {
    	/**
    	 * Se inicializa el logger para esta clase.
    	 */
    	if ( cachedClass == null ) {
    		// A ClassNotFoundException is rethrown as NoClassDefFoundError, so a failure here
    		// stops class initialization instead of leaving log unset.
    		try {
    			cachedClass = java.lang.Class.forName( "co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticulo" );
    		}
    		catch (java.lang.ClassNotFoundException e) {
    			throw new java.lang.NoClassDefFoundError (e.getMessage());
    		}
    	}
    	log = Logger.getLogger( cachedClass );
    }

    /**
     * Crea una instancia del control.
     * 
     * @param articulo
     * @param id
     */
    public ControlJIFArticulo(ArticuloTO articulo, String id) {
        /**
         * Si el contador de instancias de este JIF es cero, se deben 
         * crear la 'conGui', (la conexión para toda la ventana) 
         * y el modelo de la tabla.
         */
        this.articulo = articulo;
        // Zero means no article window exists yet, so this instance creates the shared resources;
        // otherwise it borrows them from the controller cached under this class name.
        if (JIFArticulo.cont == 0) {
            dlloConsArticulo = DlloConsArticulo.getInstance();
            this.id = id;
            try {
                // If opening fails, the stack trace is printed and conGui stays null while
                // construction continues.
                conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Global permission filters only by the article id. Owner permission filters by the
            // article on a and b and also restricts rows to those entered by the logged-in user.
            // With neither permission, the added condition 1 = 2 matches no row.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id,
                    VentanaLogueo.usuario)) {
                sql =
                    dlloConsArticulo.getSQL_CONSULTA_Articulo("art.id = "+articulo.getId()+" \n");
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id,
                    VentanaLogueo.usuario)) {
                sql =
                    dlloConsArticulo.getSQL_CONSULTA_Articulo("(a.articuloDesc = "+articulo.getId()+
                    		" OR b.articuloDesc = "+articulo.getId()+" )\n")
                    + " AND USRINGRESA = '" + VentanaLogueo.usuario
                    + "'";
            } else {
                sql = dlloConsArticulo.getSQL_CONSULTA_Articulo("") + " AND 1 = 2";
            }
            tm = new ScrollableTableModelWithArrayList(this.conGui,this.sql);
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);
            // Registered under the class name so later constructions can find this controller and
            // reuse its connection, window and helper.
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else {
            ControlJIFArticulo ctrl =
                (ControlJIFArticulo) VentanaPrincipal.cacheVentanas
                .get(this.getClass().getName());
            if (ctrl != null) {
                conGui = ctrl.conGui;
                this.id = ctrl.id;
                gui = ctrl.gui;
                dlloConsArticulo = ctrl.dlloConsArticulo;
                // On this path only the global permission is checked; any other user gets the
                // query that matches no row.
                if (VentanaPrincipal.permisos.validateSelectGlobal(id,
                        VentanaLogueo.usuario)) {
                    sql =
                        dlloConsArticulo.getSQL_CONSULTA_Articulo("art.id = "+articulo.getId()+" \n");
                } else {
                    sql = dlloConsArticulo.getSQL_CONSULTA_Articulo("") + " AND 1 = 2";
                }
                this.currentDirectory = ctrl.currentDirectory;
                this.parametros = ctrl.parametros;
            }
        }
        pintaVentana();
        setArticulo(sql);
        asignarValores();
    }

    /**
     * Code, description and unit always come from the transfer object. The remaining fields are
     * set only when setArticulo built articuloDesc, so without a matching row they keep what the
     * window already shows.
     */
    public void asignarValores() {
        gui.jTFCodigo.setText(articulo.getCodigoarticulo());
        gui.jTFDescripcion.setText(articulo.getDescripcion());
        gui.jTFUnidMedida.setText(articulo.getUnidadmedida());
        if (articuloDesc != null) {
            gui.jTFCodClase.setText(articuloDesc.getCodClase());
            gui.jTFDescClase.setText(articuloDesc.getDescClase());
            gui.jTFCodGrupo.setText(articuloDesc.getCodGrupo());
            gui.jTFDescGrupo.setText(articuloDesc.getDescGrupo());
            gui.jTFCodSubGrupo.setText(articuloDesc.getCodSubGrupo());
            gui.jTFDescSubGrupo.setText(articuloDesc.getDescSubGrupo());
            gui.jTFTipoCuenta.setText(articuloDesc.getTipoCuenta());
            gui.jTFCuenta.setText(articuloDesc.getCuenta());
            gui.jTFDescCuenta.setText(articuloDesc.getDescCuenta());
            gui.jTFExistencias.setDoubleValue( articuloDesc.getExistencias());
            gui.jTFValortotal.setDoubleValue(articuloDesc.getValortotal());
            gui.jTFValorUnit.setDoubleValue(articuloDesc.getValorUnit());
            gui.jTFValorUnitConsignacion.setDoubleValue(articuloDesc.getValorUnitConsignacion());
            gui.jTFCodDiv.setText(articuloDesc.getCodDiv());
            gui.jTFDescDiv.setText(articuloDesc.getDescDiv());
            gui.jTFCodBarras.setText(articuloDesc.getCodBarras());
            gui.jTFEstado.setText(articuloDesc.getEstado());
            gui.jTFCritico.setText(articuloDesc.getCritico());
            gui.jTFOt.setText(articuloDesc.getOt());
            gui.jTFReorden.setText(articuloDesc.getReorden());
            gui.jTFEsp.setText(articuloDesc.getEspecifiTec());
            gui.jTFPlano.setText(articuloDesc.getPlano());
            gui.jTFUnidadCompra.setText(articuloDesc.getUnidadCompra());
        }
    }
    /**
     * Runs the query and maps only the first row: columns 3 to 25 fill articuloDesc in order, for
     * example column 12 goes to setExistencias and column 14 to setValorUnit, while columns 0 to 2
     * are not read.
     */
    public void setArticulo(String sql) {
        int cont = 0;
        String consideraciones = "";
        // Respuesta vacia por defecto si la consulta falla
        String[][] respuesta = {
        {""}};
        // A SQLException keeps the single blank cell, so the check below skips the mapping and
        // articuloDesc is left as it was.
        try {
            respuesta = dlloConsArticulo.matrizConsulta(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // A blank or whitespace-only first cell counts as no result.
        if (respuesta[0][0].toString().trim().length() != 0) {
            articuloDesc=new ArticuloDescripcion();
            articuloDesc.setCodClase(respuesta[0][3]);
            articuloDesc.setDescClase(respuesta[0][4]);
            articuloDesc.setCodGrupo(respuesta[0][5]);
            articuloDesc.setDescGrupo(respuesta[0][6]);
            articuloDesc.setCodSubGrupo(respuesta[0][7]);
            articuloDesc.setDescSubGrupo(respuesta[0][8]);
            articuloDesc.setTipoCuenta(respuesta[0][9]);
            articuloDesc.setCuenta(respuesta[0][10]);
            articuloDesc.setDescCuenta(respuesta[0][11]);
            articuloDesc.setExistencias(respuesta[0][12]);
            articuloDesc.setValortotal(respuesta[0][13]);
            articuloDesc.setValorUnit(respuesta[0][14]);
            articuloDesc.setValorUnitConsignacion(respuesta[0][15]);
            articuloDesc.setCodDiv(respuesta[0][16]);
            articuloDesc.setDescDiv(respuesta[0][17]);
            articuloDesc.setCodBarras(respuesta[0][18]);
            articuloDesc.setEstado(respuesta[0][19]);
            articuloDesc.setCritico(respuesta[0][20]);
            articuloDesc.setOt(respuesta[0][21]);
            articuloDesc.setReorden(respuesta[0][22]);
            articuloDesc.setEspecifiTec(respuesta[0][23]);
            articuloDesc.setPlano(respuesta[0][24]);
            articuloDesc.setUnidadCompra(respuesta[0][25]);
            
        }
    }
    /**
     * The first instance builds the window from the sorter and this controller and shows it
     * through VentanaPrincipal.mostrar; later instances repaint the window taken from the cached
     * controller.
     */
    public void pintaVentana() { 
        if ( JIFArticulo.cont == 0 ) 
        { 
        	gui = new JIFArticulo( sorter, this );
            VentanaPrincipal.mostrar( false, gui );
        } 
        else 
        { 
            gui.rePintar(); 
        } 
    } 

    public void nuevo() 
    {
    	clearFields();
    }
    
    public void select() 
    {
    }
    
    public int insert() 
    {
    	return 0;
    }

	public void delete() 
	{
	}

	public void update()
	{
	}

	public void clearFields()
	{
	}

	public String getId() {
		return null;
	}

	/**
	 * Reloads the model with the given SQL, signals a row inserted at index 0 and repaints the
	 * table.
	 */
	public void repaintTable(String ConsultaSql, JTable table)
	{
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void upRow(IntapTable table) {
	}

	public void restoreFields(boolean option) {
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	public int insert(IntapTable jTArticulo) {
		return 0;
	}

	public void select(IntapTable jTArticulo) {
	}

	public void delete(IntapTable jTArticulo) {
	}
    
    public void upRow(JTable table)
    {
    }

    /**
     * Returns only what setCodigoArticulo stored; the constructor never sets it, so it is null
     * until then.
     */
    public String getCodigoArticulo() 
    {
        return this.codigoArticulo;
    }

    public void setCodigoArticulo(String codigo) 
    {
        this.codigoArticulo = codigo; 
    }
    
	public void informOperationToAdmin(String msg) {
	}
}
