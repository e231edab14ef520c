/*
 * Shows an internal frame where a user approves the budget of one cost center for the closed year.
 * Choosing a cost center from a popup loads the detail table through the controller's detail
 * control and sets the state combo from that data. The value, quantity and column-20 cell editors
 * feed edits back to the controller through modificarAumento. The frame observes a shared
 * notifier: a "G" action while it is selected commits the open edit, validates and inserts the
 * rows, and "N" clears the view. The controller must be set before initialize runs, because the
 * lazy getters query it, and confirm-on-close only works after activaEventosCerrado is called.
 */
package co.com.belnobex.mineros.presupuestos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.presupuestos.EditorCombo;
import co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO;
import co.com.belnobex.mineros.presupuestos.TableModelPresuListener;
import co.com.belnobex.mineros.presupuestos.ValorArticulo;
import co.com.belnobex.mineros.presupuestos.control.ControlJIFAprobarDetPresupuesto;
import co.com.belnobex.mineros.presupuestos.control.ControlJIFAprobarEncbPresupuesto;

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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Budget approval frame. It is driven by toolbar actions that arrive through update, and it
 * delegates loading and saving to ControlJIFAprobarEncbPresupuesto and its detail control.
 */
public class JIFAprobarPresupuesto extends IntapJIFrame {
	
	/**
	 * Comma-separated IDART values of the rows currently loaded, rebuilt in modificarCentroCosto
	 * and passed to cargarBeansArticulos; rows with IDART 5 and 9 give "5,9".
	 */
	public String listArt = "";
	/**
	 * Starts at 0 and is set to 1 on the first mouse click in the value or quantity editor, so
	 * cambiarAngoActual runs at most once per frame instance; the shown code never sets it back to
	 * 0.
	 */
	int controlInterCambioColumnas = 0;
	/**
	 * Model column that holds the article id read by getArtFila; it stays readable although
	 * tamanoColumnas hides it.
	 */
	public static final int COLUMNA_ID_ART = 4;
	// Datos encabezado
	private PresupuestoEncbTO beanEcab = new PresupuestoEncbTO();
	/**
	 * popUpCuentaContable opens its dialog only when both this value and the header's cost center
	 * are non-blank.
	 */
	private String tipoCuenta = "";
	/**
	 * Static, so it is shared by every instance: initialize sets it to 1 and the close listener
	 * sets it back to 0.
	 */
	public static int cont = 0;
	private TableSorter sorter;
	private ControlJIFAprobarEncbPresupuesto controlador;
	/**
	 * Self reference, assigned in activaEventosCerrado so the anonymous close listener can reach
	 * the frame.
	 */
	private JIFAprobarPresupuesto jIFPresupuestoEncb;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLCCost = null;
	private JLabel jLabelAgno = null;
	public IntapTextfield jTFAgno = null;
	public String owner = null;
	/**
	 * When non-blank at close time, the close listener asks for confirmation before disposing.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JTextField jTFCentCost = null;
	private JButton jBCCost = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTPresupuesto = null;
	private JLabel jLabel = null;
	public IntapComboBox jCBEstado = null;


	/**
	 * Both constructors build the UI from the controller's detail sorter; controlador must be
	 * assigned first because initialize builds components that call it.
	 */
	public JIFAprobarPresupuesto(TableSorter sorter,ControlJIFAprobarEncbPresupuesto controlador) {		
		this.controlador = controlador;
		initialize(controlador.controlDetalle.sorter);
		
		// The window manager does nothing on close, so the frame goes away only through the
		// dispose calls in the listener added by activaEventosCerrado.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	
	public JIFAprobarPresupuesto(ControlJIFAprobarEncbPresupuesto controlador) {
		
		this.controlador=controlador;
		initialize(controlador.controlDetalle.sorter);
		
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {

		this.sorter = sorter;
		
		// Building the content pane creates every component lazily, including the year field and
		// the table, and both of those read data from the controller.
		this.setContentPane(getJPanel());
		this.setSize(435, 500);
		this.setTitle("Aprobar Presupuesto");
		

		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		
		this.setPreferredSize(new Dimension(486, 500));
		
		// Activation re-enables the shared main toolbar but keeps search, previous, next and print
		// off. Deactivation disables the toolbar, so the toolbar follows whichever frame is
		// focused.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {

			public void internalFrameActivated(InternalFrameEvent e) {

				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBAnterior.setEnabled(false);
				VentanaPrincipal.jBSiguiente.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);

			}
			
			public void internalFrameDeactivated(InternalFrameEvent e){
				VentanaPrincipal.deshabilitarToolBar();
			}

		});
		
		// Save starts disabled; the cost center button enables it only once a loaded cost center
		// has rows.
		VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.jBGuardar.setEnabled(false);
		cont = 1;
	}

	/**
	 * Observer callback for the shared notifier. Each branch also requires isSelected so that only
	 * the focused frame reacts; only "G" and "N" do any work.
	 */
	public void update(Observable observable, Object arg) {

		String acc = ((Notificador) observable).getLastAction();
		
		if(acc.equalsIgnoreCase("G") && isSelected()){
			// Stopping the active cell editor writes the pending typed value into the model first;
			// otherwise the last edited cell would be missing from the validation and the insert.
			if(jTPresupuesto.isEditing())
				jTPresupuesto.editingStopped(new ChangeEvent(jTPresupuesto));
			
			// Inserts only when the inherited field check passes for the whole panel and the
			// detail control accepts the quantities; the accounting accounts passed along are
			// derived from the same table.
			if(isOKAllFields(jPanel) && controlador.controlDetalle.cantidadConValor(jTPresupuesto))
				controlador.insertVarios(jTPresupuesto,controlador.getCContables(jTPresupuesto));
			
		}else if(acc.equalsIgnoreCase("B") && isSelected()){
						
		}else if (acc.equalsIgnoreCase("N") && isSelected()){
			limpiarCampos();
		}else if(acc.equalsIgnoreCase("E") && isSelected()){
			
		}else if(acc.equalsIgnoreCase("A") && isSelected()){
			
		}else if (acc.equalsIgnoreCase("S") && isSelected()){
			
		}

	}
	
	
	/**
	 * Adds a closing listener; each call adds another listener, so it should be called once after
	 * construction.
	 */
	public void activaEventosCerrado() {
		jIFPresupuestoEncb = this;
		String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
								"Elija Si para cerrar la ventana sin verificar\n"+
								"Elija No para regresar y verificar los datos";
		String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Tries to bring the frame to the front before asking. If the selection is vetoed
				// the exception is ignored, the isSelected check below fails, and the frame stays
				// open.
				try {
					jIFPresupuestoEncb.setSelected(true);
				} catch (PropertyVetoException e1) {
					
				}
				if (jIFPresupuestoEncb.isSelected()) {
					// A non-blank id means a record may be unsaved. Yes closes the frame and No
					// leaves it open; a blank id closes without asking.
					if ((id != null) && (id.trim().length() > 0)) {
						if (JOptionPane.showConfirmDialog(jIFPresupuestoEncb, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// Teardown order: reset the static counter, restore inherited state,
							// stop receiving notifications, disable the toolbar, drop the cached
							// window entry keyed by the controller class name so a fresh frame is
							// built next time, then dispose.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							
							VentanaPrincipal.cacheVentanas.remove(ControlJIFAprobarEncbPresupuesto.class.getName());
							
							jIFPresupuestoEncb.dispose();
						}
					} else {
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						
						VentanaPrincipal.cacheVentanas.remove(ControlJIFAprobarEncbPresupuesto.class.getName());
						
						jIFPresupuestoEncb.dispose();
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
		// Stacks three rows in a GridBagLayout: criteria (row 0), the table's scroll pane (row 1,
		// weighty 1 so it takes all extra height) and the user/date strip (row 2).
		if (jPanel == null) {
			jPanel = new JPanel();			
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();

			consGridBagConstraints8.insets = new Insets(3, 5, 1, 5);
			// Negative internal padding lets the criteria panel be laid out smaller than its
			// preferred size.
			consGridBagConstraints8.ipady = -41;
			consGridBagConstraints8.ipadx = -51;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weighty = 0.0D;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 0;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.insets = new Insets(2, 5, 4, 5);
			consGridBagConstraints9.ipady = 6;
			consGridBagConstraints9.ipadx = -51;
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weighty = 0.0D;
			consGridBagConstraints9.weightx = 1.0D;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.insets = new Insets(2, 5, 1, 5);
			consGridBagConstraints10.ipady = -75;
			consGridBagConstraints10.ipadx = -38;
			consGridBagConstraints10.fill = GridBagConstraints.BOTH;
			consGridBagConstraints10.weighty = 1.0D;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 0;
			
			jPanel.setLayout(new GridBagLayout());
			// Adding in this order triggers the lazy getters, so the table is created in the last
			// add call.
			jPanel.add(getJPanelCriterios(), consGridBagConstraints8);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints9);
			jPanel.add(getJScrollPane(), consGridBagConstraints10);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Two rows over four columns. Row 0 holds the cost center label (spanning columns 0-1),
		// the state label (column 2) and the year label (column 3). Row 1 holds the cost center
		// text, the "..." button, the state combo and the year field in columns 0 to 3.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			
			GridBagConstraints gridBagConstIdcentrocostos = new GridBagConstraints();
			gridBagConstIdcentrocostos.insets = new Insets(1,1,1,1);
			gridBagConstIdcentrocostos.fill = GridBagConstraints.VERTICAL;
			gridBagConstIdcentrocostos.anchor = GridBagConstraints.WEST;
			gridBagConstIdcentrocostos.weightx = 0.5;
			gridBagConstIdcentrocostos.gridwidth = GridBagConstraints.REMAINDER;
			
			
			GridBagConstraints gridBagConstIdcuentacontable = new GridBagConstraints();
			gridBagConstIdcuentacontable.insets = new Insets(1,1,1,1);
			gridBagConstIdcuentacontable.fill = GridBagConstraints.VERTICAL;
			gridBagConstIdcuentacontable.anchor = GridBagConstraints.WEST;
			gridBagConstIdcuentacontable.weightx = 0.5;
			gridBagConstIdcuentacontable.gridwidth = GridBagConstraints.REMAINDER;
			
			GridBagConstraints gridBagConstEstado = new GridBagConstraints();
			gridBagConstEstado.insets = new Insets(1,1,1,1);
			gridBagConstEstado.fill = GridBagConstraints.VERTICAL;
			gridBagConstEstado.anchor = GridBagConstraints.WEST;
			gridBagConstEstado.weightx = 0.5;
			gridBagConstEstado.gridwidth = GridBagConstraints.REMAINDER;
			
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			
			consGridBagConstraints1.insets = new Insets(4, 9, 2, 4);
			consGridBagConstraints1.ipadx = -2;
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			gridBagConstEstado.insets = new Insets(1,1,1,1);
			
			gridBagConstEstado.fill = GridBagConstraints.VERTICAL;
			gridBagConstEstado.anchor = GridBagConstraints.WEST;
			gridBagConstEstado.weightx = 0.5;
			gridBagConstEstado.gridwidth = GridBagConstraints.REMAINDER;
			
			consGridBagConstraints2.insets = new Insets(4, 5, 2, 10);
			consGridBagConstraints2.ipadx = -77;
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 3;
			consGridBagConstraints3.insets = new Insets(2, 5, 11, 10);
			consGridBagConstraints3.ipadx = -117;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0D;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 3;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.insets = new Insets(4, 5, 2, 4);
			consGridBagConstraints6.ipady = 4;
			consGridBagConstraints6.ipadx = 98;
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.insets = new Insets(2, 5, 11, 4);
			consGridBagConstraints7.ipady = -5;
			consGridBagConstraints7.ipadx = 106;
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 2;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.insets = new Insets(2, 4, 11, 4);
			consGridBagConstraints5.ipady = -6;
			consGridBagConstraints5.ipadx = -25;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 1;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.insets = new Insets(2, 9, 11, 3);
			consGridBagConstraints4.ipadx = 129;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			jPanelCriterios.add(getJLCCost(), consGridBagConstraints1);
			jPanelCriterios.add(getJLabelAgno(), consGridBagConstraints2);
			jPanelCriterios.add(getJTFAgno(), consGridBagConstraints3);
			jPanelCriterios.add(getJTFCentCost(), consGridBagConstraints4);
			jPanelCriterios.add(getJBCCost(), consGridBagConstraints5);
			jPanelCriterios.add(getJLabel(), consGridBagConstraints6);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints7);
			
			// Equal minimum, preferred and maximum sizes keep this row at 100 pixels high while
			// the table row grows.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
			
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLCCost
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLCCost() {
		if (jLCCost == null) {
			jLCCost = new JLabel();
			jLCCost.setText("Centro de Costos");
			jLCCost.setMinimumSize(new Dimension(160, 20));
			jLCCost.setMaximumSize(new Dimension(160, 20));
			jLCCost.setPreferredSize(new Dimension(160, 20));
			jLCCost.setHorizontalAlignment(SwingConstants.LEADING);
			jLCCost.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLCCost;
	}

	/**
	 * This method initializes jLabelAgno
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelAgno() {
		if (jLabelAgno == null) {
			jLabelAgno = new JLabel();
			jLabelAgno.setText("Año de Cierre");
			jLabelAgno.setMinimumSize(new Dimension(160, 20));
			jLabelAgno.setMaximumSize(new Dimension(160, 20));
			jLabelAgno.setPreferredSize(new Dimension(160, 20));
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
		// The year comes from the controller's closed year and the field is disabled, so the user
		// cannot change it. The header bean's year is copied once, when the field is created.
		if (jTFAgno == null) {
			jTFAgno = new IntapTextfield();
			jTFAgno.setMaximumSize(new Dimension(200, 20));
			jTFAgno.setMinimumSize(new Dimension(200, 20));
			jTFAgno.setPreferredSize(new Dimension(200, 20));
			jTFAgno.setRequerido(true);
			jTFAgno.setText(controlador.getAngoCerrado());
			jTFAgno.setTipo(1);
			jTFAgno.setLongitud(4);
			jTFAgno.setMayuscula(true);
			jTFAgno.setName("AÑO DE CIERRE");
			jTFAgno.setEnabled(false);
			beanEcab.setAgno(jTFAgno.getText());
		}
		return jTFAgno;
	}

	/**
	 * Autosizes columns, then hides selected model columns by forcing their widths to 0. Hidden
	 * columns stay in the model, so getValueAt(row, 4) and getValueAt(0, 24) still work.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		
		int [] ocultos = new int []{0,1,2,3,4,12,13,23,24};
		int totCols = table.getColumnCount();
		
		for (int i = 0;i<ocultos.length;i++ ) {
			// Indices past the column count are skipped; with 20 columns, 23 and 24 are ignored
			// instead of throwing.
			if(ocultos[i]<totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}

		}
		
		//Columnas que se pintan diferentes
		Vector colEditables=new Vector(ControlJIFAprobarDetPresupuesto.COL_EDITABLES);
		// La columna 22 no aparece
		colEditables.remove(new Integer(22));
		
		// Editable columns, minus column 22, get distinct colors so the user can see which cells
		// accept input.
		table.asignarColorColumnas(table, Color.lightGray, Color.blue,colEditables);
					

		
	}

	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		// Captions sit in column 0 and values in column 1; the 198-pixel right inset on the values
		// pushes them toward the captions.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			consGridBagConstraints25.insets = new Insets(8, 3, 3, 198);
			consGridBagConstraints25.ipady = -1;
			consGridBagConstraints25.gridy = 0;
			consGridBagConstraints25.gridx = 1;
			consGridBagConstraints25.anchor = GridBagConstraints.WEST;
			consGridBagConstraints23.insets = new Insets(7, 6, 3, 2);
			consGridBagConstraints23.gridy = 0;
			consGridBagConstraints23.gridx = 0;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints26.insets = new Insets(4, 3, 6, 198);
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints26.anchor = GridBagConstraints.WEST;
			consGridBagConstraints24.insets = new Insets(3, 6, 6, 2);
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 0;
			consGridBagConstraints24.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints23);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints24);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints25);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints26);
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
			// Shows the logged-in user name as it was when the label was created; it is not
			// refreshed later.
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
			try {
				
				// Uses the database's current timestamp. On SQLException it falls back to the
				// local clock, so the label is always filled.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
				
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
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
	 * This method initializes jTFCentCost
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFCentCost() {
		if (jTFCentCost == null) {
			jTFCentCost = new JTextField();
			// Disabled so the cost center can only be set through the popup behind the "..."
			// button.
			jTFCentCost.setEnabled(false);
		}
		return jTFCentCost;
	}

	/**
	 * This method initializes jBCCost
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBCCost() {
		if (jBCCost == null) {
			jBCCost = new JButton();
			jBCCost.setText("...");
			jBCCost.addActionListener(new java.awt.event.ActionListener() {
				// After the popup, whatever rows the table holds decide the save state: zero rows
				// disable Save and show a warning, any rows enable it.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					popUpCentroCostos();
					if(jTPresupuesto.getRowCount()==0){
						modificarEstadoGuardar(false);
						JOptionPane.showMessageDialog(controlador.gui, "El centro de costos no tiene presupuesto ingresado.", "Centro de Costo sin Presupuesto", JOptionPane.WARNING_MESSAGE);
					}else{
						modificarEstadoGuardar(true);
					}
				}
			});

		}
		return jBCCost;
	}
	
	public PresupuestoEncbTO getBeanEcab() {
		return beanEcab;
	}
	public void setBeanEcab(PresupuestoEncbTO beanEcab) {
		this.beanEcab = beanEcab;
	}

	/**
	 * Clears any chosen accounting account first, then lists the cost centers authorized for the
	 * logged user. Clearing in the popup empties the cost center; a picked row with an ID loads
	 * its name and id.
	 */
	private void popUpCentroCostos() {

		if (beanEcab.getIdcuentacontable() != null && beanEcab.getIdcuentacontable().trim().length() > 0) {
			// modificarCuentaContable with an empty id stores "-10" and reloads the table for the
			// current cost center.
			modificarCuentaContable("","");
		}
		String sqlPopup = controlador.getSqlCCostAutorizado(VentanaLogueo.usuario);
		int[] ocultos = new int[1];
		PanelStandard pstand = new PanelStandard(sqlPopup, "centCost.CODCENCOSTOS", "centCost.DESCRIPCION", "CODIGO", "NOMBRE", "char", "Código", "Nombre", ocultos, VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Centro de Costos Autorizados");
		if (pstand.isLimpiar() == true) {
			modificarCentroCosto("","");
		} else {

			// A popup closed without choosing leaves registro without "ID", and in that case the
			// current cost center is kept.
			if (pstand.registro.get("ID") != null) {
				String cod = pstand.registro.get("CODIGO").toString().trim();
				String nombre = pstand.registro.get("NOMBRE").toString().trim();
				String idCentro = pstand.registro.get("ID").toString().trim();	
				modificarCentroCosto(nombre,idCentro);
			}
		}
		
	}

	/**
	 * Stores the id and shows the name. With a blank id nothing is reloaded; otherwise it loads
	 * the closed year's detail, shows the table, rebuilds listArt, loads the article beans and
	 * sets the state combo.
	 */
	public void modificarCentroCosto(String centCost, String idCentroCosto) {
			
		beanEcab.setIdcentrocostos(idCentroCosto);
		jTFCentCost.setText(centCost);
		String idCentCost = beanEcab.getIdcentrocostos().trim();
		if (idCentCost != null && idCentCost.length() >= 1) {

			// Rows must be loaded before listArt is built and before column 24 of row 0 is read.
			controlador.controlDetalle.cargarTabla(controlador.getAngoCerrado(),beanEcab.getIdcentrocostos(),jTPresupuesto);	
				
				modificarVisibilidadTabla(true);
				int numFilas = jTPresupuesto.getRowCount();
				
				// Lista de articulos separada por comas
				String coma = "";
				listArt = "";
				for (int i = 0; i < numFilas; i++) {
					listArt = listArt + coma + jTPresupuesto.getValueByColName(i, "IDART");
					coma = ",";
				}

				controlador.controlDetalle.cargarBeansArticulos(listArt);
				
					try{
						// Selects the combo item whose hidden data matches the state code in
						// hidden column 24 of the first row; an out-of-range lookup, such as on an
						// empty table, leaves no state selected.
						jCBEstado.setSelectedItem(jCBEstado.getItemForHiddenData(0, jTPresupuesto.getValueAt(0,24).toString().trim()));
					}catch(ArrayIndexOutOfBoundsException e){
						
						jCBEstado.setSelectedIndex(-1);
						
					}
					
					jCBEstado.repaint();
				
			}

		
	}

	/**
	 * A blank account id is stored as "-10", and the table is then reloaded for the same closed
	 * year and cost center.
	 */
	private void modificarCuentaContable(String cuentContable,String idCuentaContable) {
		
		beanEcab.setIdcuentacontable(idCuentaContable.trim());
		if (beanEcab.getIdcuentacontable() == null || beanEcab.getIdcuentacontable().trim().length() < 1) {
			beanEcab.setIdcuentacontable("-10");
		}
		controlador.controlDetalle.cargarTabla(controlador.getAngoCerrado(),beanEcab.getIdcentrocostos(),jTPresupuesto);	
		
		
	}

	private void popUpCuentaContable() {
		String idCentCost = beanEcab.getIdcentrocostos();
		// Opens nothing unless both the cost center id and tipoCuenta are non-blank.
		if (idCentCost != null && idCentCost.trim().length() > 0 && tipoCuenta != null && tipoCuenta.trim().length() > 0) {
			String sqlPopup = controlador.getSqlCuentaContable(idCentCost, tipoCuenta);
			int[] ocultos = new int[1];
			PanelStandard pstand = new PanelStandard(sqlPopup, "CUENTA", "DESCRIPCION", "char", "CUENTA CONTABLE", "DECRIPCION", ocultos, VentanaPrincipal.dc);
			IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "CUENTAS CONTABLES DISPONIBLES");
			if (pstand.isLimpiar() == true) {
				modificarCuentaContable("","");
				
				
			} else {
				// A closed popup without a chosen row has no "ID", so the account is left
				// unchanged.
				if (pstand.registro.get("ID") != null) {
					
					modificarCuentaContable(pstand.registro.get("CUENTA").toString(),pstand.registro.get("ID").toString());	
				}
			}
		}

	}

	/**
	 * This method initializes jTPresupuesto
	 * 
	 * @return IntapTable
	 */
	public IntapTable getJTPresupuesto() {
		
		// Builds the table on the detail control's sorter. Columns are hidden and colored before
		// the header is attached to the sorter, so header clicks sort the rows.
		if (jTPresupuesto == null) {
			jTPresupuesto = new IntapTable();
			jTPresupuesto = new IntapTable(controlador.controlDetalle.sorter);
			jTPresupuesto.setRenderMode(0);
			tamanoColumnas(jTPresupuesto);
			controlador.controlDetalle.sorter.setTableHeader(jTPresupuesto.getTableHeader());
			jTPresupuesto.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Column reordering is off because the code addresses columns by fixed index: hidden
			// columns, editor columns, and 4 and 24 for lookups.
			jTPresupuesto.getTableHeader().setReorderingAllowed(false);
			// The listener records the last changed row in its static row field, which the
			// editors' focus handlers read.
			jTPresupuesto.getModel().addTableModelListener(new TableModelPresuListener(jTPresupuesto));
			jTPresupuesto.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {

				}
			});

			// Focus may enter the table without first running the input verifier of the component
			// that is losing focus.
			jTPresupuesto.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps getSelectedRow meaningful for the editors and for
			// setUpComboTipoMontoPorVariable.
			jTPresupuesto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With auto-resize off, hidden columns stay at width 0, autosized widths are kept, and
			// the scroll pane scrolls horizontally.
			jTPresupuesto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTPresupuesto.addFocusListener(new java.awt.event.FocusAdapter() {

				public void focusLost(java.awt.event.FocusEvent e) {

				}

				public void focusGained(java.awt.event.FocusEvent e) {

				}

			});
			
			// Installs three editors: an article-value combo on the value column, a number field
			// on the quantity column, and a number field on column 20.
			creaEditorCeldaValorArticulo(jTPresupuesto, ControlJIFAprobarDetPresupuesto.getCOL_VALPRESU());
			
			creaEditorCeldaCantidad(jTPresupuesto, ControlJIFAprobarDetPresupuesto.getCOL_CANPRESU());
			
			creaEditorCeldaCantidadPorcentAumento(jTPresupuesto, 20);
		}
		return jTPresupuesto;
	}
	
	/**
	 * Editable combo used as the cell editor. On focus it is refilled with the selected row's
	 * article values; leaving it or pressing Enter asks the detail control to recompute through
	 * modificarAumento.
	 */
	public void creaEditorCeldaValorArticulo(final IntapTable table, int nColu) {
		
		String[] mesesDefecto = {"", ""};

		IntapComboBox jCValArt = new IntapComboBox(new DefaultComboBoxModel(mesesDefecto));
		
		jCValArt.setEditable(true);
		jCValArt.setEditor(new EditorCombo());
		final JTextField jt = (JTextField) jCValArt.getEditor().getEditorComponent();

		
		jCValArt.addFocusListener(new java.awt.event.FocusAdapter() {
			
			private int filaSeleccionada = 0;
			
			public void focusGained(FocusEvent e) {
				this.filaSeleccionada = jTPresupuesto.getSelectedRow();
				setUpComboTipoMontoPorVariable();
				
			}
			
			public void focusLost(FocusEvent e) {
				
				String valor = jTPresupuesto.getValueByColName(TableModelPresuListener.row,ControlJIFAprobarDetPresupuesto.nombresColumnas.get(19).toString());
				
				// Uses the row last reported by the model listener and reads the model's column-19
				// and column-20 values by their names in nombresColumnas.
				controlador.controlDetalle.modificarAumento(TableModelPresuListener.row,jTPresupuesto.getValueByColName(TableModelPresuListener.row,ControlJIFAprobarDetPresupuesto.nombresColumnas.get(19).toString()),jTPresupuesto.getValueByColName(TableModelPresuListener.row,ControlJIFAprobarDetPresupuesto.nombresColumnas.get(20).toString()));
				
			}

		});
		
		jt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int filaSeleciona= jTPresupuesto.getSelectedRow();
				// On Enter it passes the typed text directly, together with the model's column-20
				// value of the selected row.
				controlador.controlDetalle.modificarAumento(filaSeleciona,jt.getText().trim(),jTPresupuesto.getValueByColName(filaSeleciona,ControlJIFAprobarDetPresupuesto.nombresColumnas.get(20).toString()));
				
			}
		});
		
		DefaultCellEditor dCEICBMeses = new DefaultCellEditor(jCValArt);
		table.getColumnModel().getColumn(nColu).setCellEditor(dCEICBMeses);
		// The first click in the editor calls cambiarAngoActual once for this frame; later clicks
		// only keep the flag at 1.
		jt.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(controlInterCambioColumnas==0)
					controlador.controlDetalle.cambiarAngoActual();
				
				controlInterCambioColumnas = 1;
			}
		});
	}
	
	/**
	 * Plain text field used as the quantity editor; its first click shares the one-time
	 * cambiarAngoActual hook with the value editor.
	 */
	public void creaEditorCeldaCantidad(final IntapTable table, int nColu) {

		final IntapTextfield tf = new IntapTextfield();
		tf.setTipo(2);
		tf.setLongitud(12);
		DefaultCellEditor dCEICBMeses = new DefaultCellEditor(tf);
		table.getColumnModel().getColumn(nColu).setCellEditor(dCEICBMeses);
		tf.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(controlInterCambioColumnas==0)
					controlador.controlDetalle.cambiarAngoActual();
				
				controlInterCambioColumnas = 1;
				
			}
		});
	}
	
	/**
	 * Must run while the value combo is the table's active editor, because it casts
	 * getEditorComponent to JComboBox. It replaces the combo items with the article values of the
	 * selected row.
	 */
	public void setUpComboTipoMontoPorVariable() {
		
		ValorArticulo valortDefecto = new ValorArticulo("","");
		ValorArticulo[] lista = new ValorArticulo[] {valortDefecto};
		int fila = jTPresupuesto.getSelectedRow();
		// The article id is read from hidden column 4 of the selected row.
		int idArt = getArtFila(jTPresupuesto.getSelectedRow());
		lista = controlador.controlDetalle.getBeansArtValor(idArt);
		Component editor = jTPresupuesto.getEditorComponent();

		JComboBox jCTipoMonto = (JComboBox) editor;

		DefaultComboBoxModel model = (DefaultComboBoxModel) jCTipoMonto.getModel();
		
		// Quita los elementos sobrantes desde el final
		for (int i = jCTipoMonto.getItemCount() - 1; i >= lista.length; i--)
			model.removeElementAt(i);

		// Replaces each slot in place. When the index is past the end, removeElementAt throws and
		// the catch appends instead: 2 items and 3 values replace 0 and 1, then insert at 2.
		for (int i = 0; i < lista.length; i++) {
			try {
				model.removeElementAt(i);
				model.insertElementAt(lista[i], i);
			} catch (ArrayIndexOutOfBoundsException e) {
				model.insertElementAt(lista[i], i);
			}
		}
	}
	
	/**
	 * Parses hidden column 4 as an int; a non-numeric or missing value throws instead of returning
	 * a default.
	 */
	private int getArtFila(int fila) {
		return Integer.parseInt(jTPresupuesto.getValueAt(fila, COLUMNA_ID_ART).toString());
	} 
	
	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPresupuesto());
		}
		return jScrollPane;
	}

	/**
	 * Resets only the view: it hides the table, clears the cost center text, deselects the state
	 * and disables Save, but the model rows are not removed.
	 */
	public void limpiarCampos() {

		
		modificarVisibilidadTabla(false);
		jTFCentCost.setText("");
		jCBEstado.setSelectedIndex(-1);
		modificarEstadoGuardar(false);

		
	}
	
	private void modificarEstadoGuardar(boolean estado) {
		// The Save button belongs to the main window, so this also changes what other frames see
		// until activation resets it.
		VentanaPrincipal.jBGuardar.setEnabled(estado);
		
	}

	private void modificarVisibilidadTabla(boolean estado) {
		jTPresupuesto.setVisible(estado);		
	}

	

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Estado");
		}
		return jLabel;
	}

	/**
	 * This method initializes jCBEstado
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Items come from the controller's state list; modificarCentroCosto later picks one by
			// its hidden data.
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
		}
		return jCBEstado;
	}
	
	
	/**
	 * Editor for column 20. On focus loss it sends the listener's last row, the model's column-19
	 * value and the typed text; on Enter it uses the selected row instead, so the change is
	 * recomputed before the cell is committed.
	 */
	public void creaEditorCeldaCantidadPorcentAumento(final IntapTable table, int nColu) {
		
		final IntapTextfield tf = new IntapTextfield();
		tf.setTipo(2);
		tf.setLongitud(12);
		DefaultCellEditor dCEICBMeses = new DefaultCellEditor(tf);
		table.getColumnModel().getColumn(nColu).setCellEditor(dCEICBMeses);
		tf.addFocusListener(new FocusAdapter(){
			
			public void focusLost(FocusEvent e) {
			
			String valor = jTPresupuesto.getValueByColName(TableModelPresuListener.row,ControlJIFAprobarDetPresupuesto.nombresColumnas.get(19).toString());
			controlador.controlDetalle.modificarAumento(TableModelPresuListener.row,valor,tf.getText().trim());
			}
			
		});
		tf.addActionListener(new ActionListener(){
	
			public void actionPerformed(ActionEvent e) {			
				
			String valor = jTPresupuesto.getValueByColName(jTPresupuesto.getSelectedRow(),ControlJIFAprobarDetPresupuesto.nombresColumnas.get(19).toString());
			controlador.controlDetalle.modificarAumento(jTPresupuesto.getSelectedRow(),valor,tf.getText().trim());

			}			
		});
		
	}

	
}
