/*
 * Builds and drives a Swing internal frame for correcting supplier receipts: a header form over a
 * header table, a detail form over a detail table, and a footer with user and date. Each widget is
 * made lazily by a getter on its first call and cached in a field. Toolbar commands reach update
 * as one-letter actions and are passed to the controller, with panelActual (0 for header widgets,
 * 1 for detail widgets, set by focus and click listeners) choosing which part search and new act
 * on. Clicking a header row reloads the detail. Closing works only through the listener that
 * activaEventosCerrado installs.
 */
package co.com.belnobex.mineros.inventarios.recibos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.recibos.control.ControlJIFCorreccionProveedor;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Overrides update(Observable, Object), so an instance can be registered as an observer of the
 * main window's notifier; the controller passed to the constructor is the single collaborator that
 * every listener and toolbar action below delegates to.
 */
public class JIFCorreccionProveedor extends IntapJIFrame {

	/**
	 * Static, so one value is shared by every instance: initialize sets it to 1, and the closing
	 * handler sets it back to 0 only on the paths that also dispose the frame.
	 */
	static public int cont = 0;
	/**
	 * Model of the header table, handed in by the constructor; the detail table's sorter is
	 * obtained from the controller instead, in getJTCorreccionProveedorDetalle.
	 */
	private TableSorter sorter;
	private TableSorter sorterDetalle;
	private ControlJIFCorreccionProveedor controlador;
	/**
	 * Self reference used as dialog parent and from inside anonymous listeners; it stays null
	 * until activaEventosCerrado assigns it, so dialogs opened before that call get a null parent,
	 * which JOptionPane accepts.
	 */
	private JIFCorreccionProveedor   jIFCorreccionProveedor             = null;
	private JPanel                   jPanel                             = null;
	private MinerosValorTextfield    jTFValor;
    private JPanel                   jPanelEncabezado                         = null;
    private JLabel                   jLabelNumeroIR                           = null;
    private JLabel                   jLabelOrdendeCompra                      = null;
    private JLabel                   jLabelTipoCompra                         = null;
    private JLabel                   jLabelFactura                            = null;
    private JLabel                   jLabelFechaRecibo                        = null;
    private JLabel                   jLabelRemision                           = null;
    private JLabel                   jLabelProveedor                          = null;
    /**
     * The form widgets are public, so code outside this class can read and fill them directly; the
     * getters below only create them.
     */
    public IntapTextfield      jTFNumeroIR                              = null;
    public IntapTextfield      jTFOrdendeCompra                         = null;
    public IntapTextfield      jTFProveedor                             = null;
    public IntapTextfield      jTFFactura                               = null;
    public IntapTextfield      jTFRemision                              = null;
    public JDateChooser              jDCFechaRecibo                           = null;
    public IntapComboBox       jCBTipoCompra                            = null;
    private JPanel                   jPanelProveedor                          = null;
    private JButton                  jBTProveedorPopup                        = null;
    private JScrollPane              jSPEncabezado                            = null;
    public IntapTable          jTCorreccionProveedorEncabezado                    = null;
    private JPanel                   jPanelDetalle                            = null;
    private JLabel                   jLabelItem                               = null;
    private JLabel                   jLabelItemOrdendeCompra                  = null;
    private JLabel                   jLabelArticulo                           = null;
    private JLabel                   jLabelDescripcion                        = null;
    public IntapTextfield      jTFItem                                  = null;
    public IntapTextfield      jTFItemOrdendeCompra                     = null;
    public IntapTextfield      jTFArticulo                              = null;
    public IntapTextfield      jTFDescripcion                           = null;
    public JButton                   jBTArticuloPopup                         = null;
    private JScrollPane              jSPDetalle                               = null;
    public IntapTable          jTCorreccionProveedorDetalle                       = null;
    private JPanel                   jPanelUsuario                            = null;
    private JLabel                   jLabelUsuarioSt                          = null;
    private JLabel                   jLabelFechaSt                            = null;
    private JLabel                   jLBUsuarioSt                             = null;
    private JLabel                   jLBFechaSt                               = null;

    /**
     * This class only reads id: the closing handler checks whether it is blank, and a header click
     * passes it to cargarDetalle. Being public, it can be set from outside.
     */
    public String            owner           = null;
    public String            id              = null;
    /**
     * Start as empty strings, unlike owner and id, which start as null.
     */
    public String            idProveedor     = "";
    public String            tipoArticulo    = "";

    /**
     * 0 means the header part is current and 1 the detail part; update reads it to decide what the
     * B and N toolbar actions do, and the last focused or clicked widget decides its value.
     */
    public int               panelActual     = 0;
	
	/**
	 * The controller must be stored before initialize runs, because building the widget tree calls
	 * controlador.cargarTipoCompra and controlador.inicializarDetalle; in the other order those
	 * calls would hit a null field and throw a NullPointerException.
	 */
	public JIFCorreccionProveedor(TableSorter sorter, ControlJIFCorreccionProveedor controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing, so disposal
		// happens only in the listener added by activaEventosCerrado; without that call the frame
		// cannot be closed from its title bar.
		setDefaultCloseOperation(JIFCorreccionProveedor.DO_NOTHING_ON_CLOSE);
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// The sorter must be stored before getJPanel, because building the header table reads
		// this.sorter and would throw on null.
		this.sorter = sorter;
		// getJPanel builds the whole component tree on its first call and returns the same cached
		// panel on every later call.
		this.setContentPane(getJPanel());
        this.setContentPane(getJPanel());
        // The frame is placed at the top-left corner of its desktop at 600 by 540 pixels, while
        // its preferred size below is 486 by 500.
        this.setBounds(0, 0, 600, 540);	
        this.setContentPane(getJPanel());
        this.setContentPane(getJPanel());
        this.setContentPane(getJPanel());
        this.setContentPane(getJPanel());
        this.setTitle("Corrección a Proveedores");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        // Toolbar state follows focus between internal frames: activating this frame enables the
        // toolbar, and deactivating it disables the toolbar again.
        this.addInternalFrameListener(new InternalFrameAdapter() {   
            public void internalFrameActivated(InternalFrameEvent e) {
                //habilita toolbar
                VentanaPrincipal.habilitarToolBar();
                // Runs after habilitarToolBar, so the delete button stays off whatever that call
                // enables; this window never offers delete while active.
                VentanaPrincipal.jBEliminar.setEnabled(false);
            }
            
            public void internalFrameDeactivated(InternalFrameEvent e) {
                //deshabilita toolbar
                VentanaPrincipal.deshabilitarToolBar();
            }});
        // The toolbar is also enabled once during construction, not only on the first activation
        // event.
        VentanaPrincipal.habilitarToolBar();
        // Marks the window as open; the closing handler resets it to 0.
        cont = 1;
	}
	
	/**
	 * Dispatches toolbar commands: G saves, B searches, N starts a new record, A and S page
	 * backwards and forwards. Every branch also requires isSelected, so when several frames
	 * observe the same notifier only the selected one reacts; any other letter is ignored.
	 */
	@Override
	public void update(Observable o, Object arg) {
        // The notifier passed in is cast to Notificador, so update expects to be observing one;
        // another Observable type would throw a ClassCastException here.
        String acc = ((Notificador) o).getLastAction();
        // Save path: blocked with a warning when an inventory process is active, and with a
        // different warning when no detail row has been edited.
        if (acc.equalsIgnoreCase("G") && isSelected()) {
            // The active-process check comes first, so nothing is stopped, checked or inserted
            // while another inventory process runs.
            if (!controlador.verificarHayProcesoActivo()){
                // A cell still being edited has not reached the table model yet; stopping the edit
                // first commits it, so the edited-rows check and the insert see the last typed
                // value.
                if (jTCorreccionProveedorDetalle.isEditing()) 
                    jTCorreccionProveedorDetalle.editingStopped(new ChangeEvent(jTCorreccionProveedorDetalle));
            
                // Insert is attempted only when the controller reports edited detail rows;
                // otherwise the user sees the no-changes warning.
                if (controlador.verificarHayRegistosEditados(jTCorreccionProveedorDetalle)) {
                    // The success dialog appears only when insert returns 0; any other return
                    // value leaves this method without a message.
                    if (controlador.insert(jTCorreccionProveedorEncabezado) == 0) {
                        JOptionPane.showMessageDialog( jIFCorreccionProveedor, 
                                "El registro de Devolución a terceros ingresada\n" + 
                                "se completó correctamente.", "Correción a recibo recepción Bagre", JOptionPane.INFORMATION_MESSAGE );
                    }
                } else
                    JOptionPane.showMessageDialog(this, "No hay cambios para guardar.", "Correción a recibo recepción Bagre", JOptionPane.WARNING_MESSAGE);
            } else
                JOptionPane.showMessageDialog(this, "Existen procesos de inventarios activos, intente mas tarde.", "Correción a recibo recepción Bagre", JOptionPane.WARNING_MESSAGE);
        } else if (acc.equalsIgnoreCase("B") && isSelected()) {
            // With the header current, searching runs on the header table, then empties the detail
            // fields and calls restoreFieldsDetalle(false); with the detail current only
            // selectDetalle runs on the detail table.
            if (panelActual == 0) {
                controlador.select(jTCorreccionProveedorEncabezado);
                controlador.clearFieldsDetalle();
                controlador.restoreFieldsDetalle(false);
            } else
                controlador.selectDetalle(jTCorreccionProveedorDetalle);
        } else if (acc.equalsIgnoreCase("N") && isSelected()) {
            // A new header record also reloads the detail table with the key "-1", while a new
            // detail record only empties the detail fields and leaves the table as it is.
            if (panelActual == 0) {
                controlador.nuevo();
                controlador.cargarDetalle("-1", jTCorreccionProveedorDetalle);
            } else
                controlador.clearFieldsDetalle();
        } else if (acc.equalsIgnoreCase("A") && isSelected()) 
            controlador.previousPage();
        else if (acc.equalsIgnoreCase("S") && isSelected()) 
            controlador.nextPage();
	}
	
    /**
     * Installs the close handling and the self reference. Each call adds another closing listener,
     * so it is meant to be called once per frame; until then the close button does nothing.
     */
    public void activaEventosCerrado () {
        jIFCorreccionProveedor = this;
        // Confirmation text shown only when a record id is loaded; answering No leaves the frame
        // open.
        final String DIALOG_MESSAGE         = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
                                              "Elija Si para cerrar la ventana sin verificar\n"+
                                              "Elija No para regresar y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE   = "Cerrar Ventana";
        
        // Handles the close button in place of the default close operation disabled in the
        // constructor.
        this.addInternalFrameListener(new InternalFrameAdapter() {   
            public void internalFrameClosing(InternalFrameEvent e) {                    
                // The frame is selected before deciding, so the confirmation dialog belongs to the
                // front window; a vetoed selection is swallowed.
                try {
                    jIFCorreccionProveedor.setSelected(true);
                } catch (PropertyVetoException e1) {}
               
                // If selection was vetoed, isSelected stays false and the handler returns with the
                // frame still open and nothing torn down.
                if (jIFCorreccionProveedor.isSelected()) {
                    // A non-blank id asks for confirmation before closing; for example an id of "
                    // " trims to length 0 and the frame closes without asking, exactly as with
                    // null.
                    if (id != null && id.trim().length() > 0) {
                        if( JOptionPane.showConfirmDialog( jIFCorreccionProveedor, 
                                DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
                                JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION) {
                            // Teardown order: reset the open flag, call restaurar, stop observing
                            // the notifier so update no longer fires, disable the toolbar, remove
                            // the window cache entry keyed by the controller's class name, then
                            // dispose.
                            cont = 0;
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver( iif );
                            VentanaPrincipal.deshabilitarToolBar();
                            VentanaPrincipal.cacheVentanas.remove(ControlJIFCorreccionProveedor.class.getName());
                            jIFCorreccionProveedor.dispose();
                        }
                    } else {
                        // Same teardown as the confirmed branch, run without a dialog because no
                        // record id is loaded.
                        cont = 0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver( iif );
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove(ControlJIFCorreccionProveedor.class.getName());
                        jIFCorreccionProveedor.dispose();
                    }
                }
            }});
    }
	
	/**
	 * Lays out one column at gridx 0: row 0 the header form, row 1 the header table, row 2 the
	 * detail form, row 3 the detail table, row 4 the user footer. Only the two scroll panes have
	 * weighty 1.0, so extra height is split between the tables.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();

			// Row 2 holds the detail form: it stretches horizontally with weightx 1.0 but gets no
			// extra height, and its ipady of -1 trims one pixel from its preferred height.
			consGridBagConstraints39.insets = new Insets(3, 3, 2, 4);
			consGridBagConstraints39.ipady = -1;
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.weighty = 0.0;
			consGridBagConstraints39.weightx = 1.0;
			consGridBagConstraints39.gridy = 2;
			consGridBagConstraints39.gridx = 0;
			// Row 4 holds the footer; with fill NONE and anchor WEST (set further down) it keeps
			// its size and sits at the left edge, widened by ipadx 114.
			consGridBagConstraints40.insets = new Insets(3, 5, 5, 5);
			consGridBagConstraints40.ipadx = 114;
			consGridBagConstraints40.fill = GridBagConstraints.NONE;
			consGridBagConstraints40.weighty = 0.0;
			consGridBagConstraints40.weightx = 0.0;
			consGridBagConstraints40.gridy = 4;
			consGridBagConstraints40.gridx = 0;
			// Row 1 holds the header table. The negative ipady shrinks the cell below the scroll
			// pane's preferred height: a pane preferring 400 pixels starts at 82 (400 - 318)
			// before the extra height given by weighty 1.0 is added.
			consGridBagConstraints41.insets = new Insets(3, 5, 2, 5);
			consGridBagConstraints41.ipady = -318;
			consGridBagConstraints41.ipadx = 128;
			consGridBagConstraints41.fill = GridBagConstraints.BOTH;
			consGridBagConstraints41.weighty = 1.0;
			consGridBagConstraints41.weightx = 1.0;
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 0;
			// Row 0 holds the header form; it takes the full width but never extra height.
			consGridBagConstraints38.insets = new Insets(5, 3, 2, 4);
			consGridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints38.weighty = 0.0;
			consGridBagConstraints38.weightx = 1.0;
			consGridBagConstraints38.gridy = 0;
			consGridBagConstraints38.gridx = 0;
			// Row 3 holds the detail table and is shrunk the same way as row 1, by 298 pixels
			// instead of 318, so it starts 20 pixels taller than the header table and both then
			// share extra height equally.
			consGridBagConstraints42.insets = new Insets(3, 5, 2, 5);
			consGridBagConstraints42.ipady = -298;
			consGridBagConstraints42.ipadx = 128;
			consGridBagConstraints42.fill = GridBagConstraints.BOTH;
			consGridBagConstraints42.weighty = 1.0;
			consGridBagConstraints42.weightx = 1.0;
			consGridBagConstraints42.gridy = 3;
			consGridBagConstraints42.gridx = 0;
			// Only the footer's constraint gets an anchor, and it is set after its other fields;
			// the anchor matters only because that cell does not fill.
			consGridBagConstraints40.anchor = GridBagConstraints.WEST;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			// The order of add calls does not decide placement; gridx and gridy in each constraint
			// do.
			jPanel.add(getJPanelEncabezado(), consGridBagConstraints38);
			jPanel.add(getJPanelDetalle(), consGridBagConstraints39);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints40);
			jPanel.add(getJSPEncabezado(), consGridBagConstraints41);
			jPanel.add(getJSPDetalle(), consGridBagConstraints42);
		}
		return jPanel;
	}

    /**
     * This method initializes jPanelEncabezado    
     *  
     * @return javax.swing.JPanel   
     */
    private JPanel getJPanelEncabezado() {
        // Four-column grid: labels in rows 0 and 2, inputs in rows 1 and 3. Row 1 holds IR, order
        // and the supplier panel spanning two columns; row 3 holds purchase type, invoice,
        // remission and receipt date.
        if (jPanelEncabezado == null) {
            GridBagConstraints consGridBagConstraints304 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();

            // Places the IR field at column 0, row 1, under its label.
            consGridBagConstraints27.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints27.ipady = 1;
            consGridBagConstraints27.ipadx = 119;
            consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints27.weightx = 1.0;
            consGridBagConstraints27.gridy = 1;
            consGridBagConstraints27.gridx = 0;
            // Places the invoice label at column 1, row 2; its fill and weightx are set further
            // down.
            consGridBagConstraints29.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints29.ipady = 4;
            consGridBagConstraints29.ipadx = 73;
            consGridBagConstraints29.gridy = 2;
            consGridBagConstraints29.gridx = 1;
            consGridBagConstraints304.insets = new Insets(0, 3, 2, 0);
            consGridBagConstraints304.ipady = 4;
            consGridBagConstraints304.ipadx = 230;
            consGridBagConstraints304.gridwidth = 2;
            consGridBagConstraints304.gridy = 0;
            consGridBagConstraints304.gridx = 3;
            consGridBagConstraints304.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints304.weightx = 1.0;
            // Places the supplier field-and-button panel at column 2, row 1, across two columns;
            // it is the only cell here with weighty 1.0, so any extra height of this form goes to
            // row 1.
            consGridBagConstraints35.insets = new Insets(3, 3, 2, 0);
            consGridBagConstraints35.fill = GridBagConstraints.BOTH;
            consGridBagConstraints35.weighty = 1.0;
            consGridBagConstraints35.weightx = 1.0;
            consGridBagConstraints35.gridwidth = 2;
            consGridBagConstraints35.gridy = 1;
            consGridBagConstraints35.gridx = 2;
            // Places the purchase-type combo at column 0, row 3; its ipady of -2 trims two pixels
            // from its preferred height.
            consGridBagConstraints37.insets = new Insets(3, 1, 4, 2);
            consGridBagConstraints37.ipady = -2;
            consGridBagConstraints37.ipadx = 8;
            consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints37.weightx = 1.0;
            consGridBagConstraints37.gridy = 3;
            consGridBagConstraints37.gridx = 0;
            // Places the purchase-order field at column 1, row 1.
            consGridBagConstraints26.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints26.ipady = 1;
            consGridBagConstraints26.ipadx = 119;
            consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints26.weightx = 1.0;
            consGridBagConstraints26.gridy = 1;
            consGridBagConstraints26.gridx = 1;
            // Places the IR label at column 0, row 0.
            consGridBagConstraints24.insets = new Insets(0, 1, 2, 2);
            consGridBagConstraints24.ipady = 4;
            consGridBagConstraints24.ipadx = 99;
            consGridBagConstraints24.gridy = 0;
            consGridBagConstraints24.gridx = 0;
            // Places the purchase-type label at column 0, row 2.
            consGridBagConstraints28.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints28.ipady = 4;
            consGridBagConstraints28.ipadx = 50;
            consGridBagConstraints28.gridy = 2;
            consGridBagConstraints28.gridx = 0;
            // Places the purchase-order label at column 1, row 0.
            consGridBagConstraints25.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints25.ipady = 4;
            consGridBagConstraints25.ipadx = 25;
            consGridBagConstraints25.gridy = 0;
            consGridBagConstraints25.gridx = 1;
            consGridBagConstraints25.weightx = 1.0;
            consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
            // Places the receipt-date label at column 3, row 2.
            consGridBagConstraints33.insets = new Insets(3, 3, 2, 0);
            consGridBagConstraints33.ipady = 4;
            consGridBagConstraints33.ipadx = 66;
            consGridBagConstraints33.gridy = 2;
            consGridBagConstraints33.gridx = 3;
            consGridBagConstraints33.weightx = 1.0;
            consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints29.weightx = 1.0;
            consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints24.weightx = 1.0;
            // Places the remission label at column 2, row 2.
            consGridBagConstraints34.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints34.ipady = 4;
            consGridBagConstraints34.ipadx = 83;
            consGridBagConstraints34.gridy = 2;
            consGridBagConstraints34.gridx = 2;
            consGridBagConstraints34.weightx = 1.0;
            consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
            // Places the remission field at column 2, row 3.
            consGridBagConstraints31.insets = new Insets(3, 3, 4, 2);
            consGridBagConstraints31.ipady = 1;
            consGridBagConstraints31.ipadx = 134;
            consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints31.weightx = 1.0;
            consGridBagConstraints31.gridy = 3;
            consGridBagConstraints31.gridx = 2;
            // Places the invoice field at column 1, row 3.
            consGridBagConstraints30.insets = new Insets(3, 3, 4, 2);
            consGridBagConstraints30.ipady = 1;
            consGridBagConstraints30.ipadx = 119;
            consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints30.weightx = 1.0;
            consGridBagConstraints30.gridy = 3;
            consGridBagConstraints30.gridx = 1;
            // Places the date chooser at column 3, row 3, with no inset on the right edge.
            consGridBagConstraints32.insets = new Insets(3, 3, 4, 0);
            consGridBagConstraints32.ipady = 1;
            consGridBagConstraints32.ipadx = 58;
            consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints32.weighty = 0.0;
            consGridBagConstraints32.weightx = 1.0;
            consGridBagConstraints32.gridy = 3;
            consGridBagConstraints32.gridx = 3;
            consGridBagConstraints28.weightx = 1.0;
            // Places the supplier label at column 2, row 0, across two columns, matching the
            // supplier panel below it.
            consGridBagConstraints36.insets = new Insets(0, 3, 2, 0);
            consGridBagConstraints36.ipady = 4;
            consGridBagConstraints36.ipadx = 230;
            consGridBagConstraints36.gridwidth = 2;
            consGridBagConstraints36.gridy = 0;
            consGridBagConstraints36.gridx = 2;
            consGridBagConstraints36.weightx = 1.0;
            consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
            jPanelEncabezado = new JPanel();
            jPanelEncabezado.setLayout(new GridBagLayout());
            jPanelEncabezado.add(getJLabelNumeroIR(), consGridBagConstraints24);
            jPanelEncabezado.add(getJLabelOrdendeCompra(), consGridBagConstraints25);
            jPanelEncabezado.add(getJTFOrdendeCompra(), consGridBagConstraints26);
            jPanelEncabezado.add(getJTFNumeroIR(), consGridBagConstraints27);
            jPanelEncabezado.add(getJLabelTipoCompra(), consGridBagConstraints28);
            jPanelEncabezado.add(getJLabelFactura(), consGridBagConstraints29);
            jPanelEncabezado.add(getJTFFactura(), consGridBagConstraints30);
            jPanelEncabezado.add(getJTFRemision(), consGridBagConstraints31);
            jPanelEncabezado.add(getJDCFechaRecibo(), consGridBagConstraints32);
            jPanelEncabezado.add(getJLabelFechaRecibo(), consGridBagConstraints33);
            jPanelEncabezado.add(getJLabelRemision(), consGridBagConstraints34);
            jPanelEncabezado.add(getJPanelProveedor(), consGridBagConstraints35);
            jPanelEncabezado.add(getJLabelProveedor(), consGridBagConstraints36);
            jPanelEncabezado.add(getJCBTipoCompra(), consGridBagConstraints37);
            // Titles the header form with an etched border, 11-point plain Tahoma in black.
            jPanelEncabezado.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Recibo Bagre", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
        }
        
        return jPanelEncabezado;
    }

    /**
     * This method initializes jLabelNumeroIR  
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelNumeroIR() {
        // The label shows its text before the search icon, because LEADING text position puts the
        // text on the leading side of the icon. getResource returns null for a missing image, and
        // ImageIcon then throws a NullPointerException, which applies to every labelled field
        // below.
        if (jLabelNumeroIR == null) {
            jLabelNumeroIR = new JLabel();
            jLabelNumeroIR.setText("IR");
            jLabelNumeroIR.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelNumeroIR.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelNumeroIR.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        
        return jLabelNumeroIR;
    }

    /**
     * This method initializes jTFNumeroIR  
     *  
     * @return com.intap.intap.gui.textField.IntapTextfield   
     */
    private IntapTextfield getJTFNumeroIR() {
        // Set with tipo 1 and longitud 12, like the order, invoice and remission fields; the item
        // fields use longitud 3 and the description uses tipo 3 with longitud 100. Focusing it
        // makes the header current for the toolbar.
        if (jTFNumeroIR == null) {
            jTFNumeroIR = new IntapTextfield();
            jTFNumeroIR.setTipo(1);
            jTFNumeroIR.setLongitud(12);
            jTFNumeroIR.setName("IR");
            jTFNumeroIR.addFocusListener(new FocusAdapter(){
               public void focusGained(FocusEvent e){
                    panelActual = 0;
                }
            });
        }
        
        return jTFNumeroIR;
    }

    /**
     * This method initializes jLabelOrdendeCompra 
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelOrdendeCompra() {
        if (jLabelOrdendeCompra == null) {
            jLabelOrdendeCompra = new JLabel();
            jLabelOrdendeCompra.setText("Orden de Compra");
            jLabelOrdendeCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelOrdendeCompra.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        
        return jLabelOrdendeCompra;
    }

    /**
     * This method initializes jTFOrdendeCompra 
     *  
     * @return com.intap.intap.gui.textField.IntapTextfield   
     */
    private IntapTextfield getJTFOrdendeCompra() {
        // Gaining focus makes the header current, so the toolbar's search and new act on the
        // header table.
        if (jTFOrdendeCompra == null) {
            jTFOrdendeCompra = new IntapTextfield();
            jTFOrdendeCompra.setTipo(1);
            jTFOrdendeCompra.setLongitud(12);
            jTFOrdendeCompra.setName("Orden de Compra");
            jTFOrdendeCompra.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    panelActual = 0;
                }
             });
        }
        
        return jTFOrdendeCompra;
    }

    /**
     * This method initializes jLabelProveedor 
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelProveedor() {
        if (jLabelProveedor == null) {
            jLabelProveedor = new JLabel();
            jLabelProveedor.setText("Proveedor");
            jLabelProveedor.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelProveedor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        
        return jLabelProveedor;
    }

    /**
     * This method initializes jPanelProveedor 
     *  
     * @return javax.swing.JPanel   
     */
    private JPanel getJPanelProveedor() {
        // The supplier text field takes column 1 and stretches; the popup button at column 2 is
        // shrunk by 25 pixels in width and 3 in height from its preferred size.
        if (jPanelProveedor == null) {
            GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
            consGridBagConstraints1.ipady = 1;
            consGridBagConstraints1.ipadx = 269;
            consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1.weightx = 1.0;
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 1;
            consGridBagConstraints2.ipady = -3;
            consGridBagConstraints2.ipadx = -25;
            consGridBagConstraints2.gridy = 0;
            consGridBagConstraints2.gridx = 2;
            jPanelProveedor = new JPanel();
            jPanelProveedor.setLayout(new GridBagLayout());
            jPanelProveedor.add(getJTFProveedor(), consGridBagConstraints1);
            jPanelProveedor.add(getJBTProveedorPopup(), consGridBagConstraints2);
        }
        
        return jPanelProveedor;
    }

    /**
     * This method initializes jTFProveedor    
     *  
     * @return com.intap.intap.gui.textField.IntapTextfield   
     */
    private IntapTextfield getJTFProveedor() {
        // Not editable, so its value only comes through the popup button or from code outside this
        // class; focusing it still makes the header current.
        if (jTFProveedor == null) {
            jTFProveedor = new IntapTextfield();
            jTFProveedor.setEditable(false);
            jTFProveedor.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    panelActual = 0;
                }
             });
        }
        
        return jTFProveedor;
    }

    /**
     * This method initializes jBTProveedorPopup  
     *  
     * @return javax.swing.JButton  
     */
    private JButton getJBTProveedorPopup() {
        if (jBTProveedorPopup == null) {
            jBTProveedorPopup = new JButton();
            jBTProveedorPopup.setText("...");
            jBTProveedorPopup.addActionListener(new ActionListener() { 
                // panelActual is set only after poPupProveedor returns, so the header is current
                // after choosing a supplier.
                public void actionPerformed(ActionEvent e) {    
                    controlador.poPupProveedor();
                    panelActual = 0;
                }
            });
        }
        
        return jBTProveedorPopup;
    }

    /**
     * This method initializes jLabelTipoCompra    
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelTipoCompra() {
        if (jLabelTipoCompra == null) {
            jLabelTipoCompra = new JLabel();
            jLabelTipoCompra.setText("Tipo Compra");
            jLabelTipoCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelTipoCompra.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        
        return jLabelTipoCompra;
    }

    /**
     * This method initializes jCBTipoCompra   
     *  
     * @return com.intap.intap.gui.comboBox.IntapComboBox  
     */
    private IntapComboBox getJCBTipoCompra() {
        // The combo is built from the controller's list of purchase types; the first empty combo
        // is replaced at once.
        if (jCBTipoCompra == null) {
            jCBTipoCompra = new IntapComboBox();
            jCBTipoCompra = new IntapComboBox(controlador.cargarTipoCompra());
            // With no purchase types a message is shown during construction; its parent is still
            // null because activaEventosCerrado has not run yet.
            if (jCBTipoCompra.getItemCount() <= 0) 
                JOptionPane.showMessageDialog(jIFCorreccionProveedor, "No existen Tipos de Compras...");
            jCBTipoCompra.setName("Tipo Compra");
            // Index -1 leaves no purchase type preselected, so the user must choose one; the combo
            // is editable with autocompletion mode 2.
            jCBTipoCompra.setSelectedIndex(-1);
            jCBTipoCompra.setAutocompletation(2);
            jCBTipoCompra.setEditable(true);
            jCBTipoCompra.setEnabled(true);
            jCBTipoCompra.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    panelActual = 0;
                }
            });
        }
        
        return jCBTipoCompra;
    }

    /**
     * This method initializes jLabelFactura   
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelFactura() {
        if (jLabelFactura == null) {
            jLabelFactura = new JLabel();
            jLabelFactura.setText("Factura");
            jLabelFactura.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelFactura.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        
        return jLabelFactura;
    }

    /**
     * This method initializes jTFFactura   
     *  
     * @return com.intap.intap.gui.textField.IntapTextfield   
     */
    private IntapTextfield getJTFFactura() {
        if (jTFFactura == null) {
            jTFFactura = new IntapTextfield();
            jTFFactura.setTipo(1);
            jTFFactura.setLongitud(12);
            jTFFactura.setName("Factura");
            jTFFactura.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    // Gaining focus makes the header current.
                    panelActual = 0;
                }
            });
        }
        
        return jTFFactura;
    }

    /**
     * This method initializes jLabelRemision  
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelRemision() {
        if (jLabelRemision == null) {
            jLabelRemision = new JLabel();
            jLabelRemision.setText("Remisión");
            jLabelRemision.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelRemision.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        
        return jLabelRemision;
    }

    /**
     * This method initializes jTFRemision    
     *  
     * @return com.intap.intap.gui.textField.IntapTextfield   
     */
    private IntapTextfield getJTFRemision() {
        if (jTFRemision == null) {
            jTFRemision = new IntapTextfield();
            jTFRemision.setTipo(1);
            jTFRemision.setLongitud(12);
            jTFRemision.setName("Remisión");
            jTFRemision.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    // Gaining focus makes the header current.
                    panelActual = 0;
                }
            });
        }
        
        return jTFRemision;
    }

    /**
     * This method initializes jLabelFechaRecibo   
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelFechaRecibo() {
        if (jLabelFechaRecibo == null) {
            jLabelFechaRecibo = new JLabel();
            jLabelFechaRecibo.setText("Fecha Recibo");
            jLabelFechaRecibo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelFechaRecibo.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        
        return jLabelFechaRecibo;
    }

    /**
     * This method initializes jDCFechaRecibo  
     *  
     * @return com.intap.intap.gui.otros.JDateChooser   
     */
    private JDateChooser getJDCFechaRecibo() {
        // Focus on the date chooser also makes the header current, like every other header input.
        if (jDCFechaRecibo == null) {
            jDCFechaRecibo = new JDateChooser();
            jDCFechaRecibo.setName("Fecha de recibo");
            jDCFechaRecibo.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    panelActual = 0;
                }
            });
        }
        
        return jDCFechaRecibo;
    }

    /**
     * This method initializes jSPEncabezado   
     *  
     * @return javax.swing.JScrollPane  
     */
    private JScrollPane getJSPEncabezado() {
        // Wraps the header table so it scrolls; since auto-resize is off, a horizontal scrollbar
        // appears when columns are wider than the view.
        if (jSPEncabezado == null) {
            jSPEncabezado = new JScrollPane();
            jSPEncabezado.setViewportView(getJTCorreccionProveedorEncabezado());
        }
        
        return jSPEncabezado;
    }

    /**
     * This method initializes jTCorreccionProveedorEncabezado    
     *  
     * @return com.intap.intap.gui.tables.IntapTable 
     */
    private IntapTable getJTCorreccionProveedorEncabezado() {
        // The table is built on the sorter given to the constructor; the first empty table is
        // replaced at once. Hiding columns runs before the header is attached, and attaching it
        // lets the sorter respond to header clicks.
        if (jTCorreccionProveedorEncabezado == null) {
            jTCorreccionProveedorEncabezado = new IntapTable();
            jTCorreccionProveedorEncabezado = new IntapTable(sorter);
            tamanoColumnas(jTCorreccionProveedorEncabezado);
            sorter.setTableHeader(jTCorreccionProveedorEncabezado.getTableHeader());
            jTCorreccionProveedorEncabezado.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTCorreccionProveedorEncabezado.addMouseListener(new MouseAdapter(){
               // On every mouse release over a header row: commit any open detail edit, offer to
               // save pending detail edits, then move to the clicked row and reload the detail. If
               // the user answers No, the edits are not saved and the detail is reloaded anyway.
               public void mouseReleased(MouseEvent e) {
                   if (jTCorreccionProveedorDetalle.isEditing()) 
                       jTCorreccionProveedorDetalle.editingStopped(new ChangeEvent(jTCorreccionProveedorDetalle));
                   
                   if (controlador.verificarHayRegistosEditados(jTCorreccionProveedorDetalle)) 
                       if (JOptionPane.showConfirmDialog(
                               jIFCorreccionProveedor, 
                               "¿Tiene Items pendientes por guardar, desea guardarlos en este momento?", 
                               "Guardar Cambios", 
                               JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) 
                           controlador.insert();
                   
                   // cargarDetalle receives the id field as it stands after upRowEncabezado has
                   // run, so this order must be kept.
                   controlador.upRowEncabezado(jTCorreccionProveedorEncabezado);
                   controlador.cargarDetalle(id, jTCorreccionProveedorDetalle);
                   // After reloading, the detail inputs are emptied and restoreFieldsDetalle is
                   // called with true, unlike the search path in update, which passes false.
                   controlador.clearFieldsDetalle();
                   controlador.restoreFieldsDetalle(true);
                   panelActual = 0;
               }  
            });
            // Clicking into the table does not run the InputVerifier of the component losing
            // focus, so an invalid header field cannot block row selection.
            jTCorreccionProveedorEncabezado.setVerifyInputWhenFocusTarget(false);
            // Single selection keeps one header row current. With auto-resize off, the widths from
            // autoSizeColumnWidth and the zero-width hidden columns are kept instead of being
            // spread over the view.
            jTCorreccionProveedorEncabezado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jTCorreccionProveedorEncabezado.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF); 
            jTCorreccionProveedorEncabezado.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    panelActual = 0;
                }
            });
        }
        
        return jTCorreccionProveedorEncabezado;
    }
    
    /**
     * Método para especificar el tamaño de ocultar las columnas que se indiquen.
     * @param table tabla con la cual se esta trabajando.
     */
    private void tamanoColumnas (IntapTable table) {
        // Auto-sizing runs first, so the zero widths below override it for the hidden columns.
        table.autoSizeColumnWidth();
        // Names of columns that stay in the model but are not shown; they must match the table's
        // column names exactly.
        String[] ocultos = {"EMPTRANSP","TRANSPRTDOR","IDPROVEEDOR"};
        for (int i = 0; i < ocultos.length; i++) {
            // Minimum width must be zeroed before maximum, because TableColumn.setMaxWidth never
            // goes below the current minimum, which is 15 by default; preferred width is then
            // clamped into the new 0 to 0 range.
            table.getColumnModel().getColumn( table.getColIndexByName(ocultos[i]) ).setMinWidth(0);
            table.getColumnModel().getColumn( table.getColIndexByName(ocultos[i]) ).setMaxWidth(0);
            table.getColumnModel().getColumn( table.getColIndexByName(ocultos[i]) ).setPreferredWidth(0);
        }
    }

    /**
     * This method initializes jPanelDetalle   
     *  
     * @return javax.swing.JPanel   
     */
    private JPanel getJPanelDetalle() {
        // Two rows: labels in row 0, inputs in row 1. Columns are item (0), purchase-order item
        // (1), article field (2) with its popup button (3), and description (4); the article label
        // spans columns 2 and 3 above both.
        if (jPanelDetalle == null) {
            GridBagConstraints consGridBagConstraints278 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints277 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints279 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints280 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints282 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints283 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints284 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints281 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints285 = new GridBagConstraints();

            
            // Places the article field at column 2, row 1, with no inset on the right so it meets
            // its popup button.
            consGridBagConstraints283.insets = new Insets(3, 3, 5, 0);
            consGridBagConstraints283.ipady = 1;
            consGridBagConstraints283.ipadx = 69;
            consGridBagConstraints283.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints283.weightx = 1.0;
            consGridBagConstraints283.gridy = 1;
            consGridBagConstraints283.gridx = 2;
            // Places the item label at column 0, row 0.
            consGridBagConstraints277.insets = new Insets(0, 1, 2, 2);
            consGridBagConstraints277.ipady = 4;
            consGridBagConstraints277.ipadx = 58;
            consGridBagConstraints277.gridy = 0;
            consGridBagConstraints277.gridx = 0;
            // Places the purchase-order item label at column 1, row 0; its fill and weightx are
            // set further down.
            consGridBagConstraints278.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints278.ipady = 4;
            consGridBagConstraints278.gridy = 0;
            consGridBagConstraints278.gridx = 1;
            // Places the article label at column 2, row 0, across two columns.
            consGridBagConstraints279.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints279.ipady = 4;
            consGridBagConstraints279.ipadx = 44;
            consGridBagConstraints279.gridwidth = 2;
            consGridBagConstraints279.gridy = 0;
            consGridBagConstraints279.gridx = 2;
            // Places the article popup button at column 3, row 1, shrunk by 25 pixels in width and
            // 3 in height, like the supplier button.
            consGridBagConstraints282.insets = new Insets(3, 0, 5, 2);
            consGridBagConstraints282.ipady = -3;
            consGridBagConstraints282.ipadx = -25;
            consGridBagConstraints282.gridy = 1;
            consGridBagConstraints282.gridx = 3;
            // Places the description label at column 4, row 0.
            consGridBagConstraints280.insets = new Insets(0, 3, 2, 0);
            consGridBagConstraints280.ipady = 4;
            consGridBagConstraints280.ipadx = 151;
            consGridBagConstraints280.gridy = 0;
            consGridBagConstraints280.gridx = 4;
            consGridBagConstraints280.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints280.weightx = 1.0;
            // Places the item field at column 0, row 1.
            consGridBagConstraints285.insets = new Insets(3, 1, 5, 2);
            consGridBagConstraints285.ipady = 1;
            consGridBagConstraints285.ipadx = 89;
            consGridBagConstraints285.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints285.weightx = 1.0;
            consGridBagConstraints285.gridy = 1;
            consGridBagConstraints285.gridx = 0;
            consGridBagConstraints279.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints279.weightx = 1.0;
            // Places the purchase-order item field at column 1, row 1.
            consGridBagConstraints284.insets = new Insets(3, 3, 5, 2);
            consGridBagConstraints284.ipady = 1;
            consGridBagConstraints284.ipadx = 119;
            consGridBagConstraints284.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints284.weightx = 1.0;
            consGridBagConstraints284.gridy = 1;
            consGridBagConstraints284.gridx = 1;
            // Places the description field at column 4, row 1, the widest input of this form with
            // ipadx 214.
            consGridBagConstraints281.insets = new Insets(3, 3, 5, 0);
            consGridBagConstraints281.ipady = 1;
            consGridBagConstraints281.ipadx = 214;
            consGridBagConstraints281.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints281.weightx = 1.0;
            consGridBagConstraints281.gridy = 1;
            consGridBagConstraints281.gridx = 4;
            consGridBagConstraints277.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints277.weightx = 1.0;
            consGridBagConstraints278.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints278.weightx = 1.0;
            
            jPanelDetalle = new JPanel();
            jPanelDetalle.setLayout(new GridBagLayout());
            jPanelDetalle.add(getJLabelItem(), consGridBagConstraints277);
            jPanelDetalle.add(getJLabelItemOrdendeCompra(), consGridBagConstraints278);
            jPanelDetalle.add(getJLabelArticulo(), consGridBagConstraints279);
            jPanelDetalle.add(getJLabelDescripcion(), consGridBagConstraints280);
            jPanelDetalle.add(getJTFDescripcion(), consGridBagConstraints281);
            jPanelDetalle.add(getJBTArticuloPopup(), consGridBagConstraints282);
            jPanelDetalle.add(getJTFArticulo(), consGridBagConstraints283);
            jPanelDetalle.add(getJTFItemOrdendeCompra(), consGridBagConstraints284);
            jPanelDetalle.add(getJTFItem(), consGridBagConstraints285);
            // Titles the detail form with the same etched border and font as the header form.
            jPanelDetalle.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Detalle", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
        }
        
        return jPanelDetalle;
    }

    /**
     * This method initializes jLabelItem  
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelItem() {
        if (jLabelItem == null) {
            jLabelItem = new JLabel();
            jLabelItem.setText("Item");
            jLabelItem.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        
        return jLabelItem;
    }

    /**
     * This method initializes jTFItem    
     *  
     * @return com.intap.intap.gui.textField.IntapTextfield   
     */
    private IntapTextfield getJTFItem() {
        if (jTFItem == null) {
            jTFItem = new IntapTextfield();
            jTFItem.setTipo(1);
            jTFItem.setLongitud(3);
            jTFItem.setName("Item");
            jTFItem.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    // Gaining focus makes the detail current, so the toolbar's search runs
                    // selectDetalle and new only clears the detail fields.
                    panelActual = 1;
                }
            });
        }
        
        return jTFItem;
    }

    /**
     * This method initializes jLabelItemOrdendeCompra   
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelItemOrdendeCompra() {
        if (jLabelItemOrdendeCompra == null) {
            jLabelItemOrdendeCompra = new JLabel();
            jLabelItemOrdendeCompra.setText("Item Orden de Compra");
            jLabelItemOrdendeCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelItemOrdendeCompra.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        
        return jLabelItemOrdendeCompra;
    }

    /**
     * This method initializes jTFItemOrdendeCompra    
     *  
     * @return com.intap.intap.gui.textField.IntapTextfield   
     */
    private IntapTextfield getJTFItemOrdendeCompra() {
        if (jTFItemOrdendeCompra == null) {
            jTFItemOrdendeCompra = new IntapTextfield();
            jTFItemOrdendeCompra.setTipo(1);
            jTFItemOrdendeCompra.setLongitud(3);
            jTFItemOrdendeCompra.setName("Item Orden de Compra");
            jTFItemOrdendeCompra.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    // Gaining focus makes the detail current.
                    panelActual = 1;
                }
             });
        }
        
        return jTFItemOrdendeCompra;
    }

    /**
     * This method initializes jLabelArticulo  
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelArticulo() {
        if (jLabelArticulo == null) {
            jLabelArticulo = new JLabel();
            jLabelArticulo.setText("Artículo");
            jLabelArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        
        return jLabelArticulo;
    }

    /**
     * This method initializes jTFArticulo    
     *  
     * @return com.intap.intap.gui.textField.IntapTextfield   
     */
    private IntapTextfield getJTFArticulo() {
        if (jTFArticulo == null) {
            jTFArticulo = new IntapTextfield();
            // Not editable, so its value only comes through the article popup or from code outside
            // this class; focusing it still makes the detail current.
            jTFArticulo.setEditable(false);
            jTFArticulo.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    panelActual = 1;
                }
            });
        }
        
        return jTFArticulo;
    }

    /**
     * This method initializes jBTArticuloPopup    
     *  
     * @return javax.swing.JButton  
     */
    private JButton getJBTArticuloPopup() {
        if (jBTArticuloPopup == null) {
            jBTArticuloPopup = new JButton();
            jBTArticuloPopup.setText("...");
            jBTArticuloPopup.addActionListener(new ActionListener() { 
                // panelActual is set only after poPupArticulo returns, so the detail is current
                // after choosing an article.
                public void actionPerformed(ActionEvent e) {    
                    controlador.poPupArticulo();
                    panelActual = 1;
                }
            });
        }
        
        return jBTArticuloPopup;
    }

    /**
     * This method initializes jLabelDescripcion   
     *  
     * @return javax.swing.JLabel   
     */
    private JLabel getJLabelDescripcion() {
        if (jLabelDescripcion == null) {
            jLabelDescripcion = new JLabel();
            jLabelDescripcion.setText("Descripción");
            jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        
        return jLabelDescripcion;
    }

    /**
     * This method initializes jTFDescripcion    
     *  
     * @return com.intap.intap.gui.textField.IntapTextfield   
     */
    private IntapTextfield getJTFDescripcion() {
        if (jTFDescripcion == null) {
            jTFDescripcion = new IntapTextfield();
            // Uses tipo 3 and longitud 100, unlike the numeric-style fields around it.
            jTFDescripcion.setTipo(3);
            jTFDescripcion.setLongitud(100);
            jTFDescripcion.setName("Descripción Artículo");
            jTFDescripcion.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    // Gaining focus makes the detail current.
                    panelActual = 1;
                }
            });
        }
        
        return jTFDescripcion;
    }

    /**
     * This method initializes jSPDetalle  
     *  
     * @return javax.swing.JScrollPane  
     */
    private JScrollPane getJSPDetalle() {
        if (jSPDetalle == null) {
            // Wraps the detail table so it scrolls.
            jSPDetalle = new JScrollPane();
            jSPDetalle.setViewportView(getJTCorreccionProveedorDetalle());
        }
        
        return jSPDetalle;
    }

    /**
     * This method initializes jTCorreccionProveedorDetalle    
     *  
     * @return com.intap.intap.gui.tables.IntapTable 
     */
    private IntapTable getJTCorreccionProveedorDetalle() {
        if (jTCorreccionProveedorDetalle == null) {
            jTCorreccionProveedorDetalle = new IntapTable();
            // The detail sorter comes from the controller and is kept in sorterDetalle, so the
            // controller must be set before this getter runs.
            sorterDetalle = controlador.inicializarDetalle();
            jTCorreccionProveedorDetalle = new IntapTable(sorterDetalle);
            // Columns are hidden before the header is attached to the sorter, the same order used
            // for the header table.
            tamanoColumnasDetalle(jTCorreccionProveedorDetalle);
            sorterDetalle.setTableHeader(jTCorreccionProveedorDetalle.getTableHeader());
            jTCorreccionProveedorDetalle.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTCorreccionProveedorDetalle.addMouseListener(new MouseAdapter(){
               // A click here only makes the detail current; unlike the header table, it loads
               // nothing and asks nothing.
               public void mouseReleased(MouseEvent e) {
                   panelActual = 1;
               }  
            });  
            jTCorreccionProveedorDetalle.setVerifyInputWhenFocusTarget(false);
            jTCorreccionProveedorDetalle.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jTCorreccionProveedorDetalle.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF); 
            // Column indexes 7 and 10 count the hidden columns too, because hidden columns are
            // shrunk to zero width rather than removed.
            controlador.crearCeldaEditable(jTCorreccionProveedorDetalle, 7);
            controlador.crearCeldaEditable(jTCorreccionProveedorDetalle, 10);
            jTCorreccionProveedorDetalle.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    panelActual = 1;
                }
            });
        }
        
        return jTCorreccionProveedorDetalle;
    }
    /**
     * Método para especificar el tamaño de ocultar las columnas que se indiquen.
     * @param table tabla con la cual se esta trabajando.
     */
    private void tamanoColumnasDetalle (IntapTable table) {
        // Same hiding method as tamanoColumnas, applied to the detail table's columns.
        table.autoSizeColumnWidth();
        // Detail columns kept in the model but not shown; the names must match the table's column
        // names exactly.
        String[] ocultos = {"NUMIR","COSTO","CANTIDAD","IDARTICULO"};
        for (int i = 0; i < ocultos.length; i++) {
            // Minimum before maximum for the same reason as in tamanoColumnas: the maximum cannot
            // be set below the current minimum.
            table.getColumnModel().getColumn( table.getColIndexByName(ocultos[i]) ).setMinWidth(0);
            table.getColumnModel().getColumn( table.getColIndexByName(ocultos[i]) ).setMaxWidth(0);
            table.getColumnModel().getColumn( table.getColIndexByName(ocultos[i]) ).setPreferredWidth(0);
        }
    }

    /**
     * This method initializes jPanelUsuario   
     *  
     * @return javax.swing.JPanel   
     */
    private JPanel getJPanelUsuario() {
        // 2 by 2 grid: the captions Usuario and Fecha in column 0 and their values in column 1.
        // Each value label has a 380-pixel right inset, which leaves empty space to its right
        // inside the fixed 466 by 45 panel.
        if (jPanelUsuario == null) {
            GridBagConstraints consGridBagConstraints104 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints105 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints106 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints107 = new GridBagConstraints();

            consGridBagConstraints107.insets = new Insets(2, 3, 3, 380);
            consGridBagConstraints107.ipady = 1;
            consGridBagConstraints107.gridy = 1;
            consGridBagConstraints107.gridx = 1;
            consGridBagConstraints106.insets = new Insets(7, 3, 1, 380);
            consGridBagConstraints106.gridy = 0;
            consGridBagConstraints106.gridx = 1;
            consGridBagConstraints104.insets = new Insets(7, 0, 1, 3);
            consGridBagConstraints104.gridy = 0;
            consGridBagConstraints104.gridx = 0;
            consGridBagConstraints105.insets = new Insets(2, 0, 3, 3);
            consGridBagConstraints105.gridy = 1;
            consGridBagConstraints105.gridx = 0;
            jPanelUsuario = new JPanel();
            jPanelUsuario.setLayout(new GridBagLayout());
            jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints104);
            jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints105);
            jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints106);
            jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints107);
            // Preferred, minimum and maximum are all set to the same size, so the layout neither
            // stretches nor shrinks the footer.
            jPanelUsuario.setPreferredSize(new Dimension(466, 45));
            jPanelUsuario.setMinimumSize(new Dimension(466, 45));
            jPanelUsuario.setMaximumSize(new Dimension(466, 45));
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
            // Fixed at 54 by 16 pixels, the same as the Fecha caption, so both captions line up in
            // column 0.
            jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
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
            jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
            jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
            jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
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
            // The user name is read once, when the label is created, and is not refreshed
            // afterwards.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            // Fixed at 152 by 16 pixels; the date value below uses 152 by 15.
            jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
            jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
            jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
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
                // Shows the time from VentanaPrincipal.dc, formatted with "/" as separator; it is
                // set once at creation and not refreshed while the frame stays open.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                // If reading that time throws SQLException, the local machine clock is used with
                // the same format and the stack trace is printed, so the label is never left
                // empty.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( new Timestamp(System.currentTimeMillis()), "/", false));
                e.printStackTrace();
            }
            // Uses 12-point plain Dialog, the same font as the user name value.
            jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new Dimension(152, 15));
            jLBFechaSt.setMinimumSize(new Dimension(152, 15));
            jLBFechaSt.setMaximumSize(new Dimension(152, 15));
        }
        
        return jLBFechaSt;
    }
}
