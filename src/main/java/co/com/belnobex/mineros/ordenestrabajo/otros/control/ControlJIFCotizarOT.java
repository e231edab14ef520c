/*
 * Drives a Swing internal frame that looks up finished work orders (OTs) and prints a quotation
 * report for one of them. The constructor builds the database connection, a ControlOT and two
 * paged table models when JIFCotizarOT.cont is 0, and caches itself in
 * VentanaPrincipal.cacheVentanas. When cont is non-zero it copies all of that state from the
 * cached controller instead. The usual flow is: select(IntapTable) fills the top table from the
 * type, state and inventory filters. upRow then takes an article from that table, locks the
 * filters and lists its OTs in the detail table. upRowDetalle loads the chosen OT's liquidation
 * values into gui.id and the value fields and enables printing, and imprimir reads them to build
 * the report on a worker thread.
 */
package co.com.belnobex.mineros.ordenestrabajo.otros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.LiquidarOTTO;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.control.ControlJIFLiquidarOT;
import co.com.belnobex.mineros.ordenestrabajo.otros.DlloConsCotizarOT;
import co.com.belnobex.mineros.ordenestrabajo.otros.gui.JIFCotizarOT;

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

/**
 * A second construction while the frame is open reuses the connection, models and frame of the
 * cached instance rather than opening new ones, so every instance sees the same tables and gui.
 */
public class ControlJIFCotizarOT implements DefaultControlForJIF
{
	
	    /**
	     * Both sorters wrap the table models below and are handed to the JIFCotizarOT constructor,
	     * so the frame's tables display these models.
	     */
	    private TableSorter sorterInformacionBasica = null;
	    private TableSorter sorterDetalleValorOT = null;
	    private String currentDirectory = System.getProperty("user.dir");
			
		/**
		 * Paged models (50 rows per page) bound to conGui; tmInformacionBasica feeds the top
		 * search table and tmDetalleValorOT the list of OTs for the selected article.
		 */
		private ScrollableTableModelWithArrayList tmInformacionBasica;		
	    private ScrollableTableModelWithArrayList tmDetalleValorOT;
	    /**
	     * Holds the most recent query text; nuevo, consultarOTs and select each overwrite it
	     * before reloading a table.
	     */
	    private String sql;
	    private String sql2;
	    
	    DlloConsCotizarOT dlloConsCotizarOT = null;
	    JIFCotizarOT gui;
	    public ControlOT controlOT = null;
	    public ControlJIFLiquidarOT controlLiquidar = null;

	    /**
	     * Opened once in the constructor and shared by both table models, ControlOT and the report
	     * loader; if opening throws, it stays null.
	     */
	    public Connection conGui;

	    /**
	     * Option code taken from VentanaPrincipal.opcionEjecutada[7]; it is the key passed to
	     * permisos.validateSelect before any search runs.
	     */
	    private String id;
	    
	    static Logger log = Logger.getLogger(ControlJIFCotizarOT.class);
	    

	    public ControlJIFCotizarOT()
	    {   	
	    	VentanaPrincipal.mostrarUsrFecha();
	        // A value of 0 builds all state from scratch; any other value takes the reuse branch,
	        // and pintaVentana makes the same distinction.
	        if(JIFCotizarOT.cont==0){
	        	dlloConsCotizarOT = DlloConsCotizarOT.getInstance();

	        	id = VentanaPrincipal.opcionEjecutada[7];
	                    		        			           
	            try {
	            	// A SQLException is only printed, so construction continues and the models
	            	// below receive whatever conGui holds.
	            	conGui = dlloConsCotizarOT.getDsppal().dbAS.openConGui();	                	                
			             
	        	} catch (SQLException e) {	        		
					e.printStackTrace();
				}

	        	controlOT = new ControlOT(conGui,dlloConsCotizarOT.ds);
	                                  	
	        	// The top table opens with the " AND OTR.ID = -10" filter, which is the same query
	        	// used when the user lacks select permission.
	        	sql = new StringBuffer(dlloConsCotizarOT.getSQL_CONSULTA()).append(" AND OTR.ID = -10").toString();            	
	        	tmInformacionBasica = new ScrollableTableModelWithArrayList(conGui, sql);
	        	tmInformacionBasica.setTamanoPage(50);
	        	sorterInformacionBasica = new TableSorter(tmInformacionBasica);

	        	// The detail base query takes a value appended straight after it, in the same spot
	        	// where consultarOTs appends the OT type id.
	        	sql = new StringBuffer(dlloConsCotizarOT.getSQL_CONSULTA_DETALLE()).append(" -10").toString();            	
	        	tmDetalleValorOT = new ScrollableTableModelWithArrayList(conGui, sql);
	        	tmDetalleValorOT.setTamanoPage(50);
	        	sorterDetalleValorOT = new TableSorter(tmDetalleValorOT);        	

	        	// Registered under the class name so the reuse branch of a later construction can
	        	// find this instance.
	        	VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);          	

	        }else{
	        	
	        	// Window already open: reuse the state of the cached controller
	        	ControlJIFCotizarOT ctrl = (ControlJIFCotizarOT)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
	        	if (ctrl!=null)
	        	{
	        		dlloConsCotizarOT=ctrl.dlloConsCotizarOT;
		        	controlOT=ctrl.controlOT;
		        	sql=ctrl.sql;
		        	sql2=ctrl.sql2;
		        	tmInformacionBasica=ctrl.tmInformacionBasica;
		        	tmDetalleValorOT=ctrl.tmDetalleValorOT;
		        	conGui=ctrl.conGui;
		        	id=ctrl.id;
		        	gui=ctrl.gui;
		        	sorterInformacionBasica=ctrl.sorterInformacionBasica;
		        	sorterDetalleValorOT=ctrl.sorterDetalleValorOT;
		        	currentDirectory = ctrl.currentDirectory;
	        	}
	        	            	        	            	
	        }   	        
	        // In the reuse branch this relies on gui having been copied from the cached
	        // controller, because pintaVentana then only calls gui.rePintar().
	        pintaVentana();
	    }
	    
	    
	    /**
	     * Resets the form for a new search: printing is disabled because gui.id is cleared, and
	     * the filters locked by upRow are re-enabled. Both tables are then reloaded with an id
	     * filter of -1.
	     */
	    public void nuevo()
	    {
	    	VentanaPrincipal.jBImprimir.setEnabled(false);
	    	restoreFields(true);
	    	clearFields();
	    	clearFieldsDetalle();

	        sql = new StringBuffer(dlloConsCotizarOT.getSQL_CONSULTA()).append(" AND OTR.ID = -1 ").toString();            	
	        repaintTable(sql,gui.jTInformacionBasica);

	        // Unlike the top query, "-1" is appended with no leading space or AND, because the
	        // detail query ends where a bare value is expected.
	        sql = new StringBuffer(dlloConsCotizarOT.getSQL_CONSULTA_DETALLE()).append("-1").toString();            	
	        repaintTableDetalle(sql,gui.jTDetalleValorOT);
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
	    
	    
	    public void pintaVentana()
	    {
	        if(JIFCotizarOT.cont==0){
	        	        			
	        	gui = new JIFCotizarOT(sorterInformacionBasica,sorterDetalleValorOT,this);
	    		VentanaPrincipal.mostrar(false,gui);   	        	        	
	        }else{	        	
	        	gui.rePintar();	        	        	
	        }
	    }
	    
	    
	    /**
	     * False locks the type, inventory, article and state filters after an article is picked in
	     * upRow; true reopens them for a fresh search.
	     */
	    public void restoreFields(boolean opcion)
	    {
	    	gui.jCBTipoOT.setEnabled(opcion);
	    	gui.jCBPerteneceInventario.setEnabled(opcion);
	    	gui.jTFArticulo.setEditable(opcion);
	    	gui.jBCodigoArticuloPopup.setEnabled(opcion);
	    	gui.jCBEstadoOT.setEnabled(opcion);
	    }
	    
	    
	    public void clearFields()
	    {
	    	// Type index -1 leaves nothing selected, which select() rejects. Index 0 of the
	    	// inventory combo is also rejected by select(), and index 0 of the state combo makes
	    	// the searches accept any of TER, LIQ or ENT.
	    	gui.jCBTipoOT.setSelectedIndex(-1);
	    	gui.jCBPerteneceInventario.setSelectedIndex(0);
	    	gui.jCBEstadoOT.setSelectedIndex(0);	    	
	    }
	
	    
	    public void clearFieldsDetalle()
	    { 	    	  
	    	// An empty gui.id makes validarCotizacion refuse to print until upRowDetalle selects
	    	// an OT again.
	    	gui.id = "";
	    	gui.jTFNumeroOT.setText("");
	    	gui.jTFValorTotal.setText("");	    	
	    	gui.jTFValorHoras.setText("");
	    	gui.jTFValorHorasAdm.setText("");
	    	gui.jTFValorHorasAdmRep.setText("");
	    	gui.jTFValorGastoInd.setText("");
	    	gui.jTFValorConsumos.setText("");
	    	gui.jTFValorIncentivos.setText("");
	    	gui.jTFValorHorasRep.setText("");
	    	gui.jTFValorHorasAdmRep.setText("");
	    	gui.jTFValorGastosIndRep.setText("");
	    	gui.jTFValorConsumosRep.setText("");
	    	gui.jTFValorIncentivosRep.setText("");
	    	gui.jTFValorAjusteAum.setText("");
	    	gui.jTFValorAjusteDis.setText("");
	    }    
	    
	  
	    public String getId()
	    {
	        return id;
	    }
	   
	    
	    /**
	     * insertarRenovarDatos reloads the model with the given query, and
	     * fireTableRowsInserted(0, 0) notifies the sorter and view that the data changed.
	     */
	    public void repaintTable(String ConsultaSql,JTable table)
	    {
	    	tmInformacionBasica.insertarRenovarDatos(ConsultaSql);
	    	tmInformacionBasica.fireTableRowsInserted( 0, 0 );
	        table.repaint();
	    }	    
	   
	    
	    public void repaintTableDetalle(String ConsultaSql,JTable table)
	    {
	    	   	
	    	tmDetalleValorOT.insertarRenovarDatos(ConsultaSql);
	    	tmDetalleValorOT.fireTableRowsInserted( 0, 0 );
	        table.repaint();
	    }	     
	    
	    
	    /**
	     * Copies the article code, hidden article id and description from the selected row by
	     * column name, so the top query must expose CODIGO, IDARTICULO and DESCRIPCIÓN. It then
	     * locks the filters and lists that article's OTs for the selected OT type.
	     */
	    public void upRow(IntapTable table)
	    {
	    			    	
	    	int fila=table.getSelectedRow();
	        
	        // getSelectedRow returns -1 with no selection, which fails this check and leaves the
	        // form untouched.
	        if((fila>=0)&&(fila<table.getRowCount()))
	        {	        			        	
	        	gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"CODIGO").toString().trim());
	        	gui.jTFCodigoArticulo.setIdValue(table.getValueByColName(fila,"IDARTICULO").toString().trim());
	            gui.jTFArticulo.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
	            
	            restoreFields(false);	            
	            VentanaPrincipal.jBImprimir.setEnabled(false);
	            clearFieldsDetalle();
	            consultarOTs(gui.jCBTipoOT.getSelectedItemHiddenData(0),gui.jTInformacionBasica);	                        
	        	                                                 
	        } 
	    }
	    
	    
	    /**
	     * Builds the extra WHERE clauses for the detail table. Example: state index 0, inventory
	     * "S" and an article with id value 123 append " AND OTR.ESTADO IN ('TER', 'LIQ', 'ENT')
	     * AND OTR.IDARTICULO = 123" after the base query plus idTipoOT.
	     */
	    private void consultarOTs(String idTipoOT,IntapTable table)
	    {	    	
	    	StringBuffer searchCriteria = new StringBuffer("");
	    	
	        // A specific state filters on its text; index 0 falls back to the three states TER,
	        // LIQ and ENT.
	        searchCriteria.append(gui.jCBEstadoOT.getSelectedIndex()>0?new StringBuffer(" AND OTR.ESTADO = '").append(gui.jCBEstadoOT.getSelectedItem().toString()).append("' ").toString():" AND OTR.ESTADO IN ('TER', 'LIQ', 'ENT') ");

	        // The article filter is used only when a code is present: "S" matches OTR.IDARTICULO,
	        // "N" matches OTR.IDARTICULOTRABAJOPORTOT, and any other inventory choice adds
	        // nothing.
	        searchCriteria.append( (gui.jTFCodigoArticulo.getText().length()>0)&&(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S"))?new StringBuffer(" AND OTR.IDARTICULO = ").append(gui.jTFCodigoArticulo.getIdValueString()).toString():
												   ((gui.jTFCodigoArticulo.getText().length()>0)&&(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N"))?new StringBuffer(" AND OTR.IDARTICULOTRABAJOPORTOT = ").append(gui.jTFCodigoArticulo.getIdValueString()).toString():""));
														  
	        // The "''" inventory choice filters by description instead; single quotes are doubled
	        // so typed text stays inside the SQL literal, e.g. O'Ring becomes LIKE '%O''Ring%'.
	        searchCriteria.append(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''")?new StringBuffer(" AND TRIM(OTR.DESCRIPCION) LIKE '%").append(gui.jTFArticulo.getText().replace("'", "''")).append("%'").toString():"");
			    	
			   
	        if(VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
	        {  
	        	// The sql field keeps only the base query plus the type id; the search criteria
	        	// are appended just for this reload.
	        	this.sql = new StringBuffer(dlloConsCotizarOT.getSQL_CONSULTA_DETALLE()).append(idTipoOT).toString();
		    	repaintTableDetalle(new StringBuffer(sql).append((searchCriteria.length()>0)?searchCriteria.toString():"").toString(),table);	    	
		  
	        }else{
	        	
	        	// Without permission the detail table is reset to the -10 query and a warning is
	        	// shown instead of the results.
	        	this.sql = new StringBuffer(dlloConsCotizarOT.getSQL_CONSULTA_DETALLE()).append(" -10").toString();
			    repaintTableDetalle(sql,table);
			    JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);        		
	        }		   
	        

	    }
	    
	    	  
	    /**
	     * gui.panelActual 0 pages the top table; any other value pages the detail table. nextPage
	     * follows the same rule.
	     */
	    public void previousPage()
	    {
	    	if(gui.panelActual==0)
	    		tmInformacionBasica.previousPage();
	    	else
	    		tmDetalleValorOT.previousPage();
	    }
	    
	    
	    public void nextPage()
	    {   
	    	if(gui.panelActual==0)
	    		tmInformacionBasica.nextPage();
	    	else
	    		tmDetalleValorOT.nextPage();   	
	    }
	    

	    /**
	     * Searches the top table only when an OT type and a non-default inventory option are
	     * chosen; otherwise it shows a warning and runs no query.
	     */
	    public void select(IntapTable table)
	    {
	    
	    	if(gui.jCBTipoOT.getSelectedIndex()!=-1)
	    	{
	    		if(gui.jCBPerteneceInventario.getSelectedIndex()!=0)
	    		{	    	       	
			    	StringBuffer searchCriteria = new StringBuffer("");
			    	
			    	// The type filter uses hidden data column 0 of the selected type item as
			    	// TOT.ID.
			    	searchCriteria.append(new StringBuffer(" AND TOT.ID = ").append(gui.jCBTipoOT.getSelectedItemHiddenData(0)).toString());

			        searchCriteria.append(gui.jCBEstadoOT.getSelectedIndex()>0?new StringBuffer(" AND OTR.ESTADO = '").append(gui.jCBEstadoOT.getSelectedItem().toString()).append("' ").toString():" AND OTR.ESTADO IN ('TER', 'LIQ', 'ENT') ");

			        // "S" and "N" filter PERTENECEAINVENTARIO by that letter, "''" matches a
			        // single blank ' ', and any other item adds no inventory clause.
			        searchCriteria.append(!gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S")&&!gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")?
			        							((gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''"))?" AND OTR.PERTENECEAINVENTARIO = ' '":""):new StringBuffer(" AND OTR.PERTENECEAINVENTARIO = '").append(gui.jCBPerteneceInventario.getSelectedItem().toString()).append("'").toString());
					       
			        // Same article rule as in consultarOTs: it is applied only with a code typed,
			        // and the column depends on "S" or "N".
			        searchCriteria.append( (gui.jTFCodigoArticulo.getText().length()>0)&&(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S"))?new StringBuffer(" AND OTR.IDARTICULO = ").append(gui.jTFCodigoArticulo.getIdValue()).toString():
														   ((gui.jTFCodigoArticulo.getText().length()>0)&&(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N"))?new StringBuffer(" AND OTR.IDARTICULOTRABAJOPORTOT = ").append(gui.jTFCodigoArticulo.getIdValue()).toString():""));
																  
			        searchCriteria.append(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''")?new StringBuffer(" AND TRIM(OTR.DESCRIPCION) LIKE '%").append(gui.jTFArticulo.getText().replace("'", "''")).append("%'").toString():"");

			        										   
			        if(VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
			        {  
			        	// Here sql holds just the base query; the criteria built above are
			        	// appended only in the repaintTable call.
			        	sql =  dlloConsCotizarOT.getSQL_CONSULTA();
			        	repaintTable(new StringBuffer(sql).append((searchCriteria.length()>0)?searchCriteria.toString():"").toString(),table);
			        }else{
			        	sql = new StringBuffer(dlloConsCotizarOT.getSQL_CONSULTA()).append(" AND OTR.ID = -10").toString();        	
					    repaintTable(sql,table);
					    JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);        		
			        }		   
			    	
	    		}else{
		    	 	JOptionPane.showMessageDialog(gui,"Debe seleccionar sí pertenece a inventario",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
	    		}
	    	}else{
	    	 	JOptionPane.showMessageDialog(gui,"Debe seleccionar el Tipo de OT",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
	    	}	       
	    }

	    
		public void upRow(JTable table)
		{

		}
		

		public void informOperationToAdmin(String msg)
		{
			
		}
	    
		
	    /**
	     * Runs llamarInforme on a separate thread under a progress dialog; the finally block
	     * closes the dialog even if report generation throws.
	     */
	    public void imprimir()
	    {
	    	if(validarCotizacion())
	    	{
	    		final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
	    		Thread thread = new Thread(new Runnable() 
	    		{	    		
	    			public void run()
	    			{	    				
	    				try
	    				{
	    					barra.setTitle("GENERANDO COTIZACIÓN");
	    					llamarInforme();
	    				}finally{
	    					barra.cerrar();
	    				}
	    			}	    						
	    		});
	    		
	    		barra.mostrar(thread);
	    	}
	    }
	    
	    
		/**
		 * Returns true only when gui.id holds an OT number, which upRowDetalle sets and
		 * clearFieldsDetalle empties.
		 */
		private boolean validarCotizacion()
		{
			boolean ok = false;
			
			if(gui.id!=null && gui.id.length()>0)
				ok = true;
			else
				JOptionPane.showMessageDialog(gui,"Debe seleccionar una Orden de Trabajo.",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
			
			return ok;
		}
	    
		
		/**
		 * Gathers company data and extra concept codes through controlOT.dlloOT and builds the
		 * report parameters. It then opens the InfCotizarOT report on conGui and shows its viewer
		 * in the main window.
		 */
		protected void llamarInforme()
		{
			CargaInformes carg = null;
			String ruta = "";
			
			String extras = " AND IDCONCEPTO IN (";
			String noExtras = " AND IDCONCEPTO NOT IN (";
			
			String [][] parametros = null;
			String [][] conceptoExtras = null;

			Map mapParametros = new HashMap();
			
			ruta = "\\informes\\OTs\\InfCotizarOT";
			
			try
			{
				// A SQLException here is only printed, and the method goes on to read both arrays.
				parametros = controlOT.dlloOT.getParametrosBasicosInforme();
				conceptoExtras = controlOT.dlloOT.getConceptoExtras();
			}catch(SQLException e1){
				e1.printStackTrace();
			}
			
			// Row 0 of conceptoExtras is read as five codes. Codes A to E give " AND IDCONCEPTO IN
			// ('A', 'B', 'C', 'D', 'E') " and the matching NOT IN clause. A blank first code sends
			// both parameters as empty strings.
			if(!conceptoExtras[0][0].toString().trim().equalsIgnoreCase(""))
			{
				
				extras = new StringBuffer(extras).append("'").append(conceptoExtras[0][0].toString()).append("', ").toString();
				extras = new StringBuffer(extras).append("'").append(conceptoExtras[0][1].toString()).append("', ").toString();
				extras = new StringBuffer(extras).append("'").append(conceptoExtras[0][2].toString()).append("', ").toString();
				extras = new StringBuffer(extras).append("'").append(conceptoExtras[0][3].toString()).append("', ").toString();
				extras = new StringBuffer(extras).append("'").append(conceptoExtras[0][4].toString()).append("') ").toString();
				
				noExtras = new StringBuffer(noExtras).append("'").append(conceptoExtras[0][0].toString()).append("', ").toString();
				noExtras = new StringBuffer(noExtras).append("'").append(conceptoExtras[0][1].toString()).append("', ").toString();
				noExtras = new StringBuffer(noExtras).append("'").append(conceptoExtras[0][2].toString()).append("', ").toString();
				noExtras = new StringBuffer(noExtras).append("'").append(conceptoExtras[0][3].toString()).append("', ").toString();
				noExtras = new StringBuffer(noExtras).append("'").append(conceptoExtras[0][4].toString()).append("') ").toString();
	
			}else{
				
				extras = "";
				noExtras = "";
			}		
			
			// The logo is loaded from the classpath and passed as a URL string.
			mapParametros.put("rutaImagen", this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
			// Columns 0 to 6 of the first parameter row supply, in that order, the company header
			// fields printed on the quotation.
			mapParametros.put("EMPRESA", parametros[0][0]);
			mapParametros.put("NIT", parametros[0][1]);				
			mapParametros.put("DIRECCION", parametros[0][2]);
			mapParametros.put("TELEFONO", parametros[0][3]);
			mapParametros.put("FAX", parametros[0][4]);
			mapParametros.put("PAGINAWEB", parametros[0][5]);
			mapParametros.put("EMAIL", parametros[0][6]);
	
			// The b* parameters carry the physical table names that DesarrolloConsultas.tablas
			// maps from each logical table key, so the report queries resolve to the configured
			// tables.
			mapParametros.put("bOTR", DesarrolloConsultas.tablas.get("GEPFORDENT"));
			mapParametros.put("bSOT", DesarrolloConsultas.tablas.get("GEPFENCSOT"));
			mapParametros.put("bPRI", DesarrolloConsultas.tablas.get("GEPFTPRIOR"));
			mapParametros.put("bART", DesarrolloConsultas.tablas.get("INPFARTICU"));
			mapParametros.put("bTTO", DesarrolloConsultas.tablas.get("GEPFTRATOT"));
			mapParametros.put("bUMD", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
			mapParametros.put("bTER", DesarrolloConsultas.tablas.get("INPFIGETER"));
			mapParametros.put("bCDC", DesarrolloConsultas.tablas.get("COPFCENCOS"));
			mapParametros.put("bPRY", DesarrolloConsultas.tablas.get("COPFPROYEC"));
			
			mapParametros.put("bDHO", DesarrolloConsultas.tablas.get("GEPFDHOPER"));
			mapParametros.put("bDCN", DesarrolloConsultas.tablas.get("GEPFDCONSU"));
			mapParametros.put("bINC", DesarrolloConsultas.tablas.get("GEPFDINCEN"));
			mapParametros.put("bDEA", DesarrolloConsultas.tablas.get("GEPFDARENT"));
			mapParametros.put("bAJU", DesarrolloConsultas.tablas.get("GEPFAJUGIN"));
			
			mapParametros.put("bPER", DesarrolloConsultas.tablas.get("MPERSO00"));
			
			mapParametros.put("bCON", DesarrolloConsultas.tablas.get("MCONCE01"));				

			// Subreports are looked up in the informes\OTs folder under the working directory, the
			// same folder as ruta.
			mapParametros.put("rutaSubReporte", new StringBuffer(System.getProperty("user.dir")).append("\\informes\\OTs\\").toString());
	
			mapParametros.put("OT", gui.jTFNumeroOT.getText().toString());						
			mapParametros.put("TIPOOT", gui.jCBTipoOT.getSelectedItem().toString());
			// The label reads "Trabajo por Tipo OT" for inventory "N" and "Código del Artículo"
			// for any other choice.
			mapParametros.put("TIPOARTICULO", gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")?"Trabajo por Tipo OT":"Código del Artículo");
			mapParametros.put("USRREVISA", VentanaLogueo.usuario);
			mapParametros.put("EXTRAS",extras);
			mapParametros.put("NOEXTRAS",noExtras);
			
			carg = new CargaInformes(ruta,mapParametros,conGui,VentanaPrincipal.vtp,VentanaPrincipal.ntf);
			VentanaPrincipal.mostrar(false,carg.getVisorInformes());
			
			log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - La Cotización se generó satisfactoriamente").toString());
			mapParametros.clear();
		}


		/**
		 * Fills the value fields from the selected OT's liquidation data and syncs the state combo
		 * through OTDescriptor.getItem. gui.id is set before beanLiquidarTO runs, so when it
		 * returns null the OT stays selected but printing is not enabled here.
		 */
		public void upRowDetalle(IntapTable table)
		{	
			
	    	int fila=table.getSelectedRow();	    		    		       
	    	if((fila>=0)&&(fila<table.getRowCount()))
	        {	        			        	
	    		String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
	    		// The OT number read from the "NÚMERO OT" column is both the key passed to
	    		// beanLiquidarTO and the value shown in jTFNumeroOT.
	    		String idOT = table.getValueByColName(fila,"NÚMERO OT").toString().trim();
	    		
	    		gui.id = idOT;
	    		gui.jCBEstadoOT.setSelectedItem(OTDescriptor.getItem(estado));	    		
				LiquidarOTTO datos = controlOT.beanLiquidarTO(idOT); 	    			    		
				// Sin datos de liquidación (el error ya se mostró) no se llenan los valores
				if(datos == null)
					return;
					    		
	    		gui.jTFNumeroOT.setText(idOT);
	    		
	    		gui.jTFValorTotal.setText(datos.getValorot());
	    		gui.jTFValorHoras.setText(datos.getHorastrabajadas());
	    		gui.jTFValorHorasAdm.setText(datos.getHorasadministrativas());
	    		gui.jTFValorGastoInd.setText(datos.getGastosindirectos());
	    		gui.jTFValorConsumos.setText(datos.getArticulos());
	    		gui.jTFValorIncentivos.setText(datos.getIncentivos());

	    		gui.jTFValorHorasRep.setText(datos.getHorastrabajadasrep());
	    		gui.jTFValorHorasAdmRep.setText(datos.getHorasadministrativasrep());
	    		gui.jTFValorGastosIndRep.setText(datos.getGastosindirectosrep());
	    		gui.jTFValorConsumosRep.setText(datos.getArticulosrep());
	    		gui.jTFValorIncentivosRep.setText(datos.getIncentivosrep());
	    		
	    		gui.jTFValorAjusteAum.setText(datos.getValajustegiaum());
	    		gui.jTFValorAjusteDis.setText(datos.getValajustegidis());
	    		
	    		// Printing is enabled only after every value field has been filled from the
	    		// liquidation data.
	    		VentanaPrincipal.jBImprimir.setEnabled(true);

			}
		}

		
}
