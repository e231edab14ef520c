/*
 * Builds an internal frame for maintaining traceability groups: a criteria form (group code, an
 * optional article picked from a popup, state, description, observations), a sortable results
 * table, and a footer showing the logged-in user and the date. Toolbar actions arrive in update as
 * single-letter codes from the main window's notifier. Each code is forwarded, with the table, to
 * the ControlJIFGrupo passed in, and only while this frame is selected. initialize builds every
 * component through lazy getters that start at getJPanel. Callers must also call
 * activaEventosCerrado, because the default close operation is disabled and only that listener
 * disposes the frame.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFGrupo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Form components, id and owner are public so code outside this class can read and fill them. id
 * decides whether deleting is allowed and whether closing asks for confirmation.
 */
public class JIFGrupo extends IntapJIFrame {
    /**
     * Set to 1 in initialize and back to 0 when the frame is closed through the listener from
     * activaEventosCerrado. It is static, so every instance shares it.
     */
    public static int cont = 0;

    /**
     * The caller supplies this sorting model; getJTGrupo builds the table on it and attaches the
     * table header to it.
     */
    private TableSorter sorter;

    /**
     * Receives every toolbar action, each mouse release on the table, the request for the state
     * list and the request for the article popup query.
     */
    private ControlJIFGrupo controlador;

    /**
     * Self-reference, set only in activaEventosCerrado for use inside the closing listener. It
     * stays null before that call, including while initialize builds the components.
     */
    private JIFGrupo jIFGrupo;

    private JPanel jPanel = null;

    private JPanel jPanelCriterios = null;

    private JLabel jLabelCodigogrupo = null;

    private JLabel jLabelPerteneceinventario = null;

    private JLabel jLabelCodigoarticulo = null;

    private JLabel jLabelDescripcion = null;

    private JLabel jLabelObservaciones = null;

    private JLabel jLabelEstado = null;

    /**
     * Required group code; like the other public fields, code outside this class can read or set
     * it.
     */
    public IntapTextfield jTFCodigogrupo = null;

    /**
     * Ticking it makes the article required and enables the article popup; unticking it also
     * clears any article already picked.
     */
    public JCheckBox jCHBPerteneceinventario = null;

    /**
     * Hidden, disabled and not editable. It only receives the ID chosen in the popup or is
     * cleared, while jTFCodigoarticuloDSC shows the user what was picked.
     */
    public IntapTextfield jTFCodigoarticulo = null;

    /**
     * Display-only text of the picked article, in the form code-description.
     */
    public IntapTextfield jTFCodigoarticuloDSC = null;

    /**
     * Opens the article picker; it is enabled only while jCHBPerteneceinventario is ticked.
     */
    public JButton jBTCodigoarticuloPopup = null;

    public IntapTextfield jTFDescripcion = null;

    public IntapTextfield jTFObservaciones = null;

    /**
     * Filled from the controller and disabled, so the user cannot change the preselected entry
     * here.
     */
    public IntapComboBox jCBEstado = null;

    private JScrollPane jScrollPane = null;

    private IntapTable jTGrupo = null;

    public String owner = null;

    /**
     * Checked before a delete, where it must be non-empty, and before closing, where a non-blank
     * value triggers a confirmation. Nothing in this class assigns it.
     */
    public String id = null;

    private JPanel jPanelUsuario = null;

    private JLabel jLabelUsuarioSt = null;

    private JLabel jLabelFechaSt = null;

    private JLabel jLBUsuarioSt = null;

    private JLabel jLBFechaSt = null;

    private JPanel jPC_G1 = null;

    private JPanel jPC_G2 = null;

    /**
     * Constructor de la ventana de grupos
     */
    public JIFGrupo(TableSorter sorter, ControlJIFGrupo controlador) {
	super();
	// The controller must be stored before initialize runs, because building the state combo calls
	// controlador.cargarEstados() and the table and popup listeners capture it.
	this.controlador = controlador;
	initialize(sorter);
	// El cierre de la ventana se maneja en activaEventosCerrado
	setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize(TableSorter sorter) {
	// Stored before getJPanel so that getJTGrupo can build the table on it.
	this.sorter = sorter;
	this.setContentPane(getJPanel());
	// The frame opens at 486x450 while its preferred size is 486x500. The fixed-width inner panels
	// are laid out for 466 pixels of content width.
	this.setSize(486, 450);
	this.setTitle("Rastreabilidad: Grupos");
	this.setMaximizable(true);
	this.setIconifiable(true);
	this.setClosable(true);
	this.setResizable(true);
	this.setPreferredSize(new Dimension(486, 500));
	// The main toolbar follows this frame's activation: it is enabled while this frame is active
	// and disabled when another frame takes over. Toolbar actions therefore apply only to the
	// active window.
	addInternalFrameListener(new InternalFrameAdapter() {
	    @Override
	    public void internalFrameActivated(InternalFrameEvent e) {
		// Habilitar tool bar principal cuando se active el
		// internalframe
		VentanaPrincipal.habilitarToolBar();

	    }

	    @Override
	    public void internalFrameDeactivated(InternalFrameEvent e) {
		// Deshabilitar tool bar principal cuando se deactive el
		// internalframe
		VentanaPrincipal.deshabilitarToolBar();

	    }
	});
	// Also enabled right away, so the toolbar works before the first activation event arrives.
	VentanaPrincipal.habilitarToolBar();
	cont = 1;
    }

    // metodo que es llamado al ser activado el observable
    public void update(Observable o, Object arg) {
	// The notifier records the last toolbar action as a letter, and each comparison below ignores
	// case.
	String acc = ((Notificador) o).getLastAction();
	// Every branch also requires this frame to be selected, so when several windows observe the
	// same notifier only the active one reacts. G reaches insert only when isOKAllFields(jPanel)
	// accepts the form; otherwise nothing is sent to the controller.
	if (acc.equalsIgnoreCase("G") && this.isSelected()) {
	    if (isOKAllFields(jPanel)) {
		controlador.insert(jTGrupo);
	    }
	} else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
	    // B asks the controller to run select against the table.
	    controlador.select(jTGrupo);
	} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
	    // N calls nuevo, which receives no table.
	    controlador.nuevo();
	} else if (acc.equalsIgnoreCase("E") && this.isSelected()
		&& id != null && id.length() > 0) {
	    // E needs a non-empty id and a Yes in this dialog before delete is called. Answering No or
	    // dismissing the dialog returns a value other than YES_OPTION, so nothing is deleted.
	    if (JOptionPane
		    .showConfirmDialog(jTGrupo,
			    "¿Esta seguro que desea eliminar?, "
				    + "\n" + "Elija No para regresar y verificar los datos",
			    "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
		controlador.delete(jTGrupo);
	    }
	} else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
	    // A and S call previousPage and nextPage on the controller.
	    controlador.previousPage();
	} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
	    controlador.nextPage();
	}

    }

    /**
     * Installs the frame's only closing behaviour. Without this call the close button does
     * nothing, because the constructor set DO_NOTHING_ON_CLOSE. Each call adds one more listener.
     */
    public void activaEventosCerrado() {

	// The anonymous listener below needs a reference to the frame, and this is it.
	this.jIFGrupo = this;
	final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar"
		+ "\n"
		+ "Elija Si para cerrar la ventana sin verificar"
		+ "\n"
		+ "Elija No para regresar y verificar los datos";

	final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
	this.addInternalFrameListener(new InternalFrameAdapter() {
	    @Override
	    public void internalFrameClosing(InternalFrameEvent e) {

		// The frame is selected first so that the isSelected check below tells whether selection
		// succeeded. A veto is swallowed, and then the close request is ignored.
		try {
		    jIFGrupo.setSelected(true);
		} catch (PropertyVetoException ex) {
		}
		if (jIFGrupo.isSelected()) {
		    // A non-blank id means a record is in the form and may be unsaved, so the user must
		    // confirm. A null or blank id closes the frame without asking.
		    if ((id != null) && (id.trim().length() > 0)) {

			if (JOptionPane.showConfirmDialog(jIFGrupo,
				DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			    // Teardown runs in this order: reset the counter, call restaurar, stop receiving
			    // notifier actions, disable the toolbar, drop the cached window entry, then
			    // dispose. Answering No keeps the frame open and skips all of these steps.
			    cont = 0;
			    restaurar();
			    // After deleteObserver, the notifier no longer calls update on this disposed
			    // frame.
			    VentanaPrincipal.ntf.deleteObserver(iif);
			    VentanaPrincipal.deshabilitarToolBar();
			    // The cache entry is keyed by the string ControlJIFGrupo, the same as the
			    // controller's class name.
			    VentanaPrincipal.cacheVentanas
				    .remove("ControlJIFGrupo");
			    jIFGrupo.dispose();

			}
		    } else {
			// Same teardown as above, without a confirmation because no id is set.
			cont = 0;
			restaurar();
			VentanaPrincipal.ntf.deleteObserver(iif);
			VentanaPrincipal.deshabilitarToolBar();
			VentanaPrincipal.cacheVentanas.remove("ControlJIFGrupo");
			jIFGrupo.dispose();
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
	// Lays out one column with three rows. The criteria panel sits at row 0 with horizontal fill
	// and no vertical weight. The table sits at row 1 with weighty 1 and fill BOTH, so it takes
	// all extra height when the frame is resized. The user footer sits at row 2 with no fill.
	if (jPanel == null) {
	    jPanel = new JPanel();
	    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints1.insets = new Insets(1, 5, 0, 5);
	    // ipady 20 adds height to the scroll pane's 150-pixel preferred height, giving the table
	    // area 170 pixels before any stretching.
	    gridBagConstraints1.ipady = 20;
	    gridBagConstraints1.fill = GridBagConstraints.BOTH;
	    gridBagConstraints1.weighty = 1.0;
	    gridBagConstraints1.weightx = 1.0;
	    gridBagConstraints1.gridy = 1;
	    gridBagConstraints1.gridx = 0;
	    gridBagConstraints.insets = new Insets(5, 5, 1, 5);
	    // ipady 87 adds height to the criteria panel's fixed 100 pixels, giving about 187 pixels
	    // for the two form panels and the checkbox row.
	    gridBagConstraints.ipady = 87;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints5.insets = new Insets(1, 5, 5, 5);
	    gridBagConstraints5.fill = GridBagConstraints.NONE;
	    gridBagConstraints5.weighty = 0.0D;
	    gridBagConstraints5.weightx = 1.0;
	    gridBagConstraints5.gridy = 2;
	    gridBagConstraints5.gridx = 0;
	    gridBagConstraints5.anchor = GridBagConstraints.WEST;
	    jPanel.setLayout(new GridBagLayout());
	    jPanel.add(getJPanelCriterios(), gridBagConstraints);
	    jPanel.add(getJScrollPane(), gridBagConstraints1);
	    jPanel.add(getJPanelUsuario(), gridBagConstraints5);
	}
	return jPanel;
    }

    /**
     * This method initializes jPanelCriterios
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelCriterios() {
	// Stacks the group/article/state panel at row 0, the description/observations panel at row 1,
	// and the inventory label with its checkbox at row 2.
	if (jPanelCriterios == null) {
	    jPanelCriterios = new JPanel();
	    GridBagConstraints gridBagConstraintsr10 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraintsl20 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraintsr20 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraintsr12 = new GridBagConstraints();
	    // The label and the checkbox share cell (0,2), both anchored east, and their large left
	    // insets place them side by side. For the label, 160 minus 43 from ipadx, plus insets 323
	    // and 26, gives 466. For the checkbox, 30 plus insets 432 and 4 gives 466. Both equal the
	    // panel's 466-pixel width.
	    gridBagConstraintsr10.insets = new Insets(2, 323, 8, 26);
	    gridBagConstraintsr10.ipadx = -43;
	    gridBagConstraintsr10.gridy = 2;
	    gridBagConstraintsr10.gridx = 0;
	    gridBagConstraintsr10.anchor = GridBagConstraints.EAST;
	    gridBagConstraintsl20.insets = new Insets(2, 2, 2, 2);
	    gridBagConstraintsl20.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraintsl20.weighty = 0.0D;
	    gridBagConstraintsl20.weightx = 1.0;
	    gridBagConstraintsl20.gridy = 1;
	    gridBagConstraintsl20.gridx = 0;
	    gridBagConstraintsl20.anchor = GridBagConstraints.WEST;
	    gridBagConstraintsr20.insets = new Insets(2, 432, 8, 4);
	    gridBagConstraintsr20.gridy = 2;
	    gridBagConstraintsr20.gridx = 0;
	    gridBagConstraintsr12.insets = new Insets(3, 2, 2, 3);
	    gridBagConstraintsr12.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraintsr12.weighty = 0.0D;
	    gridBagConstraintsr12.weightx = 1.0;
	    gridBagConstraintsr12.gridy = 0;
	    gridBagConstraintsr12.gridx = 0;
	    gridBagConstraintsr12.anchor = GridBagConstraints.WEST;
	    gridBagConstraintsr20.anchor = GridBagConstraints.EAST;
	    jPanelCriterios.setLayout(new GridBagLayout());
	    jPanelCriterios.add(getJLabelPerteneceinventario(),
		    gridBagConstraintsr10);
	    jPanelCriterios.add(getJCHBPerteneceinventario(),
		    gridBagConstraintsr20);
	    jPanelCriterios.add(getJPC_G1(), gridBagConstraintsr12);
	    jPanelCriterios.add(getJPC_G2(), gridBagConstraintsl20);
	    // The size is fixed at 466x100; the extra height comes from the outer constraint's ipady.
	    jPanelCriterios.setPreferredSize(new Dimension(466, 100));
	    jPanelCriterios.setMinimumSize(new Dimension(466, 100));
	    jPanelCriterios.setMaximumSize(new Dimension(466, 100));
	}

	return jPanelCriterios;
    }

    /**
     * This method initializes jLabelCodigogrupo
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCodigogrupo() {
	if (jLabelCodigogrupo == null) {
	    jLabelCodigogrupo = new JLabel();
	    jLabelCodigogrupo.setText("Cód. grupo");
	    jLabelCodigogrupo.setMinimumSize(new Dimension(83, 20));
	    jLabelCodigogrupo.setMaximumSize(new Dimension(83, 20));
	    jLabelCodigogrupo.setPreferredSize(new Dimension(83, 20));
	    jLabelCodigogrupo
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
	    jLabelCodigogrupo
		    .setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
	    // The icon is loaded from the classpath when the label is first built. If the resource is
	    // missing, getResource returns null and the ImageIcon constructor fails.
	    jLabelCodigogrupo.setIcon(new ImageIcon(getClass().getResource(
		    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigogrupo;
    }

    /**
     * This method initializes jTFCodigogrupo
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFCodigogrupo() {
	if (jTFCodigogrupo == null) {
	    jTFCodigogrupo = new IntapTextfield();
	    // It has the same 83x20 size as its label, so the two line up in column 0 of jPC_G1.
	    jTFCodigogrupo.setMaximumSize(new Dimension(83, 20));
	    jTFCodigogrupo.setMinimumSize(new Dimension(83, 20));
	    jTFCodigogrupo.setPreferredSize(new Dimension(83, 20));
	    // Marked required, unlike the description and observation fields.
	    jTFCodigogrupo.setRequerido(true);
	    jTFCodigogrupo.setTipo(1);
	    jTFCodigogrupo.setLongitud(9);
	    jTFCodigogrupo.setMayuscula(true);
	    jTFCodigogrupo.setName("Código grupo");
	}
	return jTFCodigogrupo;
    }

    /**
     * This method initializes jLabelPerteneceinventario
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPerteneceinventario() {
	if (jLabelPerteneceinventario == null) {
	    jLabelPerteneceinventario = new JLabel();
	    jLabelPerteneceinventario.setText("Pertenece a inventario");
	    jLabelPerteneceinventario.setMinimumSize(new Dimension(160, 20));
	    jLabelPerteneceinventario.setMaximumSize(new Dimension(160, 20));
	    jLabelPerteneceinventario.setPreferredSize(new Dimension(160, 20));
	    jLabelPerteneceinventario
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
	}
	return jLabelPerteneceinventario;
    }

    /**
     * This method initializes jCHBPerteneceinventario
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCHBPerteneceinventario() {
	// The checkbox starts unticked, which matches the disabled popup button and the non-required
	// article field.
	if (jCHBPerteneceinventario == null) {
	    jCHBPerteneceinventario = new JCheckBox();
	    jCHBPerteneceinventario
		    .setHorizontalAlignment(SwingConstants.CENTER);
	    jCHBPerteneceinventario.setPreferredSize(new Dimension(30, 20));
	    jCHBPerteneceinventario.setMinimumSize(new Dimension(30, 20));
	    jCHBPerteneceinventario.setMaximumSize(new Dimension(30, 20));
	    jCHBPerteneceinventario.setName("Pertenece a inventario");
	    // A ChangeListener fires on every button model change, including rollover and press, not
	    // only on ticking. The body only copies the current selection state or clears fields, so
	    // repeated calls give the same result. It refers to article components that getJPC_G1
	    // creates after this checkbox; they exist before any user interaction because
	    // getJPanelCriterios builds jPC_G1 right after the checkbox.
	    jCHBPerteneceinventario.addChangeListener(new ChangeListener() {
		public void stateChanged(ChangeEvent e) {

		    // Clearing both the hidden ID and the displayed text keeps a stale article from
		    // staying linked once the group no longer belongs to inventory.
		    if (!jCHBPerteneceinventario.isSelected()) {
			jTFCodigoarticulo.setText("");
			jTFCodigoarticuloDSC.setText("");
		    }

		    // Whether the hidden article ID is required tracks the checkbox, so form validation
		    // demands an article only when the box is ticked.
		    jTFCodigoarticulo.setRequerido(jCHBPerteneceinventario
			    .isSelected());
		    jBTCodigoarticuloPopup.setEnabled(jCHBPerteneceinventario
			    .isSelected());

		}
	    });

	}
	return jCHBPerteneceinventario;
    }

    /**
     * This method initializes jLabelCodigoarticulo
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCodigoarticulo() {
	if (jLabelCodigoarticulo == null) {
	    jLabelCodigoarticulo = new JLabel();
	    jLabelCodigoarticulo.setText("Código artículo");
	    jLabelCodigoarticulo.setMinimumSize(new Dimension(227, 20));
	    jLabelCodigoarticulo.setMaximumSize(new Dimension(227, 20));
	    jLabelCodigoarticulo.setPreferredSize(new Dimension(227, 20));
	    jLabelCodigoarticulo
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
	    jLabelCodigoarticulo
		    .setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
	    jLabelCodigoarticulo.setIcon(new ImageIcon(getClass().getResource(
		    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigoarticulo;
    }

    /**
     * This method initializes jTFCodigoarticulo
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFCodigoarticulo() {
	if (jTFCodigoarticulo == null) {
	    jTFCodigoarticulo = new IntapTextfield();
	    jTFCodigoarticulo.setMaximumSize(new Dimension(20, 20));
	    jTFCodigoarticulo.setMinimumSize(new Dimension(20, 20));
	    jTFCodigoarticulo.setPreferredSize(new Dimension(20, 20));
	    // It starts as not required; only the checkbox listener switches this flag.
	    jTFCodigoarticulo.setRequerido(false);
	    jTFCodigoarticulo.setEnabled(false);
	    jTFCodigoarticulo.setEditable(false);
	    // Never visible, enabled or editable. The user cannot type an ID, so the only source of
	    // its value is the popup.
	    jTFCodigoarticulo.setVisible(false);

	    jTFCodigoarticulo.setTipo(1);
	    jTFCodigoarticulo.setLongitud(9);
	    jTFCodigoarticulo.setName("Código artículo");
	}
	return jTFCodigoarticulo;
    }

    /**
     * This method initializes jTFCodigoarticuloDSC
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFCodigoarticuloDSC() {
	if (jTFCodigoarticuloDSC == null) {
	    jTFCodigoarticuloDSC = new IntapTextfield();
	    jTFCodigoarticuloDSC.setMaximumSize(new Dimension(100, 20));
	    jTFCodigoarticuloDSC.setMinimumSize(new Dimension(100, 20));
	    jTFCodigoarticuloDSC.setPreferredSize(new Dimension(100, 20));
	    // Disabled and not editable, so it changes only through the popup, the popup's clear
	    // choice, or unticking the checkbox.
	    jTFCodigoarticuloDSC.setEnabled(false);
	    jTFCodigoarticuloDSC.setEditable(false);
	    jTFCodigoarticuloDSC.setVisible(true);

	    jTFCodigoarticuloDSC.setTipo(3);
	    jTFCodigoarticuloDSC.setLongitud(65);
	    jTFCodigoarticuloDSC.setName("CodigoarticuloDSC");
	    jTFCodigoarticuloDSC.setText("");
	}
	return jTFCodigoarticuloDSC;
    }

    /**
     * This method initializes jBTCodigoarticuloPopup
     * 
     * @return javax.swing.JButton
     */
    private JButton getJBTCodigoarticuloPopup() {
	if (jBTCodigoarticuloPopup == null) {
	    jBTCodigoarticuloPopup = new JButton();
	    jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
	    jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
	    jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
	    jBTCodigoarticuloPopup.setText("...");
	    // Starts disabled to match the unticked checkbox; only the checkbox listener enables it.
	    jBTCodigoarticuloPopup.setEnabled(false);
	    jBTCodigoarticuloPopup.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {

		    // The controller supplies the query. PanelStandard is then built with the
		    // CODIGOARTICULO and DESCRIPCION column names, NUMERIC, the column titles and ocultos,
		    // a one-element array whose only element defaults to 0.
		    String sqlPopup = controlador.getSQLCodigoarticuloPopup();

		    int[] ocultos = new int[1];

		    PanelStandard pstand = new PanelStandard(sqlPopup,
			    "CODIGOARTICULO", "DESCRIPCION", "NUMERIC",
			    "Código", "Descripción", ocultos,
			    VentanaPrincipal.dc);
		    // The result is read as soon as getInstance returns, so this code relies on that call
		    // finishing the user's choice before it returns.
		    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
			    "Artículos");
		    // There are three outcomes. The clear choice empties both fields. A record with a
		    // non-null ID fills them: for example, ID 17 with CODIGOARTICULO " A01 " and
		    // DESCRIPCION "Tornillo" gives "17" and "A01-Tornillo" after trimming. Any other
		    // result leaves the previous values as they were.
		    if (pstand.isLimpiar()) {

			jTFCodigoarticulo.setText("");
			jTFCodigoarticuloDSC.setText("");

		    } else {
			if (pstand.registro.get("ID") != null) {
			    jTFCodigoarticulo.setText(pstand.registro.get("ID")
				    .toString().trim());
			    jTFCodigoarticuloDSC.setText(pstand.registro.get(
				    "CODIGOARTICULO").toString().trim()
				    + "-"
				    + pstand.registro.get("DESCRIPCION")
					    .toString().trim());
			}
		    }

		}
	    });
	}
	return jBTCodigoarticuloPopup;
    }

    /**
     * This method initializes jLabelDescripcion
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelDescripcion() {
	if (jLabelDescripcion == null) {
	    jLabelDescripcion = new JLabel();
	    jLabelDescripcion.setText("Descripción");
	    jLabelDescripcion.setMinimumSize(new Dimension(160, 20));
	    jLabelDescripcion.setMaximumSize(new Dimension(160, 20));
	    jLabelDescripcion.setPreferredSize(new Dimension(160, 20));
	    jLabelDescripcion
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
	    jLabelDescripcion
		    .setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
	    jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource(
		    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelDescripcion;
    }

    /**
     * This method initializes jTFDescripcion
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFDescripcion() {
	if (jTFDescripcion == null) {
	    jTFDescripcion = new IntapTextfield();
	    // Optional. In jPC_G2 its 200-pixel width grows by ipadx 259 to fill the row.
	    jTFDescripcion.setMaximumSize(new Dimension(200, 20));
	    jTFDescripcion.setMinimumSize(new Dimension(200, 20));
	    jTFDescripcion.setPreferredSize(new Dimension(200, 20));
	    jTFDescripcion.setRequerido(false);
	    jTFDescripcion.setLongitud(100);
	    jTFDescripcion.setMayuscula(false);
	    jTFDescripcion.setName("Descripción");
	}
	return jTFDescripcion;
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
	    jLabelObservaciones.setMinimumSize(new Dimension(160, 20));
	    jLabelObservaciones.setMaximumSize(new Dimension(160, 20));
	    jLabelObservaciones.setPreferredSize(new Dimension(160, 20));
	    jLabelObservaciones
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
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
	    jTFObservaciones.setMaximumSize(new Dimension(200, 20));
	    jTFObservaciones.setMinimumSize(new Dimension(200, 20));
	    jTFObservaciones.setPreferredSize(new Dimension(200, 20));
	    jTFObservaciones.setRequerido(false);
	    // Optional like the description, but set with setLongitud(500) instead of 100.
	    jTFObservaciones.setLongitud(500);
	    jTFObservaciones.setMayuscula(false);
	    jTFObservaciones.setName("Observaciones");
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
	    jLabelEstado.setMinimumSize(new Dimension(160, 20));
	    jLabelEstado.setMaximumSize(new Dimension(160, 20));
	    jLabelEstado.setPreferredSize(new Dimension(160, 20));
	    jLabelEstado
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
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
	    // llenar combo de estados
	    jCBEstado = new IntapComboBox(controlador.cargarEstados());
	    if (jCBEstado.getItemCount() <= 0) {
		javax.swing.JOptionPane.showMessageDialog(this.jIFGrupo,
			"No existen " + "Estado" + "(s)...");
	    }
	    jCBEstado.setPreferredSize(new Dimension(100, 20));
	    jCBEstado.setMinimumSize(new Dimension(100, 20));
	    jCBEstado.setMaximumSize(new Dimension(100, 20));
	    jCBEstado.setName("Estado");
	    // Index 1, the second entry, becomes the default state. The combo is then made
	    // non-editable and disabled, so the user cannot pick another entry.
	    jCBEstado.setSelectedIndex(1);
	    jCBEstado.setRequerido(true);
	    jCBEstado.setEditable(false);
	    jCBEstado.setEnabled(false);

	}
	return jCBEstado;
    }

    /**
     * This method initializes jTGrupo
     * 
     * @return com.intap.intap.gui.tables.IntapTable
     */
    private IntapTable getJTGrupo() {
	if (jTGrupo == null) {
	    jTGrupo = new IntapTable();
	    // Built on the caller's sorter. Giving the sorter the header is what lets header clicks
	    // sort, as the tooltip describes.
	    jTGrupo = new IntapTable(sorter);
	    // Column hiding runs once, against the column count at this moment.
	    tamanoColumnas(jTGrupo);
	    sorter.setTableHeader(jTGrupo.getTableHeader());
	    jTGrupo.getTableHeader().setToolTipText(
		    "Click para ordenar; Control-Click para especificar "
			    + "ordenación compuesta.");
	    // Every mouse release, not only a change of selection, calls upRow with the table.
	    jTGrupo.addMouseListener(new MouseAdapter() {
		public void mouseReleased(MouseEvent e) {
		    controlador.upRow(jTGrupo);

		}
	    });
	    // Clicking the table skips the focused field's input verifier, so an invalid form field
	    // never blocks moving to a row.
	    jTGrupo.setVerifyInputWhenFocusTarget(false);
	    jTGrupo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
	return jTGrupo;
    }

    /**
     * Autosizes the columns, then collapses columns 0, 4, 5, 7 and 9 to zero width. Indices at or
     * beyond the column count are skipped: with 6 columns, only 0, 4 and 5 are hidden.
     */
    private void tamanoColumnas(IntapTable table) {
	table.autoSizeColumnWidth();
	int[] columnasOcultas = { 0, 4, 5, 7, 9 }; // índices de las columnas
	// ocultas
	int[] ocultos = columnasOcultas;

	int totCols = table.getColumnCount();
	for (int i = 0; i < ocultos.length; i++) {
	    if (ocultos[i] < totCols) {
		// The minimum width must go to 0 first, because TableColumn.setMaxWidth never sets the
		// maximum below the current minimum. With the default minimum of 15, the column would stay
		// 15 pixels wide.
		table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
		table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
		table.getColumnModel().getColumn(ocultos[i])
			.setPreferredWidth(0);

	    }
	}

    }

    /**
     * This method initializes jScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
	if (jScrollPane == null) {
	    jScrollPane = new JScrollPane();
	    // The table is created here through getJTGrupo, inside a scroll pane sized 466x150.
	    jScrollPane.setViewportView(getJTGrupo());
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
	// Places captions in column 0 and values in column 1, over two rows. A caption takes 54 plus 3
	// of inset, and a value takes 3 plus 152 plus 254 of insets. Together they add to 466, the
	// panel's fixed width.
	if (jPanelUsuario == null) {
	    jPanelUsuario = new JPanel();
	    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
	    gridBagConstraints9.insets = new Insets(5, 3, 1, 254);
	    gridBagConstraints9.gridy = 0;
	    gridBagConstraints9.gridx = 1;
	    gridBagConstraints9.anchor = GridBagConstraints.WEST;
	    gridBagConstraints9.fill = GridBagConstraints.NONE;
	    gridBagConstraints9.weightx = 1.0D;
	    gridBagConstraints8.insets = new Insets(2, 0, 5, 3);
	    gridBagConstraints8.gridy = 1;
	    gridBagConstraints8.gridx = 0;
	    gridBagConstraints8.anchor = GridBagConstraints.WEST;
	    gridBagConstraints8.fill = GridBagConstraints.NONE;
	    gridBagConstraints8.weightx = 1.0D;
	    gridBagConstraints7.insets = new Insets(5, 0, 1, 3);
	    gridBagConstraints7.gridy = 0;
	    gridBagConstraints7.gridx = 0;
	    gridBagConstraints6.insets = new Insets(2, 3, 6, 254);
	    gridBagConstraints6.gridy = 1;
	    gridBagConstraints6.gridx = 1;
	    gridBagConstraints6.anchor = GridBagConstraints.WEST;
	    gridBagConstraints6.fill = GridBagConstraints.NONE;
	    gridBagConstraints6.weightx = 1.0D;
	    gridBagConstraints7.anchor = GridBagConstraints.WEST;
	    gridBagConstraints7.fill = GridBagConstraints.NONE;
	    gridBagConstraints7.weightx = 1.0D;
	    jPanelUsuario.setLayout(new GridBagLayout());
	    jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints7);
	    jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints8);
	    jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints9);
	    jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints6);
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
	    jLabelUsuarioSt
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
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
	    jLabelFechaSt
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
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
	    // Reads VentanaLogueo.usuario once, when the label is built; later changes to it are not
	    // shown.
	    jLBUsuarioSt.setText(VentanaLogueo.usuario);
	    jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
	    jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
	    jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
	    jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
	    jLBUsuarioSt
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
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

	    // The time comes from VentanaPrincipal.dc.getTimestampActual(). If that throws
	    // SQLException, the local clock is used with the same format and separator and the stack
	    // trace is printed. The label is set only once, so it shows when the window was built, not
	    // the current time.
	    try {
		jLBFechaSt
			.setText(OperacionesConFechas
				.timestampToStringYYYYMMDDhhmmssampm(
					VentanaPrincipal.dc
						.getTimestampActual(), "/",
					false));
	    } catch (SQLException e) {

		jLBFechaSt
			.setText(OperacionesConFechas
				.timestampToStringYYYYMMDDhhmmssampm(
					new Timestamp(System
						.currentTimeMillis()), "/",
					false));
		e.printStackTrace();
	    }

	    jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
	    jLBFechaSt.setPreferredSize(new Dimension(152, 15));
	    jLBFechaSt.setMinimumSize(new Dimension(152, 15));
	    jLBFechaSt.setMaximumSize(new Dimension(152, 15));
	    jLBFechaSt
		    .setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
	}
	return jLBFechaSt;
    }

    /**
     * This method initializes jPC_G1
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPC_G1() {
	// Lays out four columns in two rows. Column 0 holds the group code label over its field.
	// Column 1 holds the article label over the code-description display. Column 2 holds the
	// hidden ID field over the popup button. Column 3 holds the state label over the combo.
	if (jPC_G1 == null) {
	    jPC_G1 = new JPanel();
	    GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints10.insets = new Insets(2, 2, 8, 3);
	    gridBagConstraints10.gridy = 1;
	    gridBagConstraints10.gridx = 2;
	    gridBagConstraints5.insets = new Insets(3, 2, 0, 3);
	    gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints5.weightx = 1.0;
	    gridBagConstraints5.gridy = 0;
	    gridBagConstraints5.gridx = 2;
	    gridBagConstraints2.insets = new Insets(3, 6, 0, 2);
	    gridBagConstraints2.ipadx = 19;
	    gridBagConstraints2.gridy = 0;
	    gridBagConstraints2.gridx = 1;
	    gridBagConstraints.insets = new Insets(2, 6, 8, 2);
	    // ipadx 146 widens the 100-pixel display field to 246 pixels.
	    gridBagConstraints.ipadx = 146;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints20.insets = new Insets(3, 3, 0, 0);
	    // ipadx -60 narrows the 160-pixel state label to 100 pixels, the combo's width below it.
	    gridBagConstraints20.ipadx = -60;
	    gridBagConstraints20.gridy = 0;
	    gridBagConstraints20.gridx = 3;
	    gridBagConstraints20.anchor = GridBagConstraints.WEST;
	    gridBagConstraints20.fill = GridBagConstraints.NONE;
	    gridBagConstraints22.insets = new Insets(3, 0, 0, 5);
	    // ipadx -9 on both the group code label and its field brings each from 83 to 74 pixels.
	    gridBagConstraints22.ipadx = -9;
	    gridBagConstraints22.gridy = 0;
	    gridBagConstraints22.gridx = 0;
	    gridBagConstraints21.insets = new Insets(1, 3, 9, 0);
	    gridBagConstraints21.fill = GridBagConstraints.NONE;
	    gridBagConstraints21.weightx = 1.0;
	    gridBagConstraints21.gridy = 1;
	    gridBagConstraints21.gridx = 3;
	    gridBagConstraints23.insets = new java.awt.Insets(2, 0, 8, 5);
	    gridBagConstraints23.ipadx = -9;
	    gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints23.weightx = 1.0D;
	    gridBagConstraints23.gridy = 1;
	    gridBagConstraints23.gridx = 0;
	    gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints22.anchor = GridBagConstraints.WEST;
	    gridBagConstraints22.fill = GridBagConstraints.NONE;
	    gridBagConstraints21.anchor = GridBagConstraints.WEST;
	    jPC_G1.setLayout(new GridBagLayout());
	    jPC_G1.add(getJLabelCodigogrupo(), gridBagConstraints22);
	    jPC_G1.add(getJTFCodigogrupo(), gridBagConstraints23);
	    jPC_G1.add(getJLabelCodigoarticulo(), gridBagConstraints2);
	    jPC_G1.add(getJTFCodigoarticuloDSC(), gridBagConstraints);
	    jPC_G1.add(getJTFCodigoarticulo(), gridBagConstraints5);
	    jPC_G1.add(getJBTCodigoarticuloPopup(), gridBagConstraints10);
	    jPC_G1.add(getJLabelEstado(), gridBagConstraints20);
	    jPC_G1.add(getJCBEstado(), gridBagConstraints21);
	    jPC_G1.setName("jPC_G1");
	}
	return jPC_G1;
    }

    /**
     * This method initializes jPC_G2
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPC_G2() {
	// Uses one column: labels at rows 0 and 2, text fields at rows 1 and 3. A label takes 160
	// minus 80 of ipadx, plus insets 1 and 381, which is 462. A field takes 200 plus 259, plus
	// insets 1 and 2, which is also 462. So labels and fields span the same width.
	if (jPC_G2 == null) {
	    jPC_G2 = new JPanel();
	    GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
	    gridBagConstraints17.insets = new Insets(3, 1, 1, 381);
	    gridBagConstraints17.ipadx = -80;
	    gridBagConstraints17.gridy = 0;
	    gridBagConstraints17.gridx = 0;
	    gridBagConstraints17.anchor = GridBagConstraints.WEST;
	    gridBagConstraints16.insets = new Insets(1, 1, 1, 2);
	    gridBagConstraints16.ipadx = 259;
	    gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints16.weightx = 1.0;
	    gridBagConstraints16.gridy = 1;
	    gridBagConstraints16.gridx = 0;
	    gridBagConstraints16.anchor = GridBagConstraints.WEST;
	    gridBagConstraints15.insets = new Insets(2, 1, 3, 2);
	    gridBagConstraints15.ipadx = 259;
	    gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints15.weightx = 1.0;
	    gridBagConstraints15.gridy = 3;
	    gridBagConstraints15.gridx = 0;
	    gridBagConstraints15.anchor = GridBagConstraints.WEST;
	    gridBagConstraints14.insets = new Insets(2, 1, 2, 381);
	    gridBagConstraints14.ipadx = -80;
	    gridBagConstraints14.gridy = 2;
	    gridBagConstraints14.gridx = 0;
	    gridBagConstraints14.anchor = GridBagConstraints.WEST;
	    jPC_G2.setLayout(new GridBagLayout());
	    // The order of the add calls does not matter here, because each constraint names its own
	    // grid cell.
	    jPC_G2.add(getJLabelDescripcion(), gridBagConstraints17);
	    jPC_G2.add(getJLabelObservaciones(), gridBagConstraints14);
	    jPC_G2.add(getJTFObservaciones(), gridBagConstraints15);
	    jPC_G2.add(getJTFDescripcion(), gridBagConstraints16);
	    jPC_G2.setName("jPC_G2");
	}
	return jPC_G2;
    }


}
