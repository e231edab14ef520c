/*
 * State for a request approved by a gerente. Four actions use the shared manager:
 * modificarSolicitud offers DIL, rechazarSolicitudPorRol offers CAN, aprovarAGerente offers GER
 * and procesarAprobadoGerente offers PRO. Each records the current state as previous, sets a
 * target, sets again from getEstadoPrevio, then registers the code and text through
 * addOpcionesEstado. Every action returns null.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

public class SolicitudPedidoAprobadoGerenteState implements ISolicitudPedidoState {

	/**
	 * Filled only by the one-argument constructor, and actions need it non-null.
	 */
	private SolicitudPedidoStateManager SPStateManager;

	public SolicitudPedidoAprobadoGerenteState(SolicitudPedidoStateManager stateManager) {
		super();
		this.SPStateManager = stateManager;
	}
	public SolicitudPedidoAprobadoGerenteState() {
	}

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

	public ArrayList preAprobarSolicitud() {
		return null;
	}

	/**
	 * Division and director approvals, director processing, finishing and quotation do nothing
	 * here.
	 */
	public ArrayList aprovarADivision() {
		return null;
	}

	public ArrayList aprovarADirector() {
		return null;
	}

	public ArrayList aprovarAGerente() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(this.SPStateManager.getSolicitudPedidoAprobadoGerenteState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.APROBADO_GERENTE, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.APROBADO_GERENTE));
		return null;
	}

	public ArrayList procesarAprobadoDirector() {
		return null;
	}

	/**
	 * The only shown action that uses the manager's procesado state, and it adds the PRO option.
	 */
	public ArrayList procesarAprobadoGerente() {
		SPStateManager.setEstadoPrevio(SPStateManager.getEstado());
		SPStateManager.setEstado(this.SPStateManager.getSolicitudPedidoProcesadoState());
		SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
		
		SPStateManager.addOpcionesEstado(SolicitudPedidoEstadosDescriptor.PROCESADO, SolicitudPedidoEstadosDescriptor.getTexto(SolicitudPedidoEstadosDescriptor.PROCESADO));
		return null;
	}

	public ArrayList terminarSolicitud() {
		return null;
	}
	
	public ArrayList pendienteCotizacion() {
		return null;
	}
}
