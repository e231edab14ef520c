/*
 * Builds an internal-frame form for the "Materiales en punto de pedido" query. The user picks a
 * consultation period, a responsible division and a search criterion, then, depending on the
 * criterion, a purchase classification, a group and subgroup, articles, an article class or a
 * stock option. Combo data and the SQL behind the three lookup popups all come from the
 * ControlJIFMaterialesPuntoPedido given to the constructor, and the lazy getters query it while
 * the panel is being built. The criterion listener enables, disables and clears the dependent
 * inputs, and the group listener reloads the subgroup list. Toolbar actions arrive through update,
 * and closing goes through activaEventosCerrado or salir, which reset cont, detach from the
 * notifier and drop the cached window.
 */
package co.com.belnobex.mineros.informes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.informes.control.ControlJIFMaterialesPuntoPedido;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Every input lives in jPPeriodo and is placed with absolute bounds. Columns sit at x 10, 165, 360
 * and 555, and rows are 25 pixels apart from y 22 to y 147, with each caption on the row just
 * above its input.
 */
public class JIFMaterialesPuntoPedido extends IntapJIFrame {

    /**
     * Obtained from the controller in the constructor, before any component is built.
     */
    private TableSorter sorter; // ordenador de la tabla

    /**
     * Static and shared by every instance: initialize sets it to 1, and both the closing listener
     * and salir set it back to 0.
     */
    public static int cont = 0;
    private ControlJIFMaterialesPuntoPedido controlador; // controlador para cargar datos
    /**
     * Points to this frame once activaEventosCerrado has run, and is null before that. The
     * anonymous listeners reach fields through it, and the message dialogs use it as parent; with
     * a null parent, JOptionPane falls back to a default frame.
     */
    private JIFMaterialesPuntoPedido gui;

    private JPanel jPanel = null;
    private JLabel jLPeriodoDeConsulta = null;
    /**
     * Period combo filled from controlador.periodoDeConsulta and marked as required.
     */
    public IntapComboBox jCBPeriodoDeConsulta = null;
    private JPanel jPPeriodo = null;
    private ButtonGroup group = new ButtonGroup();
    private JLabel jLabelUltimoPeriodoDeCierre = null;
    /**
     * Shows the last closing period; it is created here without any text.
     */
    public JLabel jLUltimoPeriodoDeCierre = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    /**
     * Read-only field: the text holds the chosen purchase classification codes and the id value
     * holds their ids, both comma separated. Only the classification popup fills it.
     */
    public IntapTextfield jTFClasificacionCompra = null;
    private JLabel jLabel2 = null;
    private JLabel jLabel3 = null;
    private JLabel jLabel4 = null;
    private JLabel jLabel5 = null;
    private JLabel jLabel6 = null;
    /**
     * Required division combo, loaded once from the controller when the panel is built.
     */
    public IntapComboBox jCBDivisionResponsable = null;
    /**
     * Selects which of the dependent filters below are active; its listener drives their enabled
     * state.
     */
    public IntapComboBox jCBCriterioDeBusqueda = null;
    /**
     * Group filter, disabled until the grupo / subgrupo criterion is chosen; changing it reloads
     * jCBSubGrupoArticulo.
     */
    public IntapComboBox jCBGrupoArticulo = null;
    public IntapComboBox jCBSubGrupoArticulo = null;
    /**
     * Read-only field holding the chosen article codes as text and their ids as the id value.
     */
    public IntapTextfield jTFArticulo = null;
    /**
     * Stock choices, reloaded by the criterion listener for the two estado crítico criteria.
     */
    public IntapComboBox jCBExistencia = null;
    /**
     * Enabled only while the criterion is "Punto de pedido por clasificación de compra".
     */
    public JButton jBClasifComprasPopup = null;
    /**
     * Enabled by the criterion listener for "por artículos" and for "con estado crítico".
     */
    public JButton jBTIdarticuloPopup = null;
    private JLabel jLabel7 = null;
    /**
     * Read-only field for the chosen article class codes and ids, filled by
     * jBClaseDeArticuloPopup.
     */
    public IntapTextfield jTFClaseDeArticulo = null;
    private JButton jBClaseDeArticuloPopup = null;

    /**
     * Crea la ventana usando el controlador indicado
     */
    public JIFMaterialesPuntoPedido(ControlJIFMaterialesPuntoPedido controlador) {
        // The controller must be stored before initialize, because building the panel calls
        // controlador for combo models.
        this.controlador = controlador;
        this.sorter = this.controlador.getSorter();
        initialize();
        // With DO_NOTHING_ON_CLOSE the frame does not close by itself. The listener installed by
        // activaEventosCerrado performs cleanup and dispose, so the close button has no effect
        // until that method is called.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // getJPanel creates every child component on first use, so all controller queries for
        // combo data run at this point.
        setContentPane(getJPanel());
        // 800 by 231 leaves a margin around the 780 by 181 panel placed at (5, 10).
        this.setBounds(0, 0, 800, 231);
        this.setTitle("Materiales en punto de pedido");

        setClosable(true);
        setIconifiable(true);

        // On each activation the toolbar buttons are set for this window and the last closing
        // period is requested again from the controller. Switching back to this frame therefore
        // refreshes that value.
        addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
                // estado de los botones de la barra de herramientas
                VentanaPrincipal.cambiarEstado(1, true);
                VentanaPrincipal.cambiarEstado(0, false);
                VentanaPrincipal.cambiarEstado(2, false);
                VentanaPrincipal.cambiarEstado(4, false);
                VentanaPrincipal.cambiarEstado(6, false);
                VentanaPrincipal.cambiarEstado(7, false);
                VentanaPrincipal.cambiarEstado(8, false);
                VentanaPrincipal.cambiarEstado(9, true);

                controlador.ultimoPeriodoCierre();
            }

            // Disables the toolbar on deactivation, so buttons enabled for this frame do not stay
            // enabled once focus moves elsewhere.
            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });

        // estado inicial de los botones de la barra de herramientas
        VentanaPrincipal.cambiarEstado(1, false);
        // These settings apply once, while the frame is built. The activation listener later sets
        // the same indexes, and index 9 as well, each time the frame gains focus.
        VentanaPrincipal.cambiarEstado(0, false);
        VentanaPrincipal.cambiarEstado(2, false);
        VentanaPrincipal.cambiarEstado(4, false);
        VentanaPrincipal.cambiarEstado(6, true);
        VentanaPrincipal.cambiarEstado(7, true);
        VentanaPrincipal.cambiarEstado(8, false);

        // Marks that a window of this kind is open; it goes back to 0 on close or salir.
        cont = 1;
    }

    /**
     * Registra el comportamiento de la ventana al cerrarse
     */
    public void activaEventosCerrado() {
        // Stores this frame so the anonymous listeners in this class can reach its fields and use
        // it as dialog parent.
        gui = this;
        addInternalFrameListener(new InternalFrameAdapter() {
            // Cleanup order: reset the open flag, call restaurar, stop receiving notifier actions,
            // disable the toolbar, remove the cached window, and finally dispose. Dispose is
            // needed here because the default close operation does nothing.
            public void internalFrameClosing(InternalFrameEvent e) {
                cont = 0;
                restaurar();
                VentanaPrincipal.ntf.deleteObserver(iif);
                VentanaPrincipal.deshabilitarToolBar();
                // The cache entry removed here uses the same key that salir() removes.
                VentanaPrincipal.cacheVentanas.remove("ControlJIFMaterialesPuntoPedido");
                gui.dispose();
            }
        });
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Built once; every later call returns the same panel.
        if (jPanel == null) {
            jPanel = new JPanel();
            // Null layout: each child is positioned only by its own setBounds.
            jPanel.setLayout(null);
            jPanel.add(getJPPeriodo(), null);
        }

        return jPanel;
    }

    /**
     * Closes the window from code. It does the same cleanup as the closing listener except
     * restaurar and dispose, and ends with cancelar instead.
     */
    public void salir() {
        cont = 0;
        VentanaPrincipal.ntf.deleteObserver(iif);
        VentanaPrincipal.deshabilitarToolBar();
        VentanaPrincipal.cacheVentanas.remove("ControlJIFMaterialesPuntoPedido");
        cancelar();
    }

    /**
     * This method initializes jLPeriodoDeConsulta
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLPeriodoDeConsulta() {
        // Built on first call only; later calls return the same label.
        if (jLPeriodoDeConsulta == null) {
            jLPeriodoDeConsulta = new JLabel();
            jLPeriodoDeConsulta.setBounds(555, 22, 215, 20);
            jLPeriodoDeConsulta.setText("Periodo de consulta *");
            jLPeriodoDeConsulta.setMinimumSize(new Dimension(215, 20));
            jLPeriodoDeConsulta.setMaximumSize(new Dimension(215, 20));
            jLPeriodoDeConsulta.setPreferredSize(new Dimension(215, 20));
            // The image must be on the classpath at this path. With LEADING text position, the
            // search icon is drawn after the text.
            jLPeriodoDeConsulta.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLPeriodoDeConsulta.setHorizontalTextPosition(SwingConstants.LEADING);
        }

        return jLPeriodoDeConsulta;
    }

    /**
     * This method initializes jCBPeriodoDeConsulta
     *
     * @return javax.swing.JComboBox
     */
    public IntapComboBox getJCBPeriodoDeConsulta() {
        // Built on first call and then cached, like the other getters.
        if (jCBPeriodoDeConsulta == null) {
            jCBPeriodoDeConsulta = new IntapComboBox();
            // The combo kept in the field is the one built on the model returned by
            // controlador.periodoDeConsulta.
            jCBPeriodoDeConsulta = new IntapComboBox(controlador.periodoDeConsulta());
            jCBPeriodoDeConsulta.setBounds(555, 47, 215, 20);

            // An empty period list only shows a warning; the combo is still configured and added
            // to the panel.
            if (jCBPeriodoDeConsulta.getItemCount() <= 0) {
                javax.swing.JOptionPane.showMessageDialog(gui, "No existen Periodos");
            }

            jCBPeriodoDeConsulta.setName("Periodo de consulta");
            // No period is preselected, so the user has to choose one. The combo is also required,
            // and update runs isOKAllFields on jPPeriodo before printing.
            jCBPeriodoDeConsulta.setSelectedIndex(-1);
            jCBPeriodoDeConsulta.setAutocompletation(2);
            jCBPeriodoDeConsulta.setEditable(true);
            jCBPeriodoDeConsulta.setEnabled(true);
            jCBPeriodoDeConsulta.setSelectedIndex(-1);
            jCBPeriodoDeConsulta.setRequerido(true);
            jCBPeriodoDeConsulta.setMinimumSize(new Dimension(215, 20));
            jCBPeriodoDeConsulta.setMaximumSize(new Dimension(215, 20));
            jCBPeriodoDeConsulta.setPreferredSize(new Dimension(215, 20));
        }

        return jCBPeriodoDeConsulta;
    }

    /**
     * This method initializes jPPeriodo
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPPeriodo() {
        // The order of these adds is also the order in which the controller is first queried:
        // division, then period, then criterion, then group. The criterion listener refers to
        // buttons and combos added later, which works because it only runs once the whole panel
        // exists.
        if (jPPeriodo == null) {
            jPPeriodo = new JPanel();
            jPPeriodo.setLayout(null);
            jPPeriodo.add(getJLUltimoPeriodoDeCierre(), null);
            jPPeriodo.add(getJCBDivisionResponsable(), null);
            jPPeriodo.add(getJLPeriodoDeConsulta(), null);
            jPPeriodo.add(getJCBPeriodoDeConsulta(), null);
            jPPeriodo.add(getJCBCriterioDeBusqueda(), null);
            jPPeriodo.add(getJLabelUltimoPeriodoDeCierre(), null);
            jPPeriodo.add(getJLabel(), null);
            jPPeriodo.add(getJLabel1(), null);
            jPPeriodo.add(getJTFClasificacionCompra(), null);
            jPPeriodo.add(getJLabel2(), null);
            jPPeriodo.add(getJLabel3(), null);
            jPPeriodo.add(getJLabel4(), null);
            jPPeriodo.add(getJLabel5(), null);
            jPPeriodo.add(getJLabel6(), null);
            jPPeriodo.add(getJCBGrupoArticulo(), null);
            jPPeriodo.add(getJCBSubGrupoArticulo(), null);
            jPPeriodo.add(getJTFArticulo(), null);
            jPPeriodo.add(getJCBExistencia(), null);
            jPPeriodo.add(getJBClasifComprasPopup(), null);
            jPPeriodo.add(getJBTIdarticuloPopup(), null);
            jPPeriodo.add(getJLabel7(), null);
            jPPeriodo.add(getJTFClaseDeArticulo(), null);
            jPPeriodo.add(getJBClaseDeArticuloPopup(), null);
            // The panel fills the frame's content area inside a raised etched border titled
            // "Información básica".
            jPPeriodo.setBounds(5, 10, 780, 181);
            jPPeriodo.setBorder(BorderFactory.createTitledBorder(BorderFactory
                    .createEtchedBorder(javax.swing.border.EtchedBorder.RAISED),
                    "Información básica", javax.swing.border.TitledBorder.LEADING,
                    javax.swing.border.TitledBorder.TOP, new Font("Dialog",
                    Font.PLAIN, 12), Color.black));
        }

        return jPPeriodo;
    }

    /**
     * Establece el tamaño de las columnas de la tabla
     */
    private void tamanoColumnas(IntapTable table) {
        // Autosizes first, then collapses each column listed in ocultos by setting its min, max
        // and preferred widths to 0. Setting min and max both to 0 stops the column from being
        // widened again. With ocultos {0}, a 5-column table hides column 0.
        table.autoSizeColumnWidth();// tamaño por defecto de las columnas
        int[] ocultos = { 0 }; // columnas que se van a ocultar

        int totCols = table.getColumnCount();

        for (int i = 0; i < ocultos.length; i++) {

            // Skips indexes past the last column, so a table with no columns is left unchanged.
            if (ocultos[i] < totCols) {
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    /**
     * This method initializes jLabelUltimoPeriodoDeCierre
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelUltimoPeriodoDeCierre() {
        if (jLabelUltimoPeriodoDeCierre == null) {
            jLabelUltimoPeriodoDeCierre = new JLabel();
            // Caption for the last-period label, which sits at the same x one row lower.
            jLabelUltimoPeriodoDeCierre.setBounds(10, 22, 150, 20);
            jLabelUltimoPeriodoDeCierre.setText("Último periodo de cierre");
            jLabelUltimoPeriodoDeCierre.setMaximumSize(new Dimension(150, 20));
            jLabelUltimoPeriodoDeCierre.setMinimumSize(new Dimension(150, 20));
            jLabelUltimoPeriodoDeCierre.setPreferredSize(new Dimension(150, 20));

        }
        return jLabelUltimoPeriodoDeCierre;
    }

    /**
     * This method initializes jLUltimoPeriodoDeCierre
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLUltimoPeriodoDeCierre() {
        if (jLUltimoPeriodoDeCierre == null) {
            jLUltimoPeriodoDeCierre = new JLabel();
            // Same 150-pixel width as its caption, on the input row below it.
            jLUltimoPeriodoDeCierre.setBounds(10, 47, 150, 20);
            jLUltimoPeriodoDeCierre.setMaximumSize(new Dimension(150, 20));
            jLUltimoPeriodoDeCierre.setMinimumSize(new Dimension(150, 20));
            jLUltimoPeriodoDeCierre.setPreferredSize(new Dimension(150, 20));
        }

        return jLUltimoPeriodoDeCierre;
    }

    /**
     * Observer callback from the notifier. It reads the last toolbar action and acts only while
     * this frame is the selected one, so the action is ignored when another frame has focus.
     */
    public void update(Observable observable, Object arg) {
        String acc = ((Notificador) observable).getLastAction();

        // "I" prints only if isOKAllFields accepts every field in jPPeriodo; equalsIgnoreCase
        // means "i" also matches.
        if (acc.equalsIgnoreCase("I")) {
            if (isSelected() && isOKAllFields(jPPeriodo)) {
                controlador.imprimir();
            }
        }

        // "N" asks the controller for a new query without checking any field; any other action
        // letter does nothing here.
        if (acc.equalsIgnoreCase("N")) {
            if (isSelected()) {
                controlador.nuevo();
            }
        }
    }

    /**
     * This method initializes jLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            // The division caption spans 385 pixels, matching the division combo on the row below
            // it.
            jLabel.setBounds(165, 22, 385, 20);
            jLabel.setText("División responsable *");
            jLabel.setMaximumSize(new Dimension(385, 20));
            jLabel.setMinimumSize(new Dimension(385, 20));
            jLabel.setPreferredSize(new Dimension(385, 20));
        }
        return jLabel;
    }

    /**
     * This method initializes jLabel1
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            // Caption for the classification field, with the same search icon the period and class
            // captions use.
            jLabel1.setBounds(555, 72, 215, 20);
            jLabel1.setText("Clasificación compra");
            jLabel1.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel1.setMaximumSize(new Dimension(215, 20));
            jLabel1.setMinimumSize(new Dimension(215, 20));
            jLabel1.setPreferredSize(new Dimension(215, 20));
        }
        return jLabel1;
    }

    /**
     * This method initializes jTFClasificacionCompra
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFClasificacionCompra() {
        // Not editable, so the classification popup, which also sets the hidden id list, is the
        // only way to fill it.
        if (jTFClasificacionCompra == null) {
            jTFClasificacionCompra = new IntapTextfield();
            jTFClasificacionCompra.setBounds(555, 97, 190, 20);
            jTFClasificacionCompra.setName("Clasificación compra");
            jTFClasificacionCompra.setEditable(false);
            jTFClasificacionCompra.setMaximumSize(new Dimension(190, 20));
            jTFClasificacionCompra.setMinimumSize(new Dimension(190, 20));
            jTFClasificacionCompra.setPreferredSize(new Dimension(190, 20));
        }
        return jTFClasificacionCompra;
    }

    /**
     * This method initializes jLabel2
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            // Caption spanning the criterion combo's 345-pixel width.
            jLabel2.setBounds(10, 72, 345, 20);
            jLabel2.setText("Criterio de búsqueda");
            jLabel2.setMaximumSize(new Dimension(345, 20));
            jLabel2.setMinimumSize(new Dimension(345, 20));
            jLabel2.setPreferredSize(new Dimension(345, 20));
        }
        return jLabel2;
    }

    /**
     * This method initializes jLabel3
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            // Captions for group, subgroup, article and stock share row y 122, and their inputs
            // share row y 147.
            jLabel3.setBounds(10, 122, 150, 20);
            jLabel3.setText("Grupo  ");
            jLabel3.setMaximumSize(new Dimension(150, 20));
            jLabel3.setMinimumSize(new Dimension(150, 20));
            jLabel3.setPreferredSize(new Dimension(150, 20));
        }
        return jLabel3;
    }

    /**
     * This method initializes jLabel4
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setBounds(165, 122, 190, 20);
            jLabel4.setText("Sub Grupo");
            jLabel4.setMaximumSize(new Dimension(190, 20));
            jLabel4.setMinimumSize(new Dimension(190, 20));
            jLabel4.setPreferredSize(new Dimension(190, 20));
        }
        return jLabel4;
    }

    /**
     * This method initializes jLabel5
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel5() {
        if (jLabel5 == null) {
            jLabel5 = new JLabel();
            jLabel5.setBounds(360, 122, 190, 20);
            jLabel5.setText("Artículo");
            jLabel5.setMaximumSize(new Dimension(190, 20));
            jLabel5.setMinimumSize(new Dimension(190, 20));
            jLabel5.setPreferredSize(new Dimension(190, 20));
        }
        return jLabel5;
    }

    /**
     * This method initializes jLabel6
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel6() {
        if (jLabel6 == null) {
            jLabel6 = new JLabel();
            jLabel6.setBounds(555, 122, 215, 20);
            jLabel6.setText("Existencia");
            jLabel6.setMaximumSize(new Dimension(215, 20));
            jLabel6.setMinimumSize(new Dimension(215, 20));
            jLabel6.setPreferredSize(new Dimension(215, 20));
        }
        return jLabel6;
    }

    /**
     * This method initializes jCBDivisionResponsable
     *
     * @return javax.swing.JComboBox
     */
    private IntapComboBox getJCBDivisionResponsable() {
        // Loaded from controlador.cargarDivisionResponsable and marked required. Its empty-list
        // warning is parented to VentanaPrincipal.vtp rather than gui.
        if (jCBDivisionResponsable == null) {
            jCBDivisionResponsable = new IntapComboBox();
            // The combo kept in the field uses the controller's division model.
            jCBDivisionResponsable = new IntapComboBox(controlador.cargarDivisionResponsable());
            jCBDivisionResponsable.setRequerido(true);
            jCBDivisionResponsable.setBounds(165, 47, 385, 20);
            jCBDivisionResponsable.setAutocompletation(2);
            jCBDivisionResponsable.setEditable(true);

            if (jCBDivisionResponsable.getItemCount() <= 0) {
                javax.swing.JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                        "No existen DivisionResponsable(s)...");
            }
            jCBDivisionResponsable.setName("División responsable");
            jCBDivisionResponsable.setMaximumSize(new Dimension(385, 20));
            jCBDivisionResponsable.setMinimumSize(new Dimension(385, 20));
            jCBDivisionResponsable.setPreferredSize(new Dimension(385, 20));
        }
        return jCBDivisionResponsable;
    }

    /**
     * This method initializes jCBCriterioDeBusqueda
     *
     * @return javax.swing.JComboBox
     */
    private IntapComboBox getJCBCriterioDeBusqueda() {
        // Built once; its listener is also attached only once.
        if (jCBCriterioDeBusqueda == null) {
            jCBCriterioDeBusqueda = new IntapComboBox();
            // The criterion strings compared in the listener below must match the texts in this
            // model exactly, or no block enables its inputs.
            jCBCriterioDeBusqueda = new IntapComboBox(controlador.criterioDeBusqueda());
            jCBCriterioDeBusqueda.setRequerido(true);
            jCBCriterioDeBusqueda.setBounds(10, 97, 345, 20);

            if (jCBCriterioDeBusqueda.getItemCount() <= 0) {
                javax.swing.JOptionPane.showMessageDialog(gui, "No existen Criterios de busqueda");
            }

            jCBCriterioDeBusqueda.setAutocompletation(2);
            jCBCriterioDeBusqueda.setEditable(true);
            jCBCriterioDeBusqueda.setName("Criterio de búsqueda");
            jCBCriterioDeBusqueda.setMaximumSize(new Dimension(345, 20));
            jCBCriterioDeBusqueda.setMinimumSize(new Dimension(345, 20));
            jCBCriterioDeBusqueda.setPreferredSize(new Dimension(345, 20));
            // Runs on each selection change and compares the selected text with five fixed
            // criterion strings. Each block enables the inputs its criterion needs and disables
            // and clears the rest, so filters from an earlier criterion do not carry over.
            jCBCriterioDeBusqueda.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // For the classification criterion only the popup button is enabled; any other
                    // criterion clears both the codes and the ids of the classification field.
                    if (gui.jCBCriterioDeBusqueda.getSelectedItem().equals(
                            "Punto de pedido por clasificación de compra")) {
                        jBClasifComprasPopup.setEnabled(true);
                    } else {
                        jBClasifComprasPopup.setEnabled(false);
                        jTFClasificacionCompra.setIdValue("");
                        jTFClasificacionCompra.setText("");
                    }

                    // For grupo / subgrupo both combos are enabled; any other criterion disables
                    // them and removes their selection.
                    if (gui.jCBCriterioDeBusqueda.getSelectedItem()
                            .equals("Punto de pedido por grupo / subgrupo")) {
                        jCBGrupoArticulo.setEnabled(true);
                        jCBSubGrupoArticulo.setEnabled(true);
                    } else {
                        jCBGrupoArticulo.setEnabled(false);
                        jCBGrupoArticulo.setSelectedIndex(-1);

                        jCBSubGrupoArticulo.setEnabled(false);
                        jCBSubGrupoArticulo.setSelectedIndex(-1);
                    }

                    // Enables the article popup for "por artículos"; every other criterion first
                    // disables it and clears the article, and the "con estado crítico" block below
                    // turns the button back on.
                    if (gui.jCBCriterioDeBusqueda.getSelectedItem().equals(
                            "Punto de pedido por artículos")) {
                        jBTIdarticuloPopup.setEnabled(true);
                    } else {
                        jBTIdarticuloPopup.setEnabled(false);
                        jTFArticulo.setIdValue("");
                        jTFArticulo.setText("");
                    }

                    // For "sin estado crítico", the class popup and the stock combo are enabled
                    // and the stock choices are reloaded. The model is first replaced with a
                    // single blank row, so if the query throws SQLException the combo shows that
                    // blank row rather than the previous criterion's entries.
                    if (gui.jCBCriterioDeBusqueda.getSelectedItem().equals(
                            "Punto de pedido sin estado crítico")) {
                        jBClaseDeArticuloPopup.setEnabled(true);
                        jCBExistencia.setEnabled(true);

                        String[][] deps = { { "" } }; // definir matriz mínima
                        jCBExistencia.setModel(new ComboModelForComboBoxNColumns(deps));

                        try {
                            jCBExistencia.setModel(controlador
                                    .puntoDePedidoSinEstadoCriticoto());
                        } catch (SQLException e1) {
                            e1.printStackTrace();
                        }
                        // After the reload no stock option is preselected.
                        jCBExistencia.repaint();
                        jCBExistencia.setSelectedIndex(-1);
                    } else {
                        // This branch also runs for "con estado crítico", disabling jCBExistencia;
                        // that is why the next block has to come after this one and enable it
                        // again.
                        jBClaseDeArticuloPopup.setEnabled(false);
                        jCBExistencia.setEnabled(false);
                        jTFClaseDeArticulo.setIdValue("");
                        jTFClaseDeArticulo.setText("");
                    }

                    // For "con estado crítico", the article popup and the stock combo are enabled
                    // again after the earlier blocks disabled them, and the stock choices for this
                    // criterion are loaded through the same blank-row step.
                    if (gui.jCBCriterioDeBusqueda.getSelectedItem().equals(
                            "Punto de pedido con estado crítico")) {
                        jBTIdarticuloPopup.setEnabled(true);
                        jCBExistencia.setEnabled(true);

                        String[][] deps = { { "" } }; // definir matriz mínima
                        jCBExistencia.setModel(new ComboModelForComboBoxNColumns(deps));

                        try {
                            jCBExistencia.setModel(controlador
                                    .puntoDePedidoConEstadoCriticoto());
                        } catch (SQLException e1) {
                            e1.printStackTrace();
                        }
                        jCBExistencia.repaint();
                        jCBExistencia.setSelectedIndex(-1);
                    } else if (!gui.jCBCriterioDeBusqueda.getSelectedItem().equals(
                            "Punto de pedido sin estado crítico")
                            && !gui.jCBCriterioDeBusqueda.getSelectedItem().equals(
                                    "Punto de pedido por artículos")) {
                        // Reached for the criteria not handled above, excluding "sin estado
                        // crítico" and "por artículos". Those two are left out so this branch does
                        // not undo the stock combo enabled for the first or the article button
                        // enabled for the second. Example: choosing "por grupo / subgrupo" lands
                        // here and clears the article field.
                        jBTIdarticuloPopup.setEnabled(false);
                        jCBExistencia.setEnabled(false);
                        jTFArticulo.setIdValue("");
                        jTFArticulo.setText("");
                    }
                }
            });
        }
        return jCBCriterioDeBusqueda;
    }

    /**
     * This method initializes jCBGrupoArticulo
     *
     * @return IntapComboBox
     */
    private IntapComboBox getJCBGrupoArticulo() {
        // If cargarGrupoArticulo throws SQLException, the empty combo created first stays in the
        // field and the warning below appears.
        if (jCBGrupoArticulo == null) {
            jCBGrupoArticulo = new IntapComboBox();
            try {
                jCBGrupoArticulo = new IntapComboBox(controlador.cargarGrupoArticulo());
                jCBGrupoArticulo.setBounds(10, 147, 150, 20);

            } catch (SQLException e) {
                e.printStackTrace();
            }

            if (jCBGrupoArticulo.getItemCount() <= 0) {
                javax.swing.JOptionPane.showMessageDialog(gui, "No existen GrupoArticulo(s)...");
            }
            jCBGrupoArticulo.setAutocompletation(2);
            jCBGrupoArticulo.setName("Grupo Artículo");
            jCBGrupoArticulo.setSelectedIndex(-1);
            jCBGrupoArticulo.setEditable(true);
            // Starts disabled; only the grupo / subgrupo criterion enables it.
            jCBGrupoArticulo.setEnabled(false);

            // Each group change rebuilds the subgroup list for the selected group.
            jCBGrupoArticulo.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // The subgroup list is reset to one blank row on every change, so a cleared or
                    // failed group choice never leaves the previous group's subgroups behind.
                    String[][] deps = { { "" } }; // definir matriz mínima
                    jCBSubGrupoArticulo.setModel(new ComboModelForComboBoxNColumns(deps));

                    // sin selección no se cargan subgrupos
                    if (jCBGrupoArticulo.getSelectedItem() != null
                            && !jCBGrupoArticulo.getSelectedItem().toString().equals("*")
                            && jCBGrupoArticulo.getSelectedItem().toString().trim().length() > 0) {

                        // The controller receives hidden column 0 of the selected row as the group
                        // id, not the displayed text.
                        try {
                            jCBSubGrupoArticulo.setModel(controlador
                                    .cargarSubGrupoArticulo(jCBGrupoArticulo
                                            .getSelectedItemHiddenData(0)));
                        } catch (SQLException e1) {
                            e1.printStackTrace();
                        }
                    }
                    jCBSubGrupoArticulo.repaint();
                    // After the reload no subgroup is preselected, so the user must choose one.
                    jCBSubGrupoArticulo.setSelectedIndex(-1);
                }
            });
            jCBGrupoArticulo.setMaximumSize(new Dimension(150, 20));
            jCBGrupoArticulo.setMinimumSize(new Dimension(150, 20));
            jCBGrupoArticulo.setPreferredSize(new Dimension(150, 20));
        }

        return jCBGrupoArticulo;
    }

    /**
     * This method initializes jCBSubGrupoArticulo
     *
     * @return IntapComboBox
     */
    private IntapComboBox getJCBSubGrupoArticulo() {
        // Starts with a one-row blank model and disabled; real rows arrive only through the group
        // listener.
        if (jCBSubGrupoArticulo == null) {
            jCBSubGrupoArticulo = new IntapComboBox();

            String[][] matriz = { { "" } }; // definir matriz mínima antes de
            // cargar el combo con valores
            // reales
            jCBSubGrupoArticulo = new IntapComboBox(new ComboModelForComboBoxNColumns(matriz,
                    false, true));

            jCBSubGrupoArticulo.setBounds(165, 147, 190, 20);
            jCBSubGrupoArticulo.setEditable(true);
            jCBSubGrupoArticulo.setEnabled(false);
            jCBSubGrupoArticulo.setName("Sub Grupo Artículo");
            jCBSubGrupoArticulo.setMaximumSize(new Dimension(190, 20));
            jCBSubGrupoArticulo.setMinimumSize(new Dimension(190, 20));
            jCBSubGrupoArticulo.setPreferredSize(new Dimension(190, 20));
        }

        return jCBSubGrupoArticulo;
    }

    /**
     * This method initializes jTFArticulo
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFArticulo() {
        if (jTFArticulo == null) {
            jTFArticulo = new IntapTextfield();
            // The article field is 165 pixels wide, leaving room for the 20-pixel popup button at
            // x 530.
            jTFArticulo.setBounds(360, 147, 165, 20);
            jTFArticulo.setName("Artículo");
            // Not editable; the article popup is the only way to set its text and ids.
            jTFArticulo.setEditable(false);
            jTFArticulo.setMaximumSize(new Dimension(165, 20));
            jTFArticulo.setMinimumSize(new Dimension(165, 20));
            jTFArticulo.setPreferredSize(new Dimension(165, 20));
        }

        return jTFArticulo;
    }

    /**
     * This method initializes jCBExistencia
     *
     * @return IntapComboBox
     */
    private IntapComboBox getJCBExistencia() {
        // Starts with a one-row blank model; the criterion listener loads the real stock choices.
        if (jCBExistencia == null) {
            jCBExistencia = new IntapComboBox();

            String[][] matriz = { { "" } }; // definir matriz mínima antes de
            // cargar el combo con valores
            // reales
            jCBExistencia = new IntapComboBox(new ComboModelForComboBoxNColumns(matriz, false,
                    true));

            jCBExistencia.setBounds(555, 147, 215, 20);

            if (jCBExistencia.getItemCount() <= 0) {
                javax.swing.JOptionPane.showMessageDialog(gui, "No hay existencias");
            }

            jCBExistencia.setAutocompletation(2);
            jCBExistencia.setEditable(true);
            // Disabled until one of the two estado crítico criteria is chosen.
            jCBExistencia.setEnabled(false);
            jCBExistencia.setName("Existencia");
            jCBExistencia.setMaximumSize(new Dimension(215, 20));
            jCBExistencia.setMinimumSize(new Dimension(215, 20));
            jCBExistencia.setPreferredSize(new Dimension(215, 20));
        }

        return jCBExistencia;
    }

    /**
     * This method initializes jBClasifComprasPopup
     *
     * @return JButton
     */
    private JButton getJBClasifComprasPopup() {
        // Built once with its listener; it opens the purchase classification lookup.
        if (jBClasifComprasPopup == null) {
            jBClasifComprasPopup = new JButton();
            jBClasifComprasPopup.setBounds(750, 97, 20, 20);
            jBClasifComprasPopup.setText("...");
            jBClasifComprasPopup.setName("Clasificación compra popup");
            jBClasifComprasPopup.setEnabled(false);
            jBClasifComprasPopup.setMaximumSize(new Dimension(20, 20));
            jBClasifComprasPopup.setMinimumSize(new Dimension(20, 20));
            jBClasifComprasPopup.setPreferredSize(new Dimension(20, 20));
            jBClasifComprasPopup.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // The lookup SQL comes from the controller, and column 0 of the popup is
                    // hidden.
                    String sqlPopup = controlador.getSQLClasifComprasPopup();
                    int[] ocultos = { 0 }; /* Columnas a ocultar */

                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODCLASIFICACION",
                            "DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "char",
                            "Código Clasificación", "Descripción", ocultos,
                            VentanaPrincipal.dc, false, false);
                    // pstand holds the outcome once getInstance returns, and the lines below read
                    // it from there.
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
                            "Clasificación de Compra");

                    // isLimpiar clears both the shown codes and the hidden ids.
                    if (pstand.isLimpiar()) {
                        jTFClasificacionCompra.setIdValue("");
                        jTFClasificacionCompra.setText("");

                    } else if (pstand.registros != null) {
                        // Joins the selection: ids from column ID and codes from column CÓDIGO,
                        // each followed by a comma, then the last comma is cut off. Example: ids
                        // 12 and 40 give "12,40," and then "12,40".
                        String ids = "";
                        String codigos = "";

                        ArrayList columnaID = (ArrayList) pstand.registros.get("ID");
                        for (int i = 0; i < columnaID.size(); i++) {
                            ids += columnaID.get(i).toString() + ",";
                        }

                        ArrayList columnaClas = (ArrayList) pstand.registros.get("CÓDIGO");
                        for (int i = 0; i < columnaClas.size(); i++) {
                            codigos += columnaClas.get(i).toString() + ",";
                        }

                        // Ids and codes are stored in the order the popup returns its rows.
                        jTFClasificacionCompra.setIdValue(ids.substring(0, ids.length() - 1));
                        jTFClasificacionCompra.setText(codigos.substring(0,
                                codigos.length() - 1));
                    }
                }
            });
        }
        return jBClasifComprasPopup;
    }

    /**
     * This method initializes jBTIdarticuloPopup
     *
     * @return JButton
     */
    private JButton getJBTIdarticuloPopup() {
        // Built once with its listener; it opens the article lookup filtered by group, subgroup
        // and class.
        if (jBTIdarticuloPopup == null) {
            jBTIdarticuloPopup = new JButton();
            jBTIdarticuloPopup.setBounds(530, 147, 20, 20);
            jBTIdarticuloPopup.setText("...");
            jBTIdarticuloPopup.setEnabled(false);
            jBTIdarticuloPopup.setName("Artículo Popup");
            jBTIdarticuloPopup.setMaximumSize(new Dimension(20, 20));
            jBTIdarticuloPopup.setMinimumSize(new Dimension(20, 20));
            jBTIdarticuloPopup.setPreferredSize(new Dimension(20, 20));
            jBTIdarticuloPopup.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // Group and subgroup filters default to empty strings. The subgroup id, hidden
                    // column 0, is read only when a group is selected, so a subgroup never filters
                    // on its own.
                    String grupoArticulo = "";
                    String subGrupoArticulo = "";

                    if (!(jCBGrupoArticulo.getSelectedItemHiddenData(0) == null)) {
                        grupoArticulo = jCBGrupoArticulo.getSelectedItemHiddenData(0);

                        if (!(jCBSubGrupoArticulo.getSelectedItemHiddenData(0) == null)) {
                            subGrupoArticulo = jCBSubGrupoArticulo.getSelectedItemHiddenData(0);
                        }
                    }

                    String claseArticulo = "";
                    // Under the "con estado crítico" criterion the class code "EA" is passed to
                    // the query; under every other criterion the class is empty.
                    if (gui.jCBCriterioDeBusqueda.getSelectedItem().equals(
                            "Punto de pedido con estado crítico")) {
                        claseArticulo = "EA";
                    }

                    // The controller builds the article SQL from these three filters.
                    String sqlPopup = controlador.getSQLIdarticuloPopup(grupoArticulo,
                            subGrupoArticulo, claseArticulo);
                    int[] ocultos = { 0 }; /* Columnas a ocultar */

                    // Article codes are declared NUMERIC, while the other two popups use character
                    // codes.
                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOARTICULO",
                            "DESCRIPCION", "COD. ARTÍCULO", "DESCRIPCIÓN", "NUMERIC", "Código",
                            "Descripción", ocultos, VentanaPrincipal.dc, false, false);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");

                    // isLimpiar empties both the article text and its id list.
                    if (pstand.isLimpiar()) {
                        jTFArticulo.setIdValue("");
                        jTFArticulo.setText("");

                    } else if (pstand.registros != null) {
                        // Same joining as the classification popup, with the codes taken from
                        // column COD. ARTÍCULO. Example: codes 100 and 205 become "100,205".
                        String ids = "";
                        String codigos = "";

                        ArrayList columnaID = (ArrayList) pstand.registros.get("ID");
                        for (int i = 0; i < columnaID.size(); i++) {
                            ids += columnaID.get(i).toString() + ",";
                        }

                        ArrayList columnaClas = (ArrayList) pstand.registros.get("COD. ARTÍCULO");
                        for (int i = 0; i < columnaClas.size(); i++) {
                            codigos += columnaClas.get(i).toString() + ",";
                        }

                        jTFArticulo.setIdValue(ids.substring(0, ids.length() - 1));
                        jTFArticulo.setText(codigos.substring(0, codigos.length() - 1));
                    }
                }
            });
        }
        return jBTIdarticuloPopup;
    }

    /**
     * This method initializes jLabel7
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel7() {
        if (jLabel7 == null) {
            jLabel7 = new JLabel();
            // Caption above the class field, at x 360 between the criterion and classification
            // columns.
            jLabel7.setBounds(360, 72, 190, 20);
            jLabel7.setText("Clase de artículo");
            jLabel7.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel7.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel7.setMaximumSize(new Dimension(190, 20));
            jLabel7.setMinimumSize(new Dimension(190, 20));
            jLabel7.setPreferredSize(new Dimension(190, 20));
        }
        return jLabel7;
    }

    /**
     * This method initializes jTFClaseDeArticulo
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFClaseDeArticulo() {
        // Read-only but enabled, so the chosen class codes stay readable while only the popup can
        // change them.
        if (jTFClaseDeArticulo == null) {
            jTFClaseDeArticulo = new IntapTextfield();
            jTFClaseDeArticulo.setBounds(360, 97, 165, 20);
            jTFClaseDeArticulo.setMaximumSize(new Dimension(165, 20));
            jTFClaseDeArticulo.setMinimumSize(new Dimension(165, 20));
            jTFClaseDeArticulo.setPreferredSize(new Dimension(165, 20));
            jTFClaseDeArticulo.setEnabled(true);
            jTFClaseDeArticulo.setEditable(false);
        }
        return jTFClaseDeArticulo;
    }

    /**
     * This method initializes jBClaseDeArticuloPopup
     *
     * @return javax.swing.JButton
     */
    private JButton getJBClaseDeArticuloPopup() {
        // Built once with its listener; only the "sin estado crítico" criterion enables it.
        if (jBClaseDeArticuloPopup == null) {
            jBClaseDeArticuloPopup = new JButton();
            jBClaseDeArticuloPopup.setBounds(531, 97, 20, 20);
            jBClaseDeArticuloPopup.setText("...");
            jBClaseDeArticuloPopup.setMaximumSize(new Dimension(20, 20));
            jBClaseDeArticuloPopup.setMinimumSize(new Dimension(20, 20));
            jBClaseDeArticuloPopup.setPreferredSize(new Dimension(20, 20));
            jBClaseDeArticuloPopup.setEnabled(false);

            jBClaseDeArticuloPopup.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // The lookup SQL for article classes comes from the controller's
                    // getSQLClaseArtiulo.
                    String sqlPopup = controlador.getSQLClaseArtiulo();
                    int[] ocultos = { 0 }; /* Columnas a ocultar */

                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODCLASE", "DESCRIPCION",
                            "CÓDIGO", "DESCRIPCION", "CHAR", "Código", "Descripción", ocultos,
                            VentanaPrincipal.dc, false, false);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clase de artículo");

                    // isLimpiar empties both the class text and its id list.
                    if (pstand.isLimpiar()) {
                        jTFClaseDeArticulo.setIdValue("");
                        jTFClaseDeArticulo.setText("");

                    } else if (pstand.registros != null) {
                        // Same joining as the other popups, with the codes taken from column
                        // CÓDIGO. Example: ids 3 and 8 become "3,8".
                        String ids = "";
                        String codigos = "";

                        ArrayList columnaID = (ArrayList) pstand.registros.get("ID");
                        for (int i = 0; i < columnaID.size(); i++) {
                            ids += columnaID.get(i).toString() + ",";
                        }

                        ArrayList columnaClas = (ArrayList) pstand.registros.get("CÓDIGO");
                        for (int i = 0; i < columnaClas.size(); i++) {
                            codigos += columnaClas.get(i).toString() + ",";
                        }

                        // Ids and codes are stored in the order the popup returns its rows.
                        jTFClaseDeArticulo.setIdValue(ids.substring(0, ids.length() - 1));
                        jTFClaseDeArticulo.setText(codigos.substring(0, codigos.length() - 1));
                    }
                }
            });
        }
        return jBClaseDeArticuloPopup;
    }
}
