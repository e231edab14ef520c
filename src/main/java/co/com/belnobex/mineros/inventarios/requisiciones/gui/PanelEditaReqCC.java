/*
 * Builds a popup panel for editing the items of one cost-centre requisition. The header fields
 * come from the constructor, the item grid is a paged, sortable query result, and an item row
 * holds article, chart-of-accounts type, accounting account and quantity. The private inner
 * controller owns the database connection and the table model, and it turns panel actions (save,
 * delete, reload, page, row pick) into calls on the requisition data helper. Save and delete first
 * read the requisition state and only go ahead for CAN, DIL or APR. Picking a grid row copies its
 * hidden ids into the public string fields, so a later save edits that item instead of adding a
 * new one. The connection is closed when the panel leaves its container hierarchy.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;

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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
 * Extends IntapPopupPanel so it can be shown inside an IntapPopupDialog; cerrar and
 * refrescarToolbar both depend on that dialog being the host.
 */
public class PanelEditaReqCC extends IntapPopupPanel {

	/**
	 * Kept from the first constructor; nothing in the shown code reads it.
	 */
	private JIFReqCentCostos padre;
	/**
	 * Hosting dialog whose toolbar refrescarToolbar resets; it must be set through setCdpadre
	 * before either lookup button is pressed.
	 */
	private IntapPopupDialog cdpadre;
	/**
	 * Created in both constructors before initialize runs, because the table, the state panel and
	 * every action method reach the database through it.
	 */
	private ControlJIFNvaRequCC controlador;
	/**
	 * Taken from the controller before initialize so that getJTRegistros can wrap the model
	 * already bound to this requisition's query.
	 */
	private TableSorter sorter = null;
	
	/**
	 * Static, so it holds only the panel built by the most recent getInstance call.
	 */
	private static PanelEditaReqCC panelRequisiciones = null;
	/**
	 * Static map shared by all instances; each constructor replaces it with a new empty map and
	 * clear sets it to null.
	 */
	private static HashMap registro = null;

	/**
	 * Static, so every instance shares one id and the last constructor run (through setId)
	 * overwrites it for all panels.
	 */
	private static String id;
	/**
	 * Code of the article on the selected grid row; upRow fills it and nuevo clears it.
	 */
	public String codProducto = "";
	public String desProducto = "";
	/**
	 * Database id of the accounting account; validaCtaCon writes "-1" here when the typed account
	 * cannot be resolved.
	 */
	public String idCtacontable = "";
	public String ctaContable = "";
	/**
	 * Single-character chart-of-accounts type that goes with ctaContable.
	 */
	public String tipoPlanCta = "";
	/**
	 * Requisition number; blank means no requisition exists yet, and the first successful save
	 * replaces it with the number returned by nuevaReqCentCos.
	 */
	public String numRequi = "";
	/**
	 * Cost-centre id passed to the create and edit calls on the requisition header.
	 */
	public String idCentCostos = "";
	public String codCentroCostos = "";
	public String centroCostos = "";
	/**
	 * Item number of the grid row being edited; a non-blank value makes insert edit that item and
	 * lets delete remove it.
	 */
	public String item = "";
	public String unidadMedida = "";
	/**
	 * Article id used by insert to look the article up; the article lookup button and upRow set
	 * it.
	 */
	public String idArticulo = "";

	/**
	 * Static result flag, reset to 0 by getInstance; shown code only reads and writes it through
	 * the static accessors.
	 */
	private static int exitoso = 0;
	private Logger logs = Logger.getLogger(PanelEditaReqCC.class);
	private JLabel jLBDescCentroCostos = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	/**
	 * Public so code outside the panel can read the delivery place; the first constructor fills it
	 * after initialize creates it.
	 */
	public IntapTextfield jTFLugarEntrega = null;
	public IntapTextfield jTFCentCostos = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Public so outside code can read the selection; its model is the sorter over the controller's
	 * paged table model.
	 */
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Set only by the second constructor.
	 */
	public int tipo = 0;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	private IntapTextfield jTFPlanctas = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private IntapTextfield jTFCtacont = null;
	private JButton jButton4 = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	/**
	 * Hidden field carrying the article id chosen in the lookup; the article input verifier also
	 * receives it.
	 */
	public IntapTextfield jTFIdProducto = null;
	/**
	 * Este es el panel de cambio de estado
	 */
	private PanelCambiaEstado jPanel3 = null;	
	/**
	 * Constructor para inicializar el panel 
	 * estableciendo su "nombre" y titulo.
	 * Se toman valores por parámetros para visualizarlo bien.
	 * 
	 * @param id
	 * @param cenCostos
	 * @param idCentrCostos
	 * @param codCentroCostos
	 * @param numRequis
	 * @param lugarEntr
	 * @param observaciones
	 * @param padre
	 */
	 
	public PanelEditaReqCC(String id, String cenCostos, String idCentrCostos, String codCentroCostos, String numRequis,
			String lugarEntr, String observaciones , JIFReqCentCostos padre){
		// The order below matters: numRequi must be stored before the controller is built, because
		// the controller constructor puts it into the item query.
		super();

		setId(id);
		this.centroCostos = cenCostos;
		this.idCentCostos = idCentrCostos;
		this.codCentroCostos = codCentroCostos;
		this.padre = padre;
		this.numRequi = numRequis;
		// Opens the GUI connection and selects the query variant that matches the user's
		// permissions for this id.
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		// A new empty map here replaces any map left by another instance, since registro is
		// static.
		registro = new HashMap<Object,Object>();

		// iniciar contenidos
		initialize();

		// These fields are written only after initialize because every component is created lazily
		// during initialize; before that they are null.
		jTFCentCostos.setText(codCentroCostos);
		jLBDescCentroCostos.setText(centroCostos);
		jTFLugarEntrega.setText(lugarEntr);
		jTFObservaciones.setText(observaciones);
		
		//agregamos inputVerifiers para que completen los campos faltantes de los id del inventario
		jTFCodprd.setInputVerifier(new InputVerifierForArticulo(jLBDescProducto,jTFIdProducto,jTFCtacont));
		// The account verifier gets the whole panel, which gives it access to validaCtaCon and
		// validaTipoCtaCon.
		jTFCtacont.setInputVerifier(new InputVerifierForCtaCont(this));
		
	}


	/**
	 * Variant used by getInstance: numRequi stays "" and no header values are set, so the header
	 * fields stay empty and no input verifiers are attached to the article and account fields.
	 */
	public PanelEditaReqCC(String id, int tipo, String param){
		super();
		
		setId(id);
		this.tipo = tipo;
		// As in the other constructor, the controller and its sorter must exist before initialize,
		// which needs both the sorter and cargarEstados.
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		registro = new HashMap<Object,Object>();

		// iniciar contenidos
		initialize();
	}

	/**
	 * Ubica los paneles y la tabla dentro del panel principal
	 */
	private void initialize() {
		// Stacks five blocks in one column: header fields (row 0), the state panel anchored right
		// (row 1), the item grid (row 2), observations (row 3) and the user/date footer (row 4).
		GridBagConstraints jPanelConstraints = new GridBagConstraints();
		GridBagConstraints jScrollPaneConstraints = new GridBagConstraints();
		GridBagConstraints jPanel2Constraints = new GridBagConstraints();
		GridBagConstraints jPanel3Constraints = new GridBagConstraints();
		GridBagConstraints jPanel1Constraints = new GridBagConstraints();
		jPanelConstraints.insets = new java.awt.Insets(6,7,0,10);
		jPanelConstraints.gridy = 0;
		jPanelConstraints.gridx = 0;
		jPanelConstraints.weightx = 1.0D;
		jPanel2Constraints.insets = new java.awt.Insets(1,7,7,10);
		jPanel2Constraints.gridy = 4;
		jPanel2Constraints.gridx = 0;
		jPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
		jPanel2Constraints.anchor = GridBagConstraints.WEST;
		jPanel3Constraints.insets = new java.awt.Insets(1,217,1,10);
		jPanel3Constraints.gridy = 1;
		jPanel3Constraints.gridx = 0;
		jPanel3Constraints.anchor = GridBagConstraints.EAST;
		jPanel1Constraints.insets = new java.awt.Insets(1,7,0,10);
		jPanel1Constraints.gridy = 3;
		jPanel1Constraints.gridx = 0;
		jPanel1Constraints.weightx = 1.0D;
		jPanel1Constraints.fill = GridBagConstraints.HORIZONTAL;
		jScrollPaneConstraints.insets = new java.awt.Insets(1,7,0,10);
		jScrollPaneConstraints.fill = GridBagConstraints.BOTH;
		// Only the grid has a vertical weight, so it takes all extra height when the panel is
		// resized.
		jScrollPaneConstraints.weighty = 1.0D;
		jScrollPaneConstraints.weightx = 1.0D;
		jScrollPaneConstraints.gridy = 2;
		jScrollPaneConstraints.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), jPanelConstraints);
		this.add(getJScrollPane(), jScrollPaneConstraints);
		this.add(getJPanel2(), jPanel2Constraints);
		this.add(getJPanel1(), jPanel1Constraints);
		this.add(getjPanel3(), jPanel3Constraints);
		// The size is pinned through preferred, minimum and maximum so the popup does not resize
		// its content.
		this.setSize(570,447);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new java.awt.Dimension(558,425));
		this.setMinimumSize(new java.awt.Dimension(558,425));
		this.setMaximumSize(new java.awt.Dimension(558,425));
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return PanelCambiaEstado	
	 */
	private PanelCambiaEstado getjPanel3() {
		// Not lazy like the other getters: every call builds a fresh state panel, whose state list
		// is loaded from the database by cargarEstados.
		jPanel3 = new PanelCambiaEstado();
		// The state panel receives numRequi as it stands when initialize runs, so with the second
		// constructor it gets an empty number.
		jPanel3 = new PanelCambiaEstado(numRequi, 1, controlador.cargarEstados());
		jPanel3.setPreferredSize(new java.awt.Dimension(343,20));
		jPanel3.setMinimumSize(new java.awt.Dimension(343,20));
		jPanel3.setMaximumSize(new java.awt.Dimension(343,20));
		return jPanel3;
	}

	/**
	 * @param tipo
	 * @param id
	 * @param param
	 * @return panelRequisiciones
	 */
	
	public static synchronized PanelEditaReqCC getInstance(String id,int tipo,String param) {

		// Each call builds a new panel instead of reusing the cached one, so any earlier instance
		// is simply replaced in the static field.
		panelRequisiciones = new PanelEditaReqCC(id,tipo,param);
		// Loads the first page of items right away, using the same permission-based filter as
		// sqlItems.
		panelRequisiciones.controlador.selectAll();
		setExitoso(0);
		
		return panelRequisiciones;
	}

	/**
	 * Returns the string form of a value in the shared static map, or null when the map was
	 * cleared or the key is absent or mapped to null.
	 */
	public static String getValue(String key) {
		String dato = null;
		if(registro!=null) {
			Object valor = registro.get(key);
			if(valor!=null)
				dato = valor.toString();
		}
		return dato;
	}

	/**
	 * Metodo para vaciar el HashMap guardado en objeto registro;
	 */
	
	public static void clear() {
		// After this getValue returns null for every key until another panel is constructed and
		// creates a new map.
		registro = null;
	}

	/**
	 * Obtiene el valor exitoso del panel
	 * @return int
	 */
	
	public static int getExitoso() {
		return exitoso;
	}

	public void cerrar() {
		// Climbs exactly four container levels to reach the hosting dialog; if the panel is nested
		// differently the cast throws ClassCastException.
		IntapPopupDialog cd = (IntapPopupDialog)getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		// Swing calls removeNotify when the panel is taken out of a displayable hierarchy, so
		// closing the dialog releases the controller's connection here.
		super.removeNotify();
		try {
			// The connection can be null when opening it failed in the controller constructor,
			// hence the check.
			if (controlador.conGui != null) {
				controlador.conGui.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * @return id
	 */
	
	public String getId() {
		return id;
	}
	
	/**
	 * @param idValue
	 */
	public void setId(String idValue) {
		// Writes the static id, so the change is seen by every instance of the panel.
		id = idValue;
	}

	/**
	 * Establece el valor exitoso para el panel.
	 * @param valor
	 */
	
	public static void setExitoso(int valor) {
		exitoso = valor;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescCentroCostos() {
		if (jLBDescCentroCostos == null) {
			jLBDescCentroCostos = new JLabel();
			jLBDescCentroCostos.setText("");
			jLBDescCentroCostos.setPreferredSize(new java.awt.Dimension(150,20));
			jLBDescCentroCostos.setMinimumSize(new java.awt.Dimension(150,20));
			jLBDescCentroCostos.setMaximumSize(new java.awt.Dimension(150,20));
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
			jLabel1.setPreferredSize(new java.awt.Dimension(110,20));
			jLabel1.setMinimumSize(new java.awt.Dimension(110,20));
			jLabel1.setMaximumSize(new java.awt.Dimension(110,20));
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
			jLabel2.setPreferredSize(new java.awt.Dimension(300,20));
			jLabel2.setMinimumSize(new java.awt.Dimension(300,20));
			jLabel2.setMaximumSize(new java.awt.Dimension(300,20));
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
			jTFLugarEntrega.setPreferredSize(new java.awt.Dimension(300,20));
			jTFLugarEntrega.setMinimumSize(new java.awt.Dimension(300,20));
			jTFLugarEntrega.setMaximumSize(new java.awt.Dimension(300,20));
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
		}
		return jTFLugarEntrega;
	}

	/**
	 * This method initializes jTFCentCostos	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCentCostos() {
		if (jTFCentCostos == null) {
			jTFCentCostos = new IntapTextfield();
			jTFCentCostos.setPreferredSize(new java.awt.Dimension(87,20));
			jTFCentCostos.setMinimumSize(new java.awt.Dimension(87,20));
			jTFCentCostos.setMaximumSize(new java.awt.Dimension(87,20));
			jTFCentCostos.setName("Centro de costos");
			// Read-only and disabled: the cost centre comes from the constructor and cannot be
			// changed in this panel.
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
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints jLabel2Constraints = new GridBagConstraints();
			jLabel2Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jLabel1Constraints = new GridBagConstraints();
			// Header grid: row 0 holds the cost-centre and delivery-place titles, row 1 the
			// cost-centre code, its description and the delivery place, row 2 the item titles, and
			// row 3 article code, article lookup button, article description, plan type, account,
			// account lookup button and quantity.
			jLabel1Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jLabel3Constraints = new GridBagConstraints();
			jLabel3Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jTFCentCostosConstraints = new GridBagConstraints();
			jTFCentCostosConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jTFLugarEntregaConstraints = new GridBagConstraints();
			jTFLugarEntregaConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jButton2Constraints = new GridBagConstraints();
			jButton2Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jLabelConstraints = new GridBagConstraints();
			jLabelConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jTFCodprdConstraints = new GridBagConstraints();
			jTFCodprdConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jTFPlanctasConstraints = new GridBagConstraints();
			jTFPlanctasConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jLabel4Constraints = new GridBagConstraints();
			jLabel4Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jLabel5Constraints = new GridBagConstraints();
			jLabel5Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jTFCtacontConstraints = new GridBagConstraints();
			jTFCtacontConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jButton3Constraints = new GridBagConstraints();
			GridBagConstraints jButton4Constraints = new GridBagConstraints();
			jButton4Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jTFCantidadConstraints = new GridBagConstraints();
			GridBagConstraints jLabel6Constraints = new GridBagConstraints();
			jLabel6Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jTFIdProductoConstraints = new GridBagConstraints();
			GridBagConstraints jLBDescProductoConstraints = new GridBagConstraints();
			jLBDescProductoConstraints.anchor = GridBagConstraints.WEST;
			jTFIdProductoConstraints.fill = GridBagConstraints.HORIZONTAL;
			jTFIdProductoConstraints.weightx = 1.0D;
			jTFCtacontConstraints.insets = new java.awt.Insets(2,2,4,2);
			jTFCtacontConstraints.fill = GridBagConstraints.HORIZONTAL;
			jTFCtacontConstraints.weightx = 1.0D;
			jTFCtacontConstraints.gridy = 3;
			jTFCtacontConstraints.gridx = 5;
			jTFCentCostosConstraints.insets = new java.awt.Insets(3,5,5,1);
			jTFCentCostosConstraints.fill = GridBagConstraints.HORIZONTAL;
			jTFCentCostosConstraints.weightx = 1.0D;
			jTFCentCostosConstraints.gridy = 1;
			jTFCentCostosConstraints.gridx = 0;
			jTFLugarEntregaConstraints.insets = new java.awt.Insets(3,1,5,6);
			jTFLugarEntregaConstraints.fill = GridBagConstraints.HORIZONTAL;
			jTFLugarEntregaConstraints.weightx = 1.0D;
			jTFLugarEntregaConstraints.gridwidth = 5;
			jTFLugarEntregaConstraints.gridy = 1;
			jTFLugarEntregaConstraints.gridx = 3;
			jLabelConstraints.insets = new java.awt.Insets(5,5,0,1);
			jLabelConstraints.gridy = 2;
			jLabelConstraints.gridx = 0;
			jLabel2Constraints.insets = new java.awt.Insets(3,2,5,1);
			jLabel2Constraints.gridwidth = 2;
			jLabel2Constraints.gridy = 1;
			jLabel2Constraints.gridx = 1;
			jLabel3Constraints.insets = new java.awt.Insets(5,1,2,6);
			jLabel3Constraints.gridwidth = 5;
			jLabel3Constraints.gridy = 0;
			jLabel3Constraints.gridx = 3;
			jLabel1Constraints.insets = new java.awt.Insets(5,5,2,1);
			// The extra horizontal padding widens the first title so the wide cost-centre
			// description fits beneath it.
			jLabel1Constraints.ipadx = 130;
			jLabel1Constraints.gridwidth = 3;
			jLabel1Constraints.gridy = 0;
			jLabel1Constraints.gridx = 0;
			jLabel1Constraints.anchor = GridBagConstraints.WEST;
			jLabel1Constraints.fill = GridBagConstraints.HORIZONTAL;
			jLabel3Constraints.anchor = GridBagConstraints.WEST;
			jLabel3Constraints.fill = GridBagConstraints.HORIZONTAL;
			jTFCantidadConstraints.insets = new java.awt.Insets(2,2,4,7);
			jTFCantidadConstraints.fill = GridBagConstraints.HORIZONTAL;
			jTFCantidadConstraints.weightx = 1.0D;
			jTFCantidadConstraints.gridy = 3;
			jTFCantidadConstraints.gridx = 7;
			jLabel5Constraints.insets = new java.awt.Insets(5,2,0,2);
			jLabel5Constraints.gridwidth = 2;
			jLabel5Constraints.gridy = 2;
			jLabel5Constraints.gridx = 5;
			jTFCodprdConstraints.insets = new java.awt.Insets(2,5,4,1);
			jTFCodprdConstraints.fill = GridBagConstraints.HORIZONTAL;
			jTFCodprdConstraints.weightx = 1.0D;
			jTFCodprdConstraints.gridy = 3;
			jTFCodprdConstraints.gridx = 0;
			jLabel4Constraints.insets = new java.awt.Insets(5,1,0,1);
			jLabel4Constraints.gridwidth = 2;
			jLabel4Constraints.gridy = 2;
			jLabel4Constraints.gridx = 3;
			jTFPlanctasConstraints.insets = new java.awt.Insets(2,1,4,2);
			jTFPlanctasConstraints.fill = GridBagConstraints.HORIZONTAL;
			jTFPlanctasConstraints.weightx = 1.0D;
			jTFPlanctasConstraints.gridy = 3;
			jTFPlanctasConstraints.gridx = 4;
			jButton2Constraints.insets = new java.awt.Insets(2,2,4,1);
			jButton2Constraints.gridy = 3;
			jButton2Constraints.gridx = 1;
			jButton4Constraints.insets = new java.awt.Insets(1,2,5,2);
			jButton4Constraints.gridy = 3;
			jButton4Constraints.gridx = 6;
			jLabel6Constraints.insets = new java.awt.Insets(5,2,0,7);
			jLabel6Constraints.gridy = 2;
			jLabel6Constraints.gridx = 7;
			jLabel6Constraints.anchor = GridBagConstraints.WEST;
			jLabel6Constraints.fill = GridBagConstraints.HORIZONTAL;
			jLabelConstraints.anchor = GridBagConstraints.WEST;
			jLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			jButton2Constraints.anchor = GridBagConstraints.WEST;
			jTFCantidadConstraints.anchor = GridBagConstraints.WEST;
			jTFCtacontConstraints.anchor = GridBagConstraints.WEST;
			jButton4Constraints.anchor = GridBagConstraints.WEST;
			jLBDescProductoConstraints.insets = new java.awt.Insets(2,1,4,3);
			jLBDescProductoConstraints.gridy = 3;
			jLBDescProductoConstraints.gridx = 2;
			jLBDescProductoConstraints.anchor = GridBagConstraints.WEST;
			jLBDescProductoConstraints.fill = GridBagConstraints.HORIZONTAL;
			jLabel3Constraints.anchor = GridBagConstraints.WEST;
			jLabel4Constraints.anchor = GridBagConstraints.WEST;
			jLabel4Constraints.fill = GridBagConstraints.HORIZONTAL;
			jLabel5Constraints.anchor = GridBagConstraints.WEST;
			jLabel5Constraints.fill = GridBagConstraints.HORIZONTAL;
			jTFPlanctasConstraints.anchor = GridBagConstraints.WEST;
			jLabel2Constraints.anchor = GridBagConstraints.WEST;
			jTFCentCostosConstraints.anchor = GridBagConstraints.WEST;
			jLabel2Constraints.fill = GridBagConstraints.HORIZONTAL;
			// The hidden article-id field is added last with default constraints, and its zero
			// size keeps it from taking visible space.
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), jLabel1Constraints);
			jPanel.add(getJLBDescCentroCostos(), jLabel2Constraints);
			jPanel.add(getJLabel2(), jLabel3Constraints);
			jPanel.add(getJTFCentCostos(), jTFCentCostosConstraints);
			jPanel.add(getJTFLugarEntrega(), jTFLugarEntregaConstraints);
			jPanel.add(getJButton2(), jButton2Constraints);
			jPanel.add(getJLabel(), jLabelConstraints);
			jPanel.add(getJTFCodprd(), jTFCodprdConstraints);
			jPanel.add(getJTFPlanctas(), jTFPlanctasConstraints);
			jPanel.add(getJLabel4(), jLabel4Constraints);
			jPanel.add(getJLabel5(), jLabel5Constraints);
			jPanel.add(getJTFCtacont(), jTFCtacontConstraints);
			jPanel.add(getJButton4(), jButton4Constraints);
			jPanel.add(getJTFCantidad(), jTFCantidadConstraints);
			jPanel.add(getJLabel6(), jLabel6Constraints);
			jPanel.add(getJLBDescProducto(), jLBDescProductoConstraints);
			jPanel.add(getJTFIdProducto(), jTFIdProductoConstraints);
			jPanel.setPreferredSize(new java.awt.Dimension(553,104));
			jPanel.setMinimumSize(new java.awt.Dimension(553,104));
			jPanel.setMaximumSize(new java.awt.Dimension(553,104));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private IntapTable getJTRegistros() {
		
		if (jTRegistros == null) {
		
			jTRegistros = new IntapTable();
			// The table is bound to the sorter, so row indices seen by the table are view indices
			// of the sorted model.
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			// Registering the header with the sorter is what makes header clicks sort, and
			// control-click sort on several columns as the tooltip says.
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

			// oir selección en la tabla
			// es importante cada que se detecte un evento sobre la tabla
			// obtener  la fila
			jTRegistros.addMouseListener(new MouseAdapter() {
				// Every mouse release on the grid copies the selected row into the edit fields,
				// including a release on the row that is already selected.
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTRegistros);
				}
			});

			// Single selection keeps upRow reading exactly one row.
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Clicking the grid does not run the focused field's input verifier, so a row can be
			// picked even while a half-typed field would fail validation.
			jTRegistros.setVerifyInputWhenFocusTarget(false);

		}
		return jTRegistros;
	}

	// Método para definir el tamaño de las columnas en un Intaptable
	private void tamanoColumnas(IntapTable table){

		//definimos los anchos minimo y maximo a cada columna
		table.autoSizeColumnWidth();

		// indica las columnas que no se van a mostrar
		int[] ocultos = {0,1,8};

		// Columns are hidden by setting minimum, maximum and preferred width to zero, and an index
		// is skipped when the query returns fewer columns; with 8 columns only 0 and 1 are hidden.
		int totCols = table.getColumnCount();

		for (int i=0;i<ocultos.length;i++) {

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
			// The table is created here on first use, which is when tamanoColumnas sizes and hides
			// its columns.
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new java.awt.Dimension(553,212));
			jScrollPane.setMinimumSize(new java.awt.Dimension(553,212));
			jScrollPane.setMaximumSize(new java.awt.Dimension(553,212));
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
			GridBagConstraints getJLabelUsrConstraints = new GridBagConstraints();
			getJLabelUsrConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jLabel3Constraints = new GridBagConstraints();
			jLabel3Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jLBUsuarioConstraints = new GridBagConstraints();
			jLBUsuarioConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jLBFechaStConstraints = new GridBagConstraints();
			jLBFechaStConstraints.anchor = GridBagConstraints.WEST;
			getJLabelUsrConstraints.insets = new java.awt.Insets(5,6,1,1);
			getJLabelUsrConstraints.gridy = 0;
			getJLabelUsrConstraints.gridx = 0;
			jLabel3Constraints.insets = new java.awt.Insets(2,6,6,1);
			jLabel3Constraints.gridy = 1;
			jLabel3Constraints.gridx = 0;
			jLBUsuarioConstraints.insets = new java.awt.Insets(5,1,1,356);
			jLBUsuarioConstraints.gridy = 0;
			jLBUsuarioConstraints.gridx = 1;
			jLBFechaStConstraints.insets = new java.awt.Insets(2,1,6,356);
			jLBFechaStConstraints.gridy = 1;
			jLBFechaStConstraints.gridx = 1;
			jLBFechaStConstraints.anchor = GridBagConstraints.WEST;
			jLBUsuarioConstraints.anchor = GridBagConstraints.WEST;
			getJLabelUsrConstraints.anchor = GridBagConstraints.WEST;
			jLabel3Constraints.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), getJLabelUsrConstraints);
			jPanel2.add(getJLabel3(), jLabel3Constraints);
			jPanel2.add(getJLBUsuario(), jLBUsuarioConstraints);
			jPanel2.add(getJLBFechaSt(), jLBFechaStConstraints);
			jPanel2.setPreferredSize(new java.awt.Dimension(553,45));
			jPanel2.setMinimumSize(new java.awt.Dimension(553,45));
			jPanel2.setMaximumSize(new java.awt.Dimension(553,45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabelUsr	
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
			// Shows the user name held statically by the login window, read once when the label is
			// created.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133,16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133,16));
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
				// Prefers the database server's current time; if that query fails the local clock
				// is used instead, so the label always shows a time.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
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
	 * Guarda la informacion basica del pedido
	 */

	protected void guardar() {
		// Validates only the header panel and what is nested in it, so the observations field in
		// jPanel1 is not checked before saving.
		if(isOKAllFields(jPanel)){
			controlador.insert();
		}
		
	}
	/**
	 * Busca los items de la requisición
	 */ 
	protected void buscar() {
		controlador.select();
	}

	/**
	 * Limpia los campos de texto
	 *
	 */
	protected void nuevo() {
			controlador.nuevo();
	}
	/**
	 * Borra el registro seleccionado.
	 *
	 */
	protected void eliminar() {
		// Does nothing unless a grid row was picked first, because item is only filled by upRow.
		if(item != null && item.trim().length() > 0 ){
			// The delete runs only when the user answers Yes; No or closing the dialog leaves the
			// item untouched.
			if (JOptionPane.showConfirmDialog(this,  "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				controlador.delete();
			}
		}
	}
	/**
	 * Metodo que desplaza a la pagina anterior
	 */
	protected void atras() {
		controlador.previousPage();
	}
	/**
	 * Metodo que desplaza a la pagina SIGUIENTE
	 */
	protected void siguiente() {
		controlador.nextPage();
	}
	/**
	 * Llena los campos con la informacion de la tabla al seleccionar uno
	 */
	protected void upRow() {
		controlador.upRow(jTRegistros);
	}

	
	
	/**
	 * Esta clase se usa para implementar
	 * algunas operaciones que se necesitan
	 * del modelo (dlloCons)
	 */
	private class ControlJIFNvaRequCC implements DefaultControlForJIF {

		/**
		 * Built in the constructor from the permission check; the outer panel reads it once to
		 * build the table.
		 */
		private TableSorter sorter;
		/**
		 * Paged table model over conGui; select, paging and repaintTable all go through it.
		 */
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Opened once per controller and closed by the panel's removeNotify; stays null if opening
		 * failed.
		 */
		private Connection conGui;
		private String id;
		private String sql;
		private DlloConsReqCentCostos dcRequ = null;

		public ControlJIFNvaRequCC(String id) {

			// Uses the shared helper instance for all SQL and data operations.
			dcRequ = DlloConsReqCentCostos.getInstance();
			this.id = id;

			try {
				conGui = dcRequ.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// Three query variants: global permission shows all items of the requisition, owner
			// permission only those the current user entered, and any other user gets the base
			// query with RQD.ITEM = -10 in place of the requisition filter.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {

				// numRequi must already be set on the outer panel at this point, which is why the
				// first constructor assigns it before creating the controller.
				sql = dcRequ.getSQL_REQCCARTIC() + " AND RQD.NUMREQUESICION = " + numRequi;
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				// Every variant pages the result in blocks of 50 rows, and previousPage and
				// nextPage move between those blocks.
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
				
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {

				sql = dcRequ.getSQL_REQCCARTIC() + " AND RQD.NUMREQUESICION = " + numRequi + " AND RQD.USRINGRESA = '" + VentanaLogueo.usuario + "'";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else {
				sql = dcRequ.getSQL_REQCCARTIC() + " AND RQD.ITEM = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}

		}

		public void clearFields() {

		}

		/**
		 * Clears the hidden ids and the edit fields; with item emptied the next save adds a new
		 * item instead of editing one, and the cleared idArticulo makes the article lookup in
		 * insert find nothing until a new article is chosen.
		 */
		public void nuevo() {
			codProducto = "";
			desProducto = "";
			idCtacontable = "";
			ctaContable = "";
			tipoPlanCta = "";
			item = "";
			unidadMedida = "";
       
			// The quantity is cleared by setting a null value rather than text, so a save without
			// a new quantity parses "null" and is rejected as not greater than 0.
			jTFCodprd.setText("");
			jTFCtacont.setText("");
			jTFCantidad.setValue(null);
			jTFPlanctas.setText("");
			jLBDescProducto.setText("");
			idArticulo = "";

		}

		/**
		 * Muestra la informacion de la tabla.
		 * 
		 */
		public void select() {
			// Rebuilds the query each time, so permissions and the current numRequi are
			// re-evaluated on every reload.
			sql = sqlItems();
			repaintTable(sql, jTRegistros);

		}

		/**
		 * Behaves like select: it reloads the current requisition with the permission filter, not
		 * every record.
		 */
		public void selectAll() {
			String sqlVacio = "";
			sql = sqlItems();
			repaintTable(sql, jTRegistros);
			
		}

		/**
		 * Arma la consulta de los items de la requisición segun los permisos del usuario.
		 * @return String
		 */
		private String sqlItems() {
			// For a user with only owner rights, requisition 123 and user U1, the filter is " AND
			// RQD.NUMREQUESICION = 123 AND RQD.USRINGRESA = 'U1'".
			String filtro = " AND RQD.NUMREQUESICION = " + numRequi;
			// Global permission keeps only the requisition filter; otherwise owner permission adds
			// the user filter and anything else adds RQD.ITEM = -10.
			if (!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				filtro += VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) ? " AND RQD.USRINGRESA = '" + VentanaLogueo.usuario + "'" : " AND RQD.ITEM = -10";
			}
			return dcRequ.getSQL_REQCCARTIC() + filtro;
		}

		/**
		 * Metodo que guarda un registro en la base de datos.
		 * 
		 */
		public int insert() {
			// Starts as "CAN", so if reading the state throws, the state check below passes.
			String estadoReq = "CAN";
			int estado = 0;

			try {
				estadoReq = dcRequ.getEstadoRequisicion(numRequi);
			} catch (SQLException eEstado) {
				eEstado.printStackTrace();
			}
			// validamos el estado de la requisición
			boolean continua =  ( estadoReq.equals("CAN") || estadoReq.equals("DIL") || estadoReq.equals("APR") ) ? true : false;
			// Only CAN, DIL and APR allow saving; any other state only shows a warning, and the
			// method then returns 0.
			if (continua) {

				try {
					// Pushes the typed quantity text into the field's value; on ParseException the
					// previous value stays.
					jTFCantidad.commitEdit();
				} catch (ParseException eCommit) {
					eCommit.printStackTrace();
				}
				
				double cantidad = 0;

				try {
					// The value is turned into text and parsed, so a null value gives "null",
					// fails, and leaves cantidad at 0.
					cantidad = Double.parseDouble(jTFCantidad.getValue()+""); 
				} catch (Exception eParse) {
					eParse.printStackTrace();
				}
				
				// Fallback article data when the lookup throws: code twice, the shown description
				// and "-1" at index 3, the element later passed with the description at index 2.
				String[] datosArt = {jTFCodprd.getText(), jTFCodprd.getText(), jLBDescProducto.getText(), "-1" };
				String[] arr = null;
				String pertInvent = "S";
				
				try {
					// A null result marks the article as not in inventory and blocks the save; an
					// exception is swallowed and keeps the fallback data with pertInvent "S".
					arr = DlloConsInventHelper.datosValidaArticulo(idArticulo);
					if ( arr != null) {
						datosArt = arr;
					} else {
						pertInvent = "N";
					}
				} catch (Exception eArt) {
				}
				
				// Order of checks: article must exist, then quantity must be above 0, then the
				// header and item are written.
				if ( ! pertInvent.equalsIgnoreCase("N") ) {

					// realizo la actualización de la información
					if ( cantidad > 0 ) {

						String sqlEstate = "";
						// preguntamos si se trata de un cambio de datos para la requisición
						if ( numRequi == null || numRequi.trim().length() == 0 ) {
							// A blank requisition number means none exists yet: the header is
							// created first and its returned number becomes numRequi, so later
							// saves in this panel edit it.
							try {
								numRequi = dcRequ.nuevaReqCentCos(idCentCostos, jTFLugarEntrega.getText(), jTFObservaciones.getText() );

								try {
									// The item is only added after the header was created, since
									// it needs the new number; if the header call fails this step
									// is skipped.
									dcRequ.agrgArtReqCentCos( numRequi, pertInvent, idArticulo, datosArt[3], jTFPlanctas.getText(), 
										idCtacontable, jTFCantidad.getValue()+"", datosArt[2] );
								} catch ( SQLException ex ) {
									JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Error al tratar de crear un item para la requisición "+numRequi);
									logs.error("Error al tratar de crear un item para la requisición "+numRequi, ex );
									sqlEstate = ex.getErrorCode()+"";
									estado = 1;
								}

							} catch ( SQLException e ) {
								JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Error al tratar de crear una nueva requisición");
								sqlEstate = e.getErrorCode()+"";
								logs.error("Error al tratar de crear una nueva requisicion", e );
								estado = 1;
							}

						} else {

							// colocamos el estado de la requisición en 'DIL' - DILIGENCIAR
							try {
								// Editing the header also sets its state to DIL; a failure here is
								// reported but the item step below still runs.
								dcRequ.editaReqCentCos(numRequi, idCentCostos, jTFLugarEntrega.getText(), jTFObservaciones.getText(), "DIL");
							} catch ( SQLException e ) {
								// se valida si el error se debe a los permisos del usuario
								if ( e.getMessage().indexOf("habilitado") > -1 ) {
									// A database message containing "habilitado" is shown as a
									// permission error, every other failure as a generic database
									// error.
									JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No posee los permisos para realizar esta operación", "No Autorizado", JOptionPane.ERROR_MESSAGE);
								} else {
									JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Error al tratar de cambiar valores para la requisición "+numRequi, "Error con Base de datos", JOptionPane.ERROR_MESSAGE);
								}
								logs.error("Error al tratar de cambiar valores para la requisición "+numRequi, e );
								sqlEstate = e.getErrorCode()+"";
								estado = 1;
							}

							// A non-blank item, set by picking a grid row, means edit that item;
							// otherwise a new item is added to the existing requisition.
							if ( item != null && item.trim().length() > 0 ) {

								try {
									// actualizamos el item con el articulo y la cantidad ingresados
									dcRequ.editaItemReqCentCos( numRequi, item, pertInvent, idArticulo, datosArt[3], jTFPlanctas.getText(), idCtacontable, jTFCantidad.getValue()+"", datosArt[2] );
								} catch ( SQLException eItem ) {
									JOptionPane.showMessageDialog(null, "Error al tratar de editar un item para la requisición "+numRequi );
									logs.error("Error al tratar de editar un item para la requisición "+numRequi, eItem );
									sqlEstate = eItem.getErrorCode()+"";
									estado = 1;
								}

							} else {
								// creamos el item con la información de la cantidad y el articulo ingresados
								try {
									// Adds the item with the plan type and account id resolved
									// earlier and the quantity as the field value's text.
									dcRequ.agrgArtReqCentCos( numRequi, pertInvent, idArticulo, datosArt[3], jTFPlanctas.getText(), 
										idCtacontable, jTFCantidad.getValue()+"", datosArt[2] );
								} catch ( SQLException ex ) {
									sqlEstate = ex.getErrorCode()+"";
									JOptionPane.showMessageDialog(null, "Error al tratar de crear un item para la requisición "+numRequi);
									logs.error("Error al tratar de crear un item para la requisición "+numRequi, ex );
									estado = 1;
								}
							}

						}
						// se valida si se da el error de campo duplicado segun llave primaria
						if ( sqlEstate.equalsIgnoreCase("-803") ) {
							// sqlEstate keeps the error code of the last failing call, and only
							// -803 gets this extra duplicate-record message.
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El registro ya existe por favor verifique sus datos", "Registro Duplicado", JOptionPane.ERROR_MESSAGE);
						}


					} else {
						// Reached for zero, negative or unparsable quantities, including an empty
						// field whose value was set to null.
						JOptionPane.showMessageDialog(null, "El campo cantidad debe contener un valor superior a 0 ", "Cantidad no válida", JOptionPane.ERROR_MESSAGE );
						estado = 1;
					}

				} else {
					JOptionPane.showMessageDialog(null, "El Artículo ingresado no existe, por favor verifique sus datos ", "Artículo no existe", JOptionPane.ERROR_MESSAGE );
					// Focus goes back to the article code so the user can pick another article.
					jTFCodprd.requestFocus();
					estado = 1;
				}

				// Only a fully successful save clears the edit fields and reloads the grid; after
				// a failure the entered data stays for correction.
				if ( estado == 0 ) {
					nuevo();
					select();
				}

			} else {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
					"El estado de la requisicion no permite esta operación ("+estadoReq+"),\nlos estados permitidos son: DIL, APR o CAN", "Operación no válida", JOptionPane.WARNING_MESSAGE);
			}
			
			// 1 means a step failed or input was rejected; 0 means success or a state that blocked
			// the operation.
			return estado;
		}

		public void update() {
		
		}

		/**
		 * Método que quita el registro seleccionado en la tabla
		 * de la base de datos.
		 * 
		 */
		public void delete() {
			
			// Same state gate as insert, including the "CAN" default that lets the delete go on
			// when the state lookup throws.
			String estadoReq = "CAN";
			int estado = 0;

			try {
				estadoReq = dcRequ.getEstadoRequisicion(numRequi);
			} catch (SQLException eEstado) {
				eEstado.printStackTrace();
			}
			
			// validamos el estado de la requisición
			boolean continua =  ( estadoReq.equals("CAN") || estadoReq.equals("DIL") || estadoReq.equals("APR") ) ? true : false;

			if (continua) {

				// Without a picked row there is nothing to delete, and the method ends silently.
				if ( item != null && item.trim().length() > 0 ) {
					
					try {
						// Clearing and reloading run only after a successful delete, so the stale
						// item number is not reused.
						dcRequ.eliminaItemReqCentCos(numRequi, item);
						nuevo();
						select();
					} catch ( SQLException e ) {
						JOptionPane.showMessageDialog(null, "Error al tratar de borrar un item de la requisición  "+numRequi );
						logs.error("Error al tratar de borrar un item de la requisición "+numRequi, e );
					}

				}

			} else {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
					"El estado de la requisicion no permite esta operación ("+estadoReq+"),\nlos estados permitidos son: DIL, APR o CAN", "Operación no válida", JOptionPane.WARNING_MESSAGE);
			}

		}

		/**
		 * @see DefaultControlForJIF#getId()
		 */
		public String getId() {
			return null;
		}

		public void pintaVentana() {

		}

		/**
		 * Actualiza una JTable
		 * 
		 * @param ConsultaSql
		 * @param table
		 */
		public void repaintTable(String ConsultaSql, JTable table) {
			// Runs the given query on the model, then the insert event and repaint make the table
			// redraw with the new rows.
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}

		public void upRow(JTable table) {

			//	concatenamos ceros al formateador
			DecimalFormat dispFormat = new DecimalFormat("#,##0.00");
			
			// The selected view row is passed directly to getValueByColName on the table.
			int fila = table.getSelectedRow();

			double cantidad = 0;
			try {
				// A quantity that is not a number leaves cantidad at 0; with the pattern
				// "#,##0.00" a value of 1234.5 is shown as "1,234.50".
				cantidad = new Double( ((IntapTable)table).getValueByColName(fila, "CANTIDAD").toString().trim() );
				
			} catch (NumberFormatException e) {

			}
			// cargamos los campos occultos
			item = ((IntapTable)table).getValueByColName(fila, "ITEM").toString().trim();

			// Columns are read by their query labels, accents included, so renaming a column in
			// the SQL breaks this lookup.
			codProducto = ((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
			desProducto = ((IntapTable)table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
			idCtacontable = ((IntapTable)table).getValueByColName(fila, "IDCTACON").toString().trim();
			ctaContable = ((IntapTable)table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim();
			tipoPlanCta = ((IntapTable)table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
			unidadMedida = ((IntapTable)table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
			idArticulo = ((IntapTable)table).getValueByColName(fila, "IDARTICULO").toString().trim();

			// The visible fields are refilled from the same row, while the hidden id field
			// jTFIdProducto is left as it was.
			jTFCodprd.setText( ((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim() );
			jTFCtacont.setText( ((IntapTable)table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim() );
			jTFCantidad.setText( dispFormat.format(cantidad) );
			jTFPlanctas.setText( ((IntapTable)table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim() );
			jLBDescProducto.setText( desProducto );

		}

		/*
		 * POner la pagina anterior de la consulta segun sea lo establecido por el tamaño de pagina
		 */
		public void previousPage(){
			// Moves the model to the previous block of 50 rows.
			tm.previousPage();
		}

		/*
		 * Pone la pagina siguiente de la consulta segun sea lo establecido por el tamaño de pagina
		 */
		public void nextPage(){
			tm.nextPage();
		}

		/**
		 * @see DefaultControlForJIF#informOperationToAdmin(String)
		 */
		public void informOperationToAdmin(String msg) {

		}

		/**
		 * Obtiene el sorter para luego reiniciar el valor de las
		 * filas en la tabla
		 * @return sorter
		 */

		public TableSorter getSorter() {
			return sorter;
		}

		/**
		 * @param sorter
		 *            El sorter' que se va a establecer
		 */
		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}

		/**
		 * Metdo que se utiliza para validar 
		 * el tipo de cuentas
		 * @return boolean
		 */
		
		public boolean validaTipoCtaCon() {
			
			// Returns false when the plan type is not valid or when the database check throws.
			boolean esta = false;
			
			try {
				esta = dcRequ.validaPlanCuentas(jTFPlanctas.getText());
			} catch (SQLException sqe) {
				logs.error("Error al tratar de validar el tipo de cuenta", sqe);
			}
			
			return esta;
		}
		
		public long validaCtaCon() {
				
		  	long esta = -1;
		  	
		  	try {
		  		// Resolves the trimmed account text into an id and a plan type.
		  		String[] datos = dcRequ.validaCtaContable(jTFCtacont.getText().trim());
		  				  		
		  		try {
		  			// A null array, a missing element or a non-numeric id is absorbed here and
		  			// leaves the result at -1.
		  			esta = Long.parseLong(datos[0]);
		  		} catch (Exception e) {
		  			
		  		}
		  		// Written even when unresolved, so a failed lookup leaves idCtacontable as "-1"
		  		// rather than the previous id.
		  		idCtacontable= esta + "";

		  		try {
		  			// If no plan type comes back, tipoPlanCta keeps its previous value and that
		  			// value is copied to the plan field.
		  			tipoPlanCta = datos[1];
			  	} catch (Exception e) {
			  		
			  	}
		  		jTFPlanctas.setText(tipoPlanCta);
		  		
		  	} catch (SQLException sqe) {
		  		// On a database error neither idCtacontable nor the plan field is changed and -1
		  		// is returned.
		  		logs.error("Error al tratar de validar la cuenta contable", sqe);
		  	}
			
		  	return esta;		  
		}

		
		// Consultas para cuentas contables y articulos
		public String getSqlCtacontable() {
			return dcRequ.SQL_CTACONTABLE;
		}
		
		public String getSqlTipPlancta() {
			return dcRequ.SQL_TIPPLAN;
		}
		
		/**
		 * Query that feeds the accounting account lookup dialog.
		 */
		public String sqlCuentasContablesInventario() {
			return dcRequ.getSqlCuentasContablesInventario();
		}

		protected String getSqlArticulos() {
			return DlloConsInventHelper.getSqlArticulos();
		}

		/**
		 * Obtiene el ComboModelForComboBoxNColumns con los estándares establecidos
		 * para cargar los estados
		 * 
		 * @return combox ComboModelForComboBoxNColumns
		 */
		public ComboModelForComboBoxNColumns cargarEstados() {
			
			String[][] estados = new String[1][1];
			estados[0][0] = "" ;
			// The placeholder array is replaced entirely by the helper's state parameters before
			// the combo model is built.
			estados = dcRequ.getParametrosEstado();

			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(estados, true);

			return combox;
		}



	} 	// FIN DE ControlJIFNvaRequCC

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("...");
			jButton2.setPreferredSize(new java.awt.Dimension(35,20));
			jButton2.setMinimumSize(new java.awt.Dimension(35,20));
			jButton2.setMaximumSize(new java.awt.Dimension(35,20));
			// The lookup opens without first running the focused field's input verifier.
			jButton2.setVerifyInputWhenFocusTarget(false);
			jButton2.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {  
					
					String sqlArticulos = controlador.getSqlArticulos();

					// indica las columnas que no se van a mostrar
					int[] ocultos = {0,3,4};
					PanelStandard pstand = new PanelStandard(sqlArticulos,"art.CODIGOARTICULO","art.DESCRIPCION","CÓDIGO","DESCRIPCIÓN","","Código","Descripción",ocultos,VentanaPrincipal.dc);
			 		// The selection is read right after this call returns, so it relies on the
			 		// dialog finishing before the code goes on.
			 		IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
			 		
					// An ID in the lookup's record means the user picked an article; its code,
					// description and account fill the edit fields.
					if ( pstand.registro.get("ID") != null ) {

						jTFIdProducto.setText((String)pstand.registro.get("ID"));
						jTFCodprd.setText((String)pstand.registro.get("CÓDIGO"));
						idArticulo = (String)pstand.registro.get("ID");
						jLBDescProducto.setText((String)pstand.registro.get("DESCRIPCIÓN"));
						
						// The account text and plan type come from the article's own row in the
						// lookup.
						ctaContable = pstand.registro.get("CTA CONTAB.").toString();
						jTFCtacont.setText(ctaContable);
						jTFPlanctas.setText(pstand.registro.get("TPO. PLAN CTAS.").toString());
						tipoPlanCta = jTFPlanctas.getText();
						
						// Resolves the account just filled in, so idCtacontable matches the new
						// article before a save.
						validaCtaCon();
						
					}
					
					// The lookup's clear option empties every article and account field and the
					// ids behind them.
					if (pstand.isLimpiar()) {
						jTFIdProducto.setText("");
						jTFCodprd.setText("");
						jLBDescProducto.setText("");
						ctaContable = "";
						jTFCtacont.setText("");
						jTFPlanctas.setText("");
						tipoPlanCta = "";
						idArticulo = "";
					}
					
					// mando a refrescar la barra de herramientas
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
			jLabel.setPreferredSize(new java.awt.Dimension(87,18));
			jLabel.setMinimumSize(new java.awt.Dimension(87,18));
			jLabel.setMaximumSize(new java.awt.Dimension(87,18));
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
			jTFCodprd.setPreferredSize(new java.awt.Dimension(87,20));
			jTFCodprd.setMinimumSize(new java.awt.Dimension(87,20));
			jTFCodprd.setMaximumSize(new java.awt.Dimension(87,20));
			// Read-only and required: the code is filled only by the lookup button or a grid row.
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Artículo");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEditable(false);
			
			jTFCodprd.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e) {

					// On leaving the field the account id and plan type are resolved again from
					// the account text.
					validaCtaCon();
					
				}
				public void focusGained(java.awt.event.FocusEvent e) {}
			});
			
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFPlanctas	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFPlanctas() {
		if (jTFPlanctas == null) {
			jTFPlanctas = new IntapTextfield();
			jTFPlanctas.setPreferredSize(new java.awt.Dimension(91,20));
			jTFPlanctas.setMinimumSize(new java.awt.Dimension(91,20));
			jTFPlanctas.setMaximumSize(new java.awt.Dimension(91,20));
			jTFPlanctas.setRequerido(true);
			jTFPlanctas.setName("Plan de Cuentas");
			jTFPlanctas.setMayuscula(true);
			// The plan-type verifier receives the whole panel and can call back into
			// validaTipoCtaCon.
			jTFPlanctas.setInputVerifier(new InputVerifierFortipCuentas(this));
			jTFPlanctas.setLongitud(1);
			// One character, read-only; it is filled from the lookups or from validaCtaCon.
			jTFPlanctas.setEditable(false);
		}
		return jTFPlanctas;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Plan de cuentas");
			jLabel4.setPreferredSize(new java.awt.Dimension(91,18));
			jLabel4.setMinimumSize(new java.awt.Dimension(91,18));
			jLabel4.setMaximumSize(new java.awt.Dimension(91,18));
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
			jLabel5.setText("Cuenta Contable");
			jLabel5.setPreferredSize(new java.awt.Dimension(143,18));
			jLabel5.setMinimumSize(new java.awt.Dimension(143,18));
			jLabel5.setMaximumSize(new java.awt.Dimension(143,18));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCtacont	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCtacont() {
		if (jTFCtacont == null) {
			jTFCtacont = new IntapTextfield();
			jTFCtacont.setPreferredSize(new java.awt.Dimension(106,20));
			jTFCtacont.setMinimumSize(new java.awt.Dimension(106,20));
			jTFCtacont.setMaximumSize(new java.awt.Dimension(106,20));
			jTFCtacont.setRequerido(true);
			jTFCtacont.setName("Cuenta Contable");
			jTFCtacont.setMayuscula(true);
			// Unlike the article code this field can be typed into, and its verifier, attached in
			// the first constructor, resolves the typed account.
			jTFCtacont.setLongitud(15);
		}
		return jTFCtacont;
	}

	/**
	 * This method initializes jButton4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton4() {
		if (jButton4 == null) {
			jButton4 = new JButton();
			jButton4.setText("...");
			jButton4.setPreferredSize(new java.awt.Dimension(33,20));
			jButton4.setMinimumSize(new java.awt.Dimension(33,20));
			jButton4.setMaximumSize(new java.awt.Dimension(33,20));
			jButton4.setVerifyInputWhenFocusTarget(false);
			jButton4.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) { 
					
					// Column 0 of the account query is hidden in the lookup grid.
					int[] ocultos = {0};

					String sqlCtasContablesInventario = controlador.sqlCuentasContablesInventario();
					// The lookup shows TIPOPLANCUENTAS||'-'||CUENTACONTABLE under the label
					// CUENTA, which the code splits apart below.
					PanelStandard pstand = new PanelStandard(sqlCtasContablesInventario,"TIPOPLANCUENTAS||'-'||CUENTACONTABLE","DESCRIPCION","CUENTA","DESCRIPCION","char","Tipo Plan Cuenta-Cuenta Contable","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Cuentas Contables");

					// Both ID and CUENTA must be present to accept a choice.
					if ( pstand.registro.get("ID") != null && pstand.registro.get("CUENTA") != null ) {
						idCtacontable = (String)pstand.registro.get("ID");
						// For a CUENTA value "A-110505" this takes "110505" (from index 2 on) as
						// the account and "A" as the plan type, which assumes a one-character type
						// followed by the dash.
						ctaContable = (pstand.registro.get("CUENTA").toString()).substring(2,pstand.registro.get("CUENTA").toString().length()).trim();
						jTFCtacont.setText(ctaContable);
						jTFPlanctas.setText((pstand.registro.get("CUENTA").toString()).substring(0,1).trim());
						tipoPlanCta = jTFPlanctas.getText();
					}
					
					// The clear option empties the account, the plan type and their id but keeps
					// the chosen article.
					if (pstand.isLimpiar()) {
						idCtacontable = "";
						ctaContable = "";
						jTFCtacont.setText("");
						jTFPlanctas.setText("");
						tipoPlanCta = "";
					}
					
					// mando a refrescar la barra de herramientas
					refrescarToolbar();

				}
			});
		}
		return jButton4;
	}

	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private MinerosValorTextfield getJTFCantidad() {
		if (jTFCantidad == null) {
			jTFCantidad = new MinerosValorTextfield(7,2);
			jTFCantidad.setBounds(new java.awt.Rectangle(379,80,79,20));
			jTFCantidad.setPreferredSize(new java.awt.Dimension(79,20));
			jTFCantidad.setMinimumSize(new java.awt.Dimension(79,20));
			jTFCantidad.setMaximumSize(new java.awt.Dimension(79,20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			// Values are bounded to 0 through 9999999; insert also rejects exactly 0.
			jTFCantidad.setLimiteInferior(0);
			jTFCantidad.setLimiteSuperior(9999999);
			jTFCantidad.setRequerido(true);
			
			jTFCantidad.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e) {
					// A field emptied by the user gets a null value, so insert sees no quantity
					// instead of a stale earlier one.
					if ( jTFCantidad.getText().trim().length() == 0 ) {
						jTFCantidad.setValue(null);
					}
				}
				public void focusGained(java.awt.event.FocusEvent e) {}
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
			jLabel6.setPreferredSize(new java.awt.Dimension(58,18));
			jLabel6.setMinimumSize(new java.awt.Dimension(58,18));
			jLabel6.setMaximumSize(new java.awt.Dimension(58,18));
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
			jLBDescProducto.setPreferredSize(new java.awt.Dimension(111,20));
			jLBDescProducto.setMinimumSize(new java.awt.Dimension(111,20));
			jLBDescProducto.setMaximumSize(new java.awt.Dimension(111,20));
		}
		return jLBDescProducto;
	}
	
	
	/**
	 * Método genérico que recorre todos los componentes
	 * de tipo JPanel, y evalua si estos cumplen con los
	 * requerimientos de contenido, esto tomado de la 
	 * implementación de los parametros que se inicializan
	 * en cada componente de tipo IntapTextfied, 
	 * IntapFormatedTextfield o bien IntapComboBox.
	 * 
	 * @param jPanel, Panel general.
	 * @return boolean
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
		// Walks the component tree depth first and stops at the first invalid field, so only that
		// field's validation has run.
		boolean b = true;
		Component[] panel = jPanel.getComponents();
		
		for (int i = 0; i < panel.length; i++) {
			try {
				// si es un jpanel hago recursividad
				if (panel[i] instanceof JPanel) {
					
					// Date choosers are checked with their own runValidation; other panels are
					// entered recursively.
					if (panel[i] instanceof JDateChooser && !((JDateChooser)panel[i]).runValidation() ) {
						b = false;
						break;
					} else {
						
						// A failing nested panel makes the whole result false and ends the loop.
						if (!isOKAllFields((JPanel) panel[i])) {
							b = false;
							break;
						}
						
					} // fin else
					
				} else {
					// si no es un panel proceso el intaptextfield
					if (!isOKIntapComboOrTextField(panel[i])) {
						// Components that are none of the checked input types pass without checks.
						b = false;
						break;
					}
				}
			} catch (ClassCastException e) {
				// se maneja el error
				e.printStackTrace();
			}
		}
		
		return b;
	}
	
	/**
	 * Este metodo procesa los compenetes de JPanel
	 * dependiendo sea IntapTextfield o IntapComboBox
	 * 
	 * @param componente
	 * @return boolean
	 */
	private boolean isOKIntapComboOrTextField(Component componente){
		boolean b = true;
		String name =  componente.getName();
		
		try {
			
			// IntapTextfield is checked first, then IntapComboBox, then IntapFormattedTextField;
			// any other component yields true.
			if (componente  instanceof IntapTextfield ) {
				if (! ((IntapTextfield)componente).runValidate() ) {
					b = false;
				} 
			}  else if (componente  instanceof IntapComboBox ) {
				if (! ((IntapComboBox)componente).runValidation()) {
					b = false;
				}					
			} else if (componente  instanceof IntapFormattedTextField ) {
				
				if (! ((IntapFormattedTextField)componente).runValidate() ) {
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
			GridBagConstraints jTFObservacionesConstraints = new GridBagConstraints();
			GridBagConstraints jLabel7Constraints = new GridBagConstraints();
			jTFObservacionesConstraints.insets = new java.awt.Insets(2,5,5,257);
			jTFObservacionesConstraints.fill = GridBagConstraints.HORIZONTAL;
			jTFObservacionesConstraints.weightx = 1.0D;
			jTFObservacionesConstraints.gridy = 1;
			jTFObservacionesConstraints.gridx = 0;
			jLabel7Constraints.insets = new java.awt.Insets(2,5,1,257);
			jLabel7Constraints.gridy = 0;
			jLabel7Constraints.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), jLabel7Constraints);
			jPanel1.add(getJTFObservaciones(), jTFObservacionesConstraints);
			jPanel1.setPreferredSize(new java.awt.Dimension(553,48));
			jPanel1.setMinimumSize(new java.awt.Dimension(553,48));
			jPanel1.setMaximumSize(new java.awt.Dimension(553,48));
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
			jLabel7.setPreferredSize(new java.awt.Dimension(290,18));
			jLabel7.setMinimumSize(new java.awt.Dimension(290,18));
			jLabel7.setMaximumSize(new java.awt.Dimension(290,18));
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
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(290,20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(290,20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(290,20));
			// Observations accept up to 500 characters and are not required.
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}

	/**
	 * Metdo que se utiliza para validar 
	 * el tipo de cuentas
	 * @return boolean
	 */
	
	public boolean validaTipoCtaCon() {
		
		// Delegates to the controller, which checks the plan type currently in the plan field.
		return controlador.validaTipoCtaCon();
	}
	
	public long validaCtaCon() {
			
	  	// Returns the resolved account id, or -1, and refreshes idCtacontable and the plan field
	  	// as a side effect.
	  	return controlador.validaCtaCon();
	}
	
	/**
	 * Este método muestra un mensaje
	 * emergente en relacion al texto 
	 * ingresado como parámetro.
	 * 
	 * @param texto
	 * @param titulo
	 */
	public void mensajeEmergente(String texto, String titulo) {
		// Error-style message centred on this panel.
		JOptionPane.showMessageDialog ( this, texto, titulo, JOptionPane.ERROR_MESSAGE);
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
	 * Método que permite refrescar los botones del toolbar
	 * según sea el caso.
	 */
	public void refrescarToolbar() {
		// Needs cdpadre set through setCdpadre, since it is called after every lookup; it resets
		// the toolbar, enables buttons 0, 1, 4, 6 and 7 and disables button 2.
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, true);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, true);
		cdpadre.cambiarEstado(7, true);
		cdpadre.cambiarEstado(2, false);
	}

	/**
	 * This method initializes jTFIdProducto	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public IntapTextfield getJTFIdProducto() {
		if (jTFIdProducto == null) {
			jTFIdProducto = new IntapTextfield();
			// Invisible and zero-sized, so it only carries the article id without taking layout
			// space.
			jTFIdProducto.setVisible(false);
			jTFIdProducto.setMinimumSize(new java.awt.Dimension(0,0));
			jTFIdProducto.setMaximumSize(new java.awt.Dimension(0,0));
			jTFIdProducto.setPreferredSize(new java.awt.Dimension(0,0));
		}
		return jTFIdProducto;
	}
	
}
