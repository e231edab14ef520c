/*
 * Builds SQL text for correcting stock entries and exits charged to work orders, and runs the
 * inserts that record such corrections in the consumption detail and kardex tables. The class is a
 * lazily created singleton that holds a DesarrolloConsultas handle. The query builders only return
 * strings, which callers run through matrizConsulta. The insertar and insertarKardex methods
 * execute directly through ds.dbAS. Every table is prefixed with a schema looked up in
 * DesarrolloConsultas.tablas, so that map must already be filled when the class loads and whenever
 * a builder runs.
 */
package co.com.belnobex.mineros.ordenestrabajo.otros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.ordenestrabajo.reintegro.DetalleConsumoTO;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DlloConsCorreccionES {

	/**
	 * Kardex listing query, built once by the static block and returned by getSQL_CONSULTA. Its
	 * text ends with the closed IN list and a trailing space.
	 */
	private static StringBuffer SQL_CONSULTA = null;

	/**
	 * One instance is shared by getInstance and getInstanceTest. Whichever runs first decides
	 * whether ds is the normal or the test handle, and a later call to the other method returns
	 * that same object.
	 */
	private static DlloConsCorreccionES dlloConsCorreccionES = null;

	public DesarrolloConsultas ds = null;
	
	/**
	 * Field initializers run at construction, so this keeps the user logged in when the singleton
	 * was first created. Later changes to VentanaLogueo.usuario are not seen by insertar or
	 * insertarKardex.
	 */
	private String currentUser = VentanaLogueo.usuario;

	static {

		// Runs when the class is loaded. A schema key missing from tablas makes
		// StringBuffer.append write the text null into the query instead of failing.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" KDX.ID \"CONSECUTIVO\", ");
		SQL_CONSULTA.append(" TOT.CODIGO \"TIPO OT\", ");
		SQL_CONSULTA.append(" OTR.ID \"NÚMERO OT\", ");
		SQL_CONSULTA.append(" KDX.ENTRADASALIDA \"OPERACIÓN\", ");
		SQL_CONSULTA.append(" ART.CODIGOARTICULO \"CÓDIGO ARTÍCULO\", ");
		SQL_CONSULTA.append(" KDX.CANTIDADMVTO \"CANTIDAD MOVIMIENTO\", ");
		SQL_CONSULTA.append(" KDX.COSTUNITARMVTO \"COSTO UNITARIO MOVIMIENTO\", ");
		SQL_CONSULTA.append(" KDX.VALMVTO \"VALOR MOVIMIENTO\", ");
		SQL_CONSULTA.append(" CAST(KDX.FECINGRESA AS DATE) \"FECHA INGRESO\", ");
		SQL_CONSULTA.append(" TMO.CODTIPOMOVIMIENTO \"TIPO MOVIMIENTO\", ");
		SQL_CONSULTA.append(" KDX.USRINGRESA \"USRINGRESA\" ");
		SQL_CONSULTA.append(" FROM ");

		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_CONSULTA.append(".INPFKARDEX KDX ");


		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("GEPFORDENT"));
		SQL_CONSULTA.append(".GEPFORDENT OTR ON OTR.ID = KDX.OT ");

		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("GEPFSECTOT"));
		SQL_CONSULTA.append(".GEPFSECTOT SEC ON SEC.ID = OTR.IDSECCION ");

		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		SQL_CONSULTA.append(".GEPFTIPOOT TOT ON TOT.ID = SEC.IDTIPOOT ");

		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_CONSULTA.append(".INPFTMOVIM TMO ON TMO.ID = KDX.TIPOMVTO ");

		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA.append(".INPFARTICU ART ON ART.ID = KDX.ARTICULO ");

		// Keeps only movements of work orders in state PRO whose movement type is grouped under OT
		// and has one of the four listed codes.
		SQL_CONSULTA.append(" WHERE OTR.ESTADO = 'PRO' ");
		SQL_CONSULTA.append(" AND TMO.AGRUPACION = 'OT' ");
		SQL_CONSULTA.append(" AND TMO.CODTIPOMOVIMIENTO IN ('");

		SQL_CONSULTA.append("CE', '");
		SQL_CONSULTA.append("EV', '");
		SQL_CONSULTA.append("SC', '");
		SQL_CONSULTA.append("SV') ");

	}

	// constructor
	private DlloConsCorreccionES() {
		ds = DesarrolloConsultas.getInstance();
		this.dlloConsCorreccionES = this;
	}
	
	/**
	 * The argument's value is ignored; passing any string only selects this overload, which takes
	 * the test DesarrolloConsultas instance.
	 */
	private DlloConsCorreccionES(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		this.dlloConsCorreccionES = this;
	}	

	// el patron singleton
	public static DlloConsCorreccionES getInstance() {
		if (dlloConsCorreccionES == null) {
			dlloConsCorreccionES = new DlloConsCorreccionES();
		}
		return dlloConsCorreccionES;
	}
	
	public static DlloConsCorreccionES getInstanceTest() {
		if (dlloConsCorreccionES == null) {
			dlloConsCorreccionES = new DlloConsCorreccionES("TEST");
		}
		return dlloConsCorreccionES;
	}	

	public String getSQL_CONSULTA() {
		return SQL_CONSULTA.toString();
	}
	
	/**
	 * Runs any SQL, including strings from the builders here, through the shared handle and
	 * returns the rows as a string matrix.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	/**
	 * @return Returns the dsppal.
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Lists the articles with kardex movements on the given work order dated at least one month
	 * after fecha. DISTINCT makes an article with several movements appear once. idOT is appended
	 * unquoted, so it must be numeric text. fecha is quoted and passed to TIMESTAMP, and the >=
	 * comparison includes a movement dated exactly one month later.
	 */
	public String getSQLArticuloConsumidoPopup(String idOT, String fecha){
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
		sql.append("ART.ID, ");
		sql.append("ART.CODIGOARTICULO \"CÓDIGO\", ");
		sql.append("ART.DESCRIPCION \"DESCRIPCIÓN\" ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sql.append(".INPFKARDEX KDX ");
		sql.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU ART ON ART.ID = KDX.ARTICULO ");
		sql.append("WHERE KDX.OT = " + idOT);
		sql.append(" AND KDX.FECINGRESA >= TIMESTAMP('" + escaparTexto(fecha) + "') + 1 MONTH ");
		
		return sql.toString();
	}
	
	/**
	 * Articles held in the inventory of one bodega, whose id is appended unquoted. NOT LIKE
	 * without wildcards works as an inequality, so it drops state RET, and rows with a NULL ESTADO
	 * are dropped too.
	 */
	public String getSQLArticuloBodegaTipoOTPopup(String idBodega){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ART.ID, ");
		sql.append("ART.CODIGOARTICULO \"CÓDIGO\", ");
		sql.append("ART.DESCRIPCION \"DESCRIPCIÓN\" ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFINVENT"));
		sql.append(".INPFINVENT INV ");
		sql.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU ART ON ART.ID = INV.ARTICULO ");
		sql.append("WHERE INV.BODEGA = " + idBodega);
		sql.append(" AND ART.ESTADO NOT LIKE '");
		sql.append("RET' ");
		
		return sql.toString();
	}	
	
	/**
	 * Returns every user row with no filter.
	 */
	public String getSQLIdUsuario(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, LOGIN, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO ");

		return sql.toString();
	}		

	/**
	 * Consulta la suma de cantidad y valor total consumidos de un articulo en una OT
	 * @param idOT
	 * @param idArticulo
	 * @return la sentencia SQL
	 */
	public String getSQL_ConsumosOT(String idOT, String idArticulo) {
		// SUM over no matching rows yields NULL, so a caller gets empty values rather than zeros
		// when the article was never consumed on that order.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("SUM(CANTIDAD), ");
		sql.append("SUM(VALORTOTAL) ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDCONSU"));
		sql.append(".GEPFDCONSU ");
		sql.append("WHERE IDOT = " + idOT);
		sql.append(" AND IDARTICULO = " + idArticulo);

		return sql.toString();
	}

	/**
	 * Consulta los tipos de OT no retirados, filtrando por usuario responsable si se indica
	 * @return la sentencia SQL
	 */
	public String getSQLTipoOT(String usrResponsable) {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("TOT.CODIGO, ");
		sql.append("TOT.ID, ");
		sql.append("TOT.IDBODEGA, ");
		sql.append("BDG.CODBODEGA, ");
		sql.append("TOT.IDCUENTACONTABLE, ");
		sql.append("CCO.CUENTACONTABLE, ");
		sql.append("TOT.IDCENTROCOSTOS ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		sql.append(".GEPFTIPOOT TOT ");
		sql.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("INPFBODEGA"));
		sql.append(".INPFBODEGA BDG ON BDG.ID = TOT.IDBODEGA ");
		sql.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("COPFCTACON"));
		sql.append(".COPFCTACON CCO ON CCO.ID = TOT.IDCUENTACONTABLE ");

		sql.append(" WHERE TOT.ESTADO NOT LIKE '");
		sql.append("RET'");
		
		// An empty string skips the user filter. Whitespace is not treated as empty, and a null
		// argument throws NullPointerException here.
		if(!usrResponsable.equalsIgnoreCase("")){
			sql.append(" AND TOT.IDUSUARIO = " + usrResponsable);
		}
		
		sql.append(" ORDER BY ID ASC");

		return sql.toString();
	}

	/**
	 * Consulta las OT en proceso de un tipo de OT
	 * @return la sentencia SQL
	 */
	public String getSQLOT(String idTipoOT) {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("OTR.ID AS \"NUMERO OT\", ");
		sql.append("OTR.PERTENECEAINVENTARIO AS \"PERTENECE A INVENTARIO\", ");
		// The code column has three cases: S takes the article code cast to VARCHAR(10), N takes
		// the treatment code, and anything else gives an empty string. The description has the
		// same cases but falls back to the order's own description.
		sql.append("(CASE WHEN OTR.PERTENECEAINVENTARIO = 'S' THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) ");
		sql.append("ELSE (CASE WHEN OTR.PERTENECEAINVENTARIO = 'N' THEN TTO.CODIGO ");
		sql.append("ELSE '' END) END) AS \"CODIGO ARTICULO\", ");
		sql.append("(CASE WHEN OTR.PERTENECEAINVENTARIO = 'S' THEN ART.DESCRIPCION ");
		sql.append("ELSE (CASE WHEN OTR.PERTENECEAINVENTARIO = 'N' THEN TTO.DESCRIPCION ");
		sql.append("ELSE OTR.DESCRIPCION END) END) AS \"DESCRIPCION ARTICULO\", ");
		// CONREPROCESO inverts CONTROLCALIDAD: N gives S, and any other value, including NULL,
		// gives N.
		sql.append("(CASE WHEN OTR.CONTROLCALIDAD = 'N' THEN 'S' ELSE 'N' END) AS \"CONREPROCESO\" ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFORDENT"));
		sql.append(".GEPFORDENT OTR ");
		sql.append("INNER JOIN " + DesarrolloConsultas.tablas.get("GEPFSECTOT"));
		sql.append(".GEPFSECTOT SEC ON SEC.ID = OTR.IDSECCION ");
		sql.append("INNER JOIN " + DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		sql.append(".GEPFTIPOOT TOT ON TOT.ID = SEC.IDTIPOOT ");
		// LEFT JOIN keeps orders that have no article or no treatment, which leaves those CASE
		// branches NULL.
		sql.append("LEFT JOIN  " + DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU ART ON ART.ID = OTR.IDARTICULO ");
		sql.append("LEFT JOIN  " + DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		sql.append(".GEPFTRATOT TTO ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ");
		sql.append("WHERE OTR.ESTADO = 'PRO' ");
		sql.append("AND TOT.ID = " + idTipoOT);
		sql.append(" ORDER BY OTR.ID ASC");

		return sql.toString();
	}

	/**
	 * Builds the column list and the value list with the same checks in the same order, so each
	 * optional value lines up with its column. Changing one block without the other shifts values
	 * into the wrong columns. Returns the generated key as text, or null if no key row comes back.
	 */
	public String insertar(DetalleConsumoTO datosTO, String tipoCorreccion) throws SQLException {

		String key = null;

		String multiplicador = "";

		// E marks an exit correction, so quantity and total are negated in SQL. With cantidad 5,
		// valorunitario 2000 and type E, the values become 5 * -1, 2000 and 5 * -1 * 2000, which
		// is -5, 2000 and -10000.
		if (tipoCorreccion.equalsIgnoreCase("E")) {
			multiplicador = " * -1 ";
		}

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFDCONSU"));
		sqlInserta.append(".GEPFDCONSU ( ");

		if (datosTO.getIdot() != null && datosTO.getIdot().trim().length() > 0) {
			sqlInserta.append(" IDOT, ");
		}

		if (datosTO.getIdarticulo() != null && datosTO.getIdarticulo().trim().length() > 0) {
			sqlInserta.append(" IDARTICULO, ");
		}

		// A non-blank cantidad wins, and VALORTOTAL is then computed in SQL from it while the
		// DTO's valortotal is ignored. valorunitario has no blank check, so it must hold numeric
		// text whenever cantidad is given.
		if (datosTO.getCantidad() != null && datosTO.getCantidad().trim().length() > 0) {
			sqlInserta.append(" CANTIDAD, VALORUNITARIO, VALORTOTAL, ");
		} else if (datosTO.getValortotal() != null && datosTO.getValortotal().trim().length() > 0) {
			sqlInserta.append(" VALORTOTAL, ");
		}

		if (datosTO.getTipomovimiento() != null && datosTO.getTipomovimiento().trim().length() > 0) {
			sqlInserta.append(" TIPOMOVIMIENTO, ");
		}

		if (datosTO.getConreproceso() != null && datosTO.getConreproceso().trim().length() > 0) {
			sqlInserta.append(" CONREPROCESO, ");
		}
		
		// OBSERVACIONES is always written. A null value reaches SQL as the literal text 'null'
		// because escaparTexto uses String.valueOf.
		sqlInserta.append("	OBSERVACIONES, ");
		
		sqlInserta.append("	USRINGRESA, ");

		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");

		if (datosTO.getIdot() != null && datosTO.getIdot().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdot() + ", ");
		}

		if (datosTO.getIdarticulo() != null && datosTO.getIdarticulo().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdarticulo() + ", ");
		}

		if (datosTO.getCantidad() != null && datosTO.getCantidad().trim().length() > 0) {
			sqlInserta.append(datosTO.getCantidad() + multiplicador + ", " + datosTO.getValorunitario() + ", "
					+ datosTO.getCantidad() + multiplicador + " * " + datosTO.getValorunitario() + ", ");
		} else if (datosTO.getValortotal() != null && datosTO.getValortotal().trim().length() > 0) {
			sqlInserta.append(datosTO.getValortotal() + multiplicador + ", ");
		}

		if (datosTO.getTipomovimiento() != null && datosTO.getTipomovimiento().trim().length() > 0) {
			sqlInserta.append("'" + escaparTexto(datosTO.getTipomovimiento()) + "', ");
		}

		if (datosTO.getConreproceso() != null && datosTO.getConreproceso().trim().length() > 0) {
			sqlInserta.append("'" + escaparTexto(datosTO.getConreproceso()) + "', ");
		}
		
		sqlInserta.append("'" + escaparTexto(datosTO.getObservaciones()) + "', ");
		
		sqlInserta.append(" '" + escaparTexto(currentUser) + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		// The first column of the first returned row is read as an int and returned as the new
		// row's key.
		ResultSet rs = ds.dbAS.insertAutogeneratedKeys(sqlInserta.toString());
		if (rs.next()) {
			key = rs.getInt(1) + "";
		}
		return key;
	}

	/**
	 * Writes one kardex row with every column always present. Numeric fields are appended unquoted
	 * and text fields are quoted through escaparTexto, so numeric getters must return numeric
	 * text.
	 */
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
		sqlInserta.append(" BODEGAORIGDES, ");
		sqlInserta.append(" OT, ");
		
		sqlInserta.append("	USRINGRESA, ");

		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");

		sqlInserta.append(datosTO.getBodega() + ", ");
		sqlInserta.append(" '" + escaparTexto(datosTO.getPertinven()) + "', ");
		sqlInserta.append(datosTO.getArticulo() + ", ");
		sqlInserta.append(" '" + escaparTexto(datosTO.getDescartic()) + "', ");
		sqlInserta.append(datosTO.getCantinicia() + ", ");
		sqlInserta.append(datosTO.getCostunitarinic() + ", ");
		sqlInserta.append(datosTO.getValinicia() + ", ");
		sqlInserta.append(" '" + escaparTexto(datosTO.getAgrupmvto()) + "', ");
		sqlInserta.append(datosTO.getTipomvto() + ", ");
		sqlInserta.append(datosTO.getDocrelacion() + ", ");
		
		// Only the movement quantity, unit cost and value fall back to 0 when empty. These getters
		// must not return null, since length() is called on them.
		sqlInserta.append(datosTO.getCantidadmvto().length() > 0 ? datosTO.getCantidadmvto() + ", " : "0 , ");
		
		sqlInserta.append(" '" + escaparTexto(datosTO.getEntradasalida()) + "', ");
		
		sqlInserta.append(datosTO.getCostunitarmvto().length() > 0 ? datosTO.getCostunitarmvto() + ", " : "0 , ");
		sqlInserta.append(datosTO.getValmvto().length() > 0 ? datosTO.getValmvto() + ", " : "0 , ");
		
		sqlInserta.append(datosTO.getCantidfinal() + ", ");
		sqlInserta.append(datosTO.getCostunitarfnal() + ", ");
		sqlInserta.append(datosTO.getValfinal() + ", ");
		sqlInserta.append(" '" + escaparTexto(datosTO.getEnconsign()) + "', ");
		sqlInserta.append(" " + datosTO.getCentcostos() + ", ");
		sqlInserta.append(" '" + escaparTexto(datosTO.getTipoot()) + "', ");
		sqlInserta.append(datosTO.getCuentactable1() + ", ");
		sqlInserta.append(datosTO.getBodegaorigdes() + ", ");
		sqlInserta.append(datosTO.getOt() + ", ");
		
		sqlInserta.append(" '" + escaparTexto(currentUser) + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Doubles each single quote so the value stays one SQL string literal, for example it's
	 * becomes it''s. A null input gives the text null.
	 */
	private static String escaparTexto(Object valor) {
		return String.valueOf(valor).replace("'", "''");
	}

}
