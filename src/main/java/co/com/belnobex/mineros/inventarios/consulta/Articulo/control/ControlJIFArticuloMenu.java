/*
 * Drives the article search window. On creation it either builds a paged query model over its own
 * GUI connection, or it reuses the state of a controller cached under this class name; then it
 * shows or repaints the window. A search reads the code and description fields, turns them into
 * extra AND conditions on the menu query from DlloConsArticulo and reloads the shared table model.
 * Selecting a row copies its values into datosTO and the input fields. Permission checks from
 * VentanaPrincipal decide whether the real query runs or one with an always-false condition. The
 * model, sorter, connection and gui are the same objects for every controller built while the
 * window stays cached.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloMenu;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFArticuloMenu implements DefaultControlForJIF {	
    
    /**
     * Holds the values of the last row picked with upRow(IntapTable); callers read them through
     * getArticuloTO.
     */
    private ArticuloTO datosTO = new ArticuloTO();
    /**
     * Nothing in this class changes this value; getExistenciasReparacion only returns it.
     */
    private String existenciasReparacion = "0";
    private String codigoArticulo;
    private String[][] parametros = null;
	public TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    private String sql;
    private String sql2;
    DlloConsArticulo dlloConsArticulo = null;
    JIFArticuloMenu gui; 
    public Connection conGui = null;
    private String id;
    private String[][] estados = null;
    static Logger log = Logger.getLogger(ControlJIFArticuloMenu.class);
    
    public ControlJIFArticuloMenu() {    	
    	//validar cacheo de ventana.
    	if(gui.cont == 0){			
    		dlloConsArticulo = DlloConsArticulo.getInstance();
    		// The option id taken here is what every permission check in this class is asked
    		// about.
    		id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				log.error("No se pudo abrir la conexión de la ventana de artículos", e);
				JOptionPane.showMessageDialog(null,"No se pudo abrir la conexión a la base de datos","Error",JOptionPane.ERROR_MESSAGE);
				// Returning here skips pintaVentana, so no window is shown and nothing is cached.
				return;
			}
			// Global or owner select permission both yield the unfiltered menu query; without
			// either, the "(1 = 2)" condition keeps the grid empty.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				sql = dlloConsArticulo.getSQL_MENU("");
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				sql = dlloConsArticulo.getSQL_MENU("");
			}else{
				sql = dlloConsArticulo.getSQL_MENU("(1 = 2)");
			}
			// The table model pages results 50 rows at a time and shares conGui. This is only
			// reached once openConGui has succeeded.
			tm = new ScrollableTableModelWithArrayList(this.conGui, DlloConsArticulo.colsName, sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Registering this controller lets later constructions copy its model, sorter,
			// connection and gui instead of querying again.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
    	}else{
    		// If no controller is cached, nothing is copied and the fields keep their defaults.
    		ControlJIFArticuloMenu ctrl = (ControlJIFArticuloMenu)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
    		if(ctrl!=null){
    			//rescatar variables necesarias
    			this.dlloConsArticulo = ctrl.dlloConsArticulo;
    			this.sql = ctrl.sql;
    			this.sql2 = ctrl.sql2;
    			this.tm = ctrl.tm;
    			this.conGui = ctrl.conGui;
    			this.id = ctrl.id;
    			this.gui = ctrl.gui;
    			this.sorter = ctrl.sorter;
    			this.currentDirectory = ctrl.currentDirectory;
    			this.parametros = ctrl.parametros;    			
    		}
    	}    	    	 
        // Runs on both paths unless the connection could not be opened. On the reuse path gui
        // has been copied from the cache before this.
        this.pintaVentana();
    }    
    /* no usadas*/
    public void select() {}
    public int insert() {return 0;}
    public void delete() {}
    public void update() {}
	/* fin no usadas*/
	
    public void pintaVentana(){
    	// The first call builds the internal frame around this controller and hands it to
    	// VentanaPrincipal to show; later calls only repaint the existing frame.
    	if(gui.cont == 0){
    		gui = new JIFArticuloMenu(this);
        	VentanaPrincipal.mostrar(false, gui);    		    	
    	}else{
    		gui.rePintar();
    	}
    }
    
    public void clearFields(){
    	
    }
    
    public void nuevo(){
    	clearFields();
    }
    
	public String getId() {
		return this.id;
	}
    public void repaintTable(String ConsultaSql, JTable table){
        // Replaces the model's rows, header included, with the result of ConsultaSql, then
        // notifies listeners and repaints the given table.
        tm.insertarRenovarDatosConEncabezado(ConsultaSql);
	    tm.fireTableRowsInserted(0, 0);
	    table.repaint();
    }
	
    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();
        // Cells are read by column header, so the headers must match these names exactly, accents
        // included; a null cell would throw NullPointerException on toString.
        datosTO.setId(table.getValueByColName(fila,"ID").toString());
        datosTO.setCodigoarticulo(table.getValueByColName(fila,"CODIGO ARTICULO").toString());
        datosTO.setDescripcion(table.getValueByColName(fila,"DESCRIPCIÓN").toString());        
        datosTO.setUnidadmedida(table.getValueByColName(fila,"UNIDAD MEDIDA").toString());        
        gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"CODIGO ARTICULO").toString());
        gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString());
        gui.abilitarRadios(true);        
    }
    public void restoreFields(boolean option) {}	
	public void previousPage() {
			tm.previousPage();
	}
	
	public void nextPage() {
			tm.nextPage();
	}
	
	public ArticuloTO getArticuloTO() {
		return datosTO;
	}
	
	/**
	 * @param articulo the articulo to set
	 */
	public ArticuloTO setArticuloTO(ArticuloTO articulo) {
		this.datosTO = articulo;
		return datosTO;
	}
	
	
	public int insert(IntapTable jTArticulo) {
		return 0;
	}

	/**
	 *Codigo proveniente del jTArticulo
	 */
	public void select(IntapTable jTArticulo) {
		StringBuffer searchCriteria = new StringBuffer("");
		// Null when the code text is not a number, which turns the condition into "(1 = 2)" so
		// that no rows match.
		String codigoNumerico = literalNumerico(gui.jTFCodigoArticulo.getText());
        // An empty code adds only blanks; a numeric one is compared unquoted, e.g. " 1E3 " becomes
        // " AND art.CODIGOARTICULO = 1000".
        searchCriteria.append((gui.jTFCodigoArticulo.getText().length()>0)?((codigoNumerico != null)?new StringBuffer(" AND art.CODIGOARTICULO = ").append(codigoNumerico).toString():" AND (1 = 2)") :"  "); 
        // The description is upper-cased and its single quotes are doubled, so "o'ring" becomes
        // LIKE 'O''RING'; no wildcards are added, so the user must type % to get partial matches.
        searchCriteria.append((gui.jTFDescripcion.getText().length()>0)?new StringBuffer(" AND UPPER(art.DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString() :"  ");

        // Only global select permission is checked here; owner permission alone ends in the empty
        // query and the warning.
        if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
        	sql = dlloConsArticulo.getSQL_MENU("1 = 1 ");
            this.repaintTable(new StringBuffer(String.valueOf(sql)).append((searchCriteria.length() > 0)?searchCriteria.toString():"").toString(),jTArticulo);
        }else{
        	sql = dlloConsArticulo.getSQL_MENU(" 1 = 2");
            // Running the always-false query clears any rows left from an earlier search.
            this.repaintTable(sql,jTArticulo);
        	JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
        }								
	}

	/*
	 * Codigo proveniente del jTArticulo
	 */
	public void delete(IntapTable jTArticulo) {
		// The delete right is checked against the gui's owner rather than the logged-in user.
		if(VentanaPrincipal.permisos.validateDelete(this.id,gui.owner)){
	   
        	try {
	            dlloConsArticulo.eliminar();
	            // After a successful delete, the fields are cleared and the search reruns, so the
	            // grid drops the removed row.
	            this.nuevo();
	            this.select(jTArticulo);
	        } catch (SQLException e) {
	            // Only error code -532 produces a dialog; any other SQLException is only printed.
	            if (e.getErrorCode()== -532) {
	                JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
	            }
	            e.printStackTrace();
	        }
        	    
		}else{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}	
	}

	public void upRow(JTable table) {
		
	}

	private static String literalNumerico(String texto) {
		try {
			// Returns the plain decimal form of the trimmed text, e.g. "007" gives "7", or null
			// when BigDecimal rejects it; a null argument throws NullPointerException, which is
			// not caught here.
			return new BigDecimal(texto.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return null;
		}
	}
	
    /**
     * Notificar al administrador de cualquier operación realizada.
     * 
     */
     public void informOperationToAdmin(String msg){}
     
     public String cargarImagenArticulo(String codigoArticulo){
        String pathLoadImage = dlloConsArticulo.getFromSqlImagePath(codigoArticulo);
        return pathLoadImage;
     }
     
     public String getCodigoArticulo() {
         return codigoArticulo;
     }
     public void setCodigoArticulo(String codigo) {
		 this.codigoArticulo = codigo;
	 }
     
     /**
      * Permite devolver las existencias en reparacion de un articulo
      */
     public String getExistenciasReparacion(){
         return this.existenciasReparacion;
     }
     
     
     /**
      * permite sumar cada registro en la tabla
      * @return String con la suma de los registros de la columna columnName.
    * @param columnName
    * @param tabla
      */
    public String sumarColumna(String columnName , IntapTable tabla){
 	   // Parses each cell's text as a double and adds it up: cells "1.5" and "2" give "3.5", an
 	   // empty table gives "0.0", and a non-numeric cell throws NumberFormatException.
 	   int filas = tabla.getRowCount();
 	   double acumulador = 0.0d;
 	   for (int cont = 0; cont < filas ; cont++){
 		   	acumulador += Double.parseDouble(tabla.getValueByColName(cont,columnName).toString());
   		}
  
 	   return new Double(acumulador).toString();
    }
    
   	public void setId(String id) {
    	this.id = id;
    }

}
