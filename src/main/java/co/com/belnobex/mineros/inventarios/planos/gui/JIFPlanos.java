/*
 * Builds an internal window for entering, browsing and deleting drawing records (planos). A form
 * sits at the top, a sortable results table below it, and a strip with the user and timestamp at
 * the bottom. Each component is created lazily by its own get method and cached in a field, many
 * of them public. Toolbar commands arrive through update, which reads the Notificador's last
 * action letter and forwards save, search, new, delete and paging to ControlJIFPlanos, but only
 * while this frame is selected. The plan code is assembled in nombrePlano from two lookup dialogs
 * and three numeric fields, and every change rewrites the code field. Closing goes only through
 * the listener added by activaEventosCerrado.
 */
package co.com.belnobex.mineros.inventarios.planos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.CargosDescriptor;
import co.com.belnobex.mineros.inventarios.planos.control.ControlJIFPlanos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.fileChooser.FileChooser;
import com.intap.intap.gui.fileChooser.Filter;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Frame class whose public fields and methods are used together with a ControlJIFPlanos. The
 * controller supplies the lookup SQL, combo contents and record operations; the frame supplies the
 * widgets and the toolbar dispatch.
 */
public class JIFPlanos extends IntapJIFrame {

  /**
   * Slot indices into nombrePlano, in the order the code text is assembled: group, subgroup,
   * consecutive, part, total parts. updateNombrePlano writes one slot per call, so each caller
   * must pass the index that matches the field it reads.
   */
  public static final int idxGRUPO        = 0,
                          idxSUBGRUPO     = 1,
                          idxCONSECUTIVO  = 2,
                          idxPARTE        = 3,
                          idxTOTALPARTES  = 4;

  /**
   * Holds the five pieces of the composed plan code. It is allocated in the constructor only after
   * initialize has built the UI. That is early enough, because only user events (lookup selections
   * and focus loss) write to it. It is then filled with empty strings so unfilled slots add
   * nothing to the text.
   */
  private String[] nombrePlano = null;

  /**
   * Static flag shared by every instance of this class. initialize sets it to 1, and each branch
   * of the closing listener resets it to 0 before disposing the frame.
   */
  public static int cont = 0;

  /**
   * Table model wrapper supplied by the caller. getJTPlanos builds the table on it and links its
   * header for click sorting.
   */
  private TableSorter                 sorter;
  private ControlJIFPlanos            controlador;
  /**
   * Self reference used as the dialog parent inside anonymous listeners. It stays null until
   * activaEventosCerrado assigns it, so message boxes shown during construction get a null parent.
   */
  private JIFPlanos                   jIFPlanos;

  private JPanel                      jPanel                 = null,
                                      jPanelCriterios        = null;

  private JLabel                      jLabelCodgrupoplano    = null,
                                      jLabelCodsubgruplano   = null,
                                      jLabelConsecutivo      = null,
                                      jLabelParte            = null,
                                      jLabelTotalpartes      = null,
                                      jLabelCodigoplano      = null,
                                      jLabelIdioma           = null,
                                      jLabelCodreferencia    = null,
                                      jLabelNombreplano      = null,
                                      jLabelDescripcion      = null,
                                      jLabelCodarticulo      = null,
                                      jLabelVersion          = null,
                                      jLabelDibujante        = null,
                                      jLabelFecdibujo        = null,
                                      jLabelReviso           = null,
                                      jLabelFecrevision      = null,
                                      jLabelAprobo           = null,
                                      jLabelFecaprobo        = null,
                                      jLabelEstado           = null,
                                      jLabelObservaciones    = null;

  /**
   * Group lookup trio: a hidden field that receives the selected row's ID, a read-only field that
   * shows its description, and the "..." button that opens the lookup. The subgroup, article,
   * drawer, reviewer and approver use the same pattern.
   */
  public IntapTextfield               jTFCodgrupoplano       = null,
                                      jTFCodgrupoplanoDSC    = null;
  public JButton                      jBTCodgrupoplanoPopup  = null;

  public IntapTextfield               jTFCodsubgruplano      = null,
                                      jTFCodsubgruplanoDSC   = null;
  public JButton                      jBTCodsubgruplanoPopup = null;

  /**
   * Consecutive, part and total parts are numeric pieces of the plan code. jTFCodigoplano shows
   * the composed code, and the user can type into it when all three pieces are empty.
   */
  public IntapTextfield               jTFConsecutivo         = null,
                                      jTFParte               = null,
                                      jTFTotalpartes         = null,
                                      jTFCodigoplano         = null;

  public IntapComboBox                jCBIdioma              = null;
  public IntapTextfield               jTFCodreferencia       = null,
                                      jTFNombreplano         = null,
                                      jTFDescripcion         = null,
                                      jTFCodarticulo         = null,
                                      jTFCodarticuloDSC      = null;
  public JButton                      jBTCodarticuloPopup    = null;

  public IntapTextfield               jTFVersion             = null,
                                      jTFDibujante           = null,
                                      jTFDibujanteDSC        = null;
  public JButton                      jBTDibujantePopup      = null;

  public JDateChooser                 jDCFecdibujo           = null;

  public IntapTextfield               jTFReviso              = null,
                                      jTFRevisoDSC           = null;
  public JButton                      jBTRevisoPopup         = null;

  public JDateChooser                 jDCFecrevision         = null;
  public IntapTextfield               jTFAprobo              = null,
                                      jTFAproboDSC           = null;
  public JButton                      jBTAproboPopup         = null;
  public JDateChooser                 jDCFecaprobo           = null;
  public IntapComboBox                jCBEstado              = null;
  public IntapTextfield               jTFObservaciones       = null;

  private JScrollPane                 jScrollPane            = null;
  private IntapTable                  jTPlanos               = null;

  /**
   * owner and id are public and are not assigned anywhere in this class. A non-blank id is what
   * update and the closing listener treat as a loaded record.
   */
  public String                      owner                  = null;
  public String                      id                     = null;
  private JPanel jPanelUsuario = null;
  private JLabel jLabelUsuarioSt = null;
  private JLabel jLabelFechaSt = null;
  private JLabel jLBUsuarioSt = null;
  private JLabel jLBFechaSt = null;
  private JPanel jPC_G3 = null;
  private JPanel jPC_G1 = null;
  private JPanel jPC_G2 = null;
  private JPanel jPC_G4 = null;
  private JPanel jPanel1 = null;
  private JLabel jLabel = null;
  private JPanel jPanel2 = null;
  /**
   * Shows only the name of the chosen drawing file, while rutaImagen keeps its full path. Both are
   * set together by the Examinar button.
   */
  public IntapTextfield jTFArchivodelPlano = null;
  private JButton jBExaminar = null;
  private JButton jBVisualizar = null;

  /**
   * Full path of the file picked with the Examinar button. It starts as an empty string and only
   * changes when a file is chosen.
   */
  public String rutaImagen = "";

  /**
   * Constructor
   */
  public JIFPlanos(TableSorter sorter, ControlJIFPlanos controlador) {
    super();
    this.controlador = controlador;
    initialize(sorter);
    // With DO_NOTHING_ON_CLOSE the frame ignores the close button until activaEventosCerrado adds
    // its closing listener. That listener then decides whether and how to dispose the frame.
    this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    this.nombrePlano = new String[5];
    // clearNombrePlano must follow the allocation above. A fresh String array holds nulls, which
    // String.valueOf and StringBuffer.append would render as the text "null" in the plan code.
    this.clearNombrePlano();
  }

  /**
   * This method initializes this
   *
   * @return void
   */
  private void initialize(TableSorter sorter) {
    // The sorter has to be stored before setContentPane runs. getJPanel builds the scroll pane
    // first, and getJTPlanos wraps this.sorter in the table and attaches the header to it.
    this.sorter = sorter;
    this.setContentPane(getJPanel());
    this.setSize(752, 572);
    this.setTitle("Planos");
    this.setMaximizable(true);
    this.setIconifiable(true);
    this.setClosable(true);
    this.setResizable(true);
    // Preferred, minimum and maximum size are all set to the same 752 x 572 as setSize. The layout
    // is therefore laid out for that one size, even though the frame is flagged resizable and
    // maximizable.
    this.setPreferredSize(new Dimension(752, 572));
    this.setMinimumSize(new Dimension(752, 572));
    this.setMaximumSize(new Dimension(752, 572));

    // Toggles main-window toolbar states 0, 1, 2, 4, 6 and 7 as this frame gains and loses focus.
    // With several internal frames open, only the active one has them enabled.
    this.addInternalFrameListener(new InternalFrameAdapter() {
      public void internalFrameActivated(InternalFrameEvent e) {
        VentanaPrincipal.cambiarEstado(1,
                                       true);
        VentanaPrincipal.cambiarEstado(0,
                                       true);
        VentanaPrincipal.cambiarEstado(2,
                                         true);
        VentanaPrincipal.cambiarEstado(4,
                                       true);
        VentanaPrincipal.cambiarEstado(6,
                                       true);
        VentanaPrincipal.cambiarEstado(7,
                                       true);
      }

      public void internalFrameDeactivated(InternalFrameEvent e) {
        VentanaPrincipal.cambiarEstado(1,
                                       false);
        VentanaPrincipal.cambiarEstado(0,
                                       false);
        VentanaPrincipal.cambiarEstado(2,
                                         false);
        VentanaPrincipal.cambiarEstado(4,
                                       false);
        VentanaPrincipal.cambiarEstado(6,
                                       false);
        VentanaPrincipal.cambiarEstado(7,
                                       false);
      }
    });


    // Turns on the same six toolbar states right away. This way they are enabled as soon as the
    // frame is built, without waiting for the first activation event.
    VentanaPrincipal.cambiarEstado(1,
                                   true);
    VentanaPrincipal.cambiarEstado(0,
                                   true);
    VentanaPrincipal.cambiarEstado(2,
                                     true);
    VentanaPrincipal.cambiarEstado(4,
                                   true);
    VentanaPrincipal.cambiarEstado(6,
                                   true);
    VentanaPrincipal.cambiarEstado(7,
                                   true);
    // Set after all components and listeners exist. The closing listener puts it back to 0.
    cont = 1;
  }

  /**
   * Receives toolbar notifications. The one-letter code comes from getLastAction on the
   * Notificador, and the dato argument is not used. Each branch also requires isSelected, so a
   * broadcast only acts on the frame the user is working in. Letters are compared ignoring case,
   * and an unknown letter does nothing.
   */
  public void update(Observable observable,
                     Object dato) {

    String acc = ((Notificador) observable).getLastAction();

    // "G" saves. When the controller reports state "RE", insert runs with no field or date checks.
    if (acc.equalsIgnoreCase("G") && this.isSelected()) {
			if (this.controlador.getEstado().equals("RE")) {
      	this.controlador.insert(this.jTPlanos);
			} else if (this.isOKAllFields(jPanel) && this.controlador.validarFechasPlano()) {
      	// Outside state "RE", insert runs only when isOKAllFields passes for the whole content
      	// panel and validarFechasPlano passes. Both are evaluated in that order and short-circuit,
      	// so the date check is skipped when a required field fails.
      	this.controlador.insert(this.jTPlanos);
      }
    } else if (acc.equalsIgnoreCase("B")  && this.isSelected()) {
      // "B" asks the controller to search and fill the results table.
      this.controlador.select(this.jTPlanos);
    }  else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
      // "N" hands the form to the controller to start a new record. The frame itself clears
      // nothing here.
      this.controlador.nuevo();
    } else if ((acc.equalsIgnoreCase("E")) && this.isSelected()) {
      // "E" deletes only when id is non-null and non-empty, and only after the user answers Yes.
      // Any other answer, including closing the dialog, leaves the record untouched.
      if (this.id != null && this.id.length() > 0) {
        if(JOptionPane.showConfirmDialog(jTPlanos,"¿Esta seguro que desea eliminar?, \n"+
                                         "Elija No para regresar y verificar los datos",
                                         "Eliminar Registro",
                                         JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
          this.controlador.delete(this.jTPlanos);
        }
      }
    }  else if (acc.equalsIgnoreCase("A")  && this.isSelected()) {
      // "A" and "S" page the results backwards and forwards through the controller, passing no
      // table reference.
      this.controlador.previousPage();
    }  else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
      this.controlador.nextPage();
    }
  }
  /**
   * Este método activa el evento de cerrado de la ventana
   */

  public void activaEventosCerrado() {
    // Must be called once after construction for the close button to work. It also stores this
    // frame in jIFPlanos, which the listeners use as their dialog parent. Calling it twice would
    // add a second closing listener.
    jIFPlanos = this;
    final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
                                  "Elija Si para cerrar la ventana sin verificar\n" +
                                  "Elija No para regresar y verificar los datos",
                 CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

    this.addInternalFrameListener(new InternalFrameAdapter() {

      public void internalFrameClosing(final InternalFrameEvent e) {

      try {
        // Tries to bring the frame to the front before asking anything. A veto is swallowed, and
        // the isSelected check below then decides whether the close goes on at all.
        jIFPlanos.setSelected(true);
      } catch (java.beans.PropertyVetoException ex) {
      }
      if (jIFPlanos.isSelected()) {
          // A blank or null id means no record is loaded, so the frame closes without asking.
          // Otherwise the user confirms, and anything but Yes keeps the frame open.
          if (id!=null && id.trim().length() > 0) {
            if(JOptionPane.showConfirmDialog(jIFPlanos,DIALOG_MESSAGE,
                                             CLOSE_WINDOW_MESSAGE,
                                             JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
                                             // Teardown in order: reset the shared flag, call
                                             // restaurar, stop receiving notifier broadcasts,
                                             // disable the toolbar, remove this window's
                                             // "ControlJIFPlanos" entry from the main window
                                             // cache, then dispose. Detaching the observer before
                                             // dispose keeps later broadcasts from reaching a
                                             // disposed frame.
                                             cont = 0;
                                             restaurar();
                                             VentanaPrincipal.ntf.deleteObserver(iif);
                                             VentanaPrincipal.deshabilitarToolBar();
                                             VentanaPrincipal.cacheVentanas.remove("ControlJIFPlanos");
                                             jIFPlanos.dispose();
            }
          }else{
            // Same teardown as the confirmed branch, for the case where no record is loaded. Keep
            // both branches in step when changing the close sequence.
            cont = 0;
            restaurar();
            VentanaPrincipal.ntf.deleteObserver(iif);
            VentanaPrincipal.deshabilitarToolBar();
            VentanaPrincipal.cacheVentanas.remove("ControlJIFPlanos");
            jIFPlanos.dispose();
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
    // Root panel with three stacked rows: the criteria form at row 0, the results table at row 1,
    // and the user/time strip at row 2. Only the table row has weighty 1.0, so it takes any extra
    // height.
    if (jPanel == null) {
      jPanel  = new JPanel();
      GridBagConstraints gbc24 = new GridBagConstraints();
      GridBagConstraints gbc23 = new GridBagConstraints();
      GridBagConstraints gbc25 = new GridBagConstraints();
      // The criteria row gets 34 pixels of extra internal height, and the table row below gets
      // -30. This shifts space from the table toward the form.
      gbc25.insets = new Insets(4, 7, 2, 7);
      gbc25.ipady = 34;
      gbc25.fill = GridBagConstraints.HORIZONTAL;
      gbc25.weighty = 0.0;
      gbc25.weightx = 1.0;
      gbc25.gridy = 0;
      gbc25.gridx = 0;
      gbc24.insets = new Insets(2, 7, 6, 6);
      gbc24.fill = GridBagConstraints.HORIZONTAL;
      gbc24.weighty = 0.0;
      gbc24.weightx = 1.0;
      gbc24.gridy = 2;
      gbc24.gridx = 0;
      gbc23.insets = new Insets(2, 7, 1, 6);
      gbc23.ipady = -30;
      gbc23.fill = GridBagConstraints.BOTH;
      gbc23.weighty = 1.0;
      gbc23.weightx = 1.0;
      gbc23.gridy = 1;
      gbc23.gridx = 0;
      jPanel.setLayout(new GridBagLayout());
      // The scroll pane is created first, which builds the table. It relies on this.sorter being
      // set already, as initialize does.
      jPanel.add(getJScrollPane(), gbc23);
      jPanel.add(getJPanelUsuario(), gbc24);
      jPanel.add(getJPanelCriterios(), gbc25);
    }
    return jPanel;
  }

  /**
   * This method initializes jPanelCriterios
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelCriterios() {
    // Criteria form of six rows, each a nested panel: group/subgroup/numbers (row 0), code/name
    // (1), people and dates (2), article/version/language/state (3), file (4) and observations
    // (5).
    if (jPanelCriterios == null) {
      jPanelCriterios  = new JPanel();
      GridBagConstraints gbc18 = new GridBagConstraints();
      GridBagConstraints gbc17 = new GridBagConstraints();
      GridBagConstraints gbc19 = new GridBagConstraints();
      GridBagConstraints gbc21 = new GridBagConstraints();
      GridBagConstraints gbc20 = new GridBagConstraints();
      GridBagConstraints gbc22 = new GridBagConstraints();
      gbc19.insets = new Insets(1, 10, 0, 10);
      gbc19.fill = GridBagConstraints.BOTH;
      gbc19.weighty = 1.0;
      gbc19.weightx = 1.0;
      gbc19.gridy = 1;
      gbc19.gridx = 0;
      gbc21.insets = new Insets(1, 10, 5, 10);
      gbc21.fill = GridBagConstraints.BOTH;
      gbc21.weighty = 1.0;
      gbc21.weightx = 1.0;
      gbc21.gridy = 5;
      gbc21.gridx = 0;
      gbc20.insets = new Insets(1, 10, 0, 10);
      gbc20.ipady = -22;
      gbc20.fill = GridBagConstraints.BOTH;
      gbc20.weighty = 1.0;
      gbc20.weightx = 1.0;
      gbc20.gridy = 3;
      gbc20.gridx = 0;
      gbc18.insets = new Insets(8, 10, 0, 10);
      gbc18.fill = GridBagConstraints.BOTH;
      gbc18.weighty = 1.0;
      gbc18.weightx = 1.0;
      gbc18.gridy = 0;
      gbc18.gridx = 0;
      gbc22.insets = new Insets(1, 10, 0, 10);
      gbc22.fill = GridBagConstraints.BOTH;
      gbc22.weighty = 1.0;
      gbc22.weightx = 1.0;
      gbc22.gridy = 4;
      gbc22.gridx = 0;
      gbc17.insets = new Insets(1, 10, 0, 10);
      gbc17.fill = GridBagConstraints.BOTH;
      gbc17.weighty = 1.0;
      gbc17.weightx = 1.0;
      gbc17.gridy = 2;
      gbc17.gridx = 0;
      jPanelCriterios.setLayout(new GridBagLayout());
      // Adding order matters here. G3 is built first, and G1 (row 0) must be built before G2. G2
      // creates jTFCodigoplano, whose verifier receives the group, subgroup and number fields.
      // Those fields exist only after G1's getters have run.
      jPanelCriterios.add(getJPC_G3(), gbc17);
      jPanelCriterios.add(getJPC_G1(), gbc18);
      jPanelCriterios.add(getJPC_G2(), gbc19);
      jPanelCriterios.add(getJPC_G4(), gbc20);
      jPanelCriterios.add(getJPanel1(), gbc21);
      jPanelCriterios.add(getJPanel2(), gbc22);
      // Fixed at 728 x 323 for preferred, minimum and maximum size, so the form neither grows nor
      // shrinks with the frame.
      jPanelCriterios.setPreferredSize(new Dimension(728, 323));
      jPanelCriterios.setMinimumSize(new Dimension(728, 323));
      jPanelCriterios.setMaximumSize(new Dimension(728, 323));
    }
    return jPanelCriterios;
  }

  /**
   * This method initializes jLabelCodgrupoplano
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelCodgrupoplano() {
    if (jLabelCodgrupoplano == null) {
      jLabelCodgrupoplano = new JLabel();
      jLabelCodgrupoplano.setText("Grupo del Plano");
      jLabelCodgrupoplano.setMinimumSize(new Dimension(222, 20));
      jLabelCodgrupoplano.setMaximumSize(new Dimension(222, 20));
      jLabelCodgrupoplano.setPreferredSize(new Dimension(222, 20));
      jLabelCodgrupoplano.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelCodgrupoplano.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelCodgrupoplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelCodgrupoplano;
  }

  /**
   * This method initializes jTFCodgrupoplano
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFCodgrupoplano() {
    // Holds the selected group's ID for the controller. It is invisible, disabled, not editable
    // and not required; the user sees the description field instead.
    if (jTFCodgrupoplano == null) {
      jTFCodgrupoplano = new IntapTextfield();
      jTFCodgrupoplano.setMaximumSize(new Dimension(20, 20));
      jTFCodgrupoplano.setMinimumSize(new Dimension(20, 20));
      jTFCodgrupoplano.setPreferredSize(new Dimension(20, 20));
      jTFCodgrupoplano.setRequerido(false);
      jTFCodgrupoplano.setEnabled(false);
      jTFCodgrupoplano.setEditable(false);
      jTFCodgrupoplano.setVisible(false);
      jTFCodgrupoplano.setTipo(1);
      jTFCodgrupoplano.setLongitud(9);
      jTFCodgrupoplano.setName("Grupo del Plano");
    }
    return jTFCodgrupoplano;
  }

  /**
   * This method initializes jTFCodgrupoplanoDSC
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFCodgrupoplanoDSC() {
    // Read-only description of the chosen group, filled from the lookup's DESCRIPCION column. It
    // starts empty.
    if (jTFCodgrupoplanoDSC == null) {
      jTFCodgrupoplanoDSC = new IntapTextfield();
      jTFCodgrupoplanoDSC.setMaximumSize(new Dimension(222, 20));
      jTFCodgrupoplanoDSC.setMinimumSize(new Dimension(222, 20));
      jTFCodgrupoplanoDSC.setPreferredSize(new Dimension(222, 20));
      jTFCodgrupoplanoDSC.setEnabled(false);
      jTFCodgrupoplanoDSC.setEditable(false);
      jTFCodgrupoplanoDSC.setVisible(true);
      jTFCodgrupoplanoDSC.setTipo(3);
      jTFCodgrupoplanoDSC.setLongitud(50);
      jTFCodgrupoplanoDSC.setName("CodgrupoplanoDSC");
      jTFCodgrupoplanoDSC.setText("");
    }
    return jTFCodgrupoplanoDSC;
  }

  /**
   * This method initializes jBTCodgrupoplanoPopup
   *
   * @return javax.swing.JButton
   */
  private JButton getJBTCodgrupoplanoPopup() {
    if (jBTCodgrupoplanoPopup == null) {
      jBTCodgrupoplanoPopup = new JButton();
      jBTCodgrupoplanoPopup.setPreferredSize(new Dimension(20, 20));
      jBTCodgrupoplanoPopup.setMinimumSize(new Dimension(20, 20));
      jBTCodgrupoplanoPopup.setMaximumSize(new Dimension(20, 20));
      jBTCodgrupoplanoPopup.setText("...");
      // Opens the group lookup using SQL from the controller, with CODIGOGRUPO as the code column.
      // pstand is read as soon as getInstance returns. A one-element ocultos array, holding 0, is
      // passed as the hidden-column list.
      jBTCodgrupoplanoPopup.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          //se llama al nuevo Panel Standard
          String sqlPopup = controlador.getSQLCodgrupoplanoPopup();
          int ocultos[] = new int[1];
          PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOGRUPO","DESCRIPCION","NUMERIC","Código","Descripción",ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Grupos");
          // Clearing the group also clears both subgroup fields. A subgroup is only looked up for
          // the current group, as the subgroup button's own check shows.
          if (pstand.isLimpiar()) {
            jTFCodgrupoplano.setText("");
            jTFCodgrupoplanoDSC.setText("");
            jTFCodsubgruplano.setText("");
            jTFCodsubgruplanoDSC.setText("");
          } else {
            // A null ID means nothing was picked, and the fields keep their previous values.
            if (pstand.registro.get("ID") != null) {
              jTFCodgrupoplano.setText(pstand.registro.get("ID").toString().trim());
              jTFCodgrupoplanoDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
              // The plan code uses the CODIGOGRUPO value, not the ID placed in the hidden field.
              // The two columns can differ, and the code text is rebuilt immediately.
              updateNombrePlano(idxGRUPO,pstand.registro.get("CODIGOGRUPO").toString()) ;
              // A new group empties the visible subgroup fields. The previous subgroup would
              // otherwise stay paired with a group it was not chosen for.
              jTFCodsubgruplano.setText("");
              jTFCodsubgruplanoDSC.setText("");
            }
          }
        }
      });
    }
    return jBTCodgrupoplanoPopup;
  }

  /**
   * This method initializes jLabelCodsubgruplano
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelCodsubgruplano() {
    if (jLabelCodsubgruplano == null) {
      jLabelCodsubgruplano = new JLabel();
      jLabelCodsubgruplano.setText("Subgrupo del Plano");
      jLabelCodsubgruplano.setMinimumSize(new Dimension(222, 20));
      jLabelCodsubgruplano.setMaximumSize(new Dimension(222, 20));
      jLabelCodsubgruplano.setPreferredSize(new Dimension(222, 20));
      jLabelCodsubgruplano.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelCodsubgruplano.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelCodsubgruplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelCodsubgruplano;
  }

  /**
   * This method initializes jTFCodsubgruplano
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFCodsubgruplano() {
    if (jTFCodsubgruplano == null) {
      jTFCodsubgruplano = new IntapTextfield();
      jTFCodsubgruplano.setMaximumSize(new Dimension(20, 20));
      jTFCodsubgruplano.setMinimumSize(new Dimension(20, 20));
      jTFCodsubgruplano.setPreferredSize(new Dimension(20, 20));
      jTFCodsubgruplano.setRequerido(false);
      jTFCodsubgruplano.setEnabled(false);
      jTFCodsubgruplano.setEditable(false);
      jTFCodsubgruplano.setVisible(false);
      jTFCodsubgruplano.setTipo(1);
      jTFCodsubgruplano.setLongitud(9);
      jTFCodsubgruplano.setName("Subgrupo del Plano");
    }
    return jTFCodsubgruplano;
  }

  /**
   * This method initializes jTFCodsubgruplanoDSC
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFCodsubgruplanoDSC() {
    if (jTFCodsubgruplanoDSC == null) {
      jTFCodsubgruplanoDSC = new IntapTextfield();
      jTFCodsubgruplanoDSC.setMaximumSize(new Dimension(182, 20));
      jTFCodsubgruplanoDSC.setMinimumSize(new Dimension(182, 20));
      jTFCodsubgruplanoDSC.setPreferredSize(new Dimension(182, 20));
      jTFCodsubgruplanoDSC.setEnabled(false);
      jTFCodsubgruplanoDSC.setEditable(false);
      jTFCodsubgruplanoDSC.setVisible(true);
      jTFCodsubgruplanoDSC.setTipo(3);
      jTFCodsubgruplanoDSC.setLongitud(50);
      jTFCodsubgruplanoDSC.setName("CodsubgruplanoDSC");
      jTFCodsubgruplanoDSC.setText("");
    }
    return jTFCodsubgruplanoDSC;
  }

  /**
   * This method initializes jBTCodsubgruplanoPopup
   *
   * @return javax.swing.JButton
   */
  private JButton getJBTCodsubgruplanoPopup() {
    if (jBTCodsubgruplanoPopup == null) {
      jBTCodsubgruplanoPopup = new JButton();
      jBTCodsubgruplanoPopup.setPreferredSize(new Dimension(20, 20));
      jBTCodsubgruplanoPopup.setMinimumSize(new Dimension(20, 20));
      jBTCodsubgruplanoPopup.setMaximumSize(new Dimension(20, 20));
      jBTCodsubgruplanoPopup.setText("...");
      jBTCodsubgruplanoPopup.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Refuses to open the subgroup lookup until a group ID is in the hidden group field.
          // That ID is passed to the controller to build the subgroup query.
          if (getJTFCodgrupoplano().getText() != null &&
              getJTFCodgrupoplano().getText().length() > 0) {
            //se llama al nuevo Panel Standard
            String sqlPopup = controlador.getSQLCodsubgruplanoPopup(getJTFCodgrupoplano().getText());
            int ocultos[] = new int[1];
            PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOSUBGRUPO",
                                                     "DESCRIPCION","NUMERIC","Código",
                                                     "Descripción",ocultos,VentanaPrincipal.dc);
            IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,
                                         "Subgrupos");
            // Limpiar empties only the subgroup fields. The group and the subgroup slot already in
            // nombrePlano are left as they are.
            if (pstand.isLimpiar()) {
              jTFCodsubgruplano.setText("");
              jTFCodsubgruplanoDSC.setText("");
            } else {
              // On a real selection, the ID goes to the hidden field and DESCRIPCION to the
              // visible one. The CODIGOSUBGRUPO column becomes the second piece of the plan code.
              if (pstand.registro.get("ID") != null) {
                jTFCodsubgruplano.setText(pstand.registro.get("ID").toString().trim());
                jTFCodsubgruplanoDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                updateNombrePlano(idxSUBGRUPO,pstand.registro.get("CODIGOSUBGRUPO").toString()) ;
              }
            }
          }else{
            // Shown when no group has been chosen. Nothing else changes, and no query is built.
            JOptionPane.showMessageDialog(jIFPlanos, "No se ha seleccionado el Grupo para el Plano.");
          }
        }
      });
    }
    return jBTCodsubgruplanoPopup;
  }

  /**
   * This method initializes jLabelConsecutivo
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelConsecutivo() {
    if (jLabelConsecutivo == null) {
      jLabelConsecutivo = new JLabel();
      jLabelConsecutivo.setText("Consecutivo");
      jLabelConsecutivo.setMinimumSize(new Dimension(63, 20));
      jLabelConsecutivo.setMaximumSize(new Dimension(63, 20));
      jLabelConsecutivo.setPreferredSize(new Dimension(63, 20));
      jLabelConsecutivo.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLabelConsecutivo;
  }

  /**
   * This method initializes jTFConsecutivo
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFConsecutivo() {
    if (jTFConsecutivo == null) {
      jTFConsecutivo = new IntapTextfield();
      jTFConsecutivo.setMaximumSize(new Dimension(63, 20));
      jTFConsecutivo.setMinimumSize(new Dimension(63, 20));
      jTFConsecutivo.setPreferredSize(new Dimension(63, 20));
      // Required, numeric, three digits, and limited to 1 through 999 by the lower and upper
      // bounds.
      jTFConsecutivo.setRequerido(true);
      jTFConsecutivo.setTipo(1);
      jTFConsecutivo.setLongitud(3);
      jTFConsecutivo.setLimiteInferior(1L);
      jTFConsecutivo.setLimiteSuperior(999L);
      jTFConsecutivo.setMayuscula(true);
      jTFConsecutivo.setName("Consecutivo");
      // Runs on every focus loss, including when the field was left empty. An empty value still
      // rewrites the consecutive slot, and the code text becomes e.g. "3.12.  de " until the other
      // parts are filled.
      jTFConsecutivo.addFocusListener(new java.awt.event.FocusListener() {
        public void focusLost(java.awt.event.FocusEvent e) {
          updateNombrePlano(idxCONSECUTIVO,jTFConsecutivo.getText()) ;
          // The code field is enabled for manual typing only when consecutive, part and total
          // parts are all empty. As soon as any of them has text, the code is driven by the
          // composed value and locked. For example, "7", "", "" disables it.
          if (jTFConsecutivo.getText().length() == 0 &&
              jTFParte.getText().length() == 0 &&
              jTFTotalpartes.getText().length() == 0) {
            jTFCodigoplano.setEnabled(true);
          } else {
            jTFCodigoplano.setEnabled(false);
          }
          // Whatever the outcome above, all three numeric fields are enabled and marked required
          // again. This undoes any state another routine may have set on them.
          jTFConsecutivo.setEnabled(true);
          jTFConsecutivo.setRequerido(true);
          jTFParte.setEnabled(true);
          jTFParte.setRequerido(true);
          jTFTotalpartes.setEnabled(true);
          jTFTotalpartes.setRequerido(true);
        }
        public void focusGained(java.awt.event.FocusEvent e) {
        }
      });
    }
    return jTFConsecutivo;
  }

  /**
   * This method initializes jLabelParte
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelParte() {
    if (jLabelParte == null) {
      jLabelParte = new JLabel();
      jLabelParte.setText("Parte");
      jLabelParte.setMinimumSize(new Dimension(36, 20));
      jLabelParte.setMaximumSize(new Dimension(36, 20));
      jLabelParte.setPreferredSize(new Dimension(36, 20));
      jLabelParte.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLabelParte;
  }

  /**
   * This method initializes jTFParte
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFParte() {
    if (jTFParte == null) {
      jTFParte = new IntapTextfield();
      jTFParte.setMaximumSize(new Dimension(36, 20));
      jTFParte.setMinimumSize(new Dimension(36, 20));
      jTFParte.setPreferredSize(new Dimension(36, 20));
      jTFParte.setRequerido(true);
      jTFParte.setTipo(1);
      // Two digits, limited to 1 through 99; it pairs with total parts to form the "n de m" suffix
      // of the code.
      jTFParte.setLongitud(2);
      jTFParte.setLimiteInferior(1L);
      jTFParte.setLimiteSuperior(99L);
      jTFParte.setMayuscula(true);
      jTFParte.setName("Parte");
      jTFParte.addFocusListener(new java.awt.event.FocusListener() {
        public void focusLost(java.awt.event.FocusEvent e) {
          // Same logic as the consecutive field's listener, writing the part slot. The three
          // listeners must stay identical in their enable and required handling.
          updateNombrePlano(idxPARTE,jTFParte.getText()) ;
          if (jTFConsecutivo.getText().length() == 0 &&
              jTFParte.getText().length() == 0 &&
              jTFTotalpartes.getText().length() == 0) {
            jTFCodigoplano.setEnabled(true);
          } else {
            jTFCodigoplano.setEnabled(false);
          }
          jTFConsecutivo.setEnabled(true);
          jTFConsecutivo.setRequerido(true);
          jTFParte.setEnabled(true);
          jTFParte.setRequerido(true);
          jTFTotalpartes.setEnabled(true);
          jTFTotalpartes.setRequerido(true);
        }
        public void focusGained(java.awt.event.FocusEvent e) {
        }
      });
    }
    return jTFParte;
  }

  /**
   * This method initializes jLabelTotalpartes
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelTotalpartes() {
    if (jLabelTotalpartes == null) {
      jLabelTotalpartes = new JLabel();
      jLabelTotalpartes.setText("Total partes");
      jLabelTotalpartes.setMinimumSize(new Dimension(64, 20));
      jLabelTotalpartes.setMaximumSize(new Dimension(64, 20));
      jLabelTotalpartes.setPreferredSize(new Dimension(64, 20));
      jLabelTotalpartes.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLabelTotalpartes;
  }

  /**
   * This method initializes jTFTotalpartes
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFTotalpartes() {
    if (jTFTotalpartes == null) {
      jTFTotalpartes = new IntapTextfield();
      jTFTotalpartes.setMaximumSize(new Dimension(64, 20));
      jTFTotalpartes.setMinimumSize(new Dimension(64, 20));
      jTFTotalpartes.setPreferredSize(new Dimension(64, 20));
      jTFTotalpartes.setRequerido(true);
      jTFTotalpartes.setTipo(1);
      // Two digits, 1 through 99. The code format puts this value after " de ", so part 2 of 5
      // reads "2 de 5".
      jTFTotalpartes.setLongitud(2);
      jTFTotalpartes.setLimiteInferior(1L);
      jTFTotalpartes.setLimiteSuperior(99L);
      jTFTotalpartes.setMayuscula(true);
      jTFTotalpartes.setName("Total partes");
      jTFTotalpartes.addFocusListener(new java.awt.event.FocusListener() {
        public void focusLost(java.awt.event.FocusEvent e) {
          // Writes the total-parts slot, then applies the same enable rule for the code field as
          // the other two numeric fields.
          updateNombrePlano(idxTOTALPARTES,jTFTotalpartes.getText()) ;
          if (jTFConsecutivo.getText().length() == 0 &&
              jTFParte.getText().length() == 0 &&
              jTFTotalpartes.getText().length() == 0) {
            jTFCodigoplano.setEnabled(true);
          } else {
            jTFCodigoplano.setEnabled(false);
          }
          jTFConsecutivo.setEnabled(true);
          jTFConsecutivo.setRequerido(true);
          jTFParte.setEnabled(true);
          jTFParte.setRequerido(true);
          jTFTotalpartes.setEnabled(true);
          jTFTotalpartes.setRequerido(true);
        }
        public void focusGained(java.awt.event.FocusEvent e) {
        }
      });
    }
    return jTFTotalpartes;
  }

  /**
   * This method initializes jLabelCodigoplano
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelCodigoplano() {
    if (jLabelCodigoplano == null) {
      jLabelCodigoplano = new JLabel();
      jLabelCodigoplano.setText("Código del Plano");
      // The tooltip shows the expected shape of the code: three dotted pieces, then the part and
      // the total.
      jLabelCodigoplano.setToolTipText("x.x.x x DE x");
      jLabelCodigoplano.setMinimumSize(new Dimension(103, 20));
      jLabelCodigoplano.setMaximumSize(new Dimension(103, 20));
      jLabelCodigoplano.setPreferredSize(new Dimension(103, 20));
      jLabelCodigoplano.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelCodigoplano.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelCodigoplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelCodigoplano;
  }

  /**
   * This method initializes jTFCodigoplano
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFCodigoplano() {
    if (jTFCodigoplano == null) {
      jTFCodigoplano = new IntapTextfield();
      jTFCodigoplano.setMaximumSize(new Dimension(103, 20));
      jTFCodigoplano.setMinimumSize(new Dimension(103, 20));
      jTFCodigoplano.setPreferredSize(new Dimension(103, 20));
      jTFCodigoplano.setRequerido(true);
      jTFCodigoplano.setLongitud(20);
      jTFCodigoplano.setMayuscula(true);
      jTFCodigoplano.setName("Código del Plano");
      jTFCodigoplano.setToolTipText("x.x.x x DE x");
      // Fields are passed by reference at creation time. If G2 were built before G1, these
      // arguments would be null, because the getters called here are not the ones used; only the
      // fields are read directly.
      jTFCodigoplano.setInputVerifier(new InputVerifierForCodigoPlano(jTFCodigoplano,jTFConsecutivo,jTFParte,jTFTotalpartes,jTFCodgrupoplano,jTFCodgrupoplanoDSC,jTFCodsubgruplano,jTFCodsubgruplanoDSC));
    }
    return jTFCodigoplano;
  }

  /**
   * This method initializes jLabelIdioma
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelIdioma() {
    if (jLabelIdioma == null) {
      jLabelIdioma = new JLabel();
      jLabelIdioma.setText("Idioma");
      jLabelIdioma.setMinimumSize(new Dimension(47, 20));
      jLabelIdioma.setMaximumSize(new Dimension(47, 20));
      jLabelIdioma.setPreferredSize(new Dimension(47, 20));
      jLabelIdioma.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLabelIdioma;
  }

  /**
   * This method initializes jCBIdioma
   *
   * @return com.intap.intap.gui.comboBox.IntapComboBox
   */
  private IntapComboBox getJCBIdioma() {
    if (jCBIdioma == null) {
      jCBIdioma = new IntapComboBox();
      // Items come from controller.cargarIdioma(). The empty combo created on the line above is
      // replaced at once. An empty list only triggers a warning, and construction goes on.
      jCBIdioma = new IntapComboBox(controlador.cargarIdioma());
      if(jCBIdioma.getItemCount() <= 0){
        JOptionPane.showMessageDialog(jIFPlanos,"No existen Idioma(s)...");
      }
      jCBIdioma.setPreferredSize(new Dimension(100, 20));
      jCBIdioma.setMinimumSize(new Dimension(100, 20));
      jCBIdioma.setMaximumSize(new Dimension(100, 20));
      jCBIdioma.setName("Idioma");
      // Preselects the second entry, so at least two languages are expected in the list.
      jCBIdioma.setSelectedIndex(1);
      jCBIdioma.setRequerido(true);
      jCBIdioma.setEditable(true);
      jCBIdioma.setEnabled(true);
    }
    return jCBIdioma;
  }

  /**
   * This method initializes jLabelCodreferencia
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelCodreferencia() {
    if (jLabelCodreferencia == null) {
      jLabelCodreferencia = new JLabel();
      jLabelCodreferencia.setText("Código de Referencia");
      jLabelCodreferencia.setMinimumSize(new Dimension(130, 20));
      jLabelCodreferencia.setMaximumSize(new Dimension(130, 20));
      jLabelCodreferencia.setPreferredSize(new Dimension(130, 20));
      jLabelCodreferencia.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelCodreferencia.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelCodreferencia.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelCodreferencia;
  }

  /**
   * This method initializes jTFCodreferencia
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFCodreferencia() {
    if (jTFCodreferencia == null) {
      jTFCodreferencia = new IntapTextfield();
      jTFCodreferencia.setMaximumSize(new Dimension(130, 20));
      jTFCodreferencia.setMinimumSize(new Dimension(130, 20));
      jTFCodreferencia.setPreferredSize(new Dimension(130, 20));
      jTFCodreferencia.setRequerido(false);
      // Optional reference code of up to 15 characters, forced to upper case through
      // setMayuscula(true).
      jTFCodreferencia.setLongitud(15);
      jTFCodreferencia.setMayuscula(true);
      jTFCodreferencia.setName("Código de Referencia");
    }
    return jTFCodreferencia;
  }

  /**
   * This method initializes jLabelNombreplano
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelNombreplano() {
    if (jLabelNombreplano == null) {
      jLabelNombreplano = new JLabel();
      jLabelNombreplano.setText("Nombre del Plano");
      jLabelNombreplano.setMinimumSize(new Dimension(176, 20));
      jLabelNombreplano.setMaximumSize(new Dimension(176, 20));
      jLabelNombreplano.setPreferredSize(new Dimension(176, 20));
      jLabelNombreplano.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelNombreplano.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelNombreplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelNombreplano;
  }

  /**
   * This method initializes jTFNombreplano
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFNombreplano() {
    if (jTFNombreplano == null) {
      jTFNombreplano = new IntapTextfield();
      jTFNombreplano.setMaximumSize(new Dimension(176, 20));
      jTFNombreplano.setMinimumSize(new Dimension(176, 20));
      jTFNombreplano.setPreferredSize(new Dimension(176, 20));
      jTFNombreplano.setRequerido(true);
      // Required free-text name of up to 50 characters; case is left as typed.
      jTFNombreplano.setLongitud(50);
      jTFNombreplano.setMayuscula(false);
      jTFNombreplano.setName("Nombre del Plano");
    }
    return jTFNombreplano;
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
      jLabelDescripcion.setMinimumSize(new Dimension(248, 20));
      jLabelDescripcion.setMaximumSize(new Dimension(248, 20));
      jLabelDescripcion.setPreferredSize(new Dimension(248, 20));
      jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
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
      jTFDescripcion.setMaximumSize(new Dimension(248, 20));
      jTFDescripcion.setMinimumSize(new Dimension(248, 20));
      jTFDescripcion.setPreferredSize(new Dimension(248, 20));
      jTFDescripcion.setRequerido(false);
      // Optional description of up to 500 characters, laid out in the 248-pixel cell next to the
      // name.
      jTFDescripcion.setLongitud(500);
      jTFDescripcion.setMayuscula(false);
      jTFDescripcion.setName("Descripción");
    }
    return jTFDescripcion;
  }

  /**
   * This method initializes jLabelCodarticulo
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelCodarticulo() {
    if (jLabelCodarticulo == null) {
      jLabelCodarticulo = new JLabel();
      jLabelCodarticulo.setText("Artículo");
      jLabelCodarticulo.setMinimumSize(new Dimension(204, 20));
      jLabelCodarticulo.setMaximumSize(new Dimension(204, 20));
      jLabelCodarticulo.setPreferredSize(new Dimension(204, 20));
      jLabelCodarticulo.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelCodarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelCodarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelCodarticulo;
  }

  /**
   * This method initializes jTFCodarticulo
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFCodarticulo() {
    if (jTFCodarticulo == null) {
      jTFCodarticulo = new IntapTextfield();
      jTFCodarticulo.setMaximumSize(new Dimension(20, 20));
      jTFCodarticulo.setMinimumSize(new Dimension(20, 20));
      jTFCodarticulo.setPreferredSize(new Dimension(20, 20));
      // Hidden, non-required holder for the chosen article ID, paired with the visible
      // jTFCodarticuloDSC.
      jTFCodarticulo.setRequerido(false);
      jTFCodarticulo.setEnabled(false);
      jTFCodarticulo.setEditable(false);
      jTFCodarticulo.setVisible(false);
      jTFCodarticulo.setTipo(1);
      jTFCodarticulo.setLongitud(10);
      jTFCodarticulo.setName("Artículo");
    }
    return jTFCodarticulo;
  }

  /**
   * This method initializes jTFCodarticuloDSC
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFCodarticuloDSC() {
    if (jTFCodarticuloDSC == null) {
      jTFCodarticuloDSC = new IntapTextfield();
      jTFCodarticuloDSC.setMaximumSize(new Dimension(204, 20));
      jTFCodarticuloDSC.setMinimumSize(new Dimension(204, 20));
      jTFCodarticuloDSC.setPreferredSize(new Dimension(204, 20));
      jTFCodarticuloDSC.setEnabled(false);
      jTFCodarticuloDSC.setEditable(false);
      jTFCodarticuloDSC.setVisible(true);
      jTFCodarticuloDSC.setTipo(3);
      jTFCodarticuloDSC.setLongitud(50);
      jTFCodarticuloDSC.setName("CodarticuloDSC");
      jTFCodarticuloDSC.setText("");
    }
    return jTFCodarticuloDSC;
  }

  /**
   * This method initializes jBTCodarticuloPopup
   *
   * @return javax.swing.JButton
   */
  private JButton getJBTCodarticuloPopup() {
    if (jBTCodarticuloPopup == null) {
      jBTCodarticuloPopup = new JButton();
      jBTCodarticuloPopup.setPreferredSize(new Dimension(20, 20));
      jBTCodarticuloPopup.setMinimumSize(new Dimension(20, 20));
      jBTCodarticuloPopup.setMaximumSize(new Dimension(20, 20));
      jBTCodarticuloPopup.setText("...");
      // Article lookup keyed on CODIGOARTICULO. Unlike the group lookup, choosing or clearing an
      // article does not touch the plan code.
      jBTCodarticuloPopup.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          //se llama al nuevo Panel Standard
          String sqlPopup = controlador.getSQLCodarticuloPopup();
          int ocultos[] = new int[1];
          PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOARTICULO","DESCRIPCION","NUMERIC","Código","Descripción",ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
          if (pstand.isLimpiar()) {
            jTFCodarticulo.setText("");
            jTFCodarticuloDSC.setText("");
          } else {
            // Nothing changes when the dialog returns without an ID. Otherwise the ID fills the
            // hidden field and DESCRIPCION fills the visible one.
            if (pstand.registro.get("ID") != null) {
              jTFCodarticulo.setText(pstand.registro.get("ID").toString().trim());
              jTFCodarticuloDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
            }
          }
        }
      });
    }
    return jBTCodarticuloPopup;
  }

  /**
   * This method initializes jLabelVersion
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelVersion() {
    if (jLabelVersion == null) {
      jLabelVersion = new JLabel();
      jLabelVersion.setText("Versión");
      jLabelVersion.setMinimumSize(new Dimension(58, 20));
      jLabelVersion.setMaximumSize(new Dimension(58, 20));
      jLabelVersion.setPreferredSize(new Dimension(58, 20));
      jLabelVersion.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLabelVersion;
  }

  /**
   * This method initializes jTFVersion
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFVersion() {
    if (jTFVersion == null) {
      jTFVersion = new IntapTextfield();
      jTFVersion.setMaximumSize(new Dimension(58, 20));
      jTFVersion.setMinimumSize(new Dimension(58, 20));
      jTFVersion.setPreferredSize(new Dimension(58, 20));
      jTFVersion.setRequerido(false);
      // Optional two-character version, forced to upper case.
      jTFVersion.setLongitud(2);
      jTFVersion.setMayuscula(true);
      jTFVersion.setName("Versión");
    }
    return jTFVersion;
  }

  /**
   * This method initializes jLabelDibujante
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelDibujante() {
    if (jLabelDibujante == null) {
      jLabelDibujante = new JLabel();
      jLabelDibujante.setText("Dibujante");
      jLabelDibujante.setMinimumSize(new Dimension(190, 20));
      jLabelDibujante.setMaximumSize(new Dimension(190, 20));
      jLabelDibujante.setPreferredSize(new Dimension(190, 20));
      jLabelDibujante.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelDibujante.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelDibujante.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelDibujante;
  }

  /**
   * This method initializes jTFDibujante
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFDibujante() {
    if (jTFDibujante == null) {
      jTFDibujante = new IntapTextfield();
      jTFDibujante.setMaximumSize(new Dimension(20, 20));
      jTFDibujante.setMinimumSize(new Dimension(20, 20));
      jTFDibujante.setPreferredSize(new Dimension(20, 20));
      // Hidden holder for the drawer's key. Like the reviewer and approver holders, it is not
      // given setTipo, unlike the numeric group and article IDs.
      jTFDibujante.setRequerido(false);
      jTFDibujante.setEnabled(false);
      jTFDibujante.setEditable(false);
      jTFDibujante.setVisible(false);
      jTFDibujante.setLongitud(10);
      jTFDibujante.setName("Dibujante");
    }
    return jTFDibujante;
  }

  /**
   * This method initializes jTFDibujanteDSC
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFDibujanteDSC() {
    if (jTFDibujanteDSC == null) {
      jTFDibujanteDSC = new IntapTextfield();
      jTFDibujanteDSC.setMaximumSize(new Dimension(190, 20));
      jTFDibujanteDSC.setMinimumSize(new Dimension(190, 20));
      jTFDibujanteDSC.setPreferredSize(new Dimension(190, 20));
      jTFDibujanteDSC.setEnabled(false);
      jTFDibujanteDSC.setEditable(false);
      jTFDibujanteDSC.setVisible(true);
      jTFDibujanteDSC.setTipo(3);
      // Description field limited to 10 characters. The drawer popup puts the LOGIN column here
      // rather than a DESCRIPCION.
      jTFDibujanteDSC.setLongitud(10);
      jTFDibujanteDSC.setName("DibujanteDSC");
      jTFDibujanteDSC.setText("");
    }
    return jTFDibujanteDSC;
  }

  /**
   * This method initializes jBTDibujantePopup
   *
   * @return javax.swing.JButton
   */
  private JButton getJBTDibujantePopup() {
    if (jBTDibujantePopup == null) {
      jBTDibujantePopup = new JButton();
      jBTDibujantePopup.setPreferredSize(new Dimension(20, 20));
      jBTDibujantePopup.setMinimumSize(new Dimension(20, 20));
      jBTDibujantePopup.setMaximumSize(new Dimension(20, 20));
      jBTDibujantePopup.setText("...");
      jBTDibujantePopup.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          //se llama al nuevo Panel Standard
          String sqlPopup = controlador.getSQLDibujantePopup();
          int ocultos[] = new int[1];
          // Uses the longer PanelStandard constructor, with qualified columns TUSR.LOGIN and
          // TUSR.DESCRIPCION and a char key type. The dialog title comes from
          // CargosDescriptor.getTexto with key "DI".
          PanelStandard pstand = new PanelStandard(sqlPopup,"TUSR.LOGIN","TUSR.DESCRIPCION","LOGIN","DESCRIPCION","char","Usuario","Descripción",ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,CargosDescriptor.getTexto("DI"));
          if (pstand.isLimpiar()) {
            jTFDibujante.setText("");
            jTFDibujanteDSC.setText("");
          } else {
            // A selection stores the row's ID in the hidden field and its LOGIN in the visible
            // field. No ID leaves both unchanged.
            if (pstand.registro.get("ID") != null) {
              jTFDibujante.setText(pstand.registro.get("ID").toString().trim());
              jTFDibujanteDSC.setText(pstand.registro.get("LOGIN").toString().trim());
            }
          }
        }
      });
    }
    return jBTDibujantePopup;
  }

  /**
   * This method initializes jLabelFecdibujo
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelFecdibujo() {
    if (jLabelFecdibujo == null) {
      jLabelFecdibujo = new JLabel();
      jLabelFecdibujo.setText("Fecha de Dibujo");
      jLabelFecdibujo.setMinimumSize(new Dimension(100, 20));
      jLabelFecdibujo.setMaximumSize(new Dimension(100, 20));
      jLabelFecdibujo.setPreferredSize(new Dimension(100, 20));
      jLabelFecdibujo.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLabelFecdibujo;
  }

  /**
   * This method initializes jDCFecdibujo
   *
   * @return com.intap.intap.gui.otros.JDateChooser
   */
  private JDateChooser getJDCFecdibujo() {
    if (jDCFecdibujo == null) {
      jDCFecdibujo = new JDateChooser();
      jDCFecdibujo.setName("Fecha de Dibujo");
      jDCFecdibujo.setMinimumSize(new Dimension(100, 20));
      jDCFecdibujo.setMaximumSize(new Dimension(100, 20));
      jDCFecdibujo.setPreferredSize(new Dimension(100, 20));
      // Optional drawing date. validarFechasPlano on the controller is what checks the dates when
      // the record is saved.
      jDCFecdibujo.setRequerido(false);
    }
    return jDCFecdibujo;
  }

  /**
   * This method initializes jLabelReviso
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelReviso() {
    if (jLabelReviso == null) {
      jLabelReviso = new JLabel();
      jLabelReviso.setText("Persona que Revisó");
      jLabelReviso.setMinimumSize(new Dimension(190, 20));
      jLabelReviso.setMaximumSize(new Dimension(190, 20));
      jLabelReviso.setPreferredSize(new Dimension(190, 20));
      jLabelReviso.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelReviso.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelReviso.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelReviso;
  }

  /**
   * This method initializes jTFReviso
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFReviso() {
    if (jTFReviso == null) {
      jTFReviso = new IntapTextfield();
      jTFReviso.setMaximumSize(new Dimension(20, 20));
      jTFReviso.setMinimumSize(new Dimension(20, 20));
      jTFReviso.setPreferredSize(new Dimension(20, 20));
      jTFReviso.setRequerido(false);
      jTFReviso.setEnabled(false);
      jTFReviso.setEditable(false);
      jTFReviso.setVisible(false);
      jTFReviso.setLongitud(10);
      jTFReviso.setName("Persona que Revisó");
    }
    return jTFReviso;
  }

  /**
   * This method initializes jTFRevisoDSC
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFRevisoDSC() {
    if (jTFRevisoDSC == null) {
      jTFRevisoDSC = new IntapTextfield();
      jTFRevisoDSC.setMaximumSize(new Dimension(190, 20));
      jTFRevisoDSC.setMinimumSize(new Dimension(190, 20));
      jTFRevisoDSC.setPreferredSize(new Dimension(190, 20));
      jTFRevisoDSC.setEnabled(false);
      jTFRevisoDSC.setEditable(false);
      jTFRevisoDSC.setVisible(true);
      jTFRevisoDSC.setTipo(3);
      jTFRevisoDSC.setLongitud(10);
      jTFRevisoDSC.setName("RevisoDSC");
      jTFRevisoDSC.setText("");
    }
    return jTFRevisoDSC;
  }

  /**
   * This method initializes jBTRevisoPopup
   *
   * @return javax.swing.JButton
   */
  private JButton getJBTRevisoPopup() {
    if (jBTRevisoPopup == null) {
      jBTRevisoPopup = new JButton();
      jBTRevisoPopup.setPreferredSize(new Dimension(20, 20));
      jBTRevisoPopup.setMinimumSize(new Dimension(20, 20));
      jBTRevisoPopup.setMaximumSize(new Dimension(20, 20));
      jBTRevisoPopup.setText("...");
      jBTRevisoPopup.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          //se llama al nuevo Panel Standard
          String sqlPopup = controlador.getSQLRevisoPopup();
          int ocultos[] = new int[1];
          // Same user lookup as the drawer, titled by CargosDescriptor.getTexto("RP"). The result
          // fills the reviewer pair, with the ID hidden and the LOGIN shown.
          PanelStandard pstand = new PanelStandard(sqlPopup,"TUSR.LOGIN","TUSR.DESCRIPCION","LOGIN","DESCRIPCION","char","Usuario","Descripción",ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,CargosDescriptor.getTexto("RP"));
          if (pstand.isLimpiar()) {
            jTFReviso.setText("");
            jTFRevisoDSC.setText("");
          } else {
            if (pstand.registro.get("ID") != null) {
              jTFReviso.setText(pstand.registro.get("ID").toString().trim());
              jTFRevisoDSC.setText(pstand.registro.get("LOGIN").toString().trim());
            }
          }
        }
      });
    }
    return jBTRevisoPopup;
  }

  /**
   * This method initializes jLabelFecrevision
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelFecrevision() {
    if (jLabelFecrevision == null) {
      jLabelFecrevision = new JLabel();
      jLabelFecrevision.setText("Fecha de Revisión");
      jLabelFecrevision.setMinimumSize(new Dimension(100, 20));
      jLabelFecrevision.setMaximumSize(new Dimension(100, 20));
      jLabelFecrevision.setPreferredSize(new Dimension(100, 20));
      jLabelFecrevision.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLabelFecrevision;
  }

  /**
   * This method initializes jDCFecrevision
   *
   * @return com.intap.intap.gui.otros.JDateChooser
   */
  private JDateChooser getJDCFecrevision() {
    if (jDCFecrevision == null) {
      jDCFecrevision = new JDateChooser();
      jDCFecrevision.setName("Fecha de Revisión");
      jDCFecrevision.setMinimumSize(new Dimension(100, 20));
      jDCFecrevision.setMaximumSize(new Dimension(100, 20));
      jDCFecrevision.setPreferredSize(new Dimension(100, 20));
      jDCFecrevision.setEnabled(true);
      // Optional revision date, explicitly enabled. Together with the drawing and approval dates,
      // it is checked only through validarFechasPlano when saving.
      jDCFecrevision.setRequerido(false);
    }
    return jDCFecrevision;
  }

  /**
   * This method initializes jLabelAprobo
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelAprobo() {
    if (jLabelAprobo == null) {
      jLabelAprobo = new JLabel();
      jLabelAprobo.setText("Persona que Aprobó");
      jLabelAprobo.setMinimumSize(new Dimension(190, 20));
      jLabelAprobo.setMaximumSize(new Dimension(190, 20));
      jLabelAprobo.setPreferredSize(new Dimension(190, 20));
      jLabelAprobo.setHorizontalAlignment(SwingConstants.LEFT);
      jLabelAprobo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelAprobo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelAprobo;
  }

  /**
   * This method initializes jTFAprobo
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFAprobo() {
    if (jTFAprobo == null) {
      jTFAprobo = new IntapTextfield();
      jTFAprobo.setMaximumSize(new Dimension(20, 20));
      jTFAprobo.setMinimumSize(new Dimension(20, 20));
      jTFAprobo.setPreferredSize(new Dimension(20, 20));
      jTFAprobo.setRequerido(false);
      jTFAprobo.setEnabled(false);
      jTFAprobo.setEditable(false);
      jTFAprobo.setVisible(false);
      jTFAprobo.setLongitud(10);
      jTFAprobo.setName("Persona que Aprobó");
    }
    return jTFAprobo;
  }

  /**
   * This method initializes jTFAproboDSC
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFAproboDSC() {
    if (jTFAproboDSC == null) {
      jTFAproboDSC = new IntapTextfield();
      jTFAproboDSC.setMaximumSize(new Dimension(190, 20));
      jTFAproboDSC.setMinimumSize(new Dimension(190, 20));
      jTFAproboDSC.setPreferredSize(new Dimension(190, 20));
      jTFAproboDSC.setEnabled(false);
      jTFAproboDSC.setEditable(false);
      jTFAproboDSC.setVisible(true);
      jTFAproboDSC.setTipo(3);
      jTFAproboDSC.setLongitud(10);
      jTFAproboDSC.setName("AproboDSC");
      jTFAproboDSC.setText("");
    }
    return jTFAproboDSC;
  }

  /**
   * This method initializes jBTAproboPopup
   *
   * @return javax.swing.JButton
   */
  private JButton getJBTAproboPopup() {
    if (jBTAproboPopup == null) {
      jBTAproboPopup = new JButton();
      jBTAproboPopup.setPreferredSize(new Dimension(20, 20));
      jBTAproboPopup.setMinimumSize(new Dimension(20, 20));
      jBTAproboPopup.setMaximumSize(new Dimension(20, 20));
      jBTAproboPopup.setText("...");
      jBTAproboPopup.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          //se llama al nuevo Panel Standard
          String sqlPopup = controlador.getSQLAproboPopup();
          int ocultos[] = new int[1];
          // Same user lookup again, titled by CargosDescriptor.getTexto("AP"), filling the
          // approver pair. Limpiar empties both fields.
          PanelStandard pstand = new PanelStandard(sqlPopup,"TUSR.LOGIN","TUSR.DESCRIPCION","LOGIN","DESCRIPCION","char","Usuario","Descripción",ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,CargosDescriptor.getTexto("AP"));
          if (pstand.isLimpiar()) {
            jTFAprobo.setText("");
            jTFAproboDSC.setText("");
          } else {
            if (pstand.registro.get("ID") != null) {
              jTFAprobo.setText(pstand.registro.get("ID").toString().trim());
              jTFAproboDSC.setText(pstand.registro.get("LOGIN").toString().trim());
            }
          }
        }
      });
    }
    return jBTAproboPopup;
  }

  /**
   * This method initializes jLabelFecaprobo
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelFecaprobo() {
    if (jLabelFecaprobo == null) {
      jLabelFecaprobo = new JLabel();
      jLabelFecaprobo.setText("Fecha de Aprobación");
      jLabelFecaprobo.setMinimumSize(new Dimension(105, 20));
      jLabelFecaprobo.setMaximumSize(new Dimension(105, 20));
      jLabelFecaprobo.setPreferredSize(new Dimension(105, 20));
      jLabelFecaprobo.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLabelFecaprobo;
  }

  /**
   * This method initializes jDCFecaprobo
   *
   * @return com.intap.intap.gui.otros.JDateChooser
   */
  private JDateChooser getJDCFecaprobo() {
    if (jDCFecaprobo == null) {
      jDCFecaprobo = new JDateChooser();
      jDCFecaprobo.setName("Fecha de Aprobación");
      jDCFecaprobo.setMinimumSize(new Dimension(100, 20));
      jDCFecaprobo.setMaximumSize(new Dimension(100, 20));
      jDCFecaprobo.setPreferredSize(new Dimension(100, 20));
      jDCFecaprobo.setEnabled(true);
      // Optional approval date, enabled and not required.
      jDCFecaprobo.setRequerido(false);
    }
    return jDCFecaprobo;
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
      jLabelEstado.setMinimumSize(new Dimension(44, 20));
      jLabelEstado.setMaximumSize(new Dimension(44, 20));
      jLabelEstado.setPreferredSize(new Dimension(44, 20));
      jLabelEstado.setHorizontalAlignment(SwingConstants.LEFT);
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
      // Items come from controller.cargarEstado(), replacing the empty combo just built. An empty
      // list shows a warning, and construction continues.
      jCBEstado = new IntapComboBox(controlador.cargarEstado());
      if(jCBEstado.getItemCount() <= 0){
        JOptionPane.showMessageDialog(jIFPlanos,"No existen Estado(s)...");
      }
      jCBEstado.setPreferredSize(new Dimension(100, 20));
      jCBEstado.setMinimumSize(new Dimension(100, 20));
      jCBEstado.setMaximumSize(new Dimension(100, 20));
      jCBEstado.setName("Estado");
      // Defaults to the first state in the controller's list, unlike the language combo, which
      // defaults to the second.
      jCBEstado.setSelectedIndex(0);
      jCBEstado.setRequerido(true);
      jCBEstado.setEditable(true);
      jCBEstado.setEnabled(true);
    }
    return jCBEstado;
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
      jLabelObservaciones.setMinimumSize(new Dimension(110, 20));
      jLabelObservaciones.setMaximumSize(new Dimension(110, 20));
      jLabelObservaciones.setPreferredSize(new Dimension(110, 20));
      jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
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
      jTFObservaciones.setMaximumSize(new Dimension(574, 20));
      jTFObservaciones.setMinimumSize(new Dimension(574, 20));
      jTFObservaciones.setPreferredSize(new Dimension(574, 20));
      jTFObservaciones.setRequerido(false);
      // Optional observations of up to 500 characters. This field spans the width beside its label
      // in jPanel1.
      jTFObservaciones.setLongitud(500);
      jTFObservaciones.setMayuscula(false);
      jTFObservaciones.setName("Observaciones");
    }
    return jTFObservaciones;
  }

  /**
   * This method initializes jTPlanos
   *
   * @return com.intap.intap.gui.tables.IntapTable
   */
  private IntapTable getJTPlanos() {
    if (jTPlanos == null) {
      jTPlanos = new IntapTable();
      // The table is built on the supplied sorter, replacing the plain table created on the line
      // above. Column sizing runs before the header is linked for sorting.
      jTPlanos = new IntapTable(sorter);
      tamanoColumnas(jTPlanos);
      // Linking the header to the sorter makes header clicks sort the rows. Control-click builds a
      // compound order, as the tooltip below tells the user.
      sorter.setTableHeader(jTPlanos.getTableHeader());
      jTPlanos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
      jTPlanos.addMouseListener(new java.awt.event.MouseAdapter() {
        public void mouseReleased(java.awt.event.MouseEvent e) {
          // Each mouse release hands the table to the controller's upRow, which works from the row
          // now under the selection.
          controlador.upRow(jTPlanos);
        }
      });
      // With this off, clicking the table does not run the InputVerifier of the field that
      // currently has focus. For example, a half-typed plan code does not block picking a row.
      jTPlanos.setVerifyInputWhenFocusTarget(false);
      jTPlanos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTPlanos;
  }

  /**
   * Hides most model columns by shrinking them to zero width, and keeps only columns 5 to 8 and 18
   * visible. Columns beyond 25 are not in the list and keep their auto size. The widths are set
   * after autoSizeColumnWidth so they override it.
   */
  private void tamanoColumnas(IntapTable table){
    table.autoSizeColumnWidth();
    // columnas que se ocultan en la tabla
    int ocultos[] = new int[]{
        0,1,2,3,4,
        9,10,11,12,13,14,15,16,17,
        19,
        20,21,22,23,24,
        25};

    int totCols = table.getColumnCount();
    for (int i = 0; i < ocultos.length; i++) {
      // Indices past the table's column count are skipped. A model with fewer columns does not
      // throw here.
      if (ocultos[i] < totCols) {
        // The minimum is lowered to 0 first, because TableColumn keeps the maximum no lower than
        // the minimum. Setting max and preferred to 0 then collapses the column.
        table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
      }
    }
    // Column 18 is the one visible column given explicit bounds: it can shrink to 30 pixels and
    // starts at its maximum of 75.
    table.getColumnModel().getColumn(18).setMinWidth(30);
    table.getColumnModel().getColumn(18).setMaxWidth(75);
    table.getColumnModel().getColumn(18).setPreferredWidth(75);
  }

  /**
   * This method initializes jScrollPane
   *
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane() {
    if (jScrollPane == null) {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(getJTPlanos());
      // Under the parent's GridBagLayout these bounds are replaced at layout time. The fixed 729 x
      // 150 sizes below are what the layout uses.
      jScrollPane.setBounds(-1, 294, 728, 150);
      jScrollPane.setPreferredSize(new Dimension(729, 150));
      jScrollPane.setMinimumSize(new Dimension(729, 150));
      jScrollPane.setMaximumSize(new Dimension(729, 150));
    }
    return jScrollPane;
  }

  /**
   * This method initializes jPanelUsuario
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelUsuario() {
    if (jPanelUsuario == null) {
      jPanelUsuario  = new JPanel();
      GridBagConstraints gbc95 = new GridBagConstraints();
      GridBagConstraints gbc97 = new GridBagConstraints();
      GridBagConstraints gbc96 = new GridBagConstraints();
      GridBagConstraints gbc98 = new GridBagConstraints();
      // Two-by-two grid: captions "Usuario:" and "Fecha:" on the left, values on the right. The
      // 511-pixel right insets on the value cells push both values against the captions.
      gbc95.insets = new Insets(6, 6, 1, 3);
      gbc95.gridy = 0;
      gbc95.gridx = 0;
      gbc95.anchor = GridBagConstraints.WEST;
      gbc95.fill = GridBagConstraints.NONE;
      gbc95.weightx = 1.0;
      gbc98.insets = new Insets(2, 3, 5, 511);
      gbc98.gridy = 1;
      gbc98.gridx = 1;
      gbc98.fill = GridBagConstraints.NONE;
      gbc98.anchor = GridBagConstraints.WEST;
      gbc98.weightx = 1.0;
      gbc96.insets = new Insets(2, 6, 4, 3);
      gbc96.gridy = 1;
      gbc96.gridx = 0;
      gbc97.insets = new Insets(6, 3, 1, 511);
      gbc97.gridy = 0;
      gbc97.gridx = 1;
      gbc97.fill = GridBagConstraints.NONE;
      gbc97.anchor = GridBagConstraints.WEST;
      gbc97.weightx = 1.0;
      gbc96.anchor = GridBagConstraints.WEST;
      gbc96.fill = GridBagConstraints.NONE;
      gbc96.weightx = 1.0;
      jPanelUsuario.setLayout(new GridBagLayout());
      jPanelUsuario.add(getJLabelUsuarioSt(), gbc95);
      jPanelUsuario.add(getJLabelFechaSt(), gbc96);
      jPanelUsuario.add(getJLBUsuarioSt(), gbc97);
      jPanelUsuario.add(getJLBFechaSt(), gbc98);
      jPanelUsuario.setPreferredSize(new Dimension(729, 45));
      jPanelUsuario.setMinimumSize(new Dimension(729, 45));
      jPanelUsuario.setMaximumSize(new Dimension(729, 45));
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
      jLabelUsuarioSt.setHorizontalAlignment(SwingConstants.LEFT);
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
      jLabelFechaSt.setHorizontalAlignment(SwingConstants.LEFT);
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
      // Shows the logged-in user name taken from VentanaLogueo.usuario, read once when the label
      // is first built.
      jLBUsuarioSt.setText(VentanaLogueo.usuario);
      jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
      jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
      jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
      jLBUsuarioSt.setHorizontalAlignment(SwingConstants.LEFT);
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
      try {
        // Shows the database's current timestamp, formatted with "/" as the separator. The value
        // is fixed at creation and does not refresh while the frame stays open.
        jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
        VentanaPrincipal.dc.getTimestampActual(), "/", false));
      } catch (java.sql.SQLException e) {
        // If the database call throws SQLException, the local machine clock is shown instead, and
        // the stack trace is printed.
        jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
          new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
        e.printStackTrace();
      }

      jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLBFechaSt.setPreferredSize(new Dimension(152, 15));
      jLBFechaSt.setMinimumSize(new Dimension(152, 15));
      jLBFechaSt.setMaximumSize(new Dimension(152, 15));
      jLBFechaSt.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLBFechaSt;
  }

  /**
   * This method initializes jPC_G3
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPC_G3() {
    // People-and-dates grid with three rows: the drawer (label, description, hidden ID, button,
    // date), then the reviewer and the approver in the same column layout. The many constraint
    // objects are set in no particular order, and only their final values count.
    if (jPC_G3 == null) {
      jPC_G3  = new JPanel();
      GridBagConstraints gbc46 = new GridBagConstraints();
      GridBagConstraints gbc45 = new GridBagConstraints();
      GridBagConstraints gbc48 = new GridBagConstraints();
      GridBagConstraints gbc47 = new GridBagConstraints();
      GridBagConstraints gbc50 = new GridBagConstraints();
      GridBagConstraints gbc49 = new GridBagConstraints();
      GridBagConstraints gbc51 = new GridBagConstraints();
      GridBagConstraints gbc52 = new GridBagConstraints();
      GridBagConstraints gbc53 = new GridBagConstraints();
      GridBagConstraints gbc54 = new GridBagConstraints();
      GridBagConstraints gbc55 = new GridBagConstraints();
      GridBagConstraints gbc56 = new GridBagConstraints();
      GridBagConstraints gbc57 = new GridBagConstraints();
      GridBagConstraints gbc58 = new GridBagConstraints();
      GridBagConstraints gbc59 = new GridBagConstraints();
      GridBagConstraints gbc60 = new GridBagConstraints();
      GridBagConstraints gbc62 = new GridBagConstraints();
      GridBagConstraints gbc61 = new GridBagConstraints();
      GridBagConstraints gbc154 = new GridBagConstraints();
      GridBagConstraints gbc153 = new GridBagConstraints();
      GridBagConstraints gbc155 = new GridBagConstraints();
      GridBagConstraints gbc157 = new GridBagConstraints();
      GridBagConstraints gbc156 = new GridBagConstraints();
      GridBagConstraints gbc158 = new GridBagConstraints();
      GridBagConstraints gbc160 = new GridBagConstraints();
      GridBagConstraints gbc159 = new GridBagConstraints();
      GridBagConstraints gbc161 = new GridBagConstraints();
      GridBagConstraints gbc163 = new GridBagConstraints();
      GridBagConstraints gbc164 = new GridBagConstraints();
      GridBagConstraints gbc165 = new GridBagConstraints();
      GridBagConstraints gbc162 = new GridBagConstraints();
      GridBagConstraints gbc167 = new GridBagConstraints();
      GridBagConstraints gbc168 = new GridBagConstraints();
      GridBagConstraints gbc166 = new GridBagConstraints();
      GridBagConstraints gbc169 = new GridBagConstraints();
      GridBagConstraints gbc170 = new GridBagConstraints();
      gbc164.insets = new Insets(9, 11, 2, 1);
      gbc164.gridwidth = 2;
      gbc164.gridy = 1;
      gbc164.gridx = 7;
      gbc45.insets = new Insets(9, 8, 2, 2);
      gbc45.gridwidth = 2;
      gbc45.gridy = 0;
      gbc45.gridx = 0;
      gbc45.anchor = GridBagConstraints.WEST;
      gbc45.fill = GridBagConstraints.HORIZONTAL;
      gbc45.weightx = 1.0;
      gbc46.insets = new Insets(3, 8, 3, 2);
      gbc46.fill = GridBagConstraints.HORIZONTAL;
      gbc46.weightx = 1.0;
      gbc46.gridwidth = 2;
      gbc46.gridy = 1;
      gbc46.gridx = 0;
      gbc48.insets = new Insets(2, 6, 9, 7);
      gbc48.fill = GridBagConstraints.HORIZONTAL;
      gbc48.weighty = 1.0;
      gbc48.weightx = 1.0;
      gbc48.gridwidth = 2;
      gbc48.gridy = 2;
      gbc48.gridx = 1;
      gbc51.insets = new Insets(9, 8, 2, 2);
      gbc51.gridwidth = 2;
      gbc51.gridy = 0;
      gbc51.gridx = 3;
      gbc47.insets = new Insets(10, 2, 2, 7);
      gbc47.ipady = -1;
      gbc47.fill = GridBagConstraints.HORIZONTAL;
      gbc47.weightx = 1.0;
      gbc47.gridy = 0;
      gbc47.gridx = 2;
      gbc49.insets = new Insets(2, 8, 9, 6);
      gbc49.gridy = 2;
      gbc49.gridx = 0;
      gbc50.insets = new Insets(4, 2, 2, 7);
      gbc50.gridy = 1;
      gbc50.gridx = 2;
      gbc57.insets = new Insets(10, 1, 2, 8);
      gbc57.ipady = -1;
      gbc57.ipadx = -1;
      gbc57.fill = GridBagConstraints.HORIZONTAL;
      gbc57.weightx = 1.0;
      gbc57.gridy = 0;
      gbc57.gridx = 8;
      gbc58.insets = new Insets(3, 6, 3, 1);
      gbc58.fill = GridBagConstraints.HORIZONTAL;
      gbc58.weightx = 1.0;
      gbc58.gridwidth = 2;
      gbc58.gridy = 1;
      gbc58.gridx = 6;
      gbc54.insets = new Insets(4, 2, 2, 7);
      gbc54.gridy = 1;
      gbc54.gridx = 5;
      gbc59.insets = new Insets(4, 1, 2, 7);
      gbc59.gridy = 1;
      gbc59.gridx = 8;
      gbc52.insets = new Insets(10, 4, 2, 5);
      gbc52.ipady = -1;
      gbc52.fill = GridBagConstraints.HORIZONTAL;
      gbc52.weightx = 1.0;
      gbc52.gridy = 0;
      gbc52.gridx = 5;
      gbc55.insets = new Insets(2, 6, 9, 7);
      gbc55.fill = GridBagConstraints.BOTH;
      gbc55.weighty = 1.0;
      gbc55.weightx = 1.0;
      gbc55.gridwidth = 2;
      gbc55.gridy = 2;
      gbc55.gridx = 4;
      gbc53.insets = new Insets(3, 8, 3, 2);
      gbc53.fill = GridBagConstraints.HORIZONTAL;
      gbc53.weightx = 1.0;
      gbc53.gridwidth = 2;
      gbc53.gridy = 1;
      gbc53.gridx = 3;
      gbc46.anchor = GridBagConstraints.EAST;
      gbc50.anchor = GridBagConstraints.WEST;
      gbc50.fill = GridBagConstraints.VERTICAL;
      gbc62.insets = new Insets(2, 8, 9, 6);
      gbc62.ipadx = -41;
      gbc62.gridy = 2;
      gbc62.gridx = 3;
      gbc60.insets = new Insets(2, 0, 9, 8);
      gbc60.fill = GridBagConstraints.BOTH;
      gbc60.weighty = 1.0;
      gbc60.weightx = 1.0;
      gbc60.gridwidth = 2;
      gbc60.gridy = 2;
      gbc60.gridx = 7;
      gbc49.anchor = GridBagConstraints.WEST;
      gbc49.fill = GridBagConstraints.HORIZONTAL;
      gbc49.weightx = 1.0;
      // The hidden ID fields share cell (1,1) with other components, with RELATIVE spans and -20
      // padding. Being invisible, they take up no visible space. gbc155, gbc160 and gbc165 are
      // identical for that reason.
      gbc155.ipady = -20;
      gbc155.ipadx = -20;
      gbc155.fill = GridBagConstraints.HORIZONTAL;
      gbc155.weightx = 1.0;
      gbc155.gridheight = GridBagConstraints.RELATIVE;
      gbc155.gridwidth = GridBagConstraints.RELATIVE;
      gbc155.gridy = 1;
      gbc155.gridx = 1;
      gbc167.insets = new Insets(4, 1, 2, 19);
      gbc167.gridy = 2;
      gbc167.gridx = 9;
      gbc165.ipady = -20;
      gbc165.ipadx = -20;
      gbc165.fill = GridBagConstraints.HORIZONTAL;
      gbc165.weightx = 1.0;
      gbc165.gridheight = GridBagConstraints.RELATIVE;
      gbc165.gridwidth = GridBagConstraints.RELATIVE;
      gbc165.gridy = 1;
      gbc165.gridx = 1;
      gbc158.insets = new Insets(4, 1, 2, 11);
      gbc158.gridy = 2;
      gbc158.gridx = 3;
      gbc61.insets = new Insets(2, 6, 9, 0);
      gbc61.gridy = 2;
      gbc61.gridx = 6;
      gbc163.insets = new Insets(2, 7, 9, 11);
      gbc163.fill = GridBagConstraints.NONE;
      gbc163.weighty = 1.0;
      gbc163.weightx = 1.0;
      gbc163.gridwidth = 2;
      gbc163.gridy = 3;
      gbc163.gridx = 5;
      gbc48.anchor = GridBagConstraints.WEST;
      gbc56.insets = new Insets(9, 6, 2, 1);
      gbc56.gridwidth = 2;
      gbc56.gridy = 0;
      gbc56.gridx = 6;
      gbc163.anchor = GridBagConstraints.WEST;
      gbc161.insets = new Insets(4, 11, 2, 1);
      gbc161.fill = GridBagConstraints.HORIZONTAL;
      gbc161.weightx = 1.0;
      gbc161.gridwidth = 2;
      gbc161.gridy = 2;
      gbc161.gridx = 4;
      gbc160.ipady = -20;
      gbc160.ipadx = -20;
      gbc160.fill = GridBagConstraints.HORIZONTAL;
      gbc160.weightx = 1.0;
      gbc160.gridheight = GridBagConstraints.RELATIVE;
      gbc160.gridwidth = GridBagConstraints.RELATIVE;
      gbc160.gridy = 1;
      gbc160.gridx = 1;
      gbc168.insets = new Insets(2, 4, 9, 19);
      gbc168.fill = GridBagConstraints.NONE;
      gbc168.weighty = 1.0;
      gbc168.weightx = 1.0;
      gbc168.gridwidth = 2;
      gbc168.gridy = 3;
      gbc168.gridx = 8;
      gbc157.insets = new Insets(2, 8, 9, 6);
      gbc157.gridy = 3;
      gbc157.gridx = 1;
      gbc162.insets = new Insets(4, 2, 2, 11);
      gbc162.gridy = 2;
      gbc162.gridx = 6;
      gbc154.insets = new Insets(3, 8, 3, 1);
      gbc154.fill = GridBagConstraints.HORIZONTAL;
      gbc154.weightx = 1.0;
      gbc154.gridwidth = 2;
      gbc154.gridy = 2;
      gbc154.gridx = 1;
      gbc153.insets = new Insets(9, 8, 2, 1);
      gbc153.gridwidth = 2;
      gbc153.gridy = 1;
      gbc153.gridx = 1;
      gbc153.anchor = GridBagConstraints.WEST;
      gbc154.anchor = GridBagConstraints.WEST;
      gbc162.anchor = GridBagConstraints.WEST;
      gbc170.insets = new Insets(2, 11, 9, 6);
      gbc170.gridy = 3;
      gbc170.gridx = 4;
      gbc169.insets = new Insets(2, 11, 9, 3);
      gbc169.gridy = 3;
      gbc169.gridx = 7;
      gbc169.anchor = GridBagConstraints.WEST;
      gbc156.insets = new Insets(2, 6, 9, 11);
      gbc156.fill = GridBagConstraints.NONE;
      gbc156.weighty = 1.0;
      gbc156.weightx = 1.0;
      gbc156.gridwidth = 2;
      gbc156.gridy = 3;
      gbc156.gridx = 2;
      gbc166.insets = new Insets(4, 11, 2, 1);
      gbc166.fill = GridBagConstraints.HORIZONTAL;
      gbc166.weightx = 1.0;
      gbc166.gridwidth = 2;
      gbc166.gridy = 2;
      gbc166.gridx = 7;
      gbc166.anchor = GridBagConstraints.WEST;
      gbc164.anchor = GridBagConstraints.WEST;
      gbc161.anchor = GridBagConstraints.WEST;
      gbc158.anchor = GridBagConstraints.WEST;
      gbc159.insets = new Insets(9, 11, 2, 1);
      gbc159.gridwidth = 2;
      gbc159.gridy = 1;
      gbc159.gridx = 4;
      gbc159.anchor = GridBagConstraints.WEST;
      gbc167.anchor = GridBagConstraints.WEST;
      gbc170.anchor = GridBagConstraints.WEST;
      gbc157.anchor = GridBagConstraints.WEST;
      gbc156.anchor = GridBagConstraints.WEST;
      gbc168.anchor = GridBagConstraints.WEST;
      // Each getter creates its component on first call. The order of these adds affects only the
      // order of children in the panel, not the grid positions, which come from the constraints.
      jPC_G3.setLayout(new GridBagLayout());
      jPC_G3.add(getJLabelDibujante(), gbc153);
      jPC_G3.add(getJTFDibujanteDSC(), gbc154);
      jPC_G3.add(getJTFDibujante(), gbc155);
      jPC_G3.add(getJDCFecdibujo(), gbc156);
      jPC_G3.add(getJLabelFecdibujo(), gbc157);
      jPC_G3.add(getJBTDibujantePopup(), gbc158);
      jPC_G3.add(getJLabelReviso(), gbc159);
      jPC_G3.add(getJTFReviso(), gbc160);
      jPC_G3.add(getJTFRevisoDSC(), gbc161);
      jPC_G3.add(getJBTRevisoPopup(), gbc162);
      jPC_G3.add(getJDCFecrevision(), gbc163);
      jPC_G3.add(getJLabelAprobo(), gbc164);
      jPC_G3.add(getJTFAprobo(), gbc165);
      jPC_G3.add(getJTFAproboDSC(), gbc166);
      jPC_G3.add(getJBTAproboPopup(), gbc167);
      jPC_G3.add(getJDCFecaprobo(), gbc168);
      jPC_G3.add(getJLabelFecaprobo(), gbc169);
      jPC_G3.add(getJLabelFecrevision(), gbc170);
      jPC_G3.setMinimumSize(new Dimension(708, 88));
      jPC_G3.setMaximumSize(new Dimension(708, 88));
      jPC_G3.setPreferredSize(new Dimension(708, 88));
      jPC_G3.setName("jPC_G3");
    }
    return jPC_G3;
  }

  /**
   * This method initializes jPC_G1
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPC_G1() {
    // Top row of the form: group label, description and button, then subgroup, consecutive, part
    // and total parts. It builds the fields that jTFCodigoplano's verifier needs later.
    if (jPC_G1 == null) {
      jPC_G1  = new JPanel();
      GridBagConstraints gbc117 = new GridBagConstraints();
      GridBagConstraints gbc118 = new GridBagConstraints();
      GridBagConstraints gbc120 = new GridBagConstraints();
      GridBagConstraints gbc121 = new GridBagConstraints();
      GridBagConstraints gbc119 = new GridBagConstraints();
      GridBagConstraints gbc122 = new GridBagConstraints();
      GridBagConstraints gbc124 = new GridBagConstraints();
      GridBagConstraints gbc123 = new GridBagConstraints();
      GridBagConstraints gbc125 = new GridBagConstraints();
      GridBagConstraints gbc126 = new GridBagConstraints();
      GridBagConstraints gbc127 = new GridBagConstraints();
      GridBagConstraints gbc129 = new GridBagConstraints();
      GridBagConstraints gbc130 = new GridBagConstraints();
      GridBagConstraints gbc128 = new GridBagConstraints();
      gbc125.insets = new Insets(8, 4, 0, 6);
      gbc125.gridy = 1;
      gbc125.gridx = 5;
      gbc129.insets = new Insets(8, 5, 0, 7);
      gbc129.gridy = 1;
      gbc129.gridx = 7;
      gbc117.insets = new Insets(8, 7, 0, 1);
      gbc117.gridy = 1;
      gbc117.gridx = 1;
      gbc117.weightx = 1.0;
      gbc117.anchor = GridBagConstraints.WEST;
      gbc117.fill = GridBagConstraints.NONE;
      gbc120.insets = new Insets(1, 2, 10, 5);
      gbc120.gridy = 2;
      gbc120.gridx = 2;
      gbc122.insets = new Insets(1, 6, 10, 2);
      // The subgroup description gets 40 extra pixels of width on top of its preferred size.
      gbc122.ipadx = 40;
      gbc122.fill = GridBagConstraints.HORIZONTAL;
      gbc122.weightx = 1.0;
      gbc122.gridy = 2;
      gbc122.gridx = 3;
      gbc130.insets = new Insets(1, 5, 10, 7);
      gbc130.fill = GridBagConstraints.HORIZONTAL;
      gbc130.weightx = 1.0;
      gbc130.gridy = 2;
      gbc130.gridx = 7;
      gbc126.insets = new Insets(1, 4, 10, 6);
      gbc126.fill = GridBagConstraints.HORIZONTAL;
      gbc126.weightx = 1.0;
      gbc126.gridy = 2;
      gbc126.gridx = 5;
      gbc121.insets = new Insets(8, 6, 0, 2);
      gbc121.gridy = 1;
      gbc121.gridx = 3;
      gbc118.insets = new Insets(1, 7, 10, 1);
      gbc118.fill = GridBagConstraints.HORIZONTAL;
      gbc118.weightx = 1.0;
      gbc118.gridy = 2;
      gbc118.gridx = 1;
      gbc123.insets = new Insets(1, 2, 10, 4);
      gbc123.gridy = 2;
      gbc123.gridx = 4;
      // Places the hidden group ID in the same cell as the group label. gbc124 does the same for
      // the subgroup ID.
      gbc119.ipady = -20;
      gbc119.ipadx = -20;
      gbc119.fill = GridBagConstraints.HORIZONTAL;
      gbc119.weightx = 1.0;
      gbc119.gridheight = GridBagConstraints.RELATIVE;
      gbc119.gridwidth = GridBagConstraints.RELATIVE;
      gbc119.gridy = 1;
      gbc119.gridx = 1;
      gbc127.insets = new Insets(8, 6, 0, 4);
      gbc127.gridy = 1;
      gbc127.gridx = 6;
      gbc127.anchor = GridBagConstraints.WEST;
      gbc127.fill = GridBagConstraints.NONE;
      gbc127.weightx = 1.0;
      gbc121.weightx = 1.0;
      gbc121.anchor = GridBagConstraints.WEST;
      gbc121.fill = GridBagConstraints.NONE;
      gbc129.anchor = GridBagConstraints.WEST;
      gbc129.fill = GridBagConstraints.NONE;
      gbc129.weightx = 1.0;
      gbc130.anchor = GridBagConstraints.WEST;
      gbc124.ipady = -20;
      gbc124.ipadx = -20;
      gbc124.fill = GridBagConstraints.HORIZONTAL;
      gbc124.weightx = 1.0;
      gbc124.gridheight = GridBagConstraints.RELATIVE;
      gbc124.gridwidth = GridBagConstraints.RELATIVE;
      gbc124.gridy = 1;
      gbc124.gridx = 1;
      gbc125.anchor = GridBagConstraints.WEST;
      gbc125.fill = GridBagConstraints.NONE;
      gbc125.weightx = 1.0;
      gbc118.anchor = GridBagConstraints.WEST;
      gbc128.insets = new Insets(1, 6, 10, 4);
      gbc128.fill = GridBagConstraints.HORIZONTAL;
      gbc128.weightx = 1.0;
      gbc128.gridy = 2;
      gbc128.gridx = 6;
      gbc128.anchor = GridBagConstraints.WEST;
      gbc120.anchor = GridBagConstraints.WEST;
      gbc122.anchor = GridBagConstraints.WEST;
      gbc126.anchor = GridBagConstraints.WEST;
      jPC_G1.setLayout(new GridBagLayout());
      jPC_G1.add(getJLabelCodgrupoplano(), gbc117);
      jPC_G1.add(getJTFCodgrupoplanoDSC(), gbc118);
      jPC_G1.add(getJTFCodgrupoplano(), gbc119);
      jPC_G1.add(getJBTCodgrupoplanoPopup(), gbc120);
      jPC_G1.add(getJLabelCodsubgruplano(), gbc121);
      jPC_G1.add(getJTFCodsubgruplanoDSC(), gbc122);
      jPC_G1.add(getJBTCodsubgruplanoPopup(), gbc123);
      jPC_G1.add(getJTFCodsubgruplano(), gbc124);
      jPC_G1.add(getJLabelConsecutivo(), gbc125);
      jPC_G1.add(getJTFConsecutivo(), gbc126);
      jPC_G1.add(getJLabelParte(), gbc127);
      jPC_G1.add(getJTFParte(), gbc128);
      jPC_G1.add(getJLabelTotalpartes(), gbc129);
      jPC_G1.add(getJTFTotalpartes(), gbc130);
      jPC_G1.setMaximumSize(new Dimension(708, 59));
      jPC_G1.setMinimumSize(new Dimension(708, 59));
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
    // Second row: plan code, reference code, name and description, with labels in row 0 and fields
    // in row 1. The minimum and maximum height is 59 against a preferred height of 61.
    if (jPC_G2 == null) {
      jPC_G2  = new JPanel();
      GridBagConstraints gbc38 = new GridBagConstraints();
      GridBagConstraints gbc37 = new GridBagConstraints();
      GridBagConstraints gbc40 = new GridBagConstraints();
      GridBagConstraints gbc39 = new GridBagConstraints();
      GridBagConstraints gbc41 = new GridBagConstraints();
      GridBagConstraints gbc42 = new GridBagConstraints();
      GridBagConstraints gbc43 = new GridBagConstraints();
      GridBagConstraints gbc44 = new GridBagConstraints();
      gbc44.insets = new Insets(1, 7, 9, 5);
      gbc44.fill = GridBagConstraints.HORIZONTAL;
      gbc44.weightx = 1.0;
      gbc44.gridy = 1;
      gbc44.gridx = 3;
      gbc44.anchor = GridBagConstraints.WEST;
      gbc41.insets = new Insets(10, 7, 1, 6);
      gbc41.gridy = 0;
      gbc41.gridx = 2;
      gbc37.insets = new Insets(10, 7, 1, 6);
      gbc37.gridy = 0;
      gbc37.gridx = 0;
      gbc38.insets = new Insets(1, 7, 9, 6);
      gbc38.fill = GridBagConstraints.HORIZONTAL;
      gbc38.weightx = 1.0;
      gbc38.gridy = 1;
      gbc38.gridx = 0;
      gbc40.insets = new Insets(1, 6, 9, 7);
      gbc40.fill = GridBagConstraints.HORIZONTAL;
      gbc40.weightx = 1.0;
      gbc40.gridy = 1;
      gbc40.gridx = 1;
      gbc40.anchor = GridBagConstraints.WEST;
      gbc41.anchor = GridBagConstraints.WEST;
      gbc41.fill = GridBagConstraints.NONE;
      gbc41.weightx = 1.0;
      gbc37.anchor = GridBagConstraints.WEST;
      gbc37.fill = GridBagConstraints.NONE;
      gbc37.weightx = 1.0;
      gbc42.insets = new Insets(1, 7, 9, 6);
      gbc42.fill = GridBagConstraints.HORIZONTAL;
      gbc42.weightx = 1.0;
      gbc42.gridy = 1;
      gbc42.gridx = 2;
      gbc43.insets = new Insets(10, 7, 1, 5);
      gbc43.gridy = 0;
      gbc43.gridx = 3;
      gbc39.insets = new Insets(10, 6, 1, 7);
      gbc39.gridy = 0;
      gbc39.gridx = 1;
      gbc39.anchor = GridBagConstraints.WEST;
      gbc39.fill = GridBagConstraints.NONE;
      gbc39.weightx = 1.0;
      gbc38.anchor = GridBagConstraints.WEST;
      gbc42.anchor = GridBagConstraints.WEST;
      gbc43.anchor = GridBagConstraints.WEST;
      gbc43.fill = GridBagConstraints.NONE;
      gbc43.weightx = 1.0;
      jPC_G2.setLayout(new GridBagLayout());
      jPC_G2.add(getJLabelCodigoplano(), gbc37);
      jPC_G2.add(getJTFCodigoplano(), gbc38);
      jPC_G2.add(getJLabelCodreferencia(), gbc39);
      jPC_G2.add(getJTFCodreferencia(), gbc40);
      jPC_G2.add(getJLabelNombreplano(), gbc41);
      jPC_G2.add(getJTFNombreplano(), gbc42);
      jPC_G2.add(getJLabelDescripcion(), gbc43);
      jPC_G2.add(getJTFDescripcion(), gbc44);
      jPC_G2.setPreferredSize(new Dimension(708, 61));
      jPC_G2.setMinimumSize(new Dimension(708, 59));
      jPC_G2.setMaximumSize(new Dimension(708, 59));
      jPC_G2.setName("jPC_G2");
    }
    return jPC_G2;
  }

  /**
   * This method initializes jPC_G4
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPC_G4() {
    // Fourth row: article lookup, version, language combo and state combo, all on grid row 1
    // except the article and version fields in row 2. The 84-pixel right inset on the state combo
    // keeps it from stretching to the edge.
    if (jPC_G4 == null) {
      jPC_G4  = new JPanel();
      GridBagConstraints gbc1 = new GridBagConstraints();
      GridBagConstraints gbc2 = new GridBagConstraints();
      GridBagConstraints gbc3 = new GridBagConstraints();
      GridBagConstraints gbc4 = new GridBagConstraints();
      GridBagConstraints gbc5 = new GridBagConstraints();
      GridBagConstraints gbc6 = new GridBagConstraints();
      GridBagConstraints gbc7 = new GridBagConstraints();
      GridBagConstraints gbc8 = new GridBagConstraints();
      GridBagConstraints gbc10 = new GridBagConstraints();
      GridBagConstraints gbc9 = new GridBagConstraints();
      gbc1.insets = new Insets(8, 8, 1, 1);
      gbc1.gridy = 1;
      gbc1.gridx = 1;
      gbc3.insets = new Insets(1, 8, 9, 1);
      gbc3.fill = GridBagConstraints.HORIZONTAL;
      gbc3.weightx = 1.0;
      gbc3.gridy = 2;
      gbc3.gridx = 1;
      gbc4.insets = new Insets(2, 2, 8, 4);
      gbc4.gridy = 2;
      gbc4.gridx = 2;
      gbc6.insets = new Insets(1, 4, 9, 5);
      gbc6.fill = GridBagConstraints.HORIZONTAL;
      gbc6.weightx = 1.0;
      gbc6.gridy = 2;
      gbc6.gridx = 3;
      gbc2.ipady = -20;
      gbc2.ipadx = -20;
      gbc2.fill = GridBagConstraints.HORIZONTAL;
      gbc2.weightx = 1.0;
      gbc2.gridheight = GridBagConstraints.RELATIVE;
      gbc2.gridwidth = GridBagConstraints.RELATIVE;
      gbc2.gridy = 1;
      gbc2.gridx = 1;
      gbc5.insets = new Insets(8, 4, 1, 5);
      gbc5.gridy = 1;
      gbc5.gridx = 3;
      gbc7.insets = new Insets(8, 5, 1, 0);
      gbc7.gridy = 1;
      gbc7.gridx = 4;
      gbc8.insets = new Insets(8, 1, 1, 8);
      gbc8.fill = GridBagConstraints.HORIZONTAL;
      gbc8.weightx = 1.0;
      gbc8.gridy = 1;
      gbc8.gridx = 5;
      gbc10.insets = new Insets(8, 2, 1, 84);
      gbc10.fill = GridBagConstraints.HORIZONTAL;
      gbc10.weightx = 1.0;
      gbc10.gridy = 1;
      gbc10.gridx = 7;
      gbc9.insets = new Insets(8, 9, 1, 2);
      gbc9.gridy = 1;
      gbc9.gridx = 6;
      gbc1.anchor = GridBagConstraints.WEST;
      gbc5.anchor = GridBagConstraints.WEST;
      jPC_G4.setLayout(new GridBagLayout());
      jPC_G4.add(getJLabelCodarticulo(), gbc1);
      jPC_G4.add(getJTFCodarticulo(), gbc2);
      jPC_G4.add(getJTFCodarticuloDSC(), gbc3);
      jPC_G4.add(getJBTCodarticuloPopup(), gbc4);
      jPC_G4.add(getJLabelVersion(), gbc5);
      jPC_G4.add(getJTFVersion(), gbc6);
      jPC_G4.add(getJLabelIdioma(), gbc7);
      jPC_G4.add(getJCBIdioma(), gbc8);
      jPC_G4.add(getJLabelEstado(), gbc9);
      jPC_G4.add(getJCBEstado(), gbc10);
      jPC_G4.setPreferredSize(new Dimension(708, 81));
      jPC_G4.setMaximumSize(new Dimension(708, 81));
      jPC_G4.setMinimumSize(new Dimension(708, 81));
      jPC_G4.setName("jPC_G4");
    }
    return jPC_G4;
  }
  /*
   * Método para actualizar el nombre del plano de acuerdo a los campos de:
   * CODGRUPO, CODSUBGRUPO, CONSECUTIVO, PARTE, TOTALPARTES
   */

  public void updateNombrePlano(int idxElemento, String txtElemento) {
    // Null becomes "" and other values are trimmed before being stored. The whole code is then
    // rebuilt from all five slots, so each call refreshes the full text, not just one piece.
    txtElemento = (txtElemento == null) ? "": txtElemento.trim();
    this.nombrePlano[idxElemento] = txtElemento;
    // Format: group.subgroup.consecutive part de total. For example, slots "3", "12", "7", "1",
    // "2" give "3.12.7 1 de 2", and only the group "3" gives "3... de ".
    this.getJTFCodigoplano().setText(new StringBuffer(String.valueOf(nombrePlano[0])).append(".").
                                     append(nombrePlano[1]).append(".").append(this.nombrePlano[2]).
                                     append(" ").append(this.nombrePlano[3]).append(" de ").
                                     append(this.nombrePlano[4]).toString());
  }
  /*
   * Método para vaciar el nombre del plano de acuerdo a los campos de:
   * CODGRUPO, CODSUBGRUPO, CONSECUTIVO, PARTE, TOTALPARTES
   */

  public void clearNombrePlano() {
    // Resets every slot to "" without touching jTFCodigoplano. The code text keeps its old value
    // until the next updateNombrePlano call.
    for (int i = 0; i < nombrePlano.length; i++) {
      nombrePlano[i] = "";
    }
  }

  /**
   * This method initializes jPanel1
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel1() {
    // Observations row: a left-aligned label at cell 0 and the field at cell 1, which stretches
    // horizontally with weightx 1.0.
    if (jPanel1 == null) {
      jPanel1  = new JPanel();
      GridBagConstraints gbc16 = new GridBagConstraints();
      GridBagConstraints gbc15 = new GridBagConstraints();
      gbc16.insets = new Insets(8, 4, 9, 8);
      gbc16.fill = GridBagConstraints.HORIZONTAL;
      gbc16.weightx = 1.0;
      gbc16.gridy = 0;
      gbc16.gridx = 1;
      gbc15.insets = new Insets(8, 8, 9, 4);
      gbc15.gridy = 0;
      gbc15.gridx = 0;
      gbc15.anchor = GridBagConstraints.WEST;
      jPanel1.setLayout(new GridBagLayout());
      jPanel1.add(getJLabelObservaciones(), gbc15);
      jPanel1.add(getJTFObservaciones(), gbc16);
    }
    return jPanel1;
  }

  /**
   * This method initializes jLabel
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel() {
    if (jLabel == null) {
      jLabel = new JLabel();
      jLabel.setText("Archivo del Plano");
      jLabel.setMaximumSize(new Dimension(110, 20));
      jLabel.setMinimumSize(new Dimension(110, 20));
      jLabel.setPreferredSize(new Dimension(110, 20));
    }
    return jLabel;
  }

  /**
   * This method initializes jPanel2
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel2() {
    // File row: label, disabled name field (stretched), "..." picker button, then the Visualizar
    // button, all on grid row 0.
    if (jPanel2 == null) {
      jPanel2  = new JPanel();
      GridBagConstraints gbc11 = new GridBagConstraints();
      GridBagConstraints gbc13 = new GridBagConstraints();
      GridBagConstraints gbc14 = new GridBagConstraints();
      GridBagConstraints gbc12 = new GridBagConstraints();
      gbc11.insets = new Insets(8, 7, 7, 4);
      gbc11.gridy = 0;
      gbc11.gridx = 0;
      gbc11.anchor = GridBagConstraints.WEST;
      gbc13.insets = new Insets(8, 1, 7, 3);
      gbc13.gridy = 0;
      gbc13.gridx = 2;
      gbc14.insets = new Insets(8, 4, 7, 11);
      gbc14.gridy = 0;
      gbc14.gridx = 3;
      gbc12.insets = new Insets(8, 5, 7, 0);
      gbc12.fill = GridBagConstraints.HORIZONTAL;
      gbc12.weightx = 1.0;
      gbc12.gridy = 0;
      gbc12.gridx = 1;
      jPanel2.setLayout(new GridBagLayout());
      jPanel2.add(getJLabel(), gbc11);
      jPanel2.add(getJTFArchivodelPlano(), gbc12);
      jPanel2.add(getJBExaminar(), gbc13);
      jPanel2.add(getJBVisualizar(), gbc14);
    }
    return jPanel2;
  }

  /**
   * This method initializes jTFArchivodelPlano
   *
   * @return com.intap.intap.gui.textField.IntapTextfield
   */
  private IntapTextfield getJTFArchivodelPlano() {
    if (jTFArchivodelPlano == null) {
      jTFArchivodelPlano = new IntapTextfield();
      jTFArchivodelPlano.setLongitud(50);
      jTFArchivodelPlano.setMaximumSize(new Dimension(443, 20));
      jTFArchivodelPlano.setMinimumSize(new Dimension(443, 20));
      jTFArchivodelPlano.setPreferredSize(new Dimension(443, 20));
      // Disabled, so the user cannot type a path. It is only filled by the Examinar button, and
      // rutaImagen keeps the full path alongside.
      jTFArchivodelPlano.setEnabled(false);
    }
    return jTFArchivodelPlano;
  }

  /**
   * This method initializes jBExaminar
   *
   * @return javax.swing.JButton
   */
  private JButton getJBExaminar() {
    if (jBExaminar == null) {
      jBExaminar = new JButton();
      jBExaminar.setText("...");
      jBExaminar.setMaximumSize(new Dimension(20, 20));
      jBExaminar.setMinimumSize(new Dimension(20, 20));
      jBExaminar.setPreferredSize(new Dimension(20, 20));
      jBExaminar.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Opens a FileChooser filtered to ".dwg" files, starting from the directory value "C".
          // Any exception, including one raised when no file comes back, is printed, and the field
          // and rutaImagen are not updated.
          String dirFile = "C";
          Vector vec=new Vector();
          vec.add(".dwg");
          Filter fsql=new Filter(vec);
          FileChooser fc;
          File archivo;
          try {
            fc = new FileChooser("Seleccionar Imagen",VentanaPrincipal.vtp,true,false,dirFile,"",fsql);
            archivo = fc.open();

            // The field shows just the file name, while rutaImagen gets the full path. Both are
            // written only after open returns a file.
            jTFArchivodelPlano.setText(archivo.getName()); //para mostrar el nombre del archivo.
            rutaImagen = archivo.getPath();
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      });
    }
    return jBExaminar;
  }

  /**
   * This method initializes jBVisualizar
   *
   * @return javax.swing.JButton
   */
  private JButton getJBVisualizar() {
    if (jBVisualizar == null) {
      jBVisualizar = new JButton();
      jBVisualizar.setText("Visualizar");
      jBVisualizar.setMaximumSize(new Dimension(100, 20));
      jBVisualizar.setMinimumSize(new Dimension(100, 20));
      jBVisualizar.setPreferredSize(new Dimension(100, 20));
      jBVisualizar.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Delegates entirely to the controller's loadImageFromDB, with no argument. It does not
          // use rutaImagen or the name field.
          controlador.loadImageFromDB();
        }
      });
    }
    return jBVisualizar;
  }

}
