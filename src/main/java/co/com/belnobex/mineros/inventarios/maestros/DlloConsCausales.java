/*
 * Maintains causal codes in the INPFCAUSAL table. Each record has a numeric code, a type drawn
 * from TiposCausalDescriptor, a description, observations and a state. Insert, partial update and
 * logical delete are built as SQL strings and sent through the shared DesarrolloConsultas
 * connection. Listing runs the base select through matrizConsulta. One lazily created instance
 * holds the connection and the audit user.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.TiposCausalDescriptor;

import java.sql.SQLException;

public class DlloConsCausales {
	/**
	 * Resolved once at class initialization. The trailing where 1 = 1 lets callers append
	 * conditions that begin with and.
	 */
	private static String SQL_CONSULTA_Causales = new StringBuffer(
			"SELECT  ID, " + " CODCAUSAL, " + " DESCRIPCION, "
					+ " TIPOCAUSAL, " + " OBSERVACIONES, " + " ESTADO, "
					+ " USRINGRESA " + " from ").append(
			DesarrolloConsultas.tablas.get("INPFCAUSAL")).append(".INPFCAUSAL "
			+ " ").append(" where ").append(" 1 = 1").toString();

	private static DlloConsCausales dlloConsCausales = null;

	public DesarrolloConsultas ds = null;

	/**
	 * Read from the login window only when the singleton is first constructed.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private DlloConsCausales() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsCausales = this;
	}

	public static DlloConsCausales getInstance() {
		if (dlloConsCausales == null) {
			dlloConsCausales = new DlloConsCausales();
		}
		return dlloConsCausales;
	}

	public void inserta(String codigoCausal, String tipoCausal,
			String descripcion, String observaciones, String estado)
			throws SQLException {
		// The causal code is written unquoted, after numero has parsed it, so a non-numeric code
		// throws SQLException before the insert. Every other value is quoted text, and a null one
		// ends up as the literal 'null'.
		String sqlInserta = new StringBuffer("insert into ").append(
				DesarrolloConsultas.tablas.get("INPFCAUSAL")).append(
				".INPFCAUSAL ( ").append(" CODCAUSAL, ")
				.append(" TIPOCAUSAL, ").append(" DESCRIPCION, ").append(
						" OBSERVACIONES, ").append(" ESTADO, ").append(
						"\tUSRINGRESA, ").append("\tFECINGRESA ) ").append(
						" values ( ").append(" ").append(numero(codigoCausal)).append(
						", ").append(" '").append(texto(tipoCausal)).append("', ")
				.append(" '").append(texto(descripcion)).append("', ")
				.append(" '").append(texto(observaciones)).append("', ")
				.append(" '").append(texto(estado)).append("', ")
				.append(" '").append(texto(currentUser)).append("', ").append(
						" CURRENT_TIMESTAMP)").toString();
		ds.dbAS.insert(sqlInserta);
	}

	public void editar(String id, String codigoCausal, String tipoCausal,
			String descripcion, String observaciones, String estado)
			throws SQLException {
		// A null or blank code, type, description or state leaves that column as it is.
		// Observations are written whenever they are non-null, so an empty string clears them. The
		// trailing comma on each clause works because the audit columns are always appended.
		String sqlEdita = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("INPFCAUSAL"))
				.append(".INPFCAUSAL ").append(" set ").append(
						codigoCausal != null && codigoCausal.trim().length() > 0 ? 
								new StringBuffer("\tCODCAUSAL = ").append(numero(codigoCausal)).append(", ").toString() : "").append(
						tipoCausal != null && tipoCausal.trim().length() > 0 ?
								new StringBuffer("\tTIPOCAUSAL = '").append(texto(tipoCausal)).append("', ").toString(): "").append(
						descripcion != null && descripcion.trim().length() > 0 ? 
								new StringBuffer("\tDESCRIPCION = '").append(texto(descripcion)).append("', ").toString(): "").append(
						observaciones != null && observaciones.trim().length() >= 0 ? 
								new StringBuffer("\tOBSERVACIONES = '").append(texto(observaciones)).append("', ").toString(): "").append(
						estado != null && estado.trim().length() > 0 ? 
								new StringBuffer("\tESTADO = '").append(texto(estado)).append("', ").toString(): "").append(
						"\tUSREDITA = '").append(texto(currentUser)).append("', ").append(
						"\tFECEDITA = CURRENT_TIMESTAMP ").append(
						" where  ").append("\tID = ").append(numero(id)).toString();
		ds.dbAS.update(sqlEdita);
	}

	public void eliminar(String id) throws SQLException {
		// Logical delete: only ESTADO changes, to RET, and the row remains in the table.
		String sqlEliminaLogica = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("INPFCAUSAL")).append(
				".INPFCAUSAL ").append(" set ESTADO = ").append("'").append(
				"RET").append("'").append(" where  ")
				.append(" ID = ").append(numero(id)).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * Escapes single quotes by doubling them, so d'Oro becomes d''Oro. A null value returns null.
	 */
	private static String texto(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Parses the value as a long and returns its canonical digits, so " 05 " becomes 5. Null or
	 * invalid values become SQLException.
	 */
	private static String numero(String valor) throws SQLException {
		try {
			return String.valueOf(Long.parseLong(valor.trim()));
		} catch (RuntimeException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}

	public String getSQL_CONSULTA_Causales() {
		return SQL_CONSULTA_Causales;
	}

	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Metodo que se encarga de extraer los tipos de 
	 * causales desde el tipo de causal descriptor.
	 */
	public String[][] getTiposCausal(){
		// The type codes come from the descriptor, so the options stay in step with what that
		// descriptor defines.
		return TiposCausalDescriptor.to2DArray();
	}

}
