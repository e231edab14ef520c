/*
 * Builds SQL text for the NIPFTICA table and runs inserts and updates through the shared
 * DesarrolloConsultas object held by a lazily created singleton. Every caller value is spliced
 * into the SQL after passing texto, which doubles single quotes, or numero, which throws
 * SQLException on non-numeric text before anything is sent. The listing and parameter methods only
 * return SQL strings, which callers run through matrizConsulta.
 */
package co.com.belnobex.mineros.terceros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DesarrolloConsultasReteica {

	/**
	 * Built once when the class loads, so DesarrolloConsultas.tablas must already hold the
	 * NIPFTICA, NIPFCIUD and NIPFPAIS entries used as table qualifiers. The inner joins drop any
	 * row whose CIUDAD or PAIS has no match, and the closing 1 = 1 lets callers append AND
	 * conditions.
	 */
	public static String SQL_CONSULTA_TICA = new StringBuffer(" select "+
				"\tICA.ID, "+
				"\tICA.TIPO, "+
				"\tICA.DESCRIPCION, "+
				"\tICA.VALORBASE  \"VALOR BASE\" , "+
				"\tICA.PORCENTAJE, "+
				"\tCIU.CIUDAD, "+
				"\tPAI.PAIS, "+
				"\tICA.ESTADO, "+
				"\tCIU.ID IDCIUDAD, "+
				"\tPAI.ID IDPAIS, "+
				"\tICA.USRINGRESA "+
		"from "+
				"\t").append(DesarrolloConsultas.tablas.get("NIPFTICA")).append(".NIPFTICA ICA ").append(
		"\tINNER JOIN ").append(DesarrolloConsultas.tablas.get("NIPFCIUD")).append(".NIPFCIUD CIU ON ICA.CIUDAD = CIU.ID ").append(
		"\tINNER JOIN ").append(DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS PAI ON ICA.PAIS = PAI.ID ").append(
		"where "+
				"\t1 = 1 ").toString();
	
	private static DesarrolloConsultasReteica desarrolloConsultasReteiva = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read once when the singleton is built, so editar records the user logged in at that moment.
	 */
	private String currentUser = VentanaLogueo.usuario;
	private StringBuffer logger;
	/** Creates the single instance and registers it. */
	private DesarrolloConsultasReteica() {
		ds = DesarrolloConsultas.getInstance();
		logger = new StringBuffer("");
		desarrolloConsultasReteiva = this;
	}


	public static DesarrolloConsultasReteica getInstance() {
		if(desarrolloConsultasReteiva == null) {
			desarrolloConsultasReteiva = new DesarrolloConsultasReteica();
		}
		return desarrolloConsultasReteiva;
	}

	/**
	 * Note that pais comes before ciudad here but after it in editar. Any invalid number aborts
	 * before the statement is sent, and new rows start as 'ACT'.
	 */
	public void inserta(String tipo, String nombre, String valorBase, String porcentaje, String pais, String ciudad) throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(" ").append(
		DesarrolloConsultas.tablas.get("NIPFTICA")).append(".NIPFTICA ")
		.append(" ( ").append(
				"\tTIPO, ").append(
				"\tDESCRIPCION, ").append(
				"\tVALORBASE, ").append(
				"\tPORCENTAJE, ").append(
				"\tCIUDAD, ").append(
				"\tPAIS, ").append(
				"\tESTADO, ").append(
				"\tUSRINGRESA, ").append(
				"\tFECINGRESA) ").append(
		"values ( ").append(
				" ").append(numero(tipo)).append(", ").append(
				"\t'").append(texto(nombre)).append("', ").append(
				" \t").append(numero(valorBase)).append(", ").append(
				" \t").append(numero(porcentaje)).append(", ").append(
				"\t").append(numero(ciudad)).append(", ").append(
				"\t").append(numero(pais)).append(", ").append(
				"\t'ACT', ").append(
				"\t'").append(texto(VentanaLogueo.usuario)).append("', ").append(
				"\tCURRENT_TIMESTAMP )").toString();     	
		// The column list has no ID, so the statement, qualified table name and key column go to
		// agregarIDInsert, and only its result is executed.
		sqlInserta = this.ds.agregarIDInsert(sqlInserta, new StringBuffer("").append(
		DesarrolloConsultas.tablas.get("NIPFTICA")).append(".NIPFTICA").toString(), "ID");
		this.ds.dbAS.insert(sqlInserta);
	}


	/**
	 * A column is set only when its argument is non-blank. Each fragment ends in a comma because
	 * USREDITA and FECEDITA always follow. Example: only porcentaje " 5 " and id 7 gives set
	 * PORCENTAJE = 5, USREDITA = 'user', FECEDITA = CURRENT_TIMESTAMP where ID = 7.
	 */
	public void editar(String idReteIca, String tipo, String nombre, String valorBase, String porcentaje, String ciudad, String pais, String estado) throws SQLException {
		String sqlEdita = new StringBuffer("update ").append(
		DesarrolloConsultas.tablas.get("NIPFTICA")).append(".NIPFTICA set ").append(
					nombre != null && nombre.trim().length() > 0  ? 
					new StringBuffer("\tDESCRIPCION = '").append(texto(nombre.trim())).append("', ").toString() 
							: "").append(
					porcentaje != null && porcentaje.trim().length() > 0  ? 
					new StringBuffer("\tPORCENTAJE = ").append(numero(porcentaje.trim())).append(", ").toString() 
							: "").append(
					tipo != null && tipo.trim().length() > 0  ? 
					new StringBuffer("\tTIPO =  ").append(numero(tipo.trim())).append(",  ").toString() 
							: "").append(
					valorBase != null && valorBase.trim().length() > 0  ? 
					new StringBuffer("\tVALORBASE = ").append(numero(valorBase.trim())).append(", ").toString() 
							: "").append(
					pais != null && pais.trim().length() > 0  ? 
					new StringBuffer("\tPAIS = ").append(numero(pais.trim())).append(", ").toString() 
							: "").append(
					ciudad != null && ciudad.trim().length() > 0  ? 
					new StringBuffer("\tCIUDAD = ").append(numero(ciudad.trim())).append(", ").toString() 
							: "").append(
					estado != null && estado.trim().length() > 0  ? 
					new StringBuffer("\tESTADO = '").append(texto(estado.trim())).append("', ").toString() 
							: "").append(
					"\tUSREDITA = '").append(texto(currentUser)).append("', ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
				"where  ").append(
					"\tID = ").append(numero(idReteIca)).toString();
		this.ds.dbAS.update(sqlEdita);
	}
	
	/**
	 * The row stays in the table and only ESTADO becomes 'RET', so SQL_CONSULTA_TICA still lists
	 * it unless the caller filters on ESTADO.
	 */
	public void eliminar(String idReteiva) throws SQLException {
		String sqlEdita = new StringBuffer("update ").append(
		DesarrolloConsultas.tablas.get("NIPFTICA")).append(".NIPFTICA set ").append(
					"ESTADO = 'RET' ").append(
				"where  ").append(
					"\tID = ").append(numero(idReteiva)).toString();
		this.ds.dbAS.update(sqlEdita);

	}

	public String getSQL_CONSULTA_TICA() {
		return SQL_CONSULTA_TICA;
	}
	
	public String[][] matrizConsulta(String sql) throws SQLException {
			return this.ds.matrizConsulta(sql);
	}

	
	public DesarrolloConsultas getDsppal() {
		return this.ds;
	}


	public String getParametrosPais() {
		String[][] value = (String[][])null;
		String sql = new StringBuffer("select ").append(
						"PAIS, ").append(
						"ID ").append(
					"from ").append(
						DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS ").append(
					"ORDER BY PAIS ASC").toString();
		return sql;
	}

	/**
	 * Unlike getParametrosPais there is no ORDER BY, so cities come in database order.
	 */
	public String getParametrosCiudad() {
		String[][] value = (String[][])null;
		String sql = new StringBuffer("select ").append(
						"CIUDAD, ").append(
						"ID ").append(
					"from ").append(
						DesarrolloConsultas.tablas.get("NIPFCIUD")).append(".NIPFCIUD ").append(
					"WHERE 1 = 1").toString();
		return sql;
	}

	/**
	 * Keeps the value inside its quoted literal, so it's becomes it''s.
	 */
	private static String texto(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Parses the trimmed text as a BigDecimal but returns the original, so "12.5" passes and
	 * "12,5" throws SQLException. Null returns null, which StringBuffer.append writes as the word
	 * null.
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
