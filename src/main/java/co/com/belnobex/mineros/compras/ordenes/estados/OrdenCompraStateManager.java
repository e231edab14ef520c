/*
 * Builds the state object for a purchase order from its stored status code and collects the next
 * statuses a user may choose. One instance of each state is created and given this manager. The
 * public action methods forward to the current state, which adds options through
 * addOpcionesEstado. evaluateFlow picks the actions from the stored code, and loadOpcionesEstado
 * turns the collected options into a combo model; options build up across calls until
 * clearopcionesEstado is called.
 */
package co.com.belnobex.mineros.compras.ordenes.estados;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;

import java.util.HashMap;
import java.util.Iterator;

public class OrdenCompraStateManager {

	private IOrdenCompraState ORCDiligenciadoState;

	private IOrdenCompraState ORCEnviadoState;

	private IOrdenCompraState ORCImpresoState;

	private IOrdenCompraState ORCParcialState;

	private IOrdenCompraState ORCTerminadoState;

	private IOrdenCompraState estado;

	private IOrdenCompraState estadoPrevio;

	private String estadoEnBD;

	/**
	 * Maps status code to display text; a code added twice keeps one entry with the latest text.
	 */
	private HashMap opcionesEstado;

	public OrdenCompraStateManager(String estadoActual) {
        opcionesEstado = new HashMap();

		ORCDiligenciadoState = new OrdenCompraDiligenciadoState(this);
		ORCEnviadoState = new OrdenCompraEnviadoState(this);
		ORCImpresoState = new OrdenCompraImpresoState(this);
		ORCParcialState = new OrdenCompraParcialState(this);
		ORCTerminadoState = new OrdenCompraTerminadoState(this);

        // Estado por defecto: Diligenciado, también para un código nulo o sin estado propio (LIQ)
        estado = ORCDiligenciadoState;
		estadoPrevio = ORCDiligenciadoState;

		// The raw code is kept as given, including null or LIQ, and evaluateFlow branches on it
		// rather than on estado.
		estadoEnBD = estadoActual;

		if (estadoActual != null) {
			if (estadoActual
					.equals(OrdenCompraEstadosDescriptor.DILIGENCIADO)) {
                estado = ORCDiligenciadoState;
			} else if (estadoActual.equals(OrdenCompraEstadosDescriptor.ENVIADO)) {
                estado = ORCEnviadoState;
			} else if (estadoActual.equals(OrdenCompraEstadosDescriptor.IMPRESO)) {
                estado = ORCImpresoState;
			} else if (estadoActual.equals(OrdenCompraEstadosDescriptor.PARCIAL)) {
                estado = ORCParcialState;
			} else if (estadoActual
					.equals(OrdenCompraEstadosDescriptor.TERMINADO)) {
                estado = ORCTerminadoState;
			}
		}

	}

	public IOrdenCompraState getEstado() {
		return estado;
	}

	public void setEstado(IOrdenCompraState state) {
        estado = state;
	}

	public IOrdenCompraState getEstadoPrevio() {
		return estadoPrevio;
	}

	public void setEstadoPrevio(IOrdenCompraState state) {
		estadoPrevio = state;
	}

	public IOrdenCompraState getOrdenCompraDiligenciadoState() {
		return ORCDiligenciadoState;
	}

	public IOrdenCompraState getOrdenCompraEnviadoState() {
		return ORCEnviadoState;
	}

	public IOrdenCompraState getOrdenCompraImpresoState() {
		return ORCImpresoState;
	}

	public IOrdenCompraState getOrdenCompraParcialState() {
		return ORCParcialState;
	}

	public IOrdenCompraState getOrdenCompraTerminadoState() {
		return ORCTerminadoState;
	}

	public void diligenciarOrdenCompra() {
        estado.diligenciarOrdenCompra();
	}

	public void enviarOrdenCompra() {
        estado.enviarOrdenCompra();
	}

	public void imprimirOrdenCompra() {
        estado.imprimirOrdenCompra();
	}

	public void parcialOrdenCompra() {
        estado.parcialOrdenCompra();
	}

	public void terminarOrdenCompra() {
        estado.terminarOrdenCompra();
	}

	public void addOpcionesEstado(String key, String value) {
        opcionesEstado.put(key, value);
	}

	public ComboModelForComboBoxNColumns loadOpcionesEstado() {
		// With no options the model receives one row holding a single empty string, since the loop
		// below then runs zero times; otherwise the array has one [code, text] row per option.
		String[][] contenedor2DArray = new String[][] { { "" } };
        if (opcionesEstado.size() > 0) {
			contenedor2DArray = new String[opcionesEstado.size()][];
		}

        // Rows follow HashMap iteration order; for example, after evaluateFlow for DIL the map
        // holds ENV and IMP, giving two two-column rows in whatever order the map yields.
        Iterator iter = opcionesEstado.keySet().iterator();
		int i = 0;
		String key;
		while (iter.hasNext()) {
			key = (String) iter.next();
			contenedor2DArray[i] = new String[] { key,
					(String) opcionesEstado.get(key) };
			i++;
		}
        ComboModelForComboBoxNColumns combox = null;
        combox = new ComboModelForComboBoxNColumns(contenedor2DArray, false,
                true);
		return combox;
	}

    public void clearopcionesEstado() {
        opcionesEstado.clear();
	}

	protected String getEstadoEnBD() {
		return estadoEnBD;
	}

	/**
	 * Requires a non-null stored code, since equals is called on it. Example: DIL calls enviar
	 * then imprimir, both handled by Diligenciado, adding ENV and IMP; ENV and IMP add PAR; PAR
	 * adds TER; TER, LIQ and other codes add nothing.
	 */
	public void evaluateFlow() {
        if (getEstadoEnBD().equals(OrdenCompraEstadosDescriptor.DILIGENCIADO)) {
            enviarOrdenCompra();
            imprimirOrdenCompra();
        } else if (getEstadoEnBD().equals(OrdenCompraEstadosDescriptor.ENVIADO)) {
            parcialOrdenCompra();
        } else if (getEstadoEnBD().equals(OrdenCompraEstadosDescriptor.IMPRESO)) {
            parcialOrdenCompra();
        } else if (getEstadoEnBD().equals(OrdenCompraEstadosDescriptor.PARCIAL)) {
            terminarOrdenCompra();
        } else if (getEstadoEnBD().equals(OrdenCompraEstadosDescriptor.TERMINADO)) {
			// nothing todo
		}

	}
}
