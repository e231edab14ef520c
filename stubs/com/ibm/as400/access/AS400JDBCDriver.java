// Stand-in for the IBM i host's database as reached through jt400's JDBC driver. The host can't
// be had, so a "jdbc:as400://<system>/;libraries=..." URL opens an embedded H2 database
// (MODE=DB2, AUTO_SERVER=TRUE so another process may share it; MAX_COMPACT_TIME=0: closing it
// doesn't compact the file, which in H2 2.2 can lose committed data) in the folder named by the
// system property mineros.db (default "mineros-db" in the working directory). The system part
// of the URL is never contacted.
// - Loading the class (Class.forName) registers the driver with DriverManager.
// - A database that doesn't exist yet is created from the classpath scripts /db/*.sql, run in
//   name order (found in the classpath folders db/), by an internal creator
//   user whose password is thrown away. The scripts create the sign-on users; H2 itself then
//   checks user and password (a refused sign-on is SQLState 28000). If a script fails, the
//   half-made database is deleted and the error names the script.
// - URL or connection properties "user"/"password" sign on. "libraries" (comma or space
//   separated, as jt400 takes it): the libraries are H2 schemas; the first existing one is the
//   default schema and the search path is the existing ones plus PUBLIC, where the host's
//   unqualified SQL functions live. Other jt400 properties (errors, prompt, ...) mean nothing
//   here and are ignored.
// - Connections read uncommitted data, jt400's default "transaction isolation".
// - Las conexiones se entregan envueltas (EnvolturaDb2): las SQLException traen el SQLCODE de DB2
//   (-803, -532, -530, ...) y el texto SQL de DB2 que H2 lee distinto se traduce; las funciones
//   de DB2 que H2 no tiene (DATE, TIME, TIMESTAMP, DAYS) están en FuncionesDb2.
// - digits, getNextId and getNxtCons below are the host's SQL functions DIGITS, GETNEXTID and
//   GETNXTCONS, bound by CREATE ALIAS in /db/00-core.sql.
package com.ibm.as400.access;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

public class AS400JDBCDriver implements Driver {

	private static final String PREFIJO = "jdbc:as400:";
	private static final String CARPETA_SCRIPTS = "db";
	private static final String CREADOR = "QSECOFR";

	static {
		try {
			DriverManager.registerDriver(new AS400JDBCDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Properties propiedades = new Properties();
		String[] partes = url.substring(PREFIJO.length()).split(";");
		for (int i = 1; i < partes.length; i++) {
			int igual = partes[i].indexOf('=');
			if (igual > 0) {
				propiedades.setProperty(partes[i].substring(0, igual).trim().toLowerCase(),
						partes[i].substring(igual + 1).trim());
			}
		}
		if (info != null) {
			for (String nombre : info.stringPropertyNames()) {
				propiedades.setProperty(nombre.toLowerCase(), info.getProperty(nombre));
			}
		}
		return abrir(propiedades.getProperty("user"), propiedades.getProperty("password"),
				propiedades.getProperty("libraries"));
	}

	public boolean acceptsURL(String url) {
		return url != null && url.toLowerCase().startsWith(PREFIJO);
	}

	/**
	 * Always empty here, whereas jt400 lists its driver properties.
	 */
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

	/** Opens the stand-in database as the given user, creating it first when it doesn't exist. */
	static Connection abrir(String usuario, String clave, String bibliotecas) throws SQLException {
		String url = prepararBase() + ";IFEXISTS=TRUE";
		Properties credenciales = new Properties();
		credenciales.setProperty("user", usuario == null ? "" : usuario);
		credenciales.setProperty("password", clave == null ? "" : clave);
		Connection conexion = new org.h2.Driver().connect(url, credenciales);
		try {
			conexion.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
			fijarBibliotecas(conexion, bibliotecas);
		} catch (SQLException e) {
			conexion.close();
			throw e;
		}
		return EnvolturaDb2.conexion(conexion);
	}

	private static void fijarBibliotecas(Connection conexion, String bibliotecas) throws SQLException {
		if (bibliotecas == null) {
			return;
		}
		Set<String> esquemas = new HashSet<String>();
		try (ResultSet rs = conexion.getMetaData().getSchemas()) {
			while (rs.next()) {
				esquemas.add(rs.getString("TABLE_SCHEM"));
			}
		}
		List<String> lista = new ArrayList<String>();
		for (String biblioteca : bibliotecas.trim().toUpperCase().split("[,\\s]+")) {
			if (esquemas.contains(biblioteca) && !lista.contains(biblioteca)) {
				lista.add(biblioteca);
			}
		}
		if (lista.isEmpty()) {
			return;
		}
		StringBuilder ruta = new StringBuilder();
		for (String esquema : lista) {
			ruta.append('"').append(esquema).append("\", ");
		}
		try (Statement st = conexion.createStatement()) {
			st.execute("SET SCHEMA \"" + lista.get(0) + "\"");
			st.execute("SET SCHEMA_SEARCH_PATH " + ruta + "PUBLIC");
		}
	}

	/** Returns the H2 URL of the database, creating the database from the scripts when absent. */
	private static synchronized String prepararBase() throws SQLException {
		File carpeta = new File(System.getProperty("mineros.db", "mineros-db")).getAbsoluteFile();
		String url = "jdbc:h2:file:" + new File(carpeta, "mineros").getPath() + ";MODE=DB2;AUTO_SERVER=TRUE;MAX_COMPACT_TIME=0";
		if (!new File(carpeta, "mineros.mv.db").exists()) {
			crearBase(carpeta, url);
		}
		return url;
	}

	private static void crearBase(File carpeta, String url) throws SQLException {
		List<String> scripts = listarScripts();
		if (scripts.isEmpty()) {
			throw new SQLException("No hay scripts /" + CARPETA_SCRIPTS + "/*.sql en el classpath para crear la base "
					+ carpeta);
		}
		carpeta.mkdirs();
		Properties creador = new Properties();
		creador.setProperty("user", CREADOR);
		creador.setProperty("password", new BigInteger(130, new SecureRandom()).toString(32));
		String actual = null;
		try (Connection conexion = new org.h2.Driver().connect(url, creador);
				Statement st = conexion.createStatement()) {
			for (String script : scripts) {
				actual = script;
				st.execute("RUNSCRIPT FROM 'classpath:/" + CARPETA_SCRIPTS + "/" + script + "' CHARSET 'UTF-8'");
			}
		} catch (SQLException e) {
			File[] archivos = carpeta.listFiles();
			for (int i = 0; archivos != null && i < archivos.length; i++) {
				if (archivos[i].getName().startsWith("mineros.")) {
					archivos[i].delete();
				}
			}
			throw new SQLException("No se pudo crear la base " + carpeta
					+ (actual == null ? "" : " con el script /" + CARPETA_SCRIPTS + "/" + actual) + ": " + e.getMessage(),
					e.getSQLState(), e);
		}
	}

	/** Names of the *.sql files in the classpath folders db/, in name order. */
	private static List<String> listarScripts() throws SQLException {
		TreeSet<String> nombres = new TreeSet<String>();
		try {
			Enumeration<URL> carpetas = AS400JDBCDriver.class.getClassLoader().getResources(CARPETA_SCRIPTS);
			while (carpetas.hasMoreElements()) {
				File[] archivos = new File(carpetas.nextElement().toURI()).listFiles();
				for (int i = 0; archivos != null && i < archivos.length; i++) {
					if (archivos[i].isFile() && archivos[i].getName().endsWith(".sql")) {
						nombres.add(archivos[i].getName());
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new SQLException("No se pudieron listar los scripts /" + CARPETA_SCRIPTS + "/*.sql: " + e.getMessage(), e);
		}
		return new ArrayList<String>(nombres);
	}

	/**
	 * Host function DIGITS(n): the absolute value of n as digits only, no sign nor decimal point,
	 * left-padded with zeros to the precision of the argument. H2 hands the function the value
	 * but not its declared precision: for DIGITS(CAST(x AS NUMERIC(p))) EnvolturaDb2 passes p as
	 * a second argument; otherwise the result is padded to 4 digits, or as many as the value has.
	 */
	public static String digits(BigDecimal numero) {
		return digits(numero, 4);
	}

	public static String digits(BigDecimal numero, int precision) {
		if (numero == null) {
			return null;
		}
		StringBuilder cifras = new StringBuilder(numero.unscaledValue().abs().toString());
		while (cifras.length() < precision) {
			cifras.insert(0, '0');
		}
		return cifras.toString();
	}

	/**
	 * Host function GETNEXTID(table): the next id for a new row of the table. The counter lives in
	 * MSIMGENERA.TAUTOID (TABLA, VALORID); the next id is one more than both the counter and the
	 * highest key already in the table (its single-column primary key, the table found through
	 * SIPFTABLA), so rows inserted with explicit ids don't get their id handed out again.
	 */
	public static long getNextId(Connection conexion, String tabla) throws SQLException {
		String nombre = tabla.trim().toUpperCase();
		return incrementar(conexion, nombre, claveMaxima(conexion, nombre), null);
	}

	/**
	 * Host function GETNXTCONS(documentType, user): the next consecutive number of a document
	 * type, counted in MSIMGENERA.TAUTOID under the type's code; the user who took the number is
	 * recorded with it.
	 */
	public static long getNxtCons(Connection conexion, String tipoDocumento, String usuario) throws SQLException {
		return incrementar(conexion, tipoDocumento.trim().toUpperCase(), 0, usuario);
	}

	private static long incrementar(Connection conexion, String clave, long minimo, String usuario)
			throws SQLException {
		int filas;
		try (PreparedStatement ps = conexion.prepareStatement("UPDATE MSIMGENERA.TAUTOID SET VALORID = "
				+ "GREATEST(VALORID, ?) + 1, USREDITA = ?, FECEDITA = CURRENT_TIMESTAMP WHERE TABLA = ?")) {
			ps.setLong(1, minimo);
			ps.setString(2, usuario);
			ps.setString(3, clave);
			filas = ps.executeUpdate();
		}
		if (filas == 0) {
			try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO MSIMGENERA.TAUTOID "
					+ "(TABLA, VALORID, USREDITA, FECEDITA) VALUES (?, ?, ?, CURRENT_TIMESTAMP)")) {
				ps.setString(1, clave);
				ps.setLong(2, minimo + 1);
				ps.setString(3, usuario);
				ps.executeUpdate();
			}
		}
		try (PreparedStatement ps = conexion.prepareStatement("SELECT VALORID FROM MSIMGENERA.TAUTOID WHERE TABLA = ?")) {
			ps.setString(1, clave);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getLong(1);
			}
		}
	}

	private static long claveMaxima(Connection conexion, String tabla) throws SQLException {
		String biblioteca = null;
		try (PreparedStatement ps = conexion.prepareStatement("SELECT BIBLIOTECA FROM MSIMGENERA.SIPFTABLA WHERE TABLA = ?")) {
			ps.setString(1, tabla);
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next()) {
					biblioteca = rs.getString(1).trim().toUpperCase();
				}
			}
		}
		if (biblioteca == null) {
			return 0;
		}
		List<String> columnas = new ArrayList<String>();
		try (ResultSet rs = conexion.getMetaData().getPrimaryKeys(null, biblioteca, tabla)) {
			while (rs.next()) {
				columnas.add(rs.getString("COLUMN_NAME"));
			}
		}
		if (columnas.size() != 1) {
			return 0;
		}
		try (Statement st = conexion.createStatement();
				ResultSet rs = st.executeQuery("SELECT MAX(\"" + columnas.get(0) + "\") FROM \"" + biblioteca + "\".\""
						+ tabla + "\"")) {
			Object maximo = rs.next() ? rs.getObject(1) : null;
			return maximo instanceof Number ? ((Number) maximo).longValue() : 0;
		}
	}
}
