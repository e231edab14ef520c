/*
 * Builds and runs the internal window for searching requisitions for article sales. It has a
 * filter area (sale type, requisition number, elaboration date, status, buyer, article), a
 * sortable result table, action buttons, and a footer with the logged-in user and a timestamp.
 * Querying and state changes go through ControlJIFReqVentArtic. While this frame is selected,
 * update maps the one-letter actions from the main window's notifier to select, nuevo and paging
 * calls on the controller; the buttons open lookup or edit dialogs and then ask the controller to
 * reload the table. The controller must be assigned before the component tree is built, because
 * the combo boxes load their items from it, and the table is built on the sorter given to the
 * constructor. Closing is handled only by the listener that activaEventosCerrado installs.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqVentArtic;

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
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Swing internal frame whose widgets are each created lazily by their own getter, so a getter's
 * setup runs only on its first call; update receives toolbar actions through the Notificador
 * passed as the Observable.
 */
public class JIFReqVentArtic extends IntapJIFrame{

    private JPanel jPanel = null;
    private JLabel jLabel2 = null;
    private JLabel jLabel3 = null;
    private JLabel jLBUsuario = null;
    private JLabel jLBFechaSt = null;
    private JPanel jPanel1 = null;
    private JScrollPane jScrollPane = null;
    /**
     * Public, and handed to controlador.select and controlador.upRow, which receive it as the
     * table to work on; it is created by getJTRequisiciones on top of the shared sorter.
     */
    public IntapTable jTRequisiciones = null;
    private JLabel jLBTventa = null;
    public IntapComboBox jCBTipVta = null;
    public IntapComboBox jCBEstados = null;
    private JLabel jLabel1 = null;
    public IntapTextfield jTFNroRequis = null;
    public JDateChooser jDCFecha;
    private JLabel jLabel4 = null;
    private JLabel jLabel5 = null;
    public IntapTextfield jTFCodArt = null;
    private JLabel jLabel6 = null;
    public IntapTextfield jTFDescripcion = null;
    private JLabel jLabel7 = null;
    private JButton jButton = null;
    private JPanel jPanel3 = null;
    private JButton jBTNvReq = null;
    private JButton jBTEdReq = null;
    private JButton jBTEstado = null;   
    /**
     * Package-private controller. The constructor assigns it before initialize, since the combo
     * getters call cargarTipVta and cargarEstados on it and every listener in this class delegates
     * to it.
     */
    ControlJIFReqVentArtic controlador;    
    /**
     * These public strings start empty and no method of this class assigns them. numRequisic gates
     * the edit and state buttons, and together with debCredito, observaciones and estadoAnterior
     * it is passed to PanelEditaReqVentArtic.
     */
    public String idCentroCostos = "";
    public String desCentroCostos = "";
    public String debCredito = "";
    public String numRequisic = "";
    public String lugarEntrega = "";
    public String observaciones = "";
    public String estadoAnterior = "";
    private JLabel jLabel8 = null;
    public IntapTextfield jTFIDComprador = null;
    private JButton jBTIDCompr = null;
    public IntapTextfield jTFNomCompr = null;
    private JLabel jLabel9 = null;
    private JPanel jPanel2 = null;
    /**
     * Static, so one value is shared by every instance: initialize sets it to 1 and the closing
     * listener resets it to 0.
     */
    public static int cont;
    /**
     * Self-reference assigned only in activaEventosCerrado. The button listeners use it as the
     * parent of message dialogs and pass it to the new and edit panels, so it stays null until
     * that method has run.
     */
    private JIFReqVentArtic jIFReqVentArtic;
    /**
     * The sorter received by the constructor; it backs the table and is given the table header, so
     * header clicks reorder the rows.
     */
    private TableSorter sorter;

    /**
     * Creates no components and leaves controlador and sorter null; only the two-argument
     * constructor produces a usable window.
     */
    public JIFReqVentArtic() {
        super();
    }

    /**
     * controlador is assigned before initialize because building the panel loads combo items
     * through it and wires listeners that call it.
     */
    public JIFReqVentArtic(TableSorter sorter, ControlJIFReqVentArtic controlador) {
		super();
		this.controlador = controlador;
		this.initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button disposes nothing by itself; disposal happens
		// only inside the internalFrameClosing handler added by activaEventosCerrado.
		setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
    }
    /**
     * Stores the sorter first, because getJPanel reaches getJTRequisiciones, which builds the
     * table on it. It then builds the whole component tree, makes the frame 611x433, resizable,
     * closable, maximizable and iconifiable, and synchronises the main toolbar.
     */
    private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		
		this.setContentPane(getJPanel());
		this.setSize(611, 433);
		this.setTitle("Requisiciones por venta de artículos");
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setClosable(true);
		this.setResizable(true);
		
		// On activation, indices 1, 2, 6 and 7 of the main window state are switched on and 0, 4
		// and 8 off. On deactivation all seven are switched off, so the main toolbar follows
		// whichever frame is in front.
		addInternalFrameListener(new InternalFrameAdapter() {
		public void 	internalFrameActivated(InternalFrameEvent e)
		            {
		           	 VentanaPrincipal.cambiarEstado(1, true);
		           	 VentanaPrincipal.cambiarEstado(0, false);
		          	 VentanaPrincipal.cambiarEstado(2, true);
		           	 VentanaPrincipal.cambiarEstado(4, false);
		           	 VentanaPrincipal.cambiarEstado(6, true);
		           	 VentanaPrincipal.cambiarEstado(7, true);
		           	 VentanaPrincipal.cambiarEstado(8, false);
		            }
		            public void 	internalFrameDeactivated(InternalFrameEvent e)
		            {
		        		 VentanaPrincipal.cambiarEstado(1, false);
		        		 VentanaPrincipal.cambiarEstado(0, false);
		          	 VentanaPrincipal.cambiarEstado(2, false);
		           	 VentanaPrincipal.cambiarEstado(4, false);
		           	 VentanaPrincipal.cambiarEstado(6, false);
		           	 VentanaPrincipal.cambiarEstado(7, false);
		           	 VentanaPrincipal.cambiarEstado(8, false);
		        }
		});
		    // The activation state is also applied here at construction, so the toolbar already
		    // matches this frame before any activation event arrives.
		    VentanaPrincipal.cambiarEstado(1, true);
		   	VentanaPrincipal.cambiarEstado(0, false);
		  	VentanaPrincipal.cambiarEstado(2, true);
		   	VentanaPrincipal.cambiarEstado(4, false);
		   	VentanaPrincipal.cambiarEstado(6, true);
		   	VentanaPrincipal.cambiarEstado(7, true);
		   	VentanaPrincipal.cambiarEstado(8, false);
		   	cont = 1;
    }


    /**
     * Cuando ocurra un evento se determinara que tipo de evento ocurrio y se llamara a la
     * operacion correspondiente
     */
    public void update(Observable observable, Object arg) {
		// The observable must be a Notificador or the cast throws ClassCastException;
		// getLastAction supplies the one-letter code of the last toolbar action.
		String acc = ((Notificador) observable).getLastAction();
						// Every branch also requires isSelected(), so while another frame is
						// selected the action is ignored. Letters are compared case-insensitively:
						// B calls controlador.select with the table, N calls nuevo, A previousPage
						// and S nextPage, and any other letter does nothing.
						if (acc.equalsIgnoreCase("G") && this.isSelected()){
					// Guardar no tiene acción en esta ventana
				}else if(acc.equalsIgnoreCase("B") && this.isSelected()){
					controlador.select(jTRequisiciones);
				}else if(acc.equalsIgnoreCase("N") && this.isSelected()){
					controlador.nuevo();
				}else if (acc.equalsIgnoreCase("E") && this.isSelected())
	                {
					// Eliminar no tiene acción en esta ventana
	                }
				else if (acc.equalsIgnoreCase("A") && this.isSelected())
					controlador.previousPage();
				else if (acc.equalsIgnoreCase("S") && this.isSelected())
					controlador.nextPage();
    }
    
    /*
     * Activa los eventos del boton de cerrrar
     */
    public void activaEventosCerrado() {
        	// Must run once after construction. It sets the self-reference used by the buttons,
        	// and without the listener below the DO_NOTHING_ON_CLOSE setting would leave the close
        	// button with no effect. A second call would register a second closing listener.
        	this.jIFReqVentArtic = this;
        	this.addInternalFrameListener(new InternalFrameAdapter() {
        		public void internalFrameClosing(InternalFrameEvent e) {
        			// Selection is requested first because the cleanup only runs when the frame is
        			// selected. A PropertyVetoException is swallowed; if the veto leaves the frame
        			// unselected, the close request is dropped and the frame stays open.
        			try {
        				jIFReqVentArtic.setSelected(true);
        			} catch (PropertyVetoException ex) {}
        			if (jIFReqVentArtic.isSelected()) {
        				// Cleanup runs in this order: reset cont, call restaurar, remove iif from
        				// the observers of VentanaPrincipal.ntf, disable the main toolbar, drop
        				// the entry stored under the key ControlJIFReqVentArtic from
        				// VentanaPrincipal.cacheVentanas, and only then dispose the frame.
        				cont = 0;
        				restaurar();
        				VentanaPrincipal.ntf.deleteObserver(iif);
        				VentanaPrincipal.deshabilitarToolBar();
        				VentanaPrincipal.cacheVentanas.remove("ControlJIFReqVentArtic");
        				jIFReqVentArtic.dispose();
        			}
        		}
        	});
        }
    /**
     * This method initializes JPanel	
     * 	
     * @return JPanel	
     */
    private JPanel getJPanel() {
        // Stacks four rows in one column: row 0 the filter panel, row 1 the table's scroll pane,
        // row 2 the button strip and row 3 the user/date footer. Only the scroll pane has weighty
        // 1.0 and fill BOTH, so it takes all extra height when the frame grows while the other
        // rows stretch only horizontally. The add calls come in a different order than the rows,
        // but gridy alone decides position.
        if (jPanel == null) {
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints11.insets = new Insets(6, 6, 2, 6);
            // ipadx 185 adds 185 pixels to the width the filter panel claims inside its grid cell.
            gridBagConstraints11.ipadx = 185;
            gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints11.weighty = 0.0;
            gridBagConstraints11.weightx = 1.0;
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.gridx = 0;
            gridBagConstraints5.insets = new Insets(1, 6, 7, 6);
            gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints5.weighty = 0.0;
            gridBagConstraints5.weightx = 1.0;
            gridBagConstraints5.gridy = 3;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.insets = new Insets(1, 6, 0, 6);
            gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints3.weighty = 0.0;
            gridBagConstraints3.weightx = 1.0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints4.insets = new Insets(2, 6, 0, 6);
            gridBagConstraints4.fill = GridBagConstraints.BOTH;
            gridBagConstraints4.weighty = 1.0;
            gridBagConstraints4.weightx = 1.0;
            gridBagConstraints4.gridy = 1;
            gridBagConstraints4.gridx = 0;
            jPanel = new JPanel();
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJPanel2(), gridBagConstraints5);
            jPanel.add(getJPanel1(), gridBagConstraints11);
            jPanel.add(getJScrollPane(), gridBagConstraints4);
            jPanel.add(getJPanel3(), gridBagConstraints3);
        }
        return jPanel;
    }

    /**
     * This method initializes jPanel2	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getJPanel2() {
            // Footer grid of two rows and two columns, with captions in column 0 and the user name
            // and timestamp in column 1. The right inset of 395 on the value cells keeps them
            // packed against their captions inside the 589x45 panel.
            if (jPanel2 == null) {
                    GridBagConstraints gridBagConstraints321 = new GridBagConstraints();
                    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
                    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints321.insets = new Insets(2, 1, 6, 395);
                    gridBagConstraints321.gridy = 1;
                    gridBagConstraints321.gridx = 1;
                    gridBagConstraints1.insets = new Insets(2, 6, 6, 1);
                    gridBagConstraints1.gridy = 1;
                    gridBagConstraints1.gridx = 0;
                    gridBagConstraints21.insets = new Insets(5, 1, 1, 395);
                    gridBagConstraints21.gridy = 0;
                    gridBagConstraints21.gridx = 1;
                    gridBagConstraints21.anchor = GridBagConstraints.WEST;
                    gridBagConstraints321.anchor = GridBagConstraints.WEST;
                    gridBagConstraints.insets = new Insets(5, 6, 1, 1);
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.anchor = GridBagConstraints.WEST;
                    gridBagConstraints1.anchor = GridBagConstraints.WEST;
                    jPanel2 = new JPanel();
                    jPanel2.setLayout(new GridBagLayout());
                    jPanel2.add(getJLabel2(), gridBagConstraints);
                    jPanel2.add(getJLabel3(), gridBagConstraints1);
                    jPanel2.add(getJLBUsuario(), gridBagConstraints21);
                    jPanel2.add(getJLBFechaSt(), gridBagConstraints321);
                    jPanel2.setPreferredSize(new Dimension(589, 45));
                    jPanel2.setMinimumSize(new Dimension(589, 45));
                    jPanel2.setMaximumSize(new Dimension(589, 45));
            }
            return jPanel2;
    }

    /**
     * This method initializes jLabel2	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setText("Usuario:");
            jLabel2.setPreferredSize(new Dimension(53, 16));
            jLabel2.setMinimumSize(new Dimension(53, 16));
            jLabel2.setMaximumSize(new Dimension(53, 16));
        }
        return jLabel2;
    }

    /**
     * This method initializes jLabel3	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("Fecha:");
            jLabel3.setPreferredSize(new Dimension(53, 15));
            jLabel3.setMinimumSize(new Dimension(53, 15));
            jLabel3.setMaximumSize(new Dimension(53, 15));
        }
        return jLabel3;
    }

    /**
     * This method initializes jLBUsuario	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLBUsuario() {
        if (jLBUsuario == null) {
            jLBUsuario = new JLabel();
            // The user name is read from VentanaLogueo.usuario once, when the label is created;
            // later changes to that field do not reach the label.
            jLBUsuario.setText(VentanaLogueo.usuario);
            jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBUsuario.setPreferredSize(new Dimension(133, 16));
            jLBUsuario.setMinimumSize(new Dimension(133, 16));
            jLBUsuario.setMaximumSize(new Dimension(133, 16));
        }
        return jLBUsuario;
    }

    /**
     * This method initializes jLBFechaSt	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            // Shows the timestamp from VentanaPrincipal.dc, formatted with '/' as separator. If
            // that call throws SQLException, the local clock is used instead and the stack trace
            // is printed. The text is set once at creation and does not tick.
            try{
            	jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            }catch(SQLException e){
            	jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
            	e.printStackTrace();
            }
            jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new Dimension(133, 15));
            jLBFechaSt.setMinimumSize(new Dimension(133, 15));
            jLBFechaSt.setMaximumSize(new Dimension(133, 15));
        }
        return jLBFechaSt;
    }

    /**
     * This method initializes jPanel1	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getJPanel1() {
        // The added components form caption-above-field pairs over rows 1 to 6. Rows 1 and 2 hold
        // requisition number (columns 1-2), buyer id with its lookup button (columns 3-4) and
        // buyer name (column 5). Rows 3 and 4 hold sale type, elaboration date and status. Rows 5
        // and 6 hold article code with its lookup button and the article description. A
        // component's cell comes only from the constraints object passed with it to add.
        if (jPanel1 == null) {
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints311 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints411 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
            gridBagConstraints8.insets = new Insets(2, 1, 0, 4);
            gridBagConstraints8.gridy = 2;
            gridBagConstraints8.gridx = 3;
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            gridBagConstraints6.insets = new Insets(2, 3, 0, 1);
            gridBagConstraints6.gridy = 2;
            gridBagConstraints6.gridx = 2;
            gridBagConstraints1.insets = new Insets(0, 0, 0, 1);
            gridBagConstraints1.gridwidth = 2;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints3.insets = new Insets(2, 0, 0, 1);
            gridBagConstraints3.gridwidth = 2;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints2.insets = new Insets(1, 0, 1, 1);
            gridBagConstraints2.ipadx = -51;
            gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints2.weightx = 1.0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints6.anchor = GridBagConstraints.WEST;
            gridBagConstraints10.insets = new Insets(2, 0, 0, 1);
            gridBagConstraints10.gridwidth = 2;
            gridBagConstraints10.gridy = 4;
            gridBagConstraints10.gridx = 0;
            gridBagConstraints10.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            gridBagConstraints12.insets = new Insets(2, 4, 0, 4);
            gridBagConstraints4.insets = new Insets(1, 0, 1, 1);
            gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints4.weightx = 1.0;
            gridBagConstraints4.gridwidth = 2;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.gridx = 0;
            gridBagConstraints12.gridwidth = 2;
            gridBagConstraints12.gridy = 4;
            gridBagConstraints12.gridx = 2;
            gridBagConstraints12.anchor = GridBagConstraints.WEST;
            gridBagConstraints1.anchor = GridBagConstraints.WEST;
            gridBagConstraints7.insets = new Insets(1, 1, 1, 4);
            gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints7.weightx = 1.0;
            gridBagConstraints7.gridy = 3;
            gridBagConstraints7.gridx = 3;
            gridBagConstraints5.insets = new Insets(1, 2, 1, 2);
            gridBagConstraints5.fill = GridBagConstraints.BOTH;
            gridBagConstraints5.weighty = 1.0;
            gridBagConstraints5.weightx = 1.0;
            gridBagConstraints5.gridy = 3;
            gridBagConstraints5.gridx = 2;
            gridBagConstraints14.insets = new Insets(1, 2, 1, 1);
            gridBagConstraints14.ipady = -6;
            gridBagConstraints14.ipadx = 5;
            gridBagConstraints14.gridy = 1;
            gridBagConstraints14.gridx = 1;
            gridBagConstraints11.insets = new Insets(1, 4, 9, 4);
            gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints11.weightx = 1.0;
            gridBagConstraints11.gridwidth = 2;
            gridBagConstraints11.gridy = 5;
            gridBagConstraints11.gridx = 2;
            gridBagConstraints13.insets = new Insets(1, 2, 9, 1);
            gridBagConstraints13.gridy = 5;
            gridBagConstraints13.gridx = 1;
            gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints29.insets = new Insets(1, 2, 0, 1);
            gridBagConstraints29.gridwidth = 2;
            gridBagConstraints29.gridy = 3;
            gridBagConstraints29.gridx = 3;
            gridBagConstraints29.anchor = GridBagConstraints.WEST;
            gridBagConstraints26.insets = new Insets(2, 1, 0, 2);
            gridBagConstraints26.ipadx = 65;
            gridBagConstraints26.gridwidth = 2;
            gridBagConstraints26.gridy = 1;
            gridBagConstraints26.gridx = 1;
            gridBagConstraints26.anchor = GridBagConstraints.WEST;
            gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints32.insets = new Insets(1, 0, 9, 4);
            gridBagConstraints32.ipadx = 60;
            gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints32.weightx = 1.0;
            gridBagConstraints32.gridy = 6;
            gridBagConstraints32.gridx = 1;
            gridBagConstraints9.insets = new Insets(1, 0, 9, 1);
            gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints9.weightx = 1.0;
            gridBagConstraints9.gridy = 5;
            gridBagConstraints9.gridx = 0;
            gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints35.insets = new Insets(2, 2, 0, 4);
            gridBagConstraints35.ipadx = 120;
            gridBagConstraints35.gridwidth = 3;
            gridBagConstraints35.gridy = 5;
            gridBagConstraints35.gridx = 3;
            gridBagConstraints35.anchor = GridBagConstraints.WEST;
            gridBagConstraints40.insets = new Insets(1, 1, 0, 1);
            gridBagConstraints40.gridy = 2;
            gridBagConstraints40.gridx = 4;
            gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints40.anchor = GridBagConstraints.WEST;
            gridBagConstraints33.insets = new Insets(2, 0, 0, 3);
            gridBagConstraints33.gridwidth = 2;
            gridBagConstraints33.gridy = 5;
            gridBagConstraints33.gridx = 1;
            gridBagConstraints33.anchor = GridBagConstraints.WEST;
            gridBagConstraints311.insets = new Insets(1, 2, 0, 4);
            gridBagConstraints311.gridy = 3;
            gridBagConstraints311.gridx = 5;
            gridBagConstraints311.anchor = GridBagConstraints.WEST;
            gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints36.insets = new Insets(1, 4, 9, 3);
            gridBagConstraints36.gridy = 6;
            gridBagConstraints36.gridx = 2;
            gridBagConstraints36.anchor = GridBagConstraints.EAST;
            gridBagConstraints411.insets = new Insets(1, 2, 0, 4);
            gridBagConstraints411.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints411.weightx = 1.0;
            gridBagConstraints411.gridy = 2;
            gridBagConstraints411.gridx = 5;
            gridBagConstraints411.anchor = GridBagConstraints.WEST;
            gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints25.insets = new Insets(1, 0, 1, 3);
            gridBagConstraints25.ipadx = 65;
            gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints25.weightx = 1.0;
            gridBagConstraints25.gridwidth = 2;
            gridBagConstraints25.gridy = 4;
            gridBagConstraints25.gridx = 1;
            gridBagConstraints24.insets = new Insets(1, 0, 0, 3);
            gridBagConstraints24.gridwidth = 2;
            gridBagConstraints24.gridy = 3;
            gridBagConstraints24.gridx = 1;
            gridBagConstraints24.anchor = GridBagConstraints.WEST;
            gridBagConstraints28.insets = new Insets(1, 2, 1, 1);
            gridBagConstraints28.ipadx = -45;
            gridBagConstraints28.fill = GridBagConstraints.BOTH;
            gridBagConstraints28.weighty = 1.0;
            gridBagConstraints28.weightx = 1.0;
            gridBagConstraints28.gridwidth = 2;
            gridBagConstraints28.gridy = 4;
            gridBagConstraints28.gridx = 3;
            gridBagConstraints28.anchor = GridBagConstraints.WEST;
            gridBagConstraints42.insets = new Insets(2, 2, 0, 4);
            gridBagConstraints42.gridy = 1;
            gridBagConstraints42.gridx = 5;
            gridBagConstraints42.anchor = GridBagConstraints.WEST;
            gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints39.insets = new Insets(1, 2, 0, 1);
            gridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints39.weightx = 1.0;
            gridBagConstraints39.gridy = 2;
            gridBagConstraints39.gridx = 3;
            gridBagConstraints39.anchor = GridBagConstraints.WEST;
            gridBagConstraints34.insets = new Insets(1, 2, 9, 4);
            gridBagConstraints34.ipadx = 120;
            gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints34.weightx = 1.0;
            gridBagConstraints34.gridwidth = 3;
            gridBagConstraints34.gridy = 6;
            gridBagConstraints34.gridx = 3;
            gridBagConstraints30.insets = new Insets(1, 2, 1, 4);
            gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints30.weightx = 1.0;
            gridBagConstraints30.gridy = 4;
            gridBagConstraints30.gridx = 5;
            gridBagConstraints30.anchor = GridBagConstraints.WEST;
            gridBagConstraints27.insets = new Insets(1, 1, 0, 2);
            gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints27.weightx = 1.0;
            gridBagConstraints27.gridwidth = 2;
            gridBagConstraints27.gridy = 2;
            gridBagConstraints27.gridx = 1;
            gridBagConstraints27.anchor = GridBagConstraints.WEST;
            gridBagConstraints25.anchor = GridBagConstraints.WEST;
            gridBagConstraints38.insets = new Insets(2, 2, 0, 1);
            gridBagConstraints38.gridwidth = 2;
            gridBagConstraints38.gridy = 1;
            gridBagConstraints38.gridx = 3;
            gridBagConstraints38.anchor = GridBagConstraints.WEST;
            gridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
            jPanel1 = new JPanel();
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJLBTventa(), gridBagConstraints24);
            jPanel1.add(getJCBTipVta(), gridBagConstraints25);
            jPanel1.add(getJLabel1(), gridBagConstraints26);
            jPanel1.add(getJTFNroRequis(), gridBagConstraints27);
            jPanel1.add(getJDCFecha(), gridBagConstraints28);
            jPanel1.add(getJLabel4(), gridBagConstraints29);
            jPanel1.add(getJCBEstados(), gridBagConstraints30);
            jPanel1.add(getJLabel5(), gridBagConstraints311);
            jPanel1.add(getJTFCodArt(), gridBagConstraints32);
            jPanel1.add(getJLabel6(), gridBagConstraints33);
            jPanel1.add(getJTFDescripcion(), gridBagConstraints34);
            jPanel1.add(getJLabel7(), gridBagConstraints35);
            jPanel1.add(getJButton(), gridBagConstraints36);
            jPanel1.add(getJLabel8(), gridBagConstraints38);
            jPanel1.add(getJTFIDComprador(), gridBagConstraints39);
            jPanel1.add(getJBTIDCompr(), gridBagConstraints40);
            jPanel1.add(getJTFNomCompr(), gridBagConstraints411);
            jPanel1.add(getJLabel9(), gridBagConstraints42);
            // The fixed 404x126 size is the panel's starting size; the outer grid still stretches
            // it horizontally through fill HORIZONTAL and weightx 1.0.
            jPanel1.setMinimumSize(new Dimension(404, 126));
            jPanel1.setMaximumSize(new Dimension(404, 126));
            jPanel1.setPreferredSize(new Dimension(404, 126));
        }
        return jPanel1;
    }

    /**
     * This method initializes jTRequisiciones	
     * 	
     * @return IntapTable	
     */
    private IntapTable getJTRequisiciones() {
        // Built once on the shared sorter, then sized and stripped of auxiliary columns by
        // tamanoColumnas, and finally linked to the sorter through its header.
        if (jTRequisiciones == null) {
        	jTRequisiciones = new IntapTable();
            jTRequisiciones = new com.intap.intap.gui.tables.IntapTable(sorter);
            tamanoColumnas(jTRequisiciones);
            // Registering the header with the sorter is what makes header clicks sort the rows;
            // the tooltip describes Control-Click for compound ordering.
            sorter.setTableHeader(jTRequisiciones.getTableHeader());
            jTRequisiciones.getTableHeader().setToolTipText(
                    "Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTRequisiciones.addMouseListener(new MouseAdapter(){
            	// Runs on every mouse release, after the table has already moved its selection on
            	// the press, and passes the table to controlador.upRow. A release that leaves the
            	// selection unchanged still triggers it.
            	public void mouseReleased(MouseEvent e){
            		controlador.upRow(jTRequisiciones);
            	}
            });
            jTRequisiciones.setVerifyInputWhenFocusTarget(false);
            // Single selection keeps exactly one current row. AUTO_RESIZE_OFF preserves the
            // auto-sized widths and lets the scroll pane scroll horizontally instead of squeezing
            // columns.
            jTRequisiciones.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jTRequisiciones.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        }
        return jTRequisiciones;
    }
    
    /**
     * Hace un auto redimensionamiento de las columnas de las tablas y oculta
     * las columnas auxiliares
     * @param table
     */
    private void tamanoColumnas(IntapTable table){
    	// Auto-sizes first, then forces the listed columns to zero width. Indices not below the
    	// current column count are skipped. For example, with 13 columns (0 to 12) only 11 and 12
    	// are hidden. Column 13 is not in the list, so it stays visible whenever it exists. Only
    	// columns present at this moment are affected.
    	table.autoSizeColumnWidth();
    	int ocultos[] = {11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
    	int totCols = table.getColumnCount();
    	
    	for(int i = 0; i < ocultos.length; i++){
    		if(ocultos[i] < totCols){
    			// The minimum is zeroed before the maximum because TableColumn.setMaxWidth never
    			// sets the maximum below the current minimum; the preferred width then drops to 0
    			// as well.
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
        // Wraps the table. The 589x180 size is only a starting point, as the outer grid lets this
        // row grow in both directions.
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRequisiciones());
            jScrollPane.setPreferredSize(new Dimension(589, 180));
            jScrollPane.setMinimumSize(new Dimension(589, 180));
            jScrollPane.setMaximumSize(new Dimension(589, 180));
        }
        return jScrollPane;
    }

    /**
     * This method initializes jLBTventa	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLBTventa() {
        if (jLBTventa == null) {
            jLBTventa = new JLabel();
            jLBTventa.setText("Tipo Venta");
            jLBTventa.setPreferredSize(new Dimension(204, 16));
            jLBTventa.setMinimumSize(new Dimension(204, 16));
            jLBTventa.setMaximumSize(new Dimension(204, 16));
            jLBTventa.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLBTventa.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            // The icon is loaded from the classpath. getResource returns null when the image is
            // missing, and ImageIcon then throws NullPointerException, so this path must exist for
            // every caption that uses it.
            jLBTventa.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLBTventa;
    }

    /**
     * This method initializes jCBTipVta	
     * 	
     * @return IntapComboBox	
     */
    private IntapComboBox getJCBTipVta() {
        if (jCBTipVta == null) {
            jCBTipVta = new IntapComboBox();
            // Items come from controlador.cargarTipVta once, when the combo is built. It is not
            // editable, so only listed values can be chosen, and the new-requisition button
            // rejects a blank item or '*'.
            jCBTipVta = new IntapComboBox(controlador.cargarTipVta());
            jCBTipVta.setName("Tipo de venta");
            jCBTipVta.setPreferredSize(new Dimension(139, 20));
            jCBTipVta.setMinimumSize(new Dimension(139, 20));
            jCBTipVta.setMaximumSize(new Dimension(139, 20));
            jCBTipVta.setEditable(false);
        }
        return jCBTipVta;
    }

    /**
     * This method initializes jLabel1	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Nro de requisición");
            jLabel1.setPreferredSize(new Dimension(139, 16));
            jLabel1.setMinimumSize(new Dimension(139, 16));
            jLabel1.setMaximumSize(new Dimension(139, 16));
            jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel1;
    }

    /**
     * This method initializes jTFNroRequis	
     * 	
     * @return IntapTextfield	
     */
    private IntapTextfield getJTFNroRequis() {
        if (jTFNroRequis == null) {
            jTFNroRequis = new IntapTextfield();
            jTFNroRequis.setPreferredSize(new Dimension(204, 20));
            jTFNroRequis.setMinimumSize(new Dimension(204, 20));
            jTFNroRequis.setMaximumSize(new Dimension(204, 20));
            jTFNroRequis.setName("Nro de requisición");
            jTFNroRequis.setTipo(1);
        }
        return jTFNroRequis;
    }

    /**
     * This method initializes jDCFecha	
     * 	
     * @return JDateChooser	
     */
    private JDateChooser getJDCFecha() {
        if (jDCFecha == null) {
            jDCFecha = new JDateChooser();
            jDCFecha.setName("Fecha Final");
            jDCFecha.setMinimumSize(new Dimension(181, 20));
            jDCFecha.setMaximumSize(new Dimension(181, 20));
            jDCFecha.setPreferredSize(new Dimension(181, 20));
        }
        return jDCFecha;
    }

    /**
     * This method initializes jLabel4	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setText("Fecha Elaboración");
            jLabel4.setPreferredSize(new Dimension(136, 16));
            jLabel4.setMinimumSize(new Dimension(136, 16));
            jLabel4.setMaximumSize(new Dimension(136, 16));
            jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel4;
    }

    /**
     * This method initializes jCBEstados	
     * 	
     * @return IntapComboBox	
     */
    private IntapComboBox getJCBEstados() {
        if (jCBEstados == null) {
            jCBEstados = new IntapComboBox();
            // Status items are loaded once from controlador.cargarEstados when the combo is first
            // built; later changes are not reflected.
            jCBEstados = new IntapComboBox(controlador.cargarEstados());
            jCBEstados.setPreferredSize(new Dimension(237, 20));
            jCBEstados.setMinimumSize(new Dimension(237, 20));
            jCBEstados.setMaximumSize(new Dimension(237, 20));
        }
        return jCBEstados;
    }

    /**
     * This method initializes jLabel5	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabel5() {
        if (jLabel5 == null) {
            jLabel5 = new JLabel();
            jLabel5.setText("Estados");
            jLabel5.setPreferredSize(new Dimension(237, 16));
            jLabel5.setMinimumSize(new Dimension(237, 16));
            jLabel5.setMaximumSize(new Dimension(237, 16));
            jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel5.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel5;
    }

    /**
     * This method initializes jTFCodArt	
     * 	
     * @return IntapTextfield	
     */
    private IntapTextfield getJTFCodArt() {
        if (jTFCodArt == null) {
            // Besides typing, it is filled by the article lookup button beside it and emptied when
            // that lookup reports isLimpiar.
            jTFCodArt = new IntapTextfield();
            jTFCodArt.setPreferredSize(new Dimension(88, 20));
            jTFCodArt.setMinimumSize(new Dimension(88, 20));
            jTFCodArt.setMaximumSize(new Dimension(88, 20));
        }
        return jTFCodArt;
    }

    /**
     * This method initializes jLabel6	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabel6() {
        if (jLabel6 == null) {
            jLabel6 = new JLabel();
            jLabel6.setText("Código de artículo");
            jLabel6.setPreferredSize(new Dimension(204, 16));
            jLabel6.setMinimumSize(new Dimension(204, 16));
            jLabel6.setMaximumSize(new Dimension(204, 16));
            jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel6.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabel6.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel6;
    }

    /**
     * This method initializes jTFDescripcion	
     * 	
     * @return IntapTextfield	
     */
    private IntapTextfield getJTFDescripcion() {
        if (jTFDescripcion == null) {
            jTFDescripcion = new IntapTextfield();
            jTFDescripcion.setPreferredSize(new Dimension(256, 20));
            jTFDescripcion.setMinimumSize(new Dimension(256, 20));
            jTFDescripcion.setMaximumSize(new Dimension(256, 20));
        }
        return jTFDescripcion;
    }

    /**
     * This method initializes jLabel7	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabel7() {
        if (jLabel7 == null) {
            jLabel7 = new JLabel();
            jLabel7.setText("Descripción de Artículo");
            jLabel7.setPreferredSize(new Dimension(256, 16));
            jLabel7.setMinimumSize(new Dimension(256, 16));
            jLabel7.setMaximumSize(new Dimension(256, 16));
            jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabel7.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel7;
    }

    /**
     * This method initializes jButton	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            jButton.setText("...");
            jButton.setPreferredSize(new Dimension(48, 20));
            jButton.setMinimumSize(new Dimension(48, 20));
            jButton.setMaximumSize(new Dimension(48, 20));
            jButton.addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent e){
            		// Article lookup: builds a PanelStandard over the SQL from
            		// controlador.getSqlArticulos, searching on art.CODIGOARTICULO and
            		// art.DESCRIPCION and hiding result columns 0, 3 and 4. It shows the panel in
            		// a dialog titled Artículos and afterwards reads the chosen row from
            		// pstand.registro.
            		String sqlArticulos = controlador.getSqlArticulos();
            		int ocultos[] = {0, 3,4};
            		PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
            		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Artículos");
            		// A row counts as chosen only when its ID entry is non-null, and CÓDIGO and
            		// DESCRIPCIÓN are cast to String. The isLimpiar check runs afterwards, so a
            		// clear request wins over any chosen values and empties both fields.
            		if(pstand.registro.get("ID") != null){
            			jTFCodArt.setText((String)pstand.registro.get("CÓDIGO"));
            			jTFDescripcion.setText((String)pstand.registro.get("DESCRIPCIÓN"));
            		}
            		if(pstand.isLimpiar()){
            			jTFCodArt.setText("");
            			jTFDescripcion.setText("");
            		}
            	}
            });
        }
        return jButton;
    }

    /**
     * This method initializes jPanel3	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getJPanel3() {
        // The three buttons sit in row 0, columns 0 to 2, with 7-pixel gaps and a 14-pixel margin
        // before the first; the strip keeps a 589x30 size.
        if (jPanel3 == null) {
            GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints81.insets = new Insets(5, 7, 5, 7);
            gridBagConstraints81.gridy = 0;
            gridBagConstraints81.gridx = 1;
            gridBagConstraints71.insets = new Insets(5, 7, 5, 7);
            gridBagConstraints71.gridy = 0;
            gridBagConstraints71.gridx = 2;
            gridBagConstraints61.insets = new Insets(5, 7, 5, 14);
            gridBagConstraints61.gridy = 0;
            gridBagConstraints61.gridx = 3;
            gridBagConstraints11.insets = new Insets(5, 14, 5, 7);
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.gridx = 0;
            jPanel3 = new JPanel();
            jPanel3.setLayout(new GridBagLayout());
            jPanel3.add(getJBTNvReq(), gridBagConstraints11);
            jPanel3.add(getJBTEdReq(), gridBagConstraints81);
            jPanel3.add(getJBTEstado(), gridBagConstraints71);            
            jPanel3.setPreferredSize(new Dimension(589, 30));
            jPanel3.setMinimumSize(new Dimension(589, 30));
            jPanel3.setMaximumSize(new Dimension(589, 30));
        }
        return jPanel3;
    }

    /**
     * This method initializes jBTNvReq	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJBTNvReq() {
        if (jBTNvReq == null) {
            jBTNvReq = new JButton();
            jBTNvReq.setText("Nueva Requisición");
            jBTNvReq.setPreferredSize(new Dimension(126, 20));
            jBTNvReq.setMinimumSize(new Dimension(126, 20));
            jBTNvReq.setMaximumSize(new Dimension(126, 20));
            jBTNvReq.addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent e){
            		// A sale type is required: the selected item's text, trimmed, must be
            		// non-empty and not '*'. For example, ' * ' trims to '*' and is rejected with
            		// an error message, while any other non-blank text opens the dialog.
            		if(jCBTipVta.getSelectedItem().toString().trim().length() > 0 && !jCBTipVta.getSelectedItem().toString().trim().equals("*")){
	            		// The panel receives the controller's getId value, the untrimmed sale type
	            		// text and this frame as its owner.
	            		PanelNuevaReqVentArtic panNuevReq = new PanelNuevaReqVentArtic(controlador.getId(), jCBTipVta.getSelectedItem().toString(), jIFReqVentArtic);
	            		// The dialog is created non-modal at 570x425. Its own toolbar states are
	            		// set (0, 4, 1, 6 and 7 on, 2 off), and the panel gets a reference to it
	            		// through setCdpadre before it appears.
	            		IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Nueva Requisición", 570, 425);
	            		cd.cambiarEstado(0, true);
	            		cd.cambiarEstado(4, true);
		            	cd.cambiarEstado(1, true);
		            	cd.cambiarEstado(6, true);
		            	cd.cambiarEstado(7, true);
		            	cd.cambiarEstado(2, false);
	            		panNuevReq.setCdpadre(cd);
	            		// setModal(true) comes before setVisible(true), the order a modal dialog
	            		// needs for setVisible to return only once it is closed. nuevo and select
	            		// then reload the table so it shows the outcome.
	            		cd.setModal(true);
	            		cd.setVisible(true);
	            		controlador.nuevo();
	            		controlador.select(jTRequisiciones);
            		}else{
            			JOptionPane.showMessageDialog(jIFReqVentArtic, "Debe seleccionar un tipo de venta", "Sin tipo de venta", JOptionPane.ERROR_MESSAGE);
            		}
            	}
            });
        }
        return jBTNvReq;
    }

    /**
     * This method initializes jBTEdReq	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJBTEdReq() {
        if (jBTEdReq == null) {
            jBTEdReq = new JButton();
            jBTEdReq.setText("Editar Requisición");
            jBTEdReq.setMaximumSize(new Dimension(133, 20));
            jBTEdReq.setPreferredSize(new Dimension(133, 20));
            jBTEdReq.setMinimumSize(new Dimension(133, 20));
            jBTEdReq.addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent e){
            		// Editing needs a current requisition: numRequisic must be non-blank after
            		// trimming; otherwise an error message is shown and no dialog opens.
            		if(numRequisic.trim().length() > 0){
	            		// The edit panel receives the controller id, numRequisic, the sale type
	            		// text from the combo, debCredito, the buyer id and name currently typed
	            		// in the filter fields, observaciones, this frame and estadoAnterior, in
	            		// that order.
	            		PanelEditaReqVentArtic panEditaReq = new PanelEditaReqVentArtic(controlador.getId(), numRequisic, jCBTipVta.getSelectedItem().toString(), debCredito, jTFIDComprador.getText(), jTFNomCompr.getText(), observaciones, jIFReqVentArtic, estadoAnterior);
	            		IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panEditaReq, VentanaPrincipal.vtp, "Editar Requisición", 570, 425);
	            		
	            		// Same dialog setup as for a new requisition: identical toolbar states,
	            		// parent link set before showing, modal switch before setVisible, and a
	            		// reload through nuevo and select afterwards.
	            		cd.cambiarEstado(0, true);
	            		cd.cambiarEstado(4, true);
		            	cd.cambiarEstado(1, true);
		            	cd.cambiarEstado(6, true);
		            	cd.cambiarEstado(7, true);
		            	cd.cambiarEstado(2, false);
	            		panEditaReq.setCdpadre(cd);
	            		cd.setModal(true);
	            		cd.setVisible(true);
	            		controlador.nuevo();
	            		controlador.select(jTRequisiciones);
            		}else{
            			JOptionPane.showMessageDialog(jIFReqVentArtic, "Debe seleccionar una requisición", "Sin Requisición", JOptionPane.ERROR_MESSAGE);
            		}
            	}
            });
        }
        return jBTEdReq;
    }

    /**
     * This method initializes jBTEstado	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJBTEstado() {
        if (jBTEstado == null) {
            jBTEstado = new JButton();
            jBTEstado.setText("Cambiar Estado");
            jBTEstado.setPreferredSize(new Dimension(130, 20));
            jBTEstado.setMinimumSize(new Dimension(130, 20));
            jBTEstado.setMaximumSize(new Dimension(130, 20));
            jBTEstado.addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent e){
            		// Uses the same non-blank numRequisic guard as editing, then leaves the whole
            		// change to controlador.cambiarEstado; this handler does not reload the table
            		// itself.
            		if(numRequisic.trim().length() > 0){
	            		controlador.cambiarEstado();
            		}else{
            			JOptionPane.showMessageDialog(jIFReqVentArtic, "Debe seleccionar una requisición", "Sin Requisición", JOptionPane.ERROR_MESSAGE);
            		}
            	}
            });
        }
        return jBTEstado;
    }

    /**
     * This method initializes jLabel8	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabel8() {
        if (jLabel8 == null) {
            jLabel8 = new JLabel();
            jLabel8.setText("Id Comprador");
            jLabel8.setPreferredSize(new Dimension(136, 16));
            jLabel8.setMinimumSize(new Dimension(136, 16));
            jLabel8.setMaximumSize(new Dimension(136, 16));
            jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabel8.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel8;
    }

    /**
     * This method initializes jTFIDComprador	
     * 	
     * @return IntapTextfield	
     */
    private IntapTextfield getJTFIDComprador() {
        if (jTFIDComprador == null) {
            jTFIDComprador = new IntapTextfield();
            // Its text is what the edit button passes to PanelEditaReqVentArtic as the buyer
            // identification.
            jTFIDComprador.setPreferredSize(new Dimension(93, 20));
            jTFIDComprador.setMinimumSize(new Dimension(93, 20));
            jTFIDComprador.setMaximumSize(new Dimension(93, 20));
        }
        return jTFIDComprador;
    }

    /**
     * This method initializes jBTIDCompr	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJBTIDCompr() {
        if (jBTIDCompr == null) {
            jBTIDCompr = new JButton();
            jBTIDCompr.setPreferredSize(new Dimension(41, 20));
            jBTIDCompr.setMaximumSize(new Dimension(41, 20));
            jBTIDCompr.setMinimumSize(new Dimension(41, 20));
            jBTIDCompr.setText("...");
            jBTIDCompr.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Buyer lookup over the SQL from controlador.getSqlTerceros, searching
					// IDENTIFICACION and RAZONSOCIAL and shown in a dialog titled
					// Identificaciones. A null list is passed where the article lookup passes its
					// hidden columns.
					String sqlTerceros = controlador.getSqlTerceros();
            		int ocultos[] = null;
            		PanelStandard ps = new PanelStandard(sqlTerceros, "IDENTIFICACION", "RAZONSOCIAL", "IDENTIFICACIÓN", "RAZ. SOCIAL/NOMBRE", "", "Identificación", "Nombre/Razón Social", ocultos, VentanaPrincipal.dc);
            		IntapPopupDialog.getInstance(ps, VentanaPrincipal.vtp,"Identificaciones");
            		// Here a row counts as chosen when IDENTIFICACIÓN is non-null. Values are
            		// turned into text by concatenating an empty string rather than by a cast, so
            		// non-String values such as numbers are accepted. As in the article lookup,
            		// isLimpiar is checked last and clears both buyer fields.
            		if(ps.registro.get("IDENTIFICACIÓN")!= null){
            			jTFIDComprador.setText(ps.registro.get("IDENTIFICACIÓN") + "");
            			jTFNomCompr.setText(ps.registro.get("RAZ. SOCIAL/NOMBRE") + "");
            		}
            		if(ps.isLimpiar()){
            			jTFIDComprador.setText("");
            			jTFNomCompr.setText("");
            		}
				}
            });
        }
        return jBTIDCompr;
    }

    /**
     * This method initializes jTFNomCompr	
     * 	
     * @return IntapTextfield	
     */
    private IntapTextfield getJTFNomCompr() {
        if (jTFNomCompr == null) {
            // Holds the buyer name set by the lookup; its text is also passed as the buyer name
            // when a requisition is edited.
            jTFNomCompr = new IntapTextfield();
            jTFNomCompr.setPreferredSize(new Dimension(237, 20));
            jTFNomCompr.setMinimumSize(new Dimension(237, 20));
            jTFNomCompr.setMaximumSize(new Dimension(237, 20));
        }
        return jTFNomCompr;
    }

    /**
     * This method initializes jLabel9	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabel9() {
        if (jLabel9 == null) {
            jLabel9 = new JLabel();
            jLabel9.setText("Razón Social/Nombre");
            jLabel9.setPreferredSize(new Dimension(237, 16));
            jLabel9.setMinimumSize(new Dimension(237, 16));
            jLabel9.setMaximumSize(new Dimension(237, 16));
            jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabel9.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel9;
    }
}
