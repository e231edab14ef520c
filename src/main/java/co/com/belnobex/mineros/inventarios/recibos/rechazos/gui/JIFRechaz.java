/*
 * Builds an internal window for no-conformance rejection records: three tabs, each holding a
 * TabPanelNoConfRech with its own sorter from the controller, plus a user/date header and an email
 * button. Toolbar actions from the main window arrive in update as one-letter codes and go to
 * ControlJIFRechaz, using the table of the tab each action needs. Activating the window,
 * deactivating it and changing tabs set which shared toolbar buttons are enabled. The email button
 * is enabled only when the selected tab's panel has a non-blank numerorechazo. Because the
 * constructor sets DO_NOTHING_ON_CLOSE, the frame's close button does nothing until
 * activaEventosCerrado registers the listener that tears the window down.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos.gui;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.PanelEnviosEmailTO;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.control.ControlJIFRechaz;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.Observable;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame that routes toolbar actions to its controller and keeps the shared toolbar state
 * in line with the selected tab.
 */
public class JIFRechaz extends IntapJIFrame
{

	public String numerorechazo;

	/**
	 * Static, so one value is shared by every instance: initialize sets it to 1 and both close
	 * paths in activaEventosCerrado reset it to 0.
	 */
	public static int cont = 0; // codifica el tipo de edición. "=1" permite nuevo.

	/**
	 * EL TableSorter
	 */
	private TableSorter sorter;

	/**
	 * Controlador de la ventana.
	 */
	private ControlJIFRechaz controlador;

	/**
	 * Self-reference assigned in activaEventosCerrado so the anonymous closing listener can select
	 * and dispose this frame.
	 */
	private JIFRechaz jIFRechaz;

	private javax.swing.JPanel jPanel = null;
	public String owner = null;
	/**
	 * When non-blank, the delete action and closing both ask for confirmation first. When null or
	 * blank, delete is ignored and closing proceeds without a prompt.
	 */
	public String id = null;

	private javax.swing.JPanel jPanelUsuario = null;
	private javax.swing.JLabel jLabelUsuarioSt = null;
	private javax.swing.JLabel jLabelFechaSt = null;
	private javax.swing.JLabel jLBUsuarioSt = null;
	private javax.swing.JLabel jLBFechaSt = null;

	public javax.swing.JTabbedPane jTabbedPane = null;
	/**
	 * Tab at index 0; its state combo is fixed to "CAN".
	 */
	public TabPanelNoConfRech jPNNoconfRech = null;

	/**
	 * Tab at index 1; its state combo is fixed to "APR".
	 */
	public TabPanelNoConfRech jPNNOConfConce = null;

	/**
	 * Tab at index 2; the save action validates and inserts from this panel only.
	 */
	public TabPanelNoConfRech jPNNoConfRepa = null;

	/**
	 * Public so other code can toggle it; it starts disabled and the tab change listener enables
	 * it per tab.
	 */
	public javax.swing.JButton jBTEnviarCorreo = null;

	/**
	 * Constructor
	 */
	public JIFRechaz(TableSorter sorter,ControlJIFRechaz control) {
		super();
		// Must be assigned before initialize, because the tab panel getters call
		// controlador.getSorter, getSorterConces and getSorterRepara while the content pane is
		// built.
		controlador=control;
		initialize(sorter);
		// Keeps the close button from disposing the frame; the listener added by
		// activaEventosCerrado decides whether to close.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		 this.sorter=sorter;
	       // Builds the whole component tree lazily, including the three tabs and their change
	       // listener.
	       this.setContentPane(getJPanel());
	       this.setSize(933, 739);
	       this.setTitle("Rechazo");
	       this.setMaximizable(true);
	       this.setIconifiable(true);
	       this.setClosable(true);
	       this.setResizable(true);
	       this.setPreferredSize(new java.awt.Dimension(486, 500));
	       // The toolbar buttons are static members of VentanaPrincipal shared by all internal
	       // frames. Each activation therefore reapplies this window's baseline state, with Save
	       // off even if the repair tab is showing, and deactivation disables the toolbar.
	       addInternalFrameListener(new javax.swing.event.InternalFrameAdapter()
	       {
	    	   public void internalFrameActivated(javax.swing.event.InternalFrameEvent e)
	           {

	        		VentanaPrincipal.habilitarToolBar();
	        		VentanaPrincipal.jBNuevo.setEnabled(true);
	        		VentanaPrincipal.jBGuardar.setEnabled(false);
	        		VentanaPrincipal.jBBuscar.setEnabled(true);
					VentanaPrincipal.jBEliminar.setEnabled(false);
					VentanaPrincipal.jBAnterior.setEnabled(true);
					VentanaPrincipal.jBSiguiente.setEnabled(true);
					VentanaPrincipal.jBRecargar.setEnabled(false);
					VentanaPrincipal.jBImprimir.setEnabled(false);
	           }


	           public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e)
	           {
	        		VentanaPrincipal.deshabilitarToolBar();
	           }
		  });
		       // Applies the same baseline right away, so the toolbar matches this window from
		       // construction, not only after the first activation event.
		       VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(true);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(true);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBAnterior.setEnabled(true);
				VentanaPrincipal.jBSiguiente.setEnabled(true);
				VentanaPrincipal.jBRecargar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				cont=1;


	}




	/**
	 * Observer callback that reads the last action code from the Notificador case-insensitively.
	 * Each branch also requires isSelected, so among several observing windows only the focused
	 * one acts. Codes other than G, B, N, E, A and S are ignored.
	 */
	public void update(Observable o, Object arg) {
		   String acc = ((Notificador)o).getLastAction();
		   if (acc.equalsIgnoreCase("G") && isSelected())  {
			   // Save is checked against the repair panel's fields only, and insert reads the
			   // repair table whatever tab is selected.
			   if(isOKAllFields(jPNNoConfRepa.jPanel)) {
		    	  controlador.insert(jPNNoConfRepa.jTable);
			   }
		   }else if (acc.equalsIgnoreCase("B") && isSelected())  {
			   // The search target is picked by comparing tab titles, which must match the strings
			   // passed to addTab exactly. Any other title, including the repair tab's, falls to
			   // the repair table.
			   if("No Conforme Rechazo".equals(jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex()))){
				   controlador.select(jPNNoconfRech.jTable);
			   }else if("No Conforme Concesión".equals(jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex()))){
				   controlador.select(jPNNOConfConce.jTable);
			   }else {
				   controlador.select(jPNNoConfRepa.jTable);
			   }
		    }
		   else if (acc.equalsIgnoreCase("N") && isSelected())  {
		    	  controlador.nuevo();
			   }
		   else if (acc.equalsIgnoreCase("E") && isSelected())  {
				// Delete runs only for a non-blank id. The confirmation dialog is parented to the
				// rejection table, and a result of 0 is YES_OPTION.
				if(id!=null && id.length() >0){
					int i = JOptionPane.showConfirmDialog(this.jPNNoconfRech.jTable,
							"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION);
					if (i == 0){
						controlador.delete(jPNNoconfRech.jTable);
							}
				}
			}else if (acc.equalsIgnoreCase("A")&& isSelected()) {
				 // A and S page the controller backwards and forwards without any check on the tab
				 // or the id.
				 controlador.previousPage();
			}else if(acc.equalsIgnoreCase("S")&& isSelected()) {
				controlador.nextPage();
		    }

	}

	/**
	 * Must be called after construction for the close button to work; each call registers one more
	 * closing listener.
	 */
	public void activaEventosCerrado(){
		 jIFRechaz = this;
		       	final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
				final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
				addInternalFrameListener(new InternalFrameAdapter(){
		           public void internalFrameClosing(InternalFrameEvent e){
		           	try
		   			{
		           		// Tries to focus the frame first. A veto is swallowed, and if the frame is
		           		// still not selected the listener does nothing, so the window stays open.
		           		jIFRechaz.setSelected(true);
		   			}catch (PropertyVetoException ex){}
		           	if(jIFRechaz.isSelected())
		           	{
		           		// With a loaded record (non-blank id) the user must confirm; answering No
		           		// leaves the window open and unchanged.
		           		if(id!=null && id.trim().length() > 0)
		           	{
			   			int i = JOptionPane.showConfirmDialog(jIFRechaz,
			   					DIALOG_MESSAGE,
			   					CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION);
			   			if (i == JOptionPane.YES_OPTION)
			   			{
			   				// Teardown order: reset cont, call restaurar, remove iif from the
			   				// shared notifier so no more actions reach it, disable the toolbar,
			   				// drop the cache entry keyed by the controller's class name, then
			   				// dispose.
			   				cont=0;
			   	              restaurar();
			   	              VentanaPrincipal.ntf.deleteObserver(iif);
		         			  VentanaPrincipal.deshabilitarToolBar();
		         			 VentanaPrincipal.cacheVentanas.remove(ControlJIFRechaz.class.getName());
		         			jIFRechaz.dispose();

			   			}
		           	}else
			   			{
		           				// Same teardown as the confirmed path, run without a prompt when
		           				// no record id is set.
		           				cont=0;
		           				restaurar();
					   	         VentanaPrincipal.ntf.deleteObserver(iif);
				         		 VentanaPrincipal.deshabilitarToolBar();
				         		VentanaPrincipal.cacheVentanas.remove(ControlJIFRechaz.class.getName());
				         		jIFRechaz.dispose();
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
	private javax.swing.JPanel getJPanel() {
		// GridBag layout: the tabbed pane is row 0 and spans two columns, filling and taking all
		// extra space (weights 1.0) with ipad adding 654 by 296 to its minimum size. Row 1 holds
		// the user/date panel in column 0 and the email button in column 1. Each getter creates
		// its component once and caches it in a field.
		if (jPanel == null) {
			jPanel = new javax.swing.JPanel();
			java.awt.GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			consGridBagConstraints16.ipady = 296;
			consGridBagConstraints16.ipadx = 654;
			consGridBagConstraints16.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints16.weighty = 1.0;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridwidth = 2;
			consGridBagConstraints16.gridy = 0;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints17.insets = new Insets(1, 75, 29, 349);
			consGridBagConstraints17.gridy = 1;
			consGridBagConstraints17.gridx = 1;
			consGridBagConstraints15.insets = new Insets(16, 0, 0, 74);
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 0;
			jPanel.setLayout(new java.awt.GridBagLayout());
			jPanel.add(getJPanelUsuario(), consGridBagConstraints15);
			jPanel.add(getJTabbedPane(), consGridBagConstraints16);
			jPanel.add(getJBTEnviarCorreo(), consGridBagConstraints17);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelUsuario
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanelUsuario() {
		// Two-by-two grid with the captions in column 0 and the values in column 1, clamped to 208
		// by 34 through preferred, minimum and maximum sizes.
		if (jPanelUsuario == null) {
			jPanelUsuario = new javax.swing.JPanel();
			java.awt.GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			consGridBagConstraints3.insets = new java.awt.Insets(0, 1, 1, 0);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints2.insets = new java.awt.Insets(2, 0, 0, 1);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints1.insets = new java.awt.Insets(0, 0, 1, 1);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints4.insets = new java.awt.Insets(2, 1, 1, 0);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			jPanelUsuario.setLayout(new java.awt.GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints1);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints2);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints3);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints4);
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(208, 34));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(208, 34));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(208, 34));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new javax.swing.JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new javax.swing.JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new javax.swing.JLabel();
			// Reads the logged-in user name once at creation; the label is not refreshed
			// afterwards.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new javax.swing.JLabel();
			try{
				// Takes the timestamp from VentanaPrincipal.dc. On SQLException it falls back to
				// the local clock, and either way the text is set once and not updated.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e)
			{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jTabbedPane
	 *
	 * @return javax.swing.JTabbedPane
	 */
	private javax.swing.JTabbedPane getJTabbedPane() {
		// The change listener and the email action pick the panel by index, so this tab order (0
		// rejection, 1 concession, 2 repair) must be kept.
		if (jTabbedPane == null) {
			jTabbedPane = new javax.swing.JTabbedPane();
			jTabbedPane.addTab("No Conforme Rechazo", null, getJPNNoconfRech(), null);
			jTabbedPane.addTab("No Conforme Concesión", null, getJPNNOConfConce(), null);
			jTabbedPane.addTab("No Conforme Corrección con Reparación", null, getJPNNoConfRepa(), null);
			jTabbedPane.setMinimumSize(new java.awt.Dimension(912, 372));
			jTabbedPane.setMaximumSize(new java.awt.Dimension(912, 372));
			jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					int tabIndex = jTabbedPane.getSelectedIndex();
					// Any index other than 0 or 1, including -1 when nothing is selected, takes
					// this branch, which enables Save. Tabs 0 and 1 keep Save off.
					if(tabIndex!=0&&tabIndex!=1){
					VentanaPrincipal.jBNuevo.setEnabled(true);
					VentanaPrincipal.jBGuardar.setEnabled(true);
					VentanaPrincipal.jBBuscar.setEnabled(true);
					VentanaPrincipal.jBEliminar.setEnabled(false);
					VentanaPrincipal.jBAnterior.setEnabled(true);
					VentanaPrincipal.jBSiguiente.setEnabled(true);
					VentanaPrincipal.jBRecargar.setEnabled(false);
					VentanaPrincipal.jBImprimir.setEnabled(false);
					// no generar correo sino se ha guardado
					if(jPNNoConfRepa.numerorechazo!=null&& jPNNoConfRepa.numerorechazo.trim().length()>0){
						jBTEnviarCorreo.setEnabled(true);
					}else{
						jBTEnviarCorreo.setEnabled(false);
					}
					
					}else{
						VentanaPrincipal.jBNuevo.setEnabled(true);
						VentanaPrincipal.jBGuardar.setEnabled(false);
						VentanaPrincipal.jBBuscar.setEnabled(true);
						VentanaPrincipal.jBEliminar.setEnabled(false);
						VentanaPrincipal.jBAnterior.setEnabled(true);
						VentanaPrincipal.jBSiguiente.setEnabled(true);
						VentanaPrincipal.jBRecargar.setEnabled(false);
						VentanaPrincipal.jBImprimir.setEnabled(false);
						if(tabIndex==0){
							if(jPNNoconfRech.numerorechazo!=null&& jPNNoconfRech.numerorechazo.trim().length()>0){
								jBTEnviarCorreo.setEnabled(true);
							}else{
								jBTEnviarCorreo.setEnabled(false);
							}
						}else if(tabIndex==1){
							if(jPNNOConfConce.numerorechazo!=null&& jPNNOConfConce.numerorechazo.trim().length()>0){
								jBTEnviarCorreo.setEnabled(true);
							}else{
								jBTEnviarCorreo.setEnabled(false);
							}
						}else if(jPNNoConfRepa.numerorechazo!=null&& jPNNoConfRepa.numerorechazo.trim().length()>0){
							jBTEnviarCorreo.setEnabled(true);
						}else{
							jBTEnviarCorreo.setEnabled(false);
						}

					}
				}
			});
		}
		return jTabbedPane;
	}

	/**
	 * This method initializes jPNNoconfRech
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPNNoconfRech() {
		// Uses the controller's main sorter and locks the state combo to "CAN" so the user cannot
		// change it.
		if (jPNNoconfRech == null) {
			jPNNoconfRech = new TabPanelNoConfRech();
			jPNNoconfRech = new TabPanelNoConfRech(controlador.getSorter(),controlador);
			jPNNoconfRech.jcbEstado.setSelectedItem("CAN");
			jPNNoconfRech.jcbEstado.setEnabled(false);
		}
		return jPNNoconfRech;
	}

	/**
	 * This method initializes jPNNOConfConce
	 *
	 * @return javax.swing.JPanel
	 */
	private TabPanelNoConfRech getJPNNOConfConce() {
		// Uses the concession sorter and locks the state combo to "APR".
		if (jPNNOConfConce == null) {
			jPNNOConfConce = new TabPanelNoConfRech();
			jPNNOConfConce = new TabPanelNoConfRech(controlador.getSorterConces(),controlador);
			jPNNOConfConce.jcbEstado.setSelectedItem("APR");
			jPNNOConfConce.jcbEstado.setEnabled(false);
		}
		return jPNNOConfConce;
	}

	/**
	 * This method initializes jPNNoConfRepa
	 *
	 * @return javax.swing.JPanel
	 */
	private TabPanelNoConfRech getJPNNoConfRepa() {
		// Uses the repair sorter; unlike the other two tabs, its state combo stays editable.
		if (jPNNoConfRepa == null) {
			jPNNoConfRepa = new TabPanelNoConfRech();
			jPNNoConfRepa = new TabPanelNoConfRech(controlador.getSorterRepara(),controlador);
		}
		return jPNNoConfRepa;
	}

	/**
	 * This method initializes jBTEnviarCorreo
	 *
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJBTEnviarCorreo() {
		if (jBTEnviarCorreo == null) {
			jBTEnviarCorreo = new javax.swing.JButton();
			jBTEnviarCorreo.setText("Enviar correo");
			jBTEnviarCorreo.setMinimumSize(new java.awt.Dimension(206, 20));
			jBTEnviarCorreo.setMaximumSize(new java.awt.Dimension(206, 20));
			jBTEnviarCorreo.setPreferredSize(new java.awt.Dimension(206, 20));
			// Starts disabled; only the tab change listener turns it on once the selected tab has
			// a non-blank numerorechazo.
			jBTEnviarCorreo.setEnabled(false);
			jBTEnviarCorreo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					final PanelEnviosEmailTO panelEnviosEmailTO = new PanelEnviosEmailTO();
					// The temp directory comes from ClaseInicial.prop and is upper-cased; the
					// record id comes from the controller.
					panelEnviosEmailTO.setPathArchivo(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase());
					panelEnviosEmailTO.setId(controlador.getId());
					panelEnviosEmailTO.setJIF(JIFRechaz.this);
					// SMTP port, host and debug flag come from the "app" resource bundle; a
					// missing key makes ResourceBundle.getString throw MissingResourceException.
					final ResourceBundle rb = ResourceBundle.getBundle("app");
					panelEnviosEmailTO.setSmptPort(rb.getString("app.mail.smptport"));
					panelEnviosEmailTO.setSmptServer(rb.getString("app.mail.host"));
					panelEnviosEmailTO.setDebugMail(rb.getString("app.mail.usedebugonlog"));
					// The purchase order number is taken from the panel of the tab selected when
					// the button is pressed.
					if(jTabbedPane.getSelectedIndex()==0){
						panelEnviosEmailTO.setNumeroordenco(jPNNoconfRech.numOrdenCompra);
					}else if(jTabbedPane.getSelectedIndex()==1){
						panelEnviosEmailTO.setNumeroordenco(jPNNOConfConce.numOrdenCompra);
					}else{
						panelEnviosEmailTO.setNumeroordenco(jPNNoConfRepa.numOrdenCompra);
					}

					final PanelEnviosEmail panelEnviosEmail = new PanelEnviosEmail(panelEnviosEmailTO,controlador.getRechazTO());
					// The dialog is created with a fixed size of 490 by 500, given its
					// cambiarEstado flags, linked back to the panel through setCdpadre, and
					// switched to modal just before it is shown.
					final IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(
							panelEnviosEmail, VentanaPrincipal.vtp, "Enviar Orden de Compra - email", 490,
							500);
					cd.setLocation( 100,  100);
					cd.setResizable(false);
					cd.cambiarEstado(0, true);
					cd.cambiarEstado(4, true);
					cd.cambiarEstado(1, true);
					cd.cambiarEstado(6, true);
					cd.cambiarEstado(7, true);
					cd.cambiarEstado(2, false);
					panelEnviosEmail.setCdpadre(cd);
					cd.setModal(true);
					cd.setVisible(true);
				}
			});
		}
		return jBTEnviarCorreo;
	}
}  //  @jve:decl-index=0:visual-constraint="11,8"
