/*
 * Builds and runs SQL for two tables: reason records in RAPFRAZONE and the links from a reason to
 * its previous reasons in RAPFRAPREV. A single shared instance, reached through getInstance, holds
 * the DesarrolloConsultas helper and the logged-in user name. Every insert and update stamps that
 * user and CURRENT_TIMESTAMP into its audit columns. Write methods build the statement text by
 * concatenation: text values pass through escapar, ids and numeric codes through numero, and the
 * result goes to ds.dbAS. Reads use the two query prefixes, which callers complete with their own
 * conditions, and then matrizConsulta.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsRastreabilidadRazones {
	/**
	 * The prefix ends in "where 1 = 1" so callers can append " and ..." conditions without
	 * checking whether a where clause already exists. The schema name is looked up in
	 * DesarrolloConsultas.tablas once, when the class is initialized.
	 */
	private static String SQL_CONSULTA_RastreabilidadRazones = new StringBuffer(
"SELECT ").append(" ID, ").append(" CODIGORAZON, ").append(" DESCRIPCION, ").append(" OBSERVACIONES, ").append(" ESTADO, ").append(" USRINGRESA ")
.append(" from ").append(DesarrolloConsultas.tablas.get("RAPFRAZONE")).append(".RAPFRAZONE  ").append(" where ").append(" 1 = 1")
.toString();
	/**
	 * Shared instance: it is set both here by getInstance and inside the constructor.
	 */
	private static DlloConsRastreabilidadRazones dlloConsRastreabilidadRazones	= null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read once, when the single instance is built, so a later change to VentanaLogueo.usuario
	 * does not reach the audit columns.
	 */
	private String currentUser = VentanaLogueo.usuario;
	private DlloConsRastreabilidadRazones() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsRastreabilidadRazones = this;
	}
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static DlloConsRastreabilidadRazones getInstance() {
		if (dlloConsRastreabilidadRazones == null) {
			dlloConsRastreabilidadRazones = new DlloConsRastreabilidadRazones();
		}
		return dlloConsRastreabilidadRazones;
	}
	/* Duplica las comillas simples para que el valor no rompa el literal SQL */
	private static String escapar(String valor) {
		// Example: O'Brien becomes O''Brien. A null value stays null and is later appended as the
		// text null inside the quotes.
		return valor == null ? null : valor.replace("'", "''");
	}
	/* Devuelve el valor como literal numerico entero para la sentencia SQL */
	private static String numero(String valor) throws SQLException {
		if (valor == null) {
			return null;
		}
		try {
			// Parsing and reprinting means only a plain integer reaches the SQL. For example, "
			// 042 " becomes 42.
			return String.valueOf(Long.parseLong(valor.trim()));
		} catch (NumberFormatException e) {
			// Input such as 12a, or an empty string, is reported as SQLException, so it surfaces
			// through the same throws clause as database errors.
			throw new SQLException("Valor numerico invalido: " + valor);
		}
	}
	public void inserta(String codigoRazon, String descripcion, String observaciones, String estado) throws SQLException {
		// All four values are written as quoted text. ID is not supplied by this statement, and
		// FECINGRESA takes the database's CURRENT_TIMESTAMP.
		String sqlInserta = new StringBuffer("insert into ")
		.append(DesarrolloConsultas.tablas.get("RAPFRAZONE"))
		.append(".RAPFRAZONE ( ")
			.append(" CODIGORAZON, ")
			.append(" DESCRIPCION, ")
			.append(" OBSERVACIONES, ")
			.append(" ESTADO, ")
			.append("\tUSRINGRESA, ")
			.append("\tFECINGRESA ) ")
	.append(" values ( ")
		.append(" '").append(escapar(codigoRazon)).append("', ")
		.append(" '").append(escapar(descripcion)).append("', ")
		.append(" '").append(escapar(observaciones)).append("', ")
		.append(" '").append(escapar(estado)).append("', ")
		.append(" '").append(currentUser).append("', ")
		.append(" CURRENT_TIMESTAMP)")
	.toString();
		ds.dbAS.insert(sqlInserta);
	}
	public void editar(String id, String codigoRazon, String descripcion, String observaciones, String estado ) throws SQLException {
		// Each optional SET clause is added only when its value is non-blank, and each ends in a
		// comma. This is safe because USREDITA and FECEDITA always follow, which keeps the list
		// well formed whatever is skipped. OBSERVACIONES is written whenever it is non-null, so an
		// empty string clears it. Example: only estado ACT with id 5 gives set ESTADO = 'ACT',
		// USREDITA = ..., FECEDITA = CURRENT_TIMESTAMP where ID = 5.
		String sqlEdita = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("RAPFRAZONE"))
		.append(".RAPFRAZONE ").append(" set ")
			.append(codigoRazon != null && codigoRazon.trim().length() > 0?new StringBuffer("\tCODIGORAZON = '").append(escapar(codigoRazon)).append("', ").toString():"")
			.append(descripcion != null && descripcion.trim().length() > 0?new StringBuffer("\tDESCRIPCION = '").append(escapar(descripcion)).append("', ").toString():"")
			.append(observaciones != null && observaciones.trim().length() >= 0?new StringBuffer("\tOBSERVACIONES = '").append(escapar(observaciones)).append("', ").toString():"")
			.append(estado != null && estado.trim().length() > 0?new StringBuffer("\tESTADO = '").append(escapar(estado)).append("', ").toString():"")
			.append("\tUSREDITA = '").append(currentUser).append("', ")
			.append("\tFECEDITA = CURRENT_TIMESTAMP ")
		.append(" where  ")
		.append("\tID = ").append(numero(id))
		.toString();
		ds.dbAS.update(sqlEdita);
	}
	public void eliminar(String id) throws SQLException {
		// Logical delete: the row stays and only ESTADO becomes RET. The edit audit columns are
		// not touched.
		String sqlEliminaLogica = new StringBuffer(
    	"update ")
    		.append(DesarrolloConsultas.tablas.get("RAPFRAZONE"))
    		.append(".RAPFRAZONE ")
	    .append(" set ESTADO = ").append("'").append("RET").append("'") 
	    .append(" where  ").append(" ID = ").append(numero(id))
    	.toString();
    	ds.dbAS.update(sqlEliminaLogica);
	}
	public String getSQL_CONSULTA_RastreabilidadRazones() {
		return SQL_CONSULTA_RastreabilidadRazones;
	}


	/* Previa */
	
	private static String SQL_CONSULTA_RastreabilidadRazonesPrevias = new StringBuffer(
"SELECT ").append(" ID, ").append(" CODIGORAZON, ").append(" CODIGORAZONPREVIA, ").append(" ESTADO, ").append(" USRINGRESA ")
			.append(" from ").append(DesarrolloConsultas.tablas.get("RAPFRAPREV")).append(".RAPFRAPREV  ").append(" where ").append(" 1 = 1 AND ").append(" CODIGORAZON = ")
			.toString();
	
	
	/* Previa */
	public void insertaD(String codigoRazon, String codigoRazonPrevia, String estado) throws SQLException {
		// CODIGORAZON goes through numero and is written unquoted, while CODIGORAZONPREVIA is
		// quoted text. For example, 7 and A1 give values ( 7,  'A1', ...).
		String sqlInserta = new StringBuffer("insert into ")
		.append(DesarrolloConsultas.tablas.get("RAPFRAPREV"))
		.append(".RAPFRAPREV ( ")
			.append(" CODIGORAZON, ")
			.append(" CODIGORAZONPREVIA, ")
			.append(" ESTADO, ")
			.append("\tUSRINGRESA, ")
			.append("\tFECINGRESA ) ")
	.append(" values ( ")
		.append(numero(codigoRazon)).append(", ")
		.append(" '").append(escapar(codigoRazonPrevia)).append("', ")
		.append(" '").append(escapar(estado)).append("', ")
		.append(" '").append(currentUser).append("', ")
		.append(" CURRENT_TIMESTAMP)")
	.toString();
		ds.dbAS.insert(sqlInserta);
	}
	/* Previa */
	public void editarD(String id, String codigoRazon, String codigoRazonPrevia, String estado) throws SQLException {
		// Follows the same clause rules as editar, except that every optional field here needs a
		// non-blank value and CODIGORAZON is written as a number.
		String sqlEdita = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("RAPFRAPREV"))
		.append(".RAPFRAPREV ").append(" set ")
			.append(codigoRazon != null && codigoRazon.trim().length() > 0?new StringBuffer("\tCODIGORAZON = ").append(numero(codigoRazon)).append(", ").toString():"")
			.append(codigoRazonPrevia != null && codigoRazonPrevia.trim().length() > 0?new StringBuffer("\tCODIGORAZONPREVIA = '").append(escapar(codigoRazonPrevia)).append("', ").toString():"")
			.append(estado != null && estado.trim().length() > 0?new StringBuffer("\tESTADO = '").append(escapar(estado)).append("', ").toString():"")
			.append("\tUSREDITA = '").append(currentUser).append("', ")
			.append("\tFECEDITA = CURRENT_TIMESTAMP ")
		.append(" where  ")
		.append("\tID = ").append(numero(id))
		.toString();
		ds.dbAS.update(sqlEdita);
	}
	
	
	/* Previa */
	public void eliminarD(String id) throws SQLException {
		// Marks the link as RET instead of removing the row.
		String sqlEliminaLogica = new StringBuffer(
    	"update ")
			.append(DesarrolloConsultas.tablas.get("RAPFRAPREV"))
			.append(".RAPFRAPREV ")
    	.append(" set ESTADO = ").append("'").append("RET").append("'") 
    	.append(" where  ").append(" ID = ").append(numero(id))
    	.toString();
    	ds.dbAS.update(sqlEliminaLogica);
	}
	
	/**
	 * The returned text ends with "CODIGORAZON = ", so the caller must append the reason code to
	 * complete the statement.
	 */
	public String getSQL_CONSULTA_RastreabilidadRazonesPrevias() {
		return SQL_CONSULTA_RastreabilidadRazonesPrevias;
	}
	/**
	 * Delegates to the shared DesarrolloConsultas helper.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	
}
