/*
 * Swing internal window for maintaining users: a form with login, name, initial and final dates,
 * role and description sits above a sortable table, and every data operation is passed to
 * ControlJIFUsuarios. Toolbar actions reach the window through update, which reads a one-letter
 * action code from the Notificador and acts only while this frame is selected. Clicking a row asks
 * the controller to load it into the form and locks the login field, and whether a row is selected
 * later decides between insert and update. Closing works only after activaEventosCerrado has
 * installed its listener, because the constructor switches off the default close behavior.
 */
package co.com.belnobex.mineros.herramientas.seguridad.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.herramientas.seguridad.control.ControlJIFUsuarios;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class JIFUsuarios extends IntapJIFrame {
    /**
     * Static flag set to 1 when a window is initialized and back to 0 when it is closed through
     * the closing listener; every instance shares it, so it holds no per-window count.
     */
    public static int cont = 0;
    /**
     * Sorter handed in by the creator; the table is built on it and its header is wired to it, so
     * header clicks reorder the rows.
     */
    TableSorter sorter;
    ControlJIFUsuarios controlador;
    /**
     * Self reference used as the parent of dialogs; it stays null until activaEventosCerrado
     * assigns it, so dialogs shown earlier, such as the empty-role notice raised during
     * construction, get a null parent.
     */
    private JIFUsuarios jIFUsuarios;
    private JPanel jContentPane = null;
    private JLabel jLLogin = null;
    private JLabel jLDescripcion = null;
    private JLabel jLFechaFinal = null;
    private JLabel jLFechaInicial = null;
    private JLabel jLNombre = null;
    private JLabel jLRol = null;
    /**
     * The form components are public so code outside this class can read and fill them; the
     * private get methods below create each one lazily.
     */
    public IntapTextfield jTFDescripcion = null;
    public JDateChooser jTFFechaFinal = null;
    public JDateChooser jTFFechaInicial = null;
    public IntapTextfield jTFNombre = null;
    public IntapTextfield jTFLogin = null;
    private JScrollPane jScrollPane = null;
    private IntapTable jTUsuarios = null;
    /**
     * Role selector; an item listener copies its selected text into jTFRol.
     */
    public IntapComboBox jCBrol = null;
    public JTextField jTFRol = null;
    private JPanel jPanel = null;
    /**
     * Field added to the form panel but never made visible; its value is only what other code puts
     * into it.
     */
    public IntapTextfield jTFOwner = null;

    /**
     * Creates the users window with the given sorter and controller
     */
    public JIFUsuarios(TableSorter sorter, ControlJIFUsuarios controlador) {
        super();
        this.controlador = controlador;
        // The controller is stored before initialize runs because building the role combo calls
        // controlador.cargarParaemtros(); swapping these two lines would call it on a null
        // controller.
        initialize(sorter);
        // With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing, so the window
        // stays open until the listener installed by activaEventosCerrado disposes it.
        super.setDefaultCloseOperation(JIFUsuarios.DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     */
    private void initialize(TableSorter sorter) {
        // The sorter must be stored before getJContentPane runs, since getJTUsuarios builds the
        // table on it and attaches its header.
        this.sorter = sorter;
        this.setContentPane(this.getJContentPane());
        this.setBounds(0, 0, 533, 339);
        this.setClosable(true);
        this.setIconifiable(true);
        this.setMaximizable(true);
        this.setTitle("Usuarios");
        // Turns the same six VentanaPrincipal states (indices 1, 0, 2, 4, 6 and 7) on when this
        // frame becomes active and off when it is deactivated, so those states follow this frame's
        // activation.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            @Override
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
                VentanaPrincipal.cambiarEstado(1, true);
                VentanaPrincipal.cambiarEstado(0, true);
                VentanaPrincipal.cambiarEstado(2, true);
                VentanaPrincipal.cambiarEstado(4, true);
                VentanaPrincipal.cambiarEstado(6, true);
                VentanaPrincipal.cambiarEstado(7, true);
            }

            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
                VentanaPrincipal.cambiarEstado(1, false);
                VentanaPrincipal.cambiarEstado(0, false);
                VentanaPrincipal.cambiarEstado(2, false);
                VentanaPrincipal.cambiarEstado(4, false);
                VentanaPrincipal.cambiarEstado(6, false);
                VentanaPrincipal.cambiarEstado(7, false);
            }
        });
        // The states are also switched on once here, so they are set right after construction
        // without waiting for a first activation event.
        VentanaPrincipal.cambiarEstado(1, true);
        VentanaPrincipal.cambiarEstado(0, true);
        VentanaPrincipal.cambiarEstado(2, true);
        VentanaPrincipal.cambiarEstado(4, true);
        VentanaPrincipal.cambiarEstado(6, true);
        VentanaPrincipal.cambiarEstado(7, true);
        JIFUsuarios.cont = 1;
    }

    /**
     * Metodo que es invocado cuando se oprime un bot\u00f3n
     */
    public void update(Observable observable, Object arg) {
        // Action codes are compared without regard to case, and each branch also requires
        // isSelected(), so a notification that arrives while another frame is selected is ignored
        // here.
        String acc = ((Notificador) observable).getLastAction();

        // Save path. The checks run in this order and the first failure stops it: login without
        // spaces, isOKAllFields on the form panel, initial date present, final date present, final
        // date not before the initial one, a non-empty role chosen; only then is the record
        // inserted or updated.
        if (acc.equalsIgnoreCase("G") && this.isSelected()) {
            // The trimmed text is written back to the field first, so outer blanks such as " ABC "
            // are dropped without a message and only inner spaces such as "A BC" are rejected
            // below.
            jTFLogin.setText(jTFLogin.getText().trim());
            if (jTFLogin.getText().indexOf(" ") < 0) {
                if (this.isOKAllFields(this.jPanel)) {
                    if (this.jTFFechaInicial.getDate() != null) {
                        if (this.jTFFechaFinal.getDate() != null) {
                            // Date.before is strict, so equal dates pass; a final date one day
                            // earlier than the initial date shows the error and nothing is saved.
                            if (this.jTFFechaFinal.getDate().before(this.jTFFechaInicial.getDate())) {
                                JOptionPane.showMessageDialog(jIFUsuarios,
                                                              "La fecha final no puede ser anterior a la inicial");
                            } else {
                                if (jCBrol.getSelectedItem() != null
                                        && jCBrol.getSelectedItem().toString().length() > 0) {

                                    // With no selected row the form counts as a new record; a
                                    // selected row, which the mouse listener loaded into the form,
                                    // means the controller updates that row instead. The N action
                                    // clears the selection, and that is what steers the next save
                                    // to insert.
                                    if (this.jTUsuarios.getSelectedRowCount() == 0) {
                                        controlador.insert(jTUsuarios);
                                    } else {
                                        controlador.update(jTUsuarios);
                                    }
                                } else {
                                    JOptionPane.showMessageDialog(jIFUsuarios, "Debe escoger un rol");
                                }
                            }
                        } else {
                            JOptionPane.showMessageDialog(jIFUsuarios, "Debe indicar una fecha final");
                        }
                    } else {
                        JOptionPane.showMessageDialog(jIFUsuarios, "Debe indicar una fecha inicial");
                    }
                }
            } else {
                // The login field is then focused with its text selected, so the user can retype
                // it directly.
                Mensajes.ErrorIngresoErroneo(jIFUsuarios,
                                             "El campo Login no debe contener espacios en blanco," +
                                             " porfavor verifique los datos", "Error en Login");
                jTFLogin.requestFocus();
                jTFLogin.selectAll();
            }

        } else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
            // The B action calls controlador.consulta with the table and applies none of the form
            // checks used by the save path.
            controlador.consulta(jTUsuarios);
        } else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
            // After controlador.nuevo the selection is cleared, so the next G action inserts
            // instead of updating the row that was selected before.
            controlador.nuevo();
            jTUsuarios.clearSelection();
        } else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
            // Deletion is offered only when the login field holds text, and it goes ahead only on
            // an explicit Yes; No, or closing the dialog, returns without calling the controller.
            if (jTFLogin.getText() != null && jTFLogin.getText().length() > 0) {
                if (JOptionPane.showConfirmDialog(jIFUsuarios,
                                                  "\u00bfEsta seguro que desea eliminar el usuario?, \n" +
                        "Elija No para regresar y verificar los datos", "Eliminar Registro",
                                                  JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                    controlador.eliminar(jTUsuarios);
                }
            }
        } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
            // A and S move to the previous and next page through the controller and need no form
            // checks.
            controlador.previousPage();
        } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
            controlador.nextPage();
        }
    }

    /**
     * Must be called after construction for the window to close at all, and it sets the
     * jIFUsuarios self reference that dialogs use as their parent. Call it once: each call
     * registers another closing listener.
     */
    public void activaEventosCerrado() {
        jIFUsuarios = this;
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
                // A non-blank login is taken as a sign that the form may hold unsaved data, so the
                // user must confirm; a blank or all-whitespace login closes without asking.
                if (jTFLogin.getText() != null && jTFLogin.getText().trim().length() > 0) {
                    if (JOptionPane.showConfirmDialog(jIFUsuarios,
                                                      "\u00bfEsta seguro de continuar?, el \u00faltimo registro pudo quedar sin guardar\n" +
                            "Elija Si para cerrar la ventana sin verificar\n" +
                            "Elija No para regresar y verificar los datos", "Cerrar Ventana",
                                                      JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

                        // Teardown order: reset the static flag, call restaurar, remove iif from
                        // the observers of VentanaPrincipal.ntf, disable the toolbar, dispose the
                        // frame, then drop the "ControlJIFUsuarios" entry from
                        // VentanaPrincipal.cacheVentanas. Choosing No skips all of it and the
                        // window stays open.
                        JIFUsuarios.cont = 0;
                        JIFUsuarios.this.restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        jIFUsuarios.dispose();
                        VentanaPrincipal.cacheVentanas.remove("ControlJIFUsuarios");
                    }
                } else {
                    // Same teardown as the confirmed branch, run without a dialog.
                    JIFUsuarios.cont = 0;
                    JIFUsuarios.this.restaurar();
                    VentanaPrincipal.ntf.deleteObserver(iif);
                    VentanaPrincipal.deshabilitarToolBar();
                    jIFUsuarios.dispose();
                    VentanaPrincipal.cacheVentanas.remove("ControlJIFUsuarios");

                }
            }
        });
    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Two rows in one column: the form panel at row 0 with weighty 0 keeps its preferred
        // height, and the table's scroll pane at row 1 with weighty 1 takes all extra vertical
        // space when the frame is resized.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            GridBagConstraints constraints3 = new GridBagConstraints();
            GridBagConstraints constraints2 = new GridBagConstraints();
            constraints3.insets = new Insets(6, 6, 1, 5);
            constraints3.ipadx = -1;
            constraints3.fill = GridBagConstraints.BOTH;
            constraints3.weighty = 0.0;
            constraints3.weightx = 1.0;
            constraints3.gridy = 0;
            constraints3.gridx = 0;
            constraints2.insets = new Insets(2, 7, 1, 3);
            // Negative internal padding lowers the scroll pane's requested height by 228 pixels,
            // while ipadx adds 60 pixels to its requested width.
            constraints2.ipady = -228;
            constraints2.ipadx = 60;
            constraints2.fill = GridBagConstraints.BOTH;
            constraints2.weighty = 1.0;
            constraints2.weightx = 1.0;
            constraints2.gridy = 1;
            constraints2.gridx = 0;
            jContentPane.setLayout(new GridBagLayout());
            jContentPane.add(getJScrollPane(), constraints2);
            jContentPane.add(getJPanel(), constraints3);
        }
        return jContentPane;
    }

    /**
     * This method initializes jLLogin
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLLogin() {
        // Each getter builds its component once and caches it in the field, so later calls return
        // the same instance and the layout code never creates duplicates.
        if (jLLogin == null) {
            jLLogin = new JLabel();
            jLLogin.setText("Login");
            jLLogin.setMaximumSize(new Dimension(115, 20));
            jLLogin.setMinimumSize(new Dimension(115, 20));
            jLLogin.setPreferredSize(new Dimension(90, 20));
        }
        return jLLogin;
    }

    /**
     * This method initializes jLDescripcion
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLDescripcion() {
        if (jLDescripcion == null) {
            jLDescripcion = new JLabel();
            jLDescripcion.setText("Descripci\u00f3n");
            jLDescripcion.setMaximumSize(new Dimension(150, 20));
            jLDescripcion.setMinimumSize(new Dimension(150, 20));
            jLDescripcion.setPreferredSize(new Dimension(150, 20));
        }
        return jLDescripcion;
    }

    /**
     * This method initializes jLFechaFinal
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLFechaFinal() {
        if (jLFechaFinal == null) {
            jLFechaFinal = new JLabel();
            jLFechaFinal.setText("Fecha Final");
            jLFechaFinal.setMaximumSize(new Dimension(115, 20));
            jLFechaFinal.setMinimumSize(new Dimension(115, 20));
            jLFechaFinal.setPreferredSize(new Dimension(115, 20));
        }
        return jLFechaFinal;
    }

    /**
     * This method initializes jLFechaInicial
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLFechaInicial() {
        if (jLFechaInicial == null) {
            jLFechaInicial = new JLabel();
            jLFechaInicial.setText("Fecha Inicial");
            jLFechaInicial.setMaximumSize(new Dimension(115, 20));
            jLFechaInicial.setMinimumSize(new Dimension(115, 20));
            jLFechaInicial.setPreferredSize(new Dimension(115, 20));
        }
        return jLFechaInicial;
    }

    /**
     * This method initializes jLNombre
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLNombre() {
        if (jLNombre == null) {
            jLNombre = new JLabel();
            jLNombre.setText("Nombre");
            jLNombre.setMaximumSize(new Dimension(115, 20));
            jLNombre.setMinimumSize(new Dimension(115, 20));
            jLNombre.setPreferredSize(new Dimension(115, 20));
        }
        return jLNombre;
    }

    /**
     * This method initializes jLRol
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLRol() {
        if (jLRol == null) {
            jLRol = new JLabel();
            jLRol.setText("Rol");
            jLRol.setMaximumSize(new Dimension(150, 20));
            jLRol.setMinimumSize(new Dimension(150, 20));
            jLRol.setPreferredSize(new Dimension(150, 20));
        }
        return jLRol;
    }

    /**
     * This method initializes jTFDescripcion
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFDescripcion() {
        if (jTFDescripcion == null) {
            jTFDescripcion = new IntapTextfield();
            // The description allows setLongitud(255) and, unlike login and name, is not marked as
            // required.
            jTFDescripcion.setLongitud(255);
            jTFDescripcion.setName("Descripci\u00f3n");
            jTFDescripcion.setMinimumSize(new Dimension(150, 20));
            jTFDescripcion.setMaximumSize(new Dimension(150, 20));
            jTFDescripcion.setPreferredSize(new Dimension(150, 20));
        }
        return jTFDescripcion;
    }

    /**
     * This method initializes jTFFechaFinal
     *
     * @return com.intap.intap.gui.otros.JDateChooser
     */
    private JDateChooser getJTFFechaFinal() {
        if (jTFFechaFinal == null) {
            jTFFechaFinal = new JDateChooser();
            jTFFechaFinal.setName("Fecha Final");
            jTFFechaFinal.setMinimumSize(new Dimension(115, 20));
            jTFFechaFinal.setMaximumSize(new Dimension(115, 20));
            jTFFechaFinal.setPreferredSize(new Dimension(115, 20));
        }
        return jTFFechaFinal;
    }

    /**
     * This method initializes jTFFechaInicial
     *
     * @return com.intap.intap.gui.otros.JDateChooser
     */
    private JDateChooser getJTFFechaInicial() {
        if (jTFFechaInicial == null) {
            jTFFechaInicial = new JDateChooser();
            jTFFechaInicial.setName("Fecha Inicial");
            jTFFechaInicial.setMinimumSize(new Dimension(115, 20));
            jTFFechaInicial.setMaximumSize(new Dimension(115, 20));
            jTFFechaInicial.setPreferredSize(new Dimension(115, 20));
        }
        return jTFFechaInicial;
    }

    /**
     * This method initializes jTFNombre
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFNombre() {
        if (jTFNombre == null) {
            jTFNombre = new IntapTextfield();
            jTFNombre.setLongitud(50);
            // Among the fields built here, only name and login call setRequerido(true); name also
            // gets setTipo(3).
            jTFNombre.setRequerido(true);
            jTFNombre.setTipo(3);
            jTFNombre.setName("Nombre");
            jTFNombre.setMinimumSize(new Dimension(115, 20));
            jTFNombre.setMaximumSize(new Dimension(115, 20));
            jTFNombre.setPreferredSize(new Dimension(115, 20));
        }
        return jTFNombre;
    }

    /**
     * This method initializes jTFLogin
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFLogin() {
        if (jTFLogin == null) {
            jTFLogin = new IntapTextfield();
            // Login is configured with setLongitud(10) and setMayuscula(true); blanks inside it
            // are checked separately in update.
            jTFLogin.setLongitud(10);
            jTFLogin.setRequerido(true);
            jTFLogin.setMayuscula(true);
            jTFLogin.setName("LOGIN");
            jTFLogin.setMinimumSize(new Dimension(115, 20));
            jTFLogin.setMaximumSize(new Dimension(115, 20));
            jTFLogin.setPreferredSize(new Dimension(115, 20));
        }
        return jTFLogin;
    }

    /**
     * This method initializes jTUsuarios
     *
     * @return com.intap.intap.gui.tables.IntapTable
     */
    private IntapTable getJTUsuarios() {
        if (jTUsuarios == null) {
            jTUsuarios = new IntapTable();
            jTUsuarios = new IntapTable(sorter);
            // TableColumn.setPreferredWidth clamps the value to the column's minimum width, so
            // column 0 becomes as narrow as its minimum allows rather than disappearing.
            jTUsuarios.getColumnModel().getColumn(0).setPreferredWidth(0);
            // Giving the sorter the header makes clicks on it sort the rows; Control-click builds
            // a compound sort, as the tooltip says.
            sorter.setTableHeader(jTUsuarios.getTableHeader());
            jTUsuarios.getTableHeader().setToolTipText("Click para ordenar; Control-Click para" +
                                                       " especificar ordenaci\u00f3n compuesta.");
            // On mouse release the controller's subirRegistro loads the clicked row into the form,
            // and the login field is disabled so an existing user's login is not edited before an
            // update.
            jTUsuarios.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    controlador.subirRegistro(jTUsuarios);
                    jTFLogin.setEnabled(false);
                }
            });
            // With verifyInputWhenFocusTarget off, clicking the table does not run the input
            // verifier of the field that had focus, so a half-filled form does not block selecting
            // a row.
            jTUsuarios.setVerifyInputWhenFocusTarget(false);
        }
        return jTUsuarios;
    }

    /**
     * Sets preferred widths for columns 0 to 6, 50 pixels each except 75 for column 6; the table
     * needs at least seven columns or getColumn throws.
     */
    private void tamanoColumnas(JTable table) {

        table.getColumnModel().getColumn(0).setPreferredWidth(50);
        table.getColumnModel().getColumn(1).setPreferredWidth(50);
        table.getColumnModel().getColumn(2).setPreferredWidth(50);
        table.getColumnModel().getColumn(3).setPreferredWidth(50);
        table.getColumnModel().getColumn(4).setPreferredWidth(50);
        table.getColumnModel().getColumn(5).setPreferredWidth(50);
        table.getColumnModel().getColumn(6).setPreferredWidth(75);

    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            // The table itself is built here, when the scroll pane is first requested.
            jScrollPane.setViewportView(getJTUsuarios());
        }
        return jScrollPane;
    }

    /**
     * This method initializes jCBrol
     *
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     */
    private IntapComboBox getJCBrol() {
        if (jCBrol == null) {
            jCBrol = new IntapComboBox();
            // Filled from controlador.cargarParaemtros() when first built; an empty result shows a
            // notice, but the combo is still created, and any save then stops at the role check in
            // update.
            jCBrol = new IntapComboBox(controlador.cargarParaemtros());
            if (jCBrol.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(jIFUsuarios,
                                              "No existen roles en el momento");
            }
            jCBrol.setPreferredSize(new Dimension(65, 20));
            jCBrol.setMinimumSize(new Dimension(65, 20));
            jCBrol.setMaximumSize(new Dimension(65, 20));
            jCBrol.setName("Rol");
            jCBrol.setAutocompletation(2);
            jCBrol.setEditable(false);
            jCBrol.addItemListener(new java.awt.event.ItemListener() {
                // Copies the selected item's text into jTFRol on every item event; a selection
                // change fires both a deselect and a select event, so it runs twice and the last
                // run leaves the new item's text.
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    jTFRol.setText(jCBrol.getSelectedItem().toString());
                }
            });
            jCBrol.addKeyListener(new java.awt.event.KeyListener() {
                // A key press only repaints the combo; keyTyped and keyReleased do nothing.
                public void keyPressed(java.awt.event.KeyEvent e) {
                    jCBrol.repaint();
                }

                public void keyTyped(java.awt.event.KeyEvent e) {
                }

                public void keyReleased(java.awt.event.KeyEvent e) {
                }
            });
        }
        return jCBrol;
    }

    /**
     * This method initializes jTFRol
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTFRol() {
        if (jTFRol == null) {
            jTFRol = new JTextField();
            // Editable but disabled: it shows the role text set by the combo listener while the
            // user cannot type into it.
            jTFRol.setEditable(true);
            jTFRol.setEnabled(false);
            jTFRol.setPreferredSize(new Dimension(80, 20));
            jTFRol.setMinimumSize(new Dimension(80, 20));
            jTFRol.setMaximumSize(new Dimension(80, 20));
        }
        return jTFRol;
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Form grid by column (gridx) and row (gridy): row 1 holds the Login, Rol and Nombre
        // labels; row 2 the login field, role combo, role text and name field in columns 1 to 4;
        // row 3 the date and description labels; row 4 the initial date chooser (columns 0 and 1),
        // the final date chooser (column 2) and the description field (columns 3 and 4).
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints constraints4 = new GridBagConstraints();
            GridBagConstraints constraints8 = new GridBagConstraints();
            GridBagConstraints constraints20 = new GridBagConstraints();
            GridBagConstraints constraints7 = new GridBagConstraints();
            GridBagConstraints constraints41 = new GridBagConstraints();
            GridBagConstraints constraints101 = new GridBagConstraints();
            GridBagConstraints constraints10 = new GridBagConstraints();
            GridBagConstraints constraints51 = new GridBagConstraints();
            GridBagConstraints constraints9 = new GridBagConstraints();
            GridBagConstraints constraints11 = new GridBagConstraints();
            GridBagConstraints constraints12 = new GridBagConstraints();
            GridBagConstraints constraints21 = new GridBagConstraints();
            GridBagConstraints constraints13 = new GridBagConstraints();
            GridBagConstraints constraints14 = new GridBagConstraints();
            constraints14.insets = new Insets(3, 3, 5, 2);
            constraints14.ipadx = 120;
            constraints14.fill = GridBagConstraints.HORIZONTAL;
            constraints14.weightx = 1.0;
            constraints14.gridwidth = 2;
            constraints14.gridy = 4;
            constraints14.gridx = 3;
            constraints13.insets = new Insets(3, 4, 2, 2);
            constraints13.ipadx = 119;
            constraints13.gridwidth = 2;
            constraints13.gridy = 3;
            constraints13.gridx = 3;
            constraints13.anchor = GridBagConstraints.WEST;
            constraints21.insets = new Insets(2, 3, 2, 1);
            constraints21.ipadx = 36;
            constraints21.fill = GridBagConstraints.HORIZONTAL;
            constraints21.weightx = 1.0;
            constraints21.gridy = 2;
            constraints21.gridx = 4;
            constraints12.insets = new Insets(2, 0, 6, 3);
            constraints12.fill = GridBagConstraints.BOTH;
            constraints12.weighty = 1.0;
            constraints12.weightx = 1.0;
            constraints12.gridwidth = 2;
            constraints12.gridy = 4;
            constraints12.gridx = 0;
            constraints11.insets = new Insets(5, 0, 3, 2);
            constraints11.ipadx = 25;
            constraints11.gridy = 1;
            constraints11.gridx = 1;
            constraints9.insets = new Insets(2, 0, 2, 2);
            constraints9.fill = GridBagConstraints.HORIZONTAL;
            constraints9.weightx = 1.0;
            constraints9.gridy = 2;
            constraints9.gridx = 1;
            constraints51.insets = new Insets(2, 0, 3, 2);
            constraints51.gridy = 3;
            constraints51.gridx = 1;
            constraints10.insets = new Insets(6, 3, 2, 2);
            constraints10.ipadx = 35;
            constraints10.gridy = 1;
            constraints10.gridx = 4;
            constraints101.insets = new Insets(2, 3, 3, 2);
            constraints101.gridy = 3;
            constraints101.gridx = 2;
            constraints101.anchor = GridBagConstraints.WEST;
            // These anchors are set after the other settings but still before the add calls;
            // GridBagLayout copies the constraints when a component is added, so later changes to
            // these objects would have no effect.
            constraints11.anchor = GridBagConstraints.WEST;
            constraints41.insets = new Insets(2, 2, 2, 2);
            constraints41.ipadx = 51;
            constraints41.fill = GridBagConstraints.HORIZONTAL;
            constraints41.weightx = 1.0;
            constraints41.gridy = 2;
            constraints41.gridx = 2;
            constraints7.insets = new Insets(2, 3, 2, 2);
            constraints7.ipadx = 35;
            constraints7.fill = GridBagConstraints.HORIZONTAL;
            constraints7.weightx = 1.0;
            constraints7.gridy = 2;
            constraints7.gridx = 3;
            // The owner field spans the rest of row 1 with negative padding; GridBagLayout ignores
            // invisible components, so it takes no space.
            constraints20.ipady = -20;
            constraints20.ipadx = -4;
            constraints20.fill = GridBagConstraints.HORIZONTAL;
            constraints20.weightx = 1.0;
            constraints20.gridheight = GridBagConstraints.RELATIVE;
            constraints20.gridwidth = GridBagConstraints.REMAINDER;
            constraints20.gridy = 1;
            constraints20.gridx = 1;
            constraints8.insets = new Insets(2, 3, 6, 2);
            constraints8.fill = GridBagConstraints.BOTH;
            constraints8.weighty = 1.0;
            constraints8.weightx = 1.0;
            constraints8.gridy = 4;
            constraints8.gridx = 2;
            constraints4.insets = new Insets(5, 2, 3, 2);
            constraints4.ipadx = 86;
            constraints4.gridwidth = 2;
            constraints4.gridy = 1;
            constraints4.gridx = 2;
            constraints4.anchor = GridBagConstraints.WEST;
            constraints51.anchor = GridBagConstraints.WEST;
            constraints10.anchor = GridBagConstraints.WEST;
            // Every placement comes from the explicit gridx and gridy values, so the order of
            // these add calls does not change where components appear.
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJLLogin(), constraints11);
            jPanel.add(getJTFLogin(), constraints9);
            jPanel.add(getJLNombre(), constraints10);
            jPanel.add(getJTFNombre(), constraints21);
            jPanel.add(getJLFechaInicial(), constraints51);
            jPanel.add(getJTFFechaInicial(), constraints12);
            jPanel.add(getJLFechaFinal(), constraints101);
            jPanel.add(getJTFFechaFinal(), constraints8);
            jPanel.add(getJLRol(), constraints4);
            jPanel.add(getJCBrol(), constraints41);
            jPanel.add(getJTFRol(), constraints7);
            jPanel.add(getJLDescripcion(), constraints13);
            jPanel.add(getJTFDescripcion(), constraints14);
            jPanel.add(getJTFOwner(), constraints20);
        }
        return jPanel;
    }

    /**
     * This method initializes jTFOwner
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFOwner() {
        if (jTFOwner == null) {
            jTFOwner = new IntapTextfield();
            // Hidden from the start; its text can still be set and read through the public field.
            jTFOwner.setVisible(false);
        }
        return jTFOwner;
    }
}
