/*
 * Builds and runs an internal window for maintaining standard practices in three tabs: the
 * practice header with a related-article panel, its steps (Pasos) and its consumed articles
 * (Consumos). The window owns only the Swing widgets and their layout. Every load, insert, select,
 * delete and paging request goes to the ControlJIFPracticasEstandar given to the constructor,
 * usually together with the matching IntapTable. Commands from the main window arrive through
 * update as an Observer of a Notificador, and the one-based tab field decides which of the three
 * sets of controller methods runs. Tabs two and three open only while idTab holds a key and
 * bloquearTabs is false, and closing works only after activaEventosCerrado installs its listener.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFPracticasEstandar;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Extends IntapJIFrame for the frame base and implements Observer so the main window's notifier
 * can push command letters into update. Every branch of update also requires isSelected(), so when
 * several frames observe the same notifier only the focused one acts. Most widgets are created
 * lazily by getters that build on the first call and return the same instance afterwards. The
 * public ones are read and written by the controller from outside.
 */
public class JIFPracticasEstandar extends IntapJIFrame implements Observer {

	/**
	 * Static, so it is shared by every instance of this frame. It is set to 1 at the end of
	 * initialize and set back to 0 by the close listener that activaEventosCerrado installs. The
	 * window's own code never reads it.
	 */
	static public int cont=0;

	/**
	 * Model for the header table, supplied by the constructor. It must be stored before
	 * getJContentPanel runs, because getJTInfoBasica wraps it and attaches the table header to it.
	 */
	private TableSorter sorter;

	/**
	 * Built lazily in getJTPasos from controlador.cargarPasos("-1"), and wired as the sortable
	 * model of jTPasos.
	 */
	private TableSorter sorterPasos;

	/**
	 * Built lazily in getJTConsumos from controlador.cargarConsumos("-1"), and wired as the
	 * sortable model of jTConsumos.
	 */
	private TableSorter sorterConsumos;

	/**
	 * Receives every data operation this window triggers. It is also read during construction:
	 * cargarEstado, cargarPasos, cargarConsumos and controlOT are all called while the widgets are
	 * built.
	 */
	private ControlJIFPracticasEstandar controlador;

	/**
	 * Self reference used by the anonymous listeners as a dialog parent and for dispose. It is
	 * assigned only at the end of initialize, so it is still null while the widget tree is being
	 * built.
	 */
	private JIFPracticasEstandar jIFPracticasEstandar;

	/**
	 * One-based mirror of the selected tab index (index 0 gives 1, index 2 gives 3). update
	 * switches on it, so it must stay in step with the tabbed pane; the change listener is its
	 * only writer.
	 */
	private int tab = 1;

	private JPanel jContentPanel = null;

	private JTabbedPane jTabbedPanePracticasEstandar = null;

	private JPanel jPanelInfoBasica = null;

	private JPanel jPPracticasEstandar = null;

	/**
	 * Public, so the controller can read the selected row and repaint the header rows. Its model
	 * is the constructor's sorter.
	 */
	public IntapTable jTInfoBasica = null;

	public boolean isProveedor = false;

	private JLabel jLabelPECodigo = null;

	private JLabel jLabelPEDescripcion = null;

	private JLabel jLabelPEObservaciones = null;

	private JLabel jLabelPEEstado = null;

	/**
	 * Public so the controller can fill and read the practice code. The save command on tab 1 runs
	 * only when its trimmed text is non-empty.
	 */
	public IntapTextfield jTFPECodigo = null;

	public IntapTextfield jTFPEObservaciones = null;

	public IntapTextfield jTFPEDescripcion = null;

	public IntapComboBox jCBPEEstado = null;

	private JPanel jPanelPasos = null;

	private JPanel jPPasos = null;

	private JScrollPane jScrollPanePasos = null;

	/**
	 * Public step table, rebuilt from sorterPasos. The controller's pasos methods receive it for
	 * insert, select, delete and row upload.
	 */
	public IntapTable jTPasos = null;

	private JLabel jLabelPPasos = null;

	private JLabel jLabelPDescripcion = null;

	private JLabel jLabelPEstado = null;

	private JLabel jLabelPObservaciones = null;

	private JLabel jLabelPTipoDeMaquina = null;

	private JLabel jLabelPHorasRequeridas = null;

	/**
	 * Holds the key of the machine type chosen in the popup, while jTFPTipoDeMaquina shows its
	 * code. It is created but never added to a panel, so it carries the value without appearing on
	 * screen.
	 */
	public IntapTextfield jTFPTipoMaquinaID = null;

	private JButton jBPTipoDeMaquinaPopup = null;

	public IntapTextfield jTFPPasos = null;

	public IntapTextfield jTFPDescripcion = null;

	public IntapTextfield jTFPObservaciones = null;

	public IntapTextfield jTFPTipoDeMaquina = null;

	public IntapTextfield jTFPHorasRequeridas = null;

	public JPanel jPanelConsumos = null;

	public JPanel jPConsumos = null;

	private JScrollPane jScrollPaneConsumos = null;

	/**
	 * Public consumption table, handed to every consumos method of the controller.
	 */
	public IntapTable jTConsumos = null;

	private JLabel jLabelCCodigoArticulo = null;

	private JLabel jLabelCObservaciones = null;

	/**
	 * Holds the key of the article chosen in the consumption popup. Like the other ID fields it is
	 * built but never placed in a panel.
	 */
	public IntapTextfield jTFCCodigoArticuloID = null;

	public IntapTextfield jTFCObservaciones = null;

	public IntapTextfield jTFCCodigoArticulo = null;

	private JButton jBCCodigoArticuloPopup = null;
	
	public String owner = null;
	
	/**
	 * Key of the currently selected practice as far as this window is concerned. A non-empty value
	 * enables tabs two and three, allows the delete command on tab 1 and makes closing ask for
	 * confirmation.
	 */
	public String idTab;
	
	/**
	 * Key of the selected step. It must be non-null and non-empty before the delete command on tab
	 * 2 shows its confirmation.
	 */
	public String idTabPasos;
	
	/**
	 * Key of the selected consumption. It gates the delete command on tab 3 the same way.
	 */
	public String idTabConsumos;
	
	/**
	 * When true, opening tab two or three is refused with the "retirado" warning even though idTab
	 * is set.
	 */
	public boolean bloquearTabs=false;
	
	private JScrollPane jScrollPaneInfoBasica = null;
	
	/**
	 * Public so other code can change the heading drawn above the tabs. It starts with the fixed
	 * caption set in getJLabelEncabezado.
	 */
	public JLabel jLabelEncabezado = null;

	private JLabel jabelLPCodigoPracticaEstandar = null;

	/**
	 * Public label on the Pasos tab that shows the practice code. It starts empty and is filled
	 * from outside this class.
	 */
	public JLabel jLPCodigoPracticaEstandar = null;

	public IntapComboBox jCBPEstado = null;

	private JLabel jabelLCCodigoPracticaEstandar = null;

	/**
	 * Public label on the Consumos tab that shows the practice code. It starts empty like its
	 * Pasos counterpart.
	 */
	public JLabel jLCCodigoPracticaEstandar = null;

	private JLabel jLabelCUnidadDeMedida = null;

	public IntapTextfield jTFCUnidadDeMedida = null;

	private JButton jBCUnidadDeMedidaPopup = null;

	private JLabel jLCCantidad = null;

	public IntapTextfield jTFCCantidad = null;

	private JLabel jLabel1 = null;

	public IntapComboBox jCBCEstado = null;

	/**
	 * Plain JTextField rather than IntapTextfield, so changeStatusJPanelIntapTextField would never
	 * toggle it. It is not placed in any panel either.
	 */
	public JTextField jTFCUnidadDeMedidaID = null;

	private JPanel jPanel = null;

	private JLabel jLabel = null;

	/**
	 * This field and the four below are not built here. The controller's controlOT object creates
	 * them, and this class only positions them inside jPanel.
	 */
	private IntapComboBox jCBPertAInventario = null;

	private JLabel jLabel2 = null;

	private IntapTextfield jTFCodigoArticulo = null;

	private JButton jBCodigoArticuloPopup = null;

	private JLabel jLabel3 = null;
	
	private IntapTextfield jTFDescripcionArticulo = null;


	/**
	 * controlador must be assigned before initialize, because building the tabs calls controller
	 * methods such as cargarEstado and cargarPasos; in the other order those calls would hit a
	 * null reference. The close operation is set to do nothing, so closing depends on the listener
	 * added by activaEventosCerrado.
	 */
	public JIFPracticasEstandar(TableSorter sorter,ControlJIFPracticasEstandar controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	
	/**
	 * Builds the whole widget tree through getJContentPanel, sets the frame chrome, and registers
	 * focus handling for the main window. The sorter is stored first because getJTInfoBasica reads
	 * this.sorter while the tree is being built.
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		this.setContentPane(getJContentPanel());
		this.setBounds(0,0,745,500);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Maestro - Prácticas estándar - Información básica");
		this.setPreferredSize(new Dimension(480, 488));
		// On activation this listener switches states 1, 0, 2, 4, 6 and 7 of VentanaPrincipal on,
		// and on deactivation it switches the same six off. The main window's state therefore
		// follows whichever frame holds focus.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,true);
				VentanaPrincipal.cambiarEstado(0,true);
				VentanaPrincipal.cambiarEstado(2,true);
				VentanaPrincipal.cambiarEstado(4,true);
				VentanaPrincipal.cambiarEstado(6,true);
				VentanaPrincipal.cambiarEstado(7,true);
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,false);
				VentanaPrincipal.cambiarEstado(0,false);
				VentanaPrincipal.cambiarEstado(2,false);
				VentanaPrincipal.cambiarEstado(4,false);
				VentanaPrincipal.cambiarEstado(6,false);
				VentanaPrincipal.cambiarEstado(7,false);
			}

		});
		// Assigned last, after every getter has run, so listeners that fire later can use it as a
		// parent and to dispose the frame.
		jIFPracticasEstandar = this;
		cont=1;
	}
	
	/**
	 * Dispatches the last action of the Notificador to the controller method for the active tab. G
	 * saves, B selects, N starts a new record, E deletes after confirmation, A pages back and S
	 * pages forward. If the frame is not selected, or tab is outside 1 to 3, nothing happens.
	 */
	public void update(Observable observable, Object arg){
		// The observable must be a Notificador, or the cast throws ClassCastException. A null last
		// action would fail at the first equalsIgnoreCase, because the calls are made on acc
		// itself.
		String acc=((Notificador)observable).getLastAction();
		// Save path. Each insert runs only when isOKAllFields accepts the form panel of that tab,
		// so a field it rejects stops the save with no call to the controller.
		if(acc.equalsIgnoreCase("G")&&this.isSelected()){
			switch(tab){
			case 1:
				// Tab 1 also needs a code that is not blank after trimming. For example, a code of
				// "  " passes neither check, and insert is skipped.
				if(isOKAllFields(jPPracticasEstandar)&&jTFPECodigo.getText().trim().length()>0){
					controlador.insert(jTInfoBasica);
				}
				break;
			case 2:
				// Steps and consumptions are checked only through their tab panel. The hidden ID
				// fields are not inside that panel.
				if(isOKAllFields(jPPasos)){
					controlador.insertPasos(jTPasos);
				}
				break;
			case 3:
				if(isOKAllFields(jPConsumos)){
					controlador.insertConsumos(jTConsumos);
				}
				break;
			}
		}
		else if(acc.equalsIgnoreCase("B")&&this.isSelected()){
			switch(tab){
			case 1:
				controlador.select(jTInfoBasica);
				break;
			case 2:
				controlador.selectPasos(jTPasos);
				break;
			case 3:
				controlador.selectConsumos(jTConsumos);
				break;
			}
		}
		else if(acc.equalsIgnoreCase("N")&&this.isSelected()){
			switch(tab){
			case 1:
				controlador.nuevo();
				break;
			case 2:
				controlador.nuevoPaso();
				break;
			case 3:
				controlador.nuevoConsumo();
				break;
			}
		}
		else if(acc.equalsIgnoreCase("E")&&this.isSelected()){
			switch(tab){
			case 1:
				if(idTab!=null&&idTab.length()>0){
					if (JOptionPane.showConfirmDialog(
							jTInfoBasica,
							"¿Esta seguro que desea eliminar?, \n" +
							"Elija No para regresar y verificar los datos",
							"Eliminar Registro",
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.delete(jTInfoBasica);
					}
				}
				break;
			case 2:
				if(idTabPasos!=null&&idTabPasos.length()>0){
					if (JOptionPane.showConfirmDialog(
							jTConsumos,
							"¿Esta seguro que desea eliminar?, \n" +
							"Elija No para regresar y verificar los datos",
							"Eliminar Registro",
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.deletePasos(jTPasos);
					}
				}
				break;
			case 3:
				if(idTabConsumos!=null&&idTabConsumos.length()>0){
					if (JOptionPane.showConfirmDialog(
							jTPasos,
							"¿Esta seguro que desea eliminar?, \n" +
							"Elija No para regresar y verificar los datos",
							"Eliminar Registro",
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.deleteConsumos(jTConsumos);
					}
				}
				break;
			}
		}
		else if(acc.equalsIgnoreCase("A")&&this.isSelected()){
			switch(tab){
			case 1:
				controlador.previousPage();
				break;
			case 2:
				controlador.previousPagePasos();
				break;
			case 3:
				controlador.previousPageConsumos();
				break;
			}
		}
		else if(acc.equalsIgnoreCase("S")&&this.isSelected()){
			switch(tab){
			case 1:
				controlador.nextPage();
				break;
			case 2:
				controlador.nextPagePasos();
				break;
			case 3:
				controlador.nextPageConsumos();
				break;
			}
		}
		else if(acc.equalsIgnoreCase("R")&&this.isSelected()){
			switch(tab){
			case 1:
				break;
			}
		}
	}

	/**
	 * Must be called once after construction, because the constructor sets DO_NOTHING_ON_CLOSE.
	 * Each call adds another listener, so a second call would show the confirmation twice.
	 */
	public void activaEventosCerrado(){
		this.addInternalFrameListener(new InternalFrameAdapter(){

			public void internalFrameClosing(InternalFrameEvent e) {
				// A non-blank idTab means a practice is loaded, so the user is asked before
				// closing. Only YES continues; No leaves the frame open.
				if(idTab!=null&&idTab.trim().length()>0){
					if (JOptionPane.showConfirmDialog(
							jIFPracticasEstandar,
							"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
							"Elija Si para cerrar la ventana sin verificar\n" +
							"Elija No para regresar y verificar los datos",
							"Cerrar Ventana",
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
						// Teardown order: reset the shared counter, call restaurar, unregister
						// from the main window's notifier so no more commands reach update, turn
						// off the toolbar, then dispose.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFPracticasEstandar.dispose();
					}
				}
				else {
					cont=0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFPracticasEstandar.dispose();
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
		// The content pane uses a null layout, so the tabbed pane and heading label are placed
		// only by their setBounds values: the label at 6,5 and the tabs from y 30 down.
		if (jContentPanel == null) {
			jContentPanel = new JPanel();
			jContentPanel.setLayout(null);
			jContentPanel.add(getJTabbedPanePracticasEstandar(), null);
			jContentPanel.add(getJLabelEncabezado(), null);
		}
		return jContentPanel;
	}

	/**
	 * This method initializes jTabbedPanePracticasEstandar
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getJTabbedPanePracticasEstandar() {
		// Creates the three tabs in a fixed order, practices, steps and consumptions. The change
		// listener relies on that order, since it turns index 0, 1 and 2 into tab 1, 2 and 3.
		if (jTabbedPanePracticasEstandar == null) {
			jTabbedPanePracticasEstandar = new JTabbedPane();
			jTabbedPanePracticasEstandar.addTab("Prácticas estándar", null, getJPPracticasEstandar(), "Información básica");
			jTabbedPanePracticasEstandar.addTab("Pasos", null, getJPPasos(), "Detalle pasos");
			jTabbedPanePracticasEstandar.addTab("Consumos", null, getJPConsumos(), "Detalle artículos consumidos");
			jTabbedPanePracticasEstandar.setBounds(0, 30, 730, 432);
			jTabbedPanePracticasEstandar.setSelectedIndex(0);
			jTabbedPanePracticasEstandar.setPreferredSize(new Dimension(618, 400));
			jTabbedPanePracticasEstandar.setMinimumSize(new Dimension(618, 400));
			jTabbedPanePracticasEstandar.setMaximumSize(new Dimension(618, 400));
			// Runs on every tab switch, including the forced switch back to index 0. It first
			// switches state 8 off, then recomputes tab and asks the controller to repaint the
			// table for that tab.
			jTabbedPanePracticasEstandar.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					VentanaPrincipal.cambiarEstado(8,false);
					// Converts the zero-based selected index to the one-based tab number used
					// everywhere else, for example index 1 gives tab 2.
					tab = jTabbedPanePracticasEstandar.getSelectedIndex()+1;
					switch (tab) {
					case 1:
						VentanaPrincipal.cambiarEstado(4,true);
						controlador.repaintTable(jTInfoBasica,tab);
						setTitle("Maestro - Prácticas estándar - Información básica");
						break;
					case 2:
						VentanaPrincipal.cambiarEstado(4,true);
						// The steps tab needs a loaded practice and no block. The table is
						// repainted before nuevoPaso so the new step starts against the current
						// rows.
						if(idTab!=null&&idTab.length()>0&&!bloquearTabs){
							controlador.repaintTable(jTPasos,tab);
							controlador.nuevoPaso();
						}
						else {
							// The message depends on which condition failed: bloquearTabs gives
							// the "retirado" text, and otherwise the user is told to pick a
							// practice first.
							JOptionPane.showMessageDialog(jIFPracticasEstandar, (bloquearTabs? "práctica estándar en estado retirado" : "Seleccione primero una práctica estándar"),"Práctica estándar - Error",JOptionPane.WARNING_MESSAGE);
							// Selecting index 0 fires this listener again from inside itself, with
							// tab 1, which repaints the header table before this call returns.
							jTabbedPanePracticasEstandar.setSelectedIndex(0);
						}
						setTitle("Maestro - Prácticas estándar - Pasos");
						break;
					case 3:
						VentanaPrincipal.cambiarEstado(4,true);
						// Same guard as the steps tab. The consumption table is repainted and
						// nuevoConsumo is called only when it passes.
						if(idTab!=null&&idTab.length()>0&&!bloquearTabs){
							controlador.repaintTable(jTConsumos,tab);
							controlador.nuevoConsumo();
						}
						else {
							JOptionPane.showMessageDialog(jIFPracticasEstandar, (bloquearTabs? "práctica estándar en estado retirado" : "Seleccione primero una práctica estándar"),"Práctica estándar - Error",JOptionPane.WARNING_MESSAGE);
							jTabbedPanePracticasEstandar.setSelectedIndex(0);
						}
						setTitle("Maestro - Prácticas estándar - Consumos");
						break;
					}
				}
			});
		}
		return jTabbedPanePracticasEstandar;
	}

	/**
	 * This method initializes jPPracticasEstandar
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPPracticasEstandar() {
		// Null layout, so its three children are stacked by absolute bounds. The header form sits
		// at y 5 with height 121, the article panel at y 133 with height 75, and the table at y
		// 212 with height 185.
		if (jPPracticasEstandar == null) {
			jPPracticasEstandar = new JPanel();
			jPPracticasEstandar.setLayout(null);
			jPPracticasEstandar.add(getJPanelInfoBasica(), null);
			jPPracticasEstandar.add(getJScrollPaneInfoBasica(), null);
			jPPracticasEstandar.add(getJPanel(), null);
		}
		return jPPracticasEstandar;
	}

	/**
	 * This method initializes jPConsumos
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPConsumos() {
		// Two-row grid: the form panel on top with no vertical weight, and the table below taking
		// all extra height through weighty 1.
		if (jPConsumos == null) {
			jPConsumos = new JPanel();
			GridBagConstraints gbcPanelConsumos = new GridBagConstraints();
			GridBagConstraints gbcScrollConsumos = new GridBagConstraints();
			gbcPanelConsumos.insets = new Insets(5, 5, 1, 5);
			// Internal padding is added to the child's preferred size. The form panel asks for
			// 526+189 = 715 by 208-87 = 121, the same size as the header form's fixed bounds.
			gbcPanelConsumos.ipady = -87;
			gbcPanelConsumos.ipadx = 189;
			gbcPanelConsumos.fill = GridBagConstraints.BOTH;
			gbcPanelConsumos.weighty = 0.0D;
			gbcPanelConsumos.weightx = 1.0D;
			gbcPanelConsumos.gridy = 0;
			gbcPanelConsumos.gridx = 0;
			gbcScrollConsumos.insets = new Insets(2, 5, 7, 3);
			// The scroll pane asks for 527+190 = 717 by 148+120 = 268. With weighty 1 it also
			// grows into any remaining height.
			gbcScrollConsumos.ipady = 120;
			gbcScrollConsumos.ipadx = 190;
			gbcScrollConsumos.fill = GridBagConstraints.BOTH;
			gbcScrollConsumos.weighty = 1.0D;
			gbcScrollConsumos.weightx = 1.0D;
			gbcScrollConsumos.gridy = 1;
			gbcScrollConsumos.gridx = 0;
			jPConsumos.setLayout(new GridBagLayout());
			jPConsumos.add(getJPanelConsumos(), gbcPanelConsumos);
			jPConsumos.add(getJScrollPaneConsumos(), gbcScrollConsumos);
		}
		return jPConsumos;
	}

	/**
	 * This method initializes jPanelConsumos
	 *
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanelConsumos() {
		// Grid form for one consumption. Row 0 holds the labels. Row 1 holds the practice code,
		// the article with its popup, the unit with its popup, the quantity and the state. Rows 2
		// and 3 give the observations seven columns.
		if (jPanelConsumos == null) {
			jPanelConsumos = new JPanel();
			GridBagConstraints gbcTFCCodigoArticulo = new GridBagConstraints();
			GridBagConstraints gbcLabelCCodigoArticulo = new GridBagConstraints();
			GridBagConstraints gbcLabelCUnidadDeMedida = new GridBagConstraints();
			GridBagConstraints gbcBCCodigoArticuloPopup = new GridBagConstraints();
			GridBagConstraints gbcTFCUnidadDeMedida = new GridBagConstraints();
			GridBagConstraints gbcBCUnidadDeMedidaPopup = new GridBagConstraints();
			GridBagConstraints gbcLCCantidad = new GridBagConstraints();
			GridBagConstraints gbcTFCCantidad = new GridBagConstraints();
			GridBagConstraints gbcLabel1 = new GridBagConstraints();
			GridBagConstraints gbcCBCEstado = new GridBagConstraints();
			GridBagConstraints gbcLabelCObservaciones = new GridBagConstraints();
			GridBagConstraints gbcTFCObservaciones = new GridBagConstraints();
			GridBagConstraints gbcJabelLCCodigoPracticaEstandar = new GridBagConstraints();
			GridBagConstraints gbcLCCodigoPracticaEstandar = new GridBagConstraints();
			gbcBCUnidadDeMedidaPopup.insets = new Insets(3, 3, 2, 2);
			gbcBCUnidadDeMedidaPopup.gridy = 1;
			gbcBCUnidadDeMedidaPopup.gridx = 4;
			gbcTFCCodigoArticulo.insets = new Insets(3, 3, 2, 2);
			gbcTFCCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCCodigoArticulo.weightx = 1.0D;
			gbcTFCCodigoArticulo.gridy = 1;
			gbcTFCCodigoArticulo.gridx = 1;
			gbcLabelCUnidadDeMedida.insets = new Insets(0, 3, 2, 2);
			gbcLabelCUnidadDeMedida.gridy = 0;
			gbcLabelCUnidadDeMedida.gridx = 3;
			gbcLabelCCodigoArticulo.insets = new Insets(0, 3, 2, 2);
			gbcLabelCCodigoArticulo.gridy = 0;
			gbcLabelCCodigoArticulo.gridx = 1;
			gbcBCCodigoArticuloPopup.insets = new Insets(3, 3, 2, 2);
			gbcBCCodigoArticuloPopup.gridy = 1;
			gbcBCCodigoArticuloPopup.gridx = 2;
			gbcLCCantidad.insets = new Insets(0, 3, 2, 2);
			gbcLCCantidad.gridy = 0;
			gbcLCCantidad.gridx = 5;
			gbcTFCUnidadDeMedida.insets = new Insets(3, 3, 2, 2);
			gbcTFCUnidadDeMedida.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCUnidadDeMedida.weightx = 1.0D;
			gbcTFCUnidadDeMedida.gridy = 1;
			gbcTFCUnidadDeMedida.gridx = 3;
			gbcLabelCCodigoArticulo.anchor = GridBagConstraints.WEST;
			gbcLabelCObservaciones.insets = new Insets(3, 5, 2, 0);
			gbcLabelCObservaciones.gridwidth = 7;
			gbcLabelCObservaciones.gridy = 2;
			gbcLabelCObservaciones.gridx = 0;
			gbcLabelCObservaciones.anchor = GridBagConstraints.WEST;
			gbcJabelLCCodigoPracticaEstandar.insets = new Insets(0, 5, 2, 2);
			gbcJabelLCCodigoPracticaEstandar.gridy = 0;
			gbcJabelLCCodigoPracticaEstandar.gridx = 0;
			gbcJabelLCCodigoPracticaEstandar.anchor = GridBagConstraints.WEST;
			gbcTFCObservaciones.insets = new Insets(3, 5, 1, 0);
			gbcTFCObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCObservaciones.weightx = 1.0D;
			gbcTFCObservaciones.gridwidth = 7;
			gbcTFCObservaciones.gridy = 3;
			gbcTFCObservaciones.gridx = 0;
			gbcLCCantidad.anchor = GridBagConstraints.WEST;
			gbcTFCCantidad.insets = new Insets(3, 3, 2, 2);
			gbcTFCCantidad.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCCantidad.weightx = 1.0D;
			gbcTFCCantidad.gridy = 1;
			gbcTFCCantidad.gridx = 5;
			gbcLCCodigoPracticaEstandar.insets = new Insets(3, 5, 2, 2);
			gbcLCCodigoPracticaEstandar.gridy = 1;
			gbcLCCodigoPracticaEstandar.gridx = 0;
			gbcLCCodigoPracticaEstandar.anchor = GridBagConstraints.WEST;
			gbcCBCEstado.insets = new Insets(3, 3, 2, 2);
			gbcCBCEstado.fill = GridBagConstraints.HORIZONTAL;
			gbcCBCEstado.weightx = 1.0D;
			gbcCBCEstado.gridy = 1;
			gbcCBCEstado.gridx = 6;
			gbcLabelCUnidadDeMedida.anchor = GridBagConstraints.WEST;
			gbcLabel1.insets = new Insets(0, 3, 2, 2);
			gbcLabel1.gridy = 0;
			gbcLabel1.gridx = 6;
			gbcLabel1.anchor = GridBagConstraints.WEST;
			jPanelConsumos.setLayout(new GridBagLayout());
			jPanelConsumos.add(getJTFCCodigoArticulo(), gbcTFCCodigoArticulo);
			jPanelConsumos.add(getJLabelCCodigoArticulo(), gbcLabelCCodigoArticulo);
			jPanelConsumos.add(getJBCCodigoArticuloPopup(), gbcBCCodigoArticuloPopup);
			jPanelConsumos.add(getJLabelCUnidadDeMedida(), gbcLabelCUnidadDeMedida);
			jPanelConsumos.add(getJTFCUnidadDeMedida(), gbcTFCUnidadDeMedida);
			jPanelConsumos.add(getJBCUnidadDeMedidaPopup(), gbcBCUnidadDeMedidaPopup);
			jPanelConsumos.add(getJLCCantidad(), gbcLCCantidad);
			jPanelConsumos.add(getJTFCCantidad(), gbcTFCCantidad);
			jPanelConsumos.add(getJLabel1(), gbcLabel1);
			jPanelConsumos.add(getJCBCEstado(), gbcCBCEstado);
			jPanelConsumos.add(getJLabelCObservaciones(), gbcLabelCObservaciones);
			jPanelConsumos.add(getJTFCObservaciones(), gbcTFCObservaciones);
			jPanelConsumos.add(getJabelLCCodigoPracticaEstandar(), gbcJabelLCCodigoPracticaEstandar);
			jPanelConsumos.add(getJLCCodigoPracticaEstandar(), gbcLCCodigoPracticaEstandar);
			// The two ID fields are created here but not added. This guarantees they exist before
			// any popup writes the selected keys into them.
			getJTFCCodigoArticuloID();
			getJTFCUnidadDeMedidaID();
			jPanelConsumos.setPreferredSize(new Dimension(526, 208));
			jPanelConsumos.setMinimumSize(new Dimension(526, 208));
			jPanelConsumos.setMaximumSize(new Dimension(526, 208));
			jPanelConsumos.setBorder(BorderFactory.createTitledBorder(null, "Detalle artículos consumidos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelConsumos;
	}

	/**
	 * This method initializes jLabelCObservaciones
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCObservaciones() {
		if (jLabelCObservaciones == null) {
			jLabelCObservaciones = new JLabel();
			jLabelCObservaciones.setText("Observaciones");
			jLabelCObservaciones.setPreferredSize(new Dimension(700, 20));
			jLabelCObservaciones.setMinimumSize(new Dimension(700, 20));
			jLabelCObservaciones.setMaximumSize(new Dimension(700, 20));
			jLabelCObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCObservaciones;
	}

	/**
	 * This method initializes jTFCObservaciones
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCObservaciones() {
		// Component names set on these fields act as keys for the exception maps of the
		// changeStatus methods. Three fields share "Observaciones", so one key covers all of them
		// in whichever panel is passed.
		if (jTFCObservaciones == null) {
			jTFCObservaciones = new IntapTextfield();
			jTFCObservaciones.setPreferredSize(new Dimension(700, 20));
			jTFCObservaciones.setMinimumSize(new Dimension(700, 20));
			jTFCObservaciones.setMaximumSize(new Dimension(700, 20));
			jTFCObservaciones.setName("Observaciones");
			jTFCObservaciones.setLongitud(255);
		}
		return jTFCObservaciones;
	}

	/**
	 * This method initializes jTConsumos
	 *
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTConsumos() {
		// Builds the consumption table over the model from cargarConsumos("-1"), then hides some
		// columns, makes the header sortable and forwards each mouse release to upRowConsumos.
		if (jTConsumos == null) {
			sorterConsumos = controlador.cargarConsumos("-1");
			jTConsumos = new IntapTable();
			jTConsumos = new IntapTable(sorterConsumos);
			// Columns 0, 1, 2, 4 and 9 are squeezed to zero width when the model has them. They
			// stay in the model for the controller to read but are not shown.
			int[] ocultos = { 0, 1, 2, 4, 9 };
			tamanoColumnas(jTConsumos, ocultos);
			// Attaching the header lets the TableSorter sort on header clicks, which is what the
			// tooltip on the next line describes.
			sorterConsumos.setTableHeader(jTConsumos.getTableHeader());
			jTConsumos.getTableHeader().setToolTipText( "Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// On mouse release the controller receives the whole table. Single selection mode
			// means at most one row is selected when it reads it.
			jTConsumos.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRowConsumos(jTConsumos);
				}
			});
			// Clicking the table does not run the input verifier of the field that had focus, so
			// choosing a row is not blocked by an unfinished form field.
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
		// Puts the table in a viewport so its rows scroll. Calling getJTConsumos here is what
		// first builds the table.
		if (jScrollPaneConsumos == null) {
			jScrollPaneConsumos = new JScrollPane();
			jScrollPaneConsumos.setViewportView(getJTConsumos());
			jScrollPaneConsumos.setPreferredSize(new Dimension(527, 148));
			jScrollPaneConsumos.setMinimumSize(new Dimension(527, 148));
			jScrollPaneConsumos.setMaximumSize(new Dimension(527, 148));
		}
		return jScrollPaneConsumos;
	}

	/**
	 * This method initializes jPPasos
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPPasos() {
		// Same two-row grid and padding as the consumption tab: the form panel asks for 715 by 121
		// and the table pane for 717 by 268.
		if (jPPasos == null) {
			jPPasos = new JPanel();
			GridBagConstraints gbcPanelPasos = new GridBagConstraints();
			GridBagConstraints gbcScrollPasos = new GridBagConstraints();
			gbcPanelPasos.insets = new Insets(5, 5, 1, 5);
			gbcPanelPasos.ipady = -87;
			gbcPanelPasos.ipadx = 189;
			gbcPanelPasos.fill = GridBagConstraints.BOTH;
			gbcPanelPasos.weighty = 0.0D;
			gbcPanelPasos.weightx = 1.0D;
			gbcPanelPasos.gridy = 0;
			gbcPanelPasos.gridx = 0;
			gbcScrollPasos.insets = new Insets(2, 5, 7, 3);
			gbcScrollPasos.ipady = 120;
			gbcScrollPasos.ipadx = 190;
			gbcScrollPasos.fill = GridBagConstraints.BOTH;
			gbcScrollPasos.weighty = 1.0D;
			gbcScrollPasos.weightx = 1.0D;
			gbcScrollPasos.gridy = 1;
			gbcScrollPasos.gridx = 0;
			jPPasos.setLayout(new GridBagLayout());
			jPPasos.add(getJPanelPasos(), gbcPanelPasos);
			jPPasos.add(getJScrollPanePasos(), gbcScrollPasos);
		}
		return jPPasos;
	}

	/**
	 * This method initializes jTFPObservaciones
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPObservaciones() {
		// Step observations; the name "Observaciones" is shared with two other fields.
		if (jTFPObservaciones == null) {
			jTFPObservaciones = new IntapTextfield();
			jTFPObservaciones.setPreferredSize(new Dimension(341, 20));
			jTFPObservaciones.setMaximumSize(new Dimension(341, 20));
			jTFPObservaciones.setMinimumSize(new Dimension(341, 20));
			jTFPObservaciones.setName("Observaciones");
			jTFPObservaciones.setLongitud(255);
			jTFPObservaciones.setTipo(3);
		}
		return jTFPObservaciones;
	}

	/**
	 * This method initializes jTFPDescripcion
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPDescripcion() {
		// Step description. Its component name "Descripcion" has no accent, unlike the header
		// description "Descripción", so exception keys must match each spelling exactly.
		if (jTFPDescripcion == null) {
			jTFPDescripcion = new IntapTextfield();
			jTFPDescripcion.setPreferredSize(new Dimension(246, 20));
			jTFPDescripcion.setMinimumSize(new Dimension(246, 20));
			jTFPDescripcion.setMaximumSize(new Dimension(246, 20));
			jTFPDescripcion.setName("Descripcion");
			jTFPDescripcion.setLongitud(50);
			jTFPDescripcion.setMayuscula(false);
			jTFPDescripcion.setTipo(3);
			jTFPDescripcion.setRequerido(true);
		}
		return jTFPDescripcion;
	}

	/**
	 * This method initializes jTFPPasos
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPPasos() {
		if (jTFPPasos == null) {
			jTFPPasos = new IntapTextfield();
			jTFPPasos.setPreferredSize(new Dimension(189, 20));
			jTFPPasos.setMinimumSize(new Dimension(189, 20));
			jTFPPasos.setMaximumSize(new Dimension(189, 20));
			jTFPPasos.setName("Pasos");
			jTFPPasos.setMayuscula(false);
			jTFPPasos.setRequerido(true);
			jTFPPasos.setLongitud(10);
		}
		return jTFPPasos;
	}

	/**
	 * This method initializes jPanelPasos
	 *
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanelPasos() {
		// Grid form for one step. Row 0 holds the labels for code, step, description and state.
		// Row 1 holds their values. Row 2 holds the labels for machine type, hours and
		// observations, and row 3 their inputs, with the observations spanning two columns.
		if (jPanelPasos == null) {
			jPanelPasos = new JPanel();
			GridBagConstraints gbcTFPHorasRequeridas = new GridBagConstraints();
			GridBagConstraints gbcLabelPPasos = new GridBagConstraints();
			GridBagConstraints gbcLabelPObservaciones = new GridBagConstraints();
			GridBagConstraints gbcLabelPEstado = new GridBagConstraints();
			GridBagConstraints gbcCBPEstado = new GridBagConstraints();
			GridBagConstraints gbcTFPPasos = new GridBagConstraints();
			GridBagConstraints gbcLabelPHorasRequeridas = new GridBagConstraints();
			GridBagConstraints gbcLabelPDescripcion = new GridBagConstraints();
			GridBagConstraints gbcTFPDescripcion = new GridBagConstraints();
			GridBagConstraints gbcTFPTipoDeMaquina = new GridBagConstraints();
			GridBagConstraints gbcLabelPTipoDeMaquina = new GridBagConstraints();
			GridBagConstraints gbcBPTipoDeMaquinaPopup = new GridBagConstraints();
			GridBagConstraints gbcTFPObservaciones = new GridBagConstraints();
			GridBagConstraints gbcJabelLPCodigoPracticaEstandar = new GridBagConstraints();
			GridBagConstraints gbcLPCodigoPracticaEstandar = new GridBagConstraints();
			gbcTFPHorasRequeridas.insets = new Insets(3, 3, 1, 2);
			gbcTFPHorasRequeridas.fill = GridBagConstraints.HORIZONTAL;
			gbcTFPHorasRequeridas.weightx = 1.0D;
			gbcTFPHorasRequeridas.gridy = 3;
			gbcTFPHorasRequeridas.gridx = 2;
			// The practice-code label spans columns 0 and 1, so it sits above both the machine
			// type field and its popup button in row 3.
			gbcLPCodigoPracticaEstandar.insets = new Insets(3, 4, 2, 2);
			gbcLPCodigoPracticaEstandar.gridwidth = 2;
			gbcLPCodigoPracticaEstandar.gridy = 1;
			gbcLPCodigoPracticaEstandar.gridx = 0;
			gbcLPCodigoPracticaEstandar.anchor = GridBagConstraints.WEST;
			gbcLabelPDescripcion.insets = new Insets(0, 3, 2, 2);
			gbcLabelPDescripcion.gridy = 0;
			gbcLabelPDescripcion.gridx = 3;
			gbcTFPPasos.insets = new Insets(3, 3, 2, 2);
			gbcTFPPasos.fill = GridBagConstraints.HORIZONTAL;
			gbcTFPPasos.weightx = 1.0D;
			gbcTFPPasos.gridy = 1;
			gbcTFPPasos.gridx = 2;
			gbcLabelPEstado.insets = new Insets(0, 3, 2, 1);
			gbcLabelPEstado.gridy = 0;
			gbcLabelPEstado.gridx = 4;
			gbcTFPDescripcion.insets = new Insets(3, 3, 2, 2);
			gbcTFPDescripcion.fill = GridBagConstraints.HORIZONTAL;
			gbcTFPDescripcion.weightx = 1.0D;
			gbcTFPDescripcion.gridy = 1;
			gbcTFPDescripcion.gridx = 3;
			gbcCBPEstado.insets = new Insets(3, 3, 2, 1);
			gbcCBPEstado.fill = GridBagConstraints.HORIZONTAL;
			gbcCBPEstado.weightx = 1.0D;
			gbcCBPEstado.gridy = 1;
			gbcCBPEstado.gridx = 4;
			gbcLabelPPasos.insets = new Insets(0, 3, 2, 2);
			gbcLabelPPasos.gridy = 0;
			gbcLabelPPasos.gridx = 2;
			gbcTFPTipoDeMaquina.insets = new Insets(3, 4, 1, 2);
			gbcTFPTipoDeMaquina.fill = GridBagConstraints.HORIZONTAL;
			gbcTFPTipoDeMaquina.weightx = 1.0D;
			gbcTFPTipoDeMaquina.gridy = 3;
			gbcTFPTipoDeMaquina.gridx = 0;
			gbcBPTipoDeMaquinaPopup.insets = new Insets(3, 3, 1, 2);
			gbcBPTipoDeMaquinaPopup.gridy = 3;
			gbcBPTipoDeMaquinaPopup.gridx = 1;
			gbcLabelPEstado.anchor = GridBagConstraints.WEST;
			gbcLabelPHorasRequeridas.insets = new Insets(3, 3, 2, 2);
			gbcLabelPHorasRequeridas.gridy = 2;
			gbcLabelPHorasRequeridas.gridx = 2;
			gbcTFPObservaciones.insets = new Insets(3, 3, 1, 1);
			gbcTFPObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcTFPObservaciones.weightx = 1.0D;
			gbcTFPObservaciones.gridwidth = 2;
			gbcTFPObservaciones.gridy = 3;
			gbcTFPObservaciones.gridx = 3;
			gbcLabelPHorasRequeridas.anchor = GridBagConstraints.WEST;
			gbcLabelPPasos.anchor = GridBagConstraints.WEST;
			gbcJabelLPCodigoPracticaEstandar.insets = new Insets(0, 4, 2, 2);
			gbcJabelLPCodigoPracticaEstandar.gridwidth = 2;
			gbcJabelLPCodigoPracticaEstandar.gridy = 0;
			gbcJabelLPCodigoPracticaEstandar.gridx = 0;
			gbcJabelLPCodigoPracticaEstandar.anchor = GridBagConstraints.WEST;
			gbcLabelPTipoDeMaquina.insets = new Insets(3, 4, 2, 2);
			gbcLabelPTipoDeMaquina.gridy = 2;
			gbcLabelPTipoDeMaquina.gridx = 0;
			gbcLabelPTipoDeMaquina.anchor = GridBagConstraints.WEST;
			gbcLabelPObservaciones.insets = new Insets(3, 3, 2, 1);
			gbcLabelPObservaciones.gridwidth = 2;
			gbcLabelPObservaciones.gridy = 2;
			gbcLabelPObservaciones.gridx = 3;
			gbcLabelPObservaciones.anchor = GridBagConstraints.WEST;
			gbcLabelPDescripcion.anchor = GridBagConstraints.WEST;
			jPanelPasos.setLayout(new GridBagLayout());
			jPanelPasos.add(getJLabelPPasos(), gbcLabelPPasos);
			jPanelPasos.add(getJTFPPasos(), gbcTFPPasos);
			jPanelPasos.add(getJLabelPDescripcion(), gbcLabelPDescripcion);
			jPanelPasos.add(getJTFPDescripcion(), gbcTFPDescripcion);
			jPanelPasos.add(getJLabelPEstado(), gbcLabelPEstado);
			jPanelPasos.add(getJCBPEstado(), gbcCBPEstado);
			jPanelPasos.add(getJTFPTipoDeMaquina(), gbcTFPTipoDeMaquina);
			jPanelPasos.add(getJLabelPTipoDeMaquina(), gbcLabelPTipoDeMaquina);
			jPanelPasos.add(getJBPTipoDeMaquinaPopup(), gbcBPTipoDeMaquinaPopup);
			jPanelPasos.add(getJLabelPHorasRequeridas(), gbcLabelPHorasRequeridas);
			jPanelPasos.add(getJTFPHorasRequeridas(), gbcTFPHorasRequeridas);
			jPanelPasos.add(getJLabelPObservaciones(), gbcLabelPObservaciones);
			jPanelPasos.add(getJTFPObservaciones(), gbcTFPObservaciones);
			jPanelPasos.add(getJabelLPCodigoPracticaEstandar(), gbcJabelLPCodigoPracticaEstandar);
			jPanelPasos.add(getJLPCodigoPracticaEstandar(), gbcLPCodigoPracticaEstandar);
			// Builds the hidden machine type ID field without adding it, so the popup listener
			// always has a field to write into.
			getJTFPTipoMaquinaID();
			jPanelPasos.setPreferredSize(new Dimension(526, 208));
			jPanelPasos.setMinimumSize(new Dimension(526, 208));
			jPanelPasos.setMaximumSize(new Dimension(526, 208));
			// The titled border uses a plain 12-point Dialog font in black, the same style as the
			// consumption panel.
			jPanelPasos.setBorder(BorderFactory.createTitledBorder(null, "Detalle pasos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelPasos;
	}

	/**
	 * This method initializes jTPasos
	 *
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTPasos() {
		// Builds the step table over cargarPasos("-1"), hides columns 0, 1, 4, 8 and 9, makes the
		// header sortable and sends each mouse release to upRowPasos.
		if (jTPasos == null) {
			sorterPasos = controlador.cargarPasos("-1");
			jTPasos = new IntapTable();
			jTPasos = new IntapTable(sorterPasos);
			int[] ocultos = { 0, 1, 4, 8, 9 };
			tamanoColumnas(jTPasos, ocultos);
			sorterPasos.setTableHeader(jTPasos.getTableHeader());
			jTPasos.getTableHeader().setToolTipText( "Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTPasos.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRowPasos(jTPasos);
				}
			});
			jTPasos.setVerifyInputWhenFocusTarget(false);
			jTPasos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTPasos;
	}

	/**
	 * This method initializes jScrollPanePasos
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPanePasos() {
		// Calling getJTPasos from here is what first creates the step table and its sorter.
		if (jScrollPanePasos == null) {
			jScrollPanePasos = new JScrollPane();
			jScrollPanePasos.setViewportView(getJTPasos());
			jScrollPanePasos.setPreferredSize(new Dimension(527, 148));
			jScrollPanePasos.setMinimumSize(new Dimension(527, 148));
			jScrollPanePasos.setMaximumSize(new Dimension(527, 148));
		}
		return jScrollPanePasos;
	}

	/**
	 * This method initializes jLabelPPasos
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPPasos() {
		if (jLabelPPasos == null) {
			jLabelPPasos = new JLabel();
			jLabelPPasos.setText("Pasos *");
			jLabelPPasos.setPreferredSize(new Dimension(189, 20));
			jLabelPPasos.setMinimumSize(new Dimension(189, 20));
			jLabelPPasos.setMaximumSize(new Dimension(189, 20));
			// getResource returns null when the image is missing from the classpath, and new
			// ImageIcon with a null URL throws, so every label using this icon needs the image
			// present.
			jLabelPPasos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPPasos.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPPasos;
	}

	/**
	 * This method initializes jLabelPDescripcion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPDescripcion() {
		if (jLabelPDescripcion == null) {
			jLabelPDescripcion = new JLabel();
			jLabelPDescripcion.setText("Descripcion *");
			jLabelPDescripcion.setPreferredSize(new Dimension(246, 20));
			jLabelPDescripcion.setMinimumSize(new Dimension(246, 20));
			jLabelPDescripcion.setMaximumSize(new Dimension(246, 20));
			jLabelPDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPDescripcion;
	}

	/**
	 * This method initializes jLabelPEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPEstado() {
		if (jLabelPEstado == null) {
			jLabelPEstado = new JLabel();
			jLabelPEstado.setText("Estado * ");
			jLabelPEstado.setPreferredSize(new Dimension(90, 20));
			jLabelPEstado.setMinimumSize(new Dimension(90, 20));
			jLabelPEstado.setMaximumSize(new Dimension(90, 20));
			jLabelPEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPEstado.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPEstado;
	}

	/**
	 * This method initializes jLabelPObservaciones
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPObservaciones() {
		if (jLabelPObservaciones == null) {
			jLabelPObservaciones = new JLabel();
			jLabelPObservaciones.setText("Observaciones");
			jLabelPObservaciones.setPreferredSize(new Dimension(341, 20));
			jLabelPObservaciones.setMinimumSize(new Dimension(341, 20));
			jLabelPObservaciones.setMaximumSize(new Dimension(341, 20));
			jLabelPObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPObservaciones;
	}

	/**
	 * This method initializes jLabelPECodigo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPECodigo() {
		if (jLabelPECodigo == null) {
			jLabelPECodigo = new JLabel();
			jLabelPECodigo.setText("Código *");
			jLabelPECodigo.setPreferredSize(new Dimension(140, 20));
			jLabelPECodigo.setMinimumSize(new Dimension(140, 20));
			jLabelPECodigo.setMaximumSize(new Dimension(140, 20));
			jLabelPECodigo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPECodigo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPECodigo;
	}

	/**
	 * This method initializes jLabelPEDescripcion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPEDescripcion() {
		if (jLabelPEDescripcion == null) {
			jLabelPEDescripcion = new JLabel();
			jLabelPEDescripcion.setText("Descripción *");
			jLabelPEDescripcion.setPreferredSize(new Dimension(459, 20));
			jLabelPEDescripcion.setMinimumSize(new Dimension(459, 20));
			jLabelPEDescripcion.setMaximumSize(new Dimension(459, 20));
			jLabelPEDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPEDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPEDescripcion;
	}

	/**
	 * This method initializes jLabelPEObservaciones
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPEObservaciones() {
		if (jLabelPEObservaciones == null) {
			jLabelPEObservaciones = new JLabel();
			jLabelPEObservaciones.setText("Observaciones");
			jLabelPEObservaciones.setPreferredSize(new Dimension(700, 20));
			jLabelPEObservaciones.setMinimumSize(new Dimension(700, 20));
			jLabelPEObservaciones.setMaximumSize(new Dimension(700, 20));
		}
		return jLabelPEObservaciones;
	}

	/**
	 * This method initializes jPanelInfoBasica
	 *
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanelInfoBasica() {
		// Header form in three columns: code, description and state, with observations across all
		// three in rows 2 and 3.
		if (jPanelInfoBasica == null) {
			jPanelInfoBasica = new JPanel();
			GridBagConstraints gbcLabelPECodigo = new GridBagConstraints();
			GridBagConstraints gbcTFPECodigo = new GridBagConstraints();
			GridBagConstraints gbcLabelPEDescripcion = new GridBagConstraints();
			GridBagConstraints gbcLabelPEEstado = new GridBagConstraints();
			GridBagConstraints gbcTFPEDescripcion = new GridBagConstraints();
			GridBagConstraints gbcCBPEEstado = new GridBagConstraints();
			GridBagConstraints gbcLabelPEObservaciones = new GridBagConstraints();
			GridBagConstraints gbcTFPEObservaciones = new GridBagConstraints();
			gbcLabelPEDescripcion.insets = new Insets(0, 3, 2, 2);
			gbcLabelPEDescripcion.gridy = 0;
			gbcLabelPEDescripcion.gridx = 1;
			gbcLabelPEEstado.insets = new Insets(0, 3, 2, 1);
			gbcLabelPEEstado.gridy = 0;
			gbcLabelPEEstado.gridx = 2;
			gbcLabelPECodigo.insets = new Insets(0, 5, 2, 2);
			gbcLabelPECodigo.gridy = 0;
			gbcLabelPECodigo.gridx = 0;
			gbcTFPEDescripcion.insets = new Insets(3, 3, 2, 2);
			gbcTFPEDescripcion.fill = GridBagConstraints.HORIZONTAL;
			gbcTFPEDescripcion.weightx = 1.0D;
			gbcTFPEDescripcion.gridy = 1;
			gbcTFPEDescripcion.gridx = 1;
			gbcCBPEEstado.insets = new Insets(3, 3, 2, 1);
			gbcCBPEEstado.fill = GridBagConstraints.HORIZONTAL;
			gbcCBPEEstado.weightx = 1.0D;
			gbcCBPEEstado.gridy = 1;
			gbcCBPEEstado.gridx = 2;
			gbcTFPECodigo.insets = new Insets(3, 5, 2, 2);
			gbcTFPECodigo.fill = GridBagConstraints.HORIZONTAL;
			gbcTFPECodigo.weightx = 1.0D;
			gbcTFPECodigo.gridy = 1;
			gbcTFPECodigo.gridx = 0;
			gbcLabelPEObservaciones.insets = new Insets(3, 5, 2, 0);
			gbcLabelPEObservaciones.gridwidth = 3;
			gbcLabelPEObservaciones.gridy = 2;
			gbcLabelPEObservaciones.gridx = 0;
			gbcLabelPEObservaciones.anchor = GridBagConstraints.WEST;
			gbcTFPEObservaciones.insets = new Insets(3, 5, 1, 0);
			gbcTFPEObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcTFPEObservaciones.weightx = 1.0D;
			gbcTFPEObservaciones.gridwidth = 3;
			gbcTFPEObservaciones.gridy = 3;
			gbcTFPEObservaciones.gridx = 0;
			gbcLabelPECodigo.anchor = GridBagConstraints.WEST;
			gbcLabelPEEstado.anchor = GridBagConstraints.WEST;
			gbcLabelPEDescripcion.anchor = GridBagConstraints.WEST;
			jPanelInfoBasica.setLayout(new GridBagLayout());
			jPanelInfoBasica.add(getJLabelPECodigo(), gbcLabelPECodigo);
			jPanelInfoBasica.add(getJTFPECodigo(), gbcTFPECodigo);
			jPanelInfoBasica.add(getJLabelPEDescripcion(), gbcLabelPEDescripcion);
			jPanelInfoBasica.add(getJTFPEDescripcion(), gbcTFPEDescripcion);
			jPanelInfoBasica.add(getJLabelPEEstado(), gbcLabelPEEstado);
			jPanelInfoBasica.add(getJCBPEEstado(), gbcCBPEEstado);
			jPanelInfoBasica.add(getJLabelPEObservaciones(), gbcLabelPEObservaciones);
			jPanelInfoBasica.add(getJTFPEObservaciones(), gbcTFPEObservaciones);
			// Its parent has a null layout, so these bounds place the panel. The preferred,
			// minimum and maximum sizes below play no part in that placement.
			jPanelInfoBasica.setBounds(5, 5, 715, 121);
			jPanelInfoBasica.setPreferredSize(new Dimension(526, 208));
			jPanelInfoBasica.setMinimumSize(new Dimension(526, 208));
			jPanelInfoBasica.setMaximumSize(new Dimension(526, 208));
			jPanelInfoBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), new Color(51, 51, 51)));
		}
		return jPanelInfoBasica;
	}
	
    /**
     * Enables or disables the direct children of the panel; nested panels are not entered. Labels
     * and unnamed components are skipped, and so is any component whose name is a key in
     * exception. For example, with exception {"Código"}, jTFPECodigo keeps its state. exception
     * must be non-null whenever a named non-label child exists.
     */
    public void changeStatusJPanel(JPanel JPanelToChange, boolean state, HashMap exception){
        Component[] all = JPanelToChange.getComponents();
        for(int i = 0; i< all.length;i++){
          // getName returns null for Swing components that were never named, which is why only
          // fields and buttons given a name here are affected.
          if(!(all[i] instanceof JLabel) && (all[i].getName()!=null))
          {if(!exception.containsKey(all[i].getName()))
	        all[i].setEnabled(state);
          }
        }
    }
    /**
     * Like changeStatusJPanel, but it changes editability for IntapTextfield children and enabled
     * state for JButton children. Combo boxes and plain JTextFields are left as they are, and
     * exception keys are matched against component names.
     */
    public void changeStatusJPanelIntapTextField(JPanel JPanelToChange, boolean state, HashMap exception){
        Component[] all = JPanelToChange.getComponents();
        for(int i = 0; i< all.length;i++){
          if(all[i].getName() != null)
          {if(!exception.containsKey(all[i].getName())){
	       // An IntapTextfield set to not editable stays enabled. A button has no editable state,
	       // so enabling is the only switch available for the popups.
	       if(all[i] instanceof IntapTextfield){
		       ((IntapTextfield)all[i]).setEditable(state);
	       }else if(all[i] instanceof JButton){
		       all[i].setEnabled(state);
	       }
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
		// Builds the header table over the constructor's sorter, hides columns 0 and 5, makes the
		// header sortable and forwards each mouse release to the controller's upRow.
		if (jTInfoBasica == null) {
			jTInfoBasica = new IntapTable();
			jTInfoBasica = new IntapTable(sorter);
			int[] ocultos = { 0, 5 };
			tamanoColumnas(jTInfoBasica, ocultos);
			sorter.setTableHeader(jTInfoBasica.getTableHeader());
			jTInfoBasica.getTableHeader().setToolTipText( "Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTInfoBasica.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTInfoBasica);
				}
			});
			jTInfoBasica.setVerifyInputWhenFocusTarget(false);
			jTInfoBasica.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTInfoBasica;
	}

	/**
	 * Auto-sizes every column first and then sets the listed columns to zero minimum, maximum and
	 * preferred width, so the zero widths are the last values applied. Indexes at or beyond the
	 * column count are ignored. For example, ocultos {0, 5} on a 4-column model hides only column
	 * 0.
	 */
	private void tamanoColumnas(IntapTable table, int[] ocultos) {
		table.autoSizeColumnWidth();
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			// Guards getColumn, which throws for an index outside the column model.
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jTFPEObservaciones
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPEObservaciones() {
		if (jTFPEObservaciones == null) {
			jTFPEObservaciones = new IntapTextfield();
			jTFPEObservaciones.setPreferredSize(new Dimension(700, 20));
			jTFPEObservaciones.setMinimumSize(new Dimension(700, 20));
			jTFPEObservaciones.setMaximumSize(new Dimension(700, 20));
			jTFPEObservaciones.setName("Observaciones");
			jTFPEObservaciones.setLongitud(255);
			jTFPEObservaciones.setRequerido(false);
			jTFPEObservaciones.setTipo(3);
		}
		return jTFPEObservaciones;
	}

	/**
	 * This method initializes jTFPEDescripcion
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPEDescripcion() {
		if (jTFPEDescripcion == null) {
			jTFPEDescripcion = new IntapTextfield();
			jTFPEDescripcion.setPreferredSize(new Dimension(459, 20));
			jTFPEDescripcion.setMinimumSize(new Dimension(459, 20));
			jTFPEDescripcion.setMaximumSize(new Dimension(459, 20));
			jTFPEDescripcion.setName("Descripción");
			jTFPEDescripcion.setEnabled(true);
			jTFPEDescripcion.setEditable(true);
			jTFPEDescripcion.setRequerido(true);
			jTFPEDescripcion.setLongitud(50);
		}
		return jTFPEDescripcion;
	}

	/**
	 * This method initializes jLabelPEEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPEEstado() {
		if (jLabelPEEstado == null) {
			jLabelPEEstado = new JLabel();
			jLabelPEEstado.setText("Estado *");
			jLabelPEEstado.setPreferredSize(new Dimension(90, 20));
			jLabelPEEstado.setMinimumSize(new Dimension(90, 20));
			jLabelPEEstado.setMaximumSize(new Dimension(90, 20));
			jLabelPEEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPEEstado.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPEEstado;
	}

	/**
	 * This method initializes jCBPEEstado
	 * 
	 * @return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBPEEstado() {
		// State combo for the header. Its items come from controlador.cargarEstado() and the first
		// one is selected. Unlike the step and consumption state combos, it stays enabled.
		if (jCBPEEstado == null) {
			jCBPEEstado = new IntapComboBox();
			jCBPEEstado = new IntapComboBox(controlador.cargarEstado());
			jCBPEEstado.setAutocompletation(2);
			jCBPEEstado.setName("Estado");
			jCBPEEstado.setSelectedIndex(0);
			jCBPEEstado.setEnabled(true);
			jCBPEEstado.setEditable(true);
			jCBPEEstado.setPreferredSize(new Dimension(90, 20));
			jCBPEEstado.setMinimumSize(new Dimension(90, 20));
			jCBPEEstado.setMaximumSize(new Dimension(90, 20));
		}
		return jCBPEEstado;
	}

	/**
	 * This method initializes jTFPTipoMaquinaID
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPTipoMaquinaID() {
		// Hidden key for the selected machine type. It is neither editable nor enabled and has
		// zero bounds, so only the popup listener sets its text.
		if (jTFPTipoMaquinaID == null) {
			jTFPTipoMaquinaID = new IntapTextfield();
			jTFPTipoMaquinaID = new IntapTextfield();
			jTFPTipoMaquinaID.setBounds(0, 0, 0, 0);
			jTFPTipoMaquinaID.setName("Tipo de máquina ID");
			jTFPTipoMaquinaID.setRequerido(true);
			jTFPTipoMaquinaID.setEditable(false);
			jTFPTipoMaquinaID.setEnabled(false);
			jTFPTipoMaquinaID.setTipo(1);
			jTFPTipoMaquinaID.setLongitud(9);
			jTFPTipoMaquinaID.setVisible(false);
		}
		return jTFPTipoMaquinaID;
	}

	/**
	 * This method initializes jLabelPTipoDeMaquina
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPTipoDeMaquina() {
		if (jLabelPTipoDeMaquina == null) {
			jLabelPTipoDeMaquina = new JLabel();
			jLabelPTipoDeMaquina.setText("Tipo de máquina *");
			jLabelPTipoDeMaquina.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPTipoDeMaquina.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPTipoDeMaquina.setMaximumSize(new Dimension(135, 20));
			jLabelPTipoDeMaquina.setMinimumSize(new Dimension(135, 20));
			jLabelPTipoDeMaquina.setPreferredSize(new Dimension(135, 20));
		}
		return jLabelPTipoDeMaquina;
	}

	/**
	 * This method initializes jLabelPHorasRequeridas
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPHorasRequeridas() {
		if (jLabelPHorasRequeridas == null) {
			jLabelPHorasRequeridas = new JLabel();
			jLabelPHorasRequeridas.setText("Horas requeridas *");
			jLabelPHorasRequeridas.setMaximumSize(new Dimension(189, 20));
			jLabelPHorasRequeridas.setMinimumSize(new Dimension(189, 20));
			jLabelPHorasRequeridas.setPreferredSize(new Dimension(189, 20));
		}
		return jLabelPHorasRequeridas;
	}

	/**
	 * This method initializes jBPTipoDeMaquinaPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBPTipoDeMaquinaPopup() {
		// Opens a lookup of machine types and copies the choice into the two machine fields. The
		// button name is set so the changeStatus methods can find it by name.
		if (jBPTipoDeMaquinaPopup == null) {
			jBPTipoDeMaquinaPopup = new JButton();
			jBPTipoDeMaquinaPopup.setText("....");
			jBPTipoDeMaquinaPopup.setName("jBPTipoDeMaquinaPopup");
			jBPTipoDeMaquinaPopup.setMaximumSize(new Dimension(20, 20));
			jBPTipoDeMaquinaPopup.setMinimumSize(new Dimension(20, 20));
			jBPTipoDeMaquinaPopup.setPreferredSize(new Dimension(20, 20));
			jBPTipoDeMaquinaPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The SQL text comes from the controller. PanelStandard receives it with
					// CODIGO and DESCRIPCION as the shown columns, "char" as a type argument,
					// column 0 hidden and the main window's dc.
					String sqlPaises = controlador.sqlTipoMaquinas();
					int ocultos[]={0};
					PanelStandard pstand=new PanelStandard(sqlPaises,"CODIGO","DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Tipo de máquina");
					// The result is read from pstand as soon as getInstance returns. A clear
					// request empties both the ID and the display field.
					if (pstand.isLimpiar()){
						jTFPTipoMaquinaID.setText("");
						jTFPTipoDeMaquina.setText("");
					}
					else {
						// The fields change only when the chosen record has an ID. Otherwise both
						// keep their previous values.
						if(pstand.registro.get("ID")!=null){
							jTFPTipoMaquinaID.setText(pstand.registro.get("ID").toString());
							jTFPTipoDeMaquina.setText(pstand.registro.get("CODIGO").toString());
						}
					}
				}
			});
		}
		return jBPTipoDeMaquinaPopup;
	}

	/**
	 * This method initializes jLabelCCodigoArticulo
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCCodigoArticulo() {
		if (jLabelCCodigoArticulo == null) {
			jLabelCCodigoArticulo = new JLabel();
			jLabelCCodigoArticulo.setText("Código Artículo *");
			jLabelCCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCCodigoArticulo.setMaximumSize(new Dimension(135, 20));
			jLabelCCodigoArticulo.setMinimumSize(new Dimension(135, 20));
			jLabelCCodigoArticulo.setPreferredSize(new Dimension(135, 20));
		}
		return jLabelCCodigoArticulo;
	}

	/**
	 * This method initializes jTFCCodigoArticuloID
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCCodigoArticuloID() {
		// Hidden key of the consumed article, set only by the article popup. Its zero bounds and
		// visibility false keep it off screen.
		if (jTFCCodigoArticuloID == null) {
			jTFCCodigoArticuloID = new IntapTextfield();
			jTFCCodigoArticuloID.setBounds(0, 0, 0, 0);
			jTFCCodigoArticuloID.setEditable(false);
			jTFCCodigoArticuloID.setEnabled(false);
			jTFCCodigoArticuloID.setName("Código Artículo ID");
			jTFCCodigoArticuloID.setTipo(1);
			jTFCCodigoArticuloID.setLongitud(9);
			jTFCCodigoArticuloID.setRequerido(true);
			jTFCCodigoArticuloID.setVisible(false);
		}
		return jTFCCodigoArticuloID;
	}

	/**
	 * This method initializes jBCCodigoArticuloPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBCCodigoArticuloPopup() {
		// Article lookup for the consumption tab. It reads CODIGOARTICULO with "NUMERIC" as the
		// type argument, and trims both values before storing them.
		if (jBCCodigoArticuloPopup == null) {
			jBCCodigoArticuloPopup = new JButton();
			jBCCodigoArticuloPopup.setText("....");
			jBCCodigoArticuloPopup.setName("jBCCodigoArticuloPopup");
			jBCCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBCCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBCCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBCCodigoArticuloPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLIdarticuloPopup();
					int ocultos[]={0};
					PanelStandard pstand=new PanelStandard(sqlPopup,"CODIGOARTICULO","DESCRIPCION","NUMERIC", "Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
					if (pstand.isLimpiar()){
						jTFCCodigoArticuloID.setText("");
						jTFCCodigoArticulo.setText("");
					}
					else {
						if(pstand.registro.get("ID")!=null){
							// Trimming keeps padding from the lookup record out of the ID and the
							// code.
							jTFCCodigoArticuloID.setText(pstand.registro.get("ID").toString().trim());
							jTFCCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
						}
					}
				}
			});
		}
		return jBCCodigoArticuloPopup;
	}

	/**
	 * This method initializes jTFPECodigo
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPECodigo() {
		// Header code, required and editable. update also checks it directly on save, because the
		// tab 1 insert needs a non-blank code on top of the panel check.
		if (jTFPECodigo == null) {
			jTFPECodigo = new IntapTextfield();
			jTFPECodigo = new IntapTextfield();
			jTFPECodigo.setName("Código");
			jTFPECodigo.setEditable(true);
			jTFPECodigo.setEnabled(true);
			jTFPECodigo.setPreferredSize(new Dimension(140, 20));
			jTFPECodigo.setMinimumSize(new Dimension(140, 20));
			jTFPECodigo.setMaximumSize(new Dimension(140, 20));
			jTFPECodigo.setRequerido(true);
			jTFPECodigo.setLongitud(10);
		}
		return jTFPECodigo;
	}

	/**
	 * This method initializes jTFPTipoDeMaquina
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPTipoDeMaquina() {
		// Shows the machine type code chosen in the popup. It is not editable, so the popup and
		// the controller are its only sources.
		if (jTFPTipoDeMaquina == null) {
			jTFPTipoDeMaquina = new IntapTextfield();
			jTFPTipoDeMaquina = new IntapTextfield();
			jTFPTipoDeMaquina.setEditable(false);
			jTFPTipoDeMaquina.setName("Tipo de máquina");
			jTFPTipoDeMaquina.setRequerido(true);
			jTFPTipoDeMaquina.setMaximumSize(new Dimension(135, 20));
			jTFPTipoDeMaquina.setMinimumSize(new Dimension(135, 20));
			jTFPTipoDeMaquina.setPreferredSize(new Dimension(135, 20));
		}
		return jTFPTipoDeMaquina;
	}

	/**
	 * This method initializes jTFPHorasRequeridas
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPHorasRequeridas() {
		// Step hours; it is editable and enabled by default so the user can type the value
		// directly.
		if (jTFPHorasRequeridas == null) {
			jTFPHorasRequeridas = new IntapTextfield();
			jTFPHorasRequeridas = new IntapTextfield();
			jTFPHorasRequeridas.setEditable(true);
			jTFPHorasRequeridas.setEnabled(true);
			jTFPHorasRequeridas.setLongitud(9);
			jTFPHorasRequeridas.setTipo(1);
			jTFPHorasRequeridas.setName("Horas requeridas");
			jTFPHorasRequeridas.setRequerido(true);
			jTFPHorasRequeridas.setMaximumSize(new Dimension(189, 20));
			jTFPHorasRequeridas.setMinimumSize(new Dimension(189, 20));
			jTFPHorasRequeridas.setPreferredSize(new Dimension(189, 20));
		}
		return jTFPHorasRequeridas;
	}

	/**
	 * This method initializes jTFCCodigoArticulo
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCCodigoArticulo() {
		// Read-only display of the article code set by the consumption popup.
		if (jTFCCodigoArticulo == null) {
			jTFCCodigoArticulo = new IntapTextfield();
			jTFCCodigoArticulo = new IntapTextfield();
			jTFCCodigoArticulo.setEditable(false);
			jTFCCodigoArticulo.setName("Código Artículo");
			jTFCCodigoArticulo.setRequerido(true);
			jTFCCodigoArticulo.setMaximumSize(new Dimension(135, 20));
			jTFCCodigoArticulo.setMinimumSize(new Dimension(135, 20));
			jTFCCodigoArticulo.setPreferredSize(new Dimension(135, 20));
		}
		return jTFCCodigoArticulo;
	}

	/**
	 * This method initializes jScrollPaneInfoBasica	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneInfoBasica() {
		// Absolute bounds matter here because the parent has a null layout: x 5, y 212, 717 wide
		// by 185 high. getJTInfoBasica runs first through setViewportView.
		if (jScrollPaneInfoBasica == null) {
			jScrollPaneInfoBasica = new JScrollPane();
			jScrollPaneInfoBasica.setViewportView(getJTInfoBasica());
			jScrollPaneInfoBasica.setBounds(5, 212, 717, 185);
			jScrollPaneInfoBasica.setPreferredSize(new Dimension(603, 148));
			jScrollPaneInfoBasica.setMinimumSize(new Dimension(603, 148));
			jScrollPaneInfoBasica.setMaximumSize(new Dimension(603, 148));
		}
		return jScrollPaneInfoBasica;
	}

	/**
	 * This method initializes jLabelEncabezado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEncabezado() {
		// Heading placed above the tabs at x 6, y 5 in the content pane's null layout. The field
		// is public, so other code can change its text.
		if (jLabelEncabezado == null) {
			jLabelEncabezado = new JLabel();
			jLabelEncabezado.setBounds(6, 5, 164, 20);
			jLabelEncabezado.setText("Código práctica estándar : ");
			jLabelEncabezado.setMaximumSize(new Dimension(164, 20));
			jLabelEncabezado.setMinimumSize(new Dimension(164, 20));
			jLabelEncabezado.setPreferredSize(new Dimension(164, 20));
		}
		return jLabelEncabezado;
	}

	/**
	 * This method initializes jabelLPCodigoPracticaEstandar	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJabelLPCodigoPracticaEstandar() {
		if (jabelLPCodigoPracticaEstandar == null) {
			jabelLPCodigoPracticaEstandar = new JLabel();
			jabelLPCodigoPracticaEstandar.setText("Código práctica estándar");
			jabelLPCodigoPracticaEstandar.setMaximumSize(new Dimension(160, 20));
			jabelLPCodigoPracticaEstandar.setMinimumSize(new Dimension(160, 20));
			jabelLPCodigoPracticaEstandar.setPreferredSize(new Dimension(160, 20));
		}
		return jabelLPCodigoPracticaEstandar;
	}

	/**
	 * This method initializes jLPCodigoPracticaEstandar	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLPCodigoPracticaEstandar() {
		// Starts blank and is filled from outside this class with the practice code for the steps
		// tab.
		if (jLPCodigoPracticaEstandar == null) {
			jLPCodigoPracticaEstandar = new JLabel();
			jLPCodigoPracticaEstandar.setText("");
			jLPCodigoPracticaEstandar.setMaximumSize(new Dimension(160, 20));
			jLPCodigoPracticaEstandar.setMinimumSize(new Dimension(160, 20));
			jLPCodigoPracticaEstandar.setPreferredSize(new Dimension(160, 20));
		}
		return jLPCodigoPracticaEstandar;
	}

	/**
	 * This method initializes jCBPEstado	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBPEstado() {
		// Step state combo loaded with the same items as the header. It is disabled, so the user
		// cannot change it from the form.
		if (jCBPEstado == null) {
			jCBPEstado = new IntapComboBox();
			jCBPEstado = new IntapComboBox(controlador.cargarEstado());
			jCBPEstado.setAutocompletation(2);
			jCBPEstado.setName("Estado");
			// Preselects the item built as "ACT~" followed by the value EstadosDescriptor holds
			// for key "ACT". This only matches if cargarEstado returns items in that same form.
			jCBPEstado.setSelectedItem(new StringBuffer("ACT~").append(EstadosDescriptor.getEstados().get("ACT")).toString());
			jCBPEstado.setEnabled(false);
			jCBPEstado.setEditable(true);
			jCBPEstado.setMaximumSize(new Dimension(90, 20));
			jCBPEstado.setMinimumSize(new Dimension(90, 20));
			jCBPEstado.setPreferredSize(new Dimension(90, 20));
		}
		return jCBPEstado;
	}

	/**
	 * This method initializes jabelLCCodigoPracticaEstandar	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJabelLCCodigoPracticaEstandar() {
		if (jabelLCCodigoPracticaEstandar == null) {
			jabelLCCodigoPracticaEstandar = new JLabel();
			jabelLCCodigoPracticaEstandar.setText("Código práctica estándar");
			jabelLCCodigoPracticaEstandar.setMaximumSize(new Dimension(160, 20));
			jabelLCCodigoPracticaEstandar.setMinimumSize(new Dimension(160, 20));
			jabelLCCodigoPracticaEstandar.setPreferredSize(new Dimension(160, 20));
		}
		return jabelLCCodigoPracticaEstandar;
	}

	/**
	 * This method initializes jLCCodigoPracticaEstandar	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLCCodigoPracticaEstandar() {
		// Starts blank; the consumption tab's practice code is filled from outside.
		if (jLCCodigoPracticaEstandar == null) {
			jLCCodigoPracticaEstandar = new JLabel();
			jLCCodigoPracticaEstandar.setText("");
			jLCCodigoPracticaEstandar.setMaximumSize(new Dimension(160, 20));
			jLCCodigoPracticaEstandar.setMinimumSize(new Dimension(160, 20));
			jLCCodigoPracticaEstandar.setPreferredSize(new Dimension(160, 20));
		}
		return jLCCodigoPracticaEstandar;
	}

	/**
	 * This method initializes jLabelCUnidadDeMedida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCUnidadDeMedida() {
		if (jLabelCUnidadDeMedida == null) {
			jLabelCUnidadDeMedida = new JLabel();
			jLabelCUnidadDeMedida.setText("Unidad de medida *");
			jLabelCUnidadDeMedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCUnidadDeMedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCUnidadDeMedida.setMaximumSize(new Dimension(135, 20));
			jLabelCUnidadDeMedida.setMinimumSize(new Dimension(135, 20));
			jLabelCUnidadDeMedida.setPreferredSize(new Dimension(135, 20));
		}
		return jLabelCUnidadDeMedida;
	}

	/**
	 * This method initializes jTFCUnidadDeMedida	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCUnidadDeMedida() {
		if (jTFCUnidadDeMedida == null) {
			jTFCUnidadDeMedida = new IntapTextfield();
			jTFCUnidadDeMedida.setEditable(false);
			jTFCUnidadDeMedida.setName("Unidad de medida");
			jTFCUnidadDeMedida.setRequerido(true);
			jTFCUnidadDeMedida.setMaximumSize(new Dimension(135, 20));
			jTFCUnidadDeMedida.setMinimumSize(new Dimension(135, 20));
			jTFCUnidadDeMedida.setPreferredSize(new Dimension(135, 20));
		}
		return jTFCUnidadDeMedida;
	}

	/**
	 * This method initializes jBCUnidadDeMedidaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBCUnidadDeMedidaPopup() {
		// Unit of measure lookup that fills the visible code and the hidden plain JTextField key.
		// Its component name, "jBCUnidadMedidaPopup", differs from the field name, so exception
		// maps must use the component name.
		if (jBCUnidadDeMedidaPopup == null) {
			jBCUnidadDeMedidaPopup = new JButton();
			jBCUnidadDeMedidaPopup.setText("...");
			jBCUnidadDeMedidaPopup.setName("jBCUnidadMedidaPopup");
			jBCUnidadDeMedidaPopup.setMaximumSize(new Dimension(20, 20));
			jBCUnidadDeMedidaPopup.setMinimumSize(new Dimension(20, 20));
			jBCUnidadDeMedidaPopup.setPreferredSize(new Dimension(20, 20));
			jBCUnidadDeMedidaPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLIdunidadmedidabasePopup();
					int ocultos[] = { 0 };
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOUNIDAD", "DESCRIPCION", "char", "Código","Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp, "Unidad de Medida");
					if (pstand.isLimpiar()){
						jTFCUnidadDeMedida.setText("");
						jTFCUnidadDeMedidaID.setText("");
					}
					else {
						// As in the other popups, nothing changes unless the chosen record has an
						// ID. Both values are trimmed.
						if (pstand.registro.get("ID") != null) {
							jTFCUnidadDeMedidaID.setText(pstand.registro.get("ID").toString().trim());
							jTFCUnidadDeMedida.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
						}
					}
				}
			});
		}
		return jBCUnidadDeMedidaPopup;
	}

	/**
	 * This method initializes jLCCantidad	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLCCantidad() {
		if (jLCCantidad == null) {
			jLCCantidad = new JLabel();
			jLCCantidad.setText("Cantidad *");
			jLCCantidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLCCantidad.setHorizontalTextPosition(SwingConstants.LEADING);
			jLCCantidad.setMaximumSize(new Dimension(108, 20));
			jLCCantidad.setMinimumSize(new Dimension(108, 20));
			jLCCantidad.setPreferredSize(new Dimension(108, 20));
		}
		return jLCCantidad;
	}

	/**
	 * This method initializes jTFCCantidad	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCCantidad() {
		// Consumed quantity, required and kept to nine characters.
		if (jTFCCantidad == null) {
			jTFCCantidad = new IntapTextfield();
			jTFCCantidad.setText("");
			jTFCCantidad.setName("Cantidad");
			jTFCCantidad.setRequerido(true);
			jTFCCantidad.setTipo(1);
			jTFCCantidad.setLongitud(9);
			jTFCCantidad.setMaximumSize(new Dimension(108, 20));
			jTFCCantidad.setMinimumSize(new Dimension(108, 20));
			jTFCCantidad.setPreferredSize(new Dimension(108, 20));
		}
		return jTFCCantidad;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Estado *");
			jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel1.setMaximumSize(new Dimension(90, 20));
			jLabel1.setMinimumSize(new Dimension(90, 20));
			jLabel1.setPreferredSize(new Dimension(90, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jCBCEstado	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBCEstado() {
		// Consumption state combo. It uses the same controller list, starts at the first item and
		// is disabled.
		if (jCBCEstado == null) {
			jCBCEstado = new IntapComboBox();
			jCBCEstado = new IntapComboBox(controlador.cargarEstado());
			// An empty list from cargarEstado shows this message during construction.
			// jIFPracticasEstandar is still null at that point, so JOptionPane uses its default
			// parent.
			if(jCBCEstado.getItemCount()<=0){
				JOptionPane.showMessageDialog(jIFPracticasEstandar, "No existen Estado(s)...");
			}
			jCBCEstado.setName("Estado");
			jCBCEstado.setSelectedIndex(0);
			jCBCEstado.setEditable(true);
			jCBCEstado.setEnabled(false);
			jCBCEstado.setMaximumSize(new Dimension(90, 20));
			jCBCEstado.setMinimumSize(new Dimension(90, 20));
			jCBCEstado.setPreferredSize(new Dimension(90, 20));
		}
		return jCBCEstado;
	}

	/**
	 * This method initializes jTFCUnidadDeMedidaID	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCUnidadDeMedidaID() {
		// Hidden key for the unit of measure. It is given bounds but is never added to a panel, so
		// it does not appear.
		if (jTFCUnidadDeMedidaID == null) {
			jTFCUnidadDeMedidaID = new JTextField();
			jTFCUnidadDeMedidaID.setBounds(475, 5, 20, 20);
			jTFCUnidadDeMedidaID.setEditable(false);
			jTFCUnidadDeMedidaID.setEnabled(false);
			jTFCUnidadDeMedidaID.setName("Unidad de medida ID");
			jTFCUnidadDeMedidaID.setMaximumSize(new Dimension(20, 20));
			jTFCUnidadDeMedidaID.setMinimumSize(new Dimension(20, 20));
			jTFCUnidadDeMedidaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFCUnidadDeMedidaID;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Related-article box with a null layout. Labels sit on y 21 and inputs on y 46, in
		// columns at x 10, 170, 310 and 335, inside bounds 5,133 of 715 by 75.
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(null);
			jPanel.add(getJLabel(), null);
			jPanel.add(getJCBPertAInventario(), null);
			jPanel.add(getJLabel2(), null);
			jPanel.add(getJTFCodigoArticulo(), null);
			jPanel.add(getJBCodigoArticuloPopup(), null);
			jPanel.add(getJLabel3(), null);
			jPanel.add(getJTFDescripcionArticulo(), null);
			jPanel.setBounds(5, 133, 715, 75);
			jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Artículo relacionado", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), new Color(51, 51, 51)));
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(10, 21, 155, 20);
			jLabel.setText("Pertenece a inventario *");
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel;
	}

	/**
	 * This method initializes jCBPertAInventario	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBPertAInventario() {
		if (jCBPertAInventario == null) {
			jCBPertAInventario = new IntapComboBox();
			// The combo comes from controlOT.cargarComboPerteneceAInventario(true, 0), so its
			// items and listeners are set there, and this class only positions it.
			jCBPertAInventario = controlador.controlOT.cargarComboPerteneceAInventario(true,0);
			jCBPertAInventario.setBounds(10, 46, 155, 20);
		}
		return jCBPertAInventario;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			// controlOT supplies the label. This method then overwrites its bounds, text and icon,
			// so those values here win over the ones set by controlOT.
			jLabel2 = controlador.controlOT.cargarLabelCodigoArticulo();
			jLabel2.setBounds(170, 21, 160, 20);
			jLabel2.setText("Código artículo *");
			jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFCodigoArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			// The text field comes from controlOT, and only its position is set here.
			jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
			jTFCodigoArticulo.setBounds(170, 46, 135, 20);
		}
		return jTFCodigoArticulo;
	}

	/**
	 * This method initializes jBCodigoArticuloPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBCodigoArticuloPopup() {
		if (jBCodigoArticuloPopup == null) {
			jBCodigoArticuloPopup = new JButton();
			// The popup button comes from controlOT, so its action is defined there; this class
			// only places it.
			jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
			jBCodigoArticuloPopup.setBounds(310, 46, 20, 20);
		}
		return jBCodigoArticuloPopup;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(335, 21, 374, 20);
			jLabel3.setText("Descripción artículo");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jTFDescripcionArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFDescripcionArticulo() {
		if (jTFDescripcionArticulo == null) {
			jTFDescripcionArticulo = new IntapTextfield();
			// The article description field from controlOT spans the remaining width, 374 pixels
			// from x 335.
			jTFDescripcionArticulo = controlador.controlOT.cargarDescripcionArticulo();
			jTFDescripcionArticulo.setBounds(335, 46, 374, 20);
		}
		return jTFDescripcionArticulo;
	}


}  //  @jve:decl-index=0:visual-constraint="49,47"
