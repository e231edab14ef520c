/*
 * Builds and runs the SQL for work-order consumption and return records through the shared
 * DesarrolloConsultas helper. A static block assembles the listing query once, when the class is
 * initialized, taking each schema prefix from DesarrolloConsultas.tablas. The class keeps one
 * shared instance, created lazily by getInstance or getInstanceTest, and its ds field supplies the
 * connection used by matrizConsulta, buscarDatos, insertar and insertarKardex. Insert statements
 * are built as text: numeric values are normalized by valorNumerico and text values pass through
 * escaparComilla before being quoted.
 */
package co.com.belnobex.mineros.ordenestrabajo.reintegro;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DlloConsReintegroArticulo {
	/**
	 * Built once in the static block, so schema prefixes are read from DesarrolloConsultas.tablas
	 * at class initialization and later changes to that map do not reach this text.
	 */
	private static StringBuffer SQL_CONSULTA;
	/**
	 * Set by both constructors, so whichever of getInstance or getInstanceTest runs first decides
	 * whether every later caller gets the normal or the test connection.
	 */
	private static DlloConsReintegroArticulo dlloConsReintegroArticulo;
	public DesarrolloConsultas ds = null;
	/**
	 * Read when the single instance is constructed, so every insert made through it records the
	 * user that was logged in at that moment.
	 */
	private String currentUser = VentanaLogueo.usuario;
	static {
		SQL_CONSULTA = null;

		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" TOT.CODIGO \"TIPO OT\", ");
		SQL_CONSULTA.append(" SEC.CODIGO \"SECCION\", ");
		SQL_CONSULTA.append(" DCN.IDOT \"NÚMERO OT\", ");
		SQL_CONSULTA.append(" ACN.ID \"IDARTICULO\", ");
		SQL_CONSULTA.append(" ACN.CODIGOARTICULO \"CÓDIGO ARTÍCULO CONSUMO\", ");
		SQL_CONSULTA.append(" ACN.DESCRIPCION \"DESCRIPCIÓN\", ");
		SQL_CONSULTA.append(" UMD.CODIGOUNIDAD \"UNIDAD DE MEDIDA\", ");
		// Each row fills only one of the two date columns: 'I' rows get FECHA INGRESO and 'R' rows
		// get FECHA REINTEGRO, while the other column is NULL.
		SQL_CONSULTA
				.append(" (CASE WHEN DCN.TIPOMOVIMIENTO = 'I' THEN CAST(DCN.FECINGRESA AS DATE)\tELSE NULL END) \"FECHA INGRESO\", ");
		SQL_CONSULTA
				.append(" (CASE WHEN DCN.TIPOMOVIMIENTO = 'R' THEN CAST(DCN.FECINGRESA AS DATE)\tELSE NULL END) \"FECHA REINTEGRO\", ");
		SQL_CONSULTA.append(" DCN.TIPOMOVIMIENTO \"TIPO MOVIMIENTO\", ");
		SQL_CONSULTA.append(" DCN.CANTIDAD \"CANTIDAD\", ");
		SQL_CONSULTA.append(" DCN.VALORUNITARIO \"VALORUNITARIO\", ");
		SQL_CONSULTA.append(" DCN.OBSERVACIONES \"OBSERVACIONES\", ");
		// Rows with no matching entry in the RCN subquery report 0 here instead of NULL.
		SQL_CONSULTA.append(" COALESCE(RCN.CANTIDAD,0) \"CANTIDAD REINTEGRADA\", ");
		SQL_CONSULTA.append(" DCN.ID \"ID\", ");
		SQL_CONSULTA.append(" TOT.IDBODEGA \"IDBODEGA\", ");
		SQL_CONSULTA.append(" SEC.IDTIPOOT \"IDTIPOOT\", ");
		SQL_CONSULTA.append(" TOT.IDCENTROCOSTOS \"IDCENTROCOSTOS\", ");
		SQL_CONSULTA.append(" TOT.IDCUENTACONTABLE \"IDCUENTACONTABLE\", ");
		SQL_CONSULTA.append(" OTR.CANTIDADREQUERIDA\"CANTIDADREQUERIDA\", ");
		
		// Picks the OT line's code in priority order. It uses the catalog article when IDARTICULO
		// is set, then the work item from GEPFTRATOT, and otherwise 'N/A'. The description below
		// follows the same order but falls back to the OT's own DESCRIPCION.
		SQL_CONSULTA.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) ");
		SQL_CONSULTA.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO ");
		SQL_CONSULTA.append(" ELSE 'N/A' END) END) \"CÓDIGO ARTÍCULO OT\", ");
		
		SQL_CONSULTA.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION ");
		SQL_CONSULTA.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION ");
		SQL_CONSULTA.append(" ELSE OTR.DESCRIPCION END) END) \"DESCRIPCIÓN ARTÍCULO OT\", ");
		
		SQL_CONSULTA.append(" OTR.USRINGRESA \"USRINGRESA\", ");
		SQL_CONSULTA.append(" DCN.CONREPROCESO \"CONREPROCESO\" ");
		
		SQL_CONSULTA.append(" FROM ");		
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFORDENT")); 
		SQL_CONSULTA.append(".GEPFORDENT OTR ");
		SQL_CONSULTA.append("INNER JOIN  "
				+ DesarrolloConsultas.tablas.get("GEPFSECTOT")); 
		SQL_CONSULTA.append(".GEPFSECTOT SEC ON SEC.ID = OTR.IDSECCION  ");
		SQL_CONSULTA.append("INNER JOIN  "
				+ DesarrolloConsultas.tablas.get("GEPFTIPOOT")); 
		SQL_CONSULTA.append(".GEPFTIPOOT TOT ON TOT.ID = SEC.IDTIPOOT ");
		SQL_CONSULTA.append("LEFT JOIN  "
				+ DesarrolloConsultas.tablas.get("INPFARTICU")); 
		SQL_CONSULTA.append(".INPFARTICU ART ON ART.ID = OTR.IDARTICULO ");
		SQL_CONSULTA.append("LEFT JOIN  "
				+ DesarrolloConsultas.tablas.get("GEPFTRATOT")); 
		SQL_CONSULTA.append(".GEPFTRATOT TTO ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ");		
		SQL_CONSULTA.append("INNER JOIN  "
				+ DesarrolloConsultas.tablas.get("GEPFDCONSU")); 
		// INPFARTICU is joined twice: ART is the OT line's optional article (LEFT JOIN), while ACN
		// is the consumed article and is required (INNER JOIN).
		SQL_CONSULTA.append(".GEPFDCONSU DCN ON DCN.IDOT = OTR.ID ");
		SQL_CONSULTA.append("INNER JOIN  "
				+ DesarrolloConsultas.tablas.get("INPFARTICU")); 
		SQL_CONSULTA.append(".INPFARTICU ACN ON ACN.ID = DCN.IDARTICULO ");
		SQL_CONSULTA.append("INNER JOIN  "
				+ DesarrolloConsultas.tablas.get("GEPFUMEDID")); 
		SQL_CONSULTA.append(".GEPFUMEDID UMD ON UMD.ID = ACN.UNIDADMEDIDA  ");		
		SQL_CONSULTA.append("LEFT JOIN ");
		// Adds up, per consumption id, every non-'I' row that points back to it through
		// IDCONSUMOREINT. Because insertar stores quantities negated, two returns entered as 2 and
		// 1 sum to -3 here.
		SQL_CONSULTA.append(" (SELECT IDCONSUMOREINT, SUM(CANTIDAD) CANTIDAD ");
		SQL_CONSULTA.append(" FROM "
				+ DesarrolloConsultas.tablas.get("GEPFDCONSU") + ".GEPFDCONSU ");
		SQL_CONSULTA.append(" WHERE TIPOMOVIMIENTO <> 'I' AND IDCONSUMOREINT IS NOT NULL ");
		SQL_CONSULTA.append(" GROUP BY IDCONSUMOREINT) RCN ON RCN.IDCONSUMOREINT = DCN.ID ");
		SQL_CONSULTA.append(" WHERE OTR.ESTADO = 'PRO' ");
		SQL_CONSULTA.append(" AND DCN.TIPOMOVIMIENTO IN ('I', 'R') ");
		
		dlloConsReintegroArticulo = null;
	}

	/**
	 * Each private constructor stores itself in the static holder, which makes the new object the
	 * shared instance.
	 */
	private DlloConsReintegroArticulo() {
		this.ds = DesarrolloConsultas.getInstance();

		dlloConsReintegroArticulo = this;
	}
	private DlloConsReintegroArticulo(String test) {
		this.ds = DesarrolloConsultas.getInstanceTest();

		dlloConsReintegroArticulo = this;
	}
	/**
	 * Creates an instance only when none exists yet. If getInstanceTest ran first, its test-backed
	 * instance is the one returned here.
	 */
	public static DlloConsReintegroArticulo getInstance() {
		if (dlloConsReintegroArticulo == null) {

			dlloConsReintegroArticulo = new DlloConsReintegroArticulo();
		}
		return dlloConsReintegroArticulo;

	}
	public static DlloConsReintegroArticulo getInstanceTest() {
		if (dlloConsReintegroArticulo == null) {

			dlloConsReintegroArticulo = new DlloConsReintegroArticulo("TEST");
		}
		return dlloConsReintegroArticulo;

	}
	public String getSQL_CONSULTA() {
		return SQL_CONSULTA.toString();
	}
	
	/**
	 * Delegates unchanged to the helper's own matrizConsulta.
	 */
	public String[][] matrizConsulta(String sqlConsulta) throws SQLException {
		return this.ds.matrizConsulta(sqlConsulta);
		
	}

	public DesarrolloConsultas getDsppal() {
		return this.ds;
	}

	// The caller appends the work order id after "DCN.IDOT = "
	public String getSQLIdArticuloInventario() {
		// DISTINCT reduces an article consumed several times on the same OT to one row. Articles
		// whose ESTADO matches 'RET' are excluded.
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
		sql.append(" ART.ID, ART.CODIGOARTICULO, ART.DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU ART ");
		sql.append(" INNER JOIN "
				+ DesarrolloConsultas.tablas.get("GEPFDCONSU"));
		sql.append(".GEPFDCONSU DCN ON DCN.IDARTICULO = ART.ID");
		sql.append(" WHERE ART.ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("' AND DCN.IDOT = ");

		return sql.toString();
	}

	// Doubles single quotes so the value can be placed inside an SQL string literal
	private static String escaparComilla(Object valor) {
		return String.valueOf(valor).replace("'", "''");
	}

	// Writes a value for a numeric column as a plain number, or NULL when absent
	private static String valorNumerico(Object valor) throws SQLException {
		if (valor == null)
			return "NULL";
		try {
			// Trimming comes before parsing, and toPlainString avoids exponent notation, so " 1E+3
			// " is written as 1000. Text such as "12a" becomes an SQLException, which lets callers
			// handle a single exception type.
			return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numérico no válido: " + valor);
		}
	}

	/**
	 * Inserts one GEPFDCONSU row and returns its generated key as text, or null when the driver
	 * returns no key row. Each optional column is included only when its value is non-blank, so a
	 * blank observation leaves the column out instead of inserting an empty string.
	 */
	public String insertar(DetalleConsumoTO datosTO) throws SQLException {

		String key = null;
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFDCONSU"));
		sqlInserta.append(".GEPFDCONSU ( ");
		// Column names are added under the same eight tests, in the same order, as the values
		// further down. Changing one list without the other misaligns columns and values.
		if (datosTO.getIdot() != null && datosTO.getIdot().trim().length() > 0)
			sqlInserta.append(" IDOT, ");
		if (datosTO.getIdarticulo() != null
				&& datosTO.getIdarticulo().trim().length() > 0)
			sqlInserta.append(" IDARTICULO, ");
		if (datosTO.getCantidad() != null
				&& datosTO.getCantidad().trim().length() > 0)
			sqlInserta.append(" CANTIDAD, ");
		if (datosTO.getValorunitario() != null
				&& datosTO.getValorunitario().trim().length() > 0)
			sqlInserta.append(" VALORUNITARIO, ");
		if (datosTO.getTipomovimiento() != null
				&& datosTO.getTipomovimiento().trim().length() > 0)
			sqlInserta.append(" TIPOMOVIMIENTO, ");
		if (datosTO.getObservaciones() != null
				&& datosTO.getObservaciones().trim().length() > 0)
			sqlInserta.append(" OBSERVACIONES, ");
		if (datosTO.getIdconsumoreint() != null
				&& datosTO.getIdconsumoreint().trim().length() > 0)
			sqlInserta.append(" IDCONSUMOREINT, ");
		if (datosTO.getConreproceso() != null
				&& datosTO.getConreproceso().trim().length() > 0)
			sqlInserta.append(" CONREPROCESO, ");
		sqlInserta.append("\tVALORTOTAL, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		if (datosTO.getIdot() != null && datosTO.getIdot().trim().length() > 0)
			sqlInserta.append(valorNumerico(datosTO.getIdot()) + ", ");
		if (datosTO.getIdarticulo() != null
				&& datosTO.getIdarticulo().trim().length() > 0)
			sqlInserta.append(valorNumerico(datosTO.getIdarticulo()) + ", ");
		// Every quantity is stored with its sign flipped regardless of TIPOMOVIMIENTO. For
		// example, 4 becomes 4 * -1 = -4 in the database.
		if (datosTO.getCantidad() != null
				&& datosTO.getCantidad().trim().length() > 0)
			sqlInserta
					.append(valorNumerico(datosTO.getCantidad())
							+ " * -1, ");
		if (datosTO.getValorunitario() != null
				&& datosTO.getValorunitario().trim().length() > 0)
			sqlInserta.append(valorNumerico(datosTO.getValorunitario()) + ", ");
		if (datosTO.getTipomovimiento() != null
				&& datosTO.getTipomovimiento().trim().length() > 0)
			sqlInserta.append("'" + escaparComilla(datosTO.getTipomovimiento()) + "', ");
		if (datosTO.getObservaciones() != null
				&& datosTO.getObservaciones().trim().length() > 0)
			sqlInserta.append("'" + escaparComilla(datosTO.getObservaciones()) + "', ");
		if (datosTO.getIdconsumoreint() != null
				&& datosTO.getIdconsumoreint().trim().length() > 0)
			sqlInserta.append(valorNumerico(datosTO.getIdconsumoreint()) + ", ");
		if (datosTO.getConreproceso() != null
				&& datosTO.getConreproceso().trim().length() > 0)
			sqlInserta.append("'" + escaparComilla(datosTO.getConreproceso()) + "', ");
		// VALORTOTAL is computed by the database, not by Java. Cantidad 4 and valor unitario 2500
		// give 4 * -1 * 2500 = -10000. A null input yields SQL NULL, while a blank string makes
		// valorNumerico throw.
		sqlInserta
				.append(valorNumerico(datosTO.getCantidad())
						+ " * -1 * "
						+ valorNumerico(datosTO.getValorunitario()) + ", ");
		sqlInserta.append(" '" + escaparComilla(currentUser) + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		// insertAutogeneratedKeys hands back the generated keys as a result set, and the first
		// column of its first row is taken as the new id.
		ResultSet rs = this.ds.dbAS.insertAutogeneratedKeys(sqlInserta
				.toString());
		if (rs.next()) {
			key = rs.getInt(1) + "";
		}

		return key;
	}

	/**
	 * Returns the rows as strings, or null rather than an empty array when nothing matches. The
	 * array is sized from ds.numFilasResultSet and the column count in the metadata, and column j
	 * + 1 of each row is copied into slot j.
	 */
	public String[][] buscarDatos(String sqlConsulta) throws SQLException {
		String[][] value = null;
		try {

			ResultSet rs = this.ds.dbAS.select(sqlConsulta);

			int nf = this.ds.numFilasResultSet(rs);
			int nc = rs.getMetaData().getColumnCount();

			if (nf > 0) {
				value = new String[nf][nc];
				if (rs.next()) {
					for (int i = 0; i < nf; i++) {
						for (int j = 0; j < nc; j++) {
								value[i][j] = rs.getString(j + 1);
				
						}
						rs.next();
					}
				}
			} else
				value = null;
			ds.dbAS.cerrarRs(rs);

		} catch (SQLException e) {
			throw e;
		}
		return value;
	}
	
	// Movimiento, cantidad y valor finales llegan como expresiones SQL armadas por el control, p. ej. (4 * 2500)
	public void insertarKardex(KardexTO datosTO) throws SQLException {
		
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
		sqlInserta.append(" CENTCOSTOS, ");
		sqlInserta.append(" TIPOOT, ");
		sqlInserta.append(" CUENTACTABLE1, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" OT, ");		
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		// Numeric fields go through valorNumerico, so a null becomes SQL NULL. Text fields are
		// quoted after escaparComilla, which turns a null into the four-letter text null rather
		// than SQL NULL.
		sqlInserta.append(valorNumerico(datosTO.getBodega()) + ", ");
		sqlInserta.append(" '" + escaparComilla(datosTO.getPertinven()) + "', ");
		sqlInserta.append(valorNumerico(datosTO.getArticulo()) + ", ");
		sqlInserta.append(" '" + escaparComilla(datosTO.getDescartic()) + "', ");
		sqlInserta.append(valorNumerico(datosTO.getCantinicia()) + ", ");
		sqlInserta.append(valorNumerico(datosTO.getCostunitarinic()) + ", ");
		sqlInserta.append(valorNumerico(datosTO.getValinicia()) + ", ");
		sqlInserta.append(" '" + escaparComilla(datosTO.getAgrupmvto()) + "', ");
		sqlInserta.append(valorNumerico(datosTO.getTipomvto()) + ", ");
		sqlInserta.append(valorNumerico(datosTO.getDocrelacion()) + ", ");
		sqlInserta.append(valorNumerico(datosTO.getCantidadmvto()) + ", ");
		sqlInserta.append(" '" + escaparComilla(datosTO.getEntradasalida()) + "', ");
		sqlInserta.append(valorNumerico(datosTO.getCostunitarmvto()) + ", ");
		// These three fields, together with cantidfinal and valfinal, skip valorNumerico, because
		// an expression such as (4 * 2500) fails BigDecimal parsing and would raise SQLException.
		sqlInserta.append(datosTO.getValmvto() + ", ");
		sqlInserta.append(datosTO.getCantidfinal() + ", ");
		sqlInserta.append(valorNumerico(datosTO.getCostunitarfnal()) + ", ");
		sqlInserta.append(datosTO.getValfinal() + ", ");
		sqlInserta.append(" '" + escaparComilla(datosTO.getEnconsign()) + "', ");
		sqlInserta.append(" " + valorNumerico(datosTO.getCentcostos()) + ", ");
		sqlInserta.append(" '" + escaparComilla(datosTO.getTipoot()) + "', ");
		sqlInserta.append(valorNumerico(datosTO.getCuentactable1()) + ", ");
		sqlInserta.append(" '" + escaparComilla(datosTO.getObservaciones()) + "', ");
		sqlInserta.append(valorNumerico(datosTO.getOt()) + ", ");
		sqlInserta.append(" '" + escaparComilla(currentUser) + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		// Runs the statement without asking for generated keys, so no id is returned to the
		// caller, unlike insertar.
		this.ds.dbAS.insert(sqlInserta.toString());
		
	}

}
