package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.utilidades.db.sp.StoredProcedure;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Utilidades para crear y borrar tablas y triggers de auditoría mediante Stored Procedures.
 */
public class DlloConsAuditoriaHelper 
{
	public static final String INSERT	= "INSERT";
	public static final String UPDATE	= "UPDATE";
	public static final String BEFORE_UPDATE	= "BEFORE_UPDATE";
	public static final String AFTER_UPDATE	= "AFTER_UPDATE";
	public static final String DELETE	= "DELETE";

	/**
	 * 
	 * Crea una tabla de Auditor&iacute;a para la Tabla que recibe como par&aacutemetro.
	 * <ol>
	 * <li>Verifica que los Par&aacutemetro esten correctos.</li>
	 * <li>Se invoca el Stored procedure que se encarga de crear la tabla.</li>
	 * </ol>
	 * 
	 * @param libTabla	nombre de la librería De la tabla original
	 * @param tabla	Nombre de la tabla original
	 * @param libTablaAudit	Nombre de la librería de Auditoría
	 * @param tablaAudit	Nombre de la tabla de Auditoría
	 * @param ds	DesarrolloConsultas.
	 * @throws SQLException
	 */
	public static final void crearTablaAuditoria(	String libTabla, 
													String tabla,
													String libTablaAudit, 
													String tablaAudit, 
													DesarrolloConsultas ds)
													throws SQLException
	{
		// Verificaciones de parametros de Método:
		checkParametro(libTabla, "Se debe especificar un nombre para la librería de la tabla Inicial");
		// All four names are required; null or empty throws IllegalArgumentException before any
		// database work.
		checkParametro(tabla, "Se debe especificar un nombre para la tabla Inicial");
		checkParametro(libTablaAudit, "Se debe especificar un nombre para la librería de Auditoría");
		checkParametro(tablaAudit, "Se debe especificar un nombre para la tabla de Auditoría");
		
		// The library that holds the audit procedures comes from the property app.libauditoria,
		// upper-cased; a missing property makes this line throw.
		String libAuditoria = ClaseInicial.prop.getPropiedad("app.libauditoria").toUpperCase();
		
		// Se crea el Stored Procedure de creación de la tabla
		StoredProcedure spCrearTabla = new StoredProcedure(	new StringBuffer(libAuditoria).append(".SP_AUCREARTABLA").toString(), 4);
		spCrearTabla.setTipo("parametros");
		// Se asignan los parametros de entrada:
		spCrearTabla.setParameter(1, libTabla, "IN", "VARCHAR");
		spCrearTabla.setParameter(2, tabla, "IN", "VARCHAR");
		spCrearTabla.setParameter(3, libTablaAudit, "IN", "VARCHAR");
		spCrearTabla.setParameter(4, tablaAudit, "IN", "VARCHAR");
		// Aqui se ejecuta el Stored Procedure
		Connection con = ds.dbAS.getConnection();
		// The callable is closed and the connection returned to the broker even if execute throws.
		try
		{
			spCrearTabla.execute(con);
		}
		finally
		{
			spCrearTabla.cerrarCallable();
			ds.dbAS.dbBroker.freeConnection(con);
		}
		
	}
	
	
	/**
	 * 
	 * Crea el trigger de auditoría según el parametro de operación. Si el parametro es "INSERT",
	 * crea un trigger para auditoría de inserción.<br>
	 * Si el parametro de operación es "UPDATE", crea un trigger para auditoría de Actualizacion.<br>
	 * Si el parametro de operación es "DELETE", crea un trigger para auditoría de Borrado.<br>
	 * 
	 * 
	 * @param operacion	operación para la cual se desea hacer el trigger.
	 * @param libTabla	nombre de la librería De la tabla original
	 * @param tabla	Nombre de la tabla original
	 * @param libTablaAudit	Nombre de la librería de Auditoría
	 * @param tablaAudit	Nombre de la tabla de Auditoría
	 * @param ds	DesarrolloConsultas.
	 * @throws SQLException
	 * @see DlloConsAuditoriaHelper#INSERT
	 * @see DlloConsAuditoriaHelper#UPDATE
	 * @see DlloConsAuditoriaHelper#DELETE
	 */
	public static final void crearTriggerAuditoria(	String operacion,
													String libTabla, 
													String tabla,
													String libTablaAudit, 
													String tablaAudit, 
													DesarrolloConsultas ds)
													throws SQLException
	{
		// Verificaciones de parametros de Método:
		checkParametro(operacion, "Se debe especificar un tipo de oparación para el Trigger a crear");
		checkParametro(libTabla, "Se debe especificar un nombre para la librería de la tabla Inicial");
		checkParametro(tabla, "Se debe especificar un nombre para la tabla Inicial");
		checkParametro(libTablaAudit, "Se debe especificar un nombre para la librería de Auditoría");
		checkParametro(tablaAudit, "Se debe especificar un nombre para la tabla de Auditoría");		

		// Para saber los campos de la tabla original se requiere obtener
		// los meta datos del Query SELECT * FROM TABLA
		ResultSet rs = ds.dbAS.select(	new StringBuffer(	"SELECT * FROM ")
																.append(libTabla)
																.append(".")
																.append(tabla)
																.append(" WHERE 1 != 1")
																.toString());
		ResultSetMetaData rsmd = rs.getMetaData();
		String txtValuesOLD = "";
		String txtValuesNEW = "";
		// INSERT and DELETE pass one value list (5 parameters); UPDATE passes both the old and new
		// row lists (6). The procedure name ends with the operation, for example
		// SP_AUCREARTRIGGER_UPDATE. Any other operation still calls a procedure with that suffix,
		// with parameter 5 never set.
		int numParams = 5;
		if(operacion.equals(INSERT))
		{
			txtValuesNEW = getTxtValues(rsmd, INSERT, "NEWROW");
		}
		if(operacion.equals(UPDATE))
		{
			numParams = 6;
			txtValuesOLD = getTxtValues(rsmd, BEFORE_UPDATE, "OLDROW");
			txtValuesNEW = getTxtValues(rsmd, AFTER_UPDATE, "NEWROW");
		}
		if(operacion.equals(DELETE))
		{
			txtValuesOLD = getTxtValues(rsmd, DELETE, "OLDROW");
		}
		
		
		
		// Se cierra el meta dato de la tabla
		ds.dbAS.cerrarRs(rs);

		// Se crea el Stored Procedure de creación del trigger
		String libAuditoria = ClaseInicial.prop.getPropiedad("app.libauditoria").toUpperCase();
		StoredProcedure spCrearTrigger = new StoredProcedure(	new StringBuffer(libAuditoria).append(".SP_AUCREARTRIGGER_").append(operacion).toString(), numParams);
		spCrearTrigger.setTipo("parametros");
		// Se asignan los parametros de entrada:
		spCrearTrigger.setParameter(1, libTabla, "IN", "VARCHAR");
		spCrearTrigger.setParameter(2, tabla, "IN", "VARCHAR");
		spCrearTrigger.setParameter(3, libTablaAudit, "IN", "VARCHAR");
		spCrearTrigger.setParameter(4, tablaAudit, "IN", "VARCHAR");
		if(operacion.equals(INSERT))
		{
			spCrearTrigger.setParameter(5, txtValuesNEW, "IN", "VARCHAR");
		}
		if(operacion.equals(UPDATE))
		{
			spCrearTrigger.setParameter(5, txtValuesOLD.toString(), "IN", "VARCHAR");
			spCrearTrigger.setParameter(6, txtValuesNEW.toString(), "IN", "VARCHAR");
		}
		if(operacion.equals(DELETE))
		{
			spCrearTrigger.setParameter(5, txtValuesOLD.toString(), "IN", "VARCHAR");
		}
		// Aqui se ejecuta el Stored Procedure
		Connection con = ds.dbAS.getConnection();
		try
		{
			spCrearTrigger.execute(con);
		}
		finally
		{
			spCrearTrigger.cerrarCallable();
			ds.dbAS.dbBroker.freeConnection(con);
		}
		
	}

	
	private static void checkParametro(String param, String msgException) 
	{
		// Only null or empty is rejected; a string of spaces passes.
		if (param == null || param.length() == 0) 
		{
			throw new IllegalArgumentException(msgException);
		}
	}
	
	/**
	 * Builds a list such as "NEWROW.ID,NEWROW.NOMBRE,'INSERT','juan',CURRENT_TIMESTAMP": every
	 * column taken from the row alias, then the operation tag, the logged-in user and the
	 * timestamp. The order must match the columns of the audit table.
	 */
	private static String getTxtValues(	ResultSetMetaData rsmd,
										String tipoOpreacion,
										String tipoRow) throws SQLException
	{
		int numCols = rsmd.getColumnCount();
		StringBuffer sbTxtValues = new StringBuffer();
		for(int i=1; i<=numCols; i++)
		{
			sbTxtValues.append(new StringBuffer(tipoRow)
									.append(".")
									.append(rsmd.getColumnLabel(i))
									.append(",")
									.toString());
		}
		// Se adiciona el tipo de operación
		sbTxtValues.append(new StringBuffer("'")
											.append(tipoOpreacion)
											.append("',")
											.toString());
		// Se adiciona el usuario actual conectado
		sbTxtValues.append(new StringBuffer("'")
											.append(VentanaLogueo.usuario)
											.append("',")
											.toString());
		// Se adiciona la fecha actual
		sbTxtValues.append("CURRENT_TIMESTAMP");

		// Se devuelve el texto de valores:
		return sbTxtValues.toString();
	}
	
	/**
	 * Borra el Trigger con base en su tipo de operación
	 * @param operacion Operación
	 * @param libTablaAudit
	 * @param tabla
	 * @param ds
	 * @throws SQLException
	 */
	public static final void borrarTriggerAuditoria(String operacion,
													String libTablaAudit, 
													String tabla,
													DesarrolloConsultas ds) throws SQLException
	{
		// Verificaciones de parametros de Método:
		checkParametro(operacion, "Se debe especificar un tipo de oparación para el Trigger a crear");
		checkParametro(libTablaAudit, "Se debe especificar un nombre para la librería de Auditoría");
		checkParametro(tabla, "Se debe especificar un nombre para la tabla Inicial");
		// Se obtiene el nombre del trigger
		String nombreTrigger = "TRIGGER_NODEFINIDO";
		// The trigger names use the prefixes TGAI_, TGAU_ and TGAD_; any other operation sends
		// TRIGGER_NODEFINIDO to the drop procedure.
		if(operacion.equals(INSERT))
		{
			nombreTrigger = new StringBuffer("TGAI_").append(tabla).toString();
		}
		if(operacion.equals(UPDATE))
		{
			nombreTrigger = new StringBuffer("TGAU_").append(tabla).toString();
		}
		if(operacion.equals(DELETE))
		{
			nombreTrigger = new StringBuffer("TGAD_").append(tabla).toString();
		}
		// Se crea el Stored Procedure de Borrar Triggers
		String libAuditoria = ClaseInicial.prop.getPropiedad("app.libauditoria").toUpperCase();		
		StoredProcedure spBorrarTrigger = new StoredProcedure(	new StringBuffer(libAuditoria).append(".SP_AUBORRARTRIGGER").toString(), 2);
		spBorrarTrigger.setTipo("parametros");
		// Se asignan los parametros de entrada:
		spBorrarTrigger.setParameter(1, libTablaAudit, "IN", "VARCHAR");
		spBorrarTrigger.setParameter(2, nombreTrigger, "IN", "VARCHAR");
		// Aqui se ejecuta el Stored Procedure
		Connection con = ds.dbAS.getConnection();
		try
		{
			spBorrarTrigger.execute(con);
		}
		finally
		{
			spBorrarTrigger.cerrarCallable();
			ds.dbAS.dbBroker.freeConnection(con);
		}
	}

	/**
	 * Borra la tabla de Auditoría
	 * @param libTablaAudit
	 * @param tablaAudit
	 * @param ds
	 * @throws SQLException
	 */
	public static final void borrarTablaAuditoria(String libTablaAudit, 
													String tablaAudit,
													DesarrolloConsultas ds) throws SQLException
	{
		// Verificaciones de parametros de Método:
		checkParametro(libTablaAudit, "Se debe especificar un nombre para la librería de Auditoría");
		checkParametro(tablaAudit, "Se debe especificar un nombre para la tabla de Auditoría");		
		String libAuditoria = ClaseInicial.prop.getPropiedad("app.libauditoria").toUpperCase();		
		// The drop-table procedure takes two parameters.
		StoredProcedure spBorrarTabla = new StoredProcedure(	new StringBuffer(libAuditoria).append(".SP_AUBORRARTABLA").toString(), 2);
		spBorrarTabla.setTipo("parametros");
		// Se asignan los parametros de entrada:
		spBorrarTabla.setParameter(1, libTablaAudit, "IN", "VARCHAR");
		spBorrarTabla.setParameter(2, tablaAudit, "IN", "VARCHAR");
		// Aqui se ejecuta el Stored Procedure
		Connection con = ds.dbAS.getConnection();
		try
		{
			spBorrarTabla.execute(con);
		}
		finally
		{
			spBorrarTabla.cerrarCallable();
			ds.dbAS.dbBroker.freeConnection(con);
		}
	}
}
