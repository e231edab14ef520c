/*
 * JUnit 3 test case for DlloConsParametrizacion. Before each test it gets an instance from
 * getInstanceTest and fills a new ParametroSistemaTO with fixed sample values. After each test it
 * calls cerrarConexionAs400 on the object returned by getDsppal. The framework runs setUp and
 * tearDown around every test method, so each test starts with a fresh datosTO.
 */
package co.com.belnobex.mineros.parametrizacion.sqa;

import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import junit.framework.TestCase;

public class DlloConsParametrizacionTest extends TestCase {

	DlloConsParametrizacion dlloCons;
	ParametroSistemaTO datosTO;
	/**
	 * JUnit 3 passes the test method name here, and super keeps it so the runner knows which
	 * method to invoke.
	 */
	public DlloConsParametrizacionTest(String arg0) {
		super(arg0);		
	}

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		dlloCons = DlloConsParametrizacion.getInstanceTest();
		datosTO = new ParametroSistemaTO();
		// Every field is set as a string, including numeric ones such as account ids, counts and
		// percentages.
		datosTO.setCodigoCompania("T");				
		datosTO.setNitMineros("1");					
		datosTO.setRazonSocialMineros("TEST");			
		datosTO.setSigla("TEST");					
		datosTO.setTelefono("TEST");				
		datosTO.setFax("TEST");					
		datosTO.setCorreoElectronico("TEST");		
		datosTO.setPaginaWeb("TEST");				
		datosTO.setDireccion("TEST");				
		datosTO.setTipoMonedaLocal("US");				
		datosTO.setIdCuentaContableVentaTercero("17");	
		datosTO.setIdCuentaContableVentaEmpleado("17");	
		datosTO.setIdCuentaContableVentaEmpresa("17");	
		datosTO.setIdCuentaContableInventario("17");	
		datosTO.setIdCuentaContableNoInventario("17");	
		datosTO.setIdCuentaContableParticular("17");	
		datosTO.setIdCuentaContableReparacion("17");	
		datosTO.setNumeroComprobante("1");			
		datosTO.setDiasVencimiento("1");				
		datosTO.setPuntosEntregaParcial("1");			
		datosTO.setPuntosNoEntregas("1");				
		datosTO.setAnoCerrado("1");					
		datosTO.setMesCerrado("1");					
		datosTO.setHorasDespacho("1");				
		datosTO.setAumentoEmpleado("1");				
		datosTO.setAumentoEmpresa("1");				
		datosTO.setAumentoTercero("1");				
		datosTO.setCostoPedido("1");					
		datosTO.setPorcentajeCostoDinero("1");		
		datosTO.setRelacionMKGR("1");					
		datosTO.setClaseOcasional("1");				
		datosTO.setDispositivo("T");
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		// Uses the instance from setUp, so it relies on setUp having assigned dlloCons.
		dlloCons.getDsppal().cerrarConexionAs400();
	}

	public void testInsertar() throws Exception{
	}

	public void testEditar() throws Exception{
	}

	public void testEliminar() throws Exception{
	}

}
