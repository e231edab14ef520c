// Stand-in for the framework's base of the application's query class
// (co.com.belnobex.mineros.db.DesarrolloConsultas extends it): it holds the database helper.
package com.intap.intap.gui.Frames.db;

import com.intap.intap.utilidades.db.OperacionesSQL;

public class DesarrolloConsultas {

	/** Pool and SQL helper; the subclass opens it when it connects. */
	public OperacionesSQL dbAS;
}
