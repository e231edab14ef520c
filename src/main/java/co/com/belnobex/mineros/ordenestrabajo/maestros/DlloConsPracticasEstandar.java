/*
 * Builds and runs the SQL that maintains a standard-practice master record and its two child
 * lists, steps and consumptions, through one shared instance. Each of the three entities has an
 * insert, an update that sets only the fields supplied, a logical delete that sets ESTADO to
 * 'RET', and a SELECT prefix that callers complete and run through matrizConsulta. Inserts and
 * updates go through ds.dbAS, and every table name is qualified by the value that
 * DesarrolloConsultas.tablas holds for it. Text values are escaped by texto and numeric ones
 * normalised by numero before being spliced into the statement. The audit user written to
 * USRINGRESA and USREDITA is the one read when the instance was first created.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsPracticasEstandar {

	/**
	 * Holds the single instance; it is assigned both by getInstance and inside the constructor.
	 */
	private static DlloConsPracticasEstandar dlloConsPractEstan = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Field initializers run when the instance is constructed, so this reads VentanaLogueo.usuario
	 * once, on the first getInstance call, and later changes to it are not seen here.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	/**
	 * Private, so instances come only from getInstance; DesarrolloConsultas is obtained through
	 * its own getInstance.
	 */
	private DlloConsPracticasEstandar()
	{
		ds = DesarrolloConsultas.getInstance();
		dlloConsPractEstan = this;
	}
	
	/**
	 * Creates the instance lazily on the first call and returns that same object on every later
	 * call.
	 */
	public static DlloConsPracticasEstandar getInstance()
	{		
		if (dlloConsPractEstan == null)
		{
			dlloConsPractEstan = new DlloConsPracticasEstandar();
		}
		
		return dlloConsPractEstan;
	}	
	
	
	/**
	 * Built once during class initialization, so the tablas lookup happens at that moment and its
	 * result is fixed for the life of the class. The trailing "where 1 = 1" lets a caller append
	 * conditions that start with AND. There is no ESTADO filter, so logically deleted rows ('RET')
	 * appear unless the caller adds one.
	 */
	private static String SQL_CONSULTA_InformacionBasica=
		new StringBuffer(
		"SELECT ")
		.append(" ID, ")
		.append(" CODIGO, ")
		.append(" DESCRIPCION, ")
		.append(" OBSERVACIONES, ")
		.append(" ESTADO, ")
		.append(" USRINGRESA ")
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("GEPFPRAEST"))
		.append(".GEPFPRAEST where 1 = 1 ")
		.toString();
	
	/**
	 * ESTADO is always written as 'ACT', and FECINGRESA comes from the database clock. A null text
	 * argument reaches StringBuffer.append as null and is written as the four letters null inside
	 * quotes, not as SQL NULL.
	 */
	public void insertaInfoBasica(	String codigo,
									String descripcion,
									String estado,
									String observaciones) throws SQLException
	{
				
		String sqlInserta = new StringBuffer(
								"insert into ")
								.append(DesarrolloConsultas.tablas.get("GEPFPRAEST"))
								.append(".GEPFPRAEST ( ")
								.append(" CODIGO, ")
								.append(" DESCRIPCION, ")
								.append(" ESTADO, ")
								.append(" OBSERVACIONES, ")
								.append("	USRINGRESA, ")
								.append("	FECINGRESA ) ")
								.append(" values ( ")
								.append(" '").append(texto(codigo)).append("', ")
								.append(" '").append(texto(descripcion)).append("', ")
								.append(" '").append("ACT").append("', ")
								.append(" '").append(texto(observaciones)).append("', ")
								.append(" '").append(texto(currentUser)).append("', ")
								.append(" CURRENT_TIMESTAMP)")
								.toString();
		
			ds.dbAS.insert(sqlInserta);
	}
	
	/**
	 * codigo, descripcion and estado are set only when non-blank, while observaciones is set
	 * whenever it is non-null, so an empty string clears it. Each optional clause ends with a
	 * comma and the USREDITA clause always follows, so the SET list stays valid even when no
	 * optional field is given. Example: codigo "A1", id "7" and everything else null gives "set
	 * CODIGO = 'A1', USREDITA = '…', FECEDITA = CURRENT_TIMESTAMP where ID = 7".
	 */
	public void editarBasica(			String id,
										String codigo,
										String descripcion,
										String estado,
										String observaciones) throws SQLException
	{
		
		
		String sqlEdita = new StringBuffer("update ")
				.append(DesarrolloConsultas.tablas.get("GEPFPRAEST"))
				.append(".GEPFPRAEST ")
				.append(" set ")
				.append(
						(codigo != null && codigo.trim().length() > 0) ?
						new StringBuffer("	CODIGO = '").append(texto(codigo)).append("', ").toString() : ""
					   )
				.append(
						(descripcion != null && descripcion.trim().length() > 0) ?
						new StringBuffer("	DESCRIPCION = '").append(texto(descripcion)).append("', ").toString() : ""
					   )				
				.append(
						(estado != null && estado.trim().length() > 0) ?
						new StringBuffer("	ESTADO = '").append(texto(estado)).append("', ").toString() : ""
				)
				.append(
						(observaciones != null ) ?
						new StringBuffer("	OBSERVACIONES = '").append(texto(observaciones)).append("', ").toString() : ""
				)								
				.append("	USREDITA = '").append(texto(currentUser)).append("', ")
				.append("	FECEDITA = CURRENT_TIMESTAMP ")
				.append(" where  ")
				.append("	ID = ").append(numero(id))
				.toString();
		
		ds.dbAS.update(sqlEdita);
	}
	
	/**
	 * Logical delete: the row stays in the table with ESTADO 'RET' and updated audit columns. A
	 * non-numeric id makes numero throw SQLException before any statement is sent.
	 */
	@SuppressWarnings("static-access")
	public void eliminarBasica(String id) throws SQLException
	{
		
		String sqlEliminaLogica = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("GEPFPRAEST"))
		.append(".GEPFPRAEST ")
		.append(" set ESTADO = ").append("'").append("RET").append("'")
		.append(",	USREDITA = '").append(texto(currentUser)).append("' ")
		.append(",	FECEDITA = CURRENT_TIMESTAMP ")
		.append(" where  ")
		.append(" ID = ").append(numero(id))
		.toString();
	
		ds.dbAS.update(sqlEliminaLogica);		
	}	
	
	public String getSQL_CONSULTA_InformacionBasica() {
		return SQL_CONSULTA_InformacionBasica;
	}
	
	
	///---------------------------INICIO-------------------------
    //--------------------------PASOS-----------------------------	
	
	private static String SQL_CONSULTA_Pasos=
		new StringBuffer(
		"SELECT ")
		.append(" P.ID, ")
		.append(" P.IDPASOSEGUIMIENTO, ")
		.append(" P.PASO, ")
		.append(" P.DESCRIPCION, ")
		.append(" P.IDTIPOMAQUINA, ")
		.append(" TM.CODIGO AS \"TIPO MAQUINA\", ")
		.append(" P.HORASREQUERIDAS AS \"HORAS REQUERIDAS\", ")		
		.append(" P.ESTADO, ")
		.append(" P.OBSERVACIONES, ")
		.append(" P.USRINGRESA ")		
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("GEPFPPASOS"))
		.append(".GEPFPPASOS P ")
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("GEPFPRAEST"))
		.append(".GEPFPRAEST PE ON P.IDPRACTICAESTANDAR = PE.ID ")
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("GEPFTIPOMA"))
		.append(".GEPFTIPOMA TM ON P.IDTIPOMAQUINA = TM.ID ")
		.append(" where  P.IDPRACTICAESTANDAR = ")
		.toString();		
	
	/**
	 * Numeric columns are written unquoted through numero, and a null numeric argument becomes a
	 * bare null, which SQL reads as NULL. For example, a horasRequeridas of " 2.5 " is written as
	 * 2.5. ESTADO is always 'ACT'.
	 */
	public void insertaPasos(	String idPracticaEstandar,
								String paso,
								String descripcion, 
								String idTipoMaquina,
								String horasRequeridas,
								String observaciones,
								String estado) throws SQLException
	{
				
		String sqlInserta = new StringBuffer(
								"insert into ")
								.append(DesarrolloConsultas.tablas.get("GEPFPPASOS"))
								.append(".GEPFPPASOS ( ")
								.append(" IDPRACTICAESTANDAR, ")
								.append(" PASO, ")
								.append(" DESCRIPCION, ")
								.append(" IDTIPOMAQUINA, ")
								.append(" HORASREQUERIDAS, ")
								.append(" OBSERVACIONES, ")
								.append(" ESTADO, ")
								.append("	USRINGRESA, ")
								.append("	FECINGRESA ) ")
								.append(" values ( ")
								.append(" ").append(numero(idPracticaEstandar)).append(", ")
								.append(" '").append(texto(paso)).append("', ")
								.append(" '").append(texto(descripcion)).append("', ")
								.append(" ").append(numero(idTipoMaquina)).append(", ")
								.append(" ").append(numero(horasRequeridas)).append(", ")
								.append(" '").append(texto(observaciones)).append("', ")
								.append(" '").append("ACT").append("', ")
								.append(" '").append(texto(currentUser)).append("', ")
								.append(" CURRENT_TIMESTAMP)")								
								.toString();
		
			ds.dbAS.insert(sqlInserta);
	}
	
	/**
	 * Follows the same optional-field rules as editarBasica. ID fields and HORASREQUERIDAS are
	 * written unquoted, and observaciones is applied whenever it is non-null.
	 */
	public void editarPasos(	String id,
								String idPracticaEstandar,
								String paso,
								String descripcion, 
								String idTipoMaquina,
								String horasRequeridas,
								String observaciones,
								String estado) throws SQLException
	{
		
		
		String sqlEdita = new StringBuffer("update ")
				.append(DesarrolloConsultas.tablas.get("GEPFPPASOS"))
				.append(".GEPFPPASOS ")
				.append(" set ")
				.append(
						(idPracticaEstandar != null && idPracticaEstandar.trim().length() > 0) ?
						new StringBuffer("	IDPRACTICAESTANDAR = ").append(numero(idPracticaEstandar)).append(", ").toString() : ""
					   )
				.append(
						(paso != null && paso.trim().length() > 0) ?
						new StringBuffer("	PASO = '").append(texto(paso)).append("', ").toString() : ""
					   )
				.append(
						(descripcion != null && descripcion.trim().length() > 0) ?
						new StringBuffer("	DESCRIPCION = '").append(texto(descripcion)).append("', ").toString() : ""
					   )					
				.append(
						(idTipoMaquina != null && idTipoMaquina.trim().length() > 0) ?
						new StringBuffer("	IDTIPOMAQUINA = ").append(numero(idTipoMaquina)).append(", ").toString() : ""
					   )
				.append(
						(horasRequeridas != null && horasRequeridas.trim().length() > 0) ?
						new StringBuffer("	HORASREQUERIDAS = ").append(numero(horasRequeridas)).append(", ").toString() : ""
					   )					
				.append(
						(observaciones != null ) ?
						new StringBuffer("	OBSERVACIONES = '").append(texto(observaciones)).append("', ").toString() : ""
					   )
				.append(
						(estado != null && estado.trim().length() > 0) ?
						new StringBuffer("	ESTADO = '").append(estado).append("', ").toString() : ""
				)												
				.append("	USREDITA = '").append(currentUser).append("', ")
				.append("	FECEDITA = CURRENT_TIMESTAMP ")
				.append(" where  ")
				.append("	ID = ").append(id)
				.toString();
		
		// editarSQL returns its argument unchanged, so the statement runs exactly as built above.
		ds.dbAS.update(editarSQL(sqlEdita));
	}
	
	/**
	 * Marks a step as 'RET' instead of removing it, and stamps USREDITA and FECEDITA.
	 */
	@SuppressWarnings("static-access")
	public void eliminarPasos(String id) throws SQLException
	{
		
		String sqlEliminaLogica = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("GEPFPPASOS"))
		.append(".GEPFPPASOS ")
		.append(" set ESTADO = ").append("'").append("RET").append("'")
		.append(",	USREDITA = '").append(texto(currentUser)).append("' ")
		.append(",	FECEDITA = CURRENT_TIMESTAMP ")
		.append(" where  ")
		.append(" ID = ").append(numero(id))
		.toString();
	
		ds.dbAS.update(sqlEliminaLogica);		
	}	
	
	/**
	 * The returned text ends with "P.IDPRACTICAESTANDAR = ", so the caller must append the parent
	 * practice ID before running it. Because of the INNER JOINs, steps whose IDTIPOMAQUINA or
	 * IDPRACTICAESTANDAR has no matching row are not returned.
	 */
	public String getSQL_CONSULTA_Pasos() {
		return SQL_CONSULTA_Pasos;
	}
//--------------------------PASOS-----------------------------
///---------------------------FIN-------------------------
	
	///---------------------------INICIO-------------------------
    //--------------------------CONSUMOS-----------------------------	
	
	private static String SQL_CONSULTA_Consumos=
		new StringBuffer(
		"SELECT ")
		.append(" C.ID, ")
		.append(" C.IDPRACTICAESTANDAR, ")
		.append(" C.IDARTICULO, ")
		.append(" A.CODIGOARTICULO AS \"CODIGO ARTICULO\", ")
		.append(" C.IDUNIDADMEDIDA, ")
		.append(" U.CODIGOUNIDAD AS \"UNIDAD MEDIDA\", ")
		.append(" C.CANTIDAD, ")
		.append(" C.OBSERVACIONES, ")
		.append(" C.ESTADO, ")
		.append(" C.USRINGRESA ")
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("GEPFPCONSU"))
		.append(".GEPFPCONSU C INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("INPFARTICU"))
		.append(".INPFARTICU A ON A.ID = C.IDARTICULO ")
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"))
		.append(".GEPFUMEDID U ON U.ID = C.IDUNIDADMEDIDA")
		.append(" WHERE 1 = 1 AND C.IDPRACTICAESTANDAR = ")
		.toString();		
	
	/**
	 * All four numeric arguments go through numero, so a cantidad of "1E+2" is stored as 100 and a
	 * value such as "abc" aborts with SQLException before the insert. ESTADO is always 'ACT'.
	 */
	public void insertaConsumos(String idPracticaEstandar,
			String idArticulo,
			String idUnidadMedida,
			String cantidad,			
			String observaciones,
			String estado) throws SQLException
	{
				
		String sqlInserta = new StringBuffer(
								"insert into ")
								.append(DesarrolloConsultas.tablas.get("GEPFPCONSU"))
								.append(".GEPFPCONSU ( ")
								.append(" IDPRACTICAESTANDAR, ")
								.append(" IDARTICULO, ")
								.append(" IDUNIDADMEDIDA, ")
								.append(" CANTIDAD, ")
								.append(" OBSERVACIONES, ")
								.append(" ESTADO, ")
								.append("	USRINGRESA, ")
								.append("	FECINGRESA ) ")
								.append(" values ( ")
								.append(" ").append(numero(idPracticaEstandar)).append(", ")
								.append(" ").append(numero(idArticulo)).append(", ")
								.append(" ").append(numero(idUnidadMedida)).append(", ")
								.append(" ").append(numero(cantidad)).append(", ")								
								.append(" '").append(texto(observaciones)).append("', ")
								.append(" '").append("ACT").append("', ")
								.append(" '").append(texto(currentUser)).append("', ")
								.append(" CURRENT_TIMESTAMP)")
								.toString();
		
			ds.dbAS.insert(sqlInserta);
	}
	
	/**
	 * Only non-blank arguments change their columns; observaciones is applied whenever it is
	 * non-null. As with editarPasos, the built text passes unchanged through editarSQL.
	 */
	public void editarConsumos(String id,
								String idPracticaEstandar,
								String idArticulo,
								String idUnidadMedida,
								String cantidad,			
								String observaciones,
								String estado) throws SQLException
	{
		
		
		String sqlEdita = new StringBuffer("update ")
				.append(DesarrolloConsultas.tablas.get("GEPFPCONSU"))
				.append(".GEPFPCONSU ")
				.append(" set ")
				.append(
						(idPracticaEstandar != null && idPracticaEstandar.trim().length() > 0) ?
						new StringBuffer("	IDPRACTICAESTANDAR = ").append(numero(idPracticaEstandar)).append(", ").toString() : ""
					   )
				.append(
						(idArticulo != null && idArticulo.trim().length() > 0) ?
						new StringBuffer("	IDARTICULO = ").append(numero(idArticulo)).append(", ").toString() : ""
					   )
				.append(
						(idUnidadMedida != null && idUnidadMedida.trim().length() > 0) ?
						new StringBuffer("	IDUNIDADMEDIDA = ").append(numero(idUnidadMedida)).append(", ").toString() : ""
					   )
				.append(
						(cantidad != null && cantidad.trim().length() > 0) ?
						new StringBuffer("	CANTIDAD = ").append(numero(cantidad)).append(", ").toString() : ""
					   )
				.append(
						(observaciones != null ) ?
						new StringBuffer("	OBSERVACIONES = '").append(texto(observaciones)).append("', ").toString() : ""
					   )
				.append(
						(estado != null && estado.trim().length() > 0) ?
						new StringBuffer("	ESTADO = '").append(estado).append("', ").toString() : ""
				)												
				.append("	USREDITA = '").append(currentUser).append("', ")
				.append("	FECEDITA = CURRENT_TIMESTAMP ")
				.append(" where  ")
				.append("	ID = ").append(id)
				.toString();
		
		ds.dbAS.update(editarSQL(sqlEdita));
	}
	
	/**
	 * Logical delete for a consumption row, mirroring eliminarPasos.
	 */
	@SuppressWarnings("static-access")
	public void eliminarConsumos(String id) throws SQLException
	{
		
		String sqlEliminaLogica = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("GEPFPCONSU"))
		.append(".GEPFPCONSU ")
		.append(" set ESTADO = ").append("'").append("RET").append("'")
		.append(",	USREDITA = '").append(texto(currentUser)).append("' ")
		.append(",	FECEDITA = CURRENT_TIMESTAMP ")
		.append(" where  ")
		.append(" ID = ").append(numero(id))
		.toString();
	
		ds.dbAS.update(sqlEliminaLogica);		
	}	
	
	/**
	 * The returned text ends with "C.IDPRACTICAESTANDAR = " and needs the parent ID appended. The
	 * INNER JOINs to articles and units drop consumptions whose article or unit row is missing.
	 */
	public String getSQL_CONSULTA_Consumos() {
		return SQL_CONSULTA_Consumos;
	}
//--------------------------CONSUMOS-----------------------------
///---------------------------FIN-------------------------	
	
	private String editarSQL(String sqlEdita) throws SQLException
	{
		return sqlEdita;
	}
	
	/**
	 * Doubles each single quote so the value stays inside one SQL literal; for example "a'b"
	 * becomes "a''b". Null is returned as null.
	 */
	private static String texto(String valor)
	{
		return valor == null ? null : valor.replace("'", "''");
	}
	
	/**
	 * Trims the value and parses it as a BigDecimal. toPlainString keeps exponent notation out of
	 * the SQL, so "1E+3" is written as 1000. Unparseable input, including an empty or blank
	 * string, is rethrown as SQLException, so callers see it the same way as a database error.
	 * Null passes through and is written as SQL NULL.
	 */
	private static String numero(String valor) throws SQLException
	{
		if (valor == null)
		{
			return null;
		}
		try
		{
			return new BigDecimal(valor.trim()).toPlainString();
		}
		catch (NumberFormatException e)
		{
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}
	
	/**
	 * Delegates to DesarrolloConsultas.matrizConsulta; this is how the SELECT strings built here
	 * get run.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException
	{
		return ds.matrizConsulta(sql);
	}


	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Lists only third-party types whose ESTADO is 'ACT'.
	 */
	public String getSqlTipoTercero() {
		StringBuffer sql = new StringBuffer("SELECT ");

		sql.append("ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR FROM ");		
		sql.append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");	
		return sql.toString();
	}	
	
	
	/**
	 * Applies no ESTADO filter, so every machine type row is listed. This includes types that
	 * completed step rows will reference through IDTIPOMAQUINA.
	 */
	public String getSqlTipoMaquinas()
	{
		String sql = new StringBuffer("select ID, CODIGO, DESCRIPCION from ")
		.append(DesarrolloConsultas.tablas.get("GEPFTIPOMA")).append(".GEPFTIPOMA ").toString();
		return sql;
	}
	
	public String getSQLIdarticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");

		sql.append("ID, CODIGOARTICULO, DESCRIPCION  FROM ");		
		// With no wildcard characters, NOT LIKE 'RET' excludes only rows whose ESTADO is exactly
		// 'RET'. Any other state, including NULL handling per the database, is decided by the
		// comparison itself.
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU WHERE ESTADO NOT LIKE '")
		.append("RET").append("'");	
		return sql.toString();
	}
	
	/**
	 * Lists only units of measure whose ESTADO is 'ACT', for use as IDUNIDADMEDIDA in
	 * consumptions.
	 */
	public String getSQLIdunidadmedidabase() {
		StringBuffer sql = new StringBuffer("SELECT ");

		sql.append("ID, CODIGOUNIDAD, DESCRIPCION  FROM ");		
		sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");	
		return sql.toString();
	}	

}
