/*
 * Builds and runs SQL for the NIPFTIRE table through the shared DesarrolloConsultas object held by
 * a lazily created singleton. Inserts get an ID through agregarIDInsert before ds.dbAS.insert;
 * edits and deletes run through ds.dbAS.update. Values are escaped with texto or checked with
 * numero before being spliced into the SQL text.
 */
package co.com.belnobex.mineros.terceros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DesarrolloConsultasTire {

	/**
	 * Assembled once at class load from DesarrolloConsultas.tablas; the trailing 1 = 1 lets
	 * callers append AND conditions.
	 */
	public static String SQL_CONSULTA_TIRE = new StringBuffer("select "+
				"\tID, "+
				"\tNOMBRE, "+
				"\tPORCENTAJE, "+
				"\tABREVIATURA, "+
				"\tUSRINGRESA "+
	  		"from "+
	  			"\t").append(DesarrolloConsultas.tablas.get("NIPFTIRE")).append(".NIPFTIRE ").append(
				"where "+
					"\t1 = 1 ").toString();
	private static DesarrolloConsultasTire desarrolloConsultasTire = null;
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;
	private StringBuffer logger;
	/** Creates the single instance and registers it. */
	private DesarrolloConsultasTire() {
		ds = DesarrolloConsultas.getInstance();
		logger = new StringBuffer("");
		desarrolloConsultasTire = this;
	}


	public static DesarrolloConsultasTire getInstance() {
		if(desarrolloConsultasTire == null) {
			desarrolloConsultasTire = new DesarrolloConsultasTire();
		}
		return desarrolloConsultasTire;
	}

	/**
	 * codTire must be numeric because it is checked by numero and written unquoted into
	 * ABREVIATURA. PORCENTAJE is not in the column list, so it is not set by this insert.
	 */
	public void inserta(String codTire, String tire) throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(
			DesarrolloConsultas.tablas.get("NIPFTIRE")).append(".NIPFTIRE ")
			.append("( ").append(
					"\tABREVIATURA, ").append(
					"\tNOMBRE, ").append(
					"\tUSRINGRESA, ").append(
					"\tFECINGRESA ) ").append(
				"values ( ").append(
					"\t").append(numero(codTire)).append(", ").append(
					"\t'").append(texto(tire)).append("', ").append(
					"\t'").append(texto(currentUser)).append("', ").append(
					"\tCURRENT_TIMESTAMP)").toString();     	
		sqlInserta = this.ds.agregarIDInsert(sqlInserta, new StringBuffer("").append(
		DesarrolloConsultas.tablas.get("NIPFTIRE")).append(".NIPFTIRE").toString(), "ID");
		this.ds.dbAS.insert(sqlInserta);
	}


	/**
	 * The blank checks trim, but tire and porcentaje are written untrimmed. With only porcentaje
	 * "3" and id 4 the statement is set PORCENTAJE = 3, USREDITA = 'user', FECEDITA =
	 * CURRENT_TIMESTAMP where ID = 4.
	 */
	public void editar(String idTire, String tire, String porcentaje) throws SQLException {
		String sqlEdita = new StringBuffer("update ").append(
			DesarrolloConsultas.tablas.get("NIPFTIRE")).append(".NIPFTIRE set ").append(
					tire != null && tire.trim().length() > 0  ? 
							new StringBuffer("\tNOMBRE = '").append(texto(tire)).append("', ").toString() 
							: "").append(
					porcentaje != null && porcentaje.trim().length() > 0  ?
							new StringBuffer("\tPORCENTAJE = ").append(numero(porcentaje)).append(", ").toString()
							: "").append(
					"\tUSREDITA = '").append(texto(currentUser)).append("', ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
				"where  ").append(
					"\tID = ").append(numero(idTire)).toString();
		this.ds.dbAS.update(sqlEdita);
	}
	
	/**
	 * Unlike the other tables' eliminar methods, this one removes the row physically, sending the
	 * DELETE through dbAS.update.
	 */
	public void eliminar(String idTire) throws SQLException {
		String sqlEdita = new StringBuffer("delete from ")
				.append(DesarrolloConsultas.tablas.get("NIPFTIRE"))
				.append(".NIPFTIRE ").append("where  ").append("\tID = ")
				.append(numero(idTire)).toString();
		this.ds.dbAS.update(sqlEdita);
	}

	public String getSQL_CONSULTA_TIRE() {
		return SQL_CONSULTA_TIRE;
	}

	
	public String[][] matrizConsulta(String sql) throws SQLException {
			return this.ds.matrizConsulta(sql);
	}

	
	public DesarrolloConsultas getDsppal() {
		return this.ds;
	}

	private static String texto(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * A null input returns null. Other input that BigDecimal cannot parse after trimming raises
	 * SQLException naming the value.
	 */
	private static String numero(String valor) throws SQLException {
		if (valor == null) {
			return null;
		}
		try {
			new java.math.BigDecimal(valor.trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
		return valor;
	}

}
