/*
 * An internal window for browsing and editing history records of purchase requests. Its form holds
 * a request-number field, two state combo boxes, a user field and a date chooser. Below the form
 * sit a sortable results table and a footer with the logged-in user and the time the window was
 * built. The window observes a shared notifier: `update` turns toolbar actions into save, search,
 * new, delete and paging calls on the controller, and acts only while this frame is selected.
 * Because the default close operation does nothing, `activaEventosCerrado` must be called after
 * construction to install the handler that confirms, deregisters and disposes the window.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFHistoricoSolicitudPE;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFHistoricoSolicitudPE extends IntapJIFrame
{
  /**
   * Public request identifier kept for callers; the code shown never reads or writes it.
   */
  public String solicitudPedido;

  /**
   * Static flag shared by every instance. `initialize` sets it to 1 and each close path of the
   * closing handler resets it to 0.
   */
  public static int cont = 0;

  /**
   * Model wrapper handed in by the constructor. It must be stored before the table is built,
   * because the table is created on top of it and its header is wired to it.
   */
  private TableSorter sorter;

  /**
   * Receives every data action: insert, select, delete, new, paging, row clicks, and the loading
   * of combo options.
   */
  private ControlJIFHistoricoSolicitudPE controlador;

  /**
   * Self reference used by the closing listener and as the parent of dialogs. It stays null until
   * `activaEventosCerrado` runs, so the combo-box dialogs raised during construction get a null
   * parent.
   */
  private JIFHistoricoSolicitudPE jIFHistoricoSolicitudPE;

  private JPanel jPanel = null;

  private JPanel jPanelCriterios = null;

  private JLabel jLabelNumerosolicitudpedido = null;

  private JLabel jLabelEstadoanterior = null;

  private JLabel jLabelEstadonuevo = null;

  private JLabel jLabelUsredita = null;

  private JLabel jLabelFecedita = null;

  /**
   * Required, upper-cased request number, limited to 12 characters.
   */
  public IntapTextfield jTFNumerosolicitudpedido = null;

  /**
   * Previous-state selector. Its options are loaded from the controller when it is built, and it
   * is marked required.
   */
  public IntapComboBox jCBEstadoanterior = null;

  /**
   * New-state selector, loaded and marked required the same way as the previous-state combo.
   */
  public IntapComboBox jCBEstadonuevo = null;

  /**
   * Optional upper-cased user field, limited to 20 characters.
   */
  public IntapTextfield jTFUsredita = null;

  /**
   * Optional edit-date chooser.
   */
  public JDateChooser jDCFecedita = null;

  private JScrollPane jScrollPane = null;

  /**
   * Result table built over `sorter`. It is passed to every controller action as the component to
   * read from or fill.
   */
  private IntapTable jTHistoricoSolicitudPE = null;

  public String owner = null;

  /**
   * Key of the loaded record. A non-empty value is what makes delete possible and what makes
   * closing ask for confirmation.
   */
  public String id = null;

  private JPanel jPanelUsuario = null;

  private JLabel jLabelUsuarioSt = null;

  private JLabel jLabelFechaSt = null;

  private JLabel jLBUsuarioSt = null;

  private JLabel jLBFechaSt = null;

  /**
   * Constructor
   */
  public JIFHistoricoSolicitudPE(TableSorter sorter, ControlJIFHistoricoSolicitudPE controlador)
  {
    // The controller is assigned before `initialize` because building the combo boxes inside
    // `initialize` already calls `controlador`. Swapping these two lines would make that call fail
    // on a null reference.
    super();
    this.controlador = controlador;
    initialize(sorter);
    // Closing by the frame's own button does nothing by default; the real close logic lives in the
    // listener added by `activaEventosCerrado`.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }

  /**
   * This method initializes this
   *
   * @return void
   */
  private void initialize(TableSorter sorter)
  {
    // The sorter is assigned before `getJPanel()` on the same line because building the panel tree
    // builds the table, which reads `sorter`.
    this.sorter = sorter;    setContentPane(this.getJPanel());
    // The fixed 486x500 size is also set as the preferred size, so packing keeps the same
    // dimensions.
    setSize(486, 500);
    setTitle("HistoricoSolicitudPE");
    this.setMaximizable(true);
    this.setIconifiable(true);
    this.setClosable(true);
    this.setResizable(true);
    this.setPreferredSize(new Dimension(486, 500));
    // The main window toolbar is global. Each frame turns it on when it gains activation and off
    // when it loses it, so the toolbar follows whichever frame is active.
    this.addInternalFrameListener(new InternalFrameAdapter()
    {
      public void internalFrameActivated(InternalFrameEvent e)
      {
        VentanaPrincipal.habilitarToolBar();
      }

      public void internalFrameDeactivated(InternalFrameEvent e)
      {
        VentanaPrincipal.deshabilitarToolBar();
      }
    });
    // Enables the toolbar right away, without waiting for the first activation event, and marks a
    // window of this kind as open through `cont`.
    VentanaPrincipal.habilitarToolBar();
    cont = 1;
  }

  /**
   * Observer callback fired when the shared notifier broadcasts a toolbar action. Every open frame
   * observing it receives the same call, so each branch also requires `isSelected()` and only the
   * focused frame reacts. Actions are single-letter codes compared without case: G saves, B
   * searches, N clears for a new record, E deletes, A and S move to the previous and next page. An
   * unknown code does nothing.
   */
  public void update(Observable observable, Object arg)
  {
    // The cast assumes the observable is the shared `Notificador`; any other observable would
    // raise a ClassCastException here.
    String acc = ( (Notificador) observable).getLastAction();
    if (acc.equalsIgnoreCase("G") && isSelected())
    {
      // Save only reaches the controller when every field in the main panel passes
      // `isOKAllFields`, including the request number and both combos marked required. Otherwise
      // nothing is inserted.
      if (isOKAllFields(jPanel))
      {
        controlador.insert(jTHistoricoSolicitudPE);
      }
    }
    else if (acc.equalsIgnoreCase("B") && isSelected())
    {
      controlador.select(jTHistoricoSolicitudPE);
    }
    else if (acc.equalsIgnoreCase("N") && isSelected())
    {
      controlador.nuevo();
    }
    else if (acc.equalsIgnoreCase("E") && isSelected())
    {
      // The `&&` short-circuits, so the confirmation dialog only appears when a record is loaded
      // (`id` non-empty). With no record, or when the user answers No, delete is never called.
      if ( (id != null && id.length() > 0) && JOptionPane.
          showConfirmDialog(jTHistoricoSolicitudPE, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
                            "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
      {
        controlador.delete(jTHistoricoSolicitudPE);
      }
    }
    else if (acc.equalsIgnoreCase("A") && isSelected())
    {
      controlador.previousPage();
    }
    else if (acc.equalsIgnoreCase("S") && isSelected())
    {
      controlador.nextPage();
    }
  }

  /**
   * Installs the close handler and sets the self reference that it and later dialogs use. It must
   * be called once after construction; without it the window cannot be closed, since the default
   * close operation is DO_NOTHING_ON_CLOSE. Calling it twice would add a second listener, and each
   * close would run twice.
   */
  public void activaEventosCerrado()
  {
    jIFHistoricoSolicitudPE = this;
    final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
        +
        "Elija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
    final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

    this.addInternalFrameListener(new InternalFrameAdapter()
    {
      public void internalFrameClosing(InternalFrameEvent e)
      {
        try
        {
          // Forces the frame to be selected before the check below, so closing from an inactive
          // frame still counts. If selection is vetoed, the exception is ignored, `isSelected()`
          // stays false and the close is silently dropped.
          jIFHistoricoSolicitudPE.setSelected(true);
        }
        catch (PropertyVetoException ex)
        {
        }
        if (jIFHistoricoSolicitudPE.isSelected())
        {
          // With a loaded record (`id` non-blank after trimming), closing needs a Yes in the
          // confirmation dialog; answering No leaves the window open. With no record, the teardown
          // runs straight away. Unlike the delete check, this one trims, so an `id` of only spaces
          // closes without asking.
          if (id != null && id.trim().length() > 0)
          {
            if (JOptionPane.showConfirmDialog(jIFHistoricoSolicitudPE, DIALOG_MESSAGE,
                                              CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.
                YES_OPTION)
            {
              // Teardown order: clear the open flag, restore state through `restaurar()`, and stop
              // observing the shared notifier so later toolbar actions no longer reach a dead
              // frame. Then disable the toolbar and drop the cached window keyed by the
              // controller's class name, so the next request builds a fresh one. `dispose()` comes
              // last.
              cont = 0;
              restaurar();
              VentanaPrincipal.ntf.deleteObserver(iif);
              VentanaPrincipal.deshabilitarToolBar();
              VentanaPrincipal.cacheVentanas.remove (ControlJIFHistoricoSolicitudPE.class.getName());
              jIFHistoricoSolicitudPE.dispose();
            }
          }
          else
          {
            // Same teardown as the confirmed branch, run without asking because no record is
            // loaded.
            cont = 0;
            restaurar();
            VentanaPrincipal.ntf.deleteObserver(iif);
            VentanaPrincipal.deshabilitarToolBar();
            VentanaPrincipal.cacheVentanas.remove (ControlJIFHistoricoSolicitudPE.class.getName());
            jIFHistoricoSolicitudPE.dispose();
          }
        }
      }
    });
  }

  /**
   * This method initializes jPanel
   *
   * @return JPanel
   */
  private JPanel getJPanel()
  {
    // Lazily builds the content pane as a single column: criteria form at row 0, table scroll pane
    // at row 1, user/date footer at row 2. All three have weight 1.0 on both axes, so extra space
    // is shared among them, within their own size limits.
    if (jPanel == null)
    {
      jPanel = new JPanel();
      GridBagConstraints gridBagConstCriterios = new GridBagConstraints();
      GridBagConstraints gridBagConstScrollPane = new GridBagConstraints();
      GridBagConstraints gridBagConstPanelUsuario = new GridBagConstraints();
      gridBagConstCriterios.insets = new Insets(5, 5, 2, 5);
      gridBagConstCriterios.fill = GridBagConstraints.BOTH;
      gridBagConstCriterios.weighty = 1.0D;
      gridBagConstCriterios.weightx = 1.0D;
      gridBagConstCriterios.gridy = 0;
      gridBagConstCriterios.gridx = 0;
      gridBagConstScrollPane.insets = new Insets(2, 5, 0, 5);
      gridBagConstScrollPane.fill = GridBagConstraints.BOTH;
      gridBagConstScrollPane.weighty = 1.0D;
      gridBagConstScrollPane.weightx = 1.0D;
      gridBagConstScrollPane.gridy = 1;
      gridBagConstScrollPane.gridx = 0;
      gridBagConstPanelUsuario.insets = new Insets(1, 5, 4, 5);
      gridBagConstPanelUsuario.fill = GridBagConstraints.BOTH;
      gridBagConstPanelUsuario.weighty = 1.0D;
      gridBagConstPanelUsuario.weightx = 1.0D;
      gridBagConstPanelUsuario.gridy = 2;
      gridBagConstPanelUsuario.gridx = 0;
      jPanel.setLayout(new GridBagLayout());
      // Building the criteria panel triggers the combo-box getters, which call the controller.
      // This therefore runs during construction, after `controlador` has been set.
      jPanel.add(this.getJPanelCriterios(), gridBagConstCriterios);
      jPanel.add(this.getJScrollPane(), gridBagConstScrollPane);
      jPanel.add(getJPanelUsuario(), gridBagConstPanelUsuario);
    }
    return jPanel;
  }

  /**
   * This method initializes jPanelCriterios
   *
   * @return JPanel
   */
  private JPanel getJPanelCriterios()
  {
    // Lays out five label/field pairs. Each label is added with default constraints and its field
    // with `gridwidth = REMAINDER`, which ends the row, so every pair takes its own row in
    // insertion order. Labels fill horizontally, while fields only fill vertically and anchor
    // WEST, keeping their fixed widths. Example: adding a sixth pair needs the same two-step add,
    // or the next label would land on the previous row.
    if (jPanelCriterios == null)
    {
      jPanelCriterios = new JPanel();
      jPanelCriterios.setLayout(new GridBagLayout());
      GridBagConstraints gridBagConstJLNumerosolicitudpedido = new
          GridBagConstraints();
      gridBagConstJLNumerosolicitudpedido.insets = new Insets(1, 1, 1, 1);
      gridBagConstJLNumerosolicitudpedido.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstJLNumerosolicitudpedido.weightx = 0.5D;
      jPanelCriterios.add(this.getJLabelNumerosolicitudpedido(),
                          gridBagConstJLNumerosolicitudpedido);
      GridBagConstraints gridBagConstNumerosolicitudpedido = new
          GridBagConstraints();
      gridBagConstNumerosolicitudpedido.insets = new Insets(1, 1, 1, 1);
      gridBagConstNumerosolicitudpedido.fill = GridBagConstraints.VERTICAL;
      gridBagConstNumerosolicitudpedido.anchor = GridBagConstraints.
          WEST;
      gridBagConstNumerosolicitudpedido.weightx = 0.5D;
      gridBagConstNumerosolicitudpedido.gridwidth = GridBagConstraints.REMAINDER;
      jPanelCriterios.add(this.getJTFNumerosolicitudpedido(),
                          gridBagConstNumerosolicitudpedido);
      GridBagConstraints gridBagConstJLEstadoanterior = new
          GridBagConstraints();
      gridBagConstJLEstadoanterior.insets = new Insets(1, 1, 1, 1);
      gridBagConstJLEstadoanterior.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstJLEstadoanterior.weightx = 0.5D;
      jPanelCriterios.add(this.getJLabelEstadoanterior(),
                          gridBagConstJLEstadoanterior);
      GridBagConstraints gridBagConstEstadoanterior = new GridBagConstraints();
      gridBagConstEstadoanterior.insets = new Insets(1, 1, 1, 1);
      gridBagConstEstadoanterior.fill = GridBagConstraints.VERTICAL;
      gridBagConstEstadoanterior.anchor = GridBagConstraints.WEST;
      gridBagConstEstadoanterior.weightx = 0.5D;
      gridBagConstEstadoanterior.gridwidth = GridBagConstraints.REMAINDER;
      jPanelCriterios.add(this.getJCBEstadoanterior(),
                          gridBagConstEstadoanterior);
      GridBagConstraints gridBagConstJLEstadonuevo = new GridBagConstraints();
      gridBagConstJLEstadonuevo.insets = new Insets(1, 1, 1, 1);
      gridBagConstJLEstadonuevo.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstJLEstadonuevo.weightx = 0.5D;
      jPanelCriterios.add(this.getJLabelEstadonuevo(),
                          gridBagConstJLEstadonuevo);
      GridBagConstraints gridBagConstEstadonuevo = new GridBagConstraints();
      gridBagConstEstadonuevo.insets = new Insets(1, 1, 1, 1);
      gridBagConstEstadonuevo.fill = GridBagConstraints.VERTICAL;
      gridBagConstEstadonuevo.anchor = GridBagConstraints.WEST;
      gridBagConstEstadonuevo.weightx = 0.5D;
      gridBagConstEstadonuevo.gridwidth = GridBagConstraints.REMAINDER;
      jPanelCriterios.add(this.getJCBEstadonuevo(), gridBagConstEstadonuevo);
      GridBagConstraints gridBagConstJLUsredita = new GridBagConstraints();
      gridBagConstJLUsredita.insets = new Insets(1, 1, 1, 1);
      gridBagConstJLUsredita.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstJLUsredita.weightx = 0.5D;
      jPanelCriterios.add(this.getJLabelUsredita(), gridBagConstJLUsredita);
      GridBagConstraints gridBagConstUsredita = new GridBagConstraints();
      gridBagConstUsredita.insets = new Insets(1, 1, 1, 1);
      gridBagConstUsredita.fill = GridBagConstraints.VERTICAL;
      gridBagConstUsredita.anchor = GridBagConstraints.WEST;
      gridBagConstUsredita.weightx = 0.5D;
      gridBagConstUsredita.gridwidth = GridBagConstraints.REMAINDER;
      jPanelCriterios.add(this.getJTFUsredita(), gridBagConstUsredita);
      GridBagConstraints gridBagConstJLFecedita = new GridBagConstraints();
      gridBagConstJLFecedita.insets = new Insets(1, 1, 1, 1);
      gridBagConstJLFecedita.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstJLFecedita.weightx = 0.5D;
      jPanelCriterios.add(this.getJLabelFecedita(), gridBagConstJLFecedita);
      GridBagConstraints gridBagConstFecedita = new GridBagConstraints();
      gridBagConstFecedita.insets = new Insets(1, 1, 1, 1);
      gridBagConstFecedita.fill = GridBagConstraints.VERTICAL;
      gridBagConstFecedita.anchor = GridBagConstraints.WEST;
      gridBagConstFecedita.weightx = 0.5D;
      gridBagConstFecedita.gridwidth = GridBagConstraints.REMAINDER;
      jPanelCriterios.add(this.getJDCFecedita(), gridBagConstFecedita);
      // Pinning minimum, preferred and maximum to 466x100 keeps the form from growing when the
      // frame is resized; extra room goes to the other rows.
      jPanelCriterios.setSize(466, 100);
      jPanelCriterios.setPreferredSize(new Dimension(466, 100));
      jPanelCriterios.setMinimumSize(new Dimension(466, 100));
      jPanelCriterios.setMaximumSize(new Dimension(466, 100));
    }
    return jPanelCriterios;
  }

  /**
   * This method initializes jLabelNumerosolicitudpedido
   *
   * @return JLabel
   */
  private JLabel getJLabelNumerosolicitudpedido()
  {
    // Each form label shows its text before the search icon (`LEADING` text position), and the
    // icon is loaded from the classpath. If the image resource were missing, `getResource` would
    // return null and this getter would fail.
    if (jLabelNumerosolicitudpedido == null)
    {
      jLabelNumerosolicitudpedido = new JLabel();
      jLabelNumerosolicitudpedido.setText("NUMEROSOLICITUDPEDIDO");
      jLabelNumerosolicitudpedido.setSize(160, 20);
      jLabelNumerosolicitudpedido.setMinimumSize(new Dimension(160, 20));
      jLabelNumerosolicitudpedido.setMaximumSize(new Dimension(160, 20));
      jLabelNumerosolicitudpedido.setPreferredSize(new Dimension(160, 20));
      jLabelNumerosolicitudpedido.setHorizontalAlignment(SwingConstants.
          LEADING);
      jLabelNumerosolicitudpedido.setHorizontalTextPosition(
          SwingConstants.LEADING);
      jLabelNumerosolicitudpedido.setIcon(new ImageIcon(this.getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelNumerosolicitudpedido;
  }

  /**
   * This method initializes jTFNumerosolicitudpedido
   *
   * @return JTextField
   */
  private IntapTextfield getJTFNumerosolicitudpedido()
  {
    // The field's name matches its label text, giving each form component a stable identifier.
    if (jTFNumerosolicitudpedido == null)
    {
      jTFNumerosolicitudpedido = new IntapTextfield();
      jTFNumerosolicitudpedido.setSize(200, 20);
      jTFNumerosolicitudpedido.setMaximumSize(new Dimension(200, 20));
      jTFNumerosolicitudpedido.setMinimumSize(new Dimension(200, 20));
      jTFNumerosolicitudpedido.setPreferredSize(new Dimension(200, 20));
      // The request number is marked required, which is what the save path's `isOKAllFields` check
      // relies on. Its length limit is 12 and input is upper-cased.
      jTFNumerosolicitudpedido.setRequerido(true);
      jTFNumerosolicitudpedido.setTipo(1);
      jTFNumerosolicitudpedido.setLongitud(12);
      jTFNumerosolicitudpedido.setMayuscula(true);
      jTFNumerosolicitudpedido.setName("NUMEROSOLICITUDPEDIDO");
    }
    return jTFNumerosolicitudpedido;
  }

  /**
   * This method initializes jLabelEstadoanterior
   *
   * @return JLabel
   */
  private JLabel getJLabelEstadoanterior()
  {
    if (jLabelEstadoanterior == null)
    {
      jLabelEstadoanterior = new JLabel();
      jLabelEstadoanterior.setText("ESTADOANTERIOR");
      jLabelEstadoanterior.setSize(160, 20);
      jLabelEstadoanterior.setMinimumSize(new Dimension(160, 20));
      jLabelEstadoanterior.setMaximumSize(new Dimension(160, 20));
      jLabelEstadoanterior.setPreferredSize(new Dimension(160, 20));
      jLabelEstadoanterior.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelEstadoanterior.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelEstadoanterior.setIcon(new ImageIcon(this.getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelEstadoanterior;
  }

  /**
   * This method initializes jCBEstadoanterior
   *
   * @return JComboBox
   */
  private IntapComboBox getJCBEstadoanterior()
  {
    // Builds the previous-state combo from the options returned by
    // `controlador.cargarEstadoanterior()`, replacing the empty instance created just before. If
    // no options come back, the user is told. The combo is non-editable, so only loaded values can
    // be chosen, and selection starts at the first option.
    if (jCBEstadoanterior == null)
    {
      jCBEstadoanterior = new IntapComboBox();
      jCBEstadoanterior = new IntapComboBox(controlador.cargarEstadoanterior());
        if (jCBEstadoanterior.getItemCount() <= 0)
        {
          // `jIFHistoricoSolicitudPE` is still null while the constructor runs, so this dialog is
          // shown without this frame as its parent.
          JOptionPane.showMessageDialog(jIFHistoricoSolicitudPE,
                                        "No existen Estadoanterior(s)...");
        }
      jCBEstadoanterior.setSize(100, 20);
      jCBEstadoanterior.setPreferredSize(new Dimension(100, 20));
      jCBEstadoanterior.setMinimumSize(new Dimension(100, 20));
      jCBEstadoanterior.setMaximumSize(new Dimension(100, 20));
      jCBEstadoanterior.setName("ESTADOANTERIOR");
      jCBEstadoanterior.setSelectedIndex(0);
      jCBEstadoanterior.setRequerido(true);
      jCBEstadoanterior.setEditable(false);
      jCBEstadoanterior.setEnabled(true);
    }
    return jCBEstadoanterior;
  }

  /**
   * This method initializes jLabelEstadonuevo
   *
   * @return JLabel
   */
  private JLabel getJLabelEstadonuevo()
  {
    if (jLabelEstadonuevo == null)
    {
      jLabelEstadonuevo = new JLabel();
      jLabelEstadonuevo.setText("ESTADONUEVO");
      jLabelEstadonuevo.setSize(160, 20);
      jLabelEstadonuevo.setMinimumSize(new Dimension(160, 20));
      jLabelEstadonuevo.setMaximumSize(new Dimension(160, 20));
      jLabelEstadonuevo.setPreferredSize(new Dimension(160, 20));
      jLabelEstadonuevo.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelEstadonuevo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelEstadonuevo.setIcon(new ImageIcon(this.getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelEstadonuevo;
  }

  /**
   * This method initializes jCBEstadonuevo
   *
   * @return JComboBox
   */
  private IntapComboBox getJCBEstadonuevo()
  {
    // Same construction as the previous-state combo, with options from
    // `controlador.cargarEstadonuevo()`. Both combos are required, and the first option is
    // selected to start.
    if (jCBEstadonuevo == null)
    {
      jCBEstadonuevo = new IntapComboBox();
      jCBEstadonuevo = new IntapComboBox(controlador.cargarEstadonuevo());
        if (jCBEstadonuevo.getItemCount() <= 0)
        {
          JOptionPane.showMessageDialog(jIFHistoricoSolicitudPE,
                                        "No existen Estadonuevo(s)...");
        }
      jCBEstadonuevo.setSize(100, 20);
      jCBEstadonuevo.setPreferredSize(new Dimension(100, 20));
      jCBEstadonuevo.setMinimumSize(new Dimension(100, 20));
      jCBEstadonuevo.setMaximumSize(new Dimension(100, 20));
      jCBEstadonuevo.setName("ESTADONUEVO");
      jCBEstadonuevo.setSelectedIndex(0);
      jCBEstadonuevo.setRequerido(true);
      jCBEstadonuevo.setEditable(false);
      jCBEstadonuevo.setEnabled(true);
    }
    return jCBEstadonuevo;
  }

  /**
   * This method initializes jLabelUsredita
   *
   * @return JLabel
   */
  private JLabel getJLabelUsredita()
  {
    if (jLabelUsredita == null)
    {
      jLabelUsredita = new JLabel();
      jLabelUsredita.setText("USREDITA");
      jLabelUsredita.setSize(160, 20);
      jLabelUsredita.setMinimumSize(new Dimension(160, 20));
      jLabelUsredita.setMaximumSize(new Dimension(160, 20));
      jLabelUsredita.setPreferredSize(new Dimension(160, 20));
      jLabelUsredita.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelUsredita.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelUsredita.setIcon(new ImageIcon(this.getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelUsredita;
  }

  /**
   * This method initializes jTFUsredita
   *
   * @return JTextField
   */
  private IntapTextfield getJTFUsredita()
  {
    // Unlike the request number, the user field is optional and has no type set. It allows up to
    // 20 characters and is upper-cased.
    if (jTFUsredita == null)
    {
      jTFUsredita = new IntapTextfield();
      jTFUsredita.setSize(200, 20);
      jTFUsredita.setMaximumSize(new Dimension(200, 20));
      jTFUsredita.setMinimumSize(new Dimension(200, 20));
      jTFUsredita.setPreferredSize(new Dimension(200, 20));
      jTFUsredita.setRequerido(false);
      jTFUsredita.setLongitud(20);
      jTFUsredita.setMayuscula(true);
      jTFUsredita.setName("USREDITA");
    }
    return jTFUsredita;
  }

  /**
   * This method initializes jLabelFecedita
   *
   * @return JLabel
   */
  private JLabel getJLabelFecedita()
  {
    if (jLabelFecedita == null)
    {
      jLabelFecedita = new JLabel();
      jLabelFecedita.setText("FECEDITA");
      jLabelFecedita.setSize(160, 20);
      jLabelFecedita.setMinimumSize(new Dimension(160, 20));
      jLabelFecedita.setMaximumSize(new Dimension(160, 20));
      jLabelFecedita.setPreferredSize(new Dimension(160, 20));
      jLabelFecedita.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelFecedita.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelFecedita.setIcon(new ImageIcon(this.getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelFecedita;
  }

  /**
   * This method initializes jDCFecedita
   *
   * @return JDateChooser
   */
  private JDateChooser getJDCFecedita()
  {
    // Optional date chooser, so saving does not need a date.
    if (jDCFecedita == null)
    {
      jDCFecedita = new JDateChooser();
      jDCFecedita.setName("FECEDITA");
      jDCFecedita.setSize(100, 20);
      jDCFecedita.setMinimumSize(new Dimension(100, 20));
      jDCFecedita.setMaximumSize(new Dimension(100, 20));
      jDCFecedita.setPreferredSize(new Dimension(100, 20));
      jDCFecedita.setRequerido(false);
    }
    return jDCFecedita;
  }

  /**
   * This method initializes jTHistoricoSolicitudPE
   *
   * @return IntapTable
   */
  private IntapTable getJTHistoricoSolicitudPE()
  {
    // Builds the table over the shared sorter, replacing the default instance created first. It
    // then hides configured columns and attaches the header to the sorter so header clicks
    // re-sort. Control-click builds a compound sort, as the tooltip explains.
    if (jTHistoricoSolicitudPE == null)
    {
      jTHistoricoSolicitudPE = new IntapTable();
      jTHistoricoSolicitudPE = new IntapTable(sorter);
      tamanoColumnas(jTHistoricoSolicitudPE);
      sorter.setTableHeader(jTHistoricoSolicitudPE.getTableHeader());
      jTHistoricoSolicitudPE.getTableHeader().setToolTipText(
          "Click para ordenar; "
          + "Control-Click para especificar ordenación compuesta.");
      // On every mouse release over the table, the controller receives the table so it can act on
      // the clicked row.
      jTHistoricoSolicitudPE.addMouseListener(new MouseAdapter()
      {
        public void mouseReleased(MouseEvent e)
        {
          controlador.upRow(jTHistoricoSolicitudPE);
        }
      });
      // Turning off input verification on focus lets the user click into the table even while a
      // form field's verifier would reject its current value.
      jTHistoricoSolicitudPE.setVerifyInputWhenFocusTarget(false);
      // Single selection keeps one row as the current record for `upRow`.
      jTHistoricoSolicitudPE.setSelectionMode( ListSelectionModel.
                                              SINGLE_SELECTION);
    }
    return jTHistoricoSolicitudPE;
  }

  /**
   * Auto-sizes every column, then collapses the columns listed in `ocultos` to zero width. `new
   * int[1]` holds the single index 0, so only the first column is hidden. Example: with 4 columns,
   * column 0 gets min, max and preferred width 0 while columns 1 to 3 keep their auto sizes. With
   * no columns the `< totCols` check skips it.
   */
  private void tamanoColumnas(IntapTable table)
  {
    // Auto-sizing runs first so its width for the hidden column is then overwritten with zero.
    table.autoSizeColumnWidth();
    int[] ocultos = new int[1];
    int totCols = table.getColumnCount();
    for (int i = 0; i < ocultos.length; i++)
    {
      if (ocultos[i] < totCols)
      {
        table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
      }
    }
  }

  /**
   * This method initializes jScrollPane
   *
   * @return JScrollPane
   */
  private JScrollPane getJScrollPane()
  {
    // Wraps the table in a scroll pane pinned at 466x150, so long results scroll instead of
    // stretching the window.
    if (jScrollPane == null)
    {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(this.getJTHistoricoSolicitudPE());
      jScrollPane.setSize(466, 150);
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
  private JPanel getJPanelUsuario()
  {
    // Footer grid with captions in column 0 and values in column 1, over two rows: user, then
    // date. The large 254-pixel right inset on the value cells keeps them pushed against their
    // captions instead of centred in the spare width.
    if (jPanelUsuario == null)
    {
      jPanelUsuario = new JPanel();
      GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
      GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
      GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
      GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
      consGridBagJLBUsuarioSt.insets = new Insets(5, 3, 1, 254);
      consGridBagJLBUsuarioSt.gridy = 0;
      consGridBagJLBUsuarioSt.gridx = 1;
      consGridBagJLBUsuarioSt.anchor = GridBagConstraints.WEST;
      consGridBagJLBUsuarioSt.fill = GridBagConstraints.NONE;
      consGridBagJLBUsuarioSt.weightx = 1.0D;
      consGridBagJLFechaSt.insets = new Insets(2, 0, 5, 3);
      consGridBagJLFechaSt.gridy = 1;
      consGridBagJLFechaSt.gridx = 0;
      consGridBagJLFechaSt.anchor = GridBagConstraints.WEST;
      consGridBagJLFechaSt.fill = GridBagConstraints.NONE;
      consGridBagJLFechaSt.weightx = 1.0D;
      consGridBagJLUsuarioSt.insets = new Insets(5, 0, 1, 3);
      consGridBagJLUsuarioSt.gridy = 0;
      consGridBagJLUsuarioSt.gridx = 0;
      consGridBagJLBFechaSt.insets = new Insets(2, 3, 6, 254);
      consGridBagJLBFechaSt.gridy = 1;
      consGridBagJLBFechaSt.gridx = 1;
      consGridBagJLBFechaSt.anchor = GridBagConstraints.WEST;
      consGridBagJLBFechaSt.fill = GridBagConstraints.NONE;
      consGridBagJLBFechaSt.weightx = 1.0D;
      consGridBagJLUsuarioSt.anchor = GridBagConstraints.WEST;
      consGridBagJLUsuarioSt.fill = GridBagConstraints.NONE;
      consGridBagJLUsuarioSt.weightx = 1.0D;
      jPanelUsuario.setLayout(new GridBagLayout());
      jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
      jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
      jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
      jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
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
  private JLabel getJLabelUsuarioSt()
  {
    if (jLabelUsuarioSt == null)
    {
      jLabelUsuarioSt = new JLabel();
      jLabelUsuarioSt.setText("Usuario:");
      jLabelUsuarioSt.setSize(54, 16);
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
  private JLabel getJLabelFechaSt()
  {
    if (jLabelFechaSt == null)
    {
      jLabelFechaSt = new JLabel();
      jLabelFechaSt.setText("Fecha:");
      jLabelFechaSt.setSize(54, 16);
      jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
      jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
      jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
    }
    return jLabelFechaSt;
  }

  /**
   * This method initializes jLBUsuarioSt
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLBUsuarioSt()
  {
    if (jLBUsuarioSt == null)
    {
      jLBUsuarioSt = new JLabel();
      // Shows the logged-in user name held in `VentanaLogueo.usuario`, read once when the label is
      // built.
      jLBUsuarioSt.setText(VentanaLogueo.usuario);
      jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLBUsuarioSt.setSize(152, 16);
      jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
      jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
      jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
    }
    return jLBUsuarioSt;
  }

  /**
   * This method initializes jLBFechaSt
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLBFechaSt()
  {
    // Shows the date and time when the window was built, formatted with "/" separators by
    // `timestampToStringYYYYMMDDhhmmssampm`. The label is never refreshed afterwards.
    if (jLBFechaSt == null)
    {
      jLBFechaSt = new JLabel();
      try
      {
        // The time comes from `VentanaPrincipal.dc.getTimestampActual()`, the database's current
        // time, so the footer matches the clock that saved records use.
        jLBFechaSt.setText(OperacionesConFechas.
                           timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.
            getTimestampActual(), "/", false));
      }
      catch (SQLException e)
      {
        // If the database time query throws SQLException, the local machine clock is shown instead
        // and the stack trace is printed. The window still opens.
        jLBFechaSt.setText(OperacionesConFechas.
                           timestampToStringYYYYMMDDhhmmssampm(new Timestamp(
            System.currentTimeMillis()), "/", false));
        e.printStackTrace();
      }
      jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLBFechaSt.setSize(152, 15);
      jLBFechaSt.setPreferredSize(new Dimension(152, 15));
      jLBFechaSt.setMinimumSize(new Dimension(152, 15));
      jLBFechaSt.setMaximumSize(new Dimension(152, 15));
    }
    return jLBFechaSt;
  }
}
