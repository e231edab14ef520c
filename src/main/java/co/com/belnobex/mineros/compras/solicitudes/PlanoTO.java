/*
 * Pairs an article value with a plan identifier. Both fields are package-visible Strings,
 * reachable directly inside this package as well as through the accessors.
 */
package co.com.belnobex.mineros.compras.solicitudes;

public class PlanoTO {
  String articulo;
  String idPlano;

  public String getArticulo() {
    return articulo;
  }

  public String getIdPlano() {
    return idPlano;
  }

  public void setArticulo(String articulo) {
    this.articulo = articulo;
  }

  public void setIdPlano(String idPlano) {
    this.idPlano = idPlano;
  }
}
