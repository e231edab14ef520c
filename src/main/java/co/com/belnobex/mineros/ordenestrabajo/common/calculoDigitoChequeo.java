package co.com.belnobex.mineros.ordenestrabajo.common;

/**
 * <p>Descripción: Esta interfaz debe ser implementada por todas las
 * clases que van a comprobar un documento (cédula o nit). Las clases
 * deberán sobreescribir el método calcularDigitoChequeo para
 * definir el método de comprobación.</p>
 */

public interface calculoDigitoChequeo {
  /**
   * Returns the check digit for numero, computed by the rule each implementing class defines.
   */
  public int calcularDigitoChequeo(int numero);
}
