/*
 * Edits the menu options, with the option tree on the left and the fields of the chosen option on
 * the right. Toolbar presses arrive through update() as notifications whose last action letter is
 * N, G, E or R. Choosing a tree node hands its OpcionesBean to the controller, or clears the form
 * for the root. The controller's enEdicion flag decides whether Guardar updates or inserts and
 * whether Eliminar, Subir and Bajar act. The static cont goes to 1 in the constructor and back to
 * 0 only through the close listener that activaEventosCerrado adds.
 */
package co.com.belnobex.mineros.herramientas.seguridad.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.herramientas.seguridad.OpcionesBean;
import co.com.belnobex.mineros.herramientas.seguridad.control.ControlJIFOpciones;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Ventana de las opciones del menú (TOPCION): a la izquierda el árbol de opciones y a la derecha
 * los datos de la opción escogida. Nuevo prepara una opción hija del nodo escogido; Guardar la
 * inserta o, si es una opción existente, la actualiza; Eliminar la borra. Los botones Subir y
 * Bajar la mueven entre sus hermanas. Los datos los maneja ControlJIFOpciones.
 */
public class JIFOpciones extends IntapJIFrame {

    /** Indica si la ventana está abierta (1) o cerrada (0). */
    public static int cont = 0;
    /**
     * Does the data work for this window; its public enEdicion flag is read here on every save,
     * delete and move.
     */
    private ControlJIFOpciones controlador;
    /**
     * Holds this window so the anonymous listeners, where this is the inner object, can use it as
     * the parent of their dialogs.
     */
    private JIFOpciones jIFOpciones;
    public JTree jTreeOpciones = null;
    /**
     * These fields are public and stay null until getJPanelDerecho builds them in the constructor.
     */
    public IntapTextfield jTFCodigo = null;
    public IntapTextfield jTFNombre = null;
    public IntapTextfield jTFDescripcion = null;
    public JComboBox jCBTipo = null;
    public IntapTextfield jTFPadre = null;
    public IntapTextfield jTFCodPadre = null;
    public IntapTextfield jTFNivel = null;
    public IntapTextfield jTFConstante = null;
    public IntapTextfield jTFControl = null;
    public IntapTextfield jTFNativo = null;
    public IntapComboBox jCBModulo = null;
    public JCheckBox jCHGeneral = null;
    public JCheckBox jChBModPpal = null;
    /**
     * Passed to isOKAllFields in guardar, which checks the fields marked as required (Nombre and
     * Constante).
     */
    private JPanel jPanelCampos = null;
    /** Constante del padre, a la que se agregan las tres primeras letras del nombre. */
    public String constante = "";
    /** Nombre y constante de la opción cargada, para saber si el nombre cambió. */
    public String nombreTMP = "";
    public String constanteTMP = "";
    /** Estado de la casilla Módulo principal. */
    public boolean modppalSelected = false;

    public JIFOpciones(ControlJIFOpciones controlador) {
        this.controlador = controlador;
        this.jIFOpciones = this;
        // Java evaluates the arguments left to right, so the tree and its controller-built model
        // exist before the field panel is made.
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(getJTreeOpciones()), getJPanelDerecho());
        split.setDividerLocation(260);
        this.setContentPane(split);
        this.setSize(720, 460);
        this.setTitle("Opciones");
        this.setClosable(true);
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setResizable(true);
        // The close button does nothing unless activaEventosCerrado has added its closing
        // listener, which disposes the window.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // Guardar, Nuevo, Eliminar y Recargar (0, 1, 4 y 8) siguen el foco de la ventana.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
                estadoBarra(true);
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
                estadoBarra(false);
            }
        });
        // The buttons are enabled now rather than waiting for the first activation event.
        estadoBarra(true);
        cont = 1;
    }

    private static void estadoBarra(boolean estado) {
        for (int boton : new int[] {VentanaPrincipal.BUTTON_GUARDAR, VentanaPrincipal.BUTTON_NUEVO, VentanaPrincipal.BUTTON_ELIMINAR, VentanaPrincipal.BUTTON_RECARGAR}) {
            VentanaPrincipal.cambiarEstado(boton, estado);
        }
    }

    /**
     * Each toolbar letter is matched without regard to case; a window that is not selected ignores
     * the notification, so only the focused window acts on a press.
     */
    public void update(Observable observable, Object arg) {
        String acc = ((Notificador) observable).getLastAction();
        if (!isSelected()) {
            return;
        }
        if (acc.equalsIgnoreCase("N")) {
            // Without a chosen node the message is shown, but nuevo is still called with the tree.
            if (jTreeOpciones.getLastSelectedPathComponent() == null) {
                JOptionPane.showMessageDialog(jIFOpciones, "Escoja en el \u00e1rbol la opci\u00f3n padre de la nueva opci\u00f3n");
            }
            controlador.nuevo(jTreeOpciones);
        } else if (acc.equalsIgnoreCase("G")) {
            guardar();
        } else if (acc.equalsIgnoreCase("E")) {
            // The conditions short-circuit, so the confirmation dialog appears only for a loaded
            // option in edit mode; the form is cleared only after Yes.
            if (jTFCodigo.getText().trim().length() > 0 && controlador.enEdicion
                    && JOptionPane.showConfirmDialog(jIFOpciones, "\u00bfEsta seguro que desea eliminar la opci\u00f3n?, \nElija No para regresar y verificar los datos",
                            "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                controlador.eliminar();
                controlador.limpiarCampos();
            }
        } else if (acc.equalsIgnoreCase("R")) {
            // Replaces the whole tree model with a freshly loaded one.
            jTreeOpciones.setModel(controlador.recargarJTree());
        }
    }

    /**
     * Guarda la opción: la actualiza si es una opción existente o la inserta como hija del nodo
     * escogido.
     */
    private void guardar() {
        // An empty Padre means no node was chosen and Nuevo was not pressed, so there is nothing
        // to attach the option to.
        if (jTFPadre.getText().trim().length() == 0) {
            JOptionPane.showMessageDialog(jIFOpciones, "Escoja una opci\u00f3n del \u00e1rbol o pulse Nuevo");
            return;
        }
        if (!isOKAllFields(jPanelCampos)) {
            return;
        }
        // Sin módulo escogido se guarda la fila vacía del combo (MODULO nulo).
        if (jCBModulo.getSelectedIndex() < 0) {
            // Index 0 is the blank row that modulos() puts first.
            jCBModulo.setSelectedIndex(0);
        }
        // After a successful insert (0) the form is cleared for the next option; any other result
        // keeps the typed data so it can be corrected.
        if (controlador.enEdicion) {
            controlador.update();
        } else if (controlador.insert() == 0) {
            controlador.limpiarCampos();
        }
    }

    /**
     * Arma la constante con la del padre y las tres primeras letras del nombre; si otra hermana
     * empieza con las mismas letras se le agrega cuántas hay.
     */
    private void armarConstante() {
        // Runs when Nombre loses focus. Example: constante "ADM", name "inventario" and
        // validarConstante returning 2 give "ADMINV2"; returning 0 gives "ADMINV".
        String nombre = jTFNombre.getText().trim();
        // Names under three letters would break substring(0, 3); an option being edited whose name
        // is unchanged (ignoring case) keeps its stored constant.
        if (nombre.length() < 3 || (controlador.enEdicion && nombre.equalsIgnoreCase(nombreTMP))) {
            return;
        }
        // The last argument is 1 in edit mode and 0 for a new option.
        int iguales = controlador.validarConstante(nombre, jTreeOpciones, controlador.enEdicion ? 1 : 0);
        jTFConstante.setText(constante + nombre.substring(0, 3).toUpperCase() + (iguales > 0 ? String.valueOf(iguales) : ""));
    }

    /**
     * Builds the tree through the controller once and attaches the selection listener; later calls
     * return the same tree.
     */
    private JTree getJTreeOpciones() {
        if (jTreeOpciones == null) {
            jTreeOpciones = controlador.generarArbolInicial();
            jTreeOpciones.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
                public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
                    // The path component is null when the selection is cleared, and the listener
                    // then does nothing.
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeOpciones.getLastSelectedPathComponent();
                    if (node == null) {
                        return;
                    }
                    OpcionesBean ob = (OpcionesBean) node.getUserObject();
                    // La raíz no es una opción: solo sirve de padre de las opciones del primer nivel.
                    if (ob.getNivel().intValue() == -1) {
                        controlador.limpiarCampos();
                        constante = "";
                    } else {
                        controlador.subirNodo(ob);
                    }
                }
            });
        }
        return jTreeOpciones;
    }

    /**
     * Builds a text field with the given name, maximum length and editability.
     */
    private static IntapTextfield campo(String nombre, int longitud, boolean editable) {
        IntapTextfield t = new IntapTextfield();
        t.setName(nombre);
        t.setLongitud(longitud);
        t.setEditable(editable);
        return t;
    }

    private JPanel getJPanelDerecho() {
        jTFCodigo = campo("C\u00f3digo", 10, false);
        jTFNombre = campo("Nombre", 60, true);
        jTFNombre.setRequerido(true);
        jTFNombre.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                armarConstante();
            }
        });
        jTFDescripcion = campo("Descripci\u00f3n", 200, true);
        // Only the second item, "Módulo", enables the Módulo principal box.
        jCBTipo = new JComboBox(new String[] {"Menu", "M\u00f3dulo", "Item", "Item-Mod"});
        jCBTipo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                // Solo un módulo puede ser el principal.
                jChBModPpal.setEnabled("M\u00f3dulo".equals(jCBTipo.getSelectedItem()));
                if (!jChBModPpal.isEnabled()) {
                    // Unchecking also fires the box's own listener, so modppalSelected turns false
                    // as well.
                    jChBModPpal.setSelected(false);
                }
            }
        });
        jTFPadre = campo("Padre", 60, false);
        jTFCodPadre = campo("C\u00f3digo padre", 10, false);
        jTFNivel = campo("Nivel", 3, false);
        jTFConstante = campo("Constante", 20, true);
        jTFConstante.setRequerido(true);
        jTFConstante.setMayuscula(true);
        jTFControl = campo("Controlador", 200, true);
        jTFNativo = campo("Programa nativo", 10, true);
        jTFNativo.setMayuscula(true);
        jCBModulo = new IntapComboBox(modulos());
        // Starts with no module chosen; guardar moves an empty choice to the blank row.
        jCBModulo.setSelectedIndex(-1);
        jCHGeneral = new JCheckBox("General (en todos los m\u00f3dulos)");
        jChBModPpal = new JCheckBox("M\u00f3dulo principal");
        // Starts disabled because the combo's first item, "Menu", is not a module.
        jChBModPpal.setEnabled(false);
        jChBModPpal.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                modppalSelected = jChBModPpal.isSelected();
            }
        });

        jPanelCampos = new JPanel(new GridBagLayout());
        // etiquetas and campos are parallel arrays of 13 entries; a new field needs an entry in
        // both. The last two labels are empty because the check boxes carry their own text.
        String[] etiquetas = {"C\u00f3digo", "Nombre", "Descripci\u00f3n", "Tipo", "Padre", "C\u00f3digo padre", "Nivel",
                "Constante", "Controlador", "Programa nativo", "M\u00f3dulo", "", ""};
        JComponent[] campos = {jTFCodigo, jTFNombre, jTFDescripcion, jCBTipo, jTFPadre, jTFCodPadre, jTFNivel,
                jTFConstante, jTFControl, jTFNativo, jCBModulo, jCHGeneral, jChBModPpal};
        for (int i = 0; i < campos.length; i++) {
            GridBagConstraints c = new GridBagConstraints();
            // Each pair takes row i: the label in the first column, the field in the second,
            // stretched horizontally by its weight.
            c.gridy = i;
            c.insets = new Insets(2, 4, 2, 4);
            c.anchor = GridBagConstraints.WEST;
            jPanelCampos.add(new JLabel(etiquetas[i]), c);
            c.gridx = 1;
            c.weightx = 1.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            campos[i].setPreferredSize(new Dimension(250, 20));
            jPanelCampos.add(campos[i], c);
        }

        JButton jBSubir = new JButton("Subir");
        jBSubir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Moving needs a saved option loaded in edit mode, identified by its code.
                if (controlador.enEdicion && jTFCodigo.getText().trim().length() > 0) {
                    controlador.subirOpcion(jTFCodigo.getText().trim());
                }
            }
        });
        JButton jBBajar = new JButton("Bajar");
        jBBajar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (controlador.enEdicion && jTFCodigo.getText().trim().length() > 0) {
                    controlador.bajarOpcion(jTFCodigo.getText().trim());
                }
            }
        });
        JPanel jPanelBotones = new JPanel();
        jPanelBotones.add(jBSubir);
        jPanelBotones.add(jBBajar);

        JPanel jPanelDerecho = new JPanel(new BorderLayout());
        jPanelDerecho.add(jPanelCampos, BorderLayout.NORTH);
        jPanelDerecho.add(jPanelBotones, BorderLayout.SOUTH);
        return jPanelDerecho;
    }

    /**
     * Los módulos del combo, con una fila vacía al principio para las opciones sin módulo.
     */
    private ComboModelForComboBoxNColumns modulos() {
        // A null model from the controller leaves just the blank row. Example: three modules give
        // four rows, the blank one at index 0.
        ComboModelForComboBoxNColumns modelo = controlador.getMenues();
        String[][] datos = modelo == null ? new String[0][] : modelo.getData();
        String[][] conVacio = new String[datos.length + 1][];
        conVacio[0] = new String[] {"", "", ""};
        // Shifts the module rows down by one, behind the blank row.
        System.arraycopy(datos, 0, conVacio, 1, datos.length);
        return new ComboModelForComboBoxNColumns(conVacio, false, true);
    }

    /**
     * Registra el cierre de la ventana.
     */
    public void activaEventosCerrado() {
        // Must be called for the window to close: the listener sets cont to 0, calls restaurar,
        // removes the observer from the shared notifier, disables the toolbar, drops the
        // "ControlJIFOpciones" entry from the window cache and disposes the window.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
                cont = 0;
                restaurar();
                VentanaPrincipal.ntf.deleteObserver(iif);
                VentanaPrincipal.deshabilitarToolBar();
                VentanaPrincipal.cacheVentanas.remove("ControlJIFOpciones");
                jIFOpciones.dispose();
            }
        });
    }
}
