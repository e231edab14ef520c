// Stand-in for jt400's QSYSObjectPathName: builds the integrated file system path of an IBM i
// object, e.g. ("MILIB", "PGM01", "PGM") -> "/QSYS.LIB/MILIB.LIB/PGM01.PGM" (objects of library
// QSYS itself sit directly under /QSYS.LIB).
package com.ibm.as400.access;

public class QSYSObjectPathName {

	public static String toPath(String libraryName, String objectName, String objectType) {
		String biblioteca = libraryName.trim().toUpperCase();
		String objeto = objectName.trim().toUpperCase() + "." + objectType.trim().toUpperCase();
		if (biblioteca.equals("QSYS")) {
			return "/QSYS.LIB/" + objeto;
		}
		return "/QSYS.LIB/" + biblioteca + ".LIB/" + objeto;
	}
}
