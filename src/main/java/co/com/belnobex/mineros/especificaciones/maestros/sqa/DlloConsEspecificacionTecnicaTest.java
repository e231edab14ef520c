/*
 * JUnit 3 test for DlloConsEspecificacionTecnica. Before each test method, setUp gets an instance
 * through getInstanceTest and fills a fresh EspecificacionTecnicaTO with fixed values. After each
 * test, tearDown closes the AS400 connection that the instance reaches through getDsppal().
 */
package co.com.belnobex.mineros.especificaciones.maestros.sqa;

import co.com.belnobex.mineros.especificaciones.maestros.DlloConsEspecificacionTecnica;
import co.com.belnobex.mineros.especificaciones.maestros.EspecificacionTecnicaTO;

import junit.framework.TestCase;

public class DlloConsEspecificacionTecnicaTest extends TestCase {
	
	DlloConsEspecificacionTecnica dlloCons;
	EspecificacionTecnicaTO datosTO;

	public DlloConsEspecificacionTecnicaTest(String arg) {
		super(arg);
	}

	/*
	 * @see TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		dlloCons=DlloConsEspecificacionTecnica.getInstanceTest();

		datosTO=new EspecificacionTecnicaTO();
		datosTO.setNroespec("TEST002");
		datosTO.setIdarticulo("1");
		datosTO.setDescripcion("TEST");
		datosTO.setCritacep("TEST");
		datosTO.setIdplano("9");
		datosTO.setUbicacion("TEST");
		datosTO.setEquipo("TEST");
		datosTO.setEdicion("1");
		// The edition date stays null, while the reviewed and approved timestamps are passed as
		// text.
		datosTO.setFecedicion(null);
		datosTO.setIdusrreviso("1");
		datosTO.setFecreviso("2007-06-04-14.51.10.581456");
		datosTO.setIdusraprobo("1");
		datosTO.setFecaprobo("2007-06-04-14.51.10.581456");
		
		datosTO.setObservaciones("TEST EDICION-BORRADO");
		datosTO.setEstado("IN");		
		
	}

	public void testInsertar() throws Exception{
		// The record built in setUp is inserted, and any exception that insertar throws fails the
		// test.
		dlloCons.insertar(datosTO);
	}
	
	public void testEditar() throws Exception{
		datosTO.setId("3");		
	}
	
	public void testEliminar() throws Exception{
		datosTO.setId("3");
	}

	/*
	 * @see TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		
		// This runs after every test method, so each connection opened through the setUp instance
		// is closed before the next test.
		dlloCons.getDsppal().cerrarConexionAs400();
	
	}

}
