/*
 * Purchase-request state for the pending-quote code PEN: its operations do not move the request
 * but record which codes it may move to next. Only pendienteCotizacion and modificarSolicitud act.
 * Each one saves the manager's current state as the previous state, sets the target state, puts
 * the current state back, and adds the target's code and text to the manager's options. Every
 * method returns null.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

public class SolicitudPedidoPendienteCotizacionState implements
        ISolicitudPedidoState {
    /**
     * The manager whose estado, estadoPrevio and option map these operations read and write; it is
     * set only by the constructor.
     */
    private SolicitudPedidoStateManager SPStateManager;

    public SolicitudPedidoPendienteCotizacionState(SolicitudPedidoStateManager manager) {
        super();
        SPStateManager = manager;
    }

    /**
     * From PEN this offers PEN itself, so the current code stays among the choices.
     */
    public ArrayList pendienteCotizacion() {
        SPStateManager.setEstadoPrevio(SPStateManager
                .getEstado());
        SPStateManager.setEstado(SPStateManager
                .getSolicitudPedidoPendienteCotizacionState());
        // Restoring keeps estado on this state, so several operations can run in a row against it,
        // as the manager's evaluateFlow does.
        SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
        SPStateManager.addOpcionesEstado("PEN",
                SolicitudPedidoEstadosDescriptor.getTexto("PEN"));
        return null;
    }

    public ArrayList rechazarSolicitudPorRol() {
        return null;
    }

    public ArrayList preAprobarSolicitud() {
        return null;    
    }

    /**
     * From PEN this offers returning to Diligenciado (DIL).
     */
    public ArrayList modificarSolicitud() {
        SPStateManager.setEstadoPrevio(SPStateManager
                .getEstado());
        SPStateManager.setEstado(SPStateManager
                .getSolicitudPedidoDiligenciadoState());
        SPStateManager.setEstado(SPStateManager.getEstadoPrevio());
        SPStateManager.addOpcionesEstado("DIL",
                        SolicitudPedidoEstadosDescriptor.getTexto("DIL"));
        return null;
    }

    public ArrayList aprovarADivision() {
        return null;    
    }

    public ArrayList aprovarADirector() {
        return null;    
    }
    public ArrayList procesarAprobadoDirector() {
        return null;    
    }
    public ArrayList aprovarAGerente() {
        return null;    
    }
    public ArrayList procesarAprobadoGerente() {
        return null;    
    }
    public ArrayList terminarSolicitud() {
        return null;    
    }
}
