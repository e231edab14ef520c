/*
 * Fixed table of request states. The static block maps the codes DIL, PRO and TER to display text.
 * It also copies each pair once into a cached {code, text} array. getTexto reads the map, and
 * to2DArray hands out the cached array.
 */
package co.com.belnobex.mineros.compras.solicitudes.descriptores;

import java.util.HashMap;
import java.util.Iterator;

public class SolicitudCOENCEstadosDescriptor {

	/**
	 * This code is never put into the map, so getTexto(EMISION) returns null and it gets no row in
	 * to2DArray.
	 */
	public static final String EMISION = "EMI";
	public static final String DILIGENCIADO = "DIL";
	public static final String PROCESADO = "PRO";
	public static final String TERMINADO = "TER";
	
	private SolicitudCOENCEstadosDescriptor() {
	}
	
	private final static HashMap solicitudCOEstados = new HashMap();
	private final static String[][] contenedor2DArray;
	
	static {
		solicitudCOEstados.put(DILIGENCIADO, "Diligenciado");
		solicitudCOEstados.put(PROCESADO, "Procesado");
		solicitudCOEstados.put(TERMINADO, "Terminado");
		
		contenedor2DArray = new String[solicitudCOEstados.size()][];
		int i=0;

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
		// Returns the same array instance on every call, so a change made by one caller is seen by
		// all later callers.
		return contenedor2DArray;
	}

}
