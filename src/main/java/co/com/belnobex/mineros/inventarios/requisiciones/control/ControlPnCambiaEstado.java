/*
 * Writes the state picked in a PanelCambiaEstado combo to one requisition, with one method for
 * each of DlloConsReqCentCostos, DlloConsReqOT, DlloConsReqPry, DlloConsReqVehicul and
 * DlloConsReqVentArtic. Each method gets the instance from getInstance, calls its cambiarEstado
 * with the requisition number and the selected item's text, and shows the result in a dialog over
 * VentanaPrincipal.vtp. All five handle SQLException the same way, sorting the failure into a
 * permission message, the database's own message or a generic one, and logging it.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqOT;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqPry;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVehicul;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVentArtic;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.PanelCambiaEstado;

import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ControlPnCambiaEstado {
	
	/**
	 * Provides the state combo, which each method reads at the moment it is called.
	 */
	private PanelCambiaEstado gui;
	/**
	 * Each of these five fields is filled by its matching method on every call and is not read
	 * anywhere else in this class.
	 */
	DlloConsReqCentCostos dlloConsCC;
	DlloConsReqPry dlloConsPR;
	DlloConsReqVentArtic dlloConsVT;
	DlloConsReqVehicul dlloConsVE;
	DlloConsReqOT dlloConsOT;
	
	Logger logs;

	/**
	 * Constructor de la clase
	 */
	public ControlPnCambiaEstado(PanelCambiaEstado gui) {
		logs = Logger.getLogger(ControlPnCambiaEstado.class);
		this.gui = gui; 
	}
	
	public void cambiaEstadoCC(String numRequis){
		dlloConsCC = DlloConsReqCentCostos.getInstance();
		try{
			// The combo must have a selection, because its item is turned into text here.
			dlloConsCC.cambiarEstado(numRequis, gui.getJCBEstados().getSelectedItem().toString());
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Estado actualizado correctamente", "Cambio Correcto", JOptionPane.INFORMATION_MESSAGE);
		} catch (SQLException e) {
			// A message containing "habilitado" is shown as a permission error. Error code 3030
			// shows the database's own message. Any other failure gets a generic communication
			// message.
			if(e.getMessage().indexOf("habilitado") > -1){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No posee los permisos para realizar esta operación", "Sin Permisos", JOptionPane.ERROR_MESSAGE);
			}else if(e.getErrorCode() == 3030){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, e.getMessage(), "Cambio no válido", JOptionPane.ERROR_MESSAGE);
			}else{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error de comunicación con la Base de Datos", "Erro con la base de datos", JOptionPane.ERROR_MESSAGE);
			}
			// Logged whichever dialog was shown.
			logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
		}
	}
	
	public void cambiaEstadoOT(String numRequis, String numOT){
		dlloConsOT = DlloConsReqOT.getInstance();
		try{
			// Only this method also passes a second key, numOT, to its data class.
			dlloConsOT.cambiarEstado(numRequis, gui.getJCBEstados().getSelectedItem().toString(),numOT);
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Estado actualizado correctamente", "Cambio Correcto", JOptionPane.INFORMATION_MESSAGE);
		} catch (SQLException e) {
			if(e.getMessage().indexOf("habilitado") > -1){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No posee los permisos para realizar esta operación", "Sin Permisos", JOptionPane.ERROR_MESSAGE);
			}else if(e.getErrorCode() == 3030){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, e.getMessage(), "Cambio no válido", JOptionPane.ERROR_MESSAGE);
			}else{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error de comunicación con la Base de Datos", "Erro con la base de datos", JOptionPane.ERROR_MESSAGE);
			}
			logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
		}
	}
	
	public void cambiaEstadoPR(String numRequis){
		dlloConsPR = DlloConsReqPry.getInstance();
		try{
			// Same flow as cambiaEstadoCC, using DlloConsReqPry.
			dlloConsPR.cambiarEstado(numRequis, gui.getJCBEstados().getSelectedItem().toString());
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Estado actualizado correctamente", "Cambio Correcto", JOptionPane.INFORMATION_MESSAGE);
		} catch (SQLException e) {
			if(e.getMessage().indexOf("habilitado") > -1){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No posee los permisos para realizar esta operación", "Sin Permisos", JOptionPane.ERROR_MESSAGE);
			}else if(e.getErrorCode() == 3030){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, e.getMessage(), "Cambio no válido", JOptionPane.ERROR_MESSAGE);
			}else{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error de comunicación con la Base de Datos", "Erro con la base de datos", JOptionPane.ERROR_MESSAGE);
			}
			logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
		}
	}
	
	public void cambiaEstadoVE(String numRequis){
		dlloConsVE = DlloConsReqVehicul.getInstance();
		try{
			// Same flow, using DlloConsReqVehicul.
			dlloConsVE.cambiarEstado(numRequis, gui.getJCBEstados().getSelectedItem().toString());
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Estado actualizado correctamente", "Cambio Correcto", JOptionPane.INFORMATION_MESSAGE);
		} catch (SQLException e) {
			if(e.getMessage().indexOf("habilitado") > -1){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No posee los permisos para realizar esta operación", "Sin Permisos", JOptionPane.ERROR_MESSAGE);
			}else if(e.getErrorCode() == 3030){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, e.getMessage(), "Cambio no válido", JOptionPane.ERROR_MESSAGE);
			}else{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error de comunicación con la Base de Datos", "Erro con la base de datos", JOptionPane.ERROR_MESSAGE);
			}
			logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
		}
	}
	
	public void cambiaEstadoVT(String numRequis){
		dlloConsVT = DlloConsReqVentArtic.getInstance();
		try{
			// Same flow, using DlloConsReqVentArtic, the data class that ControlJIFReqVentArtic
			// also uses.
			dlloConsVT.cambiarEstado(numRequis, gui.getJCBEstados().getSelectedItem().toString());
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Estado actualizado correctamente", "Cambio Correcto", JOptionPane.INFORMATION_MESSAGE);
		} catch (SQLException e) {
			// Permission failures are recognised by the text of the message, not by an error code.
			if(e.getMessage().indexOf("habilitado") > -1){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No posee los permisos para realizar esta operación", "Sin Permisos", JOptionPane.ERROR_MESSAGE);
			}else if(e.getErrorCode() == 3030){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, e.getMessage(), "Cambio no válido", JOptionPane.ERROR_MESSAGE);
			}else{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error de comunicación con la Base de Datos", "Erro con la base de datos", JOptionPane.ERROR_MESSAGE);
			}
			// Logging comes after the dialog, so the log entry is written only once the user
			// closes it.
			logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
		}
	}
}
