/*
 * Builds SQL for units of measure in table GEPFUMEDID, schema-qualified through
 * DesarrolloConsultas.tablas, and runs it on the shared DesarrolloConsultas connection.
 * getInstance hands out one shared instance holding that connection and the logged-in user.
 * inserta and editar stamp the user and database time, and eliminar retires a row by setting
 * ESTADO to RET. The query prefix serves callers that append their own filters and pass the result
 * to matrizConsulta.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DlloConsUnidadesMedida {
	
	static Logger log = Logger.getLogger(DlloConsConsecutivos.class);
	/**
	 * Built once at class load, so tablas must already hold GEPFUMEDID; the trailing 1 = 1 lets
	 * callers append conditions starting with AND. It has no ESTADO filter, so retired rows appear
	 * unless a caller adds one.
	 */
	private static String SQL_CONSULTA_UNIDADESMEDIDA = new StringBuffer("SELECT ")
		.append(" ID, ") 
		.append(" CODIGOUNIDAD, ")
		.append(" DESCRIPCION, ")
		.append(" OBSERVACIONES, ") 
		.append(" ESTADO, ") 
		.append(" USRINGRESA ")
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"))
		.append(".GEPFUMEDID  ")
		.append(" where ")
		.append(" 1 = 1").toString();
	public DesarrolloConsultas ds = null;
	
	private static DlloConsUnidadesMedida dlloConsUnidadesMedida = null;
	
	/**
	 * Read once when the single instance is created.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	private StringBuffer logger;
	
	private DlloConsUnidadesMedida() {
		ds = DesarrolloConsultas.getInstance();
		logger = new StringBuffer("");
		dlloConsUnidadesMedida = this;
	}

	public static DlloConsUnidadesMedida getInstance(){
		if (dlloConsUnidadesMedida == null)
			dlloConsUnidadesMedida = new DlloConsUnidadesMedida();
		return dlloConsUnidadesMedida;
	}
	
	public void inserta(String codigoUnidad, String descripcion, String observaciones,String estado) throws SQLException {
		// Text fields pass through escapar while estado and the user go in as given; a null text
		// argument reaches append as null and is stored as the text 'null'.
		String sqlInserta = new StringBuffer("insert into ")
			.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"))
			.append(".GEPFUMEDID ( ").append(" CODIGOUNIDAD, ")
				.append(" DESCRIPCION, ").append(" OBSERVACIONES, ")
				.append(" ESTADO, ").append("\tUSRINGRESA, ")
				.append("\tFECINGRESA ) ").append("values ( ")
				.append(" '").append(escapar(codigoUnidad)).append("', ")
				.append(" '").append(escapar(descripcion)).append("', ")
				.append(" '").append(escapar(observaciones)).append("', ")
				.append(" '").append(estado).append("', ")
				.append(" '").append(currentUser).append("', ")
				.append(" CURRENT_TIMESTAMP)")
				.toString();
		ds.dbAS.insert(sqlInserta);	
	}
	
	public void editar(String id, String codigoUnidad, String descripcion, String observaciones,String estado)throws SQLException{
		// Code, description and state are skipped when null or blank; observations are set
		// whenever non-null, so an empty string clears them. The audit columns always close the
		// SET list, so no trailing comma remains.
		String sqlEdita = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"))
			.append(".GEPFUMEDID ").append(" set ")			
			.append((codigoUnidad != null && codigoUnidad.trim().length() > 0) ? new StringBuffer("\tCODIGOUNIDAD = '").append(escapar(codigoUnidad)).append("', ").toString() : "")
			.append((descripcion != null && descripcion.trim().length() > 0) ? new StringBuffer("\tDESCRIPCION = '").append(escapar(descripcion)).append("', ").toString() : "")
			.append(((observaciones != null && observaciones.trim().length() >= 0) ? new StringBuffer("   OBSERVACIONES = '").append(escapar(observaciones)).append("', ").toString() : ""))
			.append((estado != null && estado.trim().length() > 0) ? new StringBuffer("\tESTADO = '").append(estado).append("', ").toString() : "")
			.append("\tUSREDITA = '").append(currentUser).append("', ")
			.append("\tFECEDITA = CURRENT_TIMESTAMP ")
			.append(" where  ")
			.append("\tID = ").append(id)
			.toString();
	ds.dbAS.update(sqlEdita);	
	}

	/*
	 * Borrado lógico: actualiza a RET el ESTADO del registro cuyo ID coincide con el parametro id.
	 */
	public void eliminar(String id)throws SQLException{
		// The row stays in the table; id goes in unquoted and must be numeric text.
		String sqlElimina  = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"))
			.append(".GEPFUMEDID ").append(" set ")
			.append("ESTADO = ").append("'").append("RET").append("'")
			.append(" where  ")
			.append(" ID = ").append(id).toString();
	ds.dbAS.update(sqlElimina);	
	}
	
	/**
	 * Doubles single quotes for a SQL string literal, so O'Brien becomes O''Brien; null stays
	 * null.
	 */
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	public String getSQL_CONSULTA_UNIDADESMEDIDA(){
		return SQL_CONSULTA_UNIDADESMEDIDA;
	}

	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal(){
		return ds;
	}
}
