/*
 * Builds and runs SQL text for the movement table RAPFRMOVIM and the lookup tables joined to it,
 * with every schema name taken from DesarrolloConsultas.tablas. One shared instance, reached
 * through getInstance, holds the DesarrolloConsultas object whose dbAS runs the inserts, updates,
 * deletes and selects. insertar, editar and eliminar write rows from a MovimientoTO or an id,
 * while the getSQL methods only return query text for the caller to run, for example through
 * matrizConsulta. Values are written into the SQL as literals, numbers through valorNumerico and
 * text through escaparComillas first.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DlloConsMovimiento {
	/**
	 * Joins each movement to its group, element, reason and cost center; built once in the static
	 * block and returned by getSQL_CONSULTA_Movimiento. All joins are INNER, so a movement whose
	 * group, element, reason or cost center has no matching row is left out of the result.
	 */
	private static StringBuffer SQL_CONSULTA=null;
	private static DlloConsMovimiento dlloConsMovimiento=null;
	public DesarrolloConsultas ds=null;
	/**
	 * Read once, when the single instance is built, so later changes to VentanaLogueo.usuario are
	 * not seen here; written to USRINGRESA on insert and USREDITA on edit.
	 */
	private String currentUser=VentanaLogueo.usuario;
	
	/**
	 * Runs when the class loads, so DesarrolloConsultas.tablas must already hold the schema for
	 * all five table keys; the query text is never rebuilt afterwards.
	 */
	static
	{		
		SQL_CONSULTA  = new StringBuffer("SELECT ");
		
		SQL_CONSULTA.append(" TMOV.ID, ");
		SQL_CONSULTA.append(" TMOV.ELEMENTO \"IDELEMENTO\", ");
		SQL_CONSULTA.append(" TELE.IDENTIFICACIONELEMENTO, ");
		SQL_CONSULTA.append(" TELE.DESCRIPCION \"ELEMENTO\", ");
		SQL_CONSULTA.append(" TMOV.GRUPORASTREABILIDAD \"IDGRUPO\", ");
		SQL_CONSULTA.append(" TGRU.CODIGOGRUPO, ");
		SQL_CONSULTA.append(" TGRU.DESCRIPCION \"GRUPO\", ");
		SQL_CONSULTA.append(" TMOV.CENTROCOSTOS \"IDCENTROCOSTOS\", ");
		SQL_CONSULTA.append(" TCC.CODCENCOSTOS, ");
		SQL_CONSULTA.append(" TCC.DESCRIPCION \"CENTRO DE COSTOS\", ");
		SQL_CONSULTA.append(" TMOV.RAZON \"IDRAZON\", ");
		SQL_CONSULTA.append(" TRAZ.CODIGORAZON, ");
		SQL_CONSULTA.append(" TRAZ.DESCRIPCION \"RAZÓN\", ");
		SQL_CONSULTA.append(" TMOV.FECHAMOVIMIENTO \"FECHA MOV.\", ");
		SQL_CONSULTA.append(" TMOV.DURACIONDIAS \"DURACIÓN DÍAS\", ");
		SQL_CONSULTA.append(" TMOV.OBSERVACIONES, ");
		SQL_CONSULTA.append(" TMOV.USRINGRESA ");
		
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("RAPFRMOVIM"));
		SQL_CONSULTA.append(".RAPFRMOVIM TMOV INNER JOIN ");
		
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		SQL_CONSULTA.append(".RAPFRGRUPO TGRU ON ");
		SQL_CONSULTA.append(" TMOV.GRUPORASTREABILIDAD = TGRU.ID ");
		SQL_CONSULTA.append(" INNER JOIN ");                                  
		
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("RAPFRELEME"));
		SQL_CONSULTA.append(".RAPFRELEME TELE ON ");
		SQL_CONSULTA.append(" TMOV.ELEMENTO = TELE.ID ");
		SQL_CONSULTA.append(" INNER JOIN ");                                  
		
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("RAPFRAZONE"));
		SQL_CONSULTA.append(".RAPFRAZONE TRAZ ON ");
		SQL_CONSULTA.append(" TMOV.RAZON = TRAZ.ID ");
		SQL_CONSULTA.append(" INNER JOIN ");                                  
		
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		SQL_CONSULTA.append(".COPFCENCOS TCC ON ");
		SQL_CONSULTA.append(" TMOV.CENTROCOSTOS = TCC.ID ");
	}

	private DlloConsMovimiento() 
	{
		ds=DesarrolloConsultas.getInstance();
		// Recorded in the static field as well, so getInstance returns this same object from then
		// on.
		dlloConsMovimiento=this;
	}
	
	public static DlloConsMovimiento getInstance()
	{
		if (dlloConsMovimiento==null)
			dlloConsMovimiento=new DlloConsMovimiento();
		
		return dlloConsMovimiento;
	}
	
	// Doubles single quotes so the value can be placed inside an SQL string literal
	private static String escaparComillas(String valor)
	{
		return valor==null?null:valor.replace("'", "''");
	}
	
	// Returns the numeric value in plain notation so it can be placed in SQL without quotes
	private static String valorNumerico(String valor) throws SQLException
	{
		// A null is returned as null, and StringBuffer.append then writes the text null, so the
		// column receives SQL NULL.
		if (valor==null)
			return null;
		try
		{
			// BigDecimal rejects anything that is not a number, and toPlainString drops exponent
			// notation: " 12.50 " gives 12.50 and "1E+3" gives 1000.
			return new BigDecimal(valor.trim()).toPlainString();
		}
		catch (NumberFormatException e)
		{
			// A parse failure is reported as SQLException, so callers handle it like a database
			// error, and the statement is never sent.
			throw new SQLException("Valor numérico inválido");
		}
	}
	
	/**
	 * Inserts one movement. ID is not among the columns, so the database must supply it, and the
	 * TO's id and duraciondias are not read because DURACIONDIAS is computed in SQL. The
	 * fechamovimiento text is quoted and also cast to DATE, so it must be in a form the database
	 * accepts as a date.
	 */
	public void insertar(MovimientoTO datosTO) throws SQLException
	{		
		String tabla=new StringBuffer().append(DesarrolloConsultas.tablas.get("RAPFRMOVIM")).append(".RAPFRMOVIM").toString();
		
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
				
		sqlInserta.append(tabla);
		sqlInserta.append(" ( ");
		sqlInserta.append(" GRUPORASTREABILIDAD, ");
		sqlInserta.append(" ELEMENTO, ");
		sqlInserta.append(" RAZON, ");
		sqlInserta.append(" CENTROCOSTOS, ");
		sqlInserta.append(" FECHAMOVIMIENTO, ");
		sqlInserta.append(" DURACIONDIAS, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		
		sqlInserta.append(" VALUES ( ");
		
		sqlInserta.append(new StringBuffer().append(valorNumerico(datosTO.getGruporastreabilidad())).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(valorNumerico(datosTO.getElemento())).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(valorNumerico(datosTO.getRazon())).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(valorNumerico(datosTO.getCentrocostos())).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(" '").append(escaparComillas(datosTO.getFechamovimiento())).append("', ").toString());
		
		// Days elapsed since the latest recorded movement
		sqlInserta.append(new StringBuffer().append("(SELECT COALESCE(DAYS(CAST('").append(escaparComillas(datosTO.getFechamovimiento())).toString());
		// The inner COALESCE counts a null FECHAMOVIMIENTO as today; on an empty table MAX yields
		// NULL and the outer COALESCE makes the duration 0. Example: if DAYS gives 100 for the
		// latest stored date and 107 for the new one, DURACIONDIAS is 7.
		sqlInserta.append("' AS DATE)) - DAYS(MAX(COALESCE(CAST(FECHAMOVIMIENTO AS DATE), CURRENT_DATE))), 0)");
		sqlInserta.append(" FROM ");
		sqlInserta.append(tabla);
		sqlInserta.append("), ");
		
		sqlInserta.append(new StringBuffer().append(" '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString());
				
		sqlInserta.append(new StringBuffer().append(" '").append(escaparComillas(currentUser)).append("', ").toString());
		// FECINGRESA takes the database clock, not the client's.
		sqlInserta.append(" CURRENT_TIMESTAMP)");
				
		ds.dbAS.insert(sqlInserta.toString());
	}
	
	/**
	 * Rewrites the row whose ID equals the TO's id, including DURACIONDIAS exactly as given in the
	 * TO, not recomputed. An id that matches no row changes nothing, and a null id produces ID =
	 * null, which matches no row either.
	 */
	public void editar(MovimientoTO datosTO) throws SQLException
	{
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		
		sqlEdita.append(DesarrolloConsultas.tablas.get("RAPFRMOVIM"));
		sqlEdita.append(".RAPFRMOVIM ");
		sqlEdita.append(" SET ");
		
		sqlEdita.append(new StringBuffer().append("	GRUPORASTREABILIDAD = ").append(valorNumerico(datosTO.getGruporastreabilidad())).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	ELEMENTO = ").append(valorNumerico(datosTO.getElemento())).append(", ").toString());		
		sqlEdita.append(new StringBuffer().append("	RAZON = ").append(valorNumerico(datosTO.getRazon())).append(", ").toString());		
		sqlEdita.append(new StringBuffer().append("	CENTROCOSTOS = ").append(valorNumerico(datosTO.getCentrocostos())).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("   FECHAMOVIMIENTO = '").append(escaparComillas(datosTO.getFechamovimiento())).append("', ").toString());
		sqlEdita.append(new StringBuffer().append("	DURACIONDIAS = ").append(valorNumerico(datosTO.getDuraciondias())).append(", ").toString());
		// OBSERVACIONES is set only when the TO's value is not null; a null leaves the stored
		// observations unchanged, while an empty or blank string is still written.
		sqlEdita.append(datosTO.getObservaciones()!= null && datosTO.getObservaciones().trim().length() >= 0?new StringBuffer().append("	OBSERVACIONES = '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString():"");
		sqlEdita.append(new StringBuffer().append("	USREDITA = '").append(escaparComillas(currentUser)).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP "); 
		
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer().append("	ID = ").append(valorNumerico(datosTO.getId())).toString());
		
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * The id is an int, so it goes into the SQL with no conversion; an id with no matching row
	 * deletes nothing.
	 */
	public void eliminar(int id) throws SQLException
	{
		StringBuffer sqlElimina = new StringBuffer("DELETE FROM ");
				
		sqlElimina.append(DesarrolloConsultas.tablas.get("RAPFRMOVIM"));
		sqlElimina.append(".RAPFRMOVIM ");
		sqlElimina.append(" WHERE ");
		sqlElimina.append(new StringBuffer().append("	ID = ").append(id).toString());
		
		ds.dbAS.update(sqlElimina.toString());
	}
	
	public String getSQL_CONSULTA_Movimiento()
	{
		return SQL_CONSULTA.toString();
	}
	
	
	public String[][] matrizConsulta(String sql) throws SQLException
	{
		return ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal()
	{
		return ds;
	}
	
	/**
	 * Lists groups for selection. NOT LIKE 'RET' has no wildcard, so it excludes exactly the value
	 * RET, and rows whose ESTADO is NULL are excluded too, since the comparison is unknown.
	 */
	public String getSQLGruporastreabilidad()
	{
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append("ID, CODIGOGRUPO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		sql.append(".RAPFRGRUPO WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		
		return sql.toString();
	}
	
	/**
	 * Same ESTADO filter as getSQLGruporastreabilidad, applied to elements.
	 */
	public String getSQLElemento()
	{
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append("ID, IDENTIFICACIONELEMENTO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("RAPFRELEME"));
		sql.append(".RAPFRELEME WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		
		return sql.toString();
	}
	
	/**
	 * Same ESTADO filter, applied to reasons.
	 */
	public String getSQLRazon()
	{
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append("ID, CODIGORAZON, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("RAPFRAZONE"));
		sql.append(".RAPFRAZONE WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		
		return sql.toString();
	}
	
	/**
	 * Same ESTADO filter, applied to cost centers.
	 */
	public String getSQLCentrocostos()
	{
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append("ID, CODCENCOSTOS, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		sql.append(".COPFCENCOS WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		
		return sql.toString();
	}
	
	/**
	 * Returns the latest FECHAMOVIMIENTO, or null when the table is empty or every date is null,
	 * because MAX then yields NULL. The result set is closed in both cases.
	 */
	public Date getMaxFechaMovimiento() throws SQLException
	{
		StringBuffer sql=new StringBuffer("SELECT MAX(FECHAMOVIMIENTO) AS MAXFECHAMOV FROM ");
		sql.append(DesarrolloConsultas.tablas.get("RAPFRMOVIM"));
		sql.append(".RAPFRMOVIM");
		
		ResultSet rs=ds.dbAS.select(sql.toString());
		
		Date maxDate=null;
		
		if(rs!=null && rs.next())
		{
			maxDate=rs.getDate("MAXFECHAMOV");
		}
		
		ds.dbAS.cerrarRs(rs);
		
		return maxDate;
	}
	
	/**
	 * Finds the highest ID among the movements on the latest date, returning -1 with no second
	 * query when there is no latest date.
	 */
	public int getIDMaxFechaMovimiento()throws SQLException
	{
		int maxID=-1;
		Date maxDate=this.getMaxFechaMovimiento();
		
		if(maxDate!=null)
		{
			StringBuffer sql=new StringBuffer("SELECT MAX(ID) AS IDMAXFECHAMOVTO FROM ");
			sql.append(DesarrolloConsultas.tablas.get("RAPFRMOVIM"));
			sql.append(".RAPFRMOVIM ");
			sql.append(" WHERE FECHAMOVIMIENTO = '");
			// The date is formatted as yyyy-MM-dd in the default time zone and compared as a
			// quoted literal; when several movements share that day, MAX(ID) picks the largest.
			sql.append(new StringBuffer().append(new SimpleDateFormat("yyyy-MM-dd").format(maxDate)).append("'").toString());
			
			ResultSet rs=ds.dbAS.select(sql.toString());
			
			if(rs!=null && rs.next())
			{
				maxID=rs.getInt("IDMAXFECHAMOVTO");
			}
			
			ds.dbAS.cerrarRs(rs);
		}
				
		return maxID;
		
	}
}
