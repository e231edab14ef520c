package co.com.belnobex.mineros.inventarios.materiales.sqa;

import co.com.belnobex.mineros.inventarios.materiales.DlloConsMaterialFinal;
import co.com.belnobex.mineros.inventarios.materiales.MaterialFinalTO;

import junit.framework.TestCase;

/**
 * Inserts one final-material row per run; the row is left in place, so delete it before running
 * again.
 */
public class DlloConsMaterialFinalTest extends TestCase {
  
  DlloConsMaterialFinal dlloCons;
  MaterialFinalTO datosTO;  
  
  public DlloConsMaterialFinalTest(String name) {
    super(name);
  }
  
  protected void setUp() throws Exception
  {
    super.setUp();
    
    dlloCons = DlloConsMaterialFinal.getInstanceTest();    
    
    datosTO = new MaterialFinalTO(); 
    datosTO.setIdconversiontraslado("1");
    datosTO.setIdarticulofinal("1");
    // Quantities travel as strings; "10.45" carries a decimal point and the test relies on
    // insertar accepting that form.
    datosTO.setCantidadfinal("10.45");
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
    
    // Releases the AS400 connection opened through getInstanceTest after each test.
    dlloCons.getDsppal().cerrarConexionAs400(); 
  }
}
