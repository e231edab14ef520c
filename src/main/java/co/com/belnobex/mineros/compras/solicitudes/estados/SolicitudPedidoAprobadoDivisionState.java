/*
 * State for a request approved by a division. Four actions use the shared manager:
 * modificarSolicitud offers DIL, rechazarSolicitudPorRol offers CAN, aprovarADivision offers DIV
 * and aprovarADirector offers DIR. Each saves the current state as previous, sets a target, sets
 * again from getEstadoPrevio, then calls addOpcionesEstado with the code and text. The remaining
 * actions return null at once.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

public class SolicitudPedidoAprobadoDivisionState implements ISolicitudPedidoState {

	/**
	 * Null when the no-argument constructor is used, so every action that reaches this field would
	 * throw NullPointerException.
	 */
	private SolicitudPedidoStateManager SPStateManager;

	public SolicitudPedidoAprobadoDivisionState(SolicitudPedidoStateManager stateManager) {
		super();
		this.SPStateManager = stateManager;
	}
	
	public SolicitudPedidoAprobadoDivisionState() {
	}

	public ArrayList modificarSolicitud() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(this.SPStateManager.getSolicitudPedidoDiligenciadoState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
		// The code and its text both come from SolicitudPedidoEstadosDescriptor, so the option
		// label changes whenever that table changes.
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.DILIGENCIADO, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.DILIGENCIADO));
		return null;
	}

	public ArrayList rechazarSolicitudPorRol() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(this.SPStateManager.getSolicitudPedidoCanceladoState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.CANCELADO, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.CANCELADO));
		return null;
	}

	public ArrayList preAprobarSolicitud() {
		return null;
	}

	/**
	 * Offers DIV again while in this division state.
	 */
	public ArrayList aprovarADivision() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(this.SPStateManager.getSolicitudPedidoAprobadoDivisionState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.APROBADO_DIVISION, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.APROBADO_DIVISION));
		return null;
	}

	public ArrayList aprovarADirector() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(SPStateManager.getSolicitudPedidoAprobadoDirectorState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.APROBADO_DIRECTOR, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.APROBADO_DIRECTOR));
		return null;
	}

	/**
	 * Gerente approval is not offered from here, and neither are the processing, finishing or
	 * quotation actions.
	 */
	public ArrayList aprovarAGerente() {
		return null;
	}

	public ArrayList procesarAprobadoDirector() {
		return null;
	}

	public ArrayList procesarAprobadoGerente() {
		return null;
	}

	public ArrayList terminarSolicitud() {
		return null;
	}
	
	public ArrayList pendienteCotizacion() {
		return null;
	}

}
