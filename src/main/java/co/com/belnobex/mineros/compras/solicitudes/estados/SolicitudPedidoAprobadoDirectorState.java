/*
 * State for a request approved by a director. modificarSolicitud, rechazarSolicitudPorRol,
 * aprovarADirector and aprovarAGerente all run the same steps on the shared manager. Each stores
 * the current state as previous, sets a target state, then sets the state again from
 * getEstadoPrevio. Last, it passes the target's code and text to addOpcionesEstado.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

public class SolicitudPedidoAprobadoDirectorState implements ISolicitudPedidoState {

	/**
	 * Set only by the one-argument constructor; after the no-argument constructor it stays null,
	 * and any action that uses it throws NullPointerException.
	 */
	private SolicitudPedidoStateManager SPStateManager;
	
	public SolicitudPedidoAprobadoDirectorState(SolicitudPedidoStateManager stateManager) {
		super();
		this.SPStateManager = stateManager;
	}
	
	public SolicitudPedidoAprobadoDirectorState() {
	}


	/**
	 * Offers DIL. The last setEstado receives whatever getEstadoPrevio returns, which the first
	 * line filled from getEstado.
	 */
	public ArrayList modificarSolicitud() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(this.SPStateManager.getSolicitudPedidoDiligenciadoState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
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

	/**
	 * Adds no option in this state, and the same goes for aprovarADivision and the four other
	 * actions below.
	 */
	public ArrayList preAprobarSolicitud() {
		
		return null;
	}

	public ArrayList aprovarADivision() {
		return null;
	}

	/**
	 * Offers DIR from this director state itself, using the manager's director state as the
	 * target.
	 */
	public ArrayList aprovarADirector() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(SPStateManager.getSolicitudPedidoAprobadoDirectorState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());

		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.APROBADO_DIRECTOR, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.APROBADO_DIRECTOR));
		return null;
	}

	/**
	 * Offers GER, with the manager's gerente state as the target.
	 */
	public ArrayList aprovarAGerente() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(SPStateManager.getSolicitudPedidoAprobadoGerenteState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.APROBADO_GERENTE, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.APROBADO_GERENTE));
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
