/*
 * Declares the five purchase-order actions that each order state either acts on or ignores.
 */
package co.com.belnobex.mineros.compras.ordenes.estados;

public interface IOrdenCompraState {
    public void diligenciarOrdenCompra();

    public void enviarOrdenCompra();

    public void imprimirOrdenCompra();

    public void parcialOrdenCompra();

    public void terminarOrdenCompra();
}
