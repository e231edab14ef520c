/*
 * Builds a Swing internal frame for looking up a work order (OT) and browsing its consumptions,
 * operating hours, incentives, deliveries and cost summary. The layout is a fixed header panel
 * above a six-tab pane, and every widget is created lazily by its own getter. The constructor
 * stores the controller before building the component tree, because many getters fill tables,
 * combos and fields through controlador and controlador.controlOT. Toolbar actions arrive through
 * update as Observer callbacks. The one-based tab field routes each action to the controller
 * method for the visible tab. The tab change listener keeps tab and idTab in step with the OT
 * number field, and it sends the user back to the first tab when no order is chosen or
 * bloquearTabs is set.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;

import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;
import com.intap.intap.gui.Frames.IntapJIFrame;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observer;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Receives the main window's toolbar actions as a java.util.Observer. Each widget getter runs its
 * setup only on the first call and returns the cached instance afterwards. When a getter asks
 * controlador or controlOT for a component, the object kept is the one returned, and the freshly
 * constructed one is dropped.
 */
public class JIFConsultaConcumosPorOT extends com.intap.intap.gui.Frames.IntapJIFrame implements  java.util.Observer{
	/**
	 * Static flag shared by every instance. initialize sets it to 1, and each close path in
	 * activaEventosCerrado sets it back to 0 through an instance reference, which Java resolves to
	 * this same static field.
	 */
	public static int cont = 0; 
	/**
	 * Sorter for the OTS tab table, supplied by the caller of the constructor. It must be assigned
	 * before the content panel is built, because getJTInfoBasica wraps it in the table and hands
	 * it the table header.
	 */
	private com.intap.intap.gui.tables.TableSorter sorter;
	/**
	 * Sorter that getJTConsumos obtains from controlador.cargarConsumos. The consumption table is
	 * created over it, and it receives that table's header for click sorting.
	 */
	private com.intap.intap.gui.tables.TableSorter sorterConsumos;
	/**
	 * Sorter returned by controlador.cargarHorasOperativas. The hours table is built over it once
	 * in getJTHorasOperativas.
	 */
	private com.intap.intap.gui.tables.TableSorter sorterHorasOperativas;
	/**
	 * Sorter returned by controlador.cargarIncentivos. The incentives table is built over it in
	 * getJTIncentivos.
	 */
	private com.intap.intap.gui.tables.TableSorter sorterIncentivos;
	/**
	 * Sorter returned by controlador.cargarEntregas. The deliveries table is built over it in
	 * getJTEntregas.
	 */
	private com.intap.intap.gui.tables.TableSorter sorterEntregas;
	private com.intap.intap.gui.tables.TableSorter sorterGastosIndirectos;
	// CONTROLADOR
	private co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT controlador;
	/**
	 * Reference to this frame for the anonymous listeners. They use it as the parent of warning
	 * and confirmation dialogs, and the close handler disposes it.
	 */
	private JIFConsultaConcumosPorOT jIFOrdenTrabajo; 
	/**
	 * One-based number of the selected tab, from 1 (OTS) to 6 (Resumen costos). It starts at 1 to
	 * match the initial selection of index 0. The tab change listener rewrites it as index + 1,
	 * and every switch in update reads it.
	 */
	private int tab = 1;
	/**
	 * Root panel, built once by getJContentPanel and installed as the content pane.
	 */
	private javax.swing.JPanel jContentPanel = null;
	
	/**
	 * Stores the controller and builds the whole frame around the given OTS sorter. Closing is
	 * left to listeners: with DO_NOTHING_ON_CLOSE the close button only notifies internal-frame
	 * listeners. The frame therefore closes only after activaEventosCerrado has installed the
	 * handler that disposes it.
	 */
	public JIFConsultaConcumosPorOT(TableSorter sorter, co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT controlador) {
		super();
		// Must come before initialize. getJContentPanel reaches getters such as getJTConsumos and
		// getJCBIBEstado, which dereference controlador and would throw NullPointerException if it
		// were still null.
		this.controlador = controlador;
		initialize(sorter);	
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 */
	private void initialize(com.intap.intap.gui.tables.TableSorter sorter) {
		// Assigned before getJContentPanel runs, so that getJTInfoBasica finds the sorter. With a
		// null sorter, building the OTS table and the call to sorter.setTableHeader would fail.
		this.sorter = sorter;		
		// This single call builds the full component tree, all six tabs included. Later getter
		// calls only return the cached widgets.
		this.setContentPane(getJContentPanel());
		// The bounds of 800 by 500 set the opening size. The 480 by 488 preferred size set below
		// matters only when a layout or a pack call asks for it.
		this.setBounds(0, 0, 800, 500);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Consulta de consumos por OT - Información básica");
		this.setPreferredSize(new java.awt.Dimension(480, 488));
		// Activation and deactivation switch entries of the main window's toolbar state through
		// the static VentanaPrincipal.cambiarEstado. The same six indices are touched in both
		// handlers.
		addInternalFrameListener(new InternalFrameAdapter() {
			// On activation, indices 1, 2, 6 and 7 are set true, and 0 and 4 are set false.
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}

			// Deactivation sets all six indices false, including 1, 2, 6 and 7, which activation
			// had turned on.
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// Stored after the listeners are registered. They read it only when their events fire, and
		// by then it is set.
		jIFOrdenTrabajo = this;
		// Marks a frame of this class as open. Both close paths reset it to 0.
		cont=1;
		
	}
	
	// Runs the toolbar action notified by the main window on the currently selected tab
	public void update(java.util.Observable arg0, Object arg1) {
		// The notifier is cast to Notificador to read the last toolbar action. An Observable of
		// another type would raise ClassCastException, and a null action would make the
		// equalsIgnoreCase calls below throw.
		String acc = ((Notificador)arg0).getLastAction();
		// Every branch also requires isSelected. When several frames observe the same notifier,
		// only the frame that has focus reacts. The letter comparison ignores case, so "g" and "G"
		// both take this branch.
		if(acc.equalsIgnoreCase("G") && this.isSelected()){
			// G saves. Tabs 2, 3 and 4 insert only after isOKAllFields accepts that tab's outer
			// panel. Tabs 5 and 6 fall to the default case.
			switch(tab){
				case 1:
					if(jTFIBNumeroOT.getText().trim().length()!=0){
						
					}
				break;
				case 2:
					// isOKAllFields receives jPConsumos, the tab's outer panel that holds both the
					// entry form and the table. A false result skips controlador.insertConsumos.
					if (isOKAllFields(jPConsumos))
						controlador.insertConsumos(jTConsumos);
				break;
				case 3:
					// Same guard for the hours tab, checked on jPHorasOperativas before
					// insertHorasOperativas receives the hours table.
					if (isOKAllFields(jPHorasOperativas))
						controlador.insertHorasOperativas(jTHorasOperativas);
				break;
				case 4:
					// Same guard for the incentives tab, checked on jPIncentivos before
					// insertIncentivos.
					if (isOKAllFields(jPIncentivos))
						controlador.insertIncentivos(jTIncentivos);
				break;
				default:
				break;
			}			
		}else if(acc.equalsIgnoreCase("B") && this.isSelected()){
			// B (search) first copies the OT number text into idTab, so the close check sees the
			// order being searched. It then loads data for the visible tab, passing that tab's
			// table to the controller.
			idTab = jTFIBNumeroOT.getText();
			switch(tab){
				case 1:
					controlador.select(jTInfoBasica);
					break;
				case 2:
					controlador.selectConsumo(jTConsumos);
				break;
				case 3:
					controlador.selectHorasOperativas(jTHorasOperativas);
					break;
				case 4:
					controlador.selectIncentivo(jTIncentivos);
					break;				
				case 5:
					controlador.selectEntrega(jTEntregas);
					break;
				case 6:
					// The summary tab has no table. Its figures are loaded by cargarResumenCostos,
					// which takes no argument.
					controlador.cargarResumenCostos();
					break;
				default:
				break;
			}
		}else if(acc.equalsIgnoreCase("N") && this.isSelected()){
			// N prepares a new entry on the visible tab. This switch has no default case, so a tab
			// value outside 1 to 6 matches nothing.
			switch(tab){
			case 1:
				controlador.nuevo();
				break;
			case 2:
				controlador.nuevoConsumo();
			break;
			case 3:
				controlador.nuevoHorasOperativas();
				break;
			case 4:
				controlador.nuevoIncentivo();
				break;
			case 5:
				controlador.nuevoEntrega();
				break;
			case 6:
				controlador.nuevoResumenCostos();
				break;
		}	
		}else if(acc.equalsIgnoreCase("E") && this.isSelected()){	
			// E deletes only on tabs 2 and 4. Each needs the matching idTabConsumos or
			// idTabIncentivos to be non-null and non-empty. Because of short-circuit evaluation,
			// the Yes/No dialog appears only after those checks pass. Answering No or closing the
			// dialog leaves the row untouched.
			switch(tab){
				case 2:					
					if (idTabConsumos != null && idTabConsumos.length()>0 && javax.swing.JOptionPane.showConfirmDialog(jTHorasOperativas, "¿Esta seguro que desea eliminar?, \n" +
							"Elija No para regresar y verificar los datos" , "Eliminar Registro",javax.swing.JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
						controlador.deleteConsumos(jTConsumos);
					break;
				case 4:					
					// Incentive deletion passes jTIncentivos to deleteIncentivos only after
					// idTabIncentivos holds text and the user confirms with Yes.
					if (idTabIncentivos != null && idTabIncentivos.length()>0 && javax.swing.JOptionPane.showConfirmDialog(jTIncentivos, "¿Esta seguro que desea eliminar?, \n" +
							"Elija No para regresar y verificar los datos" , "Eliminar Registro",javax.swing.JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
						controlador.deleteIncentivos(jTIncentivos);
					break;	
				default:
					break;
				}
		}else if(acc.equalsIgnoreCase("A") && this.isSelected()){
			// A pages backward through the tables of tabs 1 to 4. On tabs 5 and 6 it falls to the
			// default case.
			switch(tab){
				case 1:
					controlador.previousPage();
					break;
				case 2:
					controlador.previousPageConsumos();
					break;
				case 3:
					controlador.previousPageHorasOperativas();
					break;
				case 4:
					controlador.previousPageIncentivos();
					break;
				default:
					break;
			}	
		}else if(acc.equalsIgnoreCase("S") && this.isSelected()){
			// S pages forward on the same four tabs through the matching nextPage methods.
			switch(tab){
				case 1:
					controlador.nextPage();
					break;
				case 2:
					controlador.nextPageConsumos();
					break;
				case 3:
					controlador.nextPageHorasOperativas();
					break;
				case 4:
					controlador.nextPageIncentivos();							
					break;
				default:
					break;
			}	
		}else if(acc.equalsIgnoreCase("R") && this.isSelected()){
			switch(tab){
				default:
					break;
			}	
		}
		
	}
	
	/**
	 * Installs the close handler and must be called once after construction. Without it,
	 * DO_NOTHING_ON_CLOSE leaves the close button with no effect. Calling it twice would register
	 * two handlers, so the user would be asked twice.
	 */
	public void activaEventosCerrado(){
		addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
            	// A non-blank idTab means an order was chosen, so the user is asked before
            	// closing. trim() makes a value of only spaces count as blank. A blank or null
            	// idTab closes at once with the same teardown.
            	if(idTab != null && idTab.trim().length() > 0){
					int verifica = javax.swing.JOptionPane.showConfirmDialog(jIFOrdenTrabajo, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
							"Elija Si para cerrar la ventana sin verificar\n" +
							"Elija No para regresar y verificar los datos" , "Cerrar Ventana",javax.swing.JOptionPane.YES_NO_OPTION);
					// On "No" the frame stays open and nothing is reset.
					if(verifica == JOptionPane.YES_OPTION){
						// Teardown order: reset the static flag, call restaurar, unregister iif
						// from VentanaPrincipal.ntf so later toolbar actions no longer reach
						// update, turn the toolbar off, and only then dispose the frame.
						jIFOrdenTrabajo.cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFOrdenTrabajo.dispose();
					}
            	}else{
            		// Same teardown as the confirmed branch, run without any question because no
            		// order number was captured.
            		jIFOrdenTrabajo.cont=0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFOrdenTrabajo.dispose();
            	}
            }
        });
	}

	/**
	 * This method initializes jContentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJContentPanel() {
		// Built only once; later calls return the cached panel.
		if (jContentPanel == null) {
			
			jContentPanel = new javax.swing.JPanel();
			java.awt.GridBagConstraints consGridBagConstraints30 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints29 = new java.awt.GridBagConstraints();
			// Constraint 30 puts the header panel in row 0 with weighty 0, so it keeps its height.
			// Constraint 29 gives row 1, the tab pane, weighty 1 and so all extra vertical space.
			// Its ipady of -72 lowers the pane's requested height by 72 pixels, and ipadx of 172
			// widens it.
			consGridBagConstraints30.insets = new java.awt.Insets(5,5,2,5);
			consGridBagConstraints30.fill= java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints30.weighty= 0.0D;
			consGridBagConstraints30.weightx= 1.0D;
			consGridBagConstraints30.gridy =0;
			consGridBagConstraints30.gridx =0;
			consGridBagConstraints29.insets = new java.awt.Insets(2,0,3,0);
			consGridBagConstraints29.ipady = -72;
			consGridBagConstraints29.ipadx = 172;
			consGridBagConstraints29.fill= java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints29.weighty= 1.0D;
			consGridBagConstraints29.weightx= 1.0D;
			consGridBagConstraints29.gridy =1;
			consGridBagConstraints29.gridx =0;
	
			
			
			jContentPanel.setLayout(new java.awt.GridBagLayout());
			// The tab pane is created before the header panel, so jTFIBNumeroOT is still null
			// while the tabs are built. The tab change listener reads that field, which is why it
			// is attached only after the initial selection has been made.
			jContentPanel.add(getJTabbedPanePracticasEstandar(), consGridBagConstraints29);
			jContentPanel.add(getJPanelInformacionBasica(), consGridBagConstraints30);
			
		}
		return jContentPanel;
	}

	/**
	 * Six-tab pane whose index plus one is the tab number used throughout this class.
	 */
	private javax.swing.JTabbedPane jTabbedPanePracticasEstandar = null;

	/**
	 * The OTS tab itself, holding only the order table. It is separate from
	 * jPanelInformacionBasica, the header panel above the tabs.
	 */
	public javax.swing.JPanel jPInformacionBasica = null;
	/**
	 * Order table on the OTS tab. Releasing the mouse on it passes it to controlador.upRow.
	 */
	public IntapTable jTInfoBasica = null;
	public boolean isProveedor = false;
	private JLabel jLabelIBNumeroOT = null;
	private JLabel jLabelIBEstado = null;
	/**
	 * Order number display. Its text is what the tab change listener and the B action copy into
	 * idTab, so tabs 2 to 6 open only while it holds text.
	 */
	public IntapTextfield jTFIBNumeroOT = null;
	public IntapComboBox jCBIBEstado = null;
	private JPanel jPanelConsumos = null;
	private JPanel jPConsumos = null;
	private JScrollPane jScrollPaneConsumos = null;
	/**
	 * Consumption table, passed to the controller for search, insert, delete, paging and row
	 * selection.
	 */
	public IntapTable jTConsumos = null;
	private JLabel jLabelPDescripcion = null;
	
	private JLabel jLabelCCantidad = null;
	private JLabel jLabelCCodigoArticulo = null;
	private JButton jBCCodigoArticuloPopup = null;
	public IntapTextfield jTFCDescripcion = null;
	/**
	 * Quantity field of the consumption form, created read-only with a 10-character limit.
	 */
	public MinerosValorTextfield jTFCCantidad = null;
	public IntapTextfield jTFCCodigoArticulo = null;
	public JPanel jPanelDetalleHorasOperativas = null;
	public JPanel jPHorasOperativas = null;
	private JScrollPane jScrollPaneHorasOperativas = null;
	/**
	 * Hours table, passed to the controller for search, insert, paging and row selection.
	 */
	public IntapTable jTHorasOperativas = null;
	private JLabel jLabelHOPersona = null;
	private JLabel jLabelHODescripcion = null;
	public MinerosValorTextfield jTFHOPorcGastosIndirectos = null;
	public IntapTextfield jTFHOCodigoPersona = null;
	public JButton jBHOPersonaPopup = null;
	public String owner = null;
	/**
	 * Order number text captured at each tab change and each search. activaEventosCerrado asks for
	 * confirmation only while it is non-blank.
	 */
	public String idTab;
	/**
	 * This class never assigns it. Deletion on the consumptions tab goes ahead only when outside
	 * code has set it to a non-empty value.
	 */
	public String idTabConsumos;
	/**
	 * Likewise never assigned here. It must be non-empty before the E action deletes on the
	 * incentives tab.
	 */
	public String idTabIncentivos;
	public String idTabEntregas;
	public String idTabHorasOperativas;
	public String idTabGastosIndirectos;
	/**
	 * When true, every tab after OTS refuses to open, and the warning says the order is in
	 * rejected state. This class only reads the flag.
	 */
	public boolean bloquearTabs = false;

	private JScrollPane jScrollPaneInfoBasica = null;
	private JLabel jabelHOHoras = null;
	private JLabel jLabelHOFechaInicio = null;
	public JDateChooser jDCHOFechaInicio = null;
	private JLabel jLHOFechaFin = null;
	public JDateChooser jDCHOFechaFin = null;
	
	public IntapTextfield jTFHOCodigoPersonaID = null;
	
	
	
	private JLabel jLabel2 = null;
	private JLabel jLabel7 = null;
	
	/**
	 * Read-only display of the article code: a JLabel supplied by
	 * controlOT.cargarCodigoArticuloOT, not a text field despite its prefix.
	 */
	public  JLabel jTFIBCodigoArticulo = null;
	
	private JLabel jLabel18 = null;
	
	/**
	 * Read-only description display, also a JLabel, supplied by
	 * controlOT.cargarDescripcionArticuloOT.
	 */
	public JLabel jTFIBDescripcion = null;
	
	
	
	public IntapTextfield jTFIBCodigoArticuloID = null;
	public IntapTextfield jTFIBUnidadMedidaID = null;
	public IntapTextfield jTFIBPlanoID = null;
	public IntapTextfield jTFIBEspecificaciónID = null;
	public IntapTextfield jTFIBUsrSolicitaID = null;
	public IntapTextfield jTFIBUsrApruebaID = null;
	public IntapTextfield jTFCCodigoArticuloID = null;
	public MinerosValorTextfield jTFHOHoras = null;
	private JLabel jLabel20 = null;
	//TAB HORAS EXTRAS
	public IntapTextfield jTFHOConcepto = null;
	private JLabel jLabel21 = null;
	public MinerosValorTextfield jTFHOValorHoraNomina = null;
	private JLabel jLabel22 = null;
	public IntapTextfield jTFHOConceptoID = null;  //  @jve:decl-index=0:visual-constraint="202,112"
	private JLabel jLabel23 = null;
	public IntapTextfield jTFHONombres = null;
	private JPanel jPIncentivos = null;
	public JPanel jPanelIncentivos = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Incentives table, passed to the controller for search, insert, delete, paging and row
	 * selection.
	 */
	public IntapTable jTIncentivos = null;
	private JLabel jLabel24 = null;
	public IntapTextfield jTFICodigoPersona = null;
	public JButton jBICodigoPersonaPopup = null;
	public IntapTextfield jTFICodigoPersonaID = null;
	private JLabel jLabel25 = null;
	public JDateChooser jDCIFecha = null;
	public MinerosValorTextfield jTFIValor = null;
	public IntapTextfield jTFIPersona = null;
	private JLabel jLabel26 = null;
	private JLabel jLabel27 = null;
	private JLabel jLabel32 = null;
	public IntapTextfield jTFINroDocumento = null;
	
		
	private JLabel jLabelTipoOT = null;
	public IntapComboBox jCBTipoOT = null;
	private JLabel jLabelCObservaciones = null;
	public IntapTextfield jTFCObservaciones = null;
	private JLabel jLabelCFechaIngreso = null;
	public JDateChooser jDCCFechaIngreso = null;
	public IntapComboBox jCBIBPertenInventario = null;
	private JLabel jLabel28 = null;
	public IntapComboBox jCBSeccion = null;
	private JLabel jLabel30 = null;
	public IntapComboBox jCBHOTipoHora = null;
	private JLabel jLabel31 = null;
	public JTextField jTFHOApellidos = null;
	private JLabel jLabel33 = null;
	public JTextField jTFHOTurno = null;
	private JLabel jLabel34 = null;
	public MinerosValorTextfield jTFHOValorHorasCalculado = null;
	public IntapJTFHora jTFHOHoraInicial = null;
	private JLabel jLabel35 = null;
	public IntapJTFHora jTFHOHoraFin = null;
	private JButton jBHOConceptoPopup = null;
	private JLabel jLabel36 = null;
	public IntapComboBox jCBTipoMovimiento = null;
	
	/**
	 * Normal unit value of the chosen article. The article popup parses it from VALORUNITNORMAL
	 * and resets it to 0.0 when cleared. The float literal widens to exactly 0.0.
	 */
	public double valorUnitarioNormal = 0.0f;
	/**
	 * Conversion factor of the chosen article. The article popup parses it from FACTORCONVERSION;
	 * it starts at 1.0 and returns to 1.0 when the popup is cleared.
	 */
	public double factorConversion = 1.0f;
	/**
	 * Header panel above the tabs, holding the order type, section, number, state and article
	 * fields.
	 */
	public JPanel jPanelInformacionBasica = null;
	private JPanel jPEntregas = null;
	private JPanel jPanelEntregas = null;
	private JLabel jLabel = null;
	public MinerosValorTextfield jTFECantidad = null;
	private JLabel jLabel3 = null;
	public JDateChooser jDCEFechaEntrega = null;
	private JLabel jLabel4 = null;
	public JCheckBox jChBEBodega = null;
	private JLabel jLabel5 = null;
	public IntapTextfield jTFEProyecto = null;
	public JButton jBEProyectoPopup = null;
	private JLabel jLabel6 = null;
	public IntapTextfield jTFECentrocostos = null;
	public JButton jBECentrocostosPopup = null;
	private JLabel jLabel8 = null;
	public IntapTextfield jTFETerceros = null;
	public JButton jBETercerosPopup = null;
	private JScrollPane jScrollPane1 = null;
	/**
	 * Deliveries table, passed to the controller for search, row selection and tab repaint.
	 */
	private IntapTable jTEntregas = null;
	private JPanel jPResumenCostos = null;
	private JPanel jPanelResumenCostos = null;
	private JLabel jLabel9 = null;
	/**
	 * Plain, read-only text field for the order number on the cost summary tab.
	 */
	public JTextField jTFRNumeroOT = null;
	private JLabel jLabel10 = null;
	public MinerosValorTextfield jTFRValorTotalOT = null;
	private JLabel jLabel11 = null;
	public MinerosValorTextfield jTFRValorHoras = null;
	private JLabel jLabel12 = null;
	public MinerosValorTextfield jTFRValorGastosIndirectos = null;
	private JLabel jLabel13 = null;
	public MinerosValorTextfield jTFRValorConsumos = null;
	private JLabel jLabel14 = null;
	public MinerosValorTextfield jTFRValorIncentivos = null;
	private JLabel jLabel15 = null;
	public MinerosValorTextfield jTFRValorHorasRep = null;
	private JLabel jLabel16 = null;
	public MinerosValorTextfield jTFRValorGastosIndirectosRep = null;
	private JLabel jLabel17 = null;
	public MinerosValorTextfield jTFRValorConsumosRep = null;
	private JLabel jLabel19 = null;
	public MinerosValorTextfield jTFRValorIncentivosRep = null;
	private JLabel jLabel29 = null;
	public MinerosValorTextfield jTFRValorAjusteAum = null;
	private JLabel jLabel37 = null;
	public MinerosValorTextfield jTFRValorHorasAdm = null;
	/**
	 * Button beside the order number, supplied by controlOT.cargarBotonNumeroOT and given one more
	 * listener here.
	 */
	public JButton jBNumeroOTPopup = null;
	private JLabel jLabel38 = null;
	public MinerosValorTextfield jTFRValorHorasAdmRep = null;
	private JLabel jLabel39 = null;
	public MinerosValorTextfield jTFRValorAjusteDis = null;

/**
 * Query window for the consumptions, operating hours, incentives, deliveries and
 * cost summary of a work order (OT).
 */
	/**
	 * This method initializes jTabbedPanePracticasEstandar	
	 * 	
	 * @return javax.swing.JTabbedPane	
	 */
	private JTabbedPane getJTabbedPanePracticasEstandar() {
		if (jTabbedPanePracticasEstandar == null) {
			jTabbedPanePracticasEstandar = new JTabbedPane();
			jTabbedPanePracticasEstandar.addTab(
					"OTS", 
					null, 
					getJPInformacionBasica(), 
					"Información básica");
			jTabbedPanePracticasEstandar.addTab(
					"Consumos", 
					null, 
					getJPConsumos(), 
					"Artículos consumidos");
			jTabbedPanePracticasEstandar.addTab(
					"Horas operativas", 
					null, 
					getJPHorasOperativas(), 
					"Detalle horas operativas");
			
			jTabbedPanePracticasEstandar.addTab(
					"Incentivos", 
					null, 
					getJPIncentivos(), 
					"Incentivos asignados al personal");
			
			jTabbedPanePracticasEstandar.addTab(
					"Entregas", 
					null, 
					getJPEntregas(), 
					null);
			
			jTabbedPanePracticasEstandar.addTab(
					"Resumen costos", 
					null, 
					getJPResumenCostos(), 
					null);
			
			// Index 0 is already selected after the first addTab. The listener added below misses
			// this call, so building the tabs never reads jTFIBNumeroOT while it is still null.
			jTabbedPanePracticasEstandar.setSelectedIndex(0);
			// Preferred, minimum and maximum are all 618 by 400. GridBagLayout does not honour
			// maximum size, so fill BOTH in getJContentPanel still stretches the pane to its cell.
			jTabbedPanePracticasEstandar.setPreferredSize(new Dimension(618, 400));
			jTabbedPanePracticasEstandar.setMinimumSize(new Dimension(618, 400));
			jTabbedPanePracticasEstandar.setMaximumSize(new Dimension(618, 400));			
			
			
			jTabbedPanePracticasEstandar.addChangeListener(
					new javax.swing.event.ChangeListener() { 
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					// Index 8 of the main window's toolbar state is switched off on every tab
					// change, whichever tab is chosen.
					VentanaPrincipal.cambiarEstado(8, false);
					// Index plus one keeps tab in the 1-to-6 numbering used by the update
					// switches. The OT number is read again on each change, so an order just
					// chosen on the OTS tab counts at once.
					tab = jTabbedPanePracticasEstandar.getSelectedIndex() + 1;
					idTab = jTFIBNumeroOT.getText();
					// Refusal trace: with an empty OT number, choosing Consumos (index 1) sets tab
					// to 2 and shows the warning. setSelectedIndex(0) then re-enters this
					// listener, which sets tab to 1 and the basic-information title. Back in the
					// outer call, the consumption title is written, and the index check puts the
					// basic title back. tab ends at 1.
					switch(tab){
					case 1: //Información básica
					setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 2: //Artículos consumos
					// Tabs 2 to 6 need a non-empty order number and bloquearTabs false. On
					// success, the tab's table is repainted through the controller with the tab
					// number and a blank entry is prepared. Otherwise a warning explains which
					// condition failed, and the selection returns to OTS.
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs){
						controlador.repaintTable(jTConsumos,tab);
						controlador.nuevoConsumo();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						// Selecting index 0 here fires this listener again before the current call
						// finishes. The nested run is what resets tab to 1.
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					// This title write runs even after a refusal. The check that follows restores
					// the basic title when the selection has gone back to index 0.
					setTitle("Consulta de consumos por OT - Información artículos consumidos");

					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 3: //Horas operativas
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs){
						// Repaints the hours table for tab 3, then clears the hours form for a new
						// entry.
						controlador.repaintTable(jTHorasOperativas,tab);
						controlador.nuevoHorasOperativas();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					setTitle("Consulta de consumos por OT - Horas operativas");

					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 4: //Incentivos
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs){
						// Repaints the incentives table for tab 4, then prepares a new incentive.
						controlador.repaintTable(jTIncentivos,tab);
						controlador.nuevoIncentivo();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					setTitle("Consulta de consumos por OT - Incentivos");

					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 5: //Entregas
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs){
						// Repaints the deliveries table for tab 5, then prepares a new delivery.
						controlador.repaintTable(jTEntregas,tab);
						controlador.nuevoEntrega();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					setTitle("Consulta de consumos por OT - Entregas");

					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 6: //Resumen costos
					// The summary tab loads its figures instead of repainting a table, behind the
					// same order-number and bloquearTabs guard.
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs ){
						controlador.cargarResumenCostos();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					setTitle("Consulta de consumos por OT - Resumen costos");

					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					default:
						break;
					}
				}
			});
		}
		return jTabbedPanePracticasEstandar;
	}
	/**
	 * This method initializes jPInformacionBasica	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPInformacionBasica() {
		if (jPInformacionBasica == null) {
			jPInformacionBasica = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();

			consGridBagConstraints5.insets = new Insets(8, 5, 5, 5);
			consGridBagConstraints5.ipady = 139;
			consGridBagConstraints5.ipadx = 172;
			consGridBagConstraints5.fill = GridBagConstraints.BOTH;
			consGridBagConstraints5.weighty = 1.0;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;

			jPInformacionBasica.setLayout(new GridBagLayout());
			jPInformacionBasica.add(getJScrollPaneInfoBasica(), consGridBagConstraints5);
		}
		return jPInformacionBasica;
	}
	
	/**
	 * This method initializes jPHorasOperativas	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPHorasOperativas() {
		if (jPHorasOperativas == null) {
			jPHorasOperativas = new JPanel();
			GridBagConstraints consGridBagConstraints321 = new GridBagConstraints();
			consGridBagConstraints321.insets = new Insets(2, 5, 5, 8);
			consGridBagConstraints321.ipady = -35;
			consGridBagConstraints321.ipadx = 245;
			consGridBagConstraints321.fill = GridBagConstraints.BOTH;
			consGridBagConstraints321.weighty = 1.0;
			consGridBagConstraints321.weightx = 1.0;
			consGridBagConstraints321.gridy = 1;
			consGridBagConstraints321.gridx = 0;
			GridBagConstraints consGridBagConstraints311 = new GridBagConstraints();
			consGridBagConstraints311.insets = new Insets(5, 5, 1, 9);
			consGridBagConstraints311.ipady = -34;
			consGridBagConstraints311.ipadx = 245;
			consGridBagConstraints311.fill = GridBagConstraints.BOTH;
			consGridBagConstraints311.weighty = 0D;
			consGridBagConstraints311.weightx = 1.0;
			consGridBagConstraints311.gridy = 0;
			consGridBagConstraints311.gridx = 0;
			
			jPHorasOperativas.setLayout(new GridBagLayout());
			jPHorasOperativas.add(getJPanelDetalleHorasOperativas(), consGridBagConstraints311);
			jPHorasOperativas.add(getJScrollPaneHorasOperativas(), consGridBagConstraints321);

		}
		return jPHorasOperativas;
	}

/**
 * Internal frame for consulting consumptions per work order.
 */
	
	public JPanel getJPanelDetalleHorasOperativas() {
		if (jPanelDetalleHorasOperativas == null) {
			jPanelDetalleHorasOperativas = new JPanel();
			
			java.awt.GridBagConstraints consGridBagConstraints2 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints1 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints3 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints4 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints510 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints6 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints7 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints9 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints8 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints10 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints11 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints12 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints13 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints14 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints15 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints16 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints17 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints18 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints191 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints201 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints221 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints231 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints211 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints24 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints25 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints27 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints26 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints28 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints29 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints30 = 
				new GridBagConstraints();
		
			// GridBagLayout copies a constraint only when add is called below. An anchor set late,
			// as for constraints 14, 2, 15, 12, 16, 13 and 4, therefore has the same effect as one
			// set first.
			consGridBagConstraints9.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints9.ipadx = -25;
			consGridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weightx = 1.0D;
			consGridBagConstraints9.gridy = 5;
			consGridBagConstraints9.gridx = 3;
			consGridBagConstraints3.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints6.insets = new java.awt.Insets(3,5,3,2);
			consGridBagConstraints6.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints6.weighty = 1.0D;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 5;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints2.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints16.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints16.gridwidth = 2;
			consGridBagConstraints16.gridy = 2;
			consGridBagConstraints16.gridx = 1;
			consGridBagConstraints4.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints4.gridwidth = 2;
			consGridBagConstraints4.gridy = 2;
			consGridBagConstraints4.gridx = 3;
			consGridBagConstraints7.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridy = 5;
			consGridBagConstraints7.gridx = 5;
			consGridBagConstraints1.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weightx = 1.0D;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 1;
			consGridBagConstraints510.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints510.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints510.weighty = 1.0D;
			consGridBagConstraints510.weightx = 1.0D;
			consGridBagConstraints510.gridwidth = 2;
			consGridBagConstraints510.gridy = 3;
			consGridBagConstraints510.gridx = 3;
			consGridBagConstraints8.insets = new java.awt.Insets(3,3,2,11);
			consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 3;
			consGridBagConstraints8.gridx = 6;
			consGridBagConstraints15.insets = new java.awt.Insets(3,5,2,2);
			consGridBagConstraints15.gridy = 2;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints12.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints12.gridy = 4;
			consGridBagConstraints12.gridx = 5;
			consGridBagConstraints13.insets = new java.awt.Insets(3,3,2,11);
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 6;
			consGridBagConstraints14.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints14.ipadx = -25;
			consGridBagConstraints14.gridy = 4;
			consGridBagConstraints14.gridx = 3;
			consGridBagConstraints10.insets = new java.awt.Insets(3,5,2,2);
			consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridy = 3;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints11.insets = new java.awt.Insets(3,5,2,2);
			consGridBagConstraints11.gridy = 4;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints231.insets = new java.awt.Insets(0,3,2,11);
			consGridBagConstraints231.gridy = 0;
			consGridBagConstraints231.gridx = 6;
			consGridBagConstraints231.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints25.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints25.gridy = 2;
			consGridBagConstraints25.gridx = 5;
			consGridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints28.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints28.gridwidth = 2;
			consGridBagConstraints28.gridy = 4;
			consGridBagConstraints28.gridx = 1;
			consGridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints18.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridwidth = 2;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 3;
			consGridBagConstraints17.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints17.gridwidth = 2;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 3;
			consGridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints27.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints27.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0D;
			consGridBagConstraints27.gridy = 3;
			consGridBagConstraints27.gridx = 5;
			consGridBagConstraints221.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints221.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints221.weightx = 1.0D;
			consGridBagConstraints221.gridy = 1;
			consGridBagConstraints221.gridx = 5;
			consGridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints26.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.weightx = 1.0D;
			consGridBagConstraints26.gridwidth = 2;
			consGridBagConstraints26.gridy = 3;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints191.insets = new java.awt.Insets(0,5,2,2);
			consGridBagConstraints191.gridy = 0;
			consGridBagConstraints191.gridx = 0;
			consGridBagConstraints191.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints201.insets = new java.awt.Insets(3,5,2,2);
			consGridBagConstraints201.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints201.weightx = 1.0D;
			consGridBagConstraints201.gridy = 1;
			consGridBagConstraints201.gridx = 0;
			consGridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints211.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints211.gridy = 0;
			consGridBagConstraints211.gridx = 5;
			consGridBagConstraints211.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints29.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints29.weightx = 1.0D;
			consGridBagConstraints29.gridwidth = 2;
			consGridBagConstraints29.gridy = 5;
			consGridBagConstraints29.gridx = 1;
			consGridBagConstraints30.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints30.gridy = 5;
			consGridBagConstraints30.gridx = 4;
			consGridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints24.insets = new java.awt.Insets(3,3,2,11);
			consGridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0D;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 6;
			// Row map: rows 0/1 hold tipo hora, código persona with its popup, nombres over two
			// columns, apellidos and turno. Rows 2/3 hold valor hora nómina, valor horas calculado
			// over two columns, fecha inicial over two columns, hora inicial and horas. Rows 4/5
			// hold fecha fin, hora fin over two columns, concepto with its popup, and % gastos
			// indirectos. Column 6 has a right inset of 11.
			jPanelDetalleHorasOperativas.setLayout(new java.awt.GridBagLayout());
			jPanelDetalleHorasOperativas.add(getJTFHOCodigoPersona(), 
											 consGridBagConstraints1);
			jPanelDetalleHorasOperativas.add(getJLabelHOPersona(), 
											 consGridBagConstraints2);
			jPanelDetalleHorasOperativas.add(getJBHOPersonaPopup(), 
											 consGridBagConstraints3);
			jPanelDetalleHorasOperativas.add(getJLabelHOFechaInicio(), 
											 consGridBagConstraints4);
			jPanelDetalleHorasOperativas.add(getJDCHOFechaInicio(), 
											 consGridBagConstraints510);
			jPanelDetalleHorasOperativas.add(getJDCHOFechaFin(), 
											 consGridBagConstraints6);
			jPanelDetalleHorasOperativas.add(getJTFHOPorcGastosIndirectos(), 
											 consGridBagConstraints7);
			jPanelDetalleHorasOperativas.add(getJTFHOHoras(), 
											 consGridBagConstraints8);
			jPanelDetalleHorasOperativas.add(getJTFHOConcepto(), 
											 consGridBagConstraints9);
			jPanelDetalleHorasOperativas.add(getJTFHOValorHoraNomina(), 
											 consGridBagConstraints10);
			jPanelDetalleHorasOperativas.add(getJLHOFechaFin(), 
											 consGridBagConstraints11);
			jPanelDetalleHorasOperativas.add(getJLabelHODescripcion(), 
											 consGridBagConstraints12);
			jPanelDetalleHorasOperativas.add(getJabelHOHoras(), 
											 consGridBagConstraints13);
			jPanelDetalleHorasOperativas.add(getJLabel20(), 
											consGridBagConstraints14);
			jPanelDetalleHorasOperativas.add(getJLabel21(), 
											consGridBagConstraints15);
			jPanelDetalleHorasOperativas.add(getJLabel22(), 
											consGridBagConstraints16);
		
			jPanelDetalleHorasOperativas.add(getJLabel23(), 
										 consGridBagConstraints17);
			jPanelDetalleHorasOperativas.add(getJTFHONombres(), 
											 consGridBagConstraints18);
			jPanelDetalleHorasOperativas.add(getJLabel30(), 
											 consGridBagConstraints191);
		
			jPanelDetalleHorasOperativas.add(getJCBHOTipoHora(), 
											 consGridBagConstraints201);
		
			jPanelDetalleHorasOperativas.add(getJLabel31(), 
											 consGridBagConstraints211);
		
			jPanelDetalleHorasOperativas.add(getJTFHOApellidos(), 
											consGridBagConstraints221);
				jPanelDetalleHorasOperativas.add(getJLabel33(), 
											 consGridBagConstraints231);
		
			jPanelDetalleHorasOperativas.add(getJTFHOTurno(), 
											 consGridBagConstraints24);
		
			jPanelDetalleHorasOperativas.add(getJLabel34(), 
											 consGridBagConstraints25);
			
			jPanelDetalleHorasOperativas.add(getJTFHOValorHorasCalculado(), 
											 consGridBagConstraints26);
		
			jPanelDetalleHorasOperativas.add(getJTFHOHoraInicial(), 
											consGridBagConstraints27);
			
			jPanelDetalleHorasOperativas.add(getJLabel35(), 
										consGridBagConstraints28);
			
			jPanelDetalleHorasOperativas.add(getJTFHOHoraFin(), 
									 consGridBagConstraints29);
			jPanelDetalleHorasOperativas.add(getJBHOConceptoPopup(), 
									 consGridBagConstraints30);
			// the ID fields are created but not placed on the panel
			getJTFHOConceptoID();
			// This call and the one above create the two ID fields that the personnel and concept
			// popups write into. Without them, those listeners would meet null fields on their
			// first use.
			getJTFHOCodigoPersonaID();
			// Fixed at 526 by 208. With weighty 0 in the tab, this is the height the form keeps
			// when the frame grows.
			jPanelDetalleHorasOperativas.setPreferredSize(new java.awt.Dimension(526,208));
			jPanelDetalleHorasOperativas.setMinimumSize(new java.awt.Dimension(526,208));
			jPanelDetalleHorasOperativas.setMaximumSize(new java.awt.Dimension(526,208));
			jPanelDetalleHorasOperativas.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Detalle horas operativas", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));			
		}
		return jPanelDetalleHorasOperativas;
	}
	
	/**
	 * Label for the indirect-cost percentage field (row 4, column 5). LEADING text position places
	 * the text before the search icon.
	 */
	private JLabel getJLabelHODescripcion() {
		if (jLabelHODescripcion == null) {
			jLabelHODescripcion = new JLabel();
			jLabelHODescripcion.setText("% gastos indirectos");
			jLabelHODescripcion.setPreferredSize(new java.awt.Dimension(145,20));
			jLabelHODescripcion.setMinimumSize(new java.awt.Dimension(145,20));
			jLabelHODescripcion.setMaximumSize(new java.awt.Dimension(145,20));
			jLabelHODescripcion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHODescripcion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelHODescripcion;
	}
	
	/**
	 * Percentage field limited to 4 characters by setLongitud. The tipo hora listener decides when
	 * it is editable. Its name, "% gastos indirectos", is the key that changeStatusJPanel checks
	 * against its exception map.
	 */
	private MinerosValorTextfield getJTFHOPorcGastosIndirectos() {
		if (jTFHOPorcGastosIndirectos == null) {
			jTFHOPorcGastosIndirectos = new MinerosValorTextfield(3,2);
			jTFHOPorcGastosIndirectos.setLongitud(4);
			jTFHOPorcGastosIndirectos.setPreferredSize(new java.awt.Dimension(145,20));
			jTFHOPorcGastosIndirectos.setMinimumSize(new java.awt.Dimension(145,20));
			jTFHOPorcGastosIndirectos.setMaximumSize(new java.awt.Dimension(145,20));
			jTFHOPorcGastosIndirectos.setName("% gastos indirectos");
		}
		return jTFHOPorcGastosIndirectos;
	}
	
	/**
	 * Builds the hours table once, from the sorter that controlador.cargarHorasOperativas returns
	 * for the argument "-1". The update and tab listeners later pass this same table back to the
	 * controller.
	 */
	private IntapTable getJTHorasOperativas() {
		if (jTHorasOperativas == null) {
			sorterHorasOperativas = controlador.cargarHorasOperativas("-1");			
			jTHorasOperativas = new IntapTable();
			jTHorasOperativas = new IntapTable(sorterHorasOperativas);
			// columns to hide
			int ocultos[] = {1,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24};
			// Hides column 1 and columns 10 to 24. tamanoColumnas skips any index at or beyond the
			// model's column count instead of failing.
			tamanoColumnas(jTHorasOperativas, ocultos);
			// Giving the header to the sorter lets header clicks sort the rows, as the tooltip
			// below tells the user.
			sorterHorasOperativas.setTableHeader(jTHorasOperativas.getTableHeader());
			jTHorasOperativas.getTableHeader().setToolTipText(
			"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTHorasOperativas.addMouseListener(new java.awt.event.MouseAdapter() {
				// The chosen row is reported on mouse release, after the table has moved its
				// selection, so upRowHorasOperativas sees the clicked row. Keyboard selection
				// changes do not reach it.
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRowHorasOperativas(jTHorasOperativas);
				}
			});

			// Clicking the table does not first run the focused field's InputVerifier, so a
			// half-filled form field cannot block choosing a row.
			jTHorasOperativas.setVerifyInputWhenFocusTarget(false);
			jTHorasOperativas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Columns keep their widths, and the scroll pane scrolls sideways instead of squeezing
			// them.
			jTHorasOperativas.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);		
		}
		return jTHorasOperativas;
	}
		
	/**
	 * Scroll pane fixed at 527 by 148 as preferred, minimum and maximum size.
	 */
	private JScrollPane getJScrollPaneHorasOperativas() {
		if (jScrollPaneHorasOperativas == null) {
			jScrollPaneHorasOperativas = new JScrollPane();
			jScrollPaneHorasOperativas.setViewportView(getJTHorasOperativas());
			jScrollPaneHorasOperativas.setPreferredSize(new java.awt.Dimension(527,148));
			jScrollPaneHorasOperativas.setMinimumSize(new java.awt.Dimension(527,148));
			jScrollPaneHorasOperativas.setMaximumSize(new java.awt.Dimension(527,148));
		}
		return jScrollPaneHorasOperativas;
	}


    /**
     * This method initializes jPConsumos
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPConsumos() {
        if (jPConsumos == null) {
            jPConsumos = new JPanel();
            GridBagConstraints gbcScroll = new GridBagConstraints();
            GridBagConstraints gbcTop = new GridBagConstraints();
            gbcTop.insets = new Insets(5, 5, 2, 5);
            gbcTop.ipady = -84;
            gbcTop.ipadx = 249;
            gbcTop.fill = GridBagConstraints.BOTH;
            gbcTop.weighty = 0.0;
            gbcTop.weightx = 1.0;
            gbcTop.gridy = 0;
            gbcTop.gridx = 0;
            gbcScroll.insets = new Insets(2, 5, 6, 8);
            gbcScroll.ipady = 13;
            gbcScroll.ipadx = 245;
            gbcScroll.fill = GridBagConstraints.BOTH;
            gbcScroll.weighty = 1.0;
            gbcScroll.weightx = 1.0;
            gbcScroll.gridy = 1;
            gbcScroll.gridx = 0;
            jPConsumos.setLayout(new GridBagLayout());
            jPConsumos.add(getJPanelConsumos(), gbcTop);
            jPConsumos.add(getJScrollPaneConsumos(), gbcScroll);
            // Disabling a JPanel does not disable the components inside it. Child components
            // change state only through calls such as changeStatusJPanel, which walks them.
            jPConsumos.setEnabled(false);
        }
        return jPConsumos;
    }

    /**
     * This method initializes jTFCCantidad
     *
     * @return MinerosValorTextfield
     */
    private MinerosValorTextfield getJTFCCantidad() {
        if (jTFCCantidad == null) {
            jTFCCantidad = new MinerosValorTextfield(9,2);
            jTFCCantidad.setPreferredSize(new Dimension(170,20));
            jTFCCantidad.setMaximumSize(new Dimension(170,20));
            jTFCCantidad.setMinimumSize(new Dimension(170,20));
            jTFCCantidad.setName("Cantidad");
            jTFCCantidad.setLongitud(10);
            jTFCCantidad.setRequerido(true);
            jTFCCantidad.setEditable(false);
        }
        return jTFCCantidad;
    }

    /**
     * This method initializes jTFCDescripcion
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCDescripcion() {
        if (jTFCDescripcion == null) {
            jTFCDescripcion = new IntapTextfield();
            jTFCDescripcion.setPreferredSize(new Dimension(385,20));
            jTFCDescripcion.setMinimumSize(new Dimension(385,20));
            jTFCDescripcion.setMaximumSize(new Dimension(385,20));
            jTFCDescripcion.setName("Descripción");
            jTFCDescripcion.setLongitud(50);
            jTFCDescripcion.setMayuscula(false);
            jTFCDescripcion.setTipo(3);
            jTFCDescripcion.setRequerido(true);
            jTFCDescripcion.setEditable(false);
        }
        return jTFCDescripcion;
    }

    /**
     * This method initializes jPanelConsumos
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanelConsumos() {
        if (jPanelConsumos == null) {
            jPanelConsumos = new JPanel();
            GridBagConstraints gbcBtnPopup = new GridBagConstraints();
            GridBagConstraints gbcCodigo = new GridBagConstraints();
            GridBagConstraints gbcDescripcion = new GridBagConstraints();
            GridBagConstraints gbcLblDescripcion = new GridBagConstraints();
            GridBagConstraints gbcLblCodigo = new GridBagConstraints();
            GridBagConstraints gbcLblCantidad = new GridBagConstraints();
            GridBagConstraints gbcCantidad = new GridBagConstraints();
            GridBagConstraints gbcLblObservaciones = new GridBagConstraints();
            GridBagConstraints gbcObservaciones = new GridBagConstraints();
            GridBagConstraints gbcLblFecha = new GridBagConstraints();
            GridBagConstraints gbcFecha = new GridBagConstraints();
            GridBagConstraints gbcLblTipo = new GridBagConstraints();
            GridBagConstraints gbcTipoMovimiento = new GridBagConstraints();
            gbcLblObservaciones.insets = new Insets(3, 3, 2, 2);
            gbcLblObservaciones.gridy = 2;
            gbcLblObservaciones.gridx = 2;
            gbcLblObservaciones.anchor = GridBagConstraints.WEST;
            gbcObservaciones.insets = new Insets(3, 3, 3, 2);
            gbcObservaciones.fill = GridBagConstraints.HORIZONTAL;
            gbcObservaciones.weightx = 1.0;
            gbcObservaciones.gridy = 3;
            gbcObservaciones.gridx = 2;
            gbcBtnPopup.insets = new Insets(3, 3, 2, 2);
            gbcBtnPopup.gridy = 1;
            gbcBtnPopup.gridx = 1;
            gbcLblTipo.insets = new Insets(3, 3, 2, 5);
            gbcLblTipo.gridy = 2;
            gbcLblTipo.gridx = 3;
            gbcLblTipo.anchor = GridBagConstraints.WEST;
            gbcDescripcion.insets = new Insets(3, 3, 2, 2);
            gbcDescripcion.fill = GridBagConstraints.HORIZONTAL;
            gbcDescripcion.weightx = 1.0;
            gbcDescripcion.gridy = 1;
            gbcDescripcion.gridx = 2;
            gbcCodigo.insets = new Insets(3, 5, 2, 2);
            gbcCodigo.fill = GridBagConstraints.HORIZONTAL;
            gbcCodigo.weightx = 1.0;
            gbcCodigo.gridy = 1;
            gbcCodigo.gridx = 0;
            gbcLblCantidad.insets = new Insets(0, 3, 2, 5);
            gbcLblCantidad.gridy = 0;
            gbcLblCantidad.gridx = 3;
            gbcLblCantidad.anchor = GridBagConstraints.WEST;
            gbcLblDescripcion.insets = new Insets(0, 3, 2, 2);
            gbcLblDescripcion.gridy = 0;
            gbcLblDescripcion.gridx = 2;
            gbcLblDescripcion.anchor = GridBagConstraints.WEST;
            gbcLblCodigo.insets = new Insets(0, 5, 2, 2);
            gbcLblCodigo.gridwidth = 2;
            gbcLblCodigo.gridy = 0;
            gbcLblCodigo.gridx = 0;
            gbcLblCodigo.anchor = GridBagConstraints.WEST;
            gbcFecha.insets = new Insets(3, 5, 3, 2);
            gbcFecha.fill = GridBagConstraints.BOTH;
            gbcFecha.weighty = 1.0;
            gbcFecha.weightx = 1.0;
            gbcFecha.gridwidth = 2;
            gbcFecha.gridy = 3;
            gbcFecha.gridx = 0;
            gbcTipoMovimiento.insets = new Insets(3, 3, 3, 5);
            gbcTipoMovimiento.fill = GridBagConstraints.HORIZONTAL;
            gbcTipoMovimiento.weightx = 1.0;
            gbcTipoMovimiento.gridy = 3;
            gbcTipoMovimiento.gridx = 3;
            gbcLblFecha.insets = new Insets(3, 5, 2, 2);
            gbcLblFecha.gridwidth = 2;
            gbcLblFecha.gridy = 2;
            gbcLblFecha.gridx = 0;
            gbcLblFecha.anchor = GridBagConstraints.WEST;
            gbcCantidad.insets = new Insets(3, 3, 2, 5);
            gbcCantidad.fill = GridBagConstraints.HORIZONTAL;
            gbcCantidad.weightx = 1.0;
            gbcCantidad.gridy = 1;
            gbcCantidad.gridx = 3;
            // Row map on a four-column grid. Row 0 has labels for código (two columns),
            // descripción and cantidad. Row 1 has the code field, its popup, descripción and
            // cantidad. Row 2 has labels for fecha ingreso (two columns), observaciones and tipo
            // movimiento. Row 3 holds their fields.
            jPanelConsumos.setLayout(new GridBagLayout());
            jPanelConsumos.add(getJTFCCodigoArticulo(), gbcCodigo);
            jPanelConsumos.add(getJBCCodigoArticuloPopup(), gbcBtnPopup);
            jPanelConsumos.add(getJLabelPDescripcion(), gbcLblDescripcion);
            jPanelConsumos.add(getJTFCDescripcion(), gbcDescripcion);
            jPanelConsumos.add(getJTFCCantidad(), gbcCantidad);
            jPanelConsumos.add(getJLabelCCodigoArticulo(), gbcLblCodigo);
            jPanelConsumos.add(getJLabelCCantidad(), gbcLblCantidad);
            jPanelConsumos.add(getJLabelCObservaciones(), gbcLblObservaciones);
            jPanelConsumos.add(getJTFCObservaciones(), gbcObservaciones);
            jPanelConsumos.add(getJLabelCFechaIngreso(), gbcLblFecha);
            jPanelConsumos.add(getJDCCFechaIngreso(), gbcFecha);
            jPanelConsumos.add(getJLabel36(), gbcLblTipo);
            jPanelConsumos.add(getJCBTipoMovimiento(), gbcTipoMovimiento);
            // the article id field is created here but not added to the panel
            this.getJTFCCodigoArticuloID();
            // Same fixed 526 by 208 size as the hours form, so both tabs line up.
            jPanelConsumos.setPreferredSize(new Dimension(526, 208));
            jPanelConsumos.setMinimumSize(new Dimension(526, 208));
            jPanelConsumos.setMaximumSize(new Dimension(526, 208));
            jPanelConsumos.setBorder(BorderFactory.createTitledBorder(null,
                "Información artículos consumidos",
                TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION,
                new Font("Dialog",
                         Font.PLAIN,
                         12),
                Color.black));
        }
        return jPanelConsumos;
    }

    /**
     * This method initializes jTConsumos
     *
     * @return javax.swing.JTable
     */
    private IntapTable getJTConsumos() {
        if (jTConsumos == null) {
            sorterConsumos = controlador.cargarConsumos("-1");
            jTConsumos = new IntapTable();
            jTConsumos = new IntapTable(sorterConsumos);
            // columns hidden in the table
            int[] ocultos = {
                0, 1, 2, 6, 10}
        ;
        // Hides columns 0, 1, 2, 6 and 10. On a model of 9 columns, index 10 is skipped and four
        // columns collapse to zero width.
        tamanoColumnas(jTConsumos, ocultos);
        sorterConsumos.setTableHeader(jTConsumos.getTableHeader());
        jTConsumos.getTableHeader().setToolTipText(
            "Click para ordenar; Control-Click para especificar ordenación compuesta.");
        jTConsumos.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                // upRowConsumos receives the table after the click has moved the selection.
                // Keyboard moves do not call it.
                controlador.upRowConsumos(jTConsumos);
            }
        });
        // Clicking a row does not trigger the focused field's input verification first.
        jTConsumos.setVerifyInputWhenFocusTarget(false);
        jTConsumos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTConsumos;
    }

    /**
     * This method initializes jScrollPaneConsumos
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneConsumos() {
        // Scroll pane around the consumption table, fixed at 527 by 148.
        if (jScrollPaneConsumos == null) {
            jScrollPaneConsumos = new JScrollPane();
            jScrollPaneConsumos.setViewportView(getJTConsumos());
            jScrollPaneConsumos.setPreferredSize(new Dimension(527,148));
            jScrollPaneConsumos.setMinimumSize(new Dimension(527,148));
            jScrollPaneConsumos.setMaximumSize(new Dimension(527,148));
        }
        return jScrollPaneConsumos;
    }

    /**
     * This method initializes jLabelPDescripcion
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPDescripcion() {
        // Description label; its text ends in an asterisk, and the search icon follows the text.
        if (jLabelPDescripcion == null) {
            jLabelPDescripcion = new JLabel();
            jLabelPDescripcion.setText("Descripcion *");
            jLabelPDescripcion.setPreferredSize(new Dimension(385,20));
            jLabelPDescripcion.setMinimumSize(new Dimension(385,20));
            jLabelPDescripcion.setMaximumSize(new Dimension(385,20));
            jLabelPDescripcion.setIcon(new ImageIcon(getClass().getResource(
                "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
                jLabelPDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelPDescripcion;
    }

    /**
     * Quantity label for column 3, row 0 of the consumption form.
     */
    private JLabel getJLabelCCantidad() {
        if (jLabelCCantidad == null) {
            jLabelCCantidad = new JLabel();
            jLabelCCantidad.setText("Cantidad");
            jLabelCCantidad.setPreferredSize(new Dimension(170,20));
            jLabelCCantidad.setMinimumSize(new Dimension(170,20));
            jLabelCCantidad.setMaximumSize(new Dimension(170,20));
                jLabelCCantidad.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelCCantidad;
    }
    /**
     * This method initializes jLabelIBNumeroOT
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelIBNumeroOT() {
        if (jLabelIBNumeroOT == null) {
            jLabelIBNumeroOT = new JLabel();
            jLabelIBNumeroOT.setText("Número OT");
            jLabelIBNumeroOT.setPreferredSize(new Dimension(190,20));
            jLabelIBNumeroOT.setMinimumSize(new Dimension(190,20));
            jLabelIBNumeroOT.setMaximumSize(new Dimension(190,20));
            jLabelIBNumeroOT.setIcon(new ImageIcon(getClass().getResource(
                "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelIBNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelIBNumeroOT;
    }

    /**
     * Change the status of Jpanel and components inside it
     * @param JPanelToChange JPanel
     * @param state boolean
     * @param exception HashMap
     */
    public void changeStatusJPanel(JPanel JPanelToChange, boolean state,
                                   HashMap exception) {
        Component[] all = JPanelToChange.getComponents();
        for (int i = 0; i < all.length; i++) {
            if (all[i] instanceof JPanel) {
                // A date chooser is not recursed into. The chooser and its editor's UI component,
                // cast to JTextField, are both set to state. A different editor component type
                // would raise ClassCastException.
                if (all[i] instanceof JDateChooser) {
                    all[i].setEnabled(state);
                    ((JTextField)((JDateChooser)all[i]).getDateEditor().
                     getUiComponent()).setEnabled(state);
                } else {
                    changeStatusJPanel( (JPanel) all[i], state, exception);
            }
            } else if (! (all[i] instanceof JLabel)) {
            // Unnamed components are skipped, such as the delivery popup buttons and delivery
            // fields that are never given a name. Only keys of exception matter. Names are not
            // unique: one "Cantidad" key protects both the consumption and the delivery quantity.
            if (all[i].getName() != null &&
                !exception.containsKey(all[i].getName())) {
                all[i].setEnabled(state);
            }
        }
    }
    }

    /**
     * This method initializes jTInfoBasica
     *
     * @return javax.swing.JTable
     */
    private IntapTable getJTInfoBasica() {
        if (jTInfoBasica == null) {
            jTInfoBasica = new IntapTable();
            jTInfoBasica = new IntapTable(sorter);
            // columns hidden in the table
            int[] ocultos = {
                    4, 5, 8, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27,
                    28, 29, 30, 31, 32, 33, 34,
                    35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48}
        ;
        // Hides columns 4, 5, 8 and 15 to 48. A 16-column model therefore shows only columns 0 to
        // 3, 6, 7 and 9 to 14.
        tamanoColumnas(jTInfoBasica, ocultos);
        sorter.setTableHeader(jTInfoBasica.getTableHeader());
        jTInfoBasica.getTableHeader().setToolTipText(
            "Click para ordenar; Control-Click para especificar ordenación compuesta.");
        jTInfoBasica.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                controlador.upRow(jTInfoBasica);
            }
        });
            jTInfoBasica.setVerifyInputWhenFocusTarget(false);
            jTInfoBasica.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // AUTO_RESIZE_OFF is read through the instance, but it is the same JTable constant.
            // The order table scrolls sideways instead of squeezing columns.
            jTInfoBasica.setAutoResizeMode(jTInfoBasica.AUTO_RESIZE_OFF);
        }
        return jTInfoBasica;
    }

    /**
     * Tamaño de los campos
     * @param table IntapTable
     * @param ocultos columnas que se ocultan
     */
    private void tamanoColumnas(IntapTable table, int[] ocultos) {

        table.autoSizeColumnWidth();
        int totCols = table.getColumnCount();

        for (int i = 0; i < ocultos.length; i++) {
            // Indexes at or past getColumnCount are ignored. A negative index would still reach
            // getColumn and throw.
            if (ocultos[i] < totCols) {
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    /**
     * This method initializes jLabelIBEstado
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelIBEstado() {
        // Label for the order state combo, column 4 of the header; its text ends in an asterisk.
        if (jLabelIBEstado == null) {
            jLabelIBEstado = new JLabel();
            jLabelIBEstado.setText("Estado *");
            jLabelIBEstado.setPreferredSize(new Dimension(175,20));
            jLabelIBEstado.setMinimumSize(new Dimension(175,20));
            jLabelIBEstado.setMaximumSize(new Dimension(175,20));
            jLabelIBEstado.setIcon(new ImageIcon(getClass().getResource(
                "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelIBEstado.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelIBEstado;
    }

    /**
     * This method initializes jCBIBEstado
     *
     * @return IntapComboBox
     */
    private IntapComboBox getJCBIBEstado() {
        if (jCBIBEstado == null) {
            jCBIBEstado = new IntapComboBox();
            jCBIBEstado = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.
                to2DArrayConsultaConsumos(), true);
            jCBIBEstado.setAutocompletation(2);
            jCBIBEstado.setEditable(true);
            jCBIBEstado.setName("Estado");
            jCBIBEstado.setPreferredSize(new Dimension(175,20));
            jCBIBEstado.setMinimumSize(new Dimension(175,20));
            jCBIBEstado.setMaximumSize(new Dimension(175,20));
        }
        return jCBIBEstado;
    }

    /**
     * This method initializes jLabelCCodigoArticulo
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCCodigoArticulo() {
        // Label above the consumption article code, spanning the code field and its popup button.
        if (jLabelCCodigoArticulo == null) {
            jLabelCCodigoArticulo = new JLabel();
            jLabelCCodigoArticulo.setText("Código artículo *");
            jLabelCCodigoArticulo.setIcon(new ImageIcon(getClass().getResource(
                "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
                jLabelCCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCCodigoArticulo.setMaximumSize(new Dimension(190,20));
            jLabelCCodigoArticulo.setMinimumSize(new Dimension(190,20));
            jLabelCCodigoArticulo.setPreferredSize(new Dimension(190,20));
        }
        return jLabelCCodigoArticulo;
    }

  /**
   * Article lookup button. Each press builds a PanelStandard over
   * controlador.getSQLIdarticuloPopup(), keyed on CODIGOARTICULO and DESCRIPCION with columns 0
   * and 3 to 6 hidden. It shows the panel through IntapPopupDialog.getInstance and reads the
   * result as soon as that call returns.
   */
  private JButton getJBCCodigoArticuloPopup() {
    if (jBCCodigoArticuloPopup == null) {
      jBCCodigoArticuloPopup = new JButton();
      jBCCodigoArticuloPopup.setText("....");
      jBCCodigoArticuloPopup.setName("jBCCodigoArticuloPopup");
      jBCCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
      jBCCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
      jBCCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
      jBCCodigoArticuloPopup.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          String sqlPopup = controlador.getSQLIdarticuloPopup();
          
          // columns hidden in the popup
          int ocultos [] = {0,3,4,5,6};		
          
          PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOARTICULO", "DESCRIPCION", "NUMERIC", "C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Art\u00edculos");
          // Clearing empties the ID, code and description fields and resets factorConversion to
          // 1.0 and valorUnitarioNormal to 0.0. A result without ID, as when nothing was picked,
          // changes nothing.
          if(pstand.isLimpiar()){
            jTFCCodigoArticuloID.setText("");
            jTFCCodigoArticulo.setText("");
            jTFCDescripcion.setText("");
            factorConversion = 1.0;
            valorUnitarioNormal =0.0;
          }else{
            if(pstand.registro.get("ID")!=null){
              jTFCCodigoArticuloID.setText(pstand.registro.get("ID").toString().trim());
              jTFCCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
              jTFCDescripcion.setText(pstand.registro.get("DESCRIPCION").toString().trim());
              // Both numbers are parsed from the row's text, so "2.5" becomes 2.5. An empty or
              // non-numeric value throws NumberFormatException out of the listener after the three
              // text fields have already been filled.
              factorConversion = Double.parseDouble(pstand.registro.get("FACTORCONVERSION").toString().trim());
              valorUnitarioNormal = Double.parseDouble(pstand.registro.get("VALORUNITNORMAL").toString().trim());
            }
          }
        }
      });
    }
    return jBCCodigoArticuloPopup;
  }
 
  /**
   * Label above the person code in the hours form (row 0, column 1).
   */
  private JLabel getJLabelHOPersona() {
    if (jLabelHOPersona == null) {
      jLabelHOPersona = new JLabel();
      jLabelHOPersona.setText("C\u00f3digo persona");
      jLabelHOPersona.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
      jLabelHOPersona.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelHOPersona.setMaximumSize(new Dimension(120, 20));
      jLabelHOPersona.setMinimumSize(new Dimension(120, 20));
      jLabelHOPersona.setPreferredSize(new Dimension(120, 20));
    }
    return jLabelHOPersona;
  }

  /**
   * Personnel lookup for the hours form. The popup lists TRIM(COEMPL) as CODIGO and, as
   * DESCRIPCION, the trimmed PRIAPE, SEGAPE, NCEMP1 and NCEMP2 values joined with spaces through
   * SQL ||. Columns 2 to 5 are hidden.
   */
  private JButton getJBHOPersonaPopup() {
    if (jBHOPersonaPopup == null) {
      jBHOPersonaPopup = new JButton();
      jBHOPersonaPopup.setText("....");
      jBHOPersonaPopup.setName("jBHOPersonaPopup");
      jBHOPersonaPopup.setMaximumSize(new Dimension(20, 20));
      jBHOPersonaPopup.setMinimumSize(new Dimension(20, 20));
      jBHOPersonaPopup.setPreferredSize(new Dimension(20, 20));
      jBHOPersonaPopup.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          String sqlPopup = controlador.getSQLCodigoPopup();
          int ocultos [] = {2,3,4,5};		
          
          PanelStandard pstand = new PanelStandard(sqlPopup, "TRIM(COEMPL)", "(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))", "CODIGO", "DESCRIPCION", "char", "C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Personal");
          // Clearing empties all six person fields. A chosen row copies CODIGO into both the
          // visible code and the hidden ID field, then fills names, surnames, shift and payroll
          // hour value, each trimmed.
          if(pstand.isLimpiar()){
            jTFHOCodigoPersonaID.setText("");
            jTFHOCodigoPersona.setText("");
              jTFHONombres.setText("");
              jTFHOApellidos.setText("");
              jTFHOTurno.setText("");
              jTFHOValorHoraNomina.setText("");
          }else{
            // Each key is read with get(...).toString(). A key missing from the row would throw
            // NullPointerException after the fields before it were set.
            if(pstand.registro.get("CODIGO")!=null){
              jTFHOCodigoPersonaID.setText(pstand.registro.get("CODIGO").toString().trim());
              jTFHOCodigoPersona.setText(pstand.registro.get("CODIGO").toString().trim());
              jTFHONombres.setText(pstand.registro.get("NOMBRES").toString().trim());
              jTFHOApellidos.setText(pstand.registro.get("APELLIDOS").toString().trim());
              jTFHOTurno.setText(pstand.registro.get("TURNO").toString().trim());
              jTFHOValorHoraNomina.setText(pstand.registro.get("VALORHORANOMINA").toString().trim());
            }
          }
        }
      });
    }
    return jBHOPersonaPopup;
  }

  /**
   * The field kept is the one controlOT.cargarNumeroOT returns. It is made read-only but stays
   * enabled, with setTipo(1) and a 9-character limit. Its text is the order number that idTab
   * copies.
   */
  private IntapTextfield getJTFIBNumeroOT() {
    if (jTFIBNumeroOT == null) {
      jTFIBNumeroOT = new IntapTextfield();
      jTFIBNumeroOT = this.controlador.controlOT.cargarNumeroOT();
      jTFIBNumeroOT.setName("N\u00famero OT");
      jTFIBNumeroOT.setEditable(false);
      jTFIBNumeroOT.setEnabled(true);
      jTFIBNumeroOT.setPreferredSize(new Dimension(165, 20));
      jTFIBNumeroOT.setMinimumSize(new Dimension(165, 20));
       jTFIBNumeroOT.setMaximumSize(new Dimension(165, 20));
      jTFIBNumeroOT.setTipo(1);
      jTFIBNumeroOT.setLongitud(9);
    }
    return jTFIBNumeroOT;
  }


  /**
   * Consumption article code, read-only and required. It is filled only by the article popup.
   */
  private IntapTextfield getJTFCCodigoArticulo() {
    if (jTFCCodigoArticulo == null) {
      jTFCCodigoArticulo = new IntapTextfield();
      jTFCCodigoArticulo = new IntapTextfield();
      jTFCCodigoArticulo.setEditable(false);
      jTFCCodigoArticulo.setName("C\u00f3digo art\u00edculo");
      jTFCCodigoArticulo.setRequerido(true);
       jTFCCodigoArticulo.setMaximumSize(new Dimension(165, 20));
       jTFCCodigoArticulo.setMinimumSize(new Dimension(165, 20));
       jTFCCodigoArticulo.setPreferredSize(new Dimension(165, 20));
    }
    return jTFCCodigoArticulo;
  }

  /**
   * Person code in the hours form, read-only, required and named "Persona". It is filled by the
   * personnel popup.
   */
  private IntapTextfield getJTFHOCodigoPersona() {
    if (jTFHOCodigoPersona == null) {
      jTFHOCodigoPersona = new IntapTextfield();
      jTFHOCodigoPersona = new IntapTextfield();
      jTFHOCodigoPersona.setEditable(false);
      jTFHOCodigoPersona.setName("Persona");
      jTFHOCodigoPersona.setRequerido(true);
       jTFHOCodigoPersona.setMaximumSize(new Dimension(120, 20));
       jTFHOCodigoPersona.setMinimumSize(new Dimension(120, 20));
       jTFHOCodigoPersona.setPreferredSize(new Dimension(120, 20));
    }
    return jTFHOCodigoPersona;
  }

  /**
   * Scroll pane around the order table, fixed at 603 by 148 and wider than the other tabs' 527.
   */
  private JScrollPane getJScrollPaneInfoBasica() {
    if (jScrollPaneInfoBasica == null) {
      jScrollPaneInfoBasica = new JScrollPane();
      jScrollPaneInfoBasica.setViewportView(getJTInfoBasica());
      jScrollPaneInfoBasica.setPreferredSize(new Dimension(603, 148));
      jScrollPaneInfoBasica.setMinimumSize(new Dimension(603, 148));
      jScrollPaneInfoBasica.setMaximumSize(new Dimension(603, 148));
    }
    return jScrollPaneInfoBasica;
  }

  /**
   * Label above the hours field in column 6, which has the extra right inset.
   */
  private JLabel getJabelHOHoras() {
    if (jabelHOHoras == null) {
      jabelHOHoras = new JLabel();
      jabelHOHoras.setText("Horas");
      jabelHOHoras.setMaximumSize(new Dimension(145, 20));
      jabelHOHoras.setMinimumSize(new Dimension(145, 20));
      jabelHOHoras.setPreferredSize(new Dimension(145, 20));
      jabelHOHoras.setName("Horas");
      jabelHOHoras.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
      jabelHOHoras.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jabelHOHoras;
  }

  private JLabel getJLabelHOFechaInicio() {
    if (jLabelHOFechaInicio == null) {
      jLabelHOFechaInicio = new JLabel();
      jLabelHOFechaInicio.setText("Fecha inicial");
      jLabelHOFechaInicio.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
      jLabelHOFechaInicio.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelHOFechaInicio.setMaximumSize(new Dimension(145, 20));
      jLabelHOFechaInicio.setMinimumSize(new Dimension(145, 20));
      jLabelHOFechaInicio.setPreferredSize(new Dimension(145, 20));
    }
    return jLabelHOFechaInicio;
  }

  /**
   * Start date of the hours form. Three triggers call cambioFechaInicial with jDCHOFechaFin: a
   * change of the "date" property, Enter in the editor text field (a JTextField fires ActionEvent
   * on Enter), and focus leaving that field. The listeners read jDCHOFechaFin only when they fire,
   * and getJPanelDetalleHorasOperativas creates it right after this chooser.
   */
  private JDateChooser getJDCHOFechaInicio() {
    if (jDCHOFechaInicio == null) {
      jDCHOFechaInicio = new JDateChooser();
      jDCHOFechaInicio.setName("Fecha inicial");
      jDCHOFechaInicio.setRequerido(true);
       jDCHOFechaInicio.setMaximumSize(new Dimension(145, 20));
       jDCHOFechaInicio.setMinimumSize(new Dimension(145, 20));
       jDCHOFechaInicio.setPreferredSize(new Dimension(145, 20));

      jDCHOFechaInicio.addPropertyChangeListener("date", new PropertyChangeListener(){
        public void propertyChange(PropertyChangeEvent e) {
          jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
        }
      });
      ((JTextField) jDCHOFechaInicio.getDateEditor().getUiComponent()).addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
        }
      });
      ((JTextField) jDCHOFechaInicio.getDateEditor().getUiComponent()).addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
          jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
        }
      });
    }
    return jDCHOFechaInicio;
  }

  /**
   * Label for the end date, placed at row 4, column 0 and anchored west.
   */
  private JLabel getJLHOFechaFin() {
    if (jLHOFechaFin == null) {
      jLHOFechaFin = new JLabel();
      jLHOFechaFin.setText("Fecha fin");
      jLHOFechaFin.setMaximumSize(new Dimension(145, 20));
      jLHOFechaFin.setMinimumSize(new Dimension(145, 20));
      jLHOFechaFin.setPreferredSize(new Dimension(145, 20));
    }
    return jLHOFechaFin;
  }

  /**
   * End date, disabled from the start. Its three triggers call cambioFechaFinal with the start
   * chooser, mirroring the start date's wiring.
   */
  private JDateChooser getJDCHOFechaFin() {
    if (jDCHOFechaFin == null) {
      jDCHOFechaFin = new JDateChooser();
      jDCHOFechaFin.setName("Fecha fin");
      jDCHOFechaFin.setRequerido(true);
       jDCHOFechaFin.setMaximumSize(new Dimension(145, 20));
       jDCHOFechaFin.setMinimumSize(new Dimension(145, 20));
       jDCHOFechaFin.setPreferredSize(new Dimension(145, 20));
       jDCHOFechaFin.setEnabled(false);
      jDCHOFechaFin.addPropertyChangeListener("date", new PropertyChangeListener(){
        public void propertyChange(PropertyChangeEvent e) {
          jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
        }
      });
      ((JTextField) jDCHOFechaFin.getDateEditor().getUiComponent()).addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
        }
      });
      ((JTextField) jDCHOFechaFin.getDateEditor().getUiComponent()).addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
          jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
        }
      });
    }
    return jDCHOFechaFin;
  }

  /**
   * Hidden holder for the chosen person's code, read-only and disabled. The personnel popup writes
   * CODIGO here, and clearing empties it.
   */
  private IntapTextfield getJTFHOCodigoPersonaID() {
    if (jTFHOCodigoPersonaID == null) {
      jTFHOCodigoPersonaID = new IntapTextfield();
      jTFHOCodigoPersonaID.setBounds(475, 5, 20, 20);
      jTFHOCodigoPersonaID.setEditable(false);
      jTFHOCodigoPersonaID.setEnabled(false);
      jTFHOCodigoPersonaID.setName("Persona ID");
       jTFHOCodigoPersonaID.setMaximumSize(new Dimension(20, 20));
       jTFHOCodigoPersonaID.setMinimumSize(new Dimension(20, 20));
       jTFHOCodigoPersonaID.setPreferredSize(new Dimension(20, 20));
    }
    return jTFHOCodigoPersonaID;
  }



  /**
   * Label for the inventory combo in row 2, column 0 of the header.
   */
  private JLabel getJLabel2() {
    if (jLabel2 == null) {
      jLabel2 = new JLabel();
      jLabel2.setText("Perten. inventario");
      jLabel2.setMaximumSize(new Dimension(190, 20));
      jLabel2.setMinimumSize(new Dimension(190, 20));
      jLabel2.setPreferredSize(new Dimension(190, 20));
      jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
      jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabel2;
  }

  /**
   * The label kept is the one cargarLabelCodigoArticulo returns. Its text is then overwritten with
   * "Código artículo".
   */
  private JLabel getJLabel7() {
    if (jLabel7 == null) {
      jLabel7 = new JLabel();
      jLabel7 = this.controlador.controlOT.cargarLabelCodigoArticulo();
      jLabel7.setText("C\u00f3digo art\u00edculo");
      jLabel7.setMaximumSize(new Dimension(190, 20));
      jLabel7.setMinimumSize(new Dimension(190, 20));
       jLabel7.setPreferredSize(new Dimension(190, 20));
    }
    return jLabel7;
  }

  /**
   * Uses the JLabel returned by cargarCodigoArticuloOT and gives it a fixed size of 190 by 20.
   */
  private JLabel getJTFIBCodigoArticulo() {
    if (jTFIBCodigoArticulo == null) {
      jTFIBCodigoArticulo = new JLabel();
      jTFIBCodigoArticulo = this.controlador.controlOT.cargarCodigoArticuloOT();
      jTFIBCodigoArticulo.setName("C\u00f3digo art\u00edculo");
       jTFIBCodigoArticulo.setMaximumSize(new Dimension(190, 20));
       jTFIBCodigoArticulo.setMinimumSize(new Dimension(190, 20));
       jTFIBCodigoArticulo.setPreferredSize(new Dimension(190, 20));
    }
    return jTFIBCodigoArticulo;
  }

  /**
   * Label above the article description in the header, spanning three columns.
   */
  private JLabel getJLabel18() {
    if (jLabel18 == null) {
      jLabel18 = new JLabel();
      jLabel18.setText("Descipci\u00f3n");
      jLabel18.setMaximumSize(new Dimension(370, 20));
      jLabel18.setMinimumSize(new Dimension(370, 20));
      jLabel18.setPreferredSize(new Dimension(370, 20));
     }
    return jLabel18;
  }

	
	/**
	 * Uses the JLabel returned by cargarDescripcionArticuloOT, sized 370 by 20 to fill its
	 * three-column cell.
	 */
	private JLabel getJTFIBDescripcion() 
	{
		if (jTFIBDescripcion == null) 
		{
			jTFIBDescripcion = new JLabel();
			jTFIBDescripcion = controlador.controlOT.cargarDescripcionArticuloOT();
			jTFIBDescripcion.setName("Descipción");
			jTFIBDescripcion.setMaximumSize(new Dimension(370, 20));
			jTFIBDescripcion.setMinimumSize(new Dimension(370, 20));
			jTFIBDescripcion.setPreferredSize(new Dimension(370, 20));
		}
		return jTFIBDescripcion;
	}
	
	/**
	 * Created from getJPanelInformacionBasica without being added. setVisible(false) keeps it
	 * hidden even if it is later placed on a panel.
	 */
	private IntapTextfield getJTFIBCodigoArticuloID() 
	{
		if (jTFIBCodigoArticuloID == null)
		{
			jTFIBCodigoArticuloID = new IntapTextfield();
			jTFIBCodigoArticuloID.setName("Código artículo ID");
			jTFIBCodigoArticuloID.setMaximumSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setMinimumSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setPreferredSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setVisible(false);
		}
		return jTFIBCodigoArticuloID;
	}
	
	private IntapTextfield getJTFIBUnidadMedidaID() 
	{
		if (jTFIBUnidadMedidaID == null) 
		{
			jTFIBUnidadMedidaID = new IntapTextfield();
			jTFIBUnidadMedidaID.setName("Unidad medida ID");
			jTFIBUnidadMedidaID.setMaximumSize(new Dimension(20, 20));
			jTFIBUnidadMedidaID.setMinimumSize(new Dimension(20, 20));
			jTFIBUnidadMedidaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFIBUnidadMedidaID;
	}
	
	private IntapTextfield getJTFIBPlanoID() 
	{
		if (jTFIBPlanoID == null) 
		{
			jTFIBPlanoID = new IntapTextfield();
			jTFIBPlanoID.setName("Plano ID");
			jTFIBPlanoID.setMinimumSize(new Dimension(20, 20));
			jTFIBPlanoID.setMaximumSize(new Dimension(20, 20));
			jTFIBPlanoID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFIBPlanoID;
	}
	
	private IntapTextfield getJTFIBEspecificaciónID() 
	{
		if (jTFIBEspecificaciónID == null) 
		{
			jTFIBEspecificaciónID = new IntapTextfield();
			jTFIBEspecificaciónID.setName("Especificación ID");
			jTFIBEspecificaciónID.setMaximumSize(new Dimension(20, 20));
			jTFIBEspecificaciónID.setPreferredSize(new Dimension(20, 20));
			jTFIBEspecificaciónID.setMinimumSize(new Dimension(20, 20));
		}
		return jTFIBEspecificaciónID;
	}
	
	private IntapTextfield getJTFIBUsrSolicitaID() 
	{
		if (jTFIBUsrSolicitaID == null) 
		{
			jTFIBUsrSolicitaID = new IntapTextfield();
			jTFIBUsrSolicitaID.setName("Usr solicita ID");
			jTFIBUsrSolicitaID.setMinimumSize(new Dimension(20, 20));
			jTFIBUsrSolicitaID.setMaximumSize(new Dimension(20, 20));
			jTFIBUsrSolicitaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFIBUsrSolicitaID;
	}
	
	private IntapTextfield getJTFIBUsrApruebaID() 
	{
		if (jTFIBUsrApruebaID == null) 
		{
			jTFIBUsrApruebaID = new IntapTextfield();
			jTFIBUsrApruebaID.setName("Usr aprueba ID");
			jTFIBUsrApruebaID.setMaximumSize(new Dimension(20, 20));
			jTFIBUsrApruebaID.setMinimumSize(new Dimension(20, 20));
			jTFIBUsrApruebaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFIBUsrApruebaID;
	}
	
	/**
	 * Receives the article ID from the article popup. getJPanelConsumos creates it without adding
	 * it, so the popup never meets a null field.
	 */
	private IntapTextfield getJTFCCodigoArticuloID() 
	{
		if (jTFCCodigoArticuloID == null) 
		{
			jTFCCodigoArticuloID = new IntapTextfield();
			jTFCCodigoArticuloID.setBounds(150, 20, 20, 20);
			jTFCCodigoArticuloID.setName("Código artículo ID");
			jTFCCodigoArticuloID.setMinimumSize(new Dimension(20, 20));
			jTFCCodigoArticuloID.setMaximumSize(new Dimension(20, 20));
			jTFCCodigoArticuloID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFCCodigoArticuloID;
	}
	
	/**
	 * Hours quantity, limited to 10 characters and required. The "*" tipo hora option enables it.
	 */
	private MinerosValorTextfield getJTFHOHoras() 
	{
		if (jTFHOHoras == null) 
		{
			jTFHOHoras = new MinerosValorTextfield(9,2);
			jTFHOHoras.setName("Horas");
			jTFHOHoras.setLongitud(10);
			jTFHOHoras.setRequerido(true);
			jTFHOHoras.setMaximumSize(new Dimension(145, 20));
			jTFHOHoras.setMinimumSize(new Dimension(145, 20));
			jTFHOHoras.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOHoras;
	}
	
	/**
	 * Label above the concept field, row 4, column 3 of the hours form.
	 */
	private JLabel getJLabel20() 
	{
		if (jLabel20 == null) 
		{
			jLabel20 = new JLabel();
			jLabel20.setText("Concepto");
			jLabel20.setMaximumSize(new Dimension(145, 20));
			jLabel20.setMinimumSize(new Dimension(145, 20));
			jLabel20.setPreferredSize(new Dimension(145, 20));
			jLabel20.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel20.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel20;
	}
	
	/**
	 * Shows the concept description chosen in the concept popup. It is read-only, and the code
	 * itself goes to jTFHOConceptoID.
	 */
	private IntapTextfield getJTFHOConcepto() 
	{
		if (jTFHOConcepto == null) 
		{
			jTFHOConcepto = new IntapTextfield();
			jTFHOConcepto.setName("Concepto");
			jTFHOConcepto.setRequerido(true);
			jTFHOConcepto.setMaximumSize(new Dimension(145, 20));
			jTFHOConcepto.setMinimumSize(new Dimension(145, 20));
			jTFHOConcepto.setPreferredSize(new Dimension(145, 20));
			jTFHOConcepto.setEditable(false);
		}
		return jTFHOConcepto;
	}
	
	private JLabel getJLabel21() 
	{
		if (jLabel21 == null) 
		{
			jLabel21 = new JLabel();
			jLabel21.setText("Valor hora nomina");
			jLabel21.setMaximumSize(new Dimension(145, 20));
			jLabel21.setMinimumSize(new Dimension(145, 20));
			jLabel21.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel21;
	}
	
	/**
	 * Read-only payroll hour value. The personnel popup fills it from VALORHORANOMINA and empties
	 * it on clear.
	 */
	private MinerosValorTextfield getJTFHOValorHoraNomina() 
	{
		if (jTFHOValorHoraNomina == null) 
		{
			jTFHOValorHoraNomina = new MinerosValorTextfield(9,2);
			jTFHOValorHoraNomina.setName("Valor hora nomina");
			jTFHOValorHoraNomina.setRequerido(true);
			jTFHOValorHoraNomina.setLongitud(10);
			jTFHOValorHoraNomina.setMaximumSize(new Dimension(145, 20));
			jTFHOValorHoraNomina.setMinimumSize(new Dimension(145, 20));
			jTFHOValorHoraNomina.setPreferredSize(new Dimension(145, 20));
			jTFHOValorHoraNomina.setEditable(false);
		}
		return jTFHOValorHoraNomina;
	}
	
	private JLabel getJLabel22() 
	{
		if (jLabel22 == null) 
		{
			jLabel22 = new JLabel();
			jLabel22.setText("Valor horas calculado");
			jLabel22.setMaximumSize(new Dimension(145, 20));
			jLabel22.setMinimumSize(new Dimension(145, 20));
			jLabel22.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel22;
	}
	
	/**
	 * Receives CODIGO from the concept popup. Unlike the other ID fields, it sets no preferred
	 * size.
	 */
	private IntapTextfield getJTFHOConceptoID() 
	{
		if (jTFHOConceptoID == null) 
		{
			jTFHOConceptoID = new IntapTextfield();
			jTFHOConceptoID.setBounds(285, 70, 20, 20);
			jTFHOConceptoID.setName("Concepto ID");
			jTFHOConceptoID.setMaximumSize(new Dimension(20, 20));
			jTFHOConceptoID.setMinimumSize(new Dimension(20, 20));
		}
		return jTFHOConceptoID;
	}
	
	private JLabel getJLabel23() 
	{
		if (jLabel23 == null) 
		{
			jLabel23 = new JLabel();
			jLabel23.setText("Nombres");
			jLabel23.setToolTipText("");
			jLabel23.setMaximumSize(new Dimension(145, 20));
			jLabel23.setMinimumSize(new Dimension(145, 20));
			jLabel23.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel23;
	}
	
	/**
	 * Read-only names field, filled from NOMBRES by the personnel popup.
	 */
	private IntapTextfield getJTFHONombres() 
	{
		if (jTFHONombres == null) 
		{
			jTFHONombres = new IntapTextfield();
			jTFHONombres.setName("Nombres");
			jTFHONombres.setEditable(false);
			jTFHONombres.setMaximumSize(new Dimension(145, 20));
			jTFHONombres.setMinimumSize(new Dimension(145, 20));
			jTFHONombres.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHONombres;
	}
	
	/**
	 * Incentives tab: form in row 0 with weighty 0, over the table's scroll pane in row 1 with
	 * weighty 1. The scroll pane sets no size of its own, so ipadx 319 and ipady -208 adjust
	 * whatever size the table reports.
	 */
	private JPanel getJPIncentivos() 
	{
		if (jPIncentivos == null) 
		{
			jPIncentivos = new JPanel();
			GridBagConstraints gbcPanelIncentivos = new GridBagConstraints();
			GridBagConstraints gbcScroll = new GridBagConstraints();
			gbcPanelIncentivos.insets = new java.awt.Insets(5, 5, 1, 5);
			gbcPanelIncentivos.fill = java.awt.GridBagConstraints.BOTH;
			gbcPanelIncentivos.weighty = 0.0D;
			gbcPanelIncentivos.weightx = 1.0D;
			gbcPanelIncentivos.gridy = 0;
			gbcPanelIncentivos.gridx = 0;
			gbcScroll.insets = new java.awt.Insets(1, 5, 7, 8);
			gbcScroll.ipady = -208;
			gbcScroll.ipadx = 319;
			gbcScroll.fill = java.awt.GridBagConstraints.BOTH;
			gbcScroll.weighty = 1.0D;
			gbcScroll.weightx = 1.0D;
			gbcScroll.gridy = 1;
			gbcScroll.gridx = 0;
			jPIncentivos.setLayout(new GridBagLayout());
			jPIncentivos.add(getJPanelIncentivos(), gbcPanelIncentivos);
			jPIncentivos.add(getJScrollPane(), gbcScroll);
		}
		return jPIncentivos;
	}
	
	/**
	 * Two-row, six-column incentive form. Row 0 has labels for código persona (two columns),
	 * persona, fecha, valor and nro documento. Row 1 holds the code field, its popup, persona, the
	 * date, the value and the document number.
	 */
	private JPanel getJPanelIncentivos() 
	{
		if (jPanelIncentivos == null) 
		{
			jPanelIncentivos = new JPanel();
			GridBagConstraints gbcLabel24 = new GridBagConstraints();
			GridBagConstraints gbcCodigoPersona = new GridBagConstraints();
			GridBagConstraints gbcCodigoPopup = new GridBagConstraints();
			GridBagConstraints gbcPersona = new GridBagConstraints();
			GridBagConstraints gbcFecha = new GridBagConstraints();
			GridBagConstraints gbcValor = new GridBagConstraints();
			GridBagConstraints gbcLabel25 = new GridBagConstraints();
			GridBagConstraints gbcLabel26 = new GridBagConstraints();
			GridBagConstraints gbcLabel27 = new GridBagConstraints();
			GridBagConstraints gbcLabel32 = new GridBagConstraints();
			GridBagConstraints gbcNroDocumento = new GridBagConstraints();
			gbcLabel25.insets = new Insets(1, 3, 2, 2);
			gbcLabel25.gridy = 0;
			gbcLabel25.gridx = 2;
			gbcLabel25.anchor = GridBagConstraints.WEST;
			gbcLabel32.insets = new java.awt.Insets(1, 3, 4, 5);
			gbcLabel32.gridy = 0;
			gbcLabel32.gridx = 5;
			gbcLabel32.anchor = GridBagConstraints.WEST;
			gbcFecha.insets = new Insets(3, 3, 5, 2);
			gbcFecha.ipady = -2;
			gbcFecha.fill = java.awt.GridBagConstraints.BOTH;
			gbcFecha.weighty = 1.0D;
			gbcFecha.weightx = 1.0D;
			gbcFecha.gridy = 1;
			gbcFecha.gridx = 3;
			gbcLabel24.insets = new Insets(1, 5, 2, 2);
			gbcLabel24.gridwidth = 2;
			gbcLabel24.gridy = 0;
			gbcLabel24.gridx = 0;
			gbcLabel24.anchor = GridBagConstraints.WEST;
			gbcValor.insets = new Insets(3, 3, 5, 2);
			gbcValor.ipady = -2;
			gbcValor.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbcValor.weightx = 1.0D;
			gbcValor.gridy = 1;
			gbcValor.gridx = 4;
			gbcLabel26.insets = new java.awt.Insets(1, 3, 2, 2);
			gbcLabel26.gridy = 0;
			gbcLabel26.gridx = 3;
			gbcLabel26.anchor = GridBagConstraints.WEST;
			gbcLabel27.insets = new java.awt.Insets(1, 3, 2, 2);
			gbcLabel27.gridy = 0;
			gbcLabel27.gridx = 4;
			gbcLabel27.anchor = GridBagConstraints.WEST;
			gbcCodigoPopup.insets = new Insets(3, 3, 5, 2);
			gbcCodigoPopup.ipady = -2;
			gbcCodigoPopup.gridy = 1;
			gbcCodigoPopup.gridx = 1;
			gbcPersona.insets = new Insets(3, 3, 5, 2);
			gbcPersona.ipady = -2;
			gbcPersona.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbcPersona.weightx = 1.0D;
			gbcPersona.gridy = 1;
			gbcPersona.gridx = 2;
			gbcNroDocumento.insets = new java.awt.Insets(3, 3, 5, 5);
			gbcNroDocumento.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbcNroDocumento.weightx = 1.0D;
			gbcNroDocumento.gridy = 1;
			gbcNroDocumento.gridx = 5;
			gbcCodigoPersona.insets = new java.awt.Insets(3, 5, 5, 2);
			gbcCodigoPersona.ipady = -2;
			gbcCodigoPersona.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbcCodigoPersona.weightx = 1.0D;
			gbcCodigoPersona.gridy = 1;
			gbcCodigoPersona.gridx = 0;
			jPanelIncentivos.setLayout(new GridBagLayout());
			jPanelIncentivos.add(getJLabel24(), gbcLabel24);
			jPanelIncentivos.add(getJTFICodigoPersona(), gbcCodigoPersona);
			jPanelIncentivos.add(getJBICodigoPersonaPopup(), gbcCodigoPopup);
			jPanelIncentivos.add(getJTFIPersona(), gbcPersona);
			jPanelIncentivos.add(getJDCIFecha(), gbcFecha);
			jPanelIncentivos.add(getJTFIValor(), gbcValor);
			jPanelIncentivos.add(getJTFINroDocumento(), gbcNroDocumento);
			jPanelIncentivos.add(getJLabel25(), gbcLabel25);
			jPanelIncentivos.add(getJLabel26(), gbcLabel26);
			jPanelIncentivos.add(getJLabel27(), gbcLabel27);
			jPanelIncentivos.add(getJLabel32(), gbcLabel32);
			// Creates the hidden person ID field that the incentive popup writes into.
			getJTFICodigoPersonaID();
			jPanelIncentivos.setBorder(BorderFactory.createTitledBorder(null, "Incentivos asignados al personal", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelIncentivos;
	}
	
	/**
	 * Builds the incentives table once, from controlador.cargarIncentivos("-1").
	 */
	private IntapTable getJTIncentivos() 
	{
		if (jTIncentivos == null) 
		{
			jTIncentivos = new IntapTable();
			sorterIncentivos = controlador.cargarIncentivos("-1");
			jTIncentivos = new IntapTable(sorterIncentivos);
			// A new int[3] starts as {0, 0, 0}. After the two assignments it is {0, 1, 8}, so
			// columns 0, 1 and 8 are hidden.
			int[] ocultos = new int[3];
			ocultos[1] = 1;
			ocultos[2] = 8;
			tamanoColumnas(jTIncentivos, ocultos);
			sorterIncentivos.setTableHeader(jTIncentivos.getTableHeader());
			jTIncentivos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTIncentivos.addMouseListener(new MouseAdapter() 
            {
                public void mouseReleased(MouseEvent e) 
                {
                    // upRowIncentivos receives the table after the click has set its selection.
                    controlador.upRowIncentivos(jTIncentivos);
                }
            });
            jTIncentivos.setVerifyInputWhenFocusTarget(false);
            // At most one row is selected
            // at a time.
            jTIncentivos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTIncentivos;
	}
	
	/**
	 * Plain scroll pane around the incentives table, with no fixed size.
	 */
	private JScrollPane getJScrollPane() 
	{
		if (jScrollPane == null) 
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTIncentivos());
		}
		return jScrollPane;
	}
	
	/**
	 * Label for the incentive person code, spanning the code field and its popup.
	 */
	private JLabel getJLabel24() 
	{
		if (jLabel24 == null) 
		{
			jLabel24 = new JLabel();
			jLabel24.setText("Código persona *");
			jLabel24.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel24.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel24.setMaximumSize(new Dimension(145, 20));
			jLabel24.setMinimumSize(new Dimension(145, 20));
			jLabel24.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel24;
	}

/**
	 * This method initializes jTFICodigoPersona	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFICodigoPersona() {
		// Incentive person code, read-only and required. It is filled only by the popup beside it.
		if (jTFICodigoPersona == null) {
			jTFICodigoPersona = new IntapTextfield();
			jTFICodigoPersona.setEditable(false);
			jTFICodigoPersona.setRequerido(true);
			jTFICodigoPersona.setName("Código persona");
            jTFICodigoPersona.setMaximumSize(new Dimension(120, 20));
            jTFICodigoPersona.setMinimumSize(new Dimension(120, 20));
            jTFICodigoPersona.setPreferredSize(new Dimension(120, 20));
		}
		return jTFICodigoPersona;
	}

	/**
	 * This method initializes jBICodigoPersonaPopup	
	 * 	
	 * @return JButton	
	 */
	private JButton getJBICodigoPersonaPopup() {
		// Incentive person lookup. It uses the same SQL and columns as the hours popup, but fills
		// only three fields: CODIGO into both the code and ID fields, and the joined name
		// DESCRIPCION into jTFIPersona. Clearing empties those three.
		if (jBICodigoPersonaPopup == null) {
			jBICodigoPersonaPopup = new JButton();
			jBICodigoPersonaPopup.setMaximumSize(new Dimension(20, 20));
			jBICodigoPersonaPopup.setMinimumSize(new Dimension(20, 20));
			jBICodigoPersonaPopup.setPreferredSize(new Dimension(20, 20));
			jBICodigoPersonaPopup.setText("...");
			jBICodigoPersonaPopup.setName("Código persona Popup");
			jBICodigoPersonaPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
				    String sqlPopup=controlador.getSQLCodigoPopup();
				    int ocultos[]={2,3,4,5};
				    PanelStandard pstand=new PanelStandard(sqlPopup,"TRIM(COEMPL)",
				    		"(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))" ,"CODIGO","DESCRIPCION"
				    		,"char","Código","Descripción",ocultos,VentanaPrincipal.dc);
				    IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Personal");
				    if (pstand.isLimpiar()){
				    	jTFICodigoPersonaID.setText("");
				    	jTFICodigoPersona.setText("");
				    	jTFIPersona.setText("");
				    }
				    else if (pstand.registro.get("CODIGO")!=null) {
				    	jTFICodigoPersonaID.setText(pstand.registro.get("CODIGO").toString().trim());
				    	jTFICodigoPersona.setText(pstand.registro.get("CODIGO").toString().trim());
				    	jTFIPersona.setText(pstand.registro.get("DESCRIPCION").toString().trim());
				    }		    
				}
			});
		}
		return jBICodigoPersonaPopup;
	}

	/**
	 * This method initializes jTFICodigoPersonaID	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFICodigoPersonaID() {
		// Hidden holder for the incentive person's code. Its bounds have no effect under
		// GridBagLayout, and it is never added.
		if (jTFICodigoPersonaID == null) {
			jTFICodigoPersonaID = new IntapTextfield();
			jTFICodigoPersonaID.setBounds(285, 20, 20, 20);
			jTFICodigoPersonaID.setName("Código persona ID");
            jTFICodigoPersonaID.setMaximumSize(new Dimension(20, 20));
            jTFICodigoPersonaID.setMinimumSize(new Dimension(20, 20));
            jTFICodigoPersonaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFICodigoPersonaID;
	}

	/**
	 * This method initializes jLabel25	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel25() {
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			jLabel25.setText("Persona *");
            jLabel25.setMaximumSize(new Dimension(155, 20));
            jLabel25.setMinimumSize(new Dimension(155, 20));
            jLabel25.setPreferredSize(new Dimension(155, 20));
		}
		return jLabel25;
	}

	/**
	 * This method initializes jDCIFecha	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCIFecha() {
		// Required incentive date, named "Fecha".
		if (jDCIFecha == null) {
			jDCIFecha = new JDateChooser();
			jDCIFecha.setRequerido(true);
			jDCIFecha.setName("Fecha");
            jDCIFecha.setMinimumSize(new java.awt.Dimension(145, 20));
            jDCIFecha.setMaximumSize(new java.awt.Dimension(145, 20));
            jDCIFecha.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jDCIFecha;
	}

	/**
	 * This method initializes jTFIValor	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFIValor() {
		// Incentive value, limited to 10 characters, required and read-only.
		if (jTFIValor == null) {
			jTFIValor = new MinerosValorTextfield(9,2);
			jTFIValor.setRequerido(true);
			jTFIValor.setName("Valor");
			jTFIValor.setLongitud(10);
            jTFIValor.setMaximumSize(new java.awt.Dimension(145, 20));
            jTFIValor.setMinimumSize(new java.awt.Dimension(145, 20));
            jTFIValor.setPreferredSize(new java.awt.Dimension(145, 20));
            jTFIValor.setEditable(false);
		}
		return jTFIValor;
	}

	/**
	 * This method initializes jTFIPersona	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFIPersona() {
		// Read-only display of the chosen person's joined name, starting empty.
		if (jTFIPersona == null) {
			jTFIPersona = new IntapTextfield();
			jTFIPersona.setEditable(false);
			jTFIPersona.setText("");
			jTFIPersona.setName("Persona");
            jTFIPersona.setMaximumSize(new Dimension(155, 20));
            jTFIPersona.setMinimumSize(new Dimension(155, 20));
            jTFIPersona.setPreferredSize(new Dimension(155, 20));
		}
		return jTFIPersona;
	}

	/**
	 * This method initializes jLabel26	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel26() {
		if (jLabel26 == null) {
			jLabel26 = new JLabel();
			jLabel26.setText("Fecha *");
			jLabel26.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel26.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel26.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabel26.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabel26.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel26;
	}

	/**
	 * This method initializes jLabel27	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel27() {
		if (jLabel27 == null) {
			jLabel27 = new JLabel();
			jLabel27.setText("Valor *");
            jLabel27.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabel27.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabel27.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel27;
	}

	/**
	 * This method initializes jLabel32	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel32() {
		if (jLabel32 == null) {
			jLabel32 = new JLabel();
			jLabel32.setText("Nro Documento");
            jLabel32.setMaximumSize(new Dimension(145, 18));
            jLabel32.setMinimumSize(new Dimension(145, 18));
            jLabel32.setPreferredSize(new Dimension(145, 18));
            jLabel32.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel32.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel32;
	}

	/**
	 * This method initializes jTFINroDocumento	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFINroDocumento() {
		// Document number with setTipo(1) and a 9-character limit, the same settings as the order
		// number. Unlike código persona, persona and valor, it is not set read-only.
		if (jTFINroDocumento == null) {
			jTFINroDocumento = new IntapTextfield();
			jTFINroDocumento.setName("Nro Documento");
            jTFINroDocumento.setMaximumSize(new Dimension(145, 18));
            jTFINroDocumento.setMinimumSize(new Dimension(145, 18));
            jTFINroDocumento.setPreferredSize(new Dimension(145, 18));
			jTFINroDocumento.setTipo(1);
			jTFINroDocumento.setLongitud(9);
		}
		return jTFINroDocumento;
	}

	/**
	 * This method initializes jLabelTipoOT	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabelTipoOT() {
		// Label for the order type combo, column 0 of the header.
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT *");
            jLabelTipoOT.setMaximumSize(new Dimension(190, 20));
            jLabelTipoOT.setMinimumSize(new Dimension(190, 20));
            jLabelTipoOT.setPreferredSize(new Dimension(190, 20));
            jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoOT;
	}

	/**
	 * This method initializes jCBTipoOT	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBTipoOT() {
		// Uses the combo that controlOT.cargarComboTipoOT(true, 0) returns. It is marked required
		// and named "Tipo OT".
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(true,0);
            jCBTipoOT.setPreferredSize(new Dimension(190, 20));
            jCBTipoOT.setMinimumSize(new Dimension(190, 20));
            jCBTipoOT.setMaximumSize(new Dimension(190, 20));
            jCBTipoOT.setRequerido(true);
            jCBTipoOT.setName("Tipo OT");
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLabelCObservaciones	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabelCObservaciones() {
		if (jLabelCObservaciones == null) {
			jLabelCObservaciones = new JLabel();
			jLabelCObservaciones.setText("Observaciones");
            jLabelCObservaciones.setMaximumSize(new Dimension(385, 20));
            jLabelCObservaciones.setMinimumSize(new Dimension(385, 20));
            jLabelCObservaciones.setPreferredSize(new Dimension(385, 20));
		}
		return jLabelCObservaciones;
	}

	/**
	 * This method initializes jTFCObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCObservaciones() {
		// Observations field, limited to 255 characters and read-only.
		if (jTFCObservaciones == null) {
			jTFCObservaciones = new IntapTextfield();
            jTFCObservaciones.setMaximumSize(new Dimension(385, 20));
            jTFCObservaciones.setMinimumSize(new Dimension(385, 20));
            jTFCObservaciones.setPreferredSize(new Dimension(385, 20));
			jTFCObservaciones.setLongitud(255);
			jTFCObservaciones.setName("Observaciones");
			jTFCObservaciones.setEditable(false);
		}
		return jTFCObservaciones;
	}

	/**
	 * This method initializes jLabelCFechaIngreso	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabelCFechaIngreso() {
		if (jLabelCFechaIngreso == null) {
			jLabelCFechaIngreso = new JLabel();
			jLabelCFechaIngreso.setText("Fecha ingreso");
            jLabelCFechaIngreso.setMaximumSize(new Dimension(190, 20));
            jLabelCFechaIngreso.setMinimumSize(new Dimension(190, 20));
            jLabelCFechaIngreso.setPreferredSize(new Dimension(190, 20));
			jLabelCFechaIngreso.setName("Fecha ingreso");
		}
		return jLabelCFechaIngreso;
	}

	/**
	 * This method initializes jDCCFechaIngreso	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCCFechaIngreso() {
		// Entry date chooser, created disabled and named "Fecha ingreso" like its label.
		if (jDCCFechaIngreso == null) {
			jDCCFechaIngreso = new JDateChooser();
            jDCCFechaIngreso.setMaximumSize(new Dimension(190, 20));
            jDCCFechaIngreso.setMinimumSize(new Dimension(190, 20));
            jDCCFechaIngreso.setPreferredSize(new Dimension(190, 20));
            jDCCFechaIngreso.setEnabled(false);
			jDCCFechaIngreso.setName("Fecha ingreso");
		}
		return jDCCFechaIngreso;
	}

	/**
	 * This method initializes jCBIBPertenInventario	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBIBPertenInventario() {
		// Uses the combo that controlOT.cargarComboPerteneceAInventario(true, 0) returns, named
		// "Perten. inventario".
		if (jCBIBPertenInventario == null) {
			jCBIBPertenInventario = new IntapComboBox();
			jCBIBPertenInventario = controlador.controlOT.cargarComboPerteneceAInventario(true,0);
            jCBIBPertenInventario.setMaximumSize(new Dimension(190, 20));
            jCBIBPertenInventario.setMinimumSize(new Dimension(190, 20));
            jCBIBPertenInventario.setPreferredSize(new Dimension(190, 20));
			jCBIBPertenInventario.setName("Perten. inventario");
		}
		return jCBIBPertenInventario;
	}

	/**
	 * This method initializes jLabel28	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel28() {
		if (jLabel28 == null) {
			jLabel28 = new JLabel();
			jLabel28.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel28.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel28.setText("Sección *");
            jLabel28.setMaximumSize(new Dimension(190, 20));
            jLabel28.setMinimumSize(new Dimension(190, 20));
            jLabel28.setPreferredSize(new Dimension(190, 20));
		}
		return jLabel28;
	}

	/**
	 * This method initializes jCBSeccion	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBSeccion() {
		// Uses the combo that controlOT.cargarComboSeccion(true, 0) returns. It is marked required
		// and named "Sección".
		if (jCBSeccion == null) {
			jCBSeccion = new IntapComboBox();
			jCBSeccion = controlador.controlOT.cargarComboSeccion(true,0);
			jCBSeccion.setRequerido(true);
            jCBSeccion.setMaximumSize(new Dimension(190, 20));
            jCBSeccion.setMinimumSize(new Dimension(190, 20));
            jCBSeccion.setPreferredSize(new Dimension(190, 20));
			jCBSeccion.setName("Sección");
		}
		return jCBSeccion;
	}


	/**
	 * This method initializes jLabel30	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel30() {
		if (jLabel30 == null) {
			jLabel30 = new JLabel();
			jLabel30.setText("Tipo hora");
			jLabel30.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel30.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel30.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabel30.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabel30.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel30;
	}

	/**
	 * This method initializes jCBHOTipoHora	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBHOTipoHora() {
		// Hour type combo built from controlador.cargarTipoHora(). Its listener switches the hours
		// form between modes by comparing the trimmed text of the selected item.
		if (jCBHOTipoHora == null) {
			jCBHOTipoHora = new IntapComboBox();
			jCBHOTipoHora = new IntapComboBox(controlador.cargarTipoHora());
            jCBHOTipoHora.setMaximumSize(new java.awt.Dimension(145, 20));
            jCBHOTipoHora.setMinimumSize(new java.awt.Dimension(145, 20));
            jCBHOTipoHora.setPreferredSize(new java.awt.Dimension(145, 20));
			
            // Fires on each selection. Every check calls getSelectedItem().toString(), so firing
            // with nothing selected would throw NullPointerException.
            jCBHOTipoHora.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The checks run in sequence, and later ones override earlier ones. For "OT"
					// or "Administrativa", only this block applies: the percentage field is
					// editable and enabled, the controller call gets true, the concept popup is
					// off and turno is read-only. For "Tiempo Muerto", the else runs first and the
					// next block then reapplies true, popup off and turno read-only.
					if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("OT") || jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")){
						jTFHOPorcGastosIndirectos.setEditable(true);  
						jTFHOPorcGastosIndirectos.setEnabled(true);
						controlador.activarDesactivarComponentesEnComun(true);
						jBHOConceptoPopup.setEnabled(false);
						jTFHOTurno.setEditable(false);
						
					}else {
						controlador.activarDesactivarComponentesEnComun(false);
				        jBHOConceptoPopup.setEnabled(true);
				        jTFHOTurno.setEditable(true);
				        jTFHOTurno.setEnabled(true);
					}
	
					// Second pass, only for types other than OT and Administrativa. Its else
					// branch enables the percentage field without making it editable, and it
					// repeats the false call already made above.
					if (!jCBHOTipoHora.getSelectedItem().toString().trim().equals("OT") && !jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")){
						if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("Tiempo Muerto")){
							controlador.activarDesactivarComponentesEnComun(true);
							jBHOConceptoPopup.setEnabled(false);
							jTFHOTurno.setEditable(false);
						}else {
							controlador.activarDesactivarComponentesEnComun(false);
					        jBHOConceptoPopup.setEnabled(true);
					        jTFHOPorcGastosIndirectos.setEnabled(true);
					        jTFHOTurno.setEditable(true);
					        jTFHOTurno.setEnabled(true);
						}
					}
					// "*" then reopens the person popup, turno, the start date, the start hour,
					// hours, the concept popup and the editable percentage field. This runs after
					// the two passes above have made their false calls.
					if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("*")){
						jBHOPersonaPopup.setEnabled(true);
						jTFHOTurno.setEditable(true);
						jTFHOTurno.setEnabled(true);
						jDCHOFechaInicio.setEnabled(true);
						jTFHOHoraInicial.setEditable(true);
						jTFHOHoraInicial.setEnabled(true);
						jTFHOHoras.setEnabled(true);
						jBHOConceptoPopup.setEnabled(true);
						jTFHOPorcGastosIndirectos.setEditable(true);  
						jTFHOPorcGastosIndirectos.setEnabled(true);
					}
				}
			});
			
		}
		return jCBHOTipoHora;
	}

	/**
	 * This method initializes jLabel31
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel31() {
		// Label above the surnames field in column 5.
		if (jLabel31 == null) {
			jLabel31 = new JLabel();
			jLabel31.setText("Apellidos");
			jLabel31.setMaximumSize(new Dimension(145, 20));
			jLabel31.setMinimumSize(new Dimension(145, 20));
			jLabel31.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel31;
	}
	/**
	 * This method initializes jTFHOApellidos
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFHOApellidos() {
		// Plain JTextField for surnames, read-only and filled from APELLIDOS by the personnel
		// popup.
		if (jTFHOApellidos == null) {
			jTFHOApellidos = new JTextField();
			jTFHOApellidos.setEditable(false);
			jTFHOApellidos.setName("Apellidos");
			jTFHOApellidos.setMaximumSize(new Dimension(145, 20));
			jTFHOApellidos.setMinimumSize(new Dimension(145, 20));
			jTFHOApellidos.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOApellidos;
	}
	/**
	 * This method initializes jLabel33
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel33() {
		// Label above the shift field in column 6.
		if (jLabel33 == null) {
			jLabel33 = new JLabel();
			jLabel33.setText("Turno");
			jLabel33.setMaximumSize(new Dimension(145, 20));
			jLabel33.setMinimumSize(new Dimension(145, 20));
			jLabel33.setPreferredSize(new Dimension(145, 20));
			jLabel33.setIcon(new ImageIcon(getClass().getResource(
			"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel33.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabel33;
	}
	/**
	 * This method initializes jTFHOTurno
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFHOTurno() {
		// Plain JTextField for the shift. The tipo hora listener toggles whether it is editable,
		// and the personnel popup fills it from TURNO.
		if (jTFHOTurno == null) {
			jTFHOTurno = new JTextField();
			jTFHOTurno.setName("Turno");
			jTFHOTurno.setMaximumSize(new Dimension(145, 20));
			jTFHOTurno.setMinimumSize(new Dimension(145, 20));
			jTFHOTurno.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOTurno;
	}
	/**
	 * This method initializes jLabel34
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel34() {
		// Label above the start hour in column 5, with the search icon after the text.
		if (jLabel34 == null) {
			jLabel34 = new JLabel();
			jLabel34.setText("Hora Inicial");
			jLabel34.setIcon(new ImageIcon(getClass().getResource(
			"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel34.setHorizontalTextPosition(JLabel.LEADING);
			jLabel34.setMaximumSize(new Dimension(145, 20));
			jLabel34.setMinimumSize(new Dimension(145, 20));
			jLabel34.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel34;
	}
	/**
	 * This method initializes jTFHOValorHorasCalculado
	 *
	 * @return MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFHOValorHorasCalculado() {
		// Computed hours value, built with the no-argument constructor and read-only.
		if (jTFHOValorHorasCalculado == null) {
			jTFHOValorHorasCalculado = new MinerosValorTextfield();
			jTFHOValorHorasCalculado.setEditable(false);
			jTFHOValorHorasCalculado.setName("Valor horas calculado");
			jTFHOValorHorasCalculado.setMaximumSize(new Dimension(145, 20));
			jTFHOValorHorasCalculado.setMinimumSize(new Dimension(145, 20));
			jTFHOValorHorasCalculado.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOValorHorasCalculado;
	}
	/**
	 * This method initializes jTFHOHoraInicial
	 *
	 * @return IntapJTFHora
	 */
	private IntapJTFHora getJTFHOHoraInicial() {
		// Start hour field. The "*" tipo hora option makes it editable and enabled.
		if (jTFHOHoraInicial == null) {
			jTFHOHoraInicial = new IntapJTFHora();
			jTFHOHoraInicial.setName("Hora Inicial");
			jTFHOHoraInicial.setMaximumSize(new Dimension(145, 20));
			jTFHOHoraInicial.setMinimumSize(new Dimension(145, 20));
			jTFHOHoraInicial.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOHoraInicial;
	}
	/**
	 * This method initializes jLabel35
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel35() {
		if (jLabel35 == null) {
			jLabel35 = new JLabel();
			jLabel35.setText("Hora fin");
			jLabel35.setMaximumSize(new Dimension(145, 20));
			jLabel35.setMinimumSize(new Dimension(145, 20));
			jLabel35.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel35;
	}
	/**
	 * This method initializes jTFHOHoraFin
	 *
	 * @return IntapJTFHora
	 */
	private IntapJTFHora getJTFHOHoraFin() {
		// End hour field, read-only.
		if (jTFHOHoraFin == null) {
			jTFHOHoraFin = new IntapJTFHora();
			jTFHOHoraFin.setEditable(false);
			jTFHOHoraFin.setName("Hora fin");
			jTFHOHoraFin.setMaximumSize(new Dimension(145, 20));
			jTFHOHoraFin.setMinimumSize(new Dimension(145, 20));
			jTFHOHoraFin.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOHoraFin;
	}
	/**
	 * This method initializes jBHOConceptoPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBHOConceptoPopup() {
		// Concept lookup titled "Horas extras", over COCONC and DCCPTO with no hidden columns.
		// Unlike the person popups, the visible field receives DESCRIPCION and only the hidden ID
		// receives CODIGO.
		if (jBHOConceptoPopup == null) {
			jBHOConceptoPopup = new JButton();
			jBHOConceptoPopup.setText("...");
			jBHOConceptoPopup.setMaximumSize(new Dimension(20, 20));
			jBHOConceptoPopup.setMinimumSize(new Dimension(20, 20));
			jBHOConceptoPopup.setPreferredSize(new Dimension(20, 20));
			jBHOConceptoPopup.setName("Concepto Popup");
			jBHOConceptoPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLHorasExtras();
					int[] ocultos = {};
					PanelStandard pstand =
						new PanelStandard(sqlPopup, "COCONC", "DCCPTO",
								"CODIGO", "DESCRIPCION", "char", "C\u00F3digo",
								"Descripci\u00F3n", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Horas extras");
					if (pstand.isLimpiar()) {
						jTFHOConcepto.setText("");
						jTFHOConceptoID.setText("");
					} else if (pstand.registro.get("CODIGO") != null) {
						jTFHOConcepto.setText(pstand.registro.get(
						"DESCRIPCION").toString().trim());
						jTFHOConceptoID.setText(pstand.registro
								.get("CODIGO").toString().trim());
					}
				}
			});
		}
		return jBHOConceptoPopup;
	}
	/**
	 * This method initializes jLabel36
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel36() {
		// Label above the movement type combo, column 3 of the consumption form.
		if (jLabel36 == null) {
			jLabel36 = new JLabel();
			jLabel36.setText("Tipo movimiento *");
			jLabel36.setMaximumSize(new Dimension(170, 20));
			jLabel36.setMinimumSize(new Dimension(170, 20));
			jLabel36.setPreferredSize(new Dimension(170, 20));
			jLabel36.setIcon(new ImageIcon(getClass().getResource(
			"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel36.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabel36;
	}
	/**
	 * This method initializes jCBTipoMovimiento
	 *
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBTipoMovimiento() {
		// setSelectedIndex(0) needs cargarTipoMovimiento to supply at least one item, because
		// JComboBox throws IllegalArgumentException for an index beyond its size.
		if (jCBTipoMovimiento == null) {
			jCBTipoMovimiento = new IntapComboBox();
			jCBTipoMovimiento    = new IntapComboBox(controlador.cargarTipoMovimiento());
			jCBTipoMovimiento.setAutocompletation(2);
			jCBTipoMovimiento.setEditable(true);
			jCBTipoMovimiento.setSelectedIndex(0);
			jCBTipoMovimiento.setMaximumSize(new Dimension(170, 20));
			jCBTipoMovimiento.setMinimumSize(new Dimension(170, 20));
			jCBTipoMovimiento.setPreferredSize(new Dimension(170, 20));
			jCBTipoMovimiento.setName("Tipo movimiento");
		}
		return jCBTipoMovimiento;
	}
	/**
	 * This method initializes jPanelInformacionBasica
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInformacionBasica() {
		if (jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints constraintsTipoOT = new GridBagConstraints();
			GridBagConstraints constraintsTipoOTLabel = new GridBagConstraints();
			GridBagConstraints constraintsLabel28 = new GridBagConstraints();
			GridBagConstraints constraintsLabel2 = new GridBagConstraints();
			GridBagConstraints constraintsSeccion = new GridBagConstraints();
			GridBagConstraints constraintsPertenInventario = new GridBagConstraints();
			GridBagConstraints constraintsLabel7 = new GridBagConstraints();
			GridBagConstraints constraintsCodigoArticulo = new GridBagConstraints();
			GridBagConstraints constraintsLabel18 = new GridBagConstraints();
			GridBagConstraints constraintsDescripcion = new GridBagConstraints();
			GridBagConstraints constraintsNumeroOTLabel = new GridBagConstraints();
			GridBagConstraints constraintsNumeroOT = new GridBagConstraints();
			GridBagConstraints constraintsEstadoLabel = new GridBagConstraints();
			GridBagConstraints constraintsEstado = new GridBagConstraints();
			GridBagConstraints constraintsNumeroOTPopup = new GridBagConstraints();
			constraintsNumeroOTPopup.insets = new Insets(3, 3, 2, 2);
			constraintsNumeroOTPopup.gridy = 1;
			constraintsNumeroOTPopup.gridx = 3;
			constraintsLabel28.insets = new Insets(0, 2, 2, 2);
			constraintsLabel28.gridy = 0;
			constraintsLabel28.gridx = 1;
			constraintsPertenInventario.insets = new Insets(3, 6, 6, 2);
			constraintsPertenInventario.fill = GridBagConstraints.HORIZONTAL;
			constraintsPertenInventario.weightx = 1.0D;
			constraintsPertenInventario.gridy = 3;
			constraintsPertenInventario.gridx = 0;
			constraintsTipoOT.insets = new Insets(3, 5, 2, 3);
			constraintsTipoOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsTipoOT.weightx = 1.0D;
			constraintsTipoOT.gridy = 1;
			constraintsTipoOT.gridx = 0;
			constraintsLabel2.insets = new Insets(3, 6, 2, 2);
			constraintsLabel2.gridy = 2;
			constraintsLabel2.gridx = 0;
			constraintsLabel7.insets = new Insets(3, 2, 2, 2);
			constraintsLabel7.gridy = 2;
			constraintsLabel7.gridx = 1;
			constraintsTipoOTLabel.insets = new Insets(0, 5, 2, 3);
			constraintsTipoOTLabel.gridy = 0;
			constraintsTipoOTLabel.gridx = 0;
			constraintsSeccion.insets = new Insets(3, 2, 2, 2);
			constraintsSeccion.fill = GridBagConstraints.HORIZONTAL;
			constraintsSeccion.weightx = 1.0D;
			constraintsSeccion.gridy = 1;
			constraintsSeccion.gridx = 1;
			constraintsEstadoLabel.insets = new Insets(0, 3, 2, 5);
			constraintsEstadoLabel.gridy = 0;
			constraintsEstadoLabel.gridx = 4;
			constraintsEstadoLabel.anchor = GridBagConstraints.WEST;
			constraintsNumeroOTLabel.insets = new Insets(0, 3, 2, 2);
			constraintsNumeroOTLabel.gridwidth = 2;
			constraintsNumeroOTLabel.gridy = 0;
			constraintsNumeroOTLabel.gridx = 2;
			constraintsNumeroOTLabel.anchor = GridBagConstraints.WEST;
			constraintsLabel2.anchor = GridBagConstraints.WEST;
			constraintsCodigoArticulo.insets = new Insets(3, 2, 6, 2);
			constraintsCodigoArticulo.gridy = 3;
			constraintsCodigoArticulo.gridx = 1;
			constraintsEstado.insets = new Insets(3, 3, 2, 5);
			constraintsEstado.fill = GridBagConstraints.HORIZONTAL;
			constraintsEstado.weightx = 1.0D;
			constraintsEstado.gridy = 1;
			constraintsEstado.gridx = 4;
			constraintsLabel28.anchor = GridBagConstraints.WEST;
			constraintsLabel18.insets = new Insets(3, 3, 2, 5);
			constraintsLabel18.gridwidth = 3;
			constraintsLabel18.gridy = 2;
			constraintsLabel18.gridx = 2;
			constraintsDescripcion.insets = new Insets(3, 3, 6, 5);
			constraintsDescripcion.gridwidth = 3;
			constraintsDescripcion.gridy = 3;
			constraintsDescripcion.gridx = 2;
			constraintsLabel18.anchor = GridBagConstraints.WEST;
			constraintsTipoOTLabel.anchor = GridBagConstraints.WEST;
			constraintsNumeroOT.insets = new Insets(3, 3, 2, 2);
			constraintsNumeroOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsNumeroOT.weightx = 1.0D;
			constraintsNumeroOT.gridy = 1;
			constraintsNumeroOT.gridx = 2;
			constraintsCodigoArticulo.anchor = GridBagConstraints.WEST;
			constraintsLabel7.anchor = GridBagConstraints.WEST;
			constraintsDescripcion.anchor = GridBagConstraints.WEST;
			// Row map on a five-column grid. Row 0 has labels for tipo OT, sección, número OT (two
			// columns) and estado. Row 1 has the two combos, the number field, its popup in column
			// 3 and the estado combo. Row 2 has labels for perten. inventario, código artículo and
			// descripción. Row 3 has the inventory combo, the code label and the description label
			// spanning three columns.
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJLabelTipoOT(), constraintsTipoOTLabel);
			jPanelInformacionBasica.add(getJCBTipoOT(), constraintsTipoOT);
			jPanelInformacionBasica.add(getJCBSeccion(), constraintsSeccion);
			jPanelInformacionBasica.add(getJLabel28(), constraintsLabel28);
			jPanelInformacionBasica.add(getJLabel2(), constraintsLabel2);
			jPanelInformacionBasica.add(getJCBIBPertenInventario(), constraintsPertenInventario);
			jPanelInformacionBasica.add(getJLabel7(), constraintsLabel7);
			jPanelInformacionBasica.add(getJTFIBCodigoArticulo(), constraintsCodigoArticulo);
			jPanelInformacionBasica.add(getJLabel18(), constraintsLabel18);
			jPanelInformacionBasica.add(getJTFIBDescripcion(), constraintsDescripcion);
			jPanelInformacionBasica.add(getJLabelIBNumeroOT(), constraintsNumeroOTLabel);
			jPanelInformacionBasica.add(getJTFIBNumeroOT(), constraintsNumeroOT);
			jPanelInformacionBasica.add(getJLabelIBEstado(), constraintsEstadoLabel);
			jPanelInformacionBasica.add(getJCBIBEstado(), constraintsEstado);
			jPanelInformacionBasica.add(getJBNumeroOTPopup(), constraintsNumeroOTPopup);
			// the article id field is created but not placed on the panel
			getJTFIBCodigoArticuloID();
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null,
			"Informaci\u00F3n b\u00E1sica", TitledBorder.DEFAULT_JUSTIFICATION,
			TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12),
			Color.black));
		}
		return jPanelInformacionBasica;
	}
	/**
	 * This method initializes jPEntregas
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPEntregas() {
		if (jPEntregas == null) {
			jPEntregas = new JPanel();
			GridBagConstraints constraintsScroll = new GridBagConstraints();
			GridBagConstraints constraintsPanel = new GridBagConstraints();
			constraintsScroll.insets = new Insets(1, 5, 7, 8);
			constraintsScroll.ipady = -208;
			constraintsScroll.ipadx = 319;
			constraintsScroll.fill = GridBagConstraints.BOTH;
			constraintsScroll.weighty = 1.0D;
			constraintsScroll.weightx = 1.0D;
			constraintsScroll.gridy = 1;
			constraintsScroll.gridx = 0;
			constraintsPanel.insets = new Insets(5, 5, 1, 5);
			constraintsPanel.fill = GridBagConstraints.BOTH;
			constraintsPanel.weighty = 0.0D;
			constraintsPanel.weightx = 1.0D;
			constraintsPanel.gridy = 0;
			constraintsPanel.gridx = 0;
			jPEntregas.setLayout(new GridBagLayout());
			jPEntregas.add(getJPanelEntregas(), constraintsPanel);
			jPEntregas.add(getJScrollPane1(), constraintsScroll);
		}
		return jPEntregas;
	}

	/**
	 * Builds the delivery form once, creating the constraint objects in scattered order. They are
	 * only read at the add calls, so that order has no effect.
	 */
	private JPanel getJPanelEntregas() {
		if(jPanelEntregas == null) {
			GridBagConstraints gridBagConstraints33;
			GridBagConstraints gridBagConstraints31;
			GridBagConstraints gridBagConstraints32;
			GridBagConstraints gridBagConstraints301;
			GridBagConstraints gridBagConstraints291;
			GridBagConstraints gridBagConstraints281;
			GridBagConstraints gridBagConstraints271;
			GridBagConstraints gridBagConstraints261;
			GridBagConstraints gridBagConstraints251;
			GridBagConstraints gridBagConstraints241;
			GridBagConstraints gridBagConstraints23;
			GridBagConstraints gridBagConstraints3;
			GridBagConstraints gridBagConstraints211;
			GridBagConstraints gridBagConstraints2;
			GridBagConstraints gridBagConstraints1;
			gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints211 = new GridBagConstraints();
			gridBagConstraints211.anchor = GridBagConstraints.WEST;
			gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			jPanelEntregas = new JPanel();
			gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.insets = new Insets(3, 3, 3, 6);
			gridBagConstraints33.gridy = 1;
			gridBagConstraints33.gridx = 8;
			gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.anchor = GridBagConstraints.WEST;
			gridBagConstraints31.insets = new Insets(1, 3, 2, 6);
			gridBagConstraints31.gridwidth = 2;
			gridBagConstraints31.gridy = 0;
			gridBagConstraints31.gridx = 7;
			gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.weightx = 1.0;
			gridBagConstraints32.gridy = 1;
			gridBagConstraints32.gridx = 7;
			gridBagConstraints301 = new GridBagConstraints();
			gridBagConstraints301.insets = new Insets(3, 3, 3, 3);
			gridBagConstraints301.gridy = 1;
			gridBagConstraints301.gridx = 6;
			gridBagConstraints291 = new GridBagConstraints();
			gridBagConstraints291.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints291.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints291.weightx = 1.0;
			gridBagConstraints291.gridy = 1;
			gridBagConstraints291.gridx = 5;
			gridBagConstraints281 = new GridBagConstraints();
			gridBagConstraints281.anchor = GridBagConstraints.WEST;
			gridBagConstraints281.insets = new Insets(1, 3, 2, 3);
			gridBagConstraints281.gridwidth = 2;
			gridBagConstraints281.gridy = 0;
			gridBagConstraints281.gridx = 5;
			gridBagConstraints271 = new GridBagConstraints();
			gridBagConstraints271.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints271.gridy = 1;
			gridBagConstraints271.gridx = 4;
			gridBagConstraints261 = new GridBagConstraints();
			gridBagConstraints261.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints261.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints261.weightx = 1.0;
			gridBagConstraints261.gridy = 1;
			gridBagConstraints261.gridx = 3;
			gridBagConstraints251 = new GridBagConstraints();
			gridBagConstraints251.anchor = GridBagConstraints.WEST;
			gridBagConstraints251.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints251.gridwidth = 2;
			gridBagConstraints251.gridy = 0;
			gridBagConstraints251.gridx = 3;
			gridBagConstraints241 = new GridBagConstraints();
			gridBagConstraints241.insets = new Insets(3, 13, 3, 22);
			gridBagConstraints241.gridy = 1;
			gridBagConstraints241.gridx = 2;
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.gridx = 2;
			gridBagConstraints23.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 1.0D;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints211.gridy = 0;
			gridBagConstraints211.gridx = 1;
			gridBagConstraints211.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(3, 5, 3, 2);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.insets = new Insets(1, 5, 2, 2);
			// Nine columns, with labels in row 0 and fields in row 1: cantidad, fecha entrega, the
			// bodega checkbox, then proyecto, centro costos and terceros. Each of the last three
			// is a field plus a popup button in the next column, under a label spanning both.
			jPanelEntregas.setLayout(new GridBagLayout());
			jPanelEntregas.add(getJLabel(), gridBagConstraints1);
			jPanelEntregas.add(getJTFECantidad(), gridBagConstraints2);
			jPanelEntregas.add(getJLabel3(), gridBagConstraints211);
			jPanelEntregas.add(getJDCEFechaEntrega(), gridBagConstraints3);
			jPanelEntregas.add(getJLabel4(), gridBagConstraints23);
			jPanelEntregas.add(getJChBEBodega(), gridBagConstraints241);
			jPanelEntregas.add(getJLabel5(), gridBagConstraints251);
			jPanelEntregas.add(getJTFEProyecto(), gridBagConstraints261);
			jPanelEntregas.add(getJBEProyectoPopup(), gridBagConstraints271);
			jPanelEntregas.add(getJLabel6(), gridBagConstraints281);
			jPanelEntregas.add(getJTFECentrocostos(), gridBagConstraints291);
			jPanelEntregas.add(getJBECentrocostosPopup(), gridBagConstraints301);
			jPanelEntregas.add(getJLabel8(), gridBagConstraints31);
			jPanelEntregas.add(getJTFETerceros(), gridBagConstraints32);
			jPanelEntregas.add(getJBETercerosPopup(), gridBagConstraints33);
			jPanelEntregas.setBorder(BorderFactory.createTitledBorder(null, "Artículos entregados y responsable", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelEntregas;
	}

	/**
	 * Label above the delivery quantity, column 0.
	 */
	private JLabel getJLabel() {
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cantidad");
			jLabel.setMaximumSize(new Dimension(113, 20));
			jLabel.setMinimumSize(new Dimension(113, 20));
			jLabel.setPreferredSize(new Dimension(113, 20));
		}
		return jLabel;
	}

	/**
	 * Delivery quantity, limited to 10 characters, required and named "Cantidad".
	 */
	private MinerosValorTextfield getJTFECantidad() {
		if(jTFECantidad == null) {
			jTFECantidad = new MinerosValorTextfield(9,2);
			jTFECantidad.setName("Cantidad");
			jTFECantidad.setLongitud(10);
			jTFECantidad.setRequerido(true);
			jTFECantidad.setMaximumSize(new Dimension(113, 20));
			jTFECantidad.setMinimumSize(new Dimension(113, 20));
			jTFECantidad.setPreferredSize(new Dimension(113, 20));
		}
		return jTFECantidad;
	}

	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha entrega");
			jLabel3.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel3.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel3.setMaximumSize(new Dimension(130, 20));
			jLabel3.setMinimumSize(new Dimension(130, 20));
			jLabel3.setPreferredSize(new Dimension(130, 20));
		}
		return jLabel3;
	}

	/**
	 * Delivery date chooser with no name.
	 */
	private JDateChooser getJDCEFechaEntrega() {
		if(jDCEFechaEntrega == null) {
			jDCEFechaEntrega = new JDateChooser();
			jDCEFechaEntrega.setMaximumSize(new Dimension(130, 20));
			jDCEFechaEntrega.setMinimumSize(new Dimension(130, 20));
			jDCEFechaEntrega.setPreferredSize(new Dimension(130, 20));
		}
		return jDCEFechaEntrega;
	}

	private JLabel getJLabel4() {
		if(jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Bodega");
			jLabel4.setMaximumSize(new Dimension(50, 20));
			jLabel4.setMinimumSize(new Dimension(50, 20));
			jLabel4.setPreferredSize(new Dimension(50, 20));
		}
		return jLabel4;
	}

	/**
	 * Unnamed checkbox for the bodega option. Wide insets of 13 and 22 around it fill its column.
	 */
	private JCheckBox getJChBEBodega() {
		if(jChBEBodega == null) {
			jChBEBodega = new JCheckBox();
			jChBEBodega.setMaximumSize(new Dimension(20, 20));
			jChBEBodega.setMinimumSize(new Dimension(20, 20));
			jChBEBodega.setPreferredSize(new Dimension(20, 20));
		}
		return jChBEBodega;
	}

	private JLabel getJLabel5() {
		if(jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Proyecto");
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setMaximumSize(new Dimension(145, 20));
			jLabel5.setMinimumSize(new Dimension(145, 20));
			jLabel5.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel5;
	}

	/**
	 * Read-only project description. Its ID is stored with setIdValue by the project popup.
	 */
	private IntapTextfield getJTFEProyecto() {
		if(jTFEProyecto == null) {
			jTFEProyecto = new IntapTextfield();
			jTFEProyecto.setEditable(false);
			jTFEProyecto.setMaximumSize(new Dimension(120, 20));
			jTFEProyecto.setMinimumSize(new Dimension(120, 20));
			jTFEProyecto.setPreferredSize(new Dimension(120, 20));
		}
		return jTFEProyecto;
	}

	/**
	 * Project lookup. Choosing a project disables the cost-center and third-party popups and makes
	 * those fields optional. Clearing it re-enables both and makes them required again. Example:
	 * after a project is picked, the other two popups stay off until the project is cleared.
	 */
	private JButton getJBEProyectoPopup() {
		if(jBEProyectoPopup == null) {
			jBEProyectoPopup = new JButton();
			jBEProyectoPopup.setText("...");
			jBEProyectoPopup.setMaximumSize(new Dimension(20, 20));
			jBEProyectoPopup.setMinimumSize(new Dimension(20, 20));
			jBEProyectoPopup.setPreferredSize(new Dimension(20, 20));
			jBEProyectoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLProyectoPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOPROYECTO","DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Proyectos");
					
					// The clear branch is the only path that re-enables the other two popups. A
					// result without ID leaves everything as it was.
					if (pstand.isLimpiar() ) {
						jTFEProyecto.setIdValue("");
						jTFEProyecto.setText("");
						jBECentrocostosPopup.setEnabled(true);
						jBETercerosPopup.setEnabled(true);
						jTFECentrocostos.setRequerido(true);
						jTFETerceros.setRequerido(true);
					} else if ( pstand.registro.get("ID") != null ) {
						jTFEProyecto.setIdValue(pstand.registro.get("ID").toString().trim());
						jTFEProyecto.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						jBECentrocostosPopup.setEnabled(false);
						jBETercerosPopup.setEnabled(false);
						jTFECentrocostos.setRequerido(false);
						jTFETerceros.setRequerido(false);
					}
				}
			});
		}
		return jBEProyectoPopup;
	}

	private JLabel getJLabel6() {
		if(jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Centro costos");
			jLabel6.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel6.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel6.setMaximumSize(new Dimension(145, 20));
			jLabel6.setMinimumSize(new Dimension(145, 20));
			jLabel6.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel6;
	}

	/**
	 * Read-only cost-center field. It shows the code CODCENCOSTOS, not a description.
	 */
	private IntapTextfield getJTFECentrocostos() {
		if(jTFECentrocostos == null) {
			jTFECentrocostos = new IntapTextfield();
			jTFECentrocostos.setEditable(false);
			jTFECentrocostos.setMaximumSize(new Dimension(120, 20));
			jTFECentrocostos.setMinimumSize(new Dimension(120, 20));
			jTFECentrocostos.setPreferredSize(new Dimension(120, 20));
		}
		return jTFECentrocostos;
	}

	/**
	 * Cost-center lookup with the same exclusive rule: a chosen center disables the project and
	 * third-party popups and makes them optional, and clearing restores both as required.
	 */
	private JButton getJBECentrocostosPopup() {
		if(jBECentrocostosPopup == null) {
			jBECentrocostosPopup = new JButton();
			jBECentrocostosPopup.setText("..");
			jBECentrocostosPopup.setMaximumSize(new Dimension(20, 20));
			jBECentrocostosPopup.setMinimumSize(new Dimension(20, 20));
			jBECentrocostosPopup.setPreferredSize(new Dimension(20, 20));
			jBECentrocostosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLCentrocostosPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODCENCOSTOS","DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de costos");
					
					if (pstand.isLimpiar() ) {
						jTFECentrocostos.setIdValue("");
						jTFECentrocostos.setText("");
						jBEProyectoPopup.setEnabled(true);
						jBETercerosPopup.setEnabled(true);
						jTFEProyecto.setRequerido(true);
						jTFETerceros.setRequerido(true);
					} else if ( pstand.registro.get("ID") != null ) {
						jTFECentrocostos.setIdValue(pstand.registro.get("ID").toString().trim());
						jTFECentrocostos.setText(pstand.registro.get("CODCENCOSTOS").toString().trim());
						jBEProyectoPopup.setEnabled(false);
						jBETercerosPopup.setEnabled(false);
						jTFEProyecto.setRequerido(false);
						jTFETerceros.setRequerido(false);
					}
				
				}
			});
		}
		return jBECentrocostosPopup;
	}

	private JLabel getJLabel8() {
		if(jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Terceros");
			jLabel8.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel8.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel8.setMaximumSize(new Dimension(145, 20));
			jLabel8.setMinimumSize(new Dimension(145, 20));
			jLabel8.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel8;
	}

	/**
	 * Read-only third-party field. Its ID is kept with setIdValue.
	 */
	private IntapTextfield getJTFETerceros() {
		if(jTFETerceros == null) {
			jTFETerceros = new IntapTextfield();
			jTFETerceros.setEditable(false);
			jTFETerceros.setMaximumSize(new Dimension(120, 20));
			jTFETerceros.setMinimumSize(new Dimension(120, 20));
			jTFETerceros.setPreferredSize(new Dimension(120, 20));
		}
		return jTFETerceros;
	}

	
	/**
	 * Third-party lookup, also exclusive with project and cost center. A chosen row shows
	 * "IDENTIFICACION - RAZONSOCIAL", so 800 and Norte display as "800 - Norte".
	 */
	private JButton getJBETercerosPopup() {
		if (jBETercerosPopup == null) {
			jBETercerosPopup = new JButton();
			jBETercerosPopup.setText("...");
			jBETercerosPopup.setMaximumSize(new Dimension(20, 20));
			jBETercerosPopup.setMinimumSize(new Dimension(20, 20));
			jBETercerosPopup.setPreferredSize(new Dimension(20, 20));
			jBETercerosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					String sqlPopup = controlador.getSQLTercerosPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL", "",
							"Identificación", "Razón Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					if(pstand.isLimpiar()){
						jTFETerceros.setIdValue("");
						jTFETerceros.setText("");
						jBECentrocostosPopup.setEnabled(true);
						jBEProyectoPopup.setEnabled(true);
						jTFECentrocostos.setRequerido(true);
						jTFEProyecto.setRequerido(true);
					} else if (pstand.registro.get("ID") != null) {
						jTFETerceros.setIdValue(pstand.registro.get("ID").toString().trim());
						jTFETerceros.setText(pstand.registro.get("IDENTIFICACION").toString().trim() + " - "
								+ pstand.registro.get("RAZONSOCIAL").toString().trim());
						jBECentrocostosPopup.setEnabled(false);
						jBEProyectoPopup.setEnabled(false);
						jTFECentrocostos.setRequerido(false);
						jTFEProyecto.setRequerido(false);
					}
				}
			});
		}
		return jBETercerosPopup;
	}

	/**
	 * Builds the deliveries table once, from controlador.cargarEntregas("-1"), and hides columns
	 * 0, 4, 6, 8 and 10.
	 */
	private IntapTable getJTEntregas() {
		if (jTEntregas == null) {
			jTEntregas = new IntapTable();
			sorterEntregas = controlador.cargarEntregas("-1");			
			jTEntregas = new IntapTable(sorterEntregas);
			int[] ocultos = { 0, 4, 6 , 8, 10};
			tamanoColumnas(jTEntregas, ocultos);
			sorterEntregas.setTableHeader(jTEntregas.getTableHeader());
			jTEntregas.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

			jTEntregas.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// upRowEntregas receives the table after the click has set its selection.
					controlador.upRowEntregas(jTEntregas);
				}
			});

			jTEntregas.setVerifyInputWhenFocusTarget(false);
			jTEntregas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTEntregas;
	}

	/**
	 * Plain scroll pane around the deliveries table, with no fixed size.
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getJTEntregas());
		}
		return jScrollPane1;
	}

	/**
	 * Holds the summary panel at the top of the tab. Anchor NORTH with fill HORIZONTAL keeps its
	 * natural height, the weighty of 1 takes the leftover space below it, and a 70-pixel bottom
	 * inset reserves room under it.
	 */
	private JPanel getJPResumenCostos() {
		if (jPResumenCostos == null) {
			jPResumenCostos = new JPanel();
			GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();

			consGridBagConstraints64.insets = new Insets(5, 5, 70, 5);
			consGridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints64.weighty = 1.0;
			consGridBagConstraints64.weightx = 1.0;
			consGridBagConstraints64.gridy = 0;
			consGridBagConstraints64.gridx = 0;
			consGridBagConstraints64.anchor = GridBagConstraints.NORTH;

			jPResumenCostos.setLayout(new GridBagLayout());
			jPResumenCostos.add(getJPanelResumenCostos(), consGridBagConstraints64);
		}
		return jPResumenCostos;
	}

	/**
	 * Builds the cost summary panel once; every value field on it is read-only.
	 */
	private JPanel getJPanelResumenCostos() {
		if (jPanelResumenCostos == null) {
			jPanelResumenCostos = new JPanel();
			
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();

			consGridBagConstraints54.insets = new Insets(2, 3, 2, 3);
			consGridBagConstraints54.gridy = 4;
			consGridBagConstraints54.gridx = 1;
			
			consGridBagConstraints61.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints61.weightx = 1.0;
			consGridBagConstraints61.gridy = 3;
			consGridBagConstraints61.gridx = 3;
			
			consGridBagConstraints46.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints46.gridy = 2;
			consGridBagConstraints46.gridx = 1;
			
			consGridBagConstraints47.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0;
			consGridBagConstraints47.gridy = 3;
			consGridBagConstraints47.gridx = 1;
			
			consGridBagConstraints39.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.weightx = 1.0;
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 1;
			
			consGridBagConstraints38.insets = new Insets(0, 3, 2, 3);
			consGridBagConstraints38.gridy = 0;
			consGridBagConstraints38.gridx = 1;
			
			consGridBagConstraints41.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0;
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 2;
			
			consGridBagConstraints45.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints45.weightx = 1.0;
			consGridBagConstraints45.gridy = 3;
			consGridBagConstraints45.gridx = 0;
			
			consGridBagConstraints48.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints48.gridy = 2;
			consGridBagConstraints48.gridx = 2;
			
			consGridBagConstraints49.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints49.weightx = 1.0;
			consGridBagConstraints49.gridy = 3;
			consGridBagConstraints49.gridx = 2;
			
			consGridBagConstraints51.insets = new Insets(3, 3, 5, 3);
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0;
			consGridBagConstraints51.gridy = 7;
			consGridBagConstraints51.gridx = 1;
			
			consGridBagConstraints44.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 0;
			
			consGridBagConstraints60.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints60.gridy = 2;
			consGridBagConstraints60.gridx = 3;
			
			consGridBagConstraints59.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints59.weightx = 1.0;
			consGridBagConstraints59.gridy = 1;
			consGridBagConstraints59.gridx = 3;
			
			consGridBagConstraints57.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints57.weightx = 1.0;
			consGridBagConstraints57.gridy = 5;
			consGridBagConstraints57.gridx = 2;
			
			consGridBagConstraints55.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0;
			consGridBagConstraints55.gridy = 5;
			consGridBagConstraints55.gridx = 1;
			
			consGridBagConstraints40.insets = new Insets(0, 2, 2, 2);
			consGridBagConstraints40.gridy = 0;
			consGridBagConstraints40.gridx = 2;
			
			consGridBagConstraints58.insets = new Insets(0, 3, 2, 5);
			consGridBagConstraints58.gridy = 0;
			consGridBagConstraints58.gridx = 3;
			
			consGridBagConstraints53.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints53.weightx = 1.0;
			consGridBagConstraints53.gridy = 5;
			consGridBagConstraints53.gridx = 0;
			
			consGridBagConstraints36.insets = new Insets(0, 5, 2, 2);
			consGridBagConstraints36.gridy = 0;
			consGridBagConstraints36.gridx = 0;
			
			consGridBagConstraints37.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.weightx = 1.0;
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 0;
			
			consGridBagConstraints42.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints42.gridy = 6;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints42.anchor = GridBagConstraints.WEST;

			consGridBagConstraints60.anchor = GridBagConstraints.WEST;
			consGridBagConstraints56.insets = new Insets(2, 2, 2, 2);
			consGridBagConstraints56.gridy = 4;
			consGridBagConstraints56.gridx = 2;
			consGridBagConstraints50.insets = new Insets(3, 4, 2, 2);
			consGridBagConstraints50.gridy = 6;
			consGridBagConstraints50.gridx = 1;
			consGridBagConstraints62.insets = new Insets(2, 3, 2, 5);
			consGridBagConstraints62.gridy = 4;
			consGridBagConstraints62.gridx = 3;
			consGridBagConstraints52.insets = new Insets(2, 5, 2, 2);
			consGridBagConstraints52.gridy = 4;
			consGridBagConstraints52.gridx = 0;
			consGridBagConstraints63.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints63.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints63.weightx = 1.0;
			consGridBagConstraints63.gridy = 5;
			consGridBagConstraints63.gridx = 3;
			consGridBagConstraints58.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.anchor = GridBagConstraints.WEST;
			consGridBagConstraints56.anchor = GridBagConstraints.WEST;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints43.insets = new Insets(3, 5, 5, 2);
			consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints43.weightx = 1.0;
			consGridBagConstraints43.gridy = 7;
			consGridBagConstraints43.gridx = 0;
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			consGridBagConstraints40.anchor = GridBagConstraints.WEST;
			consGridBagConstraints46.anchor = GridBagConstraints.WEST;
			consGridBagConstraints52.anchor = GridBagConstraints.WEST;
			consGridBagConstraints54.anchor = GridBagConstraints.WEST;
			consGridBagConstraints62.anchor = GridBagConstraints.WEST;
			consGridBagConstraints44.anchor = GridBagConstraints.WEST;
			
			
			consGridBagConstraints48.anchor = GridBagConstraints.WEST;
			// Four columns by eight rows, with labels above their read-only values. Rows 0/1:
			// número OT, valor total OT, valor horas, valor horas adm. Rows 2/3: valor consumos,
			// valor incentivos, valor horas rep, valor horas adm rep. Rows 4/5: valor consumos
			// rep, valor incentivos rep, ajuste AUM, ajuste DIS. Rows 6/7: gastos indirectos and
			// its rep value.
			jPanelResumenCostos.setLayout(new GridBagLayout());
			jPanelResumenCostos.add(getJLabel9(), consGridBagConstraints36);
			jPanelResumenCostos.add(getJTFRNumeroOT(), consGridBagConstraints37);
			jPanelResumenCostos.add(getJLabel10(), consGridBagConstraints38);
			jPanelResumenCostos.add(getJTFRValorTotalOT(), consGridBagConstraints39);
			jPanelResumenCostos.add(getJLabel11(), consGridBagConstraints40);
			jPanelResumenCostos.add(getJTFRValorHoras(), consGridBagConstraints41);
			jPanelResumenCostos.add(getJLabel12(), consGridBagConstraints42);
			jPanelResumenCostos.add(getJTFRValorGastosIndirectos(), consGridBagConstraints43);
			jPanelResumenCostos.add(getJLabel13(), consGridBagConstraints44);
			jPanelResumenCostos.add(getJTFRValorConsumos(), consGridBagConstraints45);
			jPanelResumenCostos.add(getJLabel14(), consGridBagConstraints46);
			jPanelResumenCostos.add(getJTFRValorIncentivos(), consGridBagConstraints47);
			jPanelResumenCostos.add(getJLabel15(), consGridBagConstraints48);
			jPanelResumenCostos.add(getJTFRValorHorasRep(), consGridBagConstraints49);
			jPanelResumenCostos.add(getJLabel16(), consGridBagConstraints50);
			jPanelResumenCostos.add(getJTFRValorGastosIndirectosRep(), consGridBagConstraints51);
			jPanelResumenCostos.add(getJLabel17(), consGridBagConstraints52);
			jPanelResumenCostos.add(getJTFRValorConsumosRep(), consGridBagConstraints53);
			jPanelResumenCostos.add(getJLabel19(), consGridBagConstraints54);
			jPanelResumenCostos.add(getJTFRValorIncentivosRep(), consGridBagConstraints55);
			jPanelResumenCostos.add(getJLabel29(), consGridBagConstraints56);
			jPanelResumenCostos.add(getJTFRValorAjusteAum(), consGridBagConstraints57);
			jPanelResumenCostos.add(getJLabel37(), consGridBagConstraints58);
			jPanelResumenCostos.add(getJTFRValorHorasAdm(), consGridBagConstraints59);
			jPanelResumenCostos.add(getJLabel38(), consGridBagConstraints60);
			jPanelResumenCostos.add(getJTFRValorHorasAdmRep(), consGridBagConstraints61);
			jPanelResumenCostos.add(getJLabel39(), consGridBagConstraints62);
			jPanelResumenCostos.add(getJTFRValorAjusteDis(), consGridBagConstraints63);
			jPanelResumenCostos.setBorder(BorderFactory.createTitledBorder(null,
					"Resumen de costos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
					new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelResumenCostos;
	}

	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Número OT");
			jLabel9.setMaximumSize(new Dimension(185, 20));
			jLabel9.setMinimumSize(new Dimension(185, 20));
			jLabel9.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel9;
	}

	/**
	 * Read-only order number on the summary tab.
	 */
	private JTextField getJTFRNumeroOT() {
		if (jTFRNumeroOT == null) {
			jTFRNumeroOT = new JTextField();
			jTFRNumeroOT.setMaximumSize(new Dimension(185, 20));
			jTFRNumeroOT.setMinimumSize(new Dimension(185, 20));
			jTFRNumeroOT.setPreferredSize(new Dimension(185, 20));
			jTFRNumeroOT.setEditable(false);
		}
		return jTFRNumeroOT;
	}

	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Valor total OT");
			jLabel10.setMaximumSize(new Dimension(185, 20));
			jLabel10.setMinimumSize(new Dimension(185, 20));
			jLabel10.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel10;
	}

	/**
	 * Read-only total value of the order.
	 */
	private MinerosValorTextfield getJTFRValorTotalOT() {
		if (jTFRValorTotalOT == null) {
			jTFRValorTotalOT = new MinerosValorTextfield();
			jTFRValorTotalOT.setMaximumSize(new Dimension(185, 20));
			jTFRValorTotalOT.setMinimumSize(new Dimension(185, 20));
			jTFRValorTotalOT.setPreferredSize(new Dimension(185, 20));
			jTFRValorTotalOT.setEditable(false);
		}
		return jTFRValorTotalOT;
	}

	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Valor horas");
			jLabel11.setMaximumSize(new Dimension(185, 20));
			jLabel11.setMinimumSize(new Dimension(185, 20));
			jLabel11.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel11;
	}

	/**
	 * Read-only hours value.
	 */
	private MinerosValorTextfield getJTFRValorHoras() {
		if (jTFRValorHoras == null) {
			jTFRValorHoras = new MinerosValorTextfield();
			jTFRValorHoras.setMaximumSize(new Dimension(185, 20));
			jTFRValorHoras.setMinimumSize(new Dimension(185, 20));
			jTFRValorHoras.setPreferredSize(new Dimension(185, 20));
			jTFRValorHoras.setEditable(false);
		}
		return jTFRValorHoras;
	}

	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setText("Valor gastos indirectos");
			jLabel12.setMaximumSize(new Dimension(185, 20));
			jLabel12.setMinimumSize(new Dimension(185, 20));
			jLabel12.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel12;
	}

	/**
	 * Read-only indirect-cost value, placed in row 7, column 0.
	 */
	private MinerosValorTextfield getJTFRValorGastosIndirectos() {
		if (jTFRValorGastosIndirectos == null) {
			jTFRValorGastosIndirectos = new MinerosValorTextfield();
			jTFRValorGastosIndirectos.setMaximumSize(new Dimension(185, 20));
			jTFRValorGastosIndirectos.setMinimumSize(new Dimension(185, 20));
			jTFRValorGastosIndirectos.setPreferredSize(new Dimension(185, 20));
			jTFRValorGastosIndirectos.setEditable(false);
		}
		return jTFRValorGastosIndirectos;
	}

	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Valor consumos");
			jLabel13.setMaximumSize(new Dimension(185, 20));
			jLabel13.setMinimumSize(new Dimension(185, 20));
			jLabel13.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel13;
	}

	/**
	 * Read-only consumption value.
	 */
	private MinerosValorTextfield getJTFRValorConsumos() {
		if (jTFRValorConsumos == null) {
			jTFRValorConsumos = new MinerosValorTextfield();
			jTFRValorConsumos.setMaximumSize(new Dimension(185, 20));
			jTFRValorConsumos.setMinimumSize(new Dimension(185, 20));
			jTFRValorConsumos.setPreferredSize(new Dimension(185, 20));
			jTFRValorConsumos.setEditable(false);
		}
		return jTFRValorConsumos;
	}

	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Valor incentivos");
			jLabel14.setMaximumSize(new Dimension(185, 20));
			jLabel14.setMinimumSize(new Dimension(185, 20));
			jLabel14.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel14;
	}

	/**
	 * Read-only incentive value.
	 */
	private MinerosValorTextfield getJTFRValorIncentivos() {
		if (jTFRValorIncentivos == null) {
			jTFRValorIncentivos = new MinerosValorTextfield();
			jTFRValorIncentivos.setMaximumSize(new Dimension(185, 20));
			jTFRValorIncentivos.setMinimumSize(new Dimension(185, 20));
			jTFRValorIncentivos.setPreferredSize(new Dimension(185, 20));
			jTFRValorIncentivos.setEditable(false);
		}
		return jTFRValorIncentivos;
	}

	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setText("Valor horas rep");
			jLabel15.setMaximumSize(new Dimension(185, 20));
			jLabel15.setMinimumSize(new Dimension(185, 20));
			jLabel15.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel15;
	}

	/**
	 * Read-only hours rep value.
	 */
	private MinerosValorTextfield getJTFRValorHorasRep() {
		if (jTFRValorHorasRep == null) {
			jTFRValorHorasRep = new MinerosValorTextfield();
			jTFRValorHorasRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorHorasRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorHorasRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorHorasRep.setEditable(false);
		}
		return jTFRValorHorasRep;
	}

	private JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setText("Valor gastos indirectos rep");
			jLabel16.setMaximumSize(new Dimension(185, 20));
			jLabel16.setMinimumSize(new Dimension(185, 20));
			jLabel16.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel16;
	}

	/**
	 * Read-only indirect-cost rep value, row 7, column 1.
	 */
	private MinerosValorTextfield getJTFRValorGastosIndirectosRep() {
		if (jTFRValorGastosIndirectosRep == null) {
			jTFRValorGastosIndirectosRep = new MinerosValorTextfield();
			jTFRValorGastosIndirectosRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorGastosIndirectosRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorGastosIndirectosRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorGastosIndirectosRep.setEditable(false);
		}
		return jTFRValorGastosIndirectosRep;
	}

	private JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setText("Valor consumos rep");
			jLabel17.setMaximumSize(new Dimension(185, 20));
			jLabel17.setMinimumSize(new Dimension(185, 20));
			jLabel17.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel17;
	}

	/**
	 * Read-only consumption rep value.
	 */
	private MinerosValorTextfield getJTFRValorConsumosRep() {
		if (jTFRValorConsumosRep == null) {
			jTFRValorConsumosRep = new MinerosValorTextfield();
			jTFRValorConsumosRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorConsumosRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorConsumosRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorConsumosRep.setEditable(false);
		}
		return jTFRValorConsumosRep;
	}

	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("Valor incentivos rep");
			jLabel19.setMaximumSize(new Dimension(185, 20));
			jLabel19.setMinimumSize(new Dimension(185, 20));
			jLabel19.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel19;
	}

	/**
	 * Read-only incentive rep value.
	 */
	private MinerosValorTextfield getJTFRValorIncentivosRep() {
		if (jTFRValorIncentivosRep == null) {
			jTFRValorIncentivosRep = new MinerosValorTextfield();
			jTFRValorIncentivosRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorIncentivosRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorIncentivosRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorIncentivosRep.setEditable(false);
		}
		return jTFRValorIncentivosRep;
	}

	private JLabel getJLabel29() {
		if (jLabel29 == null) {
			jLabel29 = new JLabel();
			jLabel29.setText("Valor ajuste AUM");
			jLabel29.setMaximumSize(new Dimension(185, 20));
			jLabel29.setMinimumSize(new Dimension(185, 20));
			jLabel29.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel29;
	}

	/**
	 * Read-only AUM adjustment value.
	 */
	private MinerosValorTextfield getJTFRValorAjusteAum() {
		if (jTFRValorAjusteAum == null) {
			jTFRValorAjusteAum = new MinerosValorTextfield();
			jTFRValorAjusteAum.setMaximumSize(new Dimension(185, 20));
			jTFRValorAjusteAum.setMinimumSize(new Dimension(185, 20));
			jTFRValorAjusteAum.setPreferredSize(new Dimension(185, 20));
			jTFRValorAjusteAum.setEditable(false);
		}
		return jTFRValorAjusteAum;
	}

	private JLabel getJLabel37() {
		if (jLabel37 == null) {
			jLabel37 = new JLabel();
			jLabel37.setText("Valor horas adm");
			jLabel37.setMaximumSize(new Dimension(185, 20));
			jLabel37.setMinimumSize(new Dimension(185, 20));
			jLabel37.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel37;
	}

	/**
	 * Read-only administrative hours value.
	 */
	private MinerosValorTextfield getJTFRValorHorasAdm() {
		if (jTFRValorHorasAdm == null) {
			jTFRValorHorasAdm = new MinerosValorTextfield();
			jTFRValorHorasAdm.setMaximumSize(new Dimension(185, 20));
			jTFRValorHorasAdm.setMinimumSize(new Dimension(185, 20));
			jTFRValorHorasAdm.setPreferredSize(new Dimension(185, 20));
			jTFRValorHorasAdm.setEditable(false);
		}
		return jTFRValorHorasAdm;
	}

	/**
	 * Uses the button that controlOT.cargarBotonNumeroOT returns for the quoted, comma-separated
	 * list 'PRO','TER','LIQ','ENT'. It is resized to 20 by 20 and given one more action listener.
	 */
	private JButton getJBNumeroOTPopup() {
		if (jBNumeroOTPopup == null) {
			jBNumeroOTPopup = new JButton();
			jBNumeroOTPopup = controlador.controlOT.cargarBotonNumeroOT("'PRO','TER','LIQ','ENT'");
			jBNumeroOTPopup.setText("...");
			jBNumeroOTPopup.setMaximumSize(new Dimension(20, 20));
			jBNumeroOTPopup.setMinimumSize(new Dimension(20, 20));
			jBNumeroOTPopup.setPreferredSize(new Dimension(20, 20));
			jBNumeroOTPopup.setName("Número OT Popup");
			jBNumeroOTPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// This listener calls controlador.nuevoResumenCostos on each press, in
					// addition to any listeners the button was given by cargarBotonNumeroOT.
					controlador.nuevoResumenCostos();
				}
			});
		}
		return jBNumeroOTPopup;
	}

	private JLabel getJLabel38() {
		if (jLabel38 == null) {
			jLabel38 = new JLabel();
			jLabel38.setText("Valor horas adm rep");
			jLabel38.setMaximumSize(new Dimension(185, 20));
			jLabel38.setMinimumSize(new Dimension(185, 20));
			jLabel38.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel38;
	}

	/**
	 * Read-only administrative hours rep value.
	 */
	private MinerosValorTextfield getJTFRValorHorasAdmRep() {
		if (jTFRValorHorasAdmRep == null) {
			jTFRValorHorasAdmRep = new MinerosValorTextfield();
			jTFRValorHorasAdmRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorHorasAdmRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorHorasAdmRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorHorasAdmRep.setEditable(false);
		}
		return jTFRValorHorasAdmRep;
	}

	private JLabel getJLabel39() {
		if (jLabel39 == null) {
			jLabel39 = new JLabel();
			jLabel39.setText("Valor ajuste DIS");
			jLabel39.setMaximumSize(new Dimension(185, 20));
			jLabel39.setMinimumSize(new Dimension(185, 20));
			jLabel39.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel39;
	}

	/**
	 * Read-only DIS adjustment value, the last cell of row 5.
	 */
	private MinerosValorTextfield getJTFRValorAjusteDis() {
		if (jTFRValorAjusteDis == null) {
			jTFRValorAjusteDis = new MinerosValorTextfield();
			jTFRValorAjusteDis.setMaximumSize(new Dimension(185, 20));
			jTFRValorAjusteDis.setMinimumSize(new Dimension(185, 20));
			jTFRValorAjusteDis.setPreferredSize(new Dimension(185, 20));
			jTFRValorAjusteDis.setEditable(false);
		}
		return jTFRValorAjusteDis;
	}
	
}  //  @jve:decl-index=0:visual-constraint="10,10"
