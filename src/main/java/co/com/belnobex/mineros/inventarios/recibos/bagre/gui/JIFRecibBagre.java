/*
 * Builds the internal window titled "Recibo en Bagre". In it a user enters remission header data,
 * browses records in a sortable table, and opens dialogs that receive a record, a purchase order
 * or an OT remission. Record work goes through ControlJIFRecibBagre: toolbar actions arrive in
 * update() as one-letter codes from a shared notifier and are forwarded to it, and it also
 * supplies the table contents, the lookup SQL and the current id. The interface is assembled once
 * through lazy getters starting at getJPanel(), which needs the TableSorter to be stored first.
 * Closing is disabled by default, so activaEventosCerrado() must be called after construction
 * before the window can be closed. The static cont flag and the window cache entry are reset only
 * in that close handler.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.RemEncOTTO;
import co.com.belnobex.mineros.inventarios.recibos.bagre.control.ControlJIFRecibBagre;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.control.ControlJIFInfRecBodBagre;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DsmdenTO;
import co.com.belnobex.mineros.inventarios.recibos.medellin.RecibmedTO;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Esta clase permite generar un interfaz para tener acceso a los datos
 * del despacho y poder trabajar con ellos
 */
public class JIFRecibBagre extends IntapJIFrame{

	/**
	 * Contiene el donde se almacena los datos del recibo del despacho
	 */
	public DsmdenTO dsmdenTO;
	/**
	 * Permite almacenar el valor del campo oculto del IdTransporrador, y asi poder hacer consultas.
	 */
	public String idTranspor;
	/**
	 * Permite almacenar el valor del campo oculto de la empresa Transportadora, y asi poder hacer consultas.
	 */
	public String idEmprTransp;
	/**
	 * Numero del despacho.
	 */
	public String numdespacho = "";
	/**
	 * Permite tener un control especial para el cacheVentanas.
	 */
	public static int cont = 0;

	/**
	 * Sorter shared with the table built in getJTDsmden; it must be assigned before any getter
	 * that reaches the table runs, because the table wraps it and it is bound to the table header.
	 */
	private TableSorter sorter;
	/**
	 * Receives every data action from this window: toolbar commands, row clicks, lookups and the
	 * id passed to each dialog. The listeners read it later, so it only needs to be set before the
	 * user can interact.
	 */
	private ControlJIFRecibBagre controlador;// Control de la ventana
	/**
	 * Self reference used inside the close listener; it is null until activaEventosCerrado() runs.
	 */
	private JIFRecibBagre jIFDsmden;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelEmprtrans = null;
	private JLabel jLabelTrnsptdor = null;
	private JLabel jLabelTipoenvio = null;
	private JLabel jLabelPlaca = null;
	private JLabel jLabelFecdespacho = null;
	private JLabel jLabelHoradespacho = null;
	public IntapTextfield jTFNumdespacho = null;

	public IntapTextfield jTFEmprtrans = null;

	public IntapTextfield jTFTrnsptdor = null;
	public IntapTextfield jTFTipoenvio = null;
	public IntapTextfield jTFPlaca = null;
	public JDateChooser jDCFecdespacho = null;
	public IntapJTFHora jTFHoradespacho = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Result table. It stays null until getJScrollPane() first asks for it, and from then on
	 * update() passes this same instance to the controller.
	 */
	private IntapTable jTDsmden = null;
	public String owner = null;
	/**
	 * Only read here: a non-blank value makes the delete action prompt and makes closing ask for
	 * confirmation. Nothing in this class assigns it.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	private JLabel jLabel = null;
	private JPanel jPanel1 = null;
	private JButton jButton2 = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel1 = null;
	private JButton jBTRecibOT = null;

	/**
	 * Constructor de la clase que recibe como argumentos la tabla de Ordenacion
	 * y la clase de Control de Despachos
	 * @param sorter TableSorter
	 * @param controlador ControlJIFRecibBagre
	 */
	public JIFRecibBagre( TableSorter sorter , ControlJIFRecibBagre controlador ){
		super();
		// Stored before the interface is built. No getter calls the controller while building, but
		// every listener created during initialize reads this field when it fires.
		this.controlador = controlador;

		initialize( sorter );

		// Leaves closing entirely to the listener installed by activaEventosCerrado(); until that
		// method is called, the frame's close button does nothing.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Inicializa la ventana que generara la aplicacion.
	 * @param sorter TableSorter
	 */
	private void initialize( TableSorter sorter) {
		// Must come before getJPanel() below, because building the panel creates the table, which
		// wraps this sorter and calls setTableHeader on it; a null sorter would fail there.
		this.sorter = sorter;
		this.setContentPane( getJPanel() );
		// The actual size is set here; the preferred size below only matters if a container later
		// packs or lays out the frame from preferred sizes.
		this.setSize( 615, 425 );
		this.setTitle( "Recibo en Bagre" );
		this.setMaximizable(true);
		this.setIconifiable( true );
		this.setClosable( true );
		this.setResizable( true );
		this.setPreferredSize( new Dimension( 486, 500 ) );

		// Ties the shared toolbar to this frame's activation, so toolbar buttons are enabled while
		// it is in front and disabled when another frame takes focus.
		addInternalFrameListener( new InternalFrameAdapter(){
			public void internalFrameActivated( InternalFrameEvent e ){
				VentanaPrincipal.habilitarToolBar();
			}
			public void internalFrameDeactivated( InternalFrameEvent e ){
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enables the toolbar at once, without waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();
		// Static marker of an open instance, shared by every instance of the class; only the close
		// handler sets it back to 0.
		cont = 1;
	}

	/**
	 * Maneja las notificaciones del Notificador, para realizar las tareas correspondientes
	 * de esta forma se puede realizar las acciones desde cualquier parte de la aplicacion
	 * sin necesidad de tener que cambiar de ventana o de focus.
	 * @param observable Observable
	 * @param arg Object
	 */
	public void update( Observable observable , Object arg ){
		// The observable is cast without a check, so only a Notificador may notify this window;
		// getLastAction() holds the code of the most recent toolbar action.
		String acc = ((Notificador) observable).getLastAction();
		// Every branch also requires isSelected(), so when several windows observe the same
		// notifier only the one in front reacts. "G" (save) goes to the controller only if
		// isOKAllFields accepts the whole content panel.
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			if (isOKAllFields(jPanel))
				controlador.insert(jTDsmden);
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			// The table is handed over so the controller can fill it with the query results.
			controlador.select( jTDsmden );
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			// Resets the form through the controller; no fields are cleared in this class.
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// The prompt appears only for a non-null, non-empty id. Unlike the close handler, this
			// test does not trim, so an id of "  " still prompts here but counts as blank when
			// closing.
			if ( id!= null && id.length()>0 ){
				JOptionPane.showConfirmDialog( jTDsmden , "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro" , JOptionPane.YES_NO_OPTION);
			}
		} else if (acc.equalsIgnoreCase("A") && isSelected()) {
			// "A" and "S" move the table one page back or forward; the page state lives in the
			// controller.
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		} else if (acc.equalsIgnoreCase("I") && isSelected()) {
			// Constructing the report controller with the current id is the whole action; no
			// reference to it is kept here.
			new ControlJIFInfRecBodBagre( controlador.getId() );
		}
	}

	/**
	 * Metodo que permite capturar el evento de cierre de la actual ventana,
	 * para poder controlarlo.
	 */
	public void activaEventosCerrado(){
		// Keeps a reference the anonymous listener below uses to select, parent dialogs on and
		// dispose this frame.
		jIFDsmden = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		addInternalFrameListener( new InternalFrameAdapter() {
			public void internalFrameClosing( InternalFrameEvent e ) {
				try{
					// The frame is selected first so the confirmation dialog is parented on it. A
					// veto is ignored, and the isSelected() test that follows then skips the
					// close, leaving the frame open.
					jIFDsmden.setSelected( true );
				}catch(PropertyVetoException p){
				}
				if ( jIFDsmden.isSelected() ) {
					// A non-blank trimmed id means a record may be on screen unsaved, so the user
					// must confirm. Yes returns 0, the same value as OK_OPTION, and closes the
					// frame; No or dismissing the dialog (-1) keeps it open.
					if ( id != null && id.trim().length() > 0 ){
						if ( JOptionPane.showConfirmDialog( jIFDsmden ,	DIALOG_MESSAGE,	CLOSE_WINDOW_MESSAGE,	JOptionPane.YES_NO_OPTION ) == JOptionPane.OK_OPTION ) {
							// Teardown order: clear the instance flag, call restaurar(), stop
							// notifications, disable the toolbar, then drop the cache entry keyed
							// by the controller class name, so the next request builds a new
							// window instead of reusing this disposed one.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver( iif );
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove( ControlJIFRecibBagre.class.getName() );
							jIFDsmden.dispose();
						}
					}else{
						// Same teardown as the confirmed branch without asking, because no record
						// id is loaded; any change to the teardown must be made in both branches.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver( iif );
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove( ControlJIFRecibBagre.class.getName() );
						jIFDsmden.dispose();
					}

				}
			}
		});
	}

	/**
	 * This method initializes jPanel
	 * @return JPanel
	 */
	private JPanel getJPanel() {
		// Built once; later calls return the same panel. It is one column of five rows: criteria
		// (0), hint label (1), table (2), button row (3) and user/date panel (4).
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			// Rows 0 and 3 stretch horizontally with weightx 1.0; the row-2 table alone gets
			// weighty 1.0, so it takes all extra height when the frame is resized.
			consGridBagConstraints7.insets = new Insets(3, 5, 0, 5);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weighty = 0.0;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 3;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints4.insets = new Insets(6, 5, 0, 5);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weighty = 0.0;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints5.insets = new Insets(1, 5, 2, 5);
			consGridBagConstraints5.fill = GridBagConstraints.BOTH;
			consGridBagConstraints5.weighty = 1.0;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 2;
			consGridBagConstraints5.gridx = 0;
			// Rows 4 and 1 use fill NONE and weightx 0, so their components are centred in the
			// cell; the large right insets (367 and 340) shift the user panel and the hint label
			// towards the left edge.
			consGridBagConstraints6.insets = new Insets(0, 5, 5, 367);
			consGridBagConstraints6.fill = GridBagConstraints.NONE;
			consGridBagConstraints6.weighty = 0.0;
			consGridBagConstraints6.weightx = 0.0;
			consGridBagConstraints6.gridy = 4;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints8.insets = new Insets(1, 5, 0, 340);
			consGridBagConstraints8.fill = GridBagConstraints.NONE;
			consGridBagConstraints8.weighty = 0.0;
			consGridBagConstraints8.weightx = 0.0;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints4);
			jPanel.add(getJScrollPane(), consGridBagConstraints5);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints6);
			jPanel.add(getJPanel1(), consGridBagConstraints7);
			jPanel.add(getJPanel2(), consGridBagConstraints8);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * @return JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Laid out on a 6-column, 4-row grid. Row 0 holds the number, date, time and shipment type
		// labels, and row 1 their fields. Row 2 holds the company, transporter and plate labels,
		// and row 3 their fields, each search button placed just to the right of the field it
		// fills.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstEstado = new GridBagConstraints();
			gridBagConstEstado.insets = new Insets(1, 1, 1, 1);
			gridBagConstEstado.fill = GridBagConstraints.VERTICAL;
			gridBagConstEstado.anchor = GridBagConstraints.WEST;
			gridBagConstEstado.weightx = 0.5D;
			gridBagConstEstado.gridwidth = GridBagConstraints.REMAINDER;

			GridBagConstraints gridBagConstUsrdespacho = new GridBagConstraints();
			gridBagConstUsrdespacho.insets = new Insets(1, 1, 1, 1);
			gridBagConstUsrdespacho.fill = GridBagConstraints.VERTICAL;
			gridBagConstUsrdespacho.anchor = GridBagConstraints.WEST;
			gridBagConstUsrdespacho.weightx = 0.5D;
			gridBagConstUsrdespacho.gridwidth = GridBagConstraints.REMAINDER;

			GridBagConstraints gridBagConstFecrecibo = new GridBagConstraints();
			gridBagConstFecrecibo.insets = new Insets(1, 1, 1, 1);
			gridBagConstFecrecibo.fill = GridBagConstraints.VERTICAL;
			gridBagConstFecrecibo.anchor = GridBagConstraints.WEST;
			gridBagConstFecrecibo.weightx = 0.5D;
			gridBagConstFecrecibo.gridwidth = GridBagConstraints.REMAINDER;

			GridBagConstraints gridBagConstHorarecibo = new GridBagConstraints();
			gridBagConstHorarecibo.insets = new Insets(1, 1, 1, 1);
			gridBagConstHorarecibo.fill = GridBagConstraints.VERTICAL;
			gridBagConstHorarecibo.anchor = GridBagConstraints.WEST;
			gridBagConstHorarecibo.weightx = 0.5D;
			gridBagConstHorarecibo.gridwidth = GridBagConstraints.REMAINDER;

			GridBagConstraints gridBagConstUsrrecibo = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			// Constraint pairs are numbered by creation, not position. For example, 21 puts the
			// number field at column 0 row 1, and 33 spans the time field over columns 2 to 4 of
			// row 1.
			consGridBagConstraints27.insets = new Insets(0, 2, 0, 4);
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 5;
			consGridBagConstraints31.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints31.fill = GridBagConstraints.BOTH;
			consGridBagConstraints31.weighty = 1.0;
			consGridBagConstraints31.weightx = 1.0;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 1;
			consGridBagConstraints29.insets = new Insets(0, 2, 4, 4);
			consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints29.weightx = 1.0;
			consGridBagConstraints29.gridy = 3;
			consGridBagConstraints29.gridx = 5;
			consGridBagConstraints22.insets = new Insets(1, 5, 0, 1);
			consGridBagConstraints22.gridwidth = 2;
			consGridBagConstraints22.gridy = 2;
			consGridBagConstraints22.gridx = 0;
			gridBagConstUsrrecibo.insets = new Insets(1, 1, 1, 1);
			gridBagConstUsrrecibo.fill = GridBagConstraints.VERTICAL;
			gridBagConstUsrrecibo.anchor = GridBagConstraints.WEST;
			gridBagConstUsrrecibo.weightx = 0.5D;
			gridBagConstUsrrecibo.gridwidth = GridBagConstraints.REMAINDER;
			consGridBagConstraints21.insets = new Insets(0, 5, 0, 1);
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints24.insets = new Insets(1, 2, 0, 1);
			consGridBagConstraints24.gridwidth = 2;
			consGridBagConstraints24.gridy = 2;
			consGridBagConstraints24.gridx = 3;
			consGridBagConstraints24.anchor = GridBagConstraints.WEST;
			consGridBagConstraints36.insets = new Insets(5, 5, 0, 1);
			consGridBagConstraints36.gridy = 0;
			consGridBagConstraints36.gridx = 0;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints34.insets = new Insets(0, 2, 4, 1);
			consGridBagConstraints34.gridy = 3;
			consGridBagConstraints34.gridx = 2;
			consGridBagConstraints34.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.insets = new Insets(5, 1, 0, 1);
			consGridBagConstraints30.gridy = 0;
			consGridBagConstraints30.gridx = 1;
			consGridBagConstraints28.insets = new Insets(1, 2, 0, 4);
			consGridBagConstraints28.gridy = 2;
			consGridBagConstraints28.gridx = 5;
			consGridBagConstraints23.insets = new Insets(0, 5, 4, 1);
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.weightx = 1.0;
			consGridBagConstraints23.gridwidth = 2;
			consGridBagConstraints23.gridy = 3;
			consGridBagConstraints23.gridx = 0;
			consGridBagConstraints25.insets = new Insets(0, 2, 4, 0);
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints25.weightx = 1.0;
			consGridBagConstraints25.gridy = 3;
			consGridBagConstraints25.gridx = 3;
			consGridBagConstraints26.insets = new Insets(5, 2, 0, 4);
			consGridBagConstraints26.gridy = 0;
			consGridBagConstraints26.gridx = 5;
			consGridBagConstraints26.anchor = GridBagConstraints.WEST;
			consGridBagConstraints32.insets = new Insets(5, 2, 0, 1);
			consGridBagConstraints32.gridwidth = 3;
			consGridBagConstraints32.gridy = 0;
			consGridBagConstraints32.gridx = 2;
			consGridBagConstraints32.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			consGridBagConstraints35.insets = new Insets(0, 1, 4, 1);
			consGridBagConstraints35.gridy = 3;
			consGridBagConstraints35.gridx = 4;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints28.anchor = GridBagConstraints.WEST;
			consGridBagConstraints33.insets = new Insets(0, 2, 0, 1);
			consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints33.weightx = 1.0;
			consGridBagConstraints33.gridwidth = 3;
			consGridBagConstraints33.gridy = 1;
			consGridBagConstraints33.gridx = 2;
			// Components are added in reading order, label before field; each position comes from
			// its constraint, not from the order of these calls.
			jPanelCriterios.add(getJLabel(), consGridBagConstraints36);

			jPanelCriterios.add(getJTFNumdespacho(), consGridBagConstraints21);

			jPanelCriterios.add( getJLabelEmprtrans() , consGridBagConstraints22 );

			jPanelCriterios.add( getJTFEmprtrans() , consGridBagConstraints23 );

			jPanelCriterios.add( getJLabelTrnsptdor() , consGridBagConstraints24 );

			jPanelCriterios.add(getJTFTrnsptdor(), consGridBagConstraints25);

			jPanelCriterios.add(getJLabelTipoenvio(), consGridBagConstraints26);

			jPanelCriterios.add(getJTFTipoenvio(), consGridBagConstraints27);

			jPanelCriterios.add( getJLabelPlaca() , consGridBagConstraints28 );

			jPanelCriterios.add( getJTFPlaca() , consGridBagConstraints29 );

			jPanelCriterios.add(getJLabelFecdespacho(), consGridBagConstraints30);

			jPanelCriterios.add(getJDCFecdespacho(), consGridBagConstraints31);

			jPanelCriterios.add(getJLabelHoradespacho(), consGridBagConstraints32);

			jPanelCriterios.add(getJTFHoradespacho(), consGridBagConstraints33);

			// The company search button sits at column 2 of row 3, right after the two-column
			// company field; the transporter button goes at column 4, after its field in column 3.
			jPanelCriterios.add( getJButton() , consGridBagConstraints34 );

			jPanelCriterios.add( getJButton1() , consGridBagConstraints35 );

			// Preferred, minimum and maximum are all 595 by 82, keeping the criteria block at a
			// fixed height while the table row absorbs vertical growth.
			jPanelCriterios.setPreferredSize( new Dimension( 595, 82 ) );
			jPanelCriterios.setMinimumSize( new Dimension( 595, 82 ) );
			jPanelCriterios.setMaximumSize( new Dimension( 595, 82 ) );
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jTFNumdespacho
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFNumdespacho() {
		// Required field of at most 12 characters, forced to upper case, with setTipo(1). It is
		// public, so code outside the class can read and set it.
		if (jTFNumdespacho == null) {
			jTFNumdespacho = new IntapTextfield();
			jTFNumdespacho.setPreferredSize( new Dimension( 103, 20 ) );
			jTFNumdespacho.setMinimumSize( new Dimension( 103, 20 ) );
			jTFNumdespacho.setMaximumSize( new Dimension( 103, 20 ) );
			jTFNumdespacho.setRequerido( true );
			jTFNumdespacho.setTipo( 1 );
			jTFNumdespacho.setLongitud( 12 );
			jTFNumdespacho.setMayuscula( true );
			// The readable name, which matches the label text, is kept on the component itself.
			jTFNumdespacho.setName("Número Remisión");
		}
		return jTFNumdespacho;
	}

	/**
	 * This method initializes jLabelEmprtrans
	 * @return JLabel
	 */
	private JLabel getJLabelEmprtrans() {
		if (jLabelEmprtrans == null) {
			jLabelEmprtrans = new JLabel();
			jLabelEmprtrans.setText("Empresa Transportadora");
			jLabelEmprtrans.setMinimumSize(new Dimension(217, 16));
			jLabelEmprtrans.setMaximumSize(new Dimension(217, 16));
			jLabelEmprtrans.setPreferredSize(new Dimension(217, 16));
			jLabelEmprtrans.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEmprtrans.setHorizontalTextPosition(SwingConstants.LEADING);
			// The search icon is loaded from the classpath. If the resource is missing,
			// getResource returns null and the ImageIcon constructor fails, so every label with
			// this icon needs the image to be packaged.
			jLabelEmprtrans.setIcon( new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif" )));
		}
		return jLabelEmprtrans;
	}

	/**
	 * This method initializes jTFEmprtrans
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFEmprtrans() {
		// Required, up to 50 upper-case characters. It is normally filled by the search button in
		// getJButton(), which also sets idEmprTransp; typing here changes the text but not the
		// stored id.
		if (jTFEmprtrans == null) {
			jTFEmprtrans = new IntapTextfield();
			jTFEmprtrans.setMaximumSize(new Dimension(217, 20));
			jTFEmprtrans.setMinimumSize(new Dimension(217, 20));
			jTFEmprtrans.setPreferredSize(new Dimension(217, 20));
			jTFEmprtrans.setRequerido( true );
			jTFEmprtrans.setLongitud( 50 );
			jTFEmprtrans.setMayuscula( true );
			jTFEmprtrans.setName("Empresa Transportadora");
		}
		return jTFEmprtrans;
	}

	/**
	 * This method initializes jLabelTrnsptdor
	 * @return JLabel
	 */
	private JLabel getJLabelTrnsptdor() {
		if (jLabelTrnsptdor == null) {
			jLabelTrnsptdor = new JLabel();
			jLabelTrnsptdor.setText("Transportador");
			jLabelTrnsptdor.setMinimumSize(new Dimension(159, 16));
			jLabelTrnsptdor.setMaximumSize(new Dimension(159, 16));
			jLabelTrnsptdor.setPreferredSize(new Dimension(159, 16));
			jLabelTrnsptdor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTrnsptdor.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTrnsptdor.setIcon( new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif" )));
		}
		return this.jLabelTrnsptdor;
	}

	/**
	 * This method initializes jTFTrnsptdor
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFTrnsptdor() {
		// Optional, up to 50 upper-case characters. It is filled by the search button in
		// getJButton1(), which also sets idTranspor; typed text leaves that id unchanged.
		if (jTFTrnsptdor == null) {
			jTFTrnsptdor = new IntapTextfield();
			jTFTrnsptdor.setMaximumSize(new Dimension(138, 20));
			jTFTrnsptdor.setMinimumSize(new Dimension(138, 20));
			jTFTrnsptdor.setPreferredSize(new Dimension(138, 20));
			jTFTrnsptdor.setRequerido( false );
			jTFTrnsptdor.setLongitud( 50 );
			jTFTrnsptdor.setMayuscula( true );
			jTFTrnsptdor.setName("Transportador");
		}
		return this.jTFTrnsptdor;
	}

	/**
	 * This method initializes jLabelTipoenvio
	 * @return JLabel
	 */
	private JLabel getJLabelTipoenvio() {
		if (jLabelTipoenvio == null) {
			jLabelTipoenvio = new JLabel();
			jLabelTipoenvio.setText("Tipo Envio");
			jLabelTipoenvio.setMinimumSize(new Dimension(115, 16));
			jLabelTipoenvio.setMaximumSize(new Dimension(115, 16));
			jLabelTipoenvio.setPreferredSize(new Dimension(115, 16));
			jLabelTipoenvio.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoenvio.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoenvio.setIcon( new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif" )));
		}
		return jLabelTipoenvio;
	}

	/**
	 * This method initializes jTFTipoenvio
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFTipoenvio() {
		// Required field limited to a single upper-case character.
		if (jTFTipoenvio == null) {
			jTFTipoenvio = new IntapTextfield();
			jTFTipoenvio.setMaximumSize(new Dimension(115, 20));
			jTFTipoenvio.setMinimumSize(new Dimension(115, 20));
			jTFTipoenvio.setPreferredSize(new Dimension(115, 20));
			jTFTipoenvio.setRequerido( true );
			jTFTipoenvio.setLongitud( 1 );
			jTFTipoenvio.setMayuscula( true );
			jTFTipoenvio.setName("Tipo Envio");
		}
		return jTFTipoenvio;
	}

	/**
	 * This method initializes jLabelPlaca
	 * @return JLabel
	 */
	private JLabel getJLabelPlaca() {
		if (jLabelPlaca == null) {
			jLabelPlaca = new JLabel();
			jLabelPlaca.setText("Placa");
			jLabelPlaca.setMinimumSize(new Dimension(115, 16));
			jLabelPlaca.setMaximumSize(new Dimension(115, 16));
			jLabelPlaca.setPreferredSize(new Dimension(115, 16));
			jLabelPlaca.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPlaca.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPlaca.setIcon( new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif" )));
		}
		return jLabelPlaca;
	}

	/**
	 * This method initializes jTFPlaca
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFPlaca() {
		// Optional field of at most 8 upper-case characters.
		if (jTFPlaca == null) {
			jTFPlaca = new IntapTextfield();
			jTFPlaca.setMaximumSize(new Dimension(115, 20));
			jTFPlaca.setMinimumSize(new Dimension(115, 20));
			jTFPlaca.setPreferredSize(new Dimension(115, 20));
			jTFPlaca.setRequerido( false );
			jTFPlaca.setLongitud( 8 );
			jTFPlaca.setMayuscula( true );
			jTFPlaca.setName("Placa");
		}
		return jTFPlaca;
	}

	/**
	 * This method initializes jLabelFecdespacho
	 * @return JLabel
	 */
	private JLabel getJLabelFecdespacho() {
		if (jLabelFecdespacho == null) {
			jLabelFecdespacho = new JLabel();
			jLabelFecdespacho.setText("Fecha Remisión");
			jLabelFecdespacho.setMinimumSize(new Dimension(112, 16));
			jLabelFecdespacho.setMaximumSize(new Dimension(112, 16));
			jLabelFecdespacho.setPreferredSize(new Dimension(112, 16));
			jLabelFecdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecdespacho.setIcon( new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif" )));
		}
		return jLabelFecdespacho;
	}

	/**
	 * This method initializes jDCFecdespacho
	 * @return JDateChooser
	 */
	private JDateChooser getJDCFecdespacho() {
		// Required date; it shares its readable name with the number field's label text "Remisión"
		// family but is its own component.
		if (jDCFecdespacho == null) {
			jDCFecdespacho = new JDateChooser();
			jDCFecdespacho.setName("Fecha Remisión");
			jDCFecdespacho.setMinimumSize(new Dimension(112, 20));
			jDCFecdespacho.setMaximumSize(new Dimension(112, 20));
			jDCFecdespacho.setPreferredSize(new Dimension(112, 20));
			jDCFecdespacho.setRequerido( true );
		}
		return jDCFecdespacho;
	}

	/**
	 * This method initializes jLabelHoradespacho
	 * @return JLabel
	 */
	private JLabel getJLabelHoradespacho() {
		if (jLabelHoradespacho == null) {
			jLabelHoradespacho = new JLabel();
			jLabelHoradespacho.setText("Hora Remisión");
			jLabelHoradespacho.setMinimumSize(new Dimension(182, 16));
			jLabelHoradespacho.setMaximumSize(new Dimension(182, 16));
			jLabelHoradespacho.setPreferredSize(new Dimension(182, 16));
			jLabelHoradespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHoradespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHoradespacho.setIcon( new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif" )));
		}
		return jLabelHoradespacho;
	}

	/**
	 * This method initializes jTFHoradespacho
	 * @return IntapJTFHora
	 */
	private IntapJTFHora getJTFHoradespacho() {
		// Required time field limited to 5 characters, enough for a value written as HH:MM.
		if (jTFHoradespacho == null) {
			jTFHoradespacho = new IntapJTFHora();
			jTFHoradespacho.setMaximumSize(new Dimension(182, 20));
			jTFHoradespacho.setMinimumSize(new Dimension(182, 20));
			jTFHoradespacho.setPreferredSize(new Dimension(182, 20));
			jTFHoradespacho.setRequerido( true );
			jTFHoradespacho.setLongitud( 5 );
			jTFHoradespacho.setMayuscula( true );
			jTFHoradespacho.setName("Hora Remisión");
		}
		return jTFHoradespacho;
	}

	/**
	 * This method initializes jTDsmden
	 * @return IntapTable
	 */
	private IntapTable getJTDsmden() {
		// Builds the table around the shared sorter, hides the trailing columns, and binds the
		// sorter to the header so clicks on it sort the rows.
		if (jTDsmden == null) {
			jTDsmden = new IntapTable();
			// The instance actually kept is the one built on the sorter; the table shows the
			// sorter's view of the data.
			jTDsmden = new IntapTable( sorter );
			tamanoColumnas(jTDsmden);
			sorter.setTableHeader(jTDsmden.getTableHeader() );
			jTDsmden.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTDsmden.addMouseListener( new MouseAdapter() {
				// Every release, single or double click, first calls upRow so the controller loads
				// the clicked row into the form. A double click then opens the receipt dialog with
				// the controller id, dsmdenTO and the company and transporter texts that upRow has
				// just refreshed.
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTDsmden);
					if (e.getClickCount() == 2) {
						// dsmdenTO is not assigned anywhere in this class; the dialog receives
						// whatever value the public field holds at the moment of the click.
						PanelRecibirItems recibBagr = new PanelRecibirItems( controlador.getId() , dsmdenTO, jTFEmprtrans.getText() , jTFTrnsptdor.getText() );
						// The dialog is created non-modal, then made modal just before setVisible,
						// so setVisible blocks until the user closes it. Only then do nuevo() and
						// select() clear the form and reload the table, showing any receipt just
						// made.
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(recibBagr, VentanaPrincipal.vtp, "Recibo Bagre", 675, 578 );
						// The cambiarEstado calls switch the popup's options on or off by index,
						// as defined by the dialog class.
						cd.cambiarEstado(0, true);
						cd.cambiarEstado(4, false);
						cd.cambiarEstado(1, true);
						cd.cambiarEstado(6, false );
						cd.cambiarEstado(7, false);
						cd.cambiarEstado(2, false);
						recibBagr.setCdpadre(cd);
						cd.setResizable( false );
						cd.setModal(true);
						cd.setVisible(true);
						controlador.nuevo();
						controlador.select( jTDsmden );
					}
				}
			});
			// Clicking the table does not run the focused field's input verifier, so a row can be
			// picked even while a form field holds an invalid value.
			jTDsmden.setVerifyInputWhenFocusTarget(false);
			// Only one row at a time, which upRow relies
			// on.
			jTDsmden.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTDsmden;
	}

	/**
	 * Metodo que permite ajustar el tamano de la tabla.
	 */
	private void tamanoColumnas( IntapTable table ) {
		// Columns are auto-sized first, then those at indexes 8 to 18 are collapsed to zero width,
		// keeping them in the model but invisible.
		table.autoSizeColumnWidth();
		int[] ocultos = new int[]{8,9,10,11,12,13,14,15,16,17,18};// Columnas a ocultar
		int totCols = table.getColumnCount();
		/*
		 * Damos un tamano de cero a las columnas ocultas que existan en la tabla.
		 */
		for ( int i = 0 ; i < ocultos.length ; i ++ ){
			// The guard skips indexes past the column count, since getColumn would throw for them.
			// With 12 columns, for example, only 8 to 11 are hidden and 12 to 18 are ignored.
			if( ocultos[i] < totCols ){
				// Minimum, maximum and preferred width are all set to 0, so neither auto-resizing
				// nor the user can widen a hidden column.
				table.getColumnModel().getColumn( ocultos[i] ).setMinWidth( 0 );
				table.getColumnModel().getColumn( ocultos[i] ).setMaxWidth( 0 );
				table.getColumnModel().getColumn( ocultos[i] ).setPreferredWidth( 0 );
			}
		}
	}

	/**
	 * This method initializes jScrollPane
	 * @return JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// Placing the table in the scroll pane's viewport makes its header appear above it and
			// lets long results scroll.
			jScrollPane.setViewportView( getJTDsmden() );
			jScrollPane.setPreferredSize( new Dimension( 595, 211 ) );
			jScrollPane.setMinimumSize( new Dimension( 595, 211 ) );
			jScrollPane.setMaximumSize( new Dimension( 595, 211 ) );
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 * @return JPanel
	 */
	private JPanel getJPanelUsuario() {
		// A 2-by-2 grid: captions in column 0 and their values in column 1, user on the first row
		// and date on the second.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			consGridBagConstraints42.insets = new Insets(4, 3, 1, 19);
			consGridBagConstraints42.gridy = 0;
			consGridBagConstraints42.gridx = 1;
			consGridBagConstraints40.insets = new Insets(4, 2, 1, 3);
			consGridBagConstraints40.gridy = 0;
			consGridBagConstraints40.gridx = 0;
			consGridBagConstraints41.insets = new Insets(2, 2, 2, 3);
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 0;
			consGridBagConstraints43.insets = new Insets(2, 3, 2, 19);
			consGridBagConstraints43.gridy = 1;
			consGridBagConstraints43.gridx = 1;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add( getJLabelUsuarioSt() , consGridBagConstraints40 );
			jPanelUsuario.add( getJLabelFechaSt() , consGridBagConstraints41 );
			jPanelUsuario.add( getJLBUsuarioSt() , consGridBagConstraints42 );
			jPanelUsuario.add( getJLBFechaSt() , consGridBagConstraints43 );
			jPanelUsuario.setPreferredSize( new Dimension( 233, 41 ) );
			jPanelUsuario.setMinimumSize( new Dimension( 233, 41 ) );
			jPanelUsuario.setMaximumSize( new Dimension( 233, 41 ) );
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt
	 * @return JLabel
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
	 * @return JLabel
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
	 * @return JLabel
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The user name is read once from the static login field when the label is created;
			// later changes to that field are not shown.
			jLBUsuarioSt.setText( VentanaLogueo.usuario );
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt
	 * @return JLabel
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The timestamp comes from VentanaPrincipal.dc when the label is built. If that
				// throws SQLException, the local clock is used instead, so a time is always shown;
				// it is never refreshed afterwards.
				jLBFechaSt.setText( OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( VentanaPrincipal.dc.getTimestampActual() , "/" , false ) );
			} catch (SQLException e) {
				jLBFechaSt.setText( OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( new Timestamp( System.currentTimeMillis() ) , "/" , false ) );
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
	 * This method initializes jButton
	 * @return JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setPreferredSize(new Dimension(20, 20));
			jButton.setMinimumSize(new Dimension(20, 20));
			jButton.setMaximumSize(new Dimension(20, 20));
			jButton.setText("...");
			// Opens a search list built from the controller's SQL, with identification and
			// business name columns. registro is read right after getInstance returns, so the code
			// relies on the dialog having finished by then.
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlArticulos = controlador.sqlProveedores();
					int[] ocultos = new int[1];

					PanelStandard pstand = new PanelStandard( sqlArticulos, "TER.IDENTIFICACION", "TER.RAZONSOCIAL", "IDENTIFICACIÓN", "RAZÓN SOCIAL","", "Identificación","Razón Social",ocultos, VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Empresas Transportadoras");
					// A selected row puts its "RAZÓN SOCIAL" in the company field and stores its
					// "ID" as text, for example 42 becomes "42".
					if (pstand.registro.get("ID") != null) {
						jTFEmprtrans.setText( (String) pstand.registro.get("RAZÓN SOCIAL") );
						idEmprTransp = pstand.registro.get("ID") + "";
					}
					// The clear flag is tested after the selection, so if both are set the field
					// and idEmprTransp end up empty.
					if (pstand.isLimpiar() ){
						jTFEmprtrans.setText( "" );
						idEmprTransp = "";
					}
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 * @return JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setPreferredSize(new Dimension(20, 20));
			jButton1.setMinimumSize(new Dimension(20, 20));
			jButton1.setMaximumSize(new Dimension(20, 20));
			jButton1.setText("...");
			// Same lookup as the company button, with the same controller SQL and columns, but the
			// result goes to the transporter field and idTranspor.
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlArticulos = controlador.sqlProveedores();
					int[] ocultos = new int[1];

					PanelStandard pstand = new PanelStandard( sqlArticulos, "TER.IDENTIFICACION", "TER.RAZONSOCIAL", "IDENTIFICACIÓN", "RAZÓN SOCIAL","", "Identificación","Razón Social",ocultos, VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Transportador");
					if (pstand.registro.get("ID") != null) {
						jTFTrnsptdor.setText( (String) pstand.registro.get("RAZÓN SOCIAL") );
						idTranspor = pstand.registro.get("ID") + "";
					}
					// As with the company button, clearing runs last and overrides a selection.
					if (pstand.isLimpiar() ){
						jTFTrnsptdor.setText( "" );
						idTranspor = "";
					}
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jLabel
	 * @return JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setPreferredSize(new Dimension(103, 16));
			jLabel.setMinimumSize(new Dimension(103, 16));
			jLabel.setMaximumSize(new Dimension(103, 16));
			jLabel.setText("Num. Remisión");
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif" )));
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel1
	 * @return JPanel
	 */
	private JPanel getJPanel1() {
		// Centres the two 200-pixel buttons in the 595-pixel row: 93 + 200 + 5 on the left cell
		// plus 5 + 200 + 92 on the right gives 298 + 297 = 595.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			consGridBagConstraints211.insets = new Insets(0, 5, 0, 92);
			consGridBagConstraints211.gridy = 0;
			consGridBagConstraints211.gridx = 1;
			consGridBagConstraints20.insets = new Insets(0, 93, 0, 5);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add( getJButton2() , consGridBagConstraints20 );
			jPanel1.add( getJBTRecibOT() , consGridBagConstraints211 );
			jPanel1.setPreferredSize( new Dimension( 595, 20 ) );
			jPanel1.setMinimumSize( new Dimension( 595, 20 ) );
			jPanel1.setMaximumSize( new Dimension( 595, 20 ) );
		}
		return jPanel1;
	}

	/**
	 * This method initializes jButton2
	 * @return JButton
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("Recibir Orden de Compra");
			jButton2.setPreferredSize(new Dimension(200, 20));
			jButton2.setMinimumSize(new Dimension(200, 20));
			jButton2.setMaximumSize(new Dimension(200, 20));
			// Two-step flow. A modal list of purchase orders opens first; only if PanelOrdenCompra
			// reports success (getExitoso() == 1) is the chosen row copied into a RecibmedTO and a
			// second modal dialog opened to receive it.
			jButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					PanelOrdenCompra pnOrdComp = new PanelOrdenCompra( controlador.getId() );
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(pnOrdComp, VentanaPrincipal.vtp, "Seleccione una Orden de Compra", 675, 578 );
					cd.cambiarEstado(0, false);
					cd.cambiarEstado(4, false);
					cd.cambiarEstado(1, true);
					cd.cambiarEstado(6, true );
					cd.cambiarEstado(7, true);
					cd.cambiarEstado(2, true);
					pnOrdComp.setCdpadre(cd);
					cd.setModal(true);
					cd.setVisible(true);

					// Success flag and values are read through static methods of PanelOrdenCompra,
					// so they hold the result of the most recent selection. Cancelling leaves the
					// flag other than 1 and nothing more happens.
					if (PanelOrdenCompra.getExitoso() == 1) {
						RecibmedTO datosTO = new RecibmedTO();
						// Values are looked up by column caption, so each key must match the
						// list's header text exactly, including accents, spaces and periods. Some
						// captions feed two setters: IDPROVEEDOR, NUM. ORD. CPR. and TIPOCOMPRA.
						datosTO.setIdproveedor( PanelOrdenCompra.getValue( "IDPROVEEDOR" ) );
						datosTO.setFechaOrdCompra( PanelOrdenCompra.getValue( "FEC ORD. CPR." ) );
						datosTO.setHoraOrdCompra( PanelOrdenCompra.getValue( "HORA ORD. CPR." ) );
						datosTO.setNumOrdCompra( PanelOrdenCompra.getValue( "NUM. ORD. CPR." ) );
						datosTO.setProveedor( PanelOrdenCompra.getValue( "IDPROVEEDOR" ) );
						datosTO.setTipoCpr( PanelOrdenCompra.getValue( "TIPOCOMPRA" ) );
						datosTO.setFecEntrega( PanelOrdenCompra.getValue( "FEC. ENTREGA" ) );
						datosTO.setTiponegoc( PanelOrdenCompra.getValue( "TIPO NEGOC." ) );
						datosTO.setItem( "" );
						datosTO.setNumordcompra(PanelOrdenCompra.getValue("NUM. ORD. CPR.") );
						datosTO.setProveedorfinan( PanelOrdenCompra.getValue("PROVEEDOR") );
						datosTO.setTipocompra( PanelOrdenCompra.getValue("TIPOCOMPRA") );
						datosTO.setTipoartic( PanelOrdenCompra.getValue("TIPOARTICULO") );
						
						// The receipt dialog gets the controller id and the filled transfer
						// object. Unlike the double-click flow, the table is not reloaded after it
						// closes.
						PanelRecibOrdCompra pnRecibOrdC = new PanelRecibOrdCompra( controlador.getId(), datosTO );
						IntapPopupDialog cd1 = IntapPopupDialog.getNoModalInstance(pnRecibOrdC, VentanaPrincipal.vtp, "Recibir Orden de Compra", 680, 581 );
						cd1.cambiarEstado(0, true);
						cd1.cambiarEstado(4, false);
						cd1.cambiarEstado(1, true);
						cd1.cambiarEstado(6, true );
						cd1.cambiarEstado(7, true);
						cd1.cambiarEstado(2, true);
						pnRecibOrdC.setCdpadre(cd1);
						cd1.setResizable( false );
						cd1.setModal(true);
						cd1.setVisible(true);
					}
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jPanel2
	 * @return JPanel
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			consGridBagConstraints3.insets = new Insets(1, 0, 6, 11);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			// Holds the hint telling the user to double-click a row, the gesture handled in
			// getJTDsmden.
			jPanel2.add( getJLabel1() , consGridBagConstraints3 );
			jPanel2.setPreferredSize( new Dimension( 260, 20 ) );
			jPanel2.setMinimumSize( new Dimension( 260, 20 ) );
			jPanel2.setMaximumSize( new Dimension( 260, 20 ) );
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel1
	 * @return JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Doble clic sobre un registro para recibirlo");
			jLabel1.setMinimumSize(new Dimension(249, 13));
			jLabel1.setMaximumSize(new Dimension(249, 13));
			jLabel1.setPreferredSize(new Dimension(249, 13));
			jLabel1.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jBTRecibOT
	 * @return JButton
	 */
	private JButton getJBTRecibOT() {
		if (jBTRecibOT == null) {
			jBTRecibOT = new JButton();
			jBTRecibOT.setText("Recibir Orden de Trabajo");
			jBTRecibOT.setPreferredSize(new Dimension(200, 20));
			jBTRecibOT.setMinimumSize(new Dimension(200, 20));
			jBTRecibOT.setMaximumSize(new Dimension(200, 20));
			// Same two-step pattern as the purchase-order button, for OT remissions: a modal
			// selection list first, then, only on success, a RemEncOTTO filled from the chosen row
			// and passed to a modal receipt dialog.
			jBTRecibOT.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					PanelRemisionOT pnRemsOT = new PanelRemisionOT( controlador.getId() );
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(pnRemsOT, VentanaPrincipal.vtp, "Seleccione una Remisión de OT", 675, 578 );
					cd.cambiarEstado(0, false);
					cd.cambiarEstado(4, false);
					cd.cambiarEstado(1, true);
					cd.cambiarEstado(6, true );
					cd.cambiarEstado(7, true);
					cd.cambiarEstado(2, true);
					pnRemsOT.setCdpadre(cd);
					cd.setModal(true);
					cd.setVisible(true);

					// The success flag and values come from static methods of PanelRemisionOT, so
					// they reflect its most recent selection; a cancel skips everything below.
					if ( PanelRemisionOT.getExitoso() == 1 ) {
						RemEncOTTO datosTO = new RemEncOTTO();
						// Each value is looked up by its exact column caption, accents included; a
						// caption that does not match yields whatever getValue returns for an
						// unknown key.
						datosTO.setCodcencostos( PanelRemisionOT.getValue("CENTRO DE COSTOS") );
						datosTO.setCodigotot( PanelRemisionOT.getValue("CÓDIGO OT") );
						datosTO.setCuentacontable( PanelRemisionOT.getValue("CUENTA CONTABLE") );
						datosTO.setDescripcioncc( PanelRemisionOT.getValue("DESCRIPCIÓN C.C.") );
						datosTO.setDescripcioncta( PanelRemisionOT.getValue("DESCRIPCIÓN CUENTA CONTABLE") );
						datosTO.setEstado( PanelRemisionOT.getValue("ESTADO") );
						datosTO.setFecharemision( PanelRemisionOT.getValue("FECHA REMISIÓN") );
						datosTO.setIdcencos( PanelRemisionOT.getValue("IDCENCOS") );
						datosTO.setIdctacon( PanelRemisionOT.getValue("IDCTACON") );
						datosTO.setIdtipoot( PanelRemisionOT.getValue("IDOT") );
						datosTO.setNumeroremision( PanelRemisionOT.getValue("NÚMERO REMISIÓN") );
						datosTO.setTipocuenta( PanelRemisionOT.getValue("TIPO CUENTA") );
						datosTO.setValorentregas( PanelRemisionOT.getValue("VALOR") );
						
						// Receives the OT with the current controller id; the table is not
						// refreshed when this dialog closes.
						PanelRecibirOT pnRecibOT = new PanelRecibirOT( controlador.getId(), datosTO );
						IntapPopupDialog cd1 = IntapPopupDialog.getNoModalInstance(pnRecibOT, VentanaPrincipal.vtp, "Recibir OT", 680, 581 );
						cd1.cambiarEstado(0, true);
						cd1.cambiarEstado(4, false);
						cd1.cambiarEstado(1, true);
						cd1.cambiarEstado(6, true );
						cd1.cambiarEstado(7, true);
						cd1.cambiarEstado(2, true);
						pnRecibOT.setCdpadre(cd1);
						cd1.setResizable( false );
						cd1.setModal(true);
						cd1.setVisible(true);						
					}
				}
			});
		}
		return jBTRecibOT;
	}

}
