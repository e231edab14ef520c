/*
 * Builds and runs the SQL for records that move stock from an origin warehouse to an optional
 * destination warehouse, and for the matching kardex movements. One shared instance, created by
 * getInstance or getInstanceTest, holds the DesarrolloConsultas handle that every statement goes
 * through. The static block builds the column labels and a general SELECT that joins INPFCONTRA
 * with INPFBODEGA twice. The insert and update methods put values straight into the SQL text:
 * escaparComillas quotes text, and literalNumerico checks numbers, before ds.dbAS runs the
 * statement.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DlloConsConversionTraslado {

	/**
	 * combos y calendarios campos de la tabla.
	 */
	public static List colsName;
	/**
	 * Keys and values are the same labels. Insertion order is kept, so the list built from it
	 * follows the order of the SELECT columns.
	 */
	public static LinkedHashMap colsMapName;
	
	/**
	 * consulta general e instancia del objeto DlloConsConversionTraslado.
	 */
	private static StringBuffer SQL_CONSULTA;
	/**
	 * The shared instance. Both constructors assign it, so the first factory call decides which
	 * connection all callers get.
	 */
	private static DlloConsConversionTraslado dlloConsConversionTraslado;

	/**
	 * Set in the constructor from the normal or the test DesarrolloConsultas instance.
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * usuario que registra las operaciones.
	 */
	private String currentUser = VentanaLogueo.usuario;

	static 	{

		colsName = new ArrayList();
		colsMapName = new LinkedHashMap();
		// The Unicode escapes spell accented capitals. This label must match the quoted alias in
		// the SELECT exactly.
		colsMapName.put("N\u00daMERO CONVERSI\u00d3N / TRASLADO","N\u00daMERO CONVERSI\u00d3N / TRASLADO");
		colsMapName.put("IDBODEGAORIGEN","IDBODEGAORIGEN");
		colsMapName.put("IDBODEGADESTINO","IDBODEGADESTINO");
		colsMapName.put("BODEGA ORIGEN","BODEGA ORIGEN");
		colsMapName.put("BODEGA DESTINO","BODEGA DESTINO");
		colsMapName.put("OPERACION","OPERACION");
		colsMapName.put("OPERACION REGISTRADA","OPERACION REGISTRADA");
		colsMapName.put("OBSERVACIONES","OBSERVACIONES");
		colsMapName.put("USUARIO ELABORA","USUARIO ELABORA");
		colsMapName.put("FECHA ELABORA","FECHA ELABORA");
		// Replaces the empty list with the ten map values, in the same order as the ten SELECT
		// columns.
		colsName = new ArrayList(colsMapName.values());

		SQL_CONSULTA = null;
		SQL_CONSULTA = new StringBuffer("SELECT ");
		// A quoted alias keeps the spaces, accents and case, so the result column carries the same
		// label as colsMapName.
		SQL_CONSULTA.append(" TCONTRA.IDCONVERSIONTRASLADO AS \"N\u00daMERO CONVERSI\u00d3N / TRASLADO\", "); // 1
		SQL_CONSULTA.append(" TCONTRA.IDBODEGAORIGEN, "); // 2
		SQL_CONSULTA.append(" TCONTRA.IDBODEGADESTINO, "); // 3
		// The cast lets the warehouse code be joined to its description with a hyphen: code 3 with
		// description X gives "3-X".
		SQL_CONSULTA.append(" CAST(TBOOR.CODBODEGA AS VARCHAR(9)) || '-' || TBOOR.DESCRIPCION AS \"BODEGA ORIGEN\", "); // 4
		SQL_CONSULTA.append(" CAST(TBODE.CODBODEGA AS VARCHAR(9)) || '-' || TBODE.DESCRIPCION AS \"BODEGA DESTINO\", "); // 5
		SQL_CONSULTA.append(" TCONTRA.OPERACION, "); // 6
		SQL_CONSULTA.append(" TCONTRA.OPERACIONREGISTRADA AS \"OPERACION REGISTRADA\", "); // 7
		SQL_CONSULTA.append(" TCONTRA.OBSERVACIONES, "); // 8
		SQL_CONSULTA.append(" TCONTRA.USRINGRESA AS \"USUARIO ELABORA\", "); // 9
		SQL_CONSULTA.append(" TCONTRA.FECINGRESA AS \"FECHA ELABORA\""); // 10
		SQL_CONSULTA.append(" FROM ");
		// The schema name is looked up once, when the class loads, so the tablas map must already
		// be filled at that point.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFCONTRA"));
		// The inner join on the origin warehouse drops any record whose origin has no warehouse
		// row.
		SQL_CONSULTA.append(".INPFCONTRA TCONTRA INNER JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		SQL_CONSULTA.append(".INPFBODEGA TBOOR ON (TCONTRA.IDBODEGAORIGEN = TBOOR.ID)");
		// A left join keeps records whose destination is NULL, which insertar writes when no
		// destination is given.
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		SQL_CONSULTA.append(".INPFBODEGA TBODE ON (TCONTRA.IDBODEGADESTINO = TBODE.ID)");

	}
	
	/**
	 * Uses the normal connection and registers itself as the shared instance.
	 */
	private DlloConsConversionTraslado(){
		ds = DesarrolloConsultas.getInstance();
		dlloConsConversionTraslado = this;
	}
	
	/**
	 * The argument only selects this overload; its value is not read.
	 */
	private DlloConsConversionTraslado(String test){
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsConversionTraslado = this;
	}
	
	public static DlloConsConversionTraslado getInstance() {
		// The instance is created on the first call only. After that, this method returns
		// whichever instance was created first, even one made by getInstanceTest.
		if (dlloConsConversionTraslado == null) {
			dlloConsConversionTraslado = new DlloConsConversionTraslado();
		}
		return dlloConsConversionTraslado;
	}
	
	public static DlloConsConversionTraslado getInstanceTest() {
		if (dlloConsConversionTraslado == null) {
			dlloConsConversionTraslado = new DlloConsConversionTraslado("TEST");
		}
		return dlloConsConversionTraslado;
	}
	
	/**
	 * duplica las comillas simples para usar el valor dentro de un literal SQL.
	 */
	private static String escaparComillas(Object valor) {
		// Doubling each single quote keeps the value inside its literal: d'agua becomes d''agua. A
		// null value becomes the text null.
		return String.valueOf(valor).replace("'", "''");
	}
	
	/**
	 * valida que el valor sea numerico para usarlo como literal SQL.
	 */
	private static String literalNumerico(String valor) throws SQLException {
		try {
			// Trimming and parsing reject anything that is not a number. toPlainString avoids
			// exponent form, so " 1E+3 " becomes 1000.
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			// The parse error becomes an SQLException, so callers deal with a single exception
			// type.
			throw new SQLException("Valor numerico invalido: " + valor);
		}
	}
	
	/**
	 * este metodo inserta una conversion / traslado.
	 * 
	 * @param datosTO
	 * @throws SQLException
	 */
	public void insertar(ConversionTrasladoTO datosTO) throws SQLException {

		// The values appended below must follow the same order as this column list.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFCONTRA"));
		sqlInserta.append(".INPFCONTRA ( ");
		sqlInserta.append(" IDCONVERSIONTRASLADO, ");
		sqlInserta.append(" IDBODEGAORIGEN, ");
		sqlInserta.append(" IDBODEGADESTINO, ");
		sqlInserta.append(" OPERACION, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" OPERACIONREGISTRADA, ");
		sqlInserta.append("	" + "USRINGRESA, ");
		sqlInserta.append("	" + "FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		
		// The ids are appended unquoted, as numeric literals.
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdconversiontraslado())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdbodegaorigen())).append(", ").toString());
		// An empty destination is stored as NULL, and any other value must be numeric. The getter
		// must not return null, because length is called on it.
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdbodegadestino().length() > 0 ? literalNumerico(datosTO.getIdbodegadestino()) : "NULL")).append(", ").toString());
		// Only the first two characters are stored, so "TRASLADO" becomes 'TR'. A non-empty value
		// must have at least two characters, or substring throws. An empty value gives ''.
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getOperacion().length() > 0 ? escaparComillas(datosTO.getOperacion().substring(0, 2)) : "").append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString());
		// Every new record starts as not registered. updateOperacionRegistrada later switches the
		// flag.
		sqlInserta.append(" 'N', ");
		// currentUser was read from VentanaLogueo.usuario when this instance was built. The shared
		// instance therefore keeps that user for all later inserts.
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append("', ").toString());
		// The time comes from the database server, not from the client.
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());

	}//insertar
	
	/**
	 * este metodo inserta el movimiento en el kardex.
	 * 
	 * @param datosTO
	 * @throws SQLException
	 */
	public void insertarMovimiento(ConversionTrasladoEntradaSalidaTO datosTO) throws SQLException {

		// There are 23 columns, and the values below are appended in the same order. Quantities,
		// costs and values are taken from the transfer object as given; none are computed here.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sqlInserta.append(".INPFKARDEX ( ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append(" PERTINVEN, ");
		sqlInserta.append(" ARTICULO, ");
		sqlInserta.append(" DESCARTIC, ");
		sqlInserta.append(" CANTINICIA, ");
		sqlInserta.append(" COSTUNITARINIC, ");
		sqlInserta.append(" VALINICIA, ");
		sqlInserta.append(" AGRUPMVTO, ");
		sqlInserta.append(" TIPOMVTO, ");
		sqlInserta.append(" DOCRELACION, ");
		sqlInserta.append(" CANTIDADMVTO, ");
		sqlInserta.append(" ENTRADASALIDA, ");
		sqlInserta.append(" COSTUNITARMVTO, ");
		sqlInserta.append(" VALMVTO, ");
		sqlInserta.append(" CANTIDFINAL, ");
		sqlInserta.append(" COSTUNITARFNAL, ");
		sqlInserta.append(" VALFINAL, ");
		sqlInserta.append(" ENCONSIGN, ");
		sqlInserta.append(" PROVEEDOR, ");
		sqlInserta.append(" BODEGAORIGDES, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append("	" + "USRINGRESA, ");
		sqlInserta.append("	" + "FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		
		// Numeric fields go in unquoted through String.valueOf. Text fields are quoted and
		// escaped.
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getBodega())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getPertinven())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getArticulo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getDescartic())).append("', ").toString());		
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantinicia())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarinic())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValinicia())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getAgrupmvto())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getTipomvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getDocrelacion())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadmvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getEntradasalida())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarmvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValmvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidfinal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarfnal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValfinal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getEnconsign())).append("', ").toString());
		// A null or empty supplier, or origin/destination warehouse, becomes NULL. Any other value
		// must pass the numeric check.
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getProveedor() != null && datosTO.getProveedor().length() > 0 ? literalNumerico(datosTO.getProveedor()) : "NULL")).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getBodegaorigdes() != null && datosTO.getBodegaorigdes().length() > 0 ? literalNumerico(datosTO.getBodegaorigdes()) : "NULL")).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());

	}//insertarMovimiento
	
	public void editar() {
		

	}//editar
	
	/**
	 * este metodo actualiza el campo de operacion registrada del conversiontraslado.
	 * 
	 * @param idContra
	 * @param opereg
	 * @throws SQLException
	 */
	public void updateOperacionRegistrada(String idContra, boolean opereg) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFCONTRA"));
		sqlEdita.append(".INPFCONTRA ");
		sqlEdita.append(" SET ");
		// The boolean maps to 'S' or 'N', the same flag values that insertar uses.
		sqlEdita.append(new StringBuffer(" OPERACIONREGISTRADA = '").append(opereg ? "S" : "N").append("'").toString());
		// A non-numeric id throws before any update is sent.
		sqlEdita.append(new StringBuffer(" WHERE IDCONVERSIONTRASLADO = ").append(literalNumerico(idContra)).toString());
		ds.dbAS.update(sqlEdita.toString());

	}//updateOperacionRegistrada
	
	/**
	 * consulta general de las conversiontraslado.
	 * 
	 * @return
	 */
	public String getSQL_CONSULTA_ConversionTraslado() {

		// Returns the unfiltered query. The shared buffer itself is never handed out.
		return (SQL_CONSULTA.toString());

	}//getSQL_CONSULTA_ConversionTraslado
	
	/**
	 * este metodo ejecuta una consulta a la base de datos.
	 * 
	 * @param sql
	 * @return
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {

		// Passes the query to the DesarrolloConsultas handle and returns its result as a grid of
		// strings.
		return ds.matrizConsulta(sql);

	}//matrizConsulta
	
	/**
	 * este metodo obtiene la instancia de la base de datos.
	 * 
	 * @return
	 */
	public DesarrolloConsultas getDsppal() {

		return ds;

	}//getDsppal
	
	/**
	 * este metodo obtiene el join de la bodega origen.
	 * 
	 * @return
	 */
	public String getSQLIdbodegaorigen() {

		// The join matches each project to its own warehouse and also to the warehouse with code
		// 1, so one warehouse can repeat many times. DISTINCT collapses those repeats. If
		// COPFPROYEC has no rows, even warehouse code 1 is not returned.
		StringBuffer sql = new StringBuffer("SELECT DISTINCT TBOD.ID,TBOD.CODBODEGA,TBOD.DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFPROYEC"));
		sql.append(".COPFPROYEC TPRO INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		sql.append(".INPFBODEGA TBOD ON (TPRO.CODBODEGA = TBOD.ID ");
		sql.append("OR TBOD.CODBODEGA = 1 ) ");
		// LIKE with no wildcard works as an inequality. Because it sits in the ON clause of an
		// inner join, rows with a NULL ESTADO are excluded as well.
		sql.append("AND TBOD.ESTADO NOT LIKE '" + "RET" + "' ");
		return sql.toString();
	}
	
	/**
	 * este metodo obtiene el join de la bodega destino.
	 * 
	 * @return
	 */
	public String getSQLIdbodegadestino() {

		// Destination choices come from the same query as origin choices.
		return getSQLIdbodegaorigen();

	}//getSQLIdbodegadestino
	
	
}
