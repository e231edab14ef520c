/*
 * Same state lookup as the ENC variant, with the code CAN added. Four codes map to display text.
 * The static block copies each pair into a {code, text} array, which to2DArray returns on every
 * call.
 */
package co.com.belnobex.mineros.compras.solicitudes.descriptores;

import java.util.HashMap;
import java.util.Iterator;

public class SolicitudCOEstadosDescriptor {

	/**
	 * Left out of the map, so getTexto returns null for it.
	 */
	public static final String EMISION = "EMI";
	public static final String DILIGENCIADO = "DIL";
	public static final String PROCESADO = "PRO";
	public static final String TERMINADO = "TER";
	public static final String CANCELADO = "CAN";
	
	private SolicitudCOEstadosDescriptor() {
	}
	
	private final static HashMap solicitudCOEstados = new HashMap();
	private final static String[][] contenedor2DArray;
	
	static {
		solicitudCOEstados.put(DILIGENCIADO, "Diligenciado");
		solicitudCOEstados.put(PROCESADO, "Procesado");
		solicitudCOEstados.put(TERMINADO, "Terminado");
		solicitudCOEstados.put(CANCELADO, "Cancelado");
		
		contenedor2DArray = new String[solicitudCOEstados.size()][];
		int i=0;

		// Row order follows HashMap key iteration, which is unspecified and need not match the
		// order of the put calls above.
		for (Iterator iter = solicitudCOEstados.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			contenedor2DArray[i] = new String[] {key,((String)solicitudCOEstados.get(key))};
			i++;
		}		
	}
	
	public final static String getTexto(String keyDescriptor) {
		return (String)solicitudCOEstados.get(keyDescriptor);
	}
	
	public final static String[][] to2DArray() {
		return contenedor2DArray;
	}

}
