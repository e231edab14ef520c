/*
 * Singleton that builds report SQL strings and runs them through the shared DesarrolloConsultas
 * instance, returning each result as a String matrix. Table qualifiers come from the
 * DesarrolloConsultas.tablas map, and both static queries are assembled when the class loads, so
 * that map must already be filled before this class is first used. Callers obtain the object
 * through getInstance and then call the query methods, which share no state besides the ds field.
 */
package co.com.belnobex.mineros.ordenestrabajo.informes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsProgramacionDiaria {
	public static StringBuffer SQL_CLASI_ART;
	public static String SQL_COSULTA_PARAMETROS = new StringBuffer(
			" SELECT ").append(
			" RAZONSOCIALMINEROS, ").append(
			" NITMINEROS, ").append(
			" DIRECCION, ").append(
			" TELEFONO, ").append(
			" FAX, ").append(
			" PAGINAWEB, ").append(
			" CORREOELECTRONICO ").append(
			" FROM  ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME ").toString();
	private static DlloConsProgramacionDiaria dlloConsIndCumpl = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Copies the logged-in user once, when the singleton is built, so later changes to
	 * VentanaLogueo.usuario are not seen here.
	 */
	private String currentUser = VentanaLogueo.usuario;
	private StringBuffer logger = new StringBuffer("");
	static {
		SQL_CLASI_ART = new StringBuffer("SELECT ");
		SQL_CLASI_ART.append("ID, CODCLASE CODIGO, DESCRIPCION  FROM ");
		SQL_CLASI_ART.append(DesarrolloConsultas.tablas.get("INPFCLAART")).append(".INPFCLAART");
		SQL_CLASI_ART.append(" WHERE ");
		SQL_CLASI_ART.append(" ESTADO = 'ACT'\n");
	}

	private DlloConsProgramacionDiaria() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsIndCumpl = this;
	}

	/**
	 * Creates the instance lazily on the first call, and every later call returns that same
	 * object.
	 */
	public static DlloConsProgramacionDiaria getInstance() {
		if (dlloConsIndCumpl == null)
			dlloConsIndCumpl = new DlloConsProgramacionDiaria();
		return dlloConsIndCumpl;
	}

	public String getSQL_COSULTA_PARAMETROS() {
		return SQL_COSULTA_PARAMETROS;
	}

	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}

	public String[][] getParametrosBasicosInforme() throws SQLException {
		String[][] value = null;

		value = ds.matrizConsulta(getSQL_COSULTA_PARAMETROS());

		return value;
	}



	/**
	 * The limite text is put in front as the aggregate applied to the year, so passing "MAX" gives
	 * SELECT MAX(YEAR(FECINGRESA)) FROM ..., a one-cell result.
	 */
	public String[][] buscarAgno(String limite) throws SQLException {
		String[][] value = null;
		String sql = new StringBuffer("SELECT ").append(limite).append("(YEAR(FECINGRESA)) FROM ").append(DesarrolloConsultas.tablas.get("GEPFENCPLP")).append(".GEPFENCPLP").toString();
		value = matrizConsulta(sql);
		return value;
	}
	
	/**
	 * The date window is half-open, so fechaInicio is included and fechaFin is not. The inner join
	 * and the NIVSRVCNTDESP IS NOT NULL filter keep only dispatches whose detail has that value,
	 * and FETCH FIRST ROW ONLY caps the result at one row, enough to show whether such a dispatch
	 * exists.
	 */
	public String[][] existeDespachos(String fechaInicio, String fechaFin) throws SQLException {
		String[][] value = null;
		StringBuffer sqlDespachos = new StringBuffer("");
		sqlDespachos.append(" SELECT DSE.NUMDESPACHO ");
		sqlDespachos.append(" FROM ").append(DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC DSE ");
		sqlDespachos.append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET DSD ");
		sqlDespachos.append(" ON DSD.NUMDSPACHO = DSE.NUMDESPACHO ");
		sqlDespachos.append(" WHERE CAST(DSE.FECINGRESA AS DATE) >= '").append(fechaInicio).append("' ");
		sqlDespachos.append(" AND CAST(DSE.FECINGRESA AS DATE) < '").append(fechaFin).append("' ");
		sqlDespachos.append(" AND  DSD.NIVSRVCNTDESP IS NOT NULL ");
		sqlDespachos.append(" FETCH FIRST ROW ONLY");
		
		value = matrizConsulta(sqlDespachos.toString());
		return value;
	}
	
	

}
