/*
 * Builds and runs a Swing internal frame for keeping priority types for OT: a form panel with
 * code, order, description, state and observations fields sits above a sortable table of records.
 * Toolbar commands arrive in update from a Notificador as one-letter actions, and only the
 * selected frame acts on them, passing the table to ControlJIFTiposDePrioridadesOT to save,
 * search, clear, delete or page. The controller is used while the panels are being built, because
 * it supplies the state combo items, so the constructor stores it before initialize runs. The
 * static cont is 1 while a window exists and 0 after it closes. Closing only works once
 * activaEventosCerrado has installed its listener, which asks for confirmation when id is set and
 * then undoes the frame's registrations.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTiposDePrioridadesOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Commands are dispatched in update and data work is delegated to the controller. The form fields,
 * owner and id are public, so code outside the class can reach them directly.
 */
public class JIFTiposDePrioridadesOT extends IntapJIFrame {
  /**
   * Static, so every instance shares it. initialize sets it to 1, and it goes back to 0 only when
   * the closing listener from activaEventosCerrado disposes the frame.
   */
  public static int cont = 0; // estado de la ventana
  /**
   * The table is built over this sorter, and the sorter receives the table header so that clicks
   * on the header reorder the rows.
   */
  private TableSorter sorter; // ordena las filas de la table
  private ControlJIFTiposDePrioridadesOT controlador; // controlador de la
                                                      // ventana
  private JIFTiposDePrioridadesOT jIFSeccionesPorTipoDeOT;
  private JPanel jPanel = null;
  private JPanel jPanelTipoPrioridad = null; // panel para cuadro de busqueda y
                                             // encabezado de consulta
  private JLabel jLabelTipoPrioridad = null;
  private JLabel jLabelOrden = null;
  private JLabel jLabelDescripcion = null;
  private JLabel jLabelObservaciones = null;
  private JLabel jLabelEstado = null;
  /**
   * The required fields (code, order, description) are marked with an asterisk on their labels;
   * observations has no asterisk and is not set as required.
   */
  public IntapTextfield jTFTipoPrioridad = null;
  public IntapTextfield jTFOrden = null;
  public IntapTextfield jTFDescripcion = null;
  public IntapTextfield jTFObservaciones = null;
  public IntapComboBox jCBEstado = null;

  private JScrollPane jScrollPane = null; // barra de desplazamiento
  private IntapTable jTTiposDePrioridadesOT = null; // pintar la table
  public String owner = null;
  /**
   * Key of the loaded record. This class only reads it: delete is offered only when it is
   * non-empty, and the close confirmation appears only when it is non-blank after trimming.
   */
  public String id = null;

  /**
   * Constructor de esta clase
   * @param sorter
   * @param controlador
   */
  public JIFTiposDePrioridadesOT(TableSorter sorter,
      ControlJIFTiposDePrioridadesOT controlador) {
    // Must come before initialize, because building the panels reaches getJCBEstado, which calls
    // controlador.cargarEstado(). With the order swapped, that call would throw a
    // NullPointerException.
    this.controlador = controlador;
    initialize(sorter); // llamando al metodo que crea e inicializa la ventana
    // With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing. The frame goes
    // away only through the dispose calls in the listener added by activaEventosCerrado, so
    // without that call the window cannot be closed this way.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }

  /**
   * Inicializa la ventana y sus componentes
   */
  private void initialize(TableSorter sorter) {
    // Assigned before getJPanel, because getJPanel goes through getJScrollPane to
    // getJTTiposDePrioridadesOT, which wraps and configures this sorter.
    this.sorter = sorter;
    this.setContentPane(getJPanel());
    // Starts at the origin, 742 wide by 500 high. The preferred size set below is narrower, 486,
    // and matters only where a layout or pack asks for it.
    this.setBounds(0, 0, 742, 500);
    this.setTitle("Maestro tipos de prioridades OT");
    this.setMaximizable(true);
    this.setIconifiable(true);
    this.setClosable(true); // ventana que se puede cerrar
    this.setResizable(true); // ventana que se puede ajustar su tamano
    this.setPreferredSize(new Dimension(486, 500));
    // Ties the main toolbar to focus: it is enabled while this frame is active and disabled when
    // another frame or window takes activation.
    this.addInternalFrameListener(new InternalFrameAdapter() {
      public void internalFrameActivated(InternalFrameEvent e) {
        VentanaPrincipal.habilitarToolBar();
      }

      public void internalFrameDeactivated(InternalFrameEvent e) {
        VentanaPrincipal.deshabilitarToolBar();
      }
    });
    // Enabled at once, because the activation event arrives only later, when the frame is actually
    // focused.
    VentanaPrincipal.habilitarToolBar();
    cont = 1;
  }

  /**
   * Observer de esta clase
   */
  public void update(Observable observable, Object arg) {
    // The observable must be a Notificador, or the cast throws ClassCastException. A null last
    // action would fail on the equalsIgnoreCase calls that follow. The letters are compared
    // case-insensitively: G save, B search, N new, E delete, A previous page, S next page.
    final String acc = ((Notificador) observable).getLastAction(); // recibe el
    // comando
    // de la
    // notificación
    if (acc.equalsIgnoreCase("G") && this.isSelected()) { // graba datos
      // Saving goes to controlador.insert only when isOKAllFields(jPanel) returns true. Otherwise
      // nothing is sent to the controller.
      if (isOKAllFields(jPanel))
        controlador.insert(this.jTTiposDePrioridadesOT);
    } else if (acc.equalsIgnoreCase("B") && this.isSelected()) // busca datos
      controlador.select(this.jTTiposDePrioridadesOT);
    else if (acc.equalsIgnoreCase("N") && this.isSelected()) // nuevo
      controlador.nuevo();
    else if (acc.equalsIgnoreCase("E") && this.isSelected()) { // elimina datos
      // A delete is offered only when a record is loaded, meaning id is non-null and non-empty.
      // The controller is called only on a Yes answer. No, or closing the dialog, leaves the
      // record alone.
      if (id != null && id.length() > 0)
        if (JOptionPane
            .showConfirmDialog(
                jTTiposDePrioridadesOT,
                "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
                "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
          controlador.delete(this.jTTiposDePrioridadesOT);
    } else if (acc.equalsIgnoreCase("A") && this.isSelected()) // anterior
      controlador.previousPage();
    else if (acc.equalsIgnoreCase("S") && this.isSelected())
      controlador.nextPage();
  }

  /**
   * Activa la validacion que se hara cuando se cierre la ventana
   */
  public void activaEventosCerrado() {
    // Stored here so the anonymous listener below can select, query and dispose this frame.
    // Calling this method twice adds a second listener, and each listener would show its own
    // dialog.
    jIFSeccionesPorTipoDeOT = this;
    final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro "
        + "pudo quedar sin guardar\n"
        + "Elija Si para cerrar la ventana sin verificar\n"
        + "Elija No para regresar y verificar los datos";
    final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
    this.addInternalFrameListener(new InternalFrameAdapter() {
      public void internalFrameClosing(InternalFrameEvent e) {
        // Selecting the frame first lets the confirmation appear over the window being closed. A
        // veto is swallowed, and the isSelected check below then stops the close.
        try {
          jIFSeccionesPorTipoDeOT.setSelected(true);
        } catch (PropertyVetoException e1) {
        }
        // A close only proceeds when the frame ends up selected. If an id is loaded, the user must
        // confirm with Yes; a No leaves the window open. With no id, or a blank one, the
        // window closes without asking.
        if (jIFSeccionesPorTipoDeOT.isSelected())
          if (id != null && id.trim().length() > 0)
            if (JOptionPane.showConfirmDialog(jIFSeccionesPorTipoDeOT,
                DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
              // Cleanup after a Yes: reset cont, call restaurar, detach iif from
              // VentanaPrincipal.ntf so toolbar commands stop arriving, disable the toolbar, and
              // drop the cache entry keyed by the controller's class name. dispose comes last,
              // once the shared state has been released.
              JIFTiposDePrioridadesOT.cont = 0;
              restaurar();
              VentanaPrincipal.ntf.deleteObserver(iif);
              VentanaPrincipal.deshabilitarToolBar();
              VentanaPrincipal.cacheVentanas
                  .remove(ControlJIFTiposDePrioridadesOT.class.getName());
              jIFSeccionesPorTipoDeOT.dispose();
            }
            else;
          else {
            // Same cleanup as the confirmed branch, run without asking because no record key is
            // loaded.
            JIFTiposDePrioridadesOT.cont = 0;
            restaurar();
            VentanaPrincipal.ntf.deleteObserver(iif);
            VentanaPrincipal.deshabilitarToolBar();
            VentanaPrincipal.cacheVentanas
                .remove(ControlJIFTiposDePrioridadesOT.class.getName());
            jIFSeccionesPorTipoDeOT.dispose();
          }
      }
    });
  }

  /**
   * Proporciona el panel principal
   * @return
   */
  private JPanel getJPanel() {
    // Built once. Later calls return the same panel, so the layout below runs a single time.
    if (jPanel == null) {
      jPanel = new JPanel();
      GridBagConstraints tipoPrioridadConstraints = new GridBagConstraints(); // panel
                                                                              // agrupador
      // de los cuadros
      // para buscar con
      // encabezado
      GridBagConstraints scrollConstraints = new GridBagConstraints(); // barra
                                                                       // de
                                                                       // desplazamiento
      // tipoPrioridad
      tipoPrioridadConstraints.insets = new Insets(5, 5, 2, 7);
      // Internal padding adds 23 pixels of height and 254 of width to the header. weighty 0 keeps
      // its height fixed, while the table row below has weighty 1 and takes all extra vertical
      // space.
      tipoPrioridadConstraints.ipady = 23;
      tipoPrioridadConstraints.ipadx = 254;
      tipoPrioridadConstraints.fill = GridBagConstraints.BOTH;
      tipoPrioridadConstraints.weighty = 0.0;
      tipoPrioridadConstraints.weightx = 1.0;
      tipoPrioridadConstraints.gridy = 0;
      tipoPrioridadConstraints.gridx = 0;
      // scroll
      scrollConstraints.insets = new Insets(2, 6, 8, 7);
      // The table cell gets 175 pixels of internal height padding, and with fill BOTH and weight 1
      // on both axes it grows with the frame.
      scrollConstraints.ipady = 175;
      scrollConstraints.ipadx = 253;
      scrollConstraints.fill = GridBagConstraints.BOTH;
      scrollConstraints.weighty = 1.0;
      scrollConstraints.weightx = 1.0;
      scrollConstraints.gridy = 1;
      scrollConstraints.gridx = 0;

      jPanel.setLayout(new GridBagLayout());
      jPanel.add(getJPanelTipoPrioridad(), tipoPrioridadConstraints); // tipoPrioridades
      jPanel.add(getJScrollPane(), scrollConstraints); // Barra de
                                                        // desplazamiento
    }
    return jPanel;
  }

  /**
   * Metodo donde se implementa en una capa, el panel de la busqueda y el
   * encabezado
   * @return
   */
  private JPanel getJPanelTipoPrioridad() {
    if (jPanelTipoPrioridad == null) {
      jPanelTipoPrioridad = new JPanel();
      // Four-column grid: row 0 holds the labels for code, order, description and state in columns
      // 0 to 3. Row 1 holds their inputs, row 2 the observations label spanning all four columns,
      // and row 3 the observations field, also spanning four.
      GridBagConstraints consGridBagConstraints3 = new GridBagConstraints(); // label
                                                                              // TipoPrioridad
      GridBagConstraints consGridBagConstraints4 = new GridBagConstraints(); // espacio
      // TipoPrioridad
      GridBagConstraints consGridBagConstraints6 = new GridBagConstraints(); // espacio
      // Orden
      GridBagConstraints consGridBagConstraints7 = new GridBagConstraints(); // Label
      // Descripcion
      GridBagConstraints consGridBagConstraints8 = new GridBagConstraints(); // espacio
      // Descripcion
      GridBagConstraints consGridBagConstraints9 = new GridBagConstraints(); // Label
      // Observaciones
      GridBagConstraints consGridBagConstraints5 = new GridBagConstraints(); // Label
      // Orden
      GridBagConstraints consGridBagConstraints10 = new GridBagConstraints(); // Espacio
      // Observaciones
      GridBagConstraints consGridBagConstraints11 = new GridBagConstraints(); // label
      // Estado
      GridBagConstraints consGridBagConstraints12 = new GridBagConstraints(); // Espacio
      // Estado

      consGridBagConstraints7.insets = new Insets(0, 3, 2, 2); // Aqui va el
                                                                // Label
                                                                // descripcion
      consGridBagConstraints7.gridy = 0;
      consGridBagConstraints7.gridx = 2;
      consGridBagConstraints8.insets = new Insets(3, 3, 2, 2); // Aqui esta el
                                                                // cuadro para
                                                                // descripcion
      consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
      // Each input in row 1 has weightx 1.0 and horizontal fill, so extra width is shared among
      // the four inputs instead of going to the labels.
      consGridBagConstraints8.weightx = 1.0;
      consGridBagConstraints8.gridy = 1;
      consGridBagConstraints8.gridx = 2;
      consGridBagConstraints6.insets = new Insets(3, 3, 2, 2); // Aqui esta el
                                                                // cuadro para
                                                                // orden
      consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints6.weightx = 1.0;
      consGridBagConstraints6.gridy = 1;
      consGridBagConstraints6.gridx = 1;
      consGridBagConstraints3.insets = new Insets(0, 0, 2, 2); // Aqui va el
                                                                // titulo del
                                                                // cuadro
                                                                // tipoPrioridad
      consGridBagConstraints3.gridy = 0;
      consGridBagConstraints3.gridx = 0;
      consGridBagConstraints4.insets = new Insets(3, 0, 2, 2); // aqui esta el
                                                                // cuadro para
                                                                // tipoPrioridad
      consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints4.weightx = 1.0;
      consGridBagConstraints4.gridy = 1;
      consGridBagConstraints4.gridx = 0;
      consGridBagConstraints5.insets = new Insets(0, 3, 2, 2); // aqui va el
                                                                // cuadro para
                                                                // el titulo de
                                                                // Orden
      consGridBagConstraints5.gridy = 0;
      consGridBagConstraints5.gridx = 1;
      consGridBagConstraints9.insets = new Insets(3, 0, 2, 2); // aqui va el
                                                                // cuadro para el
                                                                // titulo de
                                                                // observaciones
      consGridBagConstraints9.gridwidth = 4;
      consGridBagConstraints9.gridy = 2;
      consGridBagConstraints9.gridx = 0;
      consGridBagConstraints9.anchor = GridBagConstraints.WEST;
      consGridBagConstraints11.insets = new Insets(0, 3, 2, 2); // aqui va el
                                                                 // titulo de
                                                                 // estado
      consGridBagConstraints11.gridy = 0;
      consGridBagConstraints11.gridx = 3;
      consGridBagConstraints11.anchor = GridBagConstraints.WEST;
      consGridBagConstraints5.anchor = GridBagConstraints.WEST;
      consGridBagConstraints10.insets = new Insets(3, 0, 0, 2); // aqui va el
                                                                 // cuadro de
                                                                 // observaciones
      consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints10.weightx = 1.0;
      consGridBagConstraints10.gridwidth = 4;
      consGridBagConstraints10.gridy = 3;
      consGridBagConstraints10.gridx = 0;
      consGridBagConstraints7.anchor = GridBagConstraints.WEST;
      consGridBagConstraints3.anchor = GridBagConstraints.WEST;
      consGridBagConstraints12.insets = new Insets(3, 3, 2, 2); // aqui va el
                                                                 // cuadro de
                                                                 // estado
      consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints12.weightx = 1.0;
      consGridBagConstraints12.gridy = 1;
      consGridBagConstraints12.gridx = 3;

      jPanelTipoPrioridad.setLayout(new GridBagLayout());
      jPanelTipoPrioridad.add(getJLabelTipoPrioridad(),
          consGridBagConstraints3);
      jPanelTipoPrioridad.add(getJTFTipoPrioridad(), consGridBagConstraints4);
      jPanelTipoPrioridad.add(getJLabelOrden(), consGridBagConstraints5);
      jPanelTipoPrioridad.add(getJTFOrden(), consGridBagConstraints6);
      jPanelTipoPrioridad.add(getJLabelDescripcion(),
          consGridBagConstraints7);
      jPanelTipoPrioridad.add(getJTFDescripcion(), consGridBagConstraints8);
      jPanelTipoPrioridad.add(getJLabelEstado(), consGridBagConstraints11);
      jPanelTipoPrioridad.add(getJCBEstado(), consGridBagConstraints12);
      jPanelTipoPrioridad
          .add(getJLabelObservaciones(), consGridBagConstraints9);
      jPanelTipoPrioridad.add(getJTFObservaciones(),
          consGridBagConstraints10);
      // Pinned to 466 by 100. GridBagLayout in jPanel works from preferred and minimum sizes
      // together with the fill BOTH constraint, so the width actually shown still follows the
      // frame.
      jPanelTipoPrioridad.setPreferredSize(new Dimension(466, 100));
      jPanelTipoPrioridad.setMinimumSize(new Dimension(466, 100));
      jPanelTipoPrioridad.setMaximumSize(new Dimension(466, 100));
      jPanelTipoPrioridad.setBorder(BorderFactory.createTitledBorder(null,
          "Tipo prioridad", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11), Color.black));
    }
    return jPanelTipoPrioridad;
  }

  /**
   * Crea el label Tipo Prioridad
   * @return
   */
  private JLabel getJLabelTipoPrioridad() {
    if (jLabelTipoPrioridad == null) {
      jLabelTipoPrioridad = new JLabel();
      jLabelTipoPrioridad.setText("Tipo prioridad *"); // escribe el titulo del
                                                        // label
      jLabelTipoPrioridad.setMinimumSize(new Dimension(190, 20));
      jLabelTipoPrioridad.setMaximumSize(new Dimension(190, 20));
      jLabelTipoPrioridad.setPreferredSize(new Dimension(190, 20));
      jLabelTipoPrioridad.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelTipoPrioridad.setHorizontalTextPosition(SwingConstants.LEADING);
      // The icon comes from the classpath. If the image is missing, getResource returns null and
      // the ImageIcon constructor throws, which aborts the construction of the whole window.
      jLabelTipoPrioridad.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelTipoPrioridad;
  }

  /**
   * Crea la caja de texto tipo Prioridad
   * @return
   */
  private IntapTextfield getJTFTipoPrioridad() {
    if (jTFTipoPrioridad == null) {
      jTFTipoPrioridad = new IntapTextfield();
      jTFTipoPrioridad.setMaximumSize(new Dimension(190, 20));
      jTFTipoPrioridad.setMinimumSize(new Dimension(190, 20));
      jTFTipoPrioridad.setPreferredSize(new Dimension(190, 20));
      // The code is required, holds at most 20 characters under setLongitud, and is set to
      // uppercase.
      jTFTipoPrioridad.setRequerido(true);
      jTFTipoPrioridad.setLongitud(20);
      jTFTipoPrioridad.setMayuscula(true);
      jTFTipoPrioridad.setName("Tipo prioridad");
    }
    return jTFTipoPrioridad;
  }

  /**
   * Crea label de Orden
   * @return
   */
  private JLabel getJLabelOrden() {
    if (jLabelOrden == null) {
      jLabelOrden = new JLabel();
      jLabelOrden.setText("Orden *"); // Aqui pone el titulo antes del cuadro
                                       // de texto
      jLabelOrden.setMinimumSize(new Dimension(120, 20));
      jLabelOrden.setMaximumSize(new Dimension(120, 20));
      jLabelOrden.setPreferredSize(new Dimension(120, 20));
      jLabelOrden.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelOrden.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelOrden.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelOrden;
  }

  /**
   * Crea cuadro de texto, orden
   * @return
   */
  private IntapTextfield getJTFOrden() {
    if (jTFOrden == null) {
      jTFOrden = new IntapTextfield();
      jTFOrden.setPreferredSize(new Dimension(120, 20));
      jTFOrden.setMinimumSize(new Dimension(120, 20));
      jTFOrden.setMaximumSize(new Dimension(120, 20));
      jTFOrden.setName("Orden");
      jTFOrden.setRequerido(true);
      // Type 1 with setLongitud(3) and bounds 1 to 999 agree: three digits reach at most 999, and
      // 0 falls below the lower limit.
      jTFOrden.setTipo(1); // 1 tipo entero
      jTFOrden.setLongitud(3); // se le indica la longitud de los caracteres
      jTFOrden.setLimiteInferior(1L);
      jTFOrden.setLimiteSuperior(999L);
    }
    return jTFOrden;
  }

  /**
   * Crea label para la Descripcion
   * @return
   */
  private JLabel getJLabelDescripcion() {
    if (jLabelDescripcion == null) {
      jLabelDescripcion = new JLabel();
      jLabelDescripcion.setText("Descripción *"); // label de la Descripcion
      jLabelDescripcion.setMinimumSize(new Dimension(300, 20));
      jLabelDescripcion.setMaximumSize(new Dimension(300, 20));
      jLabelDescripcion.setPreferredSize(new Dimension(300, 20));
      jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelDescripcion;
  }

  /**
   * Crea el cuadro de texto para la Descripcion
   * @return
   */
  private IntapTextfield getJTFDescripcion() {
    if (jTFDescripcion == null) {
      jTFDescripcion = new IntapTextfield();
      jTFDescripcion.setMaximumSize(new Dimension(300, 20));
      jTFDescripcion.setMinimumSize(new Dimension(300, 20));
      jTFDescripcion.setPreferredSize(new Dimension(300, 20));
      // The description is required, holds up to 50 characters, and is uppercase like the code.
      jTFDescripcion.setRequerido(true);
      jTFDescripcion.setLongitud(50);
      jTFDescripcion.setMayuscula(true);
      jTFDescripcion.setName("Descripción");
    }
    return jTFDescripcion;
  }

  /**
   * Crea label para las Observaciones
   * @return
   */
  private JLabel getJLabelObservaciones() {
    if (jLabelObservaciones == null) {
      jLabelObservaciones = new JLabel();
      jLabelObservaciones.setText("Observaciones"); // Aqui pone el titulo antes
                                                    // del cuadro de texto
      jLabelObservaciones.setMinimumSize(new Dimension(705, 20));
      jLabelObservaciones.setMaximumSize(new Dimension(705, 20));
      jLabelObservaciones.setPreferredSize(new Dimension(705, 20));
      jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelObservaciones;
  }

  /**
   * Crea cuadro de texto de las Observaciones
   * @return
   */
  private IntapTextfield getJTFObservaciones() {
    if (jTFObservaciones == null) {
      jTFObservaciones = new IntapTextfield();
      jTFObservaciones.setMaximumSize(new Dimension(705, 20));
      jTFObservaciones.setMinimumSize(new Dimension(705, 20));
      jTFObservaciones.setPreferredSize(new Dimension(705, 20));
      // The longest field, at 128 characters. It is never set as required, which matches its label
      // having no asterisk.
      jTFObservaciones.setLongitud(128);
      jTFObservaciones.setMayuscula(true);
      jTFObservaciones.setName("Observaciones");
    }
    return jTFObservaciones;
  }

  /**
   * Crea label Estado
   * @return
   */
  private JLabel getJLabelEstado() {
    if (jLabelEstado == null) {
      jLabelEstado = new JLabel();
      jLabelEstado.setText("Estado *");
      jLabelEstado.setMinimumSize(new Dimension(80, 20));
      jLabelEstado.setMaximumSize(new Dimension(80, 20));
      jLabelEstado.setPreferredSize(new Dimension(80, 20));
      jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelEstado.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelEstado;
  }

  /**
   * Crea el combo Estado
   * @return
   */
  private IntapComboBox getJCBEstado() {
    if (jCBEstado == null) {
      jCBEstado = new IntapComboBox();
      // The items come from controlador.cargarEstado(), which is why the controller must already
      // be set when initialize runs.
      jCBEstado = new IntapComboBox(controlador.cargarEstado());
      jCBEstado.setAutocompletation(2);
      // With no states loaded, a warning is shown during construction, and the combo is still
      // built with nothing selected.
      if (jCBEstado.getItemCount() <= 0)
        JOptionPane.showMessageDialog(jIFSeccionesPorTipoDeOT,
            "No existen Estado(s)...");
      jCBEstado.setPreferredSize(new Dimension(80, 20));
      jCBEstado.setMinimumSize(new Dimension(80, 20));
      jCBEstado.setMaximumSize(new Dimension(80, 20));
      jCBEstado.setName("Estado");
      // Guarded because setSelectedIndex(0) on an empty combo would throw
      // IllegalArgumentException. When states exist, the first one is the default.
      if (jCBEstado.getItemCount() > 0)
        jCBEstado.setSelectedIndex(0);
      // Editable, with autocompletion mode 2 set above, so the user can type a state as well as
      // pick one.
      jCBEstado.setEditable(true);
      jCBEstado.setEnabled(true);
    }
    return jCBEstado;
  }

  /**
   * Pinta la tabla
   * @return
   */
  private IntapTable getJTTiposDePrioridadesOT() {
    if (jTTiposDePrioridadesOT == null) {
      jTTiposDePrioridadesOT = new IntapTable();
      // The table reads its rows through the sorter, so the order on screen can differ from the
      // model order. Columns are sized right after creation, using the column count the model has
      // at that point.
      jTTiposDePrioridadesOT = new IntapTable(sorter);
      tamanoColumnas(jTTiposDePrioridadesOT);
      // Hooks the header to the sorter: a click sorts by that column, and Control-click adds it to
      // a compound order, as the tooltip says.
      sorter.setTableHeader(jTTiposDePrioridadesOT.getTableHeader());
      jTTiposDePrioridadesOT
          .getTableHeader()
          .setToolTipText(
              "Click para ordenar; Control-Click para especificar ordenación compuesta.");
      // Every mouse release on the table hands it to controlador.upRow. This works together with
      // single selection, so upRow sees at most one selected row.
      jTTiposDePrioridadesOT.addMouseListener(new MouseAdapter() {
        public void mouseReleased(MouseEvent e) {
          controlador.upRow(jTTiposDePrioridadesOT);
        }
      });
      // With this false, clicking the table does not run the InputVerifier of the focused form
      // field, so a row can be chosen even while a field holds invalid input.
      jTTiposDePrioridadesOT.setVerifyInputWhenFocusTarget(false);
      jTTiposDePrioridadesOT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTTiposDePrioridadesOT;
  }

  /**
   * Cambia el tamano de las columnas
   */
  private void tamanoColumnas(IntapTable table) {
    // Automatic widths are computed first, and the lines below then override selected columns.
    table.autoSizeColumnWidth();
    // Columns 0, 4 and 6 are collapsed by setting their minimum, maximum and preferred widths to
    // 0. Indices at or beyond the column count are skipped: with 6 columns, index 6 is ignored,
    // and only 0 and 4 are hidden.
    int[] ocultos = { 0, 4, 6 }; // columnas a ocultar
    int totCols = table.getColumnCount();
    for (int i = 0; i < ocultos.length; i++)
      if (ocultos[i] < totCols) {
        table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
      }
    // Unlike the hidden columns, these indices are not checked. A model with fewer than 6 columns
    // makes getColumn(5) throw. Column 3 gets 480 of the width, against 10 for columns 2 and 5.
    table.getColumnModel().getColumn(1).setPreferredWidth(75);
    table.getColumnModel().getColumn(2).setPreferredWidth(10);
    table.getColumnModel().getColumn(3).setPreferredWidth(480);
    table.getColumnModel().getColumn(5).setPreferredWidth(10);
  }

  /**
   * Crea la barra de desplazamiento
   * @return
   */
  private JScrollPane getJScrollPane() {
    if (jScrollPane == null) {
      jScrollPane = new JScrollPane();
      // Placing the table as the viewport view lets JScrollPane show the table header above the
      // rows.
      jScrollPane.setViewportView(getJTTiposDePrioridadesOT());
      // Fixed at 466 by 150, though the fill and weight in jPanel's constraints let the cell grow
      // past this as the frame is resized.
      jScrollPane.setPreferredSize(new Dimension(466, 150));
      jScrollPane.setMinimumSize(new Dimension(466, 150));
      jScrollPane.setMaximumSize(new Dimension(466, 150));
    }
    return jScrollPane;
  }
}
