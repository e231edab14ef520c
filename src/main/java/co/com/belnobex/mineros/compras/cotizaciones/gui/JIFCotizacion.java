/*
 * Builds and drives a Swing internal frame for entering, searching, paging and deleting quotation
 * records, with a results table above three form blocks and a user and date strip. Every data
 * action goes to a ControlJIFCotizacion. Toolbar commands reach the frame through update as
 * one-letter action codes and are handled only while this frame is the selected one. Components
 * come from lazy getters chained from getJPanel, so initialize has to run after the controller is
 * stored and before the constructor wires the date verifiers. Lookup buttons open PanelStandard
 * dialogs whose chosen row fills a hidden value field and a visible description field, and closing
 * works only through the listener that activaEventosCerrado installs.
 */
package co.com.belnobex.mineros.compras.cotizaciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.cotizaciones.TipoArticuloCotizacionesDescriptor;
import co.com.belnobex.mineros.compras.cotizaciones.control.ControlJIFCotizacion;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.util.Visualizador;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Extends IntapJIFrame; isOKAllFields, restaurar and iif are used below but not declared in this
 * class, so they come from the superclass chain, and update is the Observable callback the toolbar
 * notifier drives.
 */
public class JIFCotizacion extends IntapJIFrame {
    /**
     * Item and request number passed to getSQLProveedorPopup when the supplier lookup opens; both
     * start empty and are public, so they can be set from outside before the button is pressed.
     */
    public String item = "";
    public String nSolicitud = "";

    /**
     * Captured once in initialize from controlador.getIdVentanaLogueo and handed out by
     * getIdCompradorLogueado; nothing in this class changes it afterwards.
     */
    private String idCompradorLogueado;
    /**
     * Static, so every instance shares it: initialize sets it to 1 and both close paths reset it
     * to 0.
     */
    public static int cont = 0;
    /**
     * Sorter wrapping the table model; getJTCotizacion builds the table on it and gives it the
     * header, so it must be set before that getter runs.
     */
    private TableSorter sorter;
    /**
     * Controller that every data action goes to; the combo getters and every lookup button call it
     * for item lists and SQL text.
     */
    private ControlJIFCotizacion controlador;
    /**
     * Self reference used by the close listener; it stays null until activaEventosCerrado assigns
     * it, so a notice parented on it before then has no owner frame.
     */
    private JIFCotizacion jIFCotizacion;

    private static String[] parametrosIncialesMoneda = null;
    private JPanel jPanel = null;
    private JScrollPane jScrollPane = null;
    /**
     * Results table; this one instance is what insert, select, delete and upRow receive from this
     * class.
     */
    private IntapTable jTCotizacion = null;

    public String owner = null;
    /**
     * Id of the loaded record. Delete needs it non-empty; on close, a non-blank id asks for
     * confirmation, a blank id closes at once, and a null id leaves the frame open.
     */
    public String id = null;
    private JPanel jPanelUsuario = null;
    private JLabel jLabelTipoarticulo = null;
    private JLabel jLabelNumerocotizacion = null;
    private JLabel jLabelNumerosolicitud = null;
    private JLabel jLabelItem = null;
    /**
     * Public label whose caption the article type combo switches between the code and description
     * wording.
     */
    public JLabel jLabelCodigoarticulo = null;
    private JLabel jLabelUnidadmedida = null;
    private JLabel jLabelClasificacioncompra = null;
    private JLabel jLabelComprador = null;
    private JLabel jLabelCodigodeplano = null;
    private JLabel jLabelCodigoespecificaciontecnica = null;
    private JLabel jLabelProveedor = null;
    private JLabel jLabelDocumentorelacionado = null;
    private JLabel jLabelCostounitario = null;
    private JLabel jLabelIva = null;
    private JLabel jLabelTipomoneda = null;
    private JLabel jLabelDiasdeentrega = null;
    private JLabel jLabelEspecificaciones = null;
    public JLabel jLabelObservacionesCot = null;
    public JLabel jLabelDiasvigenciacotizacion = null;
    public JLabel jLabelFechavigenciacotizacion = null;
    private JLabel jLabelEstadoCot = null;
    /**
     * Article type selector; its selected text is mapped to a key by
     * TipoArticuloCotizacionesDescriptor, and the key INV picks the lookup path over the
     * typed-description path on change and on save.
     */
    public IntapComboBox jCBTipoarticuloCot = null;
    public IntapTextfield jTFNumerocotizacion = null;
    public IntapTextfield jTFNumerosolicitud = null;
    public IntapTextfield jTFItem = null;
    /**
     * Hidden id of the chosen article, paired with jTFCodigoarticuloDSC for the shown text; the
     * same pairing of hidden value field, visible description field and popup button repeats for
     * unit, classification, buyer, plan, specification, supplier and currency.
     */
    public IntapTextfield jTFCodigoarticulo = null;
    public IntapTextfield jTFCodigoarticuloDSC = null;
    public JButton jBTCodigoarticuloPopup = null;
    public IntapTextfield jTFUnidadmedida = null;
    public IntapTextfield jTFUnidadmedidaDSC = null;
    public JButton jBTUnidadmedidaPopup = null;
    public IntapTextfield jTFClasificacioncompra = null;
    public IntapTextfield jTFClasificacioncompraDSC = null;
    public JButton jBTClasificacioncompraPopup = null;
    public IntapTextfield jTFComprador = null;
    public IntapTextfield jTFCompradorDSC = null;
    public JButton jBTCompradorPopup = null;
    public IntapTextfield jTFCodigodeplano = null;
    public IntapTextfield jTFCodigodeplanoDSC = null;
    public JButton jBTCodigodeplanoPopup = null;
    public IntapTextfield jTFCodigoespecificaciontecnica = null;
    public IntapTextfield jTFCodigoespecificaciontecnicaDSC = null;
    public JButton jBTCodigoespecificaciontecnicaPopup = null;
    public IntapTextfield jTFProveedor = null;
    public IntapTextfield jTFProveedorDSC = null;
    public JButton jBTProveedorPopup = null;
    public IntapTextfield jTFDocumentorelacionado = null;
    /**
     * Unit cost, required, bounded from 0 to 999999999999999 and holding up to 17 characters.
     */
    public MinerosValorTextfield jTFCostounitario = null;
    /**
     * VAT value built with MinerosValorTextfield(2, 2), bounded from 0 to 16 and holding up to 5
     * characters.
     */
    public MinerosValorTextfield jTFIva = null;
    public IntapTextfield jTFTipomoneda = null;
    public IntapTextfield jTFTipomonedaDSC = null;
    public JButton jBTTipomonedaPopup = null;
    public IntapTextfield jTFDiasdeentrega = null;
    public IntapTextfield jTFEspecificaciones = null;
    public IntapTextfield jTFObservacionesCot = null;
    /**
     * Validity in days; losing focus rewrites jDCFechavigenciacotizacion from the elaboration
     * date, and the constructor also attaches a SeteadorFechaVerifier to it.
     */
    public IntapTextfield jTFDiasvigenciacotizacion = null;
    /**
     * Validity date; the constructor attaches a SeteadorDiasVerifier to it as its input verifier.
     */
    public JDateChooser jDCFechavigenciacotizacion = null;
    /**
     * Quotation state; delete is offered only when its selected text contains ACT.
     */
    public IntapComboBox jCBEstadoCot = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    /**
     * Public check box; this class creates and places it but attaches no listener to it.
     */
    public JCheckBox jCHBCotizacionesPorHacer = null;
    private JPanel jPanel2 = null;
    public JPanel jPanelSolicitudCO = null;
    private JPanel jPanel1 = null;
    public JPanel jPanel3 = null;
    private JLabel jLabel2 = null;
    /**
     * Elaboration date, the base for the validity date computed from the days field and the start
     * date in every date check below.
     */
    public JDateChooser jDateElaboracion = null;
    /**
     * Ver buttons for the plan and the technical specification; initialize hides and disables
     * both, and only the plan and specification lookup handlers show them again.
     */
    public JButton jBTVerPlano = null;

    public JButton jBTVerEspeci = null;

    public JIFCotizacion(TableSorter sorter, ControlJIFCotizacion controlador) {
	super();
	// The controller is stored before initialize because getJCBTipoarticuloCot and getJCBEstadoCot
	// call it while the panel tree is being built.
	this.controlador = controlador;
	this.initialize(sorter);
	// These getters are lazy and getJPanel already built these hidden fields, so the calls return
	// the existing instances rather than creating new ones.
	getJTFCodigoarticulo();
	getJTFUnidadmedida();
	getJTFCodigodeplano();
	getJTFCodigoespecificaciontecnica();
	getJTFClasificacioncompra();
	getJTFClasificacioncompra();
	getJTFComprador();

	// Verifiers are wired only after initialize because they take the date choosers and the days
	// field, which exist once the panel tree has been built. The days field gets a verifier built
	// on the validity and elaboration choosers, with setDias(0) applied before it is attached.
	SeteadorFechaVerifier verifierFecha = new SeteadorFechaVerifier(this.jDCFechavigenciacotizacion,
		this.jDateElaboracion);
	verifierFecha.setDias(0);

	this.jTFDiasvigenciacotizacion.setInputVerifier(verifierFecha);
	// The validity chooser gets a verifier built on the elaboration chooser, the days field and
	// this frame, so each of the two linked inputs carries a verifier that refers to the other.
	SeteadorDiasVerifier verifierDias = new SeteadorDiasVerifier(this.jDateElaboracion,
		this.jTFDiasvigenciacotizacion, this);

	this.jDCFechavigenciacotizacion.setInputVerifier(verifierDias);

	// Swing does nothing on close; the frame is disposed only by the listener added in
	// activaEventosCerrado, so without that call the close button has no effect.
	this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize(TableSorter sorter) {
	// Stored first, since getJPanel below reaches getJTCotizacion, which builds the table on this
	// sorter and hands it the header.
	this.sorter = sorter;
	// Builds the whole component tree through the lazy getters; every later line here that touches
	// a component relies on this call having run.
	this.setContentPane(getJPanel());
	this.setSize(848, 585);
	this.setTitle("Cotizaciones");
	this.setMaximizable(true);
	this.setIconifiable(true);
	this.setClosable(true);
	this.setResizable(true);
	this.setPreferredSize(new java.awt.Dimension(858, 488));
	// The shared toolbar follows focus: activating this frame enables it and deactivating disables
	// it, and it is enabled once right away for the frame being opened.
	this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
	    public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
		VentanaPrincipal.habilitarToolBar();
	    }

	    public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
		VentanaPrincipal.deshabilitarToolBar();
	    }
	});
	VentanaPrincipal.habilitarToolBar();
	// Marks the window as open in the shared static counter; the close handler sets it back to 0.
	cont = 1;

	this.idCompradorLogueado = controlador.getIdVentanaLogueo();

	// The Ver buttons already exist because getJPanelSolicitudCO added them; they stay hidden
	// until a plan or specification lookup leaves a value in its hidden field.
	this.jBTVerPlano.setVisible(false);
	this.jBTVerPlano.setEnabled(false);

	this.jBTVerEspeci.setVisible(false);
	this.jBTVerEspeci.setEnabled(false);
    }

    /**
     * Reads the notifier's last action and acts only when this frame is selected, so other open
     * frames that receive the same notification ignore it. G inserts after validation, B searches,
     * N starts a new record, E deletes after confirmation, A and S page backward and forward.
     */
    public void update(Observable observable, Object data) {
	String acc = ((Notificador) observable).getLastAction();
	// The insert path has three gates in order: all fields valid, then an article description for
	// non-INV types, then the date check; a failed field check returns quietly here, while the
	// other two show a warning and insert nothing.
	if (acc.equalsIgnoreCase("G") && this.isSelected()) {
	    if (this.isOKAllFields(jPanel)) {
		// Los días y las fechas se leen después de validar los campos, que ya exigen los días y
		// las dos fechas.
		int diasVigencia = Integer.parseInt(this.jTFDiasvigenciacotizacion.getText());

		// Computed once before the type branch so both the INV and non-INV paths use the same
		// answer; see the three-argument validarCalculoFecha for the rule.
		boolean fechasOK = this.validarCalculoFecha(diasVigencia, this.jDCFechavigenciacotizacion
			.getCalendar(), this.jDateElaboracion.getCalendar());
		// Non-INV articles are typed by hand, so a non-empty description is required before
		// insert; INV articles come from the lookup and skip that check.
		if (!TipoArticuloCotizacionesDescriptor.getKey(
			jCBTipoarticuloCot.getSelectedItem().toString()).equals("INV")) {
		    // The null test lets a missing description field fall through to the warning instead
		    // of reaching getText.
		    if (jTFCodigoarticuloDSC != null && jTFCodigoarticuloDSC.getText().length() > 0) {
			if (fechasOK)
			    controlador.insert(jTCotizacion);
			else
			    JOptionPane.showMessageDialog(this,
				    "El cálculo para la fecha de vigencia o días de vigencia no concuerda",
				    "Cotizaciones", JOptionPane.WARNING_MESSAGE);
		    } else {
			JOptionPane
				.showMessageDialog(
					this,
					"La descripción del artículo es requerida para artículos que no son de inventario",
					"Cotizaciones", JOptionPane.WARNING_MESSAGE);
		    }
		} else {
		    if (fechasOK)
			controlador.insert(jTCotizacion);
		    else
			JOptionPane.showMessageDialog(this,
				"El cálculo para la fecha de vigencia o días de vigencia no concuerda",
				"Cotizaciones", JOptionPane.WARNING_MESSAGE);
		}
	    }
	} else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
	    // Search, new record and paging go straight to the controller with no field validation
	    // here.
	    this.controlador.select(this.jTCotizacion);
	} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
	    this.controlador.nuevo();
	} else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
	    // Delete requires a loaded record (non-empty id), a state whose text contains ACT, and a
	    // Yes in the confirmation; in any other case nothing happens and no message is shown.
	    if (this.id != null) {
		if (this.id.length() > 0
			&& this.jCBEstadoCot.getSelectedItem().toString().indexOf("ACT") != -1) {
		    // The confirmation is parented on the table, so it is centred over the results grid.
		    if (JOptionPane.showConfirmDialog(jTCotizacion,
			    "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
			    "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			controlador.delete(jTCotizacion);
		    }
		}
	    }
	} else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
	    this.controlador.previousPage();
	} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
	    this.controlador.nextPage();
	}

    }

    /**
     * Installs the close handler and stores the self reference its listener uses; call it once
     * after construction, since each call adds another listener and another set of prompts.
     */
    public void activaEventosCerrado() {
	this.jIFCotizacion = this;
	final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
	final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

	this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
	    public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
		try {
		    // Selecting the frame first lets the isSelected test pass when the close comes from an
		    // inactive frame; a veto is swallowed, the frame stays unselected and the close is
		    // then ignored.
		    jIFCotizacion.setSelected(true);
		} catch (PropertyVetoException e1) {
		}
		if (jIFCotizacion.isSelected()) {
		    // A null id ignores the close, a blank id closes at once, and a filled id closes only
		    // after the user chooses Yes.
		    if (id != null) {
			if (id.trim().length() > 0) {
			    if (JOptionPane.showConfirmDialog(jIFCotizacion, DIALOG_MESSAGE,
				    CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				// Teardown order: reset the counter, call restaurar, stop receiving notifications,
				// disable the toolbar, drop the cached window keyed by the controller class name,
				// then dispose. Removing the observer before dispose means the notifier no longer
				// calls update on a disposed frame.
				cont = 0;
				restaurar();
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				// The cache key is the controller class name, so the entry removed here is the one
				// stored under ControlJIFCotizacion.
				VentanaPrincipal.cacheVentanas.remove(ControlJIFCotizacion.class.getName());
				jIFCotizacion.dispose();
			    }
			} else {
			    // Same teardown as the confirmed path above, taken without asking because no
			    // record is loaded.
			    cont = 0;
			    restaurar();
			    VentanaPrincipal.ntf.deleteObserver(iif);
			    VentanaPrincipal.deshabilitarToolBar();
			    VentanaPrincipal.cacheVentanas.remove(ControlJIFCotizacion.class.getName());
			    jIFCotizacion.dispose();
			}
		    }

		}
	    }
	});

    }

    /**
     * This method initializes jPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
	// Content panel grid: row 0 holds the three form blocks, row 1 the results table, row 2 the
	// user and date strip, and row 3 the hidden value fields.
	if (jPanel == null) {
	    GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints311 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints331 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints321 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints341 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints361 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints351 = new GridBagConstraints();

	    consGridBagConstraints30.insets = new java.awt.Insets(3, 6, 1, 7);
	    consGridBagConstraints30.ipady = 126;
	    consGridBagConstraints30.ipadx = -3;
	    consGridBagConstraints30.gridwidth = 6;
	    consGridBagConstraints30.gridy = 0;
	    consGridBagConstraints30.gridx = 0;
	    consGridBagConstraints29.insets = new java.awt.Insets(2, 6, 2, 7);
	    consGridBagConstraints29.ipadx = -8;
	    consGridBagConstraints29.gridwidth = 6;
	    consGridBagConstraints29.gridy = 2;
	    consGridBagConstraints29.gridx = 0;
	    // Row 3 holds six hidden value fields, one per column; they are invisible and sized 0 by 0
	    // but still belong to this panel, which is the one update passes to isOKAllFields.
	    consGridBagConstraints311.insets = new java.awt.Insets(3, 5, 0, 2);
	    consGridBagConstraints311.ipady = 10;
	    consGridBagConstraints311.ipadx = 10;
	    consGridBagConstraints311.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints311.weightx = 1.0D;
	    consGridBagConstraints311.gridy = 3;
	    consGridBagConstraints311.gridx = 0;
	    consGridBagConstraints341.insets = new java.awt.Insets(3, 3, 0, 2);
	    consGridBagConstraints341.ipady = 10;
	    consGridBagConstraints341.ipadx = 10;
	    consGridBagConstraints341.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints341.weightx = 1.0D;
	    consGridBagConstraints341.gridy = 3;
	    consGridBagConstraints341.gridx = 3;
	    // Only the table cell has a vertical weight, so when the frame grows taller all the extra
	    // height goes to the results table.
	    consGridBagConstraints28.insets = new java.awt.Insets(2, 6, 1, 7);
	    consGridBagConstraints28.ipady = 2;
	    consGridBagConstraints28.ipadx = -3;
	    consGridBagConstraints28.fill = java.awt.GridBagConstraints.BOTH;
	    consGridBagConstraints28.weighty = 1.0D;
	    consGridBagConstraints28.weightx = 1.0D;
	    consGridBagConstraints28.gridwidth = 6;
	    consGridBagConstraints28.gridy = 1;
	    consGridBagConstraints28.gridx = 0;
	    consGridBagConstraints331.insets = new java.awt.Insets(3, 3, 0, 2);
	    consGridBagConstraints331.ipady = 10;
	    consGridBagConstraints331.ipadx = 10;
	    consGridBagConstraints331.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints331.weightx = 1.0D;
	    consGridBagConstraints331.gridy = 3;
	    consGridBagConstraints331.gridx = 2;
	    consGridBagConstraints321.insets = new java.awt.Insets(3, 3, 0, 2);
	    consGridBagConstraints321.ipady = 10;
	    consGridBagConstraints321.ipadx = 10;
	    consGridBagConstraints321.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints321.weightx = 1.0D;
	    consGridBagConstraints321.gridy = 3;
	    consGridBagConstraints321.gridx = 1;
	    consGridBagConstraints30.weightx = 1.0D;
	    // The form block row fills horizontally and anchors left, with a fixed vertical padding of
	    // 126 added to its height.
	    consGridBagConstraints30.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints30.fill = java.awt.GridBagConstraints.HORIZONTAL;

	    consGridBagConstraints351.insets = new java.awt.Insets(3, 3, 0, 2);
	    consGridBagConstraints351.ipady = 10;
	    consGridBagConstraints351.ipadx = 10;
	    consGridBagConstraints351.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints351.weightx = 1.0D;
	    consGridBagConstraints351.gridy = 3;
	    consGridBagConstraints351.gridx = 4;
	    consGridBagConstraints361.insets = new java.awt.Insets(3, 3, 0, 748);
	    consGridBagConstraints361.ipady = 10;
	    consGridBagConstraints361.ipadx = 10;
	    consGridBagConstraints361.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints361.weightx = 1.0D;
	    consGridBagConstraints361.gridy = 3;
	    consGridBagConstraints361.gridx = 5;
	    jPanel = new JPanel();
	    jPanel.setLayout(new GridBagLayout());
	    // Order of add calls does not set position; each component's row and column come from its
	    // constraints object.
	    jPanel.add(getJScrollPane(), consGridBagConstraints28);
	    jPanel.add(getJPanelUsuario(), consGridBagConstraints29);
	    jPanel.add(getJPanel2(), consGridBagConstraints30);
	    jPanel.add(getJTFCodigoarticulo(), consGridBagConstraints311);
	    jPanel.add(getJTFUnidadmedida(), consGridBagConstraints321);
	    jPanel.add(getJTFCodigodeplano(), consGridBagConstraints331);
	    jPanel.add(getJTFCodigoespecificaciontecnica(), consGridBagConstraints341);
	    jPanel.add(getJTFClasificacioncompra(), consGridBagConstraints351);
	    jPanel.add(getJTFComprador(), consGridBagConstraints361);
	    // The panel is pinned to 828 by 223 for preferred, minimum and maximum size.
	    jPanel.setPreferredSize(new java.awt.Dimension(828, 223));
	    jPanel.setMinimumSize(new java.awt.Dimension(828, 223));
	    jPanel.setMaximumSize(new java.awt.Dimension(828, 223));
	}
	return jPanel;
    }

    /**
     * This method initializes jScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
	if (jScrollPane == null) {
	    jScrollPane = new JScrollPane();
	    jScrollPane.setViewportView(getJTCotizacion());
	    jScrollPane.setPreferredSize(new java.awt.Dimension(828, 140));
	    jScrollPane.setMinimumSize(new java.awt.Dimension(828, 140));
	    // The scroll pane may grow to 2000 by 2000 while its minimum stays 828 by 140; together
	    // with auto resize off on the table, wide rows scroll sideways.
	    jScrollPane.setMaximumSize(new java.awt.Dimension(2000, 2000));
	}
	return jScrollPane;
    }

    /**
     * Label getters here share one lazy pattern: build once, fix the size, and place the search
     * icon after the text. The icon is loaded from the classpath; a missing resource makes
     * getResource return null and the ImageIcon constructor fail.
     */
    private JLabel getJLabelTipoarticulo() {
	if (jLabelTipoarticulo == null) {
	    jLabelTipoarticulo = new JLabel();
	    jLabelTipoarticulo.setText("Tipo artículo *");
	    jLabelTipoarticulo.setMinimumSize(new java.awt.Dimension(157, 20));
	    jLabelTipoarticulo.setMaximumSize(new java.awt.Dimension(157, 20));
	    jLabelTipoarticulo.setPreferredSize(new java.awt.Dimension(160, 20));
	    jLabelTipoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelTipoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelTipoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelTipoarticulo;
    }

    /**
     * This method initializes jCBTipoarticuloCot
     * 
     * @return IntapComboBox
     */
    private IntapComboBox getJCBTipoarticuloCot() {
	// Items come from controlador.cargarTipoarticuloCotizacion; an empty list shows a notice
	// parented on jIFCotizacion, which is still null while the constructor runs.
	if (jCBTipoarticuloCot == null) {
	    jCBTipoarticuloCot = new IntapComboBox();
	    jCBTipoarticuloCot = new IntapComboBox(controlador.cargarTipoarticuloCotizacion());
	    if (jCBTipoarticuloCot.getItemCount() <= 0)
		JOptionPane.showMessageDialog(jIFCotizacion, "No existen Tipoarticulo(s)...");
	    jCBTipoarticuloCot.setPreferredSize(new java.awt.Dimension(157, 20));
	    jCBTipoarticuloCot.setMinimumSize(new java.awt.Dimension(157, 20));
	    jCBTipoarticuloCot.setMaximumSize(new java.awt.Dimension(157, 20));
	    jCBTipoarticuloCot.setName("Tipo artículo");
	    // Starts with nothing selected, so the action listener below does nothing until the user
	    // picks a type.
	    jCBTipoarticuloCot.setSelectedIndex(-1);
	    jCBTipoarticuloCot.setRequerido(true);
	    jCBTipoarticuloCot.setEditable(false);
	    jCBTipoarticuloCot.setEnabled(true);
	    jCBTipoarticuloCot.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {

		}
	    });
	    // Switching type resets the article block. Non-INV: lookup off, description typed by hand,
	    // and every dependent field cleared with its popup enabled. INV: lookup on, description
	    // locked, unit popup off because the article lookup supplies the unit; plan, specification
	    // and classification popups are enabled but their fields keep their values.
	    jCBTipoarticuloCot.addActionListener(new ActionListener() {

		public void actionPerformed(ActionEvent e) {
		    // With the selection at index -1 neither branch runs, so clearing the selection leaves
		    // the fields as they were.
		    if (jCBTipoarticuloCot.getSelectedIndex() != -1
			    && !TipoArticuloCotizacionesDescriptor.getKey(
				    jCBTipoarticuloCot.getSelectedItem().toString()).equals("INV")) {
			jBTCodigoarticuloPopup.setEnabled(false);
			// The article id is cleared so an id chosen under the previous type does not carry
			// over to the new one.
			jTFCodigoarticulo.setText(null);
			jTFCodigoarticuloDSC.setEnabled(true);
			jTFCodigoarticuloDSC.setText("");

			jTFUnidadmedida.setText("");
			jTFUnidadmedidaDSC.setText("");
			jBTUnidadmedidaPopup.setEnabled(true);

			jTFClasificacioncompra.setText("");
			jTFClasificacioncompraDSC.setText("");
			jBTClasificacioncompraPopup.setEnabled(true);

			jTFCodigodeplano.setText("");
			jTFCodigodeplanoDSC.setText("");
			jBTCodigodeplanoPopup.setEnabled(true);

			jTFCodigoespecificaciontecnica.setText("");
			jTFCodigoespecificaciontecnicaDSC.setText("");
			jBTCodigoespecificaciontecnicaPopup.setEnabled(true);

			// The caption follows the mode so the user can tell whether the field expects a typed
			// description or shows a looked-up code.
			jLabelCodigoarticulo.setText("Descripción artículo");

		    } else if (jCBTipoarticuloCot.getSelectedIndex() != -1
			    && TipoArticuloCotizacionesDescriptor.getKey(
				    jCBTipoarticuloCot.getSelectedItem().toString()).equals("INV")) {
			jBTCodigoarticuloPopup.setEnabled(true);
			jTFCodigoarticulo.setText(null);
			jTFCodigoarticuloDSC.setEnabled(false);
			jTFCodigoarticuloDSC.setText("");

			// The unit popup is disabled in INV mode because the article lookup fills the unit and
			// locks it.
			jBTUnidadmedidaPopup.setEnabled(false);

			jBTCodigoespecificaciontecnicaPopup.setEnabled(true);

			jBTCodigodeplanoPopup.setEnabled(true);

			jBTClasificacioncompraPopup.setEnabled(true);

			jLabelCodigoarticulo.setText("Código artículo");
		    }
		}
	    });
	}
	return jCBTipoarticuloCot;
    }

    /**
     * Filter labels and fields in the lower block share a width of 160 so each label lines up with
     * its field.
     */
    private JLabel getJLabelNumerosolicitud() {
	if (jLabelNumerosolicitud == null) {
	    jLabelNumerosolicitud = new JLabel();
	    jLabelNumerosolicitud.setText("Número solicitud");
	    jLabelNumerosolicitud.setMinimumSize(new java.awt.Dimension(160, 20));
	    jLabelNumerosolicitud.setMaximumSize(new java.awt.Dimension(160, 20));
	    jLabelNumerosolicitud.setPreferredSize(new java.awt.Dimension(160, 20));
	    jLabelNumerosolicitud.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelNumerosolicitud.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelNumerosolicitud.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelNumerosolicitud;
    }

    /**
     * This method initializes jTFNumerosolicitud
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFNumerosolicitud() {
	// Optional filter field, uppercased, up to 12 characters.
	if (jTFNumerosolicitud == null) {
	    jTFNumerosolicitud = new IntapTextfield();
	    jTFNumerosolicitud.setMaximumSize(new java.awt.Dimension(160, 20));
	    jTFNumerosolicitud.setMinimumSize(new java.awt.Dimension(160, 20));
	    jTFNumerosolicitud.setPreferredSize(new java.awt.Dimension(160, 20));
	    jTFNumerosolicitud.setRequerido(false);
	    jTFNumerosolicitud.setTipo(1);
	    jTFNumerosolicitud.setLongitud(12);
	    jTFNumerosolicitud.setMayuscula(true);
	    jTFNumerosolicitud.setName("Número Solicitud");
	    jTFNumerosolicitud.setEnabled(true);
	    jTFNumerosolicitud.setEditable(true);
	}
	return jTFNumerosolicitud;
    }

    private JLabel getJLabelItem() {
	if (jLabelItem == null) {
	    jLabelItem = new JLabel();
	    jLabelItem.setText("Item");
	    jLabelItem.setMinimumSize(new java.awt.Dimension(160, 20));
	    jLabelItem.setMaximumSize(new java.awt.Dimension(160, 20));
	    jLabelItem.setPreferredSize(new java.awt.Dimension(160, 20));
	    jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelItem.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelItem;
    }

    /**
     * This method initializes jTFItem
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFItem() {
	// Optional filter field, uppercased, at most 3 characters.
	if (jTFItem == null) {
	    jTFItem = new IntapTextfield();
	    jTFItem.setMaximumSize(new java.awt.Dimension(160, 20));
	    jTFItem.setMinimumSize(new java.awt.Dimension(160, 20));
	    jTFItem.setPreferredSize(new java.awt.Dimension(160, 20));
	    jTFItem.setRequerido(false);
	    jTFItem.setTipo(1);
	    jTFItem.setLongitud(3);
	    jTFItem.setMayuscula(true);
	    jTFItem.setName("Item");
	    jTFItem.setEnabled(true);
	    jTFItem.setEditable(true);
	}
	return jTFItem;
    }

    /**
     * This method initializes jLabelCodigoarticulo
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCodigoarticulo() {
	// The first caption matches INV mode; the type combo rewrites it on every change.
	if (jLabelCodigoarticulo == null) {
	    jLabelCodigoarticulo = new JLabel();
	    jLabelCodigoarticulo.setText("Código artículo");
	    jLabelCodigoarticulo.setMinimumSize(new java.awt.Dimension(140, 20));
	    jLabelCodigoarticulo.setMaximumSize(new java.awt.Dimension(140, 20));
	    jLabelCodigoarticulo.setPreferredSize(new java.awt.Dimension(140, 20));
	    jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelCodigoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelCodigoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigoarticulo;
    }

    /**
     * This method initializes jTFCodigoarticuloDSC
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCodigoarticuloDSC() {
	// Visible article text. It starts disabled but required; the type combo enables it for non-INV
	// types so a description can be typed, and the article lookup fills it from the CÓDIGO column
	// and disables it again.
	if (jTFCodigoarticuloDSC == null) {
	    jTFCodigoarticuloDSC = new IntapTextfield();
	    jTFCodigoarticuloDSC.setMaximumSize(new java.awt.Dimension(137, 20));
	    jTFCodigoarticuloDSC.setMinimumSize(new java.awt.Dimension(137, 20));
	    jTFCodigoarticuloDSC.setPreferredSize(new java.awt.Dimension(137, 20));
	    jTFCodigoarticuloDSC.setEnabled(false);
	    jTFCodigoarticuloDSC.setEditable(true);
	    jTFCodigoarticuloDSC.setRequerido(true);
	    jTFCodigoarticuloDSC.setVisible(true);
	    jTFCodigoarticuloDSC.setTipo(3);
	    jTFCodigoarticuloDSC.setLongitud(50);
	    jTFCodigoarticuloDSC.setName("Codigo artículo");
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
	// Starts disabled; only choosing an INV type enables it.
	if (jBTCodigoarticuloPopup == null) {
	    jBTCodigoarticuloPopup = new JButton();
	    jBTCodigoarticuloPopup.setPreferredSize(new java.awt.Dimension(20, 20));
	    jBTCodigoarticuloPopup.setMinimumSize(new java.awt.Dimension(20, 20));
	    jBTCodigoarticuloPopup.setMaximumSize(new java.awt.Dimension(20, 20));
	    jBTCodigoarticuloPopup.setText("...");
	    // Clicking this button does not run the focused field's input verifier first, so the
	    // lookup can open while another field holds invalid input.
	    jBTCodigoarticuloPopup.setVerifyInputWhenFocusTarget(false);
	    jBTCodigoarticuloPopup.setEnabled(false);
	    jBTCodigoarticuloPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    String plano = "";
		    String especificacion = "";
		    String sqlArticulos = controlador.getSqlArticulosCotizacion();
		    // The row read back below is expected to carry ID, CÓDIGO, UNIDADMEDIDA,
		    // UMEDIDADESCRIPCION, CLASIFCOMPRAS and CLASFCOMPDESCRIPCION; each is read with
		    // toString, so a missing key fails at that call.
		    int[] ocultos = { 0, 3, 4, 5, 6, 7, 8, 9 };
		    PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
		    // The result is read from pstand as soon as getInstance returns.
		    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
		    // Clearing resets the article and everything that depends on it, and re-enables the
		    // dependent lookups so they can be chosen by hand.
		    if (pstand.isLimpiar()) {
			jTFCodigoarticulo.setText(null);
			jTFCodigoarticuloDSC.setText("");

			jTFUnidadmedida.setText("");
			jTFUnidadmedidaDSC.setText("");
			jBTUnidadmedidaPopup.setEnabled(true);

			jTFClasificacioncompra.setText("");
			jTFClasificacioncompraDSC.setText("");
			jBTClasificacioncompraPopup.setEnabled(true);

			jTFCodigodeplano.setText("");
			jTFCodigodeplanoDSC.setText("");
			jBTCodigodeplanoPopup.setEnabled(true);

			jTFCodigoespecificaciontecnica.setText("");
			jTFCodigoespecificaciontecnicaDSC.setText("");
			jBTCodigoespecificaciontecnicaPopup.setEnabled(true);

		    } else if (pstand.registro.get("ID") != null) {
			jTFCodigoarticulo.setText(pstand.registro.get("ID").toString().trim());
			jTFCodigoarticuloDSC.setText(pstand.registro.get("CÓDIGO").toString().trim());

			jTFUnidadmedida.setText(pstand.registro.get("UNIDADMEDIDA").toString().trim());
			jTFUnidadmedidaDSC.setText(pstand.registro.get("UMEDIDADESCRIPCION").toString().trim());
			jBTUnidadmedidaPopup.setEnabled(false);

			jTFClasificacioncompra.setText(pstand.registro.get("CLASIFCOMPRAS").toString().trim());
			jTFClasificacioncompraDSC.setText(pstand.registro.get("CLASFCOMPDESCRIPCION").toString().trim());
			jBTClasificacioncompraPopup.setEnabled(false);

			// Plan and specification are fetched per article as one string, either empty or code
			// and description joined by a comma. For example P1,Base splits into code P1 and
			// description Base; text after a second comma is dropped, and a non-empty string with
			// no comma makes index 1 fail.
			plano = controlador.getPlanoArticulo(jTFCodigoarticulo.getText());
			especificacion = controlador.getEspTecnicaArticulo(jTFCodigoarticulo.getText());

			if (!plano.equals("")) {
			    jTFCodigodeplano.setText(plano.split(",")[0]);
			    jTFCodigodeplanoDSC.setText(plano.split(",")[1]);
			    // A found plan locks its popup; an empty result clears both fields and unlocks it,
			    // and the specification block below follows the same rule.
			    jBTCodigodeplanoPopup.setEnabled(false);
			} else {
			    jTFCodigodeplano.setText("");
			    jTFCodigodeplanoDSC.setText("");
			    jBTCodigodeplanoPopup.setEnabled(true);
			}

			if (!especificacion.equals("")) {
			    jTFCodigoespecificaciontecnica.setText(especificacion.split(",")[0]);
			    jTFCodigoespecificaciontecnicaDSC.setText(especificacion.split(",")[1]);
			    jBTCodigoespecificaciontecnicaPopup.setEnabled(false);
			} else {
			    jTFCodigoespecificaciontecnica.setText("");
			    jTFCodigoespecificaciontecnicaDSC.setText("");
			    jBTCodigoespecificaciontecnicaPopup.setEnabled(true);

			}
			// The description now comes from the lookup, so it is disabled again.
			jTFCodigoarticuloDSC.setEnabled(false);
		    }
		}
	    });
	}
	return jBTCodigoarticuloPopup;
    }

    private JLabel getJLabelUnidadmedida() {
	if (jLabelUnidadmedida == null) {
	    jLabelUnidadmedida = new JLabel();
	    jLabelUnidadmedida.setText("Unidad Medida");
	    jLabelUnidadmedida.setMinimumSize(new java.awt.Dimension(137, 20));
	    jLabelUnidadmedida.setMaximumSize(new java.awt.Dimension(137, 20));
	    jLabelUnidadmedida.setPreferredSize(new java.awt.Dimension(137, 20));
	    jLabelUnidadmedida.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelUnidadmedida.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelUnidadmedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelUnidadmedida;
    }

    /**
     * This method initializes jTFUnidadmedidaDSC
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFUnidadmedidaDSC() {
	if (jTFUnidadmedidaDSC == null) {
	    jTFUnidadmedidaDSC = new IntapTextfield();
	    jTFUnidadmedidaDSC.setMaximumSize(new java.awt.Dimension(137, 20));
	    jTFUnidadmedidaDSC.setMinimumSize(new java.awt.Dimension(137, 20));
	    jTFUnidadmedidaDSC.setPreferredSize(new java.awt.Dimension(137, 20));
	    jTFUnidadmedidaDSC.setEnabled(false);
	    jTFUnidadmedidaDSC.setEditable(false);
	    jTFUnidadmedidaDSC.setVisible(true);
	    jTFUnidadmedidaDSC.setTipo(3);
	    jTFUnidadmedidaDSC.setLongitud(50);
	    jTFUnidadmedidaDSC.setName("Unidad medida descripción");
	    jTFUnidadmedidaDSC.setText("");
	}
	return jTFUnidadmedidaDSC;
    }

    /**
     * This method initializes jBTUnidadmedidaPopup
     * 
     * @return javax.swing.JButton
     */
    private JButton getJBTUnidadmedidaPopup() {
	// Unit lookup: ID goes to the hidden field and DESCRIPCION to the visible one; clearing
	// empties both, and a dismissed dialog changes nothing.
	if (jBTUnidadmedidaPopup == null) {
	    jBTUnidadmedidaPopup = new JButton();
	    jBTUnidadmedidaPopup.setPreferredSize(new java.awt.Dimension(20, 20));
	    jBTUnidadmedidaPopup.setMinimumSize(new java.awt.Dimension(20, 20));
	    jBTUnidadmedidaPopup.setMaximumSize(new java.awt.Dimension(20, 20));
	    jBTUnidadmedidaPopup.setText("...");
	    jBTUnidadmedidaPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // The SQL text comes from the controller each time the button is pressed, so the list
		    // reflects the data at that moment.
		    String sqlPopup = controlador.getSQLUnidadmedidaPopup();
		    int[] ocultos = { 0 };
		    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOUNIDAD", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
		    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidad de Medida");
		    if (pstand.isLimpiar()) {
			jTFUnidadmedida.setText("");
			jTFUnidadmedidaDSC.setText("");
		    } else if (pstand.registro.get("ID") != null) {
			jTFUnidadmedida.setText(pstand.registro.get("ID").toString().trim());
			jTFUnidadmedidaDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
		    }
		}
	    });
	}
	return jBTUnidadmedidaPopup;
    }

    private JLabel getJLabelClasificacioncompra() {
	if (jLabelClasificacioncompra == null) {
	    jLabelClasificacioncompra = new JLabel();
	    jLabelClasificacioncompra.setText("Clasificación de compra");
	    jLabelClasificacioncompra.setMinimumSize(new java.awt.Dimension(137, 20));
	    jLabelClasificacioncompra.setMaximumSize(new java.awt.Dimension(137, 20));
	    jLabelClasificacioncompra.setPreferredSize(new java.awt.Dimension(137, 20));
	    jLabelClasificacioncompra.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelClasificacioncompra.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelClasificacioncompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelClasificacioncompra;
    }

    /**
     * This method initializes jTFClasificacioncompraDSC
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFClasificacioncompraDSC() {
	if (jTFClasificacioncompraDSC == null) {
	    jTFClasificacioncompraDSC = new IntapTextfield();
	    jTFClasificacioncompraDSC.setMaximumSize(new java.awt.Dimension(137, 20));
	    jTFClasificacioncompraDSC.setMinimumSize(new java.awt.Dimension(137, 20));
	    jTFClasificacioncompraDSC.setPreferredSize(new java.awt.Dimension(137, 20));
	    jTFClasificacioncompraDSC.setEnabled(false);
	    jTFClasificacioncompraDSC.setEditable(false);
	    jTFClasificacioncompraDSC.setVisible(true);
	    jTFClasificacioncompraDSC.setTipo(3);
	    jTFClasificacioncompraDSC.setLongitud(50);
	    jTFClasificacioncompraDSC.setName("Clasificación compra descripción");
	    jTFClasificacioncompraDSC.setText("");
	}
	return jTFClasificacioncompraDSC;
    }

    /**
     * This method initializes jBTClasificacioncompraPopup
     * 
     * @return javax.swing.JButton
     */
    private JButton getJBTClasificacioncompraPopup() {
	// Classification lookup: same clear and fill rules as the unit lookup, with a different
	// visible text.
	if (jBTClasificacioncompraPopup == null) {
	    jBTClasificacioncompraPopup = new JButton();
	    jBTClasificacioncompraPopup.setPreferredSize(new java.awt.Dimension(20, 20));
	    jBTClasificacioncompraPopup.setMinimumSize(new java.awt.Dimension(20, 20));
	    jBTClasificacioncompraPopup.setMaximumSize(new java.awt.Dimension(20, 20));
	    jBTClasificacioncompraPopup.setText("...");
	    jBTClasificacioncompraPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    String sqlPopup = controlador.getSQLClasificacioncompraPopup();
		    int[] ocultos = { 0 };
		    PanelStandard pstand = new PanelStandard(sqlPopup, "CODCLASIFICACION", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
		    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Clasificación de Compra");
		    if (pstand.isLimpiar()) {
			jTFClasificacioncompra.setText("");
			jTFClasificacioncompraDSC.setText("");
		    } else if (pstand.registro.get("ID") != null) {
			jTFClasificacioncompra.setText(pstand.registro.get("ID").toString().trim());
			// The visible text joins code and description with a dash, so code 07 and description
			// Tools show as 07 - Tools.
			jTFClasificacioncompraDSC.setText(pstand.registro.get("CODCLASIFICACION").toString().trim() 
				+ " - " + pstand.registro.get("DESCRIPCION").toString().trim());
		    }
		}
	    });
	}
	return jBTClasificacioncompraPopup;
    }

    private JLabel getJLabelComprador() {
	if (jLabelComprador == null) {
	    jLabelComprador = new JLabel();
	    jLabelComprador.setText("Comprador");
	    jLabelComprador.setMinimumSize(new java.awt.Dimension(140, 20));
	    jLabelComprador.setMaximumSize(new java.awt.Dimension(140, 20));
	    jLabelComprador.setPreferredSize(new java.awt.Dimension(140, 20));
	    jLabelComprador.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelComprador.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelComprador.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelComprador;
    }

    /**
     * This method initializes jTFCompradorDSC
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCompradorDSC() {
	if (jTFCompradorDSC == null) {
	    jTFCompradorDSC = new IntapTextfield();
	    jTFCompradorDSC.setMaximumSize(new java.awt.Dimension(137, 20));
	    jTFCompradorDSC.setMinimumSize(new java.awt.Dimension(137, 20));
	    jTFCompradorDSC.setPreferredSize(new java.awt.Dimension(137, 20));
	    jTFCompradorDSC.setEnabled(false);
	    jTFCompradorDSC.setEditable(false);
	    jTFCompradorDSC.setVisible(true);
	    jTFCompradorDSC.setTipo(3);
	    jTFCompradorDSC.setLongitud(50);
	    jTFCompradorDSC.setName("Comprador descripción");
	    jTFCompradorDSC.setText("");
	}
	return jTFCompradorDSC;
    }

    /**
     * This method initializes jBTCompradorPopup
     * 
     * @return javax.swing.JButton
     */
    private JButton getJBTCompradorPopup() {
	// Buyer lookup listing the users returned by getSQLCompradorPopup.
	if (jBTCompradorPopup == null) {
	    jBTCompradorPopup = new JButton();
	    jBTCompradorPopup.setPreferredSize(new java.awt.Dimension(20, 20));
	    jBTCompradorPopup.setMinimumSize(new java.awt.Dimension(20, 20));
	    jBTCompradorPopup.setMaximumSize(new java.awt.Dimension(20, 20));
	    jBTCompradorPopup.setText("...");
	    jBTCompradorPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    String sqlPopup = controlador.getSQLCompradorPopup();
		    int[] ocultos = { 0 };
		    PanelStandard pstand = new PanelStandard(sqlPopup, "A.LOGIN", "A.DESCRIPCION", "LOGIN", "DESCRIPCION", "char", "Login Usuario", "Descripción",
							    ocultos, VentanaPrincipal.dc);
		    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios con cargo CO - Comprador");
		    if (pstand.isLimpiar()) {
			jTFComprador.setText("");
			jTFCompradorDSC.setText("");
		    } else if (pstand.registro.get("ID") != null) {
			// The hidden field gets ID and the visible one the LOGIN column, not the DESCRIPCION
			// column the dialog also lists.
			jTFComprador.setText(pstand.registro.get("ID").toString().trim());
			jTFCompradorDSC.setText(pstand.registro.get("LOGIN").toString().trim());

		    }

		}
	    });
	}
	return jBTCompradorPopup;
    }

    private JLabel getJLabelCodigodeplano() {
	if (jLabelCodigodeplano == null) {
	    jLabelCodigodeplano = new JLabel();
	    jLabelCodigodeplano.setText("Código de plano");
	    jLabelCodigodeplano.setMinimumSize(new java.awt.Dimension(137, 20));
	    jLabelCodigodeplano.setMaximumSize(new java.awt.Dimension(137, 20));
	    jLabelCodigodeplano.setPreferredSize(new java.awt.Dimension(137, 20));
	    jLabelCodigodeplano.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelCodigodeplano.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelCodigodeplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigodeplano;
    }

    /**
     * This method initializes jTFCodigodeplanoDSC
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCodigodeplanoDSC() {
	if (jTFCodigodeplanoDSC == null) {
	    jTFCodigodeplanoDSC = new IntapTextfield();
	    jTFCodigodeplanoDSC.setMaximumSize(new java.awt.Dimension(137, 20));
	    jTFCodigodeplanoDSC.setMinimumSize(new java.awt.Dimension(137, 20));
	    jTFCodigodeplanoDSC.setPreferredSize(new java.awt.Dimension(137, 20));
	    jTFCodigodeplanoDSC.setEnabled(false);
	    jTFCodigodeplanoDSC.setEditable(false);
	    jTFCodigodeplanoDSC.setVisible(true);
	    jTFCodigodeplanoDSC.setTipo(3);
	    jTFCodigodeplanoDSC.setLongitud(50);
	    jTFCodigodeplanoDSC.setName("Descripción código plano");
	    jTFCodigodeplanoDSC.setText("");
	}
	return jTFCodigodeplanoDSC;
    }

    /**
     * This method initializes jBTCodigodeplanoPopup
     * 
     * @return javax.swing.JButton
     */
    private JButton getJBTCodigodeplanoPopup() {
	// Plan lookup; after filling or clearing it also decides whether the plan Ver button is shown.
	if (jBTCodigodeplanoPopup == null) {
	    jBTCodigodeplanoPopup = new JButton();
	    jBTCodigodeplanoPopup.setPreferredSize(new java.awt.Dimension(20, 20));
	    jBTCodigodeplanoPopup.setMinimumSize(new java.awt.Dimension(20, 20));
	    jBTCodigodeplanoPopup.setMaximumSize(new java.awt.Dimension(20, 20));
	    jBTCodigodeplanoPopup.setText("...");
	    jBTCodigodeplanoPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    String sqlPopup = controlador.getSQLCodigodeplanoPopup();
		    int[] ocultos = { 0 };
		    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOPLANO", "DESCRIPCION", "char", "Código", "Descripción", ocultos,
							    VentanaPrincipal.dc);
		    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Planos");
		    if (pstand.isLimpiar()) {
			jTFCodigodeplano.setText("");
			jTFCodigodeplanoDSC.setText("");
		    } else if (pstand.registro.get("ID") != null) {
			jTFCodigodeplano.setText(pstand.registro.get("ID").toString().trim());
			// Shown as code and description joined by a dash, the same format the classification
			// lookup uses.
			jTFCodigodeplanoDSC.setText(pstand.registro.get("CODIGOPLANO").toString().trim() 
				+ " - " + pstand.registro.get("DESCRIPCION").toString().trim());

		    }

		    // Runs after every outcome, including a dismissed dialog, so the Ver button matches
		    // whether a plan code is present. Plans filled by the article lookup do not pass
		    // through here, so that path leaves the button as it was.
		    if (jTFCodigodeplano.getText().trim().length() > 0) {
			jBTVerPlano.setVisible(true);
			jBTVerPlano.setEnabled(true);
		    } else {
			jBTVerPlano.setVisible(false);
			jBTVerPlano.setEnabled(false);
		    }
		}
	    });
	}
	return jBTCodigodeplanoPopup;
    }

    private JLabel getJLabelCodigoespecificaciontecnica() {
	if (jLabelCodigoespecificaciontecnica == null) {
	    jLabelCodigoespecificaciontecnica = new JLabel();
	    jLabelCodigoespecificaciontecnica.setText("Código espec. técnica");
	    jLabelCodigoespecificaciontecnica.setMinimumSize(new java.awt.Dimension(137, 20));
	    jLabelCodigoespecificaciontecnica.setMaximumSize(new java.awt.Dimension(137, 20));
	    jLabelCodigoespecificaciontecnica.setPreferredSize(new java.awt.Dimension(137, 20));
	    jLabelCodigoespecificaciontecnica.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelCodigoespecificaciontecnica.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelCodigoespecificaciontecnica.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigoespecificaciontecnica;
    }

    /**
     * This method initializes jTFCodigoespecificaciontecnicaDSC
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCodigoespecificaciontecnicaDSC() {
	if (jTFCodigoespecificaciontecnicaDSC == null) {
	    jTFCodigoespecificaciontecnicaDSC = new IntapTextfield();
	    jTFCodigoespecificaciontecnicaDSC.setMaximumSize(new java.awt.Dimension(137, 20));
	    jTFCodigoespecificaciontecnicaDSC.setMinimumSize(new java.awt.Dimension(137, 20));
	    jTFCodigoespecificaciontecnicaDSC.setPreferredSize(new java.awt.Dimension(137, 20));
	    jTFCodigoespecificaciontecnicaDSC.setEnabled(false);
	    jTFCodigoespecificaciontecnicaDSC.setEditable(false);
	    jTFCodigoespecificaciontecnicaDSC.setVisible(true);
	    jTFCodigoespecificaciontecnicaDSC.setTipo(3);
	    // Allows 2000 characters, against 50 for the other description fields.
	    jTFCodigoespecificaciontecnicaDSC.setLongitud(2000);
	    jTFCodigoespecificaciontecnicaDSC.setName("Descripción Código especificación técnica");
	    jTFCodigoespecificaciontecnicaDSC.setText("");
	}
	return jTFCodigoespecificaciontecnicaDSC;
    }

    /**
     * This method initializes jBTCodigoespecificaciontecnicaPopup
     * 
     * @return javax.swing.JButton
     */
    private JButton getJBTCodigoespecificaciontecnicaPopup() {
	// Technical specification lookup; like the plan lookup it also drives its Ver button.
	if (jBTCodigoespecificaciontecnicaPopup == null) {
	    jBTCodigoespecificaciontecnicaPopup = new JButton();
	    jBTCodigoespecificaciontecnicaPopup.setPreferredSize(new java.awt.Dimension(20, 20));
	    jBTCodigoespecificaciontecnicaPopup.setMinimumSize(new java.awt.Dimension(20, 20));
	    jBTCodigoespecificaciontecnicaPopup.setMaximumSize(new java.awt.Dimension(20, 20));
	    jBTCodigoespecificaciontecnicaPopup.setText("...");
	    jBTCodigoespecificaciontecnicaPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    String sqlPopup = controlador.getSQLCodigoespecificaciontecnicaPopup();
		    int[] ocultos = { 0 };
		    PanelStandard pstand = new PanelStandard(sqlPopup, "NROESPEC", "DESCRIPCION", "char", "Número especificación", "Descripción", ocultos, VentanaPrincipal.dc);
		    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Especificaciones Técnicas");
		    if (pstand.isLimpiar()) {
			jTFCodigoespecificaciontecnica.setText("");
			jTFCodigoespecificaciontecnicaDSC.setText("");
		    } else if (pstand.registro.get("ID") != null) {
			jTFCodigoespecificaciontecnica.setText(pstand.registro.get("ID").toString().trim());
			jTFCodigoespecificaciontecnicaDSC.setText(pstand.registro.get("NROESPEC").toString().trim() + " - " + pstand.registro.get("DESCRIPCION").toString().trim());
		    }

		    // Same rule as the plan button, except that a code of 0 also counts as no
		    // specification.
		    if (jTFCodigoespecificaciontecnica.getText().trim().length() > 0
			    && !jTFCodigoespecificaciontecnica.getText().trim().equals("0")) {
			jBTVerEspeci.setVisible(true);
			jBTVerEspeci.setEnabled(true);
		    } else {
			jBTVerEspeci.setVisible(false);
			jBTVerEspeci.setEnabled(false);
		    }
		}
	    });
	}
	return jBTCodigoespecificaciontecnicaPopup;
    }

    private JLabel getJLabelProveedor() {
	if (jLabelProveedor == null) {
	    jLabelProveedor = new JLabel();
	    jLabelProveedor.setText("Proveedor");
	    jLabelProveedor.setMinimumSize(new java.awt.Dimension(108, 20));
	    jLabelProveedor.setMaximumSize(new java.awt.Dimension(108, 20));
	    jLabelProveedor.setPreferredSize(new java.awt.Dimension(108, 20));
	    jLabelProveedor.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelProveedor.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelProveedor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelProveedor;
    }

    /**
     * This method initializes jTFProveedorDSC
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFProveedorDSC() {
	if (jTFProveedorDSC == null) {
	    jTFProveedorDSC = new IntapTextfield();
	    jTFProveedorDSC.setMaximumSize(new java.awt.Dimension(86, 20));
	    jTFProveedorDSC.setMinimumSize(new java.awt.Dimension(86, 20));
	    jTFProveedorDSC.setPreferredSize(new java.awt.Dimension(86, 20));
	    jTFProveedorDSC.setEnabled(false);
	    jTFProveedorDSC.setEditable(false);
	    jTFProveedorDSC.setVisible(true);
	    jTFProveedorDSC.setTipo(3);
	    jTFProveedorDSC.setLongitud(50);
	    jTFProveedorDSC.setName("Proveedor Descripción");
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
	// Supplier lookup; unlike the others its SQL depends on state held in this frame.
	if (jBTProveedorPopup == null) {
	    jBTProveedorPopup = new JButton();
	    jBTProveedorPopup.setPreferredSize(new java.awt.Dimension(19, 20));
	    jBTProveedorPopup.setMinimumSize(new java.awt.Dimension(19, 20));
	    jBTProveedorPopup.setMaximumSize(new java.awt.Dimension(19, 20));
	    jBTProveedorPopup.setText("...");
	    jBTProveedorPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // The query is built from the public nSolicitud and item fields, so whatever they hold
		    // when the button is pressed shapes the list.
		    String sqlPopup = controlador.getSQLProveedorPopup(nSolicitud, item);
		    int[] ocultos = { 0 };
		    PanelStandard pstand = new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL", "", "Identificación", "Razón Social", ocultos, VentanaPrincipal.dc);
		    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
		    if (pstand.isLimpiar()) {
			jTFProveedor.setText("");
			jTFProveedorDSC.setText("");
		    } else if (pstand.registro.get("ID") != null) {
			jTFProveedor.setText(pstand.registro.get("ID").toString().trim());
			jTFProveedorDSC.setText(pstand.registro.get("IDENTIFICACION").toString().trim() 
				+ " - " + pstand.registro.get("RAZONSOCIAL").toString().trim());

		    }

		}
	    });
	}
	return jBTProveedorPopup;
    }

    private JLabel getJLabelDocumentorelacionado() {
	if (jLabelDocumentorelacionado == null) {
	    jLabelDocumentorelacionado = new JLabel();
	    jLabelDocumentorelacionado.setText("Documento relacionado");
	    jLabelDocumentorelacionado.setMinimumSize(new java.awt.Dimension(158, 20));
	    jLabelDocumentorelacionado.setMaximumSize(new java.awt.Dimension(158, 20));
	    jLabelDocumentorelacionado.setPreferredSize(new java.awt.Dimension(158, 20));
	    jLabelDocumentorelacionado.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelDocumentorelacionado.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelDocumentorelacionado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelDocumentorelacionado;
    }

    /**
     * This method initializes jTFDocumentorelacionado
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFDocumentorelacionado() {
	// Optional, uppercased, up to 12 characters.
	if (jTFDocumentorelacionado == null) {
	    jTFDocumentorelacionado = new IntapTextfield();
	    jTFDocumentorelacionado.setMaximumSize(new java.awt.Dimension(158, 20));
	    jTFDocumentorelacionado.setMinimumSize(new java.awt.Dimension(158, 20));
	    jTFDocumentorelacionado.setPreferredSize(new java.awt.Dimension(158, 20));
	    jTFDocumentorelacionado.setRequerido(false);
	    jTFDocumentorelacionado.setLongitud(12);
	    jTFDocumentorelacionado.setMayuscula(true);
	    jTFDocumentorelacionado.setName("Documento relacionado");
	}
	return jTFDocumentorelacionado;
    }

    private JLabel getJLabelCostounitario() {
	if (jLabelCostounitario == null) {
	    jLabelCostounitario = new JLabel();
	    jLabelCostounitario.setText("Costo unitario");
	    jLabelCostounitario.setMinimumSize(new java.awt.Dimension(152, 20));
	    jLabelCostounitario.setMaximumSize(new java.awt.Dimension(152, 20));
	    jLabelCostounitario.setPreferredSize(new java.awt.Dimension(152, 20));
	    jLabelCostounitario.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelCostounitario.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelCostounitario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCostounitario;
    }

    /**
     * This method initializes jTFCostounitario
     * 
     * @return MinerosValorTextfield
     */
    private MinerosValorTextfield getJTFCostounitario() {
	// The cost bounds set here are enforced by MinerosValorTextfield itself.
	if (jTFCostounitario == null) {
	    jTFCostounitario = new MinerosValorTextfield();
	    jTFCostounitario.setMaximumSize(new java.awt.Dimension(152, 20));
	    jTFCostounitario.setMinimumSize(new java.awt.Dimension(152, 20));
	    jTFCostounitario.setPreferredSize(new java.awt.Dimension(152, 20));
	    jTFCostounitario.setRequerido(true);
	    jTFCostounitario.setLimiteInferior(0L);
	    jTFCostounitario.setLimiteSuperior(999999999999999L);
	    jTFCostounitario.setLongitud(17);
	    jTFCostounitario.setMayuscula(true);
	    jTFCostounitario.setName("Costo unitario");
	}
	return jTFCostounitario;
    }

    private JLabel getJLabelIva() {
	if (jLabelIva == null) {
	    jLabelIva = new JLabel();
	    jLabelIva.setText("Iva");
	    jLabelIva.setMinimumSize(new java.awt.Dimension(100, 20));
	    jLabelIva.setMaximumSize(new java.awt.Dimension(100, 20));
	    jLabelIva.setPreferredSize(new java.awt.Dimension(100, 20));
	    jLabelIva.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelIva.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelIva.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelIva;
    }

    /**
     * This method initializes jTFIva
     * 
     * @return MinerosValorTextfield
     */
    private MinerosValorTextfield getJTFIva() {
	if (jTFIva == null) {
	    jTFIva = new MinerosValorTextfield(2, 2);
	    jTFIva.setMaximumSize(new java.awt.Dimension(100, 20));
	    jTFIva.setMinimumSize(new java.awt.Dimension(100, 20));
	    jTFIva.setPreferredSize(new java.awt.Dimension(100, 20));
	    jTFIva.setLimiteInferior(0L);
	    jTFIva.setLimiteSuperior(16L);
	    jTFIva.setLongitud(5);
	    jTFIva.setMayuscula(true);
	    jTFIva.setName("Iva");
	}
	return jTFIva;
    }

    private JLabel getJLabelTipomoneda() {
	if (jLabelTipomoneda == null) {
	    jLabelTipomoneda = new JLabel();
	    jLabelTipomoneda.setText("Tipo moneda");
	    jLabelTipomoneda.setMinimumSize(new java.awt.Dimension(153, 20));
	    jLabelTipomoneda.setMaximumSize(new java.awt.Dimension(153, 20));
	    jLabelTipomoneda.setPreferredSize(new java.awt.Dimension(153, 20));
	    jLabelTipomoneda.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelTipomoneda.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelTipomoneda.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelTipomoneda;
    }

    /**
     * This method initializes jTFTipomonedaDSC
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFTipomonedaDSC() {
	// Visible currency text; it stays disabled and is filled only by the currency lookup.
	if (jTFTipomonedaDSC == null) {
	    jTFTipomonedaDSC = new IntapTextfield();
	    jTFTipomonedaDSC.setMaximumSize(new java.awt.Dimension(131, 20));
	    jTFTipomonedaDSC.setMinimumSize(new java.awt.Dimension(131, 20));
	    jTFTipomonedaDSC.setPreferredSize(new java.awt.Dimension(131, 20));
	    jTFTipomonedaDSC.setEnabled(false);
	    jTFTipomonedaDSC.setEditable(true);
	    jTFTipomonedaDSC.setVisible(true);
	    jTFTipomonedaDSC.setTipo(3);
	    jTFTipomonedaDSC.setLongitud(50);
	    jTFTipomonedaDSC.setName("Tipo moneda Descripción");
	    jTFTipomonedaDSC.setText("");

	}
	return jTFTipomonedaDSC;
    }

    /**
     * This method initializes jBTTipomonedaPopup
     * 
     * @return javax.swing.JButton
     */
    private JButton getJBTTipomonedaPopup() {
	// Currency lookup: ID goes to the hidden currency field and DESCRIPCION to the visible one;
	// clearing empties both.
	if (jBTTipomonedaPopup == null) {
	    jBTTipomonedaPopup = new JButton();
	    jBTTipomonedaPopup.setPreferredSize(new java.awt.Dimension(19, 20));
	    jBTTipomonedaPopup.setMinimumSize(new java.awt.Dimension(19, 20));
	    jBTTipomonedaPopup.setMaximumSize(new java.awt.Dimension(19, 20));
	    jBTTipomonedaPopup.setText("...");
	    jBTTipomonedaPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    String sqlPopup = controlador.getSQLTipomonedaPopup();
		    int[] ocultos = { 0 };
		    PanelStandard pstand = new PanelStandard(sqlPopup, "CODMONEDA", "DESCRIPCION", "char", "Código Moneda", "Descripción", ocultos, VentanaPrincipal.dc);
		    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Monedas");
		    if (pstand.isLimpiar()) {
			jTFTipomoneda.setText("");
			jTFTipomonedaDSC.setText("");
		    } else if (pstand.registro.get("ID") != null) {
			jTFTipomoneda.setText(pstand.registro.get("ID").toString().trim());
			jTFTipomonedaDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());

		    }

		}
	    });
	}
	return jBTTipomonedaPopup;
    }

    private JLabel getJLabelDiasdeentrega() {
	if (jLabelDiasdeentrega == null) {
	    jLabelDiasdeentrega = new JLabel();
	    jLabelDiasdeentrega.setText("Días entrega");
	    jLabelDiasdeentrega.setMinimumSize(new java.awt.Dimension(108, 20));
	    jLabelDiasdeentrega.setMaximumSize(new java.awt.Dimension(108, 20));
	    jLabelDiasdeentrega.setPreferredSize(new java.awt.Dimension(108, 20));
	    jLabelDiasdeentrega.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelDiasdeentrega.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelDiasdeentrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelDiasdeentrega;
    }

    /**
     * This method initializes jTFDiasdeentrega
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFDiasdeentrega() {
	// Required delivery days, at most 4 characters, uppercased.
	if (jTFDiasdeentrega == null) {
	    jTFDiasdeentrega = new IntapTextfield();
	    jTFDiasdeentrega.setMaximumSize(new java.awt.Dimension(108, 19));
	    jTFDiasdeentrega.setMinimumSize(new java.awt.Dimension(108, 19));
	    jTFDiasdeentrega.setPreferredSize(new java.awt.Dimension(108, 19));
	    jTFDiasdeentrega.setRequerido(true);
	    jTFDiasdeentrega.setTipo(1);
	    jTFDiasdeentrega.setLongitud(4);
	    jTFDiasdeentrega.setMayuscula(true);
	    jTFDiasdeentrega.setName("Dias entrega");
	}
	return jTFDiasdeentrega;
    }

    private JLabel getJLabelEspecificaciones() {
	if (jLabelEspecificaciones == null) {
	    jLabelEspecificaciones = new JLabel();
	    jLabelEspecificaciones.setText("Especificaciones");
	    jLabelEspecificaciones.setMinimumSize(new java.awt.Dimension(477, 20));
	    jLabelEspecificaciones.setMaximumSize(new java.awt.Dimension(477, 20));
	    jLabelEspecificaciones.setPreferredSize(new java.awt.Dimension(477, 20));
	    jLabelEspecificaciones.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelEspecificaciones.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelEspecificaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelEspecificaciones;
    }

    /**
     * This method initializes jTFEspecificaciones
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFEspecificaciones() {
	// Free text up to 2000 characters, case kept as typed, with no required flag set here.
	if (jTFEspecificaciones == null) {
	    jTFEspecificaciones = new IntapTextfield();
	    jTFEspecificaciones.setMaximumSize(new java.awt.Dimension(477, 20));
	    jTFEspecificaciones.setMinimumSize(new java.awt.Dimension(477, 20));
	    jTFEspecificaciones.setPreferredSize(new java.awt.Dimension(477, 20));
	    jTFEspecificaciones.setLongitud(2000);
	    jTFEspecificaciones.setMayuscula(false);
	    jTFEspecificaciones.setName("Especificaciones");
	}
	return jTFEspecificaciones;
    }

    private JLabel getJLabelObservacionesCot() {
	if (jLabelObservacionesCot == null) {
	    jLabelObservacionesCot = new JLabel();
	    jLabelObservacionesCot.setText("Observaciones");
	    jLabelObservacionesCot.setMinimumSize(new java.awt.Dimension(160, 20));
	    jLabelObservacionesCot.setMaximumSize(new java.awt.Dimension(160, 20));
	    jLabelObservacionesCot.setPreferredSize(new java.awt.Dimension(160, 20));
	    jLabelObservacionesCot.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelObservacionesCot.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelObservacionesCot.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelObservacionesCot;
    }

    /**
     * This method initializes jTFObservacionesCot
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFObservacionesCot() {
	// Optional free text up to 2000 characters, case kept as typed.
	if (jTFObservacionesCot == null) {
	    jTFObservacionesCot = new IntapTextfield();
	    jTFObservacionesCot.setMaximumSize(new java.awt.Dimension(160, 20));
	    jTFObservacionesCot.setMinimumSize(new java.awt.Dimension(160, 20));
	    jTFObservacionesCot.setPreferredSize(new java.awt.Dimension(160, 20));
	    jTFObservacionesCot.setRequerido(false);
	    jTFObservacionesCot.setLongitud(2000);
	    jTFObservacionesCot.setMayuscula(false);
	    jTFObservacionesCot.setName("Observaciones");
	}
	return jTFObservacionesCot;
    }

    private JLabel getJLabelDiasvigenciacotizacion() {
	if (jLabelDiasvigenciacotizacion == null) {
	    jLabelDiasvigenciacotizacion = new JLabel();
	    jLabelDiasvigenciacotizacion.setText("Días vigencia cotización");
	    jLabelDiasvigenciacotizacion.setMinimumSize(new java.awt.Dimension(158, 20));
	    jLabelDiasvigenciacotizacion.setMaximumSize(new java.awt.Dimension(158, 20));
	    jLabelDiasvigenciacotizacion.setPreferredSize(new java.awt.Dimension(158, 20));
	    jLabelDiasvigenciacotizacion.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelDiasvigenciacotizacion.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelDiasvigenciacotizacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelDiasvigenciacotizacion;
    }

    /**
     * This method initializes jTFDiasvigenciacotizacion
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFDiasvigenciacotizacion() {
	// Required validity days, at most 4 characters.
	if (jTFDiasvigenciacotizacion == null) {
	    jTFDiasvigenciacotizacion = new IntapTextfield();
	    jTFDiasvigenciacotizacion.setMaximumSize(new java.awt.Dimension(158, 19));
	    jTFDiasvigenciacotizacion.setMinimumSize(new java.awt.Dimension(158, 19));
	    jTFDiasvigenciacotizacion.setPreferredSize(new java.awt.Dimension(158, 19));
	    jTFDiasvigenciacotizacion.setRequerido(true);
	    jTFDiasvigenciacotizacion.setTipo(1);
	    jTFDiasvigenciacotizacion.setLongitud(4);
	    jTFDiasvigenciacotizacion.setMayuscula(true);
	    jTFDiasvigenciacotizacion.setName("Dias vigencia cotización");
	    // Leaving the days field rewrites the validity date as elaboration date plus that many
	    // days; 1 March and 10 days gives 11 March. It expects an elaboration date and integer
	    // text, and an empty field leaves the date untouched.
	    jTFDiasvigenciacotizacion.addFocusListener(new java.awt.event.FocusAdapter() {
		public void focusLost(java.awt.event.FocusEvent e) {
		    if (jTFDiasvigenciacotizacion.getText().length() > 0) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(jDateElaboracion.getDate());
			// Adding by DAY_OF_MONTH rolls over month and year ends, so 25 December plus 10 days
			// gives 4 January of the next year.
			calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(jTFDiasvigenciacotizacion.getText()));
			Date fechaVigencia = new Date(calendar.getTime().getTime());
			jDCFechavigenciacotizacion.setDate(fechaVigencia);

		    }
		}
	    });
	}
	return jTFDiasvigenciacotizacion;
    }

    private JLabel getJLabelFechavigenciacotizacion() {
	if (jLabelFechavigenciacotizacion == null) {
	    jLabelFechavigenciacotizacion = new JLabel();
	    jLabelFechavigenciacotizacion.setText("Fecha vigencia");
	    jLabelFechavigenciacotizacion.setMinimumSize(new java.awt.Dimension(109, 20));
	    jLabelFechavigenciacotizacion.setMaximumSize(new java.awt.Dimension(109, 20));
	    jLabelFechavigenciacotizacion.setPreferredSize(new java.awt.Dimension(109, 20));
	    jLabelFechavigenciacotizacion.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelFechavigenciacotizacion.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelFechavigenciacotizacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelFechavigenciacotizacion;
    }

    /**
     * Checks that the days field equals the whole days from elaboration to validity plus one. A
     * missing validity date or empty editor text returns false at once.
     */
    private boolean validarCalculoFecha() {
	Calendar cActual = null;
	Calendar cVigencia = null;
	if (this.jDCFechavigenciacotizacion.getDate() == null || this.jDCFechavigenciacotizacion.getJTFDateEditor().getText().length() <= 0)
	    return false;
	cActual = Calendar.getInstance();
	// A missing elaboration date falls back to the current time, so the count then runs from now.
	cActual.setTime(this.jDateElaboracion.getDate() != null ? this.jDateElaboracion.getDate() : new Date());
	cVigencia = Calendar.getInstance();
	cVigencia.setTime(this.jDCFechavigenciacotizacion.getDate());

	long diffMillis = cVigencia.getTimeInMillis() - cActual.getTimeInMillis();
	// Integer division drops any partial day: elaboration 1 March 00:00 and validity 11 March
	// 00:00 give 10, so the field must read 11; validity at 11 March 12:00 still gives 10.
	long diffDays = diffMillis / (1000 * 60 * 60 * 24);
	// Compared as trimmed text, so leading zeros such as 011 do not match 11.
	return new StringBuffer("").append(diffDays + 1).toString().equals(this.jTFDiasvigenciacotizacion.getText().trim());
    }

    /**
     * Save-path check: true only if vigencia is strictly after creacion and creacion plus dias
     * lands on the same year, month and day as vigencia; time of day counts in the first test
     * only.
     */
    private boolean validarCalculoFecha(int dias, Calendar vigencia, Calendar creacion) {
	boolean resultado = vigencia.after(creacion);

	if (resultado) {
	    // add changes the creacion Calendar passed in, so after this call that object holds the
	    // shifted date.
	    creacion.add(Calendar.DAY_OF_MONTH, dias);

	    int yearCreacio = creacion.get(Calendar.YEAR);
	    int mescreacio = creacion.get(Calendar.MONTH);
	    int diaCreacio = creacion.get(Calendar.DATE);

	    int yearVigencia = vigencia.get(Calendar.YEAR);
	    int mesVigencia = vigencia.get(Calendar.MONTH);
	    int diaVigencia = vigencia.get(Calendar.DATE);

	    // Example: creation 1 March and 10 days shift to 11 March, so validity 11 March passes and
	    // 12 March fails; with 0 days the validity must be later on the same day as creation.
	    if (yearCreacio == yearVigencia && mescreacio == mesVigencia && diaCreacio == diaVigencia) {
		resultado = true;
	    } else {
		resultado = false;
	    }
	}

	return resultado;
    }

    /**
     * This method initializes jDCFechavigenciacotizacion
     * 
     * @return JDateChooser
     */
    private JDateChooser getJDCFechavigenciacotizacion() {
	// Required. Its verifier is attached in the constructor because it refers to the elaboration
	// chooser, which getJPanel3 builds only after this one.
	if (jDCFechavigenciacotizacion == null) {
	    jDCFechavigenciacotizacion = new JDateChooser();
	    jDCFechavigenciacotizacion.setName("Fecha vigencia cotización");

	    jDCFechavigenciacotizacion.setMinimumSize(new java.awt.Dimension(109, 19));
	    jDCFechavigenciacotizacion.setMaximumSize(new java.awt.Dimension(109, 19));
	    jDCFechavigenciacotizacion.setPreferredSize(new java.awt.Dimension(109, 19));
	    jDCFechavigenciacotizacion.setRequerido(true);
	}
	return jDCFechavigenciacotizacion;
    }

    private JLabel getJLabelEstadoCot() {
	if (jLabelEstadoCot == null) {
	    jLabelEstadoCot = new JLabel();
	    jLabelEstadoCot.setText("Estado cotización");
	    jLabelEstadoCot.setMinimumSize(new java.awt.Dimension(160, 20));
	    jLabelEstadoCot.setMaximumSize(new java.awt.Dimension(160, 20));
	    jLabelEstadoCot.setPreferredSize(new java.awt.Dimension(160, 20));
	    jLabelEstadoCot.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelEstadoCot.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelEstadoCot.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelEstadoCot;
    }

    /**
     * This method initializes jCBEstadoCot
     * 
     * @return IntapComboBox
     */
    private IntapComboBox getJCBEstadoCot() {
	// Loaded from controlador.cargarEstado; an empty list shows a notice, and the combo is
	// editable, required and preset to PEN.
	if (jCBEstadoCot == null) {
	    jCBEstadoCot = new IntapComboBox();
	    jCBEstadoCot = new IntapComboBox(controlador.cargarEstado());
	    if (jCBEstadoCot.getItemCount() <= 0)
		JOptionPane.showMessageDialog(jIFCotizacion, "No existen Estado(s)...");
	    jCBEstadoCot.setPreferredSize(new java.awt.Dimension(160, 20));
	    jCBEstadoCot.setMinimumSize(new java.awt.Dimension(160, 20));
	    jCBEstadoCot.setMaximumSize(new java.awt.Dimension(160, 20));
	    jCBEstadoCot.setName("Estado");
	    jCBEstadoCot.setRequerido(true);
	    jCBEstadoCot.setEditable(true);
	    // The preset is PEN while delete looks for ACT in the text, so a new form does not offer
	    // delete until the state is changed.
	    jCBEstadoCot.setSelectedItem("PEN");
	    jCBEstadoCot.setEnabled(true);
	}
	return jCBEstadoCot;
    }

    /**
     * This method initializes jTCotizacion
     * 
     * @return IntapTable
     */
    private IntapTable getJTCotizacion() {
	// Built on the sorter so sorting happens in the model wrapper the header talks to.
	if (jTCotizacion == null) {
	    jTCotizacion = new IntapTable();
	    jTCotizacion = new IntapTable(sorter);

	    // These column indices go to JTableUtil.tamanoColumnas with false; they have to stay in
	    // step with the columns of the sorter's model.
	    int[] ocultar = { 4, 7, 9, 11, 13, 15, 17, 22, 31 };

	    JTableUtil.tamanoColumnas(jTCotizacion, ocultar, false);

	    // Giving the sorter the header lets header clicks reorder rows, as the tooltip describes.
	    sorter.setTableHeader(jTCotizacion.getTableHeader());
	    jTCotizacion.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

	    // Each mouse release hands the table to controlador.upRow; selection changes made with the
	    // keyboard do not call it, since no selection listener is added here.
	    jTCotizacion.addMouseListener(new java.awt.event.MouseAdapter() {
		public void mouseReleased(MouseEvent e) {
		    controlador.upRow(jTCotizacion);
		}
	    });
	    // Clicking the table does not run the focused field's verifier first, so the grid stays
	    // usable while a form field is invalid.
	    jTCotizacion.setVerifyInputWhenFocusTarget(false);
	    jTCotizacion.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    jTCotizacion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
	return jTCotizacion;
    }

    /**
     * This method initializes jPanelUsuario
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelUsuario() {
	// Two rows: Usuario with its value and Fecha with its value, and the search-only note at
	// column 2 of the first row.
	if (jPanelUsuario == null) {
	    GridBagConstraints consGridBagConstraints229 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints230 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints233 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints232 = new GridBagConstraints();
	    consGridBagConstraints229.insets = new java.awt.Insets(5, 1, 2, 3);
	    consGridBagConstraints229.gridy = 0;
	    consGridBagConstraints229.gridx = 0;
	    consGridBagConstraints229.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints233.insets = new java.awt.Insets(5, 1, 2, 19);
	    consGridBagConstraints233.gridy = 0;
	    consGridBagConstraints233.gridx = 2;
	    consGridBagConstraints233.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints230.insets = new java.awt.Insets(3, 1, 5, 3);
	    consGridBagConstraints230.gridy = 1;
	    consGridBagConstraints230.gridx = 0;
	    consGridBagConstraints230.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints231.insets = new java.awt.Insets(5, 4, 2, 1);
	    consGridBagConstraints231.gridy = 0;
	    consGridBagConstraints231.gridx = 1;
	    consGridBagConstraints231.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints232.insets = new java.awt.Insets(3, 4, 5, 1);
	    consGridBagConstraints232.gridy = 1;
	    consGridBagConstraints232.gridx = 1;
	    consGridBagConstraints232.anchor = java.awt.GridBagConstraints.WEST;
	    jPanelUsuario = new JPanel();
	    jPanelUsuario.setLayout(new GridBagLayout());
	    jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints229);
	    jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints230);
	    jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints231);
	    jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints232);
	    jPanelUsuario.add(getJLabel(), consGridBagConstraints233);
	    jPanelUsuario.setPreferredSize(new java.awt.Dimension(833, 47));
	    jPanelUsuario.setMinimumSize(new java.awt.Dimension(833, 47));
	    jPanelUsuario.setMaximumSize(new java.awt.Dimension(833, 47));
	}
	return jPanelUsuario;
    }

    /**
     * This method initializes jLabelUsuarioSt
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelUsuarioSt() {
	if (jLabelUsuarioSt == null) {
	    jLabelUsuarioSt = new JLabel();
	    jLabelUsuarioSt.setText("Usuario:");
	    jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54, 16));
	    jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54, 16));
	    jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54, 16));
	}
	return jLabelUsuarioSt;
    }

    /**
     * This method initializes jLabelFechaSt
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelFechaSt() {
	if (jLabelFechaSt == null) {
	    jLabelFechaSt = new JLabel();
	    jLabelFechaSt.setText("Fecha:");
	    jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54, 16));
	    jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54, 16));
	    jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54, 16));
	}
	return jLabelFechaSt;
    }

    /**
     * This method initializes jLBUsuarioSt
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLBUsuarioSt() {
	if (jLBUsuarioSt == null) {
	    jLBUsuarioSt = new JLabel();
	    // Reads VentanaLogueo.usuario once when built; later changes to it are not shown.
	    jLBUsuarioSt.setText(VentanaLogueo.usuario);
	    jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
	    jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));
	    jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
	    jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
	}
	return jLBUsuarioSt;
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
		// Shows the database's current timestamp; on SQLException it falls back to the local clock
		// and prints the trace. The text is set once at construction and not refreshed.
		jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
	    } catch (SQLException e) {
		jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
		e.printStackTrace();
	    }
	    jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
	    jLBFechaSt.setPreferredSize(new java.awt.Dimension(152, 16));
	    jLBFechaSt.setMinimumSize(new java.awt.Dimension(152, 16));
	    jLBFechaSt.setMaximumSize(new java.awt.Dimension(152, 16));
	}
	return jLBFechaSt;
    }

    /**
     * This method initializes jLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
	// Note explaining that fields marked with an asterisk are used only for searching.
	if (jLabel == null) {
	    jLabel = new JLabel();
	    jLabel.setText("[*] Campos solo para búsqueda");
	    jLabel.setPreferredSize(new java.awt.Dimension(598, 16));
	    jLabel.setMinimumSize(new java.awt.Dimension(598, 16));
	    jLabel.setMaximumSize(new java.awt.Dimension(598, 16));
	    jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabel.setVerticalAlignment(SwingConstants.TOP);
	    jLabel.setVerticalTextPosition(SwingConstants.TOP);
	}
	return jLabel;
    }

    private JLabel getJLabelNumerocotizacion() {
	if (jLabelNumerocotizacion == null) {
	    jLabelNumerocotizacion = new JLabel();
	    jLabelNumerocotizacion.setText("Número cotización");
	    jLabelNumerocotizacion.setMinimumSize(new java.awt.Dimension(160, 20));
	    jLabelNumerocotizacion.setMaximumSize(new java.awt.Dimension(160, 20));
	    jLabelNumerocotizacion.setPreferredSize(new java.awt.Dimension(160, 20));
	    jLabelNumerocotizacion.setHorizontalAlignment(SwingConstants.LEADING);
	    jLabelNumerocotizacion.setHorizontalTextPosition(SwingConstants.LEADING);
	    jLabelNumerocotizacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelNumerocotizacion;
    }

    /**
     * This method initializes jTFNumerocotizacion
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFNumerocotizacion() {
	if (jTFNumerocotizacion == null) {
	    jTFNumerocotizacion = new IntapTextfield();
	    jTFNumerocotizacion.setMaximumSize(new java.awt.Dimension(160, 20));
	    jTFNumerocotizacion.setMinimumSize(new java.awt.Dimension(160, 20));
	    jTFNumerocotizacion.setPreferredSize(new java.awt.Dimension(160, 20));
	    jTFNumerocotizacion.setRequerido(false);
	    jTFNumerocotizacion.setTipo(1);
	    jTFNumerocotizacion.setLongitud(12);
	    jTFNumerocotizacion.setMayuscula(true);
	    jTFNumerocotizacion.setName("Número cotización");
	    jTFNumerocotizacion.setEnabled(true);
	    jTFNumerocotizacion.setEditable(true);
	}
	return jTFNumerocotizacion;
    }

    /**
     * This method initializes jLabel1
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel1() {
	// Caption for the check box in the cell to its right.
	if (jLabel1 == null) {
	    jLabel1 = new JLabel();
	    jLabel1.setText("Solo cotizaciones a realizar");
	    jLabel1.setPreferredSize(new java.awt.Dimension(160, 20));
	    jLabel1.setMinimumSize(new java.awt.Dimension(160, 20));
	    jLabel1.setMaximumSize(new java.awt.Dimension(160, 20));
	    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
	}
	return jLabel1;
    }

    /**
     * This method initializes jCHBCotizacionesPorHacer
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCHBCotizacionesPorHacer() {
	if (jCHBCotizacionesPorHacer == null) {
	    jCHBCotizacionesPorHacer = new JCheckBox();
	    jCHBCotizacionesPorHacer.setPreferredSize(new java.awt.Dimension(160, 20));
	    jCHBCotizacionesPorHacer.setMinimumSize(new java.awt.Dimension(160, 20));
	    jCHBCotizacionesPorHacer.setMaximumSize(new java.awt.Dimension(160, 20));
	    jCHBCotizacionesPorHacer.setHorizontalAlignment(SwingConstants.CENTER);

	}
	return jCHBCotizacionesPorHacer;
    }

    /**
     * This method initializes jPanel2
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel2() {
	// Stacks the request block, the quotation block and the filter block top to bottom, each
	// stretched across the width.
	if (jPanel2 == null) {
	    GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
	    consGridBagConstraints26.insets = new java.awt.Insets(3, 5, 2, 4);
	    consGridBagConstraints26.ipady = -20;
	    consGridBagConstraints26.ipadx = -6;
	    consGridBagConstraints26.gridy = 1;
	    consGridBagConstraints26.gridx = 0;
	    consGridBagConstraints26.weightx = 1.0D;
	    consGridBagConstraints26.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints27.insets = new java.awt.Insets(3, 5, 8, 4);
	    consGridBagConstraints27.ipady = -2;
	    consGridBagConstraints27.gridy = 2;
	    consGridBagConstraints27.gridx = 0;
	    consGridBagConstraints27.weightx = 1.0D;
	    consGridBagConstraints27.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints27.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints25.insets = new java.awt.Insets(5, 5, 2, 4);
	    consGridBagConstraints25.ipady = -7;
	    consGridBagConstraints25.gridy = 0;
	    consGridBagConstraints25.gridx = 0;
	    consGridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints25.weightx = 1.0D;
	    jPanel2 = new JPanel();
	    jPanel2.setLayout(new GridBagLayout());
	    jPanel2.add(getJPanelSolicitudCO(), consGridBagConstraints25);
	    jPanel2.add(getJPanel3(), consGridBagConstraints26);
	    jPanel2.add(getJPanel1(), consGridBagConstraints27);
	    jPanel2.setPreferredSize(new java.awt.Dimension(828, 223));
	    jPanel2.setMinimumSize(new java.awt.Dimension(828, 223));
	    jPanel2.setMaximumSize(new java.awt.Dimension(828, 223));
	}
	return jPanel2;
    }

    /**
     * This method initializes jTFCodigoarticulo
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCodigoarticulo() {
	// Hidden article id: invisible, 0 by 0, disabled and not required; only the article lookup
	// writes a value, and the type combo and the clear action reset it to null.
	if (jTFCodigoarticulo == null) {
	    jTFCodigoarticulo = new IntapTextfield();
	    jTFCodigoarticulo.setMaximumSize(new java.awt.Dimension(0, 0));
	    jTFCodigoarticulo.setMinimumSize(new java.awt.Dimension(0, 0));
	    jTFCodigoarticulo.setPreferredSize(new java.awt.Dimension(0, 0));
	    jTFCodigoarticulo.setRequerido(false);
	    jTFCodigoarticulo.setEnabled(false);
	    jTFCodigoarticulo.setEditable(false);
	    jTFCodigoarticulo.setVisible(false);
	    jTFCodigoarticulo.setTipo(1);
	    jTFCodigoarticulo.setLongitud(10);
	    jTFCodigoarticulo.setName("Código artículo");
	    jTFCodigoarticulo.setText(null);

	}
	return jTFCodigoarticulo;
    }

    /**
     * This method initializes jTFTipomoneda
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFTipomoneda() {
	// Hidden currency id, required though invisible; it sits in jPanel3 rather than in the content
	// panel row.
	if (jTFTipomoneda == null) {
	    jTFTipomoneda = new IntapTextfield();
	    jTFTipomoneda.setMaximumSize(new java.awt.Dimension(20, 20));
	    jTFTipomoneda.setMinimumSize(new java.awt.Dimension(20, 20));
	    jTFTipomoneda.setPreferredSize(new java.awt.Dimension(20, 20));
	    jTFTipomoneda.setRequerido(true);
	    jTFTipomoneda.setEnabled(false);
	    jTFTipomoneda.setEditable(false);
	    jTFTipomoneda.setVisible(false);
	    jTFTipomoneda.setLongitud(9);
	    jTFTipomoneda.setName("Tipo de Moneda");
	}
	return jTFTipomoneda;
    }

    /**
     * This method initializes jTFUnidadmedida
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFUnidadmedida() {
	// Hidden unit code, required, at most 2 characters; the article lookup fills it and locks the
	// unit popup, otherwise the unit popup fills it.
	if (jTFUnidadmedida == null) {
	    jTFUnidadmedida = new IntapTextfield();
	    jTFUnidadmedida.setMaximumSize(new java.awt.Dimension(0, 0));
	    jTFUnidadmedida.setMinimumSize(new java.awt.Dimension(0, 0));
	    jTFUnidadmedida.setPreferredSize(new java.awt.Dimension(0, 0));
	    jTFUnidadmedida.setRequerido(true);
	    jTFUnidadmedida.setEnabled(false);
	    jTFUnidadmedida.setEditable(false);
	    jTFUnidadmedida.setVisible(false);
	    jTFUnidadmedida.setLongitud(2);
	    jTFUnidadmedida.setName("Unidad de medida");
	}
	return jTFUnidadmedida;
    }

    /**
     * This method initializes jTFClasificacioncompra
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFClasificacioncompra() {
	// Hidden classification code, required, at most 2 characters; filled by the article lookup or
	// the classification popup.
	if (jTFClasificacioncompra == null) {
	    jTFClasificacioncompra = new IntapTextfield();
	    jTFClasificacioncompra.setMaximumSize(new java.awt.Dimension(0, 0));
	    jTFClasificacioncompra.setMinimumSize(new java.awt.Dimension(0, 0));
	    jTFClasificacioncompra.setPreferredSize(new java.awt.Dimension(0, 0));
	    jTFClasificacioncompra.setRequerido(true);
	    jTFClasificacioncompra.setEnabled(false);
	    jTFClasificacioncompra.setEditable(false);
	    jTFClasificacioncompra.setVisible(false);
	    jTFClasificacioncompra.setLongitud(2);
	    jTFClasificacioncompra.setName("Clasificación compra");
	}
	return jTFClasificacioncompra;
    }

    /**
     * This method initializes jTFCodigodeplano
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCodigodeplano() {
	// Hidden plan code, optional, up to 20 characters; the plan Ver button passes its text to
	// Visualizador.loadImageFromDB.
	if (jTFCodigodeplano == null) {
	    jTFCodigodeplano = new IntapTextfield();
	    jTFCodigodeplano.setMaximumSize(new java.awt.Dimension(0, 0));
	    jTFCodigodeplano.setMinimumSize(new java.awt.Dimension(0, 0));
	    jTFCodigodeplano.setPreferredSize(new java.awt.Dimension(0, 0));
	    jTFCodigodeplano.setRequerido(false);
	    jTFCodigodeplano.setEnabled(false);
	    jTFCodigodeplano.setEditable(false);
	    jTFCodigodeplano.setVisible(false);
	    jTFCodigodeplano.setLongitud(20);
	    jTFCodigodeplano.setName("Código de plano");
	}
	return jTFCodigodeplano;
    }

    /**
     * This method initializes jTFCodigoespecificaciontecnica
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCodigoespecificaciontecnica() {
	// Hidden specification code, optional, up to 14 characters; the specification Ver button
	// passes its text to Visualizador.loadEspecTecnica.
	if (jTFCodigoespecificaciontecnica == null) {
	    jTFCodigoespecificaciontecnica = new IntapTextfield();
	    jTFCodigoespecificaciontecnica.setMaximumSize(new java.awt.Dimension(0, 0));
	    jTFCodigoespecificaciontecnica.setMinimumSize(new java.awt.Dimension(0, 0));
	    jTFCodigoespecificaciontecnica.setPreferredSize(new java.awt.Dimension(0, 0));
	    jTFCodigoespecificaciontecnica.setRequerido(false);
	    jTFCodigoespecificaciontecnica.setEnabled(false);
	    jTFCodigoespecificaciontecnica.setEditable(false);
	    jTFCodigoespecificaciontecnica.setVisible(false);
	    jTFCodigoespecificaciontecnica.setLongitud(14);
	    jTFCodigoespecificaciontecnica.setName("Código especificación técnica");
	}
	return jTFCodigoespecificaciontecnica;
    }

    /**
     * This method initializes jTFProveedor
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFProveedor() {
	// Hidden supplier id, optional, up to 9 characters; only the supplier lookup writes it here.
	if (jTFProveedor == null) {
	    jTFProveedor = new IntapTextfield();
	    jTFProveedor.setMaximumSize(new java.awt.Dimension(20, 20));
	    jTFProveedor.setMinimumSize(new java.awt.Dimension(20, 20));
	    jTFProveedor.setPreferredSize(new java.awt.Dimension(20, 20));
	    jTFProveedor.setRequerido(false);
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
     * This method initializes jTFComprador
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFComprador() {
	// Hidden buyer id, required, up to 10 characters; only the buyer lookup writes it here.
	if (jTFComprador == null) {
	    jTFComprador = new IntapTextfield();
	    jTFComprador.setMaximumSize(new java.awt.Dimension(0, 0));
	    jTFComprador.setMinimumSize(new java.awt.Dimension(0, 0));
	    jTFComprador.setPreferredSize(new java.awt.Dimension(0, 0));
	    jTFComprador.setRequerido(true);
	    jTFComprador.setEnabled(false);
	    jTFComprador.setEditable(false);
	    jTFComprador.setVisible(false);
	    jTFComprador.setLongitud(10);
	    jTFComprador.setName("Comprador");
	    jTFComprador.setText("");
	}
	return jTFComprador;
    }

    /**
     * This method initializes jPanelSolicitudCO
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelSolicitudCO() {
	// Grid: row 0 labels, row 1 fields each followed by its ... button, rows 2 and 3 the
	// specifications text spanning five columns beside classification and buyer.
	if (jPanelSolicitudCO == null) {
	    GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();

	    consGridBagConstraints10.insets = new java.awt.Insets(3, 2, 2, 0);
	    consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints10.weightx = 1.0D;
	    consGridBagConstraints10.gridy = 1;
	    consGridBagConstraints10.gridx = 5;
	    consGridBagConstraints14.insets = new java.awt.Insets(3, 0, 2, 4);
	    consGridBagConstraints14.gridy = 1;
	    consGridBagConstraints14.gridx = 8;
	    consGridBagConstraints1.insets = new java.awt.Insets(0, 2, 3, 2);
	    consGridBagConstraints1.ipadx = -3;
	    consGridBagConstraints1.gridy = 0;
	    consGridBagConstraints1.gridx = 0;
	    consGridBagConstraints3.insets = new java.awt.Insets(0, 2, 3, 0);
	    consGridBagConstraints3.ipadx = -3;
	    consGridBagConstraints3.gridy = 0;
	    consGridBagConstraints3.gridx = 1;
	    consGridBagConstraints7.insets = new java.awt.Insets(3, 2, 2, 0);
	    consGridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints7.weightx = 1.0D;
	    consGridBagConstraints7.gridy = 1;
	    consGridBagConstraints7.gridx = 3;
	    consGridBagConstraints12.insets = new java.awt.Insets(0, 2, 3, 0);
	    consGridBagConstraints12.gridy = 0;
	    consGridBagConstraints12.gridx = 7;
	    consGridBagConstraints15.insets = new java.awt.Insets(3, 2, 2, 2);
	    consGridBagConstraints15.gridwidth = 5;
	    consGridBagConstraints15.gridy = 2;
	    consGridBagConstraints15.gridx = 0;
	    consGridBagConstraints2.insets = new java.awt.Insets(3, 2, 2, 2);
	    consGridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints2.weightx = 1.0D;
	    consGridBagConstraints2.gridy = 1;
	    consGridBagConstraints2.gridx = 0;
	    consGridBagConstraints6.insets = new java.awt.Insets(0, 2, 3, 0);
	    consGridBagConstraints6.gridy = 0;
	    consGridBagConstraints6.gridx = 3;
	    consGridBagConstraints4.insets = new java.awt.Insets(3, 2, 2, 0);
	    consGridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints4.weightx = 1.0D;
	    consGridBagConstraints4.gridy = 1;
	    consGridBagConstraints4.gridx = 1;
	    consGridBagConstraints5.insets = new java.awt.Insets(3, 0, 2, 1);
	    consGridBagConstraints5.gridy = 1;
	    consGridBagConstraints5.gridx = 2;
	    consGridBagConstraints16.insets = new java.awt.Insets(3, 2, 11, 2);
	    consGridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints16.weightx = 1.0D;
	    consGridBagConstraints16.gridwidth = 5;
	    consGridBagConstraints16.gridy = 3;
	    consGridBagConstraints16.gridx = 0;
	    consGridBagConstraints11.insets = new java.awt.Insets(3, 0, 2, 1);
	    consGridBagConstraints11.gridy = 1;
	    consGridBagConstraints11.gridx = 6;
	    consGridBagConstraints9.insets = new java.awt.Insets(0, 2, 3, 0);
	    consGridBagConstraints9.gridy = 0;
	    consGridBagConstraints9.gridx = 5;
	    consGridBagConstraints13.insets = new java.awt.Insets(3, 2, 2, 0);
	    consGridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints13.weightx = 1.0D;
	    consGridBagConstraints13.gridy = 1;
	    consGridBagConstraints13.gridx = 7;
	    consGridBagConstraints8.insets = new java.awt.Insets(3, 0, 2, 1);
	    consGridBagConstraints8.gridy = 1;
	    consGridBagConstraints8.gridx = 4;
	    consGridBagConstraints22.insets = new java.awt.Insets(3, 0, 11, 4);
	    consGridBagConstraints22.gridy = 3;
	    consGridBagConstraints22.gridx = 8;
	    consGridBagConstraints24.insets = new java.awt.Insets(0, 0, 3, 4);
	    consGridBagConstraints24.gridy = 0;
	    consGridBagConstraints24.gridx = 8;
	    consGridBagConstraints19.insets = new java.awt.Insets(3, 0, 11, 1);
	    consGridBagConstraints19.gridy = 3;
	    consGridBagConstraints19.gridx = 6;
	    consGridBagConstraints17.insets = new java.awt.Insets(3, 2, 2, 0);
	    consGridBagConstraints17.gridy = 2;
	    consGridBagConstraints17.gridx = 5;
	    consGridBagConstraints23.insets = new java.awt.Insets(0, 0, 3, 1);
	    consGridBagConstraints23.gridy = 0;
	    consGridBagConstraints23.gridx = 6;
	    consGridBagConstraints18.insets = new java.awt.Insets(3, 2, 11, 0);
	    consGridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints18.weightx = 1.0D;
	    consGridBagConstraints18.gridy = 3;
	    consGridBagConstraints18.gridx = 5;
	    consGridBagConstraints21.insets = new java.awt.Insets(3, 2, 11, 0);
	    consGridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints21.weightx = 1.0D;
	    consGridBagConstraints21.gridy = 3;
	    consGridBagConstraints21.gridx = 7;
	    consGridBagConstraints20.insets = new java.awt.Insets(3, 2, 2, 0);
	    consGridBagConstraints20.ipadx = -3;
	    consGridBagConstraints20.gridy = 2;
	    consGridBagConstraints20.gridx = 7;
	    jPanelSolicitudCO = new JPanel();
	    jPanelSolicitudCO.setLayout(new GridBagLayout());
	    jPanelSolicitudCO.add(getJLabelTipoarticulo(), consGridBagConstraints1);
	    jPanelSolicitudCO.add(getJCBTipoarticuloCot(), consGridBagConstraints2);
	    jPanelSolicitudCO.add(getJLabelCodigoarticulo(), consGridBagConstraints3);
	    jPanelSolicitudCO.add(getJTFCodigoarticuloDSC(), consGridBagConstraints4);
	    jPanelSolicitudCO.add(getJBTCodigoarticuloPopup(), consGridBagConstraints5);
	    jPanelSolicitudCO.add(getJLabelUnidadmedida(), consGridBagConstraints6);
	    jPanelSolicitudCO.add(getJTFUnidadmedidaDSC(), consGridBagConstraints7);
	    jPanelSolicitudCO.add(getJBTUnidadmedidaPopup(), consGridBagConstraints8);
	    jPanelSolicitudCO.add(getJLabelCodigodeplano(), consGridBagConstraints9);
	    jPanelSolicitudCO.add(getJTFCodigodeplanoDSC(), consGridBagConstraints10);
	    jPanelSolicitudCO.add(getJBTCodigodeplanoPopup(), consGridBagConstraints11);
	    jPanelSolicitudCO.add(getJLabelCodigoespecificaciontecnica(), consGridBagConstraints12);
	    jPanelSolicitudCO.add(getJTFCodigoespecificaciontecnicaDSC(), consGridBagConstraints13);
	    jPanelSolicitudCO.add(getJBTCodigoespecificaciontecnicaPopup(), consGridBagConstraints14);
	    jPanelSolicitudCO.add(getJLabelEspecificaciones(), consGridBagConstraints15);
	    jPanelSolicitudCO.add(getJTFEspecificaciones(), consGridBagConstraints16);
	    jPanelSolicitudCO.add(getJLabelClasificacioncompra(), consGridBagConstraints17);
	    jPanelSolicitudCO.add(getJTFClasificacioncompraDSC(), consGridBagConstraints18);
	    jPanelSolicitudCO.add(getJBTClasificacioncompraPopup(), consGridBagConstraints19);
	    jPanelSolicitudCO.add(getJLabelComprador(), consGridBagConstraints20);
	    jPanelSolicitudCO.add(getJTFCompradorDSC(), consGridBagConstraints21);
	    jPanelSolicitudCO.add(getJBTCompradorPopup(), consGridBagConstraints22);
	    // The two Ver buttons sit in row 0, directly above the plan and specification ... buttons
	    // in columns 6 and 8.
	    jPanelSolicitudCO.add(getJBTVerPlano(), consGridBagConstraints23);
	    jPanelSolicitudCO.add(getJBTVerEspeci(), consGridBagConstraints24);
	    jPanelSolicitudCO.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Solicitud cotización",
				    javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
				    java.awt.SystemColor.windowText));
	}
	return jPanelSolicitudCO;
    }

    /**
     * This method initializes jPanel1
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel1() {
	// Filter block: labels in row 0, and in row 1 quotation number, request number, the to-do
	// check box, item and state.
	if (jPanel1 == null) {
	    GridBagConstraints consGridBagConstraints161 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints163 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints162 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints164 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints165 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints166 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints168 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints169 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints167 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints170 = new GridBagConstraints();
	    consGridBagConstraints168.insets = new java.awt.Insets(3, 2, 6, 2);
	    consGridBagConstraints168.ipadx = -3;
	    consGridBagConstraints168.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints168.weightx = 1.0D;
	    consGridBagConstraints168.gridy = 1;
	    consGridBagConstraints168.gridx = 3;
	    consGridBagConstraints168.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints161.insets = new java.awt.Insets(0, 0, 2, 2);
	    consGridBagConstraints161.ipadx = -3;
	    consGridBagConstraints161.gridy = 0;
	    consGridBagConstraints161.gridx = 0;
	    consGridBagConstraints167.insets = new java.awt.Insets(0, 2, 2, 2);
	    consGridBagConstraints167.ipadx = -3;
	    consGridBagConstraints167.gridy = 0;
	    consGridBagConstraints167.gridx = 3;
	    consGridBagConstraints166.insets = new java.awt.Insets(3, 2, 6, 2);
	    consGridBagConstraints166.gridy = 1;
	    consGridBagConstraints166.gridx = 2;
	    consGridBagConstraints166.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints166.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints163.insets = new java.awt.Insets(0, 2, 2, 2);
	    consGridBagConstraints163.ipadx = -3;
	    consGridBagConstraints163.gridy = 0;
	    consGridBagConstraints163.gridx = 1;
	    consGridBagConstraints162.insets = new java.awt.Insets(3, 0, 6, 2);
	    consGridBagConstraints162.ipadx = -3;
	    consGridBagConstraints162.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints162.weightx = 1.0D;
	    consGridBagConstraints162.gridy = 1;
	    consGridBagConstraints162.gridx = 0;
	    consGridBagConstraints162.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints163.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints163.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints165.insets = new java.awt.Insets(0, 2, 2, 2);
	    consGridBagConstraints165.gridy = 0;
	    consGridBagConstraints165.gridx = 2;
	    consGridBagConstraints164.insets = new java.awt.Insets(3, 2, 6, 2);
	    consGridBagConstraints164.ipadx = -3;
	    consGridBagConstraints164.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints164.weightx = 1.0D;
	    consGridBagConstraints164.gridy = 1;
	    consGridBagConstraints164.gridx = 1;
	    consGridBagConstraints164.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints170.insets = new java.awt.Insets(3, 2, 6, 0);
	    consGridBagConstraints170.ipadx = -3;
	    consGridBagConstraints170.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints170.weightx = 1.0D;
	    consGridBagConstraints170.gridy = 1;
	    consGridBagConstraints170.gridx = 4;
	    consGridBagConstraints170.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints165.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints165.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints161.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints161.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints169.insets = new java.awt.Insets(0, 2, 2, 0);
	    consGridBagConstraints169.ipadx = -3;
	    consGridBagConstraints169.gridy = 0;
	    consGridBagConstraints169.gridx = 4;
	    consGridBagConstraints169.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints169.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints167.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints167.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    jPanel1 = new JPanel();
	    jPanel1.setLayout(new GridBagLayout());
	    jPanel1.add(getJLabelNumerocotizacion(), consGridBagConstraints161);
	    jPanel1.add(getJTFNumerocotizacion(), consGridBagConstraints162);
	    jPanel1.add(getJLabelNumerosolicitud(), consGridBagConstraints163);
	    jPanel1.add(getJTFNumerosolicitud(), consGridBagConstraints164);
	    jPanel1.add(getJLabel1(), consGridBagConstraints165);
	    jPanel1.add(getJCHBCotizacionesPorHacer(), consGridBagConstraints166);
	    jPanel1.add(getJLabelItem(), consGridBagConstraints167);
	    jPanel1.add(getJTFItem(), consGridBagConstraints168);
	    jPanel1.add(getJLabelEstadoCot(), consGridBagConstraints169);
	    jPanel1.add(getJCBEstadoCot(), consGridBagConstraints170);
	    jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
				    "Filtros adicionales", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, 12), java.awt.SystemColor.windowText));
	}
	return jPanel1;
    }

    /**
     * This method initializes jPanel3
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel3() {
	// Quotation block over rows 1 to 4: supplier, related document, elaboration date, currency,
	// unit cost and VAT labels and fields in rows 1 and 2; delivery days, validity days, validity
	// date and observations in rows 3 and 4.
	if (jPanel3 == null) {
	    GridBagConstraints consGridBagConstraints118 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints119 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints117 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints122 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints123 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints120 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints125 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints126 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints124 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints128 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints129 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints127 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints130 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints132 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints131 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints134 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints133 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints136 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints137 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints135 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints138 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();

	    GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
	    GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
	    consGridBagConstraints35.insets = new java.awt.Insets(14, 4, 3, 2);
	    consGridBagConstraints35.ipadx = -1;
	    consGridBagConstraints35.gridy = 1;
	    consGridBagConstraints35.gridx = 3;

	    consGridBagConstraints118.insets = new java.awt.Insets(0, 0, 2, 2);
	    consGridBagConstraints118.ipadx = -1;
	    consGridBagConstraints118.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints118.weightx = 1.0D;
	    consGridBagConstraints118.gridy = 0;
	    consGridBagConstraints118.gridx = 1;

	    consGridBagConstraints121.insets = new java.awt.Insets(0, 2, 2, 2);
	    consGridBagConstraints121.ipadx = -1;
	    consGridBagConstraints121.gridy = 0;
	    consGridBagConstraints121.gridx = 2;

	    consGridBagConstraints119.insets = new java.awt.Insets(3, 0, 2, 0);
	    consGridBagConstraints119.ipadx = -1;
	    consGridBagConstraints119.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints119.weightx = 1.0D;
	    consGridBagConstraints119.gridy = 1;
	    consGridBagConstraints119.gridx = 0;

	    consGridBagConstraints122.insets = new java.awt.Insets(3, 2, 2, 2);
	    consGridBagConstraints122.ipadx = -1;
	    consGridBagConstraints122.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints122.weightx = 1.0D;
	    consGridBagConstraints122.gridy = 1;
	    consGridBagConstraints122.gridx = 2;

	    consGridBagConstraints117.insets = new java.awt.Insets(0, 0, 2, 0);
	    consGridBagConstraints117.ipadx = -1;
	    consGridBagConstraints117.gridy = 0;
	    consGridBagConstraints117.gridx = 0;

	    consGridBagConstraints123.insets = new java.awt.Insets(0, 2, 2, 0);
	    consGridBagConstraints123.ipadx = -1;
	    consGridBagConstraints123.gridy = 0;
	    consGridBagConstraints123.gridx = 6;

	    consGridBagConstraints42.insets = new java.awt.Insets(3, 3, 2, 1);
	    consGridBagConstraints42.ipadx = -1;
	    consGridBagConstraints42.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints42.weightx = 1.0D;
	    consGridBagConstraints42.gridy = 2;
	    consGridBagConstraints42.gridx = 7;

	    consGridBagConstraints120.insets = new java.awt.Insets(3, 0, 2, 2);
	    consGridBagConstraints120.ipadx = -1;
	    consGridBagConstraints120.gridy = 1;
	    consGridBagConstraints120.gridx = 1;

	    consGridBagConstraints125.insets = new java.awt.Insets(0, 2, 2, 0);
	    consGridBagConstraints125.ipadx = -1;
	    consGridBagConstraints125.gridy = 0;
	    consGridBagConstraints125.gridx = 3;

	    consGridBagConstraints128.insets = new java.awt.Insets(3, 0, 2, 2);
	    consGridBagConstraints128.ipadx = -1;
	    consGridBagConstraints128.gridy = 1;
	    consGridBagConstraints128.gridx = 4;

	    consGridBagConstraints130.insets = new java.awt.Insets(3, 2, 2, 2);
	    consGridBagConstraints130.ipadx = -1;
	    consGridBagConstraints130.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints130.weightx = 1.0D;
	    consGridBagConstraints130.gridy = 1;
	    consGridBagConstraints130.gridx = 5;

	    consGridBagConstraints126.insets = new java.awt.Insets(3, 2, 2, 0);
	    consGridBagConstraints126.ipadx = -1;
	    consGridBagConstraints126.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints126.weightx = 1.0D;
	    consGridBagConstraints126.gridy = 1;
	    consGridBagConstraints126.gridx = 3;
	    consGridBagConstraints31.insets = new java.awt.Insets(14, 13, 3, 3);
	    consGridBagConstraints31.ipadx = -1;
	    consGridBagConstraints31.gridwidth = 2;
	    consGridBagConstraints31.gridy = 1;
	    consGridBagConstraints31.gridx = 1;
	    consGridBagConstraints41.insets = new java.awt.Insets(15, 3, 2, 1);
	    consGridBagConstraints41.ipadx = -1;
	    consGridBagConstraints41.gridy = 1;
	    consGridBagConstraints41.gridx = 7;

	    consGridBagConstraints34.insets = new java.awt.Insets(2, 2, 3, 3);
	    consGridBagConstraints34.gridy = 2;
	    consGridBagConstraints34.gridx = 2;

	    consGridBagConstraints33.insets = new java.awt.Insets(2, 13, 3, 1);
	    consGridBagConstraints33.ipadx = -1;
	    consGridBagConstraints33.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints33.weightx = 1.0D;
	    consGridBagConstraints33.gridy = 2;
	    consGridBagConstraints33.gridx = 1;

	    consGridBagConstraints132.insets = new java.awt.Insets(3, 0, 6, 2);
	    consGridBagConstraints132.ipady = -1;
	    consGridBagConstraints132.ipadx = -2;
	    consGridBagConstraints132.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints132.weightx = 1.0D;
	    consGridBagConstraints132.gridwidth = 2;
	    consGridBagConstraints132.gridy = 3;
	    consGridBagConstraints132.gridx = 0;

	    consGridBagConstraints124.insets = new java.awt.Insets(3, 2, 2, 0);
	    consGridBagConstraints124.ipadx = -1;
	    consGridBagConstraints124.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints124.weightx = 1.0D;
	    consGridBagConstraints124.gridy = 1;
	    consGridBagConstraints124.gridx = 6;

	    consGridBagConstraints129.insets = new java.awt.Insets(0, 2, 2, 2);
	    consGridBagConstraints129.ipadx = -1;
	    consGridBagConstraints129.gridy = 0;
	    consGridBagConstraints129.gridx = 5;

	    consGridBagConstraints131.insets = new java.awt.Insets(3, 0, 2, 2);
	    consGridBagConstraints131.ipadx = -2;
	    consGridBagConstraints131.gridwidth = 2;
	    consGridBagConstraints131.gridy = 2;
	    consGridBagConstraints131.gridx = 0;

	    consGridBagConstraints127.insets = new java.awt.Insets(0, 0, 2, 2);
	    consGridBagConstraints127.ipadx = -1;
	    consGridBagConstraints127.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints127.weightx = 1.0D;
	    consGridBagConstraints127.gridy = 0;
	    consGridBagConstraints127.gridx = 4;

	    consGridBagConstraints137.insets = new java.awt.Insets(3, 2, 2, 2);
	    consGridBagConstraints137.ipadx = -1;
	    consGridBagConstraints137.gridy = 2;
	    consGridBagConstraints137.gridx = 5;

	    consGridBagConstraints136.insets = new java.awt.Insets(3, 2, 6, 2);
	    consGridBagConstraints136.ipady = -1;
	    consGridBagConstraints136.ipadx = -2;
	    consGridBagConstraints136.fill = java.awt.GridBagConstraints.BOTH;
	    consGridBagConstraints136.weighty = 1.0D;
	    consGridBagConstraints136.weightx = 1.0D;
	    consGridBagConstraints136.gridwidth = 2;
	    consGridBagConstraints136.gridy = 3;
	    consGridBagConstraints136.gridx = 3;
	    consGridBagConstraints36.insets = new java.awt.Insets(2, 4, 3, 2);
	    consGridBagConstraints36.ipadx = -1;
	    consGridBagConstraints36.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints36.weightx = 1.0D;
	    consGridBagConstraints36.gridy = 2;
	    consGridBagConstraints36.gridx = 3;

	    consGridBagConstraints134.insets = new java.awt.Insets(3, 2, 6, 2);
	    consGridBagConstraints134.ipady = -1;
	    consGridBagConstraints134.ipadx = -1;
	    consGridBagConstraints134.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints134.weightx = 1.0D;
	    consGridBagConstraints134.gridy = 3;
	    consGridBagConstraints134.gridx = 2;

	    consGridBagConstraints133.insets = new java.awt.Insets(3, 2, 2, 2);
	    consGridBagConstraints133.ipadx = -1;
	    consGridBagConstraints133.gridy = 2;
	    consGridBagConstraints133.gridx = 2;

	    consGridBagConstraints135.insets = new java.awt.Insets(3, 2, 2, 2);
	    consGridBagConstraints135.ipadx = -2;
	    consGridBagConstraints135.gridwidth = 2;
	    consGridBagConstraints135.gridy = 2;
	    consGridBagConstraints135.gridx = 3;
	    // Both hidden ids, supplier and currency, go in the same cell as the supplier label with
	    // RELATIVE size and negative padding, so they take no visible room.
	    consGridBagConstraints32.ipady = -20;
	    consGridBagConstraints32.ipadx = -20;
	    consGridBagConstraints32.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints32.weightx = 1.0D;
	    consGridBagConstraints32.gridheight = GridBagConstraints.RELATIVE;
	    consGridBagConstraints32.gridwidth = GridBagConstraints.RELATIVE;
	    consGridBagConstraints32.gridy = 1;
	    consGridBagConstraints32.gridx = 1;
	    consGridBagConstraints40.insets = new java.awt.Insets(2, 2, 3, 2);
	    consGridBagConstraints40.gridy = 2;
	    consGridBagConstraints40.gridx = 6;
	    consGridBagConstraints37.insets = new java.awt.Insets(14, 2, 3, 2);
	    consGridBagConstraints37.ipadx = -1;
	    consGridBagConstraints37.gridwidth = 2;
	    consGridBagConstraints37.gridy = 1;
	    consGridBagConstraints37.gridx = 5;

	    consGridBagConstraints138.insets = new java.awt.Insets(3, 2, 6, 2);
	    consGridBagConstraints138.ipady = -1;
	    consGridBagConstraints138.ipadx = -1;
	    consGridBagConstraints138.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints138.weightx = 1.0D;
	    consGridBagConstraints138.gridy = 3;
	    consGridBagConstraints138.gridx = 5;
	    consGridBagConstraints38.insets = new java.awt.Insets(2, 2, 3, 1);
	    consGridBagConstraints38.ipadx = -1;
	    consGridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints38.weightx = 1.0D;
	    consGridBagConstraints38.gridy = 2;
	    consGridBagConstraints38.gridx = 5;
	    consGridBagConstraints39.ipady = -20;
	    consGridBagConstraints39.ipadx = -20;
	    consGridBagConstraints39.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints39.weightx = 1.0D;
	    consGridBagConstraints39.gridheight = GridBagConstraints.RELATIVE;
	    consGridBagConstraints39.gridwidth = GridBagConstraints.RELATIVE;
	    consGridBagConstraints39.gridy = 1;
	    consGridBagConstraints39.gridx = 1;
	    consGridBagConstraints47.insets = new java.awt.Insets(2, 4, 2, 2);
	    consGridBagConstraints47.ipadx = -1;
	    consGridBagConstraints47.gridy = 3;
	    consGridBagConstraints47.gridx = 3;

	    consGridBagConstraints44.insets = new java.awt.Insets(3, 1, 2, 0);
	    consGridBagConstraints44.ipadx = -1;
	    consGridBagConstraints44.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints44.weightx = 1.0D;
	    consGridBagConstraints44.gridy = 2;
	    consGridBagConstraints44.gridx = 8;

	    consGridBagConstraints48.insets = new java.awt.Insets(3, 4, 12, 2);
	    consGridBagConstraints48.ipadx = -1;
	    consGridBagConstraints48.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints48.weightx = 1.0D;
	    consGridBagConstraints48.gridy = 4;
	    consGridBagConstraints48.gridx = 3;

	    consGridBagConstraints50.insets = new java.awt.Insets(3, 2, 12, 2);
	    consGridBagConstraints50.gridy = 4;
	    consGridBagConstraints50.gridx = 4;

	    consGridBagConstraints45.insets = new java.awt.Insets(2, 13, 2, 3);
	    consGridBagConstraints45.ipadx = -1;
	    consGridBagConstraints45.gridwidth = 2;
	    consGridBagConstraints45.gridy = 3;
	    consGridBagConstraints45.gridx = 1;

	    consGridBagConstraints53.insets = new java.awt.Insets(14, 2, 3, 2);
	    consGridBagConstraints53.gridy = 1;
	    consGridBagConstraints53.gridx = 4;

	    consGridBagConstraints52.insets = new java.awt.Insets(3, 2, 12, 0);
	    consGridBagConstraints52.ipady = -1;
	    // Observations label and field span four columns with 249 pixels of extra width padding,
	    // taking the rest of the row.
	    consGridBagConstraints52.ipadx = 249;
	    consGridBagConstraints52.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints52.weightx = 1.0D;
	    consGridBagConstraints52.gridwidth = 4;
	    consGridBagConstraints52.gridy = 4;
	    consGridBagConstraints52.gridx = 5;

	    consGridBagConstraints54.insets = new java.awt.Insets(2, 2, 3, 2);
	    consGridBagConstraints54.gridy = 2;
	    consGridBagConstraints54.gridx = 4;

	    consGridBagConstraints51.insets = new java.awt.Insets(2, 2, 2, 0);
	    consGridBagConstraints51.ipadx = 249;
	    consGridBagConstraints51.gridwidth = 4;
	    consGridBagConstraints51.gridy = 3;
	    consGridBagConstraints51.gridx = 5;

	    consGridBagConstraints46.insets = new java.awt.Insets(3, 13, 12, 3);
	    consGridBagConstraints46.ipadx = -1;
	    consGridBagConstraints46.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    consGridBagConstraints46.weightx = 1.0D;
	    consGridBagConstraints46.gridwidth = 2;
	    consGridBagConstraints46.gridy = 4;
	    consGridBagConstraints46.gridx = 1;

	    consGridBagConstraints43.insets = new java.awt.Insets(15, 1, 2, 0);
	    consGridBagConstraints43.ipadx = -1;
	    consGridBagConstraints43.gridy = 1;
	    consGridBagConstraints43.gridx = 8;

	    consGridBagConstraints49.insets = new java.awt.Insets(2, 2, 2, 2);
	    consGridBagConstraints49.gridy = 3;
	    consGridBagConstraints49.gridx = 4;
	    consGridBagConstraints49.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints41.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints34.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints37.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints35.anchor = java.awt.GridBagConstraints.WEST;

	    consGridBagConstraints43.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints53.anchor = java.awt.GridBagConstraints.WEST;

	    consGridBagConstraints47.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints54.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints40.anchor = java.awt.GridBagConstraints.WEST;

	    consGridBagConstraints50.anchor = java.awt.GridBagConstraints.WEST;
	    consGridBagConstraints51.anchor = java.awt.GridBagConstraints.WEST;

	    consGridBagConstraints45.anchor = java.awt.GridBagConstraints.WEST;
	    jPanel3 = new JPanel();
	    jPanel3.setLayout(new GridBagLayout());
	    jPanel3.add(getJLabelProveedor(), consGridBagConstraints31);
	    jPanel3.add(getJTFProveedor(), consGridBagConstraints32);
	    jPanel3.add(getJTFProveedorDSC(), consGridBagConstraints33);
	    jPanel3.add(getJBTProveedorPopup(), consGridBagConstraints34);
	    jPanel3.add(getJLabelDocumentorelacionado(), consGridBagConstraints35);
	    jPanel3.add(getJTFDocumentorelacionado(), consGridBagConstraints36);
	    jPanel3.add(getJLabelTipomoneda(), consGridBagConstraints37);
	    jPanel3.add(getJTFTipomonedaDSC(), consGridBagConstraints38);
	    jPanel3.add(getJTFTipomoneda(), consGridBagConstraints39);
	    jPanel3.add(getJBTTipomonedaPopup(), consGridBagConstraints40);
	    jPanel3.add(getJLabelCostounitario(), consGridBagConstraints41);
	    jPanel3.add(getJTFCostounitario(), consGridBagConstraints42);
	    jPanel3.add(getJLabelIva(), consGridBagConstraints43);
	    jPanel3.add(getJTFIva(), consGridBagConstraints44);
	    jPanel3.add(getJLabelDiasdeentrega(), consGridBagConstraints45);
	    jPanel3.add(getJTFDiasdeentrega(), consGridBagConstraints46);
	    jPanel3.add(getJLabelDiasvigenciacotizacion(), consGridBagConstraints47);
	    jPanel3.add(getJTFDiasvigenciacotizacion(), consGridBagConstraints48);
	    jPanel3.add(getJLabelFechavigenciacotizacion(), consGridBagConstraints49);
	    jPanel3.add(getJDCFechavigenciacotizacion(), consGridBagConstraints50);
	    jPanel3.add(getJLabelObservacionesCot(), consGridBagConstraints51);
	    jPanel3.add(getJTFObservacionesCot(), consGridBagConstraints52);

	    jPanel3.add(getJLabel2(), consGridBagConstraints53);
	    jPanel3.add(getJDateElaboracion(), consGridBagConstraints54);

	    jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Cotización",
				    javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
				    java.awt.SystemColor.windowText));
	}
	return jPanel3;
    }

    /**
     * This method initializes jLabel2
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel2() {
	if (jLabel2 == null) {
	    jLabel2 = new JLabel();
	    jLabel2.setText("Fecha Elaboración");
	    jLabel2.setMinimumSize(new java.awt.Dimension(109, 20));
	    jLabel2.setMaximumSize(new java.awt.Dimension(109, 20));
	    jLabel2.setPreferredSize(new java.awt.Dimension(109, 20));
	}
	return jLabel2;
    }

    /**
     * This method initializes jDateElaboracion
     * 
     * @return JDateChooser
     */
    private JDateChooser getJDateElaboracion() {
	// Required elaboration date; both date checks and the days focus handler read it, and no
	// default date is set here.
	if (jDateElaboracion == null) {
	    jDateElaboracion = new JDateChooser();
	    jDateElaboracion.setRequerido(true);

	    jDateElaboracion.setPreferredSize(new java.awt.Dimension(109, 20));
	    jDateElaboracion.setMinimumSize(new java.awt.Dimension(109, 20));
	    jDateElaboracion.setMaximumSize(new java.awt.Dimension(109, 20));
	    jDateElaboracion.setName("Fecha Elaboración");
	}
	return jDateElaboracion;
    }

    /**
     * Returns the id captured from the controller during initialize, so it reflects the login at
     * the time the frame was built.
     */
    public String getIdCompradorLogueado() {
	return idCompradorLogueado;
    }

    /**
     * Plan Ver button, hidden until the plan lookup leaves a code in the hidden plan field.
     */
    private JButton getJBTVerPlano() {
	if (jBTVerPlano == null) {
	    jBTVerPlano = new JButton();
	    jBTVerPlano.setText("Ver");
	    jBTVerPlano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8));
	    // Not default-capable, so it never becomes the root pane's default button on Enter.
	    jBTVerPlano.setDefaultCapable(false);
	    jBTVerPlano.setPreferredSize(new java.awt.Dimension(20, 20));
	    jBTVerPlano.setMinimumSize(new java.awt.Dimension(20, 20));
	    jBTVerPlano.setMaximumSize(new java.awt.Dimension(20, 20));
	    jBTVerPlano.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // Passes the hidden plan code as text; an empty code is not filtered out here, only by
		    // the button's visibility.
		    Visualizador.loadImageFromDB(jTFCodigodeplano.getText());

		}
	    });
	}
	return jBTVerPlano;
    }

    /**
     * Specification Ver button, built like the plan one.
     */
    private JButton getJBTVerEspeci() {
	if (jBTVerEspeci == null) {
	    jBTVerEspeci = new JButton();
	    jBTVerEspeci.setText("Ver");
	    jBTVerEspeci.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8));
	    jBTVerEspeci.setDefaultCapable(false);
	    jBTVerEspeci.setPreferredSize(new java.awt.Dimension(20, 20));
	    jBTVerEspeci.setMinimumSize(new java.awt.Dimension(20, 20));
	    jBTVerEspeci.setMaximumSize(new java.awt.Dimension(20, 20));
	    // initialize hides and disables it after the panels are built, which overrides this
	    // setting.
	    jBTVerEspeci.setVisible(true);
	    jBTVerEspeci.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // Passes the hidden specification code as text, the same field the specification
		    // lookup fills.
		    Visualizador.loadEspecTecnica(jTFCodigoespecificaciontecnica.getText());

		}
	    });
	}
	return jBTVerEspeci;
    }

    /**
     * Attaches a focus-lost listener to the chooser's editor text field that runs the given
     * verifier on the chooser; the verify result is discarded. The editor component must be a
     * JTextField or the cast fails.
     */
    private void enterFocusLostInJTextField(final JDateChooser dateChooser, final SeteadorDiasVerifier virifier) {
	((javax.swing.JTextField) dateChooser.getDateEditor().getUiComponent()).addFocusListener(new java.awt.event.FocusAdapter() {
	    public void focusLost(java.awt.event.FocusEvent e) {
		virifier.verify(dateChooser);
	    }
	});
    }

    /**
     * Computes the days between the creation date and the validity date and
     * writes them to nDias.
     */
    private boolean asignarNDias(JDateChooser vigencia, JDateChooser fechaCreacion, IntapTextfield nDias) {
	// Returns true only when a day count was written.
	boolean resultado = false;
	Calendar calVigencia = vigencia.getCalendar();
	Calendar calCreacion = fechaCreacion.getCalendar();

	if (calVigencia != null) {
	    if (calCreacion == null) {
		// With no creation date, creation is set to the validity date, so the count becomes 0 and
		// passes.
		fechaCreacion.setDate(calVigencia.getTime());
		calCreacion = (Calendar) calVigencia.clone();
	    }
	    // Example: creation 1 March and validity 11 March give 10, written as 10. A validity 12
	    // hours before creation gives minus half a day, which integer division truncates to 0, so
	    // that case also passes.
	    long diferencia = this.calcularDiferenciaEnDias(calCreacion, calVigencia);
	    if (diferencia >= 0) {
		resultado = true;
		nDias.setText(new StringBuffer(String.valueOf(diferencia)).append("").toString());
	    } else {
		// A negative count writes 0 and warns; the dialog has no parent, so it is centred on the
		// screen.
		nDias.setText("0");
		JOptionPane.showMessageDialog(null, "Fecha de vigencia debe ser mayor o igual a fecha de creacion", "Cotizaciones", JOptionPane.WARNING_MESSAGE);
	    }
	} else {
	    JOptionPane.showMessageDialog(null, "Selecione un fecha", "Cotizaciones", JOptionPane.WARNING_MESSAGE);
	}
	return resultado;
    }

    /**
     * Whole days from inicio to fin. Each instant is shifted by its own zone offset first, so a
     * span crossing a daylight saving change counts calendar days: 1 March 00:00 to 11 March 00:00
     * across a one-hour change is 10 days less an hour in raw millis, which would truncate to 9,
     * but gives 10 after the shift.
     */
    public long calcularDiferenciaEnDias(Calendar inicio, Calendar fin) {

	// getOffset takes the instant itself, so each end uses the offset in force on its own date.
	long finL = fin.getTimeInMillis() + fin.getTimeZone().getOffset(fin.getTimeInMillis());

	long inicioL = inicio.getTimeInMillis() + inicio.getTimeZone().getOffset(inicio.getTimeInMillis());

	// Division truncates toward zero, so a partial day is dropped and a negative span under one
	// day becomes 0.
	return (finL - inicioL) / (24 * 60 * 60 * 1000);
    }

}
