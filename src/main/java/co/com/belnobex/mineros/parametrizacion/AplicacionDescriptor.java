/*
 * Static lookup for the codes SIM and SOT, each mapped to itself, offered as a map, a code lookup
 * and a code/text pair table; getTexto returns null for other codes, and the getters return the
 * shared static objects themselves.
 */
package co.com.belnobex.mineros.parametrizacion;

import java.util.HashMap;
import java.util.Map;

public class AplicacionDescriptor {

    public static final String SIM = "SIM";
    public static final String SOT = "SOT";
    
    public static final int ID_SIM = 1;
    public static final int ID_SOT = 2;
               
    
    private static final Map tipoHora;
    static {
    		tipoHora = new HashMap(2);
    		tipoHora.put(SIM,SIM);
    		tipoHora.put(SOT,SOT);
    }
    
    /**
     * Static initialisers run top to bottom, so the block above has already filled tipoHora before
     * these get() calls; placed earlier, they would hit a null map.
     */
    private static final String[][] tipoHora2DArray = new String[][] 
                                          { {SIM,(String)tipoHora.get(SIM)},
			                              {SOT,(String)tipoHora.get(SOT)}
                                         }; 

        
    public static final String getTexto(String estado){
        return (String)tipoHora.get(estado);
    }
 
	public static final String[][] to2DArray(){
	    return tipoHora2DArray;
	}
    
 
    public static final Map getTipoHora(){
        return tipoHora;
    }

    
}
