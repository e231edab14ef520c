/*
 * Runs one JUnit 3 test that fills a SolicitudReparacionTO with fixed values and hands it to
 * insertar on the test instance of DlloConsSolicitudReparacion. No result is checked, so the test
 * passes whenever insertar throws nothing. setUp runs before the test and tearDown after it;
 * tearDown closes the connection reached through getDsppal.
 */
package co.com.belnobex.mineros.inventarios.materiales.sqa;

import co.com.belnobex.mineros.inventarios.materiales.DlloConsSolicitudReparacion;
import co.com.belnobex.mineros.inventarios.materiales.SolicitudReparacionTO;

import junit.framework.TestCase;

public class DlloConsSolicitudReparacionTest extends TestCase {
  
  DlloConsSolicitudReparacion dlloCons;
  SolicitudReparacionTO datosTO;  
  
  public DlloConsSolicitudReparacionTest(String name) {
    super(name);
  }
  
  protected void setUp() throws Exception
  {
    super.setUp();
    
    dlloCons = DlloConsSolicitudReparacion.getInstanceTest();    
    
    datosTO = new SolicitudReparacionTO(); 
    datosTO.setIdreparacion("2");
    datosTO.setIdbodega("28");
    datosTO.setIdarticulo("4");
    datosTO.setIdproveedor("35");
    // Quantities and amounts go in as decimal text with a dot separator, not as numbers.
    datosTO.setCantidad("20.56");
    datosTO.setDescripcion("TEST DESC NUEVA");
    datosTO.setValor("1509.67");
    datosTO.setFecentrega("2007-06-04-14.51.10.581456");
    datosTO.setEstado("ENV");
    datosTO.setObservaciones("TEST OBSRV NUEVA");
  }
  
  //NOTA: Para realizar pruebas exitosas en todas la operaciones se recomienda ir borrando
  //el registro generado por cada uno de los métodos  
  public void testInsertar() throws Exception
  {
    
    dlloCons.insertar(datosTO);
    
    
  }

  protected void tearDown() throws Exception
  {
    super.tearDown();
    
    dlloCons.getDsppal().cerrarConexionAs400(); 
  }
}
