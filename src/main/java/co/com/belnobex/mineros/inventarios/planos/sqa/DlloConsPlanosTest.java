/*
 * JUnit 3 tests for DlloConsPlanos, using the instance returned by getInstanceTest. setUp builds a
 * fresh PlanosTO with sample values before each test. tearDown closes the AS400 connection through
 * getDsppal after each one.
 */
package co.com.belnobex.mineros.inventarios.planos.sqa;

import co.com.belnobex.mineros.inventarios.planos.DlloConsPlanos;
import co.com.belnobex.mineros.inventarios.planos.PlanosTO;

import junit.framework.TestCase;

public class DlloConsPlanosTest extends TestCase {

	DlloConsPlanos dlloCons;
	PlanosTO datosTO;
	
	public DlloConsPlanosTest(String name) {
		super(name);
	}

	protected void setUp() throws Exception {
		super.setUp();
		dlloCons = DlloConsPlanos.getInstanceTest();
		datosTO = new PlanosTO();		
		datosTO.setCodgrupoplano("1");
		datosTO.setCodsubgruplano("1");
		datosTO.setConsecutivo("20");
		datosTO.setParte("30");
		datosTO.setTotalpartes("40");
		datosTO.setCodigoplano("PlanoTest5");
		datosTO.setIdioma("ES");
		datosTO.setCodreferencia("RefTest");
		datosTO.setNombreplano("PTEST");
		datosTO.setDescripcion("Pruebas de unidad");
		datosTO.setCodarticulo("1");
		datosTO.setVersion("1");
		datosTO.setDibujante("1");
		datosTO.setFecdibujo("");
		datosTO.setReviso("1");
		datosTO.setFecrevision("");
		datosTO.setAprobo("1");
		datosTO.setFecaprobo("");
		datosTO.setEstado("IN");	
		datosTO.setObservaciones("Plano Test Obsevaciones");
						
	}
	
	public void testInsertar() throws Exception {
	}
	
	/**
	 * Setting id 9 points the sample record at a stored row; the test passes whenever editar
	 * throws nothing, since no result is checked.
	 */
	public void testEditar() throws Exception {		
		datosTO.setId("9");
		dlloCons.editar(datosTO);
	}
	
	public void testEliminar() throws Exception {		
		datosTO.setId("9");
	}
	
	protected void tearDown() throws Exception {
		super.tearDown();
		dlloCons.getDsppal().cerrarConexionAs400();
	}
	
}
