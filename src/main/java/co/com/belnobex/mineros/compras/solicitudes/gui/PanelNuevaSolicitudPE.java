/*
 * Runs the popup form for entering and editing the items of a purchase request. It shows a header
 * strip (request number, user, cost center or project, article type, required date), observation
 * fields, an item detail panel, an extra-information strip and a paged, sortable table of the
 * request's items. The panel constructor copies the header from a SolicitudPETO and creates the
 * inner controller before laying out any widget, because the type combo and the table are built
 * from the controller and its sorter. The controller builds permission-filtered queries for the
 * table and loads a clicked row back into the form through upRow. It also turns the form into
 * SolicitudPETO and SolicitudPEDETTO objects that DlloConsNuevaSolicitudPE inserts, edits or
 * deletes. The article type, the quotation checkbox and the item's state decide which fields are
 * enabled or required and, through refrescarToolbar, which buttons of the hosting dialog's toolbar
 * are active.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsNuevaSolicitudPE;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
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
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import javax.swing.JOptionPane;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoEstadosDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoStateManager;
import java.util.Collections;
import java.util.Iterator;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.gui.util.JTextFieldUtil;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.ImageIcon;
import com.intap.intap.gui.Frames.PanelStandard;
import java.awt.Font;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.ListSelectionModel;
import co.com.belnobex.mineros.util.Visualizador;
import java.math.BigDecimal;

/**
 * aqui se conectan las cosas del model con la creacion de datos en la
 * interface
 */
/**
 * Popup panel for entering one item of a purchase request. The article type and the quotation
 * checkbox drive which other fields are enabled and required. The state combo drives the
 * manager-approval checkbox and the toolbar.
 */
// Popup panel for a new purchase request. Among its fields are the unit of measure, purchase
// classification, plan code and technical specification, each with a label, a search button and
// a handler that fills it from the popup list.
public class PanelNuevaSolicitudPE extends IntapPopupPanel {

	/**
	 * Number of the request being edited. Null or empty means the header has not been saved yet,
	 * so insertarSolicitudPE takes the insert path. After a save it holds the number the query
	 * object returned, so later saves take the edit path and select copies it into the number
	 * field.
	 */
	private String numeroSolicitudPedido;
	/**
	 * Article type of the request. The constructor stores the key carried by the SolicitudPETO,
	 * while guardar overwrites it with the combo's display text just before saving, so its form
	 * depends on whether a save has happened.
	 */
	private String tipoArticulo;
	/**
	 * Numero del item de la solicitud de pedido, usado al buscar cotizaciones de articulos que no son de inventario.
	 */
	private String itemSolicitudPedido;
	/**
	 * Project and cost center of the header. Both are passed to the parent window's
	 * getEstadosCombo whenever the state combo is rebuilt, and the constructor enables a different
	 * set of detail inputs depending on which one is set.
	 */
	private String proyecto;
	/**
	 * Code of the article in the row last loaded by upRow. setCodigoArticulo stores it and turns
	 * null or blank input into the empty string; clearFields resets it.
	 */
	public String codigoArticulo = "";
	/**
	 * Description sent with the item. It stays null until clearFields, upRow or the article popup
	 * first sets it. getSolicitudPEDETTO falls back to the description field's text when it is
	 * blank.
	 */
	protected String descripcionArticulo;
	// Estado inicial del item
	public String estadoItem = "DIL";
	private String descripcionProyecto;
	private String centroCostos;
	private String descripcionCentroCostos;
	private String estadoEncabezado_;
	/**
	 * Required date as text. The constructor shows it in the date chooser only when it is
	 * non-empty; setFechaRequerida changes only this string.
	 */
	private String fechaRequerida;
	private String observaciones;
	private String lugarEntrega;

	/**
	 * Header flags from the SolicitudPETO. The constructor compares them with the text "true" to
	 * preset the quotation and manager-approval checkboxes.
	 */
	private String requierecotizacion;
	private String aprobarGerente;

	/**
	 * Dialog hosting this panel. Both refrescarToolbar versions call it directly, so setCdpadre
	 * must run before any row is loaded, popup used or state chosen.
	 */
	protected IntapPopupDialog cdpadre;
	/**
	 * Static, so every instance of the panel shares it. setId writes it at the start of the
	 * constructor, before the controller is built, and the controller receives it for every
	 * permission check.
	 */
	private static String id = null;

	/**
	 * Window passed to the constructor; its controller supplies the state combo models used by
	 * nuevo, upRow and asignarEstado.
	 */
	private JIFSolicitudPE guiPadre;
	/**
	 * Counter that findItem increments for each entry it clears; it is meant to be handed to
	 * compactar as the number of emptied rows.
	 */
	private int datos;
	/**
	 * Created in the constructor before initialize runs, because the article-type combo and the
	 * detail table are built from it.
	 */
	private ControlJIFNuevaSolicitudPE controlador;
	/**
	 * Sorter taken from the controller. The detail table is constructed on it and its header is
	 * bound to it, so clicking a column header reorders the controller's model.
	 */
	private TableSorter sorter;
	// Variable para generar trazas dentro de la clase
	public Logger log = Logger.getLogger(PanelNuevaSolicitudPE.class);
	// Variables para almacenar el numero de la solicitud de pedido y el codigo del articulo
	public String nSolPed = "";

	private JPanel jPanelCriterios;
	private JLabel jLabelCentrodecostos;
	private JLabel jLabelProyecto;
	private JLabel jLabelTipoarticulo;
	private JLabel jLabelRequierecotizacion;
	private JLabel jLabelFecharequerida;
	private JLabel jLabelLugarentrega;
	private JLabel jLabelObservaciones;
	private JLabel jLabelEstado;
	//Widgets para datos principales de la solicitud de pedido
	public IntapTextfield jTFCentrodecostos;
	/**
	 * Each code field in these blocks is paired with a DSC field. The plain field is hidden and
	 * holds the key sent to the database, while the DSC field shows the readable value; the lookup
	 * popups write both of them.
	 */
	public IntapTextfield jTFCentrodecostosDSC;
	public JButton jBTCentrodecostosPopup;
	public IntapTextfield jTFProyecto;
	public IntapTextfield jTFProyectoDSC;
	public JButton jBTProyectoPopup;
	/**
	 * Article-type combo. Its hidden column 0 is the type key, and its display text is what
	 * SolicitudPETipoArticuloDescriptor.getKey maps back to that key.
	 */
	public IntapComboBox jCBTipoarticulo;
	/**
	 * Quotation checkbox. Checking it forces the single PEN state and disables the state combo;
	 * unchecking it returns the combo to the DIL state.
	 */
	public JCheckBox jCHBRequierecotizacion;
	public JDateChooser jDCFecharequerida;
	public IntapTextfield jTFLugarentrega;
	public IntapTextfield jTFObservaciones;
	/**
	 * State combo. Its model is replaced on every new item, loaded row and quotation toggle, so
	 * its items depend on the state it was last rebuilt from.
	 */
	public IntapComboBox jCBEstado;
	private JLabel jLabelUsuarioLogueado;
	private JLabel jLabelUsuarioActual;
	private JLabel jLabelNumeroSolicitudPedido;
	private IntapTextfield jTFNumeroSolicitudPedido;
	private JLabel jLabelCodigoarticulo;
	private JLabel jLabelUnidadmedida;
	private JLabel jLabelClasificacioncompra;
	private JLabel jLabelCodigodeplano;
	private JLabel jLabelCodigoespecificaciontecnica;
	private JLabel jLabelTipoplancuentas;
	private JLabel jLabelCuentacontable;
	private JLabel jLabelCantidadsolicitada;
	private JLabel jLabelNrosolicitudcompra;
	private JLabel jLabelItemsolicitudcompra;
	private JLabel jLabelRequisiciongerenada;
	private JLabel jLabelNumerorequisicion;
	private JLabel jLabelAprobarGerente;
	//Widgets para detalle de la solicitud de pedidos
	public IntapTextfield jTFCodigoarticulo;
	/**
	 * For inventory articles the hidden code field holds the article ID and this field its code.
	 * For the other types the hidden field stays at "0" and this field holds hand-typed text used
	 * as the description.
	 */
	public IntapTextfield jTFCodigoarticuloDSC;
	public JButton jBTCodigoarticuloPopup;
	public IntapTextfield jTFUnidadmedida;
	public IntapTextfield jTFUnidadmedidaDSC;
	public JButton jBTUnidadmedidaPopup;
	public IntapTextfield jTFClasificacioncompra;
	public IntapTextfield jTFClasificacioncompraDSC;
	public JButton jBTClasificacioncompraPopup;
	public IntapTextfield jTFCodigodeplano;
	public IntapTextfield jTFCodigodeplanoDSC;
	public JButton jBTCodigodeplanoPopup;
	public IntapTextfield jTFCodigoespecificaciontecnica;
	public IntapTextfield jTFCodigoespecificaciontecnicaDSC;
	public JButton jBTCodigoespecificaciontecnicaPopup;
	public IntapTextfield jTFTipoplancuentas;   //Oculto
	public IntapTextfield jTFTipoplancuentasDSC;
	public IntapTextfield jTFCuentacontable;    //Oculto
	public IntapTextfield jTFCuentacontableDSC;
	public JButton jBTCuentacontablePopup;
	/**
	 * Quantity field. clearFields sets "0.00", which select treats as no filter.
	 */
	public MinerosValorTextfield jTFCantidadsolicitada;
	public IntapTextfield jTFNrosolicitudcompra;
	public IntapTextfield jTFItemsolicitudcompra;
	public JCheckBox jCHBRequisiciongerenada;
	public IntapTextfield jTFNumerorequisicion;
	/**
	 * Manager-approval checkbox. It is enabled only for items loaded in the DIV or PRE state and
	 * by some choices in the state combo.
	 */
	private JCheckBox jCHBAprobarGerente;
	// Scrool para la tabla de detalles
	private JScrollPane jScrollPane;
	//Tabla de detalles de la solicitud de pedidos
	private IntapTable jTSolicitudPEDET;
	private JPanel jPanelObservaciones;
	private JPanel jPanelCriteriosDetalle;

	private JLabel jLabelObservacionesArticulo;
	private IntapTextfield jTFObservacionesArticulo;
	private JLabel jLabelEstadoActual;
	/**
	 * Additional information for the supplier, sent as infoadicional; clearFields empties it.
	 */
	private IntapTextfield jTFInfoAdic;
	
	private JLabel jLabel;
	private JPanel jPanel;
	private JLabel jLabel1;
	/**
	 * Justification of the purchase, sent with the item and filled from the JUSTIFICACIÓN column
	 * by upRow.
	 */
	private IntapTextfield jTFJustificacion;
	/**
	 * Button captioned "Prov. Sugeridos". It starts disabled and is enabled together with jButton1
	 * only by upRow.
	 */
	private JButton jButton;
	// Vector con los proveedores sugeridos
	public Vector provSugeridos;
	/**
	 * Logger named after the controller class; it records failures when loading suggested
	 * suppliers.
	 */
	private Logger logs = Logger.getLogger(ControlJIFNuevaSolicitudPE.class);
	/**
	 * Button captioned "Cotizaciones" that opens the active quotations for the loaded item.
	 */
	private JButton jButton1;
	/**
	 * Small "Ver" button beside the plan code. It is shown only when a plan code is present, and
	 * it opens that plan through Visualizador.
	 */
	private javax.swing.JButton jButton2;
	/**
	 * "Ver" button for the technical specification, shown only when a specification code is
	 * present.
	 */
	private JButton jBTVerEspTecnica;

	/**
	 * Clase controladora para el panel de Nuevo ITEM en una solicitud de pedido
	 */
	public class ControlJIFNuevaSolicitudPE implements DefaultControlForJIF {
		/**
		 * Controller for the panel. It owns the connection and paged table model behind the detail
		 * table and reaches the panel's fields directly as an inner class. Its own id field
		 * shadows the panel's static id. Unqualified calls to refrescarToolbar inside it resolve
		 * to its own copy, not the panel's.
		 */
		private TableSorter sorter;
		private ScrollableTableModelWithArrayList tm;
		private String sql;
		/**
		 * Query object obtained as a singleton in each constructor. It supplies the base SQL, the
		 * popup SQL and every insert, edit, delete and role check.
		 */
		DlloConsNuevaSolicitudPE dlloConsNuevaSolicitudPE = null;

		/**
		 * Connection opened once per controller; the table model runs its queries on it.
		 */
		public Connection conGui;
		
		private String id;

		DecimalFormat dispFormat = new DecimalFormat("##############0.00");

		/**
		 * Used when the request has no number yet. The base detail query is narrowed by the user's
		 * rights: global rights add a fixed request-number condition, owner rights keep only rows
		 * entered by the logged user, and anything else adds a fixed ID condition.
		 */
		public ControlJIFNuevaSolicitudPE(String id) {

			dlloConsNuevaSolicitudPE = DlloConsNuevaSolicitudPE.getInstance();
			this.id = id;

			// A failure to open the connection is only printed, and construction continues with
			// the query setup below.
			try {
				conGui = dlloConsNuevaSolicitudPE.ds.dbAS.openConGui();
				
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) { 
				this.sql = dlloConsNuevaSolicitudPE
						.getSQL_CONSULTA_SolicitudPEDET() + "AND A.NUMEROSOLICITUDPEDIDO = -1 ";
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				this.sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET()
						+ " AND A.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			} else {
				this.sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET()
						+ " AND ID = -10";
			}
			
			// The model shows the result 50 rows per page; previousPage and nextPage move through
			// it, and the sorter wraps it for the panel's table.
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			tm.setTamanoPage(50);

			sorter = new TableSorter(tm);

		}
		
		/**
		 * Used when the request already has a number. It follows the same permission branches as
		 * the other constructor, but the global and owner queries filter on idSolicitud.
		 */
		public ControlJIFNuevaSolicitudPE(String id, String idSolicitud) {

			dlloConsNuevaSolicitudPE = DlloConsNuevaSolicitudPE.getInstance();
			this.id = id;
			
			try {
				conGui = dlloConsNuevaSolicitudPE.ds.dbAS.openConGui();
				
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) { 
				this.sql = dlloConsNuevaSolicitudPE
						.getSQL_CONSULTA_SolicitudPEDET() + "AND A.NUMEROSOLICITUDPEDIDO = " + idSolicitud;
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				this.sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET() + "AND A.NUMEROSOLICITUDPEDIDO = " + idSolicitud
						+ " AND USRINGRESA = '" + VentanaLogueo.usuario + "'";
			} else {
				this.sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET()
						+ " AND ID = -10";
			}
			
			// Only the model's query gets ORDER BY A.FECINGRESA; the stored sql field keeps the
			// query without the ordering.
			tm = new ScrollableTableModelWithArrayList(conGui, sql + " order by A.FECINGRESA ");
			tm.setTamanoPage(50);

			sorter = new TableSorter(tm);
		}
		
		/**
		 * Resets the form for a new item. clearFields empties the detail, and itemSolicitudPedido
		 * becomes null so the next save sends no item number.
		 */
		public void nuevo() {
			clearFields();
			itemSolicitudPedido = null;

			// For a request that already has a number, the type combo is locked to the request's
			// type.
			if (numeroSolicitudPedido != null) {

				jCBTipoarticulo.setSelectedItem(tipoArticulo);
				jCBTipoarticulo.setEnabled(false);
				jTFLugarentrega.setEnabled(true);
			}
			
			// The state combo is rebuilt for the DIL state by the parent window, using the
			// request's cost center and project.
			ComboModelForComboBoxNColumns model = guiPadre.controlador.getEstadosCombo("DIL", centroCostos, proyecto);
			
			jCBEstado.setModel(model);
			
			// The empty string is selected while the combo is editable, so a value that may be
			// missing from the new model can still become the selection; the combo is locked to
			// list choices right after.
			jCBEstado.setEditable(true);
			jCBEstado.setSelectedItem("");
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(true);
			
			jLabelEstadoActual.setText("");
			
			// The manager checkbox is cleared and stays disabled until a DIV or PRE item is loaded
			// or the state combo re-enables it; the quotation box is cleared too.
			jCHBAprobarGerente.setSelected(false);
			jCHBAprobarGerente.setEnabled(false);
			
			jCHBRequierecotizacion.setSelected(false);
		}

		public void select() {

		}

		public int insert() {return 0;}

		public void delete() {}

		public void update() {}

		public void pintaVentana() {}

		/**
		 * Returns every detail field to its default. The code field gets the sentinel "0" and the
		 * quantity "0.00", the two values select skips as filters and guardar checks for inventory
		 * items.
		 */
		public void clearFields() {
			// The quotation and supplier buttons stay disabled until upRow loads a row again.
			activarProveeCotiza(false);
			
			setCodigoArticulo("");
			
			jTFItemsolicitudcompra.setText("");

			jTFCodigoarticulo.setText("0");
			jTFCodigoarticuloDSC.setText("");
			descripcionArticulo = "";
			jTFUnidadmedida.setText("");
			jTFUnidadmedidaDSC.setText("");
			jTFClasificacioncompra.setText("");
			jTFClasificacioncompraDSC.setText("");
			jTFCodigodeplano.setText("");
			jTFCodigodeplanoDSC.setText("");
			jTFCodigoespecificaciontecnica.setText("");
			jTFCodigoespecificaciontecnicaDSC.setText("");
			jTFTipoplancuentas.setText("");
			jTFTipoplancuentasDSC.setText("");
			jTFCuentacontable.setText("");
			jTFCuentacontableDSC.setText("");
			jTFCantidadsolicitada.setText("0.00");
			jTFNrosolicitudcompra.setText("");
			jTFItemsolicitudcompra.setText("");
			jCHBRequisiciongerenada.setSelected(false);
			jTFNumerorequisicion.setText("");
			
			jTFObservacionesArticulo.setText("");
			
			jTFInfoAdic.setText("");
			jTFJustificacion.setText("");
			// An existing suggested-supplier list is emptied in place; a null list is left null.
			if (provSugeridos != null){
				provSugeridos.clear();
			}
			
			// Both Ver buttons are hidden until a row or popup supplies a plan or specification
			// code.
			jBTVerEspTecnica.setVisible(false);
			jBTVerEspTecnica.setEnabled(false);
			jButton2.setVisible(false);
			jButton2.setEnabled(false);

			// restoreFields(true) re-enables the code inputs and popups after the reset.
			restoreFields(true);

		}

		public String getId() {
			return null;
		}

		/**
		 * Reloads the model with the given SQL, then fires a rows-inserted event so the table
		 * notices the new data before it is repainted.
		 */
		public void repaintTable(String ConsultaSql, JTable table) {
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}
		
		/**
		 * Copies the selected table row into the form by column name. With no selection
		 * getSelectedRow returns -1 and the method returns at once. Every listed column is read
		 * with toString, so the query must supply a value for each one.
		 */
		public void upRow(IntapTable table) {
			int fila = table.getSelectedRow ();
			if (fila < 0 || fila >= table.getRowCount()) {
				return;
			} else {
				// The request number goes into the number field and into nSolPed, which the
				// quotation popup filters on. The ITEM column goes into itemSolicitudPedido, which
				// saves and deletes use.
				jTFNumeroSolicitudPedido.setText(table.getValueByColName(fila, "NUMERO SOLICITUD PEDIDO").toString().trim());
				nSolPed=table.getValueByColName(fila, "NUMERO SOLICITUD PEDIDO").toString().trim();
				itemSolicitudPedido = table.getValueByColName(fila, "ITEM").toString().trim();
				jTFItemsolicitudcompra.setText(table.getValueByColName(fila, "ITEM").toString().trim());
				// When IDCODIGOARTICULO is filled the row is an inventory article and the DSC
				// field shows its code; otherwise the description goes there. The empty code is
				// then turned into the "0" sentinel below. Example: IDCODIGOARTICULO "" with
				// description "TORNILLO" leaves the DSC field at "TORNILLO" and the code at "0".
				jTFCodigoarticulo.setText(table.getValueByColName(fila, "IDCODIGOARTICULO").toString().trim());
				if(jTFCodigoarticulo.getText().length()>0){
					jTFCodigoarticuloDSC.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
					setCodigoArticulo(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
				}else{
					jTFCodigoarticuloDSC.setText(table.getValueByColName(fila, "DESCRIPCION ARTICULO").toString().trim());
				}				
				// The description is always kept separately, so an inventory row still sends its
				// description when saved.
				descripcionArticulo=table.getValueByColName(fila, "DESCRIPCION ARTICULO").toString().trim();
				
				if(jTFCodigoarticulo.getText().equals("")){
					jTFCodigoarticulo.setText("0");
				}
				jTFUnidadmedida.setText(table.getValueByColName(fila, "UNIDADMEDIDA").toString().trim());
				jTFUnidadmedidaDSC.setText(table.getValueByColName(fila, "UNIDAD MEDIDA").toString().trim());
				jTFClasificacioncompra.setText(table.getValueByColName(fila, "CLASIFICACIONCOMPRA").toString().trim());
				jTFClasificacioncompraDSC.setText(table.getValueByColName(fila, "CLASIFICACION COMPRA").toString().trim());
				jTFCodigodeplano.setText(table.getValueByColName(fila, "CODIGODEPLANO").toString().trim());
				jTFCodigodeplanoDSC.setText(table.getValueByColName(fila, "CODIGO DE PLANO").toString().trim());
				jTFCodigoespecificaciontecnica.setText(table.getValueByColName(fila, "CODIGOESPECIFICACIONTECNICA").toString().trim());
				// The plan and specification Ver buttons are offered only when the loaded row has
				// the matching code.
				if (jTFCodigodeplano.getText().trim().length()>0){
					jButton2.setVisible(true);
					jButton2.setEnabled(true);
				}else{
					jButton2.setVisible(false);
					jButton2.setEnabled(false);
				}
				
				if (jTFCodigoespecificaciontecnica.getText().trim().length()>0){
					jBTVerEspTecnica.setVisible(true);
					jBTVerEspTecnica.setEnabled(true);
				}else{
					jBTVerEspTecnica.setVisible(false);
					jBTVerEspTecnica.setEnabled(false);
				}
				
				jTFCodigoespecificaciontecnicaDSC.setText(table.getValueByColName(fila, "NUMERO ESPECIFICACION TECNICA").toString().trim());
				// The plan-type column fills both the hidden field and its DSC field;
				// getSolicitudPEDETTO sends the DSC value.
				jTFTipoplancuentas.setText(table.getValueByColName(fila, "TIPO PLAN CUENTAS").toString().trim());
				jTFTipoplancuentasDSC.setText(table.getValueByColName(fila, "TIPO PLAN CUENTAS").toString().trim());
				jTFCuentacontable.setText(table.getValueByColName(fila, "CUENTA CONTABLE").toString().trim());
				jTFCuentacontableDSC.setText(table.getValueByColName(fila, "CUENTA CONTABLE").toString().trim());
				jTFCantidadsolicitada.setText(table.getValueByColName(fila, "CANTIDAD SOLICITADA").toString().trim());
				jTFNrosolicitudcompra.setText(table.getValueByColName(fila, "NROSOLICITUDCOMPRA").toString().trim());
				// The field now shows ITEMSOLICITUDCOMPRA, while itemSolicitudPedido keeps the
				// ITEM value read earlier.
				jTFItemsolicitudcompra.setText(table.getValueByColName(fila, "ITEMSOLICITUDCOMPRA").toString().trim());
				// Only "S" in any case checks the box; any other value clears it.
				jCHBRequisiciongerenada.setSelected(table.getValueByColName(fila, "REQUISICIONGERENADA").toString().trim().equalsIgnoreCase("S"));
				jTFNumerorequisicion.setText(table.getValueByColName(fila, "NUMEROREQUISICION").toString().trim());
				jTFObservacionesArticulo.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
				jTFJustificacion.setText(table.getValueByColName(fila, "JUSTIFICACIÓN").toString().trim());
				jTFInfoAdic.setText(table.getValueByColName(fila, "INFORMACIÓN ADICIONAL").toString().trim());

				 // The loaded state becomes estadoItem, which the state listener and the popups
				 // branch on. The label next to the combo shows it unformatted.
				 estadoItem=table.getValueByColName(fila, "ESTADO").toString().trim();
				jLabelEstadoActual.setText(estadoItem);
				// the combo is made editable around the selection so the current state can be shown
				jCBEstado.setEditable(true);
				ComboModelForComboBoxNColumns model = guiPadre.controlador.getEstadosCombo(estadoItem,centroCostos,proyecto);
				jCBEstado.setEnabled(true);
				jCBEstado.setEditable(false);
				jCBEstado.setModel(model);
				jCBEstado.setEditable(true);
				jCBEstado.setSelectedItem(estadoItem);
				jCBEstado.setEditable(false);
				jCBEstado.repaint();
				
				// Both flags are stored as "S" or "N"; only an exact "S" checks the box.
				String aprbGerente=table.getValueByColName(fila, "APRUEBA GERENCIA").toString().trim();
				String reqCotiz=table.getValueByColName(fila, "REQUIERE COTIZACIÓN").toString().trim();
				
				if(aprbGerente.equals("S")){
					jCHBAprobarGerente.setSelected(true);
				}
				else{
					jCHBAprobarGerente.setSelected(false);
				}
				if(reqCotiz.equals("S")){
					jCHBRequierecotizacion.setSelected(true);
				}
				else {
					jCHBRequierecotizacion.setSelected(false);
				}
				
				// Inside the controller, refrescarToolbar is the controller's own copy, so a
				// loaded row uses the controller's state-to-toolbar mapping. The branch below
				// calls it again for the same state.
				if (itemSolicitudPedido != null) {
					refrescarToolbar(estadoItem);
				}
				// Quantity stays editable for a loaded item, while the article description is
				// locked.
				jTFCantidadsolicitada.setEnabled(true);
				jTFCodigoarticuloDSC.setEnabled(false);
				// For DIV and PRE the manager checkbox becomes editable; every other state
				// disables it.
				if (estadoItem.equals("DIV")) {
					jCHBAprobarGerente.setEnabled(true);
					refrescarToolbar("DIV");
				} else if (estadoItem.equals("PRE")) {
					jCHBAprobarGerente.setEnabled(true);
					refrescarToolbar("PRE");
				} else {
					jCHBAprobarGerente.setEnabled(false);
					refrescarToolbar(estadoItem);
				}
				// Suggested suppliers are fetched for this request and item. Only now are the
				// quotation and supplier buttons enabled, so their handlers run only after a row
				// has been loaded.
				provSugeridos = getProveedoresSugeridos();
				activarProveeCotiza(true);
			}
		}	
		
		/**
		 * Enables or disables the "Cotizaciones" and "Prov. Sugeridos" buttons together.
		 */
		private void activarProveeCotiza(boolean activar){
			jButton1.setEnabled(activar);
			jButton.setEnabled(activar);
		}
		
		/**
		 * Stores the article code, turning null or whitespace-only input into the empty string;
		 * for example "  " becomes "".
		 */
		private void setCodigoArticulo(String codigo){
			if(codigo!=null && !codigo.trim().equals("")){
				codigoArticulo=codigo;
			}
			else codigoArticulo="";
		}

		/**
		 * Loads the suggested suppliers for the number in the number field and the current item.
		 * On a database error it logs and returns the empty Vector created first.
		 */
		private Vector getProveedoresSugeridos() {
			Vector provSuger = new Vector();
			try {
				provSuger = dlloConsNuevaSolicitudPE.getProvSugeridos(jTFNumeroSolicitudPedido.getText(), itemSolicitudPedido);
			} catch (SQLException e) {
				logs.error("error obteniendo los proveedores sugeridos ", e);
			}
			return provSuger;
		}

		/**
		 * Switches the article inputs by type. Only the display text "Inventario" enables the
		 * article popup and locks the description field; any other type does the reverse. A type
		 * must be selected, because the selected item is dereferenced.
		 */
		public void restoreFields(boolean option) {
			if (!jCBTipoarticulo.getSelectedItem().toString().trim().equals("Inventario")) {
				jBTCodigoarticuloPopup.setEnabled(false);
				jTFCodigoarticuloDSC.setEnabled(true);
			} else {
				jBTCodigoarticuloPopup.setEnabled(true);
				jTFCodigoarticuloDSC.setEnabled(false);
			}
			// The other code fields, their popups and the quantity follow option, while the state
			// combo and delivery place are always enabled.
			jTFCodigoarticulo.setEnabled(option);
			jTFUnidadmedida.setEnabled(option);
			jBTUnidadmedidaPopup.setEnabled(option);
			jTFClasificacioncompra.setEnabled(option);
			jBTClasificacioncompraPopup.setEnabled(option);
			jTFCodigodeplano.setEnabled(option);
			jBTCodigodeplanoPopup.setEnabled(option);
			jTFCodigoespecificaciontecnica.setEnabled(option);
			jBTCodigoespecificaciontecnicaPopup.setEnabled(option);
			jTFTipoplancuentas.setEnabled(option);
			jTFCuentacontable.setEnabled(option);
			jBTCuentacontablePopup.setEnabled(option);
			jTFCantidadsolicitada.setEnabled(option);
			jCBEstado.setEnabled(true);
			jTFLugarentrega.setEnabled(true);

			// Clearing the state selection means select adds no state filter until the user picks
			// one.
			if (jCBEstado.getItemCount() > 0)
				jCBEstado.setSelectedIndex(-1);

		}
		/**
		 * Page through the controller's model; the table shows the new page through the shared
		 * sorter.
		 */
		public void previousPage(){
			tm.previousPage();
		}
		public void nextPage(){
			tm.nextPage();
		}
		/**
		 * Builds the header object from the form. The request number comes from
		 * numeroSolicitudPedido, so it is null for a request not yet saved.
		 */
		public SolicitudPETO getSolicitudPETO() {
			SolicitudPETO datosTO = new SolicitudPETO();
			datosTO.setNumerosolicitudpedido(numeroSolicitudPedido);
		    datosTO.setCentrodecostos(jTFCentrodecostos.getText());
	        datosTO.setProyecto(jTFProyecto.getText());
			// The type sent is the combo's hidden key in column 0, not its display text.
			datosTO.setTipoarticulo(jCBTipoarticulo.getSelectedItemHiddenData(0).toString());
			datosTO.setRequierecotizacion(jCHBRequierecotizacion.isSelected()?"S":"N");
			// The date is formatted only when one is chosen; otherwise null is sent.
			datosTO.setFecharequerida(jDCFecharequerida.getDate()!=null?jDCFecharequerida.getDateyyyymmddFormatDate():null);
			datosTO.setLugarentrega(jTFLugarentrega.getText());
			datosTO.setObservaciones(jTFObservaciones.getText());
			// Checkboxes become "S" or "N", and the state is set only when the combo has a
			// selection.
			datosTO.setAprobargerente(jCHBAprobarGerente.isSelected()?"S":"N");
			if (jCBEstado.getSelectedItem() != null)
				datosTO.setEstado(jCBEstado.getSelectedItem().toString());
			return datosTO;
		}

		/**
		 * Builds the item object sent with every save, together with the header and the suggested
		 * suppliers.
		 */
		public SolicitudPEDETTO getSolicitudPEDETTO(){
			SolicitudPEDETTO datosTO = new SolicitudPEDETTO();
			datosTO.setNumerosolicitudpedido(jTFNumeroSolicitudPedido.getText());
			// A null item number comes from nuevo and marks a new item.
			datosTO.setItem(itemSolicitudPedido);
			datosTO.setCodigoarticulo(jTFCodigoarticulo.getText());
			
			// Only inventory items send the DSC text as the article id; for other types idArticulo
			// is left unset.
			if(SolicitudPETipoArticuloDescriptor.getKey(jCBTipoarticulo.getSelectedItem().toString()).equals("INV")) {
				datosTO.setIdArticulo(jTFCodigoarticuloDSC.getText());
			}
			
			// For non-inventory types the hand-typed DSC text becomes the description, and this
			// also updates the descripcionArticulo field. The field must already be set, as
			// clearFields, upRow and the article popup do.
			if(descripcionArticulo.trim().equals("")){
				descripcionArticulo = jTFCodigoarticuloDSC.getText();
			}
			datosTO.setDescripcionarticulo(descripcionArticulo);
			
			datosTO.setUnidadmedida(jTFUnidadmedida.getText());
			datosTO.setClasificacioncompra(jTFClasificacioncompra.getText());
			// Empty optional codes are sent as the four-letter text "null", while the free-text
			// fields below are sent as "".
			datosTO.setCodigodeplano( (jTFCodigodeplano.getText() != null && jTFCodigodeplano.getText().length()>0?jTFCodigodeplano.getText():"null"));
			datosTO.setCodigoespecificaciontecnica( (jTFCodigoespecificaciontecnica.getText() != null && jTFCodigoespecificaciontecnica.getText().length()>0?jTFCodigoespecificaciontecnica.getText():"null"));
			// Plan type and account come from the visible DSC fields, which the account popup
			// fills by splitting CUENTA. The account id comes from the hidden field.
			datosTO.setTipoplancuentas(jTFTipoplancuentasDSC.getText());
			datosTO.setCuentacontable(jTFCuentacontableDSC.getText());
			datosTO.setIdcuentacontable(jTFCuentacontable.getText());
			// The quantity is sent as the double's string form; for example a value of 12.5
			// becomes "12.5".
			datosTO.setCantidadsolicitada(jTFCantidadsolicitada.getDoubleValue() + "");
			datosTO.setNrosolicitudcompra( (jTFNrosolicitudcompra.getText() != null && jTFNrosolicitudcompra.getText().length()>0?jTFNrosolicitudcompra.getText():"null"));
			datosTO.setItemsolicitudcompra( (jTFItemsolicitudcompra.getText() != null && jTFItemsolicitudcompra.getText().length()>0?jTFItemsolicitudcompra.getText():"null"));
			datosTO.setRequisiciongerenada((jCHBRequisiciongerenada.isSelected()?"S":"N"));
			datosTO.setNumerorequisicion( (jTFNumerorequisicion.getText() != null && jTFNumerorequisicion.getText().length()>0?jTFNumerorequisicion.getText():"null"));
			
			datosTO.setObservaciones((jTFObservacionesArticulo.getText() != null && jTFObservacionesArticulo.getText().length()>0?jTFObservacionesArticulo.getText():""));

			datosTO.setInfoadicional((jTFInfoAdic.getText() != null && jTFInfoAdic.getText().length()>0?jTFInfoAdic.getText():""));

			datosTO.setJustificacion((jTFJustificacion.getText() != null && jTFJustificacion.getText().length()>0?jTFJustificacion.getText():""));
			
			// The state is trimmed, and no selection or a blank one gives "".
			datosTO.setEstado((jCBEstado.getSelectedItem() != null && jCBEstado.getSelectedItem().toString().trim().length()>0?jCBEstado.getSelectedItem().toString().trim():""));
			
			// Both flags are sent as "S" only when the checkbox exists and is checked.
			datosTO.setAprobargerente(((jCHBAprobarGerente != null && jCHBAprobarGerente.isSelected())?"S":"N"));
			
			datosTO.setRequierecotizacion(((jCHBRequierecotizacion != null && jCHBRequierecotizacion.isSelected())?"S":"N"));
			return datosTO;
		}
		
		/**
		 * Since i starts at 0, the reset-and-reload branch always runs: nuevo clears the form and
		 * select refreshes the table. The result is always 0.
		 */
		@Override
		public int insert(IntapTable jTSolicitudPEDET){
			int i = 0;
			if(i == 0){
				nuevo();
				select(jTSolicitudPEDET);
			}
			return i;
		}
		
		@Override
		public void upRow(JTable table) {
			
		}
		/**
		 * Builds a filter from every non-empty detail field and reloads the table. Example: number
		 * 15 and item 2 with nothing else filled give " AND A.NUMEROSOLICITUDPEDIDO = 15 AND
		 * A.ITEM = 2", then single spaces for the empty fields, then ORDER BY A.FECINGRESA.
		 */
		@Override
		public void select(IntapTable jTSolicitudPEDET) {
			StringBuffer searchCriteria = new StringBuffer("");			
			// When the controller knows the request number it is copied into the field first, so
			// the search stays on the current request.
			if(getNumeroSolicitud() != null){
				if(getNumeroSolicitud().length()>0){
					jTFNumeroSolicitudPedido.setText(getNumeroSolicitud());					
				}
			}
			
			// Each condition carries its own leading AND, and an empty field adds a single space.
			searchCriteria.append((jTFNumeroSolicitudPedido.getText().length() > 0?new StringBuffer(" AND A.NUMEROSOLICITUDPEDIDO = ").append(jTFNumeroSolicitudPedido.getText()).toString():" "));
			searchCriteria.append((jTFItemsolicitudcompra.getText().length() > 0?new StringBuffer(" AND A.ITEM = ").append(jTFItemsolicitudcompra.getText()).toString():" "));
			// "0" in the code field and "0.00" in the quantity are the clearFields defaults and
			// add no condition.
			searchCriteria.append((jTFCodigoarticulo.getText().length() > 0 && !jTFCodigoarticulo.getText().equals("0")?new StringBuffer(" AND A.CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString():" "));
			searchCriteria.append((jTFUnidadmedida.getText().length() > 0?new StringBuffer(" AND A.UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString():" "));
			searchCriteria.append((jTFClasificacioncompra.getText().length() > 0?new StringBuffer(" AND A.CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString():" "));
			searchCriteria.append((jTFCodigodeplano.getText().length() > 0?new StringBuffer(" AND A.CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString():" "));
			searchCriteria.append((jTFCodigoespecificaciontecnica.getText().length() > 0?new StringBuffer(" AND A.CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString():" "));
			searchCriteria.append((jTFTipoplancuentas.getText().length() > 0?new StringBuffer(" AND A.TIPOPLANCUENTAS = ").append(jTFTipoplancuentas.getText()).toString():" "));
			searchCriteria.append((jTFCuentacontable.getText().length() > 0?new StringBuffer(" AND A.IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString():" "));
			searchCriteria.append((jTFCantidadsolicitada.getText().length() > 0 && !jTFCantidadsolicitada.getText().equals("0.00")?new StringBuffer(" AND A.CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString():" "));
			
			// The state condition is the only quoted one and is added only for a non-blank
			// selection; select1 leaves it out.
			if(jCBEstado.getSelectedItem()!=null && jCBEstado.getSelectedItem().toString().trim().length() > 0){
				searchCriteria.append(new StringBuffer(" AND A.ESTADO = '").append(jCBEstado.getSelectedItem().toString().trim()).append("' ").toString());
			}
			
			// ORDER BY is always appended, so searchCriteria is never empty and the length checks
			// below always add it.
			searchCriteria.append(" ORDER BY A.FECINGRESA ");
					
			// Users with global rights get the base SQL plus the criteria, and owner users get an
			// extra USRINGRESA condition for the logged user. Anyone else gets a fixed ID
			// condition without the criteria, plus a warning dialog. Each branch overwrites the
			// sql field.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET();
				repaintTable(new StringBuffer(String.valueOf(sql)).append( (searchCriteria.length() > 0?searchCriteria.toString():"") ).toString(), jTSolicitudPEDET);
			} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				sql = new StringBuffer(String.valueOf(dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				repaintTable(new StringBuffer(String.valueOf(sql)).append( (searchCriteria.length() > 0?searchCriteria.toString():"") ).toString(), jTSolicitudPEDET);
			} else {
				sql = new StringBuffer(String.valueOf(dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET())).append(" AND A.ID = -10").toString();
				repaintTable(sql, jTSolicitudPEDET);
				JOptionPane.showMessageDialog(padre, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}
		
		/**
		 * Realiza la misma consulta que select(IntapTable), pero sin filtrar por estado
		 */
		public void select1(IntapTable jTSolicitudPEDET) {
			// Same criteria as select but without a state filter. insertarSolicitudPE calls it
			// after a save, so every item of the request is listed even though the state combo has
			// just been set to DIL.
			StringBuffer searchCriteria = new StringBuffer("");			
			if(getNumeroSolicitud() != null){
				if(getNumeroSolicitud().length()>0){
					jTFNumeroSolicitudPedido.setText(getNumeroSolicitud());					
				}
			}
			
			searchCriteria.append((jTFNumeroSolicitudPedido.getText().length() > 0?new StringBuffer(" AND A.NUMEROSOLICITUDPEDIDO = ").append(jTFNumeroSolicitudPedido.getText()).toString():" "));
			searchCriteria.append((jTFItemsolicitudcompra.getText().length() > 0?new StringBuffer(" AND A.ITEM = ").append(jTFItemsolicitudcompra.getText()).toString():" "));
			searchCriteria.append((jTFCodigoarticulo.getText().length() > 0 && !jTFCodigoarticulo.getText().equals("0")?new StringBuffer(" AND A.CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString():" "));
			searchCriteria.append((jTFUnidadmedida.getText().length() > 0?new StringBuffer(" AND A.UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString():" "));
			searchCriteria.append((jTFClasificacioncompra.getText().length() > 0?new StringBuffer(" AND A.CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString():" "));
			searchCriteria.append((jTFCodigodeplano.getText().length() > 0?new StringBuffer(" AND A.CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString():" "));
			searchCriteria.append((jTFCodigoespecificaciontecnica.getText().length() > 0?new StringBuffer(" AND A.CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString():" "));
			searchCriteria.append((jTFTipoplancuentas.getText().length() > 0?new StringBuffer(" AND A.TIPOPLANCUENTAS = ").append(jTFTipoplancuentas.getText()).toString():" "));
			searchCriteria.append((jTFCuentacontable.getText().length() > 0?new StringBuffer(" AND A.IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString():" "));
			searchCriteria.append((jTFCantidadsolicitada.getText().length() > 0 && !jTFCantidadsolicitada.getText().equals("0.00")?new StringBuffer(" AND A.CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString():" "));
			// The same ORDER BY closes the criteria, so they are always appended below.
			searchCriteria.append(" ORDER BY A.FECINGRESA ");
					
			// The permission branches match select's.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET();
				repaintTable(new StringBuffer(String.valueOf(sql)).append( (searchCriteria.length() > 0?searchCriteria.toString():"") ).toString(), jTSolicitudPEDET);
			} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				sql = new StringBuffer(String.valueOf(dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				repaintTable(new StringBuffer(String.valueOf(sql)).append( (searchCriteria.length() > 0?searchCriteria.toString():"") ).toString(), jTSolicitudPEDET);
			} else {
				sql = new StringBuffer(String.valueOf(dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET())).append(" AND A.ID = -10").toString();
				repaintTable(sql, jTSolicitudPEDET);
				JOptionPane.showMessageDialog(padre, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}
		
		/**
		 * Elimina el item de la solicitud de pedido y refresca la tabla
		 * @param jTSolicitudPEDET tabla a refrescar
		 */
		@Override
		public void delete(IntapTable jTSolicitudPEDET) {
			// Requires delete rights for id and the logged user. The item is identified by the
			// number field's text and itemSolicitudPedido. A successful delete resets the form and
			// reloads the table.
			if(VentanaPrincipal.permisos.validateDelete(id, VentanaLogueo.usuario)){
				try {
					dlloConsNuevaSolicitudPE.eliminar(jTFNumeroSolicitudPedido.getText(), itemSolicitudPedido);
					nuevo();
					select(jTSolicitudPEDET);
				} catch (SQLException e) {
					// Error code -532 gets a related-data warning. Every SQL error is printed, and
					// the form is left as it was.
					if(e.getErrorCode() == -532){
						JOptionPane.showMessageDialog(padre,"No puede borrar este {} porque esta relacionado a un {}\n" +
								"Borre primero la relación antes de continuar","Datos Relacionados", JOptionPane.WARNING_MESSAGE);
					}
					e.printStackTrace();
				}
			}else{
				JOptionPane.showMessageDialog(padre, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}
		@Override
		public void informOperationToAdmin(String msg) {
			
		}

        /**
         * Wraps the state parameters from getParametrosEstado in a combo model.
         */
        public ComboModelForComboBoxNColumns cargarEstados() {
            return new
                    ComboModelForComboBoxNColumns(dlloConsNuevaSolicitudPE
                    .ds.getParametrosEstado());
        }

        /**
         * The popup getters below only pass on the SQL text the query object provides for each
         * lookup dialog.
         */
        public String getSQLCodigoarticuloPopup() {
            return dlloConsNuevaSolicitudPE.getSQLCodigoarticulo();
        }

        public String getSQLUnidadmedidaPopup() {
            return dlloConsNuevaSolicitudPE.getSQLUnidadmedida();
        }

        public String getSQLClasificacioncompraPopup() {
            return dlloConsNuevaSolicitudPE
                    .getSQLClasificacioncompra();
        }

        public String getSQLCodigodeplanoPopup() {
            return dlloConsNuevaSolicitudPE.getSQLCodigodeplano();
        }

        public String getSQLCodigoespecificaciontecnicaPopup() {
            return dlloConsNuevaSolicitudPE
                    .getSQLCodigoespecificaciontecnica();
        }

        public String getSQLTipoplancuentasPopup() {
            return dlloConsNuevaSolicitudPE.getSQLTipoplancuentas();
        }

        public String getSQLCuentacontablePopup() {
            return dlloConsNuevaSolicitudPE
                    .getSQLCuentacontable();
        }

        /**
         * Lets the panel build its table on the same sorter that wraps this controller's model.
         */
        public TableSorter getSorter() {
            return sorter;
        }

        /**
         * SQL for the article lookup opened by the article popup button.
         */
        public String getSqlArticulos() {
            return dlloConsNuevaSolicitudPE.getSqlArticulosParaSolicitudCO();
        }

        /**
         * Resets the dialog's toolbar, enables buttons 0, 1, 2, 6 and 7, and disables button 4.
         */
        public void refrescarToolbar() {

            cdpadre.reiniciaToolbar();
            cdpadre.cambiarEstado(0, true);
            cdpadre.cambiarEstado(4, false);
            cdpadre.cambiarEstado(1, true);
            cdpadre.cambiarEstado(6, true);
            cdpadre.cambiarEstado(7, true);
            cdpadre.cambiarEstado(2, true);
        }

        /**
         * Controller's mapping from item state to toolbar. After a reset, buttons 1, 2, 6 and 7
         * are always enabled. DIL and PEN enable both 4 and 0; PRE, DIV, DIR, CAN and GER enable
         * only 0; PRO, null and any other state disable both. Example: "CAN" leaves 4 off and 0
         * on.
         */
        public void refrescarToolbar(String estado) {
            cdpadre.reiniciaToolbar();

            if (estado != null && estado.equals("DIL")) {
                cdpadre.cambiarEstado(4, true);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("PRO")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, false);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("PRE")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("DIV")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("DIR")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("CAN")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("GER")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("PEN")) {
                cdpadre.cambiarEstado(4, true);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, false);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);
            }
        }

        /**
         * Each validarCargo method forwards to the query object and reports false when the query
         * throws, so a database error reads as the user lacking that role.
         */
        public boolean validarCargoUsuarioDirectorSuministro(String login) {

            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioDirectorSuministro(login);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        public boolean validarCargoUsuarioResponsableDivicionPorCentroCostos(
                String centroCostos, String usuario) {
            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioResponsableDivicionPorCentroCostos(
                                centroCostos, usuario);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        public boolean validarCargoUsuarioResponsableCentroCostos(
                String centroCostos, String usuario) {
            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioResponsableCentroCostos(
                                centroCostos, usuario);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        public boolean validarCargoUsuarioResponsableProyecto(
                String proyecto, String usuario) {
            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioResponsableProyecto(
                                proyecto, usuario);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        public boolean validarCargoGerenteOperaciones(String usuario) {
            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioGerenteOperaciones(usuario);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * The one-element array is replaced at once by the query object's result, so the combo
         * model holds only what getTipoarticulo returns.
         */
        public ComboModelForComboBoxNColumns cargarTipoarticulo() {
            String[][] tiposArticuloSPE = new String[1][1];
            tiposArticuloSPE[0][0] = "";
            tiposArticuloSPE = dlloConsNuevaSolicitudPE.getTipoarticulo();

            ComboModelForComboBoxNColumns combox = null;
            combox = new ComboModelForComboBoxNColumns(tiposArticuloSPE,
                    false, true);

            return combox;
        }

        /**
         * Same pattern for the request states returned by getEstadosSolicitudPE.
         */
        public ComboModelForComboBoxNColumns cargarEstadosSPE() {
            String[][] estadosSPE = new String[1][1];
            estadosSPE[0][0] = "";
            estadosSPE = dlloConsNuevaSolicitudPE.getEstadosSolicitudPE();

            ComboModelForComboBoxNColumns combox = null;
            combox = new ComboModelForComboBoxNColumns(estadosSPE, false, true);

            return combox;
        }

        /**
         * Builds a one-row model whose only entry pairs the DIL key with its text from
         * SolicitudPedidoEstadosDescriptor.
         */
        public ComboModelForComboBoxNColumns cargarEstadoInicialSPE() {
            String[][] estadosSPE = new String[1][];
            estadosSPE[0] = new String[]{"DIL",
                    SolicitudPedidoEstadosDescriptor.getTexto("DIL")};

            ComboModelForComboBoxNColumns combox = null;
            combox = new ComboModelForComboBoxNColumns(estadosSPE, false, true);

            return combox;
        }

        /**
         * Inserta la solicitud si no tiene numero, o la edita si ya lo tiene.
         *
         * @return 1 si inserto, 2 si edito, 3 si hubo error, 0 si no se hizo nada
         */
        public int insertarSolicitudPE(IntapTable jTSolicitudPEDET) {

            // Without insert rights nothing is saved, a warning is shown and 0 is returned. Both
            // save paths send the header, the item and the current suggested suppliers together,
            // and the number the query object returns is kept.
            int i = 0;
            String numeroSolicitudCreada = "0";
            try {
                if (VentanaPrincipal.permisos.validateInsert(id)) {

                    // A request that already has a number is edited; otherwise a new request is
                    // created with this first item.
                    if (numeroSolicitudPedido != null
                            && numeroSolicitudPedido.length() > 0) {
                        numeroSolicitudCreada = dlloConsNuevaSolicitudPE
                                .editarSolicitudPE(
                                        getSolicitudPETO(),
                                        getSolicitudPEDETTO(), provSugeridos);
                        i = 2;
                    } else {
                        numeroSolicitudCreada = dlloConsNuevaSolicitudPE
                                .insertarSolicitudPE(getSolicitudPETO(),
                                        getSolicitudPEDETTO(), provSugeridos);
                        i = 1;
                    }
                } else
                    JOptionPane.showMessageDialog(padre,
                            "No tiene permisos para ingresar datos",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);

            } catch (SQLException e) {

                // The failure is logged with the exception text before the user is told.
                log.error(new StringBuffer(
                        "Problema al tratar de insertar").append(e.toString())
                        .toString());
                // Error code -803 gets a message saying matching detail data already exists; any
                // other error gets a generic database message. Both set 3, which guardar leaves
                // without an extra message.
                if (e.getErrorCode() == -803) {
                    JOptionPane
                            .showMessageDialog(
                                    padre,
                                    "Ya existe una solicitud de pedido en el detalle con los datos ingresados.\nPor favor verifique la información.");
                    i = 3;
                } else {

                    JOptionPane.showMessageDialog(padre,
                            "Ha ocurrido un error con la Base de datos ",
                            "Error con la Base de Datos",
                            JOptionPane.ERROR_MESSAGE);
                    e.printStackTrace();
                    i = 3;
                }


            }
            // After a successful save the form is reset and the state shown as DIL. The returned
            // number is stored so the next save edits this request, and select1 lists all of its
            // items.
            if (i == 1 || i == 2) {
                nuevo();

                // Any exception while setting the state is ignored, so the reload below still
                // runs.
                try {
                    jCBEstado.setEditable(true);
                    jCBEstado.setSelectedItem("DIL");
                    jCBEstado.setEditable(false);
                } catch (Exception e) {
                }

                setNumeroSolicitud(numeroSolicitudCreada);
                select1(jTSolicitudPEDET);
            }
            return i;
        }

        /**
         * Private pass-through to the query object; its SQLException reaches the caller.
         */
        private String validarCotizacionArticuloInventario(String codigoArticulo)
                throws SQLException {
            return dlloConsNuevaSolicitudPE
                    .validarCotizacionArticuloInventario(codigoArticulo);
        }


        /**
         * Stores the number returned by the last save; select and select1 copy it into the number
         * field.
         */
        private void setNumeroSolicitud(String numeroSolicitudCreada) {
            numeroSolicitudPedido = numeroSolicitudCreada;
        }

        private String getNumeroSolicitud() {
            return numeroSolicitudPedido;
        }

        /**
         * Returns the article's plan as text, or "" when the query fails. The article popup splits
         * the text on a comma into code and description.
         */
        protected String getPlanoArticulo(String codigoArticulo) {
            try {
                return dlloConsNuevaSolicitudPE.existPlanoArticulo(codigoArticulo);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Same for the technical specification: "" on failure, otherwise "code,description" text
         * split by the article popup.
         */
        protected String getEspTecnicaArticulo(String codigoArticulo) {
            try {
                return dlloConsNuevaSolicitudPE.existeEspeTecnicaArticulo(codigoArticulo);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Creates a state manager for the current state and loads its options after evaluateFlow
         * has run.
         */
        public ComboModelForComboBoxNColumns cargarEstadosValidosSPE(
                String estadoActualSPE) {

            SolicitudPedidoStateManager stateManager =
                    new SolicitudPedidoStateManager(estadoActualSPE);
            stateManager.evaluateFlow();
            return stateManager.loadOpcionesEstado();


        }

        /**
         * Copies a list of rows. Each row must itself be a Vector and gets a new Vector of the
         * same size filled by Collections.copy, which needs the target at least as long as the
         * source, hence setSize. A null input gives an empty Vector.
         */
        public Vector copiarVector(Vector origen) {
            Vector vect = new Vector();
            if (origen != null) {
                Iterator iter = origen.iterator();
                while (iter.hasNext()) {
                    Vector element = (Vector) iter.next();


                    Vector otroVect = new Vector();
                    otroVect.setSize(element.size());
                    // The rows are new objects but their elements are shared. For example,
                    // [[A,B],[C]] yields new rows [A,B] and [C] that hold the same A, B and C, so
                    // adding or removing in one list's rows leaves the other untouched.
                    Collections.copy(otroVect, element);

                    vect.add(otroVect);
                }

                return vect;
            }
            return vect;
        }

		/**
		 * Retornar el SQ de cotizaciones vigentes
		 */
		public String getSQCotizacionesVigentes()
		{
			// Builds the active-quotation query. An inner select joins each quotation with its
			// article, currency, supplier, matching request item, that item's suggested suppliers
			// and unit of measure. The outer select keeps distinct rows.
			StringBuffer sql = new StringBuffer(" ");

			// Column order matters to llamarPopUpCotizacion, which hides columns 0 (ID) and 7
			// (SUGERIDO). NUMEROSOLICITUD is renamed to "NUMERO SOLICITUD".
			sql.append("\tSELECT DISTINCT ID,CODIGO,DESCRIPCION,COSTO,\"U.MED\",HASTA,PROVEEDOR,SUGERIDO,NUMEROSOLICITUD \"NUMERO SOLICITUD\",ITEM\t\t\t\t\t\t\t\t"+"\n");
			sql.append("\tFROM\t\t\t\t\t\t\t"+"\n");
			sql.append("\t(\t\t\t\t\t\t\t"+"\n");
			sql.append("\t\tselect \t\t\t\t\t\t"+"\n");
			sql.append("\t\t ART.CODIGOARTICULO CODIGO\t\t\t\t\t\t"+"\n");
			sql.append("\t\t , ART.DESCRIPCION \t\t\t\t\t\t"+"\n");
			sql.append("\t\t , COSTOUNITARIO COSTO,MOD.CODMONEDA ||' ' ||MOD.DESCRIPCION  MONEDA\t\t\t\t\t\t"+"\n");
			sql.append("\t\t ,FECHAVIGENCIACOTIZACION HASTA \t\t\t\t\t\t"+"\n");
			// ID here is the article's ID, which the inventory filter in llamarPopUpCotizacion
			// compares with the hidden article code.
			sql.append("\t\t ,ART.ID,COT.ITEM,COT.NUMEROSOLICITUD\t\t\t\t\t\t"+"\n");
			sql.append("\t\t ,PRO.RAZONSOCIAL PROVEEDOR\t\t\t\t\t\t"+"\n");
			sql.append("\t\t ,CASE \t\t\t\t\t\t"+"\n");
			// SUGERIDO is 'SI' when a suggested-supplier row matches the item. Because that left
			// join can repeat a quotation, the outer DISTINCT merges identical rows.
			sql.append("\t\t WHEN provSug.ID IS NULL THEN 'NO'\t\t\t\t\t\t"+"\n");
			sql.append("\t\t ELSE 'SI'\t\t\t\t\t\t"+"\n");
			sql.append("\t\t END SUGERIDO\t\t\t\t\t\t"+"\n");
			sql.append("\t\t ,MED.CODIGOUNIDAD || ' ' || MED.DESCRIPCION \"U.MED\"\t\t\t\t\t\t"+"\n");
			// Each table name is prefixed with the schema stored for it in
			// DesarrolloConsultas.tablas.
			sql.append("\t\tfrom "+DesarrolloConsultas.tablas.get("CMPFCOTIZA")+".cmpfcotiza cot\t\t\t\t\t\t"+"\n");
			sql.append("\t\tINNER JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU ART\t\t\t\t\t\t"+"\n");
			sql.append("\t\tON ART.ID = cot.CODIGOARTICULO\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("COPFMONEDA")+".COPFMONEDA MOD\t\t\t\t\t\t"+"\n");
			sql.append("\t\tON MOD.ID = COT.TIPOMONEDA\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER PRO\t\t\t\t\t\t"+"\n");
			sql.append("\t\tON COT.PROVEEDOR = PRO.ID\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE detSolPed\t\t\t\t\t\t"+"\n");
			// Quotations are tied to request items on both the item and the request number.
			sql.append("\t\tON cot.item = detSolPed.ITEM AND detSolPed.NUMEROSOLICITUDPEDIDO =  cot.NUMEROSOLICITUD\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("CMPFPROVSU")+".CMPFPROVSU provSug\t\t\t\t\t\t"+"\n");
			sql.append("\t\tON provSug.NUMSOLICPEDIDO = detSolPed.NUMEROSOLICITUDPEDIDO AND provSug.ITEMSOLICPEDIDO = detSolPed.ITEM\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN \t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID  MED\t\t\t\t\t\t"+"\n");
			sql.append("\t\tON cot.UNIDADMEDIDA = MED.ID\t\t\t\t\t\t"+"\n");
			sql.append("\t\t\t\t\t\t\t\t"+"\n");
			sql.append("\t\t\t\t\t\t\t\t"+"\n");
			sql.append("\t) AS COTIZACION\t\t\t\t\t\t\t"+"\n");
			// The query ends with WHERE 1 = 1 so callers can append conditions that start with
			// AND.
			sql.append("    WHERE 1 = 1\t\t\t\t\t\t"+"\n");
			
			return sql.toString();
		}
	}

	private JIFSolicitudPE padre;

	/**
	 * Crea el panel a partir de la solicitud de pedido y ajusta sus campos y botones
	 */
	public PanelNuevaSolicitudPE(SolicitudPETO solicitudPETO, JIFSolicitudPE padre) {
		// Copies the header values from the SolicitudPETO, then builds the controller, sorter and
		// widgets in that order. setId must come first because the controller receives the static
		// id for permissions. initialize needs the controller and the sorter, since the type combo
		// and the table are built from them.
		this.setId(solicitudPETO.getId());
		this.guiPadre = padre;
		this.numeroSolicitudPedido = solicitudPETO.getNumerosolicitudpedido();
		this.tipoArticulo = solicitudPETO.getTipoarticulo();
		// A fresh panel has no loaded item, so a save without a table click creates a new item.
		this.itemSolicitudPedido = null;
		this.proyecto = solicitudPETO.getProyecto();
		this.descripcionProyecto = solicitudPETO.getDescripcionProyecto();
		this.centroCostos = solicitudPETO.getCentrodecostos();
		this.descripcionCentroCostos = solicitudPETO.getDescripcionCentroCostos();
		// padre is the window carried by the SolicitudPETO and serves as parent of the message
		// dialogs. guiPadre is the window passed in and supplies the state combos.
		this.padre = (JIFSolicitudPE) solicitudPETO.getJIF();
		this.fechaRequerida = solicitudPETO.getFecharequerida();
		this.observaciones = solicitudPETO.getObservaciones();
		this.requierecotizacion = solicitudPETO.getRequierecotizacion();
		this.lugarEntrega = solicitudPETO.getLugarentrega();
		this.aprobarGerente = solicitudPETO.getAprobargerente();

		// A request without a number gets the controller whose table starts with the fixed initial
		// query; an existing one gets a controller whose table lists that request's items.
		if(this.numeroSolicitudPedido == null)
		{
			this.controlador = new ControlJIFNuevaSolicitudPE(id);
		}else{
			this.controlador = new ControlJIFNuevaSolicitudPE(id,this.numeroSolicitudPedido);
		}
		this.sorter = this.controlador.getSorter();
		initialize();

		//AJUSTAR EL GUI SEGUN CENTRO DE COSTOS O PROYECTO
		if(this.centroCostos != null)
		{
			// A cost-center request allows any article type. No type is selected yet, the
			// description is typed by hand, the inventory popup is off, and the unit,
			// classification and account popups are on. A cost center takes precedence when both
			// values are set.
			this.jTFCentrodecostos.setText(this.centroCostos);
			this.jTFCentrodecostosDSC.setText(this.descripcionCentroCostos);
			this.jCBTipoarticulo.setEnabled(true);
			this.jCBTipoarticulo.setSelectedIndex(-1);
			this.jTFCodigoarticulo.setRequerido(true);
			this.jTFCodigoarticuloDSC.setEditable(true);
			this.jTFCodigoarticuloDSC.setEnabled(true);
			this.jBTCodigoarticuloPopup.setEnabled(false);
			this.jBTUnidadmedidaPopup.setEnabled(true);
			this.jBTClasificacioncompraPopup.setEnabled(true);
			this.jBTCuentacontablePopup.setEnabled(true);
			
		}else if (this.proyecto != null)
		{

			// A project request is fixed to the inventory type (hidden key INV) and locked. The
			// article comes from the inventory popup, which also fills unit, classification and
			// account, so those three popups are off.
			this.jTFProyecto.setText(this.proyecto);
			this.jTFProyectoDSC.setText(this.descripcionProyecto);
			this.jCBTipoarticulo.setSelectedItem(this.jCBTipoarticulo.getItemForHiddenData(0,"INV"));
			this.jCBTipoarticulo.setEnabled(false);
			this.jTFCodigoarticulo.setRequerido(true);
			this.jTFCodigoarticuloDSC.setEditable(false);
			this.jTFCodigoarticuloDSC.setEnabled(false);
			this.jBTCodigoarticuloPopup.setEnabled(true);
			this.jBTUnidadmedidaPopup.setEnabled(false);
			this.jBTClasificacioncompraPopup.setEnabled(false);
			this.jBTCuentacontablePopup.setEnabled(false);
			
		}
		this.jTFLugarentrega.setEnabled(true);
		// Each stored header value is shown only when it is non-null and non-empty.
		if(this.fechaRequerida != null)
		{
			if(!this.fechaRequerida.equals(""))
			{
				this.jDCFecharequerida.setDateString(this.fechaRequerida);
			}
		}
		if(this.observaciones != null)
		{
			if(!this.observaciones.equals(""))
			{
				this.jTFObservaciones.setText(this.observaciones);
			}
		}
		if(this.lugarEntrega != null)
		{
			if(!this.lugarEntrega.equals(""))
			{
				this.jTFLugarentrega.setText(this.lugarEntrega);
			}
		}
		if(this.aprobarGerente != null)
		{
			if(!this.aprobarGerente.equals(""))
			{
				// Once any value is present, the checkbox shows whether it equals "true" and is
				// locked.
				this.jCHBAprobarGerente.setSelected(this.aprobarGerente.equals("true"));
				this.jCHBAprobarGerente.setEnabled(false);
			}
		}
		// For an existing request, the type combo shows the text for the stored key and is locked.
		// The quotation flag must be non-null here, since it is compared with "true".
		if(this.numeroSolicitudPedido != null)
		{
			this.jTFNumeroSolicitudPedido.setText(this.numeroSolicitudPedido);
			this.jCBTipoarticulo.setSelectedItem(SolicitudPETipoArticuloDescriptor.getTexto(this.tipoArticulo));
			this.jCBTipoarticulo.setEnabled(false);
			this.jCHBRequierecotizacion.setSelected(this.requierecotizacion.equals("true"));
			this.jCHBRequierecotizacion.setEnabled(true);
			this.jLabelEstadoActual.setText("");
		}else
		{
			this.jLabelEstadoActual.setText("");
		}		
		
		
	}

	/**
	 * SETEAR LA ID DE LA SPE
	 * @param id
	 */
	private void setId(String id)
	{
		// Writes the static id shared by every instance of the panel.
		PanelNuevaSolicitudPE.id = id;
	}
	
	/**
	 * SETEAR EL DIALOGO PADRE DE LA APLICACION
	 * @param cd
	 */
	public void setCdpadre(IntapPopupDialog cd)
	{
		// Must be called before any toolbar refresh, since both refrescarToolbar versions use this
		// dialog directly.
		this.cdpadre = cd;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		// Stacks five blocks in one grid column: the header panel in row 0, the item detail panel
		// and extra-information panel together in row 1, the table in row 2 and the observations
		// in row 3. The table's cell is the only one with vertical weight, so it takes any extra
		// height.
		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints510 = new GridBagConstraints();

		// The detail panel (152 high, bottom inset 41) and the extra panel (41 high, top inset
		// 151, bottom 1) share row 1 and both need 193 pixels: 152 + 41 = 151 + 41 + 1. The extra
		// panel therefore starts just below the detail panel.
		consGridBagConstraints510.insets = new java.awt.Insets(151, 5, 1, 5);
		consGridBagConstraints510.gridy = 1;
		consGridBagConstraints510.gridx = 0;
		consGridBagConstraints510.fill = java.awt.GridBagConstraints.HORIZONTAL;
		consGridBagConstraints510.weightx = 1.0D;

		consGridBagConstraints4.insets = new java.awt.Insets(0, 5, 41, 5);
		consGridBagConstraints4.gridy = 1;
		consGridBagConstraints4.gridx = 0;
		consGridBagConstraints4.weightx = 1.0D;
		consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;

		consGridBagConstraints2.insets = new java.awt.Insets(0, 5, 6, 5);
		consGridBagConstraints2.gridy = 3;
		consGridBagConstraints2.gridx = 0;

		consGridBagConstraints3.insets = new Insets(1, 5, 0, 5);
		consGridBagConstraints3.fill = GridBagConstraints.BOTH;
		consGridBagConstraints3.weighty = 1.0;
		consGridBagConstraints3.weightx = 1.0;
		consGridBagConstraints3.gridy = 2;
		consGridBagConstraints3.gridx = 0;
		consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints2.weightx = 1.0D;

		consGridBagConstraints1.insets = new java.awt.Insets(5, 5, 0, 5);
		consGridBagConstraints1.gridy = 0;
		consGridBagConstraints1.gridx = 0;
		consGridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		consGridBagConstraints1.weightx = 1.0D;

		setLayout(new GridBagLayout());
		add(getJPanelCriterios(), consGridBagConstraints1);
		add(getJPanelObservaciones(), consGridBagConstraints2);
		add(getJScrollPane(), consGridBagConstraints3);
		add(getJPanelCriteriosDetalle(), consGridBagConstraints4);
		add(getJPanel(), consGridBagConstraints510);

		// crear componentes anteriormente invisibles
		getJTFCentrodecostos();
		// The hidden code fields are not added to any panel, yet other methods read and write
		// them, so their getters are called here to create them.
		getJTFProyecto();
		getJTFCodigoarticulo();
		getJTFUnidadmedida();
		getJTFClasificacioncompra();
		getJTFCodigodeplano();
		getJTFCodigoespecificaciontecnica();
		getJTFTipoplancuentas();
		getJTFCuentacontable();

		setSize(840, 528);
	}
	
	/**
	 * Validates and saves the current item. The combo's display text is stored in tipoArticulo
	 * first.
	 */
	protected void guardar()
	{ 
		tipoArticulo = jCBTipoarticulo.getSelectedItem().toString().trim();
		log.debug(new StringBuffer("xx[").append(SolicitudPETipoArticuloDescriptor.getTexto("INV")).append("]").toString());
		log.debug(new StringBuffer("tipoArticulo[").append(tipoArticulo).append("]").toString());
		 // For the inventory type the code must not be the "0" sentinel, so an article has to be
		 // picked from the popup first.
		 if(tipoArticulo.equals(SolicitudPETipoArticuloDescriptor.getTexto("INV"))){
		 	if (jTFCodigoarticulo.getText().equals("0"))
	 		{
				JOptionPane.showMessageDialog(padre, "El campo C\u00f3digo art\u00edculo, es requerido", "Solicitud Pedido", JOptionPane.INFORMATION_MESSAGE);
				return;
	 		}
		}
		// Revisar si faltan datos en los criterios
		if (JPanelUtil.isOKAllFields(jPanelCriterios))
		{
			// When JTextFieldUtil.checkNull fails for both the cost-center and project fields, a
			// message is shown and nothing is saved. Otherwise both panels are checked again and
			// insertarSolicitudPE runs.
			int result = 0;
			// Si no tiene C.C. o Proyecto presentar mensaje
			if(!JTextFieldUtil.checkNull(jTFCentrodecostos) && !JTextFieldUtil.checkNull(jTFProyecto)){
				JOptionPane.showMessageDialog(padre, "no se selecciono un centro de cosos o un proyecto para ingreasar el detalle de la solicitud" , "Solicitud Pedido", JOptionPane.CANCEL_OPTION); 
			} else if (JPanelUtil.isOKAllFields(jPanelCriterios) && JPanelUtil.isOKAllFields(jPanelCriteriosDetalle)){
				result = controlador.insertarSolicitudPE(jTSolicitudPEDET);
				// Codes 1 and 2 relock the type combo on the saved type before confirming. Code 0,
				// returned without insert rights, reports that nothing was created, and code 3
				// adds no message because insertarSolicitudPE already showed one.
				if (result == 2){
					jCBTipoarticulo.setSelectedItem(tipoArticulo);
					jCBTipoarticulo.setEnabled(false);
					JOptionPane.showMessageDialog(padre, "La solicitud ha sido actualizada exitosamente", "Solicitud Pedido", JOptionPane.CANCEL_OPTION);
				} else if (result == 1){
					jCBTipoarticulo.setSelectedItem(tipoArticulo);
					jCBTipoarticulo.setEnabled(false);
					JOptionPane.showMessageDialog(padre, "La solicitud ha sido creada exitosamente" , "Solicitud Pedido", JOptionPane.CANCEL_OPTION); 
				} else if (result == 0){
					JOptionPane.showMessageDialog(padre, "La solicitud no fue creada" , "Solicitud Pedido", JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}

	protected void buscar()
	{
		// Searches with every filled detail field, including the selected state.
		controlador.select(jTSolicitudPEDET);
	}

	protected void nuevo(){
		// Delegates to the controller's reset.
		controlador.nuevo();
	}
	
	protected void eliminar(){
		// Offers deletion only when both a request number and a loaded item exist. OK_OPTION has
		// the same value as YES_OPTION, so answering Yes proceeds.
		if(numeroSolicitudPedido!=null&&numeroSolicitudPedido.length()>0&&itemSolicitudPedido!=null&&itemSolicitudPedido.length()>0){	
			int respuesta = JOptionPane.showConfirmDialog(cdpadre, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION);
			if (respuesta == JOptionPane.OK_OPTION)
				controlador.delete(jTSolicitudPEDET);
		}
		
	}
	
	protected void atras(){
		
	}

	protected void siguiente(){
		
	}
	
	protected void upRow(){
		
	}
	
	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios()
	{
		// Lays out the header in two grid rows, labels over values. Column 0 has the caption
		// "Usuario" above the logged user's name and column 1 the request number. Columns 2 and 3
		// hold the cost-center description and popup, 4 and 5 the project, 6 the article type and
		// 7 the required date. Like every getter here, it builds its widget once and returns the
		// cached one afterwards.
		if (jPanelCriterios == null)
		{
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			consGridBagConstraints12.insets = new java.awt.Insets(0, 1, 0, 1);
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints16.insets = new java.awt.Insets(1, 1, 2, 0);
			consGridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 4;
			consGridBagConstraints14.insets = new java.awt.Insets(0, 1, 0, 1);
			consGridBagConstraints14.gridwidth = 2;
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 2;
			consGridBagConstraints6.insets = new java.awt.Insets(1, 1, 2, 0);
			consGridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 6;
			consGridBagConstraints7.insets = new java.awt.Insets(0, 1, 0, 0);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 7;
			consGridBagConstraints11.insets = new java.awt.Insets(1, 1, 2, 1);
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints9.insets = new java.awt.Insets(0, 1, 0, 1);
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 1;
			consGridBagConstraints10.insets = new java.awt.Insets(1, 1, 2, 1);
			consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 1;
			consGridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints8.insets = new java.awt.Insets(1, 1, 2, 0);
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 7;
			consGridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints18.insets = new java.awt.Insets(1, 1, 2, 1);
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 5;
			consGridBagConstraints13.insets = new java.awt.Insets(1, 1, 2, 0);
			consGridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0D;
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 2;
			consGridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints15.insets = new java.awt.Insets(1, 1, 2, 1);
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 3;
			consGridBagConstraints5.insets = new java.awt.Insets(0, 1, 0, 0);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 6;
			consGridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints17.insets = new java.awt.Insets(0, 1, 0, 1);
			consGridBagConstraints17.gridwidth = 2;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 4;
			consGridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelTipoarticulo(), consGridBagConstraints5); // Tipo articulo (label)
			jPanelCriterios.add(getJCBTipoarticulo(), consGridBagConstraints6); // Tipo articulo (campo)
			jPanelCriterios.add(getJLabelFecharequerida(), consGridBagConstraints7); // Fecha requerida (label)
			jPanelCriterios.add(getJDCFecharequerida(), consGridBagConstraints8); // Fecha requerida (campo)
			jPanelCriterios.add(getJLabelNumeroSolicitudPedido(), consGridBagConstraints9); // Num. solicitud pedido (label)
			jPanelCriterios.add(getJTFNumeroSolicitudPedido(), consGridBagConstraints10); // Num. solicitud pedido (campo)
			jPanelCriterios.add(getJLabelUsuarioActual(), consGridBagConstraints11); // Usuario titular (label)
			jPanelCriterios.add(getJLabelUsuarioLogueado(), consGridBagConstraints12); // Usuario titular (usuario logueado)
			jPanelCriterios.add(getJTFCentrodecostosDSC(), consGridBagConstraints13); // Centro de costos (campo desc.)
			jPanelCriterios.add(getJLabelCentrodecostos(), consGridBagConstraints14); // Centro de costos (campo label)
			jPanelCriterios.add(getJBTCentrodecostosPopup(), consGridBagConstraints15); // Centro de costos (popup)
			jPanelCriterios.add(getJTFProyectoDSC(), consGridBagConstraints16); // Proyecto (campo desc.)
			jPanelCriterios.add(getJLabelProyecto(), consGridBagConstraints17); // Proyecto (label)
			jPanelCriterios.add(getJBTProyectoPopup(), consGridBagConstraints18); // Proyecto (popup)
			// The fixed 830x65 size keeps the header from growing with the window.
			jPanelCriterios.setPreferredSize(new Dimension(830, 65));
			jPanelCriterios.setMinimumSize(new Dimension(830, 65));
			jPanelCriterios.setMaximumSize(new Dimension(830, 65));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Solicitud de pedido", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, null, Color.black));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelCentrodecostos
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCentrodecostos()
	{
		if (jLabelCentrodecostos == null)
		{
			jLabelCentrodecostos = new JLabel();
			jLabelCentrodecostos.setText("Centro de costos ");
			jLabelCentrodecostos.setMinimumSize(new java.awt.Dimension(145, 18));
			jLabelCentrodecostos.setMaximumSize(new java.awt.Dimension(145, 18));
			jLabelCentrodecostos.setPreferredSize(new java.awt.Dimension(145, 18));
			jLabelCentrodecostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentrodecostos.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCentrodecostos;
	}

	/**
	 * This method initializes jTFCentrodecostos
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCentrodecostos()
	{
		// Hidden, disabled field holding the cost-center code. The constructor fills it, and
		// getSolicitudPETO and guardar read it.
		if (jTFCentrodecostos == null)
		{
			jTFCentrodecostos = new IntapTextfield();
			jTFCentrodecostos.setBounds(0, 0, 0, 0);
			jTFCentrodecostos.setMaximumSize( new Dimension( 20, 20) );
			jTFCentrodecostos.setMinimumSize( new Dimension( 20, 20) );	
			jTFCentrodecostos.setPreferredSize( new Dimension( 20, 20) );
			jTFCentrodecostos.setRequerido(false);
			jTFCentrodecostos.setEnabled( false );
			jTFCentrodecostos.setEditable( false );
			jTFCentrodecostos.setVisible(false);
			jTFCentrodecostos.setTipo(1);
			jTFCentrodecostos.setLongitud(3);
			jTFCentrodecostos.setName("Centro de costos");
		}
		return jTFCentrodecostos;
	}

	/**
	 * This method initializes jTFCentrodecostosDSC
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCentrodecostosDSC()
	{
		// Visible, read-only cost-center description, set only by the constructor.
		if (jTFCentrodecostosDSC == null)
		{
			jTFCentrodecostosDSC = new IntapTextfield();
			jTFCentrodecostosDSC.setMaximumSize(new Dimension(125, 20) );
			jTFCentrodecostosDSC.setMinimumSize(new Dimension(125, 20) );
			jTFCentrodecostosDSC.setPreferredSize( new Dimension(125, 20));
			jTFCentrodecostosDSC.setEnabled(false);
			jTFCentrodecostosDSC.setEditable(false);
			jTFCentrodecostosDSC.setVisible( true );
			jTFCentrodecostosDSC.setTipo(3);
			jTFCentrodecostosDSC.setLongitud(50);
			jTFCentrodecostosDSC.setName("Centro de costos descripción");
			jTFCentrodecostosDSC.setText("");
		}
		return jTFCentrodecostosDSC;
	}

	/**
	 * This method initializes jBTCentrodecostosPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTCentrodecostosPopup()
	{
		// The cost-center button starts disabled; nothing in the panel enables it.
		if (jBTCentrodecostosPopup == null)
		{
			jBTCentrodecostosPopup = new JButton();
			jBTCentrodecostosPopup.setPreferredSize(new Dimension(19, 20) );
			jBTCentrodecostosPopup.setMinimumSize( new Dimension(19, 20) );
			jBTCentrodecostosPopup.setMaximumSize( new Dimension(19, 20) );
			jBTCentrodecostosPopup.setText("...");
			jBTCentrodecostosPopup.setName("jBTCentrodecostosPopup");
			jBTCentrodecostosPopup.setEnabled(false);
			jBTCentrodecostosPopup.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					//PENDIENTE le falta popup
				}
			});
		}
		return jBTCentrodecostosPopup;
	}


	/**
	 * This method initializes jLabelProyecto
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelProyecto()
	{
		if (jLabelProyecto == null)
		{
			jLabelProyecto = new JLabel();
			jLabelProyecto.setText("Proyecto ");
			jLabelProyecto.setMinimumSize(new java.awt.Dimension(163, 18));
			jLabelProyecto.setMaximumSize(new java.awt.Dimension(163, 18));
			jLabelProyecto.setPreferredSize(new java.awt.Dimension(163, 18));
			jLabelProyecto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelProyecto;
	}

	/**
	 * This method initializes jTFProyecto
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFProyecto()
	{
		// Hidden project code, filled by the constructor for project requests and read by
		// getSolicitudPETO and guardar.
		if (jTFProyecto == null)
		{

			jTFProyecto = new IntapTextfield();
			jTFProyecto.setBounds(0, 0, 0, 0);
			jTFProyecto.setMaximumSize( new Dimension( 20, 20) );
			jTFProyecto.setMinimumSize(new Dimension( 20, 20) );	
			jTFProyecto.setPreferredSize( new Dimension( 20, 20) );
			jTFProyecto.setRequerido(false);
			jTFProyecto.setEnabled( false );
			jTFProyecto.setEditable( false );
			jTFProyecto.setVisible(false);
			jTFProyecto.setTipo(1);
			jTFProyecto.setLongitud(12);
			jTFProyecto.setName("Proyecto");
		}
		return jTFProyecto;
	}

	/**
	 * This method initializes jTFProyectoDSC
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFProyectoDSC()
	{
		if (jTFProyectoDSC == null)
		{
			// Visible, read-only project description, set only by the constructor.
			jTFProyectoDSC = new IntapTextfield();
			jTFProyectoDSC.setMaximumSize(new Dimension(143, 20) );
			jTFProyectoDSC.setMinimumSize( new Dimension(143, 20) );
			jTFProyectoDSC.setPreferredSize( new Dimension(143, 20) );
			jTFProyectoDSC.setEnabled( false );
			jTFProyectoDSC.setEditable( false );
			jTFProyectoDSC.setVisible( true );
			jTFProyectoDSC.setTipo(3);
			jTFProyectoDSC.setLongitud( 255 );
			jTFProyectoDSC.setName( "Proyecto descripción" );
			jTFProyectoDSC.setText("");
		}
		return jTFProyectoDSC;
	}

	/**
	 * This method initializes jBTProyectoPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTProyectoPopup()
	{
		if (jBTProyectoPopup == null)
		{

			jBTProyectoPopup = new JButton();
			jBTProyectoPopup.setPreferredSize(new Dimension(19, 20) );
			jBTProyectoPopup.setMinimumSize( new Dimension(19, 20) );
			jBTProyectoPopup.setMaximumSize( new Dimension(19, 20) );
			jBTProyectoPopup.setText("...");
			jBTProyectoPopup.setName("jBTProyectoPopup");
			jBTProyectoPopup.setEnabled(false);
			jBTProyectoPopup.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				}
			});
		}
		return jBTProyectoPopup;
	}

	/**
	 * This method initializes jLabelTipoarticulo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoarticulo()
	{
		if (jLabelTipoarticulo == null)
		{
			jLabelTipoarticulo = new JLabel();
			jLabelTipoarticulo.setText("Tipo artículo ");
			jLabelTipoarticulo.setMinimumSize(new java.awt.Dimension(111, 18));
			jLabelTipoarticulo.setMaximumSize(new java.awt.Dimension(111, 18));
			jLabelTipoarticulo.setPreferredSize(new java.awt.Dimension(111, 18));
			jLabelTipoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoarticulo;
	}


	/**
	 * This method initializes jCBTipoarticulo	
	 * 	
	 * @return IntapComboBox	
	 */
	
	private IntapComboBox getJCBTipoarticulo() {
		// The combo is built from the controller's model, so the controller must exist; an empty
		// result only shows a message. The listener maps the selected text to its key through
		// SolicitudPETipoArticuloDescriptor.getKey and reconfigures the detail inputs. It
		// dereferences the selected item, so it expects a selection.
		if (jCBTipoarticulo == null) {
			jCBTipoarticulo = new IntapComboBox();
			jCBTipoarticulo = new IntapComboBox(controlador.cargarTipoarticulo());  
			if(jCBTipoarticulo.getItemCount()<=0){
				JOptionPane.showMessageDialog(padre,"No existen Tipoarticulo(s)...");
			}
			jCBTipoarticulo.setPreferredSize(new java.awt.Dimension(111,20));
			jCBTipoarticulo.setMinimumSize(new java.awt.Dimension(111,20));
			jCBTipoarticulo.setMaximumSize(new java.awt.Dimension(111,20));
			jCBTipoarticulo.setName("Tipo Artículo");
			jCBTipoarticulo.setSelectedIndex(-1);
			jCBTipoarticulo.setRequerido(true);
			jCBTipoarticulo.setEditable(false);
			jCBTipoarticulo.setEnabled(true);
			jCBTipoarticulo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// NUE and CAC need no account. The account and plan-type fields are cleared
					// and not required, the description is typed by hand, and the unit,
					// classification, plan and specification popups are on.
					if((jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("NUE"))
					   || 
					   (jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("CAC"))){
						jBTCuentacontablePopup.setEnabled(false);
						jTFCuentacontable.setText("");
						jTFCuentacontableDSC.setText("");
						jTFTipoplancuentas.setText("");
						jTFTipoplancuentasDSC.setText("");
						jTFCuentacontable.setRequerido(false);
						jTFTipoplancuentasDSC.setRequerido(false);
						jBTCodigoarticuloPopup.setEnabled(false);
						jTFCodigoarticuloDSC.setEnabled(true);
						jBTUnidadmedidaPopup.setEnabled(true);
						jBTClasificacioncompraPopup.setEnabled(true);
						jBTCodigodeplanoPopup.setEnabled(true);
						jBTCodigoespecificaciontecnicaPopup.setEnabled(true);
						jLabelCodigoarticulo.setText("Descripción artículo *");
					}else if((jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("CGA"))
					   || 
					   (jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("SER"))){
						// CGA and SER also require an account, chosen through the now-enabled
						// account popup.
						jBTCuentacontablePopup.setEnabled(true);
						jTFCuentacontable.setText("");
						jTFCuentacontableDSC.setText("");
						jTFTipoplancuentas.setText("");
						jTFTipoplancuentasDSC.setText("");
						jTFCuentacontable.setRequerido(true);
						jTFTipoplancuentasDSC.setRequerido(true);
						jBTCodigoarticuloPopup.setEnabled(false);
						jTFCodigoarticuloDSC.setEnabled(true);
						jBTUnidadmedidaPopup.setEnabled(true);
						jBTClasificacioncompraPopup.setEnabled(true);
						jBTCodigodeplanoPopup.setEnabled(true);
						jBTCodigoespecificaciontecnicaPopup.setEnabled(true);
						jLabelCodigoarticulo.setText("Descripción artículo *");
					}else if((jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("INV"))){
						// INV uses the inventory popup, which supplies unit and classification, so
						// their popups are off; the account is still required.
						jBTCuentacontablePopup.setEnabled(false);
						jTFCuentacontable.setText("");
						jTFCuentacontableDSC.setText("");
						jTFTipoplancuentas.setText("");
						jTFTipoplancuentasDSC.setText("");
						jTFCuentacontable.setRequerido(true);
						jBTUnidadmedidaPopup.setEnabled(false);
						jBTClasificacioncompraPopup.setEnabled(false);
						jBTCodigoarticuloPopup.setEnabled(true);
						jTFCodigoarticuloDSC.setEnabled(false);
						jBTCodigodeplanoPopup.setEnabled(true);
						jBTCodigoespecificaciontecnicaPopup.setEnabled(true);
						jLabelCodigoarticulo.setText("Código artículo *");
					}
					// Every type change, including one to an unlisted key, drops the chosen
					// article: the code goes back to "0" and the description is cleared.
					jTFCodigoarticulo.setText("0");
					jTFCodigoarticuloDSC.setText("");
				    	descripcionArticulo="";
				}
			});
		}
		return jCBTipoarticulo;
	}
	
	
	/**
	 * This method initializes jLabelRequierecotizacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelRequierecotizacion() {
		// Label placed by setBounds, because the detail panel has no layout manager.
		if (jLabelRequierecotizacion == null) {
			jLabelRequierecotizacion = new JLabel();
			jLabelRequierecotizacion.setBounds(697, 63, 128, 20);
			jLabelRequierecotizacion.setText("¿ Con cotización ?");
			jLabelRequierecotizacion.setMinimumSize(new Dimension(128, 20));
			jLabelRequierecotizacion.setMaximumSize(new Dimension(128, 20));
			jLabelRequierecotizacion.setPreferredSize(new Dimension(128, 20));
			jLabelRequierecotizacion.setHorizontalAlignment(SwingConstants.CENTER);
			jLabelRequierecotizacion.setHorizontalTextPosition(SwingConstants.CENTER);
		}
		return jLabelRequierecotizacion;
	}

	/**
	 * This method initializes jCHBRequierecotizacion	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCHBRequierecotizacion() {
		// Checking the box forces the PEN state and disables the state combo. Unchecking rebuilds
		// the combo for DIL, selects DIL and enables the combo again.
		if (jCHBRequierecotizacion == null) {
			jCHBRequierecotizacion = new JCheckBox();
			jCHBRequierecotizacion.setBounds(697, 84, 23, 20);
			jCHBRequierecotizacion.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBRequierecotizacion.setPreferredSize(new Dimension(23, 20));
			jCHBRequierecotizacion.setMinimumSize(new Dimension(23, 20));
			jCHBRequierecotizacion.setMaximumSize(new Dimension(23, 20));
			jCHBRequierecotizacion.setName("¿ Requiere cotización ?");
			jCHBRequierecotizacion.setEnabled(true);
			jCHBRequierecotizacion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					boolean activado = jCHBRequierecotizacion.isSelected();
					if(activado){
						asignarEstado("PEN");
					}
					else{
						asignarEstado("DIL");
					}
					activarEstado(!activado);
				}
			});
		}
		return jCHBRequierecotizacion;
	}

	/**
	 * This method initializes jLabelFecharequerida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecharequerida() {
		if (jLabelFecharequerida == null) {
			jLabelFecharequerida = new JLabel();
			jLabelFecharequerida.setText("Fecha requerida ");
			jLabelFecharequerida.setMinimumSize(new Dimension(138, 18));
			jLabelFecharequerida.setMaximumSize(new Dimension(138, 18));
			jLabelFecharequerida.setPreferredSize(new Dimension(138, 18));
			jLabelFecharequerida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecharequerida.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelFecharequerida;
	}

	/**
	 * This method initializes jDCFecharequerida	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFecharequerida() {
		// Optional date; getSolicitudPETO sends null when none is chosen.
		if (jDCFecharequerida == null) {
			jDCFecharequerida = new JDateChooser();
			jDCFecharequerida.setName("Fecha requerida");
			jDCFecharequerida.setMinimumSize(new Dimension(138, 20));
			jDCFecharequerida.setMaximumSize(new Dimension(138, 20));
			jDCFecharequerida.setPreferredSize(new Dimension(138, 20));
			jDCFecharequerida.setRequerido(false);
		}
		return jDCFecharequerida;
	}

	/**
	 * This method initializes jLabelLugarentrega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelLugarentrega() {
		if (jLabelLugarentrega == null) {
			jLabelLugarentrega = new JLabel();
			jLabelLugarentrega.setText("Lugar entrega ");
			jLabelLugarentrega.setMinimumSize(new Dimension(304, 20));
			jLabelLugarentrega.setMaximumSize(new Dimension(304, 20));
			jLabelLugarentrega.setPreferredSize(new Dimension(304, 20));
			jLabelLugarentrega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLugarentrega.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelLugarentrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelLugarentrega;
	}

	/**
	 * This method initializes jTFLugarentrega	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFLugarentrega() {
		// Delivery place, not required. The constructor, nuevo and restoreFields keep it enabled.
		if (jTFLugarentrega == null) {
			jTFLugarentrega = new IntapTextfield();
			jTFLugarentrega.setMaximumSize(new Dimension(304, 20));
			jTFLugarentrega.setMinimumSize(new Dimension(304, 20));
			jTFLugarentrega.setPreferredSize(new Dimension(304, 20));
			jTFLugarentrega.setRequerido(false);
			jTFLugarentrega.setLongitud(50);
			jTFLugarentrega.setMayuscula(false);
			jTFLugarentrega.setName("Lugar entrega");
		}
		return jTFLugarentrega;
	}

	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones ");
			jLabelObservaciones.setMinimumSize(new Dimension(509, 19));
			jLabelObservaciones.setMaximumSize(new Dimension(509, 19));
			jLabelObservaciones.setPreferredSize(new Dimension(509, 19));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		// General observations of the request, up to the length set here; the constructor shows
		// the stored text.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(509, 20));
			jTFObservaciones.setMinimumSize(new Dimension(509, 20));
			jTFObservaciones.setPreferredSize(new Dimension(509, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * Positioned by its own bounds inside the detail panel, which has no layout manager.
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setBounds(697, 21, 128, 20);
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(128, 20));
			jLabelEstado.setMaximumSize(new Dimension(128, 20));
			jLabelEstado.setPreferredSize(new Dimension(128, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		
		return jLabelEstado;
	}
	
	// Clears the first entry whose code matches item and counts it in datos.
	private void findItem(String[][] combo, String item){
		// Example: rows [[A],[B],[C]] with item B become [[A],null,[C]], and datos grows by 1.
		// Rows must have at least one element, since column 0 is read.
		String[] data=(String[])null;
		for (int i = 0; i < combo.length; i++) {
			data=combo[i];
			if (data != null)
				if(data[0].equals(item)){
					combo[i]=null;
					datos++;
					return;
				}
		}
	}
	
	// Copies the non-null entries into a new array; an empty result becomes a single blank entry.
	private String[][] compactar(String[][] combo, int comborFinal){
		// The second argument must equal the number of null rows. The result has combo.length
		// minus that many slots, filled with the non-null rows in order. Continuing the example,
		// compactar(rows, 1) gives [[A],[C]].
		String[][] comboFinal=new String[combo.length-comborFinal][];
		String[] data=(String[])null;
		int indice=0;
		for (int i = 0; i < combo.length; i++) {
			if(combo[i]!=null){
				data=combo[i];
				if (data != null){
					comboFinal[indice]=data;
					indice++;
				}
			}
		}
		if(indice==0)
			comboFinal=new String[][]{{""}};
		return comboFinal;
	}
	
	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		// Starts disabled. Its listener reacts to each choice according to estadoItem, which is
		// DIL until a row is loaded.
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado.setBounds(751, 42, 74, 20);
			jCBEstado.setPreferredSize(new Dimension(74, 20));
			jCBEstado.setMinimumSize(new Dimension(74, 20));
			jCBEstado.setMaximumSize(new Dimension(74, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
			jCBEstado.setVisible(true);
			jCBEstado.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// For a DIV item, choosing DIR lets the manager checkbox be edited, and CAN or
					// DIL clear and lock it. Any other choice clears it and turns toolbar buttons
					// 4 and 0 off through the null state. The selection is compared with equals,
					// so it must not be null in the DIV and PRE branches.
					if(estadoItem.equals("DIV")){
						if(jCBEstado.getSelectedItem().equals("DIR")){
							jCHBAprobarGerente.setEnabled(true);
							refrescarToolbar("DIV");
						}
						else if(jCBEstado.getSelectedItem().equals("CAN") || 
								   jCBEstado.getSelectedItem().equals("DIL")){
							refrescarToolbar("DIV");
							jCHBAprobarGerente.setSelected(false);
							jCHBAprobarGerente.setEnabled(false);
						}
						else{
							refrescarToolbar(null);
							jCHBAprobarGerente.setSelected(false);
						}
					}
					
					else if(estadoItem.equals("PRE")){
						
						// A PRE item follows the same rules, except that choosing DIV also unlocks
						// the manager checkbox. Example: a PRE item switched to DIV leaves button
						// 0 on and 4 off.
						if(jCBEstado.getSelectedItem().equals("DIR")){
							jCHBAprobarGerente.setEnabled(true);
							refrescarToolbar("PRE");
						}
						else if(jCBEstado.getSelectedItem().equals("DIV")){
							jCHBAprobarGerente.setEnabled(true);
							refrescarToolbar("PRE");
						}
						else if(jCBEstado.getSelectedItem().equals("CAN") || 
								   jCBEstado.getSelectedItem().equals("DIL")){
							refrescarToolbar("PRE");
							jCHBAprobarGerente.setSelected(false);
							jCHBAprobarGerente.setEnabled(false);
						}
						else{
							refrescarToolbar(null);
							jCHBAprobarGerente.setSelected(false);
						}
							
					}
					else{
						// Any other loaded state locks the checkbox and shows that state's
						// toolbar.
						jCHBAprobarGerente.setEnabled(false);
						refrescarToolbar(estadoItem);
					}
					
				}
			});
		}
		return jCBEstado;
	}

	


	
	private javax.swing.JLabel getJLabelNumeroSolicitudPedido() {
		if(jLabelNumeroSolicitudPedido == null){
			jLabelNumeroSolicitudPedido = new javax.swing.JLabel();
			jLabelNumeroSolicitudPedido.setText("Núm. solicit. pedido ");
			jLabelNumeroSolicitudPedido.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroSolicitudPedido.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroSolicitudPedido.setMinimumSize(new Dimension(133, 18));
			jLabelNumeroSolicitudPedido.setMaximumSize(new Dimension(133, 18));
			jLabelNumeroSolicitudPedido.setPreferredSize(new Dimension(133, 18));
		}
		return jLabelNumeroSolicitudPedido;
	}


	/**
	 * Read-only number field. The constructor, select and upRow fill it, and getSolicitudPEDETTO,
	 * delete and getProveedoresSugeridos read it.
	 */
	private IntapTextfield getJTFNumeroSolicitudPedido() {
		if (jTFNumeroSolicitudPedido == null) {
			jTFNumeroSolicitudPedido = new IntapTextfield();
			jTFNumeroSolicitudPedido.setMaximumSize(new Dimension(133, 20));
			jTFNumeroSolicitudPedido.setMinimumSize(new Dimension(133, 20));
			jTFNumeroSolicitudPedido.setPreferredSize(new Dimension(133, 20));
			jTFNumeroSolicitudPedido.setRequerido(false);
			jTFNumeroSolicitudPedido.setLongitud(12);
			jTFNumeroSolicitudPedido.setMayuscula(false);
			jTFNumeroSolicitudPedido.setName("Número solicitud Pedido");
			jTFNumeroSolicitudPedido.setEnabled(false);
		}
		return jTFNumeroSolicitudPedido;
	}

	/**
	 * Shows the logged user's name as it was when the label was built.
	 */
	private JLabel getJLabelUsuarioActual() {
		if (jLabelUsuarioActual == null) {
			jLabelUsuarioActual = new JLabel();
			jLabelUsuarioActual.setText(VentanaLogueo.usuario);
			jLabelUsuarioActual.setPreferredSize(new Dimension(120, 20));
			jLabelUsuarioActual.setMinimumSize(new Dimension(120, 20));
			jLabelUsuarioActual.setMaximumSize(new Dimension(120, 20));
			jLabelUsuarioActual.setFont(new Font("Tahoma", Font.BOLD, 11));
		}
		return jLabelUsuarioActual;
	}

	private JLabel getJLabelUsuarioLogueado() {
		if (jLabelUsuarioLogueado == null) {
			jLabelUsuarioLogueado = new JLabel();
			jLabelUsuarioLogueado.setText("Usuario");
			jLabelUsuarioLogueado.setPreferredSize(new Dimension(120, 18));
			jLabelUsuarioLogueado.setMinimumSize(new Dimension(120, 18));
			jLabelUsuarioLogueado.setMaximumSize(new Dimension(120, 18));
		}
		return jLabelUsuarioLogueado;
	}

	/**
	 * Two grid columns: delivery place on the left and general observations on the right, each
	 * caption above its field. The panel is fixed at 830x65.
	 */
	private JPanel getJPanelObservaciones() {
		if (jPanelObservaciones == null) {
			jPanelObservaciones = new JPanel();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(0, 3, 0, 0);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints2.insets = new Insets(0, 3, 1, 0);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 0;
			jPanelObservaciones.setLayout(new GridBagLayout());
			jPanelObservaciones.add(getJLabelObservaciones(),
					gridBagConstraints2);
			jPanelObservaciones.add(getJTFObservaciones(), gridBagConstraints3);
			jPanelObservaciones.add(getJLabelLugarentrega(),
					gridBagConstraints1);
			jPanelObservaciones.add(getJTFLugarentrega(), gridBagConstraints);
			jPanelObservaciones.setPreferredSize(new Dimension(830, 65));
			jPanelObservaciones.setMinimumSize(new Dimension(830, 65));
			jPanelObservaciones.setMaximumSize(new Dimension(830, 65));
			jPanelObservaciones.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
					"Observaciones", TitledBorder.LEADING,
					TitledBorder.TOP, null, Color.black));
		}
		return jPanelObservaciones;
	}

	/**
	 * The type listener replaces this caption with a description or code caption, depending on the
	 * type.
	 */
	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setBounds(5, 21, 154, 20);
			jLabelCodigoarticulo.setText("Decripción artículo");
			jLabelCodigoarticulo.setMinimumSize(new Dimension(154, 20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(154, 20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(154, 20));
			jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoarticulo
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoarticulo
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoarticulo;
	}

	/**
	 * Hidden code of the chosen article. "0" means none, which select skips and guardar rejects
	 * for inventory items.
	 */
	private IntapTextfield getJTFCodigoarticulo() {
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			jTFCodigoarticulo.setBounds(0, 0, 0, 0);
			jTFCodigoarticulo.setMaximumSize(new Dimension(20, 20));
			jTFCodigoarticulo.setMinimumSize(new Dimension(20, 20));
			jTFCodigoarticulo.setPreferredSize(new Dimension(20, 20));
			jTFCodigoarticulo.setRequerido(false);
			jTFCodigoarticulo.setEnabled(false);
			jTFCodigoarticulo.setEditable(false);
			jTFCodigoarticulo.setVisible(false);
			jTFCodigoarticulo.setTipo(1);
			jTFCodigoarticulo.setLongitud(50);
			jTFCodigoarticulo.setLongitud(50);
			jTFCodigoarticulo.setName("Código artículo");
			jTFCodigoarticulo.setText("0");
		}
		return jTFCodigoarticulo;
	}

	/**
	 * Starts disabled. The constructor, the type listener and restoreFields enable it only when
	 * the description is typed by hand.
	 */
	private IntapTextfield getJTFCodigoarticuloDSC() {
		if (jTFCodigoarticuloDSC == null) {
			jTFCodigoarticuloDSC = new IntapTextfield();
			jTFCodigoarticuloDSC.setBounds(5, 42, 134, 20);
			jTFCodigoarticuloDSC.setMaximumSize(new Dimension(134, 20));
			jTFCodigoarticuloDSC.setMinimumSize(new Dimension(134, 20));
			jTFCodigoarticuloDSC.setPreferredSize(new Dimension(134, 20));
			jTFCodigoarticuloDSC.setEnabled(false);
			jTFCodigoarticuloDSC.setEditable(false);
			jTFCodigoarticuloDSC.setVisible(true);
			jTFCodigoarticuloDSC.setRequerido(true);
			jTFCodigoarticuloDSC.setTipo(3);
			jTFCodigoarticuloDSC.setLongitud(50);
			jTFCodigoarticuloDSC
					.setName("Código artículo/Descripción artículo");
			jTFCodigoarticuloDSC.setText("");
		}
		return jTFCodigoarticuloDSC;
	}

	/**
	 * Opens the inventory article list, with columns 0 and 3 to 9 hidden, and reads the result
	 * once getInstance returns. Clearing resets the article together with its plan and
	 * specification. Choosing a row with an ID fills code, description, unit, account, plan type
	 * and classification from that row.
	 */
	private JButton getJBTCodigoarticuloPopup() {
		if (jBTCodigoarticuloPopup == null) {
			jBTCodigoarticuloPopup = new JButton();
			jBTCodigoarticuloPopup.setBounds(139, 42, 20, 20);
			jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setText("...");
			jBTCodigoarticuloPopup
					.addActionListener(new ActionListener() {
						public void actionPerformed(
								ActionEvent e) {
							String sqlArticulos = controlador.getSqlArticulos();
							int ocultos[] = { 0, 3, 4, 5, 6, 7, 8, 9 };
							PanelStandard pstand = new PanelStandard(
									sqlArticulos, "art.CODIGOARTICULO",
									"art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN",
									"", "Código", "Descripción", ocultos,
									VentanaPrincipal.dc);

							IntapPopupDialog.getInstance(pstand,
									VentanaPrincipal.vtp, "Artículos en inventario");

							if (pstand.isLimpiar()) {
								jTFCodigoarticulo.setText("0");
								jTFCodigoarticuloDSC.setText("");
								descripcionArticulo = "";
								jTFCodigodeplano.setText("");
								jTFCodigodeplanoDSC.setText("");
								jBTCodigodeplanoPopup.setEnabled(false);
								jTFCodigoespecificaciontecnica.setText("");
								jTFCodigoespecificaciontecnicaDSC.setText("");
								jBTCodigoespecificaciontecnicaPopup
										.setEnabled(false);
								descripcionArticulo = "";
							} else if (pstand.registro.get("ID") != null) {

								jTFCodigoarticulo.setText(pstand.registro.get(
										"ID").toString().trim());
								jTFCodigoarticuloDSC.setText(pstand.registro
										.get("CÓDIGO").toString().trim());
								descripcionArticulo = pstand.registro.get(
										"DESCRIPCIÓN").toString().trim();
								jTFUnidadmedida.setText(pstand.registro.get(
										"UNIDADMEDIDA").toString().trim());
								jTFUnidadmedidaDSC.setText(pstand.registro.get(
										"UMEDIDADESCRIPCION").toString().trim());
								
								// The hidden plan-type field is blanked; the type itself goes into
								// the DSC field, which is what gets sent.
								jTFTipoplancuentas.setText("");
								jTFTipoplancuentasDSC.setText(pstand.registro
										.get("TIPOPLANCUENTA").toString().trim());
								jTFCuentacontable.setText(pstand.registro.get(
										"IDCTACONTABLE").toString().trim());
								jTFCuentacontableDSC.setText(pstand.registro
										.get("CUENTACONTABLE").toString().trim());

								jTFClasificacioncompra.setText(pstand.registro
										.get("CLASIFCOMPRAS").toString().trim());
								jTFClasificacioncompraDSC
										.setText(pstand.registro.get(
												"CLASFCOMPDESCRIPCION")
												.toString().trim());
								// Plan and specification come as "code,description" text. The part
								// before the first comma is the code and the next part the
								// description: "P-12,TAPA" gives P-12 and TAPA, while "P-12" alone
								// leaves the description blank.
								String plano = controlador.getPlanoArticulo(jTFCodigoarticulo
										.getText());
								String especificacion = controlador.getEspTecnicaArticulo(jTFCodigoarticulo
										.getText());

								if (!plano.equals("")) {
									jTFCodigodeplano
											.setText(plano.split(",")[0]);
									if (plano.split(",").length > 1)
										jTFCodigodeplanoDSC.setText(plano
												.split(",")[1]);
									else
										jTFCodigodeplanoDSC.setText("");
									// In every branch the plan and specification popups end
									// disabled. An empty plan result leaves the plan fields as
									// they were, while an empty specification clears its fields.
									jBTCodigodeplanoPopup.setEnabled(false);
								} else {
									jBTCodigodeplanoPopup.setEnabled(false);
								}

								if (!especificacion.equals("")) {
									jTFCodigoespecificaciontecnica
											.setText(especificacion.split(",")[0]);
									if (especificacion.split(",").length > 1)
										jTFCodigoespecificaciontecnicaDSC
												.setText(especificacion.split(",")[1]);
									else
										jTFCodigoespecificaciontecnicaDSC
												.setText("");
									jBTCodigoespecificaciontecnicaPopup
											.setEnabled(false);
								} else {
									jTFCodigoespecificaciontecnica.setText("");
									jTFCodigoespecificaciontecnicaDSC
											.setText("");
									jBTCodigoespecificaciontecnicaPopup
											.setEnabled(false);
								}
							}
							// The toolbar is refreshed with the panel's mapping for the item's
							// state.
							refrescarToolbar(estadoItem);
						}
					});
		}
		return jBTCodigoarticuloPopup;
	}

	/**
	 * The panel's own toolbar reset, called after the supplier dialog closes: buttons 0, 1, 2, 6
	 * and 7 on, 4 off.
	 */
	public void refrescarToolbar() {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, false);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, true);
		cdpadre.cambiarEstado(7, true);
		cdpadre.cambiarEstado(2, true);
	}

	// Habilita o deshabilita los botones de la barra según el estado del ítem
	public void refrescarToolbar(String estado) {
		// The panel's state mapping, used by the state listener and the popups. Buttons 1, 2, 6
		// and 7 stay on. DIL and PEN turn 4 and 0 on; PRO, DIR, GER, DIV and PRE turn 4 off and 0
		// on. TER, null and any other state turn both off, so for example "CAN" disables both
		// here.
		cdpadre.reiniciaToolbar();
		if (estado != null && estado.equals("DIL")) {
			cdpadre.cambiarEstado(4, true);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("PRO")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("TER")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("DIR")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("GER")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("DIV")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("PRE")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("PEN")) {
			cdpadre.cambiarEstado(4, true);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		}

	}

	private JLabel getJLabelUnidadmedida() {
		if (jLabelUnidadmedida == null) {
			jLabelUnidadmedida = new JLabel();
			jLabelUnidadmedida.setBounds(161, 21, 122, 20);
			jLabelUnidadmedida.setText("Unidad medida *");
			jLabelUnidadmedida.setMinimumSize(new Dimension(122, 20));
			jLabelUnidadmedida.setMaximumSize(new Dimension(122, 20));
			jLabelUnidadmedida.setPreferredSize(new Dimension(122, 20));
			jLabelUnidadmedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadmedida
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadmedida
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidadmedida;
	}

	/**
	 * Hidden, required unit id, set by the unit popup or by an inventory article.
	 */
	private IntapTextfield getJTFUnidadmedida() {
		if (jTFUnidadmedida == null) {
			jTFUnidadmedida = new IntapTextfield();
			jTFUnidadmedida.setBounds(0, 0, 0, 0);
			jTFUnidadmedida.setMaximumSize(new Dimension(20, 20));
			jTFUnidadmedida.setMinimumSize(new Dimension(20, 20));
			jTFUnidadmedida.setPreferredSize(new Dimension(20, 20));
			jTFUnidadmedida.setRequerido(true);
			jTFUnidadmedida.setEnabled(false);
			jTFUnidadmedida.setEditable(false);
			jTFUnidadmedida.setVisible(false);
			jTFUnidadmedida.setTipo(1);
			jTFUnidadmedida.setLongitud(9);
			jTFUnidadmedida.setName("Unidad medida");
		}
		return jTFUnidadmedida;
	}
	 
	 
	 /**
	  * Visible unit code, required; it is filled together with the hidden id.
	  */
	 private IntapTextfield getJTFUnidadmedidaDSC() {
	  if(jTFUnidadmedidaDSC == null) {
	   jTFUnidadmedidaDSC = new IntapTextfield();
	   jTFUnidadmedidaDSC.setBounds(161, 42, 101, 20);
	   jTFUnidadmedidaDSC.setMaximumSize(new Dimension(101, 20));
	   jTFUnidadmedidaDSC.setMinimumSize(new Dimension(101, 20));
	   jTFUnidadmedidaDSC.setPreferredSize(new Dimension(101, 20));
	   jTFUnidadmedidaDSC.setEnabled(false);
	   jTFUnidadmedidaDSC.setEditable(false);
	   jTFUnidadmedidaDSC.setRequerido(true);
	   jTFUnidadmedidaDSC.setVisible(true);
	   jTFUnidadmedidaDSC.setTipo(3);
	   jTFUnidadmedidaDSC.setLongitud(50);
	   jTFUnidadmedidaDSC.setName("Unidad Medida");
	   jTFUnidadmedidaDSC.setText("");
	   
	  }
	  return jTFUnidadmedidaDSC;
	 }
	 
	 
	 /**
	  * new int[1] is {0}, so the lookup hides only its first column. The chosen row's ID goes to
	  * the hidden field and CODIGOUNIDAD to the visible one; clearing empties both.
	  */
	 private javax.swing.JButton getJBTUnidadmedidaPopup() {
	  if(jBTUnidadmedidaPopup == null) {
	   jBTUnidadmedidaPopup = new javax.swing.JButton();
	   jBTUnidadmedidaPopup.setBounds(263, 42, 20, 20);
	   jBTUnidadmedidaPopup.setPreferredSize(new Dimension(20, 20));
	   jBTUnidadmedidaPopup.setMinimumSize(new Dimension(20, 20));
	   jBTUnidadmedidaPopup.setMaximumSize(new Dimension(20, 20));
	   jBTUnidadmedidaPopup.setText("...");
	   jBTUnidadmedidaPopup.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	     String sqlPopup=controlador.getSQLUnidadmedidaPopup();
	     int[] ocultos=new int[1];
	     PanelStandard pstand=new PanelStandard(sqlPopup,"CODIGOUNIDAD","DESCRIPCION","char","Código unidad","Descripción",ocultos,VentanaPrincipal.dc);
	     IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidades de Medida");
	     
	     if(pstand.isLimpiar()){
	    
	      jTFUnidadmedida.setText("");
	      jTFUnidadmedidaDSC.setText("");
	     }else{
	     if(pstand.registro.get("ID")!=null){
	      
	      jTFUnidadmedida.setText((pstand.registro.get("ID")).toString().trim());
	      jTFUnidadmedidaDSC.setText((pstand.registro.get("CODIGOUNIDAD")).toString().trim());
	     }}
	     refrescarToolbar(estadoItem);
				
	    }
	    
	   });
	  }
	  return jBTUnidadmedidaPopup;
	 }
	 
	 
	 private JLabel getJLabelClasificacioncompra() {
	  if(jLabelClasificacioncompra == null) {
	   jLabelClasificacioncompra = new JLabel();
	   jLabelClasificacioncompra.setBounds(285, 21, 129, 20);
	   jLabelClasificacioncompra.setText("Clasific. compras *");
	   jLabelClasificacioncompra.setMinimumSize(new Dimension(129, 20));
	   jLabelClasificacioncompra.setMaximumSize(new Dimension(129, 20));
	   jLabelClasificacioncompra.setPreferredSize(new Dimension(129, 20));
	   jLabelClasificacioncompra.setHorizontalAlignment(SwingConstants.LEADING);
	   jLabelClasificacioncompra.setHorizontalTextPosition(SwingConstants.LEADING);
	   jLabelClasificacioncompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	  }
	  return jLabelClasificacioncompra;
	 }
	 
	 
	 /**
	  * Hidden, required classification id, set by its popup or by an inventory article.
	  */
	 private IntapTextfield getJTFClasificacioncompra() {
	  if(jTFClasificacioncompra == null) {
	   jTFClasificacioncompra = new IntapTextfield();
	   jTFClasificacioncompra.setBounds(0, 0, 0, 0);
	   jTFClasificacioncompra.setMaximumSize(new Dimension(20, 20));
	   jTFClasificacioncompra.setMinimumSize(new Dimension(20, 20));
	   jTFClasificacioncompra.setPreferredSize(new Dimension(20, 20));
	   jTFClasificacioncompra.setRequerido(true);
	   jTFClasificacioncompra.setEnabled(false);
	   jTFClasificacioncompra.setEditable(false);
	   jTFClasificacioncompra.setVisible(false);
	   jTFClasificacioncompra.setTipo(1);
	   jTFClasificacioncompra.setLongitud(9);
	   jTFClasificacioncompra.setName("Clasif. compras");
	  }
	  return jTFClasificacioncompra;
	 }
	 
	 
	 private IntapTextfield getJTFClasificacioncompraDSC() {
	  if(jTFClasificacioncompraDSC == null) {
	   jTFClasificacioncompraDSC = new IntapTextfield();
	   jTFClasificacioncompraDSC.setBounds(285, 42, 108, 20);
	   jTFClasificacioncompraDSC.setMaximumSize(new Dimension(108, 20));
	   jTFClasificacioncompraDSC.setMinimumSize(new Dimension(108, 20));
	   jTFClasificacioncompraDSC.setPreferredSize(new Dimension(108, 20));
	   jTFClasificacioncompraDSC.setEnabled(false);
	   jTFClasificacioncompraDSC.setEditable(false);
	   jTFClasificacioncompraDSC.setVisible(true);
	   jTFClasificacioncompraDSC.setTipo(3);
	   jTFClasificacioncompraDSC.setLongitud(50);
	   jTFClasificacioncompraDSC.setName("Clasif. compras");
	   jTFClasificacioncompraDSC.setText("");
	   jTFClasificacioncompraDSC.setRequerido(true);
	  }
	  return jTFClasificacioncompraDSC;
	 }
	 
	 
	 /**
	  * Same pattern: the chosen ID is stored hidden and CODCLASIFICACION is shown, while clearing
	  * empties both.
	  */
	 private javax.swing.JButton getJBTClasificacioncompraPopup() {
	  if(jBTClasificacioncompraPopup == null) {
	   jBTClasificacioncompraPopup = new javax.swing.JButton();
	   jBTClasificacioncompraPopup.setBounds(394, 42, 20, 20);
	   jBTClasificacioncompraPopup.setPreferredSize(new Dimension(20, 20));
	   jBTClasificacioncompraPopup.setMinimumSize(new Dimension(20, 20));
	   jBTClasificacioncompraPopup.setMaximumSize(new Dimension(20, 20));
	   jBTClasificacioncompraPopup.setText("...");
	   jBTClasificacioncompraPopup.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	     
	     String sqlPopup=controlador.getSQLClasificacioncompraPopup();
	     int[] ocultos=new int[1];
	     PanelStandard pstand=new PanelStandard
	     	(sqlPopup,
	     		"CODCLASIFICACION",
	     		"DESCRIPCION",
				"char",
				"Código Clasificación",
				"Descripción",
				ocultos,
				VentanaPrincipal.dc);
	     
	     IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clasificación de Compra");
	     if(pstand.isLimpiar()){
	      
	      jTFClasificacioncompra.setText("");
	      jTFClasificacioncompraDSC.setText("");
	     }else{
	     if(pstand.registro.get("ID")!=null){
	      jTFClasificacioncompra.setText((pstand.registro.get("ID")).toString().trim());
	      jTFClasificacioncompraDSC.setText((pstand.registro.get("CODCLASIFICACION")).toString().trim());
	     }
	     }
	     refrescarToolbar(estadoItem);
	    }
	    
	   });
	  }
	  return jBTClasificacioncompraPopup;
	 }
	 
	 
	 private JLabel getJLabelCodigodeplano() {
	  if(jLabelCodigodeplano == null) {
	   jLabelCodigodeplano = new JLabel();
	   jLabelCodigodeplano.setBounds(417, 21, 108, 20);
	   jLabelCodigodeplano.setText("Código plano *");
	   jLabelCodigodeplano.setMinimumSize(new Dimension(130, 20));
	   jLabelCodigodeplano.setMaximumSize(new Dimension(130, 20));
	   jLabelCodigodeplano.setPreferredSize(new Dimension(130, 20));
	   jLabelCodigodeplano.setHorizontalAlignment(SwingConstants.LEADING);
	   jLabelCodigodeplano.setHorizontalTextPosition(SwingConstants.LEADING);
	   jLabelCodigodeplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	  }
	  return jLabelCodigodeplano;
	 }
	 
	 
	 /**
	  * Hidden plan id. getSolicitudPEDETTO sends "null" text when it is empty.
	  */
	 private IntapTextfield getJTFCodigodeplano() {
	  if(jTFCodigodeplano == null) {
	   jTFCodigodeplano = new IntapTextfield();
	   jTFCodigodeplano.setBounds(0, 0, 0, 0);
	   jTFCodigodeplano.setMaximumSize(new Dimension(20, 20));
	   jTFCodigodeplano.setMinimumSize(new Dimension(20, 20));
	   jTFCodigodeplano.setPreferredSize(new Dimension(20, 20));
	   jTFCodigodeplano.setRequerido(false);
	   jTFCodigodeplano.setEnabled(false);
	   jTFCodigodeplano.setEditable(false);
	   jTFCodigodeplano.setVisible(false);
	   jTFCodigodeplano.setLongitud(20);
	   jTFCodigodeplano.setName("Código plano");
	   
	  }
	  return jTFCodigodeplano;
	 }
	 
	 
	 private IntapTextfield getJTFCodigodeplanoDSC() {
	  if(jTFCodigodeplanoDSC == null) {
	   jTFCodigodeplanoDSC = new IntapTextfield();
	   jTFCodigodeplanoDSC.setBounds(417, 42, 108, 20);
	   jTFCodigodeplanoDSC.setMaximumSize(new Dimension(108, 20));
	   jTFCodigodeplanoDSC.setMinimumSize(new Dimension(108, 20));
	   jTFCodigodeplanoDSC.setPreferredSize(new Dimension(108, 20));
	   jTFCodigodeplanoDSC.setEnabled(false);
	   jTFCodigodeplanoDSC.setEditable(false);
	   jTFCodigodeplanoDSC.setVisible(true);
	   jTFCodigodeplanoDSC.setTipo(3);
	   jTFCodigodeplanoDSC.setLongitud(50);
	   jTFCodigodeplanoDSC.setName("Código plano descripción");
	   jTFCodigodeplanoDSC.setText("");
	  }
	  return jTFCodigodeplanoDSC;
	 }
	 
	 
	 /**
	  * The chosen plan's ID is stored and its CODIGO PLANO shown. The Ver button below follows
	  * whether a plan is set after the dialog closes.
	  */
	 private javax.swing.JButton getJBTCodigodeplanoPopup() {
	  if(jBTCodigodeplanoPopup == null) {
	   jBTCodigodeplanoPopup = new javax.swing.JButton();
	   jBTCodigodeplanoPopup.setBounds(527, 42, 20, 20);
	   jBTCodigodeplanoPopup.setPreferredSize(new Dimension(20, 20));
	   jBTCodigodeplanoPopup.setMinimumSize(new Dimension(20, 20));
	   jBTCodigodeplanoPopup.setMaximumSize(new Dimension(20, 20));
	   jBTCodigodeplanoPopup.setText("...");
	   jBTCodigodeplanoPopup.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	     
	     String sqlPopup=controlador.getSQLCodigodeplanoPopup();
	     int[] ocultos=new int[1];
	     PanelStandard pstand=new PanelStandard
	     	(sqlPopup,
	     		"CODIGOPLANO",
	     		"NOMBREPLANO",
				"CODIGO PLANO",
				"NOMBRE PLANO",
				"char",
				"Código",
				"Nombre",
				ocultos,
				VentanaPrincipal.dc);
	     
	     IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Planos");
	     if(pstand.isLimpiar()){
	      jTFCodigodeplano.setText("");
	      jTFCodigodeplanoDSC.setText("");
	     }else{
	     if(pstand.registro.get("ID")!=null){
	      jTFCodigodeplano.setText((pstand.registro.get("ID")).toString().trim());
	      jTFCodigodeplanoDSC.setText((pstand.registro.get("CODIGO PLANO")).toString().trim());
	     }
	   
	     }
	     
	     // the plan button is only offered once a plan is chosen
	     if(jTFCodigodeplano.getText().trim().length()>0){
			  jButton2.setVisible(true);
			  jButton2.setEnabled(true);
		  }else{
			  jButton2.setVisible(false);
			  jButton2.setEnabled(false);
		  }
	     refrescarToolbar(estadoItem);
	    }
	    
	   });
	  }
	  return jBTCodigodeplanoPopup;
	 }
	 
	 
	 private JLabel getJLabelCodigoespecificaciontecnica() {
	  if(jLabelCodigoespecificaciontecnica == null) {
	   jLabelCodigoespecificaciontecnica = new JLabel();
	   jLabelCodigoespecificaciontecnica.setBounds(550, 21, 123, 20);
	   jLabelCodigoespecificaciontecnica.setText("Especif. técnica *");
	   jLabelCodigoespecificaciontecnica.setMinimumSize(new Dimension(145, 20));
	   jLabelCodigoespecificaciontecnica.setMaximumSize(new Dimension(145, 20));
	   jLabelCodigoespecificaciontecnica.setPreferredSize(new Dimension(145, 20));
	   jLabelCodigoespecificaciontecnica.setHorizontalAlignment(SwingConstants.LEADING);
	   jLabelCodigoespecificaciontecnica.setHorizontalTextPosition(SwingConstants.LEADING);
	   jLabelCodigoespecificaciontecnica.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	  }
	  return jLabelCodigoespecificaciontecnica;
	 }
	 
	 
	 /**
	  * Hidden specification id, sent as "null" text when empty.
	  */
	 private IntapTextfield getJTFCodigoespecificaciontecnica() {
	  if(jTFCodigoespecificaciontecnica == null) {
	   jTFCodigoespecificaciontecnica = new IntapTextfield();
	   jTFCodigoespecificaciontecnica.setBounds(0, 0,0, 0);
	   jTFCodigoespecificaciontecnica.setMaximumSize(new Dimension(20, 20));
	   jTFCodigoespecificaciontecnica.setMinimumSize(new Dimension(20, 20));
	   jTFCodigoespecificaciontecnica.setPreferredSize(new Dimension(20, 20));
	   jTFCodigoespecificaciontecnica.setRequerido(false);
	   jTFCodigoespecificaciontecnica.setEnabled(false);
	   jTFCodigoespecificaciontecnica.setEditable(false);
	   jTFCodigoespecificaciontecnica.setVisible(false);
	   jTFCodigoespecificaciontecnica.setLongitud(14);
	   jTFCodigoespecificaciontecnica.setName("Cód. especific. técnica descripción");
	  }
	  return jTFCodigoespecificaciontecnica;
	 }
	 
	 
	 private IntapTextfield getJTFCodigoespecificaciontecnicaDSC() {
	  if(jTFCodigoespecificaciontecnicaDSC == null) {
	   jTFCodigoespecificaciontecnicaDSC = new IntapTextfield();
	   jTFCodigoespecificaciontecnicaDSC.setBounds(550, 42, 123, 20);
	   jTFCodigoespecificaciontecnicaDSC.setMaximumSize(new Dimension(123, 20));
	   jTFCodigoespecificaciontecnicaDSC.setMinimumSize(new Dimension(123, 20));
	   jTFCodigoespecificaciontecnicaDSC.setPreferredSize(new Dimension(123, 20));
	   jTFCodigoespecificaciontecnicaDSC.setEnabled(false);
	   jTFCodigoespecificaciontecnicaDSC.setEditable(false);
	   jTFCodigoespecificaciontecnicaDSC.setVisible(true);
	   jTFCodigoespecificaciontecnicaDSC.setTipo(3);
	   jTFCodigoespecificaciontecnicaDSC.setLongitud(2000);
	   jTFCodigoespecificaciontecnicaDSC.setName("Cód. especific. técnica descripción");
	   jTFCodigoespecificaciontecnicaDSC.setText("");
	  }
	  return jTFCodigoespecificaciontecnicaDSC;
	 }
	 
	 
	 /**
	  * The chosen specification's ID is stored and its NUMERO ESPECIFICACION shown; the Ver button
	  * then follows whether one is set.
	  */
	 private javax.swing.JButton getJBTCodigoespecificaciontecnicaPopup() {
	  if(jBTCodigoespecificaciontecnicaPopup == null) {
	   jBTCodigoespecificaciontecnicaPopup = new javax.swing.JButton();
	   jBTCodigoespecificaciontecnicaPopup.setBounds(676, 42, 19, 20);
	   jBTCodigoespecificaciontecnicaPopup.setPreferredSize(new Dimension(19, 20));
	   jBTCodigoespecificaciontecnicaPopup.setMinimumSize(new Dimension(19, 20));
	   jBTCodigoespecificaciontecnicaPopup.setMaximumSize(new Dimension(19, 20));
	   jBTCodigoespecificaciontecnicaPopup.setText("...");
	   jBTCodigoespecificaciontecnicaPopup.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	     
	     String sqlPopup=controlador.getSQLCodigoespecificaciontecnicaPopup();
	     int[] ocultos=new int[1];
	     PanelStandard pstand=new PanelStandard
	     	(sqlPopup,
	     		"NROESPEC",
	     		"DESCRIPCION",
				"NUMERO ESPECIFICACION",
				"DESCRIPCION",
				"char",
				"Número Especificación",
				"Descripción",
				ocultos,
				VentanaPrincipal.dc);
	     
	     IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Especificación Técnica");
	     if(pstand.isLimpiar()){
	    	jTFCodigoespecificaciontecnica.setText("");
	    	jTFCodigoespecificaciontecnicaDSC.setText("");
	     }else{
	     if(pstand.registro.get("ID")!=null){
	    	 jTFCodigoespecificaciontecnica.setText((pstand.registro.get("ID")).toString().trim());
	    	 jTFCodigoespecificaciontecnicaDSC.setText((pstand.registro.get("NUMERO ESPECIFICACION")).toString().trim());
	     }
	   
	     }
	     // the view button is only offered once a specification is chosen
	     if(jTFCodigoespecificaciontecnica.getText().trim().length()>0){
			  jBTVerEspTecnica.setVisible(true);
			  jBTVerEspTecnica.setEnabled(true);
		  }else{
			  jBTVerEspTecnica.setVisible(false);
			  jBTVerEspTecnica.setEnabled(false);
		  }
	     
	     refrescarToolbar(estadoItem);
	    }
	    
	   });
	  }
	  return jBTCodigoespecificaciontecnicaPopup;
	 }
    
	private JLabel getJLabelTipoplancuentas() {
		if (jLabelTipoplancuentas == null) {
			jLabelTipoplancuentas = new JLabel();
			jLabelTipoplancuentas.setBounds(5, 63, 154, 20);
			jLabelTipoplancuentas.setText("Tipo plan cuentas");
			jLabelTipoplancuentas.setMinimumSize(new Dimension(154, 20));
			jLabelTipoplancuentas.setMaximumSize(new Dimension(154, 20));
			jLabelTipoplancuentas.setPreferredSize(new Dimension(154, 20));
			jLabelTipoplancuentas.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoplancuentas.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoplancuentas.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoplancuentas;
	}

	/**
	 * Hidden plan type. The account popup fills only the DSC field, and the type listener clears
	 * both.
	 */
	private IntapTextfield getJTFTipoplancuentas() {
		if (jTFTipoplancuentas == null) {
			jTFTipoplancuentas = new IntapTextfield();
			jTFTipoplancuentas.setBounds(0, 0, 0, 0);
			jTFTipoplancuentas.setMaximumSize(new Dimension(20, 20));
			jTFTipoplancuentas.setMinimumSize(new Dimension(20, 20));
			jTFTipoplancuentas.setPreferredSize(new Dimension(20, 20));
			jTFTipoplancuentas.setRequerido(false);
			jTFTipoplancuentas.setEnabled(false);
			jTFTipoplancuentas.setEditable(false);
			jTFTipoplancuentas.setVisible(false);
			jTFTipoplancuentas.setLongitud(1);
			jTFTipoplancuentas.setName("Tipo plan cuentas");
		}
		return jTFTipoplancuentas;
	}

	/**
	 * Visible plan type; this is the value getSolicitudPEDETTO sends as tipoplancuentas.
	 */
	private IntapTextfield getJTFTipoplancuentasDSC() {
		if (jTFTipoplancuentasDSC == null) {
			jTFTipoplancuentasDSC = new IntapTextfield();
			jTFTipoplancuentasDSC.setBounds(5, 84, 154, 20);
			jTFTipoplancuentasDSC.setMaximumSize(new Dimension(154, 20));
			jTFTipoplancuentasDSC.setMinimumSize(new Dimension(154, 20));
			jTFTipoplancuentasDSC.setPreferredSize(new Dimension(154, 20));
			jTFTipoplancuentasDSC.setEnabled(false);
			jTFTipoplancuentasDSC.setEditable(false);
			jTFTipoplancuentasDSC.setVisible(true);
			jTFTipoplancuentasDSC.setTipo(3);
			jTFTipoplancuentasDSC.setLongitud(2);
			jTFTipoplancuentasDSC.setName("Tipo plan cuentas ");
			jTFTipoplancuentasDSC.setText("");
		}
		return jTFTipoplancuentasDSC;
	}

	private JLabel getJLabelCuentacontable() {
		if (jLabelCuentacontable == null) {
			jLabelCuentacontable = new JLabel();
			jLabelCuentacontable.setBounds(161, 63, 122, 20);
			jLabelCuentacontable.setText("Cuenta contable *");
			jLabelCuentacontable.setMinimumSize(new Dimension(122, 20));
			jLabelCuentacontable.setMaximumSize(new Dimension(122, 20));
			jLabelCuentacontable.setPreferredSize(new Dimension(122, 20));
			jLabelCuentacontable.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCuentacontable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCuentacontable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCuentacontable;
	}

	/**
	 * Hidden account id, sent as idcuentacontable.
	 */
	private IntapTextfield getJTFCuentacontable() {
		if (jTFCuentacontable == null) {
			jTFCuentacontable = new IntapTextfield();
			jTFCuentacontable.setBounds(0, 0, 0, 0);
			jTFCuentacontable.setMaximumSize(new Dimension(20, 20));
			jTFCuentacontable.setMinimumSize(new Dimension(20, 20));
			jTFCuentacontable.setPreferredSize(new Dimension(20, 20));
			jTFCuentacontable.setRequerido(false);
			jTFCuentacontable.setEnabled(false);
			jTFCuentacontable.setEditable(false);
			jTFCuentacontable.setVisible(false);
			jTFCuentacontable.setLongitud(15);
			jTFCuentacontable.setName("Cuenta contable");
		}
		return jTFCuentacontable;
	}

	/**
	 * Visible account number; getSolicitudPEDETTO sends it as cuentacontable.
	 */
	private IntapTextfield getJTFCuentacontableDSC() {
		if (jTFCuentacontableDSC == null) {
			jTFCuentacontableDSC = new IntapTextfield();
			jTFCuentacontableDSC.setBounds(161, 84, 101, 20);
			jTFCuentacontableDSC.setMaximumSize(new Dimension(101, 20));
			jTFCuentacontableDSC.setMinimumSize(new Dimension(101, 20));
			jTFCuentacontableDSC.setPreferredSize(new Dimension(101, 20));
			jTFCuentacontableDSC.setEnabled(false);
			jTFCuentacontableDSC.setEditable(false);
			jTFCuentacontableDSC.setVisible(true);
			jTFCuentacontableDSC.setTipo(3);
			jTFCuentacontableDSC.setLongitud(15);
			jTFCuentacontableDSC.setName("Cuenta contable descripción");
			jTFCuentacontableDSC.setText("");
		}
		return jTFCuentacontableDSC;
	}

	/**
	 * The lookup lists TIPOPLANCUENTAS||'-'||CUENTACONTABLE as CUENTA, and clearing empties the
	 * account and plan type.
	 */
	private JButton getJBTCuentacontablePopup() {
		if (jBTCuentacontablePopup == null) {
			jBTCuentacontablePopup = new JButton();
			jBTCuentacontablePopup.setBounds(263, 84, 20, 20);
			jBTCuentacontablePopup.setPreferredSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setMinimumSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setMaximumSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setText("...");
			jBTCuentacontablePopup
					.addActionListener(new ActionListener() {
						public void actionPerformed(
								ActionEvent e) {
							PanelStandard pstand; 
						    String sqlPopup = "";
						    int[] ocultos = new int[1];
						    
							sqlPopup = controlador.getSQLCuentacontablePopup();
							pstand = new PanelStandard(sqlPopup, "TIPOPLANCUENTAS||'-'||CUENTACONTABLE","DESCRIPCION", "CUENTA", "DESCRIPCION","char", "Cuenta Contable", "Descripción", ocultos, VentanaPrincipal.dc);
							IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp, "Tipo plan Cuenta y Cuenta Contable");
							if (pstand.isLimpiar()) {
								jTFCuentacontable.setText("");
								jTFCuentacontableDSC.setText("");
								jTFTipoplancuentasDSC.setText("");
							} else {	
								// CUENTA viene como "<tipo plan>-<cuenta>"
								if (pstand.registro.get("ID") != null && pstand.registro.get("CUENTA") != null) {
									// CUENTA is split by position: character 0 is the plan type
									// and everything from index 2 on is the account. For example
									// "1-110505" gives type 1 and account 110505, so the value
									// must be at least two characters long.
									jTFCuentacontable.setText(pstand.registro.get("ID").toString().trim());
							    	jTFTipoplancuentasDSC.setText(pstand.registro.get("CUENTA").toString().substring(0,1).trim());
							    	jTFCuentacontableDSC.setText(pstand.registro.get("CUENTA").toString().substring(2,pstand.registro.get("CUENTA").toString().length()).trim());
								}
							}
							refrescarToolbar(estadoItem);			
						}
					});
		}
		return jBTCuentacontablePopup;
	}

	private JLabel getJLabelCantidadsolicitada() {
		if (jLabelCantidadsolicitada == null) {
			jLabelCantidadsolicitada = new JLabel();
			jLabelCantidadsolicitada.setBounds(285, 63, 129, 20);
			jLabelCantidadsolicitada.setText("Cantidad solicita *");
			jLabelCantidadsolicitada.setMinimumSize(new Dimension(129, 20));
			jLabelCantidadsolicitada.setMaximumSize(new Dimension(129, 20));
			jLabelCantidadsolicitada.setPreferredSize(new Dimension(129, 20));
			jLabelCantidadsolicitada.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadsolicitada.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadsolicitada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantidadsolicitada;
	}

	/**
	 * Required quantity, bounded from 0 to 9999999 and read with getDoubleValue when saving.
	 */
	private MinerosValorTextfield getJTFCantidadsolicitada() {
		if (jTFCantidadsolicitada == null) {
			jTFCantidadsolicitada = new MinerosValorTextfield(7, 2);
			jTFCantidadsolicitada.setBounds(285, 84, 129, 20);
			jTFCantidadsolicitada.setMaximumSize(new Dimension(129, 20));
			jTFCantidadsolicitada.setMinimumSize(new Dimension(129, 20));
			jTFCantidadsolicitada.setPreferredSize(new Dimension(129, 20));
			jTFCantidadsolicitada.setRequerido(true);
			jTFCantidadsolicitada.setTipo(2);
			jTFCantidadsolicitada.setLongitud(10);
			jTFCantidadsolicitada.setLimiteInferior((long)0);
			jTFCantidadsolicitada.setLimiteSuperior((long)9999999);
			jTFCantidadsolicitada.setName("Cantidad solicitada");
		}
		return jTFCantidadsolicitada;
	}

	private JLabel getJLabelNrosolicitudcompra() {
		if (jLabelNrosolicitudcompra == null) {
			jLabelNrosolicitudcompra = new JLabel();
			jLabelNrosolicitudcompra.setBounds(417, 63, 130, 20);
			jLabelNrosolicitudcompra.setText("Nro Solicit. compra");
			jLabelNrosolicitudcompra.setMinimumSize(new Dimension(130, 20));
			jLabelNrosolicitudcompra.setMaximumSize(new Dimension(130, 20));
			jLabelNrosolicitudcompra.setPreferredSize(new Dimension(130, 20));
			jLabelNrosolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNrosolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNrosolicitudcompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNrosolicitudcompra;
	}

	/**
	 * Read-only; filled only from a loaded row and sent as "null" text when empty.
	 */
	private IntapTextfield getJTFNrosolicitudcompra() {
		if (jTFNrosolicitudcompra == null) {
			jTFNrosolicitudcompra = new IntapTextfield();
			jTFNrosolicitudcompra.setBounds(417, 84, 130, 20);
			jTFNrosolicitudcompra.setMaximumSize(new Dimension(130, 20));
			jTFNrosolicitudcompra.setMinimumSize(new Dimension(130, 20));
			jTFNrosolicitudcompra.setPreferredSize(new Dimension(130, 20));
			jTFNrosolicitudcompra.setRequerido(false);
			jTFNrosolicitudcompra.setTipo(1);
			jTFNrosolicitudcompra.setLongitud(12);
			jTFNrosolicitudcompra.setMayuscula(true);
			jTFNrosolicitudcompra.setName("Nro Solicitud compra");
			jTFNrosolicitudcompra.setEnabled(false);
		}
		return jTFNrosolicitudcompra;
	}

	private JLabel getJLabelItemsolicitudcompra() {
		if (jLabelItemsolicitudcompra == null) {
			jLabelItemsolicitudcompra = new JLabel();
			jLabelItemsolicitudcompra.setBounds(550, 63, 145, 20);
			jLabelItemsolicitudcompra.setText("Item solicitud compra");
			jLabelItemsolicitudcompra.setMinimumSize(new Dimension(145, 20));
			jLabelItemsolicitudcompra.setMaximumSize(new Dimension(145, 20));
			jLabelItemsolicitudcompra.setPreferredSize(new Dimension(145, 20));
			jLabelItemsolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItemsolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelItemsolicitudcompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelItemsolicitudcompra;
	}

	/**
	 * Read-only. upRow fills it with ITEMSOLICITUDCOMPRA, and it is sent as "null" text when
	 * empty.
	 */
	private IntapTextfield getJTFItemsolicitudcompra() {
		if (jTFItemsolicitudcompra == null) {
			jTFItemsolicitudcompra = new IntapTextfield();
			jTFItemsolicitudcompra.setBounds(550, 84, 145, 20);
			jTFItemsolicitudcompra.setMaximumSize(new Dimension(145, 20));
			jTFItemsolicitudcompra.setMinimumSize(new Dimension(145, 20));
			jTFItemsolicitudcompra.setPreferredSize(new Dimension(145, 20));
			jTFItemsolicitudcompra.setRequerido(false);
			jTFItemsolicitudcompra.setTipo(1);
			jTFItemsolicitudcompra.setLongitud(3);
			jTFItemsolicitudcompra.setMayuscula(true);
			jTFItemsolicitudcompra.setName("Item solicitud compra");
			jTFItemsolicitudcompra.setEnabled(false);
		}
		return jTFItemsolicitudcompra;
	}

	private JLabel getJLabelRequisiciongerenada() {
		if (jLabelRequisiciongerenada == null) {
			jLabelRequisiciongerenada = new JLabel();
			jLabelRequisiciongerenada.setBounds(5, 107, 154, 20);
			jLabelRequisiciongerenada.setText("Requisición generada");
			jLabelRequisiciongerenada.setMinimumSize(new Dimension(154, 20));
			jLabelRequisiciongerenada.setMaximumSize(new Dimension(154, 20));
			jLabelRequisiciongerenada.setPreferredSize(new Dimension(154, 20));
			jLabelRequisiciongerenada.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelRequisiciongerenada.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelRequisiciongerenada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelRequisiciongerenada;
	}

	/**
	 * Read-only; checked when a loaded row has REQUISICIONGERENADA "S" in any case, and sent as
	 * "S" or "N".
	 */
	private JCheckBox getJCHBRequisiciongerenada() {
		if (jCHBRequisiciongerenada == null) {
			jCHBRequisiciongerenada = new JCheckBox();
			jCHBRequisiciongerenada.setBounds(5, 128, 154, 20);
			jCHBRequisiciongerenada.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBRequisiciongerenada.setPreferredSize(new Dimension(154, 20));
			jCHBRequisiciongerenada.setMinimumSize(new Dimension(154, 20));
			jCHBRequisiciongerenada.setMaximumSize(new Dimension(154, 20));
			jCHBRequisiciongerenada.setName("Requisición generada");
			jCHBRequisiciongerenada.setEnabled(false);
			jCHBRequisiciongerenada.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					//VERIFICAR SI SE NECESITA INCLUIR LA LOGICA PARA MARCAR SI YA SE GENERO LA REQUISICION
				}
			}); 
		}
		return jCHBRequisiciongerenada;
	}

	private JLabel getJLabelNumerorequisicion() {
		if (jLabelNumerorequisicion == null) {
			jLabelNumerorequisicion = new JLabel();
			jLabelNumerorequisicion.setBounds(161, 107, 122, 20);
			jLabelNumerorequisicion.setText("Núm. requisición");
			jLabelNumerorequisicion.setMinimumSize(new Dimension(122, 20));
			jLabelNumerorequisicion.setMaximumSize(new Dimension(122, 20));
			jLabelNumerorequisicion.setPreferredSize(new Dimension(122, 20));
			jLabelNumerorequisicion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumerorequisicion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumerorequisicion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumerorequisicion;
	}

	/**
	 * Read-only requisition number from the loaded row, sent as "null" text when empty.
	 */
	private IntapTextfield getJTFNumerorequisicion() {
		if (jTFNumerorequisicion == null) {
			jTFNumerorequisicion = new IntapTextfield();
			jTFNumerorequisicion.setBounds(161, 128, 122, 20);
			jTFNumerorequisicion.setMaximumSize(new Dimension(122, 20));
			jTFNumerorequisicion.setMinimumSize(new Dimension(122, 20));
			jTFNumerorequisicion.setPreferredSize(new Dimension(122, 20));
			jTFNumerorequisicion.setRequerido(false);
			jTFNumerorequisicion.setTipo(1);
			jTFNumerorequisicion.setLongitud(12);
			jTFNumerorequisicion.setMayuscula(true);
			jTFNumerorequisicion.setName("Número requisición");
			jTFNumerorequisicion.setEnabled(false);
		}
		return jTFNumerorequisicion;
	}

    /**
     * Builds the table on the controller's sorter, so the constructor must obtain the sorter
     * before initialize. The listed columns are hidden and the header goes to the sorter for click
     * sorting. Releasing the mouse loads the selected row through the controller's upRow, and
     * single selection keeps that to one row.
     */
    private IntapTable getJTSolicitudPEDET() {
        if (jTSolicitudPEDET == null) {
            jTSolicitudPEDET = new IntapTable();
            jTSolicitudPEDET = new IntapTable(sorter);
            int[] ocultos = { 0,2,5,7,8,9,11,15,17,18,19,20,27 };
            JTableUtil.tamanoColumnas(jTSolicitudPEDET, ocultos,false);
            sorter.setTableHeader(jTSolicitudPEDET.getTableHeader());
            jTSolicitudPEDET.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTSolicitudPEDET.addMouseListener(new MouseAdapter() {
            	public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTSolicitudPEDET);				
				}
    		});							
            jTSolicitudPEDET.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTSolicitudPEDET.setVerifyInputWhenFocusTarget(false);            
            jTSolicitudPEDET.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTSolicitudPEDET;
    }

	/**
	 * Enables or disables the state combo; the quotation checkbox passes the opposite of its own
	 * state.
	 */
	protected void activarEstado(boolean activar) {
        jCBEstado.setEnabled(activar);
	}

  /**
   * PEN gets a one-row model holding just that state, selected at index 0. Any other state gets
   * the parent window's combo for it, with the state selected after the combo is set to editable.
   */
  protected void asignarEstado(String estado){
    if(estado.equals("PEN")){
      String estadoPen[][] = { { "PEN",
          "PENDIENTE COTIZACI\u00d3N" } };
      ComboModelForComboBoxNColumns model = new ComboModelForComboBoxNColumns(estadoPen);
      jCBEstado.setModel(model);
      jCBEstado.setSelectedIndex(0);


    }else{
      ComboModelForComboBoxNColumns model = guiPadre.controlador.getEstadosCombo(estado, centroCostos, proyecto);

      jCBEstado.setEnabled(true);

      jCBEstado.setEditable(false);
      jCBEstado.setModel(model);
      jCBEstado.setEditable(true);
      jCBEstado.setSelectedItem(estado);

    }
    jCBEstado.repaint();


  }

/**
   * This method initializes jScrollPane
   *
   * @return JScrollPane
   */
  private JScrollPane getJScrollPane()
  {
    // The table's scroll pane is fixed at 830x193 inside the only grid cell that grows vertically.
    if (jScrollPane == null)
    {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(getJTSolicitudPEDET());
      jScrollPane.setPreferredSize(new Dimension(830, 193));
      jScrollPane.setMinimumSize(new Dimension(830, 193));
      jScrollPane.setMaximumSize(new Dimension(830, 193));
    }
    return jScrollPane;
  }

  /**
   * Changes only the stored string; the date chooser keeps what it shows.
   */
  public void setFechaRequerida(String fecha){
    this.fechaRequerida = fecha;
  }

  public String getFechaRequerida()
  {
    return fechaRequerida;
  }



  /**
   * This method initializes jPanelCriteriosDetalle
   *
   * @return JPanel
   */
  private JPanel getJPanelCriteriosDetalle()
  {
    // Because the panel has no layout manager, each child is placed by the setBounds in its own
    // getter. Captions sit at y 21, 63 and 107 and their fields at y 42, 84 and 128, so moving a
    // widget means editing its getter's bounds.
    if (jPanelCriteriosDetalle == null)
    {
      jPanelCriteriosDetalle = new JPanel();
      // The constraints are set up but not used: the panel uses absolute positioning
      GridBagConstraints constraints20 = new GridBagConstraints();
      GridBagConstraints constraints19 = new GridBagConstraints();
      GridBagConstraints constraints22 = new GridBagConstraints();
      GridBagConstraints constraints23 = new GridBagConstraints();
      GridBagConstraints constraints24 = new GridBagConstraints();
      GridBagConstraints constraints25 = new GridBagConstraints();
      GridBagConstraints constraints21 = new GridBagConstraints();
      GridBagConstraints constraints26 = new GridBagConstraints();
      GridBagConstraints constraints27 = new GridBagConstraints();
      GridBagConstraints constraints28 = new GridBagConstraints();
      GridBagConstraints constraints29 = new GridBagConstraints();
      GridBagConstraints constraints30 = new GridBagConstraints();
      GridBagConstraints constraints31 = new GridBagConstraints();
      GridBagConstraints constraints32 = new GridBagConstraints();
      GridBagConstraints constraints34 = new GridBagConstraints();
      GridBagConstraints constraints33 = new GridBagConstraints();
      GridBagConstraints constraints35 = new GridBagConstraints();
      GridBagConstraints constraints36 = new GridBagConstraints();
      GridBagConstraints constraints37 = new GridBagConstraints();
      GridBagConstraints constraints38 = new GridBagConstraints();
      GridBagConstraints constraints40 = new GridBagConstraints();
      GridBagConstraints constraints39 = new GridBagConstraints();
      GridBagConstraints constraints41 = new GridBagConstraints();
      GridBagConstraints constraints42 = new GridBagConstraints();
      GridBagConstraints constraints44 = new GridBagConstraints();
      GridBagConstraints constraints43 = new GridBagConstraints();
      GridBagConstraints constraints45 = new GridBagConstraints();
      GridBagConstraints constraints46 = new GridBagConstraints();
      GridBagConstraints constraints47 = new GridBagConstraints();
      GridBagConstraints constraints48 = new GridBagConstraints();
      GridBagConstraints constraints50 = new GridBagConstraints();
      GridBagConstraints constraints49 = new GridBagConstraints();
      GridBagConstraints constraints51 = new GridBagConstraints();
      GridBagConstraints constraints52 = new GridBagConstraints();
      GridBagConstraints constraints54 = new GridBagConstraints();
      GridBagConstraints constraints53 = new GridBagConstraints();
      GridBagConstraints constraints55 = new GridBagConstraints();
      GridBagConstraints constraints57 = new GridBagConstraints();
      GridBagConstraints constraints56 = new GridBagConstraints();
      constraints38.insets = new Insets(1, 1, 1, 1);
      constraints38.gridy = 3;
      constraints38.gridx = 3;
      constraints31.insets = new Insets(1, 2, 0, 1);
      constraints31.fill = GridBagConstraints.HORIZONTAL;
      constraints31.weightx = 1.0;
      constraints31.gridy = 1;
      constraints31.gridx = 8;
      constraints32.insets = new Insets(0, 2, 0, 1);
      constraints32.gridwidth = 2;
      constraints32.gridy = 0;
      constraints32.gridx = 8;
      constraints22.insets = new Insets(0, 1, 0, 1);
      constraints22.gridwidth = 2;
      constraints22.gridy = 0;
      constraints22.gridx = 2;
      constraints20.insets = new Insets(1, 0, 0, 0);
      constraints20.fill = GridBagConstraints.HORIZONTAL;
      constraints20.weightx = 1.0;
      constraints20.gridy = 1;
      constraints20.gridx = 0;
      constraints23.insets = new Insets(1, 1, 0, 1);
      constraints23.gridy = 1;
      constraints23.gridx = 3;
      constraints25.insets = new Insets(0, 1, 0, 1);
      constraints25.gridwidth = 2;
      constraints25.gridy = 0;
      constraints25.gridx = 4;
      constraints19.insets = new Insets(0, 0, 0, 1);
      constraints19.gridwidth = 2;
      constraints19.gridy = 0;
      constraints19.gridx = 0;
      constraints48.insets = new Insets(1, 1, 0, 1);
      constraints48.fill = GridBagConstraints.HORIZONTAL;
      constraints48.weightx = 1.0;
      constraints48.gridwidth = 2;
      constraints48.gridy = 5;
      constraints48.gridx = 2;
      constraints45.insets = new Insets(1, 0, 0, 1);
      constraints45.gridwidth = 2;
      constraints45.gridy = 5;
      constraints45.gridx = 0;
      constraints51.insets = new Insets(0, 1, 0, 0);
      constraints51.gridwidth = 2;
      constraints51.gridy = 0;
      constraints51.gridx = 10;
      constraints40.insets = new Insets(1, 2, 1, 1);
      constraints40.fill = GridBagConstraints.HORIZONTAL;
      constraints40.weightx = 1.0;
      constraints40.gridwidth = 2;
      constraints40.gridy = 3;
      constraints40.gridx = 6;
      constraints50.insets = new Insets(1, 1, 0, 1);
      constraints50.fill = GridBagConstraints.HORIZONTAL;
      constraints50.weightx = 1.0;
      constraints50.gridwidth = 6;
      constraints50.gridy = 5;
      constraints50.gridx = 4;
      constraints49.insets = new Insets(2, 1, 0, 1);
      constraints49.gridwidth = 6;
      constraints49.gridy = 4;
      constraints49.gridx = 4;
      constraints24.insets = new Insets(1, 1, 0, 0);
      constraints24.fill = GridBagConstraints.HORIZONTAL;
      constraints24.weightx = 1.0;
      constraints24.gridy = 1;
      constraints24.gridx = 2;
      constraints21.insets = new Insets(1, 0, 0, 1);
      constraints21.gridy = 1;
      constraints21.gridx = 1;
      constraints30.insets = new Insets(0, 2, 0, 1);
      constraints30.gridwidth = 2;
      constraints30.gridy = 0;
      constraints30.gridx = 6;
      constraints34.insets = new Insets(1, 0, 0, 1);
      constraints34.gridwidth = 2;
      constraints34.gridy = 2;
      constraints34.gridx = 0;
      constraints26.insets = new Insets(1, 1, 0, 1);
      constraints26.gridy = 1;
      constraints26.gridx = 5;
      constraints33.insets = new Insets(1, 2, 0, 1);
      constraints33.gridy = 1;
      constraints33.gridx = 9;
      constraints29.insets = new Insets(1, 1, 0, 1);
      constraints29.gridy = 1;
      constraints29.gridx = 7;
      constraints27.insets = new Insets(1, 1, 0, 0);
      constraints27.fill = GridBagConstraints.HORIZONTAL;
      constraints27.weightx = 1.0;
      constraints27.gridy = 1;
      constraints27.gridx = 4;
      constraints35.insets = new Insets(1, 0, 1, 1);
      constraints35.fill = GridBagConstraints.HORIZONTAL;
      constraints35.weightx = 1.0;
      constraints35.gridwidth = 2;
      constraints35.gridy = 3;
      constraints35.gridx = 0;
      constraints52.insets = new Insets(1, 1, 0, 0);
      constraints52.fill = GridBagConstraints.HORIZONTAL;
      constraints52.weightx = 1.0;
      constraints52.gridy = 1;
      constraints52.gridx = 11;
      constraints28.insets = new Insets(1, 2, 0, 1);
      constraints28.fill = GridBagConstraints.HORIZONTAL;
      constraints28.weightx = 1.0;
      constraints28.gridy = 1;
      constraints28.gridx = 6;
      constraints42.insets = new Insets(1, 2, 1, 1);
      constraints42.fill = GridBagConstraints.HORIZONTAL;
      constraints42.weightx = 1.0;
      constraints42.gridwidth = 2;
      constraints42.gridy = 3;
      constraints42.gridx = 8;
      constraints46.insets = new Insets(2, 0, 0, 1);
      constraints46.gridwidth = 2;
      constraints46.gridy = 4;
      constraints46.gridx = 0;
      constraints55.insets = new Insets(1, 1, 1, 0);
      constraints55.gridwidth = 2;
      constraints55.gridy = 3;
      constraints55.gridx = 10;
      constraints36.insets = new Insets(1, 1, 0, 1);
      constraints36.gridwidth = 2;
      constraints36.gridy = 2;
      constraints36.gridx = 2;
      constraints39.insets = new Insets(1, 2, 0, 1);
      constraints39.gridwidth = 2;
      constraints39.gridy = 2;
      constraints39.gridx = 6;
      constraints54.insets = new Insets(1, 1, 0, 0);
      constraints54.gridwidth = 2;
      constraints54.gridy = 2;
      constraints54.gridx = 10;
      constraints47.insets = new Insets(2, 1, 0, 1);
      constraints47.gridwidth = 2;
      constraints47.gridy = 4;
      constraints47.gridx = 2;
      constraints53.insets = new Insets(1, 1, 0, 0);
      constraints53.gridy = 1;
      constraints53.gridx = 10;
      constraints44.insets = new Insets(1, 1, 1, 1);
      constraints44.fill = GridBagConstraints.HORIZONTAL;
      constraints44.weightx = 1.0;
      constraints44.gridwidth = 2;
      constraints44.gridy = 3;
      constraints44.gridx = 4;
      constraints57.insets = new Insets(1, 1, 0, 0);
      constraints57.gridwidth = 2;
      constraints57.gridy = 5;
      constraints57.gridx = 10;
      constraints37.insets = new Insets(1, 1, 1, 0);
      constraints37.fill = GridBagConstraints.HORIZONTAL;
      constraints37.weightx = 1.0;
      constraints37.gridy = 3;
      constraints37.gridx = 2;
      constraints41.insets = new Insets(1, 2, 0, 1);
      constraints41.gridwidth = 2;
      constraints41.gridy = 2;
      constraints41.gridx = 8;
      constraints56.insets = new Insets(2, 1, 0, 0);
      constraints56.gridwidth = 2;
      constraints56.gridy = 4;
      constraints56.gridx = 10;
      constraints43.insets = new Insets(1, 1, 0, 1);
      constraints43.gridwidth = 2;
      constraints43.gridy = 2;
      constraints43.gridx = 4;

      // With no layout manager the null constraints in each add are ignored; only the bounds
      // count.
      jPanelCriteriosDetalle.setLayout(null);
      jPanelCriteriosDetalle.add(getJLabelCodigoarticulo(), null);
      jPanelCriteriosDetalle.add(getJTFCodigoarticuloDSC(), null);
      jPanelCriteriosDetalle.add(getJBTCodigoarticuloPopup(), null);
      jPanelCriteriosDetalle.add(getJLabelUnidadmedida(), null);
      jPanelCriteriosDetalle.add(getJBTUnidadmedidaPopup(), null);
      jPanelCriteriosDetalle.add(getJTFUnidadmedidaDSC(), null);
      jPanelCriteriosDetalle.add(getJLabelClasificacioncompra(), null);
      jPanelCriteriosDetalle.add(getJBTClasificacioncompraPopup(), null);
      jPanelCriteriosDetalle.add(getJTFClasificacioncompraDSC(), null);

      jPanelCriteriosDetalle.add(getJTFCodigodeplanoDSC(), null);
      jPanelCriteriosDetalle.add(getJBTCodigodeplanoPopup(), null);
      jPanelCriteriosDetalle.add(getJLabelCodigodeplano(), null);
      jPanelCriteriosDetalle.add(getJTFCodigoespecificaciontecnicaDSC(), null);
      jPanelCriteriosDetalle.add(getJLabelCodigoespecificaciontecnica(), null);
      jPanelCriteriosDetalle.add(getJBTCodigoespecificaciontecnicaPopup(), null);
      jPanelCriteriosDetalle.add(getJLabelTipoplancuentas(), null);
      jPanelCriteriosDetalle.add(getJTFTipoplancuentasDSC(), null);
      jPanelCriteriosDetalle.add(getJLabelCuentacontable(), null);
      jPanelCriteriosDetalle.add(getJTFCuentacontableDSC(), null);
      jPanelCriteriosDetalle.add(getJBTCuentacontablePopup(), null);
      jPanelCriteriosDetalle.add(getJLabelNrosolicitudcompra(), null);
      jPanelCriteriosDetalle.add(getJTFNrosolicitudcompra(), null);
      jPanelCriteriosDetalle.add(getJLabelItemsolicitudcompra(), null);
      jPanelCriteriosDetalle.add(getJTFItemsolicitudcompra(), null);
      jPanelCriteriosDetalle.add(getJLabelCantidadsolicitada(), null);
      jPanelCriteriosDetalle.add(getJTFCantidadsolicitada(), null);
      jPanelCriteriosDetalle.add(getJCHBRequisiciongerenada(), null);
      jPanelCriteriosDetalle.add(getJLabelRequisiciongerenada(), null);
      jPanelCriteriosDetalle.add(getJLabelNumerorequisicion(), null);
      jPanelCriteriosDetalle.add(getJTFNumerorequisicion(), null);
      jPanelCriteriosDetalle.add(getJLabelObservacionesArticulo(), null);
      jPanelCriteriosDetalle.add(getJTFObservacionesArticulo(), null);
      jPanelCriteriosDetalle.add(getJLabelEstado(), null);
      jPanelCriteriosDetalle.add(getJCBEstado(), null);
      jPanelCriteriosDetalle.add(getJLabelEstadoActual(), null);

      jPanelCriteriosDetalle.add(getJLabelRequierecotizacion(), null);
      jPanelCriteriosDetalle.add(getJCHBRequierecotizacion(), null);

      jPanelCriteriosDetalle.add(getJLabelAprobarGerente(), null);
      jPanelCriteriosDetalle.add(getJCHBAprobarGerente(), null);


      jPanelCriteriosDetalle.add(getJButton1(), null);
      jPanelCriteriosDetalle.add(getJButton2(), null);

      jPanelCriteriosDetalle.add(getJBTVerEspTecnica(), null);

      jPanelCriteriosDetalle.setBorder(BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
          "Items solicitud pedido", TitledBorder.LEADING, TitledBorder.TOP, null,
          Color.black));
      // The fixed 152-pixel height is what the grid reserves above the extra-information panel
      // sharing the same row.
      jPanelCriteriosDetalle.setPreferredSize(new Dimension(830, 152));
      jPanelCriteriosDetalle.setMinimumSize(new Dimension(830, 152));
      jPanelCriteriosDetalle.setMaximumSize(new Dimension(830, 152));
    }
    return jPanelCriteriosDetalle;
  }


  private JLabel getJLabelAprobarGerente()
  {
    if (jLabelAprobarGerente == null)
    {
      jLabelAprobarGerente = new JLabel();
      jLabelAprobarGerente.setBounds(697, 107, 128, 20);
      jLabelAprobarGerente.setText("\u00bf Aprobar gerente ?");
      jLabelAprobarGerente.setName("\u00bf Aprobar gerente ?");
      jLabelAprobarGerente.setHorizontalAlignment(JLabel.CENTER);
      jLabelAprobarGerente.setHorizontalTextPosition(JLabel.CENTER);
      jLabelAprobarGerente.setPreferredSize(new Dimension(128,20));
      jLabelAprobarGerente.setMinimumSize(new Dimension(128,20));
      jLabelAprobarGerente.setMaximumSize(new Dimension(128,20));
    }
    return jLabelAprobarGerente;
  }

  /**
   * Starts unchecked and disabled. upRow and the state listener enable it for DIV and PRE items,
   * and both transfer objects send it as "S" or "N".
   */
  private JCheckBox getJCHBAprobarGerente()
  {
    if (jCHBAprobarGerente == null)
    {
      jCHBAprobarGerente = new JCheckBox();
      jCHBAprobarGerente.setBounds(697, 128, 128, 20);
      jCHBAprobarGerente.setHorizontalAlignment(JLabel.CENTER);
      jCHBAprobarGerente.setHorizontalTextPosition(JLabel.CENTER);
      jCHBAprobarGerente.setEnabled(false);
      jCHBAprobarGerente.setName("\u00bf Aprobar gerente ?");
      jCHBAprobarGerente.setToolTipText("Solo puede ser actualizado por un usuario con cargo de Director de Servicios (DS)");
      jCHBAprobarGerente.setMinimumSize(new Dimension(128,20));
      jCHBAprobarGerente.setMaximumSize(new Dimension(128,20));
      jCHBAprobarGerente.setPreferredSize(new Dimension(128,20));
    }
    return jCHBAprobarGerente;
  }

	/**
	 * This method initializes jLabelObservacionesArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservacionesArticulo() {
		if (jLabelObservacionesArticulo == null) {
			jLabelObservacionesArticulo = new JLabel();
			jLabelObservacionesArticulo.setBounds(285, 107, 410, 20);
			jLabelObservacionesArticulo.setText("Observaciones art\u00edculo pedido (para el comprador)");
			jLabelObservacionesArticulo.setPreferredSize(new Dimension(410, 20));
			jLabelObservacionesArticulo.setMinimumSize(new Dimension(410, 20));
			jLabelObservacionesArticulo.setMaximumSize(new Dimension(410, 20));
		}
		return jLabelObservacionesArticulo;
	}

	/**
	 * This method initializes jTFObservacionesArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservacionesArticulo() {
		// Item observations, sent as "" when empty and filled from OBSERVACIONES by upRow.
		if (jTFObservacionesArticulo == null) {
			jTFObservacionesArticulo = new IntapTextfield();
			jTFObservacionesArticulo.setBounds(285, 128, 410, 20);
			jTFObservacionesArticulo.setRequerido(false);
			jTFObservacionesArticulo.setLongitud(500);
			jTFObservacionesArticulo.setMayuscula(false);
			jTFObservacionesArticulo.setName("Observaciones art\u00edculo");
			jTFObservacionesArticulo.setPreferredSize(new Dimension(410, 20));
			jTFObservacionesArticulo.setMinimumSize(new Dimension(410, 20));
			jTFObservacionesArticulo.setMaximumSize(new Dimension(410, 20));
		}
		return jTFObservacionesArticulo;
	}

	/**
	 * This method initializes jLabelEstadoActual	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstadoActual() {
		// Shows the loaded item's state code; nuevo and the constructor blank it for a new item.
		if (jLabelEstadoActual == null) {
			jLabelEstadoActual = new JLabel();
			jLabelEstadoActual.setBounds(697, 42, 53, 20);
			jLabelEstadoActual.setText("");
			jLabelEstadoActual.setPreferredSize(new Dimension(53, 20));
			jLabelEstadoActual.setMinimumSize(new Dimension(53, 20));
			jLabelEstadoActual.setMaximumSize(new Dimension(53, 20));
		}
		return jLabelEstadoActual;
	}

	/**
	 * This method initializes jTFInfoAdic	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFInfoAdic() {
		// Additional information for the supplier, sent as "" when empty.
		if (jTFInfoAdic == null) {
			jTFInfoAdic = new IntapTextfield();
			jTFInfoAdic.setName("Informaci\u00f3n Adicional");
			jTFInfoAdic.setTipo(3);
			jTFInfoAdic.setLongitud(500);
			jTFInfoAdic.setMayuscula(true);
			jTFInfoAdic.setPreferredSize(new Dimension(293, 19));
			jTFInfoAdic.setMinimumSize(new Dimension(293, 19));
			jTFInfoAdic.setMaximumSize(new Dimension(293, 19));
		}
		return jTFInfoAdic;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Informaci\u00f3n Adicional (para el proveedor)");
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Two grid rows: captions for additional information and justification in row 0, and their
		// fields in row 1 with the suggested-supplier button at the end. The ipadx values widen
		// the captions by fixed amounts.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints73 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints75 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints74 = new GridBagConstraints();
			consGridBagConstraints75.insets = new Insets(1, 1, 0, 3);
			consGridBagConstraints75.ipady = -6;
			consGridBagConstraints75.ipadx = 4;
			consGridBagConstraints75.gridy = 1;
			consGridBagConstraints75.gridx = 2;
			consGridBagConstraints73.insets = new Insets(0, 1, 1, 0);
			consGridBagConstraints73.ipady = 3;
			consGridBagConstraints73.ipadx = 243;
			consGridBagConstraints73.gridy = 0;
			consGridBagConstraints73.gridx = 1;
			consGridBagConstraints71.insets = new Insets(0, 6, 0, 0);
			consGridBagConstraints71.ipady = 4;
			consGridBagConstraints71.ipadx = 172;
			consGridBagConstraints71.gridy = 0;
			consGridBagConstraints71.gridx = 0;
			consGridBagConstraints72.insets = new Insets(1, 6, 0, 0);
			consGridBagConstraints72.ipady = 1;
			consGridBagConstraints72.ipadx = 2;
			consGridBagConstraints72.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints72.weightx = 1.0D;
			consGridBagConstraints72.gridy = 1;
			consGridBagConstraints72.gridx = 0;
			consGridBagConstraints73.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints75.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints74.insets = new Insets(1, 1, 0, 0);
			consGridBagConstraints74.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints74.weightx = 1.0D;
			consGridBagConstraints74.gridy = 1;
			consGridBagConstraints74.gridx = 1;
			consGridBagConstraints71.anchor = java.awt.GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel(), consGridBagConstraints71);
			jPanel.add(getJTFInfoAdic(), consGridBagConstraints72);
			jPanel.add(getJLabel1(), consGridBagConstraints73);
			jPanel.add(getJTFJustificacion(), consGridBagConstraints74);
			jPanel.add(getJButton(), consGridBagConstraints75);
			jPanel.setPreferredSize(new Dimension(830, 41));
			jPanel.setMinimumSize(new Dimension(830, 41));
			jPanel.setMaximumSize(new Dimension(830, 41));
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Justificaci\u00f3n de la compra");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFJustificacion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFJustificacion() {
		// Justification field, sent as "" when empty.
		if (jTFJustificacion == null) {
			jTFJustificacion = new IntapTextfield();
			jTFJustificacion.setTipo(3);
			jTFJustificacion.setLongitud(2000);
			jTFJustificacion.setPreferredSize(new Dimension(393, 20));
			jTFJustificacion.setMinimumSize(new Dimension(393, 20));
			jTFJustificacion.setMaximumSize(new Dimension(393, 20));
			jTFJustificacion.setMayuscula(true);
		}
		return jTFJustificacion;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		// Opens the suggested-supplier editor on the current list.
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Prov. Sugeridos");
			jButton.setEnabled(false);
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					PanelProveedoresSugeridos pnProv = new PanelProveedoresSugeridos(
							provSugeridos);
					IntapPopupDialog cd = IntapPopupDialog
							.getNoModalInstance(pnProv, VentanaPrincipal.vtp,
									"Proveedores sugeridos", 570, 464);
					
					cd.cambiarEstado(0,false);
					cd.cambiarEstado(4,false);
					cd.cambiarEstado(1,false);
					
					cd.cambiarEstado(6,true);
					cd.cambiarEstado(7,true);
					cd.cambiarEstado(2,true);
					pnProv.setCdpadre(cd);
					cd.setResizable(false);
					// The dialog is made modal before it is shown, and the lines after setVisible
					// read the panel's result once the user closes it.
					cd.setModal(true);
					cd.setVisible(true);
					// The panel's no-argument toolbar reset runs after the dialog closes.
					refrescarToolbar();
					// A null list is replaced by an empty one, so provSugeridos is non-null after
					// the dialog.
					if(provSugeridos == null)
						provSugeridos = new Vector();
					// An accepted edit replaces the list with a copy of the edited rows. A cancel
					// restores a copy of the original rows when the panel kept them; otherwise the
					// list stays as it was.
					if(pnProv.aceptar){ // lista actualizada
						provSugeridos = controlador.copiarVector(pnProv.proveedoresSugeridos);
					}else{ // se cerro la lista sin guardar
						if(pnProv.proveedoresSugeridosOriginal != null){  // teniamos elementos
							provSugeridos = controlador.copiarVector(pnProv.proveedoresSugeridosOriginal);
						}
					}

				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		// Starts disabled; upRow enables it together with the supplier button.
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(727, 85, 94, 20);
			jButton1.setToolTipText("Muestara las cotizaciones activas");
			jButton1.setText("Cotizaciones");
			jButton1.setEnabled(false);
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					llamarPopUpCotizacion();
				}
			});
		}
		return jButton1;
	}

	/**
	 * Opens the active quotations for the loaded item, filtered by type.
	 */
	protected void llamarPopUpCotizacion() {
		String where = "";
		// For inventory items the filter is the article ID. The hidden code is parsed as a
		// BigDecimal and written back with toPlainString, so "00123" becomes 123 and "1E+3"
		// becomes 1000, while text that is not a number throws NumberFormatException.
		if (jCBTipoarticulo.getSelectedItemHiddenData(0).toString()
				.trim().equals("INV")){
			where = new StringBuffer("AND ID  = ")
					.append(new BigDecimal(jTFCodigoarticulo.getText().trim()).toPlainString()).toString();
		}else{
			where = new StringBuffer("AND NUMEROSOLICITUD = ")
						.append(this.nSolPed)
						.append(" AND ITEM =  ")
						.append(this.itemSolicitudPedido)
						.toString();
		}

		// The filter is appended after the query's WHERE 1 = 1, and the list hides the ID and
		// SUGERIDO columns.
		String sqlPopup = new StringBuffer(String.valueOf(controlador.getSQCotizacionesVigentes()))
				.append(where)
				.toString();
		int [] ocultos = {0,7};
		
		PanelStandard pstand = new PanelStandard(
				sqlPopup,
				"CODIGO",
				"DESCRIPCION",
				"CODIGO",
			    "DESCRIPCION", 
			    "numeric", 
			    "Código", 
			    "Descripción",
				ocultos,
				VentanaPrincipal.dc,true);
		
		IntapPopupDialog.getInstance(pstand,
				VentanaPrincipal.vtp, "Cotizaciones Activas");
	}
	
	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		// Hidden "Ver" button for the plan. upRow and the plan popup show it only when a plan code
		// exists, and it loads the image for that code through Visualizador.
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setBounds(527, 21, 20, 20);
			jButton2.setText("Ver");
			jButton2.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,8));
			jButton2.setEnabled(false);
			jButton2.setVisible(false);
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadImageFromDB(jTFCodigodeplano.getText());
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jBTVerEspTecnica	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTVerEspTecnica() {
		// Hidden "Ver" button for the specification. upRow and the specification popup show it
		// only when a code exists, and it opens that specification through Visualizador.
		if (jBTVerEspTecnica == null) {
			jBTVerEspTecnica = new JButton();
			jBTVerEspTecnica.setBounds(676, 21, 19, 20);
			jBTVerEspTecnica.setText("Ver");
			jBTVerEspTecnica.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,8));
			jBTVerEspTecnica.setVisible(false);
			jBTVerEspTecnica.setEnabled(false);
			jBTVerEspTecnica.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadEspecTecnica(jTFCodigoespecificaciontecnica.getText());
				}
			});
		}
		return jBTVerEspTecnica;
	}
	// PanelNuevaSolicitudPE
}
