package co.com.belnobex.mineros.compras.ordenes.estados;

/**
 * Final state; every transition is ignored.
 */
public class OrdenCompraTerminadoState implements IOrdenCompraState {

    /**
     * The manager is stored but never used, since nothing can follow this state.
     */
    private OrdenCompraStateManager SPStateManager;

    public OrdenCompraTerminadoState(OrdenCompraStateManager manager) {
        SPStateManager = manager;
    }

    public OrdenCompraTerminadoState() {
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
//no hace nada
    }
}
