/*
 * Maps item type codes to display texts in both directions. It also exposes them as two-column
 * tables in both orientations, all built once in a static initializer.
 */
package co.com.belnobex.mineros.compras.cotizaciones;

import java.util.HashMap;
import java.util.Iterator;

public class TipoArticuloCotizacionesDescriptor {
	
	public static final String INVENTARIO = "INV";
	public static final String NUEVO = "NUE";
	public static final String COMPRA_ACTIVADA = "CAC";
	public static final String COMPRA_GASTO = "CGA";
	public static final String SERVICIO = "SER";
	
	private TipoArticuloCotizacionesDescriptor(){}
	
	private static final HashMap contenedor = new HashMap();
	private static final HashMap contenedorInv;
	private static final String[][] contenedor2DArray;
	private static final String[][] contenedor2DArrayInv;
	
	static {
		contenedor.put(INVENTARIO,"Inventario");
		contenedor.put(NUEVO,"Nuevo");
		contenedor.put(COMPRA_ACTIVADA,"Compra activada");
		contenedor.put(COMPRA_GASTO,"Compra gasto");
		contenedor.put(SERVICIO,"Servicio");
		
		contenedorInv = new HashMap(); 
		contenedorInv.put("Inventario",INVENTARIO);
		contenedorInv.put("Nuevo",NUEVO);
		contenedorInv.put("Compra activada",COMPRA_ACTIVADA);
		contenedorInv.put("Compra gasto",COMPRA_GASTO);
		contenedorInv.put("Servicio",SERVICIO);
		
		// Both arrays are sized from the map, so a new put above automatically gets a row.
		contenedor2DArray = new String[contenedor.size()][];
		contenedor2DArrayInv = new String[contenedor.size()][];
		
		// Rows follow HashMap key order, which HashMap does not tie to insertion order, so a row
		// index says nothing about the type. to2DArray rows are {text, code}, and to2DArrayAround
		// rows are {code, text}.
		Iterator iter = contenedor.keySet().iterator();
		String key;
		int i = 0;
		while (iter.hasNext()){
			key = (String) iter.next();
			contenedor2DArray[i] = new String[]{(String) contenedor.get(key),key}; 
			contenedor2DArrayInv[i] = new String[]{key,(String) contenedor.get(key)};
			i++;
		}
	}
	
	public static final String getTexto(final String keyDescriptor)
	{
		// Appending the map value to a StringBuffer turns an unknown code into the string "null"
		// instead of null. getKey returns a real null.
		return new StringBuffer("").append(contenedor.get(keyDescriptor)).toString();
	}
	
	public static final String getKey(final String texto)
	{
		return (String)contenedorInv.get(texto);
	}
	
	/**
	 * Both table getters return the shared arrays, not copies.
	 */
	public static final String[][] to2DArray()
	{
		return contenedor2DArray;
	}
	
	public static final String[][] to2DArrayAround()
	{
		return contenedor2DArrayInv;
	}
}
