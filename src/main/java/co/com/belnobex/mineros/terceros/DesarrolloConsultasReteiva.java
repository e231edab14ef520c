/*
 * Builds and runs SQL for the NIPFTFTE table through the shared DesarrolloConsultas object held by
 * a lazily created singleton. New rows get an ID via agregarIDInsert and are sent with
 * ds.dbAS.insert, while edits and removals go through ds.dbAS.update. Caller text passes texto,
 * which doubles quotes, and numbers pass numero, which throws SQLException on text BigDecimal
 * cannot parse.
 */
package co.com.belnobex.mineros.terceros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DesarrolloConsultasReteiva {

	/**
	 * Built at class load from DesarrolloConsultas.tablas. The CASE shows 'Si' only when
	 * RETIENEIVA is '1'; any other value, null included, shows 'No'. The trailing 1 = 1 lets
	 * callers append AND conditions.
	 */
	public static String SQL_CONSULTA_TFTE = new StringBuffer("select "+
				"\tID, "+
				"\tTIPO, "+
				"\tDESCRIPCION, "+
				"\tVALORBASE \"VALOR BASE\", "+
				"\tPORCENTAJE, "+
				"\t(case RETIENEIVA when '1' then 'Si' else 'No' end) \"RETIENE IVA\",  "+
				"\tESTADO, "+
				"\tUSRINGRESA "+
			"from  "+
				"\t").append(DesarrolloConsultas.tablas.get("NIPFTFTE")).append(".NIPFTFTE ").append(
			"where "+
				"\t1 = 1 ").toString();
	private static DesarrolloConsultasReteiva desarrolloConsultasReteiva = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Captured when the singleton is built and used by both inserta and editar.
	 */
	private String currentUser = VentanaLogueo.usuario;
	private StringBuffer logger;
	/** Creates the single instance and registers it. */
	private DesarrolloConsultasReteiva() {
		ds = DesarrolloConsultas.getInstance();
		logger = new StringBuffer("");
		desarrolloConsultasReteiva = this;
	}


	public static DesarrolloConsultasReteiva getInstance() {
		if(desarrolloConsultasReteiva == null) {
			desarrolloConsultasReteiva = new DesarrolloConsultasReteiva();
		}
		return desarrolloConsultasReteiva;
	}

	/**
	 * retieneIva is stored as quoted text, so the listing shows 'Si' only for the exact string 1.
	 * tipo, valorBase and porcentaje are checked first, and any bad one aborts with SQLException.
	 */
	public void inserta(String tipo, String nombre, String valorBase, String porcentaje, String retieneIva) throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(
		DesarrolloConsultas.tablas.get("NIPFTFTE")).append(".NIPFTFTE ( ").append(
				"\tTIPO,  ").append(
				"\tDESCRIPCION, ").append(
				"\tVALORBASE, ").append(
				"\tPORCENTAJE, ").append(
				"\tRETIENEIVA, ").append(
				"\tESTADO, ").append(
				"\tUSRINGRESA, ").append(
				"\tFECINGRESA) ").append(
			"values ( ").append(
				"\t").append(numero(tipo)).append(", ").append(
				"\t'").append(texto(nombre)).append("', ").append(
				"\t").append(numero(valorBase)).append(", ").append(
				"\t").append(numero(porcentaje)).append(", ").append(
				"\t'").append(texto(retieneIva)).append("', ").append(
				"\t'ACT', ").append(
				"\t'").append(texto(currentUser)).append("', ").append(
				"\tCURRENT_TIMESTAMP)").toString();
		// ID is absent from the column list; agregarIDInsert receives the statement, qualified
		// table and key column, and its result is what runs.
		sqlInserta = this.ds.agregarIDInsert(sqlInserta, new StringBuffer("").append(
		DesarrolloConsultas.tablas.get("NIPFTFTE")).append(".NIPFTFTE").toString(), "ID");
		this.ds.dbAS.insert(sqlInserta);
	}


	/**
	 * Blank or null arguments leave their column unchanged. The always-present USREDITA and
	 * FECEDITA close the comma-separated SET list, so any subset of optional columns yields valid
	 * SQL.
	 */
	public void editar(String idReteIva, String tipo, String nombre, String valorBase, String porcentaje, String retieneIva, String estado) throws SQLException {
		String sqlEdita = new StringBuffer("update ").append(
		DesarrolloConsultas.tablas.get("NIPFTFTE")).append(".NIPFTFTE set ").append(
					nombre != null && nombre.trim().length() > 0 ? 
							new StringBuffer("\tDESCRIPCION = '").append(texto(nombre.trim())).append("', ").toString() 
							: "").append(
					porcentaje != null && porcentaje.trim().length() > 0 ? 
							new StringBuffer("\tPORCENTAJE = ").append(numero(porcentaje.trim())).append(", ").toString() 
							: "").append(
					tipo != null && tipo.trim().length() > 0 ? 
							new StringBuffer("\tTIPO =  ").append(numero(tipo.trim())).append(",  ").toString() 
							: "").append(
					valorBase != null && valorBase.trim().length() > 0 ? 
							new StringBuffer("\tVALORBASE = ").append(numero(valorBase.trim())).append(", ").toString() 
							: "").append(
					retieneIva != null && retieneIva.trim().length() > 0 ? 
							new StringBuffer("\tRETIENEIVA = '").append(texto(retieneIva.trim())).append("', ").toString() : "").append(
					estado != null && estado.trim().length() > 0 ? 
							new StringBuffer("\tESTADO = '").append(texto(estado.trim())).append("', ").toString() 
							: "").append(
					"\tUSREDITA = '").append(texto(currentUser)).append("', ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
				"where  ").append(
					"\tID = ").append(numero(idReteIva)).toString();
		this.ds.dbAS.update(sqlEdita);
	}
	
	/**
	 * Marks the row 'RET' instead of deleting it, so it stays in SQL_CONSULTA_TFTE results.
	 */
	public void eliminar(String idReteiva) throws SQLException {
		String sqlEdita = new StringBuffer("update ").append(
		DesarrolloConsultas.tablas.get("NIPFTFTE")).append(".NIPFTFTE set ").append(
					"ESTADO = 'RET' ").append(
				"where  ").append(
					"\tID = ").append(numero(idReteiva)).toString();
		this.ds.dbAS.update(sqlEdita);

	}

	public String getSQL_CONSULTA_TFTE() {
		return SQL_CONSULTA_TFTE;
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
	 * Accepts anything BigDecimal parses after trimming, such as "19" or "0.5", and returns the
	 * untrimmed input.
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
