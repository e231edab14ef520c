/*
 * Shows a login window that collects a server, user ID and password, checks them against an AS/400
 * host through the com.ibm.as400.access AS400 class, and creates the main window object on
 * success. The Swing components are built lazily by getter methods, first reached through
 * getJContentPane from initialize in the constructor. Pressing Aceptar, or Enter in the password
 * field, runs ingreso, which copies the inputs into public static fields and calls autenticar,
 * which delegates to conectarseSQL. Retry limits rest on counters kept across attempts: intentos
 * in ingreso, and cont and cont1 in conectarseSQL, and each method shows its own dialogs.
 */
package co.com.belnobex.mineros;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.passwordField.IntapPasswordField;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class VentanaLogueo extends JFrame {

    private JPanel jContentPane = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    private JLabel jLabel2 = null;
    private IntapComboBox desservidor = null;
    private IntapTextfield texusuario = null;
    private IntapPasswordField texcontrasena = null;
    private JButton baceptar = null;
    private JButton bcancelar = null;
    private JPanel jPanel = null;

    private Propiedades prop;
    /**
     * Counts every call to ingreso, including calls rejected for empty input, and is never reset;
     * ingreso allows another try while it is at most 3.
     */
    private int intentos = 0;

    /**
     * Assigned to the instance only after initialize returns without throwing; ingreso uses it as
     * the parent of its dialogs.
     */
    public static VentanaLogueo vconex = null;
    /**
     * ingreso fills these three from the form at the start of each attempt, before authenticating;
     * being public and static, they stay readable from other classes after this frame is hidden.
     */
    public static String usuario;
    public static String password;
    public static String servidor;
    /**
     * Set true by conectarseSQL whenever authenticate returns without throwing, whatever boolean
     * it returns; nothing in this class sets it back to false.
     */
    public static boolean as400IsConnected=false;
    private int cont=0, cont1=0;

    public VentanaLogueo() {
        super();
        // Turns on delivery of window events to this frame, so the WindowAdapter added in
        // initialize is called.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        prop=ClaseInicial.prop;
        try {
            // vconex is set only if initialize completes; an exception there is printed and leaves
            // vconex null and the frame partly built.
            initialize();
            vconex = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Este método inicializa jFrame.
     *
     * @return void
     */
    private void initialize() {
        this.setContentPane(getJContentPane());
        // The icon is read from the classpath; if this step throws, the constructor's catch prints
        // it and the remaining setup below is skipped.
        this.setIconImage(new ImageIcon(getClass().getResource("/imagenesApp/windows.gif")).getImage());
        this.setBounds(0, 0, 340, 177);
        this.setTitle("Inicio de sesión en AS400");
        this.setResizable(true);
        // Closing the window runs desconectarse, which does nothing; every activation moves focus
        // to the user ID field.
        addWindowListener (new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                desconectarse();
            }

            public void windowActivated(WindowEvent e) {
                // texusuario is already built here, because setContentPane(getJContentPane()) ran
                // before this listener was added.
                texusuario.requestFocus();
            }
        });
    }

    public static void main(String[] args) {
        new VentanaLogueo();
    }
    /**
     * Este método inicializa jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Built once. The grid has labels in column 0 and inputs in column 1: row 0 is the server,
        // row 1 the user ID (jLabel2), row 2 the password (jLabel1), and row 3 holds the button
        // panel spanning both columns.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            GridBagConstraints jLabelConstraints
                    = new GridBagConstraints();
            GridBagConstraints jLabel1Constraints
                    = new GridBagConstraints();
            GridBagConstraints jLabel2Constraints
                    = new GridBagConstraints();
            GridBagConstraints desservidorConstraints
                    = new GridBagConstraints();
            GridBagConstraints texusuarioConstraints
                    = new GridBagConstraints();
            GridBagConstraints texcontrasenaConstraints
                    = new GridBagConstraints();
            GridBagConstraints jPanelConstraints
                    = new GridBagConstraints();
            jLabel1Constraints.insets = new Insets(3, 37, 4, 6);
            jLabel1Constraints.gridy = 2;
            jLabel1Constraints.gridx = 0;
            // weightx 1.0 on the three inputs gives column 1 all extra width when the window is
            // resized, while the labels keep their fixed 80 px size.
            desservidorConstraints.insets = new Insets(20, 7, 3, 35);
            desservidorConstraints.fill = GridBagConstraints.HORIZONTAL;
            desservidorConstraints.weightx = 1.0D;
            desservidorConstraints.gridy = 0;
            desservidorConstraints.gridx = 1;
            jLabel2Constraints.insets = new Insets(3, 37, 3, 6);
            jLabel2Constraints.gridy = 1;
            jLabel2Constraints.gridx = 0;
            jLabelConstraints.insets = new Insets(20, 37, 3, 6);
            jLabelConstraints.gridy = 0;
            jLabelConstraints.gridx = 0;
            // gridwidth 2 with fill BOTH stretches the button panel across both columns of row 3.
            jPanelConstraints.insets = new Insets(5, 0, 0, 2);
            jPanelConstraints.fill = GridBagConstraints.BOTH;
            jPanelConstraints.weighty = 0.0D;
            jPanelConstraints.weightx = 1.0D;
            jPanelConstraints.gridwidth = 2;
            jPanelConstraints.gridy = 3;
            jPanelConstraints.gridx = 0;
            texusuarioConstraints.insets = new Insets(3, 7, 3, 35);
            texusuarioConstraints.fill = GridBagConstraints.HORIZONTAL;
            texusuarioConstraints.weightx = 1.0D;
            texusuarioConstraints.gridy = 1;
            texusuarioConstraints.gridx = 1;
            texcontrasenaConstraints.insets = new Insets(3, 7, 4, 35);
            texcontrasenaConstraints.fill = GridBagConstraints.HORIZONTAL;
            texcontrasenaConstraints.weightx = 1.0D;
            texcontrasenaConstraints.gridy = 2;
            texcontrasenaConstraints.gridx = 1;
            jContentPane.setLayout(new GridBagLayout());
            jContentPane.add(getJLabel(), jLabelConstraints);
            jContentPane.add(getJLabel1(), jLabel1Constraints);
            jContentPane.add(getJLabel2(), jLabel2Constraints);
            jContentPane.add(getDesservidor(),
                    desservidorConstraints);
            jContentPane.add(getTexusuario(),
                    texusuarioConstraints);
            jContentPane.add(getTexcontrasena(),
                    texcontrasenaConstraints);
            jContentPane.add(getJPanel(), jPanelConstraints);
        }
        return jContentPane;
    }

    /**
     * Este método inicializa jLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
        // Preferred, minimum and maximum size are all 80x20, so the layout never resizes the
        // label.
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("Servidor");
            jLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLabel.setPreferredSize(new Dimension(80, 20));
            jLabel.setMinimumSize(new Dimension(80, 20));
            jLabel.setMaximumSize(new Dimension(80, 20));
        }
        return jLabel;
    }

    /**
     * Este método inicializa jLabel1
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Contraseña");
            jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLabel1.setPreferredSize(new Dimension(80, 20));
            jLabel1.setMinimumSize(new Dimension(80, 20));
            jLabel1.setMaximumSize(new Dimension(80, 20));
        }
        return jLabel1;
    }

    /**
     * Este método inicializa jLabel2
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setText("ID Usuario");
            jLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLabel2.setPreferredSize(new Dimension(80, 20));
            jLabel2.setMinimumSize(new Dimension(80, 20));
            jLabel2.setMaximumSize(new Dimension(80, 20));
        }
        return jLabel2;
    }

    /**
     * Este método inicializa desservidor
     *
     * @return IntapComboBox
     */
    private IntapComboBox getDesservidor() {
        // Each assignment replaces the combo built just before, so only the last one, whose single
        // entry comes from the servidorbd property, is kept and added to the form.
        if (desservidor == null) {
            desservidor = new IntapComboBox();
            desservidor = new IntapComboBox(new String[]{"192.168.0.8"});
            desservidor = new IntapComboBox(new String[]{ClaseInicial.prop.getPropiedad("servidorbd")});
            // Index 1 is selected only when the list has more than one entry; otherwise the combo
            // keeps its default selection.
            if (desservidor.getItemCount() > 1) {
                desservidor.setSelectedIndex(1);
            }
            desservidor.setPreferredSize(new Dimension(167, 20));
            desservidor.setMinimumSize(new Dimension(167, 20));
            desservidor.setMaximumSize(new Dimension(167, 20));
            desservidor.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            desservidor.setForeground(java.awt.Color.black);
            desservidor.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        }
        return desservidor;
    }

    /**
     * Este método inicializa texusuario
     *
     * @return IntapTextfield
     */
    private IntapTextfield getTexusuario() {
        if (texusuario == null) {
            texusuario = new IntapTextfield();
            texusuario.setTipo(0);
            texusuario.setLongitud(10);
            texusuario.setRequerido(true);
            texusuario.setMayuscula(true);
            texusuario.setPreferredSize(new Dimension(167, 20));
            texusuario.setMinimumSize(new Dimension(167, 20));
            texusuario.setMaximumSize(new Dimension(167, 20));
            texusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
        }
        return texusuario;
    }

    /**
     * Este método inicializa texcontrasena
     *
     * @return IntapPasswordField
     */
    private IntapPasswordField getTexcontrasena() {
        if (texcontrasena == null) {
            texcontrasena = new IntapPasswordField();
            texcontrasena.setPreferredSize(new Dimension(167, 20));
            texcontrasena.setMinimumSize(new Dimension(167, 20));
            texcontrasena.setMaximumSize(new Dimension(167, 20));
            texcontrasena.setFont(new Font("Dialog", Font.PLAIN, 12));
            // Enter in the password field calls the same handler as the Aceptar button.
            texcontrasena.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ingreso();
                }
            });
        }
        return texcontrasena;
    }

    /**
     * Este método inicializa baceptar
     *
     * @return javax.swing.JButton
     */
    private JButton getBaceptar() {
        if (baceptar == null) {
            baceptar = new JButton();
            baceptar.setText("Aceptar");
            baceptar.setFont(new Font("Dialog", Font.PLAIN, 12));
            baceptar.setMinimumSize(new Dimension(89, 22));
            baceptar.setMaximumSize(new Dimension(89, 22));
            baceptar.setPreferredSize(new Dimension(89, 22));
            baceptar.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ingreso();
                }
            });
        }
        return baceptar;
    }

    /**
     * Este método inicializa bcancelar
     *
     * @return javax.swing.JButton
     */
    private JButton getBcancelar() {
        if (bcancelar == null) {
            bcancelar = new JButton();
            bcancelar.setText("Cancelar");
            bcancelar.setFont(new Font("Dialog", Font.PLAIN, 12));
            bcancelar.setPreferredSize(new Dimension(89, 22));
            bcancelar.setMinimumSize(new Dimension(89, 22));
            bcancelar.setMaximumSize(new Dimension(89, 22));
            bcancelar.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Cancelar ends the JVM at once, without any authentication attempt.
                    System.exit(0);
                }
            });
        }
        return bcancelar;
    }

    /**
     * Este método inicializa jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints bcancelarConstraints
                    = new GridBagConstraints();
            GridBagConstraints baceptarConstraints
                    = new GridBagConstraints();
            // The wide outer insets, 62 px left of Aceptar and 75 px right of Cancelar, push the
            // two buttons toward the centre of the row.
            baceptarConstraints.insets = new Insets(12, 62, 8, 7);
            baceptarConstraints.gridy = 0;
            baceptarConstraints.gridx = 0;
            bcancelarConstraints.insets = new Insets(12, 8, 8, 75);
            bcancelarConstraints.gridy = 0;
            bcancelarConstraints.gridx = 1;
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getBaceptar(), baceptarConstraints);
            jPanel.add(getBcancelar(), bcancelarConstraints);
        }
        return jPanel;
    }

    /**
     * Este método autentica al usuario contra el servidor AS/400.
     *
     * @return true si la autenticación fue exitosa
     */
    private boolean conectarseSQL() {
        // cont and cont1 are fields, not locals. cont keeps counting across calls and is never
        // reset; it counts rejected credentials (AS400SecurityException). cont1 is cleared at the
        // start of each attempt and counts communication failures (IOException) in that attempt.
        boolean result = false;
        boolean autenticado = false;
        // Reads the form directly instead of the static fields; both hold the same values only
        // because ingreso copies them right before calling here.
        String usr = texusuario.getText();
        String pwr = new String(texcontrasena.getPassword());
        String ser = desservidor.getSelectedItem().toString();
        String ver = desservidor.getSelectedItem()+"";
        // With an empty user or password nothing is attempted and false is returned; ingreso
        // already rejects that case before calling here.
        if (usr.length() != 0 && pwr.length() != 0) {
            cont1 = 0;
            // A new AS400 object is made for each attempt, addressed by the selected server
            // string; authenticate checks the user and password against that host.
            AS400 as400 = new AS400(ser);
            try {
              autenticado = as400.authenticate(usr, pwr);
              as400IsConnected = true;
            }
            catch (java.io.IOException dax) {
                cont1++;
            }
            catch(AS400SecurityException ex2){
                cont++;
            }

            // On success the window is hidden here; ingreso hides it again and then creates the
            // main window.
            if (autenticado) {
              result = true;
              this.setVisible(false);
            }else{
                // When this attempt had an IOException, this dialog appears and Aceptar is
                // enabled again so the user can retry.
                if(cont1!=0){
                    String mensaje3 = "No se ha podido establecer una conexión con\nun servidor AS/400, verifique la conexión.";
                    JOptionPane.showConfirmDialog(null,mensaje3,"No hay conexión a AS/400",JOptionPane.DEFAULT_OPTION);
                    result = false;
                    getBaceptar().setEnabled(true);
                  }
                // Example: the first two rejections make cont 1 and 2, show the retry dialog and
                // clear the fields; the third makes cont 3, shows the limit dialog and hides the
                // window, leaving Aceptar disabled. Because cont never resets, every later
                // rejection goes straight to the limit branch.
                if(cont!=0&&cont<3){
                    String mensaje = "El ID de Usuario o la contraseña son inválidos."+
                                      "\nIntente de nuevo.";
                    JOptionPane.showMessageDialog(null,mensaje, "Error en usuario o contraseña",
                                      JOptionPane.ERROR_MESSAGE);
                                      texusuario.setText("");
                                      texcontrasena.setText("");
                                      texusuario.requestFocus();
                                      getBaceptar().setEnabled(true);
                    }else if(cont>=3){
                        String mensaje1= "Ha excedido el número de intentos";
                        JOptionPane.showConfirmDialog(null,mensaje1,"Error de seguridad",JOptionPane.DEFAULT_OPTION);
                        this.setVisible(false);
                 }
        }
        }
        return result;
    }

    /**
     * Se invoca al cerrar la ventana; no realiza ninguna acción.
     *
     */
    private void desconectarse() {
    }

    /**
     * Manejador del botón aceptar.
     */
    private void ingreso() {
        // Aceptar stays disabled for the whole attempt; only the retry paths below re-enable it,
        // so after a success it remains disabled.
        baceptar.setEnabled(false);
        // Counted before the input check, so an empty submission also uses up one of the allowed
        // attempts.
        intentos++;
        boolean autenticado = false;
        usuario = texusuario.getText();
        password = new String(texcontrasena.getPassword());
        servidor = desservidor.getSelectedItem().toString();
        if (usuario.length() != 0 && password.length() != 0) {
            autenticado = autenticar();
            if (autenticado) {
                // The IniciaVentanaPpal instance is created and not stored; this login frame is
                // then hidden.
                IniciaVentanaPpal show = new IniciaVentanaPpal();
                this.setVisible(false);
            }
            else if(cont1==0){
                // Example: attempts with intentos 1, 2 and 3 clear the fields and allow a retry;
                // the fourth reaches the else branch, shows the limit dialog and exits the JVM.
                if (intentos <= 3) {
                    String mensaje = "El ID de Usuario o la contraseña son inválidos."+
                                      "\nIntente de nuevo.";
                    JOptionPane.showMessageDialog(vconex,mensaje, "Error en usuario o contraseña",
                                      JOptionPane.ERROR_MESSAGE);
                    texusuario.setText("");
                    texcontrasena.setText("");
                    texusuario.requestFocus();
                    getBaceptar().setEnabled(true);
                } else {
                    String mensaje = "Ha excedido el número máximo de intentos";
                    JOptionPane.showConfirmDialog(vconex, mensaje, "Error de seguridad",
                                      JOptionPane.DEFAULT_OPTION);
                    this.setVisible(false);
                    System.exit(0);
                }
            }

        }
        else {
            // Empty input still counts toward intentos but shows only this warning; the fields are
            // left as typed.
            String mensaje = "Debe ingresar un ID de Usuario y su respectiva contraseña."+
                              "\nIntente de nuevo.";
            JOptionPane.showMessageDialog(vconex, mensaje,"Error en usuario o contraseña", JOptionPane.ERROR_MESSAGE);
            getBaceptar().setEnabled(true);
        }
    }

    /**
     * Autentica al usuario contra el servidor AS/400.
     *
     * @return true si la autenticación fue exitosa
     */
    private boolean autenticar() {
        boolean result = false;
        // Only delegates; any dialogs and window hiding done by conectarseSQL happen inside this
        // call, before ingreso looks at the result.
        result = conectarseSQL();
        return result;
    }
}
