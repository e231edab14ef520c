/*
 * Builds SQL for the third-party type table INPFTIPTER and for active third parties in NIPFTERC,
 * and runs it through one shared DesarrolloConsultas instance. getInstance hands out a single
 * lazily created object. Its inserta, editar and eliminar methods concatenate values into
 * statements for ds.dbAS. The query getters only return SQL text, which callers run, for example
 * through matrizConsulta. Each table is qualified by the value DesarrolloConsultas.tablas maps its
 * name to.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DlloConsTiposTerceros {

	
	//Campos de tabla INPFTIPTER
	private static String SQL_CONSULTA_TiposTerceros = new StringBuffer()
	.append("   SELECT  ID,")
		.append("  CODTIPOTERCERO AS IDCODTIPOTERCERO,")
			.append("  CODTIPOTERCERO,")
			.append("  DESCRIPCION,")
			.append("  ESPROVEEDOR,")
			.append("  OBSERVACIONES,")
			.append("  ESTADO,")
			.append("  USRINGRESA ")
		.append(" from ")
	.append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER ")
	.append(" WHERE ")
	.append(" 1 = 1 ").toString();
	
	private static DlloConsTiposTerceros dlloConsTiposTerceros = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read once, when the single instance is constructed, so later changes to
	 * VentanaLogueo.usuario do not reach the audit columns this object writes.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
private DlloConsTiposTerceros(){
		this.ds = DesarrolloConsultas.getInstance();
		dlloConsTiposTerceros = this;
	}
	
	/**
	 * Doubles each single quote so the value stays inside its quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil; null comes back as null, which StringBuffer then appends as the text null.
	 */
	private static String escapar(String valor){
		return valor == null ? null : valor.replace("'", "''");
	}
	
	/**
	 * The first call creates the instance; every later call returns that same object.
	 */
	public static DlloConsTiposTerceros getInstance(){
		if(dlloConsTiposTerceros == null){
			dlloConsTiposTerceros =  new DlloConsTiposTerceros();
		}
		return dlloConsTiposTerceros;
	}
	
	/**
	 * Inserta tipo de terceros.
	 * @param codigoTipoTercero
	 * @param esProveedor
	 * @param descripcion
	 * @param observaciones
	 * @param estado
	 * @throws SQLException
	 */
	public void inserta(String codigoTipoTercero, String esProveedor, String descripcion,
			String observaciones, String estado) throws SQLException {
		// Only the code, description and observations pass through escapar; esProveedor, estado
		// and the user go between quotes unchanged, and FECINGRESA comes from the database clock.
		String sqlInserta = new StringBuffer()
		.append("insert into ")
		.append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER ( ")
		.append(" CODTIPOTERCERO, ")
		.append(" ESPROVEEDOR, ")
		.append(" DESCRIPCION, ")
		.append(" OBSERVACIONES, ")
		.append(" ESTADO, ")
		.append("	USRINGRESA, ")
		.append("	FECINGRESA ) ")
		.append(" values ( ")
		.append(" '").append(escapar(codigoTipoTercero)).append("', ")
		.append(" '").append(esProveedor).append("', ")
		.append(" '").append(escapar(descripcion)).append("', ")
		.append(" '").append(escapar(observaciones)).append("', ")
		.append(" '").append(estado).append("', ")
		.append(" '").append(currentUser).append("', ")
		.append(" CURRENT_TIMESTAMP)")
		.toString();
		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * Edita tipo de terceros por id.
	 * @param id
	 * @param codigoTipoTercero
	 * @param esProveedor
	 * @param descripcion
	 * @param observaciones
	 * @param estado
	 * @throws SQLException
	 */
	public void editar(String id, String codigoTipoTercero, String esProveedor, String descripcion,
			String observaciones, String estado) throws SQLException {
		// Code, provider flag and state are left out of SET when null or blank. A null or blank
		// description is set to an empty string. Any non-null observations text is written, and
		// null observations become an empty string. USREDITA and FECEDITA always come last, so
		// each optional piece may end in a comma. Example: code A'B, blank provider and
		// description, null observations, estado ACT, id 7 gives SET CODTIPOTERCERO = 'A''B',
		// DESCRIPCION = '', OBSERVACIONES = '', ESTADO = 'ACT', USREDITA = ..., FECEDITA =
		// CURRENT_TIMESTAMP WHERE ID = 7.
		String sqlEdita = new StringBuffer()
		.append("update ")
		.append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER ")
		.append(" set ")
		.append(codigoTipoTercero!= null && codigoTipoTercero.trim().length() > 0?new StringBuffer().append("	CODTIPOTERCERO = '").append(escapar(codigoTipoTercero)).append("', ").toString():"")
		.append(esProveedor!= null && esProveedor.trim().length() > 0?new StringBuffer().append("	ESPROVEEDOR = '").append(esProveedor).append("', ").toString():"")
		.append(descripcion!=null && descripcion.trim().length() > 0?new StringBuffer().append("	DESCRIPCION = '").append(escapar(descripcion)).append("', ").toString():"   DESCRIPCION = '', ")
		.append(observaciones!=null && observaciones.trim().length() >= 0?new StringBuffer().append("	OBSERVACIONES = '").append(escapar(observaciones)).append("', ").toString():"   OBSERVACIONES = '', ")
		.append(estado!= null && estado.trim().length() > 0?new StringBuffer().append("	ESTADO = '").append(estado).append("', ").toString():"")
		.append("	USREDITA = '").append(currentUser).append("', ")
		.append("	FECEDITA = CURRENT_TIMESTAMP ")
		.append(" where  ")
		.append("	ID = ").append(id).toString();
		ds.dbAS.update(sqlEdita);
	}
	
	/**
	 * Elimina logicamente un tipo de terceros por id.
	 * @param id
	 * @throws SQLException
	 */
	public void eliminar(String id) throws SQLException {
		// Logical delete: the row stays and only ESTADO becomes RET; id is placed without quotes,
		// so it must be a numeric literal.
		String sqlEliminaLogica = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER ")
		.append(" set ESTADO = ")
		.append("'").append("RET").append("'")
		.append(" where  ")
		.append(" ID = ").append(id).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * The query text was built when the class was initialised, so the tablas value read then is
	 * fixed in it. It ends with WHERE 1 = 1, which is always true, so further conditions can be
	 * appended, each starting with AND. CODTIPOTERCERO is selected twice, once under the alias
	 * IDCODTIPOTERCERO.
	 */
	public String getSQL_CONSULTA_TiposTerceros() {
		return SQL_CONSULTA_TiposTerceros;
	}

	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal(){
		return this.ds;
	}
	
	/**
	 * Obtiene la consulta para construir el combo de los terceros activos.
	 * @return consulta SQL
	 */
	public String getSqlNits() {
		String sql = new StringBuffer()
			.append("SELECT ID,")
			.append("IDENTIFICACION,")
			.append("RAZONSOCIAL ")
			.append(" FROM ")
			.append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC")
			.append(" WHERE ")
			.append(" ESTADO = 'ACT'").toString();
		return sql;
	}
	/**
	 * Comprueba si existe un tercero activo con la identificacion dada.
	 * @param nitTercero
	 * @return true si el tercero existe
	 * @throws SQLException 
	 */
	public boolean esProveedor(String nitTercero) throws SQLException {
		boolean bool = false;
		// nitTercero is appended without quotes and compared as written, e.g. as a numeric
		// identification; the result is true when at least one active row matches.
		String sql = new StringBuffer()
		.append("select IDENTIFICACION ")
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC ")
		.append(" where IDENTIFICACION = ").append(nitTercero).append(" AND ")
		.append(" ESTADO = 'ACT'").toString();
		
		ResultSet rs = this.ds.dbAS.select(sql);
		if(rs.next() ){
			bool = true;
		}
		rs.close();
		return bool;
	}
	/**
	 * Obtiene el ID del tercero activo con la identificacion dada, o vacio si no existe.
	 * @param nitTercero
	 * @return ID del tercero
	 * @throws SQLException
	 */
	public String esProveedorPorDocumento(String nitTercero) throws SQLException {
		String id = "";
		// Returns the ID of the first matching active row, or an empty string when none matches.
		String sql = new StringBuffer()
		.append("select ID,IDENTIFICACION ")
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC ")
		.append(" where IDENTIFICACION = ").append(nitTercero).append(" AND ")
		.append(" ESTADO = 'ACT'").toString();
		
		ResultSet rs = this.ds.dbAS.select(sql);
		if(rs.next() ){
			id = rs.getString("ID");
		}
		rs.close();
		return id;
	}
	/**
	 * Obtiene la consulta de los terceros activos.
	 * @return consulta SQL
	 * @throws SQLException
	 */
	public String getSqlNitProveedor() throws SQLException{
		// Yields the same columns and ACT filter as getSqlNits.
		String sql = new StringBuffer()
			.append("SELECT ID,")
			.append("IDENTIFICACION,")
			.append("RAZONSOCIAL ")
			.append(" FROM ")
			.append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC")
			.append(" WHERE ESTADO = 'ACT'").toString();
		return sql;
	}
}
