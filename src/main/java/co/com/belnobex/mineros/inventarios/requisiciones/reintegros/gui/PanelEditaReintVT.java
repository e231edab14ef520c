/*
 * Shows a popup panel for the items of a reintegro raised against a dispatch. Items are listed in
 * a paged, sortable table, loaded into entry fields, checked, and then inserted, edited or
 * deleted; the reintegro can also be moved to another state or applied. The outer panel builds the
 * Swing layout and keeps the selected line's data in public string fields. The inner controller
 * owns the table model, builds each query from the reintegro number and warehouse, and calls the
 * data class. The usual path is: a row click runs upRow, which fills the fields; Actualiza or
 * Enter runs editarAdespachar, which checks state and quantities, calls editarItem or
 * insertarItem, and then reloads the table. numReintegro must be set before the controller and
 * initialize run, because both read it.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.DlloConsReintegros;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.ReidetTO;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.ReiencTO;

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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Panel para editar los artículos de un reintegro asociado a un despacho.
 * Los items solo se pueden editar o eliminar cuando el reintegro está en estado DIL, APR o CAN.
 */
public class PanelEditaReintVT extends IntapPopupPanel{

	/**
	 * Article id of the loaded row or of the dispatch line chosen in the article picker.
	 * insertarItem sends it as the article code of a new detail.
	 */
	protected String idArticulo;
    /**
     * Id of the chosen cause. It is set from the table row by upRow or from the cause picker, and
     * both editarItem and insertarItem write it to the detail.
     */
    public String idCausal;
	private String tipoVtaDes; 
	private String usrDespacho; 
	private String usrRequis; 
	private String horarRequis; 
	private String fechaRequis; 
	/**
	 * Reintegro number. When it is null or blank, queries use number 0, the state panel is not
	 * added, and the first insert creates a header; insertarItem then stores the new number here,
	 * so later inserts go to that header.
	 */
	public String numReintegro; 
	private String usuarioElabora; 
	/**
	 * Dialog whose toolbar refrescarToolbar updates. It must be set through setCdpadre before
	 * either picker button is pressed, since both call refrescarToolbar.
	 */
	private IntapPopupDialog cdpadre; 
	/**
	 * Panel most recently built by getInstance; each call replaces it with a new panel.
	 */
	private static PanelEditaReintVT panelRequisiciones=null;
    /**
     * Static map shared by every instance. Each constructor replaces it with an empty map, and
     * clear sets it to null, after which getValue returns null for every key.
     */
    private static HashMap registro=null;
    /**
     * Controller for the table and all database actions. It is created in both constructors before
     * initialize, because several getters use it.
     */
    private ControlJIFNvaRequCC controlador=null;
	/**
	 * Sorter taken from the controller; the table is built over it and sorting happens through its
	 * header.
	 */
	private TableSorter sorter=null;
    /**
     * Static field, so a setId call on any instance changes what getId returns on every instance.
     */
    private static String id;
    	
    public String codProducto="";
    public String desProducto="";
    public String idCtacontable="";
    public String ctaContable="";
    public String tipoPlanCta="";
    public String numRequi="";
    public String idCentCostos="";
    public String codCentroCostos="";
    public String centroCostos="";
    /**
     * Item number of the row loaded by upRow. When non-empty, Actualiza edits that item; when
     * empty, it inserts a new one. eliminar also needs it non-empty. nuevo clears it.
     */
    public String item="";
    public String unidadMedida="";
    /**
     * Required quantity of the loaded line, copied into a new detail by insertarItem.
     */
    public String cantRequer;
    /**
     * Unit sent by insertarItem. Only the article picker sets it, while upRow fills unidadMedida
     * instead; nuevo clears it.
     */
    public String unidMedida;
    public String valunitarioVta;
    public String valunitario;
    public String pertinven;
    /**
     * Dispatch item of the loaded line, sent by insertarItem to link the new detail to its
     * dispatch line.
     */
    public String itemdesp;
    public String tipoVenta="";
    public String idComprador="";
    public String nombreComprador="";
    public String debCredito="";
    private static int exitoso=0;
	private Logger logs;
	private JLabel jLBDebCred = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	/**
	 * Read-only field that shows the delivery place passed to the first constructor.
	 */
	public IntapTextfield jTFIdComprador = null;
	/**
	 * Disabled field that ends up showing the sale-type description after the first constructor
	 * finishes.
	 */
	public IntapTextfield jTFTipoVenta = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Table over the sorter; row clicks load the chosen line into the entry fields.
	 */
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	public int tipo=0;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	/**
	 * The only editable quantity field: the amount to return for the loaded line, checked against
	 * the dispatched total before saving.
	 */
	private MinerosValorTextfield jTFCantAReinteg = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	/**
	 * Display-only total already returned for the line, filled from the TOTREINTEGR column or from
	 * the picker.
	 */
	private MinerosValorTextfield jTFCantReintegrada = null;
	/**
	 * Display-only total dispatched for the line; it is the upper bound for the quantity to
	 * return.
	 */
	private MinerosValorTextfield jTFDespachada = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	/**
	 * Observations text, copied into both a new detail and a new header.
	 */
	private IntapTextfield jTFObservaciones = null;
	private JPanel jPNEncabezado = null;
	private JLabel jLBTReqlbl = null;
	private JLabel jLBTipReq = null;
	private JLabel jLBNreqlbl = null;
	private JLabel jLBFecreqlbl = null;
	private JLabel jLBFechaReq = null;
	private JLabel jLabel14 = null;
	private JLabel jLBHorReq = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	private JLabel jLBNroDesp = null;
	private JLabel jLBFecDesplbl = null;
	private JLabel jLBFechDesp = null;
	private JLabel jLabel12 = null;
	private JLabel jLabel13 = null;
	private JLabel jLBHoraDespacho = null;
	private JLabel jLBNroReintegr = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JLabel jLBNombreComprador = null;
	/**
	 * Code of the cause; it is required, so an empty value stops isOKAllFields before any save.
	 */
	private IntapTextfield jTFCausal = null;
	private JButton jButton2 = null;
	private JLabel jLabel10 = null;
	private JPanel jPanel3 = null;
	/**
	 * State-change panel, added only when a reintegro number exists at initialize time.
	 */
	private PanelCambiaEstado jPanel4 = null;
	private JButton jButton3 = null;
	/**
	 * Crea el panel con los datos del despacho y del reintegro a editar.
	 *
	 */
	public PanelEditaReintVT(String id, 
							 String cenCostos, 
							 String idCentrCostos, 
							 String codCentroCostos, 
							 String tipoVenta, 
							 String tipoVentaDes, 
							 String idComprador, 
							 String nombreComprador, 
							 String numRequis, 
							 String lugarEntr, 
							 String observaciones, 
							 String fechaElab, 
							 String horaElab, 
							 String usuarioElabo, 
							 String numReintegro,
							 String numeroDespacho,
							 String fechaDespac,
							 String horaDespach,
							 String usrDespacho,
							 String fechaRequis,
							 String horaRequis,
							 String usrRequis
							 ) {
		// The assignments below must come before the controller and initialize. The controller's
		// constructor reads numReintegro to build its query, and initialize reads it to decide
		// whether to add the state panel.
		super();
		logs= Logger.getLogger(PanelEditaReintVT.class);
		this.setId(id);
		this.centroCostos = cenCostos;
		this.idCentCostos = idCentrCostos;
		this.codCentroCostos = codCentroCostos;
		this.numRequi = numRequis;
        this.usuarioElabora=usuarioElabo;
        this.numReintegro = numReintegro;
        this.fechaRequis=fechaRequis;
        this.horarRequis=horaRequis;
        this.usrRequis=usrRequis;
		this.tipoVenta=tipoVenta;// La clave del tipo de venta , segun la tabla de tipos
		this.idComprador=idComprador;// la ID del comprador
		this.nombreComprador=nombreComprador;// el nombre del comprador
		this.tipoVtaDes = tipoVentaDes;
		this.usrDespacho=usrDespacho;
		// The controller is created before initialize because getJTRegistros wraps the
		// controller's sorter and initialize asks the controller whether the apply button belongs
		// on the form.
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
		//Ponemos en los campos del formulario los datos que le corresponden
		jTFTipoVenta.setText(this.codCentroCostos);//CODIGO
		jLBDebCred.setText(this.centroCostos);//DESCRIPCION
		jTFIdComprador.setText(lugarEntr);
		jTFObservaciones.setText(observaciones);
		jLBFechaReq.setText(fechaElab);
		jLBHorReq.setText(horaElab);
		jLBFechDesp.setText(fechaDespac);
		jLBHoraDespacho.setText(horaDespach);
		// Later reloads after delete, edit or insert read the reintegro number from this label,
		// not from the field.
		jLBNroReintegr.setText(numReintegro);
		jLBNroDesp.setText(numeroDespacho);
        // getReintEnc copies this label as the requisition type of a new header, so the raw sale
        // type passed here becomes that value.
        this.jLBTipReq.setText(tipoVenta);// El tipo de venta
		jTFTipoVenta.setText(this.tipoVtaDes);
	}
	
	/**
	 * Builds an empty panel. numReintegro stays null, so the table query uses reintegro number 0,
	 * the header labels keep their default text, and the state panel is not added.
	 */
	public PanelEditaReintVT(String id, int tipo, String param) {
		super();
		logs= Logger.getLogger(PanelEditaReintVT.class);
		setId(id);
		this.tipo=tipo;
		controlador = new ControlJIFNvaRequCC(id);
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
        // Lays the panel out as one column. Row 0 holds the header, row 1 the entry fields, row 2
        // the optional state panel, row 3 the table (the only row that grows both ways), row 4 the
        // observations, row 5 the optional apply button and row 6 the user and date footer.
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints18.insets = new Insets(5, 5, 0, 6);
        gridBagConstraints18.ipadx = 94;
        gridBagConstraints18.gridy = 0;
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.weightx = 1.0D;
        gridBagConstraints3.insets = new Insets(0, 5, 0, 6);
        gridBagConstraints3.ipadx = 93;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints17.insets = new Insets(1, 5, 0, 6);
        gridBagConstraints17.ipadx = 94;
        gridBagConstraints17.fill = GridBagConstraints.BOTH;
        gridBagConstraints17.weighty = 1.0D;
        gridBagConstraints17.weightx = 1.0D;
        gridBagConstraints17.gridy = 3;
        gridBagConstraints17.gridx = 0;
        gridBagConstraints4.insets = new Insets(1, 5, 0, 6);
        gridBagConstraints4.gridy = 5;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.weightx = 1.0D;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.weightx = 1.0D;
        gridBagConstraints16.insets = new Insets(1, 5, 0, 6);
        gridBagConstraints16.gridy = 2;
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.weightx = 1.0D;
        gridBagConstraints12.insets = new Insets(1, 5, 4, 100);
        gridBagConstraints12.gridy = 6;
        gridBagConstraints12.gridx = 0;
        gridBagConstraints20.insets = new Insets(0, 5, 0, 6);
        gridBagConstraints20.gridy = 4;
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints20.weightx = 1.0D;
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        this.setLayout(new GridBagLayout());
        this.add(getJPanel(), gridBagConstraints3);
        this.add(getJScrollPane(), gridBagConstraints17);
        this.add(getJPanel2(), gridBagConstraints12);
        this.add(getJPanel1(), gridBagConstraints20);
        this.add(getJPNEncabezado(), gridBagConstraints18);
        // The apply button row is added only when the controller reports the reintegro as
        // applicable, which needs a non-empty reintegro number.
        if (controlador.esAplicable()){
        	this.add(getJPanel3(), gridBagConstraints4);
        }
        // Both optional rows are decided once, here. A reintegro created later by insertarItem
        // does not add them to the panel already shown.
        if (numReintegro!=null && numReintegro.trim().length() >0){
        	this.add(getJPanel4(), gridBagConstraints16);
        }
        // Preferred, minimum and maximum are all set to 657 by 569, so layout managers keep the
        // panel at that size.
        this.setSize(657, 563);
        this.setName("Nueva Requisición");
        this.setPreferredSize(new java.awt.Dimension(657, 569));
        this.setMinimumSize(new java.awt.Dimension(657, 569));
        this.setMaximumSize(new java.awt.Dimension(657, 569));
	}
	/**
	 * This method initializes jLBDebCred	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDebCred() {
		if (jLBDebCred == null) {
			jLBDebCred = new JLabel();
			jLBDebCred.setText("");
			jLBDebCred.setPreferredSize(new java.awt.Dimension(114,20));
			jLBDebCred.setMinimumSize(new java.awt.Dimension(114,20));
			jLBDebCred.setMaximumSize(new java.awt.Dimension(114,20));
		}
		return jLBDebCred;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Tipo de Venta");
			jLabel1.setPreferredSize(new java.awt.Dimension(118,20));
			jLabel1.setMinimumSize(new java.awt.Dimension(118,20));
			jLabel1.setMaximumSize(new java.awt.Dimension(118,20));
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
			jLabel2.setText("Id. Comprador");
			jLabel2.setPreferredSize(new java.awt.Dimension(145,20));
			jLabel2.setMinimumSize(new java.awt.Dimension(145,20));
			jLabel2.setMaximumSize(new java.awt.Dimension(145,20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFIdComprador	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIdComprador() {
		// The buyer-id field is read-only and upper-case, with a length setting of 50. It shows
		// the delivery place, which its component name also reflects.
		if (jTFIdComprador == null) {
			jTFIdComprador = new IntapTextfield();
			jTFIdComprador.setPreferredSize(new java.awt.Dimension(145,20));
			jTFIdComprador.setMinimumSize(new java.awt.Dimension(145,20));
			jTFIdComprador.setMaximumSize(new java.awt.Dimension(145,20));
			jTFIdComprador.setMayuscula(true);
			jTFIdComprador.setName("Lugar Entrega");
			jTFIdComprador.setLongitud(50);
			jTFIdComprador.setEditable(false);
		}
		return jTFIdComprador;
	}

	/**
	 * This method initializes jTFTipoVenta	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipoVenta() {
		// The sale-type field is both disabled and non-editable, so it only displays.
		if (jTFTipoVenta == null) {
			jTFTipoVenta = new IntapTextfield();
			jTFTipoVenta.setPreferredSize(new java.awt.Dimension(118,20));
			jTFTipoVenta.setMinimumSize(new java.awt.Dimension(118,20));
			jTFTipoVenta.setMaximumSize(new java.awt.Dimension(118,20));
			jTFTipoVenta.setName("Centro de costos");
			jTFTipoVenta.setEditable(false);
			jTFTipoVenta.setEnabled(false);
		}
		return jTFTipoVenta;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Entry panel on a grid. Row 0 and row 1 show sale type, debit/credit, buyer id and buyer
		// name. Row 2 holds captions. Row 3 holds article code, description, dispatched, already
		// returned, quantity to return, cause, the cause picker and Actualiza, with the article
		// picker at column 1.
		if (jPanel == null) {
			jPanel = new JPanel();
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
            gridBagConstraints32.insets = new Insets(1, 1, 1, 1);
            gridBagConstraints32.gridy = 2;
            gridBagConstraints32.gridx = 3;
            gridBagConstraints35.insets = new Insets(1, 2, 3, 1);
            gridBagConstraints35.gridy = 3;
            gridBagConstraints35.gridx = 1;
            gridBagConstraints23.insets = new Insets(1, 5, 1, 1);
            gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints23.weightx = 1.0D;
            gridBagConstraints23.gridwidth = 2;
            gridBagConstraints23.gridy = 1;
            gridBagConstraints23.gridx = 0;
            gridBagConstraints24.insets = new Insets(1, 1, 1, 1);
            gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints24.weightx = 1.0D;
            gridBagConstraints24.gridwidth = 2;
            gridBagConstraints24.gridy = 1;
            gridBagConstraints24.gridx = 3;
            gridBagConstraints25.insets = new Insets(1, 5, 1, 1);
            gridBagConstraints25.gridy = 2;
            gridBagConstraints25.gridx = 0;
            gridBagConstraints29.insets = new Insets(1, 2, 1, 1);
            gridBagConstraints29.gridy = 2;
            gridBagConstraints29.gridx = 4;
            gridBagConstraints26.insets = new Insets(1, 5, 3, 1);
            gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints26.weightx = 1.0D;
            gridBagConstraints26.gridy = 3;
            gridBagConstraints26.gridx = 0;
            gridBagConstraints19.insets = new Insets(5, 5, 1, 1);
            gridBagConstraints19.gridwidth = 2;
            gridBagConstraints19.gridy = 0;
            gridBagConstraints19.gridx = 0;
            gridBagConstraints21.insets = new Insets(1, 2, 1, 1);
            gridBagConstraints21.gridy = 1;
            gridBagConstraints21.gridx = 2;
            gridBagConstraints22.insets = new Insets(5, 1, 1, 1);
            gridBagConstraints22.gridwidth = 2;
            gridBagConstraints22.gridy = 0;
            gridBagConstraints22.gridx = 3;
            gridBagConstraints34.insets = new Insets(1, 1, 3, 5);
            gridBagConstraints34.gridy = 3;
            gridBagConstraints34.gridx = 8;
            gridBagConstraints30.insets = new Insets(1, 2, 3, 1);
            gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints30.weightx = 1.0D;
            gridBagConstraints30.gridy = 3;
            gridBagConstraints30.gridx = 4;
            gridBagConstraints36.insets = new Insets(5, 2, 1, 1);
            gridBagConstraints36.gridy = 0;
            gridBagConstraints36.gridx = 2;
            gridBagConstraints41.insets = new Insets(1, 1, 1, 0);
            gridBagConstraints41.gridy = 2;
            gridBagConstraints41.gridx = 6;
            gridBagConstraints27.insets = new Insets(1, 1, 3, 0);
            gridBagConstraints27.ipadx = 5;
            gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints27.weightx = 1.0D;
            gridBagConstraints27.gridy = 3;
            gridBagConstraints27.gridx = 5;
            gridBagConstraints28.insets = new Insets(1, 1, 1, 0);
            gridBagConstraints28.gridy = 2;
            gridBagConstraints28.gridx = 5;
            gridBagConstraints33.insets = new Insets(1, 2, 3, 1);
            gridBagConstraints33.gridy = 3;
            gridBagConstraints33.gridx = 2;
            gridBagConstraints31.insets = new Insets(1, 1, 3, 1);
            gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints31.weightx = 1.0D;
            gridBagConstraints31.gridy = 3;
            gridBagConstraints31.gridx = 3;
            gridBagConstraints39.insets = new Insets(1, 1, 3, 0);
            gridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints39.weightx = 1.0D;
            gridBagConstraints39.gridy = 3;
            gridBagConstraints39.gridx = 6;
            gridBagConstraints40.insets = new Insets(1, 1, 3, 1);
            gridBagConstraints40.gridy = 3;
            gridBagConstraints40.gridx = 7;
            gridBagConstraints37.insets = new Insets(5, 1, 1, 1);
            gridBagConstraints37.gridwidth = 3;
            gridBagConstraints37.gridy = 0;
            gridBagConstraints37.gridx = 5;
            gridBagConstraints38.insets = new Insets(1, 1, 1, 1);
            gridBagConstraints38.gridwidth = 3;
            gridBagConstraints38.gridy = 1;
            gridBagConstraints38.gridx = 5;
            // editarAdespachar passes this panel to isOKAllFields, so the required fields placed
            // in it (article code, quantity to return and cause) must pass before any save.
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJLabel1(), gridBagConstraints19);
            jPanel.add(getJLBDebCred(), gridBagConstraints21);
            jPanel.add(getJLabel2(), gridBagConstraints22);
            jPanel.add(getJTFTipoVenta(), gridBagConstraints23);
            jPanel.add(getJTFIdComprador(), gridBagConstraints24);
            jPanel.add(getJLabel(), gridBagConstraints25);
            jPanel.add(getJTFCodprd(), gridBagConstraints26);
            jPanel.add(getJTFCantAReinteg(), gridBagConstraints27);
            jPanel.add(getJLabel4(), gridBagConstraints28);
            jPanel.add(getJLabel5(), gridBagConstraints29);
            jPanel.add(getJTFCantReintegrada(), gridBagConstraints30);
            jPanel.add(getJTFDespachada(), gridBagConstraints31);
            jPanel.add(getJLabel6(), gridBagConstraints32);
            jPanel.add(getJLBDescProducto(), gridBagConstraints33);
            jPanel.add(getJButton(), gridBagConstraints34);
            jPanel.add(getJButton1(), gridBagConstraints35);
            jPanel.add(getJLabel8(), gridBagConstraints36);
            jPanel.add(getJLabel9(), gridBagConstraints37);
            jPanel.add(getJLBNombreComprador(), gridBagConstraints38);
            jPanel.add(getJTFCausal(), gridBagConstraints39);
            jPanel.add(getJButton2(), gridBagConstraints40);
            jPanel.add(getJLabel10(), gridBagConstraints41);
            jPanel.setPreferredSize(new java.awt.Dimension(553,92));
			jPanel.setMinimumSize(new java.awt.Dimension(553,92));
			jPanel.setMaximumSize(new java.awt.Dimension(553,92));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTRegistros() {
		// Creates the table over the shared sorter, hides internal columns, and wires row clicks
		// to upRow.
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
            jTRegistros = new IntapTable(sorter);
            // Columns are sized and hidden before the header is handed to the sorter.
            this.tamanoColumnas(jTRegistros);
            sorter.setTableHeader(jTRegistros.getTableHeader());
            jTRegistros.getTableHeader().setToolTipText(
                "Click para ordenar; Control-Click para especificar ordenación compuesta.");

            // Releasing the mouse on a row copies that row into the entry fields and sets item,
            // which switches Actualiza to edit mode for that line.
            jTRegistros.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                        controlador.upRow(jTRegistros);
                    
                }
                
            });
            
            // Single selection keeps getSelectedRow in upRow pointing at the one line being
            // edited.
            jTRegistros.setSelectionMode(
                    javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // Clicking the table does not run the input verifier of the field that had focus, so a
            // half-typed quantity does not block picking another row.
            jTRegistros.setVerifyInputWhenFocusTarget(false);
            // Auto-resize is off so the widths set by tamanoColumnas hold, and the hidden columns
            // stay at zero width.
            jTRegistros.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTRegistros;
	}

	/**
	 * Ajusta el ancho de las columnas de la tabla y oculta las columnas internas
	 *
	 */
	private void tamanoColumnas(IntapTable table) {
        // Fits each column to its content first, then collapses the internal columns by index.
        table.autoSizeColumnWidth();

       
        // Slot 0 keeps its default value of 0, so column 0 is hidden too. The hidden columns are
        // 0, 1, 9, 13, 15, 16, 17 and 18.
        int[] columnasOcultas = new int[8];
        columnasOcultas[1] =1;
        columnasOcultas[2] =9;
        columnasOcultas[3] =13;
        columnasOcultas[4] =15;
        columnasOcultas[5]= 16;
        columnasOcultas[6]= 17;
        columnasOcultas[7]= 18;
        //se ocultan las columnas
        int[] ocultos = columnasOcultas;
        int totCols = table.getColumnCount();

        for (int i=0 ; i<ocultos.length ; i++ ) {
           // Indexes past the column count are skipped. For example, a result with 15 columns
           // hides only 0, 1, 9 and 13.
           if (ocultos[i]<totCols){
              // Minimum, maximum and preferred width are all forced to 0, so the user cannot drag
              // the column open again.
              table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
              table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
              table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
           }
        }

                //fin de ocultación de columnas
	
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// Scroll pane holding the table at a fixed 552 by 279.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new java.awt.Dimension(552,279));
			jScrollPane.setMinimumSize(new java.awt.Dimension(552,279));
			jScrollPane.setMaximumSize(new java.awt.Dimension(552,279));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Footer with the logged-in user and the time the panel was built.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.insets = new Insets(5, 6, 1, 1);
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints6.insets = new Insets(2, 6, 6, 1);
            gridBagConstraints6.gridy = 1;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints7.insets = new Insets(5, 1, 1, 356);
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.gridx = 1;
            gridBagConstraints8.insets = new Insets(2, 1, 6, 356);
            gridBagConstraints8.gridy = 1;
            gridBagConstraints8.gridx = 1;
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            gridBagConstraints7.anchor = GridBagConstraints.WEST;
            gridBagConstraints5.anchor = GridBagConstraints.WEST;
            gridBagConstraints6.anchor = GridBagConstraints.WEST;
            jPanel2.setLayout(new GridBagLayout());
            jPanel2.add(getJLabelUsr(), gridBagConstraints5);
            jPanel2.add(getJLabel3(), gridBagConstraints6);
            jPanel2.add(getJLBUsuario(), gridBagConstraints7);
            jPanel2.add(getJLBFechaSt(), gridBagConstraints8);
            jPanel2.setPreferredSize(new java.awt.Dimension(552,45));
			jPanel2.setMinimumSize(new java.awt.Dimension(552,45));
			jPanel2.setMaximumSize(new java.awt.Dimension(552,45));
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
			// Shows the user name stored at login.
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
				// Shows the current timestamp obtained through the main window's dc object,
				// formatted with "/" separators.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual() , "/" ,false));
			} catch (SQLException e) {
				// If reading that timestamp throws SQLException, the local clock is used instead,
				// so the label is never left empty.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()) , "/" ,false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(133,15));
		}
		return jLBFechaSt;
	}
	//Acciones de la barra de herramientas
	protected void guardar(){
		controlador.insert();
	}
	protected void buscar(){
		controlador.select();
	}
	protected void nuevo(){
		controlador.nuevo();
	}
	
	///Elimina el item seleccionado del reintegro
	protected void eliminar(){
		
        // The confirmation appears only when a row has been loaded (item is non-empty). The
        // controller's delete checks the reintegro state again before removing anything.
        if (item != null && item.trim().length()>0
				&& JOptionPane.showConfirmDialog(this,
						"¿Esta seguro que desea eliminar?, \n" +
						"Elija No para regresar y verificar los datos",
						"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            controlador.delete();
        } 
        
	}
	/**
	 * previousPage and nextPage in the controller have empty bodies, so these two actions change
	 * nothing.
	 */
	protected void atras(){
		controlador.previousPage();
	}
	protected void siguiente(){
		controlador.nextPage();
	}
	
	protected void upRow(){
		controlador.upRow(jTRegistros);
	}
    
	/**
	 * Builds a new panel on every call, with no reuse. It loads the table rows and resets the
	 * static exitoso value to 0. The panel comes from the second constructor, so it has no
	 * reintegro number.
	 */
	public static synchronized PanelEditaReintVT getInstance(String id, int tipo, String param) {
		
		panelRequisiciones = new PanelEditaReintVT(id,tipo,param);
        panelRequisiciones.controlador.selectAll();
        setExitoso(0);
		return panelRequisiciones;
	}
    
	/**
	 * Controller for the panel. It owns the paged table model and its sorter, builds the item
	 * query, and runs the state checks and the database calls for insert, edit, delete and state
	 * change. It reads and writes the outer panel's fields directly.
	 */
	private class ControlJIFNvaRequCC implements DefaultControlForJIF {
        private TableSorter sorter;
        private ScrollableTableModelWithArrayList tm;
        private Connection conGui;
	    private String id;
        private String sql;
		private DlloConsReintegros dcReintegr=null;
		/**
		 * Index of the row last loaded by either upRow. editarAdespachar uses it to move to the
		 * next row after a save attempt.
		 */
		public int posActualFila=0; 
	    
	    /**
	     * Opens the connection the table model reads through, then picks the query by permission.
	     * If opening the connection throws SQLException, only the stack trace is printed and the
	     * model is built with whatever value conGui holds.
	     */
	    public ControlJIFNvaRequCC(String id) {
	    	dcReintegr=DlloConsReintegros.getInstance();
	    	this.id=id;
	    	try {
				conGui = dcReintegr.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
	        // With global select permission, the query shows every item of the reintegro in the
	        // warehouse; number 0 is used when there is no reintegro number.
	        if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
	          if (numReintegro!=null && numReintegro.trim().length()>0 ){
	            sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+numReintegro+" and INV.BODEGA = " + getIdBodega()+" ";
	          }else{
		            sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = 0" + " and INV.BODEGA = " + getIdBodega()+" ";
	          }
	        } else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
	          if (numReintegro!=null && numReintegro.trim().length()>0 ){
              sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+numReintegro+" AND RED.USRINGRESA = '"+VentanaLogueo.usuario+"'" + " and INV.BODEGA = " + getIdBodega()+" ";
	          }else{
		          sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = 0 AND RED.USRINGRESA = '"+VentanaLogueo.usuario+"'" + " and INV.BODEGA = " + getIdBodega()+" ";
	          }
	        } else {
	          // With neither permission, the extra condition RED.ITEM = -10 is appended instead of
	          // the reintegro and warehouse filters.
	          sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.ITEM = -10";
	        }
	        // The model fetches in pages of 50 rows, and the sorter wraps it so header clicks
	        // reorder the view.
	        tm = new ScrollableTableModelWithArrayList(conGui, sql+ "");
	        tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
	    }

	    /**
	     * Clears the loaded line's state and fields, returning the form to insert mode: item
	     * becomes empty and focus moves to the quantity field.
	     */
	    public void nuevo() {
	      codProducto="";
	      idArticulo="";
	      desProducto="";
	      idCtacontable="";
	      ctaContable="";
	      tipoPlanCta="";
	      item="";
	      unidadMedida="";
	      jTFCodprd.setText("");
	      jTFCantReintegrada.setText("");
	      jTFDespachada.setValue(null);
		  jTFCantAReinteg.setText("");
		  // Setting the value to null, not only the text, makes editarAdespachar's getValue check
		  // treat the quantity as blank.
		  jTFCantAReinteg.setValue(null);
	      itemdesp="";
	      pertinven="";
	      codProducto="";
	      jLBDescProducto.setText("");
	      valunitario="";
	      valunitarioVta="";
	      unidMedida="";
	      tipoPlanCta="";
	      ctaContable="";
		  cantRequer="";
	      jTFDespachada.setText("");
	      jTFCantReintegrada.setText("");
		  jTFCantAReinteg.requestFocus();
		  jTFCausal.setText("");
          idCausal="";
	    }

	    /**
	     * Rebuilds the query from the reintegro number (0 when blank) and the warehouse only, then
	     * reloads the table.
	     */
	    public void select() {
          sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+((numReintegro!=null && numReintegro.trim().length()>0) ? numReintegro : "0") + " and INV.BODEGA = " + getIdBodega()+" ";
		  repaintTable(sql, jTRegistros);
	    }

	    /**
	     * Same query as select; getInstance calls this to fill the table when the panel is built.
	     */
	    public void selectAll() {
          String sql3="";
          sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+((numReintegro!=null && numReintegro.trim().length()>0) ? numReintegro : "0") + " and INV.BODEGA = " + getIdBodega()+" ";
		  repaintTable(sql, jTRegistros);
	    }

	    /**
	     * Runs the checked edit-or-insert path and returns 0 in every case; the outcome is
	     * reported through dialogs, not the return value.
	     */
	    public int insert() {
	    	int estado=0;
	    	editarAdespachar();
            
	    	return estado;
	    }

	    /**
	     * Deletes the loaded item after checking the state. Only CAN, DIL and APR allow it; any
	     * other state shows a warning naming the state.
	     */
	    public void delete() {
	    	// If reading the state throws SQLException, it stays CAN, which is one of the allowed
	    	// states, so the delete goes ahead.
	    	String estadoReint="CAN";
			try {
				estadoReint = dcReintegr.getEstadoReintegro(numRequi);
			} catch (SQLException e3) {
				e3.printStackTrace();
			}
			boolean continua= (estadoReint.equals("CAN") || estadoReint.equals("DIL") || estadoReint.equals("APR")) ;
			if (continua){
		        if (item!=null && item.trim().length()>0) {
		        	try {
		        		dcReintegr.eliminarItemReintegro(numReintegro, item);
		        		// Reloads using the number shown in the header label, so after a
		        		// successful delete the table no longer lists the item.
		        		String sqlRep = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+jLBNroReintegr.getText()+" "+ " and INV.BODEGA = " + getIdBodega()+" ";
		  		        repaintTable(sqlRep, jTRegistros);
					} catch (SQLException e) {
							JOptionPane.showMessageDialog(
								VentanaPrincipal.vtp, "Ha ocurrido un error tratando de eliminar el item",
								"Item no eliminado", JOptionPane.ERROR_MESSAGE);
							e.printStackTrace();
					}
		        }else{
						JOptionPane.showMessageDialog(
							VentanaPrincipal.vtp
							, "Debe seleccionar un item de la tabla para esta operación"
							, "Item no seleccionado", JOptionPane.WARNING_MESSAGE);
		        
		        }
			}else{
				JOptionPane.showMessageDialog(
						VentanaPrincipal.vtp
						, "El estado del reintegro no permite esta operación ("+estadoReint+"),\nlos estados permitidos son: DIL, APR o CAN"
						, "Operación no válida", JOptionPane.WARNING_MESSAGE);
				
			}
            
	    }

	    /**
	     * Has an empty body; edits go through editarItem instead.
	     */
	    public void update() {

	    }

	    public void pintaVentana() {
	    }

	    /**
	     * Clearing the fields is the same as starting a new line.
	     */
	    public void clearFields() {
	      nuevo();
	    }

	    /**
	     * Returns null, not the id given to the constructor.
	     */
	    public String getId() {
	      return null;
	    }

	    /**
	     * Replaces the model's rows with the result of the given query. A failing query is only
	     * logged, and the table is still refreshed with whatever rows the model holds.
	     */
	    public void repaintTable(String ConsultaSql, JTable table) {
	    	try {
	    		tm.insertarRenovarDatos(ConsultaSql);
	    	}
	    	catch(Exception e) {
	    		logs.error("Error al tratar de realisar el query "+ConsultaSql, e);
	    	}
	    	// Notifies listeners that rows changed so the sorter and view pick up the new data,
	    	// then repaints the given table and jTRegistros.
	    	tm.fireTableRowsInserted(0,0);
	    	table.repaint();
	        jTRegistros.repaint();
	      	 
	    }

	    /**
	     * Copies the selected row into the panel's fields and inputs. It also records the row in
	     * posActualFila.
	     */
	    public void upRow(JTable table) {
	    	// With this pattern, 1234.5 is shown as "1,234.50" and 0.5 as "0.50".
	    	DecimalFormat dispFormat= new DecimalFormat("#,##0.00");
	    	int fila=table.getSelectedRow();
	    	posActualFila=fila;
	    	double cantidad=0.00;
	    	// Each numeric column is parsed separately; a value that is not a number leaves that
	    	// amount at 0.00 instead of aborting the load.
	    	try{
	    		cantidad = new Double(((IntapTable) table).getValueByColName(fila, "TOT. DESPACHADO").toString().trim()).doubleValue();
	    	}catch(NumberFormatException nfe){}
	    	double cantidadReintegr=0.00;
	    	try{
	    		cantidadReintegr = new Double(((IntapTable) table).getValueByColName(fila, "CANTIDAD REINT.").toString().trim()).doubleValue();
	    	}catch(NumberFormatException nfe){}
	    	double cantidadReintTOT=0.00;
	    	try{
	    		cantidadReintTOT = new Double(((IntapTable) table).getValueByColName(fila, "TOTREINTEGR").toString().trim()).doubleValue();
	    	}catch(NumberFormatException nfe){}
	    	double inventario=0.00;
	    	try{
	    		inventario = new Double(((IntapTable) table).getValueByColName(fila, "ARTIC. EN INVENTARIO").toString().trim()).doubleValue();
	    	}catch(NumberFormatException nfe){}
	        itemdesp =((IntapTable) table).getValueByColName(fila, "ITEMDESP").toString().trim();
	        pertinven=((IntapTable) table).getValueByColName(fila, "PERTENECE INVENT.").toString().trim();
	        valunitario=((IntapTable) table).getValueByColName(fila, "VAL. UNIT.").toString().trim();
	        valunitarioVta=((IntapTable) table).getValueByColName(fila, "VR. UNIT. VTA").toString().trim();
	        cantRequer=((IntapTable) table).getValueByColName(fila, "CANTIDAD").toString().trim();
	        // Setting item from the row switches Actualiza from insert to edit for this line.
	        item=((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
	        codProducto = ((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
	        idArticulo = ((IntapTable) table).getValueByColName(fila, "IDARTICULO").toString().trim();
	        desProducto = ((IntapTable) table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
	        // Both the account id and the accounting account are taken from the IDCTACON column.
	        idCtacontable = ((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
	        ctaContable=((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
	        tipoPlanCta=((IntapTable) table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
	        unidadMedida=((IntapTable) table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
		    jLBDescProducto.setText(desProducto);
		    jTFCodprd.setText(((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
            // The already-returned field shows the TOTREINTEGR total, while the quantity-to-return
            // field shows the row's CANTIDAD REINT. value.
            jTFCantReintegrada.setText(dispFormat.format(cantidadReintTOT));
            jTFDespachada.setText(dispFormat.format(cantidad));
            jTFCantAReinteg.setText(dispFormat.format(cantidadReintegr));
    		jTFCausal.setText(((IntapTable) table).getValueByColName(fila, "CODCAUSAL").trim());
    		idCausal=((IntapTable) table).getValueByColName(fila, "IDCAUSAL").toString().trim();
	      
	      
	    }

	    /**
	     * Loads the row at pos, used to move to the next line after a save. When pos is at or past
	     * the row count, it clears the fields instead, leaving the form ready for a new line.
	     */
	    public void upRow(JTable table, int pos) {
	    	// This pattern has no forced leading zero: 0.5 is shown as ".50", while 1234.5 is
	    	// shown as "1,234.50".
	    	DecimalFormat dispFormat= new DecimalFormat("#,###.00");
	    	int fila=pos;
	    	posActualFila=fila;
	    	if (pos < table.getRowCount()){
	    	double cantidad=0.00;
	    	try{
	    		cantidad = new Double(((IntapTable) table).getValueByColName(fila, "TOT. DESPACHADO").toString().trim()).doubleValue();
	    	}catch(NumberFormatException nfe){}
	    	double cantidadReintegr=0.00;
	    	try{
	    		cantidadReintegr = new Double(((IntapTable) table).getValueByColName(fila, "CANTIDAD REINT.").toString().trim()).doubleValue();
	    	}catch(NumberFormatException nfe){}
	    	double cantidadReintTOT=0.00;
	    	try{
	    		cantidadReintTOT = new Double(((IntapTable) table).getValueByColName(fila, "TOTREINTEGR").toString().trim()).doubleValue();
	    	}catch(NumberFormatException nfe){}
	    	double inventario=0.00;
	    	try{
	    		inventario = new Double(((IntapTable) table).getValueByColName(fila, "ARTIC. EN INVENTARIO").toString().trim()).doubleValue();
	    	}catch(NumberFormatException nfe){}
	        itemdesp =((IntapTable) table).getValueByColName(fila, "ITEMDESP").toString().trim();
	        pertinven=((IntapTable) table).getValueByColName(fila, "PERTENECE INVENT.").toString().trim();
	        valunitario=((IntapTable) table).getValueByColName(fila, "VAL. UNIT.").toString().trim();
	        valunitarioVta=((IntapTable) table).getValueByColName(fila, "VR. UNIT. VTA").toString().trim();
	        cantRequer=((IntapTable) table).getValueByColName(fila, "CANTIDAD").toString().trim();
	        item=((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
	        codProducto = ((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
	        idArticulo = ((IntapTable) table).getValueByColName(fila, "IDARTICULO").toString().trim();
	        desProducto = ((IntapTable) table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
	        idCtacontable = ((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
	        ctaContable=((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
	        tipoPlanCta=((IntapTable) table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
	        unidadMedida=((IntapTable) table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
		    jLBDescProducto.setText(desProducto);
		    jTFCodprd.setText(((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
            jTFCantReintegrada.setText(dispFormat.format(cantidadReintTOT));
            jTFDespachada.setText(dispFormat.format(cantidad));
            jTFCantAReinteg.setText(dispFormat.format(cantidadReintegr));
    		jTFCausal.setText(((IntapTable) table).getValueByColName(fila, "CODCAUSAL").trim());
    		idCausal=((IntapTable) table).getValueByColName(fila, "IDCAUSAL").toString().trim();
	    	}else{
	    		// Past the last row, for example pos 5 in a 5-row table, the form goes back to
	    		// insert mode.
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
		 * The outer constructor takes this sorter to build the table, so it must exist once the
		 * controller's constructor returns.
		 */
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
		 * Actualiza la cantidad a reintegrar y la causal de un item del reintegro.
		 *
		 */
		public void editarItem(String item) {
            double cantReintegrar=jTFCantAReinteg.getDoubleValue();
            ReidetTO reinteg = new ReidetTO();
            double totReintegr=0.00;
            try{
            	totReintegr=Double.parseDouble(jTFCantReintegrada.getText());
            }catch(Exception e){
            	
            }
            // The total sent is the typed quantity; for example, typing 3 sends both the returned
            // quantity and the total as 3.0.
            totReintegr=cantReintegrar;
            reinteg.setItem(item);
            reinteg.setCantidreint(cantReintegrar+"");
            reinteg.setTotreinte(totReintegr+"");
            // The detail is matched by the numReintegro field together with the item passed in.
            reinteg.setNumreinteg(numReintegro);
            reinteg.setCausal(idCausal);
            
            try {
                
					dcReintegr.editaReintegDet(reinteg);
					String sqlRep = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+jLBNroReintegr.getText()+" "+ " and INV.BODEGA = " + getIdBodega()+" ";
			        repaintTable(sqlRep, jTRegistros);
				} catch (SQLException e1) {
					JOptionPane.showMessageDialog(
						VentanaPrincipal.vtp, "Ha ocurrido un error tratando de editar el reintegro ",
						"Error en actualización", JOptionPane.ERROR_MESSAGE);
					logs.error("Error tratando de editar item ", e1);
				}
		
		}
		
		/**
		 * Inserts the loaded dispatch line as a new detail. If no reintegro exists yet, it first
		 * creates the header from getReintEnc and takes the number the data class returns.
		 */
		public void insertarItem() {
            double cantReintegrar=jTFCantAReinteg.getDoubleValue();
            ReidetTO reinteg = new ReidetTO();
            double totReintegr=0.00;
            try{
            	totReintegr=cantReintegrar;
            }catch(Exception e){
            	
            }
            // This starts from the header label and is replaced below when a new header is
            // created.
            reinteg.setNumreinteg(jLBNroReintegr.getText());
            reinteg.setItemdesp(itemdesp);
            reinteg.setPertinven(pertinven);
            reinteg.setCodariculo(idArticulo);
            reinteg.setDesarticul(jLBDescProducto.getText());
            reinteg.setValunitar(valunitario);
            reinteg.setValunivta(valunitarioVta);
            reinteg.setUnidmedida(unidMedida);
            reinteg.setTipoplanctas(tipoPlanCta);
            reinteg.setCuentacont(ctaContable);
            reinteg.setCantreque(cantRequer);
            // The dispatched amount shown is sent as both the total dispatched and the dispatched
            // quantity.
            reinteg.setTotaldesp(jTFDespachada.getDoubleValue()+"");
            reinteg.setCantiddesp(jTFDespachada.getDoubleValue()+"");
            reinteg.setCantidreint(cantReintegrar+"");
            reinteg.setTotreinte(totReintegr+"");
            reinteg.setObservaciones(jTFObservaciones.getText());
            reinteg.setCausal(idCausal);            
            try {
            	// A non-blank reintegro number means the header already exists, so only the detail
            	// row is added.
            	if (numReintegro!=null && numReintegro.trim().length()>0){
            		dcReintegr.insertReintDet(reinteg);
            	}else{
            		ReiencTO reiEnc=getReintEnc();
            		String numRein=dcReintegr.insertarReintegro(reiEnc);
            		// If the header insert returns a blank number, no detail is inserted, and the
            		// table is still reloaded.
            		if (numRein!=null && numRein.trim().length()>0 ){
                		reinteg.setNumreinteg(numRein);
                		jLBNroReintegr.setText(numRein);
                		// Storing the new number makes later inserts from this panel add details
                		// to the same header instead of creating another one.
                		numReintegro=numRein;
						dcReintegr.insertReintDet(reinteg);
           			}
            	}
				String sqlRep = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+jLBNroReintegr.getText()+" "+ " and INV.BODEGA = " + getIdBodega()+" ";
		        repaintTable(sqlRep, jTRegistros);
			} catch (SQLException e1) {
				// A SQLException whose message is exactly "DS" means the article belongs to the
				// occasional class and only the supplies director may return it; any other failure
				// shows a generic error and is logged.
				if (e1.getMessage().trim().equals("DS")){
					JOptionPane.showMessageDialog(
							VentanaPrincipal.vtp,
							"El artículo es de clase ocasional y solo puede ser reintegrado por el Director de Suministros "
							, "Artículo Ocasional", JOptionPane.WARNING_MESSAGE);
				}else{
					JOptionPane.showMessageDialog(
							VentanaPrincipal.vtp, "Ha ocurrido un error tratando de crear el reintegro ",
							"Error en actualización", JOptionPane.ERROR_MESSAGE);
					logs.error("Error tratando de crear item ", e1);
				}
			}
		
		}
		/**
		 * Builds the header for a new reintegro from the header labels and the constructor's
		 * values, in state DIL.
		 */
		private ReiencTO getReintEnc() {
			ReiencTO datosTO=new ReiencTO();
			datosTO.setNumdespacho(jLBNroDesp.getText());
			datosTO.setNumrequisicion(numRequi);
			datosTO.setTiprequisicion(jLBTipReq.getText());
			// Sale type maps as follows: "V1" becomes "T", "V2" becomes "E", and anything else,
			// including null or blank, becomes "I". For example, " V2 " is trimmed and becomes
			// "E".
			String tvta="I";
			if (tipoVenta!=null && tipoVenta.trim().length()> 0){
				if (tipoVenta.trim().equals("V1")){
					tvta="T";
				}else if (tipoVenta.trim().equals("V2")){
					tvta="E";
				}
			}			
			datosTO.setTipoventa(tvta);
			datosTO.setCentrocostos(idCentCostos);
			datosTO.setIdcomprador(idComprador);
			datosTO.setNombcomprador(nombreComprador);
			datosTO.setIdcomprador(idComprador);
			datosTO.setObservaciones(jTFObservaciones.getText());
			datosTO.setFecrequisc(fechaRequis+"-00.00.00.000");
			datosTO.setFecdespacho(jLBFechDesp.getText()+"-00.00.00.000");
			datosTO.setEstado("DIL");
			return datosTO;
		}	
		/**
		 * Valida la cantidad a reintegrar y edita o inserta el item seleccionado.
		 *
		 */
		
		protected void editarAdespachar() {
			// If reading the state throws SQLException, it stays CAN, which lets the operation
			// continue.
			String estadoReint="CAN";
			try {
				estadoReint = dcReintegr.getEstadoReintegro(numRequi);
			} catch (SQLException e3) {
				e3.printStackTrace();
			}
			boolean continua= (estadoReint.equals("CAN") || estadoReint.equals("DIL") || estadoReint.equals("APR")) ;
			// A reintegro with no number yet is let through whatever the state read returned,
			// because the insert will create it.
			if (continua || numReintegro == null || numReintegro.trim().length()==0){
				if(isOKAllFields( jPanel )) {
					try {
						// Commits the typed text into the field's value so the getValue check
						// below sees the current entry.
						jTFCantAReinteg.commitEdit();
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					if (jTFCantAReinteg.getValue()!=null && jTFCantAReinteg.getText().trim().length()>0 ){
						double cantidad=0.00;
						double cantReintegrada=0.00;
						double aReintegr=0.00;
						// Each amount that fails to parse stays 0.00. A quantity to return of 0.00
						// then hits the "greater than zero" message.
						try{
							jTFDespachada.commitEdit();
							cantidad=new Double(jTFDespachada.getValue().toString()).doubleValue();
						}catch (Exception e){
							
						}
						
						try{
							jTFCantReintegrada.commitEdit();
							cantReintegrada=new Double(jTFCantReintegrada.getValue().toString()).doubleValue();
						}catch (Exception e){
							
						}
						try{
							jTFCantAReinteg.commitEdit();
							aReintegr=new Double(jTFCantAReinteg.getValue().toString()).doubleValue();
						}catch (Exception e){
							
						}
						
						
						
						if (aReintegr > 0.00){
							// For a new line, the amount already returned is added before
							// comparing. For example, with 10 dispatched and 4 returned, 5 passes
							// (9 ≤ 10) and 7 fails (11 > 10). When editing, only the typed amount
							// is compared, so 8 passes against 10.
							if( aReintegr + ((item!=null && item.trim().length() > 0) ? 0.00 : cantReintegrada) <=cantidad){
								if (item!=null && item.trim().length() > 0){
					              //Edición del item
									controlador.editarItem(item);
					            }else{
					              //Insercion de un nuevo Item
					            	controlador.insertarItem();
                                }
							}else{ 
								JOptionPane.showMessageDialog(
										VentanaPrincipal.vtp,
										"La cantidad a reintegrar no debe superar la cantidad despachada " 
										, "Cantidad inválida",
										JOptionPane.ERROR_MESSAGE);    
							}
						}else{
							JOptionPane.showMessageDialog(
									VentanaPrincipal.vtp,
									"La cantidad a reintegrar debe ser mayor a cero (0)"
									, "Cantidad inválida",
									JOptionPane.ERROR_MESSAGE);    
						}
					}else{
						JOptionPane.showMessageDialog(
							VentanaPrincipal.vtp,
							"La cantidad a reintegrar no debe estar en blanco"
							, "Item No seleccionado",
							JOptionPane.ERROR_MESSAGE);
					}
	                // This runs after every branch above, including the error dialogs. The next
	                // row is loaded, or the fields are cleared after the last row, and focus
	                // returns to the quantity field.
	                upRow(jTRegistros, posActualFila+1);
					jTFCantAReinteg.requestFocus();
				}
			}else{
				JOptionPane.showMessageDialog(
						VentanaPrincipal.vtp
						, "El estado del reintegro no permite esta operación ("+estadoReint+"),\nlos estados permitidos son: DIL, APR o CAN"
						, "Operación no válida", JOptionPane.WARNING_MESSAGE);
			}
		}//fin del metodo a aDespachar
		
		
		/**
		 * Looks up the warehouse id for the fixed code "0001" on every call; if the lookup throws
		 * SQLException, "0" is used.
		 */
		protected String getIdBodega(){
			String idBodega="0";
			try {
				idBodega = dcReintegr.getIdBodega("0001")+"";
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			return idBodega;
		}
        /**
         * Query for the cause picker, supplied by the data class.
         */
        protected String getSqlCausales(){
            return dcReintegr.sqlCausales();
        }

        /**
         * Builds the combo model for the state panel from the states the data class returns; the
         * initial one-cell array is replaced by that result.
         */
        public ComboModelForComboBoxNColumns cargarEstadosPanel(){
            String[][] estados= new String[1][1];
            estados[0][0]="";
            estados=dcReintegr.getParametrosEstadoPanel();            
            ComboModelForComboBoxNColumns combox = null;
            combox = new ComboModelForComboBoxNColumns(estados, true);
            return combox;
        }
        /**
         * Este método permite saber si se deben mostrar el 
         * botón para la aplicación del reintegro
         * @return un booleano
         */
        public boolean esAplicable(){
            // Returns false when there is no reintegro number, or when the data class throws.
            boolean aplicable=false;
            if (numReintegro!=null && numReintegro.trim().length()>0 ){
                try {
                    aplicable=dcReintegr.esAplicable(numReintegro);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return aplicable;
        }

        /**
         * Este método se utiliza para cambiar el 
         * Estado del reintegro.
         *
         */
        public void cambiaEstado(String estado){
				// Moves the reintegro to the given state. On success it shows a confirmation and
				// closes the dialog through cerrar.
				try {
					dcReintegr.cambiarEstado(numReintegro,estado);
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Reintegro Aplicado","Cambio Correcto", JOptionPane.INFORMATION_MESSAGE);
					cerrar();
					
				} catch (SQLException e) {
					// A SQLState containing "1050" shows the database's own message as a rejected
					// change; any other failure shows a communication error. Both cases are
					// logged.
					if (e.getSQLState().indexOf("1050")>-1){
						JOptionPane.showMessageDialog(
								VentanaPrincipal.vtp,
								e.getMessage(),"Cambio no válido",
								JOptionPane.ERROR_MESSAGE);							
					}else{
							JOptionPane.showMessageDialog(
									VentanaPrincipal.vtp,
									"Ha ocurrido un error de comunicación con la Base de Datos",
									"Error con la base de datos",
									JOptionPane.ERROR_MESSAGE);     
					}
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
					
				}
		}
        
	};//fin de la clase controlador

	public static int getExitoso() {
		return exitoso;
	}
	/**
	 * Hides and disposes the dialog four containers up. The panel must sit exactly that deep
	 * inside an IntapPopupDialog, otherwise the cast throws ClassCastException.
	 */
	public void cerrar(){
		IntapPopupDialog cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}
	/**
	 * Returns the entry's string form, or null when the map has been cleared or the key is absent.
	 */
	public static String getValue(String key) {
		String dato=null;
		if (registro!=null) {
			Object valor = registro.get(key);
			if (valor != null) {
				dato = valor.toString();
			}
		}
		return dato;
	}
	/**
	 * After this, getValue returns null until a constructor creates a new map.
	 */
	public static void clear() {
		registro=null;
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

	/**
	 * @param i The exitoso to set.
	 */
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
			jLabel.setPreferredSize(new java.awt.Dimension(82,18));
			jLabel.setMinimumSize(new java.awt.Dimension(82,18));
			jLabel.setMaximumSize(new java.awt.Dimension(82,18));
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
			jTFCodprd.setPreferredSize(new java.awt.Dimension(82,20));
			jTFCodprd.setMinimumSize(new java.awt.Dimension(82,20));
			jTFCodprd.setMaximumSize(new java.awt.Dimension(82,20));
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Producto");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEnabled(false);
			jTFCodprd.setEditable(false);
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFCantAReinteg	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantAReinteg() {
		if (jTFCantAReinteg == null) {
			// Quantity to return, required, within the limits 0 to 9999999.
			jTFCantAReinteg = new MinerosValorTextfield(2,2);
			jTFCantAReinteg.setPreferredSize(new java.awt.Dimension(67,20));
			jTFCantAReinteg.setMinimumSize(new java.awt.Dimension(67,20));
			jTFCantAReinteg.setMaximumSize(new java.awt.Dimension(67,20));
			jTFCantAReinteg.setRequerido(true);
			jTFCantAReinteg.setName("Plan de Cuentas");
			jTFCantAReinteg.setMayuscula(true);
			jTFCantAReinteg.setLongitud(10);
			jTFCantAReinteg.setLimiteInferior(0L);
			jTFCantAReinteg.setLimiteSuperior(9999999L);
			jTFCantAReinteg.setRequerido(true);
			jTFCantAReinteg.setEnabled(true);
			
			jTFCantAReinteg.addFocusListener(new FocusListener(){

				public void focusGained(FocusEvent arg0) {
				}
				// Clearing the text also clears the value, so editarAdespachar sees a blank
				// quantity instead of the last committed number.
				public void focusLost(FocusEvent arg0) {
					if (jTFCantAReinteg.getText().trim().length()==0){
						jTFCantAReinteg.setValue(null);
					}
				}
				
			});
			jTFCantAReinteg.addKeyListener(new KeyAdapter(){
				// Pressing Enter in the quantity field runs the same checked save as the Actualiza
				// button.
				public void keyTyped(KeyEvent e) {
					if (e.getKeyChar()=='\n')
					controlador.editarAdespachar();
				}
			});
		
		}
		return jTFCantAReinteg;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Cant. a reint.");
			jLabel4.setPreferredSize(new java.awt.Dimension(72,18));
			jLabel4.setMinimumSize(new java.awt.Dimension(72,18));
			jLabel4.setMaximumSize(new java.awt.Dimension(72,18));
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
			jLabel5.setText("Can. reint.");
			jLabel5.setPreferredSize(new java.awt.Dimension(73,18));
			jLabel5.setMinimumSize(new java.awt.Dimension(73,18));
			jLabel5.setMaximumSize(new java.awt.Dimension(73,18));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCantReintegrada	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantReintegrada() {
		if (jTFCantReintegrada == null) {
			jTFCantReintegrada = new MinerosValorTextfield(2,2);
			jTFCantReintegrada.setPreferredSize(new java.awt.Dimension(73,20));
			jTFCantReintegrada.setMinimumSize(new java.awt.Dimension(73,20));
			jTFCantReintegrada.setMaximumSize(new java.awt.Dimension(73,20));
			jTFCantReintegrada.setRequerido(false);
			jTFCantReintegrada.setName("Cuenta Contable");
			jTFCantReintegrada.setMayuscula(true);
			jTFCantReintegrada.setLongitud(10);
			jTFCantReintegrada.setEnabled(false);
		}
		return jTFCantReintegrada;
	}

	/**
	 * This method initializes jTFDespachada	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFDespachada() {
		if (jTFDespachada == null) {
			// Display-only dispatched total, within the limits 0 to 9999999.
			jTFDespachada = new MinerosValorTextfield(7,2);
			jTFDespachada.setPreferredSize(new java.awt.Dimension(69,20));
			jTFDespachada.setMinimumSize(new java.awt.Dimension(69,20));
			jTFDespachada.setMaximumSize(new java.awt.Dimension(69,20));
			jTFDespachada.setName("Cantidad");
			jTFDespachada.setTipo(1);
			jTFDespachada.setLongitud(10);
			jTFDespachada.setLimiteInferior(0L);
			jTFDespachada.setLimiteSuperior(9999999L);
			jTFDespachada.setRequerido(false);
			jTFDespachada.setEnabled(false);
			jTFDespachada.addFocusListener(new FocusListener(){

				public void focusGained(FocusEvent arg0) {
				}
				// A blank field gets a null value, matching how the quantity field is cleared.
				public void focusLost(FocusEvent arg0) {
					if (jTFDespachada.getText().trim().length()==0){
						jTFDespachada.setValue(null);
					}
				}
				
			});
		
		}
		return jTFDespachada;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Cant. desp.");
			jLabel6.setPreferredSize(new java.awt.Dimension(69,18));
			jLabel6.setMinimumSize(new java.awt.Dimension(69,18));
			jLabel6.setMaximumSize(new java.awt.Dimension(69,18));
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
			jLBDescProducto.setPreferredSize(new java.awt.Dimension(114,20));
			jLBDescProducto.setMinimumSize(new java.awt.Dimension(114,20));
			jLBDescProducto.setMaximumSize(new java.awt.Dimension(114,20));
		}
		return jLBDescProducto;
	}

	/**
	 * Walks the panel's components recursively and returns false at the first one that fails
	 * validation. Nested panels are checked in full, and a JDateChooser (reached only because it
	 * is a panel) must also pass its date check.
	 */
	public final boolean isOKAllFields ( JPanel jPanel ){
		boolean b=true;
		  Component[] panel = jPanel.getComponents();
		  
		  for (int i = 0; i < panel.length; i++) {
	        try{
				if ( panel[i] instanceof JPanel ){
					
					//Si es un JDateChooser hacer la validacion de la fecha
					if( panel[i] instanceof JDateChooser && !((JDateChooser)panel[i]).runValidation() ) {
						b=false;
						break;
					}
					// Each nested panel must pass as a whole, so a failure deep inside stops the
					// walk at the outer level too.
					if (!isOKAllFields( (JPanel)panel[i] )) {
						b=false;
						break;
    	        	  
					}
				} else if ( !isOKIntapComboOrTextField(panel[i])) {
					b=false;
					break;
            	}
	        }catch (ClassCastException e) {
			    e.printStackTrace();
		    }
	      }
	      
	      
		return b;
	}
	
	/**
	 * Este metodo se utilizo para determinar si un campo es IntapCombobox o textfield
	 * y que este caso se realice la correspondiente validacion cuando no se use una clase derivada
	 * 
	 * @param componente
	 * @return boolean
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		// Runs the validation that matches the component's type: text field, combo box or
		// formatted text field, checked in that order. Any other component returns true, and a
		// ClassCastException is printed and leaves the result true.
		String nombreCampo;
		boolean b=true;
		nombreCampo = componente.getName();
		try{
		if(componente instanceof IntapTextfield) {
		      	if (!((IntapTextfield)componente).runValidate()) {
		      		b=false;
			      } 
		} else if (componente instanceof IntapComboBox) {
	          if ( !((IntapComboBox)componente).runValidation() ) {
		      	b=false;
		      }
		} else if (componente instanceof IntapFormattedTextField) {
	          if ( !((IntapFormattedTextField)componente).runValidate() ) {
		      	b=false;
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
		// Observations row: a caption above a field that stretches across the row.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints10.insets = new Insets(2, 5, 5, 257);
            gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints10.weightx = 1.0D;
            gridBagConstraints10.gridy = 1;
            gridBagConstraints10.gridx = 0;
            gridBagConstraints9.insets = new Insets(2, 5, 1, 257);
            gridBagConstraints9.gridy = 0;
            gridBagConstraints9.gridx = 0;
            gridBagConstraints9.anchor = GridBagConstraints.WEST;
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJLabel7(), gridBagConstraints9);
            jPanel1.add(getJTFObservaciones(), gridBagConstraints10);
            jPanel1.setPreferredSize(new java.awt.Dimension(646,48));
			jPanel1.setMinimumSize(new java.awt.Dimension(646,48));
			jPanel1.setMaximumSize(new java.awt.Dimension(646,48));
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
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(290,20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(290,20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(290,20));
			// The observations field has a length setting of 500.
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setEnabled(true);
		}
		return jTFObservaciones;
	}
	/**
	 * Shows an error dialog owned by this panel with the given text and title.
	 */
	public void mensajeEmergente(String texto, String titulo){
		JOptionPane.showMessageDialog(this , texto , titulo , JOptionPane.ERROR_MESSAGE );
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
     * Resets the parent dialog's toolbar, enabling slots 0, 4 and 1 and disabling 6, 7 and 2.
     * Throws NullPointerException if setCdpadre was never called.
     */
    public void refrescarToolbar(){
		cdpadre.reiniciaToolbar();
	    cdpadre.cambiarEstado(0 , true);
		cdpadre.cambiarEstado(4 , true);
		cdpadre.cambiarEstado(1 , true);
	    cdpadre.cambiarEstado(6 , false);
	    cdpadre.cambiarEstado(7 , false);
	    cdpadre.cambiarEstado(2 , false);
	}
	/**
	 * This method initializes jPNEncabezado	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNEncabezado() {
		// Two-row header. Row 0 shows the requisition type, the reintegro number, and the
		// requisition date and hour; row 1 shows the dispatch number, date and hour.
		if (jPNEncabezado == null) {
			jPNEncabezado = new JPanel();
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints8.insets = new Insets(1, 2, 4, 1);
            gridBagConstraints8.gridy = 1;
            gridBagConstraints8.gridx = 3;
            gridBagConstraints9.insets = new Insets(1, 1, 4, 1);
            gridBagConstraints9.gridy = 1;
            gridBagConstraints9.gridx = 4;
            gridBagConstraints4.insets = new Insets(1, 1, 0, 1);
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.gridx = 4;
            gridBagConstraints5.insets = new Insets(1, 2, 0, 2);
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.gridx = 5;
            gridBagConstraints12.insets = new Insets(1, 1, 4, 1);
            gridBagConstraints12.gridy = 1;
            gridBagConstraints12.gridx = 2;
            gridBagConstraints6.insets = new Insets(1, 2, 0, 1);
            gridBagConstraints6.gridy = 0;
            gridBagConstraints6.gridx = 6;
            gridBagConstraints3.insets = new Insets(1, 1, 0, 1);
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.gridx = 2;
            gridBagConstraints7.insets = new Insets(1, 2, 0, 3);
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.gridx = 7;
            gridBagConstraints.insets = new Insets(1, 5, 0, 1);
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridx = 0;
            gridBagConstraints2.insets = new Insets(1, 2, 0, 1);
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.gridx = 1;
            gridBagConstraints13.insets = new Insets(1, 2, 4, 3);
            gridBagConstraints13.gridy = 1;
            gridBagConstraints13.gridx = 7;
            gridBagConstraints11.insets = new Insets(1, 2, 4, 1);
            gridBagConstraints11.gridy = 1;
            gridBagConstraints11.gridx = 6;
            gridBagConstraints10.insets = new Insets(1, 2, 4, 2);
            gridBagConstraints10.gridy = 1;
            gridBagConstraints10.gridx = 5;
            gridBagConstraints14.insets = new Insets(1, 2, 0, 1);
            gridBagConstraints14.gridy = 0;
            gridBagConstraints14.gridx = 3;
            jPNEncabezado.setLayout(new GridBagLayout());
            jPNEncabezado.add(getJLBTReqlbl(), gridBagConstraints);
            jPNEncabezado.add(getJLBTipReq(), gridBagConstraints2);
            jPNEncabezado.add(getJLBNreqlbl(), gridBagConstraints3);
            jPNEncabezado.add(getJLBFecreqlbl(), gridBagConstraints4);
            jPNEncabezado.add(getJLBFechaReq(), gridBagConstraints5);
            jPNEncabezado.add(getJLabel14(), gridBagConstraints6);
            jPNEncabezado.add(getJLBHorReq(), gridBagConstraints7);
            jPNEncabezado.add(getJLBNroDesp(), gridBagConstraints8);
            jPNEncabezado.add(getJLBFecDesplbl(), gridBagConstraints9);
            jPNEncabezado.add(getJLBFechDesp(), gridBagConstraints10);
            jPNEncabezado.add(getJLabel12(), gridBagConstraints11);
            jPNEncabezado.add(getJLabel13(), gridBagConstraints12);
            jPNEncabezado.add(getJLBHoraDespacho(), gridBagConstraints13);
            jPNEncabezado.add(getJLBNroReintegr(), gridBagConstraints14);
            jPNEncabezado.setPreferredSize(new Dimension(552, 46));
            jPNEncabezado.setMinimumSize(new Dimension(552, 46));
            jPNEncabezado.setMaximumSize(new Dimension(552, 46));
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
			jLBTReqlbl.setPreferredSize(new java.awt.Dimension(61,20));
			jLBTReqlbl.setMinimumSize(new java.awt.Dimension(61,20));
			jLBTReqlbl.setMaximumSize(new java.awt.Dimension(61,20));
		}
		return jLBTReqlbl;
	}

	/**
	 * This method initializes jLBTipReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipReq() {
		if (jLBTipReq == null) {
			jLBTipReq = new JLabel();
			// Shows "CC" until the first constructor replaces it with the sale type.
			jLBTipReq.setText("CC");
			jLBTipReq.setPreferredSize(new java.awt.Dimension(38,20));
			jLBTipReq.setMinimumSize(new java.awt.Dimension(38,20));
			jLBTipReq.setMaximumSize(new java.awt.Dimension(38,20));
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
			jLBNreqlbl.setText("No. Reint.:");
			jLBNreqlbl.setPreferredSize(new java.awt.Dimension(66,20));
			jLBNreqlbl.setMinimumSize(new java.awt.Dimension(66,20));
			jLBNreqlbl.setMaximumSize(new java.awt.Dimension(66,20));
		}
		return jLBNreqlbl;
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
			jLBFecreqlbl.setPreferredSize(new java.awt.Dimension(73,20));
			jLBFecreqlbl.setMinimumSize(new java.awt.Dimension(73,20));
			jLBFecreqlbl.setMaximumSize(new java.awt.Dimension(73,20));
		}
		return jLBFecreqlbl;
	}

	/**
	 * This method initializes jLBFechaReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaReq() {
		if (jLBFechaReq == null) {
			jLBFechaReq = new JLabel();
			jLBFechaReq.setText(" ");
			jLBFechaReq.setPreferredSize(new java.awt.Dimension(75,20));
			jLBFechaReq.setMinimumSize(new java.awt.Dimension(75,20));
			jLBFechaReq.setMaximumSize(new java.awt.Dimension(75,20));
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
			jLabel14.setPreferredSize(new java.awt.Dimension(75,20));
			jLabel14.setMinimumSize(new java.awt.Dimension(75,20));
			jLabel14.setMaximumSize(new java.awt.Dimension(75,20));
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLBHorReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBHorReq() {
		if (jLBHorReq == null) {
			jLBHorReq = new JLabel();
			jLBHorReq.setText(" ");
			jLBHorReq.setPreferredSize(new java.awt.Dimension(67,20));
			jLBHorReq.setMinimumSize(new java.awt.Dimension(67,20));
			jLBHorReq.setMaximumSize(new java.awt.Dimension(67,20));
		}
		return jLBHorReq;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Actualiza");
			jButton.setPreferredSize(new java.awt.Dimension(91,20));
			jButton.setMinimumSize(new java.awt.Dimension(91,20));
			jButton.setMaximumSize(new java.awt.Dimension(91,20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Runs the same checked save as Enter in the quantity field.
					controlador.editarAdespachar();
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
		// Opens a picker of the dispatch's lines. When a line is chosen, its data fills the
		// fields, and item is left unchanged, so with item empty the next save inserts that line.
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("...");
			jButton1.setPreferredSize(new java.awt.Dimension(33,20));
			jButton1.setMinimumSize(new java.awt.Dimension(33,20));
			jButton1.setMaximumSize(new java.awt.Dimension(33,20));
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					//Comienza la carga del Panel Standard
					String sqlArticulos =DlloConsReintegros.getInstance().SQL_DESDCCARTIC +" and RQD.NUMDSPACHO = "+jLBNroDesp.getText()+" and INV.BODEGA = " + controlador.getIdBodega();
					// Slot 0 keeps its default value of 0, so the indexes passed are 0, 3, 6, 7,
					// 8, 9, 10, 11, 12 and 17.
					int[] ocultos = new int[10];
					ocultos[1]=3;
					ocultos[2]=6;
					ocultos[3]=7;
					ocultos[4]=8;
					ocultos[5]=9;
					ocultos[6]=10;
					ocultos[7]=11;
					ocultos[8]=12;
					ocultos[9]=17;
					PanelStandard pstand = new PanelStandard(sqlArticulos,"RQD.CODARICULO","RQD.DESARTICUL","CÓD. ARTÍCULO","DES. ARTÍCULO","","Código","Descripción",ocultos,VentanaPrincipal.dc); 
					IntapPopupDialog.getInstance(pstand , VentanaPrincipal.vtp , "Artículos del despacho Nro: "+jLBNroDesp.getText());
					// The chosen row is read from the picker's registro once getInstance returns;
					// a missing ITEM key means nothing was chosen.
					if (pstand.registro.get("ITEM") != null) {
						
						itemdesp= pstand.registro.get("ITEM").toString();
						pertinven= pstand.registro.get("PERTENECE INVENT.").toString();
						codProducto = pstand.registro.get("CÓD. ARTÍCULO").toString();
						idArticulo = pstand.registro.get("IDARTICULO").toString();
						jLBDescProducto.setText(pstand.registro.get("DES. ARTÍCULO").toString());
						jTFCodprd.setText(codProducto);//CODIGO 
						valunitario= pstand.registro.get("VAL. UNIT.").toString();
						valunitarioVta= pstand.registro.get("VR. UNIT. VTA").toString();
						unidMedida= pstand.registro.get("UNIDAD MEDIDA").toString();
						tipoPlanCta= pstand.registro.get("TPO. PLAN CTAS").toString();
						ctaContable= pstand.registro.get("IDCTACON").toString();
						cantRequer=pstand.registro.get("CANTIDAD").toString();
						// The dispatched and already-returned totals fill the display fields that
						// editarAdespachar later compares against.
						jTFDespachada.setText(pstand.registro.get("TOT. DESPACHADO").toString());
						jTFCantReintegrada.setText(pstand.registro.get("TOT. REINTEGRADO").toString());
						
					}
					// When the picker asks to clear, the fields filled by a pick are emptied; item
					// and the typed quantity are left as they were.
					if (pstand.isLimpiar()) {
						itemdesp="";
						pertinven="";
						codProducto = "";
						jLBDescProducto.setText("");
						idArticulo = "";
						jTFCodprd .setText("");
						valunitario="";
						valunitarioVta="";
						unidMedida="";
						tipoPlanCta="";
						ctaContable="";
						cantRequer="";
						jTFDespachada.setText("");
						jTFCantReintegrada.setText("");
					}
	                refrescarToolbar();
		
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jLBNroDesp	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNroDesp() {
		if (jLBNroDesp == null) {
			jLBNroDesp = new JLabel();
			jLBNroDesp.setPreferredSize(new Dimension(69, 20));
			jLBNroDesp.setMaximumSize(new Dimension(69, 20));
			jLBNroDesp.setMinimumSize(new Dimension(69, 20));
			jLBNroDesp.setText(" ");            
		}
		return jLBNroDesp;
	}

	/**
	 * This method initializes jLBFecDesplbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFecDesplbl() {
		if (jLBFecDesplbl == null) {
			jLBFecDesplbl = new JLabel();
			jLBFecDesplbl.setPreferredSize(new Dimension(73, 20));
			jLBFecDesplbl.setMaximumSize(new Dimension(73, 20));
			jLBFecDesplbl.setMinimumSize(new Dimension(73, 20));
			jLBFecDesplbl.setText("Fecha Desp.:");
		}
		return jLBFecDesplbl;
	}

	/**
	 * This method initializes jLBFechDesp	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechDesp() {
		if (jLBFechDesp == null) {
			jLBFechDesp = new JLabel();
			jLBFechDesp.setPreferredSize(new Dimension(75, 20));
			jLBFechDesp.setMaximumSize(new Dimension(75, 20));
			jLBFechDesp.setMinimumSize(new Dimension(75, 20));
			jLBFechDesp.setText(" ");
		}
		return jLBFechDesp;
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setPreferredSize(new Dimension(75, 20));
			jLabel12.setMaximumSize(new Dimension(75, 20));
			jLabel12.setMinimumSize(new Dimension(75, 20));
			jLabel12.setText("Hora Desp.:");
		}
		return jLabel12;
	}

	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setPreferredSize(new Dimension(66, 20));
			jLabel13.setMaximumSize(new Dimension(66, 20));
			jLabel13.setMinimumSize(new Dimension(66, 20));
			jLabel13.setText("No. Desp.:");
		}
		return jLabel13;
	}

	/**
	 * This method initializes jLBHoraDespacho	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBHoraDespacho() {
		if (jLBHoraDespacho == null) {
			jLBHoraDespacho = new JLabel();
			jLBHoraDespacho.setPreferredSize(new Dimension(67, 20));
			jLBHoraDespacho.setMaximumSize(new Dimension(67, 20));
			jLBHoraDespacho.setMinimumSize(new Dimension(67, 20));
			jLBHoraDespacho.setText(" ");
		}
		return jLBHoraDespacho;
	}

	/**
	 * This method initializes jLBNroReintegr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNroReintegr() {
		if (jLBNroReintegr == null) {
			jLBNroReintegr = new JLabel();
			jLBNroReintegr.setPreferredSize(new Dimension(69, 20));
			jLBNroReintegr.setMaximumSize(new Dimension(69, 20));
			jLBNroReintegr.setMinimumSize(new Dimension(69, 20));
			jLBNroReintegr.setText(" ");
		}
		return jLBNroReintegr;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Débito/Crédito");
			jLabel8.setPreferredSize(new java.awt.Dimension(114,20));
			jLabel8.setMinimumSize(new java.awt.Dimension(114,20));
			jLabel8.setMaximumSize(new java.awt.Dimension(114,20));
		}
		return jLabel8;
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
			jLabel9.setPreferredSize(new java.awt.Dimension(159,20));
			jLabel9.setMinimumSize(new java.awt.Dimension(159,20));
			jLabel9.setMaximumSize(new java.awt.Dimension(159,20));
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLBNombreComprador	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNombreComprador() {
		if (jLBNombreComprador == null) {
			jLBNombreComprador = new JLabel();
			jLBNombreComprador.setText(" ");
			jLBNombreComprador.setPreferredSize(new java.awt.Dimension(159,20));
			jLBNombreComprador.setMinimumSize(new java.awt.Dimension(159,20));
			jLBNombreComprador.setMaximumSize(new java.awt.Dimension(159,20));
		}
		return jLBNombreComprador;
	}

	/**
	 * This method initializes jTFCausal	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCausal() {
		if (jTFCausal == null) {
			jTFCausal = new IntapTextfield();
			jTFCausal.setPreferredSize(new Dimension(65, 20));
			jTFCausal.setMinimumSize(new Dimension(65, 20));
			jTFCausal.setMaximumSize(new Dimension(65, 20));
			jTFCausal.setName("Causal");
			jTFCausal.setRequerido(true);
		}
		return jTFCausal;
	}

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		// Opens the cause picker. The chosen code fills the cause field and its ID fills idCausal;
		// a clear request empties both.
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setPreferredSize(new Dimension(20, 20));
			jButton2.setMinimumSize(new Dimension(20, 20));
			jButton2.setMaximumSize(new Dimension(20, 20));
			jButton2.setText("...");
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlCausales =controlador.getSqlCausales();
					// Indexes passed to the picker for the cause query's columns.
					int[] ocultos = {1,3};
					PanelStandard pstand = new PanelStandard(sqlCausales,"CODCAUSAL","DESCRIPCION","CÓDIGO CAUSAL","DESCRIPCIÓN","","Código Causal","Descripción",ocultos,VentanaPrincipal.dc); 
					IntapPopupDialog.getInstance(pstand , VentanaPrincipal.vtp , "Causales");
					if (pstand.registro.get("ID") != null) {
						jTFCausal.setText((String) pstand.registro.get("CÓDIGO CAUSAL"));
						idCausal=(String) pstand.registro.get("ID");
					}
					if (pstand.isLimpiar()) {
						jTFCausal.setText("");
						idCausal="";
					}
                    refrescarToolbar();
		
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setPreferredSize(new Dimension(65, 18));
			jLabel10.setMinimumSize(new Dimension(65, 18));
			jLabel10.setMaximumSize(new Dimension(65, 18));
			jLabel10.setText("Causal");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		// Row holding only the apply button, padded to sit in the middle of the 646-wide row.
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints15.insets = new Insets(0, 254, 0, 253);
            gridBagConstraints15.gridy = 0;
            gridBagConstraints15.gridx = 0;
            jPanel3.setLayout(new GridBagLayout());
            jPanel3.add(getJButton3(), gridBagConstraints15);
            jPanel3.setPreferredSize(new Dimension(646, 20));
            jPanel3.setMinimumSize(new Dimension(646, 20));
            jPanel3.setMaximumSize(new Dimension(646, 20));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return PanelCambiaEstado	
	 */
	private PanelCambiaEstado getJPanel4() {
		// Builds the state panel for the current reintegro number, with the states loaded through
		// the controller.
		if (jPanel4 == null) {
			jPanel4 = new PanelCambiaEstado();
			jPanel4 = new PanelCambiaEstado(numReintegro,1,controlador.cargarEstadosPanel());
			jPanel4.setPreferredSize(new Dimension(723, 20));
			jPanel4.setMinimumSize(new Dimension(723, 20));
			jPanel4.setMaximumSize(new Dimension(723, 20));
			
		}
		return jPanel4;
	}

	/**
	 * This method initializes jButton3	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton3() {
		// Asks for confirmation, then moves the reintegro to state APL through the controller,
		// which closes the dialog on success.
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setText("Aplicar Reintegro");
			jButton3.setPreferredSize(new Dimension(139, 20));
			jButton3.setMinimumSize(new Dimension(139, 20));
			jButton3.setMaximumSize(new Dimension(139, 20));
			jButton3.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int aplic = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, "Se va aplicar el reintegro, ¿Desea Continuar?", "Aplicar Reintegro",JOptionPane.YES_NO_OPTION);
					if (aplic == JOptionPane.YES_OPTION) {
						controlador.cambiaEstado("APL");
					}
				}
			});
			}
		return jButton3;
	}
	
    
    
	
	
		
} //  @jve:decl-index=0:visual-constraint="2,0"
