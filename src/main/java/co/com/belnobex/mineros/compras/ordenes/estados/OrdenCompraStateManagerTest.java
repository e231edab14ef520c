/*
 * JUnit 3 tests that build a manager for each stored status code, run the actions evaluateFlow
 * would run for that code, and load the combo model. They assert nothing, so each test passes as
 * long as construction, transitions and model building do not throw.
 */
package co.com.belnobex.mineros.compras.ordenes.estados;

import junit.framework.TestCase;

public class OrdenCompraStateManagerTest extends TestCase {

	private OrdenCompraStateManager ORCStateManager;

	/**
	 * Constructor for OrdenCompraStateManagerTest.
	 * 
	 * @param arg0
	 */
	public OrdenCompraStateManagerTest(String arg0) {
		super(arg0);
	}

	protected void setUp() throws Exception {
		super.setUp();
	}

	/*
	 * Test for OrdenCompraStateManager(String)
	 */
	public void testOpcionesEstadoDiligenciado() throws Exception {
        ORCStateManager = new OrdenCompraStateManager("DIL");
        ORCStateManager.enviarOrdenCompra();
        ORCStateManager.imprimirOrdenCompra();
        // Both actions run in the Diligenciado state because transitions restore the current
        // state, so the model gets ENV and IMP rows.
        ORCStateManager.loadOpcionesEstado();
	}

	public void testOpcionesEstadoEnviado() throws Exception {
        ORCStateManager = new OrdenCompraStateManager("ENV");
        ORCStateManager.parcialOrdenCompra();
        ORCStateManager.loadOpcionesEstado();
	}

	public void testOpcionesEstadoImpreso() throws Exception {
        ORCStateManager = new OrdenCompraStateManager("IMP");
        ORCStateManager.parcialOrdenCompra();
        ORCStateManager.loadOpcionesEstado();
	}

	public void testOpcionesEstadoParcial() throws Exception {
        ORCStateManager = new OrdenCompraStateManager("PAR");
        ORCStateManager.terminarOrdenCompra();
        ORCStateManager.loadOpcionesEstado();
	}

	public void testOpcionesEstadoTermindo() throws Exception {
        ORCStateManager = new OrdenCompraStateManager("TER");
        // No action is run, so the options map is empty and the model is built from the single
        // blank row.
        ORCStateManager.loadOpcionesEstado();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
        ORCStateManager = null;
	}

}
