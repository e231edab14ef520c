/*
 * Builds an internal window where the user picks a stock movement from a paged, sortable table and
 * records a correction to it, while every lookup, query and save is handed to
 * ControlJIFCorreccionMovimiento. The constructor stores the controller and the sorter, then lays
 * out three stacked panels: search and entry fields, the movement table, and a footer with the
 * logged-in user and the current time. Toolbar actions reach update as single-letter codes read
 * from a Notificador, and a frame acts on them only while it is selected. The public text fields
 * and id strings are shared with outside code such as the controller. activaEventosCerrado must be
 * called after construction, because it is the only way the window can close.
 */
package co.com.belnobex.mineros.inventarios.generacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFCorreccionMovimiento;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * An internal frame whose behaviour is split between this view and its controller: the view builds
 * and lays out components and forwards button presses, table clicks and toolbar actions to the
 * controller.
 */
public class JIFCorreccionMovimiento extends IntapJIFrame {

	/**
	 * Root content pane, built once by getJPanel; update also hands it to isOKAllFields before
	 * saving.
	 */
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelArticulo = null;
	private JLabel jLabelDescartic = null;
	private JLabel jLabelAgrupmvto = null;
	private JLabel jLabelId = null;
	private JLabel jLabelTipomvto = null;
	private JLabel jLabelCuentactable1 = null;
	private JLabel jLabelCuentactable2 = null;
	private JLabel jLabelTipoPlanCuenta = null;

	/**
	 * These text fields are public so code outside this class, such as the controller, can read
	 * them and fill them with the chosen article, movement type and accounts. Most are read-only,
	 * so users cannot type into them.
	 */
	public IntapTextfield jTFArticulo = null;
	public IntapTextfield jTFDescartic = null;
	public IntapTextfield jTFAgrupmvto = null;
	public IntapTextfield jTFId = null;
	public IntapTextfield jTFTipomvto = null;
	public IntapTextfield jTFCuentactable1 = null;
	public IntapTextfield jTFCuentactable2 = null;
	public IntapTextfield jTFTipoPlanCuenta = null;

	/**
	 * Grouping selector whose items come from the controller; any action on it clears the chosen
	 * movement type.
	 */
	public IntapComboBox jCBAgrupacion = null;
	private JButton jBTCodigoArticuloPopup = null;
	private JButton jBTAgrupacionMovimiento = null;
	private JButton jBTTipoMovimiento = null;
	private JButton jBTCuentaContable1 = null;
	private JButton jBTCuentaContable2 = null;
	private JButton jBTTipoPlanCuentaPopup = null;
	/**
	 * Movement table backed by sorter; tamanoColumnas collapses its four id columns to zero width.
	 */
	private IntapTable jTCorreccionMovimiento = null;

	public String owner = null;
	/**
	 * Identifier of the movement being corrected. update refuses to save while it is null or
	 * empty, and the closing listener asks for confirmation only when its trimmed text is
	 * non-empty. Nothing in this class writes it, so it is set from outside through the public
	 * field.
	 */
	public String id = null;
	
	public String idArticulo = null;
	/**
	 * Set to an empty string whenever the grouping combo fires an action, together with the
	 * movement type text.
	 */
	public String idTipoMvto = null;
	/**
	 * Each of the two account ids holds the value poPupCuentaContable returned the last time its
	 * button was pressed.
	 */
	public String idCuentaCtable1 = null;
	public String idCuentaCtable2 = null;
	
	/**
	 * Static, so one value is shared by every instance: initialize sets it to 1, and the closing
	 * listener sets it back to 0 just before disposing the frame.
	 */
	public static int cont = 0;
	
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLBCampoConsulta = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Kept from the constructor so getJTCorreccionMovimiento can wrap it and hand it the table
	 * header; it must be set before getJPanel runs.
	 */
	private TableSorter sorter;
	private ControlJIFCorreccionMovimiento controlador;
	/**
	 * Refers to this frame only after activaEventosCerrado runs; until then it is null, and the
	 * dialogs in update are shown with a null parent.
	 */
	private JIFCorreccionMovimiento jIFCorreccionMovimiento;

	public JIFCorreccionMovimiento(TableSorter sorter,
			ControlJIFCorreccionMovimiento controlador) {
		super();
		// The controller is stored before initialize because building the combo calls
		// controlador.cargarAgrupaciones, which would throw a NullPointerException if the field
		// were still null.
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing, so the window
		// closes only through the listener registered by activaEventosCerrado, after its optional
		// confirmation.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Handles the action code last published by the Notificador. Every branch also requires
	 * isSelected(), so when several frames observe the same notifier, only the active one reacts.
	 * Codes are compared ignoring case, and because the letters differ, at most one branch runs
	 * per call.
	 */
	public void update(Observable observable, Object arg) {

		String acc = ((Notificador)observable).getLastAction();
		// Save path: it needs a loaded movement (non-empty id) and a passing isOKAllFields check
		// on the whole content pane. insert returning 0 counts as success and shows a
		// confirmation; any other result passes the table back to controlador.upRow, the same call
		// made when a row is clicked.
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// This check does not trim, so an id made only of spaces passes here, while the
			// closing listener treats the same id as blank.
			if (id != null && id.length() > 0) {
			if ( isOKAllFields(jPanel)) {
				if (controlador.insert(jTCorreccionMovimiento)==0)
					JOptionPane.showMessageDialog(jIFCorreccionMovimiento, "El registro de movimiento para la Corrección ingresada\n" +
					"se completó correctamente.", "Registrar operación de Corrección", JOptionPane.INFORMATION_MESSAGE);
				else
					controlador.upRow(jTCorreccionMovimiento);
					
			}
			}else 
				JOptionPane.showMessageDialog(jIFCorreccionMovimiento, "Debe seleccionar un movimiento a corregir.");
		}
		if (acc.equalsIgnoreCase("B") && isSelected()) //Buscar
		{
			// The footer note marks the starred fields as search-only, so they are the criteria
			// this query can use; the table is passed in so the controller can fill it.
			controlador.select(jTCorreccionMovimiento);
		}
		
		if (acc.equalsIgnoreCase("N") && isSelected())
			controlador.nuevo();
		
		if (acc.equalsIgnoreCase("A") && isSelected()) //anterior
			controlador.previousPage();
		
		if (acc.equalsIgnoreCase("S") && isSelected()) //siguiente
			controlador.nextPage();
	}
		
			
		/**
		 * The sorter is stored first because getJPanel builds the table through getJScrollPane and
		 * getJTCorreccionMovimiento, which wrap it and give it the header. setBounds sizes the
		 * frame to 595 by 355 now, while the preferred size of 486 by 500 applies only when a
		 * layout or pack asks for it.
		 */
		private void initialize(TableSorter sorter) {
			this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setBounds(0, 0, 595, 355);
		this.setTitle(" Corrección a un Movimiento");
			
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		
		this.setPreferredSize(new Dimension(486, 500));
		// Ties the main window's toolbar to this frame's focus. Activating the frame enables the
		// toolbar but keeps Eliminar disabled, since update has no branch for deleting.
		// Deactivating it disables the whole toolbar until another frame enables it again.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(
					javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBEliminar.setEnabled(false); 
			}

			public void internalFrameDeactivated(
					javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		
		// Enables the toolbar straight away, before any activation event has arrived, then marks
		// cont as 1.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}

	
		/**
		 * Registers the closing listener and sets the self reference that the dialogs use as their
		 * parent. Call it once after construction: each call adds one more listener, and without
		 * any listener the close button does nothing because of DO_NOTHING_ON_CLOSE.
		 */
		public void activaEventosCerrado (){
			jIFCorreccionMovimiento = this;
			// The confirmation text is shown only when a movement id is loaded; Yes closes without
			// further checks and No returns to the window.
			final String DIALOG_MESSAGE = "¿Está seguro de continuar?, el último registro pudo quedar sin guardar\n"
					 + "Elija Si para cerrar la ventana sin verificar\n"
					 +"Elija No para regresar y verificar los datos";
			final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";		
			jIFCorreccionMovimiento.addInternalFrameListener(new InternalFrameAdapter(){
				public void internalFrameClosing(InternalFrameEvent e) {
			        try {
										// Selects the frame first so that the isSelected check
										// below passes. If a listener vetoes the selection, the
										// exception is ignored, isSelected stays false and the
										// close is abandoned without any message.
										jIFCorreccionMovimiento.setSelected(true);
									} catch (PropertyVetoException e1) {
									}
			        if (jIFCorreccionMovimiento.isSelected())
	        		{
		        		// With a non-blank id the user must confirm, and choosing No leaves the
		        		// frame open and unchanged. With a null or blank id, spaces included, the
		        		// frame closes at once.
		        		if (id != null && id.trim().length() > 0)      			
	        		  {
			        		  int opcion = JOptionPane.showConfirmDialog (jIFCorreccionMovimiento,DIALOG_MESSAGE,
							            CLOSE_WINDOW_MESSAGE,
							            JOptionPane.YES_NO_OPTION);
						      if (opcion == JOptionPane.YES_OPTION)
						      {
						    	  // Teardown runs in this order: reset cont, run restaurar, remove
						    	  // iif from the notifier's observers so toolbar actions stop
						    	  // arriving, disable the toolbar, drop the entry keyed by the
						    	  // controller class name from cacheVentanas so later lookups no
						    	  // longer find this frame, then dispose it.
						    	  cont = 0;
						    	  restaurar();
						    	  VentanaPrincipal.ntf.deleteObserver(iif);
						    	  VentanaPrincipal.deshabilitarToolBar();
						    	  VentanaPrincipal.cacheVentanas.remove(ControlJIFCorreccionMovimiento.class.getName());
						          jIFCorreccionMovimiento.dispose();
						      }
	        		  }
	        		  else
	        		  {
				    	  // Same teardown as the confirmed branch, done without asking because no
				    	  // movement id is loaded.
				    	  cont = 0;	
			    		  restaurar();
						  VentanaPrincipal.ntf.deleteObserver(iif);
						  VentanaPrincipal.deshabilitarToolBar();
			    		  VentanaPrincipal.cacheVentanas.remove(ControlJIFCorreccionMovimiento.class.getName());
				          jIFCorreccionMovimiento.dispose();
	        		  }
	        		}
				}});			
			}	

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Builds one column with three rows. Row 0 holds the criteria panel and stretches only
		// horizontally. Row 1 holds the table's scroll pane and is the only row with weighty 1, so
		// it takes all extra height when the frame grows. Row 2 keeps the user footer at its own
		// size, anchored to the left.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			consGridBagConstraints51.insets = new Insets(3, 5, 2, 5);
			consGridBagConstraints51.ipadx = 109;
			consGridBagConstraints51.fill = GridBagConstraints.BOTH;
			consGridBagConstraints51.weighty = 1.0D;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridy = 1;
			consGridBagConstraints51.gridx = 0;
			consGridBagConstraints52.insets = new Insets(3, 5, 6, 5);
			consGridBagConstraints52.ipady = -1;
			consGridBagConstraints52.ipadx = 109;
			consGridBagConstraints52.fill = GridBagConstraints.NONE;
			consGridBagConstraints52.weighty = 0.0D;
			consGridBagConstraints52.weightx = 0.0D;
			consGridBagConstraints52.gridy = 2;
			consGridBagConstraints52.gridx = 0;
			consGridBagConstraints50.insets = new Insets(5, 5, 2, 5);
			consGridBagConstraints50.ipady = 5;
			consGridBagConstraints50.ipadx = 109;
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints50.weighty = 0.0D;
			consGridBagConstraints50.weightx = 1.0D;
			consGridBagConstraints50.gridy = 0;
			consGridBagConstraints50.gridx = 0;
			consGridBagConstraints52.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			// The criteria panel is added first, which creates all text fields and the combo. The
			// table is created afterwards by getJScrollPane.
			jPanel.add(getJPanelCriterios(), consGridBagConstraints50);
			jPanel.add(getJScrollPane(), consGridBagConstraints51);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints52);

		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Lays out a grid of up to eight columns. Rows 1 and 3 hold labels and rows 2 and 4 hold
		// the fields under them, each lookup field followed by its "..." button in the next
		// column. For example, row 4 holds movement type in columns 1 and 2, plan type in 3 and 4,
		// account 1 in 5 and 6, and account 2 in 7 and 8.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints271 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			consGridBagConstraints46.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints46.ipady = 4;
			consGridBagConstraints46.ipadx = 4;
			consGridBagConstraints46.gridwidth = 2;
			consGridBagConstraints46.gridy = 3;
			consGridBagConstraints46.gridx = 3;
			consGridBagConstraints46.weightx = 1.0D;
			consGridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			// Negative ipadx and ipady make a component smaller than its preferred size; the "..."
			// buttons use -25 by -3 so they stay narrow and short beside their fields.
			consGridBagConstraints45.insets = new Insets(3, 0, 5, 5);
			consGridBagConstraints45.ipady = -3;
			consGridBagConstraints45.ipadx = -25;
			consGridBagConstraints45.gridy = 4;
			consGridBagConstraints45.gridx = 8;
			consGridBagConstraints38.insets = new Insets(3, 3, 5, 0);
			consGridBagConstraints38.ipadx = -20;
			consGridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints38.weightx = 1.0D;
			consGridBagConstraints38.gridy = 4;
			consGridBagConstraints38.gridx = 5;
			consGridBagConstraints39.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints39.ipadx = -20;
			consGridBagConstraints39.gridwidth = 2;
			consGridBagConstraints39.gridy = 3;
			consGridBagConstraints39.gridx = 7;
			// Constraints 32 and 42 put the hidden agrupmvto field and its hidden button in the
			// same cell as the Consecutivo label. GridBagLayout skips invisible components, so
			// they take no space and do not overlap the label.
			consGridBagConstraints32.ipady = -20;
			consGridBagConstraints32.ipadx = -200;
			consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints32.weightx = 1.0D;
			consGridBagConstraints32.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints32.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 1;
			consGridBagConstraints33.insets = new Insets(5, 5, 2, 2);
			consGridBagConstraints33.ipadx = -55;
			consGridBagConstraints33.gridwidth = 2;
			consGridBagConstraints33.gridy = 1;
			consGridBagConstraints33.gridx = 1;
			consGridBagConstraints29.insets = new Insets(5, 3, 2, 2);
			consGridBagConstraints29.ipadx = 40;
			consGridBagConstraints29.gridwidth = 2;
			consGridBagConstraints29.gridy = 1;
			consGridBagConstraints29.gridx = 5;
			consGridBagConstraints41.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints41.ipady = -3;
			consGridBagConstraints41.ipadx = -25;
			consGridBagConstraints41.gridy = 2;
			consGridBagConstraints41.gridx = 4;
			consGridBagConstraints31.insets = new Insets(5, 3, 2, 5);
			consGridBagConstraints31.ipadx = -20;
			consGridBagConstraints31.gridwidth = 2;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 7;
			// Fields that take weightx 1 with horizontal fill share any extra width equally; the
			// fixed-size buttons at weight 0 keep their width.
			consGridBagConstraints28.insets = new Insets(3, 3, 2, 0);
			consGridBagConstraints28.ipadx = -115;
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0D;
			consGridBagConstraints28.gridy = 2;
			consGridBagConstraints28.gridx = 3;
			consGridBagConstraints30.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.weightx = 1.0D;
			consGridBagConstraints30.gridwidth = 2;
			consGridBagConstraints30.gridy = 2;
			consGridBagConstraints30.gridx = 5;
			consGridBagConstraints39.weightx = 1.0D;
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints33.weightx = 1.0D;
			consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.insets = new Insets(3, 0, 5, 2);
			consGridBagConstraints48.ipady = -3;
			consGridBagConstraints48.ipadx = -25;
			consGridBagConstraints48.gridy = 4;
			consGridBagConstraints48.gridx = 4;
			consGridBagConstraints36.insets = new Insets(3, 5, 5, 0);
			consGridBagConstraints36.ipadx = -115;
			consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints36.weightx = 1.0D;
			consGridBagConstraints36.gridy = 4;
			consGridBagConstraints36.gridx = 1;
			consGridBagConstraints34.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints34.ipadx = -95;
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weightx = 1.0D;
			consGridBagConstraints34.gridwidth = 2;
			consGridBagConstraints34.gridy = 2;
			consGridBagConstraints34.gridx = 1;
			consGridBagConstraints42.ipady = -23;
			consGridBagConstraints42.ipadx = -45;
			consGridBagConstraints42.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints42.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints42.gridy = 1;
			consGridBagConstraints42.gridx = 1;
			consGridBagConstraints271.insets = new Insets(5, 3, 2, 2);
			consGridBagConstraints271.ipadx = -55;
			consGridBagConstraints271.gridwidth = 2;
			consGridBagConstraints271.gridy = 1;
			consGridBagConstraints271.gridx = 3;
			consGridBagConstraints35.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints35.ipadx = -55;
			consGridBagConstraints35.gridwidth = 2;
			consGridBagConstraints35.gridy = 3;
			consGridBagConstraints35.gridx = 1;
			consGridBagConstraints40.insets = new Insets(3, 3, 5, 0);
			consGridBagConstraints40.ipadx = -80;
			consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints40.weightx = 1.0D;
			consGridBagConstraints40.gridy = 4;
			consGridBagConstraints40.gridx = 7;
			consGridBagConstraints37.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints37.ipadx = 40;
			consGridBagConstraints37.gridwidth = 2;
			consGridBagConstraints37.gridy = 3;
			consGridBagConstraints37.gridx = 5;
			consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints29.weightx = 1.0D;
			consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints35.weightx = 1.0D;
			consGridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.insets = new Insets(3, 0, 5, 2);
			consGridBagConstraints44.ipady = -3;
			consGridBagConstraints44.ipadx = -25;
			consGridBagConstraints44.gridy = 4;
			consGridBagConstraints44.gridx = 6;
			consGridBagConstraints31.weightx = 1.0D;
			consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints49.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints49.weightx = 1.0D;
			consGridBagConstraints49.gridwidth = 2;
			consGridBagConstraints49.gridy = 2;
			consGridBagConstraints49.gridx = 7;
			consGridBagConstraints47.insets = new Insets(3, 3, 5, 0);
			consGridBagConstraints47.ipady = 1;
			consGridBagConstraints47.ipadx = 74;
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0D;
			consGridBagConstraints47.gridy = 4;
			consGridBagConstraints47.gridx = 3;
			consGridBagConstraints271.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints271.weightx = 1.0D;
			consGridBagConstraints43.insets = new Insets(3, 0, 5, 2);
			consGridBagConstraints43.ipady = -3;
			consGridBagConstraints43.ipadx = -25;
			consGridBagConstraints43.gridy = 4;
			consGridBagConstraints43.gridx = 2;
			jPanelCriterios.setLayout(new GridBagLayout());
			// Each label shares its column with the field below it. For example, Código Artículo
			// sits in column 3 of row 1, above the article field in column 3 of row 2, with that
			// field's button in column 4.
			jPanelCriterios.add(getJLabelArticulo(), consGridBagConstraints271);
			jPanelCriterios.add(getJTFArticulo(), consGridBagConstraints28);
			jPanelCriterios.add(getJLabelDescartic(), consGridBagConstraints29);
			jPanelCriterios.add(getJTFDescartic(), consGridBagConstraints30);
			jPanelCriterios.add(getJLabelAgrupmvto(), consGridBagConstraints31);
			jPanelCriterios.add(getJTFAgrupmvto(), consGridBagConstraints32);
			jPanelCriterios.add(getJLabelId(), consGridBagConstraints33);
			jPanelCriterios.add(getJTFId(), consGridBagConstraints34);
			jPanelCriterios.add(getJLabelTipomvto(), consGridBagConstraints35);
			jPanelCriterios.add(getJTFTipomvto(), consGridBagConstraints36);
			jPanelCriterios.add(getJLabelCuentactable1(),
					consGridBagConstraints37);
			jPanelCriterios.add(getJTFCuentactable1(), consGridBagConstraints38);
			jPanelCriterios.add(getJLabelCuentactable2(),
					consGridBagConstraints39);
			jPanelCriterios.add(getJTFCuentactable2(), consGridBagConstraints40);
			jPanelCriterios.add(getJBTCodigoArticuloPopup(),
					consGridBagConstraints41);
			jPanelCriterios.add(getJBTAgrupacionMovimiento(),
					consGridBagConstraints42);
			jPanelCriterios.add(getJBTTipoMovimiento(), consGridBagConstraints43);
			jPanelCriterios.add(getJBTCuentaContable1(), consGridBagConstraints44);
			jPanelCriterios.add(getJBTCuentaContable2(), consGridBagConstraints45);
			jPanelCriterios.add(getJLabelTipoPlanCuenta(), consGridBagConstraints46);
			jPanelCriterios.add(getJTFTipoPlanCuenta(), consGridBagConstraints47);
			jPanelCriterios.add(getJBTTipoPlanCuentaPopup(), consGridBagConstraints48);
			// The combo is created last in this method, after getJTFTipomvto has run, so the field
			// its action listener clears already exists.
			jPanelCriterios.add(getJCBAgrupacion(), consGridBagConstraints49);
			// Setting minimum, preferred and maximum all to 466 by 100 keeps the criteria block at
			// one height as the frame is resized, because its row in getJPanel has no vertical
			// weight.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelArticulo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelArticulo() {
		// Every search label shows the same search icon after its text, because the text position
		// is LEADING. The icon is loaded from the classpath once, when the label is first built.
		if (jLabelArticulo == null) {
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Código Artículo*");
			jLabelArticulo.setMinimumSize(new Dimension(160, 20));
			jLabelArticulo.setMaximumSize(new Dimension(160, 20));
			jLabelArticulo.setPreferredSize(new Dimension(160, 20));
			jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelArticulo
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelArticulo;
	}

	/**
	 * This method initializes jTFArticulo
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFArticulo() {
		// Read-only, so users cannot type an article code; it is filled by code through the public
		// field. It is not marked requerido.
		if (jTFArticulo == null) {
			jTFArticulo = new IntapTextfield();
			jTFArticulo.setMaximumSize(new Dimension(200, 20));
			jTFArticulo.setMinimumSize(new Dimension(200, 20));
			jTFArticulo.setPreferredSize(new Dimension(200, 20));
			jTFArticulo.setRequerido(false);
			jTFArticulo.setTipo(1);
			jTFArticulo.setLongitud(9);
			jTFArticulo.setMayuscula(true);
			jTFArticulo.setName("Código artículo");
			jTFArticulo.setEditable(false);
		}
		return jTFArticulo;
	}

	/**
	 * This method initializes jLabelDescartic
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDescartic() {
		if (jLabelDescartic == null) {
			jLabelDescartic = new JLabel();
			jLabelDescartic.setText("Descripción del Artículo*");
			jLabelDescartic.setMinimumSize(new Dimension(160, 20));
			jLabelDescartic.setMaximumSize(new Dimension(160, 20));
			jLabelDescartic.setPreferredSize(new Dimension(160, 20));
			jLabelDescartic.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescartic.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescartic
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescartic;
	}

	/**
	 * This method initializes jTFDescartic
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFDescartic() {
		// Editable and not required, unlike the read-only article code next to it; the footer note
		// marks it as search-only.
		if (jTFDescartic == null) {
			jTFDescartic = new IntapTextfield();
			jTFDescartic.setMaximumSize(new Dimension(200, 20));
			jTFDescartic.setMinimumSize(new Dimension(200, 20));
			jTFDescartic.setPreferredSize(new Dimension(200, 20));
			jTFDescartic.setRequerido(false);
			jTFDescartic.setLongitud(100);
			jTFDescartic.setMayuscula(true);
			jTFDescartic.setName("Descripción del artículo");
			jTFDescartic.setEditable(true);			
		}
		return jTFDescartic;
	}

	/**
	 * This method initializes jLabelAgrupmvto
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelAgrupmvto() {
		if (jLabelAgrupmvto == null) {
			jLabelAgrupmvto = new JLabel();
			jLabelAgrupmvto.setText("Agrupación Movimiento*");
			jLabelAgrupmvto.setMinimumSize(new Dimension(160, 20));
			jLabelAgrupmvto.setMaximumSize(new Dimension(160, 20));
			jLabelAgrupmvto.setPreferredSize(new Dimension(160, 20));
			jLabelAgrupmvto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelAgrupmvto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelAgrupmvto
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelAgrupmvto;
	}

	/**
	 * This method initializes jTFAgrupmvto
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFAgrupmvto() {
		// Hidden: the grouping is picked through jCBAgrupacion, which carries the same name. The
		// field is still created and added to the grid, where the layout skips it.
		if (jTFAgrupmvto == null) {
			jTFAgrupmvto = new IntapTextfield();
			jTFAgrupmvto.setMaximumSize(new Dimension(200, 20));
			jTFAgrupmvto.setMinimumSize(new Dimension(200, 20));
			jTFAgrupmvto.setPreferredSize(new Dimension(200, 20));
			jTFAgrupmvto.setRequerido(false);
			jTFAgrupmvto.setLongitud(2);
			jTFAgrupmvto.setMayuscula(true);
			jTFAgrupmvto.setName("Agrupación Movimiento");
			jTFAgrupmvto.setEditable(true);
			jTFAgrupmvto.setVisible(false);			
		}
		return jTFAgrupmvto;
	}
	
	
	/**
	 * This method initializes jCBAgrupacion
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBAgrupacion() {
		if (jCBAgrupacion == null) {
			jCBAgrupacion = new IntapComboBox();
			// Items come from controlador.cargarAgrupaciones, so the controller must already be
			// set. An empty list only shows a warning, with the combo as the parent, while the
			// frame is being constructed, and the window still opens.
			jCBAgrupacion = new IntapComboBox(controlador.cargarAgrupaciones());
			if (jCBAgrupacion.getItemCount() <= 0)
				JOptionPane.showMessageDialog(jCBAgrupacion, "No existen Agrupaciones en el momento");
			jCBAgrupacion.setName("Agrupación Movimiento");
			// Index -1 leaves nothing selected. It is set before the listener is added, so
			// building the combo does not clear the movement type.
			jCBAgrupacion.setSelectedIndex(-1);
			jCBAgrupacion.setAutocompletation(2);
			jCBAgrupacion.setEditable(true);
			jCBAgrupacion.setMaximumSize(new Dimension(140, 20));
			jCBAgrupacion.setMinimumSize(new Dimension(140, 20));
			jCBAgrupacion.setPreferredSize(new Dimension(140, 20));
			// Any action on the combo, such as a new selection, discards the chosen movement type
			// and its id, so a type picked under one grouping is not kept under another.
			jCBAgrupacion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jTFTipomvto.setText("");
					idTipoMvto = "";
				}
			});
		}
		return jCBAgrupacion;
	}
	/**
	 * Label for the consecutive number field, drawn at the same fixed size and with the same icon
	 * as the other search labels.
	 */
	private JLabel getJLabelId() {
		if (jLabelId == null) {
			jLabelId = new JLabel();
			jLabelId.setText("Consecutivo*");
			jLabelId.setMinimumSize(new Dimension(160, 20));
			jLabelId.setMaximumSize(new Dimension(160, 20));
			jLabelId.setPreferredSize(new Dimension(160, 20));
			jLabelId.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelId.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelId
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelId;
	}

	/**
	 * This method initializes jTFId
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFId() {
		// Left editable, unlike the other code fields, so a number can be typed as a search
		// criterion; it is not required.
		if (jTFId == null) {
			jTFId = new IntapTextfield();
			jTFId.setMaximumSize(new Dimension(200, 20));
			jTFId.setMinimumSize(new Dimension(200, 20));
			jTFId.setPreferredSize(new Dimension(200, 20));
			jTFId.setRequerido(false);
			jTFId.setTipo(1);
			jTFId.setLongitud(12);
			jTFId.setMayuscula(true);
			jTFId.setName("Consecutivo");
		}
		return jTFId;
	}

	/**
	 * This method initializes jLabelTipomvto
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipomvto() {
		if (jLabelTipomvto == null) {
			jLabelTipomvto = new JLabel();
			jLabelTipomvto.setText("Tipo Movimiento*");
			jLabelTipomvto.setMinimumSize(new Dimension(160, 20));
			jLabelTipomvto.setMaximumSize(new Dimension(160, 20));
			jLabelTipomvto.setPreferredSize(new Dimension(160, 20));
			jLabelTipomvto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipomvto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipomvto
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipomvto;
	}

	/**
	 * This method initializes jTFTipomvto
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFTipomvto() {
		// Read-only, and emptied whenever the grouping combo fires an action.
		if (jTFTipomvto == null) {
			jTFTipomvto = new IntapTextfield();
			jTFTipomvto.setMaximumSize(new Dimension(200, 20));
			jTFTipomvto.setMinimumSize(new Dimension(200, 20));
			jTFTipomvto.setPreferredSize(new Dimension(200, 20));
			jTFTipomvto.setRequerido(false);
			jTFTipomvto.setTipo(0);
			jTFTipomvto.setLongitud(9);
			jTFTipomvto.setMayuscula(true);
			jTFTipomvto.setName("Tipo movimiento ");
			jTFTipomvto.setEditable(false);
		}
		return jTFTipomvto;
	}

	/**
	 * This method initializes jLabelCuentactable1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCuentactable1() {
		if (jLabelCuentactable1 == null) {
			jLabelCuentactable1 = new JLabel();
			jLabelCuentactable1.setText("Cuenta Contable 1");
			jLabelCuentactable1.setMinimumSize(new Dimension(160, 20));
			jLabelCuentactable1.setMaximumSize(new Dimension(160, 20));
			jLabelCuentactable1.setPreferredSize(new Dimension(160, 20));
			jLabelCuentactable1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCuentactable1
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCuentactable1
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCuentactable1;
	}

	/**
	 * This method initializes jTFCuentactable1
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCuentactable1() {
		// The only field in this window marked requerido. It is read-only, and when its button is
		// pressed this field is passed to poPupCuentaContable.
		if (jTFCuentactable1 == null) {
			jTFCuentactable1 = new IntapTextfield();
			jTFCuentactable1.setMaximumSize(new Dimension(200, 20));
			jTFCuentactable1.setMinimumSize(new Dimension(200, 20));
			jTFCuentactable1.setPreferredSize(new Dimension(200, 20));
			jTFCuentactable1.setRequerido(true);
			jTFCuentactable1.setTipo(1);
			jTFCuentactable1.setLongitud(9);
			jTFCuentactable1.setMayuscula(true);
			jTFCuentactable1.setName("Cuenta Contable 1");
			jTFCuentactable1.setEditable(false);
		}
		return jTFCuentactable1;
	}

	/**
	 * This method initializes jLabelCuentactable2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCuentactable2() {
		if (jLabelCuentactable2 == null) {
			jLabelCuentactable2 = new JLabel();
			jLabelCuentactable2.setText("Cuenta Contable 2");
			jLabelCuentactable2.setMinimumSize(new Dimension(160, 20));
			jLabelCuentactable2.setMaximumSize(new Dimension(160, 20));
			jLabelCuentactable2.setPreferredSize(new Dimension(160, 20));
			jLabelCuentactable2.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCuentactable2
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCuentactable2
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCuentactable2;
	}

	/**
	 * This method initializes jTFCuentactable2
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCuentactable2() {
		// Configured like the account 1 field, except that it is not required; its button passes
		// this field to poPupCuentaContable.
		if (jTFCuentactable2 == null) {
			jTFCuentactable2 = new IntapTextfield();
			jTFCuentactable2.setMaximumSize(new Dimension(200, 20));
			jTFCuentactable2.setMinimumSize(new Dimension(200, 20));
			jTFCuentactable2.setPreferredSize(new Dimension(200, 20));
			jTFCuentactable2.setRequerido(false);
			jTFCuentactable2.setTipo(1);
			jTFCuentactable2.setLongitud(9);
			jTFCuentactable2.setMayuscula(true);
			jTFCuentactable2.setName("Cuenta Contable 2");
			jTFCuentactable2.setEditable(false);
		}
		return jTFCuentactable2;
	}

	/**
	 * This method initializes jTCorreccionMovimiento
	 * 
	 * @return IntapTable
	 */

	private IntapTable getJTCorreccionMovimiento () {
		// The table wraps the shared sorter, and the sorter receives the header so that clicks on
		// it sort the rows. Columns are hidden right after the table is built, before the scroll
		// pane shows it.
		if (jTCorreccionMovimiento == null) {

			jTCorreccionMovimiento = new IntapTable();
			jTCorreccionMovimiento = new IntapTable(sorter);
			tamanoColumnas(jTCorreccionMovimiento);			
			sorter.setTableHeader(jTCorreccionMovimiento.getTableHeader());
			jTCorreccionMovimiento
			.getTableHeader()
			.setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			
			// Every mouse release on the table, even one that does not change the selection, hands
			// the table to controlador.upRow.
			jTCorreccionMovimiento.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTCorreccionMovimiento);
				}
			});
			
			// With input verification off as a focus target, clicking the table does not run the
			// InputVerifier of the field that had focus.
			jTCorreccionMovimiento.setVerifyInputWhenFocusTarget(false);
			// Single selection means upRow sees at most one selected row. Turning auto resize off
			// keeps the computed widths and the zero-width id columns, and the scroll pane scrolls
			// horizontally when the columns are too wide.
			jTCorreccionMovimiento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTCorreccionMovimiento.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
		}
		return jTCorreccionMovimiento;
	}
	
	// Oculta las columnas de identificadores internos
	private void tamanoColumnas (IntapTable table)
	{
		// Sizes all columns first, then collapses the four id columns; the columns stay in the
		// model, so their values can still be read from each row. Minimum is cleared before
		// maximum because TableColumn keeps maxWidth at or above minWidth, and preferred width
		// comes last because it is clamped between those two.
		table.autoSizeColumnWidth();
		// These names must match the table's column names as getColIndexByName looks them up.
		String ocultos[] ={"IDARTICULO","IDTIPOMVTO","IDCUENTACTABLE1","IDCUENTACTABLE2"};
		for (int i=0;i<ocultos.length;i++) {
			table.getColumnModel().getColumn(table.getColIndexByName(ocultos[i])).setMinWidth(0);
			table.getColumnModel().getColumn(table.getColIndexByName(ocultos[i])).setMaxWidth(0);
			table.getColumnModel().getColumn(table.getColIndexByName(ocultos[i])).setPreferredWidth(0);
		}		
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		// Minimum, preferred and maximum are fixed at 466 by 150, but its row in getJPanel fills
		// both ways, and GridBagLayout stretches it to the cell without checking the maximum.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTCorreccionMovimiento());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		// Two rows: the user label and name in row 0, and the date label and time in row 1. The
		// search note sits in column 2 of row 1, moved right by a 97-pixel left inset and anchored
		// east.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			consGridBagConstraints25.insets = new Insets(5, 2, 1, 97);
			consGridBagConstraints25.gridy = 0;
			consGridBagConstraints25.gridx = 1;
			consGridBagConstraints25.fill = GridBagConstraints.NONE;
			consGridBagConstraints23.insets = new Insets(5, 0, 1, 1);
			consGridBagConstraints23.gridy = 0;
			consGridBagConstraints23.gridx = 0;
			consGridBagConstraints23.fill = GridBagConstraints.NONE;
			consGridBagConstraints27.insets = new Insets(2, 97, 4, 2);
			consGridBagConstraints27.ipady = 2;
			consGridBagConstraints27.ipadx = 7;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 2;
			consGridBagConstraints27.anchor = GridBagConstraints.EAST;
			consGridBagConstraints27.fill = GridBagConstraints.NONE;
			consGridBagConstraints24.insets = new Insets(2, 0, 4, 1);
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 0;
			consGridBagConstraints24.fill = GridBagConstraints.NONE;
			consGridBagConstraints24.anchor = GridBagConstraints.WEST;
			consGridBagConstraints25.anchor = GridBagConstraints.WEST;
			consGridBagConstraints26.insets = new Insets(2, 2, 5, 97);
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints26.fill = GridBagConstraints.NONE;
			consGridBagConstraints26.anchor = GridBagConstraints.WEST;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints23);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints24);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints25);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints26);
			jPanelUsuario.add(getJLBCampoConsulta(), consGridBagConstraints27);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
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
			// Shows VentanaLogueo.usuario as it was when the label was built; later changes are
			// not shown.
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
			// Takes the time from VentanaPrincipal.dc. If that throws SQLException, the local
			// clock is used instead and the stack trace printed. Either way the text is set once
			// and is not updated afterwards.
			try {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc
										.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(
										System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jBTCodigoArticuloPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTCodigoArticuloPopup() {
		if (jBTCodigoArticuloPopup == null) {
			jBTCodigoArticuloPopup = new JButton();
			jBTCodigoArticuloPopup.setText("...");
			// The article lookup is left wholly to the controller; nothing is returned or stored
			// here.
			jBTCodigoArticuloPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					controlador.poPupArticulo();
				}
			});
		}
		return jBTCodigoArticuloPopup;
	}

	/**
	 * This method initializes jBTAgrupacionMovimiento
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTAgrupacionMovimiento() {
		if (jBTAgrupacionMovimiento == null) {
			jBTAgrupacionMovimiento = new JButton();
			jBTAgrupacionMovimiento.setText("...");
			// Hidden and given no listener, like the hidden agrupmvto field it sits beside in the
			// grid.
			jBTAgrupacionMovimiento.setVisible(false);
		}
		return jBTAgrupacionMovimiento;
	}

	/**
	 * This method initializes jBTTipoMovimiento
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTTipoMovimiento() {
		if (jBTTipoMovimiento == null) {
			jBTTipoMovimiento = new JButton();
			jBTTipoMovimiento.setText("...");
			jBTTipoMovimiento.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					controlador.poPupTipoMovimiento();
				}
			});
		}
		return jBTTipoMovimiento;
	}

	/**
	 * This method initializes jBTCuentaContable1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTCuentaContable1() {
		if (jBTCuentaContable1 == null) {
			jBTCuentaContable1 = new JButton();
			jBTCuentaContable1.setText("...");
			jBTCuentaContable1.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Replaces idCuentaCtable1 with whatever poPupCuentaContable returns, every
					// time the button is pressed; the field passed in is jTFCuentactable1.
					idCuentaCtable1 = controlador.poPupCuentaContable(jTFCuentactable1);
				}
			});
		}
		return jBTCuentaContable1;
	}

	/**
	 * This method initializes jBTCuentaContable2
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTCuentaContable2() {
		if (jBTCuentaContable2 == null) {
			jBTCuentaContable2 = new JButton();
			jBTCuentaContable2.setText("...");
			jBTCuentaContable2.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Same as the account 1 button, but it passes jTFCuentactable2 and stores the
					// result in idCuentaCtable2.
					idCuentaCtable2 = controlador.poPupCuentaContable(jTFCuentactable2);
				}
			});


		}
		return jBTCuentaContable2;
	}

	/**
	 * This method initializes jLBCampoConsulta
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBCampoConsulta() {
		if (jLBCampoConsulta == null) {
			jLBCampoConsulta = new JLabel();
			// Explains the asterisks on the search labels: those fields are used only for
			// searching.
			jLBCampoConsulta.setText("[*] : Campos sólo para búsqueda.");
		}
		return jLBCampoConsulta;
	}

	/**
	 * This method initializes jLabelTipoPlanCuenta
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoPlanCuenta() {
		// Unlike the other search labels, it gets no fixed size or alignment, only the icon placed
		// after the text.
		if (jLabelTipoPlanCuenta == null) {
			jLabelTipoPlanCuenta = new JLabel();
			jLabelTipoPlanCuenta.setText("Tipo Plan Cuenta");
			jLabelTipoPlanCuenta
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoPlanCuenta.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoPlanCuenta;
	}

	/**
	 * This method initializes jTFTipoPlanCuenta
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFTipoPlanCuenta() {
		if (jTFTipoPlanCuenta == null) {
			jTFTipoPlanCuenta = new IntapTextfield();
			// Only made read-only; unlike the other fields it gets no name, length or fixed size.
			jTFTipoPlanCuenta.setEditable(false);
		}
		return jTFTipoPlanCuenta;
	}

	/**
	 * This method initializes jBTTipoPlanCuentaPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTTipoPlanCuentaPopup() {
		if (jBTTipoPlanCuentaPopup == null) {
			jBTTipoPlanCuentaPopup = new JButton();
			jBTTipoPlanCuentaPopup.setText("...");
			// The plan type lookup is delegated to the controller, which gets no field or value
			// from this frame.
			jBTTipoPlanCuentaPopup.addActionListener(new java.awt.event.ActionListener() {  
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					controlador.poPupTipoPlanCuenta();
				}
			});
		}
		return jBTTipoPlanCuentaPopup;
	}
	
	
}
