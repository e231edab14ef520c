/*
 * Keeps the INPFOBLINC obligations table through one shared instance that builds SQL text and
 * hands it to ds.dbAS. Inserts and edits stamp the user and CURRENT_TIMESTAMP, and deletion is
 * logical, setting ESTADO to 'RET'. The listing query ends in "1 = 1" so callers can append " AND
 * ..." conditions before passing it to matrizConsulta. Every statement gets its schema prefix from
 * DesarrolloConsultas.tablas, so that map must be filled before this class is first used.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsObligacionesInconterms 
{
	
	
	
	
	/**
	 * Built once when the class is initialised, so the schema prefix looked up here is fixed at
	 * that moment. The COD.OBLIGACION alias is quoted so the dot stays part of the column heading.
	 */
	private static String SQL_CONSULTA_ObligacionesInconterms = new StringBuffer("SELECT ")
		.append(" ID, ")
		.append(" CODIGOOBLIGACION AS \"COD.OBLIGACION\", ")
		.append(" DESCRIPCION, ")
		.append(" OBSERVACIONES, ")
		.append(" ESTADO, ")
		.append(" USRINGRESA ")
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("INPFOBLINC"))
		.append(".INPFOBLINC  ")
		.append(" where ")
		.append(" 1 = 1")
		.toString();


	/**
	 * Single shared instance, created lazily by getInstance.
	 */
	private static DlloConsObligacionesInconterms dlloConsObligacionesInconterms = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read once when the instance is built, so every later insert or edit records the user who was
	 * logged in at the first getInstance call.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private DlloConsObligacionesInconterms(){
		ds = DesarrolloConsultas.getInstance();
		dlloConsObligacionesInconterms = this;
	}

	/**
	 * Lazily creates the instance on first call and returns the same object afterwards.
	 */
	public static DlloConsObligacionesInconterms getInstance(){
		if (DlloConsObligacionesInconterms.dlloConsObligacionesInconterms == null){
			DlloConsObligacionesInconterms.dlloConsObligacionesInconterms = new DlloConsObligacionesInconterms();
		}

		return DlloConsObligacionesInconterms.dlloConsObligacionesInconterms;
	}

	/**
	 * Doubles each single quote so a value fits inside a quoted SQL literal, e.g. O'Neil becomes
	 * O''Neil; null passes through as null.
	 */
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	
	/**
	 * Only the description and observations go through escapar; the obligation code is written as
	 * a bare literal, so it must be numeric text.
	 */
	public void inserta(
			String codigoObligacion, 
			String descripcion, 
			String observaciones, 
			String estado
			) throws SQLException 
	{
		String sqlInserta = new StringBuffer("insert into ")
			.append(DesarrolloConsultas.tablas.get("INPFOBLINC"))
			.append(".INPFOBLINC ( ")
			.append(" CODIGOOBLIGACION, ")
			.append(" DESCRIPCION, ")
			.append(" OBSERVACIONES, ")
			.append(" ESTADO, ")
			.append("	USRINGRESA, ")
			.append("	FECINGRESA ) ")
			.append(" values ( ")
			.append(codigoObligacion)
			.append(", ")
			.append(" '")
			.append(escapar(descripcion))
			.append("', ")
			.append(" '")
			.append(escapar(observaciones))
			.append("', ")
			.append(" '")
			.append(estado)
			.append("', ")
			.append(" '")
			.append(currentUser)
			.append("', ")
			.append(" CURRENT_TIMESTAMP)")
			.toString();
				
			ds.dbAS.insert(sqlInserta);
	}
	
	/**
	 * Each optional column is added only when its argument is non-blank, ending in ", ". USREDITA
	 * and FECEDITA always follow, so the SET list stays valid even when every optional value is
	 * skipped. Example: id "7" and only descripcion "Flete" give "set DESCRIPCION = 'Flete',
	 * USREDITA = '<user>', FECEDITA = CURRENT_TIMESTAMP where ID = 7". Observations are written
	 * whenever they are non-null, so an empty string clears that column.
	 */
	public void editar(
			String id, 
			String codigoObligacion, 
			String descripcion, 
			String observaciones, 
			String estado
			) throws SQLException 
	{
		String sqlEdita = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("INPFOBLINC"))
			.append(".INPFOBLINC ")
			.append(" set ")
			.append(
				(codigoObligacion != null && codigoObligacion.trim().length() > 0) ? 
								new StringBuffer("	CODIGOOBLIGACION = ")
								.append(codigoObligacion)
								.append(", ")
								.toString() 
								: 
								""
			)
			.append(
					(descripcion != null && descripcion.trim().length() > 0) ? 
								new StringBuffer("	DESCRIPCION = '")
								.append(escapar(descripcion))
								.append("', ")
								.toString() 
								: 
								""
			)
			.append(
					(observaciones != null && observaciones.trim().length() >= 0) ? 
								new StringBuffer("	OBSERVACIONES = '")
								.append(escapar(observaciones))
								.append("', ")
								.toString() 
								: 
								""
			)
			.append(
					(estado != null && estado.trim().length() > 0) ? 
								new StringBuffer("	ESTADO = '")
								.append(estado)
								.append("', ")
								.toString() 
								: 
								""
			)			
			.append("	USREDITA = '")
			.append(currentUser)
			.append("', ")
			.append("	FECEDITA = CURRENT_TIMESTAMP ")
			.append(" where  ")
			.append("	ID = ")
			.append(id)
			.toString();
		
		ds.dbAS.update(sqlEdita);
	}
	
	
	
	/**
	 * Logical delete: the row stays in the table with ESTADO 'RET'. The listing query does not
	 * filter on ESTADO, so retired rows still appear unless the caller adds a condition.
	 */
	public void eliminar(String id) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("INPFOBLINC"))
			.append(".INPFOBLINC ")
			.append(" set ESTADO = ")
			.append("'")
			.append("RET")
			.append("'")
			.append(" where  ")
			.append(" ID = ")
			.append(id)
			.toString();
		
		ds.dbAS.update(sqlEliminaLogica);
				
	}
		

	
	public String getSQL_CONSULTA_ObligacionesInconterms() {
		return SQL_CONSULTA_ObligacionesInconterms;
	}
	
	
	


	/**
	 * Runs any SELECT text, such as the listing query with conditions appended, through the shared
	 * DesarrolloConsultas instance.
	 */
	public String[][] matrizConsulta(String sql)
	throws SQLException 
	{
		return ds.matrizConsulta( sql );
	}	
	
		
	
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
}
