/*
 * Builds and runs the SQL for the GEPFHOTUDI schedule table, where each row is tied to a shift in
 * GEPFTURNOS. A single shared instance holds a DesarrolloConsultas helper, and callers get it
 * through getInstance or getInstanceTest. insertar, editar and eliminar write rows. For reads,
 * callers take the base SELECT text, add conditions to it and pass it to matrizConsulta. Write
 * statements are assembled as text: optional columns appear only when the transfer object carries
 * a value, strings go through texto, numbers go through numero, and every write is stamped with
 * the user recorded on the instance.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsHorariosPorTurnoYPorDia {

	/**
	 * Base SELECT text, built once when the class loads by the static block below and shared by
	 * every instance.
	 */
	private static StringBuffer SQL_CONSULTA = null;

	/**
	 * Query helper used for every read and write; which helper is set depends on the constructor
	 * that created the shared instance.
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * Read from VentanaLogueo.usuario once, when the shared instance is built, so every later
	 * insert, edit and delete stamps that same user even if the login value changes afterwards.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * The shared instance; both constructors assign it, and both factory methods return it once it
	 * is set.
	 */
	private static DlloConsHorariosPorTurnoYPorDia dlloConsHorariosPorTurnoYPorDia = null;

	static {
		// sentencia de busqueda
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" HOR.ID AS ID, ");
		SQL_CONSULTA.append(" HOR.IDTURNO AS IDTURNO, ");
		SQL_CONSULTA.append(" TUR.CODIGO AS TURNO, ");
		SQL_CONSULTA.append(" HOR.JORNADA AS JORNADA, ");
		// Aliases in double quotes may contain spaces, so these exact strings are the column
		// labels the query returns.
		SQL_CONSULTA.append(" HOR.DIADELASEMANA AS \"DIA DE SEMANA\", ");
		SQL_CONSULTA.append(" HOR.TIPOMARCACION AS \"MARCACION\", ");
		SQL_CONSULTA.append(" HOR.HORASRECARGONOCTURNO AS HORASRECARGONOCTURNO, ");
		SQL_CONSULTA.append(" HOR.DESCRIPCION AS DESCRIPCION, ");
		SQL_CONSULTA.append(" HOR.OBSERVACIONES AS OBSERVACIONES, ");
		// The time columns are cast to VARCHAR(8) so that they come back as text rather than as
		// time values.
		SQL_CONSULTA.append(" CAST(HOR.HORASALIDA1FESTIVO AS VARCHAR(8)) AS HORASALIDA1FESTIVO, ");
		SQL_CONSULTA.append(" CAST(HOR.HORASALIDA2FESTIVO AS VARCHAR(8)) AS HORASALIDA2FESTIVO, ");
		SQL_CONSULTA.append(" CAST(HOR.HORAENTRADA AS VARCHAR(8)) AS \"HORA PRIMERA ENTRADA\", ");
		SQL_CONSULTA.append(" CAST(HOR.HORASALIDA AS VARCHAR(8)) AS \"HORA PRIMERA SALIDA\", ");
		SQL_CONSULTA.append(" CAST(HOR.HORAENTRADASM AS VARCHAR(8)) AS \"HORA SEGUNDA ENTRADA\", ");
		SQL_CONSULTA.append(" CAST(HOR.HORASALIDASM AS VARCHAR(8)) AS \"HORA SEGUNDA SALIDA\", ");
		SQL_CONSULTA.append(" HOR.LIQUIDARECARGONOCTURNO AS \"LIQUIDA RN\", ");
		SQL_CONSULTA.append(" HOR.ESTADO AS ESTADO, ");
		SQL_CONSULTA.append(" HOR.USRINGRESA AS USRINGRESA ");
		// The schema prefix for each table is looked up in DesarrolloConsultas.tablas when the
		// class loads; a missing key makes StringBuffer append the text null in its place.
		SQL_CONSULTA.append(" FROM ").append(DesarrolloConsultas.tablas.get("GEPFHOTUDI"));
		SQL_CONSULTA.append(".GEPFHOTUDI HOR  ");
		SQL_CONSULTA.append("INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTURNOS"));
		SQL_CONSULTA.append(".GEPFTURNOS TUR ON HOR.IDTURNO = TUR.ID");
		// WHERE 1 = 1 lets callers append conditions that each start with AND, without checking
		// whether a condition is the first one.
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}

	private DlloConsHorariosPorTurnoYPorDia() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsHorariosPorTurnoYPorDia = this;
	}

	/**
	 * Same as the default constructor, but takes its helper from getInstanceTest; the argument
	 * only tells the two overloads apart.
	 */
	private DlloConsHorariosPorTurnoYPorDia(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsHorariosPorTurnoYPorDia = this;
	}

	/**
	 * @return instancia consultaHorariosPorTurnoYPorDia Retorna el valor del objeto en curso
	 */
	public static DlloConsHorariosPorTurnoYPorDia getInstance() {
		// Whichever factory method runs first decides the helper, because once the instance exists
		// the other factory method returns it unchanged.
		if (dlloConsHorariosPorTurnoYPorDia == null) {
			dlloConsHorariosPorTurnoYPorDia = new DlloConsHorariosPorTurnoYPorDia();
		}
		return dlloConsHorariosPorTurnoYPorDia;
	}

	/**
	 * @return instancia consultaHorariosPorTurnoYPorDia Retorna el valor del objeto en curso
	 */
	public static DlloConsHorariosPorTurnoYPorDia getInstanceTest() {
		if (dlloConsHorariosPorTurnoYPorDia == null) {
			dlloConsHorariosPorTurnoYPorDia = new DlloConsHorariosPorTurnoYPorDia("TEST");
		}
		return dlloConsHorariosPorTurnoYPorDia;
	}

	/**
	 * Metodo que guarda la informacion del formulario
	 * 
	 * @param datosTO informacion a ser guardada
	 */
	public void insertar(HorariosPorTurnoYPorDiaTO datosTO) throws SQLException {

		// The column list and the value list are built by two runs of the same tests in the same
		// order, so the nth column gets the nth value. Adding or changing a field means editing
		// both runs in the same way.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFHOTUDI"));
		sqlInserta.append(".GEPFHOTUDI ");
		sqlInserta.append("( ");

		// Most fields are left out of the statement when they are null or blank after trimming;
		// DESCRIPCION, OBSERVACIONES and ESTADO are the exceptions.
		if (datosTO.getIdturno() != null && datosTO.getIdturno().trim().length() > 0) { // Se crea esta instruccion
			sqlInserta.append(" IDTURNO, "); // dado que el campo es numerico.
		}
		if (datosTO.getJornada() != null && datosTO.getJornada().trim().length() > 0) {
			sqlInserta.append(" JORNADA, ");
		}
		if (datosTO.getDiadelasemana() != null && datosTO.getDiadelasemana().trim().length() > 0) {
			sqlInserta.append(" DIADELASEMANA, ");
		}
		if (datosTO.getTipomarcacion() != null && datosTO.getTipomarcacion().trim().length() > 0) { // Se crea esta instruccion
			sqlInserta.append(" TIPOMARCACION, "); // dado que el campo es numerico.
		}
		if (datosTO.getLiquidarecargonocturno() != null && datosTO.getLiquidarecargonocturno().trim().length() > 0) {
			sqlInserta.append(" LIQUIDARECARGONOCTURNO, ");
		}
		if (datosTO.getHorasrecargonocturno() != null && datosTO.getHorasrecargonocturno().trim().length() > 0) { // Se crea esta instruccion
			sqlInserta.append(" HORASRECARGONOCTURNO, "); // dado que el campo es numerico.
		}
		// DESCRIPCION is only checked for null, so an empty string is still written as ''.
		// OBSERVACIONES below behaves the same way.
		if (datosTO.getDescripcion() != null) { 
			sqlInserta.append(" DESCRIPCION, ");
		}
		if (datosTO.getHorasalida1festivo() != null && datosTO.getHorasalida1festivo().trim().length() > 0) {
			sqlInserta.append(" HORASALIDA1FESTIVO, ");
		}
		if (datosTO.getHorasalida2festivo() != null && datosTO.getHorasalida2festivo().trim().length() > 0) {
			sqlInserta.append(" HORASALIDA2FESTIVO, ");
		}
		if (datosTO.getHoraentrada1M() != null && datosTO.getHoraentrada1M().trim().length() > 0) { 
			sqlInserta.append(" HORAENTRADA, "); 
		}
		if (datosTO.getHorasalida1M() != null && datosTO.getHorasalida1M().trim().length() > 0) { 
			sqlInserta.append(" HORASALIDA, "); 
		}
		if (datosTO.getHoraentrada2M() != null && datosTO.getHoraentrada2M().trim().length() > 0) { 
			sqlInserta.append(" HORAENTRADASM, "); 
		}
		if (datosTO.getHorasalida2M() != null && datosTO.getHorasalida2M().trim().length() > 0) { 
			sqlInserta.append(" HORASALIDASM, "); 
		}
		if (datosTO.getObservaciones() != null) {
			sqlInserta.append(" OBSERVACIONES, ");
		}
		// ESTADO only needs to be non-null here; whatever it holds, the value written further down
		// is the literal ACT.
		if (datosTO.getEstado() != null) {
			sqlInserta.append(" ESTADO, ");
		}
		// USRINGRESA and FECINGRESA are always last, so the trailing comma left by the final
		// optional column is always followed by another column.
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		if (datosTO.getIdturno() != null && datosTO.getIdturno().trim().length() > 0) {
			// Numeric columns go through numero and are not quoted. For example, an id of ' 12 '
			// becomes 12, while 'abc' raises SQLException before anything is sent.
			sqlInserta.append(numero(datosTO.getIdturno())).append(", ");
		}
		if (datosTO.getJornada() != null && datosTO.getJornada().trim().length() > 0) {
			sqlInserta.append(" '").append(texto(datosTO.getJornada())).append("', ");
		}
		if (datosTO.getDiadelasemana() != null && datosTO.getDiadelasemana().trim().length() > 0) {
			sqlInserta.append(" '").append(texto(datosTO.getDiadelasemana())).append("', ");
		}
		if (datosTO.getTipomarcacion() != null && datosTO.getTipomarcacion().trim().length() > 0) {
			sqlInserta.append(numero(datosTO.getTipomarcacion())).append(", ");
		}
		if (datosTO.getLiquidarecargonocturno() != null && datosTO.getLiquidarecargonocturno().trim().length() > 0) {
			sqlInserta.append(" '").append(texto(datosTO.getLiquidarecargonocturno())).append("', ");
		}
		if (datosTO.getHorasrecargonocturno() != null && datosTO.getHorasrecargonocturno().trim().length() > 0) {
			sqlInserta.append(numero(datosTO.getHorasrecargonocturno())).append(", ");
		}
		if (datosTO.getDescripcion() != null) {
			sqlInserta.append(" '").append(texto(datosTO.getDescripcion())).append("', ");
		}
		if (datosTO.getHorasalida1festivo() != null && datosTO.getHorasalida1festivo().trim().length() > 0) {
			sqlInserta.append(" '").append(texto(datosTO.getHorasalida1festivo())).append("', ");
		}
		if (datosTO.getHorasalida2festivo() != null && datosTO.getHorasalida2festivo().trim().length() > 0) {
			sqlInserta.append(" '").append(texto(datosTO.getHorasalida2festivo())).append("', ");
		}
		if (datosTO.getHoraentrada1M() != null && datosTO.getHoraentrada1M().trim().length() > 0) {
			sqlInserta.append(" '").append(texto(datosTO.getHoraentrada1M())).append("', ");
		}
		if (datosTO.getHorasalida1M() != null && datosTO.getHorasalida1M().trim().length() > 0) {
			sqlInserta.append(" '").append(texto(datosTO.getHorasalida1M())).append("', ");
		}
		if (datosTO.getHoraentrada2M() != null && datosTO.getHoraentrada2M().trim().length() > 0) {
			sqlInserta.append(" '").append(texto(datosTO.getHoraentrada2M())).append("', ");
		}
		if (datosTO.getHorasalida2M() != null && datosTO.getHorasalida2M().trim().length() > 0) {
			sqlInserta.append(" '").append(texto(datosTO.getHorasalida2M())).append("', ");
		}
		if (datosTO.getObservaciones() != null) {
			sqlInserta.append(" '").append(texto(datosTO.getObservaciones())).append("', ");
		}
		if (datosTO.getEstado() != null) {
			sqlInserta.append(" 'ACT', ");
		}
		// currentUser goes through texto like any other text value, so a quote in the user name is
		// doubled.
		sqlInserta.append(" '").append(texto(currentUser)).append("', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());

	}

	/**
	 * Metodo que actualiza la informacion de la tabla GEPFHOTUDI
	 * 
	 * @param datosTO con todo el dato del formulario
	 * @throws SQLException
	 */
	public void editar(HorariosPorTurnoYPorDiaTO datosTO) throws SQLException {

		// Only fields that have a value are put in the SET list, so a blank field keeps its stored
		// value instead of being cleared. DESCRIPCION and OBSERVACIONES are written whenever they
		// are non-null, so an empty string does clear them.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");

		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFHOTUDI"));
		sqlEdita.append(".GEPFHOTUDI ");
		sqlEdita.append(" SET ");

		if (datosTO.getIdturno() != null && datosTO.getIdturno().trim().length() > 0) {
			sqlEdita.append("	IDTURNO = ").append(numero(datosTO.getIdturno())).append(", ");
		}
		if (datosTO.getJornada() != null && datosTO.getJornada().trim().length() > 0) {
			sqlEdita.append(((datosTO.getJornada() != null) && (datosTO.getJornada().trim().length() >= 0)
					? "	JORNADA = '" + texto(datosTO.getJornada()) + "', "
					: ""));
		}
		if (datosTO.getDiadelasemana() != null && datosTO.getDiadelasemana().trim().length() > 0) {
			sqlEdita.append(((datosTO.getDiadelasemana() != null) && (datosTO.getDiadelasemana().trim().length() >= 0)
					? "	DIADELASEMANA = '" + texto(datosTO.getDiadelasemana()) + "', "
					: ""));
		}
		if (datosTO.getTipomarcacion() != null && datosTO.getTipomarcacion().trim().length() > 0) {
			sqlEdita.append("	TIPOMARCACION = ").append(numero(datosTO.getTipomarcacion())).append(", ");
		}
		if (datosTO.getLiquidarecargonocturno() != null && datosTO.getLiquidarecargonocturno().trim().length() > 0) {
			sqlEdita.append(
					((datosTO.getLiquidarecargonocturno() != null) && (datosTO.getLiquidarecargonocturno().trim().length() >= 0)
							? "	LIQUIDARECARGONOCTURNO = '" + texto(datosTO.getLiquidarecargonocturno()) + "', "
							: ""));
		}
		if (datosTO.getHorasrecargonocturno() != null && datosTO.getHorasrecargonocturno().trim().length() > 0) {
			sqlEdita.append("	HORASRECARGONOCTURNO = ").append(numero(datosTO.getHorasrecargonocturno())).append(", ");
		}
		if (datosTO.getDescripcion() != null) {
			sqlEdita.append(datosTO.getDescripcion() != null ? "	DESCRIPCION = '" + texto(datosTO.getDescripcion()) + "', " : "");
		}
		if (datosTO.getHorasalida1festivo() != null && datosTO.getHorasalida1festivo().trim().length() > 0) {
			sqlEdita.append("	HORASALIDA1FESTIVO = '").append(texto(datosTO.getHorasalida1festivo())).append("', ");
		}
		if (datosTO.getHorasalida2festivo() != null && datosTO.getHorasalida2festivo().trim().length() > 0) {
			sqlEdita.append("	HORASALIDA2FESTIVO = '").append(texto(datosTO.getHorasalida2festivo())).append("', ");
		}
		if (datosTO.getHoraentrada1M() != null && datosTO.getHoraentrada1M().trim().length() > 0) {
			sqlEdita.append("	HORAENTRADA = '").append(texto(datosTO.getHoraentrada1M())).append("', ");
		}
		if (datosTO.getHorasalida1M() != null && datosTO.getHorasalida1M().trim().length() > 0) {
			sqlEdita.append("	HORASALIDA = '").append(texto(datosTO.getHorasalida1M())).append("', ");
		}
		if (datosTO.getHoraentrada2M() != null && datosTO.getHoraentrada2M().trim().length() > 0) {
			sqlEdita.append("	HORAENTRADASM = '").append(texto(datosTO.getHoraentrada2M())).append("', ");
		}
		if (datosTO.getHorasalida2M() != null && datosTO.getHorasalida2M().trim().length() > 0) {
			sqlEdita.append("	HORASALIDASM = '").append(texto(datosTO.getHorasalida2M())).append("', ");
		}
		if (datosTO.getObservaciones() != null) {
			sqlEdita.append(datosTO.getObservaciones() != null
					? "	OBSERVACIONES = '" + texto(datosTO.getObservaciones()) + "', "
					: "");
		}
		// ESTADO is copied as given here, unlike insertar, which always writes ACT; a null or
		// blank estado leaves the stored state unchanged.
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
			sqlEdita.append(((datosTO.getEstado() != null) && (datosTO.getEstado().trim().length() >= 0)
					? "	ESTADO = '" + texto(datosTO.getEstado()) + "', "
					: ""));
		}
		// USREDITA and FECEDITA always close the SET list, so the list is never empty and the
		// comma after the last optional field is always followed by an assignment.
		sqlEdita.append("	USREDITA = '").append(texto(currentUser)).append("', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// The row is chosen by id. getId is turned into text and checked by numero, so a value
		// that does not parse as a number throws SQLException and no update is run.
		sqlEdita.append(" ID = ").append(numero(String.valueOf(datosTO.getId())));

		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Metodo que hace la eliminacion logica "Retirar" del registro del horario
	 * 
	 * @param id identificacion del registro el cual es llave para el proceso de actualizar
	 */
	public void eliminar(String id) throws SQLException {

		// Logical delete: the row stays in the table with ESTADO set to RET, plus the editing user
		// and time. The base SELECT does not filter on ESTADO, so retired rows still appear unless
		// the caller adds a condition.
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");

		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFHOTUDI"));
		sqlEliminaLogica.append(".GEPFHOTUDI ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("',	USREDITA = '").append(texto(currentUser)).append("' ");
		sqlEliminaLogica.append(",	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(" ID = ").append(numero(id));

		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/**
	 * Duplica las comillas simples para usar el valor dentro de un literal de texto SQL
	 */
	private static String texto(String valor) {
		// Doubling each single quote keeps the value inside its quoted literal; for example, it's
		// becomes it''s. A null input returns null, which StringBuffer.append writes as the text
		// null.
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Convierte el valor a un literal numerico SQL
	 */
	private static String numero(String valor) throws SQLException {
		try {
			// Parsing with BigDecimal and printing with toPlainString means the text placed in the
			// SQL is always a plain decimal number. For example, ' 1E3 ' trims to 1E3 and is
			// written as 1000.
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException | NullPointerException e) {
			// A null input raises NullPointerException on trim and is reported the same way as
			// unparseable text, so callers only have SQLException to handle.
			throw new SQLException("Valor numerico invalido: " + valor);
		}
	}

	/**
	 * Retorna la sentencia sql base para la consulta de horarios por turno y por dia.
	 * 
	 * @return sentencia sql de la consulta
	 */
	public String getSQL_CONSULTA_HorariosPorTurnoYPorDia() {
		// Returns a new String each time, so callers can append conditions without changing the
		// shared buffer.
		return SQL_CONSULTA.toString();
	}

	/**
	 * Recorre el conjunto resultante de una consulta a la db
	 * 
	 * @param sql sentencia sql con la configuracion parcial deseada
	 * @return arrego con la informacion de la columnas y la consulta
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		// Delegates to the helper; the shape of the returned array is decided by
		// DesarrolloConsultas.
		return ds.matrizConsulta(sql);
	}

	/**
	 * Metodos para obtener las propiedades
	 * 
	 * @return propiedad
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * @return sql parametros
	 * @throws SQLException
	 */
	public String[][] getParametrosIdturno() throws SQLException {
		String[][] value = null;
		// The query text is fixed and passed as is to matrizConsulta; nothing from the caller goes
		// into it.
		String sql = "select $$$$ , IDTURNO from  ORDER BY IDTURNO ASC";
		value = matrizConsulta(sql);
		return value;
	}

	/**
	 * @return sql llave primaria
	 */
	public String getSQLIdturno() {

		// Lists shifts as ID, CODIGO and DESCRIPCION. NOT LIKE with no wildcard excludes only rows
		// whose ESTADO is exactly RET, the same retired mark that eliminar writes for schedules.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION ").append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFTURNOS")).append(".GEPFTURNOS");
		sql.append(" WHERE ESTADO");
		sql.append(" NOT LIKE '").append("RET").append("'");
		return sql.toString();
	}

}
