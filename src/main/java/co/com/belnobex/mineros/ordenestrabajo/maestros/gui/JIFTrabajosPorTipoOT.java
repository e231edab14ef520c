/*
 * Builds an internal window that edits records grouped by work-order type. It has a form (article
 * code, description, unit of measure, type, state, observations) above a sortable table, and hands
 * all data work to ControlJIFTrabajosPorTipoOT. The frame observes a shared notifier: update maps
 * the notifier's last action letter to a controller call (insert, select, new, delete, previous or
 * next page), and acts only while this frame is selected. Releasing the mouse on a table row calls
 * the controller's upRow, and the "..." button fills the unit fields from a lookup dialog. Closing
 * goes through a listener installed by activaEventosCerrado, which unregisters the frame, drops
 * its window-cache entry and disposes it.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTrabajosPorTipoOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Window whose form fields are public so code outside the class can read and fill them; the
 * controller must be supplied at construction because several getters call it while the layout is
 * built.
 */
public class JIFTrabajosPorTipoOT extends IntapJIFrame {
	/**
	 * Static and shared by every instance: initialize sets it to 1, and both close paths in the
	 * closing listener set it back to 0.
	 */
	public static int cont = 0;
	/**
	 * Sorting model that backs the table; it also receives the table header so header clicks
	 * re-sort the rows.
	 */
	private TableSorter sorter;
	/**
	 * Receives every data action: insert, select, nuevo, delete, paging, upRow, the state list,
	 * the work-order type combo and the unit lookup SQL.
	 */
	private ControlJIFTrabajosPorTipoOT  controlador;
	/**
	 * Self reference used by the closing listener and as a dialog parent; it stays null until
	 * activaEventosCerrado runs, so the empty-state message shown during construction gets a null
	 * parent.
	 */
	private JIFTrabajosPorTipoOT jIFSeccionesPorTipoDeOT;
	private JPanel jPanel = null;
	private JPanel jPanelTrabajosPorTipoOT = null;
	private JLabel jLabelCodigoArticulo = null;
	private JLabel jLabelUnidadMedida = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelTipoOT = null;
	public IntapTextfield jTFCodigoArticulo = null;
	public IntapTextfield jTFUnidadMedida = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	public IntapComboBox jCBTipoOT = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTTrabajosPorTipoOT = null;
    public String owner = null;
    /**
     * Read by update and by the closing listener; update requires length above zero while closing
     * trims first, so with id "  " a delete still asks for confirmation but closing does not.
     */
    public String id = null;
    /**
     * Opens the unit-of-measure lookup; it is the only way the read-only unit field gets a value.
     */
    public JButton jBUnidadMedidaPopup=null;
    /**
     * Holds the ID of the chosen unit; it is created but never added to any panel, so the value is
     * kept without being shown.
     */
    public JTextField jTFUnidadMedidaID=null;
	
	public JIFTrabajosPorTipoOT(TableSorter sorter, ControlJIFTrabajosPorTipoOT  controlador) {
		// Assigned before initialize because building the state and type combos calls methods on
		// the controller.
		this.controlador = controlador;		
		initialize(sorter);
	    // The default close is disabled so only the listener added by activaEventosCerrado decides
	    // whether and how the window closes.
	    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);    
		}
	/**
	 * This method initializes this
	 */
	private void initialize(TableSorter sorter) {
		// Stored before the content pane is built, because getJTTrabajosPorTipoOT creates the
		// table from this sorter.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// Initial bounds are 742 wide, which fits the 705-pixel observations row, while the
		// preferred size below is narrower.
		this.setBounds(0, 0, 742, 500);
		this.setTitle("Maestro trabajos por tipo OT");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Ties the shared main toolbar to this frame's focus: it is enabled when the frame gains
		// activation and disabled when it loses it.
		this.addInternalFrameListener(new InternalFrameAdapter(){
	    	public void internalFrameActivated(InternalFrameEvent e) {	    		        
				VentanaPrincipal.habilitarToolBar();
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {		                	        	
				VentanaPrincipal.deshabilitarToolBar();
			}	    	
		});		
		// Enables the toolbar right away instead of waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}
	/**
	 * Notifier callback: the last action is compared ignoring case, and every branch also needs
	 * isSelected(), so frames that are not selected ignore the event.
	 */
	public void update(Observable observable, Object arg){
        String acc = ((Notificador)observable).getLastAction();        
        if (acc.equalsIgnoreCase("G")&&this.isSelected()){        	
        	// Insert runs only when isOKAllFields accepts the whole form panel; otherwise nothing
        	// is sent to the controller.
        	if(this.isOKAllFields(jPanel)){        		
            	controlador.insert(jTTrabajosPorTipoOT);
        	}
        }else if (acc.equalsIgnoreCase("B")&&this.isSelected()){  
        	controlador.select(jTTrabajosPorTipoOT);
        }else if (acc.equalsIgnoreCase("N")&&this.isSelected()){
        	controlador.nuevo();
        }else if (acc.equalsIgnoreCase("E")&&this.isSelected()){     
			// Delete requires a non-empty id and a Yes answer in the confirmation dialog; choosing
			// No or closing the dialog leaves the record untouched.
			if(id!=null&&id.length()>0)
				if(JOptionPane.showConfirmDialog(
	    				jTTrabajosPorTipoOT, 
	    				"¿Esta seguro que desea eliminar?, \n" +
    					"Elija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){		
					    controlador.delete(jTTrabajosPorTipoOT);				    			         			        	
				}
        }else if (acc.equalsIgnoreCase("A")&&this.isSelected()){  
        	// The A and S actions move the controller's paging backward and forward.
        	controlador.previousPage();  
        }else if (acc.equalsIgnoreCase("S")&&this.isSelected()){  
        	controlador.nextPage();  
        }
	}
	/**
	 * Must be called after construction to make the window closable, since the default close does
	 * nothing; each call adds one more closing listener, so calling it twice would run the close
	 * logic twice.
	 */
	public void activaEventosCerrado(){
		jIFSeccionesPorTipoDeOT = this;
		String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
				"Elija Si para cerrar la ventana sin verificar\n"+
				"Elija No para regresar y verificar los datos";
		String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
		    public void internalFrameClosing(InternalFrameEvent e) {
		    	// Tries to select the frame first; a veto is swallowed, and the isSelected check
		    	// below then skips the whole close if selection did not happen.
		    	try { jIFSeccionesPorTipoDeOT.setSelected(true);} catch (PropertyVetoException e1) {		    		  
		    	}
				if (jIFSeccionesPorTipoDeOT.isSelected()) {		   
					// A non-blank id means a record may be unsaved, so the user must confirm; with
					// a blank id the window closes without asking.
					if (id != null && id.trim().length() > 0) {
			                if (JOptionPane.showConfirmDialog(jIFSeccionesPorTipoDeOT, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
			                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
			                    	// Close sequence: reset the counter, call restaurar, stop
			                    	// observing the notifier, disable the toolbar, remove the
			                    	// cache entry keyed by the controller's class name, then
			                    	// dispose the frame.
			                    	cont = 0;			                    	   
			                    	restaurar();
			                    	VentanaPrincipal.ntf.deleteObserver(iif);
			                    	VentanaPrincipal.deshabilitarToolBar();		                    	
			                    	VentanaPrincipal.cacheVentanas.remove(ControlJIFTrabajosPorTipoOT.class.getName());
			                    	jIFSeccionesPorTipoDeOT.dispose(); 
			                }
					}else{
						// Same close sequence as the confirmed branch, used when no id is loaded.
						cont = 0;
	                    restaurar();
	                    VentanaPrincipal.ntf.deleteObserver(iif);
	                    VentanaPrincipal.deshabilitarToolBar();
	                    VentanaPrincipal.cacheVentanas.remove(ControlJIFTrabajosPorTipoOT.class.getName());
			        	jIFSeccionesPorTipoDeOT.dispose();
					}        		          	
		  	    }
		    }
		});		
	}
	/**
	 * Lazily builds the root panel as a two-row grid: the form in row 0 and the table scroll pane
	 * in row 1.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();			
			
			// Table row uses fill BOTH with weighty 1.0, so it takes all extra height when the
			// window is resized.
			consGridBagConstraints15.insets = new Insets(2, 6, 8, 7);
			consGridBagConstraints15.ipady = 177;
			consGridBagConstraints15.ipadx = 253;
			consGridBagConstraints15.fill = GridBagConstraints.BOTH;
			consGridBagConstraints15.weighty = 1.0;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 0;		
			
			// Form row has weighty 0.0 and horizontal fill, so it keeps a fixed height and only
			// stretches sideways.
			consGridBagConstraints14.insets = new Insets(5, 5, 2, 7);
			consGridBagConstraints14.ipady = 23;
			consGridBagConstraints14.ipadx = 254;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weighty = 0.0;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 0;			
			
			jPanel.setLayout(new GridBagLayout());			
			jPanel.add(getJPanelTrabajosPorTipoOT(), consGridBagConstraints14);
			jPanel.add(getJScrollPane(), consGridBagConstraints15);
		}
		return jPanel;
	}	
	/**
	 * Lazily builds the form as a grid: row 0 holds labels, row 1 holds inputs, and rows 2 and 3
	 * hold the observations label and field across six columns.
	 */
	private JPanel getJPanelTrabajosPorTipoOT() {
		if (jPanelTrabajosPorTipoOT == null) {
			jPanelTrabajosPorTipoOT = new JPanel();
			
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();			
						
			consGridBagConstraints8.insets = new Insets(3, 3, 2, 4);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 5;
			
			consGridBagConstraints9.insets = new Insets(3, 1, 2, 4);
			consGridBagConstraints9.gridwidth = 6;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weightx = 1.0;
			
			consGridBagConstraints13.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0;
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 4;			
			
			consGridBagConstraints10.insets = new Insets(3, 1, 2, 4);
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0;
			consGridBagConstraints10.gridwidth = 6;
			consGridBagConstraints10.gridy = 3;
			consGridBagConstraints10.gridx = 0;
			
			// Negative ipadx shrinks the component below its preferred width; the code label and
			// field both use -80.
			consGridBagConstraints2.insets = new Insets(3, 1, 2, 2);
			consGridBagConstraints2.ipadx = -80;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			
			// The unit label spans columns 2 and 3, so it sits above both the unit field and the
			// "..." button.
			consGridBagConstraints3.insets = new Insets(2, 3, 2, 2);
			consGridBagConstraints3.ipadx = -10;
			consGridBagConstraints3.gridwidth = 2;
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 2;	
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0;	
			
			consGridBagConstraints12.insets = new Insets(2, 3, 2, 2);			
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0;
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 2;	
			
			consGridBagConstraints1.insets = new Insets(2, 1, 2, 2);
			consGridBagConstraints1.ipadx = -80;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weightx = 1.0;
			
			consGridBagConstraints4.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints4.ipadx = -35;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 2;
			
			consGridBagConstraints5.insets = new Insets(2, 3, 2, 2);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 1;	
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0;
			
			consGridBagConstraints121.insets = new Insets(2, 3, 2, 2);
			consGridBagConstraints121.gridy = 0;
			consGridBagConstraints121.gridx = 4;	
			consGridBagConstraints121.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints121.weightx = 1.0;
						
			consGridBagConstraints7.insets = new Insets(2, 3, 2, 4);			
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 5;				
			
			consGridBagConstraints6.insets = new Insets(3, 3, 2, 2);			
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0;	
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 1;
			// These two settings complete the state label constraints started above, even though
			// they appear after the description field constraints.
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0;
			
			// The lookup button gets no fill or weight, so it keeps its fixed 20x20 size between
			// the unit field and the type combo.
			consGridBagConstraints11.insets = new Insets(3, 3, 2, 2);	
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 3;
			
			jPanelTrabajosPorTipoOT.setLayout(new GridBagLayout());
			jPanelTrabajosPorTipoOT.add(getJLabelCodigoArticulo(), consGridBagConstraints1);
			jPanelTrabajosPorTipoOT.add(getJTFCodigoArticulo(), consGridBagConstraints2);			
			jPanelTrabajosPorTipoOT.add(getJLabelDescripcion(),consGridBagConstraints5);
			jPanelTrabajosPorTipoOT.add(getJTFDescripcion(), consGridBagConstraints6);
			jPanelTrabajosPorTipoOT.add(getJLabelUnidadMedida(), consGridBagConstraints3);
			jPanelTrabajosPorTipoOT.add(getJTFUnidadMedida(), consGridBagConstraints4);
			jPanelTrabajosPorTipoOT.add(getJBUnidadMedidaPopup(), consGridBagConstraints11);
			jPanelTrabajosPorTipoOT.add(getJLabelTipoOT(), consGridBagConstraints121);
			jPanelTrabajosPorTipoOT.add(getJCBTipoOT(), consGridBagConstraints13);
			jPanelTrabajosPorTipoOT.add(getJLabelEstado(), consGridBagConstraints7);
			jPanelTrabajosPorTipoOT.add(getJCBEstado(), consGridBagConstraints8);
			jPanelTrabajosPorTipoOT.add(getJLabelObservaciones(), consGridBagConstraints9);
			jPanelTrabajosPorTipoOT.add(getJTFObservaciones(), consGridBagConstraints10);
			
			// Creates the hidden unit ID field before the popup listener can write to it; it is
			// not added to the layout.
			getJTFUnidadMedidaID();
			
			// Preferred, minimum and maximum sizes are all set to 466x100, which fixes the form's
			// size as far as the layout honours them.
			jPanelTrabajosPorTipoOT.setPreferredSize(new Dimension(466, 100));
			jPanelTrabajosPorTipoOT.setMinimumSize(new Dimension(466, 100));
			jPanelTrabajosPorTipoOT.setMaximumSize(new Dimension(466, 100));
			
			jPanelTrabajosPorTipoOT.setBorder(BorderFactory.createTitledBorder(null, "Artículos por tipo OT",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11),
					Color.black));
		}
		return jPanelTrabajosPorTipoOT;
	}
	/**
	 * Labels marked with "*" and the search icon sit next to fields that are flagged as required
	 * or required-looking in the form.
	 */
	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo.setText("Código artículo *");
			jLabelCodigoArticulo.setMinimumSize(new Dimension(190, 20));
			jLabelCodigoArticulo.setMaximumSize(new Dimension(190, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(190, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);			
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));			
		}
		return jLabelCodigoArticulo;
	}
	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();			
			jTFCodigoArticulo.setMaximumSize(new Dimension(190, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(190, 20));			
			jTFCodigoArticulo.setPreferredSize(new Dimension(190, 20));
			// Required, at most 10 characters and forced to upper case; setTipo(3) passes a type
			// code to IntapTextfield.
			jTFCodigoArticulo.setRequerido(true);
			jTFCodigoArticulo.setLongitud(10);
			jTFCodigoArticulo.setMayuscula(true);
			jTFCodigoArticulo.setTipo(3);	
			jTFCodigoArticulo.setName("Código artículo");			
		}
		return jTFCodigoArticulo;
	}
	
	private JLabel getJLabelUnidadMedida() {
		if (jLabelUnidadMedida == null) {
			jLabelUnidadMedida = new JLabel();
			jLabelUnidadMedida.setText("Unidad medida *");
			jLabelUnidadMedida.setMinimumSize(new Dimension(120, 20));
			jLabelUnidadMedida.setMaximumSize(new Dimension(120, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(120, 20));
			jLabelUnidadMedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadMedida.setHorizontalTextPosition(SwingConstants.LEADING);		
			jLabelUnidadMedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));			
		}
		return jLabelUnidadMedida;
	}
	private IntapTextfield getJTFUnidadMedida() {
		if (jTFUnidadMedida == null) {
			jTFUnidadMedida = new IntapTextfield();			
			jTFUnidadMedida.setPreferredSize(new Dimension(120, 20));
			jTFUnidadMedida.setMinimumSize(new Dimension(120, 20));
			jTFUnidadMedida.setMaximumSize(new Dimension(120, 20));
			jTFUnidadMedida.setName("Unidad medida");
			jTFUnidadMedida.setRequerido(true);
			// Not editable so the unit code can only come from the lookup popup, keeping it paired
			// with the hidden ID field.
			jTFUnidadMedida.setEditable(false);
		}
		return jTFUnidadMedida;
	}
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción *");
			jLabelDescripcion.setMinimumSize(new Dimension(275, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(275, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(275, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);		
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));			
		}
		return jLabelDescripcion;
	}
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();			
			jTFDescripcion.setMaximumSize(new Dimension(275, 20));
			jTFDescripcion.setMinimumSize(new Dimension(275, 20));
			jTFDescripcion.setPreferredSize(new Dimension(275, 20));
			jTFDescripcion.setRequerido(true);
			// Description allows up to 50 characters and is forced to upper case; observations
			// below allow 255 and are optional.
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(705, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(705, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(705, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jLabelObservaciones;
	}
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();			
			jTFObservaciones.setMaximumSize(new Dimension(705, 20));
			jTFObservaciones.setMinimumSize(new Dimension(705, 20));
			jTFObservaciones.setPreferredSize(new Dimension(705, 20));
			jTFObservaciones.setLongitud(255);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setMinimumSize(new Dimension(80, 20));
			jLabelEstado.setMaximumSize(new Dimension(80, 20));
			jLabelEstado.setPreferredSize(new Dimension(80, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);		
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}
	/**
	 * Builds the state combo from the controller's state list with autocompletion mode 2, then
	 * selects the first item.
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();			
			// This second construction replaces the empty combo created just above, so only the
			// one built from cargarEstado is kept.
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
			jCBEstado.setAutocompletation(2);			
			// Warns the user when the controller returned no states, then continues building the
			// combo.
			if (!(jCBEstado.getItemCount() > 0))
				JOptionPane.showMessageDialog(jIFSeccionesPorTipoDeOT,"No existen Estado(s)...");			
			jCBEstado.setPreferredSize(new Dimension(80, 20));
			jCBEstado.setMinimumSize(new Dimension(80, 20));
			jCBEstado.setMaximumSize(new Dimension(80, 20));			
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(0);
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(true);
			
		}
		return jCBEstado;
	}		
	/**
	 * Builds the grid on the shared sorter, sizes its columns, and connects the header so clicks
	 * sort rows.
	 */
	private IntapTable getJTTrabajosPorTipoOT() {
		if (jTTrabajosPorTipoOT == null) {
			jTTrabajosPorTipoOT = new IntapTable();
			// The table created from the sorter replaces the empty one made on the previous line.
			jTTrabajosPorTipoOT = new IntapTable(sorter);
			tamanoColumnas(jTTrabajosPorTipoOT);
			sorter.setTableHeader(jTTrabajosPorTipoOT.getTableHeader());
			jTTrabajosPorTipoOT.getTableHeader().setToolTipText("Click para ordenar; " +
			"Control-Click para especificar ordenación compuesta.");
			// On mouse release the controller receives the table, so selecting a row loads it
			// through upRow.
			jTTrabajosPorTipoOT.addMouseListener(new MouseAdapter(){
		    	public void mouseReleased(MouseEvent e){		    		    
		    		controlador.upRow(jTTrabajosPorTipoOT);
		    	}
		    }); 
			// With this off, clicking the table does not first run the input verifier of the field
			// that had focus.
			jTTrabajosPorTipoOT.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps upRow working on one row at a time.
			jTTrabajosPorTipoOT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTTrabajosPorTipoOT;
	}	
	/**
	 * Hides some model columns and sets display widths; it needs at least seven columns, since
	 * indexes 1, 2, 4, 5 and 6 are read without a bounds check.
	 */
	private void tamanoColumnas(IntapTable table){
		// Auto-sizing runs first so the fixed widths set afterwards override it.
		table.autoSizeColumnWidth();
		// Columns to hide by shrinking their min, max and preferred widths to zero.
		int[] ocultos = {0,3,6,8};
		int totCols = table.getColumnCount(); 
		// Out-of-range indexes are skipped: with 8 columns, columns 0, 3 and 6 are hidden and
		// index 8 is ignored because 8 < 8 is false.
		for(int i=0;i<ocultos.length;i++)
			if(ocultos[i]<totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		table.getColumnModel().getColumn(1).setPreferredWidth(100);
		table.getColumnModel().getColumn(2).setPreferredWidth(340);
		table.getColumnModel().getColumn(4).setPreferredWidth(80);
		table.getColumnModel().getColumn(5).setPreferredWidth(80);
		// Column 6 already has a max width of 0, and TableColumn clamps the preferred width
		// between min and max, so it stays at 0 rather than 40.
		table.getColumnModel().getColumn(6).setPreferredWidth(40);									
	}
	/**
	 * Wraps the table so long result sets scroll, with the same 466 width as the form.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTTrabajosPorTipoOT());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	/**
	 * Builds the "..." button; each click opens a fresh lookup over the controller's unit SQL.
	 */
	private JButton getJBUnidadMedidaPopup() {
		if (jBUnidadMedidaPopup == null) {
			jBUnidadMedidaPopup = new JButton();
			jBUnidadMedidaPopup.setText("...");
			jBUnidadMedidaPopup.setMaximumSize(new Dimension(20,20));
			jBUnidadMedidaPopup.setMinimumSize(new Dimension(20,20));
			jBUnidadMedidaPopup.setPreferredSize(new Dimension(20,20));
			jBUnidadMedidaPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The lookup shows the CODIGOUNIDAD and DESCRIPCION columns, headed Código and
					// Descripción, and hides column 0.
					String sqlPopup = controlador.getSQLIdunidadmedidabasePopup();
					int[] ocultos = {0};
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOUNIDAD","DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Unidad de Medida");
			    	// The result is read right after getInstance returns: clearing empties both
			    	// unit fields, a row with an ID fills both, and otherwise neither field
			    	// changes.
			    	if(pstand.isLimpiar()){
			    		jTFUnidadMedidaID.setText("");
			    		jTFUnidadMedida.setText("");							    		
			    	}else
					if(pstand.registro.get("ID")!=null){
						// The trimmed ID goes to the hidden field and the trimmed code to the
						// visible one, so the two stay in step.
						jTFUnidadMedidaID.setText(pstand.registro.get("ID").toString().trim());
						jTFUnidadMedida.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());							    		
					}
				}				
		    });		
		}
		return jBUnidadMedidaPopup;
	}
	/**
	 * Lazily creates the hidden unit ID field.
	 */
	private JTextField getJTFUnidadMedidaID() {
		if (jTFUnidadMedidaID == null) {
			jTFUnidadMedidaID = new JTextField();
			jTFUnidadMedidaID.setName("Unidad medida");
			jTFUnidadMedidaID.setMaximumSize(new Dimension(20,20));
			jTFUnidadMedidaID.setMinimumSize(new Dimension(20,20));
			jTFUnidadMedidaID.setPreferredSize(new Dimension(20,20));
		}
		return jTFUnidadMedidaID;
	}
	private JLabel getJLabelTipoOT() {
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT *");
			jLabelTipoOT.setMaximumSize(new Dimension(110,20));
			jLabelTipoOT.setMinimumSize(new Dimension(110,20));
			jLabelTipoOT.setPreferredSize(new Dimension(110,20));
			jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoOT;
	}
	
	/**
	 * The type combo comes ready-made from the controller's OT control, built with false and -1;
	 * only the required flag and size are set here.
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			// The empty combo created here is replaced on the next line by the one from
			// cargarComboTipoOT.
			jCBTipoOT = new IntapComboBox();			
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false,-1);
			jCBTipoOT.setRequerido(true);
			jCBTipoOT.setMaximumSize(new Dimension(110,20));
			jCBTipoOT.setMinimumSize(new Dimension(110,20));
			jCBTipoOT.setPreferredSize(new Dimension(110,20));
		}
		return jCBTipoOT;
	}
}
