/*
 * Purchase-request state for the pre-approved code PRE; its operations add the codes the request
 * may move to into the manager's options. Five operations act: modify (DIL), reject (CAN),
 * pre-approve (PRE), division approval (DIV) and director approval (DIR). Each saves the current
 * state as previous, sets the target state, restores the current state and adds the code with its
 * text from SolicitudPedidoEstadosDescriptor, so estado ends unchanged. The manager and gerente
 * operations, the processing and finishing operations and pendienteCotizacion do nothing. Every
 * method returns null.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

public class SolicitudPedidoPreAprobadoState implements ISolicitudPedidoState {

    private SolicitudPedidoStateManager SPStateManager;

    public SolicitudPedidoPreAprobadoState(SolicitudPedidoStateManager manager) {
        super();
        SPStateManager = manager;
    }
    
    /**
     * Leaves the manager null, so only the methods that return null without touching it can be
     * called on such an instance.
     */
    public SolicitudPedidoPreAprobadoState() {
        super();
    }

    public ArrayList modificarSolicitud() {
        SPStateManager.setEstadoPrevio(SPStateManager
                .getEstado());
        SPStateManager.setEstado(SPStateManager
                .getSolicitudPedidoDiligenciadoState());
        // Putting the saved state back keeps the manager dispatching to this state for the calls
        // that follow.
        SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
        SPStateManager.addOpcionesEstado("DIL",
                        SolicitudPedidoEstadosDescriptor.getTexto("DIL"));
        return null;
    }

    /**
     * Offers cancellation: adds CAN with its descriptor text.
     */
    public ArrayList rechazarSolicitudPorRol() {
        SPStateManager.setEstadoPrevio(SPStateManager
                .getEstado());
        SPStateManager.setEstado(SPStateManager
                .getSolicitudPedidoCanceladoState());
        SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
        SPStateManager.addOpcionesEstado("CAN",
                SolicitudPedidoEstadosDescriptor.getTexto("CAN"));
        return null;
    }

    /**
     * Offers PRE itself, so the current code stays selectable.
     */
    public ArrayList preAprobarSolicitud() {
        SPStateManager.setEstadoPrevio(SPStateManager
                .getEstado());
        SPStateManager.setEstado(SPStateManager
                .getSolicitudPedidoPreAprobadoState());
        SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
        SPStateManager.addOpcionesEstado("PRE",
                        SolicitudPedidoEstadosDescriptor.getTexto("PRE"));
        return null;
    
    }

    /**
     * Offers division approval (DIV); like the others it does not leave PRE.
     */
    public ArrayList aprovarADivision() {
        SPStateManager.setEstadoPrevio(SPStateManager
                .getEstado());
        SPStateManager.setEstado(SPStateManager
                .getSolicitudPedidoAprobadoDivisionState());
        SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
        SPStateManager.addOpcionesEstado("DIV",
                        SolicitudPedidoEstadosDescriptor.getTexto("DIV"));        
        return null;
    
    }

    public ArrayList aprovarADirector() {
        SPStateManager.setEstadoPrevio(SPStateManager
                .getEstado());
        SPStateManager.setEstado(SPStateManager
                .getSolicitudPedidoAprobadoDirectorState());
        SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
        SPStateManager.addOpcionesEstado("DIR",
                        SolicitudPedidoEstadosDescriptor.getTexto("DIR"));        
        return null;
    }
    
    /**
     * From PRE, approval by gerente is not offered, so nothing is added.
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
