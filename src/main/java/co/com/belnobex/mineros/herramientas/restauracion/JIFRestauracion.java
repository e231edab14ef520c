/*
 * Builds a small internal window where the user picks one of three mutually exclusive radio
 * options (backup, restoration, purge) and starts it with Aceptar. Aceptar runs
 * ControlJIFRestauracion.ejecutarPrograma on a worker thread behind a JDProgreso dialog. The
 * constructor builds the component tree through lazy getters and then groups the radio buttons,
 * whose selection the controller reads through the public fields. The static cont flag is set to 1
 * by initialize and reset to 0 by Cancelar or by the closing listener; the controller uses it to
 * decide whether to build a new window or repaint the existing one. Activating and deactivating
 * the frame switches VentanaPrincipal's shared toolbar on and off.
 */
package co.com.belnobex.mineros.herramientas.restauracion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.herramientas.restauracion.control.ControlJIFRestauracion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFRestauracion extends IntapJIFrame {
    /**
     * Shared by all instances. It is 0 while no window is open and 1 once initialize has run.
     * ControlJIFRestauracion's constructor and pintaVentana branch on it, so every close path must
     * set it back to 0, or the next opening takes the cached window instead of building a new one.
     */
    public static int cont = 0;
    /**
     * Set to this by activaEventosCerrado so the anonymous closing listener can dispose this frame
     * without using an outer-class reference.
     */
    private JIFRestauracion jIFConsultaRastreabilidad;
    private JPanel jPanel = null;
    private JPanel jPanelRestauracion = null;
    private ControlJIFRestauracion control;
    private JPanel jPanelUsuarioSt = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLUsuarioSt = null;
    private JLabel jLFechaSt = null;
    private JPanel jPanel1 = null;
    private JButton jBAceptar = null;
    private JButton jBCancelar = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    private JLabel jLabel2 = null;
    /**
     * Public so ControlJIFRestauracion.ejecutarPrograma can read which of the three options is
     * selected and map it to the number 1, 2 or 3 sent to the host program.
     */
    public JRadioButton jRBBackup = null;
    public JRadioButton jRBRestauracion = null;
    public JRadioButton jRBDepuracion = null;
    /**
     * Keeps at most one of the three radio buttons selected at a time, so the controller's option
     * mapping sees a single choice.
     */
    private ButtonGroup grupo;

    public JIFRestauracion(ControlJIFRestauracion control) {
        super();
        this.control = control;
        // Must run before the grouping below, because the radio buttons are created lazily by
        // their getters during initialize; grouping first would hand null fields to the
        // ButtonGroup.
        initialize();
        grupo = new ButtonGroup();
        grupo.add(jRBBackup);
        grupo.add(jRBRestauracion);
        grupo.add(jRBDepuracion);
        // The frame's close button does nothing on its own. The frame is disposed only by
        // Cancelar, or by the listener that activaEventosCerrado registers, and both paths also
        // reset cont and the toolbar.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // Building the content pane creates every component through the lazy getters. All panels
        // use null layouts with fixed bounds sized for the 238 by 232 frame: options at y 5
        // (height 107), buttons at y 114 (height 38), and user and date at y 155 (height 45).
        setContentPane(getJPanel());
        setBounds(0, 0, 238, 232);
        setClosable(true);
        setIconifiable(true);
        setMaximizable(false);
        setTitle("Restauraci\u00F3n");
        // While this frame is active, the shared toolbar is enabled except Eliminar, Imprimir and
        // Guardar, which have no use here. When the frame loses activation, the whole toolbar is
        // disabled again.
        addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
                VentanaPrincipal.jBEliminar.setEnabled(false);
                VentanaPrincipal.jBImprimir.setEnabled(false);
                VentanaPrincipal.jBGuardar.setEnabled(false);
            }

            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        VentanaPrincipal.habilitarToolBar();
        // Marks the window as open. A later ControlJIFRestauracion then reuses the cached
        // controller's window and repaints it instead of creating a second frame.
        cont = 1;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only the notifier's last action "B" (compared ignoring case) is acted on; every other
        // action is ignored.
        String acc = ((Notificador) observable).getLastAction();
        if (acc.equalsIgnoreCase("B")) {
            this.isSelected();

        }

    }

    /**
     * Has to be called for the close button to have any effect, since the constructor sets
     * DO_NOTHING_ON_CLOSE.
     */
    public void activaEventosCerrado() {
        jIFConsultaRastreabilidad = this;
        this.addInternalFrameListener(new InternalFrameAdapter() {
            // Same teardown as Cancelar, in the same order: reset cont so the next opening builds
            // a fresh window, call restaurar, stop observing VentanaPrincipal.ntf, disable the
            // toolbar, dispose the frame and remove the "ControlJIFRestauracion" entry from
            // cacheVentanas.
            public void internalFrameClosing(InternalFrameEvent e) {
                cont = 0;
                restaurar();
                VentanaPrincipal.ntf.deleteObserver(iif);
                VentanaPrincipal.deshabilitarToolBar();
                jIFConsultaRastreabilidad.dispose();
                VentanaPrincipal.cacheVentanas.remove("ControlJIFRestauracion");
            }
        });
    }

    /**
     * This method initializes jPanel
     *
     * @return JPanel
     */
    private JPanel getJPanel() {
        // Created only on the first call; later calls return the same panel, so the components are
        // never added twice.
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(null);
            jPanel.add(getJPanelUsuarioSt(), null);

            jPanel.add(getJPanelRestauracion(), null);
            jPanel.add(getJPanel1(), null);
            jPanel.setMaximumSize(new Dimension(488, 504));
        }
        return jPanel;
    }

    /**
     * This method initializes jPanelRestauracion
     *
     * @return JPanel
     */
    private JPanel getJPanelRestauracion() {
        if (jPanelRestauracion == null) {
            jPanelRestauracion = new JPanel();
            jPanelRestauracion.setLayout(null);
            jPanelRestauracion.add(getJLabel(), null);
            jPanelRestauracion.add(getJLabel1(), null);
            jPanelRestauracion.add(getJLabel2(), null);
            jPanelRestauracion.add(getJRBBackup(), null);
            jPanelRestauracion.add(getJRBRestauracion(), null);
            jPanelRestauracion.add(getJRBDepuracion(), null);
            // Fixed bounds decide the position in the null-layout parent; the preferred, minimum
            // and maximum sizes are not used by that layout.
            jPanelRestauracion.setBounds(5, 5, 219, 107);
            jPanelRestauracion.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            jPanelRestauracion.setPreferredSize(new Dimension(482, 125));
            jPanelRestauracion.setMinimumSize(new Dimension(482, 125));
            jPanelRestauracion.setMaximumSize(new Dimension(482, 125));
        }
        return jPanelRestauracion;
    }

    /**
     * This method initializes jPanelUsuarioSt
     *
     * @return JPanel
     */
    private JPanel getJPanelUsuarioSt() {
        if (jPanelUsuarioSt == null) {
            jPanelUsuarioSt = new JPanel();
            jPanelUsuarioSt.setLayout(null);
            jPanelUsuarioSt.add(getJLabelUsuarioSt(), null);
            jPanelUsuarioSt.add(getJLabelFechaSt(), null);
            jPanelUsuarioSt.add(getJLUsuarioSt(), null);
            jPanelUsuarioSt.add(getJLFechaSt(), null);
            // Sits below the button panel (y 114, height 38) with a 3-pixel gap, and is the bottom
            // strip of the frame.
            jPanelUsuarioSt.setBounds(5, 155, 219, 45);
            jPanelUsuarioSt.setPreferredSize(new Dimension(477, 45));
            jPanelUsuarioSt.setMinimumSize(new Dimension(477, 45));
            jPanelUsuarioSt.setMaximumSize(new Dimension(477, 45));
        }
        return jPanelUsuarioSt;
    }

    /**
     * This method initializes jLabelUsuarioSt
     *
     * @return JLabel
     */
    private JLabel getJLabelUsuarioSt() {
        if (jLabelUsuarioSt == null) {
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setBounds(5, 4, 54, 16);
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
     * @return JLabel
     */
    private JLabel getJLabelFechaSt() {
        if (jLabelFechaSt == null) {
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setBounds(5, 23, 54, 16);
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
            jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
            jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelFechaSt;
    }

    /**
     * This method initializes jLUsuarioSt
     *
     * @return JLabel
     */
    private JLabel getJLUsuarioSt() {
        if (jLUsuarioSt == null) {
            jLUsuarioSt = new JLabel();
            jLUsuarioSt.setBounds(60, 4, 152, 16);
            // Shows the user name stored by VentanaLogueo at login; the same name is used for the
            // host connection in ejecutarPrograma.
            jLUsuarioSt.setText(VentanaLogueo.usuario);
            jLUsuarioSt.setPreferredSize(new Dimension(152, 16));
            jLUsuarioSt.setMinimumSize(new Dimension(152, 16));
            jLUsuarioSt.setMaximumSize(new Dimension(152, 16));
        }
        return jLUsuarioSt;
    }

    /**
     * This method initializes jLFechaSt
     *
     * @return JLabel
     */
    private JLabel getJLFechaSt() {
        if (jLFechaSt == null) {
            jLFechaSt = new JLabel();
            jLFechaSt.setBounds(60, 23, 152, 16);
            try {
                // The date shown is taken once, when the label is created, from the database
                // server through getTimestampActual. If that query throws SQLException, the local
                // clock is used instead, formatted the same way with "/" separators, so the label
                // is never left empty.
                jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
                e.printStackTrace();
            }
            jLFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLFechaSt.setPreferredSize(new Dimension(152, 16));
            jLFechaSt.setMinimumSize(new Dimension(152, 16));
            jLFechaSt.setMaximumSize(new Dimension(152, 16));
        }
        return jLFechaSt;
    }

    /**
     * This method initializes jPanel1
     *
     * @return JPanel
     */
    private JPanel getJPanel1() {
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            jPanel1.setLayout(null);
            jPanel1.add(getJBAceptar(), null);
            jPanel1.add(getJBCancelar(), null);
            jPanel1.setBounds(5, 114, 219, 38);
        }
        return jPanel1;
    }

    /**
     * This method initializes jBAceptar
     *
     * @return JButton
     */
    private JButton getJBAceptar() {
        if (jBAceptar == null) {
            jBAceptar = new JButton();
            jBAceptar.setBounds(18, 10, 80, 20);
            jBAceptar.setText("Aceptar");
            jBAceptar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The host call runs off the event thread so the progress dialog can stay
                    // responsive meanwhile. The worker closes the dialog after ejecutarPrograma
                    // returns, or after its SQLException has been printed.
                    final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
                    Thread thread = new Thread(new Runnable() {
                        public void run() {
                            try {
                                control.ejecutarPrograma();
                            } catch (SQLException e1) {
                                e1.printStackTrace();
                            }
                            barra.cerrar();
                        }
                    });
                    // The thread is not started here; it is handed to mostrar together with the
                    // dialog.
                    barra.mostrar(thread);
                }
            });
        }
        return jBAceptar;
    }

    /**
     * This method initializes jBCancelar
     *
     * @return JButton
     */
    private JButton getJBCancelar() {
        if (jBCancelar == null) {
            jBCancelar = new JButton();
            jBCancelar.setBounds(115, 10, 80, 20);
            jBCancelar.setText("Cancelar");
            jBCancelar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Mirrors the closing listener in activaEventosCerrado; resetting cont first
                    // lets the next opening build a new window rather than repaint this disposed
                    // one.
                    cont = 0;
                    restaurar();
                    VentanaPrincipal.ntf.deleteObserver(iif);
                    VentanaPrincipal.deshabilitarToolBar();
                    iif.dispose();
                    VentanaPrincipal.cacheVentanas.remove("ControlJIFRestauracion");

                }
            });
        }
        return jBCancelar;
    }

    /**
     * This method initializes jLabel
     *
     * @return JLabel
     */
    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setBounds(34, 16, 100, 20);
            // Each option label sits 30 pixels below the previous one (y 16, 46, 76) and lines up
            // with its radio button at x 144.
            jLabel.setText("BACKUP");

        }
        return jLabel;
    }

    /**
     * This method initializes jLabel1
     *
     * @return JLabel
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setBounds(34, 46, 100, 20);
            jLabel1.setText("RESTAURACION");
        }
        return jLabel1;
    }

    /**
     * This method initializes jLabel2
     *
     * @return JLabel
     */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setBounds(34, 76, 100, 20);
            jLabel2.setText("DEPURACION");
        }
        return jLabel2;
    }

    /**
     * This method initializes jRBBackup
     *
     * @return JRadioButton
     */
    private JRadioButton getJRBBackup() {
        if (jRBBackup == null) {
            jRBBackup = new JRadioButton();
            jRBBackup.setBounds(144, 16, 21, 20);
            // Backup starts selected, which matches option 1, the controller's default when no
            // button reports a selection.
            jRBBackup.setSelected(true);
        }
        return jRBBackup;
    }

    /**
     * This method initializes jRBRestauracion
     *
     * @return JRadioButton
     */
    private JRadioButton getJRBRestauracion() {
        if (jRBRestauracion == null) {
            jRBRestauracion = new JRadioButton();
            jRBRestauracion.setBounds(144, 46, 21, 20);
        }
        return jRBRestauracion;
    }

    /**
     * This method initializes jRBDepuracion
     *
     * @return JRadioButton
     */
    private JRadioButton getJRBDepuracion() {
        if (jRBDepuracion == null) {
            jRBDepuracion = new JRadioButton();
            jRBDepuracion.setBounds(144, 76, 21, 20);
        }
        return jRBDepuracion;
    }



}
