/*
 * Serves the budget-versus-consumption report through one shared instance that holds a
 * DesarrolloConsultas. It provides the company header, the last closed period, and two inventory
 * totals for a period. Each method runs its SQL through matrizConsulta and reads only the first
 * row. The period text from ultimoPeriodoCierre can be passed as mes to inventarioInicial and
 * inventarioReal. Those methods pass mes through quitarCaracterDePalabra with "-" and literalSql
 * before comparing it to PERIODO.
 */
package co.com.belnobex.mineros.informes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsComparativoPresupuestoConsumoArticulos {

	/**
	 * Lists article classes with ESTADO 'ACT' as ID, CODIGO and DESCRIPCION. The text ends in a
	 * newline, so anything a caller appends starts on a new line.
	 */
	public static StringBuffer SQL_CLASI_ART;
	/**
	 * Built during class initialization, so the schema name from DesarrolloConsultas.tablas is
	 * read only once. A missing key puts the text null before .GEPFPARAME.
	 */
	public static String SQL_COSULTA_PARAMETROS = new StringBuffer(
			" SELECT  RAZONSOCIALMINEROS,  NITMINEROS,  DIRECCION,  TELEFONO,  FAX,  PAGINAWEB,  CORREOELECTRONICO  FROM  ").append(
			DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME ").toString();

	// INSTANCIA DE LA CLASE.
	private static DlloConsComparativoPresupuestoConsumoArticulos dlloConsIndCumpl = null;

	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;
	private StringBuffer logger;

	static {
		SQL_CLASI_ART = new StringBuffer("SELECT ");
		SQL_CLASI_ART.append("ID, " + "CODCLASE CODIGO, " + "DESCRIPCION  FROM ");
		SQL_CLASI_ART.append(DesarrolloConsultas.tablas.get("INPFCLAART"));
		SQL_CLASI_ART.append(".INPFCLAART");
		SQL_CLASI_ART.append(" WHERE ");
		SQL_CLASI_ART.append(" ESTADO = 'ACT'\n");

	}

	/**
	 * Also stores itself in the static field, so the instance is registered as soon as it is
	 * built.
	 */
	private DlloConsComparativoPresupuestoConsumoArticulos() {
		ds = DesarrolloConsultas.getInstance();
		logger = new StringBuffer("");
		dlloConsIndCumpl = this;

	}

	/**
	 * Creates the instance on the first call. Later calls return that same object.
	 */
	public static DlloConsComparativoPresupuestoConsumoArticulos getInstance() {
		if (dlloConsIndCumpl == null) {
			dlloConsIndCumpl = new DlloConsComparativoPresupuestoConsumoArticulos();
		}
		return dlloConsIndCumpl;
	}

	public String getSQL_COSULTA_PARAMETROS() {
		return SQL_COSULTA_PARAMETROS;
	}

	public String[][] matrizConsulta(String consulta) throws SQLException {
		return ds.matrizConsulta(consulta);
	}

	public String[][] getParametrosBasicosInforme() throws SQLException {
		String[][] value = null;
		value = ds.matrizConsulta(getSQL_COSULTA_PARAMETROS());
		return value;
	}

	/**
	 * Obtiene el ultimo periodo cerrado con el formato ANIO-MM.
	 * @return String
	 * @throws SQLException
	 */
	public String ultimoPeriodoCierre() throws SQLException {
		String[][] value = null;
		String value2 = "";
		String sql = new StringBuffer("SELECT ").append("  ANOCERRADO, MESCERRADO ").append(" FROM ")
				.append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME").toString();
		value = matrizConsulta(sql);
		// Returns an empty string when the query gives null or a blank year. Otherwise it joins
		// the year and the month with "-", after passing the month through llenarLaIzquierda with
		// "0" and width 2.
		if (value != null && !value[0][0].toString().trim().equals("")) {
			value2 = value[0][0];
			value2 = new StringBuffer(String.valueOf(value2)).append("-")
					.append(OperacionesConTexto.llenarLaIzquierda(value[0][1], "0", 2)).toString();
		}
		return value2;
	}

	/**
	 * @return BigDecimal
	 * @throws SQLException
	 * Obtiene el valor del inventario inicial de articulos.
	 */
	public BigDecimal inventarioInicial(String mes) throws SQLException {
		String[][] value = null;
		String value2 = "";
		BigDecimal bigInvIni = null;

		String sql = new StringBuffer("SELECT SUM(TOTAL) AS VALOR_INVENTARIO_INICIAL ,(PERIODO) ").append(" FROM ")
				.append(DesarrolloConsultas.tablas.get("INPFINVDET")).append(".INPFINVDET ")
				.append(" WHERE PERIODO ='").append(literalSql(OperacionesConTexto.quitarCaracterDePalabra(mes, "-"))).append("'")
				.append(" GROUP BY PERIODO ").toString();
		// The WHERE clause fixes one PERIODO, so the GROUP BY yields at most one row. Only column
		// 0, the sum, is read.
		value = matrizConsulta(sql);
		if (value != null && !value[0][0].toString().trim().equals("")) {
			value2 = value[0][0];
			double doubleInvIni = Double.parseDouble(value2);
			// Dividing by 1 at scale 3 with HALF_EVEN only fixes three decimals, so a sum of 10.25
			// becomes 10.250. Non-numeric text makes parseDouble throw NumberFormatException.
			bigInvIni = new BigDecimal(doubleInvIni).divide(new BigDecimal(1), 3, BigDecimal.ROUND_HALF_EVEN);
		}
		// null, not zero, means no data was found for the period.
		return bigInvIni;
	}

	/**
	 * @return BigDecimal
	 * @throws SQLException
	 * Obtiene el valor del inventario real de articulos.
	 * Es decir el valor del inventario final
	 */
	public BigDecimal inventarioReal(String mes) throws SQLException {
		String[][] value = null;
		String value2 = "";
		BigDecimal bigInvReal = null;

		String sql = new StringBuffer("SELECT SUM(VALOREMPRESA)").append(" FROM ")
				.append(DesarrolloConsultas.tablas.get("INPFINVDET")).append(".INPFINVDET ").append(" WHERE PERIODO ='")
				.append(literalSql(OperacionesConTexto.quitarCaracterDePalabra(mes, "-"))).append("'").toString();
		value = matrizConsulta(sql);
		if (value != null && !value[0][0].toString().trim().equals("")) {
			value2 = value[0][0];
			double doubleInvReal = Double.parseDouble(value2);
			bigInvReal = new BigDecimal(doubleInvReal).divide(new BigDecimal(1), 3, BigDecimal.ROUND_HALF_EVEN);
		}
		return bigInvReal;
	}

	/**
	 * Doubles each single quote, so O'X becomes O''X and stays inside the quoted literal. A null
	 * value passes through unchanged.
	 */
	private static String literalSql(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

}
