package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

/**
 * Clase de dllo que contiene las consultas para los indicadores de cumplimiento
 */
public class DlloConsIndicadoresCumplimiento{
	
	/**
	 * The user is read from VentanaLogueo once, when the single instance is built, and is not
	 * refreshed afterwards.
	 */
	private String currentUser = VentanaLogueo.usuario;

//	 Instancia de consultas para la base de datos.
	public DesarrolloConsultas ds = null;

	/**
	 * This text is built at class load, so the schema in tablas must be set before this class is
	 * first used.
	 */
	public static String SQL_COSULTA_PARAMETROS = 
		new StringBuffer(" SELECT ") 
		.append(" RAZONSOCIALMINEROS, ")
		.append(" NITMINEROS, ")
		.append(" DIRECCION, ")
		.append(" TELEFONO, ")
		.append(" FAX, ")
		.append(" PAGINAWEB, ")
		.append(" CORREOELECTRONICO ").append(" FROM  ")
		.append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME ")
		.toString();
	
	
	/** almacena el query de clase de articuloS */
	public static StringBuffer SQL_CLASI_ART = new StringBuffer("SELECT ") ;
		
	
	
	static {
	
		// The static block runs after the field initializer above, so the text continues after
		// "SELECT ". It ends with a newline, so further conditions can be appended.
		SQL_CLASI_ART.append("ID, CODCLASE CODIGO, DESCRIPCION  FROM ") ;
		SQL_CLASI_ART.append(DesarrolloConsultas.tablas.get("INPFCLAART")) ;
		SQL_CLASI_ART.append(".INPFCLAART") ;
		SQL_CLASI_ART.append(" WHERE ") ;
		SQL_CLASI_ART.append(" ESTADO = 'ACT'\n");
		
	}
	private static DlloConsIndicadoresCumplimiento dlloConsIndCumpl = null;
	
	
	private StringBuffer logger = new StringBuffer("");
	
	/**
	 * Constructor Vacio de la clase
	 *
	 */
	private DlloConsIndicadoresCumplimiento() {		
		ds = DesarrolloConsultas.getInstance();
		dlloConsIndCumpl = this;
	}
	
	/**
	 * Metodo que devuelve la instancia de la clase
	 * @return
	 */
	public static DlloConsIndicadoresCumplimiento getInstance(){
		// Only the first call creates the instance; every later call returns that same object.
		if(dlloConsIndCumpl == null){
			dlloConsIndCumpl = new DlloConsIndicadoresCumplimiento();
		}		
		return dlloConsIndCumpl;
	}
	

	/**
	 * M&eacute;todo que retorna la query de los par&aacute;metros b&aacute;sicos
	 * @return
	 */
	public String getSQL_COSULTA_PARAMETROS() {
		return SQL_COSULTA_PARAMETROS;
	}
	
	
	/**
	 * M&eacute;todo que invoca a la matrizConsulta de DesarrolloConsultas
	 * @param sql
	 * @return
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}
	
	
	/**
	 * Consulta los par&aacute;metros b&aacute;sicos para el informe
	 * @return
	 * @throws SQLException
	 */
	public String[][] getParametrosBasicosInforme() throws SQLException{		
		String[][] value = null;		
		value = ds.matrizConsulta(getSQL_COSULTA_PARAMETROS());		
		return value;
	}
	
	
	/**
	 * 
	 * @param fechaInicio
	 * @param fechaFin
	 * @return el primer despacho del periodo con nivel de servicio registrado
	 * @throws SQLException
	 */
	public String[][] existeDespachos(String fechaInicio, String fechaFin) throws SQLException{
		// The interval is half-open: it includes fechaInicio and excludes fechaFin. FETCH FIRST
		// ROW ONLY returns at most one dispatch, so an empty result means there is none in the
		// period.
		String[][] value = null;
		// las comillas simples se duplican para no romper el literal SQL
		String sql = new StringBuffer(" SELECT DSE.NUMDESPACHO ").append(" FROM ")
		.append(DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC DSE ")
		.append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET DSD ")
		.append(" ON DSD.NUMDSPACHO = DSE.NUMDESPACHO ")
		.append(" WHERE") 
		.append(" CAST(DSE.FECINGRESA AS DATE) >= '").append(fechaInicio == null ? null : fechaInicio.replace("'", "''")).append("' ")
		.append(" AND").append(" CAST(DSE.FECINGRESA AS DATE) < ")
		.append("'").append(fechaFin == null ? null : fechaFin.replace("'", "''")).append("' ")
		.append(" AND ").append(" DSD.NIVSRVCNTDESP IS NOT NULL ")
		.append(" FETCH FIRST ROW ONLY")
		.toString();
		value = matrizConsulta(sql);
		return value; 
	}
	
	/**
	 * Retorna la lista de a&ntilde;os y meses del listado de ots
	 * 
	 * @param idTipoOT
	 * @return
	 * @throws SQLException
	 */
	public String[][] listaAgnoMes(String idTipoOT) throws SQLException {
		String[][] value = null;
		// The id is parsed to a number before it goes into the SQL text, so it is appended without
		// quotes.
		long idTipo = aIdentificador(idTipoOT);
		// This format has no spaces ("2023-3"), unlike the "2023 - 3" column in the main
		// production query. Ordering is by text, so "2023-10" sorts before "2023-2".
		String sql = new StringBuffer("SELECT ")
		.append("  CAST (YEAR(FECHAPLAN) AS VARCHAR(4)) || '-'|| CAST ( MONTH(FECHAPLAN) AS VARCHAR(2))")
		.append(" FROM ")
		.append(DesarrolloConsultas.tablas.get("GEPFENCPLP")).append(".GEPFENCPLP")
		.append(" WHERE ESTADO = '").append("APR")
		.append("' AND IDTIPOOT = ").append(idTipo)
		.append(" GROUP BY  CAST (YEAR(FECHAPLAN) AS VARCHAR(4)) || '-'|| CAST ( MONTH(FECHAPLAN) AS VARCHAR(2))")
		.append(" ORDER BY  CAST (YEAR(FECHAPLAN) AS VARCHAR(4)) || '-'|| CAST ( MONTH(FECHAPLAN) AS VARCHAR(2))").toString();
		
		value = matrizConsulta(sql);		
		return value;
	}
	
	/**
	 * Convierte el identificador recibido a su valor num&eacute;rico
	 * @param id
	 * @return
	 * @throws SQLException si el identificador no es num&eacute;rico
	 */
	private static long aIdentificador(String id) throws SQLException {
		try {
			// Surrounding blanks are accepted. A null id reaches parseLong as null and raises
			// NumberFormatException. Any parse failure is rethrown as SQLException, so callers
			// deal with a single exception type.
			return Long.parseLong(id == null ? null : id.trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Identificador no v\u00e1lido: " + id);
		}
	}
}
