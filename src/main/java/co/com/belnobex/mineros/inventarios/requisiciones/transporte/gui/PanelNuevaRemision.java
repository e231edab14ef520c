/*
 * Swing popup panel for building a remission: a header with observations plus items, each tied to
 * a dispatch item, shown with a paged, sortable table of the remission's items. The inner
 * controller holds the database connection, table model and sorter, and persists data through
 * DlloConsRmpten. Control runs this way: the "..." picker or a click on a table row fills the form
 * fields and instance state; guardar then calls insert. The first insert creates the header and
 * stores its number in numRemision, so later saves edit the header and then add or edit items. The
 * static fields registro, id and exitoso are shared by every instance.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.DlloConsRmpten;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.RmptdeTO;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.RmptenTO;

import com.intap.intap.gui.Frames.PanelStandard;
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
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

/**
 * Esta clase se encarga de hacer la creacion de nueva remision y el agregado
 * de items a la misma
 * Esta clase se encarga de hacer la generacion de registros, inserciones, borrados y edicion de las
 * remsiones
 */
public class PanelNuevaRemision extends IntapPopupPanel {
	/**
	 * Values captured by upRow from the clicked row before any edit. insert hands them to
	 * editaItemRemision as the item's old dispatch and quantities. nuevo resets them to empty and
	 * zero.
	 */
	public double cantidadRemisionadaAnterior; 
	public String numeroDespachoAnterior;
	public String itemDespachoAterior;
	public double cantidadAnterior;
	
	/**
	 * Selection state filled either by the article picker or by upRow. A non-empty itemDespacho is
	 * what lets guardar proceed.
	 */
	protected String numeroDespacho;
	protected String idUnidadMedida;
	protected String cantRemisionada;
	protected String cantDespachada;
	protected String itemDespacho;
	public String idArticulo;
	
	
	/**
	 * Dialog hosting this panel, set through setCdpadre. refrescarToolbar dereferences it, so it
	 * must be set before the picker button is used.
	 */
	protected IntapPopupDialog cdpadre;
	private JIFRmpten padre;
	/**
	 * Replaced by a new panel on every getInstance call.
	 */
	private static PanelNuevaRemision panelRequisiciones = null;
	/**
	 * Static map shared by all instances. Each constructor replaces it with an empty map, and
	 * clear sets it to null.
	 */
	private static HashMap registro = null;
	private ControlPanelNeuvaRemision controlador = null;
	private TableSorter sorter = null;
	
	/**
	 * Static, so setId on any instance changes what getId returns for all of them.
	 */
	private static String id;
    public String codProducto = "";
	public String desProducto = "";
	public String idCtacontable = "";
	public String ctaContable = "";
	public String tipoPlanCta = "";
	/**
	 * Empty until the first successful insert stores the header number returned by the data layer.
	 * select and selectAll concatenate it into the item query without quotes.
	 */
	public String numRemision = "";
	public String idCentCostos = "";
	public String codCentroCostos = "";
	public String centroCostos = "";
	/**
	 * Item number of the row loaded by upRow. When empty, insert adds a new item and eliminar does
	 * nothing.
	 */
	public String item = "";
	public String unidadMedida = "";
	/**
	 * Static result flag read by getExitoso; getInstance resets it to 0.
	 */
	private static int exitoso = 0;
	private Logger logs = Logger.getLogger(PanelNuevaRemision.class);
	private JLabel jLBNroDespacho = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	public int tipo = 0;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private IntapTextfield jTFIdProducto = null;
	private JLabel jLBCantEnviada = null;
	private JLabel jLabelDescArt = null;
	private JLabel jLabelAclara = null;
	private JLabel jLabCndesp = null;
	private JLabel jLBcantidadDespachada = null;
	
	/**
	 * Controller behind the panel. It builds the item query, keeps the paged model and sorter, and
	 * performs the insert, edit and delete calls while reading and writing the enclosing panel's
	 * fields.
	 */
	private class ControlPanelNeuvaRemision implements DefaultControlForJIF {
		private TableSorter sorter;
		private ScrollableTableModelWithArrayList tm;
		private Connection conGui;
		private String id;
		private String sql;
		private DlloConsRmpten dcRemisio = null;  
        /**
         * Takes the DlloConsRmpten singleton and opens its GUI connection. An SQLException there
         * is only printed and construction continues.
         */
        public ControlPanelNeuvaRemision( String id) {
            
        	
        	dcRemisio = DlloConsRmpten.getInstance();
        	
			this.id = id;
			try {
				
				conGui = dcRemisio.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Picks the query by permission. Global select uses the item query as is; owner select
			// adds a filter on RPT.USRINGRESA for the logged-in user. Every branch appends a
			// condition that never holds, so the table starts empty and rows only appear once
			// select filters by NUMREMISION.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
				sql = dcRemisio.getSQL_ITEMREMISION()+" AND 10 = -1";  // se agrega 10 = -1 para que no cargue nada
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
				sql = dcRemisio.getSQL_ITEMREMISION()+" AND RPT.USRINGRESA = '"+VentanaLogueo.usuario+"' AND 10 = -1"; 
			} else {
				sql = dcRemisio.getSQL_ITEMREMISION()+" AND 1 = -10";  // para que no cargue nada
			}
			// The model pages 50 rows at a time. The sorter wraps it and becomes the model of
			// jTRegistros, so getJTRegistros needs this constructor to have run first.
			tm = new ScrollableTableModelWithArrayList(conGui,dcRemisio.colsNameItem,sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm); // TableModel is your ScrollableTableModel
        }
        
		/**
		 * Clears the item selection and quantity fields and the captured previous values.
		 * numRemision and the observations field are left untouched, so the same remission stays
		 * current for the next item.
		 */
		public void nuevo() {
			itemDespacho = "";
			idUnidadMedida = "";
			numeroDespacho = "";
			cantDespachada = "";
			cantRemisionada = "";
			
			jTFIdProducto.setText("");
			jTFCodprd.setText("");
			jLBDescProducto.setText("");
			idArticulo = "";
			jLBNroDespacho.setText("");
			jLabel5.setText("");
			jLBCantEnviada.setText("");
			jLBcantidadDespachada.setText("");
			jTFCantidad.setText("");
			itemDespachoAterior = "";
			numeroDespachoAnterior = "";
			cantidadRemisionadaAnterior = 0;
			cantidadAnterior = 0;
			item = "";
		}
		/**
		 * Reloads the table with the items of the current remission. It overwrites the sql field,
		 * so later page moves work on this query.
		 */
		public void select() {
			sql = dcRemisio.getSQL_ITEMREMISION()+" AND RPT.NUMREMISION = "+PanelNuevaRemision.this.numRemision+" ";	
			repaintTable(sql,jTRegistros);
		}
		public void selectAll() {
			String sql3 = "";
			sql = dcRemisio.getSQL_ITEMREMISION()+" AND RPT.NUMREMISION = "+PanelNuevaRemision.this.numRemision+" ";	
			repaintTable(sql,jTRegistros); 
		}
		/**
		 * Validates and saves the form, returning 0 on success and 1 when a check or database call
		 * fails. It commits the typed quantity and parses it together with the dispatched and
		 * already-sent label texts; each parse falls back to 0 when it fails. A blank quantity
		 * field holds a null value, so parsing "null" fails and yields 0.
		 */
		public int insert() {
			int estado = 0;
			try {
				jTFCantidad.commitEdit();
			} catch (ParseException e2) {
				e2.printStackTrace();
			}
			double cantidad = 0;
			try{
				cantidad = Double.parseDouble(jTFCantidad.getValue()+"");
			}catch(Exception e){
				e.printStackTrace();
			}
			double cantidadDespachada = 0;
			try{
				cantidadDespachada = Double.parseDouble(jLBcantidadDespachada.getText());
			}catch(Exception e){
				e.printStackTrace();
			}
			double cantidadRemisionada = 0;
			try{
				cantidadRemisionada = Double.parseDouble(jLBCantEnviada.getText());
			}catch(Exception e){
				e.printStackTrace();
			}
			// The transfer objects are built from the form; numRemision and item are copied in
			// only when non-empty.
			RmptdeTO datosTO = getRmptdeTO();
			RmptenTO remisionTO = new RmptenTO();
			remisionTO.setObservaciones(jTFObservaciones.getText());
			if(numRemision != null && numRemision.trim().length() > 0){
				datosTO.setNumremision(numRemision);
				remisionTO.setNumeroremision(numRemision);
			}
			if(item != null && item.trim().length() > 0){
				datosTO.setItem(item);				
			}
			// Already-sent quantity minus this row's previous quantity, plus the new quantity,
			// must not exceed the dispatched quantity. Example, editing a row: dispatched 10, sent
			// 6 (4 of them from this row), new 7 gives 7+(6-4)=9, which passes. For a new item the
			// previous quantity is 0, so 7+6=13 is rejected.
			if(  cantidad + (cantidadRemisionada - cantidadAnterior) <=  cantidadDespachada){
				if(cantidad >= 0 ){	
					String sqlEstate = ""; 
					// First save: the header insert returns the new number, which is kept in
					// numRemision so the next save takes the edit branch. The item is then added
					// under that number. If the header insert fails, no item is attempted.
					if(numRemision == null || numRemision.trim().length() == 0 ){
						try {
							numRemision = dcRemisio.insertar(remisionTO);
							try{
								datosTO.setNumremision(numRemision);
								dcRemisio.agrgItemRemision(datosTO,cantidadRemisionada);
							}catch(SQLException e){
								JOptionPane.showMessageDialog(
										VentanaPrincipal.vtp,
										"Error al tratar de crear un item para la remisión "+numRemision,
										"Nueva Remisión",
										JOptionPane.ERROR_MESSAGE);
								logs.error("Error al tratar de crear un item para la remisión "+numRemision,e);
								sqlEstate=e.getErrorCode()+"";
								estado = 1;
								
							}
						} catch (SQLException e) {						
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
									"Error al tratar de crear una nueva remisión", "Nueva Remisión",
									JOptionPane.ERROR_MESSAGE);
							logs.error("Error al tratar de crear una nueva requisicion",e);	
							sqlEstate=e.getErrorCode()+"";
							estado = 1;
						}
					}else{
						// Later saves update the header observations first. An error message
						// containing "habilitado" is reported as a permission denial. The item
						// step below still runs even if the header edit failed.
						try {
							dcRemisio.editar(remisionTO);							
						} catch (SQLException e) {					
							if(e.getMessage().indexOf("habilitado") > -1){
								JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
										"No posee los permisos para realizar esta operación", "No Autorizado",
										JOptionPane.ERROR_MESSAGE);
							}else{
								JOptionPane.showMessageDialog(
										VentanaPrincipal.vtp,
										"Error al tratar de cambiar valores para la remisión "+numRemision,
										"Nueva Remisión",
										JOptionPane.ERROR_MESSAGE);
							}
							sqlEstate=e.getErrorCode()+"";
							logs.error("Error al tratar de cambiar valores para la remisión "+numRemision,e);
							estado = 1;
						}
						
						if(item != null && item.trim().length() > 0){
							try{
								// Passes the old dispatch number, dispatch item and quantities
								// captured by upRow together with the new values, so the data
								// layer can compare the item before and after the edit.
								dcRemisio.editaItemRemision(datosTO,cantidadRemisionada,numeroDespachoAnterior,itemDespachoAterior,cantidadRemisionadaAnterior,cantidadAnterior);
							}catch(SQLException e){
								JOptionPane.showMessageDialog(
										VentanaPrincipal.vtp,
										"Error al tratar de editar un item para la remisión "+numRemision,
										"No Autorizado",
										JOptionPane.ERROR_MESSAGE);
								sqlEstate=e.getErrorCode()+"";
								logs.error("Error al tratar de editar un item para la remisión "+numRemision,e);
								estado = 1;
					}
						}else{
							//insertar nuevo
							try{
								// A failure here is only logged; the user sees a dialog only when
								// the error code is -803.
								dcRemisio.agrgItemRemision(datosTO,cantidadRemisionada);
							}catch(SQLException e){
								
								logs.error("Error al tratar de crear un item para la remisión "+numRemision,e);
								sqlEstate=e.getErrorCode()+"";
								estado = 1;
							}
							
						}
							
					}
					// sqlEstate keeps only the error code from the last failing call. Code -803 is
					// reported as a duplicate record.
					if (sqlEstate.equalsIgnoreCase("-803")) {
						JOptionPane.showMessageDialog(
								VentanaPrincipal.vtp,
								"El registro ya existe por favor verifique sus datos",
								"Registro Duplicado",
								JOptionPane.ERROR_MESSAGE);
					}
				}else{
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El campo cantidad debe contener un valor no negativo ", "Cantidad no válida", JOptionPane.ERROR_MESSAGE);
				}
			}else{
				estado = 1;
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "La cantidad supera la cantidad de items despachados, por favor revise sus datos ", "Cantidad no válida", JOptionPane.ERROR_MESSAGE);
			}
			// Only on success is the form cleared and the table reloaded, so a failed save keeps
			// the user's input.
			if(estado == 0){
				nuevo();
				select();
			}
			return estado;
		}
		/**
		 * Builds the item object from the form. The dispatch item and dispatch number are read
		 * back from the jLabel5 and jLBNroDespacho texts, so those labels are the source of truth
		 * at save time.
		 */
		private RmptdeTO getRmptdeTO(){
			RmptdeTO datoTO = new RmptdeTO();
			datoTO.setCantidremis(jTFCantidad.getDoubleValue()+"");
			datoTO.setCodariculo(idArticulo);
			datoTO.setDesarticul(jLBDescProducto.getText());
			datoTO.setItemdspacho(jLabel5.getText());
			datoTO.setNumdspacho(jLBNroDespacho.getText());
			datoTO.setNumremision(numRemision);
			datoTO.setItem(item);
			datoTO.setUnidmedida(idUnidadMedida);
			return datoTO;
		}
		public void update() {
		}
		/**
		 * Runs only when a row's item is loaded. The clear and reload also run after the catch, so
		 * the form is reset whether or not the delete succeeded.
		 */
		public void delete() {
			if(item != null && item.trim().length() > 0){
				try {
					dcRemisio.eliminaItem(numRemision,item);					
					nuevo();
					select();
				} catch (SQLException e) {					
					JOptionPane.showMessageDialog(
							VentanaPrincipal.vtp,
							"Error al tratar de borrar un item de la requisición  "+numRemision,
							"Nueva Remisión",
							JOptionPane.ERROR_MESSAGE);
					logs.error("Error al tratar de borrar un item de la requisición "+numRemision,e);
				}
				nuevo();
				select();
			}
		}
		public void pintaVentana() {	
		}
		public void clearFields() {
			
		}
		public String getId() {
			return null;
		}
		/**
		 * Replaces the model's rows with the result of the given query, including headers. It then
		 * fires a row-insert event and repaints so the table shows the new data.
		 */
		public void repaintTable(String ConsultaSql, JTable table) {
			tm.insertarRenovarDatosConEncabezado(ConsultaSql);
			tm.fireTableRowsInserted(0,0);
			table.repaint();
		}
		/**
		 * Copies the selected row into the form by column name. CANTIDAD ENVIADA becomes both the
		 * quantity field and cantidadAnterior, and CANTIDAD REMISIONADA becomes
		 * cantidadRemisionadaAnterior; a value that fails to parse leaves 0. Saving the row
		 * unchanged therefore passes the cap check whenever the sent total already fits within the
		 * dispatched quantity.
		 */
		public void upRow(JTable table){
			// aqui se obtiene los valores para poder realizar las operaciones 
			DecimalFormat formatoDecimal = new DecimalFormat("#,###.00");
			int fila = table.getSelectedRow();
			IntapTable tabla = (IntapTable)table;
			double cantidad = 0;
			try{
			cantidad = new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD ENVIADA").toString().trim()).doubleValue();
			} catch (NumberFormatException e) {
				
			}
			cantidadRemisionadaAnterior = 0;
			try{
				cantidadRemisionadaAnterior = new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD REMISIONADA").toString().trim()).doubleValue();
			} catch (NumberFormatException e) {
			}
			cantidadAnterior = cantidad;
			itemDespachoAterior = tabla.getValueByColName(fila,"ITEM DESPACHO").toString().trim();
			numeroDespachoAnterior =tabla.getValueByColName(fila,"DESPACHO").toString().trim();
			itemDespacho = tabla.getValueByColName(fila,"ITEM DESPACHO").toString().trim();
			item = tabla.getValueByColName(fila,"ITEM").toString().trim();
			idUnidadMedida = tabla.getValueByColName(fila,"IDUNMED").toString().trim();
			numeroDespacho = tabla.getValueByColName(fila,"DESPACHO").toString().trim();
			cantDespachada = tabla.getValueByColName(fila,"CANTIDAD DESPACHADA").toString().trim();
			cantRemisionada = tabla.getValueByColName(fila,"CANTIDAD REMISIONADA").toString().trim();
			jTFIdProducto.setText(tabla.getValueByColName(fila,"IDARTICULO").toString().trim());
			jTFCodprd.setText(tabla.getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
			jLBDescProducto.setText(tabla.getValueByColName(fila,"DESCRIPCIÓN ARTÍCULO").toString().trim());
			idArticulo =tabla.getValueByColName(fila,"IDARTICULO").toString().trim(); 
			jLBNroDespacho.setText(numeroDespacho);
			jLabel5.setText(itemDespacho);
			jLBCantEnviada.setText(cantRemisionada);
			jLBcantidadDespachada.setText(cantDespachada);
			jTFCantidad.setDoubleValue(cantidad+"");
		}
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
		/**
		 * @param sorter The sorter to set.
		 */
		
		public void setSorter(TableSorter sorter) {
			
			this.sorter = sorter;
		}
		/**
		 * Query used by the "..." picker to list dispatched articles.
		 */
		protected String getSqlArticulos() {
			String sql = dcRemisio.getSQLArticulosDespacho();
			
			return sql;
		}
	}		
	/**
	 * The controller has to be built before initialize, because getJTRegistros wraps the
	 * controller's sorter. The last line sets the dispatch label to centroCostos, which is still
	 * empty at this point.
	 */
	public PanelNuevaRemision(String id, JIFRmpten padre) {
		super();
		setId(id);
		this.padre = padre;
		controlador = new ControlPanelNeuvaRemision(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
		jLBNroDespacho.setText(centroCostos);
	}
	/**
	 * Constructor used by getInstance. It follows the same ordering: controller and sorter are
	 * created before the components.
	 */
	public PanelNuevaRemision(String id, int tipo, String param) {
		super();
		setId(id);
		this.tipo = tipo;
		controlador = new ControlPanelNeuvaRemision(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();	

	}
	/**
	 * Stacks four rows in a GridBagLayout. Row 0 is the form panel, filling horizontally. Row 1 is
	 * the table, which takes all extra space through its weights. Row 2 is the observations note,
	 * and row 3 is the user/date panel. The 457 right inset on row 3 pushes that panel to the
	 * left. Negative ipady values shrink the two top rows below their preferred heights.
	 */
	private void initialize() {
		java.awt.GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
				
		consGridBagConstraints23.insets = new Insets(2,7,0,10);
		consGridBagConstraints23.ipady = -21;
		consGridBagConstraints23.ipadx = 90;
		consGridBagConstraints23.fill = GridBagConstraints.BOTH;
		consGridBagConstraints23.weighty = 1.0;
		consGridBagConstraints23.weightx = 1.0;
		consGridBagConstraints23.gridy = 1;
		consGridBagConstraints23.gridx = 0;
		
		consGridBagConstraints25.insets = new Insets(0,7,0,10);
		consGridBagConstraints25.gridy = 2;
		consGridBagConstraints25.gridx = 0;
		consGridBagConstraints25.anchor = GridBagConstraints.WEST;
		
		consGridBagConstraints24.insets = new Insets(1,7,4,457);
		consGridBagConstraints24.fill = GridBagConstraints.NONE;
		consGridBagConstraints24.weighty = 0.0;
		consGridBagConstraints24.weightx = 0.0;
		consGridBagConstraints24.gridy = 3;
		consGridBagConstraints24.gridx = 0;
		
		consGridBagConstraints22.insets = new Insets(6,7,2,10);
		consGridBagConstraints22.ipady = -16;
		consGridBagConstraints22.ipadx = 90;
		consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints22.weighty = 0.0;
		consGridBagConstraints22.weightx = 1.0;
		consGridBagConstraints22.gridy = 0;
		consGridBagConstraints22.gridx = 0;
		
		 this.setLayout(new GridBagLayout());
		 this.add(getJPanel(), consGridBagConstraints22);
		 this.add(getJScrollPane(), consGridBagConstraints23);
		 this.add(getJPanel2(), consGridBagConstraints24);
		 this.add(getJLabelAclara(), consGridBagConstraints25);
		this.setSize(660, 357);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new Dimension(558, 425));
		this.setMinimumSize(new Dimension(558, 425));
		this.setMaximumSize(new Dimension(558, 425));

	}
	/**
	 * This method initializes jLBNroDespacho	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNroDespacho() {
		if (jLBNroDespacho == null) {
			jLBNroDespacho = new JLabel();
			jLBNroDespacho.setBounds(253, 20, 62, 20);
			jLBNroDespacho.setText("");
			jLBNroDespacho.setPreferredSize(new Dimension(62, 20));
			jLBNroDespacho.setMinimumSize(new Dimension(62, 20));
			jLBNroDespacho.setMaximumSize(new Dimension(62, 20));
		}
		return jLBNroDespacho;
	}
	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setSize(100, 18);
			jLabel1.setText("Cantidad enviada");
			jLabel1.setPreferredSize(new Dimension(100, 18));
			jLabel1.setMinimumSize(new Dimension(100, 18));
			jLabel1.setMaximumSize(new Dimension(100, 18));
			jLabel1.setLocation(491, 0);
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
			jLabel2.setSize(62, 18);
			jLabel2.setText("Despacho");
			jLabel2.setPreferredSize(new Dimension(62, 20));
			jLabel2.setMinimumSize(new Dimension(62, 20));
			jLabel2.setMaximumSize(new Dimension(62, 20));
			jLabel2.setLocation(253, 0);
		}
		return jLabel2;
	}
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Uses a null layout, so each child is positioned only by its setBounds or
		// setSize/setLocation call. The preferred, minimum and maximum sizes of the children have
		// no effect inside this panel.
		if (jPanel == null) {
			jPanel = new JPanel();
			java.awt.GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(null);
			jPanel.add(getJLabel1(), null);
			jPanel.add(getJLBNroDespacho(), null);
			jPanel.add(getJLabel2(), null);
			jPanel.add(getJButton2(), null);
			jPanel.add(getJLabel(), null);
			jPanel.add(getJTFCodprd(), null);
			jPanel.add(getJLabel4(), null);
			jPanel.add(getJLabel5(), null);
			jPanel.add(getJTFCantidad(), null);
			jPanel.add(getJLabel6(), null);
			jPanel.add(getJLBDescProducto(), null);
			jPanel.add(getJTFIdProducto(), null);
			jPanel.add(getJLBCantEnviada(), null);
			jPanel.add(getJLabelDescArt(), null);
			jPanel.add(getJLabel7(), null);
			jPanel.add(getJTFObservaciones(), null);
			jPanel.add(getJLabCndesp(), null);
			jPanel.add(getJLBcantidadDespachada(), null);
			jPanel.setPreferredSize(new Dimension(553, 104));
			jPanel.setMinimumSize(new Dimension(553, 104));
			jPanel.setMaximumSize(new Dimension(553, 104));
		}
		return jPanel;
	}
	
	/**
	 * The table shows the controller's sorter, and its header takes clicks for sorting. Releasing
	 * the mouse on a row calls upRow, which is how the form gets loaded for editing or deleting.
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			sorter.setTableHeader(jTRegistros.getTableHeader());
        	jTRegistros.getTableHeader().setToolTipText(
            "Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTRegistros.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                	controlador.upRow(jTRegistros);
                }
                });
            jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jTRegistros.setVerifyInputWhenFocusTarget(false);
            jTRegistros.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        
		}
		return jTRegistros;
	}
	/**
	 * Hides column indices 0, 1 and 8 by setting every width to zero, skipping any index past the
	 * column count. Hidden columns stay in the model, so getValueByColName can still read them.
	 */
	private void tamanoColumnas(IntapTable table){
		table.autoSizeColumnWidth();
		// columnas ocultas
		int [] ocultos = {0,1,8};
		int totCols = table.getColumnCount();
		for(int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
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
			java.awt.GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			consGridBagConstraints4.insets = new Insets(2,1,4,3);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.insets = new Insets(5,5,1,1);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST ;
			consGridBagConstraints3.insets = new Insets(5,1,1,3);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.insets = new Insets(2,5,4,1);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), consGridBagConstraints1);
			jPanel2.add(getJLabel3(), consGridBagConstraints2);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints3);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints4);
			jPanel2.setPreferredSize(new Dimension(196, 43));
			jPanel2.setMinimumSize(new Dimension(196, 43));
			jPanel2.setMaximumSize(new Dimension(196, 43));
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
		// Shows the database's current timestamp. If that query throws SQLException, it falls back
		// to the local clock.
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
	 * Saving requires a dispatch item chosen through the picker or a table row; otherwise only an
	 * error dialog is shown.
	 */
	protected void guardar() {
		if(itemDespacho != null && itemDespacho.trim().length() > 0){
			controlador.insert();
		}else{
			JOptionPane.showMessageDialog(
					VentanaPrincipal.vtp,
					"Se debe seleccionar el articulo a remitir ",
					"Nueva Remisión",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	protected void buscar() {
		controlador.select();
	}

	protected void nuevo() {
		controlador.nuevo();
	}

	/**
	 * Deletes only when a row's item is loaded and the user answers Yes.
	 */
	protected void eliminar() {
		if(item != null && item.trim().length() > 0){
			if(JOptionPane.showConfirmDialog(this,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			  controlador.delete();	
			}
		}
	}

	protected void atras() {
		controlador.previousPage();
	}

	protected void siguiente() {
		controlador.nextPage();
	}
	
	protected void upRow(){
		controlador.upRow(jTRegistros);
	}

	/** Devuelve la instancia del formulario
	 */
	public static synchronized PanelNuevaRemision getInstance(String id, int tipo, String param) {
		panelRequisiciones = new PanelNuevaRemision(id,tipo, param);
		panelRequisiciones.controlador.selectAll();
		setExitoso(0);
		return panelRequisiciones;
	}
	
	/**
	 * Returns null only when registro itself is null; otherwise it reads the entry stored under
	 * key.
	 */
	public static String getValue(String key) {
		String dato = null;
		if (registro != null)
			dato = registro.get(key).toString();
		return dato;
	}
	public static void clear() {
		registro = null;
	}
	public static int getExitoso() {
		return exitoso;
	}
	/**
	 * Treats the fourth ancestor in the container chain as the hosting IntapPopupDialog, then
	 * hides and disposes it.
	 */
	public void cerrar() {
		
		IntapPopupDialog cd = (IntapPopupDialog) getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
		
	}
	public String getId() {
		return id;
	}
	public void setId(String string) {
		id = string;
	}

	public static void setExitoso(int i) {
		exitoso = i;
	}
	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setSize(20, 20);
			jButton2.setText("...");
			jButton2.setPreferredSize(new Dimension(20, 20));
			jButton2.setMinimumSize(new Dimension(20, 20));
			jButton2.setMaximumSize(new Dimension(20, 20));
			jButton2.setVerifyInputWhenFocusTarget(false);
			jButton2.setLocation(55, 20);
			// Opens a PanelStandard over the dispatched-articles query, with columns 0 and 1
			// hidden. When it returns, its registro is read: a non-null "ITEM DESPACHO" copies the
			// dispatch, unit, quantities and article into the form and blanks the quantity. If the
			// picker asked to clear, all of those are emptied. The toolbar is then reset, which
			// needs cdpadre to be set.
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlArticulos = controlador.getSqlArticulos();
				    int ocultos[] = {0,1}; 
					
				    
				    
				    PanelStandard pstand = new PanelStandard(sqlArticulos,"art.CODIGOARTICULO","art.DESCRIPCION","CÓD. ARTÍCULO","DESCRIPCIÓN ARTÍCULO","","Cód. Artículo","Descripción Artículo",ocultos,VentanaPrincipal.dc, true);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Artículos");
					if (pstand.registro.get("ITEM DESPACHO") !=null ) {
						itemDespacho = (pstand.registro.get("ITEM DESPACHO")).toString();
						numeroDespacho = pstand.registro.get("NUMERO DESPACHO").toString();
						idUnidadMedida = pstand.registro.get("IDUNIDMED").toString();
						cantDespachada = pstand.registro.get("CANTIDAD DESPACHADO").toString();
						cantRemisionada = pstand.registro.get("CANTIDAD REMISIONADA").toString();
						jTFIdProducto.setText((String)pstand.registro.get("IDARTICULO"));
						jTFCodprd.setText((String)pstand.registro.get("CÓD. ARTÍCULO"));
						idArticulo = (String)pstand.registro.get("IDARTICULO");
						jLBDescProducto.setText((String)pstand.registro.get("DESCRIPCIÓN ARTÍCULO"));
						jLBNroDespacho.setText(numeroDespacho);
						jLabel5.setText(itemDespacho);
						jLBCantEnviada.setText(cantRemisionada);
						jLBcantidadDespachada.setText(cantDespachada);
						jTFCantidad.setText("");
						
					} 
					if(pstand.isLimpiar()){	
						itemDespacho = "";
						idUnidadMedida = "";
						numeroDespacho = "";
						cantDespachada = "";
						cantRemisionada = "";
						jTFIdProducto.setText("");
						jTFCodprd.setText("");
						jLBDescProducto.setText("");
						idArticulo = "";
						jLBNroDespacho.setText("");
						jLabel5.setText("");
						jLBCantEnviada.setText("");
						jLBcantidadDespachada.setText("");
						jTFCantidad.setText("");
					}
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
			jLabel.setBounds(0, 0, 75, 18);
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new Dimension(120, 18));
			jLabel.setMinimumSize(new Dimension(120, 18));
			jLabel.setMaximumSize(new Dimension(120, 18));
		}
		return jLabel;
	}
	/**
	 * This method initializes jTFCodprd	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodprd() {
		if (jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setBounds(0, 20, 54, 20);
			jTFCodprd.setPreferredSize(new Dimension(82, 20));
			jTFCodprd.setMinimumSize(new Dimension(82, 20));
			jTFCodprd.setMaximumSize(new Dimension(82, 20));
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Artículo");
			jTFCodprd.setTipo(1);
			jTFCodprd.setEditable(false);
			jTFCodprd.setLongitud(9);
		}
		return jTFCodprd;
	}
	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setSize(86, 18);
			jLabel4.setText("Item Despacho");
			jLabel4.setPreferredSize(new Dimension(86, 18));
			jLabel4.setMinimumSize(new Dimension(86, 18));
			jLabel4.setMaximumSize(new Dimension(86, 18));
			jLabel4.setLocation(317, 0);
		}
		return jLabel4;
	}
	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(317, 20, 86, 20);
			jLabel5.setText(" ");
			jLabel5.setPreferredSize(new Dimension(86, 20));
			jLabel5.setMinimumSize(new Dimension(86, 20));
			jLabel5.setMaximumSize(new Dimension(86, 20));
		}
		return jLabel5;
	}
	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidad() {
		if (jTFCantidad == null) {
			// Accepts values from 0 to 9999999. On focus loss a blank text sets the value to null,
			// so a stale number is not committed; insert then reads the quantity as 0.
			jTFCantidad = new MinerosValorTextfield(7,2);
			jTFCantidad.setBounds(593, 20, 50, 20);
			jTFCantidad.setPreferredSize(new Dimension(50, 20));
			jTFCantidad.setMinimumSize(new Dimension(50, 20));
			jTFCantidad.setMaximumSize(new Dimension(50, 20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			jTFCantidad.setLimiteInferior(0L);
			jTFCantidad.setLimiteSuperior(9999999L);
			jTFCantidad.setRequerido(true);
			jTFCantidad.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e) {
					if(jTFCantidad.getText().trim().length() == 0){
						jTFCantidad.setValue(null);
					}
				}
				public void focusGained(java.awt.event.FocusEvent e) {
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
			jLabel6.setBounds(593, 0, 50, 18);
			jLabel6.setText("Cantidad");
			jLabel6.setPreferredSize(new Dimension(50, 18));
			jLabel6.setMinimumSize(new Dimension(50, 18));
			jLabel6.setMaximumSize(new Dimension(50, 18));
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
			jLBDescProducto.setBounds(78, 20, 173, 20);
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new Dimension(181, 20));
			jLBDescProducto.setMinimumSize(new Dimension(181, 20));
			jLBDescProducto.setMaximumSize(new Dimension(181, 20));
		}
		return jLBDescProducto;
	}
	
	/**
	 * Funcion recursiva que verifica si todos los campos dentro del JPanel
	 * son correctos.
	 * @param jPanel JPanel
	 * @return boolean
	 *
	 */
	public final boolean isOKAllFields(JPanel jPanel){
		boolean b = true;
		Component [] panel = jPanel.getComponents();
		for (int i = 0; i < panel.length; i++) {  
			try{
				if (panel[i] instanceof JPanel) {
					if (panel[i] instanceof JDateChooser)  {
						if  (!((JDateChooser)panel[i]).runValidation()) {
							b = false;
							break;
						}
					}
					if (!isOKAllFields((JPanel)panel[i])){
						b = false;
						break;
					}
				}else{
					if (!isOKIntapComboOrTextField(panel[i])){
						b = false;
						break;
					}
				}
			}catch ( ClassCastException e ){
				e.printStackTrace();
			}
		}
		return b;
	}

	/**
	 * Verifica si el componente (campo de texto o combo) es correcto.
	 * @param componente Component
	 * @return boolean
	 *
	 */
	private boolean isOKIntapComboOrTextField(Component componente){
		boolean b = true;
		String nombre;
		nombre = componente.getName();
		try{
			if (componente instanceof IntapTextfield) {
				if (!((IntapTextfield)componente).runValidate()){
					b = false;
				}
			}else{
				if (componente instanceof IntapComboBox) {
					if (!((IntapComboBox)componente).runValidation()){
						b = false;
					}
				}else{
					if (componente instanceof IntapFormattedTextField) {
						if (!((IntapFormattedTextField)componente).runValidate()){
							b = false;
						}
					}
				}
			}
		}catch ( ClassCastException e ){
			e.printStackTrace();
		}
		return b;
	}
	
	public void mensajeEmergente(String texto, String titulo){
		JOptionPane.showMessageDialog(this,texto,titulo,JOptionPane.ERROR_MESSAGE);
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
	 * Resets the host dialog's toolbar, enables buttons 0 and 1, and disables 2, 4, 6 and 7. It
	 * throws if cdpadre was never set.
	 */
	public void refrescarToolbar(){
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0,true);
		cdpadre.cambiarEstado(4,false);
		cdpadre.cambiarEstado(1,true);
		cdpadre.cambiarEstado(6,false);
		cdpadre.cambiarEstado(7,false);
		cdpadre.cambiarEstado(2,false);
	}
	/**
	 * This method initializes jTFIdProducto	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIdProducto() {
		// Hidden zero-size field that holds the IDARTICULO of the current selection alongside
		// idArticulo.
		if (jTFIdProducto == null) {
			jTFIdProducto = new IntapTextfield();
			jTFIdProducto.setBounds(0, 0, 0, 0);
			jTFIdProducto.setPreferredSize(new Dimension(0, 0));
			jTFIdProducto.setMinimumSize(new Dimension(0, 0));
			jTFIdProducto.setMaximumSize(new Dimension(0, 0));
			jTFIdProducto.setVisible(false);
		}
		return jTFIdProducto;
	}
	/**
	 * This method initializes jLBCantEnviada	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBCantEnviada() {
		if (jLBCantEnviada == null) {
			jLBCantEnviada = new JLabel();
			jLBCantEnviada.setBounds(491, 20, 100, 20);
			jLBCantEnviada.setText(" ");
			jLBCantEnviada.setPreferredSize(new Dimension(100, 20));
			jLBCantEnviada.setMinimumSize(new Dimension(100, 20));
			jLBCantEnviada.setMaximumSize(new Dimension(100, 20));
		}
		return jLBCantEnviada;
	}
	/**
	 * This method initializes jLabelDescArt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDescArt() {
		if (jLabelDescArt == null) {
			jLabelDescArt = new JLabel();
			jLabelDescArt.setBounds(78, 0, 173, 18);
			jLabelDescArt.setText("Descripción");
			jLabelDescArt.setPreferredSize(new Dimension(181, 18));
			jLabelDescArt.setMinimumSize(new Dimension(181, 18));
			jLabelDescArt.setMaximumSize(new Dimension(181, 18));
		}
		return jLabelDescArt;
	}
	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setBounds(0, 44, 643, 18);
			jLabel7.setText("Observaciones *");
			jLabel7.setPreferredSize(new Dimension(643, 18));
			jLabel7.setMinimumSize(new Dimension(643, 18));
			jLabel7.setMaximumSize(new Dimension(643, 18));
		}
		return jLabel7;
	}
	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			// Header-level text, up to 500 characters. insert sends it with every save, and nuevo
			// does not clear it.
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setBounds(0, 63, 643, 20);
			jTFObservaciones.setPreferredSize(new Dimension(643, 20));
			jTFObservaciones.setMinimumSize(new Dimension(643, 20));
			jTFObservaciones.setMaximumSize(new Dimension(643, 20));
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}
	/**
	 * This method initializes jLabelAclara	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelAclara() {
		if (jLabelAclara == null) {
			jLabelAclara = new JLabel();
			jLabelAclara.setText("* Las observaciones hacen parte del encabezado de la remisión");
			jLabelAclara.setPreferredSize(new Dimension(643, 20));
			jLabelAclara.setMinimumSize(new Dimension(643, 20));
			jLabelAclara.setMaximumSize(new Dimension(643, 20));
			jLabelAclara.setFont(new Font("Arial", Font.BOLD, 12));
		}
		return jLabelAclara;
	}
	/**
	 * This method initializes jLabCndesp	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabCndesp() {
		if (jLabCndesp == null) {
			jLabCndesp = new JLabel();
			jLabCndesp.setBounds(405, 0, 85, 18);
			jLabCndesp.setText("Despachados");
		}
		return jLabCndesp;
	}
	/**
	 * This method initializes jLBcantidadDespachada	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBcantidadDespachada() {
		if (jLBcantidadDespachada == null) {
			jLBcantidadDespachada = new JLabel();
			jLBcantidadDespachada.setBounds(405, 20, 85, 20);
			jLBcantidadDespachada.setText(" ");
			jLBcantidadDespachada.setPreferredSize(new Dimension(85, 20));
			jLBcantidadDespachada.setMinimumSize(new Dimension(85, 20));
			jLBcantidadDespachada.setMaximumSize(new Dimension(85, 20));
		}
		return jLBcantidadDespachada;
	}
}
