/*
 * Controls the import-liquidation report window: it builds the permission-filtered query and paged
 * table model, fills the edit fields from a selected row, runs searches, and generates a printed
 * report for one liquidation number. The first instance opens a connection, builds the model and
 * sorter, creates the window and caches itself in VentanaPrincipal.cacheVentanas. Later instances
 * copy that cached state and repaint the existing window. Printing checks the entered liquidation
 * number first, then fills the report on a background thread while a progress dialog is shown.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.recibos.importacion.DlloConsInformeLiquidacionImp;
import co.com.belnobex.mineros.inventarios.recibos.importacion.InformeLiquidacionImpTO;
import co.com.belnobex.mineros.inventarios.recibos.importacion.gui.JIFInformeLiquidacionImp;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFInformeLiquidacionImp implements DefaultControlForJIF {

	/**
	 * Only copied between instances here; llamarInforme declares its own local of the same name.
	 */
	private String [][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model backed by conGui; sorter wraps it and is what the window's table shows.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Holds the query built for the current user's permission level; select rebuilds it on every
	 * search.
	 */
	private String sql, sql2;
	DlloConsInformeLiquidacionImp dlloConsInformeLiquidacionImp = null;
	JIFInformeLiquidacionImp gui;
	public Connection conGui;
	private String id;
	private String [][] estados = null;
	static Logger log;
	/**
	 * Filled once by the static block below, which resolves the class by name so the logger is
	 * keyed to this class.
	 */
	static Class logClass;
    static {     
        Class clase = logClass;     
       
        if (clase == null) {         
            try { 
                clase = Class.forName("co.com.belnobex.mineros.inventarios.recibos.importacion.control.ControlJIFInformeLiquidacionImp"); 
            } catch (ClassNotFoundException e) { 
                // A missing class is turned into an error so class loading fails instead of
                // leaving log null.
                throw new NoClassDefFoundError(e.getMessage()); 
            } 
            logClass = clase; 
        } 
        log = Logger.getLogger(clase); 
    } 
    
	public ControlJIFInformeLiquidacionImp () {

		// When the window counter is zero, everything is built from scratch; otherwise state is
		// taken from the cached controller.
		if ( JIFInformeLiquidacionImp.cont  == 0) {
			this.dlloConsInformeLiquidacionImp = DlloConsInformeLiquidacionImp.getInstance();
			this.id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// A failure is only printed, which leaves conGui null for the table model and
				// report.
				this.conGui = this.dlloConsInformeLiquidacionImp.getDsppal().dbAS.openConGui ();
			} catch (SQLException e) {
				e.printStackTrace ();
			}
			// Global permission sees every row, owner permission only rows where USRINGRESA is the
			// logged-in user, and anyone else gets the fixed filter NLIQUIDACION = -10.
			if (VentanaPrincipal.permisos.validateSelectGlobal( this.id, VentanaLogueo.usuario ) )
				this.sql = this.dlloConsInformeLiquidacionImp.getSQL_CONSULTA_InformeLiquidacionImp ();
			else if (VentanaPrincipal.permisos.validateSelectOwner( this.id, VentanaLogueo.usuario ) )
				this.sql = new StringBuffer ().append ( this.dlloConsInformeLiquidacionImp.getSQL_CONSULTA_InformeLiquidacionImp () ).append ( " AND USRINGRESA = '" ).append ( VentanaLogueo.usuario ).append ( "'" ).toString ();
			else
				this.sql = new StringBuffer ().append ( this.dlloConsInformeLiquidacionImp.getSQL_CONSULTA_InformeLiquidacionImp () ).append ( " AND NLIQUIDACION = -10" ).toString ();
			this.tm = new ScrollableTableModelWithArrayList ( this.conGui, DlloConsInformeLiquidacionImp.colsName, this.sql );
			// Rows are fetched 50 at a time; previousPage and nextPage move through them.
			this.tm.setTamanoPage ( 50 );
			this.sorter = new TableSorter ( this.tm );
			// Registered under the class name so the next constructor call can find this instance.
			VentanaPrincipal.cacheVentanas.put ( this.getClass ().getName (), this );
		}
		else {
			// If nothing is cached, the fields stay unset and gui is still null when pintaVentana
			// calls rePintar.
			ControlJIFInformeLiquidacionImp ctrl = (ControlJIFInformeLiquidacionImp) VentanaPrincipal.cacheVentanas.get ( this.getClass ().getName () );
			if ( ctrl != null) {
				this.dlloConsInformeLiquidacionImp = ctrl.dlloConsInformeLiquidacionImp;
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

		this.pintaVentana();
	}
	
	public void nuevo() {
		
		this.clearFields ();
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
		
		// Uses the same counter test as the constructor, so a new window is created only on the
		// first opening.
		if ( JIFInformeLiquidacionImp.cont ==  0) {
			this.gui = new JIFInformeLiquidacionImp ( this.sorter, this );
			VentanaPrincipal.mostrar ( false, this.gui );
		}
		else
			this.gui.rePintar ();
	}
	
	public void clearFields() {
		
		this.gui.jTFNLiquidacion.setText ( "" );
		this.gui.jTFNOrdenCompra.setText ( "" );
		this.gui.jTFItems.setText ( "" );
		this.gui.jTFTotalDebe.setText ( "" );
		this.gui.jTFTotalHaber.setText ( "" );
		this.gui.jTFTotalLiquidacion.setText ( "" );
		this.gui.jTFFecha.setText ( "" );
		this.gui.jTFHora.setText ( "" );
		this.gui.jTFUsuario.setText ( "" );
		// Resets the row owner and id kept by the window along with the visible fields.
		this.gui.owner = "";
		this.gui.id = "";

		// Clearing also re-enables the editable fields for a new search.
		this.restoreFields ( true );
	}
	
	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		
		this.tm.insertarRenovarDatos( ConsultaSql );
		// Tells the table's listeners that rows changed so the reloaded data is redrawn.
		this.tm.fireTableRowsInserted( 0, 0 );
		table.repaint();
	}
	
	public void upRow (IntapTable table ) {

		int fila = table.getSelectedRow();
		// No selection gives -1, so nothing is copied unless a valid row is selected.
		if ( fila >= 0 && fila < table.getRowCount() ) {
			this.gui.jTFNLiquidacion.setText ( table.getValueByColName ( fila, "NRO LIQUIDACI\u00d3N" ).toString().trim() );
			this.gui.jTFNOrdenCompra.setText ( table.getValueByColName ( fila, "NRO ORDEN DE COMPRA" ).toString().trim() );
			this.gui.jTFItems.setText ( table.getValueByColName ( fila, "ITEMS" ).toString().trim() );
			this.gui.jTFTotalDebe.setText ( table.getValueByColName ( fila, "TOTAL DEBE" ).toString().trim() );
			this.gui.jTFTotalHaber.setText ( table.getValueByColName ( fila, "TOTAL HABER" ).toString().trim() );
			this.gui.jTFTotalLiquidacion.setText ( table.getValueByColName ( fila, "TOTAL LIQUIDACI\u00d3N" ).toString().trim() );
			this.gui.jTFUsuario.setText ( table.getValueByColName ( fila, "USUARIO CREACI\u00d3N" ).toString().trim() );
			// Each dash in the date becomes a slash before it is shown.
			this.gui.jTFFecha.setText ( table.getValueByColName ( fila, "FECHA CREACI\u00d3N" ).toString().trim().replace ( "-", "/") );
			this.gui.jTFHora.setText ( table.getValueByColName ( fila, "HORA CREACI\u00d3N" ).toString().trim() );
			// The creation user is kept as the row owner, separate from the text field.
			this.gui.owner = table.getValueByColName ( fila, "USUARIO CREACI\u00d3N" ).toString().trim();

			return;
		}
	}
	
	public void upRow( JTable table ) {
		
	}
	
	public void restoreFields ( boolean option ) {
			
		// Date, time and user fields are left out, so their enabled state never changes here.
		this.gui.jTFNLiquidacion.setEnabled( option );
		this.gui.jTFNOrdenCompra.setEnabled( option );
		this.gui.jBTNOrdenCompraPopup.setEnabled ( option );
		this.gui.jTFItems.setEnabled( option );
		this.gui.jTFTotalDebe.setEnabled( option );
		this.gui.jTFTotalHaber.setEnabled( option );
		this.gui.jTFTotalLiquidacion.setEnabled( option );
	}
	
	public void previousPage () {
		
		this.tm.previousPage ();
	}
	
	public void nextPage () {

		this.tm.nextPage ();
	}
	
	public InformeLiquidacionImpTO getInformeLiquidacionImpTO() {
		
    	// Carries only the six editable fields; date, time and user are not included.
    	InformeLiquidacionImpTO datosTO = new InformeLiquidacionImpTO();

    	datosTO.setNliquidacion ( this.gui.jTFNLiquidacion.getText () );
    	datosTO.setNordencompra ( this.gui.jTFNOrdenCompra.getText () );
    	datosTO.setItems ( this.gui.jTFItems.getText () );
    	datosTO.setTotaldebe ( this.gui.jTFTotalDebe.getText () );
    	datosTO.setTotalhaber ( this.gui.jTFTotalHaber.getText () );
    	datosTO.setTotalliquidacion ( this.gui.jTFTotalLiquidacion.getText () );
		
    	return datosTO;
	}
	
	public void informOperationToAdmin ( String msg ) {
		
	}
	
	// Only whole numbers are accepted as search values, so the text can go into the query safely
	private boolean esNumero ( String texto ) {
		
		return texto.trim ().matches ( "-?\\d+" );
	}
	
	public void select( IntapTable jTInformeLiquidacionImp ) {
		
		// Each criterion adds either an AND clause or a single space, so the buffer is never empty
		// and the length check below always appends it.
		StringBuffer searchCriteria = new StringBuffer ( "" );
		
		// Example: liquidation "  25 " and order "abc" give " AND NLIQUIDACION = 25 ", so the
		// non-numeric order number is simply ignored.
		searchCriteria.append ( this.esNumero ( this.gui.jTFNLiquidacion.getText () ) ? new StringBuffer ().append ( " AND NLIQUIDACION = " ).append ( this.gui.jTFNLiquidacion.getText ().trim () ).toString () : " " );
		searchCriteria.append ( this.esNumero ( this.gui.jTFNOrdenCompra.getText () ) ? new StringBuffer ().append ( " AND NORDENCOMPRA = " ).append ( this.gui.jTFNOrdenCompra.getText ().trim () ).toString () : " " );
    	if ( VentanaPrincipal.permisos.validateSelectGlobal ( this.id, VentanaLogueo.usuario ) ) {
    		this.sql = this.dlloConsInformeLiquidacionImp.getSQL_CONSULTA_InformeLiquidacionImp ();
    		this.repaintTable ( new StringBuffer ().append ( this.sql ).append ( searchCriteria.length () > 0 ? searchCriteria.toString () : "" ).toString (), jTInformeLiquidacionImp );
    	} else if ( VentanaPrincipal.permisos.validateSelectOwner ( this.id, VentanaLogueo.usuario ) ) {
    		this.sql = new StringBuffer ().append ( this.dlloConsInformeLiquidacionImp.getSQL_CONSULTA_InformeLiquidacionImp () ).append ( " AND USRINGRESA = '" ).append ( VentanaLogueo.usuario ).append ( "'" ).toString ();
    		this.repaintTable ( new StringBuffer ().append ( this.sql ).append ( searchCriteria.length () > 0 ? searchCriteria.toString () : "" ).toString (), jTInformeLiquidacionImp );
    	} else {
    		// Without permission the search criteria are dropped and the table reloads with the
    		// fixed filter before the warning is shown.
    		this.sql = new StringBuffer ().append ( this.dlloConsInformeLiquidacionImp.getSQL_CONSULTA_InformeLiquidacionImp () ).append ( " AND NLIQUIDACION = -10" ).toString ();
    		this.repaintTable ( this.sql, jTInformeLiquidacionImp );
    		JOptionPane.showMessageDialog ( this.gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE );
    	}
    }
	
	public String getSQLNOrdenCompraPopup () {
		
		return this.dlloConsInformeLiquidacionImp.getSQLNordencompra ();
	}

	public void imprimir() {
		
		// Nothing is generated unless a liquidation number was entered and found.
		if ( this.validarParametro()) {
			final JDProgreso barra = new JDProgreso( VentanaPrincipal.vtp );
			// The report is filled off the event thread so the progress dialog stays responsive.
			Thread thread = new Thread(
					new Runnable () {
						public void run () {

			            	try {
				            	barra.setTitle("GENERANDO INFORME");		
								llamarInforme();
			            	} finally {
								barra.cerrar ();
			            	}
						}
					}
			);
			barra.mostrar ( thread );
		}
	}
	
	private boolean validarParametro() {
		
		boolean ok = true;
		String [][] valor = null;
		
		if (!this.gui.jTFNLiquidacion.getText().equals("")) {
			try {
				valor = this.dlloConsInformeLiquidacionImp.existeLiquidacion(this.gui.jTFNLiquidacion.getText());
				// An empty first cell in the lookup result means the number does not exist.
				if (valor[0][0].equals("")) {
					JOptionPane.showMessageDialog( VentanaPrincipal.vtp ,
												   "No existe Liquidaci\u00f3n de Importaci\u00f3n.",
												   this.gui.getTitle(),
												   JOptionPane.INFORMATION_MESSAGE );
					ok = false;
	            	this.gui.jTFNLiquidacion.requestFocus();
				}
			} catch (SQLException e) {
				// A lookup failure is only printed and ok stays true, so printing still goes
				// ahead.
				e.printStackTrace();
			}
		}
		else {
			JOptionPane.showMessageDialog( VentanaPrincipal.vtp ,
										   "Debe ingresar el n\u00famero de Liquidaci\u00f3n de Importaci\u00f3n.",
										   this.gui.getTitle(),
										   JOptionPane.INFORMATION_MESSAGE );
			ok = false;
        	this.gui.jTFNLiquidacion.requestFocus();
		}
		
		
		return ok;
	}
	
	protected void llamarInforme() {
		
		CargaInformes carg = null;
		String ruta = "";
		String [][] parametros = null;
		Map mapParametros = new HashMap();
		
		// Report location with backslash separators, handed to CargaInformes as is.
		ruta = "\\informes\\LiquidacionImportaciones\\InfLiquidacionImportaciones";
		
		try {
			parametros = this.dlloConsInformeLiquidacionImp.getParametrosBasicosInforme();
		} catch (SQLException e1) {
			e1.printStackTrace();
			// Without the company data no viewer is opened.
			return;
		}
		
		mapParametros.put("rutaImagen", this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());		
    	// The first row of the result supplies the company data in a fixed order: name, tax id,
    	// address, phone, fax, web page, email.
    	mapParametros.put("EMPRESA", parametros[0][0]);
    	mapParametros.put("NIT", parametros[0][1]);
    	mapParametros.put("DIRECCION", parametros[0][2]);
    	mapParametros.put("TELEFONO", parametros[0][3]);
    	mapParametros.put("FAX", parametros[0][4]);
    	mapParametros.put("PAGINAWEB", parametros[0][5]);
    	mapParametros.put("EMAIL", parametros[0][6]);
    	// Report parameter values come from the table-name map under the key IMPFENCLIQ.
    	mapParametros.put("bLQE", DesarrolloConsultas.tablas.get("IMPFENCLIQ"));
    	mapParametros.put("bLQD", DesarrolloConsultas.tablas.get("IMPFENCLIQ"));
    	// The report is limited to the liquidation number typed in the field, checked earlier by
    	// validarParametro.
    	mapParametros.put("NLIQUIDACION", this.gui.jTFNLiquidacion.getText().toString());
    	
		carg = new CargaInformes(ruta, mapParametros, this.conGui, VentanaPrincipal.vtp , VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar ( false, carg.getVisorInformes() );
		// The map is emptied only after the viewer has been built from it.
		mapParametros.clear();
	}
}
