/*
 * Supplies the movement-summary report through one lazily created instance holding a
 * DesarrolloConsultas. It returns company header data, the periods present in inventory detail,
 * the last closed period, and initial and real inventory values for a period. Fixed SQL is
 * assembled once at class load from schema names in DesarrolloConsultas.tablas. Per-call queries
 * run through matrizConsulta. Strings from periodoDeConsulta or ultimoPeriodoCierre are the kind
 * of value inventarioInicial and inventarioReal take as mes, after quitarCaracterDePalabra with
 * "-" and literalSql.
 */
package co.com.belnobex.mineros.informes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Logica usada para el desarrollo de la consulta resumen de movimientos.
 * 
 */

public class DlloConsResumenDeMovimiento {

	/**
	 * Filled by the static block with active article classes (ID, CODIGO, DESCRIPCION). The text
	 * ends with a newline.
	 */
	public static StringBuffer SQL_CLASI_ART;
	public static String SQL_COSULTA_PARAMETROS = new StringBuffer(
			" SELECT  RAZONSOCIALMINEROS,  NITMINEROS,  DIRECCION,  TELEFONO,  FAX,  PAGINAWEB,  CORREOELECTRONICO  FROM  ").append(
			DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME ").toString();

	// INSTANCIA DE LA CLASE.
	private static DlloConsResumenDeMovimiento dlloConsIndCumpl = null;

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
	 * Also registers itself in the static field that getInstance checks.
	 */
	private DlloConsResumenDeMovimiento() {
		ds = DesarrolloConsultas.getInstance();
		logger = new StringBuffer("");
		dlloConsIndCumpl = this;

	}

	public static DlloConsResumenDeMovimiento getInstance() {
		if (dlloConsIndCumpl == null) {
			dlloConsIndCumpl = new DlloConsResumenDeMovimiento();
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
	 * Builds each distinct PERIODO from SUBSTRING(PERIODO,0,5), then '-', then two characters
	 * starting at position 5. There is no ORDER BY, so the periods come back in no set order.
	 */
	public String[][] periodoDeConsulta() throws SQLException{
		String[][] value = null;
		String sql = new StringBuffer("SELECT DISTINCT SUBSTRING(PERIODO,0,5) || '-' || ").
			  append("SUBSTRING(PERIODO,5,2) ").append("FROM ")
			  .append(DesarrolloConsultas.tablas.get("INPFINVDET")).append(".INPFINVDET").toString();
	    value = matrizConsulta(sql);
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
		// Gives an empty string when there is no result or the year is blank. Otherwise it returns
		// the year, "-", and the month after llenarLaIzquierda with "0" and width 2.
		if (value != null && !value[0][0].toString().trim().equals("")) {
			value2 = value[0][0];
			value2 = new StringBuffer(String.valueOf(value2)).append("-")
					.append(OperacionesConTexto.llenarLaIzquierda(value[0][1], "0", 2)).toString();
		}
		return value2;
	}

	/**
	 * @return BigDecimal
	 * @throws SQLException Obtiene el valor del inventario inicial de articulos.
	 */
	public BigDecimal inventarioInicial(String mes) throws SQLException {
		String[][] value = null;
		String value2 = "";
		BigDecimal bigInvIni = null;

		String sql = new StringBuffer("SELECT SUM(TOTAL) AS VALOR_INVENTARIO_INICIAL ,(PERIODO) ").append(" FROM ")
				.append(DesarrolloConsultas.tablas.get("INPFINVDET")).append(".INPFINVDET ")
				.append(" WHERE PERIODO ='").append(literalSql(OperacionesConTexto.quitarCaracterDePalabra(mes, "-"))).append("'")
				.append(" GROUP BY PERIODO ").toString();
		// Only column 0, the sum, is read. The grouped PERIODO column is ignored, and null is
		// returned if nothing is found.
		value = matrizConsulta(sql);
		if (value != null && !value[0][0].toString().trim().equals("")) {
			value2 = value[0][0];
			double doubleInvIni = Double.parseDouble(value2);
			// Scale 3 with HALF_EVEN fixes three decimals, so 10.25 comes back as 10.250.
			// Non-numeric text makes parseDouble throw.
			bigInvIni = new BigDecimal(doubleInvIni).divide(new BigDecimal(1), 3, BigDecimal.ROUND_HALF_EVEN);
		}
		return bigInvIni;
	}

	/**
	 * @return BigDecimal
	 * @throws SQLException Obtiene el valor del inventario real de articulos. Es
	 *                      decir el valor del inventario final
	 */
	public BigDecimal inventarioReal(String mes) throws SQLException {
		String[][] value = null;
		String value2 = "";
		BigDecimal bigInvReal = null;

		// Sums VALOREMPRESA with no GROUP BY, so the aggregate still yields one row for a period
		// with no detail rows.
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
	 * Doubles single quotes so that mes cannot close the quoted PERIODO literal early.
	 */
	private static String literalSql(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
	
}
