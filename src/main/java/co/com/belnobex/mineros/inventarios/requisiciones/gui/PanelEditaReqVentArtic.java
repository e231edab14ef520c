/*
 * Edits one sales-by-article requisition inside a popup dialog. Header fields (sale type, buyer,
 * cash or credit, observations) sit above an items table, and the table loads page by page from a
 * query the inner controller builds from the user's select permissions. The constructor sets the
 * requisition number and sale type before it creates the controller, which opens a connection and
 * table model. It then calls initialize, because the table, the buyer verifier and the state panel
 * all read from the controller. Toolbar actions and table clicks go through the controller, which
 * reads and writes this panel's public item fields. Saving validates the header and article
 * panels, then updates or creates the requisition and adds or edits one item; removeNotify closes
 * the connection.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVentArtic;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

public class PanelEditaReqVentArtic extends IntapPopupPanel {	
	/**
	 * Percentage read from the parameter named by porcAumento when the first constructor runs;
	 * nuevo() puts it back into the percent field after each save.
	 */
	private String porcAumentoInicial;
	/**
	 * Parameter key for the default percentage: starts as "AUMENTOEMPRESA" and the constructor
	 * changes it to "AUMENTOTERCERO" for sale type "T" or "AUMENTOEMPLEADO" for "E".
	 */
	private String porcAumento;
	
	/**
	 * Id of the article being edited, set by a table row click, the article lookup button or
	 * cleared by nuevo(); insert passes it to the article check and to the item write.
	 */
	public String idArticulo;
	/**
	 * State given by the caller; delete() checks this stored value, while insert() reads the
	 * current state from the database into a local variable of the same name.
	 */
	public String estadoReq;
	
	protected IntapPopupDialog cdpadre;
	
	private JIFReqVentArtic padre;	
	/**
	 * Holds the panel built by the most recent getInstance call; each call replaces it.
	 */
	private static PanelEditaReqVentArtic panelRequisiciones = null;
	/**
	 * Static map replaced by a new empty map every time a panel is constructed, so all instances
	 * share the last one.
	 */
	private static HashMap registro = null;
	private ControlJIFNvaRequVentartic controlador = null;
	private TableSorter sorter = null;
	/**
	 * Static, so every instance shares one id and each constructor's setId overwrites it; the
	 * controller keeps its own copy passed at construction.
	 */
	private static String id;
	 
	/**
	 * Item being edited: item is empty for a new line (after nuevo) and holds the row's item
	 * number after a row click, which decides in insert between adding and editing.
	 */
	public String codProducto = "";
	public String desProducto = "";
	public String idCtacontable = "";
	public String ctaContable = "";
	public String tipoPlanCta = "";
	/**
	 * Empty until a requisition exists; insert creates a new requisition when this is blank and
	 * stores the returned number here.
	 */
	public String numRequi = "";
	/**
	 * Sale type code: "T" and "E" select their own percentage parameter, description and account
	 * plan, any other value is treated as the company case.
	 */
	public String tipoVta = "";
	public String tipoVtaDesc = "";
	public String item = "";
	public String unidadMedida = "";
	/**
	 * Static status reset to 0 by getInstance and read through getExitoso.
	 */
	private static int exitoso = 0;
	private Logger logs = Logger.getLogger (PanelEditaReqVentArtic.class);
	
	private IntapComboBox jCBDebCred = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFIdCompr = null;
	public IntapTextfield jTFTipVta = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Set only by the three-argument constructor.
	 */
	public int tipo = 0;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	private JButton jButton3 = null;
	private JLabel jLabel5 = null;
	private MinerosValorTextfield jTFPorcAument = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private JLabel jLabel8 = null;
	IntapTextfield jTFNomComprador = null;
	private JLabel jLabel9 = null;
	/**
	 * Hidden field holding the selected article id, filled by the article lookup and by the code
	 * field's input verifier.
	 */
	public IntapTextfield jTFIdProducto = null;
	
	private JPanel jPArticulo = null;
	/**
	 * State-change panel built with numRequi, so it only shows the requisition's number if
	 * numRequi is set before initialize runs.
	 */
	private PanelCambiaEstado jPanel3 = null;
	private IntapTextfield jTFCuentaCon = null;
	private JButton jButton = null;
	private JLabel jLabel4 = null;

	/**
	 * Toolbar controller for the panel: it owns the GUI connection, the paged table model and its
	 * sorter, and it shares state with the outer panel by reading and writing its item fields
	 * directly.
	 */
	private class ControlJIFNvaRequVentartic 
		implements DefaultControlForJIF{
		private TableSorter sorter;
		private ScrollableTableModelWithArrayList tm;
		
		private Connection conGui;
		private String id;
		private String sql;
		
		public DlloConsReqVentArtic dcRequ = null;
		
		/**
		 * Builds the first query with the same three permission levels as sqlItems, except the
		 * no-permission case; numRequi must already hold the requisition number here, which the
		 * first outer constructor ensures by assigning it before creating the controller.
		 */
		public ControlJIFNvaRequVentartic(String id){					
			
			dcRequ = DlloConsReqVentArtic.getInstance();
			this.id = id;
		  	
			// A failed connection is only printed; construction goes on and conGui stays null.
			try{
		  		conGui = dcRequ.ds.dbAS.openConGui();
		  	}catch(SQLException e){
		  		e.printStackTrace();
		  	}
		  		
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
		   		// Global select permission: every item of the requisition, shown 50 rows per page.
		   		sql = dcRequ.getSQL_REQCCARTIC()+ " AND RQD.NUMREQUESICION = "+numRequi+" ";
		   		tm = new ScrollableTableModelWithArrayList(conGui, sql);
		    	tm.setTamanoPage(50);
		    	sorter = new TableSorter(tm); 
		   	}else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
		  		// Owner-only permission: the same requisition, restricted to rows entered by the
		  		// logged-in user.
		  		sql = dcRequ.getSQL_REQCCARTIC()+ " AND RQD.USRINGRESA = '"+VentanaLogueo.usuario+"' AND " +
		  			"RQD.NUMREQUESICION = "+numRequi+" ";
		  		tm = new ScrollableTableModelWithArrayList(conGui, sql);
		    	tm.setTamanoPage(50);
		    	sorter = new TableSorter(tm);
		   	}else{
		  		// Without either permission the query filters on ITEM = -10 and, unlike sqlItems,
		  		// carries no requisition filter.
		  		sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.ITEM = -10";
		    	tm = new ScrollableTableModelWithArrayList(conGui, sql);
		    	tm.setTamanoPage(50);
		    	sorter = new TableSorter(tm);
		   	}

		}
		
		
		/**
		 * Clears the item-level fields and the article widgets so the next save adds a new item;
		 * the header fields and numRequi are left as they are.
		 */
		public void nuevo() {
			codProducto = "";
			desProducto = "";
			idCtacontable = "";
			ctaContable = "";
			tipoPlanCta = "";
			item = "";
			unidadMedida = "";
			idArticulo = "";
			jTFCodprd.setText("");
			jTFPorcAument.setText(porcAumentoInicial);
			jTFCantidad.setValue(null);
			jLBDescProducto.setText(desProducto);
			jTFCuentaCon.setText("");
		}
		
		
		/**
		 * Rebuilds the query on each call, so a requisition number just assigned by insert is
		 * picked up when the table reloads.
		 */
		public void select() {
	  		sql = sqlItems();
	  		repaintTable(sql, jTRegistros);
		}
		
		/**
		 * Does the same as select: rebuilds the permission query and reloads the table.
		 */
		public void selectAll() {
			String sqlAux = ""; 
			sql = sqlItems();
			repaintTable(sql, jTRegistros);
		}
		
		/**
		 * Arma la consulta de los items de la requisición según los permisos del usuario.
		 * @return String
		 */
		private String sqlItems() {
			// Example: numRequi "15" gives " AND RQD.NUMREQUESICION = 15 "; an owner-only user
			// also gets the USRINGRESA filter, and a user with neither permission gets ITEM = -10
			// on top of the requisition filter.
			String filtro = " AND RQD.NUMREQUESICION = " + numRequi + " ";
			if (!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				filtro += VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) ? " AND RQD.USRINGRESA = '" + VentanaLogueo.usuario + "'" : " AND RQD.ITEM = -10";
			}
			return dcRequ.getSQL_REQCCARTIC() + filtro;
		}
		
		/**
		 * Saves the header and one item and returns 0, or 1 when a database step fails, the
		 * quantity is not positive or the article is not found. A requisition not in state "DIL"
		 * only shows a warning and also returns 0. On success it clears the item fields and
		 * reloads the table.
		 */
		public int insert() {
			int estado = 0;
			// "CAN" stays as the state if the lookup throws, which sends the save to the state
			// warning branch.
			String estadoReq = "CAN";
			try{
				estadoReq = DlloConsReqCentCostos.getInstance().getEstadoRequisicion(numRequi);
			}catch(SQLException estadoEx){
				estadoEx.printStackTrace();
			}
		
			// The state comes from the database, not from the estadoReq field given to the
			// constructor; any value other than "DIL" ends in the warning that shows the current
			// state.
			boolean continua = estadoReq.equals("DIL");
			
			if(continua){
				// commitEdit copies the typed text into the field's value so getValue below
				// matches what the user sees; a parse failure is printed and the previous value is
				// kept.
				try{
					jTFCantidad.commitEdit();
				}catch(ParseException parseEx){
					parseEx.printStackTrace();
				}
				try{
					jTFPorcAument.commitEdit();
				}catch(ParseException parseEx){
					parseEx.printStackTrace();
				}
				double cantidad = 0.0;
				try{
					// A null value turns into the text "null", which fails to parse and leaves
					// cantidad at 0.0; the check further down then rejects it as "must be greater
					// than 0".
					cantidad =	 Double.parseDouble(jTFCantidad.getValue()+"");
				}catch(Exception numEx){
					numEx.printStackTrace();
				}
				// Default article data when the lookup returns nothing usable: the code twice, the
				// description label and "-1" at index 3; insert sends index 3 and index 2 to the
				// item write.
				String datosArt[] = {jTFCodprd.getText(),jTFCodprd.getText(),jLBDescProducto.getText(),"-1"};		
				String arr[] = (String[])null;
				String pertInvent = "S";
	
				// A null result marks the article as not in inventory and leads to the "does not
				// exist" message. An exception is swallowed, leaving pertInvent "S" and the
				// default data.
				try{
					arr = DlloConsInventHelper.datosValidaArticulo(idArticulo);		
					if(arr != null){
						datosArt = arr;
					}else{
						pertInvent = "N";
					}
				}catch(Exception e){
				}
				
				if(estadoReq.equals("DIL")){
					if(!pertInvent.equalsIgnoreCase("N")){
						if(cantidad > 0.0 ){
			
			 				String sqlEstate = "";
									
			 				// An existing requisition gets its header rewritten with state "DIL"
			 				// and then one item edited or added. A blank number leads to a new
			 				// requisition followed by an item add.
			 				if(numRequi != null && numRequi.trim().length() != 0){
								try{
									dcRequ.editaReqVentArtic(
										numRequi, 
										tipoVta,
										jTFIdCompr.getText(),
										jTFNomComprador.getText(),
										jCBDebCred.getSelectedItem().toString(),
										jTFObservaciones.getText(),
										"DIL");
								}catch(SQLException e){
									// A header failure sets estado to 1 but does not stop the item
									// step below from running.
									JOptionPane.showMessageDialog(null,"Error al tratar de cambiar valores para la requisición "+numRequi);
									logs.error("Error al tratar de cambiar valores para la requisición "+numRequi, e);
									sqlEstate = e.getErrorCode()+"";
									estado = 1;
								}
								
								// A non-empty item comes from a clicked row, so that item is
								// edited; after nuevo the item is empty and a new line is added.
								if((item != null) && (item.trim().length()>0)){
									
									try{
										dcRequ.editaItemReqVentArtic(
											numRequi,
											tipoVta,
											item,
											pertInvent,
											idArticulo,
											datosArt[3],
											jTFPorcAument.getValue()+"",
											jTFCantidad.getValue()+"",
											datosArt[2],
											idCtacontable,
											tipoPlanCta);
									}catch(SQLException editItemEx){
										JOptionPane.showMessageDialog(null,"Error al tratar de editar un item para la requisición "+numRequi);
										logs.error("Error al tratar de editar un item para la requisición "+numRequi, editItemEx);
										sqlEstate = editItemEx.getErrorCode()+"";
										estado = 1;
									}
									
								}else{
									try{
										dcRequ.agrgArtReqVentArtic(
											numRequi,
											tipoVta,
											pertInvent,
											idArticulo,
											datosArt[3],
											jTFPorcAument.getValue()+"",
											jTFCantidad.getValue()+"",
											datosArt[2],
											idCtacontable,
											tipoPlanCta);
									}catch(SQLException ex){
										JOptionPane.showMessageDialog(null, "Error al tratar de crear un item para la requisición "+numRequi);
										logs.error("Error al tratar de crear un item para la requisición "+numRequi, ex);
										sqlEstate = ex.getErrorCode()+"";
										estado = 1;
									}
								
								}
								
							}else{
								
								try{
									// The number returned here replaces numRequi, so the item add,
									// the following select and later deletes target the new
									// requisition; if creation throws, no item is added.
									numRequi = dcRequ.nuevaReqVentArtic(
										tipoVta,
										jTFIdCompr.getText(),
										jTFNomComprador.getText(),
										jCBDebCred.getSelectedItem().toString(),
										jTFObservaciones.getText());
									
									try{								
										dcRequ.agrgArtReqVentArtic(
											numRequi,
											tipoVta,
											pertInvent,
											idArticulo,
											datosArt[3],
											jTFPorcAument.getValue()+"",
											jTFCantidad.getValue()+"",
											datosArt[2],
											idCtacontable,
											tipoPlanCta);
									}catch(SQLException ex){
										JOptionPane.showMessageDialog(null," Error al tratar de crear un item para la requisición "+numRequi);
										logs.error("Error al tratar de crear un item para la requisición "+numRequi, ex);
										sqlEstate = ex.getErrorCode()+"";
										estado = 1;
									}
								}catch(SQLException e){
									JOptionPane.showMessageDialog(null,"Error al tratar de crear una nueva requisición");
									logs.error("Error al tratar de crear una nueva requisicion",e);
									sqlEstate = e.getErrorCode()+"";
									estado = 1;
								}
							}
						
	
							// Each failing step overwrites sqlEstate, so only the last error code
							// counts; code -803 adds a "record already exists" dialog after the
							// generic error message.
							if(sqlEstate.equalsIgnoreCase("-803")){
								JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El registro ya existe por favor verifique sus datos","Registro Duplicado",JOptionPane.ERROR_MESSAGE);
							}
							
						} else{
							JOptionPane.showMessageDialog(null,"El campo cantidad debe contener un valor superior a 0 ","Cantidad no válida",JOptionPane.ERROR_MESSAGE);
							estado = 1;
						}
						
					}else{
						JOptionPane.showMessageDialog(null,"El Artículo ingresado no existe, por favor verifique sus datos ","Artículo no existe",JOptionPane.ERROR_MESSAGE);
						jTFCodprd.requestFocus();
						estado=1;
					}
					
					// Clears the item fields and reloads the table only when every step succeeded,
					// so a failed save leaves the user's input in place.
					if(estado==0){
						nuevo();
						select();
					}
				}else{
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La requisición debe estar en estado DILIGENCIADO para esta operación ","Estado no válido",JOptionPane.ERROR_MESSAGE);
				}
			}else{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El estado de la requisicion no permite esta operación ("+estadoReq+"),\nel estado permitido es: DIL","Operación no válida",JOptionPane.WARNING_MESSAGE);
			}
			return estado;
		}

		
		/**
		 * Runs only when a row has been clicked (item not empty). It checks the state passed to
		 * the constructor, not the current database state, then clears the item fields and reloads
		 * the table.
		 */
		public void delete() {
			if(item != null && item.trim().length() > 0){
				try{
					if(estadoReq.equals("DIL")){
						dcRequ.eliminaItemReqVentArtic(numRequi,item);
						nuevo();
						select();
					}else{
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La requisición debe estar en estado DILIGENCIADO para esta operación ","Estado no válido",JOptionPane.ERROR_MESSAGE);
					}
					
				}catch(SQLException e){
					JOptionPane.showMessageDialog(null,"Error al tratar de borrar un item de la requisición  "+numRequi);
					logs.error("Error al tratar de borrar un item de la requisición "+numRequi, e);
				}
			}
		}
		
		/**
		 * Left empty: saving goes through insert, which both adds and edits.
		 */
		public void update() {
		}
		
		public void pintaVentana() {
		}
		
		public void clearFields() {
		}

		/**
		 * Replaces the model's rows with the result of the given query, then fires a row event and
		 * repaints so the table picks up the new content.
		 */
		public void repaintTable(String ConsultaSql, JTable table){
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		} 
		
		/**
		 * Copies the selected row into the panel's item fields and editors by column name; these
		 * fields then drive the next insert or delete.
		 */
		public void upRow(JTable table) {
			DecimalFormat dispFormat= new DecimalFormat("#,###.00");
			int fila = table.getSelectedRow();
			double porcentaje = 0.0;
			// Text that is not a number leaves the percentage at 0.0 instead of failing the row
			// click; the quantity below is handled the same way.
			try{
				porcentaje = new Double(((IntapTable)table).getValueByColName(fila, "% AUMENTO").toString().trim()).doubleValue();
			}catch(NumberFormatException e){
			}
			double cantidad = 0.0;
			try{
				cantidad = new Double(((IntapTable)table).getValueByColName(fila, "CANTIDAD").toString().trim()).doubleValue();
			}catch(NumberFormatException e){
			}
			item = ((IntapTable)table).getValueByColName(fila, "ITEM").toString().trim();
			codProducto = ((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
			desProducto = ((IntapTable)table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
			idCtacontable = ((IntapTable)table).getValueByColName(fila, "IDCTACON").toString().trim();
			ctaContable = ((IntapTable)table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim();
			tipoPlanCta = ((IntapTable)table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
			unidadMedida = ((IntapTable)table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();			 
			idArticulo = ((IntapTable)table).getValueByColName(fila, "IDARTICULO").toString().trim();
			jTFCodprd.setText(((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
			// With pattern "#,###.00", 1234.5 shows as "1,234.50" and 0.0 shows as ".00", since
			// the integer part has no required digit.
			jTFPorcAument.setText(dispFormat.format(porcentaje));
			jTFCantidad.setText(dispFormat.format(cantidad));
			jLBDescProducto.setText(desProducto);
			// Only employee sales ("E") show the row's account; other types keep the account that
			// planCuentas wrote.
			if(tipoVta.trim().equals("E")){
				jTFCuentaCon.setText(ctaContable);
			}
		}
		
		
		/**
		 * Paging moves through the model in pages of the size set in the constructor (50 rows).
		 */
		public void previousPage() {
			tm.previousPage();
		}
		
		public void nextPage() {
			tm.nextPage();
		}
		
		public void informOperationToAdmin(String msg) {
		}
		
		public TableSorter getSorter() {
			return sorter;
		}
		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}

		public String getId() {
			return null;
		}

		protected String getSqlArticulos(){
			return DlloConsInventHelper.getSqlArticulos();
		}

		/**
		 * Reads a system parameter by key; any exception yields an empty string, which then goes
		 * into the percent field unchanged.
		 */
		public String getPorcAument(String pAumento){
			String aumento = "";
			try{
				aumento = dcRequ.ds.getParameter(pAumento);
			}catch(Exception e){}
			return aumento;
		}
				
		/**
		 * The placeholder 1x1 array is replaced by the states from getParametrosEstado before the
		 * combo model is built from them.
		 */
		public ComboModelForComboBoxNColumns cargarEstados(){       
	      String estados[][] = new String[1][1];
	      estados[0][0] = "";
	      estados = dcRequ.getParametrosEstado();
	      ComboModelForComboBoxNColumns combox = null;
	      combox = new ComboModelForComboBoxNColumns(estados, true);
	      return combox;
	    }
		
		protected String sqlCuentasContablesInventario(){
			return dcRequ.getSqlCuentasContablesInventario();
		}
	  
	  /**
	   * Loads the default accounting account for the sale type: "T" maps to plan key "V1", "E" to
	   * "V2", and anything else, including a blank type, to "V3".
	   */
	  public void planCuentas(){
		  String tipReq = "V3";
		  
		  if(tipoVta != null && tipoVta.trim().length() > 0){
			if (tipoVta.trim().equals("T")){
				tipReq = "V1";
			}else if(tipoVta.trim().equals("E")){
				tipReq = "V2";
			}  
		  }	
		  String plnCta[] = (String[])null;
		  try{
			 plnCta = dcRequ.obtenerPlancuenta(tipReq);
		  }catch(SQLException e){}
			
		  // Index 0 is the account id, index 1 the plan type and index 2 the account shown in the
		  // field; each is applied only when present and not null. A SQLException leaves all three
		  // fields unchanged.
		  if(plnCta!=null){
		 	if(plnCta.length > 0 && plnCta[0] != null){
		 		idCtacontable = plnCta[0];
		 	}
		
		 	if(plnCta.length > 1 && plnCta[1] != null){
				tipoPlanCta = plnCta[1];
			}
			
		 	if(plnCta.length > 2 && plnCta[2] != null){
				ctaContable = plnCta[2];
				jTFCuentaCon.setText(ctaContable);
			}
		  }
		}//planCuentas
	}//cotrolador

	/**
	 * The order of steps matters. numRequi and tipoVta are set before the controller is created,
	 * because its query reads numRequi. The controller comes before initialize, because the buyer
	 * verifier, table and state panel use it. planCuentas runs after initialize, because it writes
	 * into the account field.
	 */
	public PanelEditaReqVentArtic(String id, String numRequis, String tVenta, String debCredito, String idComprador, String nombComprador, String observaciones, JIFReqVentArtic padre, String estadoReq) {
		super();
		setId(id);
		numRequi = numRequis;
		tipoVta = tVenta;
		porcAumento = "AUMENTOEMPRESA";
		this.padre = padre;
		this.estadoReq = estadoReq;
		
		controlador = new ControlJIFNvaRequVentartic(id);
		sorter = controlador.getSorter();  
		registro = new HashMap();
		initialize();
		
		if(tipoVta.trim().equals("T")){
			tipoVtaDesc = "Particular";
			porcAumento = "AUMENTOTERCERO"; 
		}else if(tipoVta.trim().equals("E")){
			tipoVtaDesc = "Empleado";
			porcAumento = "AUMENTOEMPLEADO"; 
		}else{
			tipoVtaDesc = "Empresa";
		}
		
		controlador.planCuentas();			
		
		jTFTipVta.setText(tipoVtaDesc);
		jTFIdCompr.setText(idComprador);
		jTFNomComprador.setText(nombComprador);
		// Making the combo editable for a moment lets setSelectedItem take the given string even
		// when it does not equal one of the model's items; it is then locked again.
		jCBDebCred.setEditable(true);
		jCBDebCred.setSelectedItem(debCredito);
		jCBDebCred.setEditable(false);
		jCBDebCred.repaint();
		
		// The verifier receives the description label and the hidden id field so that a typed code
		// fills both.
		jTFCodprd.setInputVerifier(new InputVerifierForArticulo(jLBDescProducto, jTFIdProducto, new IntapTextfield()));
		
		// Runs after porcAumento has been set from the sale type, so the right parameter is read.
		porcAumentoInicial = controlador.getPorcAument(porcAumento);
		jTFPorcAument.setText(porcAumentoInicial);
		
	}
	
	  /**
	   * Used by getInstance: numRequi and tipoVta stay empty and no default percentage is loaded,
	   * so the panel starts without a requisition.
	   */
	  public PanelEditaReqVentArtic(String id, int tipo, String param) {
	    super();
	    setId(id);
	    this.tipo = tipo;
	    controlador = new ControlJIFNvaRequVentartic(id);
	    sorter = controlador.getSorter();  
	    registro = new HashMap();
	    initialize();
	    
	 	  
	  }//constructor

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Lays the panel out as a single column: header at row 0, article editor at row 1, the
		// state panel right-aligned at row 2, and the table and observations sharing row 3. The
		// user and date footer sits at row 4.
		GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints181 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints201 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints191 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
	
		// The table takes all extra vertical space; its 47-pixel bottom inset leaves room for the
		// 48-pixel observations panel placed in the same cell.
		consGridBagConstraints17.insets = new Insets(1,7,47,10);
		consGridBagConstraints17.fill = GridBagConstraints.BOTH;
		consGridBagConstraints17.weighty = 1.0D;
		consGridBagConstraints17.weightx = 1.0;
		consGridBagConstraints17.gridy = 3;
		consGridBagConstraints17.gridx = 0;
		consGridBagConstraints181.insets = new Insets(1,7,5,10);
		consGridBagConstraints181.gridy = 4;
		consGridBagConstraints181.gridx = 0;
		consGridBagConstraints181.anchor = GridBagConstraints.WEST;
		consGridBagConstraints16.insets = new Insets(6,7,0,10);
		consGridBagConstraints16.gridy = 0;
		consGridBagConstraints16.gridx = 0;
		consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints16.weightx = 1.0D;
		consGridBagConstraints201.insets = new Insets(0,7,0,10);
		consGridBagConstraints201.gridy = 1;
		consGridBagConstraints201.gridx = 0;
		consGridBagConstraints201.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints201.weightx = 1.0D;
		// A 212-pixel top inset pushes the observations panel below the 212-pixel-high scroll pane
		// sharing grid row 3.
		consGridBagConstraints191.insets = new Insets(212, 7, 0, 10);
		consGridBagConstraints191.gridy = 3;
		consGridBagConstraints191.gridx = 0;
		consGridBagConstraints191.weightx = 1.0D;
		consGridBagConstraints191.fill = GridBagConstraints.HORIZONTAL;		
		consGridBagConstraints211.insets = new Insets(1,345,0,10);
		consGridBagConstraints211.gridy = 2;
		consGridBagConstraints211.gridx = 0;
		consGridBagConstraints211.anchor = GridBagConstraints.EAST;
		        			
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), consGridBagConstraints16);
		this.add(getJScrollPane(), consGridBagConstraints17);
		this.add(getJPanel2(), consGridBagConstraints181);
		this.add(getJPanel1(), consGridBagConstraints191);
		this.add(getJPArticulo(), consGridBagConstraints201);
		this.add(getJPanel3(), consGridBagConstraints211);
		this.setSize(733, 468);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new Dimension(570, 468));
		this.setMinimumSize(new Dimension(570, 468));
		this.setMaximumSize(new Dimension(570, 468));
		// Creates the hidden article-id field before the constructor hands it to the code field's
		// verifier; it is not added to any layout.
		getJTFIdProducto();
	}

	/**
	 * This method initializes jCBDebCred	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBDebCred() {
		if (jCBDebCred == null) {
			// Codes stored per option: "D" for cash and "C" for credit; the selected item's text
			// is what insert sends as the cash/credit value.
			String debcred[][] = {{"D","Contado"},
								 {"C","Crédito"}};
			
			jCBDebCred = new IntapComboBox();
			jCBDebCred = new IntapComboBox(new ComboModelForComboBoxNColumns(debcred));
			jCBDebCred.setPreferredSize(new Dimension(107, 20));
			jCBDebCred.setMinimumSize(new Dimension(107, 20));
			jCBDebCred.setMaximumSize(new Dimension(107, 20));
			jCBDebCred.setEnabled(true);
			jCBDebCred.setRequerido(true);
			jCBDebCred.setName("Contado/Crédito");
		}
		return jCBDebCred;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Tipo Venta");
			jLabel1.setPreferredSize(new Dimension(97, 20));
			jLabel1.setMinimumSize(new Dimension(97, 20));
			jLabel1.setMaximumSize(new Dimension(97, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("ID Comprador");
			jLabel2.setPreferredSize(new Dimension(155, 20));
			jLabel2.setMinimumSize(new Dimension(155, 20));
			jLabel2.setMaximumSize(new Dimension(155, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFIdCompr	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdCompr() {
		if (jTFIdCompr == null) {
			jTFIdCompr = new IntapTextfield();
			jTFIdCompr.setPreferredSize(new Dimension(135, 20));
			jTFIdCompr.setMinimumSize(new Dimension(135, 20));
			jTFIdCompr.setMaximumSize(new Dimension(135, 20));
			jTFIdCompr.setMayuscula(true);
			jTFIdCompr.setName("ID Comprador");
			jTFIdCompr.setLongitud(11);
			jTFIdCompr.setTipo(1);
			// Validating the buyer id needs controlador.dcRequ, which is why the controller must
			// exist before initialize builds this field.
			jTFIdCompr.setInputVerifier(new InputVerifierForIdTerce(controlador.dcRequ));
			jTFIdCompr.setRequerido(true);
		}
		return jTFIdCompr;
	}

	/**
	 * This method initializes jTFTipVta	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFTipVta() {
		if (jTFTipVta == null) {
			jTFTipVta = new IntapTextfield();
			jTFTipVta.setPreferredSize(new Dimension(97, 20));
			jTFTipVta.setMinimumSize(new Dimension(97, 20));
			jTFTipVta.setMaximumSize(new Dimension(97, 20));
			jTFTipVta.setName("Tipo Venta");
			// Display only: it shows the description chosen from the sale type in the constructor.
			jTFTipVta.setEditable(false);
			jTFTipVta.setEnabled(false);
		}
		return jTFTipVta;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Header grid: row 0 holds the labels, and row 1 holds sale type, cash/credit, buyer id
		// with its lookup button, and buyer name. The "ID Comprador" label spans the id field and
		// the button.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints161 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints171 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints182 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints202 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints192 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints212 = new GridBagConstraints();
			consGridBagConstraints202.insets = new Insets(0,1,0,0);
			consGridBagConstraints202.gridy = 0;
			consGridBagConstraints202.gridx = 1;
			consGridBagConstraints14.insets = new Insets(0,3,0,0);
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints182.insets = new Insets(1,1,0,0);
			consGridBagConstraints182.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints182.weightx = 1.0D;
			consGridBagConstraints182.gridy = 1;
			consGridBagConstraints182.gridx = 2;
			consGridBagConstraints161.insets = new Insets(0,1,0,1);
			consGridBagConstraints161.gridwidth = 2;
			consGridBagConstraints161.gridy = 0;
			consGridBagConstraints161.gridx = 2;
			consGridBagConstraints192.insets = new Insets(1,0,0,1);
			consGridBagConstraints192.gridy = 1;
			consGridBagConstraints192.gridx = 3;
			consGridBagConstraints221.insets = new Insets(0,1,0,0);
			consGridBagConstraints221.gridy = 0;
			consGridBagConstraints221.gridx = 4;
			consGridBagConstraints212.insets = new Insets(1,1,0,0);
			consGridBagConstraints212.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints212.weightx = 1.0D;
			consGridBagConstraints212.gridy = 1;
			consGridBagConstraints212.gridx = 4;
			consGridBagConstraints15.insets = new Insets(1,1,0,0);
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 1;
			consGridBagConstraints161.anchor = GridBagConstraints.WEST;
			consGridBagConstraints202.anchor = GridBagConstraints.WEST;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			consGridBagConstraints192.anchor = GridBagConstraints.WEST;
			consGridBagConstraints221.anchor = GridBagConstraints.WEST;
			consGridBagConstraints171.insets = new Insets(1,3,0,0);
			consGridBagConstraints171.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints171.weightx = 1.0D;
			consGridBagConstraints171.gridy = 1;
			consGridBagConstraints171.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), consGridBagConstraints14);
			jPanel.add(getJCBDebCred(), consGridBagConstraints15);
			jPanel.add(getJLabel2(), consGridBagConstraints161);
			jPanel.add(getJTFTipVta(), consGridBagConstraints171);
			jPanel.add(getJTFIdCompr(), consGridBagConstraints182);
			jPanel.add(getJButton3(), consGridBagConstraints192);
			jPanel.add(getJLabel8(), consGridBagConstraints202);
			jPanel.add(getJTFNomComprador(), consGridBagConstraints212);
			jPanel.add(getJLabel9(), consGridBagConstraints221);
			jPanel.setPreferredSize(new Dimension(553, 65));
			jPanel.setMinimumSize(new Dimension(553, 65));
			jPanel.setMaximumSize(new Dimension(553, 65));
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Requisición", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTRegistros() {
		// The table is built on the shared sorter so that header clicks sort rows; releasing the
		// mouse on a row loads it into the editor through upRow.
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			
			

			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

			jTRegistros.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(MouseEvent e){
					controlador.upRow(jTRegistros);
				}
			});

			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With this off, clicking the table does not first run the focused field's input
			// verifier, so a row can be chosen while an editor holds invalid text.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}
		return jTRegistros;
	}
	
	/**
	 * Hides columns 0, 1, 5, 11 and 12 by setting their widths to zero; an index past the column
	 * count is skipped, so with 8 columns only 0, 1 and 5 are hidden.
	 */
	private void tamanoColumnas(IntapTable table){
		table.autoSizeColumnWidth();
		int ocultos[] = {0,1,5,11,12};
		
		int totCols = table.getColumnCount();
		for(int i = 0; i < ocultos.length; i++){
			if(ocultos[i] < totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
		
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(553, 212));
			jScrollPane.setMinimumSize(new Dimension(553, 212));
			jScrollPane.setMaximumSize(new Dimension(553, 212));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		// Footer grid with "Usuario:" and "Fecha:" labels in column 0 and their values in column
		// 1.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			consGridBagConstraints20.insets = new Insets(5,6,1,1);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints21.insets = new Insets(2,6,6,1);
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints22.insets = new Insets(5,1,1,356);
			consGridBagConstraints22.gridy = 0;
			consGridBagConstraints22.gridx = 1;
			consGridBagConstraints23.insets = new Insets(2,1,6,356);
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
			jPanel2.add(getJLabel3(), consGridBagConstraints21);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints22);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);
			jPanel2.setPreferredSize(new Dimension(553, 45));
			jPanel2.setMinimumSize(new Dimension(553, 45));
			jPanel2.setMaximumSize(new Dimension(553, 45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes getJLabelUsr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsr() {
		if (getJLabelUsr == null) {
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new Dimension(53, 16));
			getJLabelUsr.setMinimumSize(new Dimension(53, 16));
			getJLabelUsr.setMaximumSize(new Dimension(53, 16));
		}
		return getJLabelUsr;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new Dimension(53, 15));
			jLabel3.setMinimumSize(new Dimension(53, 15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16));
			jLBUsuario.setMinimumSize(new Dimension(133, 16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try{
				// Shows the database server's current time; if that query fails it shows the local
				// clock time instead.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			}catch (SQLException e){
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(133, 15));
			jLBFechaSt.setMinimumSize(new Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new Dimension(133, 15));
		}
		return jLBFechaSt;
	}

	
    /**
     * Validates the header panel first and the article panel second, stopping at the first invalid
     * field; insert's return value is not used here.
     */
    protected void guardar(){
		if(isOKAllFields(jPanel)){
			if(isOKAllFields(jPArticulo)){
				controlador.insert(); //la insercion se hace
			}
		}
    }
    
    protected void buscar(){
      controlador.select();
    }
    
    protected void nuevo(){
      controlador.nuevo();
    }
    
    /**
     * Does nothing unless a row was clicked; OK_OPTION has the same value as YES_OPTION, so
     * answering Yes proceeds to delete.
     */
    protected void eliminar(){
      if (this.item != null 
    	  && this.item.trim().length() > 0){
	      if(JOptionPane.showConfirmDialog(this, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.OK_OPTION) {
	        controlador.delete();
	      }	     
    	}
    
    }
    
    protected void atras(){
      controlador.previousPage();
    }

    protected void siguiente(){
      controlador.nextPage();
    }
    
    protected void upRow() {
    	controlador.upRow(jTRegistros);
    }
    
	/**
	 * Builds a fresh panel on every call, replacing the static reference, loads its table through
	 * selectAll and resets the success flag to 0.
	 */
	public static synchronized PanelEditaReqVentArtic getInstance(String id, int tipo, String param){
      	panelRequisiciones = new PanelEditaReqVentArtic(id, tipo, param);
		panelRequisiciones.controlador.selectAll();
      	setExitoso(0);
 		return(panelRequisiciones);
	}
    /**
     * @return Variable global
     */
    public static String getValue(String key) {
      	// Returns null once clear() has run; otherwise it looks the key up in the shared map.
      	String dato=null;
    	if (registro != null){
      		dato=registro.get(key).toString();
    	}
    	return (dato);
    }
  
    public static void clear() {
      	registro = null;
    }
    
    public static int getExitoso(){
    	return exitoso;
    }

	public void cerrar(){
		// Expects the panel to be nested exactly four containers deep inside its IntapPopupDialog;
		// any other nesting makes this cast fail.
		IntapPopupDialog cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		super.removeNotify();
		try {
			if (controlador.conGui != null) {
				controlador.conGui.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}


	/**
 	 * @return Returns the id.
 	 */
	public String getId() {
		return id;
	}
	/**
 	 * @param string The id to set.
 	 */
	public void setId(String string) {
		id = string;
	}
  
    public static void setExitoso(int i){
    	exitoso = i;
    }

		/**
		 * This method initializes jButton2	
		 * 	
		 * @return javax.swing.JButton	
		 */
		private JButton getJButton2() {
			// Article lookup button: it opens a search popup over the article query with columns
			// 0, 3 and 4 hidden, then reads the chosen row from pstand.registro once getInstance
			// returns.
			if (jButton2 == null) {
				jButton2 = new JButton();
				jButton2.setText("...");
				jButton2.setPreferredSize(new Dimension(20, 20));
				jButton2.setMinimumSize(new Dimension(20, 20));
				jButton2.setMaximumSize(new Dimension(20, 20));
				jButton2.setVerifyInputWhenFocusTarget(false);
				jButton2.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						String sqlArticulos = controlador.getSqlArticulos();
						int ocultos[] = {0,3,4};
						
						PanelStandard pstand = new PanelStandard(sqlArticulos,
							"art.CODIGOARTICULO","art.DESCRIPCION","CÓDIGO","DESCRIPCIÓN","","Código","Descripción",ocultos,VentanaPrincipal.dc);
										
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
						// A chosen row sets the hidden id, idArticulo, the code and the
						// description together so insert sees a consistent article.
						if(pstand.registro.get("ID") != null){
							jTFIdProducto.setText((String)pstand.registro.get("ID"));
							idArticulo = (String)pstand.registro.get("ID");
							jTFCodprd.setText((String)pstand.registro.get("CÓDIGO"));
							jLBDescProducto.setText((String)pstand.registro.get("DESCRIPCIÓN"));
						}
						// The popup's clear option empties the same four values.
						if(pstand.isLimpiar()){
							jTFIdProducto.setText("");
							idArticulo = "";
							jTFCodprd.setText("");
							jLBDescProducto.setText("");
						}
						// Re-enables the toolbar buttons after the popup; this needs cdpadre to
						// have been set through setCdpadre.
						refrescarToolbar();
					}
				});
			}
			return jButton2;
		}

		/**
		 * This method initializes jLabel	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabel() {
			if (jLabel == null) {
				jLabel = new JLabel();
				jLabel.setText("Cód. Artículo");
				jLabel.setPreferredSize(new Dimension(107, 18));
				jLabel.setMinimumSize(new Dimension(107, 18));
				jLabel.setMaximumSize(new Dimension(107, 18));
			}
			return jLabel;
		}

		/**
		 * This method initializes jTFCodprd	
		 * 	
		 * @return javax.swing.JTextField	
		 */
		private IntapTextfield getJTFCodprd() {
			if (jTFCodprd == null) {
				jTFCodprd = new IntapTextfield();
				jTFCodprd.setPreferredSize(new Dimension(87, 20));
				jTFCodprd.setMinimumSize(new Dimension(87, 20));
				jTFCodprd.setMaximumSize(new Dimension(87, 20));
				jTFCodprd.setRequerido(true);
				jTFCodprd.setName("Cód. Artículo");
				jTFCodprd.setTipo(1);
				// Code limited to 9 characters; the verifier attached in the constructor resolves
				// it into description and id.
				jTFCodprd.setLongitud(9);
			}
			return jTFCodprd;
		}

		/**
		 * This method initializes jButton3	
		 * 	
		 * @return javax.swing.JButton	
		 */
		private JButton getJButton3() {
			if (jButton3 == null) {
				jButton3 = new JButton();
				jButton3.setText("...");
				jButton3.setPreferredSize(new Dimension(20, 20));
				jButton3.setMinimumSize(new Dimension(20, 20));
				jButton3.setMaximumSize(new Dimension(20, 20));
				jButton3.setVerifyInputWhenFocusTarget(false);
				jButton3.addActionListener(new java.awt.event.ActionListener() {
					// Buyer lookup: a popup over the third-party query whose chosen identification
					// and name fill the two buyer fields, or empty them when the user picks clear.
					public void actionPerformed(java.awt.event.ActionEvent e) {
						int ocultos[] = {};
						String sqlTerceros = controlador.dcRequ.getSQL_TERCEROS();
												
						PanelStandard pstand = new PanelStandard(sqlTerceros,
							"IDENTIFICACION","RAZONSOCIAL","IDENTIFICACIÓN","RAZ. SOCIAL/NOMBRE","","Identificación","Nombre/Razón Social",ocultos,VentanaPrincipal.dc);
										
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Compradores");
						if(pstand.registro.get("IDENTIFICACIÓN") != null){
							jTFIdCompr.setText(pstand.registro.get("IDENTIFICACIÓN")+"");
							jTFNomComprador.setText(pstand.registro.get("RAZ. SOCIAL/NOMBRE")+"");
						}
						if(pstand.isLimpiar()){
							jTFIdCompr.setText("");
							jTFNomComprador.setText("");
						}
						refrescarToolbar();
					}
				});
			}
			return jButton3;
		}

		/**
		 * This method initializes jLabel5	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabel5() {
			if (jLabel5 == null) {
				jLabel5 = new JLabel();
				jLabel5.setText("% Aumento");
				jLabel5.setPreferredSize(new Dimension(86, 18));
				jLabel5.setMinimumSize(new Dimension(86, 18));
				jLabel5.setMaximumSize(new Dimension(86, 18));
			}
			return jLabel5;
		}

		/**
		 * This method initializes jTFPorcAument	
		 * 	
		 * @return javax.swing.JFormattedTextField	
		 */
		private MinerosValorTextfield getJTFPorcAument() {
			if (jTFPorcAument == null) {
				// Percentage field limited to 0 through 999.
				jTFPorcAument = new MinerosValorTextfield(3,2);
				jTFPorcAument.setPreferredSize(new Dimension(86, 20));
				jTFPorcAument.setMinimumSize(new Dimension(86, 20));
				jTFPorcAument.setMaximumSize(new Dimension(86, 20));
				jTFPorcAument.setRequerido(true);
				jTFPorcAument.setName("% Aumento");
				jTFPorcAument.setMayuscula(true);
				jTFPorcAument.setLongitud(6);
				jTFPorcAument.setLimiteInferior(0);
				jTFPorcAument.setLimiteSuperior(999);
				jTFPorcAument.addFocusListener(new java.awt.event.FocusListener()
				{
					// Clearing the text also clears the value so a later commitEdit and getValue
					// do not keep an old percentage.
					public void focusLost(java.awt.event.FocusEvent e){
						if(jTFPorcAument.getText().trim().length() == 0){
							jTFPorcAument.setValue(null);
						}
					}
					public void focusGained(FocusEvent e){}
				});
			}
			return jTFPorcAument;
		}

		/**
		 * This method initializes jTFCantidad	
		 * 	
		 * @return javax.swing.JFormattedTextField	
		 */
		private MinerosValorTextfield getJTFCantidad() {
			if (jTFCantidad == null) {
				// Quantity field limited to 0 through 9999999.
				jTFCantidad = new MinerosValorTextfield(7,2);
				jTFCantidad.setPreferredSize(new Dimension(79, 20));
				jTFCantidad.setMinimumSize(new Dimension(79, 20));
				jTFCantidad.setMaximumSize(new Dimension(79, 20));
				jTFCantidad.setName("Cantidad");
				jTFCantidad.setTipo(1);
				jTFCantidad.setLongitud(10);
				jTFCantidad.setLimiteInferior(0);
				jTFCantidad.setLimiteSuperior(9999999);
				jTFCantidad.setRequerido(true);
				jTFCantidad.addFocusListener(new java.awt.event.FocusListener()
				{
					// An empty field is set to a null value, which insert reads as 0 and rejects
					// with the "greater than 0" message.
					public void focusLost(java.awt.event.FocusEvent e){
						if(jTFCantidad.getText().trim().length() == 0){
							jTFCantidad.setValue(null);
						}
					}
					public void focusGained(FocusEvent e){}
				});
				
			}
			return jTFCantidad;
		}

		/**
		 * This method initializes jLabel6	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabel6() {
			if (jLabel6 == null) {
				jLabel6 = new JLabel();
				jLabel6.setText("Cantidad");
				jLabel6.setPreferredSize(new Dimension(79, 18));
				jLabel6.setMinimumSize(new Dimension(79, 18));
				jLabel6.setMaximumSize(new Dimension(79, 18));
			}
			return jLabel6;
		}

		/**
		 * This method initializes jLBDescProducto	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLBDescProducto() {
			if (jLBDescProducto == null) {
				jLBDescProducto = new JLabel();
				jLBDescProducto.setText("");
				jLBDescProducto.setPreferredSize(new Dimension(298, 20));
				jLBDescProducto.setMinimumSize(new Dimension(298, 20));
				jLBDescProducto.setMaximumSize(new Dimension(298, 20));
			}
			return jLBDescProducto;
		}

		  /**
		   * Walks a panel's components and returns false at the first invalid one. Nested panels
		   * are checked recursively; a JDateChooser is itself a panel, so its own validation runs
		   * before its children are visited. A ClassCastException is printed and the loop goes on
		   * with the last result.
		   */
		  public final boolean isOKAllFields(JPanel jPanel){
				    boolean b=true;//todo está bien
				    Component panel[] = jPanel.getComponents();
				    for(int i =0;i<panel.length ;i++){
				      try {
				        if (panel[i] instanceof JPanel){
				        	if(panel[i] instanceof JDateChooser){//produce error sino pregunto
				              if (!((JDateChooser)panel[i]).runValidation()){
				                return b=false;
				              }
				            }
				          b=isOKAllFields((JPanel)panel[i]);
				          if(!b)
				          	break;
				        }else{
				          b=isOKIntapComboOrTextField(panel[i]);
				          if(!b)
				          	break;
				        }
				      }catch (ClassCastException e) {
				      	e.printStackTrace();
				      } 
				    }
				    return b;
				  }
				  
				  
				    
				    /**
				     * Only IntapTextfield, IntapComboBox and IntapFormattedTextField are
				     * validated; labels, buttons and any other component count as valid.
				     */
				    private boolean isOKIntapComboOrTextField(Component componente){
				    boolean b=true;//todo está bien
				    String name = componente.getName();
				      try {
				        if(componente instanceof IntapTextfield){
				          if (!((IntapTextfield)componente).runValidate())
				            b=false;
				        }else if(componente instanceof IntapComboBox){
				          if (!((IntapComboBox)componente).runValidation())      
				            b=false;
				        }else if(componente instanceof IntapFormattedTextField){
				          if (!((IntapFormattedTextField)componente).runValidate())      
				            b=false;          
				        }
				      } catch (ClassCastException e) {
				      	e.printStackTrace();
				      } 
				      
				    return b;
				  }
				  
  /**
 	 * This method initializes jPanel1	
 	 * 	
 	 * @return javax.swing.JPanel	
 	 */    
	private JPanel getJPanel1() {
		// Observations panel: label on row 0 and text field on row 1, both held to the left by a
		// 257-pixel right inset.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			consGridBagConstraints19.insets = new Insets(2,5,5,257);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints18.insets = new Insets(2,5,1,257);
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), consGridBagConstraints18);
			jPanel1.add(getJTFObservaciones(), consGridBagConstraints19);
			jPanel1.setPreferredSize(new Dimension(553, 48));
			jPanel1.setMinimumSize(new Dimension(553, 48));
			jPanel1.setMaximumSize(new Dimension(553, 48));
		}
		return jPanel1;
	}
	
	/**
 	 * This method initializes jLabel7	
 	 * 	
 	 * @return javax.swing.JLabel	
 	 */    
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new Dimension(290, 18));
			jLabel7.setMinimumSize(new Dimension(290, 18));
			jLabel7.setMaximumSize(new Dimension(290, 18));
		}
		return jLabel7;
	}
	
	/**
 	 * This method initializes jTFObservaciones	
 	 * 	
 	 * @return javax.swing.JTextField	
 	 */    
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(290, 20));
			jTFObservaciones.setMinimumSize(new Dimension(290, 20));
			jTFObservaciones.setMaximumSize(new Dimension(290, 20));
			// Observations are capped at 500 characters and are not marked required, so validation
			// accepts an empty value.
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}
	  
	 public void mensajeEmergente(String texto, String titulo){
	   	   JOptionPane.showMessageDialog(this,
					    texto,
					    titulo,
					    JOptionPane.ERROR_MESSAGE);
	 }
	/**
	 * @return Returns the cdpadre.
	 */
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}
	/**
	 * @param cdpadre The cdpadre to set.
	 */
	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}
	
	/**
	 * Resets the dialog's toolbar and enables search, paging, save and delete while disabling new;
	 * cdpadre must be set before any lookup button is used.
	 */
	public void refrescarToolbar(){
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0,true);//Buscar
		cdpadre.cambiarEstado(4,true);//siguiente
		cdpadre.cambiarEstado(1,true);//anterior
		cdpadre.cambiarEstado(6,true);//guardar
		cdpadre.cambiarEstado(7,true);//eliminar
		cdpadre.cambiarEstado(2,false);//nuevo
	}
	
	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Contado/Crédito");
			jLabel8.setPreferredSize(new Dimension(107, 20));
			jLabel8.setMinimumSize(new Dimension(107, 20));
			jLabel8.setMaximumSize(new Dimension(107, 20));
		}
		return jLabel8;
	}
	/**
	 * This method initializes jTFNomComprador	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	IntapTextfield getJTFNomComprador() {
		if (jTFNomComprador == null) {
			jTFNomComprador = new IntapTextfield();
			jTFNomComprador.setName("Nombre Comprador");
			jTFNomComprador.setLongitud(100);
			jTFNomComprador.setPreferredSize(new Dimension(211, 20));
			jTFNomComprador.setMinimumSize(new Dimension(211, 20));
			jTFNomComprador.setMaximumSize(new Dimension(211, 20));
			
		}
		return jTFNomComprador;
	}
	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Nombre Comprador");
			jLabel9.setPreferredSize(new Dimension(211, 20));
			jLabel9.setMinimumSize(new Dimension(211, 20));
			jLabel9.setMaximumSize(new Dimension(211, 20));
		}
		return jLabel9;
	}
	
	/**
	 * Zero-size, invisible holder for the selected article id; it is shared with the code verifier
	 * and the article lookup rather than shown to the user.
	 */
	public IntapTextfield getJTFIdProducto(){
		if (jTFIdProducto == null) {
			jTFIdProducto = new IntapTextfield();
			jTFIdProducto.setPreferredSize(new Dimension(0, 0));
			jTFIdProducto.setMinimumSize(new Dimension(0, 0));
			jTFIdProducto.setMaximumSize(new Dimension(0, 0));
			jTFIdProducto.setVisible(false);
		}
		return jTFIdProducto;
	}
				/**
		 * This method initializes jPArticulo	
		 * 	
		 * @return javax.swing.JPanel	
		 */
		private JPanel getJPArticulo() {
			// Article editor grid: row 0 holds the code, account, quantity and percent labels. Row
			// 1 holds the code field, its lookup button, the description (the only cell that
			// stretches), the account field and button, quantity and percent.
			if (jPArticulo == null) {
				jPArticulo = new JPanel();
				GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
				consGridBagConstraints26.insets = new Insets(1,1,0,1);
				consGridBagConstraints26.gridy = 1;
				consGridBagConstraints26.gridx = 2;
				consGridBagConstraints29.insets = new Insets(0,1,1,2);
				consGridBagConstraints29.gridy = 0;
				consGridBagConstraints29.gridx = 6;
				consGridBagConstraints28.insets = new Insets(1,1,0,2);
				consGridBagConstraints28.fill = GridBagConstraints.NONE;
				consGridBagConstraints28.weightx = 0.0D;
				consGridBagConstraints28.gridy = 1;
				consGridBagConstraints28.gridx = 6;
				consGridBagConstraints28.anchor = GridBagConstraints.WEST;
				consGridBagConstraints24.insets = new Insets(1,0,0,0);
				consGridBagConstraints24.fill = GridBagConstraints.NONE;
				consGridBagConstraints24.weightx = 0.0D;
				consGridBagConstraints24.gridy = 1;
				consGridBagConstraints24.gridx = 0;
				consGridBagConstraints25.insets = new Insets(1,0,0,1);
				consGridBagConstraints25.gridy = 1;
				consGridBagConstraints25.gridx = 1;
				consGridBagConstraints27.insets = new Insets(1,2,0,1);
				consGridBagConstraints27.fill = GridBagConstraints.NONE;
				consGridBagConstraints27.weightx = 0.0D;
				consGridBagConstraints27.gridy = 1;
				consGridBagConstraints27.gridx = 5;
				consGridBagConstraints231.insets = new Insets(0,0,1,6);
				consGridBagConstraints231.ipadx = -26;
				consGridBagConstraints231.gridy = 0;
				consGridBagConstraints231.gridx = 0;
				consGridBagConstraints231.anchor = GridBagConstraints.WEST;
				consGridBagConstraints30.insets = new Insets(0,2,1,1);
				consGridBagConstraints30.gridy = 0;
				consGridBagConstraints30.gridx = 5;
				consGridBagConstraints30.anchor = GridBagConstraints.WEST;
				consGridBagConstraints32.insets = new Insets(0,2,1,1);
				consGridBagConstraints32.gridwidth = 2;
				consGridBagConstraints32.gridy = 0;
				consGridBagConstraints32.gridx = 3;
				consGridBagConstraints32.anchor = GridBagConstraints.WEST;
				consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints29.anchor = GridBagConstraints.WEST;
				consGridBagConstraints24.anchor = GridBagConstraints.WEST;
				consGridBagConstraints27.anchor = GridBagConstraints.WEST;
				consGridBagConstraints33.insets = new Insets(1,1,0,1);
				consGridBagConstraints33.gridy = 1;
				consGridBagConstraints33.gridx = 4;
				consGridBagConstraints33.anchor = GridBagConstraints.WEST;
				consGridBagConstraints31.insets = new Insets(1,2,0,0);
				consGridBagConstraints31.fill = GridBagConstraints.NONE;
				consGridBagConstraints31.weightx = 0.0D;
				consGridBagConstraints31.gridy = 1;
				consGridBagConstraints31.gridx = 3;
				consGridBagConstraints31.anchor = GridBagConstraints.WEST;
				consGridBagConstraints26.weightx = 1.0D;
				jPArticulo.setLayout(new GridBagLayout());
				jPArticulo.add(getJLabel(), consGridBagConstraints231);
				jPArticulo.add(getJTFCodprd(), consGridBagConstraints24);
				jPArticulo.add(getJButton2(), consGridBagConstraints25);
				jPArticulo.add(getJLBDescProducto(), consGridBagConstraints26);
				jPArticulo.add(getJTFCantidad(), consGridBagConstraints27);
				jPArticulo.add(getJTFPorcAument(), consGridBagConstraints28);
				jPArticulo.add(getJLabel5(), consGridBagConstraints29);
				jPArticulo.add(getJLabel6(), consGridBagConstraints30);
				jPArticulo.add(getJTFCuentaCon(), consGridBagConstraints31);
				jPArticulo.add(getJLabel4(), consGridBagConstraints32);
				jPArticulo.add(getJButton(), consGridBagConstraints33);
				jPArticulo.setBorder(BorderFactory.createTitledBorder(null, "Artículos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
				jPArticulo.setPreferredSize(new Dimension(553, 65));
				jPArticulo.setMinimumSize(new Dimension(553, 65));
				jPArticulo.setMaximumSize(new Dimension(553, 65));
			}
			return jPArticulo;
		}
		/**
		 * This method initializes jPanel3	
		 * 	
		 * @return javax.swing.JPanel	
		 */
		private PanelCambiaEstado getJPanel3() {
			if (jPanel3 == null) {
				jPanel3 = new PanelCambiaEstado();
				// Built with numRequi, so the state panel refers to whatever number the
				// constructor assigned before initialize; the state choices come from the
				// controller's combo model.
				jPanel3 = new PanelCambiaEstado(numRequi,3,controlador.cargarEstados());
				jPanel3.setPreferredSize(new Dimension(215, 20));
				jPanel3.setMinimumSize(new Dimension(215, 20));
				jPanel3.setMaximumSize(new Dimension(215, 20));
			}
			return jPanel3;
		}
		/**
		 * This method initializes jTFCuentaCon	
		 * 	
		 * @return javax.swing.JTextField	
		 */
		private IntapTextfield getJTFCuentaCon() {
			// Read-only; filled by planCuentas, by a row click for employee sales and by the
			// account lookup.
			if (jTFCuentaCon == null) {
				jTFCuentaCon = new IntapTextfield();
				jTFCuentaCon.setEditable(false);
				jTFCuentaCon.setPreferredSize(new Dimension(103, 20));
				jTFCuentaCon.setMinimumSize(new Dimension(103, 20));
				jTFCuentaCon.setMaximumSize(new Dimension(103, 20));
				jTFCuentaCon.setName("Cuenta Contable");
			}
			return jTFCuentaCon;
		}
		/**
		 * This method initializes jButton	
		 * 	
		 * @return javax.swing.JButton	
		 */
		private JButton getJButton() {
			if (jButton == null) {
				jButton = new JButton();
				jButton.setText("...");
				jButton.setPreferredSize(new Dimension(20, 20));
				jButton.setMinimumSize(new Dimension(20, 20));
				jButton.setMaximumSize(new Dimension(20, 20));
				// Starts disabled, so the account normally comes from planCuentas for the sale
				// type.
				jButton.setEnabled(false);
				jButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// Account lookup: it lists accounting accounts with column 0 hidden, and
						// the chosen row sets the account id, the account text and the plan type.
						int ocultos[] = {0};
						String sqlCtasContablesInventario = controlador.sqlCuentasContablesInventario();
												
						PanelStandard pstand = new PanelStandard(sqlCtasContablesInventario,
							"TIPOPLANCUENTAS||'-'||CUENTACONTABLE","DESCRIPCION","CUENTA","DESCRIPCION","char","Tipo Plan Cuenta-Cuenta Contable","Descripción",ocultos,VentanaPrincipal.dc);
										
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Cuentas Contables");
						if(pstand.registro.get("ID") != null && pstand.registro.get("CUENTA") != null){
							idCtacontable = (String)pstand.registro.get("ID");
							// CUENTA holds plan type, a dash and the account, so "A-1105" gives
							// account "1105" from index 2 and plan type "A" from index 0; this
							// assumes a one-character plan type.
							ctaContable = pstand.registro.get("CUENTA").toString().substring(2,pstand.registro.get("CUENTA").toString().length()).trim();
							jTFCuentaCon.setText(ctaContable);
							tipoPlanCta = pstand.registro.get("CUENTA").toString().substring(0,1).trim();
						}
						
						// Choosing clear in the popup empties all account fields, so the next save
						// sends blank account values.
						if(pstand.isLimpiar()){
							idCtacontable = "";
							ctaContable = "";
							jTFCuentaCon.setText("");
							tipoPlanCta = "";
						}
						refrescarToolbar();
					}
				});
			}
			return jButton;
		}
		/**
		 * This method initializes jLabel4	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabel4() {
			if (jLabel4 == null) {
				jLabel4 = new JLabel();
				jLabel4.setText("Cuenta Contable");
				jLabel4.setPreferredSize(new Dimension(124, 18));
				jLabel4.setMinimumSize(new Dimension(124, 18));
				jLabel4.setMaximumSize(new Dimension(124, 18));
			}
			return jLabel4;
		}

}
