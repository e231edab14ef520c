/*
 * Controls a window listing an article's stock: a warehouse table and a project table, each with
 * its own 50-row paged model and sorter, both on one GUI connection, plus a separately queried
 * quantity in repair. The constructor takes the first-open or cached-controller path as the other
 * article windows do, then always reads the repair quantity, shows the window and fills totals
 * summed from table columns. It also carries insert and delete flows that check permissions, call
 * the article persistence layer and report database errors in dialogs.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloExistencias;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFArticuloExistencias implements DefaultControlForJIF{

	
	private ArticuloTO bean;
	/**
	 * Starts at "0", so the repair field shows zero when the repair query fails.
	 */
	private String existenciasReparacion="0";
	private String codigoArticulo;
    private String[][] parametros = null;
    public TableSorter sorterBodega;
    public TableSorter sorterProyecto;
    private String currentDirectory = System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tmBodega;
    private ScrollableTableModelWithArrayList tmProyecto;
    private String sql;
    private String sql2;
    DlloConsArticulo dlloConsArticulo = null;
    JIFArticuloExistencias gui;
    public Connection conGui;
    private String id;
    private String[][] estados = null;

    
    static Logger log =
        Logger.getLogger(ControlJIFArticuloExistencias.class);	
	
	public ControlJIFArticuloExistencias(ArticuloTO bean, String id) {
		super();
		this.bean=bean;
		// A zero count of open stock windows takes the first-open path; otherwise state comes from
		// the controller cached under this class name.
		if(JIFArticuloExistencias.cont==0){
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
		        // The warehouse filter matches the article on either a or b; id 42 gives
		        // "(a.articulo = 42 OR b.articulo = 42)" and "inv.articulo = 42" for projects.
		        // Without permission both become never-true conditions and the tables open empty.
		        sql = dlloConsArticulo.getSQL_EXISTENCIA_Bodega(
		        		new StringBuffer("(a.articulo = ").append(bean.getId())
		        		.append(" OR b.articulo = ").append(bean.getId()).append(")").toString());
		        sql2 = dlloConsArticulo.getSQL_EXISTENCIA_PROYECTO(new StringBuffer("inv.articulo = ").append(bean.getId()).toString()); 
		    } else {
		        sql = dlloConsArticulo.getSQL_EXISTENCIA_Bodega("(1 = 2)");
		        sql2 = dlloConsArticulo.getSQL_EXISTENCIA_PROYECTO("1 = 2 ");
		    }
			tmBodega = new ScrollableTableModelWithArrayList(conGui,sql);
	        tmBodega.setTamanoPage(50);
	        // Both models share the same connection conGui.
	        tmProyecto = new ScrollableTableModelWithArrayList(conGui,sql2);
	        tmProyecto.setTamanoPage(50);
	        
			sorterBodega = new TableSorter(tmBodega);
			sorterProyecto = new TableSorter(tmProyecto);
		    // Stored so that a later construction, while the window is open, can take both models,
		    // sorters, the connection and the gui.
		    VentanaPrincipal.cacheVentanas.put(getClass().getName(),this);
			
		}else{
	        // Ventana ya abierta: se reutiliza el estado del controlador en cache
	        ControlJIFArticuloExistencias ctrl = (ControlJIFArticuloExistencias)
	        VentanaPrincipal.cacheVentanas.get(getClass().getName());
	        if(ctrl!=null){
	        	dlloConsArticulo=ctrl.dlloConsArticulo;
	        	tmBodega = ctrl.tmBodega;
	        	tmProyecto = ctrl.tmProyecto;
	        	conGui = ctrl.conGui;
	        	this.id = ctrl.id;
	        	gui = ctrl.gui;
	        	sorterBodega =  ctrl.sorterBodega;
	        	sorterProyecto = ctrl.sorterProyecto;
				  if(VentanaPrincipal.permisos.validateSelectGlobal(id,
				            VentanaLogueo.usuario)) {
				        sql = dlloConsArticulo.getSQL_EXISTENCIA_Bodega(
				        		new StringBuffer("(a.articulo = ").append(bean.getId())
				        		.append(" OR b.articulo = ").append(bean.getId()).append(")").toString());
				        sql2 = dlloConsArticulo.getSQL_EXISTENCIA_PROYECTO(new StringBuffer("inv.articulo = ").append(bean.getId()).toString()); 
				    } else {
				        sql = dlloConsArticulo.getSQL_EXISTENCIA_Bodega("(1 = 2)");
				        sql2 = dlloConsArticulo.getSQL_EXISTENCIA_PROYECTO("1 = 2 ");
				    }
					currentDirectory=ctrl.currentDirectory;
					parametros=ctrl.parametros;
	        }
	        // This branch creates no gui, so both tables come from the cached controller and are
	        // reloaded with the new article's queries.
	        repaintTable(sql,gui.jTBodega);
	        repaintTableProyecto(sql2,gui.jTProyecto);
		}
        	// Runs on both paths; the repair quantity is the first column of the first row. On
        	// SQLException the previous value is kept, which is "0" for a new controller.
        	try {
				String[][] consultaExistenciasReparacion= 
					dlloConsArticulo.matrizConsulta(
							dlloConsArticulo.getSQL_EXISTENCIAS_REPARACION(
									new StringBuffer(" idArticulo = ").append(bean.getId()).toString()));
				this.existenciasReparacion=consultaExistenciasReparacion[0][0];
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		// pintaVentana must run before asignarValores because on first open it is what assigns
		// gui.
		pintaVentana();
	    asignarValores();
	}
	
    private void asignarValores(){
    	// The pattern gives two decimals and no grouping: 1234.5 formats as "1234.50".
    	DecimalFormat dispFormat = new DecimalFormat("##############0.00");
        gui.jTFCodigo.setText(getArticuloTO().getCodigoarticulo());
        gui.jTFDescrip.setText(getArticuloTO().getDescripcion());
        gui.jTFUMed.setText(getArticuloTO().getUnidadmedida());
        gui.jTExReparacion.setText(getExistenciasReparacion());
        // Each sum is element 0 of the array JTableUtil returns for the named column over the rows
        // loaded in the table.
        gui.jTExBodega.setText(JTableUtil.getColumnSumatory(gui.jTBodega, "CANTIDAD", null, true)[0]);
        gui.jTFExConsig.setText(JTableUtil.getColumnSumatory(gui.jTBodega, "CANTIDAD EN CONSIGNACIÓN", null, true)[0]);
        gui.jTExProyecto.setText(JTableUtil.getColumnSumatory(gui.jTProyecto, "CANTIDAD", null, true)[0]);
        // The total reads back the fields' numeric values: repair 2, warehouse 10 and consignment
        // 3.5 give "15.50". The project sum is shown but not added.
        double eConsig = gui.jTFExConsig.getDoubleValue();
        double bodega = gui.jTExBodega.getDoubleValue();
        double reparacion = gui.jTExReparacion.getDoubleValue();
        double suma = reparacion + bodega + eConsig;
        Double suma2 = new Double(suma);
        String fSuma = dispFormat.format(suma2);
        gui.jTExTotal.setText(fSuma);
    }

	@Override
	public void nuevo() {
		clearFields();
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
		if(JIFArticuloExistencias.cont==0){
            // The frame is built with both sorters, so its two tables view the models created in
            // the constructor.
            gui = new JIFArticuloExistencias(sorterBodega,sorterProyecto,this);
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
        // The warehouse model's rows are replaced by the new query's result; the insert event
        // makes listeners refresh before the repaint.
        tmBodega.insertarRenovarDatos(ConsultaSql);
        tmBodega.fireTableRowsInserted(0,0);
        table.repaint();
    }
    
    public void repaintTableProyecto(String ConsultaSql,JTable table)
    {
        // Same reload as repaintTable, applied to the project model.
        tmProyecto.insertarRenovarDatos(ConsultaSql);
        tmProyecto.fireTableRowsInserted(0,0);
        table.repaint();
    }

	public void upRow(IntapTable table) {
		
	}

	public void restoreFields(boolean option) {
		
	}

	/**
	 * Both models page together, so the two tables move one page at the same time.
	 */
	public void previousPage() {
        tmBodega.previousPage();
        tmProyecto.previousPage();
	}

	public void nextPage() {
	      tmBodega.nextPage();
	      tmProyecto.nextPage();
	}

	public ArticuloTO getArticuloTO() {
		return bean;
	}

	/**
	 * Inserts when the gui has no id and edits otherwise, each after its own permission check. A
	 * refused permission shows a warning and still returns 0. It returns 1 only on SQLException,
	 * and only a 0 result clears the fields and reselects.
	 */
	public int insert(IntapTable jTArticulo) {
        int i=0;
        try{
            if(gui.id==null || gui.id.length()<=0){
                if (VentanaPrincipal.permisos.validateInsert(id)) {
                    dlloConsArticulo.insertar(getArticuloTO());
                } else {
                    JOptionPane.showMessageDialog(gui,
                            "No tiene permisos para ingresar datos",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            } else {
                if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)){
                    dlloConsArticulo.editar(getArticuloTO());
                }else{
                    JOptionPane.showMessageDialog(gui,
                            "No tiene permisos para editar este registro", "Requiere Autorización",
                            JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (SQLException e) {
            // Error code -803 gets the duplicate-code message; any other code gets the generic
            // database dialog. Both set i to 1, so the entered values are kept.
            if(e.getErrorCode()==-803){
                JOptionPane.showMessageDialog(gui,"Ya existe un(a) Articulo para el código ingresado, por favor elija otro(a)");
                i =1;
            }else{
                JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        //  Si no hubo error en insert limpien campos
        if (i == 0){
            nuevo();
            select(jTArticulo);
        }
        return i;
	}

	public void select(IntapTable jTArticulo) {
		
	}

	public void delete(IntapTable jTArticulo) {
        // Deletion needs delete permission against the record owner held by the gui; on success
        // the fields are cleared and the table reselected.
        if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)){
            try{
                dlloConsArticulo.eliminar();
                nuevo();
                select(jTArticulo);
            }catch(SQLException e){
                // Code -532 shows the related-data warning; every SQLException, including that
                // one, prints its stack trace.
                if(e.getErrorCode()==-532){
                    JOptionPane.showMessageDialog(gui,
                            "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar", "Datos Relacionados",
                            JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        }else{
            JOptionPane.showMessageDialog(gui,
                    "No tiene permisos para eliminar este registro", "Requiere Autorización",
                    JOptionPane.WARNING_MESSAGE);
        }
	}

	@Override
	public void upRow(JTable table) {
		
	}

	@Override
	public void informOperationToAdmin(String msg) {
		
	}
	
    /**
     * Returns the image path that the persistence layer resolves for the given article code.
     */
    public String cargarImagenArticulo(String codigoArticulo) {
        String pathLoadImage =
              dlloConsArticulo.getFromSqlImagePath(codigoArticulo);
        return pathLoadImage;
    }

	public String getCodigoArticulo() {
		return codigoArticulo;
	}

	public void setCodigoArticulo(String codigo) {
		this.codigoArticulo = codigo;
	}

	public String getExistenciasReparacion() {
		return existenciasReparacion;
	}
	
	public String sumarColumna(String columnName, IntapTable tabla){
		// Each row's cell in the named column is parsed as a double and the total is returned
		// through Double.toString: cells 1.5 and 2 give "3.5", and an empty table gives "0.0". A
		// null or non-numeric cell throws.
		int filas = tabla.getRowCount();
		double acumulador = 0;
		for(int cont= 0;cont<filas;cont++){
			acumulador = acumulador+Double.parseDouble(tabla.getValueByColName(cont, columnName).toString());
		}
		return new Double (acumulador).toString();
	}
	
}
