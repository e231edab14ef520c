/*
 * A JUnit 3 test case for the planos control class; each test method has an empty body, so it
 * passes whenever JUnit runs it.
 */
package co.com.belnobex.mineros.inventarios.planos.sqa;

import junit.framework.TestCase;

public class ControlJIFPlanosTest extends TestCase {

	
	public ControlJIFPlanosTest(String name) {
		super(name);
	}
	
	public void testClearFields() {
	}
	
	public void testGetPlanosTO() {
	}
	
	public void testSelectIntapTable() {
	}
	
	public void testUpRowIntapTable() {
	}
	
	public void testDeleteIntapTable() {
	}
	
	public void testInsertIntapTable() {
	}
	
	public void testUpRowJTable() {
	}
		
}
