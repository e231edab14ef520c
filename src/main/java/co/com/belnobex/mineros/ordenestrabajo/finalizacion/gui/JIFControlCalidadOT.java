/*
 * Builds and runs a Swing internal frame for quality control of work orders (OT). A criteria form
 * of three titled panels sits above a sortable result table, and every component is created lazily
 * by its getter, many of them taken ready-made from factory methods on controlador.controlOT.
 * Toolbar actions reach the frame through update, which passes each recognised action to the
 * controller only while this frame is selected. Double-clicking a table row opens a modal
 * certification dialog built from the controller's transfer object. The constructor sets
 * DO_NOTHING_ON_CLOSE, so the frame only closes and releases its toolbar, cache and observer
 * registration after activaEventosCerrado has installed its closing handler.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.PanelControlCalidadOTTO;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.control.ControlJIFControlCalidadOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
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
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal Frame Control de calidad ordenes de trabajo
 * 
 */
public class JIFControlCalidadOT extends IntapJIFrame {

	/**
	 * Static and public, so one value is shared by every instance and is visible outside the
	 * class. initialize sets it to 1 and the closing handler resets it to 0, so it shows whether a
	 * frame of this class is currently open.
	 */
	public static int cont = 0;
	/**
	 * Shared sort model handed in by the caller. It must be stored before the table is built,
	 * because getJTControlCalidadOT wraps the table around it and attaches it to the table header.
	 */
	private TableSorter sorter;
	/**
	 * Controller that serves the toolbar actions and the row events. Its controlOT member supplies
	 * most of the form's combos, text fields, labels and popup buttons.
	 */
	private ControlJIFControlCalidadOT controlador;	
	/**
	 * Self reference that is assigned only in activaEventosCerrado. The closing listener and the
	 * empty-state message of the control-state combo both go through it.
	 */
	private JIFControlCalidadOT jIFControlCalidadOrdenesTrabajo;
	
	//Panel general
	private JPanel jPanel = null;  
	
		//Panel criterios
		private JPanel jPanelCriterios = null;
		
			/**
			 * Holds the "Información básica OT" panel. Its widgets are declared on the next lines,
			 * together with the fields of the other panels.
			 */
			private JPanel jPanelInformacionBasica = null;
			private JLabel jLabelTipoOT = null, jLabelNumeroOT = null, jLabelEstadoControl = null, jLabelEstadoOT = null,
						   jLabelSeccion = null;
			/**
			 * Declared public, so these combos can be reached from outside the class. Tipo OT,
			 * Sección, Prioridad, Pertenece a inventario and Estado OT all end up holding the
			 * instances that controlOT returns, not the placeholders their getters create first.
			 */
			public IntapComboBox jCBTipoOT = null, jCBSeccion = null, jCBPrioridad = null,jCBEstadoControl = null,
								 jCBEstadoOT = null,jCBPerteneceInventario = null;
			public JDateChooser jDCFechaControl = null;
			/**
			 * Public text fields for the article and approval data. Cantidad solicitada, Valor,
			 * Aprobadas and Rechazadas are built locally, while all the others come from
			 * controlOT.
			 */
			public IntapTextfield jTFUnidadMedida = null, jTFNumeroOT = null, jTFNroPlano = null, jTFCodigoArticulo = null, 
								  jTFNroEspecificacion = null, jTFArticulo = null, jTFRastreabilidad = null, jTFCantidadSolicidad = null,
								  jTFValor = null, jTFAprobadas = null, jTFRechazadas = null;
			/**
			 * Small 20x20 popup buttons placed beside their text fields. Except for jBNroOT, each
			 * one is built by controlOT and only resized here.
			 */
			public JButton jBNroPlanoPopup = null, jBCodigoArticuloPopup = null, jBNroEspecificacionPopup = null, 
						   jBRastreabilidadPopup = null, jBUnidadMedidaPopup = null, 
						   jBNroOT = null; 
			
		private JPanel jPanelArticulosSolicitados = null;
		/**
		 * The first three labels in this group (fecha control, cantidad solicitada, valor) are
		 * placed in the Aprobación panel, not in Artículos solicitados. Check the add calls, not
		 * this grouping, before moving a widget.
		 */
		private JLabel jLabelFechaControl = null, jLabelCantidadSolicidad = null, jLabelValor = null, 
					   jLabelNroPlano = null, jLabelCodigoArticulo = null, jLabelNroEspecificacion = null,
					   jLabelPrioridad = null, jLabelPerteneceInventario = null, jLabelArticulo = null, 
					   jLabelUnidadMedida = null, jLabelRastreabilidad = null;
		
		/**
		 * Bottom panel of the criteria area. It holds the control state, control date, quantity,
		 * value and the approved and rejected counts.
		 */
		private JPanel jPanelAprobacion = null;
		private JLabel jLabelAprobadas = null,jLabelRechazadas = null;
		
	private JScrollPane jScrollPane = null;
	/**
	 * Public result table. update hands it to controlador.select, and both mouse listeners pass it
	 * back to the controller.
	 */
	public IntapTable jTControlCalidadOT = null;
	
	public String owner = null;

	/**
	 * controlador has to be stored before initialize runs, because the component getters that
	 * initialize triggers call controlador.controlOT and would fail on a null controller.
	 */
	public JIFControlCalidadOT(TableSorter sorter, ControlJIFControlCalidadOT c) {
		this.controlador = c;
		initialize(sorter);
		// Clicking the close box does nothing by itself. Only the listener added by
		// activaEventosCerrado disposes the frame, and only after it has managed to select it.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}
	/**
	 * Builds the whole component tree through getJPanel, sets the window properties and wires the
	 * toolbar state to activation. The frame is left hidden, and showing it is left to the caller.
	 */
	private void initialize(TableSorter sorter) {
		// Assigned first because getJPanel reaches getJTControlCalidadOT, which reads this field.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// The initial bounds of 777x500 are wider than the preferred size of 486x500 set below.
		// The bounds decide the first on-screen size, and the preferred size only matters if
		// something packs the frame.
		this.setBounds(0, 0, 777, 500);
		this.setTitle("Control de Calidad a OT");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
        this.setVisible(false);
		// Activation and deactivation move the shared main-window toolbar. Each time this frame
		// gains focus the toolbar is re-enabled, and each time it loses focus the toolbar is
		// disabled, so the frame that is active owns the buttons.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			@Override
            public void internalFrameActivated(InternalFrameEvent e) {
                // The order matters: habilitarToolBar enables the toolbar and then Guardar,
                // Eliminar and Imprimir are switched off again. In this frame only the remaining
                // buttons, such as search, new and paging, stay usable.
                VentanaPrincipal.habilitarToolBar();
                VentanaPrincipal.jBGuardar.setEnabled(false);
                VentanaPrincipal.jBEliminar.setEnabled(false);
                VentanaPrincipal.jBImprimir.setEnabled(false);
            }
			@Override
            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
		// Enables the toolbar once at construction, because the activation event may not fire
		// before the user first interacts with the frame.
		VentanaPrincipal.habilitarToolBar();
        cont = 1;
	}	    
	/**
	 * Receives main-window toolbar notifications. The last action code picks the controller call:
	 * B searches into the table, N starts a new entry, A goes to the previous page and S to the
	 * next page. Any other code is ignored.
	 */
	public void update(Observable subject, Object obj) {
		// Assumes the subject is always a Notificador; any other Observable would throw
		// ClassCastException here. getLastAction must not return null, since equalsIgnoreCase is
		// called on it.
		Notificador notificador = (Notificador)subject;
		String acc = notificador.getLastAction();
		// The isSelected test in every branch matters because all open frames may observe the same
		// notifier. Only the focused frame acts, so one toolbar click never drives two windows at
		// once.
		if(acc.equalsIgnoreCase("B") && isSelected()) {
			controlador.select(jTControlCalidadOT);
        } else if(acc.equalsIgnoreCase("N") && isSelected()) {
        	controlador.nuevo();
        } else if(acc.equalsIgnoreCase("A") && isSelected()) {
        	controlador.previousPage();
        } else if(acc.equalsIgnoreCase("S") && isSelected()) {
        	controlador.nextPage();
        }
    }
	/**
	 * Must be called once after construction, or the frame can never be closed from its close box.
	 * A second call would add a second closing listener, and both would run the teardown.
	 */
	public void activaEventosCerrado() {
		// Stores the self reference so the anonymous listener, and any later use of the field,
		// refer to this frame.
		jIFControlCalidadOrdenesTrabajo = this;
		addInternalFrameListener(new InternalFrameAdapter() {
			@Override
            public void internalFrameClosing(InternalFrameEvent e) {
                // Tries to select the frame before tearing it down. A PropertyVetoException is
                // swallowed, and the isSelected test below then decides whether the close goes
                // ahead.
                try {
                	jIFControlCalidadOrdenesTrabajo.setSelected(true);
                } catch (PropertyVetoException e1) {}
                // Teardown runs only when the frame really became selected. If the selection was
                // vetoed the frame simply stays open, because the default close operation does
                // nothing.
                if (jIFControlCalidadOrdenesTrabajo.isSelected()) {
                	// The order is: reset the open flag, restore state through restaurar, stop
                	// receiving toolbar notifications, disable the toolbar, drop the cached window
                	// entry, then dispose.
                	cont = 0;
                	restaurar();
                    // Unregisters iif from the main window's notifier, so update is no longer
                    // called on a frame that is closing.
                    VentanaPrincipal.ntf.deleteObserver(iif);
                    VentanaPrincipal.deshabilitarToolBar();
                    // The window cache is keyed by the controller class name. On the first close
                    // classControlador is still null, so it is set to
                    // ControlJIFControlCalidadOT.class and its name is used; later closes reuse
                    // the stored Class.
                    VentanaPrincipal.cacheVentanas.remove(classControlador == null ? (classControlador = 
                			                                              ControlJIFControlCalidadOT.class).getName() : 
                			                                              classControlador.getName());
                    jIFControlCalidadOrdenesTrabajo.dispose();
                }
            }
        });
	}
	/**
	 * Lazily filled static holder for the controller class, used only to build the cache key on
	 * close. It is shared by all instances.
	 */
	static Class classControlador;
	/**
	 * Lays out the frame in two rows of one column. Row 0 holds the criteria panels with zero
	 * vertical weight; row 1 holds the table and takes all extra height through weighty 1.0.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints(); 
			gridBagConstraints.insets = new Insets(6, 5, 2, 5); 
			// ipady 180 adds 180 pixels to the height the criteria panel asks for, on top of its
			// fixed 100-pixel preferred height, so the three bordered subpanels get about 280
			// pixels.
			gridBagConstraints.ipady = 180;
			gridBagConstraints.ipadx = 291;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;  
			gridBagConstraints.weighty = 0.0D;  
			gridBagConstraints.weightx = 1.0D;  
			gridBagConstraints.gridy = 0;  
			gridBagConstraints.gridx = 0;  
			gridBagConstraints1.insets = new Insets(2, 5, 7, 5);
			gridBagConstraints1.ipady = 20;
			gridBagConstraints1.ipadx = 291;
			// BOTH fill with weighty 1.0 lets the table's scroll pane stretch in both directions
			// when the frame is resized or maximized, while the criteria row keeps its height.
			gridBagConstraints1.fill = GridBagConstraints.BOTH;  
			gridBagConstraints1.weighty = 1.0D;  
			gridBagConstraints1.weightx = 1.0D;  
			gridBagConstraints1.gridy = 1;  
			gridBagConstraints1.gridx = 0;  
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstraints);
			jPanel.add(getJScrollPane(), gridBagConstraints1);
		}
		return jPanel;
	}

	/**
	 * Stacks the three criteria subpanels vertically: basic information in row 0, requested
	 * articles in row 1, approval in row 2. The constraint names do not follow that order, so read
	 * the gridy values.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(1, 0, 6, 0);
			gridBagConstraints2.ipady = -1;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weighty = 0.0D;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints1.insets = new Insets(6, 0, 2, 0);
			gridBagConstraints1.ipady = -1;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weighty = 0.0D;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints.insets = new Insets(2, 0, 1, 0);
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weighty = 0.0D;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 0;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanelInformacionBasica(), gridBagConstraints1);
			jPanelCriterios.add(getJPanelArticulosSolicitados(), gridBagConstraints);
			jPanelCriterios.add(getJPanelAprobacion(), gridBagConstraints2);
			// Pins the panel's own size at 466x100 in all three size hints. The extra height it
			// actually gets comes from the ipady set by getJPanel.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * Every label getter below follows this pattern: a fixed size, text aligned to the leading
	 * edge and a search icon.
	 */
	private JLabel getJLabelTipoOT() {
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT*");
			jLabelTipoOT.setMinimumSize(new Dimension(145, 20));
			jLabelTipoOT.setMaximumSize(new Dimension(145, 20));
			jLabelTipoOT.setPreferredSize(new Dimension(145, 20));
			jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
			// Placing the text at the leading position draws the icon after the text, not before
			// it.
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			// The image is loaded from the classpath. If the resource is missing, getResource
			// returns null and building the label fails.
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoOT;
	}
	/**
	 * Builds the Tipo OT combo at a fixed 145x20 size.
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// Replaces the freshly built placeholder with the combo built by controlOT, which owns
			// its contents. Every size setting has to come after this line, or it would be applied
			// to the discarded instance.
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false, -1);
			jCBTipoOT.setMaximumSize(new Dimension(145, 20));
			jCBTipoOT.setMinimumSize(new Dimension(145, 20));
			jCBTipoOT.setPreferredSize(new Dimension(145, 20));
		}
		return jCBTipoOT;
	}

	private JLabel getJLabelNumeroOT() {
		if (jLabelNumeroOT == null) {
			jLabelNumeroOT = new JLabel();
			jLabelNumeroOT.setText("Número OT");
			jLabelNumeroOT.setMinimumSize(new Dimension(292, 20));
			jLabelNumeroOT.setMaximumSize(new Dimension(292, 20));
			jLabelNumeroOT.setPreferredSize(new Dimension(292, 20));
			jLabelNumeroOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroOT;
	}
	private JLabel getJLabelPrioridad() {
		if (jLabelPrioridad == null) {
			jLabelPrioridad = new JLabel();
			jLabelPrioridad.setText("Prioridad");
			jLabelPrioridad.setMinimumSize(new Dimension(292, 20));
			jLabelPrioridad.setMaximumSize(new Dimension(292, 20));
			jLabelPrioridad.setPreferredSize(new Dimension(292, 20));
			jLabelPrioridad.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPrioridad.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPrioridad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPrioridad;
	}
	private IntapComboBox getJCBPrioridad() {
		if (jCBPrioridad == null) {
			jCBPrioridad = new IntapComboBox();
			// The combo comes from controlOT with the arguments true and 0, unlike the Tipo OT and
			// Sección combos, which pass false and -1.
			jCBPrioridad = controlador.controlOT.cargarComboPrioridad(true, 0);
			jCBPrioridad.setMaximumSize(new Dimension(120, 20));
			jCBPrioridad.setMinimumSize(new Dimension(120, 20));
			jCBPrioridad.setPreferredSize(new Dimension(120, 20));
		}
		return jCBPrioridad;
	}
	private IntapTextfield getJTFNumeroOT() {
		if (jTFNumeroOT == null) {
			jTFNumeroOT = new IntapTextfield();
			// The Número OT field is built by controlOT; only its 292-pixel width is set here, and
			// the layout trims it to 120 through a negative ipadx.
			jTFNumeroOT = controlador.controlOT.cargarNumeroOT();
			jTFNumeroOT.setMaximumSize(new Dimension(292, 20));
			jTFNumeroOT.setMinimumSize(new Dimension(292, 20));
			jTFNumeroOT.setPreferredSize(new Dimension(292, 20));
		}
		return jTFNumeroOT;
	}

	private JLabel getJLabelEstadoControl() {
		if (jLabelEstadoControl == null) {
			jLabelEstadoControl = new JLabel();
			jLabelEstadoControl.setText("Estado control");
			jLabelEstadoControl.setMaximumSize(new Dimension(120, 20));
			jLabelEstadoControl.setMinimumSize(new Dimension(120, 20));
			jLabelEstadoControl.setPreferredSize(new Dimension(120, 20));
			jLabelEstadoControl.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstadoControl.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstadoControl.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstadoControl;
	}
	private JLabel getJLabelEstadoOT() {
		if (jLabelEstadoOT == null) {
			jLabelEstadoOT = new JLabel();
			jLabelEstadoOT.setText("Estado OT");
			jLabelEstadoOT.setMinimumSize(new Dimension(168, 20));
			jLabelEstadoOT.setMaximumSize(new Dimension(168, 20));
			jLabelEstadoOT.setPreferredSize(new Dimension(168, 20));
			jLabelEstadoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstadoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstadoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstadoOT;
	}
	private IntapComboBox getJCBEstadoOT() {
		if (jCBEstadoOT == null) {
			jCBEstadoOT = new IntapComboBox();
			// The list of states comes from OTDescriptor.to2DArrayProcesado and is handed to
			// controlOT to build the combo.
			jCBEstadoOT = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.to2DArrayProcesado(), false);
			jCBEstadoOT.setPreferredSize(new Dimension(145, 20));
			jCBEstadoOT.setMinimumSize(new Dimension(145, 20));
			jCBEstadoOT.setMaximumSize(new Dimension(145, 20));
		}
		return jCBEstadoOT;
	}

	/**
	 * Creates the result table on top of the shared sorter, hides its internal columns and adds
	 * two mouse handlers: a release handler that reports the row to the controller, and a
	 * double-click handler that opens the certification dialog.
	 */
	private IntapTable getJTControlCalidadOT() {
		if (jTControlCalidadOT == null) {
			jTControlCalidadOT = new IntapTable();
			// Only this sorter-backed instance is kept. Sorting and the model are both driven
			// through the sorter passed to the constructor.
			jTControlCalidadOT = new IntapTable(sorter);
			// Called before the first layout so the hidden columns never show at their automatic
			// width.
			tamanoColumnas(jTControlCalidadOT);
			// Attaching the header to the sorter turns header clicks into sort requests, as the
			// tooltip below explains.
			sorter.setTableHeader(jTControlCalidadOT.getTableHeader());
			jTControlCalidadOT.getTableHeader().setToolTipText(
			  "Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// mouseReleased is delivered before mouseClicked, so upRow has already run for the
			// clicked row by the time the double-click handler below runs.
			jTControlCalidadOT.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTControlCalidadOT);
				}
			});
			// Clicking the table does not run input verification on the field that had focus, so a
			// half-filled criterion does not block row selection.
			jTControlCalidadOT.setVerifyInputWhenFocusTarget(false);
			// Single selection guarantees that getSelectedRow names the one row that was
			// double-clicked.
			jTControlCalidadOT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With auto-resize off, columns keep their own widths and the table scrolls
			// horizontally, so the hidden columns stay at zero width.
			jTControlCalidadOT.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTControlCalidadOT.addMouseListener(new MouseAdapter()
			{
			public void mouseClicked(MouseEvent e) {
				// Only double-clicks open the dialog; single clicks are handled by the release
				// listener alone.
				if(e.getClickCount() == 2) {						
					int cdAncho = 800, cdAlto = 690, x = 0 , y = 0;
					int fila = jTControlCalidadOT.getSelectedRow();
					// If the click selected no row, or a row outside the current data, nothing
					// happens.
					if(fila < 0 || fila >= jTControlCalidadOT.getRowCount())
						return;
					GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
					GraphicsDevice gd = ge.getDefaultScreenDevice();
					int ancho = gd.getDisplayMode().getWidth();
					int alto = gd.getDisplayMode().getHeight();
					// The dialog is centred on the default screen. For example, on a 1280x1024
					// display x = (1280-800)/2 = 240 and y = (1024-690)/2 = 167. When the screen
					// is exactly 800 pixels wide the dialog stays at 0,0 and its height drops from
					// 690 to 600.
					if(ancho != 800) {
						x = (ancho - cdAncho) / 2;						
						y = (alto - cdAlto) / 2;
					}
					else
						cdAlto = 600;
					// The dialog's data comes from the controller's transfer object, which
					// reflects the row reported by upRow on the preceding release.
					PanelControlCalidadOTTO parametros = controlador.getControlCalidadOrdenesTrabajoTO();
					// The panel gets the same controlOT used by this frame's widgets.
					PanelControlCalidadOT pnControlCalidad = new PanelControlCalidadOT(parametros, controlador.controlOT);
					// The dialog is built with the final width and height, so the 600-pixel height
					// for 800-wide screens has to be chosen before this call.
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(pnControlCalidad, 
															 VentanaPrincipal.vtp, "Certificación de calidad", cdAncho, cdAlto);
					cd.setLocation(x, y);
					// These cambiarEstado calls set the dialog's states by index before it is
					// shown. Keep them ahead of setVisible, which blocks for a modal dialog.
					cd.cambiarEstado(0, true);
					cd.cambiarEstado(4, false);
					cd.cambiarEstado(1, true);
					cd.cambiarEstado(6, true);
					cd.cambiarEstado(7, true);
					cd.cambiarEstado(2, true);
					// Gives the panel a reference to the dialog that hosts it.
					pnControlCalidad.setCdpadre(cd);
					cd.setResizable(false);
					// Although it was obtained as a non-modal instance, the dialog is made modal
					// here. setVisible(true) therefore blocks until the certification dialog is
					// closed.
					cd.setModal(true);
					cd.setVisible(true);	
				}
			  }
			});
		}
		return jTControlCalidadOT;
	}	
	/**
	 * Sizes every column to its content, then collapses the listed columns to zero width. They
	 * stay in the model and can still be read by the controller.
	 */
	private void tamanoColumnas(IntapTable table) { 
		table.autoSizeColumnWidth();
		// View column indices to hide. An index is applied only if it is below the table's column
		// count at this moment.
		int[] ocultos = {0,4,10,14,15,16,17,18,19,20,21,22,23};  
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			// Worked example: with 15 columns, only 0, 4, 10 and 14 are hidden and 15 to 23 are
			// skipped, so a narrower model never throws here.
			if (ocultos[i] < totCols) {
				// Setting minimum, maximum and preferred width all to 0 stops the user from
				// dragging a hidden column open again.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}   
		}   
	}

	/**
	 * Wraps the table in a scroll pane, so the header is shown and long results scroll. The
	 * 466x150 hints are stretched by the BOTH fill in getJPanel.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTControlCalidadOT());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	/**
	 * Lays out the basic OT data as a label row (gridy 0) over a field row (gridy 1). Columns are
	 * Tipo OT, Sección, Número OT with its search button, Prioridad and Estado OT.
	 */
	private JPanel getJPanelInformacionBasica() {
		if (jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			// GridBagLayout copies constraints when add is called, so every property, including
			// the fill and weight values set further down, must be set before the add calls at the
			// end.
			gridBagConstraints31.insets = new Insets(3, 3, 0, 2);
			gridBagConstraints31.ipadx = 25;
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints31.weightx = 1.0D;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.gridx = 1;
			gridBagConstraints21.insets = new Insets(3, 1, 0, 2);
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.weightx = 1.0D;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 0;
			gridBagConstraints9.insets = new Insets(0, 3, 2, 2);
			// The ipadx values make all columns ask for about 145 pixels. Prioridad label: 292 -
			// 147 = 145. Estado OT label: 168 - 23 = 145. Sección label and combo: 120 + 25 = 145.
			// Número OT field: 292 - 172 = 120, which leaves room for the 20-pixel button in
			// column 3.
			gridBagConstraints9.ipadx = -147;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 4;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0D;
			gridBagConstraints51.insets = new Insets(3, 3, 0, 1);
			gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints51.weightx = 1.0D;
			gridBagConstraints51.gridy = 1;
			gridBagConstraints51.gridx = 5;
			gridBagConstraints8.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints8.ipadx = -147;
			// The Número OT label spans columns 2 and 3, so it sits above both the number field
			// and its popup button.
			gridBagConstraints8.gridwidth = 2;
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 2;
			gridBagConstraints17.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints17.ipadx = 25;
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 1;
			gridBagConstraints7.insets = new Insets(0, 3, 2, 1);
			gridBagConstraints7.ipadx = -23;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 5;
			gridBagConstraints6.insets = new Insets(0, 1, 2, 2);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints61.insets = new Insets(3, 3, 0, 2);
			gridBagConstraints61.ipadx = -172;
			gridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints61.weightx = 1.0D;
			gridBagConstraints61.gridy = 1;
			gridBagConstraints61.gridx = 2;
			gridBagConstraints11.insets = new Insets(3, 3, 0, 2);
			gridBagConstraints11.ipadx = 25;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.weightx = 1.0D;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.gridx = 4;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints10.insets = new Insets(3, 3, 0, 2);
			// This cell holds the Número OT button. It has no fill, so the button keeps its fixed
			// 20x20 size.
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 3;
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.weightx = 1.0D;
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJLabelTipoOT(), gridBagConstraints6);
			jPanelInformacionBasica.add(getJCBTipoOT(), gridBagConstraints21);
			jPanelInformacionBasica.add(getJLabelSeccion(), gridBagConstraints17);
			jPanelInformacionBasica.add(getJCBSeccion(), gridBagConstraints31);
			jPanelInformacionBasica.add(getJLabelNumeroOT(), gridBagConstraints8);
			jPanelInformacionBasica.add(getJTFNumeroOT(), gridBagConstraints61);
			jPanelInformacionBasica.add(getJLabelPrioridad(), gridBagConstraints9);
			jPanelInformacionBasica.add(getJCBPrioridad(), gridBagConstraints11);
			jPanelInformacionBasica.add(getJLabelEstadoOT(), gridBagConstraints7);
			jPanelInformacionBasica.add(getJCBEstadoOT(), gridBagConstraints51);
			jPanelInformacionBasica.add(getJBNroOT(), gridBagConstraints10);
			// All three criteria panels use the same titled border with a plain 12-point Dialog
			// font in black.
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica OT", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelInformacionBasica;
	}
	/**
	 * Lays out the approval data as labels over fields in six columns: control state, control
	 * date, requested quantity, value, approved and rejected.
	 */
	private JPanel getJPanelAprobacion() {
		if (jPanelAprobacion == null) {
			jPanelAprobacion = new JPanel();
			GridBagConstraints gridBagConstraints161 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints101 = new GridBagConstraints();  			
			GridBagConstraints gridBagConstraints91 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints111 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints151 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints81 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints731 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints71 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints121 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints131 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints141 = new GridBagConstraints();  
			GridBagConstraints gridBagConstraints211 = new GridBagConstraints();   
			gridBagConstraints161.insets = new Insets(0, 3, 2, 3);
			gridBagConstraints161.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints161.weightx = 1.0D;
			gridBagConstraints161.gridy = 0;
			gridBagConstraints161.gridx = 3;
			gridBagConstraints91.insets = new Insets(3, 3, 0, 2);
			gridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints91.weightx = 1.0D;
			gridBagConstraints91.gridy = 1;
			gridBagConstraints91.gridx = 4;
			gridBagConstraints101.insets = new Insets(3, 3, 0, 2);
			gridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints101.weightx = 1.0D;
			gridBagConstraints101.gridy = 1;
			gridBagConstraints101.gridx = 3;
			gridBagConstraints111.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints111.gridy = 0;
			gridBagConstraints111.gridx = 4;
			gridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints111.weightx = 1.0D;
			gridBagConstraints141.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints141.gridy = 0;
			gridBagConstraints141.gridx = 5;
			gridBagConstraints141.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints141.weightx = 1.0D;
			gridBagConstraints151.insets = new Insets(3, 3, 0, 2);
			gridBagConstraints151.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints151.weightx = 1.0D;
			gridBagConstraints151.gridy = 1;
			gridBagConstraints151.gridx = 5;
			gridBagConstraints81.insets = new Insets(0, 1, 2, 2);
			gridBagConstraints81.gridy = 0;
			gridBagConstraints81.gridx = 0;
			gridBagConstraints61.insets = new Insets(0, 2, 2, 2);
			gridBagConstraints61.gridy = 0;
			gridBagConstraints61.gridx = 2;
			gridBagConstraints71.insets = new Insets(3, 1, 0, 2);
			gridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints71.weightx = 1.0D;
			gridBagConstraints71.gridy = 1;
			gridBagConstraints71.gridx = 0;
			gridBagConstraints121.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints121.gridy = 0;
			gridBagConstraints121.gridx = 1;
			gridBagConstraints731.insets = new Insets(3, 3, 0, 2);
			gridBagConstraints731.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints731.weightx = 1.0D;
			gridBagConstraints731.gridy = 1;
			gridBagConstraints731.gridx = 1;
			gridBagConstraints22.insets = new Insets(0, 3, 2, 1);
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.gridy = 0;
			gridBagConstraints22.gridx = 5;
			gridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints61.weightx = 1.0D;
			gridBagConstraints121.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints121.weightx = 1.0D;
			gridBagConstraints731.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints731.weightx = 1.0D;
			gridBagConstraints211.insets = new Insets(3, 2, 0, 2);
			gridBagConstraints211.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints211.weightx = 1.0D;
			gridBagConstraints211.gridy = 1;
			gridBagConstraints211.gridx = 2;
			gridBagConstraints131.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints131.gridy = 0;
			gridBagConstraints131.gridx = 3;
			gridBagConstraints131.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints131.weightx = 1.0D;
			gridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints81.weightx = 1.0D;
			// Each label and its field share a gridx, label in row 0 and field in row 1. Adding a
			// column means choosing a new gridx for both.
			jPanelAprobacion.setLayout(new GridBagLayout());
			jPanelAprobacion.add(getJLabelEstadoControl(), gridBagConstraints81);
			jPanelAprobacion.add(getJCBEstadoControl(), gridBagConstraints71);
			jPanelAprobacion.add(getJLabelFechaControl(), gridBagConstraints121);
			jPanelAprobacion.add(getJDCFechaControl(), gridBagConstraints731);
			jPanelAprobacion.add(getJLabelCantidadSolicidad(), gridBagConstraints61);
			jPanelAprobacion.add(getJTFCantidadSolicidad(), gridBagConstraints211);
			jPanelAprobacion.add(getJLabelValor(), gridBagConstraints131);
			jPanelAprobacion.add(getJTFValor(), gridBagConstraints101);    
			jPanelAprobacion.add(getJLabelAprobadas(), gridBagConstraints111);
			jPanelAprobacion.add(getJTFAprobadas(), gridBagConstraints91);
			jPanelAprobacion.add(getJLabelRechazadas(), gridBagConstraints141);
			jPanelAprobacion.add(getJTFRechazadas(), gridBagConstraints151);
			jPanelAprobacion.setBorder(BorderFactory.createTitledBorder(null, "Aprobación", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelAprobacion;
	}	
	/**
	 * The Sección combo is built by controlOT with the same arguments as Tipo OT, then fixed at
	 * 120x20; the layout widens it by 25.
	 */
	private IntapComboBox getJCBSeccion() {
		if (jCBSeccion == null) {
			jCBSeccion = new IntapComboBox();
			jCBSeccion = controlador.controlOT.cargarComboSeccion(false, -1);
			jCBSeccion.setMaximumSize(new Dimension(120, 20));
			jCBSeccion.setMinimumSize(new Dimension(120, 20));
			jCBSeccion.setPreferredSize(new Dimension(120, 20));
		}
		return jCBSeccion;
	}
	/**
	 * Unlike the other labels, this one does not set a horizontal alignment, only the text
	 * position, so the icon still follows the text.
	 */
	private JLabel getJLabelSeccion() {
		if (jLabelSeccion == null) {
			jLabelSeccion = new JLabel();
			jLabelSeccion.setText("Sección*");
			jLabelSeccion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelSeccion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelSeccion.setMaximumSize(new Dimension(120, 20));
			jLabelSeccion.setMinimumSize(new Dimension(120, 20));
			jLabelSeccion.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelSeccion;
	}
	/**
	 * Uses four rows. Row 0 holds the labels and row 1 the fields for inventory, article code,
	 * description and unit of measure. Row 2 holds the labels and row 3 the fields for drawing,
	 * specification and traceability, each code field followed by its 20-pixel popup button.
	 */
	private JPanel getJPanelArticulosSolicitados() {
		if (jPanelArticulosSolicitados == null) {
			jPanelArticulosSolicitados = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(3, 1, 2, 2);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0D;
			// Each label and the field below it span two columns. Where a popup button exists, the
			// field takes the first column and the button the second.
			gridBagConstraints2.gridwidth = 2;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints7.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.gridwidth = 2;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 4;
			gridBagConstraints1.insets = new Insets(0, 1, 2, 2);
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints3.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints3.gridwidth = 2;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 2;
			gridBagConstraints8.insets = new Insets(0, 3, 2, 1);
			gridBagConstraints8.gridwidth = 2;
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 6;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints16.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints16.gridy = 3;
			gridBagConstraints16.gridx = 3;
			gridBagConstraints14.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints14.gridwidth = 2;
			gridBagConstraints14.gridy = 2;
			gridBagConstraints14.gridx = 2;
			gridBagConstraints4.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 2;
			gridBagConstraints5.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 3;
			gridBagConstraints6.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints6.gridwidth = 2;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 4;
			gridBagConstraints11.insets = new Insets(3, 1, 2, 2);
			gridBagConstraints11.gridwidth = 2;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints9.insets = new Insets(3, 3, 2, 2);
			// The unit-of-measure field is 145 pixels wide and loses 25 through ipadx, giving 120,
			// the same as the other fields that have a popup button.
			gridBagConstraints9.ipadx = -25;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0D;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 6;
			gridBagConstraints10.insets = new Insets(3, 3, 2, 1);
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 7;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.weightx = 1.0D;
			gridBagConstraints18.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0D;
			gridBagConstraints18.gridy = 3;
			gridBagConstraints18.gridx = 4;
			gridBagConstraints13.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints13.gridy = 3;
			gridBagConstraints13.gridx = 1;
			gridBagConstraints15.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.weightx = 1.0D;
			gridBagConstraints15.gridy = 3;
			gridBagConstraints15.gridx = 2;
			gridBagConstraints12.insets = new Insets(3, 1, 1, 2);
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0D;
			gridBagConstraints12.gridy = 3;
			gridBagConstraints12.gridx = 0;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.weightx = 1.0D;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0D;
			// A 152-pixel right inset on the traceability label and button fills the space under
			// the unit-of-measure column. The last pair then lines up under the description
			// instead of stretching to the panel edge.
			gridBagConstraints19.insets = new Insets(3, 3, 1, 152);
			gridBagConstraints19.gridy = 3;
			gridBagConstraints19.gridx = 5;
			gridBagConstraints17.insets = new Insets(3, 3, 2, 152);
			gridBagConstraints17.gridwidth = 2;
			gridBagConstraints17.gridy = 2;
			gridBagConstraints17.gridx = 4;
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.weightx = 1.0D;
			// Components are added in row order, each with the constraint prepared for its cell
			// above; the order of add calls does not affect where they land.
			jPanelArticulosSolicitados.setLayout(new GridBagLayout());
			jPanelArticulosSolicitados.add(getJLabelPerteneceInventario(), gridBagConstraints1);
			jPanelArticulosSolicitados.add(getJCBPerteneceInventario(), gridBagConstraints2);
			jPanelArticulosSolicitados.add(getJLabelCodigoArticulo(), gridBagConstraints3);
			jPanelArticulosSolicitados.add(getJTFCodigoArticulo(), gridBagConstraints4);
			jPanelArticulosSolicitados.add(getJBCodigoArticuloPopup(), gridBagConstraints5);
			jPanelArticulosSolicitados.add(getJLabelArticulo(), gridBagConstraints6);
			jPanelArticulosSolicitados.add(getJTFArticulo(), gridBagConstraints7);
			jPanelArticulosSolicitados.add(getJLabelUnidadMedida(), gridBagConstraints8);
			jPanelArticulosSolicitados.add(getJTFUnidadMedida(), gridBagConstraints9);
			jPanelArticulosSolicitados.add(getJBUnidadMedidaPopup(), gridBagConstraints10);
			jPanelArticulosSolicitados.add(getJLabelNroPlano(), gridBagConstraints11);
			jPanelArticulosSolicitados.add(getJTFNroPlano(), gridBagConstraints12);
			jPanelArticulosSolicitados.add(getJBNroPlanoPopup(), gridBagConstraints13);
			jPanelArticulosSolicitados.add(getJLabelNroEspecificacion(), gridBagConstraints14);
			jPanelArticulosSolicitados.add(getJTFNroEspecificacion(), gridBagConstraints15);
			jPanelArticulosSolicitados.add(getJBNroEspecificacionPopup(), gridBagConstraints16);
			jPanelArticulosSolicitados.add(getJLabelRastreabilidad(), gridBagConstraints17);
			jPanelArticulosSolicitados.add(getJTFRastreabilidad(), gridBagConstraints18);
			jPanelArticulosSolicitados.add(getJBRastreabilidadPopup(), gridBagConstraints19);
			jPanelArticulosSolicitados.setBorder(BorderFactory.createTitledBorder(null, "Artículos solicitados", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelArticulosSolicitados;
	}
	private JLabel getJLabelFechaControl() {
		if (jLabelFechaControl == null) {
			jLabelFechaControl = new JLabel();
			jLabelFechaControl.setText("Fecha control");
			jLabelFechaControl.setMaximumSize(new Dimension(120, 20));
			jLabelFechaControl.setMinimumSize(new Dimension(120, 20));
			jLabelFechaControl.setPreferredSize(new Dimension(120, 20));
			jLabelFechaControl.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaControl.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaControl.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaControl;
	}
	private JLabel getJLabelCantidadSolicidad() {
		if (jLabelCantidadSolicidad == null) {
			jLabelCantidadSolicidad = new JLabel();
			jLabelCantidadSolicidad.setText("Cantidad solicitada");
			jLabelCantidadSolicidad.setMaximumSize(new Dimension(120, 20));
			jLabelCantidadSolicidad.setMinimumSize(new Dimension(120, 20));
			jLabelCantidadSolicidad.setPreferredSize(new Dimension(120, 20));
			jLabelCantidadSolicidad.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadSolicidad.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadSolicidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantidadSolicidad;
	}
	private JLabel getJLabelValor() {
		if (jLabelValor == null) {
			jLabelValor = new JLabel();
			jLabelValor.setText("Valor");
			jLabelValor.setMaximumSize(new Dimension(120, 20));
			jLabelValor.setMinimumSize(new Dimension(120, 20));
			jLabelValor.setPreferredSize(new Dimension(120, 20));
			jLabelValor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelValor.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelValor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelValor;
	}
	private JLabel getJLabelNroPlano() {
		if (jLabelNroPlano == null) {
			jLabelNroPlano = new JLabel();
			jLabelNroPlano.setText("Plano");
			jLabelNroPlano.setMaximumSize(new Dimension(145, 20));
			jLabelNroPlano.setMinimumSize(new Dimension(145, 20));
			jLabelNroPlano.setPreferredSize(new Dimension(145, 20));
			jLabelNroPlano.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNroPlano.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNroPlano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNroPlano;
	}
	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			// controlOT builds the label; the text, size, alignment and icon set after this call
			// replace whatever it configured.
			jLabelCodigoArticulo = controlador.controlOT.cargarLabelCodigoArticulo();
			jLabelCodigoArticulo.setText("Código artículo");
			jLabelCodigoArticulo.setMaximumSize(new Dimension(145, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(145, 20));
			jLabelCodigoArticulo.setMinimumSize(new Dimension(145, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}
	private JLabel getJLabelNroEspecificacion() {
		if (jLabelNroEspecificacion == null) {
			jLabelNroEspecificacion = new JLabel();
			jLabelNroEspecificacion.setText("Especificación");
			jLabelNroEspecificacion.setMaximumSize(new Dimension(145, 20));
			jLabelNroEspecificacion.setMinimumSize(new Dimension(145, 20));
			jLabelNroEspecificacion.setPreferredSize(new Dimension(145, 20));
			jLabelNroEspecificacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNroEspecificacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNroEspecificacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNroEspecificacion;
	}
	private IntapTextfield getJTFNroPlano() {
		if (jTFNroPlano == null) {
			jTFNroPlano = new IntapTextfield();
			// The drawing number field is built by controlOT and only resized here. Its popup
			// button is added beside it in the layout.
			jTFNroPlano = controlador.controlOT.cargarNroPlano();
			jTFNroPlano.setMaximumSize(new Dimension(120, 20));
			jTFNroPlano.setMinimumSize(new Dimension(120, 20));
			jTFNroPlano.setPreferredSize(new Dimension(120, 20));
		}
		return jTFNroPlano;
	}
	private JButton getJBNroPlanoPopup() {
		if (jBNroPlanoPopup == null) {
			jBNroPlanoPopup = new JButton();
			jBNroPlanoPopup = controlador.controlOT.cargarBotonNroPlano();
			jBNroPlanoPopup.setMaximumSize(new Dimension(20, 20));
			jBNroPlanoPopup.setMinimumSize(new Dimension(20, 20));
			jBNroPlanoPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroPlanoPopup;
	}
	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
			jTFCodigoArticulo.setMaximumSize(new Dimension(120, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(120, 20));
			jTFCodigoArticulo.setPreferredSize(new Dimension(120, 20));
		}
		return jTFCodigoArticulo;
	}
	private JButton getJBCodigoArticuloPopup() {
		if (jBCodigoArticuloPopup == null) {
			jBCodigoArticuloPopup = new JButton();
			// The article code button is taken from controlOT and then switched off here, so it
			// starts disabled whatever state the factory gave it.
			jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
			jBCodigoArticuloPopup.setEnabled(false);
			jBCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBCodigoArticuloPopup;
	}
	private IntapTextfield getJTFNroEspecificacion() {
		if (jTFNroEspecificacion == null) {
			jTFNroEspecificacion = new IntapTextfield();
			jTFNroEspecificacion = controlador.controlOT.cargarNroEspecificacion();
			jTFNroEspecificacion.setMaximumSize(new Dimension(120, 20));
			jTFNroEspecificacion.setMinimumSize(new Dimension(120, 20));
			jTFNroEspecificacion.setPreferredSize(new Dimension(120, 20));
		}
		return jTFNroEspecificacion;
	}
	private JButton getJBNroEspecificacionPopup() {
		if (jBNroEspecificacionPopup == null) {
			jBNroEspecificacionPopup = new JButton();
			// The specification popup button is built by controlOT.carbarBotonNroEspecificacion,
			// with that method name as written in the controller.
			jBNroEspecificacionPopup = controlador.controlOT.carbarBotonNroEspecificacion();
			jBNroEspecificacionPopup.setMaximumSize(new Dimension(20, 20));
			jBNroEspecificacionPopup.setMinimumSize(new Dimension(20, 20));
			jBNroEspecificacionPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroEspecificacionPopup;
	}
	private JLabel getJLabelPerteneceInventario() {
		if (jLabelPerteneceInventario == null) {
			jLabelPerteneceInventario = new JLabel();
			jLabelPerteneceInventario.setText("¿ Pertenece a inventario ?");
			jLabelPerteneceInventario.setMaximumSize(new Dimension(145, 20));
			jLabelPerteneceInventario.setMinimumSize(new Dimension(145, 20));
			jLabelPerteneceInventario.setPreferredSize(new Dimension(145, 20));
			jLabelPerteneceInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPerteneceInventario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPerteneceInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPerteneceInventario;
	}
	private IntapComboBox getJCBPerteneceInventario() {
		if (jCBPerteneceInventario == null) {
			jCBPerteneceInventario = new IntapComboBox();
			// Like Prioridad, this combo is requested with the arguments true and 0.
			jCBPerteneceInventario = controlador.controlOT.cargarComboPerteneceAInventario(true, 0);
			jCBPerteneceInventario.setMaximumSize(new Dimension(145, 20));
			jCBPerteneceInventario.setMinimumSize(new Dimension(145, 20));
			jCBPerteneceInventario.setPreferredSize(new Dimension(145, 20));
		}
		return jCBPerteneceInventario;
	}
	private JLabel getJLabelArticulo() {
		if (jLabelArticulo == null) {
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Descripción");
			jLabelArticulo.setMaximumSize(new Dimension(295, 20));
			jLabelArticulo.setMinimumSize(new Dimension(295, 20));
			jLabelArticulo.setPreferredSize(new Dimension(295, 20));
			jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelArticulo;
	}
	private IntapTextfield getJTFArticulo() {
		if (jTFArticulo == null) {
			jTFArticulo = new IntapTextfield();
			// The description field is the widest one in the article panel at 295 pixels, and it
			// spans two grid columns in row 1.
			jTFArticulo = controlador.controlOT.cargarDescripcionArticulo();
			jTFArticulo.setMaximumSize(new Dimension(295, 20));
			jTFArticulo.setMinimumSize(new Dimension(295, 20));
			jTFArticulo.setPreferredSize(new Dimension(295, 20));
		}
		return jTFArticulo;
	}
	private JLabel getJLabelUnidadMedida() {
		if (jLabelUnidadMedida == null) {
			jLabelUnidadMedida = new JLabel();
			jLabelUnidadMedida.setText("Unidad de medida");
			jLabelUnidadMedida.setMaximumSize(new Dimension(145, 20));
			jLabelUnidadMedida.setMinimumSize(new Dimension(145, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(145, 20));
			jLabelUnidadMedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadMedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadMedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidadMedida;
	}
	private IntapTextfield getJTFUnidadMedida() {
		if (jTFUnidadMedida == null) {
			jTFUnidadMedida = new IntapTextfield();
			jTFUnidadMedida = controlador.controlOT.cargarUnidadMedida();
			jTFUnidadMedida.setMaximumSize(new Dimension(145, 20));
			jTFUnidadMedida.setMinimumSize(new Dimension(145, 20));
			jTFUnidadMedida.setPreferredSize(new Dimension(145, 20));
		}
		return jTFUnidadMedida;
	}
	private JLabel getJLabelRastreabilidad() {
		if (jLabelRastreabilidad == null) {
			jLabelRastreabilidad = new JLabel();
			jLabelRastreabilidad.setText("Rastreabilidad");
			jLabelRastreabilidad.setMaximumSize(new Dimension(145, 20));
			jLabelRastreabilidad.setMinimumSize(new Dimension(145, 20));
			jLabelRastreabilidad.setPreferredSize(new Dimension(145, 20));
			jLabelRastreabilidad.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelRastreabilidad.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelRastreabilidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelRastreabilidad;
	}
	private IntapTextfield getJTFRastreabilidad() {
			if (jTFRastreabilidad == null) {
				jTFRastreabilidad = new IntapTextfield();
				// The traceability field comes from controlOT and is placed in row 3, column 4,
				// with its popup button after it.
				jTFRastreabilidad = controlador.controlOT.cargarCodigoRastreabilidad();
				jTFRastreabilidad.setMaximumSize(new Dimension(120, 20));
				jTFRastreabilidad.setMinimumSize(new Dimension(120, 20));
				jTFRastreabilidad.setPreferredSize(new Dimension(120, 20));
			}
		return jTFRastreabilidad;
	}	
	private JButton getJBRastreabilidadPopup() {
		if (jBRastreabilidadPopup == null) {
			jBRastreabilidadPopup = new JButton();
			jBRastreabilidadPopup = controlador.controlOT.cargarBotonCodigoRastreabilidad();
			jBRastreabilidadPopup.setMaximumSize(new Dimension(20, 20));
			jBRastreabilidadPopup.setMinimumSize(new Dimension(20, 20));
			jBRastreabilidadPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBRastreabilidadPopup;
	}
	private JLabel getJLabelAprobadas() {
		if (jLabelAprobadas == null) {
			jLabelAprobadas = new JLabel();
			jLabelAprobadas.setText("Aprobadas");
			jLabelAprobadas.setMaximumSize(new Dimension(120, 20));
			jLabelAprobadas.setMinimumSize(new Dimension(120, 20));
			jLabelAprobadas.setPreferredSize(new Dimension(120, 20));
			jLabelAprobadas.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelAprobadas.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelAprobadas.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}	
		return jLabelAprobadas;
	}
	private JLabel getJLabelRechazadas() {
		if (jLabelRechazadas == null) {
			jLabelRechazadas = new JLabel();
			jLabelRechazadas.setText("Rechazadas");
			jLabelRechazadas.setMaximumSize(new Dimension(120, 20));
			jLabelRechazadas.setMinimumSize(new Dimension(120, 20));
			jLabelRechazadas.setPreferredSize(new Dimension(120, 20));
			jLabelRechazadas.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelRechazadas.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelRechazadas.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}	
		return jLabelRechazadas;
	}
	/**
	 * Builds the control-state combo directly from the controller's list of quality control
	 * states, not through controlOT.
	 */
	private IntapComboBox getJCBEstadoControl() {
		if (jCBEstadoControl == null) {
			jCBEstadoControl = new IntapComboBox();
			// Only the combo built from cargarEstadoControlCalidad is kept.
			jCBEstadoControl = new IntapComboBox(controlador.cargarEstadoControlCalidad());
			jCBEstadoControl.setAutocompletation(2);
			// If the controller returns no states, a message dialog is shown while the frame is
			// still being built. The self reference it uses as parent is assigned only by
			// activaEventosCerrado.
			if (jCBEstadoControl.getItemCount() <= 0)
				JOptionPane.showMessageDialog(jIFControlCalidadOrdenesTrabajo, 
					"No existen Estado(s) de Control de Calidad.");
			jCBEstadoControl.setMaximumSize(new Dimension(120, 20));
			jCBEstadoControl.setMinimumSize(new Dimension(120, 20));
			jCBEstadoControl.setPreferredSize(new Dimension(120, 20));
			jCBEstadoControl.setName("Estados de Control");
			// Starts on the first state and stays editable, so the user can pick a state or type
			// one, with the autocompletion mode set just above.
			jCBEstadoControl.setSelectedIndex(0);
			jCBEstadoControl.setEditable(true);
			jCBEstadoControl.setEnabled(true);
		}
		return jCBEstadoControl;
	}

	private JDateChooser getJDCFechaControl() {
		if (jDCFechaControl == null) {
			// The control date picker is built here and not by controlOT; it starts enabled with
			// no date chosen in this code.
			jDCFechaControl = new JDateChooser();
			jDCFechaControl.setEnabled(true); 
			jDCFechaControl.setMaximumSize(new Dimension(120, 20));
			jDCFechaControl.setMinimumSize(new Dimension(120, 20));
			jDCFechaControl.setPreferredSize(new Dimension(120, 20));
		}
		return jDCFechaControl;
	}
	/**
	 * Cantidad solicitada and Valor are built the same way: editable, enabled, setLongitud(9),
	 * setTipo(1) and a name.
	 */
	private IntapTextfield getJTFCantidadSolicidad() {
		if (jTFCantidadSolicidad == null) {
			jTFCantidadSolicidad = new IntapTextfield();
			jTFCantidadSolicidad.setEditable(true); 
			jTFCantidadSolicidad.setEnabled(true); 
			jTFCantidadSolicidad.setLongitud(9); 
			jTFCantidadSolicidad.setTipo(1); 
			// setName gives the field a component name, separate from its label text.
			jTFCantidadSolicidad.setName("Cantidad solicitada");
			jTFCantidadSolicidad.setMaximumSize(new Dimension(120, 20));	
			jTFCantidadSolicidad.setMinimumSize(new Dimension(120, 20));
			jTFCantidadSolicidad.setPreferredSize(new Dimension(120, 20));
		}
		return jTFCantidadSolicidad;
	}
	private IntapTextfield getJTFValor() {
		if (jTFValor == null) {
			jTFValor = new IntapTextfield();
			jTFValor.setEditable(true); 
			jTFValor.setEnabled(true); 
			jTFValor.setLongitud(9); 
			jTFValor.setTipo(1); 
			jTFValor.setName("Valor");
			jTFValor.setMaximumSize(new Dimension(120, 20));	
			jTFValor.setMinimumSize(new Dimension(120, 20));
			jTFValor.setPreferredSize(new Dimension(120, 20));
		}
		return jTFValor;
	}
	/**
	 * Aprobadas and Rechazadas share a setup: setLongitud(3) and setTipo(1), a smaller setLongitud
	 * value than the quantity and value fields.
	 */
	private IntapTextfield getJTFAprobadas() {
		if (jTFAprobadas == null) {
			jTFAprobadas = new IntapTextfield();
			jTFAprobadas.setEditable(true); 
			jTFAprobadas.setEnabled(true); 
			jTFAprobadas.setLongitud(3); 
			jTFAprobadas.setTipo(1); 
			jTFAprobadas.setName("Aprobadas");
			jTFAprobadas.setMaximumSize(new Dimension(120, 20));	
			jTFAprobadas.setMinimumSize(new Dimension(120, 20));
			jTFAprobadas.setPreferredSize(new Dimension(120, 20));
		}
		return jTFAprobadas;
	}
	private IntapTextfield getJTFRechazadas() {
		if (jTFRechazadas == null) {
			jTFRechazadas = new IntapTextfield();
			jTFRechazadas.setEditable(true); 
			jTFRechazadas.setEnabled(true); 
			jTFRechazadas.setLongitud(3); 
			jTFRechazadas.setTipo(1); 
			jTFRechazadas.setName("Rechazadas");
			jTFRechazadas.setMaximumSize(new Dimension(120, 20));	
			jTFRechazadas.setMinimumSize(new Dimension(120, 20));
			jTFRechazadas.setPreferredSize(new Dimension(120, 20));
		}
		return jTFRechazadas;
	}
	private JButton getJBUnidadMedidaPopup() {
		if (jBUnidadMedidaPopup == null) {
			jBUnidadMedidaPopup = new JButton();
			// The unit-of-measure button comes from controlOT and sits in column 7, right of its
			// field.
			jBUnidadMedidaPopup = controlador.controlOT.cargarBotonUnidadMedida();
			jBUnidadMedidaPopup.setMaximumSize(new Dimension(20, 20));
			jBUnidadMedidaPopup.setMinimumSize(new Dimension(20, 20));
			jBUnidadMedidaPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBUnidadMedidaPopup;
	}
	/**
	 * Builds the search button beside the Número OT field; it is the only button built with an
	 * argument.
	 */
	private JButton getJBNroOT() {
		if (jBNroOT == null) {
			jBNroOT = new JButton();
			// The argument is passed with its single quotes included, as the literal 'PRO'.
			jBNroOT = controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jBNroOT.setMaximumSize(new Dimension(20, 20));
			jBNroOT.setMinimumSize(new Dimension(20, 20));
			jBNroOT.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroOT;
	} 
}
