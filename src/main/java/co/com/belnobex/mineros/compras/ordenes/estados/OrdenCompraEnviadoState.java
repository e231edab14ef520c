/*
 * Enviado state of an order: only the partial-receipt action has an effect, adding PAR with its
 * text to the owning manager's options, and the other four actions are ignored.
 */
package co.com.belnobex.mineros.compras.ordenes.estados;

public class OrdenCompraEnviadoState implements IOrdenCompraState {

    private OrdenCompraStateManager ORCStateManager;

    public OrdenCompraEnviadoState(OrdenCompraStateManager manager) {
        ORCStateManager = manager;
    }

    public OrdenCompraEnviadoState() {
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
        // The third call undoes the state switch, so estado stays Enviado and only estadoPrevio
        // changes; the visible result is the PAR option.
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
