/*
 * Reacts to actions on an order in the Diligenciado state. Sending and printing each add their
 * target status to the option list of the manager passed to the constructor, while the other three
 * actions do nothing.
 */
package co.com.belnobex.mineros.compras.ordenes.estados;

public class OrdenCompraDiligenciadoState implements IOrdenCompraState {

    private OrdenCompraStateManager ORCStateManager;

    public OrdenCompraDiligenciadoState(OrdenCompraStateManager manager) {
        ORCStateManager = manager;
    }

    public OrdenCompraDiligenciadoState() {
    }

    @Override
	public void diligenciarOrdenCompra() {
//no hace nada
    }

    @Override
	public void enviarOrdenCompra() {
        // Net effect of the three calls: estadoPrevio becomes the current state and estado returns
        // to it, so enviar followed by imprimir both run here and leave ENV and IMP as options.
        ORCStateManager.setEstadoPrevio(ORCStateManager.getEstado());
        ORCStateManager.setEstado(ORCStateManager.getOrdenCompraEnviadoState());
        ORCStateManager.setEstado(ORCStateManager.getEstadoPrevio());

        ORCStateManager.addOpcionesEstado(
                OrdenCompraEstadosDescriptor.ENVIADO, OrdenCompraEstadosDescriptor
                        .getTexto(OrdenCompraEstadosDescriptor.ENVIADO));
    }

    @Override
	public void imprimirOrdenCompra() {
        ORCStateManager.setEstadoPrevio(ORCStateManager.getEstado());
        ORCStateManager.setEstado(ORCStateManager.getOrdenCompraImpresoState());
        ORCStateManager.setEstado(ORCStateManager.getEstadoPrevio());
        ORCStateManager.addOpcionesEstado(
                OrdenCompraEstadosDescriptor.IMPRESO, OrdenCompraEstadosDescriptor
                        .getTexto(OrdenCompraEstadosDescriptor.IMPRESO));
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
