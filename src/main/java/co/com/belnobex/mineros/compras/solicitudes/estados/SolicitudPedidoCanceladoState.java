/*
 * State for a cancelled request. modificarSolicitud offers DIL and rechazarSolicitudPorRol offers
 * CAN, each by saving the current state as previous, setting a target, setting again from
 * getEstadoPrevio and then calling addOpcionesEstado. The eight other actions return null and
 * touch nothing.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

public class SolicitudPedidoCanceladoState implements ISolicitudPedidoState {

	/**
	 * Stays null after the no-argument constructor, and both active actions would then throw
	 * NullPointerException.
	 */
	private SolicitudPedidoStateManager SPStateManager;
	
	public SolicitudPedidoCanceladoState(SolicitudPedidoStateManager stateManager) {
		super();
		this.SPStateManager = stateManager;
	}
	
	public SolicitudPedidoCanceladoState() {
	}

	public ArrayList modificarSolicitud() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(this.SPStateManager.getSolicitudPedidoDiligenciadoState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.DILIGENCIADO, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.DILIGENCIADO));
		return null;
	}

	/**
	 * Offers CAN again while already cancelled, with the manager's cancelled state as the target.
	 */
	public ArrayList rechazarSolicitudPorRol() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(this.SPStateManager.getSolicitudPedidoCanceladoState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.CANCELADO, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.CANCELADO));
		return null;
	}

	/**
	 * From here on, every action only returns null.
	 */
	public ArrayList preAprobarSolicitud() {
		return null;
	}

	public ArrayList aprovarADivision() {
		return null;
	}

	public ArrayList aprovarADirector() {
		return null;
	}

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
