/*
 * Builds an internal Swing window for recording a conversion or transfer of materials. It holds a
 * header form with origin and destination bodegas, operation and notes, a table of header records,
 * and two sub-forms, each with its own table, for initial and final materials. All data work goes
 * through ControlJIFConversionTraslado and its two sub-controllers, reached with getCtrlMatInicial
 * and getCtrlMatFinal; this class gathers input, opens lookup dialogs and routes toolbar actions.
 * Focus and mouse listeners set panelActual, and update() uses it to send a save, search, new,
 * delete or paging action to the header or to one material controller. The public id field tells
 * whether a header record is loaded, and that decides between saving the header first and saving
 * materials alone, and also gates deletes and the close confirmation.
 */
package co.com.belnobex.mineros.inventarios.materiales.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFConversionTraslado;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.DecimalRenderer;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFConversionTraslado extends IntapJIFrame{
  
  /**
   * Static, so shared by every instance of this window: initialize sets it to 1 when a frame is
   * built, and the closing listener added by activaEventosCerrado sets it back to 0 just before
   * the frame is disposed.
   */
  public static int cont= 0;
  /**
   * Last operation text seen by the operation combo listener; it starts empty. The listener
   * compares it with the new selection to decide whether to ask before clearing fields, then
   * overwrites it with the current selection.
   */
  private String operacion= "";
  /**
   * Sorter behind the header table. initialize assigns it before the content pane is built,
   * because getJTConversionTraslado wraps it and binds its table header while the panels are being
   * created.
   */
  private TableSorter sorter;
  /**
   * Target of every database action of this window; the material panels reach their own
   * sub-controllers through it, so both sub-controllers must already exist when the material
   * tables are built.
   */
  private ControlJIFConversionTraslado controlador;
  /**
   * Reference to this frame for use inside the anonymous closing listener, where this would name
   * the adapter instead of the frame; it is only assigned when activaEventosCerrado runs.
   */
  private JIFConversionTraslado jIFConversionTraslado;
  private JPanel jPanel = null;
  private JPanel jPanelCriterios = null;
  private JLabel jLabelIdconversiontraslado = null;
  private JLabel jLabelIdbodegaorigen = null;
  private JLabel jLabelIdbodegadestino = null;
  private JLabel jLabelOperacion = null;
  private JLabel jLabelObservaciones = null;
  private JLabel jLabelFecelabora = null;
  private JLabel jLabelUsrelabora = null;
  /**
   * The form widgets are public so code outside this class can fill and read them. Each bodega has
   * a hidden field that holds the key chosen in its lookup dialog and a visible DSC field that
   * shows code and description.
   */
  public IntapTextfield jTFIdconversiontraslado = null;
  public IntapTextfield jTFIdbodegaorigen = null;
  public IntapTextfield jTFIdbodegaorigenDSC = null;
  public JButton jBTIdbodegaorigenPopup = null;
  public IntapTextfield jTFIdbodegadestino = null;
  public IntapTextfield jTFIdbodegadestinoDSC = null;
  public JButton jBTIdbodegadestinoPopup = null;
  public IntapComboBox jCBOperacion = null;
  public IntapTextfield jTFObservaciones = null;
  public IntapTextfield  jTFUsrelabora = null;
  public JDateChooser jDCFecelabora = null;
  private JScrollPane jScrollPane = null;
  public IntapTable jTConversionTraslado = null;
  /**
   * id tells whether a saved header record is loaded: a non-empty value means loaded. This class
   * never assigns it, yet it decides whether a save goes to the header or to a material form,
   * whether deletes are allowed, and whether closing asks first.
   */
  public String owner= null;
  public String id= null;
  private JPanel jPanelUsuario = null;
  private JLabel jLabelUsuarioSt = null;
  private JLabel jLabelFechaSt = null;
  private JLabel jLBUsuarioSt = null;
  private JLabel jLBFechaSt = null;
  private JLabel jLBCampoConsulta = null;
  private JPanel jPC1 = null;
  private JPanel jPMaterialInicial = null;
  private JPanel jPMaterialFinal = null; 
  
  /**
   * Codes for the three targets of toolbar actions: the header with its table, the
   * initial-material panel and the final-material panel.
   */
  private static final int PANEL_CONTRA= 1;
  private static final int PANEL_MATINI= 2;
  private static final int PANEL_MATFIN= 3;
  /**
   * Starts on the header. Focus and mouse listeners on the material widgets move it to a material
   * panel, the header table's focus listener moves it back, and update resets it to the header
   * after handling any action aimed at a material panel.
   */
  private int panelActual= PANEL_CONTRA;
  
  /**
   * Creates the frame with the table sorter and its controller
   */
  public JIFConversionTraslado(TableSorter sorter, ControlJIFConversionTraslado controlador) {
    super();
    // The controller is stored before initialize builds the components, because building the
    // operation combo asks it for the list of operations and the material tables ask it for their
    // sub-controllers' sorters.
    this.controlador= controlador;
    initialize(sorter);
    // With DO_NOTHING_ON_CLOSE the close box only runs the internalFrameClosing listeners, so the
    // frame is disposed only by the listener added in activaEventosCerrado; if that method is
    // never called the close box does nothing.
    this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
  }

  /**
   * This method initializes this
   *
   * @return void
   */
  private void initialize(TableSorter sorter) {
    // Assigned before setContentPane, so getJTConversionTraslado, reached through getJPanel, finds
    // the sorter it wraps.
    this.sorter= sorter;
    this.setContentPane(getJPanel());
    // The frame opens at 647 by 560 while its preferred size is the smaller 486 by 500; the
    // content panel itself is capped at 736 by 493.
    this.setSize(647, 560);
    this.setTitle("Conversión y Traslado de Materiales");
    this.setMaximizable(true);
    this.setIconifiable(true);
    this.setClosable(true);
    this.setResizable(true);
    this.setPreferredSize(new Dimension(486, 500));
    // The main toolbar follows this frame: it is enabled and given cambiarEstado(4, false) each
    // time the frame becomes active, and disabled when the frame stops being active.
    this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
      public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
        VentanaPrincipal.habilitarToolBar();
        VentanaPrincipal.cambiarEstado(4, false);
      }
      public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
        VentanaPrincipal.deshabilitarToolBar();
      }
    });
    // The same toolbar settings are applied once at build time as well, without waiting for an
    // activation event.
    VentanaPrincipal.habilitarToolBar();
    VentanaPrincipal.cambiarEstado(4, false);
    // Marks an open window in the shared counter; only the closing listener resets it.
    cont= 1;
  }

  /**
   * Applies the toolbar action to the panel that last had the focus
   */
  public void update(Observable observable, Object data) {
    // The notifier's last action is a one-letter code, compared ignoring case: G leads to insert,
    // B to select, N to nuevo, A to previousPage, S to nextPage, and E to delete in the material
    // panels only. Every branch also requires this frame to be selected, so an open but unselected
    // frame ignores the broadcast.
    String acc= (((Notificador)observable).getLastAction());
    // Header branch: there is no E case here, so a delete action does nothing while the header is
    // the current panel.
    if(PANEL_CONTRA == panelActual){
      //usuario grabar
      if (acc.equalsIgnoreCase("G") && this.isSelected()){
        // The header is inserted only when every field of jPanelCriterios passes isOKAllFields and
        // controlador.checkBodegasDiferentes() returns true; && stops at the first false, so the
        // bodega check is skipped when a field fails.
        if(this.isOKAllFields(this.jPanelCriterios) && controlador.checkBodegasDiferentes()){
          // The result code of the insert; only 0 leads on to saving the material forms.
          int rta= controlador.insert(this.jTConversionTraslado);
          // A zero result while id is still empty after the insert makes ejecutarInsert save
          // whatever is pending in the two material forms.
          if(rta == 0 && (this.id == null || this.id.length() <= 0)){
            ejecutarInsert();
          }
        }
      }//buscar
      else if (acc.equalsIgnoreCase("B") && this.isSelected())
        controlador.select(this.jTConversionTraslado);
      //nuevo
      else if (acc.equalsIgnoreCase("N") && this.isSelected())
        controlador.nuevo();
      //anterior
      else if (acc.equalsIgnoreCase("A") && this.isSelected()){
        controlador.previousPage();
      }
      //siguiente
      else if (acc.equalsIgnoreCase("S") && this.isSelected()){
        controlador.nextPage();
      }
    }
    else if(PANEL_MATINI == panelActual){
      // The material target lasts for one action: panelActual is reset to the header before the
      // action is handled, so the next toolbar action reaches the header unless a material widget
      // takes focus or gets a mouse release again.
      panelActual= PANEL_CONTRA;
      //usuario grabar
      if (acc.equalsIgnoreCase("G") && this.isSelected()){
        // With a header loaded, G saves only the initial material, after its form passes
        // isOKAllFields and checkExistenciasMaterialInicial returns true. With no header loaded,
        // the header is saved first and, on a zero result, ejecutarInsert saves both material
        // forms.
        if(this.id != null && this.id.length() > 0){
          if(this.isOKAllFields(this.jPCMatIni) && controlador.checkExistenciasMaterialInicial()){
            controlador.getCtrlMatInicial().insert(this.jTMaterialInicial);
          }
        }
        else{
          // Same gate as the header branch; because of &&, insert runs only after the field check
          // and the bodega check have both passed.
          if(this.isOKAllFields(this.jPanelCriterios) && controlador.checkBodegasDiferentes() && 
              controlador.insert(this.jTConversionTraslado) == 0){
            ejecutarInsert();
          }
        }
      }//buscar
      else if (acc.equalsIgnoreCase("B") && this.isSelected())
        controlador.getCtrlMatInicial().select(this.jTMaterialInicial);
      //nuevo
      else if (acc.equalsIgnoreCase("N") && this.isSelected())
        controlador.getCtrlMatInicial().nuevo();
      else if (acc.equalsIgnoreCase("E") && this.isSelected()){
        // Deleting an initial material needs a loaded header and a Yes in the confirmation dialog;
        // No or closing the dialog leaves the row in place.
        if(this.id != null && this.id.length() > 0)
          if(JOptionPane.showConfirmDialog(this.jTMaterialInicial, "¿Esta seguro que desea eliminar el Material Inicial?, " +
              "\nElija No para regresar y verificar los datos", "Eliminar Material Inicial", JOptionPane.YES_NO_OPTION) 
              == JOptionPane.YES_OPTION)
          controlador.getCtrlMatInicial().delete(this.jTMaterialInicial);
      }
      //anterior
      else if (acc.equalsIgnoreCase("A") && this.isSelected()){
        controlador.getCtrlMatInicial().previousPage();
      }
      //siguiente
      else if (acc.equalsIgnoreCase("S") && this.isSelected()){
        controlador.getCtrlMatInicial().nextPage();
      }
    }
    else if(PANEL_MATFIN == panelActual){
      // Same one-action reset as the initial-material branch.
      panelActual= PANEL_CONTRA;
      //usuario grabar
      if (acc.equalsIgnoreCase("G") && this.isSelected()){
        if(this.id != null && this.id.length() > 0){
          // Unlike the initial panel, saving a final material only validates the form fields; no
          // stock check is called.
          if(this.isOKAllFields(this.jPCMatFin)){
            controlador.getCtrlMatFinal().insert(this.jTMaterialFinal);
          }
        }
        else{
          // Without a loaded header the save path matches the initial-material branch: header
          // first, then both material forms through ejecutarInsert.
          if(this.isOKAllFields(this.jPanelCriterios) && controlador.checkBodegasDiferentes() &&
              controlador.insert(this.jTConversionTraslado) == 0){
            ejecutarInsert();
          }
        }
      }//buscar
      else if (acc.equalsIgnoreCase("B") && this.isSelected())
        controlador.getCtrlMatFinal().select(this.jTMaterialFinal);
      //nuevo
      else if (acc.equalsIgnoreCase("N") && this.isSelected())
        controlador.getCtrlMatFinal().nuevo();
      else if (acc.equalsIgnoreCase("E") && this.isSelected()){
        // Deleting a final material follows the same rule: a loaded header and a Yes answer.
        if(this.id != null && this.id.length() > 0)
          if(JOptionPane.showConfirmDialog(this.jTMaterialFinal, "¿Esta seguro que desea eliminar el Material Final?, " +
              "\nElija No para regresar y verificar los datos", "Eliminar Material Final", JOptionPane.YES_NO_OPTION) 
              == JOptionPane.YES_OPTION)
          controlador.getCtrlMatFinal().delete(this.jTMaterialFinal);
      }
      //anterior
      else if (acc.equalsIgnoreCase("A") && this.isSelected()){
        controlador.getCtrlMatFinal().previousPage();
      }
      //siguiente
      else if (acc.equalsIgnoreCase("S") && this.isSelected()){
        controlador.getCtrlMatFinal().nextPage();
      }
    }
  }

  /**
   * Saves the pending initial and final materials after the header was inserted
   */
  public void ejecutarInsert(){
    // The two material forms are saved independently: the initial one only if its fields pass and
    // the initial-stock check returns true, and a failure there does not stop the final form from
    // being saved.
    if(this.isOKAllFields(this.jPCMatIni) && controlador.checkExistenciasMaterialInicial()){
      controlador.getCtrlMatInicial().insert(this.jTMaterialInicial);
    }
    // Final materials are saved only when the operation reads CONVERSIÓN; for TRASLADO the final
    // form is skipped even if it was filled. The call on getSelectedItem() expects the combo to
    // have a selection.
    if(this.isOKAllFields(this.jPCMatFin) && this.jCBOperacion.getSelectedItem().toString().equals("CONVERSIÓN")){
      controlador.getCtrlMatFinal().insert(this.jTMaterialFinal);
    }
  }
  
  /**
   * Asks for confirmation before closing when a record is loaded
   */
  public void activaEventosCerrado(){
    // Must be called once after construction for the close box to work; each further call adds
    // another closing listener.
    this.jIFConversionTraslado= this;
    final String DIALOG_MESSAGE= "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar" +
        "\nElija Si para cerrar la ventana sin verificar" +
        "\nElija No para regresar y verificar los datos";
    final String CLOSE_WINDOW_MESSAGE= "Cerrar Ventana";
    this.addInternalFrameListener( new InternalFrameAdapter()
    {
      public void internalFrameClosing( InternalFrameEvent e )
      {
        // Tries to select the frame before deciding; a veto is swallowed, and the isSelected check
        // below lets the close go on only if the frame ended up selected.
        try{
          jIFConversionTraslado.setSelected( true );
        }catch( PropertyVetoException excepcion ){}
        if( jIFConversionTraslado.isSelected() )
        {
          // A loaded header (id non-blank after trimming) makes closing ask for confirmation, and
          // answering No keeps the window open. With no header loaded the window closes without
          // asking.
          if(id != null && id.trim().length() > 0){
            if(JOptionPane.showConfirmDialog(jIFConversionTraslado, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, 
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
              // Closing steps: reset the shared counter, call restaurar, remove from the notifier
              // so broadcasts stop arriving, disable the toolbar, drop the cached window entry
              // keyed by the controller's class name, then dispose. Both branches run them in the
              // same order.
              cont= 0;
              restaurar();
              VentanaPrincipal.ntf.deleteObserver(iif);
              VentanaPrincipal.deshabilitarToolBar();
              VentanaPrincipal.cacheVentanas.remove(ControlJIFConversionTraslado.class.getName());
              jIFConversionTraslado.dispose();
            }
          }
          else{
            cont= 0;
            restaurar();
            VentanaPrincipal.ntf.deleteObserver(iif);
            VentanaPrincipal.deshabilitarToolBar();
            VentanaPrincipal.cacheVentanas.remove(ControlJIFConversionTraslado.class.getName());
            jIFConversionTraslado.dispose();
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
    // Builds the content pane once and returns the same panel on later calls. The sections are
    // stacked in column 0: header form in row 0, header table in row 1, initial materials in row
    // 2, final materials in row 3, and the user and date strip in row 4.
    if (jPanel == null) {
      jPanel = new JPanel();
      GridBagConstraints consGridBagConstraints49= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints48= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints51= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints52= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints50= new GridBagConstraints();
      consGridBagConstraints49.insets = new Insets(1, 5, 1, 6);
      // Negative ipadx and ipady shrink a cell below its component's preferred size, while
      // positive ones enlarge it, as with the ipadx of 265 on both material panels.
      consGridBagConstraints49.ipady = -29;
      consGridBagConstraints49.ipadx = -100;
      consGridBagConstraints49.fill = GridBagConstraints.BOTH;
      // Only the rows with weighty 1.0, the header table and the two material panels, share extra
      // height when the frame grows; the header form and the user strip keep weighty 0 and stay at
      // their size.
      consGridBagConstraints49.weighty = 1.0;
      consGridBagConstraints49.weightx = 1.0;
      consGridBagConstraints49.gridy = 1;
      consGridBagConstraints49.gridx = 0;
      consGridBagConstraints51.insets = new Insets(2, 5, 1, 7);
      consGridBagConstraints51.ipady = -100;
      consGridBagConstraints51.ipadx = 265;
      consGridBagConstraints51.fill = GridBagConstraints.BOTH;
      consGridBagConstraints51.weighty = 1.0;
      consGridBagConstraints51.weightx = 1.0;
      consGridBagConstraints51.gridy = 2;
      consGridBagConstraints51.gridx = 0;
      consGridBagConstraints48.insets = new Insets(5, 5, 1, 5);
      consGridBagConstraints48.ipadx = -99;
      consGridBagConstraints48.fill = GridBagConstraints.BOTH;
      consGridBagConstraints48.weighty = 0.0;
      consGridBagConstraints48.weightx = 1.0;
      consGridBagConstraints48.gridy = 0;
      consGridBagConstraints48.gridx = 0;
      consGridBagConstraints52.insets = new Insets(1, 5, 0, 7);
      consGridBagConstraints52.ipady = -95;
      consGridBagConstraints52.ipadx = 265;
      consGridBagConstraints52.fill = GridBagConstraints.BOTH;
      consGridBagConstraints52.weighty = 1.0;
      consGridBagConstraints52.weightx = 1.0;
      consGridBagConstraints52.gridy = 3;
      consGridBagConstraints52.gridx = 0;
      consGridBagConstraints50.insets = new Insets(1, 5, 6, 7);
      consGridBagConstraints50.ipady = 13;
      consGridBagConstraints50.ipadx = -101;
      consGridBagConstraints50.fill = GridBagConstraints.BOTH;
      consGridBagConstraints50.weighty = 0.0;
      consGridBagConstraints50.weightx = 1.0;
      consGridBagConstraints50.gridy = 4;
      consGridBagConstraints50.gridx = 0;
      // The getters run in this order, so the header form, and with it the popup menu, is created
      // before the material tables whose mouse listeners use that menu.
      jPanel.setLayout(new GridBagLayout());
      jPanel.add(getJPanelCriterios(), consGridBagConstraints48);
      jPanel.add(getJScrollPane(), consGridBagConstraints49);
      jPanel.add(getJPanelUsuario(), consGridBagConstraints50);
      jPanel.add(getJPMaterialInicial(), consGridBagConstraints51);
      jPanel.add(getJPMaterialFinal(), consGridBagConstraints52);
      jPanel.setMaximumSize(new Dimension(736, 493));
    }
    return jPanel;
  }

  /**
   * This method initializes jPanelCriterios 
   *  
   * @return javax.swing.JPanel 
   */
  private JPanel getJPanelCriterios() {
    // Header form on a GridBag grid: row 1 holds the labels, row 2 the inputs, and row 3 the
    // notes, user and date strip spanning six columns. Column 1 is the number, column 2 the
    // operation, columns 3 and 4 the origin bodega and its button, columns 5 and 6 the destination
    // bodega and its button.
    if (jPanelCriterios == null) {
      jPanelCriterios = new JPanel();
      GridBagConstraints consGridBagConstraints34= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints35= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints36= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints37= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints38= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints39= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints41= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints42= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints43= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints40= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints44= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints46= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints47= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints45= new GridBagConstraints();
      consGridBagConstraints40.insets = new Insets(0, 10, 0, 0);
      consGridBagConstraints40.gridy = 1;
      consGridBagConstraints40.gridx = 5;
      consGridBagConstraints36.insets = new Insets(0, 10, 0, 0);
      consGridBagConstraints36.gridy = 1;
      consGridBagConstraints36.gridx = 3;
      consGridBagConstraints39.insets = new Insets(0, 1, 0, 9);
      consGridBagConstraints39.gridy = 2;
      consGridBagConstraints39.gridx = 4;
      consGridBagConstraints34.insets = new Insets(0, 1, 0, 9);
      consGridBagConstraints34.gridy = 1;
      consGridBagConstraints34.gridx = 1;
      // Both hidden bodega fields share cell (1,1) with RELATIVE spans and negative padding;
      // GridBagLayout skips invisible components, so they take no space in the grid.
      consGridBagConstraints37.ipady = -20;
      consGridBagConstraints37.ipadx = -20;
      consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints37.weightx = 1.0;
      consGridBagConstraints37.gridheight = GridBagConstraints.RELATIVE;
      consGridBagConstraints37.gridwidth = GridBagConstraints.RELATIVE;
      consGridBagConstraints37.gridy = 1;
      consGridBagConstraints37.gridx = 1;
      consGridBagConstraints35.insets = new Insets(0, 1, 0, 9);
      consGridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints35.weightx = 1.0;
      consGridBagConstraints35.gridy = 2;
      consGridBagConstraints35.gridx = 1;
      consGridBagConstraints38.insets = new Insets(0, 10, 0, 0);
      consGridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints38.weightx = 1.0;
      consGridBagConstraints38.gridy = 2;
      consGridBagConstraints38.gridx = 3;
      consGridBagConstraints42.insets = new Insets(0, 10, 0, 0);
      consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints42.weightx = 1.0;
      consGridBagConstraints42.gridy = 2;
      consGridBagConstraints42.gridx = 5;
      consGridBagConstraints44.insets = new Insets(0, 0, 5, 1);
      consGridBagConstraints44.fill = GridBagConstraints.BOTH;
      consGridBagConstraints44.weighty = 1.0;
      consGridBagConstraints44.weightx = 1.0;
      consGridBagConstraints44.gridwidth = 6;
      consGridBagConstraints44.gridy = 3;
      consGridBagConstraints44.gridx = 1;
      consGridBagConstraints46.insets = new Insets(0, 10, 0, 10);
      consGridBagConstraints46.gridy = 1;
      consGridBagConstraints46.gridx = 2;
      consGridBagConstraints46.anchor = GridBagConstraints.WEST;
      consGridBagConstraints43.insets = new Insets(0, 1, 0, 6);
      consGridBagConstraints43.gridy = 2;
      consGridBagConstraints43.gridx = 6;
      consGridBagConstraints34.anchor = GridBagConstraints.WEST;
      consGridBagConstraints47.insets = new Insets(0, 10, 0, 10);
      consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints47.weightx = 1.0;
      consGridBagConstraints47.gridy = 2;
      consGridBagConstraints47.gridx = 2;
      consGridBagConstraints45.ipady = -47;
      consGridBagConstraints45.ipadx = -209;
      consGridBagConstraints45.gridheight = GridBagConstraints.RELATIVE;
      consGridBagConstraints45.gridwidth = GridBagConstraints.RELATIVE;
      consGridBagConstraints45.gridy = 1;
      consGridBagConstraints45.gridx = 1;
      consGridBagConstraints36.anchor = GridBagConstraints.WEST;
      consGridBagConstraints41.ipady = -20;
      consGridBagConstraints41.ipadx = -20;
      consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints41.weightx = 1.0;
      consGridBagConstraints41.gridheight = GridBagConstraints.RELATIVE;
      consGridBagConstraints41.gridwidth = GridBagConstraints.RELATIVE;
      consGridBagConstraints41.gridy = 1;
      consGridBagConstraints41.gridx = 1;
      consGridBagConstraints40.anchor = GridBagConstraints.WEST;
      jPanelCriterios.setLayout(new GridBagLayout());
      jPanelCriterios.add(getJLabelIdconversiontraslado(), consGridBagConstraints34);
      jPanelCriterios.add(getJTFIdconversiontraslado(), consGridBagConstraints35);
      jPanelCriterios.add(getJLabelIdbodegaorigen(), consGridBagConstraints36);
      jPanelCriterios.add(getJTFIdbodegaorigen(), consGridBagConstraints37);
      jPanelCriterios.add(getJTFIdbodegaorigenDSC(), consGridBagConstraints38);
      jPanelCriterios.add(getJBTIdbodegaorigenPopup(), consGridBagConstraints39);
      jPanelCriterios.add(getJLabelIdbodegadestino(), consGridBagConstraints40);
      jPanelCriterios.add(getJTFIdbodegadestino(), consGridBagConstraints41);
      jPanelCriterios.add(getJTFIdbodegadestinoDSC(), consGridBagConstraints42);
      jPanelCriterios.add(getJBTIdbodegadestinoPopup(), consGridBagConstraints43);
      jPanelCriterios.add(getJPC1(), consGridBagConstraints44);
      // getJPMMateriales is called only here, and it is the only place that assigns jPMMateriales;
      // the mouse listeners of both material tables read that field, so they rely on this call.
      jPanelCriterios.add(getJPMMateriales(), consGridBagConstraints45);
      jPanelCriterios.add(getJLabelOperacion(), consGridBagConstraints46);
      jPanelCriterios.add(getJCBOperacion(), consGridBagConstraints47);
      // The header form is fixed at 726 by 87 through equal preferred, minimum and maximum sizes.
      jPanelCriterios.setPreferredSize(new Dimension(726, 87));
      jPanelCriterios.setMinimumSize(new Dimension(726, 87));
      jPanelCriterios.setMaximumSize(new Dimension(726, 87));
      jPanelCriterios.setName("jPanelCriterios");
    }
    return jPanelCriterios;
  }

  /**
   * This method initializes jLabelIdconversiontraslado   
   *  
   * @return javax.swing.JLabel  
   */
  private JLabel getJLabelIdconversiontraslado() {
    if (jLabelIdconversiontraslado == null) {
      jLabelIdconversiontraslado = new JLabel();
      // The trailing * ties this label to the note in jLBCampoConsulta, which marks such fields as
      // used only for searching; the user and date labels carry the same mark.
      jLabelIdconversiontraslado.setText("Número Conversión / Traslado*");
      jLabelIdconversiontraslado.setMinimumSize(new Dimension(180, 20));
      jLabelIdconversiontraslado.setMaximumSize(new Dimension(180, 20));
      jLabelIdconversiontraslado.setPreferredSize(new Dimension(180, 20));
      jLabelIdconversiontraslado.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdconversiontraslado.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdconversiontraslado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdconversiontraslado;
  }

  /**
   * This method initializes jTFIdconversiontraslado	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFIdconversiontraslado() {
    if (jTFIdconversiontraslado == null) {
      jTFIdconversiontraslado = new IntapTextfield();
      jTFIdconversiontraslado.setMaximumSize(new Dimension(180, 20));
      jTFIdconversiontraslado.setMinimumSize(new Dimension(180, 20));
      jTFIdconversiontraslado.setPreferredSize(new Dimension(180, 20));
      // Marked not required, unlike the origin bodega fields in the same panel.
      jTFIdconversiontraslado.setRequerido(false);
      jTFIdconversiontraslado.setTipo(1);
      jTFIdconversiontraslado.setLongitud(12);
      jTFIdconversiontraslado.setMayuscula(true);
      jTFIdconversiontraslado.setName("Número Conversión / Traslado*");
    }
    return jTFIdconversiontraslado;
  }

  /**
   * This method initializes jLabelIdbodegaorigen 
   *  
   * @return javax.swing.JLabel  
   */
  private JLabel getJLabelIdbodegaorigen() {
    if (jLabelIdbodegaorigen == null) {
      jLabelIdbodegaorigen = new JLabel();
      jLabelIdbodegaorigen.setText("Bodega Origen");
      jLabelIdbodegaorigen.setMinimumSize(new Dimension(120, 20));
      jLabelIdbodegaorigen.setMaximumSize(new Dimension(120, 20));
      jLabelIdbodegaorigen.setPreferredSize(new Dimension(120, 20));
      jLabelIdbodegaorigen.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdbodegaorigen.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdbodegaorigen.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdbodegaorigen;
  }

  /**
   * This method initializes jTFIdbodegaorigen	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFIdbodegaorigen() {
    if (jTFIdbodegaorigen == null) {
      jTFIdbodegaorigen = new IntapTextfield();
      jTFIdbodegaorigen.setMaximumSize(new Dimension(20, 20));
      jTFIdbodegaorigen.setMinimumSize(new Dimension(20, 20));
      jTFIdbodegaorigen.setPreferredSize(new Dimension(20, 20));
      // Hidden, disabled and not editable: it only receives the ID column of the row picked in the
      // lookup dialog, and the user sees the DSC field beside it instead. Both origin fields are
      // marked required.
      jTFIdbodegaorigen.setRequerido(true);
      jTFIdbodegaorigen.setEnabled(false);
      jTFIdbodegaorigen.setEditable(false);
      jTFIdbodegaorigen.setVisible(false);
      jTFIdbodegaorigen.setTipo(1);
      jTFIdbodegaorigen.setLongitud(9);
      jTFIdbodegaorigen.setName("Bodega Origen");
    }
    return jTFIdbodegaorigen;
  }

  /**
   * This method initializes jTFIdbodegaorigenDSC	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFIdbodegaorigenDSC() {
    // Read-only display of the chosen origin bodega as code and description joined by a dash; it
    // starts empty.
    if (jTFIdbodegaorigenDSC == null) {
      jTFIdbodegaorigenDSC = new IntapTextfield();
      jTFIdbodegaorigenDSC.setMaximumSize(new Dimension(120, 20));
      jTFIdbodegaorigenDSC.setMinimumSize(new Dimension(120, 20));
      jTFIdbodegaorigenDSC.setPreferredSize(new Dimension(120, 20));
      jTFIdbodegaorigenDSC.setEnabled(false);
      jTFIdbodegaorigenDSC.setEditable(false);
      jTFIdbodegaorigenDSC.setVisible(true);
      jTFIdbodegaorigenDSC.setTipo(3);
      jTFIdbodegaorigenDSC.setLongitud(60);
      jTFIdbodegaorigenDSC.setName("IdbodegaorigenDSC");
      jTFIdbodegaorigenDSC.setText("");
      jTFIdbodegaorigenDSC.setRequerido(true);
    }
    return jTFIdbodegaorigenDSC;
  }

  /**
   * This method initializes jBTIdbodegaorigenPopup 	
   * 	
   * @return javax.swing.JButton	
   */
  private JButton getJBTIdbodegaorigenPopup() {
    if (jBTIdbodegaorigenPopup == null) {
      jBTIdbodegaorigenPopup = new JButton();
      jBTIdbodegaorigenPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdbodegaorigenPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdbodegaorigenPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdbodegaorigenPopup.setText("...");
      jBTIdbodegaorigenPopup.addActionListener(new java.awt.event.ActionListener() {
        
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Opens the origin bodega lookup with SQL supplied by the controller, then reads pstand
          // as soon as getInstance returns.
          String sqlPopup = controlador.getSQLIdbodegaorigenPopup();
          int[] ocultos = new int[1];
          PanelStandard pstand =new PanelStandard(sqlPopup,"TBOD.CODBODEGA", "TBOD.DESCRIPCION", "CODBODEGA", "DESCRIPCION", "", "Código", "Descripción", ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Bodega Origen");    
          // A clear request from the dialog empties both fields; a row with an ID fills the hidden
          // key and the visible text; with neither, both fields keep their previous values.
          if(pstand.isLimpiar()){
            jTFIdbodegaorigen.setText("");
            jTFIdbodegaorigenDSC.setText("");
          }
          else if(pstand.registro.get("ID") != null){
            jTFIdbodegaorigen.setText(pstand.registro.get("ID").toString().trim());
            // Example: CODBODEGA "B01 " and DESCRIPCION "Central" are trimmed and joined into the
            // text "B01-Central".
            jTFIdbodegaorigenDSC.setText(pstand.registro.get("CODBODEGA").toString().trim() +"-" +
                pstand.registro.get("DESCRIPCION").toString().trim());
          }
        }
      });
    }
    return jBTIdbodegaorigenPopup;
  }

  /**
   * This method initializes jLabelIdbodegadestino  
   *  
   * @return javax.swing.JLabel  
   */
  private JLabel getJLabelIdbodegadestino() {
    if (jLabelIdbodegadestino == null) {
      jLabelIdbodegadestino = new JLabel();
      jLabelIdbodegadestino.setText("Bodega Destino");
      jLabelIdbodegadestino.setMinimumSize(new Dimension(120, 20));
      jLabelIdbodegadestino.setMaximumSize(new Dimension(120, 20));
      jLabelIdbodegadestino.setPreferredSize(new Dimension(120, 20));
      jLabelIdbodegadestino.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdbodegadestino.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdbodegadestino.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdbodegadestino;
  }

  /**
   * This method initializes jTFIdbodegadestino 	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFIdbodegadestino() {
    if (jTFIdbodegadestino == null) {
      jTFIdbodegadestino = new IntapTextfield();
      jTFIdbodegadestino.setMaximumSize(new Dimension(20, 20));
      jTFIdbodegadestino.setMinimumSize(new Dimension(20, 20));
      jTFIdbodegadestino.setPreferredSize(new Dimension(20, 20));
      // Hidden key of the destination bodega, set up like the origin one but marked not required,
      // and its DSC field is not marked required either; the CONVERSIÓN branch of the operation
      // listener empties both.
      jTFIdbodegadestino.setRequerido(false);
      jTFIdbodegadestino.setEnabled(false);
      jTFIdbodegadestino.setEditable(false);
      jTFIdbodegadestino.setVisible(false);
      jTFIdbodegadestino.setTipo(1);
      jTFIdbodegadestino.setLongitud(9);
      jTFIdbodegadestino.setName("Bodega Destino");
    }
    return jTFIdbodegadestino;
  }

  /**
   * This method initializes jTFIdbodegadestinoDSC	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFIdbodegadestinoDSC() {
    if (jTFIdbodegadestinoDSC == null) {
      jTFIdbodegadestinoDSC = new  IntapTextfield();
      jTFIdbodegadestinoDSC.setMaximumSize(new Dimension(120, 20));
      jTFIdbodegadestinoDSC.setMinimumSize(new Dimension(120, 20));
      jTFIdbodegadestinoDSC.setPreferredSize(new Dimension(120, 20));
      jTFIdbodegadestinoDSC.setEnabled(false);
      jTFIdbodegadestinoDSC.setEditable(false);
      jTFIdbodegadestinoDSC.setVisible(true);
      jTFIdbodegadestinoDSC.setTipo(3);
      jTFIdbodegadestinoDSC.setLongitud(60);
      jTFIdbodegadestinoDSC.setName("IdbodegadestinoDSC");
      jTFIdbodegadestinoDSC.setText("");
    }
    return jTFIdbodegadestinoDSC;
  }

  /**
   * This method initializes jBTIdbodegadestinoPopup  
   *  
   * @return javax.swing.JButton  
   */
  private JButton getJBTIdbodegadestinoPopup() {
    if (jBTIdbodegadestinoPopup == null) {
      jBTIdbodegadestinoPopup = new JButton();
      jBTIdbodegadestinoPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdbodegadestinoPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdbodegadestinoPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdbodegadestinoPopup.setText("...");
      // Starts enabled; the operation listener disables it when CONVERSIÓN is chosen and enables
      // it again for TRASLADO.
      jBTIdbodegadestinoPopup.setEnabled(true);
      jBTIdbodegadestinoPopup.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Same lookup flow as the origin bodega, with its own SQL from the controller and the
          // dialog title for the destination.
          String sqlPopup = controlador.getSQLIdbodegadestinoPopup();
          int[] ocultos = new int[1];
          PanelStandard pstand =new PanelStandard(sqlPopup,"TBOD.CODBODEGA", "TBOD.DESCRIPCION", "CODBODEGA", "DESCRIPCION", "", "Código", "Descripción", ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Bodega Destino");    
          if(pstand.isLimpiar()){
            jTFIdbodegadestino.setText("");
            jTFIdbodegadestinoDSC.setText("");
          }
          else if(pstand.registro.get("ID") != null){
            jTFIdbodegadestino.setText(pstand.registro.get("ID").toString().trim());
            jTFIdbodegadestinoDSC.setText(pstand.registro.get("CODBODEGA").toString().trim() +"-" +
                pstand.registro.get("DESCRIPCION").toString().trim());
          }
        }
      });
    }
    return jBTIdbodegadestinoPopup;
  }

  /**
   * This method initializes jLabelOperacion    
   *  
   * @return javax.swing.JLabel  
   */
  private JLabel getJLabelOperacion() {
    if (jLabelOperacion == null) {
      jLabelOperacion = new JLabel();
      jLabelOperacion.setText("Operación");
      jLabelOperacion.setMinimumSize(new Dimension(100, 20));
      jLabelOperacion.setMaximumSize(new Dimension(100, 20));
      jLabelOperacion.setPreferredSize(new Dimension(100, 20));
      jLabelOperacion.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelOperacion.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelOperacion;
  }

  /**
   * This method initializes jCBOperacion  
   *  
   * @return IntapComboBox  
   */
  private IntapComboBox getJCBOperacion() {
    if (jCBOperacion == null) {
      jCBOperacion = new IntapComboBox();
      // Items come from controlador.getListaOperaciones(). The listener below recognises only the
      // texts CONVERSIÓN and TRASLADO; any other selection changes no widget and is only recorded
      // in operacion.
      jCBOperacion= new IntapComboBox(controlador.getListaOperaciones());
      jCBOperacion.setMaximumSize(new Dimension(100, 20));
      jCBOperacion.setMinimumSize(new Dimension(100, 20));
      jCBOperacion.setPreferredSize(new Dimension(100, 20));
      jCBOperacion.setRequerido(true);
      jCBOperacion.setEnabled(true);
      jCBOperacion.setName("Operación");
      jCBOperacion.setEditable(true);
      jCBOperacion.setAutocompletation(2);
      jCBOperacion.addItemListener(new java.awt.event.ItemListener() {
        // Runs for every item event the combo fires without checking the event's state change, and
        // reads the current selection each time.
        public void itemStateChanged(java.awt.event.ItemEvent e) {
          // Choosing CONVERSIÓN empties the destination bodega, disables its lookup, and enables
          // the final article lookup and quantity while marking both required.
          if(jCBOperacion.getSelectedItem().toString().equals("CONVERSIÓN")){
            // Confirmation is asked only when coming from TRASLADO with no header loaded; from any
            // other previous value, or with a header loaded, the change is applied without asking.
            if(operacion.equals("TRASLADO") && (id == null || id.length() <= 0)){
              // Answering No leaves every field as it was, while the combo keeps its new
              // selection.
              if(JOptionPane.showConfirmDialog(iif, "¿Esta seguro que desea cambiar de operación?, " +
                    "\nEsto hará que se borre la información de la Bodega de destino", "Conversión y Traslado de Materiales", 
                  JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
                jTFIdbodegadestino.setText("");
                jTFIdbodegadestinoDSC.setText("");
                jBTIdbodegadestinoPopup.setEnabled(false);
                jBTIdarticulofinalPopup.setEnabled(true);
                jTFCantidadfinal.setEnabled(true);
                jLabelCantidadfinal.setEnabled(true);
                jTFIdarticulofinal.setRequerido(true);
                jTFCantidadfinal.setRequerido(true);
              }
            }
            else{
              jTFIdbodegadestino.setText("");
              jTFIdbodegadestinoDSC.setText("");
              jBTIdbodegadestinoPopup.setEnabled(false);
              jBTIdarticulofinalPopup.setEnabled(true);
              jTFCantidadfinal.setEnabled(true);
              jLabelCantidadfinal.setEnabled(true);
              jTFIdarticulofinal.setRequerido(true);
              jTFCantidadfinal.setRequerido(true);
            }
          }
          else if(jCBOperacion.getSelectedItem().toString().equals("TRASLADO")){
            // Same confirmation rule, this time when coming from CONVERSIÓN with no header loaded.
            if(operacion.equals("CONVERSIÓN") && (id == null || id.length() <= 0)){
              if(JOptionPane.showConfirmDialog(iif, "¿Esta seguro que desea cambiar de operación?, " +
                    "\nEsto hará que se borre la información de los productos finales ya seleccionados", 
                  "Conversión y Traslado de Materiales", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
                jBTIdbodegadestinoPopup.setEnabled(true);
                jTFIdarticulofinal.setText("");
                jTFIdarticulofinalDSC.setText("");
                jBTIdarticulofinalPopup.setEnabled(false);
                jTFCantidadfinal.setText("");
                jTFCantidadfinal.setEnabled(false);
                jTFIdarticulofinal.setRequerido(false);
                jTFCantidadfinal.setRequerido(false);
              }
            }
            else{
              jBTIdbodegadestinoPopup.setEnabled(true);
              jTFIdarticulofinal.setText("");
              jTFIdarticulofinalDSC.setText("");
              jBTIdarticulofinalPopup.setEnabled(false);
              jTFCantidadfinal.setText("");
              jTFCantidadfinal.setEnabled(false);
              jTFIdarticulofinal.setRequerido(false);
              jTFCantidadfinal.setRequerido(false);
            }
          }
          // Updated after either branch whatever the dialog answer. Example: after TRASLADO then
          // CONVERSIÓN, operacion holds CONVERSIÓN, so a later switch to TRASLADO with id empty
          // asks before emptying the final article.
          operacion= jCBOperacion.getSelectedItem().toString();
        }
      });
    }
    return jCBOperacion;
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
      jLabelObservaciones.setMinimumSize(new Dimension(320, 20));
      jLabelObservaciones.setMaximumSize(new Dimension(320, 20));
      jLabelObservaciones.setPreferredSize(new Dimension(320, 20));
      jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabelObservaciones;
  }

  /**
   * This method initializes jTFObservaciones   
   *  
   * @return IntapTextfield  
   */
  private IntapTextfield getJTFObservaciones() {
    if (jTFObservaciones == null) {
      jTFObservaciones = new IntapTextfield();
      jTFObservaciones.setMaximumSize(new Dimension(320, 20));
      jTFObservaciones.setMinimumSize(new Dimension(320, 20));
      jTFObservaciones.setPreferredSize(new Dimension(320, 20));
      jTFObservaciones.setRequerido(false);
      // The one input in the header form built without a setTipo call; it is not required and
      // allows a length of 500.
      jTFObservaciones.setLongitud(500);
      jTFObservaciones.setMayuscula(false);
      jTFObservaciones.setName("Observaciones");
    }
    return jTFObservaciones;
  }

  /**
   * This method initializes jLabelUsrelabora   
   *  
   * @return javax.swing.JLabel  
   */
  private JLabel getJLabelUsrelabora() {
    if (jLabelUsrelabora == null) {
      jLabelUsrelabora = new JLabel();
      jLabelUsrelabora.setText("Usuario elabora*");
      jLabelUsrelabora.setMinimumSize(new Dimension(120, 20));
      jLabelUsrelabora.setMaximumSize(new Dimension(120, 20));
      jLabelUsrelabora.setPreferredSize(new Dimension(120, 20));
      jLabelUsrelabora.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelUsrelabora.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelUsrelabora.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelUsrelabora;
  }

  /**
   * This method initializes jTFUsrelabora	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFUsrelabora() {
    if (jTFUsrelabora == null) {
      jTFUsrelabora = new IntapTextfield();
      jTFUsrelabora.setMaximumSize(new Dimension(120, 20));
      jTFUsrelabora.setMinimumSize(new Dimension(120, 20));
      jTFUsrelabora.setPreferredSize(new Dimension(120, 20));
      // Not marked required, and it stays editable so the prefilled user can be changed.
      jTFUsrelabora.setRequerido(false);
      jTFUsrelabora.setLongitud(10);
      jTFUsrelabora.setMayuscula(true);
      jTFUsrelabora.setEnabled(true);
      jTFUsrelabora.setName("Usuario elabora*");
      // Prefilled from jLBUsuarioSt. The header form is built before the user strip, so this call
      // is what creates that label; getJPanelUsuario later reuses the same instance.
      jTFUsrelabora.setText(getJLBUsuarioSt().getText());
    }
    return jTFUsrelabora;
  }
  
  /**
   * This method initializes jLabelFecelabora   
   *  
   * @return javax.swing.JLabel  
   */
  private JLabel getJLabelFecelabora() {
    if (jLabelFecelabora == null) {
      jLabelFecelabora = new JLabel();
      jLabelFecelabora.setText("Fecha elabora*");
      jLabelFecelabora.setMinimumSize(new Dimension(120, 20));
      jLabelFecelabora.setMaximumSize(new Dimension(120, 20));
      jLabelFecelabora.setPreferredSize(new Dimension(120, 20));
      jLabelFecelabora.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelFecelabora.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelFecelabora.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelFecelabora;
  }

  /**
   * This method initializes jDCFecelabora
   * 
   * @return JDateChooser        
   */
  private JDateChooser getJDCFecelabora() {
    if (jDCFecelabora == null) {
    jDCFecelabora = new JDateChooser();
    jDCFecelabora.setName("Fecha elabora*");
    jDCFecelabora.setMinimumSize(new Dimension(120, 20));
    jDCFecelabora.setMaximumSize(new Dimension(120, 20));
    jDCFecelabora.setPreferredSize(new Dimension(120, 20));
    jDCFecelabora.setRequerido(false);
    jDCFecelabora.setEnabled(true);
    // The initial date is the text of jLBFechaSt, which, like the user label, is first created by
    // this call.
    jDCFecelabora.setDateString(getJLBFechaSt().getText());
    }
    return jDCFecelabora;
  }

  /**
   * This method initializes jTConversionTraslado 	
   * 	
   * @return javax.swing.JTable	
   */
  private IntapTable getJTConversionTraslado() {
    if (jTConversionTraslado == null) {
      jTConversionTraslado = new IntapTable();
      // The header table is built on the shared sorter, so sorting and the rows shown come from
      // that model.
      jTConversionTraslado = new IntapTable(sorter);
      tamanoColumnas(jTConversionTraslado);
      // Binding the sorter to this table's header makes clicks on column titles sort the rows, as
      // the tooltip on the next line describes.
      sorter.setTableHeader(jTConversionTraslado.getTableHeader());
      jTConversionTraslado.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
      // Every mouse release hands the table to controlador.upRow; how the selected row is used is
      // decided by the controller.
      jTConversionTraslado.addMouseListener(new java.awt.event.MouseAdapter() {
        public void mouseReleased(java.awt.event.MouseEvent e) {
          controlador.upRow(jTConversionTraslado);
        }
      });
      // Moving focus into the table does not run the input verifier of the field being left, so
      // the user can reach the table even while a form field holds input its verifier would
      // reject.
      jTConversionTraslado.setVerifyInputWhenFocusTarget(false);
      // Single selection, so upRow never sees more than one selected row.
      jTConversionTraslado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      jTConversionTraslado.addFocusListener(new java.awt.event.FocusAdapter() {
        public void focusGained(java.awt.event.FocusEvent e) {
          // Besides update's reset, focusing this table is the only way panelActual returns to the
          // header.
          panelActual= PANEL_CONTRA;
        }
      });
    }
    return jTConversionTraslado;
  }
  /**
   * Se ajusta el tamano de las columnas de la tabla
   * @param table
   */
  private void tamanoColumnas(IntapTable table){
    table.autoSizeColumnWidth();
    // Columns 1, 2, 6, 7, 8 and 9 are collapsed to zero width by equal minimum, maximum and
    // preferred widths.
    int ocultos[]= {1, 2, 6, 7, 8, 9};
    int totCols= table.getColumnCount();
    for(int i= 0; i < ocultos.length; i++){
      // Indexes beyond the model are skipped. Example: with 8 columns, 1, 2, 6 and 7 are collapsed
      // while 8 and 9 are passed over.
      if(ocultos[i] < totCols){
        table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
      }
    }
    // Columns 0 and 5 are sized without that check, so the model needs at least six columns here
    // or getColumn throws.
    table.getColumnModel().getColumn(0).setMinWidth(70);
    table.getColumnModel().getColumn(0).setMaxWidth(165);
    table.getColumnModel().getColumn(0).setPreferredWidth(165);
    table.getColumnModel().getColumn(5).setMinWidth(30);
    table.getColumnModel().getColumn(5).setMaxWidth(95);
    table.getColumnModel().getColumn(5).setPreferredWidth(95);
  }

  /**
   * This method initializes jScrollPane	
   * 	
   * @return javax.swing.JScrollPane	
   */
  private JScrollPane getJScrollPane() {
    if (jScrollPane == null) {
      // Fixed 726 by 109 viewport for the header table.
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(getJTConversionTraslado());
      jScrollPane.setPreferredSize(new Dimension(726, 109));
      jScrollPane.setMinimumSize(new Dimension(726, 109));
      jScrollPane.setMaximumSize(new Dimension(726, 109));
    }
    return jScrollPane;
  }

  /**
   * This method initializes jPanelUsuario  
   *  
   * @return javax.swing.JPanel  
   */
  private JPanel getJPanelUsuario() {
    // User strip grid: column 0 holds the captions, column 1 the user and date values, column 2
    // two empty filler panels that take the extra width, and column 3 the register button above
    // the search-only note.
    if (jPanelUsuario == null) {
      jPanelUsuario = new JPanel();
      GridBagConstraints consGridBagConstraints17= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints16= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints19= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints20= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints21= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints22= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints18= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints23= new GridBagConstraints();
      consGridBagConstraints20.insets = new Insets(5, 3, 6, 5);
      consGridBagConstraints20.gridy = 1;
      consGridBagConstraints20.gridx = 3;
      consGridBagConstraints19.insets = new Insets(0, 3, 12, 4);
      consGridBagConstraints19.gridy = 1;
      consGridBagConstraints19.gridx = 1;
      consGridBagConstraints21.insets = new Insets(5, 53, 0, 5);
      consGridBagConstraints21.gridy = 0;
      consGridBagConstraints21.gridx = 3;
      consGridBagConstraints21.anchor = GridBagConstraints.EAST;
      consGridBagConstraints20.anchor = GridBagConstraints.EAST;
      consGridBagConstraints23.insets = new Insets(1, 4, 12, 3);
      consGridBagConstraints23.ipady = 4;
      consGridBagConstraints23.ipadx = 216;
      consGridBagConstraints23.fill = GridBagConstraints.BOTH;
      consGridBagConstraints23.weighty = 1.0;
      consGridBagConstraints23.weightx = 1.0;
      consGridBagConstraints23.gridy = 1;
      consGridBagConstraints23.gridx = 2;
      consGridBagConstraints22.insets = new Insets(6, 5, 2, 3);
      consGridBagConstraints22.ipady = 7;
      consGridBagConstraints22.ipadx = 215;
      consGridBagConstraints22.fill = GridBagConstraints.BOTH;
      consGridBagConstraints22.weighty = 1.0;
      consGridBagConstraints22.weightx = 1.0;
      consGridBagConstraints22.gridy = 0;
      consGridBagConstraints22.gridx = 2;
      consGridBagConstraints16.insets = new Insets(5, 0, 5, 3);
      consGridBagConstraints16.ipady = -1;
      consGridBagConstraints16.ipadx = -12;
      consGridBagConstraints16.gridy = 0;
      consGridBagConstraints16.gridx = 0;
      consGridBagConstraints17.insets = new Insets(0, 0, 11, 3);
      consGridBagConstraints17.ipadx = -12;
      consGridBagConstraints17.gridy = 1;
      consGridBagConstraints17.gridx = 0;
      consGridBagConstraints18.insets = new Insets(5, 3, 5, 4);
      consGridBagConstraints18.ipady = -1;
      consGridBagConstraints18.gridy = 0;
      consGridBagConstraints18.gridx = 1;
      consGridBagConstraints18.anchor = GridBagConstraints.WEST;
      consGridBagConstraints16.anchor = GridBagConstraints.WEST;
      consGridBagConstraints17.anchor = GridBagConstraints.WEST;
      consGridBagConstraints19.anchor = GridBagConstraints.WEST;
      jPanelUsuario.setLayout(new GridBagLayout());
      jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints16);
      jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints17);
      jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints18);
      jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints19);
      jPanelUsuario.add(getJLBCampoConsulta(), consGridBagConstraints20);
      jPanelUsuario.add(getJBTRegistrarOperacion(), consGridBagConstraints21);
      // jPanel1 and jPanel2 have no content; their weights and ipadx of 215 and 216 fill the
      // middle of the strip, keeping the button and note against the east side.
      jPanelUsuario.add(getJPanel1(), consGridBagConstraints22);
      jPanelUsuario.add(getJPanel2(), consGridBagConstraints23);
      jPanelUsuario.setPreferredSize(new Dimension(726, 39));
      jPanelUsuario.setMinimumSize(new Dimension(726, 39));
      jPanelUsuario.setMaximumSize(new Dimension(726, 39));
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
      // Shows the value of VentanaLogueo.usuario at the moment the label is built; later changes
      // to that value do not update the label.
      jLBUsuarioSt.setText(VentanaLogueo.usuario);
      jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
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
  private JLabel getJLBFechaSt() {
    if (jLBFechaSt == null) {
      jLBFechaSt = new JLabel();
      // Shows the timestamp obtained through the database connection, formatted with slashes.
      try {
        jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
      } catch (SQLException e) {
        jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
        e.printStackTrace();
      }
      jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
      jLBFechaSt.setPreferredSize(new Dimension(152, 15));
      jLBFechaSt.setMinimumSize(new Dimension(152, 15));
      jLBFechaSt.setMaximumSize(new Dimension(152, 15));
    }
    return jLBFechaSt;
  }

  /**
   * This method initializes jLBCampoConsulta   
   *  
   * @return javax.swing.JLabel  
   */
  private JLabel getJLBCampoConsulta() {
    if (jLBCampoConsulta == null) {
      jLBCampoConsulta = new JLabel();
      // Explains the * suffix used on the header number, user and date labels.
      jLBCampoConsulta.setText("[*] : Campos sólo para búsqueda.");
      jLBCampoConsulta.setName("jLBCampoConsulta");
      jLBCampoConsulta.setToolTipText("Campos usados sólo en la búsqueda...");
      jLBCampoConsulta.setVerticalAlignment(SwingConstants.CENTER);
      jLBCampoConsulta.setPreferredSize(new Dimension(180, 16));
      jLBCampoConsulta.setMinimumSize(new Dimension(180, 16));
      jLBCampoConsulta.setMaximumSize(new Dimension(180, 16));
    }
    return jLBCampoConsulta;
  }

  /**
   * This method initializes jPC1   
   *  
   * @return javax.swing.JPanel  
   */
  private JPanel getJPC1() {
    // Strip of notes, user and date inside the header form: labels on row 0 and inputs on row 1,
    // in columns 0 to 2; only the date cell also stretches vertically.
    if (jPC1 == null) {
      jPC1 = new JPanel();
      GridBagConstraints consGridBagConstraints28= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints30= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints31= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints29= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints32= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints33= new GridBagConstraints();
      consGridBagConstraints28.insets = new Insets(0, 0, 0, 10);
      consGridBagConstraints28.gridy = 0;
      consGridBagConstraints28.gridx = 0;
      consGridBagConstraints28.anchor = GridBagConstraints.WEST;
      consGridBagConstraints32.insets = new Insets(0, 10, 0, 26);
      consGridBagConstraints32.gridy = 0;
      consGridBagConstraints32.gridx = 2;
      consGridBagConstraints32.anchor = GridBagConstraints.WEST;
      consGridBagConstraints30.insets = new Insets(0, 10, 0, 10);
      consGridBagConstraints30.gridy = 0;
      consGridBagConstraints30.gridx = 1;
      consGridBagConstraints30.anchor = GridBagConstraints.WEST;
      consGridBagConstraints33.insets = new Insets(0, 10, 2, 26);
      consGridBagConstraints33.fill = GridBagConstraints.BOTH;
      consGridBagConstraints33.weighty = 1.0;
      consGridBagConstraints33.weightx = 1.0;
      consGridBagConstraints33.gridy = 1;
      consGridBagConstraints33.gridx = 2;
      consGridBagConstraints31.insets = new Insets(0, 10, 2, 10);
      consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints31.weightx = 1.0;
      consGridBagConstraints31.gridy = 1;
      consGridBagConstraints31.gridx = 1;
      consGridBagConstraints29.insets = new Insets(0, 0, 2, 10);
      consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints29.weightx = 1.0;
      consGridBagConstraints29.gridy = 1;
      consGridBagConstraints29.gridx = 0;
      jPC1.setLayout(new GridBagLayout());
      jPC1.add(getJLabelObservaciones(), consGridBagConstraints28);
      jPC1.add(getJTFObservaciones(), consGridBagConstraints29);
      jPC1.add(getJLabelUsrelabora(), consGridBagConstraints30);
      jPC1.add(getJTFUsrelabora(), consGridBagConstraints31);
      jPC1.add(getJLabelFecelabora(), consGridBagConstraints32);
      jPC1.add(getJDCFecelabora(), consGridBagConstraints33);
      jPC1.setName("jPC1");
      jPC1.setMinimumSize(new Dimension(726, 42));
      jPC1.setMaximumSize(new Dimension(726, 42));
    }
    return jPC1;
  }
  
  /**
   * Widgets of the initial-material form. idMatIni must be non-empty, together with id, before the
   * popup menu deletes a single initial material.
   */
  private JPanel jPCMatIni= null;
  private JLabel jLabelIdarticuloinicial = null;
  public JLabel jLabelCantidadinicial = null;
  public IntapTextfield jTFIdarticuloinicial = null;
  public IntapTextfield jTFIdarticuloinicialDSC = null;
  public JButton jBTIdarticuloinicialPopup = null;
  public MinerosValorTextfield jTFCantidadinicial = null;
  private JScrollPane jSPMatIni = null;
  private IntapTable jTMaterialInicial= null;
  public String ownerMatIni= null;
  public String idMatIni= null;
  /**
   * This method initializes jPMaterialInicial  
   *  
   * @return javax.swing.JPanel  
   */
  private JPanel getJPMaterialInicial() {
    if (jPMaterialInicial == null) {
      jPMaterialInicial = new JPanel();
      GridBagConstraints consGridBagConstraints26= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints27= new GridBagConstraints();
      // The form's right inset of 266 matches the ipadx of 266 given to the table cell below it.
      consGridBagConstraints26.insets = new Insets(1, 1, 2, 266);
      consGridBagConstraints26.fill = GridBagConstraints.BOTH;
      consGridBagConstraints26.weighty = 0.0;
      consGridBagConstraints26.weightx = 1.0;
      consGridBagConstraints26.gridy = 0;
      consGridBagConstraints26.gridx = 0;
      consGridBagConstraints27.insets = new Insets(2, 1, 0, 0);
      consGridBagConstraints27.ipady = -102;
      consGridBagConstraints27.ipadx = 266;
      consGridBagConstraints27.fill = GridBagConstraints.BOTH;
      consGridBagConstraints27.weighty = 1.0;
      consGridBagConstraints27.weightx = 1.0;
      consGridBagConstraints27.gridy = 1;
      consGridBagConstraints27.gridx = 0;
      jPMaterialInicial.setLayout(new GridBagLayout());
      jPMaterialInicial.add(getJPCMatIni(), consGridBagConstraints26);
      jPMaterialInicial.add(getJSPMatIni(), consGridBagConstraints27);
      jPMaterialInicial.setPreferredSize(new Dimension(360, 242));
      jPMaterialInicial.setMinimumSize(new Dimension(360, 242));
      jPMaterialInicial.setMaximumSize(new Dimension(360, 242));
      jPMaterialInicial.setName("jPMaterialInicial");
      jPMaterialInicial.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Materiales Iniciales", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
    }
    return jPMaterialInicial;
  }

  /**
   * This method initializes jPCMatIni  
   *  
   * @return javax.swing.JPanel  
   */
  private JPanel getJPCMatIni() {
    // Form grid: row 0 has the article label, the hidden article key and the quantity label; row 1
    // has the description, the lookup button and the quantity field. Being invisible, the key
    // field takes no cell space.
    if (jPCMatIni == null) {
      jPCMatIni = new JPanel();
      jPCMatIni.setLayout(new GridBagLayout());
      GridBagConstraints gridBagConstIdconversiontraslado= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints86= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints88= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints89= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints87= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints90= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints91= new GridBagConstraints();
      consGridBagConstraints86.gridy = 0;
      consGridBagConstraints86.gridx = 0;
      consGridBagConstraints88.insets = new Insets(0, 0, 5, 0);
      consGridBagConstraints88.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints88.weightx = 1.0;
      consGridBagConstraints88.gridy = 1;
      consGridBagConstraints88.gridx = 0;
      gridBagConstIdconversiontraslado.insets = new Insets(1, 1, 1, 1);
      gridBagConstIdconversiontraslado.fill = GridBagConstraints.VERTICAL;
      gridBagConstIdconversiontraslado.anchor = GridBagConstraints.WEST;
      gridBagConstIdconversiontraslado.weightx = 0.5;
      gridBagConstIdconversiontraslado.gridwidth = GridBagConstraints.REMAINDER;
      consGridBagConstraints88.anchor = GridBagConstraints.WEST;
      consGridBagConstraints87.insets = new Insets(0, 1, 0, 10);
      consGridBagConstraints87.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints87.weightx = 1.0;
      consGridBagConstraints87.gridy = 0;
      consGridBagConstraints87.gridx = 1;
      consGridBagConstraints89.insets = new Insets(0, 1, 5, 10);
      consGridBagConstraints89.gridy = 1;
      consGridBagConstraints89.gridx = 1;
      consGridBagConstraints89.anchor = GridBagConstraints.WEST;
      consGridBagConstraints86.anchor = GridBagConstraints.WEST;
      consGridBagConstraints90.insets = new Insets(0, 10, 0, 2);
      consGridBagConstraints90.gridy = 0;
      consGridBagConstraints90.gridx = 2;
      consGridBagConstraints91.insets = new Insets(0, 10, 5, 2);
      consGridBagConstraints91.fill = GridBagConstraints.NONE;
      consGridBagConstraints91.weightx = 1.0;
      consGridBagConstraints91.gridy = 1;
      consGridBagConstraints91.gridx = 2;
      consGridBagConstraints91.anchor = GridBagConstraints.WEST;
      consGridBagConstraints90.anchor = GridBagConstraints.WEST;
      jPCMatIni.add(getJLabelIdarticuloinicial(), consGridBagConstraints86);
      jPCMatIni.add(getJTFIdarticuloinicial(), consGridBagConstraints87);
      jPCMatIni.add(getJTFIdarticuloinicialDSC(), consGridBagConstraints88);
      jPCMatIni.add(getJBTIdarticuloinicialPopup(), consGridBagConstraints89);
      jPCMatIni.add(getJLabelCantidadinicial(), consGridBagConstraints90);
      jPCMatIni.add(getJTFCantidadinicial(), consGridBagConstraints91);
      jPCMatIni.setPreferredSize(new Dimension(346, 45));
      jPCMatIni.setMinimumSize(new Dimension(346, 45));
      jPCMatIni.setMaximumSize(new Dimension(346, 45));
    }
    return jPCMatIni;
  }

  /**
   * This method initializes jLabelIdarticuloinicial	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabelIdarticuloinicial() {
    if (jLabelIdarticuloinicial == null) {
      jLabelIdarticuloinicial = new JLabel();
      jLabelIdarticuloinicial.setText("Artículo inicial");
      jLabelIdarticuloinicial.setMinimumSize(new Dimension(179, 20));
      jLabelIdarticuloinicial.setMaximumSize(new Dimension(179, 20));
      jLabelIdarticuloinicial.setPreferredSize(new Dimension(179, 20));
      jLabelIdarticuloinicial.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdarticuloinicial.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdarticuloinicial.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdarticuloinicial;
  }

  /**
   * This method initializes jTFIdarticuloinicial	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFIdarticuloinicial() {
    if (jTFIdarticuloinicial == null) {
      jTFIdarticuloinicial = new IntapTextfield();
      jTFIdarticuloinicial.setMaximumSize(new Dimension(20, 20));
      jTFIdarticuloinicial.setMinimumSize(new Dimension(20, 20));
      jTFIdarticuloinicial.setPreferredSize(new Dimension(20, 20));
      jTFIdarticuloinicial.setRequerido(true);
      // Hidden holder for the ID column of the article chosen in the lookup; the DSC field beside
      // it shows code and description.
      jTFIdarticuloinicial.setEnabled(false);
      jTFIdarticuloinicial.setEditable(false);
      jTFIdarticuloinicial.setVisible(false);
      jTFIdarticuloinicial.setTipo(1);
      jTFIdarticuloinicial.setLongitud(9);
      jTFIdarticuloinicial.setName("Artículo inicial");
    }
    return jTFIdarticuloinicial;
  }

  /**
   * This method initializes jTFIdarticuloinicialDSC	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFIdarticuloinicialDSC() {
    if (jTFIdarticuloinicialDSC == null) {
      jTFIdarticuloinicialDSC = new IntapTextfield();
      jTFIdarticuloinicialDSC.setMaximumSize(new Dimension(100, 20));
      jTFIdarticuloinicialDSC.setMinimumSize(new Dimension(179, 20));
      jTFIdarticuloinicialDSC.setPreferredSize(new Dimension(179, 20));
      jTFIdarticuloinicialDSC.setEnabled(false);
      jTFIdarticuloinicialDSC.setEditable(false);
      jTFIdarticuloinicialDSC.setVisible(true);
      jTFIdarticuloinicialDSC.setTipo(3);
      jTFIdarticuloinicialDSC.setLongitud(61);
      jTFIdarticuloinicialDSC.setName("IdarticuloinicialDSC");
      jTFIdarticuloinicialDSC.setText("");
    }
    return jTFIdarticuloinicialDSC;
  }

  /**
   * This method initializes jBTIdarticuloinicialPopup  
   *  
   * @return javax.swing.JButton  
   */
  private JButton getJBTIdarticuloinicialPopup() {
    if (jBTIdarticuloinicialPopup == null) {
      jBTIdarticuloinicialPopup = new JButton();
      jBTIdarticuloinicialPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdarticuloinicialPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdarticuloinicialPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdarticuloinicialPopup.setText("...");
      jBTIdarticuloinicialPopup.setEnabled(true);
      jBTIdarticuloinicialPopup.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          String sqlPopup = controlador.getCtrlMatInicial().getSQLIdarticuloinicialPopup();
          int[] ocultos = new int[1];
          // The article lookup uses a different PanelStandard constructor from the bodega lookups;
          // its result is applied the same way, with CODIGOARTICULO in place of CODBODEGA.
          PanelStandard pstand =new PanelStandard(sqlPopup,"CODIGOARTICULO", "DESCRIPCION", "NUMERIC", "Código", "Descripción", ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículo Inicial");
          if(pstand.isLimpiar()){
            jTFIdarticuloinicial.setText("");
            jTFIdarticuloinicialDSC.setText("");
          }
          else if(pstand.registro.get("ID") != null){
            jTFIdarticuloinicial.setText(pstand.registro.get("ID").toString().trim());
            jTFIdarticuloinicialDSC.setText(pstand.registro.get("CODIGOARTICULO").toString().trim() +"-" +
                pstand.registro.get("DESCRIPCION").toString().trim());
          }
        }
      });
      // Focusing this button, the quantity field or the table makes the next toolbar action target
      // the initial materials.
      jBTIdarticuloinicialPopup.addFocusListener(new java.awt.event.FocusAdapter() {
        public void focusGained(java.awt.event.FocusEvent e) {
          panelActual= PANEL_MATINI;
        }
      });
    }
    return jBTIdarticuloinicialPopup;
  }

  /**
   * This method initializes jLabelCantidadinicial  
   *  
   * @return javax.swing.JLabel  
   */
  private JLabel getJLabelCantidadinicial() {
    if (jLabelCantidadinicial == null) {
      jLabelCantidadinicial = new JLabel();
      jLabelCantidadinicial.setText("Cantidad inicial");
      jLabelCantidadinicial.setMinimumSize(new Dimension(124, 20));
      jLabelCantidadinicial.setMaximumSize(new Dimension(124, 20));
      jLabelCantidadinicial.setPreferredSize(new Dimension(124, 20));
      jLabelCantidadinicial.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelCantidadinicial.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelCantidadinicial.setEnabled(true);
    }
    return jLabelCantidadinicial;
  }

  /**
   * This method initializes jTFCantidadinicial  
   *  
   * @return MinerosValorTextfield  
   */
  private MinerosValorTextfield getJTFCantidadinicial() {
    if (jTFCantidadinicial == null) {
      jTFCantidadinicial = new MinerosValorTextfield(7, 2);
      jTFCantidadinicial.setMaximumSize(new Dimension(124, 20));
      jTFCantidadinicial.setMinimumSize(new Dimension(124, 20));
      jTFCantidadinicial.setPreferredSize(new Dimension(124, 20));
      jTFCantidadinicial.setRequerido(true);
      // Required quantity with setLimiteInferior(1) and setLimiteSuperior(99999); like the lookup
      // button, focusing it moves panelActual to the initial panel.
      jTFCantidadinicial.setLongitud(8);
      jTFCantidadinicial.setLimiteInferior(1L);
      jTFCantidadinicial.setLimiteSuperior(99999L);
      jTFCantidadinicial.setName("Cantidad inicial");
      jTFCantidadinicial.setExecVerify(false);
      jTFCantidadinicial.setEnabled(true);
      jTFCantidadinicial.setEditable(true);

      jTFCantidadinicial.addFocusListener(new java.awt.event.FocusAdapter() {
        
        public void focusGained(java.awt.event.FocusEvent e) {
          panelActual= PANEL_MATINI;
        }
      });
    }
    return jTFCantidadinicial;
  }

  /**
   * This method initializes jTMaterialInicial	
   * 	
   * @return javax.swing.JTable	
   */
  public IntapTable getJTMaterialInicial() {
    if (jTMaterialInicial == null) {
      jTMaterialInicial= new IntapTable();
      // Built on the sorter owned by the initial-material sub-controller, not the header sorter,
      // so this table sorts independently.
      jTMaterialInicial = new IntapTable(controlador.getCtrlMatInicial().getSorter());
      tamanoColumnasMatIni(jTMaterialInicial);
      controlador.getCtrlMatInicial().getSorter().setTableHeader(jTMaterialInicial.getTableHeader());
      // Column 4 is drawn with DecimalRenderer and the pattern #,###.00; the model must have at
      // least five columns when the table is built.
      jTMaterialInicial.getColumnModel().getColumn(4).setCellRenderer(new DecimalRenderer("#,###.00"));
      jTMaterialInicial.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
      // A mouse release first makes the initial panel current and lets the sub-controller read the
      // row, so a popup item chosen afterwards acts on this panel.
      jTMaterialInicial.addMouseListener(new java.awt.event.MouseAdapter() {
        public void mouseReleased(java.awt.event.MouseEvent e) {
          panelActual= PANEL_MATINI;
          controlador.getCtrlMatInicial().upRow(jTMaterialInicial);
          // The shared popup menu opens at the pointer when the release is the platform's popup
          // trigger; any other release hides it.
          if(e.isPopupTrigger()){
            jPMMateriales.show(jTMaterialInicial ,e.getX(), e.getY());
            jPMMateriales.setVisible(true);
          }else{
            jPMMateriales.setVisible(false);
          }
        }
      });
      jTMaterialInicial.setVerifyInputWhenFocusTarget(false);
      jTMaterialInicial.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // The table starts disabled, and nothing in this class enables it.
      jTMaterialInicial.setEnabled(false);
      jTMaterialInicial.addFocusListener(new java.awt.event.FocusAdapter() {
        public void focusGained(java.awt.event.FocusEvent e) {
          panelActual= PANEL_MATINI;
        }
      });
    }
    return jTMaterialInicial;
  }
  /**
   * Se ajusta el tamano de las columnas de la tabla
   * @param table
   */
  private void tamanoColumnasMatIni(IntapTable table){
    table.autoSizeColumnWidth();
    // new int[3] leaves slot 0 at 0, so the array ends up as {0, 1, 2}: columns 0, 1 and 2 are
    // collapsed whenever the table has them.
    int columnasOcultas[] = new int[3];
    columnasOcultas[1] = 1;
    columnasOcultas[2]= 2;
    int ocultos[] = columnasOcultas;
    int totCols= table.getColumnCount();
    for(int i= 0; i < ocultos.length; i++){
      if(ocultos[i] < totCols){
        table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
      }
    }
  }

  /**
   * This method initializes jSPMatIni	
   * 	
   * @return javax.swing.JScrollPane	
   */
  private JScrollPane getJSPMatIni() {
    if (jSPMatIni == null) {
      // Fixed 346 by 166 viewport for the initial-material table.
      jSPMatIni = new JScrollPane();
      jSPMatIni.setViewportView(getJTMaterialInicial());
      jSPMatIni.setPreferredSize(new Dimension(346, 166));
      jSPMatIni.setMinimumSize(new Dimension(346, 166));
      jSPMatIni.setMaximumSize(new Dimension(346, 166));
    }
    return jSPMatIni;
  }
  
  /**
   * Widgets of the final-material form. idMatFin must be non-empty, together with id, before the
   * popup menu deletes a single final material.
   */
  private JPanel jPCMatFin= null;
  private JLabel jLabelIdarticulofinal = null;
  public JLabel jLabelCantidadfinal = null;
  public IntapTextfield jTFIdarticulofinal = null;
  public IntapTextfield jTFIdarticulofinalDSC = null;
  public JButton jBTIdarticulofinalPopup = null;
  public MinerosValorTextfield jTFCantidadfinal = null;
  private JScrollPane jSPMatFin = null;
  private IntapTable jTMaterialFinal= null;
  public String ownerMatFin= null;
  public String idMatFin= null;
  /**
   * This method initializes jPMaterialFinal  
   *  
   * @return javax.swing.JPanel  
   */
  private JPanel getJPMaterialFinal() {
    if (jPMaterialFinal == null) {
      jPMaterialFinal = new JPanel();
      GridBagConstraints consGridBagConstraints25= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints24= new GridBagConstraints();
      consGridBagConstraints25.insets = new Insets(2, 2, 0, 0);
      // Mirror of the initial-material box: form on row 0 and table on row 1, with an ipady of -97
      // on the table cell instead of -102.
      consGridBagConstraints25.ipady = -97;
      consGridBagConstraints25.ipadx = 266;
      consGridBagConstraints25.fill = GridBagConstraints.BOTH;
      consGridBagConstraints25.weighty = 1.0;
      consGridBagConstraints25.weightx = 1.0;
      consGridBagConstraints25.gridy = 1;
      consGridBagConstraints25.gridx = 0;
      consGridBagConstraints24.insets = new Insets(1, 2, 2, 266);
      consGridBagConstraints24.fill = GridBagConstraints.BOTH;
      consGridBagConstraints24.weighty = 0.0;
      consGridBagConstraints24.weightx = 1.0;
      consGridBagConstraints24.gridy = 0;
      consGridBagConstraints24.gridx = 0;
      jPMaterialFinal.setLayout(new GridBagLayout());
      jPMaterialFinal.add(getJPCMatFin(), consGridBagConstraints24);
      jPMaterialFinal.add(getJSPMatFin(), consGridBagConstraints25);
      jPMaterialFinal.setName("jPMaterialFinal");
      jPMaterialFinal.setPreferredSize(new Dimension(360, 242));
      jPMaterialFinal.setMinimumSize(new Dimension(360, 242));
      jPMaterialFinal.setMaximumSize(new Dimension(360, 242));
      jPMaterialFinal.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Materiales Finales", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
    }
    return jPMaterialFinal;
  }

  /**
   * This method initializes jPCMatFin  
   *  
   * @return javax.swing.JPanel  
   */
  private JPanel getJPCMatFin() {
    if (jPCMatFin == null) {
      jPCMatFin = new JPanel();
      // Same grid as the initial form: label, hidden key and quantity label on row 0; description,
      // lookup button and quantity field on row 1.
      jPCMatFin.setLayout(new GridBagLayout());
      GridBagConstraints gridBagConstId= new GridBagConstraints();
      gridBagConstId.insets = new Insets(1, 1, 1, 1);
      gridBagConstId.fill = GridBagConstraints.VERTICAL;
      gridBagConstId.anchor = GridBagConstraints.WEST;
      gridBagConstId.weightx = 0.5;
      gridBagConstId.gridwidth = GridBagConstraints.REMAINDER;
      GridBagConstraints gridBagConstIdconversiontraslado= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints99= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints101= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints100= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints102= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints103= new GridBagConstraints();
      GridBagConstraints consGridBagConstraints104= new GridBagConstraints();
      gridBagConstIdconversiontraslado.insets = new Insets(1, 1, 1, 1);
      gridBagConstIdconversiontraslado.fill = GridBagConstraints.VERTICAL;
      gridBagConstIdconversiontraslado.anchor = GridBagConstraints.WEST;
      gridBagConstIdconversiontraslado.weightx = 0.5;
      gridBagConstIdconversiontraslado.gridwidth = GridBagConstraints.REMAINDER;
      consGridBagConstraints99.gridy = 0;
      consGridBagConstraints99.gridx = 0;
      consGridBagConstraints102.insets = new Insets(0, 1, 5, 10);
      consGridBagConstraints102.gridy = 1;
      consGridBagConstraints102.gridx = 1;
      consGridBagConstraints103.insets = new Insets(0, 10, 0, 2);
      consGridBagConstraints103.gridy = 0;
      consGridBagConstraints103.gridx = 2;
      consGridBagConstraints103.anchor = GridBagConstraints.WEST;
      consGridBagConstraints104.insets = new Insets(0, 10, 5, 2);
      consGridBagConstraints104.fill = GridBagConstraints.NONE;
      consGridBagConstraints104.weightx = 1.0;
      consGridBagConstraints104.gridy = 1;
      consGridBagConstraints104.gridx = 2;
      consGridBagConstraints104.anchor = GridBagConstraints.WEST;
      consGridBagConstraints100.insets = new Insets(0, 1, 0, 10);
      consGridBagConstraints100.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints100.weightx = 1.0;
      consGridBagConstraints100.gridy = 0;
      consGridBagConstraints100.gridx = 1;
      consGridBagConstraints102.anchor = GridBagConstraints.WEST;
      consGridBagConstraints99.anchor = GridBagConstraints.WEST;
      consGridBagConstraints101.insets = new Insets(0, 0, 5, 0);
      consGridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints101.weightx = 1.0;
      consGridBagConstraints101.gridy = 1;
      consGridBagConstraints101.gridx = 0;
      consGridBagConstraints101.anchor = GridBagConstraints.WEST;
      jPCMatFin.add(getJLabelIdarticulofinal(), consGridBagConstraints99);
      jPCMatFin.add(getJTFIdarticulofinal(), consGridBagConstraints100);
      jPCMatFin.add(getJTFIdarticulofinalDSC(), consGridBagConstraints101);
      jPCMatFin.add(getJBTIdarticulofinalPopup(), consGridBagConstraints102);
      jPCMatFin.add(getJLabelCantidadfinal(), consGridBagConstraints103);
      jPCMatFin.add(getJTFCantidadfinal(), consGridBagConstraints104);
      jPCMatFin.setPreferredSize(new Dimension(346, 45));
      jPCMatFin.setMinimumSize(new Dimension(346, 45));
      jPCMatFin.setMaximumSize(new Dimension(346, 45));
    }
    return jPCMatFin;
  }

  /**
   * This method initializes jLabelIdarticulofinal	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabelIdarticulofinal() {
    if (jLabelIdarticulofinal == null) {
      jLabelIdarticulofinal = new JLabel();
      jLabelIdarticulofinal.setText("Artículo final");
      jLabelIdarticulofinal.setMinimumSize(new Dimension(179, 20));
      jLabelIdarticulofinal.setMaximumSize(new Dimension(179, 20));
      jLabelIdarticulofinal.setPreferredSize(new Dimension(179, 20));
      jLabelIdarticulofinal.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdarticulofinal.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdarticulofinal.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdarticulofinal;
  }

  /**
   * This method initializes jTFIdarticulofinal	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFIdarticulofinal() {
    if (jTFIdarticulofinal == null) {
      jTFIdarticulofinal = new IntapTextfield();
      jTFIdarticulofinal.setMaximumSize(new Dimension(20, 20));
      jTFIdarticulofinal.setMinimumSize(new Dimension(20, 20));
      jTFIdarticulofinal.setPreferredSize(new Dimension(20, 20));
      // Marked required here, but the operation listener marks it not required for TRASLADO and
      // required again for CONVERSIÓN.
      jTFIdarticulofinal.setRequerido(true);
      jTFIdarticulofinal.setEnabled(false);
      jTFIdarticulofinal.setEditable(false);
      jTFIdarticulofinal.setVisible(false);
      jTFIdarticulofinal.setTipo(1);
      jTFIdarticulofinal.setLongitud(9);
      jTFIdarticulofinal.setName("Artículo final");
    }
    return jTFIdarticulofinal;
  }

  /**
   * This method initializes jTFIdarticulofinalDSC	
   * 	
   * @return javax.swing.JTextField	
   */
  private IntapTextfield getJTFIdarticulofinalDSC() {
    if (jTFIdarticulofinalDSC == null) {
      jTFIdarticulofinalDSC = new IntapTextfield();
      jTFIdarticulofinalDSC.setMaximumSize(new Dimension(179, 20));
      jTFIdarticulofinalDSC.setMinimumSize(new Dimension(179, 20));
      jTFIdarticulofinalDSC.setPreferredSize(new Dimension(179, 20));
      jTFIdarticulofinalDSC.setEnabled(false);
      jTFIdarticulofinalDSC.setEditable(false);
      jTFIdarticulofinalDSC.setVisible(true);
      jTFIdarticulofinalDSC.setTipo(3);
      jTFIdarticulofinalDSC.setLongitud(61);
      jTFIdarticulofinalDSC.setName("IdarticulofinalDSC");
      jTFIdarticulofinalDSC.setText("");
    }
    return jTFIdarticulofinalDSC;
  }

  /**
   * This method initializes jBTIdarticulofinalPopup  
   *  
   * @return javax.swing.JButton  
   */
  private JButton getJBTIdarticulofinalPopup() {
    if (jBTIdarticulofinalPopup == null) {
      jBTIdarticulofinalPopup = new JButton();
      jBTIdarticulofinalPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdarticulofinalPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdarticulofinalPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdarticulofinalPopup.setText("...");
      jBTIdarticulofinalPopup.setEnabled(true);
      jBTIdarticulofinalPopup.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Same lookup flow as the initial article, with SQL from the final sub-controller; the
          // operation listener disables this button for TRASLADO.
          String sqlPopup = controlador.getCtrlMatFinal().getSQLIdarticulofinalPopup();
          int[] ocultos = new int[1];
          PanelStandard pstand =new PanelStandard(sqlPopup,"CODIGOARTICULO", "DESCRIPCION", "NUMERIC", "Código", "Descripción", ocultos,VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículo Final");
          if(pstand.isLimpiar()){
            jTFIdarticulofinal.setText("");
            jTFIdarticulofinalDSC.setText("");
          }
          else if(pstand.registro.get("ID") != null){
            jTFIdarticulofinal.setText(pstand.registro.get("ID").toString().trim());
            jTFIdarticulofinalDSC.setText(pstand.registro.get("CODIGOARTICULO").toString().trim() +"-" +
                pstand.registro.get("DESCRIPCION").toString().trim());
          }
        }
      });
      // Focusing this button, the quantity field or the table makes the next toolbar action target
      // the final materials.
      jBTIdarticulofinalPopup.addFocusListener(new java.awt.event.FocusAdapter() {
        
        public void focusGained(java.awt.event.FocusEvent e) {
          panelActual= PANEL_MATFIN;
        }
      });
    }
    return jBTIdarticulofinalPopup;
  }

  /**
   * This method initializes jLabelCantidadfinal	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabelCantidadfinal() {
    if (jLabelCantidadfinal == null) {
      jLabelCantidadfinal = new JLabel();
      jLabelCantidadfinal.setText("Cantidad final");
      jLabelCantidadfinal.setMinimumSize(new Dimension(124, 20));
      jLabelCantidadfinal.setMaximumSize(new Dimension(124, 20));
      jLabelCantidadfinal.setPreferredSize(new Dimension(124, 20));
      jLabelCantidadfinal.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelCantidadfinal.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelCantidadfinal.setEnabled(true);
    }
    return jLabelCantidadfinal;
  }

  /**
   * This method initializes jTFCantidadfinal	
   * 	
   * @return MinerosValorTextfield	
   */
  private MinerosValorTextfield getJTFCantidadfinal() {
    if (jTFCantidadfinal == null) {
      jTFCantidadfinal= new MinerosValorTextfield(7, 2);
      jTFCantidadfinal.setMaximumSize(new Dimension(124, 20));
      jTFCantidadfinal.setMinimumSize(new Dimension(124, 20));
      jTFCantidadfinal.setPreferredSize(new Dimension(124, 20));
      jTFCantidadfinal.setRequerido(true);
      jTFCantidadfinal.setLongitud(8);
      // Same bounds as the initial quantity; the TRASLADO branch of the operation listener empties
      // it, disables it and marks it not required.
      jTFCantidadfinal.setLimiteInferior(1L);
      jTFCantidadfinal.setLimiteSuperior(99999L);
      jTFCantidadfinal.setName("Cantidad final");
      jTFCantidadfinal.setExecVerify(false);
      jTFCantidadfinal.setEnabled(true);
      jTFCantidadfinal.addFocusListener(new java.awt.event.FocusAdapter() {
        
        public void focusGained(java.awt.event.FocusEvent e) {
          panelActual= PANEL_MATFIN;
        }
      });
    }
    return jTFCantidadfinal;
  }

  /**
   * This method initializes jTMaterialFinal	
   * 	
   * @return javax.swing.JTable	
   */
  public IntapTable getJTMaterialFinal() {
    if (jTMaterialFinal == null) {
      jTMaterialFinal= new IntapTable();
      // Built on the final sub-controller's sorter, separate from the other two tables.
      jTMaterialFinal = new IntapTable(controlador.getCtrlMatFinal().getSorter());
      tamanoColumnasMatFin(jTMaterialFinal);
      controlador.getCtrlMatFinal().getSorter().setTableHeader(jTMaterialFinal.getTableHeader());
      jTMaterialFinal.getColumnModel().getColumn(4).setCellRenderer(new DecimalRenderer("#,###.00"));
      jTMaterialFinal.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
      // Same release handling as the initial table, but it makes the final panel current and uses
      // the final sub-controller.
      jTMaterialFinal.addMouseListener(new java.awt.event.MouseAdapter() {
        public void mouseReleased(java.awt.event.MouseEvent e) {
          panelActual= PANEL_MATFIN;
          controlador.getCtrlMatFinal().upRow(jTMaterialFinal);
          if(e.isPopupTrigger()){
            jPMMateriales.show(jTMaterialFinal ,e.getX(), e.getY());
            jPMMateriales.setVisible(true);
          }else{
            jPMMateriales.setVisible(false);
          }
        }
      });
      jTMaterialFinal.setVerifyInputWhenFocusTarget(false);
      jTMaterialFinal.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Starts disabled, and nothing in this class enables it.
      jTMaterialFinal.setEnabled(false);
      jTMaterialFinal.addFocusListener(new java.awt.event.FocusAdapter() {
        public void focusGained(java.awt.event.FocusEvent e) {
          panelActual= PANEL_MATFIN;
        }
      });
    }
    return jTMaterialFinal;
  }
  /**
   * Se ajusta el tamano de las columnas de la tabla
   * @param table
   */
  private void tamanoColumnasMatFin(IntapTable table){
    table.autoSizeColumnWidth();
    // As for the initial table, the array ends up as {0, 1, 2}, so columns 0, 1 and 2 are
    // collapsed.
    int columnasOcultas[] = new int[3];
    columnasOcultas[1] = 1;
    columnasOcultas[2]= 2;
    int ocultos[] = columnasOcultas;
    int totCols= table.getColumnCount();
    for(int i= 0; i < ocultos.length; i++){
      if(ocultos[i] < totCols){
        table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
      }
    }
  }

  /**
   * This method initializes jSPMatFin	
   * 	
   * @return javax.swing.JScrollPane	
   */
  private JScrollPane getJSPMatFin() {
    if (jSPMatFin == null) {
      jSPMatFin = new JScrollPane();
      jSPMatFin.setViewportView(getJTMaterialFinal());
      jSPMatFin.setPreferredSize(new Dimension(346, 166));
      jSPMatFin.setMinimumSize(new Dimension(346, 166));
      jSPMatFin.setMaximumSize(new Dimension(346, 166));
    }
    return jSPMatFin;
  }
  
  /**
   * One popup menu shared by both material tables; when an item is chosen it acts on whichever
   * material panel panelActual names at that moment.
   */
  private JPopupMenu jPMMateriales= null;
  private JMenuItem jMIBorrarSeleccionado= null;
  private JMenuItem jMIBorrarTodos= null;
  /**
   * This method initializes jPMMateriales  
   *  
   * @return javax.swing.JPopupMenu  
   */
  private JPopupMenu getJPMMateriales() {
    if (jPMMateriales == null) {
      jPMMateriales = new JPopupMenu();
      jPMMateriales.add(getJMIBorrarSeleccionado());
      jPMMateriales.addSeparator();
      jPMMateriales.add(getJMIBorrarTodos());
      jPMMateriales.setName("jPMMateriales");
    }
    return jPMMateriales;
  }

  /**
   * This method initializes jMIBorrarSeleccionado	
   * 	
   * @return javax.swing.JMenuItem	
   */
  private JMenuItem getJMIBorrarSeleccionado() {
    if (jMIBorrarSeleccionado == null) {
      jMIBorrarSeleccionado = new JMenuItem();
      jMIBorrarSeleccionado.setName("jMIBorrarSeleccionado");
      jMIBorrarSeleccionado.setText("Borrar el material seleccionado");
      jMIBorrarSeleccionado.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Deleting one initial material needs a loaded header, a non-empty idMatIni and a Yes;
          // with the header panel current neither branch runs and the item does nothing.
          if(PANEL_MATINI == panelActual){
            if(id != null && id.length() > 0 && idMatIni != null && idMatIni.length() > 0)
              if(JOptionPane.showConfirmDialog(jTMaterialInicial, "¿Esta seguro que desea eliminar el Material Inicial?, " +
                  "\nElija No para regresar y verificar los datos", "Eliminar Material Inicial", JOptionPane.YES_NO_OPTION) 
                  == JOptionPane.YES_OPTION)
              controlador.getCtrlMatInicial().delete(jTMaterialInicial);
          }
          else if(PANEL_MATFIN == panelActual){
            // Same rule for the final panel, with idMatFin in place of idMatIni.
            if(id != null && id.length() > 0 && idMatFin != null && idMatFin.length() > 0)
              if(JOptionPane.showConfirmDialog(jTMaterialFinal, "¿Esta seguro que desea eliminar el Material Final?, " +
                  "\nElija No para regresar y verificar los datos", "Eliminar Material Final", JOptionPane.YES_NO_OPTION) 
                  == JOptionPane.YES_OPTION)
              controlador.getCtrlMatFinal().delete(jTMaterialFinal);
          }
        }
      });
    }
    return jMIBorrarSeleccionado;
  }

  /**
   * This method initializes jMIBorrarTodos 	
   * 	
   * @return javax.swing.JMenuItem	
   */
  private JMenuItem getJMIBorrarTodos() {
    if (jMIBorrarTodos == null) {
      jMIBorrarTodos = new JMenuItem();
      jMIBorrarTodos.setName("jMIBorrarTodos");
      jMIBorrarTodos.setText("Borrar todos los materiales");
      jMIBorrarTodos.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Deleting all materials needs only a loaded header and a Yes; deleteAll receives the
          // table of the panel that is current.
          if(PANEL_MATINI == panelActual){
            if(id != null && id.length() > 0)
              if(JOptionPane.showConfirmDialog(jTMaterialInicial, "¿Esta seguro que desea eliminar TODOS los Materiales Iniciales?, " +
                  "\nElija No para regresar y verificar los datos", "Eliminar Materiales Iniciales", JOptionPane.YES_NO_OPTION) 
                  == JOptionPane.YES_OPTION)
              controlador.getCtrlMatInicial().deleteAll(jTMaterialInicial);
          }
          else if(PANEL_MATFIN == panelActual){
            if(id != null && id.length() > 0)
              if(JOptionPane.showConfirmDialog(jTMaterialFinal, "¿Esta seguro que desea eliminar TODOS los Materiales Finales?, " +
                  "\nElija No para regresar y verificar los datos", "Eliminar Materiales Finales", JOptionPane.YES_NO_OPTION) 
                  == JOptionPane.YES_OPTION)
              controlador.getCtrlMatFinal().deleteAll(jTMaterialFinal);
          }
        }
      });
    }
    return jMIBorrarTodos;
  }

  /**
   * Public so code outside this class can enable it; inside this class it is enabled again only by
   * its own handler, after a run that ended with registrarMvtoOk false.
   */
  public JButton jBTRegistrarOperacion= null;
  private JPanel jPanel1 = null;
  private JPanel jPanel2 = null;

  /**
   * This method initializes jBTRegistrarOperacion  
   *  
   * @return javax.swing.JButton  
   */
  private JButton getJBTRegistrarOperacion() {
    if (jBTRegistrarOperacion == null) {
      jBTRegistrarOperacion = new JButton();
      jBTRegistrarOperacion.setName("jBTRegistrarOperacion");
      jBTRegistrarOperacion.setText("Registrar operación");
      jBTRegistrarOperacion.setPreferredSize(new Dimension(130, 20));
      jBTRegistrarOperacion.setMinimumSize(new Dimension(130, 20));
      jBTRegistrarOperacion.setMaximumSize(new Dimension(130, 20));
      // Starts disabled until something outside this class enables it.
      jBTRegistrarOperacion.setEnabled(false);
      jBTRegistrarOperacion.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Disabled for the whole run; the last line enables it again only if registrarMvtoOk
          // ended false, so a successful run cannot be repeated from this button.
          jBTRegistrarOperacion.setEnabled(false);
          boolean registrarMvtoOk= true;
          // Every operation needs at least one initial material row, and CONVERSIÓN also needs at
          // least one final row; both checks run, so both messages can appear in one click.
          if(jTMaterialInicial.getRowCount() <= 0){
            JOptionPane.showMessageDialog(jTConversionTraslado, "Se debe registrar al menos un Material Inicial para la " +
                "\noperación de " +jCBOperacion.getSelectedItem().toString() +", por favor verifique los datos.", 
                "Verificación de Materiales Iniciales", JOptionPane.ERROR_MESSAGE);
            registrarMvtoOk= false;
          }
          // Example: TRASLADO with two initial rows and no final rows passes, since the final-row
          // check applies only to CONVERSIÓN.
          if(jCBOperacion.getSelectedItem().toString().equals("CONVERSIÓN") && jTMaterialFinal.getRowCount() <= 0){
            JOptionPane.showMessageDialog(jTConversionTraslado, "Se debe registrar al menos un Material Final para la " +
                "\noperación de " +jCBOperacion.getSelectedItem().toString() +", por favor verifique los datos.", 
                "Verificación de Materiales Finales", JOptionPane.ERROR_MESSAGE);
            registrarMvtoOk= false;
          }
          // Runs only if the row checks passed; the assignment inside the condition stores the
          // result of checkExistenciasMatIniTodos, so a failed stock check leaves the flag false
          // and the button comes back.
          if(registrarMvtoOk && (registrarMvtoOk= controlador.getCtrlMatInicial().checkExistenciasMatIniTodos())){
            // When checkProcesoActivo returns true nothing is registered, and the flag is set
            // false so the button is enabled again.
            if(!controlador.checkProcesoActivo()){
              // A true result from registrarMovimientos shows the success message naming the
              // operation, a false one the database error message.
              if(controlador.registrarMovimientos()){
                JOptionPane.showMessageDialog(jTConversionTraslado, "El registro de movimientos para la operación de " +
                      jCBOperacion.getSelectedItem().toString() +"\nse completó correctamente.", 
                    "Registrar operación de " +jCBOperacion.getSelectedItem().toString(), JOptionPane.INFORMATION_MESSAGE);
              }
              else{
                JOptionPane.showMessageDialog(jTConversionTraslado, "Ha ocurrido un error en Base de datos.", 
                    "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
              }
            }
            else{
              registrarMvtoOk= false;
            }
          }
          // Example: with no initial rows the flag is false and the button is enabled again; after
          // the success message the flag is still true and the button stays disabled.
          jBTRegistrarOperacion.setEnabled(!registrarMvtoOk);
        }
      });
    }
    return jBTRegistrarOperacion;
  }

  /**
   * This method initializes jPanel1  
   *  
   * @return javax.swing.JPanel  
   */
  private JPanel getJPanel1() {
    if (jPanel1 == null) {
      // Empty filler panel that only takes up width in the user strip.
      jPanel1 = new JPanel();
    }
    return jPanel1;
  }

  /**
   * This method initializes jPanel2  
   *  
   * @return javax.swing.JPanel  
   */
  private JPanel getJPanel2() {
    if (jPanel2 == null) {
      // Second empty filler, in the row below jPanel1.
      jPanel2 = new JPanel();
    }
    return jPanel2;
  }
}
