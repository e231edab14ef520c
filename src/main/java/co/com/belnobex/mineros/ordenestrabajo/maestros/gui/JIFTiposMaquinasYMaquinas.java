/*
 * Builds an internal window for editing two linked tables: machine types at the top and, below
 * them, the machines of the selected type, each with an entry form and a sortable table. The
 * window observes a shared notifier, and update turns each toolbar action code into a call on
 * ControlJIFTiposMaquinasYMaquinas. Each action goes to the master side or the detail side
 * according to the panel field, which focus and mouse listeners set to 1 or 2. The controller
 * supplies the machine sorter, the status lists and the section query, and the public fields let
 * code outside this class reach the forms and tables. The constructor must have the controller
 * before any component is built, and activaEventosCerrado must be called afterwards for the close
 * box to do anything.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTiposMaquinasYMaquinas;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

/**
 * JFrame para hacer CRUD en los maestros de:
 * <ul>
 * <li>Tipos de M&aacute;quina</li>
 * <li>M&aacute;quinas</li>
 * </ul>
 */
public class JIFTiposMaquinasYMaquinas extends IntapJIFrame implements Observer {

    /**
     * Static flag shared by every instance: initialize sets it to 1, and both close paths in
     * activaEventosCerrado reset it to 0.
     */
    public static int cont = 0;
    /**
     * Sorter for the machine-type table, passed in by the caller. initialize stores it before
     * building the content pane, because getJTTipoMaquina wraps it.
     */
    private TableSorter sorter;
    /**
     * Sorter for the machine table. Unlike the master sorter, it comes from
     * controlador.inicializarDetalles the first time getJTMaquinas runs.
     */
    public TableSorter sorterD;
    private ControlJIFTiposMaquinasYMaquinas controlador;
    /**
     * Parent for every dialog in this class. It is assigned only in activaEventosCerrado, so a
     * dialog raised before that call gets a null parent, which JOptionPane replaces with its
     * default frame.
     */
    private JIFTiposMaquinasYMaquinas jIFTiposDeMaquinas;
    /**
     * Chooses the side that toolbar actions apply to. It is 0 until some form component takes
     * focus, and update ignores every action while it is 0. It is 1 for the machine-type form and
     * table and 2 for the machine form and table.
     */
    private int panel = 0;
    private JPanel jPanel = null;
    private JPanel jPanelTipoMaquina = null;
    private JLabel jLabelCodigotipoMaquina = null;
    private JLabel jLabelDescripcion = null;
    private JLabel jLabelObservaciones = null;
    private JLabel jLabelEstado = null;
    /**
     * Master form inputs are public. update reads the type-code field directly to decide whether
     * deletes, detail saves, detail searches and the close prompt may go ahead.
     */
    public IntapTextfield jTFCodigoTipoMaquina = null;
    public IntapTextfield jTFDescripcion = null;
    public IntapTextfield jTFObservaciones = null;
    public IntapComboBox jCBEstado = null;
    private JScrollPane jScrollPaneTipoMaquina = null;
    public IntapTable jTTipoMaquina = null;
    private JPanel jPanelMaquinas = null;
    private JLabel jLabelDCodigotipoMaquina = null;
    /**
     * Shows the machine-type code inside the machine form. update clears it on a master search or
     * new, and needs it non-blank before a machine search or delete.
     */
    public JLabel jLDCodigotipoMaquina = null;
    private JLabel jLabelCodigoMaquina = null;
    private JLabel jLabelDDescripcion = null;
    private JLabel jLabelDObservaciones = null;
    private JLabel jLabelDEstado = null;
    public IntapTextfield jTFDCodigoMaquina = null;
    public IntapTextfield jTFDDescripcion = null;
    public IntapTextfield jTFDObservaciones = null;
    public IntapComboBox jCBDEstado = null;
    private JScrollPane jScrollPaneMaquina = null;
    /**
     * Passed to the controller on every detail call, so the controller works on the very table
     * shown here.
     */
    public IntapTable jTMaquinas = null;
    public String owner = null;
    /**
     * Must be non-blank for a machine to be saved, and is passed to cargarDetalles when a
     * machine-type row is clicked. Nothing in this class assigns it.
     */
    public String id = null;
    /**
     * Must be non-blank for a machine to be deleted. A non-blank value also makes the close box
     * ask for confirmation. Nothing in this class assigns it.
     */
    public String ids = null;
    public boolean setAutoFocusOnPanel = true;
    private JLabel jLabel = null;
    public IntapTextfield jTFDIdseccionDSC = null;
    public JButton jBDIdseccionPopup = null;
    /**
     * Holds the ID of the section picked in the popup. This class never adds it to a container, so
     * it is not shown; jTFDIdseccionDSC shows the picked code instead.
     */
    public JTextField jTFDIdseccion = null;

    
    /**
     * The controller is stored before initialize, because building the status combo boxes and the
     * machine table calls methods on it; a null controller throws there. The default close does
     * nothing, so only the listener added by activaEventosCerrado can close the frame.
     */
    public JIFTiposMaquinasYMaquinas(final TableSorter sorter,
	    ControlJIFTiposMaquinasYMaquinas controlador) {
	super();
	this.controlador = controlador;
	this.initialize(sorter);
	this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    
    private void initialize(final TableSorter sorter) {

	// Must come before getJPanel, since the master table is built over this.sorter.
	this.sorter = sorter;

	// Building the content pane runs every lazy getter once. Once this returns, every component
	// field is non-null, including the hidden section ID field.
	this.setContentPane(getJPanel());
	this.setBounds(0, 0, 740, 578);
	this.setClosable(true);
	this.setIconifiable(true);
	this.setMaximizable(true);
	this.setTitle("Maestro de Tipos de M\u00e1quinas y M\u00e1quinas");
	// Turns on six VentanaPrincipal states whenever this frame becomes active and turns the same
	// six off when it is deactivated, so those states follow this frame's activation.
	this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
	    @Override
	    public void internalFrameActivated(
		    javax.swing.event.InternalFrameEvent e) {
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);

	    }

	    @Override
	    public void internalFrameDeactivated(
		    javax.swing.event.InternalFrameEvent e) {
		VentanaPrincipal.cambiarEstado(1, false);
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(2, false);
		VentanaPrincipal.cambiarEstado(4, false);
		VentanaPrincipal.cambiarEstado(6, false);
		VentanaPrincipal.cambiarEstado(7, false);
	    }
	});
	// Sets the six states right away, without waiting for the first activation event.
	VentanaPrincipal.cambiarEstado(1, true);
	VentanaPrincipal.cambiarEstado(0, true);
	VentanaPrincipal.cambiarEstado(2, true);
	VentanaPrincipal.cambiarEstado(4, true);
	VentanaPrincipal.cambiarEstado(6, true);
	VentanaPrincipal.cambiarEstado(7, true);
	cont = 1;
    }

    
    /**
     * The notifier sends each action to every registered observer, so each branch also checks
     * isSelected, and only the selected frame acts. Codes are matched ignoring case: G calls
     * insert, B select, N nuevo, E delete, A previousPage and S nextPage. On the detail side the
     * D-suffixed methods are called instead. Any other code does nothing.
     */
    public void update(Observable o, Object arg) {
	// The observable is cast to Notificador without a check, so this observer may only be
	// registered on a Notificador.
	String acc = ((Notificador) o).getLastAction();

	// While panel is still 0, neither branch runs and the action is dropped.
	if (panel == 1) {
	    // Maestro
	    if (acc.equalsIgnoreCase("G") && this.isSelected()) {
		// Nothing is sent to the controller unless isOKAllFields accepts the fields of the
		// machine-type form panel.
		if (isOKAllFields(jPanelTipoMaquina)) {
		    controlador.insert(jTTipoMaquina);
		}
	    } else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
		// After the master search, the detail's type-code label is cleared and nuevoD is called.
		// These are the same two steps the N branch performs after nuevo.
		controlador.select(jTTipoMaquina);
		jLDCodigotipoMaquina.setText("");
		controlador.nuevoD();
	    } else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
		controlador.nuevo();
		jLDCodigotipoMaquina.setText("");
		controlador.nuevoD();
	    } else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
		// Delete is offered only when the type-code field has text. Its length is tested without
		// trimming, so a code made only of spaces passes this check.
		if (!(jTFCodigoTipoMaquina.getText() == null || jTFCodigoTipoMaquina
			.getText().length() <= 0)) {
		    // For this Yes/No dialog, showConfirmDialog returns YES_OPTION for Yes, which has the
		    // same value as OK_OPTION, so the comparison holds. No, or closing the dialog, skips
		    // the delete.
		    if (JOptionPane
			    .showConfirmDialog(
				    jIFTiposDeMaquinas,
				    "¿Esta seguro que desea eliminar?, "
					    + "\nEsto inactivará los detalles ya creados\nElija No para regresar y verificar los datos",
				    "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION) {
			controlador.delete(jTTipoMaquina);
		    }
		}
	    } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
		controlador.previousPage();
	    } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
		controlador.nextPage();
	    }
	} else if (panel == 2) {
	    // Detalles
	    if (acc.equalsIgnoreCase("G") && this.isSelected()) {
		// A machine is saved only when its form passes isOKAllFields, the master code field has
		// text and id is non-blank. If the form passes but a type is missing, a warning is shown
		// and the controller is not called.
		if (isOKAllFields(jPanelMaquinas)) {
		    if (!(jTFCodigoTipoMaquina.getText() == null || jTFCodigoTipoMaquina
			    .getText().length() <= 0)
			    && (id != null && id.trim().length() > 0)) {
			controlador.insertD(jTMaquinas);
		    } else {
			JOptionPane
				.showMessageDialog(jIFTiposDeMaquinas,
					"Debe elegir un Tipo de Máquina primero",
					"Campos Obligatorios",
					JOptionPane.WARNING_MESSAGE);
		    }
		}
	    } else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
		// A machine search needs text in both the master code field and the detail type-code
		// label. The label is trimmed before the test; the field is not.
		if (!(jTFCodigoTipoMaquina.getText() == null || jTFCodigoTipoMaquina
			.getText().length() <= 0)
			&& !(jLDCodigotipoMaquina.getText() == null || jLDCodigotipoMaquina
				.getText().trim().length() <= 0)) {
		    controlador.selectD(jTMaquinas);
		} else {
		    JOptionPane.showMessageDialog(jIFTiposDeMaquinas,
			    "Debe elegir un Tipo de Máquina primero",
			    "Error - Tipo de Máquina",
			    JOptionPane.WARNING_MESSAGE);
		}
	    } else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
		controlador.nuevoD();
	    } else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
		// A machine delete needs a non-blank type-code label and a non-blank ids. If either is
		// blank, the action is ignored without the warning the search branch shows.
		if (!(jLDCodigotipoMaquina.getText() == null || jLDCodigotipoMaquina
			.getText().trim().length() <= 0)
			&& (ids != null && ids.trim().length() > 0)) {
		    // Uses the same Yes-equals-OK comparison as the master delete. Only the master message
		    // warns that existing details will be made inactive.
		    if (JOptionPane
			    .showConfirmDialog(
				    jIFTiposDeMaquinas,
				    "¿Esta seguro que desea eliminar?, "
					    + "\nElija No para regresar y verificar los datos",
				    "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION) {
			controlador.deleteD(jTMaquinas);
		    }
		}
	    } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
		controlador.previousPageD();
	    } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
		controlador.nextPageD();
	    }
	}
    }

    
    /**
     * Método propio (sin RAD) que permite cambiar el evento de cerrado de la
     * ventana para que se pueda consultar al usuario cuando se tiene habilitada
     * la posibilidad de crear detalles. Esto previene clics errados en las X de
     * las ventanas
     */
    public void activaEventosCerrado() {

	// Call this once after construction. It sets the dialog parent, and each call registers
	// another closing listener.
	jIFTiposDeMaquinas = this;

	this
		.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
		    public void internalFrameClosing(
			    javax.swing.event.InternalFrameEvent e) {

			// Confirmation is asked only when ids is non-null and non-blank and the code field has
			// text. If ids is null, the test short-circuits before getText and the frame closes at
			// once.
			if (!(ids == null
				|| jTFCodigoTipoMaquina.getText().length() <= 0 || ids
				.trim().length() <= 0)) {
			    if (JOptionPane
				    .showConfirmDialog(
					    jIFTiposDeMaquinas,
					    "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar"
						    + "\nElija Si para cerrar la ventana sin verificar"
						    + "\nElija No para regresar y verificar los datos",
					    "Cerrar Ventana",
					    JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION) {
				// On Yes, teardown runs in order: reset cont, call restaurar, stop observing the
				// notifier so no further actions arrive, disable the shared toolbar, dispose the
				// frame, then remove the cache entry stored under the controller class name. On
				// No, the frame stays open.
				cont = 0;
				restaurar();
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				jIFTiposDeMaquinas.dispose();
				VentanaPrincipal.cacheVentanas
					.remove("ControlJIFTiposMaquinasYMaquinas");
			    }
			} else {
			    // Same teardown without asking, when ids or the code field is empty.
			    cont = 0;
			    restaurar();
			    VentanaPrincipal.ntf.deleteObserver(iif);
			    VentanaPrincipal.deshabilitarToolBar();
			    jIFTiposDeMaquinas.dispose();
			    VentanaPrincipal.cacheVentanas
				    .remove("ControlJIFTiposMaquinasYMaquinas");
			}
		    }
		});
    }

    
    /**
     * Stacks four rows in a single column: master form (row 0), master table (row 1), machine form
     * (row 2), machine table (row 3). The calls add them in a different order, but gridy alone
     * sets their place. The forms have weighty 0 and the tables 1, so when the frame grows only
     * the tables get taller.
     */
    private JPanel getJPanel() {
	if (jPanel == null) {
	    jPanel = new JPanel();
	    GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
	    gridBagConstraints.insets = new Insets(2, 2, 2, 4);
	    // Negative ipady lowers the height the layout requests for this scroll pane, and weighty
	    // 1.0 then gives the row any spare height. This keeps both tables within the 578-pixel
	    // frame yet lets them stretch.
	    gridBagConstraints.ipady = -316;
	    gridBagConstraints.ipadx = 271;
	    gridBagConstraints.fill = GridBagConstraints.BOTH;
	    gridBagConstraints.weighty = 1.0D;
	    gridBagConstraints.weightx = 1.0D;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints11.insets = new Insets(3, 2, 8, 4);
	    gridBagConstraints11.ipady = -244;
	    gridBagConstraints11.ipadx = 271;
	    gridBagConstraints11.fill = GridBagConstraints.BOTH;
	    gridBagConstraints11.weighty = 1.0D;
	    gridBagConstraints11.weightx = 1.0D;
	    gridBagConstraints11.gridy = 3;
	    gridBagConstraints11.gridx = 0;
	    gridBagConstraints1.insets = new Insets(4, 2, 2, 4);
	    gridBagConstraints1.fill = GridBagConstraints.BOTH;
	    gridBagConstraints1.weighty = 0.0D;
	    gridBagConstraints1.weightx = 1.0D;
	    gridBagConstraints1.gridy = 0;
	    gridBagConstraints1.gridx = 0;
	    gridBagConstraints22.insets = new Insets(2, 2, 2, 4);
	    gridBagConstraints22.fill = GridBagConstraints.BOTH;
	    gridBagConstraints22.weighty = 0.0D;
	    gridBagConstraints22.weightx = 1.0D;
	    gridBagConstraints22.gridy = 2;
	    gridBagConstraints22.gridx = 0;
	    jPanel.setLayout(new GridBagLayout());
	    jPanel.add(getJPanelTipoMaquina(), gridBagConstraints1);
	    // The machine table scroll pane is added before the master table, so jTMaquinas already
	    // exists when getJTTipoMaquina's click listener later reads it.
	    jPanel.add(getJScrollPaneMaquina(), gridBagConstraints11);
	    jPanel.add(getJPanelMaquinas(), gridBagConstraints22);
	    jPanel.add(getJScrollPaneTipoMaquina(), gridBagConstraints);
	}
	return jPanel;
    }

    
    /**
     * Three-column grid. Row 0 holds labels above their inputs on row 1: code, description,
     * status. Rows 2 and 3 hold the observations label and field, each spanning all three columns.
     * Only the inputs and the observations field stretch sideways.
     */
    private JPanel getJPanelTipoMaquina() {
	if (jPanelTipoMaquina == null) {
	    jPanelTipoMaquina = new JPanel();
	    GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
	    gridBagConstraints8.insets = new Insets(2, 0, 0, 1);
	    gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints8.weightx = 1.0D;
	    gridBagConstraints8.gridwidth = 3;
	    gridBagConstraints8.gridy = 3;
	    gridBagConstraints8.gridx = 0;
	    gridBagConstraints3.insets = new Insets(0, 0, 2, 2);
	    gridBagConstraints3.gridy = 0;
	    gridBagConstraints3.gridx = 0;
	    gridBagConstraints6.insets = new Insets(2, 0, 2, 2);
	    gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints6.weightx = 1.0D;
	    gridBagConstraints6.gridy = 1;
	    gridBagConstraints6.gridx = 0;
	    gridBagConstraints12.insets = new Insets(2, 3, 2, 3);
	    gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints12.weightx = 1.0D;
	    gridBagConstraints12.gridy = 1;
	    gridBagConstraints12.gridx = 1;
	    gridBagConstraints2.insets = new Insets(0, 3, 2, 3);
	    gridBagConstraints2.gridy = 0;
	    gridBagConstraints2.gridx = 1;
	    gridBagConstraints4.insets = new Insets(2, 4, 2, 1);
	    gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints4.weightx = 1.0D;
	    gridBagConstraints4.gridy = 1;
	    gridBagConstraints4.gridx = 2;
	    gridBagConstraints5.insets = new Insets(2, 0, 2, 1);
	    gridBagConstraints5.gridwidth = 3;
	    gridBagConstraints5.gridy = 2;
	    gridBagConstraints5.gridx = 0;
	    gridBagConstraints7.insets = new Insets(0, 4, 2, 1);
	    gridBagConstraints7.gridy = 0;
	    gridBagConstraints7.gridx = 2;
	    gridBagConstraints7.anchor = GridBagConstraints.WEST;
	    // Labels anchor west so they sit at the left of cells that the inputs below them have
	    // widened.
	    gridBagConstraints2.anchor = GridBagConstraints.WEST;
	    gridBagConstraints3.anchor = GridBagConstraints.WEST;
	    gridBagConstraints5.anchor = GridBagConstraints.WEST;
	    jPanelTipoMaquina.setLayout(new GridBagLayout());
	    jPanelTipoMaquina.add(getJLabelCodigotipoMaquina(), gridBagConstraints3);
	    jPanelTipoMaquina.add(getJTFCodigoTipoMaquina(), gridBagConstraints6);
	    jPanelTipoMaquina.add(getJLabelDescripcion(), gridBagConstraints2);
	    jPanelTipoMaquina.add(getJTFDescripcion(), gridBagConstraints12);
	    jPanelTipoMaquina.add(getJLabelEstado(), gridBagConstraints7);
	    jPanelTipoMaquina.add(getJCBEstado(), gridBagConstraints4);
	    jPanelTipoMaquina.add(getJLabelObservaciones(), gridBagConstraints5);
	    jPanelTipoMaquina.add(getJTFObservaciones(), gridBagConstraints8);
	    jPanelTipoMaquina.setBorder(javax.swing.BorderFactory
		    .createTitledBorder(javax.swing.BorderFactory
			    .createEtchedBorder(
				    javax.swing.border.EtchedBorder.RAISED),
			    "Tipos de Máquinas",
			    javax.swing.border.TitledBorder.LEADING,
			    javax.swing.border.TitledBorder.TOP,
			    new java.awt.Font("Tahoma", java.awt.Font.PLAIN,
				    11), java.awt.Color.black));
	}
	return jPanelTipoMaquina;
    }

    
    private JLabel getJLabelCodigotipoMaquina() {
	if (jLabelCodigotipoMaquina == null) {
	    jLabelCodigotipoMaquina = new JLabel();
	    jLabelCodigotipoMaquina.setText("Código tipo Máquina *");
	    jLabelCodigotipoMaquina.setPreferredSize(new java.awt.Dimension(
		    160, 20));
	    jLabelCodigotipoMaquina
		    .setMinimumSize(new java.awt.Dimension(160, 20));
	    jLabelCodigotipoMaquina
		    .setMaximumSize(new java.awt.Dimension(160, 20));
	    // LEADING places the text before the icon. The image must be on the class path, since a
	    // null URL from getResource makes the ImageIcon constructor throw.
	    jLabelCodigotipoMaquina.setHorizontalTextPosition(JLabel.LEADING);
	    jLabelCodigotipoMaquina.setIcon(new javax.swing.ImageIcon(getClass()
		    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigotipoMaquina;
    }

    
    private JLabel getJLabelDescripcion() {
	if (jLabelDescripcion == null) {
	    jLabelDescripcion = new JLabel();
	    jLabelDescripcion.setText("Descripción *");
	    // The width of 432 matches the master description field below it, keeping label and field
	    // the same width in their column.
	    jLabelDescripcion.setPreferredSize(new java.awt.Dimension(432, 20));
	    jLabelDescripcion.setMinimumSize(new java.awt.Dimension(432, 20));
	    jLabelDescripcion.setMaximumSize(new java.awt.Dimension(432, 20));
	    jLabelDescripcion.setHorizontalTextPosition(JLabel.LEADING);
	    jLabelDescripcion.setIcon(new javax.swing.ImageIcon(getClass()
		    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelDescripcion;
    }

    
    private JLabel getJLabelCodigoMaquina() {
	if (jLabelCodigoMaquina == null) {
	    jLabelCodigoMaquina = new JLabel();
	    jLabelCodigoMaquina.setText("Código Máquina *");
	    // The width of 150 matches jTFDCodigoMaquina below it.
	    jLabelCodigoMaquina.setPreferredSize(new java.awt.Dimension(150, 20));
	    jLabelCodigoMaquina
		    .setMinimumSize(new java.awt.Dimension(150, 20));
	    jLabelCodigoMaquina
		    .setMaximumSize(new java.awt.Dimension(150, 20));
	    jLabelCodigoMaquina.setHorizontalTextPosition(JLabel.LEADING);
	    jLabelCodigoMaquina.setIcon(new javax.swing.ImageIcon(getClass()
		    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigoMaquina;
    }

    
    private JLabel getJLabelDDescripcion() {
	if (jLabelDDescripcion == null) {
	    jLabelDDescripcion = new JLabel();
	    jLabelDDescripcion.setText("Descripción *");
	    // The width of 154 matches jTFDDescripcion below it.
	    jLabelDDescripcion.setPreferredSize(new java.awt.Dimension(154, 20));
	    jLabelDDescripcion.setMinimumSize(new java.awt.Dimension(154, 20));
	    jLabelDDescripcion.setMaximumSize(new java.awt.Dimension(154, 20));
	    jLabelDDescripcion.setHorizontalTextPosition(JLabel.LEADING);
	    jLabelDDescripcion.setIcon(new javax.swing.ImageIcon(getClass()
		    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelDDescripcion;
    }

    
    private IntapTextfield getJTFDDescripcion() {
	if (jTFDDescripcion == null) {
	    jTFDDescripcion = new IntapTextfield();
	    jTFDDescripcion.setPreferredSize(new java.awt.Dimension(154, 20));
	    jTFDDescripcion.setMinimumSize(new java.awt.Dimension(154, 20));
	    jTFDDescripcion.setMaximumSize(new java.awt.Dimension(154, 20));
	    // Starts read-only. Focusing it sets panel to 2, so toolbar actions go to the machine
	    // side.
	    jTFDDescripcion.setEditable(false);
	    jTFDDescripcion.setTipo(3);
	    jTFDDescripcion.setMayuscula(false);
	    jTFDDescripcion.setLongitud(50);
	    jTFDDescripcion.setRequerido(true);
	    jTFDDescripcion.setName("Descripción");
	    jTFDDescripcion.addFocusListener(new java.awt.event.FocusAdapter() {
		public void focusGained(java.awt.event.FocusEvent e) {
		    panel = 2;
		}
	    });
	}
	return jTFDDescripcion;
    }

    
    private IntapTable getJTMaquinas() {
	if (jTMaquinas == null) {
	    jTMaquinas = new IntapTable();
	    // The machine sorter comes from the controller. The table is built over it, and
	    // setTableHeader lets header clicks drive the sort, as the tooltip describes.
	    sorterD = controlador.inicializarDetalles();

	    jTMaquinas = new IntapTable(sorterD);
	    tamanoColumnasD(jTMaquinas);
	    sorterD.setTableHeader(jTMaquinas.getTableHeader());

	    jTMaquinas.getTableHeader().setToolTipText(
		    "Click para ordenar; "
			    + "Control-Click para especificar ordenación compuesta.");
	    // A mouse release loads the row through upRowD and takes over the toolbar only while the
	    // table is enabled. A disabled table does neither.
	    jTMaquinas.addMouseListener(new MouseAdapter() {
		public void mouseReleased(MouseEvent e) {
		    if (jTMaquinas.isEnabled()) {
			controlador.upRowD(jTMaquinas);
			panel = 2;
		    }
		}
	    });

	    // With this false, the InputVerifier of the component that currently has focus is not run
	    // when the table takes focus. A field failing its check therefore cannot block a click on
	    // the table.
	    jTMaquinas.setVerifyInputWhenFocusTarget(false);
	    // Single selection, so upRowD always sees at most one selected row.
	    jTMaquinas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    jTMaquinas.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent e) {
		    if (jTMaquinas.isEnabled()) {
			panel = 2;
		    }
		}
	    });
	}
	return jTMaquinas;
    }

    
    /**
     * Hides columns 0, 1, 4, 8 and 9 by setting their minimum, maximum and preferred widths to 0.
     * The columns stay in the model, and any index not below the column count is skipped: with 9
     * columns, index 9 is skipped and 0, 1, 4 and 8 are hidden. The later widths for 2, 3, 5, 6
     * and 7 have no such check, so the model needs at least eight columns or getColumn throws.
     */
    private void tamanoColumnasD(IntapTable jTable) {
	int[] indices = { 0, 1, 4, 8, 9 };
	int totCols = jTable.getColumnCount();

	for (int i = 0; i < indices.length; i++) {
	    if (indices[i] < totCols) {
		jTable.getColumnModel().getColumn(indices[i]).setMinWidth(0);
		jTable.getColumnModel().getColumn(indices[i]).setMaxWidth(0);
		jTable.getColumnModel().getColumn(indices[i])
			.setPreferredWidth(0);
	    }
	}

	// These preferred widths apply only to the visible columns.
	jTable.getColumnModel().getColumn(2).setPreferredWidth(130);
	jTable.getColumnModel().getColumn(3).setPreferredWidth(130);
	
	jTable.getColumnModel().getColumn(5).setPreferredWidth(90);
	jTable.getColumnModel().getColumn(6).setPreferredWidth(180);
	jTable.getColumnModel().getColumn(7).setPreferredWidth(50);
    }

    
    private JScrollPane getJScrollPaneMaquina() {
	if (jScrollPaneMaquina == null) {
	    jScrollPaneMaquina = new JScrollPane();
	    jScrollPaneMaquina.setViewportView(getJTMaquinas());
	    // Same 506 by 103 minimum and maximum as the master scroll pane, so both tables share the
	    // same limits.
	    jScrollPaneMaquina.setMinimumSize(new java.awt.Dimension(506, 103));
	    jScrollPaneMaquina.setMaximumSize(new java.awt.Dimension(506, 103));
	}
	return jScrollPaneMaquina;
    }

    
    private IntapTextfield getJTFCodigoTipoMaquina() {
	if (jTFCodigoTipoMaquina == null) {
	    jTFCodigoTipoMaquina = new IntapTextfield();
	    jTFCodigoTipoMaquina
		    .setPreferredSize(new java.awt.Dimension(160, 20));
	    jTFCodigoTipoMaquina.setMinimumSize(new java.awt.Dimension(160, 20));
	    jTFCodigoTipoMaquina.setMaximumSize(new java.awt.Dimension(160, 20));
	    // Editable from the start, unlike the machine inputs. Focus sets panel to 1, and update
	    // checks this field's text before master deletes, detail saves, detail searches and the
	    // close prompt.
	    jTFCodigoTipoMaquina.setEditable(true);
	    jTFCodigoTipoMaquina.setEnabled(true);
	    jTFCodigoTipoMaquina.setName("Código tipo Máquina");
	    jTFCodigoTipoMaquina.setMayuscula(true);
	    jTFCodigoTipoMaquina.setTipo(3);
	    jTFCodigoTipoMaquina.setLongitud(10);
	    jTFCodigoTipoMaquina.setRequerido(true);
	    jTFCodigoTipoMaquina
		    .addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent e) {
			    panel = 1;
			}
		    });
	}
	return jTFCodigoTipoMaquina;
    }

    
    /**
     * Six-column grid. Row 0 holds the labels: type code, machine code, section, description,
     * status. Row 1 holds the type-code label, code field, section code, popup button, description
     * and status combo. Rows 2 and 3 hold the observations label and field, each spanning all six
     * columns.
     */
    private JPanel getJPanelMaquinas() {
	if (jPanelMaquinas == null) {
	    jPanelMaquinas = new JPanel();
	    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints65 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints67 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints74 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints78 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints76 = new GridBagConstraints();
	    gridBagConstraints74.insets = new Insets(3, 3, 2, 2);
	    gridBagConstraints74.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints74.weightx = 1.0D;
	    gridBagConstraints74.gridy = 1;
	    gridBagConstraints74.gridx = 2;
	    gridBagConstraints61.insets = new Insets(3, 0, 2, 2);
	    gridBagConstraints61.gridy = 1;
	    gridBagConstraints61.gridx = 0;
	    gridBagConstraints67.insets = new Insets(3, 3, 2, 2);
	    gridBagConstraints67.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints67.weightx = 1.0D;
	    gridBagConstraints67.gridy = 1;
	    gridBagConstraints67.gridx = 1;
	    gridBagConstraints78.insets = new Insets(3, 3, 2, 2);
	    gridBagConstraints78.gridy = 1;
	    gridBagConstraints78.gridx = 3;
	    gridBagConstraints76.insets = new Insets(0, 0, 2, 2);
	    gridBagConstraints76.gridy = 0;
	    gridBagConstraints76.gridx = 0;
	    gridBagConstraints45.insets = new Insets(3, 3, 2, 2);
	    gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints45.weightx = 1.0D;
	    gridBagConstraints45.gridy = 1;
	    gridBagConstraints45.gridx = 4;
	    gridBagConstraints47.insets = new Insets(3, 3, 2, 1);
	    gridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints47.weightx = 1.0D;
	    gridBagConstraints47.gridy = 1;
	    gridBagConstraints47.gridx = 5;
	    gridBagConstraints55.insets = new Insets(0, 3, 2, 2);
	    gridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints55.weightx = 1.0D;
	    gridBagConstraints55.gridy = 0;
	    gridBagConstraints55.gridx = 3;
	    gridBagConstraints65.insets = new Insets(3, 0, 2, 1);
	    gridBagConstraints65.gridwidth = 6;
	    gridBagConstraints65.gridy = 2;
	    gridBagConstraints65.gridx = 0;
	    gridBagConstraints65.anchor = GridBagConstraints.WEST;
	    gridBagConstraints9.insets = new Insets(3, 0, 3, 1);
	    gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints9.weightx = 1.0D;
	    gridBagConstraints9.gridwidth = 6;
	    gridBagConstraints9.gridy = 3;
	    gridBagConstraints9.gridx = 0;
	    gridBagConstraints13.insets = new Insets(0, 3, 2, 2);
	    gridBagConstraints13.gridy = 0;
	    gridBagConstraints13.gridx = 2;
	    gridBagConstraints33.insets = new Insets(0, 3, 2, 2);
	    gridBagConstraints33.gridy = 0;
	    gridBagConstraints33.gridx = 4;
	    gridBagConstraints24.insets = new Insets(0, 3, 2, 2);
	    gridBagConstraints24.gridy = 0;
	    gridBagConstraints24.gridx = 1;
	    gridBagConstraints24.anchor = GridBagConstraints.WEST;
	    gridBagConstraints31.insets = new Insets(0, 3, 2, 1);
	    gridBagConstraints31.gridy = 0;
	    gridBagConstraints31.gridx = 5;
	    gridBagConstraints31.anchor = GridBagConstraints.WEST;
	    gridBagConstraints33.anchor = GridBagConstraints.WEST;
	    gridBagConstraints76.anchor = GridBagConstraints.WEST;
	    gridBagConstraints13.anchor = GridBagConstraints.WEST;
	    jPanelMaquinas.setLayout(new GridBagLayout());
	    jPanelMaquinas.add(getJLabelCodigoMaquina(), gridBagConstraints24);
	    jPanelMaquinas.add(getJLabelDCodigotipoMaquina(), gridBagConstraints76);
	    jPanelMaquinas.add(getJLDCodigotipoMaquina(), gridBagConstraints61);
	    jPanelMaquinas.add(getJTFDCodigoMaquina(), gridBagConstraints67);
	    jPanelMaquinas.add(getJTFDIdseccionDSC(), gridBagConstraints74);
	    jPanelMaquinas.add(getJBDIdseccionPopup(), gridBagConstraints78);
	    jPanelMaquinas.add(getJLabelDDescripcion(), gridBagConstraints33);
	    // Called only to create the hidden section ID field, which the popup button fills. It is
	    // not added to the panel.
	    getJTFDIdseccion();
	    jPanelMaquinas.add(getJTFDDescripcion(), gridBagConstraints45);
	    jPanelMaquinas.add(getJLabelDObservaciones(), gridBagConstraints65);
	    jPanelMaquinas.add(getJTFDObservaciones(), gridBagConstraints9);
	    jPanelMaquinas.add(getJLabelDEstado(), gridBagConstraints31);
	    jPanelMaquinas.add(getJCBDEstado(), gridBagConstraints47);
	    jPanelMaquinas.add(getJLabel(), gridBagConstraints13);
	    jPanelMaquinas.setBorder(javax.swing.BorderFactory
		    .createTitledBorder(javax.swing.BorderFactory
			    .createEtchedBorder(
				    javax.swing.border.EtchedBorder.RAISED),
			    "Máquinas", javax.swing.border.TitledBorder.LEADING,
			    javax.swing.border.TitledBorder.TOP,
			    new java.awt.Font("Tahoma", java.awt.Font.PLAIN,
				    11), java.awt.Color.black));
	}
	return jPanelMaquinas;
    }

    
    private JLabel getJLabelDCodigotipoMaquina() {
	if (jLabelDCodigotipoMaquina == null) {
	    jLabelDCodigotipoMaquina = new JLabel();
	    jLabelDCodigotipoMaquina.setText("Código tipo Máquina");
	    jLabelDCodigotipoMaquina.setPreferredSize(new java.awt.Dimension(
		    130, 20));
	    jLabelDCodigotipoMaquina
		    .setMinimumSize(new java.awt.Dimension(130, 20));
	    jLabelDCodigotipoMaquina
		    .setMaximumSize(new java.awt.Dimension(130, 20));
	    jLabelDCodigotipoMaquina.setToolTipText(" ");
	}
	return jLabelDCodigotipoMaquina;
    }

    
    /**
     * A label rather than a field, so the parent code cannot be typed here. It starts empty, and
     * update refuses machine searches and deletes while it is blank.
     */
    private JLabel getJLDCodigotipoMaquina() {
	if (jLDCodigotipoMaquina == null) {
	    jLDCodigotipoMaquina = new JLabel();
	    jLDCodigotipoMaquina.setText("");
	    jLDCodigotipoMaquina.setPreferredSize(new java.awt.Dimension(130, 20));
	    jLDCodigotipoMaquina.setMinimumSize(new java.awt.Dimension(130, 20));
	    jLDCodigotipoMaquina.setMaximumSize(new java.awt.Dimension(130, 20));
	}
	return jLDCodigotipoMaquina;
    }

    
    private IntapTable getJTTipoMaquina() {
	if (jTTipoMaquina == null) {
	    jTTipoMaquina = new IntapTable();

	    // Uses the sorter stored by initialize, so that field must be set before this runs.
	    jTTipoMaquina = new IntapTable(sorter);
	    tamanoColumnas(jTTipoMaquina);
	    sorter.setTableHeader(jTTipoMaquina.getTableHeader());

	    jTTipoMaquina.getTableHeader().setToolTipText(
		    "Click para ordenar; "
			    + "Control-Click para especificar ordenación compuesta.");
	    // On release the order is nuevoD, then upRow, then cargarDetalles with the id field as it
	    // stands after upRow, loading into jTMaquinas; panel then becomes 1. Unlike the machine
	    // table, this listener does not check isEnabled.
	    jTTipoMaquina.addMouseListener(new MouseAdapter() {
		public void mouseReleased(MouseEvent e) {
		    controlador.nuevoD();
		    controlador.upRow(jTTipoMaquina);
		    controlador
			    .cargarDetalles(id, jTMaquinas);
		    panel = 1;
		}
	    });

	    jTTipoMaquina.setVerifyInputWhenFocusTarget(false);
	    jTTipoMaquina.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    // Focus always routes the toolbar to the master side, whether or not the table is enabled.
	    jTTipoMaquina.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent e) {
		    panel = 1;
		}
	    });

	}
	return jTTipoMaquina;
    }

    
    /**
     * Hides columns 0, 4 and 5 the same way, then sets columns 1, 2 and 3 to 240, 400 and 100
     * pixels. Those fixed widths need at least four columns.
     */
    private void tamanoColumnas(IntapTable jTable) {
	int[] indices = { 0, 4, 5 };
	int totCols = jTable.getColumnCount();

	for (int i = 0; i < indices.length; i++) {
	    if (indices[i] < totCols) {
		jTable.getColumnModel().getColumn(indices[i]).setMinWidth(0);
		jTable.getColumnModel().getColumn(indices[i]).setMaxWidth(0);
		jTable.getColumnModel().getColumn(indices[i])
			.setPreferredWidth(0);
	    }
	}

	jTable.getColumnModel().getColumn(1).setPreferredWidth(240);
	jTable.getColumnModel().getColumn(2).setPreferredWidth(400);
	jTable.getColumnModel().getColumn(3).setPreferredWidth(100);
    }

    
    private JScrollPane getJScrollPaneTipoMaquina() {
	if (jScrollPaneTipoMaquina == null) {
	    jScrollPaneTipoMaquina = new JScrollPane();
	    // The master table is created here, last of the four rows, even though it is shown in row
	    // 1.
	    jScrollPaneTipoMaquina.setViewportView(getJTTipoMaquina());
	    jScrollPaneTipoMaquina
		    .setMinimumSize(new java.awt.Dimension(506, 103));
	    jScrollPaneTipoMaquina
		    .setMaximumSize(new java.awt.Dimension(506, 103));
	}
	return jScrollPaneTipoMaquina;
    }

    
    private JLabel getJLabelObservaciones() {
	if (jLabelObservaciones == null) {
	    jLabelObservaciones = new JLabel();
	    jLabelObservaciones.setText("Observaciones");
	    // The width of 711 spans the three grid columns, like the observations field below it.
	    jLabelObservaciones.setPreferredSize(new java.awt.Dimension(711, 20));
	    jLabelObservaciones.setMinimumSize(new java.awt.Dimension(711, 20));
	    jLabelObservaciones.setMaximumSize(new java.awt.Dimension(711, 20));
	}
	return jLabelObservaciones;
    }

    
    private IntapTextfield getJTFObservaciones() {
	if (jTFObservaciones == null) {
	    jTFObservaciones = new IntapTextfield();
	    jTFObservaciones = new IntapTextfield();
	    jTFObservaciones.setPreferredSize(new java.awt.Dimension(711, 20));
	    jTFObservaciones.setMinimumSize(new java.awt.Dimension(711, 20));
	    jTFObservaciones.setMaximumSize(new java.awt.Dimension(711, 20));
	    // Master observations field. setRequerido is not called on it, unlike the code and
	    // description fields; focus sets panel to 1.
	    jTFObservaciones.setLongitud(255);
	    jTFObservaciones.setTipo(3);
	    jTFObservaciones.setMayuscula(false);
	    jTFObservaciones.setName("Observaciones");
	    jTFObservaciones
		    .addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent e) {
			    panel = 1;
			}
		    });
	}
	return jTFObservaciones;
    }

    
    private JLabel getJLabelDObservaciones() {
	if (jLabelDObservaciones == null) {
	    jLabelDObservaciones = new JLabel();
	    jLabelDObservaciones.setText("Observaciones");
	    jLabelDObservaciones.setPreferredSize(new java.awt.Dimension(711, 20));
	    jLabelDObservaciones.setMinimumSize(new java.awt.Dimension(711, 20));
	    jLabelDObservaciones.setMaximumSize(new java.awt.Dimension(711, 20));
	}
	return jLabelDObservaciones;
    }

    
    private IntapTextfield getJTFDObservaciones() {
	if (jTFDObservaciones == null) {
	    jTFDObservaciones = new IntapTextfield();
	    jTFDObservaciones.setPreferredSize(new java.awt.Dimension(711, 20));
	    jTFDObservaciones.setMinimumSize(new java.awt.Dimension(711, 20));
	    jTFDObservaciones.setMaximumSize(new java.awt.Dimension(711, 20));
	    jTFDObservaciones.setName("Observaciones");
	    jTFDObservaciones.setTipo(3);
	    jTFDObservaciones.setLongitud(255);
	    jTFDObservaciones.setMayuscula(false);
	    // Starts read-only, like the other machine inputs. Focus sets panel to 2.
	    jTFDObservaciones.setEditable(false);
	    jTFDObservaciones
		    .addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent e) {
			    panel = 2;
			}
		    });
	}
	return jTFDObservaciones;
    }

    
    private JLabel getJLabelDEstado() {
	if (jLabelDEstado == null) {
	    jLabelDEstado = new JLabel();
	    jLabelDEstado.setText("Estado *");
	    jLabelDEstado.setPreferredSize(new java.awt.Dimension(107, 20));
	    jLabelDEstado.setMinimumSize(new java.awt.Dimension(107, 20));
	    jLabelDEstado.setMaximumSize(new java.awt.Dimension(107, 20));
	    // The status label uses the same trailing search icon as the other labels marked with an
	    // asterisk.
	    jLabelDEstado.setHorizontalTextPosition(JLabel.LEADING);
	    jLabelDEstado.setIcon(new javax.swing.ImageIcon(getClass()
		    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelDEstado;
    }

    
    private JLabel getJLabelEstado() {
	if (jLabelEstado == null) {
	    jLabelEstado = new JLabel();
	    jLabelEstado.setText("Estado *");
	    jLabelEstado.setPreferredSize(new java.awt.Dimension(107, 20));
	    jLabelEstado.setMinimumSize(new java.awt.Dimension(107, 20));
	    jLabelEstado.setMaximumSize(new java.awt.Dimension(107, 20));
	    jLabelEstado.setHorizontalTextPosition(JLabel.LEADING);
	    jLabelEstado.setIcon(new javax.swing.ImageIcon(getClass()
		    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelEstado;
    }

    
    private IntapComboBox getJCBEstado() {
	if (jCBEstado == null) {
	    jCBEstado = new IntapComboBox();
	    // Items come from controlador.cargarEstado, while the machine combo uses cargarEstados.
	    // Selecting index 0 needs a non-empty list, since setSelectedIndex throws for an index
	    // outside the model.
	    jCBEstado = new IntapComboBox(controlador.cargarEstado());
	    jCBEstado.setName("Estado");
	    jCBEstado.setSelectedIndex(0);
	    jCBEstado.setEditable(false);
	    jCBEstado.setMinimumSize(new java.awt.Dimension(107, 20));
	    jCBEstado.setPreferredSize(new java.awt.Dimension(107, 20));
	    jCBEstado.setMaximumSize(new java.awt.Dimension(107, 20));
	    jCBEstado.addFocusListener(new java.awt.event.FocusAdapter() {
		public void focusGained(java.awt.event.FocusEvent e) {
		    panel = 1;
		}
	    });
	}
	return jCBEstado;
    }

    
    private IntapTextfield getJTFDescripcion() {
	if (jTFDescripcion == null) {
	    // The description field is editable from the start. Focus sets panel to 1, so G and E act
	    // on the machine-type record.
	    jTFDescripcion = new IntapTextfield();
	    jTFDescripcion = new IntapTextfield();
	    jTFDescripcion.setName("Descripción");
	    jTFDescripcion.setTipo(3);
	    jTFDescripcion.setEnabled(true);
	    jTFDescripcion.setEditable(true);
	    jTFDescripcion.setMayuscula(false);
	    jTFDescripcion.setLongitud(50);
	    jTFDescripcion.setRequerido(true);
	    jTFDescripcion.setPreferredSize(new java.awt.Dimension(432, 20));
	    jTFDescripcion.setMinimumSize(new java.awt.Dimension(432, 20));
	    jTFDescripcion.setMaximumSize(new java.awt.Dimension(432, 20));
	    jTFDescripcion.addFocusListener(new java.awt.event.FocusAdapter() {
		public void focusGained(java.awt.event.FocusEvent e) {
		    panel = 1;
		}
	    });
	}
	return jTFDescripcion;
    }

    
    private IntapComboBox getJCBDEstado() {
	if (jCBDEstado == null) {
	    jCBDEstado = new IntapComboBox();
	    // Same index-0 rule as the master status combo. This combo starts disabled.
	    jCBDEstado = new IntapComboBox(controlador.cargarEstados());
	    jCBDEstado.setSelectedIndex(0);
	    jCBDEstado.setEnabled(false);
	    jCBDEstado.setEditable(false);
	    jCBDEstado.setMinimumSize(new java.awt.Dimension(107, 20));
	    jCBDEstado.setMaximumSize(new java.awt.Dimension(107, 20));
	    jCBDEstado.setPreferredSize(new java.awt.Dimension(107, 20));
	    jCBDEstado.setName("Estado");
	    jCBDEstado.addFocusListener(new java.awt.event.FocusAdapter() {
		public void focusGained(java.awt.event.FocusEvent e) {
		    panel = 2;
		}
	    });
	}
	return jCBDEstado;
    }

    
    private JTextField getJTFDCodigoMaquina() {
	if (jTFDCodigoMaquina == null) {
	    // Returned as a JTextField, but built as an IntapTextfield so the setTipo, setLongitud and
	    // setRequerido calls are available. It starts read-only, and focus sets panel to 2.
	    jTFDCodigoMaquina = new IntapTextfield();
	    jTFDCodigoMaquina.setEditable(false);
	    jTFDCodigoMaquina.setTipo(3);
	    jTFDCodigoMaquina.setLongitud(10);
	    jTFDCodigoMaquina.setMayuscula(false);
	    jTFDCodigoMaquina.setPreferredSize(new java.awt.Dimension(150, 20));
	    jTFDCodigoMaquina.setMinimumSize(new java.awt.Dimension(150, 20));
	    jTFDCodigoMaquina.setMaximumSize(new java.awt.Dimension(150, 20));
	    jTFDCodigoMaquina.setRequerido(true);
	    jTFDCodigoMaquina.setName("Código Máquina");
	    jTFDCodigoMaquina.addFocusListener(new java.awt.event.FocusAdapter() {
		public void focusGained(java.awt.event.FocusEvent e) {
		    panel = 2;
		}
	    });
	}
	return jTFDCodigoMaquina;
    }

    
    /**
     * This method initializes jLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
	if (jLabel == null) {
	    jLabel = new JLabel();
	    // Section label. The asterisk and icon match the other labels over required inputs.
	    jLabel.setText("Sección *");
	    jLabel.setHorizontalTextPosition(JLabel.LEADING);
	    jLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(
		    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	    jLabel.setMaximumSize(new java.awt.Dimension(125, 20));
	    jLabel.setMinimumSize(new java.awt.Dimension(125, 20));
	    jLabel.setPreferredSize(new java.awt.Dimension(125, 20));
	}

	return jLabel;
    }

    
    /**
     * This method initializes jTFDIdseccionDSC
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getJTFDIdseccionDSC() {
	if (jTFDIdseccionDSC == null) {
	    jTFDIdseccionDSC = new IntapTextfield();

	    // Shows the section CODIGO picked in the popup and is read-only, so it changes only
	    // through the button handler. It has no focus listener, so focusing it leaves panel as it
	    // was.
	    jTFDIdseccionDSC.setEditable(false);
	    jTFDIdseccionDSC.setTipo(3);
	    jTFDIdseccionDSC.setLongitud(100);
	    jTFDIdseccionDSC.setMayuscula(false);
	    jTFDIdseccionDSC.setRequerido(true);
	    jTFDIdseccionDSC.setName("Sección");
	    jTFDIdseccionDSC.setMaximumSize(new java.awt.Dimension(125, 20));
	    jTFDIdseccionDSC.setMinimumSize(new java.awt.Dimension(125, 20));
	    jTFDIdseccionDSC.setPreferredSize(new java.awt.Dimension(125, 20));
	}

	return jTFDIdseccionDSC;
    }

    
    /**
     * This method initializes jBDIdseccionPopup
     * 
     * @return javax.swing.JButton
     */
    private JButton getJBDIdseccionPopup() {
	if (jBDIdseccionPopup == null) {
	    jBDIdseccionPopup = new JButton();

	    jBDIdseccionPopup.setText("...");
	    // The popup button starts disabled.
	    jBDIdseccionPopup.setEnabled(false);
	    jBDIdseccionPopup.setMaximumSize(new java.awt.Dimension(20, 20));
	    jBDIdseccionPopup.setMinimumSize(new java.awt.Dimension(20, 20));
	    jBDIdseccionPopup.setPreferredSize(new java.awt.Dimension(20, 20));
	    jBDIdseccionPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent arg0) {
		    /** FOCUS LISTENER QUE ESPERA EL FOCUS PARA ASIGNAR PANEL */
		    jBDIdseccionPopup.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			    panel = 2;
			}
		    });

		    /* obtengo la consulta del popup */
		    String sqlPopup = controlador.getSQLIdseccionPopup();

		    /* objeto que contiene los datos del popup */
		    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO",
			    "DESCRIPCION", "char", "Código", "Descripción",
			    new int[1], VentanaPrincipal.dc);

		    // A PanelStandard is built from the controller's section query, with CODIGO and
		    // DESCRIPCION as its columns, and handed to IntapPopupDialog under the title Sección.
		    // pstand is read afterwards for the outcome.
		    IntapPopupDialog
			    .getInstance(pstand, VentanaPrincipal.vtp, "Sección");

		    // There are three outcomes. Clear empties both section fields. A record with a
		    // non-null ID writes the trimmed ID to the hidden field and the trimmed CODIGO to the
		    // visible one; for example, ID 12 with CODIGO "S1" gives "12" and "S1". Otherwise both
		    // fields keep their values.
		    if (pstand.isLimpiar()) {
			/** si quiere limpiar */
			jTFDIdseccion.setText("");
			jTFDIdseccionDSC.setText("");
		    } else if (pstand.registro.get("ID") != null) {
			/** si obtuvo un registro */
			jTFDIdseccion.setText(pstand.registro.get("ID")
				.toString().trim());

			// The visible field receives CODIGO, not DESCRIPCION. A record with an ID but a null
			// CODIGO throws on toString.
			jTFDIdseccionDSC.setText(pstand.registro.get("CODIGO")
				.toString().trim());
		    }
		}
	    });
	}
	return jBDIdseccionPopup;
    }

    
    /**
     * This method initializes jTFDIdseccion
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getJTFDIdseccion() {
	if (jTFDIdseccion == null) {
	    jTFDIdseccion = new JTextField();

	    // Disabled, read-only and 20 pixels wide. It only stores the section ID written by the
	    // popup handler.
	    jTFDIdseccion.setEditable(false);
	    jTFDIdseccion.setEnabled(false);
	    jTFDIdseccion.setMaximumSize(new java.awt.Dimension(20, 20));
	    jTFDIdseccion.setMinimumSize(new java.awt.Dimension(20, 20));
	    jTFDIdseccion.setPreferredSize(new java.awt.Dimension(20, 20));
	}
	return jTFDIdseccion;
    }
}
