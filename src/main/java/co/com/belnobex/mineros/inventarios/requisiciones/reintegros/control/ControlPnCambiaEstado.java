/*
 * Handles the state change asked for by a PanelCambiaEstado: it reads the panel's selected combo
 * item, passes it with the reintegro number to the DlloConsReintegros singleton, and reports the
 * outcome in a dialog over VentanaPrincipal.vtp. It keeps the panel it was built with for its
 * whole life.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.DlloConsReintegros;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui.PanelCambiaEstado;

import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ControlPnCambiaEstado {
	
	private PanelCambiaEstado gui;
	/**
	 * Fetched again from getInstance on every cambiaEstado call, so it carries nothing from one
	 * call to the next.
	 */
	DlloConsReintegros dlloConsReintegro ;
	Logger logs = Logger.getLogger(ControlPnCambiaEstado.class);
	
	public ControlPnCambiaEstado(PanelCambiaEstado gui) {
		this.gui = gui; 
	}
	
	public void cambiaEstado(String numReintegro) {
		dlloConsReintegro = DlloConsReintegros.getInstance();		
		try {
			// The selected item's toString text is what gets sent as the new state; only
			// SQLException is caught below, so any other exception leaves the method without
			// showing a dialog.
			dlloConsReintegro.cambiarEstado(numReintegro, gui.getJCBEstados().getSelectedItem().toString());
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
					"Estado actualizado correctamente", 
					"Cambio Correcto", 
					JOptionPane.INFORMATION_MESSAGE);
		} catch (SQLException e) {
			// A SQL state containing 1050 shows the database's own message as an invalid change,
			// and any other SQL state gets a generic communication message; both paths then log
			// the exception.
			if(e.getSQLState().indexOf("1050")>-1)
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, e.getMessage(), "Cambio no válido", JOptionPane.ERROR_MESSAGE);
			else
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
						"Ha ocurrido un error de comunicación con la Base de Datos", 
						"Error con la base de datos", 
						JOptionPane.ERROR_MESSAGE);
			logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
		}
		
	}
}
