/*
 * Swing panel for dispatching the items of a requisition of type VE, which carries cost-centre and
 * vehicle data. It shows the requisition header, a table of its items and an editing strip where
 * the user sets, row by row, how much of each item to dispatch. The inner controller owns the
 * database connection and the row vector datosReq, which backs the table model, the sorter and
 * every edit. The panel's constructor must create the controller before initialize builds the
 * table from the controller's sorter. Edits flow from a table click or a row advance through upRow
 * into the fields, then through editarAdespachar and editarItem back into column 13 of datosReq.
 * Saving through guardar sums that column, sends the whole vector to the dispatch service, prints
 * the result and closes the enclosing dialog.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.DlloConsSalidas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.RequisicionTO;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * Popup panel whose instances share the static fields panelRequisiciones, registro, id and
 * exitoso, so building a new panel overwrites the values seen by every other instance.
 */
public class PanelDespReqVE extends IntapPopupPanel{
	/**
	 * Vehicle and vehicle-type values from the detailed constructor; tipoVehiculo, idTipoVehic,
	 * codTipVehic, vehiculo and idVehiculo are copied into the RequisicionTO on dispatch, while
	 * codVehiculo is only stored.
	 */
	private String codVehiculo;           
	private String idVehiculo;
	private String vehiculo;
	private String codTipVehic;
	private String idTipoVehic;
	private String tipoVehiculo;
	/**
	 * Article totals received as strings and passed unchanged to the transfer object, articRequer
	 * through setCantRequerida and articDesp through setCantDespachada.
	 */
	private String articDesp;
	private String articRequer;
	/**
	 * Elaboration user from the detailed constructor, sent with setUsuarioElabora when
	 * dispatching.
	 */
	private String usuarioElabora;
	/**
	 * Dialog given through setCdpadre; refrescarToolbar uses it and fails if it was never set.
	 */
	private IntapPopupDialog cdpadre;
	/**
	 * Last panel built by getInstance; each call replaces it with a new panel rather than reusing
	 * the old one.
	 */
	private static PanelDespReqVE panelRequisiciones = null;
	/**
	 * Static key/value store read by getValue; each constructor replaces it with an empty map and
	 * clear sets it to null.
	 */
	private static HashMap registro = null;
	private ControlJIFNvaRequCC controlador = null;
	private TableSorter sorter = null;
	/**
	 * Static, so setId on any instance changes what getId returns for all of them.
	 */
	private static String id;
	private String codigo;
	/**
	 * codProducto, desProducto, idCtacontable, ctaContable, tipoPlanCta, item and unidadMedida
	 * hold the table row last loaded by upRow, and nuevo resets them to empty strings.
	 */
	public String codProducto = "";
	public String desProducto = "";
	public String idCtacontable = "";
	public String ctaContable = "";
	public String tipoPlanCta = "";
	/**
	 * Requisition number concatenated into every item query, so it must be set before the
	 * controller is created, as the detailed constructor does; with the short constructor it stays
	 * empty.
	 */
	public String numRequi = "";
	public String idCentCostos = "";
	public String codCentroCostos = "";
	public String centroCostos = "";
	/**
	 * Non-empty only while a row is loaded; editarAdespachar and eliminar refuse to act while it
	 * is blank.
	 */
	public String item = "";
	public String unidadMedida = "";
	/**
	 * Inventory stock of the loaded row, kept as formatted text by upRow and parsed back in
	 * editarAdespachar.
	 */
	public String cantInventario;
	/**
	 * Set when this panel takes the in-dispatch mark: cambioDespacho only in the detailed
	 * constructor, quitarEnDespacho there and again in insert according to the user's answer.
	 */
	public boolean quitarEnDespacho = false;
	public boolean cambioDespacho = false;
	/**
	 * Name returned by the in-dispatch check when the panel opened; empty or null means nobody
	 * else held the requisition, which insert treats as permission to continue without asking.
	 */
	String usuarioEndesp = "";
	/**
	 * Static status flag, reset to 0 by getInstance and exposed through getExitoso and setExitoso.
	 */
	private static int exitoso = 0;
	private Logger logs = Logger.getLogger(PanelDespReqVE.class);
	private JLabel jLBDescCentroCostos = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	/**
	 * Public fields, reachable from outside the panel; the detailed constructor fills them only
	 * after initialize has created them.
	 */
	public IntapTextfield jTFLugarEntrega = null;
	public IntapTextfield jTFCentCostos = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Item table built on the controller's sorter; clicking a row loads it into the editing strip.
	 */
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	public int tipo = 0;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	/**
	 * The only editable quantity field; Enter or the Actualiza button pushes its value into the
	 * loaded row.
	 */
	private MinerosValorTextfield jTFCantADesp = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	/**
	 * Disabled displays of the row's dispatched and required quantities, used as the bounds
	 * checked in editarAdespachar.
	 */
	private MinerosValorTextfield jTFCantDesp = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private JPanel jPNEncabezado = null;
	private JLabel jLBTReqlbl = null;
	private JLabel jLBTipReq = null;
	private JLabel jLBNreqlbl = null;
	private JLabel jLBNumReq = null;
	private JLabel jLBFecreqlbl = null;
	private JLabel jLBFechaReq = null;
	private JLabel jLabel14 = null;
	private JLabel jLBHorReq = null;
	private JButton jButton = null;
	private JPanel jPanel3 = null;
	public IntapTextfield jTFTipVehic = null;
	public IntapTextfield jTFVehiculo = null;
	private JLabel jLBCodTipVe = null;
	private JLabel jLabel9 = null;
	private JLabel jLabel8 = null;
	private JLabel jLBVehic = null;
    /**
     * Builds an empty dispatch panel for getInstance: numRequi is still empty when the controller
     * runs its query, and no in-dispatch check or mark is made. The controller must exist before
     * initialize because getJTRegistros wraps its sorter.
     */
    public PanelDespReqVE(String id, int tipo, String param) {
		super();
		setId(id);
		this.tipo = tipo;
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
	}
    /**
     * Opens the panel on one requisition. Identifiers are stored first because the controller's
     * constructor reads numRequi; initialize then builds the components, and only after that can
     * the header fields and labels receive their text.
     */
    public PanelDespReqVE(String id, String cenCostos, String idCentrCostos, String codCentroCostos, String tipVehiculo, 
    		String idTipVeh, String codTipVehic, String vehiculo, String idVehiculo, String codVehiculo,
    		String numRequis, String lugarEntr, String observaciones, String fechaElab, String horaElab,
    		String usuarioElabo, String articRequer, String articDespac){
		super();
		setId(id);
		centroCostos = cenCostos;
		this.idCentCostos = idCentrCostos;
		this.codCentroCostos = codCentroCostos;
		this.numRequi = numRequis;
		this.usuarioElabora = usuarioElabo;
		this.articRequer = articRequer;
		this.articDesp = articDespac;
		this.tipoVehiculo = tipVehiculo;
		this.idTipoVehic = idTipVeh;
		this.codTipVehic = codTipVehic;
		this.vehiculo = vehiculo;
		this.idVehiculo = idVehiculo;
		this.codVehiculo = codVehiculo;
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
		jTFCentCostos.setText(codCentroCostos);
		jLBDescCentroCostos.setText(centroCostos);
		jTFLugarEntrega.setText(lugarEntr);
		jTFObservaciones.setText(observaciones);
		jLBFechaReq.setText(fechaElab);
		jLBHorReq.setText(horaElab);
		jLBNumReq.setText(numRequis);
		// Si nadie la está despachando, se marca como en despacho
		usuarioEndesp = controlador.estaDespachandoReq(numRequis);
		// When another user already holds the requisition, the mark is left alone and
		// usuarioEndesp keeps that name for insert to report; a null or blank result, which is
		// also what a failed lookup returns, lets this panel take the mark.
		if(usuarioEndesp == null || usuarioEndesp.trim().length() <= 0){
			cambioDespacho = true;
			quitarEnDespacho = true;
			controlador.requisEnDespacho(numRequis, true);
		}
	}
	/**
	 * Inner controller that reads and writes the enclosing panel's fields (numRequi, item, the
	 * text fields and jTRegistros) directly, so its editing methods work only once the panel's
	 * components are built. It holds the data vector, table model and sorter that the table shows.
	 */
	private class ControlJIFNvaRequCC implements DefaultControlForJIF {
		/**
		 * Prints the dispatch document after a successful dispatch, using conGui.
		 */
		private ControlInforme controlInforme = new ControlInforme();
		private TableSorter sorter;
		private String currentDirectory = System.getProperty("user.dir");
		private MyTableModelForVector tm;
		/**
		 * Connection opened in the constructor and closed by the panel's removeNotify; null when
		 * opening failed.
		 */
		private Connection conGui;
		private String[][] parametros = null;
		private String id;
		private String sql;
		private String sql2;
		//Definiciones del dllo
		private DlloConsSalidas dcSalidas = null;
		/**
		 * Rows of the item table, each a Vector in encabezado's column order, with index 13
		 * holding the quantity to dispatch. repaintTable replaces it wholesale and editarItem
		 * edits it in place.
		 */
		public Vector datosReq = null;
		/**
		 * Row index last loaded by upRow; editarAdespachar advances from it to the next row.
		 */
		public int posActualFila = 0;

		/**
		 * Opens the GUI connection, loads the items allowed by the user's permissions and builds
		 * model and sorter around them. A failed load shows an error dialog and leaves datosReq as
		 * the empty vector created just before, so the table starts empty.
		 */
		public ControlJIFNvaRequCC(String id) {
			dcSalidas = DlloConsSalidas.getInstance();
			this.id = id;
			try {
				conGui = dcSalidas.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			datosReq = new Vector();

			// Sentencia según los permisos del usuario
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				sql = dcSalidas.getSQL_REQCCARTIC() + " AND RQD.NUMREQUESICION = " + numRequi + " ";
				sql = sql + " group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION";
			} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				sql = dcSalidas.getSQL_REQCCARTIC() + " AND RQD.NUMREQUESICION = " + numRequi + " AND RQD.USRINGRESA = '" + VentanaLogueo.usuario + "'" + " ";
				sql = sql + " group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION";
			} else {
				sql = dcSalidas.getSQL_REQCCARTIC() + " AND RQD.ITEM = -10";
			}
			try {
				datosReq = dcSalidas.optieneItemReq(sql + "");
			} catch (SQLException e1) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
						"No se lograron obtener los items de la requisición", 
						"Error con Base de Datos", JOptionPane.ERROR_MESSAGE);
				logs.error("No se lograron obtener los items de la requisición", e1);
			}
			// The model takes encabezado's fourteen headers; the sorter wraps it and is what
			// getSorter hands to the panel for the table.
			tm = new MyTableModelForVector(encabezado());
			tm.modificarDatos(datosReq);
			// Index 13 is the CANT. A DESPACHAR column of encabezado, the same index insert sums
			// and editarItem writes.
			tm.setCellEditable(0, 13);
			sorter = new TableSorter(tm);
		}

		/**
		 * Clears the loaded-row state and the editing strip; with item empty, editarAdespachar
		 * refuses to act until upRow loads a row again. Focus returns to the quantity-to-dispatch
		 * field.
		 */
		public void nuevo() {
			codProducto = "";
			desProducto = "";
			idCtacontable = "";
			ctaContable = "";
			tipoPlanCta = "";
			item = "";
			unidadMedida = "";
			jTFCodprd.setText("");
			jTFCantDesp.setText("");
			jTFCantidad.setValue(null);
			// Both text and value are cleared so the null-value check in editarAdespachar also
			// treats the field as blank.
			jTFCantADesp.setText("");
			jTFCantADesp.setValue(null);
			jTFCantADesp.requestFocus();
			jLBDescProducto.setText(desProducto);
		}

		/**
		 * Reloads every item of numRequi, with no permission filter, and redraws the table through
		 * repaintTable, which runs the sql field assigned here; datosReq is replaced, so edits
		 * held only in it are discarded.
		 */
		public void select() {
			sql = dcSalidas.getSQL_REQCCARTIC() + " AND RQD.NUMREQUESICION = " + numRequi + " ";
			sql = sql + " group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION";
			repaintTable(sql, jTRegistros);
		}

		/**
		 * Same query and refresh as select; getInstance calls it right after building a panel.
		 */
		public void selectAll() {
			sql = dcSalidas.getSQL_REQCCARTIC() + " AND RQD.NUMREQUESICION = " + numRequi + " ";
			sql = sql + " group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION";
			repaintTable(sql, jTRegistros);
		}

		/**
		 * Dispatches the quantities held in datosReq and returns 0, or 1 when dispatching,
		 * printing or closing throws. When usuarioEndesp names another user the user is asked
		 * first; declining skips the dispatch and still returns 0.
		 */
		public int insert() {
			int estado = 0;
			//Verificar si esta requisicion está siendo despachada desde otra máquina
			boolean continua = false;
			// Nobody else held the requisition when the panel opened, so the dispatch continues
			// without a question.
			if(usuarioEndesp == null || usuarioEndesp.trim().length() <= 0){
				continua = true;
				quitarEnDespacho  = true;
			} else {
				int respuesta = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, "Esta requisición está siendo despachada por " +
						usuarioEndesp + "\ndesea continuar con el despacho? ", "Continuar con despacho?", JOptionPane.YES_NO_OPTION);
				// showConfirmDialog with YES_NO_OPTION returns YES_OPTION, whose value 0 equals
				// OK_OPTION, so a Yes answer passes this test and any other answer, including
				// closing the dialog, stops the dispatch.
				if(respuesta == JOptionPane.OK_OPTION){
					continua = true;
					quitarEnDespacho = true;
				} else {
					continua = false;
					quitarEnDespacho = false;
				}
			}
			//si se puede continuar con el despacho
			if(continua){
				double cantTotal = 0.0;
				// Sums column 13 over every row; a value that does not parse, such as an empty
				// string or the text null produced from a null cell, is skipped. Example: rows
				// holding 2.5, an empty string and 1 give 3.5, so the dispatch goes ahead.
				for(int ij = 0; ij < datosReq.size(); ij++){
					Vector fila = (Vector) datosReq.get(ij);
					if(fila != null){
						try {
							cantTotal += Double.parseDouble("" + fila.get(13)); //CANT. A DESPACHAR
						} catch (Exception e) {
						}
					}
				}
				// A total of zero means no row has a quantity, so nothing is sent and the user is
				// told to enter one.
				if(cantTotal > 0.0){
					try {
						// Header data comes from the constructor's fields and from the labels and
						// fields filled from them; the type is fixed to VE, matching the header
						// label.
						RequisicionTO requis = new RequisicionTO();
						requis.setIdCentCostos(idCentCostos);
						requis.setNumRequis(numRequi);
						requis.setTipoReq("VE");
						requis.setTipoVehiculo(tipoVehiculo);
						requis.setIdTipoVehiculo(idTipoVehic);
						requis.setCodTipoVehiculo(codTipVehic);
						requis.setVehiculo(vehiculo);
						requis.setIdVehiculo(idVehiculo);
						requis.setFechaElabora(jLBFechaReq.getText());
						requis.setHoraElabora(jLBHorReq.getText());
						requis.setUsuarioElabora(usuarioElabora);
						requis.setLugarEntrega(jTFLugarEntrega.getText());
						requis.setObservaciones(jTFObservaciones.getText());
						requis.setCantRequerida(articRequer);
						requis.setCantDespachada(articDesp);
						// The whole datosReq goes to the dispatch call, rows with empty or zero
						// quantities included; the returned dispatch number is what the report
						// prints.
						String nDespacho = dcSalidas.despacharReq(requis, datosReq);
						controlador.controlInforme.imprimir(nDespacho, controlador.conGui);
						
						// cerrar runs only after despacharReq and imprimir both return; an
						// exception from either goes to the catch below and the dialog stays open.
						cerrar();
					} catch (Exception e1) {
						// Messages are matched by substring: text containing activo gets a retry
						// message, text containing NO HAY CANTIDAD DISPONIBLE is shown as a stock
						// warning with the database's own wording, anything else gets a generic
						// error. Every case is logged and sets estado to 1.
						if(e1.getMessage().indexOf("activo") > -1){
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Hay un proceso activo, por favor intente mas tarde");
						} else if(e1.getMessage().indexOf("NO HAY CANTIDAD DISPONIBLE") > -1){
							SQLException sqe = (SQLException)e1;
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, sqe.getMessage(), 
									"Existencias no suficientes en inventario", JOptionPane.WARNING_MESSAGE);					
						} else {
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Error al tratar de despachar la requisición " + numRequi, "Error de despacho", JOptionPane.ERROR_MESSAGE);
						}
						logs.error("Error al tratar de despachar la requisición " + numRequi, e1);
						estado = 1;
					}
				} else {
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Debe ingresarle al menos una cantidad a un item de la lista", 
							"Ningún item tiene cantidad", JOptionPane.ERROR_MESSAGE);
				}
				
			}
				
				// estado stays 0 after a successful dispatch, after a declined confirmation and
				// after an all-zero total, so in each of these cases the editing strip is cleared
				// and the items are reloaded.
				if(estado == 0){
				nuevo();
				select();//Si no hubo errores refresca para permitir hacer otra edicion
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
			return null;
		}

		/**
		 * Reloads datosReq from the controller's sql field, not from ConsultaSql or table, so
		 * callers assign sql first as select does. On failure the previous rows are shown again.
		 * fireTableRowsInserted(0, 0) notifies the sorter and table that the data changed before
		 * the repaint.
		 */
		public void repaintTable(String ConsultaSql, JTable table) {
			try {
				datosReq = dcSalidas.optieneItemReq(sql + "");
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
						"Error tratando de refrescar los datos ", 
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				logs.error("Error tratando de refrescar los datos ", e);
			}
			tm.modificarDatos(datosReq);
			tm.fireTableRowsInserted(0, 0);
			jTRegistros.repaint();
		}

		/**
		 * Loads the selected table row into the editing strip and the row fields, reading cells by
		 * header name so hidden columns such as ITEM can still be read. Quantities that do not
		 * parse fall back to 0. The pattern #,##0.00 shows 1234.5 as 1,234.50 and 0.5 as 0.50.
		 */
		public void upRow(JTable table) {
			//Obtener los datos de la fila seleccionada para colocarlos en los textFields correspondientes
			DecimalFormat dispFormat = new DecimalFormat("#,##0.00");
			int fila = table.getSelectedRow();
			// Recorded so editarAdespachar can move on to the following row after an edit.
			posActualFila = fila;
			double cantidad = 0.0;		
			try {
				cantidad = new Double((((IntapTable)table).getValueByColName(fila, "CANTIDAD")).toString().trim()).doubleValue();
			} catch (NumberFormatException e) {}
			double cantidadDesp = 0.0;		
			try {
				cantidadDesp = new Double((((IntapTable)table).getValueByColName(fila, "TOT. DESPACHADO")).toString().trim()).doubleValue();
			} catch (NumberFormatException e) {}
			double aDespach = 0.0;		
			try {
				aDespach = new Double((((IntapTable)table).getValueByColName(fila, "CANT. A DESPACHAR")).toString().trim()).doubleValue();
			} catch (NumberFormatException e) {}
			double inventario = 0.0;		
			try {
				inventario = new Double((((IntapTable)table).getValueByColName(fila, "ARTIC. EN INVENTARIO")).toString().trim()).doubleValue();
			} catch (NumberFormatException e) {}
			// ITEM is the key editarItem uses to find this row again in datosReq, independent of
			// the table's sort order.
			item = (((IntapTable)table).getValueByColName(fila, "ITEM")).toString().trim();
			codProducto  = (((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO")).toString().trim();
			desProducto  = (((IntapTable)table).getValueByColName(fila, "DES. ARTÍCULO")).toString().trim();
			idCtacontable  = (((IntapTable)table).getValueByColName(fila, "IDCTACON")).toString().trim();
			ctaContable  = (((IntapTable)table).getValueByColName(fila, "CUENTA CONTABLE")).toString().trim();
			tipoPlanCta  = (((IntapTable)table).getValueByColName(fila, "TPO. PLAN CTAS")).toString().trim();
			unidadMedida  = (((IntapTable)table).getValueByColName(fila, "UNIDAD MEDIDA")).toString().trim();
			jTFCodprd.setText((((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO")).toString().trim());
			jTFCantDesp.setText(dispFormat.format(cantidadDesp));
			jTFCantidad.setText(dispFormat.format(cantidad));
			jTFCantADesp.setText(dispFormat.format(aDespach));
			cantInventario = dispFormat.format(inventario);
			jLBDescProducto.setText(desProducto);
		}
		
		/**
		 * Variant used to advance after an edit: loads row pos, or clears the strip through
		 * clearFields when pos is past the last row, for instance pos 5 in a five-row table. Its
		 * pattern #,###.00 drops the leading zero, so 0.5 shows as .50 while 1234.5 still shows as
		 * 1,234.50.
		 */
		public void upRow(JTable table, int pos) {
			//Obtener los datos de la fila indicada para colocarlos en los textFields correspondientes
			DecimalFormat dispFormat = new DecimalFormat("#,###.00");
			int fila = pos;
			// posActualFila takes pos even when it is past the end; the next advance then also
			// lands past the end and clears again, until a click loads a row.
			posActualFila = fila;
			if(pos < table.getRowCount()){
				double cantidad = 0.0;		
				try {
					cantidad = new Double((((IntapTable)table).getValueByColName(fila, "CANTIDAD")).toString().trim()).doubleValue();
				} catch (NumberFormatException e) {}
				double cantidadDesp = 0.0;		
				try {
					cantidadDesp = new Double((((IntapTable)table).getValueByColName(fila, "TOT. DESPACHADO")).toString().trim()).doubleValue();
				} catch (NumberFormatException e) {}
				double aDespach = 0.0;		
				try {
					aDespach = new Double((((IntapTable)table).getValueByColName(fila, "CANT. A DESPACHAR")).toString().trim()).doubleValue();
				} catch (NumberFormatException e) {}
				double inventario = 0.0;		
				try {
					inventario = new Double((((IntapTable)table).getValueByColName(fila, "ARTIC. EN INVENTARIO")).toString().trim()).doubleValue();
				} catch (NumberFormatException e) {}
				item = (((IntapTable)table).getValueByColName(fila, "ITEM")).toString().trim();
				codProducto  = (((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO")).toString().trim();
				desProducto  = (((IntapTable)table).getValueByColName(fila, "DES. ARTÍCULO")).toString().trim();
				idCtacontable  = (((IntapTable)table).getValueByColName(fila, "IDCTACON")).toString().trim();
				ctaContable  = (((IntapTable)table).getValueByColName(fila, "CUENTA CONTABLE")).toString().trim();
				tipoPlanCta  = (((IntapTable)table).getValueByColName(fila, "TPO. PLAN CTAS")).toString().trim();
				unidadMedida  = (((IntapTable)table).getValueByColName(fila, "UNIDAD MEDIDA")).toString().trim();
				jTFCodprd.setText((((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO")).toString().trim());
				jTFCantDesp.setText(dispFormat.format(cantidadDesp));
				jTFCantidad.setText(dispFormat.format(cantidad));
				jTFCantADesp.setText(dispFormat.format(aDespach));
				cantInventario = dispFormat.format(inventario);
				jLBDescProducto.setText(desProducto);
			} else {
				clearFields();	
			}
		}
		public void previousPage() {

		}

		public void nextPage() {

		}

		public void informOperationToAdmin(String msg) {

		}

		/**
		 * Read by the panel's constructors before initialize, so the table is built on this
		 * sorter.
		 */
		public TableSorter getSorter() {
			return sorter;
		}

		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}
		
		/**
		 * Column headers of the item table; upRow reads cells by these names and insert and
		 * editarItem use index 13, so rows in datosReq are expected to follow this order.
		 */
		public Vector encabezado(){
			Vector headers = new Vector();
			headers.add("ITEM");
			headers.add("PERTENECE INVENT.");
			headers.add("CÓD. ARTÍCULO");
			headers.add("DES. ARTÍCULO");
			headers.add("UBICACIÓN");
			headers.add("UNIDAD MEDIDA");
			headers.add("VAL. UNIT.");
			headers.add("CUENTA CONTABLE");
			headers.add("TPO. PLAN CTAS");
			headers.add("IDCTACON");
			headers.add("CANTIDAD");
			headers.add("TOT. DESPACHADO");
			headers.add("ARTIC. EN INVENTARIO");
			headers.add("CANT. A DESPACHAR");
			return headers;
		}

		/**
		 * Writes the committed quantity-to-dispatch value into column 13 of the datosReq row whose
		 * first element equals item, then refreshes the table. Rows that are null, shorter than
		 * two elements or have a null second element are passed over; when no row matches, nothing
		 * changes.
		 */
		public void editarItem(String item) {
			Vector fila = new Vector();
			int numFila = -1;
			//obteniendo posición en el vector que se va a manipular
			for(int i = 0; i < datosReq.size(); i++){
				fila = (Vector)datosReq.get(i);
				if(fila != null && fila.size() > 1 && fila.get(1) != null){
					String pluEncont = (String)fila.get(0);
					if(pluEncont.equals(item)){
						numFila = i;
						break;
					}
				}
			}
			if(numFila != -1){
				try {
					// commitEdit copies the typed text into the field's value; a parse error is
					// only printed and the previous value is used.
					jTFCantADesp.commitEdit();
				} catch (ParseException e) {
					e.printStackTrace();
				}
					// The row vector is changed in place; setting it back into datosReq and
					// passing datosReq to modificarDatos make the model show the change.
					fila.set(13, jTFCantADesp.getValue());
					datosReq.set(numFila, fila);
					tm.modificarDatos(datosReq);
					tm.fireTableRowsInserted(0, 0);
					jTRegistros.repaint();
			}
		}

		/**
		 * Checks the quantity typed for the loaded row and, if allowed, stores it through
		 * editarItem. Already dispatched plus the new amount may not exceed the required quantity:
		 * with 10 required and 6 dispatched, 4 passes (10 ≤ 10) and 5 is rejected (11 > 10).
		 * Whatever the outcome, the strip then moves on to the following row.
		 */
		protected void editarAdespachar() {
			if(item != null && item.trim().length() > 0){
				try {
					jTFCantADesp.commitEdit();
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				// A blank field has a null value thanks to its focus listener and to nuevo; both
				// blank text and a null value are rejected here.
				if(jTFCantADesp.getValue() != null && jTFCantADesp.getText().trim().length() > 0){
					double cantidad = 0.0;		
					double cantDespac = 0.0;		
					double aDespach = 0.0;		
					double inventario = 0.0;		
					// Each quantity falls back to 0 when its field cannot be committed or parsed.
					try {
						jTFCantidad.commitEdit();
						cantidad = new Double(jTFCantidad.getValue().toString()).doubleValue();
					} catch (Exception e1) {}
					try {
						jTFCantDesp.commitEdit();
						cantDespac = new Double(jTFCantDesp.getValue().toString()).doubleValue();
					} catch (Exception e1) {}
					try {
						jTFCantADesp.commitEdit();
						aDespach = new Double(jTFCantADesp.getValue().toString()).doubleValue();
					} catch (Exception e1) {}
					try {
						inventario = new Double(cantInventario).doubleValue();
					} catch (NumberFormatException e1) {}
					if((aDespach + cantDespac) <= cantidad){
						controlador.editarItem(item);
					} else {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
								"La cantidad a despachar no debe superar la cantidad requerida ", 
								"Cantidad inválida", JOptionPane.ERROR_MESSAGE);
					}
				} else {
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
							"La cantidad a despachar no debe estar en blanco", 
							"Item No seleccionado", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
						"Debe seleccionar un item de la lista", 
						"Item No seleccionado", JOptionPane.ERROR_MESSAGE);
			}
			// Runs after every branch, including the error dialogs, so a rejected entry also loads
			// the following row into the strip.
			upRow(jTRegistros, posActualFila+1);
			jTFCantADesp.requestFocus();
		}

		/**
		 * Returns the user currently dispatching numRequi, or an empty string when the lookup
		 * throws; callers treat empty like null, meaning nobody is dispatching.
		 */
		private String estaDespachandoReq(String numRequi) {
			String estaDesp = "";
			try {
				//Si está siendo despachada por otra máquina devuelve su nombre
				estaDesp = dcSalidas.verificaRequisEnDespacho(numRequi);
			} catch (SQLException e) {
				e.printStackTrace();
				logs.error(
						"Error al tratar de saber si se está despachando la requisición",
						e);
			}
			return estaDesp;
		}

		/**
		 * Sets or clears the in-dispatch mark for numRequis; a database error is only printed and
		 * logged, so the caller cannot tell whether the mark changed.
		 */
		public void requisEnDespacho(String numRequis, boolean enDespacho) {
			// Marca o desmarca la requisición como en despacho
			try {
				dcSalidas.setRequDesp(numRequis, enDespacho);
			} catch (SQLException e) {
				e.printStackTrace();
				logs.error(
						"Error al tratar cambiar el campo usrendesp de la requisición",
						e);
			}
		}
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Stacks six sections in one column: header (row 0), cost-centre and vehicle data (1),
		// item editing strip (2), item table (3), observations (4) and user/date footer (5). Only
		// the table has weighty, so extra height goes to it. getJScrollPane builds the table from
		// the controller's sorter, so this has to run after the controller exists.
		GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints241 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
		consGridBagConstraints27.insets = new Insets(0, 5, 0, 5);
		consGridBagConstraints27.gridy = 2;
		consGridBagConstraints27.gridx = 0;
		consGridBagConstraints27.weightx = 1.0D;
		consGridBagConstraints25.insets = new Insets(0, 5, 0, 5);
		consGridBagConstraints25.gridy = 4;
		consGridBagConstraints25.gridx = 0;
		consGridBagConstraints25.weightx = 1.0D;
		consGridBagConstraints221.insets = new Insets(1, 5, 0, 5);
		consGridBagConstraints221.gridy = 1;
		consGridBagConstraints221.gridx = 0;
		consGridBagConstraints241.insets = new Insets(1, 5, 5, 5);
		consGridBagConstraints241.gridy = 5;
		consGridBagConstraints241.gridx = 0;
		consGridBagConstraints26.insets = new Insets(5, 5, 0, 6);
		consGridBagConstraints26.gridy = 0;
		consGridBagConstraints26.gridx = 0;
		consGridBagConstraints26.weightx = 1.0D;
		consGridBagConstraints221.weightx = 1.0D;
		consGridBagConstraints241.weightx = 0.0D;
		consGridBagConstraints241.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints25.fill = GridBagConstraints.NONE;
		consGridBagConstraints25.anchor = GridBagConstraints.WEST;
		consGridBagConstraints231.insets = new Insets(0, 5, 0, 5);
		consGridBagConstraints231.ipady = 15;
		consGridBagConstraints231.fill = GridBagConstraints.BOTH;
		consGridBagConstraints231.weighty = 1.0D;
		consGridBagConstraints231.weightx = 1.0D;
		consGridBagConstraints231.gridy = 3;
		consGridBagConstraints231.gridx = 0;
		consGridBagConstraints221.fill = GridBagConstraints.HORIZONTAL;
		// Sections are added in a different order from their rows; the gridy of each constraint,
		// not the add order, places them.
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), consGridBagConstraints221);
		this.add(getJScrollPane(), consGridBagConstraints231);
		this.add(getJPanel2(), consGridBagConstraints241);
		this.add(getJPanel1(), consGridBagConstraints25);
		this.add(getJPNEncabezado(), consGridBagConstraints26);
		this.add(getJPanel3(), consGridBagConstraints27);
		this.setSize(563, 481);
		this.setName("Nueva Requisicion");
		this.setPreferredSize(new Dimension(570, 425));
		this.setMinimumSize(new Dimension(570, 425));
		this.setMaximumSize(new Dimension(570, 425));
	}

	/**
	 * This method initializes jLBDescCentroCostos
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDescCentroCostos() {
		// Cost-centre description shown beside its code; the detailed constructor sets its text.
		if (jLBDescCentroCostos == null) {
			jLBDescCentroCostos = new JLabel();
			jLBDescCentroCostos.setText("");
			jLBDescCentroCostos.setPreferredSize(new Dimension(150, 20));
			jLBDescCentroCostos.setMinimumSize(new Dimension(150, 20));
			jLBDescCentroCostos.setMaximumSize(new Dimension(150, 20));
		}
		return jLBDescCentroCostos;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Centro de costos");
			jLabel1.setPreferredSize(new Dimension(235, 20));
			jLabel1.setMinimumSize(new Dimension(235, 20));
			jLabel1.setMaximumSize(new Dimension(235, 20));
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
			jLabel2.setPreferredSize(new Dimension(306, 20));
			jLabel2.setMinimumSize(new Dimension(306, 20));
			jLabel2.setMaximumSize(new Dimension(306, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFLugarEntrega
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFLugarEntrega() {
		// Editable delivery place; insert reads its text as it stands into setLugarEntrega.
		if (jTFLugarEntrega == null) {
			jTFLugarEntrega = new IntapTextfield();
			jTFLugarEntrega.setPreferredSize(new Dimension(306, 20));
			jTFLugarEntrega.setMinimumSize(new Dimension(306, 20));
			jTFLugarEntrega.setMaximumSize(new Dimension(306, 20));
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
		}
		return jTFLugarEntrega;
	}

	/**
	 * This method initializes jTFCentCostos
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCentCostos() {
		// Disabled display of the cost-centre code set by the detailed constructor; the dispatch
		// uses idCentCostos, not this text.
		if (jTFCentCostos == null) {
			jTFCentCostos = new IntapTextfield();
			jTFCentCostos.setPreferredSize(new Dimension(82, 20));
			jTFCentCostos.setMinimumSize(new Dimension(82, 20));
			jTFCentCostos.setMaximumSize(new Dimension(82, 20));
			jTFCentCostos.setName("Centro de costos");
			jTFCentCostos.setEditable(false);
			jTFCentCostos.setEnabled(false);
		}
		return jTFCentCostos;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Four-column grid: row 0 holds the Tipo de Vehículo and Vehículo captions, row 1
		// jLBCodTipVe, jTFTipVehic, jLBVehic and jTFVehiculo, row 2 the cost-centre and delivery
		// captions, row 3 the cost-centre code, its description and the delivery field spanning
		// columns 2 and 3.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			
			consGridBagConstraints61.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints61.fill = GridBagConstraints.NONE;
			consGridBagConstraints61.weightx = 1.0D;
			consGridBagConstraints61.gridy = 1;
			consGridBagConstraints61.gridx = 1;
			consGridBagConstraints11.insets = new Insets(1, 5, 1, 1);
			consGridBagConstraints11.gridwidth = 2;
			consGridBagConstraints11.gridy = 2;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.insets = new Insets(4, 5, 1, 3);
			consGridBagConstraints9.gridwidth = 2;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints71.insets = new Insets(1, 1, 1, 5);
			consGridBagConstraints71.fill = GridBagConstraints.NONE;
			consGridBagConstraints71.weightx = 1.0D;
			consGridBagConstraints71.gridy = 1;
			consGridBagConstraints71.gridx = 3;
			consGridBagConstraints31.insets = new Insets(1, 1, 1, 5);
			consGridBagConstraints31.gridwidth = 2;
			consGridBagConstraints31.gridy = 2;
			consGridBagConstraints31.gridx = 2;
			consGridBagConstraints24.insets = new Insets(1, 3, 5, 1);
			consGridBagConstraints24.gridy = 3;
			consGridBagConstraints24.gridx = 1;
			consGridBagConstraints41.insets = new Insets(1, 5, 5, 0);
			consGridBagConstraints41.fill = GridBagConstraints.NONE;
			consGridBagConstraints41.weightx = 1.0D;
			consGridBagConstraints41.gridy = 3;
			consGridBagConstraints41.gridx = 0;
			consGridBagConstraints51.insets = new Insets(1, 1, 5, 5);
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridwidth = 2;
			consGridBagConstraints51.gridy = 3;
			consGridBagConstraints51.gridx = 2;
			consGridBagConstraints81.insets = new Insets(1, 5, 1, 2);
			consGridBagConstraints81.ipady = 4;
			// ipadx 77 is added to the label's own small preferred width, since getJLBCodTipVe
			// sets only minimum and maximum sizes.
			consGridBagConstraints81.ipadx = 77;
			consGridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints81.gridy = 1;
			consGridBagConstraints81.gridx = 0;
			consGridBagConstraints10.insets = new Insets(4, 1, 1, 5);
			consGridBagConstraints10.gridwidth = 2;
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.gridx = 2;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints111.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints111.gridy = 1;
			consGridBagConstraints111.gridx = 2;
			consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints61.anchor = GridBagConstraints.WEST;
			consGridBagConstraints41.anchor = GridBagConstraints.WEST;
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints71.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), consGridBagConstraints11);
			jPanel.add(getJLBDescCentroCostos(), consGridBagConstraints24);
			jPanel.add(getJLabel2(), consGridBagConstraints31);
			jPanel.add(getJTFCentCostos(), consGridBagConstraints41);
			jPanel.add(getJTFLugarEntrega(), consGridBagConstraints51);
			jPanel.add(getJTFTipVehic(), consGridBagConstraints61);
			jPanel.add(getJTFVehiculo(), consGridBagConstraints71);
			jPanel.add(getJLBCodTipVe(), consGridBagConstraints81);
			jPanel.add(getJLabel9(), consGridBagConstraints9);
			jPanel.add(getJLabel8(), consGridBagConstraints10);
			jPanel.add(getJLBVehic(), consGridBagConstraints111);
			jPanel.setPreferredSize(new Dimension(553, 92));
			jPanel.setMinimumSize(new Dimension(553, 92));
			jPanel.setMaximumSize(new Dimension(553, 92));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTRegistros
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTRegistros() {
		// Builds the table on the controller's sorter, hides columns, wires the header for click
		// sorting and loads a row into the strip on each mouse release. Column widths are fitted
		// once, here, to the rows loaded when the controller was built.
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Only a mouse release loads a row; moving the selection with the keyboard does not
			// update the strip.
			jTRegistros.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTRegistros);
				}
			});
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Clicking the table does not first run the InputVerifier of the field that holds the
			// focus.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
			// Auto-resize off keeps the fitted widths and the zero widths of hidden columns, and
			// lets the scroll pane scroll sideways instead.
			jTRegistros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTRegistros;
	}

	/**
	 * Fits column widths to their content, then hides the listed columns by forcing minimum,
	 * maximum and preferred width to 0; their cells stay in the model, so upRow can still read
	 * ITEM. Indices at or past the column count are skipped, so with encabezado's fourteen columns
	 * 14 and 15 are ignored.
	 */
	private void tamanoColumnas(IntapTable table) {
		// Organizar el modo en que se cargan las filas para que se ajusten al menor tamaño posible
		table.autoSizeColumnWidth();
		//columnas a ocultar
		int[] ocultos = {0, 1, 14, 15};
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
		// Setting the viewport calls getJTRegistros, so the table is created the first time this
		// runs from initialize.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(553, 201));
			jScrollPane.setMinimumSize(new Dimension(553, 201));
			jScrollPane.setMaximumSize(new Dimension(553, 201));

		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		// Two-row footer: Usuario and Fecha captions in column 0, their values in column 1. The
		// right inset of 356 on the values keeps them next to the captions inside the 553-pixel
		// panel.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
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
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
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
			getJLabelUsr.setHorizontalTextPosition(SwingConstants.LEFT);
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
			jLabel3.setMaximumSize(new Dimension(53, 15));
			jLabel3.setHorizontalTextPosition(SwingConstants.LEFT);
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBUsuario() {
		// Shows the logged user as read when the label is created; later changes to
		// VentanaLogueo.usuario do not reach it.
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16));
			jLBUsuario.setMinimumSize(new Dimension(133, 16));
			jLBUsuario.setMaximumSize(new Dimension(133, 16));
			jLBUsuario.setHorizontalTextPosition(SwingConstants.LEFT);
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBFechaSt() {
		// Shows the database's current timestamp, falling back to the local clock when the query
		// throws. It is formatted only once, so the label keeps the time the panel opened.
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				jLBFechaSt.setText(
						OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(
						OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis() ),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(133, 15));
			jLBFechaSt.setMinimumSize(new Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new Dimension(133, 15));
			jLBFechaSt.setHorizontalTextPosition(SwingConstants.LEFT);
		}
		return jLBFechaSt;
	}

	/**
	 * Asks for confirmation and then runs the controller's insert; any answer other than Yes,
	 * including closing the dialog, does nothing.
	 */
	protected void guardar() {
		int accion = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, 
				"Se va a generar el despacho con las cantidades indicadas, ¿desea continuar?", 
				"Se despachara requisición", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if(accion == JOptionPane.OK_OPTION){
			controlador.insert();
		}
	}

	/**
	 * Reloads the items; datosReq is replaced by the query result, so quantities held only in it
	 * are discarded.
	 */
	protected void buscar() {
		controlador.select();
	}

	protected void nuevo() {
		controlador.nuevo();
	}

	/**
	 * Needs a loaded row and a Yes answer before handing over to the controller's delete.
	 */
	protected void eliminar() {
		if(item != null && item.trim().length() > 0){
			int res = JOptionPane.showConfirmDialog(this,
					"¿Esta seguro que desea eliminar?, \n"
							+ "Elija No para regresar y verificar los datos",
					"Eliminar Registro", JOptionPane.YES_NO_OPTION);
			if (res == JOptionPane.OK_OPTION) {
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

	/**
	 * Loads the currently selected table row into the editing strip.
	 */
	protected void upRow() {
		controlador.upRow(jTRegistros);
	}

	/**
	 * Always builds a new panel with the short constructor, stores it in the static
	 * panelRequisiciones, reloads its items and resets exitoso to 0. Being synchronized on the
	 * class, concurrent calls build their panels one at a time.
	 */
	public static synchronized PanelDespReqVE getInstance(String id, int tipo, String param) {
			panelRequisiciones = new PanelDespReqVE(id, tipo, param);

		panelRequisiciones.controlador.selectAll();

		setExitoso(0);

		return panelRequisiciones;
	}

	/**
	 * Returns the value stored under key as text, or null once clear has set registro to null.
	 */
	public static String getValue(String key) {
		String dato = null;
		if (registro != null)
			dato = registro.get(key).toString();

		return dato;
	}

	/**
	 * Drops the static map; getValue then returns null until a constructor creates a new map.
	 */
	public static void clear() {
		registro = null;

	}

	public static int getExitoso() {
		return exitoso;
	}
	
	/**
	 * Hides and disposes the dialog four containers above this panel; the cast holds only when the
	 * panel sits exactly at that depth inside an IntapPopupDialog. Disposing the window removes
	 * this panel's peer, which runs removeNotify and closes the connection.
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
		// The superclass call comes first; a null conGui, left by a failed open, is skipped, and
		// errors while closing are only printed.
		super.removeNotify();
		try {
			if (controlador.conGui != null) controlador.conGui.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public String getId() {
		return id;
	}

	/**
	 * Writes the static id, so the value is shared by every panel.
	 */
	public void setId(String string) {
		id = string;
	}

	public static void setExitoso(int i) {
		exitoso = i;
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
			jLabel.setPreferredSize(new Dimension(82, 18));
			jLabel.setMinimumSize(new Dimension(82, 18));
			jLabel.setMaximumSize(new Dimension(82, 18));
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
			jTFCodprd.setPreferredSize(new Dimension(82, 20));
			jTFCodprd.setMinimumSize(new Dimension(82, 20));
			jTFCodprd.setMaximumSize(new Dimension(82, 20));
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Producto");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEnabled(false);
		}
		return jTFCodprd;
	}
	/**
	 * This method initializes jTFCantADesp	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantADesp() {
		// Quantity to dispatch. Its focus listener turns blank text into a null value, which
		// editarAdespachar rejects, and Enter runs editarAdespachar, the same action as the
		// Actualiza button.
		if (jTFCantADesp == null) {
			jTFCantADesp = new MinerosValorTextfield(2,2);
			jTFCantADesp.setPreferredSize(new Dimension(78, 20));
			jTFCantADesp.setMinimumSize(new Dimension(78, 20));
			jTFCantADesp.setMaximumSize(new Dimension(78, 20));
			jTFCantADesp.setRequerido(true);
			jTFCantADesp.setName("Plan de Cuentas");
			jTFCantADesp.setMayuscula(true);
			jTFCantADesp.setLongitud(10);
			jTFCantADesp.setLimiteInferior(0L);
			jTFCantADesp.setLimiteSuperior(9999999L);
			jTFCantADesp.setRequerido(true);
			jTFCantADesp.setEnabled(true);
			jTFCantADesp.addFocusListener(new FocusListener(){

				public void focusGained(FocusEvent e) {
				}
				
				public void focusLost(FocusEvent e) {
					if(jTFCantADesp.getText().trim().length() == 0)
						jTFCantADesp.setValue(null);
				}

			});
			jTFCantADesp.addKeyListener(new KeyAdapter(){
				public void keyTyped(KeyEvent e){
					// keyTyped delivers Enter as the newline character, which is why the
					// comparison is with the newline char.
					if(e.getKeyChar() == '\n'){
						controlador.editarAdespachar();
					}
				}
			});
		}
		return jTFCantADesp;
	}
	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Cant. a desp.");
			jLabel4.setPreferredSize(new Dimension(125, 18));
			jLabel4.setMinimumSize(new Dimension(125, 18));
			jLabel4.setMaximumSize(new Dimension(125, 18));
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
			jLabel5.setText("Can. desp.");
			jLabel5.setPreferredSize(new Dimension(86, 18));
			jLabel5.setMinimumSize(new Dimension(86, 18));
			jLabel5.setMaximumSize(new Dimension(86, 18));
		}
		return jLabel5;
	}
	/**
	 * This method initializes jTFCantDesp	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantDesp() {
		// Disabled display filled by upRow; editarAdespachar commits and reads it as the quantity
		// already dispatched.
		if (jTFCantDesp == null) {
			jTFCantDesp = new MinerosValorTextfield(2,2);
			jTFCantDesp.setPreferredSize(new Dimension(86, 20));
			jTFCantDesp.setMinimumSize(new Dimension(86, 20));
			jTFCantDesp.setMaximumSize(new Dimension(86, 20));
			jTFCantDesp.setRequerido(true);
			jTFCantDesp.setName("Cuenta Contable");
			jTFCantDesp.setMayuscula(true);
			jTFCantDesp.setLongitud(10);
			jTFCantDesp.setEnabled(false);
		}
		return jTFCantDesp;
	}
	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidad() {
		// Disabled display of the required quantity, the upper bound for dispatched plus
		// to-dispatch in editarAdespachar; blank text becomes a null value when focus leaves.
		if (jTFCantidad == null) {
			jTFCantidad = new MinerosValorTextfield(7,2);
			jTFCantidad.setPreferredSize(new Dimension(88, 20));
			jTFCantidad.setMinimumSize(new Dimension(88, 20));
			jTFCantidad.setMaximumSize(new Dimension(88, 20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			jTFCantidad.setLimiteInferior(0L);
			jTFCantidad.setLimiteSuperior(9999999L);
			jTFCantidad.setRequerido(true);
			jTFCantidad.setEnabled(false);
			jTFCantidad.addFocusListener(new FocusListener(){

				public void focusGained(FocusEvent e) {
				}
				
				public void focusLost(FocusEvent e) {
					if(jTFCantidad.getText().trim().length() == 0)
						jTFCantidad.setValue(null);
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
			jLabel6.setText("Cant. requ.");
			jLabel6.setPreferredSize(new Dimension(88, 18));
			jLabel6.setMinimumSize(new Dimension(88, 18));
			jLabel6.setMaximumSize(new Dimension(88, 18));
		}
		return jLabel6;
	}
	/**
	 * This method initializes jLBDescProducto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescProducto() {
		// Article description of the loaded row, set by upRow and cleared by nuevo.
		if (jLBDescProducto == null) {
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new Dimension(150, 20));
			jLBDescProducto.setMinimumSize(new Dimension(150, 20));
			jLBDescProducto.setMaximumSize(new Dimension(150, 20));
		}
		return jLBDescProducto;
	}
	/**
	 * Validates every field inside jPanel recursively and returns false at the first failure.
	 * Nested panels are walked depth-first, and a JDateChooser runs its own validation before its
	 * children are checked. Other components go to isOKIntapComboOrTextField, where unknown types
	 * pass, and an empty panel returns true. A ClassCastException is printed and the loop goes on.
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
		boolean b = true;
		Component[] panel = jPanel.getComponents();
		int i;
		for (i = 0; i < panel.length; i++) {
			try {
				if (panel[i] instanceof JPanel) {
					if (panel[i] instanceof JDateChooser) {
						if (!((JDateChooser) panel[i]).runValidation()) {
							b = false;
							break;
						}
					}
					if (!isOKAllFields((JPanel)panel[i])){
						b = false;
						break;
					}
				} else {//Es un IntapTextField probablemente!
					if(!isOKIntapComboOrTextField(panel[i])){
						b = false;
						break;
					}
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		return b;
	}
	/**
	 * Runs the validation of an IntapTextfield, IntapComboBox or IntapFormattedTextField and
	 * returns its result; the first matching type is used, and any other component counts as
	 * valid.
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		boolean b = true;
		String name = componente.getName();
		try {
			if (componente instanceof IntapTextfield) {
				if (!((IntapTextfield) componente).runValidate()) {
					b = false;
				}
			} else if (componente instanceof IntapComboBox) {
				if (!((IntapComboBox) componente).runValidation()) {
					b = false;
				}
			} else if (componente instanceof IntapFormattedTextField) {
				if (!((IntapFormattedTextField) componente).runValidate()) {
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
		// Observations caption above a single-line field; the 257-pixel right inset keeps both in
		// the left part of the 553-pixel panel.
		if (jPanel1 == null) {
		GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			jPanel1 = new JPanel();
			consGridBagConstraints19.insets = new Insets(2, 5, 5, 257);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints18.insets = new Insets(2, 5, 1, 257);
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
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
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		// Disabled display of the observations given to the constructor; insert copies this text
		// back into the transfer object.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(290, 20));
			jTFObservaciones.setMinimumSize(new Dimension(290, 20));
			jTFObservaciones.setMaximumSize(new Dimension(290, 20));
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setEnabled(false);
		}
		return jTFObservaciones;
	}
	
	/**
	 * Error dialog placed relative to this panel rather than to the main window.
	 */
	public void mensajeEmergente(String texto, String titulo) {
		JOptionPane.showMessageDialog(this, texto, titulo, JOptionPane.ERROR_MESSAGE);
	}

	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	public void setCdpadre(IntapPopupDialog dialog) {
		cdpadre = dialog;
	}

	/**
	 * setCdpadre must have been called first. The toolbar is reset before the individual button
	 * states are applied, so these states are what remains after the call.
	 */
	public void refrescarToolbar() {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, false);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, false);
		cdpadre.cambiarEstado(7, false);
		cdpadre.cambiarEstado(2, false);
	}
	/**
	 * This method initializes jPNEncabezado	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNEncabezado() {
		// One-row header of four caption/value pairs: type, number, date and time. Each of the
		// four value labels has weightx 0.25, so they share any extra width equally while the
		// captions keep theirs.
		if (jPNEncabezado == null) {
		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			jPNEncabezado = new JPanel();
			consGridBagConstraints3.insets = new Insets(1, 6, 2, 3);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints5.insets = new Insets(1, 3, 2, 3);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 4;
			consGridBagConstraints4.insets = new Insets(1, 3, 2, 3);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 3;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.weightx = 0.25D;
			consGridBagConstraints7.insets = new Insets(1, 4, 2, 2);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 6;
			consGridBagConstraints2.insets = new Insets(1, 2, 2, 5);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints1.insets = new Insets(1, 5, 2, 1);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.weightx = 0.25D;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.insets = new Insets(1, 3, 2, 3);
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 7;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.weightx = 0.25D;
			consGridBagConstraints6.insets = new Insets(1, 3, 2, 4);
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 5;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.weightx = 0.25D;
			jPNEncabezado.setLayout(new GridBagLayout());
			jPNEncabezado.add(getJLBTReqlbl(), consGridBagConstraints1);
			jPNEncabezado.add(getJLBTipReq(), consGridBagConstraints2);
			jPNEncabezado.add(getJLBNreqlbl(), consGridBagConstraints3);
			jPNEncabezado.add(getJLBNumReq(), consGridBagConstraints4);
			jPNEncabezado.add(getJLBFecreqlbl(), consGridBagConstraints5);
			jPNEncabezado.add(getJLBFechaReq(), consGridBagConstraints6);
			jPNEncabezado.add(getJLabel14(), consGridBagConstraints7);
			jPNEncabezado.add(getJLBHorReq(), consGridBagConstraints8);
			jPNEncabezado.setPreferredSize(new Dimension(552, 23));
			jPNEncabezado.setMinimumSize(new Dimension(552, 23));
			jPNEncabezado.setMaximumSize(new Dimension(552, 23));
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
			jLBTReqlbl.setText("Tipo Requ.: ");
			jLBTReqlbl.setPreferredSize(new Dimension(61, 20));
			jLBTReqlbl.setMinimumSize(new Dimension(61, 20));
			jLBTReqlbl.setMaximumSize(new Dimension(61, 20));
		}
		return jLBTReqlbl;
	}
	/**
	 * This method initializes jLBTipReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipReq() {
		// Fixed to VE, the same type insert puts into the transfer object.
		if (jLBTipReq == null) {
			jLBTipReq = new JLabel();
			jLBTipReq.setText("VE");
			jLBTipReq.setPreferredSize(new Dimension(38, 20));
			jLBTipReq.setMinimumSize(new Dimension(38, 20));
			jLBTipReq.setMaximumSize(new Dimension(38, 20));
		}
		return jLBTipReq;
	}
	/**
	 * This method initializes jLBNreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNreqlbl() {
		if (jLBNreqlbl == null) {
			jLBNreqlbl = new JLabel();
			jLBNreqlbl.setText("No. Req.:");
			jLBNreqlbl.setPreferredSize(new Dimension(54, 20));
			jLBNreqlbl.setMinimumSize(new Dimension(54, 20));
			jLBNreqlbl.setMaximumSize(new Dimension(54, 20));
		}
		return jLBNreqlbl;
	}
	/**
	 * This method initializes jLBNumReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNumReq() {
		// Starts as a single space and receives numRequis from the detailed constructor.
		if (jLBNumReq == null) {
			jLBNumReq = new JLabel();
			jLBNumReq.setText(" ");
			jLBNumReq.setPreferredSize(new Dimension(69, 20));
			jLBNumReq.setMinimumSize(new Dimension(69, 20));
			jLBNumReq.setMaximumSize(new Dimension(69, 20));
		}
		return jLBNumReq;
	}
	/**
	 * This method initializes jLBFecreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFecreqlbl() {
		if (jLBFecreqlbl == null) {
			jLBFecreqlbl = new JLabel();
			jLBFecreqlbl.setText("Fecha Req.:");
			jLBFecreqlbl.setPreferredSize(new Dimension(67, 20));
			jLBFecreqlbl.setMinimumSize(new Dimension(67, 20));
			jLBFecreqlbl.setMaximumSize(new Dimension(67, 20));
		}
		return jLBFecreqlbl;
	}
	/**
	 * This method initializes jLBFechaReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaReq() {
		// insert reads this label's text as the elaboration date, so it carries the string given
		// to the detailed constructor.
		if (jLBFechaReq == null) {
			jLBFechaReq = new JLabel();
			jLBFechaReq.setText(" ");
			jLBFechaReq.setPreferredSize(new Dimension(74, 20));
			jLBFechaReq.setMinimumSize(new Dimension(74, 20));
			jLBFechaReq.setMaximumSize(new Dimension(74, 20));
		}
		return jLBFechaReq;
	}
	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Hora Req.:");
			jLabel14.setPreferredSize(new Dimension(61, 20));
			jLabel14.setMinimumSize(new Dimension(61, 20));
			jLabel14.setMaximumSize(new Dimension(61, 20));
		}
		return jLabel14;
	}
	/**
	 * This method initializes jLBHorReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBHorReq() {
		// insert reads this label's text as the elaboration time, set from horaElab by the
		// detailed constructor.
		if (jLBHorReq == null) {
			jLBHorReq = new JLabel();
			jLBHorReq.setText(" ");
			jLBHorReq.setPreferredSize(new Dimension(75, 20));
			jLBHorReq.setMinimumSize(new Dimension(75, 20));
			jLBHorReq.setMaximumSize(new Dimension(75, 20));
		}
		return jLBHorReq;
	}
	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		// Actualiza applies the typed quantity through editarAdespachar, the same as pressing
		// Enter in the quantity field.
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Actualiza");
			jButton.setPreferredSize(new Dimension(79, 20));
			jButton.setMinimumSize(new Dimension(79, 20));
			jButton.setMaximumSize(new Dimension(79, 20));
			jButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					controlador.editarAdespachar();
				}
			});
		}
		return jButton;
	}
	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		// Editing strip: row 0 holds captions, row 1 the article code, description, required,
		// dispatched and to-dispatch quantities, then the Actualiza button in column 5. Negative
		// ipadx values make some cells narrower than their components' preferred widths.
		if (jPanel3 == null) {
		GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			jPanel3 = new JPanel();
			consGridBagConstraints15.insets = new Insets(1, 1, 2, 1);
			consGridBagConstraints15.ipadx = -19;
			consGridBagConstraints15.fill = GridBagConstraints.NONE;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 2;
			consGridBagConstraints18.insets = new Insets(1, 2, 2, 1);
			consGridBagConstraints18.ipadx = -13;
			consGridBagConstraints18.fill = GridBagConstraints.NONE;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 3;
			consGridBagConstraints12.insets = new Insets(1, 4, 2, 1);
			consGridBagConstraints12.fill = GridBagConstraints.NONE;
			consGridBagConstraints12.weightx = 1.0D;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints17.insets = new Insets(3, 2, 1, 1);
			consGridBagConstraints17.ipadx = -13;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 3;
			consGridBagConstraints14.insets = new Insets(1, 2, 2, 1);
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 1;
			consGridBagConstraints14.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.insets = new Insets(3, 4, 1, 1);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.insets = new Insets(1, 1, 2, 6);
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 5;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.insets = new Insets(3, 1, 1, 1);
			consGridBagConstraints20.ipadx = -47;
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 4;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.insets = new Insets(3, 1, 1, 1);
			consGridBagConstraints16.ipadx = -19;
			consGridBagConstraints16.gridy = 0;
			consGridBagConstraints16.gridx = 2;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			consGridBagConstraints19.insets = new Insets(1, 1, 2, 1);
			consGridBagConstraints19.fill = GridBagConstraints.NONE;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 4;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints17.anchor = GridBagConstraints.WEST;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJTFCodprd(), consGridBagConstraints12);
			jPanel3.add(getJLabel(), consGridBagConstraints13);
			jPanel3.add(getJLBDescProducto(), consGridBagConstraints14);
			jPanel3.add(getJTFCantidad(), consGridBagConstraints15);
			jPanel3.add(getJLabel6(), consGridBagConstraints16);
			jPanel3.add(getJLabel5(), consGridBagConstraints17);
			jPanel3.add(getJTFCantDesp(), consGridBagConstraints18);
			jPanel3.add(getJTFCantADesp(), consGridBagConstraints19);
			jPanel3.add(getJLabel4(), consGridBagConstraints20);
			jPanel3.add(getJButton(), consGridBagConstraints21);
		}
		return jPanel3;
	}
	/**
	 * This method initializes jTFTipVehic	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFTipVehic() {
		// Public, non-editable display of the vehicle type, placed in row 1 of getJPanel.
		if (jTFTipVehic == null) {
			jTFTipVehic = new IntapTextfield();
			jTFTipVehic.setPreferredSize(new Dimension(152, 20));
			jTFTipVehic.setMinimumSize(new Dimension(152, 20));
			jTFTipVehic.setMaximumSize(new Dimension(152, 20));
			jTFTipVehic.setEditable(false);
		}
		return jTFTipVehic;
	}
	/**
	 * This method initializes jTFVehiculo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFVehiculo() {
		// Public, non-editable display of the vehicle, in the last column of row 1 of getJPanel.
		if (jTFVehiculo == null) {
			jTFVehiculo = new IntapTextfield();
			jTFVehiculo.setPreferredSize(new Dimension(188, 20));
			jTFVehiculo.setMinimumSize(new Dimension(188, 20));
			jTFVehiculo.setMaximumSize(new Dimension(188, 20));
			jTFVehiculo.setEditable(false);
		}
		return jTFVehiculo;
	}
	/**
	 * This method initializes jLBCodTipVe	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBCodTipVe() {
		// Only minimum and maximum sizes are set; its width in getJPanel comes from its own
		// preferred size plus ipadx 77.
		if (jLBCodTipVe == null) {
			jLBCodTipVe = new JLabel();
			jLBCodTipVe.setText(" ");
			jLBCodTipVe.setMinimumSize(new Dimension(80, 20));
			jLBCodTipVe.setMaximumSize(new Dimension(80, 20));
		}
		return jLBCodTipVe;
	}
	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Tipo de Vehículo");
			jLabel9.setPreferredSize(new Dimension(233, 17));
			jLabel9.setMinimumSize(new Dimension(233, 17));
			jLabel9.setMaximumSize(new Dimension(233, 17));
		}
		return jLabel9;
	}
	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Vehículo");
			jLabel8.setPreferredSize(new Dimension(306, 17));
			jLabel8.setMinimumSize(new Dimension(306, 17));
			jLabel8.setMaximumSize(new Dimension(306, 17));
		}
		return jLabel8;
	}
	/**
	 * This method initializes jLBVehic	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBVehic() {
		// Starts as a single space; sits between the vehicle-type field and the vehicle field in
		// getJPanel.
		if (jLBVehic == null) {
			jLBVehic = new JLabel();
			jLBVehic.setText(" ");
			jLBVehic.setPreferredSize(new Dimension(116, 20));
			jLBVehic.setMinimumSize(new Dimension(116, 20));
			jLBVehic.setMaximumSize(new Dimension(116, 20));
		}
		return jLBVehic;
	}
}
