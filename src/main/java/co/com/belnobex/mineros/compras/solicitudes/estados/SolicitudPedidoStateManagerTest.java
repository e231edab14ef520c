package co.com.belnobex.mineros.compras.solicitudes.estados;

import junit.framework.TestCase;

/**
 * The tests only check that each call sequence runs without an exception; no option list or state
 * is asserted.
 */
public class SolicitudPedidoStateManagerTest extends TestCase {

    private SolicitudPedidoStateManager SPStateManager;
    
    public SolicitudPedidoStateManagerTest(String name) {
        super(name);
    }

    protected void setUp() throws Exception {
        super.setUp();
    }
    
    /**
     * This case never calls loadOpcionesEstado, so combo building for "PEN" is not exercised here.
     */
    public void testOpcionesEstadoPendienteCotizacion() throws Exception {
        //Estado en BD = Pendiente (PEN)
        SPStateManager = new SolicitudPedidoStateManager("PEN");
        //Operaciones que puede ejecutar
        SPStateManager.modificarSolicitud();
        SPStateManager.pendienteCotizacion();
    }
    
    /**
     * Each test builds a new manager, so options from one case never leak into another.
     */
    public void testOpcionesEstadoDiligenciado() throws Exception {
        //Estado en BD = Diligenciado (DIL)
        SPStateManager = new SolicitudPedidoStateManager("DIL");
        //Operaciones que puede ejecutar
        SPStateManager.modificarSolicitud();
        SPStateManager.rechazarSolicitudPorRol();
        SPStateManager.preAprobarSolicitud();
        //Despues de ejecutada la operacion obtiene la lista de estados disponibles
        SPStateManager.loadOpcionesEstado();
    }

    public void testOpcionesEstadoCancelado() throws Exception {
        //Estado en BD = Cancelado (CAN)
        SPStateManager = new SolicitudPedidoStateManager("CAN");
        //Operaciones que puede ejecutar
        SPStateManager.rechazarSolicitudPorRol();            
        SPStateManager.modificarSolicitud();
        //Despues de ejecutada la operacion obtiene la lista de estados disponibles
        SPStateManager.loadOpcionesEstado();
    }

    public void testOpcionesEstadoPreAprobado() throws Exception {
        //Estado en BD = PREAPROBADO (PRE)
        SPStateManager = new SolicitudPedidoStateManager("PRE");   
        //Operaciones que puede ejecutar
        SPStateManager.preAprobarSolicitud();
        SPStateManager.modificarSolicitud();
        SPStateManager.rechazarSolicitudPorRol();
        SPStateManager.aprobarADivision();
        SPStateManager.aprobarADirector();
        //Despues de ejecutada la operacion obtiene la lista de estados disponibles
        SPStateManager.loadOpcionesEstado();
    }
    
    public void testOpcionesEstadoAprobadoDivision() throws Exception {
        //Estado en BD = Aprobado por Division (DIV)
        SPStateManager = new SolicitudPedidoStateManager("DIV");
        //Operaciones que puede ejecutar
        SPStateManager.aprobarADivision();
        SPStateManager.modificarSolicitud();
        SPStateManager.rechazarSolicitudPorRol();
        SPStateManager.aprobarADirector();
        //Despues de ejecutada la operacion obtiene la lista de estados disponibles
        SPStateManager.loadOpcionesEstado();
    }

    /**
     * aprobarAGerente and procesarAprobadoDirector run on the Aprobado Director state, whose code
     * is not shown here, so what they add is not checked.
     */
    public void testOpcionesEstadoAprobadoDirector() throws Exception {
        //Estado en BD = Aprobado por Director (DIR)
        SPStateManager = new SolicitudPedidoStateManager("DIR");
        //Operaciones que puede ejecutar
        SPStateManager.aprobarADirector();
        SPStateManager.modificarSolicitud();
        SPStateManager.rechazarSolicitudPorRol();
        SPStateManager.aprobarAGerente();
        SPStateManager.procesarAprobadoDirector();
        //Despues de ejecutada la operacion obtiene la lista de estados disponibles
        SPStateManager.loadOpcionesEstado();
    }

    public void testOpcionesEstadoAprobadoGerente() throws Exception {
        //Estado en BD = Aprobado por Gerente (GER)
        SPStateManager = new SolicitudPedidoStateManager("GER");
        //Operaciones que puede ejecutar
        SPStateManager.aprobarAGerente();
        SPStateManager.modificarSolicitud();
        SPStateManager.rechazarSolicitudPorRol();
        SPStateManager.procesarAprobadoGerente();
        //Despues de ejecutada la operacion obtiene la lista de estados disponibles
        SPStateManager.loadOpcionesEstado();
    }
    
    /**
     * From "PRO" the expected options are "PRO" and "TER"; the test still does not inspect them.
     */
    public void testOpcionesEstadoProcesado() throws Exception {
        //Estado en BD = Procesado (PRO)
        SPStateManager = new SolicitudPedidoStateManager("PRO");
        //Operaciones que puede ejecutar
        SPStateManager.procesarAprobadoGerente();
        SPStateManager.terminarSolicitud();
        //Despues de ejecutada la operacion obtiene la lista de estados disponibles
        SPStateManager.loadOpcionesEstado();
    }
    
    public void testOpcionesEstadoTerminado() throws Exception {
        //Estado en BD = Terminado (TER)
        SPStateManager = new SolicitudPedidoStateManager("TER");
        //Operaciones que puede ejecutar
        SPStateManager.terminarSolicitud();
        //Despues de ejecutada la operacion obtiene la lista de estados disponibles
        SPStateManager.loadOpcionesEstado();
    }
    
    /**
     * Clearing the field after each test lets the manager be collected between cases.
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        SPStateManager = null;
    }
}
