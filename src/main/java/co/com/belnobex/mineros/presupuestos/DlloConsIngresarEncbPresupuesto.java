/*
 * Reads and writes budget header rows (cost center, ledger account, year, status) in the
 * INPFPREENC table, and builds lookup queries for the screens that pick those values. Each
 * statement is built as plain SQL text with the values concatenated in, then passed to the
 * DesarrolloConsultas instance. Writes go through dbAS.insert and dbAS.update, grids through
 * matrizConsulta, and bean loads through dbAS.select plus the commons-dbutils BeanProcessor into
 * PresupuestoEncbTO. One instance is kept in a static field, and it captures the logged-in user
 * name when it is built.
 */
package co.com.belnobex.mineros.presupuestos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsIngresarEncbPresupuesto {

	private static StringBuffer SQL_CONSULTA = null;

	static {
		// Built once at class load, so DesarrolloConsultas.tablas must already hold the INPFPREENC
		// schema by then. Otherwise StringBuffer appends the null as the text "null", giving
		// "null.INPFPREENC".
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" ID, "); 
		SQL_CONSULTA.append(" IDCENTROCOSTOS, "); 
		SQL_CONSULTA.append(" IDCUENTACONTABLE, "); 
		SQL_CONSULTA.append(" AGNO, "); 
		SQL_CONSULTA.append(" ESTADO, "); 
		SQL_CONSULTA.append(" USRINGRESA "); 
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFPREENC"));
		SQL_CONSULTA.append(".INPFPREENC  ");
		// The always-true condition lets callers append SearchCriteria text directly after it.
		// getPresupuestoEncb and loadPresupuestoEncb copy this buffer before appending, so it is
		// never altered.
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}

	/**
	 * Shared by getInstance and getInstanceTest. Whichever runs first creates the object and the
	 * other returns that same object, so the test connection is only used if getInstanceTest comes
	 * first.
	 */
	private static DlloConsIngresarEncbPresupuesto dlloConsPresupuestoEncb = null;
	private DesarrolloConsultas ds = null;
	/**
	 * Read from VentanaLogueo.usuario once, when the single instance is created. It is written
	 * into USRINGRESA by insertar and into USREDITA by editar.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private DlloConsIngresarEncbPresupuesto() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsPresupuestoEncb = this;
	}
	
	private DlloConsIngresarEncbPresupuesto(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsPresupuestoEncb = this;
	}

	public static DlloConsIngresarEncbPresupuesto getInstance() {
		if (dlloConsPresupuestoEncb == null) {
			dlloConsPresupuestoEncb = new DlloConsIngresarEncbPresupuesto();
		}
		return dlloConsPresupuestoEncb;
	}

	public static DlloConsIngresarEncbPresupuesto getInstanceTest() {
		if (dlloConsPresupuestoEncb == null) {
			dlloConsPresupuestoEncb = new DlloConsIngresarEncbPresupuesto("TEST");
		}
		return dlloConsPresupuestoEncb;
	}

	/**
	 * ID is left out of the column list, so its value comes from the table, and FECINGRESA comes
	 * from the database clock. Cost center, account and year go in unquoted, so they must be
	 * numeric text; estado and the user are quoted. For cost center "5" and account "12", the
	 * values part starts "( 5, 12, ".
	 */
	public void insertar(PresupuestoEncbTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFPREENC"));
		sqlInserta.append(".INPFPREENC ( ");
		sqlInserta.append(" IDCENTROCOSTOS, "); 
		sqlInserta.append(" IDCUENTACONTABLE, "); 
		sqlInserta.append(" AGNO, "); 
		sqlInserta.append(" ESTADO, "); 
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");

		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdcentrocostos())).append(", ").toString()); 
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdcuentacontable())).append(", ").toString()); 
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getAgno())).append(", ").toString()); 
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getEstado()).append("', ").toString()); 
		sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");		

		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Rewrites cost center, account and year of the row matching datosTO.getId(), and stamps the
	 * current user and the database time. ESTADO is written only when getEstado() is non-null, so
	 * a null status leaves the stored value unchanged.
	 */
	public void editar(PresupuestoEncbTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFPREENC"));
		sqlEdita.append(".INPFPREENC ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("	IDCENTROCOSTOS = ").append(datosTO.getIdcentrocostos()).append(", ").toString()); 
		sqlEdita.append(new StringBuffer("	IDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(", ").toString()); 
		sqlEdita.append(new StringBuffer("	AGNO = ").append(datosTO.getAgno()).append(", ").toString()); 
		sqlEdita.append(datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0 ?
				new StringBuffer("	ESTADO = '").append(datosTO.getEstado()).append("', ").toString() : ""); 
		sqlEdita.append(new StringBuffer("	USREDITA = '").append(this.currentUser).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer("	ID = ").append(datosTO.getId()).toString());

		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Removal is logical: the row stays and its ESTADO becomes 'RET'. The id text is placed
	 * unquoted after ID =.
	 */
	public void eliminar(String id) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFPREENC"));
		sqlEliminaLogica.append(".INPFPREENC ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append(new StringBuffer("	ID = ").append(id).toString());

		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	public String getSQL_CONSULTA_PresupuestoEncb() {
		return SQL_CONSULTA.toString();
	}

	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	public String[][] getParametrosIdcentrocostos() throws SQLException {
		String[][] value = null;
		String sql = "select $$$$ , IDCENTROCOSTOS from  ORDER BY IDCENTROCOSTOS ASC";
		value = this.matrizConsulta(sql);
		return value;
	}

	public String[][] getParametrosIdcuentacontable() throws SQLException {
		String[][] value = null;
		String sql = "select $$$$ , IDCUENTACONTABLE from  ORDER BY IDCUENTACONTABLE ASC";
		value = this.matrizConsulta(sql);
		return value;
	}	
	
	// Cached bean class used when mapping result rows
	static Class presupuestoEncbClass;

	/**
	 * Maps only the first row onto a PresupuestoEncbTO, matching column names to setters, and
	 * ignores any further rows. Returns null when select gives no result set or no row matches.
	 */
	public PresupuestoEncbTO getPresupuestoEncb(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA.toString()).append(sc).toString());
		PresupuestoEncbTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				Class c = presupuestoEncbClass;
				try {
					// The bean class is loaded by name on first use and cached in the field shared
					// with loadPresupuestoEncb. A lookup failure is rethrown as
					// NoClassDefFoundError, because the method only declares SQLException.
					if (c == null) {
						c = Class.forName("co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO");
						presupuestoEncbClass = c;
					}
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				dTO = (PresupuestoEncbTO) bp.toBean(rs, c);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	/**
	 * Maps every matching row into a list. The result is an empty list when select returns null,
	 * or when no row matches.
	 */
	public Collection loadPresupuestoEncb(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA.toString()).append(sc).toString());
		Collection datos = new ArrayList(0);
		if (rs != null) {
			BeanProcessor bp = new BeanProcessor();
			Class c = presupuestoEncbClass;
			try {
				if (c == null) {
					c = Class.forName("co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO");
					presupuestoEncbClass = c;
				}
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			datos = bp.toBeanList(rs, c);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

	/**
	 * Reuses getPresupuestoEncb with an ID equality criterion, so an unknown ID yields null
	 * instead of an exception.
	 */
	public PresupuestoEncbTO getByPrimaryKey(int id) throws SQLException {
		SearchCriteria sc = new SearchCriteria();
		sc.and("ID", SearchCriteria.Operador.IGUAL, id);
		return this.getPresupuestoEncb(sc);
	}
	
	
	/**
	 * Only builds the SQL text; it does not run it. It lists the cost centers linked to the login
	 * through COPFUSCECO with PERTOAUTORIZ 'A'. Quotes in the login are doubled, so a'b becomes
	 * 'a''b'.
	 */
	public String sqlCCostAutorizado(String loginUsuario) {
		StringBuffer sql = new StringBuffer("SELECT distinct ");
		sql.append("centCost.ID AS ID, ");
		sql.append("centCost.CODCENCOSTOS AS CODIGO, ");
		sql.append("centCost.DESCRIPCION AS NOMBRE ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		sql.append(".COPFCENCOS centCost ");
		sql.append("INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("COPFUSCECO"));
		sql.append(".COPFUSCECO usrCentCos ");
		sql.append("ON  centCost.ID =  usrCentCos.CODCENTROCOSTO ");
		sql.append("INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO tUsuario ");
		sql.append("ON usrCentCos.USUARIO = tUsuario.ID ");
		sql.append(new StringBuffer("where PERTOAUTORIZ  = 'A' AND tUsuario.login = '").append(String.valueOf(loginUsuario).replace("'", "''")).append("' ").toString());
		return sql.toString();
	}
	
	/**
	 * GEPFPARAME is joined with a comma, which pairs each kardex row with the parameter row so
	 * YEAR(FECINGRESA) can be compared with ANOCERRADO. centroCosto is inserted unquoted, so it
	 * must be a numeric ID.
	 */
	public String sqlTipoCuenta(String centroCosto) {
		StringBuffer sql = new StringBuffer("SELECT distinct ");
		sql.append("cuenta.TIPOPLANCUENTAS AS \"TIPO CUENTA\" ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		sql.append(".GEPFPARAME parametro, ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		sql.append(".COPFCTACON cuenta ");
		sql.append("INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sql.append(".INPFKARDEX kdx ");
		sql.append("ON cuenta.id = kdx.CUENTACTABLE1 ");
		sql.append("where ");
		sql.append("YEAR(kdx.FECINGRESA) = parametro.ANOCERRADO ");
		sql.append("AND ");
		sql.append(new StringBuffer("kdx.CENTCOSTOS = ").append(centroCosto).append(" ").toString());
		return sql.toString();
	}
	
	/**
	 * Uses the same kardex and year filter as sqlTipoCuenta, but returns each distinct account's
	 * ID, number, type and description under the AS headings.
	 */
	public String sqlCuentaContable(String centroCosto) {

		StringBuffer sql = new StringBuffer("SELECT  distinct ");
		sql.append("cuenta.ID AS ID, ");
		sql.append("cuenta.CUENTACONTABLE AS CUENTA, ");
		sql.append("cuenta.TIPOPLANCUENTAS AS TIPO, ");
		sql.append("cuenta.DESCRIPCION AS \"DESCRIPCIÓN\" ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		sql.append(".COPFCENCOS cCost, ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		sql.append(".GEPFPARAME parametro, ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		sql.append(".COPFCTACON cuenta ");
		sql.append("INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sql.append(".INPFKARDEX kdx ");
		sql.append("ON cuenta.id = kdx.CUENTACTABLE1 ");
		sql.append("where ");
		sql.append("YEAR(kdx.FECINGRESA) = parametro.ANOCERRADO ");
		sql.append("AND ");
		sql.append(new StringBuffer("kdx.CENTCOSTOS = ").append(centroCosto).append("\n ").toString());
		return sql.toString();
	}
	
	/**
	 * Returns the aliased columns AGNO, MES, AUMENTO, FECHAINICIO and FECHAFIN, plus the database
	 * time as a sixth column, in that order for getParametros.
	 */
	private String sqlTablaParametros() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ANOCERRADO AS AGNO, MESCERRADO AS MES,PORCENAUMENTOCONTABILI AS AUMENTO,INICIOPRESUPUESTO AS FECHAINICIO,FINPRESUPUESTO AS FECHAFIN, CURRENT_TIMESTAMP   ");
		sql.append("from ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		sql.append(".GEPFPARAME");

		return sql.toString();
	}

	public String[][] getParametros() throws SQLException {
		return matrizConsulta(sqlTablaParametros());
	}
	
	/**
	 * Finds the header for a given year, cost center and account, and returns the first cell of
	 * the first row. All three values are inserted unquoted, so they must be numeric text.
	 */
	public String getIdEncabezado(String agno, String centroCosto, String cuentaContable) throws SQLException {
		
		String sql = new StringBuffer("select ID \n").append(" from  ").append(DesarrolloConsultas.tablas.get("INPFPREENC")).append(".INPFPREENC  \n ").append("where IDCENTROCOSTOS =   ").append(centroCosto).append(" ")
		.append("AND IDCUENTACONTABLE  = ").append(cuentaContable).append(" ").append("AND AGNO = ").append(agno).append("  \n ").toString();
	
		String[][] result = this.matrizConsulta(sql);
		
		return result[0][0];
	}

}
