/*
 * Runs one JUnit 3 test that fills a ConversionTrasladoTO with fixed text values and passes it to
 * insertar on the test instance of DlloConsConversionTraslado. JUnit calls setUp before the test
 * and tearDown after it, so each run gets a fresh object and then closes the connection reached
 * through getDsppal.
 */
package co.com.belnobex.mineros.inventarios.materiales.sqa;

import co.com.belnobex.mineros.inventarios.materiales.ConversionTrasladoTO;
import co.com.belnobex.mineros.inventarios.materiales.DlloConsConversionTraslado;

import junit.framework.TestCase;

public class DlloConsConversionTrasladoTest extends TestCase {
  
  DlloConsConversionTraslado dlloCons;
  ConversionTrasladoTO datosTO;  
  
  public DlloConsConversionTrasladoTest(String name) {
    super(name);
  }
  
  protected void setUp() throws Exception
  {
    super.setUp();
    
    dlloCons = DlloConsConversionTraslado.getInstanceTest();    
    
    datosTO = new ConversionTrasladoTO(); 
    datosTO.setIdconversiontraslado("2");
    datosTO.setIdbodegaorigen("30");
    // The destination is the four-letter text NULL, not a Java null reference.
    datosTO.setIdbodegadestino("NULL");
    datosTO.setOperacion("CO");
    datosTO.setObservaciones("TEST 2");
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
