/*
 * State for a request that has been filled in. Three actions use the shared manager:
 * modificarSolicitud offers DIL, rechazarSolicitudPorRol offers CAN and preAprobarSolicitud offers
 * PRE. Each saves the current state as previous, sets a target, sets again from getEstadoPrevio,
 * then passes the code and text to addOpcionesEstado. Every action returns null.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

public class SolicitudPedidoDilingeciadoState implements ISolicitudPedidoState {

	/**
	 * Given by the one-argument constructor; the no-argument constructor leaves it null.
	 */
	private SolicitudPedidoStateManager SPStateManager;

	public SolicitudPedidoDilingeciadoState(SolicitudPedidoStateManager stateManager) {
		super();
		this.SPStateManager = stateManager;
	}
	  
	public SolicitudPedidoDilingeciadoState() {
	}

	public ArrayList modificarSolicitud() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		// The target comes from the manager's getSolicitudPedidoDiligenciadoState, so this state
		// offers its own code, DIL.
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
	 * The only shown path that offers PRE. The text comes from getTexto, so the label is "Pre
	 * Aprobado".
	 */
	public ArrayList preAprobarSolicitud() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(this.SPStateManager.getSolicitudPedidoPreAprobadoState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());		
		
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.PRE_APROBADO, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.PRE_APROBADO));		
		return null;
	}

	/**
	 * The approval, processing, finishing and quotation actions do nothing in this state.
	 */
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
