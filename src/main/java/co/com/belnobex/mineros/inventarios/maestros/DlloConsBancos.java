/*
 * Keeps bank records in the COPFBANCOS table, under the schema prefix that
 * DesarrolloConsultas.tablas gives for it. Inserts, partial updates and logical deletes are built
 * as plain SQL text and run through the shared DesarrolloConsultas connection. Reads start from a
 * fixed base select that callers extend and pass to matrizConsulta. Text values go through texto
 * and IDs through numero before they are spliced into the SQL.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsBancos {
	/**
	 * Built once when the class is initialized, so the schema prefix is fixed at that moment.
	 * Ending in where 1 = 1 lets callers append further conditions that start with and.
	 */
	private static String SQL_CONSULTA_Bancos = new StringBuffer(
			"SELECT  ID, " + " CODBANCO, " + " DESCRIPCION, "
			+ " OBSERVACIONES, " + " ESTADO, " + " USRINGRESA "
			+ " from ").append(DesarrolloConsultas.tablas.get("COPFBANCOS"))
			   		   .append(".COPFBANCOS "+ " ").append(" where ").append(" 1 = 1").toString();
	private static DlloConsBancos dlloConsBancos = null;
	public DesarrolloConsultas ds = null;
    /**
     * Read once when the singleton is created, so every statement from this instance records the
     * user logged in at that moment.
     */
    private String currentUser = VentanaLogueo.usuario;
	private DlloConsBancos() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsBancos = this;
	}

	public static DlloConsBancos getInstance() {
		if (dlloConsBancos == null) {
			dlloConsBancos = new DlloConsBancos();
		}
		return dlloConsBancos;
	}
	
	/**
	 * Every value is quoted as text, including the bank code. A null argument reaches the SQL as
	 * 'null', because StringBuffer appends null as that word. The insert time comes from the
	 * database clock.
	 */
	public void inserta(String codigoBanco,String descripcion,String observaciones,String estado) throws SQLException {
		String sqlInserta = new StringBuffer("insert into ")
					.append(DesarrolloConsultas.tablas.get("COPFBANCOS"))
					.append(".COPFBANCOS ( ")
					.append(" CODBANCO, ").append(" DESCRIPCION, ")
					.append(" OBSERVACIONES, ").append(" ESTADO, ")
					.append("\tUSRINGRESA, ")
					.append("\tFECINGRESA ) ")
					.append(" values ( ")
					.append(" '").append(texto(codigoBanco)).append("', ")
					.append(" '").append(texto(descripcion)).append("', ")
					.append(" '").append(texto(observaciones)).append("', ")
					.append(" '").append(texto(estado)).append("', ")
					.append(" '").append(texto(currentUser)).append("', ")
					.append(" CURRENT_TIMESTAMP)").toString();
		ds.dbAS.insert(sqlInserta);
	}

	public void editar(String id,String codigoBanco,String descripcion,String observaciones,String estado) throws SQLException {
		// A null or blank code, description or state leaves that column unchanged. Observations
		// are written whenever they are non-null, so an empty string clears them. Each optional
		// clause ends in a comma because the audit columns always follow.
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("COPFBANCOS"))
						  .append(".COPFBANCOS ").append(" set ")
						  .append(codigoBanco != null && codigoBanco.trim().length() > 0 ? 
								   new StringBuffer("\tCODBANCO = '")
								   .append(texto(codigoBanco)).append("', ").toString(): "")
						  .append(descripcion != null && descripcion.trim().length() > 0 ? 
								   new StringBuffer("\tDESCRIPCION = '")
								   .append(texto(descripcion)).append("', ").toString(): "")
						  .append(observaciones != null && observaciones.trim().length() >= 0 ? 
								   new StringBuffer("\tOBSERVACIONES = '")
								   .append(texto(observaciones)).append("', ").toString(): "")
						  .append(estado != null && estado.trim().length() > 0 ? 
								   new StringBuffer("\tESTADO = '")
								   .append(texto(estado)).append("', ").toString(): "")
						  .append("\tUSREDITA = '").append(texto(currentUser)).append("', ")
						  .append("\tFECEDITA = CURRENT_TIMESTAMP ")
						  .append(" where  ").append("\tID = ").append(numero(id)).toString();
		
		ds.dbAS.update(sqlEdita);
	}

	/**
	 * Logical delete: the row stays and only ESTADO changes, to RET.
	 */
	public void eliminar(String id) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("update ")
									.append(DesarrolloConsultas.tablas.get("COPFBANCOS"))
									.append(".COPFBANCOS ")
									.append(" set ESTADO = ")
									.append("'")
									.append("RET")
									.append("'")
									.append(" where  ")
									.append(" ID = ").append(numero(id)).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}
	
	
	public String getSQL_CONSULTA_Bancos(){ 
		return SQL_CONSULTA_Bancos;
	}

	/**
	 * Doubles single quotes so the value stays inside its SQL literal, for example d'Oro becomes
	 * d''Oro. A null value is returned unchanged.
	 */
	private static String texto(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Parses the value and renders it again as a long, so " 042 " becomes 42. Null, non-numeric or
	 * out-of-range input is reported as SQLException instead of a runtime exception.
	 */
	private static String numero(String valor) throws SQLException {
		try {
			return String.valueOf(Long.parseLong(valor.trim()));
		} catch (RuntimeException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}

	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}
		
	
}
