/*
 * Builds SQL for the vehicle type table COPFTVEHIC, whose CENTROCOSTOS column holds cost-centre
 * IDs from COPFCENCOS, and runs it through one shared DesarrolloConsultas instance. getInstance
 * lazily creates the single object. Its inserta, editar and eliminar methods concatenate values
 * into statements for ds.dbAS, while the getters return query text that callers run, for example
 * through matrizConsulta.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsTiposVehiculo {

	
	//Campos de tabla COPFTVEHIC
	private static String SQL_CONSULTA_TiposVehiculo = new StringBuffer()
			.append("SELECT  A.ID,")
			.append("  A.CODTIPOVEHICULO,")
			.append("  A.CENTROCOSTOS AS IDCENTROCOSTOS,")
			.append("  A.DESCRIPCION,")
			.append("  B.DESCRIPCION AS CENTROCOSTOS,")
			.append("  A.OBSERVACIONES,")
			.append("  A.ESTADO,")
			.append("  A.USRINGRESA  ")
			.append("from ").append(DesarrolloConsultas.tablas.get("COPFTVEHIC"))
				.append(".COPFTVEHIC A ")
			.append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("COPFCENCOS"))
				.append(".COPFCENCOS B ")
			.append(" ON  A.CENTROCOSTOS = B.ID ")
			.append(" AND ")
			.append(" 1 = 1").toString(); 
			
	
	private static DlloConsTiposVehiculo dlloConsTiposVehiculo = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Captured when the single instance is built, and written as USRINGRESA and USREDITA.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
private DlloConsTiposVehiculo(){
		this.ds = DesarrolloConsultas.getInstance();
		dlloConsTiposVehiculo = this;
	}
	
	/**
	 * The first call creates the object; later calls return it.
	 */
	public static DlloConsTiposVehiculo getInstance(){
		if(dlloConsTiposVehiculo == null){
			dlloConsTiposVehiculo = new DlloConsTiposVehiculo();
		}
		return dlloConsTiposVehiculo;
	}
	
	/**
	 * Inserta tipo de vehiculo.
	 * @param codigoTipoVehiculo
	 * @param centroCostos
	 * @param descripcion
	 * @param observaciones
	 * @param estado
	 * @throws SQLException
	 */
	public void inserta(String codigoTipoVehiculo, String centroCostos, String descripcion,
			String observaciones, String estado) throws SQLException {
		// centroCostos is written without quotes as the cost-centre ID, so it must be a numeric
		// literal; code, description and observations have their single quotes doubled by
		// escaparComillas.
		String sqlInserta = new StringBuffer()
		.append("insert into ")
		.append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC ( ")
		.append(" CODTIPOVEHICULO, ")
		.append(" CENTROCOSTOS, ")
		.append(" DESCRIPCION, ")
		.append(" OBSERVACIONES, ")
		.append(" ESTADO, ")
		.append("	USRINGRESA, ")
		.append("	FECINGRESA ) ")
		.append(" values ( ")
		.append(" '").append(escaparComillas(codigoTipoVehiculo)).append("', ")
		.append(" ").append(centroCostos).append(", ")
		.append(" '").append(escaparComillas(descripcion)).append("', ")
		.append(" '").append(escaparComillas(observaciones)).append("', ")
		.append(" '").append(estado).append("', ")
		.append(" '").append(currentUser).append("', ")
		.append(" CURRENT_TIMESTAMP)")
		.toString();
		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * Edita tipo de vehiculo por id.
	 * @param id
	 * @param codigoTipoVehiculo
	 * @param centroCostos
	 * @param descripcion
	 * @param observaciones
	 * @param estado
	 * @throws SQLException
	 */
	public void editar(String id, String codigoTipoVehiculo, String centroCostos, String descripcion,
			String observaciones, String estado) throws SQLException {
		// Code, cost centre, description and state are left out of SET when null or blank.
		// Observations are left out only when null, so blank text is written as given. The
		// USREDITA and FECEDITA assignments are always present and close the list after any
		// trailing comma. Example: only estado INA and id 3 given yields SET ESTADO = 'INA',
		// USREDITA = ..., FECEDITA = CURRENT_TIMESTAMP WHERE ID = 3.
		String sqlEdita = new StringBuffer()
		.append("update ")
		.append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC ")
		.append(" set ")
		.append(codigoTipoVehiculo!= null && codigoTipoVehiculo.trim().length() > 0?new StringBuffer().append("	CODTIPOVEHICULO = '").append(escaparComillas(codigoTipoVehiculo)).append("', ").toString():"")
		.append(centroCostos!= null && centroCostos.trim().length() > 0?new StringBuffer().append("	CENTROCOSTOS = ").append(centroCostos).append(", ").toString():"")
		.append(descripcion!= null && descripcion.trim().length() > 0?new StringBuffer().append("	DESCRIPCION = '").append(escaparComillas(descripcion)).append("', ").toString():"")
		.append(observaciones!=null?observaciones.trim().length() >= 0?new StringBuffer().append("	OBSERVACIONES = '").append(escaparComillas(observaciones)).append("', ").toString():"":"")
		.append(estado!= null && estado.trim().length() > 0?new StringBuffer().append("	ESTADO = '").append(estado).append("', ").toString():"")
		.append("	USREDITA = '").append(currentUser).append("', ")
		.append("	FECEDITA = CURRENT_TIMESTAMP ")
		.append(" where  ")
		.append("	ID = ").append(id).toString();
		ds.dbAS.update(sqlEdita);
	}
	
	/**
	 * Elimina logicamente un tipo de vehiculo por el identificador.
	 * @param id
	 * @throws SQLException
	 */
	public void eliminar(String id) throws SQLException {
		// Logical delete that sets ESTADO to RET and keeps the row.
		String sqlEliminaLogica = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC ")
		.append(" set ESTADO = ")
		.append("'").append("RET").append("'")
		.append(" where  ")
		.append(" ID = ").append(id).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * Built at class initialisation. The inner join lists only vehicle types whose cost centre
	 * exists, exposing its description as CENTROCOSTOS and its ID as IDCENTROCOSTOS. The text ends
	 * in ON ... AND 1 = 1, so appended AND conditions join the ON clause, which for an inner join
	 * filters like WHERE.
	 */
	public String getSQL_CONSULTA_TiposVehiculo() {
		return SQL_CONSULTA_TiposVehiculo;
	}

	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal(){
		return this.ds;
	}

	/**
	 * Doubles single quotes so text stays inside its SQL literal, e.g. it's becomes it''s; null is
	 * returned unchanged.
	 */
	private static String escaparComillas(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Obtiene la consulta para construir el combo de los centros de costos no retirados.
	 * @return consulta SQL
	 */
	public String getSqlCentrosCostos() {
		// NOT LIKE 'RET' has no wildcard, so it keeps rows whose ESTADO differs from RET; rows
		// with a null ESTADO drop out because the comparison is unknown.
		String sql = new StringBuffer()
			.append("SELECT ID,")
			.append("CODCENCOSTOS,")
			.append("DESCRIPCION ")
			.append("FROM ")
			.append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS ")
			.append("WHERE ")
			.append(" ESTADO NOT LIKE ").append("'").append("RET").append("'").toString();
		return sql;
	}
}
