package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.DlloConsPanelNuevaOrdenCO;
import co.com.belnobex.mineros.compras.ordenes.PanelNuevaOrdenCOTO;
import co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Panel for creating and editing purchase orders. Its inner control class
 * builds the form data, runs the queries, inserts, edits or deletes orders
 * and checks the permissions for those actions.
 */
public class PanelNuevaOrdenCO extends IntapPopupPanel
{
	public String owner; // user who owns the data
	
	private TableSorter sorter;
	
	private IntapTable jTPanelNuevaSolicitudCO = null;
	
	private JIFOrdenCompra padre;
	
    private static String id;
	
    // Number of the purchase order being edited
    private String numeroOrdenCompra;
    
    private JPanel jPanel = null;
    private JPanel jPanelCriterios = null;
	
	public IntapTextfield jTFNumeroordencompra = null;  //@jve:decl-index=0:
    public IntapTextfield jTFItem = null;  //@jve:decl-index=0:
    public IntapTextfield jTFCodigoarticulo = null;  //@jve:decl-index=0:
    public IntapTextfield jTFCodigoarticuloDSC = null;  //@jve:decl-index=0:
    public IntapTextfield jTFNumeroCotizacion = null;  //@jve:decl-index=0:
    public IntapTextfield jTFCostoUnitario = null;  //@jve:decl-index=0:
    public IntapTextfield jTFCantidadsolicitada = null;  //@jve:decl-index=0:
    public IntapComboBox jCBTiponegociacion = null;  //@jve:decl-index=0:
    public IntapTextfield jTFPeriodicidad = null;  //@jve:decl-index=0:
    public JDateChooser jDCVigencia = null;  //@jve:decl-index=0:
    public IntapTextfield jTFCantidadtotalpedida = null;  //@jve:decl-index=0:
    public IntapComboBox jCBTipoarticulo = null;  //@jve:decl-index=0:
    public IntapComboBox jCBEstadoSCO = null;  //@jve:decl-index=0:
    public IntapTextfield jTFObservaciones = null;  //@jve:decl-index=0:

	
    public class ControlJIFPanelNuevaOrdenCO implements DefaultControlForJIF
	{
    	private String sql;
    	
    	DlloConsPanelNuevaOrdenCO dlloConsPanelNuevaOrdenCO=null;
        private String id;
        private MyTableModelForVector myTmOrdenesCompra;
        /**
         * Detail data of the table
         */
        private Vector datosDetallados = null;

	    public SolicitudCOTO getSolicitudCOTO()
	    {
	    	SolicitudCOTO datosTO = new SolicitudCOTO();
	    	
	    	datosTO.setNumerosolicitudcompra( jTFNumeroordencompra.getText() );
	    	datosTO.setTipoarticulo( jCBTipoarticulo.getSelectedItem().toString() );
	    	datosTO.setObservaciones( jTFObservaciones.getText() );
	    	datosTO.setEstado( jCBEstadoSCO.getSelectedItem().toString() );
	    	
	    	return datosTO;
	    }
	    
	    public PanelNuevaSolicitudCOTO getPanelNuevaSolicitudCOTO()
	    {
	    	PanelNuevaSolicitudCOTO datosTO = new PanelNuevaSolicitudCOTO();
	    	
	    	datosTO.setNumerosolicitudcompra( jTFNumeroordencompra.getText() );
	    	datosTO.setItem( jTFItem.getText() );
	    	datosTO.setCodigoarticulo( jTFCodigoarticulo.getText() );
	    	datosTO.setDescripcionarticulo( jTFCodigoarticuloDSC.getText() );
	    	datosTO.setCodigodeplano( jTFNumeroCotizacion.getText() );
	    	datosTO.setTipoplancuentas( jTFCostoUnitario.getText() );
	    	datosTO.setCantidadsolicitada( jTFCantidadsolicitada.getText() );
	    	datosTO.setTiponegociacion( jCBTiponegociacion.getSelectedItem().toString() );
	    	datosTO.setPeriodicidad( jTFPeriodicidad.getText() );
	    	
	    	datosTO.setVigencia( jDCVigencia.getDateyyyymmddFormatDate() );
	    	datosTO.setCantidadtotalpedida (jTFCantidadtotalpedida.getText() );
	    	datosTO.setEstadoSolicitud( jCBEstadoSCO.getSelectedItem().toString() );
	    	
	    	return datosTO;
	    }
	    
	    /**
	     * Clears the form and refreshes the table
	     * @param jTPanelNuevaSolicitudCO
	     * @return always 0
	     */
	    public int insert(IntapTable jTPanelNuevaSolicitudCO ) {
	        int i=0;
	        if (i==0) {
	            nuevo();
	            select(jTPanelNuevaSolicitudCO);
	        }
	        return i;
	    }

	    public void select(IntapTable jTPanelNuevaSolicitudCO ) 
	    {	    	
	    	// if there is an order number it is displayed
	    	if( getNumeroOrden() != null && getNumeroOrden().length() >  0  )
	    			jTFNumeroordencompra.setText( getNumeroOrden() );
	    	else
	    		jTFNumeroordencompra.setText("-1");
	    	
	    	
	    	
	    	// gathers the search criteria to append to the query
	    	StringBuffer searchCriteria = new StringBuffer("");
	    	
	    	if( jTFItem.getText().trim().length() > 0 )
	    		searchCriteria.append( new StringBuffer( " AND B.ITEM = " ).
	    										append( literalSQL( jTFItem.getText().trim() ) ).
	    										toString() );
	    	if( jTFCodigoarticulo.getText().trim().length() > 0 )
	    		searchCriteria.append( new StringBuffer(" AND B.CODIGOARTICULO = " ).
						append( literalSQL( jTFCodigoarticulo.getText().trim() ) ).
						toString() );
	    	
	    	
        	// Controlling permissions
	        if( VentanaPrincipal.permisos.validateSelectGlobal( id, VentanaLogueo.usuario ) ) 
	        {
	            sql=DlloConsPanelNuevaOrdenCO.getSQLNuevaOrdenCompra( VentanaLogueo.usuario );
	            
	            repaintTableEditable( new StringBuffer( String.valueOf( sql ) ).append( ( searchCriteria.length() > 0 )? searchCriteria.toString() : "" ).toString(), 
	            		jTPanelNuevaSolicitudCO );
	        } 
	        else if (  VentanaPrincipal.permisos.validateSelectOwner( id, VentanaLogueo.usuario ) ) 
	        {
	            sql=DlloConsPanelNuevaOrdenCO.getSQLNuevaOrdenCompra( VentanaLogueo.usuario );
	            	            
	            repaintTableEditable( new StringBuffer( String.valueOf( sql ) ).append( ( searchCriteria.length() > 0 )? searchCriteria.toString() : "" ).toString(), 
	            		jTPanelNuevaSolicitudCO );
	        } 
	        else 
	        {
	            sql=DlloConsPanelNuevaOrdenCO.getSQLNuevaOrdenCompra( VentanaLogueo.usuario );
	            repaintTableEditable( sql, jTPanelNuevaSolicitudCO );
	            JOptionPane.showMessageDialog(
	            		padre, 
	                    "No tiene permisos para consultar estos registros", 
	                    "Requiere Autorización", 
	                    JOptionPane.WARNING_MESSAGE);
	        } // end if...elseif...else	        
	    }// end method select

	    private String literalSQL( String valor )
	    {
	    	try {
	    		new java.math.BigDecimal( valor );
	    		return valor;
	    	} catch ( NumberFormatException e ) {
	    		return "'" + valor.replaceAll( "'", "''" ) + "'";
	    	}
	    }
	        
	    /**
	     * Method that deletes a record in the database 
	     * @param jTPanelNuevaSolicitudCO
	     */
	    public void delete( IntapTable jTPanelNuevaSolicitudCO ) 
	    {
	        
	        if (VentanaPrincipal.permisos.validateDelete( id, owner )) {
	            try {
	            	
	                dlloConsPanelNuevaOrdenCO.eliminar();
	                nuevo();
	                select( jTPanelNuevaSolicitudCO );
	            } catch (SQLException e) {
	                if( e.getErrorCode() == -532 ) {
	                    JOptionPane.showMessageDialog(
	                            padre,
	                            "No puede borrar este {} porque esta relacionado a un {}\n"
	                            + "Borre primero la relación antes de continuar",
	                            "Datos Relacionados", 
	                            JOptionPane.WARNING_MESSAGE);
	                    }
	                    e.printStackTrace();
	                 } // try-catch	            
	            } else {
	                JOptionPane.showMessageDialog(
	                		padre, 
	                        "No tiene permisos para eliminar este registro", 
	                        "Requiere Autorización", 
	                        JOptionPane.WARNING_MESSAGE);
	        } // if-else	        
	    }// end method

		public void upRow(JTable table) {
		}
		
	    public void informOperationToAdmin(String mensaje) {
	    }

	    /** 
	     * Loads the status parameters for the combo box
	     */
		public ComboModelForComboBoxNColumns cargarEstados() {
	        return new ComboModelForComboBoxNColumns( dlloConsPanelNuevaOrdenCO.ds.getParametrosEstado());
	    }
		
	    public ComboModelForComboBoxNColumns cargarTiponegociacion() {	    	
	    	String tiposArticuloSPE[][] = new String[ 1 ][ 1 ];
        	tiposArticuloSPE[ 0 ][ 0 ] = "";
        	
        	tiposArticuloSPE = dlloConsPanelNuevaOrdenCO.getTiponegociacion();
        	
        	ComboModelForComboBoxNColumns combox = null; 
        	combox = new ComboModelForComboBoxNColumns(tiposArticuloSPE, false, true);	    	
	        return combox;
	    }
	    
	    public ComboModelForComboBoxNColumns cargarEstado() {	    	
	    	String tiposArticuloSPE[][] = {{ "DT1", "Dato 1" },{ "DT2", "Dato2" } };
	        return new ComboModelForComboBoxNColumns(tiposArticuloSPE);
	    }
	    
        public String getSQLCodigoarticuloPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCodigoarticulo();
        }

        public String getSQLUnidadmedidaPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLUnidadmedida();
        }

        public String getSQLCodigodeplanoPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCodigodeplano();
        }

        public String getSQLCodigoespecificaciontecnicaPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCodigoespecificaciontecnica();
        }

        public String getSQLCentrodecostosPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCentrodecostos();
        }

        public String getSQLCuentacontablePopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCuentacontable();
        }

        /**
         * @return the sorter
         */
        public TableSorter getSorter() {
            return sorter;
        }

        
        public ComboModelForComboBoxNColumns cargarEstadosSolicitudCO(){
	    
	    	String codigosOT[][] = new String[ 1 ][ 1 ];
	    	codigosOT[ 0 ][ 0 ] = "";
	    	
	    	codigosOT = dlloConsPanelNuevaOrdenCO.getEstadosSolicitudCompra();
	    	
        	ComboModelForComboBoxNColumns combox = null; 
        	combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);
        	
        	return combox;
	    }
	    	  
	    protected String getSqlArticulos() {
	        return dlloConsPanelNuevaOrdenCO.getSqlArticulosParaSolicitudPE();
	    }
	    
	    
	    protected String getPlanoArticulo(String articulo){
	        try {
                return dlloConsPanelNuevaOrdenCO.existPlanoArticulo(articulo);
            } catch (SQLException e) {
                e.printStackTrace();
                return "";
            }
	    }
	    
	    protected String getEspTecnicaArticulo(String articulo){
	        try {
                return dlloConsPanelNuevaOrdenCO.existeEspeTecnicaArticulo(articulo);
            } catch (SQLException e) {
                e.printStackTrace();
                return "";
            }
	    }
	    
	    protected  String  getSQLClasificacioncompraPopup() {
	        return dlloConsPanelNuevaOrdenCO.getSQLClasificacioncompra();
	    }

	    public ComboModelForComboBoxNColumns cargarTipoarticulo(){
	    	
	    	String codigosOT[][] = new String[ 1 ][ 1 ];
        	codigosOT[ 0 ][ 0 ] = "";
        	codigosOT = dlloConsPanelNuevaOrdenCO.getTipoArticulo();
        	
        	ComboModelForComboBoxNColumns combox = null;
        	combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);    	
	    	
	    	return combox;
	    }
	    
        public String getSQLDetalleArticuloPOPUP(String codigo) {
            return dlloConsPanelNuevaOrdenCO.getSQL_DETALLEARTICULO_POPUP(codigo); 
        }
	    
	    public void actualizarDetalleSolicitudPedido(String account)
	    {
	    }

	    private void setNumeroOrden( String numC ){
	        numeroOrdenCompra = numC;
	    }
	    
	    private String getNumeroOrden( ){
	        return numeroOrdenCompra;
	    }
	    
	    private ArrayList getEncabezadosOrdenCompra(IntapTable jTable){	    	
	    	int cont = jTable.getRowCount();	    	
	    	String key = "";
	    	ArrayList keysProveedTipoArtTipoMoneda = new ArrayList();
	    	for ( int i = 0; i < cont ; i++) {
	    		if (jTable.getValueByColName(i, "GENERAR_OC").equals("true")){
	    			key = jTable.getValueByColName(i, "PROVEEDOR") + "," +
		              jTable.getValueByColName(i, "TIPO ARTICULO") + "," +
		              jTable.getValueByColName(i, "TIPO MONEDA");
	    			
	    			if ( !(keysProveedTipoArtTipoMoneda.contains(key))){
	    				keysProveedTipoArtTipoMoneda.add(key);
	    			}
	    		}
	    	}
	    	
	    	return keysProveedTipoArtTipoMoneda;
	    }
	    
	    private boolean existeArticuloNuevo( IntapTable table )
	    {
	    	int cont = table.getRowCount();	    	
	    	boolean existeNull = false;
	    	String key = null;
	    	
	    	for ( int i = 0; i < cont; i++ ) {
	    		key = table.getValueByColName(i, "CODIGOARTICULO");
	    		
	    		if( key == null )
	    		{
	    			existeNull = true;
	    			break;
	    		}
	    	} // end for
	    	
	    	return existeNull;
	    }

        protected String getSQLProveedorPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLProveedor();
        }
        

        protected String getSQLIdincotermsPopup() {
        	return dlloConsPanelNuevaOrdenCO.getSQLIdincoterms();
		}
        
                
        protected String getSQLProveedorFinancieroPopup(){
            return dlloConsPanelNuevaOrdenCO.getSQLProveedorFinanciero();
        }
        
		protected String getSQLCodigodeCotizacionPopup() {
			return null;
		}
		
		/**
		 * @see co.com.belnobex.mineros.compras.ordenes.PanelNuevaOrdenCOTO
		 * @param jTPanelNuevaOrdenCO
		 * @return 1 if it was an insert done correctly,
		 *         2 if it was an edit done correctly,
		 *         3 if there were database problems,
		 *         0 otherwise (e.g. without permission)
		 */
	    public int insertarOrdenCO(IntapTable jTPanelNuevaOrdenCO, String[] rows) 
	    {
	    	// distinct keys Proveedor,TipoArticulo,TipoMoneda of the selected rows
	    	ArrayList encabezados = getEncabezadosOrdenCompra( jTPanelNuevaOrdenCO );
        	ArrayList jTableRows = null;
            // table rows converted to PanelNuevaOrdenCOTO objects
            jTableRows = JTableUtil.getTableModelDataToArrayList( jTPanelNuevaOrdenCO,
                												  PanelNuevaOrdenCOTO.class,
                												  rows);
            
            new HashMap();
            Set solicitudDetalleAtualizar = new HashSet();            
            
            int result = 0;
            
            String numeroOrdenCreada = "0";
            try 
            {
            	if( VentanaPrincipal.permisos.validateInsert( id ) )
            	{
            		// si es edicion 
            		if( numeroOrdenCompra != null &&
            			numeroOrdenCompra.length() > 0	)
            		{
            			numeroOrdenCreada = dlloConsPanelNuevaOrdenCO.editarOrdenCO( getOrdenCompraTO() , jTableRows );
            			result = 2;
            		} 
            		else // else insertando
            		{
            			
            			numeroOrdenCreada = dlloConsPanelNuevaOrdenCO.insertarOrdenCO( encabezados, jTableRows , getOrdenCompraTO());
            			result = 1;           			
            		} // end if-else inserting or editing
            		
            	}
            	else // if does not have authorization
            	{
            		JOptionPane.showMessageDialog(
            	    		padre, 
            	            "No tiene permisos para ingresar datos", 
            	            "Requiere Autorización", 
            	            JOptionPane.WARNING_MESSAGE);	            	
            	} // end if-else having permissions
            	
            } catch (SQLException e) 
            {
                if( e.getErrorCode() == -803 ) {
                    JOptionPane.showMessageDialog(
                    		padre,
                            "Ya existe una orden de compra en el detalle con los datos ingresados.\n" + 
                            "Por favor verifique la información."
                            );
                    
		            result = 3;		            
		        } else {
		        	JOptionPane.showMessageDialog(
		            		padre,
		                    "Ha ocurrido un error con la Base de datos ", 
		                    "Error con la Base de Datos", 
		                    JOptionPane.ERROR_MESSAGE);
		            e.printStackTrace();
		            result = 3;
		        }
            } // end try-catch
            
            if( result == 1 )
            {
            	nuevo();            
            	setNumeroOrden( numeroOrdenCreada );
                JPanelUtil.changeStatusJPanel(jPanel, false, new HashMap());
                JPanelUtil.changeStatusJPanel(jPanelCriterios, false, new HashMap());
                // una vez insertada la orden de compra se vuelve a hacer el select
                select( jTPanelNuevaSolicitudCO );
            }
            else if( result == 2 ) // si se hizo una edicion
            {
            	setNumeroOrden( numeroOrdenCompra );
            } // end if-else
            
            return result;
	    }
	    
	    
        /**
         * Verifies whether one of the selected items is of type "I" Imported
         * @param jTPanelNuevaSolicitudCO table received
         * @return 0 if none of the selected are imported, or nothing is selected while editing
         * @return 4 if one of the selected is imported
         * @return -1 if none was selected
         */
	    public int verificarCompraImportacion(IntapTable jTPanelNuevaSolicitudCO) 
	    {
		    int i;
			boolean seleccionExiste = false;
			boolean compraImportacion = false; 
			int cont = jTPanelNuevaSolicitudCO.getRowCount();
		
			for ( i = 0; i < cont ; i++ ) 
			{
				try{
					if (jTPanelNuevaSolicitudCO.getValueByColName( i, "GENERAR_OC" ).equals( "true" ) ) 
					{
						seleccionExiste = true;
						if( jTPanelNuevaSolicitudCO.getValueByColName( i,"TIPO COMPRA").equals( "I" ) )
						{
							compraImportacion = true;
							break;
						} // end if specific type "I" enable
					} // end if
				} catch( Exception exp ) {
					exp.printStackTrace();
				} // end try-catch
			} // end for
			if( seleccionExiste == false ) 
			{
				if( numeroOrdenCompra == null || numeroOrdenCompra.trim().length() == 0 )
					return -1;
				else // if edit
					return 0;
			} // end if
			if ( compraImportacion )
				return 4;
			else // no se descubre que sea un elemento de tipo import
				return 0;
	    }

        /**
         * @return Returns the datosDetallados.
         */
        public Vector getDatosDetallados() {
            return datosDetallados;
        }
        /**
         * @param datosDetallados The datosDetallados to set.
         */
        public void setDatosDetallados(Vector datosDetallados) {
            this.datosDetallados = datosDetallados;
        }
	    /**
	     * @return Returns the tableModel.
	     */
	    public MyTableModelForVector getTableModel() {
	        return myTmOrdenesCompra;
	    }
	    
        public void selectDetalle(IntapTable jTable) {
            	// Controlling permissions
    	        if( VentanaPrincipal.permisos.validateSelectGlobal( id, VentanaLogueo.usuario ) ) 
    	        {
    	        } 
    	        else if (  VentanaPrincipal.permisos.validateSelectOwner( id, VentanaLogueo.usuario ) ) 
    	        {
    	        } 
    	        else 
    	        {
    	            JOptionPane.showMessageDialog(
    	            		padre, 
    	                    "No tiene permisos para consultar estos registros", 
    	                    "Requiere Autorización", 
    	                    JOptionPane.WARNING_MESSAGE);
    	        } // end if...elseif...else	      
        } // end selectDetalle

        public void eliminar(String numeroOrdenCompra, String itemOrdenCompra) throws SQLException {
            dlloConsPanelNuevaOrdenCO.eliminar(numeroOrdenCompra,itemOrdenCompra);            
        }

		protected String getSQLCompradorPopup() {
			return dlloConsPanelNuevaOrdenCO.getSQLComprador();
		}

	} // end class ControlJIFPanelNuevaOrdenCO
} // end class PanelNuevaOrdenCO
