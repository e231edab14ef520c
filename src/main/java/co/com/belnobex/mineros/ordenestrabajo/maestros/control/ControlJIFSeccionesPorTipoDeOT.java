/*
 * Controls a Swing internal frame that lists, filters, inserts, edits and deletes section records
 * per work-order type, using a paged, sortable table model fed by SQL strings. The first time
 * (when JIFSeccionesPorTipoDeOT.cont is 0) the constructor opens the connection, builds the base
 * query, model and sorter, and caches itself in VentanaPrincipal.cacheVentanas under its class
 * name; later constructions copy those fields from the cached instance. Form values live on the
 * gui object: upRow fills them from a table row, and getSeccionesPorTipoDeOTTO reads them back
 * into a transfer object. insert and delete call the DlloConsSeccionesPorTipoDeOT singleton and
 * then refresh through select, which scopes the query by the user's select permission.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsSeccionesPorTipoDeOT;
import co.com.belnobex.mineros.ordenestrabajo.maestros.SeccionesPorTipoDeOTTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFSeccionesPorTipoDeOT;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFSeccionesPorTipoDeOT implements DefaultControlForJIF {
	
	private String[][] parametros = null;

    private TableSorter sorter;
	private String currentDirectory = System.getProperty( "user.dir" );


    private ScrollableTableModelWithArrayList tm;
    /**
     * Base query most recently built, including the permission clause; select overwrites it on
     * each search.
     */
    private String sql;
    private String sql2;
    DlloConsSeccionesPorTipoDeOT dlloConsSeccionesPorTipoDeOT = null;
	JIFSeccionesPorTipoDeOT gui;
	public Connection conGui;

	
	
    private String id;
	
	private String[][] estados = null;
	


	static  Logger log;
	static Class classForLogger;
	static {
		Class clazz = classForLogger;
		if (clazz == null) {
			try {
				clazz = Class.forName("co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFSeccionesPorTipoDeOT");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			classForLogger = clazz;
		}
		log = Logger.getLogger(clazz);
	}
    
	
	public ControlJIFSeccionesPorTipoDeOT() {
		VentanaPrincipal.mostrarUsrFecha();
		
		if(JIFSeccionesPorTipoDeOT.cont == 0){
			dlloConsSeccionesPorTipoDeOT = DlloConsSeccionesPorTipoDeOT.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			
			// A failed connection is only printed, so conGui stays null and is passed to the table
			// model as is.
			try {
				conGui = dlloConsSeccionesPorTipoDeOT.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

            // The appended clauses start with AND, so the base query must already end inside a
            // WHERE clause. Global select permission sees the base query, owner permission adds a
            // USRINGRESA filter with quotes doubled, and anything else adds the fixed SEC.ID = -10
            // condition.
            if( VentanaPrincipal.permisos.validateSelectGlobal( id, VentanaLogueo.usuario ) ){
                sql = dlloConsSeccionesPorTipoDeOT.getSQL_CONSULTA_SeccionesPorTipoDeOT() ;
            }else if( VentanaPrincipal.permisos.validateSelectOwner( id, VentanaLogueo.usuario ) ){
                sql = dlloConsSeccionesPorTipoDeOT.getSQL_CONSULTA_SeccionesPorTipoDeOT() + " AND SEC.USRINGRESA = '" +  literalSQL( VentanaLogueo.usuario )  + "'";
            }else{
                sql = dlloConsSeccionesPorTipoDeOT.getSQL_CONSULTA_SeccionesPorTipoDeOT() + " AND SEC.ID = -10";
            }
            tm = new ScrollableTableModelWithArrayList( conGui, sql );
            // Pages hold 50 rows; previousPage and nextPage move through them on this model.
            tm.setTamanoPage( 50 );
            sorter = new TableSorter( tm );
			// Keyed by class name so a later construction, once cont is no longer 0, can copy this
			// instance's state.
			VentanaPrincipal.cacheVentanas.put( (this.getClass().getName()), this );   
		}else{
			ControlJIFSeccionesPorTipoDeOT ctrl =(ControlJIFSeccionesPorTipoDeOT) 
					VentanaPrincipal.cacheVentanas.get( (this.getClass().getName()) );
			if(ctrl != null){

				dlloConsSeccionesPorTipoDeOT = ctrl.dlloConsSeccionesPorTipoDeOT;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
                sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
			}
		}
		pintaVentana();
	}

    public void nuevo(){
    	clearFields();
    }
    public void select(){

    }
    public int insert(  ){
        return 0;
    }
    public void delete(  ){}
    public void update(){}
    
    
    public void pintaVentana() {   
    	// Builds and shows a new frame wired to this controller's sorter the first time; otherwise
    	// repaints the existing frame.
    	if(JIFSeccionesPorTipoDeOT.cont == 0){
            gui = new JIFSeccionesPorTipoDeOT( sorter, this );
            
    		VentanaPrincipal.mostrar( false, gui );
    	}else{
    		gui.rePintar();
    	}
    }    
    public void clearFields() {
       
        gui.id = null;
        gui.jTFCodigo.setText("");
        gui.jCBIdtipoot.setSelectedIndex( 0 );
        gui.jTFDescripcion.setText("");
        gui.jTFObservaciones.setText("");
        gui.jCBEstado.setSelectedIndex( 0 );
        gui.owner = "";
        // This empty string, not the null set above, is what remains; insert treats both as no
        // record selected and therefore inserts.
        gui.id = "";
        restoreFields( true );
        gui.jTFCodigo.requestFocus();
        // Re-enables the state combo, which restoreFields(true) just disabled.
        gui.jCBEstado.setEnabled( true );
    }
    
    public String getId() {
        return null;
    }
    
    public void repaintTable( String ConsultaSql, JTable table ) {
        // Reloads the model with the given query, then fires a row-inserted event for row 0 so the
        // table refreshes before repainting.
        tm.insertarRenovarDatos( ConsultaSql );
        tm.fireTableRowsInserted( 0, 0 );
        table.repaint();
    }
    
    public void upRow( IntapTable table ) {
        int fila = table.getSelectedRow();
        // Skips when nothing is selected (row -1) or the index is past the last row.
        if( fila < 0 || fila >= table.getRowCount() ){
            return;
        }
        
        // Columns are read by header name, so each named column must exist in the query and hold a
        // non-null value, or toString fails.
        gui.id = table.getValueByColName( fila, "ID" ).toString().trim();
        gui.jTFCodigo.setText( table.getValueByColName( fila, "CODIGO" ).toString().trim() );
        gui.jCBIdtipoot.setSelectedItem( table.getValueByColName( fila, "TIPO OT" ).toString().trim() );
        gui.jTFDescripcion.setText( table.getValueByColName( fila, "DESCRIPCION" ).toString().trim() );
        gui.jTFObservaciones.setText( table.getValueByColName( fila, "OBSERVACIONES" ).toString().trim() );
        String estado =  table.getValueByColName( fila, "ESTADO" ).toString().trim();
        // State items are shown as code~description; for example a row in state RET selects "RET~"
        // followed by whatever EstadosDescriptor maps to RET.
        gui.jCBEstado.setSelectedItem( estado + "~" + EstadosDescriptor.getEstados().get( estado ) );
            // Rows in state RET get their fields locked; any other state makes them editable.
            restoreFields( !estado.equals( "RET" ) );
        // Owner is kept for the update and delete permission checks.
        gui.owner =  table.getValueByColName( fila, "USRINGRESA" ).toString().trim();
    }
    
    public void upRow( JTable table ) {

    }
    
    /**
     * The second setEnabled call overrides the first, so the state combo ends up enabled exactly
     * when the other fields are locked.
     */
    public void restoreFields( boolean option ) {
        gui.jTFCodigo.setEditable( option );
        gui.jCBIdtipoot.setEnabled( option );
        gui.jTFDescripcion.setEditable( option );
        gui.jTFObservaciones.setEditable( option );
        gui.jCBEstado.setEnabled( option );
        gui.jCBEstado.setEnabled( !option );
    }
    
    public void previousPage() {
        tm.previousPage();
    }
    
    public void nextPage() {
        tm.nextPage();
    }
    
    public SeccionesPorTipoDeOTTO getSeccionesPorTipoDeOTTO() {
        SeccionesPorTipoDeOTTO datosTO = new SeccionesPorTipoDeOTTO();
        datosTO.setId( gui.id );
        datosTO.setCodigo( gui.jTFCodigo.getText() );
        // The type id comes from hidden column 0 of the selected combo item, while state takes the
        // item's full display text.
        datosTO.setIdtipoot( gui.jCBIdtipoot.getSelectedItemHiddenData( 0 ).toString() );
        datosTO.setDescripcion( gui.jTFDescripcion.getText() );
        datosTO.setObservaciones( gui.jTFObservaciones.getText() );
        datosTO.setEstado( gui.jCBEstado.getSelectedItem().toString() );

        return datosTO;
    }
    
    public void informOperationToAdmin( String msg ){

    }
    
    /**
     * Returns 1 when the database raised an SQLException and 0 otherwise, including when
     * permission was refused. A null or empty gui.id inserts, while any other id edits, checked
     * against the record owner.
     */
    public int insert( IntapTable jTSeccionesPorTipoDeOT ) {

        boolean existe = false;
        try {
            if( gui.id == null || gui.id.length() <= 0 ){
                if( VentanaPrincipal.permisos.validateInsert( id ) ){
                    dlloConsSeccionesPorTipoDeOT.insertar( getSeccionesPorTipoDeOTTO() );
                }else{
                    JOptionPane.showMessageDialog( gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
                }
            }else{
                if( VentanaPrincipal.permisos.validateUpdate( id, gui.owner ) ){
                    dlloConsSeccionesPorTipoDeOT.editar( getSeccionesPorTipoDeOTTO() );
                }else{
                    JOptionPane.showMessageDialog( gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
                }
            }
        } catch ( SQLException e ) {
            // Error code -803 is reported as an already-used code; every other SQLException gets a
            // generic database message.
            if( e.getErrorCode() == -803 ){
                JOptionPane.showMessageDialog( gui, "Ya existe un(a) SeccionesPorTipoDeOT para el código ingresado, por favor elija otro(a)" );
                existe = true;
            }else{ //Ha ocurrido un error
                JOptionPane.showMessageDialog( gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE );
                e.printStackTrace();
                existe = true;
            }
        }
        // Runs after a successful write and also after a permission refusal, clearing the form and
        // reloading the table.
        if( !existe ){
            //si insertó bien (no existe)
            nuevo();
            select( jTSeccionesPorTipoDeOT );
        }
        return existe ? 1 : 0;
    }
    
    public void select( IntapTable jTSeccionesPorTipoDeOT ) {
        StringBuffer searchCriteria = new StringBuffer( "" );
        
        // las comillas simples se duplican para no romper el literal SQL
        searchCriteria.append( gui.jTFCodigo.getText().length() > 0  ? " AND UPPER(SEC.CODIGO) LIKE '" + gui.jTFCodigo.getText().toUpperCase().replace( "'", "''" ) + "'" : " AND COALESCE(SEC.CODIGO, '') LIKE '%'" );
        // Selecting "*" adds no type filter; otherwise the hidden numeric id is appended unquoted.
        searchCriteria.append( !gui.jCBIdtipoot.getSelectedItem().toString().equalsIgnoreCase( "*" )  ? " AND SEC.IDTIPOOT = " + gui.jCBIdtipoot.getSelectedItemHiddenData( 0 ).toString().toUpperCase() + "" : "" );
        searchCriteria.append( gui.jTFDescripcion.getText().length() > 0  ? " AND UPPER(SEC.DESCRIPCION) LIKE '" + gui.jTFDescripcion.getText().toUpperCase().replace( "'", "''" ) + "'" : " AND COALESCE(SEC.DESCRIPCION, '') LIKE '%'" );
        searchCriteria.append( gui.jTFObservaciones.getText().length() > 0  ? " AND UPPER(SEC.OBSERVACIONES) LIKE '" + gui.jTFObservaciones.getText().toUpperCase().replace( "'", "''" ) + "'" : " AND COALESCE(SEC.OBSERVACIONES, '') LIKE '%'" );
        // State is filtered only when an item is selected and it is not "*".
        if( gui.jCBEstado.getSelectedItem()!=null ) {
            searchCriteria.append( !gui.jCBEstado.getSelectedItem().toString().trim().equals( "*" ) ? " AND SEC.ESTADO LIKE '" + literalSQL( gui.jCBEstado.getSelectedItem().toString().toUpperCase() ) + "'" : " AND COALESCE(SEC.ESTADO, '') LIKE '%'" );
        }

        // Same three permission branches as the constructor; without select permission the filters
        // are dropped and a warning is shown after the reload.
        if( VentanaPrincipal.permisos.validateSelectGlobal( id, VentanaLogueo.usuario ) ){
            sql = dlloConsSeccionesPorTipoDeOT.getSQL_CONSULTA_SeccionesPorTipoDeOT();
            repaintTable( sql + ( searchCriteria.length() > 0 ? searchCriteria.toString() : "" ), jTSeccionesPorTipoDeOT );
        }else if( VentanaPrincipal.permisos.validateSelectOwner( id, VentanaLogueo.usuario ) ){
            sql = dlloConsSeccionesPorTipoDeOT.getSQL_CONSULTA_SeccionesPorTipoDeOT() + " AND SEC.USRINGRESA = '" +  literalSQL( VentanaLogueo.usuario )  + "'";
            repaintTable( sql + ( searchCriteria.length() > 0 ? searchCriteria.toString() : "" ), jTSeccionesPorTipoDeOT );
        }else{
            sql = dlloConsSeccionesPorTipoDeOT.getSQL_CONSULTA_SeccionesPorTipoDeOT() + " AND SEC.ID = -10";
            repaintTable( sql, jTSeccionesPorTipoDeOT );
            JOptionPane.showMessageDialog( gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
        }
    }
    
    public void delete( IntapTable jTSeccionesPorTipoDeOT ) {

        // Delete rights are checked against the owner captured by upRow.
        if( VentanaPrincipal.permisos.validateDelete( id, gui.owner ) ){
            try {
                dlloConsSeccionesPorTipoDeOT.eliminar( gui.id );
                nuevo();
                select( jTSeccionesPorTipoDeOT );
            } catch ( SQLException e ) {
                // Error code -532 is reported as a record still referenced elsewhere; each failure
                // also prints its stack trace and leaves the form unchanged.
                if( e.getErrorCode() == -532 ){
                    JOptionPane.showMessageDialog( gui, "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE );
                }
                e.printStackTrace();
            }
        }else{
            JOptionPane.showMessageDialog( gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
        }
    }

	public ComboModelForComboBoxNColumns cargarEstados(){
		return new ComboModelForComboBoxNColumns( dlloConsSeccionesPorTipoDeOT.ds.getParametrosEstado() );
	}
	
	/**
	 * Fills the work-order type combo by running the query on conGui; on an SQLException a message
	 * is shown and null is returned.
	 */
	public ComboModelForComboBoxNColumns cargarIdtipoot(){
		String sql = dlloConsSeccionesPorTipoDeOT.getParametrosIdtipoot();
		ComboModelForComboBoxNColumns combox = null;
		try {
			combox = new ComboModelForComboBoxNColumns( sql, this.conGui, true, true );
		} catch ( SQLException e ) {
			Mensajes.problemasConReplica( gui, "No se cargaron las varables\ndebido a un error con la conexión a la base de datos" );
			e.printStackTrace();
        }
		return combox;
	}
	/**
	 * Built from the same state parameters as cargarEstados, with an extra true flag passed to the
	 * combo model.
	 */
	public ComboModelForComboBoxNColumns cargarEstado(){
        return new ComboModelForComboBoxNColumns( dlloConsSeccionesPorTipoDeOT.ds.getParametrosEstado(), true );
	}  

	/**
	 * Doubles single quotes so the value stays inside an SQL literal, e.g. a'b becomes a''b; null
	 * becomes an empty string.
	 */
	private static String literalSQL( String valor ) {
		return valor == null ? "" : valor.replace( "'", "''" );
	}
}
