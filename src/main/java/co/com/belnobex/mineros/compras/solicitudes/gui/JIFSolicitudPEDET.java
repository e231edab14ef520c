/*
 * Builds a Swing internal frame for one table of detail rows: a grid of labelled fields, a
 * sortable table and a footer showing the logged-in user and a date, all placed by absolute bounds
 * in a null-layout content pane. Toolbar commands arrive through update as a one-letter action
 * from a Notificador and go, with the table, to ControlJIFSolicitudPEDET for insert, select, new,
 * delete and paging. Mouse releases on the table go to controlador.upRow. Seven disabled code
 * fields are filled here only by lookup buttons that open a PanelStandard over SQL from the
 * controller. Closing works only after activaEventosCerrado installs its listener.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudPEDET;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Each component is created lazily by its getter on first call and then cached in a field, so
 * later calls return the same instance. The constructor's initialize call builds the whole tree
 * once, through getJPanel. The form components are public fields. The table and the panels are
 * private, and the table reaches the controller as a method argument.
 */
public class JIFSolicitudPEDET extends IntapJIFrame 
{
    /**
     * Sorter supplied by the creator. getJTSolicitudPEDET builds the table on it and hands it the
     * table header, so it must be non-null and stored before the content pane is built.
     */
    private TableSorter sorter;
    /**
     * Receives every data action from this frame: insert, select, nuevo, delete, the two paging
     * calls, row picks through upRow and the SQL strings for the seven lookups. It is stored
     * before initialize runs, so it is in place before any listener that uses it can fire.
     */
    private ControlJIFSolicitudPEDET controlador;
	public JIFSolicitudPEDET(TableSorter sorter,ControlJIFSolicitudPEDET controlador) 
	{
		super();
    	this.controlador = controlador;
		initialize(sorter);
        // With DO_NOTHING_ON_CLOSE, pressing close only notifies internalFrameClosing listeners
        // and leaves the frame open. In this file the frame is disposed only by the listener that
        // activaEventosCerrado adds. On an instance where that method is never called, the close
        // button does nothing visible.
        this.setDefaultCloseOperation(JIFSolicitudPEDET.DO_NOTHING_ON_CLOSE);  
       
	}
	
	

	/**
* This method initializes this
*                 
*/
	private void initialize(TableSorter sorter) 
	{
        // The sorter must be stored before setContentPane(getJPanel()) runs. Building the panel
        // builds the scroll pane, which builds the table around this.sorter. Swapping these two
        // lines would hand a null sorter to the table and to setTableHeader.
        this.sorter=sorter;
        this.setContentPane(getJPanel());
        // 758 by 542 covers the absolute bounds set below. The three panels start at x=5 and are
        // 738 wide, so they reach x=743. The footer panel starts at y=444 and is 59 high, so it
        // reaches y=503. That leaves 15 pixels horizontally and 39 vertically inside the frame
        // size.
        this.setSize(758, 542);
        this.setTitle("SolicitudPEDET");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        // The preferred size of 486 by 500 is smaller than the size just set. setSize decides the
        // initial bounds; the preferred size is what a call such as pack would use instead.
        this.setPreferredSize(new java.awt.Dimension(486,500));
        // The VentanaPrincipal toolbar is reached through static methods. It is switched on
        // whenever this frame becomes the active internal frame and switched off when the frame
        // loses activation.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() 
        {
            public void internalFrameActivated(
                    javax.swing.event.InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
                }
                public void internalFrameDeactivated(
                        javax.swing.event.InternalFrameEvent e) {
                    VentanaPrincipal.deshabilitarToolBar();
                    }
        } );
        // Enables the toolbar at once during construction, without waiting for the first
        // internalFrameActivated event.
        VentanaPrincipal.habilitarToolBar();
        // cont is static, so this assignment is seen by every instance of the class. initialize
        // sets it to 1, and both close paths in activaEventosCerrado set it back to 0.
        cont=1;
        
	}


	/**
	 * Dispatches on the notifier's last action, compared case-insensitively. G validates jPanel
	 * and inserts, B selects, N calls nuevo, E deletes after confirmation, A calls previousPage
	 * and S calls nextPage. Each branch also requires isSelected(), so a frame that is not the
	 * selected one ignores the notification. Any other letter does nothing. The arg parameter is
	 * not read.
	 */
	public void update(Observable observable, Object arg) 
    {
        // The observable is cast to Notificador, and getLastAction supplies the one-letter code
        // tested by the branches below.
        String acc = ((Notificador) observable).getLastAction();
        if (acc.equalsIgnoreCase("G") && this.isSelected()) 
        {
            // Insert reaches the controller only when isOKAllFields accepts jPanel. jPanel is the
            // whole content pane: the form, the table's scroll pane and the footer. When the check
            // fails, this branch ends without calling the controller.
            if (isOKAllFields(jPanel)) 
            {
                controlador.insert(jTSolicitudPEDET);
            }
        }
         else if (acc.equalsIgnoreCase("B") && this.isSelected()) 
         {            
            // B hands the table to controlador.select. No field validation runs first, unlike the
            // G branch.
            controlador.select(jTSolicitudPEDET);
            }
            else if (acc.equalsIgnoreCase("N") && this.isSelected()) 
           {            
  		   // N calls controlador.nuevo with no arguments. No check on id is made first.
  		   controlador.nuevo();     	
            }
           else if (acc.equalsIgnoreCase("E") && this.isSelected()) 
           {
           	// Delete needs an id that is non-null with length above zero; otherwise the E action
           	// ends here without a dialog. Unlike the close path, this test does not trim. An id of
           	// two spaces therefore still reaches the confirmation here, while the close path
           	// treats it as blank.
           	if (id != null  && id.length()>0){
	            // The dialog is parented to the table. Only YES_OPTION calls controlador.delete;
	            // choosing No or dismissing the dialog leaves the data as it was.
	            if (JOptionPane.showConfirmDialog(jTSolicitudPEDET, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", 
	            		                      "Eliminar Registro", JOptionPane.YES_NO_OPTION)== JOptionPane.YES_OPTION)
	            {
	                controlador.delete(jTSolicitudPEDET);        
	            }
            }
		   }    
           else if (acc.equalsIgnoreCase("A") && this.isSelected()) 
           {
           	// Unlike the other data actions, the paging calls take no table argument.
           	controlador.previousPage();	  	
           }
           else if (acc.equalsIgnoreCase("S") && this.isSelected()) 
           {
           	controlador.nextPage();	  	
           }
       }
       /**
        * Holds this frame so the anonymous closing listener can call setSelected, isSelected and
        * dispose on it. activaEventosCerrado sets it right before adding the listener.
        */
       private JIFSolicitudPEDET jIFSolicitudPEDET;
       /**
        * Static counter shared by every instance of this class. initialize sets it to 1 and
        * closing sets it to 0. For example, with two such frames open, closing one resets it to 0
        * for both.
        */
       public static int cont=0;
       /*
        * Actividades a realizar cuando se esta cerrando el jInternalFrame
        */
       public void activaEventosCerrado(){
       	// Each call adds one more closing listener, and every added listener runs on a close
       	// attempt. The two strings below are captured by that listener.
       	jIFSolicitudPEDET = this;
	    // The warning text says the last record may be unsaved. It is shown only when id is
	    // non-blank.
	    String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
	    String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
	    // The listener is attached to the frame itself, so it runs for the frame's own close
	    // button, which DO_NOTHING_ON_CLOSE otherwise leaves without effect.
	    jIFSolicitudPEDET.
	    addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
	        // Runs on each close attempt. The frame stays open unless this method reaches dispose,
	        // because the default close operation does nothing.
	        public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
	        	try{
	        		// Tries to select the frame first so the isSelected test below can pass. A
	        		// PropertyVetoException is swallowed. If selection is vetoed, isSelected stays
	        		// false and the whole close attempt is dropped without any message.
	        		jIFSolicitudPEDET.setSelected(true);
	        	}catch(java.beans.PropertyVetoException ex){
	        		
	        	}
	        	if(jIFSolicitudPEDET.isSelected()){
		        	// A non-blank id, meaning trimmed length above zero, requires confirmation
		        	// before closing. With id null or blank, the else branch closes at once. For
		        	// example, an id of two spaces trims to length zero and closes without a
		        	// prompt.
		        	if(id!=null && id.trim().length()>0){
			        	if (JOptionPane.showConfirmDialog(jIFSolicitudPEDET, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, 
		                JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
		                // Cleanup runs in this order: reset cont, call restaurar, delete iif from
		                // VentanaPrincipal.ntf's observers, switch off the toolbar, drop the
		                // window cache entry, then dispose. Answering No skips all of it and
		                // leaves the frame open.
		                cont=0;
		                restaurar();
			            VentanaPrincipal.ntf.deleteObserver(iif);
			        	VentanaPrincipal.deshabilitarToolBar();
			        	// The cache entry removed is the one keyed by ControlJIFSolicitudPEDET's
			        	// class name, not by this frame's class name.
			        	VentanaPrincipal.cacheVentanas.remove(ControlJIFSolicitudPEDET.class.getName());	            
		                jIFSolicitudPEDET.dispose();
		    	        }		        		
		        	}else {
		            // Same cleanup sequence as the confirmed branch, for the case where no id is
		            // set. The two sequences must be kept in step if either one changes.
		            cont=0;
		            restaurar();
		            VentanaPrincipal.ntf.deleteObserver(iif);
		        	VentanaPrincipal.deshabilitarToolBar();
		        	VentanaPrincipal.cacheVentanas.remove(ControlJIFSolicitudPEDET.class.getName());	            
	                jIFSolicitudPEDET.dispose();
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
private JPanel jPanel = null;
private JPanel getJPanel() 
{
	// Builds the content pane once, as a null-layout panel. Each child therefore has to carry its
	// own bounds, which the criteria, scroll and user getters set through setSize and setLocation
	// or through setBounds.
	if (jPanel == null)
	{
		jPanel = new JPanel();
		jPanel.setLayout(null);
		// The criteria form sits at (5,5), 738 by 166, so it ends at y=171. The table's scroll
		// pane sits at (5,175), 738 by 216, leaving a 4-pixel gap and ending at y=391. The user
		// footer sits at (5,444), 738 by 59, 53 pixels below the table. None of them overlap.
		jPanel.add(getJPanelCriterios(), null);
		jPanel.add(getJScrollPane(), null);
		jPanel.add(getJPanelUsuario(), null);
	}
	return jPanel;
}



private JPanel jPanelCriterios = null;
private JLabel jLabelNumerosolicitudpedido = null;
private JLabel jLabelItem = null;
private JLabel jLabelCodigoarticulo = null;
private JLabel jLabelDescripcionarticulo = null;
private JLabel jLabelUnidadmedida = null;
private JLabel jLabelClasificacioncompra = null;
private JLabel jLabelCodigodeplano = null;
private JLabel jLabelCodigoespecificaciontecnica = null;
private JLabel jLabelTipoplancuentas = null;
private JLabel jLabelCuentacontable = null;
private JLabel jLabelIdcuentacontable = null;
private JLabel jLabelCantidadsolicitada = null;
private JLabel jLabelNrosolicitudcompra = null;
private JLabel jLabelItemsolicitudcompra = null;
private JLabel jLabelRequisiciongerenada = null;
private JLabel jLabelNumerorequisicion = null;
/**
 * The form components are public. Each of the seven lookup codes is paired with a DSC field, which
 * holds the description returned by its popup, and a "..." button that opens that popup.
 */
public IntapTextfield jTFNumerosolicitudpedido = null;
public IntapTextfield jTFItem = null;
public IntapTextfield jTFCodigoarticulo = null;
public IntapTextfield jTFCodigoarticuloDSC = null;
public JButton jBTCodigoarticuloPopup = null;
public IntapTextfield jTFDescripcionarticulo = null;
public IntapTextfield jTFUnidadmedida = null;
public IntapTextfield jTFUnidadmedidaDSC = null;
public JButton jBTUnidadmedidaPopup = null;
public IntapTextfield jTFClasificacioncompra = null;
public IntapTextfield jTFClasificacioncompraDSC = null;
public JButton jBTClasificacioncompraPopup = null;
public IntapTextfield jTFCodigodeplano = null;
public IntapTextfield jTFCodigodeplanoDSC = null;
public JButton jBTCodigodeplanoPopup = null;
public IntapTextfield jTFCodigoespecificaciontecnica = null;
public IntapTextfield jTFCodigoespecificaciontecnicaDSC = null;
public JButton jBTCodigoespecificaciontecnicaPopup = null;
public IntapTextfield jTFTipoplancuentas = null;
public IntapTextfield jTFTipoplancuentasDSC = null;
public JButton jBTTipoplancuentasPopup = null;
public IntapTextfield jTFCuentacontable = null;
public IntapTextfield jTFCuentacontableDSC = null;
public JButton jBTCuentacontablePopup = null;
public IntapTextfield jTFIdcuentacontable = null;
public IntapTextfield jTFCantidadsolicitada = null;
public IntapTextfield jTFNrosolicitudcompra = null;
public IntapTextfield jTFItemsolicitudcompra = null;
public JCheckBox jCHBRequisiciongerenada = null;
public IntapTextfield jTFNumerorequisicion = null;
private JPanel getJPanelCriterios() 
{
	// Lays the form out with GridBagLayout in two columns. Each label takes column 0, and the
	// component after it uses gridwidth REMAINDER, which ends the row. Each row prefers 22 pixels
	// of height: a 20-pixel component plus one-pixel insets above and below.
	if (jPanelCriterios == null)
	{
        // One constraint object per component. All are local and can be discarded once the panel
        // is built, because GridBagLayout copies the constraints when a component is added.
        GridBagConstraints gridBagConstNumerosolicitudpedido=null;
        GridBagConstraints gridBagConstJLNumerosolicitudpedido=null;
        GridBagConstraints gridBagConstItem=null;
        GridBagConstraints gridBagConstJLItem=null;
        GridBagConstraints gridBagConstCodigoarticulo=null;
        GridBagConstraints gridBagConstJLCodigoarticulo=null;
        GridBagConstraints gridBagConstCodigoarticuloDSC=null;
        GridBagConstraints gridBagConstCodigoarticuloPopup=null;
        GridBagConstraints gridBagConstDescripcionarticulo=null;
        GridBagConstraints gridBagConstJLDescripcionarticulo=null;
        GridBagConstraints gridBagConstUnidadmedida=null;
        GridBagConstraints gridBagConstJLUnidadmedida=null;
        GridBagConstraints gridBagConstUnidadmedidaDSC=null;
        GridBagConstraints gridBagConstUnidadmedidaPopup=null;
        GridBagConstraints gridBagConstClasificacioncompra=null;
        GridBagConstraints gridBagConstJLClasificacioncompra=null;
        GridBagConstraints gridBagConstClasificacioncompraDSC=null;
        GridBagConstraints gridBagConstClasificacioncompraPopup=null;
        GridBagConstraints gridBagConstCodigodeplano=null;
        GridBagConstraints gridBagConstJLCodigodeplano=null;
        GridBagConstraints gridBagConstCodigodeplanoDSC=null;
        GridBagConstraints gridBagConstCodigodeplanoPopup=null;
        GridBagConstraints gridBagConstCodigoespecificaciontecnica=null;
        GridBagConstraints gridBagConstJLCodigoespecificaciontecnica=null;
        GridBagConstraints gridBagConstCodigoespecificaciontecnicaDSC=null;
        GridBagConstraints gridBagConstCodigoespecificaciontecnicaPopup=null;
        GridBagConstraints gridBagConstTipoplancuentas=null;
        GridBagConstraints gridBagConstJLTipoplancuentas=null;
        GridBagConstraints gridBagConstTipoplancuentasDSC=null;
        GridBagConstraints gridBagConstTipoplancuentasPopup=null;
        GridBagConstraints gridBagConstCuentacontable=null;
        GridBagConstraints gridBagConstJLCuentacontable=null;
        GridBagConstraints gridBagConstCuentacontableDSC=null;
        GridBagConstraints gridBagConstCuentacontablePopup=null;
        GridBagConstraints gridBagConstIdcuentacontable=null;
        GridBagConstraints gridBagConstJLIdcuentacontable=null;
        GridBagConstraints gridBagConstCantidadsolicitada=null;
        GridBagConstraints gridBagConstJLCantidadsolicitada=null;
        GridBagConstraints gridBagConstNrosolicitudcompra=null;
        GridBagConstraints gridBagConstJLNrosolicitudcompra=null;
        GridBagConstraints gridBagConstItemsolicitudcompra=null;
        GridBagConstraints gridBagConstJLItemsolicitudcompra=null;
        GridBagConstraints gridBagConstRequisiciongerenada=null;
        GridBagConstraints gridBagConstJLRequisiciongerenada=null;
        GridBagConstraints gridBagConstNumerorequisicion=null;
        GridBagConstraints gridBagConstJLNumerorequisicion=null;
		jPanelCriterios = new JPanel();
		jPanelCriterios.setLayout(new GridBagLayout());
        gridBagConstJLNumerosolicitudpedido=new GridBagConstraints();
        gridBagConstJLNumerosolicitudpedido.insets = new Insets(1,1,1,1);
        // Labels fill horizontally with weightx 0.5, so they stretch across column 0. Fields use
        // fill VERTICAL and anchor WEST, so they keep their preferred width and sit at the left
        // edge of their cell.
        gridBagConstJLNumerosolicitudpedido.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLNumerosolicitudpedido.weightx= 0.5;
        // Add order matters: GridBagLayout assigns cells in the order components are added. The
        // label lands in column 0 and the field added next fills the rest of the row.
        jPanelCriterios.add(getJLabelNumerosolicitudpedido(), gridBagConstJLNumerosolicitudpedido);
        gridBagConstNumerosolicitudpedido=new GridBagConstraints();
        gridBagConstNumerosolicitudpedido.insets = new Insets(1,1,1,1);
        gridBagConstNumerosolicitudpedido.fill=GridBagConstraints.VERTICAL;
        gridBagConstNumerosolicitudpedido.anchor=GridBagConstraints.WEST;
        gridBagConstNumerosolicitudpedido.weightx= 0.5;
        // REMAINDER on the field closes the row. Without it, the next label would be placed on the
        // same row.
        gridBagConstNumerosolicitudpedido.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFNumerosolicitudpedido(), gridBagConstNumerosolicitudpedido);
        gridBagConstJLItem=new GridBagConstraints();
        gridBagConstJLItem.insets = new Insets(1,1,1,1);
        gridBagConstJLItem.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLItem.weightx= 0.5;
        jPanelCriterios.add(getJLabelItem(), gridBagConstJLItem);
        gridBagConstItem=new GridBagConstraints();
        gridBagConstItem.insets = new Insets(1,1,1,1);
        gridBagConstItem.fill=GridBagConstraints.VERTICAL;
        gridBagConstItem.anchor=GridBagConstraints.WEST;
        gridBagConstItem.weightx= 0.5;
        gridBagConstItem.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFItem(), gridBagConstItem);
        gridBagConstJLCodigoarticulo=new GridBagConstraints();
        gridBagConstJLCodigoarticulo.insets = new Insets(1,1,1,1);
        gridBagConstJLCodigoarticulo.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLCodigoarticulo.weightx= 0.5;
        jPanelCriterios.add(getJLabelCodigoarticulo(), gridBagConstJLCodigoarticulo);
        gridBagConstCodigoarticulo=new GridBagConstraints();
        gridBagConstCodigoarticulo.insets = new Insets(1,1,1,1);
        gridBagConstCodigoarticulo.fill=GridBagConstraints.VERTICAL;
        gridBagConstCodigoarticulo.anchor=GridBagConstraints.WEST;
        gridBagConstCodigoarticulo.weightx= 0.5;
        gridBagConstCodigoarticulo.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFCodigoarticulo(), gridBagConstCodigoarticulo);
        // Trace for a lookup: the code field ended its row with REMAINDER, so the DSC field starts
        // a new row in column 0, under the label. The "..." button, also using REMAINDER, ends
        // that row in column 1. The seven lookups thus add seven rows to the sixteen label rows,
        // 23 rows in all.
        gridBagConstCodigoarticuloDSC=new GridBagConstraints();
        gridBagConstCodigoarticuloDSC.insets = new Insets(1,1,1,1);
        gridBagConstCodigoarticuloDSC.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstCodigoarticuloDSC.weightx= 0.5;
        jPanelCriterios.add(getJTFCodigoarticuloDSC(), gridBagConstCodigoarticuloDSC);
        gridBagConstCodigoarticuloPopup=new GridBagConstraints();
        gridBagConstCodigoarticuloPopup.insets = new Insets(1,1,1,1);
        gridBagConstCodigoarticuloPopup.fill=GridBagConstraints.VERTICAL;
        gridBagConstCodigoarticuloPopup.anchor=GridBagConstraints.WEST;
        gridBagConstCodigoarticuloPopup.weightx= 0.5;
        gridBagConstCodigoarticuloPopup.gridwidth=GridBagConstraints.REMAINDER;
        // Like the code field, the button closes its row, so the next label starts fresh in column
        // 0.
        jPanelCriterios.add(getJBTCodigoarticuloPopup(), gridBagConstCodigoarticuloPopup);
        gridBagConstJLDescripcionarticulo=new GridBagConstraints();
        gridBagConstJLDescripcionarticulo.insets = new Insets(1,1,1,1);
        gridBagConstJLDescripcionarticulo.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLDescripcionarticulo.weightx= 0.5;
        jPanelCriterios.add(getJLabelDescripcionarticulo(), gridBagConstJLDescripcionarticulo);
        gridBagConstDescripcionarticulo=new GridBagConstraints();
        gridBagConstDescripcionarticulo.insets = new Insets(1,1,1,1);
        gridBagConstDescripcionarticulo.fill=GridBagConstraints.VERTICAL;
        gridBagConstDescripcionarticulo.anchor=GridBagConstraints.WEST;
        gridBagConstDescripcionarticulo.weightx= 0.5;
        gridBagConstDescripcionarticulo.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFDescripcionarticulo(), gridBagConstDescripcionarticulo);
        gridBagConstJLUnidadmedida=new GridBagConstraints();
        gridBagConstJLUnidadmedida.insets = new Insets(1,1,1,1);
        gridBagConstJLUnidadmedida.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLUnidadmedida.weightx= 0.5;
        jPanelCriterios.add(getJLabelUnidadmedida(), gridBagConstJLUnidadmedida);
        gridBagConstUnidadmedida=new GridBagConstraints();
        gridBagConstUnidadmedida.insets = new Insets(1,1,1,1);
        gridBagConstUnidadmedida.fill=GridBagConstraints.VERTICAL;
        gridBagConstUnidadmedida.anchor=GridBagConstraints.WEST;
        gridBagConstUnidadmedida.weightx= 0.5;
        gridBagConstUnidadmedida.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFUnidadmedida(), gridBagConstUnidadmedida);
        gridBagConstUnidadmedidaDSC=new GridBagConstraints();
        gridBagConstUnidadmedidaDSC.insets = new Insets(1,1,1,1);
        gridBagConstUnidadmedidaDSC.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstUnidadmedidaDSC.weightx= 0.5;
        jPanelCriterios.add(getJTFUnidadmedidaDSC(), gridBagConstUnidadmedidaDSC);
        gridBagConstUnidadmedidaPopup=new GridBagConstraints();
        gridBagConstUnidadmedidaPopup.insets = new Insets(1,1,1,1);
        gridBagConstUnidadmedidaPopup.fill=GridBagConstraints.VERTICAL;
        gridBagConstUnidadmedidaPopup.anchor=GridBagConstraints.WEST;
        gridBagConstUnidadmedidaPopup.weightx= 0.5;
        gridBagConstUnidadmedidaPopup.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJBTUnidadmedidaPopup(), gridBagConstUnidadmedidaPopup);
        gridBagConstJLClasificacioncompra=new GridBagConstraints();
        gridBagConstJLClasificacioncompra.insets = new Insets(1,1,1,1);
        gridBagConstJLClasificacioncompra.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLClasificacioncompra.weightx= 0.5;
        jPanelCriterios.add(getJLabelClasificacioncompra(), gridBagConstJLClasificacioncompra);
        gridBagConstClasificacioncompra=new GridBagConstraints();
        gridBagConstClasificacioncompra.insets = new Insets(1,1,1,1);
        gridBagConstClasificacioncompra.fill=GridBagConstraints.VERTICAL;
        gridBagConstClasificacioncompra.anchor=GridBagConstraints.WEST;
        gridBagConstClasificacioncompra.weightx= 0.5;
        gridBagConstClasificacioncompra.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFClasificacioncompra(), gridBagConstClasificacioncompra);
        gridBagConstClasificacioncompraDSC=new GridBagConstraints();
        gridBagConstClasificacioncompraDSC.insets = new Insets(1,1,1,1);
        gridBagConstClasificacioncompraDSC.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstClasificacioncompraDSC.weightx= 0.5;
        jPanelCriterios.add(getJTFClasificacioncompraDSC(), gridBagConstClasificacioncompraDSC);
        gridBagConstClasificacioncompraPopup=new GridBagConstraints();
        gridBagConstClasificacioncompraPopup.insets = new Insets(1,1,1,1);
        gridBagConstClasificacioncompraPopup.fill=GridBagConstraints.VERTICAL;
        gridBagConstClasificacioncompraPopup.anchor=GridBagConstraints.WEST;
        gridBagConstClasificacioncompraPopup.weightx= 0.5;
        gridBagConstClasificacioncompraPopup.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJBTClasificacioncompraPopup(), gridBagConstClasificacioncompraPopup);
        gridBagConstJLCodigodeplano=new GridBagConstraints();
        gridBagConstJLCodigodeplano.insets = new Insets(1,1,1,1);
        gridBagConstJLCodigodeplano.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLCodigodeplano.weightx= 0.5;
        jPanelCriterios.add(getJLabelCodigodeplano(), gridBagConstJLCodigodeplano);
        gridBagConstCodigodeplano=new GridBagConstraints();
        gridBagConstCodigodeplano.insets = new Insets(1,1,1,1);
        gridBagConstCodigodeplano.fill=GridBagConstraints.VERTICAL;
        gridBagConstCodigodeplano.anchor=GridBagConstraints.WEST;
        gridBagConstCodigodeplano.weightx= 0.5;
        gridBagConstCodigodeplano.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFCodigodeplano(), gridBagConstCodigodeplano);
        gridBagConstCodigodeplanoDSC=new GridBagConstraints();
        gridBagConstCodigodeplanoDSC.insets = new Insets(1,1,1,1);
        gridBagConstCodigodeplanoDSC.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstCodigodeplanoDSC.weightx= 0.5;
        jPanelCriterios.add(getJTFCodigodeplanoDSC(), gridBagConstCodigodeplanoDSC);
        gridBagConstCodigodeplanoPopup=new GridBagConstraints();
        gridBagConstCodigodeplanoPopup.insets = new Insets(1,1,1,1);
        gridBagConstCodigodeplanoPopup.fill=GridBagConstraints.VERTICAL;
        gridBagConstCodigodeplanoPopup.anchor=GridBagConstraints.WEST;
        gridBagConstCodigodeplanoPopup.weightx= 0.5;
        gridBagConstCodigodeplanoPopup.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJBTCodigodeplanoPopup(), gridBagConstCodigodeplanoPopup);
        gridBagConstJLCodigoespecificaciontecnica=new GridBagConstraints();
        gridBagConstJLCodigoespecificaciontecnica.insets = new Insets(1,1,1,1);
        gridBagConstJLCodigoespecificaciontecnica.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLCodigoespecificaciontecnica.weightx= 0.5;
        jPanelCriterios.add(getJLabelCodigoespecificaciontecnica(), gridBagConstJLCodigoespecificaciontecnica);
        gridBagConstCodigoespecificaciontecnica=new GridBagConstraints();
        gridBagConstCodigoespecificaciontecnica.insets = new Insets(1,1,1,1);
        gridBagConstCodigoespecificaciontecnica.fill=GridBagConstraints.VERTICAL;
        gridBagConstCodigoespecificaciontecnica.anchor=GridBagConstraints.WEST;
        gridBagConstCodigoespecificaciontecnica.weightx= 0.5;
        gridBagConstCodigoespecificaciontecnica.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFCodigoespecificaciontecnica(), gridBagConstCodigoespecificaciontecnica);
        gridBagConstCodigoespecificaciontecnicaDSC=new GridBagConstraints();
        gridBagConstCodigoespecificaciontecnicaDSC.insets = new Insets(1,1,1,1);
        gridBagConstCodigoespecificaciontecnicaDSC.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstCodigoespecificaciontecnicaDSC.weightx= 0.5;
        jPanelCriterios.add(getJTFCodigoespecificaciontecnicaDSC(), gridBagConstCodigoespecificaciontecnicaDSC);
        gridBagConstCodigoespecificaciontecnicaPopup=new GridBagConstraints();
        gridBagConstCodigoespecificaciontecnicaPopup.insets = new Insets(1,1,1,1);
        gridBagConstCodigoespecificaciontecnicaPopup.fill=GridBagConstraints.VERTICAL;
        gridBagConstCodigoespecificaciontecnicaPopup.anchor=GridBagConstraints.WEST;
        gridBagConstCodigoespecificaciontecnicaPopup.weightx= 0.5;
        gridBagConstCodigoespecificaciontecnicaPopup.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJBTCodigoespecificaciontecnicaPopup(), gridBagConstCodigoespecificaciontecnicaPopup);
        gridBagConstJLTipoplancuentas=new GridBagConstraints();
        gridBagConstJLTipoplancuentas.insets = new Insets(1,1,1,1);
        gridBagConstJLTipoplancuentas.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLTipoplancuentas.weightx= 0.5;
        jPanelCriterios.add(getJLabelTipoplancuentas(), gridBagConstJLTipoplancuentas);
        gridBagConstTipoplancuentas=new GridBagConstraints();
        gridBagConstTipoplancuentas.insets = new Insets(1,1,1,1);
        gridBagConstTipoplancuentas.fill=GridBagConstraints.VERTICAL;
        gridBagConstTipoplancuentas.anchor=GridBagConstraints.WEST;
        gridBagConstTipoplancuentas.weightx= 0.5;
        gridBagConstTipoplancuentas.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFTipoplancuentas(), gridBagConstTipoplancuentas);
        gridBagConstTipoplancuentasDSC=new GridBagConstraints();
        gridBagConstTipoplancuentasDSC.insets = new Insets(1,1,1,1);
        gridBagConstTipoplancuentasDSC.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstTipoplancuentasDSC.weightx= 0.5;
        jPanelCriterios.add(getJTFTipoplancuentasDSC(), gridBagConstTipoplancuentasDSC);
        gridBagConstTipoplancuentasPopup=new GridBagConstraints();
        gridBagConstTipoplancuentasPopup.insets = new Insets(1,1,1,1);
        gridBagConstTipoplancuentasPopup.fill=GridBagConstraints.VERTICAL;
        gridBagConstTipoplancuentasPopup.anchor=GridBagConstraints.WEST;
        gridBagConstTipoplancuentasPopup.weightx= 0.5;
        gridBagConstTipoplancuentasPopup.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJBTTipoplancuentasPopup(), gridBagConstTipoplancuentasPopup);
        gridBagConstJLCuentacontable=new GridBagConstraints();
        gridBagConstJLCuentacontable.insets = new Insets(1,1,1,1);
        gridBagConstJLCuentacontable.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLCuentacontable.weightx= 0.5;
        jPanelCriterios.add(getJLabelCuentacontable(), gridBagConstJLCuentacontable);
        gridBagConstCuentacontable=new GridBagConstraints();
        gridBagConstCuentacontable.insets = new Insets(1,1,1,1);
        gridBagConstCuentacontable.fill=GridBagConstraints.VERTICAL;
        gridBagConstCuentacontable.anchor=GridBagConstraints.WEST;
        gridBagConstCuentacontable.weightx= 0.5;
        gridBagConstCuentacontable.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFCuentacontable(), gridBagConstCuentacontable);
        gridBagConstCuentacontableDSC=new GridBagConstraints();
        gridBagConstCuentacontableDSC.insets = new Insets(1,1,1,1);
        gridBagConstCuentacontableDSC.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstCuentacontableDSC.weightx= 0.5;
        jPanelCriterios.add(getJTFCuentacontableDSC(), gridBagConstCuentacontableDSC);
        gridBagConstCuentacontablePopup=new GridBagConstraints();
        gridBagConstCuentacontablePopup.insets = new Insets(1,1,1,1);
        gridBagConstCuentacontablePopup.fill=GridBagConstraints.VERTICAL;
        gridBagConstCuentacontablePopup.anchor=GridBagConstraints.WEST;
        gridBagConstCuentacontablePopup.weightx= 0.5;
        gridBagConstCuentacontablePopup.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJBTCuentacontablePopup(), gridBagConstCuentacontablePopup);
        gridBagConstJLIdcuentacontable=new GridBagConstraints();
        gridBagConstJLIdcuentacontable.insets = new Insets(1,1,1,1);
        gridBagConstJLIdcuentacontable.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLIdcuentacontable.weightx= 0.5;
        jPanelCriterios.add(getJLabelIdcuentacontable(), gridBagConstJLIdcuentacontable);
        gridBagConstIdcuentacontable=new GridBagConstraints();
        gridBagConstIdcuentacontable.insets = new Insets(1,1,1,1);
        gridBagConstIdcuentacontable.fill=GridBagConstraints.VERTICAL;
        gridBagConstIdcuentacontable.anchor=GridBagConstraints.WEST;
        gridBagConstIdcuentacontable.weightx= 0.5;
        gridBagConstIdcuentacontable.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFIdcuentacontable(), gridBagConstIdcuentacontable);
        gridBagConstJLCantidadsolicitada=new GridBagConstraints();
        gridBagConstJLCantidadsolicitada.insets = new Insets(1,1,1,1);
        gridBagConstJLCantidadsolicitada.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLCantidadsolicitada.weightx= 0.5;
        jPanelCriterios.add(getJLabelCantidadsolicitada(), gridBagConstJLCantidadsolicitada);
        gridBagConstCantidadsolicitada=new GridBagConstraints();
        gridBagConstCantidadsolicitada.insets = new Insets(1,1,1,1);
        gridBagConstCantidadsolicitada.fill=GridBagConstraints.VERTICAL;
        gridBagConstCantidadsolicitada.anchor=GridBagConstraints.WEST;
        gridBagConstCantidadsolicitada.weightx= 0.5;
        gridBagConstCantidadsolicitada.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFCantidadsolicitada(), gridBagConstCantidadsolicitada);
        gridBagConstJLNrosolicitudcompra=new GridBagConstraints();
        gridBagConstJLNrosolicitudcompra.insets = new Insets(1,1,1,1);
        gridBagConstJLNrosolicitudcompra.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLNrosolicitudcompra.weightx= 0.5;
        jPanelCriterios.add(getJLabelNrosolicitudcompra(), gridBagConstJLNrosolicitudcompra);
        gridBagConstNrosolicitudcompra=new GridBagConstraints();
        gridBagConstNrosolicitudcompra.insets = new Insets(1,1,1,1);
        gridBagConstNrosolicitudcompra.fill=GridBagConstraints.VERTICAL;
        gridBagConstNrosolicitudcompra.anchor=GridBagConstraints.WEST;
        gridBagConstNrosolicitudcompra.weightx= 0.5;
        gridBagConstNrosolicitudcompra.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFNrosolicitudcompra(), gridBagConstNrosolicitudcompra);
        gridBagConstJLItemsolicitudcompra=new GridBagConstraints();
        gridBagConstJLItemsolicitudcompra.insets = new Insets(1,1,1,1);
        gridBagConstJLItemsolicitudcompra.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLItemsolicitudcompra.weightx= 0.5;
        jPanelCriterios.add(getJLabelItemsolicitudcompra(), gridBagConstJLItemsolicitudcompra);
        gridBagConstItemsolicitudcompra=new GridBagConstraints();
        gridBagConstItemsolicitudcompra.insets = new Insets(1,1,1,1);
        gridBagConstItemsolicitudcompra.fill=GridBagConstraints.VERTICAL;
        gridBagConstItemsolicitudcompra.anchor=GridBagConstraints.WEST;
        gridBagConstItemsolicitudcompra.weightx= 0.5;
        gridBagConstItemsolicitudcompra.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFItemsolicitudcompra(), gridBagConstItemsolicitudcompra);
        gridBagConstJLRequisiciongerenada=new GridBagConstraints();
        gridBagConstJLRequisiciongerenada.insets = new Insets(1,1,1,1);
        gridBagConstJLRequisiciongerenada.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLRequisiciongerenada.weightx= 0.5;
        jPanelCriterios.add(getJLabelRequisiciongerenada(), gridBagConstJLRequisiciongerenada);
        gridBagConstRequisiciongerenada=new GridBagConstraints();
        gridBagConstRequisiciongerenada.insets = new Insets(1,1,1,1);
        gridBagConstRequisiciongerenada.fill=GridBagConstraints.VERTICAL;
        gridBagConstRequisiciongerenada.anchor=GridBagConstraints.WEST;
        gridBagConstRequisiciongerenada.weightx= 0.5;
        gridBagConstRequisiciongerenada.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJCHBRequisiciongerenada(), gridBagConstRequisiciongerenada);
        gridBagConstJLNumerorequisicion=new GridBagConstraints();
        gridBagConstJLNumerorequisicion.insets = new Insets(1,1,1,1);
        gridBagConstJLNumerorequisicion.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstJLNumerorequisicion.weightx= 0.5;
        jPanelCriterios.add(getJLabelNumerorequisicion(), gridBagConstJLNumerorequisicion);
        gridBagConstNumerorequisicion=new GridBagConstraints();
        gridBagConstNumerorequisicion.insets = new Insets(1,1,1,1);
        gridBagConstNumerorequisicion.fill=GridBagConstraints.VERTICAL;
        gridBagConstNumerorequisicion.anchor=GridBagConstraints.WEST;
        gridBagConstNumerorequisicion.weightx= 0.5;
        gridBagConstNumerorequisicion.gridwidth=GridBagConstraints.REMAINDER;
        jPanelCriterios.add(getJTFNumerorequisicion(), gridBagConstNumerorequisicion);
		// setSize and setLocation fix the form's bounds inside the null-layout content pane at 738
		// by 166, starting at (5,5). The 466 by 100 preferred, minimum and maximum sizes are not
		// used by a null layout for placement.
		jPanelCriterios.setSize(738, 166);
		jPanelCriterios.setPreferredSize(new java.awt.Dimension(466,100));
		jPanelCriterios.setMinimumSize(new java.awt.Dimension(466,100));
		jPanelCriterios.setMaximumSize(new java.awt.Dimension(466,100));
		jPanelCriterios.setLocation(5, 5);
	}
	return jPanelCriterios;
}

/**
* This method initializes jLabelNumerosolicitudpedido	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelNumerosolicitudpedido() 
{
	// Each label shows its field's name in capitals, with a fixed size of 160 by 20 in all three
	// size hints. With LEADING as the text position, the text comes before the icon.
	if (jLabelNumerosolicitudpedido == null)
	{
		jLabelNumerosolicitudpedido = new JLabel();
		// The label text is the same string given to the matching field through setName.
		jLabelNumerosolicitudpedido.setText("NUMEROSOLICITUDPEDIDO");
		jLabelNumerosolicitudpedido.setSize(160, 20);
		jLabelNumerosolicitudpedido.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelNumerosolicitudpedido.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelNumerosolicitudpedido.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelNumerosolicitudpedido.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelNumerosolicitudpedido.setHorizontalTextPosition(SwingConstants.LEADING);
		// The icon is loaded with getResource on this class. The image must be on the classpath at
		// this path, because a missing resource makes getResource return null and the ImageIcon
		// constructor fail.
		jLabelNumerosolicitudpedido.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelNumerosolicitudpedido;
}

/**
* This method initializes jTFNumerosolicitudpedido	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFNumerosolicitudpedido() 
{
	if (jTFNumerosolicitudpedido == null) 
	{
		// Required, tipo 1, longitud 12, upper-cased, and named NUMEROSOLICITUDPEDIDO like its
		// label. It is fixed at 200 by 20 in all three size hints, so GridBagLayout keeps it at
		// that width.
		jTFNumerosolicitudpedido = new IntapTextfield();
		jTFNumerosolicitudpedido.setSize(200, 20);
		jTFNumerosolicitudpedido.setMaximumSize(new java.awt.Dimension(200,20));
		jTFNumerosolicitudpedido.setMinimumSize(new java.awt.Dimension(200,20));
		jTFNumerosolicitudpedido.setPreferredSize(new java.awt.Dimension(200,20));
		jTFNumerosolicitudpedido.setRequerido(true);
		jTFNumerosolicitudpedido.setTipo(1);
		jTFNumerosolicitudpedido.setLongitud(12);
		jTFNumerosolicitudpedido.setMayuscula(true);
		jTFNumerosolicitudpedido.setName("NUMEROSOLICITUDPEDIDO");
	}
	return jTFNumerosolicitudpedido;
}
	
/**
* This method initializes jLabelItem	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelItem() 
{
	if (jLabelItem == null)
	{
		jLabelItem = new JLabel();
		jLabelItem.setText("ITEM");
		jLabelItem.setSize(160, 20);
		jLabelItem.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelItem.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelItem.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelItem;
}

/**
* This method initializes jTFItem	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFItem() 
{
	if (jTFItem == null) 
	{
		// Same settings as NUMEROSOLICITUDPEDIDO, but with longitud 3.
		jTFItem = new IntapTextfield();
		jTFItem.setSize(200, 20);
		jTFItem.setMaximumSize(new java.awt.Dimension(200,20));
		jTFItem.setMinimumSize(new java.awt.Dimension(200,20));
		jTFItem.setPreferredSize(new java.awt.Dimension(200,20));
		jTFItem.setRequerido(true);
		jTFItem.setTipo(1);
		jTFItem.setLongitud(3);
		jTFItem.setMayuscula(true);
		jTFItem.setName("ITEM");
	}
	return jTFItem;
}
	
/**
* This method initializes jLabelCodigoarticulo	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelCodigoarticulo() 
{
	if (jLabelCodigoarticulo == null)
	{
		jLabelCodigoarticulo = new JLabel();
		jLabelCodigoarticulo.setText("CODIGOARTICULO");
		jLabelCodigoarticulo.setSize(160, 20);
		jLabelCodigoarticulo.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelCodigoarticulo.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelCodigoarticulo.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelCodigoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelCodigoarticulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigoarticulo;
}

/**
* This method initializes jTFCodigoarticulo	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFCodigoarticulo() 
{
	if (jTFCodigoarticulo == null) 
	{
		// Disabled and not editable, so the user cannot type here. Its text is set by the lookup
		// button below and cleared by that popup's clear choice. It is only 20 pixels wide,
		// although its longitud is 10.
		jTFCodigoarticulo = new IntapTextfield();
		jTFCodigoarticulo.setSize(20, 20);
		jTFCodigoarticulo.setMaximumSize(new java.awt.Dimension(20,20));
		jTFCodigoarticulo.setMinimumSize(new java.awt.Dimension(20,20));
		jTFCodigoarticulo.setPreferredSize(new java.awt.Dimension(20,20));
		jTFCodigoarticulo.setRequerido(false);
		jTFCodigoarticulo.setEnabled(false);
		jTFCodigoarticulo.setEditable(false);
		jTFCodigoarticulo.setVisible(true);
		jTFCodigoarticulo.setTipo(1);
		jTFCodigoarticulo.setLongitud(10);
		jTFCodigoarticulo.setName("CODIGOARTICULO");
	}
	return jTFCodigoarticulo;
}

/**
* This method initializes jTFCodigoarticuloDSC	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFCodigoarticuloDSC() 
{
	if (jTFCodigoarticuloDSC == null) 
	{
		// Display partner of CODIGOARTICULO: disabled, tipo 3, longitud 10. It starts with its own
		// name as text until the popup writes the DESCRIPCION value or clears it.
		jTFCodigoarticuloDSC = new IntapTextfield();
		jTFCodigoarticuloDSC.setSize(100, 20);
		jTFCodigoarticuloDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFCodigoarticuloDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFCodigoarticuloDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFCodigoarticuloDSC.setEnabled(false);
		jTFCodigoarticuloDSC.setEditable(false);
		jTFCodigoarticuloDSC.setVisible(true);
		jTFCodigoarticuloDSC.setTipo(3);
		jTFCodigoarticuloDSC.setLongitud(10);
		jTFCodigoarticuloDSC.setName("CodigoarticuloDSC");
		jTFCodigoarticuloDSC.setText("CodigoarticuloDSC");
	}
	return jTFCodigoarticuloDSC;
}

/**
* This method initializes jBTCodigoarticuloPopup	
* 	
* @return javax.swing.JButton	
*/
private JButton getJBTCodigoarticuloPopup() 
{
	if (jBTCodigoarticuloPopup == null)
	{
		// The "..." button is 20 by 20 and is the component that closes the second row of this
		// lookup.
		jBTCodigoarticuloPopup = new JButton();
		jBTCodigoarticuloPopup.setSize(20, 20);
		jBTCodigoarticuloPopup.setPreferredSize(new java.awt.Dimension(20,20));
		jBTCodigoarticuloPopup.setMinimumSize(new java.awt.Dimension(20,20));
		jBTCodigoarticuloPopup.setMaximumSize(new java.awt.Dimension(20,20));
		jBTCodigoarticuloPopup.setText("...");
		jBTCodigoarticuloPopup.addActionListener(new java.awt.event.ActionListener()
		{
			// Flow shared by all seven lookups: get the lookup SQL from the controller, and build
			// a PanelStandard that runs it through VentanaPrincipal.dc with CODIGO and DESCRIPCION
			// columns of type char and Spanish headers. The panel is shown through
			// IntapPopupDialog.getInstance, and the result is read from pstand once that call
			// returns.
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				String sqlPopup = controlador.getSQLCodigoarticuloPopup();
				// One-element int array, which Java initialises to 0, passed to PanelStandard as
				// its ocultos argument.
				int[] ocultos = new int[1];
				PanelStandard pstand = new PanelStandard( sqlPopup,"CODIGO", "DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
				// There are three outcomes. If isLimpiar is set, both fields are emptied.
				// Otherwise, if registro holds a non-null ID, the trimmed ID goes to the code
				// field and the trimmed DESCRIPCION to the DSC field; for example, an ID of " A1 "
				// is written as "A1". If neither holds, both fields keep their previous text.
				if(pstand.isLimpiar())
				{
					jTFCodigoarticulo.setText("");
					        jTFCodigoarticuloDSC.setText("");
				}else if (pstand.registro.get("ID")!=null)
				{
					        jTFCodigoarticulo.setText(pstand.registro.get("ID").toString().trim());
					        jTFCodigoarticuloDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
				}                  
			}
		});
	}
	return jBTCodigoarticuloPopup;
}
	
/**
* This method initializes jLabelDescripcionarticulo	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelDescripcionarticulo() 
{
	if (jLabelDescripcionarticulo == null)
	{
		jLabelDescripcionarticulo = new JLabel();
		jLabelDescripcionarticulo.setText("DESCRIPCIONARTICULO");
		jLabelDescripcionarticulo.setSize(160, 20);
		jLabelDescripcionarticulo.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelDescripcionarticulo.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelDescripcionarticulo.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelDescripcionarticulo.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelDescripcionarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelDescripcionarticulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelDescripcionarticulo;
}

/**
* This method initializes jTFDescripcionarticulo	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFDescripcionarticulo() 
{
	if (jTFDescripcionarticulo == null) 
	{
		// Required, longitud 100 and upper-cased. Unlike most fields around it, it gets no setTipo
		// call, so it keeps whatever tipo IntapTextfield starts with. It is enabled and editable.
		jTFDescripcionarticulo = new IntapTextfield();
		jTFDescripcionarticulo.setSize(200, 20);
		jTFDescripcionarticulo.setMaximumSize(new java.awt.Dimension(200,20));
		jTFDescripcionarticulo.setMinimumSize(new java.awt.Dimension(200,20));
		jTFDescripcionarticulo.setPreferredSize(new java.awt.Dimension(200,20));
		jTFDescripcionarticulo.setRequerido(true);
		jTFDescripcionarticulo.setLongitud(100);
		jTFDescripcionarticulo.setMayuscula(true);
		jTFDescripcionarticulo.setName("DESCRIPCIONARTICULO");
	}
	return jTFDescripcionarticulo;
}
	
/**
* This method initializes jLabelUnidadmedida	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelUnidadmedida() 
{
	if (jLabelUnidadmedida == null)
	{
		jLabelUnidadmedida = new JLabel();
		jLabelUnidadmedida.setText("UNIDADMEDIDA");
		jLabelUnidadmedida.setSize(160, 20);
		jLabelUnidadmedida.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelUnidadmedida.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelUnidadmedida.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelUnidadmedida.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelUnidadmedida.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelUnidadmedida.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelUnidadmedida;
}

/**
* This method initializes jTFUnidadmedida	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFUnidadmedida() 
{
	if (jTFUnidadmedida == null) 
	{
		// Required, yet disabled and not editable. In this file, the only way to give it a value
		// is the lookup button below. Tipo 1, longitud 9.
		jTFUnidadmedida = new IntapTextfield();
		jTFUnidadmedida.setSize(20, 20);
		jTFUnidadmedida.setMaximumSize(new java.awt.Dimension(20,20));
		jTFUnidadmedida.setMinimumSize(new java.awt.Dimension(20,20));
		jTFUnidadmedida.setPreferredSize(new java.awt.Dimension(20,20));
		jTFUnidadmedida.setRequerido(true);
		jTFUnidadmedida.setEnabled(false);
		jTFUnidadmedida.setEditable(false);
		jTFUnidadmedida.setVisible(true);
		jTFUnidadmedida.setTipo(1);
		jTFUnidadmedida.setLongitud(9);
		jTFUnidadmedida.setName("UNIDADMEDIDA");
	}
	return jTFUnidadmedida;
}

/**
* This method initializes jTFUnidadmedidaDSC	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFUnidadmedidaDSC() 
{
	if (jTFUnidadmedidaDSC == null) 
	{
		// Display partner of UNIDADMEDIDA, with tipo 3 and the same longitud 9.
		jTFUnidadmedidaDSC = new IntapTextfield();
		jTFUnidadmedidaDSC.setSize(100, 20);
		jTFUnidadmedidaDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFUnidadmedidaDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFUnidadmedidaDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFUnidadmedidaDSC.setEnabled(false);
		jTFUnidadmedidaDSC.setEditable(false);
		jTFUnidadmedidaDSC.setVisible(true);
		jTFUnidadmedidaDSC.setTipo(3);
		jTFUnidadmedidaDSC.setLongitud(9);
		jTFUnidadmedidaDSC.setName("UnidadmedidaDSC");
		jTFUnidadmedidaDSC.setText("UnidadmedidaDSC");
	}
	return jTFUnidadmedidaDSC;
}

/**
* This method initializes jBTUnidadmedidaPopup	
* 	
* @return javax.swing.JButton	
*/
private JButton getJBTUnidadmedidaPopup() 
{
	if (jBTUnidadmedidaPopup == null)
	{
		jBTUnidadmedidaPopup = new JButton();
		jBTUnidadmedidaPopup.setSize(20, 20);
		jBTUnidadmedidaPopup.setPreferredSize(new java.awt.Dimension(20,20));
		jBTUnidadmedidaPopup.setMinimumSize(new java.awt.Dimension(20,20));
		jBTUnidadmedidaPopup.setMaximumSize(new java.awt.Dimension(20,20));
		jBTUnidadmedidaPopup.setText("...");
		jBTUnidadmedidaPopup.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				// Same lookup flow as the CODIGOARTICULO button, with SQL from
				// getSQLUnidadmedidaPopup. The clear choice empties this required field again.
				String sqlPopup = controlador.getSQLUnidadmedidaPopup();
				int[] ocultos = new int[1];
				PanelStandard pstand = new PanelStandard( sqlPopup,"CODIGO", "DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
				if(pstand.isLimpiar())
				{
					jTFUnidadmedida.setText("");
					        jTFUnidadmedidaDSC.setText("");
				}else if (pstand.registro.get("ID")!=null)
				{
					        jTFUnidadmedida.setText(pstand.registro.get("ID").toString().trim());
					        jTFUnidadmedidaDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
				}                  
			}
		});
	}
	return jBTUnidadmedidaPopup;
}
	
/**
* This method initializes jLabelClasificacioncompra	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelClasificacioncompra() 
{
	if (jLabelClasificacioncompra == null)
	{
		jLabelClasificacioncompra = new JLabel();
		jLabelClasificacioncompra.setText("CLASIFICACIONCOMPRA");
		jLabelClasificacioncompra.setSize(160, 20);
		jLabelClasificacioncompra.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelClasificacioncompra.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelClasificacioncompra.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelClasificacioncompra.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelClasificacioncompra.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelClasificacioncompra.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelClasificacioncompra;
}

/**
* This method initializes jTFClasificacioncompra	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFClasificacioncompra() 
{
	if (jTFClasificacioncompra == null) 
	{
		// Like UNIDADMEDIDA, this field is required, disabled and not editable, with tipo 1 and
		// longitud 9, so the lookup below is its only source in this file.
		jTFClasificacioncompra = new IntapTextfield();
		jTFClasificacioncompra.setSize(20, 20);
		jTFClasificacioncompra.setMaximumSize(new java.awt.Dimension(20,20));
		jTFClasificacioncompra.setMinimumSize(new java.awt.Dimension(20,20));
		jTFClasificacioncompra.setPreferredSize(new java.awt.Dimension(20,20));
		jTFClasificacioncompra.setRequerido(true);
		jTFClasificacioncompra.setEnabled(false);
		jTFClasificacioncompra.setEditable(false);
		jTFClasificacioncompra.setVisible(true);
		jTFClasificacioncompra.setTipo(1);
		jTFClasificacioncompra.setLongitud(9);
		jTFClasificacioncompra.setName("CLASIFICACIONCOMPRA");
	}
	return jTFClasificacioncompra;
}

/**
* This method initializes jTFClasificacioncompraDSC	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFClasificacioncompraDSC() 
{
	if (jTFClasificacioncompraDSC == null) 
	{
		jTFClasificacioncompraDSC = new IntapTextfield();
		jTFClasificacioncompraDSC.setSize(100, 20);
		jTFClasificacioncompraDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFClasificacioncompraDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFClasificacioncompraDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFClasificacioncompraDSC.setEnabled(false);
		jTFClasificacioncompraDSC.setEditable(false);
		jTFClasificacioncompraDSC.setVisible(true);
		jTFClasificacioncompraDSC.setTipo(3);
		jTFClasificacioncompraDSC.setLongitud(9);
		jTFClasificacioncompraDSC.setName("ClasificacioncompraDSC");
		jTFClasificacioncompraDSC.setText("ClasificacioncompraDSC");
	}
	return jTFClasificacioncompraDSC;
}

/**
* This method initializes jBTClasificacioncompraPopup	
* 	
* @return javax.swing.JButton	
*/
private JButton getJBTClasificacioncompraPopup() 
{
	if (jBTClasificacioncompraPopup == null)
	{
		jBTClasificacioncompraPopup = new JButton();
		jBTClasificacioncompraPopup.setSize(20, 20);
		jBTClasificacioncompraPopup.setPreferredSize(new java.awt.Dimension(20,20));
		jBTClasificacioncompraPopup.setMinimumSize(new java.awt.Dimension(20,20));
		jBTClasificacioncompraPopup.setMaximumSize(new java.awt.Dimension(20,20));
		jBTClasificacioncompraPopup.setText("...");
		jBTClasificacioncompraPopup.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				// Lookup SQL comes from getSQLClasificacioncompraPopup. The result is handled
				// exactly as in the other lookups: clear, or write the trimmed ID and DESCRIPCION.
				String sqlPopup = controlador.getSQLClasificacioncompraPopup();
				int[] ocultos = new int[1];
				PanelStandard pstand = new PanelStandard( sqlPopup,"CODIGO", "DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
				if(pstand.isLimpiar())
				{
					jTFClasificacioncompra.setText("");
					        jTFClasificacioncompraDSC.setText("");
				}else if (pstand.registro.get("ID")!=null)
				{
					        jTFClasificacioncompra.setText(pstand.registro.get("ID").toString().trim());
					        jTFClasificacioncompraDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
				}                  
			}
		});
	}
	return jBTClasificacioncompraPopup;
}
	
/**
* This method initializes jLabelCodigodeplano	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelCodigodeplano() 
{
	if (jLabelCodigodeplano == null)
	{
		jLabelCodigodeplano = new JLabel();
		jLabelCodigodeplano.setText("CODIGODEPLANO");
		jLabelCodigodeplano.setSize(160, 20);
		jLabelCodigodeplano.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelCodigodeplano.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelCodigodeplano.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelCodigodeplano.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelCodigodeplano.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelCodigodeplano.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigodeplano;
}

/**
* This method initializes jTFCodigodeplano	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFCodigodeplano() 
{
	if (jTFCodigodeplano == null) 
	{
		// Optional and locked like CODIGOARTICULO, with longitud 20 and no setTipo call.
		jTFCodigodeplano = new IntapTextfield();
		jTFCodigodeplano.setSize(20, 20);
		jTFCodigodeplano.setMaximumSize(new java.awt.Dimension(20,20));
		jTFCodigodeplano.setMinimumSize(new java.awt.Dimension(20,20));
		jTFCodigodeplano.setPreferredSize(new java.awt.Dimension(20,20));
		jTFCodigodeplano.setRequerido(false);
		jTFCodigodeplano.setEnabled(false);
		jTFCodigodeplano.setEditable(false);
		jTFCodigodeplano.setVisible(true);
		jTFCodigodeplano.setLongitud(20);
		jTFCodigodeplano.setName("CODIGODEPLANO");
	}
	return jTFCodigodeplano;
}

/**
* This method initializes jTFCodigodeplanoDSC	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFCodigodeplanoDSC() 
{
	if (jTFCodigodeplanoDSC == null) 
	{
		jTFCodigodeplanoDSC = new IntapTextfield();
		jTFCodigodeplanoDSC.setSize(100, 20);
		jTFCodigodeplanoDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFCodigodeplanoDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFCodigodeplanoDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFCodigodeplanoDSC.setEnabled(false);
		jTFCodigodeplanoDSC.setEditable(false);
		jTFCodigodeplanoDSC.setVisible(true);
		jTFCodigodeplanoDSC.setTipo(3);
		jTFCodigodeplanoDSC.setLongitud(20);
		jTFCodigodeplanoDSC.setName("CodigodeplanoDSC");
		jTFCodigodeplanoDSC.setText("CodigodeplanoDSC");
	}
	return jTFCodigodeplanoDSC;
}

/**
* This method initializes jBTCodigodeplanoPopup	
* 	
* @return javax.swing.JButton	
*/
private JButton getJBTCodigodeplanoPopup() 
{
	if (jBTCodigodeplanoPopup == null)
	{
		jBTCodigodeplanoPopup = new JButton();
		jBTCodigodeplanoPopup.setSize(20, 20);
		jBTCodigodeplanoPopup.setPreferredSize(new java.awt.Dimension(20,20));
		jBTCodigodeplanoPopup.setMinimumSize(new java.awt.Dimension(20,20));
		jBTCodigodeplanoPopup.setMaximumSize(new java.awt.Dimension(20,20));
		jBTCodigodeplanoPopup.setText("...");
		jBTCodigodeplanoPopup.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				// Lookup for CODIGODEPLANO. The DSC text it writes goes to a field that also has
				// longitud 20.
				String sqlPopup = controlador.getSQLCodigodeplanoPopup();
				int[] ocultos = new int[1];
				PanelStandard pstand = new PanelStandard( sqlPopup,"CODIGO", "DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
				if(pstand.isLimpiar())
				{
					jTFCodigodeplano.setText("");
					        jTFCodigodeplanoDSC.setText("");
				}else if (pstand.registro.get("ID")!=null)
				{
					        jTFCodigodeplano.setText(pstand.registro.get("ID").toString().trim());
					        jTFCodigodeplanoDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
				}                  
			}
		});
	}
	return jBTCodigodeplanoPopup;
}
	
/**
* This method initializes jLabelCodigoespecificaciontecnica	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelCodigoespecificaciontecnica() 
{
	if (jLabelCodigoespecificaciontecnica == null)
	{
		jLabelCodigoespecificaciontecnica = new JLabel();
		jLabelCodigoespecificaciontecnica.setText("CODIGOESPECIFICACIONTECNICA");
		jLabelCodigoespecificaciontecnica.setSize(160, 20);
		jLabelCodigoespecificaciontecnica.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelCodigoespecificaciontecnica.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelCodigoespecificaciontecnica.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelCodigoespecificaciontecnica.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelCodigoespecificaciontecnica.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelCodigoespecificaciontecnica.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCodigoespecificaciontecnica;
}

/**
* This method initializes jTFCodigoespecificaciontecnica	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFCodigoespecificaciontecnica() 
{
	if (jTFCodigoespecificaciontecnica == null) 
	{
		// Optional, disabled and not editable, with longitud 14 and no setTipo call. In this file
		// it gets its value only from the lookup button.
		jTFCodigoespecificaciontecnica = new IntapTextfield();
		jTFCodigoespecificaciontecnica.setSize(20, 20);
		jTFCodigoespecificaciontecnica.setMaximumSize(new java.awt.Dimension(20,20));
		jTFCodigoespecificaciontecnica.setMinimumSize(new java.awt.Dimension(20,20));
		jTFCodigoespecificaciontecnica.setPreferredSize(new java.awt.Dimension(20,20));
		jTFCodigoespecificaciontecnica.setRequerido(false);
		jTFCodigoespecificaciontecnica.setEnabled(false);
		jTFCodigoespecificaciontecnica.setEditable(false);
		jTFCodigoespecificaciontecnica.setVisible(true);
		jTFCodigoespecificaciontecnica.setLongitud(14);
		jTFCodigoespecificaciontecnica.setName("CODIGOESPECIFICACIONTECNICA");
	}
	return jTFCodigoespecificaciontecnica;
}

/**
* This method initializes jTFCodigoespecificaciontecnicaDSC	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFCodigoespecificaciontecnicaDSC() 
{
	if (jTFCodigoespecificaciontecnicaDSC == null) 
	{
		jTFCodigoespecificaciontecnicaDSC = new IntapTextfield();
		jTFCodigoespecificaciontecnicaDSC.setSize(100, 20);
		jTFCodigoespecificaciontecnicaDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFCodigoespecificaciontecnicaDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFCodigoespecificaciontecnicaDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFCodigoespecificaciontecnicaDSC.setEnabled(false);
		jTFCodigoespecificaciontecnicaDSC.setEditable(false);
		jTFCodigoespecificaciontecnicaDSC.setVisible(true);
		jTFCodigoespecificaciontecnicaDSC.setTipo(3);
		jTFCodigoespecificaciontecnicaDSC.setLongitud(14);
		jTFCodigoespecificaciontecnicaDSC.setName("CodigoespecificaciontecnicaDSC");
		jTFCodigoespecificaciontecnicaDSC.setText("CodigoespecificaciontecnicaDSC");
	}
	return jTFCodigoespecificaciontecnicaDSC;
}

/**
* This method initializes jBTCodigoespecificaciontecnicaPopup	
* 	
* @return javax.swing.JButton	
*/
private JButton getJBTCodigoespecificaciontecnicaPopup() 
{
	if (jBTCodigoespecificaciontecnicaPopup == null)
	{
		jBTCodigoespecificaciontecnicaPopup = new JButton();
		jBTCodigoespecificaciontecnicaPopup.setSize(20, 20);
		jBTCodigoespecificaciontecnicaPopup.setPreferredSize(new java.awt.Dimension(20,20));
		jBTCodigoespecificaciontecnicaPopup.setMinimumSize(new java.awt.Dimension(20,20));
		jBTCodigoespecificaciontecnicaPopup.setMaximumSize(new java.awt.Dimension(20,20));
		jBTCodigoespecificaciontecnicaPopup.setText("...");
		jBTCodigoespecificaciontecnicaPopup.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				// SQL comes from getSQLCodigoespecificaciontecnicaPopup. The same three outcomes
				// apply: clear, fill, or leave unchanged.
				String sqlPopup = controlador.getSQLCodigoespecificaciontecnicaPopup();
				int[] ocultos = new int[1];
				PanelStandard pstand = new PanelStandard( sqlPopup,"CODIGO", "DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
				if(pstand.isLimpiar())
				{
					jTFCodigoespecificaciontecnica.setText("");
					        jTFCodigoespecificaciontecnicaDSC.setText("");
				}else if (pstand.registro.get("ID")!=null)
				{
					        jTFCodigoespecificaciontecnica.setText(pstand.registro.get("ID").toString().trim());
					        jTFCodigoespecificaciontecnicaDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
				}                  
			}
		});
	}
	return jBTCodigoespecificaciontecnicaPopup;
}
	
/**
* This method initializes jLabelTipoplancuentas	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelTipoplancuentas() 
{
	if (jLabelTipoplancuentas == null)
	{
		jLabelTipoplancuentas = new JLabel();
		jLabelTipoplancuentas.setText("TIPOPLANCUENTAS");
		jLabelTipoplancuentas.setSize(160, 20);
		jLabelTipoplancuentas.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelTipoplancuentas.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelTipoplancuentas.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelTipoplancuentas.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelTipoplancuentas.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelTipoplancuentas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelTipoplancuentas;
}

/**
* This method initializes jTFTipoplancuentas	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFTipoplancuentas() 
{
	if (jTFTipoplancuentas == null) 
	{
		// Longitud 1, the smallest value in the form. Optional and locked like the other lookup
		// codes, with no setTipo call.
		jTFTipoplancuentas = new IntapTextfield();
		jTFTipoplancuentas.setSize(20, 20);
		jTFTipoplancuentas.setMaximumSize(new java.awt.Dimension(20,20));
		jTFTipoplancuentas.setMinimumSize(new java.awt.Dimension(20,20));
		jTFTipoplancuentas.setPreferredSize(new java.awt.Dimension(20,20));
		jTFTipoplancuentas.setRequerido(false);
		jTFTipoplancuentas.setEnabled(false);
		jTFTipoplancuentas.setEditable(false);
		jTFTipoplancuentas.setVisible(true);
		jTFTipoplancuentas.setLongitud(1);
		jTFTipoplancuentas.setName("TIPOPLANCUENTAS");
	}
	return jTFTipoplancuentas;
}

/**
* This method initializes jTFTipoplancuentasDSC	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFTipoplancuentasDSC() 
{
	if (jTFTipoplancuentasDSC == null) 
	{
		jTFTipoplancuentasDSC = new IntapTextfield();
		jTFTipoplancuentasDSC.setSize(100, 20);
		jTFTipoplancuentasDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFTipoplancuentasDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFTipoplancuentasDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFTipoplancuentasDSC.setEnabled(false);
		jTFTipoplancuentasDSC.setEditable(false);
		jTFTipoplancuentasDSC.setVisible(true);
		jTFTipoplancuentasDSC.setTipo(3);
		jTFTipoplancuentasDSC.setLongitud(1);
		jTFTipoplancuentasDSC.setName("TipoplancuentasDSC");
		jTFTipoplancuentasDSC.setText("TipoplancuentasDSC");
	}
	return jTFTipoplancuentasDSC;
}

/**
* This method initializes jBTTipoplancuentasPopup	
* 	
* @return javax.swing.JButton	
*/
private JButton getJBTTipoplancuentasPopup() 
{
	if (jBTTipoplancuentasPopup == null)
	{
		jBTTipoplancuentasPopup = new JButton();
		jBTTipoplancuentasPopup.setSize(20, 20);
		jBTTipoplancuentasPopup.setPreferredSize(new java.awt.Dimension(20,20));
		jBTTipoplancuentasPopup.setMinimumSize(new java.awt.Dimension(20,20));
		jBTTipoplancuentasPopup.setMaximumSize(new java.awt.Dimension(20,20));
		jBTTipoplancuentasPopup.setText("...");
		jBTTipoplancuentasPopup.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				// Lookup for TIPOPLANCUENTAS, with SQL from getSQLTipoplancuentasPopup. Its DSC
				// partner also has longitud 1.
				String sqlPopup = controlador.getSQLTipoplancuentasPopup();
				int[] ocultos = new int[1];
				PanelStandard pstand = new PanelStandard( sqlPopup,"CODIGO", "DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
				if(pstand.isLimpiar())
				{
					jTFTipoplancuentas.setText("");
					        jTFTipoplancuentasDSC.setText("");
				}else if (pstand.registro.get("ID")!=null)
				{
					        jTFTipoplancuentas.setText(pstand.registro.get("ID").toString().trim());
					        jTFTipoplancuentasDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
				}                  
			}
		});
	}
	return jBTTipoplancuentasPopup;
}
	
/**
* This method initializes jLabelCuentacontable	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelCuentacontable() 
{
	if (jLabelCuentacontable == null)
	{
		jLabelCuentacontable = new JLabel();
		jLabelCuentacontable.setText("CUENTACONTABLE");
		jLabelCuentacontable.setSize(160, 20);
		jLabelCuentacontable.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelCuentacontable.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelCuentacontable.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelCuentacontable.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelCuentacontable.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelCuentacontable.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCuentacontable;
}

/**
* This method initializes jTFCuentacontable	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFCuentacontable() 
{
	if (jTFCuentacontable == null) 
	{
		// Optional, locked code with longitud 15 and no setTipo call. It is filled through the
		// lookup whose SQL comes from getSQLCuentacontablePopup.
		jTFCuentacontable = new IntapTextfield();
		jTFCuentacontable.setSize(20, 20);
		jTFCuentacontable.setMaximumSize(new java.awt.Dimension(20,20));
		jTFCuentacontable.setMinimumSize(new java.awt.Dimension(20,20));
		jTFCuentacontable.setPreferredSize(new java.awt.Dimension(20,20));
		jTFCuentacontable.setRequerido(false);
		jTFCuentacontable.setEnabled(false);
		jTFCuentacontable.setEditable(false);
		jTFCuentacontable.setVisible(true);
		jTFCuentacontable.setLongitud(15);
		jTFCuentacontable.setName("CUENTACONTABLE");
	}
	return jTFCuentacontable;
}

/**
* This method initializes jTFCuentacontableDSC	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFCuentacontableDSC() 
{
	if (jTFCuentacontableDSC == null) 
	{
		jTFCuentacontableDSC = new IntapTextfield();
		jTFCuentacontableDSC.setSize(100, 20);
		jTFCuentacontableDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFCuentacontableDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFCuentacontableDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFCuentacontableDSC.setEnabled(false);
		jTFCuentacontableDSC.setEditable(false);
		jTFCuentacontableDSC.setVisible(true);
		jTFCuentacontableDSC.setTipo(3);
		jTFCuentacontableDSC.setLongitud(15);
		jTFCuentacontableDSC.setName("CuentacontableDSC");
		jTFCuentacontableDSC.setText("CuentacontableDSC");
	}
	return jTFCuentacontableDSC;
}

/**
* This method initializes jBTCuentacontablePopup	
* 	
* @return javax.swing.JButton	
*/
private JButton getJBTCuentacontablePopup() 
{
	if (jBTCuentacontablePopup == null)
	{
		jBTCuentacontablePopup = new JButton();
		jBTCuentacontablePopup.setSize(20, 20);
		jBTCuentacontablePopup.setPreferredSize(new java.awt.Dimension(20,20));
		jBTCuentacontablePopup.setMinimumSize(new java.awt.Dimension(20,20));
		jBTCuentacontablePopup.setMaximumSize(new java.awt.Dimension(20,20));
		jBTCuentacontablePopup.setText("...");
		jBTCuentacontablePopup.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				// Last of the seven lookups. It fills CUENTACONTABLE and its DSC partner, or
				// clears both.
				String sqlPopup = controlador.getSQLCuentacontablePopup();
				int[] ocultos = new int[1];
				PanelStandard pstand = new PanelStandard( sqlPopup,"CODIGO", "DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
				if(pstand.isLimpiar())
				{
					jTFCuentacontable.setText("");
					        jTFCuentacontableDSC.setText("");
				}else if (pstand.registro.get("ID")!=null)
				{
					        jTFCuentacontable.setText(pstand.registro.get("ID").toString().trim());
					        jTFCuentacontableDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
				}                  
			}
		});
	}
	return jBTCuentacontablePopup;
}
	
/**
* This method initializes jLabelIdcuentacontable	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelIdcuentacontable() 
{
	if (jLabelIdcuentacontable == null)
	{
		jLabelIdcuentacontable = new JLabel();
		jLabelIdcuentacontable.setText("IDCUENTACONTABLE");
		jLabelIdcuentacontable.setSize(160, 20);
		jLabelIdcuentacontable.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelIdcuentacontable.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelIdcuentacontable.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelIdcuentacontable.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelIdcuentacontable.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelIdcuentacontable.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelIdcuentacontable;
}

/**
* This method initializes jTFIdcuentacontable	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFIdcuentacontable() 
{
	if (jTFIdcuentacontable == null) 
	{
		// Unlike the lookup codes, this field is enabled and editable. It is optional, tipo 1,
		// longitud 9 and upper-cased, and has no lookup button.
		jTFIdcuentacontable = new IntapTextfield();
		jTFIdcuentacontable.setSize(200, 20);
		jTFIdcuentacontable.setMaximumSize(new java.awt.Dimension(200,20));
		jTFIdcuentacontable.setMinimumSize(new java.awt.Dimension(200,20));
		jTFIdcuentacontable.setPreferredSize(new java.awt.Dimension(200,20));
		jTFIdcuentacontable.setRequerido(false);
		jTFIdcuentacontable.setTipo(1);
		jTFIdcuentacontable.setLongitud(9);
		jTFIdcuentacontable.setMayuscula(true);
		jTFIdcuentacontable.setName("IDCUENTACONTABLE");
	}
	return jTFIdcuentacontable;
}
	
/**
* This method initializes jLabelCantidadsolicitada	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelCantidadsolicitada() 
{
	if (jLabelCantidadsolicitada == null)
	{
		jLabelCantidadsolicitada = new JLabel();
		jLabelCantidadsolicitada.setText("CANTIDADSOLICITADA");
		jLabelCantidadsolicitada.setSize(160, 20);
		jLabelCantidadsolicitada.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelCantidadsolicitada.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelCantidadsolicitada.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelCantidadsolicitada.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelCantidadsolicitada.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelCantidadsolicitada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCantidadsolicitada;
}

/**
* This method initializes jTFCantidadsolicitada	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFCantidadsolicitada() 
{
	if (jTFCantidadsolicitada == null) 
	{
		// Required, tipo 1, longitud 7, upper-cased. It is the last required field in the form,
		// after NUMEROSOLICITUDPEDIDO, ITEM, DESCRIPCIONARTICULO, UNIDADMEDIDA and
		// CLASIFICACIONCOMPRA.
		jTFCantidadsolicitada = new IntapTextfield();
		jTFCantidadsolicitada.setSize(200, 20);
		jTFCantidadsolicitada.setMaximumSize(new java.awt.Dimension(200,20));
		jTFCantidadsolicitada.setMinimumSize(new java.awt.Dimension(200,20));
		jTFCantidadsolicitada.setPreferredSize(new java.awt.Dimension(200,20));
		jTFCantidadsolicitada.setRequerido(true);
		jTFCantidadsolicitada.setTipo(1);
		jTFCantidadsolicitada.setLongitud(7);
		jTFCantidadsolicitada.setMayuscula(true);
		jTFCantidadsolicitada.setName("CANTIDADSOLICITADA");
	}
	return jTFCantidadsolicitada;
}
	
/**
* This method initializes jLabelNrosolicitudcompra	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelNrosolicitudcompra() 
{
	if (jLabelNrosolicitudcompra == null)
	{
		jLabelNrosolicitudcompra = new JLabel();
		jLabelNrosolicitudcompra.setText("NROSOLICITUDCOMPRA");
		jLabelNrosolicitudcompra.setSize(160, 20);
		jLabelNrosolicitudcompra.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelNrosolicitudcompra.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelNrosolicitudcompra.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelNrosolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelNrosolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelNrosolicitudcompra.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelNrosolicitudcompra;
}

/**
* This method initializes jTFNrosolicitudcompra	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFNrosolicitudcompra() 
{
	if (jTFNrosolicitudcompra == null) 
	{
		// Same settings as NUMEROSOLICITUDPEDIDO, longitud 12 included, except that it is
		// optional.
		jTFNrosolicitudcompra = new IntapTextfield();
		jTFNrosolicitudcompra.setSize(200, 20);
		jTFNrosolicitudcompra.setMaximumSize(new java.awt.Dimension(200,20));
		jTFNrosolicitudcompra.setMinimumSize(new java.awt.Dimension(200,20));
		jTFNrosolicitudcompra.setPreferredSize(new java.awt.Dimension(200,20));
		jTFNrosolicitudcompra.setRequerido(false);
		jTFNrosolicitudcompra.setTipo(1);
		jTFNrosolicitudcompra.setLongitud(12);
		jTFNrosolicitudcompra.setMayuscula(true);
		jTFNrosolicitudcompra.setName("NROSOLICITUDCOMPRA");
	}
	return jTFNrosolicitudcompra;
}
	
/**
* This method initializes jLabelItemsolicitudcompra	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelItemsolicitudcompra() 
{
	if (jLabelItemsolicitudcompra == null)
	{
		jLabelItemsolicitudcompra = new JLabel();
		jLabelItemsolicitudcompra.setText("ITEMSOLICITUDCOMPRA");
		jLabelItemsolicitudcompra.setSize(160, 20);
		jLabelItemsolicitudcompra.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelItemsolicitudcompra.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelItemsolicitudcompra.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelItemsolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelItemsolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelItemsolicitudcompra.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelItemsolicitudcompra;
}

/**
* This method initializes jTFItemsolicitudcompra	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFItemsolicitudcompra() 
{
	if (jTFItemsolicitudcompra == null) 
	{
		// Optional, with the same longitud 3 and tipo 1 as ITEM.
		jTFItemsolicitudcompra = new IntapTextfield();
		jTFItemsolicitudcompra.setSize(200, 20);
		jTFItemsolicitudcompra.setMaximumSize(new java.awt.Dimension(200,20));
		jTFItemsolicitudcompra.setMinimumSize(new java.awt.Dimension(200,20));
		jTFItemsolicitudcompra.setPreferredSize(new java.awt.Dimension(200,20));
		jTFItemsolicitudcompra.setRequerido(false);
		jTFItemsolicitudcompra.setTipo(1);
		jTFItemsolicitudcompra.setLongitud(3);
		jTFItemsolicitudcompra.setMayuscula(true);
		jTFItemsolicitudcompra.setName("ITEMSOLICITUDCOMPRA");
	}
	return jTFItemsolicitudcompra;
}
	
/**
* This method initializes jLabelRequisiciongerenada	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelRequisiciongerenada() 
{
	if (jLabelRequisiciongerenada == null)
	{
		jLabelRequisiciongerenada = new JLabel();
		jLabelRequisiciongerenada.setText("REQUISICIONGERENADA");
		jLabelRequisiciongerenada.setSize(160, 20);
		jLabelRequisiciongerenada.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelRequisiciongerenada.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelRequisiciongerenada.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelRequisiciongerenada.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelRequisiciongerenada.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelRequisiciongerenada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelRequisiciongerenada;
}

/**
* This method initializes jCHBRequisiciongerenada	
* 	
* @return javax.swing.JCheckBox	
*/
private JCheckBox getJCHBRequisiciongerenada() 
{
	if (jCHBRequisiciongerenada == null)
	{
		// The only check box in the form, 30 by 20 pixels and centred. It is named
		// REQUISICIONGERENADA like its label.
		jCHBRequisiciongerenada = new JCheckBox();
		jCHBRequisiciongerenada.setHorizontalAlignment(SwingConstants.CENTER);
		jCHBRequisiciongerenada.setSize(30, 20);
		jCHBRequisiciongerenada.setPreferredSize(new java.awt.Dimension(30,20));
		jCHBRequisiciongerenada.setMinimumSize(new java.awt.Dimension(30,20));
		jCHBRequisiciongerenada.setMaximumSize(new java.awt.Dimension(30,20));
		jCHBRequisiciongerenada.setName("REQUISICIONGERENADA");
		jCHBRequisiciongerenada.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent e)
			{
			}
		});
	}
	return jCHBRequisiciongerenada;
}
	
/**
* This method initializes jLabelNumerorequisicion	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelNumerorequisicion() 
{
	if (jLabelNumerorequisicion == null)
	{
		jLabelNumerorequisicion = new JLabel();
		jLabelNumerorequisicion.setText("NUMEROREQUISICION");
		jLabelNumerorequisicion.setSize(160, 20);
		jLabelNumerorequisicion.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelNumerorequisicion.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelNumerorequisicion.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelNumerorequisicion.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelNumerorequisicion.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelNumerorequisicion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelNumerorequisicion;
}

/**
* This method initializes jTFNumerorequisicion	
* 	
* @return javax.swing.JTextField	
*/
private IntapTextfield getJTFNumerorequisicion() 
{
	if (jTFNumerorequisicion == null) 
	{
		// Optional, tipo 1, longitud 12. Its row is the last one in the form.
		jTFNumerorequisicion = new IntapTextfield();
		jTFNumerorequisicion.setSize(200, 20);
		jTFNumerorequisicion.setMaximumSize(new java.awt.Dimension(200,20));
		jTFNumerorequisicion.setMinimumSize(new java.awt.Dimension(200,20));
		jTFNumerorequisicion.setPreferredSize(new java.awt.Dimension(200,20));
		jTFNumerorequisicion.setRequerido(false);
		jTFNumerorequisicion.setTipo(1);
		jTFNumerorequisicion.setLongitud(12);
		jTFNumerorequisicion.setMayuscula(true);
		jTFNumerorequisicion.setName("NUMEROREQUISICION");
	}
	return jTFNumerorequisicion;
}
	
/**
* This method initializes jTSolicitudPEDET	
* 	
* @return javax.swing.JTable	
*/
private IntapTable jTSolicitudPEDET = null;
private IntapTable getJTSolicitudPEDET() 
{
	// Builds the table once. It must run after sorter has been set, because both the table and its
	// header are tied to it.
	if (jTSolicitudPEDET == null) 
	{
		jTSolicitudPEDET = new IntapTable();
        // The table is created on the sorter, so the rows shown come through it. tamanoColumnas
        // runs before the header is linked.
        jTSolicitudPEDET = new IntapTable(sorter);
        tamanoColumnas(jTSolicitudPEDET);
        // Linking the header to the sorter lets header clicks reorder rows. The tooltip tells the
        // user about Control-click for compound ordering.
        sorter.setTableHeader(jTSolicitudPEDET.getTableHeader());
        jTSolicitudPEDET.getTableHeader().setToolTipText(
                "Click para ordenar; Control-Click para especificar ordenación compuesta.");
        // Every mouse release on the table, from any button, hands the table to controlador.upRow.
        // Changing the selected row with the keyboard does not trigger this listener.
        jTSolicitudPEDET.addMouseListener(new java.awt.event.MouseAdapter() 
        {
        	public void mouseReleased(java.awt.event.MouseEvent e) 
        	{
        		controlador.upRow(jTSolicitudPEDET);
        	}
        });
		// With verifyInputWhenFocusTarget set to false, clicking into the table does not run the
		// InputVerifier of the component losing focus, so a field's verification cannot block
		// picking a row.
		jTSolicitudPEDET.setVerifyInputWhenFocusTarget(false);
		// Single selection means upRow sees at most one selected row. AUTO_RESIZE_OFF keeps each
		// column at its own width and lets the scroll pane scroll horizontally.
		jTSolicitudPEDET.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTSolicitudPEDET.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}
	return jTSolicitudPEDET;
}
    /**
     * Sizes the columns to their content, then collapses the columns listed in ocultos to zero
     * width. ocultos has one element, initialised by Java to 0, so column 0 is collapsed whenever
     * the table has at least one column. With zero columns, the test 0 < 0 fails and nothing is
     * collapsed.
     */
    private void tamanoColumnas(IntapTable table) 
    {
        table.autoSizeColumnWidth();
        int[] ocultos = new int[1];
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) 
        {
            if (ocultos[i] < totCols) 
            {
                // The minimum width is set to 0 first because TableColumn.setMaxWidth keeps the
                // maximum at least as large as the current minimum. Setting max before min would
                // leave the column at its default minimum. The zero maximum also keeps the user
                // from dragging the column open again.
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }
/**
* This method initializes jScrollPane	
* 	
* @return javax.swing.JScrollPane	
*/
private JScrollPane jScrollPane = null;
private JScrollPane getJScrollPane() 
{
	if (jScrollPane == null)
	{
		// The scroll pane shows the table at (5,175), 738 by 216, inside the null-layout content
		// pane. As with the form, its 466 by 150 size hints do not affect that placement.
		jScrollPane = new JScrollPane();
		jScrollPane.setViewportView(getJTSolicitudPEDET());
		jScrollPane.setSize(738, 216);
		jScrollPane.setPreferredSize(new java.awt.Dimension(466,150));
		jScrollPane.setMinimumSize(new java.awt.Dimension(466,150));
		jScrollPane.setMaximumSize(new java.awt.Dimension(466,150));
		jScrollPane.setLocation(5, 175);
	}
	return jScrollPane;
}

public String owner=null;
/**
 * Read by the E branch of update and by the closing listener. When it is null or of length zero, E
 * does nothing and closing needs no confirmation.
 */
public String id=null;
/**
* This method initializes jPanelUsuario	
* 	
* @return javax.swing.JPanel	
*/
private JPanel jPanelUsuario = null;
private JLabel jLabelUsuarioSt = null;
private JLabel jLabelFechaSt = null;
private JLabel jLBUsuarioSt = null;
private JLabel jLBFechaSt = null;
private JPanel getJPanelUsuario() 
{
	if (jPanelUsuario == null)
	{
		// Footer panel with its own null layout, at bounds (5,444), 738 by 59. Its four labels are
		// placed with setLocation: captions at x=0 and values at x=196, on rows y=38 and y=57.
		jPanelUsuario = new JPanel();
		jPanelUsuario.setLayout(null);
		jPanelUsuario.add(getJLabelUsuarioSt(), null);
		jPanelUsuario.add(getJLabelFechaSt(), null);
		jPanelUsuario.add(getJLBUsuarioSt(), null);
		jPanelUsuario.add(getJLBFechaSt(), null);
		jPanelUsuario.setBounds(5, 444, 738, 59);
		jPanelUsuario.setPreferredSize(new java.awt.Dimension(466,45));
		jPanelUsuario.setMinimumSize(new java.awt.Dimension(466,45));
		jPanelUsuario.setMaximumSize(new java.awt.Dimension(466,45));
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
		// Static caption, 54 by 16, on the first footer row at y=38, opposite the user name value.
		jLabelUsuarioSt = new JLabel();
		jLabelUsuarioSt.setText("Usuario:");
		jLabelUsuarioSt.setSize(54, 16);
		jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,16));
		jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54,16));
		jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54,16));
		jLabelUsuarioSt.setLocation(0, 38);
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
		// Static caption, 54 by 16, on the second footer row at y=57, opposite the date value.
		jLabelFechaSt = new JLabel();
		jLabelFechaSt.setText("Fecha:");
		jLabelFechaSt.setSize(54, 16);
		jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54,16));
		jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54,16));
		jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54,16));
		jLabelFechaSt.setLocation(0, 57);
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
		// Shows VentanaLogueo.usuario as it is when the label is built. A later change to that
		// value is not shown, because the label is created only once.
		jLBUsuarioSt.setText(VentanaLogueo.usuario);
		jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLBUsuarioSt.setSize(152, 16);
		jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152,16));
		jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152,16));
		jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152,16));
		jLBUsuarioSt.setLocation(196, 38);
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
	if (jLBFechaSt == null)
	{
		jLBFechaSt = new JLabel();
		try 
		{
			// Reads the current timestamp through VentanaPrincipal.dc and formats it, passing "/"
			// and false as the other two arguments. The text is set once at build time, so it
			// shows when the frame was built rather than a running clock.
			jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
		} catch (SQLException e) 
		{
			 // On SQLException the label falls back to this machine's clock through
			 // System.currentTimeMillis, formatted the same way. The stack trace is printed and
			 // building continues, so the frame still opens.
			 jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( 
										new Timestamp( System.currentTimeMillis()),"/",false));
			 e.printStackTrace();
		}
		jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLBFechaSt.setSize(152, 15);
		jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
		jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
		jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
		jLBFechaSt.setLocation(196, 57);
	}
	return jLBFechaSt;
}
}  //  @jve:decl-index=0:visual-constraint="0,0"
