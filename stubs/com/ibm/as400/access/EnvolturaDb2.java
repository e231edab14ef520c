// Parte del stand-in de la base del IBM i (ver AS400JDBCDriver): envoltura de las conexiones que
// entrega el driver, y de las sentencias, metadatos y resultados que salen de ellas, para que el
// programa vea la base H2 como vería DB2 for i.
// - Cada SQLException llega con el SQLCODE de DB2 como código de error donde DB2 tiene uno
//   (clave duplicada -803, borrado o actualización bloqueado por una clave foránea -532, clave
//   foránea sin padre -530, ...); el mensaje, el SQLState y la causa se conservan.
// - El texto SQL pasa por traducir(): las duraciones etiquetadas de DB2 ("+ 12 MONTHS",
//   "+ (A.DIASDEENTREGA) DAYS"), que H2 solo entiende en singular y con un número, se vuelven
//   intervalos de H2; CURRENT TIMESTAMP y CURRENT TIME se vuelven LOCALTIMESTAMP y LOCALTIME
//   (sin zona horaria, como en DB2); SUBSTRING(x, 0, n) devuelve n-1 caracteres, como en DB2;
//   DIGITS(CAST(x AS NUMERIC(p))) recibe la precisión p, que H2 no le da a la función.
// - Una cadena de timestamp de DB2 (yyyy-mm-dd-hh.mm.ss[.nnnnnn]) escrita en el texto SQL se
//   vuelve un literal TIMESTAMP, y enlazada con setString a una columna DATE o TIMESTAMP se enlaza
//   como fecha o timestamp: H2 la lee solo en columnas TIMESTAMP, DB2 también en las DATE.
// - Fechas en el formato del trabajo del host (DATFMT *DMY, DATSEP '/'), que el programa no cambia en
//   la URL: getString de una columna DATE da dd/MM/yy, como la lee el código (SimpleDateFormat
//   "dd/MM/yy"), y una cadena dd/MM/yy escrita en el texto SQL o enlazada con setString a una
//   columna DATE se toma como esa fecha (años 40-99 son 19xx, 00-39 son 20xx, como en DB2).
// Las funciones de DB2 que H2 no tiene están en FuncionesDb2 (CREATE ALIAS en /db/00-core.sql).
package com.ibm.as400.access;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.ErrorCode;

final class EnvolturaDb2 implements InvocationHandler {

	/** Código de error de H2 -> SQLCODE de DB2. */
	private static final Map<Integer, Integer> SQLCODES = new HashMap<Integer, Integer>();

	static {
		SQLCODES.put(ErrorCode.DUPLICATE_KEY_1, -803);
		SQLCODES.put(ErrorCode.REFERENTIAL_INTEGRITY_VIOLATED_CHILD_EXISTS_1, -532);
		SQLCODES.put(ErrorCode.REFERENTIAL_INTEGRITY_VIOLATED_PARENT_MISSING_1, -530);
		SQLCODES.put(ErrorCode.NULL_NOT_ALLOWED, -407);
		SQLCODES.put(ErrorCode.VALUE_TOO_LONG_2, -404);
		SQLCODES.put(ErrorCode.CHECK_CONSTRAINT_VIOLATED_1, -545);
		SQLCODES.put(ErrorCode.NUMERIC_VALUE_OUT_OF_RANGE_1, -406);
		SQLCODES.put(ErrorCode.NUMERIC_VALUE_OUT_OF_RANGE_2, -406);
		SQLCODES.put(ErrorCode.DIVISION_BY_ZERO_1, -802);
		SQLCODES.put(ErrorCode.INVALID_DATETIME_CONSTANT_2, -181);
		SQLCODES.put(ErrorCode.DATA_CONVERSION_ERROR_1, -420);
		SQLCODES.put(ErrorCode.SYNTAX_ERROR_1, -104);
		SQLCODES.put(ErrorCode.SYNTAX_ERROR_2, -104);
		SQLCODES.put(ErrorCode.TABLE_OR_VIEW_NOT_FOUND_1, -204);
		SQLCODES.put(ErrorCode.TABLE_OR_VIEW_NOT_FOUND_WITH_CANDIDATES_2, -204);
		SQLCODES.put(ErrorCode.TABLE_OR_VIEW_NOT_FOUND_DATABASE_EMPTY_1, -204);
		SQLCODES.put(ErrorCode.SCHEMA_NOT_FOUND_1, -204);
		SQLCODES.put(ErrorCode.COLUMN_NOT_FOUND_1, -206);
		SQLCODES.put(ErrorCode.FUNCTION_NOT_FOUND_1, -440);
		SQLCODES.put(ErrorCode.TABLE_OR_VIEW_ALREADY_EXISTS_1, -601);
		SQLCODES.put(ErrorCode.LOCK_TIMEOUT_1, -913);
	}

	/** Tipos que se entregan envueltos. */
	private static final List<Class<?>> ENVUELTOS = Arrays.<Class<?>>asList(Connection.class, Statement.class,
			PreparedStatement.class, CallableStatement.class, DatabaseMetaData.class, ResultSet.class);

	/** Métodos cuyo primer argumento String es texto SQL. */
	private static final Set<String> CON_SQL = new HashSet<String>(Arrays.asList("prepareStatement", "prepareCall",
			"nativeSQL", "execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch"));

	/** Duración etiquetada de DB2 tras + o -: un número o una expresión entre paréntesis y la unidad. */
	private static final Pattern DURACION = Pattern.compile(
			"([+-]\\s*)(\\d+(?:\\.\\d+)?|\\([^()]*\\))\\s+(YEAR|MONTH|DAY|HOUR|MINUTE|SECOND)S?\\b",
			Pattern.CASE_INSENSITIVE);

	/** CURRENT TIMESTAMP y CURRENT TIME, que en H2 llevan zona horaria y en DB2 no. */
	private static final Pattern MOMENTO_ACTUAL = Pattern.compile("\\bCURRENT(?:\\s+|_)(TIMESTAMP|TIME)\\b",
			Pattern.CASE_INSENSITIVE);

	/** SUBSTRING(x, 0, n): DB2 cuenta la posición 0 (devuelve n-1 caracteres); H2 la toma como 1. */
	private static final Pattern SUBSTRING_0 = Pattern.compile("\\bSUBSTRING\\s*\\(([^(),]+),\\s*0\\s*,\\s*(\\d+)\\s*\\)",
			Pattern.CASE_INSENSITIVE);

	/** DIGITS sobre un CAST a NUMERIC(p[,s]). */
	private static final Pattern DIGITS = Pattern.compile(
			"\\bDIGITS\\s*\\(\\s*(CAST\\s*\\(\\s*[^()]*(?:\\([^()]*\\)[^()]*)*?\\s+AS\\s+NUMERIC\\s*\\(\\s*(\\d+)\\s*(?:,\\s*\\d+\\s*)?\\)\\s*\\))\\s*\\)",
			Pattern.CASE_INSENSITIVE);

	/** Cadena de timestamp de DB2: fecha, hora con puntos y fracción opcional. */
	private static final Pattern TIMESTAMP_DB2 = Pattern.compile(
			"(\\d{4}-\\d{1,2}-\\d{1,2})-(\\d{1,2})\\.(\\d{2})\\.(\\d{2})(\\.\\d{1,12})?");

	/** Fecha en el formato del trabajo del host: dd/MM/yy. */
	private static final Pattern FECHA_DMY = Pattern.compile("(\\d{2})/(\\d{2})/(\\d{2})");

	private final Object real;
	/** Conexión, sentencia o metadatos de donde salió este objeto (lo que devuelven getConnection/getStatement). */
	private final Object padre;

	private EnvolturaDb2(Object real, Object padre) {
		this.real = real;
		this.padre = padre;
	}

	static Connection conexion(Connection real) {
		return (Connection) envolver(real, Connection.class, null);
	}

	private static Object envolver(Object real, Class<?> tipo, Object padre) {
		return Proxy.newProxyInstance(EnvolturaDb2.class.getClassLoader(), new Class<?>[] { tipo },
				new EnvolturaDb2(real, padre));
	}

	public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
		String nombre = metodo.getName();
		if (nombre.equals("equals") && args != null && args.length == 1) {
			return proxy == args[0];
		}
		if (nombre.equals("hashCode") && args == null) {
			return System.identityHashCode(proxy);
		}
		if ((nombre.equals("getConnection") || nombre.equals("getStatement")) && args == null
				&& metodo.getReturnType().isInstance(padre)) {
			return padre;
		}
		if (args != null && args.length > 0 && args[0] instanceof String && CON_SQL.contains(nombre)) {
			args[0] = traducir((String) args[0]);
		}
		if (nombre.equals("setString") && args[1] != null && real instanceof PreparedStatement) {
			Matcher m = TIMESTAMP_DB2.matcher((String) args[1]);
			int tipo = m.matches() ? ((PreparedStatement) real).getParameterMetaData().getParameterType((Integer) args[0]) : 0;
			if (tipo == Types.DATE || tipo == Types.TIMESTAMP) {
				metodo = PreparedStatement.class.getMethod("setTimestamp", int.class, Timestamp.class);
				args = new Object[] { args[0], timestamp(m) };
			}
			m = FECHA_DMY.matcher((String) args[1]);
			if (m.matches() && ((PreparedStatement) real).getParameterMetaData().getParameterType((Integer) args[0]) == Types.DATE) {
				args[1] = fechaIso(m);
			}
		}
		Object resultado;
		try {
			resultado = metodo.invoke(real, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof SQLException ? sqlcodeDb2((SQLException) e.getCause()) : e.getCause();
		}
		if (resultado != null && nombre.equals("getString") && real instanceof ResultSet) {
			ResultSet rs = (ResultSet) real;
			int columna = args[0] instanceof Integer ? (Integer) args[0] : rs.findColumn((String) args[0]);
			if (rs.getMetaData().getColumnType(columna) == Types.DATE) {
				String iso = (String) resultado;
				return iso.substring(8, 10) + "/" + iso.substring(5, 7) + "/" + iso.substring(2, 4);
			}
		}
		if (resultado != null && ENVUELTOS.contains(metodo.getReturnType())) {
			return envolver(resultado, metodo.getReturnType(), proxy);
		}
		return resultado;
	}

	/** El timestamp que nombra una cadena de timestamp de DB2 ya reconocida. */
	private static Timestamp timestamp(Matcher m) {
		return Timestamp.valueOf(m.replaceFirst("$1 $2:$3:$4$5"));
	}

	/** La fecha ISO (yyyy-MM-dd) que nombra una fecha dd/MM/yy ya reconocida. */
	private static String fechaIso(Matcher m) {
		int anio = Integer.parseInt(m.group(3));
		return (anio < 40 ? 2000 + anio : 1900 + anio) + "-" + m.group(2) + "-" + m.group(1);
	}

	/** La misma excepción con el SQLCODE de DB2 como código de error, si DB2 tiene uno. */
	static SQLException sqlcodeDb2(SQLException e) {
		Integer sqlcode = SQLCODES.get(e.getErrorCode());
		if (sqlcode == null) {
			return e;
		}
		SQLException nueva;
		if (e instanceof BatchUpdateException) {
			nueva = new BatchUpdateException(e.getMessage(), e.getSQLState(), sqlcode,
					((BatchUpdateException) e).getUpdateCounts(), e);
		} else {
			Class<?> clase = e.getClass();
			while (!clase.getName().startsWith("java.sql.")) {
				clase = clase.getSuperclass();
			}
			try {
				Constructor<?> constructor = clase.getConstructor(String.class, String.class, int.class, Throwable.class);
				nueva = (SQLException) constructor.newInstance(e.getMessage(), e.getSQLState(), sqlcode, e);
			} catch (ReflectiveOperationException ex) {
				nueva = new SQLException(e.getMessage(), e.getSQLState(), sqlcode, e);
			}
		}
		if (e.getNextException() != null) {
			nueva.setNextException(sqlcodeDb2(e.getNextException()));
		}
		return nueva;
	}

	/** El texto SQL de DB2 en la forma que H2 (MODE=DB2) lee igual; literales y nombres entre comillas quedan intactos. */
	static String traducir(String sql) {
		StringBuilder salida = new StringBuilder(sql.length() + 16);
		int desde = 0;
		int i = 0;
		while (i < sql.length()) {
			char c = sql.charAt(i);
			if (c == '\'' || c == '"') {
				// hasta la comilla que cierra; dos comillas seguidas son una comilla dentro
				int fin = sql.indexOf(c, i + 1);
				while (fin >= 0 && fin + 1 < sql.length() && sql.charAt(fin + 1) == c) {
					fin = sql.indexOf(c, fin + 2);
				}
				fin = fin < 0 ? sql.length() : fin + 1;
				salida.append(traducirTramo(sql.substring(desde, i)));
				String literal = sql.substring(i + 1, Math.max(i + 1, fin - 1));
				Matcher m = c == '\'' ? TIMESTAMP_DB2.matcher(literal) : null;
				Matcher f = c == '\'' ? FECHA_DMY.matcher(literal) : null;
				if (m != null && m.matches()) {
					salida.append("TIMESTAMP '").append(timestamp(m)).append('\'');
				} else if (f != null && f.matches()) {
					salida.append("DATE '").append(fechaIso(f)).append('\'');
				} else {
					salida.append(sql, i, fin);
				}
				desde = i = fin;
			} else {
				i++;
			}
		}
		return salida.append(traducirTramo(sql.substring(desde))).toString();
	}

	private static String traducirTramo(String tramo) {
		String texto = DURACION.matcher(tramo).replaceAll("$1CAST($2 AS INTERVAL $3)");
		texto = MOMENTO_ACTUAL.matcher(texto).replaceAll("LOCAL$1");
		texto = SUBSTRING_0.matcher(texto).replaceAll("SUBSTRING($1, 1, $2 - 1)");
		return DIGITS.matcher(texto).replaceAll("DIGITS($1, $2)");
	}
}
