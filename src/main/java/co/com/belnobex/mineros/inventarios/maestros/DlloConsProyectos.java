/*
 * Maintains projects (COPFPROYEC) and their responsible users (COPFRESPPR) through one shared
 * instance that builds SQL text and runs it on ds.dbAS. Insert and edit stamp the user and
 * CURRENT_TIMESTAMP, and each delete sets ESTADO to 'RET' instead of removing the row. Besides the
 * two listing queries, it supplies lookup queries for users, plan types, ledger accounts and
 * warehouses. It also maps project rows into ProyectoTO beans through SearchCriteria and
 * BeanProcessor. Every static query reads DesarrolloConsultas.tablas during class initialisation,
 * so that map must be filled before the class is first touched.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsProyectos 
{
	
	
	
	
	/**
	 * Inner joins drop any project whose CODBODEGA or IDCUENTACONTABLE has no matching row. The
	 * text ends inside the last ON clause with "AND 1 = 1", so appended " AND ..." conditions
	 * filter the same way a WHERE would for inner joins.
	 */
	private static String SQL_CONSULTA_Proyectos = new StringBuffer("SELECT ")
		.append(" A.ID, ")
		.append(" A.CODIGOPROYECTO, ")
		.append(" A.DESCRIPCION, ")
		.append(" A.IDCUENTACONTABLE, ")
		.append(" C.TIPOPLANCUENTAS AS \"TIPO.PLAN\", ")
		.append(" C.CUENTACONTABLE AS \"CUENTA.CONTABLE\", ")
		.append(" A.FECHAINICIO, ")
		.append(" A.FECHAFIN, ")
		.append(" A.CODBODEGA, ") 
		.append(" B.DESCRIPCION AS BODEGA, ")
		.append(" A.OBSERVACIONES, ")
		.append(" A.ESTADO, ")
		.append(" A.USRINGRESA ")
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("COPFPROYEC"))
		.append(".COPFPROYEC A ")		
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
		.append(".INPFBODEGA B ") 
		.append(" ON ")
		.append(" A.CODBODEGA = B.ID ")
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("COPFCTACON"))
		.append(".COPFCTACON	C ")  
		.append(" ON ")
		.append(" A.IDCUENTACONTABLE = C.ID ") 
		.append(" AND ")
		.append(" 1 = 1")
		.toString();


	private static DlloConsProyectos dlloConsProyectos = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Captured once when the single instance is created, so inserts and edits record the user who
	 * was logged in at the first getInstance call.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Doubles single quotes for use inside quoted literals; replaceAll treats "'" as a plain
	 * character, so the effect matches String.replace.
	 */
	private static String esc(String valor) {
		return valor == null ? null : valor.replaceAll("'", "''");
	}

	/**
	 * Private so instances come only from getInstance, which keeps one per class.
	 */
	private DlloConsProyectos(){
		ds = DesarrolloConsultas.getInstance();
		dlloConsProyectos = this;
	}

	public static DlloConsProyectos getInstance(){
		if (DlloConsProyectos.dlloConsProyectos == null){
			DlloConsProyectos.dlloConsProyectos = new DlloConsProyectos();
		}

		return DlloConsProyectos.dlloConsProyectos;
	}

	
	/**
	 * Project code, description and observations are escaped and quoted, while the account and
	 * warehouse ids are bare numeric literals. The dates are quoted exactly as passed, so they
	 * must already be in a form the database reads as a date.
	 */
	public void inserta(
			String codigoProyecto,
			String idCuentaContable, 
			String fechaInicio, 
			String fechaFin, 
			String codigoBodega, 
			String descripcion, 
			String observaciones, 
			String estado
			) throws SQLException 
	{
		String sqlInserta = new StringBuffer("insert into ")
			.append(DesarrolloConsultas.tablas.get("COPFPROYEC"))
			.append(".COPFPROYEC ( ")
			.append(" CODIGOPROYECTO, ")
			.append(" IDCUENTACONTABLE, ")
			
			.append(" FECHAINICIO, ")
			.append(" FECHAFIN, ") 
			.append(" CODBODEGA, ")
			.append(" DESCRIPCION, ")
			.append(" OBSERVACIONES, ")
			.append(" ESTADO, ")
			.append("	USRINGRESA, ")
			.append("	FECINGRESA ) ")
			.append(" values ( ")
			 
			.append(" '")
			.append(esc(codigoProyecto))
			.append("', ")
			
			.append("  ")
			.append(idCuentaContable)
			.append(" , ")
			.append(" '")
			.append(fechaInicio)
			.append("', ")
			.append(" '")
			.append(fechaFin)
			.append("', ")
			.append("  ")
			.append(codigoBodega)
			.append(", ")
			.append(" '")
			.append(esc(descripcion))
			.append("', ")
			.append(" '")
			.append(esc(observaciones))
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
	 * Each optional column is included only when non-blank, each piece ending in ", ", and the
	 * audit columns always close the SET list so the SQL stays valid. Example: id "3" with only
	 * fechaFin "2020-12-31" yields "set FECHAFIN = '2020-12-31', USREDITA = '<user>', FECEDITA =
	 * CURRENT_TIMESTAMP where ID = 3". Observations are written whenever non-null, so passing ""
	 * clears them.
	 */
	public void editar(
			String id, 
			String codigoProyecto,
			String idCuentaContable, 
			String fechaInicio, 
			String fechaFin, 
			String codigoBodega, 
			String descripcion, 
			String observaciones, 
			String estado
			) throws SQLException 
	{
		String sqlEdita = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("COPFPROYEC"))
			.append(".COPFPROYEC ")
			.append(" set ")
			.append(
				(codigoProyecto != null && codigoProyecto.trim().length() > 0) ? 
								new StringBuffer("	CODIGOPROYECTO = '")
								.append(esc(codigoProyecto))
								.append("', ")
								.toString() 
								: 
								""
			)
			.append(
					(idCuentaContable != null && idCuentaContable.trim().length() > 0) ?
								new StringBuffer("	IDCUENTACONTABLE =  ")
								.append(idCuentaContable)
								.append(" , ")
								.toString() 
								: 
								""
			)
			.append(
					(fechaInicio != null && fechaInicio.trim().length() > 0) ? 
								new StringBuffer("	FECHAINICIO = '")
								.append(fechaInicio)
								.append("', ")
								.toString() 
								: 
								""
			)
			.append(
					(fechaFin != null && fechaFin.trim().length() > 0) ? 
								new StringBuffer("	FECHAFIN = '")
								.append(fechaFin)
								.append("', ")
								.toString() 
								: 
								""
			)
			.append(
					(codigoBodega != null && codigoBodega.trim().length() > 0) ? 
								new StringBuffer("	CODBODEGA = ")
								.append(codigoBodega)
								.append(", ")
								.toString() 
								: 
								""
			)
			.append(
					(descripcion != null && descripcion.trim().length() > 0) ? 
								new StringBuffer("	DESCRIPCION = '")
								.append(esc(descripcion))
								.append("', ")
								.toString() 
								: 
								""
			)
			.append(
					(observaciones != null && observaciones.trim().length() >= 0) ? 
								new StringBuffer("	OBSERVACIONES = '")
								.append(esc(observaciones))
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
	 * Logical delete of a project; the joined listing query still returns the row unless the
	 * caller filters on ESTADO.
	 */
	public void eliminar(String id) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("COPFPROYEC"))
			.append(".COPFPROYEC ")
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
		

	
	public String getSQL_CONSULTA_Proyectos() {
		return SQL_CONSULTA_Proyectos;
	}
	
	
	
	/**
	 * The text ends with "CODIGOPROYECTO = ", so the caller must append the project value before
	 * running it. The aliases cross over: the LOGIN column holds the user id from COPFRESPPR,
	 * while USUARIORESPONSABLE holds the login name from TUSUARIO.
	 */
	private static String SQL_CONSULTA_ResponsablesProyectos = new StringBuffer("SELECT ")
		.append(" A.ID, ")
		.append(" A.CODIGOPROYECTO, ")
		.append(" A.USUARIORESPONSABLE AS LOGIN, ")
		.append(" B.LOGIN AS USUARIORESPONSABLE, ")
		.append(" A.DESCRIPCION, ")
		.append(" A.OBSERVACIONES, ")
		.append(" A.ESTADO, ")
		.append(" A.USRINGRESA ")
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("COPFRESPPR"))
		.append(".COPFRESPPR A ")		
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("TUSUARIO"))
		.append(".TUSUARIO B ") 
		.append(" ON ")
		.append(" A.USUARIORESPONSABLE = B.ID AND ")
		.append(" 1 = 1 AND ")
		.append(" CODIGOPROYECTO = ")
		.toString();


	
	/**
	 * Project code and user id are written unquoted, so both must be numeric text; only the
	 * description and observations are escaped.
	 */
	public void insertaD(
			String codigoProyecto,
			String usuarioResponsable, 
			String descripcion, 
			String observaciones, 
			String estado
			) throws SQLException 
	{
		String sqlInserta = new StringBuffer("insert into ")
			.append(DesarrolloConsultas.tablas.get("COPFRESPPR"))
			.append(".COPFRESPPR ( ")
			.append(" CODIGOPROYECTO, ")
			.append(" USUARIORESPONSABLE, ")
			.append(" DESCRIPCION, ")
			.append(" OBSERVACIONES, ")
			.append(" ESTADO, ")
			.append("	USRINGRESA, ")
			.append("	FECINGRESA ) ")
			.append(" values ( ")
			.append("  ")
			.append(codigoProyecto)
			.append(", ")
			.append("  ")
			.append(usuarioResponsable)
			.append(", ")
			.append(" '")
			.append(esc(descripcion))
			.append("', ")
			.append(" '")
			.append(esc(observaciones))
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
	 * Same optional-column pattern as editar: blank arguments leave their column untouched, and
	 * the audit columns always end the SET list.
	 */
	public void editarD(
			String id, 
			String codigoProyecto,
			String usuarioResponsable, 
			String descripcion, 
			String observaciones, 
			String estado
			) throws SQLException 
	{
		String sqlEdita = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("COPFRESPPR"))
			.append(".COPFRESPPR ")
			.append(" set ")
			.append(
				(codigoProyecto != null && codigoProyecto.trim().length() > 0) ? 
								new StringBuffer("	CODIGOPROYECTO = ")
								.append(codigoProyecto)
								.append(", ")
								.toString() 
								: 
								""
			)
			.append(
					(usuarioResponsable != null && usuarioResponsable.trim().length() > 0) ?
								new StringBuffer("	USUARIORESPONSABLE = ")
								.append(usuarioResponsable)
								.append(", ")
								.toString() 
								: 
								""
			)
			.append(
					(descripcion != null && descripcion.trim().length() > 0) ? 
								new StringBuffer("	DESCRIPCION = '")
								.append(esc(descripcion))
								.append("', ")
								.toString() 
								: 
								""
			)
			.append(
					(observaciones != null && observaciones.trim().length() >= 0) ? 
								new StringBuffer("	OBSERVACIONES = '")
								.append(esc(observaciones))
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
	 * Logical delete of a responsible-user row by id.
	 */
	public void eliminarD(String id) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("COPFRESPPR"))
			.append(".COPFRESPPR ")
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
		
	
	public String getSQL_CONSULTA_ResponsablesProyectos() {
		return SQL_CONSULTA_ResponsablesProyectos;
	}


	public String[][] matrizConsulta(String sql)
	throws SQLException 
	{
		return ds.matrizConsulta( sql );
	}	
	
		
	
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	public String getSqlUsuarios(){
		String sql = "";
		sql = new StringBuffer("SELECT ")
		.append("ID,")
		.append("LOGIN,")
		.append("DESCRIPCION ")
		.append(" FROM ")
		.append(DesarrolloConsultas.tablas.get("TUSUARIO"))
		.append(".TUSUARIO")
		.toString();
		return sql;
	}
	
	/**
	 * The same TIPLMC value is returned as id, heading and description, so a three-column picker
	 * can list each plan type once.
	 */
	public String getSqlTipoPlanCuentasContables(){
		
		String sql = "";
		sql = new StringBuffer("select DISTINCT ") 
			.append("	TIPLMC AS ID, ")
			.append("	TIPLMC AS \"TIPO.PLAN.CUENTA\", ") 
			.append(" TIPLMC AS DESCRIPCION ") 
			.append("from ") 
			.append(DesarrolloConsultas.tablas.get("GLM03")) 
			.append(".GLM03")
			.toString();
		
		return sql;

	}
	
	/**
	 * Returns the accounts of one plan type; the value is placed between single quotes as given.
	 */
	public String getSqlCuentasContables(String tipoPlanCta){
		
		String sql = "";
		sql = new StringBuffer("select ") 
			.append("TIPLMC, ")
			.append("CUENMC, ")
			.append("NOLAAD ") 
			.append("from ") 
			.append(DesarrolloConsultas.tablas.get("GLM03"))
			.append(".GLM03 ") 
			.append(" WHERE ") 
			.append(" TIPLMC = '")
			.append(tipoPlanCta)
			.append("'")
			.toString();
		
		return sql;

	}	
	
	public String getSqlBodegas(){
		
		String sql = "";
		sql = new StringBuffer("select ") 
			.append("ID, ")
			.append("CODBODEGA, ")
			.append("DESCRIPCION ") 
			.append("from ") 
			.append(DesarrolloConsultas.tablas.get("INPFBODEGA")) 
			.append(".INPFBODEGA ")
			.toString();
		
		return sql;

	}
	
	/**
	 * Only accounts with ESTADO 'ACT' are listed.
	 */
	public String getSqlCuentasContablesInventario(){
		
		String sql = "";
		sql = new StringBuffer("SELECT ") 
			.append("ID,")
			.append("CUENTACONTABLE AS CUENTA,") 
			.append("DESCRIPCION ") 
			.append("FROM ") 
			.append(DesarrolloConsultas.tablas.get("COPFCTACON"))
			.append(".COPFCTACON ") 
			.append(" WHERE ") 
			.append(" ESTADO = 'ACT'") 
			.toString();
		
		return sql;

	}
	
	/**
	 * Base project SELECT without joins; it ends in "WHERE 1 = 1" so SearchCriteria text can be
	 * appended.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	
	static {
		
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" ID, ");
		SQL_CONSULTA.append(" CODIGOPROYECTO, ");		
		SQL_CONSULTA.append(" FECHAINICIO, ");
		SQL_CONSULTA.append(" FECHAFIN, ");
		SQL_CONSULTA.append(" CODBODEGA, ");
		SQL_CONSULTA.append(" DESCRIPCION, ");		
		SQL_CONSULTA.append(" OBSERVACIONES, ");
		SQL_CONSULTA.append(" ESTADO, ");		
		SQL_CONSULTA.append(" IDCUENTACONTABLE, ");
		SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFPROYEC"));
		SQL_CONSULTA.append(".COPFPROYEC  ");
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}
	
	

	public ProyectoTO getProyecto(SearchCriteria sc)throws SQLException {
		// A fresh StringBuffer is built from the shared one so appending the criteria never alters
		// SQL_CONSULTA for later calls.
		ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA.toString()).append(sc).toString());
		ProyectoTO dTO = null;
		if (rs != null){						
			// Only the first matching row is mapped; the result stays null when there is no row or
			// no ResultSet.
			if (rs.next()){
				BeanProcessor bp = new BeanProcessor();
					
					dTO = bp.toBean(rs,ProyectoTO.class);
			}
	
			// The ResultSet is closed through dbAS once mapping is done.
			ds.dbAS.cerrarRs(rs);
		}
			return dTO;
	}

	/**
	 * Maps every matching row to a ProyectoTO; when the select returns no ResultSet the result is
	 * an empty list.
	 */
	public Collection loadProyecto(SearchCriteria sc)throws SQLException {
		ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA.toString()).append(sc).toString());
		Collection datos = new ArrayList(0);
		if (rs != null){				
			BeanProcessor bp = new BeanProcessor();	
				datos = bp.toBeanList(rs,ProyectoTO.class);
			
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}
	
	/**
	 * Builds an "ID = id" criterion and reuses getProyecto, so it returns null when no project has
	 * that id.
	 */
	public ProyectoTO getByPrimaryKey(int id) throws SQLException{
		SearchCriteria sc = new SearchCriteria();
		sc.and("ID", SearchCriteria.Operador.IGUAL, id);
		return getProyecto(sc);
	}
	
	/**
	 * Reads the plan type from the system parameter named by CONTAB_TIPOPLANCUENTA[1]. It returns
	 * null when the parameter is missing or when the lookup throws SQLException, whose stack trace
	 * is printed.
	 */
	public String getTipoPlanCuenta(){
		
		ParametroSistemaTO psTO = null;
		String tipoPlanCuenta = null;
		try {
			psTO = DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.CONTAB_TIPOPLANCUENTA[1]);
			if(psTO != null){
				tipoPlanCuenta = psTO.getTipoPlanCuentas();
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return tipoPlanCuenta;
	}
	
}
