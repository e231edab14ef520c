/*
 * Parcial state of an order: only the finishing action acts, adding TER with its text to the
 * manager's options, and every other action is a no-op.
 */
package co.com.belnobex.mineros.compras.ordenes.estados;

public class OrdenCompraParcialState implements IOrdenCompraState {

    private OrdenCompraStateManager ORCStateManager;

    public OrdenCompraParcialState(OrdenCompraStateManager manager) {
        ORCStateManager = manager;
    }

    public OrdenCompraParcialState() {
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
//no hace nada
    }

    @Override
	public void terminarOrdenCompra() {
        // Setting the terminated state and then restoring estadoPrevio leaves the order in
        // Parcial, so callers see the change only as the new TER option.
        ORCStateManager.setEstadoPrevio(ORCStateManager.getEstado());
        ORCStateManager.setEstado(ORCStateManager.getOrdenCompraTerminadoState());
        ORCStateManager.setEstado(ORCStateManager.getEstadoPrevio());
        ORCStateManager.addOpcionesEstado(
                OrdenCompraEstadosDescriptor.TERMINADO, OrdenCompraEstadosDescriptor
                        .getTexto(OrdenCompraEstadosDescriptor.TERMINADO));

    }
}
