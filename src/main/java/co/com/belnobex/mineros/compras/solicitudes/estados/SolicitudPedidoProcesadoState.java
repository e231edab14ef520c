/*
 * Purchase-request state for the processed code PRO. Only procesarAprobadoGerente and
 * terminarSolicitud act: each saves the current state as previous, sets the target, restores the
 * current state and adds a code (PRO or TER) to the manager's options. All other operations return
 * null without touching the manager. So a request loaded as PRO offers exactly two codes, PRO and
 * TER.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

/**
 * Solicitud de pedido con estado = Procesado (PRO)
 * */
public class SolicitudPedidoProcesadoState implements ISolicitudPedidoState {

    private SolicitudPedidoStateManager SPStateManager;

    public SolicitudPedidoProcesadoState(SolicitudPedidoStateManager manager) {
        super();
        SPStateManager = manager;
    }
    
    /**
     * Leaves the manager null, so the two acting methods must not be called on an instance built
     * this way.
     */
    public SolicitudPedidoProcesadoState() {
        super();
    }

    /**
     * Modifying, rejecting and approving are not offered once processed.
     */
    public ArrayList modificarSolicitud() {
        return null;
    }

    public ArrayList rechazarSolicitudPorRol() {
        return null;
    }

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
    
    /**
     * Offers PRO itself so the current code remains a choice.
     */
    public ArrayList procesarAprobadoGerente() {
        SPStateManager.setEstadoPrevio(SPStateManager
                .getEstado());
        SPStateManager.setEstado(SPStateManager
                .getSolicitudPedidoProcesadoState());
        SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
        SPStateManager.addOpcionesEstado("PRO",
                        SolicitudPedidoEstadosDescriptor.getTexto("PRO"));
        return null;
    }
    
    /**
     * Offers finishing: adds TER with its descriptor text.
     */
    public ArrayList terminarSolicitud() {
        SPStateManager.setEstadoPrevio(SPStateManager
                .getEstado());
        SPStateManager.setEstado(SPStateManager
                .getSolicitudPedidoTerminadoState());
        SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
        SPStateManager.addOpcionesEstado("TER",
                        SolicitudPedidoEstadosDescriptor.getTexto("TER"));
        return null;
    }
    
    public ArrayList pendienteCotizacion() {
        return null;
    }
}
