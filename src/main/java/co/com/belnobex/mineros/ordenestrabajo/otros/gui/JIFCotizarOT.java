/*
 * Builds a Swing internal frame for quoting work orders. It is a scrollable form with a
 * basic-information panel, a table of orders, a read-only cost breakdown panel and a detail table.
 * The constructor takes two table sorters and a controller, and lazy getters create each component
 * once, taking several combo boxes, the article code field, its popup button and the description
 * field from controlador.controlOT. Toolbar commands reach update(), which passes them to the
 * controller only while this frame is selected, and table clicks go to the controller's row
 * handlers. Focus and clicks record in panelActual whether the top area (0) or the cost area (1)
 * was used last. Closing has no effect until activaEventosCerrado installs the close handler.
 */
package co.com.belnobex.mineros.ordenestrabajo.otros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.otros.control.ControlJIFCotizarOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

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
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame whose components are exposed as public fields so the controller can read and fill
 * them; the frame holds no business logic of its own beyond dispatching commands and tearing
 * itself down on close.
 */
public class JIFCotizarOT extends IntapJIFrame {

	/**
	 * Static, so it is shared by every instance rather than per frame: initialize sets it to 1 and
	 * both close paths reset it to 0, which leaves it at 1 while a built frame has not been closed
	 * through the handler.
	 */
	public static int		cont	=	0;
	/**
	 * Sorter wrapped by the basic-information table; it is supplied by the caller and must be
	 * non-null before getJTInformacionBasica runs, because that getter builds the table from it
	 * and attaches the header to it.
	 */
	private TableSorter		sorterInformacionBasica;
	/**
	 * Sorter wrapped by the cost detail table, with the same non-null requirement for
	 * getJTDetalleValorOT.
	 */
	private TableSorter		sorterDetalleValorOT;
	/**
	 * Controller that receives toolbar commands and row clicks, and whose controlOT member
	 * supplies several ready-made input components during construction.
	 */
	private ControlJIFCotizarOT controlador;
	/**
	 * Reference to this frame that is set in activaEventosCerrado and used by the close listener;
	 * it stays null until that method runs.
	 */
	private JIFCotizarOT	jIFCotizarOT;

	/**
	 * The controller is stored before initialize is called because initialize builds the content
	 * pane, and several getters reached from there (the type, state and inventory combos, article
	 * code, popup button and description) dereference controlador.controlOT; swapping the two
	 * lines would throw a NullPointerException.
	 */
	public JIFCotizarOT(TableSorter sorterInformacionBasica, TableSorter sorterDetalleValorOT, ControlJIFCotizarOT controlador){
		super();
		this.controlador = controlador;
		initialize(sorterInformacionBasica, sorterDetalleValorOT);
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing and does not
		// hide or dispose the frame, so closing is left entirely to the listener installed by
		// activaEventosCerrado.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Both sorters are assigned before getJPanel is called, because building the content pane
	 * reaches the table getters, which wrap and configure these sorters.
	 */
	private void initialize(TableSorter sorterInformacionBasica, TableSorter sorterDetalleValorOT) {
		this.sorterInformacionBasica = sorterInformacionBasica;
		this.sorterDetalleValorOT = sorterDetalleValorOT;
		// getJPanel builds the whole component tree on first call: jPanel holds jScrollPane1,
		// which holds jPanel1, which holds jPanelCriterios with its four stacked sections.
		this.setContentPane(getJPanel());
		// Fixed initial bounds of 910 by 605 at the desktop origin; the frame can be maximized,
		// iconified and closed, but it starts hidden, so the caller has to make it visible.
		this.setBounds(0, 0, 910, 605);
		this.setTitle("Cotizar OT");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setVisible(false);
		// Toolbar state follows frame focus: whenever this frame becomes active the shared toolbar
		// is enabled and then the delete, save and print buttons are switched off again, and when
		// it loses activation the whole toolbar is disabled.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e){
				// habilitarToolBar has to run before the three setEnabled(false) calls; reversing
				// the order would let the general enable switch those buttons back on.
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);				
			}
			
			public void internalFrameDeactivated(InternalFrameEvent e){
				VentanaPrincipal.deshabilitarToolBar();
			} 			
		});
		// Marks the frame as built; the close handler puts the shared counter back to 0.
		cont = 1;
	}

	/**
	 * Called by the shared notifier with the last toolbar action: "B" runs a controller select on
	 * the basic-information table, "N" creates a new record, "A" and "S" page back and forward,
	 * and "I" prints.
	 */
	public void update(Observable observable, Object arg) {
		// The observable is cast to Notificador, so this frame must only be registered with that
		// notifier type; getLastAction must not return null, because equalsIgnoreCase is called on
		// the result.
		String acc = ((Notificador) observable).getLastAction();

		// Every branch also requires isSelected(), so when several frames observe the same
		// notifier only the frame the user is working in reacts. Codes match case-insensitively
		// ("b" behaves like "B"), and any other code is ignored.
		if (acc.equalsIgnoreCase("B") && this.isSelected()) {
			controlador.select(jTInformacionBasica);
		} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
			controlador.nextPage();
		} else if (acc.equalsIgnoreCase("I") && this.isSelected()) {
			controlador.imprimir();
		}
	}
	
	/**
	 * Installs the close handler and must be called once after construction, otherwise the close
	 * button does nothing. A second call would add a second listener, so the close sequence could
	 * run twice for one click.
	 */
	public void activaEventosCerrado() {
		// The anonymous listener below refers to the frame through this field, so it has to be
		// assigned before any closing event can arrive.
		jIFCotizarOT	=	this;
		// The confirmation text is shown only when an id is loaded; Yes closes without checking
		// the data, and No leaves the frame open.
		final String DIALOG_MESSAGE	= "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
										"Elija Si para cerrar la ventana sin verificar\n"+
										"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE	=	"Cerrar Ventana";
		// Teardown order on close: reset the shared counter, call restaurar, stop observing the
		// notifier through iif so update() no longer receives commands, disable the toolbar, drop
		// the cached entry keyed by the controller class name, and dispose the frame last.
		this.addInternalFrameListener(new InternalFrameAdapter() {   
			public void internalFrameClosing(InternalFrameEvent e) {
				// The frame is selected first so that the confirmation dialog belongs to the
				// visible, active frame; if the selection is vetoed, the exception is swallowed
				// and the isSelected check below skips the close.
				try {
					jIFCotizarOT.setSelected(true);
				} catch (PropertyVetoException e1) {}
				if(jIFCotizarOT.isSelected()) {
					// A null, empty or whitespace-only id takes the else branch and closes at
					// once. For example, id "   " trims to length 0 and closes without asking,
					// while id "15" shows the Yes/No dialog.
					if(id!=null && id.trim().length()>0) {
						int res	=	JOptionPane.showConfirmDialog(jIFCotizarOT, DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION);
						// Only YES_OPTION proceeds; NO_OPTION, or closing the dialog itself,
						// leaves the frame open with its data untouched.
						if (res == JOptionPane.YES_OPTION){
							cont=0;
							restaurar();
							// Removing iif from the notifier's observers matters before disposing;
							// if the entry stayed registered, later toolbar notifications would
							// still be routed to it.
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							
							// The cache entry is keyed by ControlJIFCotizarOT's class name, so
							// after this removal the next lookup under that key finds nothing
							// cached.
							VentanaPrincipal.cacheVentanas.remove(ControlJIFCotizarOT.class.getName());				
							jIFCotizarOT.dispose();
						}			
					}else{
						// The same teardown as the confirmed branch, run without asking because no
						// id is loaded.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						
						VentanaPrincipal.cacheVentanas.remove(ControlJIFCotizarOT.class.getName());				
						jIFCotizarOT.dispose();
					}
				}
			}
		});   
	}

	/**
	 * Records which area last had focus or a click: 0 for the basic-information panel and its
	 * table, 1 for the cost detail panel and its table. Each component's focus listener below
	 * overwrites it.
	 */
	public int	 panelActual		= 0;
	public String	owner			= "";
	/**
	 * Identifier of the currently loaded record, read only by the close handler: a non-blank value
	 * makes closing ask for confirmation first.
	 */
	public String	id 				= "";
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JPanel jPanelInformacionBasica = null;
	private JPanel jPanelDetalleCostos = null;
	private JPanel jPanel1 = null;

	private JLabel jLabelTipoOT = null;
	private JLabel jLabelNumeroOT = null;
	private JLabel jLabelEstadoOT = null;
	private JLabel jLabelCodigoArticulo = null;
	private JLabel jLabelPerteneceInventario = null;
	private JLabel jLabelArticulo = null;


	private JLabel jLabelValorHorasAdmRep = null;
	private JLabel jLabelValorHorasAdm = null;
	private JLabel jLabelValorTotal = null;
	private JLabel jLabelValorHoras = null;
	private JLabel jLabelValorGastoInd = null;
	private JLabel jLabelValorConsumos = null;
	private JLabel jLabelValorIncentivos = null;
	private JLabel jLabelValorAjusteDis = null;
	private JLabel jLabelValorHorasRep = null;
	private JLabel jLabelValorGastosIndRep = null;
	private JLabel jLabelValorConsumosRep = null;
	private JLabel jLabelValorIncentivosRep = null;
	private JLabel jLabelValorAjusteAum = null;

	/**
	 * Public so the controller can read and set the filter values directly.
	 */
	public IntapComboBox jCBTipoOT = null;
	public IntapComboBox jCBEstadoOT = null;
	public IntapComboBox jCBPerteneceInventario = null;

	/**
	 * The cost fields are public so the controller can fill them; every one of them is built
	 * read-only.
	 */
	public IntapTextfield jTFValorAjusteDis = null;
	public IntapTextfield jTFNumeroOT = null;
	public IntapTextfield jTFCodigoArticulo = null;
	public IntapTextfield jTFArticulo = null;

	public IntapTextfield jTFValorHorasAdmRep = null;
	public IntapTextfield jTFValorHorasAdm = null;
	public IntapTextfield jTFValorTotal = null;
	public IntapTextfield jTFValorHoras = null;
	public IntapTextfield jTFValorGastoInd = null;
	public IntapTextfield jTFValorConsumos = null;
	public IntapTextfield jTFValorIncentivos = null;
	public IntapTextfield jTFValorHorasRep = null;
	public IntapTextfield jTFValorGastosIndRep = null;
	public IntapTextfield jTFValorConsumosRep = null;
	public IntapTextfield jTFValorIncentivosRep = null;
	public IntapTextfield jTFValorAjusteAum = null;

	/**
	 * Button next to the article code field, taken from controlOT.
	 */
	public JButton jBCodigoArticuloPopup = null;

	private JScrollPane jScrollPane1 = null;
	private JScrollPane jScrollPane = null;
	private JScrollPane jScrollPane2 = null;
	/**
	 * Tables are public so the controller's select, upRow and upRowDetalle calls can read the
	 * current selection from them.
	 */
	public IntapTable   jTInformacionBasica = null;
	public IntapTable   jTDetalleValorOT = null;

	/**
	 * Root content pane: a one-cell GridBagLayout whose only child, jScrollPane1, fills the cell
	 * in both directions with weight 1, so the scroll area grows with the frame and leaves a
	 * 2-pixel bottom inset.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			consGridBagConstraints34.insets = new Insets(0, 0, 2, 0);
			consGridBagConstraints34.fill = GridBagConstraints.BOTH;
			consGridBagConstraints34.weighty = 1.0D;
			consGridBagConstraints34.weightx = 1.0D;
			consGridBagConstraints34.gridy = 0;
			consGridBagConstraints34.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJScrollPane1(), consGridBagConstraints34);
		}
		return jPanel;
	}

	/**
	 * Stacks the four sections in one column. Rows are fixed by gridy, not by the order of the add
	 * calls: row 0 is the basic-information panel, row 1 the orders table pane, row 2 the cost
	 * detail panel, and row 3 the detail table pane.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			// The two panels (rows 0 and 2) fill only horizontally with weighty 0, while the two
			// table panes (rows 1 and 3) fill both ways with weighty 1, so extra height is split
			// between the tables.
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			consGridBagConstraints29.insets = new Insets(5, 0, 3, 0);
			consGridBagConstraints29.ipadx = -2;
			consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints29.weighty = 0.0D;
			consGridBagConstraints29.weightx = 1.0D;
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 0;
			consGridBagConstraints31.insets = new Insets(2, 3, 1, 1);
			consGridBagConstraints31.fill = GridBagConstraints.BOTH;
			consGridBagConstraints31.weighty = 1.0D;
			consGridBagConstraints31.weightx = 1.0D;
			consGridBagConstraints31.gridy = 3;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints32.insets = new Insets(3, 3, 2, 1);
			consGridBagConstraints32.fill = GridBagConstraints.BOTH;
			consGridBagConstraints32.weighty = 1.0D;
			consGridBagConstraints32.weightx = 1.0D;
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 0;
			consGridBagConstraints30.insets = new Insets(3, 0, 2, 0);
			consGridBagConstraints30.ipadx = -1;
			consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.weighty = 0.0D;
			consGridBagConstraints30.weightx = 1.0D;
			consGridBagConstraints30.gridy = 2;
			consGridBagConstraints30.gridx = 0;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanelInformacionBasica(), consGridBagConstraints29);
			jPanelCriterios.add(getJPanelDetalleCostos(), consGridBagConstraints30);
			jPanelCriterios.add(getJScrollPane2(), consGridBagConstraints31);
			jPanelCriterios.add(getJScrollPane(), consGridBagConstraints32);
			// The 466 by 100 preferred, minimum and maximum sizes are later enlarged through
			// jPanel1's ipadx and ipady, which GridBagLayout adds to the minimum size.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * Label over the type combo; with LEADING text position the search icon is drawn after the
	 * text.
	 */
	private JLabel getJLabelTipoOT() {
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT*");
			jLabelTipoOT.setMinimumSize(new Dimension(120, 20));
			jLabelTipoOT.setMaximumSize(new Dimension(120, 20));
			jLabelTipoOT.setPreferredSize(new Dimension(120, 20));
			jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoOT;
	}

	/**
	 * The combo actually used is the one returned by controlOT.cargarComboTipoOT(false,-1); sizing
	 * and the focus listener are applied to that returned instance.
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false,-1);
			jCBTipoOT.setMaximumSize(new Dimension(120, 20));
			jCBTipoOT.setMinimumSize(new Dimension(120, 20));
			jCBTipoOT.setPreferredSize(new Dimension(120, 20));
			// Focus marks the basic-information area (0).
			jCBTipoOT.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	0;
				}
			});
		}
		return jCBTipoOT;
	}

	/**
	 * Label for the order number field, placed in the cost detail panel, at row 0 and column 0.
	 */
	private JLabel getJLabelNumeroOT() {
		if (jLabelNumeroOT == null) {
			jLabelNumeroOT = new JLabel();
			jLabelNumeroOT.setText("Número OT*");
			jLabelNumeroOT.setMinimumSize(new Dimension(120, 20));
			jLabelNumeroOT.setMaximumSize(new Dimension(120, 20));
			jLabelNumeroOT.setPreferredSize(new Dimension(120, 20));
			jLabelNumeroOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelNumeroOT;
	}

	/**
	 * The order number lives in the cost detail panel, so its focus sets panelActual to 1 even
	 * though it identifies the order.
	 */
	private IntapTextfield getJTFNumeroOT() {
		if (jTFNumeroOT == null) {
			jTFNumeroOT = new IntapTextfield();
			jTFNumeroOT.setMaximumSize(new Dimension(120, 20));
			jTFNumeroOT.setMinimumSize(new Dimension(120, 20));
			jTFNumeroOT.setPreferredSize(new Dimension(120, 20));
			// Length limit 9 with type 1, unlike the cost fields below, which use length 15 and
			// type 2.
			jTFNumeroOT.setLongitud(9);
			jTFNumeroOT.setTipo(1);
			jTFNumeroOT.setName("Número OT");
			// Read-only, so the user cannot type the number; it is only filled by code that holds
			// the public field.
			jTFNumeroOT.setEditable(false);
			jTFNumeroOT.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFNumeroOT;
	}

	private JLabel getJLabelEstadoOT() {
		if (jLabelEstadoOT == null) {
			jLabelEstadoOT = new JLabel();
			jLabelEstadoOT.setText("Estado OT");
			jLabelEstadoOT.setMinimumSize(new Dimension(120, 20));
			jLabelEstadoOT.setMaximumSize(new Dimension(120, 20));
			jLabelEstadoOT.setPreferredSize(new Dimension(120, 20));
			jLabelEstadoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstadoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstadoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstadoOT;
	}

	/**
	 * State combo filled by controlOT.cargarComboEstadoOT from OTDescriptor.to2DArrayCotizar();
	 * the IntapComboBox created just before is replaced by that returned instance.
	 */
	private IntapComboBox getJCBEstadoOT() {
		if (jCBEstadoOT == null) {
			jCBEstadoOT = new IntapComboBox();
			// The options come from the OTDescriptor table built for this quoting screen, so
			// changing which states appear means changing that descriptor, not this method.
			jCBEstadoOT = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.to2DArrayCotizar(),true);
			jCBEstadoOT.setPreferredSize(new Dimension(120, 20));
			jCBEstadoOT.setMinimumSize(new Dimension(120, 20));
			jCBEstadoOT.setMaximumSize(new Dimension(120, 20));
			jCBEstadoOT.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	0;
				}
			});
		}
		return jCBEstadoOT;
	}

	/**
	 * Builds the orders table on top of sorterInformacionBasica, sizes and hides columns, links
	 * the sorter to the header, and routes row clicks to the controller.
	 */
	private IntapTable getJTInformacionBasica() {
		if (jTInformacionBasica == null) {
			jTInformacionBasica = new IntapTable();
			// The table is built from the sorter, so the sorter acts as its model; every later
			// header click or sort goes through that object.
			jTInformacionBasica	= new IntapTable(sorterInformacionBasica);
			this.tamanoColumnas(jTInformacionBasica);
			// Linking the sorter to this table's header is what lets header clicks reach the
			// sorter, as described by the tooltip on the next line.
			sorterInformacionBasica.setTableHeader(jTInformacionBasica.getTableHeader());
			jTInformacionBasica.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta."); 			
			// On mouse release the controller's upRow reads the clicked row from this table, and
			// then the area is marked as 0.
			jTInformacionBasica.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTInformacionBasica);
					panelActual	=	0;
				}
			});
			// Turning off input verification means that clicking the table does not run the
			// InputVerifier of the component that loses focus, so a click is not blocked by a
			// pending field check.
			jTInformacionBasica.setVerifyInputWhenFocusTarget(false);
			// Single selection guarantees that the controller's row handlers see at most one
			// selected row.
			jTInformacionBasica.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// ALL_COLUMNS lets column widths shrink or grow with the pane, so this table does not
			// scroll sideways; the detail table behaves differently.
			jTInformacionBasica.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			jTInformacionBasica.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	0;
				}
			});
		}
		return jTInformacionBasica;
	}

	/**
	 * Este metodo se utiliza para definir el tamano preferido
	 * @param  table tabla sobre la cual se define el tamaño preferido
	 */
	private void tamanoColumnas(IntapTable table) {
		// Width pass for the orders table: autosize first, then force particular columns to zero
		// width so they still exist in the model but are not visible.
		table.autoSizeColumnWidth();
		// getColumn(3) is called without the bounds check used below, so the table needs at least
		// 4 columns. The loop then sets column 3 to width 0, which overrides this 400.
		table.getColumnModel().getColumn(3).setPreferredWidth(400);
		// Columns to hide. Each index is checked against the column count; with 4 columns only
		// column 3 collapses (4 < 4 is false), and with 6 columns both 3 and 4 collapse.
		int[] ocultos = {3,4};
		int totCols = table.getColumnCount();
		for(int i=0;i<ocultos.length;i++) {
			if (ocultos[i]<totCols){
				// Min, max and preferred are all set to 0, because setting only the preferred
				// width would let autosizing or the user widen the column again.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}			
		}
	}
	/**
	 * Same scheme as tamanoColumnas for the detail table, but the hidden list is empty, so the
	 * loop never runs and only the autosize pass applies.
	 */
	private void tamanoColumnasDetalle(IntapTable table) {
		table.autoSizeColumnWidth();
		int[] ocultos = {};
		int totCols = table.getColumnCount();
		for(int i=0;i<ocultos.length;i++) {
			if (ocultos[i]<totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}			
		}
	}
	/**
	 * Scroll pane for the orders table, fixed at 874 by 155 for preferred, minimum and maximum,
	 * which puts row 1 of jPanelCriterios.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTInformacionBasica());
			jScrollPane.setPreferredSize(new Dimension(874, 155));
			jScrollPane.setMinimumSize(new Dimension(874, 155));
			jScrollPane.setMaximumSize(new Dimension(874, 155));
		}
		return jScrollPane;
	}

	/**
	 * Two-row grid: labels in row 0 and their inputs in row 1, under the title "Información básica
	 * OT". Columns are 0 type, 1 inventory, 2 and 3 article code (label spanning both), 4
	 * description and 5 state.
	 */
	private JPanel getJPanelInformacionBasica() {
		if (jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			consGridBagConstraints19.insets = new Insets(3, 0, 3, 2);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints20.insets = new Insets(0, 3, 2, 0);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 5;
			consGridBagConstraints18.insets = new Insets(0, 0, 2, 2);
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints21.insets = new Insets(3, 3, 3, 0);
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0D;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 5;
			consGridBagConstraints22.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints22.ipadx = 10;
			consGridBagConstraints22.gridy = 0;
			consGridBagConstraints22.gridx = 1;
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weightx = 1.0D;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints24.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints24.ipadx = -10;
			// gridwidth 2 lets the article code label span columns 2 and 3, covering both the code
			// field (column 2) and its popup button (column 3) below it.
			consGridBagConstraints24.gridwidth = 2;
			consGridBagConstraints24.gridy = 0;
			consGridBagConstraints24.gridx = 2;
			consGridBagConstraints23.insets = new Insets(3, 3, 3, 2);
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.weightx = 1.0D;
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0D;
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0D;
			consGridBagConstraints27.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints27.gridy = 0;
			consGridBagConstraints27.gridx = 4;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0D;
			consGridBagConstraints25.insets = new Insets(3, 3, 3, 2);
			// The negative ipadx shrinks the code field's minimum width by 10 pixels, leaving room
			// for the button in column 3.
			consGridBagConstraints25.ipadx = -10;
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints25.weightx = 1.0D;
			consGridBagConstraints25.gridy = 1;
			consGridBagConstraints25.gridx = 2;
			consGridBagConstraints28.insets = new Insets(3, 3, 3, 2);
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0D;
			consGridBagConstraints28.gridy = 1;
			consGridBagConstraints28.gridx = 4;
			// The popup button's cell has no fill and no weight, so it keeps its 20 by 20 size
			// while neighbouring columns absorb extra width.
			consGridBagConstraints26.insets = new Insets(3, 3, 3, 2);
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 3;
			// Layout is set only after all constraints are configured; add copies the constraints
			// at the time of the call, so each object must be complete before its add.
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJLabelTipoOT(), consGridBagConstraints18);
			jPanelInformacionBasica.add(getJCBTipoOT(), consGridBagConstraints19);
			jPanelInformacionBasica.add(getJLabelEstadoOT(), consGridBagConstraints20);
			jPanelInformacionBasica.add(getJCBEstadoOT(), consGridBagConstraints21);
			jPanelInformacionBasica.add(getJLabelPerteneceInventario(), consGridBagConstraints22);
			jPanelInformacionBasica.add(getJCBPerteneceInventario(), consGridBagConstraints23);
			jPanelInformacionBasica.add(getJLabelCodigoArticulo(), consGridBagConstraints24);
			jPanelInformacionBasica.add(getJTFCodigoArticulo(), consGridBagConstraints25);
			jPanelInformacionBasica.add(getJBCodigoArticuloPopup(), consGridBagConstraints26);
			jPanelInformacionBasica.add(getJLabelArticulo(), consGridBagConstraints27);
			jPanelInformacionBasica.add(getJTFArticulo(), consGridBagConstraints28);
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica OT", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelInformacionBasica;
	}

	/**
	 * Its text is switched between "Código artículo" and "Trabajo x tipo OT" by the inventory
	 * combo's listener.
	 */
	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo.setText("Código artículo");
			jLabelCodigoArticulo.setMaximumSize(new Dimension(120, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(120, 20));
			jLabelCodigoArticulo.setMinimumSize(new Dimension(120, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}

	/**
	 * The field in use is the one returned by controlOT.cargarCodigoArticulo(), sized to 95 pixels
	 * so that it fits beside the 20-pixel popup button.
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();			
			jTFCodigoArticulo	= controlador.controlOT.cargarCodigoArticulo();
			jTFCodigoArticulo.setMaximumSize(new Dimension(95, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(95, 20));
			jTFCodigoArticulo.setPreferredSize(new Dimension(95, 20));
			jTFCodigoArticulo.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	0;
				}
			});
		}
		return jTFCodigoArticulo;
	}

	/**
	 * The button comes from controlOT.cargarBotonCodigoArticulo() and starts disabled; this class
	 * never enables it, so it stays off until code holding the public field does.
	 */
	private JButton getJBCodigoArticuloPopup() {
		if (jBCodigoArticuloPopup == null) {
			jBCodigoArticuloPopup = new JButton();			
			jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
			jBCodigoArticuloPopup.setEnabled(false);
			jBCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	0;
				}
			});
		}
		return jBCodigoArticuloPopup;
	}

	/**
	 * Label over the inventory combo; the asterisk in the text marks the field as required,
	 * matching setRequerido on the combo.
	 */
	private JLabel getJLabelPerteneceInventario() {
		if (jLabelPerteneceInventario == null) {
			jLabelPerteneceInventario = new JLabel();
			jLabelPerteneceInventario.setText("Pertenece inventario*");
			jLabelPerteneceInventario.setMaximumSize(new Dimension(120, 20));
			jLabelPerteneceInventario.setMinimumSize(new Dimension(120, 20));
			jLabelPerteneceInventario.setPreferredSize(new Dimension(120, 20));
			jLabelPerteneceInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPerteneceInventario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPerteneceInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPerteneceInventario;
	}

	/**
	 * Inventory combo from controlOT.cargarComboPerteneceAInventario(true,0), marked required,
	 * whose selection relabels the article code column.
	 */
	private IntapComboBox getJCBPerteneceInventario() {
		if (jCBPerteneceInventario == null) {
			jCBPerteneceInventario = new IntapComboBox();
			jCBPerteneceInventario = controlador.controlOT.cargarComboPerteneceAInventario(true,0);
			jCBPerteneceInventario.setRequerido(true);
			// The listener reads jLabelCodigoArticulo, which getJPanelInformacionBasica creates
			// only after this combo, so no action may fire on this combo before that label exists;
			// the selected item must also be non-null.
			jCBPerteneceInventario.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {    
					// The selected item is trimmed and compared exactly: "N" or " N " shows
					// "Trabajo x tipo OT", while any other value, including lowercase "n", shows
					// "Código artículo".
					if(jCBPerteneceInventario.getSelectedItem().toString().trim().equals("N")) {
						jLabelCodigoArticulo.setText("Trabajo x tipo OT");
					}
					else {
						jLabelCodigoArticulo.setText("Código artículo");
					}
				}
			});
			// 130 pixels wide, slightly wider than the 120 used by the other combos.
			jCBPerteneceInventario.setMaximumSize(new Dimension(130, 20));
			jCBPerteneceInventario.setMinimumSize(new Dimension(130, 20));
			jCBPerteneceInventario.setPreferredSize(new Dimension(130, 20));
			jCBPerteneceInventario.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	0;
				}
			});
		}
		return jCBPerteneceInventario;
	}

	/**
	 * Label over the description field; 370 pixels wide to match that field.
	 */
	private JLabel getJLabelArticulo() {
		if (jLabelArticulo == null) {
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Descripción");
			jLabelArticulo.setMaximumSize(new Dimension(370, 20));
			jLabelArticulo.setMinimumSize(new Dimension(370, 20));
			jLabelArticulo.setPreferredSize(new Dimension(370, 20));
			jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelArticulo;
	}
	/**
	 * The description field comes from controlOT.cargarDescripcionArticulo() and is made read-only
	 * here, so it only shows text set by code.
	 */
	private IntapTextfield getJTFArticulo() {
		if (jTFArticulo == null) {
			jTFArticulo = new IntapTextfield();			
			jTFArticulo	= controlador.controlOT.cargarDescripcionArticulo();
			jTFArticulo.setEditable(false);
			jTFArticulo.setMaximumSize(new Dimension(370, 20));
			jTFArticulo.setMinimumSize(new Dimension(370, 20));
			jTFArticulo.setPreferredSize(new Dimension(370, 20));
			jTFArticulo.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	0;
				}
			});
		}
		return jTFArticulo;
	}

	/**
	 * Label for the administrative hours value of the rep group, placed in row 2 and column 1 of
	 * the cost grid.
	 */
	private JLabel getJLabelValorHorasAdmRep() {
		if (jLabelValorHorasAdmRep == null) {
			jLabelValorHorasAdmRep = new JLabel();
			jLabelValorHorasAdmRep.setText("Valor horas adm rep");
			jLabelValorHorasAdmRep.setMaximumSize(new Dimension(120, 20));
			jLabelValorHorasAdmRep.setMinimumSize(new Dimension(120, 20));
			jLabelValorHorasAdmRep.setPreferredSize(new Dimension(120, 20));
			jLabelValorHorasAdmRep.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelValorHorasAdmRep.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelValorHorasAdmRep;
	}

	/**
	 * Read-only cost field using the shared cost setup: type 2, length 15, named for its label,
	 * and focus marks area 1.
	 */
	private IntapTextfield getJTFValorHorasAdmRep() {
		if (jTFValorHorasAdmRep == null) {
			jTFValorHorasAdmRep = new IntapTextfield();
			jTFValorHorasAdmRep.setName("Valor horas adm rep");
			jTFValorHorasAdmRep.setTipo(2);
			jTFValorHorasAdmRep.setLongitud(15);
			jTFValorHorasAdmRep.setEditable(false);
			jTFValorHorasAdmRep.setMaximumSize(new Dimension(120, 20));
			jTFValorHorasAdmRep.setMinimumSize(new Dimension(120, 20));
			jTFValorHorasAdmRep.setPreferredSize(new Dimension(120, 20));
			jTFValorHorasAdmRep.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorHorasAdmRep;
	}

	/**
	 * Unlike most labels in this panel, it sets no alignment, so it keeps JLabel's default.
	 */
	private JLabel getJLabelValorHorasAdm() {
		if (jLabelValorHorasAdm == null) {
			jLabelValorHorasAdm = new JLabel();
			jLabelValorHorasAdm.setText("Valor horas adm");
			jLabelValorHorasAdm.setMaximumSize(new Dimension(120, 20));
			jLabelValorHorasAdm.setMinimumSize(new Dimension(120, 20));
			jLabelValorHorasAdm.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorHorasAdm;
	}

	/**
	 * Read-only cost field for administrative hours, in row 1 and column 3 of the cost grid.
	 */
	private IntapTextfield getJTFValorHorasAdm() {
		if (jTFValorHorasAdm == null) {
			jTFValorHorasAdm = new IntapTextfield();
			jTFValorHorasAdm.setName("Valor horas adm");
			jTFValorHorasAdm.setLongitud(15);
			jTFValorHorasAdm.setTipo(2);
			jTFValorHorasAdm.setMaximumSize(new Dimension(120, 20));
			jTFValorHorasAdm.setMinimumSize(new Dimension(120, 20));
			jTFValorHorasAdm.setPreferredSize(new Dimension(120, 20));
			jTFValorHorasAdm.setEditable(false);
			jTFValorHorasAdm.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorHorasAdm;
	}

	/**
	 * Four-row, seven-column grid titled "Detalle valor OT": rows 0 and 2 hold labels, and rows 1
	 * and 3 hold the fields directly beneath them. Row 0/1 columns are number, total, hours, admin
	 * hours, indirect costs, consumptions and incentives. Row 2/3 columns are hours rep, admin
	 * hours rep, indirect rep, consumptions rep, incentives rep, AUM adjustment and DIS
	 * adjustment.
	 */
	private JPanel getJPanelDetalleCostos() {
		if (jPanelDetalleCostos == null) {
			jPanelDetalleCostos = new JPanel();
			// Twenty-eight constraint objects, one per component (14 labels and 14 fields); they
			// are declared and filled out of order, so check gridx and gridy, not the variable
			// number, to see where a component lands.
			GridBagConstraints consGridBagConstraints163 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints164 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints162 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints165 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints166 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints168 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints167 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints169 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints170 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints172 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints171 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints173 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints174 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints175 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints176 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints177 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints179 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints178 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints180 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints182 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints181 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints183 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints184 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints185 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints187 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints188 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints189 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints186 = new GridBagConstraints();

			// Several constraints get fill and weightx in a later statement than their insets and
			// grid position; all of these run before the add calls below, so each component still
			// gets its full constraints.
			consGridBagConstraints188.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints188.gridy = 2;
			consGridBagConstraints188.gridx = 1;
			consGridBagConstraints188.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints188.weightx = 1.0D;


			consGridBagConstraints168.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints168.gridy = 0;
			consGridBagConstraints168.gridx = 5;

			consGridBagConstraints172.insets = new Insets(3, 3, 2, 0);
			consGridBagConstraints172.gridy = 2;
			consGridBagConstraints172.gridx = 6;


			consGridBagConstraints163.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints163.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints163.weightx = 1.0D;
			consGridBagConstraints163.gridy = 1;
			consGridBagConstraints163.gridx = 1;

			consGridBagConstraints166.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints166.gridy = 0;
			consGridBagConstraints166.gridx = 4;

			consGridBagConstraints165.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints165.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints165.weightx = 1.0D;
			consGridBagConstraints165.gridy = 1;
			consGridBagConstraints165.gridx = 2;

			consGridBagConstraints167.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints167.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints167.weightx = 1.0D;
			consGridBagConstraints167.gridy = 1;
			consGridBagConstraints167.gridx = 4;

			consGridBagConstraints164.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints164.gridy = 0;
			consGridBagConstraints164.gridx = 2;

			consGridBagConstraints162.insets = new Insets(0, 2, 2, 2);
			consGridBagConstraints162.gridy = 0;
			consGridBagConstraints162.gridx = 1;

			consGridBagConstraints170.insets = new Insets(0, 3, 2, 0);
			consGridBagConstraints170.gridy = 0;
			consGridBagConstraints170.gridx = 6;

			consGridBagConstraints169.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints169.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints169.weightx = 1.0D;
			consGridBagConstraints169.gridy = 1;
			consGridBagConstraints169.gridx = 5;

			consGridBagConstraints182.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints182.gridy = 2;
			consGridBagConstraints182.gridx = 5;
			consGridBagConstraints182.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints182.weightx = 1.0D;

			consGridBagConstraints174.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints174.gridy = 2;
			consGridBagConstraints174.gridx = 0;

			consGridBagConstraints175.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints175.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints175.weightx = 1.0D;
			consGridBagConstraints175.gridy = 3;
			consGridBagConstraints175.gridx = 0;

			consGridBagConstraints176.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints176.gridy = 2;
			consGridBagConstraints176.gridx = 2;

			consGridBagConstraints171.insets = new Insets(3, 3, 2, 0);
			consGridBagConstraints171.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints171.weightx = 1.0D;
			consGridBagConstraints171.gridy = 1;
			consGridBagConstraints171.gridx = 6;

			consGridBagConstraints173.insets = new Insets(3, 3, 2, 0);
			consGridBagConstraints173.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints173.weightx = 1.0D;
			consGridBagConstraints173.gridy = 3;
			consGridBagConstraints173.gridx = 6;

			consGridBagConstraints170.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints170.weightx = 1.0D;

			consGridBagConstraints166.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints166.weightx = 1.0D;

			consGridBagConstraints172.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints172.weightx = 1.0D;
			consGridBagConstraints187.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints187.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints187.weightx = 1.0D;
			consGridBagConstraints187.gridy = 1;
			consGridBagConstraints187.gridx = 3;

			consGridBagConstraints185.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints185.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints185.weightx = 1.0D;
			consGridBagConstraints185.gridy = 1;
			consGridBagConstraints185.gridx = 0;

			consGridBagConstraints174.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints174.weightx = 1.0D;

			consGridBagConstraints189.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints189.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints189.weightx = 1.0D;
			consGridBagConstraints189.gridy = 3;
			consGridBagConstraints189.gridx = 1;

			consGridBagConstraints168.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints168.weightx = 1.0D;

			consGridBagConstraints177.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints177.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints177.weightx = 1.0D;
			consGridBagConstraints177.gridy = 3;
			consGridBagConstraints177.gridx = 2;

			consGridBagConstraints180.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints180.gridy = 2;
			consGridBagConstraints180.gridx = 4;
			consGridBagConstraints180.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints180.weightx = 1.0D;
			consGridBagConstraints186.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints186.gridy = 0;
			consGridBagConstraints186.gridx = 3;
			consGridBagConstraints186.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints186.weightx = 1.0D;



			consGridBagConstraints181.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints181.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints181.weightx = 1.0D;
			consGridBagConstraints181.gridy = 3;
			consGridBagConstraints181.gridx = 4;

			consGridBagConstraints184.insets = new Insets(0, 0, 2, 2);
			consGridBagConstraints184.gridy = 0;
			consGridBagConstraints184.gridx = 0;
			consGridBagConstraints184.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints184.weightx = 1.0D;
			consGridBagConstraints162.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints162.weightx = 1.0D;

			consGridBagConstraints164.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints164.weightx = 1.0D;

			consGridBagConstraints179.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints179.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints179.weightx = 1.0D;
			consGridBagConstraints179.gridy = 3;
			consGridBagConstraints179.gridx = 3;

			consGridBagConstraints178.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints178.gridy = 2;
			consGridBagConstraints178.gridx = 3;
			consGridBagConstraints178.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints178.weightx = 1.0D;


			consGridBagConstraints176.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints176.weightx = 1.0D;

			consGridBagConstraints183.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints183.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints183.weightx = 1.0D;
			consGridBagConstraints183.gridy = 3;
			consGridBagConstraints183.gridx = 5;

			// Each label/field pair must share a gridx with the label one row above; moving only
			// one of the pair breaks the column alignment.
			jPanelDetalleCostos.setLayout(new GridBagLayout());
			jPanelDetalleCostos.add(getJLabelValorTotal(), consGridBagConstraints162);
			jPanelDetalleCostos.add(getJTFValorTotal(), consGridBagConstraints163);
			jPanelDetalleCostos.add(getJLabelValorHoras(), consGridBagConstraints164);
			jPanelDetalleCostos.add(getJTFValorHoras(), consGridBagConstraints165);
			jPanelDetalleCostos.add(getJLabelValorGastoInd(), consGridBagConstraints166);
			jPanelDetalleCostos.add(getJTFValorGastoInd(), consGridBagConstraints167);
			jPanelDetalleCostos.add(getJLabelValorConsumos(), consGridBagConstraints168);
			jPanelDetalleCostos.add(getJTFValorConsumos(), consGridBagConstraints169);
			jPanelDetalleCostos.add(getJLabelValorIncentivos(), consGridBagConstraints170);
			jPanelDetalleCostos.add(getJTFValorIncentivos(), consGridBagConstraints171);
			jPanelDetalleCostos.add(getJLabelValorAjusteDis(), consGridBagConstraints172);
			jPanelDetalleCostos.add(getJTFValorAjusteDis(), consGridBagConstraints173);
			jPanelDetalleCostos.add(getJLabelValorHorasRep(), consGridBagConstraints174);
			jPanelDetalleCostos.add(getJTFValorHorasRep(), consGridBagConstraints175);
			jPanelDetalleCostos.add(getJLabelValorGastosIndRep(), consGridBagConstraints176);
			jPanelDetalleCostos.add(getJTFValorGastosIndRep(), consGridBagConstraints177);
			jPanelDetalleCostos.add(getJLabelValorConsumosRep(), consGridBagConstraints178);
			jPanelDetalleCostos.add(getJTFValorConsumosRep(), consGridBagConstraints179);
			jPanelDetalleCostos.add(getJLabelValorIncentivosRep(), consGridBagConstraints180);
			jPanelDetalleCostos.add(getJTFValorIncentivosRep(), consGridBagConstraints181);
			jPanelDetalleCostos.add(getJLabelValorAjusteAum(), consGridBagConstraints182);
			jPanelDetalleCostos.add(getJTFValorAjusteAum(), consGridBagConstraints183);
			// The order number pair sits in column 0 of rows 0 and 1, to the left of the total
			// value.
			jPanelDetalleCostos.add(getJLabelNumeroOT(), consGridBagConstraints184);
			jPanelDetalleCostos.add(getJTFNumeroOT(), consGridBagConstraints185);
			jPanelDetalleCostos.add(getJLabelValorHorasAdm(), consGridBagConstraints186);
			jPanelDetalleCostos.add(getJTFValorHorasAdm(), consGridBagConstraints187);
			jPanelDetalleCostos.add(getJLabelValorHorasAdmRep(), consGridBagConstraints188);
			jPanelDetalleCostos.add(getJTFValorHorasAdmRep(), consGridBagConstraints189);
			// Titled border with a 12-point plain Dialog font in black, matching the
			// basic-information panel.
			jPanelDetalleCostos.setBorder(BorderFactory.createTitledBorder(null, "Detalle valor OT", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelDetalleCostos;
	}

	/**
	 * Outer scroll pane around jPanel1; horizontal scrolling appears when the frame is narrower
	 * than the form's enlarged minimum width.
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getJPanel1());
			jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
		return jScrollPane1;
	}

	/**
	 * Labels in this panel are fixed at 120 by 20, the same size as their fields, which keeps the
	 * seven columns even.
	 */
	private JLabel getJLabelValorTotal() {
		if (jLabelValorTotal == null) {
			jLabelValorTotal = new JLabel();
			jLabelValorTotal.setText("Valor total OT");
			jLabelValorTotal.setMinimumSize(new Dimension(120, 20));
			jLabelValorTotal.setMaximumSize(new Dimension(120, 20));
			jLabelValorTotal.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorTotal;
	}

	private JLabel getJLabelValorHoras() {
		if (jLabelValorHoras == null) {
			jLabelValorHoras = new JLabel();
			jLabelValorHoras.setText("Valor horas");
			jLabelValorHoras.setMinimumSize(new Dimension(120, 20));
			jLabelValorHoras.setMaximumSize(new Dimension(120, 20));
			jLabelValorHoras.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorHoras;
	}

	private JLabel getJLabelValorGastoInd() {
		if (jLabelValorGastoInd == null) {
			jLabelValorGastoInd = new JLabel();
			jLabelValorGastoInd.setText("Gastos indirectos");
			jLabelValorGastoInd.setMinimumSize(new Dimension(120, 20));
			jLabelValorGastoInd.setMaximumSize(new Dimension(120, 20));
			jLabelValorGastoInd.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorGastoInd;
	}

	private JLabel getJLabelValorConsumos() {
		if (jLabelValorConsumos == null) {
			jLabelValorConsumos = new JLabel();
			jLabelValorConsumos.setText("Valor consumos");
			jLabelValorConsumos.setMinimumSize(new Dimension(120, 20));
			jLabelValorConsumos.setMaximumSize(new Dimension(120, 20));
			jLabelValorConsumos.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorConsumos;
	}

	private JLabel getJLabelValorIncentivos() {
		if (jLabelValorIncentivos == null) {
			jLabelValorIncentivos = new JLabel();
			jLabelValorIncentivos.setText("Valor incentivos");
			jLabelValorIncentivos.setMinimumSize(new Dimension(120, 20));
			jLabelValorIncentivos.setMaximumSize(new Dimension(120, 20));
			jLabelValorIncentivos.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorIncentivos;
	}

	/**
	 * The DIS adjustment label sits in row 2 and column 6, above its field in row 3.
	 */
	private JLabel getJLabelValorAjusteDis() {
		if (jLabelValorAjusteDis == null) {
			jLabelValorAjusteDis = new JLabel();
			jLabelValorAjusteDis.setText("Valor ajuste DIS");
			jLabelValorAjusteDis.setMinimumSize(new Dimension(120, 20));
			jLabelValorAjusteDis.setMaximumSize(new Dimension(120, 20));
			jLabelValorAjusteDis.setPreferredSize(new Dimension(120, 20));
			jLabelValorAjusteDis.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelValorAjusteDis.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelValorAjusteDis;
	}

	private JLabel getJLabelValorHorasRep() {
		if (jLabelValorHorasRep == null) {
			jLabelValorHorasRep = new JLabel();
			jLabelValorHorasRep.setText("Valor horas rep");
			jLabelValorHorasRep.setMinimumSize(new Dimension(120, 20));
			jLabelValorHorasRep.setMaximumSize(new Dimension(120, 20));
			jLabelValorHorasRep.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorHorasRep;
	}

	private JLabel getJLabelValorGastosIndRep() {
		if (jLabelValorGastosIndRep == null) {
			jLabelValorGastosIndRep = new JLabel();
			jLabelValorGastosIndRep.setText("Gastos indirectos rep");
			jLabelValorGastosIndRep.setMinimumSize(new Dimension(120, 20));
			jLabelValorGastosIndRep.setMaximumSize(new Dimension(120, 20));
			jLabelValorGastosIndRep.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorGastosIndRep;
	}

	private JLabel getJLabelValorConsumosRep() {
		if (jLabelValorConsumosRep == null) {
			jLabelValorConsumosRep = new JLabel();
			jLabelValorConsumosRep.setText("Valor consumos rep");
			jLabelValorConsumosRep.setMinimumSize(new Dimension(120, 20));
			jLabelValorConsumosRep.setMaximumSize(new Dimension(120, 20));
			jLabelValorConsumosRep.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorConsumosRep;
	}

	private JLabel getJLabelValorIncentivosRep() {
		if (jLabelValorIncentivosRep == null) {
			jLabelValorIncentivosRep = new JLabel();
			jLabelValorIncentivosRep.setText("Valor incentivos rep");
			jLabelValorIncentivosRep.setMinimumSize(new Dimension(120, 20));
			jLabelValorIncentivosRep.setMaximumSize(new Dimension(120, 20));
			jLabelValorIncentivosRep.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorIncentivosRep;
	}

	private JLabel getJLabelValorAjusteAum() {
		if (jLabelValorAjusteAum == null) {
			jLabelValorAjusteAum = new JLabel();
			jLabelValorAjusteAum.setText("Valor ajuste AUM");
			jLabelValorAjusteAum.setMinimumSize(new Dimension(120, 20));
			jLabelValorAjusteAum.setMaximumSize(new Dimension(120, 20));
			jLabelValorAjusteAum.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorAjusteAum;
	}

	/**
	 * Total value field: read-only type 2 with focus marking area 1, but unlike the other cost
	 * fields it sets no length limit.
	 */
	private IntapTextfield getJTFValorTotal() {
		if (jTFValorTotal == null) {
			jTFValorTotal = new IntapTextfield();
			jTFValorTotal.setMaximumSize(new Dimension(120, 20));
			jTFValorTotal.setMinimumSize(new Dimension(120, 20));
			jTFValorTotal.setPreferredSize(new Dimension(120, 20));
			jTFValorTotal.setTipo(2);
			jTFValorTotal.setName("Valor Total OT");
			jTFValorTotal.setEditable(false);			
			jTFValorTotal.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;					
				}
			});
		}
		return jTFValorTotal;
	}

	/**
	 * Read-only hours value field, in row 1 and column 2 of the cost grid.
	 */
	private IntapTextfield getJTFValorHoras() {
		if (jTFValorHoras == null) {
			jTFValorHoras = new IntapTextfield();
			jTFValorHoras.setMaximumSize(new Dimension(120, 20));
			jTFValorHoras.setMinimumSize(new Dimension(120, 20));
			jTFValorHoras.setPreferredSize(new Dimension(120, 20));
			jTFValorHoras.setLongitud(15);
			jTFValorHoras.setTipo(2);
			jTFValorHoras.setName("Valor Horas");
			jTFValorHoras.setEditable(false);
			jTFValorHoras.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorHoras;
	}

	/**
	 * Read-only indirect cost field, in row 1 and column 4.
	 */
	private IntapTextfield getJTFValorGastoInd() {
		if (jTFValorGastoInd == null) {
			jTFValorGastoInd = new IntapTextfield();
			jTFValorGastoInd.setMaximumSize(new Dimension(120, 20));
			jTFValorGastoInd.setMinimumSize(new Dimension(120, 20));
			jTFValorGastoInd.setPreferredSize(new Dimension(120, 20));
			jTFValorGastoInd.setLongitud(15);
			jTFValorGastoInd.setTipo(2);
			jTFValorGastoInd.setName("Valor Gastos Indirectos");
			jTFValorGastoInd.setEditable(false);
			jTFValorGastoInd.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorGastoInd;
	}

	/**
	 * Read-only consumption value field, in row 1 and column 5.
	 */
	private IntapTextfield getJTFValorConsumos() {
		if (jTFValorConsumos == null) {
			jTFValorConsumos = new IntapTextfield();
			jTFValorConsumos.setMaximumSize(new Dimension(120, 20));
			jTFValorConsumos.setMinimumSize(new Dimension(120, 20));
			jTFValorConsumos.setPreferredSize(new Dimension(120, 20));
			jTFValorConsumos.setLongitud(15);
			jTFValorConsumos.setTipo(2);
			jTFValorConsumos.setName("Valor Consumos");
			jTFValorConsumos.setEditable(false);
			jTFValorConsumos.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorConsumos;
	}

	/**
	 * Read-only incentive value field, in row 1 and column 6, the rightmost column, whose cells
	 * use a zero right inset.
	 */
	private IntapTextfield getJTFValorIncentivos() {
		if (jTFValorIncentivos == null) {
			jTFValorIncentivos = new IntapTextfield();
			jTFValorIncentivos.setMaximumSize(new Dimension(120, 20));
			jTFValorIncentivos.setMinimumSize(new Dimension(120, 20));
			jTFValorIncentivos.setPreferredSize(new Dimension(120, 20));
			jTFValorIncentivos.setLongitud(15);
			jTFValorIncentivos.setTipo(2);
			jTFValorIncentivos.setName("Valor Incentivos");
			jTFValorIncentivos.setEditable(false);
			jTFValorIncentivos.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorIncentivos;
	}

	/**
	 * Read-only DIS adjustment field, in row 3 and column 6.
	 */
	private IntapTextfield getJTFValorAjusteDis() {
		if (jTFValorAjusteDis == null) {
			jTFValorAjusteDis = new IntapTextfield();
			jTFValorAjusteDis.setMaximumSize(new Dimension(120, 20));
			jTFValorAjusteDis.setMinimumSize(new Dimension(120, 20));
			jTFValorAjusteDis.setPreferredSize(new Dimension(120, 20));
			jTFValorAjusteDis.setLongitud(15);
			jTFValorAjusteDis.setTipo(2);
			jTFValorAjusteDis.setName("Valor ajuste DIS");
			jTFValorAjusteDis.setEditable(false);
			jTFValorAjusteDis.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorAjusteDis;
	}

	/**
	 * Read-only hours rep field, in row 3 and column 0 under its label.
	 */
	private IntapTextfield getJTFValorHorasRep() {
		if (jTFValorHorasRep == null) {
			jTFValorHorasRep = new IntapTextfield();
			jTFValorHorasRep.setMaximumSize(new Dimension(120, 20));
			jTFValorHorasRep.setMinimumSize(new Dimension(120, 20));
			jTFValorHorasRep.setPreferredSize(new Dimension(120, 20));
			jTFValorHorasRep.setLongitud(15);
			jTFValorHorasRep.setTipo(2);
			jTFValorHorasRep.setName("Valor Horas Rep");
			jTFValorHorasRep.setEditable(false);
			jTFValorHorasRep.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorHorasRep;
	}

	/**
	 * Read-only indirect cost rep field, in row 3 and column 2.
	 */
	private IntapTextfield getJTFValorGastosIndRep() {
		if (jTFValorGastosIndRep == null) {
			jTFValorGastosIndRep = new IntapTextfield();
			jTFValorGastosIndRep.setMaximumSize(new Dimension(120, 20));
			jTFValorGastosIndRep.setMinimumSize(new Dimension(120, 20));
			jTFValorGastosIndRep.setPreferredSize(new Dimension(120, 20));
			jTFValorGastosIndRep.setLongitud(15);
			jTFValorGastosIndRep.setTipo(2);
			jTFValorGastosIndRep.setName("Valor Gastos Indirectos Rep");
			jTFValorGastosIndRep.setEditable(false);
			jTFValorGastosIndRep.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorGastosIndRep;
	}

	/**
	 * Read-only consumption rep field, in row 3 and column 3.
	 */
	private IntapTextfield getJTFValorConsumosRep() {
		if (jTFValorConsumosRep == null) {
			jTFValorConsumosRep = new IntapTextfield();
			jTFValorConsumosRep.setMaximumSize(new Dimension(120, 20));
			jTFValorConsumosRep.setMinimumSize(new Dimension(120, 20));
			jTFValorConsumosRep.setPreferredSize(new Dimension(120, 20));
			jTFValorConsumosRep.setLongitud(15);
			jTFValorConsumosRep.setTipo(2);
			jTFValorConsumosRep.setName("Valor Consumos Rep");
			jTFValorConsumosRep.setEditable(false);
			jTFValorConsumosRep.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorConsumosRep;
	}

	/**
	 * Read-only incentive rep field, in row 3 and column 4.
	 */
	private IntapTextfield getJTFValorIncentivosRep() {
		if (jTFValorIncentivosRep == null) {
			jTFValorIncentivosRep = new IntapTextfield();
			jTFValorIncentivosRep.setMaximumSize(new Dimension(120, 20));
			jTFValorIncentivosRep.setMinimumSize(new Dimension(120, 20));
			jTFValorIncentivosRep.setPreferredSize(new Dimension(120, 20));			
			jTFValorIncentivosRep.setLongitud(15);
			jTFValorIncentivosRep.setTipo(2);
			jTFValorIncentivosRep.setName("Valor Incentivos Rep");
			jTFValorIncentivosRep.setEditable(false);
			jTFValorIncentivosRep.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorIncentivosRep;
	}

	/**
	 * Read-only AUM adjustment field, in row 3 and column 5.
	 */
	private IntapTextfield getJTFValorAjusteAum() {
		if (jTFValorAjusteAum == null) {
			jTFValorAjusteAum = new IntapTextfield();
			jTFValorAjusteAum.setMaximumSize(new Dimension(120, 20));
			jTFValorAjusteAum.setMinimumSize(new Dimension(120, 20));
			jTFValorAjusteAum.setPreferredSize(new Dimension(120, 20));
			jTFValorAjusteAum.setLongitud(15);
			jTFValorAjusteAum.setTipo(2);
			jTFValorAjusteAum.setName("Valor ajuste AUM");
			jTFValorAjusteAum.setEditable(false);
			jTFValorAjusteAum.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTFValorAjusteAum;
	}

	/**
	 * Holds jPanelCriterios in a single cell, padded so that its minimum grows well beyond its
	 * fixed 466 by 100.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			consGridBagConstraints33.insets = new Insets(0, 0, 14, 19);
			// GridBagLayout adds ipady and ipadx to the minimum size: 100 + 453 gives a height of
			// 553, and 466 + 412 gives a width of 878, plus insets of 14 at the bottom and 19 on
			// the right.
			consGridBagConstraints33.ipady = 453;
			consGridBagConstraints33.ipadx = 412;
			consGridBagConstraints33.fill = GridBagConstraints.BOTH;
			consGridBagConstraints33.weighty = 1.0D;
			consGridBagConstraints33.weightx = 1.0D;
			consGridBagConstraints33.gridy = 0;
			consGridBagConstraints33.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJPanelCriterios(), consGridBagConstraints33);
			// These bounds apply only until the viewport of jScrollPane1 lays the panel out, since
			// that viewport's layout sets the view's size.
			jPanel1.setBounds(0, 0, 775, 522);
		}
		return jPanel1;
	}

	/**
	 * Builds the detail table on sorterDetalleValorOT, in the same way as the orders table but
	 * with no hidden columns and fixed column widths.
	 */
	private IntapTable getJTDetalleValorOT() {
		if (jTDetalleValorOT == null) {
			jTDetalleValorOT = new IntapTable();
			jTDetalleValorOT = new IntapTable(sorterDetalleValorOT);
			// Only autosizing applies here, because tamanoColumnasDetalle hides nothing.
			this.tamanoColumnasDetalle(jTDetalleValorOT);
			sorterDetalleValorOT.setTableHeader(jTDetalleValorOT.getTableHeader());
			jTDetalleValorOT.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta."); 			
			// On mouse release, upRowDetalle reads the clicked row from this table, and then area
			// 1 is recorded.
			jTDetalleValorOT.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRowDetalle(jTDetalleValorOT);
					panelActual	=	1;
				}
			});
			// As with the orders table, clicking here skips the InputVerifier of the component
			// that loses focus.
			jTDetalleValorOT.setVerifyInputWhenFocusTarget(false);
			jTDetalleValorOT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With AUTO_RESIZE_OFF the autosized widths are kept, and if they add up to more than
			// 874 pixels the enclosing scroll pane scrolls horizontally.
			jTDetalleValorOT.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTDetalleValorOT.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panelActual	=	1;
				}
			});
		}
		return jTDetalleValorOT;
	}

	/**
	 * Scroll pane for the detail table, fixed at 874 by 180, slightly taller than the 155 of the
	 * orders pane, in row 3 of jPanelCriterios.
	 */
	private JScrollPane getJScrollPane2() {
		if (jScrollPane2 == null) {
			jScrollPane2 = new JScrollPane();
			jScrollPane2.setViewportView(getJTDetalleValorOT());
			jScrollPane2.setPreferredSize(new Dimension(874, 180));
			jScrollPane2.setMinimumSize(new Dimension(874, 180));
			jScrollPane2.setMaximumSize(new Dimension(874, 180));
		}
		return jScrollPane2;
	}

}
