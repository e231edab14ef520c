/*
 * Item-type lookups in both directions. getKey turns display text into a code, and getTexto turns
 * a code into text. to2DArray gives {code, text} rows for selection lists. One set of rows is
 * built once in the static block, and another is built on demand with one display text left out.
 */
package co.com.belnobex.mineros.compras.solicitudes.descriptores;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Item types kept in two maps: text to code in contenedorTipoArticulo and code to text in
 * contenedorTipoArticuloByKey. Both maps must list the same five pairs.
 */
public class SolicitudCOTipoArticuloDescriptor {
	
	public static final String INVENTARIO = "INV";
	public static final String COMPRA_ACTIVADA = "CAC";
	public static final String COMPRA_GASTO = "CGA";
	public static final String SERVICIO = "SER";
	public static final String NUEVO = "NUE";
	
	private SolicitudCOTipoArticuloDescriptor() {
	}
	
	/**
	 * Keyed by display text, for example "Servicio" -> "SER".
	 */
	private final static HashMap contenedorTipoArticulo = new HashMap();
	/**
	 * Keyed by code, for example "SER" -> "Servicio".
	 */
	private final static HashMap contenedorTipoArticuloByKey;
	private final static String[][] contenedor2DArray;
	
	static {
		contenedorTipoArticulo.put("Inventario",INVENTARIO);
		contenedorTipoArticulo.put("Compra activada",COMPRA_ACTIVADA);
		contenedorTipoArticulo.put("Nuevo",NUEVO);
		contenedorTipoArticulo.put("Compra gasto",COMPRA_GASTO);
		contenedorTipoArticulo.put("Servicio",SERVICIO);
		
		contenedorTipoArticuloByKey = new HashMap();
		contenedorTipoArticuloByKey.put(INVENTARIO,"Inventario");
		contenedorTipoArticuloByKey.put(COMPRA_ACTIVADA,"Compra activada");
		contenedorTipoArticuloByKey.put(NUEVO,"Nuevo");
		contenedorTipoArticuloByKey.put(COMPRA_GASTO,"Compra gasto");
		contenedorTipoArticuloByKey.put(SERVICIO,"Servicio");
		
			
		// The array is sized from the text-keyed map and filled by walking it, so each row holds
		// the code first, e.g. {"SER", "Servicio"}.
		contenedor2DArray = new String[contenedorTipoArticulo.size()][];
		int i=0;

		for (Iterator iter = contenedorTipoArticulo.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			contenedor2DArray[i] = new String[] {(String)contenedorTipoArticulo.get(key),key};
			i++;
		}		
	}
	
	public final static String getTexto(String keyDescriptor) {
		return (String)contenedorTipoArticuloByKey.get(keyDescriptor);
	}
	
	public final static String getKey(String textDescriptor) {
		return (String)contenedorTipoArticulo.get(textDescriptor);
	}	
	
	public final static String[][] to2DArray() {
		return contenedor2DArray;
	}
	
	/**
	 * Builds a new array on each call, and the local array hides the cached field. exclusionFilter
	 * is compared with display texts, not codes, and a null filter throws NullPointerException at
	 * equals. The array keeps five slots, so excluding "Nuevo" fills four rows and leaves the last
	 * slot null. A filter that matches nothing fills all five.
	 */
	public final static String[][] to2DArray(String exclusionFilter) {
		String[][] contenedor2DArray = new String[contenedorTipoArticulo.size()][];
		int position=0;
		int i=0;

		for (Iterator iter = contenedorTipoArticulo.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			if (exclusionFilter.equals(key) ==false) {
				contenedor2DArray[position] = new String[] {(String)contenedorTipoArticulo.get(key),key};
				position++;
			}
			i++;
		}
		return contenedor2DArray;
	}	

}
