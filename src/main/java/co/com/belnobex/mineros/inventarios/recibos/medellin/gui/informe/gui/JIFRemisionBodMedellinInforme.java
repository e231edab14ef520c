/*
 * A Swing internal frame for finding dispatch records by dispatch number, transport company,
 * carrier and plate, listing them in a sortable table, and generating a remission for the selected
 * row. Toolbar commands from the main window arrive in update as one-letter codes and are handed
 * to the controller, which does the querying, paging, saving and deleting. The lookup popups fill
 * the read-only identification fields and keep the chosen ids in fields with getters and setters.
 * Picking a row with the mouse or arrow keys calls controlador.upRow and enables the generate
 * button. Cancel and the window close box both reset cont, call restaurar, stop observing the
 * notifier, disable the toolbar, drop the cache entry and dispose the frame.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.control.ControlJIFRemisionBodMedInform;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Shares the main window's toolbar with other frames, so it reacts to toolbar commands only while
 * it is the selected internal frame.
 */
public class JIFRemisionBodMedellinInforme extends IntapJIFrame {
 
    /**
     * Static, so one value is shared by every instance: initialize sets it to 1, and each teardown
     * path (Cancel or a confirmed close) sets it back to 0.
     */
    public static int cont = 0;
    
	/**
	 * Must be set before the table is built, because getJTRemisionBodMedellin wraps this sorter
	 * and hooks its header to the table.
	 */
	private TableSorter sorter;    
	private ControlJIFRemisionBodMedInform controlador;
	/**
	 * Self-reference for the anonymous listeners, used as dialog parent and for dispose; it is
	 * assigned only inside activaEventosCerrado and is null until that runs.
	 */
	private JIFRemisionBodMedellinInforme jIFRemisionBodMedellin;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumdespacho = null;
	private JLabel jLabelEmprtrans = null;
	private JLabel jLabelTrnsptdor = null;
	private JLabel jLabelPlaca = null;
	/**
	 * These inputs are public, so code outside the frame can read and change their text directly.
	 */
	public IntapTextfield jTFNumdespacho = null;
	public IntapTextfield jTFEmpresaNit = null;
	public JButton jBTEmprtransPopup = null;
	public IntapTextfield jTFTransportardorCedula = null;
	public JButton jBTTrnsptdorPopup = null;
	public IntapTextfield jTFPlaca = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTRemisionBodMedellin = null;
	/**
	 * When id is non-empty, update lets a delete go ahead and the close listener asks before
	 * closing; null or blank skips both checks.
	 */
	public String owner = null;
	public String id = null;

	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;
	
    
    /**
     * Both ids are null until a popup selection, then hold the chosen record's ID; the popup's
     * clear option sets them to "" rather than null.
     */
    private String idTransportador;
    private String idEmpresaTrans;
	private JButton jBGenerarinform = null;
	private JButton jButton1 = null;
	private JPanel jPanel1 = null;

	
	/**
	 * The controller is stored before initialize so that every listener created there can reach it
	 * when it fires.
	 */
	public JIFRemisionBodMedellinInforme(TableSorter sorter,
				ControlJIFRemisionBodMedInform controlador) {
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close box only raises internalFrameClosing, so the frame
		// closes only when a listener disposes it; without it the frame would close even after the
		// user answers No.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	
	private void initialize(TableSorter sorter) {
		// This assignment must come before getJPanel, since building the content panel builds the
		// table from this sorter; reversing the order would build the table with a null sorter.
		this.sorter = sorter;
        this.setContentPane(getJPanel());
        this.setSize(669, 427);
        this.setTitle("Remisión Despacho Bodega Medellín");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        
   		// Turns the toolbar on whenever this frame gains focus and off when it loses it, so
   		// toolbar buttons are live only while a frame that can handle them is active.
   		this.addInternalFrameListener( new InternalFrameAdapter(){
   			public void internalFrameActivated(InternalFrameEvent e){
   				VentanaPrincipal.habilitarToolBar();
   			}
   			
   			public void internalFrameDeactivated(InternalFrameEvent e){
   				VentanaPrincipal.deshabilitarToolBar();
   			}
       } );
   		// Enabled immediately as well, because the frame is about to be shown as the current one.
   		VentanaPrincipal.habilitarToolBar();
   		cont = 1;
	}

    /**
     * Observer callback from the shared Notificador: reads the last toolbar action code and
     * dispatches it to the controller. Each branch also needs isSelected, so only the focused
     * frame acts when several frames observe the same notifier. Codes compare case-insensitively,
     * so "g" and "G" both save.
     */
    public void update( Observable observable, Object data ) {
 		String acc = ((Notificador)observable).getLastAction();
 		
 		if ( acc.equalsIgnoreCase("G") && this.isSelected() ) {
 			// The insert runs only when isOKAllFields accepts the content panel; otherwise nothing
 			// is saved.
 			if ( isOKAllFields(this.jPanel) ){
       			controlador.insert(this.jTRemisionBodMedellin);
            }

 		} else if ( acc.equalsIgnoreCase("B") && this.isSelected() ) {
   			controlador.select(this.jTRemisionBodMedellin);

 		} else if ( acc.equalsIgnoreCase("N") && this.isSelected() ) {
   			controlador.nuevo();

 		} else if ( acc.equalsIgnoreCase("E") && this.isSelected() ) {
   			// Deleting needs a loaded id and an explicit Yes; with a null or blank id the "E"
   			// command does nothing at all.
   			if ( this.id != null && this.id.length() > 0 ) {
   				if ( JOptionPane.showConfirmDialog(this.jTRemisionBodMedellin, 
   					"¿Esta seguro que desea eliminar?, \n" +
                    "Elija No para regresar y verificar los datos", "Eliminar Registro", 
                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ) {
   	  				controlador.delete(this.jTRemisionBodMedellin);
                }
            }

 		} else if ( acc.equalsIgnoreCase("A") && this.isSelected() ) {
   			controlador.previousPage();

 		} else if ( acc.equalsIgnoreCase("S") && this.isSelected() ) {
   			controlador.nextPage();
 		}
   	}
   
    /** metodos para cerrado de ventana*/
    public void activaEventosCerrado(){
        // Captured here so the anonymous listener below, and the generate button's confirm dialog,
        // have a frame reference to use.
        jIFRemisionBodMedellin = this;
        
        final String DIALOG_MESSAGE= "¿Esta seguro de continuar?, el último registro pudo" +
        " quedar sin guardar\n" +"Elija Si para cerrar la ventana sin verificar\n" +
                "Elija No para regresar y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE= "Cerrar Ventana";

        this.addInternalFrameListener( new InternalFrameAdapter(){
            public void internalFrameClosing(InternalFrameEvent e){
            	// Selects the frame first so the isSelected check below can pass; if the selection
            	// is vetoed the exception is swallowed and the close request is ignored.
            	try {
            		jIFRemisionBodMedellin.setSelected(true);
                } catch (PropertyVetoException ex) {
                }
                    
                if ( jIFRemisionBodMedellin.isSelected() ) {
                	// A loaded id means the current record may be unsaved, so the user must
                	// confirm; answering No leaves the frame open because the close operation does
                	// nothing by default.
                	if (id!=null &&  id.trim().length()>0) {
                	
                		if ( JOptionPane.showConfirmDialog(jIFRemisionBodMedellin, DIALOG_MESSAGE,
                                CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ) {
                			// Teardown order: reset the shared counter, restore state, stop
                			// receiving toolbar notifications, turn the toolbar off, remove the
                			// entry keyed by the controller class name from cacheVentanas, then
                			// dispose.
                			cont=0;
                			restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            VentanaPrincipal.cacheVentanas.remove(ControlJIFRemisionBodMedInform.class.getName());
                            jIFRemisionBodMedellin.dispose();
                		}
                	}
                	else {
                		// Same teardown with no question asked, because no record id is loaded.
                		cont=0;
                		restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove(ControlJIFRemisionBodMedInform.class.getName());
                        jIFRemisionBodMedellin.dispose();
                	}
                }
            }
        } );
    }
    
	/**
	 * Lazily builds the content panel as one GridBag column: criteria at gridy 0, table at gridy
	 * 1, buttons at gridy 2 and user/date info at gridy 3. Only the table row has weighty 1.0, so
	 * it alone takes extra height when the frame grows.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			consGridBagConstraints20.insets = new Insets(2, 6, 2, 3);
			consGridBagConstraints20.fill = GridBagConstraints.BOTH;
			consGridBagConstraints20.weighty = 0.0;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 2;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints19.insets = new Insets(3, 5, 5, 2);
			consGridBagConstraints19.ipady = 6;
			consGridBagConstraints19.ipadx = 186;
			consGridBagConstraints19.fill = GridBagConstraints.NONE;
			consGridBagConstraints19.weighty = 0.0;
			consGridBagConstraints19.weightx = 1.0;
			consGridBagConstraints19.gridy = 3;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints17.insets = new Insets(2, 5, 1, 4);
			consGridBagConstraints17.ipady = -39;
			consGridBagConstraints17.ipadx = 184;
			consGridBagConstraints17.fill = GridBagConstraints.BOTH;
			consGridBagConstraints17.weighty = 0.0;
			consGridBagConstraints17.weightx = 1.0;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 0;
			consGridBagConstraints18.insets = new Insets(1, 5, 2, 2);
			consGridBagConstraints18.ipady = 52;
			consGridBagConstraints18.ipadx = 186;
			consGridBagConstraints18.fill = GridBagConstraints.BOTH;
			consGridBagConstraints18.weighty = 1.0;
			consGridBagConstraints18.weightx = 1.0;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints17);
			jPanel.add(getJScrollPane(), consGridBagConstraints18);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints19);
			jPanel.add(getJPanel1(), consGridBagConstraints20);
		}
		return jPanel;
	}
	
	/**
	 * Two-row grid: captions on row 0 and inputs on row 1, across columns 0 to 5. The company
	 * caption spans columns 1 and 2 above its field (column 1) and "..." button (column 2); the
	 * carrier caption spans 3 and 4 the same way; dispatch number sits in column 0 and plate in
	 * column 5.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			consGridBagConstraints6.insets = new Insets(8, 2, 4, 2);
			consGridBagConstraints6.ipadx = 51;
			consGridBagConstraints6.gridwidth = 2;
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 3;
			consGridBagConstraints2.insets = new Insets(2, 6, 7, 2);
			consGridBagConstraints2.ipadx = -74;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints5.insets = new Insets(2, 2, 7, 2);
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints4.insets = new Insets(2, 6, 7, 1);
			consGridBagConstraints4.ipadx = 85;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints3.insets = new Insets(7, 3, 5, 2);
			consGridBagConstraints3.ipadx = 51;
			consGridBagConstraints3.gridwidth = 2;
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints8.insets = new Insets(2, 2, 7, 2);
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 4;
			consGridBagConstraints1.insets = new Insets(5, 5, 7, 3);
			consGridBagConstraints1.ipadx = -34;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints7.insets = new Insets(2, 2, 7, 2);
			consGridBagConstraints7.ipadx = 87;
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 3;
			consGridBagConstraints9.insets = new Insets(10, 2, 2, 6);
			consGridBagConstraints9.ipadx = -83;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 5;
			consGridBagConstraints10.insets = new Insets(2, 2, 7, 6);
			consGridBagConstraints10.ipadx = -123;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0;
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 5;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumdespacho(), consGridBagConstraints1);
			jPanelCriterios.add(getJTFNumdespacho(), consGridBagConstraints2);
			jPanelCriterios.add(getJLabelEmprtrans(), consGridBagConstraints3);
			jPanelCriterios.add(getJTFEmpresaNit(), consGridBagConstraints4);
			jPanelCriterios.add(getJBTEmprtransPopup(), consGridBagConstraints5);
			jPanelCriterios.add(getJLabelTrnsptdor(), consGridBagConstraints6);
			jPanelCriterios.add(getJTFTransportardorCedula(),consGridBagConstraints7);
			jPanelCriterios.add(getJBTTrnsptdorPopup(), consGridBagConstraints8);
			jPanelCriterios.add(getJLabelPlaca(), consGridBagConstraints9);
			jPanelCriterios.add(getJTFPlaca(), consGridBagConstraints10);
			// Preferred, minimum and maximum are all 466x100, so the layout keeps this panel at
			// one size.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
			jPanelCriterios.setLocation(7, -2);
			jPanelCriterios.setLocation(6, -2);
		}
		return jPanelCriterios;
	}

	/**
	 * Labels are built lazily and reused; with LEADING text position the search icon appears after
	 * the text.
	 */
	private JLabel getJLabelNumdespacho() {
		if (jLabelNumdespacho == null) {
			jLabelNumdespacho = new JLabel();
			jLabelNumdespacho.setText("NUMERO DESPACHO");
			jLabelNumdespacho.setMinimumSize(new Dimension(160, 20));
			jLabelNumdespacho.setMaximumSize(new Dimension(160, 20));
			jLabelNumdespacho.setPreferredSize(new Dimension(160, 20));
			jLabelNumdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			// getResource returns null when the image is not on the classpath, and the icon is
			// resolved relative to the classpath root.
			jLabelNumdespacho.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumdespacho;
	}
	
	/**
	 * Required, uppercase, at most 12 characters, tipo 1; its trimmed text is what the generate
	 * button passes to PanelPesoBascula.
	 */
	private IntapTextfield getJTFNumdespacho() {
		if (jTFNumdespacho == null) {
			jTFNumdespacho = new IntapTextfield();
			jTFNumdespacho.setMaximumSize(new Dimension(200, 20));
			jTFNumdespacho.setMinimumSize(new Dimension(200, 20));
			jTFNumdespacho.setPreferredSize(new Dimension(200, 20));
			jTFNumdespacho.setRequerido(true);
			jTFNumdespacho.setTipo(1);
			jTFNumdespacho.setLongitud(12);
			jTFNumdespacho.setMayuscula(true);
			jTFNumdespacho.setName("NUMERO DESPACHO");
		}
		return jTFNumdespacho;
	}
	
	private JLabel getJLabelEmprtrans() {
		if (jLabelEmprtrans == null) {
			jLabelEmprtrans = new JLabel();
			jLabelEmprtrans.setText("EMPRESA TRANSPORTADORA");
			jLabelEmprtrans.setMinimumSize(new Dimension(160, 20));
			jLabelEmprtrans.setMaximumSize(new Dimension(160, 20));
			jLabelEmprtrans.setPreferredSize(new Dimension(160, 20));
			jLabelEmprtrans.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEmprtrans.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEmprtrans.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEmprtrans;
	}
	
	/**
	 * Disabled and not editable, so it can only be filled or cleared by the company popup; tipo 3
	 * with a length of 9 digits.
	 */
	private IntapTextfield getJTFEmpresaNit() {
		if (jTFEmpresaNit == null) {
			jTFEmpresaNit = new IntapTextfield();
			jTFEmpresaNit.setMaximumSize(new Dimension(100, 20));
			jTFEmpresaNit.setMinimumSize(new Dimension(100, 20));
			jTFEmpresaNit.setPreferredSize(new Dimension(100, 20));
			jTFEmpresaNit.setEnabled(false);
			jTFEmpresaNit.setEditable(false);
			jTFEmpresaNit.setVisible(true);
			jTFEmpresaNit.setTipo(3);
			jTFEmpresaNit.setLongitud(9); //Numero de digitos
			jTFEmpresaNit.setName("EmprtransDSC");
			jTFEmpresaNit.setText("");
		}
		return jTFEmpresaNit;
	}
	
	private JButton getJBTEmprtransPopup() {
		if (jBTEmprtransPopup == null) {
			jBTEmprtransPopup = new JButton();
			jBTEmprtransPopup.setPreferredSize(new Dimension(20, 20));
			jBTEmprtransPopup.setMinimumSize(new Dimension(20, 20));
			jBTEmprtransPopup.setMaximumSize(new Dimension(20, 20));
			jBTEmprtransPopup.setText("...");
			// Opens a lookup over the controller's company SQL, searchable by ter.Identificacion
			// and ter.RAZONSOCIAL. The results are read right after getInstance returns: the clear
			// option empties both the field and the stored id; otherwise, when the chosen row has
			// an ID, that ID is stored and its trimmed IDENTIFICACIÓN shown. With no ID both keep
			// their previous values.
			jBTEmprtransPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLEmprtransPopup();
					// A one-element int array, so its single entry is 0.
					int [] ocultos = new int [1];
					PanelStandard pstand = new PanelStandard(
							sqlPopup, "ter.Identificacion","ter.RAZONSOCIAL",
							"IDENTIFICACIÓN", "EMPRESA", 
							"numeric", "Código","Empresa", 
							ocultos, VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Datos Popup");
					
					if (pstand.isLimpiar()) {
						jTFEmpresaNit.setText("");
						setIdEmpresaTrans("");
					}
					else {
						if (pstand.registro.get("ID") != null) {
							setIdEmpresaTrans(pstand.registro.get("ID").toString());
							jTFEmpresaNit.setText(pstand.registro.get("IDENTIFICACIÓN").toString().trim());				
						}
					}
				}
			});
		}
		return jBTEmprtransPopup;
	}
	
	private JLabel getJLabelTrnsptdor() {
		if (jLabelTrnsptdor == null) {
			jLabelTrnsptdor = new JLabel();
			jLabelTrnsptdor.setText("TRANSPORTADOR");
			jLabelTrnsptdor.setMinimumSize(new Dimension(160, 20));
			jLabelTrnsptdor.setMaximumSize(new Dimension(160, 20));
			jLabelTrnsptdor.setPreferredSize(new Dimension(160, 20));
			jLabelTrnsptdor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTrnsptdor.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTrnsptdor.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTrnsptdor;
	}
	
	/**
	 * Same read-only setup as the company field, filled only through the carrier popup.
	 */
	private IntapTextfield getJTFTransportardorCedula() {
		if (jTFTransportardorCedula == null) {
			jTFTransportardorCedula = new IntapTextfield();
			jTFTransportardorCedula.setMaximumSize(new Dimension(100, 20));
			jTFTransportardorCedula.setMinimumSize(new Dimension(100, 20));
			jTFTransportardorCedula.setPreferredSize(new Dimension(100, 20));
			jTFTransportardorCedula.setEnabled(false);
			jTFTransportardorCedula.setEditable(false);
			jTFTransportardorCedula.setVisible(true);
			jTFTransportardorCedula.setTipo(3);
			jTFTransportardorCedula.setLongitud(9); //Numero de digitos
			jTFTransportardorCedula.setName("TrnsptdorDSC");
			jTFTransportardorCedula.setText("");
		}
		return jTFTransportardorCedula;
	}
	
	private JButton getJBTTrnsptdorPopup() {
		if (jBTTrnsptdorPopup == null) {
			jBTTrnsptdorPopup = new JButton();
			jBTTrnsptdorPopup.setPreferredSize(new Dimension(20, 20));
			jBTTrnsptdorPopup.setMinimumSize(new Dimension(20, 20));
			jBTTrnsptdorPopup.setMaximumSize(new Dimension(20, 20));
			jBTTrnsptdorPopup.setText("...");
			// The button starts disabled and hidden; while it stays that way users cannot trigger
			// the carrier lookup below.
			jBTTrnsptdorPopup.setEnabled(false);
			jBTTrnsptdorPopup.setVisible(false);
			// Mirrors the company lookup, but over the controller's carrier SQL, storing the
			// chosen ID with setIdTransportador.
			jBTTrnsptdorPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLTrnsptdorPopup();
					int [] ocultos = new int [1];
					PanelStandard pstand = new PanelStandard(
							sqlPopup, "ter.Identificacion","ter.RAZONSOCIAL",
							"IDENTIFICACIÓN", "TRANSPORTADOR", 
							"numeric", "IDENTIFICACIÓN","TRANSPORTADOR", 
							ocultos, VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Datos Popup");
					
					if (pstand.isLimpiar()) {
						jTFTransportardorCedula.setText("");
						setIdTransportador("");
					}
					else {
						if (pstand.registro.get("ID") != null) {
							setIdTransportador(pstand.registro.get("ID").toString());
							jTFTransportardorCedula.setText(pstand.registro.get("IDENTIFICACIÓN").toString().trim());				
						}						
					}
				}
			});
		}
		return jBTTrnsptdorPopup;
	}
	
	private JLabel getJLabelPlaca() {
		if (jLabelPlaca == null) {
			jLabelPlaca = new JLabel();
			jLabelPlaca.setText("PLACA");
			jLabelPlaca.setMinimumSize(new Dimension(160, 20));
			jLabelPlaca.setMaximumSize(new Dimension(160, 20));
			jLabelPlaca.setPreferredSize(new Dimension(160, 20));
			jLabelPlaca.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPlaca.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPlaca.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPlaca;
	}
	
	/**
	 * Optional, uppercase, at most 8 characters.
	 */
	private IntapTextfield getJTFPlaca() {
		if (jTFPlaca == null) {
			jTFPlaca = new IntapTextfield();
			jTFPlaca.setMaximumSize(new Dimension(200, 20));
			jTFPlaca.setMinimumSize(new Dimension(200, 20));
			jTFPlaca.setPreferredSize(new Dimension(200, 20));
			jTFPlaca.setRequerido(false);
			jTFPlaca.setLongitud(8);
			jTFPlaca.setMayuscula(true);
			jTFPlaca.setName("PLACA");
		}
		return jTFPlaca;
	}

	/**
	 * Builds the results table over the sorter, so clicking a header sorts through the sorter's
	 * model; column widths are set once here from the columns present at this moment.
	 */
	public IntapTable getJTRemisionBodMedellin() {
		if (jTRemisionBodMedellin == null) {
			jTRemisionBodMedellin = new IntapTable();
			
			jTRemisionBodMedellin = new IntapTable(sorter);
			tamanoColumnas(jTRemisionBodMedellin);
			sorter.setTableHeader(jTRemisionBodMedellin.getTableHeader());
			jTRemisionBodMedellin.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			
			// Releasing the mouse loads the selected row through controlador.upRow and enables the
			// generate button; that button only becomes usable after a row is picked this way or
			// with the arrow keys.
			jTRemisionBodMedellin.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
    			    controlador.upRow(jTRemisionBodMedellin);
    			    jBGenerarinform.setEnabled(true);
    			}
			});

			// Focusing the table skips input verification of the field losing focus, so a row can
			// be clicked while a criteria field holds incomplete input.
			jTRemisionBodMedellin.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps upRow working on exactly one row.
			jTRemisionBodMedellin.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTRemisionBodMedellin.setToolTipText("Seleccione Alguna fila para generar remision");
			// Auto-resize is off so the widths set by tamanoColumnas, including the zero-width
			// columns, are kept; wide tables scroll horizontally instead.
			jTRemisionBodMedellin.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTRemisionBodMedellin.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					// Only Up and Down refresh the row; other keys that move the selection, such
					// as Page Down, do not call upRow.
					if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN){ 
    			    	controlador.upRow(jTRemisionBodMedellin);
    			    	jBGenerarinform.setEnabled(true);
    			    }
				}
			});
		}
		return jTRemisionBodMedellin;
	}

    /**
     * Establece el ancho preferido de las columnas.
     * @param table			Tabla a la cual le ajusta el tamaño
     */
    private void tamanoColumnas(IntapTable table){
    	
    	//Para ampliar el ancho de la columna al tamaño máximo del contenido
    	table.autoSizeColumnWidth();
    	
    	//Columnas ocultas
    	int [] ocultos= {1, 4, 13};

    	// An index is hidden only when it exists; for example with 10 columns, 1 and 4 are hidden
    	// and 13 is skipped. Setting min, max and preferred width to 0 also stops the user from
    	// dragging a hidden column open.
    	int totCols = table.getColumnCount();
		for(int i = 0; i<ocultos.length; i++)
			if(ocultos[i]<totCols){
	    		table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
	    		table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
	    		table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
	    	}
    }

	/**
	 * Viewport for the results table; its size is 466x150, but the parent's weighty of 1.0 lets
	 * the pane take extra height.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRemisionBodMedellin());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * 2x2 grid of captions in column 0 and values in column 1: user on row 0, date on row 1.
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			consGridBagConstraints16.insets = new Insets(2, 3, 8, 434);
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 1;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			consGridBagConstraints15.insets = new Insets(9, 3, 1, 434);
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 1;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.insets = new Insets(9, 6, 1, 3);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints14.insets = new Insets(2, 6, 7, 3);
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints13);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints14);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints15);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints16);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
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
	
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The user name is read once when the label is built and is not refreshed later.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The date is taken once from VentanaPrincipal.dc.getTimestampActual; on
				// SQLException the local clock is used in the same "/" format, so the label always
				// gets a value.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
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
	 * Read back the ids stored by the popup listeners; null until a popup selection, "" after
	 * clearing.
	 */
	public String getIdEmpresaTrans() {
		return idEmpresaTrans;
	}

	public String getIdTransportador() {
		return idTransportador;
	}

	/**
	 * Called by the popup listeners; setting the id does not change the text shown in the matching
	 * field.
	 */
	public void setIdEmpresaTrans(String idEmpresa) {
		this.idEmpresaTrans = idEmpresa;
	}

	public void setIdTransportador(String idTransportadorValue) {
		this.idTransportador = idTransportadorValue;
	}

	/**
	 * Starts disabled and is enabled by selecting a table row. When the controller reports no
	 * scale weight (null or blank), PanelPesoBascula opens for this frame and the trimmed dispatch
	 * number; otherwise the remission counts as already printed and is generated again only after
	 * the user confirms.
	 */
	private JButton getJBGenerarinform() {
		if (jBGenerarinform == null) {
			jBGenerarinform = new JButton();
			jBGenerarinform.setText("Generar Remisión");
			jBGenerarinform.setEnabled(false);
			jBGenerarinform.setToolTipText("Genera remision del despacho de la fila seleccionada.");
			jBGenerarinform.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if ( controlador.getPesoBascula() == null || 
							controlador.getPesoBascula().trim().equals("") ) {
						new PanelPesoBascula(JIFRemisionBodMedellinInforme.this, jTFNumdespacho.getText().trim());
					}
					else {
						// The dialog parent is the self-reference set by activaEventosCerrado;
						// JOptionPane also accepts a null parent.
						if ( JOptionPane.showConfirmDialog(jIFRemisionBodMedellin, "Esta remisión ya fue impresa previamente.\n " +
								"Desea imprimirla nuevamente.", "Remisión impresa", 
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ) {
							controlador.generarInforme();
						}
					}	
				}
			});
		}
		return jBGenerarinform;
	}

	/**
	 * Cancel runs the same teardown as a confirmed close, but asks nothing even when a record id
	 * is loaded.
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Cancelar");
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cont=0;
					restaurar();
                    VentanaPrincipal.ntf.deleteObserver(iif);
                    VentanaPrincipal.deshabilitarToolBar();
                    VentanaPrincipal.cacheVentanas.remove(ControlJIFRemisionBodMedInform.class.getName());
                    dispose();
				}
			});
		}
		return jButton1;
	}

	/**
	 * One row holding the generate button in column 0 and Cancel in column 1; the large side
	 * insets position them in the row.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			consGridBagConstraints11.insets = new Insets(21, 146, 16, 37);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints12.insets = new Insets(22, 37, 15, 196);
			consGridBagConstraints12.ipadx = 42;
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 1;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJBGenerarinform(), consGridBagConstraints11);
			jPanel1.add(getJButton1(), consGridBagConstraints12);
		}
		return jPanel1;
	}

	public ControlJIFRemisionBodMedInform getControlador() {
		return controlador;
	}

	/**
	 * The listeners read this field when they fire, so replacing the controller changes where
	 * every later action goes.
	 */
	public void setControlador(ControlJIFRemisionBodMedInform controlador) {
		this.controlador = controlador;
	}
}
