/*
 * JUnit 3 test for DlloConsRespuestaEspecificacion. setUp fills a RespuestaEspecificacionTO with
 * fixed ids and notes before each test method. tearDown closes the AS400 connection reached
 * through getDsppal() after each one.
 */
package co.com.belnobex.mineros.especificaciones.maestros.sqa;

import co.com.belnobex.mineros.especificaciones.maestros.DlloConsRespuestaEspecificacion;
import co.com.belnobex.mineros.especificaciones.maestros.RespuestaEspecificacionTO;

import junit.framework.TestCase;

public class DlloConsRespuestaEspecificacionTest extends TestCase {
	
	DlloConsRespuestaEspecificacion dlloCons;
	RespuestaEspecificacionTO datosTO;

	public DlloConsRespuestaEspecificacionTest(String arg) {
		super(arg);
	}

	/*
	 * @see TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		dlloCons=DlloConsRespuestaEspecificacion.getInstanceTest();

		datosTO=new RespuestaEspecificacionTO();
		datosTO.setIdesptec("3");
		datosTO.setIdposres("5");
		datosTO.setObservaciones("TEST EDICION");
	}

	public void testInsertar() throws Exception{
	}
	
	public void testEditar() throws Exception{
		datosTO.setId("3");		
		// editar receives id "3" together with the fields set in setUp, and any exception it
		// throws fails the test.
		dlloCons.editar(datosTO);
	}
	
	
	/*
	 * @see TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		
		dlloCons.getDsppal().cerrarConexionAs400();
	
	}

}
