/*
 * Builds a Swing internal frame for recording article consumptions against a work order (OT). A
 * top panel picks the OT type and number, a middle panel captures article, quantity, observations,
 * date and movement type, and a sortable table lists the records. Toolbar actions arrive through
 * update, which reads the notifier's last action letter and forwards save, search, new, delete and
 * paging to the ControlJIFConsumos controller, but only while this frame is selected. Widgets are
 * built lazily by getters that the layout methods call, so the controller and sorter must be set
 * before initialize runs. Close handling is added separately by activaEventosCerrado.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosLabel;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFConsumos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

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
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame whose widgets are public fields, so the controller can read and fill them
 * directly; the frame itself only lays them out and routes toolbar actions.
 */
public class JIFConsumos extends IntapJIFrame {

	public JButton                    jBTnumOT;
	public IntapTextfield             jTFNumOt;
	public IntapComboBox              jCBTipoOT;
	public String                     idOT;
	/**
	 * Unit value of the article chosen in the popup; parsed from its VALORUNITNORMAL column, or
	 * reset to 0 when the popup is cleared.
	 */
	public double                     valorUnitarioNormal;
	public String                     owner;
	/**
	 * Identifier of the currently loaded record; update only prompts for deletion when this is
	 * non-null and non-empty, and this class only reads it.
	 */
	public String                     id;
	/**
	 * Conversion factor of the chosen article, parsed from the popup's FACTORCONVERSION column;
	 * the clear action resets it to 1.0 rather than 0.
	 */
	public double                     factorConversion;
	public IntapTextfield             jTFCCodigoArticuloID;
	public JLabel                     jLabelUnidadMedida;
	public JLabel                     jLTituloUnidadMedida;
	public IntapComboBox              jCBTipoMovimiento;
	public JLabel                     jLabel36;
	public JDateChooser               jDCCFechaIngreso;
	public JLabel                     jLabelCFechaIngreso;
	public IntapTextfield             jTFCObservaciones;
	public JLabel                     jLabelCObservaciones;
	public JLabel                     jLabelCCantidad;

	public JLabel                     jLabelCCodigoArticulo;
	public MinerosValorTextfield      jTFCCantidad;

	public IntapTextfield             jTFCDescripcion;
	public JLabel                     jLabelPDescripcion;

	public JButton                    jBCCodigoArticuloPopup;
	public IntapTextfield             jTFCCodigoArticulo;

	public IntapTable                 jTConsumos;
	public JScrollPane                jScrollPaneConsumos;
	public JPanel                     jPanelConsumos;

	public JPanel                     jPConsumos;

	public ControlJIFConsumos controlador;
	/**
	 * Static, so it is shared by every instance: initialize sets it to 1 and the closing handler
	 * sets it back to 0.
	 */
	public static int cont;
	/**
	 * Self reference for the anonymous listeners; it is assigned in initialize and again in
	 * activaEventosCerrado.
	 */
	JIFConsumos jIFConsumos = null;
	private TableSorter sorter;
	private JPanel jPNInfoOT = null;
	private MinerosLabel minerosLabel = null;
	private MinerosLabel minerosLabel1 = null;

	/**
	 * The controller is stored before initialize because several lazy getters call it to load
	 * combo contents and OT widgets. DO_NOTHING_ON_CLOSE leaves closing to the listener installed
	 * by activaEventosCerrado.
	 */
	public JIFConsumos(TableSorter sorter, ControlJIFConsumos controlador) {
		this.controlador = controlador;
		initialize(sorter);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	
	/**
	 * Observer callback for the toolbar notifier. Letters are compared case-insensitively, so "g"
	 * and "G" both save. The isSelected check means only the focused frame reacts when several
	 * frames observe the same notifier. Any other letter does nothing.
	 */
	public void update(Observable o, Object data) {
		String acc = ((Notificador) o).getLastAction();

		if (acc.equalsIgnoreCase("G") && isSelected()) {
			controlador.insert(jTConsumos);
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			controlador.select(jTConsumos);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {

			controlador.clearFields();

		} else if (acc.equalsIgnoreCase("E") && isSelected()) {

			// With no loaded record the delete action is ignored silently and no dialog is shown.
			if (id != null && id.length() > 0) {

				int resp = JOptionPane
						.showConfirmDialog(
								jTConsumos,
								"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
								"Eliminar Registro", JOptionPane.YES_NO_OPTION);

				// Only an explicit Yes deletes; No or closing the dialog leaves the record
				// untouched.
				if (resp == JOptionPane.YES_OPTION)
					controlador.delete(jTConsumos);

			}

		} else if (acc.equalsIgnoreCase("A") && isSelected()) {
				controlador.previousPage();
		}

		else if (acc.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		}
	}

	/**
	 * The sorter must be stored before getJPConsumos runs, because building the table attaches the
	 * sorter to the table header.
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		this.setContentPane(getJPConsumos());
        this.setBounds(0, 0, 800, 500);
        this.setClosable(true);
        this.setIconifiable(true);
        this.setMaximizable(true);
        this.setResizable(true);
        this.setTitle("Consumos de OT");
        // The preferred size is smaller than the 800x500 bounds set above; the bounds decide the
        // initial on-screen size.
        this.setPreferredSize(new Dimension(480, 488));
        // Activation enables toolbar states 0, 1, 2, 4, 6 and 7, and deactivation disables exactly
        // the same set. Keep both lists in step, or a button would stay enabled for another frame.
        this.addInternalFrameListener(new InternalFrameAdapter() {
        	public void internalFrameActivated(InternalFrameEvent e) {
        		VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}	
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}      
        });
        // Marks the frame as open; the closing handler resets it to 0.
        cont = 1;
		jIFConsumos = this;
	}

	/**
	 * Installs the close handler. Each call adds another listener, so it should run once per
	 * frame.
	 */
	public void activaEventosCerrado()
	{

		jIFConsumos = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Tries to select the frame before closing. A veto is swallowed, and the
				// isSelected check below then keeps a vetoed frame open.
				try {
					jIFConsumos.setSelected(true);

				} catch (PropertyVetoException ex) {
				}
				if (jIFConsumos.isSelected())
				{
					// Teardown order: reset the open flag, call restaurar, stop observing the
					// toolbar notifier, disable the toolbar, drop the "ControlJIFConsumos" cache
					// entry in the main window, and only then dispose the frame.
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFConsumos");
					jIFConsumos.dispose();
					
				}
			}
		});

	}

	/**
	 * Stacks three rows in one column: OT info at row 0, the article panel at row 1 and the table
	 * at row 2. Only the table has a vertical weight, so it takes all extra height when the frame
	 * is resized.
	 */
	private JPanel getJPConsumos() {
		if (jPConsumos == null) {

			//PANEL CONSUMOS

			jPConsumos = new JPanel();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			consGridBagConstraints15.insets = new Insets(1, 5, 3, 8);
			consGridBagConstraints15.fill = GridBagConstraints.BOTH;
			consGridBagConstraints15.weighty = 1.0;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridy = 2;
			consGridBagConstraints15.gridx = 0;
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			consGridBagConstraints14.insets = new Insets(2, 5, 0, 5);
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weighty = 0.0;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 0;
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			consGridBagConstraints16.insets = new Insets(5, 5, 2, 5);
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weighty = 0.0;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 0;
			consGridBagConstraints16.gridx = 0;
			jPConsumos.setLayout(new GridBagLayout());
			jPConsumos.add(getJPanelConsumos(), consGridBagConstraints14);
			jPConsumos.add(getJScrollPaneConsumos(), consGridBagConstraints15);
			jPConsumos.add(getJPNInfoOT(), consGridBagConstraints16);
			// Disabling a JPanel does not disable the components inside it in Swing, so the child
			// fields stay usable.
			jPConsumos.setEnabled(false);
		}

		return jPConsumos;
	}

	/**
	 * Five-column grid. Row 0 holds the code, description, unit-title and quantity labels. Row 1
	 * holds the code field, popup button, description, unit label and quantity. Row 2 holds the
	 * observations, date and movement labels. Row 3 holds observations spanning columns 0 to 2,
	 * the date chooser and the movement combo.
	 */
	public JPanel getJPanelConsumos() {

		//PANEL CONSUMOS

		if (jPanelConsumos == null) {
			jPanelConsumos = new JPanel();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			consGridBagConstraints24.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 0;
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints321 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints331 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints341 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints351 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints361 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints371 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints381 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints311 = new GridBagConstraints();
			consGridBagConstraints26.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints26.gridy = 0;
			consGridBagConstraints26.gridx = 2;
			consGridBagConstraints28.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridy = 1;
			consGridBagConstraints28.gridx = 4;
			consGridBagConstraints27.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 2;
			consGridBagConstraints361.insets = new Insets(3, 3, 3, 5);
			consGridBagConstraints361.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints361.weightx = 1.0;
			consGridBagConstraints361.gridy = 3;
			consGridBagConstraints361.gridx = 4;
			consGridBagConstraints25.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints25.gridy = 1;
			consGridBagConstraints25.gridx = 1;
			consGridBagConstraints29.insets = new Insets(0, 5, 2, 2);
			consGridBagConstraints29.gridwidth = 2;
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 0;
			consGridBagConstraints29.anchor = GridBagConstraints.WEST;
			consGridBagConstraints371.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints371.gridy = 0;
			consGridBagConstraints371.gridx = 3;
			consGridBagConstraints371.anchor = GridBagConstraints.WEST;
			consGridBagConstraints321.insets = new Insets(3, 5, 3, 2);
			consGridBagConstraints321.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints321.weightx = 1.0;
			consGridBagConstraints321.gridwidth = 3;
			consGridBagConstraints321.gridy = 3;
			consGridBagConstraints321.gridx = 0;
			consGridBagConstraints30.insets = new Insets(0, 3, 2, 5);
			consGridBagConstraints30.gridy = 0;
			consGridBagConstraints30.gridx = 4;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			consGridBagConstraints381.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints381.gridy = 1;
			consGridBagConstraints381.gridx = 3;
			consGridBagConstraints381.anchor = GridBagConstraints.WEST;
			consGridBagConstraints331.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints331.gridy = 2;
			consGridBagConstraints331.gridx = 3;
			consGridBagConstraints331.anchor = GridBagConstraints.WEST;
			consGridBagConstraints341.insets = new Insets(3, 3, 3, 2);
			consGridBagConstraints341.fill = GridBagConstraints.BOTH;
			consGridBagConstraints341.weighty = 1.0;
			consGridBagConstraints341.weightx = 1.0;
			consGridBagConstraints341.gridy = 3;
			consGridBagConstraints341.gridx = 3;
			consGridBagConstraints351.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints351.gridy = 2;
			consGridBagConstraints351.gridx = 4;
			consGridBagConstraints351.anchor = GridBagConstraints.WEST;
			consGridBagConstraints311.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints311.gridwidth = 3;
			consGridBagConstraints311.gridy = 2;
			consGridBagConstraints311.gridx = 0;
			consGridBagConstraints311.anchor = GridBagConstraints.WEST;
			// These anchors are set after the other properties but still before the add calls
			// below. GridBagLayout copies constraints when a component is added, so later changes
			// would have no effect.
			consGridBagConstraints25.anchor = GridBagConstraints.WEST;
			consGridBagConstraints26.anchor = GridBagConstraints.WEST;
			jPanelConsumos.setLayout(new GridBagLayout());
			jPanelConsumos.add(getJTFCCodigoArticulo(), consGridBagConstraints24);
			jPanelConsumos.add(getJBCCodigoArticuloPopup(), consGridBagConstraints25);
			jPanelConsumos.add(getJLabelPDescripcion(), consGridBagConstraints26);
			jPanelConsumos.add(getJTFCDescripcion(), consGridBagConstraints27);
			jPanelConsumos.add(getJTFCCantidad(), consGridBagConstraints28);
			jPanelConsumos.add(getJLabelCCodigoArticulo(), consGridBagConstraints29);
			jPanelConsumos.add(getJLabelCCantidad(), consGridBagConstraints30);
			jPanelConsumos.add(getJLabelCObservaciones(), consGridBagConstraints311);
			jPanelConsumos.add(getJTFCObservaciones(), consGridBagConstraints321);
			jPanelConsumos.add(getJLabelCFechaIngreso(), consGridBagConstraints331);
			jPanelConsumos.add(getJDCCFechaIngreso(), consGridBagConstraints341);
			jPanelConsumos.add(getJLabel36(), consGridBagConstraints351);
			jPanelConsumos.add(getJCBTipoMovimiento(), consGridBagConstraints361);
			jPanelConsumos.add(getJLTituloUnidadMedida(), consGridBagConstraints371);
			jPanelConsumos.add(getJLabelUnidadMedida(), consGridBagConstraints381);
			// Builds the article ID field without adding it to the panel. It stays invisible but
			// non-null, which the popup listener needs, since it writes the selected ID into it.
			getJTFCCodigoArticuloID();
			// Preferred, minimum and maximum are all 780x124, so the layout never stretches or
			// shrinks this panel.
			jPanelConsumos.setPreferredSize(new Dimension(780, 124));
			jPanelConsumos.setMinimumSize(new Dimension(780, 124));
			jPanelConsumos.setMaximumSize(new Dimension(780, 124));
			jPanelConsumos.setBorder(BorderFactory.createTitledBorder(null, "Información artículos consumidos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelConsumos;
	}

	private IntapTextfield getJTFCCodigoArticuloID() {
		if (jTFCCodigoArticuloID == null) {
			jTFCCodigoArticuloID = new IntapTextfield();
			jTFCCodigoArticuloID.setBounds(150, 20, 20, 20);
			jTFCCodigoArticuloID.setName("Código artículo ID");
			jTFCCodigoArticuloID.setMinimumSize(new Dimension(20, 20));
			jTFCCodigoArticuloID.setMaximumSize(new Dimension(20, 20));
			jTFCCodigoArticuloID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFCCodigoArticuloID;
	}

	private JLabel getJLabelUnidadMedida() {
		if (jLabelUnidadMedida == null) {
			jLabelUnidadMedida = new JLabel();
			jLabelUnidadMedida.setText("");
			jLabelUnidadMedida.setMaximumSize(new Dimension(190, 20));
			jLabelUnidadMedida.setMinimumSize(new Dimension(190, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(190, 20));
		}
		return jLabelUnidadMedida;
	}

	private JLabel getJLTituloUnidadMedida() {
		if (jLTituloUnidadMedida == null) {
			jLTituloUnidadMedida = new JLabel();
			jLTituloUnidadMedida.setText("Unidad medida");
			jLTituloUnidadMedida.setMaximumSize(new Dimension(190, 20));
			jLTituloUnidadMedida.setMinimumSize(new Dimension(190, 20));
			jLTituloUnidadMedida.setPreferredSize(new Dimension(190, 20));
		}
		return jLTituloUnidadMedida;
	}

	/**
	 * Items come from the controller's cargarTipoMovimiento, and the first loaded entry starts
	 * selected. The combo is editable, so typed text can also appear as the selected item.
	 */
	private IntapComboBox getJCBTipoMovimiento() {
		if (jCBTipoMovimiento == null) {
			jCBTipoMovimiento = new IntapComboBox();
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

	private JLabel getJLabel36() {
		if (jLabel36 == null) {
			jLabel36 = new JLabel();
			jLabel36.setText("Tipo movimiento *");
			jLabel36.setMaximumSize(new Dimension(170, 20));
			jLabel36.setMinimumSize(new Dimension(170, 20));
			jLabel36.setPreferredSize(new Dimension(170, 20));
			// The search icon is drawn after the text because of LEADING text position below; the
			// code and description labels use the same pattern.
			jLabel36.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel36.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabel36;
	}

	private JDateChooser getJDCCFechaIngreso() {
		if (jDCCFechaIngreso == null) {
			jDCCFechaIngreso = new JDateChooser();
			jDCCFechaIngreso.setMaximumSize(new Dimension(190, 20));
			jDCCFechaIngreso.setMinimumSize(new Dimension(190, 20));
			jDCCFechaIngreso.setPreferredSize(new Dimension(190, 20));
			// Disabled, so the user cannot change the date from this form.
			jDCCFechaIngreso.setEnabled(false);
			jDCCFechaIngreso.setName("Fecha ingreso");
		}
		return jDCCFechaIngreso;
	}

	private JLabel getJLabelCFechaIngreso() {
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

	private IntapTextfield getJTFCObservaciones() {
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

	private JLabel getJLabelCObservaciones() {
		if (jLabelCObservaciones == null) {
			jLabelCObservaciones = new JLabel();
			jLabelCObservaciones.setText("Observaciones");
			jLabelCObservaciones.setMaximumSize(new Dimension(385, 20));
			jLabelCObservaciones.setMinimumSize(new Dimension(385, 20));
			jLabelCObservaciones.setPreferredSize(new Dimension(385, 20));
		}
		return jLabelCObservaciones;
	}

	private JLabel getJLabelCCantidad() {
		if (jLabelCCantidad == null) {
			jLabelCCantidad = new JLabel();
			jLabelCCantidad.setText("Cantidad *");
			jLabelCCantidad.setPreferredSize(new Dimension(170, 20));
			jLabelCCantidad.setMinimumSize(new Dimension(170, 20));
			jLabelCCantidad.setMaximumSize(new Dimension(170, 20));
			jLabelCCantidad.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelCCantidad;
	}

	private JLabel getJLabelCCodigoArticulo() {
		if (jLabelCCodigoArticulo == null) {
			jLabelCCodigoArticulo = new JLabel();
			jLabelCCodigoArticulo.setText("Código artículo *");
			jLabelCCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCCodigoArticulo.setHorizontalTextPosition(JLabel.LEADING);
			jLabelCCodigoArticulo.setMaximumSize(new Dimension(190, 20));
			jLabelCCodigoArticulo.setMinimumSize(new Dimension(190, 20));
			jLabelCCodigoArticulo.setPreferredSize(new Dimension(190, 20));
		}
		return jLabelCCodigoArticulo;
	}

	/**
	 * Quantity is bounded by a lower limit of 0 and an upper limit of 9999, and it is marked
	 * required.
	 */
	private MinerosValorTextfield getJTFCCantidad() {
		if (jTFCCantidad == null) {
			jTFCCantidad = new MinerosValorTextfield(2,0);
			jTFCCantidad.setPreferredSize(new Dimension(170, 20));
			jTFCCantidad.setMaximumSize(new Dimension(170, 20));
			jTFCCantidad.setMinimumSize(new Dimension(170, 20));
			jTFCCantidad.setName("Cantidad");
			jTFCCantidad.setLongitud(5);
			jTFCCantidad.setLimiteInferior(0L);
			jTFCCantidad.setLimiteSuperior(9999L);
			jTFCCantidad.setRequerido(true);
		}
		return jTFCCantidad;
	}

	private IntapTextfield getJTFCDescripcion() {
		if (jTFCDescripcion == null) {
			jTFCDescripcion = new IntapTextfield();
			jTFCDescripcion.setPreferredSize(new Dimension(190, 20));
			jTFCDescripcion.setMinimumSize(new Dimension(190, 20));
			jTFCDescripcion.setMaximumSize(new Dimension(190, 20));
			jTFCDescripcion.setName("Descripción");
			jTFCDescripcion.setLongitud(50);
			jTFCDescripcion.setMayuscula(false);
			jTFCDescripcion.setTipo(3);
			jTFCDescripcion.setRequerido(true);
			// Read-only: only the article popup fills the description.
			jTFCDescripcion.setEditable(false);
		}
		return jTFCDescripcion;
	}

	private JLabel getJLabelPDescripcion() {
		if (jLabelPDescripcion == null) {
			jLabelPDescripcion = new JLabel();
			jLabelPDescripcion.setText("Descripcion *");
			jLabelPDescripcion.setPreferredSize(new Dimension(190, 20));
			jLabelPDescripcion.setMinimumSize(new Dimension(190, 20));
			jLabelPDescripcion.setMaximumSize(new Dimension(190, 20));
			jLabelPDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPDescripcion.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelPDescripcion;
	}

	/**
	 * The "...." button opens the article search and copies the chosen row into the article fields
	 * and the two numeric fields.
	 */
	private JButton getJBCCodigoArticuloPopup() {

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
					// Popup columns 0, 3, 4, 5 and 6 are hidden; ocultos is the same array, not a
					// copy.
					int[] columnas = {0,3,4,5,6};
					int[] ocultos = columnas;

					PanelStandard pstand = new PanelStandard(sqlPopup,
							"ART.CODIGOARTICULO",
							"ART.DESCRIPCION",
							"CODIGOARTICULO",
							"DESCRIPCION",
							"NUMERIC",
							"Código",
							"Descripción",
							ocultos,
							VentanaPrincipal.dc);

					// The selection is read from pstand right after getInstance returns.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Artículos");

					// Clearing empties every article field and restores factorConversion to 1.0
					// and valorUnitarioNormal to 0.
					if (pstand.isLimpiar()) {

						jTFCCodigoArticuloID.setText("");
						jTFCCodigoArticulo.setText("");
						jTFCDescripcion.setText("");
						jLTituloUnidadMedida.setText("");
						jLabelUnidadMedida.setText("");
						factorConversion = 1.0;
						valorUnitarioNormal = 0;

					} else if (pstand.registro.get("ID") != null) {

						jTFCCodigoArticuloID.setText(pstand.registro.get("ID").toString().trim());
						jTFCCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
						jTFCDescripcion.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						jLTituloUnidadMedida.setText(pstand.registro.get("TITULOUNIDADMEDIDA").toString().trim());						
						jLabelUnidadMedida.setText(pstand.registro.get("UNIDADMEDIDA").toString().trim());						
						// The text fields are set before parsing. If FACTORCONVERSION is not
						// numeric, parseDouble throws NumberFormatException after those fields
						// were already overwritten. For example, "2.5" parses to 2.5.
						factorConversion = Double.parseDouble(pstand.registro.get("FACTORCONVERSION").toString().trim());
						valorUnitarioNormal = Double.parseDouble(pstand.registro.get("VALORUNITNORMAL").toString().trim());

					}
				}
			});

		}

		return jBCCodigoArticuloPopup;
	}

	private IntapTextfield getJTFCCodigoArticulo() {

		if (jTFCCodigoArticulo == null) {

			jTFCCodigoArticulo = new IntapTextfield();
			jTFCCodigoArticulo = new IntapTextfield();
			// Not editable, so the article code can only come from the popup.
			jTFCCodigoArticulo.setEditable(false);
			jTFCCodigoArticulo.setName("Código artículo");
			jTFCCodigoArticulo.setRequerido(true);
			jTFCCodigoArticulo.setMaximumSize(new Dimension(165, 20));
			jTFCCodigoArticulo.setMinimumSize(new Dimension(165, 20));
			jTFCCodigoArticulo.setPreferredSize(new Dimension(165, 20));
		}
		return jTFCCodigoArticulo;
	}

	private JScrollPane getJScrollPaneConsumos() {
		if (jScrollPaneConsumos == null) {
			jScrollPaneConsumos = new JScrollPane();
			jScrollPaneConsumos.setViewportView(getJTConsumos());
			jScrollPaneConsumos.setPreferredSize(new Dimension(777, 263));
			jScrollPaneConsumos.setMinimumSize(new Dimension(777, 263));
			jScrollPaneConsumos.setMaximumSize(new Dimension(777, 263));
		}
		return jScrollPaneConsumos;
	}

	/**
	 * The table is wrapped in the shared sorter, so header clicks sort rows. A mouse release asks
	 * the controller to load the clicked row into the form.
	 */
	private IntapTable getJTConsumos() {
		if (jTConsumos == null) {
			jTConsumos = new IntapTable();
			jTConsumos = new IntapTable(sorter);
			// Columns 0, 2, 6 and 8 to 15 are collapsed to zero width. They stay in the model, so
			// their values remain readable while hidden.
			int[] columnas = {0,2,6,8,9,10,11,12,13,14,15};
			int[] ocultos = columnas;
			tamanoColumnas(jTConsumos, ocultos);
			sorter.setTableHeader(jTConsumos.getTableHeader());
			jTConsumos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTConsumos.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTConsumos);
				}
			});
			// With this off, clicking the table does not run the focused field's input verifier,
			// so moving to a row is not blocked by an incomplete form.
			jTConsumos.setVerifyInputWhenFocusTarget(false);
			// Single selection means upRow always works with at most one selected row.
			jTConsumos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTConsumos;
	}

	/**
	 * Autosizes all columns first, then forces each listed column to width 0 by setting min, max
	 * and preferred width. Indices at or past the current column count are skipped: with 10
	 * columns, indices 10 to 15 are ignored and 0, 2, 6, 8 and 9 are hidden.
	 */
	private void tamanoColumnas(IntapTable table, int[] ocultos) {
		table.autoSizeColumnWidth();
		int totCols =table.getColumnCount();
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

	/**
	 * The combo comes from the controller's controlOT helper. Its listener enables the OT number
	 * field and button only when the selection is non-null and non-blank, so an item of "  "
	 * disables both.
	 */
	private IntapComboBox getJCBTipoOT() {

		if(jCBTipoOT==null)
		{
			jCBTipoOT = new IntapComboBox();
			// The controlOT result replaces the instance created on the line above, so listeners
			// and sizes apply to the returned combo.
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false, -1);
			jCBTipoOT.setRequerido(true);
			jCBTipoOT.setPreferredSize(new Dimension(281, 20));
			jCBTipoOT.setMinimumSize(new Dimension(281, 20));
			jCBTipoOT.setMaximumSize(new Dimension(281, 20));
			jCBTipoOT.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					if ((jCBTipoOT.getSelectedItem()!=null)&&(jCBTipoOT.getSelectedItem().toString().trim().length()!=0)) {
						jTFNumOt.setEnabled(true);
						jBTnumOT.setEnabled(true);
					}	else {
						jTFNumOt.setEnabled(false);
						jBTnumOT.setEnabled(false);
					}
				}
			});
		}
		return jCBTipoOT;
	}

	private IntapTextfield getJTFNumOt() {
		if(jTFNumOt==null)
		{


			jTFNumOt = new IntapTextfield();

			// The field comes from controlOT; the size, type and name settings below are applied
			// to that returned field.
			jTFNumOt = controlador.controlOT.cargarNumeroOT();
			jTFNumOt.setMinimumSize(new Dimension(214, 20));
			jTFNumOt.setMaximumSize(new Dimension(214, 20));
			jTFNumOt.setPreferredSize(new Dimension(214, 20));
			jTFNumOt.setTipo(1);
			jTFNumOt.setName("Número OT");
		}
		return jTFNumOt;
	}

	private JButton getJBTnumOT() {
		if(jBTnumOT==null)
		{
			jBTnumOT = new JButton();
			// Passes the already-quoted string "'PRO'" to controlOT when building the OT number
			// button.
			jBTnumOT = controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jBTnumOT.setText("...");
			jBTnumOT.setPreferredSize(new Dimension(22, 20));
			jBTnumOT.setMinimumSize(new Dimension(22, 20));
			jBTnumOT.setMaximumSize(new Dimension(22, 20));

		}
		return jBTnumOT;
	}

	/**
	 * Row 0 holds the two labels and row 1 holds the type combo, number field and button. The
	 * number field and button are added before the combo, so both exist before the combo's
	 * listener can touch them. The 246-pixel right inset on the button leaves the empty space at
	 * the row's end.
	 */
	private JPanel getJPNInfoOT() {
		if (jPNInfoOT == null) {
			jPNInfoOT = new JPanel();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			consGridBagConstraints9.insets = new Insets(2, 2, 0, 1);
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weightx = 1.0;
			consGridBagConstraints9.gridy = 1;
			consGridBagConstraints9.gridx = 1;
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			consGridBagConstraints10.insets = new Insets(2, 2, 0, 246);
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 2;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			consGridBagConstraints11.insets = new Insets(2, 0, 0, 2);
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 0;
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			consGridBagConstraints13.insets = new Insets(0, 2, 2, 1);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			consGridBagConstraints12.insets = new Insets(0, 0, 2, 2);
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			jPNInfoOT.setLayout(new GridBagLayout());
			jPNInfoOT.add(getJTFNumOt(), consGridBagConstraints9);
			jPNInfoOT.add(getJBTnumOT(), consGridBagConstraints10);
			jPNInfoOT.add(getJCBTipoOT(), consGridBagConstraints11);
			jPNInfoOT.add(getMinerosLabel(), consGridBagConstraints12);
			jPNInfoOT.add(getMinerosLabel1(), consGridBagConstraints13);
			jPNInfoOT.setPreferredSize(new Dimension(780, 67));
			jPNInfoOT.setMinimumSize(new Dimension(780, 67));
			jPNInfoOT.setMaximumSize(new Dimension(780, 67));
			jPNInfoOT.setBorder(BorderFactory.createTitledBorder(null, "Información de la OT", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPNInfoOT;
	}

	/**
	 * The 281-pixel width matches the type combo below it, so the label lines up with its column.
	 */
	private MinerosLabel getMinerosLabel() {
		if (minerosLabel == null) {
			minerosLabel = new MinerosLabel();
			minerosLabel.setText("Tipo OT");
			minerosLabel.setPreferredSize(new Dimension(281, 16));
			minerosLabel.setMinimumSize(new Dimension(281, 16));
			minerosLabel.setMaximumSize(new Dimension(281, 16));
		}
		return minerosLabel;
	}

	/**
	 * The 214-pixel width matches the OT number field below it.
	 */
	private MinerosLabel getMinerosLabel1() {
		if (minerosLabel1 == null) {
			minerosLabel1 = new MinerosLabel();
			minerosLabel1.setText("Número OT");
			minerosLabel1.setMinimumSize(new Dimension(214, 16));
			minerosLabel1.setMaximumSize(new Dimension(214, 16));
			minerosLabel1.setPreferredSize(new Dimension(214, 16));
		}
		return minerosLabel1;
	}

}
