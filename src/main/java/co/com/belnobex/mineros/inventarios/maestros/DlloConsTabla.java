/*
 * Reads and maintains rows of SIPFTABLA, each recording for one table its library and its backup,
 * purge, restore and audit settings. A single shared instance holds a DesarrolloConsultas helper,
 * either normal or test, plus the logged-in user. Inserts and updates build SQL text from a
 * TablaTO, escape each value, and stamp the user and CURRENT_TIMESTAMP into the audit columns.
 * Reads start from the static SELECT prefix, append a SearchCriteria, and map result rows onto
 * TablaTO beans with Commons DbUtils' BeanProcessor. getByPrimaryKey is the keyed lookup built on
 * top of getTabla.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsTabla {
	/**
	 * Filled once in the static block and never modified afterwards. Readers copy its text instead
	 * of appending to it.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	
	private static DlloConsTabla dlloConsTabla	= null;
	private DesarrolloConsultas ds = null;
	/**
	 * Read once, when the single instance is built, so a later change to VentanaLogueo.usuario
	 * does not reach USRINGRESA or USREDITA.
	 */
	private String currentUser = VentanaLogueo.usuario;
	static {
		// The library name comes from DesarrolloConsultas.tablas during class initialization, so
		// that lookup happens only once. The closing "WHERE 1 = 1" lets criteria text be appended
		// directly.
		SQL_CONSULTA	= new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" TABLA, "    ) 	;
		SQL_CONSULTA.append(" BIBLIOTECA, "    ) 	;
		SQL_CONSULTA.append(" BACKUP, "    ) 	;
		SQL_CONSULTA.append(" DEPURAR, "    ) 	;
		SQL_CONSULTA.append(" CRITDEPUR, "    ) 	;
		SQL_CONSULTA.append(" RESTAURAR, "    ) 	;
		SQL_CONSULTA.append(" LIBRESTAURA, "    ) 	;
		SQL_CONSULTA.append(" AUDITORIA, "    ) 	;
		SQL_CONSULTA.append(" TABAUDITORIA, "    ) 	;
		SQL_CONSULTA.append(" LIBAUDITORIA, "    ) 	;
		SQL_CONSULTA.append(" AUDITINGRESO, "    ) 	;
		SQL_CONSULTA.append(" AUDITMODIFICACION, "    ) 	;
		SQL_CONSULTA.append(" AUDITELIMINACION, "    ) 	;
		SQL_CONSULTA.append(" USRINGRESA "    ) 	;
		SQL_CONSULTA.append(" FROM "    ) 	;
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("SIPFTABLA"));
		SQL_CONSULTA.append(".SIPFTABLA "    ) 	;
		SQL_CONSULTA.append(" WHERE 1 = 1 "    ) 	;
	}
	private DlloConsTabla() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsTabla = this;
	}
	/**
	 * The argument only selects this overload and the test helper; its value is never read.
	 */
	private DlloConsTabla(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsTabla = this;
	}
	public static DlloConsTabla getInstance() {
		if (dlloConsTabla == null) {
			dlloConsTabla = new DlloConsTabla();
		}
		return dlloConsTabla;
	}
	/**
	 * Shares the instance field with getInstance. Whichever of the two runs first decides, for the
	 * rest of the run, whether the normal or the test helper is used.
	 */
	public static DlloConsTabla getInstanceTest() {
		if (dlloConsTabla == null) {
			dlloConsTabla = new DlloConsTabla("TEST");
		}
		return dlloConsTabla;
	}
	/* Duplica las comillas simples para que el valor no rompa el literal SQL */
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
	/**
	 * Writes all thirteen TablaTO fields as quoted text, in the same order as the column list. A
	 * null field becomes the quoted text null.
	 */
	public void insertar(TablaTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer();
		sqlInserta.append("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("SIPFTABLA"));
		sqlInserta.append(".SIPFTABLA ( ");
		sqlInserta.append(" TABLA, "    ) 	;
		sqlInserta.append(" BIBLIOTECA, "    ) 	;
		sqlInserta.append(" BACKUP, "    ) 	;
		sqlInserta.append(" DEPURAR, "    ) 	;
		sqlInserta.append(" CRITDEPUR, "    ) 	;
		sqlInserta.append(" RESTAURAR, "    ) 	;
		sqlInserta.append(" LIBRESTAURA, "    ) 	;
		sqlInserta.append(" AUDITORIA, "    ) 	;
		sqlInserta.append(" TABAUDITORIA, "    ) 	;
		sqlInserta.append(" LIBAUDITORIA, "    ) 	;
		sqlInserta.append(" AUDITINGRESO, "    ) 	;
		sqlInserta.append(" AUDITMODIFICACION, "    ) 	;
		sqlInserta.append(" AUDITELIMINACION, "    ) 	;
		// USRINGRESA and FECINGRESA come from the instance user and the database clock, not from
		// datosTO.
		sqlInserta.append("\tUSRINGRESA, ")
		.append("\tFECINGRESA ) ")
		.append(" VALUES ( ")
		.append(" '").append(escapar(datosTO.getTabla())).append("', ")
		.append(" '").append(escapar(datosTO.getBiblioteca())).append("', ")
		.append(" '").append(escapar(datosTO.getBackup())).append("', ")
		.append(" '").append(escapar(datosTO.getDepurar())).append("', ")
		.append(" '").append(escapar(datosTO.getCritdepur())).append("', ")
		.append(" '").append(escapar(datosTO.getRestaurar())).append("', ")
		.append(" '").append(escapar(datosTO.getLibrestaura())).append("', ")
		.append(" '").append(escapar(datosTO.getAuditoria())).append("', ")
		.append(" '").append(escapar(datosTO.getTabauditoria())).append("', ")
		.append(" '").append(escapar(datosTO.getLibauditoria())).append("', ")
		.append(" '").append(escapar(datosTO.getAuditingreso())).append("', ")
		.append(" '").append(escapar(datosTO.getAuditmodificacion())).append("', ")
		.append(" '").append(escapar(datosTO.getAuditeliminacion())).append("', ")
		.append(" '").append(currentUser).append("', ")
		.append(" CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
	}
	public void editar(TablaTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer();
		sqlEdita.append("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("SIPFTABLA"));
		sqlEdita.append(".SIPFTABLA ");
		sqlEdita.append(" SET ");
		// Every field is written whenever it is non-null, so an empty string blanks its column and
		// a null leaves it unchanged. Example: only biblioteca LIB1 for table X gives SET
		// BIBLIOTECA = 'LIB1', USREDITA = '...', FECEDITA = CURRENT_TIMESTAMP WHERE TABLA = 'X'.
		sqlEdita.append(	datosTO.getBiblioteca() != null &&   datosTO.getBiblioteca().trim().length() >= 0?new StringBuffer("\tBIBLIOTECA = '").append(  escapar(datosTO.getBiblioteca())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getBackup() != null &&   datosTO.getBackup().trim().length() >= 0?new StringBuffer("\tBACKUP = '").append(  escapar(datosTO.getBackup())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getDepurar() != null &&   datosTO.getDepurar().trim().length() >= 0?new StringBuffer("\tDEPURAR = '").append(  escapar(datosTO.getDepurar())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getCritdepur() != null &&   datosTO.getCritdepur().trim().length() >= 0?new StringBuffer("\tCRITDEPUR = '").append(  escapar(datosTO.getCritdepur())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getRestaurar() != null &&   datosTO.getRestaurar().trim().length() >= 0?new StringBuffer("\tRESTAURAR = '").append(  escapar(datosTO.getRestaurar())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getLibrestaura() != null &&   datosTO.getLibrestaura().trim().length() >= 0?new StringBuffer("\tLIBRESTAURA = '").append(  escapar(datosTO.getLibrestaura())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getAuditoria() != null &&   datosTO.getAuditoria().trim().length() >= 0?new StringBuffer("\tAUDITORIA = '").append(  escapar(datosTO.getAuditoria())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getTabauditoria() != null &&   datosTO.getTabauditoria().trim().length() >= 0?new StringBuffer("\tTABAUDITORIA = '").append(  escapar(datosTO.getTabauditoria())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getLibauditoria() != null &&   datosTO.getLibauditoria().trim().length() >= 0?new StringBuffer("\tLIBAUDITORIA = '").append(  escapar(datosTO.getLibauditoria())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getAuditingreso() != null &&   datosTO.getAuditingreso().trim().length() >= 0?new StringBuffer("\tAUDITINGRESO = '").append(  escapar(datosTO.getAuditingreso())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getAuditmodificacion() != null &&   datosTO.getAuditmodificacion().trim().length() >= 0?new StringBuffer("\tAUDITMODIFICACION = '").append(  escapar(datosTO.getAuditmodificacion())).append("', ").toString():"");
		sqlEdita.append(	datosTO.getAuditeliminacion() != null &&   datosTO.getAuditeliminacion().trim().length() >= 0?new StringBuffer("\tAUDITELIMINACION = '").append(  escapar(datosTO.getAuditeliminacion())).append("', ").toString():"");
		// USREDITA and FECEDITA always follow the optional clauses, so the trailing comma of the
		// last one included is always followed by another assignment.
		sqlEdita.append(		new StringBuffer("\tUSREDITA = '")
			.append(currentUser).append("', ").toString());
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// Rows are matched on TABLA, which this method never changes.
		sqlEdita.append(	new StringBuffer("\tTABLA = '")
		.append(escapar(datosTO.getTabla())).append("'").toString());
		
		ds.dbAS.update(sqlEdita.toString());
	}
	/**
	 * Unlike the logical deletes in the reason classes, this removes the row physically.
	 */
	public void eliminar(String tabla) throws SQLException {
		StringBuffer sqlElimina = new StringBuffer();
		sqlElimina.append("DELETE FROM ");
		sqlElimina.append(DesarrolloConsultas.tablas.get("SIPFTABLA"));
		sqlElimina.append(".SIPFTABLA ");
		sqlElimina.append(" WHERE ");
		sqlElimina.append(	new StringBuffer("\tTABLA = '")
		.append(escapar(tabla)).append("'").toString());
		ds.dbAS.update(sqlElimina.toString());
	}
	public String getSQL_CONSULTA_Tabla() {
		// Returns a new String on each call, so appending to the result leaves the shared prefix
		// intact.
		return SQL_CONSULTA.toString();
	}
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	public TablaTO getTabla(SearchCriteria sc) throws SQLException{ 
		// The criteria object is appended through its string form, directly after WHERE 1 = 1.
		ResultSet rs = ds.dbAS.select(	new StringBuffer(SQL_CONSULTA.toString()).append(sc).toString());
		TablaTO dTO = null;
		if(rs != null){
			// Only the first row is mapped, and break ends the loop. Further matches are ignored,
			// and null is returned when there are no rows.
			while(rs.next()){
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs,TablaTO.class);
				break;
			}
			// Closes the result set once the first row has been mapped.
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}
	public Collection loadTabla(SearchCriteria sc) throws SQLException{
		ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA.toString())
		.append(sc).toString());
		// Stays an empty list when select yields no result set.
		Collection datos = new ArrayList(0);
		if(rs != null){
			BeanProcessor bp = new BeanProcessor(); 
			// BeanProcessor fills TablaTO properties from columns of matching names, one bean per
			// row.
			datos = bp.toBeanList(rs, TablaTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}
	public TablaTO getByPrimaryKey(String tabla)throws SQLException{ 
			SearchCriteria sc = new SearchCriteria();
			// Matches with the LIKE operator on the given name, and getTabla keeps only the first
			// matching row.
			sc.and("TABLA", SearchCriteria.Operador.LIKE, tabla);
		return getTabla(sc);
	}
}
