/*
 * Builds the traceability query window: an internal frame with date, group, article and element
 * criteria on top, a results table, an averages table below it, and a footer showing the logged-in
 * user and the time the window opened. The frame only lays out components; searching, paging,
 * nuevo and the lookup popups are handed to the ControlJIFConsultaRastreabilidad given to the
 * constructor. Toolbar commands arrive through update as action codes from the main window's
 * notifier, and mouse releases on the results table go to the controller. Both sorters must be
 * supplied at construction, and activaEventosCerrado must be called afterwards, because the
 * default close operation does nothing.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFConsultaRastreabilidad;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class JIFConsultaRastreabilidad extends IntapJIFrame {
	/**
	 * Set to 1 when the frame is initialized and back to 0 when it closes. It is static, so every
	 * instance shares the same counter.
	 */
	public static int cont =0;//indica cuantas ventanas de este tipo están abiertas
	/**
	 * Model for the results table. It must be stored before the table is built, because
	 * getJTConsulta wraps it and hands it the table header for click sorting.
	 */
	private TableSorter sorterConsulta;
	/**
	 * Model for the averages table, used the same way by getJTPromedios.
	 */
	private TableSorter sorterPromedios;
	/**
	 * Receives every user action: toolbar commands from update, row releases on the results table,
	 * and the two "..." buttons.
	 */
	private ControlJIFConsultaRastreabilidad controlador;
	/**
	 * Holds this frame once activaEventosCerrado runs, so the closing listener can dispose it.
	 * Inside the anonymous adapter, this refers to the adapter, not to the frame.
	 */
	private JIFConsultaRastreabilidad jIFConsultaRastreabilidad;
	private javax.swing.JPanel jPanel = null;
	private javax.swing.JPanel jPanelCriterios = null;
	private javax.swing.JLabel jLabelGrupo = null;
	private javax.swing.JLabel jLabelDescripcionGrupo = null;
	private javax.swing.JLabel jLabelArticulo = null;
	private javax.swing.JLabel jLabelDescripcionArticulo = null;
	private javax.swing.JLabel jLabelElemento = null;
	private javax.swing.JLabel jLabelDescripcionElemento = null;
	private javax.swing.JLabel jLabelFechaInicio = null;
	private javax.swing.JLabel jLabelFechaFin = null;
	/**
	 * Criteria fields are public and set non-editable, so the user cannot type into them and any
	 * value comes from code outside this class.
	 */
	public IntapTextfield jTFGrupo = null;
	public IntapTextfield jTFDescripcionGrupo = null;
	public IntapTextfield jTFArticulo = null;
	public IntapTextfield jTFElemento = null;
	public IntapTextfield jTFDescripcionElemento = null;
	public IntapTextfield jTFDescripcionArticulo = null;
	/**
	 * Both date choosers are public and are created with setRequerido(true).
	 */
	public JDateChooser jDCFechaInicio = null;
	public JDateChooser jDCFechaFin = null;
	private javax.swing.JButton jBGrupoPopup = null;
	/**
	 * Public, unlike the group button, and created disabled, so only code outside this class can
	 * turn it on.
	 */
	public javax.swing.JButton jBElementoPopup = null;
	private JScrollPane jScrollPanePromedios = null;
	/**
	 * Averages table, shown with a zero-sized header.
	 */
	public IntapTable jTPromedios = null;
	private JScrollPane jScrollPaneConsulta = null;
	/**
	 * Results table; six of its columns are hidden by giving them zero width.
	 */
	public IntapTable jTConsulta = null;
	private JPanel jPanelUsuarioSt = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLUsuarioSt = null;
	private JLabel jLFechaSt = null;
	/**
	 * Constructor
	 */
	public JIFConsultaRastreabilidad(TableSorter sorterConsulta,TableSorter sorterPromedios,ControlJIFConsultaRastreabilidad controlador) {
		// The controller is stored first, so it is already in place when initialize builds the
		// listeners that call it.
		this.controlador=controlador; 
		initialize(sorterConsulta,sorterPromedios);
		// Closing does nothing by default. The frame is only disposed by the listener that
		// activaEventosCerrado adds, so if a caller skips that method, the close button has no
		// effect.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);	
	}

	/**
	 * This method initializes frame
	 * 	
	 * @return void
	 */
	private void initialize(TableSorter sorterC,TableSorter sorterP) {
		// Both sorters are stored before getJPanel runs, because building the tables calls
		// setTableHeader on them. In the other order those calls would reach null fields.
		this.sorterConsulta=sorterC;
		this.sorterPromedios=sorterP;
		this.setContentPane(getJPanel());
		// Places the frame at the top-left of its desktop, 605 by 458 pixels.
		this.setBounds(0, 0, 605, 458);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Consulta de Rastreabilidad");
		// Adjusts the shared toolbar whenever focus changes. On activation the whole toolbar is
		// enabled, then delete, print and save are switched off again. On deactivation the whole
		// toolbar is disabled.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				// The three buttons are disabled after the general enable, so they end up off
				// whatever habilitarToolBar turns on.
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enables the toolbar once at construction, before any activation event has run.
		VentanaPrincipal.habilitarToolBar();
		// The counter is assigned, not incremented, so it reads 1 no matter how many instances
		// have been initialized.
		cont=1;
	}
	/**
	 * Este método es llamado cuando uno de los Windows observables tiene un cambio en alguna de sus 
	 * propiedades
	 */
	public void update(Observable observable, Object arg) {
		// The observable must be a Notificador, or the cast throws ClassCastException. Its last
		// action must not be null, since equalsIgnoreCase is called on it.
		String acc=((Notificador)observable).getLastAction();
		// Each code acts only while this frame is the selected one, so of all frames observing the
		// same notifier, only the focused one reacts. Codes are matched without regard to case:
		// "B" or "b" runs select with both tables, "N" calls nuevo, "A" pages back, "S" pages
		// forward, and any other value is ignored.
		if(acc.equalsIgnoreCase("B")&&this.isSelected()){
			controlador.select(jTConsulta,jTPromedios);
		}
		else if(acc.equalsIgnoreCase("N")&&this.isSelected()){
			controlador.nuevo();
		}
		else if(acc.equalsIgnoreCase("A")&&this.isSelected()){
			controlador.previousPage();
		}
		else if(acc.equalsIgnoreCase("S")&&this.isSelected()){
			controlador.nextPage();
		}
	}	
	/**
	 * Coloca un eventListener para el evento de cerrado de la ventana
	 */
	public void activaEventosCerrado(){		
		// Call once after construction. Each call adds another closing listener, and every
		// listener would repeat the steps below.
		jIFConsultaRastreabilidad = this;
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			// The steps run in this order: the counter is cleared, restaurar runs, the frame stops
			// observing the notifier so update is no longer called, the toolbar is disabled, the
			// frame is disposed, and its entry is removed from the main window's cache under the
			// key shown.
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				cont=0;
				restaurar();				
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();	
				jIFConsultaRastreabilidad.dispose();
				VentanaPrincipal.cacheVentanas.remove("ControlJIFRastreabilidadRazones");	
			}		
		});		
	}
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private javax.swing.JPanel getJPanel() {
		// Built once; later calls return the same panel.
		if (jPanel == null) {				
			jPanel = new javax.swing.JPanel();
			// Four stacked rows in one column: criteria at row 0, results at 1, averages at 2 and
			// the user/date footer at 3. The order of the add calls differs from the row order,
			// which does not matter because gridy fixes each position.
			GridBagConstraints consultaConstraints = new GridBagConstraints();			
			GridBagConstraints criteriosConstraints = new GridBagConstraints();
			GridBagConstraints promediosConstraints = new GridBagConstraints();
			GridBagConstraints usuarioConstraints = new GridBagConstraints();
			
			consultaConstraints.insets = new Insets(3, 5, 2, 5);
			// The results and averages rows both have weighty 1.0, so extra height is split
			// between the two tables. The criteria and footer rows, at weighty 0, keep their
			// height.
			consultaConstraints.ipady = 50;
			consultaConstraints.ipadx = 107;
			consultaConstraints.fill = GridBagConstraints.BOTH;
			consultaConstraints.weighty = 1.0;
			consultaConstraints.weightx = 1.0;
			consultaConstraints.gridy = 1;
			consultaConstraints.gridx = 0;
			
			criteriosConstraints.insets = new Insets(5, 5, 2, 5);
			// Negative padding takes 20 pixels off the height requested for the criteria panel, so
			// its 125-pixel preferred height is laid out as 105.
			criteriosConstraints.ipady = -20;
			criteriosConstraints.ipadx = 103;
			criteriosConstraints.fill = GridBagConstraints.HORIZONTAL;
			criteriosConstraints.weighty = 0.0;
			criteriosConstraints.weightx = 1.0;
			criteriosConstraints.gridy = 0;
			criteriosConstraints.gridx = 0;
			
			promediosConstraints.insets = new Insets(3, 5, 2, 5);
			promediosConstraints.ipady = -3;
			promediosConstraints.ipadx = 108;
			promediosConstraints.fill = GridBagConstraints.BOTH;
			promediosConstraints.weighty = 1.0;
			promediosConstraints.weightx = 1.0;
			promediosConstraints.gridy = 2;
			promediosConstraints.gridx = 0;
			
			usuarioConstraints.insets = new Insets(3, 5, 5, 5);			
			usuarioConstraints.ipadx = 108;
			// With fill NONE and anchor WEST, the footer keeps its own size and stays pinned to
			// the left edge when the frame is widened.
			usuarioConstraints.fill = GridBagConstraints.NONE;
			usuarioConstraints.weighty = 0.0;
			usuarioConstraints.weightx = 0.0;
			usuarioConstraints.gridy = 3;
			usuarioConstraints.gridx = 0;
			usuarioConstraints.anchor = GridBagConstraints.WEST;
			
			// GridBagLayout copies each constraints object when a component is added, so every
			// setting above must be made before these add calls.
			jPanel.setLayout(new java.awt.GridBagLayout());
			jPanel.add(getJScrollPanePromedios(), promediosConstraints);
			jPanel.add(getJScrollPaneConsulta(),consultaConstraints);			
			jPanel.add(getJPanelUsuarioSt(), usuarioConstraints);			
			jPanel.add(getJPanelCriterios(), criteriosConstraints);
			// GridBagLayout ignores maximum sizes, so this limit only matters to a parent layout
			// that uses them.
			jPanel.setMaximumSize(new Dimension(488, 504));			
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private javax.swing.JPanel getJPanelCriterios() {
		// A grid of six columns and four rows: labels on rows 0 and 2, inputs on rows 1 and 3
		// below them. Row 1 holds the start date (columns 0-1), end date (2), group code (3), its
		// "..." button (4) and group description (5). Row 3 holds the article (0), article
		// description (2), element (3), its button (4) and element description (5).
		if (jPanelCriterios == null) {							
			jPanelCriterios = new javax.swing.JPanel();
			GridBagConstraints labelDescripcionGrupoConstraints = new GridBagConstraints();
			GridBagConstraints tfGrupoConstraints = new GridBagConstraints();			
			GridBagConstraints labelArticuloConstraints = new GridBagConstraints();
			GridBagConstraints labelGrupoConstraints = new GridBagConstraints();
			GridBagConstraints tfArticuloConstraints = new GridBagConstraints();
			GridBagConstraints labelDescripcionArticuloConstraints = new GridBagConstraints();
			GridBagConstraints tfDescripcionArticuloConstraints = new GridBagConstraints();
			GridBagConstraints tfDescripcionGrupoConstraints = new GridBagConstraints();
			GridBagConstraints labelElementoConstraints = new GridBagConstraints();
			GridBagConstraints tfElementoConstraints = new GridBagConstraints();			
			GridBagConstraints labelDescripcionElementoConstraints = new GridBagConstraints();
			GridBagConstraints tfDescripcionElementoConstraints = new GridBagConstraints();			
			GridBagConstraints botonGrupoPopupConstraints = new GridBagConstraints();
			GridBagConstraints botonElementoPopupConstraints = new GridBagConstraints();
			GridBagConstraints labelFechaInicioConstraints = new GridBagConstraints();
			GridBagConstraints labelFechaFinConstraints = new GridBagConstraints();
			GridBagConstraints dcFechaInicioConstraints = new GridBagConstraints();
			GridBagConstraints dcFechaFinConstraints = new GridBagConstraints();
						
			tfDescripcionGrupoConstraints.insets = new Insets(3, 3, 3, 5);
			tfDescripcionGrupoConstraints.ipadx = 136;
			tfDescripcionGrupoConstraints.fill = GridBagConstraints.HORIZONTAL;
			tfDescripcionGrupoConstraints.weightx = 1.0;
			tfDescripcionGrupoConstraints.gridy = 1;
			tfDescripcionGrupoConstraints.gridx = 5;
			labelFechaFinConstraints.insets = new Insets(5, 3, 2, 2);
			labelFechaFinConstraints.ipady = 4;
			labelFechaFinConstraints.ipadx = 67;
			labelFechaFinConstraints.gridy = 0;
			labelFechaFinConstraints.gridx = 2;
			labelDescripcionArticuloConstraints.insets = new Insets(2, 3, 2, 2);
			labelDescripcionArticuloConstraints.ipady = 4;
			labelDescripcionArticuloConstraints.ipadx = 72;
			labelDescripcionArticuloConstraints.gridy = 2;
			labelDescripcionArticuloConstraints.gridx = 2;
			labelDescripcionArticuloConstraints.fill = GridBagConstraints.HORIZONTAL;
			labelDescripcionArticuloConstraints.weightx = 1.0;
			labelDescripcionGrupoConstraints.insets = new Insets(5, 3, 2, 5);
			labelDescripcionGrupoConstraints.ipadx = 20;
			labelDescripcionGrupoConstraints.gridy = 0;
			labelDescripcionGrupoConstraints.gridx = 5;
			tfGrupoConstraints.insets = new Insets(3, 3, 3, 0);
			tfGrupoConstraints.ipadx = 20;
			tfGrupoConstraints.fill = GridBagConstraints.HORIZONTAL;
			tfGrupoConstraints.weightx = 1.0;
			tfGrupoConstraints.gridy = 1;
			tfGrupoConstraints.gridx = 3;			
			labelArticuloConstraints.insets = new Insets(2, 5, 2, 2);
			// The label's preferred width is 370, so an ipadx of -230 makes the layout request 370
			// - 230 = 140 pixels for it.
			labelArticuloConstraints.ipadx = -230;
			labelArticuloConstraints.gridwidth = 2;
			labelArticuloConstraints.gridy = 2;
			labelArticuloConstraints.gridx = 0;
			dcFechaFinConstraints.insets = new Insets(3, 3, 3, 2);
			dcFechaFinConstraints.ipadx = 56;
			dcFechaFinConstraints.fill = GridBagConstraints.HORIZONTAL;
			dcFechaFinConstraints.weighty = 0.0;
			dcFechaFinConstraints.weightx = 1.0;
			dcFechaFinConstraints.gridy = 1;
			dcFechaFinConstraints.gridx = 2;
			labelGrupoConstraints.insets = new Insets(5, 3, 2, 2);
			labelGrupoConstraints.ipadx = 20;
			labelGrupoConstraints.gridwidth = 2;
			labelGrupoConstraints.gridy = 0;
			labelGrupoConstraints.gridx = 3;
			labelGrupoConstraints.fill = GridBagConstraints.HORIZONTAL;
			labelGrupoConstraints.weightx = 1.0;
			tfArticuloConstraints.insets = new Insets(3, 5, 5, 0);
			// Likewise, the field's 370-pixel preferred width less 250 gives a requested width of
			// 120.
			tfArticuloConstraints.ipadx = -250;
			tfArticuloConstraints.fill = GridBagConstraints.HORIZONTAL;
			tfArticuloConstraints.weightx = 1.0;
			tfArticuloConstraints.gridy = 3;
			tfArticuloConstraints.gridx = 0;
			tfDescripcionArticuloConstraints.insets = new Insets(3, 3, 5, 2);
			tfDescripcionArticuloConstraints.ipadx = 57;
			tfDescripcionArticuloConstraints.fill = GridBagConstraints.HORIZONTAL;
			tfDescripcionArticuloConstraints.weightx = 1.0;
			tfDescripcionArticuloConstraints.gridy = 3;
			tfDescripcionArticuloConstraints.gridx = 2;
			tfElementoConstraints.insets = new Insets(3, 3, 5, 0);
			tfElementoConstraints.ipadx = 116;
			tfElementoConstraints.fill = GridBagConstraints.HORIZONTAL;
			tfElementoConstraints.weightx = 1.0;
			tfElementoConstraints.gridy = 3;
			tfElementoConstraints.gridx = 3;			
			// Set apart from the rest of this label's settings, but still before the add call,
			// which is what matters, since the layout copies constraints when a component is
			// added.
			labelArticuloConstraints.fill = GridBagConstraints.HORIZONTAL;
			labelArticuloConstraints.weightx = 1.0;
			labelElementoConstraints.insets = new Insets(2, 3, 2, 2);
			labelElementoConstraints.ipady = 4;
			labelElementoConstraints.ipadx = 67;
			labelElementoConstraints.gridwidth = 2;
			labelElementoConstraints.gridy = 2;
			labelElementoConstraints.gridx = 3;			
			tfDescripcionElementoConstraints.insets = new Insets(3, 3, 5, 5);
			tfDescripcionElementoConstraints.ipadx = 136;
			tfDescripcionElementoConstraints.fill = GridBagConstraints.HORIZONTAL;
			tfDescripcionElementoConstraints.weightx = 1.0;
			tfDescripcionElementoConstraints.gridy = 3;
			tfDescripcionElementoConstraints.gridx = 5;			
			botonGrupoPopupConstraints.insets = new Insets(2, 0, 2, 2);
			// Negative padding shrinks the "..." button by 23 pixels across and 4 down from its
			// preferred size. The element button in row 3 gets the same padding.
			botonGrupoPopupConstraints.ipady = -4;
			botonGrupoPopupConstraints.ipadx = -23;
			botonGrupoPopupConstraints.gridy = 1;
			botonGrupoPopupConstraints.gridx = 4;			
			labelElementoConstraints.fill = GridBagConstraints.HORIZONTAL;
			labelElementoConstraints.weightx = 1.0;
			dcFechaInicioConstraints.insets = new Insets(3, 5, 3, 2);
			dcFechaInicioConstraints.ipadx = 56;
			dcFechaInicioConstraints.fill = GridBagConstraints.HORIZONTAL;
			dcFechaInicioConstraints.weighty = 0.0;
			dcFechaInicioConstraints.weightx = 1.0;
			dcFechaInicioConstraints.gridwidth = 2;
			dcFechaInicioConstraints.gridy = 1;
			dcFechaInicioConstraints.gridx = 0;			
			botonElementoPopupConstraints.insets = new Insets(2, 0, 4, 2);
			botonElementoPopupConstraints.ipady = -4;
			botonElementoPopupConstraints.ipadx = -23;
			botonElementoPopupConstraints.gridy = 3;
			botonElementoPopupConstraints.gridx = 4;			
			labelDescripcionElementoConstraints.insets = new Insets(2, 3, 2, 5);
			labelDescripcionElementoConstraints.ipady = 4;
			labelDescripcionElementoConstraints.ipadx = 72;
			labelDescripcionElementoConstraints.gridy = 2;
			labelDescripcionElementoConstraints.gridx = 5;
			labelDescripcionElementoConstraints.fill = GridBagConstraints.HORIZONTAL;
			labelDescripcionElementoConstraints.weightx = 1.0;
			labelFechaInicioConstraints.insets = new Insets(5, 5, 2, 2);
			labelFechaInicioConstraints.ipady = 4;
			labelFechaInicioConstraints.ipadx = 53;
			labelFechaInicioConstraints.gridwidth = 2;
			labelFechaInicioConstraints.gridy = 0;
			labelFechaInicioConstraints.gridx = 0;
			labelFechaInicioConstraints.fill = GridBagConstraints.HORIZONTAL;
			labelFechaInicioConstraints.weightx = 1.0;
			labelFechaFinConstraints.fill = GridBagConstraints.HORIZONTAL;
			labelFechaFinConstraints.weightx = 1.0;
			labelDescripcionGrupoConstraints.fill = GridBagConstraints.HORIZONTAL;
			labelDescripcionGrupoConstraints.weightx = 1.0;
			jPanelCriterios.setLayout(new java.awt.GridBagLayout());
			jPanelCriterios.add(getJLabelGrupo(), labelGrupoConstraints);
			jPanelCriterios.add(getJLabelDescripcionGrupo(), labelDescripcionGrupoConstraints);
			jPanelCriterios.add(getJTFGrupo(), tfGrupoConstraints);
			jPanelCriterios.add(getJLabelArticulo(), labelArticuloConstraints);
			jPanelCriterios.add(getJTFArticulo(), tfArticuloConstraints);
			jPanelCriterios.add(getJLabelDescripcionArticulo(), labelDescripcionArticuloConstraints);
			jPanelCriterios.add(getJTFDescripcionArticulo(), tfDescripcionArticuloConstraints);
			jPanelCriterios.add(getJTFDescripcionGrupo(), tfDescripcionGrupoConstraints);
			jPanelCriterios.add(getJLabelElemento(), labelElementoConstraints);
			jPanelCriterios.add(getJTFElemento(), tfElementoConstraints);
			jPanelCriterios.add(getJLabelDescripcionElemento(), labelDescripcionElementoConstraints);
			jPanelCriterios.add(getJTFDescripcionElemento(), tfDescripcionElementoConstraints);
			jPanelCriterios.add(getJBGrupoPopup(), botonGrupoPopupConstraints);			
			jPanelCriterios.add(getJBElementoPopup(), botonElementoPopupConstraints);
			jPanelCriterios.add(getJLabelFechaInicio(), labelFechaInicioConstraints);
			jPanelCriterios.add(getJLabelFechaFin(), labelFechaFinConstraints);
			jPanelCriterios.add(getJDCFechaInicio(), dcFechaInicioConstraints);
			jPanelCriterios.add(getJDCFechaFin(), dcFechaFinConstraints);
			// An empty border of zero on every side.
			jPanelCriterios.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// Preferred, minimum and maximum sizes are all 482 by 125. Under GridBagLayout only
			// the preferred and minimum sizes apply.
			jPanelCriterios.setPreferredSize(new Dimension(482, 125));
			jPanelCriterios.setMinimumSize(new Dimension(482, 125));
			jPanelCriterios.setMaximumSize(new Dimension(482, 125));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelGrupo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelGrupo() {
		// LEADING puts the text before the search icon. The element and date labels follow the
		// same pattern.
		if (jLabelGrupo == null) {				
			jLabelGrupo = new javax.swing.JLabel();
			jLabelGrupo.setText("Grupo");
			// Fixed at 120 by 20. The grid constraints add 20 pixels of padding to the width, so
			// the layout requests 140.
			jLabelGrupo.setPreferredSize(new Dimension(120, 20));
			jLabelGrupo.setMinimumSize(new Dimension(120, 20));
			jLabelGrupo.setMaximumSize(new Dimension(120, 20));
			jLabelGrupo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			// getResource returns null if the image is not on the classpath, and the ImageIcon
			// constructor then throws NullPointerException, so the gif must be present at this
			// path.
			jLabelGrupo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelGrupo;
	}

	/**
	 * This method initializes jLabelDescripcionGrupo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelDescripcionGrupo() {
		if (jLabelDescripcionGrupo == null) {				
			jLabelDescripcionGrupo = new javax.swing.JLabel();
			jLabelDescripcionGrupo.setText("Descripción");
			jLabelDescripcionGrupo.setPreferredSize(new Dimension(120, 20));
			jLabelDescripcionGrupo.setMinimumSize(new Dimension(120, 20));
			jLabelDescripcionGrupo.setMaximumSize(new Dimension(120, 20));
			jLabelDescripcionGrupo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelDescripcionGrupo;
	}
	
	/**
	 * This method initializes jTPromedios
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTPromedios() {
		if (jTPromedios == null) {
			jTPromedios = new IntapTable();
			jTPromedios = new IntapTable(sorterPromedios);
			tamanoColumnasD(jTPromedios);
			// The sorter receives the header, then the header is sized 0 by 0 in every form, so
			// the averages table shows no column titles and nothing to click for sorting.
			sorterPromedios.setTableHeader(jTPromedios.getTableHeader());
			// Moving focus into this table does not run the input verifier of the component that
			// is losing focus.
			jTPromedios.setVerifyInputWhenFocusTarget(false);
			jTPromedios.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTPromedios.getTableHeader().setSize(new Dimension(0,0));
			jTPromedios.getTableHeader().setPreferredSize(new Dimension(0,0));
			jTPromedios.getTableHeader().setMaximumSize(new Dimension(0,0));
			jTPromedios.getTableHeader().setMinimumSize(new Dimension(0,0));
		}
		return jTPromedios;
	}
	
	/**
	 * Este método es el encargado de aplicar el ancho de las columnas de la tabla
	 * detalle
	 */
	private void tamanoColumnasD(IntapTable table){
		// Delegates to IntapTable.autoSizeColumnWidth. Unlike tamanoColumnas, it hides no columns.
		table.autoSizeColumnWidth();
	}
	
	/**
	 * This method initializes jScrollPanePromedios	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private javax.swing.JScrollPane getJScrollPanePromedios() {
		if (jScrollPanePromedios == null) {
			jScrollPanePromedios = new JScrollPane();
			jScrollPanePromedios.setViewportView(getJTPromedios());
			jScrollPanePromedios.setPreferredSize(new Dimension(477, 103));
			jScrollPanePromedios.setMinimumSize(new Dimension(477, 103));
			jScrollPanePromedios.setMaximumSize(new Dimension(477, 103));
			// Titled "Promedios" with a raised etched line, the title at the top leading edge in
			// 12-point plain Dialog, black.
			jScrollPanePromedios.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(
					javax.swing.border.EtchedBorder.RAISED), 
				"Promedios",
				javax.swing.border.TitledBorder.LEADING,
				javax.swing.border.TitledBorder.TOP,
				new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
				java.awt.Color.black));
		}
		return jScrollPanePromedios;
	}
	
	/**
	 * This method initializes jTFGrupo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFGrupo() {
		if (jTFGrupo == null) {				
			jTFGrupo = new IntapTextfield();
			// Fixed at 100 by 20. The ipadx of 20 in the grid constraints raises the requested
			// width to 120.
			jTFGrupo.setPreferredSize(new Dimension(100, 20));
			jTFGrupo.setMinimumSize(new Dimension(100, 20));
			jTFGrupo.setMaximumSize(new Dimension(100, 20));
			// Not editable but left enabled, so the text stays readable and selectable while
			// typing is blocked.
			jTFGrupo.setEditable(false);
			jTFGrupo.setEnabled(true);
			// Gives the field the name "Grupo", which getName returns.
			jTFGrupo.setName("Grupo");			
		}
		return jTFGrupo;
	}

	/**
	 * This method initializes jTConsulta
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTConsulta() {
		if (jTConsulta == null) {
			jTConsulta = new IntapTable();
			jTConsulta = new IntapTable(sorterConsulta);
			tamanoColumnas(jTConsulta);
			sorterConsulta.setTableHeader(jTConsulta.getTableHeader());
			// The tooltip describes how the sorter on this header responds to clicks.
			jTConsulta.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Every mouse release on the table, with any button, calls upRow with the table. The
			// controller field is read when the event fires.
			jTConsulta.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {					
					controlador.upRow(jTConsulta);
				}
			});
			jTConsulta.setVerifyInputWhenFocusTarget(false);
			// At most one row can be selected at a time.
			jTConsulta.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTConsulta;
	}	
	
	/**
	 * Este método es el encargado de aplicar el ancho de las columnas de la tabla
	 * consulta
	 */
	private void tamanoColumnas(IntapTable table){
		// All columns are sized first, then the loop zeroes the six listed ones, so the zero
		// widths are the last ones applied.
		table.autoSizeColumnWidth();		
		//OCULTAR COLUMNAS		
		String[] ocultos = new String[]{"GRUPO","DESCRIPCIÓN GRUPO","ARTÍCULO","DESCRIPCIÓN ARTÍCULO","ELEMENTO",
				"DESCRIPCIÓN ELEMENTO"};
		for(int i=0;i<ocultos.length;i++){
			// The order matters. TableColumn keeps maxWidth at least minWidth and clamps the
			// preferred width between the two. Lowering the minimum first lets the maximum, and
			// then the preferred width, reach 0. Set the maximum first and it would stay at the
			// old minimum.
			table.getColumnModel().getColumn(table.getColIndexByName(ocultos[i])).setMinWidth(0);
			table.getColumnModel().getColumn(table.getColIndexByName(ocultos[i])).setMaxWidth(0);
			table.getColumnModel().getColumn(table.getColIndexByName(ocultos[i])).setPreferredWidth(0);
		}
	}

	/**
	 * This method initializes jScrollPaneConsulta	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private javax.swing.JScrollPane getJScrollPaneConsulta() {
		if (jScrollPaneConsulta == null) {				
			jScrollPaneConsulta = new javax.swing.JScrollPane();
			// Set to 478 by 100 in all three sizes. Because the pane has fill BOTH and weighty 1.0
			// in the parent grid, it still grows with the frame.
			jScrollPaneConsulta.setViewportView(getJTConsulta());
			jScrollPaneConsulta.setPreferredSize(new java.awt.Dimension(478, 100));
			jScrollPaneConsulta.setMinimumSize(new java.awt.Dimension(478, 100));
			jScrollPaneConsulta.setMaximumSize(new java.awt.Dimension(478, 100));
		}
		return jScrollPaneConsulta;
	}

	/**
	 * This method initializes jLabelArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelArticulo() {
		if (jLabelArticulo == null) {				
			jLabelArticulo = new javax.swing.JLabel();
			jLabelArticulo.setText("Artículo");
			// Same 370-pixel width as the article field. Both are reduced by negative ipadx in
			// getJPanelCriterios.
			jLabelArticulo.setPreferredSize(new Dimension(370, 20));
			jLabelArticulo.setMinimumSize(new Dimension(370, 20));
			jLabelArticulo.setMaximumSize(new Dimension(370, 20));
			jLabelArticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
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
			jTFArticulo.setPreferredSize(new Dimension(370, 20));
			jTFArticulo.setMinimumSize(new Dimension(370, 20));
			jTFArticulo.setMaximumSize(new Dimension(370, 20));
			jTFArticulo.setName("Artículo");
			jTFArticulo.setEditable(false);
		}
		return jTFArticulo;
	}

	/**
	 * This method initializes jLabelDescripcionArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelDescripcionArticulo() {
		if (jLabelDescripcionArticulo == null) {				
			jLabelDescripcionArticulo = new javax.swing.JLabel();
			jLabelDescripcionArticulo.setText("Descripción");					
		}
		return jLabelDescripcionArticulo;
	}

	/**
	 * This method initializes jTFDescripcionArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcionArticulo() {
		if (jTFDescripcionArticulo == null) {				
			jTFDescripcionArticulo = new IntapTextfield();
			// Not editable but enabled, like the group field.
			jTFDescripcionArticulo.setEditable(false);			
			jTFDescripcionArticulo.setEnabled(true);
			// Fixed at 83 by 20. The grid constraints add 57 pixels of padding, so the layout
			// requests 83 + 57 = 140.
			jTFDescripcionArticulo.setMaximumSize(new java.awt.Dimension(83, 20));
			jTFDescripcionArticulo.setMinimumSize(new java.awt.Dimension(83, 20));
			jTFDescripcionArticulo.setPreferredSize(new java.awt.Dimension(83, 20));
		}
		return jTFDescripcionArticulo;
	}

	/**
	 * This method initializes jTFDescripcionGrupo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcionGrupo() {
		if (jTFDescripcionGrupo == null) {				
			jTFDescripcionGrupo = new IntapTextfield();
			jTFDescripcionGrupo = new IntapTextfield();			
			jTFDescripcionGrupo.setName("Descripción");
			// No fixed size is set, so the layout uses the field's own preferred size plus the
			// 136-pixel padding from getJPanelCriterios.
			jTFDescripcionGrupo.setEditable(false);					
		}
		return jTFDescripcionGrupo;
	}

	/**
	 * This method initializes jPanelUsuarioSt	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuarioSt() {
		// A two-by-two grid: captions in column 0 and values in column 1, user on row 0 and date
		// on row 1, all anchored west.
		if (jPanelUsuarioSt == null) {				
			jPanelUsuarioSt = new JPanel();			
			GridBagConstraints labelUsuarioConstraints = new GridBagConstraints();
			GridBagConstraints labelFechaConstraints = new GridBagConstraints();			
			GridBagConstraints lUsuarioConstraints = new GridBagConstraints();
			GridBagConstraints lFechaConstraints = new GridBagConstraints();			
			
			// The 373-pixel right inset leaves blank space to the right of the value, keeping the
			// caption and value together at the left of the footer.
			lUsuarioConstraints.insets = new Insets(4, 1, 1, 373);			
			lUsuarioConstraints.gridy = 0;
			lUsuarioConstraints.gridx = 1;			
			lUsuarioConstraints.anchor = GridBagConstraints.WEST;
			labelUsuarioConstraints.insets = new Insets(4, 5, 1, 0);
			labelUsuarioConstraints.gridy = 0;
			labelUsuarioConstraints.gridx = 0;
			labelUsuarioConstraints.anchor = GridBagConstraints.WEST;
			lFechaConstraints.insets = new Insets(2, 1, 6, 373);
			lFechaConstraints.gridy = 1;
			lFechaConstraints.gridx = 1;
			lFechaConstraints.anchor = GridBagConstraints.WEST;
			labelFechaConstraints.insets = new Insets(2, 5, 6, 0);			
			labelFechaConstraints.gridy = 1;
			labelFechaConstraints.gridx = 0;
			labelFechaConstraints.anchor = GridBagConstraints.WEST;			
			jPanelUsuarioSt.setLayout(new java.awt.GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), labelUsuarioConstraints);			
			jPanelUsuarioSt.add(getJLabelFechaSt(), labelFechaConstraints);
			jPanelUsuarioSt.add(getJLUsuarioSt(), lUsuarioConstraints);
			jPanelUsuarioSt.add(getJLFechaSt(), lFechaConstraints);			
			jPanelUsuarioSt.setPreferredSize(new java.awt.Dimension(477, 45));			
			jPanelUsuarioSt.setMinimumSize(new java.awt.Dimension(477, 45));
			jPanelUsuarioSt.setMaximumSize(new java.awt.Dimension(477, 45));
		}
		return jPanelUsuarioSt;
	}

	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {				
			jLabelUsuarioSt = new javax.swing.JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			// Caption fixed at 54 by 16. The value labels beside the captions are 152 wide.
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54, 16));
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
	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {				
			jLabelFechaSt = new javax.swing.JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLUsuarioSt() {
		if (jLUsuarioSt == null) {				
			jLUsuarioSt = new javax.swing.JLabel();
			// Read once, when the label is created. A later change to VentanaLogueo.usuario does
			// not update this label.
			jLUsuarioSt.setText(VentanaLogueo.usuario);		
			jLUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));
			jLUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
			jLUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
		}
		return jLUsuarioSt;
	}

	/**
	 * This method initializes jLFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLFechaSt() {
		if (jLFechaSt == null) {				
			jLFechaSt = new javax.swing.JLabel();
			// The time comes from VentanaPrincipal.dc.getTimestampActual and is read only once, at
			// creation, so the label shows when the window opened, not the current time.
			try {
				jLFechaSt.setText(
						OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLFechaSt.setText(
						OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}			
			jLFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLFechaSt.setPreferredSize(new java.awt.Dimension(152, 16));
			jLFechaSt.setMinimumSize(new java.awt.Dimension(152, 16));
			jLFechaSt.setMaximumSize(new java.awt.Dimension(152, 16));
		}
		return jLFechaSt;
	}

	/**
	 * This method initializes jLabelElemento	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelElemento() {
		if (jLabelElemento == null) {				
			jLabelElemento = new javax.swing.JLabel();
			jLabelElemento.setText("Elemento");					
			jLabelElemento.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelElemento.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelElemento;
	}

	/**
	 * This method initializes jTFElemento	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFElemento() {
		if (jTFElemento == null) {				
			// Element code field: not editable, with no name or fixed size, unlike the group
			// field.
			jTFElemento = new IntapTextfield();	
			jTFElemento.setEditable(false);
		}
		return jTFElemento;
	}

	/**
	 * This method initializes jLabelDescripcionElemento	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelDescripcionElemento() {
		if (jLabelDescripcionElemento == null) {				
			jLabelDescripcionElemento = new javax.swing.JLabel();
			jLabelDescripcionElemento.setText("Descripción");					
		}
		return jLabelDescripcionElemento;
	}

	/**
	 * This method initializes jTFDescripcionElemento	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcionElemento() {
		if (jTFDescripcionElemento == null) {				
			jTFDescripcionElemento = new IntapTextfield();
			jTFDescripcionElemento.setEditable(false);
		}
		return jTFDescripcionElemento;
	}

	/**
	 * This method initializes jBGrupoPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private javax.swing.JButton getJBGrupoPopup() {
		if (jBGrupoPopup == null) {				
			jBGrupoPopup = new javax.swing.JButton();
			jBGrupoPopup.setText("...");
			// Forwards the click to the controller's group popup. This button is enabled from the
			// start, unlike the element button.
			jBGrupoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.poPupGrupo();					
				}
			});
		}
		return jBGrupoPopup;
	}

	/**
	 * This method initializes jBElementoPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private javax.swing.JButton getJBElementoPopup() {
		if (jBElementoPopup == null) {				
			jBElementoPopup = new javax.swing.JButton();
			jBElementoPopup.setText("...");
			// Disabled at creation. This class never enables it, so enabling it is left to code
			// that holds the public field.
			jBElementoPopup.setEnabled(false);
			jBElementoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Forwards the click to the controller's element popup.
					controlador.poPupElemento();					
				}
			});
		}
		return jBElementoPopup;
	}

	/**
	 * This method initializes jLabelFechaInicio	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelFechaInicio() {
		if (jLabelFechaInicio == null) {				
			jLabelFechaInicio = new javax.swing.JLabel();
			jLabelFechaInicio.setText("Fecha Inicio");
			jLabelFechaInicio.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaInicio.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelFechaInicio;
	}

	/**
	 * This method initializes jLabelFechaFin	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelFechaFin() {
		if (jLabelFechaFin == null) {				
			jLabelFechaFin = new javax.swing.JLabel();
			jLabelFechaFin.setText("Fecha Fin");			
			jLabelFechaFin.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaFin.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);			
		}
		return jLabelFechaFin;
	}

	/**
	 * This method initializes jDCFechaInicio	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaInicio() {
		if (jDCFechaInicio == null) {				
			jDCFechaInicio = new JDateChooser();
			// Both date choosers are created the same way; the end date does likewise in
			// getJDCFechaFin.
			jDCFechaInicio.setRequerido(true);			
		}
		return jDCFechaInicio;
	}

	/**
	 * This method initializes jDCFechaFin	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaFin() {
		if (jDCFechaFin == null) {				
			jDCFechaFin = new JDateChooser();
			jDCFechaFin.setRequerido(true);						
		}
		return jDCFechaFin;
	}
	
}
