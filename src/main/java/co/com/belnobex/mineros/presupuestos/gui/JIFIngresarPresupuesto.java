/*
 * Internal frame for entering budget lines for one closing year. The user first picks an
 * authorized cost center, then an accounting account, and each choice reloads the detail table
 * through the detail controller held by the header controller. Cell editors in the table pass
 * edited values, quantities and percentages back to that controller. The main window's toolbar
 * drives the frame through update(): save, clear and paging. The frame shares the static cont
 * counter, the save-button flag and the header bean beanEcab across its handlers, and the account
 * button stays disabled until a cost center with a non-blank id is set.
 */
package co.com.belnobex.mineros.presupuestos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.presupuestos.EditorCombo;
import co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO;
import co.com.belnobex.mineros.presupuestos.TableModelPresuListener;
import co.com.belnobex.mineros.presupuestos.ValorArticulo;
import co.com.belnobex.mineros.presupuestos.control.ControlJIFIngresarDetPresupuesto;
import co.com.belnobex.mineros.presupuestos.control.ControlJIFIngresarEncbPresupuesto;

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
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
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

public class JIFIngresarPresupuesto extends IntapJIFrame {
	/**
	 * Comma-separated IDART values of the table rows, built in popUpCuentaContable after an
	 * account is chosen.
	 */
	private String listArt;
	/**
	 * Remembered state of the main window's Save button, so that activating this frame can restore
	 * it.
	 */
	boolean estadoBotonGuardar = false;
	// VARIABLE VALIDACION DE INTERCAMBIO DE COLUMNAS
	int controlInterCambioColumnas = 0;
	/**
	 * View column holding the article id; getArtFila parses it as an int. The column is hidden by
	 * tamanoColumnas.
	 */
	public static final int COLUMNA_ID_ART = 4;
	// / bean encabezado
	private PresupuestoEncbTO beanEcab = new PresupuestoEncbTO();
	private String tipoCuenta = "";
	/**
	 * Shared by every instance. initialize sets it to 1 and closing resets it to 0, and frame
	 * activation reloads the table only while it is positive.
	 */
	public static int cont = 0;
	private TableSorter sorter;

	private ControlJIFIngresarEncbPresupuesto controlador;

	/**
	 * Self reference set in activaEventosCerrado so the closing listener can select, query and
	 * dispose this frame.
	 */
	private JIFIngresarPresupuesto jIFPresupuestoEncb;

	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JLabel jLCCost = null;

	private JLabel jLCContable = null;

	private JLabel jLabelAgno = null;

	public IntapTextfield jTFAgno = null;

	public String owner = null;

	/**
	 * Checked when closing: a non-blank value makes the frame ask for confirmation before it
	 * closes.
	 */
	public String id = null;

	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	private JTextField jTFCentCost = null;

	private JButton jBCCost = null;

	private JTextField jTFCuentCont = null;

	private JButton jBCuentContable = null;

	private JScrollPane jScrollPane = null;

	public IntapTable jTPresupuesto = null;

	/**
	 * constructor por defecto
	 */
	public JIFIngresarPresupuesto(TableSorter sorter, ControlJIFIngresarEncbPresupuesto controlEncb) {
		// The controller must be stored before initialize, because building the year field reads
		// controlador.getAngoCerrado().
		controlador = controlEncb;
		// Builds the frame with the detail controller's sorter, not with the sorter argument.
		initialize(controlEncb.controlDetalle.sorter);
		setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	public JIFIngresarPresupuesto(ControlJIFIngresarEncbPresupuesto controlEncb) {
		// Same order as the other constructor: the controller first, because initialize reads from
		// it while building components.
		controlador = controlEncb;
		initialize(controlEncb.controlDetalle.sorter);
		setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorterArg) {

		// Stored before the content pane is built, since building it creates the table.
		this.sorter = sorterArg;

		this.setContentPane(getJPanel());
		this.setSize(568, 458);

		this.setTitle("Ingresar Presupuesto");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));

		// Each time the frame becomes active it re-applies its own toolbar state, which another
		// frame may have changed. While cont is positive it also reloads the table for the current
		// year, cost center and account.
		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBAnterior.setEnabled(false);
				VentanaPrincipal.jBSiguiente.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				modificarEstadoGuardar(estadoBotonGuardar);
				if (cont > 0) {
					controlador.controlDetalle.cargarTabla(controlador.getAngoCerrado(), beanEcab.getIdcentrocostos(),
							beanEcab.getIdcuentacontable(), jTPresupuesto);
				}

			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});

		// Applies the same toolbar state once at creation, before any activation event.
		VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.jBBuscar.setEnabled(false);
		VentanaPrincipal.jBAnterior.setEnabled(false);
		VentanaPrincipal.jBSiguiente.setEnabled(false);
		VentanaPrincipal.jBImprimir.setEnabled(false);
		VentanaPrincipal.jBEliminar.setEnabled(false);
		modificarEstadoGuardar(estadoBotonGuardar);
		// Marks that a frame exists, so later activations reload the table.
		cont = 1;
	}

	public void update(Observable navegador, Object arg) {

		// The notifier's last action code picks the branch; codes are compared ignoring case, and
		// each branch acts only if this frame is the selected one.
		String acc = ((Notificador) navegador).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// Ends an open cell edit first so the value being typed reaches the model before
			// validation and insertion.
			if (jTPresupuesto.isEditing()) {
				jTPresupuesto.editingStopped(new ChangeEvent(jTPresupuesto));
			}
			// Inserts only when every required field in the panel passes and the detail controller
			// confirms there are quantities with values.
			if (isOKAllFields(jPanel) && controlador.controlDetalle.cantidadConValor(jTPresupuesto)) {
				controlador.insertVarios(jTPresupuesto);
			}
		}

		else if (acc.equalsIgnoreCase("B") && isSelected())
			;

		else if (acc.equalsIgnoreCase("N") && isSelected()) {
			// "N" clears the form and hides the table.
			limpiarCampos();
		}

		else if (acc.equalsIgnoreCase("E") && isSelected())
			;

		else if (acc.equalsIgnoreCase("A") && isSelected()) {
			// "A" and "S" page backwards and forwards through the controller.
			controlador.previousPage();
		}

		else if (acc.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		}

	}

	/**
	 * Must be called for closing to work at all, because the constructors set DO_NOTHING_ON_CLOSE
	 * and this listener is what disposes the frame.
	 */
	public void activaEventosCerrado() {
		jIFPresupuestoEncb = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				try {
					// Tries to select the frame before asking; a veto is ignored, and the
					// isSelected check below then skips closing.
					jIFPresupuestoEncb.setSelected(true);
				} catch (PropertyVetoException e1) {
				}
				if (jIFPresupuestoEncb.isSelected()) {
					// With a non-blank id the user must confirm, because the last record may be
					// unsaved; answering No leaves the frame open.
					if (id != null && (id.trim()).length() > 0) {
						if (JOptionPane.showConfirmDialog(jIFPresupuestoEncb, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// Both close paths do the same teardown: reset cont, call restaurar,
							// stop observing the notifier, disable the toolbar, drop the cached
							// window entry and dispose.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFIngresarEncbPresupuesto.class.getName());
							jIFPresupuestoEncb.dispose();
						}
					} else {
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFIngresarEncbPresupuesto.class.getName());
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
		// Three stacked rows: criteria at row 0 fills horizontally, the table at row 1 takes all
		// extra space (weighty 1, BOTH), and the user/date panel at row 2 stays anchored west.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			consGridBagConstraints53.insets = new Insets(2, 4, 6, 8);
			consGridBagConstraints53.gridy = 2;
			consGridBagConstraints53.gridx = 0;
			consGridBagConstraints53.anchor = GridBagConstraints.WEST;
			consGridBagConstraints53.weightx = 1.0D;
			consGridBagConstraints52.insets = new Insets(3, 4, 1, 8);
			consGridBagConstraints52.gridy = 0;
			consGridBagConstraints52.gridx = 0;
			consGridBagConstraints52.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints52.weightx = 1.0D;
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints54.insets = new Insets(2, 4, 1, 8);
			consGridBagConstraints54.fill = GridBagConstraints.BOTH;
			consGridBagConstraints54.weighty = 1.0D;
			consGridBagConstraints54.weightx = 1.0D;
			consGridBagConstraints54.gridy = 1;
			consGridBagConstraints54.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints52);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints53);
			jPanel.add(getJScrollPane(), consGridBagConstraints54);

		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Two-row grid: labels in row 0, and the cost center field and button, the account field
		// and button, and the year field in row 1 at columns 0 to 4. The negative ipadx values
		// shrink the buttons and the year field below their preferred width.
		if (jPanelCriterios == null) {

			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstIdcentrocostos = new GridBagConstraints();
			gridBagConstIdcentrocostos.insets = new Insets(1, 1, 1, 1);
			gridBagConstIdcentrocostos.fill = GridBagConstraints.VERTICAL;
			gridBagConstIdcentrocostos.anchor = GridBagConstraints.WEST;
			gridBagConstIdcentrocostos.weightx = 0.5D;
			gridBagConstIdcentrocostos.gridwidth = GridBagConstraints.REMAINDER;

			GridBagConstraints gridBagConstIdcuentacontable = new GridBagConstraints();
			gridBagConstIdcuentacontable.insets = new Insets(1, 1, 1, 1);
			gridBagConstIdcuentacontable.fill = GridBagConstraints.VERTICAL;
			gridBagConstIdcuentacontable.anchor = GridBagConstraints.WEST;
			gridBagConstIdcuentacontable.weightx = 0.5D;
			gridBagConstIdcuentacontable.gridwidth = GridBagConstraints.REMAINDER;

			GridBagConstraints gridBagConstEstado = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			consGridBagConstraints51.insets = new Insets(1, 2, 6, 5);
			consGridBagConstraints51.ipady = -2;
			consGridBagConstraints51.ipadx = -25;
			consGridBagConstraints51.gridy = 1;
			consGridBagConstraints51.gridx = 3;
			consGridBagConstraints44.insets = new Insets(6, 7, 0, 7);
			consGridBagConstraints44.ipadx = 34;
			consGridBagConstraints44.gridwidth = 2;
			consGridBagConstraints44.gridy = 0;
			consGridBagConstraints44.gridx = 0;
			consGridBagConstraints46.insets = new Insets(6, 6, 0, 9);
			consGridBagConstraints46.ipadx = -75;
			consGridBagConstraints46.gridy = 0;
			consGridBagConstraints46.gridx = 4;
			gridBagConstEstado.insets = new Insets(1, 1, 1, 1);
			gridBagConstEstado.fill = GridBagConstraints.VERTICAL;
			gridBagConstEstado.anchor = GridBagConstraints.WEST;
			gridBagConstEstado.weightx = 0.5D;
			gridBagConstEstado.gridwidth = GridBagConstraints.REMAINDER;

			consGridBagConstraints45.insets = new Insets(6, 8, 0, 5);
			consGridBagConstraints45.ipadx = 65;
			consGridBagConstraints45.gridwidth = 2;
			consGridBagConstraints45.gridy = 0;
			consGridBagConstraints45.gridx = 2;
			consGridBagConstraints47.insets = new Insets(2, 6, 6, 9);
			consGridBagConstraints47.ipadx = -115;
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0D;
			consGridBagConstraints47.gridy = 1;
			consGridBagConstraints47.gridx = 4;
			consGridBagConstraints49.insets = new Insets(1, 4, 6, 7);
			consGridBagConstraints49.ipady = -2;
			consGridBagConstraints49.ipadx = -25;
			consGridBagConstraints49.gridy = 1;
			consGridBagConstraints49.gridx = 1;
			consGridBagConstraints48.insets = new Insets(2, 7, 6, 4);
			consGridBagConstraints48.ipady = 1;
			consGridBagConstraints48.ipadx = 155;
			consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.weightx = 1.0D;
			consGridBagConstraints48.gridy = 1;
			consGridBagConstraints48.gridx = 0;
			consGridBagConstraints50.insets = new Insets(2, 8, 6, 1);
			consGridBagConstraints50.ipady = 1;
			consGridBagConstraints50.ipadx = 191;
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints50.weightx = 1.0D;
			consGridBagConstraints50.gridy = 1;
			consGridBagConstraints50.gridx = 2;

			jPanelCriterios.add(getJLCCost(), consGridBagConstraints44);
			jPanelCriterios.add(getJLCContable(), consGridBagConstraints45);
			jPanelCriterios.add(getJLabelAgno(), consGridBagConstraints46);
			jPanelCriterios.add(getJTFAgno(), consGridBagConstraints47);
			jPanelCriterios.add(getJTFCentCost(), consGridBagConstraints48);
			jPanelCriterios.add(getJBCCost(), consGridBagConstraints49);
			jPanelCriterios.add(getJTFCuentCont(), consGridBagConstraints50);
			jPanelCriterios.add(getJBCuentContable(), consGridBagConstraints51);
			jPanelCriterios.setPreferredSize(new Dimension(546, 54));
			jPanelCriterios.setMinimumSize(new Dimension(546, 54));
			jPanelCriterios.setMaximumSize(new Dimension(546, 54));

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
	 * This method initializes jLCContable
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLCContable() {
		if (jLCContable == null) {
			jLCContable = new JLabel();
			jLCContable.setText("Cuenta Contable");
			jLCContable.setMinimumSize(new Dimension(160, 20));
			jLCContable.setMaximumSize(new Dimension(160, 20));
			jLCContable.setPreferredSize(new Dimension(160, 20));
			jLCContable.setHorizontalAlignment(SwingConstants.LEADING);
			jLCContable.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLCContable;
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
		if (jTFAgno == null) {
			jTFAgno = new IntapTextfield();
			jTFAgno.setMaximumSize(new Dimension(200, 20));
			jTFAgno.setMinimumSize(new Dimension(200, 20));
			jTFAgno.setPreferredSize(new Dimension(200, 20));
			jTFAgno.setRequerido(true);
			// Shows the controller's closing year and copies it into the bean. The field is
			// disabled, so the year cannot be edited here.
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
	 * Hides helper columns by forcing min, max and preferred width to 0. Indexes past the column
	 * count are skipped; with 20 columns, 21 and 22 are left alone.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();

		// OCULTAR COLUMNAS
		int[] ocults = { 0, 1, 2, 3, 4, 12, 13, 21, 22 };
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocults.length; i++) {
			if (ocults[i] < totCols) {
				table.getColumnModel().getColumn(ocults[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocults[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocults[i]).setPreferredWidth(0);
			}
		}

		// SETEAR COLORES COLUMNAS
		Vector colEditables = new Vector(ControlJIFIngresarDetPresupuesto.COL_EDITABLES);
		colEditables.remove(new Integer(20));
		table.asignarColorColumnas(table, Color.lightGray, Color.blue, colEditables);
	}

	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			consGridBagConstraints42.insets = new Insets(6, 6, 3, 324);
			consGridBagConstraints42.ipady = -1;
			consGridBagConstraints42.gridy = 0;
			consGridBagConstraints42.gridx = 1;
			consGridBagConstraints43.insets = new Insets(4, 6, 2, 324);
			consGridBagConstraints43.gridy = 1;
			consGridBagConstraints43.gridx = 1;
			consGridBagConstraints41.insets = new Insets(3, 5, 2, 5);
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 0;
			consGridBagConstraints40.insets = new Insets(5, 5, 3, 5);
			consGridBagConstraints40.gridy = 0;
			consGridBagConstraints40.gridx = 0;
			jPanelUsuario.setLayout(new GridBagLayout());

			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints40);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints41);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints42);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints43);
			jPanelUsuario.setPreferredSize(new Dimension(546, 45));
			jPanelUsuario.setMinimumSize(new Dimension(546, 45));
			jPanelUsuario.setMaximumSize(new Dimension(546, 45));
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
			// Shows the logged-in user name taken from the login window.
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
				// Takes the current time from the database connection; on SQLException it falls
				// back to the local clock and prints the trace.
				jLBFechaSt.setText(
						OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),
						"/", false));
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
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Save is disabled before choosing a cost center, because changing it discards
					// the chosen account.
					modificarEstadoGuardar(false);
					popUpCentroCostos();
				}
			});
		}
		return jBCCost;
	}

	/**
	 * This method initializes jTFCuentCont
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFCuentCont() {
		if (jTFCuentCont == null) {
			jTFCuentCont = new JTextField();
			jTFCuentCont.setEnabled(false);
		}

		return jTFCuentCont;
	}

	private JButton getJBCuentContable() {
		if (jBCuentContable == null) {
			jBCuentContable = new JButton();
			jBCuentContable.setText("...");
			// Stays disabled until modificarCentroCosto receives a non-blank cost center id.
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
	 * @return the beanEcab
	 */
	public PresupuestoEncbTO getBeanEcab() {
		return beanEcab;
	}

	/**
	 * @param beanEcab the beanEcab to set
	 */
	public void setBeanEcab(PresupuestoEncbTO beanEcab) {
		this.beanEcab = beanEcab;
	}

	// *************************************************
	private void popUpCentroCostos() {
		// Changing the cost center invalidates the account. The account is cleared, which reloads
		// the table with the "-10" account id, and the id is then forced to "-10" so later reloads
		// do not use a stale account.
		habilitarCuentaContable(false);
		if (beanEcab.getIdcuentacontable() != null && beanEcab.getIdcuentacontable().trim().length() > 0) {
			modificarCuentaContable("", "");
		}
		beanEcab.setIdcuentacontable("-10");
		jTFCuentCont.setText("");
		jTPresupuesto.repaint();

		// The lookup lists only cost centers authorized for the logged-in user, with the first
		// column hidden.
		String sqlPopup = controlador.getSqlCCostAutorizado(VentanaLogueo.usuario);

		int[] ocultos = new int[] { 0 };
		PanelStandard pstand = new PanelStandard(sqlPopup, "centCost.CODCENCOSTOS", "centCost.DESCRIPCION", "CODIGO", "NOMBRE", "char",
				"Código", "Nombre", ocultos, VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Centro de Costos Autorizados");

		// The chosen row is read as soon as getInstance returns. Clear blanks the cost center, and
		// a row with an ID stores its name and id; with neither, nothing changes.
		if (pstand.isLimpiar()) {
			modificarCentroCosto("", "");
		} else if (pstand.registro.get("ID") != null) {
			String codigo = pstand.registro.get("CODIGO").toString().trim();
			String descripcion = pstand.registro.get("NOMBRE").toString().trim();
			String idCentro = pstand.registro.get("ID").toString().trim();
			modificarCentroCosto(descripcion, idCentro);
		}
	}

	/**
	 * Stores the id and shows the description, then enables the account button only when the
	 * trimmed id is non-blank. An empty id, as from Clear, disables it.
	 */
	public void modificarCentroCosto(String centCost, String idCentroCosto) {
		beanEcab.setIdcentrocostos(idCentroCosto);
		jTFCentCost.setText(centCost);
		String idCentCost = beanEcab.getIdcentrocostos().trim();
		if (idCentCost != null && idCentCost.length() >= 1) {
			habilitarCuentaContable(true);
		} else {
			habilitarCuentaContable(false);
		}
	}

	/**
	 * A blank account id becomes "-10" before the table is reloaded. After the reload, Save is
	 * enabled only if the first row's hidden column 22 holds "ING"; otherwise the save state is
	 * left as it was.
	 */
	private void modificarCuentaContable(String cuentContable, String idCuentaContable) {

		beanEcab.setIdcuentacontable(idCuentaContable.trim());
		jTFCuentCont.setText(cuentContable);
		if (beanEcab.getIdcuentacontable() == null || beanEcab.getIdcuentacontable().trim().length() < 1) {
			beanEcab.setIdcuentacontable("-10");
		}
		controlador.controlDetalle.cargarTabla(controlador.getAngoCerrado(), beanEcab.getIdcentrocostos(), beanEcab.getIdcuentacontable(),
				jTPresupuesto);
		if (jTPresupuesto.getRowCount() > 0
				&& jTPresupuesto.getValueAt(0, 22).toString().trim().equals("ING")) {

			modificarEstadoGuardar(true);
			estadoBotonGuardar = true;
		}
	}

	private void habilitarCuentaContable(boolean estado) {
		jBCuentContable.setEnabled(estado);
	}

	private void popUpCuentaContable() {
		String idCentCost = beanEcab.getIdcentrocostos();
		// Does nothing without a non-blank cost center id, because the account lookup is filtered
		// by that id.
		if (idCentCost != null && idCentCost.trim().length() > 0) {
			String sqlPopup = controlador.getSqlCuentaContable(idCentCost);
			int[] ocultos = new int[] { 0 };
			PanelStandard pstand = new PanelStandard(sqlPopup, "cuenta.CUENTACONTABLE", "cuenta.DESCRIPCION", "CUENTA", "DESCRIPCIÓN",
					"char", "Cuenta Contable", "Descripción", ocultos, VentanaPrincipal.dc);
			IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Cuentas contables disponibles.");
			if (pstand.isLimpiar())
				modificarCuentaContable("", "");
			else if (pstand.registro.get("ID") != null) {

				// The chosen account reloads the table through modificarCuentaContable before the
				// article ids are collected, so the list matches the new rows.
				modificarCuentaContable(pstand.registro.get("DESCRIPCIÓN").toString(), pstand.registro.get("ID").toString());

				int numFilas = jTPresupuesto.getRowCount();
				String coma = "";
				// lista de ids de articulos separados por coma
				StringBuffer articulos = new StringBuffer();
				// Joins the IDART of every row with commas: rows with 7, 12 and 30 give "7,12,30",
				// and an empty table gives "".
				for (int i = 0; i < numFilas; i++) {

					articulos.append(coma).append(jTPresupuesto.getValueByColName(i, "IDART"));
					coma = ",";
				}
				listArt = articulos.toString();

				// Loads the price options for those articles, which the value combo later reads
				// through getBeansArtValor.
				controlador.controlDetalle.cargarBeansArticulos(listArt);
				modificarVisibilidadTabla(true);
			}// Fin else if (pstand.registro.get("ID") != null)
		}// fin if (idCentCost!=null && idCentCost.trim().length()>0)
		return;
	}// fin popUpCuentaContable()

	/**
	 * This method initializes jTPresupuesto
	 * 
	 * @return IntapTable
	 */
	public IntapTable getJTPresupuesto() {
		// Builds the table on the detail controller's sorter and links the sorter to the header so
		// clicks sort. Column reordering is turned off because the code addresses cells by fixed
		// index, such as 4 and 22.
		if (jTPresupuesto == null) {
			jTPresupuesto = new IntapTable();
			// OJO VERIFICAR CONSTRUCTOR
			jTPresupuesto = new IntapTable(controlador.controlDetalle.sorter);
			jTPresupuesto.setRenderMode(0);
			tamanoColumnas(jTPresupuesto);
			controlador.controlDetalle.sorter.setTableHeader(jTPresupuesto.getTableHeader());
			jTPresupuesto.getTableHeader()
					.setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTPresupuesto.getTableHeader().setReorderingAllowed(false);
			jTPresupuesto.setVerifyInputWhenFocusTarget(false);
			jTPresupuesto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTPresupuesto.setPreferredScrollableViewportSize(new Dimension(375, 80));
			jTPresupuesto.setMinimumSize(new Dimension(375, 80));
			jTPresupuesto.setMaximumSize(new Dimension(375, 80));
			jTPresupuesto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// The model listener is added before the editors, whose focus handlers read its row
			// value.
			jTPresupuesto.getModel().addTableModelListener(new TableModelPresuListener(jTPresupuesto));
			creaEditorCeldaValorArticulo(jTPresupuesto, ControlJIFIngresarDetPresupuesto.getCOL_VALPRESU());
			creaEditorCeldaCantidad(jTPresupuesto, ControlJIFIngresarDetPresupuesto.getCOL_CANPRESU());
			// Column 18 receives the percentage-increase editor; the value and quantity columns
			// come from the detail controller.
			creaEditorCeldaCantidadPorcentAumento(jTPresupuesto, 18);
		}
		return jTPresupuesto;
	}

	// ***************************************************
	public void creaEditorCeldaValorArticulo(final IntapTable table, final int nColu) {
		// Editable combo whose items are replaced for each row when it gains focus. Typing only
		// takes effect on Enter, as the tooltip states.
		final String[] valorDefecto = { "", "" };
		final IntapComboBox jCValArt = new IntapComboBox(new DefaultComboBoxModel(valorDefecto));

		jCValArt.setEditable(true);
		jCValArt.setEditor(new EditorCombo());
		final JTextField textoEditor = (JTextField) jCValArt.getEditor().getEditorComponent();
		textoEditor.setToolTipText("Para que el valor digitado se haga efectivo presione enter");
		jCValArt.addFocusListener(new FocusAdapter() {
			private int filaSeleccionada = 0;

			public void focusLost(FocusEvent e) {
				// On leaving the combo, recalculates the increase for the listener's current row
				// using the values of columns 17 and 18.
				controlador.controlDetalle.modificarAumento(TableModelPresuListener.row,
						jTPresupuesto.getValueByColName(TableModelPresuListener.row,
								ControlJIFIngresarDetPresupuesto.nombreColumnas.get(17).toString()),
						jTPresupuesto.getValueByColName(TableModelPresuListener.row,
								ControlJIFIngresarDetPresupuesto.nombreColumnas.get(18).toString()));

			}

			public void focusGained(FocusEvent e) {
				filaSeleccionada = jTPresupuesto.getSelectedRow();
				setUpComboTipoMontoPorVariable();
			}
		});
		textoEditor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int filaSelecciona = jTPresupuesto.getSelectedRow();
				// On Enter, recalculates for the selected row with the typed value and column 18's
				// current value.
				controlador.controlDetalle.modificarAumento(filaSelecciona, textoEditor.getText().trim(), jTPresupuesto
						.getValueByColName(filaSelecciona, ControlJIFIngresarDetPresupuesto.nombreColumnas.get(18).toString()));
			}
		});

		DefaultCellEditor editorCelda = new DefaultCellEditor(jCValArt);
		table.getColumnModel().getColumn(nColu).setCellEditor(editorCelda);
		textoEditor.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Only the first click in the value or quantity editor calls cambiarAngoActual;
				// the flag is then left at 1.
				if (controlInterCambioColumnas == 0) {
					controlador.controlDetalle.cambiarAngoActual();
				}
				controlInterCambioColumnas = 1;
			}
		});
	}

	// /////
	public void creaEditorCeldaCantidad(final IntapTable table, int nColu) {
		// Numeric text editor (type 2) of at most 12 characters for the quantity column. It shares
		// the first-click rule with the value editor.
		final IntapTextfield tf = new IntapTextfield();
		tf.setTipo(2);
		tf.setLongitud(12);
		DefaultCellEditor editorCelda = new DefaultCellEditor(tf);
		table.getColumnModel().getColumn(nColu).setCellEditor(editorCelda);
		tf.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (controlInterCambioColumnas == 0) {
					controlador.controlDetalle.cambiarAngoActual();
				}
				controlInterCambioColumnas = 1;
			}
		});
	}

	// /////
	public void creaEditorCeldaCantidadPorcentAumento(final IntapTable table, int nColu) {
		// Numeric editor for the percentage. On focus loss it uses the listener's row, and on
		// Enter it uses the selected row; both pass column 17's value with the typed percentage.
		final IntapTextfield tf = new IntapTextfield();
		tf.setTipo(2);
		tf.setLongitud(12);
		DefaultCellEditor editorCelda = new DefaultCellEditor(tf);
		table.getColumnModel().getColumn(nColu).setCellEditor(editorCelda);

		tf.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String valor = jTPresupuesto.getValueByColName(TableModelPresuListener.row,
						ControlJIFIngresarDetPresupuesto.nombreColumnas.get(17).toString());
				controlador.controlDetalle.modificarAumento(TableModelPresuListener.row, valor, tf.getText().trim());
			}
		});
		tf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String valor = jTPresupuesto.getValueByColName(jTPresupuesto.getSelectedRow(),
						ControlJIFIngresarDetPresupuesto.nombreColumnas.get(17).toString());
				controlador.controlDetalle.modificarAumento(jTPresupuesto.getSelectedRow(), valor, tf.getText().trim());
			}
		});
	}

	/**
	 * Fills the active combo editor with the price options of the selected row's article. The cast
	 * requires the table's current editor to be that combo, which holds when called from its
	 * focusGained.
	 */
	public void setUpComboTipoMontoPorVariable() {
		ValorArticulo valortDefecto = new ValorArticulo("", "");
		ValorArticulo lista[] = { valortDefecto };
		jTPresupuesto.getSelectedRow();
		int idArt = getArtFila(jTPresupuesto.getSelectedRow());
		lista = controlador.controlDetalle.getBeansArtValor(idArt);

		Component editor = jTPresupuesto.getEditorComponent();
		JComboBox jCTipoMonto = (JComboBox) editor;
		DefaultComboBoxModel model = (DefaultComboBoxModel) jCTipoMonto.getModel();

		// Removes extra items from the end first. With 5 items and 2 options, indexes 4, 3 and 2
		// are removed.
		for (int i = jCTipoMonto.getItemCount() - 1; i >= lista.length; i--)
			model.removeElementAt(i);
		// Replaces each index in place. When the index does not exist yet, removeElementAt throws
		// and the option is only inserted; with 2 items and 3 options, index 2 takes the catch
		// path.
		for (int i = 0; i < lista.length; i++)
			try {
				model.removeElementAt(i);
				model.insertElementAt(lista[i], i);
			} catch (ArrayIndexOutOfBoundsException ae) {
				model.insertElementAt(lista[i], i);
			}

	}

	private int getArtFila(int fila) {
		// Throws NumberFormatException when the article id cell is not numeric.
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
			// The scroll pane's fixed size, not the table's, sets the visible area.
			jScrollPane.setPreferredSize(new Dimension(546, 309));
			jScrollPane.setMinimumSize(new Dimension(546, 309));
			jScrollPane.setMaximumSize(new Dimension(546, 309));
		}
		return jScrollPane;
	}

//	*******************************
	public void limpiarCampos() {
		// Hides the table and resets the visible fields and buttons. The ids held in beanEcab are
		// left as they are.
		modificarVisibilidadTabla(false);
		jTFCentCost.setText("");
		jTFCuentCont.setText("");
		jBCuentContable.setEnabled(false);
		modificarEstadoGuardar(false);

	}

	/**
	 * Habilita o deshabilita el boton Guardar de la ventana principal
	 */
	private void modificarEstadoGuardar(boolean estado) {
		// Keeps the flag and the shared toolbar button in step, so the next activation restores
		// the same state.
		estadoBotonGuardar = estado;
		VentanaPrincipal.jBGuardar.setEnabled(estado);
	}

	private void modificarVisibilidadTabla(boolean estado) {
		// Hides the table without clearing its rows; popUpCuentaContable shows it again.
		jTPresupuesto.setVisible(estado);
	}

}
