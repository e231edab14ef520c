/*
 * Shows one purchase order's header from a RecibmedTO and lists its items in an editable table,
 * where the user types a received quantity and an observation per item, then saves a receipt
 * through DlloConsRecibmed. The constructor builds the inner controller first: it opens a
 * connection, picks a permission-based SQL filter and loads the item rows into datosOrdCom and a
 * sorted table model. initialize then lays out the panels, and several of their getters call that
 * controller. Table events copy the edited cells of the row being left into datosOrdCom, and
 * guardar flushes any open edit and the current row before the controller validates the quantities
 * and saves that vector.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.medellin.DlloConsRecibmed;
import co.com.belnobex.mineros.inventarios.recibos.medellin.RecibmedTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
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
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

/**
 * Popup panel that holds the order header in fixed labels, the invoice and remission fields in
 * jPnFactura, the item filters in jPanel and the item table in jScrollPane. guardar, buscar and
 * nuevo forward to the controller. cdpadre must be set through setCdpadre before refrescarToolbar
 * or cerrar run, because both call it without a null check.
 */
public class PanelRecibMedellin extends IntapPopupPanel{

	public JPanel jPnOrdCompra = null;
	/**
	 * Dialog that hosts this panel; refrescarToolbar changes its toolbar states and cerrar hides
	 * and disposes it.
	 */
	private IntapPopupDialog cdpadre;
	/**
	 * Same TableSorter instance the controller builds over its table model; getJTable wraps the
	 * table around it and gives it the table header so clicks on the header sort.
	 */
	private TableSorter sorter = null;
	/**
	 * Static, so one value is shared by every instance of this panel class and each setId call
	 * overwrites it.
	 */
	private static String id;
	/**
	 * Order header shown in the top labels; guardarRecibo also writes the remission and invoice
	 * numbers into it just before saving.
	 */
	RecibmedTO recibMedTO = null;
	
	private Logger logs = Logger.getLogger(PanelRecibMedellin.class);

	/**
	 * Created in the constructor before initialize, because getJTable and the combo getters that
	 * initialize reaches call it.
	 */
	private ControlPnrecbMed controlador = null;
	public JLabel jLabel = null;  //  @jve:decl-index=0:visual-constraint="252,140"
	public JLabel jLabel1 = null;  //  @jve:decl-index=0:visual-constraint="250,176"
	public JLabel jLBEstado = null;  //  @jve:decl-index=0:visual-constraint="361,177"
	public JLabel jLBProvFinanc = null;  //  @jve:decl-index=0:visual-constraint="537,176"
	public JLabel jLBFecEntrega = null;  //  @jve:decl-index=0:visual-constraint="363,157"
	public JLabel jLBNroOrdCpr = null;  //  @jve:decl-index=0:visual-constraint="252,158"
	public JLabel jLabel7 = null;  //  @jve:decl-index=0:visual-constraint="421,140"
	public JLabel jLBObserv = null;  //  @jve:decl-index=0:visual-constraint="250,196"
	public JLabel jLabel10 = null;  //  @jve:decl-index=0:visual-constraint="538,140"
	public JLabel jLBProveedor = null;  //  @jve:decl-index=0:visual-constraint="520,8"
	public JLabel jLBTNegociac = null;  //  @jve:decl-index=0:visual-constraint="427,158"
	public JLabel jLabel13 = null;  //  @jve:decl-index=0:visual-constraint="25,8"
	public JLabel jLBFecOrdCompra = null;  //  @jve:decl-index=0:visual-constraint="89,8"
	public JLabel jLBTCompra = null;  //  @jve:decl-index=0:visual-constraint="252,118"
	public JLabel jLabel16 = null;  //  @jve:decl-index=0:visual-constraint="252,100"
	public JLabel jLabel17 = null;  //  @jve:decl-index=0:visual-constraint="363,139"
	public JLabel jLabel18 = null;  //  @jve:decl-index=0:visual-constraint="363,119"
	public JLabel jLabel19 = null;  //  @jve:decl-index=0:visual-constraint="540,100"
	public JLabel jLBTMoneda = null;  //  @jve:decl-index=0:visual-constraint="421,118"
	public JLabel jLabel21 = null;  //  @jve:decl-index=0:visual-constraint="421,100"
	public JLabel jLBHorOrdCpr = null;  //  @jve:decl-index=0:visual-constraint="508,8"
	public JLabel jLabel23 = null;  //  @jve:decl-index=0:visual-constraint="253,8"
	public JPanel jPnFactura = null;
	public JLabel jLabel2 = null;  //  @jve:decl-index=0:visual-constraint="140,108"
	public JLabel jLBLabel = null;  //  @jve:decl-index=0:visual-constraint="134,37"
	public IntapTextfield jTFNroFact = null;  //  @jve:decl-index=0:visual-constraint="139,131"
	public IntapTextfield jTFNroRemis = null;  //  @jve:decl-index=0:visual-constraint="131,60"
	public JPanel jPanel2 = null;
	public JLabel getJLabelUsr = null;
	public JLabel jLabel3 = null;  //  @jve:decl-index=0:visual-constraint="195,174"
	public JLabel jLBUsuario = null;  //  @jve:decl-index=0:visual-constraint="7,12"
	public JLabel jLBFechaSt = null;  //  @jve:decl-index=0:visual-constraint="191,249"
	public JPanel jPanel = null;
	public JScrollPane jScrollPane = null;
	public IntapTable jTable = null;
	public JLabel jLabel4 = null;  //  @jve:decl-index=0:visual-constraint="335,78"
	public JLabel jLabel5 = null;  //  @jve:decl-index=0:visual-constraint="455,77"
	public JLabel jLabel6 = null;  //  @jve:decl-index=0:visual-constraint="576,79"
	public JLabel jLabel8 = null;  //  @jve:decl-index=0:visual-constraint="198,28"
	public IntapComboBox jCBTipArticulo = null;  //  @jve:decl-index=0:visual-constraint="336,91"
	public IntapTextfield jTFCodArticulo = null;  //  @jve:decl-index=0:visual-constraint="454,91"
	public IntapTextfield jTFDesacArtic = null;  //  @jve:decl-index=0:visual-constraint="197,41"
	public IntapComboBox jCBTipoNegociac = null;  //  @jve:decl-index=0:visual-constraint="577,91"
	public JButton jButton = null;  //  @jve:decl-index=0:visual-constraint="692,97"
	/**
	 * Editor component for the CANTIDAD column, built by crearCellEditorCantidad and also handed
	 * to that column's renderer in getJTable.
	 */
	public MinerosValorTextfield jTFCantidad;
	/**
	 * Editor component for the OBSERV. ESTADO column, built by crearCellEditorObservaciones.
	 */
	public IntapTextfield jTFObservaciones;
	private String itemOrdCompra;



	public PanelRecibMedellin(String ID, RecibmedTO recibMedTO) {
		super();
		setId(ID);
		// Has to be assigned before the controller is created, since ControlPnrecbMed's
		// constructor reads PanelRecibMedellin.this.recibMedTO to build its order filter.
		this.recibMedTO = recibMedTO;
		// The controller and its sorter must exist before initialize: getJTable wraps this.sorter
		// and calls the controller's cell-editor builders, and the two combo getters ask the
		// controller for their models.
		controlador = new ControlPnrecbMed(ID);
		sorter = controlador.getSorter();
        initialize();
        // The header labels exist only once initialize has run, so filling them from recibMedTO
        // has to come after it.
        jLBFecEntrega.setText(recibMedTO.getFecEntrega());
        jLBNroOrdCpr.setText(recibMedTO.getNumordcompra());
        jLBFecOrdCompra.setText( recibMedTO.getFechaOrdCompra());
        jLBHorOrdCpr.setText(recibMedTO.getHoraOrdCompra());
        jLBProveedor.setText(recibMedTO.getProveedor());
        jLBTCompra.setText(recibMedTO.getTipocompra());
        jLBTNegociac.setText(recibMedTO.getTiponegoc());
        jLBTMoneda.setText(recibMedTO.getTipomon());
        jLBEstado.setText(recibMedTO.getEstado());
        jLBProvFinanc.setText(recibMedTO.getProveedorfinan());
        jLBObserv.setText(recibMedTO.getObservaciones());
	}

	/**
	 * Controller that owns the item data. It loads rows from DlloConsRecibmed into datosOrdCom and
	 * a MyTableModelForVector, filters them in select, keeps the filter fields in step with the
	 * clicked row, copies edited cells back into datosOrdCom and saves the receipt from that
	 * vector. Apart from the constructor, getSorter and the combo-model getters, its methods read
	 * the outer panel's components directly, so initialize must have built them first.
	 */
	private class ControlPnrecbMed implements DefaultControlForJIF{

		/**
		 * Row that was selected before filaActual; only upRow writes it.
		 */
		private int filaAnterior;
		/**
		 * Table row last selected through upRow, starting at 0; cambiaVector reads it as the row
		 * being left.
		 */
		public int filaActual;
		private TableSorter sorter;
		private MyTableModelForVector tm;
		/**
		 * Opened in the constructor and closed by the outer removeNotify; remains null if opening
		 * it threw SQLException.
		 */
		private Connection conGui;
        /**
         * Screen id used for the permission checks; it shadows the outer static id.
         */
        private String id;
		private DlloConsRecibmed dcRecib = null;
		/**
		 * One Vector per item, each in encabezado's column order. cambiaVector writes indices 13
		 * and 15, and guardarRecibo reads the quantities to check and save from here, not from the
		 * table.
		 */
		public Vector datosOrdCom = new Vector();
		/**
		 * Initial item query, built in the constructor from the permission choice.
		 */
		String sql;


		public ControlPnrecbMed(String id) {
			this.id = id;
			sql = "";

			dcRecib = DlloConsRecibmed.getInstance();
            try{
            	// A failure here is only logged and printed, leaving conGui null, and construction
            	// carries on with the item query.
            	conGui = dcRecib.ds.dbAS.openConGui();
            }catch(SQLException sqle){
            	logs.error("Error tratando de optener conexión con la base de datos");
            	sqle.printStackTrace();
            }

            // The appended condition depends on the logged user's rights for this screen: global
            // select limits rows to this order's number, owner select limits them to rows whose
            // USRINGRESA is the logged user, and otherwise a fixed ITEM = -10 condition is added.
            // select makes the same three-way choice again on every search.
            if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
            	sql = new StringBuffer(String.valueOf(dcRecib.getSQL_ITEMORC())).append(" AND ORD.NUMEROORDENCOMPRA = ").append(PanelRecibMedellin.this.recibMedTO.getNumordcompra()).toString();
            }else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
            	sql = new StringBuffer(String.valueOf(dcRecib.getSQL_ITEMORC())).append(" AND ORD.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
            }else{
            	sql = new StringBuffer(String.valueOf(dcRecib.getSQL_ITEMORC())).append(" AND ORD.ITEM = -10").toString();
            }

            try{
                // On SQLException a dialog is shown and datosOrdCom stays the empty Vector it was
                // initialised with, so the model is loaded with no rows.
                datosOrdCom = dcRecib.optieneItemOrdCompra(new StringBuffer(sql).append("").toString());
            }catch(SQLException sqle){
				 JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
						    	"No se lograron obtener los items de la orden de compra",
						    	"Error con Base de Datos",
						        JOptionPane.ERROR_MESSAGE);
            	logs.error("No se lograron obtener los items de la orden de compra", sqle);
            }

            // The model's columns come from encabezado, so every data row has to follow that same
            // order.
            tm = new MyTableModelForVector(encabezado());
            tm.modificarDatos(datosOrdCom);
            // In encabezado's order, column 13 is OBSERV. ESTADO and column 14 is CANTIDAD TOTAL.
            tm.setCellEditable(0, 13);
            tm.setColumnaEditable(14, false);
     		// The outer panel gets this sorter through getSorter and builds jTable on it.
     		sorter = new TableSorter(tm);
     		
		}

		/**
		 * Clears the filter fields without querying; the next select then adds only the permission
		 * condition.
		 */
		public void nuevo() {
			itemOrdCompra = "";
			// Each combo is made editable only while its selection is cleared and is then locked
			// again, the same pattern upRow uses when it fills the combos.
			jCBTipArticulo.setEditable(true);
			jCBTipArticulo.setSelectedIndex(-1);
			jCBTipArticulo.repaint();
			jCBTipArticulo.setEditable(false);
			jCBTipoNegociac.setEditable(true);
			jCBTipoNegociac.setSelectedIndex(-1);
			jCBTipoNegociac.repaint();
			jCBTipoNegociac.setEditable(false);
			jTFCodArticulo.setText("");
			jTFDesacArtic.setText("");
		}

		/**
		 * Rebuilds the item query from the filter fields plus the permission condition and reloads
		 * the table through repaintTable. Every filled filter adds one AND condition; an empty
		 * text field, or a combo at index 0 or -1, adds none.
		 */
		public void select() {
            StringBuffer sqlCriteria = new StringBuffer("");

            // Index 0 counts as no filter. A chosen item is quoted with its single quotes doubled,
            // so a type D'X becomes 'D''X'.
            if (jCBTipArticulo.getSelectedIndex() > 0) {
            	sqlCriteria.append(new StringBuffer(" and ORC.TIPOARTICULO = '").append(jCBTipArticulo.getSelectedItem()
            			.toString().replace("'", "''")).append("' ").toString());
            }

            if (jCBTipoNegociac.getSelectedIndex() > 0) {
            	sqlCriteria.append(new StringBuffer(" and ORD.TIPONEGOCIACION = '").append(jCBTipoNegociac.getSelectedItem()
                                                                                                      .toString().replace("'", "''"))
                                                                                        .append(
                    "' ").toString());
            }

            // The code is appended without quotes, so it is first parsed as a BigDecimal: " 00123
            // " becomes 123, while "abc" shows an error dialog and returns before any query,
            // leaving the table as it was.
            if (jTFCodArticulo.getText() != null &&
                    jTFCodArticulo.getText().trim().length() > 0) {
            	String codArticulo;
            	try{
            		codArticulo = new BigDecimal(jTFCodArticulo.getText().trim()).toPlainString();
            	}catch(NumberFormatException nfe){
            		JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
            				"El código de artículo debe ser numérico",
            				"Código de artículo",
            				JOptionPane.ERROR_MESSAGE);
            		return;
            	}
            	sqlCriteria.append(new StringBuffer(" and ART.CODIGOARTICULO = ").append(codArticulo)
                                                                                       .append(" ").toString());
            }

            if (jTFDesacArtic.getText() != null &&
                    jTFDesacArtic.getText().trim().length() > 0) {
            	// Las comillas simples se duplican para que el texto no rompa el literal SQL
            	sqlCriteria.append(new StringBuffer(" and ORD.DESCRIPCIONARTICULO = '").append(jTFDesacArtic.getText()
                                                                                                    .trim().replace("'", "''"))
                                                                                        .append("' ").toString());
            }

            // Same permission choice as the constructor, recomputed on each search, so the filters
            // can only narrow the rows the user may already see.
            if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
            	sqlCriteria.append(new StringBuffer(" AND ORD.NUMEROORDENCOMPRA = ").append(PanelRecibMedellin.this.recibMedTO.getNumordcompra()).append(" ").toString());
            }else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
            	sqlCriteria.append(new StringBuffer(" AND ORD.USRINGRESA = '").append(VentanaLogueo.usuario).append("' ").toString());
            }else{
            	sqlCriteria.append("  AND ORD.ITEM = -10 ");
            }


			// jTable is declared as IntapTable, so this resolves to the IntapTable overload of
			// repaintTable, which does the actual reload.
			repaintTable(new StringBuffer(String.valueOf(dcRecib.getSQL_ITEMORC())).append(sqlCriteria.toString()).toString(), jTable);
		}

		public int insert() {
			// Para este recibo no hay insert
			return 0;
		}

		public void delete() {
			// Para este recibo no se realiza cancelación
		}

		public void update() {
			// Para este recibo no hay update solo el guardar
		}

		public void pintaVentana() {

		}

		public void clearFields() {

		}

		public String getId() {
			return null;
		}

		public void repaintTable(String ConsultaSql, JTable table) {

		}

		/**
		 * Runs the given query, replaces datosOrdCom with the result and loads it into tm. The old
		 * row vectors, with any quantities cambiaVector copied into them, are replaced by the new
		 * ones. If the query throws, a dialog is shown, the query text is logged, and datosOrdCom
		 * keeps its previous rows.
		 */
		public void repaintTable(String ConsultaSql, IntapTable table) {
             try{
                     datosOrdCom = dcRecib.optieneItemOrdCompra(ConsultaSql);
                     tm.modificarDatos(datosOrdCom);
             }catch(SQLException sqle){
				 JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
						    	"No se lograron obtener los items de la orden de compra",
						    	"Error con Base de Datos",
						        JOptionPane.ERROR_MESSAGE);
            	logs.error(new StringBuffer("No se lograron obtener los items de la orden de compra \nejecutando: ").append(ConsultaSql).toString(), sqle);
             }

			 // The rows-inserted event and the repaint run whether or not the query succeeded.
			 tm.fireTableRowsInserted(0, 0);
			 table.repaint();
		}

		public void upRow(JTable table) {
		}

		/**
		 * Called on mouse release. It copies the selected row into the filter fields and remembers
		 * the previous selection in filaAnterior and the new one in filaActual, which cambiaVector
		 * uses to know which row was just left. No row selected (-1) changes nothing.
		 */
		public void upRow(IntapTable table) {

			int fila = table.getSelectedRow();

			if (fila != -1) {
				// Cells are looked up by header name, so these reads depend on the names in
				// encabezado rather than on column positions.
				jTFCodArticulo.setText(table.getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
				jTFDesacArtic.setText(table.getValueByColName(fila, "DES. ARTÍCULO").toString().trim());

				// Editable is switched on so setSelectedItem takes the cell text even when it is
				// not one of the combo's items, which a non-editable Swing JComboBox would reject;
				// it is switched off again afterwards.
				jCBTipArticulo.setEditable(true);
				jCBTipArticulo.setSelectedItem(table.getValueByColName(fila, "TIPO ARTÍCULO").toString().trim());
				jCBTipArticulo.repaint();
				jCBTipArticulo.setEditable(false);
				jCBTipoNegociac.setEditable(true);
				jCBTipoNegociac.setSelectedItem(table.getValueByColName(fila, "TIPO NEGOC.").toString().trim());
				jCBTipoNegociac.repaint();
				jCBTipoNegociac.setEditable(false);

				// From here on filaActual names this row, so the next selection change makes
				// cambiaVector copy this row's cells into datosOrdCom.
				filaAnterior = filaActual;
				filaActual = fila;
				table.setRowSelectionInterval(filaActual, filaActual);
			}


		}

		public void previousPage() {

		}

		public void nextPage() {

		}

		public void informOperationToAdmin(String msg) {

		}

		/**
		 * Column names in the order of the data rows. guardarRecibo and cambiaVector use positions
		 * 0, 1, 6, 13 and 15, tm uses 13 and 14, and tamanoColumnas hides 16 to 19, so inserting
		 * or moving a name shifts all of them. The names are also the keys passed to
		 * getValueByColName and getColIndexByName.
		 */
		public Vector encabezado(){
			Vector headers = new Vector();
			headers.add("NUM. ORD. COMPRA");
			headers.add("ITEM");
			headers.add("CÓD. ARTÍCULO");
			headers.add("DES. ARTÍCULO");
			headers.add("TIPO ARTÍCULO");
			headers.add("UNIDAD MEDIDA");
			headers.add("CANT. SOLICITADA");
			headers.add("TIPO NEGOC.");
			headers.add("PREIODICIDAD");
			headers.add("VIGENCIA");
			headers.add("CANT. PEDIDA");
			headers.add("COSTO. UNITAR");
			headers.add("VAL. TOTAL");
			headers.add("OBSERV. ESTADO");
			headers.add("CANTIDAD TOTAL");
			headers.add("CANTIDAD");
			headers.add("USRINGRESA");
			headers.add("VENCIMIENTO");
			headers.add("IDUNIDMEDIDA");
			headers.add("IDARTICULO");
			return headers;
		}

		public TableSorter getSorter() {
			return sorter;
		}

		/**
		 * Builds the CANTIDAD editor. jTable must already be assigned, since the editor is
		 * installed on jTable's column model at the end.
		 */
		public void crearCellEditorCantidad() {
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
			
	        // When focus leaves with blank text, the value is set to null so an emptied cell does
	        // not keep the last committed number.
	        jTFCantidad.addFocusListener(new FocusListener() {
				public void focusLost(FocusEvent e) {
					if(jTFCantidad.getText().trim().length() == 0)
						jTFCantidad.setValue(null);
				}
				public void focusGained(FocusEvent e) {
				}			
			});
	
	        DefaultCellEditor valorEditor = new DefaultCellEditor(jTFCantidad) {
	            // Commits the typed text, then refuses to finish editing when text remains but no
	            // value came out of it. "12" commits and closes; "abc" in a fresh cell leaves the
	            // value null with text present, so false is returned and the editor stays open;
	            // blank text closes with no value. A ParseException is only printed, so this null
	            // check is what holds bad input back.
	            public boolean stopCellEditing() {
	                boolean ok = true;
	                
				    try {
						jTFCantidad.commitEdit();
					} catch (ParseException e) {
						e.printStackTrace();
					} 
			     
				    if(jTFCantidad.getValue()==null && jTFCantidad.getText().trim().length() > 0){
				    	ok = false;		    	
				    }
	                 if (ok) {
	                 	super.stopCellEditing();
	                 }
	                 return ok;
	            }
	        };
	        
			// The editor is bound through the column index found by the header name CANTIDAD.
			jTable.getColumnModel().getColumn(jTable.getColIndexByName("CANTIDAD"))
					.setCellEditor(valorEditor);
			
			
			
		}

		/**
		 * Builds the OBSERV. ESTADO editor; its stopCellEditing accepts any text and always
		 * finishes the edit.
		 */
		public void crearCellEditorObservaciones() {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.setLongitud(5000);
			jTFObservaciones.setEnabled(true);

	        DefaultCellEditor valorEditor = new DefaultCellEditor(jTFObservaciones) {
	            public boolean stopCellEditing() {
	                boolean ok = true;

	               if (ok) {
	                 	super.stopCellEditing();
	                 }
	                 return ok;
	            }
	        };

			jTable.getColumnModel().getColumn(jTable.getColIndexByName("OBSERV. ESTADO"))
					.setCellEditor(valorEditor);



		}

		/**
		 * Copies the CANTIDAD and OBSERV. ESTADO cells of the row just left (filaActual, which a
		 * selection change reaches before upRow updates it) into
		 * datosOrdCom at indices 15 and 13. guardarRecibo reads only the vector, so this copy is
		 * what gets saved. The row is matched by order number and ITEM, and the first matching
		 * vector row is updated.
		 */
		protected void cambiaVector(IntapTable table){

			try{
				// Any exception while reading the row or walking the vector ends the method
				// through the outer catch, leaving datosOrdCom as it was.
				String numOrd = table.getValueByColName(filaActual, "NUM. ORD. COMPRA").toString().trim();
				String item = table.getValueByColName(filaActual, "ITEM").toString().trim();
				String observs = table.getValueByColName(filaActual, "OBSERV. ESTADO").toString().trim();
				double cantidad = 0d;
				
				// A quantity that does not parse is stored as 0: a cell holding 12 is written as
				// "12.0", while a blank or "abc" is written as "0.0".
				try{
				  cantidad = Double.parseDouble(table.getValueByColName(filaActual, "CANTIDAD").toString().trim());				
				}catch(Exception e){}
				
			    for(int i=0; i<datosOrdCom.size(); i++){
					Vector fila = (Vector)datosOrdCom.get(i);
					String numOrdf = (String)fila.get(0);
					String itemf = (String)fila.get(1);

					// ITEM is compared as text, trimmed only on the table side, while the order
					// number is trimmed on both sides.
					if(itemf.equals(item) && numOrdf != null && numOrdf.trim().equals(numOrd)){
						fila.set(15, new StringBuffer("").append(cantidad).toString() );
						fila.set(13,  observs);
						datosOrdCom.set(i, fila);
						break;
					}
				}
			}catch(Exception e){}

		}

		/**
		 * Checks and saves all of datosOrdCom, not only the rows the table shows. It sums index 15
		 * over every row, asks for confirmation when any row would receive more than was
		 * requested, and saves only when the sum is positive and that warning, if shown, was
		 * accepted.
		 */
		public void guardarRecibo(){
			double cantidades = 0;
			boolean continua = true;

		    for(int i=0; i<datosOrdCom.size(); i++){
				Vector fila = (Vector)datosOrdCom.get(i);
				double cant = 0;
				
				try{ 
					// A blank or non-numeric quantity counts as 0, so it adds nothing to the sum
					// and skips the limit check below.
					cant = Double.parseDouble(new StringBuffer("").append(fila.get(15)).toString());
					cantidades += cant;
				}catch(Exception e){}
				
				if(cant > 0){
				  // For each row with a positive quantity, the amount already received is fetched
				  // by order number and item and compared with CANT. SOLICITADA at index 6.
				  // Requested 10, received 6 and entered 5 gives 11 > 10, so continua turns false;
				  // entered 4 gives 10, which passes.
				  double cantRecib = dcRecib.getCantrecbOrdenCompra(new StringBuffer("").append(fila.get(0)).toString(), new StringBuffer("").append(fila.get(1)).toString());
				  double cantsol = 0;
				  
				  try{
				  cantsol = Double.parseDouble(new StringBuffer("").append(fila.get(6)).toString());
				  }catch(Exception e){}
				  
				  if(cantsol < (cant + cantRecib)){
					  continua = false;
				  }
				}
			}
		    
		    if(!continua){
		    	// OK_CANCEL_OPTION returns 0 for OK, so Cancel or closing the dialog leaves
		    	// continua false and the save is skipped with no further message.
		    	int confirm = JOptionPane.showConfirmDialog(
		                VentanaPrincipal.vtp,
                        "Hay items con cantidades a recibir superiores a la cantidad pedida, \n¿desea continuar?",
                        "Recibo Medellín",
                        JOptionPane.OK_CANCEL_OPTION);

		    	continua = (confirm == 0);

		    }
		    
		    if(cantidades > 0){
		        if(continua){
		    		
				  try{
					  // The remission is always copied; the invoice only when typed, so an empty
					  // invoice field leaves whatever recibMedTO already held.
					  recibMedTO.setNumremision(jTFNroRemis.getText().trim());
					  
					  if(jTFNroFact.getText().trim().length() > 0){
						  recibMedTO.setNumfact(jTFNroFact.getText().trim()); 
					  }
                      
					  String mens = dcRecib.guardarRecibo(recibMedTO, datosOrdCom);
					  
		    		  // The returned text counts as a failure when it contains "err" in any letter
		    		  // case, as in "Error en item 3"; any other text, the empty one included, is
		    		  // taken as success, which shows a message and closes the dialog.
		    		  if(mens.trim().length() > 0 && mens.trim().toLowerCase().indexOf("err") > -1){
						  JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
							    	new StringBuffer("Problemas con el recibo: ").append(mens).toString(),
							    	"Algunos problemas",
							        JOptionPane.ERROR_MESSAGE);
					  }else{
					  
						  JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
							    	"Recibo Generado",
							    	"Recibo Generado",
							        JOptionPane.INFORMATION_MESSAGE);
						  cerrar();
					  }

				  }catch(SQLException sqle){
					  // SQL error code 5050 is shown with its message. Every other SQLException is
					  // shown with a general message.
					  if(sqle.getErrorCode() == 5050){
								 JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
								    	new StringBuffer("Problemas con el recibo: ").append(sqle.getMessage()).toString(),
								    	"Algunos problemas",
								        JOptionPane.ERROR_MESSAGE);
					  }else{
								 JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
								    	"No se logró guardar el recibo",
								    	"Error con Base de Datos",
								        JOptionPane.ERROR_MESSAGE);
					  }
					  sqle.printStackTrace();
				  }
				}
	    	}else{
				 JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					    	"Debe ingresar al menos una cantidad",
					    	"Cantida no diligenciada",
					        JOptionPane.ERROR_MESSAGE);
	    	}
		}

		/**
		 * Query text for the article lookup that jButton opens.
		 */
		public String getSqlArticulos() {
			return DlloConsInventHelper.getSqlArticulos();
		}

		/**
		 * Combo model of article types from dcRecib; select treats index 0 of the resulting combo
		 * as no filter.
		 */
		public ComboModelForComboBoxNColumns getTiposArticul() {
			String estados[][] = new String[1][1];
			estados[0][0] = "";
			estados = dcRecib.getTiposArticul();
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(estados, true);
			return combox;
		}

		/**
		 * Combo model of negotiation types from dcRecib, used by jCBTipoNegociac, whose index 0
		 * select also treats as no filter.
		 */
		public ComboModelForComboBoxNColumns getTiposVenta() {
			String estados[][] = new String[1][1];
			estados[0][0] = "";
			estados = dcRecib.getTiposVenta();
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(estados, true);
			return combox;
		}

	}

	/**
	 * With a null layout each child is placed by its own setBounds, stacked from top to bottom:
	 * order panel at y 8 with height 87, invoice panel at 96, filters at 139, table at 198 with
	 * height 283, and user panel at 483, whose bottom at 528 fits inside the 532 preferred height.
	 * Changing one height means moving every panel below it. getJScrollPane builds the table,
	 * which needs controlador and sorter already set.
	 */
	private void initialize() {
        this.setLayout(null);
        this.add(getJPnOrdCompra(), null);
        this.add(getJPnFactura(), null);
        this.add(getJPanel2(), null);
        this.add(getJPanel(), null);
        this.add(getJScrollPane(), null);
        this.setLayout(null);
        this.setSize(new Dimension(672, 536));
        this.setPreferredSize(new Dimension(662, 532));
        this.setMinimumSize(new Dimension(662, 532));
        this.setMaximumSize(new Dimension(662, 532));
	}

	/**
	 * Lays out the order header as four grid rows: captions in row 0 with their values in row 1
	 * across columns 0 to 6, then captions in row 2 with values in row 3 for delivery date, state,
	 * financial supplier and observations. Each caption and its value share a preferred width, for
	 * example 51 for Número and the order number, so the columns line up.
	 */
	public JPanel getJPnOrdCompra() {
		if ( jPnOrdCompra == null) {
			jPnOrdCompra = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints201 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();  //  Generated
			// The numbers in the constraint names do not follow grid positions; the add calls
			// below show which component each one places, for example consGridBagConstraints2
			// places the Observaciones caption at column 4 of row 2.
			consGridBagConstraints1.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints6.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints2.insets = new Insets(1, 1, 0, 5);
			// The observations caption and value span columns 4 to 6, and the delivery date pair
			// spans columns 0 and 1.
			consGridBagConstraints2.gridwidth = 3;
			consGridBagConstraints2.gridy = 2;
			consGridBagConstraints2.gridx = 4;
			consGridBagConstraints3.insets = new Insets(0, 1, 3, 0);
			consGridBagConstraints3.gridy = 3;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints7.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 5;
			consGridBagConstraints5.insets = new Insets(0, 0, 3, 2);
			consGridBagConstraints5.gridwidth = 2;
			consGridBagConstraints5.gridy = 3;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints4.insets = new Insets(0, 1, 3, 1);
			consGridBagConstraints4.gridy = 3;
			consGridBagConstraints4.gridx = 3;
			consGridBagConstraints12.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 1;
			consGridBagConstraints11.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 5;
			consGridBagConstraints13.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints8.insets = new Insets(0, 1, 3, 5);
			consGridBagConstraints8.gridwidth = 3;
			consGridBagConstraints8.gridy = 3;
			consGridBagConstraints8.gridx = 4;
			consGridBagConstraints14.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 4;
			consGridBagConstraints15.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 4;
			consGridBagConstraints19.insets = new Insets(0, 1, 0, 4);
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 6;
			consGridBagConstraints16.insets = new Insets(1, 0, 0, 2);
			consGridBagConstraints16.gridwidth = 2;
			consGridBagConstraints16.gridy = 2;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints211.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints211.gridy = 1;
			consGridBagConstraints211.gridx = 2;
			consGridBagConstraints201.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints201.gridy = 0;
			consGridBagConstraints201.gridx = 2;
			consGridBagConstraints9.insets = new Insets(0, 1, 0, 4);
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 6;
			consGridBagConstraints10.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 3;
			consGridBagConstraints17.insets = new Insets(1, 1, 0, 0);
			consGridBagConstraints17.gridy = 2;
			consGridBagConstraints17.gridx = 2;
			consGridBagConstraints18.insets = new Insets(1, 1, 0, 1);
			consGridBagConstraints18.gridy = 2;
			consGridBagConstraints18.gridx = 3;
			consGridBagConstraints221.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints221.gridy = 0;
			consGridBagConstraints221.gridx = 3;
			jPnOrdCompra.setLayout(new GridBagLayout());
			jPnOrdCompra.add(getJLabel(), consGridBagConstraints1);
			jPnOrdCompra.add(getJLabel1(), consGridBagConstraints2);
			jPnOrdCompra.add(getJLBEstado(), consGridBagConstraints3);
			jPnOrdCompra.add(getJLBProvFinanc(), consGridBagConstraints4);
			jPnOrdCompra.add(getJLBFecEntrega(), consGridBagConstraints5);
			jPnOrdCompra.add(getJLBNroOrdCpr(), consGridBagConstraints6);
			jPnOrdCompra.add(getJLabel7(), consGridBagConstraints7);
			jPnOrdCompra.add(getJLBObserv(), consGridBagConstraints8);
			jPnOrdCompra.add(getJLabel10(), consGridBagConstraints9);
			jPnOrdCompra.add(getJLBProveedor(), consGridBagConstraints10);
			jPnOrdCompra.add(getJLBTNegociac(), consGridBagConstraints11);
			jPnOrdCompra.add(getJLabel13(), consGridBagConstraints12);
			jPnOrdCompra.add(getJLBFecOrdCompra(), consGridBagConstraints13);
			jPnOrdCompra.add(getJLBTCompra(), consGridBagConstraints14);
			jPnOrdCompra.add(getJLabel16(), consGridBagConstraints15);
			jPnOrdCompra.add(getJLabel17(), consGridBagConstraints16);
			jPnOrdCompra.add(getJLabel18(), consGridBagConstraints17);
			jPnOrdCompra.add(getJLabel19(), consGridBagConstraints18);
			jPnOrdCompra.add(getJLBTMoneda(), consGridBagConstraints19);
			jPnOrdCompra.add(getJLabel21(), consGridBagConstraints201);
			jPnOrdCompra.add(getJLBHorOrdCpr(), consGridBagConstraints211);
			jPnOrdCompra.add(getJLabel23(), consGridBagConstraints221);
			jPnOrdCompra.setBounds(new Rectangle(10, 8, 649, 87));
			jPnOrdCompra.setPreferredSize(new Dimension(649, 87));
			jPnOrdCompra.setMinimumSize(new Dimension(649, 87));
			jPnOrdCompra.setMaximumSize(new Dimension(649, 87));
			jPnOrdCompra.setBorder(BorderFactory.createTitledBorder(null, "Orden de Compra", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPnOrdCompra;
	}
	
	
	/**
	 * Validates the invoice panel, asks for confirmation and then saves. At least one of invoice
	 * and remission must be filled: each becomes required only when the other is empty, so with
	 * both empty validation fails, while with only F1 in the invoice the remission is not required
	 * and the check passes.
	 */
	protected void guardar(){
		String numFactura = "";
		String numRemisi = "";
        
        try{
        	numFactura = jTFNroFact.getText().trim();
        }catch(Exception e){}
        try{
        	numRemisi = jTFNroRemis.getText().trim();
        }catch(Exception e){}       
        
        if(numFactura.trim().length() <= 0){
          jTFNroRemis.setRequerido(true);
        }else{
          jTFNroRemis.setRequerido(false);
        }
        
        if(numRemisi.trim().length() <= 0){
          jTFNroFact.setRequerido(true);       	
        }else{
          jTFNroFact.setRequerido(false);
        }
        
        if(isOKAllFields(jPnFactura) && 
		      JOptionPane.showConfirmDialog(
                  VentanaPrincipal.vtp,
                      "Se aplicarán todos los recibos, ¿desea continuar?",
                      "Aplicar Recibos",
                      JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
    	  // An open cell edit is stopped first so its value reaches the table before cambiaVector
    	  // reads it. The current row is then copied by hand because no selection change has
    	  // happened since it was edited, and guardarRecibo reads its quantities from datosOrdCom.
    	  if(jTable.isEditing()){
    		  jTable.getCellEditor().stopCellEditing();
    	  }
    	  controlador.cambiaVector(jTable);
    	  controlador.guardarRecibo();
        }
	}
	
	protected void buscar(){
		controlador.select();
	}
	
	protected void nuevo(){
		controlador.nuevo();
	}
	
	protected void eliminar(){

	}
	
	protected void atras(){
	}
	
	protected void siguiente(){
	}
	
	protected void upRow() {

	}
	
	/**
	 * @param string the id to set
	 */
	public void setId(String string) {
		id = string;
	}

	/**
	 * @return the cdpadre
	 */
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	/**
	 * @param cdpadre the cdpadre to set
	 */
	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}

	/**
	 * Resets the host dialog's toolbar and sets toolbar indices 0, 1, 2, 6 and 7 to true and index
	 * 4 to false. Called after the article lookup closes; cdpadre has to be set by then.
	 */
	public void refrescarToolbar(){
		cdpadre.reiniciaToolbar();
	    cdpadre.cambiarEstado(0, true);
        cdpadre.cambiarEstado(4, false);
        cdpadre.cambiarEstado(1, true);
        cdpadre.cambiarEstado(6, true);
        cdpadre.cambiarEstado(7, true);
        cdpadre.cambiarEstado(2, true);
	}
	
	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Número");
			jLabel.setPreferredSize(new Dimension(51, 16));
			jLabel.setMinimumSize(new Dimension(51, 16));
			jLabel.setMaximumSize(new Dimension(51, 16));
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			// 273 matches the width of jLBObserv, the value shown under this caption.
			jLabel1.setPreferredSize(new Dimension(273, 16));
			jLabel1.setMinimumSize(new Dimension(273, 16));
			jLabel1.setMaximumSize(new Dimension(273, 16));
			jLabel1.setText("Observaciones");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLBEstado
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBEstado() {
		if (jLBEstado == null) {
			jLBEstado = new JLabel();
			jLBEstado.setPreferredSize(new Dimension(45, 16));
			jLBEstado.setMinimumSize(new Dimension(45, 16));
			jLBEstado.setMaximumSize(new Dimension(45, 16));
			jLBEstado.setText(" ");
		}
		return jLBEstado;
	}

	/**
	 * This method initializes jLBProvFinanc
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBProvFinanc() {
		if (jLBProvFinanc == null) {
			jLBProvFinanc = new JLabel();
			jLBProvFinanc.setPreferredSize(new Dimension(199, 16));
			jLBProvFinanc.setMinimumSize(new Dimension(199, 16));
			jLBProvFinanc.setMaximumSize(new Dimension(199, 16));
			jLBProvFinanc.setText(" ");
		}
		return jLBProvFinanc;
	}

	/**
	 * This method initializes jLBFecEntrega
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBFecEntrega() {
		if (jLBFecEntrega == null) {
			jLBFecEntrega = new JLabel();
			jLBFecEntrega.setPreferredSize(new Dimension(112, 16));
			jLBFecEntrega.setMinimumSize(new Dimension(112, 16));
			jLBFecEntrega.setMaximumSize(new Dimension(112, 16));
			jLBFecEntrega.setText(" ");
		}
		return jLBFecEntrega;
	}

	/**
	 * This method initializes jLBNroOrdCpr
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBNroOrdCpr() {
		if (jLBNroOrdCpr == null) {
			jLBNroOrdCpr = new JLabel();
			jLBNroOrdCpr.setPreferredSize(new Dimension(51, 16));
			jLBNroOrdCpr.setMinimumSize(new Dimension(51, 16));
			jLBNroOrdCpr.setMaximumSize(new Dimension(51, 16));
			jLBNroOrdCpr.setText(" ");
		}
		return jLBNroOrdCpr;
	}

	/**
	 * This method initializes jLabel7
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setPreferredSize(new Dimension(97, 16));
			jLabel7.setMinimumSize(new Dimension(97, 16));
			jLabel7.setMaximumSize(new Dimension(97, 16));
			jLabel7.setText("Tipo negociación");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLBObserv
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBObserv() {
		if (jLBObserv == null) {
			jLBObserv = new JLabel();
			jLBObserv.setPreferredSize(new Dimension(273, 16));
			jLBObserv.setMinimumSize(new Dimension(273, 16));
			jLBObserv.setMaximumSize(new Dimension(273, 16));
			jLBObserv.setText(" ");
		}
		return jLBObserv;
	}

	/**
	 * This method initializes jLabel10
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setPreferredSize(new Dimension(93, 16));
			jLabel10.setMinimumSize(new Dimension(93, 16));
			jLabel10.setMaximumSize(new Dimension(93, 16));
			jLabel10.setText("Tipo Moneda");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jLBProveedor
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBProveedor() {
		if (jLBProveedor == null) {
			jLBProveedor = new JLabel();
			jLBProveedor.setPreferredSize(new Dimension(199, 16));
			jLBProveedor.setMinimumSize(new Dimension(199, 16));
			jLBProveedor.setMaximumSize(new Dimension(199, 16));
			jLBProveedor.setText(" ");
		}
		return jLBProveedor;
	}

	/**
	 * This method initializes jLBTNegociac
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBTNegociac() {
		if (jLBTNegociac == null) {
			jLBTNegociac = new JLabel();
			jLBTNegociac.setPreferredSize(new Dimension(97, 16));
			jLBTNegociac.setMinimumSize(new Dimension(97, 16));
			jLBTNegociac.setMaximumSize(new Dimension(97, 16));
			jLBTNegociac.setText(" ");
		}
		return jLBTNegociac;
	}

	/**
	 * This method initializes jLabel13
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setPreferredSize(new Dimension(60, 16));
			jLabel13.setMinimumSize(new Dimension(60, 16));
			jLabel13.setMaximumSize(new Dimension(60, 16));
			jLabel13.setText("Fecha");
		}
		return jLabel13;
	}

	/**
	 * This method initializes jLBFecOrdCompra
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBFecOrdCompra() {
		if (jLBFecOrdCompra == null) {
			jLBFecOrdCompra = new JLabel();
			jLBFecOrdCompra.setPreferredSize(new Dimension(60, 16));
			jLBFecOrdCompra.setMinimumSize(new Dimension(60, 16));
			jLBFecOrdCompra.setMaximumSize(new Dimension(60, 16));
			jLBFecOrdCompra.setText(" ");
		}
		return jLBFecOrdCompra;
	}

	/**
	 * This method initializes jLBTCompra
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBTCompra() {
		if (jLBTCompra == null) {
			jLBTCompra = new JLabel();
			jLBTCompra.setPreferredSize(new Dimension(80, 16));
			jLBTCompra.setMinimumSize(new Dimension(80, 16));
			jLBTCompra.setMaximumSize(new Dimension(80, 16));
			jLBTCompra.setText(" ");
		}
		return jLBTCompra;
	}

	/**
	 * This method initializes jLabel16
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setPreferredSize(new Dimension(80, 16));
			jLabel16.setMinimumSize(new Dimension(80, 16));
			jLabel16.setMaximumSize(new Dimension(80, 16));
			jLabel16.setText("Tipo compra");
		}
		return jLabel16;
	}

	/**
	 * This method initializes jLabel17
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setPreferredSize(new Dimension(112, 16));
			jLabel17.setMinimumSize(new Dimension(112, 16));
			jLabel17.setMaximumSize(new Dimension(112, 16));
			// 112 matches jLBFecEntrega, and both span columns 0 and 1 of the header grid.
			jLabel17.setText("Fecha Entrega");
		}
		return jLabel17;
	}

	/**
	 * This method initializes jLabel18
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
			jLabel18.setPreferredSize(new Dimension(45, 16));
			jLabel18.setMinimumSize(new Dimension(45, 16));
			jLabel18.setMaximumSize(new Dimension(45, 16));
			jLabel18.setText("Estado");
		}
		return jLabel18;
	}

	/**
	 * This method initializes jLabel19
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setPreferredSize(new Dimension(199, 16));
			jLabel19.setMinimumSize(new Dimension(199, 16));
			jLabel19.setMaximumSize(new Dimension(199, 16));
			// 199 matches jLBProvFinanc below it, as it also does for the Proveedor caption and
			// value.
			jLabel19.setText("Proveedor Financiero");
		}
		return jLabel19;
	}

	/**
	 * This method initializes jLBTMoneda
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBTMoneda() {
		if (jLBTMoneda == null) {
			jLBTMoneda = new JLabel();
			jLBTMoneda.setPreferredSize(new Dimension(93, 16));
			jLBTMoneda.setMinimumSize(new Dimension(93, 16));
			jLBTMoneda.setMaximumSize(new Dimension(93, 16));
			jLBTMoneda.setText(" ");
		}
		return jLBTMoneda;
	}

	/**
	 * This method initializes jLabel21
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel21() {
		if (jLabel21 == null) {
			jLabel21 = new JLabel();
			jLabel21.setPreferredSize(new Dimension(45, 16));
			jLabel21.setMinimumSize(new Dimension(45, 16));
			jLabel21.setMaximumSize(new Dimension(45, 16));
			jLabel21.setText("Hora");
		}
		return jLabel21;
	}

	/**
	 * This method initializes jLBHorOrdCpr
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBHorOrdCpr() {
		if (jLBHorOrdCpr == null) {
			jLBHorOrdCpr = new JLabel();
			jLBHorOrdCpr.setPreferredSize(new Dimension(45, 16));
			jLBHorOrdCpr.setMinimumSize(new Dimension(45, 16));
			jLBHorOrdCpr.setMaximumSize(new Dimension(45, 16));
			jLBHorOrdCpr.setText(" ");
		}
		return jLBHorOrdCpr;
	}

	/**
	 * This method initializes jLabel23
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel23() {
		if (jLabel23 == null) {
			jLabel23 = new JLabel();
			jLabel23.setPreferredSize(new Dimension(199, 16));
			jLabel23.setMinimumSize(new Dimension(199, 16));
			jLabel23.setMaximumSize(new Dimension(199, 16));
			jLabel23.setText("Proveedor");
		}
		return jLabel23;
	}

	/**
	 * This method initializes jPnFactura
	 *
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPnFactura() {
		// Two columns of caption over field, invoice on the left and remission on the right. The
		// 366-pixel left inset pushes both to the right edge: 366 + 134 + 1 for the invoice column
		// and 1 + 137 + 10 for the remission column add up to 649, the panel width.
		if (jPnFactura == null) {
			jPnFactura = new JPanel();
			GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();  //  Generated
			consGridBagConstraints231.insets = new Insets(3, 366, 0, 1);
			consGridBagConstraints231.gridy = 0;
			consGridBagConstraints231.gridx = 0;
			consGridBagConstraints231.anchor = GridBagConstraints.EAST;
			consGridBagConstraints24.insets = new Insets(3, 1, 0, 10);
			consGridBagConstraints24.gridy = 0;
			consGridBagConstraints24.gridx = 1;
			consGridBagConstraints24.anchor = GridBagConstraints.EAST;
			consGridBagConstraints25.insets = new Insets(1, 366, 2, 1);
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints25.weightx = 1.0D;
			consGridBagConstraints25.gridy = 1;
			consGridBagConstraints25.gridx = 0;
			consGridBagConstraints25.anchor = GridBagConstraints.EAST;
			consGridBagConstraints26.insets = new Insets(1, 1, 2, 10);
			consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.weightx = 1.0D;
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints26.anchor = GridBagConstraints.EAST;
			jPnFactura.setLayout(new GridBagLayout());
			jPnFactura.add(getJLabel2(), consGridBagConstraints231);
			jPnFactura.add(getJLBLabel(), consGridBagConstraints24);
			jPnFactura.add(getJTFNroRemis(), consGridBagConstraints26);
			jPnFactura.add(getJTFNroFact(), consGridBagConstraints25);
			jPnFactura.setBounds(new Rectangle(10, 96, 649, 42));
			jPnFactura.setPreferredSize(new Dimension(649, 42));
			jPnFactura.setMinimumSize(new Dimension(649, 42));
			jPnFactura.setMaximumSize(new Dimension(649, 42));
		}
		return jPnFactura;
	}

	/**
	 * This method initializes jLabel2
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setPreferredSize(new Dimension(134, 16));
			jLabel2.setMinimumSize(new Dimension(134, 16));
			jLabel2.setMaximumSize(new Dimension(134, 16));
			jLabel2.setText("Número de Factura");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLBLabel
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLBLabel() {
		if (jLBLabel == null) {
			jLBLabel = new JLabel();
			jLBLabel.setPreferredSize(new Dimension(137, 16));
			jLBLabel.setMinimumSize(new Dimension(137, 16));
			jLBLabel.setMaximumSize(new Dimension(137, 16));
			jLBLabel.setText("Número de Remisión");
		}
		return jLBLabel;
	}

	/**
	 * This method initializes jTFNroFact
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	public IntapTextfield getJTFNroFact() {
		if (jTFNroFact == null) {
			jTFNroFact = new IntapTextfield();
			jTFNroFact.setPreferredSize(new Dimension(134, 20));
			jTFNroFact.setMinimumSize(new Dimension(134, 20));
			jTFNroFact.setMaximumSize(new Dimension(134, 20));
			jTFNroFact.setName("Número de factura");
			jTFNroFact.setLongitud(12);
			jTFNroFact.setMayuscula(true);
		}
		return jTFNroFact;
	}

	/**
	 * This method initializes jTFNroRemis
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	public IntapTextfield getJTFNroRemis() {
		if (jTFNroRemis == null) {
			jTFNroRemis = new IntapTextfield();
			jTFNroRemis.setPreferredSize(new Dimension(137, 20));
			jTFNroRemis.setMinimumSize(new Dimension(137, 20));
			jTFNroRemis.setMaximumSize(new Dimension(137, 20));
			jTFNroRemis.setName("Número de remisión");
			// Remission starts as required; guardar recalculates the required flags of both fields
			// before each validation.
			jTFNroRemis.setRequerido(true);
			jTFNroRemis.setLongitud(12);
			jTFNroRemis.setMayuscula(true);
		}
		return jTFNroRemis;
	}

	/**
	 * This method initializes jPanel2
	 *
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanel2() {
		// Usuario and Fecha captions sit in column 0 with their values in column 1, and the
		// 356-pixel right inset on the values keeps the pair at the left of the panel.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();  //  Generated
			consGridBagConstraints20.insets = new Insets(5, 6, 1, 1);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints21.insets = new Insets(2, 6, 6, 1);
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints22.insets = new Insets(5, 1, 1, 356);
			consGridBagConstraints22.gridy = 0;
			consGridBagConstraints22.gridx = 1;
			consGridBagConstraints23.insets = new Insets(2, 1, 6, 356);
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
			jPanel2.setBounds(new Rectangle(10, 483, 553, 45));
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
	public JLabel getJLabelUsr() {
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
	public JLabel getJLabel3() {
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
	public JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Shows the same VentanaLogueo.usuario that the permission checks and the owner filter
			// use; the text is set once, when the label is first built.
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
	public JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Prefers the database's current time and falls back to the local clock when that
				// query throws SQLException.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
            			VentanaPrincipal.dc.getTimestampActual(),
            			"/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
            			new Timestamp(System.currentTimeMillis()),
            			"/", false));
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
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanel() {
		// Filter row: captions in row 0 and inputs in row 1, with the Código caption spanning
		// columns 1 and 2 so it sits over both the code field and the lookup button.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();  //  Generated
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();  //  Generated
			consGridBagConstraints35.insets = new Insets(0, 1, 1, 1);
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 2;
			consGridBagConstraints32.insets = new Insets(0, 1, 1, 0);
			consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints32.weightx = 1.0D;
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 1;
			consGridBagConstraints30.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints30.gridy = 0;
			consGridBagConstraints30.gridx = 3;
			consGridBagConstraints27.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints27.gridy = 0;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints34.insets = new Insets(0, 1, 1, 5);
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weightx = 1.0D;
			consGridBagConstraints34.gridy = 1;
			consGridBagConstraints34.gridx = 4;
			consGridBagConstraints28.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints28.gridwidth = 2;
			consGridBagConstraints28.gridy = 0;
			consGridBagConstraints28.gridx = 1;
			consGridBagConstraints29.insets = new Insets(0, 1, 0, 5);
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 4;
			consGridBagConstraints31.insets = new Insets(0, 0, 1, 1);
			consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints31.weightx = 1.0D;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints33.insets = new Insets(0, 1, 1, 1);
			consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints33.weightx = 1.0D;
			consGridBagConstraints33.gridy = 1;
			consGridBagConstraints33.gridx = 3;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel4(), consGridBagConstraints27);
			jPanel.add(getJLabel5(), consGridBagConstraints28);
			jPanel.add(getJLabel6(), consGridBagConstraints29);
			jPanel.add(getJLabel8(), consGridBagConstraints30);
			jPanel.add(getJCBTipArticulo(), consGridBagConstraints31);
			jPanel.add(getJTFCodArticulo(), consGridBagConstraints32);
			jPanel.add(getJTFDesacArtic(), consGridBagConstraints33);
			jPanel.add(getJCBTipoNegociac(), consGridBagConstraints34);
			jPanel.add(getJButton(), consGridBagConstraints35);
			jPanel.setBounds(new Rectangle(10, 139, 649, 58));
			jPanel.setPreferredSize(new Dimension(649, 58));
			jPanel.setMinimumSize(new Dimension(649, 58));
			jPanel.setMaximumSize(new Dimension(649, 58));
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Items", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTable
	 *
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	public IntapTable getJTable() {
		// Built once, around the controller's sorter, so controlador and sorter must be set before
		// the first call.
		if (jTable == null) {
			jTable = new IntapTable();
			jTable = new IntapTable(this.sorter);
			tamanoColumnas(jTable);
			this.sorter.setTableHeader(jTable.getTableHeader());
			jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// A mouse release copies the clicked row into the filter fields through upRow.
			jTable.addMouseListener(new MouseAdapter(){
				public void mouseReleased(MouseEvent e){
					controlador.upRow(jTable);
				}
			});
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Lets the table take focus without first running the input verifier of the component
			// that held focus.
			jTable.setVerifyInputWhenFocusTarget(false);
			jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			
			// Both editors need jTable assigned, which it is at this point. jTFCantidad is also
			// passed to the CANTIDAD renderer just below, so crearCellEditorCantidad has to run
			// before it.
			controlador.crearCellEditorCantidad();
		    controlador.crearCellEditorObservaciones();
			TableColumn column = jTable.getColumnModel().getColumn(jTable.getColIndexByName("CANTIDAD"));
		    column.setCellRenderer(new FortmaCell(Double.class, jTFCantidad));	


			// Swing changes a table's selection on mouse press, before the release that runs
			// upRow, so cambiaVector here still sees filaActual as the row being left.
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e){
					controlador.cambiaVector(jTable);
				}
			});

		}
		return jTable;
	}

	/**
	 * Sizes columns to their content, then hides columns 16 to 19 (USRINGRESA, VENCIMIENTO,
	 * IDUNIDMEDIDA and IDARTICULO) by pinning their minimum, maximum and preferred widths to 0;
	 * they stay in the model and can still be read by name. Indices at or beyond the column count
	 * are skipped.
	 */
	private void tamanoColumnas(IntapTable tabla) {
		tabla.autoSizeColumnWidth();
		int ocultos[] = {16,17,18,19};

		int totCols = tabla.getColumnCount();
		for(int i=0; i<ocultos.length; i++){
			if(ocultos[i] < totCols){
			tabla.getColumnModel().
	           getColumn(ocultos[i]).setMinWidth(0);
			tabla.getColumnModel().
	           getColumn(ocultos[i]).setMaxWidth(0);
			tabla.getColumnModel().
	           getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}


	}
	
	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane() {
		// Calls getJTable, so the whole table setup, editors and listeners included, happens when
		// initialize adds this pane.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setPreferredSize(new Dimension(649, 283));
			jScrollPane.setMinimumSize(new Dimension(649, 283));
			jScrollPane.setMaximumSize(new Dimension(649, 283));
			jScrollPane.setViewportView(getJTable());
			jScrollPane.setBounds(new Rectangle(10, 198, 649, 283));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jLabel4
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setPreferredSize(new Dimension(118, 16));
			jLabel4.setMinimumSize(new Dimension(118, 16));
			jLabel4.setMaximumSize(new Dimension(118, 16));
			jLabel4.setText("Tipo Artículo");
			jLabel4.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel4.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel4.setPreferredSize(new Dimension(118, 16));
			jLabel4.setMinimumSize(new Dimension(118, 16));
			jLabel4.setMaximumSize(new Dimension(118, 16));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setPreferredSize(new Dimension(144, 16));
			jLabel5.setMinimumSize(new Dimension(144, 16));
			jLabel5.setMaximumSize(new Dimension(144, 16));
			jLabel5.setText("Código Artículo");
			jLabel5.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setPreferredSize(new Dimension(130, 16));
			jLabel6.setMinimumSize(new Dimension(130, 16));
			jLabel6.setMaximumSize(new Dimension(130, 16));
			jLabel6.setText("Tipo Negociación");
			jLabel6.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel6.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel6.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel8
	 *
	 * @return javax.swing.JLabel
	 */
	public JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setPreferredSize(new Dimension(237, 16));
			jLabel8.setMinimumSize(new Dimension(237, 16));
			jLabel8.setMaximumSize(new Dimension(237, 16));
			jLabel8.setText("Decripción Artículo");
			jLabel8.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel8.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabel8.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel8;
	}

	/**
	 * This method initializes jCBTipArticulo
	 *
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	public IntapComboBox getJCBTipArticulo() {
		if (jCBTipArticulo == null) {
			jCBTipArticulo = new IntapComboBox();
			// The model comes from the controller, so this getter needs controlador built; the
			// empty IntapComboBox created just above is replaced by this one.
			jCBTipArticulo = new IntapComboBox(controlador.getTiposArticul());
			jCBTipArticulo.setPreferredSize(new Dimension(118, 20));
			jCBTipArticulo.setMinimumSize(new Dimension(118, 20));
			jCBTipArticulo.setMaximumSize(new Dimension(118, 20));
			jCBTipArticulo.setName("Tipo Artículo");
		}
		return jCBTipArticulo;
	}

	/**
	 * This method initializes jTFCodArticulo
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	public IntapTextfield getJTFCodArticulo() {
		if (jTFCodArticulo == null) {
			jTFCodArticulo = new IntapTextfield();
			jTFCodArticulo.setPreferredSize(new Dimension(123, 20));
			jTFCodArticulo.setMinimumSize(new Dimension(123, 20));
			jTFCodArticulo.setMaximumSize(new Dimension(123, 20));
			jTFCodArticulo.setName("Código Articulo");
			jTFCodArticulo.setTipo(1);
			jTFCodArticulo.setLongitud(10);
		}
		return jTFCodArticulo;
	}

	/**
	 * This method initializes jTFDesacArtic
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	public IntapTextfield getJTFDesacArtic() {
		if (jTFDesacArtic == null) {
			jTFDesacArtic = new IntapTextfield();
			jTFDesacArtic.setPreferredSize(new Dimension(237, 20));
			jTFDesacArtic.setMinimumSize(new Dimension(237, 20));
			jTFDesacArtic.setMaximumSize(new Dimension(237, 20));
			jTFDesacArtic.setName("descripción Artículo");
			jTFDesacArtic.setLongitud(50);
		}
		return jTFDesacArtic;
	}

	/**
	 * This method initializes jCBTipoNegociac
	 *
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	public IntapComboBox getJCBTipoNegociac() {
		if (jCBTipoNegociac == null) {
			jCBTipoNegociac = new IntapComboBox();
			// Needs controlador built for the same reason as the article-type combo.
			jCBTipoNegociac = new IntapComboBox(controlador.getTiposVenta());
			jCBTipoNegociac.setPreferredSize(new Dimension(130, 20));
			jCBTipoNegociac.setMinimumSize(new Dimension(130, 20));
			jCBTipoNegociac.setMaximumSize(new Dimension(130, 20));
			jCBTipoNegociac.setName("Tipo Negociación");
		}
		return jCBTipoNegociac;
	}

	/**
	 * This method initializes jButton
	 *
	 * @return javax.swing.JButton
	 */
	public JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.setPreferredSize(new Dimension(20, 20));
			jButton.setMinimumSize(new Dimension(20, 20));
			jButton.setMaximumSize(new Dimension(20, 20));
			// Opens the article lookup on the query from getSqlArticulos. After
			// IntapPopupDialog.getInstance returns, the CÓDIGO and DESCRIPCIÓN of the chosen
			// record are copied into the filter fields when the record has an ID; the table is not
			// requeried until buscar runs.
			jButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
      			String sqlArticulos = controlador.getSqlArticulos();

      			int[] ocultos = new int[] {0,3,4};
      			PanelStandard pstand = new PanelStandard(sqlArticulos,
                                                              "art.CODIGOARTICULO",
                                                              "art.DESCRIPCION",
                                                              "CÓDIGO",
                                                              "DESCRIPCIÓN",
                                                              "",
                                                              "Código",
                                                              "Descripción",
                                                               ocultos,
                                                              VentanaPrincipal.dc);
      			IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");

              if (pstand.registro.get("ID") != null) {
              	jTFCodArticulo.setText((String) pstand.registro.get("CÓDIGO"));
              	jTFDesacArtic.setText((String) pstand.registro.get("DESCRIPCIÓN"));
              }

              // The toolbar is reset whether or not an article was chosen.
              refrescarToolbar();
            }});
		    
		}
		return jButton;
	}

    /**
	 * Este método verifica que todos los campos del jPanel sean v&aacute;lidos
	 *
	 * @param jPanel
	 *            jPanel para verificar.
	 *
	 * @return boolean true si todos los datos son correctos.
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
		// Walks the children depth first and stops at the first invalid one. Nested JPanels are
		// checked recursively, with a JDateChooser validated before its own children; other
		// components go to isOKIntapComboOrTextField. Components of any other type count as valid.
		boolean b = true;

		Component[] panel = jPanel.getComponents();

		for (int i = 0; i < panel.length; i++) {
			try {
				if (panel[i] instanceof JPanel) {
					if (panel[i] instanceof JDateChooser
							&& !((JDateChooser) panel[i]).runValidation()) {
						b = false;
						break;
					}

					if (!isOKAllFields((JPanel) panel[i])) {
						b = false;
						break;
					}
				} else {
					if (!isOKIntapComboOrTextField(panel[i])) {
						b = false;
						break;
					}
				}
			} catch (ClassCastException cce) {
				// A ClassCastException is printed and the walk moves on to the next component,
				// leaving b as it was.
				cce.printStackTrace();
			}

		}
		return b;
	}
	
	/**
	 * Runs the validation of an IntapTextfield, IntapComboBox or IntapFormattedTextField, tested
	 * in that order; any other component returns true.
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		boolean b = true;
		String texto = componente.getName();

		try {
			if (componente instanceof IntapTextfield) {
				if (!(((IntapTextfield) componente).runValidate())) {
					b = false;
				}
			} else {
				if (componente instanceof IntapComboBox) {
					if (!((IntapComboBox) componente).runValidation()) {
						b = false;
					}
				} else {
					if (componente instanceof IntapFormattedTextField) {
						if (!((IntapFormattedTextField) componente)
								.runValidate()) {
							b = false;
						}
					}
		
				}
			}
		} catch (ClassCastException cce) {
			cce.printStackTrace();
		}

		return b;
	}

	/**
	 * Hides and disposes the host dialog. Disposing a window runs removeNotify on its components,
	 * which closes this panel's connection below.
	 */
	public void cerrar() {
        IntapPopupDialog cd = cdpadre;
        cd.setVisible(false);
        cd.dispose();
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		super.removeNotify();
		try {
			// conGui stays null when the controller's constructor could not open it, hence the
			// check.
			if (controlador.conGui != null) {
				controlador.conGui.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
