/*
 * Drives an internal frame that lists the locations of one article in a sortable table fed from
 * the database in pages of 50 rows. The constructor takes one of two paths, chosen by
 * JIFArticuloLocalizacion.cont. While it is zero, the constructor opens a connection and builds
 * the query, table model and sorter, then stores itself in VentanaPrincipal.cacheVentanas under
 * its class name. Otherwise it copies that cached controller's model, connection, sorter and
 * frame, and reloads the shared model with the new article's query. Either path then shows or
 * repaints the frame and fills the header fields from the ArticuloTO.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloLocalizacion;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFArticuloLocalizacion implements DefaultControlForJIF
{
	private ArticuloTO articuloTo;
	/**
	 * Nothing in this class assigns it after initialisation, so getExistenciasReparacion returns
	 * "0".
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
	JIFArticuloLocalizacion gui;
	public Connection conGui;
	private String id;
	private String[][] estados = null;
	
	
// PARA EL LOG ******************************************************************************
 static Class logClass;
 static Logger log;
 
 static {
	 // Resolves this class by name once and keeps it in logClass, so the shared log4j logger is
	 // keyed by this class; a missing class becomes a NoClassDefFoundError during class
	 // initialisation.
	 Class clase = logClass;
	 if(clase == null){
	    try {
		 	clase = Class.forName("co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloLocalizacion");
		} 
	    catch (ClassNotFoundException e) {
		 	throw new NoClassDefFoundError(e.getMessage());
		}
	    logClass = clase;
	 }
	 log = Logger.getLogger(clase);
 }

 public ControlJIFArticuloLocalizacion(ArticuloTO bean, String id) 
	{
		articuloTo = bean;
		if(JIFArticuloLocalizacion.cont == 0) {
			dlloConsArticulo = DlloConsArticulo.getInstance();
			// Buscar el id de la ventana en la tabla de permisos
			this.id = id;
			// A failed open is only printed, which leaves conGui null for the table model built
			// below.
			try {
				conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			// Users with global select permission get rows filtered by the article id; everyone
			// else gets the condition (1 = 2), which is never true, so the table loads empty.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
				sql = dlloConsArticulo.getSQL_LOCALIZACION("(ubArticulo.CODIGOARTICULO = " + bean.getId() + ")");
			else
				sql = dlloConsArticulo.getSQL_LOCALIZACION("(1 = 2)");
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Later constructions reuse this instance's model, connection and frame through the
			// else branch.
			VentanaPrincipal.cacheVentanas.put(getClass().getName(),this);
			
		} else {
			ControlJIFArticuloLocalizacion ctrl =
				(ControlJIFArticuloLocalizacion) VentanaPrincipal.cacheVentanas.get(getClass().getName());
			if(ctrl != null) {
				dlloConsArticulo = ctrl.dlloConsArticulo;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				this.id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				
				// The permission is checked again with the id passed to this call, even though the
				// copied this.id comes from the cached controller.
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
				sql = dlloConsArticulo.getSQL_LOCALIZACION("(ubArticulo.CODIGOARTICULO = " + bean.getId() + ")");
				else
				sql = dlloConsArticulo.getSQL_LOCALIZACION("(1 = 2)");
				
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
				
				
				
				
			}
			
			// Runs the new article's query against the model shared with the cached controller, so
			// the open frame shows the new rows.
			repaintTable(sql,gui.jTBodega);
			
		}
		// pintaVentana must run first because on the first path it is what creates gui, which
		// asignarEncabezado writes to.
		pintaVentana();
		asignarEncabezado();
	}

	private void asignarEncabezado(){
		gui.jTFCodigo.setText(getArticuloTO().getCodigoarticulo());
		gui.jTFDesc.setText(getArticuloTO().getDescripcion());
		gui.jTFUMed.setText(getArticuloTO().getUnidadmedida());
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

	/**
	 * Builds and shows a new frame only while no frame is counted; otherwise it repaints the frame
	 * taken from the cached controller.
	 */
	public void pintaVentana()
	{
		if(JIFArticuloLocalizacion.cont == 0)
		{
			gui = new JIFArticuloLocalizacion(this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
	}

	public void clearFields()
	{
			
	}

	public String getId()
	{
		return null;
	}
	
		/**
		 * Replaces the model's contents with the query result, then fires a row-inserted event and
		 * repaints so the table refreshes.
		 */
		public void repaintTable(String ConsultaSql, JTable table) {
			tm.insertarRenovarDatos( ConsultaSql );
			tm.fireTableRowsInserted(0,0);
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

	public ArticuloTO getArticuloTO() {
		return this.articuloTo;
	}

	/**
	 * Edits when the frame already carries an id and the owner check passes, otherwise inserts if
	 * insert is allowed. Returns 0 when no SQLException occurred and 1 after a database error;
	 * error code -803 is reported as a duplicate code. A permission refusal still returns 0, so
	 * the fields are cleared afterwards.
	 */
	public int insert(IntapTable jTArticulo) {
		int resultado = 0;
		try {
			if (gui.id != null && gui.id.length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsArticulo.editar(getArticuloTO());
				} else
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
							"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			} else if (VentanaPrincipal.permisos.validateInsert(id))
				dlloConsArticulo.insertar(getArticuloTO());
			else
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización",
						JOptionPane.WARNING_MESSAGE);
		} catch (SQLException e) {
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) Articulo para el código ingresado, por favor elija otro(a)");
				resultado = 1;
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				resultado = 1;
			}
		}
		if (resultado == 0) {
			nuevo();
			select(jTArticulo);
		}
		return resultado;
	}
	
	public void select(IntapTable jTArticulo) {

	}

	/**
	 * Deletes only if the owner check passes; error code -532 is reported as a record still
	 * referenced by other data, and every SQLException is printed.
	 */
	public void delete(IntapTable jTArticulo) {

		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsArticulo.eliminar();
				nuevo();
				select(jTArticulo);
			} catch (SQLException e) {
				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(
									gui,
									"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar",
									"Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		} else
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización",
					JOptionPane.WARNING_MESSAGE);
	}
	public void upRow(JTable table) {
		
	}

	public void informOperationToAdmin(String msg) {
		
	}
	
	
	public String cargarImagenArticulo(String codigoArticulo)
	{
		String pathLoadImage = dlloConsArticulo.getFromSqlImagePath(codigoArticulo);
		return pathLoadImage;
	}
	
	public String getCodigoArticulo()
	{
		return codigoArticulo;
	}
	
	public void setCodigoArticulo(String codigo)
	{
		codigoArticulo = codigo;
	}
	
	public String getExistenciasReparacion()
	{
		return existenciasReparacion;
	}
	
	/**
	 * Parses each row's cell in the named column as a double and adds it up; cells "2" and "3.5"
	 * give "5.5", and an empty table gives "0.0". A non-numeric cell throws NumberFormatException.
	 */
	public String sumarColumna(String columnName, IntapTable tabla)
	{
		double acumulador = 0d;
		int filas = tabla.getRowCount();
		for (int cont =0; cont < filas;cont++){
			acumulador += Double.parseDouble( tabla.getValueByColName(cont,columnName).toString());
		}
		return new Double(acumulador).toString();
	}
	
	
}
