/*
 * Supplies the queries behind the budget report: the company parameters, the list of cost centers
 * not marked 'RET', and lookups for a cost center code, a prior-year budget and the range of
 * stored budget years. Every query runs through the single instance's DesarrolloConsultas via
 * matrizConsulta, which returns the rows as a grid of strings.
 */
package co.com.belnobex.mineros.presupuestos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsultasInformePresupuesto {

	/**
	 * Both constant queries are built when the class loads, so DesarrolloConsultas.tablas must
	 * already hold the GEPFPARAME and COPFCENCOS schemas at that point.
	 */
	public static String SQL_COSULTA_PARAMETROS = new StringBuffer(" SELECT ")
										.append(" RAZONSOCIALMINEROS, ")
										.append(" NITMINEROS, ")
										.append(" DIRECCION, ")
										.append(" TELEFONO, ")
										.append(" FAX, ")
										.append(" PAGINAWEB, ")
										.append(" CORREOELECTRONICO ")										
										.append(" FROM  ")										
										.append(DesarrolloConsultas.tablas.get("GEPFPARAME"))
										.append(".GEPFPARAME ")	
										.toString();
	
	/**
	 * The quoted aliases give the grid its accented headings CÓDIGO and DESCRIPCIÓN.
	 */
	public static String SQL_CENTROCOSTOS = new StringBuffer(" SELECT ")
										.append(" ID, ")
										.append(" CODCENCOSTOS \"CÓDIGO\", ")
										.append(" DESCRIPCION \"DESCRIPCIÓN\", ")
										.append(" OBSERVACIONES ")										
										.append(" FROM  ")										
										.append(DesarrolloConsultas.tablas.get("COPFCENCOS"))
										.append(".COPFCENCOS ")
										.append(" WHERE 1 = 1 AND ESTADO <> '")
										.append("RET")
										.append("' ")
										.toString();	
	
	private static DlloConsultasInformePresupuesto dlloConsultasInformePresupuesto = null;
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;	
	private StringBuffer logger = null;	
	
	private DlloConsultasInformePresupuesto() {	
		ds = DesarrolloConsultas.getInstance();
		logger = new StringBuffer("");		
		dlloConsultasInformePresupuesto  = this;
	}

	public static DlloConsultasInformePresupuesto getInstance() {
		if (dlloConsultasInformePresupuesto == null){
			dlloConsultasInformePresupuesto = new DlloConsultasInformePresupuesto();
		}
		return dlloConsultasInformePresupuesto;
	}
	
	public String getSQL_COSULTA_PARAMETROS() {
		return SQL_COSULTA_PARAMETROS;
	}
		
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}
		
	public String[][] getParametrosBasicosInforme() throws SQLException {
		String[][] value = null;
		value = ds.matrizConsulta(getSQL_COSULTA_PARAMETROS());
		return value;
	}
	
	public String getSQL_COSULTA_CENTROCOSTOS() {
		return SQL_CENTROCOSTOS;
	}
	
	/**
	 * Matches the code as quoted text, doubling single quotes so that a'b is sent as 'a''b'.
	 */
	public String[][] existeCentroCostos(String cc) throws SQLException {
		String[][] value = null;
		String sql = new StringBuffer("SELECT ID FROM ").append(DesarrolloConsultas.tablas.get("COPFCENCOS"))
				.append(".COPFCENCOS WHERE CODCENCOSTOS = '").append(String.valueOf(cc).replace("'", "''")).append("'").toString();
		value = matrizConsulta(sql);
		return value;
	}
	
	/**
	 * limite is used as an SQL function name in front of (AGNO), so "MAX" produces SELECT
	 * MAX(AGNO) FROM the header table.
	 */
	public String[][] buscarAgno(String limite) throws SQLException {
		String[][] value = null;
		String sql = new StringBuffer("SELECT ").append(limite).append("(AGNO) FROM ").append(DesarrolloConsultas.tablas.get("INPFPREENC"))
				.append(".INPFPREENC").toString();
		value = matrizConsulta(sql);
		return value;
	}
	
	/**
	 * Looks for the header of the year before agno: for agno "N" the filter reads AGNO = (N - 1),
	 * and the database does the subtraction. Both cc and agno are inserted unquoted.
	 */
	public String[][] existePresupuesto(String cc, String agno) throws SQLException {
		String[][] value = null;
		String sql = new StringBuffer(" SELECT ID ").append(" FROM ").append(DesarrolloConsultas.tablas.get("INPFPREENC"))
		.append(".INPFPREENC ")
		.append(" WHERE IDCENTROCOSTOS = ").append(cc)
		.append(" AND AGNO = (").append(agno).append(" - 1)")
		.toString();
		value = matrizConsulta(sql);
		return value;
	}
}
