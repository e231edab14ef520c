/*
 * Builds and runs an internal-frame form for remission records: a panel of labelled input fields,
 * a sortable table of records below it, and a footer that shows the logged-in user and a
 * timestamp. The constructor stores the controller and builds the whole component tree through
 * lazy get methods, each of which creates its widget once and caches it in a field. Toolbar
 * actions arrive through update as single-letter codes and are forwarded to ControlJIFDsmden
 * together with the table, while a mouse release on the table calls upRow. Closing is handled only
 * by the listener that activaEventosCerrado adds. That listener may ask for confirmation when id
 * holds a value, then deregisters iif from the main window's shared notifier, disables the toolbar
 * and drops the window from the cache.
 */
package co.com.belnobex.mineros.inventarios.recibos.despachos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.despachos.control.ControlJIFDsmden;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.GridBagConstraints;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Uses the inherited isOKAllFields, restaurar and iif from IntapJIFrame; what they do is defined
 * in that superclass.
 */
public class JIFDsmden extends IntapJIFrame {
	public String numdespacho="";
	/**
	 * A class-wide flag, not a count: initialize sets it to 1 and the closing listener sets it
	 * back to 0. Because it is static, every instance shares the one value, so closing any
	 * instance resets it for all of them.
	 */
	public static int cont = 0;
	/**
	 * The sorter handed in by the caller. It must be stored before the table is built, because
	 * getJTDsmden constructs the table on it and attaches the table header to it.
	 */
	private TableSorter sorter;
	/**
	 * Receives every data action: insert, select, nuevo, delete and paging from update, and upRow
	 * from mouse releases on the table.
	 */
	private ControlJIFDsmden controlador;
	/**
	 * Holds this frame for the anonymous closing listener. It is assigned only in
	 * activaEventosCerrado, just before that listener is added.
	 */
	private JIFDsmden jIFDsmden;
	private javax.swing.JPanel jPanel = null;
	private javax.swing.JPanel jPanelCriterios = null;
	private javax.swing.JLabel jLabelNumdespacho = null;
	private javax.swing.JLabel jLabelEmprtrans = null;
	
	
	private javax.swing.JLabel jLabelTrnsptdor = null;
	private javax.swing.JLabel jLabelTipoenvio = null;
	
	private javax.swing.JLabel jLabelPlaca = null;
	private javax.swing.JLabel jLabelObservaciones = null;
		
	
	
	
	private javax.swing.JLabel jLabelEstado = null;
	private javax.swing.JLabel jLabelFecdespacho = null;
	private javax.swing.JLabel jLabelHoradespacho = null;
	private javax.swing.JLabel jLabelUsrdespacho = null;
	private javax.swing.JLabel jLabelFecrecibo = null;
	private javax.swing.JLabel jLabelHorarecibo = null;
	private javax.swing.JLabel jLabelUsrrecibo = null;
	
	/**
	 * Public, so code outside this class can reach the inputs directly; each one is created once
	 * by its get method and sized 200x20.
	 */
	public IntapTextfield jTFNumdespacho = null;
	public IntapTextfield jTFEmprtrans = null;
	
	
	
	public IntapTextfield jTFTrnsptdor = null;
	public IntapTextfield jTFTipoenvio = null;
	
	
	public IntapTextfield jTFPlaca = null;
	public IntapTextfield jTFObservaciones = null;
	
	
	
	
	
	public JDateChooser jDCFecdespacho = null;
	
	public IntapTextfield jTFHoradespacho = null;
	private javax.swing.JScrollPane jScrollPane = null;
	private IntapTable jTDsmden = null;
	public String owner = null;
	/**
	 * id de la fila
	 */
	public String id = null;
	private javax.swing.JPanel jPanelUsuario = null;
	private javax.swing.JLabel jLabelUsuarioSt = null;
	private javax.swing.JLabel jLabelFechaSt = null;
	private javax.swing.JLabel jLBUsuarioSt = null;
	private javax.swing.JLabel jLBFechaSt = null;
	
	
	/**
	 * Callers must also invoke activaEventosCerrado, because until that listener exists the close
	 * button does nothing.
	 */
	public JIFDsmden(TableSorter pSorter, ControlJIFDsmden pControlador) {
		super();
		controlador = pControlador;
		initialize(pSorter);
		// DO_NOTHING_ON_CLOSE hands the whole decision to the internalFrameClosing listener: the
		// frame is disposed only where that listener calls dispose.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	// <editor-fold defaultstate="collapsed" desc=" Código Generado ">
	private void initialize(TableSorter pSorter) {
		// This must run first. getJPanel reaches getJTDsmden, which uses sorter, so moving this
		// assignment below setContentPane would hand the table a null sorter.
		sorter = pSorter;
		// Starts the lazy build chain: the root panel, the criteria fields, the table inside its
		// scroll pane, and the user/date footer.
		this.setContentPane(getJPanel());
		// Initial and preferred sizes are both 486x500. The inner blocks are 466 wide, and the
		// root panel's 5-pixel side insets bring that to 476, inside the 486 width.
		this.setSize(486, 500);
		this.setTitle("Dsmden");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(486,500));
		// Ties the toolbar to this frame's activation: it is enabled when the frame becomes active
		// and disabled when the frame loses activation.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enables the toolbar immediately instead of waiting for the first activation event to
		// reach the listener above.
		VentanaPrincipal.habilitarToolBar();
		// Marks that an instance has been initialized; only the closing listener resets it to 0.
		JIFDsmden.cont=1;
	}

	/**
	 * Dispatches the last action recorded by the notifier. The Observable must be a Notificador,
	 * or the cast throws ClassCastException. Codes G, B, N, E, A and S are matched
	 * case-insensitively, and every branch also requires isSelected(), so an action reaches the
	 * controller only while this frame is the selected internal frame. Unknown codes, or any code
	 * while the frame is not selected, do nothing.
	 */
	public void update(Observable pObservable, Object pObject) {
		// getLastAction must return a non-null string, since every branch calls equalsIgnoreCase
		// on it.
		String acc = ((Notificador) pObservable).getLastAction();
		// boton de Grabar
		if (acc.equalsIgnoreCase("G") && this.isSelected()) {
			// The insert is sent only when isOKAllFields accepts the whole content panel;
			// otherwise no controller call is made.
			if (isOKAllFields(jPanel))
				controlador.insert(jTDsmden);
		}
		// boton de Buscar
		else if (acc.equalsIgnoreCase("B") && this.isSelected()) 
			controlador.select(jTDsmden);
		// boton de Nuevo
		else if (acc.equalsIgnoreCase("N") && this.isSelected()) 
			controlador.nuevo();
		// boton Eliminar
		else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
			// Deletion needs a current row id. With a null or empty id the E action is ignored and
			// no dialog appears.
			if ((id != null) && (id.length() > 0)) {
				// The modal dialog is parented to the table. Its result is compared with
				// OK_OPTION, which has the same value as YES_OPTION, so choosing Yes deletes,
				// while No or closing the dialog leaves the record alone.
				if (JOptionPane.showConfirmDialog(jTDsmden,
						"\u00bfEsta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
						"Eliminar Registro",
						JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION)
					controlador.delete(jTDsmden);	
			}
		}
		// boton Anterior icono
		else if(acc.equalsIgnoreCase("A") && this.isSelected()) 
			controlador.previousPage();
		// boton Siguiente icono
		else if(acc.equalsIgnoreCase("S") && this.isSelected()) 
			controlador.nextPage();
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc=" Eventos de Cierre ventana ">
	
	public void activaEventosCerrado(){
		// Stores this for the anonymous listener below. Each call adds another closing listener,
		// so calling this method twice would run the checks, and possibly the prompt, twice for
		// one close.
		jIFDsmden = this;
		// Both texts are final locals so that the anonymous listener can capture them.
		final String DIALOG_MESSAGE = "\u00bfEsta seguro de continuar?, el \u00faltimo registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		
		this.addInternalFrameListener(
			new javax.swing.event.InternalFrameAdapter() {
				// Runs whenever the user asks to close. Because the default close operation does
				// nothing, the frame stays open unless this method reaches dispose.
				public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
					// Selecting first makes the isSelected test below pass in the normal case. A
					// PropertyVetoException is swallowed; if the frame is then still not selected,
					// the close request is simply dropped.
					try{
						jIFDsmden.setSelected(true);
					}catch (java.beans.PropertyVetoException ex){}
					if(jIFDsmden.isSelected()) {
						// With a non-blank id the dialog warns that the last record may be
						// unsaved. Only Yes closes; No or dismissing the dialog keeps the frame
						// and its data.
						if ((id != null) && (id.trim().length() > 0)){
							if (JOptionPane.showConfirmDialog(jIFDsmden,
									DIALOG_MESSAGE,
									CLOSE_WINDOW_MESSAGE,
									JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION) {
								// Teardown order: reset the class flag, run restaurar while the
								// frame still exists, remove iif from the shared notifier
								// VentanaPrincipal.ntf, disable the toolbar, drop the cache entry
								// and only then dispose.
								cont = 0;
								restaurar();
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								// The entry is keyed by ControlJIFDsmden's class name, so after
								// this a lookup under that key finds nothing for this window.
								VentanaPrincipal.cacheVentanas.remove(ControlJIFDsmden.class.getName());
								jIFDsmden.dispose();
							}
						}else{
							// A null or blank id takes the same teardown with no prompt; keep this
							// branch in step with the one above if either changes.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFDsmden.class.getName());
							jIFDsmden.dispose();
						}
					}
				
				}
			}
		);
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc=" Código Generado ">
	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel() {
		// The root layout is a single GridBag column: criteria fields in row 0, the table's scroll
		// pane in row 1 and the user/date footer in row 2. All three get weight 1.0 on both axes
		// and fill BOTH, so extra frame space is shared among the rows instead of going to one
		// block.
		if (jPanel == null) {
			jPanel = new javax.swing.JPanel();
			java.awt.GridBagConstraints gridBagConstCriterios = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstScrollPane = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstPanelUsuario = new GridBagConstraints();

			// Top insets of 5, 2 and 1 keep the three blocks close together, each with 5-pixel
			// side margins.
			gridBagConstCriterios.insets = new java.awt.Insets(5, 5, 2, 5);
			gridBagConstCriterios.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstCriterios.weighty = 1.0;
			gridBagConstCriterios.weightx = 1.0;
			gridBagConstCriterios.gridy = 0;
			gridBagConstCriterios.gridx = 0;

			gridBagConstScrollPane.insets = new java.awt.Insets(2, 5, 0, 5);
			gridBagConstScrollPane.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstScrollPane.weighty = 1.0;
			gridBagConstScrollPane.weightx = 1.0;
			gridBagConstScrollPane.gridy = 1;
			gridBagConstScrollPane.gridx = 0;
			
			gridBagConstPanelUsuario.insets = new java.awt.Insets(1, 5, 4, 5);
			gridBagConstPanelUsuario.fill = GridBagConstraints.BOTH;
			gridBagConstPanelUsuario.weighty = 1.0;
			gridBagConstPanelUsuario.weightx = 1.0;
			gridBagConstPanelUsuario.gridy = 2;
			gridBagConstPanelUsuario.gridx = 0;
			
			jPanel.setLayout(new java.awt.GridBagLayout());
			// Placement comes from each constraint's gridx and gridy, not from the order of these
			// add calls.
			jPanel.add(getJPanelCriterios(), gridBagConstCriterios);
			jPanel.add(getJScrollPane(), gridBagConstScrollPane);
			jPanel.add(getJPanelUsuario(), gridBagConstPanelUsuario);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanelCriterios() {
		// Each row is a label with fill HORIZONTAL and weight 0.5, followed by an input whose
		// gridwidth REMAINDER closes the row so the next label starts a new one. Inputs are
		// anchored WEST with fill VERTICAL. To add a field, add its label with the label-style
		// constraints and then its input with REMAINDER; an input without REMAINDER would leave
		// the next label on the same row.
		if (jPanelCriterios == null) {
			jPanelCriterios = new javax.swing.JPanel();
			jPanelCriterios.setLayout(new java.awt.GridBagLayout());
			java.awt.GridBagConstraints gridBagConstJLNumdespacho = new GridBagConstraints();
			gridBagConstJLNumdespacho.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLNumdespacho.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLNumdespacho.weightx = 0.5;
			jPanelCriterios.add(getJLabelNumdespacho(),
					gridBagConstJLNumdespacho);
			java.awt.GridBagConstraints gridBagConstNumdespacho = new GridBagConstraints();
			gridBagConstNumdespacho.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstNumdespacho.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstNumdespacho.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstNumdespacho.weightx = 0.5;
			gridBagConstNumdespacho.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFNumdespacho(),
					gridBagConstNumdespacho);
			java.awt.GridBagConstraints gridBagConstJLEmprtrans = new GridBagConstraints();
			gridBagConstJLEmprtrans.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLEmprtrans.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLEmprtrans.weightx = 0.5;
			jPanelCriterios.add(getJLabelEmprtrans(),
					gridBagConstJLEmprtrans);
			java.awt.GridBagConstraints gridBagConstEmprtrans = new GridBagConstraints();
			gridBagConstEmprtrans.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstEmprtrans.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstEmprtrans.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstEmprtrans.weightx = 0.5;
			gridBagConstEmprtrans.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFEmprtrans(),
					gridBagConstEmprtrans);
			
			java.awt.GridBagConstraints gridBagConstJLTrnsptdor = new GridBagConstraints();
			gridBagConstJLTrnsptdor.insets = new java.awt.Insets(1, 1, 1,1);
			gridBagConstJLTrnsptdor.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLTrnsptdor.weightx = 0.5;
			jPanelCriterios.add(getJLabelTrnsptdor(),
					gridBagConstJLTrnsptdor);
			java.awt.GridBagConstraints gridBagConstTrnsptdor = new GridBagConstraints();
			gridBagConstTrnsptdor.insets = new java.awt.Insets(1, 1, 1,1);
			gridBagConstTrnsptdor.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstTrnsptdor.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstTrnsptdor.weightx = 0.5;
			gridBagConstTrnsptdor.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFTrnsptdor(),gridBagConstTrnsptdor);
			
			java.awt.GridBagConstraints gridBagConstJLTipoenvio = new GridBagConstraints();
			gridBagConstJLTipoenvio.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLTipoenvio.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLTipoenvio.weightx = 0.5;
			jPanelCriterios.add(getJLabelTipoenvio(),
					gridBagConstJLTipoenvio);
			java.awt.GridBagConstraints gridBagConstTipoenvio = new GridBagConstraints();
			gridBagConstTipoenvio.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstTipoenvio.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstTipoenvio.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstTipoenvio.weightx = 0.5;
			gridBagConstTipoenvio.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFTipoenvio(),
					gridBagConstTipoenvio);
			
			java.awt.GridBagConstraints gridBagConstJLPlaca = new GridBagConstraints();
			gridBagConstJLPlaca.insets = new java.awt.Insets(1, 1, 1,1);
			gridBagConstJLPlaca.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLPlaca.weightx = 0.5;
			jPanelCriterios.add(getJLabelPlaca(),
					gridBagConstJLPlaca);
			java.awt.GridBagConstraints gridBagConstPlaca = new GridBagConstraints();
			gridBagConstPlaca.insets = new java.awt.Insets(1, 1, 1,1);
			gridBagConstPlaca.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstPlaca.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstPlaca.weightx = 0.5;
			gridBagConstPlaca.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFPlaca(),gridBagConstPlaca);
			
			java.awt.GridBagConstraints gridBagConstJLObservaciones = new GridBagConstraints();
			gridBagConstJLObservaciones.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLObservaciones.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLObservaciones.weightx = 0.5;
			jPanelCriterios.add(getJLabelObservaciones(),
					gridBagConstJLObservaciones);
			java.awt.GridBagConstraints gridBagConstObservaciones = new GridBagConstraints();
			gridBagConstObservaciones.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstObservaciones.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstObservaciones.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstObservaciones.weightx = 0.5;
			gridBagConstObservaciones.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFObservaciones(),
					gridBagConstObservaciones);
			
			java.awt.GridBagConstraints gridBagConstJLEstado = new GridBagConstraints();
			gridBagConstJLEstado.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLEstado.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLEstado.weightx = 0.5;
			jPanelCriterios.add(getJLabelEstado(),
					gridBagConstJLEstado);
			java.awt.GridBagConstraints gridBagConstEstado = new GridBagConstraints();
			gridBagConstEstado.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstEstado.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstEstado.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstEstado.weightx = 0.5;
			gridBagConstEstado.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			java.awt.GridBagConstraints gridBagConstJLFecdespacho = new GridBagConstraints();
			gridBagConstJLFecdespacho.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLFecdespacho.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLFecdespacho.weightx = 0.5;
			jPanelCriterios.add(getJLabelFecdespacho(),
					gridBagConstJLFecdespacho);
			java.awt.GridBagConstraints gridBagConstFecdespacho = new GridBagConstraints();
			gridBagConstFecdespacho.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstFecdespacho.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstFecdespacho.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstFecdespacho.weightx = 0.5;
			gridBagConstFecdespacho.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			// The date chooser takes the input slot of its row like the text fields do, but it is
			// only 100 wide.
			jPanelCriterios.add(getJDCFecdespacho(),
					gridBagConstFecdespacho);
			java.awt.GridBagConstraints gridBagConstJLHoradespacho = new GridBagConstraints();
			gridBagConstJLHoradespacho.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLHoradespacho.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLHoradespacho.weightx = 0.5;
			jPanelCriterios.add(getJLabelHoradespacho(),
					gridBagConstJLHoradespacho);
			java.awt.GridBagConstraints gridBagConstHoradespacho = new GridBagConstraints();
			gridBagConstHoradespacho.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstHoradespacho.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstHoradespacho.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstHoradespacho.weightx = 0.5;
			gridBagConstHoradespacho.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFHoradespacho(),
					gridBagConstHoradespacho);
			java.awt.GridBagConstraints gridBagConstJLUsrdespacho = new GridBagConstraints();
			gridBagConstJLUsrdespacho.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLUsrdespacho.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLUsrdespacho.weightx = 0.5;
			jPanelCriterios.add(getJLabelUsrdespacho(),
					gridBagConstJLUsrdespacho);
			java.awt.GridBagConstraints gridBagConstUsrdespacho = new GridBagConstraints();
			gridBagConstUsrdespacho.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstUsrdespacho.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstUsrdespacho.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstUsrdespacho.weightx = 0.5;
			gridBagConstUsrdespacho.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			java.awt.GridBagConstraints gridBagConstJLFecrecibo = new GridBagConstraints();
			gridBagConstJLFecrecibo.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLFecrecibo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLFecrecibo.weightx = 0.5;
			jPanelCriterios.add(getJLabelFecrecibo(),
					gridBagConstJLFecrecibo);
			java.awt.GridBagConstraints gridBagConstFecrecibo = new GridBagConstraints();
			gridBagConstFecrecibo.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstFecrecibo.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstFecrecibo.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstFecrecibo.weightx = 0.5;
			gridBagConstFecrecibo.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			java.awt.GridBagConstraints gridBagConstJLHorarecibo = new GridBagConstraints();
			gridBagConstJLHorarecibo.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLHorarecibo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLHorarecibo.weightx = 0.5;
			jPanelCriterios.add(getJLabelHorarecibo(),
					gridBagConstJLHorarecibo);
			java.awt.GridBagConstraints gridBagConstHorarecibo = new GridBagConstraints();
			gridBagConstHorarecibo.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstHorarecibo.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstHorarecibo.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstHorarecibo.weightx = 0.5;
			gridBagConstHorarecibo.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			java.awt.GridBagConstraints gridBagConstJLUsrrecibo = new GridBagConstraints();
			gridBagConstJLUsrrecibo.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstJLUsrrecibo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstJLUsrrecibo.weightx = 0.5;
			jPanelCriterios.add(getJLabelUsrrecibo(),
					gridBagConstJLUsrrecibo);
			java.awt.GridBagConstraints gridBagConstUsrrecibo = new GridBagConstraints();
			gridBagConstUsrrecibo.insets = new java.awt.Insets(1, 1, 1,
					1);
			gridBagConstUsrrecibo.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstUsrrecibo.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstUsrrecibo.weightx = 0.5;
			gridBagConstUsrrecibo.gridwidth = java.awt.GridBagConstraints.REMAINDER;	
			// Minimum, preferred and maximum are all 466x100, so the root GridBag lays this block
			// out from that fixed size whatever the number of rows placed inside it.
			jPanelCriterios.setSize(466, 100);
			jPanelCriterios.setPreferredSize(new java.awt.Dimension(466,100));
			jPanelCriterios.setMinimumSize(new java.awt.Dimension(466,100));
			jPanelCriterios.setMaximumSize(new java.awt.Dimension(466,100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelNumdespacho
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelNumdespacho() {
		// Like every getter here, it builds the component on the first call and returns the cached
		// one afterwards. The label is fixed at 160x20, with its text placed before the search
		// icon. getResource must find oSearch.gif on the classpath; if it returns null, the
		// ImageIcon constructor throws and the form cannot be built.
		if (jLabelNumdespacho == null) {
			jLabelNumdespacho = new javax.swing.JLabel();
			jLabelNumdespacho.setText("N\u00famero Remisi\u00f3n");
			jLabelNumdespacho.setSize(160, 20);
			jLabelNumdespacho.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelNumdespacho.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelNumdespacho.setPreferredSize(new java.awt.Dimension(
					160, 20));
			jLabelNumdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumdespacho.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumdespacho;
	}

	/**
	 * This method initializes jTFNumdespacho
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFNumdespacho() {
		// The only input in the form given setTipo(1). It is marked required with a longitud of 12
		// and uppercase mode. Its component name repeats the label caption, including the accented
		// characters written as Unicode escapes.
		if (jTFNumdespacho == null) {
			jTFNumdespacho = new IntapTextfield();
			jTFNumdespacho.setSize(200, 20);
			jTFNumdespacho.setMaximumSize(new java.awt.Dimension(200, 20));
			jTFNumdespacho.setMinimumSize(new java.awt.Dimension(200, 20));
			jTFNumdespacho.setPreferredSize(new java.awt.Dimension(200, 20));
			jTFNumdespacho.setRequerido(true);
			jTFNumdespacho.setTipo(1);
			jTFNumdespacho.setLongitud(12);
			jTFNumdespacho.setMayuscula(true);
			jTFNumdespacho.setName("N\u00famero Remisi\u00f3n");
		}
		return jTFNumdespacho;
	}

	/**
	 * This method initializes jLabelEmprtrans
	 * 
	 * @return jLabelEmprtrans
	 */
	private javax.swing.JLabel getJLabelEmprtrans() {
		// The same 160x20 label-with-icon setup as the number label; only the caption differs.
		if (jLabelEmprtrans == null) {
			jLabelEmprtrans = new javax.swing.JLabel();
			jLabelEmprtrans.setText("Empresa Transportadora");
			jLabelEmprtrans.setSize(160, 20);
			jLabelEmprtrans.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelEmprtrans.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelEmprtrans.setPreferredSize(new java.awt.Dimension(
					160, 20));
			jLabelEmprtrans.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEmprtrans.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEmprtrans.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEmprtrans;
	}

	/**
	 * This method initializes jTFEmprtrans
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFEmprtrans() {
		// Required like the number field, but with a longitud of 50 and no setTipo call, so it
		// keeps whatever tipo IntapTextfield starts with.
		if (jTFEmprtrans == null) {
			jTFEmprtrans = new IntapTextfield();
			jTFEmprtrans.setSize(200, 20);
			jTFEmprtrans.setMaximumSize(new java.awt.Dimension(200, 20));
			jTFEmprtrans.setMinimumSize(new java.awt.Dimension(200, 20));
			jTFEmprtrans
					.setPreferredSize(new java.awt.Dimension(200, 20));
			jTFEmprtrans.setRequerido(true);
			jTFEmprtrans.setLongitud(50);
			jTFEmprtrans.setMayuscula(true);
			jTFEmprtrans
					.setName("Empresa Transportadora");
		}
		return jTFEmprtrans;
	}
	
	/**
	 * This method initializes jLabelTrnsptdor
	 * 
	 * @return jLabelTrnsptdor
	 */
	private javax.swing.JLabel getJLabelTrnsptdor() {
		if (jLabelTrnsptdor == null) {
			jLabelTrnsptdor = new javax.swing.JLabel();
			jLabelTrnsptdor.setText("Transportador");
			jLabelTrnsptdor.setSize(160, 20);
			jLabelTrnsptdor.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelTrnsptdor.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelTrnsptdor.setPreferredSize(new java.awt.Dimension(
					160, 20));
			jLabelTrnsptdor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTrnsptdor.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTrnsptdor.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTrnsptdor;
	}

	/**
	 * This method initializes jTFTrnsptdor
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFTrnsptdor() {
		// Same longitud of 50 as the company field, but setRequerido(false), so isOKAllFields is
		// given a non-required input here.
		if (jTFTrnsptdor == null) {
			jTFTrnsptdor = new IntapTextfield();
			jTFTrnsptdor.setSize(200, 20);
			jTFTrnsptdor.setMaximumSize(new java.awt.Dimension(200, 20));
			jTFTrnsptdor.setMinimumSize(new java.awt.Dimension(200, 20));
			jTFTrnsptdor
					.setPreferredSize(new java.awt.Dimension(200, 20));
			jTFTrnsptdor.setRequerido(false);
			jTFTrnsptdor.setLongitud(50);
			jTFTrnsptdor.setMayuscula(true);
			jTFTrnsptdor
					.setName("Transportador");
		}
		return jTFTrnsptdor;
	}
	
	/**
	 * This method initializes jLabelTipoenvio
	 * 
	 * @return jLabelTipoenvio
	 */
	private javax.swing.JLabel getJLabelTipoenvio() {
		if (jLabelTipoenvio == null) {
			jLabelTipoenvio = new javax.swing.JLabel();
			jLabelTipoenvio.setText("Tipo Envio");
			jLabelTipoenvio.setSize(160, 20);
			jLabelTipoenvio.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelTipoenvio.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelTipoenvio.setPreferredSize(new java.awt.Dimension(
					160, 20));
			jLabelTipoenvio.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoenvio.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoenvio.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoenvio;
	}

	/**
	 * This method initializes jTFTipoenvio
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFTipoenvio() {
		// Required, with the smallest longitud in the form, 1.
		if (jTFTipoenvio == null) {
			jTFTipoenvio = new IntapTextfield();
			jTFTipoenvio.setSize(200, 20);
			jTFTipoenvio.setMaximumSize(new java.awt.Dimension(200, 20));
			jTFTipoenvio.setMinimumSize(new java.awt.Dimension(200, 20));
			jTFTipoenvio
					.setPreferredSize(new java.awt.Dimension(200, 20));
			jTFTipoenvio.setRequerido(true);
			jTFTipoenvio.setLongitud(1);
			jTFTipoenvio.setMayuscula(true);
			jTFTipoenvio
					.setName("Tipo Envio");
		}
		return jTFTipoenvio;
	}
	
	
	/**
	 * This method initializes jLabelPlaca
	 * 
	 * @return jLabelPlaca
	 */
	private javax.swing.JLabel getJLabelPlaca() {
		if (jLabelPlaca == null) {
			jLabelPlaca = new javax.swing.JLabel();
			jLabelPlaca.setText("Placa");
			jLabelPlaca.setSize(160, 20);
			jLabelPlaca.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelPlaca.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelPlaca.setPreferredSize(new java.awt.Dimension(160, 20));
			jLabelPlaca.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPlaca.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPlaca.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPlaca;
	}

	/**
	 * This method initializes jTFPlaca
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFPlaca() {
		// Optional, with a longitud of 8 and uppercase mode.
		if (jTFPlaca == null) {
			jTFPlaca = new IntapTextfield();
			jTFPlaca.setSize(200, 20);
			jTFPlaca.setMaximumSize(new java.awt.Dimension(200, 20));
			jTFPlaca.setMinimumSize(new java.awt.Dimension(200, 20));
			jTFPlaca
					.setPreferredSize(new java.awt.Dimension(200, 20));
			jTFPlaca.setRequerido(false);
			jTFPlaca.setLongitud(8);
			jTFPlaca.setMayuscula(true);
			jTFPlaca
					.setName("Placa");
		}
		return jTFPlaca;
	}
	
	
	/**
	 * This method initializes jLabelObservaciones
	 * 
	 * @return jLabelObservaciones
	 */
	private javax.swing.JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new javax.swing.JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setSize(160, 20);
			jLabelObservaciones.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelObservaciones.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelObservaciones.setPreferredSize(new java.awt.Dimension(
					160, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFObservaciones() {
		// Optional, with the largest longitud in the form, 200, while its box is still only 200
		// pixels wide like the others.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setSize(200, 20);
			jTFObservaciones
					.setMaximumSize(new java.awt.Dimension(200, 20));
			jTFObservaciones
					.setMinimumSize(new java.awt.Dimension(200, 20));
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(
					200, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(200);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones
					.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelEstado() {
		// The only label in the criteria panel without the search icon, and its caption is plain
		// uppercase text.
		if (jLabelEstado == null) {
			jLabelEstado = new javax.swing.JLabel();
			jLabelEstado.setText("ESTADO");
			jLabelEstado.setSize(160, 20);
			jLabelEstado.setMinimumSize(new java.awt.Dimension(160, 20));
			jLabelEstado.setMaximumSize(new java.awt.Dimension(160, 20));
			jLabelEstado.setPreferredSize(new java.awt.Dimension(160, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jLabelFecdespacho
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelFecdespacho() {
		if (jLabelFecdespacho == null) {
			jLabelFecdespacho = new javax.swing.JLabel();
			jLabelFecdespacho.setText("Fecha Remisi\u00f3n");
			jLabelFecdespacho.setSize(160, 20);
			jLabelFecdespacho.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelFecdespacho.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelFecdespacho.setPreferredSize(new java.awt.Dimension(
					160, 20));
			jLabelFecdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecdespacho.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecdespacho;
	}

	/**
	 * This method initializes jDCFecdespacho
	 * 
	 * @return JDateChooser
	 */
	private JDateChooser getJDCFecdespacho() {
		// Marked required like the number field. Its name equals the Fecha Remisión caption, the
		// same text its label shows.
		if (jDCFecdespacho == null) {
			jDCFecdespacho = new JDateChooser();
			jDCFecdespacho.setName("Fecha Remisi\u00f3n");
			jDCFecdespacho.setSize(100, 20);
			jDCFecdespacho
					.setMinimumSize(new java.awt.Dimension(100, 20));
			jDCFecdespacho
					.setMaximumSize(new java.awt.Dimension(100, 20));
			jDCFecdespacho.setPreferredSize(new java.awt.Dimension(100,
					20));
			jDCFecdespacho.setRequerido(true);
		}
		return jDCFecdespacho;
	}

	/**
	 * This method initializes jLabelHoradespacho
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelHoradespacho() {
		if (jLabelHoradespacho == null) {
			jLabelHoradespacho = new javax.swing.JLabel();
			jLabelHoradespacho.setText("Hora Remisi\u00f3n");
			jLabelHoradespacho.setSize(160, 20);
			jLabelHoradespacho.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelHoradespacho.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelHoradespacho.setPreferredSize(new java.awt.Dimension(
					160, 20));
			jLabelHoradespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHoradespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHoradespacho.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelHoradespacho;
	}

	/**
	 * This method initializes jTFHoradespacho
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFHoradespacho() {
		// The hour is a separate required text input rather than part of the date chooser above,
		// with a longitud of 8.
		if (jTFHoradespacho == null) {
			jTFHoradespacho = new IntapTextfield();
			jTFHoradespacho.setSize(200, 20);
			jTFHoradespacho
					.setMaximumSize(new java.awt.Dimension(200, 20));
			jTFHoradespacho
					.setMinimumSize(new java.awt.Dimension(200, 20));
			jTFHoradespacho.setPreferredSize(new java.awt.Dimension(200,
					20));
			jTFHoradespacho.setRequerido(true);
			jTFHoradespacho.setLongitud(8);
			jTFHoradespacho.setMayuscula(true);
			jTFHoradespacho.setName("Hora Remisi\u00f3n");
		}
		return jTFHoradespacho;
	}

	/**
	 * This method initializes jLabelUsrdespacho
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelUsrdespacho() {
		if (jLabelUsrdespacho == null) {
			jLabelUsrdespacho = new javax.swing.JLabel();
			jLabelUsrdespacho.setText("USRDESPACHO");
			jLabelUsrdespacho.setSize(160, 20);
			jLabelUsrdespacho.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelUsrdespacho.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelUsrdespacho.setPreferredSize(new java.awt.Dimension(
					160, 20));
			jLabelUsrdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsrdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsrdespacho.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsrdespacho;
	}

	/**
	 * This method initializes jLabelFecrecibo
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelFecrecibo() {
		if (jLabelFecrecibo == null) {
			jLabelFecrecibo = new javax.swing.JLabel();
			jLabelFecrecibo.setText("FECRECIBO");
			jLabelFecrecibo.setSize(160, 20);
			jLabelFecrecibo.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelFecrecibo.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelFecrecibo.setPreferredSize(new java.awt.Dimension(160,
					20));
			jLabelFecrecibo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecrecibo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecrecibo.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecrecibo;
	}

	/**
	 * This method initializes jLabelHorarecibo
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelHorarecibo() {
		if (jLabelHorarecibo == null) {
			jLabelHorarecibo = new javax.swing.JLabel();
			jLabelHorarecibo.setText("HORARECIBO");
			jLabelHorarecibo.setSize(160, 20);
			jLabelHorarecibo.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelHorarecibo.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelHorarecibo.setPreferredSize(new java.awt.Dimension(160,
					20));
			jLabelHorarecibo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHorarecibo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHorarecibo.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelHorarecibo;
	}
	/**
	 * This method initializes jLabelUsrrecibo
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelUsrrecibo() {
		if (jLabelUsrrecibo == null) {
			jLabelUsrrecibo = new javax.swing.JLabel();
			jLabelUsrrecibo.setText("USRRECIBO");
			jLabelUsrrecibo.setSize(160, 20);
			jLabelUsrrecibo.setMinimumSize(new java.awt.Dimension(160,
					20));
			jLabelUsrrecibo.setMaximumSize(new java.awt.Dimension(160,
					20));
			jLabelUsrrecibo.setPreferredSize(new java.awt.Dimension(160,
					20));
			jLabelUsrrecibo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsrrecibo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsrrecibo.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsrrecibo;
	}

	/**
	 * This method initializes jTDsmden
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTDsmden() {
		// The plain IntapTable created first is replaced at once by one built on sorter, so only
		// the sorter-backed table is kept. sorter must already be set, which initialize does,
		// since its header is attached to the sorter just after column sizing.
		if (jTDsmden == null) {
			jTDsmden = new IntapTable();
			jTDsmden = new IntapTable(sorter);
			
			// Column sizing runs before the header is handed to the sorter; tamanoColumnas also
			// hides column 0.
			tamanoColumnas(jTDsmden);
			sorter.setTableHeader(jTDsmden.getTableHeader());
			jTDsmden
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Uses mouseReleased, so after any press and release on the table, including a drag,
			// upRow receives the table with whatever row is selected by then.
			jTDsmden.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTDsmden);
				}
			});
			// With false, clicking the table does not run the input verifier of the field that
			// currently has focus, so a row can be picked even while a field holds text its
			// verifier would reject.
			jTDsmden.setVerifyInputWhenFocusTarget(false);
			// At most one row can be selected when upRow or delete receives the table.
			jTDsmden
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTDsmden;
	}
	
	/**
	 * Ajusta el tamaño de las columnas y oculta las columnas cuyos
	 * indices estan en ocultos.
	 */
	private void tamanoColumnas(IntapTable table) {
		// autoSizeColumnWidth runs first, and the hidden columns are forced to zero afterwards, so
		// the auto sizing does not leave them visible.
		table.autoSizeColumnWidth();
		
		// A new int[1] holds a single 0, so only column 0 is hidden. With 5 columns, for example,
		// 0 < 5 holds and column 0 gets min, max and preferred width 0; with no columns the test
		// fails and nothing is hidden. Other column-model indices added to this array would be
		// hidden the same way.
		int[] ocultos = new int[1];
		int totCols = table.getColumnCount();

		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				// The minimum is lowered first because TableColumn keeps its maximum no smaller
				// than its minimum. Setting max to 0 while min still has its default would leave
				// the column at that default width, still visible.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(
						0);
			}
		}
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane() {
		// Putting the table in the viewport lets its header show above the rows. The pane is fixed
		// at 466x150, the same width as the other blocks.
		if (jScrollPane == null) {
			jScrollPane = new javax.swing.JScrollPane();
			jScrollPane.setViewportView(getJTDsmden());
			jScrollPane.setSize(466, 150);
			jScrollPane.setPreferredSize(new java.awt.Dimension(466,
					150));
			jScrollPane.setMinimumSize(new java.awt.Dimension(466, 150));
			jScrollPane.setMaximumSize(new java.awt.Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanelUsuario() {
		// A 2x2 grid: captions in column 0 and values in column 1, with the user in row 0 and the
		// date in row 1. Across one row the widths add up to the 466-pixel footer: caption 54 with
		// right inset 3, then value inset 3, value 152 and right inset 254, and 54+3+3+152+254 =
		// 466. That keeps both pairs packed at the left edge.
		if (jPanelUsuario == null) {
			jPanelUsuario = new javax.swing.JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			consGridBagJLFechaSt.insets = new java.awt.Insets(2, 0, 5, 3);
			consGridBagJLFechaSt.gridy = 1;
			consGridBagJLFechaSt.gridx = 0;
			consGridBagJLFechaSt
					.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagJLFechaSt.fill = java.awt.GridBagConstraints.NONE;
			consGridBagJLFechaSt.weightx = 1.0;
			jPanelUsuario.setLayout(new java.awt.GridBagLayout());
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			consGridBagJLUsuarioSt.insets = new java.awt.Insets(5, 0, 1, 3);
			consGridBagJLUsuarioSt.gridy = 0;
			consGridBagJLUsuarioSt.gridx = 0;
			consGridBagJLUsuarioSt
					.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.fill = java.awt.GridBagConstraints.NONE;
			consGridBagJLUsuarioSt.weightx = 1.0;
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			consGridBagJLBUsuarioSt.insets = new java.awt.Insets(5, 3, 1,
					254);
			consGridBagJLBUsuarioSt.gridy = 0;
			consGridBagJLBUsuarioSt.gridx = 1;
			consGridBagJLBUsuarioSt
					.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.fill = java.awt.GridBagConstraints.NONE;
			consGridBagJLBUsuarioSt.weightx = 1.0;
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			consGridBagJLBFechaSt.insets = new java.awt.Insets(2, 3, 6, 254);
			consGridBagJLBFechaSt.gridy = 1;
			consGridBagJLBFechaSt.gridx = 1;
			consGridBagJLBFechaSt
					.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagJLBFechaSt.fill = java.awt.GridBagConstraints.NONE;
			consGridBagJLBFechaSt.weightx = 1.0;
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
			// A height of 45 matches the two rows: row 0 is 5+16+1 = 22 and row 1 is 2+15+6 = 23
			// on the value side, which gives 45.
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(466, 45));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new javax.swing.JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setSize(54, 16);
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,
					16));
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
	private javax.swing.JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new javax.swing.JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setSize(54, 16);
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
	private javax.swing.JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new javax.swing.JLabel();
			// Reads VentanaLogueo.usuario once, when the label is built; a later change to that
			// static value does not show until a new frame builds a new label.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			// A plain 12-point Dialog font sets the values apart from the captions, which keep the
			// default label font.
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setSize(152, 16);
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
	private javax.swing.JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new javax.swing.JLabel();
			// Takes the time from VentanaPrincipal.dc.getTimestampActual(). On a SQLException it
			// falls back to the local system clock and prints the trace; any other exception is
			// not caught here. Both branches format with "/" and false. The text is set once at
			// build time and does not update afterwards.
			try{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}catch(java.sql.SQLException e){
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setSize(152, 15);
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152, 15));
		}
		return jLBFechaSt;
	}
	// </editor-fold>
}
