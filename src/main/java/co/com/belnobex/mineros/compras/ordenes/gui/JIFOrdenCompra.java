/*
 * Builds and runs the Swing internal frame for browsing and maintaining purchase orders. It shows
 * a header of mostly read-only fields, a sortable result table, a row of action buttons and a
 * footer with the logged-in user and a timestamp. Data work goes to the ControlJIFOrdenCompra
 * passed in, which the lazy getters already call while the frame is being built, and to popup
 * dialogs that receive a transfer object filled from the header fields. Toolbar commands arrive
 * through update as one-letter action codes and count only while this frame is selected. After
 * each popup closes, the frame calls nuevo and then select on the controller, and closing goes
 * through the listener that activaEventosCerrado installs.
 */
package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.DlloConsOrdenCompra;
import co.com.belnobex.mineros.compras.ordenes.PanelEnviosEmailTO;
import co.com.belnobex.mineros.compras.ordenes.PanelNuevaOrdenCOTO;
import co.com.belnobex.mineros.compras.ordenes.control.ContorlInformeOrdenCompra;
import co.com.belnobex.mineros.compras.ordenes.control.ControlJIFOrdenCompra;
import co.com.belnobex.mineros.compras.solicitudes.PanelDocumentosAdjuntosCOTO;
import co.com.belnobex.mineros.compras.solicitudes.gui.PanelDocumentosAdjuntosCO;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.gui.util.JTextFieldUtil;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Extends IntapJIFrame, from which it takes isOKAllFields and restaurar, since both are called
 * unqualified and declared nowhere here. update has the Observer signature and receives the
 * Notificador whose last action names the toolbar command. Almost every widget is made by a getX
 * method that builds it once and returns the same instance afterwards, so the single getJPanel
 * call in initialize creates the whole component tree in one pass.
 */
public class JIFOrdenCompra extends IntapJIFrame{
	
	
	/**
	 * Public, and created disabled by getJButtonConsultarOrdenCompra. This class never enables it,
	 * like every action button except Nueva OC, so it becomes usable only when code outside the
	 * class switches it on.
	 */
	public JButton jButtonConsultarOrdenCompra;

	public String nOrdenCompraInforme;

	/**
	 * Static, so every instance shares one value. initialize sets it to 1 and both branches of the
	 * close listener reset it to 0 just before disposing.
	 */
	public static int cont=0;

	/**
	 * Sorting model behind the result table. It must be stored before getJPanel runs, because
	 * getJTOrdenCompra builds the table on it and attaches it to the table header at that point.
	 */
	private TableSorter sorter;
	/**
	 * Controller that supplies combo contents and popup SQL and carries out insert, select,
	 * delete, paging, printing and cancelling. It is dereferenced while the components are built,
	 * so it must be non-null when the constructor runs.
	 */
	private ControlJIFOrdenCompra controlador;
	/**
	 * Self-reference used as the parent of message boxes and passed to transfer objects. Only
	 * activaEventosCerrado assigns it, so before that call it is null, and JOptionPane then uses
	 * its default frame as the parent instead of this window.
	 */
	private JIFOrdenCompra jIFOrdenCompra;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumeroordencompra = null;
	private JLabel jLabelProveedor = null;
	private JLabel jLabelTipoarticulo = null;
	private JLabel jLabelProveedorfinanciero = null;
	private JLabel jLabelTipocompra = null;
	private JLabel jLabelIdincoterms = null;
	private JLabel jLabelTipomoneda = null;
	private JLabel jLabelComprador = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	/**
	 * Header widgets are public, so code outside the class can read and fill them. The button
	 * handlers read their text to build the transfer objects they pass to the popups.
	 */
	public IntapTextfield jTFNumeroordencompra = null;
	/**
	 * Invisible field holding the ID returned by the provider popup, while jTFProveedorDSC shows
	 * the readable description. The financial provider, INCOTERMS and buyer use the same pairing
	 * of a hidden ID field and a visible DSC field.
	 */
	public IntapTextfield jTFProveedor = null;
	public IntapTextfield jTFProveedorDSC = null;
	public JButton jBTProveedorPopup = null;
	public IntapComboBox jCBTipoarticulo = null;
	public IntapTextfield jTFProveedorfinanciero = null;
	public IntapTextfield jTFProveedorfinancieroDSC = null;
	public JButton jBTProveedorfinancieroPopup = null;
	public IntapTextfield jTFTipocompra = null;
	public IntapTextfield jTFIdincoterms = null;
	public IntapTextfield jTFIdincotermsDSC = null;
	public JButton jBTIdincotermsPopup = null;
	public IntapTextfield jTFTipomoneda = null;
	public IntapTextfield jTFComprador = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private JLabel jLabelHoraElaboracion = null;
	public IntapJTFHora jTFHoraElaboracion = null;
	private JLabel jLabelFechaElaboracion = null;
	public JDateChooser jDCFechacreacion = null;
	public JDateChooser jDCFechaentrega = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTOrdenCompra = null;
	public IntapTextfield jTFCondicionespago = null;
	public IntapTextfield jTFDiasvencimiento = null;
	public MinerosValorTextfield jTFForma1 = null;
	public IntapTextfield jTFForma1dias = null;
	public MinerosValorTextfield jTFForma2 = null;
	public IntapTextfield jTFForma2dias = null;

	public String owner = null;
	/**
	 * Key of the loaded order. A non-empty value makes the E action and the close handler ask for
	 * confirmation. The two tests differ: E checks length without trimming and the close handler
	 * trims first, so an id of "  " still reaches the delete prompt but closes without a question.
	 */
	public String id = null;
	
	
	public boolean envioEmail=false;
	
	
	
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPanel1 = null;
	/**
	 * All action buttons except Nueva OC start disabled, and nothing in this class enables them.
	 * They are public so other code can switch them on when an order is loaded.
	 */
	public JButton jButtonNuevaOrdenCompra = null;
	public JButton jButtonActualizarOrdenCompra = null;
	public JButton jButtonImprimirOrdenCompra = null;
	public JButton jButtonEnviarOrdenCompra = null;
	private JLabel jLabel2 = null;
	/**
	 * Red bold value labels that start empty and sit on header row 9 beside their captions. This
	 * class never writes them, so their text comes from outside.
	 */
	public JLabel jLabelValorNroArticulosSolicitados = null;
	private JLabel jLabel4 = null;
	public JLabel jLabelCantidadValorSolicitudPedido = null;
	public JButton jButtonAdjuntarDocumentos = null;


	private JLabel jLabelFechaentrega = null;
	private JLabel jLabelCondicionespago = null;
	private JLabel jLabelDiasvencimiento = null;
	private JLabel jLabelForma1 = null;
	private JLabel jLabelForma1dias = null;
	private JLabel jLabelForma2 = null;
	private JLabel jLabelForma2dias = null;
	private JButton jButton = null;
	public IntapTextfield jTFCompradorDSC = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel5 = null;
	public JButton jBTCancelaOC = null;

	public JIFOrdenCompra(TableSorter sorter, ControlJIFOrdenCompra controlador) {
		// Must run before initialize: building the panel calls the controller for the Tipo
		// artículo and Estado combo contents, and a null controller would fail there.
		this.controlador = controlador;
		initialize(sorter);
		// DO_NOTHING_ON_CLOSE leaves the close box to the listener that activaEventosCerrado adds.
		// Until that method has run, pressing the close box does nothing at all.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	private void initialize(TableSorter sorter) {
		// Stored before getJPanel so that getJTOrdenCompra, reached through getJScrollPane, finds
		// the sorter already set when it builds the table.
		this.sorter = sorter;
		this.setContentPane(getJPanel()); 
		// Opens at 832x576 while the preferred size is 486x500. Maximize, iconify, close and
		// resize are all allowed.
		this.setSize(832,576);
		this.setTitle("Orden de Compra");

		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// The main toolbar follows focus. It is enabled when this frame becomes active and
		// disabled when another frame takes focus, so its commands reach this frame only while it
		// is in front.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();	
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enabled once more here without waiting for an activation event, so the toolbar works as
		// soon as the frame is built.
		VentanaPrincipal.habilitarToolBar();
		// Marks that a frame of this type has been built. The close paths set the flag back to 0.
		cont=1;
	}

	/**
	 * Dispatches toolbar commands from the shared notifier. The letter is compared ignoring case,
	 * and each branch also needs isSelected, so when several frames observe the same notifier only
	 * the selected one acts. A letter outside G, B, N, E, A, S and I, or an unselected frame,
	 * leads to no action.
	 */
	public void update(Observable observable,Object arg){
		String acc=((Notificador)observable).getLastAction();
		if (acc.equalsIgnoreCase("G")&& this.isSelected()){
			// Guardar (insert o update)...
			if(isOKAllFields(jPanel)){
				// Reached only when isOKAllFields passes over the whole content panel. On failure
				// nothing goes to the controller, and the user stays on the form to correct it.
				controlador.insert(jTOrdenCompra);	
	     	}
		}else if (acc.equalsIgnoreCase("B")&&this.isSelected()){
			// B passes the table to the controller's select, which fills it. The same call reloads
			// the table after every popup below.
			controlador.select(jTOrdenCompra);
		}else if (acc.equalsIgnoreCase("N")&&this.isSelected()){
			// N resets through the controller's nuevo. The popup handlers pair this same call with
			// select.
			controlador.nuevo();
		}else if (acc.equalsIgnoreCase("E")&&this.isSelected()){
			// Guards delete: a null or zero-length id skips it without any message, so E without a
			// loaded record has no effect.
			if(this.id!=null && this.id.length()>0){
				// Verifica antes de eliminar...
				if(JOptionPane.showConfirmDialog(jTOrdenCompra,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
					// Runs only after the user picks Yes. No, or closing the prompt, returns
					// without deleting.
					controlador.delete(jTOrdenCompra);
				}	
			}
		}else if (acc.equalsIgnoreCase("A")&&this.isSelected()){
			// A and S page backwards and forwards through the controller and need no record
			// loaded.
			controlador.previousPage();
		}else if (acc.equalsIgnoreCase("S")&&this.isSelected()){
			controlador.nextPage();
		}else if(acc.equalsIgnoreCase("I")&&this.isSelected()){
			if(controlador.validarParaImprimir()){
				// The report controller is built on each request from controlador.conGui. It is
				// not kept in a field.
				ContorlInformeOrdenCompra controlInforme= new ContorlInformeOrdenCompra(controlador.conGui);
				controlInforme.llamarInforme(this.nOrdenCompraInforme);
				// Runs after llamarInforme returns, so the header is marked as printed only after
				// the report call for that same order number.
				this.controlador.actualizarEncabezadoEstadoImpreso(this.nOrdenCompraInforme);
			}else{
				JOptionPane.showMessageDialog(this, "Recuerde que para imprimir la orden de compra esta debe estar en estado diligenciado y que a de más \n los campos  Tipo Negociación INCOTERMS  y  Fecha de Entrega deben estar diligenciados." , 
						"ERROR", JOptionPane.ERROR_MESSAGE);
			}
			
			// Reset and reload run whether or not the print went ahead, so a rejected print also
			// clears the form.
			controlador.nuevo();
			controlador.select(jTOrdenCompra);
		}
	}
	
	private boolean validacionCampoFechaEntrega(){
		return true;
	}
	
	public void activaEventosCerrado(){
		// This assignment is why button handlers and transfer objects receive this frame and not
		// null. The method should be called once, right after construction.
		this.jIFOrdenCompra = this;
		// Prompt shown only when a record is loaded. Yes closes without checking whether the last
		// record was saved, and No keeps the frame open.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter(){
			// Because of DO_NOTHING_ON_CLOSE this handler decides alone whether the frame goes
			// away. Without it the close box would do nothing.
			public void internalFrameClosing(InternalFrameEvent e) {	
				try {
					// Tries to bring the frame to the front before deciding. A
					// PropertyVetoException is swallowed, and if the frame is still not selected
					// the whole request is dropped and the frame stays open.
					jIFOrdenCompra.setSelected(true);
				} catch (PropertyVetoException e1) {
				}
				if(jIFOrdenCompra.isSelected()){	
					// With an id that is non-blank after trimming, the user must confirm. With no
					// record, the teardown runs without a question.
					if(id!=null && id.trim().length()>0){
						// Verifica antes de cerrar la ventana
						if(JOptionPane.showConfirmDialog(jIFOrdenCompra,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
							// Teardown order: reset the static flag, call restaurar, remove iif
							// from the notifier's observers, disable the toolbar, drop the main
							// window's cache entry keyed by the ControlJIFOrdenCompra class name,
							// and dispose last.
							JIFOrdenCompra.cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFOrdenCompra.class.getName());
							jIFOrdenCompra.dispose();
						}	
					}else{
						// Same teardown as the confirmed branch, reached when no record is loaded.
						JIFOrdenCompra.cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFOrdenCompra.class.getName());
						jIFOrdenCompra.dispose();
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
		// Stacks four rows in one column: the criteria header at gridy 0, the table at 1, the
		// buttons at 2 and the user footer at 3. The add calls come in a different order, which
		// does not matter because each constraints object carries its own gridy.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints161 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints162 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints160 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints163 = new GridBagConstraints();
			consGridBagConstraints161.insets = new Insets(2, 5, 1, 4);
			// Only the table row fills both ways with weighty 1.0, so every extra pixel of height
			// from resizing goes to the table. The other rows keep weighty 0 and their natural
			// height.
			consGridBagConstraints161.fill = GridBagConstraints.BOTH;
			consGridBagConstraints161.weighty = 1.0;
			consGridBagConstraints161.weightx = 1.0;
			consGridBagConstraints161.gridy = 1;
			consGridBagConstraints161.gridx = 0;
			consGridBagConstraints160.insets = new Insets(3, 5, 2, 4);
			// Internal padding adds to the header's minimum size. With the header pinned at
			// 466x100, the layout gives it at least 466+347 = 813 pixels of width and 100+87 = 187
			// of height, and 813 matches the width given to the table, button and footer panels.
			consGridBagConstraints160.ipady = 87;
			consGridBagConstraints160.ipadx = 347;
			consGridBagConstraints160.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints160.weighty = 0.0;
			consGridBagConstraints160.weightx = 1.0;
			consGridBagConstraints160.gridy = 0;
			consGridBagConstraints160.gridx = 0;
			consGridBagConstraints162.insets = new Insets(1, 5, 7, 4);
			// The footer neither fills nor stretches and is anchored west, so it stays at its own
			// size at the left edge however wide the frame grows.
			consGridBagConstraints162.fill = GridBagConstraints.NONE;
			consGridBagConstraints162.weighty = 0.0;
			consGridBagConstraints162.weightx = 0.0;
			consGridBagConstraints162.gridy = 3;
			consGridBagConstraints162.gridx = 0;
			consGridBagConstraints162.anchor = GridBagConstraints.WEST;
			consGridBagConstraints163.insets = new Insets(2, 5, 1, 4);
			consGridBagConstraints163.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints163.weighty = 0.0;
			consGridBagConstraints163.weightx = 1.0;
			consGridBagConstraints163.gridy = 2;
			consGridBagConstraints163.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			// Each getter builds its subtree on first call, so this single pass creates every
			// widget in the frame.
			jPanel.add(getJPanelCriterios(), consGridBagConstraints160);
			jPanel.add(getJScrollPane(), consGridBagConstraints161);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints162);
			jPanel.add(getJPanel1(), consGridBagConstraints163);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Header grid in four column groups: 1-2, 3-4, 5-7 and 8. Labels sit on rows 1, 3 and 5
		// with their fields on the row below, Observaciones takes rows 7-8 across all columns, and
		// row 9 places captions and values side by side. Constraints objects 101 to 150 follow the
		// order of the add calls at the end.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints101 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints102 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints200 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints103 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints105 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints104 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints107 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints106 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints108 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints109 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints110 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints112 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints113 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints115 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints116 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints117 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints118 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints119 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints120 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints114 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints122 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints124 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints123 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints125 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints127 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints128 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints129 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints126 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints130 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints131 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints132 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints133 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints134 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints135 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints136 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints137 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints139 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints138 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints140 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints142 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints144 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints143 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints145 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints146 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints148 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints149 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints150 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints147 = new GridBagConstraints();
			// One constraints object is often set in scattered places, even after other objects.
			// Only the values it holds when passed to add matter, because GridBagLayout copies the
			// constraints at that moment, so every change must stay above the add calls.
			consGridBagConstraints128.insets = new Insets(1, 2, 0, 0);
			consGridBagConstraints128.gridwidth = 2;
			consGridBagConstraints128.gridy = 5;
			consGridBagConstraints128.gridx = 1;
			// Negative padding of -20 each way goes with a hidden ID field whose minimum and
			// preferred sizes are 20x20, so 20 + (-20) = 0 and it takes no room. The hidden ID
			// fields for provider, financial provider, INCOTERMS and buyer all use this recipe at
			// cell (1,1) with RELATIVE spans.
			consGridBagConstraints110.ipady = -20;
			consGridBagConstraints110.ipadx = -20;
			consGridBagConstraints110.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints110.weightx = 1.0;
			consGridBagConstraints110.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints110.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints110.gridy = 1;
			consGridBagConstraints110.gridx = 1;
			// The row 1 labels (101, 107, 113 and 126) get a 5-pixel top inset and later rows get
			// 1, so the extra space appears only above the header.
			consGridBagConstraints101.insets = new Insets(5, 2, 0, 0);
			consGridBagConstraints101.gridwidth = 2;
			consGridBagConstraints101.gridy = 1;
			consGridBagConstraints101.gridx = 1;
			consGridBagConstraints113.insets = new Insets(5, 2, 0, 0);
			consGridBagConstraints113.gridwidth = 3;
			consGridBagConstraints113.gridy = 1;
			consGridBagConstraints113.gridx = 5;
			consGridBagConstraints103.insets = new Insets(1, 2, 0, 0);
			consGridBagConstraints103.gridwidth = 2;
			consGridBagConstraints103.gridy = 3;
			consGridBagConstraints103.gridx = 1;
			// Field cells fill horizontally with weightx 1.0 so they share extra width. The label
			// cells get fill NONE and a west anchor further down, so labels keep their set size
			// and stay left.
			consGridBagConstraints102.insets = new Insets(1, 2, 1, 0);
			consGridBagConstraints102.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints102.weightx = 1.0;
			consGridBagConstraints102.gridwidth = 2;
			consGridBagConstraints102.gridy = 2;
			consGridBagConstraints102.gridx = 1;
			consGridBagConstraints105.insets = new Insets(1, 2, 1, 0);
			consGridBagConstraints105.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints105.weightx = 1.0;
			consGridBagConstraints105.gridy = 4;
			consGridBagConstraints105.gridx = 1;
			consGridBagConstraints106.insets = new Insets(1, 0, 1, 0);
			consGridBagConstraints106.gridy = 4;
			consGridBagConstraints106.gridx = 2;
			consGridBagConstraints200.insets = new Insets(2, 2, 2, 1);
			consGridBagConstraints200.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints200.weightx = 1.0;
			consGridBagConstraints200.gridwidth = 2;
			consGridBagConstraints200.gridy = 11;
			consGridBagConstraints200.gridx = 0;
			consGridBagConstraints200.anchor = GridBagConstraints.WEST;
			consGridBagConstraints115.insets = new Insets(1, 2, 0, 0);
			consGridBagConstraints115.gridwidth = 3;
			consGridBagConstraints115.gridy = 3;
			consGridBagConstraints115.gridx = 5;
			consGridBagConstraints107.insets = new Insets(5, 2, 0, 0);
			consGridBagConstraints107.gridwidth = 2;
			consGridBagConstraints107.gridy = 1;
			consGridBagConstraints107.gridx = 3;
			consGridBagConstraints111.insets = new Insets(1, 2, 1, 0);
			consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints111.weightx = 1.0;
			consGridBagConstraints111.gridy = 4;
			consGridBagConstraints111.gridx = 3;
			consGridBagConstraints104.ipady = -20;
			consGridBagConstraints104.ipadx = -20;
			consGridBagConstraints104.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints104.weightx = 1.0;
			consGridBagConstraints104.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints104.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints104.gridy = 1;
			consGridBagConstraints104.gridx = 1;
			consGridBagConstraints116.ipady = -20;
			consGridBagConstraints116.ipadx = -20;
			consGridBagConstraints116.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints116.weightx = 1.0;
			consGridBagConstraints116.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints116.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints116.gridy = 1;
			consGridBagConstraints116.gridx = 1;
			// Row 9 is the last header row, so its four cells (131 to 134) carry a 6-pixel bottom
			// inset that separates the header from the table.
			consGridBagConstraints132.insets = new Insets(1, 2, 6, 0);
			consGridBagConstraints132.gridwidth = 2;
			consGridBagConstraints132.gridy = 9;
			consGridBagConstraints132.gridx = 3;
			consGridBagConstraints131.insets = new Insets(1, 2, 6, 0);
			consGridBagConstraints131.gridwidth = 2;
			consGridBagConstraints131.gridy = 9;
			consGridBagConstraints131.gridx = 1;
			consGridBagConstraints133.insets = new Insets(1, 2, 6, 0);
			consGridBagConstraints133.gridwidth = 3;
			consGridBagConstraints133.gridy = 9;
			consGridBagConstraints133.gridx = 5;
			consGridBagConstraints127.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints127.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints127.weightx = 1.0;
			consGridBagConstraints127.gridwidth = 2;
			consGridBagConstraints127.gridy = 6;
			consGridBagConstraints127.gridx = 3;
			// Column 8 cells use a 5- or 6-pixel right inset, which keeps the last column off the
			// panel edge.
			consGridBagConstraints119.insets = new Insets(1, 2, 0, 5);
			consGridBagConstraints119.gridy = 3;
			consGridBagConstraints119.gridx = 8;
			consGridBagConstraints120.insets = new Insets(1, 2, 1, 5);
			consGridBagConstraints120.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints120.weightx = 1.0;
			consGridBagConstraints120.gridy = 4;
			consGridBagConstraints120.gridx = 8;
			consGridBagConstraints125.insets = new Insets(1, 2, 1, 5);
			consGridBagConstraints125.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints125.weightx = 1.0;
			consGridBagConstraints125.gridy = 2;
			consGridBagConstraints125.gridx = 8;
			consGridBagConstraints122.ipady = -20;
			consGridBagConstraints122.ipadx = -20;
			consGridBagConstraints122.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints122.weightx = 1.0;
			consGridBagConstraints122.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints122.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints122.gridy = 1;
			consGridBagConstraints122.gridx = 1;
			consGridBagConstraints112.insets = new Insets(1, 0, 1, 0);
			consGridBagConstraints112.gridy = 4;
			consGridBagConstraints112.gridx = 4;
			consGridBagConstraints109.insets = new Insets(1, 2, 0, 0);
			consGridBagConstraints109.gridwidth = 2;
			consGridBagConstraints109.gridy = 3;
			consGridBagConstraints109.gridx = 3;
			// The Tipo compra field spans columns 5-7 but does not fill, so with the west anchor
			// set later it keeps its 200-pixel width at the left of that span.
			consGridBagConstraints114.insets = new Insets(1, 2, 1, 0);
			consGridBagConstraints114.fill = GridBagConstraints.NONE;
			consGridBagConstraints114.weightx = 1.0;
			consGridBagConstraints114.gridwidth = 3;
			consGridBagConstraints114.gridy = 2;
			consGridBagConstraints114.gridx = 5;
			consGridBagConstraints108.insets = new Insets(1, 2, 1, 0);
			consGridBagConstraints108.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints108.weightx = 1.0;
			consGridBagConstraints108.gridwidth = 2;
			consGridBagConstraints108.gridy = 2;
			consGridBagConstraints108.gridx = 3;
			// Observaciones spans eight columns from column 1, covering every group, and matches
			// the 806-pixel sizes given to its label and field.
			consGridBagConstraints124.insets = new Insets(1, 1, 1, 6);
			consGridBagConstraints124.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints124.weightx = 1.0;
			consGridBagConstraints124.gridwidth = 8;
			consGridBagConstraints124.gridy = 8;
			consGridBagConstraints124.gridx = 1;
			consGridBagConstraints123.insets = new Insets(1, 1, 0, 6);
			consGridBagConstraints123.gridwidth = 8;
			consGridBagConstraints123.gridy = 7;
			consGridBagConstraints123.gridx = 1;
			consGridBagConstraints121.insets = new Insets(1, 2, 0, 0);
			consGridBagConstraints121.gridwidth = 3;
			consGridBagConstraints121.gridy = 5;
			consGridBagConstraints121.gridx = 5;
			consGridBagConstraints117.insets = new Insets(1, 2, 1, 0);
			consGridBagConstraints117.fill = GridBagConstraints.NONE;
			consGridBagConstraints117.weightx = 1.0;
			consGridBagConstraints117.gridwidth = 2;
			consGridBagConstraints117.gridy = 4;
			consGridBagConstraints117.gridx = 5;
			consGridBagConstraints118.insets = new Insets(1, 0, 1, 0);
			consGridBagConstraints118.gridy = 4;
			consGridBagConstraints118.gridx = 7;
			consGridBagConstraints130.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints130.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints130.weighty = 0.0;
			consGridBagConstraints130.weightx = 1.0;
			consGridBagConstraints130.gridwidth = 2;
			consGridBagConstraints130.gridy = 6;
			consGridBagConstraints130.gridx = 1;
			consGridBagConstraints130.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints123.anchor = GridBagConstraints.WEST;
			consGridBagConstraints123.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints131.anchor = GridBagConstraints.WEST;
			consGridBagConstraints131.fill = GridBagConstraints.NONE;
			// Constraints 137 to 148 all aim at cell (1,1) with RELATIVE spans, the same cell as
			// the hidden ID fields. The payment widgets they carry are invisible or collapse to
			// 0x0, so stacking them there adds nothing on screen.
			consGridBagConstraints140.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints140.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints140.gridy = 1;
			consGridBagConstraints140.gridx = 1;
			consGridBagConstraints105.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints119.anchor = GridBagConstraints.WEST;
			consGridBagConstraints119.fill = GridBagConstraints.NONE;
			consGridBagConstraints134.insets = new Insets(1, 2, 6, 5);
			consGridBagConstraints134.gridy = 9;
			consGridBagConstraints134.gridx = 8;
			consGridBagConstraints134.weightx = 1.0;
			consGridBagConstraints134.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints134.anchor = GridBagConstraints.WEST;
			consGridBagConstraints149.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints149.gridwidth = 2;
			consGridBagConstraints149.gridy = 6;
			consGridBagConstraints149.gridx = 6;
			consGridBagConstraints149.anchor = GridBagConstraints.WEST;
			consGridBagConstraints108.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints102.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints106.anchor = GridBagConstraints.WEST;
			consGridBagConstraints111.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints144.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints144.weightx = 1.0;
			consGridBagConstraints144.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints144.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints144.gridy = 1;
			consGridBagConstraints144.gridx = 1;
			consGridBagConstraints107.anchor = GridBagConstraints.WEST;
			consGridBagConstraints107.fill = GridBagConstraints.NONE;
			consGridBagConstraints133.anchor = GridBagConstraints.WEST;
			consGridBagConstraints133.fill = GridBagConstraints.NONE;
			consGridBagConstraints128.anchor = GridBagConstraints.WEST;
			consGridBagConstraints128.fill = GridBagConstraints.NONE;
			consGridBagConstraints137.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints137.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints137.gridy = 1;
			consGridBagConstraints137.gridx = 1;
			consGridBagConstraints112.anchor = GridBagConstraints.WEST;
			consGridBagConstraints126.insets = new Insets(5, 2, 0, 5);
			consGridBagConstraints126.gridy = 1;
			consGridBagConstraints126.gridx = 8;
			consGridBagConstraints129.insets = new Insets(1, 2, 0, 0);
			consGridBagConstraints129.gridwidth = 2;
			consGridBagConstraints129.gridy = 5;
			consGridBagConstraints129.gridx = 3;
			consGridBagConstraints129.anchor = GridBagConstraints.WEST;
			consGridBagConstraints129.fill = GridBagConstraints.NONE;
			consGridBagConstraints141.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints141.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints141.gridy = 1;
			consGridBagConstraints141.gridx = 1;
			consGridBagConstraints118.anchor = GridBagConstraints.WEST;
			// jTFCondicionespago prefers 200x20, so ipadx -200 and ipady -20 bring the size the
			// layout uses down to 0x0. It is the one field of the group left visible, yet it takes
			// no space.
			consGridBagConstraints139.ipady = -20;
			consGridBagConstraints139.ipadx = -200;
			consGridBagConstraints139.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints139.weightx = 1.0;
			consGridBagConstraints139.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints139.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints139.gridy = 1;
			consGridBagConstraints139.gridx = 1;
			consGridBagConstraints114.anchor = GridBagConstraints.WEST;
			consGridBagConstraints127.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints148.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints148.weightx = 1.0;
			consGridBagConstraints148.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints148.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints148.gridy = 1;
			consGridBagConstraints148.gridx = 1;
			consGridBagConstraints146.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints146.weightx = 1.0;
			consGridBagConstraints146.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints146.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints146.gridy = 1;
			consGridBagConstraints146.gridx = 1;
			consGridBagConstraints101.anchor = GridBagConstraints.WEST;
			consGridBagConstraints101.fill = GridBagConstraints.NONE;
			consGridBagConstraints142.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints142.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints142.gridy = 1;
			consGridBagConstraints142.gridx = 1;
			consGridBagConstraints143.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints143.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints143.gridy = 1;
			consGridBagConstraints143.gridx = 1;
			consGridBagConstraints109.anchor = GridBagConstraints.WEST;
			consGridBagConstraints109.fill = GridBagConstraints.NONE;
			consGridBagConstraints113.anchor = GridBagConstraints.WEST;
			consGridBagConstraints113.fill = GridBagConstraints.NONE;
			consGridBagConstraints138.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints138.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints138.gridy = 1;
			consGridBagConstraints138.gridx = 1;
			consGridBagConstraints135.insets = new Insets(1, 2, 0, 5);
			consGridBagConstraints135.gridy = 5;
			consGridBagConstraints135.gridx = 8;
			consGridBagConstraints135.anchor = GridBagConstraints.WEST;
			consGridBagConstraints135.fill = GridBagConstraints.NONE;
			consGridBagConstraints136.insets = new Insets(1, 1, 1, 6);
			consGridBagConstraints136.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints136.weighty = 0.0;
			consGridBagConstraints136.weightx = 1.0;
			consGridBagConstraints136.gridy = 6;
			consGridBagConstraints136.gridx = 8;
			consGridBagConstraints117.anchor = GridBagConstraints.WEST;
			consGridBagConstraints121.anchor = GridBagConstraints.WEST;
			consGridBagConstraints121.fill = GridBagConstraints.NONE;
			// Buyer description at (5,6), with its popup button from constraint 149 in columns 6-7
			// beside it. The description does not fill and is anchored west.
			consGridBagConstraints150.insets = new Insets(1, 1, 1, 0);
			consGridBagConstraints150.fill = GridBagConstraints.NONE;
			consGridBagConstraints150.weightx = 1.0;
			consGridBagConstraints150.gridy = 6;
			consGridBagConstraints150.gridx = 5;
			consGridBagConstraints132.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints132.weightx = 1.0;
			consGridBagConstraints132.anchor = GridBagConstraints.WEST;
			consGridBagConstraints150.anchor = GridBagConstraints.WEST;
			consGridBagConstraints103.anchor = GridBagConstraints.WEST;
			consGridBagConstraints103.fill = GridBagConstraints.NONE;
			consGridBagConstraints115.anchor = GridBagConstraints.WEST;
			consGridBagConstraints115.fill = GridBagConstraints.NONE;
			consGridBagConstraints145.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints145.weightx = 1.0;
			consGridBagConstraints145.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints145.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints145.gridy = 1;
			consGridBagConstraints145.gridx = 1;
			consGridBagConstraints147.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints147.weightx = 1.0;
			consGridBagConstraints147.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints147.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints147.gridy = 1;
			consGridBagConstraints147.gridx = 1;
			consGridBagConstraints126.anchor = GridBagConstraints.WEST;
			consGridBagConstraints126.fill = GridBagConstraints.NONE;		
			

			
			
			// Each getter is paired with the constraints object numbered for it. Adding a
			// component means creating a constraints object, setting it above and adding with it
			// here.
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumeroordencompra(), consGridBagConstraints101);
			jPanelCriterios.add(getJTFNumeroordencompra(), consGridBagConstraints102);
			jPanelCriterios.add(getJLabelProveedor(), consGridBagConstraints103);
			jPanelCriterios.add(getJTFProveedor(), consGridBagConstraints104);
			jPanelCriterios.add(getJTFProveedorDSC(), consGridBagConstraints105);
			jPanelCriterios.add(getJBTProveedorPopup(), consGridBagConstraints106);
			jPanelCriterios.add(getJLabelTipoarticulo(), consGridBagConstraints107);
			jPanelCriterios.add(getJCBTipoarticulo(), consGridBagConstraints108);
			jPanelCriterios.add(getJLabelProveedorfinanciero(), consGridBagConstraints109);
			jPanelCriterios.add(getJTFProveedorfinanciero(), consGridBagConstraints110);
			jPanelCriterios.add(getJTFProveedorfinancieroDSC(), consGridBagConstraints111);
			jPanelCriterios.add(getJBTProveedorfinancieroPopup(), consGridBagConstraints112);
			jPanelCriterios.add(getJLabelTipocompra(), consGridBagConstraints113);
			jPanelCriterios.add(getJTFTipocompra(), consGridBagConstraints114);
			jPanelCriterios.add(getJLabelIdincoterms(), consGridBagConstraints115);
			jPanelCriterios.add(getJTFIdincoterms(), consGridBagConstraints116);
			jPanelCriterios.add(getJTFIdincotermsDSC(), consGridBagConstraints117);
			jPanelCriterios.add(getJBTIdincotermsPopup(), consGridBagConstraints118);
			jPanelCriterios.add(getJLabelTipomoneda(), consGridBagConstraints119);
			jPanelCriterios.add(getJTFTipomoneda(), consGridBagConstraints120);
			
			jPanelCriterios.add(getJLabelComprador(), consGridBagConstraints121);
			jPanelCriterios.add(getJTFComprador(), consGridBagConstraints122);
			jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints123);
			jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints124);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints125);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints126);
			jPanelCriterios.add(getJTFHoraElaboracion(), consGridBagConstraints127);
			jPanelCriterios.add(getJLabelFechaElaboracion(), consGridBagConstraints128);
			jPanelCriterios.add(getJLabelHoraElaboracion(), consGridBagConstraints129);
			jPanelCriterios.add(getJDCFechacreacion(), consGridBagConstraints130);
			
			jPanelCriterios.add(getJLabel2(), consGridBagConstraints131);
			jPanelCriterios.add(getJLabelValorNroArticulosSolicitados(), consGridBagConstraints132);
			jPanelCriterios.add(getJLabel4(), consGridBagConstraints133);
			jPanelCriterios.add(getJLabelCantidadValorSolicitudPedido(), consGridBagConstraints134);
			
			jPanelCriterios.add(getJLabelFechaentrega(), consGridBagConstraints135);
			jPanelCriterios.add(getJDCFechaentrega(), consGridBagConstraints136);
			jPanelCriterios.add(getJLabelCondicionespago(), consGridBagConstraints137);
			jPanelCriterios.add(getJLabelDiasvencimiento(), consGridBagConstraints138);
			jPanelCriterios.add(getJTFCondicionespago(), consGridBagConstraints139);
			jPanelCriterios.add(getJLabelForma1(), consGridBagConstraints140);
			jPanelCriterios.add(getJLabelForma1dias(), consGridBagConstraints141);
			jPanelCriterios.add(getJLabelForma2(), consGridBagConstraints142);
			jPanelCriterios.add(getJLabelForma2dias(), consGridBagConstraints143);
			jPanelCriterios.add(getJTFForma2(), consGridBagConstraints144);
			jPanelCriterios.add(getJTFForma1dias(), consGridBagConstraints145);
			jPanelCriterios.add(getJTFForma1(), consGridBagConstraints146);
			jPanelCriterios.add(getJTFForma2dias(), consGridBagConstraints147);
			jPanelCriterios.add(getJTFDiasvencimiento(), consGridBagConstraints148);
			jPanelCriterios.add(getJButton(), consGridBagConstraints149);
			jPanelCriterios.add(getJTFCompradorDSC(), consGridBagConstraints150);
			// Pinned to 466x100 as preferred, minimum and maximum size, so the panel's own size
			// does not follow its children. The parent's padding then sets the space it actually
			// gets.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}
	/**
	 * This method initializes jLabelNumeroordencompra
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumeroordencompra() {
		if (jLabelNumeroordencompra == null) {
			jLabelNumeroordencompra = new JLabel();
			jLabelNumeroordencompra.setText("Número orden compra *");
			jLabelNumeroordencompra.setMinimumSize(new Dimension(200, 16));
			jLabelNumeroordencompra.setMaximumSize(new Dimension(200, 16));
			jLabelNumeroordencompra.setPreferredSize(new Dimension(200, 16));
			jLabelNumeroordencompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroordencompra.setHorizontalTextPosition(SwingConstants.LEADING);
			// Labels whose text ends in an asterisk get the oSearch.gif icon after the text.
			// getResource returns null when the image is missing from the classpath, and ImageIcon
			// then throws, so building the frame would fail.
			jLabelNumeroordencompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroordencompra;
	}
	/**
	 * This method initializes jTFNumeroordencompra
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFNumeroordencompra() {
		// Required order number: type code 1, at most 12 characters, upper-cased. The button
		// handlers branch on JTextFieldUtil checks of this field to decide whether an order is in
		// the form.
		if (jTFNumeroordencompra == null) {
			jTFNumeroordencompra = new IntapTextfield();
			jTFNumeroordencompra.setMaximumSize(new Dimension(200, 20));
			jTFNumeroordencompra.setMinimumSize(new Dimension(200, 20));
			jTFNumeroordencompra.setPreferredSize(new Dimension(200, 20));
			jTFNumeroordencompra.setRequerido(true);
			jTFNumeroordencompra.setTipo(1);
			jTFNumeroordencompra.setLongitud(12);
			jTFNumeroordencompra.setMayuscula(true);
			jTFNumeroordencompra.setName("Número orden de compra");
		}
		return jTFNumeroordencompra;
	}
	/**
	 * This method initializes jLabelProveedor
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelProveedor() {
		if (jLabelProveedor == null) {
			jLabelProveedor = new JLabel();
			jLabelProveedor.setText("Proveedor *");
			jLabelProveedor.setMinimumSize(new Dimension(200, 16));
			jLabelProveedor.setMaximumSize(new Dimension(200, 16));
			jLabelProveedor.setPreferredSize(new Dimension(200, 16));
			jLabelProveedor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedor.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProveedor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedor;
	}
	/**
	 * This method initializes jTFProveedor
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFProveedor() {
		if (jTFProveedor == null) {
			jTFProveedor = new IntapTextfield();
			jTFProveedor.setMaximumSize(new Dimension(20, 20));
			jTFProveedor.setMinimumSize(new Dimension(20, 20));
			jTFProveedor.setPreferredSize(new Dimension(20, 20));
			jTFProveedor.setRequerido(true);
			// Disabled, non-editable and invisible, yet marked required, so only the provider
			// popup can write it. It keeps type code 1 and length 9.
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
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFProveedorDSC() {
		// Shows the "identification - name" text the popup writes. It is disabled so it cannot be
		// typed in, and it starts with empty text.
		if (jTFProveedorDSC == null) {
			jTFProveedorDSC = new IntapTextfield();
			jTFProveedorDSC.setMaximumSize(new Dimension(180, 20));
			jTFProveedorDSC.setMinimumSize(new Dimension(180, 20));
			jTFProveedorDSC.setPreferredSize(new Dimension(180, 20));
			jTFProveedorDSC.setEnabled(false);
			jTFProveedorDSC.setEditable(false);	
			jTFProveedorDSC.setVisible(true);
			jTFProveedorDSC.setTipo(3);
			jTFProveedorDSC.setLongitud(100);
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
			jBTProveedorPopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorPopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorPopup.setMaximumSize(new Dimension(20, 20));
			jBTProveedorPopup.setText("...");
			jBTProveedorPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Each click asks the controller for fresh popup SQL, so the list reflects the
					// data at that moment.
					String sqlPopup = controlador.getSQLProveedorPopup();
					// A one-element array, so it holds the single value 0, passed to PanelStandard
					// on every popup in this class.
					int []ocultos = new int[1];
					// This nine-argument form passes IDENTIFICACION, RAZONSOCIAL, IDENTIFICACION
					// and PROVEEDOR as column names, and PROVEEDOR is the key read back below.
					PanelStandard pstand= new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL","IDENTIFICACION", "PROVEEDOR","int", "Identificación", "Razón Social",ocultos,VentanaPrincipal.dc);
					// The result fields are read right after this call, so the code relies on
					// getInstance returning only once the user has finished with the popup.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					// isLimpiar clears both fields. Otherwise a row with an ID fills them, and
					// when neither holds the fields keep their earlier values.
					if(pstand.isLimpiar()){
						jTFProveedor.setText("");
						jTFProveedorDSC.setText("");
					}else if(pstand.registro.get("ID")!=null){
						jTFProveedor.setText(pstand.registro.get("ID").toString().trim());
						// Builds the description from two trimmed parts, so IDENTIFICACION " 123 "
						// and PROVEEDOR "FOO " give "123 - FOO".
						jTFProveedorDSC.setText(pstand.registro.get("IDENTIFICACION").toString().trim()+" - "+pstand.registro.get("PROVEEDOR").toString().trim());
					}
				}
			}
					);
		}
		return jBTProveedorPopup;
	}
	/**
	 * This method initializes jLabelTipoarticulo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoarticulo() {
		if (jLabelTipoarticulo == null) {
			jLabelTipoarticulo = new JLabel();
			jLabelTipoarticulo.setText("Tipo artículo *");
			jLabelTipoarticulo.setMinimumSize(new Dimension(200, 16));
			jLabelTipoarticulo.setMaximumSize(new Dimension(200, 16));
			jLabelTipoarticulo.setPreferredSize(new Dimension(200, 16));
			jLabelTipoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoarticulo;
	}
	/**
	 * This method initializes jCBTipoarticulo
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBTipoarticulo() {
		if (jCBTipoarticulo == null) {
			jCBTipoarticulo = new IntapComboBox();
			// Items come from cargarTipoarticuloCotizacion once, at build time. An empty result
			// shows a warning straight away, and the combo is still built empty.
			jCBTipoarticulo= new IntapComboBox(controlador.cargarTipoarticuloCotizacion());
			if(jCBTipoarticulo.getItemCount()<=0){
				JOptionPane.showMessageDialog(jIFOrdenCompra, "No existen Tipoarticulo(s)...");
			}
			jCBTipoarticulo.setMaximumSize(new Dimension(200, 20));
			jCBTipoarticulo.setMinimumSize(new Dimension(200, 20));
			jCBTipoarticulo.setPreferredSize(new Dimension(200, 20));
			jCBTipoarticulo.setRequerido(true);
			jCBTipoarticulo.setName("Tipo artículo");
			// Index -1 leaves nothing selected. The edit and consult handlers call
			// getSelectedItem().toString() on this combo, so they need a selection to exist.
			jCBTipoarticulo.setSelectedIndex(-1);
			jCBTipoarticulo.setRequerido(true);
			jCBTipoarticulo.setEditable(false);
			jCBTipoarticulo.setEnabled(true);
			jCBTipoarticulo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
				}
			}
			);
		}
		return jCBTipoarticulo;
	}
	/**
	 * This method initializes jLabelProveedorfinanciero
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelProveedorfinanciero() {
		if (jLabelProveedorfinanciero == null) {
			jLabelProveedorfinanciero = new JLabel();
			jLabelProveedorfinanciero.setText("Proveedor financiero *");
			jLabelProveedorfinanciero.setMinimumSize(new Dimension(200, 16));
			jLabelProveedorfinanciero.setMaximumSize(new Dimension(200, 16));
			jLabelProveedorfinanciero.setPreferredSize(new Dimension(200, 16));
			jLabelProveedorfinanciero.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedorfinanciero.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProveedorfinanciero.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedorfinanciero;
	}
	/**
	 * This method initializes jTFProveedorfinanciero
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFProveedorfinanciero() {
		if (jTFProveedorfinanciero == null) {
			jTFProveedorfinanciero = new IntapTextfield();
			jTFProveedorfinanciero.setMaximumSize(new Dimension(20, 20));
			jTFProveedorfinanciero.setMinimumSize(new Dimension(20, 20));
			jTFProveedorfinanciero.setPreferredSize(new Dimension(20, 20));
			// Unlike the provider ID, the financial provider ID is optional, so it may stay empty.
			jTFProveedorfinanciero.setRequerido(false);
			jTFProveedorfinanciero.setEnabled(false);
			jTFProveedorfinanciero.setEditable(false);
			jTFProveedorfinanciero.setVisible(false);
			jTFProveedorfinanciero.setTipo(1);
			jTFProveedorfinanciero.setLongitud(9);
			jTFProveedorfinanciero.setName("Proveedor financiero ");
		}
		return jTFProveedorfinanciero;
	}
	/**
	 * This method initializes jTFProveedorfinancieroDSC
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFProveedorfinancieroDSC() {
		if (jTFProveedorfinancieroDSC == null) {
			jTFProveedorfinancieroDSC = new IntapTextfield();
			jTFProveedorfinancieroDSC.setMaximumSize(new Dimension(180, 20));
			jTFProveedorfinancieroDSC.setMinimumSize(new Dimension(180, 20));
			jTFProveedorfinancieroDSC.setPreferredSize(new Dimension(180, 20));
			jTFProveedorfinancieroDSC.setEnabled(false);
			jTFProveedorfinancieroDSC.setEditable(false);	
			jTFProveedorfinancieroDSC.setVisible(true);
			jTFProveedorfinancieroDSC.setTipo(3);
			jTFProveedorfinancieroDSC.setLongitud(100);
			jTFProveedorfinancieroDSC.setName("Proveedor financiero ");
			jTFProveedorfinancieroDSC.setText("");
		}
		return jTFProveedorfinancieroDSC;
	}
	/**
	 * This method initializes jBTProveedorfinancieroPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTProveedorfinancieroPopup() {
		if (jBTProveedorfinancieroPopup == null) {
			jBTProveedorfinancieroPopup = new JButton();
			jBTProveedorfinancieroPopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorfinancieroPopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorfinancieroPopup.setMaximumSize(new Dimension(20, 20));
			jBTProveedorfinancieroPopup.setText("...");
			jBTProveedorfinancieroPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					String sqlPopup =controlador.getSQLProveedorFinancieroPopup();
					int []ocultos = new int[1];
					// Uses the shorter PanelStandard form with IDENTIFICACION and RAZONSOCIAL and
					// type "char", while the provider popup passes "int".
					PanelStandard pstand= new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL", "char", "Identificación", "Razón Social",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					if(pstand.isLimpiar()){
						jTFProveedorfinanciero.setText("");
						jTFProveedorfinancieroDSC.setText("");
					}else if(pstand.registro.get("ID")!=null){
						jTFProveedorfinanciero.setText(pstand.registro.get("ID").toString().trim());
						// The description reads RAZONSOCIAL, for example "123 - FOO" for
						// identification 123 and name FOO.
						jTFProveedorfinancieroDSC.setText(pstand.registro.get("IDENTIFICACION").toString().trim()+" - "+pstand.registro.get("RAZONSOCIAL").toString().trim());
					}
				}
			}
					);
		}
		return jBTProveedorfinancieroPopup;
	}
	/**
	 * This method initializes jLabelTipocompra
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipocompra() {
		if (jLabelTipocompra == null) {
			jLabelTipocompra = new JLabel();
			jLabelTipocompra.setText("Tipo compra");
			jLabelTipocompra.setMinimumSize(new Dimension(200, 16));
			jLabelTipocompra.setMaximumSize(new Dimension(200, 16));
			jLabelTipocompra.setPreferredSize(new Dimension(200, 16));
			jLabelTipocompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipocompra.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipocompra;
	}
	/**
	 * This method initializes jTFTipocompra
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFTipocompra() {
		// Required, one upper-case character, disabled. It displays a value set elsewhere and
		// cannot be typed in here.
		if (jTFTipocompra == null) {
			jTFTipocompra = new IntapTextfield();
			jTFTipocompra.setMaximumSize(new Dimension(200, 20));
			jTFTipocompra.setMinimumSize(new Dimension(200, 20));
			jTFTipocompra.setPreferredSize(new Dimension(200, 20));
			jTFTipocompra.setRequerido(true);
			jTFTipocompra.setLongitud(1);
			jTFTipocompra.setMayuscula(true);
			jTFTipocompra.setName("Tipo compra");
			jTFTipocompra.setEnabled(false);
		}
		return jTFTipocompra;
	}
	/**
	 * This method initializes jLabelIdincoterms
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdincoterms() {
		if (jLabelIdincoterms == null) {
			jLabelIdincoterms = new JLabel();
			jLabelIdincoterms.setText("INCOTERMS");
			jLabelIdincoterms.setMinimumSize(new Dimension(200, 16));
			jLabelIdincoterms.setMaximumSize(new Dimension(200, 16));
			jLabelIdincoterms.setPreferredSize(new Dimension(200, 16));
			jLabelIdincoterms.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdincoterms.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIdincoterms;
	}
	/**
	 * This method initializes jTFIdincoterms
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFIdincoterms() {
		// Hidden INCOTERMS ID, optional, filled only by the INCOTERMS popup.
		if (jTFIdincoterms == null) {
			jTFIdincoterms = new IntapTextfield();
			jTFIdincoterms.setMaximumSize(new Dimension(20, 20));
			jTFIdincoterms.setMinimumSize(new Dimension(20, 20));
			jTFIdincoterms.setPreferredSize(new Dimension(20, 20));
			jTFIdincoterms.setRequerido(false);
			jTFIdincoterms.setEnabled(false);
			jTFIdincoterms.setEditable(false);
			jTFIdincoterms.setVisible(false);
			jTFIdincoterms.setTipo(1);
			jTFIdincoterms.setLongitud(9);
			jTFIdincoterms.setName("INCOTERMS");
		}
		return jTFIdincoterms;
	}
	/**
	 * This method initializes jTFIdincotermsDSC
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFIdincotermsDSC() {
		if (jTFIdincotermsDSC == null) {
			jTFIdincotermsDSC = new IntapTextfield();
			jTFIdincotermsDSC.setMaximumSize(new Dimension(180, 20));
			jTFIdincotermsDSC.setMinimumSize(new Dimension(180, 20));
			jTFIdincotermsDSC.setPreferredSize(new Dimension(180, 20));
			jTFIdincotermsDSC.setEnabled(false);
			jTFIdincotermsDSC.setEditable(false);	
			jTFIdincotermsDSC.setVisible(true);
			jTFIdincotermsDSC.setTipo(3);
			jTFIdincotermsDSC.setLongitud(100);
			jTFIdincotermsDSC.setName("Incoterms ");
			jTFIdincotermsDSC.setText("");
		}
		return jTFIdincotermsDSC;
	}
	/**
	 * This method initializes jBTIdincotermsPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTIdincotermsPopup() {
		if (jBTIdincotermsPopup == null) {
			jBTIdincotermsPopup = new JButton();
			jBTIdincotermsPopup.setPreferredSize(new Dimension(20, 20));
			jBTIdincotermsPopup.setMinimumSize(new Dimension(20, 20));
			jBTIdincotermsPopup.setMaximumSize(new Dimension(20, 20));
			jBTIdincotermsPopup.setText("...");
			// Disabled at creation, and nothing in this class enables it.
			jBTIdincotermsPopup.setEnabled(false);
			jBTIdincotermsPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					String sqlPopup =controlador.getSQLIdincotermsPopup();
					int []ocultos = new int[1];
					// Popup over INCOTERMS and SIGNIFICADO columns, searched as char values.
					PanelStandard pstand= new PanelStandard(sqlPopup, "INCOTERMS","SIGNIFICADO","char","Incoterms", "Significado",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "INCOTERMS");
					if(pstand.isLimpiar()){
						jTFIdincoterms.setText("");
						jTFIdincotermsDSC.setText("");
					}else if(pstand.registro.get("ID")!=null){
						jTFIdincoterms.setText(pstand.registro.get("ID").toString().trim());
						// The description gets the INCOTERMS value alone, with no " - " second
						// part, unlike the other popups.
						jTFIdincotermsDSC.setText(pstand.registro.get("INCOTERMS").toString().trim());
					}
				}
			}
					);
		}
		return jBTIdincotermsPopup;
	}
	/**
	 * This method initializes jLabelTipomoneda
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipomoneda() {
		if (jLabelTipomoneda == null) {
			jLabelTipomoneda = new JLabel();
			jLabelTipomoneda.setText("Moneda");
			jLabelTipomoneda.setMinimumSize(new Dimension(200, 16));
			jLabelTipomoneda.setMaximumSize(new Dimension(200, 16));
			jLabelTipomoneda.setPreferredSize(new Dimension(200, 16));
			jLabelTipomoneda.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipomoneda.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipomoneda;
	}
	/**
	 * This method initializes jTFTipomoneda
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFTipomoneda() {
		// Required, two upper-case characters, disabled. The edit handler sends its text and its
		// getIdValue separately.
		if (jTFTipomoneda == null) {
			jTFTipomoneda = new IntapTextfield();
			jTFTipomoneda.setMaximumSize(new Dimension(200, 20));
			jTFTipomoneda.setMinimumSize(new Dimension(200, 20));
			jTFTipomoneda.setPreferredSize(new Dimension(200, 20));
			jTFTipomoneda.setRequerido(true);
			jTFTipomoneda.setLongitud(2);
			jTFTipomoneda.setMayuscula(true);
			jTFTipomoneda.setName("Moneda");
			jTFTipomoneda.setEnabled(false);
		}
		return jTFTipomoneda;
	}
	/**
	 * This method initializes jLabelComprador
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelComprador() {
		if (jLabelComprador == null) {
			jLabelComprador = new JLabel();
			jLabelComprador.setText("Comprador");
			jLabelComprador.setMinimumSize(new Dimension(200, 16));
			jLabelComprador.setMaximumSize(new Dimension(200, 16));
			jLabelComprador.setPreferredSize(new Dimension(200, 16));
			jLabelComprador.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelComprador.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelComprador;
	}
	/**
	 * This method initializes jTFComprador
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFComprador() {
		if (jTFComprador == null) {
			jTFComprador = new IntapTextfield();
			
			// Minimum and maximum 0x0, invisible and disabled. Its place at (1,1) with -20 padding
			// keeps it out of sight, and only the buyer popup writes it.
			jTFComprador.setMaximumSize(new Dimension(0, 0));
			jTFComprador.setMinimumSize(new Dimension(0, 0));
			jTFComprador.setPreferredSize(new Dimension(20, 20));
			jTFComprador.setRequerido(true);
			jTFComprador.setLongitud(10);
			jTFComprador.setMayuscula(true);
			jTFComprador.setName("Comprador");
			jTFComprador.setText("");
			jTFComprador.setEditable(false);
			jTFComprador.setEnabled(false);
			jTFComprador.setVisible(false);
		}
		return jTFComprador;
	}
	/**
	 * This method initializes jLabelObservaciones
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(806, 16));
			jLabelObservaciones.setMaximumSize(new Dimension(806, 16));
			jLabelObservaciones.setPreferredSize(new Dimension(806, 16));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelObservaciones;
	}
	/**
	 * This method initializes jTFObservaciones
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			
			jTFObservaciones.setMaximumSize(new Dimension(806, 20));
			jTFObservaciones.setMinimumSize(new Dimension(806, 20));
			jTFObservaciones.setPreferredSize(new Dimension(806, 20));
			jTFObservaciones.setRequerido(false);
			// Up to 500 upper-case characters across the full width. It is disabled, and the edit
			// and consult handlers send its text trimmed.
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.setEnabled(false);
		}
		return jTFObservaciones;
	}
	/**
	 * This method initializes jLabelEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(200, 16));
			jLabelEstado.setMaximumSize(new Dimension(200, 16));
			jLabelEstado.setPreferredSize(new Dimension(200, 16));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelEstado;
	}
	/**
	 * This method initializes jCBEstado
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// States come from cargarEstadosORC at build time. An empty list triggers a warning,
			// the same as for Tipo artículo.
			jCBEstado= new IntapComboBox(controlador.cargarEstadosORC());
			if(jCBEstado.getItemCount()<=0){
				JOptionPane.showMessageDialog(jIFOrdenCompra, "No existen Estado(s)...");
			}
			
			jCBEstado.setPreferredSize(new Dimension(200, 20));
			jCBEstado.setMinimumSize(new Dimension(200, 20));
			jCBEstado.setMaximumSize(new Dimension(200, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(-1);
			jCBEstado.setRequerido(true);
			// Editable but disabled, so it shows a state set from outside. The edit handler
			// compares the selected item's text with "DIL", case-sensitive.
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}
	/**
	 * This method initializes jTOrdenCompra
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTOrdenCompra() {
		if (jTOrdenCompra == null) {
			jTOrdenCompra = new IntapTable();
			// Built on the shared sorter so the table shows rows in the order the sorter gives.
			jTOrdenCompra = new IntapTable(sorter);
			 
			
			// Column indexes 1, 4, 5, 7, 9, 11 and 22 go to tamanoColumnas together with false.
			int[] ocultos={1,4,5,7,9,11,22};
			// Ancho de las columnas...
			JTableUtil.tamanoColumnas(jTOrdenCompra,ocultos,false);
			// Connecting the sorter to the header makes header clicks reorder the rows, as the
			// tooltip below tells users.
			sorter.setTableHeader(jTOrdenCompra.getTableHeader());
			jTOrdenCompra.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Each mouse release passes the table to the controller's upRow. With single
			// selection, at most one row is selected when it looks.
			jTOrdenCompra.addMouseListener((new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// Actualiza seleccion de la fila...
					controlador.upRow(jTOrdenCompra);
				}
			}));
			
			// AUTO_RESIZE_OFF keeps column widths as set, so a wide table scrolls sideways inside
			// the scroll pane.
			jTOrdenCompra.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
			jTOrdenCompra.setVerifyInputWhenFocusTarget(false);
			// setVerifyInputWhenFocusTarget(false) lets clicks on the table skip the input
			// verifier of the field losing focus. Single selection keeps upRow working on one row.
			jTOrdenCompra.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTOrdenCompra;
	}
	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTOrdenCompra());
			// 813x270 is the starting size. GridBagLayout does not honour maximum sizes, so the
			// fill BOTH cell can still grow the table taller when the frame is resized.
			jScrollPane.setPreferredSize(new Dimension(813, 270));
			jScrollPane.setMinimumSize(new Dimension(813, 270));
			jScrollPane.setMaximumSize(new Dimension(813, 270));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints66 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints67 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints65 = new GridBagConstraints();
			// Two rows: captions in column 0, values in column 1 and the two notes in column 2.
			// The notes get large right insets of 160 and 161 and internal padding of 257 and 148
			// pixels.
			consGridBagConstraints63.insets = new Insets(3, 1, 5, 4);
			consGridBagConstraints63.gridy = 1;
			consGridBagConstraints63.gridx = 0;
			consGridBagConstraints63.anchor = GridBagConstraints.WEST;
			consGridBagConstraints67.insets = new Insets(3, 11, 5, 161);
			consGridBagConstraints67.ipady = 2;
			consGridBagConstraints67.ipadx = 148;
			consGridBagConstraints67.gridy = 1;
			consGridBagConstraints67.gridx = 2;
			consGridBagConstraints67.anchor = GridBagConstraints.WEST;
			consGridBagConstraints64.insets = new Insets(5, 5, 2, 10);
			consGridBagConstraints64.gridy = 0;
			consGridBagConstraints64.gridx = 1;
			consGridBagConstraints64.anchor = GridBagConstraints.WEST;
			consGridBagConstraints62.insets = new Insets(5, 1, 2, 4);
			consGridBagConstraints62.gridy = 0;
			consGridBagConstraints62.gridx = 0;
			consGridBagConstraints62.anchor = GridBagConstraints.WEST;
			consGridBagConstraints66.insets = new Insets(5, 11, 2, 160);
			consGridBagConstraints66.ipady = 2;
			consGridBagConstraints66.ipadx = 257;
			consGridBagConstraints66.gridy = 0;
			consGridBagConstraints66.gridx = 2;
			consGridBagConstraints66.anchor = GridBagConstraints.WEST;
			consGridBagConstraints65.insets = new Insets(3, 5, 5, 10);
			consGridBagConstraints65.gridy = 1;
			consGridBagConstraints65.gridx = 1;
			consGridBagConstraints65.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints62);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints63);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints64);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints65);
			jPanelUsuario.add(getJLabel3(), consGridBagConstraints66);
			jPanelUsuario.add(getJLabel5(), consGridBagConstraints67);
			jPanelUsuario.setPreferredSize(new Dimension(813, 47));
			jPanelUsuario.setMinimumSize(new Dimension(813, 47));
			jPanelUsuario.setMaximumSize(new Dimension(813, 47));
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
			// The user name is read once, when the label is built, and is not refreshed later.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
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
			// Prefers the database's current time. On SQLException it prints the trace and falls
			// back to the local clock, so the label always gets a value, fixed at build time.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 16));
			jLBFechaSt.setMinimumSize(new Dimension(152, 16));
			jLBFechaSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBFechaSt;
	}
	/**
	 * This method initializes jLabelFechaElaboracion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaElaboracion() {
		if (jLabelFechaElaboracion == null) {
			jLabelFechaElaboracion = new JLabel();
			jLabelFechaElaboracion.setText("Fecha elaboración *");
			jLabelFechaElaboracion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaElaboracion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaElaboracion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaElaboracion.setMinimumSize(new Dimension(200, 16));
			jLabelFechaElaboracion.setMaximumSize(new Dimension(200, 16));
			jLabelFechaElaboracion.setPreferredSize(new Dimension(200, 16));
		}
		return jLabelFechaElaboracion;
	}
	/**
	 * This method initializes jDCFechacreacion
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFechacreacion() {
		if (jDCFechacreacion == null) {
			jDCFechacreacion = new JDateChooser();
			jDCFechacreacion.setName("Fecha creación");
			jDCFechacreacion.setMinimumSize(new Dimension(200, 20));
			jDCFechacreacion.setMaximumSize(new Dimension(200, 20));
			jDCFechacreacion.setPreferredSize(new Dimension(200, 20));
			// Optional and left enabled, unlike the delivery date chooser. The handlers read it
			// with getDateyyyymmddFormatDate.
			jDCFechacreacion.setRequerido(false);
		}
		return jDCFechacreacion;
	}

	/**
	 * This method initializes jLabelHoraElaboracion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelHoraElaboracion() {
		if (jLabelHoraElaboracion == null) {
			jLabelHoraElaboracion = new JLabel();
			jLabelHoraElaboracion.setText("Hora elaboración *");
			jLabelHoraElaboracion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHoraElaboracion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHoraElaboracion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHoraElaboracion.setPreferredSize(new Dimension(200, 16));
			jLabelHoraElaboracion.setMinimumSize(new Dimension(200, 16));
			jLabelHoraElaboracion.setMaximumSize(new Dimension(200, 16));
		}
		return jLabelHoraElaboracion;
	}
	/**
	 * This method initializes jTFHoraElaboracion
	 * 
	 * @return com.intap.intap.gui.textField.IntapJTFHora
	 */
	private IntapJTFHora getJTFHoraElaboracion() {

		// Time field for the order, set only to a 200x20 size. It sits at row 6, columns 3-4 under
		// its label.
		if (jTFHoraElaboracion == null) {

			jTFHoraElaboracion = new IntapJTFHora();		
			jTFHoraElaboracion.setPreferredSize(new Dimension(200, 20));
			jTFHoraElaboracion.setMinimumSize(new Dimension(200, 20));
			jTFHoraElaboracion.setMaximumSize(new Dimension(200, 20));
		}
		return jTFHoraElaboracion;
	}
	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			consGridBagConstraints10.insets = new Insets(0, 3, 0, 2);
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.gridx = 5;
			consGridBagConstraints12.insets = new Insets(0, 2, 0, 2);
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 2;
			consGridBagConstraints9.insets = new Insets(0, 3, 0, 2);
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 4;
			consGridBagConstraints11.insets = new Insets(0, 2, 0, 8);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 6;
			consGridBagConstraints7.insets = new Insets(0, 0, 0, 2);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints13.insets = new Insets(0, 3, 0, 2);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 3;
			consGridBagConstraints8.insets = new Insets(0, 3, 0, 1);
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 1;
			// The gridx values put the buttons in this order: Nueva (0), Actualizar (1), Consultar
			// (2), Cancelar (3), Imprimir (4), Envio (5) and Adjuntar (6). The add order differs,
			// but gridx decides.
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJButtonNuevaOrdenCompra(), consGridBagConstraints7);
			jPanel1.add(getJButtonActualizarOrdenCompra(), consGridBagConstraints8);
			jPanel1.add(getJButtonImprimirOrdenCompra(), consGridBagConstraints9);
			jPanel1.add(getJButtonEnviarOrdenCompra(), consGridBagConstraints10);
			jPanel1.add(getJButtonAdjuntarDocumentos(), consGridBagConstraints11);
			jPanel1.add(getJButtonConsultarOrdenCompra(), consGridBagConstraints12);
			jPanel1.add(getJBTCancelaOC(), consGridBagConstraints13);
			jPanel1.setPreferredSize(new Dimension(813, 20));
			jPanel1.setMinimumSize(new Dimension(813, 20));
			jPanel1.setMaximumSize(new Dimension(813, 20));
		}
		return jPanel1;
	}
	/**
	 * This method initializes jButtonNuevaOrdenCompra
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonNuevaOrdenCompra() {
		if (jButtonNuevaOrdenCompra == null) {
			jButtonNuevaOrdenCompra = new JButton();
			jButtonNuevaOrdenCompra.setText("Nueva OC");
			jButtonNuevaOrdenCompra.setMinimumSize(new Dimension(94, 20));
			jButtonNuevaOrdenCompra.setMaximumSize(new Dimension(94, 20));
			jButtonNuevaOrdenCompra.setPreferredSize(new Dimension(94, 20));
			jButtonNuevaOrdenCompra.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// nuevo runs first, so the check below looks at the form as nuevo leaves it.
					// The create popup opens only if the number field fails checkNull and passes
					// checkEnabled, and otherwise the error message is shown.
					controlador.nuevo();
					if((!JTextFieldUtil.checkNull(jTFNumeroordencompra))&&JTextFieldUtil.checkEnabled(jTFNumeroordencompra)){

						// The transfer object carries the controller's current id, state "DIL",
						// this frame and action "create". Nothing else from the header is copied,
						// unlike the edit and consult paths.
						PanelNuevaOrdenCOTO panelNuevaOrdenCOTO=new PanelNuevaOrdenCOTO();
						panelNuevaOrdenCOTO.setId(controlador.getId());
						panelNuevaOrdenCOTO.setEstado("DIL");
						panelNuevaOrdenCOTO.setJIF(jIFOrdenCompra);
						panelNuevaOrdenCOTO.setAction("create");

						// The panel is built with false as its second argument, the same value the
						// edit button passes and the opposite of the consult button.
						PanelNuevaOrdenCO panelNuevaOrdenCO= new PanelNuevaOrdenCO(panelNuevaOrdenCOTO,false);
						
						// Created through getNoModalInstance at 900x670, then placed at (100,100),
						// kept at a fixed size and made modal just before it is shown.
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelNuevaOrdenCO, VentanaPrincipal.vtp, "Nueva Orden de compra", 900, 670);
						cd.setLocation(100, 100);
						cd.setResizable(false);

						// Only the branch matching the action applies. Create differs from edit
						// here only by passing true for index 2, and the print and send branches
						// do nothing.
						if(panelNuevaOrdenCOTO.getAction().equals("edit")){
							cd.cambiarEstado(0, true);
							cd.cambiarEstado(4, true);
							cd.cambiarEstado(1, true);
							
							cd.cambiarEstado(6, true);
							cd.cambiarEstado(7, true);
							
							cd.cambiarEstado(2, false);
						}else if(panelNuevaOrdenCOTO.getAction().equals("create")){
							cd.cambiarEstado(0, true);
							cd.cambiarEstado(4, true);
							cd.cambiarEstado(1, true);
							
							cd.cambiarEstado(6, true);
							cd.cambiarEstado(7, true);
							
							cd.cambiarEstado(2, true);
						}else if(panelNuevaOrdenCOTO.getAction().equals("print")){

						}else if(panelNuevaOrdenCOTO.getAction().equals("send")){

						}
						panelNuevaOrdenCO.setCdpadre(cd);
						// setModal comes before setVisible. The nuevo and select calls after it
						// rely on setVisible returning only once the dialog has closed, so the
						// reload happens after the user is done.
						cd.setModal(true);
						cd.setVisible(true);
						controlador.nuevo();
						controlador.select(jTOrdenCompra);
					}else{
						// The else branch shows this message whenever the guard above fails,
						// including when the number field is disabled.
						JOptionPane.showMessageDialog(jIFOrdenCompra, "Existe una Orden de Compra seleccionada", "Orden de Compra ORC Nuevo", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jButtonNuevaOrdenCompra;
	}
	/**
	 * This method initializes jButtonActualizarOrdenCompra
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonActualizarOrdenCompra() {
		if (jButtonActualizarOrdenCompra == null) {
			jButtonActualizarOrdenCompra = new JButton();
			jButtonActualizarOrdenCompra.setPreferredSize(new Dimension(112, 20));
			jButtonActualizarOrdenCompra.setMinimumSize(new Dimension(112, 20));
			jButtonActualizarOrdenCompra.setMaximumSize(new Dimension(112, 20));
			jButtonActualizarOrdenCompra.setText("Actualizar OC");
			jButtonActualizarOrdenCompra.setEnabled(false);
			jButtonActualizarOrdenCompra.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Opens the edit popup only when the checkNull test passes and the state text
					// is exactly "DIL". Otherwise a state other than "DIL" gets the "does not
					// allow editing" error, which is tested before the missing-order message. A
					// "DIL" order that fails the number test gets "must select".
					if(JTextFieldUtil.checkNull(jTFNumeroordencompra)&&jCBEstado.getSelectedItem().toString().equals("DIL")){	
						// Copies every header field into the transfer object. The state is sent as
						// "DIL", which matches the guard, and the negotiation type is sent empty.
						PanelNuevaOrdenCOTO panelNuevaOrdenCOTO=new PanelNuevaOrdenCOTO();
						panelNuevaOrdenCOTO.setId(controlador.getId());
						panelNuevaOrdenCOTO.setNumeroordencompra(jTFNumeroordencompra.getText());
						panelNuevaOrdenCOTO.setEstadoSolicitud("DIL");
						panelNuevaOrdenCOTO.setProveedor(jTFProveedor.getText());
						panelNuevaOrdenCOTO.setProveedordsc(jTFProveedorDSC.getText());
						panelNuevaOrdenCOTO.setTipoArticulo(jCBTipoarticulo.getSelectedItem().toString().trim());
						panelNuevaOrdenCOTO.setTipoCompra(jTFTipocompra.getText());
						panelNuevaOrdenCOTO.setFechaElaboracion(jDCFechacreacion.getDateyyyymmddFormatDate());
						panelNuevaOrdenCOTO.setHoraElaboracion(jTFHoraElaboracion.getText());
						panelNuevaOrdenCOTO.setTiponegociacion("");
						panelNuevaOrdenCOTO.setIdIncoterms(jTFIdincoterms.getText());
						panelNuevaOrdenCOTO.setIdIncotermsdsc(jTFIdincotermsDSC.getText());
						panelNuevaOrdenCOTO.setProveedorFinanciero(jTFProveedorfinanciero.getText());
						panelNuevaOrdenCOTO.setProveedorFinancierodsc(jTFProveedorfinancieroDSC.getText());
						panelNuevaOrdenCOTO.setTipoMonedaDsc(jTFTipomoneda.getText());
						// Currency goes in twice: the visible text as the description, and
						// getIdValue, turned into text by string concatenation, as the code.
						panelNuevaOrdenCOTO.setTipoMoneda(jTFTipomoneda.getIdValue()+"");
						panelNuevaOrdenCOTO.setFechaentrega(jDCFechaentrega.getDateyyyymmddFormatDate());
						panelNuevaOrdenCOTO.setObservaciones(jTFObservaciones.getText().trim());
						panelNuevaOrdenCOTO.setComprador(jTFComprador.getText());
						panelNuevaOrdenCOTO.setCompradorDescripcion(jTFCompradorDSC.getText());
						panelNuevaOrdenCOTO.setForma1dias(jTFForma1dias.getText());
						panelNuevaOrdenCOTO.setForma1porc(jTFForma1.getText());
						panelNuevaOrdenCOTO.setForma2dias(jTFForma2dias.getText());
						panelNuevaOrdenCOTO.setForma2porc(jTFForma2.getText());
						panelNuevaOrdenCOTO.setCondicionespago(jTFCondicionespago.getText());
						panelNuevaOrdenCOTO.setDiasvencimiento(jTFDiasvencimiento.getText());

						panelNuevaOrdenCOTO.setAction("edit");

						// Action "edit" with false as the second argument, so the panel gets the
						// loaded values for change.
						PanelNuevaOrdenCO panelNuevaOrdenCO= new PanelNuevaOrdenCO(panelNuevaOrdenCOTO, false);
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelNuevaOrdenCO, VentanaPrincipal.vtp, "Editar Orden de compra", 900, 670);
						cd.setLocation(100, 100);
						cd.setResizable(false);

						// The edit branch passes true only for index 0 and false for 1, 2, 4, 6
						// and 7. The other branches are not reached for this action.
						if(panelNuevaOrdenCOTO.getAction().equals("edit")){
							cd.cambiarEstado(0, true);
							cd.cambiarEstado(4, false);
							cd.cambiarEstado(1, false);
							
							cd.cambiarEstado(6, false);
							cd.cambiarEstado(7, false);
							
							cd.cambiarEstado(2, false);
						}else if(panelNuevaOrdenCOTO.getAction().equals("create")){
							cd.cambiarEstado(0, true);
							cd.cambiarEstado(4, true);
							cd.cambiarEstado(1, true);
							
							cd.cambiarEstado(6, true);
							cd.cambiarEstado(7, true);
							
							cd.cambiarEstado(2, false);
						}else if(panelNuevaOrdenCOTO.getAction().equals("print")){

						}else if(panelNuevaOrdenCOTO.getAction().equals("send")){

						}
						panelNuevaOrdenCO.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						controlador.nuevo();
						controlador.select(jTOrdenCompra);
					}else if(!jCBEstado.getSelectedItem().toString().equals("DIL")){
						// Shown for any state other than "DIL", whether or not the order number
						// check passed.
						JOptionPane.showMessageDialog(jIFOrdenCompra, "El estado de la orden no permite su edición", "Editar Orden de Compra ORC", JOptionPane.ERROR_MESSAGE);
					}else{
						JOptionPane.showMessageDialog(jIFOrdenCompra, "Debe seleccionar una orden de compra", "Editar Orden de Compra ORC", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jButtonActualizarOrdenCompra;
	}
	
	/**
	 * This method initializes jButtonConsultarOrdenCompra
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonConsultarOrdenCompra() {
		if (jButtonConsultarOrdenCompra == null) {
			jButtonConsultarOrdenCompra = new JButton();
			jButtonConsultarOrdenCompra.setPreferredSize(new Dimension(109, 20));
			jButtonConsultarOrdenCompra.setMinimumSize(new Dimension(109, 20));
			jButtonConsultarOrdenCompra.setMaximumSize(new Dimension(109, 20));
			jButtonConsultarOrdenCompra.setText("Consultar OC");
			jButtonConsultarOrdenCompra.setEnabled(false);
			jButtonConsultarOrdenCompra.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Gated only on the order-number check, so it opens for orders in any state,
					// unlike the edit button.
					if(JTextFieldUtil.checkNull(jTFNumeroordencompra)){	
						PanelNuevaOrdenCOTO panelNuevaOrdenCOTO=new PanelNuevaOrdenCOTO();
						panelNuevaOrdenCOTO.setId(controlador.getId());
						panelNuevaOrdenCOTO.setNumeroordencompra(jTFNumeroordencompra.getText());
						panelNuevaOrdenCOTO.setEstadoSolicitud("DIL");
						panelNuevaOrdenCOTO.setProveedor(jTFProveedor.getText());
						panelNuevaOrdenCOTO.setProveedordsc(jTFProveedorDSC.getText());
						panelNuevaOrdenCOTO.setTipoArticulo(jCBTipoarticulo.getSelectedItem().toString().trim());
						panelNuevaOrdenCOTO.setTipoCompra(jTFTipocompra.getText());
						panelNuevaOrdenCOTO.setFechaElaboracion(jDCFechacreacion.getDateyyyymmddFormatDate());
						panelNuevaOrdenCOTO.setHoraElaboracion(jTFHoraElaboracion.getText());
						panelNuevaOrdenCOTO.setTiponegociacion("");
						panelNuevaOrdenCOTO.setIdIncoterms(jTFIdincoterms.getText());
						panelNuevaOrdenCOTO.setIdIncotermsdsc(jTFIdincotermsDSC.getText());
						panelNuevaOrdenCOTO.setProveedorFinanciero(jTFProveedorfinanciero.getText());
						panelNuevaOrdenCOTO.setProveedorFinancierodsc(jTFProveedorfinancieroDSC.getText());
						// Here the currency's visible text is sent as the code, without a separate
						// description.
						panelNuevaOrdenCOTO.setTipoMoneda(jTFTipomoneda.getText());
						panelNuevaOrdenCOTO.setFechaentrega(jDCFechaentrega.getDateyyyymmddFormatDate());
						panelNuevaOrdenCOTO.setObservaciones(jTFObservaciones.getText().trim());
						panelNuevaOrdenCOTO.setComprador(jTFComprador.getText());
						panelNuevaOrdenCOTO.setCompradorDescripcion(jTFCompradorDSC.getText());
						panelNuevaOrdenCOTO.setForma1dias(jTFForma1dias.getText());
						panelNuevaOrdenCOTO.setForma1porc(jTFForma1.getText());
						panelNuevaOrdenCOTO.setForma2dias(jTFForma2dias.getText());
						panelNuevaOrdenCOTO.setForma2porc(jTFForma2.getText());
						panelNuevaOrdenCOTO.setCondicionespago(jTFCondicionespago.getText());
						panelNuevaOrdenCOTO.setDiasvencimiento(jTFDiasvencimiento.getText());
						
						panelNuevaOrdenCOTO.setAction("edit");

						// Built with true as its second argument, where the edit and create paths
						// pass false, and every cambiarEstado index below is set to false.
						PanelNuevaOrdenCO panelNuevaOrdenCO= new PanelNuevaOrdenCO(panelNuevaOrdenCOTO, true);
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelNuevaOrdenCO, VentanaPrincipal.vtp, "Consultar Orden de compra", 900, 670);
						cd.setLocation(100, 100);
						cd.setResizable(false);

						if(panelNuevaOrdenCOTO.getAction().equals("edit")){
							cd.cambiarEstado(0, false);
							cd.cambiarEstado(4, false);
							cd.cambiarEstado(1, false);
							
							cd.cambiarEstado(6, false);
							cd.cambiarEstado(7, false);
							
							cd.cambiarEstado(2, false);
						}else if(panelNuevaOrdenCOTO.getAction().equals("create")){
							cd.cambiarEstado(0, false);
							cd.cambiarEstado(4, false);
							cd.cambiarEstado(1, false);
							
							cd.cambiarEstado(6, false);
							cd.cambiarEstado(7, false);
							
							cd.cambiarEstado(2, false);
						}else if(panelNuevaOrdenCOTO.getAction().equals("print")){

						}else if(panelNuevaOrdenCOTO.getAction().equals("send")){

						}
						panelNuevaOrdenCO.setCdpadre(cd);
						cd.setModal(true);
						// As elsewhere, the reload below runs after the dialog closes.
						cd.setVisible(true);
						controlador.nuevo();
						controlador.select(jTOrdenCompra);
					}else{
						JOptionPane.showMessageDialog(jIFOrdenCompra, "Debe seleccionar una orden de compra", "Editar Orden de Compra ORC", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jButtonConsultarOrdenCompra;
	}
	
	/**
	 * This method initializes jButtonImprimirOrdenCompra
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonImprimirOrdenCompra() {
		if (jButtonImprimirOrdenCompra == null) {
			jButtonImprimirOrdenCompra = new JButton();
			jButtonImprimirOrdenCompra.setPreferredSize(new Dimension(116, 20));
			jButtonImprimirOrdenCompra.setMinimumSize(new Dimension(116, 20));
			jButtonImprimirOrdenCompra.setMaximumSize(new Dimension(116, 20));
			jButtonImprimirOrdenCompra.setText("Imprimir OC");
			jButtonImprimirOrdenCompra.setEnabled(false);
			jButtonImprimirOrdenCompra.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if(controlador.validarParaImprimir()){
						ContorlInformeOrdenCompra controlInforme= new ContorlInformeOrdenCompra(controlador.conGui);
						controlInforme.llamarInforme(nOrdenCompraInforme);
						controlador.actualizarEncabezadoEstadoImpreso(nOrdenCompraInforme);
					}else{
						JOptionPane.showMessageDialog(jIFOrdenCompra, "Recuerde que para imprimir la orden de compra esta debe estar en estado diligenciado y que a de más \n los campos  Tipo Negociación INCOTERMS  y  Fecha de Entrega deben estar diligenciados." , 
								"ERROR", JOptionPane.ERROR_MESSAGE);
					}
					controlador.nuevo();
					controlador.select(jTOrdenCompra);
				}
			});
		}
		return jButtonImprimirOrdenCompra;
	}
	/**
	 * This method initializes jButtonEnviarOrdenCompra
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonEnviarOrdenCompra() {
		if (jButtonEnviarOrdenCompra == null) {
			jButtonEnviarOrdenCompra = new JButton();
			jButtonEnviarOrdenCompra.setPreferredSize(new Dimension(100, 20));
			jButtonEnviarOrdenCompra.setMinimumSize(new Dimension(100, 20));
			jButtonEnviarOrdenCompra.setMaximumSize(new Dimension(100, 20));
			jButtonEnviarOrdenCompra.setText("Envio OC");
			jButtonEnviarOrdenCompra.setEnabled(false);
			jButtonEnviarOrdenCompra.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Opens the email popup only when the order-number check passes. The else
					// branch reuses the "order selected" text that the Nueva OC button shows.
					if(JTextFieldUtil.checkNull(jTFNumeroordencompra)){	
						PanelEnviosEmailTO panelEnviosEmailTO=new PanelEnviosEmailTO();
						// The temp directory comes from the app.dirTemporal property and is
						// upper-cased before use. The order id, this frame and the order number
						// follow.
						panelEnviosEmailTO.setPathArchivo(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase());
						panelEnviosEmailTO.setId(controlador.getId());
						panelEnviosEmailTO.setJIF(jIFOrdenCompra);
						panelEnviosEmailTO.setNumeroordenco(jTFNumeroordencompra.getText());	

						// Mail settings are loaded from the app resource bundle on each click. A
						// missing bundle or key throws MissingResourceException, and no dialog
						// opens.
						ResourceBundle rb = ResourceBundle.getBundle("app");
						panelEnviosEmailTO.setSmptPort( rb.getString("app.mail.smptport") );
						panelEnviosEmailTO.setSmptServer( rb.getString("app.mail.host") );
						panelEnviosEmailTO.setDebugMail( rb.getString("app.mail.usedebugonlog") );

						PanelEnviosEmail panelEnviosEmail= new PanelEnviosEmail(panelEnviosEmailTO);

						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelEnviosEmail, VentanaPrincipal.vtp, "Enviar Orden de Compra - email", 490, 500);
						cd.setLocation(100, 100);
						cd.setResizable(false);
						// Passes true for indexes 0, 1, 4, 6 and 7 and false for 2, the same set
						// the Adjuntar button uses.
						cd.cambiarEstado(0, true);
						cd.cambiarEstado(4, true);
						cd.cambiarEstado(1, true);
						
						cd.cambiarEstado(6, true);
						cd.cambiarEstado(7, true);
						
						cd.cambiarEstado(2, false);

						panelEnviosEmail.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						// Reload after the modal email dialog closes, as with the other popups.
						controlador.nuevo();
						controlador.select(jTOrdenCompra);
					}else{
						JOptionPane.showMessageDialog(jIFOrdenCompra, "Existe una Orden de Compra seleccionada", "Orden de Compra ORC Nuevo", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jButtonEnviarOrdenCompra;
	}
	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Número de items en orden de Compra");
			jLabel2.setPreferredSize(new Dimension(200, 20));
			jLabel2.setMinimumSize(new Dimension(200, 20));
			jLabel2.setMaximumSize(new Dimension(200, 20));
		}
		return jLabel2;
	}
	/**
	 * This method initializes jLabelValorNroArticulosSolicitados
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelValorNroArticulosSolicitados() {
		// Starts empty and is shown in bold red, so an item count written from outside stands out.
		if (jLabelValorNroArticulosSolicitados == null) {
			jLabelValorNroArticulosSolicitados = new JLabel();
			jLabelValorNroArticulosSolicitados.setText("");
			jLabelValorNroArticulosSolicitados.setFont(new Font("Tahoma", Font.BOLD, 11));
			jLabelValorNroArticulosSolicitados.setForeground(Color.red);
			jLabelValorNroArticulosSolicitados.setPreferredSize(new Dimension(200, 20));
			jLabelValorNroArticulosSolicitados.setMinimumSize(new Dimension(200, 20));
			jLabelValorNroArticulosSolicitados.setMaximumSize(new Dimension(200, 20));
		}
		return jLabelValorNroArticulosSolicitados;
	}

	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Valor de la orden de compra");
			jLabel4.setPreferredSize(new Dimension(200, 20));
			jLabel4.setMinimumSize(new Dimension(200, 20));
			jLabel4.setMaximumSize(new Dimension(200, 20));
		}
		return jLabel4;
	}
	/**
	 * This method initializes jLabelCantidadValorSolicitudPedido
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCantidadValorSolicitudPedido() {
		// Same style as the item count label. It holds the order value shown beside "Valor de la
		// orden de compra".
		if (jLabelCantidadValorSolicitudPedido == null) {
			jLabelCantidadValorSolicitudPedido = new JLabel();
			jLabelCantidadValorSolicitudPedido.setText("");
			jLabelCantidadValorSolicitudPedido.setFont(new Font("Tahoma", Font.BOLD, 11));
			jLabelCantidadValorSolicitudPedido.setForeground(Color.red);
			jLabelCantidadValorSolicitudPedido.setPreferredSize(new Dimension(200, 20));
			jLabelCantidadValorSolicitudPedido.setMinimumSize(new Dimension(200, 20));
			jLabelCantidadValorSolicitudPedido.setMaximumSize(new Dimension(200, 20));
		}
		return jLabelCantidadValorSolicitudPedido;
	}
	
      /**
	 * This method initializes jButtonAdjuntarDocumentos
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonAdjuntarDocumentos() {
		if (jButtonAdjuntarDocumentos == null) {
			jButtonAdjuntarDocumentos = new JButton();
			jButtonAdjuntarDocumentos.setMaximumSize(new Dimension(140, 20));
			jButtonAdjuntarDocumentos.setMinimumSize(new Dimension(140, 20));
			jButtonAdjuntarDocumentos.setText("Adjuntar Documentos");
			jButtonAdjuntarDocumentos.setPreferredSize(new Dimension(140, 20));
			jButtonAdjuntarDocumentos.setEnabled(false);
			jButtonAdjuntarDocumentos.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Like the email button, it builds a transfer object with the upper-cased temp
					// directory, id, frame and order number, then opens a 490x470 popup with the
					// same button states.
					if(JTextFieldUtil.checkNull(jTFNumeroordencompra)){	
						PanelDocumentosAdjuntosCOTO panelDocsAdjuntosCOTO=new PanelDocumentosAdjuntosCOTO();
						panelDocsAdjuntosCOTO.setPathArchivo(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase());
						panelDocsAdjuntosCOTO.setId(controlador.getId());
						panelDocsAdjuntosCOTO.setJIF(jIFOrdenCompra);
						panelDocsAdjuntosCOTO.setNumeroordenco(jTFNumeroordencompra.getText());	

						PanelDocumentosAdjuntosCO panelDocsAdjuntosCO= new PanelDocumentosAdjuntosCO(panelDocsAdjuntosCOTO);

						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelDocsAdjuntosCO, VentanaPrincipal.vtp, "Adjuntar Documentos", 490, 470);
						cd.setLocation(100, 100);
						cd.setResizable(false);
						cd.cambiarEstado(0, true);
						cd.cambiarEstado(4, true);
						cd.cambiarEstado(1, true);
						
						cd.cambiarEstado(6, true);
						cd.cambiarEstado(7, true);
						
						cd.cambiarEstado(2, false);

						panelDocsAdjuntosCO.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						controlador.nuevo();
						controlador.select(jTOrdenCompra);
					}else{
						JOptionPane.showMessageDialog(jIFOrdenCompra, "Existe una Orden de Compra seleccionada", "Orden de Compra ORC Nuevo", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jButtonAdjuntarDocumentos;
	}
	/**
	 * This method initializes jLabelFechaentrega
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaentrega() {
		if (jLabelFechaentrega == null) {
			jLabelFechaentrega = new JLabel();
			jLabelFechaentrega.setText("Fecha entrega");
			jLabelFechaentrega.setPreferredSize(new Dimension(200, 16));
			jLabelFechaentrega.setMinimumSize(new Dimension(200, 16));
			jLabelFechaentrega.setMaximumSize(new Dimension(200, 16));
		}
		return jLabelFechaentrega;
	}
	/**
	 * This method initializes jDCFechaentrega
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFechaentrega() {
		if (jDCFechaentrega == null) {
			jDCFechaentrega = new JDateChooser();
			jDCFechaentrega.setName("Fecha creación");
			jDCFechaentrega.setMinimumSize(new Dimension(200, 20));
			jDCFechaentrega.setMaximumSize(new Dimension(200, 20));
			jDCFechaentrega.setPreferredSize(new Dimension(200, 20));
			jDCFechaentrega.setRequerido(false);
			// Disabled and optional here. The print error text names Fecha de Entrega as a field
			// that must be filled before printing.
			jDCFechaentrega.setEnabled(false);
		}
		return jDCFechaentrega;
	}
	/**
	 * This method initializes jLabelCondicionespago
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCondicionespago() {
		if (jLabelCondicionespago == null) {
			jLabelCondicionespago = new JLabel();
			jLabelCondicionespago.setText("Condiciones pago");
			// Visible but sized 0x0 every way, so it takes no space in the shared cell.
			jLabelCondicionespago.setPreferredSize(new Dimension(0, 0));
			jLabelCondicionespago.setMinimumSize(new Dimension(0, 0));
			jLabelCondicionespago.setMaximumSize(new Dimension(0, 0));
		}
		return jLabelCondicionespago;
	}
	/**
	 * This method initializes jTFCondicionespago
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCondicionespago() {
		if (jTFCondicionespago == null) {
			jTFCondicionespago = new IntapTextfield();
			jTFCondicionespago.setMaximumSize(new Dimension(0, 0));
			jTFCondicionespago.setMinimumSize(new Dimension(0, 0));
			// Preferred 200x20 but minimum and maximum 0x0. The -200 and -20 padding of its cell
			// brings it to nothing on screen.
			jTFCondicionespago.setPreferredSize(new Dimension(200, 20));
			jTFCondicionespago.setTipo(3);
			jTFCondicionespago.setRequerido(false);
			jTFCondicionespago.setLongitud(10);
			jTFCondicionespago.setMayuscula(false);
			jTFCondicionespago.setName("Condiciones pago");
			jTFCondicionespago.setEditable(true);
			jTFCondicionespago.setEnabled(false);
		}
		return jTFCondicionespago;
	}
	/**
	 * This method initializes jLabelDiasvencimiento
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDiasvencimiento() {
		if (jLabelDiasvencimiento == null) {
			jLabelDiasvencimiento = new JLabel();
			jLabelDiasvencimiento.setText("Días vencimiento");
			jLabelDiasvencimiento.setPreferredSize(new Dimension(0, 0));
			jLabelDiasvencimiento.setMinimumSize(new Dimension(0, 0));
			jLabelDiasvencimiento.setMaximumSize(new Dimension(0, 0));
			jLabelDiasvencimiento.setVisible(false);
		}
		return jLabelDiasvencimiento;
	}
	/**
	 * This method initializes jTFDiasvencimiento
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFDiasvencimiento() {
		if (jTFDiasvencimiento == null) {
			jTFDiasvencimiento = new IntapTextfield();
			// Hidden days field, type code 1, three characters. The edit and consult handlers
			// still pass its text on.
			jTFDiasvencimiento.setMaximumSize(new Dimension(0, 0));
			jTFDiasvencimiento.setMinimumSize(new Dimension(0, 0));
			jTFDiasvencimiento.setPreferredSize(new Dimension(0, 0));
			jTFDiasvencimiento.setTipo(1);
			jTFDiasvencimiento.setRequerido(false);
			jTFDiasvencimiento.setLongitud(3);
			jTFDiasvencimiento.setMayuscula(false);
			jTFDiasvencimiento.setName("Dias vencimiento");
			jTFDiasvencimiento.setEditable(true);
			jTFDiasvencimiento.setEnabled(false);
			jTFDiasvencimiento.setVisible(false);
		}
		return jTFDiasvencimiento;
	}
	/**
	 * This method initializes jLabelForma1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelForma1() {
		if (jLabelForma1 == null) {
			jLabelForma1 = new JLabel();
			jLabelForma1.setText("Forma1 %");
			jLabelForma1.setPreferredSize(new Dimension(0, 0));
			jLabelForma1.setMinimumSize(new Dimension(0, 0));
			jLabelForma1.setMaximumSize(new Dimension(0, 0));
			jLabelForma1.setVisible(false);
		}
		return jLabelForma1;
	}
	/**
	 * This method initializes jTFForma1
	 * 
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFForma1() {
		if (jTFForma1 == null) {
			// Built with 5 and 2, hidden, 0x0 and disabled. The edit and consult handlers pass its
			// text as the Forma1 percentage.
			jTFForma1 = new MinerosValorTextfield(5,2);
			jTFForma1.setMaximumSize(new Dimension(0, 0));
			jTFForma1.setMinimumSize(new Dimension(0, 0));
			jTFForma1.setPreferredSize(new Dimension(0, 0));
			jTFForma1.setRequerido(false);
			jTFForma1.setLongitud(8);
			jTFForma1.setMayuscula(false);
			jTFForma1.setName("Forma1 %");
			jTFForma1.setEditable(true);
			jTFForma1.setEnabled(false);
			jTFForma1.setBackground(new java.awt.Color(235,235,228));
			jTFForma1.setVisible(false);
		}
		return jTFForma1;
	}
	/**
	 * This method initializes jLabelForma1dias
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelForma1dias() {
		if (jLabelForma1dias == null) {
			jLabelForma1dias = new JLabel();
			jLabelForma1dias.setText("Forma1 días");
			jLabelForma1dias.setPreferredSize(new Dimension(0, 0));
			jLabelForma1dias.setMinimumSize(new Dimension(0, 0));
			jLabelForma1dias.setMaximumSize(new Dimension(0, 0));
			jLabelForma1dias.setVisible(false);
		}
		return jLabelForma1dias;
	}
	/**
	 * This method initializes jTFForma1dias
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFForma1dias() {
		if (jTFForma1dias == null) {
			jTFForma1dias = new IntapTextfield();
			jTFForma1dias.setMaximumSize(new Dimension(0, 0));
			jTFForma1dias.setMinimumSize(new Dimension(0, 0));
			jTFForma1dias.setPreferredSize(new Dimension(0, 0));
			jTFForma1dias.setTipo(1);
			jTFForma1dias.setRequerido(false);
			jTFForma1dias.setLongitud(3);
			jTFForma1dias.setMayuscula(false);
			jTFForma1dias.setName("Forma1 días");
			jTFForma1dias.setEditable(true);
			jTFForma1dias.setEnabled(false);
			jTFForma1dias.setVisible(false);
		}
		return jTFForma1dias;
	}
	/**
	 * This method initializes jLabelForma2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelForma2() {
		if (jLabelForma2 == null) {
			jLabelForma2 = new JLabel();
			jLabelForma2.setText("Forma2 %");
			jLabelForma2.setPreferredSize(new Dimension(0, 0));
			jLabelForma2.setMinimumSize(new Dimension(0, 0));
			jLabelForma2.setMaximumSize(new Dimension(0, 0));
			jLabelForma2.setVisible(false);
		}
		return jLabelForma2;
	}
	
	/**
	 * This method initializes jTFForma2
	 * 
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFForma2() {
		if (jTFForma2 == null) {
			jTFForma2 = new MinerosValorTextfield(5,2);
			jTFForma2.setMaximumSize(new Dimension(0, 0));
			jTFForma2.setMinimumSize(new Dimension(0, 0));
			jTFForma2.setPreferredSize(new Dimension(0, 0));
			jTFForma2.setRequerido(false);
			jTFForma2.setLongitud(8);
			jTFForma2.setMayuscula(false);
			jTFForma2.setName("Forma2 %");
			jTFForma2.setEditable(true);
			jTFForma2.setEnabled(false);
			jTFForma2.setBackground(new java.awt.Color(235,235,228));
			jTFForma2.setVisible(false);
		}
		return jTFForma2;
	}
	
	/**
	 * This method initializes jLabelForma2dias
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelForma2dias() {
		if (jLabelForma2dias == null) {
			jLabelForma2dias = new JLabel();
			jLabelForma2dias.setText("Forma2 días");
			jLabelForma2dias.setPreferredSize(new Dimension(0, 0));
			jLabelForma2dias.setMinimumSize(new Dimension(0, 0));
			jLabelForma2dias.setMaximumSize(new Dimension(0, 0));
			jLabelForma2dias.setVisible(false);
		}
		return jLabelForma2dias;
	}
	/**
	 * This method initializes jTFForma2dias
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFForma2dias() {
		if (jTFForma2dias == null) {
			jTFForma2dias = new IntapTextfield();
			jTFForma2dias.setMaximumSize(new Dimension(0, 0));
			jTFForma2dias.setMinimumSize(new Dimension(0, 0));
			jTFForma2dias.setPreferredSize(new Dimension(0, 0));
			// Type code 3 and length 10, unlike jTFForma1dias with type code 1 and length 3. Its
			// text is passed on as Forma2 days.
			jTFForma2dias.setTipo(3);
			jTFForma2dias.setRequerido(false);
			jTFForma2dias.setLongitud(10);
			jTFForma2dias.setMayuscula(false);
			
			jTFForma2dias.setName("Forma2 dias");
			jTFForma2dias.setEditable(true);
			jTFForma2dias.setEnabled(false);
			jTFForma2dias.setVisible(false);
		}
		return jTFForma2dias;
	}
	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("....");
			jButton.setPreferredSize(new Dimension(20, 20));
			jButton.setMinimumSize(new Dimension(20, 20));
			jButton.setMaximumSize(new Dimension(20, 20));
			// Disabled at creation, and this class never enables it.
			jButton.setEnabled(false);
			jButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Buyer popup, with fresh SQL from the controller on each click.
					String sqlPopup =controlador.getSQLCompradorPopup();
					int []ocultos = new int[1];
					// Searches the U.LOGIN and U.NOMBRE columns and reads LOGIN and NOMBRE back as
					// keys.
					PanelStandard pstand= new PanelStandard(sqlPopup, "U.LOGIN", "U.NOMBRE", "LOGIN", "NOMBRE", "char", "Login", "Nombre",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Comprador");
					if(pstand.isLimpiar()){
						jTFComprador.setText("");
						jTFCompradorDSC.setText("");
					}else if(pstand.registro.get("ID")!=null){
						jTFComprador.setText(pstand.registro.get("ID").toString().trim());
						// For login ABC and name DEF the description becomes "ABC - DEF". The
						// hidden jTFComprador gets the ID.
						jTFCompradorDSC.setText(pstand.registro.get("LOGIN").toString().trim()+" - "+pstand.registro.get("NOMBRE").toString().trim());
					}
				}
			}
					);
		}
		return jButton;
	}
	/**
	 * This method initializes jTFCompradorDSC
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCompradorDSC() {
		if (jTFCompradorDSC == null) {
			jTFCompradorDSC = new IntapTextfield();
			// Fixed 180x20 and disabled. Only the buyer popup writes it, and the edit handler
			// sends its text as the buyer description.
			jTFCompradorDSC.setPreferredSize(new Dimension(180, 20));
			jTFCompradorDSC.setMinimumSize(new Dimension(180, 20));
			jTFCompradorDSC.setMaximumSize(new Dimension(180, 20));
			jTFCompradorDSC.setEnabled(false);
		}
		return jTFCompradorDSC;
	}
	/**
	 * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			// Caption for the asterisk on the search labels. jLabel5 on the next footer row
			// completes the note.
			jLabel3.setText("[*] : Campo solo para búsquedas");
		}
		return jLabel3;
	}
	/**
	 * This method initializes jLabel5
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("el ingreso de datos se efectua en la pantalla emergente");
		}
		return jLabel5;
	}
	/**
	 * This method initializes jBTCancelaOC
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTCancelaOC() {
		if (jBTCancelaOC == null) {
			jBTCancelaOC = new JButton();
			jBTCancelaOC.setText("Cancelar OC");
			// Created disabled, like the other buttons apart from Nueva OC.
			jBTCancelaOC.setEnabled(false);
			jBTCancelaOC.setPreferredSize(new Dimension(107, 20));
			jBTCancelaOC.setMinimumSize(new Dimension(107, 20));
			jBTCancelaOC.setMaximumSize(new Dimension(107, 20));
			jBTCancelaOC.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					
					// The panel gets the controller id, the quantities SQL from the
					// DlloConsOrdenCompra singleton, this frame through JIFOrdenCompra.this and
					// the order number. JIFOrdenCompra.this is set even when activaEventosCerrado
					// has not run.
					PanelCancelarOC  panelCancelarOC = new PanelCancelarOC(controlador.getId(), DlloConsOrdenCompra.getInstance().sqlOrdenesCantidades(), JIFOrdenCompra.this, jTFNumeroordencompra.getText());
					
					// Variables de Popup
					
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelCancelarOC, VentanaPrincipal.vtp, "Cancelar Orden de compra No.  "+jTFNumeroordencompra.getText(), 900, 620);
					cd.setLocation(100, 100);
					cd.setResizable(false);
					// Only index 0 gets true.
					cd.cambiarEstado(0, true);
					cd.cambiarEstado(4, false);
					cd.cambiarEstado(1, false);
					
					cd.cambiarEstado(6, false);
					cd.cambiarEstado(7, false);
					
					cd.cambiarEstado(2, false);
					
					panelCancelarOC.setCdpadre(cd);
					// Made modal before showing, so the flag read below reflects what the user
					// chose in the panel.
					cd.setModal(true);
					cd.setVisible(true);
					
					// The panel's cancelar flag is read after the dialog closes. When it is false,
					// nothing further happens and the form keeps its data.
					if( panelCancelarOC.cancelar ){
						
						// Cancels by the order number in the field and returns whether it worked.
						boolean exitoso = controlador.cancelarOrdenCompra(jTFNumeroordencompra.getText());
						
						// Only on success does the user get the confirmation and the form reset
						// and reload. On false, nothing is shown here.
						if( exitoso ){
							JOptionPane.showMessageDialog(JIFOrdenCompra.this, "Orden de Compra No. "+jTFNumeroordencompra.getText()+" cancelada", "Cancelar Orde de Compra", JOptionPane.INFORMATION_MESSAGE);	
							controlador.nuevo();
							controlador.select(jTOrdenCompra);
						}
					}
				}
			});
		}
		return jBTCancelaOC;
	}
}
