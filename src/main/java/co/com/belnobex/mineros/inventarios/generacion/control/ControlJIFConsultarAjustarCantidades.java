/*
 * Drives a Swing window for inventory counts: it lists active inventory headers in a paged table,
 * shows the detail lines whose counted and theoretical quantities differ, saves edits to one line
 * and posts ticked differences as kardex adjustment movements. The constructor either builds the
 * connection, the header and detail models and registers itself in VentanaPrincipal.cacheVentanas,
 * or copies that cached controller's state; then it shows or repaints the window. Search methods
 * turn form fields into AND conditions, and a permission test on the option id picks the base
 * query, which is stored in the shared sql field before each fetch. update reads each ticked
 * detail row, looks up the article's stock, builds the movement figures and sends the whole list
 * in one insert call. Each save or delete that completes resets the form and reloads the tables.
 */
package co.com.belnobex.mineros.inventarios.generacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.generacion.DlloConsEncabezadoInventario;
import co.com.belnobex.mineros.inventarios.generacion.EncabezadoInventarioTO;
import co.com.belnobex.mineros.inventarios.generacion.IngresarCantidadesCriteriaTO;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFConsultarAjustarCantidades;
import co.com.belnobex.mineros.inventarios.inventarios.InventarioTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTiposMovimiento;
import co.com.belnobex.mineros.inventarios.maestros.TipoMovimientoTO;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

public class ControlJIFConsultarAjustarCantidades implements DefaultControlForJIF {
    public String[][] v = null;
    /**
     * Cache of the inventory-type matrix. The first call to cargarTiposInventario or
     * cargarEstadosInventario fills it, both methods share it, and it is copied into any
     * controller built from the cached instance.
     */
    private String[][] parametros = null;
    /**
     * Sorter over the paged header model; pintaVentana hands this sorter to the window when it
     * creates it.
     */
    private TableSorter sorter;
    /**
     * Paged header model fed by the header query, with 50 rows per page. repaintTable swaps its
     * query, and previousPage and nextPage move through its pages.
     */
    private ScrollableTableModelWithArrayList tm;
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Shared query text. The constructor, select, selectDCA and both detail loaders overwrite it,
     * so it holds whatever query the last of them built.
     */
    private String sql;
    private String sql2;
	
	
	/**
	 * Shared data-access instance used for header, detail and lookup queries and for the kardex
	 * insert.
	 */
	DlloConsEncabezadoInventario dlloConsEncabezadoInventario = null;
	/**
	 * Rows from the latest successful detail fetch. A loader that hits an SQLException returns
	 * this field unchanged, so the caller gets the previous rows, or null if no fetch has worked
	 * yet.
	 */
	private Vector datosDetalleEncabezado = null;

	/**
	 * Model behind the detail table. The constructor builds it with the 33-column adjust header;
	 * inicializarDetallesCA replaces it with a 43-column model, and after that getTableModel
	 * returns the new one.
	 */
	private MyTableModelForVector myTmDetEncabeAjuste;
	/**
	 * Sorter over the detail model; inicializarDetallesCA replaces it together with the model.
	 */
	private TableSorter sorterDetEncabeAjuste;

    /**
     * Window driven by this controller. pintaVentana creates it on first construction, and later
     * constructions copy it from the cached controller; most methods use it without a null check.
     */
    JIFConsultarAjustarCantidades gui;
	
	/**
	 * Connection opened in the constructor for the paged header model. It stays null when opening
	 * fails, and the model is built with it anyway.
	 */
	public Connection conGui;

	/**
	 * Option id taken from VentanaPrincipal.opcionEjecutada; every permission check in this class
	 * passes it, together with the logged user or the row owner.
	 */
	private String id;
	
	static Logger log = Logger.getLogger(ControlJIFConsultarAjustarCantidades.class);
	
	/**
	 * Listener on the detail model made in the constructor. It logs every change event and logs a
	 * second line for UPDATE events; it does not touch the model or the window.
	 */
	class InteractiveTableModelListener implements TableModelListener { //Registra los cambios de la tabla
		public void tableChanged(TableModelEvent evt) {
			log.debug("Call OKKKKKKKKKK");			
			if (evt.getType() == TableModelEvent.UPDATE) {
				int column = evt.getColumn();
				int row = evt.getFirstRow();
				log.debug("Call OKKKKKKKKKK for alllllllll");
		}
	}
	}
	/**
	 * Two paths, chosen by the window's static counter. At zero it opens the connection, builds
	 * the header query by permission, the paged header model and the detail model with its sorter,
	 * loads the first detail rows and registers itself in the cache under its class name.
	 * Otherwise it copies the query text, models, sorters, connection, option id, window and type
	 * cache from the cached controller, so both drive the same window. pintaVentana runs last
	 * because gui must already exist or have been copied.
	 */
	public ControlJIFConsultarAjustarCantidades() {
		if (JIFConsultarAjustarCantidades.cont == 0) {
			dlloConsEncabezadoInventario = DlloConsEncabezadoInventario.getInstance();

			id = VentanaPrincipal.opcionEjecutada[7];

			// Starting detail criteria; nuevoD uses the same text, so the detail table opens in
			// the same state it returns to after a reset.
			StringBuffer searchCriteria = new StringBuffer( " AND A.NUMEROINVENTARIO = -1 ");
		
			try {
				conGui = dlloConsEncabezadoInventario.ds.dbAS.openConGui();			
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
				    	
			 // The header query keeps only ACT headers. A user with global select sees all of
			 // them, a user with owner select sees only those whose USRINGRESA is the logged user,
			 // and anyone else gets a fixed ID condition appended.
			 if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
		        sql = new StringBuffer(String.valueOf(dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo())).append(
		        " AND A.ESTADO = '" ).append("ACT" ).append("' ").toString();
		    } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
		        sql = new StringBuffer(String.valueOf(dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo())).append(
		        " AND A.ESTADO = '" ).append("ACT" ).append("' ").append(" AND A.USRINGRESA = '" ).append(VentanaLogueo.usuario ).append( "'").toString();
		    } else {
		        sql = new StringBuffer(String.valueOf(dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo())).append(
		        " AND A.ESTADO = '" ).append("ACT" ).append("' ").append(" AND ID = -10" ).toString();
		    }
			 
			 	// The header model runs the query on conGui, using the column names from
			 	// DlloConsEncabezadoInventario.colsNameEncInv.
			 	tm = new ScrollableTableModelWithArrayList(conGui,
				   DlloConsEncabezadoInventario.colsNameEncInv,
				   sql);

			 	tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
				myTmDetEncabeAjuste = new MyTableModelForVector(encabezadoDetalleAjustarCantidades() );
				// Indexes follow encabezadoDetalleAjustarCantidades. The loop locks 0 to 31, then
				// 19 (CAUSAL) and 20 (OBSERVACIONES) are opened for editing. Index 32, AJUSTAR?,
				// is not set here, so it keeps the model's default editability.
				for (int i = 0; i < 32; i++){
					myTmDetEncabeAjuste.setColumnaEditable(i, false);
				}
				myTmDetEncabeAjuste.setColumnaEditable(19, true);
				myTmDetEncabeAjuste.setColumnaEditable(20, true);
				myTmDetEncabeAjuste.addTableModelListener(new InteractiveTableModelListener()); //Oyente de cambios en las celdas
				
				sorterDetEncabeAjuste = new TableSorter(myTmDetEncabeAjuste);
				// A null table is passed because the window does not exist yet;
				// inicializarDetalles repaints only when it is given a table.
				inicializarDetalles(searchCriteria.toString(), null);

				// This registration is what lets later constructions reuse this instance's models,
				// connection and window.
				VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		} else {
			// With no cached controller nothing is copied, and every field keeps its declared
			// default.
			ControlJIFConsultarAjustarCantidades ctrl = (ControlJIFConsultarAjustarCantidades) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if ( ctrl != null ) {
				dlloConsEncabezadoInventario = ctrl.dlloConsEncabezadoInventario;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				myTmDetEncabeAjuste = ctrl.myTmDetEncabeAjuste;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				sorterDetEncabeAjuste = ctrl.sorterDetEncabeAjuste;
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
			}
		}
		pintaVentana();
	}

	/**
	 * Reset hook for the form; it clears the header and detail fields.
	 */
	public void nuevo() {
		clearFields();
	}
	/**
	 * The no-argument select, insert, delete and update do nothing here; the work is in the
	 * overloads that take a table.
	 */
	public void select() { }
	public int insert() {		
		return 0;		
	}
	public void delete() {}
	
	//Metodos para ajustar cantidades
	private Collection loadDatosInventario(String bodega, String articulo) throws SQLException{
		return DlloConsInventHelper.loadInventario(bodega, articulo, "N");
	}
	//Metodo para grabar
	public boolean update(IntapTable  table, EncabezadoInventarioTO encabezadoTO) { //Para inserts múltiples			
              int cont = table.getRowCount();
              double diferenciaValue = 0;
              boolean crearTransaccionCS = false;
              boolean crearTransaccionCN = false;
              ArrayList listaArticulos = new ArrayList(); //ArrayList para KardexTO
              boolean operacion = true;
              InventarioTO inventarioTO = null;
              InventarioTO inventarioTOConsS = null;
              InventarioTO inventarioTOConsN = null;
              KardexTO datosInsertTO = null;
              Collection collDatosInventario = null;
              double diferenciaExistencia = 0;
              
              int rta = 0;
	          if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					try {
			        	// The AJ movement type is read once, before the loop, and reused for every
			        	// row.
			        	TipoMovimientoTO tmTO = DlloConsTiposMovimiento.getInstance().getByUniqueKey("AJ","AJ");
				
						for (int i = 0; i < cont; i++) {
							// A new TO and cleared stock references for each row keep values from
							// the previous article out of this one.
							datosInsertTO = new KardexTO();
							inventarioTOConsS = null;
							inventarioTOConsN = null;
							// Only rows whose AJUSTAR? cell holds the text "true" are filled in.
							// Unchecked rows are not added to listaArticulos.
							if (table.getValueByColName(i, "AJUSTAR?" ).equals("true")){		
								datosInsertTO.setBodega(encabezadoTO.getBodega());
								// IDARTICULO, DESCRIPCION ARTICULO, IDCAUSAL and DIFERENCIA are
								// names from the encabezadoDetalleCA list; the
								// encabezadoDetalleAjustarCantidades list has no IDARTICULO or
								// IDCAUSAL.
								datosInsertTO.setArticulo(table.getValueByColName(i, "IDARTICULO" ));
								datosInsertTO.setTipomvto(encabezadoTO.getTipoInventario());
								// When the AJ type exists, its id replaces the header's inventory
								// type set just above, and its cost centre and account are copied.
								// Otherwise the inventory type stays as the movement type, and the
								// cost centre and account are left unset.
								if ( tmTO != null ) {
									datosInsertTO.setTipomvto(tmTO.getId());
									datosInsertTO.setCentcostos(tmTO.getCentrocostos());
									datosInsertTO.setCuentactable1(tmTO.getIdcuentacontable());
								}
								// The inventory number is stored as the related document, which
								// ties each movement to this header.
								datosInsertTO.setDocrelacion(encabezadoTO.getNumeroInventario());
								datosInsertTO.setDescartic(table.getValueByColName(i, "DESCRIPCION ARTICULO"));
								datosInsertTO.setObservaciones(table.getValueByColName(i, "OBSERVACIONES"));
								datosInsertTO.setTipoot(null);
								datosInsertTO.setProyecto(null);
								datosInsertTO.setNumerordcpra(null);
								datosInsertTO.setNumerecepc(null);
								datosInsertTO.setCausal(table.getValueByColName(i, "IDCAUSAL"));
								datosInsertTO.setPertinven("S");
								datosInsertTO.setAgrupmvto("AJ");
								datosInsertTO.setCuentactable2(null);
								datosInsertTO.setValventa(null);
								datosInsertTO.setBodegaorigdes(null);
								datosInsertTO.setEnconsign("N");
								try{		
									// The sign of the difference stays in diferenciaValue and
									// decides entry or exit, while the stored quantity is its
									// whole-number size. For example, -3.7 is cast to -3, the
									// quantity becomes 3 and the row becomes an entry.
									diferenciaValue = Double.parseDouble(table.getValueByColName(i, "DIFERENCIA"));
									datosInsertTO.setCantidadmvto(new StringBuffer("").append(Math.abs((int)diferenciaValue)).toString());
								}catch(Exception e){
									diferenciaValue = 0;
									datosInsertTO.setCantidadmvto(new StringBuffer("").append((int)diferenciaValue).toString());
									e.printStackTrace();
								}
							    
								// Stock is queried separately for each ticked row.
								collDatosInventario = loadDatosInventario(encabezadoTO.getBodega(),datosInsertTO.getArticulo());
							    //Datos de INVENTARIO
								
							    if (collDatosInventario != null && collDatosInventario.size()>0){
							    	Iterator iter = collDatosInventario.iterator();
					
							    	while (iter.hasNext()){
							    		inventarioTO = (InventarioTO)iter.next();
							    		
							    		// Rows are split by consignment flag; if several rows
							    		// share a flag, the last one read is kept.
							    		if (inventarioTO.getEnconsigna().equals("S")){
							    			inventarioTOConsS = inventarioTO;
							    		} else if (inventarioTO.getEnconsigna().equals("N")){
							    			inventarioTOConsN = inventarioTO;
							    		}
							    	}
							    }
							    	
							    // The starting quantity, value and unit cost come only from
							    // non-consignment stock; when there is no such row, this method
							    // does not set those three fields.
							    if (inventarioTOConsN != null) {
							    	//PAra no consignacion
							    	datosInsertTO.setCantinicia(inventarioTOConsN.getExistencias() != null ? inventarioTOConsN.getExistencias() : "0.0");
							    	datosInsertTO.setValinicia(inventarioTOConsN.getValexisten() != null ? inventarioTOConsN.getValexisten() : "0.0");
							    	datosInsertTO.setCostunitarinic(inventarioTOConsN.getCostunitar() != null ? inventarioTOConsN.getCostunitar() : "0.0");
							    	
							    	// For an exit, the consignment flag is copied from the
							    	// non-consignment row, and that row was picked because its
							    	// flag is N.
							    	if (diferenciaValue> 0 ){
							    		//se mando la cantidad A GRABAR A NO CONSIGNACION 
							    		datosInsertTO.setEnconsign(inventarioTOConsN.getEnconsigna());
							    	}
							    	// When the quantity to take out (S) is larger than the non-consignment
							    	// stock, the extra amount is marked to be booked against
							    	// consignment stock. For example, a movement of 8 with
							    	// existing stock 5 records a shortfall of 3. An entry has no
							    	// shortfall. The consignment supplier is set only when a
							    	// consignment row was found.
							    	if (diferenciaValue > 0 && Double.compare(Double.parseDouble(datosInsertTO.getCantidadmvto()), Double.parseDouble(inventarioTOConsN.getExistencias())) > 0){
										   diferenciaExistencia = Double.parseDouble(datosInsertTO.getCantidadmvto()) - Double.parseDouble(inventarioTOConsN.getExistencias());
										   datosInsertTO.setRegistrarEnConsignacionS(true);
										   datosInsertTO.setCantFaltante(diferenciaExistencia);
										   if(inventarioTOConsS != null){
											   datosInsertTO.setProveedorEnConsignacionS(inventarioTOConsS.getProveedor());
										   }
									}
							    }    
							    
							    // A positive difference gives S and anything else, including zero,
							    // gives E. The final quantity below subtracts the movement for S and
							    // adds it for E.
							    if(diferenciaValue > 0){
							    	datosInsertTO.setEntradasalida("S");
							    }else{
							    	datosInsertTO.setEntradasalida("E");
							    	datosInsertTO.setProveedor(null);
							    }
							    // El costo unitario del movimiento es el costo unitario inicial de las existencias.
							    // Value = quantity × unit cost, each cut to an int before
							    // multiplying; for example 3.9 × 2.5 gives 3 × 2 = 6.
							    datosInsertTO.setCostunitarmvto(datosInsertTO.getCostunitarinic());
							    datosInsertTO.setValmvto(new StringBuffer("").append((int)Double.parseDouble(datosInsertTO.getCantidadmvto())*(int)Double.parseDouble(datosInsertTO.getCostunitarmvto())).toString());
							    if(datosInsertTO.getEntradasalida().equals("S")){	
							    	// The final quantity is the starting stock minus or plus the
							    	// moved quantity, using whole numbers. For example, starting
							    	// stock 10 with a movement of 3 gives 7 for S and 13 for E.
							    	datosInsertTO.setCantidfinal(new StringBuffer("").append((int)Double.parseDouble(datosInsertTO.getCantinicia())- (int)Double.parseDouble(datosInsertTO.getCantidadmvto())).toString());      		
							    }else if(datosInsertTO.getEntradasalida().equals("E")){
							    	datosInsertTO.setEntradasalida("E");
							    	datosInsertTO.setCantidfinal(new StringBuffer("").append((int)Double.parseDouble(datosInsertTO.getCantinicia())+ (int)Double.parseDouble(datosInsertTO.getCantidadmvto())).toString());  
							    }
							    
							    // For an exit the final unit cost is the starting one. For an
							    // entry it is recalculated only when the whole-number starting and
							    // movement costs differ.
							    if(datosInsertTO.getEntradasalida().equals("S")){
							    	datosInsertTO.setCostunitarfnal(datosInsertTO.getCostunitarinic());
							    }else if(datosInsertTO.getEntradasalida().equals("E")){
							    	if((int)Double.parseDouble(datosInsertTO.getCostunitarinic()) != (int)Double.parseDouble(datosInsertTO.getCostunitarmvto())) {
							    		datosInsertTO.setCostunitarfnal(new StringBuffer("").append((Double.parseDouble(datosInsertTO.getValinicia())+Double.parseDouble(datosInsertTO.getValmvto()))/(Double.parseDouble(datosInsertTO.getCantinicia())+Double.parseDouble(datosInsertTO.getCantidadmvto()))).toString());
							    	}else {
							    		datosInsertTO.setCostunitarfnal(datosInsertTO.getCostunitarinic());
							    	}	
							    }
							    // El valor final, ya calculados la cantidad y el costo unitario finales.
							    datosInsertTO.setValfinal(new StringBuffer("").append((int)Double.parseDouble(datosInsertTO.getCantidfinal())*(int)Double.parseDouble(datosInsertTO.getCostunitarfnal())).toString());
							    // Only rows that get through every step are added; an exception on
							    // any row ends the loop and drops the whole batch.
							    listaArticulos.add(datosInsertTO);
						    }
						}
						 
						log.debug("antes de insertar....");
						// All ticked rows go to the insert in one call, so the write only happens after
						// every row has been built. Any exception above skips the insert and
						// returns false.
						operacion = dlloConsEncabezadoInventario.insertarMovimientoKardex(listaArticulos); //SE MANDA LA LISTA AL DLLOCONSENCABEZADOINVENTARIO PARA INSERTAR 
					} catch (Exception exp) {
						exp.printStackTrace();
						operacion = false;
					}
			   } else  {
				   // When permission is refused, only this warning shows, and operacion keeps its
				   // starting value of true.
				   JOptionPane.showMessageDialog( gui, "No tiene permisos para ejecutar esta operación", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
			   }
        // Because rta stays 0, the reset runs after every call: on success, on failure and on
        // refused permission. nuevoD reloads the detail with its starting criteria.
        if (rta == 0) {
            nuevo();
            nuevoD(gui.jTDetalleEncabezadoInventario);
        }

        return operacion;
    }

	public void update() { }
	
	/**
	 * On first use it creates the window with the header sorter and this controller and shows it;
	 * on later constructions it repaints the existing window instead.
	 */
	public void pintaVentana() {
		if (JIFConsultarAjustarCantidades.cont == 0) {
			gui = new JIFConsultarAjustarCantidades(sorter, this);
			VentanaPrincipal.mostrar(false,gui);
		} else {
			gui.rePintar();
		}
	}

	/**
	 * Empties the header search fields and the detail fields, sets the state combo to index 1, and
	 * disables the detail table and the lookup buttons; clearFieldsD enables most of them again.
	 */
	public void clearFields() {
		 gui.id = null;
		 gui.idBodega = null;
		 gui.idInventario = null;
		 gui.jTFNumeroInventario.setText("");
		 gui.jTFTipoInventario.setSelectedIndex(-1);
		 gui.jTFBodega.setText("");
		 gui.jTFBodegaDSC.setText("");
		 gui.jCBEstado.setSelectedIndex(1);
		 gui.jDCFecCreacion.setDateString("");
		 gui.jTFUsuarioCreacion.setText("");
		 gui.jTFHoraCreacion.setText("");
		 gui.jDCFecTerminacion.setDateString("");
		 gui.jTFUsuarioTerminaDSC.setText("");
		 gui.jTFHoraTerminacion.setText("");
		 gui.jCBEstado.setSelectedIndex(1);
		 gui.owner = "";
		 gui.jTFNumeroInventario.requestFocus();
		 gui.jLabelDIdNumeroInventario.setText("");
		 gui.jCBListarMarbete.setSelectedIndex(0);
		 gui.jTFCantidadTeorica.setText( "" );
		 gui.jTFCodigoArticulo.setText( "" );
		 gui.jTFDescripcion.setText( "" );
		 gui.jTFGrupoArticulo.setText( "" );
		 gui.jTFDSGrupoArticulo.setText( "" );
		 gui.jButtonGrupoArticulo.setEnabled( false );
		 gui.jTFSubGrupoArticulo.setText( "" );
		 gui.jTFDSSubGrupoArticulo.setText( "" );
		 gui.jButtonSubGrupoArticulo.setEnabled( false );
		 gui.jTFClaseArticulo.setText( "" );
		 gui.jTFDSClaseArticulo.setText( "" );
		 gui.jButtonClaseArticulo.setEnabled( false );
		 gui.jTFUbicacion.setText( "" );
		 gui.jTFDSUbicacion.setText( "" );
		 gui.jButtonUbicacion.setEnabled( false );
		 gui.jTFResponsable.setText( "" );
		 gui.jTFDSResponsable.setText( "" );
		 gui.jButtonResponsable.setEnabled( false );
		
		 gui.jTDetalleEncabezadoInventario.setEnabled( false );

		 
         gui.selectedTable=false; //para multipropósito de tablas
	}

	/**
	 * Clears only the detail editing fields and enables the detail table and the group, class,
	 * causal, location and responsible lookups. The subgroup lookup stays disabled, as it does in
	 * clearFields.
	 */
	public void clearFieldsD() {
		 gui.jLabelDIdNumeroInventario.setText("");
		 gui.jCBListarMarbete.setSelectedIndex(0);
		 gui.jTFCantidadTeorica.setText( "" );
		 gui.jTFCodigoArticulo.setText( "" );
		 gui.jTFDescripcion.setText( "" );
		 gui.jTFGrupoArticulo.setText( "" );
		 gui.jTFDSGrupoArticulo.setText( "" );
		 gui.jButtonGrupoArticulo.setEnabled( true );
		 gui.jTFSubGrupoArticulo.setText( "" );
		 gui.jTFDSSubGrupoArticulo.setText( "" );
		 gui.jButtonSubGrupoArticulo.setEnabled( false );
		 gui.jTFClaseArticulo.setText( "" );
		 gui.jTFDSClaseArticulo.setText( "" );
		 gui.jButtonClaseArticulo.setEnabled( true );
		 gui.jTFCausal.setText( "" );
		 gui.jTFCausalDSC.setText( "" );
		 gui.jButtonCausal.setEnabled( true );
		 gui.jTFObservaciones.setText( "" );	      
		 gui.jTFCantidadReal.setText( "" );
		 gui.jTFDiferencia.setText( "" );
		 gui.jLabelTotalValor.setText("");
		 gui.jTFUbicacion.setText( "" );
		 gui.jTFDSUbicacion.setText( "" );
		 gui.jButtonUbicacion.setEnabled( true );
		 gui.jTFResponsable.setText( "" );
		 gui.jTFDSResponsable.setText( "" );
		 gui.jButtonResponsable.setEnabled( true );
		 
		 gui.jTDetalleEncabezadoInventario.setEnabled( true );
	     gui.selectedTable=false; //para multipropósito de tablas
	}
	public String getId() { return id; }

	/**
	 * Passes the full query text to the header model, which reloads its data, then fires a
	 * rows-inserted event for row 0 so listeners refresh before the table repaints.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0,0);		
		table.repaint();	
	}	
	
	/**
	 * Reloads the detail model from the given query with empty criteria; if the fetch throws, the
	 * previous rows in datosDetalleEncabezado are shown again.
	 */
	public void repaintTableEditable(String ConsultaSql, JTable table) {
		
		try {
			datosDetalleEncabezado = dlloConsEncabezadoInventario.getDetalleEncabezadoInventario(ConsultaSql,"");
		} catch (SQLException e1) {
			e1.printStackTrace();
		}	

		myTmDetEncabeAjuste.modificarDatos( datosDetalleEncabezado );
        myTmDetEncabeAjuste.fireTableRowsInserted(0, 0);		
		table.repaint();
	}		
	
	/**
	 * Copies the selected header row into the header form. gui.id and gui.owner come from the row,
	 * the owner being the creating user, and the later permission checks in update, insert and
	 * delete use that owner.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.id = table.getValueByColName(fila, "NUMERO INVENTARIO" ).toString().trim();
		gui.jTFNumeroInventario.setText( table.getValueByColName(fila, "NUMERO INVENTARIO" ).toString().trim() );
		gui.jTFTipoInventario.setSelectedItem( table.getValueByColName(fila, "TIPO" ).toString().trim() );
		
		gui.jTFBodega.setText( table.getValueByColName(fila, "IDBODEGA" ).toString().trim() );
		gui.jTFBodegaDSC.setText( table.getValueByColName(fila, "BODEGA" ).toString().trim() );		
		
		gui.jDCFecCreacion.setDateString(table.getValueByColName(fila, "FECHA CREACION").toString().trim() );
		gui.jTFHoraCreacion.setText( table.getValueByColName(fila, "HORA CREACION").toString().trim() );
		gui.jTFUsuarioCreacion.setText( table.getValueByColName(fila, "USUARIO CREACION" ).toString().trim() );
		
		gui.jDCFecTerminacion.setDateString(table.getValueByColName(fila, "FECHA TERMINACION").toString().trim() );
		gui.jTFHoraTerminacion.setText( table.getValueByColName(fila, "HORA TERMINACION").toString().trim() );
		gui.jTFUsuarioTerminaDSC.setText( table.getValueByColName(fila, "USUARIO TERMINACION").toString().trim() );

		String estado = table.getValueByColName(fila, "ESTADO").toString().trim();		
		gui.jCBEstado.setSelectedItem( estado );
		// restoreFields receives true for every state except RET.
		restoreFields( !estado.equals( "RET" ) );
		gui.owner = table.getValueByColName(fila, "USUARIO CREACION" ).toString().trim();
    	table.repaint() ;
	}	
	
	/**
	 * Clears the detail form, then copies the selected detail row into it. The gui.idInventario
	 * and gui.idArticulo set here are what getIngresarCantidadesCriteriaTO sends later, and the
	 * owner comes from the row's USRINGRESA.
	 */
	public void upRowD(IntapTable table) {
        clearFieldsD();

		int fila = table.getSelectedRow();

        gui.id = table.getValueByColName(fila, "NUMERO INVENTARIO" ).toString().trim();
        
		gui.idInventario = table.getValueByColName(fila, "NUMERO INVENTARIO" ).toString().trim();
		gui.idArticulo = table.getValueByColName(fila, "IDARTICULO" ).toString().trim();
	    gui.jLabelDIdNumeroInventario.setText(table.getValueByColName(fila, "NUMERO INVENTARIO" ).toString().trim());
	    gui.jCBListarMarbete.setSelectedItem(table.getValueByColName(fila, "LISTAR MARBETE" ).toString().trim());
		// jTFCantidadTeorica first gets NUMERO MARBETE; a later assignment from CANTIDAD TEORICA
		// replaces it, so the field ends up with the theoretical quantity.
		gui.jTFCantidadTeorica.setText( table.getValueByColName(fila, "NUMERO MARBETE" ).toString().trim() );
		gui.jTFCodigoArticulo.setText( table.getValueByColName(fila, "CODIGO ARTICULO" ).toString().trim() );
		gui.jTFDescripcion.setText( table.getValueByColName(fila, "DESCRIPCION ARTICULO" ).toString().trim() );
		gui.jTFGrupoArticulo.setText( table.getValueByColName(fila, "IDGRUPOARTICULO" ).toString().trim() );
		gui.jTFDSGrupoArticulo.setText( table.getValueByColName(fila, "GRUPO ARTICULO" ).toString().trim() );
		
		gui.jTFSubGrupoArticulo.setText( table.getValueByColName(fila, "IDSUBGRUPOARTICULO" ).toString().trim() );
		gui.jTFDSSubGrupoArticulo.setText( table.getValueByColName(fila, "SUBGRUPO ARTICULO" ).toString().trim() );
		
		gui.jTFUbicacion.setText( table.getValueByColName(fila, "IDUBICACION" ).toString().trim() );
		gui.jTFDSUbicacion.setText( table.getValueByColName(fila, "CODIGO UBICACION" ).toString().trim() );
		
		gui.jTFResponsable.setText( table.getValueByColName(fila, "IDRESPONSABLE" ).toString().trim() );
		gui.jTFDSResponsable.setText( table.getValueByColName(fila, "RESPONSABLE" ).toString().trim() );
		
		gui.jTFClaseArticulo.setText( table.getValueByColName(fila, "IDCLASEARTICULO" ).toString().trim() );
		gui.jTFDSClaseArticulo.setText( table.getValueByColName(fila, "CLASE ARTICULO" ).toString().trim() );  
		
		gui.jTFCantidadTeorica.setText( table.getValueByColName(fila, "CANTIDAD TEORICA" ).toString().trim() );
		gui.jTFCantidadReal.setText( table.getValueByColName(fila, "CANTIDAD REAL" ).toString().trim() );
		gui.jTFDiferencia.setText( table.getValueByColName(fila, "DIFERENCIA" ).toString().trim() );
		
		gui.jTFCausal.setText( table.getValueByColName(fila, "IDCAUSAL" ).toString().trim() );
		gui.jTFCausalDSC.setText( table.getValueByColName(fila, "CODIGO CAUSAL" ).toString().trim() );
		
	    gui.jTFObservaciones.setText( table.getValueByColName(fila, "OBSERVACIONES" ).toString().trim() );
	    gui.owner = table.getValueByColName(fila, "USRINGRESA" ).toString().trim();		
	    
	    gui.getJTDetalleEncabezadoInventario().setRowSelectionInterval(0,fila);
	    gui.getJTDetalleEncabezadoInventario().setRowSelectionAllowed(true);
		if( gui.jTFCantidadTeorica.getText().length() > 0 ) {
			gui.jTFCantidadTeorica.setEnabled( false ); }
		else {
			gui.jTFCantidadTeorica.setEnabled( false ); }	
	}		    
	
	public void restoreFields(boolean option) {
	}

	/**
	 * Paging goes straight to the header model.
	 */
	public void previousPage() {	tm.previousPage(); }
	
	public void nextPage() { tm.nextPage(); }	
	
	public EncabezadoInventarioTO getEncabezadoInventarioTO() {
		EncabezadoInventarioTO datosTO = new EncabezadoInventarioTO();
		return datosTO;
	}
	
    /**
     * Edits when the controller's id is non-empty and inserts otherwise, each after its own
     * permission check. It returns 1 on any SQLException, and error code -803 is shown as a
     * duplicate-code message. Otherwise it returns 0 and refreshes the header list, even when
     * permission was refused.
     */
    public int insert(IntapTable jTEncabezadoInventario) {
        int i=0;
        
        try { 
        	//Si existe lo Actualizo si no lo inserto
        	if (id != null && id.length()>0) {
        		if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
        		   dlloConsEncabezadoInventario.editar(getEncabezadoInventarioTO());
        		} else {
        			JOptionPane.showMessageDialog( gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
        		}
        	} else {
        		if (VentanaPrincipal.permisos.validateInsert(id)) {
        		 dlloConsEncabezadoInventario.insertar(getEncabezadoInventarioTO());
        		} else {
          			JOptionPane.showMessageDialog( gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
        		}
        	}
         } catch(SQLException e){	
	         if (e.getErrorCode()==-803) {
	             JOptionPane.showMessageDialog(gui, "Ya existe un(a) EncabezadoInventario para el código ingresado, por favor elija otro(a)"  );
	             i=1;
	         } else {
	        	  JOptionPane.showMessageDialog( gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE );		 
	        	  e.printStackTrace();
	        	  i=1;
	        	
	         }
         }
         if (i==0) {
        	 nuevo();
        	 select(jTEncabezadoInventario);
         }
        return i;
    }

	/**
	 * Rebuilds the header search from the form: each filled field adds one AND condition and each
	 * empty one adds a space. Numbers go through numeroSQL and texts through literalSQL. The
	 * permission branch then picks the base query, stores it in sql and reloads the header model.
	 * Without select permission the search fields are ignored, a fixed inventory-number condition
	 * is used, and a warning follows the reload.
	 */
	public void select(IntapTable jTEncabezadoInventario) {
		sql = null;

		  StringBuffer searchCriteria = new StringBuffer("" );


		  searchCriteria.append(gui.jTFNumeroInventario.getText().length( ) > 0 ? new StringBuffer( " AND A.NUMEROINVENTARIO = " ).append(numeroSQL(gui.jTFNumeroInventario.getText( )) ).toString() : " " );
		  
		  searchCriteria.append
		  ( gui.jTFTipoInventario.getSelectedItem().toString().length( ) > 0 ?
				 new StringBuffer( " AND A.TIPOINVENTARIO = '" ).append(literalSQL(gui.jTFTipoInventario.getSelectedItem().toString())).append("' " ).toString()
					  : " " );
		  searchCriteria.append( gui.jTFBodega.getText().length( ) > 0 ?
				  new StringBuffer( " AND A.BODEGA = " ).append( numeroSQL( gui.jTFBodega.getText( ) ) ).toString()  : " " );
		  // The creation date is compared by day: FECINGRESA is cast to DATE and matched against
		  // the picker's date text, also cast to DATE.
		  searchCriteria.append( !gui.jDCFecCreacion.isEmpty( ) ? 
				  new StringBuffer( " AND CAST(A.FECINGRESA AS DATE) = CAST('" ).append( gui.jDCFecCreacion.getDateyyyymmddFormatDate( ) ).append( "' AS DATE) " ).toString( )  : " " );

		  searchCriteria.append( gui.jTFUsuarioCreacion.getText( ).length( ) > 0 ?
				 new StringBuffer( " AND A.USRINGRESA = '" ).append( literalSQL( gui.jTFUsuarioCreacion.getText( ) ) )
				 .append( "' " ).toString( ) : " " );

		  // Any selection, including index 0, adds a state condition; only no selection (-1)
		  // leaves it out.
		  searchCriteria.append( gui.jCBEstado.getSelectedIndex() > -1 ?
				  new StringBuffer( " AND A.ESTADO = '" ).append( gui.jCBEstado.getSelectedItem() ).append( "' " ).toString( ) : " " );
		 
		  
		  if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
		        sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo();
		        repaintTable( new StringBuffer( String.valueOf( sql ) ).append( ( searchCriteria.length( ) > 0 ?
		        searchCriteria.toString( ): "" ) ).toString( ), jTEncabezadoInventario );
		    } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
		        sql = new StringBuffer( String.valueOf( dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo( ) ) )
		        .append( " AND A.USRINGRESA = '" ).append(VentanaLogueo.usuario).append("'" ).toString();
		        
		        repaintTable( new StringBuffer( String.valueOf( sql ) ).append( ( searchCriteria.length( ) > 0 ?
				        searchCriteria.toString( ): "" ) ).toString( ), jTEncabezadoInventario );
		    } else {
		        sql = new StringBuffer( String.valueOf( dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo( ) ) )
		        .append( " AND A.NUMEROINVENTARIO = -10" ).toString();
		        repaintTable( sql, jTEncabezadoInventario );
    			JOptionPane.showMessageDialog( gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
		    }	  	  
		  }

		
	/**
	 * Builds the detail filter from the form and reloads through inicializarDetalles, whose loader
	 * applies the permission-based base query itself. The three branches therefore differ only in
	 * the warning shown to users without select permission.
	 */
	public void selectD(IntapTable jTDetalleEncabezadoInventario) {
		
		 StringBuffer searchCriteria = new StringBuffer( "" );
		  // With no window yet, the criteria start with the fixed inventory number used at
		  // construction; with a window and an empty number field, nothing is added.
		  searchCriteria.append( gui!=null && gui.jTFNumeroInventario.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.NUMEROINVENTARIO = " ).append( numeroSQL( gui.jTFNumeroInventario.getText( ) ) ).toString( ) : gui==null ? " AND A.NUMEROINVENTARIO = -1 " : "" );
		  // Index 0 of the marbete combo means no filter here, unlike the state combo in select.
		  searchCriteria.append( gui!=null && gui.jCBListarMarbete.getSelectedIndex() > 0 ?  
				 new StringBuffer( " AND TRIM(A.LISTARMARBETE) = '" ).append( literalSQL( gui.jCBListarMarbete.getSelectedItem().toString() ) ).append("'").toString( ) : " ");
		  // The field named jTFCantidadTeorica supplies the NUMEROMARBETE condition.
		  searchCriteria.append( gui!=null && gui.jTFCantidadTeorica.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.NUMEROMARBETE = " ).append( numeroSQL( gui.jTFCantidadTeorica.getText( ) ) ).toString( ) : " " );
		  	searchCriteria.append( gui!=null && gui.jTFCodigoArticulo.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.CODIGOARTICULO = " ).append( numeroSQL( gui.jTFCodigoArticulo.getText( ) ) ).toString( ) : " " );
		  // The description is upper-cased and matched with LIKE exactly as typed, so wildcards
		  // apply only when the user types them; for example, ab% matches descriptions that start
		  // with AB.
		  searchCriteria.append( gui!=null && gui.jTFDescripcion.getText().length( ) > 0 ?
				 new StringBuffer( " AND UPPER(A.DESCRIPCION) LIKE '" ).append( literalSQL( gui.jTFDescripcion.getText().toUpperCase() ) ).append("'").toString( ) : "  " );
	      searchCriteria.append( gui!=null && gui.jTFGrupoArticulo.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.GRUPOARTICULO = " ).append( numeroSQL( gui.jTFGrupoArticulo.getText( ) ) ).toString( ) : " " );

			     
		  searchCriteria.append( gui!=null && gui.jTFSubGrupoArticulo.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.SUBGRUPOARTICULO = " ).append( numeroSQL( gui.jTFSubGrupoArticulo.getText( ) ) ).toString( ) : " " );
		  searchCriteria.append( gui!=null && gui.jTFUbicacion.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.UBICACION = " ).append( numeroSQL( gui.jTFUbicacion.getText( ) ) ).toString( ) : " " ); 
		  searchCriteria.append( gui!=null && gui.jTFResponsable.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.RESPONSABLE = " ).append( numeroSQL( gui.jTFResponsable.getText( ) ) ).toString( ) : " " );
		     
		  searchCriteria.append( gui!=null && gui.jTFClaseArticulo.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.CLASEARTICULO = " ).append( numeroSQL( gui.jTFClaseArticulo.getText( ) ) ).toString( ) : " " );			  	  
		 
		  //MOSTRAR SÓLO LOS QUE NO COINCIDEN CANTIDAD TEORICA Y REAL
		  searchCriteria.append(" AND (A.CANTIDADTEORICA <> A.CANTIDADREAL) ");
		  
			log.debug("Estos son los criterios " +  searchCriteria.toString());
		
		  if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				inicializarDetalles( searchCriteria.toString( ) , jTDetalleEncabezadoInventario);
		    } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
		        inicializarDetalles( searchCriteria.toString( ) , jTDetalleEncabezadoInventario);
		    } else {
		        inicializarDetalles( searchCriteria.toString( ) , jTDetalleEncabezadoInventario);
    			JOptionPane.showMessageDialog( gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
		    }	
	}

	/**
	 * Header list for the adjust detail model. Its 33 positions fix the editable indexes 19
	 * (CAUSAL) and 20 (OBSERVACIONES) and the loops over 32 columns, so adding or moving a name
	 * shifts them.
	 */
	public Vector encabezadoDetalleAjustarCantidades() {
		    	Vector headers = new Vector();
		    	headers.add("NUMERO INVENTARIO");
		    	headers.add("LISTAR MARBETE");
		    	headers.add("NUMERO MARBETE");
		    	headers.add("CODIGO ARTICULO");
		    	headers.add("DESCARTICULO");
		    	headers.add("DESCRIPCION");
		    	headers.add("UNIDAD MEDIDA");
		    	headers.add("CODIGO BARRAS");
		    	headers.add("GRUPO ARTICULO");
		    	headers.add("SUBGRUPO ARTICULO");
		    	headers.add("UBICACION");
   	    		headers.add("RESPONSABLE");
   	    		headers.add("CLASE ARTICULO");
   	    		headers.add("COSTO UNITARIO");
   	    		headers.add("CONSUMO");
   	    		headers.add("PORCENTAJE PESO");
   	    		headers.add("CANTIDAD TEORICA");
   	    		headers.add("CANTIDAD REAL");
   	    		headers.add("DIFERENCIA");
   	    		headers.add("CAUSAL");
   	    		headers.add("OBSERVACIONES");
   	    		headers.add("ESTADO");
   	    		headers.add("USRINGRESA");
   	    		headers.add("USREDITA");
   	    		headers.add("FECINGRESA");
   	    		headers.add("FECEDITA");
   	    		headers.add("COSTOUNITMOVTO");
   	    		headers.add("COSTOUNITFINAL");
   	    		headers.add("CENTROCOSTOS");
   	    		headers.add("TIPOPLANCUENTA");
   	    		headers.add("CUENTACONTABLE");
   	    		headers.add("IDCTACONTABLE");
   	    		
   	    		headers.add("AJUSTAR?");
   	    		

		    	return headers;
		    }

	
	 /**
	  * Refills the detail model with the rows for the criteria and sets the edit flags again after
	  * each reload, leaving CAUSAL and OBSERVACIONES as the only columns opened here. A null table
	  * skips the repaint.
	  */
	 public void inicializarDetalles(String criteria, IntapTable table) {
		 myTmDetEncabeAjuste.modificarDatos( datosDetalleEncabezadoAjustarCantidades( criteria ) );
		 myTmDetEncabeAjuste.fireTableRowsInserted(0, 0);	
		 for (int i = 0; i < 32; i++){
				myTmDetEncabeAjuste.setColumnaEditable(i, false);
			}
			myTmDetEncabeAjuste.setColumnaEditable(19, true);
			myTmDetEncabeAjuste.setColumnaEditable(20, true);
		 if (table!=null) { table.repaint(); }
	}
	
	/**
	 * Header list for the consult-and-adjust model, with 43 names. update and upRowD read cells by
	 * these names, and inicializarDetallesCA uses these positions for its column sizes.
	 */
	public Vector encabezadoDetalleCA() {
		    	Vector headers = new Vector();
		    	headers.add("NUMERO INVENTARIO");
		    	headers.add("LISTAR MARBETE");
		    	headers.add("NUMERO MARBETE");
		    	headers.add("IDUBICACION");
		    	headers.add("CODIGO UBICACION");
		    	headers.add("IDBODEGA");
		    	headers.add("BODEGA");
		    	headers.add("IDARTICULO");
		    	headers.add("CODIGO ARTICULO");
		    	headers.add("DESCRIPCION ARTICULO");
		    	headers.add("IDUNIDADMEDIDA");
		    	headers.add("UNIDAD MEDIDA");		    
		    	headers.add("CODIGO BARRAS");
		    	headers.add("IDGRUPOARTICULO");
		    	headers.add("GRUPO ARTICULO");
		    	headers.add("IDSUBGRUPOARTICULO");
		    	headers.add("SUBGRUPO ARTICULO");
   	    		headers.add("IDRESPONSABLE");
   	    		headers.add("RESPONSABLE");
   	    		headers.add("IDCLASEARTICULO");
   	    		headers.add("CLASE ARTICULO");
   	    		headers.add("COSTO UNITARIO");
   	    		headers.add("CONSUMO");
   	    		headers.add("PORCENTAJE PESO");
   	    		headers.add("CANTIDAD TEORICA");
   	    		headers.add("CANTIDAD REAL");
   	    		headers.add("DIFERENCIA");
   	    		headers.add("VALOR DIFERENCIA");
   	    		headers.add("IDCAUSAL");
   	    		headers.add("CODIGO CAUSAL");
   	    		headers.add("OBSERVACIONES");
   	    		headers.add("ESTADO");
   	    		headers.add("USRINGRESA");
   	    		headers.add("USREDITA");
   	    		headers.add("FECINGRESA");
   	    		headers.add("FECEDITA");
   	    		headers.add("COSTOUNITMOVTO");
   	    		headers.add("COSTOUNITFINAL");
   	    		headers.add("CENTROCOSTOS");
   	    		headers.add("TIPOPLANCUENTA");
   	    		headers.add("CUENTACONTABLE");
   	    		headers.add("IDCTACONTABLE");
   	    		
   	    		headers.add("AJUSTAR?");

		    	return headers;
		    }
	
	
	 /**
	  * Replaces the detail model and its sorter with new ones built on the 43-column header, loads
	  * the rows for the criteria and locks every column. It then sets the new model on the table
	  * directly; the returned sorter is not attached to the table here, and the new model gets no
	  * InteractiveTableModelListener.
	  */
	 public TableSorter inicializarDetallesCA(String criteria, IntapTable table) {
		 myTmDetEncabeAjuste = new MyTableModelForVector(encabezadoDetalleCA() );
		 myTmDetEncabeAjuste.modificarDatos( datosDetalleEncabezadoConsultarAjustar( criteria ) );
		 for (int i = 0; i < encabezadoDetalleCA().size(); i++){
				myTmDetEncabeAjuste.setColumnaEditable(i, false);
			}
		   sorterDetEncabeAjuste = new TableSorter(myTmDetEncabeAjuste);
		   table.setModel( myTmDetEncabeAjuste );
		     
		 // Indexes into encabezadoDetalleCA: 2 NUMERO MARBETE, 4 CODIGO UBICACION, 6 BODEGA, 8
		 // CODIGO ARTICULO, 9 DESCRIPCION ARTICULO, 11 UNIDAD MEDIDA, 21 COSTO UNITARIO, 24
		 // CANTIDAD TEORICA, 25 CANTIDAD REAL, 26 DIFERENCIA, 27 VALOR DIFERENCIA, 29 CODIGO
		 // CAUSAL and 30 OBSERVACIONES.
		 int []visibles={2,4,6,8,9,11,21,24,25,26,27,29,30};
		   
			JTableUtil.tamanoColumnas(table,  visibles, true);
			// Sizes are paired by position: column 6 (BODEGA) gets 120, and columns 2, 3, 4 and 8
			// get 60.
			JTableUtil.tamanoColumnas(table, new int[]{6,2,3,4,8}, new int[]{120,60,60,60,60});
		 
		 table.repaint();
		 return sorterDetEncabeAjuste;
	}	 
	 
	/**
	 * Picks the consult-and-adjust base query by permission, stores it in sql and fetches it with
	 * the criteria through getDetalleEncabezadoAC. Global users get the query as it is, owners get
	 * a USRINGRESA condition, and others get a fixed inventory-number condition. On SQLException
	 * the previous rows are returned.
	 */
	private Vector datosDetalleEncabezadoConsultarAjustar(String criteria) {
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = new StringBuffer( String.valueOf( dlloConsEncabezadoInventario.getSQL_CONSULTA_CONSULTAR_AJUSTAR_DetalleEncabezadoInventario() ) )
            .append("").toString();  
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            sql = new StringBuffer( String.valueOf( dlloConsEncabezadoInventario.getSQL_CONSULTA_CONSULTAR_AJUSTAR_DetalleEncabezadoInventario() ) )
            .append(" AND A.USRINGRESA = '" ).append(VentanaLogueo.usuario ).append( "'" ).toString();
        } else {
            sql = new StringBuffer( String.valueOf( dlloConsEncabezadoInventario.getSQL_CONSULTA_CONSULTAR_AJUSTAR_DetalleEncabezadoInventario() ) )
            .append(" AND A.NUMEROINVENTARIO = -10" ).toString();
        }
		
      try {
    	  log.debug( new StringBuffer( "sql:detalle:" ).append( sql ).toString( ) );
    	  datosDetalleEncabezado = dlloConsEncabezadoInventario.getDetalleEncabezadoAC(sql,criteria);
      } catch (SQLException e) {
          e.printStackTrace();
      }   
      return datosDetalleEncabezado;
	}	
	
	
	/**
	 * Same permission pattern as datosDetalleEncabezadoConsultarAjustar, but on the plain detail
	 * query fetched through getDetalleEncabezadoInventario; inicializarDetalles uses this loader.
	 */
	public Vector datosDetalleEncabezadoAjustarCantidades(String criteria) {
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
        	sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_DetalleEncabezadoInventario() ;
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            sql = new StringBuffer( String.valueOf( dlloConsEncabezadoInventario.getSQL_CONSULTA_DetalleEncabezadoInventario() ) )
            .append(" AND A.USRINGRESA = '" ).append(VentanaLogueo.usuario ).append( "'" ).toString();
        } else {
            sql = new StringBuffer( String.valueOf( dlloConsEncabezadoInventario.getSQL_CONSULTA_DetalleEncabezadoInventario() ) )
            .append(" AND A.NUMEROINVENTARIO = -10" ).toString();
        }
		
      try {
    	  datosDetalleEncabezado = dlloConsEncabezadoInventario.getDetalleEncabezadoInventario(sql,criteria);
      } catch (SQLException e) {
          e.printStackTrace();
      }
      return datosDetalleEncabezado;
	}	
	
	
	/**
	 * Installs a combo of reintegro causes as the editor of the CAUSAL column, found by name, so
	 * that editable cell is chosen from a list.
	 */
	public void creaEditorCeldaCausal( IntapTable table ) {
         IntapComboBox iCBCausales = null;
         
         try {
			iCBCausales = new IntapComboBox(getCausalesReintegro());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		 DefaultCellEditor dCellEditorICBCausal = new DefaultCellEditor(iCBCausales);
	     table.getColumnModel().getColumn(table.getColIndexByName("CAUSAL")).setCellEditor(dCellEditorICBCausal);
		}
	
	/**
	 * update calls this after every save, returning the detail table to its constructor state.
	 */
	public void nuevoD(IntapTable table){
		//Inicializa el detalle lo mismo que consulta	
		StringBuffer searchCriteria = new StringBuffer( " AND A.NUMEROINVENTARIO = -1 ");
		inicializarDetalles( searchCriteria.toString( ) , table);
	}
	
	/**
	 * Requires delete permission for gui.owner. On success it resets the form and reloads the
	 * header list; SQL error -532 gets a related-data message, and every SQLException is printed.
	 */
	public void delete(IntapTable jTEncabezadoInventario) {
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
			    dlloConsEncabezadoInventario.eliminar(""); 
			    nuevo();
			    select(jTEncabezadoInventario);
			} catch (SQLException e) {
				if (e.getErrorCode()==-532) {
					JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
		    }
		} else {
			JOptionPane.showMessageDialog( gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
		}
	}
	public void upRow(JTable table) {	}
	public void informOperationToAdmin(String msg) {	}
	
	/**
	 * The state options are read from the data source's parameter list on every call.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		return new ComboModelForComboBoxNColumns(dlloConsEncabezadoInventario.ds.getParametrosEstado());
	}
	public ComboModelForComboBoxNColumns cargarEstadosProceso() {
		return new ComboModelForComboBoxNColumns(dlloConsEncabezadoInventario.getEstadosProceso());
	}
	public String getSQLBodegaPopup() {
		return dlloConsEncabezadoInventario.getSQLBodega();
	}
	/**
	 * Loads the inventory types only while parametros is null, so the first call fills the cache
	 * and later calls, including those to cargarEstadosInventario, reuse the same array.
	 */
	public ComboModelForComboBoxNColumns cargarTiposInventario() {
		if ( parametros == null ) {
			
			parametros = new String[1][1];
			parametros[0][0] = "";
			parametros = dlloConsEncabezadoInventario.getTiposInventario();
		}
		ComboModelForComboBoxNColumns combox = null;
		if ( parametros[0][0] == "" ) {
			combox = null;
		} else {
			combox = new  ComboModelForComboBoxNColumns(parametros);
		}
		return combox;
	}
	
	/**
	 * Uses the same cache and the same getTiposInventario source as cargarTiposInventario, so both
	 * combos list the same entries.
	 */
	public ComboModelForComboBoxNColumns cargarEstadosInventario() {
		if ( parametros == null ) {
			
			parametros = new String[1][1];
			parametros[0][0] = "";
			parametros = dlloConsEncabezadoInventario.getTiposInventario();
		}
		ComboModelForComboBoxNColumns combox = null;
		if ( parametros[0][0] == "" ) {
			combox = null;
		} else {
			combox = new  ComboModelForComboBoxNColumns(parametros);
		}
		return combox;
	}	
	
	 public ComboModelForComboBoxNColumns cargarOpcionesSN() {
		return new ComboModelForComboBoxNColumns(dlloConsEncabezadoInventario.getOpcionesSN());
	 }

	 public String sqlClaseArticulo() { return dlloConsEncabezadoInventario.getSQLClaseArticulo(); }
	 public String sqlUsuarios() { return dlloConsEncabezadoInventario.getSqlUsuarios(); }
	 public String sqlUbicacionesBodega(String idBodega) { return dlloConsEncabezadoInventario.getSqlUbicacionesBodega(idBodega); }
	 
	 public String getSQLGrupoArticulo() { return dlloConsEncabezadoInventario.getSQLGrupoArticulo(); }
	 public String sqlSubGrupoArticulo(String idGrupo) {
		  return dlloConsEncabezadoInventario.getSQLSubGrupoArticulo(idGrupo);
	 }
	 /**
	  * Runs the reintegro-cause query through matrizConsulta on every call, with no cache, and
	  * wraps the resulting matrix with the flags false and true.
	  */
	 public ComboModelForComboBoxNColumns getCausalesReintegro() throws SQLException {
		 String [][]causalesReintegro = new String[1][1];
		 causalesReintegro[0][0] = "";
		 causalesReintegro = dlloConsEncabezadoInventario.matrizConsulta(dlloConsEncabezadoInventario.getSQLCausalesReintegro());
		 ComboModelForComboBoxNColumns combox = null;
         if ( causalesReintegro[0][0] == "" ) {
             JOptionPane.showMessageDialog(gui, "No existen Causales de reintegro en el momento" );
         }
         combox = new  ComboModelForComboBoxNColumns(causalesReintegro, false, true);
		return combox;
	 }
	 /**
	  * Returns whichever detail model is current; after inicializarDetallesCA, that is the
	  * 43-column one.
	  */
	 public TableModel getTableModel(){
	     return myTmDetEncabeAjuste;
	 }
	 public TableSorter getSorterDetEncabeAjuste(){
		 return sorterDetEncabeAjuste;
	}

    public String getSQLUsuariosEncargadosPopup() { return dlloConsEncabezadoInventario.getSqlUsuariosEncargados(); }
	/**
	 * Detail search for the consult-and-adjust view: the same form filters as selectD plus the
	 * warehouse in gui.idBodega, limited to DIF rows and loaded through inicializarDetallesCA. The
	 * query that actually runs is picked again inside datosDetalleEncabezadoConsultarAjustar by
	 * the same permission test, and the filters built here reach it as criteria.
	 */
	public void selectDCA(IntapTable jTDetalleEncabezadoInventario) {
		  StringBuffer searchCriteria = new StringBuffer( "" );
		  searchCriteria.append( gui!=null && gui.jTFNumeroInventario.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.NUMEROINVENTARIO = " ).append( numeroSQL( gui.jTFNumeroInventario.getText( ) ) ).toString( ) : gui==null ? " AND A.NUMEROINVENTARIO = -1 " : "" );
		  searchCriteria.append( gui!=null && gui.jCBListarMarbete.getSelectedIndex() > 0 ?  
				 new StringBuffer( " AND TRIM(A.LISTARMARBETE) = '" ).append( literalSQL( gui.jCBListarMarbete.getSelectedItem().toString() ) ).append("'").toString( ) : " ");
		  searchCriteria.append( gui!=null && gui.jTFCantidadTeorica.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.NUMEROMARBETE = " ).append( numeroSQL( gui.jTFCantidadTeorica.getText( ) ) ).toString( ) : " " );
		  	searchCriteria.append( gui!=null && gui.jTFCodigoArticulo.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.CODIGOARTICULO = " ).append( numeroSQL( gui.jTFCodigoArticulo.getText( ) ) ).toString( ) : " " );
		  searchCriteria.append( gui!=null && gui.jTFDescripcion.getText().length( ) > 0 ?
				 new StringBuffer( " AND UPPER(A.DESCRIPCION) LIKE '" ).append( literalSQL( gui.jTFDescripcion.getText().toUpperCase() ) ).append("'").toString( ) : "  " );
	      searchCriteria.append( gui!=null && gui.jTFGrupoArticulo.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.GRUPOARTICULO = " ).append( numeroSQL( gui.jTFGrupoArticulo.getText( ) ) ).toString( ) : " " );

			     
		  searchCriteria.append( gui!=null && gui.jTFSubGrupoArticulo.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.SUBGRUPOARTICULO = " ).append( numeroSQL( gui.jTFSubGrupoArticulo.getText( ) ) ).toString( ) : " " );
		  searchCriteria.append( gui!=null && gui.jTFUbicacion.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.UBICACION = " ).append( numeroSQL( gui.jTFUbicacion.getText( ) ) ).toString( ) : " " ); 
		  searchCriteria.append( gui!=null && gui.jTFResponsable.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.RESPONSABLE = " ).append( numeroSQL( gui.jTFResponsable.getText( ) ) ).toString( ) : " " );
		     
		  searchCriteria.append( gui!=null && gui.jTFClaseArticulo.getText().length( ) > 0 ?
				 new StringBuffer( " AND A.CLASEARTICULO = " ).append( numeroSQL( gui.jTFClaseArticulo.getText( ) ) ).toString( ) : " " );
		  searchCriteria.append( gui!=null && gui.idBodega != null && gui.idBodega.length( ) > 0 ?
					 new StringBuffer( " AND A.BODEGA = " ).append( gui.idBodega ).toString( ) : " " );
		  //Solo los detalles con diferencia
		  searchCriteria.append(" AND A.ESTADO = 'DIF' ");
		  
		  if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
		      sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_DetalleEncabezadoInventario();
		      
		      log.debug( new StringBuffer( "SQL DEL DETALLE INGRESO CANTIDADES SELECT : " ).append( sql ).append("*").toString( ) );
		      inicializarDetallesCA( searchCriteria.toString( ) , jTDetalleEncabezadoInventario);
		    } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
		        sql = new StringBuffer( String.valueOf( dlloConsEncabezadoInventario.getSQL_CONSULTA_DetalleEncabezadoInventario( ) ) )
		        .append( " AND A.USRINGRESA = '" ).append(VentanaLogueo.usuario).append("'" ).toString();
		        inicializarDetallesCA( searchCriteria.toString( ) , jTDetalleEncabezadoInventario);
		    } else {
		        sql = new StringBuffer( String.valueOf( dlloConsEncabezadoInventario.getSQL_CONSULTA_DetalleEncabezadoInventario() ) )
		        .append( " AND A.NUMEROINVENTARIO = -10" ).toString();
		         inicializarDetallesCA( searchCriteria.toString( ) , jTDetalleEncabezadoInventario);
    			JOptionPane.showMessageDialog( gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
		    }	
	}
	public String getCausales() { return dlloConsEncabezadoInventario.getSQL_CONSULTA_Causales(); }

	/**
	 * Saves the edited real quantity, cause and observations of one detail row. It returns 1 when
	 * permission is refused or the database throws; on 0 it clears the detail form and reloads the
	 * DIF rows through selectDCA.
	 */
	public int updateDetalleInvetario(IntapTable table) {
		 int i=0;
	        try { 
	        	if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
	        	   dlloConsEncabezadoInventario.editarDetalleInvetario(getIngresarCantidadesCriteriaTO());
	        	} else {
	        		i=1;
	        		JOptionPane.showMessageDialog( gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
	        	}
	         } catch(SQLException e){	        	
	        	  JOptionPane.showMessageDialog( gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE );		 
	        	  e.printStackTrace();
	        	  i=1;
	         }
	         if (i==0) {
	        	 clearFieldsD();
	        	 selectDCA(gui.getJTDetalleEncabezadoInventario());
	         }
	        return i;
	    }
	
	/**
	 * Collects the detail edit from the form: the inventory number from the detail label, the
	 * warehouse and article ids held by the window, and the typed cause, observations and real
	 * quantity.
	 */
	public IngresarCantidadesCriteriaTO getIngresarCantidadesCriteriaTO() {
		IngresarCantidadesCriteriaTO datosTO = new IngresarCantidadesCriteriaTO();
		datosTO.setNumeroInventario( gui.jLabelDIdNumeroInventario.getText());
		datosTO.setIdBodega( gui.idBodega );
		datosTO.setIdArticulo( gui.idArticulo );
		datosTO.setIdCausal( gui.jTFCausal.getText() );
		datosTO.setObservaciones( gui.jTFObservaciones.getText() );
		datosTO.setCantidadReal( gui.getJTFCantidadReal().getText() );
		return datosTO;
	}

	/**
	 * Doubles each single quote so the text can sit inside a quoted SQL literal; for example, it's
	 * becomes it''s. Null gives an empty string.
	 */
	private static String literalSQL(String texto) {
		return texto == null ? "" : texto.replace("'", "''");
	}

	/**
	 * Returns the trimmed text when BigDecimal accepts it and the word NULL otherwise. For
	 * example, ' 12 ' gives 12, '12a' gives NULL, and spaces only trim to an empty string, which
	 * BigDecimal rejects, so they also give NULL. In SQL a condition such as = NULL matches no
	 * row.
	 */
	private static String numeroSQL(String texto) {
		String valor = texto == null ? "" : texto.trim();
		try {
			new BigDecimal(valor);
			return valor;
		} catch (NumberFormatException e) {
			return "NULL";
		}
	}

}
