/*
 * Builds a Swing internal frame for editing a work order across four tabs (OTS, Consumos, Horas
 * operativas and Incentivos). Each tab places a form panel above an IntapTable, and each table is
 * fed by a TableSorter from ControlJIFOrdenTrabajo. The frame is an Observer of a notifier:
 * update() reads the last action and, only while this frame is selected, sends it to the
 * controller method for the tab stored in the tab field. The tab change listener keeps that field
 * in sync. It also sends the user back to OTS unless four checks pass: a row is selected, idTab is
 * set, the row's INGRESODETALLE letters allow the tab, and the controller accepts the required
 * fields. Popup buttons run controller SQL through PanelStandard and copy the chosen record into
 * visible fields and into ID fields that are never placed on a panel; the controller must exist
 * before the components are built, and activaEventosCerrado must be called before the close button
 * can do anything.
 */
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
import java.awt.Dimension;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import java.awt.Component;
import java.util.HashMap;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("serial")
public class JIFOrdenTrabajo extends IntapJIFrame implements Observer {
	/**
	 * Static flag set to 1 at the end of initialize and back to 0 by the closing listener from
	 * activaEventosCerrado. Being static, it is shared by every instance, so building or closing
	 * any frame of this class overwrites the same value.
	 */
	public static int cont = 0;
	/**
	 * Sorters behind the four tables. sorter comes from the constructor and backs the OTS table.
	 * The other three come from the controller's cargar methods when their tables are first built.
	 * Each sorter is then attached to its table header so that header clicks change the ordering.
	 */
	private TableSorter sorter, sorterConsumos, sorterHorasOperativas, sorterIncentivos;
	
	/**
	 * Controller that loads table data, builds the combo models, supplies popup SQL and performs
	 * every insert, select, delete, new and paging call. The component getters call it while the
	 * tabs are built, so it must be assigned before initialize runs.
	 */
	private ControlJIFOrdenTrabajo controlador; 
	
	/**
	 * Reference to this frame, assigned in initialize. Anonymous listeners use it as the dialog
	 * parent and as the frame to dispose, because inside a listener this names the listener, not
	 * the frame.
	 */
	private JIFOrdenTrabajo jIFOrdenTrabajo;
	/**
	 * One-based number of the selected tab: 1 OTS, 2 Consumos, 3 Horas operativas, 4 Incentivos.
	 * The tab change listener sets it to the selected index plus one, and update() switches on it
	 * to pick the controller call. It starts at 1 to match the tab selected during construction.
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
	// DATOS HOJA DE OBRA
	public MinerosValorTextfield jTFHOPorcGastosIndirectos = null;
	public IntapTextfield jTFHOCodigoPersona = null;
	public JButton jBHOPersonaPopup = null;
	public String owner = null;

	//IDs tabs
	public String idTab, idTabConsumos, idTabIncentivos, idTabHorasOperativas, idTabGastosIndirectos;
	
	/**
	 * When true, the tab change listener refuses tabs 2 to 4 even with a work order loaded. It
	 * shows the rejected-state warning instead of the select-first warning and returns to OTS.
	 * This file only reads the flag.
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
	
	//para guardar los campos id de los popups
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
	
	/**
	 * Checkbox in the Diligenciar Orden de Trabajo panel. Its name lets changeStatusJPanel enable
	 * or disable it along with the other named controls.
	 */
	public JCheckBox jChBIBGastosIndirectos = null;
	
	
	/**
	 * Pair of labels in the Consumos form that the article popup fills: the first takes
	 * TITULOUNIDADMEDIDA, the second UNIDADMEDIDA. Clearing the popup empties both, so the initial
	 * "Unidad medida" caption only lasts until the first pick or clear.
	 */
	public JLabel jLTituloUnidadMedida = null;
	public JLabel jLabelUnidadMedida = null;
	
	/**
	 * Unit value of the article chosen in the Consumos popup, parsed from the record's
	 * VALORUNITNORMAL column. It returns to 0 when the popup is cleared; this file only writes it.
	 */
	public double valorUnitarioNormal = 0.0;
	/**
	 * Conversion factor of the article chosen in the Consumos popup, parsed from FACTORCONVERSION.
	 * It starts at 1.0, returns to 1 when the popup is cleared, and is only written in this file.
	 */
	public double factorConversion = 1.0;
	/**
	 * Cargar ventana de inicio de orden de trabajo
	 */
	public JIFOrdenTrabajo(TableSorter sorter, ControlJIFOrdenTrabajo controlador) {
	
		
		// The controller is stored before initialize because building the content pane calls
		// cargarConsumos, cargarHorasOperativas, cargarIncentivos, the combo loaders and controlOT
		// through it. Swapping these two lines would build the tabs against a null controller.
		this.controlador = controlador;
		initialize(sorter);
		// DO_NOTHING_ON_CLOSE leaves closing entirely to internalFrameClosing listeners. The close
		// button therefore has no effect until activaEventosCerrado has registered the listener
		// that disposes the frame.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	
	}

	/**
	 * Inicializar atributos
	 */
	private void initialize(TableSorter sorter) {
		// The sorter is stored before getJContentPanel runs, because getJTInfoBasica builds the
		// OTS table from this field and links the table header to it. Doing it afterwards would
		// build that table on a null sorter.
		this.sorter = sorter;
		this.setContentPane(getJContentPanel());
		
		// The bounds place the frame at the desktop origin at 800x500. The smaller preferred size
		// set below does not change these bounds unless the frame is packed.
		this.setBounds(0, 0, 800, 500);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Administrar Orden de Trabajo - Información básica");
		this.setPreferredSize(new java.awt.Dimension(480, 488));
		// Each activation turns main-window states 0, 1, 2, 6 and 7 on and keeps 4 off.
		// Deactivation turns all six off, so these states follow whichever internal frame is
		// active. The tab change listener later switches 0, 4 and 8 again as tabs change.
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
		// Stored for the anonymous listeners, which need the frame rather than themselves as
		// dialog parent and dispose target.
		jIFOrdenTrabajo = this;
		
		// Marks the frame as built. Only the closing listener resets it to 0.
		cont = 1;
	}

	/**
	 * Every observer of the notifier receives the same action, so each branch also requires
	 * isSelected() and only the active internal frame reacts. The action letter picks the
	 * operation and the tab field picks which table and controller method receive it. Tabs without
	 * a case fall to default and do nothing. The observable is cast to Notificador, so registering
	 * this frame with any other Observable type makes the first notification throw
	 * ClassCastException.
	 */
	public void update(Observable observable, Object arg) {
		String acc = ((com.intap.intap.gui.Frames.Notificador) observable).getLastAction();

		// For G, the OTS tab inserts only when Número OT has text after trimming; for example "
		// " trims to empty and nothing is saved. The detail tabs insert only when isOKAllFields
		// accepts their whole tab panel. An incomplete detail form therefore never reaches the
		// controller's insert methods.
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
				// A search on the OTS tab first needs jCBTipoOT.runValidation() to pass. The three
				// detail tabs call their select methods without any check.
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
			
			// N starts a new record on the current tab through the controller, without validating
			// or saving what the form currently holds.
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
			
			
			// E only acts on tabs 2 and 4. OTS and Horas operativas fall to default, so this
			// handler never triggers a delete from them.
			switch (tab) {
			case 2:
				// A consumption counts as loaded only when idTabConsumos is non-null and
				// non-empty; otherwise the action is ignored without a message. The user must
				// answer Yes to the confirmation before deleteConsumos runs; No or closing the
				// dialog keeps the row.
				if ( idTabConsumos != null && idTabConsumos.length() > 0 ) {
					if (JOptionPane.showConfirmDialog(jTHorasOperativas,
							"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.deleteConsumos(jTConsumos);
					}
				}
				break;
			case 4:
				// Same rule for incentives: idTabIncentivos must be non-empty and the confirmation
				// answered Yes before deleteIncentivos receives the table.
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
			// A and S move one page backwards or forwards in the table of the current tab, through
			// the matching previousPage or nextPage method of the controller.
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
	 * Registers the closing listener. Because of DO_NOTHING_ON_CLOSE, the frame cannot be closed
	 * until this method has been called. Each call adds another listener, so calling it twice
	 * would show the question and run the teardown twice.
	 */
	public void activaEventosCerrado(){
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				// A non-blank idTab means a work order is loaded, so the user is asked before
				// closing, and No leaves the frame open. With idTab null or blank (for example "
				// ") the frame closes at once. Both paths run the same teardown in the same order:
				// reset cont, call restaurar, remove iif from VentanaPrincipal.ntf so it stops
				// receiving notifications, disable the toolbar, then dispose.
				if (idTab != null && idTab.trim().length() > 0) {
					if (JOptionPane.showConfirmDialog(jIFOrdenTrabajo,
							"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
									+ "Elija Si para cerrar la ventana sin verificar\n"
									+ "Elija No para regresar y verificar los datos",
							"Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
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
		// Lazily builds the top grid. Row 0 holds the Tipo OT label and combo, with the combo
		// taking the spare width, then the Solicitud, Item Solicitud and Número OT labels; the
		// last has a 220-pixel right inset. Row 1 holds the tabbed pane across five columns,
		// filling both directions and taking all vertical weight.
		if (jContentPanel == null) {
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
			gridBagConstraints9.gridwidth = 5;
			gridBagConstraints9.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(5, 3, 2, 220);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 4;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(5, 3, 2, 2);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 2;
			
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			
			// Adding the tabbed pane builds all four tab panels and their tables now. Every
			// controller load call therefore runs while the frame is constructed, not when a tab
			// is first opened.
			jContentPanel.add(getJTabbedPanePracticasEstandar(), gridBagConstraints9);
			// jLabelNumeroOT is public and only receives its fixed caption here; the header labels
			// added after it are public too, and this file never changes their text.
			jContentPanel.add(getJLabelNumeroOT(), gridBagConstraints);

			jContentPanel.add(getJLabelTipoOT(), gridBagConstraints16);
			jContentPanel.add(getJCBTipoOT(), gridBagConstraints18);
			jContentPanel.add(getJLabelSolicitud(), gridBagConstraints6);
			jContentPanel.add(getJLabelItemSolicitud(), gridBagConstraints3);
		}
		return jContentPanel;
	}

    /**
     * The order of addTab fixes how selected indices 0 to 3 map to the values 1 to 4 of the tab
     * field, which update() and the listener both switch on. Inserting or moving a tab would shift
     * every case.
     */
    private JTabbedPane getJTabbedPanePracticasEstandar() {
        if (jTabbedPanePracticasEstandar == null) {
            jTabbedPanePracticasEstandar = new JTabbedPane();
            jTabbedPanePracticasEstandar.addTab("OTS", null, getJPInformacionBasica(), "Información básica");
            jTabbedPanePracticasEstandar.addTab("Consumos", null, getJPConsumos(), "Artículos consumidos");
            jTabbedPanePracticasEstandar.addTab("Horas operativas", null, getJPHorasOperativas(), "Detalle horas operativas");
            jTabbedPanePracticasEstandar.addTab("Incentivos", null, getJPIncentivos(), "Incentivos asignados al personal");
            // Index 0 is selected before the change listener is attached, so no event fires during
            // construction and tab keeps its initial 1.
            jTabbedPanePracticasEstandar.setSelectedIndex(0);
            // The minimum size equals the preferred size. GridBagLayout falls back to minimum
            // sizes when space is short, so it will not squeeze the pane below 618x400; the
            // maximum is not used by that layout.
            jTabbedPanePracticasEstandar.setPreferredSize(new Dimension(618, 400));
            jTabbedPanePracticasEstandar.setMinimumSize(new Dimension(618, 400));
            jTabbedPanePracticasEstandar.setMaximumSize(new Dimension(618, 400));
            jTabbedPanePracticasEstandar.addChangeListener(new ChangeListener() {
				
				@Override
				public void stateChanged(ChangeEvent e) {
					
					// Every tab change first turns main-window state 8 off, then recomputes tab
					// before any check. update() therefore follows the clicked tab even while the
					// change is being refused below.
					VentanaPrincipal.cambiarEstado(8, false);
           	    	
               	 	tab = jTabbedPanePracticasEstandar.getSelectedIndex() + 1;

               	 	if (jTInfoBasica.getSelectedRow()>-1 && idTab!=null ){

               	 		switch (tab) {

               	 		// Returning to OTS turns state 0 back on and keeps 4 off. This branch also
               	 		// runs inside the nested change event each time a refused detail tab calls
               	 		// setSelectedIndex(0), provided a row is selected and idTab is non-null.
               	 		case 1:
               	 			VentanaPrincipal.cambiarEstado(0, true);
               	 			VentanaPrincipal.cambiarEstado(4, false);
               	 			setTitle("Administrar Orden de Trabajo - Información básica");
               	 			break;

               	 		case 2:

               	 			// After the letter test, the controller must accept the required OTS
               	 			// fields. Then idTab must be non-empty (the outer test only checked
               	 			// non-null) and bloquearTabs false. Only then is the Consumos table
               	 			// repainted for tab 2 and a fresh consumption form started.
               	 			if (jTInfoBasica.getValueByColName(jTInfoBasica.getSelectedRow(),"INGRESODETALLE").toString().trim().indexOf("A")>-1){
               	 					if (controlador.camposRequeridosOK()) {
											VentanaPrincipal.cambiarEstado(0, false);
											VentanaPrincipal.cambiarEstado(4, false);

			                   	    		if ( (idTab!=null && idTab.length()>0 ) && !bloquearTabs){
			                   	    			controlador.repaintTable(jTConsumos, tab);
		                   	    				controlador.nuevoConsumo();
			                   	 			}
		
			                   	 			else {
			                   	 				// The message text depends on bloquearTabs: when it
			                   	 				// is true the user is told the order is rejected,
			                   	 				// otherwise that a work order must be selected
			                   	 				// first.
			                   	 				JOptionPane.showMessageDialog(jIFOrdenTrabajo,
			                   	 						bloquearTabs? "orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo",
			                   	 						"orden de trabajo - Error", JOptionPane.WARNING_MESSAGE);
			                   	 				// setSelectedIndex(0) inside this listener fires a
			                   	 				// nested stateChanged that sets tab back to 1 before
			                   	 				// this call continues. The line after the inner
			                   	 				// if/else then sets the Consumos title anyway, and
			                   	 				// the index check after the outer if/else replaces
			                   	 				// it with the OTS title.
			                   	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
			                   	 			}

			                   	    		setTitle("Administrar Orden de Trabajo - Información artículos consumidos");
                   	 					}
               	 					else {
               	 						jTabbedPanePracticasEstandar.setSelectedIndex(0);
               	 						// Refusal by camposRequeridosOK switches to OTS before
               	 						// showing the message, so the required fields are visible
               	 						// while the user reads it.
               	 						JOptionPane.showMessageDialog(jIFOrdenTrabajo, "Por favor Ingrese primero los campos requeridos en la pestaña de OTS", "Orden de trabajo", JOptionPane.INFORMATION_MESSAGE);
               	 					}
               	 				}
               	 			else {
               	 				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
               	 						"Este tipo de OT no permite el ingreso de artículos", "Información", JOptionPane.INFORMATION_MESSAGE);
               	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
               	 			}

               	 			// Whenever any refusal above has moved the selection back to index 0,
               	 			// the OTS title is restored, overriding a detail title set earlier in
               	 			// the same call.
               	 			if (jTabbedPanePracticasEstandar.getSelectedIndex()==0){
       	 						setTitle("Administrar Orden de Trabajo - Información básica");
       	 					}

	               	 		break;

               	 		case 3:

	                   	 		// Horas operativas follows the Consumos sequence: letter H,
	                   	 		// camposRequeridosOK, a non-empty idTab and bloquearTabs false,
	                   	 		// then repaintTable with tab 3 and nuevoHorasOperativas. Any
	                   	 		// refusal shows a message and returns to OTS, and main-window
	                   	 		// states 0 and 4 are turned off once the required fields pass.
	                   	 		if (jTInfoBasica.getValueByColName(jTInfoBasica.getSelectedRow(),"INGRESODETALLE").toString().trim().indexOf("H")>-1){
	                   	 			if (controlador.camposRequeridosOK()) {
	                   	 				VentanaPrincipal.cambiarEstado(0, false);
	                   	 				VentanaPrincipal.cambiarEstado(4, false);
				                   	 	if ( (idTab!=null && idTab.length()>0 ) && !bloquearTabs){

				                   	 		controlador.repaintTable(jTHorasOperativas, tab);
	                   	    				controlador.nuevoHorasOperativas();

				                   	    		} else {
				                   	    			JOptionPane.showMessageDialog(jIFOrdenTrabajo,
				                   	    					bloquearTabs? "orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo",
				                   	    					"orden de trabajo - Error", JOptionPane.WARNING_MESSAGE);
				                   	    		jTabbedPanePracticasEstandar.setSelectedIndex(0);

				                   	 		}
				                   	 		setTitle("Administrar Orden de Trabajo - Horas operativas");
	                   	 			} else {

	                   	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
	                   	 				JOptionPane.showMessageDialog(jIFOrdenTrabajo, "Por favor Ingrese primero los campos requeridos en la pestaña de OTS", "Orden de trabajo", JOptionPane.INFORMATION_MESSAGE);

	                   	 			}
	                   	 	} else {

	                   	 		JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                   	 						"Este tipo de OT no permite el ingreso de horas", "Información", JOptionPane.INFORMATION_MESSAGE);
                   	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
                   	 			}

	               	 			if (jTabbedPanePracticasEstandar.getSelectedIndex()==0){
	       	 						setTitle("Administrar Orden de Trabajo - Información básica");
	       	 					}
	                   	 		break;

               	 		case 4:

                   	 		// Incentivos follows the same sequence, gated by the letter I. On
                   	 		// success it repaints jTIncentivos for tab 4 and calls nuevoIncentivo;
                   	 		// each refusal returns to OTS, and the title is then reset through the
                   	 		// index check below.
                   	 		if (jTInfoBasica.getValueByColName(jTInfoBasica.getSelectedRow(),"INGRESODETALLE").toString().trim().indexOf("I")>-1){
                   	 			if (controlador.camposRequeridosOK()) {
                   	 				VentanaPrincipal.cambiarEstado(0, false);
                   	 				VentanaPrincipal.cambiarEstado(4, false);

			                   	 	if ( (idTab!=null && idTab.length()>0 ) && !bloquearTabs){

			                   	 		controlador.repaintTable(jTIncentivos, tab);
                   	    				controlador.nuevoIncentivo();

			                   	    } else {
			                   	    		JOptionPane.showMessageDialog(jIFOrdenTrabajo,
			                   	    				bloquearTabs? "orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo",
			                   	    				"orden de trabajo - Error", JOptionPane.WARNING_MESSAGE);
			                   	    		jTabbedPanePracticasEstandar.setSelectedIndex(0);

			                   	 		}
			                   	 	setTitle("Administrar Orden de Trabajo - Incentivos");
                   	 			} else {

                   	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
                   	 				JOptionPane.showMessageDialog(jIFOrdenTrabajo, "Por favor Ingrese primero los campos requeridos en la pestaña de OTS", "Orden de trabajo", JOptionPane.INFORMATION_MESSAGE);

                   	 			}
                   	 	} else {

                   	 		JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                   	 			"Este tipo de OT no permite el ingreso de incentivos", "Información", JOptionPane.INFORMATION_MESSAGE);
                   	 			jTabbedPanePracticasEstandar.setSelectedIndex(0);
                   	 			}

               	 			if (jTabbedPanePracticasEstandar.getSelectedIndex()==0){
       	 						setTitle("Administrar Orden de Trabajo - Información básica");
       	 					}
               	 		break;

               	 		}
               	 			}

               	 		else if (tab>1){

               	 			JOptionPane.showMessageDialog(jIFOrdenTrabajo,
               	 				"Seleccione primero una orden de trabajo", "Información", JOptionPane.INFORMATION_MESSAGE);
               	 			jTabbedPanePracticasEstandar.setSelectedIndex(0);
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
        // Stacks the OTS form panel in row 0, which fills horizontally with no vertical weight,
        // over the OTS table's scroll pane in row 1, which fills both ways and takes all extra
        // height. The form gets positive internal height padding while the negative ipady on the
        // scroll pane trims its height, so the form keeps priority on short frames.
        if (jPInformacionBasica == null) {

        	GridBagConstraints gbcInfoBasica = new GridBagConstraints();
        	GridBagConstraints gbcInfoScroll = new GridBagConstraints();
        	gbcInfoBasica.insets = new Insets(5, 5, 1, 5);
        	gbcInfoBasica.ipady = 113;
        	gbcInfoBasica.ipadx = 249;
        	gbcInfoBasica.fill = GridBagConstraints.HORIZONTAL;
        	gbcInfoBasica.weighty = 0.0D;
        	gbcInfoBasica.weightx = 1.0D;
        	gbcInfoBasica.gridy = 0;
        	gbcInfoBasica.gridx = 0;

        	gbcInfoScroll.insets = new Insets(2, 5, 1, 5);
        	gbcInfoScroll.ipady = -72;
        	gbcInfoScroll.ipadx = 172;
        	gbcInfoScroll.fill = GridBagConstraints.BOTH;
        	gbcInfoScroll.weighty = 1.0D;
        	gbcInfoScroll.weightx = 1.0D;
        	gbcInfoScroll.gridy = 1;
        	gbcInfoScroll.gridx = 0;

            jPInformacionBasica = new JPanel();
            jPInformacionBasica.setLayout(new GridBagLayout());

            jPInformacionBasica.add(getJPanelInfoBasica(), gbcInfoBasica);
            jPInformacionBasica.add(getJScrollPaneInfoBasica(), gbcInfoScroll);
        }
        return jPInformacionBasica;
    }

    /**
     * This method initializes jPHorasOperativas
     *
     * @return javax.swing.JPanel
     *
     */
    private JPanel getJPHorasOperativas() {
        // Horas operativas tab: the detail form in row 0 gets negative height padding, and the
        // table's scroll pane in row 1 gets positive padding plus all vertical weight. This is the
        // reverse of the OTS tab's split.
        if (jPHorasOperativas == null) {
            jPHorasOperativas = new JPanel();
        	GridBagConstraints gbcHorasScroll = new GridBagConstraints();
        	gbcHorasScroll.insets = new Insets(2, 5, 4, 8);
        	gbcHorasScroll.ipady = 72;
        	gbcHorasScroll.ipadx = 245;
        	gbcHorasScroll.fill = GridBagConstraints.BOTH;
        	gbcHorasScroll.weighty = 1.0D;
        	gbcHorasScroll.weightx = 1.0D;
        	gbcHorasScroll.gridy = 1;
        	gbcHorasScroll.gridx = 0;
        	GridBagConstraints gbcHorasPanel = new GridBagConstraints();
        	gbcHorasPanel.insets = new Insets(5, 5, 1, 9);
        	gbcHorasPanel.ipady = -34;
        	gbcHorasPanel.ipadx = 245;
        	gbcHorasPanel.fill = GridBagConstraints.HORIZONTAL;
        	gbcHorasPanel.weighty = 0.0D;
        	gbcHorasPanel.weightx = 1.0D;
        	gbcHorasPanel.gridy = 0;
        	gbcHorasPanel.gridx = 0;
            jPHorasOperativas.setLayout(new GridBagLayout());
            jPHorasOperativas.add(getJPanelDetalleHorasOperativas(), gbcHorasPanel);
            jPHorasOperativas.add(getJScrollPaneHorasOperativas(), gbcHorasScroll);
        }
        return jPHorasOperativas;
    }

    /**
     * This method initializes jPanelDetalleHorasOperativas
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanelDetalleHorasOperativas() {
        // Lazily builds the hours form on a six-row grid in which each label row sits above its
        // field row. Row 0/1: Tipo hora, Código persona with its popup, Nombres, Apellidos, Turno.
        // Row 2/3: Valor hora nomina, Valor horas calculado, Fecha inicial, Hora inicial, Horas.
        // Row 4/5: Fecha fin, Hora fin, Concepto with popup, % gastos indirectos, Tiempo muerto
        // with popup in column 7.
        if (jPanelDetalleHorasOperativas == null) {
            jPanelDetalleHorasOperativas = new JPanel();
            GridBagConstraints gbcHOCodigoPersona = new GridBagConstraints();
            GridBagConstraints gbcHOPersona = new GridBagConstraints();
            GridBagConstraints gbcHOLabelFechaInicio = new GridBagConstraints();
            GridBagConstraints gbcHOFechaInicio = new GridBagConstraints();
            GridBagConstraints gbcHOFechaFin = new GridBagConstraints();
            GridBagConstraints gbcHOPersonaPopup = new GridBagConstraints();
            GridBagConstraints gbcHOPorcentajeGastosIndirectos = new GridBagConstraints();
            GridBagConstraints gbcHOHoras = new GridBagConstraints();
            GridBagConstraints gbcHOConcepto= new GridBagConstraints();
            GridBagConstraints gbcHOValorHoraNomina = new GridBagConstraints();
            GridBagConstraints gbcLabel1 = new GridBagConstraints();
            GridBagConstraints gbcHOLabelFechaFin = new GridBagConstraints();
			GridBagConstraints gbcHODescripcion = new GridBagConstraints();
			GridBagConstraints gbcLabel20 = new GridBagConstraints();
			GridBagConstraints gbcLabel21 = new GridBagConstraints();
			GridBagConstraints gbcLabel22 = new GridBagConstraints();
			GridBagConstraints gbcHOLabelHoras = new GridBagConstraints();
			GridBagConstraints gbcLabel23 = new GridBagConstraints();
			GridBagConstraints gbcHONombres = new GridBagConstraints();
			GridBagConstraints gbcLabel30 = new GridBagConstraints();
			GridBagConstraints gbcHOTipoHora = new GridBagConstraints();
			GridBagConstraints gbcHOApellidos = new GridBagConstraints();
			GridBagConstraints gbcLabel33 = new GridBagConstraints();
			GridBagConstraints gbcLabel31 = new GridBagConstraints();
			GridBagConstraints gbcHOTurno = new GridBagConstraints();
			GridBagConstraints gbcHOValorHorasCalculado = new GridBagConstraints();
			GridBagConstraints gbcHOHoraInicial = new GridBagConstraints();
			GridBagConstraints gbcLabel34 = new GridBagConstraints();
			GridBagConstraints gbcLabel35 = new GridBagConstraints();
			GridBagConstraints gbcHOHoraFin = new GridBagConstraints();
			GridBagConstraints gbcHOTiempoMuertoPopup = new GridBagConstraints();
			GridBagConstraints gbcHOConceptoPopup = new GridBagConstraints();
			GridBagConstraints gbcHOTiempoMuerto = new GridBagConstraints();
			gbcHOTiempoMuertoPopup.insets = new Insets(3, 3, 3, 11);
			gbcHOTiempoMuertoPopup.gridy = 5;
			gbcHOTiempoMuertoPopup.gridx = 7;
			gbcHOHoras.insets = new Insets(3, 3, 2, 11);
			gbcHOHoras.fill = GridBagConstraints.HORIZONTAL;
			gbcHOHoras.weightx = 1.0D;
			gbcHOHoras.gridwidth = 2;
			gbcHOHoras.gridy = 3;
			gbcHOHoras.gridx = 6;
			gbcHODescripcion.insets = new Insets(3, 3, 2, 2);
			gbcHODescripcion.gridy = 4;
			gbcHODescripcion.gridx = 5;
			gbcHOCodigoPersona.insets = new Insets(3, 3, 2, 2);
			gbcHOCodigoPersona.fill = GridBagConstraints.HORIZONTAL;
			gbcHOCodigoPersona.weightx = 1.0D;
			gbcHOCodigoPersona.gridy = 1;
			gbcHOCodigoPersona.gridx = 1;
			gbcHOConcepto.insets = new Insets(3, 3, 3, 2);
			gbcHOConcepto.ipadx = -25;
			gbcHOConcepto.fill = GridBagConstraints.HORIZONTAL;
			gbcHOConcepto.weightx = 1.0D;
			gbcHOConcepto.gridy = 5;
			gbcHOConcepto.gridx = 3;
			gbcHOValorHoraNomina.insets = new Insets(3, 5, 2, 2);
			gbcHOValorHoraNomina.fill = GridBagConstraints.HORIZONTAL;
			gbcHOValorHoraNomina.weightx = 1.0D;
			gbcHOValorHoraNomina.gridy = 3;
			gbcHOValorHoraNomina.gridx = 0;
			gbcHOPersona.insets = new Insets(0, 3, 2, 2);
			gbcHOPersona.gridy = 0;
			gbcHOPersona.gridx = 1;
			gbcHOFechaInicio.insets = new Insets(3, 3, 2, 2);
			gbcHOFechaInicio.fill = GridBagConstraints.BOTH;
			gbcHOFechaInicio.weighty = 1.0D;
			gbcHOFechaInicio.weightx = 1.0D;
			gbcHOFechaInicio.gridwidth = 2;
			gbcHOFechaInicio.gridy = 3;
			gbcHOFechaInicio.gridx = 3;
			gbcHOFechaFin.insets = new Insets(3, 5, 3, 2);
			gbcHOFechaFin.fill = GridBagConstraints.BOTH;
			gbcHOFechaFin.weighty = 1.0D;
			gbcHOFechaFin.weightx = 1.0D;
			gbcHOFechaFin.gridy = 5;
			gbcHOFechaFin.gridx = 0;
			gbcLabel1.insets = new Insets(3, 3, 2, 2);
			gbcLabel1.gridy = 4;
			gbcLabel1.gridx = 6;
			gbcLabel20.insets = new Insets(3, 3, 2, 2);
			gbcLabel20.ipadx = -25;
			gbcLabel20.gridy = 4;
			gbcLabel20.gridx = 3;
			gbcHOPorcentajeGastosIndirectos.insets = new Insets(3, 3, 3, 2);
			gbcHOPorcentajeGastosIndirectos.fill = GridBagConstraints.HORIZONTAL;
			gbcHOPorcentajeGastosIndirectos.weightx = 1.0D;
			gbcHOPorcentajeGastosIndirectos.gridy = 5;
			gbcHOPorcentajeGastosIndirectos.gridx = 5;
			gbcLabel21.insets = new Insets(3, 5, 2, 2);
			gbcLabel21.gridy = 2;
			gbcLabel21.gridx = 0;
			gbcHOLabelHoras.insets = new Insets(3, 3, 2, 11);
			gbcHOLabelHoras.gridwidth = 2;
			gbcHOLabelHoras.gridy = 2;
			gbcHOLabelHoras.gridx = 6;
			gbcHOLabelFechaInicio.insets = new Insets(3, 3, 2, 2);
			gbcHOLabelFechaInicio.gridwidth = 2;
			gbcHOLabelFechaInicio.gridy = 2;
			gbcHOLabelFechaInicio.gridx = 3;
			gbcHOPersonaPopup.insets = new Insets(3, 3, 2, 2);
			gbcHOPersonaPopup.gridy = 1;
			gbcHOPersonaPopup.gridx = 2;
			gbcHOLabelFechaFin.insets = new Insets(3, 5, 2, 2);
			gbcHOLabelFechaFin.gridy = 4;
			gbcHOLabelFechaFin.gridx = 0;
			gbcHOLabelFechaFin.anchor = GridBagConstraints.WEST;
			gbcLabel23.insets = new Insets(0, 3, 2, 2);
			gbcLabel23.gridwidth = 2;
			gbcLabel23.gridy = 0;
			gbcLabel23.gridx = 3;
			gbcHOConceptoPopup.insets = new Insets(3, 3, 3, 2);
			gbcHOConceptoPopup.gridy = 5;
			gbcHOConceptoPopup.gridx = 4;
			gbcHOTipoHora.insets = new Insets(3, 5, 2, 2);
			gbcHOTipoHora.fill = GridBagConstraints.HORIZONTAL;
			gbcHOTipoHora.weightx = 1.0D;
			gbcHOTipoHora.gridy = 1;
			gbcHOTipoHora.gridx = 0;
			gbcHOApellidos.insets = new Insets(3, 3, 2, 2);
			gbcHOApellidos.fill = GridBagConstraints.HORIZONTAL;
			gbcHOApellidos.weightx = 1.0D;
			gbcHOApellidos.gridy = 1;
			gbcHOApellidos.gridx = 5;
			gbcHOTurno.insets = new Insets(3, 3, 2, 11);
			gbcHOTurno.fill = GridBagConstraints.HORIZONTAL;
			gbcHOTurno.weightx = 1.0D;
			gbcHOTurno.gridwidth = 2;
			gbcHOTurno.gridy = 1;
			gbcHOTurno.gridx = 6;
			gbcLabel22.insets = new Insets(3, 3, 2, 2);
			gbcLabel22.gridwidth = 2;
			gbcLabel22.gridy = 2;
			gbcLabel22.gridx = 1;
			gbcLabel33.insets = new Insets(0, 3, 2, 11);
			gbcLabel33.gridwidth = 2;
			gbcLabel33.gridy = 0;
			gbcLabel33.gridx = 6;
			gbcHOHoraFin.insets = new Insets(3, 3, 3, 2);
			gbcHOHoraFin.fill = GridBagConstraints.HORIZONTAL;
			gbcHOHoraFin.weightx = 1.0D;
			gbcHOHoraFin.gridwidth = 2;
			gbcHOHoraFin.gridy = 5;
			gbcHOHoraFin.gridx = 1;
			gbcHOValorHorasCalculado.insets = new Insets(3, 3, 2, 2);
			gbcHOValorHorasCalculado.fill = GridBagConstraints.HORIZONTAL;
			gbcHOValorHorasCalculado.weightx = 1.0D;
			gbcHOValorHorasCalculado.gridwidth = 2;
			gbcHOValorHorasCalculado.gridy = 3;
			gbcHOValorHorasCalculado.gridx = 1;
			gbcHOHoraInicial.insets = new Insets(3, 3, 2, 2);
			gbcHOHoraInicial.fill = GridBagConstraints.HORIZONTAL;
			gbcHOHoraInicial.weightx = 1.0D;
			gbcHOHoraInicial.gridy = 3;
			gbcHOHoraInicial.gridx = 5;
			gbcHOLabelHoras.anchor = GridBagConstraints.WEST;
			gbcLabel23.anchor = GridBagConstraints.WEST;
			gbcHOLabelFechaInicio.anchor = GridBagConstraints.WEST;
			gbcHOPersona.anchor = GridBagConstraints.WEST;
			gbcLabel35.insets = new Insets(3, 3, 2, 2);
			gbcLabel35.gridwidth = 2;
			gbcLabel35.gridy = 4;
			gbcLabel35.gridx = 1;
			gbcHONombres.insets = new Insets(3, 3, 2, 2);
			gbcHONombres.fill = GridBagConstraints.HORIZONTAL;
			gbcHONombres.weightx = 1.0D;
			gbcHONombres.gridwidth = 2;
			gbcHONombres.gridy = 1;
			gbcHONombres.gridx = 3;
			gbcLabel31.insets = new Insets(0, 3, 2, 2);
			gbcLabel31.gridy = 0;
			gbcLabel31.gridx = 5;
			gbcLabel30.insets = new Insets(0, 5, 2, 2);
			gbcLabel30.gridy = 0;
			gbcLabel30.gridx = 0;
			gbcHOTiempoMuerto.insets = new Insets(3, 3, 3, 2);
			gbcHOTiempoMuerto.fill = GridBagConstraints.HORIZONTAL;
			gbcHOTiempoMuerto.weightx = 1.0D;
			gbcHOTiempoMuerto.gridy = 5;
			gbcHOTiempoMuerto.gridx = 6;
			gbcLabel34.insets = new Insets(3, 3, 2, 2);
			gbcLabel34.gridy = 2;
			gbcLabel34.gridx = 5;
			gbcLabel34.anchor = GridBagConstraints.WEST;
			gbcLabel31.anchor = GridBagConstraints.WEST;
			gbcLabel30.anchor = GridBagConstraints.WEST;
			gbcLabel35.anchor = GridBagConstraints.WEST;
			gbcHODescripcion.anchor = GridBagConstraints.WEST;
			gbcLabel1.anchor = GridBagConstraints.WEST;
			gbcLabel33.anchor = GridBagConstraints.WEST;
			gbcLabel20.anchor = GridBagConstraints.WEST;
			gbcLabel22.anchor = GridBagConstraints.WEST;
			gbcLabel21.anchor = GridBagConstraints.WEST;
			jPanelDetalleHorasOperativas.setLayout(new GridBagLayout());
			// The Tipo hora combo's listener refers to fields and buttons created in this same
			// sequence. It only runs on user selection after the panel is complete, so the
			// creation order here does not matter to it.
			jPanelDetalleHorasOperativas.add(getJTFHOCodigoPersona(), gbcHOCodigoPersona);
			jPanelDetalleHorasOperativas.add(getJLabelHOPersona(), gbcHOPersona);
			jPanelDetalleHorasOperativas.add(getJBHOPersonaPopup(), gbcHOPersonaPopup);
            
            jPanelDetalleHorasOperativas.add(getJLabelHOFechaInicio(),  gbcHOLabelFechaInicio);
            jPanelDetalleHorasOperativas.add(getJDCHOFechaInicio(),  gbcHOFechaInicio);
            jPanelDetalleHorasOperativas.add(getJDCHOFechaFin(), gbcHOFechaFin);
            jPanelDetalleHorasOperativas.add(getJTFHOPorcGastosIndirectos(), gbcHOPorcentajeGastosIndirectos);
            jPanelDetalleHorasOperativas.add(getJTFHOHoras(), gbcHOHoras);
            jPanelDetalleHorasOperativas.add(getJTFHOConcepto(), gbcHOConcepto);                 
            jPanelDetalleHorasOperativas.add(getJTFHOValorHoraNomina(), gbcHOValorHoraNomina);
            
			jPanelDetalleHorasOperativas.add(getJLHOFechaFin(), gbcHOLabelFechaFin);
			jPanelDetalleHorasOperativas.add(getJLabel1(), gbcLabel1);
			jPanelDetalleHorasOperativas.add(getJLabelHODescripcion(), gbcHODescripcion);
			jPanelDetalleHorasOperativas.add(getJabelHOHoras(), gbcHOLabelHoras);
			jPanelDetalleHorasOperativas.add(getJLabel20(), gbcLabel20);
			jPanelDetalleHorasOperativas.add(getJLabel21(), gbcLabel21);
			jPanelDetalleHorasOperativas.add(getJLabel22(), gbcLabel22);
			jPanelDetalleHorasOperativas.add(getJLabel23(), gbcLabel23);
			jPanelDetalleHorasOperativas.add(getJTFHONombres(), gbcHONombres);
			jPanelDetalleHorasOperativas.add(getJLabel30(), gbcLabel30);
			jPanelDetalleHorasOperativas.add(getJCBHOTipoHora(), gbcHOTipoHora);
			jPanelDetalleHorasOperativas.add(getJLabel31(), gbcLabel31);
			jPanelDetalleHorasOperativas.add(getJTFHOApellidos(), gbcHOApellidos);
			jPanelDetalleHorasOperativas.add(getJLabel33(), gbcLabel33);
			jPanelDetalleHorasOperativas.add(getJTFHOTurno(), gbcHOTurno);
			jPanelDetalleHorasOperativas.add(getJLabel34(), gbcLabel34);
			jPanelDetalleHorasOperativas.add(getJTFHOValorHorasCalculado(), gbcHOValorHorasCalculado);
			jPanelDetalleHorasOperativas.add(getJTFHOHoraInicial(), gbcHOHoraInicial);
			jPanelDetalleHorasOperativas.add(getJLabel35(), gbcLabel35);
			jPanelDetalleHorasOperativas.add(getJTFHOHoraFin(), gbcHOHoraFin);
			jPanelDetalleHorasOperativas.add(getJTFHOTiempoMuerto(), gbcHOTiempoMuerto);
			jPanelDetalleHorasOperativas.add(getJBHOTiempoMuertoPopup(), gbcHOTiempoMuertoPopup);
			jPanelDetalleHorasOperativas.add(getJBHOConceptoPopup(), gbcHOConceptoPopup);
			// The concepto and persona ID fields are created but never added. Calling their
			// getters here makes sure the concepto and persona popups find non-null fields to
			// write into; without these calls, the first selection in either popup would fail on a
			// null field.
			getJTFHOConceptoID();
			getJTFHOCodigoPersonaID();
            
			// The form's minimum equals its preferred 526x208, so GridBagLayout does not shrink it
			// when the tab is short of space.
			jPanelDetalleHorasOperativas.setPreferredSize(new Dimension(526, 208));
			jPanelDetalleHorasOperativas.setMinimumSize(new Dimension(526,
					208));
			jPanelDetalleHorasOperativas.setMaximumSize(new Dimension(526,
					208));
			jPanelDetalleHorasOperativas.setBorder(BorderFactory
					.createTitledBorder(null, "Detalle horas operativas",
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Dialog",
									Font.PLAIN, 12), Color.black));
        }
        return jPanelDetalleHorasOperativas;
    }

    /**
     * This method initializes jLabelHODescripcion
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHODescripcion() {
        // Captions the % gastos indirectos field in column 5 of row 4. LEADING text position puts
        // the text before the search icon. getResource returns null when the image is not on the
        // classpath, and ImageIcon then throws NullPointerException, so every icon label built in
        // this class depends on that image.
        if (jLabelHODescripcion == null) {
            jLabelHODescripcion = new JLabel();
            jLabelHODescripcion.setText("% gastos indirectos");
            jLabelHODescripcion.setPreferredSize(new Dimension(145, 20));
            jLabelHODescripcion.setMinimumSize(new Dimension(145, 20));
            jLabelHODescripcion.setMaximumSize(new Dimension(145, 20));
            jLabelHODescripcion.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelHODescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHODescripcion;
    }

    /**
     * This method initializes jTFHOPorcGastosIndirectos
     *
     * @return MinerosValorTextfield
     */
    private MinerosValorTextfield getJTFHOPorcGastosIndirectos() {
        // Built with the arguments (3, 2) and a length of 4, narrower than the (9, 2) and length
        // 10 used for amount fields. It is not required. Its editable and enabled state is driven
        // by the Tipo hora combo listener.
        if (jTFHOPorcGastosIndirectos == null) {
            jTFHOPorcGastosIndirectos = new MinerosValorTextfield(3, 2);
            jTFHOPorcGastosIndirectos.setLongitud(4);
            jTFHOPorcGastosIndirectos.setPreferredSize(new Dimension(145, 20));
            jTFHOPorcGastosIndirectos.setMinimumSize(new Dimension(145, 20));
            jTFHOPorcGastosIndirectos.setMaximumSize(new Dimension(145, 20));
            // The name matters beyond display: changeStatusJPanel skips unnamed components and
            // matches its exception map against this name.
            jTFHOPorcGastosIndirectos.setName("% gastos indirectos");
        }
        return jTFHOPorcGastosIndirectos;
    }

    /**
     * This method initializes jTHorasOperativas
     *
     * @return IntapTable
     */
    private IntapTable getJTHorasOperativas() {
        
    	// Loads the hours sorter from the controller with the argument "-1", then builds the table
    	// on it. The second constructor call replaces the first table, so only the sorter-backed
    	// instance is kept. The hidden list {0, 1, 5, 6, 7, 8, 16–22} leaves columns 2, 3, 4 and 9
    	// to 15 visible, plus any past 22.
    	if (jTHorasOperativas == null) {
            
//          Construir el sorter con los datos de las horas operativas
			sorterHorasOperativas = controlador.cargarHorasOperativas("-1");
			
        	jTHorasOperativas = new IntapTable();
			
			jTHorasOperativas = new IntapTable(sorterHorasOperativas);
			//columnas a ocultar
			int[] ocultos = { 0, 1, 5, 6, 7, 8, 16, 17, 18, 19, 20, 21, 22};
			tamanoColumnas(jTHorasOperativas, ocultos);
			
			// Attaching the header lets the sorter react to clicks on column titles; without it
			// the table shows model order only.
			sorterHorasOperativas.setTableHeader(jTHorasOperativas.getTableHeader());
			jTHorasOperativas.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenaci\u00F3n compuesta.");
			
			// Only mouse releases hand the table to upRowHorasOperativas. Moving the selection
			// with the keyboard does not call the controller.
			jTHorasOperativas.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRowHorasOperativas(jTHorasOperativas);
				}
			});
			// With this set to false, focusing the table does not first run the InputVerifier of
			// the focused form field. An incomplete field therefore cannot block clicking a row.
			jTHorasOperativas.setVerifyInputWhenFocusTarget(false);
			jTHorasOperativas
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// AUTO_RESIZE_OFF keeps the widths set by tamanoColumnas and scrolls horizontally,
			// instead of spreading the visible columns over the viewport width.
			jTHorasOperativas.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
           
        }
        
    	return jTHorasOperativas;
    }

    /**
     * This method initializes jScrollPaneHorasOperativas
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneHorasOperativas() {
        // Wraps the hours table in a 527x148 scroll pane. The enclosing grid cell adds height
        // padding and vertical weight, so this size is a starting point rather than a limit.
        if (jScrollPaneHorasOperativas == null) {
            jScrollPaneHorasOperativas = new JScrollPane();
            jScrollPaneHorasOperativas.setViewportView(getJTHorasOperativas());
            jScrollPaneHorasOperativas.setPreferredSize(new Dimension(527, 148));
            jScrollPaneHorasOperativas.setMinimumSize(new Dimension(527, 148));
            jScrollPaneHorasOperativas.setMaximumSize(new Dimension(527, 148));
        }
        return jScrollPaneHorasOperativas;
    }
	/**
	 * Consumos tab: the form panel sits in row 0 with its height trimmed by a negative ipady, and
	 * the table's scroll pane sits in row 1 with all extra height. The form is added before the
	 * scroll pane, but grid positions, not add order, decide placement.
	 */
	private JPanel getJPConsumos() {
		if(jPConsumos == null) {
			jPConsumos = new JPanel();
			GridBagConstraints cScrollConsumos = new GridBagConstraints();
			GridBagConstraints cPanelConsumos = new GridBagConstraints();
			cPanelConsumos.insets = new Insets(5, 5, 2, 5);
			cPanelConsumos.ipady = -84;
			cPanelConsumos.ipadx = 249;
			cPanelConsumos.fill = GridBagConstraints.HORIZONTAL;
			cPanelConsumos.weighty = 0.0;
			cPanelConsumos.weightx = 1.0;
			cPanelConsumos.gridy = 0;
			cPanelConsumos.gridx = 0;
			cScrollConsumos.insets = new Insets(2, 5, 3, 8);
			cScrollConsumos.ipady = 122;
			cScrollConsumos.ipadx = 245;
			cScrollConsumos.fill = GridBagConstraints.BOTH;
			cScrollConsumos.weighty = 1.0;
			cScrollConsumos.weightx = 1.0;
			cScrollConsumos.gridy = 1;
			cScrollConsumos.gridx = 0;
			jPConsumos.setLayout(new GridBagLayout());
			jPConsumos.add(getJPanelConsumos(), cPanelConsumos);
			jPConsumos.add(getJScrollPaneConsumos(), cScrollConsumos);
			// setEnabled(false) only clears the panel's own flag. Swing does not pass it to
			// children, so the fields inside stay usable unless changeStatusJPanel walks the
			// panel.
			jPConsumos.setEnabled(false);
		}
		return jPConsumos;
	}
	private MinerosValorTextfield getJTFCCantidad() {
		if(jTFCCantidad == null) {
			// Required quantity, built with (9, 2) and length 10 like the other amount fields.
			// isOKAllFields on jPConsumos runs before insertConsumos.
			jTFCCantidad = new MinerosValorTextfield(9,2);
			jTFCCantidad.setPreferredSize(new Dimension(170,20));
			jTFCCantidad.setMaximumSize(new Dimension(170,20));
			jTFCCantidad.setMinimumSize(new Dimension(170,20));
			jTFCCantidad.setName("Cantidad");
			jTFCCantidad.setLongitud(10);
			jTFCCantidad.setRequerido(true);
		}
		return jTFCCantidad;
	}
	private IntapTextfield getJTFCDescripcion() {
		if(jTFCDescripcion == null) {
			// Read-only description, filled and cleared only by the article popup together with
			// the article code. It is marked required, so only a popup selection fills it. Tipo 3
			// and no upper-casing are IntapTextfield settings applied as given.
			jTFCDescripcion = new IntapTextfield();
			jTFCDescripcion.setPreferredSize(new Dimension(190,20));
			jTFCDescripcion.setMinimumSize(new Dimension(190,20));
			jTFCDescripcion.setMaximumSize(new Dimension(190,20));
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
	 * Lazily builds the consumption form on four rows, labels above fields. Row 0/1: Código
	 * artículo with its popup, Descripcion, the unit title over the unit value, Cantidad. Row 2/3:
	 * Observaciones across three columns, Fecha ingreso, Tipo movimiento. Every field with
	 * horizontal fill has weight 1, so extra width is shared among them.
	 */
	public JPanel getJPanelConsumos() {
		if(jPanelConsumos == null) {
			jPanelConsumos = new JPanel();
			GridBagConstraints cCodigoArticulo = new GridBagConstraints();
			GridBagConstraints cBotonPopup = new GridBagConstraints();
			GridBagConstraints cLabelDescripcion = new GridBagConstraints();
			GridBagConstraints cDescripcion = new GridBagConstraints();
			GridBagConstraints cCantidad = new GridBagConstraints();
			GridBagConstraints cLabelCodigoArticulo = new GridBagConstraints();
			GridBagConstraints cLabelCantidad = new GridBagConstraints();
			GridBagConstraints cLabelObservaciones = new GridBagConstraints();
			GridBagConstraints cObservaciones = new GridBagConstraints();
			GridBagConstraints cLabelFecha = new GridBagConstraints();
			GridBagConstraints cFecha = new GridBagConstraints();
			GridBagConstraints cLabel36 = new GridBagConstraints();
			GridBagConstraints cTipoMovimiento = new GridBagConstraints();
			GridBagConstraints cTituloUnidad = new GridBagConstraints();
			GridBagConstraints cLabelUnidad = new GridBagConstraints();
			cCodigoArticulo.insets = new Insets(3, 5, 2, 2);
			cCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			cCodigoArticulo.weightx = 1.0;
			cCodigoArticulo.gridy = 1;
			cCodigoArticulo.gridx = 0;
			cLabelCantidad.insets = new Insets(0, 3, 2, 5);
			cLabelCantidad.gridy = 0;
			cLabelCantidad.gridx = 4;
			cLabelDescripcion.insets = new Insets(0, 3, 2, 2);
			cLabelDescripcion.gridy = 0;
			cLabelDescripcion.gridx = 2;
			cCantidad.insets = new Insets(3, 3, 2, 5);
			cCantidad.fill = GridBagConstraints.HORIZONTAL;
			cCantidad.weightx = 1.0;
			cCantidad.gridy = 1;
			cCantidad.gridx = 4;
			cDescripcion.insets = new Insets(3, 3, 2, 2);
			cDescripcion.fill = GridBagConstraints.HORIZONTAL;
			cDescripcion.weightx = 1.0;
			cDescripcion.gridy = 1;
			cDescripcion.gridx = 2;
			cTipoMovimiento.insets = new Insets(3, 3, 3, 5);
			cTipoMovimiento.fill = GridBagConstraints.HORIZONTAL;
			cTipoMovimiento.weightx = 1.0;
			cTipoMovimiento.gridy = 3;
			cTipoMovimiento.gridx = 4;
			cBotonPopup.insets = new Insets(3, 3, 2, 2);
			cBotonPopup.gridy = 1;
			cBotonPopup.gridx = 1;
			cLabelCodigoArticulo.insets = new Insets(0, 5, 2, 2);
			cLabelCodigoArticulo.gridwidth = 2;
			cLabelCodigoArticulo.gridy = 0;
			cLabelCodigoArticulo.gridx = 0;
			cLabelCodigoArticulo.anchor = GridBagConstraints.WEST;
			cTituloUnidad.insets = new Insets(0, 3, 2, 2);
			cTituloUnidad.gridy = 0;
			cTituloUnidad.gridx = 3;
			cTituloUnidad.anchor = GridBagConstraints.WEST;
			cObservaciones.insets = new Insets(3, 5, 3, 2);
			cObservaciones.fill = GridBagConstraints.HORIZONTAL;
			cObservaciones.weightx = 1.0;
			cObservaciones.gridwidth = 3;
			cObservaciones.gridy = 3;
			cObservaciones.gridx = 0;
			cLabelCantidad.anchor = GridBagConstraints.WEST;
			cLabelUnidad.insets = new Insets(3, 3, 2, 2);
			cLabelUnidad.gridy = 1;
			cLabelUnidad.gridx = 3;
			cLabelUnidad.anchor = GridBagConstraints.WEST;
			cLabelFecha.insets = new Insets(3, 3, 2, 2);
			cLabelFecha.gridy = 2;
			cLabelFecha.gridx = 3;
			cLabelFecha.anchor = GridBagConstraints.WEST;
			cFecha.insets = new Insets(3, 3, 3, 2);
			cFecha.fill = GridBagConstraints.BOTH;
			cFecha.weighty = 1.0;
			cFecha.weightx = 1.0;
			cFecha.gridy = 3;
			cFecha.gridx = 3;
			cLabel36.insets = new Insets(3, 3, 2, 5);
			cLabel36.gridy = 2;
			cLabel36.gridx = 4;
			cLabel36.anchor = GridBagConstraints.WEST;
			cLabelObservaciones.insets = new Insets(3, 5, 2, 2);
			cLabelObservaciones.gridwidth = 3;
			cLabelObservaciones.gridy = 2;
			cLabelObservaciones.gridx = 0;
			cLabelObservaciones.anchor = GridBagConstraints.WEST;
			cLabelDescripcion.anchor = GridBagConstraints.WEST;
			jPanelConsumos.setLayout(new GridBagLayout());
			jPanelConsumos.add(getJTFCCodigoArticulo(), cCodigoArticulo);
			jPanelConsumos.add(getJBCCodigoArticuloPopup(), cBotonPopup);
			jPanelConsumos.add(getJLabelPDescripcion(), cLabelDescripcion);
			jPanelConsumos.add(getJTFCDescripcion(), cDescripcion);
			jPanelConsumos.add(getJTFCCantidad(), cCantidad);
			jPanelConsumos.add(getJLabelCCodigoArticulo(), cLabelCodigoArticulo);
			jPanelConsumos.add(getJLabelCCantidad(), cLabelCantidad);
			jPanelConsumos.add(getJLabelCObservaciones(), cLabelObservaciones);
			jPanelConsumos.add(getJTFCObservaciones(), cObservaciones);
			jPanelConsumos.add(getJLabelCFechaIngreso(), cLabelFecha);
			jPanelConsumos.add(getJDCCFechaIngreso(), cFecha);
			jPanelConsumos.add(getJLabel36(), cLabel36);
			jPanelConsumos.add(getJCBTipoMovimiento(), cTipoMovimiento);
			jPanelConsumos.add(getJLTituloUnidadMedida(), cTituloUnidad);
			jPanelConsumos.add(getJLabelUnidadMedida(), cLabelUnidad);
			// Creates the hidden article ID field that the Consumos article popup writes to.
			// Without this call, the first selection would hit a null field.
			getJTFCCodigoArticuloID();
			jPanelConsumos.setPreferredSize(new Dimension(526,208));
			jPanelConsumos.setMinimumSize(new Dimension(526,208));
			jPanelConsumos.setMaximumSize(new Dimension(526,208));
			jPanelConsumos.setBorder(BorderFactory.createTitledBorder(null, "Información artículos consumidos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelConsumos;
	}
	/**
	 * Loads the consumption sorter from the controller with "-1". The hidden list {0, 2, 6, 8–15}
	 * leaves columns 1, 3, 4, 5 and 7 visible, plus any past 15. Unlike the OTS and hours tables,
	 * this table keeps the default auto-resize mode, so its visible columns share the viewport
	 * width.
	 */
	private IntapTable getJTConsumos() {
		//Cargamos los consumos
		if(jTConsumos == null) {
			sorterConsumos = controlador.cargarConsumos("-1");
			jTConsumos = new IntapTable();
			jTConsumos = new IntapTable(sorterConsumos);
			int[]ocultos = {0,2,6,8,9,10,11,12,13,14,15};
			tamanoColumnas(jTConsumos, ocultos);
			sorterConsumos.setTableHeader(jTConsumos.getTableHeader());
			jTConsumos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTConsumos.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					// Only a mouse release on the table calls upRowConsumos; keyboard selection
					// changes do not.
					controlador.upRowConsumos(jTConsumos);
				}
			});
			// Input verification is skipped when the table gains focus, so an invalid quantity in
			// the form does not block row selection.
			jTConsumos.setVerifyInputWhenFocusTarget(false);
			jTConsumos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTConsumos;
	}
	private JScrollPane getJScrollPaneConsumos() {
		if(jScrollPaneConsumos == null) {
			jScrollPaneConsumos = new JScrollPane();
			jScrollPaneConsumos.setViewportView(getJTConsumos());
			jScrollPaneConsumos.setPreferredSize(new Dimension(527,148));
			jScrollPaneConsumos.setMinimumSize(new Dimension(527,148));
			jScrollPaneConsumos.setMaximumSize(new Dimension(527,148));
		}
		return jScrollPaneConsumos;
	}
	private JLabel getJLabelPDescripcion() {
		if(jLabelPDescripcion == null) {
			jLabelPDescripcion = new JLabel();
			// The asterisk is caption text only. Whether the description counts as required comes
			// from setRequerido on jTFCDescripcion.
			jLabelPDescripcion.setText("Descripcion *");
			jLabelPDescripcion.setPreferredSize(new Dimension(190,20));
			jLabelPDescripcion.setMinimumSize(new Dimension(190,20));
			jLabelPDescripcion.setMaximumSize(new Dimension(190,20));
			jLabelPDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPDescripcion;
	}
	private JLabel getJLabelCCantidad() {
		if(jLabelCCantidad == null) {
			jLabelCCantidad = new JLabel();
			jLabelCCantidad.setText("Cantidad *");
			jLabelCCantidad.setPreferredSize(new Dimension(170,20));
			jLabelCCantidad.setMinimumSize(new Dimension(170,20));
			jLabelCCantidad.setMaximumSize(new Dimension(170,20));
			jLabelCCantidad.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCCantidad;
	}
	private JLabel getJLabelIBNumeroOT() {
		if(jLabelIBNumeroOT == null) {
			// Caption over the Número OT field in column 0 of the Información básica panel, with
			// the search icon after the text.
			jLabelIBNumeroOT = new JLabel();
			jLabelIBNumeroOT.setText("Número OT");
			jLabelIBNumeroOT.setPreferredSize(new Dimension(115,20));
			jLabelIBNumeroOT.setMinimumSize(new Dimension(115,20));
			jLabelIBNumeroOT.setMaximumSize(new Dimension(115,20));
			jLabelIBNumeroOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIBNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIBNumeroOT;
	}
	private JLabel getJLabelIBDigitocheckeo() {
		if(jLabelIBDigitocheckeo == null) {
			jLabelIBDigitocheckeo = new JLabel();
			jLabelIBDigitocheckeo.setText("Dígito chequeo");
			jLabelIBDigitocheckeo.setPreferredSize(new Dimension(130,20));
			jLabelIBDigitocheckeo.setMinimumSize(new Dimension(130,20));
			jLabelIBDigitocheckeo.setMaximumSize(new Dimension(130,20));
		}
		return jLabelIBDigitocheckeo;
	}
	private JLabel getJLabelIBObservaciones() {
		if(jLabelIBObservaciones == null) {
			jLabelIBObservaciones = new JLabel();
			jLabelIBObservaciones.setText("Observaciones");
			jLabelIBObservaciones.setPreferredSize(new Dimension(350,20));
			jLabelIBObservaciones.setMinimumSize(new Dimension(350,20));
			jLabelIBObservaciones.setMaximumSize(new Dimension(350,20));
		}
		return jLabelIBObservaciones;
	}
	/**
	 * Stacks three sub-panels: Información básica in row 0, Información de inventario in row 1 and
	 * Diligenciar Orden de Trabajo in row 2. The inventory panel is added second but is placed by
	 * its gridy, not by add order.
	 */
	public JPanel getJPanelInfoBasica()
	{
		if(jPanelInfoBasica == null) {
			jPanelInfoBasica = new JPanel();
			GridBagConstraints cInformacionBasica = new GridBagConstraints();
			GridBagConstraints cFechasYSolicitantes = new GridBagConstraints();
			GridBagConstraints cInventario = new GridBagConstraints();
			cInformacionBasica.insets = new Insets(0, 2, 0, 2);
			cInformacionBasica.ipady = -2;
			cInformacionBasica.fill = GridBagConstraints.HORIZONTAL;
			cInformacionBasica.weighty = 0.0;
			cInformacionBasica.weightx = 1.0;
			cInformacionBasica.gridy = 0;
			cInformacionBasica.gridx = 0;
			cFechasYSolicitantes.insets = new Insets(1, 2, 0, 2);
			cFechasYSolicitantes.ipady = 1;
			cFechasYSolicitantes.fill = GridBagConstraints.HORIZONTAL;
			cFechasYSolicitantes.weighty = 0.0;
			cFechasYSolicitantes.weightx = 1.0;
			cFechasYSolicitantes.gridy = 2;
			cFechasYSolicitantes.gridx = 0;
			cInventario.insets = new Insets(1, 2, 0, 2);
			cInventario.fill = GridBagConstraints.HORIZONTAL;
			cInventario.weighty = 0.0;
			cInventario.weightx = 1.0;
			cInventario.gridy = 1;
			cInventario.gridx = 0;
			jPanelInfoBasica.setLayout(new GridBagLayout());
			jPanelInfoBasica.add(getJPanelInformacionBasica(), cInformacionBasica);
			jPanelInfoBasica.add(getJPInformacionInventario(), cInventario);
			jPanelInfoBasica.add(getJPFechasYSolicitantes(), cFechasYSolicitantes);
			// The fixed 526x208 size applies to the whole three-panel block. The negative internal
			// padding below only trims the first sub-panel.
			jPanelInfoBasica.setPreferredSize(new Dimension(526,208));
			jPanelInfoBasica.setMinimumSize(new Dimension(526,208));
			jPanelInfoBasica.setMaximumSize(new Dimension(526,208));

		}
		return jPanelInfoBasica;
	}
	/**
	 * Recursively enables or disables the named controls inside a panel. JLabels and components
	 * whose getName() is null are skipped, and so is any name present as a key in exception. For
	 * example, with state false and a map holding "Número OT", every named field except
	 * jTFIBNumeroOT is disabled. Unnamed controls such as the concepto, tiempo muerto and
	 * incentive persona popup buttons are never switched.
	 */
	public void changeStatusJPanel(JPanel JPanelToChange,boolean state,HashMap exception)
	{
		Component[]all = JPanelToChange.getComponents();
		for(int i=0;i<all.length;i++)
		{
			// Nested panels are walked depth-first. The JDateChooser test sits inside the JPanel
			// test, so a chooser is recognised there and switched as one control instead of being
			// walked.
			if(all[i]instanceof JPanel)
			{
				if(all[i]instanceof JDateChooser)
				{
					// A date chooser ignores the exception map: it and its editor's text field are
					// switched even when the chooser's name is listed. The cast expects that text
					// field to be a JTextField.
					all[i].setEnabled(state);
					((JTextField)((JDateChooser)all[i]).getDateEditor().getUiComponent()).setEnabled(state);
				}
				else
					changeStatusJPanel((JPanel)all[i],state,exception);
			}
			else
			{
				// Labels are left untouched whether or not they carry a name.
				if(all[i]instanceof JLabel)
				{}
				else if(all[i].getName()!=null)
				{
					// Only the map's keys are consulted; the values are ignored. Names must match
					// exactly, accents included, so "Dígito checkeo" and "Dígito chequeo" are
					// different keys.
					if(!exception.containsKey(all[i].getName()))
						all[i].setEnabled(state);
				}
			}
		}
	}
	/**
	 * Builds the OTS table on the constructor's sorter. The second constructor call replaces the
	 * first, so only the sorter-backed table is kept. The hidden list leaves only columns 0, 6, 7,
	 * 9, 10, 11, 13 and 42 visible, plus any past 45. Hidden columns are only narrowed to zero
	 * width, so their values remain in the model for reads by column name, such as INGRESODETALLE
	 * in the tab listener.
	 */
	private IntapTable getJTInfoBasica() {
		if(jTInfoBasica == null) {
			jTInfoBasica = new IntapTable();
			jTInfoBasica = new IntapTable(sorter);

			int[]ocultos = {1,2,3,4,5,8,12,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,43,44,45};
			tamanoColumnas(jTInfoBasica, ocultos);
			// Column 10 is widened to 340 after tamanoColumnas, because that method autosizes
			// every column first and would overwrite an earlier width. getColumn(10) needs the
			// model to have at least 11 columns.
			jTInfoBasica.getColumnModel().getColumn(10).setPreferredWidth(340);
			sorter.setTableHeader(jTInfoBasica.getTableHeader());
			jTInfoBasica.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTInfoBasica.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					// Each mouse release hands the table to upRow. Keyboard-only selection changes
					// do not call the controller.
					controlador.upRow(jTInfoBasica);
				}
			});
			jTInfoBasica.setVerifyInputWhenFocusTarget(false);
			jTInfoBasica.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With auto-resize off, columns keep their autosized widths and the table scrolls
			// horizontally in its 603-pixel scroll pane.
			jTInfoBasica.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTInfoBasica;
	}
	// Ajusta el ancho de las columnas y oculta las indicadas, si existen en la tabla
	private void tamanoColumnas(IntapTable table,int[]ocultos)
	{
		// Autosizes every column, then pins each listed index to width 0 through its minimum,
		// maximum and preferred widths. The minimum goes to 0 first because TableColumn keeps the
		// maximum at least as large as the minimum. Indices at or past the column count are
		// skipped rather than throwing. With 12 columns and {0, 2, 6, 8–15}, columns 0, 2, 6 and 8
		// to 11 are hidden and 12 to 15 are ignored.
		table.autoSizeColumnWidth();
		int totCols = table.getColumnCount();
		for(int i=0;i<ocultos.length;i++)
		{
			if(ocultos[i]<totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	private IntapTextfield getJTFIBObservaciones() {
		if (jTFIBObservaciones == null) {
			// Observations allow up to 255 characters with tipo 3, the same as the other long text
			// fields in this frame.
			jTFIBObservaciones = new IntapTextfield();
			jTFIBObservaciones.setPreferredSize(new java.awt.Dimension(350,20));
			jTFIBObservaciones.setMinimumSize(new java.awt.Dimension(350,20));
			jTFIBObservaciones.setMaximumSize(new java.awt.Dimension(350,20));
			jTFIBObservaciones.setName("Observaciones");
			jTFIBObservaciones.setLongitud(255);
			jTFIBObservaciones.setTipo(3);
		}
		return jTFIBObservaciones;
	}

	private IntapTextfield getJTFIBDigitocheckeo() {
		if (jTFIBDigitocheckeo == null) {
			// Single-character field with tipo 1. It is explicitly enabled and editable, unlike
			// the popup-filled fields, which are read-only.
			jTFIBDigitocheckeo = new IntapTextfield();
			jTFIBDigitocheckeo.setPreferredSize(new java.awt.Dimension(130,20));
			jTFIBDigitocheckeo.setMinimumSize(new java.awt.Dimension(130,20));
			jTFIBDigitocheckeo.setMaximumSize(new java.awt.Dimension(130,20));
			jTFIBDigitocheckeo.setName("Dígito checkeo");
			jTFIBDigitocheckeo.setEnabled(true);
			jTFIBDigitocheckeo.setEditable(true);
			jTFIBDigitocheckeo.setLongitud(1);
			jTFIBDigitocheckeo.setTipo(1);
		}
		return jTFIBDigitocheckeo;
	}

	private javax.swing.JLabel getJLabelIBEstado() {
		if (jLabelIBEstado == null) {
			jLabelIBEstado = new javax.swing.JLabel();
			jLabelIBEstado.setText("Estado *");
			jLabelIBEstado.setPreferredSize(new java.awt.Dimension(120,20));
			jLabelIBEstado.setMinimumSize(new java.awt.Dimension(120,20));
			jLabelIBEstado.setMaximumSize(new java.awt.Dimension(120,20));
			jLabelIBEstado.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIBEstado.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelIBEstado;
	}

	private IntapComboBox getJCBIBEstado() {
		if (jCBIBEstado == null) {
			// The first combo is replaced at once by the one controlOT builds from
			// OTDescriptor.to2DArrayInformacionBasica(). The sizes and the required flag apply to
			// the replacement, which is what the field holds.
			jCBIBEstado = new IntapComboBox();
			jCBIBEstado = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.to2DArrayInformacionBasica(),true);
			jCBIBEstado.setPreferredSize(new java.awt.Dimension(120,20));
			jCBIBEstado.setMinimumSize(new java.awt.Dimension(120,20));
			jCBIBEstado.setMaximumSize(new java.awt.Dimension(120,20));
			jCBIBEstado.setRequerido(true);
		}
		return jCBIBEstado;
	}

	private javax.swing.JLabel getJLabelCCodigoArticulo() {
		if (jLabelCCodigoArticulo == null) {
			jLabelCCodigoArticulo = new javax.swing.JLabel();
			jLabelCCodigoArticulo.setText("Código artículo *");
			jLabelCCodigoArticulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCCodigoArticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCCodigoArticulo.setMaximumSize(new java.awt.Dimension(190,20));
			jLabelCCodigoArticulo.setMinimumSize(new java.awt.Dimension(190,20));
			jLabelCCodigoArticulo.setPreferredSize(new java.awt.Dimension(190,20));
		}
		return jLabelCCodigoArticulo;
	}

	/**
	 * Lazily builds the Consumos article popup button. Its listener fills the article fields and
	 * updates factorConversion and valorUnitarioNormal from the chosen record.
	 */
	private javax.swing.JButton getJBCCodigoArticuloPopup() {
		if (jBCCodigoArticuloPopup == null) {
			jBCCodigoArticuloPopup = new javax.swing.JButton();
			jBCCodigoArticuloPopup.setText("....");
			jBCCodigoArticuloPopup.setName("jBCCodigoArticuloPopup");
			jBCCodigoArticuloPopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBCCodigoArticuloPopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBCCodigoArticuloPopup.setPreferredSize(new java.awt.Dimension(20,20));
			jBCCodigoArticuloPopup.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					// The article list shows CODIGOARTICULO and DESCRIPCION with query columns 0
					// and 3 to 6 hidden. The record read below must still carry ID, both unit
					// texts, FACTORCONVERSION and VALORUNITNORMAL. pstand is read as soon as
					// getInstance returns, so the user's choice must be final by then.
					String sqlPopup = controlador.getSQLIdarticuloPopup();
					// Columnas del popup que no se muestran
					int [] ocultos1 = new int[5]; 
					ocultos1[0]= 0;
					ocultos1[1]= 3;
					ocultos1[2]= 4;
					ocultos1[3]= 5;
					ocultos1[4]= 6;
					int [] ocultos = ocultos1;
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOARTICULO", "DESCRIPCION","NUMERIC","Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					// Three outcomes. Clear empties the ID, code, description and both unit labels
					// and resets factorConversion to 1 and valorUnitarioNormal to 0. A record with
					// an ID fills all of them. Any other result, such as closing without choosing,
					// leaves the form as it was.
					if(pstand.isLimpiar()){
						jTFCCodigoArticuloID.setText("");
						jTFCCodigoArticulo.setText("");
						jTFCDescripcion.setText("");
						jLTituloUnidadMedida.setText("");
						jLabelUnidadMedida.setText("");
						factorConversion = 1; 
						valorUnitarioNormal = 0; 
					}else if(pstand.registro.get("ID") != null){
						jTFCCodigoArticuloID.setText(pstand.registro.get("ID").toString().trim());
						jTFCCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
						jTFCDescripcion.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						jLTituloUnidadMedida.setText(pstand.registro.get("TITULOUNIDADMEDIDA").toString().trim());
						jLabelUnidadMedida.setText(pstand.registro.get("UNIDADMEDIDA").toString().trim());
						
						// Both numbers are parsed after trimming; for example " 12.50 " gives
						// 12.5. A blank or non-numeric value makes parseDouble throw
						// NumberFormatException after the text fields and labels have already been
						// updated, leaving the earlier numeric values in place.
						factorConversion = Double.parseDouble(pstand.registro.get("FACTORCONVERSION").toString().trim());
						valorUnitarioNormal = Double.parseDouble(pstand.registro.get("VALORUNITNORMAL").toString().trim());
					}
				}
			});
		}
		return jBCCodigoArticuloPopup;
	}

	/**
	 * Metodo para obtener el label que dice Codigo persona.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelHOPersona() {
		// Caption of the persona code field in row 0 of the hours form, with the search icon after
		// the text.
		if (jLabelHOPersona == null) {
			jLabelHOPersona = new javax.swing.JLabel();
			jLabelHOPersona.setText("Código persona");
			jLabelHOPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHOPersona.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelHOPersona.setMaximumSize(new java.awt.Dimension(120,20));
			jLabelHOPersona.setMinimumSize(new java.awt.Dimension(120,20));
			jLabelHOPersona.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jLabelHOPersona;
	}

	/**
	 * Metodo para obtener el boton con el popup de persona.
	 * 
	 * @return	javax.swing.JButton
	 */
	private javax.swing.JButton getJBHOPersonaPopup() {
		// Lazily builds the persona popup for the hours form; its listener fills the persona
		// fields and the payroll hour value.
		if (jBHOPersonaPopup == null) {
			jBHOPersonaPopup = new javax.swing.JButton();
			jBHOPersonaPopup.setText("....");
			jBHOPersonaPopup.setName("jBHOPersonaPopup");
			jBHOPersonaPopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBHOPersonaPopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBHOPersonaPopup.setPreferredSize(new java.awt.Dimension(20,20));
			jBHOPersonaPopup.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					// The personal list is keyed on TRIM(COEMPL). Its description is an SQL
					// concatenation of PRIAPE, SEGAPE, NCEMP1 and NCEMP2 separated by spaces.
					// CODIGO and DESCRIPCION are passed as extra column names, and columns 2 to 5
					// are hidden from the list.
					String sqlPopup = controlador.getSQLCodigoPopup();
					int [] ocultos = {2,3,4,5};
					PanelStandard pstand = new PanelStandard(sqlPopup,"TRIM(COEMPL)","(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))","CODIGO" ,"DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Personal");
					// Clear empties the ID, code, names, surnames, turno and payroll hour value
					// fields. A record with CODIGO copies the same trimmed code into both the
					// hidden ID and the visible code, then the other four values. Valor hora
					// nomina is read-only, so this popup is the only place in this file that sets
					// it.
					if(pstand.isLimpiar()){
						jTFHOCodigoPersonaID.setText("");
						jTFHOCodigoPersona.setText("");
						jTFHONombres.setText("");
						jTFHOApellidos.setText("");
						jTFHOTurno.setText("");
						jTFHOValorHoraNomina.setText("");
					}else if(pstand.registro.get("CODIGO") != null){
						jTFHOCodigoPersonaID.setText(pstand.registro.get("CODIGO").toString().trim());
						jTFHOCodigoPersona.setText(pstand.registro.get("CODIGO").toString().trim());
						jTFHONombres.setText(pstand.registro.get("NOMBRES").toString().trim());
						jTFHOApellidos.setText(pstand.registro.get("APELLIDOS").toString().trim());
						jTFHOTurno.setText(pstand.registro.get("TURNO").toString().trim());
						jTFHOValorHoraNomina.setText(pstand.registro.get("VALORHORANOMINA").toString().trim());
					}
				}
			});
		}
		return jBHOPersonaPopup;
	}

	private IntapTextfield getJTFIBNumeroOT() {
		if (jTFIBNumeroOT == null) {
			// Nine-character field with tipo 1. Its trimmed text is also the condition for saving
			// on the OTS tab in update().
			jTFIBNumeroOT = new IntapTextfield();
			jTFIBNumeroOT.setName("Número OT");
			jTFIBNumeroOT.setEditable(true);
			jTFIBNumeroOT.setEnabled(true);
			jTFIBNumeroOT.setPreferredSize(new java.awt.Dimension(115,20));
			jTFIBNumeroOT.setMinimumSize(new java.awt.Dimension(115,20));
			jTFIBNumeroOT.setMaximumSize(new java.awt.Dimension(115,20));
			jTFIBNumeroOT.setTipo(1);
			jTFIBNumeroOT.setLongitud(9);
		}
		return jTFIBNumeroOT;
	}

	/**
	 * Metodo para obtener el campo de texto con el codigo del articulo.
	 * 
	 * @return	IntapTextfield
	 */
	private IntapTextfield getJTFCCodigoArticulo() {
		// The visible article code is read-only and required, so in this class only the Consumos
		// article popup fills it.
		if (jTFCCodigoArticulo == null) {
			jTFCCodigoArticulo = new IntapTextfield();
			jTFCCodigoArticulo = new IntapTextfield();
			jTFCCodigoArticulo.setEditable(false);
			jTFCCodigoArticulo.setName("Código artículo");
			jTFCCodigoArticulo.setRequerido(true);
			jTFCCodigoArticulo.setMaximumSize(new java.awt.Dimension(165,20));
			jTFCCodigoArticulo.setMinimumSize(new java.awt.Dimension(165,20));
			jTFCCodigoArticulo.setPreferredSize(new java.awt.Dimension(165,20));
		}
		return jTFCCodigoArticulo;
	}

	/**
	 * Metodo para obtener el campo de texto con el codigo de la persona.
	 * 
	 * @return	IntapTextfield
	 */
	private IntapTextfield getJTFHOCodigoPersona() {
		// Read-only and required persona code of the hours form, written only by the persona
		// popup. The popup also copies the same code into the hidden jTFHOCodigoPersonaID.
		if (jTFHOCodigoPersona == null) {
			jTFHOCodigoPersona = new IntapTextfield();
			jTFHOCodigoPersona = new IntapTextfield();
			jTFHOCodigoPersona.setEditable(false);
			jTFHOCodigoPersona.setName("Persona");
			jTFHOCodigoPersona.setRequerido(true);
			jTFHOCodigoPersona.setMaximumSize(new java.awt.Dimension(120,20));
			jTFHOCodigoPersona.setMinimumSize(new java.awt.Dimension(120,20));
			jTFHOCodigoPersona.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jTFHOCodigoPersona;
	}

	/**
	 * Metodo para obtener el scrollPane que contiene la tabla de informacion
	 * basica de la orden de trabajo.
	 * 
	 * @return	javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPaneInfoBasica() {
		// The OTS table's scroll pane is 603 pixels wide, wider than the 527 used for the Consumos
		// and hours tables, to fit the widened column 10.
		if (jScrollPaneInfoBasica == null) {
			jScrollPaneInfoBasica = new javax.swing.JScrollPane();
			jScrollPaneInfoBasica.setViewportView(getJTInfoBasica());
			jScrollPaneInfoBasica.setPreferredSize(new java.awt.Dimension(603,148));
			jScrollPaneInfoBasica.setMinimumSize(new java.awt.Dimension(603,148));
			jScrollPaneInfoBasica.setMaximumSize(new java.awt.Dimension(603,148));
		}
		return jScrollPaneInfoBasica;
	}

	/**
	 * Metodo para obtener el label que dice numero OT.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelNumeroOT() {
		// Public header label in row 0 of the content grid with the fixed caption "Número OT : ".
		if (jLabelNumeroOT == null) {
			jLabelNumeroOT = new javax.swing.JLabel();
			jLabelNumeroOT.setText("Número OT : ");
			jLabelNumeroOT.setMaximumSize(new java.awt.Dimension(120,20));
			jLabelNumeroOT.setMinimumSize(new java.awt.Dimension(120,20));
			jLabelNumeroOT.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jLabelNumeroOT;
	}

	/**
	 * Metodo para obtener el label que dice horas.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJabelHOHoras() {
		// Caption of the Horas field in row 2, columns 6–7. Its name has no effect in
		// changeStatusJPanel, which skips labels.
		if (jabelHOHoras == null) {
			jabelHOHoras = new javax.swing.JLabel();
			jabelHOHoras.setText("Horas");
			jabelHOHoras.setMaximumSize(new java.awt.Dimension(145,20));
			jabelHOHoras.setMinimumSize(new java.awt.Dimension(145,20));
			jabelHOHoras.setPreferredSize(new java.awt.Dimension(145,20));
			jabelHOHoras.setName("Horas");
			jabelHOHoras.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jabelHOHoras.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jabelHOHoras;
	}

	/**
	 * Metodo para obtener el label que dice fecha inicial.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelHOFechaInicio() {
		if (jLabelHOFechaInicio == null) {
			jLabelHOFechaInicio = new javax.swing.JLabel();
			jLabelHOFechaInicio.setText("Fecha inicial");
			jLabelHOFechaInicio.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHOFechaInicio.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelHOFechaInicio.setMaximumSize(new java.awt.Dimension(145,20));
			jLabelHOFechaInicio.setMinimumSize(new java.awt.Dimension(145,20));
			jLabelHOFechaInicio.setPreferredSize(new java.awt.Dimension(145,20));
		}
		return jLabelHOFechaInicio;
	}

	/**
	 * Metodo para obtener el calendario para escribir 
	 * la fecha de inicio.  
	 * 
	 * @return JDateChooser
	 */
	private JDateChooser getJDCHOFechaInicio() {
		// The start date has three listeners: on the date property, on Enter in the editor's text
		// field, and on that field losing focus. cambioFechaInicial(jDCHOFechaFin) therefore runs
		// whether the date is picked in the calendar or typed. jDCHOFechaFin is built just after
		// this chooser, and the listeners only read that field when events arrive.
		if (jDCHOFechaInicio == null) {
			jDCHOFechaInicio = new JDateChooser();
			jDCHOFechaInicio.setName("Fecha inicial");
			jDCHOFechaInicio.setRequerido(true);
			jDCHOFechaInicio.setMaximumSize(new java.awt.Dimension(145,20));
			jDCHOFechaInicio.setMinimumSize(new java.awt.Dimension(145,20));
			jDCHOFechaInicio.setPreferredSize(new java.awt.Dimension(145,20));
			jDCHOFechaInicio.addPropertyChangeListener("date", new java.beans.PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
					jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
				}
			});
			((JTextField)jDCHOFechaInicio.getDateEditor().getUiComponent()).addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
				}
			});
			((JTextField)jDCHOFechaInicio.getDateEditor().getUiComponent()).addFocusListener(new java.awt.event.FocusAdapter(){
				public void focusLost(java.awt.event.FocusEvent e){
					jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
				}
			});
		}
		return jDCHOFechaInicio;
	}

	/**
	 * Este metodo es para obtener el label que dice fecha fin.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLHOFechaFin() {
		if (jLHOFechaFin == null) {
			jLHOFechaFin = new javax.swing.JLabel();
			jLHOFechaFin.setText("Fecha fin");
			jLHOFechaFin.setMaximumSize(new java.awt.Dimension(145,20));
			jLHOFechaFin.setMinimumSize(new java.awt.Dimension(145,20));
			jLHOFechaFin.setPreferredSize(new java.awt.Dimension(145,20));
		}
		return jLHOFechaFin;
	}

	/**
	 * Metodo para obtener el calendario para escribir 
	 * la fecha de final.  
	 * 
	 * @return JDateChooser
	 */
	private JDateChooser getJDCHOFechaFin() {
		// The end date starts disabled and mirrors the start date's three triggers, calling
		// cambioFechaFinal with the start chooser on a date change, on Enter and on focus loss.
		if (jDCHOFechaFin == null) {
			jDCHOFechaFin = new JDateChooser();
			jDCHOFechaFin.setName("Fecha fin");
			jDCHOFechaFin.setRequerido(true);
			jDCHOFechaFin.setMaximumSize(new java.awt.Dimension(145,20));
			jDCHOFechaFin.setMinimumSize(new java.awt.Dimension(145,20));
			jDCHOFechaFin.setPreferredSize(new java.awt.Dimension(145,20));
			jDCHOFechaFin.setEnabled(false);
			jDCHOFechaFin.addPropertyChangeListener("date", new java.beans.PropertyChangeListener(){
				public void propertyChange(java.beans.PropertyChangeEvent e){
					jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
				}
			});
			((JTextField)jDCHOFechaFin.getDateEditor().getUiComponent()).addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
				}
			});
			((JTextField)jDCHOFechaFin.getDateEditor().getUiComponent()).addFocusListener(new java.awt.event.FocusAdapter(){
				public void focusLost(java.awt.event.FocusEvent e){
					jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
				}
			});
		}
		return jDCHOFechaFin;
	}

    /**
     * Caption of the Tiempo muerto field in row 4, column 6, with the search icon after the text.
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Tiempo muerto");
            jLabel1.setMaximumSize(new Dimension(120, 20));
            jLabel1.setMinimumSize(new Dimension(120, 20));
            jLabel1.setPreferredSize(new Dimension(120, 20));
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel1.setHorizontalTextPosition(JLabel.LEADING);
        }
        return jLabel1;
    }

    /**
     * Hidden persona ID, disabled and read-only. It is never added to a panel, so
     * changeStatusJPanel never reaches it; only the persona popup sets its text.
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
     * This method initializes jPFechasYSolicitantes
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPFechasYSolicitantes() {
        // Lazily builds the Diligenciar Orden de Trabajo panel. Row 0/1, label above control:
        // Sección, OT especial, Prioridad, Gastos indirectos, Fecha requerida, Fecha compromiso.
        // Row 2 holds the detailed-description caption and row 3 its field, both spanning all six
        // columns; the field gets 605 pixels of horizontal padding.
        if (jPFechasYSolicitantes == null) {
            jPFechasYSolicitantes = new JPanel();
            GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints93 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints92 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints941 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints961 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints951 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints971 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints991 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints981 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1012 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1021 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1031 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1001 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1051 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1041 = new GridBagConstraints();
            consGridBagConstraints971.insets = new Insets(3, 5, 3, 6);
            consGridBagConstraints971.ipadx = 605;
            consGridBagConstraints971.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints971.weightx = 1.0D;
            consGridBagConstraints971.gridwidth = 6;
            consGridBagConstraints971.gridy = 3;
            consGridBagConstraints971.gridx = 0;
            consGridBagConstraints7.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints7.weightx = 1.0D;
            consGridBagConstraints7.gridy = 0;
            consGridBagConstraints7.gridx = 5;
            consGridBagConstraints941.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints941.gridy = 0;
            consGridBagConstraints941.gridx = 4;
            consGridBagConstraints941.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints941.weightx = 1.0D;
            consGridBagConstraints951.insets = new Insets(2, 3, 2, 6);
            consGridBagConstraints951.ipadx = 10;
            consGridBagConstraints951.gridy = 0;
            consGridBagConstraints951.gridx = 5;
            consGridBagConstraints961.insets = new Insets(4, 5, 2, 6);
            consGridBagConstraints961.ipadx = 605;
            consGridBagConstraints961.gridwidth = 6;
            consGridBagConstraints961.gridy = 2;
            consGridBagConstraints961.gridx = 0;
            consGridBagConstraints961.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints961.weightx = 1.0D;
            consGridBagConstraints991.insets = new Insets(3, 3, 3, 62);
            consGridBagConstraints991.ipadx = 40;
            consGridBagConstraints991.gridy = 1;
            consGridBagConstraints991.gridx = 1;
            consGridBagConstraints1021.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints1021.ipadx = -20;
            consGridBagConstraints1021.gridy = 0;
            consGridBagConstraints1021.gridx = 3;
            consGridBagConstraints1021.fill = GridBagConstraints.NONE;
            consGridBagConstraints1021.weightx = 0.0D;
            consGridBagConstraints981.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints981.ipadx = 15;
            consGridBagConstraints981.gridy = 0;
            consGridBagConstraints981.gridx = 1;
            consGridBagConstraints981.fill = GridBagConstraints.NONE;
            consGridBagConstraints981.weightx = 0.0D;
            consGridBagConstraints951.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints951.weightx = 1.0D;
            consGridBagConstraints1012.insets = new Insets(3, 3, 3, 2);
            consGridBagConstraints1012.ipadx = 5;
            consGridBagConstraints1012.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1012.weightx = 1.0D;
            consGridBagConstraints1012.gridy = 1;
            consGridBagConstraints1012.gridx = 2;
            consGridBagConstraints1031.insets = new Insets(3, 3, 3, 62);
            consGridBagConstraints1031.ipadx = 40;
            consGridBagConstraints1031.gridy = 1;
            consGridBagConstraints1031.gridx = 3;
            consGridBagConstraints1001.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints1001.ipadx = 5;
            consGridBagConstraints1001.gridy = 0;
            consGridBagConstraints1001.gridx = 2;
            consGridBagConstraints1001.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1001.weightx = 1.0D;
            consGridBagConstraints93.insets = new Insets(3, 3, 3, 6);
            consGridBagConstraints93.ipadx = 10;
            consGridBagConstraints93.fill = GridBagConstraints.BOTH;
            consGridBagConstraints93.weighty = 1.0D;
            consGridBagConstraints93.weightx = 1.0D;
            consGridBagConstraints93.gridy = 1;
            consGridBagConstraints93.gridx = 5;
            consGridBagConstraints1051.insets = new Insets(3, 5, 3, 2);
            consGridBagConstraints1051.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1051.weightx = 1.0D;
            consGridBagConstraints1051.gridy = 1;
            consGridBagConstraints1051.gridx = 0;
            consGridBagConstraints92.insets = new Insets(3, 3, 3, 2);
            consGridBagConstraints92.fill = GridBagConstraints.BOTH;
            consGridBagConstraints92.weighty = 1.0D;
            consGridBagConstraints92.weightx = 1.0D;
            consGridBagConstraints92.gridy = 1;
            consGridBagConstraints92.gridx = 4;
            consGridBagConstraints4.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints4.weightx = 1.0D;
            consGridBagConstraints4.gridy = 0;
            consGridBagConstraints4.gridx = 2;
            consGridBagConstraints991.anchor = GridBagConstraints.WEST;
            consGridBagConstraints1021.anchor = GridBagConstraints.WEST;
            consGridBagConstraints1031.anchor = GridBagConstraints.WEST;
            consGridBagConstraints981.anchor = GridBagConstraints.WEST;
            consGridBagConstraints1041.insets = new Insets(2, 5, 2, 2);
            consGridBagConstraints1041.ipadx = 40;
            consGridBagConstraints1041.gridy = 0;
            consGridBagConstraints1041.gridx = 0;
            consGridBagConstraints1041.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1041.weightx = 1.0D;
            jPFechasYSolicitantes.setLayout(new GridBagLayout());
            // The two date choosers use fill BOTH with vertical weight, so they take any extra
            // height of row 1, while the checkboxes keep their 20x20 preferred size.
            jPFechasYSolicitantes.add(getJDCIBFechaRequerida(), consGridBagConstraints92);
            jPFechasYSolicitantes.add(getJDCIBFechaCompromiso(), consGridBagConstraints93);
            jPFechasYSolicitantes.add(getJLabel11(), consGridBagConstraints941);
            jPFechasYSolicitantes.add(getJLabel12(), consGridBagConstraints951);
            jPFechasYSolicitantes.add(getJLabel19(), consGridBagConstraints961);
            jPFechasYSolicitantes.add(getJTFIBDescripcionDetallada(), consGridBagConstraints971);
            jPFechasYSolicitantes.add(getJLabel3(), consGridBagConstraints981);
            jPFechasYSolicitantes.add(getJCBIBOTespecial(), consGridBagConstraints991);
            jPFechasYSolicitantes.add(getJLabel4(), consGridBagConstraints1001);
            jPFechasYSolicitantes.add(getJCBIBPrioridad(), consGridBagConstraints1012);
            jPFechasYSolicitantes.add(getJLabel37(), consGridBagConstraints1021);
            jPFechasYSolicitantes.add(getJChBIBGastosIndirectos(), consGridBagConstraints1031);
            jPFechasYSolicitantes.add(getJLabel28(), consGridBagConstraints1041);
            jPFechasYSolicitantes.add(getJCBSeccion(), consGridBagConstraints1051);
            jPFechasYSolicitantes.setBorder(BorderFactory
                    .createTitledBorder(null, "Diligenciar Orden de Trabajo", TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12),
                            new Color(51, 51, 51)));
        }
        return jPFechasYSolicitantes;
    }

    /**
     * This method initializes jDCIBFechaRequerida
     *
     * @return JDateChooser
     */
    private JDateChooser getJDCIBFechaRequerida() {
        if (jDCIBFechaRequerida == null) {
            jDCIBFechaRequerida = new JDateChooser();
            // Fecha requerida carries no required flag, unlike Fecha compromiso below.
            jDCIBFechaRequerida.setName("Fecha requerida");
            jDCIBFechaRequerida.setMaximumSize(new Dimension(120, 20));
            jDCIBFechaRequerida.setMinimumSize(new Dimension(120, 20));
            jDCIBFechaRequerida.setPreferredSize(new Dimension(120, 20));
        }
        return jDCIBFechaRequerida;
    }

    /**
     * This method initializes jDCIBFechaCompromiso
     *
     * @return JDateChooser
     */
    private JDateChooser getJDCIBFechaCompromiso() {
        if (jDCIBFechaCompromiso == null) {
            jDCIBFechaCompromiso = new JDateChooser();
            jDCIBFechaCompromiso.setName("Fecha Compromiso");
            // Required commitment date, 115 pixels wide to match the Fecha compromiso caption
            // above it.
            jDCIBFechaCompromiso.setRequerido(true);
            jDCIBFechaCompromiso.setMaximumSize(new Dimension(115, 20));
            jDCIBFechaCompromiso.setMinimumSize(new Dimension(115, 20));
            jDCIBFechaCompromiso.setPreferredSize(new Dimension(115, 20));
        }
        return jDCIBFechaCompromiso;
    }

    /**
     * This method initializes jPanelInformacionBasica
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanelInformacionBasica() {
        // Lazily builds the Información básica panel, labels in row 0 over controls in row 1:
        // Número OT, Dígito chequeo, Perten. inventario, Cantidad, Estado and Observaciones in
        // columns 0 to 5. The negative ipadx values narrow each cell so the six columns fit inside
        // the fixed-width block.
        if (jPanelInformacionBasica == null) {
            jPanelInformacionBasica = new JPanel();
            GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
            consGridBagConstraints11.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints11.ipadx = -35;
            consGridBagConstraints11.gridy = 0;
            consGridBagConstraints11.gridx = 3;
            consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints11.weightx = 1.0D;
            consGridBagConstraints2.insets = new Insets(3, 5, 0, 2);
            consGridBagConstraints2.ipadx = -35;
            consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints2.weightx = 1.0D;
            consGridBagConstraints2.gridy = 1;
            consGridBagConstraints2.gridx = 0;
            consGridBagConstraints3.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints3.ipadx = -50;
            consGridBagConstraints3.gridy = 0;
            consGridBagConstraints3.gridx = 1;
            consGridBagConstraints5.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints5.ipadx = -40;
            consGridBagConstraints5.gridy = 0;
            consGridBagConstraints5.gridx = 4;
            consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints5.weightx = 1.0D;
            consGridBagConstraints9.insets = new Insets(3, 3, 0, 6);
            consGridBagConstraints9.ipadx = -45;
            consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints9.weightx = 1.0D;
            consGridBagConstraints9.gridy = 1;
            consGridBagConstraints9.gridx = 5;
            consGridBagConstraints12.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints12.ipadx = -40;
            consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints12.weightx = 1.0D;
            consGridBagConstraints12.gridy = 1;
            consGridBagConstraints12.gridx = 2;
            consGridBagConstraints45.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints45.ipadx = -50;
            consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints45.weightx = 1.0D;
            consGridBagConstraints45.gridy = 1;
            consGridBagConstraints45.gridx = 1;
            consGridBagConstraints6.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints6.ipadx = -40;
            consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints6.weightx = 1.0D;
            consGridBagConstraints6.gridy = 1;
            consGridBagConstraints6.gridx = 4;
            consGridBagConstraints10.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints10.ipadx = -40;
            consGridBagConstraints10.gridy = 0;
            consGridBagConstraints10.gridx = 2;
            consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints10.weightx = 1.0D;
            consGridBagConstraints1.insets = new Insets(0, 5, 2, 2);
            consGridBagConstraints1.ipadx = -35;
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 0;
            consGridBagConstraints72.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints72.ipadx = -35;
            consGridBagConstraints72.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints72.weightx = 1.0D;
            consGridBagConstraints72.gridy = 1;
            consGridBagConstraints72.gridx = 3;
            consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1.weightx = 1.0D;
            consGridBagConstraints8.insets = new Insets(0, 3, 2, 6);
            consGridBagConstraints8.ipadx = -45;
            consGridBagConstraints8.gridy = 0;
            consGridBagConstraints8.gridx = 5;
            consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints8.weightx = 1.0D;
            consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints3.weightx = 1.0D;
            jPanelInformacionBasica.setLayout(new GridBagLayout());
            jPanelInformacionBasica.add(getJLabelIBNumeroOT(), consGridBagConstraints1);
            jPanelInformacionBasica.add(getJTFIBNumeroOT(), consGridBagConstraints2);
            jPanelInformacionBasica.add(getJLabelIBDigitocheckeo(), consGridBagConstraints3);
            jPanelInformacionBasica.add(getJTFIBDigitocheckeo(), consGridBagConstraints45);
            jPanelInformacionBasica.add(getJLabelIBEstado(), consGridBagConstraints5);
            jPanelInformacionBasica.add(getJCBIBEstado(), consGridBagConstraints6);
            jPanelInformacionBasica.add(getJTFIBCantidad(), consGridBagConstraints72);
            jPanelInformacionBasica.add(getJLabelIBObservaciones(), consGridBagConstraints8);
            jPanelInformacionBasica.add(getJTFIBObservaciones(), consGridBagConstraints9);
            jPanelInformacionBasica.add(getJLabel2(), consGridBagConstraints10);
            jPanelInformacionBasica.add(getJLabel5(), consGridBagConstraints11);
            jPanelInformacionBasica.add(getJCBIBPertenInventario(), consGridBagConstraints12);
            jPanelInformacionBasica.setBorder(BorderFactory
                    .createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
        }
        return jPanelInformacionBasica;
    }

    /**
     * This method initializes jLabel2
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            // Caption over the Perten. inventario combo in column 2.
            jLabel2.setText("Perten. inventario");
            jLabel2.setMaximumSize(new Dimension(140, 20));
            jLabel2.setMinimumSize(new Dimension(140, 20));
            jLabel2.setPreferredSize(new Dimension(140, 20));
        }
        return jLabel2;
    }

    /**
     * This method initializes jLabel3
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            // Caption over the OT especial checkbox in column 1 of the Diligenciar panel.
            jLabel3.setText("OT especial *");
            jLabel3.setMaximumSize(new Dimension(105, 20));
            jLabel3.setMinimumSize(new Dimension(105, 20));
            jLabel3.setPreferredSize(new Dimension(105, 20));
        }
        return jLabel3;
    }

    /**
     * This method initializes jLabel4
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            // Caption over the Prioridad combo in column 2, with the search icon after the text.
            jLabel4.setText("Prioridad *");
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel4.setHorizontalTextPosition(JLabel.LEADING);
            jLabel4.setMaximumSize(new Dimension(115, 20));
            jLabel4.setMinimumSize(new Dimension(115, 20));
            jLabel4.setPreferredSize(new Dimension(115, 20));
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
            // Caption over the quantity field in column 3 of the Información básica panel.
            jLabel5.setText("Cantidad");
            jLabel5.setMaximumSize(new Dimension(115, 20));
            jLabel5.setMinimumSize(new Dimension(115, 20));
            jLabel5.setPreferredSize(new Dimension(115, 20));
        }
        return jLabel5;
    }

    /**
     * This method initializes jTFIBCantidad
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFIBCantidad() {
        if (jTFIBCantidad == null) {
            // The OTS quantity is a plain IntapTextfield with tipo 1 and length 9, not the decimal
            // MinerosValorTextfield used for quantities on the Consumos tab.
            jTFIBCantidad = new IntapTextfield();
            jTFIBCantidad.setName("Cantidad");
            jTFIBCantidad.setTipo(1);
            jTFIBCantidad.setLongitud(9);
            jTFIBCantidad.setMaximumSize(new Dimension(115, 20));
            jTFIBCantidad.setMinimumSize(new Dimension(115, 20));
            jTFIBCantidad.setPreferredSize(new Dimension(115, 20));
        }
        return jTFIBCantidad;
    }

    /**
     * This method initializes jCBIBOTespecial
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCBIBOTespecial() {
        if (jCBIBOTespecial == null) {
            // OT especial checkbox, centered in its 20x20 cell. Its name lets changeStatusJPanel
            // switch it.
            jCBIBOTespecial = new JCheckBox();
            jCBIBOTespecial.setName("OT especial");
            jCBIBOTespecial.setMaximumSize(new Dimension(20, 20));
            jCBIBOTespecial.setPreferredSize(new Dimension(20, 20));
            jCBIBOTespecial.setHorizontalTextPosition(JCheckBox.LEADING);
            jCBIBOTespecial.setHorizontalAlignment(JCheckBox.CENTER);
        }
        return jCBIBOTespecial;
    }

    /**
     * Builds the priority combo from controlador.cargarPrioridad(); the first, empty combo is
     * discarded.
     */
    private IntapComboBox getJCBIBPrioridad() {
		if (jCBIBPrioridad == null) {
			jCBIBPrioridad = new IntapComboBox();			
			// Index 0 is selected right away, so the list from cargarPrioridad needs at least one
			// entry. The combo is also editable with autocompletion mode 2 and marked required.
			jCBIBPrioridad = new IntapComboBox(controlador.cargarPrioridad());						
			jCBIBPrioridad.setAutocompletation(2);
			jCBIBPrioridad.setName("Prioridad");			
			jCBIBPrioridad.setSelectedIndex(0);
			jCBIBPrioridad.setRequerido(true);
			jCBIBPrioridad.setEditable(true);

			jCBIBPrioridad.setMaximumSize(new java.awt.Dimension(115,20));
			jCBIBPrioridad.setMinimumSize(new java.awt.Dimension(115,20));
			jCBIBPrioridad.setPreferredSize(new java.awt.Dimension(115,20));
			
			
		}
		return jCBIBPrioridad;
	}
	/**
	 * Lazily builds the inventory panel on a ten-column grid, labels above fields. Row 0/1: Código
	 * artículo with popup, Descripción over four columns, Unidad medida with popup, Plano with
	 * popup. Row 2/3: Especificación, Rastreabilidad, Centro costos, Proyecto and Terceros, each
	 * field followed by its popup button.
	 */
	public javax.swing.JPanel getJPInformacionInventario() {
		if (jPInformacionInventario == null) {			
			jPInformacionInventario = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints411 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints421 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints431 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints441 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints451 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints631 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints65 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints66 = new GridBagConstraints();

			consGridBagConstraints55.insets = new Insets(0,3,2,6);
			consGridBagConstraints55.ipadx = 30;
			consGridBagConstraints55.gridwidth = 2;
			consGridBagConstraints55.gridy = 0;
			consGridBagConstraints55.gridx = 8;
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0D;
			consGridBagConstraints451.insets = new Insets(3,3,3,2);
			consGridBagConstraints451.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints451.weightx = 1.0D;
			consGridBagConstraints451.gridy = 1;
			consGridBagConstraints451.gridx = 6;
			consGridBagConstraints46.insets = new Insets(2,3,4,2);
			consGridBagConstraints46.gridy = 1;
			consGridBagConstraints46.gridx = 7;
			consGridBagConstraints50.insets = new Insets(3,3,1,2);
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints50.weightx = 1.0D;
			consGridBagConstraints50.gridy = 3;
			consGridBagConstraints50.gridx = 4;
			consGridBagConstraints441.insets = new Insets(3,3,3,2);
			consGridBagConstraints441.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints441.weightx = 1.0D;
			consGridBagConstraints441.gridwidth = 4;
			consGridBagConstraints441.gridy = 1;
			consGridBagConstraints441.gridx = 2;
			consGridBagConstraints44.insets = new Insets(4,3,2,6);
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 9;
			consGridBagConstraints43.insets = new Insets(4,3,2,2);
			consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints43.weightx = 1.0D;
			consGridBagConstraints43.gridy = 2;
			consGridBagConstraints43.gridx = 7;
			consGridBagConstraints39.insets = new Insets(0,3,2,2);
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.weightx = 1.0D;
			consGridBagConstraints39.gridy = 0;
			consGridBagConstraints39.gridx = 1;
			consGridBagConstraints42.insets = new Insets(4,3,2,2);
			consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.weightx = 1.0D;
			consGridBagConstraints42.gridy = 2;
			consGridBagConstraints42.gridx = 5;
			consGridBagConstraints41.insets = new Insets(4,3,2,2);
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0D;
			consGridBagConstraints41.gridy = 2;
			consGridBagConstraints41.gridx = 3;
			consGridBagConstraints47.insets = new Insets(2,3,4,2);
			consGridBagConstraints47.ipadx = 5;
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0D;
			consGridBagConstraints47.gridy = 1;
			consGridBagConstraints47.gridx = 8;
			consGridBagConstraints40.insets = new Insets(4,3,2,2);
			consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints40.weightx = 1.0D;
			consGridBagConstraints40.gridy = 2;
			consGridBagConstraints40.gridx = 1;
			consGridBagConstraints411.insets = new Insets(0,5,2,2);
			consGridBagConstraints411.ipadx = 25;
			consGridBagConstraints411.gridwidth = 2;
			consGridBagConstraints411.gridy = 0;
			consGridBagConstraints411.gridx = 0;
			consGridBagConstraints421.insets = new Insets(3,5,3,2);
			consGridBagConstraints421.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints421.weightx = 1.0D;
			consGridBagConstraints421.gridy = 1;
			consGridBagConstraints421.gridx = 0;
			consGridBagConstraints62.insets = new Insets(3,3,1,2);
			consGridBagConstraints62.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints62.weightx = 1.0D;
			consGridBagConstraints62.gridy = 3;
			consGridBagConstraints62.gridx = 6;
			consGridBagConstraints64.insets = new Insets(4,3,2,2);
			consGridBagConstraints64.ipadx = 25;
			consGridBagConstraints64.gridwidth = 2;
			consGridBagConstraints64.gridy = 2;
			consGridBagConstraints64.gridx = 2;
			consGridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints64.weightx = 1.0D;
			consGridBagConstraints59.insets = new Insets(4,3,2,6);
			consGridBagConstraints59.ipadx = 25;
			consGridBagConstraints59.gridwidth = 2;
			consGridBagConstraints59.gridy = 2;
			consGridBagConstraints59.gridx = 8;
			consGridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints59.weightx = 1.0D;
			consGridBagConstraints57.insets = new Insets(2,3,4,6);
			consGridBagConstraints57.gridy = 1;
			consGridBagConstraints57.gridx = 9;
			consGridBagConstraints56.insets = new Insets(4,5,2,2);
			consGridBagConstraints56.ipadx = 25;
			consGridBagConstraints56.gridwidth = 2;
			consGridBagConstraints56.gridy = 2;
			consGridBagConstraints56.gridx = 0;
			consGridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints56.weightx = 1.0D;
			consGridBagConstraints54.insets = new Insets(0,3,2,2);
			consGridBagConstraints54.ipadx = 25;
			consGridBagConstraints54.gridwidth = 2;
			consGridBagConstraints54.gridy = 0;
			consGridBagConstraints54.gridx = 6;
			consGridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints54.weightx = 1.0D;
			consGridBagConstraints411.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints411.weightx = 1.0D;
			consGridBagConstraints48.insets = new Insets(3,5,1,2);
			consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.weightx = 1.0D;
			consGridBagConstraints48.gridy = 3;
			consGridBagConstraints48.gridx = 0;
			consGridBagConstraints431.insets = new Insets(3,3,3,2);
			consGridBagConstraints431.gridy = 1;
			consGridBagConstraints431.gridx = 1;
			consGridBagConstraints53.insets = new Insets(3,3,1,6);
			consGridBagConstraints53.gridy = 3;
			consGridBagConstraints53.gridx = 9;
			consGridBagConstraints65.insets = new Insets(3,3,1,2);
			consGridBagConstraints65.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints65.weightx = 1.0D;
			consGridBagConstraints65.gridy = 3;
			consGridBagConstraints65.gridx = 2;
			consGridBagConstraints52.insets = new Insets(3,3,1,2);
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints52.weightx = 1.0D;
			consGridBagConstraints52.gridy = 3;
			consGridBagConstraints52.gridx = 8;
			consGridBagConstraints631.insets = new Insets(3,3,1,2);
			consGridBagConstraints631.gridy = 3;
			consGridBagConstraints631.gridx = 7;
			consGridBagConstraints49.insets = new Insets(3,3,1,2);
			consGridBagConstraints49.gridy = 3;
			consGridBagConstraints49.gridx = 1;
			consGridBagConstraints60.insets = new Insets(0,3,2,2);
			consGridBagConstraints60.gridwidth = 4;
			consGridBagConstraints60.gridy = 0;
			consGridBagConstraints60.gridx = 2;
			consGridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints60.weightx = 1.0D;
			consGridBagConstraints61.insets = new Insets(4,3,2,2);
			consGridBagConstraints61.ipadx = 25;
			consGridBagConstraints61.gridwidth = 2;
			consGridBagConstraints61.gridy = 2;
			consGridBagConstraints61.gridx = 6;
			consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints61.weightx = 1.0D;
			consGridBagConstraints58.insets = new Insets(4,3,2,2);
			consGridBagConstraints58.ipadx = 25;
			consGridBagConstraints58.gridwidth = 2;
			consGridBagConstraints58.gridy = 2;
			consGridBagConstraints58.gridx = 4;
			consGridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints58.weightx = 1.0D;
			consGridBagConstraints51.insets = new Insets(3,3,1,2);
			consGridBagConstraints51.gridy = 3;
			consGridBagConstraints51.gridx = 5;
			consGridBagConstraints66.insets = new Insets(3,3,1,2);
			consGridBagConstraints66.gridy = 3;
			consGridBagConstraints66.gridx = 3;

			jPInformacionInventario.setLayout(new GridBagLayout());			
			jPInformacionInventario.add(getJLabel7(), consGridBagConstraints411);
			jPInformacionInventario.add(getJTFIBCodigoArticulo(), consGridBagConstraints421);
			jPInformacionInventario.add(getJBIBCodigoArticuloPopup(), consGridBagConstraints431);
			jPInformacionInventario.add(getJTFIBDescripcion(), consGridBagConstraints441);
			jPInformacionInventario.add(getJTFIBUnidadMedida(), consGridBagConstraints451);
			jPInformacionInventario.add(getJBIBUnidadMedidaPopup(), consGridBagConstraints46);
			jPInformacionInventario.add(getJTFIBPlano(), consGridBagConstraints47);  
			jPInformacionInventario.add(getJTFIBEspecificación(), consGridBagConstraints48);  			
			jPInformacionInventario.add(getJBIBEspecificaciónPopup(), consGridBagConstraints49);
			jPInformacionInventario.add(getJTFIBCentrocostos(), consGridBagConstraints50);  
			jPInformacionInventario.add(getJBIBCentrocostosPopup(), consGridBagConstraints51);  			
			jPInformacionInventario.add(getJTFIBTerceros(), consGridBagConstraints52);
			jPInformacionInventario.add(getJBIBTercerosPopup(), consGridBagConstraints53);
			jPInformacionInventario.add(getJLabel13(), consGridBagConstraints54);
			jPInformacionInventario.add(getJLabel14(), consGridBagConstraints55);
			jPInformacionInventario.add(getJLabel15(), consGridBagConstraints56);
			jPInformacionInventario.add(getJBIBPlanoPopup(), consGridBagConstraints57);
			jPInformacionInventario.add(getJLabel16(), consGridBagConstraints58);
			jPInformacionInventario.add(getJLabel17(), consGridBagConstraints59);
			jPInformacionInventario.add(getJLabel18(), consGridBagConstraints60);
			jPInformacionInventario.add(getJLabelProyecto(), consGridBagConstraints61);
			jPInformacionInventario.add(getJTFIBProyecto(), consGridBagConstraints62);
			jPInformacionInventario.add(getJBIBProyectoPopup(), consGridBagConstraints631);
			jPInformacionInventario.add(getJLabel29(), consGridBagConstraints64);  
			jPInformacionInventario.add(getJTFIBRastreabilidad(), consGridBagConstraints65);
			jPInformacionInventario.add(getJBIBGruporastreabilidadPopup(), consGridBagConstraints66);
			// The ID fields are created but not placed on the panel
			getJTFIBProyectoID();
			// Without these calls the ID fields would stay null, and the first selection in the
			// matching popup would fail while writing its ID.
			getJTFIBCodigoArticuloID();
			getJTFIBUnidadMedidaID();
			getJTFIBPlanoID();
			getJTFIBEspecificaciónID();
			getJTFIBCentrocostosID();
			getJTFIBTercerosID();
			// The border title font and color are set explicitly, matching the other titled
			// sub-panels of the OTS tab.
			jPInformacionInventario.setBorder(BorderFactory.createTitledBorder(null, "Información de inventario", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPInformacionInventario;
	}
	private javax.swing.JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new javax.swing.JLabel();
			
			// Caption over the article code and its popup button, spanning columns 0 and 1 of the
			// inventory panel.
			jLabel7.setText("Código artículo");	


			jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
			jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		
			jLabel7.setMaximumSize(new java.awt.Dimension(120,20));
			jLabel7.setMinimumSize(new java.awt.Dimension(120,20));
			jLabel7.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jLabel7;
	}
	private javax.swing.JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new javax.swing.JLabel();
			// Caption over the Fecha requerida chooser in column 4 of the Diligenciar panel.
			jLabel11.setText("Fecha requerida");	


			jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
			jLabel11.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		
			jLabel11.setMaximumSize(new java.awt.Dimension(120,20));
			jLabel11.setMinimumSize(new java.awt.Dimension(120,20));
			jLabel11.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jLabel11;
	}
	private javax.swing.JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new javax.swing.JLabel();
			// Caption over the Fecha compromiso chooser in column 5, which is the required one of
			// the two dates.
			jLabel12.setText("Fecha compromiso *");	


			jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
			jLabel12.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		
			jLabel12.setMaximumSize(new java.awt.Dimension(115,20));
			jLabel12.setMinimumSize(new java.awt.Dimension(115,20));
			jLabel12.setPreferredSize(new java.awt.Dimension(115,20));
		}
		return jLabel12;
	}
	/**
	 * Read-only article code of the OTS inventory section, written only by its popup. The matching
	 * ID goes to jTFIBCodigoArticuloID.
	 */
	private IntapTextfield getJTFIBCodigoArticulo() {
		if (jTFIBCodigoArticulo == null) {
			jTFIBCodigoArticulo = new IntapTextfield();
			jTFIBCodigoArticulo.setName("Código artículo");
			jTFIBCodigoArticulo.setEditable(false);

			jTFIBCodigoArticulo.setMaximumSize(new java.awt.Dimension(120,20));
			jTFIBCodigoArticulo.setMinimumSize(new java.awt.Dimension(120,20));
			jTFIBCodigoArticulo.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jTFIBCodigoArticulo;
	}
	/**
	 * Lazily builds the OTS article popup button. After any popup outcome, including a closed
	 * popup, its listener calls activarDesactivarRastreabilidad.
	 */
	private javax.swing.JButton getJBIBCodigoArticuloPopup() {
		if (jBIBCodigoArticuloPopup == null) {
			jBIBCodigoArticuloPopup = new javax.swing.JButton();
			jBIBCodigoArticuloPopup.setName("Código artículo popup");
			jBIBCodigoArticuloPopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBIBCodigoArticuloPopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBIBCodigoArticuloPopup.setPreferredSize(new java.awt.Dimension(20,20));			
			jBIBCodigoArticuloPopup.setText("...");
			jBIBCodigoArticuloPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {					
				  String sqlPopup = controlador.getSQLIdarticuloPopup();
				  
				  // A fresh int[1] holds {0}, so only column 0 of the article query is hidden.
				  // That is fewer than the Consumos article popup hides with the same SQL.
				  int[] ocultos = new int[1];
				  PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOARTICULO","DESCRIPCION",
							"NUMERIC","Código","Descripción", ocultos, VentanaPrincipal.dc); 		   
					 IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					 // Clear empties the ID and code. A record with an ID writes both; otherwise
					 // the fields stay as they were.
					 if (pstand.isLimpiar()) {
					   jTFIBCodigoArticuloID.setText("");
					   jTFIBCodigoArticulo.setText("");
					 }else{			            				 
						 if (pstand.registro.get("ID") != null) {
								String Id = pstand.registro.get("ID").toString().trim();
								jTFIBCodigoArticuloID.setText(Id);						
								jTFIBCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
						 }
					 }	
					 
					 //Verifica si hay rastreabilidad
					 controlador.activarDesactivarRastreabilidad();
				}
			});
		}
		return jBIBCodigoArticuloPopup;
	}

/**
 * Builds the labels, text fields and popup buttons for the unit of measure,
 * plan, specification, cost center, third-party, description and article
 * fields, and wires each popup to the controller's search queries.
 */
	private JLabel getJLabel13() {
		// Caption over the unit-of-measure field and its popup in columns 6–7 of row 0.
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Unidad medida");
			jLabel13.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel13.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel13.setMaximumSize(new Dimension(120, 20));
			jLabel13.setMinimumSize(new Dimension(120, 20));
			jLabel13.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel13;
	}

	/**
	 * This method initializes jTFIBUnidadMedida	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBUnidadMedida() {
		// Read-only unit code, written only by the unit popup; the matching ID is kept in
		// jTFIBUnidadMedidaID.
		if (jTFIBUnidadMedida == null) {
			jTFIBUnidadMedida = new IntapTextfield();
			jTFIBUnidadMedida.setName("Unidad medida");
			jTFIBUnidadMedida.setEditable(false);
			jTFIBUnidadMedida.setMinimumSize(new Dimension(120, 20));
			jTFIBUnidadMedida.setPreferredSize(new Dimension(120, 20));
			jTFIBUnidadMedida.setMaximumSize(new Dimension(120, 20));
		}
		return jTFIBUnidadMedida;
	}

	/**
	 * This method initializes jBIBUnidadMedidaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBUnidadMedidaPopup() {
		// Lazily builds the unit-of-measure popup button for the inventory section.
		if (jBIBUnidadMedidaPopup == null) {
			jBIBUnidadMedidaPopup = new JButton();
			jBIBUnidadMedidaPopup.setName("Unidad medida popup");
			jBIBUnidadMedidaPopup.setMaximumSize(new Dimension(20, 20));
			jBIBUnidadMedidaPopup.setMinimumSize(new Dimension(20, 20));
			jBIBUnidadMedidaPopup.setPreferredSize(new Dimension(20, 20));
			jBIBUnidadMedidaPopup.setText("...");
			jBIBUnidadMedidaPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						// The unit list shows CODIGOUNIDAD and DESCRIPCION with column 0 hidden.
						// Clear empties both fields. A record with an ID stores the ID in the
						// hidden field and the unit code in the visible one.
						String sqlPopup = controlador.getSQLIdunidadmedidabasePopup();
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"CODIGOUNIDAD",
								"DESCRIPCION",
								"char",
								"C\u00f3digo",
								"Descripci\u00f3n",
								ocultos,
								VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Unidad de Medida");
						if(pstand.isLimpiar()){
							jTFIBUnidadMedidaID.setText("");
							jTFIBUnidadMedida.setText("");
						} else if(pstand.registro.get("ID")!=null){
							jTFIBUnidadMedidaID.setText(pstand.registro.get("ID").toString().trim());
							jTFIBUnidadMedida.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
						} 						
				}				
			});			
		}
		return jBIBUnidadMedidaPopup;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			// Caption over the plan field in columns 8–9 of row 0.
			jLabel14.setText("Plano");
			jLabel14.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel14.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel14.setMaximumSize(new Dimension(120, 20));
			jLabel14.setMinimumSize(new Dimension(120, 20));
			jLabel14.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel14;
	}

	/**
	 * This method initializes jTFIBPlano	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBPlano() {
		// Read-only plan code, written only by the plan popup.
		if (jTFIBPlano == null) {
			jTFIBPlano = new IntapTextfield();
			jTFIBPlano.setName("Plano");
			jTFIBPlano.setEditable(false);
			jTFIBPlano.setMinimumSize(new Dimension(120, 20));
			jTFIBPlano.setMaximumSize(new Dimension(120, 20));
			jTFIBPlano.setPreferredSize(new Dimension(120, 20));
		}
		return jTFIBPlano;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			// Caption over the specification field and its popup in columns 0–1 of row 2.
			jLabel15.setText("Especificación");
			jLabel15.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel15.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel15.setMaximumSize(new Dimension(120, 20));
			jLabel15.setMinimumSize(new Dimension(120, 20));
			jLabel15.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel15;
	}

	/**
	 * This method initializes jBIBPlanoPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBPlanoPopup() {
		// Lazily builds the plan popup button in column 9 of the inventory panel.
		if (jBIBPlanoPopup == null) {
			jBIBPlanoPopup = new JButton();
			jBIBPlanoPopup.setName("Plano popup");
			jBIBPlanoPopup.setMaximumSize(new Dimension(20, 20));
			jBIBPlanoPopup.setMinimumSize(new Dimension(20, 20));
			jBIBPlanoPopup.setPreferredSize(new Dimension(20, 20));
			jBIBPlanoPopup.setText("...");
			jBIBPlanoPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						// The plan list shows CODIGOPLANO with NOMBREPLANO as its description and
						// column 0 hidden. Only the code is copied to the visible field.
						String sqlPopup = controlador.getSQLCodigodeplanoPopup();
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"CODIGOPLANO",
								"NOMBREPLANO",
								"char",
								"C\u00f3digo",
								"Descripci\u00f3n",
								ocultos,
								VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Planos");
						if(pstand.isLimpiar()){
							jTFIBPlanoID.setText("");
							jTFIBPlano.setText("");
						} else if(pstand.registro.get("ID")!=null){
							jTFIBPlanoID.setText(pstand.registro.get("ID").toString().trim());
							jTFIBPlano.setText(pstand.registro.get("CODIGOPLANO").toString().trim());
						} 						
				}				
			});			
		}
		return jBIBPlanoPopup;
	}

	/**
	 * This method initializes jTFIBEspecificación	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBEspecificación() {
		// Read-only specification field; the popup writes a combined number-and-description text
		// into it.
		if (jTFIBEspecificación == null) {
			jTFIBEspecificación = new IntapTextfield();
			jTFIBEspecificación.setName("Especificación");
			jTFIBEspecificación.setEditable(false);
			jTFIBEspecificación.setMaximumSize(new Dimension(120, 20));
			jTFIBEspecificación.setMinimumSize(new Dimension(120, 20));
			jTFIBEspecificación.setPreferredSize(new Dimension(120, 20));
		}
		return jTFIBEspecificación;
	}

	/**
	 * This method initializes jBIBEspecificaciónPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBEspecificaciónPopup() {
		// Lazily builds the technical-specification popup button.
		if (jBIBEspecificaciónPopup == null) {
			jBIBEspecificaciónPopup = new JButton();
			jBIBEspecificaciónPopup.setName("Especificación popup");
			jBIBEspecificaciónPopup.setMaximumSize(new Dimension(20, 20));
			jBIBEspecificaciónPopup.setMinimumSize(new Dimension(20, 20));
			jBIBEspecificaciónPopup.setPreferredSize(new Dimension(20, 20));
			jBIBEspecificaciónPopup.setText("...");
			jBIBEspecificaciónPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						// The specification list shows NROESPEC and DESCRIPCION with column 0
						// hidden.
						String sqlPopup = controlador.getSQLCodigoespecificaciontecnicaPopup();
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"NROESPEC",
								"DESCRIPCION",
								"char",
								"Número especificación",
								"Descripción",
								ocultos,
								VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Especificaciones Técnicas");
						if(pstand.isLimpiar()){
							jTFIBEspecificaciónID.setText("");
							jTFIBEspecificación.setText("");
						} else if(pstand.registro.get("ID")!=null){
							// Unlike the other inventory popups, the visible text joins both
							// columns. For example, NROESPEC "7" and DESCRIPCION "Eje" show "7 -
							// Eje", while only the ID goes to the hidden field.
							jTFIBEspecificaciónID.setText(pstand.registro.get("ID").toString().trim());
							jTFIBEspecificación.setText(pstand.registro.get("NROESPEC").toString().trim()+" - "+
									pstand.registro.get("DESCRIPCION").toString().trim());
						} 						
				}				
			});			
		}
		return jBIBEspecificaciónPopup;
	}

	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			// Caption over the cost-center field in columns 4–5 of row 2.
			jLabel16.setText("Centro costos");
			jLabel16.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel16.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel16.setMaximumSize(new Dimension(120, 20));
			jLabel16.setMinimumSize(new Dimension(120, 20));
			jLabel16.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel16;
	}

	/**
	 * This method initializes jTFIBCentrocostos	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBCentrocostos() {
		// Read-only cost-center code. Its required flag is not set here; only the project and
		// third-party popups set it.
		if (jTFIBCentrocostos == null) {
			jTFIBCentrocostos = new IntapTextfield();
			jTFIBCentrocostos.setName("Centro costos");
			jTFIBCentrocostos.setEditable(false);
			jTFIBCentrocostos.setMaximumSize(new Dimension(120, 20));
			jTFIBCentrocostos.setMinimumSize(new Dimension(120, 20));
			jTFIBCentrocostos.setPreferredSize(new Dimension(120, 20));
		}
		return jTFIBCentrocostos;
	}

	/**
	 * This method initializes jBIBCentrocostosPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBCentrocostosPopup() {
		// Lazily builds the cost-center popup. Picking a cost center locks out the project and
		// third-party choices.
		if (jBIBCentrocostosPopup == null) {
			jBIBCentrocostosPopup = new JButton();
			jBIBCentrocostosPopup.setName("Centro costos popup");
			jBIBCentrocostosPopup.setMaximumSize(new Dimension(20, 20));
			jBIBCentrocostosPopup.setMinimumSize(new Dimension(20, 20));
			jBIBCentrocostosPopup.setPreferredSize(new Dimension(20, 20));
			jBIBCentrocostosPopup.setText("...");
			jBIBCentrocostosPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						// The cost-center list shows CODCENCOSTOS and DESCRIPCION with column 0
						// hidden.
						String sqlPopup = controlador.getSQLCentrocostosPopup();
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"CODCENCOSTOS",
								"DESCRIPCION",
								"char",
								"Código",
								"Descripción",
								ocultos,
								VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de costos");
						if(pstand.isLimpiar()){
							jTFIBCentrocostosID.setText("");
							jTFIBCentrocostos.setText("");
							// Cost center, proyecto and terceros act as alternatives. Choosing one
							// here disables the other two popups and clears their required flags.
							// Clearing it re-enables both and marks both fields required. Their
							// current texts are not touched, so a value picked earlier in another
							// field stays visible.
							JIFOrdenTrabajo.this.jBIBProyectoPopup.setEnabled(true);
							JIFOrdenTrabajo.this.jBIBTercerosPopup.setEnabled(true);
							JIFOrdenTrabajo.this.jTFIBProyecto.setRequerido(true);
							JIFOrdenTrabajo.this.jTFIBTerceros.setRequerido(true);
						} else if(pstand.registro.get("ID")!=null){
							jTFIBCentrocostosID.setText(pstand.registro.get("ID").toString().trim());
							jTFIBCentrocostos.setText(pstand.registro.get("CODCENCOSTOS").toString().trim());
							JIFOrdenTrabajo.this.jBIBProyectoPopup.setEnabled(false);
							JIFOrdenTrabajo.this.jBIBTercerosPopup.setEnabled(false);
							JIFOrdenTrabajo.this.jTFIBProyecto.setRequerido(false);
							JIFOrdenTrabajo.this.jTFIBTerceros.setRequerido(false);
						} 						
				}				
			});			
		}
		return jBIBCentrocostosPopup;
	}

	/**
	 * This method initializes jLabel17	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			// Caption over the third-party field in columns 8–9 of row 2.
			jLabel17.setText("Terceros");
			jLabel17.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel17.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel17.setMaximumSize(new Dimension(125, 20));
			jLabel17.setMinimumSize(new Dimension(125, 20));
			jLabel17.setPreferredSize(new Dimension(125, 20));
		}
		return jLabel17;
	}

	/**
	 * This method initializes jTFIBTerceros	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBTerceros() {
		// Read-only third-party field; the popup writes identification and business name into it
		// together.
		if (jTFIBTerceros == null) {
			jTFIBTerceros = new IntapTextfield();
			jTFIBTerceros.setName("Terceros");
			jTFIBTerceros.setEditable(false);
			jTFIBTerceros.setMaximumSize(new Dimension(125, 20));
			jTFIBTerceros.setMinimumSize(new Dimension(125, 20));
			jTFIBTerceros.setPreferredSize(new Dimension(125, 20));
		}
		return jTFIBTerceros;
	}

	/**
	 * This method initializes jBIBTercerosPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBTercerosPopup() {
		// Lazily builds the third-party popup, the last of the three alternative sources.
		if (jBIBTercerosPopup == null) {
			jBIBTercerosPopup = new JButton();
			jBIBTercerosPopup.setName("Terceros popup");
			jBIBTercerosPopup.setMaximumSize(new Dimension(20, 20));
			jBIBTercerosPopup.setMinimumSize(new Dimension(20, 20));
			jBIBTercerosPopup.setPreferredSize(new Dimension(20, 20));
			jBIBTercerosPopup.setText("...");
			jBIBTercerosPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						// The third-party list shows IDENTIFICACION and RAZONSOCIAL with column 0
						// hidden.
						String sqlPopup = controlador.getSQLTercerosPopup();
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"IDENTIFICACION",
								"RAZONSOCIAL",
								"",
								"Identificación",
								"Razón Social",
								ocultos,
								VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Terceros Proveedores");
						if(pstand.isLimpiar()){
							jTFIBTercerosID.setText("");
							jTFIBTerceros.setText("");
							JIFOrdenTrabajo.this.jBIBCentrocostosPopup.setEnabled(true);
							JIFOrdenTrabajo.this.jBIBProyectoPopup.setEnabled(true);
							JIFOrdenTrabajo.this.jTFIBCentrocostos.setRequerido(true);
							JIFOrdenTrabajo.this.jTFIBProyecto.setRequerido(true);
						} else if(pstand.registro.get("ID")!=null){
							// The visible text joins identification and business name with " - ".
							// Picking one disables the cost-center and project popups and clears
							// their required flags; clearing restores both.
							jTFIBTercerosID.setText(pstand.registro.get("ID").toString().trim());
							jTFIBTerceros.setText(pstand.registro.get("IDENTIFICACION").toString().trim()+
									" - "+
									pstand.registro.get("RAZONSOCIAL").toString().trim());
							JIFOrdenTrabajo.this.jBIBCentrocostosPopup.setEnabled(false);
							JIFOrdenTrabajo.this.jBIBProyectoPopup.setEnabled(false);
							JIFOrdenTrabajo.this.jTFIBCentrocostos.setRequerido(false);
							JIFOrdenTrabajo.this.jTFIBProyecto.setRequerido(false);							
						} 						
				}				
			});			
		}
		return jBIBTercerosPopup;
	}

	/**
	 * This method initializes jLabel18	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
			// Caption over the inventory description, spanning columns 2 to 5 of row 0.
			jLabel18.setText("Descipción");
			jLabel18.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel18.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel18.setMaximumSize(new Dimension(295, 20));
			jLabel18.setMinimumSize(new Dimension(295, 20));
			jLabel18.setPreferredSize(new Dimension(295, 20));
		}
		return jLabel18;
	}

	/**
	 * This method initializes jTFIBDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBDescripcion() {
		if (jTFIBDescripcion == null) {
			// Free-text description, editable and limited to 255 characters.
			jTFIBDescripcion = new IntapTextfield();
			jTFIBDescripcion.setName("Descipción");
			jTFIBDescripcion.setLongitud(255);
			jTFIBDescripcion.setMaximumSize(new Dimension(295, 20));
			jTFIBDescripcion.setMinimumSize(new Dimension(295, 20));
			jTFIBDescripcion.setPreferredSize(new Dimension(295, 20));
		}
		return jTFIBDescripcion;
	}

	/**
	 * This method initializes jLabel19	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			// Caption over the detailed description that spans the full width of row 2.
			jLabel19.setText("Descripción detallada");
			jLabel19.setMaximumSize(new Dimension(145, 20));
			jLabel19.setMinimumSize(new Dimension(145, 20));
			jLabel19.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel19;
	}

	/**
	 * This method initializes jTFIBDescripcionDetallada	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBDescripcionDetallada() {
		if (jTFIBDescripcionDetallada == null) {
			// The field's own size is only 145 pixels wide. Its grid cell spans six columns with
			// 605 pixels of padding and horizontal fill, which sets its real width.
			jTFIBDescripcionDetallada = new IntapTextfield();
			jTFIBDescripcionDetallada.setName("Descripción detallada");
			jTFIBDescripcionDetallada.setLongitud(255);
			jTFIBDescripcionDetallada.setMaximumSize(new Dimension(145, 20));
			jTFIBDescripcionDetallada.setMinimumSize(new Dimension(145, 20));
			jTFIBDescripcionDetallada.setPreferredSize(new Dimension(145, 20));
		}
		return jTFIBDescripcionDetallada;
	}

	/**
	 * This method initializes jTFIBCodigoArticuloID	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBCodigoArticuloID() {
		// Among the ID fields, only this one is also set invisible. Like the others it is never
		// added to a panel and exists only to hold the popup's ID.
		if (jTFIBCodigoArticuloID == null) {
			jTFIBCodigoArticuloID = new IntapTextfield();
			jTFIBCodigoArticuloID.setName("Código artículo ID");
			jTFIBCodigoArticuloID.setMaximumSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setMinimumSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setPreferredSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setVisible(false);
		}
		return jTFIBCodigoArticuloID;
	}

	/**
	 * This ID field, like the plan, specification, cost-center and third-party ID fields after it,
	 * is only created and named here. Its popup writes the record's ID into it.
	 */
	private IntapTextfield getJTFIBUnidadMedidaID() {
		if (jTFIBUnidadMedidaID == null) {
			jTFIBUnidadMedidaID = new IntapTextfield();
			jTFIBUnidadMedidaID.setName("Unidad medida ID");
			jTFIBUnidadMedidaID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBUnidadMedidaID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFIBUnidadMedidaID.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBUnidadMedidaID;
	}

	private IntapTextfield getJTFIBPlanoID() {
		if (jTFIBPlanoID == null) {
			jTFIBPlanoID = new IntapTextfield();
			jTFIBPlanoID.setName("Plano ID");
			jTFIBPlanoID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFIBPlanoID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBPlanoID.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBPlanoID;
	}

	private IntapTextfield getJTFIBEspecificaciónID() {
		if (jTFIBEspecificaciónID == null) {
			jTFIBEspecificaciónID = new IntapTextfield();
			jTFIBEspecificaciónID.setName("Especificaci\u00f3n ID");
			jTFIBEspecificaciónID
					.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBEspecificaciónID
					.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFIBEspecificaciónID
					.setMinimumSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBEspecificaciónID;
	}

	private IntapTextfield getJTFIBCentrocostosID() {
		if (jTFIBCentrocostosID == null) {
			jTFIBCentrocostosID = new IntapTextfield();
			jTFIBCentrocostosID.setName("Centro costos ID");
			jTFIBCentrocostosID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBCentrocostosID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFIBCentrocostosID
					.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBCentrocostosID;
	}

	private IntapTextfield getJTFIBTercerosID() {
		if (jTFIBTercerosID == null) {
			jTFIBTercerosID = new IntapTextfield();
			jTFIBTercerosID.setName("Terceros ID");
			jTFIBTercerosID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFIBTercerosID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBTercerosID.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBTercerosID;
	}

	/**
	 * Hidden ID of the article chosen on the Consumos tab; the Consumos article popup sets and
	 * clears it.
	 */
	private IntapTextfield getJTFCCodigoArticuloID() {
		if (jTFCCodigoArticuloID == null) {
			jTFCCodigoArticuloID = new IntapTextfield();
			jTFCCodigoArticuloID.setBounds(150, 20, 20, 20);
			jTFCCodigoArticuloID.setName("C\u00f3digo art\u00edculo ID");
			jTFCCodigoArticuloID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFCCodigoArticuloID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFCCodigoArticuloID
					.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFCCodigoArticuloID;
	}

	private MinerosValorTextfield getJTFHOHoras() {
		if (jTFHOHoras == null) {
			// Required hour count, built with (9, 2) and length 10. It is one of the fields the
			// "*" tipo hora setting makes editable again.
			jTFHOHoras = new MinerosValorTextfield(9, 2);
			jTFHOHoras.setName("Horas");
			jTFHOHoras.setLongitud(10);
			jTFHOHoras.setRequerido(true);
			jTFHOHoras.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOHoras.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOHoras.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jTFHOHoras;
	}

	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			// Caption of the Concepto field in row 4, column 3.
			jLabel20 = new JLabel();
			jLabel20.setText("Concepto");
			jLabel20.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel20.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel20.setPreferredSize(new java.awt.Dimension(145, 20));
			jLabel20.setIcon(new ImageIcon(this.getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel20.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel20;
	}

	/**
	 * Read-only and required. The concepto popup writes the concept's description here and its
	 * code into jTFHOConceptoID.
	 */
	private IntapTextfield getJTFHOConcepto() {
		if (jTFHOConcepto == null) {
			jTFHOConcepto = new IntapTextfield();
			jTFHOConcepto.setName("Concepto");
			jTFHOConcepto.setRequerido(true);
			jTFHOConcepto.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOConcepto.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOConcepto.setPreferredSize(new java.awt.Dimension(145, 20));
			jTFHOConcepto.setEditable(false);
		}
		return jTFHOConcepto;
	}

	private JLabel getJLabel21() {
		if (jLabel21 == null) {
			jLabel21 = new JLabel();
			// Caption of the payroll hour value in row 2, column 0.
			jLabel21.setText("Valor hora nomina");
			jLabel21.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel21.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel21.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel21;
	}

	/**
	 * Required payroll hour value with (9, 2) and length 10, kept read-only so that only the
	 * persona popup fills it.
	 */
	private MinerosValorTextfield getJTFHOValorHoraNomina() {
		if (jTFHOValorHoraNomina == null) {
			jTFHOValorHoraNomina = new MinerosValorTextfield(9, 2);
			jTFHOValorHoraNomina.setName("Valor hora nomina");
			jTFHOValorHoraNomina.setRequerido(true);
			jTFHOValorHoraNomina.setLongitud(10);
			jTFHOValorHoraNomina
					.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOValorHoraNomina
					.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOValorHoraNomina.setPreferredSize(new java.awt.Dimension(145,
					20));
			jTFHOValorHoraNomina.setEditable(false);
		}

		return jTFHOValorHoraNomina;
	}

	private JLabel getJLabel22() {
		if (jLabel22 == null) {
			jLabel22 = new JLabel();
			// Caption of the computed hours value in row 2, columns 1–2.
			jLabel22.setText("Valor horas calculado");
			jLabel22.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel22.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel22.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel22;
	}

	/**
	 * Hidden concept code, never added to a panel and without a preferred size; only the concepto
	 * popup sets or clears it.
	 */
	private IntapTextfield getJTFHOConceptoID() {
		if (jTFHOConceptoID == null) {
			jTFHOConceptoID = new IntapTextfield();
			jTFHOConceptoID.setBounds(285, 70, 20, 20);
			jTFHOConceptoID.setName("Concepto ID");
			jTFHOConceptoID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFHOConceptoID.setMinimumSize(new java.awt.Dimension(20, 20));

		}
		return jTFHOConceptoID;
	}

	private JLabel getJLabel23() {
		if (jLabel23 == null) {
			jLabel23 = new JLabel();
			// Caption over the names field, spanning columns 3–4 of row 0.
			jLabel23.setText("Nombres");
			jLabel23.setToolTipText("");
			jLabel23.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel23.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel23.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel23;
	}

	/**
	 * Read-only names field, filled from the persona popup's NOMBRES column.
	 */
	private IntapTextfield getJTFHONombres() {
		if (jTFHONombres == null) {
			jTFHONombres = new IntapTextfield();
			jTFHONombres.setName("Nombres");
			jTFHONombres.setEditable(false);
			jTFHONombres.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHONombres.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHONombres.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jTFHONombres;
	}

	/**
	 * Incentivos tab: the form sits in row 0 with no vertical weight, and the table's scroll pane
	 * sits in row 1. The scroll pane gets large horizontal padding and its height is trimmed by a
	 * negative ipady.
	 */
	private JPanel getJPIncentivos() {
		if (jPIncentivos == null) {
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.insets = new java.awt.Insets(5, 5, 1, 5);
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.weighty = 0.0D;
			gridBagConstraints26.weightx = 1.0D;
			gridBagConstraints26.gridy = 0;
			gridBagConstraints26.gridx = 0;
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.insets = new java.awt.Insets(1, 5, 3, 8);
			gridBagConstraints22.ipady = -98;
			gridBagConstraints22.ipadx = 319;
			gridBagConstraints22.fill = GridBagConstraints.BOTH;
			gridBagConstraints22.weighty = 1.0D;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.gridy = 1;
			gridBagConstraints22.gridx = 0;
			jPIncentivos = new JPanel();
			jPIncentivos.setLayout(new GridBagLayout());
			jPIncentivos.add(getJPanelIncentivos(), gridBagConstraints26);
			jPIncentivos.add(getJScrollPane(), gridBagConstraints22);
		}
		return jPIncentivos;
	}

	/**
	 * Lazily builds the incentive form, labels above fields. The columns are Código persona, the
	 * persona popup button, Persona, Fecha, Valor and Nro Documento. Label anchors are WEST so the
	 * captions line up with the left edges of their fields.
	 */
	private JPanel getJPanelIncentivos() {
		if (jPanelIncentivos == null) {
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 5;
			gridBagConstraints18.insets = new java.awt.Insets(1, 3, 4, 5);
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 4;
			gridBagConstraints16.insets = new java.awt.Insets(1, 3, 2, 2);
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 4;
			gridBagConstraints14.insets = new java.awt.Insets(3, 3, 5, 2);
			gridBagConstraints14.ipady = -2;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.weightx = 1.0D;
			gridBagConstraints14.gridy = 1;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 3;
			gridBagConstraints11.insets = new java.awt.Insets(1, 3, 2, 2);
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 2;
			gridBagConstraints10.insets = new java.awt.Insets(1, 3, 2, 2);
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 5;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.insets = new java.awt.Insets(3, 3, 5, 5);
			gridBagConstraints5.gridy = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 3;
			gridBagConstraints3.insets = new java.awt.Insets(3, 3, 5, 2);
			gridBagConstraints3.ipady = -2;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weighty = 1.0D; 
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.insets = new java.awt.Insets(3, 5, 5, 2);
			gridBagConstraints.ipady = -2;
			gridBagConstraints.gridy = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.insets = new java.awt.Insets(3, 3, 5, 2);
			gridBagConstraints2.ipady = -2;
			gridBagConstraints2.gridy = 1;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 2;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0D;
			gridBagConstraints12.insets = new java.awt.Insets(3, 3, 5, 2);
			gridBagConstraints12.ipady = -2;
			gridBagConstraints12.gridy = 1;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.insets = new java.awt.Insets(1, 5, 2, 2);
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			jPanelIncentivos = new JPanel();
			jPanelIncentivos.setLayout(new GridBagLayout());
			jPanelIncentivos.add(getJLabel24(), gridBagConstraints17);
			jPanelIncentivos.add(getJTFICodigoPersona(), gridBagConstraints);
			jPanelIncentivos.add(getJBICodigoPersonaPopup(), gridBagConstraints2);
			jPanelIncentivos.add(getJTFIPersona(), gridBagConstraints12);
			jPanelIncentivos.add(getJDCIFecha(), gridBagConstraints3);
			jPanelIncentivos.add(getJTFIValor(), gridBagConstraints14);
			jPanelIncentivos.add(getJTFINroDocumento(), gridBagConstraints5);
			jPanelIncentivos.add(getJLabel25(), gridBagConstraints10);
			jPanelIncentivos.add(getJLabel26(), gridBagConstraints11);
			jPanelIncentivos.add(getJLabel27(), gridBagConstraints16);
			jPanelIncentivos.add(getJLabel32(), gridBagConstraints18);
			// Creates the hidden persona ID field for the incentive popup. Without this call the
			// first selection would write into a null field.
			getJTFICodigoPersonaID();
			jPanelIncentivos.setBorder(BorderFactory.createTitledBorder(null,
					"Incentivos asignados al personal",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog",
							java.awt.Font.PLAIN, 12), java.awt.Color.black));
		}
		return jPanelIncentivos;
	}

	/**
	 * Loads the incentive sorter from the controller with "-1". The hidden list {0, 1, 2, 6}
	 * leaves columns 3, 4 and 5 visible, plus any past 6. Like the Consumos table, it keeps the
	 * default auto-resize mode.
	 */
	private IntapTable getJTIncentivos() {
		if (jTIncentivos == null) {
			jTIncentivos = new IntapTable();
			sorterIncentivos = controlador.cargarIncentivos("-1");
			jTIncentivos = new IntapTable(sorterIncentivos);
			int[] ocultos = new int[] { 0, 1, 2, 6 };
			this.tamanoColumnas(jTIncentivos, ocultos);
			sorterIncentivos.setTableHeader(jTIncentivos.getTableHeader());
			jTIncentivos.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
			jTIncentivos.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// Only a mouse release passes the table to upRowIncentivos; keyboard selection
					// does not call the controller.
					controlador.upRowIncentivos(jTIncentivos);
				}
			});
			jTIncentivos.setVerifyInputWhenFocusTarget(false);
			jTIncentivos
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTIncentivos;
	}

	/**
	 * Unlike the other scroll panes, this one gets no fixed size, so its size comes from the table
	 * and the padding of its grid cell.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTIncentivos());
		}
		return jScrollPane;
	}

	private JLabel getJLabel24() {
		if (jLabel24 == null) {
			jLabel24 = new JLabel();
			// Caption over the incentive persona code in column 0, with the search icon after the
			// text.
			jLabel24.setText("C\u00f3digo persona *");
			jLabel24.setIcon(new ImageIcon(this.getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel24.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel24.setMaximumSize(new java.awt.Dimension(120, 20));
			jLabel24.setMinimumSize(new java.awt.Dimension(120, 20));
			jLabel24.setPreferredSize(new java.awt.Dimension(120, 20));
		}
		return jLabel24;
	}

	/**
	 * Read-only and required incentive persona code, written only by the popup next to it.
	 */
	private IntapTextfield getJTFICodigoPersona() {
		if (jTFICodigoPersona == null) {
			jTFICodigoPersona = new IntapTextfield();
			jTFICodigoPersona.setEditable(false);
			jTFICodigoPersona.setRequerido(true);
			jTFICodigoPersona.setName("C\u00f3digo persona");
			jTFICodigoPersona.setMaximumSize(new java.awt.Dimension(120, 20));
			jTFICodigoPersona.setMinimumSize(new java.awt.Dimension(120, 20));
			jTFICodigoPersona.setPreferredSize(new java.awt.Dimension(120, 20));
		}
		return jTFICodigoPersona;
	}

	/**
	 * Lazily builds the incentive persona popup button. It has no name, so changeStatusJPanel
	 * never switches it.
	 */
	private JButton getJBICodigoPersonaPopup() {
		if (jBICodigoPersonaPopup == null) {
			jBICodigoPersonaPopup = new JButton();
			jBICodigoPersonaPopup
					.setMaximumSize(new java.awt.Dimension(20, 20));
			jBICodigoPersonaPopup
					.setMinimumSize(new java.awt.Dimension(20, 20));
			jBICodigoPersonaPopup.setPreferredSize(new java.awt.Dimension(20,
					20));
			jBICodigoPersonaPopup.setText("...");
			jBICodigoPersonaPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Uses the same personal query, key expression, description expression and
					// hidden columns {2, 3, 4, 5} as the hours-form persona popup.
					String sqlPopup = controlador.getSQLCodigoPopup();
					int ocultos[] = { 2, 3, 4, 5 };
					PanelStandard pstand = new PanelStandard(sqlPopup,
							"TRIM(COEMPL)",
							"(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))",
							"CODIGO", "DESCRIPCION", "char", "C\u00f3digo",
							"Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,
							VentanaPrincipal.vtp, "Personal");
					// Clear empties the ID, the code and the persona name. A record with CODIGO
					// writes the code untrimmed into both the ID and the visible code, and the
					// trimmed DESCRIPCION into the name field; the hours popup trims the code.
					if (pstand.isLimpiar()) {
						jTFICodigoPersonaID.setText("");
						jTFICodigoPersona.setText("");
						jTFIPersona.setText("");
					} else if (pstand.registro.get("CODIGO") != null) {
						jTFICodigoPersonaID.setText(pstand.registro.get(
								"CODIGO").toString());
						jTFICodigoPersona.setText(pstand.registro
								.get("CODIGO").toString());
						jTFIPersona.setText(pstand.registro.get("DESCRIPCION")
								.toString().trim());
					}
				}
			});
		}
		return jBICodigoPersonaPopup;
	}

/**
 * Work order frame. Holds the lazily created form components (labels,
 * text fields, combo boxes, date choosers and popup buttons) of the work
 * order form, with their sizes, names and popup actions.
 */
	/**
	 * This method initializes jTFICodigoPersonaID
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFICodigoPersonaID() {
		// Hidden ID for the incentive persona, never added to a panel; written only by the
		// incentive persona popup.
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
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel25() {
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			// Caption over the read-only persona name in column 2.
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
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCIFecha() {
		if (jDCIFecha == null) {
			// Required incentive date. It has no listeners, unlike the hours start and end
			// choosers.
			jDCIFecha = new JDateChooser();
			jDCIFecha.setRequerido(true);
			jDCIFecha.setName("Fecha");
			jDCIFecha.setMinimumSize(new Dimension(145, 20));
			jDCIFecha.setMaximumSize(new Dimension(145, 20));
			jDCIFecha.setPreferredSize(new Dimension(145, 20));
		}
		return jDCIFecha;
	}

	/**
	 * This method initializes jTFIValor
	 * 
	 * @return MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFIValor() {
		if (jTFIValor == null) {
			// Required incentive amount, built with (9, 2) and length 10 like the other amount
			// fields.
			jTFIValor = new MinerosValorTextfield(9, 2);
			jTFIValor.setRequerido(true);
			jTFIValor.setName("Valor");
			jTFIValor.setLongitud(10);
			jTFIValor.setMaximumSize(new Dimension(145, 20));
			jTFIValor.setMinimumSize(new Dimension(145, 20));
			jTFIValor.setPreferredSize(new Dimension(145, 20));
		}
		return jTFIValor;
	}

	/**
	 * This method initializes jTFIPersona
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFIPersona() {
		// Read-only persona name, filled from the popup's DESCRIPCION column.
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
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel26() {
		if (jLabel26 == null) {
			jLabel26 = new JLabel();
			// Caption over the incentive date in column 3, with the search icon after the text.
			jLabel26.setText("Fecha *");
			jLabel26.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel26.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel26.setMaximumSize(new Dimension(145, 20));
			jLabel26.setMinimumSize(new Dimension(145, 20));
			jLabel26.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel26;
	}

	/**
	 * This method initializes jLabel27
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel27() {
		if (jLabel27 == null) {
			jLabel27 = new JLabel();
			// Caption over the incentive amount in column 4.
			jLabel27.setText("Valor *");
			jLabel27.setMaximumSize(new Dimension(145, 20));
			jLabel27.setMinimumSize(new Dimension(145, 20));
			jLabel27.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel27;
	}

	/**
	 * This method initializes jLabel32
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel32() {
		if (jLabel32 == null) {
			jLabel32 = new JLabel();
			// Caption over the document number, 18 pixels high to match its field.
			jLabel32.setText("Nro Documento");
			jLabel32.setMaximumSize(new Dimension(145, 18));
			jLabel32.setMinimumSize(new Dimension(145, 18));
			jLabel32.setPreferredSize(new Dimension(145, 18));
		}
		return jLabel32;
	}

	/**
	 * This method initializes jTFINroDocumento
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFINroDocumento() {
		if (jTFINroDocumento == null) {
			// Document number with tipo 1 and length 9, 18 pixels high; it is not marked required.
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
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoOT() {
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			// Caption of the Tipo OT combo at the left of the content grid's top row.
			jLabelTipoOT.setText("Tipo OT *");
			jLabelTipoOT.setMaximumSize(new Dimension(80, 20));
			jLabelTipoOT.setMinimumSize(new Dimension(80, 20));
			jLabelTipoOT.setPreferredSize(new Dimension(80, 20));
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoOT;
	}

	/**
	 * This method initializes jCBTipoOT
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBTipoOT() {
		// The first combo is replaced by the one controlOT.cargarComboTipoOT(false, -1) returns,
		// and that one is marked required. Searching on the OTS tab calls its runValidation first.
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false,-1);
			jCBTipoOT.setRequerido(true);
			jCBTipoOT.setPreferredSize(new Dimension(120, 20));
			jCBTipoOT.setMinimumSize(new Dimension(120, 20));
			jCBTipoOT.setMaximumSize(new Dimension(120, 20));
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLabelSolicitud
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelSolicitud() {
		if (jLabelSolicitud == null) {
			jLabelSolicitud = new JLabel();
			// Public header label in the top row with the fixed caption "Solicitud : "; this file
			// never changes it.
			jLabelSolicitud.setText("Solicitud : ");
			jLabelSolicitud.setMaximumSize(new Dimension(100, 20));
			jLabelSolicitud.setMinimumSize(new Dimension(100, 20));
			jLabelSolicitud.setPreferredSize(new Dimension(100, 20));
		}
		return jLabelSolicitud;
	}

	/**
	 * This method initializes jLabelItemSolicitud
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelItemSolicitud() {
		if (jLabelItemSolicitud == null) {
			jLabelItemSolicitud = new JLabel();
			// Public header label with the fixed caption "Item Solicitud : "; this file never
			// changes it.
			jLabelItemSolicitud.setText("Item Solicitud : ");
			jLabelItemSolicitud.setMaximumSize(new Dimension(120, 20));
			jLabelItemSolicitud.setMinimumSize(new Dimension(120, 20));
			jLabelItemSolicitud.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelItemSolicitud;
	}

	/**
	 * This method initializes jLabelProyecto
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelProyecto() {
		if (jLabelProyecto == null) {
			jLabelProyecto = new JLabel();
			// Caption over the project field in columns 6–7 of row 2.
			jLabelProyecto.setText("Proyecto");
			jLabelProyecto.setMaximumSize(new Dimension(120, 20));
			jLabelProyecto.setMinimumSize(new Dimension(120, 20));
			jLabelProyecto.setPreferredSize(new Dimension(120, 20));
			jLabelProyecto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelProyecto;
	}

	/**
	 * This method initializes jTFIBProyecto
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFIBProyecto() {
		// Read-only project field. The popup writes the project's description here, not its code.
		if (jTFIBProyecto == null) {
			jTFIBProyecto = new IntapTextfield();
			jTFIBProyecto.setEditable(false);
			jTFIBProyecto.setMaximumSize(new Dimension(120, 20));
			jTFIBProyecto.setMinimumSize(new Dimension(120, 20));
			jTFIBProyecto.setPreferredSize(new Dimension(120, 20));
			jTFIBProyecto.setName("Proyecto");
		}
		return jTFIBProyecto;
	}

	/**
	 * This method initializes jBIBProyectoPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBIBProyectoPopup() {
		// Lazily builds the project popup, the third of the three alternative cost sources.
		if (jBIBProyectoPopup == null) {
			jBIBProyectoPopup = new JButton();
			jBIBProyectoPopup.setText("...");
			jBIBProyectoPopup.setMaximumSize(new Dimension(20, 20));
			jBIBProyectoPopup.setMinimumSize(new Dimension(20, 20));
			jBIBProyectoPopup.setPreferredSize(new Dimension(20, 20));
			jBIBProyectoPopup.setName("Proyecto popup");
			jBIBProyectoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The project list shows CODIGOPROYECTO and DESCRIPCION with column 0 hidden.
					String sqlPopup = controlador.getSQLProyectoPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOPROYECTO", "DESCRIPCION",
							"char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Proyectos");
					// Clearing the project re-enables the cost-center and third-party popups and
					// marks both fields required. Picking a project disables both popups, clears
					// their required flags, and stores its ID in jTFIBProyectoID.
					if (pstand.isLimpiar()) {
						jTFIBProyecto.setText("");
						jTFIBProyectoID.setText("");
						jBIBCentrocostosPopup.setEnabled(true);
						jBIBTercerosPopup.setEnabled(true);
						jTFIBCentrocostos.setRequerido(true);
						jTFIBTerceros.setRequerido(true);
					}
					else if (pstand.registro.get("ID") != null) {
						jTFIBProyectoID.setText(pstand.registro.get("ID").toString().trim());
						jTFIBProyecto.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						jBIBCentrocostosPopup.setEnabled(false);
						jBIBTercerosPopup.setEnabled(false);
						jTFIBCentrocostos.setRequerido(false);
						jTFIBTerceros.setRequerido(false);
					}
				}
			});
		}
		return jBIBProyectoPopup;
	}

	/**
	 * This method initializes jTFIBProyectoID
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFIBProyectoID() {
		// The project ID field is a plain JTextField, while the other ID fields are
		// IntapTextfield. Only its text is used.
		if (jTFIBProyectoID == null) {
			jTFIBProyectoID = new JTextField();
			jTFIBProyectoID.setBounds(585, 73, 20, 20);
			jTFIBProyectoID.setMaximumSize(new Dimension(20, 20));
			jTFIBProyectoID.setMinimumSize(new Dimension(20, 20));
			jTFIBProyectoID.setPreferredSize(new Dimension(20, 20));
			jTFIBProyectoID.setName("Proyecto ID");
		}
		return jTFIBProyectoID;
	}

	/**
	 * This method initializes jLabelCObservaciones
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCObservaciones() {
		if (jLabelCObservaciones == null) {
			jLabelCObservaciones = new JLabel();
			// Caption over the consumption observations, spanning columns 0 to 2 of row 2.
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
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCObservaciones() {
		// Optional consumption observations, up to 255 characters.
		if (jTFCObservaciones == null) {
			jTFCObservaciones = new IntapTextfield();
			jTFCObservaciones.setMaximumSize(new Dimension(385, 20));
			jTFCObservaciones.setMinimumSize(new Dimension(385, 20));
			jTFCObservaciones.setPreferredSize(new Dimension(385, 20));
			jTFCObservaciones.setLongitud(255);
			jTFCObservaciones.setName("Observaciones");
		}
		return jTFCObservaciones;
	}

	/**
	 * This method initializes jLabelCFechaIngreso
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCFechaIngreso() {
		// Caption of the entry date; being a label, changeStatusJPanel skips it despite its name.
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
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCCFechaIngreso() {
		// Disabled entry date of a consumption. As a named JDateChooser, changeStatusJPanel
		// enables or disables it regardless of the exception map.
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
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBIBPertenInventario() {
		if (jCBIBPertenInventario == null) {
			jCBIBPertenInventario = new IntapComboBox();
			// Builds the combo from cargarPerteneceInvent() and selects index 0, so that list
			// needs at least one entry.
			jCBIBPertenInventario = new IntapComboBox(controlador.cargarPerteneceInvent());
			jCBIBPertenInventario.setAutocompletation(2);
			jCBIBPertenInventario.setEditable(true);
			jCBIBPertenInventario.setSelectedIndex(0);
			jCBIBPertenInventario.setName("Perten. inventario");
			jCBIBPertenInventario.setMaximumSize(new Dimension(140, 20));
			jCBIBPertenInventario.setMinimumSize(new Dimension(140, 20));
			jCBIBPertenInventario.setPreferredSize(new Dimension(140, 20));
			// The listener is attached after the initial setSelectedIndex(0), so building the
			// combo does not call activarDesactivarRastreabilidad. Every later selection or edit
			// that fires an action event does call it.
			jCBIBPertenInventario.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.activarDesactivarRastreabilidad();
				}
			});
		}
		return jCBIBPertenInventario;
	}

	/**
	 * This method initializes jLabel28
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel28() {
		if (jLabel28 == null) {
			jLabel28 = new JLabel();
			// Caption over the required Sección combo at the left of the Diligenciar panel.
			jLabel28.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel28.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel28.setText("Sección *");
			jLabel28.setMaximumSize(new Dimension(80, 20));
			jLabel28.setMinimumSize(new Dimension(80, 20));
			jLabel28.setPreferredSize(new Dimension(80, 20));
		}
		return jLabel28;
	}

	/**
	 * This method initializes jCBSeccion
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBSeccion() {
		if (jCBSeccion == null) {
			jCBSeccion = new IntapComboBox();
			// The section combo comes from controlOT.cargarComboSeccion(true, 0) and replaces the
			// placeholder; it is marked required.
			jCBSeccion = controlador.controlOT.cargarComboSeccion(true,0);
			jCBSeccion.setRequerido(true);
			jCBSeccion.setMaximumSize(new Dimension(120, 20));
			jCBSeccion.setMinimumSize(new Dimension(120, 20));
			jCBSeccion.setPreferredSize(new Dimension(120, 20));
		}
		return jCBSeccion;
	}

	/**
	 * This method initializes jLabel29
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel29() {
		if (jLabel29 == null) {
			jLabel29 = new JLabel();
			// Caption over the traceability field in columns 2–3 of row 2.
			jLabel29.setText("Rastreabilidad");
			jLabel29.setMaximumSize(new Dimension(120, 20));
			jLabel29.setMinimumSize(new Dimension(120, 20));
			jLabel29.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel29;
	}

	/**
	 * This method initializes jTFIBRastreabilidad
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFIBRastreabilidad() {
		// Read-only traceability field. The chosen group's ID is stored through setIdValue rather
		// than in a separate ID field.
		if (jTFIBRastreabilidad == null) {
			jTFIBRastreabilidad = new IntapTextfield();
			jTFIBRastreabilidad.setEditable(false);
			jTFIBRastreabilidad.setMaximumSize(new Dimension(120, 20));
			jTFIBRastreabilidad.setMinimumSize(new Dimension(120, 20));
			jTFIBRastreabilidad.setPreferredSize(new Dimension(120, 20));
			jTFIBRastreabilidad.setName("Rastreabilidad");
		}
		return jTFIBRastreabilidad;
	}

	/**
	 * This method initializes jBIBGruporastreabilidadPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBIBGruporastreabilidadPopup() {
		// Lazily builds the traceability popup button. It starts disabled and changeStatusJPanel
		// can switch it by its name.
		if (jBIBGruporastreabilidadPopup == null) {
			jBIBGruporastreabilidadPopup = new JButton();
			jBIBGruporastreabilidadPopup.setText("...");
			jBIBGruporastreabilidadPopup.setMaximumSize(new Dimension(20, 20));
			jBIBGruporastreabilidadPopup.setMinimumSize(new Dimension(20, 20));
			jBIBGruporastreabilidadPopup.setPreferredSize(new Dimension(20, 20));
			jBIBGruporastreabilidadPopup.setEnabled(false);
			jBIBGruporastreabilidadPopup.setName("Rastreabilidad popup");
			jBIBGruporastreabilidadPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The group list shows CODIGOGRUPO and DESCRIPCION with column 0 hidden.
					String sqlPopup = controlador.getSQLGruporastreabilidadPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOGRUPO", "DESCRIPCION",
							"NUMERIC", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Grupos Rastreabilidad");
					// Clear sets the ID value to 0.0 and empties the text. A record's ID is parsed
					// as a double, and parseDouble tolerates surrounding spaces, so " 5" gives
					// 5.0.
					if (pstand.isLimpiar()) {
						jTFIBRastreabilidad.setIdValue(0.0);
						jTFIBRastreabilidad.setText("");
					}
					else if (pstand.registro.get("ID") != null) {
						jTFIBRastreabilidad.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString()));
						jTFIBRastreabilidad.setText(pstand.registro.get("CODIGOGRUPO").toString().trim());
					}
				}
			});
		}
		return jBIBGruporastreabilidadPopup;
	}

	/**
	 * This method initializes jLabel30
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel30() {
		if (jLabel30 == null) {
			jLabel30 = new JLabel();
			// Caption of the Tipo hora combo in row 0, column 0 of the hours form.
			jLabel30.setText("Tipo hora");
			jLabel30.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel30.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel30.setMaximumSize(new Dimension(145, 20));
			jLabel30.setMinimumSize(new Dimension(145, 20));
			jLabel30.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel30;
	}

/**
 * This form holds the hoja de obra fields for an orden de trabajo. Each component is created
 * lazily by its getter on first use and then reused on later calls.
 */
	//FIN DATOS OT

	/**
	 * This method initializes jCBHOTipoHora
	 *
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBHOTipoHora() {
		// Builds the Tipo hora combo from cargarTipoHora(). Its listener compares the trimmed,
		// case-sensitive item text with "OT", "Administrativa", "Tiempo Muerto" and "*".
		if (jCBHOTipoHora == null) {
			jCBHOTipoHora = new IntapComboBox();
			jCBHOTipoHora = new IntapComboBox(controlador.cargarTipoHora());

			jCBHOTipoHora.setMaximumSize(new Dimension(145, 20));
			jCBHOTipoHora.setMinimumSize(new Dimension(145, 20));
			jCBHOTipoHora.setPreferredSize(new Dimension(145, 20));
			
			jCBHOTipoHora.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// "OT" and "Administrativa" make % gastos indirectos editable and enabled, and
					// call activarDesactivarComponentesEnComun(true). They disable the concepto
					// and tiempo muerto popups and the turno field. The block that follows is then
					// skipped for these two values.
					if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("OT") ||
							jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")) {
						jTFHOPorcGastosIndirectos.setEditable(true);
						jTFHOPorcGastosIndirectos.setEnabled(true);

						controlador.activarDesactivarComponentesEnComun(true);

						jBHOConceptoPopup.setEnabled(false);
						jBHOTiempoMuertoPopup.setEnabled(false);
						jTFHOTurno.setEditable(false);
						jTFHOTurno.setEnabled(false);
					} else {

						jTFHOPorcGastosIndirectos.setEditable(false);
						jTFHOPorcGastosIndirectos.setEnabled(false);
						controlador.activarDesactivarComponentesEnComun(false);

						jBHOConceptoPopup.setEnabled(true);
						jBHOTiempoMuertoPopup.setEnabled(true);
						jTFHOTurno.setEditable(true);
						jTFHOTurno.setEnabled(true);
					}
					
					// Hour types other than OT and Administrativa
					if (!jCBHOTipoHora.getSelectedItem().toString().trim().equals("OT") && 
							!jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")) {
						if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("Tiempo Muerto")) {
							jBHOTiempoMuertoPopup.setEnabled(true);
							controlador.activarDesactivarComponentesEnComun(true);
							jBHOConceptoPopup.setEnabled(false);
							jTFHOPorcGastosIndirectos.setEnabled(false);
							jTFHOTurno.setEditable(false);
							jTFHOTurno.setEnabled(false);
						} else {
							jBHOTiempoMuertoPopup.setEnabled(false);
							controlador.activarDesactivarComponentesEnComun(false);
							jBHOConceptoPopup.setEnabled(true);
							jTFHOPorcGastosIndirectos.setEnabled(true);
							jTFHOTurno.setEditable(true);
							jTFHOTurno.setEnabled(true);
						}
					}
					
					

					// "*" has already gone through the other-value path, so the common components
					// are off. This block then reopens the persona popup, turno, start date, start
					// hour, hours, both popups and an editable % gastos indirectos.
					if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("*")) {
						jBHOPersonaPopup.setEnabled(true);
						jTFHOTurno.setEditable(true);
						jTFHOTurno.setEnabled(true);
						jDCHOFechaInicio.setEnabled(true);
						jTFHOHoraInicial.setEditable(true);
						jTFHOHoraInicial.setEnabled(true);
						jTFHOHoras.setEditable(true);
						jTFHOHoras.setEnabled(true);
						jBHOConceptoPopup.setEnabled(true);
						jTFHOPorcGastosIndirectos.setEditable(true);
						jTFHOPorcGastosIndirectos.setEnabled(true);
						jBHOTiempoMuertoPopup.setEnabled(true);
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
		if (jLabel31 == null) {
			jLabel31 = new JLabel();
			// Caption over the surnames field in row 0, column 5.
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
		// Read-only plain JTextField for surnames, filled from the persona popup's APELLIDOS
		// column.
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
		if (jLabel33 == null) {
			jLabel33 = new JLabel();
			// Caption over the turno field, spanning columns 6–7 of row 0.
			jLabel33.setText("Turno");
			jLabel33.setMaximumSize(new Dimension(145, 20));
			jLabel33.setMinimumSize(new Dimension(145, 20));
			jLabel33.setPreferredSize(new Dimension(145, 20));
			jLabel33.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel33.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabel33;
	}

	/**
	 * This method initializes jTFHOTurno
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFHOTurno() {
		// Turno starts editable, and the Tipo hora listener switches it on or off. The persona
		// popup fills it from TURNO and clears it when the popup is cleared.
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
		if (jLabel34 == null) {
			jLabel34 = new JLabel();
			// Caption of the start-hour field in row 2, column 5.
			jLabel34.setText("Hora Inicial");
			jLabel34.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel34.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel34.setMaximumSize(new Dimension(145, 20));
			jLabel34.setMinimumSize(new Dimension(145, 20));
			jLabel34.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel34;
	}

	/**
	 * This method initializes jTFHOValorHorasCalculado
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFHOValorHorasCalculado() {
		// Read-only computed value shown in row 3. This file never sets its text.
		if (jTFHOValorHorasCalculado == null) {
			jTFHOValorHorasCalculado = new IntapTextfield();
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
	 * @return com.intap.intap.gui.textField.IntapJTFHora
	 */
	private IntapJTFHora getJTFHOHoraInicial() {
		// Start hour is an IntapJTFHora; the "*" tipo hora setting re-enables it along with the
		// start date and hours.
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
			// Caption of the end-hour field in row 4, columns 1–2.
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
	 * @return com.intap.intap.gui.textField.IntapJTFHora
	 */
	private IntapJTFHora getJTFHOHoraFin() {
		// Read-only end hour; this file does not write it.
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
	 * This method initializes jTFHOTiempoMuerto
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFHOTiempoMuerto() {
		// Read-only downtime field. Like the traceability field, it keeps the chosen record's ID
		// through setIdValue.
		if (jTFHOTiempoMuerto == null) {
			jTFHOTiempoMuerto = new IntapTextfield();
			jTFHOTiempoMuerto.setEditable(false);
			jTFHOTiempoMuerto.setName("Tiempo muerto");
			jTFHOTiempoMuerto.setPreferredSize(new Dimension(120, 20));
			jTFHOTiempoMuerto.setMaximumSize(new Dimension(120, 20));
			jTFHOTiempoMuerto.setMinimumSize(new Dimension(120, 20));
		}
		return jTFHOTiempoMuerto;
	}

	/**
	 * This method initializes jBHOTiempoMuertoPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBHOTiempoMuertoPopup() {
		// Lazily builds the downtime popup. The button is unnamed, so only the Tipo hora listener
		// enables or disables it.
		if (jBHOTiempoMuertoPopup == null) {
			jBHOTiempoMuertoPopup = new JButton();
			jBHOTiempoMuertoPopup.setText("...");
			jBHOTiempoMuertoPopup.setMaximumSize(new Dimension(20, 20));
			jBHOTiempoMuertoPopup.setMinimumSize(new Dimension(20, 20));
			jBHOTiempoMuertoPopup.setPreferredSize(new Dimension(20, 20));

			jBHOTiempoMuertoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The downtime list shows CODIGO and DESCRIPCION with column 0 hidden. Clear
					// sets the ID value to 0.0 and empties the text; a record with an ID stores
					// the parsed ID and the trimmed code.
					String sqlPopup = controlador.getSQLCodigotiempoMuertoPopup();
					int ocultos[] = new int[1];

					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Tiempo muerto");

					if (pstand.isLimpiar()) {
						jTFHOTiempoMuerto.setIdValue(0.0);
						jTFHOTiempoMuerto.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFHOTiempoMuerto.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
							jTFHOTiempoMuerto.setText(pstand.registro.get("CODIGO").toString().trim());
						}
					}
				}
			});
		}
		return jBHOTiempoMuertoPopup;
	}

	/**
	 * This method initializes jBHOConceptoPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBHOConceptoPopup() {
		// Lazily builds the concepto popup, whose list comes from getSQLHorasExtras.
		if (jBHOConceptoPopup == null) {
			jBHOConceptoPopup = new JButton();
			jBHOConceptoPopup.setText("...");
			jBHOConceptoPopup.setMaximumSize(new Dimension(20, 20));
			jBHOConceptoPopup.setMinimumSize(new Dimension(20, 20));
			jBHOConceptoPopup.setPreferredSize(new Dimension(20, 20));
			jBHOConceptoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					String sqlPopup = controlador.getSQLHorasExtras();
					// An empty hidden list shows every column of the query. COCONC and DCCPTO are
					// the key and description expressions, passed with CODIGO and DESCRIPCION. The
					// description goes to the visible field and the code to jTFHOConceptoID.
					int ocultos[] = { };

					PanelStandard pstand = new PanelStandard(sqlPopup, "COCONC", "DCCPTO", "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Horas extras");

					if (pstand.isLimpiar()) {
						jTFHOConcepto.setText("");
						jTFHOConceptoID.setText("");
					} else {
						if (pstand.registro.get("CODIGO") != null) {
							jTFHOConcepto.setText(pstand.registro.get("DESCRIPCION").toString().trim());
							jTFHOConceptoID.setText(pstand.registro.get("CODIGO").toString().trim());
						}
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
		if (jLabel36 == null) {
			jLabel36 = new JLabel();
			// The asterisk is caption text; the Tipo movimiento combo below is not flagged
			// required.
			jLabel36.setText("Tipo movimiento *");

			jLabel36.setMaximumSize(new Dimension(170, 20));
			jLabel36.setMinimumSize(new Dimension(170, 20));
			jLabel36.setPreferredSize(new Dimension(170, 20));
			jLabel36.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel36.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabel36;
	}

	/**
	 * This method initializes jCBTipoMovimiento
	 *
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBTipoMovimiento() {
		if (jCBTipoMovimiento == null) {
			jCBTipoMovimiento = new IntapComboBox();
			// The movement-type combo comes from cargarTipoMovimiento() and has index 0 selected,
			// so that list needs at least one entry. Editing and autocompletion mode 2 let the
			// user type a value.
			jCBTipoMovimiento = new IntapComboBox(controlador.cargarTipoMovimiento());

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
	 * This method initializes jLabel37
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel37() {
		if (jLabel37 == null) {
			jLabel37 = new JLabel();
			// Caption over the Gastos indirectos checkbox in column 3 of the Diligenciar panel.
			jLabel37.setText("Gastos indirectos *");

			jLabel37.setMaximumSize(new Dimension(140, 20));
			jLabel37.setMinimumSize(new Dimension(140, 20));
			jLabel37.setPreferredSize(new Dimension(140, 20));
		}
		return jLabel37;
	}

	/**
	 * This method initializes jChBIBGastosIndirectos
	 *
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJChBIBGastosIndirectos() {
		// The checkbox is centered in a fixed 20x20 cell, like the OT especial checkbox.
		if (jChBIBGastosIndirectos == null) {
			jChBIBGastosIndirectos = new JCheckBox();
			jChBIBGastosIndirectos.setName("Gastos indirectos");

			jChBIBGastosIndirectos.setMaximumSize(new Dimension(20, 20));
			jChBIBGastosIndirectos.setMinimumSize(new Dimension(20, 20));
			jChBIBGastosIndirectos.setPreferredSize(new Dimension(20, 20));
			jChBIBGastosIndirectos.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jChBIBGastosIndirectos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jChBIBGastosIndirectos;
	}

	/**
	 * This method initializes jLTituloUnidadMedida
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLTituloUnidadMedida() {
		if (jLTituloUnidadMedida == null) {
			jLTituloUnidadMedida = new JLabel();
			// The initial caption is only shown until the article popup writes TITULOUNIDADMEDIDA
			// or clears it.
			jLTituloUnidadMedida.setText("Unidad medida");

			jLTituloUnidadMedida.setMaximumSize(new Dimension(190, 20));
			jLTituloUnidadMedida.setMinimumSize(new Dimension(190, 20));
			jLTituloUnidadMedida.setPreferredSize(new Dimension(190, 20));
		}
		return jLTituloUnidadMedida;
	}

	/**
	 * This method initializes jLabelUnidadMedida
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUnidadMedida() {
		if (jLabelUnidadMedida == null) {
			jLabelUnidadMedida = new JLabel();
			// Starts empty; the article popup writes UNIDADMEDIDA here and clears it when the
			// popup is cleared.
			jLabelUnidadMedida.setText("");

			jLabelUnidadMedida.setMaximumSize(new Dimension(190, 20));
			jLabelUnidadMedida.setMinimumSize(new Dimension(190, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(190, 20));
		}
		return jLabelUnidadMedida;
	}
}
