/*
 * Swing controller behind the repair-request window. It feeds a paged, sortable table from a query
 * filtered by the user's select permission and, at first, by state ENV, and copies a clicked row
 * into the form. On save it either edits the request and posts an inventory entry movement, or
 * inserts a new one after a stock check and posts an exit movement; then it clears the form and
 * reruns the search. The static counter JIFSolicitudReparacion.cont and
 * VentanaPrincipal.cacheVentanas tie instances together: the first builds the state, later ones
 * copy it from the cached controller. gui.id and gui.owner, set by upRow and cleared by
 * clearFields, decide whether insert edits or inserts.
 */
package co.com.belnobex.mineros.inventarios.materiales.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosReparacionDescriptor;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.inventarios.InventarioTO;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;
import co.com.belnobex.mineros.inventarios.maestros.BodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTiposMovimiento;
import co.com.belnobex.mineros.inventarios.maestros.TipoMovimientoTO;
import co.com.belnobex.mineros.inventarios.materiales.DlloConsSolicitudReparacion;
import co.com.belnobex.mineros.inventarios.materiales.ReparacionEntradaSalidaTO;
import co.com.belnobex.mineros.inventarios.materiales.SolicitudReparacionTO;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFSolicitudReparacion;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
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

public class ControlJIFSolicitudReparacion implements DefaultControlForJIF 
{
    private String[][] parametros = null;
	private TableSorter sorter;
	/**
	 * Copied into later instances from the cached controller.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Query last used for the table; select rebuilds it on every search.
	 */
	private String sql;
	private String sql2;

	DlloConsSolicitudReparacion dlloConsSolicitudReparacion = null;
	JIFSolicitudReparacion gui;
	public Connection conGui;

	/**
	 * Option identifier taken from VentanaPrincipal.opcionEjecutada[7]; every permission check in
	 * this class passes it.
	 */
	private String id;
    private String[][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFSolicitudReparacion.class);
    /**
     * Renders plain numbers with exactly two decimals and no grouping, e.g. 3.5 shows as "3.50"
     * and 1234567.891 as "1234567.89".
     */
    DecimalFormat dispFormat = new DecimalFormat("##############0.00");
    
	/**
	 * With cont at 0 this instance builds the connection, query and table model and registers
	 * itself in the cache. Otherwise it copies those references from the cached controller, so
	 * every open instance shares one model and window.
	 */
	public ControlJIFSolicitudReparacion() {
        if( JIFSolicitudReparacion.cont == 0 ){
			dlloConsSolicitudReparacion = DlloConsSolicitudReparacion.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];

			// If opening the connection fails, the trace is printed and conGui stays null, and the
			// table model is still built with it.
			try{ conGui = dlloConsSolicitudReparacion.getDsppal().dbAS.openConGui(); }
			catch (SQLException e){ e.printStackTrace(); }
            sql = dlloConsSolicitudReparacion.getSQL_CONSULTA_SolicitudReparacion();
            // The first load lists only requests in state ENV; select replaces this query and
            // drops the state filter unless one is chosen in the combo.
            sql = sql + " AND ESTADO LIKE '"+ "ENV"+"'";

			// A global select leaves the ENV query as is; an owner select adds the user's own rows
			// only; with neither permission the query is rebuilt from the base without the ENV
			// filter and limited to IDREPARACION = -10.
			if( VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario) )
				sql = sql + "" ; //SENTENCIA TOTAL
            else if( VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) )
              	sql = sql + " AND USRINGRESA = '"+ VentanaLogueo.usuario+"'";
            else{
               	sql = dlloConsSolicitudReparacion.getSQL_CONSULTA_SolicitudReparacion() + " AND IDREPARACION = -10" ;
            }
			tm = new ScrollableTableModelWithArrayList(conGui, dlloConsSolicitudReparacion.colsName, sql);
            // The model loads 50 rows per page; previousPage and nextPage move through them.
            tm.setTamanoPage( 50 );
			sorter = new TableSorter(tm);
           	// Registered under the class name so a controller created while cont is not 0 can find
           	// and copy this state.
           	VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		} else {
			ControlJIFSolicitudReparacion ctrl = (ControlJIFSolicitudReparacion) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null) {
				dlloConsSolicitudReparacion = ctrl.dlloConsSolicitudReparacion;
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
    
	/**
	 * Switches button state 0 on, then resets the form to a blank, fully editable new-request
	 * state.
	 */
	public void nuevo(){
        VentanaPrincipal.cambiarEstado(0, true);
		clearFields();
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

	/**
	 * Uses the same cont test as the constructor: at 0 it creates and shows the window, otherwise
	 * it repaints the window copied from the cache.
	 */
	public void pintaVentana() {
  		if (JIFSolicitudReparacion.cont == 0) {
  			gui = new JIFSolicitudReparacion(sorter, this);
  			VentanaPrincipal.mostrar(false, gui);
  		} else 
  			gui.rePintar();
  	}

  	/**
  	 * Clearing gui.id and gui.owner makes the next insert create a new request instead of editing.
  	 */
  	public void clearFields() {
        gui.jTFIdreparacion.setText("");
		gui.jTFIdbodega.setText("");
        gui.jTFIdbodegaDSC.setText("");
        gui.jTFIdarticulo.setText("");
        gui.jTFIdarticuloDSC.setText("");
        gui.jTFIdproveedor.setText("");
        gui.jTFIdproveedorDSC.setText("");
		gui.jTFCantidad.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFValor.setText("");
        // Valor is required only while an existing request is loaded, as upRow sets.
        gui.jTFValor.setRequerido(false);
        gui.jDCFecentrega.setDateString("");
        gui.jCBEstado.setSelectedIndex(0);
		gui.jTFObservaciones.setText("");
        gui.owner = "";
        gui.id = "";
        restoreFields(true);
        gui.jTFIdreparacion.requestFocus();
	}

	public String getId() {
		return null;
	}

	/**
	 * Reloads the model with the full query text and signals a row change so the table redraws
	 * with the new result.
	 */
	public void repaintTable(String ConsultaSql, JTable table){
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
  		tm.fireTableRowsInserted(0,0);
  		table.repaint();
  	}

	/**
	 * Copies the selected row into the form. For warehouse, article and provider it also fetches a
	 * description; an empty id leaves the description blank. If that lookup throws SQLException,
	 * the raw id is shown instead.
	 */
	public void upRow(IntapTable table){
        int fila = table.getSelectedRow();
        double comodin = 0;
		if(fila >= 0 && fila<table.getRowCount()){
            gui.jTFIdreparacion.setText(table.getValueByColName(fila,"N REPARACIÓN").toString().trim());
            
            int idX = -1;
            gui.jTFIdbodega.setText( table.getValueByColName(fila,"IDBODEGA").toString().trim() );
            try {
                if( gui.jTFIdbodega.getText().length() > 0 ){
                    // Integer.parseInt runs only on non-empty text; a NumberFormatException here
                    // is not caught by the SQLException handler.
                    idX = Integer.parseInt( gui.jTFIdbodega.getText() );
                    BodegaTO boTO = dlloConsSolicitudReparacion.getBodega( idX );
                    gui.jTFIdbodegaDSC.setText( boTO.getCodbodega() +"-"+ boTO.getDescripcion() );
                }else{
                    gui.jTFIdbodegaDSC.setText( "" );
                }
            } catch (SQLException sqle){
                gui.jTFIdbodegaDSC.setText(gui.jTFIdbodega.getText());
                sqle.printStackTrace();
            }
            
            gui.jTFIdarticulo.setText( table.getValueByColName(fila,"IDARTICULO").toString().trim() );
            try {
                if( gui.jTFIdarticulo.getText().length() > 0 ){
                    idX = Integer.parseInt( gui.jTFIdarticulo.getText() );
                    ArticuloTO arTO = dlloConsSolicitudReparacion.getArticulo( idX );
                    gui.jTFIdarticuloDSC.setText( arTO.getCodigoArticulo() +"-"+ arTO.getDescripcion() );
                }else{
                    gui.jTFIdarticuloDSC.setText( "" );
                }
            } catch (SQLException sqle){
                gui.jTFIdarticuloDSC.setText(gui.jTFIdarticulo.getText());
                sqle.printStackTrace();
            }
            
            gui.jTFIdproveedor.setText( table.getValueByColName(fila,"IDPROVEEDOR").toString().trim() );
            try {
                if( gui.jTFIdproveedor.getText().length() > 0 ){
                    idX = Integer.parseInt( gui.jTFIdproveedor.getText() );
                    gui.jTFIdproveedorDSC.setText( dlloConsSolicitudReparacion.getProveedor( idX ).getRazonsocial() );
                }else{
                    gui.jTFIdproveedorDSC.setText( "" );
                }
            } catch (SQLException sqle){
                gui.jTFIdproveedorDSC.setText(gui.jTFIdproveedor.getText());
                sqle.printStackTrace();
            }
            
            comodin = 0;
            // An unparseable quantity is shown as 0.00 rather than failing.
            try{ comodin = new Double(table.getValueByColName(fila,"CANTIDAD").toString().trim()).doubleValue(); }catch (NumberFormatException e){}
            gui.jTFCantidad.setText( dispFormat.format( comodin ) );
            
			gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());

            comodin = 0;
            try{ comodin = new Double(table.getValueByColName(fila,"VALOR").toString().trim()).doubleValue(); }catch (NumberFormatException e){}
            gui.jTFValor.setText( dispFormat.format( comodin ) );
            gui.jTFValor.setRequerido(true);

            gui.jDCFecentrega.setDateString(table.getValueByColName(fila,"FEC ENTREGA").toString().trim());
			gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());

            // A request still in ENV can be received. The combo is set to index 1 and only Valor
            // and Observaciones stay editable. Any other state leaves every field locked and
            // button state 0 off.
            String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
            if( estado.equals( "ENV" ) ){
                VentanaPrincipal.cambiarEstado(0, true);
                gui.jCBEstado.setSelectedItem( "REC" );
                gui.jCBEstado.setSelectedIndex( 1 );
                restoreFields( false );
    			gui.jTFValor.setEnabled( true );
   				gui.jTFObservaciones.setEnabled( true );
            }else{
				VentanaPrincipal.cambiarEstado(0, false);
                restoreFields( false );
            }
			gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
			// Setting gui.id switches insert into edit mode for this row.
			gui.id = gui.jTFIdreparacion.getText();
		}
	}

    /**
     * Enables or disables every input and lookup button at once; true for a new request, false for
     * a loaded one.
     */
    public void restoreFields( boolean option ){
        gui.jTFIdreparacion.setEnabled( option );
        gui.jTFIdbodega.setEnabled( option );
        gui.jBTIdbodegaPopup.setEnabled( option );
		gui.jTFIdarticulo.setEnabled( option );
        gui.jBTIdarticuloPopup.setEnabled( option );
        gui.jTFIdproveedor.setEnabled( option );
        gui.jBTIdproveedorPopup.setEnabled( option );
        gui.jTFCantidad.setEnabled( option );
        gui.jTFDescripcion.setEnabled( option );
        gui.jTFValor.setEnabled( option );
        gui.jTFObservaciones.setEnabled( option );
        gui.jDCFecentrega.setEnabled( option );
        gui.jCBEstado.setEnabled( option );
    }
    
	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * Builds the transfer object from the form. Valor becomes null when its text is empty and the
	 * delivery date becomes null when the date field is empty; quantity always goes through
	 * getDoubleValue.
	 */
	public SolicitudReparacionTO getSolicitudReparacionTO(){
        SolicitudReparacionTO datosTO = new SolicitudReparacionTO();
        datosTO.setIdreparacion( gui.jTFIdreparacion.getText() );
        datosTO.setIdbodega( gui.jTFIdbodega.getText() );
        datosTO.setIdarticulo( gui.jTFIdarticulo.getText() );
        datosTO.setIdproveedor( gui.jTFIdproveedor.getText() );
        datosTO.setCantidad( String.valueOf( gui.jTFCantidad.getDoubleValue() ) );
		datosTO.setDescripcion( gui.jTFDescripcion.getText() );
        datosTO.setValor( (gui.jTFValor.getText().length()>0)?String.valueOf( gui.jTFValor.getDoubleValue() ):null );
		datosTO.setFecentrega( (!gui.jDCFecentrega.isEmpty())?gui.jDCFecentrega.getDateyyyymmddhhmmss000000():null );
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
        datosTO.setObservaciones( gui.jTFObservaciones.getText() );
		return datosTO;
	}

	/**
	 * Returns 0 after a completed save, 1 on any database error and 2 when stock is short. When a
	 * permission dialog is shown, i stays 0, so the form is still reset and the search rerun.
	 */
	public int insert(IntapTable jTSolicitudReparacion) 
    {
        int i = 0;
        try{
            // A non-empty gui.id means a row was loaded by upRow: the request is updated and an
            // entry movement is posted. Otherwise a new request is inserted and an exit movement
            // is posted.
            if (gui.id != null && gui.id.length() > 0) //EDITAR (UPDATE)
            {
                if( VentanaPrincipal.permisos.validateUpdate(id, gui.owner) ){
                    dlloConsSolicitudReparacion.editar( getSolicitudReparacionTO() );
                    // Runs after editar, so a failure in editar skips the entry movement.
                    registrarMvtoEntrada();
                }else{
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
                } //END if-else VALIDATE
            } else { //INGRESAR NUEVA SOLICITUD
                if( VentanaPrincipal.permisos.validateInsert(id) ) {
                    // The new request is inserted only if the warehouse holds at least the
                    // requested quantity; otherwise nothing is written and 2 is returned.
                    if( checkExistenciasArticulo() ){
                        dlloConsSolicitudReparacion.insertar( getSolicitudReparacionTO() );
                        registrarMvtoSalida();
                    }else{ i = 2; }
                }else{
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
                } //END if-else VALIDATE
            } // END if-else editar
        }catch( SQLException e ){
            // Error code -803 is the case the code reports as an existing request with the same
            // code; every other SQL error gets the generic database message.
            if( e.getErrorCode() == -803 ){
                JOptionPane.showMessageDialog(gui, "Ya existe una Solicitud de Reparación para el código ingresado, por favor elija otro(a)");
                i = 1;
            }else{
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace(); 
                i = 1;
            }
        } //END TRY-CATCH
        if( i==0 ) {
            nuevo();
            select( jTSolicitudReparacion );
        }
        return i;
  }

  /**
   * Builds one AND clause per filled field and appends it to the base query allowed by the user's
   * permission. An empty field appends a single space, so searchCriteria is never empty and is
   * always appended.
   */
  public void select(IntapTable jTSolicitudReparacion) 
  {
		StringBuffer searchCriteria = new StringBuffer("");
        // Numeric fields go through criterioNumerico, so non-numeric input matches no rows.
        searchCriteria.append( (gui.jTFIdreparacion.getText().length() > 0)? criterioNumerico("IDREPARACION", gui.jTFIdreparacion.getText()) : " ");
		searchCriteria.append( (gui.jTFIdbodega.getText().length() > 0)? criterioNumerico("IDBODEGA", gui.jTFIdbodega.getText()) : " ");
		searchCriteria.append( (gui.jTFIdarticulo.getText().length() > 0)? criterioNumerico("IDARTICULO", gui.jTFIdarticulo.getText()) : " ");
		searchCriteria.append( (gui.jTFIdproveedor.getText().length() > 0)? criterioNumerico("IDPROVEEDOR", gui.jTFIdproveedor.getText()) : " ");
  		// Matched with LIKE exactly as typed, upper-cased, with single quotes doubled; the user
  		// supplies any % wildcards.
  		searchCriteria.append( (gui.jTFDescripcion.getText().length() > 0)? " AND UPPER(DESCRIPCION) LIKE '"+ gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")+"'" : " " );
		// Both sides are cast to DATE, so any time of day stored in FECENTREGA is ignored.
		searchCriteria.append( (!gui.jDCFecentrega.isEmpty())? " AND CAST(FECENTREGA AS DATE) = CAST('"+ gui.jDCFecentrega.getDateyyyymmddFormatDate() +"' AS DATE) " : " " );
        searchCriteria.append( (gui.jCBEstado.getSelectedItem().toString().length() > 0)?" AND ESTADO LIKE '" + gui.jCBEstado.getSelectedItem().toString().toUpperCase() + "'":" " );
        
        if( VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario) ){
            sql = dlloConsSolicitudReparacion.getSQL_CONSULTA_SolicitudReparacion();
            repaintTable(sql+(searchCriteria.length()>0 ? searchCriteria.toString():""), jTSolicitudReparacion);
        }else if( VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) ){
            sql = dlloConsSolicitudReparacion.getSQL_CONSULTA_SolicitudReparacion() + " AND USRINGRESA = '"+ VentanaLogueo.usuario+"'";
            repaintTable(sql+(searchCriteria.length()>0 ? searchCriteria.toString():""), jTSolicitudReparacion);
        }else{
            // Without any select permission the table is reloaded with the IDREPARACION = -10
            // query and the search criteria are dropped.
            sql = dlloConsSolicitudReparacion.getSQL_CONSULTA_SolicitudReparacion() + " AND IDREPARACION = -10" ;
            repaintTable(sql, jTSolicitudReparacion);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
        }
  	}
	public void upRow(JTable table) {
	}

    /**
     * Parses the trimmed value as a long, e.g. ("IDBODEGA", " 12 ") gives " AND IDBODEGA = 12";
     * "abc" gives " AND 1 = 0", which no row satisfies.
     */
    private String criterioNumerico(String columna, String valor) {
        try {
            return " AND " + columna + " = " + Long.parseLong(valor.trim());
        } catch (NumberFormatException e) {
            return " AND 1 = 0";
        }
    }

	public void informOperationToAdmin(String msg) {
	}

    public ComboModelForComboBoxNColumns cargarEstados() {
        return new ComboModelForComboBoxNColumns( EstadosReparacionDescriptor.to2DArray() );
    }

    public String getSQLIdbodegaPopup(){
       return dlloConsSolicitudReparacion.getSQLIdbodega();
    } 
    
    public String getSQLIdarticuloPopup(){
       return dlloConsSolicitudReparacion.getSQLIdarticulo();
    } 

    public String getSQLIdproveedorPopup(){
        return dlloConsSolicitudReparacion.getSQLIdproveedor();
    }

    /**
     * Returns true and shows a warning when DlloConsInventHelper reports an active inventory
     * process. If the check throws SQLException, the error is logged and shown and false is
     * returned.
     */
    public boolean checkProcesoActivo() {
        boolean isPA = false;
        try{
            isPA = DlloConsInventHelper.hayProcesoActivo();
        }catch (SQLException sqle){
            sqle.printStackTrace();
            log.error("Ocurrió un error de Base de Datos al verificar los procesos activos en INVENTARIOS", sqle);
            JOptionPane.showMessageDialog(gui, "Ocurrió un error al verificar los procesos activos en INVENTARIOS",
                    "Procesos Activos", JOptionPane.ERROR_MESSAGE);
        }
        if( isPA ){
            JOptionPane.showMessageDialog(gui, """
Actualmente se tiene un Proceso de Inventario ACTIVO,por tanto la solicitud
de Reparación del artículo no se puede almacenar hasta que éste termine.""", "Procesos Activos", JOptionPane.WARNING_MESSAGE);
        }
        return isPA;
    }

    /**
     * Compares the requested quantity with the warehouse's stock as float, e.g. stock 5 and
     * request 5 passes, request 5.5 fails. With no inventory record, or when the lookup throws
     * SQLException, stock counts as 0, so any positive request fails.
     */
    public boolean checkExistenciasArticulo() {
        float existencias = 0F;
        float cantidadSolicitada = (float) gui.jTFCantidad.getDoubleValue();
        try{
            InventarioTO invenTO = DlloConsInventHelper.getInventarioConversionTraslado( gui.jTFIdbodega.getText(), gui.jTFIdarticulo.getText(), false );
            if( invenTO != null ){
                existencias += Float.parseFloat( invenTO.getExistencias() );
            }
        }catch (SQLException sqle){
            sqle.printStackTrace();
            log.error("Ocurrió un error en Base de Datos al verificar las existencias del Artículo seleccionado: IDARTICULO="+ gui.jTFIdarticulo.getText() , sqle);
            JOptionPane.showMessageDialog(gui, "Ocurrió un error al verificar las existencias del Artículo seleccionado.", 
                    "Verificación de Existencias", JOptionPane.ERROR_MESSAGE);
        }
        if( existencias < cantidadSolicitada ){
            JOptionPane.showMessageDialog(gui, """
La Bodega seleccionada no tiene suficientes existencias del
Artículo ingresado. Por favor verifique los datos.""", "Verificación de Existencias", JOptionPane.ERROR_MESSAGE);
            // Focus returns to the article field so the user can correct the article or warehouse.
            gui.jTFIdarticulo.requestFocus();
        }
        if( existencias >= cantidadSolicitada ){
            return true;
        }
        return false;
    }

    /**
     * Posts the exit ("S") movement for a new request using the current stock's unit cost.
     * Example: stock 10 at unit cost 5 and quantity 3 gives a movement value of 15, a final
     * quantity of 7 and a final value of 35, with the unit cost unchanged.
     */
    public void registrarMvtoSalida() throws SQLException { 
        ReparacionEntradaSalidaTO datosTO = new ReparacionEntradaSalidaTO();
        datosTO.setBodega( gui.jTFIdbodega.getText() );
        datosTO.setPertinven( "S" );
        datosTO.setArticulo( gui.jTFIdarticulo.getText() );
        datosTO.setDescartic( gui.jTFIdarticuloDSC.getText() );

        //Obtener las existencias iniciales, costo unitario inicial y el valor inicial desde el inventario
        InventarioTO inventario = DlloConsInventHelper.getInventarioConversionTraslado(datosTO.getBodega(), datosTO.getArticulo(), false);
        if (inventario != null) {
            datosTO.setCantinicia( inventario.getExistencias().trim() );
            datosTO.setCostunitarinic( inventario.getCostunitar().trim() );
            datosTO.setValinicia( inventario.getValexisten().trim() );
        } else { //Si no hay información del inventario, setear todo en 0
            datosTO.setCantinicia( "0.0" );
            datosTO.setCostunitarinic( "0.0" );
            datosTO.setValinicia( "0.0" );
        }

        datosTO.setAgrupmvto( "RP" );
        // Movement type is looked up by the pair ("EN","RP"); if none is found, tipomvto is stored
        // as null.
        TipoMovimientoTO tmTO = DlloConsTiposMovimiento.getInstance().getByUniqueKey( "EN", "RP" );
        if( tmTO != null )
            datosTO.setTipomvto( tmTO.getId() );
        else
            datosTO.setTipomvto( null );

        // Called after insertar, and the document reference comes from getConsecutivoReparacion
        // because the form's id field is empty for a new request.
        datosTO.setDocrelacion( dlloConsSolicitudReparacion.getConsecutivoReparacion() ); 
        datosTO.setCantidadmvto( String.valueOf( gui.jTFCantidad.getDoubleValue() ) );
        datosTO.setEntradasalida( "S" );

        datosTO.setCostunitarmvto( datosTO.getCostunitarinic() );
        double cantidadMvto = Double.parseDouble( datosTO.getCantidadmvto() );
        double costoUnitario = Double.parseDouble( datosTO.getCostunitarmvto() );
        datosTO.setValmvto( String.valueOf( cantidadMvto * costoUnitario ) );

        double cantidadIncial = Double.parseDouble( datosTO.getCantinicia() );
        double cantidadFinal = cantidadIncial - cantidadMvto;
        datosTO.setCantidfinal( String.valueOf( cantidadFinal ) );
        datosTO.setCostunitarfnal( datosTO.getCostunitarinic() );

        double costoUnitFinal = Double.parseDouble( datosTO.getCostunitarfnal() );
        datosTO.setValfinal( String.valueOf( cantidadFinal * costoUnitFinal ) );
        datosTO.setEnconsign( "N" );

        // The accounting account comes from the system parameter keyed by
        // CONTAB_IDCUENTACONTABLEREPARACION[1], or null if that parameter is not found.
        ParametroSistemaTO psTO = DlloConsParametrizacion.getInstance().getParametroSistema( ModulosParametroDescriptor.CONTAB_IDCUENTACONTABLEREPARACION[1] );
        if( psTO != null )
            datosTO.setCuentactable1( psTO.getIdCuentaContableReparacion() );
        else
            datosTO.setCuentactable1( null );
        dlloConsSolicitudReparacion.insertarMovimiento( datosTO );
    }

    /**
     * Posts the entry ("E") movement when a repaired item comes back, referencing the request id
     * in the form and costing it at the article's normal unit value.
     */
    public void registrarMvtoEntrada() throws SQLException {
        ReparacionEntradaSalidaTO datosTO = new ReparacionEntradaSalidaTO();
        datosTO.setBodega( gui.jTFIdbodega.getText() );
        datosTO.setPertinven( "S" );
        datosTO.setArticulo( gui.jTFIdarticulo.getText() );
        datosTO.setDescartic( gui.jTFIdarticuloDSC.getText() );

        //Obtener las existencias iniciales, costo unitario inicial y el valor inicial desde el inventario
        InventarioTO inventario = DlloConsInventHelper.getInventarioConversionTraslado(datosTO.getBodega(), datosTO.getArticulo(), false);
        if (inventario != null) {
            datosTO.setCantinicia( inventario.getExistencias().trim() );
            datosTO.setCostunitarinic( inventario.getCostunitar().trim() );
            datosTO.setValinicia( inventario.getValexisten().trim() );
        } else { //Si no hay información del inventario, setear todo en 0
            datosTO.setCantinicia( "0.0" );
            datosTO.setCostunitarinic( "0.0" );
            datosTO.setValinicia( "0.0" );
        }

        datosTO.setAgrupmvto( "RP" );
        // The entry uses movement type ("RE","RP"), unlike the ("EN","RP") type of the exit.
        TipoMovimientoTO tmTO = DlloConsTiposMovimiento.getInstance().getByUniqueKey( "RE", "RP" );
        if( tmTO != null )
            datosTO.setTipomvto( tmTO.getId() );
        else
            datosTO.setTipomvto( null );

        datosTO.setDocrelacion( gui.jTFIdreparacion.getText() );
        datosTO.setCantidadmvto( String.valueOf( gui.jTFCantidad.getDoubleValue() ) );
        datosTO.setEntradasalida( "E" );

        // The movement's unit cost is the article master's ValorUnitNormal, not the repair value
        // typed in Valor.
        ArticuloTO arTO = DlloConsArticulo.getInstance()
                .getByPrimaryKey( Integer.parseInt( datosTO.getArticulo() ) );
        double valorArticulo = Double.parseDouble( arTO.getValorUnitNormal() );
        double valorReparacion = gui.jTFValor.getDoubleValue();
        double cantidadMvto = Double.parseDouble( datosTO.getCantidadmvto() );
        datosTO.setCostunitarmvto( String.valueOf(valorArticulo) );
        double costoUnitario = Double.parseDouble( datosTO.getCostunitarmvto() );
        datosTO.setValmvto( String.valueOf( cantidadMvto * costoUnitario ) );

        double cantidadIncial = Double.parseDouble( datosTO.getCantinicia() );
        // Entry adds to stock, e.g. starting at 4 with a movement of 2 gives 6.
        double cantidadFinal = cantidadIncial + cantidadMvto;
        datosTO.setCantidfinal( String.valueOf( cantidadFinal ) );

        double valorExitencias = Double.parseDouble( datosTO.getValinicia() );
        //Costo unitario promedio ponderado tras la entrada
        datosTO.setCostunitarfnal( String.valueOf(
                (valorExitencias + (cantidadMvto*costoUnitario)) / (cantidadIncial+cantidadMvto) )
                );
        double costoUnitFinal = Double.parseDouble( datosTO.getCostunitarfnal() );
        datosTO.setValfinal( String.valueOf( cantidadFinal * costoUnitFinal ) );
    
        datosTO.setEnconsign( "N" );

        ParametroSistemaTO psTO = DlloConsParametrizacion.getInstance().getParametroSistema( ModulosParametroDescriptor.CONTAB_IDCUENTACONTABLEREPARACION[1] );

        if( psTO != null )
            datosTO.setCuentactable1( psTO.getIdCuentaContableReparacion() );
        else
            datosTO.setCuentactable1( null );
        dlloConsSolicitudReparacion.insertarMovimiento( datosTO );
    }

} //CLASS
