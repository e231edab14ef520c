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

/**
 * Internal frame for querying consumption by work order. It observes the main window's notifier
 * and turns each toolbar action into a call on the controller for whichever tab is current.
 */
public class JIFConsultaConcumosPorOT extends com.intap.intap.gui.Frames.IntapJIFrame implements  java.util.Observer{
	/**
	 * Shared by every instance. initialize sets it to 1 and closing sets it back to 0, so it
	 * records whether one of these frames is open, not how many.
	 */
	public static int cont = 0; 
	private com.intap.intap.gui.tables.TableSorter sorter;
	private com.intap.intap.gui.tables.TableSorter sorterConsumos;
	private com.intap.intap.gui.tables.TableSorter sorterHorasOperativas;
	private com.intap.intap.gui.tables.TableSorter sorterIncentivos;
	private com.intap.intap.gui.tables.TableSorter sorterEntregas;
	private com.intap.intap.gui.tables.TableSorter sorterGastosIndirectos;
	private co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT controlador;
	private JIFConsultaConcumosPorOT jIFOrdenTrabajo; 
	/**
	 * The current tab number, which picks the branch in update. It starts at 1, the basic
	 * information tab; 2 to 6 map to consumos, horas operativas, incentivos, entregas and the cost
	 * summary.
	 */
	private int tab = 1;
	private javax.swing.JPanel jContentPanel = null;
	
	public JIFConsultaConcumosPorOT(TableSorter sorter, co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);	
		// The window does not close on its own. Only the listener added by activaEventosCerrado
		// disposes it, so if that method is never called, the close button does nothing.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 */
	private void initialize(com.intap.intap.gui.tables.TableSorter sorter) {
		this.sorter = sorter;		
		// Set first, so the tabs and fields exist before the listeners below can fire.
		this.setContentPane(getJContentPanel());
		this.setBounds(0, 0, 800, 500);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Consulta de consumos por OT - Información básica");
		this.setPreferredSize(new java.awt.Dimension(480, 488));
		// Activation switches toolbar states on and deactivation switches the same six off.
		// Without the second half, a deactivated frame would leave the toolbar in this frame's
		// state.
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}

			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// Kept so the anonymous listeners can refer to the frame and use it as the parent of their
		// dialogs.
		jIFOrdenTrabajo = this;
		cont=1;
		
	}
	
	// Runs the toolbar action notified by the main window on the currently selected tab
	public void update(java.util.Observable arg0, Object arg1) {
		// The cast assumes the observable is always a Notificador; any other Observable throws
		// ClassCastException. Every branch also requires isSelected(), because all open frames get
		// the same notification and only the focused one should act.
		String acc = ((Notificador)arg0).getLastAction();
		if(acc.equalsIgnoreCase("G") && this.isSelected()){
			switch(tab){
				case 1:
					if(jTFIBNumeroOT.getText().trim().length()!=0){
						
					}
				break;
				case 2:
					// Insert runs only when every field on the tab's panel passes isOKAllFields;
					// otherwise nothing is sent to the controller.
					if (isOKAllFields(jPConsumos))
						controlador.insertConsumos(jTConsumos);
				break;
				case 3:
					if (isOKAllFields(jPHorasOperativas))
						controlador.insertHorasOperativas(jTHorasOperativas);
				break;
				case 4:
					if (isOKAllFields(jPIncentivos))
						controlador.insertIncentivos(jTIncentivos);
				break;
				default:
				break;
			}			
		}else if(acc.equalsIgnoreCase("B") && this.isSelected()){
			// Stores the order number before querying. A non-blank idTab later makes closing ask
			// for confirmation.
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
					controlador.cargarResumenCostos();
					break;
				default:
				break;
			}
		}else if(acc.equalsIgnoreCase("N") && this.isSelected()){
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
			switch(tab){
				case 2:					
					if (idTabConsumos != null && idTabConsumos.length()>0 && javax.swing.JOptionPane.showConfirmDialog(jTHorasOperativas, "¿Esta seguro que desea eliminar?, \n" +
							"Elija No para regresar y verificar los datos" , "Eliminar Registro",javax.swing.JOptionPane.YES_NO_OPTION) == 0)
						controlador.deleteConsumos(jTConsumos);
					break;
				case 4:					
					if (idTabIncentivos != null && idTabIncentivos.length()>0 && javax.swing.JOptionPane.showConfirmDialog(jTIncentivos, "¿Esta seguro que desea eliminar?, \n" +
							"Elija No para regresar y verificar los datos" , "Eliminar Registro",javax.swing.JOptionPane.YES_NO_OPTION) == 0)
						controlador.deleteIncentivos(jTIncentivos);
					break;	
				default:
					break;
				}
		}else if(acc.equalsIgnoreCase("A") && this.isSelected()){
			// "A" pages back and "S" pages forward. Only tabs 1 to 4 have paging; tabs 5 and 6
			// ignore it.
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
	 * Must be called once after construction, because the frame uses DO_NOTHING_ON_CLOSE. Each
	 * call adds another listener, so a second call would run the close logic twice.
	 */
	public void activaEventosCerrado(){
		addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
            	// A blank or null idTab means no order was loaded, so the frame closes without
            	// asking.
            	if(idTab != null && idTab.trim().length() > 0){
					int verifica = javax.swing.JOptionPane.showConfirmDialog(jIFOrdenTrabajo, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
							"Elija Si para cerrar la ventana sin verificar\n" +
							"Elija No para regresar y verificar los datos" , "Cerrar Ventana",javax.swing.JOptionPane.YES_NO_OPTION);
					// 0 is YES_OPTION. On "No" the frame stays open and nothing is reset.
					if(verifica == 0){
						// Teardown order: clear the open flag, restore state, stop observing the
						// notifier and disable the toolbar, and only then dispose. Stopping
						// observation first keeps later toolbar actions from reaching a disposed
						// frame.
						jIFOrdenTrabajo.cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFOrdenTrabajo.dispose();
					}
            	}else{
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
		// Built once and reused on later calls.
		if (jContentPanel == null) {
			
			jContentPanel = new javax.swing.JPanel();
			java.awt.GridBagConstraints consGridBagConstraints30 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints29 = new java.awt.GridBagConstraints();
			// Row 0 holds the basic information panel. With weighty 0 it keeps its preferred
			// height and stretches only horizontally.
			consGridBagConstraints30.insets = new java.awt.Insets(5,5,2,5);
			consGridBagConstraints30.fill= java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints30.weighty= 0.0D;
			consGridBagConstraints30.weightx= 1.0D;
			consGridBagConstraints30.gridy =0;
			consGridBagConstraints30.gridx =0;
			consGridBagConstraints29.insets = new java.awt.Insets(2,0,3,0);
			// Row 1 holds the tabbed pane. Its weighty of 1 gives it all extra vertical space. The
			// ipady of -72 makes its minimum height 72 px less than preferred, and the ipadx of
			// 172 adds 172 px to its width.
			consGridBagConstraints29.ipady = -72;
			consGridBagConstraints29.ipadx = 172;
			consGridBagConstraints29.fill= java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints29.weighty= 1.0D;
			consGridBagConstraints29.weightx= 1.0D;
			consGridBagConstraints29.gridy =1;
			consGridBagConstraints29.gridx =0;
	
			
			
			// The layout is set before the children are added, so the constraints above apply to
			// them.
			jContentPanel.setLayout(new java.awt.GridBagLayout());
			jContentPanel.add(getJTabbedPanePracticasEstandar(), consGridBagConstraints29);
			jContentPanel.add(getJPanelInformacionBasica(), consGridBagConstraints30);
			
		}
		return jContentPanel;
	}

	private javax.swing.JTabbedPane jTabbedPanePracticasEstandar = null;

	public javax.swing.JPanel jPInformacionBasica = null;
	public IntapTable jTInfoBasica = null;
	public boolean isProveedor = false;
	private JLabel jLabelIBNumeroOT = null;
	private JLabel jLabelIBEstado = null;
	public IntapTextfield jTFIBNumeroOT = null;
	public IntapComboBox jCBIBEstado = null;
	private JPanel jPanelConsumos = null;
	private JPanel jPConsumos = null;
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
	/**
	 * Key of the loaded work order, taken from jTFIBNumeroOT on each "B" action. A null or blank
	 * value means nothing is loaded.
	 */
	public String idTab;
	/**
	 * Key of the selected consumo row. It must be non-empty for delete on tab 2.
	 */
	public String idTabConsumos;
	/**
	 * Key of the selected incentivo row. It must be non-empty for delete on tab 4.
	 */
	public String idTabIncentivos;
	public String idTabEntregas;
	public String idTabHorasOperativas;
	public String idTabGastosIndirectos;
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
	
	public  JLabel jTFIBCodigoArticulo = null;
	
	private JLabel jLabel18 = null;
	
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
	public IntapTextfield jTFHOConcepto = null;
	private JLabel jLabel21 = null;
	public MinerosValorTextfield jTFHOValorHoraNomina = null;
	private JLabel jLabel22 = null;
	public IntapTextfield jTFHOConceptoID = null;
	private JLabel jLabel23 = null;
	public IntapTextfield jTFHONombres = null;
	private JPanel jPIncentivos = null;
	public JPanel jPanelIncentivos = null;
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
	 * Defaults of 0.0 and 1.0. The literals are float but are widened exactly to double.
	 */
	public double valorUnitarioNormal = 0.0f;
	public double factorConversion = 1.0f;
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
	private IntapTable jTEntregas = null;
	private JPanel jPResumenCostos = null;
	private JPanel jPanelResumenCostos = null;
	private JLabel jLabel9 = null;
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
	public JButton jBNumeroOTPopup = null;
	private JLabel jLabel38 = null;
	public MinerosValorTextfield jTFRValorHorasAdmRep = null;
	private JLabel jLabel39 = null;
	public MinerosValorTextfield jTFRValorAjusteDis = null;
	
}
