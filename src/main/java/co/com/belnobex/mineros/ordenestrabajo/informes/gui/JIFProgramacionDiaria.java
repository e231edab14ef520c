package co.com.belnobex.mineros.ordenestrabajo.informes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.informes.control.ControlJIFProgramacionDiaria;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Interfaz del informe de programacion diaria
 */
public class JIFProgramacionDiaria extends IntapJIFrame{
  private TableSorter sorter;
  /**
   * Set to 1 in initialize and back to 0 by the closing listener or salir; the controller's
   * constructor reads it.
   */
  public static int cont = 0; //Variable que controla cuantas ventanas de la misma clase estan abiertas
  private ControlJIFProgramacionDiaria controlador;
  private JIFProgramacionDiaria jIFInformeTISOC;
  private JPanel jPanel = null;
  private JPanel jPProgramacionDiaria = null;
  private ButtonGroup group = new ButtonGroup();
  private JLabel jLabel = null;
  /**
   * Public so the controller can read the chosen date and clear it.
   */
  public JDateChooser jDCFecha = null;  

  /**
   * Recibe referencia
   * @param controlador Controlador
   */
  public JIFProgramacionDiaria(ControlJIFProgramacionDiaria controlador) {
    super();
    this.controlador = controlador;
    // The controller creates its sorter before building this frame, so it is already set here.
    this.sorter = this.controlador.getSorter();
    initialize();
    // Set after initialize; closing is left to the listener added by activaEventosCerrado, which
    // disposes the frame itself.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE); 
  }
  
  
  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize() {

    this.setContentPane(getJPanel());
    // With a null layout, these fixed bounds and the panel's bounds make up the whole geometry.
    this.setBounds(0, 0, 323, 123);
    this.setTitle("Informe de programación diaria");            	  //  title of the Internal frame
    	  this.setClosable(true);            	                //  setting the closable property to true
    	  this.setIconifiable(true);
    // When active, buttons 1 and 9 are enabled and 0, 2, 4, 6, 7 and 8 disabled; when deactivated,
    // the whole toolbar is disabled.
    this.addInternalFrameListener(new InternalFrameAdapter(){
      public void internalFrameActivated(InternalFrameEvent e){
        VentanaPrincipal.cambiarEstado(1, true);
        VentanaPrincipal.cambiarEstado(0, false);
        VentanaPrincipal.cambiarEstado(2, false);
        VentanaPrincipal.cambiarEstado(4, false);
        VentanaPrincipal.cambiarEstado(6, false);
        VentanaPrincipal.cambiarEstado(7, false);
        VentanaPrincipal.cambiarEstado(8, false);
        VentanaPrincipal.cambiarEstado(9, true);
      }
      
      public void internalFrameDeactivated(InternalFrameEvent e){
        VentanaPrincipal.deshabilitarToolBar();        
      }
    });
    // Initial state at construction, before any activation: of these buttons only 6 and 7 are
    // enabled.
    VentanaPrincipal.cambiarEstado(1, false);
    VentanaPrincipal.cambiarEstado(0, false);
    VentanaPrincipal.cambiarEstado(2, false);
    VentanaPrincipal.cambiarEstado(4, false);
    VentanaPrincipal.cambiarEstado(6, true);
    VentanaPrincipal.cambiarEstado(7, true);
    VentanaPrincipal.cambiarEstado(8, false);
    // Marks the window as open for the controller's constructor check.
    cont = 1;
  }
  /**
   * Activar eventos de cerrado
   * 
   *
   */
  public void activaEventosCerrado(){
    // Kept in a field so the anonymous listener below can dispose this frame.
    jIFInformeTISOC = this;
    addInternalFrameListener(new InternalFrameAdapter(){
        public void internalFrameClosing(
          InternalFrameEvent e)
        {
          // Reset first, so a controller built after closing takes the first-window path again.
          cont = 0;
          restaurar();
          
          VentanaPrincipal.ntf.deleteObserver(iif);
          VentanaPrincipal.deshabilitarToolBar();            
          // Removes the "ControlJIFProgramacionDiaria"
          // key that the controller stores.
          VentanaPrincipal.cacheVentanas.remove("ControlJIFProgramacionDiaria");
          jIFInformeTISOC.dispose();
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
      jPanel.setLayout(null);

      jPanel.add(getJPProgramacionDiaria(), null);
    }
    return jPanel;
  }
  
  /**
   * Cierra la ventana y libera sus referencias
   */
  public void salir(){
    // Same cleanup as the closing listener, ending with cancelar instead of dispose.
    cont = 0;
    VentanaPrincipal.ntf.deleteObserver(iif);
    VentanaPrincipal.deshabilitarToolBar();
    VentanaPrincipal.cacheVentanas.remove("ControlJIFProgramacionDiaria");
    cancelar();
  }
  
  /** ---------------------------- Panel Información básica ----------------------------------------*/
  /**
   * This method initializes jPProgramacionDiaria
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPProgramacionDiaria() {
    if (jPProgramacionDiaria == null) {         	  
      jPProgramacionDiaria = new JPanel();
      jPProgramacionDiaria.setLayout(null);      
      jPProgramacionDiaria.add(getJLabel(), null);

      jPProgramacionDiaria.add(getJDCFecha(), null);
      jPProgramacionDiaria.setBounds(5, 10, 303, 74);
      jPProgramacionDiaria.setBorder(
        BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED),
          "Información básica", 
          javax.swing.border.TitledBorder.LEADING, 
          javax.swing.border.TitledBorder.TOP, 
          new Font("Dialog", Font.PLAIN, 12), 
          Color.black)
        );      
    }
    return jPProgramacionDiaria;
  }
  
  private void tamanoColumnas(IntapTable table){

    table.autoSizeColumnWidth();
    // The single slot defaults to 0, so column 0 is hidden when the table has at least one column;
    // setting the min, max and preferred widths to 0 keeps it from being resized back.
    int[] ocultos = new int[1];
    
//  Se ocultan columnas
    int totCols = table.getColumnCount();
    for(int i=0;i<ocultos.length;i++){
    if (ocultos[i] < totCols){
      table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
      table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);  
      table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
      }
    }
  }  
  /** ---------------------------- Fin Panel Informacion basica -----------------------------------------*/
  
  private JLabel getJLabel() {
    if (jLabel == null) {
      jLabel = new JLabel();
      // Under the null layout these bounds decide the size, so the min, max and preferred sizes
      // below do not change the placement.
      jLabel.setBounds(10, 22, 150, 20);
      jLabel.setText("Fecha");
      jLabel.setMaximumSize(new Dimension(200, 20));
      jLabel.setMinimumSize(new Dimension(200, 20));
      jLabel.setPreferredSize(new Dimension(200, 20));
    }
    return jLabel;
  }
  /**
   * Acciones relativas a la Toolbar
   * 
   * @param notificador
   *            Objeto que avisa que ha tenido lugar una acción dentro de la
   *            jtoolbar
   * @param dato
   *            Objeto enviado con la notificación
   * 
   * @see VentanaPrincipal
   */
  public void update(Observable notificador, Object dato)
  {
    Notificador nof = (Notificador) notificador;
    String acc = nof.getLastAction();

    // Both actions are ignored unless this frame is selected, so only the active window reacts;
    // matching ignores case.
    if (acc.equalsIgnoreCase("I") && isSelected())
    {
      // Printing starts only when the date passes the chooser's validation.
      if (jDCFecha.runValidation()){        
        controlador.imprimir();
      }
    }
    if (acc.equalsIgnoreCase("N") && isSelected())
    {
      controlador.nuevo();
    }
  }
  /**
   * This method initializes jDCFecha	
   * 	
   * @return com.intap.intap.gui.otros.JDateChooser	
   */
  private JDateChooser getJDCFecha() {
    if (jDCFecha == null) {
      jDCFecha = new JDateChooser();
      jDCFecha.setBounds(10, 46, 150, 20);      
      // Marked required and named Fecha; update calls runValidation on it before printing.
      jDCFecha.setRequerido(true);
      jDCFecha.setName("Fecha");
    }
    return jDCFecha;
  }
}
