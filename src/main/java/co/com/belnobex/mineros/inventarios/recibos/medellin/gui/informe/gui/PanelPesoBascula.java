/*
 * Shows a small modal dialog where the user types the total scale weight of a dispatch. The
 * constructor takes the controller from the parent window and then blocks inside initialize,
 * because a modal dialog made visible does not return until it is hidden. Pressing Guardar walks
 * every component of the content pane through the Intap validations. Only if all of them pass does
 * it store the weight through the controller, generate the report with the same text, and close.
 * Cancelar just closes.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.control.ControlJIFRemisionBodMedInform;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;

import java.awt.Component;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PanelPesoBascula extends JDialog {

    String nDespacho;
    JIFRemisionBodMedellinInforme guiPadre;
    private JPanel jContentPane = null;
    private JLabel jLabel = null;
    private IntapTextfield jTFPesoBascula = null;
    private JButton jButton = null;
    private JButton jButton1 = null;
    private ControlJIFRemisionBodMedInform controlPadre;

    public PanelPesoBascula(JIFRemisionBodMedellinInforme guiPadre, String nDespacho) {
        super(VentanaPrincipal.vtp);
        this.nDespacho = nDespacho;
        this.guiPadre = guiPadre;
        // Read before initialize, since the dialog becomes visible there and the Guardar listener
        // uses controlPadre while the constructor is still blocked.
        controlPadre = guiPadre.getControlador();
        initialize();
    }

    private void initialize() {
        this.setSize(300, 139);
        this.setContentPane(getJContentPane());
        this.setTitle("PESO TOTAL BÁSCULA");
        this.setLocationRelativeTo(null);
        // Modal must be set before setVisible(true) so that the call blocks the caller until
        // cerrar hides the dialog.
        this.setModal(true);
        this.setVisible(true);
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            // With no layout manager, each child is placed by the setBounds values in its getter.
            jContentPane.setLayout(null);
            jContentPane.add(getJLabel(), null);
            jContentPane.add(getJTFPesoBascula(), null);
            jContentPane.add(getJButton(), null);
            jContentPane.add(getJButton1(), null);
        }
        return jContentPane;
    }

    public void cerrar() {
        this.setVisible(false);
        this.dispose();
    }

    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setBounds(85, 8, 112, 25);
            jLabel.setText("Peso total Báscula");
        }
        return jLabel;
    }

    private IntapTextfield getJTFPesoBascula() {
        if (jTFPesoBascula == null) {
            jTFPesoBascula = new IntapTextfield();
            jTFPesoBascula.setTipo(2);
            jTFPesoBascula.setLongitud(6);
            jTFPesoBascula.setRequerido(true);
            jTFPesoBascula.setName("Peso Báscula");
            jTFPesoBascula.setBounds(83, 38, 117, 18);
        }
        return jTFPesoBascula;
    }

    /**
     * This method initializes jButton
     *
     * @return javax.swing.JButton
     */
    private JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            jButton.setBounds(18, 71, 105, 19);
            jButton.setText("Guardar");
            jButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    if (isOKAllFields(jContentPane)) {
                        try {
                            // The weight is saved before the report is built; if generarInforme
                            // throws, the saved weight stays and the dialog remains open with the
                            // error shown.
                            controlPadre.actualizarPesoBascula(getJTFPesoBascula().getText());
                            controlPadre.generarInforme(getJTFPesoBascula().getText());
                        } catch (SQLException ex) {
                            ex.printStackTrace();
                            JOptionPane.showMessageDialog(PanelPesoBascula.this, ex.getMessage(),
                                    "Error", JOptionPane.ERROR_MESSAGE);
                            return;
                        }
                        // Reached only after a successful save; on an SQLException the dialog
                        // stays open.
                        cerrar();
                    }
                }
            });
        }
        return jButton;
    }

    /**
     * This method initializes jButton1
     *
     * @return javax.swing.JButton
     */
    private JButton getJButton1() {
        if (jButton1 == null) {
            jButton1 = new JButton();
            jButton1.setBounds(146, 72, 105, 19);
            jButton1.setText("Cancelar");
            jButton1.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Closes without validating or saving anything.
                    cerrar();
                }
            });
        }
        return jButton1;
    }

    /**
     * Recurses into nested panels and stops at the first component that fails, returning false; an
     * empty panel returns true. A ClassCastException is printed and that component is skipped, so
     * it does not make the result false.
     */
    public final boolean isOKAllFields(JPanel jPanel) {
        boolean b = true;
        Component[] panel = jPanel.getComponents();
        for (int i = 0; i < panel.length; i++) {
            try {
                if (panel[i] instanceof JPanel) {
                    // A date chooser is first validated as a whole and then, like any panel, its
                    // own children are checked by the recursive call below.
                    if (panel[i] instanceof JDateChooser) {
                        if (!((JDateChooser) panel[i]).runValidation()) {
                            b = false;
                            break;
                        }
                    }
                    if (!isOKAllFields((JPanel) panel[i])) {
                        b = false;
                        break;
                    }
                } else {
                    // Labels, buttons and other plain components reach this call and pass, since
                    // only the three Intap types are validated there.
                    if (!isOKIntapComboOrTextField(panel[i])) {
                        b = false;
                        break;
                    }
                }
            } catch (ClassCastException e) {

                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Returns true for any component that is not an IntapTextfield, IntapComboBox or
     * IntapFormattedTextField; the branches are tried in that order and only the first matching
     * one runs.
     */
    private boolean isOKIntapComboOrTextField(Component componente) {
        boolean b = true;
        String name = componente.getName();
        try {
            if (componente instanceof IntapTextfield) {
                if (!((IntapTextfield) componente).runValidate()) {
                    b = false;
                }
            } else if (componente instanceof IntapComboBox) {

                if (!((IntapComboBox) componente).runValidation()) {
                    b = false;
                }
            } else if (componente instanceof IntapFormattedTextField) {
                if (!((IntapFormattedTextField) componente).runValidate()) {
                    b = false;
                }
            }
        } catch (ClassCastException e) {

            e.printStackTrace();
        }
        return b;
    }
}
