/*
 * A popup panel for building a work-order requisition. The user picks a work-order number, an
 * article through a lookup dialog and a quantity, and each save adds or edits one line; the lines
 * appear in a paged, sortable table below. The inner controller owns a GUI database connection,
 * opened in its constructor and closed in removeNotify, and the table model whose SQL select
 * rebuilds from numRequi. Form state lives in public string fields that upRow fills from a clicked
 * row, insert reads and nuevo clears: an empty item means a new line, and an empty numRequi means
 * a new requisition. The getInstance instance, registro, id and exitoso are static and shared by
 * every panel.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqOT;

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

public class PanelNuevaReqOt extends IntapPopupPanel {
	
	/**
	 * Database id of the chosen article. The article lookup button or upRow sets it, insert passes
	 * it to datosValidaArticulo and stores it as the line's article id, and nuevo clears it to an
	 * empty string.
	 */
	public String idArticulo;
	/**
	 * Dialog that hosts this panel. It must be set through setCdpadre before the article lookup
	 * button is used, because refrescarToolbar calls methods on it directly, and the work-order
	 * button also passes it on to ControlOT.
	 */
	protected IntapPopupDialog cdpadre;
	private JIFReqOT padre;
	
	
	

	/**
	 * Instancia del panel creada en getInstance.  
	 * 
	 */
	private static PanelNuevaReqOt panelRequisiciones = null;
	/**
	 * Static map shared by all instances. Each constructor replaces it with a new empty map, clear
	 * sets it to null, and getValue reads from it.
	 */
	private static HashMap registro = null;  
	/**
	 * Built in each constructor before initialize, because the work-order field, the work-order
	 * button and the table sorter are all taken from it while the components are created.
	 */
	private ControlJIFNvaRequOT controlador = null;
	private TableSorter sorter = null;
	/**
	 * Static, so setId from any constructor replaces the id that getId returns for every instance.
	 */
	private static String id;
	private String codigo;
	
	//variable que guarda el codigo del producto seleccionado en la tabla de articulos
	public String codProducto="";
	//variable que guarda la descripcion del producto seleccionado en la tabla de articulos
	public String desProducto="";
	//variable que guarda el id de la cuenta contable seleccionada en la tabla de ctas contables
	public String idCtacontable="";		
	//variable que guarda el desc(cuenta) de la cuenta contable seleccionada en la tabla de ctas contables		
	public String ctaContable="";
	//variable que guarda el tipo de plan de cuentas seleccionado en la tabla		
	public String tipoPlanCta="";
	//variable que guarda el numero de requisicion para un nuevo item
	public String numRequi="";
	//variable que guarda el numero de tipoOT
	public String tipoOT="";
	//variable que guarda el item obtenido de la bd
	public String item="";	
	//variable que guarda la unidad de medida de la requisicion
	public String unidadMedida="";	
	
	//combo del tipo de OT que se comparte con el control de OT
	public IntapComboBox jCBTipoOT = null;	

	/**
	 * Static flag that getInstance resets to 0; callers read and change it through getExitoso and
	 * setExitoso.
	 */
	private static int exitoso=0; 
	private Logger logs = Logger.getLogger(PanelNuevaReqOt.class);
	public IntapTextfield jTFNumOT = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFLugarEntrega = null;
	public IntapTextfield jTFTipoOT = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Set only by the three-argument constructor; the five-argument constructor leaves it at 0.
	 */
	public int tipo = 0;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private JLabel jLabel4 = null;
	private JButton jButton = null;
	/**
	 * Zero-size text field that receives the selected article id from the lookup dialog; it is
	 * also handed to the input verifier of the article code field.
	 */
	private JTextField jTFIdProducto = null;
	
	/**
	 * Controller behind the toolbar actions. It opens the connection, builds the paged table model
	 * and performs insert, delete and the table reloads, reading and writing the outer panel's
	 * form fields and state strings directly rather than through parameters.
	 */
	private class ControlJIFNvaRequOT implements DefaultControlForJIF {
		
		/**
		 * Sorter wrapping the page model. The outer panel copies it in its constructor and hands
		 * it to the table, so both refer to the same object.
		 */
		private TableSorter sorter;
		private String currentDirectory = System.getProperty("user.dir");
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Connection used by the table model and by ControlOT. If opening it fails, the exception
		 * is only printed and a null connection is passed to both.
		 */
		private Connection conGui;
		private String [][] parametros = null;

		/**
		 * Permission id passed to validateSelect and to ControlOT; it shadows the outer class's
		 * static id.
		 */
		private  String id;
		/**
		 * Last query given to the table model. select and selectAll rebuild it each time from the
		 * current numRequi.
		 */
		private String sql;
		private String sql2;
		private DlloConsReqOT dcRequ = null;
		//objeto que carga los numeros OT
		public ControlOT controlOT = null;

		//constructor (todo lo inicializo aqui)
		public ControlJIFNvaRequOT(String id) {



			// Shared data-access object that supplies the connection source, the base line query
			// and every requisition insert, edit and delete used below.
			this.dcRequ = DlloConsReqOT.getInstance();
			this.id = id;
			//se abre una conexion para la GUI
			try {
				conGui = dcRequ.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// ControlOT is created after the connection is opened, and before initialize runs,
			// because getJTFNumOT and getJButton take their components from it. It reads
			// jCBTipoOT, so the outer constructor must assign that field before creating the
			// controller.
			controlOT = new ControlOT(conGui,dcRequ.ds,id);
			controlOT.setJCBTipoOT(jCBTipoOT);			
			//acá se verifica el permiso de acceso a los datos
			if(VentanaPrincipal.permisos.validateSelect(id,VentanaLogueo.usuario)){
				 sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.NUMREQUESICION = -1";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);

				// Rows per page; previousPage and nextPage move through the result in steps of
				// this size.
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);	
			}else{
				 sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.ITEM = -10";

				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);	

			}   
		}
		
		/**
		 * Clears the line-level state so the next insert adds a new line. numRequi and tipoOT are
		 * kept, so further saves go to the same requisition, and the work-order, delivery-place
		 * and observations fields keep what was typed.
		 */
		public void nuevo() {
			codProducto="";
			desProducto="";
			idCtacontable="";
			ctaContable="";
			tipoPlanCta="";
			item="";
			unidadMedida="";			
			idArticulo="";
			// Emptying the code and quantity makes the required-field checks in guardar fail until
			// a new article and quantity are entered.
			jTFCodprd.setText("");
			jTFCantidad.setValue(null);	
			jLBDescProducto.setText(desProducto);

		}

		/**
		 * Reloads the table with the lines of the current requisition. numRequi is concatenated
		 * into the SQL text, so it must hold the numeric value that nuevaReqOT returned or that
		 * the caller set.
		 */
		public void select() {
			sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.NUMREQUESICION = "+numRequi+" ";			
			repaintTable(sql, jTRegistros);

		}

		/**
		 * Builds the same query as select. getInstance calls it right after construction, while
		 * numRequi is still empty unless it has been set.
		 */
		public void selectAll() {
            String sql3 = "";
			sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.NUMREQUESICION = "+numRequi+" ";
		
			repaintTable(sql, jTRegistros);

		}
		
		/**
		* <b>insert</b>.<br>
		* Inserta un nuevo registro o ingreso de datos<br>
		* buscando en la posicion del item para guardar, si existe lo reemplaza si no existe<br> 
		* lo agrega.<br>
		* En caso de ser un nuevo numero de requisicion no tendra valor de item por lo tanto<br>
		* buscara el siguiente item para agregarlo.<br>
		*/
		public int insert() {
			// 0 means success. Every failure path sets it to 1, and only when it is still 0 at the
			// end are the form cleared and the table reloaded.
			int estado=0;	
			String sqlEstate = "";
			//se devuelve un cdato, hago un cast a un double		
			try {
				// commitEdit pushes the typed text into the field's value before it is read. A
				// parse failure is only printed, and whatever value the field already held is
				// used.
				jTFCantidad.commitEdit();
			} catch (ParseException e2) {
				e2.printStackTrace();
			}
			double cantidad=0;
			try {
				// A null value becomes the text "null", which parseDouble rejects. cantidad then
				// stays 0, and the quantity check below refuses the save.
				cantidad = Double.parseDouble(jTFCantidad.getValue()+"");
			} catch (Exception e2) {
				e2.printStackTrace();
			}

			

			// Fallback article data built from the form. Index 0 (the code) is passed to
			// getPlanCuentas, index 2 to the line as the description, and index 3 ("-1") as the
			// account id. The lookup result replaces the whole array when an article is found.
			String [] datosArt={jTFCodprd.getText(),jTFCodprd.getText(),jLBDescProducto.getText(),"-1"};
			String [] arr=null;
			// pertInvent stays "S" unless the lookup returns null. If the lookup throws, the
			// exception is swallowed, pertInvent remains "S", and the fallback datosArt is used.
			String pertInvent = "S";// S o N para pertenece al registro invent
			try{
				arr=DlloConsInventHelper.datosValidaArticulo(idArticulo);
				if(arr!=null){
				datosArt=arr;
				}else{
					pertInvent = "N";
				}
				
			}catch (Exception e) {
			}
			
			// Three gates in order. First the article must be found, then the quantity must be
			// above 0, and finally numRequi decides between updating an existing requisition and
			// creating a new one.
			if(!pertInvent.equalsIgnoreCase("N")){
			
			if(cantidad>0){
			

			// Existing requisition. Its header is rewritten from the current form values first,
			// and then the line is edited or added. A header error sets estado to 1 but does not
			// skip the line step.
			if(numRequi!=null&&numRequi.trim().length()!=0){

				try {
					dcRequ.editaReqOT(
							numRequi,
							tipoOT,
							jTFNumOT.getText(),
							jTFLugarEntrega.getText(),
							jTFObservaciones.getText(), "DIL");

				} catch (SQLException e) {
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					"Error al tratar de cambiar valores para la requisición " + numRequi);
					logs.error("Error al tratar" +
							" de cambiar valores para la requisición " + numRequi,e);

					sqlEstate = e.getErrorCode() + "";

					estado=1;

				}
				
				// A non-empty item is set only by upRow, so the selected line is edited in place.
				// Otherwise a new line is appended to the requisition.
				if(item!=null&&item.trim().length()>0){
					try {
						//se trae el id de la cuenta contable apartir del id del producto en curso
						String [] plnCtas=dcRequ.getPlanCuentas(datosArt[0]);
						dcRequ.editaItemReqOT(
								numRequi,
								item,
								"S",
								idArticulo,
								datosArt[3],
								plnCtas[0],
								plnCtas[1],
								""+jTFCantidad.getValue(),//cantidad
								datosArt[2],//desc producto
								jTFNumOT.getText());

					} catch (SQLException e1) {
						JOptionPane.showMessageDialog(null,
								"Error al tratar de editar un item" +
								" para la requisición " + numRequi);
						logs.error("Error al tratar de editar un item" +
								" para la requisición " + numRequi,e1);
						sqlEstate = e1.getErrorCode() + "";
						estado=1;
					}
				}else{

					try {	
						//se trae el id de la cuenta contable apartir del id del producto en curso
						String [] plnCtas=dcRequ.getPlanCuentas(datosArt[0]);
						// Adds a new line to an existing requisition. The quantity is sent as the
						// field value's text rather than the parsed cantidad.
						dcRequ.agrgArtReqOT(numRequi,
								"S",//pertenece al inventario
								idArticulo,//idcodart
								datosArt[3],//id cta contable
								plnCtas[0],//cod cta contable
								plnCtas[1],//tipo plan cuentas  
								""+jTFCantidad.getValue(),//cantidad
								datosArt[2],//desc producto
								jTFNumOT.getText());
					}	catch (SQLException ex) {

						// The error code is recorded in every case. For code 803 nothing is shown
						// and estado stays 0, so the form is still cleared and reloaded. Any other
						// code shows a message, logs the error and sets estado to 1.
						sqlEstate = ex.getErrorCode()+"";
						if(ex.getErrorCode() != 803){
							JOptionPane.showMessageDialog(null, "Error al tratar de crear un item para la requisición " + numRequi);
							logs.error("Error al tratar de crear un item" +
									" para la requisición " + numRequi,ex);
							estado=1;
						}

					}
				}


			}
			else{

				try {
					// New requisition. nuevaReqOT returns the number it created, which is kept in
					// numRequi. Later saves on this panel then take the existing-requisition
					// branch, and select lists this requisition's lines.
					numRequi = dcRequ.nuevaReqOT(
							tipoOT,
							jTFNumOT.getText(),
							jTFLugarEntrega.getText(),
							jTFObservaciones.getText()
						);

					// If adding the first line fails, numRequi already holds the new number, so a
					// retry goes through the existing-requisition branch and rewrites the header.
					try{
						//se trae el id de la cuenta contable apartir del id del producto en curso
						String [] plnCtas=dcRequ.getPlanCuentas(datosArt[0]);
						dcRequ.agrgArtReqOT(numRequi,
								"S",//pertenece al inventario
								idArticulo,//idcodart
								datosArt[3],//id cta contable
								plnCtas[0],//id cod cta contable
								plnCtas[1],//id tipo plan cuentas  
								""+jTFCantidad.getValue(),//cantidad
								datosArt[2],//desc producto
								jTFNumOT.getText());
					}catch(SQLException ex){
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
						"Error al tratar de crear un item" +
						" para la requisición " + numRequi);
						logs.error("Error al tratar" +
								" de crear un item para la requisición " + numRequi,ex);

						sqlEstate = ex.getErrorCode() + "";

						estado=1;
					}

				} catch (SQLException e) {
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					"Error al tratar de crear una nueva requisición");
					logs.error("Error al tratar de crear una nueva requisicion",e);
					sqlEstate = e.getErrorCode() + "";

					estado=1;

				}

			}

			// Each catch block records its error code as text. A code of -803 also shows the
			// duplicate-record dialog, in addition to any message the catch block already showed.
			if (sqlEstate.equalsIgnoreCase("-803")) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El registro ya existe por favor verifique sus datos","Registro Duplicado",JOptionPane.ERROR_MESSAGE);
			}

		}else{
			// A quantity of 0, a negative quantity, or an empty quantity (parsed as 0 above) all
			// end here.
			JOptionPane.showMessageDialog(null,"El campo cantidad debe contener un valor superior a 0 ","Cantidad no válida",JOptionPane.ERROR_MESSAGE);
			estado=1;
		}
			}else{
				JOptionPane.showMessageDialog(null,"El Artículo ingresado no existe, por favor verifique sus datos ", "Artículo no existe" ,JOptionPane.ERROR_MESSAGE);
				// Focus returns to the article code so the user can choose another article through
				// the lookup.
				jTFCodprd.requestFocus();
				estado=1;
			}	
		// On success numRequi stays set, the line fields are cleared and the table is reloaded
		// with the requisition's lines.
		if(estado==0){					
			nuevo();
			select();
		}

		return estado;
		}

		
		/**
		* <b>delete</b>.<br>
		* Elimina un registro o item de un numero de requisicion<br>
		*/

		public void delete() {
			// Only a line picked from the table, with item set by upRow, can be deleted; with no
			// item nothing happens. The form is cleared and the table reloaded whether the delete
			// succeeds or fails.
			if (item!=null && item.trim().length()>0 ) {
				try {

					 // The work-order number is sent along with the requisition number and the
					 // item.
					 dcRequ.eliminaItemReqOT(numRequi, item, jTFNumOT.getText());

					nuevo(); // luego de eliminar se deja en blanco el formulario
					select(); // repinta el listado  
				} catch (SQLException e) {
					JOptionPane.showMessageDialog(null,
							"Error al tratar de borrar un item de la requisición " + " " + numRequi);
							logs.error("Error al tratar de borrar un item de la requisición " + numRequi,e);

				}
				nuevo(); // luego de eliminar se deja en blanco el formulario
				select(); // repinta el listado             
			}
		}
		public void update() {//no implementado
		}

		public void pintaVentana() {
		}
		public void clearFields() {
		}
		public String getId() {
			return null;
		}    

		/**
		 * Replaces the model's rows with the result of the given SQL. It then fires a
		 * rows-inserted event and repaints so the table shows the new data.
		 */
		public void repaintTable(String ConsultaSql, JTable table) {            
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}

		/**
		 * Copies the selected row into the form and state fields, looked up by column title.
		 * Setting item turns the next save into an edit of this line and allows delete.
		 */
		public void upRow(JTable table) {

			
            //se pasan los datos de la fila seleccionada a los campos del formulario

			DecimalFormat dispFormat = new DecimalFormat("#,###.00");

            // getSelectedRow returns -1 when no row is selected; the reads below assume a row is
            // selected.
            int fila = table.getSelectedRow();
            double cantidad = 0;
            try{
            	// A quantity that does not parse leaves cantidad at 0, which the pattern shows as
            	// ".00". With English symbols, 1234.5 is shown as "1,234.50"; the actual
            	// separators follow the default locale.
            	cantidad = new Double(((IntapTable)table).getValueByColName(fila, "CANTIDAD").toString().trim());
            }catch(NumberFormatException e){
            	
            }
			// The column titles must match the query's column labels exactly, accents included, or
			// the lookup finds no value.
			item = ((IntapTable)table).getValueByColName(fila, "ITEM").toString().trim();
			codProducto = ((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
			desProducto = ((IntapTable)table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
			idCtacontable = ((IntapTable)table).getValueByColName(fila, "IDCTACON").toString().trim();
			ctaContable = ((IntapTable)table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim();
			tipoPlanCta = ((IntapTable)table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
			unidadMedida = ((IntapTable)table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
			idArticulo = ((IntapTable)table).getValueByColName(fila, "IDARTICULO").toString().trim();

			jTFCodprd.setText(((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
			// The formatted text is put in the field; insert later calls commitEdit to turn it
			// back into a value.
			jTFCantidad.setText(dispFormat.format(cantidad));//convir a format
			jLBDescProducto.setText(desProducto);




		}

		/**
		* <b>previousPage</b>.<br>
		* Permite el desplazamiento entre las paginas (caso atras).<br>
		*/

		public void previousPage() {
			tm.previousPage();
		}

		/**
		* <b>nextPage</b>.<br>
		* Permite el desplazamiento entre las paginas (caso siguiente).<br>
		*/
		public void nextPage() {
			tm.nextPage();
		}

		public void informOperationToAdmin(String msg) {
		}

		/**
		 * <b>getSorter</b>.<br>
		 * Devuelve el objetro sorter de la tabla
		 */
		public TableSorter getSorter() {
			return sorter;
		}

		/**
		 * <b>setSorter</b>.<br>
		 * Asigna el objeto de ordenamiento de la tabla 
		 */
		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}
		
		/**
		* <b>getSqlCtacontable</b>.<br>
		* Tiene el SQL de todas las cuentas contables o cuentas de costo en forma de listado.<br>.
		*/

		public String getSqlCtacontable(){
			String sqlCtacontable=   dcRequ.SQL_CTACONTABLE;		
			return sqlCtacontable;
		}
		
		/**
		* <b>getSqlTipPlancta</b>.<br>
		* Trae el tipo de plan de cuentas ya sean costos o administrativas.<br>
		*/
		
		public String getSqlTipPlancta(){
			String sqlTipPlancta =   dcRequ.SQL_TIPPLAN;		
			return sqlTipPlancta;
		}
		
		/**
		 * <b>getSqlArticulos</b>.<br>
		 * Consulta que obtiene el listado de todos los articulos.
		 */
		protected String getSqlArticulos(){
			// Article list query that the article lookup button passes to PanelStandard.
			String SQLCODART = DlloConsInventHelper.getSqlArticulos();
			return SQLCODART;
		}

	}
	
	/**
	 * Constructor for a form tied to a work-order type. jCBTipoOT is assigned before the
	 * controller is built so that ControlOT receives it. The type description and the input
	 * verifier are set after initialize, because they need components that initialize creates.
	 */
	public PanelNuevaReqOt(String id,String tipoOT, JIFReqOT padre,String tipoOTDescripcion, IntapComboBox jCBTipoOT) {

		super();

		this.setId(id);
		this.tipoOT=tipoOT;
		this.jCBTipoOT = jCBTipoOT;
		this.padre=padre;
		controlador = new ControlJIFNvaRequOT(id);
		sorter = controlador.getSorter();
	    registro = new HashMap();
	    initialize();  
	    getJTFTipoOT().setText(tipoOTDescripcion);
	    // The verifier on the article code is given the description label and the hidden id field,
	    // the same components that the lookup button fills.
	    jTFCodprd.setInputVerifier(new InputVerifierForArticulo(jLBDescProducto,jTFIdProducto,new IntapTextfield()));
	}

	/**
	 * Constructor used by getInstance. It leaves tipoOT empty and jCBTipoOT and padre unset, so
	 * ControlOT receives no combo and the type field shows no description.
	 */
	public PanelNuevaReqOt(String id, int tipo, String param) {
		super();
		
		this.setId(id);
		this.tipo = tipo;
		controlador = new ControlJIFNvaRequOT(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();       
        
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Stacks four sections in one column: header fields in row 0, the lines table in row 1
		// (the only row that takes extra height), observations in row 2, and the user and date
		// footer in row 3.
		GridBagConstraints gbcPanelSuperior = new GridBagConstraints();
		GridBagConstraints gbcScroll = new GridBagConstraints();
		GridBagConstraints gbcPanelUsuario = new GridBagConstraints();
		GridBagConstraints gbcPanelObservaciones = new GridBagConstraints();
		gbcPanelUsuario.insets = new Insets(1, 7, 7, 10);
		gbcPanelUsuario.gridy = 3;
		gbcPanelUsuario.gridx = 0;
		gbcPanelUsuario.weightx = 1.0D;
		gbcPanelUsuario.fill = GridBagConstraints.HORIZONTAL;
		gbcScroll.insets = new Insets(1, 7, 0, 10);
		gbcScroll.fill = GridBagConstraints.BOTH;
		gbcScroll.weighty = 1.0D;
		gbcScroll.weightx = 1.0D;
		gbcScroll.gridy = 1;
		gbcScroll.gridx = 0;
		gbcPanelSuperior.insets = new Insets(6, 7, 0, 10);
		gbcPanelSuperior.gridy = 0;
		gbcPanelSuperior.gridx = 0;
		gbcPanelSuperior.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcPanelSuperior.weighty = 0.0D;
		gbcPanelSuperior.weightx = 1.0D;
		gbcPanelObservaciones.insets = new Insets(1, 7, 0, 10);
		gbcPanelObservaciones.gridy = 2;
		gbcPanelObservaciones.gridx = 0;
		gbcPanelObservaciones.weighty = 0.0D;
		gbcPanelObservaciones.fill = GridBagConstraints.HORIZONTAL;
		gbcPanelObservaciones.weightx = 1.0D;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), gbcPanelSuperior);
		this.add(getJScrollPane(), gbcScroll);
		this.add(getJPanel2(), gbcPanelUsuario);
		this.add(getJPanel1(), gbcPanelObservaciones);
		// The panel is fixed at 558 by 425 through equal preferred, minimum and maximum sizes;
		// setSize gives a slightly wider starting width.
		this.setSize(570, 425);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new Dimension(558, 425));
		this.setMinimumSize(new Dimension(558, 425));
		this.setMaximumSize(new Dimension(558, 425));
	}




	/**
	 * This method initializes jTFNumOT	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumOT() {
		// The field created first is replaced by the one ControlOT supplies, so its work-order
		// lookup behaviour comes from ControlOT. The panel then clears it and sets its size, name
		// and input settings.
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
	 * @return com.intap.intap.gui.textField.IntapTextfield	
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
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipoOT() {
		if (jTFTipoOT == null) {
			jTFTipoOT = new IntapTextfield();
			jTFTipoOT.setPreferredSize(new Dimension(82, 20));
			jTFTipoOT.setMinimumSize(new Dimension(82, 20));
			jTFTipoOT.setMaximumSize(new Dimension(82, 20));
			jTFTipoOT.setName("Tipo OT");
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
		// Header grid. Row 0 has the labels and row 1 the fields for work-order type, work-order
		// number (with its lookup button in column 2) and delivery place. Row 2 has the labels and
		// row 3 the fields for article code (lookup button in column 2), description and quantity.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gbcLblTipoOT = new GridBagConstraints();
			GridBagConstraints gbcLblLugarEntrega = new GridBagConstraints();
			GridBagConstraints gbcTFTipoOT = new GridBagConstraints();
			GridBagConstraints gbcTFLugarEntrega = new GridBagConstraints();
			GridBagConstraints gbcTFNumOT = new GridBagConstraints();
			GridBagConstraints gbcBtnArticulo = new GridBagConstraints();
			GridBagConstraints gbcLblCodArticulo = new GridBagConstraints();
			GridBagConstraints gbcTFCodprd = new GridBagConstraints();
			GridBagConstraints gbcTFCantidad = new GridBagConstraints();
			GridBagConstraints gbcLblCantidad = new GridBagConstraints();
			GridBagConstraints gbcLblDescProducto = new GridBagConstraints();
			GridBagConstraints gbcLblNumOT = new GridBagConstraints();
			GridBagConstraints gbcBtnNumOT = new GridBagConstraints();
			GridBagConstraints gbcTFIdProducto = new GridBagConstraints();
			gbcTFIdProducto.fill = GridBagConstraints.HORIZONTAL;
			gbcTFIdProducto.weightx = 1.0D;
			gbcTFCodprd.insets = new Insets(2, 5, 4, 1);
			gbcTFCodprd.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCodprd.weightx = 1.0D;
			gbcTFCodprd.gridwidth = 2;
			gbcTFCodprd.gridy = 3;
			gbcTFCodprd.gridx = 0;
			gbcLblTipoOT.insets = new Insets(5, 5, 2, 1);
			gbcLblTipoOT.gridy = 0;
			gbcLblTipoOT.gridx = 0;
			gbcTFTipoOT.insets = new Insets(3, 5, 5, 1);
			gbcTFTipoOT.fill = GridBagConstraints.HORIZONTAL;
			gbcTFTipoOT.weightx = 1.0D;
			gbcTFTipoOT.gridy = 1;
			gbcTFTipoOT.gridx = 0;
			gbcTFLugarEntrega.insets = new Insets(3, 2, 5, 5);
			gbcTFLugarEntrega.fill = GridBagConstraints.HORIZONTAL;
			gbcTFLugarEntrega.weightx = 1.0D;
			gbcTFLugarEntrega.gridwidth = 2;
			gbcTFLugarEntrega.gridy = 1;
			gbcTFLugarEntrega.gridx = 3;
			gbcLblLugarEntrega.insets = new Insets(5, 2, 2, 5);
			gbcLblLugarEntrega.gridwidth = 2;
			gbcLblLugarEntrega.gridy = 0;
			gbcLblLugarEntrega.gridx = 3;
			gbcLblCodArticulo.insets = new Insets(5, 5, 0, 1);
			gbcLblCodArticulo.gridwidth = 2;
			gbcLblCodArticulo.gridy = 2;
			gbcLblCodArticulo.gridx = 0;
			gbcLblCodArticulo.anchor = GridBagConstraints.WEST;
			gbcTFCantidad.insets = new Insets(2, 2, 4, 6);
			gbcTFCantidad.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCantidad.weightx = 1.0D;
			gbcTFCantidad.gridy = 3;
			gbcTFCantidad.gridx = 4;
			gbcLblNumOT.insets = new Insets(5, 2, 2, 1);
			gbcLblNumOT.gridy = 0;
			gbcLblNumOT.gridx = 1;
			gbcLblNumOT.anchor = GridBagConstraints.WEST;
			gbcLblLugarEntrega.anchor = GridBagConstraints.WEST;
			gbcLblCantidad.insets = new Insets(5, 2, 0, 6);
			gbcLblCantidad.gridy = 2;
			gbcLblCantidad.gridx = 4;
			gbcLblCantidad.anchor = GridBagConstraints.WEST;
			gbcLblDescProducto.insets = new Insets(1, 2, 5, 2);
			gbcLblDescProducto.gridy = 3;
			gbcLblDescProducto.gridx = 3;
			gbcLblDescProducto.anchor = GridBagConstraints.WEST;
			gbcTFNumOT.insets = new Insets(3, 2, 5, 1);
			gbcTFNumOT.fill = GridBagConstraints.HORIZONTAL;
			gbcTFNumOT.weightx = 1.0D;
			gbcTFNumOT.gridy = 1;
			gbcTFNumOT.gridx = 1;
			gbcBtnArticulo.insets = new Insets(1, 1, 5, 1);
			gbcBtnArticulo.gridy = 3;
			gbcBtnArticulo.gridx = 2;
			gbcBtnNumOT.insets = new Insets(3, 1, 5, 1);
			gbcBtnNumOT.gridy = 1;
			gbcBtnNumOT.gridx = 2;
			gbcTFTipoOT.anchor = GridBagConstraints.WEST;
			gbcLblTipoOT.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), gbcLblTipoOT);
			jPanel.add(getJTFNumOT(), gbcTFNumOT);
			jPanel.add(getJLabel2(), gbcLblLugarEntrega);
			jPanel.add(getJTFTipoOT(), gbcTFTipoOT);
			jPanel.add(getJTFLugarEntrega(), gbcTFLugarEntrega);
			jPanel.add(getJButton2(), gbcBtnArticulo);			
			jPanel.add(getJLabel(), gbcLblCodArticulo);
			jPanel.add(getJTFCodprd(), gbcTFCodprd);
			jPanel.add(getJTFCantidad(), gbcTFCantidad);
			jPanel.add(getJLabel6(), gbcLblCantidad);
			jPanel.add(getJLBDescProducto(), gbcLblDescProducto);
			jPanel.add(getJLabel4(), gbcLblNumOT);
			jPanel.add(getJButton(), gbcBtnNumOT);
			// The hidden id field keeps the default relative constraints and has zero size, so it
			// takes no visible space in the grid.
			jPanel.add(getJTFIdProducto(), gbcTFIdProducto);
			jPanel.setPreferredSize(new Dimension(553, 104));
			jPanel.setMinimumSize(new Dimension(553, 104));
			jPanel.setMaximumSize(new Dimension(553, 104));
		}
		return jPanel;
	}
	
	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTRegistros() {
		// The table wraps the controller's sorter, and the sorter listens to the table header so
		// that clicking a column reorders the rows. Releasing the mouse on a row loads it into the
		// form through upRow.
		if (jTRegistros == null) {
			
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			// The header's tooltip describes the behaviour: a click sorts by a column, and
			// Control-click adds a column to a compound sort.
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTRegistros);
				}
			});
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Moving focus to the table does not run the input verifier of the field losing focus,
			// so a row can be picked even while a field holds an invalid value.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}
		return jTRegistros;
	}


	/**
	 * Oculta las columnas indicadas dejando en 0 su ancho maximo, minimo y preferido
	 */
	private void tamanoColumnas(IntapTable table) {
		// Column widths are sized automatically first, so the zero widths set afterwards are not
		// overwritten. Columns 0, 1 and 8 are hidden, and any index at or beyond the column count
		// is skipped rather than throwing.
		table.autoSizeColumnWidth();
		int ocultos[]={0,1,8};
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if(ocultos[i]<totCols){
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
		// Footer with the logged-in user and the current date. The wide right insets on the value
		// labels keep both values near the left edge.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gbcUsrLabel = new GridBagConstraints();
			GridBagConstraints gbcFechaLabel = new GridBagConstraints();
			GridBagConstraints gbcUsuarioValor = new GridBagConstraints();
			GridBagConstraints gbcFechaValor = new GridBagConstraints();
			gbcUsrLabel.insets = new Insets(5, 6, 1, 1);
			gbcUsrLabel.gridy = 0;
			gbcUsrLabel.gridx = 0;
			gbcFechaLabel.insets = new Insets(2, 6, 6, 1);
			gbcFechaLabel.gridy = 1;
			gbcFechaLabel.gridx = 0;
			gbcUsuarioValor.insets = new Insets(5, 1, 1, 356);
			gbcUsuarioValor.gridy = 0;
			gbcUsuarioValor.gridx = 1;
			gbcFechaValor.insets = new Insets(2, 1, 6, 356);
			gbcFechaValor.gridy = 1;
			gbcFechaValor.gridx = 1;
			gbcFechaValor.anchor = GridBagConstraints.WEST;
			gbcUsuarioValor.anchor = GridBagConstraints.WEST;
			gbcUsrLabel.anchor = GridBagConstraints.WEST;
			gbcFechaLabel.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), gbcUsrLabel);
			jPanel2.add(getJLabel3(), gbcFechaLabel);
			jPanel2.add(getJLBUsuario(), gbcUsuarioValor);
			jPanel2.add(getJLBFechaSt(), gbcFechaValor);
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
			// Shows the user name stored at login.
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

			try {
				// The time comes from the database. If that query throws SQLException, the local
				// clock is used instead.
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
	
	/*
     * Metodos para guardar o para actualizar datos
     */
	protected void guardar() {
		// Only the header panel's fields are validated, including the required article code and
		// quantity; the observations panel is not part of this check.
		if(isOKAllFields(jPanel)){
			controlador.insert();
		}
	}

	protected void buscar() {
		 controlador.select();
	}

	protected void nuevo() {
		controlador.nuevo();
	}

	protected void eliminar() {
		// Confirmation is asked only when a line has been selected; delete checks item again on
		// its own.
		if(item!=null&&item.trim().length()>0){
			if (JOptionPane.showConfirmDialog(this, 
				    "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
				    "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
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

	
	/**
	 * Creates a new panel on every call and replaces the static instance. It loads the table with
	 * the current numRequi, which starts empty, and resets exitoso to 0.
	 */
	public static synchronized PanelNuevaReqOt getInstance(String id, int tipo, String param){
			
		panelRequisiciones = new PanelNuevaReqOt(id, tipo, param);
		panelRequisiciones.controlador.selectAll();
		PanelNuevaReqOt.setExitoso(0);
		return panelRequisiciones;
	}
	
	/**
	 * Returns null once clear has set registro to null; otherwise it returns the text of the value
	 * stored under the key.
	 */
	public static String getValue(String key){
		String dato = null;
		if (registro != null) {
			dato=registro.get(key).toString();
		}
		return dato;
		
	}

    /**
     * Drops the shared map; getValue then returns null until a constructor creates a new one.
     */
    public static void clear() {
        registro = null;
    }
    

    public static int getExitoso() {
		return exitoso;
	}
    
    /**
     * Walks four levels up the Swing hierarchy to reach the host dialog. The cast requires the
     * panel to sit exactly four parents below an IntapPopupDialog.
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
  	  // The superclass runs first so Swing detaches the component; then the controller's
  	  // connection is closed.
  	  super.removeNotify();
  	  try {
  		  // The null check covers the case where opening the connection failed in the controller
  		  // constructor.
  		  if (controlador.conGui != null) {
  			  controlador.conGui.close();
  		  }
  	  } catch (SQLException e) {
  		  e.printStackTrace();
  	  }
    }

	/**
	 * Returns the static id, so every instance reports the value from the last setId call.
	 */
	public String getId() {
		return id;
	}

	public void setId(String string) {
		id = string;
	}  

	public static void setExitoso(int i) {
				exitoso=i;
	}
	

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		// Article lookup button, the only control in the panel that sets the non-editable code
		// field.
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("...");
			jButton2.setPreferredSize(new Dimension(39, 20));
			jButton2.setMinimumSize(new Dimension(39, 20));
			jButton2.setMaximumSize(new Dimension(39, 20));
			// Clicking the button does not run the verifier of the field that currently has focus.
			jButton2.setVerifyInputWhenFocusTarget(false);
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlArticulos=controlador.getSqlArticulos();
					
					// Columns 0, 3 and 4 of the lookup list are hidden.
					int ocultos[]={0,3,4};
					
					PanelStandard pstand = new PanelStandard(sqlArticulos,"art.CODIGOARTICULO","art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción",ocultos, VentanaPrincipal.dc);	
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					
					// A chosen row fills the hidden id field, idArticulo, the code and the
					// description together. If the lookup reports isLimpiar, those four are
					// cleared instead, and then the host toolbar is reset.
					if (pstand.registro.get("ID")!=null) {
					
						jTFIdProducto.setText((String)pstand.registro.get("ID"));
						idArticulo = (String)pstand.registro.get("ID");
						jTFCodprd.setText((String)pstand.registro.get("CÓDIGO"));
						jLBDescProducto.setText((String)pstand.registro.get("DESCRIPCIÓN"));
						
					}
					if (pstand.isLimpiar()) {
						jTFIdProducto.setText("");
						jTFCodprd.setText("");
						jLBDescProducto.setText("");
						idArticulo="";
					}				
					
					

					//Ajusta el estado de los botones de la ventana padre.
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
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodprd() {
		if (jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new Dimension(235, 20));
			jTFCodprd.setMinimumSize(new Dimension(235, 20));
			jTFCodprd.setMaximumSize(new Dimension(235, 20));
			/**
			 * Código articulo debe ser requerido.
			 */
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
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidad() {
		// Quantity input with a lower limit of 0 and an upper limit of 9999999. It is required, so
		// guardar fails while it is empty.
		if (jTFCantidad == null) {
			jTFCantidad = new MinerosValorTextfield(7,2);
			jTFCantidad.setPreferredSize(new Dimension(74, 20));
			jTFCantidad.setMinimumSize(new Dimension(74, 20));
			jTFCantidad.setMaximumSize(new Dimension(74, 20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			jTFCantidad.setLimiteInferior((long)0);
			jTFCantidad.setLimiteSuperior((long)9999999);
			jTFCantidad.setRequerido(true);
			jTFCantidad.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e) {
					// An emptied field gets a null value, which insert reads as quantity 0 and
					// rejects.
					if (jTFCantidad.getText().trim().length() == 0) {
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
	 * <b>isOKAllFields</b>.<br>
	 * Devuelve true o false si todos los campos dentro de un JPanel<br>
	 * tienen valores correctos.<br>
	 * 
	 * @param jPanel panel cuyos componentes se validan.
	 * @return true o false si es correcto o no cada uno de los campos<br>
	 */ 
	public final boolean isOKAllFields(JPanel jPanel){
		// Walks the component tree depth first and stops at the first field that fails. A nested
		// panel fails if any component inside it fails.
		boolean b = true;
		Component panel[] = jPanel.getComponents();
        for (int i = 0; i < panel.length; i++){
        	try {
				if(panel[i] instanceof JPanel){
					// JDateChooser is checked inside the JPanel branch, so it must be a JPanel
					// subtype. Its own validation runs first, then its children are checked.
					if(panel[i] instanceof JDateChooser){
						if(!((JDateChooser)panel[i]).runValidation()){
							b = false;
							break;
						}
					}
					
					if(!isOKAllFields((JPanel)panel[i])){
						b = false;
						break;
					}
				}
				else {
					// Any component that is not a panel goes to the per-type check; labels and
					// plain text fields always pass there.
					if(!isOKIntapComboOrTextField(panel[i])){
						b = false;
						break;
					}
				}
        	}  
        	catch (ClassCastException e) {
		  			e.printStackTrace();
	  		}
        }

		return b;
	}
	
	/**
     * <b>isOKIntapComboOrTextField</b>.<br>
     * Verifica si el campo componente es true o false.<br>
     * 
     * @param Component - componente a evaluar
     * @return true o false si cumplio con las restricciones de validacion
     */
    private boolean isOKIntapComboOrTextField(Component componente){
    	// Only IntapTextfield, IntapComboBox and IntapFormattedTextField run a validation, tested
    	// in that order. Any other component counts as valid.
    	boolean b = true;
    	String nombre = componente.getName();
    	try {
    		if(componente instanceof IntapTextfield){
    			if(!((IntapTextfield)componente).runValidate()){
    				b = false;
    			}
    		}
    		else if(componente instanceof IntapComboBox){
    			if(!((IntapComboBox)componente).runValidation()){
    				b = false;
    			}
    		}
    		else if(componente instanceof IntapFormattedTextField){
    			if(!((IntapFormattedTextField)componente).runValidate()){
    				b = false;
    			}
    		}
    	}
    	catch (ClassCastException e) {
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
		// Observations row. The wide right inset leaves the field at about half the panel width.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gbcObservacionesField = new GridBagConstraints();
			GridBagConstraints gbcLblObservaciones = new GridBagConstraints();
			gbcObservacionesField.insets = new Insets(2, 5, 5, 257);
			gbcObservacionesField.fill = GridBagConstraints.HORIZONTAL;
			gbcObservacionesField.weightx = 1.0D;
			gbcObservacionesField.gridy = 1;
			gbcObservacionesField.gridx = 0;
			gbcLblObservaciones.insets = new Insets(2, 5, 1, 257);
			gbcLblObservaciones.gridy = 0;
			gbcLblObservaciones.gridx = 0;
			gbcLblObservaciones.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), gbcLblObservaciones);
			jPanel1.add(getJTFObservaciones(), gbcObservacionesField);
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
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(290, 20));
			jTFObservaciones.setMinimumSize(new Dimension(290, 20));
			jTFObservaciones.setMaximumSize(new Dimension(290, 20));
			// The observations text is sent unchanged to the requisition header on every save.
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}

	
	/**
	 * <b>mensajeEmergente</b>.<br>
	 * Muestra un mensaje emergente de error.<br>
	 * @param String - texto para mostrar
	 * @param String - titulo del mensaje<br>
	 */
	public void mensajeEmergente(String texto, String titulo){
		JOptionPane.showMessageDialog(this, texto, titulo, JOptionPane.ERROR_MESSAGE);
	}

	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}
	
    /**
     * Resets the host dialog's toolbar and sets button states by index. cdpadre must already be
     * set, because it is called without a check.
     */
    public void refrescarToolbar() {
    	/*
		 * Reinicia la barra de herramientas de la ventana padre
		 * y habilita o deshabilita sus botones
		 */
    	cdpadre.reiniciaToolbar();
    	cdpadre.cambiarEstado(0, true);
    	cdpadre.cambiarEstado(4, true);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, true);
		cdpadre.cambiarEstado(7, true);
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
			// As with the work-order field, the button comes from ControlOT, built with the
			// argument 'PRO'. The panel adds a listener that passes the host dialog to ControlOT
			// when the button is clicked.
			jButton=controlador.controlOT.cargarBotonNumeroOT("'PRO'"); 
			jButton.setText("...");
			jButton.setPreferredSize(new Dimension(39, 20));
			jButton.setMinimumSize(new Dimension(39, 20));
			jButton.setMaximumSize(new Dimension(39, 20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
                    //se asigna el dialogo padre al control de OT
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
		// Zero-size field that holds the article id without showing it.
		if (jTFIdProducto == null) {
			jTFIdProducto = new JTextField();
			jTFIdProducto.setSize(new Dimension(0, 0));
			jTFIdProducto.setPreferredSize(new Dimension(0, 0));
			jTFIdProducto.setMinimumSize(new Dimension(0, 0));
			jTFIdProducto.setMaximumSize(new Dimension(0, 0));
		}
		return jTFIdProducto;
	}

}
