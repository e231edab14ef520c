/*
 * Swing popup panel for viewing and editing the items of one requisition linked to an OT number.
 * The upper form holds header data (OT type, OT number, delivery place, observations) and the
 * article and quantity of the current item; the grid below lists the requisition's items from a
 * query filtered by its number. Toolbar actions such as guardar, buscar, nuevo, eliminar, atras
 * and siguiente go to the inner ControlJIFEditRequPry, which owns the database connection and the
 * paged table model. Clicking a row copies its values into the public fields (item, idArticulo and
 * others); insert and delete then read those fields, and insert stores the new requisition number
 * in numRequi. The controller must exist before initialize runs, because several component getters
 * use it, and removeNotify closes its connection.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqOT;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

/**
 * Besides the popup panel itself, the static members (id, registro, exitoso, panelRequisiciones)
 * are shared by every instance, so opening a second panel overwrites the values of the first.
 */
public class PanelEditaReqOt extends IntapPopupPanel {

	/**
	 * Id of the current article. The article selector button and upRow set it, nuevo clears it,
	 * and insert passes it to datosValidaArticulo and to the item add or edit calls.
	 */
	public String idArticulo;	
	/**
	 * Dialog that hosts this panel, set through setCdpadre; refrescarToolbar and the OT button
	 * listener use it, so it must be set before either runs.
	 */
	protected IntapPopupDialog cdpadre;
	/**
	 * Ventana de requisiciones a la cual pertenece este panel
	 */
	private JIFReqOT padre;
	/**
	 * Replaced with a fresh panel on every getInstance call rather than reused.
	 */
	private static PanelEditaReqOt panelRequisiciones = null;
	/**
	 * Static map read by getValue; each constructor replaces it with a new empty map and clear
	 * sets it to null.
	 */
	private static HashMap registro = null;
	/**
	 * Built in the constructors before initialize, because getJTFNumOT, getJButton, getJPanel3 and
	 * getJTRegistros read it or its sorter.
	 */
	private ControlJIFEditRequPry controlador = null;
	private TableSorter sorter = null;
	/**
	 * Id para el registro en el servidor y para verificar el acceso
	 */
	private static String id;
	private String codigo;
	public String codProducto = "";
	public String desProducto = "";
	public String idCtacontable = "";
	public String ctaContable = "";
	public String tipoPlanCta = "";
	/**
	 * Requisition number as text. Empty or null means no requisition exists yet; insert then
	 * creates one and stores its number here, so later saves edit that same requisition. The value
	 * is appended directly into the grid's SQL.
	 */
	public String numRequi = "";	
	public String tipoOT = "";
	public String numOT = "";
	public IntapComboBox jCBTipoOT = null;	
	/**
	 * Item number of the row loaded by upRow. When it is empty, insert adds a new item; when it is
	 * set, insert edits that item. delete and eliminar act only when it is non-empty.
	 */
	public String item = "";
	public String unidadMedida = "";
	/**
	 * Requisition status handed to the first constructor; delete checks it. insert does not use it
	 * and looks the status up again.
	 */
	public String estadoReq = "";
	/**
	 * Estado de la operacion requerida por otras clases, es 0 si fue exitosa la operacion 1 si no
	 */
	private static int exitoso = 0;
	private Logger logs = Logger.getLogger(PanelEditaReqOt.class);
	
	public IntapTextfield jTFNumOT;
	private JLabel jLabel1;
	private JLabel jLabel2;
	public IntapTextfield jTFLugarEntrega;
	public IntapTextfield jTFTipoOT;
	private JPanel jPanel;
	private JScrollPane jScrollPane;
	public IntapTable jTRegistros;
	private JPanel jPanel2;
	private JLabel getJLabelUsr;
	private JLabel jLabel3;
	private JLabel jLBUsuario;
	private JLabel jLBFechaSt;
	/**
	 * Tipo de operación
	 */
	public int tipo = 0;
	/**
	 * Passed on to the state-change panel built in getJPanel3.
	 */
	public boolean esResponsable = false;
	private JButton jButton2;
	private JLabel jLabel;
	private IntapTextfield jTFCodprd;
	private MinerosValorTextfield jTFCantidad;
	private JLabel jLabel6;
	private JLabel jLBDescProducto;
	private JPanel jPanel1;
	private JLabel jLabel7;
	private IntapTextfield jTFObservaciones;
	private JLabel jLabel4;
	private JButton jButton;
	private JTextField jTFIdProducto;
	private PanelCambiaEstado jPanel3;
	

	/**
	 * Clase que controla las operaciones del panel sobre la requisición y sus items
	 *
	 */
	private class ControlJIFEditRequPry implements DefaultControlForJIF{

		/**
		 * Wraps tm; the outer panel takes this same instance through getSorter and builds the grid
		 * on it, so sorting and data reloads act on one model.
		 */
		private TableSorter sorter;
		private String currentDirectory = System.getProperty("user.dir");
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Opened in the constructor and closed by the outer removeNotify; it stays null if opening
		 * fails.
		 */
		private Connection conGui;
		private String[][] parametros = null;
		private String id;
		private String sql;
		private String sql2;
		private DlloConsReqOT dcRequ = null;
		/**
		 * Created with the GUI connection; it supplies the OT number field and its lookup button
		 * used by getJTFNumOT and getJButton.
		 */
		public ControlOT controlOT = null;
		/**
		 * Constructor
		 * 
		 * @param id Identificador para verificar el acceso
		 */
		public ControlJIFEditRequPry(String id){
			this.dcRequ = DlloConsReqOT.getInstance();
	        this.id = id;
			try {
				// On SQLException the stack trace is printed and conGui remains null; construction
				// then continues with that value.
				this.conGui = dcRequ.ds.dbAS.openConGui();
			} catch (SQLException e) {		
				e.printStackTrace();
			}
			this.controlOT = new ControlOT(this.conGui,dcRequ.ds,id);
			this.controlOT.setJCBTipoOT(jCBTipoOT);
			// With select permission, the model loads the items of requisition numRequi. Without
			// it, the same base query is filtered on ITEM = -10 instead, so the grid keeps the
			// same columns.
			if(VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){
				this.sql = new StringBuffer().append(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ").append(numRequi).append("").toString();			
				this.tm = new ScrollableTableModelWithArrayList(this.conGui,this.sql);
				// Pages hold 50 rows; previousPage and nextPage move through the result one page
				// at a time.
				tm.setTamanoPage(50);
				this.sorter = new TableSorter(tm);
			}else{
				this.sql = new StringBuffer().append(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.ITEM = -10").toString();			
				this.tm = new ScrollableTableModelWithArrayList(this.conGui,this.sql);
				tm.setTamanoPage(50);
				this.sorter = new TableSorter(tm);
			}
		}
				
		public void pintaVentana() {
		}

		/**
		 * Clears only the item-level state and widgets. numRequi, tipoOT and the header fields
		 * stay, so the next save adds to the same requisition. Emptying item makes the next insert
		 * add an item instead of editing one.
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
			jTFCantidad.setValue(null);
			jLBDescProducto.setText(desProducto);
		}

		/**
		 * Reloads the grid for the current numRequi. After insert has created a requisition,
		 * numRequi holds the new number, so the grid then shows its items.
		 */
		public void select() {
			sql = new StringBuffer().append(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ").append(numRequi).append(" ").toString();
			repaintTable(sql, jTRegistros);
		}

		/**
		 * Runs the same requisition query as select; getInstance calls it after construction.
		 */
		public void selectAll() {
			String sql3="";
			sql = new StringBuffer().append(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ").append(numRequi).append(" ").toString();
			repaintTable(sql,jTRegistros);
		}

		/**
		 * Saves the form as a requisition item after checking the status, the article and the
		 * quantity. With no requisition yet, it creates the header and then its first item;
		 * otherwise it rewrites the header and adds or edits the item. Database failures show a
		 * message, are logged and set the result to 1; on success the form is cleared and the grid
		 * reloaded.
		 */
		public int insert() {
			// antes de salvar se verifica el estado de la requisicion	
			int estado=0;			
			// Local status that shadows the panel field. If the lookup throws, the default CAN
			// remains, and CAN is one of the accepted codes, so the save goes on.
			String estadoReq="CAN";
			try {
				estadoReq = DlloConsReqCentCostos.getInstance().getEstadoRequisicion(numRequi);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			// Only the codes CAN, DIL and APR let the save continue; any other status goes to the
			// warning at the end.
			boolean continua = estadoReq.equals("CAN") || estadoReq.equals("DIL") || estadoReq.equals("APR") ? true : false;
			if(continua){
				try {
					// Moves the typed text into the field's value before it is read. If parsing
					// fails, the trace is printed and the code uses whatever getValue returns.
					jTFCantidad.commitEdit();
				} catch (ParseException eParse) {
					eParse.printStackTrace();
				}			
				double cantidad = 0;
				try{
					// The value is turned into text and parsed: a value of 12.5 gives "12.5" and
					// then 12.5. A null value becomes the text "null", which fails to parse, so
					// cantidad stays 0 and the quantity check below rejects it.
					cantidad = Double.parseDouble(new StringBuffer().append(jTFCantidad.getValue()).append("").toString());				
				}catch(Exception eCantidad){
					eCantidad.printStackTrace();
				}			
				// Fallback article data from the form: code, code again, the shown description,
				// and "-1" in slot 3, where the lookup result puts the article id.
				String[] datosArt = {jTFCodprd.getText(),jTFCodprd.getText(),jLBDescProducto.getText(),"-1"};
				String[] arr = null;
				String pertInvent = "S";
				// si no se encuentran los datos del articulo no se continua
				try {
					// A non-null result replaces the form data. A null result marks the article as
					// not found, which leads to the "Artículo no existe" message. An exception
					// keeps the form data and lets the save continue.
					arr = DlloConsInventHelper.datosValidaArticulo(idArticulo);
					if(arr!=null)
						datosArt = arr;
					else				
						pertInvent = "N";
					//devuelve:   codigo 0,codcomprador 1,des 2  y id-articulo 3
				} catch (Exception eExisteArt) {
					// se conservan los datos tomados del formulario
				}
				if (!pertInvent.equalsIgnoreCase("N")){			
					if(cantidad > 0){
						// se verifica si existe para hacer insert o update
						String sqlEstate = "";
						// New requisition: the header is created first, and its returned number is
						// stored in numRequi before the first item is added to it. If header
						// creation throws, no item is attempted.
						if(numRequi == null || numRequi.trim().length()==0){							
							try {
								numRequi = dcRequ.nuevaReqOT(tipoOT,
															 jTFNumOT.getText(),
															 jTFLugarEntrega.getText(), 
															 jTFObservaciones.getText()															
															 );
								try{
									// Elements 0 and 1 of the plan of accounts for the OT type go
									// into the item call as the account values.
									String[] plnCtas = dcRequ.getPlanCuentas(tipoOT);
									// The quantity is sent as the text of the field's value, not
									// as the parsed double. For example, a value of 12.5 is sent
									// as "12.5".
									dcRequ.agrgArtReqOT(numRequi,
													    "S",
													    idArticulo,
													    datosArt[3],
													    plnCtas[0],
													    plnCtas[1],
														new StringBuffer().append(jTFCantidad.getValue()).append("").toString(),
														datosArt[2],
														jTFNumOT.getText());
								} catch (SQLException ex) {
									JOptionPane.showMessageDialog(null,new StringBuffer().append("Error al tratar de crear un item para la requisición ").append(numRequi).toString());
									logs.error(new StringBuffer().append("Error al tratar de crear un item para la requisición ").append(numRequi).toString(),ex);
									// The SQL error code is kept as text so the duplicate check
									// after the branches can compare it.
									sqlEstate = String.valueOf(ex.getErrorCode()+"");
									estado = 1;
								}
							} catch (SQLException e) {
								JOptionPane.showMessageDialog(null,	"Error al tratar de crear una nueva requisición");
								logs.error("Error al tratar de crear una nueva requisicion",e);
								sqlEstate = String.valueOf(e.getErrorCode()+"");								
								estado = 1;
							}
						}else{
							// Existing requisition: the header is rewritten from the current form
							// with status DIL. The item step below runs whether or not this header
							// update succeeded.
							if(estadoReq.equals("DIL") || estadoReq.equals("CAN") || estadoReq.equals("APR")){
								try {
									dcRequ.editaReqOT(numRequi,
										  	           	  tipoOT,	
													  	  jTFNumOT.getText(),
													      jTFLugarEntrega.getText(), 
														  jTFObservaciones.getText(),
														  "DIL");
								} catch (SQLException e) {
									JOptionPane.showMessageDialog(null,new StringBuffer().append("Error al tratar de cambiar valores para la requisición ").append(numRequi).toString());
									logs.error(new StringBuffer().append("Error al tratar de cambiar valores para la requisición ").append(numRequi).toString(),e);									
									sqlEstate = String.valueOf(e.getErrorCode()+"");									
									estado = 1;
								}
								// An empty item means the form holds a new article line to append.
								// Otherwise upRow loaded an existing line, and that line number is
								// edited.
								if (item == null || item.trim().length()<=0){
									try{
										String[] plnCtas = dcRequ.getPlanCuentas(tipoOT);
										dcRequ.agrgArtReqOT(numRequi,
														    "S",
														    idArticulo,
				   	 	    				                datosArt[3],
				   	 	    				                plnCtas[0],
				   	 	    				                plnCtas[1],
															new StringBuffer().append(jTFCantidad.getValue()).append("").toString(),
															datosArt[2],
															jTFNumOT.getText());
									} catch (SQLException ex) {
										JOptionPane.showMessageDialog(null, new StringBuffer().append("Error al tratar de crear un item para la requisición ").append(numRequi).toString());
										logs.error(new StringBuffer().append("Error al tratar de crear un item para la requisición ").append(numRequi).toString(),ex);										
										sqlEstate = String.valueOf(ex.getErrorCode()+"");
										estado = 1;
									}	
								}else{
									try{
										String[] plnCtas = dcRequ.getPlanCuentas(tipoOT);
										dcRequ.editaItemReqOT(numRequi,
															  item,
															  "S",
															  idArticulo,
			 	    				                            datosArt[3],
			 	    				                            plnCtas[0],
			 	    				                            plnCtas[1],
														      new StringBuffer().append(jTFCantidad.getValue()).append("").toString(),
														      datosArt[2],
														      jTFNumOT.getText());
									}catch(SQLException eItem){
										JOptionPane.showMessageDialog(null,new StringBuffer().append("Error al tratar de editar un item para la requisición ").append(numRequi).toString());
										logs.error(new StringBuffer().append("Error al tratar de editar un item para la requisición ").append(numRequi).toString(),eItem);										
										sqlEstate = String.valueOf(eItem.getErrorCode()+"");
										estado = 1;	
									}
								}
							}else{
								JOptionPane.showMessageDialog(null,"El estado de la Requisición no permite esta operación","Estado no válido",JOptionPane.WARNING_MESSAGE);
								estado = 1;								
							}
						}
						// When the recorded SQL error code is -803, a duplicate-record message is
						// shown in addition to the earlier error message.
						if (sqlEstate.equalsIgnoreCase("-803")){
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El registro ya existe por favor verifique sus datos","Registro Duplicado",JOptionPane.ERROR_MESSAGE);
						}
					}else{
						// Reached when the quantity is 0 or negative, including the case where
						// parsing failed and cantidad stayed 0.
						JOptionPane.showMessageDialog(null,"El campo cantidad debe contener un valor superior a 0 ","Cantidad no válida",JOptionPane.ERROR_MESSAGE);
						estado = 1;
					}		
				}else{
					// Reached only when the article lookup returned null; focus goes back to the
					// article code field.
					JOptionPane.showMessageDialog(null,"El Artículo ingresado no existe, por favor verifique sus datos ","Artículo no existe",JOptionPane.ERROR_MESSAGE);
					// colocar el focus en el text field del articulo
					jTFCodprd.requestFocus();
					estado = 1;
				}
				// Only a fully successful save clears the form and reloads the grid; after a
				// failure, the entered values stay so the user can correct them.
				if(estado == 0){
					nuevo();
					select();
				}
			}else{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El estado de la requisicion no permite esta operación ("+estadoReq+"),\n"+"los estados permitidos son: DIL, APR o CAN","Operación no válida",JOptionPane.WARNING_MESSAGE);
			}
			return estado;
		}

		public void update() {

		}

		/**
		 * Removes the item loaded by upRow, then clears the form and reloads the grid. Unlike
		 * insert, it checks the estadoReq field given at construction rather than looking the
		 * status up again, and it does nothing when no item is loaded.
		 */
		public void delete() {
			// antes de borrar se verifica el estado de la requisicion
			if (item != null && item.trim().length()>0){
				try {
					if(estadoReq.equals("DIL") || estadoReq.equals("CAN") || estadoReq.equals("APR")){
						dcRequ.eliminaItemReqOT(numRequi,item,jTFNumOT.getText());
						nuevo();
						select();
					}else{
						JOptionPane.showMessageDialog(null,"El estado de la Requisición no permite esta operación","Estado no válido",JOptionPane.WARNING_MESSAGE);
					}
				} catch (SQLException e) {
					JOptionPane.showMessageDialog(null,new StringBuffer().append("Error al tratar de borrar un item de la requisición  ").append(numRequi).toString());
					logs.error(new StringBuffer().append("Error al tratar de borrar un item de la requisición ").append(numRequi).toString(),e);					
				}
			}
		}

		public void clearFields() {

		}

		public String getId() {
			return null;
		}

		/**
		 * Reloads the model with the given query, fires a rows-inserted event for row 0 so the
		 * table refreshes, and repaints.
		 */
		public void repaintTable(String ConsultaSql,JTable table) {
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0,0);
			table.repaint();
		}
		/**
		 * Copies the selected grid row into the public fields and form widgets, reading each cell
		 * by column label, so these labels must match the column names the query returns.
		 */
		public void upRow(JTable table){
			// With this pattern, 1234.5 is shown as "1,234.50" and 0 as ".00".
			DecimalFormat dispFormat = new DecimalFormat("#,###.00");
			int fila = table.getSelectedRow();
			double cantidad = 0;
			try{
				// A quantity cell that cannot be parsed as a number leaves cantidad at 0.
				cantidad = new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD").toString().trim()).doubleValue();
			}catch (NumberFormatException nf) {
				// la cantidad queda en cero
			}
			// Storing the item number makes the next insert edit this line and enables delete.
			item = ((IntapTable)table).getValueByColName(fila,"ITEM").toString().trim();
			codProducto = ((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim();
			desProducto = ((IntapTable)table).getValueByColName(fila,"DES. ARTÍCULO").toString().trim();
			idCtacontable = ((IntapTable)table).getValueByColName(fila,"IDCTACON").toString().trim();
			ctaContable = ((IntapTable)table).getValueByColName(fila,"CUENTA CONTABLE").toString().trim();
			tipoPlanCta = ((IntapTable)table).getValueByColName(fila,"TPO. PLAN CTAS").toString().trim();
			unidadMedida = ((IntapTable)table).getValueByColName(fila,"UNIDAD MEDIDA").toString().trim();
			idArticulo= ((IntapTable)table).getValueByColName(fila,"IDARTICULO").toString().trim();
			jTFCodprd.setText(((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
			jTFCantidad.setText(dispFormat.format(cantidad));
			jLBDescProducto.setText(desProducto);
		}

		public void previousPage() {
			this.tm.previousPage();
		}

		public void nextPage() {
			this.tm.nextPage();
		}

		// funciones para devolver datos a la interface

		public void informOperationToAdmin(String msg) {

		}

		/**
		 * The outer constructors read this to build the grid on the same sorter.
		 */
		public TableSorter getSorter() {
			return sorter;
		}

		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}

		public String getSqlCtacontable(){
			return this.dcRequ.SQL_CTACONTABLE;
		}
		
		public String getSqlTipPlancta(){
			return this.dcRequ.SQL_TIPPLAN;
		}
		
		/* Retorna el sql de la tabla de artículos.
		 */
		protected String getSqlArticulos(){
			return DlloConsInventHelper.getSqlArticulos();
		}
		
		/**
		 * Builds the combo model of requisition states from getParametrosEstado; the one-cell
		 * array is replaced by that result before use.
		 */
		public ComboModelForComboBoxNColumns cargarEstados(){
			String[][] estados = new String[1][1];
			estados[0][0] = "";
			estados = dcRequ.getParametrosEstado();
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(estados,true);
			return combox;
		}

	}

	/**
	 * Order matters here. The fields read by the controller (numRequi, tipoOT, jCBTipoOT, numOT)
	 * are assigned first. Then the controller is built, then initialize creates the components
	 * that use it, and only after that can the text fields be filled.
	 */
	public PanelEditaReqOt(String id, String tipoOT, String numOT, String numRequis, final String lugarEntrega, final String observs,String estado,final JIFReqOT padre,String tipoOTDescripcion,IntapComboBox jCBTipoOT, boolean esResponsable) {
		super();
		this.setId(id);
		this.numRequi = numRequis;
		this.tipoOT = tipoOT;
		this.jCBTipoOT = jCBTipoOT;
		this.numOT = numOT;
		this.padre = padre;
		this.esResponsable = esResponsable;
        this.controlador = new ControlJIFEditRequPry(id);
        this.sorter = controlador.getSorter();
        registro = new HashMap();
		initialize();
		jTFTipoOT.setText(tipoOTDescripcion);
		jTFNumOT.setText(numOT);
		jTFLugarEntrega.setText(lugarEntrega);
		jTFObservaciones.setText(observs);		
		// delete checks this value, and only this constructor sets it.
		estadoReq = estado;
		// asociar el input verifier al jtf de articulo
		jTFCodprd.setInputVerifier(new InputVerifierForArticulo(this.jLBDescProducto,this.jTFIdProducto,new IntapTextfield()));
	}
	
	
	
	/**
	 * Leaves numRequi and the header fields empty, so the controller's first query and the state
	 * panel are built with an empty requisition number.
	 */
	public PanelEditaReqOt(String id, int tipo, String param) {
		super();
		this.setId(id);
		this.tipo = tipo;
        this.controlador = new ControlJIFEditRequPry(id);
        this.sorter = controlador.getSorter();
        registro = new HashMap();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints gbcPanelPrincipal = new GridBagConstraints();
		GridBagConstraints gbcScroll = new GridBagConstraints();
		GridBagConstraints gbcPanel1 = new GridBagConstraints();
		GridBagConstraints gbcPanel3 = new GridBagConstraints();
		GridBagConstraints gbcPanel2 = new GridBagConstraints();
		gbcPanelPrincipal.insets = new Insets(6, 7, 0, 10);
		gbcPanelPrincipal.gridy = 0;
		gbcPanelPrincipal.gridx = 0;
		gbcPanelPrincipal.weightx = 1.0D;
		gbcScroll.insets = new Insets(1, 7, 0, 10);
		gbcScroll.fill = GridBagConstraints.BOTH;
		gbcScroll.weighty = 1.0D;
		gbcScroll.weightx = 1.0D;
		gbcScroll.gridy = 2;
		gbcScroll.gridx = 0;
		gbcPanelPrincipal.fill = GridBagConstraints.HORIZONTAL;
		gbcPanel1.insets = new Insets(1, 7, 0, 10);
		gbcPanel1.gridy = 3;
		gbcPanel1.gridx = 0;
		gbcPanel1.weighty = 1.0D;
		gbcPanel1.fill = GridBagConstraints.HORIZONTAL;
		gbcPanel3.insets = new Insets(1, 290, 1, 10);
		gbcPanel3.gridy = 1;
		gbcPanel3.gridx = 0;
		gbcPanel3.anchor = GridBagConstraints.EAST;
		gbcPanel2.insets = new Insets(1, 7, 7, 10);
		gbcPanel2.gridy = 4;
		gbcPanel2.gridx = 0;
		gbcPanel2.anchor = GridBagConstraints.WEST;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), gbcPanelPrincipal);
		this.add(getJScrollPane(), gbcScroll);
		this.add(getJPanel2(), gbcPanel2);
		this.add(getJPanel1(), gbcPanel1);
		this.add(getJPanel3(), gbcPanel3);
		this.setSize(570, 447);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new Dimension(570, 447));
		this.setMinimumSize(new Dimension(570, 447));
		this.setMaximumSize(new Dimension(570, 447));
	}

	/**
	 * This method initializes jTFNumOT	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFNumOT() {
		if (jTFNumOT == null) {
			jTFNumOT = new IntapTextfield();
			jTFNumOT = controlador.controlOT.cargarNumeroOT();
			jTFNumOT.setText("");
			jTFNumOT.setPreferredSize(new Dimension(150, 20));
			jTFNumOT.setMinimumSize(new Dimension(150, 20));
			jTFNumOT.setMaximumSize(new Dimension(150, 20));
			jTFNumOT.setName("Número OT");
			jTFNumOT.setTipo(1);
			jTFNumOT.setLongitud(12);
		}
		return jTFNumOT;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Tipo OT");
			jLabel1.setPreferredSize(new Dimension(82, 20));
			jLabel1.setMinimumSize(new Dimension(82, 20));
			jLabel1.setMaximumSize(new Dimension(82, 20));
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
			jLabel2.setText("Lugar de entrega");
			jLabel2.setPreferredSize(new Dimension(264, 20));
			jLabel2.setMinimumSize(new Dimension(264, 20));
			jLabel2.setMaximumSize(new Dimension(264, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFLugarEntrega	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFLugarEntrega() {
		if (jTFLugarEntrega == null) {
			jTFLugarEntrega = new IntapTextfield();
			jTFLugarEntrega.setPreferredSize(new Dimension(264, 20));
			jTFLugarEntrega.setMinimumSize(new Dimension(264, 20));
			jTFLugarEntrega.setMaximumSize(new Dimension(264, 20));
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
		}
		return jTFLugarEntrega;
	}

	/**
	 * This method initializes jTFTipoOT	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFTipoOT() {
		// Shows only the OT type description passed to the constructor; the type code used in the
		// saves is kept in tipoOT.
		if (jTFTipoOT == null) {
			jTFTipoOT = new IntapTextfield();
			jTFTipoOT.setPreferredSize(new Dimension(82, 20));
			jTFTipoOT.setMinimumSize(new Dimension(82, 20));
			jTFTipoOT.setMaximumSize(new Dimension(82, 20));
			jTFTipoOT.setName("Tipo OT");
			// se colocan deshabilitados
			jTFTipoOT.setEditable(false);
			jTFTipoOT.setEnabled(false);
		}
		return jTFTipoOT;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Grid of the header form. Row 0 holds the labels for OT type, OT number and delivery
		// place; row 1 holds those fields and the OT lookup button. Row 2 holds the article code
		// and quantity labels; row 3 holds the code field, the article selector button, the
		// description and the quantity.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gbcLabelTipoOT = new GridBagConstraints();
			GridBagConstraints gbcLabelLugar = new GridBagConstraints();
			GridBagConstraints gbcTipoOT = new GridBagConstraints();
			GridBagConstraints gbcLugar = new GridBagConstraints();
			GridBagConstraints gbcNumOT = new GridBagConstraints();
			GridBagConstraints gbcBoton2 = new GridBagConstraints();
			GridBagConstraints gbcLabelCod = new GridBagConstraints();
			GridBagConstraints gbcCodprd = new GridBagConstraints();
			GridBagConstraints gbcCantidad = new GridBagConstraints();
			GridBagConstraints gbcLabelCant = new GridBagConstraints();
			GridBagConstraints gbcDesc = new GridBagConstraints();
			GridBagConstraints gbcLabelNumOT = new GridBagConstraints();
			GridBagConstraints gbcBotonOT = new GridBagConstraints();
			GridBagConstraints gbcIdProducto = new GridBagConstraints();
			gbcIdProducto.fill = GridBagConstraints.HORIZONTAL;
			gbcIdProducto.weightx = 1.0D;
			gbcCodprd.insets = new Insets(2, 5, 4, 1);
			gbcCodprd.fill = GridBagConstraints.HORIZONTAL;
			gbcCodprd.weightx = 1.0D;
			gbcCodprd.gridwidth = 2;
			gbcCodprd.gridy = 3;
			gbcCodprd.gridx = 0;
			gbcLabelTipoOT.insets = new Insets(5, 5, 2, 1);
			gbcLabelTipoOT.gridy = 0;
			gbcLabelTipoOT.gridx = 0;
			gbcTipoOT.insets = new Insets(3, 5, 5, 1);
			gbcTipoOT.fill = GridBagConstraints.HORIZONTAL;
			gbcTipoOT.weightx = 1.0D;
			gbcTipoOT.gridy = 1;
			gbcTipoOT.gridx = 0;
			gbcLugar.insets = new Insets(3, 2, 5, 5);
			gbcLugar.fill = GridBagConstraints.HORIZONTAL;
			gbcLugar.weightx = 1.0D;
			gbcLugar.gridwidth = 2;
			gbcLugar.gridy = 1;
			gbcLugar.gridx = 3;
			gbcLabelLugar.insets = new Insets(5, 2, 2, 5);
			gbcLabelLugar.gridwidth = 2;
			gbcLabelLugar.gridy = 0;
			gbcLabelLugar.gridx = 3;
			gbcLabelCod.insets = new Insets(5, 5, 0, 1);
			gbcLabelCod.gridwidth = 2;
			gbcLabelCod.gridy = 2;
			gbcLabelCod.gridx = 0;
			gbcLabelCod.anchor = GridBagConstraints.WEST;
			gbcCantidad.insets = new Insets(2, 2, 4, 6);
			gbcCantidad.fill = GridBagConstraints.HORIZONTAL;
			gbcCantidad.weightx = 1.0D;
			gbcCantidad.gridy = 3;
			gbcCantidad.gridx = 4;
			gbcLabelNumOT.insets = new Insets(5, 2, 2, 1);
			gbcLabelNumOT.gridy = 0;
			gbcLabelNumOT.gridx = 1;
			gbcLabelNumOT.anchor = GridBagConstraints.WEST;
			gbcLabelLugar.anchor = GridBagConstraints.WEST;
			gbcLabelCant.insets = new Insets(5, 2, 0, 6);
			gbcLabelCant.gridy = 2;
			gbcLabelCant.gridx = 4;
			gbcLabelCant.anchor = GridBagConstraints.WEST;
			gbcDesc.insets = new Insets(1, 2, 5, 2);
			gbcDesc.gridy = 3;
			gbcDesc.gridx = 3;
			gbcDesc.anchor = GridBagConstraints.WEST;
			gbcNumOT.insets = new Insets(3, 2, 5, 1);
			gbcNumOT.fill = GridBagConstraints.HORIZONTAL;
			gbcNumOT.weightx = 1.0D;
			gbcNumOT.gridy = 1;
			gbcNumOT.gridx = 1;
			gbcBoton2.insets = new Insets(1, 1, 5, 1);
			gbcBoton2.gridy = 3;
			gbcBoton2.gridx = 2;
			gbcBotonOT.insets = new Insets(3, 1, 5, 1);
			gbcBotonOT.gridy = 1;
			gbcBotonOT.gridx = 2;
			gbcTipoOT.anchor = GridBagConstraints.WEST;
			gbcLabelTipoOT.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), gbcLabelTipoOT);
			jPanel.add(getJTFNumOT(), gbcNumOT);
			jPanel.add(getJLabel2(), gbcLabelLugar);
			jPanel.add(getJTFTipoOT(), gbcTipoOT);
			jPanel.add(getJTFLugarEntrega(), gbcLugar);
			jPanel.add(getJButton2(), gbcBoton2);
			jPanel.add(getJLabel(), gbcLabelCod);
			jPanel.add(getJTFCodprd(), gbcCodprd);
			jPanel.add(getJTFCantidad(), gbcCantidad);
			jPanel.add(getJLabel6(), gbcLabelCant);
			jPanel.add(getJLBDescProducto(), gbcDesc);
			jPanel.add(getJLabel4(), gbcLabelNumOT);
			jPanel.add(getJButton(), gbcBotonOT);
			jPanel.add(getJTFIdProducto(), gbcIdProducto);
			jPanel.setPreferredSize(new Dimension(553, 104));
			jPanel.setMinimumSize(new Dimension(553, 104));
			jPanel.setMaximumSize(new Dimension(553, 104));
		}
		return jPanel;
	}

	
	/**
	 * Builds the grid on the shared sorter and registers its header so clicks sort the rows.
	 * Releasing the mouse on a row loads it into the form through upRow. Single selection ensures
	 * upRow always reads exactly one row.
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(this.sorter);
			this.tamanoColumnas(jTRegistros);
			this.sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");		
			jTRegistros.addMouseListener(new MouseAdapter(){
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTRegistros);
				}				
			});
		
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With this false, clicking the grid does not first run the InputVerifier of the
			// focused article field, so a row can be picked even while that field does not verify.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}
		return jTRegistros;
	}
	
	/**
	 * Hides model columns 0, 1 and 8 by giving them zero width. They stay in the model, so upRow
	 * can still read their values by name. Any index at or past the column count is skipped; with
	 * 8 columns, index 8 is left alone.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();								
		// ocultar columnas
		int[] ocultos = {0,1,8};
		int totCols = table.getColumnCount();
		for (int i=0;i<ocultos.length;i++){
			if (ocultos[i]<totCols){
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
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gbcLabelUsr = new GridBagConstraints();
			GridBagConstraints gbcLabelFecha = new GridBagConstraints();
			GridBagConstraints gbcUsuario = new GridBagConstraints();
			GridBagConstraints gbcFechaSt = new GridBagConstraints();
			gbcLabelUsr.insets = new Insets(5, 6, 1, 1);
			gbcLabelUsr.gridy = 0;
			gbcLabelUsr.gridx = 0;
			gbcLabelFecha.insets = new Insets(2, 6, 6, 1);
			gbcLabelFecha.gridy = 1;
			gbcLabelFecha.gridx = 0;
			gbcUsuario.insets = new Insets(5, 1, 1, 356);
			gbcUsuario.gridy = 0;
			gbcUsuario.gridx = 1;
			gbcFechaSt.insets = new Insets(2, 1, 6, 356);
			gbcFechaSt.gridy = 1;
			gbcFechaSt.gridx = 1;
			gbcFechaSt.anchor = GridBagConstraints.WEST;
			gbcUsuario.anchor = GridBagConstraints.WEST;
			gbcLabelUsr.anchor = GridBagConstraints.WEST;
			gbcLabelFecha.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), gbcLabelUsr);
			jPanel2.add(getJLabel3(), gbcLabelFecha);
			jPanel2.add(getJLBUsuario(), gbcUsuario);
			jPanel2.add(getJLBFechaSt(), gbcFechaSt);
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
		// Shows the database server's timestamp; if that query throws, it falls back to the local
		// clock.
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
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
	 * Rutina que sirve para guardar los registros nuevos y modificados
	 * Se hace un insert o un update segun sea el caso
	 */
	protected void guardar() {
		if(isOKAllFields(jPanel)){
			this.controlador.insert();
		}
	}

	/**
	 * Rutina que sirve para buscar los registros
	 */
	
	protected void buscar() {
		this.controlador.select();
	}
	
	/**
	 * Rutina que sirve para limpiar los esquemas y preparar para un nuevo registro
	 */
	
	protected void nuevo() {
		this.controlador.nuevo();
	}
	
	/**
	 * Asks for confirmation only when an item is loaded; delete repeats the item check and also
	 * checks the status.
	 */
	protected void eliminar() {
		if (item != null && item.trim().length()>0){
			if (JOptionPane.showConfirmDialog(this, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
				this.controlador.delete();
			}
		}
	}
	
	protected void atras() {
		this.controlador.previousPage();
	}
	
	protected void siguiente() {
		this.controlador.nextPage();
	}
	/**
	 * Carga en los campos la fila seleccionada de la tabla
	 */
	protected void upRow() {
		this.controlador.upRow(jTRegistros);
	}
	
	/**
	 * @param id Id para el registro del servidor y para verificar el acceso
	 * @param tipo Variable para el tipo segun tabla versiones
	 * @param param Parametro para el filtro de la busqueda
	 * @return La instancia del panel
	 */
	public static synchronized PanelEditaReqOt getInstance(String id, int tipo, String param) {
		panelRequisiciones = new PanelEditaReqOt(id, tipo, param);
		panelRequisiciones.controlador.selectAll();
		PanelEditaReqOt.setExitoso(0);
		return panelRequisiciones;
	}
	
	/**
	 * @param key Palabra o frase clave para el valor que se qusiere recibir
	 * @return El valor correspondiente a la clave enviada
	 */
	public static String getValue(String key) {
		String dato = null;
		if(registro != null){
			Object valor = registro.get(key);
			if (valor != null){
				dato = valor.toString();
			}
		}
		return dato;
	}
	/**
	 * Limpieza del HashMap
	 */
	public static void clear(){
		registro = null;
	}
	/**
	 * @return En entero cero si fue exitosa la operación 1 si no
	 */
	public static int getExitoso(){
		return PanelEditaReqOt.exitoso;
	}
	
	/**
	 * Expects the panel to sit exactly four parents below its IntapPopupDialog; any other nesting
	 * fails the cast.
	 */
	public void cerrar() {
		IntapPopupDialog cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent(); 
		cd.setVisible(false);
		cd.dispose();	
	}
	
	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		super.removeNotify();
		if (this.controlador.conGui != null) {
			try {
				this.controlador.conGui.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * @return Retorna el id utilizado para el registro en el servidor y verificar el acceso
	 */
	public String getId() {
		return PanelEditaReqOt.id;
	}
	
	/**
	 * @param idNuevo Id para el registro en el servidor y verificar el acceso
	 */
	public void setId(String idNuevo){
		PanelEditaReqOt.id = idNuevo;
	}
	
	/**
	 * Se establece el valor de la operación 
	 */
	public static void setExitoso(int valor){
		PanelEditaReqOt.exitoso = valor;
	}
	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("...");
			jButton2.setPreferredSize(new Dimension(39, 20));
			jButton2.setMinimumSize(new Dimension(39, 20));
			jButton2.setMaximumSize(new Dimension(39, 20));
			// Lets the button be pressed without the article field's InputVerifier running first.
			jButton2.setVerifyInputWhenFocusTarget(false);
			jButton2.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                	String sqlArticulos = controlador.getSqlArticulos();
                	   // columnas que se ocultan en la tabla de seleccion
					   int[] columnasOcultas = {0,3,4};						
					   PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO","art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", columnasOcultas, VentanaPrincipal.dc);
					   IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
										
			            if (pstand.registro.get("ID") != null){
							jTFIdProducto.setText((String) pstand.registro.get("ID"));
						 	idArticulo = (String) pstand.registro.get("ID");
							jTFCodprd.setText((String) pstand.registro.get("CÓDIGO"));								
							jLBDescProducto.setText((String) pstand.registro.get("DESCRIPCIÓN"));
							desProducto = jLBDescProducto.getText();
			            }
			            if (pstand.isLimpiar()){
			            	jTFIdProducto.setText("");
			            	jTFCodprd.setText("");							
							jLBDescProducto.setText("");
							desProducto = "";
							idArticulo = "";
			            }
						
                	// Needs cdpadre to be set, because it resets that dialog's toolbar.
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
			jLabel.setPreferredSize(new Dimension(235, 18));
			jLabel.setMinimumSize(new Dimension(235, 18));
			jLabel.setMaximumSize(new Dimension(235, 18));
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
			jTFCodprd.setPreferredSize(new Dimension(235, 20));
			jTFCodprd.setMinimumSize(new Dimension(235, 20));
			jTFCodprd.setMaximumSize(new Dimension(235, 20));
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Artículo");
			jTFCodprd.setEditable(false);
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private MinerosValorTextfield getJTFCantidad() {
		if (jTFCantidad == null) {
			jTFCantidad = new MinerosValorTextfield(7,2);
			jTFCantidad.setPreferredSize(new Dimension(74, 20));
			jTFCantidad.setMinimumSize(new Dimension(74, 20));
			jTFCantidad.setMaximumSize(new Dimension(74, 20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			jTFCantidad.setLimiteInferior(0L);
			jTFCantidad.setLimiteSuperior(9999999L);
			jTFCantidad.setRequerido(true);
			jTFCantidad.addFocusListener(new FocusListener(){
				public void focusGained(FocusEvent e){
				}
				public void focusLost(FocusEvent e){
					 if (jTFCantidad.getText().trim().length() == 0){
						 jTFCantidad.setValue(null);
					 }
				}			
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
			jLabel6.setPreferredSize(new Dimension(74, 18));
			jLabel6.setMinimumSize(new Dimension(74, 18));
			jLabel6.setMaximumSize(new Dimension(74, 18));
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
			jLBDescProducto.setPreferredSize(new Dimension(185, 20));
			jLBDescProducto.setMinimumSize(new Dimension(185, 20));
			jLBDescProducto.setMaximumSize(new Dimension(185, 20));
		}
		return jLBDescProducto;
	}
	
	/**
	 * Prueba recursivamente si los objetos dentro del panel están establecidos correctamente
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
		boolean b = true;
		Component[] panel = jPanel.getComponents();
		for (int i = 0; i < panel.length; i++) {
			try {
				if (panel[i] instanceof JPanel) {
					if (panel[i] instanceof JDateChooser) {
						if(((JDateChooser) panel[i]).runValidation() == false) { 
							b = false;
							break;
						}	
					}
					if (isOKAllFields((JPanel)panel[i]) == false) {
						b = false;
						break;
					}
				}else if (isOKIntapComboOrTextField(panel[i]) == false) {
					b = false;
					break;
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		return b;
	}
	
	/**
	 * Rutina que prueba si un IntapTextfield ó IntapComboBox
	 * no tiene valores nulos en los campos requeridos
	 * @param componente Un objeto tipo Component, usualmente es una referencia a un objeto del cuadro de Texto
	 * @return si todo esta bien, devuelve true
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		boolean b = true;
		String name = componente.getName();
		try {
			if (componente instanceof IntapTextfield) {
				if (((IntapTextfield)componente).runValidate() == false) {
					b = false;
				}
			} else if (componente instanceof IntapComboBox) {
				if (((IntapComboBox)componente).runValidation() == false) {
					b = false;
				}
			}else if(componente instanceof  IntapFormattedTextField){
				if (((IntapFormattedTextField)componente).runValidate() == false) {
					b = false;
				}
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
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gbcObservaciones = new GridBagConstraints();
			GridBagConstraints gbcLabel7 = new GridBagConstraints();
			// The large right inset keeps the observations field at the left half of the row.
			gbcObservaciones.insets = new Insets(2, 5, 5, 257);
			gbcObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcObservaciones.weightx = 1.0D;
			gbcObservaciones.gridy = 1;
			gbcObservaciones.gridx = 0;
			gbcLabel7.insets = new Insets(2, 5, 1, 257);
			gbcLabel7.gridy = 0;
			gbcLabel7.gridx = 0;
			gbcLabel7.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), gbcLabel7);
			jPanel1.add(getJTFObservaciones(), gbcObservaciones);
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
			// Up to 500 characters; insert passes its text to the header create and edit calls.
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}

	/**
	 * Coloca un mensaje emergente con el mensaje que se le pasa
	 */
	public void mensajeEmergente(String texto, String titulo) {
		JOptionPane.showMessageDialog(this, texto, titulo, JOptionPane.ERROR_MESSAGE);
	}
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}
	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}
	
	/**
	 * Reinicia el toolbar del diálogo padre y establece el estado de sus botones
	 */	
	public void refrescarToolbar(){		
		this.cdpadre.reiniciaToolbar();			
		cdpadre.cambiarEstado(0,true);
		cdpadre.cambiarEstado(4,true);
		cdpadre.cambiarEstado(1,true);
		cdpadre.cambiarEstado(6,true);
		cdpadre.cambiarEstado(7,true);
		cdpadre.cambiarEstado(2,false);
		
	}
	
	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Número OT");
			jLabel4.setPreferredSize(new Dimension(150, 20));
			jLabel4.setMinimumSize(new Dimension(150, 20));
			jLabel4.setMaximumSize(new Dimension(150, 20));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton = controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jButton.setText("...");
			jButton.setPreferredSize(new Dimension(39, 20));
			jButton.setMinimumSize(new Dimension(39, 20));
			jButton.setMaximumSize(new Dimension(39, 20));
            jButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                	ControlOT.setIntapPopupDialog(cdpadre);
                }
            });
		}
		return jButton;
	}

	/**
	 * This method initializes jTFIdProducto	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFIdProducto() {
		if (jTFIdProducto== null) {
			jTFIdProducto= new JTextField();
			jTFIdProducto.setSize(0, 0);
			jTFIdProducto.setPreferredSize(new Dimension(0, 0));
			jTFIdProducto.setMinimumSize(new Dimension(0, 0));
			jTFIdProducto.setMaximumSize(new Dimension(0, 0));
			jTFIdProducto.setVisible(false);
		}
		return jTFIdProducto;
	}
	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return PanelCambiaEstado	
	 */
	private PanelCambiaEstado getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new PanelCambiaEstado();
			jPanel3 = new PanelCambiaEstado(numRequi,5,this.controlador.cargarEstados(),numOT,esResponsable);
			jPanel3.setMinimumSize(new Dimension(270, 20));
			jPanel3.setPreferredSize(new Dimension(270, 20));
			jPanel3.setMaximumSize(new Dimension(270, 20));
		}
		return jPanel3;
	}

}
