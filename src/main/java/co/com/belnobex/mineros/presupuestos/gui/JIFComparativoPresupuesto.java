/*
 * Builds an internal frame that compares one budget's figures by cost center and accounting
 * account. The user first picks a cost center from a popup of the ones authorized to the logged-in
 * user, which enables the account button. Picking an account then stores its id in the header bean
 * and asks the controller to select rows into the table. The table is then shown and the totals
 * panel is filled from its column sums. The controller supplies the sorter, the closing year, the
 * popup SQL and paging, and toolbar actions reach the frame through update. beanEcab, idCentro and
 * idCContable carry the current selection between these steps.
 */
package co.com.belnobex.mineros.presupuestos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.presupuestos.EditorCombo;
import co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO;
import co.com.belnobex.mineros.presupuestos.ValorArticulo;
import co.com.belnobex.mineros.presupuestos.control.ControlJIFComparativoPresupuesto;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Component;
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
import java.text.DecimalFormat;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFComparativoPresupuesto extends IntapJIFrame {

	/**
	 * Set by popUpCuentaContable to the chosen account's id, or to "" when the popup is cleared.
	 */
	private String idCContable;

	/**
	 * Static and shared by every instance; it groups thousands and always prints two decimals but
	 * needs no integer digit, so 1234567.891 prints "1,234,567.89" with default symbols and zero
	 * prints ".00".
	 */
	static DecimalFormat FORMATODECIMAL = new DecimalFormat("###,###.00");

	/**
	 * Holds the ID column of the row chosen in the cost-center popup; clearing the popup does not
	 * reset it.
	 */
	private String idCentro;

	/**
	 * Set to 1 when the user clicks inside the text field of either cell editor built below.
	 */
	int controlInterCambioColumnas = 0;

	/**
	 * Model column read by getArtFila; since header reordering is turned off in getJTPresupuesto,
	 * this index also addresses the same column in the view.
	 */
	public static final int COLUMNA_ID_ART = 4;

	/**
	 * Bean que permite manipular la informacion de la cabecera del presupuesto
	 */

	private PresupuestoEncbTO beanEcab = new PresupuestoEncbTO();

	private String tipoCuenta = "";

	/**
	 * Static, so it is shared by all frames of this class: initialize sets it to 1 and both close
	 * paths in activaEventosCerrado set it back to 0.
	 */
	public static int cont = 0;

	/**
	 * Sorter Implementado en la TableMode para colocar un
	 * filtro en las columnas del JTable y poder ordenar
	 */

	private TableSorter sorter;

	protected ControlJIFComparativoPresupuesto controlador;

	/**
	 * Holds this same frame once activaEventosCerrado runs, so the anonymous closing listener can
	 * select, query and dispose it.
	 */
	private JIFComparativoPresupuesto jIFPresupuestoEncb;

	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JLabel jLCCost = null;

	private JLabel jLCContable = null;

	private JLabel jLabelAgno = null;
	
	/**
	 * Shows the closing year supplied by the controller; it is disabled, so the user cannot change
	 * it.
	 */
	public IntapTextfield jTFAgno = null;
	
	public String owner = null;

	/**
	 * Checked when the frame closes: a null or blank id closes it at once, and any other value
	 * first asks for confirmation.
	 */
	public String id = null;

	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	/**
	 * Disabled so only the cost-center popup (through modificarCentroCosto) or limpiarCampos
	 * changes its text.
	 */
	public JTextField jTFCentCost = null;

	private JButton jBCCost = null;

	/**
	 * Disabled like the cost-center field; only modificarCuentaContable, popUpCentroCostos and
	 * limpiarCampos write it.
	 */
	public JTextField jTFCuentCont = null;

	private JButton jBCuentContable = null;

	private JScrollPane jScrollPane = null;

	public IntapTable jTPresupuesto = null;

	private JPanel jPanel1 = null;

	private JLabel jLabel = null;

	private JTextField jTFValorPresu = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JLabel jLabel4 = null;

	private JLabel jLabel5 = null;

	private JLabel jLabel6 = null;

	private JLabel jLabel7 = null;

	private JTextField jTFValPresuPar = null;

	private JTextField jTFValConsumo = null;

	private JTextField jTFValDiferencia = null;

	private JTextField jTFPorcentDiferencia = null;

	private JTextField jTFPorcentConsumo = null;

	private JTextField jTFValConsumoAnnoPas = null;

	private JTextField jTFPorcenVariacion = null;

	public JIFComparativoPresupuesto(TableSorter sorter, ControlJIFComparativoPresupuesto controlador) {

		// The controller must be stored before initialize, because building the year field calls
		// controlador.getAngoCerrado().
		this.controlador = controlador;

		// The sorter used for the table comes from the controller's getSorter.
		initialize(controlador.getSorter());

		// Se desactiva la accion por defecto de cerrar la ventana
		setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);

	}

	public JIFComparativoPresupuesto(ControlJIFComparativoPresupuesto controlador) {

		// Same order as the other constructor: controller first, then the component tree that
		// depends on it.
		this.controlador = controlador;

		initialize(controlador.getSorter());

		// Se desactiva la accion por defecto de cerrar la ventana
		setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);

	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {

		// Must be assigned before getJPanel, since building the scroll pane creates the table
		// around this sorter.
		this.sorter = sorter;

		// Creating the content panel builds every child component through the lazy getters,
		// including the table and the totals fields.
		this.setContentPane(getJPanel());

		// The actual size is 590x820; the smaller preferred size only matters to a layout manager
		// or a pack call.
		this.setSize(590, 820);

		this.setTitle("Presupuesto Comparativo");

		this.setMaximizable(true);

		this.setIconifiable(true);

		this.setClosable(true);

		this.setResizable(true);

		this.setPreferredSize(new java.awt.Dimension(486, 500));

		// Swaps the main toolbar state as focus moves between internal frames, so the buttons
		// follow whichever frame is active.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				// habilitarToolBar runs first, then the four buttons below are switched off, so
				// these four stay off while this frame is active.
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});

		// Enables the toolbar once at construction, before any activation event has arrived.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;

	}

	/**------------------------------------------------------------------------
	 *                     METODO DE CONTROL DE LOS BOTONES
	 *                              DE LA VENTANA
	 *-------------------------------------------------------------------------*/
	/**
	 *  @param observable instancia del notificador
	 *  @param arg objeto
	 *  actualiza los botones y menus del padre JIFrame Determina que tipo de
	 *  evento se ejecuto
	 */
	public void update(Observable observable, Object arg) {
	    
		/**Acciones Cuando se Active la Ventana
		 *      Guardar, Nuevo, Anterior, Siguiente*/
	    
	    String acc = ((Notificador)observable).getLastAction();
	    
	    
	    
	    // Each branch also requires isSelected, so among all observers of the notifier only the
	    // active frame reacts to an action.
	    if (acc.equalsIgnoreCase("G") && isSelected()){
			if(jTPresupuesto.isEditing()){
 		          // Stopping an edit in progress commits the typed cell value into the table model
 		          // before the save action continues.
 		          jTPresupuesto.editingStopped(new ChangeEvent(jTPresupuesto));
		          }
	    }//Fin if general
	    
	    else if (acc.equalsIgnoreCase("B") && isSelected()){
			
	    }
	    else if(acc.equalsIgnoreCase("N") && isSelected()){
	    		// Only hides the table, empties both text fields and disables the account button;
	    		// beanEcab, idCentro, idCContable and the totals keep their values.
	    		limpiarCampos();
				} //Fin if nuevo
	    else if(acc.equalsIgnoreCase("E") && isSelected()){
		}
	    else if(acc.equalsIgnoreCase("A") && isSelected()){
				// Paging is left entirely to the controller, which owns the sorter and its data.
				controlador.previousPage();
				}//Fin if anterior
	    else if(acc.equalsIgnoreCase("S") && isSelected()){
				// Same as the previous-page branch, moving forward instead.
				controlador.nextPage();
				}//Fin if siguiente
	}


	/**----------------------------------------------------------------------------
	 *             METODO DE ACTIVACION DE EVENTOS EN EL CERRADO DE LA VENTANA
	 *               YA RESTAURA VENTANA Y EL BOOLEAN DE ESTA  PRUEBA SI QUIERE
	 *               CERRAR LA VENTANA A LA FUERZA ES DECIR SIN VERIFICAR NADA
	 *-----------------------------------------------------------------------------*/
	/**
	 * Activa La funcion de cerrar y a su vez verifica
	 * si quiere salir sin verificar */
	public void activaEventosCerrado() {
		 // Nothing closes the frame until this runs, because the constructors set
		 // DO_NOTHING_ON_CLOSE; each further call adds another closing listener.
		 jIFPresupuestoEncb = this;

		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
		"Elija Si para cerrar la ventana sin verificar\n" +
		"Elija No para regresar y verificar los datos";
	// Title of the confirmation dialog shown when id holds a value.
	final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

	//Listening for Internal Frame Closing
		jIFPresupuestoEncb.addInternalFrameListener(new InternalFrameAdapter() {

	// Called on every close request; closing happens only through dispose in one of the two
	// branches below.
	public void internalFrameClosing(InternalFrameEvent e) {

		// Se selecciona la ventana antes de cerrarla
	    	try {
	    		// Selecting first makes the frame active for the dialog; a PropertyVetoException
	    		// is swallowed, and if the frame stays unselected the request is ignored.
	    		jIFPresupuestoEncb.setSelected(true);
			} catch (PropertyVetoException e1) {}
	    	if(jIFPresupuestoEncb.isSelected()){

	    		// A null or blank id closes without asking; otherwise the frame closes only when
	    		// the user answers Yes.
	    		if (id==null || id.trim().length()<=0)
	    		{
	    			// Resets the shared counter, restores the frame, unregisters iif from
	    			// VentanaPrincipal.ntf, turns the toolbar off and drops the cache entry.
	    			cont=0;
	    			restaurar();
	    			VentanaPrincipal.ntf.deleteObserver(iif);
	    			VentanaPrincipal.deshabilitarToolBar();
	    			// The cache key is the controller's class name, so after removal a lookup
	    			// under that key no longer finds this frame.
	    			VentanaPrincipal.cacheVentanas.remove(controlador.getClass().getName());
					// Disposed last, after every outside reference has been cleared.
					jIFPresupuestoEncb.dispose();
	    		}
	    		else if(JOptionPane.showConfirmDialog(jIFPresupuestoEncb,
	    				DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
	    			{cont=0;
	    				// Same teardown sequence as the no-id branch, run only after the user
	    				// confirms with Yes.
	    				restaurar();
	    				VentanaPrincipal.ntf.deleteObserver(iif);
	    				VentanaPrincipal.deshabilitarToolBar();
	    				VentanaPrincipal.cacheVentanas.remove(controlador.getClass().getName());
	    				jIFPresupuestoEncb.dispose();
	    			}
	    	}
		}
	    });
	}

	/**This method initializes jPanel
	 *
	 * @return JPanel */
	private JPanel getJPanel() {
		// Lays out four stacked rows: criteria at gridy 0, table at 1, totals at 2 and the
		// user/date block at 3, whatever order they are added in.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			consGridBagConstraints21.insets = new Insets(5,5,1,5);
			// A negative ipady makes the criteria row shorter than its 100-pixel preferred height,
			// by 45 pixels, to about 55.
			consGridBagConstraints21.ipady = -45;
			consGridBagConstraints21.ipadx = 104;
			consGridBagConstraints21.fill = GridBagConstraints.BOTH;
			consGridBagConstraints21.weighty = 0.0;
			consGridBagConstraints21.weightx = 1.0;
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints23.insets = new Insets(2,5,2,5);
			// The table row alone has weighty 1.0, so it takes all spare vertical space when the
			// frame is resized.
			consGridBagConstraints23.ipady = 114;
			consGridBagConstraints23.ipadx = 118;
			consGridBagConstraints23.fill = GridBagConstraints.BOTH;
			consGridBagConstraints23.weighty = 1.0;
			consGridBagConstraints23.weightx = 1.0;
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 0;
			consGridBagConstraints24.insets = new Insets(3,4,2,6);
			consGridBagConstraints24.fill = GridBagConstraints.BOTH;
			consGridBagConstraints24.weighty = 0.0;
			consGridBagConstraints24.weightx = 1.0;
			consGridBagConstraints24.gridy = 2;
			consGridBagConstraints24.gridx = 0;
			consGridBagConstraints22.insets = new Insets(2,2,7,8);
			consGridBagConstraints22.ipadx = 104;
			// With fill NONE and anchor WEST, the user/date block keeps its fixed 466x45 size and
			// sits at the left edge.
			consGridBagConstraints22.fill = GridBagConstraints.NONE;
			consGridBagConstraints22.weighty = 0.0;
			consGridBagConstraints22.weightx = 1.0;
			consGridBagConstraints22.gridy = 3;
			consGridBagConstraints22.gridx = 0;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());



			jPanel.add(getJPanelCriterios(), consGridBagConstraints21);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints22);
			jPanel.add(getJScrollPane(), consGridBagConstraints23);
			jPanel.add(getJPanel1(), consGridBagConstraints24);

		}
		return jPanel;
	}


	/**
	 * This method initializes jPanelCriterios
	 *
	 * @return JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Row 0 holds the three labels at gridx 0, 2 and 4; row 1 holds the cost-center field and
		// button at gridx 0 and 1, the account field and button at 2 and 3, and the year field at
		// 4.
		if (jPanelCriterios == null) {



			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			// /fijando los dos componentes
			GridBagConstraints gridBagConstIdcentrocostos = new GridBagConstraints();
			gridBagConstIdcentrocostos.insets = new Insets(1, 1, 1, 1);
			gridBagConstIdcentrocostos.fill = GridBagConstraints.VERTICAL;
			gridBagConstIdcentrocostos.anchor = GridBagConstraints.WEST;
			gridBagConstIdcentrocostos.weightx = .5;
			gridBagConstIdcentrocostos.gridwidth = GridBagConstraints.REMAINDER;

			GridBagConstraints gridBagConstIdcuentacontable = new GridBagConstraints();
			gridBagConstIdcuentacontable.insets = new Insets(1, 1, 1, 1);
			gridBagConstIdcuentacontable.fill = GridBagConstraints.VERTICAL;
			gridBagConstIdcuentacontable.anchor = GridBagConstraints.WEST;
			gridBagConstIdcuentacontable.weightx = .5;
			gridBagConstIdcuentacontable.gridwidth = GridBagConstraints.REMAINDER;

			GridBagConstraints gridBagConstEstado = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			consGridBagConstraints25.insets = new Insets(6,24,1,23);
			// Negative ipadx values in these constraints narrow components below their preferred
			// width; the year field's -123 takes its 200-pixel preferred width down to about 77.
			consGridBagConstraints25.ipadx = -14;
			consGridBagConstraints25.gridwidth = 2;
			consGridBagConstraints25.gridy = 0;
			consGridBagConstraints25.gridx = 2;
			consGridBagConstraints41.insets = new Insets(3,24,5,50);
			consGridBagConstraints41.ipadx = -123;
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0;
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 4;
			consGridBagConstraints17.insets = new Insets(6,47,1,23);
			consGridBagConstraints17.ipadx = -4;
			consGridBagConstraints17.gridwidth = 2;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 0;
//			/fijando los dos componentes
			gridBagConstEstado.insets = new Insets(1, 1, 1, 1);
			gridBagConstEstado.fill = GridBagConstraints.VERTICAL;
			gridBagConstEstado.anchor = GridBagConstraints.WEST;
			gridBagConstEstado.weightx = .5;
			gridBagConstEstado.gridwidth = GridBagConstraints.REMAINDER;
			consGridBagConstraints52.insets = new Insets(3,47,5,2);
			consGridBagConstraints52.ipady = 1;
			consGridBagConstraints52.ipadx = 121;
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints52.weightx = 1.0;
			consGridBagConstraints52.gridy = 1;
			consGridBagConstraints52.gridx = 0;
			consGridBagConstraints31.insets = new Insets(6,24,1,50);
			consGridBagConstraints31.ipadx = -83;
			consGridBagConstraints31.gridy = 0;
			consGridBagConstraints31.gridx = 4;
			consGridBagConstraints81.insets = new Insets(2,0,5,23);
			consGridBagConstraints81.ipady = -2;
			consGridBagConstraints81.ipadx = -25;
			consGridBagConstraints81.gridy = 1;
			consGridBagConstraints81.gridx = 3;
			consGridBagConstraints61.insets = new Insets(2,2,5,23);
			consGridBagConstraints61.ipady = -2;
			consGridBagConstraints61.ipadx = -25;
			consGridBagConstraints61.gridy = 1;
			consGridBagConstraints61.gridx = 1;
			consGridBagConstraints71.insets = new Insets(3,24,5,0);
			consGridBagConstraints71.ipady = 1;
			consGridBagConstraints71.ipadx = 115;
			consGridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints71.weightx = 1.0;
			consGridBagConstraints71.gridy = 1;
			consGridBagConstraints71.gridx = 2;
			jPanelCriterios.add(getJLCCost(), consGridBagConstraints17);
			jPanelCriterios.add(getJLCContable(), consGridBagConstraints25);
			jPanelCriterios.add(getJLabelAgno(), consGridBagConstraints31);
			jPanelCriterios.add(getJTFAgno(), consGridBagConstraints41);
			jPanelCriterios.add(getJTFCentCost(), consGridBagConstraints52);
			jPanelCriterios.add(getJBCCost(), consGridBagConstraints61);
			jPanelCriterios.add(getJTFCuentCont(), consGridBagConstraints71);
			jPanelCriterios.add(getJBCuentContable(), consGridBagConstraints81);
			// Fixing preferred, minimum and maximum to the same 466x100 stops the criteria block
			// from stretching with the frame.
			jPanelCriterios.setPreferredSize(new java.awt.Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new java.awt.Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new java.awt.Dimension(466, 100));

		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLCCost
	 *
	 * @return JLabel
	 */
	private JLabel getJLCCost() {
		if (jLCCost == null) {
			jLCCost = new JLabel();
			jLCCost.setText("Centro de Costos");
			jLCCost.setMinimumSize(new java.awt.Dimension(160, 20));
			jLCCost.setMaximumSize(new java.awt.Dimension(160, 20));
			jLCCost.setPreferredSize(new java.awt.Dimension(160, 20));
			// LEADING follows the component orientation, so the text sits on the left in a
			// left-to-right layout.
			jLCCost.setHorizontalAlignment(SwingConstants.LEADING);
			jLCCost.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLCCost;
	}

	/**
	 * This method initializes jLCContable
	 *
	 * @return JLabel
	 */
	private JLabel getJLCContable() {
		if (jLCContable == null) {
			jLCContable = new JLabel();
			jLCContable.setText("Cuenta Contable");
			jLCContable.setMinimumSize(new java.awt.Dimension(160, 20));
			jLCContable.setMaximumSize(new java.awt.Dimension(160, 20));
			jLCContable.setPreferredSize(new java.awt.Dimension(160, 20));
			jLCContable.setHorizontalAlignment(SwingConstants.LEADING);
			jLCContable.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLCContable;
	}

	/**
	 * This method initializes jLabelAgno
	 *
	 * @return JLabel
	 */
	private JLabel getJLabelAgno() {
		if (jLabelAgno == null) {
			jLabelAgno = new JLabel();
			jLabelAgno.setText("Año de Cierre");
			jLabelAgno.setMinimumSize(new java.awt.Dimension(160, 20));
			jLabelAgno.setMaximumSize(new java.awt.Dimension(160, 20));
			jLabelAgno.setPreferredSize(new java.awt.Dimension(160, 20));
			jLabelAgno.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelAgno.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelAgno;
	}

	/**
	 * This method initializes jTFAgno
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFAgno() {
		if (jTFAgno == null) {
			jTFAgno = new IntapTextfield();
			jTFAgno.setMaximumSize(new java.awt.Dimension(200, 20));
			jTFAgno.setMinimumSize(new java.awt.Dimension(200, 20));
			jTFAgno.setPreferredSize(new java.awt.Dimension(200, 20));
			jTFAgno.setRequerido(true);
			// The year text is read from the controller only once, when the field is first built.
			jTFAgno.setText(controlador.getAngoCerrado());
			jTFAgno.setTipo(1);
			jTFAgno.setLongitud(4);
			jTFAgno.setMayuscula(true);
			jTFAgno.setName("AÑO DE CIERRE");
			jTFAgno.setEnabled(false);
			// Copies the year into the header bean at creation; later changes to the field text do
			// not reach beanEcab.
			beanEcab.setAgno(jTFAgno.getText());
		}
		return jTFAgno;
	}

	/*
	 * *METODO PARA PONER EL TAMANO COLUMNAS EN LA TABLA SIZE IDEAL AUMENTAR
	 * COLUMN.SETPREFEREDSIZE AL AUMENTAR ES GRANDE Y DISMINUIR PREFERED ES
	 * ACHICAR
	 */
	private void tamanoColumnas(IntapTable table) {
		// Autosizes first; then every index listed in ocultos is hidden by forcing its minimum,
		// maximum and preferred widths to zero.
		table.autoSizeColumnWidth();

		// Empty, so only the autosize step has an effect; adding a column index here hides that
		// column.
		int[] ocultos = new int[] {};
		int totCols = table.getColumnCount();

		for (int i = 0; i < ocultos.length; i++) {
			// Indexes at or beyond the current column count are skipped instead of raising an
			// exception.
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);

			}
		}

	}

	/**
	 * This method initializes jPanelUsuario
	 *
	 * @return JPanel
	 */
	private JPanel getJPanelUsuario() {
		// A 2x2 grid with the captions in column 0 and the values in column 1; the 348-pixel right
		// inset keeps the values close to their captions.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			consGridBagConstraints50.insets = new Insets(6, 6, 3, 348);
			consGridBagConstraints50.ipady = -1;
			consGridBagConstraints50.gridy = 0;
			consGridBagConstraints50.gridx = 1;
			consGridBagConstraints48.insets = new Insets(5, 5, 3, 5);
			consGridBagConstraints48.gridy = 0;
			consGridBagConstraints48.gridx = 0;
			consGridBagConstraints49.insets = new Insets(3, 5, 2, 5);
			consGridBagConstraints49.gridy = 1;
			consGridBagConstraints49.gridx = 0;
			consGridBagConstraints51.insets = new Insets(4, 6, 2, 348);
			consGridBagConstraints51.gridy = 1;
			consGridBagConstraints51.gridx = 1;
			consGridBagConstraints51.anchor = GridBagConstraints.WEST;
			consGridBagConstraints48.anchor = GridBagConstraints.WEST;
			consGridBagConstraints49.anchor = GridBagConstraints.WEST;
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints48);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints49);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints50);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints51);
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(466, 45));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt
	 *
	 * @return JLabel
	 */
	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt
	 *
	 * @return JLabel
	 */
	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt
	 *
	 * @return JLabel
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The user name is read once at creation and is not refreshed later.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt
	 *
	 * @return JLabel
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The timestamp comes from VentanaPrincipal.dc.getTimestampActual(), formatted
				// with "/" as the separator.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc
						.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// On SQLException the label falls back to the local clock, formatted the same way,
				// and the stack trace is printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System
						.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jTFCentCost
	 *
	 * @return JTextField
	 */
	private JTextField getJTFCentCost() {
		if (jTFCentCost == null) {
			jTFCentCost = new JTextField();
			// Disabled so the user cannot type a cost center; it only shows the name chosen in the
			// popup.
			jTFCentCost.setEnabled(false);
		}
		return jTFCentCost;
	}

	/**
	 * This method initializes jBCCost
	 *
	 * @return JButton
	 */
	private JButton getJBCCost() {
		if (jBCCost == null) {
			jBCCost = new JButton();
			jBCCost.setText("...");
			jBCCost.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The table is hidden before the popup opens, so rows from the previous
					// account are not shown while a new cost center is being chosen.
					modificarVisibilidadTabla(false);
					popUpCentroCostos();
				}
			});
		}
		return jBCCost;
	}

	/**
	 * This method initializes jTFCuentCont
	 *
	 * @return JTextField
	 */
	private JTextField getJTFCuentCont() {
		if (jTFCuentCont == null) {
			jTFCuentCont = new JTextField();
			jTFCuentCont.setEnabled(false);
		}
		return jTFCuentCont;
	}

	/**
	 * This method initializes jBCuentContable
	 *
	 * @return JButton
	 */
	private JButton getJBCuentContable() {
		if (jBCuentContable == null) {
			jBCuentContable = new JButton();
			jBCuentContable.setText("...");
			// Starts disabled; modificarCentroCosto enables it once a non-blank cost-center id is
			// set.
			jBCuentContable.setEnabled(false);
			jBCuentContable.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					popUpCuentaContable();
				}
			});
		}
		return jBCuentContable;
	}

	/**
	 * Metodo encargado de obtener el Bean que almacena la informacion de la
	 * cabecera del presupuesto
	 * 
	 * @return Bean de cabecera del presupuesto
	 */

	public PresupuestoEncbTO getBeanEcab() {
		return beanEcab;
	}

	/**
	 * Permite asociar el Bean con la informacion de la cabecera del presupuesto
	 * 
	 * @param encbTO
	 *            Bean con la informacion de la cabecera del presupuesto
	 */

	public void setBeanEcab(PresupuestoEncbTO encbTO) {

		this.beanEcab = encbTO;

	}

	/**
	 * Busca todos los centros de costos autorizados al usuario que entra al
	 * sistema y los muestra en un popup.
	 * 
	 * 
	 */
	private void popUpCentroCostos() {
		// Any new cost-center choice first invalidates the account: its button is disabled and its
		// id falls back to the "-10" placeholder.
		habilitarCuentaContable(false);
		if (beanEcab.getIdcuentacontable() != null && beanEcab.getIdcuentacontable().trim().length() > 0) {
			// When an account was chosen, clearing it through modificarCuentaContable also runs
			// controlador.select() with the "-10" placeholder.
			modificarCuentaContable("", "");
		}
		// Set again after the conditional, so the bean holds "-10" even when no account was chosen
		// before.
		beanEcab.setIdcuentacontable("-10");
		jTFCuentCont.setText("");
		jTPresupuesto.repaint();

		// The popup SQL is built by the controller for the logged-in user, so the list only offers
		// that user's authorized cost centers.
		String sqlPopup = controlador.getSqlCCostAutorizado(VentanaLogueo.usuario);

		int[] ocultos = new int[1];

		// The NOMBRE and CODIGO aliases given here are the keys read back from pstand.registro
		// below, so they must stay in step.
		PanelStandard pstand = new PanelStandard(sqlPopup, "centCost.CODCENCOSTOS", "centCost.DESCRIPCION", "CODIGO",
				"NOMBRE", "char", "Código", "Nombre", ocultos, VentanaPrincipal.dc);

		// With no rows, the user only sees the warning, and the account button stays disabled from
		// the first step.
		if (pstand.getRows() > 0) {
			IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Centro de Costos Autorizados");
			// Clearing in the popup blanks the cost center, which also leaves the account button
			// disabled.
			if (pstand.isLimpiar()) {
				modificarCentroCosto("", "");
			} else {
				// A record without an ID changes nothing, so the account button stays disabled.
				if (pstand.registro.get("ID") != null) {
					String nombreCentCost = pstand.registro.get("NOMBRE").toString().trim();
					pstand.registro.get("CODIGO").toString().trim();
					// The chosen id goes to both the idCentro field and, through
					// modificarCentroCosto, the header bean.
					idCentro = pstand.registro.get("ID").toString().trim();
					modificarCentroCosto(nombreCentCost, idCentro);
				}
			}
		} else {
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No existe presupuesto ingresado para el año actual.",
					"No Existe Presupuesto", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Metodo encargado de actualizar los datos correspondientes al centro de
	 * costos
	 * 
	 * @param centCost
	 *            Nombre del centro de costos
	 * @param idCentroCosto
	 *            Id del centro de costos
	 */

	public void modificarCentroCosto(String centCost, String idCentroCosto) {
		// The bean is updated before the text field, and the button state is then derived from the
		// bean's trimmed id.
		beanEcab.setIdcentrocostos(idCentroCosto);
		jTFCentCost.setText(centCost);
		String idCentCost = beanEcab.getIdcentrocostos().trim();
		// Only an id with at least one non-blank character enables the account button; for example
		// "  " disables it.
		if (idCentCost != null && idCentCost.length() >= 1) {
			habilitarCuentaContable(true);
		} else
			habilitarCuentaContable(false);
	}

	/**
	 * Metodo encargado de actualizar la informacion de la cuenta contable
	 * asociada al presupuesto.
	 * 
	 * @param cuentContable
	 *            Nombre de la cuenta contable asociada al presupuesto
	 * @param idCuentaContable
	 *            Id de la cuenta contable asociada al presupuesto
	 */

	private void modificarCuentaContable(String cuentContable, String idCuentaContable) {
		// idCuentaContable must not be null, since trim is called on it at once.
		beanEcab.setIdcuentacontable(idCuentaContable.trim());
		jTFCuentCont.setText(cuentContable);
		// A blank id is replaced with "-10", so the bean never holds an empty account id after
		// this method.
		if (beanEcab.getIdcuentacontable() == null || beanEcab.getIdcuentacontable().trim().length() < 1)
			beanEcab.setIdcuentacontable("-10");
		// Runs on every call, including clears, so the controller reloads with whatever account id
		// the bean now holds.
		controlador.select();
	}

	/**
	 * Metodo encargado de habilitar la opcion de cuentas contables.
	 * 
	 * @param estado
	 *            estado del objeto, activo o desactivo
	 */

	private void habilitarCuentaContable(boolean estado) {
		jBCuentContable.setEnabled(estado);
	}

	/**
	 * metodo extrae las cuentas que se encuentran asociadas al centro de costos
	 * seleccionado anteriormente y las muestra en un PopUp General
	 */

	private void popUpCuentaContable() {

		String idCentCost = beanEcab.getIdcentrocostos();

		// Without a cost center in the bean, the popup is not opened and nothing changes.
		if (idCentCost != null && idCentCost.trim().length() > 0) {

			// The account list is restricted by the controller's SQL to the selected cost center.
			String sqlPopup = controlador.getSqlCuentaContable(idCentCost);

			int[] ocultos = new int[1];

			// DESCRIPCIÓN, with its accent, is the alias read back from pstand.registro below, so
			// both spellings must match.
			PanelStandard pstand = new PanelStandard(sqlPopup, "cuenta.CUENTACONTABLE",
					"cuenta.DESCRIPCION", "CUENTA", "DESCRIPCIÓN", "char", "Cuenta Contable",
					"Descripción", ocultos, VentanaPrincipal.dc);

			IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Cuentas Contables Disponibles");

			if (pstand.isLimpiar()) {
				// Clearing resets the bean to "-10" through modificarCuentaContable; the table
				// stays hidden because nothing here shows it again.
				modificarCuentaContable("", "");
				idCContable = "";
			} else {
				if (pstand.registro.get("ID") != null) {
					// Updates the bean and field and runs controlador.select() before the table is
					// loaded.
					modificarCuentaContable(pstand.registro.get("DESCRIPCIÓN").toString(),
							pstand.registro.get("ID").toString());
					idCContable = pstand.registro.get("ID").toString();
					// This order is required: the controller fills the table, the table is shown,
					// and only then are its columns summed; totals taken earlier would come from
					// stale rows.
					controlador.select(jTPresupuesto);
					modificarVisibilidadTabla(true);
					totalizarValores();
				}
			}
		}
	}

	/**
	 * Metodo encargado de totalizar los campos correspondiente al valor
	 * presupuestoal, valor del consumo y la diferencia que hay entre estos y el
	 * consumo del anno pasado.
	 */

	private void totalizarValores() {

		// Each total is element 0 of the sum for a column found by header text, so headers must
		// match these strings exactly, and each value must parse as a double or a
		// NumberFormatException stops before any field changes.
		String stValPresupuesto[] = JTableUtil.getColumnSumatory(jTPresupuesto, "VALOR PRESUPUESTO",null,false);
		double valPresupuesto = Double.parseDouble(stValPresupuesto[0]);

		String stValPresupuestoParcial[] = JTableUtil.getColumnSumatory(jTPresupuesto, "VALOR PRESUPUESTO PARCIAL",null,false);
		double valPresupuetoParical = Double.parseDouble(stValPresupuestoParcial[0]);

		String stValConsumo[] = JTableUtil.getColumnSumatory(jTPresupuesto, "VALOR CONSUMO",null,false);
		double valConsumo = Double.parseDouble(stValConsumo[0]);

		String stValConsumoAnnoPass[] = JTableUtil.getColumnSumatory(jTPresupuesto, "VALOR CONSUMO AÑO PASADO",null,false);
		double valConsumoAnnoPass = Double.parseDouble(stValConsumoAnnoPass[0]);
		
		// Example: budget 1000, partial budget 400, consumption 300, last year 360 give a
		// difference of 400 - 300 = 100.
		double valDiferencia = valPresupuetoParical - valConsumo;

		// Porcentajes del consumo frente al presupuesto y frente al consumo
		// del anno pasado
		double porcentDiferencia=0;
		double porcentVariacionValor=0;
		double porcentConsumo = 0;
		
		if (valPresupuetoParical!= 0){
			// Consumption as a percentage of the partial budget: 300 * 100 / 400 = 75; it stays 0
			// when the partial budget is zero.
			porcentDiferencia = valConsumo * 100 / valPresupuetoParical;
		}
		if (valConsumo != 0){
			// Last year's consumption against this year's, minus 100: 360 * 100 / 300 - 100 = 20;
			// with last year at 0 it gives -100, and it stays 0 when consumption is zero.
			porcentVariacionValor =  valConsumoAnnoPass * 100/ valConsumo - 100;
		}
		if (valPresupuesto != 0) {
			// Consumption as a percentage of the whole budget: 300 * 100 / 1000 = 30; it stays 0
			// when the budget is zero.
			porcentConsumo = valConsumo * 100 / valPresupuesto;
		}
		
		

		// All eight fields are written only after every value is computed; with the example they
		// show 1,000.00, 400.00, 300.00, 100.00, 75.00, 360.00, 20.00 and 30.00.
		jTFValorPresu.setText(FORMATODECIMAL.format(valPresupuesto));
		jTFValPresuPar.setText(FORMATODECIMAL.format(valPresupuetoParical));
		jTFValConsumo.setText(FORMATODECIMAL.format(valConsumo));
		jTFValDiferencia.setText(FORMATODECIMAL.format(valDiferencia));
		jTFPorcentDiferencia.setText(FORMATODECIMAL.format(porcentDiferencia));
		jTFValConsumoAnnoPas.setText(FORMATODECIMAL.format(valConsumoAnnoPass));
		jTFPorcenVariacion.setText(FORMATODECIMAL.format(porcentVariacionValor));
		jTFPorcentConsumo.setText(FORMATODECIMAL.format(porcentConsumo));
	}

	/**
	 * This method initializes jTPresupuesto
	 * 
	 * @return Table
	 */
	public IntapTable getJTPresupuesto() {
		if (jTPresupuesto == null) {
			jTPresupuesto = new IntapTable();

			// The table is built on the controller's sorter, so its model, sorting and paging come
			// from the controller.
			jTPresupuesto = new IntapTable(sorter);

			// Widths are autosized from whatever columns the sorter has when the table is first
			// built.
			tamanoColumnas(jTPresupuesto);

			jTPresupuesto.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");

			// Keeping columns fixed keeps view indexes equal to model indexes, which
			// COLUMNA_ID_ART and the editor column numbers rely on.
			jTPresupuesto.getTableHeader().setReorderingAllowed(false);

			jTPresupuesto.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {

				}

			});

			// Focus moving into the table does not run the input verifier of the component that
			// held focus before.
			jTPresupuesto.setVerifyInputWhenFocusTarget(false);

			// Single selection gives getSelectedRow one meaning, and the combo editor's focus
			// handler relies on it.
			jTPresupuesto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// Columns keep their autosized widths, and the scroll pane shows a horizontal
			// scrollbar when they are wider than the view.
			jTPresupuesto.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);

			jTPresupuesto.addFocusListener(new java.awt.event.FocusAdapter() {

				public void focusLost(java.awt.event.FocusEvent e) {

				}

				public void focusGained(java.awt.event.FocusEvent e) {

				}
			});

		}
		return jTPresupuesto;
	}

	/**
	 * Metodo encargado de generar un editor de celda con un combo donde el
	 * usuario puede introducir el valor del articulo
	 * 
	 * @param table
	 *            Table Model
	 * @param nColu
	 *            Numero de la columna a editar
	 */

	public void creaEditorCeldaValorArticulo(IntapTable table, int nColu) {
		// Creacion del IntapComboBox del valor del articulo

		String[] valorDefecto = { "", "" };

		// Implementacion de un editor personalizado para la celda
		final IntapComboBox jCValArt = new IntapComboBox(new DefaultComboBoxModel(valorDefecto));

		// Editable so the user can type a value that is not in the list.
		jCValArt.setEditable(true);

		jCValArt.setEditor(new EditorCombo());

		// Assumes EditorCombo's editor component is a JTextField; any other type would raise a
		// ClassCastException here.
		JTextField jt = (JTextField) jCValArt.getEditor().getEditorComponent();

		// Each time the combo gains focus it rebuilds its items; that work always reads
		// jTPresupuesto, whichever table was passed in.
		jCValArt.addFocusListener(new java.awt.event.FocusAdapter() {
			// Records the table row selected when the combo last gained focus.
			private int filaSeleccionada = 0;
			public void focusGained(java.awt.event.FocusEvent e) {
				filaSeleccionada = jTPresupuesto.getSelectedRow();
				setUpComboTipoMontoPorVariable();

			}

			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		jt.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

			}

		});

		DefaultCellEditor dCEICBMeses = new DefaultCellEditor(jCValArt);

		// nColu is looked up in the column model, so it is a view index; with reordering off it
		// matches the model column.
		table.getColumnModel().getColumn(nColu).setCellEditor(dCEICBMeses);

		jt.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {

				// Marks that the user clicked inside the article-value editor.
				controlInterCambioColumnas = 1;

			}

		});

	}

	/**
	 * Creador del evento que permite al usuario editar la columna donde se
	 * ingresa la cantidad de inventario
	 * 
	 * @param table
	 *            TableModel de la tabla
	 * @param nColu
	 *            Numero de la columna que se va a editar
	 */
	public void creaEditorCeldaCantidad(IntapTable table, int nColu) {

		IntapTextfield tf = new IntapTextfield();

		// IntapTextfield settings: type 2 and length 12, passed as they stand.
		tf.setTipo(2);

		tf.setLongitud(12);

		// A DefaultCellEditor built on a text field starts editing on a double click, whereas the
		// combo editor above starts on a single click.
		DefaultCellEditor dCEICBMeses = new DefaultCellEditor(tf);

		table.getColumnModel().getColumn(nColu).setCellEditor(dCEICBMeses);

		tf.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {

				// Same flag as the combo editor sets, so a click in either editor leaves it at 1.
				controlInterCambioColumnas = 1;

			}

		});

	}

	/**
	 * Refills the active combo editor with a single blank ValorArticulo; it must run while a cell
	 * is being edited with that combo.
	 */
	public void setUpComboTipoMontoPorVariable() {
		// Si no tiene variable se pone una en blanco
		ValorArticulo valortDefecto = new ValorArticulo("", "");
		ValorArticulo[] lista = { valortDefecto };

		jTPresupuesto.getSelectedRow();
		// A row must be selected and its column 4 must hold integer text, since getArtFila parses
		// it; otherwise the exception stops the method before the combo is refilled.
		getArtFila(jTPresupuesto.getSelectedRow());

		// llena la columna jCTipoMonto
		Component editor = jTPresupuesto.getEditorComponent();
		// The table's current editor component must be the combo; with no edit in progress the
		// editor component is null and the model lookup fails.
		JComboBox jCTipoMonto = (JComboBox) editor;
		DefaultComboBoxModel model = (DefaultComboBoxModel) jCTipoMonto.getModel();
		int i;
		// With the two blank strings the combo starts with, this loop removes index 1 and leaves
		// one item.
		for (i = lista.length; i < jCTipoMonto.getItemCount(); i++) {
			model.removeElementAt(i);
		}
		for (i = 0; i < lista.length; i++) {
			try {
				// Each slot is replaced by removing the old item and inserting the new one at the
				// same index.
				model.removeElementAt(i);
				model.insertElementAt(lista[i], i);
			} catch (ArrayIndexOutOfBoundsException e) {
				// When the model has no item at that index, the removal throws and the item is
				// simply inserted.
				model.insertElementAt(lista[i], i);
			}
		}
	}

	private int getArtFila(int fila) {

		// Reads the cell as text and parses it, so "125" gives 125, while "12.0" or a null cell
		// throws.
		return Integer.parseInt(jTPresupuesto.getValueAt(fila, COLUMNA_ID_ART).toString());
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// Creating the scroll pane is what first builds the table, so jTPresupuesto exists
			// once getJPanel has run.
			jScrollPane.setViewportView(getJTPresupuesto());
		}
		return jScrollPane;
	}

	/**
	 * Metodo encargado de limpiar todos los objetos graficos de la interfas una
	 * vez el usuario presione el boton de nuevo
	 */

	public void limpiarCampos() {

		modificarVisibilidadTabla(false);

		jTFCentCost.setText("");
		jTFCuentCont.setText("");

		// After clearing, the account can be picked again only once a new cost center is chosen.
		jBCuentContable.setEnabled(false);

	}

	/**
	 * Metodo encargado de actualizar la visibilidad de la tabla de donde se
	 * presentan los articulos correspondientes a la cuenta contable.
	 * 
	 * @param estado
	 *            visible, no visible
	 */

	private void modificarVisibilidadTabla(boolean estado) {

		// Only the table is hidden or shown; the scroll pane and its viewport stay in place.
		jTPresupuesto.setVisible(estado);
	}

	/**
	 * Permite obtener el id del centro de costos seleccionado por el usuario y
	 * devuelve su valor.
	 * 
	 * @return id del centro de costos
	 */

	public String getIdCentro() {
		return idCentro;
	}

	/**
	 * Setea el valor del centro de costos elegido por el usuario.
	 * 
	 * @param idCentroCosto
	 *            id del centro de costos elegido por el usuario
	 */
	public void setIdCentro(String idCentroCosto) {
		// Changes only this field; the header bean and the cost-center text field keep their
		// values.
		this.idCentro = idCentroCosto;
	}

	/**
	 * Permite obtener el id de la cuenta contable seleccionada por el usuario y
	 * devuelve su valor.
	 * 
	 * @return id de la cuenta contable
	 */

	public String getIdCContable() {
		return idCContable;
	}

	/**
	 * Setea el valor de la cuenta contable seleccionada por el usuario.
	 * 
	 * @param idCuentaContable
	 *            id de la cuenta contable seleccionada por el usuario
	 */

	public void setIdCContable(String idCuentaContable) {
		// Changes only this field; the bean's account id and the account text field are not
		// touched.
		this.idCContable = idCuentaContable;
	}

	/**
	 * This method initializes jPanel1
	 *
	 * @return JPanel
	 */
	private JPanel getJPanel1() {
		// A 4x4 grid: row 0 holds the captions for budget, partial budget, consumption and
		// difference, and row 1 holds their fields; row 2 holds the captions for the two
		// percentages, last year's consumption and variation, and row 3 holds their fields.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(0,4,1,2);
			consGridBagConstraints1.ipady = 6;
			consGridBagConstraints1.ipadx = 47;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints2.insets = new Insets(3,4,4,2);
			consGridBagConstraints2.ipady = 2;
			consGridBagConstraints2.ipadx = 123;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			// Every value field has weightx 1.0, so the four columns share any extra width
			// equally.
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints4.insets = new Insets(0,2,1,3);
			consGridBagConstraints4.ipady = 6;
			consGridBagConstraints4.ipadx = 63;
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 2;
			consGridBagConstraints6.insets = new Insets(4,4,1,2);
			consGridBagConstraints6.ipady = 6;
			consGridBagConstraints6.ipadx = 31;
			consGridBagConstraints6.gridy = 2;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints3.insets = new Insets(0,3,1,2);
			consGridBagConstraints3.ipady = 6;
			consGridBagConstraints3.ipadx = 18;
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints15.insets = new Insets(2,2,1,3);
			consGridBagConstraints15.ipady = 2;
			consGridBagConstraints15.ipadx = 123;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridy = 3;
			consGridBagConstraints15.gridx = 2;
			consGridBagConstraints5.insets = new Insets(0,3,1,3);
			consGridBagConstraints5.ipady = 6;
			consGridBagConstraints5.ipadx = 59;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 3;
			consGridBagConstraints16.insets = new Insets(2,3,1,3);
			consGridBagConstraints16.ipady = 2;
			consGridBagConstraints16.ipadx = 123;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 3;
			consGridBagConstraints16.gridx = 3;
			consGridBagConstraints12.insets = new Insets(3,3,4,3);
			consGridBagConstraints12.ipady = 2;
			consGridBagConstraints12.ipadx = 123;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 3;
			consGridBagConstraints11.insets = new Insets(2,2,5,3);
			consGridBagConstraints11.ipady = 2;
			consGridBagConstraints11.ipadx = 123;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 2;
			consGridBagConstraints7.insets = new Insets(4,3,1,2);
			consGridBagConstraints7.ipady = 6;
			consGridBagConstraints7.ipadx = 35;
			consGridBagConstraints7.gridy = 2;
			consGridBagConstraints7.gridx = 1;
			consGridBagConstraints14.insets = new Insets(2,3,1,2);
			consGridBagConstraints14.ipady = 2;
			consGridBagConstraints14.ipadx = 123;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 3;
			consGridBagConstraints14.gridx = 1;
			consGridBagConstraints13.insets = new Insets(2,4,1,2);
			consGridBagConstraints13.ipady = 2;
			consGridBagConstraints13.ipadx = 123;
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0;
			consGridBagConstraints13.gridy = 3;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints8.insets = new Insets(4,2,1,3);
			consGridBagConstraints8.ipady = 6;
			consGridBagConstraints8.ipadx = 3;
			consGridBagConstraints8.gridy = 2;
			consGridBagConstraints8.gridx = 2;
			consGridBagConstraints9.insets = new Insets(4,3,1,3);
			consGridBagConstraints9.ipady = 6;
			consGridBagConstraints9.ipadx = 9;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 3;
			consGridBagConstraints10.insets = new Insets(3,3,4,2);
			consGridBagConstraints10.ipady = 2;
			consGridBagConstraints10.ipadx = 123;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0;
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 1;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel(), consGridBagConstraints1);
			jPanel1.add(getJTFValorPresu(), consGridBagConstraints2);
			jPanel1.add(getJLabel1(), consGridBagConstraints3);
			jPanel1.add(getJLabel2(), consGridBagConstraints4);
			jPanel1.add(getJLabel3(), consGridBagConstraints5);
			jPanel1.add(getJLabel4(), consGridBagConstraints6);
			jPanel1.add(getJLabel5(), consGridBagConstraints7);
			jPanel1.add(getJLabel6(), consGridBagConstraints8);
			jPanel1.add(getJLabel7(), consGridBagConstraints9);
			jPanel1.add(getJTFValPresuPar(), consGridBagConstraints10);
			jPanel1.add(getJTFValConsumo(), consGridBagConstraints11);
			jPanel1.add(getJTFValDiferencia(), consGridBagConstraints12);
			jPanel1.add(getJTFPorcentDiferencia(), consGridBagConstraints13);
			jPanel1.add(getJTFPorcentConsumo(), consGridBagConstraints14);
			jPanel1.add(getJTFValConsumoAnnoPas(), consGridBagConstraints15);
			jPanel1.add(getJTFPorcenVariacion(), consGridBagConstraints16);
			// Framed with a lowered etched border titled TOTALES in black.
			jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "TOTALES", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel
	 *
	 * @return JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Valor Presupuesto");
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFValorPresu
	 *
	 * @return JTextField
	 */
	private JTextField getJTFValorPresu() {
		if (jTFValorPresu == null) {
			jTFValorPresu = new JTextField();
			// Made non-editable rather than disabled, so the total stays readable and can be
			// selected, but only totalizarValores writes it.
			jTFValorPresu.setEditable(false);
		}
		return jTFValorPresu;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Valor Presupuesto Parcial");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2
	 *
	 * @return JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Valor Consumo");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3
	 *
	 * @return JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Valor Diferencia");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4
	 *
	 * @return JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Porcentaje Diferencia");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5
	 *
	 * @return JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Porcentaje Consumo");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6
	 *
	 * @return JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Valor Consumo Año Pasado");
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel7
	 *
	 * @return JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Porcentaje Variación Valor");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFValPresuPar
	 *
	 * @return JTextField
	 */
	private JTextField getJTFValPresuPar() {
		if (jTFValPresuPar == null) {
			jTFValPresuPar = new JTextField();
			// Read-only like the other totals; written only by totalizarValores.
			jTFValPresuPar.setEditable(false);
		}
		return jTFValPresuPar;
	}

	/**
	 * This method initializes jTFValConsumo
	 *
	 * @return JTextField
	 */
	private JTextField getJTFValConsumo() {
		if (jTFValConsumo == null) {
			jTFValConsumo = new JTextField();
			jTFValConsumo.setEditable(false);
		}
		return jTFValConsumo;
	}

	/**
	 * This method initializes jTFValDiferencia
	 *
	 * @return JTextField
	 */
	private JTextField getJTFValDiferencia() {
		if (jTFValDiferencia == null) {
			jTFValDiferencia = new JTextField();
			jTFValDiferencia.setEditable(false);
		}
		return jTFValDiferencia;
	}

	/**
	 * This method initializes jTFPorcentDiferencia
	 *
	 * @return JTextField
	 */
	private JTextField getJTFPorcentDiferencia() {
		if (jTFPorcentDiferencia == null) {
			jTFPorcentDiferencia = new JTextField();
			jTFPorcentDiferencia.setEditable(false);
		}
		return jTFPorcentDiferencia;
	}

	/**
	 * This method initializes jTFPorcentConsumo
	 *
	 * @return JTextField
	 */
	private JTextField getJTFPorcentConsumo() {
		if (jTFPorcentConsumo == null) {
			jTFPorcentConsumo = new JTextField();
			jTFPorcentConsumo.setEditable(false);
		}
		return jTFPorcentConsumo;
	}

	/**
	 * This method initializes jTFValConsumoAnnoPas
	 *
	 * @return JTextField
	 */
	private JTextField getJTFValConsumoAnnoPas() {
		if (jTFValConsumoAnnoPas == null) {
			jTFValConsumoAnnoPas = new JTextField();
			jTFValConsumoAnnoPas.setEditable(false);
		}
		return jTFValConsumoAnnoPas;
	}

	/**
	 * This method initializes jTFPorcenVariacion
	 *
	 * @return JTextField
	 */
	private JTextField getJTFPorcenVariacion() {
		if (jTFPorcenVariacion == null) {
			jTFPorcenVariacion = new JTextField();
			// Shows the variation percentage computed in totalizarValores, which is 0 when
			// consumption is zero.
			jTFPorcenVariacion.setEditable(false);
		}
		return jTFPorcenVariacion;
	}

}
