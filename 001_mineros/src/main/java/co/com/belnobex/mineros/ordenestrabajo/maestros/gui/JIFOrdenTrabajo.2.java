package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observer;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JIFOrdenTrabajo extends IntapJIFrame implements Observer {
    private ControlJIFOrdenTrabajo controlador;
    private JIFOrdenTrabajo jIFOrdenTrabajo;
    private int tab = 1;

    public JTabbedPane jTabbedPanePracticasEstandar = null;
    public JPanel jPInformacionBasica = null;
    public IntapTable jTInfoBasica = null;
    public IntapTable jTConsumos = null;
    public JPanel jPHorasOperativas = null;
    public IntapTable jTHorasOperativas = null;
    public String idTab;
    public boolean bloquearTabs = false;
    public IntapTable jTIncentivos = null;

    private JTabbedPane getJTabbedPanePracticasEstandar() {
        if (jTabbedPanePracticasEstandar == null) {
            jTabbedPanePracticasEstandar = new JTabbedPane();
            jTabbedPanePracticasEstandar.addTab("OTS", null, getJPInformacionBasica(), "Información básica");
            jTabbedPanePracticasEstandar.addTab("Consumos", null, getJPConsumos(), "Artículos consumidos");
            jTabbedPanePracticasEstandar.addTab("Horas operativas", null, getJPHorasOperativas(), "Detalle horas operativas");
            jTabbedPanePracticasEstandar.addTab("Incentivos", null, getJPIncentivos(), "Incentivos asignados al personal");
            jTabbedPanePracticasEstandar.setSelectedIndex(0);
            // Preferred, minimum and maximum are all set to 618 by 400, so layouts that respect
            // these limits keep the tabbed pane at a fixed size.
            jTabbedPanePracticasEstandar.setPreferredSize(new Dimension(618, 400));
            jTabbedPanePracticasEstandar.setMinimumSize(new Dimension(618, 400));
            jTabbedPanePracticasEstandar.setMaximumSize(new Dimension(618, 400));
            jTabbedPanePracticasEstandar.addChangeListener(new ChangeListener() {
				
				@Override
				public void stateChanged(ChangeEvent e) {
					
					// This runs before any check, so every tab change, including the forced return
					// to index 0, passes the false state to cambiarEstado(8, ...).
					VentanaPrincipal.cambiarEstado(8, false);
           	    	
               	 	// The listener maps the zero-based selected index to a one-based tab number:
               	 	// "OTS" is 1, "Consumos" 2, "Horas operativas" 3, "Incentivos" 4. The switch
               	 	// cases and the check against tab>1 rely on this numbering and on the order of
               	 	// the addTab calls.
               	 	tab = jTabbedPanePracticasEstandar.getSelectedIndex() + 1;

               	 	// A detail tab opens only when a row is selected in jTInfoBasica and idTab is
               	 	// set. Otherwise the else branch below sends the user back to the first tab.
               	 	if (jTInfoBasica.getSelectedRow()>-1 && idTab!=null ){

               	 		switch (tab) {

               	 		case 1:
               	 			VentanaPrincipal.cambiarEstado(0, true);
               	 			VentanaPrincipal.cambiarEstado(4, false);
               	 			setTitle("Administrar Orden de Trabajo - Información básica");
               	 			break;

               	 		case 2:

               	 			// The INGRESODETALLE value of the selected row lists which details the
               	 			// order type accepts: "A" for articles, "H" for hours, "I" for
               	 			// incentives. A null value in that column would throw here, before any
               	 			// dialog is shown.
               	 			if (jTInfoBasica.getValueByColName(jTInfoBasica.getSelectedRow(),"INGRESODETALLE").toString().trim().indexOf("A")>-1){
               	 					if (controlador.camposRequeridosOK()) {
											VentanaPrincipal.cambiarEstado(0, false);
											VentanaPrincipal.cambiarEstado(4, false);

			                   	    		// camposRequeridosOK() passing is not enough. idTab
			                   	    		// must also be non-empty, and the order must not be
			                   	    		// blocked. When bloquearTabs is true the warning says
			                   	    		// the order is rejected.
			                   	    		if ( (idTab!=null && idTab.length()>0 ) && !bloquearTabs){
			                   	    			controlador.repaintTable(jTConsumos, tab);
		                   	    				controlador.nuevoConsumo();
			                   	 			}
		
			                   	 			else {
			                   	 				JOptionPane.showMessageDialog(jIFOrdenTrabajo,
			                   	 						bloquearTabs? "orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo",
			                   	 						"orden de trabajo - Error", JOptionPane.WARNING_MESSAGE);
			                   	 				// Calling setSelectedIndex(0) fires stateChanged
			                   	 				// again with tab 1. That nested call sets the
			                   	 				// basic-information title and states 0 and 4, and
			                   	 				// the title set after it then overwrites that title.
			                   	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
			                   	 			}

			                   	    		// This runs even after the fallback to index 0 above.
			                   	    		// The check against index 0 further down resets the
			                   	    		// title to the basic-information one.
			                   	    		setTitle("Administrar Orden de Trabajo - Información artículos consumidos");
                   	 					}
               	 					else {
               	 						// Here the tab is reset before the dialog, while in the
               	 						// other rejection paths the dialog comes first. The nested
               	 						// listener call therefore runs before the user sees the
               	 						// message.
               	 						jTabbedPanePracticasEstandar.setSelectedIndex(0);
               	 						JOptionPane.showMessageDialog(jIFOrdenTrabajo, "Por favor Ingrese primero los campos requeridos en la pestaña de OTS", "Orden de trabajo", JOptionPane.INFORMATION_MESSAGE);
               	 					}
               	 				}
               	 			else {
               	 				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
               	 						"Este tipo de OT no permite el ingreso de artículos", "Información", JOptionPane.INFORMATION_MESSAGE);
               	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
               	 			}

               	 			// Any branch above that forced the first tab leaves index 0 selected.
               	 			// This puts back the title matching the tab actually shown.
               	 			if (jTabbedPanePracticasEstandar.getSelectedIndex()==0){
       	 						setTitle("Administrar Orden de Trabajo - Información básica");
       	 					}

	               	 		break;

               	 		case 3:

	                   	 		// Same flow as the "Consumos" tab, but the order type must contain
	                   	 		// "H" to allow hours.
	                   	 		if (jTInfoBasica.getValueByColName(jTInfoBasica.getSelectedRow(),"INGRESODETALLE").toString().trim().indexOf("H")>-1){
	                   	 			if (controlador.camposRequeridosOK()) {
	                   	 				VentanaPrincipal.cambiarEstado(0, false);
	                   	 				VentanaPrincipal.cambiarEstado(4, false);
				                   	 	if ( (idTab!=null && idTab.length()>0 ) && !bloquearTabs){

				                   	 		controlador.repaintTable(jTHorasOperativas, tab);
	                   	    				controlador.nuevoHorasOperativas();

				                   	    		} else {
				                   	    			JOptionPane.showMessageDialog(jIFOrdenTrabajo,
				                   	    					bloquearTabs? "orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo",
				                   	    					"orden de trabajo - Error", JOptionPane.WARNING_MESSAGE);
				                   	    		jTabbedPanePracticasEstandar.setSelectedIndex(0);

				                   	 		}
				                   	 		setTitle("Administrar Orden de Trabajo - Horas operativas");
	                   	 			} else {

	                   	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
	                   	 				JOptionPane.showMessageDialog(jIFOrdenTrabajo, "Por favor Ingrese primero los campos requeridos en la pestaña de OTS", "Orden de trabajo", JOptionPane.INFORMATION_MESSAGE);

	                   	 			}
	                   	 	} else {

	                   	 		JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                   	 						"Este tipo de OT no permite el ingreso de horas", "Información", JOptionPane.INFORMATION_MESSAGE);
                   	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
                   	 			}

	               	 			if (jTabbedPanePracticasEstandar.getSelectedIndex()==0){
	       	 						setTitle("Administrar Orden de Trabajo - Información básica");
	       	 					}
	                   	 		break;

               	 		case 4:

                   	 		// Same flow as the "Consumos" tab, but the order type must contain "I"
                   	 		// to allow incentives.
                   	 		if (jTInfoBasica.getValueByColName(jTInfoBasica.getSelectedRow(),"INGRESODETALLE").toString().trim().indexOf("I")>-1){
                   	 			if (controlador.camposRequeridosOK()) {
                   	 				VentanaPrincipal.cambiarEstado(0, false);
                   	 				VentanaPrincipal.cambiarEstado(4, false);

			                   	 	if ( (idTab!=null && idTab.length()>0 ) && !bloquearTabs){

			                   	 		controlador.repaintTable(jTIncentivos, tab);
                   	    				controlador.nuevoIncentivo();

			                   	    } else {
			                   	    		JOptionPane.showMessageDialog(jIFOrdenTrabajo,
			                   	    				bloquearTabs? "orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo",
			                   	    				"orden de trabajo - Error", JOptionPane.WARNING_MESSAGE);
			                   	    		jTabbedPanePracticasEstandar.setSelectedIndex(0);

			                   	 		}
			                   	 	setTitle("Administrar Orden de Trabajo - Incentivos");
                   	 			} else {

                   	 				jTabbedPanePracticasEstandar.setSelectedIndex(0);
                   	 				JOptionPane.showMessageDialog(jIFOrdenTrabajo, "Por favor Ingrese primero los campos requeridos en la pestaña de OTS", "Orden de trabajo", JOptionPane.INFORMATION_MESSAGE);

                   	 			}
                   	 	} else {

                   	 		JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                   	 			"Este tipo de OT no permite el ingreso de incentivos", "Información", JOptionPane.INFORMATION_MESSAGE);
                   	 			jTabbedPanePracticasEstandar.setSelectedIndex(0);
                   	 			}

               	 			if (jTabbedPanePracticasEstandar.getSelectedIndex()==0){
       	 						setTitle("Administrar Orden de Trabajo - Información básica");
       	 					}
               	 		break;

               	 		}
               	 			}

               	 		else if (tab>1){

               	 			JOptionPane.showMessageDialog(jIFOrdenTrabajo,
               	 				"Seleccione primero una orden de trabajo", "Información", JOptionPane.INFORMATION_MESSAGE);
               	 			jTabbedPanePracticasEstandar.setSelectedIndex(0);
               	 			}
					
				}
			});
        }
        return jTabbedPanePracticasEstandar;
    }

    /**
     * This method initializes jPInformacionBasica
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPInformacionBasica() {
        if (jPInformacionBasica == null) {

        	GridBagConstraints gbcInfoBasica = new GridBagConstraints();
        	GridBagConstraints gbcInfoScroll = new GridBagConstraints();
        	gbcInfoBasica.insets = new Insets(5, 5, 1, 5);
        	gbcInfoBasica.ipady = 113;
        	gbcInfoBasica.ipadx = 249;
        	gbcInfoBasica.fill = GridBagConstraints.HORIZONTAL;
        	gbcInfoBasica.weighty = 0.0D;
        	gbcInfoBasica.weightx = 1.0D;
        	gbcInfoBasica.gridy = 0;
        	gbcInfoBasica.gridx = 0;

        	gbcInfoScroll.insets = new Insets(2, 5, 1, 5);
        	// A negative ipady lowers the scroll pane's minimum height below its preferred height,
        	// by 144 pixels in total (twice 72).
        	gbcInfoScroll.ipady = -72;
        	gbcInfoScroll.ipadx = 172;
        	gbcInfoScroll.fill = GridBagConstraints.BOTH;
        	gbcInfoScroll.weighty = 1.0D;
        	gbcInfoScroll.weightx = 1.0D;
        	gbcInfoScroll.gridy = 1;
        	gbcInfoScroll.gridx = 0;

            jPInformacionBasica = new JPanel();
            jPInformacionBasica.setLayout(new GridBagLayout());

            jPInformacionBasica.add(getJPanelInfoBasica(), gbcInfoBasica);
            jPInformacionBasica.add(getJScrollPaneInfoBasica(), gbcInfoScroll);
        }
        return jPInformacionBasica;
    }

    /**
     * This method initializes jPHorasOperativas
     *
     * @return javax.swing.JPanel
     *
     */
    private JPanel getJPHorasOperativas() {
        if (jPHorasOperativas == null) {
            jPHorasOperativas = new JPanel();
        	GridBagConstraints gbcHorasScroll = new GridBagConstraints();
        	gbcHorasScroll.insets = new Insets(2, 5, 4, 8);
        	gbcHorasScroll.ipady = 72;
        	gbcHorasScroll.ipadx = 245;
        	gbcHorasScroll.fill = GridBagConstraints.BOTH;
        	gbcHorasScroll.weighty = 1.0D;
        	gbcHorasScroll.weightx = 1.0D;
        	gbcHorasScroll.gridy = 1;
        	gbcHorasScroll.gridx = 0;
        	GridBagConstraints gbcHorasPanel = new GridBagConstraints();
        	gbcHorasPanel.insets = new Insets(5, 5, 1, 9);
        	gbcHorasPanel.ipady = -34;
        	gbcHorasPanel.ipadx = 245;
        	gbcHorasPanel.fill = GridBagConstraints.HORIZONTAL;
        	gbcHorasPanel.weighty = 0.0D;
        	gbcHorasPanel.weightx = 1.0D;
        	gbcHorasPanel.gridy = 0;
        	gbcHorasPanel.gridx = 0;
            jPHorasOperativas.setLayout(new GridBagLayout());
            jPHorasOperativas.add(getJPanelDetalleHorasOperativas(), gbcHorasPanel);
            jPHorasOperativas.add(getJScrollPaneHorasOperativas(), gbcHorasScroll);
        }
        return jPHorasOperativas;
    }

}
