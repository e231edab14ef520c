// Stand-in for jt400's AS400SecurityException: the IBM i host (here the local H2 database of
// AS400JDBCDriver) refused the user ID or the password.
package com.ibm.as400.access;

public class AS400SecurityException extends Exception {

	public AS400SecurityException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
