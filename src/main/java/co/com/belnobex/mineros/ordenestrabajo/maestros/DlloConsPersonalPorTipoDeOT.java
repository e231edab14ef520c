package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsPersonalPorTipoDeOT {
	/**
	 * Built once when the class loads, so the schema prefixes from DesarrolloConsultas.tablas must
	 * be filled before this class is first used. The trailing WHERE 1 = 1 lets callers append
	 * further AND conditions.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	
	static {
		SQL_CONSULTA =  new StringBuffer ("SELECT ");
		SQL_CONSULTA.append (" POT.ID, "); 
		SQL_CONSULTA.append (" POT.CODIGO AS CODIGO, "); 
		SQL_CONSULTA.append (" POT.PERSONA AS PERSONA, ");
		SQL_CONSULTA.append (" POT.IDTIPOOT AS IDTIPOOT, ");
		SQL_CONSULTA.append (" TOT.CODIGO AS \"TIPO OT\", ");
		SQL_CONSULTA.append (" POT.VALORHORA AS \"VALOR HORA\", ");
		SQL_CONSULTA.append (" POT.IDSECCION AS IDSECCION, ");
		SQL_CONSULTA.append(" SOT.CODIGO AS \"CODIGO SECCION\",");
		SQL_CONSULTA.append (" POT.OBSERVACIONES AS \"OBSERVACIONES\", "); 
		SQL_CONSULTA.append (" POT.ESTADO AS ESTADO, ");
		SQL_CONSULTA.append (" POT.USRINGRESA AS USRINGRESA "); 
		SQL_CONSULTA.append (" FROM "); 
		// A missing entry in tablas is appended as the text null, producing an invalid schema
		// name.
		SQL_CONSULTA.append (DesarrolloConsultas.tablas.get("GEPFPERTOT")); SQL_CONSULTA.append(".GEPFPERTOT POT ");
		SQL_CONSULTA.append (new StringBuffer("INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).toString()); SQL_CONSULTA.append(".GEPFTIPOOT TOT ON POT.IDTIPOOT = TOT.ID ");
		SQL_CONSULTA.append (new StringBuffer("INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).toString()); SQL_CONSULTA.append(".GEPFSECTOT SOT ON POT.IDSECCION = SOT.ID ");
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}
	
	public DesarrolloConsultas ds = null;
	private static DlloConsPersonalPorTipoDeOT dlloConsPersonalPorTipoDeOT = null;
	
	/**
	 * Captured when the singleton is created; a later change of VentanaLogueo.usuario is not seen
	 * by this instance.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	/**
	 * Constructor que crea un objeto
	 * Encargado de establecer conexion
	 * Configura variable de sesion
	 */
	private DlloConsPersonalPorTipoDeOT () {
		ds = DesarrolloConsultas.getInstance();
		// Both constructors store themselves in the shared field, so whichever of getInstance or
		// getInstanceTest runs first decides the connection used afterwards.
		dlloConsPersonalPorTipoDeOT = this;
	}
	
	/**
	 * Constructor de prueba que crea un objeto
	 * Encargado de establecer conexion
	 * @param test : solo para verificar que es una prueba
	 * Configura variable de sesion
	 */
	private DlloConsPersonalPorTipoDeOT (String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsPersonalPorTipoDeOT = this;
	}

	/**
	 * Método encargado de retornar una nueva instancia de la clase
	 * en caso de ser una clase aún no instanciada o instanciada anteriormente, o
	 * una existente en caso de que ya haya sido instanciada anteriormente.
	 * @return dlloConsPersonalPorTipoDeOT : la instancia de la clase
	 */
	public static DlloConsPersonalPorTipoDeOT getInstance () {
		// Not synchronized; two threads arriving together can each create an instance.
		if (dlloConsPersonalPorTipoDeOT == null) {
			dlloConsPersonalPorTipoDeOT = new DlloConsPersonalPorTipoDeOT ();
		}
		return dlloConsPersonalPorTipoDeOT;
	}
	
	/**
	 * Método encargado de retornar una nueva instancia de la clase
	 * de prueba en caso de ser una clase aún no instanciada o instanciada anteriormente, o
	 * una existente en caso de que ya haya sido instanciada anteriormente.
	 * @return dlloConsPersonalPorTipoDeOT : la instancia de la clase
	 */
	public static DlloConsPersonalPorTipoDeOT getInstanceTest () {
		// Returns the existing instance even if it was built with the normal connection, so the
		// test connection applies only when this is the first call.
		if (dlloConsPersonalPorTipoDeOT == null) {
			dlloConsPersonalPorTipoDeOT = new DlloConsPersonalPorTipoDeOT ("TEST");
		}
		return dlloConsPersonalPorTipoDeOT;
	}
	
	
	
	/**
	 * Método encargado de insertar un registro con los datos proporcionados
	 * en el objeto PersonalPorTipoDeOTTO
	 * @param datosTO : objeto con los datos a insertar
	 * @throws SQLException
	 */
	public void insertar (PersonalPorTipoDeOTTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer ("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFPERTOT"));
		sqlInserta.append(".GEPFPERTOT ( ");
		// Column list and VALUES list are built by separate but matching conditions; any change to
		// one condition must be mirrored below, or column and value counts will no longer line up.
		if ((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() > 0))
			sqlInserta.append(" CODIGO, ");
		if ((datosTO.getPersona() != null) && (datosTO.getPersona().trim().length() > 0))
			sqlInserta.append(" PERSONA, ");
		if ((datosTO.getIdtipoot() != null) && (datosTO.getIdtipoot().trim().length() > 0))
			sqlInserta.append(" IDTIPOOT, ");
		if ((datosTO.getValorhora() != null) && (datosTO.getValorhora().trim().length() > 0))
			sqlInserta.append(" VALORHORA, ");
		if ((datosTO.getIdseccion() != null) && (datosTO.getIdseccion().trim().length() > 0))
			sqlInserta.append(" IDSECCION, ");
		// Observations and state are included even when blank, unlike the fields above, which are
		// skipped when empty after trimming.
		if ((datosTO.getObservaciones() != null))
			sqlInserta.append(" OBSERVACIONES, ");
		if ((datosTO.getEstado() != null))
			sqlInserta.append(" ESTADO, ");	
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		if ((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() > 0))
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getCodigo())).append("', ").toString());
		if ((datosTO.getPersona() != null) && (datosTO.getPersona().trim().length() > 0))
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getPersona())).append("', ").toString());
		if ((datosTO.getIdtipoot() != null) && (datosTO.getIdtipoot().trim().length() > 0))
			sqlInserta.append(new StringBuffer(numero(datosTO.getIdtipoot())).append(", ").toString());
		if ((datosTO.getValorhora() != null) && (datosTO.getValorhora().trim().length() > 0))
			sqlInserta.append(new StringBuffer(numero(datosTO.getValorhora())).append(", ").toString());
		if ((datosTO.getIdseccion() != null) && (datosTO.getIdseccion().trim().length() > 0))
			sqlInserta.append(new StringBuffer(numero(datosTO.getIdseccion())).append(", ").toString());
		if ((datosTO.getObservaciones() != null))
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getObservaciones())).append("', ").toString());
		// Any non-null state is stored as 'ACT'; the value carried by the object is not used on
		// insert.
		if ((datosTO.getEstado() != null))
			sqlInserta.append(" 'ACT', ");
		// USRINGRESA and FECINGRESA are always present, so the trailing comma after every optional
		// value is safe.
		sqlInserta.append(new StringBuffer(" '").append(texto(currentUser)).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		ds.dbAS.insert (sqlInserta.toString());
	}

	/**
	 * Método encargado de editar los datos contenidos en el objeto PersonalPorTipoDeOTTO
	 * en la BD
	 * @param datosTO : objeto con los datos a editar
	 * @throws SQLException
	 */
	public void editar (PersonalPorTipoDeOTTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer ("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFPERTOT"));
		sqlEdita.append(".GEPFPERTOT ");
		sqlEdita.append(" SET "); 
		if ((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() > 0))
			sqlEdita.append((datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() >= 0) ? new StringBuffer("	CODIGO = '").append (texto(datosTO.getCodigo())).append("', ").toString() : "" );
		if ((datosTO.getPersona() != null) && (datosTO.getPersona().trim().length() > 0))
			sqlEdita.append((datosTO.getPersona() != null && datosTO.getPersona().trim().length() >= 0) ? new StringBuffer("	PERSONA = '").append (texto(datosTO.getPersona())).append("', ").toString() : "" );
		if ((datosTO.getIdtipoot() != null) && (datosTO.getIdtipoot().trim().length() > 0))
			sqlEdita.append(new StringBuffer("	IDTIPOOT = ").append(numero(datosTO.getIdtipoot())).append(", ").toString());
		if ((datosTO.getValorhora() != null) && (datosTO.getValorhora().trim().length() > 0))
			sqlEdita.append(new StringBuffer("	VALORHORA = ").append(numero(datosTO.getValorhora())).append(", ").toString());
		if ((datosTO.getIdseccion() != null) && (datosTO.getIdseccion().trim().length() > 0))
			sqlEdita.append(new StringBuffer("	IDSECCION = ").append(numero(datosTO.getIdseccion())).append(", ").toString());
		if ((datosTO.getObservaciones() != null))
			sqlEdita.append((datosTO.getObservaciones() != null) ? new StringBuffer("	OBSERVACIONES = '").append (texto(datosTO.getObservaciones())).append("', ").toString() : "" );
		// Unlike insert, a blank state is skipped here and a given state is written as sent.
		if ((datosTO.getEstado() != null) && (datosTO.getEstado().trim().length() > 0))
			sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? new StringBuffer("	ESTADO = '").append (texto(datosTO.getEstado())).append("', ").toString() : "" );
		// USREDITA and FECEDITA are always set, so every optional field above can end with a
		// comma.
		sqlEdita.append(new StringBuffer("	USREDITA = '").append (texto(this.currentUser)).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// getId is turned into text before the numeric check; a null id gives the text null and is
		// rejected.
		sqlEdita.append(new StringBuffer(" ID = ").append(numero(String.valueOf(datosTO.getId()))).toString());
		ds.dbAS.update(sqlEdita.toString());
	}	
		
	/**
	 * Método encargado de cambiar a estado RET el campo ESTADO
	 * en la BD ( ELIMINACION LOGICA )
	 * @param id : id del registro a eliminar
	 * @throws SQLException
	 */
	public void eliminar (String id) throws SQLException {
		// Logical delete: the row is kept and only marked RET with the editing user and time.
		StringBuffer sqlEliminaLogica = new StringBuffer ("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFPERTOT"));
		sqlEliminaLogica.append(".GEPFPERTOT ");
		sqlEliminaLogica.append(" SET ESTADO = '").append("RET");
		sqlEliminaLogica.append(new StringBuffer("',	USREDITA = '").append (texto(this.currentUser)).append("' ").toString());
		sqlEliminaLogica.append(",	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(new StringBuffer(" ID = ").append (numero(id)).toString());
		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example
	 * O'Neil becomes O''Neil. Null stays null and would be appended as the word null.
	 */
	private static String texto(String valor) {
		return (valor == null) ? null : valor.replace("'", "''");
	}

	/**
	 * Checks that the value parses as a BigDecimal and returns the original text unchanged, so
	 * surrounding spaces pass through. A null or non-numeric value raises SQLException, which
	 * aborts the whole statement before it reaches the database.
	 */
	private static String numero(String valor) throws SQLException {
		try {
			new BigDecimal(valor.trim());
		} catch (RuntimeException e) {
			throw new SQLException("Valor numérico inválido: " + valor);
		}
		return valor;
	}
	
	/**
	 * Método encargado de retornar la declaración SQL con la consulta
	 * ya construida
	 * @return String
	 */
	public String getSQL_CONSULTA_PersonalPorTipoDeOT () {
		return SQL_CONSULTA.toString();
	}

	
	/**
	 * Método encargado de realizar la consulta sobre la BD
	 * y retornar los datos
	 * @throws SQLException
	 */
	public String[][] matrizConsulta (String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Método encargado de retonar la consulta de
	 * parametros Idtipoot
	 */
	public String getParametrosIdtipoot() {
		String sql = new StringBuffer("select CODIGO, ID from ")
			.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
			.append(".GEPFTIPOOT ORDER BY ID ASC").toString();
		return sql;
	}
	
	
	/**
	 * Método encargado de retornar la consulta dinámica de
	 * acuerdo a lo requerido
	 */
	public String getSQLCodigo () {	
		StringBuffer sql = new StringBuffer ("SELECT ");
		// Name parts are right-trimmed and joined with single spaces; an empty part still leaves
		// its separating space.
		sql.append("TRIM(COEMPL) as CODIGO, (rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2)) as DESCRIPCION ");
		sql.append (new StringBuffer(",VLBAH1 as VALORHORA FROM ").append(DesarrolloConsultas.tablas.get("MPERSO00")).toString());
		sql.append(".MPERSO00");
		return sql.toString();
	}	
	
	/**
	 * Método encargado de retornar la consulta dinámica de
	 * acuerdo a lo requerido
	 */
	public String getSQLIdseccion () {	
		StringBuffer sql = new StringBuffer ("SELECT ");
		sql.append ("ID, CODIGO, DESCRIPCION ");
		sql.append (" FROM ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT"));
		sql.append(".GEPFSECTOT");
		// Sections marked RET, that is logically deleted, are left out of the selection list.
		sql.append (" WHERE ESTADO NOT LIKE '").append("RET").append("'");
		return sql.toString();
	}	
	


}
