/*
 * Runs the process-query singleton against a live data source. setUp builds a fresh ProcesosTO
 * fixture before every test method. The test method hands the fixture, or its id, to the
 * singleton, and tearDown closes the connection afterwards.
 */
package co.com.belnobex.mineros.inventarios.sqa;

import co.com.belnobex.mineros.inventarios.DlloConsProcesos;
import co.com.belnobex.mineros.inventarios.ProcesosTO;

import java.util.Date;

import junit.framework.TestCase;

public class DlloConsProcesosTest extends TestCase {
    
    /**
     * Instancia de prueba de la clase de consultas de procesos.
     */
    DlloConsProcesos dlloCons;
    
    /**
     * Variable que contiene los datos del objeto a manipular en las pruebas.
     */
    ProcesosTO datosTO;
    

    public DlloConsProcesosTest(String arg) {
        super(arg);
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // getInstanceTest() supplies the instance used by every test, and tearDown reaches its
        // connection through this same reference.
        this.dlloCons = DlloConsProcesos.getInstanceTest();
        Date fecha = new Date();
        new java.sql.Date(fecha.getMonth(), fecha.getDate(), fecha.getYear());
        this.datosTO = new ProcesosTO();
        // Id "1" ties the fixture to the single record that the insert, edit and delete methods
        // address.
        this.datosTO.setId("1");
        this.datosTO.setTipoproceso("TEST");
        this.datosTO.setUsrinicio("TEST");
        this.datosTO.setFecinicio("2007-06-04-14.51.10.581456");
        this.datosTO.setHorainicio("12:12:12");
        this.datosTO.setUsrfin("TEST"); 
        this.datosTO.setFecfin(new Date());
        this.datosTO.setHorafin("12:12:12");
        this.datosTO.setEstado("ACT");

    }

    
    public void XXXtestInsertar() throws Exception {
        this.dlloCons.insertar(this.datosTO);
    }
    
    
    public void XXXtestEditar() throws Exception {
        this.datosTO.setId("1");
        this.dlloCons.editar(this.datosTO);
    }
    
    public void testEliminar() throws Exception {
        this.datosTO.setId("1");
        // Deletes by id only, so the other fixture fields set in setUp play no part in this call.
        this.dlloCons.eliminar(this.datosTO.getId());
    }


    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // JUnit 3 calls tearDown after each test, including one that fails, so the connection
        // behind the singleton is closed every time.
        this.dlloCons.getDsppal().cerrarConexionAs400();
    }    
}
