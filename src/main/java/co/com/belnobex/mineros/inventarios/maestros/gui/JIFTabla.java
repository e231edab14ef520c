/*
 * Builds and runs an internal window for keeping a master record about a system table: its name
 * and library, its restore, purge, backup and audit options, and a sortable list of records below
 * them. The main window's notifier calls update with a one-letter action, and the six actions
 * handled are passed to the ControlJIFTabla controller, each only while this frame is selected.
 * Each widget is created once by its own getter, and getJPanel pulls all of them in during
 * initialize. Checkbox listeners keep the dependent fields enabled, and flagged as required, in
 * step with their checkbox. Closing with the X button does nothing until activaEventosCerrado adds
 * its listener, which may ask for confirmation and then restores, stops observing, disables the
 * toolbar, drops the cached window and disposes.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFTabla;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * The frame acts as an observer of the main window's notifier, and the controller passed to the
 * constructor carries out each action, usually handed jTTabla.
 */
public class JIFTabla extends IntapJIFrame{
    /**
     * Static, so every instance shares it: initialize sets it to 1, and the closing listener sets
     * it back to 0 just before disposal.
     */
    public static int cont = 0;
    /**
     * Row sorter for jTTabla. initialize stores it before building the panel, because getJTTabla
     * calls setTableHeader on it and would fail on null.
     */
    private TableSorter sorter;
    /**
     * Receives every toolbar action, each mouse release on the table, and the requests for the
     * previous audit table and library.
     */
    private ControlJIFTabla controlador;
    /**
     * Same object as this. activaEventosCerrado sets it so the anonymous closing listener can
     * refer to the frame.
     */
    private JIFTabla jIFTabla;

    private JPanel jPanel = null;
    private JPanel jPanelCriterios = null;  //  @jve:decl-index=0:visual-constraint="28,58"
    private JLabel jLabelTabla = null;
    private JLabel jLabelBiblioteca = null;
    private JLabel jLabelBackup = null;
    private JLabel jLabelDepurar = null;
    private JLabel jLabelCritdepur = null;
    private JLabel jLabelRestaurar = null;
    private JLabel jLabelLibrestaura = null;
    private JLabel jLabelAuditoria = null;
    private JLabel jLabelTabauditoria = null;
    private JLabel jLabelLibauditoria = null;
    private JLabel jLabelAuditingreso = null;
    private JLabel jLabelAuditmodificacion = null;
    private JLabel jLabelAuditeliminacion = null;
    /**
     * The input widgets are public, so code outside the class can read and set them directly. Each
     * one is created once by its getter while getJPanel runs.
     */
    public IntapTextfield jTFTabla = null;
    public IntapTextfield jTFBiblioteca = null;
    public JCheckBox jCHBBackup = null;
    public JCheckBox jCHBDepurar = null;
    public IntapTextfield jTFCritdepur = null;
    public JCheckBox jCHBRestaurar = null;
    public IntapTextfield jTFLibrestaura = null;
    public JCheckBox jCHBAuditoria = null;
    public IntapTextfield jTFTabauditoria = null;
    public IntapTextfield jTFLibauditoria = null;
    public JCheckBox jCHBAuditingreso = null;
    public JCheckBox jCHBAuditmodificacion = null;
    public JCheckBox jCHBAuditeliminacion = null;
    private JScrollPane jScrollPane = null;
    private IntapTable jTTabla = null;
    public String owner = null;	
    /**
     * Key of the record on screen, set outside this class and only read here. A non-null,
     * non-empty value makes delete possible and makes closing ask for confirmation.
     */
    public String id =null;
    private JPanel jPanelUsuario = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;
    private JPanel jPCAuditoria = null;
    private JPanel jPCDepurar = null;
    
    /**
     * Set to true by any state change of the Ingreso, Modificación or Eliminación checkboxes,
     * including a deselection forced by the audit checkbox listener. This class never sets it back
     * to false.
     */
    public boolean cambioOpcionAuditoria;
    /**
     * This is the default constructor
     * @param s ordenador de la tabla
     * @param c controlador de la ventana
     */
    public JIFTabla(TableSorter s,ControlJIFTabla c) {
        super();
        controlador = c;
        // Builds the whole widget tree. The controller is stored first because the listeners
        // created here call it once events arrive.
        initialize(s);
        // Set after initialize. With DO_NOTHING_ON_CLOSE the X button only fires
        // internalFrameClosing, so the window stays open unless activaEventosCerrado has added the
        // listener that disposes it.
        setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize(TableSorter sorter) {      
        // Must come before getJPanel, because getJTTabla builds the table from this field. The
        // parameter has the same name as the field, hence the explicit this.
        this.sorter = sorter;
        // getJPanel creates every child component through the lazy getters, so all widget fields
        // are non-null after this call.
        this.setContentPane(getJPanel());
        // The actual size is 620x419, while the preferred size set below is 486x500. A later pack
        // call would size the frame from the preferred value.
        this.setSize(620, 419);
        this.setTitle("Administración de Tablas del Sistema");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
      // The shared toolbar follows focus: it is enabled when this frame becomes active and
      // disabled when another frame takes over.
      this.addInternalFrameListener(new InternalFrameAdapter( ) {
      public void internalFrameActivated(InternalFrameEvent e) {
          VentanaPrincipal.habilitarToolBar();
      }//end internalFrameActivated
      
      public void internalFrameDeactivated(InternalFrameEvent e) {          	
    	  VentanaPrincipal.deshabilitarToolBar();
      }//end internalFrameDeactivated
       }
    );
    // Enabled at once, without waiting for the first activation event.
    VentanaPrincipal.habilitarToolBar();	
	// Marks that an instance of this window has been built. The closing listener resets it to 0.
	cont=1;
    }
    
     /**
      * este metodo se ejecuta cuando hay actividad en la clase Notificador
      */
    public void update(Observable o, Object arg) {
    	// Reads the last action from the notifier. The cast assumes that every observable this
    	// frame watches is a Notificador; any other would throw ClassCastException.
    	String acc = ((Notificador)o).getLastAction();
	    	// Every branch also requires isSelected, so an action only reaches the frame the user
	    	// is working in when other frames share the notifier. Saving goes through three gates
	    	// in order: the fields are valid, the controller's audit check passes, then the insert
	    	// runs.
	    	if (acc.equalsIgnoreCase("G") && isSelected()){
	    		// Nothing is saved unless isOKAllFields accepts the fields under jPanel.
	    		if (isOKAllFields(jPanel)){	    			
	    			// A false result from the controller's audit check stops the save, and this
	    			// method shows no message for it.
	    			if(controlador.checkOperacionesAuditoria()){
	    				// An insert result of 0 is the only value that shows the success dialog
	    				// here. Any other value returns silently from this method.
	    				if (controlador.insert(jTTabla) == 0){
		    				JOptionPane.showMessageDialog(
		    						jPanel, "Los datos para la tabla maestra se registraron correctamente.",
		    						"Registro de datos exitoso",
		    						JOptionPane.INFORMATION_MESSAGE
		    						);
    					}
	    			}	    		
    									
	    		}				         
	    	}//end ACTION_GUARDAR			
	    	else if (acc.equalsIgnoreCase("B") && isSelected()){
	    		// Search hands the table to the controller. Unlike Save, it does not validate the
	    		// fields first.
	    		controlador.select(jTTabla);	    					
	    	}//end ACTION_BUSCAR
	    	else if (acc.equalsIgnoreCase("N") && isSelected()){ 
	    		// New skips field validation and confirmation, and takes no table.
	    		controlador.nuevo();
	    	}//end ACTION_NUEVO
	    	else if (acc.equalsIgnoreCase("E") && isSelected()){
	    		// Delete needs a loaded record: a null or empty id makes E do nothing. id is not
	    		// trimmed in this check, unlike the close check.
	    		if (id != null && id.length() > 0){
	    			// The confirmation dialog is placed over jTTabla, and only YES_OPTION goes on.
	    			// Choosing No or closing the dialog keeps the record.
	    			if (JOptionPane.showConfirmDialog( 
	    					jTTabla, "¿Esta seguro que desea eliminar el registro seleccionado?, \nElija No para regresar y verificar los datos",
	        				"Eliminar Registro", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){	    		
						controlador.delete(jTTabla);
	    			}
				}			        			
	    	}//end ACTION_ELIMINAR
	    	else if (acc.equalsIgnoreCase("A") && isSelected()){
	    		// A and S page backward and forward. No arguments are passed, so the page position
	    		// is kept outside this frame.
	    		controlador.previousPage();				
	    	}//end ACTION_ANTERIOR
	    	else if (acc.equalsIgnoreCase("S") && isSelected()){
	    		controlador.nextPage();
	    	}//end ACTION_SIGUIENTE        	          
 
    }//end update()
	
		/**
		 * esto evita que el usuario cierre la ventana por la X si dejo un registro sin guardar....
		 pero si no hay registro seleccionado se le permitira salir sin confirmacion
		*/
		public void activaEventosCerrado(){
			//pq setDefaultCloseOperation debe estar en Jinternalframe.DO_NOTHING_ON_CLOSE para poder personalizar el cuadro de confirmacion al cerrar el internalFrame
			
			 final String  DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";				   
			 final String  CLOSE_WINDOW_MESSAGE = "Cerrar Ventana" ;
			 jIFTabla = this;//la hago visible dentro del InterfalFrameAdapter
			 // Each call adds one more closing listener, so call it once per frame. Otherwise the
			 // confirmation would appear once per listener.
			 this.addInternalFrameListener(new InternalFrameAdapter( ) {
	         public void internalFrameClosing(InternalFrameEvent e) {
	        	 // Selecting the frame first lets the isSelected test below pass. A veto is
	        	 // swallowed, and the frame then stays open without any dialog.
	        	 try{		    		     
		    	     jIFTabla.setSelected(true);//como en el evento un click en la X del internalFrame no recoge esta informacion
		    	                 		 
		    	 }//end try
	        	 catch(PropertyVetoException ex){}
	        	 
	        	 // Only a selected frame closes. This excludes exactly the case where the
	        	 // selection above was vetoed.
	        	 if (jIFTabla.isSelected()){
		     			if (id != null && id.trim().length() > 0){//si hay un registro en la ventana se pide confirmacion antes de cerrar
		     				// Yes closes the frame. No leaves the frame and its record as they
		     				// were.
		     				if (JOptionPane.showConfirmDialog( jIFTabla, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){		     					
		     					// The cleanup runs in this order: reset the static counter, call
		     					// restaurar, remove the frame from the notifier so later actions
		     					// no longer reach it, disable the toolbar, remove the entry in
		     					// cacheVentanas stored under ControlJIFTabla's class name, then
		     					// dispose.
		     					cont=0;
					  			 restaurar();
	     			          	 VentanaPrincipal.ntf.deleteObserver(iif);	     			          	 
	     			          	VentanaPrincipal.deshabilitarToolBar();
	     			          VentanaPrincipal.cacheVentanas.remove(ControlJIFTabla.class.getName());
	     			         	jIFTabla.dispose();	    	                 
		     			      }
		     			 }//end if hay registro en el jiframe
		     			 else{//no hay registro en el jiframe(es nulo)
		     				// Same cleanup as above but without asking, because no record is
		     				// shown.
		     				cont=0;
		  		  			 restaurar();
		                      VentanaPrincipal.ntf.deleteObserver(iif);	     			          	 
		     			     VentanaPrincipal.deshabilitarToolBar();
		     			    VentanaPrincipal.cacheVentanas.remove(ControlJIFTabla.class.getName());
		     			    jIFTabla.dispose();	    	                 
		     			 }//end else
	   		                	    	                 
	 		      }//end if isSelected 		    	   
             }//end internalFrameClosing      
	       }
	       );
		}//end activaEventosCerrado

		/**
		 * This method initializes jPanel
		 * 
		 * @return javax.swing.JPanel
		 */
		public JPanel getJPanel() {
			// Lazy creation: the first call builds the panel, and later calls return the same
			// instance.
			if (jPanel == null) {
				jPanel = new JPanel();
				// Four rows in column 0: criteria in row 0, audit panel in row 1, table in row 2,
				// user panel in row 3. The add calls below come in a different order, but gridy
				// decides where each one goes.
				GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints1.insets = new Insets(4, 6, 1, 6);
				gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints1.weighty = 0.0;
				gridBagConstraints1.weightx = 1.0;
				gridBagConstraints1.gridy = 0;
				gridBagConstraints1.gridx = 0;
				gridBagConstraints1.anchor = GridBagConstraints.WEST;
				gridBagConstraints11.insets = new Insets(1, 6, 7, 6);
				// fill NONE keeps the user panel at its own preferred size, anchored to the west.
				gridBagConstraints11.fill = GridBagConstraints.NONE;
				gridBagConstraints11.weighty = 0.0;
				gridBagConstraints11.weightx = 1.0;
				gridBagConstraints11.gridy = 3;
				gridBagConstraints11.gridx = 0;
				gridBagConstraints11.anchor = GridBagConstraints.WEST;
				gridBagConstraints2.insets = new Insets(2, 6, 1, 6);
				// Only the table row has weighty 1.0 and fill BOTH, so it takes all the extra
				// height when the frame grows while the other rows keep theirs.
				gridBagConstraints2.fill = GridBagConstraints.BOTH;
				gridBagConstraints2.weighty = 1.0;
				gridBagConstraints2.weightx = 1.0;
				gridBagConstraints2.gridy = 2;
				gridBagConstraints2.gridx = 0;
				gridBagConstraints.insets = new Insets(1, 6, 1, 6);
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.weighty = 0.0;
				gridBagConstraints.weightx = 1.0;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				jPanel.setLayout(new GridBagLayout());
				// getJScrollPane builds jTTabla, which needs sorter to be set already.
				jPanel.add(getJScrollPane(), gridBagConstraints2);
				jPanel.add(getJPanelUsuario(), gridBagConstraints11);
				// getJPanelCriterios creates jCHBAuditoria here, and getJPCAuditoria on the next
				// line creates the widgets its listener uses. Both exist before any user click can
				// fire that listener.
				jPanel.add(getJPanelCriterios(), gridBagConstraints1);
				jPanel.add(getJPCAuditoria(), gridBagConstraints);
				jPanel.setMaximumSize(new Dimension(610, 384));
			}
			return jPanel;
		}

		/**
		 * This method initializes jPanelCriterios	
		 * 	
		 * @return javax.swing.JPanel	
		 */
		private JPanel getJPanelCriterios() {
			if (jPanelCriterios == null) {		
				jPanelCriterios = new JPanel();
				// Five columns. Each column puts a caption in row 0 and its input below, except
				// column 0, where the Tabla label spans rows 0 to 1 and its field sits in row 2.
				// Row 3 holds the purge panel across all five columns.
				GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
				gridBagConstraints61.insets = new Insets(0, 11, 0, 2);		    	
				gridBagConstraints61.gridy = 0;
				gridBagConstraints61.gridx = 4;
				gridBagConstraints61.anchor = GridBagConstraints.WEST;
				gridBagConstraints6.insets = new Insets(0, 11, 2, 2);
				// The audit checkbox is 30 px wide, plus ipadx 60, which gives 90: the width of
				// its caption above.
				gridBagConstraints6.ipadx = 60;
				gridBagConstraints6.gridheight = 2;
				gridBagConstraints6.gridy = 1;
				gridBagConstraints6.gridx = 4;
				gridBagConstraints6.anchor = GridBagConstraints.WEST;
				gridBagConstraints4.insets = new Insets(0, 7, 0, 10);
				gridBagConstraints4.gridy = 0;
				gridBagConstraints4.gridx = 1;
				gridBagConstraints4.anchor = GridBagConstraints.WEST;
				gridBagConstraints3.insets = new Insets(0, 0, 1, 6);				
				gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints3.weightx = 1.0;
				gridBagConstraints3.gridy = 2;
				gridBagConstraints3.gridx = 0;
				gridBagConstraints31.insets = new Insets(0, 10, 0, 10);
				// ipadx -185 narrows the 324 px caption to 324 - 185 = 139, the width of
				// jTFLibrestaura below it.
				gridBagConstraints31.ipadx = -185;
				gridBagConstraints31.gridy = 0;
				gridBagConstraints31.gridx = 3;
				gridBagConstraints41.insets = new Insets(0, 10, 0, 9);
				gridBagConstraints41.gridy = 0;
				gridBagConstraints41.gridx = 2;
				gridBagConstraints41.anchor = GridBagConstraints.WEST;
				gridBagConstraints5.insets = new Insets(0, 7, 2, 10);				
				gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints5.weightx = 1.0;
				gridBagConstraints5.gridheight = 2;
				gridBagConstraints5.gridy = 1;
				gridBagConstraints5.gridx = 1;
				gridBagConstraints11.insets = new Insets(1, 0, 0, 6);
				gridBagConstraints11.gridheight = 2;
				gridBagConstraints11.gridy = 0;
				gridBagConstraints11.gridx = 0;
				gridBagConstraints21.insets = new Insets(0, 10, 2, 9);
				gridBagConstraints21.gridheight = 2;
				gridBagConstraints21.gridy = 1;
				gridBagConstraints21.gridx = 2;
				gridBagConstraints21.anchor = GridBagConstraints.WEST;
				gridBagConstraints3.anchor = GridBagConstraints.WEST;
				gridBagConstraints11.anchor = GridBagConstraints.WEST;
				gridBagConstraints31.anchor = GridBagConstraints.WEST;
				gridBagConstraints22.insets = new Insets(0, 10, 2, 10);
				gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints22.weightx = 1.0;
				gridBagConstraints22.gridheight = 2;
				gridBagConstraints22.gridy = 1;
				gridBagConstraints22.gridx = 3;
				gridBagConstraints22.anchor = GridBagConstraints.WEST;
				gridBagConstraints51.insets = new Insets(2, 0, 1, 2);
				gridBagConstraints51.ipadx = -2;
				gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints51.weighty = 0.0;
				gridBagConstraints51.weightx = 1.0;
				// gridwidth 5 stretches the purge panel under all five columns.
				gridBagConstraints51.gridwidth = 5;
				gridBagConstraints51.gridy = 3;
				gridBagConstraints51.gridx = 0;
				gridBagConstraints51.anchor = GridBagConstraints.WEST;
				gridBagConstraints5.anchor = GridBagConstraints.WEST;
				jPanelCriterios.setLayout(new GridBagLayout());
				jPanelCriterios.add(getJLabelTabla(), gridBagConstraints11);
				jPanelCriterios.add(getJTFTabla(), gridBagConstraints3);
				jPanelCriterios.add(getJLabelBiblioteca(), gridBagConstraints4);
				jPanelCriterios.add(getJTFBiblioteca(), gridBagConstraints5);
				jPanelCriterios.add(getJLabelRestaurar(), gridBagConstraints41);
				jPanelCriterios.add(getJCHBRestaurar(), gridBagConstraints21);
				jPanelCriterios.add(getJLabelLibrestaura(), gridBagConstraints31);
				jPanelCriterios.add(getJTFLibrestaura(), gridBagConstraints22);
				jPanelCriterios.add(getJCHBAuditoria(), gridBagConstraints6);
				jPanelCriterios.add(getJLabelAuditoria(), gridBagConstraints61);
				jPanelCriterios.add(getJPCDepurar(), gridBagConstraints51);
				// Fixed at 598x116, the same width as the other rows of jPanel.
				jPanelCriterios.setPreferredSize(new Dimension(598, 116));
				jPanelCriterios.setMinimumSize(new Dimension(598, 116));
				jPanelCriterios.setMaximumSize(new Dimension(598, 116));
				jPanelCriterios.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(
						EtchedBorder.RAISED),"Información básica", 
						TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
			}
			return jPanelCriterios;
		}

		/**
		 * This method initializes jLabelTabla	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelTabla() {
			if (jLabelTabla == null) {
				jLabelTabla = new JLabel();
				// setLabelFor links the label to its field for accessibility and mnemonics.
				// Calling the field's getter here creates the field early, which does no harm
				// because the getter reuses the instance.
				jLabelTabla.setLabelFor(getJTFTabla());
				jLabelTabla.setText("Tabla");
				jLabelTabla.setMinimumSize(new Dimension(101, 20));
				jLabelTabla.setMaximumSize(new Dimension(101, 20));
				jLabelTabla.setPreferredSize(new Dimension(101, 20));
				jLabelTabla.setHorizontalAlignment(SwingConstants.LEADING);
				jLabelTabla.setHorizontalTextPosition(SwingConstants.LEADING);
				// getResource returns null when the image is not on the classpath, and ImageIcon
				// then throws NullPointerException, so the image must ship with the classes.
				jLabelTabla.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			}
			return jLabelTabla;
		}

		/**
		 * This method initializes jTFTabla	
		 * 	
		 * @return IntapTextfield	
		 */
		private IntapTextfield getJTFTabla() {
			if (jTFTabla == null) {
				jTFTabla = new IntapTextfield();
				jTFTabla.setMaximumSize(new Dimension(101, 20));
				jTFTabla.setMinimumSize(new Dimension(101, 20));
				jTFTabla.setPreferredSize(new Dimension(101, 20));
				// Required from the start, unlike the option fields, whose required flag follows a
				// checkbox. It uses setLongitud(10) like the other short name fields; the purge
				// criterion field gets 200.
				jTFTabla.setRequerido(true);
				jTFTabla.setLongitud(10);
				jTFTabla.setMayuscula(true);
				jTFTabla.setName("Tabla");
			}
			return jTFTabla;
		}

		/**
		 * This method initializes jLabelBiblioteca	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelBiblioteca() {
			if (jLabelBiblioteca == null) {
				jLabelBiblioteca = new JLabel();
				// The 73x20 value is replaced by setSize before it is used, so the preferred size
				// ends up 120x20, equal to the minimum and maximum below.
				Dimension d = new Dimension(73, 20);
				d.setSize(new Dimension(120, 20));
				jLabelBiblioteca.setLabelFor(getJTFBiblioteca());
				jLabelBiblioteca.setPreferredSize(d);
				jLabelBiblioteca.setText("Biblioteca");
				jLabelBiblioteca.setMinimumSize(new Dimension(120, 20));
				jLabelBiblioteca.setMaximumSize(new Dimension(120, 20));
				jLabelBiblioteca.setHorizontalAlignment(SwingConstants.LEADING);
				jLabelBiblioteca.setHorizontalTextPosition(SwingConstants.LEADING);
				jLabelBiblioteca.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			}
			return jLabelBiblioteca;
		}

		/**
		 * This method initializes jTFBiblioteca	
		 * 	
		 * @return IntapTextfield	
		 */
		private IntapTextfield getJTFBiblioteca() {
			if (jTFBiblioteca == null) {
				jTFBiblioteca = new IntapTextfield();
				jTFBiblioteca.setMaximumSize(new Dimension(120, 20));
				jTFBiblioteca.setMinimumSize(new Dimension(120, 20));
				jTFBiblioteca.setPreferredSize(new Dimension(120, 20));
				jTFBiblioteca.setRequerido(true);
				jTFBiblioteca.setLongitud(10);
				jTFBiblioteca.setMayuscula(true);
				jTFBiblioteca.setName("Biblioteca");
			}
			return jTFBiblioteca;
		}

		/**
		 * This method initializes jLabelBackup	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelBackup() {
			if (jLabelBackup == null) {
				jLabelBackup = new JLabel();
				// Plain caption with no setLabelFor and no icon, like the other checkbox captions.
				jLabelBackup.setText("Backup");
				jLabelBackup.setMinimumSize(new Dimension(79, 20));
				jLabelBackup.setMaximumSize(new Dimension(79, 20));
				jLabelBackup.setPreferredSize(new Dimension(79, 20));
				jLabelBackup.setHorizontalAlignment(SwingConstants.CENTER);
				jLabelBackup.setHorizontalTextPosition(SwingConstants.CENTER);
				
			}
			return jLabelBackup;
		}

		/**
		 * This method initializes jCHBBackup	
		 * 	
		 * @return javax.swing.JCheckBox	
		 */
		private JCheckBox getJCHBBackup() {
			if (jCHBBackup == null) {
				jCHBBackup = new JCheckBox();
				jCHBBackup.setHorizontalAlignment(SwingConstants.CENTER);
				jCHBBackup.setPreferredSize(new Dimension(33, 20));
				jCHBBackup.setMinimumSize(new Dimension(33, 20));
				jCHBBackup.setMaximumSize(new Dimension(33, 20));
				// This box has no item listener, so toggling it changes nothing else in the form.
				jCHBBackup.setName("Backup");
			}
			return jCHBBackup;
		}

		/**
		 * This method initializes jLabelDepurar	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelDepurar() {
			if (jLabelDepurar == null) {
				jLabelDepurar = new JLabel();
				jLabelDepurar.setText("Depurar");
				jLabelDepurar.setMinimumSize(new Dimension(79, 20));
				jLabelDepurar.setMaximumSize(new Dimension(79, 20));
				jLabelDepurar.setPreferredSize(new Dimension(79, 20));
				jLabelDepurar.setHorizontalAlignment(SwingConstants.CENTER);
				jLabelDepurar.setHorizontalTextPosition(SwingConstants.CENTER);
				
			}
			return jLabelDepurar;
		}

		/**
		 * This method initializes jCHBDepurar	
		 * 	
		 * @return javax.swing.JCheckBox	
		 */
		private JCheckBox getJCHBDepurar() {
			if (jCHBDepurar == null) {
				jCHBDepurar = new JCheckBox();
				jCHBDepurar.setHorizontalAlignment(SwingConstants.CENTER);
				jCHBDepurar.setPreferredSize(new Dimension(30, 20));
				jCHBDepurar.setMinimumSize(new Dimension(30, 20));
				jCHBDepurar.setMaximumSize(new Dimension(30, 20));
				jCHBDepurar.setName("Depurar");
				// Keeps the purge criterion in step with this box. Checking it enables the label
				// and field and makes the field required; unchecking disables both and clears the
				// required flag. Item events also fire when code calls setSelected and the state
				// changes, so loading a record with purge on enables the field too.
				jCHBDepurar.addItemListener(new java.awt.event.ItemListener() {
					public void itemStateChanged(java.awt.event.ItemEvent e) {    
						getJLabelCritdepur().setEnabled(jCHBDepurar.isSelected());
						getJTFCritdepur().setEnabled(jCHBDepurar.isSelected());	
						getJTFCritdepur().setRequerido(jCHBDepurar.isSelected());	
						getJTFCritdepur().requestFocus();
					}
				});
			}
			return jCHBDepurar;
		}

		/**
		 * This method initializes jLabelCritdepur	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelCritdepur() {
			if (jLabelCritdepur == null) {
				jLabelCritdepur = new JLabel();
				jLabelCritdepur.setLabelFor(getJTFCritdepur());
				jLabelCritdepur.setText("Criterio de depuración");
				jLabelCritdepur.setMinimumSize(new Dimension(472, 20));
				jLabelCritdepur.setMaximumSize(new Dimension(472, 20));
				jLabelCritdepur.setPreferredSize(new Dimension(472, 20));
				jLabelCritdepur.setHorizontalAlignment(SwingConstants.LEFT);
				// Starts disabled, and only the Depurar listener enables it.
				jLabelCritdepur.setEnabled(false);
			}
			return jLabelCritdepur;
		}

		/**
		 * This method initializes jTFCritdepur	
		 * 	
		 * @return IntapTextfield	
		 */
		private IntapTextfield getJTFCritdepur() {
			if (jTFCritdepur == null) {
				jTFCritdepur = new IntapTextfield();
				jTFCritdepur.setMaximumSize(new Dimension(472, 21));
				jTFCritdepur.setMinimumSize(new Dimension(472, 21));
				jTFCritdepur.setPreferredSize(new Dimension(472, 21));
				// Starts optional and disabled, to match the unchecked Depurar box. The listener
				// changes both settings together.
				jTFCritdepur.setRequerido(false);
				jTFCritdepur.setLongitud(200);
				jTFCritdepur.setMayuscula(true);
				jTFCritdepur.setName("Criterio de depuración");
				jTFCritdepur.setEnabled(false);
			}
			return jTFCritdepur;
		}

		/**
		 * This method initializes jLabelRestaurar	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelRestaurar() {
			if (jLabelRestaurar == null) {
				jLabelRestaurar = new JLabel();
				jLabelRestaurar.setText("Restaurar");
				jLabelRestaurar.setMinimumSize(new Dimension(61, 20));
				jLabelRestaurar.setMaximumSize(new Dimension(61, 20));
				jLabelRestaurar.setPreferredSize(new Dimension(61, 20));
				jLabelRestaurar.setHorizontalAlignment(SwingConstants.CENTER);
				jLabelRestaurar.setHorizontalTextPosition(SwingConstants.CENTER);
				
			}
			return jLabelRestaurar;
		}

		/**
		 * This method initializes jCHBRestaurar	
		 * 	
		 * @return javax.swing.JCheckBox	
		 */
		private JCheckBox getJCHBRestaurar() {
			if (jCHBRestaurar == null) {
				jCHBRestaurar = new JCheckBox();
				jCHBRestaurar.setHorizontalAlignment(SwingConstants.CENTER);
				jCHBRestaurar.setPreferredSize(new Dimension(61, 20));
				jCHBRestaurar.setMinimumSize(new Dimension(61, 20));
				jCHBRestaurar.setMaximumSize(new Dimension(61, 20));
				jCHBRestaurar.setName("Restaurar");
				// Same pattern as Depurar, applied to the restore library: the label and field are
				// enabled, and the field required, exactly while this box is checked.
				jCHBRestaurar.addItemListener(new java.awt.event.ItemListener() {
					public void itemStateChanged(java.awt.event.ItemEvent e) {
						getJLabelLibrestaura().setEnabled(jCHBRestaurar.isSelected());
						getJTFLibrestaura().setEnabled(jCHBRestaurar.isSelected());		
						getJTFLibrestaura().setRequerido(jCHBRestaurar.isSelected());		
						getJTFLibrestaura().requestFocus();
					}
				});
			}
			return jCHBRestaurar;
		}

		/**
		 * This method initializes jLabelLibrestaura	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelLibrestaura() {
			if (jLabelLibrestaura == null) {
				jLabelLibrestaura = new JLabel();
				jLabelLibrestaura.setLabelFor(getJTFLibrestaura());
				jLabelLibrestaura.setText("Librería donde se restaura");
				jLabelLibrestaura.setMinimumSize(new Dimension(324, 20));
				jLabelLibrestaura.setMaximumSize(new Dimension(324, 20));
				jLabelLibrestaura.setPreferredSize(new Dimension(324, 20));
				jLabelLibrestaura.setHorizontalAlignment(SwingConstants.LEFT);
				// Starts disabled until Restaurar is checked.
				jLabelLibrestaura.setEnabled(false);
			}
			return jLabelLibrestaura;
		}

		/**
		 * This method initializes jTFLibrestaura	
		 * 	
		 * @return IntapTextfield	
		 */
		private IntapTextfield getJTFLibrestaura() {
			if (jTFLibrestaura == null) {
				jTFLibrestaura = new IntapTextfield();
				jTFLibrestaura.setMaximumSize(new Dimension(139, 20));
				jTFLibrestaura.setMinimumSize(new Dimension(139, 20));
				jTFLibrestaura.setPreferredSize(new Dimension(139, 20));
				// Starts optional and disabled, to match the unchecked Restaurar box.
				jTFLibrestaura.setRequerido(false);
				jTFLibrestaura.setLongitud(10);
				jTFLibrestaura.setMayuscula(true);
				jTFLibrestaura.setName("Librería donde se restaura");
				jTFLibrestaura.setEnabled(false);
			}
			return jTFLibrestaura;
		}

		/**
		 * This method initializes jLabelAuditoria	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelAuditoria() {
			if (jLabelAuditoria == null) {
				jLabelAuditoria = new JLabel();
				jLabelAuditoria.setText("Realizar auditoría");
				jLabelAuditoria.setMinimumSize(new Dimension(90, 20));
				jLabelAuditoria.setMaximumSize(new Dimension(90, 20));
				jLabelAuditoria.setPreferredSize(new Dimension(90, 20));
				jLabelAuditoria.setHorizontalAlignment(SwingConstants.CENTER);
				jLabelAuditoria.setHorizontalTextPosition(SwingConstants.CENTER);
				
			}
			return jLabelAuditoria;
		}

		/**
		 * This method initializes jCHBAuditoria	
		 * 	
		 * @return javax.swing.JCheckBox	
		 */
		private JCheckBox getJCHBAuditoria() {
			if (jCHBAuditoria == null) {
				jCHBAuditoria = new JCheckBox();
				jCHBAuditoria.setHorizontalAlignment(SwingConstants.CENTER);
				jCHBAuditoria.setPreferredSize(new Dimension(30, 20));
				jCHBAuditoria.setMinimumSize(new Dimension(30, 20));
				jCHBAuditoria.setMaximumSize(new Dimension(30, 20));
				jCHBAuditoria.setName("Realizar auditoría");
				// Controls the whole audit panel. The listener uses the audit fields directly
				// instead of their getters, so getJPCAuditoria must have run first; getJPanel
				// makes sure of that before the frame is shown.
				jCHBAuditoria.addItemListener(new java.awt.event.ItemListener() {
					public void itemStateChanged(java.awt.event.ItemEvent e) {
				    	jLabelTabauditoria.setEnabled(jCHBAuditoria.isSelected());
				    	// On every toggle, checked or unchecked, both audit fields are overwritten
				    	// with the previous values the controller reports, so anything typed there
				    	// is lost when the box is toggled.
				    	jTFTabauditoria.setText(controlador.getTabAuditAnterior());
				    	jTFTabauditoria.setEnabled(jCHBAuditoria.isSelected());
				    	jTFTabauditoria.setRequerido(jCHBAuditoria.isSelected());
				    	jLabelLibauditoria.setEnabled(jCHBAuditoria.isSelected());
				    	jTFLibauditoria.setText(controlador.getLibAuditAnterior());
				    	jTFLibauditoria.setEnabled(jCHBAuditoria.isSelected());
				    	jTFLibauditoria.setRequerido(jCHBAuditoria.isSelected());

				    	//habilito o deshabilito y deselecciono los checks de auditoria
				    	jLabelAuditingreso.setEnabled(jCHBAuditoria.isSelected());
				    	jCHBAuditingreso.setEnabled(jCHBAuditoria.isSelected());				    	
				    	// Forcing the operation boxes off fires their listeners whenever one was
				    	// checked. For example, with Ingreso checked, unchecking Auditoria calls
				    	// setSelected(false) on Ingreso, which fires itemStateChanged and sets
				    	// cambioOpcionAuditoria. Checking Auditoria again always leaves all three
				    	// unchecked.
				    	jCHBAuditingreso.setSelected(false);
				    	jLabelAuditmodificacion.setEnabled(jCHBAuditoria.isSelected());
				    	jCHBAuditmodificacion.setEnabled(jCHBAuditoria.isSelected());
				    	jCHBAuditmodificacion.setSelected(false);
				    	jLabelAuditeliminacion.setEnabled(jCHBAuditoria.isSelected());
				    	jCHBAuditeliminacion.setEnabled(jCHBAuditoria.isSelected());
				    	jCHBAuditeliminacion.setSelected(false);
					}
				});
			}
			return jCHBAuditoria;
		}

		/**
		 * This method initializes jLabelTabauditoria	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelTabauditoria() {
			if (jLabelTabauditoria == null) {
				jLabelTabauditoria = new JLabel();
				jLabelTabauditoria.setText("Tabla de auditoría");
				jLabelTabauditoria.setMinimumSize(new Dimension(160, 20));
				jLabelTabauditoria.setMaximumSize(new Dimension(160, 20));
				jLabelTabauditoria.setPreferredSize(new Dimension(160, 20));
				jLabelTabauditoria.setHorizontalAlignment(SwingConstants.LEADING);
				jLabelTabauditoria.setHorizontalTextPosition(SwingConstants.LEADING);
				jLabelTabauditoria.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
				// Disabled until the Auditoria box is checked.
				jLabelTabauditoria.setEnabled(false);
			}
			return jLabelTabauditoria;
		}

		/**
		 * This method initializes jTFTabauditoria	
		 * 	
		 * @return IntapTextfield	
		 */
		private IntapTextfield getJTFTabauditoria() {
			if (jTFTabauditoria == null) {
				jTFTabauditoria = new IntapTextfield();
				jTFTabauditoria.setMaximumSize(new Dimension(200, 20));
				jTFTabauditoria.setMinimumSize(new Dimension(200, 20));
				jTFTabauditoria.setPreferredSize(new Dimension(200, 20));
				// Optional and disabled until the Auditoria listener turns on both settings
				// together.
				jTFTabauditoria.setRequerido(false);
				jTFTabauditoria.setLongitud(10);
				jTFTabauditoria.setMayuscula(true);
				jTFTabauditoria.setName("Tabla de auditoría");
				jTFTabauditoria.setEnabled(false);
			}
			return jTFTabauditoria;
		}

		/**
		 * This method initializes jLabelLibauditoria	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelLibauditoria() {
			if (jLabelLibauditoria == null) {
				jLabelLibauditoria = new JLabel();
				jLabelLibauditoria.setText("Biblioteca de auditoría");
				jLabelLibauditoria.setMinimumSize(new Dimension(160, 20));
				jLabelLibauditoria.setMaximumSize(new Dimension(160, 20));
				jLabelLibauditoria.setPreferredSize(new Dimension(160, 20));
				jLabelLibauditoria.setHorizontalAlignment(SwingConstants.LEADING);
				jLabelLibauditoria.setHorizontalTextPosition(SwingConstants.LEADING);
				jLabelLibauditoria.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
				jLabelLibauditoria.setEnabled(false);
			}
			return jLabelLibauditoria;
		}

		/**
		 * This method initializes jTFLibauditoria	
		 * 	
		 * @return IntapTextfield	
		 */
		private IntapTextfield getJTFLibauditoria() {
			if (jTFLibauditoria == null) {
				jTFLibauditoria = new IntapTextfield();
				jTFLibauditoria.setMaximumSize(new Dimension(200, 20));
				jTFLibauditoria.setMinimumSize(new Dimension(200, 20));
				jTFLibauditoria.setPreferredSize(new Dimension(200, 20));
				// Optional and disabled at first, like the audit table field. The Auditoria
				// listener changes both settings.
				jTFLibauditoria.setRequerido(false);
				jTFLibauditoria.setLongitud(10);
				jTFLibauditoria.setMayuscula(true);
				jTFLibauditoria.setName("Librería de auditoría");
				jTFLibauditoria.setEnabled(false);
			}
			return jTFLibauditoria;
		}

		/**
		 * This method initializes jLabelAuditingreso	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelAuditingreso() {
			if (jLabelAuditingreso == null) {
				jLabelAuditingreso = new JLabel();
				jLabelAuditingreso.setText("Ingreso");
				jLabelAuditingreso.setMinimumSize(new Dimension(160, 20));
				jLabelAuditingreso.setMaximumSize(new Dimension(160, 20));
				jLabelAuditingreso.setPreferredSize(new Dimension(160, 20));
				jLabelAuditingreso.setHorizontalAlignment(SwingConstants.CENTER);
				jLabelAuditingreso.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelAuditingreso.setEnabled(false);
			}
			return jLabelAuditingreso;
		}

		/**
		 * This method initializes jCHBAuditingreso	
		 * 	
		 * @return javax.swing.JCheckBox	
		 */
		private JCheckBox getJCHBAuditingreso() {
			if (jCHBAuditingreso == null) {
				jCHBAuditingreso = new JCheckBox();
				jCHBAuditingreso.setHorizontalAlignment(SwingConstants.CENTER);
				jCHBAuditingreso.setPreferredSize(new Dimension(30, 20));
				jCHBAuditingreso.setMinimumSize(new Dimension(30, 20));
				jCHBAuditingreso.setMaximumSize(new Dimension(30, 20));
				jCHBAuditingreso.setName("Ingreso");
				jCHBAuditingreso.setEnabled(false);
				// Any state change, whether made by the user or by code, marks the audit options
				// as changed. Nothing here records which box changed.
				jCHBAuditingreso.addItemListener(new java.awt.event.ItemListener() {
					public void itemStateChanged(java.awt.event.ItemEvent e) {
						cambioOpcionAuditoria = true;
					}
				});
			}
			return jCHBAuditingreso;
		}

		/**
		 * This method initializes jLabelAuditmodificacion	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelAuditmodificacion() {
			if (jLabelAuditmodificacion == null) {
				jLabelAuditmodificacion = new JLabel();
				jLabelAuditmodificacion.setText("Modificación");
				jLabelAuditmodificacion.setMinimumSize(new Dimension(160, 20));
				jLabelAuditmodificacion.setMaximumSize(new Dimension(160, 20));
				jLabelAuditmodificacion.setPreferredSize(new Dimension(160, 20));
				jLabelAuditmodificacion.setHorizontalAlignment(SwingConstants.CENTER);
				jLabelAuditmodificacion.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelAuditmodificacion.setEnabled(false);
			}
			return jLabelAuditmodificacion;
		}

		/**
		 * This method initializes jCHBAuditmodificacion	
		 * 	
		 * @return javax.swing.JCheckBox	
		 */
		private JCheckBox getJCHBAuditmodificacion() {
			if (jCHBAuditmodificacion == null) {
				jCHBAuditmodificacion = new JCheckBox();
				jCHBAuditmodificacion.setHorizontalAlignment(SwingConstants.CENTER);
				jCHBAuditmodificacion.setPreferredSize(new Dimension(30, 20));
				jCHBAuditmodificacion.setMinimumSize(new Dimension(30, 20));
				jCHBAuditmodificacion.setMaximumSize(new Dimension(30, 20));
				jCHBAuditmodificacion.setName("Modificación");
				jCHBAuditmodificacion.setEnabled(false);
				// Sets the same shared flag as the Ingreso box.
				jCHBAuditmodificacion.addItemListener(new java.awt.event.ItemListener() {
					public void itemStateChanged(java.awt.event.ItemEvent e) {
						cambioOpcionAuditoria = true;
					}
				});
			}
			return jCHBAuditmodificacion;
		}

		/**
		 * This method initializes jLabelAuditeliminacion	
		 * 	
		 * @return javax.swing.JLabel	
		 */
		private JLabel getJLabelAuditeliminacion() {
			if (jLabelAuditeliminacion == null) {
				jLabelAuditeliminacion = new JLabel();
				jLabelAuditeliminacion.setText("Eliminación");
				jLabelAuditeliminacion.setMinimumSize(new Dimension(160, 20));
				jLabelAuditeliminacion.setMaximumSize(new Dimension(160, 20));
				jLabelAuditeliminacion.setPreferredSize(new Dimension(160, 20));
				jLabelAuditeliminacion.setHorizontalAlignment(SwingConstants.CENTER);
				jLabelAuditeliminacion.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelAuditeliminacion.setEnabled(false);
			}
			return jLabelAuditeliminacion;
		}

		/**
		 * This method initializes jCHBAuditeliminacion	
		 * 	
		 * @return javax.swing.JCheckBox	
		 */
		private JCheckBox getJCHBAuditeliminacion() {
			if (jCHBAuditeliminacion == null) {
				jCHBAuditeliminacion = new JCheckBox();
				jCHBAuditeliminacion.setHorizontalAlignment(SwingConstants.CENTER);
				jCHBAuditeliminacion.setPreferredSize(new Dimension(30, 20));
				jCHBAuditeliminacion.setMinimumSize(new Dimension(30, 20));
				jCHBAuditeliminacion.setMaximumSize(new Dimension(30, 20));
				jCHBAuditeliminacion.setName("Eliminación");
				jCHBAuditeliminacion.setEnabled(false);
				// Sets the same shared flag as the Ingreso box.
				jCHBAuditeliminacion.addItemListener(new java.awt.event.ItemListener() {
					public void itemStateChanged(java.awt.event.ItemEvent e) {
						cambioOpcionAuditoria = true;
					}
				});
			}
			return jCHBAuditeliminacion;
		}

		/**
		 * This method initializes jTTabla	
		 * 	
		 * @return IntapTable	
		 */
		private IntapTable getJTTabla() {
			if (jTTabla == null) {
				jTTabla = new IntapTable();
				// The table is built on sorter. setTableHeader then attaches sorter to the header,
				// so clicks on the header reach it.
				jTTabla = new IntapTable(sorter);
	            // Column hiding runs now, on the columns the table has at this point.
	            tamanoColumnas(jTTabla);
				sorter.setTableHeader(jTTabla.getTableHeader());
				jTTabla.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");		  
				jTTabla.addMouseListener(new MouseAdapter(){
					public void mouseReleased(MouseEvent e){
						// By mouse release, the earlier press has already set the selection, so
						// the controller gets the table with the clicked row selected.
						controlador.upRow(jTTabla);
					}
				});	
				// Clicking the table does not run the input verifier of the field that has focus,
				// so a row can be picked while a field holds text that would not pass.
				jTTabla.setVerifyInputWhenFocusTarget(false);
				// Single selection means upRow sees at most one selected row.
				jTTabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);	
			}
			return jTTabla;
		}
		
		/**
		 * Sizes the columns to their content, then hides the listed columns by setting their
		 * minimum, maximum and preferred widths to 0. The hidden columns stay in the column model;
		 * they are only drawn with no width.
		 */
		private void tamanoColumnas(IntapTable table){
			table.autoSizeColumnWidth();
			 // These are column positions at the time of the call. With 14 or more columns,
			 // columns 0, 1, 7, 8, 9 and any column past 13 stay visible.
			 final int[] ocultos = new int[]      { 2,  3,  4,  5,  6, 10, 11, 12, 13 };
			 
			 	   // The count is taken once. With 8 columns, for example, indexes 2 to 6 are
			 	   // hidden and 10 to 13 are skipped by the check below.
			 	   int totCols = table.getColumnCount();
				   for(int i = 0; i < ocultos.length; i++){
//					condicion para evitar que se
//					llame a una columna que no existe	   
					if(ocultos[i] < totCols){
						// The minimum goes to 0 first. TableColumn raises a new maximum that is
						// below the current minimum, so setting the maximum first would leave the
						// column visible.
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
		private JScrollPane getJScrollPane() {
			if (jScrollPane == null) {
				jScrollPane = new JScrollPane();
				// Setting the viewport view here is what builds jTTabla.
				jScrollPane.setViewportView(getJTTabla());
				// The size limits are set to 598x135, but GridBagLayout does not honour a maximum
				// size, so row 2's fill BOTH still stretches the pane when the frame grows.
				jScrollPane.setPreferredSize(new Dimension(598, 135));
				jScrollPane.setMinimumSize(new Dimension(598, 135));
				jScrollPane.setMaximumSize(new Dimension(598, 135));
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
				// A 2x2 grid: captions in column 0 and values in column 1. The 378 px right inset
				// on the value cells keeps them near the left edge of the 598 px panel.
				GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
				gridBagConstraints9.insets = new Insets(2, 3, 5, 378);
				gridBagConstraints9.gridy = 1;
				gridBagConstraints9.gridx = 1;
				gridBagConstraints9.anchor = GridBagConstraints.WEST;
				gridBagConstraints9.fill = GridBagConstraints.NONE;
				gridBagConstraints8.insets = new Insets(2, 8, 4, 3);
				gridBagConstraints8.gridy = 1;
				gridBagConstraints8.gridx = 0;
				gridBagConstraints8.anchor = GridBagConstraints.WEST;
				gridBagConstraints8.fill = GridBagConstraints.NONE;
				gridBagConstraints7.insets = new Insets(5, 3, 1, 378);
				gridBagConstraints7.gridy = 0;
				gridBagConstraints7.gridx = 1;
				gridBagConstraints7.anchor = GridBagConstraints.WEST;
				gridBagConstraints7.fill = GridBagConstraints.NONE;
				gridBagConstraints71.insets = new Insets(5, 8, 1, 3);
				gridBagConstraints71.gridy = 0;
				gridBagConstraints71.gridx = 0;
				gridBagConstraints71.anchor = GridBagConstraints.WEST;
				gridBagConstraints71.fill = GridBagConstraints.NONE;
				jPanelUsuario.setLayout(new GridBagLayout());
				jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints71);
				jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints8);
				jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints7);
				jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints9);
				jPanelUsuario.setPreferredSize(new Dimension(598, 44));
				jPanelUsuario.setMinimumSize(new Dimension(598, 44));
				jPanelUsuario.setMaximumSize(new Dimension(598, 44));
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
				// Read once, when the label is created, from the static login user. Later changes
				// to VentanaLogueo.usuario do not update the label.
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
				try{
					// Shows the timestamp returned by VentanaPrincipal.dc.getTimestampActual(),
					// formatted with "/" and the flag false. It is read only once, so the label
					// keeps the opening time while the frame stays open.
					jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
				}
				catch(SQLException ex){	
					// If that call throws SQLException, the local clock is used instead and the
					// stack trace is printed, so the frame still opens with a date.
					jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
					ex.printStackTrace();
				}			
				
				jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
				jLBFechaSt.setPreferredSize(new Dimension(152, 15));
				jLBFechaSt.setMinimumSize(new Dimension(152, 15));
				jLBFechaSt.setMaximumSize(new Dimension(152, 15));
			}
			return jLBFechaSt;
		}

		/**
		 * This method initializes jPCAuditoria	
		 * 	
		 * @return javax.swing.JPanel	
		 */
		private JPanel getJPCAuditoria() {
			if (jPCAuditoria == null) {
				jPCAuditoria = new JPanel();
				// Two rows by five columns: captions in row 0 and inputs in row 1. Padding makes
				// each caption as wide as its input. Table: 160-40=120 over 200-80=120. Library:
				// 160-20=140 over 200-60=140. Ingreso: 160-97=63 over 30+33=63. Modificación:
				// 160-81=79 over 30+49=79. Eliminación: 160-100=60 over 30+30=60.
				GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints63 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints1111 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
				gridBagConstraints32.insets = new Insets(0, 1, 0, 6);
				gridBagConstraints32.ipadx = -80;
				gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints32.weightx = 1.0;
				gridBagConstraints32.gridy = 1;
				gridBagConstraints32.gridx = 0;
				gridBagConstraints63.insets = new Insets(0, 9, 0, 10);
				gridBagConstraints63.ipadx = -81;
				gridBagConstraints63.gridy = 0;
				gridBagConstraints63.gridx = 3;
				gridBagConstraints52.insets = new Insets(0, 7, 0, 10);
				gridBagConstraints52.ipadx = -60;
				gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints52.weightx = 1.0;
				gridBagConstraints52.gridy = 1;
				gridBagConstraints52.gridx = 1;
				gridBagConstraints62.insets = new Insets(0, 11, 0, 52);
				gridBagConstraints62.ipadx = -100;
				gridBagConstraints62.gridy = 0;
				gridBagConstraints62.gridx = 4;
				gridBagConstraints42.insets = new Insets(0, 10, 0, 8);
				gridBagConstraints42.ipadx = -97;
				gridBagConstraints42.gridy = 0;
				gridBagConstraints42.gridx = 2;
				gridBagConstraints23.insets = new Insets(0, 7, 0, 10);
				gridBagConstraints23.ipadx = -20;
				gridBagConstraints23.gridy = 0;
				gridBagConstraints23.gridx = 1;
				gridBagConstraints12.insets = new Insets(0, 1, 0, 6);
				gridBagConstraints12.ipadx = -40;
				gridBagConstraints12.gridy = 0;
				gridBagConstraints12.gridx = 0;
				gridBagConstraints13.insets = new Insets(0, 9, 0, 10);
				gridBagConstraints13.ipadx = 49;
				gridBagConstraints13.gridy = 1;
				gridBagConstraints13.gridx = 3;
				gridBagConstraints13.anchor = GridBagConstraints.WEST;
				gridBagConstraints43.insets = new Insets(0, 10, 0, 8);
				gridBagConstraints43.ipadx = 33;
				gridBagConstraints43.gridy = 1;
				gridBagConstraints43.gridx = 2;
				gridBagConstraints1111.insets = new Insets(0, 11, 0, 52);
				gridBagConstraints1111.ipadx = 30;
				gridBagConstraints1111.gridy = 1;
				gridBagConstraints1111.gridx = 4;
				gridBagConstraints1111.anchor = GridBagConstraints.WEST;
				gridBagConstraints32.anchor = GridBagConstraints.WEST;
				gridBagConstraints23.anchor = GridBagConstraints.WEST;
				gridBagConstraints42.anchor = GridBagConstraints.WEST;
				gridBagConstraints63.anchor = GridBagConstraints.WEST;
				gridBagConstraints52.anchor = GridBagConstraints.WEST;
				gridBagConstraints12.anchor = GridBagConstraints.WEST;
				gridBagConstraints43.anchor = GridBagConstraints.WEST;
				gridBagConstraints62.anchor = GridBagConstraints.WEST;
				jPCAuditoria.setLayout(new GridBagLayout());
				jPCAuditoria.add(getJLabelAuditingreso(), gridBagConstraints42);
				jPCAuditoria.add(getJLabelTabauditoria(), gridBagConstraints12);
				jPCAuditoria.add(getJLabelLibauditoria(), gridBagConstraints23);
				jPCAuditoria.add(getJTFTabauditoria(), gridBagConstraints32);
				jPCAuditoria.add(getJTFLibauditoria(), gridBagConstraints52);
				jPCAuditoria.add(getJLabelAuditmodificacion(), gridBagConstraints63);
				jPCAuditoria.add(getJLabelAuditeliminacion(), gridBagConstraints62);
				jPCAuditoria.add(getJCHBAuditingreso(), gridBagConstraints43);
				jPCAuditoria.add(getJCHBAuditmodificacion(), gridBagConstraints13);
				jPCAuditoria.add(getJCHBAuditeliminacion(), gridBagConstraints1111);
				jPCAuditoria.setName("jPCAuditoria");
				jPCAuditoria.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(
						EtchedBorder.RAISED),"Información de auditoría", 
						TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
				// Fixed at 598x71, the same width as the other rows of jPanel.
				jPCAuditoria.setPreferredSize(new Dimension(598, 71));
				jPCAuditoria.setMinimumSize(new Dimension(598, 71));
				jPCAuditoria.setMaximumSize(new Dimension(598, 71));
			}
			return jPCAuditoria;
		}

		/**
		 * This method initializes jPCDepurar	
		 * 	
		 * @return javax.swing.JPanel	
		 */
		private JPanel getJPCDepurar() {
			if (jPCDepurar == null) {
				jPCDepurar = new JPanel();
				// Two rows by three columns: the Backup and Depurar captions sit over their
				// checkboxes, and the criterion label sits over its field, which takes the
				// remaining width with weightx 1.0. Padding makes the widths match: Backup
				// 79-36=43 over 33+10=43, Depurar 79-31=48 over 30+18=48.
				GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints7111 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints711 = new GridBagConstraints();
				gridBagConstraints14.insets = new Insets(0, 5, 5, 6);
				gridBagConstraints14.ipadx = 18;
				gridBagConstraints14.gridy = 1;
				gridBagConstraints14.gridx = 1;
				gridBagConstraints711.insets = new Insets(0, 7, 0, 0);
				gridBagConstraints711.gridy = 0;
				gridBagConstraints711.gridx = 2;
				gridBagConstraints711.anchor = GridBagConstraints.WEST;
				gridBagConstraints14.anchor = GridBagConstraints.WEST;
				gridBagConstraints53.insets = new Insets(0, 0, 5, 5);
				gridBagConstraints53.ipadx = 10;
				gridBagConstraints53.gridy = 1;
				gridBagConstraints53.gridx = 0;
				gridBagConstraints53.anchor = GridBagConstraints.WEST;
				gridBagConstraints7111.insets = new Insets(0, 5, 0, 6);
				gridBagConstraints7111.ipadx = -31;
				gridBagConstraints7111.gridy = 0;
				gridBagConstraints7111.gridx = 1;
				gridBagConstraints7111.anchor = GridBagConstraints.WEST;
				gridBagConstraints33.insets = new Insets(0, 7, 4, 0);
				gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints33.weightx = 1.0;
				gridBagConstraints33.gridy = 1;
				gridBagConstraints33.gridx = 2;
				gridBagConstraints33.anchor = GridBagConstraints.WEST;
				gridBagConstraints44.insets = new Insets(0, 0, 0, 5);
				gridBagConstraints44.ipadx = -36;
				gridBagConstraints44.gridy = 0;
				gridBagConstraints44.gridx = 0;
				gridBagConstraints44.anchor = GridBagConstraints.WEST;
				jPCDepurar.setLayout(new GridBagLayout());
				jPCDepurar.add(getJLabelBackup(), gridBagConstraints44);
				jPCDepurar.add(getJLabelDepurar(), gridBagConstraints7111);
				jPCDepurar.add(getJCHBBackup(), gridBagConstraints53);
				jPCDepurar.add(getJCHBDepurar(), gridBagConstraints14);
				jPCDepurar.add(getJLabelCritdepur(), gridBagConstraints711);
				jPCDepurar.add(getJTFCritdepur(), gridBagConstraints33);
				jPCDepurar.setName("jPCDepurar");
				// Only a maximum size is set, so the panel's preferred size comes from its
				// children.
				jPCDepurar.setMaximumSize(new Dimension(584, 45));
			}
			return jPCDepurar;
		}

}
