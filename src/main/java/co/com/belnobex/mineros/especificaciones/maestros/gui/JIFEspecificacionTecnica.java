/*
 * Builds and runs a Swing internal window for editing technical specification records per article.
 * A master form and table sit on top, and a detail form and table of answers sit below. The
 * constructor stores the controller, then lays out every widget through lazy getters; each getter
 * creates its component once and caches it in a field. Toolbar actions arrive through update and
 * go either to the controller or to its detail controller. The choice depends on the panel field,
 * which focus listeners switch between MAESTRO and DETALLE. Closing only happens through the
 * listener that activaEventosCerrado installs, which clears the shared window state before
 * disposing the frame.
 */
package co.com.belnobex.mineros.especificaciones.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.CargosDescriptor;
import co.com.belnobex.mineros.especificaciones.maestros.control.ControlJIFEspecificacionTecnica;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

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
 * Internal frame that holds only the widgets and the action dispatch. Every save, search, delete,
 * paging and print is handed to ControlJIFEspecificacionTecnica or its detail controller, and
 * those calls receive the master or answer table itself rather than copied values.
 */
public class JIFEspecificacionTecnica extends IntapJIFrame {
  
   /**
    * Shared by all instances. initialize sets it to 1, and each close path in activaEventosCerrado
    * sets it back to 0. It therefore reads 1 from construction until a close goes through,
    * whichever instance caused the change.
    */
   public static int cont = 0;
   /**
    * The two values of panel. MAESTRO sends toolbar actions to controlador with the master table;
    * DETALLE sends them to getCtrlDetalle() with the answer table.
    */
   private static final int MAESTRO = 1;
   private static final int DETALLE = 2;
   /**
    * Starts at MAESTRO. Focus on the master table sets it back to MAESTRO. Focus on the criterion
    * combo, the answer observations field or the answer table sets DETALLE. update resets it to
    * MAESTRO each time it handles a detail action.
    */
   private int panel = MAESTRO;
   /**
    * Sorting model for the master table. initialize assigns it before calling getJPanel, because
    * getJTEspecificacionTecnica builds the table on this sorter and hands it the table header; a
    * null here would fail during construction.
    */
   private TableSorter sorter;
   
   /**
    * Assigned by the constructor before initialize runs. Building the state combo, the criterion
    * combo and the answer table all call into it while the layout is being created.
    */
   private ControlJIFEspecificacionTecnica controlador;
   
   //Esta ventana interna debe esta en todas las ventanas...
   private JIFEspecificacionTecnica jIFEspecificacionTecnica;
   private JPanel jPanel = null;
   private JPanel jPanelCriterios = null;
   private JLabel jLabelNroespec = null;
   private JLabel jLabelIdarticulo = null;
   private JLabel jLabelDescripcion = null;
   private JLabel jLabelCritacep = null;
   private JLabel jLabelIdplano = null;
   private JLabel jLabelUbicacion = null;
   private JLabel jLabelEquipo = null;
   private JLabel jLabelEdicion = null;
   private JLabel jLabelFecedicion = null;
   private JLabel jLabelIdusrreviso = null;
   private JLabel jLabelFecreviso = null;
   private JLabel jLabelIdusraprobo = null;
   private JLabel jLabelFecaprobo = null;
   private JLabel jLabelObservaciones = null;
   private JLabel jLabelEstado = null;
   /**
    * The master inputs are public, so other classes can read and fill them directly. Each field
    * whose name ends in DSC displays text for the user, while the matching field without the
    * suffix is hidden and holds the key chosen in a popup.
    */
   public IntapTextfield jTFNroespec = null;
   public IntapTextfield jTFIdarticulo = null;
   public IntapTextfield jTFIdarticuloDSC = null;
   public JButton jBTIdarticuloPopup = null;
   public IntapTextfield jTFDescripcion = null;
   public IntapTextfield jTFCritacep = null;
   public IntapTextfield jTFIdplano = null;
   public IntapTextfield jTFIdplanoDSC = null;
   public JButton jBTIdplanoPopup = null;
   public IntapTextfield jTFUbicacion = null;
   public IntapTextfield jTFEquipo = null;
   public IntapTextfield jTFEdicion = null;
   public JDateChooser jDCFecedicion = null;
   public IntapTextfield jTFIdusrreviso = null;
   public IntapTextfield jTFIdusrrevisoDSC = null;
   public JButton jBTIdusrrevisoPopup = null;
   public JDateChooser jDCFecreviso = null;
   public IntapTextfield jTFIdusraprobo = null;
   public IntapTextfield jTFIdusraproboDSC = null;
   public JButton jBTIdusraproboPopup = null;
   public JDateChooser jDCFecaprobo = null;
   public IntapTextfield jTFObservaciones = null;
   /**
    * State selector. Its selected text decides in update whether saving asks for confirmation
    * first.
    */
   public IntapComboBox jCBEstado = null;
   private JScrollPane jScrollPane = null;
   /**
    * Master table, created lazily by getJTEspecificacionTecnica and passed to every master
    * controller call.
    */
   private IntapTable jTEspecificacionTecnica = null;
   public String owner = null;
   /**
    * Key of the loaded master record. E deletes only when it is non-null and non-empty. Closing
    * asks for confirmation only when it still has text after trim.
    */
   public String id = null;
   /**
    * Status strip at the bottom of the window, showing the logged-in user and a timestamp, both
    * fixed when the strip is built.
    */
   private JPanel jPanelUsuario = null;
   private JLabel jLabelUsuarioSt = null;
   private JLabel jLabelFechaSt = null;
   private JLabel jLBUsuarioSt = null;
   private JLabel jLBFechaSt = null;

    /**
     * Order matters here: controlador must be set before initialize, because building the layout
     * calls into it. With DO_NOTHING_ON_CLOSE, the close button does nothing until
     * activaEventosCerrado has added its closing listener, so callers need to invoke that method
     * after construction.
     */
    public JIFEspecificacionTecnica(TableSorter sorter, ControlJIFEspecificacionTecnica controlador) {
        super();
        this.controlador = controlador;
        initialize(sorter);
        /*La siguiente línea evita que al presionar el icono (X) la ventana se cierre inmediatamente*/
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }
    
    
    
    /**
     * Stores the sorter first, then builds the whole component tree through getJPanel. Each getter
     * it reaches creates its widget on that first call, so every field exists once this line
     * returns.
     */
    private void initialize(TableSorter sorter) {
        this.sorter = sorter;
        this.setContentPane(this.getJPanel());
        /*Aqui se puede colocar un titulo y un tamaño por defecto*/
        this.setSize(755,632);
        this.setTitle("Especificaciones técnicas por Artículo");
        /*Aqui asigno prederminnado para todas las ventanas internas, pero aca se puede caambiar*/
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        // The opening bounds come from the setSize call above, 755 by 632. This smaller preferred
        // size only matters to code that packs the frame or asks for its preferred size.
        this.setPreferredSize(new Dimension(486, 500));
        // Ties the shared toolbar to this frame's activation. The toolbar is enabled while this
        // frame is active and disabled when it loses activation, so toolbar actions are only
        // offered while a frame that can handle them is in front.
        addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
            }

            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // Enabled at once as well, without waiting for the first activation event.
        VentanaPrincipal.habilitarToolBar();
        cont = 1;
        //Esto es una marca cuando se define que se puede crear solo una ventana
        //de cada tipo. Para esta ventana se modifico la bandera de control en uno
    }

 
    
  public void update(Observable observable, Object arg) {
      // The cast assumes the observable is a Notificador; any other Observable would throw
      // ClassCastException before any branch runs.
      String acc = ((Notificador)observable).getLastAction();
      String estadoActual = "";
      
      // Master branch: every call goes to controlador and passes the master table where the call
      // takes one.
      if(this.MAESTRO == this.panel){
        if (acc.equalsIgnoreCase("G") && isSelected()) {
            // A save first needs every field in jPanelCriterios to pass isOKAllFields, then the
            // controller's date check. Because && stops at the first false, the date check runs
            // only when the fields pass. Either failure leaves the record unsaved, with no message
            // added here.
            if(isOKAllFields(jPanelCriterios) && controlador.validarFechasEspecificacion()){
              // Only the states "AP" and "RV" trigger the confirmation dialog; any other selected
              // text saves straight away. Example: with "RV" selected, the question reads "...en
              // estado RV?, " followed by the hint line. Any other state, such as a typed value,
              // reaches insert without a question.
              if(jCBEstado.getSelectedItem().toString().equals("AP") ||
                 jCBEstado.getSelectedItem().toString().equals("RV")) 
              {
                  estadoActual = jCBEstado.getSelectedItem().toString();
                  // Only an explicit "Sí" saves.
                  // "No" or closing the dialog leaves the record unsaved.
                  if(JOptionPane.showConfirmDialog(jTEspecificacionTecnica, 
                                                new StringBuffer("¿Esta seguro que desea actualizar la Especificación en estado ").append(estadoActual).append("?, ")
                                                .append("\nElija No para regresar y verificar los datos").toString() , "Actualizar Registro", 
                                                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) 
                  {
                      controlador.insert(this.jTEspecificacionTecnica);
                  }
              }
              else {
                  controlador.insert(this.jTEspecificacionTecnica);
              }
            }
        } else if (acc.equalsIgnoreCase("B") && isSelected()) {
          //Selecciona los registros
          controlador.select(this.jTEspecificacionTecnica);
        } else if (acc.equalsIgnoreCase("N") && isSelected()) {
          //limpia todo para ingresar un nuevo registro
          controlador.nuevo();
        } else if (acc.equalsIgnoreCase("E") && isSelected()) {
          // Delete needs a loaded key. With id null or empty, no dialog appears and nothing is
          // deleted, so E on a blank form does nothing.
          if(id != null && id.length() > 0){
            if(JOptionPane.showConfirmDialog(jTEspecificacionTecnica, 
                                             "¿Esta seguro que desea eliminar la Especificación?, \nElija No para regresar y verificar los datos" , "Eliminar Registro", 
                                             JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) 
            {
                controlador.delete(this.jTEspecificacionTecnica);
            }
          }
        } else if (acc.equalsIgnoreCase("A") && isSelected()) {
            // A and S page the master table back and forward through the controller, which keeps
            // the paging position.
            controlador.previousPage();
        } else if (acc.equalsIgnoreCase("S") && isSelected()) {
            controlador.nextPage();
        } else if (acc.equalsIgnoreCase("I") && isSelected()){
            controlador.imprimir();
        }
      }
      else if(this.DETALLE == this.panel){
        // Resetting before handling means each detail action uses up the DETALLE state. The next
        // toolbar action goes to the master unless a detail component gains focus again in
        // between.
        this.panel = this.MAESTRO;
        if (acc.equalsIgnoreCase("G") && isSelected()) {
            // A detail save checks only the fields of jPanelCriteriosD, with no date check and no
            // confirmation, then hands the answer table to the detail controller.
            if(isOKAllFields(jPanelCriteriosD)){
                controlador.getCtrlDetalle().insert(this.jTRespuestaEspecificacion);
            }
        } else if (acc.equalsIgnoreCase("B") && isSelected()) {
            controlador.getCtrlDetalle().select(this.jTRespuestaEspecificacion);
        } else if (acc.equalsIgnoreCase("N") && isSelected()) {
            controlador.getCtrlDetalle().nuevo();
        } else if (acc.equalsIgnoreCase("E") && isSelected()) {
            // Same rule as the master delete, but it depends on idDtl, and the dialog is shown
            // over the answer table.
            if(idDtl != null && idDtl.length() > 0){
              if(JOptionPane.showConfirmDialog(this.jTRespuestaEspecificacion, 
                  "¿Esta seguro que desea eliminar la Respuesta?, \nElija No para regresar y verificar los datos" , "Eliminar Registro", 
                  JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                  
                  controlador.getCtrlDetalle().delete(this.jTRespuestaEspecificacion);
              }
            }
        } else if (acc.equalsIgnoreCase("A") && isSelected()) {
            controlador.getCtrlDetalle().previousPage();
        } else if (acc.equalsIgnoreCase("S") && isSelected()) {
            controlador.getCtrlDetalle().nextPage();
        } else if (acc.equalsIgnoreCase("I") && isSelected()){
            controlador.imprimir();
        }
      }
  }


  /**
   * Installs the only handler that closes the window. It stores this frame in
   * jIFEspecificacionTecnica so the anonymous listener, and any dialog parented to that field, can
   * reach the frame. Each call adds one more closing listener, so calling it twice would run the
   * close logic twice.
   */
  public void activaEventosCerrado(){
    jIFEspecificacionTecnica = this;
    final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
    final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

    // internalFrameClosing fires when the user asks to close. DO_NOTHING_ON_CLOSE leaves disposal
    // entirely to this handler.
    this.addInternalFrameListener(new InternalFrameAdapter() {
      public void internalFrameClosing(InternalFrameEvent e) {//Esta es por si lo cierran desde el JDesktopPane
        // Selecting the frame first lets the isSelected check pass when the close starts while
        // another frame is active. If the selection is vetoed, the exception is swallowed,
        // isSelected stays false and the close request is ignored.
        try {
          jIFEspecificacionTecnica.setSelected(true);
        } catch (PropertyVetoException e1) {
        }
        if(jIFEspecificacionTecnica.isSelected()){
          // Confirmation is asked only when id has text after trim, so an id made of spaces closes
          // without asking, although E still treats it as present. OK_OPTION has the same value as
          // YES_OPTION, so Yes closes, while No or dismissing the dialog keeps the window open.
          if(id != null && id.trim().length() > 0){ 
            if (JOptionPane.showConfirmDialog(jIFEspecificacionTecnica, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION)
                == JOptionPane.OK_OPTION) {
                // Teardown order: clear cont, run restaurar, unregister from VentanaPrincipal.ntf,
                // disable the toolbar, remove the cache entry keyed by the controller class name,
                // then dispose. The same sequence is repeated in the branch below, so a change to
                // one path has to be copied to the other.
                cont = 0;
                restaurar();
                VentanaPrincipal.ntf.deleteObserver(iif);
                VentanaPrincipal.deshabilitarToolBar();
                VentanaPrincipal.cacheVentanas.remove(ControlJIFEspecificacionTecnica.class.getName());
                //Aqui es donde se hace que la ventana se cierre
                jIFEspecificacionTecnica.dispose();
                //fin actividad
            }
          }
          else{
            // Same teardown without a dialog, used when no master key is loaded.
            cont = 0;
            restaurar();
            VentanaPrincipal.ntf.deleteObserver(iif);
            VentanaPrincipal.deshabilitarToolBar();
            VentanaPrincipal.cacheVentanas.remove(ControlJIFEspecificacionTecnica.class.getName());
            //Aqui es donde se hace que la ventana se cierre
            jIFEspecificacionTecnica.dispose();
            //fin actividad
          }
        }
      }
    });
  }   

  
  /**
   * Lays out the content pane as a single GridBag column. Row 0 holds the master form, row 1 the
   * master table, row 2 the answer form, row 3 the answer table and row 4 the user and date strip.
   * Only rows 1 and 3 have weighty 1.0, so extra height is shared between the two tables while the
   * forms keep their height.
   */
  private JPanel getJPanel() {
    if (jPanel == null) {

      jPanel = new JPanel();
      GridBagConstraints constraintsA = new GridBagConstraints();
      GridBagConstraints constraintsB = new GridBagConstraints();
      GridBagConstraints constraintsC = new GridBagConstraints();
      GridBagConstraints constraintsD = new GridBagConstraints();
      GridBagConstraints constraintsE = new GridBagConstraints();
      GridBagConstraints constraintsF = new GridBagConstraints();


      constraintsD.insets = new Insets(3, 5, 2, 4);
      constraintsD.fill = GridBagConstraints.HORIZONTAL;
      constraintsD.weighty = 0.0;
      constraintsD.weightx = 1.0;
      constraintsD.gridy = 2;
      constraintsD.gridx = 0;
      constraintsD.anchor = GridBagConstraints.WEST;

      constraintsC.insets = new Insets(2, 5, 2, 4);
      constraintsC.fill = GridBagConstraints.BOTH;
      constraintsC.weighty = 1.0;
      constraintsC.weightx = 1.0;
      constraintsC.gridy = 1;
      constraintsC.gridx = 0;

      constraintsE.insets = new Insets(2, 5, 3, 4);
      constraintsE.fill = GridBagConstraints.BOTH;
      constraintsE.weighty = 1.0;
      constraintsE.weightx = 1.0;
      constraintsE.gridy = 3;
      constraintsE.gridx = 0;

      constraintsA.insets = new Insets(6, 5, 2, 4);
      constraintsA.fill = GridBagConstraints.HORIZONTAL;
      constraintsA.weighty = 0.0;
      constraintsA.weightx = 1.0;
      constraintsA.gridy = 0;
      constraintsA.gridx = 0;
      constraintsA.anchor = GridBagConstraints.WEST;

      constraintsF.insets = new Insets(3, 5, 5, 4);
      // NONE keeps the status strip at its own size and anchored west instead of stretching with
      // the window.
      constraintsF.fill = GridBagConstraints.NONE;
      constraintsF.weighty = 0.0;
      constraintsF.weightx = 1.0;
      constraintsF.gridy = 4;
      constraintsF.gridx = 0;
      constraintsF.anchor = GridBagConstraints.WEST;

      constraintsB.insets = new Insets(2, 6, 1, 4);
      constraintsB.ipady = -40;
      constraintsB.fill = GridBagConstraints.BOTH;
      constraintsB.weighty = 1.0;
      constraintsB.weightx = 1.0;
      constraintsB.gridy = 3;
      constraintsB.gridx = 0;

      // Each getter called below runs for the first time here, so this chain creates every widget.
      // GridBagLayout copies the constraints when add is called, which is why the order in which
      // their fields were set above does not matter.
      jPanel.setLayout(new GridBagLayout());
      jPanel.add(getJPanelCriterios(), constraintsA);
      jPanel.add(getJScrollPane(), constraintsC);
      jPanel.add(getJPanelCriteriosD(), constraintsD);
      jPanel.add(getJScrollPaneD(), constraintsE);
      jPanel.add(getJPanelUsuario(), constraintsF);

      jPanel.setMaximumSize(new Dimension(745, 597));

    }
    return jPanel;
  }

  /**
   * Stacks the master form in one column. Rows 0 to 4 hold the sub-panels jPC1, jPC2, jPC3, jPC5
   * and jPC6, row 5 the observations label and row 6 the observations field. Preferred, minimum
   * and maximum are all 736 by 257, so the form does not change height with the window.
   */
  private JPanel getJPanelCriterios() {
    if (jPanelCriterios == null) {

      jPanelCriterios = new JPanel();
      GridBagConstraints constraintsA = new GridBagConstraints();
      GridBagConstraints constraintsB = new GridBagConstraints();
      GridBagConstraints constraintsC = new GridBagConstraints();
      GridBagConstraints constraintsD = new GridBagConstraints();
      GridBagConstraints constraintsE = new GridBagConstraints();
      GridBagConstraints constraintsF = new GridBagConstraints();
      GridBagConstraints constraintsG = new GridBagConstraints();

      constraintsG.insets = new Insets(1, 2, 2, 1);
      constraintsG.ipadx = -3;
      constraintsG.fill = GridBagConstraints.HORIZONTAL;
      constraintsG.weighty = 0.0;
      constraintsG.weightx = 1.0;
      constraintsG.gridy = 4;
      constraintsG.gridx = 0;
      constraintsG.anchor = GridBagConstraints.WEST;

      constraintsA.insets = new Insets(1, 2, 8, 1);
      // Widens the observations field from its 200-pixel preferred width: 200 plus 533 padding
      // plus side insets of 2 and 1 gives 736, the width of the form.
      constraintsA.ipadx = 533;
      constraintsA.fill = GridBagConstraints.HORIZONTAL;
      constraintsA.weightx = 1.0;
      constraintsA.gridy = 6;
      constraintsA.gridx = 0;

      constraintsC.insets = new Insets(0, 3, 2, 0);
      constraintsC.ipadx = -3;
      constraintsC.fill = GridBagConstraints.HORIZONTAL;
      constraintsC.weighty = 0.0;
      constraintsC.weightx = 1.0;
      constraintsC.gridy = 0;
      constraintsC.gridx = 0;
      constraintsC.anchor = GridBagConstraints.WEST;

      // Setting the anchor this late has no effect on order, since the constraints are only read
      // when add runs below.
      constraintsA.anchor = GridBagConstraints.WEST;

      constraintsD.insets = new Insets(3, 3, 2, 0);
      constraintsD.ipadx = -3;
      constraintsD.fill = GridBagConstraints.HORIZONTAL;
      constraintsD.weighty = 0.0;
      constraintsD.weightx = 1.0;
      constraintsD.gridy = 2;
      constraintsD.gridx = 0;
      constraintsD.anchor = GridBagConstraints.WEST;

      constraintsB.insets = new Insets(3, 2, 0, 1);
      // The label row adds up the same way: 160 plus 573 padding plus insets of 2 and 1 gives 736,
      // matching the field beneath it.
      constraintsB.ipadx = 573;
      constraintsB.gridy = 5;
      constraintsB.gridx = 0;
      constraintsB.anchor = GridBagConstraints.WEST;

      constraintsF.insets = new Insets(3, 3, 2, 0);
      constraintsF.ipadx = -3;
      constraintsF.fill = GridBagConstraints.HORIZONTAL;
      constraintsF.weighty = 0.0;
      constraintsF.weightx = 1.0;
      constraintsF.gridy = 1;
      constraintsF.gridx = 0;
      constraintsF.anchor = GridBagConstraints.WEST;

      constraintsE.insets = new Insets(3, 2, 1, 1);
      constraintsE.ipadx = -3;
      constraintsE.fill = GridBagConstraints.HORIZONTAL;
      constraintsE.weighty = 0.0;
      constraintsE.weightx = 1.0;
      constraintsE.gridy = 3;
      constraintsE.gridx = 0;
      constraintsE.anchor = GridBagConstraints.WEST;

      jPanelCriterios.setLayout(new GridBagLayout());
      jPanelCriterios.add(getJLabelObservaciones(), constraintsB);
      jPanelCriterios.add(getJTFObservaciones(), constraintsA);
      jPanelCriterios.add(getJPC1(), constraintsC);
      jPanelCriterios.add(getJPC2(), constraintsF);
      jPanelCriterios.add(getJPC3(), constraintsD);
      jPanelCriterios.add(getJPC5(), constraintsE);
      jPanelCriterios.add(getJPC6(), constraintsG);
      jPanelCriterios.setPreferredSize(new Dimension(736, 257));
      jPanelCriterios.setMinimumSize(new Dimension(736, 257));
      jPanelCriterios.setMaximumSize(new Dimension(736, 257));
    }

    return jPanelCriterios;
  }
  
  /**
   * Like several other labels, it carries the shared search icon. With the text position set to
   * LEADING, the text comes before the icon.
   */
  private JLabel getJLabelNroespec() {
    if (jLabelNroespec == null) {
      jLabelNroespec = new JLabel();
      jLabelNroespec.setText("Número especificación");
      jLabelNroespec.setMinimumSize(new Dimension(160, 20));
      jLabelNroespec.setMaximumSize(new Dimension(160, 20));
      jLabelNroespec.setPreferredSize(new Dimension(160, 20));
      jLabelNroespec.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelNroespec.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelNroespec.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelNroespec;
  }

  /**
   * Marked required. In the master form only this field and the state combo are set that way.
   * setName gives the text this field is known by.
   */
  private IntapTextfield getJTFNroespec() {
    if (jTFNroespec == null) {
      jTFNroespec = new IntapTextfield();
      jTFNroespec.setMaximumSize(new Dimension(200, 20));
      jTFNroespec.setMinimumSize(new Dimension(200, 20));
      jTFNroespec.setPreferredSize(new Dimension(200, 20));

      jTFNroespec.setRequerido(true);
      jTFNroespec.setLongitud(14);
      jTFNroespec.setMayuscula(true);
      jTFNroespec.setName("Número especificación");
    }
    return jTFNroespec;
  }

  private JLabel getJLabelIdarticulo() {
    if (jLabelIdarticulo == null) {
      jLabelIdarticulo = new JLabel();
      jLabelIdarticulo.setText("Código artículo");
      jLabelIdarticulo.setMinimumSize(new Dimension(160, 20));
      jLabelIdarticulo.setMaximumSize(new Dimension(160, 20));
      jLabelIdarticulo.setPreferredSize(new Dimension(160, 20));
      jLabelIdarticulo.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdarticulo.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdarticulo;
  }

  /**
   * Hidden holder for the article key: invisible, disabled and not editable, so the user cannot
   * type into it, and GridBagLayout gives an invisible component no space. The popup button beside
   * it writes its value.
   */
  private IntapTextfield getJTFIdarticulo() {
    if (jTFIdarticulo == null) {
      jTFIdarticulo = new IntapTextfield();
      jTFIdarticulo.setMaximumSize(new Dimension(20, 20));
      jTFIdarticulo.setMinimumSize(new Dimension(20, 20));
      jTFIdarticulo.setPreferredSize(new Dimension(20, 20));

      jTFIdarticulo.setRequerido(false);
      jTFIdarticulo.setEnabled(false);
      jTFIdarticulo.setEditable(false);
      jTFIdarticulo.setVisible(false);
      jTFIdarticulo.setTipo(1);
      jTFIdarticulo.setLongitud(9);
      jTFIdarticulo.setName("Código artículo");
    }
    return jTFIdarticulo;
  }

  /**
   * Visible, read-only companion that shows the article description next to the hidden key.
   */
  private IntapTextfield getJTFIdarticuloDSC() {
    if (jTFIdarticuloDSC == null) {
      jTFIdarticuloDSC = new IntapTextfield();
      jTFIdarticuloDSC.setMaximumSize(new Dimension(100, 20));
      jTFIdarticuloDSC.setMinimumSize(new Dimension(100, 20));
      jTFIdarticuloDSC.setPreferredSize(new Dimension(100, 20));

      jTFIdarticuloDSC.setEnabled(false);
      jTFIdarticuloDSC.setEditable(false);
      jTFIdarticuloDSC.setVisible(true);
      jTFIdarticuloDSC.setTipo(3);
      jTFIdarticuloDSC.setLongitud(50);
      jTFIdarticuloDSC.setName("IdarticuloDSC");
      jTFIdarticuloDSC.setText("");
    }
    return jTFIdarticuloDSC;
  }

  /**
   * Opens the article lookup. The controller supplies the query, PanelStandard gets the code and
   * description columns and headings, and the result is read as soon as
   * IntapPopupDialog.getInstance returns. A clear request empties both fields. Otherwise a row
   * with a non-null ID fills the key and description, trimmed. A result without an ID leaves both
   * fields unchanged.
   */
  private JButton getJBTIdarticuloPopup() {
    if (jBTIdarticuloPopup == null) {
      jBTIdarticuloPopup = new JButton();
      jBTIdarticuloPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdarticuloPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdarticuloPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdarticuloPopup.setText("...");
      jBTIdarticuloPopup.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          String sqlPopup = controlador.getSQLIdarticuloPopup();
          int[] ocultos = new int[1];
          PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOARTICULO", "DESCRIPCION",
          "NUMERIC", "Código", "Descripción", ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
          if(pstand.isLimpiar())
          {
            jTFIdarticulo.setText("");
            jTFIdarticuloDSC.setText("");
          }
          else if(pstand.registro.get("ID") != null){
            jTFIdarticulo.setText(pstand.registro.get("ID").toString().trim());
            jTFIdarticuloDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
          }
        }
      });
    }
    return jBTIdarticuloPopup;
  }

  private JLabel getJLabelDescripcion() {
    if (jLabelDescripcion == null) {
      jLabelDescripcion = new JLabel();
      jLabelDescripcion.setText("Descripción detallada");
      jLabelDescripcion.setMinimumSize(new Dimension(160, 20));
      jLabelDescripcion.setMaximumSize(new Dimension(160, 20));
      jLabelDescripcion.setPreferredSize(new Dimension(160, 20));
      jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelDescripcion;
  }

  /**
   * Optional free text. setMayuscula(false) keeps the case as typed, unlike the specification
   * number, which sets it to true.
   */
  private IntapTextfield getJTFDescripcion() {
    if (jTFDescripcion == null) {
      jTFDescripcion = new IntapTextfield();
      jTFDescripcion.setMaximumSize(new Dimension(200, 20));
      jTFDescripcion.setMinimumSize(new Dimension(200, 20));
      jTFDescripcion.setPreferredSize(new Dimension(200, 20));

      jTFDescripcion.setRequerido(false);
      jTFDescripcion.setLongitud(2000);
      jTFDescripcion.setMayuscula(false);
      jTFDescripcion.setName("Descripción detallada");
    }
    return jTFDescripcion;
  }

  private JLabel getJLabelCritacep() {
    if (jLabelCritacep == null) {
      jLabelCritacep = new JLabel();
      jLabelCritacep.setText("Criterios de aceptación");
      jLabelCritacep.setMinimumSize(new Dimension(160, 20));
      jLabelCritacep.setMaximumSize(new Dimension(160, 20));
      jLabelCritacep.setPreferredSize(new Dimension(160, 20));
      jLabelCritacep.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelCritacep.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelCritacep;
  }

  private IntapTextfield getJTFCritacep() {
    if (jTFCritacep == null) {
      jTFCritacep = new IntapTextfield();
      jTFCritacep.setMaximumSize(new Dimension(200, 20));
      jTFCritacep.setMinimumSize(new Dimension(200, 20));
      jTFCritacep.setPreferredSize(new Dimension(200, 20));

      jTFCritacep.setRequerido(false);
      jTFCritacep.setLongitud(2000);
      jTFCritacep.setMayuscula(false);
      jTFCritacep.setName("Criterios de aceptación");
    }
    return jTFCritacep;
  }

  private JLabel getJLabelIdplano() {
    if (jLabelIdplano == null) {
      jLabelIdplano = new JLabel();
      jLabelIdplano.setText("Número del plano");
      jLabelIdplano.setMinimumSize(new Dimension(160, 20));
      jLabelIdplano.setMaximumSize(new Dimension(160, 20));
      jLabelIdplano.setPreferredSize(new Dimension(160, 20));
      jLabelIdplano.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdplano.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelIdplano;
  }

  /**
   * Hidden plan key, configured like the article key and filled by the plan popup.
   */
  private IntapTextfield getJTFIdplano() {
    if (jTFIdplano == null) {
      jTFIdplano = new IntapTextfield();
      jTFIdplano.setMaximumSize(new Dimension(20, 20));
      jTFIdplano.setMinimumSize(new Dimension(20, 20));
      jTFIdplano.setPreferredSize(new Dimension(20, 20));

      jTFIdplano.setRequerido(false);
      jTFIdplano.setEnabled(false);
      jTFIdplano.setEditable(false);
      jTFIdplano.setVisible(false);
      jTFIdplano.setTipo(1);
      jTFIdplano.setLongitud(9);
      jTFIdplano.setName("Núemro plano");
    }
    return jTFIdplano;
  }

  private IntapTextfield getJTFIdplanoDSC() {
    if (jTFIdplanoDSC == null) {
      jTFIdplanoDSC = new IntapTextfield();
      jTFIdplanoDSC.setMaximumSize(new Dimension(100, 20));
      jTFIdplanoDSC.setMinimumSize(new Dimension(100, 20));
      jTFIdplanoDSC.setPreferredSize(new Dimension(100, 20));

      jTFIdplanoDSC.setEnabled(false);
      jTFIdplanoDSC.setEditable(false);
      jTFIdplanoDSC.setVisible(true);
      jTFIdplanoDSC.setTipo(3);
      jTFIdplanoDSC.setLongitud(20);
      jTFIdplanoDSC.setName("IdplanoDSC");
      jTFIdplanoDSC.setText("");
    }
    return jTFIdplanoDSC;
  }

  /**
   * Works like the article lookup, but the visible field takes NOMBREPLANO from the chosen row
   * instead of DESCRIPCION, and the key column is passed as "char" rather than "NUMERIC".
   */
  private JButton getJBTIdplanoPopup() {
    if (jBTIdplanoPopup == null) {
      jBTIdplanoPopup = new JButton();
      jBTIdplanoPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdplanoPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdplanoPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdplanoPopup.setText("...");
      jBTIdplanoPopup.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          String sqlPopup = controlador.getSQLIdplanoPopup();
          int[] ocultos = new int[1];
          PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOPLANO", "NOMBREPLANO",
          "char", "Código", "Nombre", ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Planos");
          if(pstand.isLimpiar())
          {
            jTFIdplano.setText("");
            jTFIdplanoDSC.setText("");
          }
          else if(pstand.registro.get("ID") != null){
            jTFIdplano.setText(pstand.registro.get("ID").toString().trim());
            jTFIdplanoDSC.setText(pstand.registro.get("NOMBREPLANO").toString().trim());
          }
        }
      });
    }
    return jBTIdplanoPopup;
  }

  private JLabel getJLabelUbicacion() {
    if (jLabelUbicacion == null) {
      jLabelUbicacion = new JLabel();
      jLabelUbicacion.setText("Ubicación");
      jLabelUbicacion.setMinimumSize(new Dimension(160, 20));
      jLabelUbicacion.setMaximumSize(new Dimension(160, 20));
      jLabelUbicacion.setPreferredSize(new Dimension(160, 20));
      jLabelUbicacion.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelUbicacion.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelUbicacion.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelUbicacion;
  }

  private IntapTextfield getJTFUbicacion() {
    if (jTFUbicacion == null) {
      jTFUbicacion = new IntapTextfield();
      jTFUbicacion.setMaximumSize(new Dimension(200, 20));
      jTFUbicacion.setMinimumSize(new Dimension(200, 20));
      jTFUbicacion.setPreferredSize(new Dimension(200, 20));

      jTFUbicacion.setRequerido(false);
      jTFUbicacion.setLongitud(50);
      jTFUbicacion.setMayuscula(false);
      jTFUbicacion.setName("Ubicación");
    }
    return jTFUbicacion;
  }

  /**
   * The bounds set here last only until jPC3 is laid out, because GridBagLayout assigns the bounds
   * of every component it manages.
   */
  private JLabel getJLabelEquipo() {
    if (jLabelEquipo == null) {
      jLabelEquipo = new JLabel();
      jLabelEquipo.setBounds(-1, 0, 362, 20);
      jLabelEquipo.setText("Equipo");
      jLabelEquipo.setMinimumSize(new Dimension(160, 20));
      jLabelEquipo.setMaximumSize(new Dimension(160, 20));
      jLabelEquipo.setPreferredSize(new Dimension(160, 20));
      jLabelEquipo.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelEquipo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelEquipo.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelEquipo;
  }

  private IntapTextfield getJTFEquipo() {
    if (jTFEquipo == null) {
      jTFEquipo = new IntapTextfield();
      jTFEquipo.setBounds(-1, 20, 362, 20);
      jTFEquipo.setMaximumSize(new Dimension(200, 20));
      jTFEquipo.setMinimumSize(new Dimension(200, 20));
      jTFEquipo.setPreferredSize(new Dimension(200, 20));

      jTFEquipo.setRequerido(false);
      jTFEquipo.setLongitud(50);
      jTFEquipo.setMayuscula(false);
      jTFEquipo.setName("Equipo");
    }
    return jTFEquipo;
  }

  private JLabel getJLabelEdicion() {
    if (jLabelEdicion == null) {
      jLabelEdicion = new JLabel();
      jLabelEdicion.setText("Edición");
      jLabelEdicion.setMinimumSize(new Dimension(160, 20));
      jLabelEdicion.setMaximumSize(new Dimension(160, 20));
      jLabelEdicion.setPreferredSize(new Dimension(160, 20));
      jLabelEdicion.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelEdicion.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelEdicion;
  }

  /**
   * Optional edition field, using setTipo(1) like the hidden key fields and setMayuscula(true)
   * like the specification number.
   */
  private IntapTextfield getJTFEdicion() {
    if (jTFEdicion == null) {
      jTFEdicion = new IntapTextfield();
      jTFEdicion.setMaximumSize(new Dimension(200, 20));
      jTFEdicion.setMinimumSize(new Dimension(200, 20));
      jTFEdicion.setPreferredSize(new Dimension(200, 20));

      jTFEdicion.setRequerido(false);
      jTFEdicion.setTipo(1);
      jTFEdicion.setLongitud(2);
      jTFEdicion.setMayuscula(true);
      jTFEdicion.setName("Edición");
    }
    return jTFEdicion;
  }

  private JLabel getJLabelFecedicion() {
    if (jLabelFecedicion == null) {
      jLabelFecedicion = new JLabel();
      jLabelFecedicion.setText("Fecha de edición");
      jLabelFecedicion.setMinimumSize(new Dimension(160, 20));
      jLabelFecedicion.setMaximumSize(new Dimension(160, 20));
      jLabelFecedicion.setPreferredSize(new Dimension(160, 20));
      jLabelFecedicion.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelFecedicion.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelFecedicion;
  }

  /**
   * The only one of the three date choosers left enabled; the review and approval choosers are
   * created disabled.
   */
  private JDateChooser getJDCFecedicion() {
    if (jDCFecedicion == null) {
      jDCFecedicion = new JDateChooser();
      jDCFecedicion.setName("Fecha de edición");

      jDCFecedicion.setMinimumSize(new Dimension(100, 20));
      jDCFecedicion.setMaximumSize(new Dimension(100, 20));
      jDCFecedicion.setPreferredSize(new Dimension(100, 20));

      jDCFecedicion.setRequerido(false);
    }
    return jDCFecedicion;
  }

  private JLabel getJLabelIdusrreviso() {
    if (jLabelIdusrreviso == null) {
      jLabelIdusrreviso = new JLabel();
      jLabelIdusrreviso.setBounds(-6, 220, 211, 20);
      jLabelIdusrreviso.setText("Usuario que revisó");
      jLabelIdusrreviso.setMinimumSize(new Dimension(160, 20));
      jLabelIdusrreviso.setMaximumSize(new Dimension(160, 20));
      jLabelIdusrreviso.setPreferredSize(new Dimension(160, 20));
      jLabelIdusrreviso.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdusrreviso.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdusrreviso.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdusrreviso;
  }

  /**
   * Hidden key of the reviewing user, taken from the ID column of the user lookup.
   */
  private IntapTextfield getJTFIdusrreviso() {
    if (jTFIdusrreviso == null) {
      jTFIdusrreviso = new IntapTextfield();
      jTFIdusrreviso.setMaximumSize(new Dimension(20, 20));
      jTFIdusrreviso.setMinimumSize(new Dimension(20, 20));
      jTFIdusrreviso.setPreferredSize(new Dimension(20, 20));

      jTFIdusrreviso.setRequerido(false);
      jTFIdusrreviso.setEnabled(false);
      jTFIdusrreviso.setEditable(false);
      jTFIdusrreviso.setVisible(false);
      jTFIdusrreviso.setTipo(1);
      jTFIdusrreviso.setLongitud(20);
      jTFIdusrreviso.setName("Usuario que revisó");
    }
    return jTFIdusrreviso;
  }

  private IntapTextfield getJTFIdusrrevisoDSC() {
    if (jTFIdusrrevisoDSC == null) {
      jTFIdusrrevisoDSC = new IntapTextfield();
      jTFIdusrrevisoDSC.setMaximumSize(new Dimension(100, 20));
      jTFIdusrrevisoDSC.setMinimumSize(new Dimension(100, 20));
      jTFIdusrrevisoDSC.setPreferredSize(new Dimension(100, 20));

      jTFIdusrrevisoDSC.setEnabled(false);
      jTFIdusrrevisoDSC.setEditable(false);
      jTFIdusrrevisoDSC.setVisible(true);
      jTFIdusrrevisoDSC.setTipo(3);
      jTFIdusrrevisoDSC.setLongitud(20);
      jTFIdusrrevisoDSC.setName("IdusrrevisoDSC");
      jTFIdusrrevisoDSC.setText("");
    }
    return jTFIdusrrevisoDSC;
  }

  /**
   * Reviewer lookup. It uses the longer PanelStandard form, passing both the TUSR-qualified
   * columns and the plain LOGIN and DESCRIPCION names, and takes the dialog title from
   * CargosDescriptor.getTexto("RT"). The visible field receives LOGIN from the chosen row, not the
   * description; a clear request empties both fields.
   */
  private JButton getJBTIdusrrevisoPopup() {
    if (jBTIdusrrevisoPopup == null) {
      jBTIdusrrevisoPopup = new JButton();
      jBTIdusrrevisoPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdusrrevisoPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdusrrevisoPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdusrrevisoPopup.setText("...");
      jBTIdusrrevisoPopup.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          String sqlPopup = controlador.getSQLIdusrrevisoPopup();
          int[] ocultos = new int[1];
          PanelStandard pstand = new PanelStandard(sqlPopup, "TUSR.LOGIN", "TUSR.DESCRIPCION",
          "LOGIN", "DESCRIPCION", "char", "Usuario", "Descripción", ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, CargosDescriptor.getTexto("RT"));
          if(pstand.isLimpiar()){
            jTFIdusrreviso.setText("");
            jTFIdusrrevisoDSC.setText("");
          }else if(pstand.registro.get("ID") != null) {
            jTFIdusrreviso.setText(pstand.registro.get("ID").toString().trim());
            jTFIdusrrevisoDSC.setText(pstand.registro.get("LOGIN").toString().trim());
          }
        }
      });
    }
    return jBTIdusrrevisoPopup;
  }

  private JLabel getJLabelFecreviso() {
    if (jLabelFecreviso == null) {
      jLabelFecreviso = new JLabel();
      jLabelFecreviso.setText("Fecha de revisión");
      jLabelFecreviso.setMinimumSize(new Dimension(160, 20));
      jLabelFecreviso.setMaximumSize(new Dimension(160, 20));
      jLabelFecreviso.setPreferredSize(new Dimension(160, 20));
      jLabelFecreviso.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelFecreviso.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelFecreviso;
  }

  /**
   * Created disabled, so the user cannot pick the review date directly in this form.
   */
  private JDateChooser getJDCFecreviso() {
    if (jDCFecreviso == null) {
      jDCFecreviso = new JDateChooser();
      jDCFecreviso.setName("Fecha de revisión");

      jDCFecreviso.setMinimumSize(new Dimension(100, 20));
      jDCFecreviso.setMaximumSize(new Dimension(100, 20));
      jDCFecreviso.setPreferredSize(new Dimension(100, 20));

      jDCFecreviso.setRequerido(false);
      jDCFecreviso.setEnabled(false);
    }
    return jDCFecreviso;
  }

  private JLabel getJLabelIdusraprobo() {
    if (jLabelIdusraprobo == null) {
      jLabelIdusraprobo = new JLabel();
      jLabelIdusraprobo.setText("Usuario que aprobó");
      jLabelIdusraprobo.setMinimumSize(new Dimension(160, 20));
      jLabelIdusraprobo.setMaximumSize(new Dimension(160, 20));
      jLabelIdusraprobo.setPreferredSize(new Dimension(160, 20));
      jLabelIdusraprobo.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdusraprobo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdusraprobo.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdusraprobo;
  }

  private IntapTextfield getJTFIdusraprobo() {
    if (jTFIdusraprobo == null) {
      jTFIdusraprobo = new IntapTextfield();
      jTFIdusraprobo.setMaximumSize(new Dimension(20, 20));
      jTFIdusraprobo.setMinimumSize(new Dimension(20, 20));
      jTFIdusraprobo.setPreferredSize(new Dimension(20, 20));

      jTFIdusraprobo.setRequerido(false);
      jTFIdusraprobo.setEnabled(false);
      jTFIdusraprobo.setEditable(false);
      jTFIdusraprobo.setVisible(false);
      jTFIdusraprobo.setTipo(1);
      jTFIdusraprobo.setLongitud(20);
      jTFIdusraprobo.setName("Usuario que aprobó");
    }
    return jTFIdusraprobo;
  }

  private IntapTextfield getJTFIdusraproboDSC() {
    if (jTFIdusraproboDSC == null) {
      jTFIdusraproboDSC = new IntapTextfield();
      jTFIdusraproboDSC.setMaximumSize(new Dimension(100, 20));
      jTFIdusraproboDSC.setMinimumSize(new Dimension(100, 20));
      jTFIdusraproboDSC.setPreferredSize(new Dimension(100, 20));

      jTFIdusraproboDSC.setEnabled(false);
      jTFIdusraproboDSC.setEditable(false);
      jTFIdusraproboDSC.setVisible(true);
      jTFIdusraproboDSC.setTipo(3);
      jTFIdusraproboDSC.setLongitud(20);
      jTFIdusraproboDSC.setName("IdusraproboDSC");
      jTFIdusraproboDSC.setText("");
    }
    return jTFIdusraproboDSC;
  }

  /**
   * Same as the reviewer lookup, except that the title comes from CargosDescriptor.getTexto("AT")
   * and the approver fields are filled.
   */
  private JButton getJBTIdusraproboPopup() {
    if (jBTIdusraproboPopup == null) {
      jBTIdusraproboPopup = new JButton();
      jBTIdusraproboPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdusraproboPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdusraproboPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdusraproboPopup.setText("...");
      jBTIdusraproboPopup.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          String sqlPopup = controlador.getSQLIdusraproboPopup();
          int[] ocultos = new int[1];
          PanelStandard pstand = new PanelStandard(sqlPopup, "TUSR.LOGIN", "TUSR.DESCRIPCION",
          "LOGIN", "DESCRIPCION", "char", "Usuario", "Descripción", ocultos,VentanaPrincipal.dc);

          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, CargosDescriptor.getTexto("AT"));
          if(pstand.isLimpiar())
          {
            jTFIdusraprobo.setText("");
            jTFIdusraproboDSC.setText("");
          }
          else if(pstand.registro.get("ID") != null){
            jTFIdusraprobo.setText(pstand.registro.get("ID").toString().trim());
            jTFIdusraproboDSC.setText(pstand.registro.get("LOGIN").toString().trim());
          }
        }
      });
    }
    return jBTIdusraproboPopup;
  }

  private JLabel getJLabelFecaprobo() {
    if (jLabelFecaprobo == null) {
      jLabelFecaprobo = new JLabel();
      jLabelFecaprobo.setText("Fecha de aprobación");
      jLabelFecaprobo.setMinimumSize(new Dimension(160, 20));
      jLabelFecaprobo.setMaximumSize(new Dimension(160, 20));
      jLabelFecaprobo.setPreferredSize(new Dimension(160, 20));
      jLabelFecaprobo.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelFecaprobo.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelFecaprobo;
  }

  /**
   * Created disabled, like the review date chooser.
   */
  private JDateChooser getJDCFecaprobo() {
    if (jDCFecaprobo == null) {
      jDCFecaprobo = new JDateChooser();
      jDCFecaprobo.setName("Fecha de aprobación");

      jDCFecaprobo.setMinimumSize(new Dimension(100, 20));
      jDCFecaprobo.setMaximumSize(new Dimension(100, 20));
      jDCFecaprobo.setPreferredSize(new Dimension(100, 20));

      jDCFecaprobo.setRequerido(false);
      jDCFecaprobo.setEnabled(false);
    }
    return jDCFecaprobo;
  }

  private JLabel getJLabelObservaciones() {
    if (jLabelObservaciones == null) {
      jLabelObservaciones = new JLabel();
      jLabelObservaciones.setText("Observaciones");
      jLabelObservaciones.setMinimumSize(new Dimension(160, 20));
      jLabelObservaciones.setMaximumSize(new Dimension(160, 20));
      jLabelObservaciones.setPreferredSize(new Dimension(160, 20));
      jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelObservaciones;
  }

  /**
   * Master observations: optional free text, placed alone on the last row of the form and
   * stretched across its width.
   */
  private IntapTextfield getJTFObservaciones() {
    if (jTFObservaciones == null) {
      jTFObservaciones = new IntapTextfield();
      jTFObservaciones.setMaximumSize(new Dimension(200, 20));
      jTFObservaciones.setMinimumSize(new Dimension(200, 20));
      jTFObservaciones.setPreferredSize(new Dimension(200, 20));

      jTFObservaciones.setRequerido(false);
      jTFObservaciones.setLongitud(2000);
      jTFObservaciones.setMayuscula(false);
      jTFObservaciones.setName("Observaciones");
    }
    return jTFObservaciones;
  }

  private JLabel getJLabelEstado() {
    if (jLabelEstado == null) {
      jLabelEstado = new JLabel();
      jLabelEstado.setText("Estado");
      jLabelEstado.setMinimumSize(new Dimension(160, 20));
      jLabelEstado.setMaximumSize(new Dimension(160, 20));
      jLabelEstado.setPreferredSize(new Dimension(160, 20));
      jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelEstado;
  }

  /**
   * Filled from the list returned by controlador.cargarEstados(). An empty list shows a message.
   * jIFEspecificacionTecnica is still null during construction, so that dialog has no parent
   * frame. The first state is selected by default, and update reads the selected item's text.
   */
  private IntapComboBox getJCBEstado() {
    if (jCBEstado == null) {
      jCBEstado = new IntapComboBox();
  
      jCBEstado = new IntapComboBox(this.controlador.cargarEstados());
      if(this.jCBEstado.getItemCount() <= 0){
        JOptionPane.showMessageDialog(jIFEspecificacionTecnica, "No existen Estados...");
      }
      
      jCBEstado.setPreferredSize(new Dimension(100, 20));
      jCBEstado.setMinimumSize(new Dimension(100, 20));
      jCBEstado.setMaximumSize(new Dimension(100, 20));
      jCBEstado.setName("Estado");
      jCBEstado.setSelectedIndex(0);//Para tomar el primero por defecto...
      jCBEstado.setRequerido(true);
      // Editable, so the selected item can also be text the user types, which update then compares
      // against "AP" and "RV" exactly, including case.
      jCBEstado.setEditable(true);
      jCBEstado.setEnabled(true);
    }
    return jCBEstado;
  }

  
  /**
   * Public accessor for the master table. Building it on the shared sorter and handing the sorter
   * its header makes header clicks sort the rows. tamanoColumnas needs the table to exist first,
   * because it reads the column count.
   */
  public IntapTable getJTEspecificacionTecnica() {
    if (jTEspecificacionTecnica == null) {
      jTEspecificacionTecnica = new IntapTable();

      jTEspecificacionTecnica = new IntapTable(this.sorter);
      tamanoColumnas(jTEspecificacionTecnica);
      sorter.setTableHeader(jTEspecificacionTecnica.getTableHeader());
      jTEspecificacionTecnica.getTableHeader().setToolTipText(
      "Click para ordenar; Control-Click para especificar " + "ordenación compuesta.");

      /**
       * Esto es para cargar el evento donde uno hace clic sobre la tabla. En nuestro caso con cada verficación
       * se debe bajar nuevamente...
       */
      jTEspecificacionTecnica.addMouseListener(new MouseAdapter() {

        // Each mouse release on the table, including one on the row already selected, passes the
        // table to controlador.upRow.
        public void mouseReleased(MouseEvent e) {
          controlador.upRow(jTEspecificacionTecnica);
        }
      });
      // With false, a click on the table goes ahead even if the focused form field would fail its
      // input verifier.
      jTEspecificacionTecnica.setVerifyInputWhenFocusTarget(false);
      // Single selection keeps upRow working on one row at a time.
      jTEspecificacionTecnica.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      jTEspecificacionTecnica.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent e) {
          // Focus on the master table sends routing back to MAESTRO.
          panel = MAESTRO;
        }
      });
    }
    return jTEspecificacionTecnica;
  }

  /**
   * After autosizing, hides columns by setting their minimum, maximum and preferred widths to 0;
   * listed indexes at or past the column count are skipped. Example: with 17 columns, all 13
   * listed indexes are hidden and only columns 1, 6, 7 and 15 stay visible. Column 15 is then kept
   * between 30 and 75 pixels, preferring 75.
   */
  private void tamanoColumnas(IntapTable table){
    table.autoSizeColumnWidth();
     int c = 0;
     int[] ocultos = {0,2, 3, 5, 4, 8, 9, 10, 11, 12, 13, 14, 16};
     
     int totCols = table.getColumnCount();
     for(int i=0; i < ocultos.length; i++){
        c = ocultos[i];
        if(c < totCols){
          table.getColumnModel().getColumn(c).setMinWidth(0);
          table.getColumnModel().getColumn(c).setMaxWidth(0);
          table.getColumnModel().getColumn(c).setPreferredWidth(0);
        }
    }
    c = 15;
    table.getColumnModel().getColumn(c).setMinWidth(30);
    table.getColumnModel().getColumn(c).setMaxWidth(75);
    table.getColumnModel().getColumn(c).setPreferredWidth(75);
  }
  
  
  /**
   * The size bounds are 736 by 112, but GridBagLayout ignores maximum sizes. With fill BOTH and
   * weighty 1.0 in getJPanel, the scroll pane still grows with the window.
   */
  private JScrollPane getJScrollPane() {
    if (jScrollPane == null) {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(getJTEspecificacionTecnica());
      jScrollPane.setPreferredSize(new Dimension(736, 112));
      jScrollPane.setMinimumSize(new Dimension(736, 112));
      jScrollPane.setMaximumSize(new Dimension(736, 112));
    }

    return jScrollPane;
  }


  /**
   * Status strip with two rows: the Usuario: and Fecha: captions in column 0 and their values in
   * column 1. The 525-pixel right inset on each value fills the row: 54 plus 2 plus 3 plus 152
   * plus 525 gives 736, the strip width.
   */
  private JPanel getJPanelUsuario() {
    if (jPanelUsuario == null) {

      jPanelUsuario = new JPanel();
      GridBagConstraints constraintsA = new GridBagConstraints();
      GridBagConstraints constraintsB = new GridBagConstraints();
      GridBagConstraints constraintsC = new GridBagConstraints();
      GridBagConstraints constraintsD = new GridBagConstraints();

      constraintsC.insets = new Insets(6, 3, 1, 525);
      constraintsC.gridy = 0;
      constraintsC.gridx = 1;

      constraintsD.insets = new Insets(2, 3, 4, 525);
      constraintsD.gridy = 1;
      constraintsD.gridx = 1;

      constraintsA.insets = new Insets(6, 0, 1, 2);
      constraintsA.gridy = 0;
      constraintsA.gridx = 0;
      constraintsA.anchor = GridBagConstraints.WEST;

      constraintsC.anchor = GridBagConstraints.WEST;

      constraintsB.insets = new Insets(2, 0, 4, 2);
      constraintsB.gridy = 1;
      constraintsB.gridx = 0;
      constraintsB.anchor = GridBagConstraints.WEST;

      constraintsD.anchor = GridBagConstraints.WEST;

      jPanelUsuario.setLayout(new GridBagLayout());
      jPanelUsuario.add(getJLabelUsuarioSt(), constraintsA);
      jPanelUsuario.add(getJLabelFechaSt(), constraintsB);
      jPanelUsuario.add(getJLBUsuarioSt(), constraintsC);
      jPanelUsuario.add(getJLBFechaSt(), constraintsD);
      jPanelUsuario.setPreferredSize(new Dimension(736, 45));
      jPanelUsuario.setMinimumSize(new Dimension(736, 45));
      jPanelUsuario.setMaximumSize(new Dimension(736, 45));
    }

    return jPanelUsuario;
  }

  private JLabel getJLabelUsuarioSt() {
    if (jLabelUsuarioSt == null) {
      jLabelUsuarioSt = new JLabel();
      jLabelUsuarioSt.setText("Usuario:");
      jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
      jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
      jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
    }
    return jLabelUsuarioSt;
  }

  private JLabel getJLabelFechaSt() {
    if (jLabelFechaSt == null) {
      jLabelFechaSt = new JLabel();
      jLabelFechaSt.setText("Fecha:");
      jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
      jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
      jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
    }
    return jLabelFechaSt;
  }

  /**
   * Shows VentanaLogueo.usuario as it is when the label is first built; later changes to that
   * static field do not show here.
   */
  private JLabel getJLBUsuarioSt() {
    if (jLBUsuarioSt == null) {
      jLBUsuarioSt = new JLabel();
      jLBUsuarioSt.setText(VentanaLogueo.usuario);
      jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
      jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
      jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
    }
    return jLBUsuarioSt;
  }

  /**
   * The time comes once, at creation, from VentanaPrincipal.dc.getTimestampActual(), formatted
   * with "/" as the date separator. On SQLException it falls back to the local clock and prints
   * the stack trace, so a failed query still shows a time.
   */
  private JLabel getJLBFechaSt() {
    if (jLBFechaSt == null) {
      jLBFechaSt = new JLabel();
      try {
        jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
      } catch (SQLException e) {
        jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
        e.printStackTrace();
      }
      jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLBFechaSt.setPreferredSize(new Dimension(152, 16));
      jLBFechaSt.setMinimumSize(new Dimension(152, 16));
      jLBFechaSt.setMaximumSize(new Dimension(152, 16));
    }
    return jLBFechaSt;
  }

  /**
   * Detail counterparts of owner and id. idDtl decides whether E in the detail branch of update
   * offers to delete.
   */
  public String ownerDtl = null;
  public String idDtl = null;
  /**
   * Widgets of the answer form and table, plus the five sub-panels and filler labels used by the
   * master form.
   */
  private JPanel jPanelCriteriosD = null;
  private JLabel jLabelIdrespuesta = null;
  private JLabel jLabelObservacionesD = null;
  public IntapTextfield jTFIdrespuesta = null;
  public IntapComboBox jCBCriterioRespuesta = null;
  public IntapTextfield jTFObservacionesD = null;
  private JScrollPane jScrollPaneD = null;
  private IntapTable jTRespuestaEspecificacion = null;
  private JPanel jPC1 = null;
  private JPanel jPC2 = null;
  private JPanel jPC3 = null;
  private JPanel jPC5 = null;
  private JPanel jPC6 = null;
  private JLabel jLabel = null;
  
  /**
   * Answer form on a small grid. Row 0 holds the code label, the hidden answer key and the
   * observations label. Row 1 holds the criterion combo, an empty spacer label and the
   * observations field. Its 736 by 44 size is fixed in all three size settings.
   */
  private JPanel getJPanelCriteriosD() {
    if (jPanelCriteriosD == null) {
      jPanelCriteriosD = new JPanel();
      GridBagConstraints constraintsA = new GridBagConstraints();
      GridBagConstraints constraintsB = new GridBagConstraints();
      GridBagConstraints constraintsC = new GridBagConstraints();
      GridBagConstraints constraintsD = new GridBagConstraints();
      GridBagConstraints constraintsE = new GridBagConstraints();
      GridBagConstraints constraintsF = new GridBagConstraints();
      
      constraintsA.insets = new Insets(0, 0, 4, 0);
      constraintsA.ipadx = -21;
      constraintsA.fill = GridBagConstraints.HORIZONTAL;
      constraintsA.weightx = 1.0;
      constraintsA.gridy = 1;
      constraintsA.gridx = 0;
      constraintsA.anchor = GridBagConstraints.WEST;
      constraintsC.insets = new Insets(0, 5, 4, 0);
      constraintsC.ipadx = 7;
      constraintsC.fill = GridBagConstraints.HORIZONTAL;
      constraintsC.weightx = 1.0;
      constraintsC.gridy = 1;
      constraintsC.gridx = 2;
      constraintsC.anchor = GridBagConstraints.WEST;
      constraintsD.insets = new Insets(0, 1, 0, 4);
      constraintsD.ipadx = -2;
      constraintsD.fill = GridBagConstraints.HORIZONTAL;
      constraintsD.weightx = 1.0;
      constraintsD.gridy = 0;
      constraintsD.gridx = 1;
      
      constraintsB.insets = new Insets(0, 5, 0, 331);
      constraintsB.ipadx = -82;
      constraintsB.gridy = 0;
      constraintsB.gridx = 2;
      constraintsB.anchor = GridBagConstraints.WEST;
      constraintsE.insets = new Insets(0, 1, 4, 4);
      // Padding on the empty spacer gives it 20 pixels of height, although it shows no text.
      constraintsE.ipady = 20;
      constraintsE.ipadx = 18;
      constraintsE.gridy = 1;
      constraintsE.gridx = 1;
      constraintsE.anchor = GridBagConstraints.WEST;
      constraintsF.ipadx = 139;
      constraintsF.gridy = 0;
      constraintsF.gridx = 0;
      constraintsF.anchor = GridBagConstraints.WEST;
      jPanelCriteriosD.setLayout(new GridBagLayout());
      jPanelCriteriosD.add(getJLabelIdrespuesta(), constraintsF);
      jPanelCriteriosD.add(getJCBCriterioRespuesta(), constraintsA);
      jPanelCriteriosD.add(getJLabelObservacionesD(), constraintsB);
      jPanelCriteriosD.add(getJTFObservacionesD(), constraintsC);
      jPanelCriteriosD.add(getJTFIdrespuesta(), constraintsD);
      jPanelCriteriosD.add(getJLabelVacio(), constraintsE);
      jPanelCriteriosD.setPreferredSize(new java.awt.Dimension(736,44));
      jPanelCriteriosD.setMinimumSize(new java.awt.Dimension(736,44));
      jPanelCriteriosD.setMaximumSize(new java.awt.Dimension(736,44));
    }
    return jPanelCriteriosD;
  }
  
  private JLabel getJLabelIdrespuesta() {
    if (jLabelIdrespuesta == null) {
      jLabelIdrespuesta = new JLabel();
      jLabelIdrespuesta.setText("Código respuesta");
      jLabelIdrespuesta.setMinimumSize(new Dimension(160, 20));
      jLabelIdrespuesta.setMaximumSize(new Dimension(160, 20));
      jLabelIdrespuesta.setPreferredSize(new Dimension(160, 20));
      jLabelIdrespuesta.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdrespuesta.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdrespuesta.setIcon(new ImageIcon(getClass().getResource(
          "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdrespuesta;
  }
  
  /**
   * Loads criteria from the detail controller with an empty string argument, selects the empty
   * string and starts disabled. The item listener copies hidden data column 0 of the selected item
   * into the hidden jTFIdrespuesta, so the key follows each change of the visible choice.
   */
  private IntapComboBox getJCBCriterioRespuesta() {
    if (jCBCriterioRespuesta == null) {
      jCBCriterioRespuesta = new IntapComboBox();
      jCBCriterioRespuesta = new IntapComboBox(this.controlador.getCtrlDetalle().getDatosJCBCriterioRespuesta(""));
      if(this.jCBCriterioRespuesta.getItemCount() <= 0){JOptionPane.showMessageDialog(jIFEspecificacionTecnica, "No existen Criterios...");}
      
      jCBCriterioRespuesta.setPreferredSize(new Dimension(320, 20));
      jCBCriterioRespuesta.setMinimumSize(new Dimension(320, 20));
      jCBCriterioRespuesta.setMaximumSize(new Dimension(320, 20));
      jCBCriterioRespuesta.setName("Código respuesta");
      jCBCriterioRespuesta.setSelectedItem("");
      jCBCriterioRespuesta.setRequerido(true);
      jCBCriterioRespuesta.setEditable(true);
      jCBCriterioRespuesta.setEnabled(false);
      jCBCriterioRespuesta.setVisible(true);
      jCBCriterioRespuesta.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent e) {
              jTFIdrespuesta.setText(jCBCriterioRespuesta.getSelectedItemHiddenData(0));
          }
      });
      jCBCriterioRespuesta.addFocusListener(new FocusAdapter() {
          public void focusGained(FocusEvent e) {
             // Focusing the combo switches toolbar routing to DETALLE.
             panel = DETALLE;
          }
      });
    }
    return jCBCriterioRespuesta;
  }
  
  /**
   * Hidden answer key; within this class, only the criterion combo's item listener writes to it.
   */
  private IntapTextfield getJTFIdrespuesta() {
    if (jTFIdrespuesta == null) {
      jTFIdrespuesta = new IntapTextfield();
      jTFIdrespuesta.setMaximumSize(new Dimension(20, 20));
      jTFIdrespuesta.setMinimumSize(new Dimension(20, 20));
      jTFIdrespuesta.setPreferredSize(new Dimension(20, 20));
      
      jTFIdrespuesta.setRequerido(false);
      jTFIdrespuesta.setEnabled(false);
      jTFIdrespuesta.setEditable(false);
      jTFIdrespuesta.setVisible(false);
      jTFIdrespuesta.setTipo(1);
      jTFIdrespuesta.setLongitud(9);
      jTFIdrespuesta.setName("Código respuesta");
    }
    return jTFIdrespuesta;
  }
  
  private JLabel getJLabelObservacionesD() {
    if (jLabelObservacionesD == null) {
      jLabelObservacionesD = new JLabel();
      jLabelObservacionesD.setText("Observaciones");
      jLabelObservacionesD.setMinimumSize(new Dimension(160, 20));
      jLabelObservacionesD.setMaximumSize(new Dimension(160, 20));
      jLabelObservacionesD.setPreferredSize(new Dimension(160, 20));
      jLabelObservacionesD.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelObservacionesD.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelObservacionesD;
  }
  
  /**
   * Detail observations: editable but created disabled. Focusing it switches routing to DETALLE,
   * as the combo and answer table do.
   */
  private IntapTextfield getJTFObservacionesD() {
    if (jTFObservacionesD == null) {
      jTFObservacionesD = new IntapTextfield();
      jTFObservacionesD.setMaximumSize(new Dimension(402, 20));
      jTFObservacionesD.setMinimumSize(new Dimension(402, 20));
      jTFObservacionesD.setPreferredSize(new Dimension(402, 20));
      
      jTFObservacionesD.setRequerido(false);
      jTFObservacionesD.setLongitud(500);
      jTFObservacionesD.setMayuscula(false);
      jTFObservacionesD.setName("Observaciones");
      jTFObservacionesD.setEditable(true);
      jTFObservacionesD.setEnabled(false);
      jTFObservacionesD.addFocusListener(new FocusAdapter() {
          public void focusGained(FocusEvent e) {
             panel = DETALLE;
          }
      });
    }
    return jTFObservacionesD;
  }
  
  
  /**
   * Answer table built on the detail controller's own sorter, so master and answer rows are sorted
   * separately. It starts disabled, and its mouse listener calls upRow only while the table is
   * enabled, so clicks on the disabled table do nothing.
   */
  public IntapTable getJTRespuestaEspecificacion() {
    if (jTRespuestaEspecificacion == null) {
      jTRespuestaEspecificacion = new IntapTable();
      
      jTRespuestaEspecificacion = new IntapTable(this.controlador.getCtrlDetalle().getSorter());
      this.tamanoColumnasDetalle(jTRespuestaEspecificacion);
      this.controlador.getCtrlDetalle().getSorter().setTableHeader(jTRespuestaEspecificacion.getTableHeader());
      jTRespuestaEspecificacion.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar " + "ordenación compuesta.");
      
      //*Esto es para cargar el evento donde uno hace clic sobre la tabla, en nuestro caso con cada verficación se debe bajar nuevamente...*/
      jTRespuestaEspecificacion.addMouseListener(new MouseAdapter() {
        public void mouseReleased(MouseEvent e) {
          if(jTRespuestaEspecificacion.isEnabled()){
            controlador.getCtrlDetalle().upRow(jTRespuestaEspecificacion);
          }
        }
      });
      jTRespuestaEspecificacion.setVerifyInputWhenFocusTarget(false);
      jTRespuestaEspecificacion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      jTRespuestaEspecificacion.setEnabled(false);
      jTRespuestaEspecificacion.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent e) {
          panel = DETALLE;
        }
      });
    }
    return jTRespuestaEspecificacion;
  }
  
  /**
   * Hides answer columns 2 to 6 with zero widths, skipping indexes past the column count; unlike
   * the master version, it pins no column width. Example: with 7 columns, only columns 0 and 1
   * remain visible.
   */
  private void tamanoColumnasDetalle(IntapTable table){
    table.autoSizeColumnWidth();
    int c = 0;
    int[] ocultos = {2,3,4,5,6};
    
    int totCols = table.getColumnCount();
    for(int i=0; i < ocultos.length; i++){
      c = ocultos[i];
      if(c < totCols){
        table.getColumnModel().getColumn(c).setMinWidth(0);
        table.getColumnModel().getColumn(c).setMaxWidth(0);
        table.getColumnModel().getColumn(c).setPreferredWidth(0);
      }
    }
  }
  
  /**
   * Same fixed-size pattern as the master table, 109 pixels high, and it still grows through the
   * weight of row 3 in getJPanel.
   */
  private JScrollPane getJScrollPaneD() {
    if (jScrollPaneD == null) {
      jScrollPaneD = new JScrollPane();
      jScrollPaneD.setViewportView(getJTRespuestaEspecificacion());
      jScrollPaneD.setPreferredSize(new Dimension(736, 109));
      jScrollPaneD.setMinimumSize(new Dimension(736, 109));
      jScrollPaneD.setMaximumSize(new Dimension(736, 109));
    }
    return jScrollPaneD;
  }
  
  /**
   * This method initializes jPC1	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPC1() {
    // First master row, spread over columns 0 to 5: the specification number, then the article
    // label and description, then the hidden article key with its popup button, then the plan
    // label and description, then the hidden plan key with its popup button, and finally the state
    // label and combo. Negative ipadx values shrink a cell below its preferred width; for example,
    // the state label's 160 pixels minus 61 gives 99.
    if (jPC1 == null) {
      jPC1 = new JPanel();
      GridBagConstraints constraintsA = new GridBagConstraints();
      GridBagConstraints constraintsB = new GridBagConstraints();
      GridBagConstraints constraintsC = new GridBagConstraints();
      GridBagConstraints constraintsD = new GridBagConstraints();
      GridBagConstraints constraintsE = new GridBagConstraints();
      GridBagConstraints constraintsF = new GridBagConstraints();
      GridBagConstraints constraintsG = new GridBagConstraints();
      GridBagConstraints constraintsH = new GridBagConstraints();
      GridBagConstraints constraintsI = new GridBagConstraints();
      GridBagConstraints constraintsJ = new GridBagConstraints();
      GridBagConstraints constraintsK = new GridBagConstraints();
      GridBagConstraints constraintsL = new GridBagConstraints();
      constraintsC.insets = new Insets(1, 6, 0, 3);
      constraintsC.ipadx = 42;
      constraintsC.gridheight = 2;
      constraintsC.gridy = 0;
      constraintsC.gridx = 1;
      constraintsF.insets = new Insets(0, 6, 0, 5);
      constraintsF.ipadx = -61;
      constraintsF.gridy = 0;
      constraintsF.gridx = 5;
      constraintsA.insets = new Insets(0, 0, 1, 5);
      constraintsA.ipadx = -59;
      constraintsA.fill = GridBagConstraints.HORIZONTAL;
      constraintsA.weightx = 1.0;
      constraintsA.gridheight = 2;
      constraintsA.gridy = 1;
      constraintsA.gridx = 0;
      constraintsJ.insets = new Insets(0, 6, 0, 3);
      constraintsJ.ipadx = 42;
      constraintsJ.gridy = 0;
      constraintsJ.gridx = 3;
      constraintsK.insets = new Insets(0, 6, 1, 3);
      constraintsK.ipadx = 102;
      constraintsK.fill = GridBagConstraints.HORIZONTAL;
      constraintsK.weightx = 1.0;
      constraintsK.gridheight = 2;
      constraintsK.gridy = 1;
      constraintsK.gridx = 3;
      constraintsD.insets = new Insets(1, 4, 0, 6);
      constraintsD.ipadx = -1;
      constraintsD.fill = GridBagConstraints.NONE;
      constraintsD.weightx = 1.0;
      constraintsD.gridheight = 2;
      constraintsD.gridy = 0;
      constraintsD.gridx = 2;
      constraintsB.insets = new Insets(0, 0, 0, 5);
      constraintsB.ipadx = -19;
      constraintsB.gridy = 0;
      constraintsB.gridx = 0;
      constraintsE.insets = new Insets(0, 4, 0, 5);
      constraintsE.gridy = 2;
      constraintsE.gridx = 2;
      constraintsI.insets = new Insets(0, 3, 1, 6);
      constraintsI.gridheight = 2;
      constraintsI.gridy = 1;
      constraintsI.gridx = 4;
      constraintsG.insets = new Insets(0, 6, 0, 3);
      constraintsG.ipadx = 102;
      constraintsG.fill = GridBagConstraints.HORIZONTAL;
      constraintsG.weightx = 1.0;
      constraintsG.gridy = 2;
      constraintsG.gridx = 1;
      constraintsG.anchor = GridBagConstraints.WEST;
      constraintsI.anchor = GridBagConstraints.WEST;
      constraintsJ.anchor = GridBagConstraints.WEST;
      constraintsE.anchor = GridBagConstraints.WEST;
      constraintsC.anchor = GridBagConstraints.WEST;
      constraintsB.anchor = GridBagConstraints.WEST;
      constraintsK.anchor = GridBagConstraints.WEST;
      constraintsA.anchor = GridBagConstraints.WEST;
      constraintsD.anchor = GridBagConstraints.WEST;
      constraintsH.insets = new Insets(0, 6, 1, 5);
      constraintsH.ipadx = -1;
      constraintsH.fill = GridBagConstraints.NONE;
      constraintsH.weightx = 1.0;
      constraintsH.gridheight = 2;
      constraintsH.gridy = 1;
      constraintsH.gridx = 5;
      constraintsL.insets = new Insets(0, 3, 0, 7);
      constraintsL.ipadx = -1;
      constraintsL.fill = GridBagConstraints.NONE;
      constraintsL.weightx = 1.0;
      constraintsL.gridy = 0;
      constraintsL.gridx = 4;
      constraintsL.anchor = GridBagConstraints.WEST;
      constraintsH.anchor = GridBagConstraints.WEST;
      constraintsF.anchor = GridBagConstraints.WEST;
      
      jPC1.setLayout(new GridBagLayout());
      jPC1.add(getJLabelNroespec(), constraintsB);
      jPC1.add(getJTFNroespec(), constraintsA);
      jPC1.add(getJLabelIdarticulo(), constraintsC);
      jPC1.add(getJTFIdarticuloDSC(), constraintsG);
      jPC1.add(getJTFIdarticulo(), constraintsD);
      jPC1.add(getJBTIdarticuloPopup(), constraintsE);
      jPC1.add(getJLabelEstado(), constraintsF);
      jPC1.add(getJCBEstado(), constraintsH);
      jPC1.add(getJTFIdplano(), constraintsL);
      jPC1.add(getJBTIdplanoPopup(), constraintsI);
      jPC1.add(getJLabelIdplano(), constraintsJ);
      jPC1.add(getJTFIdplanoDSC(), constraintsK);
      jPC1.setName("jPC1");
      jPC1.setPreferredSize(new java.awt.Dimension(736,41));
      jPC1.setMinimumSize(new java.awt.Dimension(736,41));
      jPC1.setMaximumSize(new java.awt.Dimension(736,41));
    }
    return jPC1;
  }
  
  /**
   * This method initializes jPC2	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPC2() {
    // Two equal columns: the detailed description in column 0 and the acceptance criteria in
    // column 1. Each cell adds up to 368 pixels, for example 160 plus 202 plus 6 for the first
    // label and 200 plus 156 plus 7 plus 5 for the second field, and twice 368 is the 736-pixel
    // form width.
    if (jPC2 == null) {
      jPC2 = new JPanel();
      GridBagConstraints constraintsA = new GridBagConstraints();
      GridBagConstraints constraintsB = new GridBagConstraints();
      GridBagConstraints constraintsC = new GridBagConstraints();
      GridBagConstraints constraintsD = new GridBagConstraints();
      constraintsA.insets = new Insets(0, 0, 1, 6);
      constraintsA.ipadx = 162;
      constraintsA.fill = GridBagConstraints.HORIZONTAL;
      constraintsA.weightx = 1.0;
      constraintsA.gridy = 1;
      constraintsA.gridx = 0;
      constraintsB.insets = new Insets(0, 0, 0, 6);
      constraintsB.ipadx = 202;
      constraintsB.gridy = 0;
      constraintsB.gridx = 0;
      constraintsC.insets = new Insets(0, 7, 1, 5);
      constraintsC.ipadx = 156;
      constraintsC.fill = GridBagConstraints.HORIZONTAL;
      constraintsC.weightx = 1.0;
      constraintsC.gridy = 1;
      constraintsC.gridx = 1;
      constraintsC.anchor = GridBagConstraints.WEST;
      constraintsA.anchor = GridBagConstraints.WEST;
      constraintsB.anchor = GridBagConstraints.WEST;
      constraintsD.insets = new Insets(0, 7, 0, 5);
      constraintsD.ipadx = 196;
      constraintsD.gridy = 0;
      constraintsD.gridx = 1;
      constraintsD.anchor = GridBagConstraints.WEST;
      jPC2.setLayout(new GridBagLayout());
      jPC2.add(getJLabelDescripcion(), constraintsB);
      jPC2.add(getJTFDescripcion(), constraintsA);
      jPC2.add(getJLabelCritacep(), constraintsD);
      jPC2.add(getJTFCritacep(), constraintsC);
      jPC2.setName("jPC2");
      jPC2.setPreferredSize(new java.awt.Dimension(736,41));
      jPC2.setMinimumSize(new java.awt.Dimension(736,41));
      jPC2.setMaximumSize(new java.awt.Dimension(736,41));
    }
    return jPC2;
  }
  
  /**
   * This method initializes jPC3	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPC3() {
    // Uses the same 368-pixel column sums as jPC2, with equipment in column 0 and location in
    // column 1.
    if (jPC3 == null) {
      jPC3 = new JPanel();
      GridBagConstraints constraintsA = new GridBagConstraints();
      GridBagConstraints constraintsB = new GridBagConstraints();
      GridBagConstraints constraintsC = new GridBagConstraints();
      GridBagConstraints constraintsD = new GridBagConstraints();
      constraintsC.insets = new Insets(0, 0, 0, 6);
      constraintsC.ipadx = 202;
      constraintsC.gridy = 0;
      constraintsC.gridx = 0;
      constraintsA.insets = new Insets(0, 7, 0, 5);
      constraintsA.ipadx = 196;
      constraintsA.gridy = 0;
      constraintsA.gridx = 1;
      constraintsA.anchor = GridBagConstraints.WEST;
      constraintsD.insets = new Insets(0, 0, 1, 6);
      constraintsD.ipadx = 162;
      constraintsD.fill = GridBagConstraints.HORIZONTAL;
      constraintsD.weightx = 1.0;
      constraintsD.gridy = 1;
      constraintsD.gridx = 0;
      constraintsD.anchor = GridBagConstraints.WEST;
      constraintsC.anchor = GridBagConstraints.WEST;
      constraintsB.insets = new Insets(0, 7, 1, 5);
      constraintsB.ipadx = 156;
      constraintsB.fill = GridBagConstraints.HORIZONTAL;
      constraintsB.weightx = 1.0;
      constraintsB.gridy = 1;
      constraintsB.gridx = 1;
      constraintsB.anchor = GridBagConstraints.WEST;
      jPC3.setLayout(new GridBagLayout());
      jPC3.add(getJLabelUbicacion(), constraintsA);
      jPC3.add(getJTFUbicacion(), constraintsB);
      jPC3.add(getJLabelEquipo(), constraintsC);
      jPC3.add(getJTFEquipo(), constraintsD);
      jPC3.setName("jPC3");
      jPC3.setPreferredSize(new java.awt.Dimension(736,41));
      jPC3.setMinimumSize(new java.awt.Dimension(736,41));
      jPC3.setMaximumSize(new java.awt.Dimension(736,41));
    }
    return jPC3;
  }
  
  /**
   * This method initializes jPC5	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPC5() {
    // One row pair holds reviewer, approver and edition data. Columns 0 and 1 hold the reviewer's
    // label, description, hidden key and popup; columns 2 and 3 do the same for the approver;
    // column 4 holds the edition; column 5 holds the edition date. The edition label and field
    // share column 4 from row 0, and the field's top inset of 19 places it below the label.
    if (jPC5 == null) {
      jPC5 = new JPanel();
      GridBagConstraints constraintsA = new GridBagConstraints();
      GridBagConstraints constraintsB = new GridBagConstraints();
      GridBagConstraints constraintsC = new GridBagConstraints();
      GridBagConstraints constraintsD = new GridBagConstraints();
      GridBagConstraints constraintsE = new GridBagConstraints();
      GridBagConstraints constraintsF = new GridBagConstraints();
      GridBagConstraints constraintsG = new GridBagConstraints();
      GridBagConstraints constraintsH = new GridBagConstraints();
      GridBagConstraints constraintsI = new GridBagConstraints();
      GridBagConstraints constraintsJ = new GridBagConstraints();
      GridBagConstraints constraintsK = new GridBagConstraints();
      GridBagConstraints constraintsL = new GridBagConstraints();
      constraintsK.insets = new Insets(0, 11, 0, 59);
      constraintsK.ipadx = -61;
      constraintsK.gridy = 0;
      constraintsK.gridx = 5;
      constraintsK.anchor = GridBagConstraints.WEST;
      constraintsC.insets = new Insets(0, 5, 1, 6);
      constraintsC.gridy = 1;
      constraintsC.gridx = 1;
      constraintsA.insets = new Insets(0, 0, 1, 4);
      constraintsA.ipadx = 109;
      constraintsA.fill = GridBagConstraints.HORIZONTAL;
      constraintsA.weightx = 1.0;
      constraintsA.gridy = 1;
      constraintsA.gridx = 0;
      constraintsF.insets = new Insets(0, 7, 1, 5);
      constraintsF.ipadx = 110;
      constraintsF.fill = GridBagConstraints.HORIZONTAL;
      constraintsF.weightx = 1.0;
      constraintsF.gridy = 1;
      constraintsF.gridx = 2;
      constraintsB.insets = new Insets(0, 0, 0, 4);
      constraintsB.ipadx = 49;
      constraintsB.gridy = 0;
      constraintsB.gridx = 0;
      constraintsG.insets = new Insets(0, 5, 0, 8);
      constraintsG.ipadx = -1;
      constraintsG.fill = GridBagConstraints.NONE;
      constraintsG.weightx = 1.0;
      constraintsG.gridy = 0;
      constraintsG.gridx = 3;
      constraintsD.insets = new Insets(0, 5, 0, 7);
      constraintsD.ipadx = -1;
      constraintsD.fill = GridBagConstraints.NONE;
      constraintsD.weightx = 1.0;
      constraintsD.gridy = 0;
      constraintsD.gridx = 1;
      constraintsD.anchor = GridBagConstraints.WEST;
      constraintsH.insets = new Insets(0, 5, 1, 7);
      constraintsH.gridy = 1;
      constraintsH.gridx = 3;
      constraintsH.anchor = GridBagConstraints.WEST;
      constraintsA.anchor = GridBagConstraints.WEST;
      constraintsI.insets = new Insets(19, 8, 2, 11);
      constraintsI.ipadx = -153;
      constraintsI.fill = GridBagConstraints.NONE;
      constraintsI.weightx = 1.0;
      constraintsI.gridheight = 2;
      constraintsI.gridy = 0;
      constraintsI.gridx = 4;
      constraintsI.anchor = GridBagConstraints.WEST;
      constraintsE.insets = new Insets(0, 7, 0, 5);
      constraintsE.ipadx = 50;
      constraintsE.gridy = 0;
      constraintsE.gridx = 2;
      constraintsE.anchor = GridBagConstraints.WEST;
      constraintsJ.insets = new Insets(0, 8, 0, 11);
      constraintsJ.ipadx = -113;
      constraintsJ.gridy = 0;
      constraintsJ.gridx = 4;
      constraintsJ.anchor = GridBagConstraints.WEST;
      constraintsG.anchor = GridBagConstraints.WEST;
      constraintsF.anchor = GridBagConstraints.WEST;
      constraintsB.anchor = GridBagConstraints.WEST;
      constraintsC.anchor = GridBagConstraints.WEST;
      constraintsL.insets = new Insets(0, 11, 1, 59);
      constraintsL.ipadx = -1;
      constraintsL.fill = GridBagConstraints.NONE;
      constraintsL.weighty = 1.0;
      constraintsL.weightx = 1.0;
      constraintsL.gridy = 1;
      constraintsL.gridx = 5;
      constraintsL.anchor = GridBagConstraints.WEST;
      jPC5.setLayout(new GridBagLayout());
      jPC5.add(getJLabelIdusrreviso(), constraintsB);
      jPC5.add(getJTFIdusrrevisoDSC(), constraintsA);
      jPC5.add(getJTFIdusrreviso(), constraintsD);
      jPC5.add(getJBTIdusrrevisoPopup(), constraintsC);
      jPC5.add(getJLabelIdusraprobo(), constraintsE);
      jPC5.add(getJTFIdusraproboDSC(), constraintsF);
      jPC5.add(getJTFIdusraprobo(), constraintsG);
      jPC5.add(getJBTIdusraproboPopup(), constraintsH);
      jPC5.add(getJLabelEdicion(), constraintsJ);
      jPC5.add(getJTFEdicion(), constraintsI);
      jPC5.add(getJLabelFecedicion(), constraintsK);
      jPC5.add(getJDCFecedicion(), constraintsL);
      jPC5.setName("jPC5");
      jPC5.setPreferredSize(new java.awt.Dimension(736,41));
      jPC5.setMaximumSize(new java.awt.Dimension(736,41));
      jPC5.setMinimumSize(new java.awt.Dimension(736,41));
    }
    return jPC5;
  }
  
  /**
   * This method initializes jPC6	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPC6() {
    // Single row: the review date label and chooser, the approval date label and chooser, then the
    // empty jLabel, padded by 256 pixels, filling the rest of the row.
    if (jPC6 == null) {
      jPC6 = new JPanel();
      GridBagConstraints constraintsA = new GridBagConstraints();
      GridBagConstraints constraintsB = new GridBagConstraints();
      GridBagConstraints constraintsC = new GridBagConstraints();
      GridBagConstraints constraintsD = new GridBagConstraints();
      GridBagConstraints constraintsE = new GridBagConstraints();
      
      constraintsD.insets = new Insets(0, 6, 2, 6);
      constraintsD.ipady = 20;
      constraintsD.ipadx = 256;
      constraintsD.gridy = 0;
      constraintsD.gridx = 4;
      constraintsD.anchor = GridBagConstraints.WEST;
      constraintsD.fill = GridBagConstraints.HORIZONTAL;
      constraintsA.insets = new Insets(0, 0, 2, 6);
      constraintsA.ipadx = -60;
      constraintsA.gridy = 0;
      constraintsA.gridx = 0;
      constraintsC.insets = new Insets(0, 2, 2, 5);
      constraintsC.ipadx = -3;
      constraintsC.fill = GridBagConstraints.NONE;
      constraintsC.weighty = 1.0;
      constraintsC.weightx = 1.0;
      constraintsC.gridy = 0;
      constraintsC.gridx = 3;
      constraintsC.anchor = GridBagConstraints.WEST;
      constraintsA.anchor = GridBagConstraints.WEST;
      constraintsB.insets = new Insets(0, 6, 2, 21);
      constraintsB.ipadx = -3;
      constraintsB.fill = GridBagConstraints.NONE;
      constraintsB.weighty = 1.0;
      constraintsB.weightx = 1.0;
      constraintsB.gridy = 0;
      constraintsB.gridx = 1;
      constraintsB.anchor = GridBagConstraints.WEST;
      constraintsE.insets = new Insets(0, 21, 2, 1);
      constraintsE.ipadx = -51;
      constraintsE.gridy = 0;
      constraintsE.gridx = 2;
      constraintsE.anchor = GridBagConstraints.WEST;
      jPC6.setLayout(new GridBagLayout());
      jPC6.add(getJLabelFecreviso(), constraintsA);
      jPC6.add(getJDCFecreviso(), constraintsB);
      jPC6.add(getJLabelFecaprobo(), constraintsE);
      jPC6.add(getJDCFecaprobo(), constraintsC);
      jPC6.add(getJLabel(), constraintsD);
      jPC6.setName("jPC6");
      jPC6.setPreferredSize(new java.awt.Dimension(736,22));
      jPC6.setMaximumSize(new java.awt.Dimension(736,22));
      jPC6.setMinimumSize(new java.awt.Dimension(736,22));
    }
    return jPC6;
  }
  
  /**
   * This method initializes jLabel	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabel() {
    // Empty label used only as filler at the end of jPC6.
    if (jLabel == null) {
      jLabel = new JLabel();
      jLabel.setText("");
    }
    return jLabel;
  }

  private JLabel jLabelVacio = null;
  /**
   * This method initializes jLabelVacio	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabelVacio() {
    // Empty label used only as the spacer cell in the answer form.
    if (jLabelVacio == null) {
      jLabelVacio = new JLabel();
      jLabelVacio.setText("");
    }
    return jLabelVacio;
  }

}  //  @jve:decl-index=0:visual-constraint="10,10"
