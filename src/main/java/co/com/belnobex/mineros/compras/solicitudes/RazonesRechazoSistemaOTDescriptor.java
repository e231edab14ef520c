/*
 * Maps the four rejection-reason codes "1" to "4" to display texts in a static HashMap. Once, at
 * class load, it builds from that map a two-dimensional array of rows. getTexto looks up one code,
 * and to2DArray returns the prebuilt rows.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import java.util.HashMap;
import java.util.Iterator;

public class RazonesRechazoSistemaOTDescriptor {
  public static final String MUYCOSTOSO = "1";
  public static final String ESPERAOTROPROVEEDOR = "2";
  public static final String IMPORTACION = "3";
  public static final String SALIODELMERCADO = "4";

  private final static HashMap contenedor = new HashMap();
  private final static String[][] contenedor2DArray;

  static {
    contenedor.put(MUYCOSTOSO, "RR Muy costoso");
    contenedor.put(ESPERAOTROPROVEEDOR, "RR En espera proveedor");
    contenedor.put(IMPORTACION, "RR Se debe importar");
    contenedor.put(SALIODELMERCADO, "RR Esta escaso en el mercado");

    // Sized after the four puts, so it has four rows. Row order follows HashMap key iteration,
    // which need not match the order of the puts. Each row holds the text first and the code
    // second, the reverse of SolicitudOTDetalleEstadosDescriptor.
    contenedor2DArray = new String[contenedor.size()][];
    Iterator iter = contenedor.keySet().iterator();
    String key = null;
    int i = 0;
    while (iter.hasNext()) {
      key = (String)iter.next();
      contenedor2DArray[i] = new String[] {
          (String)contenedor.get(key), key};
      i++;
    }
  }

  private RazonesRechazoSistemaOTDescriptor() {
  }

  /**
   * Returns null for any code not in the map, for example "5" or null; getTexto("3") returns "RR
   * Se debe importar".
   */
  public static final String getTexto(String keyDescriptor) {
    return (String)contenedor.get(keyDescriptor);
  }

  public static final String[][] to2DArray() {
    return contenedor2DArray;
  }
}
