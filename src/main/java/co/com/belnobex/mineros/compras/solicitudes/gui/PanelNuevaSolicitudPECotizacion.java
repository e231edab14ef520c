/*
 * Builds a fixed-position Swing popup panel for one request record held in a SolicitudPETO. The
 * panel shows the request's header, lists the quotation rows tied to it in a sortable, paged
 * table, and lets the user edit two text fields of a selected row and save them. The constructor
 * copies the transfer object into fields, builds the inner controller, takes its sorter, lays out
 * the components, and then fills the header widgets. The controller builds a permission-filtered
 * query, owns the connection and table model, copies a clicked row into the detail fields, and on
 * save writes through DlloConsCotizacion before clearing the fields and querying again. Panel and
 * controller share the outer fields, such as the selected quotation number, so a row must be
 * picked before a save can edit it.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.cotizaciones.CotizacionTO;
import co.com.belnobex.mineros.compras.cotizaciones.DlloConsCotizacion;
import co.com.belnobex.mineros.compras.cotizaciones.TipoArticuloCotizacionesDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoEstadosDescriptor;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.gui.util.JTableUtil;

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

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

/**
 * Input widgets are public fields and labels are private fields, and each one is created lazily by
 * its own getter. Every widget is placed by absolute bounds inside a parent with a null layout.
 * The panel's own action methods, such as nuevo, forward to controlador. Most state passes between
 * the panel and its inner controller through the shared fields rather than through method
 * arguments.
 */
public class PanelNuevaSolicitudPECotizacion extends IntapPopupPanel {
    
    //Variables
    private String estado;
    /**
     * Date text copied from the request. The constructor passes it to the date chooser only when
     * it is non-null and not empty, so a request without a date leaves the chooser at its default.
     */
    private String fechaRequerida;
    /**
     * Header state copied from the request. It is read from the same getEstado call as the estado
     * field below, so both hold the same text.
     */
    private String estadoEncabezado;
    /**
     * Starts as null in the constructor. It is set to the trimmed ITEM cell each time upRow copies
     * a selected table row into the detail fields.
     */
    private Object itemSolicitudPedido;
    /**
     * Item type text of the request. The controller constructor reads this field to choose between
     * its two query filters, so it must be assigned before the controller is built, as the
     * constructor does.
     */
    private String tipoArticulo;
    /**
     * Request number from the transfer object. A non-null value is the condition for building the
     * controller. upRow later overwrites it with the NUMERO SOLICITUD cell of whichever row the
     * user selects.
     */
    private String numeroSolicitudPedido;
    /**
     * Delivery place text from the request. It is copied into jTFLugarentrega only when it is not
     * empty.
     */
    private String lugarEntrega;
    /**
     * Flag text from the request. Only the exact value "S" ticks the check box; any other
     * non-empty text leaves it unticked.
     */
    private String requiereCotizacion;
    /**
     * Set only by upRow from the NUMERO COTIZACION cell. getObservacionesCotizacionTO puts it into
     * the object sent on the update path, so a save always refers to the last row the user
     * clicked.
     */
    private String numeroCotizacion;
    /**
     * Trimmed ESTADO cell of the last row that upRow copied into the detail fields.
     */
    private String estadoCotizacion;
    /**
     * Inner controller that owns the query, the table model and the connection. The component
     * getters call it while initialize runs, so it must exist before the layout is built.
     */
    private ControlJIFPanelNuevaSolicitudPECotizacion controlador;
    
	/**
	 * Sorter taken from the controller before initialize runs. getJTCotizacion builds the table on
	 * it and binds it to the table header.
	 */
	private TableSorter sorter;

	/**
	 * Header panel field. Both getJPanelCriterios and getJPanelCriteriosCot build into this one
	 * field, and whichever runs first decides what it contains; the other one then returns that
	 * same panel.
	 */
	private JPanel jPanelCriterios = null;

	private JLabel jLabelCentrodecostos = null;

	private JLabel jLabelProyecto = null;

	private JLabel jLabelTipoarticulo = null;

	private JLabel jLabelRequierecotizacion = null;

	private JLabel jLabelFecharequerida = null;

	private JLabel jLabelLugarentrega = null;

	/**
	 * Hidden code field; jTFCentrodecostosDSC beside it shows the description. When the request
	 * has a cost center, the constructor writes the request's code here.
	 */
	public IntapTextfield jTFCentrodecostos = null;

	public IntapTextfield jTFCentrodecostosDSC = null;

	public JButton jBTCentrodecostosPopup = null;

	public IntapTextfield jTFProyecto = null;

	public IntapTextfield jTFProyectoDSC = null;

	public JButton jBTProyectoPopup = null;

	/**
	 * Item type combo filled from the controller. The constructor selects the entry whose hidden
	 * data in column 0 matches the request's key and then disables the combo.
	 */
	public IntapComboBox jCBTipoarticulo = null;

	public JCheckBox jCHBRequierecotizacion = null;

	/**
	 * Date chooser that the constructor fills from fechaRequerida. It stays disabled, so the user
	 * cannot change it.
	 */
	public JDateChooser jDCFecharequerida = null;

	public IntapTextfield jTFLugarentrega = null;

	/**
	 * State combo loaded by cargarEstadosSolicitudPE. The constructor selects an entry by the key
	 * SolicitudPedidoEstadosDescriptor maps the request's state to.
	 */
	public IntapComboBox jCBEstado = null;

	private JLabel jLabelUsuarioLogueado = null;

	private JLabel jLabelUsuarioActual = null;

	private JPanel jPanelAcciones = null;

	private JLabel jLabelNumeroSolicitudPedido = null;

	/**
	 * Read by select and by getObservacionesCotizacionTO. Its text therefore feeds both the search
	 * condition on A.NUMEROSOLICITUD and the request number of the saved record.
	 */
	private IntapTextfield jTFNumeroSolicitudPedido = null;

    
    //Panel Detalle
	private JPanel jPanelCriteriosDetalle = null;

	private JLabel jLabelTipoarticuloCot = null;

	private JLabel jLabelItem = null;

	private JLabel jLabelCodigoarticulo = null;

	private JLabel jLabelUnidadmedida = null;

	private JLabel jLabelComprador = null;
    
	private JLabel jLabelProveedor = null;

	private JLabel jLabelCostounitario = null;

	private JLabel jLabelDiasdeentrega = null;

	private JLabel jLabelEspecificaciones = null;

	private JLabel jLabelObservacionesCot = null;
	
	/**
	 * Detail field that receives the ITEM cell of the selected row. select uses it, unquoted, as
	 * an equality condition when it is not empty.
	 */
	public IntapTextfield jTFItem = null;

	/**
	 * Hidden field that holds the IDARTICULO cell of the selected row. The visible
	 * jTFCodigoarticuloDSC shows the CODIGO ARTICULO cell instead.
	 */
	public IntapTextfield jTFCodigoarticulo = null;

	public IntapTextfield jTFCodigoarticuloDSC = null;

	public JButton jBTCodigoarticuloPopup = null;

	public IntapTextfield jTFUnidadmedida = null;

	public IntapTextfield jTFUnidadmedidaDSC = null;

	public JButton jBTUnidadmedidaPopup = null;

	public IntapTextfield jTFComprador = null;

	public IntapTextfield jTFCompradorDSC = null;

	public JButton jBTCompradorPopup = null;

	public IntapTextfield jTFProveedor = null;

	public IntapTextfield jTFProveedorDSC = null;

	public JButton jBTProveedorPopup = null;

	/**
	 * Shows the unit cost of the selected row, formatted by dispFormat with exactly two decimals.
	 */
	public IntapTextfield jTFCostounitario = null;

	public IntapTextfield jTFDiasdeentrega = null;

	/**
	 * Especificaciones and Observaciones are the only detail inputs that restoreFields can enable.
	 * Their text is what the Guardar button saves for rows in the ACT state.
	 */
	public IntapTextfield jTFEspecificaciones = null;

	public IntapTextfield jTFObservacionesCot = null;

	private JScrollPane jScrollPane = null;

	/**
	 * Quotation table built on the controller's sorter. A mouse release on it copies the selected
	 * row into the detail fields.
	 */
	private IntapTable jTCotizacion = null;

	private JPanel jPanelCotizacion = null;

	/**
	 * Owning internal frame, taken from the request's getJIF. It is the parent of the message
	 * dialogs, and its owner field is passed to the update permission check.
	 */
	private JIFSolicitudPE padre;
	
	/**
	 * Dialog that holds this panel. It is set from outside through setCdpadre.
	 */
	protected IntapPopupDialog cdpadre;
	
	//Atributos de clase
	private static String id;
	
	private String codigoTipoOT;

	/**
	 * Project code of the request. The constructor uses it only when centroCostos is null.
	 */
	private String proyecto;

	private String descripcionProyecto;

	/**
	 * Cost center code of the request. When it is non-null, the constructor uses it and does not
	 * look at the project.
	 */
	private String centroCostos;

	private String descripcionCentroCostos;

	private JLabel jLabelEstado = null;

	/**
	 * Button labeled Guardar inside the detail panel. It validates the detail panel and then calls
	 * actualizarObservaciones.
	 */
	private JButton jButtonActualizar = null;
    
	//Constructor
	private PanelNuevaSolicitudPECotizacion() {
		super();
		initialize();
	}
    
    /**
     * 
     * @param solicitudPETO
     */
    public PanelNuevaSolicitudPECotizacion(SolicitudPETO solicitudPETO) {
        super();
        // Writes the static id, which the controller receives two steps later. Because the field
        // is static, every instance of this panel sees the value from the instance constructed
        // last.
        setId(solicitudPETO.getId());
        numeroSolicitudPedido = solicitudPETO.getNumerosolicitudpedido();
        tipoArticulo = solicitudPETO.getTipoarticulo();
        // No item is selected yet; upRow fills this field when a table row is clicked.
        itemSolicitudPedido = null;
        proyecto = solicitudPETO.getProyecto();
        descripcionProyecto = solicitudPETO.getDescripcionProyecto();
        centroCostos = solicitudPETO.getCentrodecostos();
        descripcionCentroCostos = solicitudPETO.getDescripcionCentroCostos();
        // The cast requires the request's frame to be a JIFSolicitudPE. Any other type throws
        // ClassCastException at this point.
        padre = (JIFSolicitudPE) solicitudPETO.getJIF();
        estadoEncabezado = solicitudPETO.getEstado();
        fechaRequerida = solicitudPETO.getFecharequerida(); 
        lugarEntrega = solicitudPETO.getLugarentrega();
        requiereCotizacion = solicitudPETO.getRequierecotizacion();
        // estado and estadoEncabezado both come from getEstado. Later, upRow's local variable of
        // the same name does not touch this field.
        estado =solicitudPETO.getEstado(); 
        
        // The controller, and with it the query and the table model, is built only for a request
        // that carries a number. Its constructor reads tipoArticulo, which is assigned above.
        if(null!=numeroSolicitudPedido){
	        controlador = new ControlJIFPanelNuevaSolicitudPECotizacion(id, numeroSolicitudPedido);        
        }
        // The sorter must be in place before initialize runs, because the table is built on it.
        // initialize also calls controlador to load both combo boxes.
        sorter = controlador.getSorter();
        initialize();
        
        //Cargar datos del encabezado
        if(null!=centroCostos){
            // Cost center case: show the code and description, then lock the type combo. The
            // article description is made editable, the article popup is switched off and the unit
            // popup is switched on.
            jTFCentrodecostos.setText(centroCostos);
            jTFCentrodecostosDSC.setText(descripcionCentroCostos);
            // getItemForHiddenData(0, key) looks up the combo entry whose hidden column 0 equals
            // the key SolicitudPETipoArticuloDescriptor returns for the request's type text. The
            // lookup result becomes the selection.
            jCBTipoarticulo.setSelectedItem(
                    jCBTipoarticulo.getItemForHiddenData(0, 
                            SolicitudPETipoArticuloDescriptor.getKey(tipoArticulo)));
            jCBTipoarticulo.setEnabled(false);
            
            //Habilitar como requerido el campo código de artículo
            jTFCodigoarticulo.setRequerido(true);
            // In this branch the article description field is both enabled and editable, so it
            // accepts typed text.
            jTFCodigoarticuloDSC.setEditable(true);
            jTFCodigoarticuloDSC.setEnabled(true);
            jBTCodigoarticuloPopup.setEnabled(false);
            jBTUnidadmedidaPopup.setEnabled(true);
        }else if (null!=proyecto){
            // Project case, reached only when there is no cost center. It sets up the opposite of
            // the branch above: the article description is locked, the article popup button is
            // enabled and the unit popup is disabled.
            jTFProyecto.setText(proyecto);
            jTFProyectoDSC.setText(descripcionProyecto);
            jCBTipoarticulo.setSelectedItem(
                    jCBTipoarticulo.getItemForHiddenData(0, 
                            SolicitudPETipoArticuloDescriptor.getKey(tipoArticulo)));
            jCBTipoarticulo.setEnabled(false);
            
            //Habilitar como requerido el campo código de artículo
            jTFCodigoarticulo.setRequerido(true);
            jTFCodigoarticuloDSC.setEditable(false);
            jTFCodigoarticuloDSC.setEnabled(false);
            jBTCodigoarticuloPopup.setEnabled(true);
            jBTUnidadmedidaPopup.setEnabled(false);
        }        
        
        // Guards against both null and empty text, so the chooser is never handed an empty date
        // string.
        if(null!=fechaRequerida && !fechaRequerida.equals("")){
            jDCFecharequerida.setDateString(fechaRequerida);
        }
        // A numbered request shows its number here and leaves the type combo disabled, whichever
        // branch ran above.
        if(null!=numeroSolicitudPedido){
            jTFNumeroSolicitudPedido.setText(numeroSolicitudPedido);
            jCBTipoarticulo.setEnabled(false);
        }
        // These three checks call equals on the value itself, so lugarEntrega, requiereCotizacion
        // and estado must be non-null here. An empty string leaves the widget at its default.
        if(!lugarEntrega.equals("")){
            jTFLugarentrega.setText(lugarEntrega);
        }
        if(!requiereCotizacion.equals("")){
            // Example: "S" ticks the box, while "N" or any other non-empty text leaves it
            // unticked.
            jCHBRequierecotizacion.setSelected(requiereCotizacion.equals("S")?true:false);
        }
        if(!estado.equals("")){
            // Selects by the key that SolicitudPedidoEstadosDescriptor maps the state text to, not
            // by the state text itself.
            jCBEstado.setSelectedItem(SolicitudPedidoEstadosDescriptor.getKey(estado));
        }
    }
	

	
	/**
	 * @param value
	 */
	private void setId(String value) {
		// Static assignment, so the id is shared by all instances of the panel rather than held by
		// each panel.
		PanelNuevaSolicitudPECotizacion.id = value;
	}
   
    /**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// With a null layout, each child is placed only by its own bounds. Preferred, minimum and
		// maximum sizes set on the children matter only to a layout manager, so they do not move
		// anything here.
		this.setLayout(null);
		// The header panel sits at y 6, the detail panel at y 131 and the table's scroll pane at y
		// 260. Under a null layout the order of the add calls does not change these positions.
		this.add(getJPanelCriterios(), null);
		this.add(getJScrollPane(), null);
        this.add(getJPanelCotizacion(), null);
		// 840 by 500 covers every child: the scroll pane spans x 5 to 833 and y 260 to 494.
		this.setSize(840, 500);
	}

	protected void guardar() {
		
	}

	protected void buscar() {
		
	}

	protected void nuevo() {
		// Forwards to the controller, which clears the detail fields and re-enables the editable
		// ones through restoreFields(true).
		this.controlador.nuevo();		
	}

	protected void eliminar() {
		
	}

	protected void atras() {
		
	}

	protected void siguiente() {
		
	}

	protected void upRow() {
		
	}

    
	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Built once, on the first call; later calls return the same panel. Changes to its
		// children must therefore go through the widget fields, not through a second build.
		if (jPanelCriterios == null) {
            
			jPanelCriterios = new JPanel();
			// Null layout: every child relies on the setBounds call in its own getter.
			jPanelCriterios.setLayout(null);
			// Header widgets sit on a grid of 20-pixel rows at y 20, 44, 68 and 92, with columns
			// starting at x 7, 170, 333, 496 and 658. Labels take the first and third rows, and
			// the inputs sit under them.
			jPanelCriterios.add(getJCBTipoarticulo(), null);
			jPanelCriterios.add(getJLabelRequierecotizacion(), null);
			jPanelCriterios.add(getJCHBRequierecotizacion(), null);
			jPanelCriterios.add(getJLabelFecharequerida(), null);
			jPanelCriterios.add(getJDCFecharequerida(), null);
			jPanelCriterios.add(getJLabelLugarentrega(), null);
			jPanelCriterios.add(getJCBEstado(), null);
			jPanelCriterios.add(getJLabelNumeroSolicitudPedido(), null);
			jPanelCriterios.add(getJTFNumeroSolicitudPedido(), null);
			jPanelCriterios.add(getJLabelUsuarioActual(), null);
			jPanelCriterios.add(getJLabelUsuarioLogueado(), null);
			jPanelCriterios.add(getJTFCentrodecostosDSC(), null);
			jPanelCriterios.add(getJLabelCentrodecostos(), null);
			jPanelCriterios.add(getJBTCentrodecostosPopup(), null);
			jPanelCriterios.add(getJTFCentrodecostos(), null);
			jPanelCriterios.add(getJTFProyectoDSC(), null);
			jPanelCriterios.add(getJLabelProyecto(), null);
			jPanelCriterios.add(getJTFProyecto(), null);
			jPanelCriterios.add(getJBTProyectoPopup(), null);
			jPanelCriterios.add(getJTFLugarentrega(), null);
			jPanelCriterios.add(getJLabelEstado(), null);
			jPanelCriterios.add(getJLabelTipoarticulo(), null);
			// The 830 by 120 size and the location (5, 6) place the panel. The 630 by 143
			// preferred, minimum and maximum sizes are not used, because the parent has a null
			// layout.
			jPanelCriterios.setSize(830, 120);
			jPanelCriterios.setPreferredSize(new Dimension(630, 143));
			jPanelCriterios.setMinimumSize(new Dimension(630, 143));
			jPanelCriterios.setMaximumSize(new Dimension(630, 143));
			// Etched, titled border. The null font argument lets the border use its default title
			// font.
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(BorderFactory
						.createEtchedBorder(EtchedBorder.LOWERED), "Solicitud de pedido",
						TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
			jPanelCriterios.setLocation(5, 6);
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelCentrodecostos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCentrodecostos() {
		if (jLabelCentrodecostos == null) {
			jLabelCentrodecostos = new JLabel();
			// Column x 170, top row; the description field below it and the hidden code field at x
			// 310 complete this column.
			jLabelCentrodecostos.setBounds(170, 20, 140, 20);
			jLabelCentrodecostos.setText("Centro de costos ");
			jLabelCentrodecostos.setMinimumSize(new Dimension(140, 20));
			jLabelCentrodecostos.setMaximumSize(new Dimension(140, 20));
			jLabelCentrodecostos.setPreferredSize(new Dimension(140, 20));
			jLabelCentrodecostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentrodecostos.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCentrodecostos;
	}

	/**
	 * This method initializes jTFCentrodecostos	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCentrodecostos() {
		if (jTFCentrodecostos == null) {
			jTFCentrodecostos = new IntapTextfield();
			// Hidden code field at x 310, above the "..." button. It keeps the code while the
			// description field and the button take the visible spots.
			jTFCentrodecostos.setBounds(310, 20, 20, 20);
			jTFCentrodecostos.setMaximumSize(new Dimension(20, 20));
			jTFCentrodecostos.setMinimumSize(new Dimension(20, 20));
			jTFCentrodecostos.setPreferredSize(new Dimension(20, 20));
			// Not marked with setRequerido here. The article code field is the only one the
			// constructor marks that way.
			jTFCentrodecostos.setRequerido(false);
			jTFCentrodecostos.setEnabled(false);
			jTFCentrodecostos.setEditable(false);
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
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCentrodecostosDSC() {
		if (jTFCentrodecostosDSC == null) {
			jTFCentrodecostosDSC = new IntapTextfield();
			// Visible description for the cost center. It is disabled and not editable, so only
			// code writes to it.
			jTFCentrodecostosDSC.setBounds(170, 44, 140, 20);
			jTFCentrodecostosDSC.setMaximumSize(new Dimension(140, 20));
			jTFCentrodecostosDSC.setMinimumSize(new Dimension(140, 20));
			jTFCentrodecostosDSC.setPreferredSize(new Dimension(140, 20));
			jTFCentrodecostosDSC.setEnabled(false);
			jTFCentrodecostosDSC.setEditable(false);
			jTFCentrodecostosDSC.setVisible(true);
			jTFCentrodecostosDSC.setTipo(3);
			jTFCentrodecostosDSC.setLongitud(3);
			jTFCentrodecostosDSC.setName("Centro de costos   ");
			jTFCentrodecostosDSC.setText("");
		}
		return jTFCentrodecostosDSC;
	}

	/**
	 * This method initializes jBTCentrodecostosPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCentrodecostosPopup() {
		if (jBTCentrodecostosPopup == null) {
			jBTCentrodecostosPopup = new JButton();
			jBTCentrodecostosPopup.setBounds(310, 44, 20, 20);
			jBTCentrodecostosPopup.setPreferredSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMinimumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMaximumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setText("...");
			jBTCentrodecostosPopup.setName("jBTCentrodecostosPopup");
			// Starts disabled. The constructor never enables it, so the cost center is fixed by
			// the request.
			jBTCentrodecostosPopup.setEnabled(false);
			jBTCentrodecostosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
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
	private JLabel getJLabelProyecto() {
		if (jLabelProyecto == null) {
			jLabelProyecto = new JLabel();
			// Same layout as the cost center column, moved to x 333, with the hidden code field at
			// x 473.
			jLabelProyecto.setBounds(333, 20, 140, 20);
			jLabelProyecto.setText("Proyecto ");
			jLabelProyecto.setMinimumSize(new Dimension(140, 20));
			jLabelProyecto.setMaximumSize(new Dimension(140, 20));
			jLabelProyecto.setPreferredSize(new Dimension(140, 20));
			jLabelProyecto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelProyecto;
	}

	/**
	 * This method initializes jTFProyecto	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFProyecto() {
		if (jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			// Hidden project code field. The constructor fills it only when the request has no
			// cost center.
			jTFProyecto.setBounds(473, 20, 20, 20);
			jTFProyecto.setMaximumSize(new Dimension(20, 20));
			jTFProyecto.setMinimumSize(new Dimension(20, 20));
			jTFProyecto.setPreferredSize(new Dimension(20, 20));
			jTFProyecto.setRequerido(false);
			jTFProyecto.setEnabled(false);
			jTFProyecto.setEditable(false);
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
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFProyectoDSC() {
		if (jTFProyectoDSC == null) {
			jTFProyectoDSC = new IntapTextfield();
			// Visible project description. It is disabled and not editable, so it only shows the
			// request's data.
			jTFProyectoDSC.setBounds(333, 44, 140, 20);
			jTFProyectoDSC.setMaximumSize(new Dimension(140, 20));
			jTFProyectoDSC.setMinimumSize(new Dimension(140, 20));
			jTFProyectoDSC.setPreferredSize(new Dimension(140, 20));
			jTFProyectoDSC.setEnabled(false);
			jTFProyectoDSC.setEditable(false);
			jTFProyectoDSC.setVisible(true);
			jTFProyectoDSC.setTipo(3);
			jTFProyectoDSC.setLongitud(12);
			jTFProyectoDSC.setName("Proyecto ");
			jTFProyectoDSC.setText("");
		}
		return jTFProyectoDSC;
	}


	/**
	 * This method initializes jBTProyectoPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTProyectoPopup() {
		if (jBTProyectoPopup == null) {
			jBTProyectoPopup = new JButton();
			jBTProyectoPopup.setBounds(473, 44, 20, 20);
			jBTProyectoPopup.setPreferredSize(new Dimension(20, 20));
			jBTProyectoPopup.setMinimumSize(new Dimension(20, 20));
			jBTProyectoPopup.setMaximumSize(new Dimension(20, 20));
			jBTProyectoPopup.setText("...");
			jBTProyectoPopup.setName("jBTProyectoPopup");
			// Starts disabled and the constructor never enables it, so the project stays the one
			// the request carries.
			jBTProyectoPopup.setEnabled(false);
			jBTProyectoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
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
	private JLabel getJLabelTipoarticulo() {
		if (jLabelTipoarticulo == null) {
			jLabelTipoarticulo = new JLabel();
			// Label on the lower row of column x 170, above the type combo at y 92.
			jLabelTipoarticulo.setBounds(170, 68, 160, 20);
			jLabelTipoarticulo.setText("Tipo artículo");
			jLabelTipoarticulo.setMinimumSize(new Dimension(160, 20));
			jLabelTipoarticulo.setMaximumSize(new Dimension(160, 20));
			jLabelTipoarticulo.setPreferredSize(new Dimension(160, 20));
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
        if (jCBTipoarticulo == null) {
            jCBTipoarticulo = new IntapComboBox();
            // The model comes from cargarTipoarticuloCotizacion, so controlador must already exist
            // when initialize reaches this getter.
            jCBTipoarticulo = new IntapComboBox(this.controlador
                    .cargarTipoarticuloCotizacion());
            jCBTipoarticulo.setBounds(170, 92, 160, 19);
            // Warns once, while the panel is being built, when the controller returned no item
            // types. The panel is created anyway.
            if (jCBTipoarticulo.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(this.padre,
                        "No existen Tipo articulo(s)...");
            }
            jCBTipoarticulo.setPreferredSize(new Dimension(160, 20));
            jCBTipoarticulo.setMinimumSize(new Dimension(160, 20));
            jCBTipoarticulo.setMaximumSize(new Dimension(160, 20));
            jCBTipoarticulo.setName("Tipo artículo");
            // Index -1 clears the selection, so nothing shows until the constructor picks the
            // request's type.
            jCBTipoarticulo.setSelectedIndex(-1);
            jCBTipoarticulo.setRequerido(true);
            // Editable in the model but disabled, so the user cannot change it; only code sets the
            // selection.
            jCBTipoarticulo.setEditable(true);
            jCBTipoarticulo.setEnabled(false);
        }
        return jCBTipoarticulo;
    }

	/**
	 * This method initializes jLabelRequierecotizacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelRequierecotizacion() {
		if (jLabelRequierecotizacion == null) {
			jLabelRequierecotizacion = new JLabel();
			jLabelRequierecotizacion.setBounds(496, 20, 160, 20);
			// Centered text over the check box below it, in the x 496 column.
			jLabelRequierecotizacion.setText("¿ Requiere cotización ?");
			jLabelRequierecotizacion.setMinimumSize(new Dimension(160, 20));
			jLabelRequierecotizacion.setMaximumSize(new Dimension(160, 20));
			jLabelRequierecotizacion.setPreferredSize(new Dimension(160, 20));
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
		if (jCHBRequierecotizacion == null) {
			jCHBRequierecotizacion = new JCheckBox();
			jCHBRequierecotizacion.setBounds(496, 44, 160, 20);
			jCHBRequierecotizacion.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBRequierecotizacion.setPreferredSize(new Dimension(160, 20));
			jCHBRequierecotizacion.setMinimumSize(new Dimension(160, 20));
			jCHBRequierecotizacion.setMaximumSize(new Dimension(160, 20));
			jCHBRequierecotizacion.setName("Requiere cotización");
			// Disabled, so the box only shows the request's flag and cannot be toggled.
			jCHBRequierecotizacion.setEnabled(false);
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
			jLabelFecharequerida.setBounds(333, 68, 160, 20);
			jLabelFecharequerida.setText("Fecha requerida");
			jLabelFecharequerida.setMinimumSize(new Dimension(160, 20));
			jLabelFecharequerida.setMaximumSize(new Dimension(160, 20));
			jLabelFecharequerida.setPreferredSize(new Dimension(160, 20));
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
		if (jDCFecharequerida == null) {
			jDCFecharequerida = new JDateChooser();
			// Lower row of column x 333, under its label at y 68.
			jDCFecharequerida.setBounds(333, 92, 160, 19);
			jDCFecharequerida.setName("Fecha requerida");
			jDCFecharequerida.setMinimumSize(new Dimension(160, 20));
			jDCFecharequerida.setMaximumSize(new Dimension(160, 20));
			jDCFecharequerida.setPreferredSize(new Dimension(160, 20));
			jDCFecharequerida.setRequerido(false);
			// Disabled, so the request's date is shown but cannot be edited in this panel.
			jDCFecharequerida.setEnabled(false);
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
			// The label and the field are 322 wide in their bounds and reach x 818. That is the
			// right edge the Estado column also ends at (658 + 160).
			jLabelLugarentrega.setBounds(496, 68, 322, 20);
			jLabelLugarentrega.setText("Lugar entrega");
			jLabelLugarentrega.setMinimumSize(new Dimension(488, 20));
			jLabelLugarentrega.setMaximumSize(new Dimension(488, 20));
			jLabelLugarentrega.setPreferredSize(new Dimension(488, 20));
			jLabelLugarentrega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLugarentrega.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelLugarentrega;
	}

	/**
	 * This method initializes jTFLugarentrega	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFLugarentrega() {
		if (jTFLugarentrega == null) {
			jTFLugarentrega = new IntapTextfield();
			jTFLugarentrega.setBounds(496, 92, 322, 19);
			jTFLugarentrega.setMaximumSize(new Dimension(488, 20));
			jTFLugarentrega.setMinimumSize(new Dimension(488, 20));
			jTFLugarentrega.setPreferredSize(new Dimension(488, 20));
			jTFLugarentrega.setRequerido(false);
			jTFLugarentrega.setLongitud(50);
			jTFLugarentrega.setMayuscula(true);
			jTFLugarentrega.setName("Lugar entrega");
			// Disabled; the constructor fills it from lugarEntrega when that value is not empty.
			jTFLugarentrega.setEnabled(false);
		}
		return jTFLugarentrega;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Loads states from cargarEstadosSolicitudPE, not from cargarEstado or cargarEstados.
			// As with the type combo, controlador must exist before this getter runs.
			jCBEstado = new IntapComboBox(this.controlador.cargarEstadosSolicitudPE());
			jCBEstado.setBounds(658, 44, 160, 20);
			// Warns during construction when the state list is empty. The combo is still added to
			// the panel.
			if (jCBEstado.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(this.padre,"No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new Dimension(160, 20));
			jCBEstado.setMinimumSize(new Dimension(160, 20));
			jCBEstado.setMaximumSize(new Dimension(160, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(true);
			// Disabled, so the state only reflects the request. The constructor selects the entry
			// by key.
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jLabelNumeroSolicitudPedido	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroSolicitudPedido() {
		if (jLabelNumeroSolicitudPedido == null) {
			jLabelNumeroSolicitudPedido = new JLabel();
			// Column x 7, third row. The request number field sits under it at y 92.
			jLabelNumeroSolicitudPedido.setBounds(7, 68, 160, 20);
			jLabelNumeroSolicitudPedido.setText("Número solicitud pedido");
			jLabelNumeroSolicitudPedido.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroSolicitudPedido.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroSolicitudPedido.setMinimumSize(new Dimension(160, 20));
			jLabelNumeroSolicitudPedido.setMaximumSize(new Dimension(160, 20));
			jLabelNumeroSolicitudPedido.setPreferredSize(new Dimension(160, 20));
		}
		return jLabelNumeroSolicitudPedido;
	}

	/**
	 * This method initializes jTFNumeroSolicitudPedido	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroSolicitudPedido() {
		if (jTFNumeroSolicitudPedido == null) {
			jTFNumeroSolicitudPedido = new IntapTextfield();
			jTFNumeroSolicitudPedido.setBounds(7, 92, 160, 19);
			jTFNumeroSolicitudPedido.setMaximumSize(new Dimension(160, 20));
			jTFNumeroSolicitudPedido.setMinimumSize(new Dimension(160, 20));
			jTFNumeroSolicitudPedido.setPreferredSize(new Dimension(160, 20));
			// Not marked with setRequerido. select adds its condition only when the text is not
			// empty.
			jTFNumeroSolicitudPedido.setRequerido(false);
			jTFNumeroSolicitudPedido.setLongitud(12);
			jTFNumeroSolicitudPedido.setMayuscula(false);
			jTFNumeroSolicitudPedido.setName("Número solicitud pedido");
			// Disabled; the constructor writes the request number here when it has one.
			jTFNumeroSolicitudPedido.setEnabled(false);
		}
		return jTFNumeroSolicitudPedido;
	}

	/**
	 * This method initializes jLabelUsuarioActual	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioActual() {
		if (jLabelUsuarioActual == null) {
			jLabelUsuarioActual = new JLabel();
			jLabelUsuarioActual.setBounds(7, 44, 160, 20);
			// Shows VentanaLogueo.usuario as it is when the label is first built. The label does
			// not follow later changes to that value.
			jLabelUsuarioActual.setText(VentanaLogueo.usuario);
			jLabelUsuarioActual.setPreferredSize(new Dimension(160, 20));
			jLabelUsuarioActual.setMinimumSize(new Dimension(160, 20));
			jLabelUsuarioActual.setMaximumSize(new Dimension(160, 20));
			// Bold, 11-point text, so the logged-in user stands out from the plain "Usuario" label
			// above it at y 20.
			jLabelUsuarioActual.setFont(new Font("Tahoma", Font.BOLD, 11));
		}
		return jLabelUsuarioActual;
	}

	/**
	 * This method initializes jLabelUsuarioLogueado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioLogueado() {
		if (jLabelUsuarioLogueado == null) {
			jLabelUsuarioLogueado = new JLabel();
			jLabelUsuarioLogueado.setBounds(7, 20, 160, 20);
			jLabelUsuarioLogueado.setText("Usuario");
			jLabelUsuarioLogueado.setPreferredSize(new Dimension(160, 20));
			jLabelUsuarioLogueado.setMinimumSize(new Dimension(160, 20));
			jLabelUsuarioLogueado.setMaximumSize(new Dimension(160, 20));
		}
		return jLabelUsuarioLogueado;
	}

    /**
     * Detail panel: labels on row y 18, inputs on y 43, a second label row at y 68, and the long
     * text fields with the Guardar button at y 93. Each hidden code field shares its x position
     * with its "..." button.
     */
    private JPanel getJPanelCotizacion() {
        if (this.jPanelCotizacion == null) {
            jPanelCotizacion = new JPanel();
            jPanelCotizacion.setLayout(null);           
            // getJLabelTipoarticuloCot gives no text or bounds, so in this null-layout panel the
            // label has zero size.
            jPanelCotizacion.add(getJLabelTipoarticuloCot(), null);
            jPanelCotizacion.add(getJLabelItem(), null);
            jPanelCotizacion.add(getJTFItem(), null);
            jPanelCotizacion.add(getJLabelCodigoarticulo(), null);
            jPanelCotizacion.add(getJTFCodigoarticuloDSC(), null);
            jPanelCotizacion.add(getJBTCodigoarticuloPopup(), null);
            jPanelCotizacion.add(getJTFCodigoarticulo(), null);
            jPanelCotizacion.add(getJTFUnidadmedidaDSC(), null);
            jPanelCotizacion.add(getJLabelUnidadmedida(), null);
            jPanelCotizacion.add(getJBTUnidadmedidaPopup(), null);
            jPanelCotizacion.add(getJTFUnidadmedida(), null);
            jPanelCotizacion.add(getJTFCompradorDSC(), null);
            jPanelCotizacion.add(getJTFComprador(), null);
            jPanelCotizacion.add(getJBTCompradorPopup(), null);
            jPanelCotizacion.add(getJLabelComprador(), null);
            jPanelCotizacion.add(getJLabelProveedor(), null);
            jPanelCotizacion.add(getJTFProveedorDSC(), null);
            jPanelCotizacion.add(getJBTProveedorPopup(), null);
            jPanelCotizacion.add(getJTFProveedor(), null);
            jPanelCotizacion.add(getJLabelCostounitario(), null);
            jPanelCotizacion.add(getJTFCostounitario(), null);
            jPanelCotizacion.add(getJLabelDiasdeentrega(), null);
            jPanelCotizacion.add(getJTFDiasdeentrega(), null);
            jPanelCotizacion.add(getJLabelEspecificaciones(), null);
            jPanelCotizacion.add(getJTFEspecificaciones(), null);
            jPanelCotizacion.add(getJLabelObservacionesCot(), null);
            jPanelCotizacion.add(getJTFObservacionesCot(), null);
            // The Guardar button sits inside this panel. This panel is also the one validated
            // before a save.
            jPanelCotizacion.add(getJButtonActualizar(), null);
            // Bounds 828 by 123 at (5, 131) place the panel between the header, which ends near y
            // 126, and the table at y 260.
            jPanelCotizacion.setBounds(5, 131, 828, 123);
            jPanelCotizacion.setBorder(BorderFactory.createTitledBorder(BorderFactory
                    .createEtchedBorder(EtchedBorder.LOWERED), "Cotización",
                    TitledBorder.LEADING, TitledBorder.TOP, 
                    new Font("Tahoma", Font.PLAIN, 11), Color.black));
        }
        return jPanelCotizacion;
    }
    
	/**
	 * GridBagLayout build of the same jPanelCriterios field. It runs its body only while that
	 * field is still null; after getJPanelCriterios has built the header, it returns that panel
	 * unchanged.
	 */
	private JPanel getJPanelCriteriosCot() {
        if (this.jPanelCriterios == null) {
            jPanelCriterios = new JPanel();
            jPanelCriterios.setLayout(new GridBagLayout());
            GridBagConstraints gridBagConstJLTipoarticulo = new GridBagConstraints();
            // Label constraints stretch across the cell (fill HORIZONTAL) and share any extra
            // width through weightx 0.5.
            gridBagConstJLTipoarticulo.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLTipoarticulo.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLTipoarticulo.weightx = 0.5;
            jPanelCriterios.add(getJLabelTipoarticuloCot(),	gridBagConstJLTipoarticulo);
            
            GridBagConstraints gridBagConstTipoarticulo = new GridBagConstraints();
            gridBagConstTipoarticulo.insets = new Insets(1, 1, 1, 1);
            gridBagConstTipoarticulo.fill = GridBagConstraints.VERTICAL;
            // Input constraints stretch only vertically, hug the west side of the cell, and end
            // the row with gridwidth REMAINDER. Each label and input pair therefore forms one row.
            gridBagConstTipoarticulo.anchor = GridBagConstraints.WEST;
            gridBagConstTipoarticulo.weightx = 0.5;
            gridBagConstTipoarticulo.gridwidth = GridBagConstraints.REMAINDER;
            // A Swing component has only one parent, so adding the combo here removes it from any
            // container that already held it.
            jPanelCriterios.add(getJCBTipoarticulo(),gridBagConstTipoarticulo);
            
            GridBagConstraints gridBagConstJLNumerosolicitud = new GridBagConstraints();
            gridBagConstJLNumerosolicitud.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLNumerosolicitud.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLNumerosolicitud.weightx = 0.5;
            
            GridBagConstraints gridBagConstNumerosolicitud = new GridBagConstraints();
            gridBagConstNumerosolicitud.insets = new Insets(1, 1, 1, 1);
            gridBagConstNumerosolicitud.fill = GridBagConstraints.VERTICAL;
            gridBagConstNumerosolicitud.anchor = GridBagConstraints.WEST;
            gridBagConstNumerosolicitud.weightx = 0.5;
            gridBagConstNumerosolicitud.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstJLItem = new GridBagConstraints();
            gridBagConstJLItem.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLItem.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLItem.weightx = 0.5;
            jPanelCriterios.add(getJLabelItem(),	gridBagConstJLItem);
            
            GridBagConstraints gridBagConstItem = new GridBagConstraints();
            gridBagConstItem.insets = new Insets(1, 1, 1, 1);
            gridBagConstItem.fill = GridBagConstraints.VERTICAL;
            gridBagConstItem.anchor = GridBagConstraints.WEST;
            gridBagConstItem.weightx = 0.5;
            gridBagConstItem.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJTFItem(),gridBagConstItem);
            
            GridBagConstraints gridBagConstJLCodigoarticulo = new GridBagConstraints();
            gridBagConstJLCodigoarticulo.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLCodigoarticulo.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLCodigoarticulo.weightx = 0.5;
            jPanelCriterios.add(getJLabelCodigoarticulo(),	gridBagConstJLCodigoarticulo);
            
            GridBagConstraints gridBagConstCodigoarticulo = new GridBagConstraints();
            gridBagConstCodigoarticulo.insets = new Insets(1, 1, 1, 1);
            gridBagConstCodigoarticulo.fill = GridBagConstraints.VERTICAL;
            gridBagConstCodigoarticulo.anchor = GridBagConstraints.WEST;
            gridBagConstCodigoarticulo.weightx = 0.5;
            gridBagConstCodigoarticulo.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJTFCodigoarticulo(),gridBagConstCodigoarticulo);
            
            // The description field starts a new row, because the hidden code field before it
            // closed one. The popup button then closes this row; the same three-part pattern
            // repeats for unit, buyer and supplier.
            GridBagConstraints gridBagConstCodigoarticuloDSC = new GridBagConstraints();
            gridBagConstCodigoarticuloDSC.insets = new Insets(1, 1, 1, 1);
            gridBagConstCodigoarticuloDSC.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstCodigoarticuloDSC.weightx = 0.5;
            jPanelCriterios.add(getJTFCodigoarticuloDSC(),gridBagConstCodigoarticuloDSC);
            
            GridBagConstraints gridBagConstCodigoarticuloPopup = new GridBagConstraints();
            gridBagConstCodigoarticuloPopup.insets = new Insets(1, 1, 1, 1);
            gridBagConstCodigoarticuloPopup.fill = GridBagConstraints.VERTICAL;
            gridBagConstCodigoarticuloPopup.anchor = GridBagConstraints.WEST;
            gridBagConstCodigoarticuloPopup.weightx = 0.5;
            gridBagConstCodigoarticuloPopup.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJBTCodigoarticuloPopup(), gridBagConstCodigoarticuloPopup);
            
            GridBagConstraints gridBagConstJLUnidadmedida = new GridBagConstraints();
            gridBagConstJLUnidadmedida.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLUnidadmedida.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLUnidadmedida.weightx = 0.5;
            jPanelCriterios.add(getJLabelUnidadmedida(),	gridBagConstJLUnidadmedida);
            
            GridBagConstraints gridBagConstUnidadmedida = new GridBagConstraints();
            gridBagConstUnidadmedida.insets = new Insets(1, 1, 1, 1);
            gridBagConstUnidadmedida.fill = GridBagConstraints.VERTICAL;
            gridBagConstUnidadmedida.anchor = GridBagConstraints.WEST;
            gridBagConstUnidadmedida.weightx = 0.5;
            gridBagConstUnidadmedida.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJTFUnidadmedida(),gridBagConstUnidadmedida);
            
            GridBagConstraints gridBagConstUnidadmedidaDSC = new GridBagConstraints();
            gridBagConstUnidadmedidaDSC.insets = new Insets(1, 1, 1, 1);
            gridBagConstUnidadmedidaDSC.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstUnidadmedidaDSC.weightx = 0.5;
            jPanelCriterios.add(getJTFUnidadmedidaDSC(),gridBagConstUnidadmedidaDSC);
            
            GridBagConstraints gridBagConstUnidadmedidaPopup = new GridBagConstraints();
            gridBagConstUnidadmedidaPopup.insets = new Insets(1, 1, 1, 1);
            gridBagConstUnidadmedidaPopup.fill = GridBagConstraints.VERTICAL;
            gridBagConstUnidadmedidaPopup.anchor = GridBagConstraints.WEST;
            gridBagConstUnidadmedidaPopup.weightx = 0.5;
            gridBagConstUnidadmedidaPopup.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJBTUnidadmedidaPopup(), gridBagConstUnidadmedidaPopup);
            
            GridBagConstraints gridBagConstJLClasificacioncompra = new GridBagConstraints();
            gridBagConstJLClasificacioncompra.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLClasificacioncompra.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLClasificacioncompra.weightx = 0.5;
            
            GridBagConstraints gridBagConstClasificacioncompra = new GridBagConstraints();
            gridBagConstClasificacioncompra.insets = new Insets(1, 1, 1, 1);
            gridBagConstClasificacioncompra.fill = GridBagConstraints.VERTICAL;
            gridBagConstClasificacioncompra.anchor = GridBagConstraints.WEST;
            gridBagConstClasificacioncompra.weightx = 0.5;
            gridBagConstClasificacioncompra.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstClasificacioncompraDSC = new GridBagConstraints();
            gridBagConstClasificacioncompraDSC.insets = new Insets(1, 1, 1, 1);
            gridBagConstClasificacioncompraDSC.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstClasificacioncompraDSC.weightx = 0.5;
            
            GridBagConstraints gridBagConstClasificacioncompraPopup = new GridBagConstraints();
            gridBagConstClasificacioncompraPopup.insets = new Insets(1, 1, 1, 1);
            gridBagConstClasificacioncompraPopup.fill = GridBagConstraints.VERTICAL;
            gridBagConstClasificacioncompraPopup.anchor = GridBagConstraints.WEST;
            gridBagConstClasificacioncompraPopup.weightx = 0.5;
            gridBagConstClasificacioncompraPopup.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstJLComprador = new GridBagConstraints();
            gridBagConstJLComprador.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLComprador.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLComprador.weightx = 0.5;
            jPanelCriterios.add(getJLabelComprador(),	gridBagConstJLComprador);
            
            GridBagConstraints gridBagConstComprador = new GridBagConstraints();
            gridBagConstComprador.insets = new Insets(1, 1, 1, 1);
            gridBagConstComprador.fill = GridBagConstraints.VERTICAL;
            gridBagConstComprador.anchor = GridBagConstraints.WEST;
            gridBagConstComprador.weightx = 0.5;
            gridBagConstComprador.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJTFComprador(),gridBagConstComprador);
            
            GridBagConstraints gridBagConstCompradorDSC = new GridBagConstraints();
            gridBagConstCompradorDSC.insets = new Insets(1, 1, 1, 1);
            gridBagConstCompradorDSC.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstCompradorDSC.weightx = 0.5;
            jPanelCriterios.add(getJTFCompradorDSC(),gridBagConstCompradorDSC);
            
            GridBagConstraints gridBagConstCompradorPopup = new GridBagConstraints();
            gridBagConstCompradorPopup.insets = new Insets(1, 1, 1, 1);
            gridBagConstCompradorPopup.fill = GridBagConstraints.VERTICAL;
            gridBagConstCompradorPopup.anchor = GridBagConstraints.WEST;
            gridBagConstCompradorPopup.weightx = 0.5;
            gridBagConstCompradorPopup.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJBTCompradorPopup(), gridBagConstCompradorPopup);
            
            GridBagConstraints gridBagConstJLCodigodeplano = new GridBagConstraints();
            gridBagConstJLCodigodeplano.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLCodigodeplano.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLCodigodeplano.weightx = 0.5;
            
            GridBagConstraints gridBagConstCodigodeplano = new GridBagConstraints();
            gridBagConstCodigodeplano.insets = new Insets(1, 1, 1, 1);
            gridBagConstCodigodeplano.fill = GridBagConstraints.VERTICAL;
            gridBagConstCodigodeplano.anchor = GridBagConstraints.WEST;
            gridBagConstCodigodeplano.weightx = 0.5;
            gridBagConstCodigodeplano.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstCodigodeplanoDSC = new GridBagConstraints();
            gridBagConstCodigodeplanoDSC.insets = new Insets(1, 1, 1, 1);
            gridBagConstCodigodeplanoDSC.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstCodigodeplanoDSC.weightx = 0.5;
            
            GridBagConstraints gridBagConstCodigodeplanoPopup = new GridBagConstraints();
            gridBagConstCodigodeplanoPopup.insets = new Insets(1, 1, 1, 1);
            gridBagConstCodigodeplanoPopup.fill = GridBagConstraints.VERTICAL;
            gridBagConstCodigodeplanoPopup.anchor = GridBagConstraints.WEST;
            gridBagConstCodigodeplanoPopup.weightx = 0.5;
            gridBagConstCodigodeplanoPopup.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstJLCodigoespecificaciontecnica = new GridBagConstraints();
            gridBagConstJLCodigoespecificaciontecnica.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLCodigoespecificaciontecnica.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLCodigoespecificaciontecnica.weightx = 0.5;
            
            GridBagConstraints gridBagConstCodigoespecificaciontecnica = new GridBagConstraints();
            gridBagConstCodigoespecificaciontecnica.insets = new Insets(1, 1, 1, 1);
            gridBagConstCodigoespecificaciontecnica.fill = GridBagConstraints.VERTICAL;
            gridBagConstCodigoespecificaciontecnica.anchor = GridBagConstraints.WEST;
            gridBagConstCodigoespecificaciontecnica.weightx = 0.5;
            gridBagConstCodigoespecificaciontecnica.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstCodigoespecificaciontecnicaDSC = new GridBagConstraints();
            gridBagConstCodigoespecificaciontecnicaDSC.insets = new Insets(1, 1, 1, 1);
            gridBagConstCodigoespecificaciontecnicaDSC.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstCodigoespecificaciontecnicaDSC.weightx = 0.5;
            
            GridBagConstraints gridBagConstCodigoespecificaciontecnicaPopup = new GridBagConstraints();
            gridBagConstCodigoespecificaciontecnicaPopup.insets = new Insets(1, 1, 1, 1);
            gridBagConstCodigoespecificaciontecnicaPopup.fill = GridBagConstraints.VERTICAL;
            gridBagConstCodigoespecificaciontecnicaPopup.anchor = GridBagConstraints.WEST;
            gridBagConstCodigoespecificaciontecnicaPopup.weightx = 0.5;
            gridBagConstCodigoespecificaciontecnicaPopup.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstJLProveedor = new GridBagConstraints();
            gridBagConstJLProveedor.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLProveedor.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLProveedor.weightx = 0.5;
            jPanelCriterios.add(getJLabelProveedor(), gridBagConstJLProveedor);
            
            GridBagConstraints gridBagConstProveedor = new GridBagConstraints();
            gridBagConstProveedor.insets = new Insets(1, 1, 1, 1);
            gridBagConstProveedor.fill = GridBagConstraints.VERTICAL;
            gridBagConstProveedor.anchor = GridBagConstraints.WEST;
            gridBagConstProveedor.weightx = 0.5;
            gridBagConstProveedor.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJTFProveedor(), gridBagConstProveedor);
            
            GridBagConstraints gridBagConstProveedorDSC = new GridBagConstraints();
            gridBagConstProveedorDSC.insets = new Insets(1, 1, 1, 1);
            gridBagConstProveedorDSC.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstProveedorDSC.weightx = 0.5;
            jPanelCriterios.add(getJTFProveedorDSC(),gridBagConstProveedorDSC);
            
            GridBagConstraints gridBagConstProveedorPopup = new GridBagConstraints();
            gridBagConstProveedorPopup.insets = new Insets(1, 1, 1, 1);
            gridBagConstProveedorPopup.fill = GridBagConstraints.VERTICAL;
            gridBagConstProveedorPopup.anchor = GridBagConstraints.WEST;
            gridBagConstProveedorPopup.weightx = 0.5;
            gridBagConstProveedorPopup.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJBTProveedorPopup(), gridBagConstProveedorPopup);
            
            GridBagConstraints gridBagConstJLDocumentorelacionado = new GridBagConstraints();
            gridBagConstJLDocumentorelacionado.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLDocumentorelacionado.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLDocumentorelacionado.weightx = 0.5;
            
            GridBagConstraints gridBagConstDocumentorelacionado = new GridBagConstraints();
            gridBagConstDocumentorelacionado.insets = new Insets(1, 1, 1, 1);
            gridBagConstDocumentorelacionado.fill = GridBagConstraints.VERTICAL;
            gridBagConstDocumentorelacionado.anchor = GridBagConstraints.WEST;
            gridBagConstDocumentorelacionado.weightx = 0.5;
            gridBagConstDocumentorelacionado.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstJLCostounitario = new GridBagConstraints();
            gridBagConstJLCostounitario.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLCostounitario.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLCostounitario.weightx = 0.5;
            jPanelCriterios.add(getJLabelCostounitario(), gridBagConstJLCostounitario);
            
            GridBagConstraints gridBagConstCostounitario = new GridBagConstraints();
            gridBagConstCostounitario.insets = new Insets(1, 1, 1, 1);
            gridBagConstCostounitario.fill = GridBagConstraints.VERTICAL;
            gridBagConstCostounitario.anchor = GridBagConstraints.WEST;
            gridBagConstCostounitario.weightx = 0.5;
            gridBagConstCostounitario.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJTFCostounitario(), gridBagConstCostounitario);
            
            GridBagConstraints gridBagConstJLIva = new GridBagConstraints();
            gridBagConstJLIva.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLIva.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLIva.weightx = 0.5;
            
            GridBagConstraints gridBagConstIva = new GridBagConstraints();
            gridBagConstIva.insets = new Insets(1, 1, 1, 1);
            gridBagConstIva.fill = GridBagConstraints.VERTICAL;
            gridBagConstIva.anchor = GridBagConstraints.WEST;
            gridBagConstIva.weightx = 0.5;
            gridBagConstIva.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstJLTipomoneda = new GridBagConstraints();
            gridBagConstJLTipomoneda.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLTipomoneda.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLTipomoneda.weightx = 0.5;
            
            GridBagConstraints gridBagConstTipomoneda = new GridBagConstraints();
            gridBagConstTipomoneda.insets = new Insets(1, 1, 1, 1);
            gridBagConstTipomoneda.fill = GridBagConstraints.VERTICAL;
            gridBagConstTipomoneda.anchor = GridBagConstraints.WEST;
            gridBagConstTipomoneda.weightx = 0.5;
            gridBagConstTipomoneda.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstTipomonedaDSC = new GridBagConstraints();
            gridBagConstTipomonedaDSC.insets = new Insets(1, 1, 1, 1);
            gridBagConstTipomonedaDSC.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstTipomonedaDSC.weightx = 0.5;
            
            GridBagConstraints gridBagConstTipomonedaPopup = new GridBagConstraints();
            gridBagConstTipomonedaPopup.insets = new Insets(1, 1, 1, 1);
            gridBagConstTipomonedaPopup.fill = GridBagConstraints.VERTICAL;
            gridBagConstTipomonedaPopup.anchor = GridBagConstraints.WEST;
            gridBagConstTipomonedaPopup.weightx = 0.5;
            gridBagConstTipomonedaPopup.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstJLDiasdeentrega = new GridBagConstraints();
            gridBagConstJLDiasdeentrega.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLDiasdeentrega.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLDiasdeentrega.weightx = 0.5;
            jPanelCriterios.add(getJLabelDiasdeentrega(), gridBagConstJLDiasdeentrega);
            
            GridBagConstraints gridBagConstDiasdeentrega = new GridBagConstraints();
            gridBagConstDiasdeentrega.insets = new Insets(1, 1, 1, 1);
            gridBagConstDiasdeentrega.fill = GridBagConstraints.VERTICAL;
            gridBagConstDiasdeentrega.anchor = GridBagConstraints.WEST;
            gridBagConstDiasdeentrega.weightx = 0.5;
            gridBagConstDiasdeentrega.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJTFDiasdeentrega(), gridBagConstDiasdeentrega);
            
            GridBagConstraints gridBagConstJLEspecificaciones = new GridBagConstraints();
            gridBagConstJLEspecificaciones.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLEspecificaciones.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLEspecificaciones.weightx = 0.5;
            jPanelCriterios.add(getJLabelEspecificaciones(), gridBagConstJLEspecificaciones); 
            
            GridBagConstraints gridBagConstEspecificaciones = new GridBagConstraints();
            gridBagConstEspecificaciones.insets = new Insets(1, 1, 1, 1);
            gridBagConstEspecificaciones.fill = GridBagConstraints.VERTICAL;
            gridBagConstEspecificaciones.anchor = GridBagConstraints.WEST;
            gridBagConstEspecificaciones.weightx = 0.5;
            gridBagConstEspecificaciones.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJTFEspecificaciones(),gridBagConstEspecificaciones);
            
            GridBagConstraints gridBagConstJLObservaciones = new GridBagConstraints();
            gridBagConstJLObservaciones.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLObservaciones.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLObservaciones.weightx = 0.5;
            jPanelCriterios.add(getJLabelObservacionesCot(), gridBagConstJLObservaciones);
            
            GridBagConstraints gridBagConstObservaciones = new GridBagConstraints();
            gridBagConstObservaciones.insets = new Insets(1, 1, 1, 1);
            gridBagConstObservaciones.fill = GridBagConstraints.VERTICAL;
            gridBagConstObservaciones.anchor = GridBagConstraints.WEST;
            gridBagConstObservaciones.weightx = 0.5;
            gridBagConstObservaciones.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJTFObservacionesCot(),gridBagConstObservaciones);
            
            GridBagConstraints gridBagConstJLDiasvigenciacotizacion = new GridBagConstraints();
            gridBagConstJLDiasvigenciacotizacion.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLDiasvigenciacotizacion.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLDiasvigenciacotizacion.weightx = 0.5;
            
            GridBagConstraints gridBagConstDiasvigenciacotizacion = new GridBagConstraints();
            gridBagConstDiasvigenciacotizacion.insets = new Insets(1, 1, 1, 1);
            gridBagConstDiasvigenciacotizacion.fill = GridBagConstraints.VERTICAL;
            gridBagConstDiasvigenciacotizacion.anchor = GridBagConstraints.WEST;
            gridBagConstDiasvigenciacotizacion.weightx = 0.5;
            gridBagConstDiasvigenciacotizacion.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstJLFechavigenciacotizacion = new GridBagConstraints();
            gridBagConstJLFechavigenciacotizacion.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLFechavigenciacotizacion.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLFechavigenciacotizacion.weightx = 0.5;
            
            GridBagConstraints gridBagConstFechavigenciacotizacion = new GridBagConstraints();
            gridBagConstFechavigenciacotizacion.insets = new Insets(1, 1, 1, 1);
            gridBagConstFechavigenciacotizacion.fill = GridBagConstraints.VERTICAL;
            gridBagConstFechavigenciacotizacion.anchor = GridBagConstraints.WEST;
            gridBagConstFechavigenciacotizacion.weightx = 0.5;
            gridBagConstFechavigenciacotizacion.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstJLEstado = new GridBagConstraints();
            gridBagConstJLEstado.insets = new Insets(1, 1, 1, 1);
            gridBagConstJLEstado.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstJLEstado.weightx = 0.5;
            // Estado label and combo form the last row. The combo is the same instance the
            // absolute-layout header adds.
            jPanelCriterios.add(getJLabelEstado(),	gridBagConstJLEstado);
            
            GridBagConstraints gridBagConstEstado = new GridBagConstraints();
            gridBagConstEstado.insets = new Insets(1, 1, 1, 1);
            gridBagConstEstado.fill = GridBagConstraints.VERTICAL;
            gridBagConstEstado.anchor = GridBagConstraints.WEST;
            gridBagConstEstado.weightx = 0.5;
            gridBagConstEstado.gridwidth = GridBagConstraints.REMAINDER;
            jPanelCriterios.add(getJCBEstado(),gridBagConstEstado);
            
            // setSize 466 by 676 and the 466 by 100 preferred size are independent. A
            // GridBagLayout parent would use the preferred size, while a null-layout parent uses
            // the set size.
            jPanelCriterios.setSize(466, 676);
            jPanelCriterios.setPreferredSize(new Dimension(466, 100));
            jPanelCriterios.setMinimumSize(new Dimension(466, 100));
            jPanelCriterios.setMaximumSize(new Dimension(466, 100));
        }
        return jPanelCriterios;
    }

	/**
	 * This method initializes jLabelTipoarticuloCot	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoarticuloCot() {
		if (jLabelTipoarticuloCot == null) {
			// Created with no text and no bounds, so in the null-layout detail panel it takes up
			// no space.
			jLabelTipoarticuloCot = new JLabel();
		}
		return jLabelTipoarticuloCot;
	}

	/**
	 * This method initializes jLabelItem	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			// First column of the detail panel at x 7. The item field sits 25 pixels below it.
			jLabelItem.setBounds(7, 18, 98, 20);
			jLabelItem.setText("Item");
			jLabelItem.setMinimumSize(new Dimension(160, 20));
			jLabelItem.setMaximumSize(new Dimension(160, 20));
			jLabelItem.setPreferredSize(new Dimension(160, 20));
			jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
			// Each search-style label loads the same icon from the classpath. getResource returns
			// null if the file is missing, and the ImageIcon constructor then throws on that null
			// URL.
			jLabelItem.setIcon(new javax.swing.ImageIcon(
					getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelItem;
	}

	/**
	 * This method initializes jTFItem	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFItem() {
		if (jTFItem == null) {
			jTFItem = new IntapTextfield();
			jTFItem.setBounds(7, 43, 98, 20);
			jTFItem.setMaximumSize(new Dimension(200, 20));
			jTFItem.setMinimumSize(new Dimension(200, 20));
			jTFItem.setPreferredSize(new Dimension(200, 20));
			jTFItem.setRequerido(false);
			jTFItem.setTipo(1);
			jTFItem.setLongitud(9);
			jTFItem.setMayuscula(true);
			jTFItem.setName("Item");
			// Disabled; upRow writes the selected row's item here and clearFields blanks it.
			jTFItem.setEnabled(false);
		}
		return jTFItem;
	}

	/**
	 * This method initializes jLabelCodigoarticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			// Size and location are set separately. Together they match setBounds(112, 18, 98,
			// 20).
			jLabelCodigoarticulo.setSize(98, 20);
			jLabelCodigoarticulo.setText("Código artículo");
			jLabelCodigoarticulo.setMinimumSize(new Dimension(140, 20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(140, 20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(140, 20));
			jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoarticulo.setIcon(new javax.swing.ImageIcon(
					getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCodigoarticulo.setLocation(112, 18);
		}
		return jLabelCodigoarticulo;
	}

	/**
	 * This method initializes jTFCodigoarticulo	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoarticulo() {
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			// Hidden code field in the x 211 column, which it shares with the popup button. It
			// carries IDARTICULO from the row into select and into both transfer objects.
			jTFCodigoarticulo.setBounds(211, 18, 20, 20);
			jTFCodigoarticulo.setMaximumSize(new Dimension(20, 20));
			jTFCodigoarticulo.setMinimumSize(new Dimension(20, 20));
			jTFCodigoarticulo.setPreferredSize(new Dimension(20, 20));
			// Marked with setRequerido true here, and the constructor marks it again in both
			// header branches.
			jTFCodigoarticulo.setRequerido(true);
			jTFCodigoarticulo.setEnabled(false);
			jTFCodigoarticulo.setEditable(false);
			jTFCodigoarticulo.setVisible(false);
			jTFCodigoarticulo.setTipo(1);
			jTFCodigoarticulo.setLongitud(10);
			jTFCodigoarticulo.setName("Código artículo");
		}
		return jTFCodigoarticulo;
	}

	/**
	 * This method initializes jTFCodigoarticuloDSC	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoarticuloDSC() {
		if (jTFCodigoarticuloDSC == null) {
			jTFCodigoarticuloDSC = new IntapTextfield();
			// Visible article text under the label. The constructor decides whether it is
			// editable, depending on whether the request has a cost center or a project.
			jTFCodigoarticuloDSC.setBounds(112, 43, 98, 20);
			jTFCodigoarticuloDSC.setMaximumSize(new Dimension(100, 20));
			jTFCodigoarticuloDSC.setMinimumSize(new Dimension(100, 20));
			jTFCodigoarticuloDSC.setPreferredSize(new Dimension(100, 20));
			jTFCodigoarticuloDSC.setEnabled(false);
			jTFCodigoarticuloDSC.setEditable(false);
			jTFCodigoarticuloDSC.setVisible(true);
			jTFCodigoarticuloDSC.setTipo(3);
			jTFCodigoarticuloDSC.setLongitud(50);
			jTFCodigoarticuloDSC.setName("Código artículo ");
			jTFCodigoarticuloDSC.setText("");
		}
		return jTFCodigoarticuloDSC;
	}

	/**
	 * This method initializes jBTCodigoarticuloPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCodigoarticuloPopup() {
		if (jBTCodigoarticuloPopup == null) {
			jBTCodigoarticuloPopup = new JButton();
			jBTCodigoarticuloPopup.setBounds(211, 43, 20, 20);
			jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setText("...");
			jBTCodigoarticuloPopup.setName("jBTCodigoarticuloPopup");
			// Starts disabled. Only the project branch of the constructor enables it, and
			// restoreFields disables it again.
			jBTCodigoarticuloPopup.setEnabled(false);
			jBTCodigoarticuloPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
				}
			});
		}
		return jBTCodigoarticuloPopup;
	}

	/**
	 * This method initializes jLabelUnidadmedida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUnidadmedida() {
		if (jLabelUnidadmedida == null) {
			jLabelUnidadmedida = new JLabel();
			// Size and location add up to bounds (238, 18, 98, 20), the fourth label of the top
			// row.
			jLabelUnidadmedida.setSize(98, 20);
			jLabelUnidadmedida.setText("Unidad medida");
			jLabelUnidadmedida.setMinimumSize(new Dimension(140, 20));
			jLabelUnidadmedida.setMaximumSize(new Dimension(140, 20));
			jLabelUnidadmedida.setPreferredSize(new Dimension(140, 20));
			jLabelUnidadmedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadmedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadmedida.setIcon(new javax.swing.ImageIcon(
					getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelUnidadmedida.setLocation(238, 18);
		}
		return jLabelUnidadmedida;
	}

	/**
	 * This method initializes jTFUnidadmedida	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFUnidadmedida() {
		if (jTFUnidadmedida == null) {
			jTFUnidadmedida = new IntapTextfield();
			// Hidden unit code field at x 337. upRow fills it from the UNIDADMEDIDA cell, and
			// select uses it as an unquoted condition.
			jTFUnidadmedida.setBounds(337, 18, 20, 20);
			jTFUnidadmedida.setMaximumSize(new Dimension(20, 20));
			jTFUnidadmedida.setMinimumSize(new Dimension(20, 20));
			jTFUnidadmedida.setPreferredSize(new Dimension(20, 20));
			jTFUnidadmedida.setRequerido(true);
			jTFUnidadmedida.setEnabled(false);
			jTFUnidadmedida.setEditable(false);
			jTFUnidadmedida.setVisible(false);
			jTFUnidadmedida.setLongitud(12);
			jTFUnidadmedida.setName("Unidad medida");
		}
		return jTFUnidadmedida;
	}

	/**
	 * This method initializes jTFUnidadmedidaDSC	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFUnidadmedidaDSC() {
		if (jTFUnidadmedidaDSC == null) {
			jTFUnidadmedidaDSC = new IntapTextfield();
			// Size plus the location set at the end give bounds (238, 43, 98, 20), under the unit
			// label.
			jTFUnidadmedidaDSC.setSize(98, 20);
			jTFUnidadmedidaDSC.setMaximumSize(new Dimension(140, 20));
			jTFUnidadmedidaDSC.setMinimumSize(new Dimension(140, 20));
			jTFUnidadmedidaDSC.setPreferredSize(new Dimension(140, 20));
			jTFUnidadmedidaDSC.setEnabled(false);
			jTFUnidadmedidaDSC.setEditable(false);
			jTFUnidadmedidaDSC.setVisible(true);
			jTFUnidadmedidaDSC.setTipo(3);
			jTFUnidadmedidaDSC.setLongitud(255);
			jTFUnidadmedidaDSC.setName("Unidad medida ");
			jTFUnidadmedidaDSC.setText("");
			jTFUnidadmedidaDSC.setLocation(238, 43);
		}
		return jTFUnidadmedidaDSC;
	}

	/**
	 * This method initializes jBTUnidadmedidaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTUnidadmedidaPopup() {
		if (jBTUnidadmedidaPopup == null) {
			jBTUnidadmedidaPopup = new JButton();
			jBTUnidadmedidaPopup.setBounds(337, 43, 20, 20);
			jBTUnidadmedidaPopup.setPreferredSize(new Dimension(20, 20));
			jBTUnidadmedidaPopup.setMinimumSize(new Dimension(20, 20));
			jBTUnidadmedidaPopup.setMaximumSize(new Dimension(20, 20));
			jBTUnidadmedidaPopup.setText("...");
			jBTUnidadmedidaPopup.setName("jBTUnidadmedidaPopup");
			// Starts disabled. Only the cost center branch of the constructor enables it, and
			// restoreFields turns it off again.
			jBTUnidadmedidaPopup.setEnabled(false);
			jBTUnidadmedidaPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
				}
			});
		}
		return jBTUnidadmedidaPopup;
	}

	/**
	 * This method initializes jLabelComprador	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelComprador() {
		if (jLabelComprador == null) {
			jLabelComprador = new JLabel();
			// Size and the later location give bounds (364, 18, 98, 20).
			jLabelComprador.setSize(98, 20);
			jLabelComprador.setText("Comprador");
			jLabelComprador.setMinimumSize(new Dimension(140, 20));
			jLabelComprador.setMaximumSize(new Dimension(140, 20));
			jLabelComprador.setPreferredSize(new Dimension(140, 20));
			jLabelComprador.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelComprador.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelComprador.setIcon(new javax.swing.ImageIcon(
					getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelComprador.setLocation(364, 18);
		}
		return jLabelComprador;
	}

	/**
	 * This method initializes jTFComprador	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFComprador() {
		if (jTFComprador == null) {
			jTFComprador = new IntapTextfield();
			// Hidden buyer code field at x 463. upRow fills it from the COMPRADOR cell, while the
			// visible field gets USUARIO COMPRADOR.
			jTFComprador.setBounds(463, 18, 20, 20);
			jTFComprador.setMaximumSize(new Dimension(20, 20));
			jTFComprador.setMinimumSize(new Dimension(20, 20));
			jTFComprador.setPreferredSize(new Dimension(20, 20));
			jTFComprador.setRequerido(false);
			jTFComprador.setEnabled(false);
			jTFComprador.setEditable(false);
			jTFComprador.setVisible(false);
			jTFComprador.setLongitud(10);
			jTFComprador.setName("Comprador");
		}
		return jTFComprador;
	}

	/**
	 * This method initializes jTFCompradorDSC	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCompradorDSC() {
		if (jTFCompradorDSC == null) {
			jTFCompradorDSC = new IntapTextfield();
			// Size plus the later location give bounds (364, 43, 98, 20).
			jTFCompradorDSC.setSize(98, 20);
			jTFCompradorDSC.setMaximumSize(new Dimension(140, 20));
			jTFCompradorDSC.setMinimumSize(new Dimension(140, 20));
			jTFCompradorDSC.setPreferredSize(new Dimension(140, 20));
			jTFCompradorDSC.setEnabled(false);
			jTFCompradorDSC.setEditable(false);
			jTFCompradorDSC.setVisible(true);
			jTFCompradorDSC.setTipo(3);
			jTFCompradorDSC.setLongitud(255);
			jTFCompradorDSC.setName("Comprador ");
			jTFCompradorDSC.setText("");
			jTFCompradorDSC.setLocation(364, 43);
		}
		return jTFCompradorDSC;
	}

	/**
	 * This method initializes jBTCompradorPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCompradorPopup() {
		if (jBTCompradorPopup == null) {
			jBTCompradorPopup = new JButton();
			jBTCompradorPopup.setBounds(463, 43, 20, 20);
			jBTCompradorPopup.setPreferredSize(new Dimension(20, 20));
			jBTCompradorPopup.setMinimumSize(new Dimension(20, 20));
			jBTCompradorPopup.setMaximumSize(new Dimension(20, 20));
			jBTCompradorPopup.setText("...");
			jBTCompradorPopup.setName("jBTCompradorPopup");
			// Starts disabled, and restoreFields always turns it off again.
			jBTCompradorPopup.setEnabled(false);
			jBTCompradorPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
				}
			});
		}
		return jBTCompradorPopup;
	}

	/**
	 * This method initializes jLabelProveedor	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelProveedor() {
		if (jLabelProveedor == null) {
			jLabelProveedor = new JLabel();
			// Column x 491, with the hidden supplier code and its popup at x 590.
			jLabelProveedor.setBounds(491, 18, 98, 20);
			jLabelProveedor.setText("Proveedor");
			jLabelProveedor.setMinimumSize(new Dimension(160, 20));
			jLabelProveedor.setMaximumSize(new Dimension(160, 20));
			jLabelProveedor.setPreferredSize(new Dimension(160, 20));
			jLabelProveedor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedor.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProveedor.setIcon(
					new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedor;
	}

	/**
	 * This method initializes jTFProveedor	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFProveedor() {
		if (jTFProveedor == null) {
			jTFProveedor = new IntapTextfield();
			// Hidden supplier code field. upRow fills it from the PROVEEDOR cell, and the
			// description beside it gets TERCERO PROVEEDOR.
			jTFProveedor.setBounds(590, 18, 20, 20);
			jTFProveedor.setMaximumSize(new Dimension(20, 20));
			jTFProveedor.setMinimumSize(new Dimension(20, 20));
			jTFProveedor.setPreferredSize(new Dimension(20, 20));
			jTFProveedor.setRequerido(true);
			jTFProveedor.setEnabled(false);
			jTFProveedor.setEditable(false);
			jTFProveedor.setVisible(false);
			jTFProveedor.setTipo(1);
			jTFProveedor.setLongitud(9);
			jTFProveedor.setName("Proveedor");
		}
		return jTFProveedor;
	}

	/**
	 * This method initializes jTFProveedorDSC	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFProveedorDSC() {
		if (jTFProveedorDSC == null) {
			jTFProveedorDSC = new IntapTextfield();
			// Visible supplier text, 98 wide, ending just before the x 590 column.
			jTFProveedorDSC.setBounds(491, 43, 98, 20);
			jTFProveedorDSC.setMaximumSize(new Dimension(100, 20));
			jTFProveedorDSC.setMinimumSize(new Dimension(100, 20));
			jTFProveedorDSC.setPreferredSize(new Dimension(100, 20));
			jTFProveedorDSC.setEnabled(false);
			jTFProveedorDSC.setEditable(false);
			jTFProveedorDSC.setVisible(true);
			jTFProveedorDSC.setTipo(3);
			jTFProveedorDSC.setLongitud(255);
			jTFProveedorDSC.setName("Proveedor ");
			jTFProveedorDSC.setText("");
		}
		return jTFProveedorDSC;
	}

	/**
	 * This method initializes jBTProveedorPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTProveedorPopup() {
		if (jBTProveedorPopup == null) {
			jBTProveedorPopup = new JButton();
			jBTProveedorPopup.setBounds(590, 43, 20, 20);
			jBTProveedorPopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorPopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorPopup.setMaximumSize(new Dimension(20, 20));
			jBTProveedorPopup.setText("...");
			jBTProveedorPopup.setName("jBTProveedorPopup");
			// Starts disabled, and restoreFields always turns it off.
			jBTProveedorPopup.setEnabled(false);
			jBTProveedorPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
				}
			});
		}
		return jBTProveedorPopup;
	}

	/**
	 * This method initializes jLabelCostounitario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCostounitario() {
		if (jLabelCostounitario == null) {
			jLabelCostounitario = new JLabel();
			// Column x 617, the sixth label of the top row.
			jLabelCostounitario.setBounds(617, 18, 98, 20);
			jLabelCostounitario.setText("Costo unitario");
			jLabelCostounitario.setMinimumSize(new Dimension(160, 20));
			jLabelCostounitario.setMaximumSize(new Dimension(160, 20));
			jLabelCostounitario.setPreferredSize(new Dimension(160, 20));
			jLabelCostounitario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCostounitario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCostounitario.setIcon(new javax.swing.ImageIcon(
					getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCostounitario;
	}

	/**
	 * This method initializes jTFCostounitario	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCostounitario() {
		if (jTFCostounitario == null) {
			jTFCostounitario = new IntapTextfield();
			// Unit cost field. upRow writes the cost formatted with two decimals, so its text
			// always carries a decimal point after a row is selected.
			jTFCostounitario.setBounds(617, 43, 98, 20);
			jTFCostounitario.setMaximumSize(new Dimension(200, 20));
			jTFCostounitario.setMinimumSize(new Dimension(200, 20));
			jTFCostounitario.setPreferredSize(new Dimension(200, 20));
			jTFCostounitario.setRequerido(true);
			jTFCostounitario.setTipo(1);
			jTFCostounitario.setLongitud(15);
			jTFCostounitario.setMayuscula(true);
			jTFCostounitario.setName("Costo unitario");
			// Disabled; restoreFields keeps it disabled whatever state the selected row has.
			jTFCostounitario.setEnabled(false);
		}
		return jTFCostounitario;
	}

	/**
	 * This method initializes jLabelDiasdeentrega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDiasdeentrega() {
		if (jLabelDiasdeentrega == null) {
			jLabelDiasdeentrega = new JLabel();
			// Last column at x 722. The Guardar button shares this column two rows down.
			jLabelDiasdeentrega.setBounds(722, 18, 98, 20);
			jLabelDiasdeentrega.setText("Días de entrega");
			jLabelDiasdeentrega.setMinimumSize(new Dimension(160, 20));
			jLabelDiasdeentrega.setMaximumSize(new Dimension(160, 20));
			jLabelDiasdeentrega.setPreferredSize(new Dimension(160, 20));
			jLabelDiasdeentrega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDiasdeentrega.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDiasdeentrega.setIcon(new javax.swing.ImageIcon(
					getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDiasdeentrega;
	}

	/**
	 * This method initializes jTFDiasdeentrega	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFDiasdeentrega() {
		if (jTFDiasdeentrega == null) {
			jTFDiasdeentrega = new IntapTextfield();
			// Delivery days field. upRow copies the DIAS ENTREGA cell as is, without parsing or
			// formatting it.
			jTFDiasdeentrega.setBounds(722, 43, 98, 20);
			jTFDiasdeentrega.setMaximumSize(new Dimension(200, 20));
			jTFDiasdeentrega.setMinimumSize(new Dimension(200, 20));
			jTFDiasdeentrega.setPreferredSize(new Dimension(200, 20));
			jTFDiasdeentrega.setRequerido(true);
			jTFDiasdeentrega.setTipo(1);
			jTFDiasdeentrega.setLongitud(4);
			jTFDiasdeentrega.setMayuscula(true);
			jTFDiasdeentrega.setName("Dias de entrega");
			// Disabled, and restoreFields never enables it.
			jTFDiasdeentrega.setEnabled(false);
		}
		return jTFDiasdeentrega;
	}

	/**
	 * This method initializes jLabelEspecificaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEspecificaciones() {
		if (jLabelEspecificaciones == null) {
			jLabelEspecificaciones = new JLabel();
			// Second label row at y 68. Its field sits at y 93.
			jLabelEspecificaciones.setBounds(7, 68, 98, 20);
			jLabelEspecificaciones.setText("Especificaciones");
			jLabelEspecificaciones.setMinimumSize(new Dimension(160, 20));
			jLabelEspecificaciones.setMaximumSize(new Dimension(160, 20));
			jLabelEspecificaciones.setPreferredSize(new Dimension(160, 20));
			jLabelEspecificaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEspecificaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEspecificaciones.setIcon(new javax.swing.ImageIcon(
					getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEspecificaciones;
	}

	/**
	 * This method initializes jTFEspecificaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFEspecificaciones() {
		if (jTFEspecificaciones == null) {
			jTFEspecificaciones = new IntapTextfield();
			// Width 350 spans the item, article and unit columns, from x 7 to 357.
			jTFEspecificaciones.setBounds(7, 93, 350, 20);
			jTFEspecificaciones.setMaximumSize(new Dimension(200, 20));
			jTFEspecificaciones.setMinimumSize(new Dimension(200, 20));
			jTFEspecificaciones.setPreferredSize(new Dimension(200, 20));
			jTFEspecificaciones.setRequerido(false);
			jTFEspecificaciones.setLongitud(2000);
			jTFEspecificaciones.setMayuscula(false);
			// Not disabled here, unlike the other detail fields. restoreFields sets its state
			// after the first clear or row selection.
			jTFEspecificaciones.setName("Especificaciones");
		}
		return jTFEspecificaciones;
	}

	/**
	 * This method initializes jLabelObservacionesCot	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservacionesCot() {
		if (jLabelObservacionesCot == null) {
			jLabelObservacionesCot = new JLabel();
			// Second label row, column x 364, above the observations field.
			jLabelObservacionesCot.setBounds(364, 68, 98, 20);
			jLabelObservacionesCot.setText("Observaciones");
			jLabelObservacionesCot.setMinimumSize(new Dimension(160, 20));
			jLabelObservacionesCot.setMaximumSize(new Dimension(160, 20));
			jLabelObservacionesCot.setPreferredSize(new Dimension(160, 20));
			jLabelObservacionesCot.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservacionesCot.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservacionesCot.setIcon(new javax.swing.ImageIcon(
					getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservacionesCot;
	}

	/**
	 * This method initializes jTFObservacionesCot	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservacionesCot() {
		if (jTFObservacionesCot == null) {
			jTFObservacionesCot = new IntapTextfield();
			// Width 351 runs from x 364 to 715, just short of the Guardar button at x 722.
			jTFObservacionesCot.setBounds(364, 93, 351, 20);
			jTFObservacionesCot.setMaximumSize(new Dimension(200, 20));
			jTFObservacionesCot.setMinimumSize(new Dimension(200, 20));
			jTFObservacionesCot.setPreferredSize(new Dimension(200, 20));
			jTFObservacionesCot.setRequerido(false);
			jTFObservacionesCot.setLongitud(2000);
			jTFObservacionesCot.setMayuscula(false);
			// Like Especificaciones, this field is enabled or disabled only by restoreFields,
			// depending on the selected row's state.
			jTFObservacionesCot.setName("Observaciones");
		}
		return jTFObservacionesCot;
	}

	/**
	 * This method initializes jTCotizacion	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTCotizacion() {
		if (jTCotizacion == null) {
			jTCotizacion = new IntapTable();
			// The table is built on the controller's sorter, which wraps the paged model. Header
			// clicks therefore reorder rows through the sorter.
			jTCotizacion = new IntapTable(this.sorter);
			// Index list passed with true to JTableUtil.tamanoColumnas, which applies it to this
			// table's columns.
			int [] visible = { 0, 3,  5, 6, 8 , 10, 12 ,13 , 14 , 17  };
			JTableUtil.tamanoColumnas(jTCotizacion, visible, true);
			// Binding the header lets the sorter react to header clicks, as the tooltip describes.
			sorter.setTableHeader(jTCotizacion.getTableHeader());
			jTCotizacion.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// On mouse release, the controller copies the selected row into the detail fields. The
			// argument's static type is IntapTable, so the IntapTable overload of upRow runs, not
			// the JTable one.
			jTCotizacion.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTCotizacion);
				}
			});
		
			// With false, focusing the table does not consult the InputVerifier of the component
			// losing focus. A field that fails validation therefore does not block a click on a
			// row.
			jTCotizacion.setVerifyInputWhenFocusTarget(false);
			// Single selection means getSelectedRow names the one row that upRow copies.
			jTCotizacion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTCotizacion;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// getJTCotizacion runs here, so the table exists once initialize has added the scroll
			// pane.
			jScrollPane.setViewportView(getJTCotizacion());
			// Size 828 by 234 at (5, 260) places the table under the detail panel. The other three
			// sizes are not used by the null-layout parent.
			jScrollPane.setSize(828, 234);
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(666, 140));
			jScrollPane.setMaximumSize(new Dimension(666, 140));
			jScrollPane.setLocation(5, 260);
		}
		return jScrollPane;
	}
    
	public void setCdpadre(IntapPopupDialog dialog) {
		// Keeps the dialog reference in the protected cdpadre field.
		this.cdpadre = dialog;
	}

	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			// Top row of the x 658 column, above the state combo at y 44.
			jLabelEstado.setBounds(658, 20, 160, 20);
			jLabelEstado.setText("Estado");
		}
		return jLabelEstado;
	}

	private JButton getJButtonActualizar() {
		if (jButtonActualizar == null) {
			jButtonActualizar = new JButton();
			// Bottom row of the last column, level with the two long text fields.
			jButtonActualizar.setBounds(722, 93, 98, 21);
			jButtonActualizar.setText("Guardar");
			jButtonActualizar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) { 
					// Runs the panel-wide validation first, then saves only if every field of the
					// detail panel passes. The int that actualizarObservaciones returns is not
					// used here.
					JPanelUtil.checkValidationOrderJPanel(jPanelCotizacion);
					
					if(JPanelUtil.isOKAllFields(jPanelCotizacion)){
						controlador.actualizarObservaciones(jTCotizacion);
					}
				}
			});
		}
		return jButtonActualizar;
	}

	/**
	 * Inner, non-static controller that reads and writes the outer panel's widgets and fields
	 * directly. It must be created by a panel instance before initialize runs, because initialize
	 * asks it for combo models and for the sorter.
	 */
	public class ControlJIFPanelNuevaSolicitudPECotizacion implements DefaultControlForJIF {
		
		private String[][] parametros = null;
		
		/**
		 * Sorter wrapping tm. The panel takes it through getSorter right after constructing this
		 * controller.
		 */
		private TableSorter sorter;
		/**
		 * Working directory of the JVM, read once when the controller is created.
		 */
		private String currentDirectory = System.getProperty("user.dir");
		
		/*
		 * Atributos para hacer la consulta
		 */			
		
		private ScrollableTableModelWithArrayList tm;		
		/**
		 * Last query text built. The constructor sets it with the permission and request filters,
		 * and select rebuilds it on each search.
		 */
		private String sql;
		private String sql2;
		/**
		 * Singleton from DlloConsCotizacion.getInstance. It supplies the query texts, the combo
		 * data, the connection source, and the insert and update calls.
		 */
		DlloConsCotizacion dlloConsCotizacion = null;		
		
		/*
		 * Conección
		 */
		public Connection conGui;
		
		/**
		 * Copy of the panel's static id made at construction. It is used for every permission
		 * check and to choose between update and insert.
		 */
		private String id;
		
		/**
		 * Holds the array that cargarEstado fetches from ds.getParametrosEstado.
		 */
		private String[][] estados = null;	
		
        Logger log = Logger.getLogger(ControlJIFPanelNuevaSolicitudPECotizacion.class);
        
        /**
         * Two decimals and no grouping; the # signs add no padding, so only the 0 forces a leading
         * digit. Examples: 1234.5 prints as 1234.50, and 0.5 as 0.50.
         */
        DecimalFormat dispFormat = new DecimalFormat("##############0.00");
		
		/**
		 *  Constructor
		 */
		public ControlJIFPanelNuevaSolicitudPECotizacion(String id, 
                String numeroSolicitud) {
		    
			// Gets the shared DlloConsCotizacion before anything else, because the connection and
			// every query text come from it.
			dlloConsCotizacion = DlloConsCotizacion.getInstance();
						
			this.id = id;
			
			// Crea una conección con la base de datos
			try {
				// Opens the connection through ds.dbAS. On SQLException the trace is printed and
				// conGui stays null, and that value still goes to the table model below.
				conGui = dlloConsCotizacion.ds.dbAS.openConGui();			
			} catch (SQLException e) {
				e.printStackTrace();		
			}
			
			/*
			 *  Validación de permisos
			 */
			
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				// Global select permission: the base query with no owner condition.
				sql = dlloConsCotizacion
						.getSQL_CONSULTA_CotizacionPorSPE();				 
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				// Owner-only permission: adds USRINGRESA equal to the current user, with the user
				// name put inside single quotes.
				sql = dlloConsCotizacion
						.getSQL_CONSULTA_CotizacionPorSPE()
						+ " AND USRINGRESA = '" + VentanaLogueo.usuario + "'";
							
			} else {
				// Neither permission: appends an ID = -10 condition to the base query.
				sql = dlloConsCotizacion
						.getSQL_CONSULTA_CotizacionPorSPE() + " AND ID = -10";			
			}
			
			// Compares the request's type text with the text TipoArticuloCotizacionesDescriptor
			// gives for INV. A match filters quotations by the article codes listed in CMPFDETSPE
			// for this request number; otherwise they are filtered by the quotation's own
			// NUMEROSOLICITUD.
			if(tipoArticulo.equals(TipoArticuloCotizacionesDescriptor.getTexto("INV"))){
	             // DesarrolloConsultas.tablas supplies the prefix placed before the table name
	             // with a dot. The request number is appended without quotes, so for number 57 the
	             // text ends "NUMEROSOLICITUDPEDIDO = 57 )".
	             sql += " AND A.CODIGOARTICULO IN " 
                     + " (" 
                     + "SELECT CODIGOARTICULO FROM "
	                 + DesarrolloConsultas.tablas.get("CMPFDETSPE") + "." 
	                 + "CMPFDETSPE WHERE NUMEROSOLICITUDPEDIDO = "                   
	                 + numeroSolicitud
                     +" )"; 
		    }else{
                // Example: request 57 adds " AND A.NUMEROSOLICITUD = 57" to the
                // permission-filtered query.
                sql += " AND A.NUMEROSOLICITUD = "                   
                    + numeroSolicitud;		        
		    }     
			
            // The model runs the finished query on conGui and shows 50 rows per page. previousPage
            // and nextPage move through those pages.
            tm = new ScrollableTableModelWithArrayList(conGui, 
                    sql);
            tm.setTamanoPage(50);
            // The sorter wraps the model. The panel reads it before initialize builds the table on
            // it.
            sorter = new TableSorter(tm);		        
		}
		
		public void nuevo() {
			// Clearing also re-enables the editable fields, because clearFields ends with
			// restoreFields(true).
			clearFields();
		}

		public void select(){
		}

		public int insert() {			
			return 0;
		}

		public void delete() {
			
		}

		public void update() {			

		}

		public void pintaVentana() {			
		}
		
		/**
		 * Blanks the detail fields, then re-enables the two text fields and the Guardar button
		 * through restoreFields(true). The header fields are not touched.
		 */
		public void clearFields() {
			jTFItem.setText("");
			jTFCodigoarticulo.setText(" null");
			jTFCodigoarticuloDSC.setText("");
			jTFUnidadmedida.setText("");
			jTFUnidadmedidaDSC.setText("");
			jTFComprador.setText("");
			jTFCompradorDSC.setText("");
			jTFProveedor.setText("");
			jTFProveedorDSC.setText("");
			jTFCostounitario.setText("");
			jTFDiasdeentrega.setText("");
			jTFEspecificaciones.setText("");
			jTFObservacionesCot.setText("");
			restoreFields(true);	
		}

		/**
		 * Returns the id captured at construction, not the panel's current static id, which a
		 * panel created later may have replaced.
		 */
		public String getId() {
			return id;
		}

		/**
		 * Replaces the model's rows with the result of ConsultaSql. It then signals a one-row
		 * insert at index 0, whatever the new row count is, so listeners on the model are
		 * notified, and repaints the table.
		 */
		public void repaintTable(final String ConsultaSql, JTable table) {						
			tm.insertarRenovarDatos(ConsultaSql);				
            tm.fireTableRowsInserted(0,0);
            table.repaint();
		}

		/**
		 * Copies the selected row into the detail fields and the shared outer fields. It also
		 * decides from the row's state whether that row can be edited.
		 */
		public void upRow(IntapTable table) {
		    double comodin = 0;
			// getSelectedRow returns -1 when nothing is selected, so the guard ignores a click
			// that selects nothing. The index is also checked against the row count.
			int fila = table.getSelectedRow();
			if (fila >= 0 && fila < table.getRowCount()) {
				
				// Each cell is read by its column title, converted with toString and trimmed. The
				// query must therefore return every one of these titled columns with non-null
				// values.
				numeroCotizacion = table.getValueByColName(fila, "NUMERO COTIZACION").toString().trim();
				numeroSolicitudPedido = table.getValueByColName(fila, "NUMERO SOLICITUD").toString().trim();								
				
                // The ITEM cell is read twice: once for the shared field and once for the visible
                // item field.
                itemSolicitudPedido = table.getValueByColName(fila, "ITEM").toString().trim();                
				jTFItem.setText(table.getValueByColName(fila, "ITEM").toString().trim());				
				// Hidden fields get the id-like cells (IDARTICULO, UNIDADMEDIDA, COMPRADOR,
				// PROVEEDOR), and the visible fields next to them get the descriptive cells.
				jTFCodigoarticulo.setText(table.getValueByColName(fila, "IDARTICULO").toString().trim());
				jTFCodigoarticuloDSC.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
				jTFUnidadmedida.setText(table.getValueByColName(fila, "UNIDADMEDIDA").toString().trim());
				jTFUnidadmedidaDSC.setText(table.getValueByColName(fila, "UNIDAD MEDIDA").toString().trim());
				jTFComprador.setText(table.getValueByColName(fila, "COMPRADOR").toString().trim());
				jTFCompradorDSC.setText(table.getValueByColName(fila, "USUARIO COMPRADOR").toString().trim());
				jTFProveedor.setText(table.getValueByColName(fila, "PROVEEDOR").toString().trim());
				jTFProveedorDSC.setText(table.getValueByColName(fila, "TERCERO PROVEEDOR").toString().trim());
                comodin = 0;
			    // The cost cell is parsed as a double. Text that is not a number, such as an empty
			    // string, falls back to 0 and shows as 0.00, while "1500" shows as 1500.00.
			    try {
                    comodin = (new Double(table.getValueByColName(fila, "COSTO UNITARIO").toString().trim())).doubleValue();
                } catch (NumberFormatException e) {
                    comodin = 0;
                }
				jTFCostounitario.setText(this.dispFormat.format(comodin));
				jTFDiasdeentrega.setText(table.getValueByColName(fila, "DIAS ENTREGA").toString().trim());
				jTFEspecificaciones.setText(table.getValueByColName(fila, "ESPECIFICACIONES").toString().trim());
				jTFObservacionesCot.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
				// This local shadows the outer estado field, which keeps the request's state.
				String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
				estadoCotizacion = table.getValueByColName(fila, "ESTADO").toString().trim();
				// Only a row whose trimmed ESTADO is exactly ACT leaves the two text fields and
				// the button enabled. Any other state locks the row.
				restoreFields(estado.equals("ACT")?true:false);
			}
			
		}

		/**
		 * Always disables every code, cost and popup control. option decides only for
		 * Especificaciones, Observaciones and Guardar; clearFields passes true, and upRow passes
		 * whether the row is ACT.
		 */
		public void restoreFields(boolean option) {
			jTFItem.setEnabled(false);
			jTFCodigoarticulo.setEnabled(false);
			jTFCodigoarticuloDSC.setEnabled(false);
			jBTCodigoarticuloPopup.setEnabled(false);
			jTFUnidadmedida.setEnabled(false);
			jBTUnidadmedidaPopup.setEnabled(false);
			jTFComprador.setEnabled(false);
			jBTCompradorPopup.setEnabled(false);
			jTFProveedor.setEnabled(false);
			jBTProveedorPopup.setEnabled(false);
			jTFCostounitario.setEnabled(false);				
			jTFDiasdeentrega.setEnabled(false);
			jTFEspecificaciones.setEnabled(option);
			jTFObservacionesCot.setEnabled(option);
            
            jButtonActualizar.setEnabled(option);
		}
		
		public void previousPage() {		
			// Forwards to the model, whose page size the constructor set to 50.
			this.tm.previousPage();
		}

		public void nextPage() {			
			// Forwards to the model to show the next page of the current query.
			this.tm.nextPage();
		}		
				
		/**
		 * Builds the object for the insert path of actualizarObservaciones from the detail fields,
		 * using the controller id as the quotation number. Unlike getObservacionesCotizacionTO, it
		 * sets no request number.
		 */
		public CotizacionTO getCotizacionTO() {
			CotizacionTO datosTO = new CotizacionTO();
            datosTO.setNumerocotizacion(id);   
            datosTO.setItem(jTFItem.getText());
            datosTO.setCodigoarticulo(jTFCodigoarticulo.getText());
            datosTO.setDescripcionarticulo(jTFCodigoarticuloDSC.getText());
            datosTO.setUnidadmedida(jTFUnidadmedida.getText());
            datosTO.setComprador(jTFComprador.getText());
            datosTO.setProveedor(jTFProveedor.getText());
            datosTO.setCostounitario(jTFCostounitario.getText());
            datosTO.setDiasdeentrega(jTFDiasdeentrega.getText());
            datosTO.setEspecificaciones(jTFEspecificaciones.getText());
            datosTO.setObservaciones(jTFObservacionesCot.getText());            
			return datosTO;
		}
														
		public int insert(IntapTable jTCotizacion) {			
			int i = 0;
			return i;
		}
		
		/**
		 * Lanza la selección con los criterios que están en cada objeto
		 *
		 */
		public void select(IntapTable jTCotizacion) {
			// Collects extra conditions. Each append adds either a condition or a single space.
			StringBuffer searchCriteria = new StringBuffer("");
			/*
			 *  Se arma la consulta según los criterios de búsqueda
			 */
            searchCriteria.append(jTFItem.getText().length() > 0 ? 
                    " AND A.ITEM = " + jTFItem.getText() : " ");
            
            // Numeric-style filters are appended without quotes, so the field text goes into the
            // query as is. Example: item 3 adds " AND A.ITEM = 3", and an empty field adds only a
            // space.
            searchCriteria.append(jTFCodigoarticulo.getText().length() > 0 ? 
                    " AND A.CODIGOARTICULO = " 
                    + jTFCodigoarticulo.getText() : " ");
            
            searchCriteria.append(jTFUnidadmedida.getText().length() > 0 ? 
                    " AND A.UNIDADMEDIDA = " 
                    + jTFUnidadmedida.getText() : " ");
            
            searchCriteria.append(jTFComprador.getText().length() > 0 ? 
                    " AND A.COMPRADOR = " 
                    + jTFComprador.getText() : " ");
                        
            searchCriteria.append(jTFProveedor.getText().length() > 0 ? 
                    " AND A.PROVEEDOR = " + jTFProveedor.getText() : " ");
            
            // After upRow the cost field holds formatted text such as 1500.00, and that text is
            // what this condition compares against.
            searchCriteria.append(jTFCostounitario.getText().length() > 0 ? 
                    " AND A.COSTOUNITARIO = " 
                    + jTFCostounitario.getText() : " ");
            
            searchCriteria.append(jTFDiasdeentrega.getText().length() > 0 ? 
                    " AND A.DIASDEENTREGA = " 
                    + jTFDiasdeentrega.getText() : " ");
            
            // Las comillas simples se duplican para no romper el literal SQL
            searchCriteria.append(jTFEspecificaciones.getText().length() > 0 ? 
                    " AND UPPER(A.ESPECIFICACIONES) LIKE '" 
                    + jTFEspecificaciones.getText().toUpperCase().replaceAll("'", "''") + "'"
                    : " AND COALESCE(A.ESPECIFICACIONES, '')" 
                    + " LIKE '%'");
            
            // With text, the condition is a case-insensitive LIKE against the text as typed, so
            // any % wildcard must be typed by the user. With no text, COALESCE turns a null column
            // into '', so LIKE '%' also keeps rows where the column is null.
            searchCriteria.append(jTFObservacionesCot.getText().length() > 0 ? 
                    " AND UPPER(A.OBSERVACIONES) LIKE '" 
                    + jTFObservacionesCot.getText().toUpperCase().replaceAll("'", "''") + "'"
                    : " AND COALESCE(A.OBSERVACIONES, '')" 
                    + " LIKE '%'");
            
			// Uses the header's request number field, which the constructor filled from the
			// request.
			searchCriteria.append(jTFNumeroSolicitudPedido.getText().length() > 0 ? 
                    " AND A.NUMEROSOLICITUD = " 
                    + jTFNumeroSolicitudPedido.getText() : " ");

			// Same three permission cases as the constructor. Here the owner condition is written
			// as TABLA.USRINGRESA, the base query is fetched fresh each time, and the request
			// number comes from searchCriteria rather than from the filter built in the
			// constructor.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsCotizacion
						.getSQL_CONSULTA_CotizacionPorSPE();
				
				repaintTable(sql
						+ (searchCriteria.length() > 0 ? searchCriteria
								.toString()
								: ""), jTCotizacion);
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsCotizacion
						.getSQL_CONSULTA_CotizacionPorSPE()
						+ " AND TABLA.USRINGRESA = '" + VentanaLogueo.usuario + "'";
				
				repaintTable(sql
						+ (searchCriteria.length() > 0 ? searchCriteria
								.toString()
								: ""), jTCotizacion);				
			} else {
				// Without permission, only the ID = -10 condition is added and the search criteria
				// are dropped. The table is refreshed with that query before the warning dialog
				// appears.
				sql = dlloConsCotizacion
						.getSQL_CONSULTA_CotizacionPorSPE()
						+ " AND TABLA.ID = -10"; //$NON-NLS-1$
				
				repaintTable(sql, jTCotizacion);
				
				JOptionPane
						.showMessageDialog(
								padre,
								"No tiene permisos para consultar estos registros", //$NON-NLS-1$
								"Requiere Autorización", //$NON-NLS-1$
								JOptionPane.WARNING_MESSAGE);
			}
		}
        
        public void delete(IntapTable jTCotizacion) {
        }

        /**
         * Returns 0 after a save attempt that raises no SQLException and 1 after one that does. A
         * refused permission also returns 0, so in that case too the fields are cleared and the
         * table is queried again.
         */
        public int actualizarObservaciones(IntapTable jTCotizacion) {
            
            int i = 0;  
            
            try {
                // A non-empty controller id takes the update path, which needs update permission
                // for padre.owner. A null or empty id takes the insert path.
                if (id != null && id.length() > 0) {
                    if (VentanaPrincipal.permisos.validateUpdate(id,
                            padre.owner)) {
                        // Sends the object built from the numeroCotizacion set by upRow and from
                        // the current field values. A row therefore has to be selected first.
                        this.dlloConsCotizacion.editarObservaciones(getObservacionesCotizacionTO());
                    } else {
                        JOptionPane
                                .showMessageDialog(
                                        padre,
                                        "No tiene permisos para editar este registro", //$NON-NLS-1$
                                        "Requiere Autorización", //$NON-NLS-1$
                                        JOptionPane.WARNING_MESSAGE);
                    }
                } else {

                    if (VentanaPrincipal.permisos.validateInsert(id)) {
                        // Insert path: sends the object from getCotizacionTO once validateInsert
                        // allows it for the id.
                        this.dlloConsCotizacion.insertar(getCotizacionTO());
                    } else {
                        JOptionPane
                                .showMessageDialog(
                                        padre,
                                        "No tiene permisos para ingresar datos", //$NON-NLS-1$
                                        "Requiere Autorización", //$NON-NLS-1$
                                        JOptionPane.WARNING_MESSAGE);
                    }
                }
            } catch (SQLException e) {
                // Error code -803 gets the already-exists message, while any other SQL error shows
                // a general database error and prints the trace. Both set the result to 1, so the
                // fields and the table keep their current state.
                if (e.getErrorCode() == -803) {
                    JOptionPane
                            .showMessageDialog(
                                    padre,
                                    "Ya existe un(a) Cotización para el código ingresado, por favor elija otro(a)"); //$NON-NLS-1$
                    i = 1;
                } else {
                    JOptionPane
                            .showMessageDialog(
                                    padre,
                                    "Ha ocurrido un error con la Base de datos ", //$NON-NLS-1$
                                    "Error con la Base de Datos", //$NON-NLS-1$
                                    JOptionPane.ERROR_MESSAGE);
                    e.printStackTrace();
                    i = 1;
                }
            }

            // Runs only after a save attempt without SQLException: clear the detail fields, then
            // rerun select with the now-cleared field criteria to refresh the table.
            if (i == 0) {
                nuevo();
                select(jTCotizacion);
            }
            return i;
        }
        
		/**
		 * Builds the object for the update path. Unlike getCotizacionTO, it numbers the object
		 * with the numeroCotizacion set by upRow and adds the request number from the header
		 * field.
		 */
		private CotizacionTO getObservacionesCotizacionTO() {
		    CotizacionTO datosTO = new CotizacionTO();
		    datosTO.setNumerocotizacion(numeroCotizacion);   
		    datosTO.setNumerosolicitud(jTFNumeroSolicitudPedido.getText());
		    datosTO.setItem(jTFItem.getText());
		    datosTO.setCodigoarticulo(jTFCodigoarticulo.getText());
		    datosTO.setDescripcionarticulo(jTFCodigoarticuloDSC.getText());
		    datosTO.setUnidadmedida(jTFUnidadmedida.getText());
		    datosTO.setComprador(jTFComprador.getText());
		    datosTO.setProveedor(jTFProveedor.getText());
		    datosTO.setCostounitario(jTFCostounitario.getText());
		    datosTO.setDiasdeentrega(jTFDiasdeentrega.getText());
		    datosTO.setEspecificaciones(jTFEspecificaciones.getText());
		    datosTO.setObservaciones(jTFObservacionesCot.getText());		    
		    return datosTO;		 
        }   
		
		public void upRow(JTable table) {			
		
		}		

		public void informOperationToAdmin(String msg) {
			
		}			
		
		public ComboModelForComboBoxNColumns cargarEstados() {
			// Builds a combo model from ds.getParametrosEstado with the one-argument constructor,
			// without the two flags the other loaders pass.
			return new ComboModelForComboBoxNColumns(dlloConsCotizacion.ds.getParametrosEstado());
		}
		
		/**
		 * 
		 * Cargar el ComboBox Tipo artículo de cotización
		 * 
		 */
		public ComboModelForComboBoxNColumns cargarTipoarticuloCotizacion() {

            String[][] codigosOT = new String[1][1];
            codigosOT[0][0] = "";
            
            // The one-cell default above is replaced by the array from getTipoarticuloCotizacion
            // before it is used.
            codigosOT = dlloConsCotizacion.getTipoarticuloCotizacion();

            ComboModelForComboBoxNColumns combox = null;

            // The same false and true flags are used by cargarTipoarticulo and
            // cargarEstadosSolicitudPE.
            combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);

            return combox;

        }
		
		public ComboModelForComboBoxNColumns cargarEstado() {
		    
            estados = new String[1][1];
            estados[0][0] = "";
            
            // The initial one-cell array is replaced by the state parameters from ds before the
            // model is built. The result is also kept in the estados field.
            estados = dlloConsCotizacion.ds.getParametrosEstado();

            ComboModelForComboBoxNColumns combox = null;
            
            if(estados[0][0]==""){
                JOptionPane.showMessageDialog(padre,
                        "No existen Estados en el momento");
            }

            // Uses the one-argument model constructor, like cargarEstados.
            combox = new ComboModelForComboBoxNColumns(estados);

            return combox;

        }
		        		
		/*
		 *  Consultas para los popup de la ventana
		 */

		public String getSQLCodigoarticuloPopup() {
			// Each popup getter returns the lookup query text that DlloConsCotizacion holds for
			// its field. No query runs here.
			return dlloConsCotizacion.getSQLCodigoarticulo();
		}		
		public String getSQLUnidadmedidaPopup() {
			return dlloConsCotizacion.getSQLUnidadmedida();
		}
		public String getSQLClasificacioncompraPopup() {
			return dlloConsCotizacion.getSQLClasificacioncompra();
		}		
		public String getSQLCompradorPopup() {
			return dlloConsCotizacion.getSQLComprador();
		}
		public String getSQLCodigodeplanoPopup() {
			return dlloConsCotizacion.getSQLCodigodeplano();
		}		
		public String getSQLCodigoespecificaciontecnicaPopup() {
			return dlloConsCotizacion.getSQLCodigoespecificaciontecnica();
		}
		public String getSQLProveedorPopup() {
			return dlloConsCotizacion.getSQLProveedor();
		}		
		public String getSQLTipomonedaPopup() {
			return dlloConsCotizacion.getSQLTipomoneda();
		}
		public TableSorter getSorter() {
			// The panel constructor reads this right after building the controller, before
			// initialize creates the table on it.
			return sorter;
		}		
        /**
         * 
         * Cargar el ComboBox Tipo artículo
         * 
         */
        public ComboModelForComboBoxNColumns cargarTipoarticulo() {

            String[][] codigosOT = new String[1][1];
            codigosOT[0][0] = "";
            
            // Same as cargarTipoarticuloCotizacion but reads getTipoarticulo. The header combo is
            // filled by the quotation variant.
            codigosOT = dlloConsCotizacion.getTipoarticulo();

            ComboModelForComboBoxNColumns combox = null;

            combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);

            return combox;

        }

        public ComboModelForComboBoxNColumns cargarEstadosSolicitudPE() {

            String[][] estadosSPE = new String[1][1];
            estadosSPE[0][0] = "";
            
            // Source of the header's Estado combo. The one-cell default is replaced by the array
            // from getEstadosSolicitudPedido.
            estadosSPE = dlloConsCotizacion.getEstadosSolicitudPedido();

            ComboModelForComboBoxNColumns combox = null;

            combox = new ComboModelForComboBoxNColumns(estadosSPE, false, true);

            return combox;

        }
	}
	
    }
