/*
 * Defines the six purchase-order status codes and their Spanish display names, kept in a map
 * filled once at class load and copied into an array of [code, name] rows. The state manager and
 * the state classes use the codes to pick states and use getTexto to label combo options; an
 * unknown or null code yields null.
 */
package co.com.belnobex.mineros.compras.ordenes.estados;

import java.util.HashMap;
import java.util.Iterator;

public class OrdenCompraEstadosDescriptor {


	public static final String DILIGENCIADO = "DIL";
	public static final String ENVIADO = "ENV";
	public static final String IMPRESO = "IMP";
	public static final String PARCIAL = "PAR";
	public static final String TERMINADO = "TER";
	public static final String LIQUIDADA = "LIQ";


    private static final HashMap contenedorORC;

    private static final String[][] contenedor2DArray;

    static {
    	contenedorORC = new HashMap();
    	contenedorORC.put(DILIGENCIADO, "Diligenciado");
    	contenedorORC.put(ENVIADO, "Enviado");
    	contenedorORC.put(IMPRESO, "Impreso");
    	contenedorORC.put(PARCIAL, "Parcial");
    	contenedorORC.put(TERMINADO, "Terminado");
    	contenedorORC.put(LIQUIDADA, "Liquidada");

        // Sized from the map so each of the six codes gets exactly one row; the order is the
        // HashMap iteration order.
        contenedor2DArray = new String[contenedorORC.size()][];

        Iterator iter = contenedorORC.keySet().iterator();
        int i = 0;
        String key;
        while (iter.hasNext()) {
            key = (String) iter.next();
            contenedor2DArray[i] = new String[] { key,
                    (String) contenedorORC.get(key) };
            i++;
        }

    }

    public static final String getTexto(String keyDescriptor) {
        return (String) contenedorORC.get(keyDescriptor);
    }

    public static final String[][] to2DArray() {
        return contenedor2DArray;
    }

    private OrdenCompraEstadosDescriptor() {
    }

}
