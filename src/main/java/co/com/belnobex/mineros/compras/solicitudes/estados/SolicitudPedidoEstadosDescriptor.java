/*
 * Request states in a two-way table. Nine codes map to display text in contenedorSOP, and the same
 * pairs reversed sit in contenedorSOPINV. The static block also caches one {code, text} row for
 * each code. getTexto and getKey read the two maps, and the state classes call getTexto to label
 * the options they offer.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.HashMap;
import java.util.Iterator;

public class SolicitudPedidoEstadosDescriptor {

	public static final String DILIGENCIADO = "DIL";
	public static final String PENDIENTE_COTIZACION = "PEN";
	public static final String CANCELADO = "CAN";
	public static final String PRE_APROBADO = "PRE";
	public static final String APROBADO_DIVISION = "DIV";
	public static final String APROBADO_DIRECTOR = "DIR";
	public static final String APROBADO_GERENTE = "GER";
	public static final String PROCESADO = "PRO";
	public static final String TERMINADO = "TER";
	
	private final static HashMap contenedorSOP = new HashMap();
	/**
	 * Must hold exactly the pairs of contenedorSOP reversed. A text that is missing or spelled
	 * differently makes getKey return null.
	 */
	private final static HashMap contenedorSOPINV;
	private final static String[][] contenedor2DArray;
	
	static {
		contenedorSOP.put(DILIGENCIADO, "Diligenciado");
		contenedorSOP.put(PENDIENTE_COTIZACION, "Pendiente Cotización");
		contenedorSOP.put(CANCELADO, "Cancelado");
		contenedorSOP.put(PRE_APROBADO, "Pre Aprobado");
		contenedorSOP.put(APROBADO_DIVISION, "Aprobado División");
		contenedorSOP.put(APROBADO_DIRECTOR, "Aprobado Director");
		contenedorSOP.put(APROBADO_GERENTE, "Aprobado Gerente");
		contenedorSOP.put(PROCESADO, "Procesado");
		contenedorSOP.put(TERMINADO, "Terminado");
		
		contenedorSOPINV = new HashMap();
		contenedorSOPINV.put("Diligenciado",DILIGENCIADO);
		contenedorSOPINV.put("Pendiente Cotización",PENDIENTE_COTIZACION);
		contenedorSOPINV.put("Cancelado",CANCELADO);
		contenedorSOPINV.put("Pre Aprobado",PRE_APROBADO);
		contenedorSOPINV.put("Aprobado División",APROBADO_DIVISION);
		contenedorSOPINV.put("Aprobado Director",APROBADO_DIRECTOR);
		contenedorSOPINV.put("Aprobado Gerente",APROBADO_GERENTE);
		contenedorSOPINV.put("Procesado",PROCESADO);
		contenedorSOPINV.put("Terminado",TERMINADO);
		
		// Built from contenedorSOP, so each row is {code, text}, e.g. {"DIV", "Aprobado
		// División"}, and there are nine rows.
		contenedor2DArray = new String[contenedorSOP.size()][];
		int i=0;
		// Row order follows HashMap iteration, not the order of the put calls.
		for (Iterator iter = contenedorSOP.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			contenedor2DArray[i] = new String[] {key,(String)contenedorSOP.get(key)};
			i++;
		}		
	}

	
	public final static String getTexto(String keyDescriptor) {
		return (String)contenedorSOP.get(keyDescriptor);
	}
	
	/**
	 * The text must match exactly, accents and capitals included: "Aprobado División" returns DIV,
	 * while "Aprobado Division" returns null.
	 */
	public final static String getKey(String keyText) {
		return (String)contenedorSOPINV.get(keyText);
	}
	
	public final static String[][] to2DArray() {
		// The same array is returned on every call, so changes by a caller are shared.
		return contenedor2DArray;
	}
	
	
	
	/**
	 * Private, so the class is used only through its static members.
	 */
	private SolicitudPedidoEstadosDescriptor() {
		
	}
	
}
