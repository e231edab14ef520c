/*
 * Builds an internal frame for picking a module and a parameter from two required combo boxes,
 * with a footer showing the logged-in user and the current time. Every widget is created lazily by
 * a getter that builds it on first call and returns the same instance afterwards. getJPanel pulls
 * in the criteria, value and user panels, all placed with absolute coordinates. The frame ties
 * into the main window toolbar: while it is active only the save button is enabled. A "G" action
 * notified while the frame is selected runs field validation over the whole content panel.
 */
package co.com.belnobex.mineros.parametrizacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.parametrizacion.control.ControlJIFParametrizacion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFParametrizacion extends IntapJIFrame {

    /**
     * Static, so it is shared by every instance; initialize sets it to 1.
     */
    public static int cont = 0;
    private ControlJIFParametrizacion controlador;
    /**
     * Set only by activaEventosCerrado so that the anonymous closing listener can reach this
     * frame.
     */
    private JIFParametrizacion jIFParametrizacion;
    private JPanel jPanel = null;
    private JPanel jPanelCriterios = null;
    private JPanel jPanel1 = null;
    private JLabel jLbModulo = null;
    private JLabel jLbParametro = null;
    private IntapComboBox jCBModulo = null;
    /**
     * Public, unlike the module combo; it is non-null once the constructor has built the widget
     * tree.
     */
    public IntapComboBox jCBParametro = null;
    private JPanel jPanelUsuario = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;
    public String owner = null;
    public String id = null;
    public String msg = "";
    private JLabel jLabel = null;

    /**
     * This is the default constructor
     */
    public JIFParametrizacion(ControlJIFParametrizacion controlador) {
        super();
        this.controlador = controlador;
        initialize();
        // With DO_NOTHING_ON_CLOSE, pressing the close button fires listeners but does not hide or
        // dispose the frame.
        this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // getJPanel builds the entire widget tree on this first call, so every component exists
        // before bounds and listeners are set.
        this.setContentPane(getJPanel());
        this.setBounds(0, 0, 436, 208);
        this.setTitle("Parametrización");
        this.setMaximizable(false);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(false);
        this.setPreferredSize(new Dimension(486, 500));

        // Activation first disables the whole main toolbar and then enables only Guardar;
        // deactivation disables it again, so the save button is live only while this frame has
        // focus.
        this.addInternalFrameListener(new InternalFrameAdapter() {

            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
                VentanaPrincipal.jBGuardar.setEnabled(true);
            }

            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // Runs once, during construction and before any activation event; the first activation
        // then narrows the toolbar down to Guardar.
        VentanaPrincipal.habilitarToolBar();
        cont = 1;
    }

    public void update(Observable observable, Object arg) {

        // The observable must be a Notificador, or the cast throws ClassCastException; a null last
        // action would throw on the next line.
        String acc = ((Notificador) observable).getLastAction();
        // "G" is matched case-insensitively, so "g" also triggers. The isSelected check keeps
        // frames that are not in focus from validating on the same notification.
        if (acc.equalsIgnoreCase("G") && isSelected()) {

            isOKAllFields(jPanel);
        }
    }

    public void activaEventosCerrado() {

        // Stored before the listener is added, because the anonymous class reads this field when
        // the event fires.
        jIFParametrizacion = this;
        // Each call registers one more listener, so calling this twice adds two closing handlers.
        this.addInternalFrameListener(
                new javax.swing.event.InternalFrameAdapter() {

                    // Closing only re-selects the frame; combined with DO_NOTHING_ON_CLOSE, the
                    // frame stays open.
                    public void internalFrameClosing(
                            javax.swing.event.InternalFrameEvent e) {
                        try {
                            // If the selection is vetoed, the exception is swallowed and the frame
                            // stays unselected.
                            jIFParametrizacion.setSelected(true);
                        } catch (java.beans.PropertyVetoException e1) {
                        }
                        jIFParametrizacion.isSelected();
                    }
                });
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            // With a null layout each child is placed only by its setBounds; the preferred,
            // minimum and maximum sizes set on children do not affect placement.
            jPanel.setLayout(null);
            jPanel.add(getJPanelCriterios(), null);
            jPanel.add(getJPanelUsuario(), null);
            jPanel.add(getJPanel1(), null);
        }
        return jPanel;
    }

    /**
     * This method initializes jPanelCriterios
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelCriterios() {
        if (null == jPanelCriterios) {
            jPanelCriterios = new JPanel();
            jPanelCriterios.setLayout(null);
            jPanelCriterios.add(getJLbModulo(), null);
            jPanelCriterios.add(getJCBModulo(), null);
            jPanelCriterios.add(getJLbParametro(), null);
            jPanelCriterios.add(getJCBParametro(), null);
            // Covers y 5 to 60; the value panel starts at 65 and the user panel at 125, stacking
            // the three bands vertically.
            jPanelCriterios.setBounds(5, 5, 415, 55);
            jPanelCriterios.setPreferredSize(new Dimension(466, 100));
            jPanelCriterios.setMinimumSize(new Dimension(466, 100));
            jPanelCriterios.setMaximumSize(new Dimension(466, 100));
        }
        return jPanelCriterios;
    }

    /**
     * This method initializes jPanelUsuario
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelUsuario() {
        if (null == jPanelUsuario) {
            jPanelUsuario = new JPanel();
            jPanelUsuario.setLayout(null);
            jPanelUsuario.add(getJLabelUsuarioSt(), null);
            jPanelUsuario.add(getJLabelFechaSt(), null);
            jPanelUsuario.add(getJLBUsuarioSt(), null);
            jPanelUsuario.add(getJLBFechaSt(), null);
            // Starts at x 0, while the other two panels start at x 5.
            jPanelUsuario.setBounds(0, 125, 425, 45);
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
        if (null == jLabelUsuarioSt) {
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setBounds(6, 5, 53, 16);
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
        if (null == jLabelFechaSt) {
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setBounds(6, 24, 53, 16);
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
            jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
            jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelFechaSt;
    }

    /**
     * This method initializes JLBUsuarioSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBUsuarioSt() {
        if (null == jLBUsuarioSt) {
            jLBUsuarioSt = new JLabel();
            jLBUsuarioSt.setBounds(61, 5, 133, 16);
            // Reads the static login user once, when the label is first built; a later change to
            // that field does not update this label.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
            jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
            jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
        }
        return jLBUsuarioSt;
    }

    /**
     * This method initializes JLBFechaSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBFechaSt() {
        if (null == jLBFechaSt) {
            jLBFechaSt = new JLabel();
            jLBFechaSt.setBounds(61, 24, 133, 16);
            // The time comes from the main window's database connection. If that call throws
            // SQLException, the local clock is used instead, and in both cases "/" is the date
            // separator.
            try {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
                e.printStackTrace();
            }
            jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new Dimension(152, 15));
            jLBFechaSt.setMinimumSize(new Dimension(152, 15));
            jLBFechaSt.setMaximumSize(new Dimension(152, 15));
        }
        return jLBFechaSt;
    }

    /**
     * This method initializes jLbModulo
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLbModulo() {
        if (null == jLbModulo) {
            jLbModulo = new JLabel();
            jLbModulo.setBounds(5, 5, 130, 20);
            jLbModulo.setText("Módulo");
        }
        return jLbModulo;
    }

    /**
     * This method initializes jCBModulo
     *
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     */
    private IntapComboBox getJCBModulo() {
        if (null == jCBModulo) {
            jCBModulo = new IntapComboBox();
            jCBModulo.setBounds(5, 30, 130, 20);
            // Shows the message whenever the newly built combo has no items at this point, which
            // is during the first build of the frame.
            if (jCBModulo.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(jCBModulo, "No existen Módulos.");
            }
            jCBModulo.setRequerido(true);
            jCBModulo.setName("Módulo");
            // Index -1 clears the selection, so no module is chosen until the user picks one. This
            // is set before the listener below is added, so it fires nothing here.
            jCBModulo.setSelectedIndex(-1);
            jCBModulo.setAutocompletation(2);
            jCBModulo.setEditable(true);
            // Both branches do the same thing: any action on the module combo repaints the
            // parameter combo and clears its selection. jCBParametro is still null when this
            // listener is added, but getJPanelCriterios builds it right after this combo, before
            // any user action can fire the listener.
            jCBModulo.addActionListener(
                    new java.awt.event.ActionListener() {

                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            if (jCBModulo.getSelectedItem().toString().trim().length() > 0) {
                                jCBParametro.repaint();
                                jCBParametro.setSelectedIndex(-1);
                            } else {
                                jCBParametro.repaint();
                                jCBParametro.setSelectedIndex(-1);
                            }
                        }
                    });
        }
        return jCBModulo;
    }

    /**
     * This method initializes jLbParametro.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLbParametro() {
        if (null == jLbParametro) {
            jLbParametro = new JLabel();
            jLbParametro.setBounds(140, 5, 270, 20);
            jLbParametro.setText("Parámetro");
        }
        return jLbParametro;
    }

    /**
     * This method initializes jCBParametro
     *
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     */
    private IntapComboBox getJCBParametro() {
        if (null == jCBParametro) {
            jCBParametro = new IntapComboBox();
            jCBParametro.setBounds(140, 30, 270, 20);
            // Uses the same autocompletion mode, editability and required flag as the module
            // combo, but its selection index is not reset at build time.
            jCBParametro.setAutocompletation(2);
            jCBParametro.setEditable(true);
            jCBParametro.setRequerido(true);
            jCBParametro.setName("Parámetro");
            jCBParametro.addActionListener(
                    new java.awt.event.ActionListener() {

                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            if (jCBParametro.getSelectedItem().toString().trim().length() > 0) {
                            } else {
                            }
                        }
                    });
        }
        return jCBParametro;
    }

    /**
     * This method initializes jPanel1
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanel1() {
        // Public getter for the middle band, which holds only the "Valor" label.
        if (null == jPanel1) {
            jPanel1 = new JPanel();
            jPanel1.setLayout(null);
            jPanel1.add(getJLabel(), null);
            // Sits between the criteria panel (y 5 to 60) and the user panel (from y 125).
            jPanel1.setBounds(5, 65, 415, 55);
        }
        return jPanel1;
    }

    /**
     * This method initializes jLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
        if (null == jLabel) {
            jLabel = new JLabel();
            jLabel.setBounds(5, 5, 405, 20);
            jLabel.setText("Valor");
        }
        return jLabel;
    }

    /**
     * msg is only read and written through these accessors and its public field within this class.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
