/*
 * Builds SQL text for a table of unit-of-measure conversions and runs the write statements. It
 * holds a fixed query that joins each conversion to its article and to its base and final units,
 * builds insert, update and logical-delete statements from a ConversionDeUMTO, and returns lookup
 * queries for articles and units. One shared instance holds the DesarrolloConsultas that executes
 * the writes. The first call to getInstance or getInstanceTest creates it. Text values pass
 * through escaparComillas and numeric values through valorNumerico before they go into the SQL.
 * Each write records the user captured when the instance was built, plus CURRENT_TIMESTAMP.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsConversionDeUM {

	/**
	 * Base listing query, built once in the static block and shared by every caller.
	 */
	private static StringBuffer SQL_CONSULTA = null;

	/**
	 * Shared instance, assigned by both constructors. Whichever factory method runs first decides
	 * whether it uses the normal or the test DesarrolloConsultas. Later calls to either method
	 * return that same object.
	 */
	private static DlloConsConversionDeUM dlloConsConversionDeUM;

	public DesarrolloConsultas ds = null;

	/**
	 * Read once when the instance is created. Because the instance is shared, every statement it
	 * builds records the user known at that moment.
	 */
	private String currentUser = VentanaLogueo.usuario;

	static {
		// All three joins are INNER, so a conversion appears only if its article and both of its
		// units exist. The unit table is joined twice, as UMB for the base unit and UMF for the
		// final unit.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" CUM.ID AS ID, ");
		SQL_CONSULTA.append(" CUM.CODIGO AS \"CODIGO CONVERSION\", ");
		SQL_CONSULTA.append(" CUM.DESCRIPCION AS DESCRIPCION, ");
		SQL_CONSULTA.append(" CUM.IDARTICULO AS IDARTICULO, ");
		SQL_CONSULTA.append(" ART.CODIGOARTICULO AS \"CODIGO ARTICULO\", ");
		SQL_CONSULTA.append(" CUM.IDUNIDADMEDIDABASE AS IDUNIDADMEDIDABASE, ");
		SQL_CONSULTA.append(" UMB.CODIGOUNIDAD AS \"UNIDAD MEDIDA BASE\", ");
		SQL_CONSULTA.append(" CUM.IDUNIDADMEDIDAFINAL AS IDUNIDADMEDIDAFINAL, ");
		SQL_CONSULTA.append(" UMF.CODIGOUNIDAD AS \"UNIDAD MEDIDA FINAL\", ");
		SQL_CONSULTA.append(" CUM.FACTORCONVERSION AS \"FACTOR CONVERSION\", ");
		SQL_CONSULTA.append(" CUM.OBSERVACIONES AS OBSERVACIONES, ");
		SQL_CONSULTA.append(" CUM.ESTADO AS ESTADO, ");
		SQL_CONSULTA.append(" CUM.USRINGRESA AS USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFCONVUM"));
		SQL_CONSULTA.append(".GEPFCONVUM CUM ");
		SQL_CONSULTA.append("INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA.append(".INPFARTICU ART ON CUM.IDARTICULO = ART.ID ");
		SQL_CONSULTA.append("INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		SQL_CONSULTA.append(".GEPFUMEDID UMB ON CUM.IDUNIDADMEDIDABASE = UMB.ID ");
		SQL_CONSULTA.append("INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		SQL_CONSULTA.append(".GEPFUMEDID UMF ON CUM.IDUNIDADMEDIDAFINAL = UMF.ID ");
		// The always-true condition lets callers append filters that each start with AND.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");

	}

	private DlloConsConversionDeUM() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsConversionDeUM = this;
	}

	/**
	 * The argument is never read. It only tells this constructor apart from the default one so the
	 * test connection is chosen.
	 */
	private DlloConsConversionDeUM(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsConversionDeUM = this;
	}

	public static DlloConsConversionDeUM getInstance() {
		if (dlloConsConversionDeUM == null)
			dlloConsConversionDeUM = new DlloConsConversionDeUM();
		return dlloConsConversionDeUM;
	}

	/**
	 * If getInstance already ran, this returns the instance built on the normal
	 * DesarrolloConsultas, not a test one.
	 */
	public static DlloConsConversionDeUM getInstanceTest() {
		if (dlloConsConversionDeUM == null)
			dlloConsConversionDeUM = new DlloConsConversionDeUM("TEST");
		return dlloConsConversionDeUM;
	}

	// Duplica las comillas simples para usar el valor dentro de un literal SQL
	private static String escaparComillas(String valor) {
		// Doubling makes a quote part of the literal instead of ending it, so O'Neil becomes
		// O''Neil.
		return valor == null ? null : valor.replace("'", "''");
	}

	// Normaliza un valor numerico para usarlo dentro de la sentencia SQL
	private static String valorNumerico(Object valor) throws SQLException {
		// Parsing through BigDecimal means only a valid number reaches the SQL. toPlainString
		// removes exponents, so " 1E+3 " becomes 1000 and "2.50" stays 2.50. Bad input raises
		// SQLException before any statement runs.
		if (valor == null)
			return null;
		try {
			return new BigDecimal(valor.toString().trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}

	/**
	 * The column list and the VALUES list are built under the same conditions and in the same
	 * order, so each value lines up with its column. Blank code, ids, factor and description are
	 * left out. Observations are included whenever they are non-null, even if empty. A non-null
	 * state always inserts 'ACT', whatever its text.
	 */
	public void insertar(ConversionDeUMTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		// USRINGRESA and FECINGRESA are always written last. Each optional entry can therefore end
		// with a comma without leaving one dangling.
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFCONVUM")).append(".GEPFCONVUM ( ");

		// ************* Campo CODIGO
		if (datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() > 0)
			sqlInserta.append(" CODIGO, ");
		// ************* Campo IDARTICULO
		if (datosTO.getIdarticulo() != null && datosTO.getIdarticulo().trim().length() > 0)
			sqlInserta.append(" IDARTICULO, ");
		// ************* Campo IDUNIDADMEDIDABASE
		if (datosTO.getIdunidadmedidabase() != null && datosTO.getIdunidadmedidabase().trim().length() > 0)
			sqlInserta.append(" IDUNIDADMEDIDABASE, ");
		// ************* Campo IDUNIDADMEDIDAFINAL
		if (datosTO.getIdunidadmedidafinal() != null && datosTO.getIdunidadmedidafinal().trim().length() > 0)
			sqlInserta.append(" IDUNIDADMEDIDAFINAL, ");
		// ************* Campo FACTORCONVERSION
		if (datosTO.getFactorconversion() != null && datosTO.getFactorconversion().trim().length() > 0)
			sqlInserta.append(" FACTORCONVERSION, ");
		// ************* Campo DESCRIPCION
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0)
			sqlInserta.append(" DESCRIPCION, ");
		// ************* Campo OBSERVACIONES
		if (!(datosTO.getObservaciones() == null))
			sqlInserta.append(" OBSERVACIONES, ");
		// ************* Campo ESTADO
		if (!(datosTO.getEstado() == null))
			sqlInserta.append(" ESTADO, ");
		// ************* Campo USRINGRESA
		sqlInserta.append("\tUSRINGRESA, ");
		// ************* Campo FECINGRESA
		sqlInserta.append("\tFECINGRESA ) ");

		// *************
		sqlInserta.append(" VALUES ( ");

		// ************* Campo CODIGO
		if (datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getCodigo())).append("', ").toString());
		// ************* Campo IDARTICULO
		if (datosTO.getIdarticulo() != null && datosTO.getIdarticulo().trim().length() > 0)
			sqlInserta.append(new StringBuffer(valorNumerico(datosTO.getIdarticulo())).append(", ").toString());
		// ************* Campo IDUNIDADMEDIDABASE
		if (datosTO.getIdunidadmedidabase() != null && datosTO.getIdunidadmedidabase().trim().length() > 0)
			sqlInserta.append(new StringBuffer(valorNumerico(datosTO.getIdunidadmedidabase())).append(", ").toString());
		// ************* Campo IDUNIDADMEDIDAFINAL
		if (datosTO.getIdunidadmedidafinal() != null && datosTO.getIdunidadmedidafinal().trim().length() > 0)
			sqlInserta.append(new StringBuffer(valorNumerico(datosTO.getIdunidadmedidafinal())).append(", ").toString());
		// ************* Campo FACTORCONVERSION
		if (datosTO.getFactorconversion() != null && datosTO.getFactorconversion().trim().length() > 0)
			sqlInserta.append(new StringBuffer(valorNumerico(datosTO.getFactorconversion())).append(", ").toString());
		// ************* Campo DESCRIPCION
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getDescripcion())).append("', ").toString());
		// ************* Campo OBSERVACIONES
		if (!(datosTO.getObservaciones() == null))
			sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString());
		// ************* Campo ESTADO
		if (!(datosTO.getEstado() == null))
			sqlInserta.append(" 'ACT', ");
		// ************* Campo USRINGRESA
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append("', ").toString());
		// ************* Campo FECINGRESA
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		// insercion
		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Only non-blank fields are set, and observations are set whenever non-null, so an empty field
	 * leaves its column unchanged. Unlike insertar, the state is written with the value given.
	 * USREDITA and FECEDITA always close the SET list, which absorbs the comma left by the last
	 * optional field.
	 */
	public void editar(ConversionDeUMTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFCONVUM")).append(".GEPFCONVUM ");

		sqlEdita.append(" SET ");
		// ************* Campo CODIGO
		if (datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() > 0)
			sqlEdita.append((datosTO.getCodigo()) != null && datosTO.getCodigo().trim().length() >= 0
					? "\tCODIGO = '" + escaparComillas(datosTO.getCodigo()) + "', " : "");
		// ************* Campo IDARTICULO
		if (datosTO.getIdarticulo() != null && datosTO.getIdarticulo().trim().length() > 0)
			sqlEdita.append("\tIDARTICULO = ").append(valorNumerico(datosTO.getIdarticulo())).append(", ");
		// ************* Campo IDUNIDADMEDIDABASE
		if (datosTO.getIdunidadmedidabase() != null && datosTO.getIdunidadmedidabase().trim().length() > 0)
			sqlEdita.append("\tIDUNIDADMEDIDABASE = ").append(valorNumerico(datosTO.getIdunidadmedidabase())).append(", ");
		// ************* Campo IDUNIDADMEDIDAFINAL
		if (datosTO.getIdunidadmedidafinal() != null && datosTO.getIdunidadmedidafinal().trim().length() > 0)
			sqlEdita.append("\tIDUNIDADMEDIDAFINAL = ").append(valorNumerico(datosTO.getIdunidadmedidafinal())).append(", ");
		// ************* Campo FACTORCONVERSION
		if (datosTO.getFactorconversion() != null && datosTO.getFactorconversion().trim().length() > 0)
			sqlEdita.append("\tFACTORCONVERSION = ").append(valorNumerico(datosTO.getFactorconversion())).append(", ");
		// ************* Campo DESCRIPCION
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0)
			sqlEdita.append((datosTO.getDescripcion()) != null && datosTO.getDescripcion().trim().length() >= 0
					? "\tDESCRIPCION = '" + escaparComillas(datosTO.getDescripcion()) + "', " : "");
		// ************* Campo OBSERVACIONES
		if (!(datosTO.getObservaciones() == null))
			sqlEdita.append((datosTO.getObservaciones()) != null
					? "\tOBSERVACIONES = '" + escaparComillas(datosTO.getObservaciones()) + "', " : "");
		// ************* Campo ESTADO
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0)
			sqlEdita.append((datosTO.getEstado()) != null && datosTO.getEstado().trim().length() >= 0
					? "\tESTADO = '" + escaparComillas(datosTO.getEstado()) + "', " : "");
		// ************* Campo USREDITA
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(escaparComillas(currentUser)).append("', ").toString());
		// ************* Campo FECEDITA
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// The id also goes through valorNumerico, so a non-numeric id throws before the update
		// runs.
		sqlEdita.append(new StringBuffer(" ID = ").append(valorNumerico(datosTO.getId())).toString());
		ds.dbAS.update(sqlEdita.toString());

	}

	/**
	 * Nothing is deleted. The row's state becomes RET and its edit audit columns are stamped, so
	 * the row drops out of lookups that filter on state.
	 */
	public void eliminar(String id) throws SQLException {

		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFCONVUM")).append(".GEPFCONVUM ");

		sqlEliminaLogica.append(" SET ESTADO = '").append("RET");
		sqlEliminaLogica.append(new StringBuffer("',\tUSREDITA = '").append(escaparComillas(currentUser)).append("' ").toString());
		sqlEliminaLogica.append(",\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(new StringBuffer(" ID = ").append(valorNumerico(id)).toString());
		ds.dbAS.update(sqlEliminaLogica.toString());

	}

	/**
	 * Returns a new String each call, so callers can extend it without changing the shared buffer.
	 */
	public String getSQL_CONSULTA_ConversionDeUM() {
		return SQL_CONSULTA.toString();
	}

	/**
	 * Delegates to the shared DesarrolloConsultas, so it uses the normal or test connection chosen
	 * at creation.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * With no wildcards, NOT LIKE 'RET' works as an inequality and drops only rows whose state is
	 * exactly RET. Under SQL null logic, rows with a null state are dropped as well.
	 */
	public String getSQLIdarticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOARTICULO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU");
		sql.append(" WHERE ESTADO NOT LIKE '").append("RET").append("'");
		return sql.toString();
	}

	/**
	 * Returns only units in state ACT, a narrower rule than the article lookup, which excludes
	 * only RET.
	 */
	public String getSQLIdunidadmedidabase() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOUNIDAD, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}

	/**
	 * Builds the same text as getSQLIdunidadmedidabase, so both unit selectors list the same ACT
	 * units.
	 */
	public String getSQLIdunidadmedidafinal() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOUNIDAD, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}

}
