/*
 * Builds a Swing internal window with three tabs: a header form with its table, a steps form with
 * its table, and a consumed-articles form with its table. The window observes the main window's
 * notifier and, while it is the selected frame, maps each action string to a call on
 * ControlJIFPasosdeSeguimiento for the tab that the tab field marks as open. Every component is
 * created lazily by a getter, and the getters are chained from getJContentPanel, so the controller
 * and sorter must be set before the layout is built. Tab switching, close confirmation and the
 * popup pickers keep the visible code fields and the hidden id fields in step. Two panel helpers
 * let callers enable or disable fields as a group.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFPasosdeSeguimiento;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * An IntapJIFrame that is also an Observer. It reacts to notifier actions only through update, and
 * only while it is the selected internal frame. Public fields expose its tables, fields, combo
 * boxes and id strings so that code outside the class can read and fill them.
 */
public class JIFPasosdeSeguimiento extends IntapJIFrame implements Observer {

    //Atributos.
    public static int cont = 0;
    /**
     * Sorter for the header table, received through the constructor. getJTInfoBasica builds the
     * table on it and hooks it to that table's header, so it must be assigned before the content
     * pane is built.
     */
    private TableSorter sorter;
    /**
     * Sorter for the steps table, obtained from controlador.cargarPasos when getJTPasos first
     * runs.
     */
    private TableSorter sorterPasos;
    /**
     * Sorter for the consumption table, obtained from controlador.cargarConsumos when
     * getJTConsumos first runs.
     */
    private TableSorter sorterConsumos;
    /**
     * Receives every save, search, new, delete and paging request from update, supplies the data
     * for the tables and state combos, and the SQL for the popups.
     */
    private ControlJIFPasosdeSeguimiento controlador;
    /**
     * Self reference used as the dialog parent inside listeners. It stays null until initialize
     * finishes building the layout.
     */
    private JIFPasosdeSeguimiento jIFPasosdeSeguimiento;
    /**
     * One-based number of the selected tab (selected index + 1). It starts at 1 to match the
     * initial selection of index 0, and update reads it to choose the header, steps or consumption
     * variant of each controller call.
     */
    private int tab = 1;
    private JPanel jContentPanel = null;
    private JTabbedPane jTabbedPanePasosdeSeguimiento = null;
    private JPanel jPanelInfoBasica = null;
    private JPanel jPPasosdeSeguimiento = null;
    /**
     * Header table, shown in the scroll pane of the first tab. It is the table passed to insert,
     * select and delete when tab is 1.
     */
    public IntapTable jTInfoBasica = null;
    public boolean isProveedor = false;
    private JLabel jLabelPECodigo = null;
    private JLabel jLabelPEDescripcion = null;
    private JLabel jLabelPEObservaciones = null;
    private JLabel jLabelPEEstado = null;
    /**
     * Header code field. Saving on tab 1 also requires this text to be non-blank after trimming.
     */
    public IntapTextfield jTFPECodigo = null;
    public IntapTextfield jTFPEObservaciones = null;
    public IntapTextfield jTFPEDescripcion = null;
    public IntapComboBox jCBPEEstado = null;
    private JPanel jPanelPasos = null;
    private JPanel jPPasos = null;
    private JScrollPane jScrollPanePasos = null;
    /**
     * Steps table; it is passed to the steps variants of the controller calls when tab is 2.
     */
    public IntapTable jTPasos = null;
    private JLabel jLabelPPasos = null;
    private JLabel jLabelPDescripcion = null;
    private JLabel jLabelPEstado = null;
    private JLabel jLabelPObservaciones = null;
    private JLabel jLabelPTipoDeMaquina = null;
    private JLabel jLabelPHorasRequeridas = null;
    /**
     * Carries the id chosen in the machine-type popup. It is invisible, disabled and never added
     * to a container.
     */
    public IntapTextfield jTFPTipoMaquinaID = null;
    private JButton jBPTipoDeMaquinaPopup = null;
    public IntapTextfield jTFPPasos = null;
    public IntapTextfield jTFPDescripcion = null;
    public IntapTextfield jTFPObservaciones = null;
    public IntapTextfield jTFPTipoDeMaquina = null;
    public IntapTextfield jTFPHorasRequeridas = null;
    public JPanel jPanelConsumos = null;
    public JPanel jPConsumos = null;
    private JScrollPane jScrollPaneConsumos = null;
    /**
     * Consumption table; it is passed to the consumption variants of the controller calls when tab
     * is 3.
     */
    public IntapTable jTConsumos = null;
    private JLabel jLabelCCodigoArticulo = null;
    private JLabel jLabelCObservaciones = null;
    /**
     * Carries the article id chosen in the article popup. It is invisible, disabled and never
     * added to a container.
     */
    public IntapTextfield jTFCCodigoArticuloID = null;
    public IntapTextfield jTFCObservaciones = null;
    public IntapTextfield jTFCCodigoArticulo = null;
    private JButton jBCCodigoArticuloPopup = null;
    public String owner = null;
    /**
     * Must be non-null and non-empty before tabs 2 and 3 can open and before a delete on tab 1. A
     * non-blank value also makes closing the window ask for confirmation.
     */
    public String idTab;
    /**
     * Must be non-null and non-empty before update allows a delete while tab is 2.
     */
    public String idTabPasos;
    /**
     * Must be non-null and non-empty before update allows a delete while tab is 3.
     */
    public String idTabConsumos;
    /**
     * When true, tabs 2 and 3 refuse to open even if idTab is set. The warning then shows the
     * retired-state message instead of the select-first message.
     */
    public boolean bloquearTabs = false;
    private JScrollPane jScrollPaneInfoBasica = null;
    /**
     * Public header label placed above the tab pane. It is built with fixed text and a width of
     * 164.
     */
    public JLabel jLabelEncabezado = null;
    private JLabel jabelLPPasosdeSeguimiento = null;
    /**
     * Starts blank in the steps form, next to its caption. Being public, it can be filled from
     * outside this class.
     */
    public JLabel jLPCodigoPasosdeSeguimiento = null;
    public IntapComboBox jCBPEstado = null;
    private JLabel jabelLCCodigoPasosdeSeguimiento = null;
    /**
     * Starts blank in the consumption form, next to its caption. Being public, it can be filled
     * from outside this class.
     */
    public JLabel jLCCodigoPasosdeSeguimiento = null;
    private JLabel jLabelCUnidadDeMedida = null;
    public IntapTextfield jTFCUnidadDeMedida = null;
    private JButton jBCUnidadDeMedidaPopup = null;
    private JLabel jLCCantidad = null;
    public IntapTextfield jTFCCantidad = null;
    private JLabel jLabel1 = null;
    public IntapComboBox jCBCEstado = null;
    /**
     * A plain JTextField, unlike the other hidden id fields, so changeStatusJPanelIntapTextField
     * would not treat it as an IntapTextfield.
     */
    public JTextField jTFCUnidadDeMedidaID = null;
    private JPanel jPanelArticuloRelacionado = null;
    private JLabel jLabel = null;
    public IntapComboBox jCBPertAInventario = null;
    private JLabel jLabel2 = null;
    public IntapTextfield jTFCodigoArticulo = null;
    public JButton jBCodigoArticuloPopup = null;
    private JLabel jLabel3 = null;
    public IntapTextfield jTFDescripcionArticulo = null;

    /**
     * This is the default constructor. Builds the JIFPasosdeSeguimiento class.
     *
     * param sorter TableSorter The sorter of the basic information table.
     * param controlador ControlJIFPasosdeSeguimiento The controller of this window.
     *
     */
    public JIFPasosdeSeguimiento(TableSorter sorter, ControlJIFPasosdeSeguimiento controlador) {
        // Stored before initialize because building the layout already calls the controller: the
        // steps and consumption tables and the three state combos load their data through
        // controlador.
        this.controlador = controlador;
        initialize(sorter);
        // With DO_NOTHING_ON_CLOSE the close button neither hides nor disposes the frame. The
        // frame closes only through the listener that activaEventosCerrado adds.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes the JForm		
     *
     *param sorter TableSorter The sorter of the basic information table.
     * 	
     */
    private void initialize(TableSorter sorter) {
        // Assigned first because setContentPane(getJContentPanel()) reaches getJTInfoBasica, which
        // builds the header table on this sorter.
        this.sorter = sorter;
        this.setContentPane(getJContentPanel());
        // Initial bounds are 745 by 500 at the origin. The preferred size set a few lines below is
        // smaller (480 by 488), and the bounds decide the size the frame first shows.
        this.setBounds(0, 0, 745, 500);
        this.setClosable(true);
        this.setIconifiable(true);
        this.setMaximizable(true);
        this.setTitle("Maestro - Pasos de seguimiento - Información básica");
        this.setPreferredSize(new Dimension(480, 488));
        //Inicio Eventos de Ventana
        this.addInternalFrameListener(new InternalFrameAdapter() {

            // Turns on the same six main-window indices (1, 0, 2, 4, 6, 7) that the deactivation
            // handler turns off. Keep the two lists identical when an index is added or removed,
            // or a state would stay on after this frame loses focus.
            public void internalFrameActivated(InternalFrameEvent e) {
                //Cada vez que sea Activada enciende mis eventos
                VentanaPrincipal.cambiarEstado(1, true);
                VentanaPrincipal.cambiarEstado(0, true);
                VentanaPrincipal.cambiarEstado(2, true);
                VentanaPrincipal.cambiarEstado(4, true);
                VentanaPrincipal.cambiarEstado(6, true);
                VentanaPrincipal.cambiarEstado(7, true);

            }

            // Runs on deactivation, and also on iconification since that deactivates the frame. It
            // switches off exactly the indices that activation switched on.
            public void internalFrameDeactivated(InternalFrameEvent e) {
                //Cada vez que sea desactivada o minimizada apaga mis eventos
                VentanaPrincipal.cambiarEstado(1, false);
                VentanaPrincipal.cambiarEstado(0, false);
                VentanaPrincipal.cambiarEstado(2, false);
                VentanaPrincipal.cambiarEstado(4, false);
                VentanaPrincipal.cambiarEstado(6, false);
                VentanaPrincipal.cambiarEstado(7, false);
            }
        });
        //Fin Eventos ventana
        jIFPasosdeSeguimiento = this;
        // cont becomes 1 only after the layout is built. The self reference above is also set only
        // then, so a dialog parented on jIFPasosdeSeguimiento during construction gets null, which
        // JOptionPane treats as having no parent component.
        cont = 1;
    }

    /*Inicio del Observer*/
    public void update(Observable o, Object arg) {
        // The observable must be a Notificador, or the cast throws ClassCastException. The action
        // string is compared case-insensitively, and every branch also requires isSelected(), so
        // actions that arrive while another frame is active are ignored. Inside a branch, tab
        // chooses the variant: for example "n" with tab 2 calls nuevoPaso and "S" with tab 3 calls
        // nextPageConsumos.
        String acc = ((Notificador) o).getLastAction();
        // Saving first validates the open tab's whole panel with isOKAllFields. On tab 1 the code
        // must also survive trimming: a code of three spaces gives a trimmed length of 0, so
        // insert is not called.
        if (acc.equalsIgnoreCase("G") && this.isSelected()) {
            switch (tab) {
                case 1:
                    if (isOKAllFields(jPPasosdeSeguimiento) && jTFPECodigo.getText().trim().length() > 0) {
                        controlador.insert(jTInfoBasica);
                    }
                    break;
                case 2:
                    // The steps tab is validated through jPPasos, the panel that holds both the
                    // steps form and its table.
                    if (isOKAllFields(jPPasos)) {
                        controlador.insertPasos(jTPasos);
                    }
                    break;
                case 3:
                    // The consumption tab is validated through jPConsumos before insertConsumos
                    // receives the table.
                    if (isOKAllFields(jPConsumos)) {
                        controlador.insertConsumos(jTConsumos);
                    }
                    break;
            }
        } else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
            // Search passes the table of the open tab to the matching select call without any
            // validation or id check.
            switch (tab) {
                case 1:
                    controlador.select(jTInfoBasica);
                    break;
                case 2:
                    controlador.selectPasos(jTPasos);
                    break;
                case 3:
                    controlador.selectConsumos(jTConsumos);
                    break;
            }
        } else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
            // A new record is started on the open tab. Tab switching also calls nuevoPaso and
            // nuevoConsumo, so entering tab 2 or 3 already starts a blank entry.
            switch (tab) {
                case 1:
                    controlador.nuevo();
                    break;
                case 2:
                    controlador.nuevoPaso();
                    break;
                case 3:
                    controlador.nuevoConsumo();
                    break;
            }
        } else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
            // Deleting needs a non-empty id for the open tab and a Yes in the dialog. Choosing No
            // or closing the dialog returns something other than YES_OPTION, so nothing is
            // deleted.
            switch (tab) {
                case 1:
                    // A null or empty idTab skips tab 1 deletion silently, without showing a
                    // message.
                    if (idTab != null && idTab.length() > 0) {
                        if (JOptionPane.showConfirmDialog(jTInfoBasica, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                            controlador.delete(jTInfoBasica);
                        }
                    }
                    break;
                case 2:
                    // The steps delete checks idTabPasos, not idTab.
                    if (idTabPasos != null && idTabPasos.length() > 0) {
                        if (JOptionPane.showConfirmDialog(jTConsumos, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                            controlador.deletePasos(jTPasos);
                        }
                    }
                    break;
                case 3:
                    // The consumption delete checks idTabConsumos, not idTab.
                    if (idTabConsumos != null && idTabConsumos.length() > 0) {
                        if (JOptionPane.showConfirmDialog(jTPasos, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                            controlador.deleteConsumos(jTConsumos);
                        }
                    }
                    break;
            }
        } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
            // Paging back is forwarded per tab. Any page bounds are left to the controller, since
            // nothing here checks them.
            switch (tab) {
                case 1:
                    controlador.previousPage();
                    break;
                case 2:
                    controlador.previousPagePasos();
                    break;
                case 3:
                    controlador.previousPageConsumos();
                    break;
            }

        } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
            // Paging forward mirrors the previous-page branch, again chosen only by tab.
            switch (tab) {
                case 1:
                    controlador.nextPage();
                    break;
                case 2:
                    controlador.nextPagePasos();
                    break;
                case 3:
                    controlador.nextPageConsumos();
                    break;
            }
        } else if (acc.equalsIgnoreCase("R") && this.isSelected()) {
            // An R action matches this branch but runs no code on any tab.
            switch (tab) {
                case 1:
                    break;
            }
        }
    }

    /*Eventos de cierre de la ventana*/
    public void activaEventosCerrado() {
        // Adds the listener that actually closes the frame. Until this is called, the close button
        // does nothing because of DO_NOTHING_ON_CLOSE. Each call adds another listener, so two
        // calls would show the confirmation twice.
        this.addInternalFrameListener(new InternalFrameAdapter() {

            public void internalFrameClosing(InternalFrameEvent e) {
                // A non-blank idTab (checked after trim) makes the user confirm first. A null or
                // blank idTab closes at once through the else branch.
                if (idTab != null && idTab.trim().length() > 0) {
                    if (JOptionPane.showConfirmDialog((Component) jIFPasosdeSeguimiento, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos", "Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        // Teardown order: reset cont, call restaurar, remove iif from
                        // VentanaPrincipal.ntf's observers, disable the main toolbar, then
                        // dispose. Answering No skips all of it and the frame stays open.
                        cont = 0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        jIFPasosdeSeguimiento.dispose();
                    }
                } else {
                    // Same teardown as the confirmed path, run without asking because no idTab is
                    // set.
                    cont = 0;
                    restaurar();
                    VentanaPrincipal.ntf.deleteObserver(iif);
                    VentanaPrincipal.deshabilitarToolBar();
                    jIFPasosdeSeguimiento.dispose();
                }
            }
        });

    }

    /**
     * This method initializes jContentPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPanel() {
        // Two rows in one column: row 0 holds the header label anchored west, row 1 the tab pane.
        // Only the tab pane has weights and fill BOTH, so it takes all extra space when the frame
        // grows. Its 618 by 400 preferred size plus ipadx 112 and ipady 32 asks for 730 by 432,
        // and the label asks for 164 + 556 = 720 pixels of width.
        if (jContentPanel == null) {
            jContentPanel = new JPanel();
            GridBagConstraints constraints12 = new GridBagConstraints();
            GridBagConstraints constraints1110 = new GridBagConstraints();
            constraints1110.insets = new Insets(3, 0, 5, 5);
            constraints1110.ipady = 32;
            constraints1110.ipadx = 112;
            constraints1110.fill = GridBagConstraints.BOTH;
            constraints1110.weighty = 1.0;
            constraints1110.weightx = 1.0;
            constraints1110.gridy = 1;
            constraints1110.gridx = 0;
            constraints12.insets = new Insets(5, 6, 2, 9);
            constraints12.ipadx = 556;
            constraints12.gridy = 0;
            constraints12.gridx = 0;
            constraints12.anchor = GridBagConstraints.WEST;
            jContentPanel.setLayout(new GridBagLayout());
            jContentPanel.add(getJTabbedPanePasosdeSeguimiento(), constraints1110);
            jContentPanel.add(getJLabelEncabezado(), constraints12);
        }
        return jContentPanel;
    }

    /**
     * This method initializes jTabbedPane	
     *
     * @return javax.swing.JTabbedPane
     */
    private JTabbedPane getJTabbedPanePasosdeSeguimiento() {
        if (jTabbedPanePasosdeSeguimiento == null) {
            // Tab order fixes the tab numbers used everywhere else: index 0 is header (tab 1),
            // index 1 is steps (tab 2), index 2 is consumption (tab 3).
            jTabbedPanePasosdeSeguimiento = new JTabbedPane();
            jTabbedPanePasosdeSeguimiento.addTab("Pasos de seguimiento", null, getJPPracticasEstandar(), "Información básica");
            jTabbedPanePasosdeSeguimiento.addTab("Pasos", null, getJPPasos(), "Detalle pasos");
            jTabbedPanePasosdeSeguimiento.addTab("Consumos", null, getJPConsumos(), "Detalle artículos consumidos");
            // The change listener is added only after the three tabs exist and index 0 is
            // selected, so building the pane does not run it and makes no controller calls.
            jTabbedPanePasosdeSeguimiento.setSelectedIndex(0);
            jTabbedPanePasosdeSeguimiento.setPreferredSize(new Dimension(618, 400));
            jTabbedPanePasosdeSeguimiento.setMinimumSize(new Dimension(618, 400));
            jTabbedPanePasosdeSeguimiento.setMaximumSize(new Dimension(618, 400));
            jTabbedPanePasosdeSeguimiento.addChangeListener(new ChangeListener() {

                // Each selection change turns main-window index 8 off and index 4 on, recomputes
                // tab from the selected index, refreshes that tab's table with repaintTable and
                // retitles the frame.
                public void stateChanged(ChangeEvent e) {
                    VentanaPrincipal.cambiarEstado(8, false);
                    tab = jTabbedPanePasosdeSeguimiento.getSelectedIndex() + 1;
                    switch (tab) {
                        case 1:
                            VentanaPrincipal.cambiarEstado(4, true);
                            controlador.repaintTable(jTInfoBasica, tab);
                            setTitle("Maestro - Pasos de seguimiento - Información básica");
                            break;
                        case 2:
                            VentanaPrincipal.cambiarEstado(4, true);
                            // Tab 2 opens only with a non-empty idTab and bloquearTabs false. When
                            // refused, the message says the retired-state text if bloquearTabs is
                            // true, otherwise it asks the user to pick a record first.
                            if (idTab != null && idTab.length() > 0 && !bloquearTabs) {
                                controlador.repaintTable(jTPasos, tab);
                                // On each successful entry, nuevoPaso runs after the steps table
                                // refresh, so the form starts blank.
                                controlador.nuevoPaso();
                            } else {
                                JOptionPane.showMessageDialog(jIFPasosdeSeguimiento, bloquearTabs ? "Pasos de seguimiento en estado retirado" : "Seleccione primero un Paso de seguimiento", "Pasos de seguimiento - Error", JOptionPane.WARNING_MESSAGE);
                                // setSelectedIndex(0) fires this listener again before returning.
                                // That nested call runs the tab 1 branch, which sets tab back to 1
                                // and refreshes the header table.
                                jTabbedPanePasosdeSeguimiento.setSelectedIndex(0);
                            }
                            setTitle("Maestro - Pasos de seguimiento - Pasos");
                            break;
                        case 3:
                            VentanaPrincipal.cambiarEstado(4, true);
                            // Same guard as tab 2. On success the consumption table is refreshed
                            // and nuevoConsumo starts a blank entry.
                            if (idTab != null && idTab.length() > 0 && !bloquearTabs) {
                                controlador.repaintTable(jTConsumos, tab);
                                controlador.nuevoConsumo();
                            } else {
                                JOptionPane.showMessageDialog(jIFPasosdeSeguimiento, bloquearTabs ? "Pasos de seguimiento en estado retirado" : "Seleccione primero una Paso de seguimiento", "Pasos de seguimiento - Error", JOptionPane.WARNING_MESSAGE);
                                // Sending the user back to index 0 again runs the tab 1 branch
                                // through the nested change event.
                                jTabbedPanePasosdeSeguimiento.setSelectedIndex(0);
                            }
                            setTitle("Maestro - Pasos de seguimiento - Consumos");
                            break;
                    }
                }
            });
        }
        return jTabbedPanePasosdeSeguimiento;
    }

    /**
     * This method initializes jPPasosdeSeguimiento	
     *
     * @return javax.swing.JPanel	
     */
    public JPanel getJPPracticasEstandar() {
        // Rows are the header form (0), the related-article panel (1) and the header table (2).
        // Only the table row has weighty 1.0, so it alone grows vertically. The form's ipady of
        // -87 lowers its 208-pixel preferred height to 121, and ipadx 189 widens it to 715.
        if (jPPasosdeSeguimiento == null) {
            jPPasosdeSeguimiento = new JPanel();
            GridBagConstraints constraints9 = new GridBagConstraints();
            GridBagConstraints constraints81 = new GridBagConstraints();
            GridBagConstraints constraints10 = new GridBagConstraints();
            constraints10.insets = new Insets(4, 5, 2, 5);
            constraints10.ipady = -1;
            constraints10.fill = GridBagConstraints.BOTH;
            constraints10.weighty = 0.0;
            constraints10.weightx = 1.0;
            constraints10.gridy = 1;
            constraints10.gridx = 0;
            constraints9.insets = new Insets(2, 5, 7, 3);
            constraints9.ipady = 37;
            constraints9.ipadx = 114;
            constraints9.fill = GridBagConstraints.BOTH;
            constraints9.weighty = 1.0;
            constraints9.weightx = 1.0;
            constraints9.gridy = 2;
            constraints9.gridx = 0;
            // Negative internal padding is allowed in GridBagLayout; here it shrinks the form
            // below the height it declares for itself.
            constraints81.insets = new Insets(5, 5, 3, 5);
            constraints81.ipady = -87;
            constraints81.ipadx = 189;
            constraints81.fill = GridBagConstraints.BOTH;
            constraints81.weighty = 0.0;
            constraints81.weightx = 1.0;
            constraints81.gridy = 0;
            constraints81.gridx = 0;
            jPPasosdeSeguimiento.setLayout(new GridBagLayout());
            jPPasosdeSeguimiento.add(getJPanelInfoBasica(), constraints81);
            jPPasosdeSeguimiento.add(getJScrollPaneInfoBasica(), constraints9);
            jPPasosdeSeguimiento.add(getJPanelArticuloRelacionado(), constraints10);
        }
        return jPPasosdeSeguimiento;
    }

    /**
     * This method initializes jPConsumos	
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPConsumos() {
        // Form above, table below. The form gets 208 - 87 = 121 pixels of height. The table's
        // scroll pane gets 148 + 120 = 268 pixels of height and 527 + 190 = 717 of width, plus all
        // extra vertical space through weighty 1.0.
        if (jPConsumos == null) {
            jPConsumos = new JPanel();
            GridBagConstraints constraints120 = new GridBagConstraints();
            GridBagConstraints constraints121 = new GridBagConstraints();
            constraints120.insets = new Insets(5, 5, 1, 5);
            constraints120.ipady = -87;
            constraints120.ipadx = 189;
            constraints120.fill = GridBagConstraints.BOTH;
            constraints120.weighty = 0.0;
            constraints120.weightx = 1.0;
            constraints120.gridy = 0;
            constraints120.gridx = 0;
            constraints121.insets = new Insets(2, 5, 7, 3);
            constraints121.ipady = 120;
            constraints121.ipadx = 190;
            constraints121.fill = GridBagConstraints.BOTH;
            constraints121.weighty = 1.0;
            constraints121.weightx = 1.0;
            constraints121.gridy = 1;
            constraints121.gridx = 0;
            jPConsumos.setLayout(new GridBagLayout());
            jPConsumos.add(getJPanelConsumos(), constraints120);
            jPConsumos.add(getJScrollPaneConsumos(), constraints121);
        }
        return jPConsumos;
    }

    /**
     * This method initializes jPanelConsumos	
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanelConsumos() {
        // Row 0 holds the captions. Row 1 holds the header code value (column 0), article code and
        // its popup (columns 1 to 2), unit and its popup (columns 3 to 4), quantity (5) and state
        // (6). Rows 2 and 3 carry observations spanning all seven columns. Only the text and combo
        // cells have weightx 1.0, so extra width is shared among them while buttons and labels
        // keep their size.
        if (jPanelConsumos == null) {
            jPanelConsumos = new JPanel();
            GridBagConstraints constraints106 = new GridBagConstraints();
            GridBagConstraints constraints107 = new GridBagConstraints();
            GridBagConstraints constraints109 = new GridBagConstraints();
            GridBagConstraints constraints108 = new GridBagConstraints();
            GridBagConstraints constraints110 = new GridBagConstraints();
            GridBagConstraints constraints111 = new GridBagConstraints();
            GridBagConstraints constraints112 = new GridBagConstraints();
            GridBagConstraints constraints113 = new GridBagConstraints();
            GridBagConstraints constraints115 = new GridBagConstraints();
            GridBagConstraints constraints116 = new GridBagConstraints();
            GridBagConstraints constraints117 = new GridBagConstraints();
            GridBagConstraints constraints114 = new GridBagConstraints();
            GridBagConstraints constraints118 = new GridBagConstraints();
            GridBagConstraints constraints119 = new GridBagConstraints();
            constraints111.insets = new Insets(3, 3, 2, 2);
            constraints111.gridy = 1;
            constraints111.gridx = 4;
            constraints106.insets = new Insets(3, 3, 2, 2);
            constraints106.fill = GridBagConstraints.HORIZONTAL;
            constraints106.weightx = 1.0;
            constraints106.gridy = 1;
            constraints106.gridx = 1;
            constraints109.insets = new Insets(0, 3, 2, 2);
            constraints109.gridy = 0;
            constraints109.gridx = 3;
            constraints107.insets = new Insets(0, 3, 2, 2);
            constraints107.gridy = 0;
            constraints107.gridx = 1;
            constraints108.insets = new Insets(3, 3, 2, 2);
            constraints108.gridy = 1;
            constraints108.gridx = 2;
            constraints112.insets = new Insets(0, 3, 2, 2);
            constraints112.gridy = 0;
            constraints112.gridx = 5;
            constraints110.insets = new Insets(3, 3, 2, 2);
            constraints110.fill = GridBagConstraints.HORIZONTAL;
            constraints110.weightx = 1.0;
            constraints110.gridy = 1;
            constraints110.gridx = 3;
            constraints107.anchor = GridBagConstraints.WEST;
            constraints116.insets = new Insets(3, 5, 2, 0);
            constraints116.gridwidth = 7;
            constraints116.gridy = 2;
            constraints116.gridx = 0;
            constraints116.anchor = GridBagConstraints.WEST;
            constraints118.insets = new Insets(0, 5, 2, 2);
            constraints118.gridy = 0;
            constraints118.gridx = 0;
            constraints118.anchor = GridBagConstraints.WEST;
            constraints117.insets = new Insets(3, 5, 1, 0);
            constraints117.fill = GridBagConstraints.HORIZONTAL;
            constraints117.weightx = 1.0;
            constraints117.gridwidth = 7;
            constraints117.gridy = 3;
            constraints117.gridx = 0;
            constraints112.anchor = GridBagConstraints.WEST;
            constraints113.insets = new Insets(3, 3, 2, 2);
            constraints113.fill = GridBagConstraints.HORIZONTAL;
            constraints113.weightx = 1.0;
            constraints113.gridy = 1;
            constraints113.gridx = 5;
            constraints119.insets = new Insets(3, 5, 2, 2);
            constraints119.gridy = 1;
            constraints119.gridx = 0;
            constraints119.anchor = GridBagConstraints.WEST;
            constraints115.insets = new Insets(3, 3, 2, 2);
            constraints115.fill = GridBagConstraints.HORIZONTAL;
            constraints115.weightx = 1.0;
            constraints115.gridy = 1;
            constraints115.gridx = 6;
            constraints109.anchor = GridBagConstraints.WEST;
            constraints114.insets = new Insets(0, 3, 2, 2);
            constraints114.gridy = 0;
            constraints114.gridx = 6;
            constraints114.anchor = GridBagConstraints.WEST;
            jPanelConsumos.setLayout(new GridBagLayout());
            jPanelConsumos.add(getJTFCCodigoArticulo(), constraints106);
            jPanelConsumos.add(getJLabelCCodigoArticulo(), constraints107);
            jPanelConsumos.add(getJBCCodigoArticuloPopup(), constraints108);
            jPanelConsumos.add(getJLabelCUnidadDeMedida(), constraints109);
            jPanelConsumos.add(getJTFCUnidadDeMedida(), constraints110);
            jPanelConsumos.add(getJBCUnidadDeMedidaPopup(), constraints111);
            jPanelConsumos.add(getJLCCantidad(), constraints112);
            jPanelConsumos.add(getJTFCCantidad(), constraints113);
            jPanelConsumos.add(getJLabel1(), constraints114);
            jPanelConsumos.add(getJCBCEstado(), constraints115);
            jPanelConsumos.add(getJLabelCObservaciones(), constraints116);
            jPanelConsumos.add(getJTFCObservaciones(), constraints117);
            jPanelConsumos.add(getJabelLCCodigoPasosdeSeguimiento(), constraints118);
            jPanelConsumos.add(getJLCCodigoPasosdeSeguimiento(), constraints119);
            // The hidden id fields are created here without being added to the panel. They must
            // exist before a popup listener writes into them, or the listener's setText would hit
            // a null field.
            getJTFCCodigoArticuloID();
            getJTFCUnidadDeMedidaID();
            // Preferred, minimum and maximum are all 526 by 208, so the form's own request never
            // changes as the frame resizes; only the constraints padding alters its cell.
            jPanelConsumos.setPreferredSize(new Dimension(526, 208));
            jPanelConsumos.setMinimumSize(new Dimension(526, 208));
            jPanelConsumos.setMaximumSize(new Dimension(526, 208));
            jPanelConsumos.setBorder(BorderFactory.createTitledBorder(null, "Detalle artículos consumidos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
        }
        return jPanelConsumos;
    }

    /**
     * This method initializes jLabelCObservaciones	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCObservaciones() {
        // The caption is sized 700 wide to line up with the observations field below it, which
        // spans the same seven columns.
        if (jLabelCObservaciones == null) {
            jLabelCObservaciones = new JLabel();
            jLabelCObservaciones.setText("Observaciones");
            jLabelCObservaciones.setPreferredSize(new Dimension(700, 20));
            jLabelCObservaciones.setMinimumSize(new Dimension(700, 20));
            jLabelCObservaciones.setMaximumSize(new Dimension(700, 20));
            jLabelCObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelCObservaciones;
    }

    /**
     * This method initializes jTFCObservaciones	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFCObservaciones() {
        // Observations for a consumption row: setLongitud(255) and no setRequerido call, unlike
        // the other consumption fields.
        if (jTFCObservaciones == null) {
            jTFCObservaciones = new IntapTextfield();
            jTFCObservaciones.setPreferredSize(new Dimension(700, 20));
            jTFCObservaciones.setMinimumSize(new Dimension(700, 20));
            jTFCObservaciones.setMaximumSize(new Dimension(700, 20));
            jTFCObservaciones.setName("Observaciones");
            jTFCObservaciones.setLongitud(255);
        }
        return jTFCObservaciones;
    }

    /**
     * This method initializes jTConsumos	
     *
     * @return javax.swing.JTable	
     */
    private IntapTable getJTConsumos() {
        if (jTConsumos == null) {
            // The sorter comes from cargarConsumos with the argument "-1". The table kept is the
            // one constructed on that sorter, and entering tab 3 later refreshes it through
            // repaintTable.
            sorterConsumos = controlador.cargarConsumos("-1");
            jTConsumos = new IntapTable();
            jTConsumos = new IntapTable(sorterConsumos);
            // tamanoColumnas shrinks columns 0, 1, 2, 4 and 9 to zero width. An index at or beyond
            // the column count is skipped, so a model with 9 columns would hide only 0, 1, 2 and
            // 4.
            int[] ocultos = {0, 1, 2, 4, 9};
            tamanoColumnas(jTConsumos, ocultos);
            // Hooking the sorter to this table's header is what lets header clicks reach the
            // sorter, as the tooltip on the next line describes.
            sorterConsumos.setTableHeader(jTConsumos.getTableHeader());
            jTConsumos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTConsumos.addMouseListener(new MouseAdapter() {

                // Each mouse release on the table hands it to upRowConsumos, including releases
                // that do not change the selected row.
                public void mouseReleased(MouseEvent e) {
                    controlador.upRowConsumos(jTConsumos);
                }
            });
            // Clicking the table does not run the current focus owner's input verifier, so a
            // half-filled form field does not block selecting a row.
            jTConsumos.setVerifyInputWhenFocusTarget(false);
            // Single selection guarantees that the controller sees at most one selected row per
            // call.
            jTConsumos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTConsumos;
    }

    /**
     * This method initializes jScrollPaneConsumos	
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneConsumos() {
        // The viewport shows the consumption table; its fixed 527 by 148 size is enlarged in
        // jPConsumos by the constraint padding.
        if (jScrollPaneConsumos == null) {
            jScrollPaneConsumos = new JScrollPane();
            jScrollPaneConsumos.setViewportView(getJTConsumos());
            jScrollPaneConsumos.setPreferredSize(new Dimension(527, 148));
            jScrollPaneConsumos.setMinimumSize(new Dimension(527, 148));
            jScrollPaneConsumos.setMaximumSize(new Dimension(527, 148));
        }
        return jScrollPaneConsumos;
    }

    /**
     * This method initializes jPPasos	
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPPasos() {
        // Same two-row arrangement and padding as jPConsumos: a 121-pixel-high form above a
        // 268-pixel-high table.
        if (jPPasos == null) {
            jPPasos = new JPanel();
            GridBagConstraints constraints122 = new GridBagConstraints();
            GridBagConstraints constraints123 = new GridBagConstraints();
            constraints122.insets = new Insets(5, 5, 1, 5);
            constraints122.ipady = -87;
            constraints122.ipadx = 189;
            constraints122.fill = GridBagConstraints.BOTH;
            constraints122.weighty = 0.0;
            constraints122.weightx = 1.0;
            constraints122.gridy = 0;
            constraints122.gridx = 0;
            constraints123.insets = new Insets(2, 5, 7, 3);
            constraints123.ipady = 120;
            constraints123.ipadx = 190;
            constraints123.fill = GridBagConstraints.BOTH;
            constraints123.weighty = 1.0;
            constraints123.weightx = 1.0;
            constraints123.gridy = 1;
            constraints123.gridx = 0;
            jPPasos.setLayout(new GridBagLayout());
            jPPasos.add(getJPanelPasos(), constraints122);
            jPPasos.add(getJScrollPanePasos(), constraints123);
        }
        return jPPasos;
    }

    /**
     * This method initializes jTFPObservaciones	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFPObservaciones() {
        // Optional observations for a step, with setLongitud(255) and setTipo(3). The caption
        // above it spans the same two columns.
        if (jTFPObservaciones == null) {
            jTFPObservaciones = new IntapTextfield();
            jTFPObservaciones.setPreferredSize(new Dimension(341, 20));
            jTFPObservaciones.setMaximumSize(new Dimension(341, 20));
            jTFPObservaciones.setMinimumSize(new Dimension(341, 20));
            jTFPObservaciones.setName("Observaciones");
            jTFPObservaciones.setLongitud(255);
            jTFPObservaciones.setTipo(3);
        }
        return jTFPObservaciones;
    }

    /**
     * This method initializes jTFPDescripcion	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFPDescripcion() {
        // Required step description, with setLongitud(50) and setMayuscula(false). Its name
        // "Descripcion" has no accent, unlike the header field's "Descripción", which matters when
        // a caller lists names as exceptions.
        if (jTFPDescripcion == null) {
            jTFPDescripcion = new IntapTextfield();
            jTFPDescripcion.setPreferredSize(new Dimension(246, 20));
            jTFPDescripcion.setMinimumSize(new Dimension(246, 20));
            jTFPDescripcion.setMaximumSize(new Dimension(246, 20));
            jTFPDescripcion.setName("Descripcion");
            jTFPDescripcion.setLongitud(50);
            jTFPDescripcion.setMayuscula(false);
            jTFPDescripcion.setTipo(3);
            jTFPDescripcion.setRequerido(true);
        }
        return jTFPDescripcion;
    }

    /**
     * This method initializes jTFPPasos	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFPPasos() {
        // Required step field with setLongitud(10), named "Pasos"; that name is the key the status
        // helpers compare.
        if (jTFPPasos == null) {
            jTFPPasos = new IntapTextfield();
            jTFPPasos.setPreferredSize(new Dimension(189, 20));
            jTFPPasos.setMinimumSize(new Dimension(189, 20));
            jTFPPasos.setMaximumSize(new Dimension(189, 20));
            jTFPPasos.setName("Pasos");
            jTFPPasos.setMayuscula(false);
            jTFPPasos.setRequerido(true);
            jTFPPasos.setLongitud(10);
        }
        return jTFPPasos;
    }

    /**
     * This method initializes jPanelPasos	
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanelPasos() {
        // Row 0 holds the captions for header code (columns 0 to 1), step, description and state.
        // Row 1 holds their values. Row 2 holds the captions for machine type, hours and
        // observations. Row 3 holds the machine type with its popup (columns 0 to 1), hours (2)
        // and observations (3 to 4).
        if (jPanelPasos == null) {
            jPanelPasos = new JPanel();
            GridBagConstraints constraints92 = new GridBagConstraints();
            GridBagConstraints constraints91 = new GridBagConstraints();
            GridBagConstraints constraints93 = new GridBagConstraints();
            GridBagConstraints constraints95 = new GridBagConstraints();
            GridBagConstraints constraints96 = new GridBagConstraints();
            GridBagConstraints constraints94 = new GridBagConstraints();
            GridBagConstraints constraints97 = new GridBagConstraints();
            GridBagConstraints constraints99 = new GridBagConstraints();
            GridBagConstraints constraints100 = new GridBagConstraints();
            GridBagConstraints constraints101 = new GridBagConstraints();
            GridBagConstraints constraints98 = new GridBagConstraints();
            GridBagConstraints constraints102 = new GridBagConstraints();
            GridBagConstraints constraints103 = new GridBagConstraints();
            GridBagConstraints constraints105 = new GridBagConstraints();
            GridBagConstraints constraints104 = new GridBagConstraints();
            constraints101.insets = new Insets(3, 3, 1, 2);
            constraints101.fill = GridBagConstraints.HORIZONTAL;
            constraints101.weightx = 1.0;
            constraints101.gridy = 3;
            constraints101.gridx = 2;
            constraints105.insets = new Insets(3, 4, 2, 2);
            constraints105.gridwidth = 2;
            constraints105.gridy = 1;
            constraints105.gridx = 0;
            constraints105.anchor = GridBagConstraints.WEST;
            constraints93.insets = new Insets(0, 3, 2, 2);
            constraints93.gridy = 0;
            constraints93.gridx = 3;
            constraints92.insets = new Insets(3, 3, 2, 2);
            constraints92.fill = GridBagConstraints.HORIZONTAL;
            constraints92.weightx = 1.0;
            constraints92.gridy = 1;
            constraints92.gridx = 2;
            constraints95.insets = new Insets(0, 3, 2, 1);
            constraints95.gridy = 0;
            constraints95.gridx = 4;
            constraints94.insets = new Insets(3, 3, 2, 2);
            constraints94.fill = GridBagConstraints.HORIZONTAL;
            constraints94.weightx = 1.0;
            constraints94.gridy = 1;
            constraints94.gridx = 3;
            constraints96.insets = new Insets(3, 3, 2, 1);
            constraints96.fill = GridBagConstraints.HORIZONTAL;
            constraints96.weightx = 1.0;
            constraints96.gridy = 1;
            constraints96.gridx = 4;
            constraints91.insets = new Insets(0, 3, 2, 2);
            constraints91.gridy = 0;
            constraints91.gridx = 2;
            constraints97.insets = new Insets(3, 4, 1, 2);
            constraints97.fill = GridBagConstraints.HORIZONTAL;
            constraints97.weightx = 1.0;
            constraints97.gridy = 3;
            constraints97.gridx = 0;
            constraints99.insets = new Insets(3, 3, 1, 2);
            constraints99.gridy = 3;
            constraints99.gridx = 1;
            constraints95.anchor = GridBagConstraints.WEST;
            constraints100.insets = new Insets(3, 3, 2, 2);
            constraints100.gridy = 2;
            constraints100.gridx = 2;
            constraints103.insets = new Insets(3, 3, 1, 1);
            constraints103.fill = GridBagConstraints.HORIZONTAL;
            constraints103.weightx = 1.0;
            constraints103.gridwidth = 2;
            constraints103.gridy = 3;
            constraints103.gridx = 3;
            constraints100.anchor = GridBagConstraints.WEST;
            constraints91.anchor = GridBagConstraints.WEST;
            constraints104.insets = new Insets(0, 4, 2, 2);
            constraints104.gridwidth = 2;
            constraints104.gridy = 0;
            constraints104.gridx = 0;
            constraints104.anchor = GridBagConstraints.WEST;
            constraints98.insets = new Insets(3, 4, 2, 2);
            constraints98.gridy = 2;
            constraints98.gridx = 0;
            constraints98.anchor = GridBagConstraints.WEST;
            constraints102.insets = new Insets(3, 3, 2, 1);
            constraints102.gridwidth = 2;
            constraints102.gridy = 2;
            constraints102.gridx = 3;
            constraints102.anchor = GridBagConstraints.WEST;
            constraints93.anchor = GridBagConstraints.WEST;
            jPanelPasos.setLayout(new GridBagLayout());
            jPanelPasos.add(getJLabelPPasos(), constraints91);
            jPanelPasos.add(getJTFPPasos(), constraints92);
            jPanelPasos.add(getJLabelPDescripcion(), constraints93);
            jPanelPasos.add(getJTFPDescripcion(), constraints94);
            jPanelPasos.add(getJLabelPEstado(), constraints95);
            jPanelPasos.add(getJCBPEstado(), constraints96);
            jPanelPasos.add(getJTFPTipoDeMaquina(), constraints97);
            jPanelPasos.add(getJLabelPTipoDeMaquina(), constraints98);
            jPanelPasos.add(getJBPTipoDeMaquinaPopup(), constraints99);
            jPanelPasos.add(getJLabelPHorasRequeridas(), constraints100);
            jPanelPasos.add(getJTFPHorasRequeridas(), constraints101);
            jPanelPasos.add(getJLabelPObservaciones(), constraints102);
            jPanelPasos.add(getJTFPObservaciones(), constraints103);
            jPanelPasos.add(getJabelLPCodigoPasosdeSeguimiento(), constraints104);
            jPanelPasos.add(getJLPCodigoPasosdeSeguimiento(), constraints105);
            // The hidden machine-type id field is created without being added. It must exist
            // before the popup listener in getJBPTipoDeMaquinaPopup calls setText on it.
            getJTFPTipoMaquinaID();
            jPanelPasos.setPreferredSize(new Dimension(526, 208));
            jPanelPasos.setMinimumSize(new Dimension(526, 208));
            jPanelPasos.setMaximumSize(new Dimension(526, 208));
            // The titled border uses a plain 12-point Dialog font in black, the same as the
            // consumption form.
            jPanelPasos.setBorder(BorderFactory.createTitledBorder(null, "Detalle pasos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
        }
        return jPanelPasos;
    }

    /**
     * This method initializes jTPasos	
     *
     * @return javax.swing.JTable	
     */
    private IntapTable getJTPasos() {
        if (jTPasos == null) {
            // The sorter comes from cargarPasos with the argument "-1". Entering tab 2 later
            // refreshes the table through repaintTable.
            sorterPasos = controlador.cargarPasos("-1");
            jTPasos = new IntapTable();
            jTPasos = new IntapTable(sorterPasos);
            // Columns 0, 1, 4, 8 and 9 are shrunk to zero width. Any index not below the column
            // count is skipped by tamanoColumnas.
            int[] ocultos = {0, 1, 4, 8, 9};
            tamanoColumnas(jTPasos, ocultos);
            sorterPasos.setTableHeader(jTPasos.getTableHeader());
            jTPasos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTPasos.addMouseListener(new MouseAdapter() {

                // Each mouse release hands the steps table to upRowPasos, even when the selection
                // did not change.
                public void mouseReleased(MouseEvent e) {
                    controlador.upRowPasos(jTPasos);
                }
            });
            // Focus moving into the table skips the focus owner's input verifier, so selecting a
            // step is never blocked by an invalid field.
            jTPasos.setVerifyInputWhenFocusTarget(false);
            jTPasos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTPasos;
    }

    /**
     * This method initializes jScrollPanePasos	
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPanePasos() {
        // Fixed 527 by 148 viewport for the steps table, enlarged in jPPasos by ipadx 190 and
        // ipady 120.
        if (jScrollPanePasos == null) {
            jScrollPanePasos = new JScrollPane();
            jScrollPanePasos.setViewportView(getJTPasos());
            jScrollPanePasos.setPreferredSize(new Dimension(527, 148));
            jScrollPanePasos.setMinimumSize(new Dimension(527, 148));
            jScrollPanePasos.setMaximumSize(new Dimension(527, 148));
        }
        return jScrollPanePasos;
    }

    /**
     * This method initializes jLabelPPasos	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPPasos() {
        // The icon is loaded through getResource. If oSearch.gif is missing from the class path,
        // getResource returns null and the ImageIcon constructor throws a NullPointerException, so
        // each label using this icon depends on that resource being packaged.
        if (jLabelPPasos == null) {
            jLabelPPasos = new JLabel();
            jLabelPPasos.setText("Pasos *");
            jLabelPPasos.setPreferredSize(new Dimension(189, 20));
            jLabelPPasos.setMinimumSize(new Dimension(189, 20));
            jLabelPPasos.setMaximumSize(new Dimension(189, 20));
            jLabelPPasos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            // LEADING places the text before the icon, so the icon shows after the caption.
            jLabelPPasos.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelPPasos;
    }

    /**
     * This method initializes jLabelPDescripcion	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPDescripcion() {
        // Caption width 246 matches the description field below it.
        if (jLabelPDescripcion == null) {
            jLabelPDescripcion = new JLabel();
            jLabelPDescripcion.setText("Descripcion *");
            jLabelPDescripcion.setPreferredSize(new Dimension(246, 20));
            jLabelPDescripcion.setMinimumSize(new Dimension(246, 20));
            jLabelPDescripcion.setMaximumSize(new Dimension(246, 20));
            jLabelPDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelPDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelPDescripcion;
    }

    /**
     * This method initializes jLabelPEstado	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPEstado() {
        // Caption width 90 matches the state combo below it.
        if (jLabelPEstado == null) {
            jLabelPEstado = new JLabel();
            jLabelPEstado.setText("Estado * ");
            jLabelPEstado.setPreferredSize(new Dimension(90, 20));
            jLabelPEstado.setMinimumSize(new Dimension(90, 20));
            jLabelPEstado.setMaximumSize(new Dimension(90, 20));
            jLabelPEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelPEstado.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelPEstado;
    }

    /**
     * This method initializes jLabelPObservaciones	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPObservaciones() {
        // No icon, unlike the required-field captions; width 341 matches the observations field.
        if (jLabelPObservaciones == null) {
            jLabelPObservaciones = new JLabel();
            jLabelPObservaciones.setText("Observaciones");
            jLabelPObservaciones.setPreferredSize(new Dimension(341, 20));
            jLabelPObservaciones.setMinimumSize(new Dimension(341, 20));
            jLabelPObservaciones.setMaximumSize(new Dimension(341, 20));
            jLabelPObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelPObservaciones;
    }

    /**
     * This method initializes jLabelPECodigo	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPECodigo() {
        // Caption width 140 matches the header code field below it.
        if (jLabelPECodigo == null) {
            jLabelPECodigo = new JLabel();
            jLabelPECodigo.setText("Código *");
            jLabelPECodigo.setPreferredSize(new Dimension(140, 20));
            jLabelPECodigo.setMinimumSize(new Dimension(140, 20));
            jLabelPECodigo.setMaximumSize(new Dimension(140, 20));
            jLabelPECodigo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelPECodigo.setHorizontalTextPosition(SwingConstants.LEADING);

        }
        return jLabelPECodigo;
    }

    /**
     * This method initializes jLabelPEDescripcion	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPEDescripcion() {
        // Caption width 459 matches the header description field.
        if (jLabelPEDescripcion == null) {
            jLabelPEDescripcion = new JLabel();
            jLabelPEDescripcion.setText("Descripción *");
            jLabelPEDescripcion.setPreferredSize(new Dimension(459, 20));
            jLabelPEDescripcion.setMinimumSize(new Dimension(459, 20));
            jLabelPEDescripcion.setMaximumSize(new Dimension(459, 20));
            jLabelPEDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelPEDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelPEDescripcion;
    }

    /**
     * This method initializes jLabelPEObservaciones	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPEObservaciones() {
        // Plain caption with no icon or text position; its 700 width matches the observations
        // field spanning three columns.
        if (jLabelPEObservaciones == null) {
            jLabelPEObservaciones = new JLabel();
            jLabelPEObservaciones.setText("Observaciones");
            jLabelPEObservaciones.setPreferredSize(new Dimension(700, 20));
            jLabelPEObservaciones.setMinimumSize(new Dimension(700, 20));
            jLabelPEObservaciones.setMaximumSize(new Dimension(700, 20));
        }
        return jLabelPEObservaciones;
    }

    /**
     * This method initializes jPanelInfoBasica	
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanelInfoBasica() {
        // Row 0 holds captions for code, description and state. Row 1 holds their fields. Rows 2
        // and 3 hold the observations caption and field, each spanning three columns. All eight
        // children are direct children of this panel, so it is the panel to pass to the status
        // helpers for the header form.
        if (jPanelInfoBasica == null) {
            jPanelInfoBasica = new JPanel();
            GridBagConstraints constraints1 = new GridBagConstraints();
            GridBagConstraints constraints2 = new GridBagConstraints();
            GridBagConstraints constraints3 = new GridBagConstraints();
            GridBagConstraints constraints5 = new GridBagConstraints();
            GridBagConstraints constraints4 = new GridBagConstraints();
            GridBagConstraints constraints6 = new GridBagConstraints();
            GridBagConstraints constraints7 = new GridBagConstraints();
            GridBagConstraints constraints8 = new GridBagConstraints();
            constraints3.insets = new Insets(0, 3, 2, 2);
            constraints3.gridy = 0;
            constraints3.gridx = 1;
            constraints5.insets = new Insets(0, 3, 2, 1);
            constraints5.gridy = 0;
            constraints5.gridx = 2;
            constraints1.insets = new Insets(0, 5, 2, 2);
            constraints1.gridy = 0;
            constraints1.gridx = 0;
            constraints4.insets = new Insets(3, 3, 2, 2);
            constraints4.fill = GridBagConstraints.HORIZONTAL;
            constraints4.weightx = 1.0;
            constraints4.gridy = 1;
            constraints4.gridx = 1;
            constraints6.insets = new Insets(3, 3, 2, 1);
            constraints6.fill = GridBagConstraints.HORIZONTAL;
            constraints6.weightx = 1.0;
            constraints6.gridy = 1;
            constraints6.gridx = 2;
            constraints2.insets = new Insets(3, 5, 2, 2);
            constraints2.fill = GridBagConstraints.HORIZONTAL;
            constraints2.weightx = 1.0;
            constraints2.gridy = 1;
            constraints2.gridx = 0;
            constraints7.insets = new Insets(3, 5, 2, 0);
            constraints7.gridwidth = 3;
            constraints7.gridy = 2;
            constraints7.gridx = 0;
            constraints7.anchor = GridBagConstraints.WEST;
            constraints8.insets = new Insets(3, 5, 1, 0);
            constraints8.fill = GridBagConstraints.HORIZONTAL;
            constraints8.weightx = 1.0;
            constraints8.gridwidth = 3;
            constraints8.gridy = 3;
            constraints8.gridx = 0;
            constraints1.anchor = GridBagConstraints.WEST;
            constraints5.anchor = GridBagConstraints.WEST;
            constraints3.anchor = GridBagConstraints.WEST;
            jPanelInfoBasica.setLayout(new GridBagLayout());
            jPanelInfoBasica.add(getJLabelPECodigo(), constraints1);
            jPanelInfoBasica.add(getJTFPECodigo(), constraints2);
            jPanelInfoBasica.add(getJLabelPEDescripcion(), constraints3);
            jPanelInfoBasica.add(getJTFPEDescripcion(), constraints4);
            jPanelInfoBasica.add(getJLabelPEEstado(), constraints5);
            jPanelInfoBasica.add(getJCBPEEstado(), constraints6);
            jPanelInfoBasica.add(getJLabelPEObservaciones(), constraints7);
            jPanelInfoBasica.add(getJTFPEObservaciones(), constraints8);

            jPanelInfoBasica.setPreferredSize(new Dimension(526, 208));
            jPanelInfoBasica.setMinimumSize(new Dimension(526, 208));
            jPanelInfoBasica.setMaximumSize(new Dimension(526, 208));
            // This border uses dark grey (51, 51, 51) where the steps and consumption forms use
            // black.
            jPanelInfoBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));

        }
        return jPanelInfoBasica;
    }

    /**
     * This method actives/disables components of the internalFrame
     *
     *param JPanelToChange JPanel to change his status
     *param state Boolean Active or desactive the components 
     *param exception HashMap Names of the components to no change their status
     *
     */
    public void changeStatusJPanel(javax.swing.JPanel JPanelToChange, boolean state, HashMap exception) {
        // Only direct children are visited, so the caller must pass the inner form panel (for
        // example jPanelInfoBasica rather than jPPasosdeSeguimiento, whose children are the form
        // panel and scroll panes). exception must not be null, since containsKey is called on it
        // for every named child.
        Component[] all = JPanelToChange.getComponents();
        for (int i = 0; i < all.length; i++) {
            // Labels are never toggled, whatever their name.
            if (!(all[i] instanceof JLabel)) {
                // Unnamed components are skipped. A named one is toggled unless its name is a key
                // of exception, so {"Código"} leaves jTFPECodigo as it is while the description,
                // state and observations fields change.
                if (all[i].getName() != null) {
                    //verifica que no este en la lista de excepciones
                    if (!exception.containsKey(all[i].getName())) {
                        all[i].setEnabled(state);
                    }
                }
            }
        }
    }

    /**
     * This method actives/desactive the fields of a JPanel with a custom component.
     *
     *param JPanelToChange JPanel with the components
     *param state Boolean to active or desactive the components.
     *param exception HashMap Names of the components of the JPanel to no change their status.
     *
     */
    public void changeStatusJPanelIntapTextField(javax.swing.JPanel JPanelToChange, boolean state, HashMap exception) {
        // Like changeStatusJPanel, only direct children with a name that is not an exception key
        // are visited. An IntapTextfield gets setEditable(state) and a JButton gets
        // setEnabled(state); combo boxes, labels and plain JTextFields are left as they are.
        Component[] all = JPanelToChange.getComponents();
        for (int i = 0; i < all.length; i++) {
            //verifica que el componente tenga nombre
            if (all[i].getName() != null) {
                //verifica que no este en la lista de excepciones
                if (!exception.containsKey(all[i].getName())) {
                    //realiza una serie de verificaciones para determinar el tipo
                    if (all[i] instanceof IntapTextfield) {
                        //realiza el cambio por que es de nuestro tipo
                        ((IntapTextfield) all[i]).setEditable(state);
                    //realiza otra serie de verificaciones para verificar
                    //los componentes que no son de nuestro tipo
                    } else if (all[i] instanceof JButton) {
                        // A button whose name is listed is skipped. Button names such as
                        // "jBCUnidadMedidaPopup" differ from their field names, so callers must
                        // use the value given to setName.
                        all[i].setEnabled(state);
                    }
                }
            }
        }
    }

    /**
     * This method initializes jTInfoBasica	
     *
     * @return javax.swing.JTable	
     */
    private IntapTable getJTInfoBasica() {
        if (jTInfoBasica == null) {
            // The table kept is the one built on sorter, the object received by the constructor
            // and stored in initialize.
            jTInfoBasica = new IntapTable();
            jTInfoBasica = new IntapTable(sorter);
            // Columns 0, 5, 6 and 10 are hidden. With fewer than 11 columns, index 10 is simply
            // skipped.
            int[] ocultos = {0, 5, 6, 10};
            tamanoColumnas(jTInfoBasica, ocultos);
            sorter.setTableHeader(jTInfoBasica.getTableHeader());
            jTInfoBasica.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTInfoBasica.addMouseListener(new MouseAdapter() {

                public void mouseReleased(MouseEvent e) {
                    // Each mouse release hands the header table to upRow.
                    controlador.upRow(jTInfoBasica);
                }
            });
            // Selecting a header row is not blocked by the focus owner's input verifier.
            jTInfoBasica.setVerifyInputWhenFocusTarget(false);
            jTInfoBasica.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTInfoBasica;
    }

    /**
     * This method prepares a gui table to not show the given columns (ids of the registers)
     */
    private void tamanoColumnas(IntapTable table, int[] ocultos) {
        // Autosizing runs first, then each listed column within range is collapsed. Indices refer
        // to the column model's positions after autosizing.
        table.autoSizeColumnWidth();
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) {
                // A TableColumn clamps its preferred width between its minimum and maximum. Both
                // bounds are set to 0 before the preferred width, so the column stays at 0 and
                // cannot be dragged wider.
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    /**
     * This method initializes jTFPEObservaciones	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFPEObservaciones() {
        // Header observations are explicitly optional, with setLongitud(255) and setTipo(3).
        if (jTFPEObservaciones == null) {
            jTFPEObservaciones = new IntapTextfield();
            jTFPEObservaciones.setPreferredSize(new Dimension(700, 20));
            jTFPEObservaciones.setMinimumSize(new Dimension(700, 20));
            jTFPEObservaciones.setMaximumSize(new Dimension(700, 20));
            jTFPEObservaciones.setName("Observaciones");
            jTFPEObservaciones.setLongitud(255);
            jTFPEObservaciones.setRequerido(false);
            jTFPEObservaciones.setTipo(3);
        }
        return jTFPEObservaciones;
    }

    /**
     * This method initializes jTFPEDescripcion	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFPEDescripcion() {
        // Required header description with setLongitud(50). Its name "Descripción" carries an
        // accent, and it is the exact key a caller must use to leave this field out of a status
        // change.
        if (jTFPEDescripcion == null) {
            jTFPEDescripcion = new IntapTextfield();
            jTFPEDescripcion.setPreferredSize(new Dimension(459, 20));
            jTFPEDescripcion.setMinimumSize(new Dimension(459, 20));
            jTFPEDescripcion.setMaximumSize(new Dimension(459, 20));
            jTFPEDescripcion.setName("Descripción");
            jTFPEDescripcion.setEnabled(true);
            jTFPEDescripcion.setEditable(true);
            jTFPEDescripcion.setRequerido(true);
            jTFPEDescripcion.setLongitud(50);
        }
        return jTFPEDescripcion;
    }

    /**
     * This method initializes jLabelPEEstado	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPEEstado() {
        if (jLabelPEEstado == null) {
            jLabelPEEstado = new JLabel();
            jLabelPEEstado.setText("Estado *");
            jLabelPEEstado.setPreferredSize(new Dimension(90, 20));
            jLabelPEEstado.setMinimumSize(new Dimension(90, 20));
            jLabelPEEstado.setMaximumSize(new Dimension(90, 20));
            jLabelPEEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelPEEstado.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelPEEstado;
    }

    /**
     * This method initializes jCBPEEstado	
     *
     * @return javax.swing.JComboBox
     */
    private IntapComboBox getJCBPEEstado() {
        // Items come from controlador.cargarEstado. Unlike the steps and consumption state combos,
        // this one is left enabled and editable, and it starts on index 0.
        if (jCBPEEstado == null) {
            jCBPEEstado = new IntapComboBox();
            jCBPEEstado = new IntapComboBox(controlador.cargarEstado());
            jCBPEEstado.setAutocompletation(2);
            jCBPEEstado.setName("Estado");
            jCBPEEstado.setSelectedIndex(0);
            jCBPEEstado.setEnabled(true);
            jCBPEEstado.setEditable(true);
            jCBPEEstado.setPreferredSize(new Dimension(90, 20));
            jCBPEEstado.setMinimumSize(new Dimension(90, 20));
            jCBPEEstado.setMaximumSize(new Dimension(90, 20));
        }
        return jCBPEEstado;
    }

    /**
     * This method initializes jTFPTipoMaquinaID	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFPTipoMaquinaID() {
        // Created outside the visible layout: zero bounds, not editable, not enabled, not visible.
        // Only the machine-type popup writes to it, storing the chosen row's ID.
        if (jTFPTipoMaquinaID == null) {
            jTFPTipoMaquinaID = new IntapTextfield();
            jTFPTipoMaquinaID = new IntapTextfield();
            jTFPTipoMaquinaID.setBounds(0, 0, 0, 0);
            jTFPTipoMaquinaID.setName("Tipo de máquina ID");
            jTFPTipoMaquinaID.setRequerido(true);
            jTFPTipoMaquinaID.setEditable(false);
            jTFPTipoMaquinaID.setEnabled(false);
            jTFPTipoMaquinaID.setTipo(1);
            jTFPTipoMaquinaID.setLongitud(9);
            jTFPTipoMaquinaID.setVisible(false);
        }
        return jTFPTipoMaquinaID;
    }

    /**
     * This method initializes jLabelPTipoDeMaquina	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPTipoDeMaquina() {
        // Caption width 135 matches the machine-type field below it.
        if (jLabelPTipoDeMaquina == null) {
            jLabelPTipoDeMaquina = new JLabel();
            jLabelPTipoDeMaquina.setText("Tipo de máquina *");
            jLabelPTipoDeMaquina.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelPTipoDeMaquina.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelPTipoDeMaquina.setMaximumSize(new Dimension(135, 20));
            jLabelPTipoDeMaquina.setMinimumSize(new Dimension(135, 20));
            jLabelPTipoDeMaquina.setPreferredSize(new Dimension(135, 20));
        }
        return jLabelPTipoDeMaquina;
    }

    /**
     * This method initializes jLabelPHorasRequeridas	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPHorasRequeridas() {
        // No icon here, unlike the other required captions; width 189 matches the hours field.
        if (jLabelPHorasRequeridas == null) {
            jLabelPHorasRequeridas = new JLabel();
            jLabelPHorasRequeridas.setText("Horas requeridas *");
            jLabelPHorasRequeridas.setMaximumSize(new Dimension(189, 20));
            jLabelPHorasRequeridas.setMinimumSize(new Dimension(189, 20));
            jLabelPHorasRequeridas.setPreferredSize(new Dimension(189, 20));
        }
        return jLabelPHorasRequeridas;
    }

    /**
     * This method initializes jBPTipoDeMaquinaPopup	
     *
     * @return javax.swing.JButton	
     */
    private JButton getJBPTipoDeMaquinaPopup() {
        // The button's name "jBPTipoDeMaquinaPopup" is the key that
        // changeStatusJPanelIntapTextField checks before enabling or disabling it.
        if (jBPTipoDeMaquinaPopup == null) {
            jBPTipoDeMaquinaPopup = new JButton();
            jBPTipoDeMaquinaPopup.setText("....");
            jBPTipoDeMaquinaPopup.setName("jBPTipoDeMaquinaPopup");
            jBPTipoDeMaquinaPopup.setMaximumSize(new Dimension(20, 20));
            jBPTipoDeMaquinaPopup.setMinimumSize(new Dimension(20, 20));
            jBPTipoDeMaquinaPopup.setPreferredSize(new Dimension(20, 20));
            jBPTipoDeMaquinaPopup.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The popup's query comes from controlador.sqlTipoMaquinas. The grid uses
                    // column CODIGO as code and DESCRIPCION as description, with column 0 passed
                    // as hidden.
                    String sqlPaises = controlador.sqlTipoMaquinas();
                    int ocultos[] = {0};
                    PanelStandard pstand = new PanelStandard(sqlPaises, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Tipo de máquina");

                    // The selection is read from pstand as soon as getInstance returns. A clear
                    // request empties both the hidden id and the visible code.
                    if (pstand.isLimpiar()) {
                        jTFPTipoMaquinaID.setText("");
                        jTFPTipoDeMaquina.setText("");
                    } else {
                        // The fields change only when the returned row has a non-null ID.
                        // Otherwise both keep their previous text. Values are copied without
                        // trimming here, whereas the other two popups trim.
                        if (pstand.registro.get("ID") != null) {
                            jTFPTipoMaquinaID.setText(pstand.registro.get("ID").toString());
                            jTFPTipoDeMaquina.setText(pstand.registro.get("CODIGO").toString());
                        }
                    }
                }
            });
        }
        return jBPTipoDeMaquinaPopup;
    }

    /**
     * This method initializes jLabelCCodigoArticulo	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCCodigoArticulo() {
        if (jLabelCCodigoArticulo == null) {
            jLabelCCodigoArticulo = new JLabel();
            // Caption width 135 matches the article code field in the consumption form.
            jLabelCCodigoArticulo.setText("Código Artículo *");
            jLabelCCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCCodigoArticulo.setMaximumSize(new Dimension(135, 20));
            jLabelCCodigoArticulo.setMinimumSize(new Dimension(135, 20));
            jLabelCCodigoArticulo.setPreferredSize(new Dimension(135, 20));
        }
        return jLabelCCodigoArticulo;
    }

    /**
     * This method initializes jTFCCodigoArticuloID	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFCCodigoArticuloID() {
        // Hidden holder for the chosen article's ID, with setTipo(1) and setLongitud(9). Zero
        // bounds and setVisible(false) keep it out of sight even though it is never added to a
        // container.
        if (jTFCCodigoArticuloID == null) {
            jTFCCodigoArticuloID = new IntapTextfield();
            jTFCCodigoArticuloID.setBounds(0, 0, 0, 0);
            jTFCCodigoArticuloID.setEditable(false);
            jTFCCodigoArticuloID.setEnabled(false);
            jTFCCodigoArticuloID.setName("Código Artículo ID");
            jTFCCodigoArticuloID.setTipo(1);
            jTFCCodigoArticuloID.setLongitud(9);
            jTFCCodigoArticuloID.setRequerido(true);
            jTFCCodigoArticuloID.setVisible(false);
        }
        return jTFCCodigoArticuloID;
    }

    /**
     * This method initializes jBCCodigoArticuloPopup	
     *
     * @return javax.swing.JButton	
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
                    // The query comes from getSQLIdarticuloPopup. The grid uses CODIGOARTICULO as
                    // code with type "NUMERIC", unlike the "char" type of the other two popups.
                    String sqlPopup = controlador.getSQLIdarticuloPopup();
                    int ocultos[] = {0};
                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOARTICULO", "DESCRIPCION", "NUMERIC", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
                    // Clearing empties both the hidden id and the visible code. A returned row
                    // with a non-null ID copies both values after trimming, and a row without one
                    // leaves both fields unchanged.
                    if (pstand.isLimpiar()) {
                        jTFCCodigoArticuloID.setText("");
                        jTFCCodigoArticulo.setText("");
                    } else {
                        if (pstand.registro.get("ID") != null) {
                            jTFCCodigoArticuloID.setText(pstand.registro.get("ID").toString().trim());
                            jTFCCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
                        }
                    }

                }
            });
        }
        return jBCCodigoArticuloPopup;
    }

    /**
     * This method initializes jTFPECodigo	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFPECodigo() {
        // Required header code with setLongitud(10). It stays editable; the save path in update
        // also rejects it when blank after trim.
        if (jTFPECodigo == null) {
            jTFPECodigo = new IntapTextfield();
            jTFPECodigo = new IntapTextfield();
            jTFPECodigo.setName("Código");
            jTFPECodigo.setEditable(true);
            jTFPECodigo.setEnabled(true);
            jTFPECodigo.setPreferredSize(new Dimension(140, 20));
            jTFPECodigo.setMinimumSize(new Dimension(140, 20));
            jTFPECodigo.setMaximumSize(new Dimension(140, 20));
            jTFPECodigo.setRequerido(true);
            jTFPECodigo.setLongitud(10);
        }
        return jTFPECodigo;
    }

    /**
     * This method initializes jTFPTipoDeMaquina	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFPTipoDeMaquina() {
        // Not editable, so the machine type can only be set or cleared through the popup, which
        // writes CODIGO here.
        if (jTFPTipoDeMaquina == null) {
            jTFPTipoDeMaquina = new IntapTextfield();
            jTFPTipoDeMaquina = new IntapTextfield();
            jTFPTipoDeMaquina.setEditable(false);
            jTFPTipoDeMaquina.setName("Tipo de máquina");
            jTFPTipoDeMaquina.setRequerido(true);
            jTFPTipoDeMaquina.setMaximumSize(new Dimension(135, 20));
            jTFPTipoDeMaquina.setMinimumSize(new Dimension(135, 20));
            jTFPTipoDeMaquina.setPreferredSize(new Dimension(135, 20));
        }
        return jTFPTipoDeMaquina;
    }

    /**
     * This method initializes jTFPHorasRequeridas	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFPHorasRequeridas() {
        // Required, editable hours field with setTipo(1) and setLongitud(9), the same settings as
        // the quantity field.
        if (jTFPHorasRequeridas == null) {
            jTFPHorasRequeridas = new IntapTextfield();
            jTFPHorasRequeridas = new IntapTextfield();
            jTFPHorasRequeridas.setEditable(true);
            jTFPHorasRequeridas.setEnabled(true);
            jTFPHorasRequeridas.setLongitud(9);
            jTFPHorasRequeridas.setTipo(1);
            jTFPHorasRequeridas.setName("Horas requeridas");
            jTFPHorasRequeridas.setRequerido(true);
            jTFPHorasRequeridas.setMaximumSize(new Dimension(189, 20));
            jTFPHorasRequeridas.setMinimumSize(new Dimension(189, 20));
            jTFPHorasRequeridas.setPreferredSize(new Dimension(189, 20));
        }
        return jTFPHorasRequeridas;
    }

    /**
     * This method initializes jTFCCodigoArticulo	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFCCodigoArticulo() {
        // Not editable; it only receives the trimmed CODIGOARTICULO from the article popup.
        if (jTFCCodigoArticulo == null) {
            jTFCCodigoArticulo = new IntapTextfield();
            jTFCCodigoArticulo = new IntapTextfield();
            jTFCCodigoArticulo.setEditable(false);
            jTFCCodigoArticulo.setName("Código Artículo");
            jTFCCodigoArticulo.setRequerido(true);
            jTFCCodigoArticulo.setMaximumSize(new Dimension(135, 20));
            jTFCCodigoArticulo.setMinimumSize(new Dimension(135, 20));
            jTFCCodigoArticulo.setPreferredSize(new Dimension(135, 20));
        }
        return jTFCCodigoArticulo;
    }

    /**
     * This method initializes jScrollPaneInfoBasica	
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneInfoBasica() {
        // The header table's viewport is 603 by 148. The constraints in getJPPracticasEstandar add
        // 114 and 37, asking for 717 by 185.
        if (jScrollPaneInfoBasica == null) {
            jScrollPaneInfoBasica = new JScrollPane();
            jScrollPaneInfoBasica.setViewportView(getJTInfoBasica());
            jScrollPaneInfoBasica.setPreferredSize(new Dimension(603, 148));
            jScrollPaneInfoBasica.setMinimumSize(new Dimension(603, 148));
            jScrollPaneInfoBasica.setMaximumSize(new Dimension(603, 148));
        }
        return jScrollPaneInfoBasica;
    }

    /**
     * This method initializes jLabelEncabezado	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelEncabezado() {
        // Fixed header caption with a width of 164; it is a public field, so other code can change
        // its text.
        if (jLabelEncabezado == null) {
            jLabelEncabezado = new JLabel();
            jLabelEncabezado.setText("Código Paso seguimiento : ");
            jLabelEncabezado.setMaximumSize(new Dimension(164, 20));
            jLabelEncabezado.setMinimumSize(new Dimension(164, 20));
            jLabelEncabezado.setPreferredSize(new Dimension(164, 20));
        }
        return jLabelEncabezado;
    }

    /**
     * This method initializes jabelLPPasosdeSeguimiento	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJabelLPCodigoPasosdeSeguimiento() {
        // Caption in the steps form beside the blank header-code value.
        if (jabelLPPasosdeSeguimiento == null) {
            jabelLPPasosdeSeguimiento = new JLabel();
            jabelLPPasosdeSeguimiento.setText("Código paso seguimiento");
            jabelLPPasosdeSeguimiento.setMaximumSize(new Dimension(160, 20));
            jabelLPPasosdeSeguimiento.setMinimumSize(new Dimension(160, 20));
            jabelLPPasosdeSeguimiento.setPreferredSize(new Dimension(160, 20));
        }
        return jabelLPPasosdeSeguimiento;
    }

    /**
     * This method initializes jLPCodigoPasosdeSeguimiento	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLPCodigoPasosdeSeguimiento() {
        // Starts empty, and its 160 width is reserved even while blank.
        if (jLPCodigoPasosdeSeguimiento == null) {
            jLPCodigoPasosdeSeguimiento = new JLabel();
            jLPCodigoPasosdeSeguimiento.setText("");
            jLPCodigoPasosdeSeguimiento.setMaximumSize(new Dimension(160, 20));
            jLPCodigoPasosdeSeguimiento.setMinimumSize(new Dimension(160, 20));
            jLPCodigoPasosdeSeguimiento.setPreferredSize(new Dimension(160, 20));
        }
        return jLPCodigoPasosdeSeguimiento;
    }

    /**
     * This method initializes jCBPEstado	
     *
     * @return javax.swing.JComboBox	
     */
    private IntapComboBox getJCBPEstado() {
        // Items come from controlador.cargarEstado. The code asks for the item formed by "ACT~"
        // followed by the description that EstadosDescriptor.getEstados() maps to "ACT". The combo
        // is then disabled, so the user cannot change a step's state here.
        if (jCBPEstado == null) {
            jCBPEstado = new IntapComboBox();
            jCBPEstado = new IntapComboBox(controlador.cargarEstado());
            jCBPEstado.setAutocompletation(2);
            jCBPEstado.setName("Estado");
            jCBPEstado.setSelectedItem("ACT~" + EstadosDescriptor.getEstados().get("ACT"));
            jCBPEstado.setEnabled(false);
            jCBPEstado.setEditable(true);
            jCBPEstado.setMaximumSize(new Dimension(90, 20));
            jCBPEstado.setMinimumSize(new Dimension(90, 20));
            jCBPEstado.setPreferredSize(new Dimension(90, 20));
        }
        return jCBPEstado;
    }

    /**
     * This method initializes jabelLCCodigoPasosdeSeguimiento	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJabelLCCodigoPasosdeSeguimiento() {
        // Caption in the consumption form beside the blank header-code value.
        if (jabelLCCodigoPasosdeSeguimiento == null) {
            jabelLCCodigoPasosdeSeguimiento = new JLabel();
            jabelLCCodigoPasosdeSeguimiento.setText("Código paso seguimiento");
            jabelLCCodigoPasosdeSeguimiento.setMaximumSize(new Dimension(160, 20));
            jabelLCCodigoPasosdeSeguimiento.setMinimumSize(new Dimension(160, 20));
            jabelLCCodigoPasosdeSeguimiento.setPreferredSize(new Dimension(160, 20));
        }
        return jabelLCCodigoPasosdeSeguimiento;
    }

    /**
     * This method initializes jLCCodigoPasosdeSeguimiento	
     *
     * @return javax.swing.JLabel	
     */
    private JLabel getJLCCodigoPasosdeSeguimiento() {
        // Starts empty and keeps a width of 160.
        if (jLCCodigoPasosdeSeguimiento == null) {
            jLCCodigoPasosdeSeguimiento = new JLabel();
            jLCCodigoPasosdeSeguimiento.setText("");
            jLCCodigoPasosdeSeguimiento.setMaximumSize(new Dimension(160, 20));
            jLCCodigoPasosdeSeguimiento.setMinimumSize(new Dimension(160, 20));
            jLCCodigoPasosdeSeguimiento.setPreferredSize(new Dimension(160, 20));
        }
        return jLCCodigoPasosdeSeguimiento;
    }

    /**
     * This method initializes jLabelCUnidadDeMedida	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCUnidadDeMedida() {
        // Caption width 135 matches the unit field below it.
        if (jLabelCUnidadDeMedida == null) {
            jLabelCUnidadDeMedida = new JLabel();
            jLabelCUnidadDeMedida.setText("Unidad de medida *");
            jLabelCUnidadDeMedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCUnidadDeMedida.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCUnidadDeMedida.setMaximumSize(new Dimension(135, 20));
            jLabelCUnidadDeMedida.setMinimumSize(new Dimension(135, 20));
            jLabelCUnidadDeMedida.setPreferredSize(new Dimension(135, 20));

        }
        return jLabelCUnidadDeMedida;
    }

    /**
     * This method initializes jTFCUnidadDeMedida	
     *
     * @return javax.swing.JTextField	
     */
    private IntapTextfield getJTFCUnidadDeMedida() {
        // Not editable; the unit is set or cleared only through the unit popup, which writes
        // CODIGOUNIDAD here.
        if (jTFCUnidadDeMedida == null) {
            jTFCUnidadDeMedida = new IntapTextfield();
            jTFCUnidadDeMedida.setEditable(false);
            jTFCUnidadDeMedida.setName("Unidad de medida");
            jTFCUnidadDeMedida.setRequerido(true);
            jTFCUnidadDeMedida.setMaximumSize(new Dimension(135, 20));
            jTFCUnidadDeMedida.setMinimumSize(new Dimension(135, 20));
            jTFCUnidadDeMedida.setPreferredSize(new Dimension(135, 20));
        }
        return jTFCUnidadDeMedida;
    }

    /**
     * This method initializes jBCUnidadDeMedidaPopup	
     *
     * @return javax.swing.JButton
     */
    private JButton getJBCUnidadDeMedidaPopup() {
        // The name "jBCUnidadMedidaPopup" lacks the "De" in the field name, so callers must use
        // this exact string as an exception key.
        if (jBCUnidadDeMedidaPopup == null) {
            jBCUnidadDeMedidaPopup = new JButton();
            jBCUnidadDeMedidaPopup.setText("...");
            jBCUnidadDeMedidaPopup.setName("jBCUnidadMedidaPopup");
            jBCUnidadDeMedidaPopup.setMaximumSize(new Dimension(20, 20));
            jBCUnidadDeMedidaPopup.setMinimumSize(new Dimension(20, 20));
            jBCUnidadDeMedidaPopup.setPreferredSize(new Dimension(20, 20));
            jBCUnidadDeMedidaPopup.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The query comes from getSQLIdunidadmedidabasePopup, with CODIGOUNIDAD as the
                    // code column and column 0 passed as hidden.
                    String sqlPopup = controlador.getSQLIdunidadmedidabasePopup();
                    int ocultos[] = {0};
                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOUNIDAD", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidad de Medida");
                    // Clearing empties both unit fields. A returned row with a non-null ID fills
                    // the hidden id and the visible code, both trimmed, and otherwise the fields
                    // keep their text.
                    if (pstand.isLimpiar()) {
                        jTFCUnidadDeMedida.setText("");
                        jTFCUnidadDeMedidaID.setText("");
                    } else {
                        if (pstand.registro.get("ID") != null) {
                            jTFCUnidadDeMedidaID.setText(pstand.registro.get("ID").toString().trim());
                            jTFCUnidadDeMedida.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
                        }
                    }
                }
            });
        }
        return jBCUnidadDeMedidaPopup;
    }

    /**
     * This method initializes jLCCantidad	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLCCantidad() {
        if (jLCCantidad == null) {
            jLCCantidad = new JLabel();
            // Caption width 108 matches the quantity field below it.
            jLCCantidad.setText("Cantidad *");
            jLCCantidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLCCantidad.setHorizontalTextPosition(SwingConstants.LEADING);
            jLCCantidad.setMaximumSize(new Dimension(108, 20));
            jLCCantidad.setMinimumSize(new Dimension(108, 20));
            jLCCantidad.setPreferredSize(new Dimension(108, 20));
        }
        return jLCCantidad;
    }

    /**
     * This method initializes jTFCCantidad	
     *
     * @return javax.swing.JTextField	
     */
    private IntapTextfield getJTFCCantidad() {
        if (jTFCCantidad == null) {
            // Required quantity with setTipo(1) and setLongitud(9). It starts as an empty string.
            jTFCCantidad = new IntapTextfield();
            jTFCCantidad.setText("");
            jTFCCantidad.setName("Cantidad");
            jTFCCantidad.setRequerido(true);
            jTFCCantidad.setTipo(1);
            jTFCCantidad.setLongitud(9);
            jTFCCantidad.setMaximumSize(new Dimension(108, 20));
            jTFCCantidad.setMinimumSize(new Dimension(108, 20));
            jTFCCantidad.setPreferredSize(new Dimension(108, 20));
        }
        return jTFCCantidad;
    }

    /**
     * This method initializes jLabel1	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            // State caption for the consumption form, width 90 like the other state captions.
            jLabel1 = new JLabel();
            jLabel1.setText("Estado *");
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel1.setMaximumSize(new Dimension(90, 20));
            jLabel1.setMinimumSize(new Dimension(90, 20));
            jLabel1.setPreferredSize(new Dimension(90, 20));
        }
        return jLabel1;
    }

    /**
     * This method initializes jCBCEstado	
     *
     * @return javax.swing.JComboBox	
     */
    private IntapComboBox getJCBCEstado() {
        if (jCBCEstado == null) {
            jCBCEstado = new IntapComboBox();
            // Items come from controlador.cargarEstado. When the list is empty, a message is
            // shown; during construction jIFPasosdeSeguimiento is still null, so that dialog has
            // no parent component.
            jCBCEstado = new IntapComboBox(controlador.cargarEstado());
            if (jCBCEstado.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(jIFPasosdeSeguimiento, "No existen Estado(s)...");
            }
            jCBCEstado.setName("Estado");
            // The combo starts on the first item and is then disabled, so the consumption state
            // cannot be picked in the form.
            jCBCEstado.setSelectedIndex(0);
            jCBCEstado.setEditable(true);
            jCBCEstado.setEnabled(false);
            jCBCEstado.setMaximumSize(new Dimension(90, 20));
            jCBCEstado.setMinimumSize(new Dimension(90, 20));
            jCBCEstado.setPreferredSize(new Dimension(90, 20));
        }
        return jCBCEstado;
    }

    /**
     * This method initializes jTFCUnidadDeMedidaID	
     *
     * @return javax.swing.JTextField	
     */
    private JTextField getJTFCUnidadDeMedidaID() {
        // The bounds (475, 5, 20, 20) and sizes are set, but the field is never added to a
        // container, so it only holds the unit id written by the unit popup.
        if (jTFCUnidadDeMedidaID == null) {
            jTFCUnidadDeMedidaID = new JTextField();
            jTFCUnidadDeMedidaID.setBounds(475, 5, 20, 20);
            jTFCUnidadDeMedidaID.setEditable(false);
            jTFCUnidadDeMedidaID.setEnabled(false);
            jTFCUnidadDeMedidaID.setName("Unidad de medida ID");
            jTFCUnidadDeMedidaID.setMaximumSize(new Dimension(20, 20));
            jTFCUnidadDeMedidaID.setMinimumSize(new Dimension(20, 20));
            jTFCUnidadDeMedidaID.setPreferredSize(new Dimension(20, 20));
        }
        return jTFCUnidadDeMedidaID;
    }

    /**
     * This method initializes jPanelArticuloRelacionado	
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelArticuloRelacionado() {
        // Row 0 holds captions for the inventory flag, article code (spanning columns 1 to 2) and
        // description. Row 1 holds the flag combo, code field, popup button and description field.
        // No fixed size is set, so the panel takes its preferred size from these children.
        if (jPanelArticuloRelacionado == null) {
            jPanelArticuloRelacionado = new JPanel();
            GridBagConstraints constraints11 = new GridBagConstraints();
            GridBagConstraints constraints21 = new GridBagConstraints();
            GridBagConstraints constraints31 = new GridBagConstraints();
            GridBagConstraints constraints41 = new GridBagConstraints();
            GridBagConstraints constraints51 = new GridBagConstraints();
            GridBagConstraints constraints61 = new GridBagConstraints();
            GridBagConstraints constraints71 = new GridBagConstraints();
            constraints41.insets = new Insets(3, 3, 3, 2);
            constraints41.fill = GridBagConstraints.HORIZONTAL;
            constraints41.weightx = 1.0;
            constraints41.gridy = 1;
            constraints41.gridx = 1;
            constraints71.insets = new Insets(3, 3, 3, 0);
            constraints71.fill = GridBagConstraints.HORIZONTAL;
            constraints71.weightx = 1.0;
            constraints71.gridy = 1;
            constraints71.gridx = 3;
            constraints51.insets = new Insets(3, 3, 3, 2);
            constraints51.gridy = 1;
            constraints51.gridx = 2;
            constraints31.insets = new Insets(0, 3, 2, 2);
            constraints31.gridwidth = 2;
            constraints31.gridy = 0;
            constraints31.gridx = 1;
            constraints31.anchor = GridBagConstraints.WEST;
            constraints11.insets = new Insets(0, 4, 2, 2);
            constraints11.gridy = 0;
            constraints11.gridx = 0;
            constraints11.anchor = GridBagConstraints.WEST;
            constraints61.insets = new Insets(0, 3, 2, 0);
            constraints61.gridy = 0;
            constraints61.gridx = 3;
            constraints61.anchor = GridBagConstraints.WEST;
            constraints21.insets = new Insets(3, 4, 3, 2);
            constraints21.fill = GridBagConstraints.HORIZONTAL;
            constraints21.weightx = 1.0;
            constraints21.gridy = 1;
            constraints21.gridx = 0;
            jPanelArticuloRelacionado.setLayout(new GridBagLayout());
            jPanelArticuloRelacionado.add(getJLabel(), constraints11);
            jPanelArticuloRelacionado.add(getJCBPertAInventario(), constraints21);
            jPanelArticuloRelacionado.add(getJLabel2(), constraints31);
            jPanelArticuloRelacionado.add(getJTFCodigoArticulo(), constraints41);
            jPanelArticuloRelacionado.add(getJBCodigoArticuloPopup(), constraints51);
            jPanelArticuloRelacionado.add(getJLabel3(), constraints61);
            jPanelArticuloRelacionado.add(getJTFDescripcionArticulo(), constraints71);
            // The border is an etched, lowered titled border in dark grey, unlike the plain titled
            // borders of the three forms.
            jPanelArticuloRelacionado.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Artículo relacionado", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));
        }
        return jPanelArticuloRelacionado;
    }

    /**
     * This method initializes jLabel	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("Pertenece a inventario *");
            jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel.setMaximumSize(new Dimension(155, 20));
            jLabel.setMinimumSize(new Dimension(155, 20));
            jLabel.setPreferredSize(new Dimension(155, 20));

        }
        return jLabel;
    }

    /**
     * This method initializes jCBPertAInventario	
     *
     * @return javax.swing.JComboBox	
     */
    private IntapComboBox getJCBPertAInventario() {
        if (jCBPertAInventario == null) {
            jCBPertAInventario = new IntapComboBox();
            // The instance kept is the one returned by
            // controlador.controlOT.cargarComboPerteneceAInventario(true, 0). Only its size is set
            // here.
            jCBPertAInventario = controlador.controlOT.cargarComboPerteneceAInventario(true, 0);
            jCBPertAInventario.setMaximumSize(new Dimension(155, 20));
            jCBPertAInventario.setMinimumSize(new Dimension(155, 20));
            jCBPertAInventario.setPreferredSize(new Dimension(155, 20));
        }
        return jCBPertAInventario;
    }

    /**
     * This method initializes jLabel2	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            // The label comes from controlador.controlOT.cargarLabelCodigoArticulo, and its text,
            // icon and size are then overwritten here.
            jLabel2 = controlador.controlOT.cargarLabelCodigoArticulo();
            jLabel2.setText("Código artículo *");
            jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel2.setMaximumSize(new Dimension(160, 20));
            jLabel2.setMinimumSize(new Dimension(160, 20));
            jLabel2.setPreferredSize(new Dimension(160, 20));
        }
        return jLabel2;
    }

    /**
     * This method initializes jTFCodigoArticulo	
     *
     * @return javax.swing.JTextField	
     */
    private IntapTextfield getJTFCodigoArticulo() {
        if (jTFCodigoArticulo == null) {
            jTFCodigoArticulo = new IntapTextfield();
            // The field kept is the one returned by controlador.controlOT.cargarCodigoArticulo.
            // This getter only sets its width to 135.
            jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
            jTFCodigoArticulo.setMaximumSize(new Dimension(135, 20));
            jTFCodigoArticulo.setMinimumSize(new Dimension(135, 20));
            jTFCodigoArticulo.setPreferredSize(new Dimension(135, 20));
        }
        return jTFCodigoArticulo;
    }

    /**
     * This method initializes jBCodigoArticuloPopup	
     *
     * @return javax.swing.JButton	
     */
    private JButton getJBCodigoArticuloPopup() {
        if (jBCodigoArticuloPopup == null) {
            jBCodigoArticuloPopup = new JButton();
            // The button kept is the one returned by
            // controlador.controlOT.cargarBotonCodigoArticulo. Nothing here adds a listener, so
            // its behaviour is whatever that object already carries.
            jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
            jBCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
            jBCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
            jBCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
        }
        return jBCodigoArticuloPopup;
    }

    /**
     * This method initializes jLabel3	
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            // Caption width 374 matches the article description field below it.
            jLabel3.setText("Descripción artículo *");
            jLabel3.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel3.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel3.setMaximumSize(new Dimension(374, 20));
            jLabel3.setMinimumSize(new Dimension(374, 20));
            jLabel3.setPreferredSize(new Dimension(374, 20));

        }
        return jLabel3;
    }

    /**
     * This method initializes jTFDescripcionArticulo	
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFDescripcionArticulo() {
        if (jTFDescripcionArticulo == null) {
            jTFDescripcionArticulo = new IntapTextfield();
            // The field kept is the one returned by
            // controlador.controlOT.cargarDescripcionArticulo, sized here to 374 by 20.
            jTFDescripcionArticulo = controlador.controlOT.cargarDescripcionArticulo();
            jTFDescripcionArticulo.setMaximumSize(new Dimension(374, 20));
            jTFDescripcionArticulo.setMinimumSize(new Dimension(374, 20));
            jTFDescripcionArticulo.setPreferredSize(new Dimension(374, 20));
        }
        return jTFDescripcionArticulo;
    }
}
