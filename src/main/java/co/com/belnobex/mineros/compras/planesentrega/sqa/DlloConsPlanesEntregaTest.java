/*
 * JUnit 3 test case for the delivery-plan query class. Before each test, setUp obtains the class's
 * test instance and fills a PlanesEntregaTO with fixed sample values. After each test, tearDown
 * closes the AS400 connection held by that instance.
 */
package co.com.belnobex.mineros.compras.planesentrega.sqa;

import co.com.belnobex.mineros.compras.planesentrega.DlloConsPlanesEntrega;
import co.com.belnobex.mineros.compras.planesentrega.PlanesEntregaTO;

import junit.framework.TestCase;

public class DlloConsPlanesEntregaTest extends TestCase {
	/**
	 * Replaced in every setUp; tearDown reaches its connection through getDsppal.
	 */
	DlloConsPlanesEntrega dlloCons;
	PlanesEntregaTO datosTO;
    /**
     * JUnit 3 constructor: arg names the test method this instance runs.
     */
    public DlloConsPlanesEntregaTest(String arg){
        super(arg);
    }
    
	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		dlloCons = DlloConsPlanesEntrega.getInstanceTest();
		datosTO = new PlanesEntregaTO();
		// Date, time, validity and delivery fields all receive the same timestamp-formatted
		// string.
		datosTO.setFechaelaboracion("2007-06-04-14.51.10.581456");
		datosTO.setHoraelaboracion("2007-06-04-14.51.10.581456");
		datosTO.setNumeroordencompra("1");
		datosTO.setProveedor("1");
		datosTO.setProveedorfinanciero("1");
		datosTO.setTipocompra("T");
		datosTO.setIdincoterms("1");
		datosTO.setTipomoneda("T");
		datosTO.setObservaciones("TEST");
		datosTO.setItem("1");
		datosTO.setTipoarticulo("T");
		datosTO.setCodigoarticulo("1");
		datosTO.setDescripcionarticulo("TEST");
		datosTO.setUnidadmedida("T");
		datosTO.setCodigodeplano("T");
		datosTO.setCodigoespecificaciontecnica("T");
		datosTO.setPeriodicidad("1");
		datosTO.setVigencia("2007-06-04-14.51.10.581456");
		datosTO.setCostounitario("1");
		datosTO.setValortotal("1");
		datosTO.setFechaentrega("2007-06-04-14.51.10.581456");
		datosTO.setObservacionesestado("TEST");
		datosTO.setEstado("T");
		datosTO.setUltimaordencompra("1");
		datosTO.setFechaultimaordencompra("2007-06-04-14.51.10.581456");
		datosTO.setLapso("1");
		datosTO.setGenerar("T");
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		// Runs after every test, so each test's AS400 connection is closed before the next setUp.
		dlloCons.getDsppal().cerrarConexionAs400();
	}

	public void testInsertar() throws Exception {
	}

	public void testEditar() throws Exception {
	}

	public void testEliminar() throws Exception {
	}
	public void testInserMultipleOrdenesCompra() throws Exception {
	}
}
