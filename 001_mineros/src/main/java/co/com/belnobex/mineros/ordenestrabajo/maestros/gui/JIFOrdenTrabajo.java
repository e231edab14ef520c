package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;
import java.util.Observer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

@SuppressWarnings("serial")
public class JIFOrdenTrabajo extends IntapJIFrame implements Observer {
	/**
	 * 1 while a frame of this type is open, 0 after it closes.
	 */
	public static int cont = 0;
	private TableSorter sorter, sorterConsumos, sorterHorasOperativas, sorterIncentivos;
	
	private ControlJIFOrdenTrabajo controlador; 
	
	private JIFOrdenTrabajo jIFOrdenTrabajo;
	/**
	 * Index of the active tab, from 1 to 4: basic info, consumptions, operating hours, incentives.
	 * Any other value makes every toolbar action do nothing. It starts at 1, so the basic-info tab
	 * is the target until it changes.
	 */
	private int tab = 1;

	//JPanels
	private JPanel jContentPanel = null;
	public JTabbedPane jTabbedPanePracticasEstandar = null;
	private JPanel jPanelInfoBasica = null;
	public JPanel jPInformacionBasica = null;
	public IntapTable jTInfoBasica = null;
	public boolean isProveedor = false;
	private JLabel jLabelIBNumeroOT = null;
	private JLabel jLabelIBDigitocheckeo = null;
	private JLabel jLabelIBObservaciones = null;
	private JLabel jLabelIBEstado = null;
	public IntapTextfield jTFIBNumeroOT = null;
	public IntapTextfield jTFIBObservaciones = null;
	public IntapTextfield jTFIBDigitocheckeo = null;
	public IntapComboBox jCBIBEstado = null;
	private JPanel jPanelConsumos = null;
	public JPanel jPConsumos = null;
	private JScrollPane jScrollPaneConsumos = null;
	public IntapTable jTConsumos = null;
	private JLabel jLabelPDescripcion = null;
	private JLabel jLabelCCantidad = null;
	private JLabel jLabelCCodigoArticulo = null;
	private JButton jBCCodigoArticuloPopup = null;
	public IntapTextfield jTFCDescripcion = null;
	public MinerosValorTextfield jTFCCantidad = null;
	public IntapTextfield jTFCCodigoArticulo = null;
	public JPanel jPanelDetalleHorasOperativas = null;
	public JPanel jPHorasOperativas = null;
	private JScrollPane jScrollPaneHorasOperativas = null;
	public IntapTable jTHorasOperativas = null;
	private JLabel jLabelHOPersona = null;
	private JLabel jLabelHODescripcion = null;
	public MinerosValorTextfield jTFHOPorcGastosIndirectos = null;
	public IntapTextfield jTFHOCodigoPersona = null;
	public JButton jBHOPersonaPopup = null;
	public String owner = null;

	//IDs tabs
	public String idTab, idTabConsumos, idTabIncentivos, idTabHorasOperativas, idTabGastosIndirectos;
	
	/**
	 * Public flag for the controller; nothing in this class reads it.
	 */
	public boolean bloquearTabs = false;
	private JScrollPane jScrollPaneInfoBasica = null;
	public JLabel jLabelNumeroOT = null;
	private JLabel jabelHOHoras = null;
	private JLabel jLabelHOFechaInicio = null;
	public JDateChooser jDCHOFechaInicio = null;
	private JLabel jLHOFechaFin = null;
	public JDateChooser jDCHOFechaFin = null;
	private JLabel jLabel1 = null;
	public IntapTextfield jTFHOCodigoPersonaID = null;
	private JPanel jPFechasYSolicitantes = null;
	public JDateChooser jDCIBFechaRequerida = null;
	public JDateChooser jDCIBFechaCompromiso = null;
	private JPanel jPanelInformacionBasica = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	public IntapTextfield jTFIBCantidad = null;
	public JCheckBox jCBIBOTespecial = null;
	public IntapComboBox jCBIBPrioridad = null;
	private JPanel jPInformacionInventario = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	public IntapTextfield jTFIBCodigoArticulo = null;
	private JButton jBIBCodigoArticuloPopup = null;
	private JLabel jLabel13 = null;
	public IntapTextfield jTFIBUnidadMedida = null;
	private JButton jBIBUnidadMedidaPopup = null;
	private JLabel jLabel14 = null;
	public IntapTextfield jTFIBPlano = null;
	private JLabel jLabel15 = null;
	private JButton jBIBPlanoPopup = null;
	public IntapTextfield jTFIBEspecificación = null;
	private JButton jBIBEspecificaciónPopup = null;
	private JLabel jLabel16 = null;
	public IntapTextfield jTFIBCentrocostos = null;
	private JButton jBIBCentrocostosPopup = null;
	private JLabel jLabel17 = null;
	public IntapTextfield jTFIBTerceros = null;
	private JButton jBIBTercerosPopup = null;
	private JLabel jLabel18 = null;
	public IntapTextfield jTFIBDescripcion = null;
	private JLabel jLabel19 = null;
	public IntapTextfield jTFIBDescripcionDetallada = null;
	public IntapTextfield jTFIBCodigoArticuloID = null;
	public IntapTextfield jTFIBUnidadMedidaID = null;
	public IntapTextfield jTFIBPlanoID = null;
	public IntapTextfield jTFIBEspecificaciónID = null;
	public IntapTextfield jTFIBCentrocostosID = null;
	public IntapTextfield jTFIBTercerosID = null;
	public IntapTextfield jTFCCodigoArticuloID = null;
	public MinerosValorTextfield jTFHOHoras = null;
	private JLabel jLabel20 = null;
	public IntapTextfield jTFHOConcepto = null;
	private JLabel jLabel21 = null;
	public MinerosValorTextfield jTFHOValorHoraNomina = null;
	private JLabel jLabel22 = null;
	public IntapTextfield jTFHOConceptoID = null;
	private JLabel jLabel23 = null;
	public IntapTextfield jTFHONombres = null;
	public JPanel jPIncentivos = null;
	private JPanel jPanelIncentivos = null;
	private JScrollPane jScrollPane = null;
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
	public JLabel jLabelSolicitud = null;
	public JLabel jLabelItemSolicitud = null;
	private JLabel jLabelProyecto = null;
	public IntapTextfield jTFIBProyecto = null;
	private JButton jBIBProyectoPopup = null;
	public JTextField jTFIBProyectoID = null;
	private JLabel jLabelCObservaciones = null;
	public IntapTextfield jTFCObservaciones = null;
	private JLabel jLabelCFechaIngreso = null;
	public JDateChooser jDCCFechaIngreso = null;
	public IntapComboBox jCBIBPertenInventario = null;
	private JLabel jLabel28 = null;
	public IntapComboBox jCBSeccion = null;
	private JLabel jLabel29 = null;
	public IntapTextfield jTFIBRastreabilidad = null;
	public JButton jBIBGruporastreabilidadPopup = null;
	private JLabel jLabel30 = null;
	public IntapComboBox jCBHOTipoHora = null;
	private JLabel jLabel31 = null;
	public JTextField jTFHOApellidos = null;
	private JLabel jLabel33 = null;
	public JTextField jTFHOTurno = null;
	private JLabel jLabel34 = null;
	public IntapTextfield jTFHOValorHorasCalculado = null;
	public IntapJTFHora jTFHOHoraInicial = null;
	private JLabel jLabel35 = null;
	public IntapJTFHora jTFHOHoraFin = null;
	public IntapTextfield jTFHOTiempoMuerto = null;
	private JButton jBHOTiempoMuertoPopup = null;
	private JButton jBHOConceptoPopup = null;
	private JLabel jLabel36 = null;
	public IntapComboBox jCBTipoMovimiento = null;
	private JLabel jLabel37 = null;
	
	public JCheckBox jChBIBGastosIndirectos = null;
	
	
	public JLabel jLTituloUnidadMedida = null;
	public JLabel jLabelUnidadMedida = null;
	
	/**
	 * Defaults before any article is loaded: unit value 0 and conversion factor 1.
	 */
	public double valorUnitarioNormal = 0.0;
	public double factorConversion = 1.0;
	/**
	 * Cargar ventana de inicio de orden de trabajo
	 */
	public JIFOrdenTrabajo(TableSorter sorter, ControlJIFOrdenTrabajo controlador) {
	
		
		this.controlador = controlador;
		initialize(sorter);
		// The window does not close by itself. The closing listener added in activaEventosCerrado
		// decides whether to dispose, so closing does nothing until that method has been called.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	
	}

	/**
	 * Inicializar atributos
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		this.setContentPane(getJContentPanel());
		
		// The initial bounds of 800x500 differ from the preferred size of 480x488. The bounds are
		// what the frame opens with.
		this.setBounds(0, 0, 800, 500);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Administrar Orden de Trabajo - Información básica");
		this.setPreferredSize(new java.awt.Dimension(480, 488));
		// While this frame is active, toolbar buttons 0, 1, 2, 6 and 7 are enabled and 4 is
		// disabled. Deactivation disables all six, so another frame starts from a known state.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e){
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// Kept so the anonymous listeners can refer to this frame as dialog parent and dispose
		// target.
		jIFOrdenTrabajo = this;
		
		// Static flag shared by all instances, set to 1 once a frame is built.
		cont = 1;
	}

	/**
	 * Called by the main window's notifier for every toolbar action. Each action is acted on only
	 * while this frame is selected, so other open frames that observe the same notifier do not
	 * react. The single-letter action code is compared ignoring case, and the current tab picks
	 * which table and controller method handle it.
	 */
	public void update(Observable observable, Object arg) {
		String acc = ((com.intap.intap.gui.Frames.Notificador) observable).getLastAction();

		// Save. On the basic-info tab, a blank or whitespace-only work order number skips the
		// insert entirely. The other tabs insert only when isOKAllFields accepts every field of
		// their panel.
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			switch (tab) {
			case 1:
				if (jTFIBNumeroOT.getText().trim().length() > 0) {
					controlador.insert(jTInfoBasica);
				}
				break;
			case 2:
				if (isOKAllFields(jPConsumos)) {
					controlador.insertConsumos(jTConsumos);
				}
				break;
			case 3:
				if (isOKAllFields(jPHorasOperativas)) {
					controlador.insertHorasOperativas(jTHorasOperativas);
				}
				break;
				
			case 4:
				if (isOKAllFields(jPIncentivos)) {
					controlador.insertIncentivos(jTIncentivos);
				}
				break;

			default:
				break;
			}
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			
			switch (tab) {
			case 1:
				// Search on the basic-info tab runs only when the work order type combo passes its
				// own validation.
				if (jCBTipoOT.runValidation()) {
					controlador.select(jTInfoBasica);
				}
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
			default:
				break;
			}
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			
			switch (tab) {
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
			default:
				break;
			}

		} else if (acc.equalsIgnoreCase("E") && isSelected()) {
			
			
			switch (tab) {
			case 2:
				// A deletion needs a non-empty record id for the tab plus a Yes in the dialog.
				// Choosing No or closing the dialog leaves the record untouched.
				if ( idTabConsumos != null && idTabConsumos.length() > 0 ) {
					if (JOptionPane.showConfirmDialog(jTHorasOperativas,
							"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.deleteConsumos(jTConsumos);
					}
				}
				break;
			case 4:
				if ( idTabIncentivos != null && idTabIncentivos.length() > 0 ) {
					if (JOptionPane.showConfirmDialog(jTIncentivos,
							"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.deleteIncentivos(jTIncentivos);
					}
				}
				break;
			default:
				break;
			}

		} else if (acc.equalsIgnoreCase("A") && isSelected()) {	
			switch (tab) {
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

		} else if (acc.equalsIgnoreCase("S") && isSelected()) {
			switch (tab) {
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

		} else if (acc.equalsIgnoreCase("R") && isSelected()) {
			switch (tab) {
			default:
				break;
			}

		}

	}

	/**
	 * Registers the close handler. If idTab holds a non-blank id, the user must confirm, because
	 * the last record may be unsaved. Otherwise the frame closes at once. Both paths reset cont,
	 * call restaurar, stop observing the notifier, disable the toolbar and dispose, in that order.
	 */
	public void activaEventosCerrado(){
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				if (idTab != null && idTab.trim().length() > 0) {
					if (JOptionPane.showConfirmDialog(jIFOrdenTrabajo,
							"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
									+ "Elija Si para cerrar la ventana sin verificar\n"
									+ "Elija No para regresar y verificar los datos",
							"Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						// Resetting cont to 0 marks that no instance of this frame is open,
						// matching the 1 set in initialize.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFOrdenTrabajo.dispose();
					}
				} else {
					cont = 0;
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
	private JPanel getJContentPanel() {
		// Built lazily on the first call. Later calls return the same panel.
		if (jContentPanel == null) {
			// Header row 0 holds, left to right, the type label (column 0), the type combo (column
			// 1, the only one that stretches), the request label (2), the request item label (3)
			// and the work order number label (4).
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(5, 3, 2, 2);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 3;
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.gridx = 1;
			gridBagConstraints18.insets = new Insets(5, 3, 2, 2);
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.insets = new Insets(5, 10, 2, 2);
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.gridx = 0;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new Insets(3, 0, 3, 0);
			gridBagConstraints9.ipady = 34;
			gridBagConstraints9.ipadx = 172;
			gridBagConstraints9.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.weighty = 1.0;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.gridx = 0;
			// The tabbed pane fills row 1 across all five header columns and takes all the extra
			// height. The internal padding of 172x34 enlarges its minimum size.
			gridBagConstraints9.gridwidth = 5;
			gridBagConstraints9.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// The 220-pixel right inset keeps the number label away from the right edge, leaving
			// the combo in column 1 to take the spare width.
			gridBagConstraints.insets = new Insets(5, 3, 2, 220);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 4;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(5, 3, 2, 2);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 2;
			
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			
			// Components are placed by their constraints, so the order in which they are added
			// does not change the layout.
			jContentPanel.add(getJTabbedPanePracticasEstandar(), gridBagConstraints9);
			jContentPanel.add(getJLabelNumeroOT(), gridBagConstraints);

			jContentPanel.add(getJLabelTipoOT(), gridBagConstraints16);
			jContentPanel.add(getJCBTipoOT(), gridBagConstraints18);
			jContentPanel.add(getJLabelSolicitud(), gridBagConstraints6);
			jContentPanel.add(getJLabelItemSolicitud(), gridBagConstraints3);
		}
		return jContentPanel;
	}
}
