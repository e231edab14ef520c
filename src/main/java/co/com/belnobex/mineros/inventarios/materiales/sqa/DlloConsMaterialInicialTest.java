package co.com.belnobex.mineros.inventarios.materiales.sqa;

import co.com.belnobex.mineros.inventarios.materiales.DlloConsMaterialInicial;
import co.com.belnobex.mineros.inventarios.materiales.MaterialInicialTO;

import junit.framework.TestCase;

/**
 * Inserts one initial-material row for conversion "1"; without deleting it between runs a repeat
 * insert may fail.
 */
public class DlloConsMaterialInicialTest extends TestCase {
  
  DlloConsMaterialInicial dlloCons;
  MaterialInicialTO datosTO;  
  
  public DlloConsMaterialInicialTest(String name) {
    super(name);
  }
  
  protected void setUp() throws Exception
  {
    super.setUp();
    
    dlloCons = DlloConsMaterialInicial.getInstanceTest();    
    
    datosTO = new MaterialInicialTO(); 
    datosTO.setIdconversiontraslado("1");
    datosTO.setIdarticuloinicial("1");
    // The quantity is given as the decimal string "85.23", not a number.
    datosTO.setCantidadinicial("85.23");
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
    
    // Closes the AS400 connection held by the singleton so connections do not pile up across
    // tests.
    dlloCons.getDsppal().cerrarConexionAs400(); 
  }
}
