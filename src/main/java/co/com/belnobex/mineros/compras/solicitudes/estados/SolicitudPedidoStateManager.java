/*
 * Works out which status codes a purchase request may take next, starting from the code stored for
 * it. The constructor builds one object per state, each holding this manager, and picks the
 * current one from the code. evaluateFlow runs, on that current state, the operations allowed for
 * the code. Each operation adds a code and its text to the shared opcionesEstado map.
 * loadOpcionesEstado then turns the map into a two-column combo model of code and text. The map
 * keeps its entries between calls until clearopcionesEstado empties it.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;

import java.util.HashMap;
import java.util.Iterator;

public class SolicitudPedidoStateManager {

    /**
     * One instance per state, created once in the constructor and shared. The state classes fetch
     * them through the getters below as transition targets.
     */
    private ISolicitudPedidoState SPAprobadoDirectorState;
    private ISolicitudPedidoState SPAprobadoDivisionState;
    private ISolicitudPedidoState SPAprobadoGerenteState;
    private ISolicitudPedidoState SPCanceladoState;
    private ISolicitudPedidoState SPPendienteCotizacionState;
    private ISolicitudPedidoState SPDilingeciadoState;
    private ISolicitudPedidoState SPPreAprobadoState;
    private ISolicitudPedidoState SPProcesadoState;
    private ISolicitudPedidoState SPTerminadoState;

    /**
     * estado picks which state object receives each operation; estadoPrevio holds the state saved
     * by the last acting operation.
     */
    private ISolicitudPedidoState estado;
    private ISolicitudPedidoState estadoPrevio;
    
    /**
     * Raw code passed to the constructor; evaluateFlow branches on it, not on estado.
     */
    private String estadoEnBD;
    
    // Almacena las opciones de estados (key: codigo del estado, value: nombre del estado)
    private HashMap opcionesEstado = new HashMap();
    
    public SolicitudPedidoStateManager(String estadoActual){
        super();
        SPAprobadoDirectorState = new SolicitudPedidoAprobadoDirectorState(this);
        SPAprobadoDivisionState = new SolicitudPedidoAprobadoDivisionState(this);
        SPAprobadoGerenteState = new SolicitudPedidoAprobadoGerenteState(this);
        SPCanceladoState = new SolicitudPedidoCanceladoState(this);
        SPDilingeciadoState = new SolicitudPedidoDilingeciadoState(this);
        SPPreAprobadoState = new SolicitudPedidoPreAprobadoState(this);
        SPProcesadoState = new SolicitudPedidoProcesadoState(this);
        SPTerminadoState = new SolicitudPedidoTerminadoState(this);
        SPPendienteCotizacionState = new SolicitudPedidoPendienteCotizacionState(this);
        
        // Estado por defecto: Diligenciado
        estado = SPDilingeciadoState;
        estadoPrevio = SPDilingeciadoState;
        
        estadoEnBD = estadoActual;
        // A null or unrecognised code leaves estado on Diligenciado. estadoEnBD still keeps the
        // raw value.
        if(estadoActual != null) {
            if(estadoActual.equals("DIL")) {
                estado = SPDilingeciadoState;
            } else if(estadoActual.equals("PEN")) {
                estado = SPPendienteCotizacionState;
            } else if(estadoActual.equals("CAN")) {
                estado = SPCanceladoState;
            } else if(estadoActual.equals("PRE")) {
                estado = SPPreAprobadoState;
            } else if(estadoActual.equals("DIR")) {
                estado = SPAprobadoDirectorState;
            } else if(estadoActual.equals("DIV")) {
                estado = SPAprobadoDivisionState;
            } else if(estadoActual.equals("GER")) {
                estado = SPAprobadoGerenteState;
            } else if(estadoActual.equals("PRO")) {
                estado = SPProcesadoState;
            } else if(estadoActual.equals("TER")) {
                estado = SPTerminadoState;
            }
            
        }
    }
    
    public  ISolicitudPedidoState getEstado() {
        return estado;
    }
    
    public void setEstado(ISolicitudPedidoState state) {
        estado = state;
    }

    public  ISolicitudPedidoState getEstadoPrevio() {
        return estadoPrevio;
    }
    
    public void setEstadoPrevio(ISolicitudPedidoState state) {
        estadoPrevio = state;
    }
    
    public ISolicitudPedidoState getSolicitudPedidoCanceladoState() {
        return SPCanceladoState;
    }
    
    public ISolicitudPedidoState getSolicitudPedidoPreAprobadoState() {
        return SPPreAprobadoState;
    }
    
    public ISolicitudPedidoState getSolicitudPedidoDiligenciadoState() {
        return SPDilingeciadoState;
    }
    
    public ISolicitudPedidoState getSolicitudPedidoPendienteCotizacionState() {
        return SPPendienteCotizacionState;
    }
    
    public ISolicitudPedidoState getSolicitudPedidoAprobadoDivisionState(){
        return SPAprobadoDivisionState;
    }
    
    public ISolicitudPedidoState getSolicitudPedidoAprobadoDirectorState(){
        return SPAprobadoDirectorState;
    }
    
    public ISolicitudPedidoState getSolicitudPedidoAprobadoGerenteState(){
        return  SPAprobadoGerenteState;
    }
    
    public ISolicitudPedidoState getSolicitudPedidoProcesadoState(){
        return  SPProcesadoState;
    }
        
    public ISolicitudPedidoState getSolicitudPedidoTerminadoState(){
        return  SPTerminadoState;
    }

    /**
     * Each operation is delegated to the current state, and the ArrayList it returns is discarded.
     */
    public void modificarSolicitud(){
        this.estado.modificarSolicitud();
    }

    public void pendienteCotizacion(){
        this.estado.pendienteCotizacion();
    }    
    
    public void rechazarSolicitudPorRol(){
        this.estado.rechazarSolicitudPorRol();
    }    
    
    public void preAprobarSolicitud(){
        this.estado.preAprobarSolicitud();
    }
        
    public void aprobarADivision(){
        this.estado.aprovarADivision();
    }

    public void aprobarADirector(){
        this.estado.aprovarADirector();
    }

    public void aprobarAGerente(){
        this.estado.aprovarAGerente();
    }

    public void procesarAprobadoDirector(){
        this.estado.procesarAprobadoDirector();
    }
    
    public void procesarAprobadoGerente(){
        this.estado.procesarAprobadoGerente();
    }
    
    public void terminarSolicitud() {
        this.estado.terminarSolicitud();
    }
    
    /**
     * A repeated code overwrites its earlier text, so each code appears in the combo once.
     */
    public void addOpcionesEstado(String key, String value) {
        opcionesEstado.put(key, value);
    }
    
    public ComboModelForComboBoxNColumns loadOpcionesEstado() {
        // With no options the model gets one row holding a single empty string.
        String[][] contenedor2DArray = { {""} };
        if(opcionesEstado.size() > 0) {   
            contenedor2DArray = new String[opcionesEstado.size()][];
        } 
        
        // Rows follow HashMap key order, not the order the operations ran in.
        Iterator iter = opcionesEstado.keySet().iterator();
        int i = 0;
        while( iter.hasNext() ) {
            String key = (String) iter.next();
            // Each row is {code, text}; for example, after evaluateFlow on PRE the map holds PRE,
            // DIL, CAN, DIR and DIV, giving five rows.
            contenedor2DArray[i] = new String[]{key, (String) opcionesEstado.get(key)};
            i++;
        }
        
        ComboModelForComboBoxNColumns combox = null;
        
        combox = new ComboModelForComboBoxNColumns(contenedor2DArray, false, false);              
        return combox;
    }
    
    /**
     * Without this call, options from earlier evaluations stay and appear in the next combo.
     */
    public void clearopcionesEstado() {
        opcionesEstado.clear();
    }
    
    /**
     * @return Retorna el valor del campo estadoEnBD.
     */
    protected String getEstadoEnBD() {
        return estadoEnBD;
    }
    
    /**
     * Runs the operations permitted for the stored code against the current state. For example,
     * PRO calls procesarAprobadoGerente and terminarSolicitud on the processed state, which add
     * PRO and TER. Codes matching no branch add nothing.
     */
    public void evaluateFlow(){            
        // estadoEnBD must be non-null here, since equals is called on it.
        if (getEstadoEnBD().equals("DIL")) {
            this.modificarSolicitud();
            this.rechazarSolicitudPorRol();
            this.preAprobarSolicitud();
        } else if(getEstadoEnBD().equals("PEN")){
            this.modificarSolicitud();
            this.pendienteCotizacion();
        } else if (getEstadoEnBD().equals("CAN")) {
            this.rechazarSolicitudPorRol();
            this.modificarSolicitud();
        } else if (getEstadoEnBD().equals("PRE")) {
            this.preAprobarSolicitud();
            this.modificarSolicitud();
            this.rechazarSolicitudPorRol();
            this.aprobarADirector();
            this.aprobarADivision();
        } else if (getEstadoEnBD().equals("DIV")) {
            this.aprobarADivision();
            this.modificarSolicitud();
            this.rechazarSolicitudPorRol();
            this.aprobarADirector();
        } else if (getEstadoEnBD().equals("DIR")) {
            this.aprobarADirector();
            this.modificarSolicitud();
            this.rechazarSolicitudPorRol();
            this.aprobarAGerente();
            this.procesarAprobadoDirector();
        } else if (getEstadoEnBD().equals("GER")) {
            this.aprobarAGerente();
            this.modificarSolicitud();
            this.rechazarSolicitudPorRol();
            this.procesarAprobadoGerente();
        } else if (getEstadoEnBD().equals("PRO")) {
            this.procesarAprobadoGerente();
            this.terminarSolicitud();
        } else if (getEstadoEnBD().equals("TER")) {
            this.terminarSolicitud();
        }
    }
}
