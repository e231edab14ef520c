/*
 * Shows the items of one dispatch in a table, lets the user enter received quantities and a
 * quality-control flag per item, and saves them as a receipt. The inner controller loads the items
 * once, filtered by the user's select permissions, into the datosRecibo vector that also backs the
 * table model and sorter. Edits are copied into datosRecibo by cambiaVector when the selection
 * moves off their row. Peso values per purchase order come from a modal dialog opened by the
 * button and are checked by insert before saving. The dispatch header must be set before the
 * controller exists, and the controller before initialize.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloconsReciboBagre;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DsmdenTO;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.Dimension;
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
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * Popup panel holding the dispatch receipt form; most of its working state lives in the inner
 * controller, while the static fields are shared by every instance.
 */
@SuppressWarnings("unused")
public class PanelRecibirItems extends IntapPopupPanel 
{
	/**
	 * Per-order peso data rebuilt by each validaValoresOrdCompra call: order number mapped to a
	 * String array of the row's other three values, handed to guardarRecibo with the receipt.
	 */
	public HashMap valrsPesosOrdCom;

	/**
	 * Dispatch header; the controller's constructor reads its dispatch number, so it has to be
	 * assigned before the controller is created.
	 */
	public DsmdenTO despEnc;
	
	/**
	 * Parent dialog used by refrescarToolbar; it must be set through setCdpadre before that method
	 * runs.
	 */
	private IntapPopupDialog cdpadre;	

	/**
	 * Replaced by a new panel on every getInstance call.
	 */
	private static PanelRecibirItems panelRecibeItems = null;
	
	/**
	 * Static map read by getValue; each constructor replaces it with an empty map and clear sets
	 * it to null, after which getValue returns null for every key.
	 */
	private static HashMap registro = null;
	
	private ControlPanelRecibBagr controlador = null;
	
	private TableSorter sorter = null;
	
	/**
	 * Static, so setId on any instance changes the id reported by every instance.
	 */
	private static String id;
	
	/**
	 * Product fields that nuevo resets to empty strings; item must be non-blank for eliminar to
	 * ask for confirmation.
	 */
	public String codProducto = "";
	public String desProducto = "";
	public String idCtacontable = "";
	public String ctaContable = "";
	public String tipoPlanCta = "";
	public String numRequi = ""; 
	public String idCentCostos = "";
	public String codCentroCostos = "";
	public String centroCostos = "";
	public String item = "";
	public String unidadMedida = "";
	public String cantInventario;
	/**
	 * Set by the dispatch constructor from the purchase order of the first table row and passed to
	 * guardarRecibo; it stays true if that lookup throws.
	 */
	public boolean esMonedaLocal=true;
	/**
	 * One row per purchase order of the dispatch: order number, two values from the order lookup,
	 * and a peso value that starts as an empty string. The button replaces it with a copy of the
	 * dialog's rows; a row whose index 2 reads NO needs a non-blank index 3 before saving.
	 */
	public Vector valoresOrdsCompra=null;

	/**
	 * Static result flag, reset to 0 by getInstance and read through getExitoso.
	 */
	private static int exitoso = 0; 
	
	private Logger logs = Logger.getLogger(PanelRecibirItems.class);
	private JLabel jLBEprTransp = null;
	private JLabel jLabel1 = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Built lazily on the controller's sorter, so the controller must exist before initialize
	 * runs.
	 */
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	public int tipo = 0;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private JPanel jPNEncabezado = null;
	private JLabel jLBTReqlbl = null;
	private JLabel jLBTipEnvio = null;
	private JLabel jLBNreqlbl = null;
	private JLabel jLBNumDespacho = null;
	private JLabel jLBFecreqlbl = null;
	private JLabel jLBFechaDespacho = null;
	private JLabel jLabel14 = null;
	private JLabel jLBHorDespacho = null;
	private JLabel jLBTransport = null;
	private JLabel jLBPlaca = null;
	/**
	 * Editor for the received quantity column, created by crearCellEditorCantidad once the table
	 * exists.
	 */
	private MinerosValorTextfield jTFCantidad;
	/**
	 * Set by upRow(table, pos) from the order-number column of that row; null until then, and used
	 * by the dispatch constructor to decide esMonedaLocal.
	 */
	public String numOrdenCompra;
	private JButton jButton = null;

	/**
	 * Controller that loads the dispatch items, keeps the edited rows, validates and saves the
	 * receipt, and holds the panel's database connection.
	 */
	private class ControlPanelRecibBagr implements DefaultControlForJIF 	{

		/**
		 * Rows selected now and just before; each upRow call with a valid row shifts the current
		 * one into filaAnterior, and cambiaVector saves edits from filaAnterior.
		 */
		private int filaActual;
		private int filaAnterior;
		/**
		 * Wraps the model over datosRecibo; the panel copies it through getSorter before building
		 * its table.
		 */
		private TableSorter sorter;
		private MyTableModelForVector tm;
		@SuppressWarnings("unused")
        private Connection conGui;
		private String id;
		private String sql;
		private DlloconsReciboBagre dcRecbbagre = null;
		
		/**
		 * Rows of the dispatch items, also handed to the table model. Index 0 is the order number,
		 * 1 the item, 9 the dispatched quantity, 10 the quality-control Boolean and 11 the
		 * received quantity, as read and written by insert and cambiaVector.
		 */
		public Vector datosRecibo = null;
		
		/**
		 * Last position given to upRow(table, pos), stored even when it is out of range.
		 */
		public int posActualFila=0; 
		
		/**
		 * Builds the item query from the user's permissions, loads the rows, builds the model and
		 * sorter, then builds valoresOrdsCompra from the dispatch's purchase orders; despEnc must
		 * already be set.
		 */
		public ControlPanelRecibBagr (String id ){
			dcRecbbagre = DlloconsReciboBagre.getInstance();
			this.id = id;

				// A failed open is only printed; conGui stays null, which cerrar and removeNotify
				// check before closing.
				try {
					conGui = dcRecbbagre.ds.dbAS.openConGui();
				} catch (SQLException e) {
					e.printStackTrace(); }				
			 
			datosRecibo = new Vector();

			// Global select permission shows every item of the dispatch; owner permission adds a
			// condition on RQD.USRINGRESA equal to the logged-in user; without either, the query
			// is limited to item -10. The chosen text stays in sql for later select calls.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				sql = dcRecbbagre.getSQL_DETDESP() + " AND DDM.NUMDESPACHO = "+despEnc.getNumdespacho();	
			} else {
				if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
					sql = dcRecbbagre.getSQL_DETDESP()
								+" AND DDM.NUMDESPACHO = "+despEnc.getNumdespacho()
								+" AND RQD.USRINGRESA = '" + VentanaLogueo.usuario + "'";	
				}
				else {
					sql = dcRecbbagre.getSQL_DETDESP() + " AND DDM.ITEM = -10";
				}					
			}		
			
			
			try {
				// Rows come ordered by order number descending. On failure datosRecibo keeps the
				// empty vector made above, so the table opens with no rows.
				datosRecibo = dcRecbbagre.optieneItemDesp(sql + " order by DDM.NUMORDCPRA desc ");
			} catch (SQLException e1) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se lograron obtener los items del despacho", "Error con Base de Datos", JOptionPane.ERROR_MESSAGE);
				logs.error("No se lograron obtener los items del despacho", e1);
			}
			// Crea un modelo de datos con los datos obtenidos de la query
			try {
				// Column headers come from a run of the detail query with an added item = -1
				// condition, so they follow that query's column list.
				tm = new MyTableModelForVector (encabezado());			 
				tm.modificarDatos(datosRecibo);
				tm.setCellEditable(0,39);
				// Columns 10 and 11 are the quality-control flag and the received quantity, the
				// two values cambiaVector copies back into datosRecibo.
				tm.setColumnaEditable(10, true);
				tm.setColumnaEditable(11, true);
				sorter = new TableSorter(tm);
			} 
			catch (SQLException e) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Datos del despacho no pudieron ser consultados\n debido a un problema con la base de datos","Error en consulta",JOptionPane.ERROR_MESSAGE);
				logs.error("Datos del despacho no pudieron ser consultados\n debido a un problema con la base de datos", e );
				e.printStackTrace();
			}

			valoresOrdsCompra= new Vector ();
			HashMap ordenesCmHt =this.ordenesCompraDesp();
			// Each datos array is read from the first call's map while the keys come from a second
			// call; a key with no value in the first map is skipped. Every row built gets an empty
			// peso value at index 3, to be filled through the button's dialog.
			Set keys = ordenesCompraDesp().keySet();
		
			Iterator iter = keys.iterator(); 
			while( iter.hasNext() ) {
				String key = (String)iter.next();
				String[] datos=(String[]) ordenesCmHt.get(key);
				if (datos != null){
				Vector fila = new Vector ();
				fila.add(key);
				fila.add(datos[0]);
				fila.add(datos[1]);
				fila.add("");
				valoresOrdsCompra.add(fila);
				}
			}
		}

		/**
		 * Clears only the product fields; numRequi, the cost-center fields and the table rows are
		 * left as they are.
		 */
		public void nuevo() {
			codProducto = "";
			desProducto = "";
			idCtacontable = "";
			ctaContable = "";
			tipoPlanCta = "";
			item = "";
			unidadMedida = "";
		}
		
		/**
		 * Redraws from the rows already loaded; no query is run, since repaintTable ignores the
		 * SQL it receives.
		 */
		public void select() {
			repaintTable(sql,jTRegistros);
		}
		public void selectAll() {
			String sql3 = "";

			repaintTable(sql,jTRegistros);
		}
		/**
		 * Checks quantities, asks about overruns, checks peso values, then saves through
		 * guardarRecibo and closes the dialog on success.
		 */
		public int insert() {
			int estado = 0;
            
            double cantidades = 0;
            boolean continua=true;
            int contCantSobrepasada=0;
            // Sums the received quantities and counts rows whose received amount exceeds the
            // dispatched one. A cell that does not parse counts as 0, so 12 received against 10
            // dispatched is counted, and so is 5 received against an unreadable dispatched value.
            for (int i=0;i<datosRecibo.size();i++){
            	Vector fila = (Vector)datosRecibo.get(i);
            	double cant=0d;
            	try {
            		cant = Double.parseDouble(""+fila.get(11));
            		cantidades += cant;
            	}catch (Exception e){}
            	
            	if (cant>0d){
            		double cantDespMed=0d;
            		try {
            			cantDespMed = Double.parseDouble(""+fila.get(9));
            		}catch (Exception e){}

            		if (cantDespMed<cant){
            			contCantSobrepasada ++;
            		}
            	}
            }
            
            // One or more overruns ask for confirmation; anything but OK stops the save without
            // another message.
            if (contCantSobrepasada>0){
            	int opcion = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, "Hay cantidades superiores a la cantidad despachada desde Medellín, ¿desea continuar con el recibo?","Cantida sobrepasada",JOptionPane.OK_CANCEL_OPTION);
            	if (opcion!=JOptionPane.OK_OPTION){
            		continua=false;
            	}
            }
            
            // A total of 0, such as all cells empty, asks for at least one quantity and saves
            // nothing.
            if(cantidades>0d){
            	if (continua){
	            	try {
						despEnc.setObservaciones(jTFObservaciones.getText().trim());
						
						String mens = "";						
						// Always passed empty; the per-order peso values travel in
						// valrsPesosOrdCom instead.
						String valPesos="";
						// Must run before guardarRecibo because it rebuilds valrsPesosOrdCom,
						// which the save receives; when it returns false nothing is saved and the
						// user is asked to enter the peso values.
						if (this.validaValoresOrdCompra()){
							mens = dcRecbbagre.guardarRecibo(despEnc, valPesos, jTFObservaciones.getText(), datosRecibo, esMonedaLocal,valrsPesosOrdCom);
						
						// Success is judged by the data layer's mensajes text, not by the returned
						// mens: text containing err in any case is treated as a failure and mens
						// is shown; otherwise the dialog closes through cerrar.
						if (dcRecbbagre.mensajes.toString().trim().length()>0 && dcRecbbagre.mensajes.toString().trim().toLowerCase().indexOf("err") > -1){
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Problemas con el recibo: "+mens,"Algunos problemas",JOptionPane.ERROR_MESSAGE);
						}
						else{
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Recibo Generado","Recibo Generado",JOptionPane.INFORMATION_MESSAGE);
							cerrar ();
						}
						}//validar la existencia del valor de pesos 
						else
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Por favor verifique que los valores en pesos de las ordenes de compra hallan sido ingresados ","Ordenes de compra sin valor en pesos",JOptionPane.INFORMATION_MESSAGE);	
					} catch (SQLException e) {
						// Vendor error code 5050 is reported as another process being active;
						// every other code gets a generic message.
						if (e.getErrorCode()==5050){
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Problemas con el recibo: Exite un proceso activo, por favor intente mas tarde","Algunos problemas",JOptionPane.ERROR_MESSAGE);
						}						
						else{
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Problemas con el recibo ","Algunos problemas",JOptionPane.ERROR_MESSAGE);
						}
						e.printStackTrace();
					}
            	}
            }else{
            	JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Debe ingresar al menos una cantidad","Cantida no diligenciada",JOptionPane.ERROR_MESSAGE);
            }
            // estado is never changed in this method, so the product fields are always cleared,
            // the table redrawn and 0 returned, whatever happened above.
            if (estado == 0) {
            	nuevo();
            	select();
            }
			return estado;
		}
		public void delete() {
		}
		
		public void update() {
		}
		
		public void pintaVentana() {
		}
		
		public void clearFields() {
			nuevo();
		}
		
		public String getId() {
			return id;
		}
		
		/**
		 * Ignores both arguments: it hands datosRecibo back to the model, fires a row-insert event
		 * for row 0 and repaints the panel's own table.
		 */
		public void repaintTable (String ConsultaSql, JTable table){
					tm.modificarDatos(datosRecibo);
					tm.fireTableRowsInserted(0,0);
					jTRegistros.repaint();

		}

		
		/**
		 * With no selection the row is -1 and both row indexes stay unchanged.
		 */
		public void upRow (JTable table)	{
			int fila = table.getSelectedRow();
			if (fila > -1)	{
				filaAnterior = filaActual;
				filaActual = fila;
			}

		}

		/**
		 * Reads the order number only when pos is a valid row, so with an empty table
		 * numOrdenCompra keeps its old value. The dispatch constructor calls this with 0 to get
		 * the first row's order.
		 */
		public void upRow (JTable table, int pos)	{
			int fila = pos;
			posActualFila=fila;
			if (pos < table.getRowCount() && pos > -1){				
				numOrdenCompra = ((IntapTable)table).getValueByColName(fila,"NUM. ORDEN DE COMPRA").toString().trim();			 
			}				

			if (fila > -1)	{
				filaAnterior = filaActual;
				filaActual = fila;
			}

		}

		public void previousPage() {
		}
		
		public void nextPage() {
		}
		
		public void informOperationToAdmin(String msg){
		}
		
		public TableSorter getSorter() {
			return sorter;
		}
		
		public void setSorter(TableSorter sorter) {
		this.sorter = sorter;
		}
		
		/**
		 * A database failure is rethrown to the constructor, which reports it and leaves tm and
		 * sorter null.
		 */
		public Vector encabezado() throws SQLException{
			Vector headers = new Vector ();	      		
      		String queryEnca =  this.dcRecbbagre.getSQL_DETDESP()+" and DDM.item = -1 " ;
        		
        		try {
					headers = VentanaPrincipal.dc.encabezadosQuery (queryEnca);
				} catch (SQLException sqe) {
					throw sqe;
				}
				return headers;
		}
		
		
		public void editarItem (String item) {
			
		}
		
		protected void editarAdespachar() {
		}

		/**
		 * Must run after jTRegistros exists, because it finds the CANT. RECIBIDA column by name;
		 * getJTRegistros calls it last.
		 */
		public void crearCellEditorCantidad () {
			jTFCantidad = new MinerosValorTextfield(2, 2);
			jTFCantidad.setPreferredSize(new Dimension(78, 20));
			jTFCantidad.setMinimumSize(new Dimension(78, 20));
			jTFCantidad.setMaximumSize(new Dimension(78, 20));
			jTFCantidad.setName("Cantidad Recibida");
			
	        jTFCantidad.setLongitud(8);
	        jTFCantidad.setLimiteInferior(0L);
	        jTFCantidad.setLimiteSuperior(9999999L);
			jTFCantidad.setRequerido(true);
			jTFCantidad.setEnabled(true);

			jTFCantidad.addFocusListener(new FocusListener () {
				 
				 		// A blank field resets its value to null so an erased cell does not keep
				 		// the previous number.
				 		public void focusLost(FocusEvent e) {
				 			if (jTFCantidad.getText().trim().length()==0)
				 				jTFCantidad.setValue(null);
				 			
				 		}
						public void focusGained(FocusEvent e) {
						}	 
						});
			
			DefaultCellEditor valorEditor=new DefaultCellEditor (jTFCantidad){
				// Ends editing only for an empty cell or text that commits to a value. Text that
				// fails to parse keeps the editor open, while an empty cell closes with no value.
				public boolean stopCellEditing() {
					boolean ok=true;

					  try {
                         jTFCantidad.commitEdit();
                       } catch (ParseException e) {
                         e.printStackTrace();
                         ok = jTFCantidad.getText().trim().length() == 0;
                       }

					if (jTFCantidad.getValue()==null && jTFCantidad.getText().trim().length()>0){
						ok =false;
					}

					if (ok) {
						super.stopCellEditing ();
					}

					return ok;
				}
			};

			jTRegistros.getColumnModel().getColumn(jTRegistros.getColIndexByName("CANT. RECIBIDA")).setCellEditor(valorEditor);
		}

		/**
		 * Copies the received quantity and quality-control answer of row filaAnterior into the
		 * first datosRecibo row with the same item. Matching is by item alone, so when one item
		 * appears under two orders only the first row is updated. A quantity that does not parse
		 * is stored as 0.0, and the flag becomes true only for a cell reading S in any case.
		 */
		protected void cambiaVector(IntapTable table){
			String item = table.getValueByColName(filaAnterior, "ITEM").toString().trim();
			String contrCalidad = table.getValueByColName(filaAnterior, "CONTROL DE CALIDAD?").toString().trim();
			double cantidad=0d;
			try{
				cantidad = Double.parseDouble(""+table.getValueByColName(filaAnterior, "CANT. RECIBIDA").toString().trim());
			}catch (Exception e){}
			
			for (int i=0; i<datosRecibo.size(); i++){
				Vector fila = (Vector)datosRecibo.get(i);
				String numOrd = (String)fila.get(0);
				String itm = (String)fila.get(1);
				if (itm.equals(item)){
					fila.set(11, ""+cantidad);
					fila.set(10,new Boolean(contrCalidad!=null?contrCalidad.equalsIgnoreCase("S"):false));
					datosRecibo.set(i, fila);
					break;
				}
			}
		}
		
		/**
		 * Delegates the currency lookup for one purchase order to the data layer.
		 */
		public boolean esMonedaLocal(String numOrdenCompra) throws SQLException{
			return this.dcRecbbagre.esMonedaLocal(numOrdenCompra);
		}

		/**
		 * Returns null when the lookup fails, after printing the error.
		 */
		public HashMap ordenesCompraDesp () {
			HashMap ordenes=null;
			try {
				ordenes = this.dcRecbbagre.ordenescompraDespacho(despEnc.getNumdespacho());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return ordenes;
		}

		/**
		 * Rebuilds valrsPesosOrdCom and checks the peso values. Rows with a null index 2 are
		 * skipped; a row whose index 2 is NO stops the check with false if its index 3 is blank,
		 * and is then left out of the map. An empty or null list gives false. Example: order A
		 * with SI and order B with NO and 1500 give true and both enter the map; with B blank,
		 * false.
		 */
		public boolean validaValoresOrdCompra (){
			boolean valida =false;
			valrsPesosOrdCom = new HashMap ();
			if (valoresOrdsCompra!=null) {
				Iterator iter = valoresOrdsCompra.iterator();
				while(iter.hasNext()){
					Vector element = (Vector)iter.next();
					if (element.get(2)!=null) {
						if (element.get(2).toString().equalsIgnoreCase("NO")){
							if (element.get(3) == null || element.get(3).toString().trim().length()<=0) {
								valida=false;
								break;
							}
							else
								valida=true;
						}
						else
							valida=true;					
							
						String[] otrosDatos = {element.get(1).toString(),element.get(2).toString(),element.get(3).toString()};
						valrsPesosOrdCom.put(element.get(0),otrosDatos);
					}
					
				}
			}
			return valida;
		}
		
		/**
		 * Copies each row into a new vector of the same size, since Collections.copy needs a
		 * destination at least as long as the source; the cell objects are shared, but adding,
		 * removing or replacing cells in the source rows no longer affects the copy.
		 */
		public Vector copiarVector(Vector origen) {
			Vector vect = new Vector();
			Iterator iter = origen.iterator();
			while (iter.hasNext()){
				Vector element = (Vector)iter.next();
				Vector otroVect = new Vector();
				otroVect.setSize(element.size());
				Collections.copy(otroVect, element);
				vect.add(otroVect);
			}
			return vect;
		}
		
	}
	//FIN DE CLASE CONTROLADOR
	
	public PanelRecibirItems(String id,DsmdenTO despEnc,String emprTransp,String transport) {
		super();
		this.setId(id);
		// Order matters: despEnc before the controller, whose constructor queries by its dispatch
		// number, and the sorter before initialize, which builds the table on it.
		this.despEnc=despEnc;
        controlador = new ControlPanelRecibBagr(id);
		
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
			
		// Overwritten a few lines below by emprTransp, which is what the label ends up showing.
		this.jLBEprTransp.setText(this.centroCostos);
		this.jTFObservaciones.setText("");
		this.jLBTipEnvio.setText(despEnc.getTipoenvio());
		this.jLBFechaDespacho.setText(despEnc.getFecdespacho());
		this.jLBHorDespacho.setText(despEnc.getHoradespacho());
		this.jLBNumDespacho.setText(despEnc.getNumdespacho());
		this.jLBEprTransp.setText(emprTransp);
		this.jLBTransport.setText(transport);
		this.jLBPlaca.setText(this.despEnc.getPlaca());
		
		// Reads the first row's order number; an error is ignored and numOrdenCompra stays null,
		// which is then passed to the currency lookup.
		try {
		    this.controlador.upRow(this.jTRegistros, 0);			
		} catch (Exception e){}
		
		try {
			esMonedaLocal = this.controlador.esMonedaLocal(numOrdenCompra);
		} catch (SQLException e2) {
			e2.printStackTrace();
		}
	}
	
	public PanelRecibirItems(String id, int tipo, String param) {
		super();
		this.setId(id);
		// Builds the panel without a dispatch header: despEnc and the header labels are not
		// assigned here, and tipo is stored.
		this.tipo = tipo;
        controlador = new ControlPanelRecibBagr(id);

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
		// Stacks the sections in one column: header row at gridy 0, transport panel at 1,
		// observations and button at 2, the table at 3 filling both directions and taking all
		// vertical weight, and the user and date panel at 4 anchored left. The panel is fixed at
		// 725 by 377.
		GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
		gridBagConstraints37.insets = new Insets(0, 5, 1, 4);
		gridBagConstraints37.gridy = 1;
		gridBagConstraints37.gridx = 0;
		gridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints37.weightx = 1.0D;
		gridBagConstraints40.insets = new Insets(1, 5, 1, 4);
		gridBagConstraints40.gridy = 2;
		gridBagConstraints40.gridx = 0;
		gridBagConstraints40.weightx = 1.0D;
		gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints41.insets = new Insets(5, 5, 0, 4);
		gridBagConstraints41.gridy = 0;
		gridBagConstraints41.gridx = 0;
		gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints39.insets = new Insets(1, 5, 8, 167);
		gridBagConstraints39.gridy = 4;
		gridBagConstraints39.gridx = 0;
		gridBagConstraints39.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints38.insets = new Insets(1, 5, 0, 4);
		gridBagConstraints38.fill = GridBagConstraints.BOTH;
		gridBagConstraints38.weighty = 1.0D;
		gridBagConstraints38.weightx = 1.0D;
		gridBagConstraints38.gridy = 3;
		gridBagConstraints38.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), gridBagConstraints37);
		this.add(getJScrollPane(), gridBagConstraints38);
		this.add(getJPanel2(), gridBagConstraints39);
		this.add(getJPanel1(), gridBagConstraints40);
		this.add(getJPNEncabezado(), gridBagConstraints41);
		this.setSize(725, 377);
		this.setName("Recibo de remisión");
		this.setPreferredSize(new java.awt.Dimension(725,377));
		this.setMinimumSize(new java.awt.Dimension(725,377));
		this.setMaximumSize(new java.awt.Dimension(725,377));
	}


	/**
	 * This method initializes jLBEprTransp	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBEprTransp() {
		if (jLBEprTransp == null) {
			jLBEprTransp = new JLabel();
			jLBEprTransp.setText("");
			jLBEprTransp.setPreferredSize(new java.awt.Dimension(208,20));
			jLBEprTransp.setMinimumSize(new java.awt.Dimension(208,20));
			jLBEprTransp.setMaximumSize(new java.awt.Dimension(208,20));
		}
		return jLBEprTransp;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Empresa Transportadora");
			jLabel1.setPreferredSize(new java.awt.Dimension(208,19));
			jLabel1.setMinimumSize(new java.awt.Dimension(208,19));
			jLabel1.setMaximumSize(new java.awt.Dimension(208,19));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Two rows: captions at gridy 0 and values at gridy 1, with transport company in column 0,
		// transporter in column 1 and plate in column 2; the 266 right inset on column 2 keeps the
		// group to the left.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
			gridBagConstraints35.insets = new Insets(1, 1, 4, 2);
			gridBagConstraints35.gridy = 1;
			gridBagConstraints35.gridx = 1;
			gridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints36.insets = new Insets(1, 2, 4, 266);
			gridBagConstraints36.gridy = 1;
			gridBagConstraints36.gridx = 2;
			gridBagConstraints31.insets = new Insets(3, 1, 0, 1);
			gridBagConstraints31.gridy = 0;
			gridBagConstraints31.gridx = 0;
			gridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints34.insets = new Insets(3, 1, 0, 2);
			gridBagConstraints34.gridy = 0;
			gridBagConstraints34.gridx = 1;
			gridBagConstraints34.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints32.insets = new Insets(1, 1, 4, 1);
			gridBagConstraints32.gridy = 1;
			gridBagConstraints32.gridx = 0;
			gridBagConstraints32.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints33.insets = new Insets(3, 2, 0, 266);
			gridBagConstraints33.gridy = 0;
			gridBagConstraints33.gridx = 2;
			gridBagConstraints33.anchor = java.awt.GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), gridBagConstraints31);
			jPanel.add(getJLBEprTransp(), gridBagConstraints32);
			jPanel.add(getJLabel5(), gridBagConstraints33);
			jPanel.add(getJLabel6(), gridBagConstraints34);
			jPanel.add(getJLBTransport(), gridBagConstraints35);
			jPanel.add(getJLBPlaca(), gridBagConstraints36);
			jPanel.setPreferredSize(new java.awt.Dimension(716,47));
			jPanel.setMinimumSize(new java.awt.Dimension(716,47));
			jPanel.setMaximumSize(new java.awt.Dimension(716,47));
		}
		return jPanel;
	}

	

	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			// The first table made above is replaced at once by one built on the controller's
			// sorter, which must not be null here.
			jTRegistros		    = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			// Attaching the header to the sorter lets clicks on column titles sort the rows.
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText(
			"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			
		    jTRegistros.addMouseListener(new MouseAdapter() {
		      /**
		       * Cuando se libere un click en una fila
		       * se notifica al controlador para dejar la 
		       * referencia 
		       */
		      public void mouseReleased(MouseEvent e) {				
		    	  controlador.upRow(jTRegistros);
		      }
		    });
			// Each selection change first shifts the row indexes, then saves the row just left
			// through filaAnterior; swapping the two calls would save the wrong row.
			jTRegistros.getSelectionModel().addListSelectionListener(new ListSelectionListener () {

				public void valueChanged(ListSelectionEvent e) {
					controlador.upRow(jTRegistros);
					controlador.cambiaVector(jTRegistros);
				}

				
				});
			
			// Single selection keeps one current row for upRow and cambiaVector; auto resize is
			// off so the autosized and zero widths stay as set.
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	        jTRegistros.setVerifyInputWhenFocusTarget(false);
	        jTRegistros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	        // Created last because the editor looks up a column of the finished table.
	        controlador.crearCellEditorCantidad();
			
		}
		return jTRegistros;
	}

    /**
     * Autosizes every column, then hides the listed ones by fixing their widths at 0; they stay in
     * the model, so values such as the order number and item remain readable by column name.
     * Indexes past the column count are skipped, for example 30 to 42 when there are 30 columns.
     */
    private void tamanoColumnas (IntapTable table){
		table.autoSizeColumnWidth ();
	
		// columnas que se ocultan dejando su ancho en cero
		int [] ocultos={0,1,2,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42};
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length ; i ++){
			if (ocultos[i] < totCols){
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
			jScrollPane.setPreferredSize(new java.awt.Dimension(716,201));
			jScrollPane.setMinimumSize(new java.awt.Dimension(716,201));
			jScrollPane.setMaximumSize(new java.awt.Dimension(716,201));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Two by two grid: captions in column 0 and the user and date values in column 1, all
		// anchored left.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints20.insets = new Insets(5, 6, 1, 1);
			gridBagConstraints20.gridy = 0;
			gridBagConstraints20.gridx = 0;
			gridBagConstraints21.insets = new Insets(2, 6, 6, 1);
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 0;
			gridBagConstraints22.insets = new Insets(5, 1, 1, 356);
			gridBagConstraints22.gridy = 0;
			gridBagConstraints22.gridx = 1;
			gridBagConstraints23.insets = new Insets(2, 1, 6, 356);
			gridBagConstraints23.gridy = 1;
			gridBagConstraints23.gridx = 1;
			gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
			
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), gridBagConstraints20);
			jPanel2.add(getJLabel3(), gridBagConstraints21);
			jPanel2.add(getJLBUsuario(), gridBagConstraints22);
			jPanel2.add(getJLBFechaSt(), gridBagConstraints23);
			jPanel2.setPreferredSize(new java.awt.Dimension(553,45));
			jPanel2.setMinimumSize(new java.awt.Dimension(553,45));
			jPanel2.setMaximumSize(new java.awt.Dimension(553,45));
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
			getJLabelUsr.setPreferredSize(new java.awt.Dimension(53,16));
			getJLabelUsr.setMinimumSize(new java.awt.Dimension(53,16));
			getJLabelUsr.setMaximumSize(new java.awt.Dimension(53,16));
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
			jLabel3.setPreferredSize(new java.awt.Dimension(53,15));
			jLabel3.setMinimumSize(new java.awt.Dimension(53,15));
			jLabel3.setMaximumSize(new java.awt.Dimension(53,15));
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
			// Shows the logged-in user at the time the label is first built.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133,16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133,16));
			jLBUsuario.setMaximumSize(new java.awt.Dimension(133,16));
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
				// Uses the database clock; if that query fails, the local clock is used instead.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(133,15));
		}
		return jLBFechaSt;
	}


	/**
	 * Metodo que permite generar el recibo 
	 *
	 */
	protected void guardar() {
		// en este método hay que disparar en orden 
		// la validacion de campos obligatorios
		// que es lo primero en el insert
		// y luego el metodo de insert
		if(isOKAllFields(PanelRecibirItems.this)) {
		// Only a Yes answer reaches insert, which can still refuse to save after its own quantity
		// and peso checks.
		if (JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,"Se va a generar la recepción con las cantidades indicadas, ¿desea continuar?","Se despachara requisición",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
			controlador.insert();
		}
		}
		
	}
	


	/**
	 * Metodo Utilizado para buscar los despachos
	 *
	 */ 
	protected void buscar() {
		controlador.select();
	}

	
	/**
	 * Metodo Utilizado Para Iniciar Una Busqueda 
	 *
	 */
	protected void nuevo() {
		controlador.nuevo();
	}

	/**
	 * Metodo Utilizado Para borrar 
	 *
	 */
	protected void eliminar() {
		// Nothing is asked or done unless a product item is set.
		if ( this.item != null && this.item.trim().length() > 0 ) {
			if (JOptionPane.showConfirmDialog(
					this ,
					"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
					"Eliminar Registro",
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
	{
				controlador.delete();
		}
	}
	}

	/**
	 * Metodo Utilizado Para navegar hacia atras padre del previousPage del dialogController
	 *
	 */
	protected void atras() {
		controlador.previousPage();
	}

	/**
	 * Metodo Utilizado Para navegar hacia adelante  control del nextPage del dialogController
	 *
	 */
	protected void siguiente() {
		controlador.nextPage();
	}

	/**
	 * Metodo utilizado para el cambio entre registros de la Tabla
	 * control del upRow del dialogController
	 * 
	 */
	protected void upRow() {
		controlador.upRow(jTRegistros);
	}

	/**
	 * Builds a fresh panel through the constructor without a dispatch header, replacing the stored
	 * one, redraws its table and resets the success flag to 0.
	 */
	public static synchronized PanelRecibirItems getInstance(String id, int tipo, String param) {
		panelRecibeItems = new PanelRecibirItems(id, tipo, param );

		panelRecibeItems.controlador.selectAll();
		setExitoso(0);
		return panelRecibeItems;
	}
	
	
	/**
	 * Returns null when the map was cleared or the key is absent; otherwise the value's text.
	 */
	public static String getValue(String key) {
		String dato = null;
		if (registro != null) {
			Object valor = registro.get(key);
			if (valor != null)
				dato = valor.toString();
		}
		
		return dato;
	}
	
	public static void clear() {
		registro = null;
	}
	
	public static int getExitoso() {
		return exitoso;
	}
	
	public void cerrar(){
		// Climbs exactly four parents to reach the dialog, so the panel must sit at that depth
		// inside an IntapPopupDialog or the cast fails. The dialog is hidden and disposed before
		// the connection is closed.
		IntapPopupDialog cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent();	
		
		cd.setVisible(false);
		cd.dispose();
		try {
			if(controlador.conGui != null)
			{
				controlador.conGui.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		super.removeNotify();
		// This can run after cerrar has already closed the connection; closing a closed JDBC
		// connection has no effect.
		try {
			if(controlador.conGui != null)
			{
				controlador.conGui.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		// Writes the static id, shared with every other instance.
		id = newId;
	}

	public static void setExitoso(int valor) {
		exitoso = valor;		

	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Placa");
			jLabel5.setPreferredSize(new java.awt.Dimension(73,19));
			jLabel5.setMinimumSize(new java.awt.Dimension(73,19));
			jLabel5.setMaximumSize(new java.awt.Dimension(73,19));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Transportador");
			jLabel6.setPreferredSize(new java.awt.Dimension(162,19));
			jLabel6.setMinimumSize(new java.awt.Dimension(162,19));
			jLabel6.setMaximumSize(new java.awt.Dimension(162,19));
		}
		return jLabel6;
	}
	/**
	 * Walks the component tree depth first and stops at the first failure. A JDateChooser is
	 * validated and then searched as a panel too. A JScrollPane is not a JPanel, so the table
	 * inside it is not visited and counts as valid. A ClassCastException is printed and that
	 * component is skipped.
	 */
	public final boolean isOKAllFields (JPanel jPanel) {
		boolean b = true;
		Component [] panel = jPanel.getComponents();
		for(int i = 0;i < panel.length;i ++) {
			try {
			if (panel[i] instanceof JPanel) {
				
				if (panel[i] instanceof JDateChooser) {
					if (! ((JDateChooser)panel[i]).runValidation()) {
						b = false;
						return b;
					}
				}
				if (! isOKAllFields ( (JPanel)panel[i]) ) {
					b = false;
					return b;
				}				
			} 
			else {
				
				if ( ! isOKIntapComboOrTextField (panel[i]) ) {
					b = false;		
					return b;
				}
			}
			}catch (ClassCastException e) {
				e.printStackTrace();
			}
			
		}
		return b;
	}
	
	/**
	 * Only the three validating field kinds are checked; any other component, such as a label or
	 * scroll pane, counts as valid.
	 */
	private boolean isOKIntapComboOrTextField (Component componente) {
		boolean b = true;
		String nombre = componente.getName();
		try {
		if (componente instanceof IntapTextfield) {
			if (! ((IntapTextfield)componente).runValidate()) {
				b = false;
			}
		} else
			if (componente instanceof IntapComboBox) {
				if (! ((IntapComboBox)componente).runValidation()) {
					b = false;
				}
			}
			else 
				if (componente instanceof IntapFormattedTextField) {
					if (! ((IntapFormattedTextField)componente).runValidate()) {
						b = false;
					}
				}
				
		}catch (ClassCastException e) {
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
			// Absolute layout: the button sits at x 6 and the observations caption and field start
			// near x 155, so the sizes set here matter only to the enclosing layout.
			jPanel1.setLayout(null);
			jPanel1.add(getJLabel7(), null);
			jPanel1.add(getJTFObservaciones(), null);
			jPanel1.add(getJButton(), null);
			jPanel1.setPreferredSize(new java.awt.Dimension(716,42));
			jPanel1.setMinimumSize(new java.awt.Dimension(716,42));
			jPanel1.setMaximumSize(new java.awt.Dimension(716,42));
			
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
			jLabel7.setBounds(156, 1, 290, 18);
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new java.awt.Dimension(290,18));
			jLabel7.setMinimumSize(new java.awt.Dimension(290,18));
			jLabel7.setMaximumSize(new java.awt.Dimension(290,18));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setBounds(155, 19, 291, 20);
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(291,20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(291,20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(291,20));
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}
	
	public void mensajeEmergente(String texto,String titulo) {
		// Shows the error dialog over this panel rather than over the main window.
		JOptionPane.showMessageDialog(this,texto,titulo,JOptionPane.ERROR_MESSAGE);
	}

	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}
	
	/**
	 * Needs cdpadre set. Resets the parent dialog's toolbar, then enables states 0, 1, 6 and 7 and
	 * disables 2 and 4; the button calls it after the peso dialog closes.
	 */
	public void refrescarToolbar () {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0,true);
		cdpadre.cambiarEstado(4,false);
		cdpadre.cambiarEstado(1,true);
		cdpadre.cambiarEstado(6,true);
		cdpadre.cambiarEstado(7,true);
		cdpadre.cambiarEstado(2,false);
		
	}
	/**
	 * This method initializes jPNEncabezado	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNEncabezado() {
		// One row of eight cells: remission date caption and value in columns 0 and 1, hour in 2
		// and 3, send type in 4 and 5, and remission number in 6 and 7.
		if (jPNEncabezado == null) {
			jPNEncabezado = new JPanel();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(1, 3, 3, 0);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 4;
			gridBagConstraints8.insets = new Insets(1, 3, 3, 0);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 2;
			gridBagConstraints6.insets = new Insets(1, 1, 3, 0);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints3.insets = new Insets(1, 0, 3, 2);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 5;
			gridBagConstraints4.insets = new Insets(1, 2, 3, 0);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 6;
			gridBagConstraints5.insets = new Insets(1, 0, 3, 7);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 7;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints9.insets = new Insets(1, 0, 3, 2);
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 3;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(1, 0, 3, 2);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
			jPNEncabezado.setLayout(new GridBagLayout());
			jPNEncabezado.add(getJLBTReqlbl(), gridBagConstraints2);
			jPNEncabezado.add(getJLBTipEnvio(), gridBagConstraints3);
			jPNEncabezado.add(getJLBNreqlbl(), gridBagConstraints4);
			jPNEncabezado.add(getJLBNumDespacho(), gridBagConstraints5);
			jPNEncabezado.add(getJLBFecreqlbl(), gridBagConstraints6);
			jPNEncabezado.add(getJLBFechaDespacho(), gridBagConstraints7);
			jPNEncabezado.add(getJLabel14(), gridBagConstraints8);
			jPNEncabezado.add(getJLBHorDespacho(), gridBagConstraints9);
			jPNEncabezado.setPreferredSize(new java.awt.Dimension(716,24));
			jPNEncabezado.setMinimumSize(new java.awt.Dimension(716,24));
			jPNEncabezado.setMaximumSize(new java.awt.Dimension(716,24));
		}
		return jPNEncabezado;
	}

	/**
	 * This method initializes jLBTReqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTReqlbl() {
		if (jLBTReqlbl == null) {
			jLBTReqlbl = new JLabel();
			jLBTReqlbl.setText("Tipo Envio: ");
			jLBTReqlbl.setPreferredSize(new java.awt.Dimension(68,20));
			jLBTReqlbl.setMinimumSize(new java.awt.Dimension(68,20));
			jLBTReqlbl.setMaximumSize(new java.awt.Dimension(68,20));
		}
		return jLBTReqlbl;
	}

	/**
	 * This method initializes jLBTipEnvio	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipEnvio() {
		if (jLBTipEnvio == null) {
			jLBTipEnvio = new JLabel();
			jLBTipEnvio.setText(" ");
			jLBTipEnvio.setPreferredSize(new java.awt.Dimension(104,20));
			jLBTipEnvio.setMinimumSize(new java.awt.Dimension(104,20));
			jLBTipEnvio.setMaximumSize(new java.awt.Dimension(104,20));
		}
		return jLBTipEnvio;
	}

	/**
	 * This method initializes jLBNreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNreqlbl() {
		if (jLBNreqlbl == null) {
			jLBNreqlbl = new JLabel();
			jLBNreqlbl.setText("Número Remisión:");
			jLBNreqlbl.setPreferredSize(new java.awt.Dimension(112,20));
			jLBNreqlbl.setMinimumSize(new java.awt.Dimension(112,20));
			jLBNreqlbl.setMaximumSize(new java.awt.Dimension(112,20));
		}
		return jLBNreqlbl;
	}

	/**
	 * This method initializes jLBNumDespacho	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNumDespacho() {
		if (jLBNumDespacho == null) {
			jLBNumDespacho = new JLabel();
			jLBNumDespacho.setText(" ");
			jLBNumDespacho.setPreferredSize(new java.awt.Dimension(69,20));
			jLBNumDespacho.setMinimumSize(new java.awt.Dimension(69,20));
			jLBNumDespacho.setMaximumSize(new java.awt.Dimension(69,20));
		}
		return jLBNumDespacho;
	}

	/**
	 * This method initializes jLBFecreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFecreqlbl() {
		if (jLBFecreqlbl == null) {
			jLBFecreqlbl = new JLabel();
			jLBFecreqlbl.setText("Fecha Remisión:");
			jLBFecreqlbl.setPreferredSize(new java.awt.Dimension(100,20));
			jLBFecreqlbl.setMinimumSize(new java.awt.Dimension(100,20));
			jLBFecreqlbl.setMaximumSize(new java.awt.Dimension(100,20));
		}
		return jLBFecreqlbl;
	}

	/**
	 * This method initializes jLBFechaDespacho	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaDespacho() {
		if (jLBFechaDespacho == null) {
			jLBFechaDespacho = new JLabel();
			jLBFechaDespacho.setText(" ");
			jLBFechaDespacho.setPreferredSize(new java.awt.Dimension(74,20));
			jLBFechaDespacho.setMinimumSize(new java.awt.Dimension(74,20));
			jLBFechaDespacho.setMaximumSize(new java.awt.Dimension(74,20));
		}
		return jLBFechaDespacho;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Hora Remisión:");
			jLabel14.setPreferredSize(new java.awt.Dimension(92,20));
			jLabel14.setMinimumSize(new java.awt.Dimension(92,20));
			jLabel14.setMaximumSize(new java.awt.Dimension(92,20));
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLBHorDespacho	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBHorDespacho() {
		if (jLBHorDespacho == null) {
			jLBHorDespacho = new JLabel();
			jLBHorDespacho.setText(" ");
			jLBHorDespacho.setPreferredSize(new java.awt.Dimension(75,20));
			jLBHorDespacho.setMinimumSize(new java.awt.Dimension(75,20));
			jLBHorDespacho.setMaximumSize(new java.awt.Dimension(75,20));
		}
		return jLBHorDespacho;
	}

	/**
	 * This method initializes jLBTransport	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTransport() {
		if (jLBTransport == null) {
			jLBTransport = new JLabel();
			jLBTransport.setPreferredSize(new java.awt.Dimension(162,20));
			jLBTransport.setMinimumSize(new java.awt.Dimension(162,20));
			jLBTransport.setMaximumSize(new java.awt.Dimension(162,20));
			jLBTransport.setText(" ");
		}
		return jLBTransport;
	}

	/**
	 * This method initializes jLBPlaca	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBPlaca() {
		if (jLBPlaca == null) {
			jLBPlaca = new JLabel();
			jLBPlaca.setPreferredSize(new java.awt.Dimension(73,20));
			jLBPlaca.setMinimumSize(new java.awt.Dimension(73,20));
			jLBPlaca.setMaximumSize(new java.awt.Dimension(73,20));
			jLBPlaca.setText(" ");
		}
		return jLBPlaca;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(6, 19, 145, 20);
			jButton.setText("Valores en pesos");
			jButton.addActionListener(new ActionListener () {

				public void actionPerformed(ActionEvent e) {
					// The dialog receives a freshly queried orders map and the current
					// valoresOrdsCompra; every toolbar state it uses is turned off.
					PanelValoresPesosOrdens pnValores = new PanelValoresPesosOrdens (controlador.getId(),controlador.ordenesCompraDesp(),valoresOrdsCompra);
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance( pnValores, VentanaPrincipal.vtp,"Cambio a pesos de ordenes de trabajo", 517, 440 );
					cd.cambiarEstado(0, false);
					cd.cambiarEstado(4, false);
		        	cd.cambiarEstado(1, false);
		        	cd.cambiarEstado(6, false);
		        	cd.cambiarEstado(7, false);
		        	cd.cambiarEstado(2, false);

		        	pnValores.setCdpadre(cd);		        	

		        	/**
			       	 * Esta linea se usa para deshabilitar el boton maximizar
			       	 * 
			       	 */
					cd.setResizable(false);
			    	/**
			    	 * Para que no se permita que padre se pueda seleccionar,
			    	 * entonces modal esta en true
			    	 */
			    	cd.setModal(true);
			        // Because the dialog is modal, setVisible blocks until it closes, so the lines
			        // after it see the user's final choice.
			        cd.setVisible( true );
			    	
					// Restores this panel's toolbar states once the dialog is closed.
					refrescarToolbar();
					
					
					// A null list becomes empty, which validaValoresOrdCompra still rejects.
					if (valoresOrdsCompra==null)
						valoresOrdsCompra = new Vector();
					// An acepta state, trimmed and in any case, takes a copy of the dialog's
					// edited rows; otherwise its source rows are copied when present, and if
					// neither applies the list is kept. Copying keeps later changes to the
					// dialog's row vectors from reaching this list.
					if (pnValores.estado!=null && pnValores.estado.trim().equalsIgnoreCase("acepta"))
						valoresOrdsCompra=controlador.copiarVector(pnValores.ordenes);
					else 
						if (pnValores.vectOrigen!=null)
							valoresOrdsCompra=controlador.copiarVector(pnValores.vectOrigen);
					
				}				
			});
		}
		return jButton;
	}

}
