/*
 * Builds a read-only Swing internal frame that shows an article's code and description above a
 * sortable table of its quality-control stock, with the logged-in user and a timestamp at the
 * bottom. The constructor takes the table sorter from the controller, and the lazy getters then
 * assemble the panels from the outside in. Because the innermost getter wraps that sorter in the
 * table, the sorter must be set before the content pane is built. The frame pages through data by
 * calling the controller's previousPage or nextPage when a notifier reports action A or S while
 * this frame is selected. Closing is handled only by the listener added in activaEventosCerrado,
 * which resets the static counter, stops observing the notifier, drops the cached window entry and
 * disposes the frame.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFExtCalidad;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Ventana de consulta de existencias en control de calidad de un articulo.
 */
public class JIFExtCal  extends IntapJIFrame  {
    
    public String DescArticulo;
    public String CodigoArticulo;
    public String idArticulo;
    /**
     * Static, so one value is shared by every instance: initialize sets it to 1 and both closing
     * paths in the close listener set it back to 0.
     */
    public static int cont = 0;
    /**
     * Sorter taken from the controller in the constructor; getJTable wraps it, so it must be
     * non-null before the content pane is built.
     */
    public TableSorter sorter;
    /**
     * Receives the paging calls that update forwards from the notifier.
     */
    public ControlJIFExtCalidad controlador;
    /**
     * Set to this by activaEventosCerrado so the anonymous close listener can reach the frame.
     */
    public JIFExtCal gui;
    
    public JPanel jPanel = null;
    public String owner = null;
    /**
     * When non-blank after trimming, closing the window asks for confirmation first; when null or
     * only whitespace, the window closes at once.
     */
    public String id = null;
    public JPanel jPanelUsuario = null;
    public JLabel jLabelUsuarioSt = null;
    public JLabel jLabelFechaSt = null;
    public JLabel jLBUsuarioSt = null;
    public JLabel jLBFechaSt = null;
    public JPanel jPanel3 = null; 
    private JPanel jPanel4 = null; 
    private JLabel jLabel19 = null;  
    public JTextField jTFCodigoArticulo = null; 
    private JLabel jLabel20 = null;  
    public JTextField jTFDescArticulo = null; 
    private JScrollPane jScrollPane = null;
    public IntapTable jTable = null;
    
    /**
	 * Crea la ventana usando el ordenador de tabla del controlador.
     * @param control 
	 */
	public JIFExtCal(ControlJIFExtCalidad control) {
		super();
        // Assigned before initialize; update later forwards previousPage and nextPage calls to it.
        controlador = control;
		// control must be non-null, since its sorter field is read here and becomes the model
		// wrapper of the table.
		initialize(control.sorter);
        // With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing; the frame is
        // disposed solely by the listener from activaEventosCerrado, so without that call the
        // button has no effect.
        setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}
    
	/**
	 * This method initializes this
	 * 
	 * @return void
     * @param ts 
	 */
	private void initialize(TableSorter ts) {
		
        
        
        // Must come before getJPanel, which reaches getJTable through getJPanel3 and
        // getJScrollPane and builds the table on this sorter.
        this.sorter = ts;
        this.setContentPane(getJPanel());
        setSize(675,433);
        setTitle("EXISTENCIAS EN COTROL DE CALIDAD");
		setMaximizable(true);
		setIconifiable(true);
		setClosable(true);
		setResizable(true);
        this.setPreferredSize(new Dimension(486,500));
       // On activation the shared toolbar is enabled and then its create, save, search, delete and
       // print buttons are switched off; on deactivation the whole toolbar is disabled.
       this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {			
			@Override
			public void internalFrameActivated(InternalFrameEvent e) {				
				VentanaPrincipal.habilitarToolBar();
                VentanaPrincipal.habilitarToolBar();
                VentanaPrincipal.jBNuevo.setEnabled(false);
                VentanaPrincipal.jBGuardar.setEnabled(false);
                VentanaPrincipal.jBBuscar.setEnabled(false);
                VentanaPrincipal.jBEliminar.setEnabled(false);
                VentanaPrincipal.jBImprimir.setEnabled(false);
			}		
			@Override
			public void internalFrameDeactivated(InternalFrameEvent e) {				
				VentanaPrincipal.deshabilitarToolBar();				
			}		
		});
        // Marks a window of this class as open in the static counter that the close listener
        // resets.
        cont =1;
       
      
       
	}
    
     /**
      * Observer callback from the notifier: action A, compared ignoring case, moves to the
      * previous page and S to the next. A frame that is not selected ignores the notification, and
      * any other action does nothing.
      */
     public void update(Observable observable, Object arg) {
        // The observable must be a Notificador, or this cast throws ClassCastException.
        String acc =((Notificador) observable).getLastAction();
        if (acc.equalsIgnoreCase("A")) {
           if (isSelected())
                controlador.previousPage();
        } else if (acc.equalsIgnoreCase("S")) {
           if (isSelected())
                controlador.nextPage();
        }
        
    } 
    
    /**
     * Registers the close handler. Call it once per frame, since each call adds another listener
     * and a close would then run the dialog and cleanup once per listener.
     */
    public void activaEventosCerrado(){
        gui = this;
        String DIALOG_MESSAGE="¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos"; 
        String CLOSE_WINDOW_MESSAGE="Cerrar Ventana";

        gui.addInternalFrameListener(new InternalFrameAdapter(){        
            @Override
            public void internalFrameClosing(InternalFrameEvent e) {
            // Tries to select the frame before deciding; a veto is swallowed, and if the frame is
            // still not selected the close request is dropped and the window stays open.
            try {
					gui.setSelected(true);
				} catch (PropertyVetoException ex) {
					
				}
				
				if(gui.isSelected()){
		            // Example: id = "  " trims to length 0, so the else branch closes without
		            // asking; id = "7" shows the yes/no dialog and closes only on Yes.
		            if(id != null && id.trim().length()> 0 ){
		                if(JOptionPane.showConfirmDialog(gui,
					        		DIALOG_MESSAGE,
					        		CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION)== JOptionPane.YES_OPTION){
                        // Cleanup order: reset the counter, call restaurar, stop observing the
                        // notifier, disable the toolbar, remove the cache entry keyed by the
                        // controller class name, and dispose last. The else branch repeats these
                        // steps, so keep both in step when changing one.
                        cont = 0;
		                    restaurar();
		                    VentanaPrincipal.ntf.deleteObserver(iif);
		                    VentanaPrincipal.deshabilitarToolBar();
		                    HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
		                    cacheVentanas.remove(ControlJIFExtCalidad.class.getName());
		                    gui.dispose();
		                }
		            }else{
                    		// No record id is set, so the same cleanup runs without confirmation.
                    		cont = 0;
		                    restaurar();
		                    VentanaPrincipal.ntf.deleteObserver(iif);
		                    VentanaPrincipal.deshabilitarToolBar();
		                    HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
		                    cacheVentanas.remove(ControlJIFExtCalidad.class.getName());
		                    gui.dispose();
		               
		            }
		        }
		    }        

		});  

    } 

/**
 * Stacks three rows in one column: the article panel at gridy 0, the stock table at gridy 1 and
 * the user/date strip at gridy 2. The article and table rows have weighty 1.0 and the user row
 * 0.0, so extra height is shared by the first two rows and the user strip keeps its height.
 */
private JPanel getJPanel() {
		if(jPanel == null) {    
		 GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();   
		 GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();   
		 GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();   
            jPanel = new JPanel();
			
			// Left and right insets of 195 and 200 pixels keep the article panel narrower than the
			// frame; ipady -3 lowers its minimum height by three pixels.
			consGridBagConstraints21.insets = new Insets(9,195,5,200);   
			consGridBagConstraints21.ipady = -3;   
			consGridBagConstraints21.fill = GridBagConstraints.BOTH;   
			consGridBagConstraints21.weighty = 1.0D;   
			consGridBagConstraints21.weightx = 1.0D;   
			consGridBagConstraints21.gridy = 0;   
			consGridBagConstraints21.gridx = 0;
            
			// fill NONE with a WEST anchor keeps the user strip at its fixed 677x38 size against
			// the left edge instead of stretching.
			consGridBagConstraints19.insets = new Insets(1,7,8,7);   
			consGridBagConstraints19.ipady = 8;   
			consGridBagConstraints19.ipadx = -26;   
			consGridBagConstraints19.fill = GridBagConstraints.NONE;   
			consGridBagConstraints19.weighty = 0.0D;   
			consGridBagConstraints19.weightx = 1.0D;   
			consGridBagConstraints19.gridy = 2;   
			consGridBagConstraints19.gridx = 0; 
			consGridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;   
            
            consGridBagConstraints20.insets = new Insets(5,3,1,7);   
			  // ipady 115 raises the table panel's minimum height by 115 pixels so the table keeps
			  // room for rows.
			  consGridBagConstraints20.ipady = 115;   
			  consGridBagConstraints20.ipadx = -8;   
			  consGridBagConstraints20.fill = GridBagConstraints.BOTH;   
			consGridBagConstraints20.weighty = 1.0D;   
			  consGridBagConstraints20.weightx = 1.0D;   
			consGridBagConstraints20.gridy = 1;   
			consGridBagConstraints20.gridx = 0; 
             

            jPanel.setLayout(new GridBagLayout());
        	jPanel.add(getJPanelUsuario(), consGridBagConstraints19);
            jPanel.add(getJPanel3(), consGridBagConstraints20);
            jPanel.add(getJPanel4(), consGridBagConstraints21);        

			jPanel.setSize(new Dimension(992,400));
		}
		return jPanel;
	}

    
    /**
     * Autosizes every column, then hides each index listed in ocultos by setting its minimum,
     * maximum and preferred widths to 0. Indexes at or past the column count are skipped, and with
     * ocultos empty only the autosizing takes effect.
     */
    private void tamanoColumnas(IntapTable table){          
        table.autoSizeColumnWidth();
        int[] ocultos = {};               
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) {
                (table.getColumnModel().getColumn(ocultos[i])).setMinWidth(0);
                (table.getColumnModel().getColumn(ocultos[i])).setMaxWidth(0);
                (table.getColumnModel().getColumn(ocultos[i])).setPreferredWidth(0);
            }
        }         
    }
    
    /**
     * Builds a two-by-two grid: the captions Usuario and Fecha in column 0 and their values in
     * column 1, all anchored west. Right insets of 441 pixels keep the value labels close to the
     * captions, and the strip is pinned to 677x38 through its preferred, minimum and maximum
     * sizes.
     */
    private JPanel getJPanelUsuario() {   
        if(jPanelUsuario == null) {   
            GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();   
            GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();   
            GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();   
            GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();   
            GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();   
            GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();   
            GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();   
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();   
            consGridBagConstraints206.insets = new Insets(1,0,3,2);   
            consGridBagConstraints206.gridy = 1;   
            consGridBagConstraints206.gridx = 0;   
            consGridBagConstraints205.insets = new Insets(1,0,1,2);   
            consGridBagConstraints205.gridy = 0;   
            consGridBagConstraints205.gridx = 0;   
            consGridBagConstraints207.insets = new Insets(1,2,1,749);   
            consGridBagConstraints207.gridy = 0;   
            consGridBagConstraints207.gridx = 1;   
            consGridBagConstraints208.insets = new Insets(2,2,3,749);   
            consGridBagConstraints208.gridy = 1;   
            consGridBagConstraints208.gridx = 1;   
            consGridBagConstraints2.insets = new Insets(5,14,2,0);   
            consGridBagConstraints2.ipadx = -11;   
            consGridBagConstraints2.gridy = 0;   
            consGridBagConstraints2.gridx = 0;   
            consGridBagConstraints3.insets = new Insets(3,14,4,1);   
            consGridBagConstraints3.ipadx = -12;   
            consGridBagConstraints3.gridy = 1;   
            consGridBagConstraints3.gridx = 0;   
            consGridBagConstraints4.insets = new Insets(5,1,2,441);   
            consGridBagConstraints4.gridy = 0;   
            consGridBagConstraints4.gridx = 1;   
            consGridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST; 
            consGridBagConstraints5.insets = new Insets(4,1,4,441);   
            consGridBagConstraints5.gridy = 1;   
            consGridBagConstraints5.gridx = 1; 
            consGridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;  
            consGridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;

            jPanelUsuario = new JPanel();   
            jPanelUsuario.setLayout(new GridBagLayout());   
            jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints2);   
            jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints3);   
            jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints4);   
            jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints5);
            jPanelUsuario.setPreferredSize(new Dimension(677,38));  
            jPanelUsuario.setMinimumSize(new Dimension(677,38));  
            jPanelUsuario.setMaximumSize(new Dimension(677,38));  
        }   
        return jPanelUsuario;   
    }

    private JLabel getJLabelUsuarioSt() {   
        if(jLabelUsuarioSt == null) {   
            jLabelUsuarioSt = new JLabel();   
            jLabelUsuarioSt.setText("Usuario:");   
            jLabelUsuarioSt.setPreferredSize(new Dimension(54,16));  
            jLabelUsuarioSt.setMinimumSize(new Dimension(54,16));  
            jLabelUsuarioSt.setMaximumSize(new Dimension(54,16));            
        }   
        return jLabelUsuarioSt;   
    } 

    private JLabel getJLabelFechaSt() {   
        if(jLabelFechaSt == null) {   
            jLabelFechaSt = new JLabel();   
            jLabelFechaSt.setText("Fecha:");  
            jLabelFechaSt.setPreferredSize(new Dimension(54,16));  
            jLabelFechaSt.setMinimumSize(new Dimension(54,16));  
            jLabelFechaSt.setMaximumSize(new Dimension(54,16));   
        }   
        return jLabelFechaSt;   
    }     

    private JLabel getJLBUsuarioSt() {   
        if(jLBUsuarioSt == null) {   
            jLBUsuarioSt = new JLabel();   
            // Reads the logged-in user name once, when the label is first built; later changes to
            // VentanaLogueo.usuario do not update it.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);   
            jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));   
            jLBUsuarioSt.setPreferredSize(new Dimension(152,16));  
            jLBUsuarioSt.setMinimumSize(new Dimension(152,16));  
            jLBUsuarioSt.setMaximumSize(new Dimension(152,16));  
        }   
       return jLBUsuarioSt; 
    }     

    private JLabel getJLBFechaSt() {   
        if(jLBFechaSt == null) {   
            jLBFechaSt = new JLabel();
            try {
                // Takes the time from VentanaPrincipal.dc; if that call throws SQLException, the
                // local clock is used instead, formatted the same way with slash separators. The
                // text is set only when the label is built and is never refreshed.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
                e.printStackTrace();
            }  
            jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));   
            jLBFechaSt.setPreferredSize(new Dimension(152,15));  
            jLBFechaSt.setMinimumSize(new Dimension(152,15));  
            jLBFechaSt.setMaximumSize(new Dimension(152,15));  
        }   
        return jLBFechaSt;   
    } 

    public void actionPerformed(ActionEvent e) {   
        e.getActionCommand().toString();
      
    }
        
    /**
     * Wraps the scroll pane that holds the table in a titled etched border; the pane fills the
     * single cell with both weights at 1.0.
     */
    private JPanel getJPanel3(){
        if(jPanel3 == null) {              
            GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();   
            consGridBagConstraints1.insets = new Insets(0,0,1,0);   
            // Negative ipady lowers the height the scroll pane demands by 309 pixels, while ipadx
            // widens its minimum by 199.
            consGridBagConstraints1.ipady = -309;   
            consGridBagConstraints1.ipadx = 199;   
            consGridBagConstraints1.fill = GridBagConstraints.BOTH;   
            consGridBagConstraints1.weighty = 1.0D;   
            consGridBagConstraints1.weightx = 1.0D;   
            consGridBagConstraints1.gridy = 0;   
            consGridBagConstraints1.gridx = 0; 
            jPanel3 = new JPanel();   
            jPanel3.setLayout(new GridBagLayout());   
            jPanel3.add(getJScrollPane(), consGridBagConstraints1);
            jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Existencias en Control de Calidad", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));   
        }
        return jPanel3;
    }
    
    /**
     * Builds a two-by-two grid: the captions Código and Descripción in row 0 and their text fields
     * in row 1, with the code in column 0 and the description in column 1. Both fields stretch
     * horizontally with weightx 1.0.
     */
    private JPanel getJPanel4(){
        if(jPanel4 == null) {              
            GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();   
            GridBagConstraints consGridBagConstraints15 = new GridBagConstraints(); 
            GridBagConstraints consGridBagConstraints17 = new GridBagConstraints(); 
            GridBagConstraints consGridBagConstraints18 = new GridBagConstraints(); 
            consGridBagConstraints17.insets = new Insets(0,3,2,17);   
            consGridBagConstraints17.ipady = 6;   
            consGridBagConstraints17.ipadx = 102;   
            consGridBagConstraints17.gridy = 0;   
            consGridBagConstraints17.gridx = 1; 
            consGridBagConstraints18.insets = new Insets(2,3,0,17);   
            consGridBagConstraints18.ipady = 1;   
            consGridBagConstraints18.ipadx = 145;   
            consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;   
            consGridBagConstraints18.weightx = 1.0D;   
            consGridBagConstraints18.gridy = 1;   
            consGridBagConstraints18.gridx = 1; 
            consGridBagConstraints16.insets = new Insets(2,24,0,3);   
            consGridBagConstraints16.ipady = 1;   
            consGridBagConstraints16.ipadx = 44;   
            consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;   
            consGridBagConstraints16.weightx = 1.0D;   
            consGridBagConstraints16.gridy = 1;   
            consGridBagConstraints16.gridx = 0;                                               
            consGridBagConstraints15.insets = new Insets(0,24,2,3);   
            consGridBagConstraints15.ipady = 6;   
            consGridBagConstraints15.ipadx = 22;   
            consGridBagConstraints15.gridy = 0;   
            consGridBagConstraints15.gridx = 0; 
            jPanel4 = new JPanel();   
            jPanel4.setLayout(new GridBagLayout());   
            jPanel4.add(getJLabel19(), consGridBagConstraints15);
            jPanel4.add(getJTFCodigoArticulo(), consGridBagConstraints16);
            jPanel4.add(getJLabel20(), consGridBagConstraints17);
            jPanel4.add(getJTFDescArticulo(), consGridBagConstraints18);
            jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Artículo", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, Color.black));   
        }
        return jPanel4;
    }
    
    private JLabel getJLabel19() {   
        if(jLabel19 == null) {   
            jLabel19 = new JLabel();   
            jLabel19.setText("Código");   
        }   
        return jLabel19;   
    }
    private JTextField getJTFCodigoArticulo() {   
        if(jTFCodigoArticulo == null) {   
            jTFCodigoArticulo = new JTextField();
            // Not editable, so the code shown can only be set from code, not typed by the user.
            jTFCodigoArticulo.setEditable(false);
        }   
        return jTFCodigoArticulo;   
    }

    private JLabel getJLabel20() {   
        if(jLabel20 == null) {   
            jLabel20 = new JLabel();   
            jLabel20.setText("Descripción");   
        }   
        return jLabel20;   
    }  
    private JTextField getJTFDescArticulo() {   
        if(jTFDescArticulo == null) {   
            jTFDescArticulo = new JTextField();
            // Read-only like the code field; its text can only be set programmatically.
            jTFDescArticulo.setEditable(false);
        }   
        return jTFDescArticulo;   
    }  

    /**
     * Builds the table on the shared sorter and hands the sorter the table header, which is what
     * lets header clicks change the sort order. Control-click adds a column to a compound sort, as
     * the tooltip tells the user.
     */
    private IntapTable getJTable(){
        if (this.jTable == null)
        {
            this.jTable = new IntapTable();
            jTable = new IntapTable(sorter);
            sorter.setTableHeader(jTable.getTableHeader());
            jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            // Resizing one column adjusts only the columns to its right.
            jTable.setAutoResizeMode(IntapTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

        }
        return this.jTable;
    }
    
    /**
     * Created lazily on the first call together with the table, so later calls from the panel
     * chain reuse the same scroll pane and table.
     */
    private JScrollPane getJScrollPane(){
         if (this.jScrollPane == null)
         {
             this.jScrollPane = new JScrollPane();
             jScrollPane.setViewportView(getJTable());
         }
         return this.jScrollPane;
    }
}
