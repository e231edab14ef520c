/*
 * Builds and runs an internal window for MaterialFinal records. It has a fixed-position criteria
 * panel, where the final article is picked through a lookup popup and the final quantity is typed,
 * a sortable table, and a footer showing the user and the date. Toolbar actions arrive in update
 * as one-letter codes from a Notificador and are passed to ControlJIFMaterialFinal, which does the
 * data work. The static cont is set to 1 when the window is built and back to 0 when it closes.
 * Because default closing is disabled, activaEventosCerrado must be called, or the close button
 * does nothing.
 */
package co.com.belnobex.mineros.inventarios.materiales.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFMaterialFinal;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * GUI de la Tabla MaterialFinal
 */
public class JIFMaterialFinal extends IntapJIFrame
{

  /**
   * Static, so it is shared by every instance: initialize sets it to 1 and both close paths in
   * activaEventosCerrado set it to 0.
   */
  public static int cont = 0;
  private TableSorter sorter;
  private ControlJIFMaterialFinal controlador;
  /**
   * Self reference, assigned only in activaEventosCerrado and read by the closing listener
   * registered there.
   */
  private JIFMaterialFinal jIFMaterialFinal;
  private JPanel jPanel = null;  
  private JPanel jPanelCriterios = null;  
	private JLabel jLabelId = null;
	private JLabel jLabelIdconversiontraslado = null;
	private JLabel jLabelIdarticulofinal = null;
	private JLabel jLabelCantidadfinal = null;
	/**
	 * Public, so code outside this class can read or fill the article code, its description, the
	 * popup button and the quantity directly.
	 */
	public IntapTextfield jTFIdarticulofinal = null;  
	public IntapTextfield jTFIdarticulofinalDSC = null;  
	public JButton jBTIdarticulofinalPopup = null;  
	public IntapTextfield jTFCantidadfinal = null;  
  private JScrollPane jScrollPane = null;  
  private IntapTable jTMaterialFinal = null;
  public String owner = null;
  /**
   * Never assigned in this class; a non-blank value makes the delete action and the close button
   * ask for confirmation first.
   */
  public String id = null;   
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;

  /**
   * The controller is stored before any click can reach it: the popup button and the table's mouse
   * listener both call it when they fire.
   */
  public JIFMaterialFinal(TableSorter sorter,ControlJIFMaterialFinal controlador)
  {  
    super();
    this.controlador = controlador;
    initialize(sorter);
    // With this setting Swing only fires internalFrameClosing and does not hide or dispose the
    // frame, so the listener added by activaEventosCerrado is the only way the window actually
    // closes.
    this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
  }

  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize(TableSorter sorter)
  {
    // Must run before getJPanel: building the table wraps this sorter and calls setTableHeader on
    // it, so a null sorter would fail there.
    this.sorter = sorter;
    this.setContentPane(getJPanel());
    this.setSize(486, 500);
    this.setTitle("MaterialFinal");
    this.setMaximizable(true);
    this.setIconifiable(true);
    this.setClosable(true);
    this.setResizable(true);
    this.setPreferredSize(new Dimension(486, 500));      
    // Ties the main toolbar to focus: it is enabled whenever this frame becomes active and
    // disabled when another frame takes over.
    this.addInternalFrameListener(new InternalFrameAdapter() {
      public void internalFrameActivated(InternalFrameEvent e)
      {        	
        VentanaPrincipal.habilitarToolBar();
      }
      public void internalFrameDeactivated(InternalFrameEvent e)
      {        	
        VentanaPrincipal.deshabilitarToolBar();
      }
    });    
    // Enables the toolbar at construction, before any activation event has been delivered.
    VentanaPrincipal.habilitarToolBar();  
		cont = 1;
  }  

  /**
  * This method checks the actions of the toolbar
  * @return void 
  */
  public void update(Observable observable, Object arg)
  {
    // Each code is acted on only while this frame is selected, so other frames watching the same
    // notifier ignore it. G inserts, B selects, N calls nuevo, E asks before deleting, A goes to
    // the previous page and S to the next. Unknown codes do nothing.
    String acc = ((Notificador) observable).getLastAction();
    if(acc.equalsIgnoreCase("G") && this.isSelected()){
      // The insert runs only when the inherited isOKAllFields check over the main panel passes;
      // both the article code and the quantity are marked as required.
      if(isOKAllFields(jPanel)) 
        controlador.insert(jTMaterialFinal); 
    }else if(acc.equalsIgnoreCase("B") && this.isSelected()){
      controlador.select(jTMaterialFinal); 		
    }else if(acc.equalsIgnoreCase("N") && this.isSelected()){
      controlador.nuevo(); 		
    }else if(acc.equalsIgnoreCase("E") && this.isSelected()){			
      // With id null or empty, the E action shows nothing.
      if(id!=null && id.length()>0){
        JOptionPane.showConfirmDialog(jTMaterialFinal, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION);  
      }
    }else if(acc.equalsIgnoreCase("A") && this.isSelected()){
      controlador.previousPage(); 		
    }else if(acc.equalsIgnoreCase("S") && this.isSelected()){
      controlador.nextPage(); 		
    }
  }
  /**
   * Registra la confirmacion y limpieza al cerrar la ventana
   */
  public void activaEventosCerrado() {
  	// Captured so the anonymous listener below refers to this frame through a field.
  	jIFMaterialFinal = this;
  	final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
  	final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
  	jIFMaterialFinal.addInternalFrameListener(new InternalFrameAdapter() {        
      public void internalFrameClosing(InternalFrameEvent e){
        // Selecting the frame first makes the isSelected test below true. If the selection is
        // vetoed the exception is swallowed, isSelected may stay false, and the close is dropped.
        try
        {
          jIFMaterialFinal.setSelected(true);        		
        }
        catch (PropertyVetoException e1)
        {   
        }      	
        if(jIFMaterialFinal.isSelected() ){
          // An id made only of spaces counts as blank and closes without a prompt. Otherwise only
          // Yes closes; JOptionPane.OK_OPTION and YES_OPTION share the value 0.
          if(id!=null && id.trim().length()>0){
            if(JOptionPane.showConfirmDialog(jIFMaterialFinal, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION ){
              // Teardown order: reset the static flag, call the inherited restaurar, stop
              // receiving notifier actions so update is never sent to a disposed frame, disable
              // the toolbar, drop the cache entry keyed by the controller's class name, then
              // dispose.
              cont=0;   	      	      	
      		  	 restaurar();
              VentanaPrincipal.ntf.deleteObserver(iif);
              VentanaPrincipal.deshabilitarToolBar();
              VentanaPrincipal.cacheVentanas.remove(ControlJIFMaterialFinal.class.getName());
              jIFMaterialFinal.dispose();
            }            	
          }else{
            // Same teardown as the confirmed branch, run without asking because no record id is
            // held.
            cont=0;   
      		  restaurar(); 
            VentanaPrincipal.ntf.deleteObserver(iif);
            VentanaPrincipal.deshabilitarToolBar();
            VentanaPrincipal.cacheVentanas.remove(ControlJIFMaterialFinal.class.getName());
            jIFMaterialFinal.dispose();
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
  private JPanel getJPanel()
  {
    // Like every get method here, it builds the component once on the first call and returns the
    // same instance afterwards.
    if (jPanel == null)
    {
      jPanel = new JPanel();
      // Null layout: children sit where their own setLocation, setSize or setBounds put them, and
      // their preferred, minimum and maximum sizes do not affect placement.
      jPanel.setLayout(null);
      jPanel.add(getJPanelCriterios(), null);
      jPanel.add(getJScrollPane(), null);
      jPanel.add(getJPanelUsuario(), null);
    }
    return jPanel;
  }

  /**
   * This method initializes jPanelCriterios 
   * 
   * @return javax.swing.JPanel 
   */    
  private JPanel getJPanelCriterios()
  {
    if (jPanelCriterios == null)
    {      
      jPanelCriterios = new JPanel();
      jPanelCriterios.setLayout(null);
      GridBagConstraints gridBagConstId = new GridBagConstraints();
      gridBagConstId.insets = new Insets(1, 1, 1, 1);
      gridBagConstId.fill = GridBagConstraints.VERTICAL;
      gridBagConstId.anchor = GridBagConstraints.WEST;
      gridBagConstId.weightx = 0.5;
      gridBagConstId.gridwidth = GridBagConstraints.REMAINDER;
      
      GridBagConstraints gridBagConstIdconversiontraslado = new GridBagConstraints();
      gridBagConstIdconversiontraslado.insets = new Insets(1, 1, 1, 1);
      gridBagConstIdconversiontraslado.fill = GridBagConstraints.VERTICAL;
      gridBagConstIdconversiontraslado.anchor = GridBagConstraints.WEST;
      gridBagConstIdconversiontraslado.weightx = 0.5;
      gridBagConstIdconversiontraslado.gridwidth = GridBagConstraints.REMAINDER;
      
			// Rows inside the panel: labels at y 44 with x 0, 152 and 304, and the code field at x
			// 456; at y 66 the description field and the popup button; at y 88 the quantity label
			// and its field.
			jPanelCriterios.add(getJLabelId(), null);
			jPanelCriterios.add(getJLabelIdconversiontraslado(), null);
			jPanelCriterios.add(getJLabelIdarticulofinal(), null);
			jPanelCriterios.add(getJTFIdarticulofinal(), null);			
			jPanelCriterios.add(getJTFIdarticulofinalDSC(), null);
			jPanelCriterios.add(getJBTIdarticulofinalPopup(), null);
			jPanelCriterios.add(getJLabelCantidadfinal(), null);
			jPanelCriterios.add(getJTFCantidadfinal(), null);
            			 
      // The actual size is 466x152 at (5,5), so the panel ends at y 157, just above the table's
      // scroll pane at y 161. The preferred, minimum and maximum sizes play no part under the
      // parent's null layout.
      jPanelCriterios.setSize(466,152);
      jPanelCriterios.setPreferredSize(new Dimension(466,100));
      jPanelCriterios.setMinimumSize(new Dimension(466,100));
      jPanelCriterios.setMaximumSize(new Dimension(466,100));
      jPanelCriterios.setLocation(5, 5);
    }
    return jPanelCriterios;
  }  

  /**
   * This method initializes getJLabelId	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabelId() {
		if (jLabelId == null) {
			jLabelId = new JLabel();
			jLabelId.setText("ID");
			jLabelId.setSize(150,20);
			jLabelId.setMinimumSize(new Dimension(160, 20));
			jLabelId.setMaximumSize(new Dimension(160, 20));
			jLabelId.setPreferredSize(new Dimension(160, 20));
			jLabelId.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelId.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelId.setLocation(0, 44);
		}
		return jLabelId;
	}

  /**
   * This method initializes getJLabelIdconversiontraslado	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabelIdconversiontraslado() {
		if (jLabelIdconversiontraslado == null) {
			jLabelIdconversiontraslado = new JLabel();
			jLabelIdconversiontraslado.setText("IDCONVERSIONTRASLADO");
			jLabelIdconversiontraslado.setSize(150,20);
			jLabelIdconversiontraslado.setMinimumSize(new Dimension(160, 20));
			jLabelIdconversiontraslado.setMaximumSize(new Dimension(160, 20));
			jLabelIdconversiontraslado.setPreferredSize(new Dimension(160, 20));
			jLabelIdconversiontraslado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdconversiontraslado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdconversiontraslado.setLocation(152, 44);
		}
		return jLabelIdconversiontraslado;
	}

  /**
   * This method initializes getJLabelIdarticulofinal	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabelIdarticulofinal() {
		if (jLabelIdarticulofinal == null) {
			jLabelIdarticulofinal = new JLabel();
			jLabelIdarticulofinal.setText("Artículo final");
			jLabelIdarticulofinal.setSize(150,20);
			jLabelIdarticulofinal.setMinimumSize(new Dimension(160, 20));
			jLabelIdarticulofinal.setMaximumSize(new Dimension(160, 20));
			jLabelIdarticulofinal.setPreferredSize(new Dimension(160, 20));
			jLabelIdarticulofinal.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdarticulofinal.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdarticulofinal.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIdarticulofinal.setLocation(304, 44);
		}
		return jLabelIdarticulofinal;
	}

  /**
   * This method initializes getJTFIdarticulofinal	
   * 	
   * @return IntapTextfield	
   */
  private IntapTextfield getJTFIdarticulofinal() {
  	if (jTFIdarticulofinal == null) {
  		jTFIdarticulofinal = new IntapTextfield();
  		jTFIdarticulofinal.setSize(10,20);
  		jTFIdarticulofinal.setMaximumSize(new Dimension(20,20));
  		jTFIdarticulofinal.setMinimumSize(new Dimension(20,20));
  		jTFIdarticulofinal.setPreferredSize(new Dimension(20,20));
  		// Required but disabled and not editable, so its value comes only from the popup button or
  		// from outside code through the public field.
  		jTFIdarticulofinal.setRequerido(true);
  		jTFIdarticulofinal.setEnabled(false);
  		jTFIdarticulofinal.setEditable(false);
  		jTFIdarticulofinal.setVisible(true);
  		jTFIdarticulofinal.setTipo(1);
  		jTFIdarticulofinal.setLongitud(9);
  		jTFIdarticulofinal.setName("Artículo final");
      // Sized 10 wide at x 456, so it ends at x 466, the right edge of the criteria panel.
      jTFIdarticulofinal.setLocation(456, 44);
  	}
  	return jTFIdarticulofinal;
  }
  
  /**
   * This method initializes getJTFIdarticulofinalDSC	
   * 	
   * @return IntapTextfield	
   */
  private IntapTextfield getJTFIdarticulofinalDSC() {
  	if (jTFIdarticulofinalDSC == null) {
  		jTFIdarticulofinalDSC = new IntapTextfield();
  		jTFIdarticulofinalDSC.setSize(150,20);
  		jTFIdarticulofinalDSC.setMaximumSize(new Dimension(100,20));
  		jTFIdarticulofinalDSC.setMinimumSize(new Dimension(100,20));
  		jTFIdarticulofinalDSC.setPreferredSize(new Dimension(100,20));
  		jTFIdarticulofinalDSC.setEnabled(false);
  		jTFIdarticulofinalDSC.setEditable(false);
  		jTFIdarticulofinalDSC.setVisible(true);
  		jTFIdarticulofinalDSC.setTipo(3);
  		jTFIdarticulofinalDSC.setLongitud(9);
  		jTFIdarticulofinalDSC.setName("IdarticulofinalDSC");
  		// This placeholder text stays shown until the popup either clears it or replaces it with a
  		// description.
  		jTFIdarticulofinalDSC.setText("IdarticulofinalDSC");
      jTFIdarticulofinalDSC.setLocation(0, 66);
  	}
  	return jTFIdarticulofinalDSC;
  }
	/**
	 * This method initializes getJBTIdarticulofinalPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
  private JButton getJBTIdarticulofinalPopup() {
		if (jBTIdarticulofinalPopup == null) {
			jBTIdarticulofinalPopup = new JButton();
			jBTIdarticulofinalPopup.setSize(20,20);
			jBTIdarticulofinalPopup.setPreferredSize(new Dimension(20,20));
			jBTIdarticulofinalPopup.setMinimumSize(new Dimension(20,20));
			jBTIdarticulofinalPopup.setMaximumSize(new Dimension(20,20));
			jBTIdarticulofinalPopup.setText("...");
			jBTIdarticulofinalPopup.setLocation(152, 66);
			jBTIdarticulofinalPopup.addActionListener(new java.awt.event.ActionListener() { 
						public void actionPerformed(java.awt.event.ActionEvent e) {    
							// The lookup query comes from the controller each time the button is
							// pressed, and is shown with CODIGO and DESCRIPCION as its columns.
							final String sqlPopup = controlador.getSQLIdarticulofinalPopup();
							// A one-element array whose only entry is 0, passed to the lookup
							// panel unchanged.
							final int[] ocultos = new int[1]; 
							final PanelStandard pstand = new PanelStandard(sqlPopup,
							"CODIGO","DESCRIPCION","char",
							"Código", "Descripción", 
							ocultos,VentanaPrincipal.dc);
							IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, 
										"Datos Popup");
							// After the dialog call returns, a clear request empties both fields.
							// Otherwise a record with an ID copies the trimmed ID and DESCRIPCION
							// values. If neither holds, both fields are left unchanged.
							if(pstand.isLimpiar()){
								jTFIdarticulofinal.setText("");
								jTFIdarticulofinalDSC.setText("");
							}else if(pstand.registro.get("ID")!=null){
								jTFIdarticulofinal.setText(pstand.registro.get("ID").toString().trim());
								jTFIdarticulofinalDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
							}
						} 
					});
		}
		return jBTIdarticulofinalPopup;
	}

  /**
   * This method initializes getJLabelCantidadfinal	
   * 	
   * @return javax.swing.JLabel	
   */
  private JLabel getJLabelCantidadfinal() {
		if (jLabelCantidadfinal == null) {
			jLabelCantidadfinal = new JLabel();
			jLabelCantidadfinal.setText("Cantidad final");
			jLabelCantidadfinal.setSize(150,20);
			jLabelCantidadfinal.setMinimumSize(new Dimension(160, 20));
			jLabelCantidadfinal.setMaximumSize(new Dimension(160, 20));
			jLabelCantidadfinal.setPreferredSize(new Dimension(160, 20));
			jLabelCantidadfinal.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadfinal.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadfinal.setLocation(0, 88);
		}
		return jLabelCantidadfinal;
	}

  /**
   * This method initializes getJTFCantidadfinal	
   * 	
   * @return IntapTextfield	
   */
  private IntapTextfield getJTFCantidadfinal() {
  	if (jTFCantidadfinal == null) {
  		jTFCantidadfinal = new IntapTextfield();
  		jTFCantidadfinal.setSize(200,20);
  		jTFCantidadfinal.setMaximumSize(new Dimension(200,20));
  		jTFCantidadfinal.setMinimumSize(new Dimension(200,20));
  		jTFCantidadfinal.setPreferredSize(new Dimension(200,20));
  		jTFCantidadfinal.setRequerido(true);
  		jTFCantidadfinal.setTipo(1);
  		jTFCantidadfinal.setLongitud(7);
  		jTFCantidadfinal.setMayuscula(true);
  		jTFCantidadfinal.setName("Cantidad final");
      // Sits at x 152 with width 200, so it ends at x 352, inside the 466-wide panel.
      jTFCantidadfinal.setLocation(152, 88);
  	}
  	return jTFCantidadfinal;
  }
  
  /**
   * Builds the table on the shared sorter and gives the sorter the header, so header clicks drive
   * sorting as the tooltip says. Each mouse release passes the table to controlador.upRow.
   */
  private IntapTable getJTMaterialFinal(){ 
    if (jTMaterialFinal == null) {            
       jTMaterialFinal = new IntapTable();     
       jTMaterialFinal = new IntapTable(sorter);                   
       // Column sizing is applied here, once, when the table is first built.
       tamanoColumnas(jTMaterialFinal);      
       sorter.setTableHeader(jTMaterialFinal.getTableHeader());
       jTMaterialFinal.getTableHeader().setToolTipText(
           "Click para ordenar; Control-Click para especificar ordenación compuesta.");
        
       jTMaterialFinal.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseReleased(java.awt.event.MouseEvent e) {
           controlador.upRow(jTMaterialFinal);        
         }
       });
       
       // With this off, clicking the table does not consult the InputVerifier of the field losing
       // focus, so an invalid entry does not block row selection.
       jTMaterialFinal.setVerifyInputWhenFocusTarget(false);
       // Single selection means upRow always sees at most one selected row.
       jTMaterialFinal.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    }
    return jTMaterialFinal;
  }

  /*
     * Tamano columnas
     */
    private void tamanoColumnas(IntapTable table){
    // Autosizes first, then collapses each column listed in ocultos to width 0. Since ocultos is a
    // new int[1] it holds only 0. For example, with 3 columns 0 < 3 holds and column 0 is hidden;
    // with no columns the guard skips it.
    table.autoSizeColumnWidth();
    int [] ocultos = new int[1]; 
    int totCols = table.getColumnCount();
    // ocultas
    for(int i=0; i<ocultos.length; i++){
      if(ocultos[i]<totCols){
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
    if (jScrollPane == null)
    {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(getJTMaterialFinal());
      // Actual size 466x202 at (5,161) puts the bottom at y 363, just above the user panel at y
      // 364; the preferred sizes are ignored under the null layout.
      jScrollPane.setSize(466,202);
      jScrollPane.setPreferredSize(new Dimension(466,150));
      jScrollPane.setMinimumSize(new Dimension(466,150));
      jScrollPane.setMaximumSize(new Dimension(466,150));
      jScrollPane.setLocation(5, 161);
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
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			// GridBag grid: column 0 holds the Usuario and Fecha captions, column 1 their values,
			// row 0 the user and row 1 the date. The 254 right inset on the value labels reserves
			// space to their right.
			consGridBagJLBUsuarioSt.insets = new Insets(5, 3, 1,254);
			consGridBagJLBUsuarioSt.gridy = 0;
			consGridBagJLBUsuarioSt.gridx = 1;
			consGridBagJLBUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLBUsuarioSt.weightx = 1.0D;
			consGridBagJLFechaSt.insets = new Insets(2, 0, 5,3);
			consGridBagJLFechaSt.gridy = 1;
			consGridBagJLFechaSt.gridx = 0;
			consGridBagJLFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLFechaSt.fill = GridBagConstraints.NONE;
			consGridBagJLFechaSt.weightx = 1.0D;
			consGridBagJLUsuarioSt.insets = new Insets(5, 0, 1,3);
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
			// setBounds is what places this panel, at (5,364) with size 466x97, since the parent
			// uses a null layout.
			jPanelUsuario.setBounds(5, 364, 466, 97);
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
		if (jLabelUsuarioSt == null) {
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
	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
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
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Reads VentanaLogueo.usuario once, when the label is first built; later changes to it
			// are not shown.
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
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try
			{				
				//Si esta conectado cargo la hora de la base de datos
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			}
			catch (SQLException e)
			{
				//Si no tomo la del sitema que deberia ser la misma
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				// On SQLException the text falls back to the local clock, and the stack trace is
				// printed instead of being shown to the user.
				e.printStackTrace();
			}
				
			// Plain 12-point Dialog font, the same as the user value label.
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setSize(152, 15);
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}
}
