/*
 * A Swing internal frame for keeping city records: a form with code, name and country fields, a
 * sortable table of cities, and a footer with the logged-in user and a timestamp. Each component
 * is built lazily by its own getter; initialize calls getJPanel, which pulls in every other getter
 * the first time. Toolbar commands arrive through update as one-letter actions and are handed to
 * ControlJIFCiudad, which works against the table. The static cont is 1 while the frame is open
 * and 0 after it closes, and closing only works once activaEventosCerrado has registered its
 * listener.
 */
package co.com.belnobex.mineros.terceros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.control.ControlJIFCiudad;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class JIFCiudad extends IntapJIFrame {
	/**
	 * Open flag shared across instances: initialize sets it to 1 and both close paths in
	 * activaEventosCerrado reset it to 0.
	 */
	static public int cont = 0;
    private TableSorter sorter;
    
    private ControlJIFCiudad controlador;
    /**
     * Self reference used inside the anonymous close listener; it stays null until
     * activaEventosCerrado runs, so it is null while the constructor builds the components.
     */
    private JIFCiudad jIFCiudad;
    private JPanel jPanel = null;  //  @jve:decl-index=0:visual-constraint="10,10"
    private JPanel jPanel1 = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    public IntapTextfield jTFNombre = null;
    public IntapTextfield jTFCod = null;
    private JScrollPane jScrollPane = null;
    private IntapTable jTCiudades = null;
    public String jTFOwner=null;
    /**
     * Id of the current city record; this class reads it but never assigns it, so it is set from
     * outside through this public field. A null or blank value makes delete do nothing and lets
     * the window close without a confirmation.
     */
    public String idCiudad=null;
    private JPanel jPanel2 = null;
    private JLabel jLabel2 = null;
    private JLabel jLabel3 = null;
    private JLabel jLBUsuario = null;
    private JLabel jLBFechaSt = null;
    private JLabel jLabel4 = null;
    public IntapComboBox jCBPais = null;
    private JButton jButton = null;
   
    
   
	/**
	 * method that constructs mi ventana
	 * 
	 * @param sorter
	 *            the orden to the table
	 * @param controlador
	 *            the controller of this window
	 */
    public JIFCiudad(TableSorter sorter,ControlJIFCiudad controlador) {
    	super();
    	
        // Must be assigned before initialize, because getJCBPais calls
        // controlador.cargarParaemtros() while the layout is being built.
        this.controlador = controlador; 
        
        initialize(sorter);
          // With DO_NOTHING_ON_CLOSE the close button alone never closes the frame; only the
          // listener added by activaEventosCerrado calls dispose, after its own checks.
          this.setDefaultCloseOperation(IntapJIFrame.DO_NOTHING_ON_CLOSE);
          
        
    }
    
    /**
	 * method that initialize the components
	 * @param sorter
	 *            the orden to the table
	 */
    private void initialize(TableSorter sorter) {
    	// Stored before getJPanel runs, because getJTCiudades builds the table around this sorter
    	// and hands it the table header.
    	this.sorter = sorter;
        this.setContentPane(getJPanel());
        this.setSize(398, 300);
        this.setTitle("Ciudades");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(413, 300));
        // Whenever this frame gains or loses focus, the same six toolbar states on
        // VentanaPrincipal (indices 0, 1, 2, 4, 6 and 7) are switched on or off, so the toolbar
        // follows the active window.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {               
                VentanaPrincipal.cambiarEstado(1,true);
                VentanaPrincipal.cambiarEstado(0,true);
                VentanaPrincipal.cambiarEstado(2,true);
                VentanaPrincipal.cambiarEstado(4,true);
                VentanaPrincipal.cambiarEstado(6,true);
                VentanaPrincipal.cambiarEstado(7,true);
            }
            public void internalFrameDeactivated(
                    javax.swing.event.InternalFrameEvent e) {
                VentanaPrincipal.cambiarEstado(1,false);
                VentanaPrincipal.cambiarEstado(0,false);
                VentanaPrincipal.cambiarEstado(2,false);
                VentanaPrincipal.cambiarEstado(4,false);
                VentanaPrincipal.cambiarEstado(6,false);
                VentanaPrincipal.cambiarEstado(7,false);
            }
        });
              
        // Turned on here directly as well, because the activation listener has not fired yet for a
        // frame that is still being built.
        VentanaPrincipal.cambiarEstado(1,true);
        VentanaPrincipal.cambiarEstado(0,true);
        VentanaPrincipal.cambiarEstado(2,true);
        VentanaPrincipal.cambiarEstado(4,true);
        VentanaPrincipal.cambiarEstado(6,true);
        VentanaPrincipal.cambiarEstado(7,true);
        
    	cont=1;
	}
    
 /**
  * method that runs the toolbar action notified by the observable
  * */
    public void update(Observable o,Object arg){
    	// The notifier carries the last toolbar action as a letter, compared without regard to
    	// case. Every branch also requires isSelected(), so a notification is ignored unless this
    	// frame is the selected one.
    	String accion = ((Notificador)o).getLastAction();
    	if (accion.equalsIgnoreCase("G") && isSelected()) {
			// Save only runs when isOKAllFields accepts the components of the main panel;
			// otherwise the G action does nothing here.
			if (isOKAllFields(jPanel)) 
				controlador.insert(jTCiudades);
		} else if (accion.equalsIgnoreCase("B") && isSelected()) {
			controlador.select(jTCiudades);
		} else if (accion.equalsIgnoreCase("N") && isSelected()) {
			controlador.nuevo();
		} else if (accion.equalsIgnoreCase("E") && isSelected()) {
				// Delete needs a non-blank idCiudad and a Yes in the confirmation dialog. The &&
				// short-circuits, so the dialog is never shown when no record id is set.
				if(idCiudad != null && idCiudad.length() > 0   &&  JOptionPane.showConfirmDialog(
						jTCiudades,
						"¿Esta seguro que desea eliminar?, \n"
								+ "Elija No para regresar y verificar los datos",
						"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					controlador.delete(jTCiudades);
			    }
		} else if (accion.equalsIgnoreCase("A") && isSelected()) {
			// A and S move to the previous or next page of results through the controller; the
			// table itself is not passed.
			controlador.previousPage();
		} else if (accion.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		}
    }
    

    
    
    /**
	 * method that registers the listener that closes the window
	 */
    public void activaEventosCerrado() {
    		// Must be called after construction, or the DO_NOTHING_ON_CLOSE set in the constructor
    		// leaves the frame impossible to close from its close button.
    		jIFCiudad = this;
    		
    		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
    			
                public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
                		// The frame is selected first so the isSelected test below can pass; a
                		// PropertyVetoException is swallowed, and in that case the test fails and
                		// the frame stays open.
                		try {
							jIFCiudad.setSelected(true);
						} catch (PropertyVetoException e3) {}
					if (jIFCiudad.isSelected()) {
						// No confirmation is asked when the name text is null or no record id is
						// set; otherwise the user must choose Yes, and No leaves the frame open
						// and untouched.
						if (jTFNombre.getText() == null
								|| idCiudad == null
								|| idCiudad.trim().length() <= 0) {
							// Close sequence: reset the open flag, call restaurar, stop observing
							// the toolbar notifier so later actions no longer reach update,
							// disable the toolbar, dispose the frame and drop the
							// "ControlJIFCiudad" entry from the window cache.
							cont=0;
		                	restaurar();
		                	VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
        					jIFCiudad.dispose();
        					VentanaPrincipal.cacheVentanas.remove("ControlJIFCiudad");
						}
						else if(JOptionPane.showConfirmDialog(jIFCiudad,
	                            "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
	                            + "Elija Si para cerrar la ventana sin verificar\n"
	                            + "Elija No para regresar y verificar los datos",
	                            "Cerrar Ventana", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
		                	cont=0;
		                	restaurar();
		                	VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
        					jIFCiudad.dispose();
        					VentanaPrincipal.cacheVentanas.remove("ControlJIFCiudad");
        			}   
					}
            	}
            });    		
    }
    
	/**
	 * @return javax.swing.JPanel
	 * 
	 */
    private JPanel getJPanel() {
        // Three stacked rows in one column: form panel at gridy 0, table scroll pane at gridy 1
        // and footer panel at gridy 2. Only the scroll pane has weighty 1.0 and fill BOTH, so it
        // alone takes the extra height when the frame is resized.
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints consPanel1 = new GridBagConstraints();
            GridBagConstraints consPanel2 = new GridBagConstraints();
            GridBagConstraints consJScrollPane = new GridBagConstraints();
            consPanel1.insets = new Insets(5, 5, 0, 6);
            consPanel1.ipady = 1;
            consPanel1.fill = GridBagConstraints.HORIZONTAL;
            consPanel1.weighty = 0.0D;
            consPanel1.weightx = 1.0D;
            consPanel1.gridy = 0;
            consPanel1.gridx = 0;
            consPanel2.insets = new Insets(2, 5, 4, 6);
            consPanel2.ipady = 1;
            consPanel2.fill = GridBagConstraints.HORIZONTAL;
            consPanel2.weighty = 0.0D;
            consPanel2.weightx = 1.0D;
            consPanel2.gridy = 2;
            consPanel2.gridx = 0;
            consJScrollPane.insets = new Insets(1, 5, 1, 6);
            // A negative ipady shrinks the scroll pane's minimum height by 2 pixels instead of
            // padding it.
            consJScrollPane.ipady = -2;
            consJScrollPane.fill = GridBagConstraints.BOTH;
            consJScrollPane.weighty = 1.0D;      //  Generated
            consJScrollPane.weightx = 1.0D;      //  Generated
            consJScrollPane.gridy = 1;
            consJScrollPane.gridx = 0;
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJPanel1(), consPanel1);
            jPanel.add(getJScrollPane(), consJScrollPane);
            jPanel.add(getJPanel2(), consPanel2);
        }
        return jPanel;
    }

	/**
	 * @return javax.swing.JPanel
	 */
    private JPanel getJPanel1() {
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            // Two rows by three columns: labels at gridy 0 and input fields at gridy 1, with code
            // in column 0, name in column 1 and country in column 2.
            GridBagConstraints consPais = new GridBagConstraints();
            GridBagConstraints consfill1 = new GridBagConstraints();
            GridBagConstraints consfill2 = new GridBagConstraints();
            GridBagConstraints consCod_Naci = new GridBagConstraints();
            GridBagConstraints consLabel = new GridBagConstraints();
            GridBagConstraints consNombreField = new GridBagConstraints();
            GridBagConstraints consCodField = new GridBagConstraints();
            GridBagConstraints consPaisLabel = new GridBagConstraints();
            consCod_Naci.insets = new Insets(5, 5, 2, 1);
            consCod_Naci.ipadx = -101;
            consCod_Naci.gridy = 0;
            consCod_Naci.gridx = 0;
            consfill2.fill = GridBagConstraints.HORIZONTAL;      //  Generated
            consfill2.weightx = 1.0D;      //  Generated
            consfill2.gridy = 2;      //  Generated
            consfill2.gridx = 0;      //  Generated
            consfill1.fill = GridBagConstraints.HORIZONTAL;      //  Generated
            consfill1.weightx = 1.0D;      //  Generated
            consfill1.gridy = 1;      //  Generated
            consfill1.gridx = 0;      //  Generated
            // The constraint names do not match what they place: consLabel positions the name text
            // field (column 1, row 1) and consNombreField positions the "Nombre" label (column 1,
            // row 0).
            consLabel.insets = new Insets(3, 1, 3, 1);      //  Generated
            consLabel.ipadx = -19;      //  Generated
            consLabel.fill = GridBagConstraints.HORIZONTAL;      //  Generated
            consLabel.weightx = 1.0D;      //  Generated
            consLabel.gridy = 1;      //  Generated
            consLabel.gridx = 1;      //  Generated
            consCod_Naci.anchor = GridBagConstraints.WEST;      //  Generated
            consPais.insets = new Insets(3, 2, 3, 7);      //  Generated
            consPais.fill = GridBagConstraints.HORIZONTAL;      //  Generated
            consPais.weightx = 1.0D;      //  Generated
            consPais.gridy = 1;      //  Generated
            consPais.gridx = 2;      //  Generated
            consCodField.insets = new Insets(3, 5, 3, 1);      //  Generated
            consCodField.ipadx = -52;      //  Generated
            consCodField.fill = GridBagConstraints.HORIZONTAL;      //  Generated
            consCodField.weightx = 1.0D;      //  Generated
            consCodField.gridy = 1;      //  Generated
            consCodField.gridx = 0;      //  Generated
            consNombreField.insets = new Insets(5, 1, 2, 1);      //  Generated
            consNombreField.ipadx = -19;      //  Generated
            consNombreField.gridy = 0;      //  Generated
            consNombreField.gridx = 1;      //  Generated
            consNombreField.anchor = GridBagConstraints.WEST;      //  Generated
            consPaisLabel.insets = new Insets(5, 2, 2, 7);      //  Generated
            consPaisLabel.ipady = 4;      //  Generated
            consPaisLabel.ipadx = 91;      //  Generated
            consPaisLabel.gridy = 0;      //  Generated
            consPaisLabel.gridx = 2;      //  Generated
            consPaisLabel.anchor = GridBagConstraints.WEST;      //  Generated
            jPanel1.setLayout(new GridBagLayout());      //  Generated
            jPanel1.add(getJLabel(), consNombreField);      //  Generated
            
            jPanel1.add(getJLabel1(), consCod_Naci);      //  Generated

            jPanel1.add(getJTFNombre(), consLabel);      //  Generated
            jPanel1.add(getJTFCod(), consCodField);      //  Generated
            jPanel1.add(getJLabel4(), consPaisLabel);      //  Generated
            jPanel1.add(getJCBPais(), consPais);      //  Generated
            
            // Fixed sizes keep the form band at about 53 pixels high while the table row takes any
            // extra space.
            jPanel1.setPreferredSize(new Dimension(377, 53));      //  Generated
            jPanel1.setMinimumSize(new Dimension(377, 53));      //  Generated
            jPanel1.setMaximumSize(new Dimension(393, 52));      //  Generated
        }
        return jPanel1;
    }
    
	/**
	 * @return javax.swing.JLabel
	 * 
	 */
    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();      //  Generated
            jLabel.setText("Nombre");      //  Generated
            jLabel.setMinimumSize(new Dimension(174, 20));      //  Generated
            jLabel.setMaximumSize(new Dimension(174, 20));      //  Generated
            jLabel.setPreferredSize(new Dimension(174, 20));      //  Generated
            jLabel.setHorizontalAlignment(SwingConstants.LEFT);      //  Generated
        }
        return jLabel;
    }
    
	/**
	 * @return javax.swing.JLabel
	 * 
	 */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Código");
            jLabel1.setPreferredSize(new Dimension(190, 20));
            jLabel1.setMinimumSize(new Dimension(190, 20));
            jLabel1.setMaximumSize(new Dimension(105, 20));
            jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        }
        return jLabel1;
    }
    
    /**
     * @return IntapTextfield
     */    
    private IntapTextfield getJTFNombre() {
        // Required field, forced to upper case, with setLongitud(60); its component name "Nombre"
        // is set alongside the other properties.
        if (jTFNombre == null) {
            jTFNombre = new IntapTextfield();      //  Generated
            jTFNombre.setMaximumSize(new Dimension(105, 20));      //  Generated
            jTFNombre.setMinimumSize(new Dimension(174, 20));      //  Generated
            jTFNombre.setPreferredSize(new Dimension(174, 20));      //  Generated
            jTFNombre.setRequerido(true);      //  Generated
            jTFNombre.setMayuscula(true);      //  Generated
            jTFNombre.setLongitud(60);      //  Generated
            jTFNombre.setName("Nombre");      //  Generated
            jTFNombre.setToolTipText("Para realizar consultas que contengan la palabra indicada");      //  Generated            
        }
        return jTFNombre;
    }
    
    /**
     * @return IntapTextfield
     */    
    private IntapTextfield getJTFCod() {
        // Required, upper-case field with setLongitud(5) and setTipo(1), right-aligned text.
        if (jTFCod == null) {
            jTFCod = new IntapTextfield();      //  Generated
            jTFCod.setPreferredSize(new Dimension(141, 20));      //  Generated
            jTFCod.setMinimumSize(new Dimension(141, 20));      //  Generated
            jTFCod.setMaximumSize(new Dimension(141, 20));      //  Generated
            jTFCod.setMayuscula(true);      //  Generated
            jTFCod.setLongitud(5);      //  Generated
            jTFCod.setTipo(1);      //  Generated
            jTFCod.setName("Código");      //  Generated
            jTFCod.setToolTipText("Para realizar consultas que contengan la palabra indicada");      //  Generated
            jTFCod.setRequerido(true);
            jTFCod.setHorizontalAlignment(JTextField.RIGHT);      //  Generated
            
        }
        return jTFCod;
    }
    
 
    
    /**
     * @return IntapTable
     */
    private IntapTable getJTCiudades() {
        // The table is built around the shared sorter, so rows follow the sorter's order; the
        // header tooltip describes click and Control-click sorting.
        if (jTCiudades == null) {
            jTCiudades = new IntapTable();      //  Generated
            jTCiudades = new IntapTable(sorter);
            // Column hiding runs right after construction, so the sorter's model must already have
            // at least six columns or getColumn throws.
            tamanoColumnas(jTCiudades); 
            sorter.setTableHeader(jTCiudades.getTableHeader());
            jTCiudades.getTableHeader()
                    .setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            // Every mouse release on the table, including one on a row that is already selected,
            // hands the table to controlador.upRow.
            jTCiudades.addMouseListener(new java.awt.event.MouseAdapter() {   
				 public void mouseReleased(java.awt.event.MouseEvent e) { 
					 controlador.upRow(jTCiudades);
				}
            });
            // Turning this off lets a click on the table go through without first running the
            // input verifier of the field that currently has focus.
            jTCiudades.setVerifyInputWhenFocusTarget(false);      //  Generated
            // At most one row can be selected, so the controller works with a single record at a
            // time.
            jTCiudades.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);      //  Generated
        }
        return jTCiudades;
    }
    

    // hides columns 0, 4 and 5 of the table
    private void tamanoColumnas(IntapTable t){
    	// Auto-sizing runs first and the zero widths after it, so the three hidden columns stay at
    	// 0 whatever width auto-sizing gave them. Setting min and max to 0 as well stops the user
    	// from dragging them back into view.
    	t.autoSizeColumnWidth();
		t.getColumnModel().getColumn(0).setMinWidth(0);
		t.getColumnModel().getColumn(0).setMaxWidth(0);
		t.getColumnModel().getColumn(0).setPreferredWidth(0);
    	
    	t.getColumnModel().getColumn(4).setMinWidth(0);
		t.getColumnModel().getColumn(4).setMaxWidth(0);
		t.getColumnModel().getColumn(4).setPreferredWidth(0);
    	
		t.getColumnModel().getColumn(5).setMinWidth(0);
		t.getColumnModel().getColumn(5).setMaxWidth(0);
		t.getColumnModel().getColumn(5).setPreferredWidth(0);
    }

	/**
	 * @return javax.swing.JScrollPane
	 * 
	 */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            // The table is created here through getJTCiudades, so the scroll pane and the table
            // are built together the first time getJPanel runs.
            jScrollPane.setViewportView(getJTCiudades());
            jScrollPane.setPreferredSize(new Dimension(377, 156));
            jScrollPane.setMinimumSize(new Dimension(377, 156));
            jScrollPane.setMaximumSize(new Dimension(377, 156));
        }
        return jScrollPane;
    }
    
	/**
	 * @return javax.swing.JPanel
	 * 
	 */
    private JPanel getJPanel2() {
        if (jPanel2 == null) {
            jPanel2 = new JPanel();
            GridBagConstraints consLabelUser = new GridBagConstraints();
            GridBagConstraints consLabelDate = new GridBagConstraints();
            GridBagConstraints consDate = new GridBagConstraints();
            GridBagConstraints consUser = new GridBagConstraints();
            // The large right inset of 183 pushes the value labels toward the left, next to their
            // captions "Usuario:" and "Fecha:".
            consDate.insets = new Insets(2, 1, 7, 183);
            consDate.ipadx = 43;
            consDate.gridy = 1;
            consDate.gridx = 1;
            consLabelUser.insets = new Insets(5, 6, 1, 1);
            consLabelUser.gridy = 0;
            consLabelUser.gridx = 0;
            consLabelDate.insets = new Insets(2, 6, 7, 1);
            consLabelDate.gridy = 1;      //  Generated
            consLabelDate.gridx = 0;      //  Generated
            consUser.insets = new Insets(5, 1, 1, 183);      //  Generated
            consUser.gridy = 0;      //  Generated
            consUser.gridx = 1;      //  Generated
            jPanel2.setLayout(new GridBagLayout());      //  Generated
            jPanel2.add(getJLabel2(), consLabelUser);      //  Generated
            jPanel2.add(getJLabel3(), consLabelDate);      //  Generated
            jPanel2.add(getJLBUsuario(), consUser);      //  Generated
            jPanel2.add(getJLBFechaSt(), consDate);      //  Generated
            jPanel2.setPreferredSize(new Dimension(377, 45));      //  Generated
            jPanel2.setMinimumSize(new Dimension(377, 45));      //  Generated
            jPanel2.setMaximumSize(new Dimension(377, 45));      //  Generated

        }
        return jPanel2;
    }
    
	/**
	 * @return javax.swing.JLabel
	 * 
	 */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();      //  Generated
            jLabel2.setText("Usuario:");      //  Generated
            jLabel2.setPreferredSize(new Dimension(53, 16));      //  Generated
            jLabel2.setMinimumSize(new Dimension(53, 16));      //  Generated
            jLabel2.setMaximumSize(new Dimension(53, 16));      //  Generated
        }
        return jLabel2;
    }
    
	/**
	 * @return javax.swing.JLabel
	 * 
	 */
    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();      //  Generated
            jLabel3.setText("Fecha:");      //  Generated
            jLabel3.setPreferredSize(new Dimension(53, 15));      //  Generated
            jLabel3.setMinimumSize(new Dimension(53, 15));      //  Generated
        }
        return jLabel3;
    }
    
	/**
	 * @return javax.swing.JLabel
	 * 
	 */
    private JLabel getJLBUsuario() {
        if (jLBUsuario == null) {
            jLBUsuario = new JLabel();      //  Generated
            // The user name is read from VentanaLogueo.usuario once, when the label is created,
            // and is not refreshed later.
            jLBUsuario.setText(VentanaLogueo.usuario);      //  Generated
            jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));      //  Generated
            jLBUsuario.setPreferredSize(new Dimension(133, 16));      //  Generated
            jLBUsuario.setMinimumSize(new Dimension(133, 16));      //  Generated
        }
        return jLBUsuario;
    }
    
	/**
	 * @return javax.swing.JLabel
	 * 
	 */
    private JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();      //  Generated 
            try {
				// Tries the time from VentanaPrincipal.dc first; if that throws SQLException, the
				// local clock is used instead and the stack trace is printed. The label is filled
				// once, so it shows the time the frame was built.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}       
            jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));      //  Generated
            jLBFechaSt.setPreferredSize(new Dimension(90, 15));      //  Generated
            jLBFechaSt.setMinimumSize(new Dimension(133, 15));      //  Generated
            jLBFechaSt.setMaximumSize(new Dimension(133, 15));      //  Generated
        }
        return jLBFechaSt;
    }

    
    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();      //  Generated
            jLabel4.setText("País");      //  Generated
            jLabel4.setHorizontalAlignment(SwingConstants.LEFT);      //  Generated
        }
        return jLabel4;
    }
    
    /**
     * @return IntapComboBox
     */    
    public IntapComboBox getJCBPais() {
        if (jCBPais == null) {
            jCBPais = new IntapComboBox();      //  Generated
            jCBPais.setPreferredSize(new Dimension(116, 20));      //  Generated
            jCBPais.setMinimumSize(new Dimension(116, 20));      //  Generated
            jCBPais.setMaximumSize(new Dimension(116, 20));      //  Generated
            
            // Items come from controlador.cargarParaemtros(), which is why the constructor assigns
            // controlador before initialize. When the list is empty a message is shown, with no
            // parent component because jIFCiudad is still null during construction, and the combo
            // box is still added.
            jCBPais = new IntapComboBox(controlador.cargarParaemtros());
            if(jCBPais.getItemCount() <= 0){
                    JOptionPane.showMessageDialog(jIFCiudad, "No existen Paises en el momento");
            }
            jCBPais.setMinimumSize(new Dimension(105, 20));      //  Generated
            jCBPais.setPreferredSize(new Dimension(105, 20));      //  Generated
            jCBPais.setMaximumSize(new Dimension(105, 20));      //  Generated
            jCBPais.setName("País");
            // The country box is editable with autocompletion turned on and is marked required,
            // like the code and name fields.
            jCBPais.setAutocompletation(1);
            jCBPais.setEditable(true);
            jCBPais.setRequerido(true);
        }
        return jCBPais;
    }
    

}
