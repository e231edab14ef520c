/*
 * Impreso state of an order: partial receipt is the one action that does anything, recording PAR
 * in the owning manager's options, and the other four are no-ops.
 */
package co.com.belnobex.mineros.compras.ordenes.estados;

public class OrdenCompraImpresoState implements IOrdenCompraState {

    private OrdenCompraStateManager ORCStateManager;

    public OrdenCompraImpresoState(OrdenCompraStateManager manager) {
        ORCStateManager = manager;
    }

    public OrdenCompraImpresoState() {
    }

    @Override
	public void diligenciarOrdenCompra() {
//no hace nada
    }

    @Override
	public void enviarOrdenCompra() {
//no hace nada
    }

    @Override
	public void imprimirOrdenCompra() {
//no hace nada
    }

    @Override
	public void parcialOrdenCompra() {
        // After these three calls estado is back to Impreso and estadoPrevio equals it, so
        // repeating the action only overwrites the same PAR entry.
        ORCStateManager.setEstadoPrevio(ORCStateManager.getEstado());
        ORCStateManager.setEstado(ORCStateManager.getOrdenCompraParcialState());
        ORCStateManager.setEstado(ORCStateManager.getEstadoPrevio());
        ORCStateManager.addOpcionesEstado(
                OrdenCompraEstadosDescriptor.PARCIAL, OrdenCompraEstadosDescriptor
                        .getTexto(OrdenCompraEstadosDescriptor.PARCIAL));

    }

    @Override
	public void terminarOrdenCompra() {
//no hace nada
    }
}
