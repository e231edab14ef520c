/*
 * Groups the DlloConsPlanos and ControlJIFPlanos test cases into one JUnit 3 suite, which a runner
 * obtains through the static suite method.
 */
package co.com.belnobex.mineros.inventarios.planos.sqa;

import junit.framework.Test;
import junit.framework.TestSuite;

public class PlanosTestSuite {

	public static Test suite() {
		TestSuite suite = new TestSuite(
				"Test for co.com.belnobex.mineros.inventarios.planos.sqa");
		suite.addTestSuite(DlloConsPlanosTest.class);
		suite.addTestSuite(ControlJIFPlanosTest.class);
		return suite;
	}	
}
