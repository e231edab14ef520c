/*
 * Purchase-request state for the finished code TER. Only terminarSolicitud acts: it saves the
 * current state as previous, sets and then restores the current state, and adds TER to the
 * manager's options. Every other operation returns null, so a finished request offers only its own
 * code.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

public class SolicitudPedidoTerminadoState  implements ISolicitudPedidoState {

    private SolicitudPedidoStateManager SPStateManager;

    public SolicitudPedidoTerminadoState(SolicitudPedidoStateManager manager) {
        super();
        SPStateManager = manager;
    }
    
    /**
     * The manager stays null, so terminarSolicitud must not be called on an instance built this
     * way.
     */
    public SolicitudPedidoTerminadoState() {
        super();
    }

    /**
     * A finished request cannot be modified, rejected, approved, processed or sent for quoting.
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
    
    public ArrayList procesarAprobadoGerente() {
        return null;
    }
    
    /**
     * Adds TER with its descriptor text; estado is left on this state.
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
