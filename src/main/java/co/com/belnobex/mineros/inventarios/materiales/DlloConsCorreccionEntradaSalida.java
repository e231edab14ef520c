/*
 * Serves data access for correcting inventory entries and exits against the kardex table. A static
 * block builds one listing query that joins kardex rows to warehouse, article and cost-centre
 * names, and a second static block fixes the column names the results are shown under. insertar
 * turns a CorreccionEntradaSalidaTO into a literal INSERT and records the logged-in user and the
 * database time. The getSQL methods return pick-list queries for each foreign key, and the get
 * methods resolve one key through the matching maestros singleton. Every schema prefix comes from
 * DesarrolloConsultas.tablas.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;
import co.com.belnobex.mineros.inventarios.maestros.BodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.CentroCostosTO;
import co.com.belnobex.mineros.inventarios.maestros.CuentaContableTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsBodegas;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsCentroCostos;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsCuentasContables;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsProyectos;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTerceros;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTiposMovimiento;
import co.com.belnobex.mineros.inventarios.maestros.ProyectoTO;
import co.com.belnobex.mineros.inventarios.maestros.TercerosTO;
import co.com.belnobex.mineros.inventarios.maestros.TipoMovimientoTO;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Single shared instance reached through getInstance. It holds the DesarrolloConsultas connection
 * wrapper that insertar and matrizConsulta both use.
 */
public class DlloConsCorreccionEntradaSalida {
	public DesarrolloConsultas ds = null;

	public static final String BODEGA_BAGRE = "1";
	public static final String ENTRADA = "E";
	public static final String SALIDA = "S";

	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Read once, when the single instance is built. insertar writes whatever user was in
	 * VentanaLogueo.usuario at the first getInstance call.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Holds the 35 column headings in the same order as the aliases in SQL_CONSULTA. Code that
	 * pairs headings with result columns by position depends on the two lists staying in step.
	 */
	public static List colsName = new ArrayList();
	public static LinkedHashMap colsMapName = new LinkedHashMap();

	static {
		// Keys and values are identical. The LinkedHashMap is used so that values() keeps this
		// insertion order, which must follow the SELECT list one-to-one.
		colsMapName.put("CONSECUTIVO", "CONSECUTIVO");
		colsMapName.put("IDBODEGA", "IDBODEGA");
		colsMapName.put("BODEGA", "BODEGA");
		colsMapName.put("PERTINVEN", "PERTINVEN");
		colsMapName.put("CÓDIGO ARTÍCULO", "CÓDIGO ARTÍCULO");
		colsMapName.put("ARTICULO", "ARTICULO");
		colsMapName.put("CANTINICIA", "CANTINICIA");
		colsMapName.put("COSTUNITARINIC", "COSTUNITARINIC");
		colsMapName.put("VALINICIA", "VALINICIA");
		colsMapName.put("AGRUPMVTO", "AGRUPMVTO");
		colsMapName.put("TIPOMVTO", "TIPOMVTO");
		colsMapName.put("DOCRELACION", "DOCRELACION");
		colsMapName.put("CANTIDAD MOVIMIENTO", "CANTIDAD MOVIMIENTO");
		colsMapName.put("ENTRADASALIDA", "ENTRADASALIDA");
		colsMapName.put("COSTUNITARMVTO", "COSTUNITARMVTO");
		colsMapName.put("VALMVTO", "VALMVTO");
		colsMapName.put("VALVENTA", "VALVENTA");
		colsMapName.put("CANTIDFINAL", "CANTIDFINAL");
		colsMapName.put("COSTUNITARFNAL", "COSTUNITARFNAL");
		colsMapName.put("VALOR FINAL", "VALOR FINAL");
		colsMapName.put("ENCONSIGN", "ENCONSIGN");
		colsMapName.put("PROVEEDOR", "PROVEEDOR");
		colsMapName.put("BODEGAORIGDES", "BODEGAORIGDES");
		colsMapName.put("CENTRO COSTOS", "CENTRO COSTOS");
		colsMapName.put("TIPOOT", "TIPOOT");
		colsMapName.put("PROYECTO", "PROYECTO");
		colsMapName.put("CUENTACTABLE1", "CUENTACTABLE1");
		colsMapName.put("CUENTACTABLE2", "CUENTACTABLE2");
		colsMapName.put("NUMERORDCPRA", "NUMERORDCPRA");
		colsMapName.put("NÚMERO RECEPCIÓN", "NÚMERO RECEPCIÓN");
		colsMapName.put("OBSERVACIONES", "OBSERVACIONES");
		colsMapName.put("USRINGRESA", "USRINGRESA");
		colsMapName.put("FECHA INGRESO", "FECHA INGRESO");
		colsMapName.put("CENTCOSTOS", "CENTCOSTOS");
		colsMapName.put("ID_ARTICULO", "ID_ARTICULO");

		// Replaces the empty list created at the field declaration with a snapshot of the values
		// taken after all puts. Entries added to the map later do not appear here.
		colsName = new ArrayList(colsMapName.values());
	}

	static {
		// Built only once, when the class is first loaded. The table prefixes are copied in from
		// DesarrolloConsultas.tablas at that moment, so that map must already hold these keys.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" A.ID AS CONSECUTIVO, ");
		SQL_CONSULTA.append(" A.BODEGA as IDBODEGA, ");
		SQL_CONSULTA.append(" B.DESCRIPCION AS BODEGA,  ");
		SQL_CONSULTA.append(" A.PERTINVEN, ");
		// The quoted aliases keep spaces and accents so the result columns match the headings in
		// colsMapName exactly.
		SQL_CONSULTA.append(" C.CODIGOARTICULO AS \"CÓDIGO ARTÍCULO\", ");
		SQL_CONSULTA.append(" A.DESCARTIC AS ARTICULO, ");
		SQL_CONSULTA.append(" A.CANTINICIA, ");
		SQL_CONSULTA.append(" A.COSTUNITARINIC, ");
		SQL_CONSULTA.append(" A.VALINICIA, ");
		SQL_CONSULTA.append(" A.AGRUPMVTO, ");
		SQL_CONSULTA.append(" A.TIPOMVTO, ");
		SQL_CONSULTA.append(" A.DOCRELACION, ");
		SQL_CONSULTA.append(" A.CANTIDADMVTO AS \"CANTIDAD MOVIMIENTO\", ");
		SQL_CONSULTA.append(" A.ENTRADASALIDA, ");
		SQL_CONSULTA.append(" A.COSTUNITARMVTO, ");
		SQL_CONSULTA.append(" A.VALMVTO, ");
		SQL_CONSULTA.append(" A.VALVENTA, ");
		SQL_CONSULTA.append(" A.CANTIDFINAL, ");
		SQL_CONSULTA.append(" A.COSTUNITARFNAL, ");
		SQL_CONSULTA.append(" A.VALFINAL AS \"VALOR FINAL\", ");
		SQL_CONSULTA.append(" A.ENCONSIGN, ");
		SQL_CONSULTA.append(" A.PROVEEDOR, ");
		SQL_CONSULTA.append(" A.BODEGAORIGDES, ");
		SQL_CONSULTA.append(" D.CODCENCOSTOS AS \"CENTRO COSTOS\", ");
		SQL_CONSULTA.append(" A.TIPOOT, ");
		SQL_CONSULTA.append(" A.PROYECTO, ");
		SQL_CONSULTA.append(" A.CUENTACTABLE1, ");
		SQL_CONSULTA.append(" A.CUENTACTABLE2, ");
		SQL_CONSULTA.append(" A.NUMERORDCPRA, ");
		SQL_CONSULTA.append(" A.NUMERECEPC AS \"NÚMERO RECEPCIÓN\", ");
		SQL_CONSULTA.append(" A.OBSERVACIONES, ");
		SQL_CONSULTA.append(" A.USRINGRESA, ");
		SQL_CONSULTA.append(" A.FECINGRESA AS \"FECHA INGRESO\", ");
		SQL_CONSULTA.append(" A.CENTCOSTOS, ");
		SQL_CONSULTA.append(" A.ARTICULO AS ID_ARTICULO ");	
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_CONSULTA.append(".INPFKARDEX A ");
		// The inner joins drop any kardex row whose warehouse or article has no match. The left
		// join on cost centres keeps those rows and leaves CENTRO COSTOS null.
		SQL_CONSULTA.append(" INNER JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		SQL_CONSULTA.append(".INPFBODEGA B ");
		SQL_CONSULTA.append(" ON ");
		SQL_CONSULTA.append(" A.BODEGA = B.ID ");
		SQL_CONSULTA.append(" INNER JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA.append(".INPFARTICU C ");
		SQL_CONSULTA.append(" ON ");
		SQL_CONSULTA.append(" C.ID = A.ARTICULO ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		SQL_CONSULTA.append(".COPFCENCOS D ");
		SQL_CONSULTA.append(" ON ");
		SQL_CONSULTA.append(" A.CENTCOSTOS = D.ID ");
		// The always-true condition lets callers append further "AND ..." filters without checking
		// whether a WHERE clause is already present.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");

	}	

	private static DlloConsCorreccionEntradaSalida dlloConsCorreccionEntradaSalida = null;

	/**
	 * Private so that instances come only from getInstance. The constructor also stores itself in
	 * the static field.
	 */
	private DlloConsCorreccionEntradaSalida() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsCorreccionEntradaSalida = this;
	}

	/**
	 * Creates the instance lazily on the first call and returns that same object on every later
	 * call.
	 */
	public static DlloConsCorreccionEntradaSalida getInstance() {
		if (dlloConsCorreccionEntradaSalida == null) {
			dlloConsCorreccionEntradaSalida = new DlloConsCorreccionEntradaSalida();
		}
		return dlloConsCorreccionEntradaSalida;
	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal
	private static String escapar(Object valor) {
		return String.valueOf(valor).replace("'", "''");
	}

	// Writes a value as a numeric SQL literal, or NULL when there is no value
	private static String numero(Object valor) throws SQLException {
		if (valor == null) {
			return "NULL";
		}
		try {
			return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numérico no válido: " + valor);
		}
	}

	/**
	 * Builds one INSERT statement as text and runs it through ds.dbAS. The column list and the
	 * VALUES list must stay in the same order, 31 entries each. The ID column is not listed.
	 * Numeric columns go through numero and text columns go through escapar inside single quotes.
	 * Any invalid number raises an SQLException before the database is reached.
	 */
	public void insertar(CorreccionEntradaSalidaTO datosTO) throws SQLException {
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
		sqlInserta.append(" VALVENTA, ");
		sqlInserta.append(" CANTIDFINAL, ");
		sqlInserta.append(" COSTUNITARFNAL, ");
		sqlInserta.append(" VALFINAL, ");
		sqlInserta.append(" ENCONSIGN, ");
		sqlInserta.append(" PROVEEDOR, ");
		sqlInserta.append(" BODEGAORIGDES, ");
		sqlInserta.append(" CENTCOSTOS, ");
		sqlInserta.append(" TIPOOT, ");
		sqlInserta.append(" PROYECTO, ");
		sqlInserta.append(" CUENTACTABLE1, ");
		sqlInserta.append(" CUENTACTABLE2, ");
		sqlInserta.append(" NUMERORDCPRA, ");
		sqlInserta.append(" NUMERECEPC, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");

		// Bodega, article, initial amounts, movement type and the final figures are passed to
		// numero unchanged. A null becomes NULL, but a non-numeric value aborts the insert.
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getBodega())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(" '").append(escapar(datosTO.getPertinven())).append("', ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getArticulo())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(" '").append(escapar(datosTO.getDescartic())).append("', ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getCantinicia())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getCostunitarinic())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getValinicia())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(" '").append(escapar(datosTO.getAgrupmvto())).append("', ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getTipomvto())).append(", ").toString());
		// Optional text fields are mapped from empty to null first. Without that step, numero("")
		// would throw, and a blank form field would block the insert instead of storing NULL.
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getDocrelacion() != null && datosTO.getDocrelacion().length() > 0 ? datosTO.getDocrelacion() : null)).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getCantidadmvto() != null && datosTO.getCantidadmvto().length() > 0 ? datosTO.getCantidadmvto() : null)).append(", ").toString());
		// ENTRADASALIDA is stored as quoted text, not as a number.
		sqlInserta
				.append(new StringBuffer(" '").append(escapar(datosTO.getEntradasalida())).append("', ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getCostunitarmvto() != null && datosTO.getCostunitarmvto().length() > 0 ? datosTO.getCostunitarmvto() : null)).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getValmvto() != null && datosTO.getValmvto().length() > 0 ? datosTO.getValmvto() : null)).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getValventa())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getCantidfinal())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getCostunitarfnal())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getValfinal())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(" '").append(escapar(datosTO.getEnconsign())).append("', ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getProveedor() != null && datosTO.getProveedor().length() > 0 ? datosTO.getProveedor() : null)).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getBodegaorigdes() != null && datosTO.getBodegaorigdes().length() > 0 ? datosTO.getBodegaorigdes() : null)).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getCentcostos() != null && datosTO.getCentcostos().length() > 0 ? datosTO.getCentcostos() : null)).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(" '").append(escapar(datosTO.getTipoot())).append("', ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getProyecto() != null && datosTO.getProyecto().length() > 0 ? datosTO.getProyecto() : null)).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getCuentactable1() != null && datosTO.getCuentactable1().length() > 0 ? datosTO.getCuentactable1() : null)).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getCuentactable2() != null && datosTO.getCuentactable2().length() > 0 ? datosTO.getCuentactable2() : null)).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getNumerordcpra())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO.getNumerecepc())).append(", ").toString());
		sqlInserta
				.append(new StringBuffer(" '").append(escapar(datosTO.getObservaciones())).append("', ").toString());
		// The user comes from the value captured at construction. The timestamp is taken from the
		// database clock rather than the client's.
		sqlInserta.append(new StringBuffer(" '").append(escapar(currentUser)).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * StringBuffer.toString returns a new String. Callers can extend the returned text with extra
	 * conditions without changing the shared static buffer.
	 */
	public String getSQL_CONSULTA_CorreccionEntradaSalida()
	{
		return SQL_CONSULTA.toString();
	}

	/**
	 * Hands the SQL to DesarrolloConsultas unchanged and returns its result as a two-dimensional
	 * string array.
	 */
	public String[][] matrizConsulta( String sql ) throws SQLException
	{
		return ds.matrizConsulta( sql );
	}

	public DesarrolloConsultas getDsppal()
	{
		return ds;
	}

	/**
	 * Lists warehouses that are not in state RET. With no wildcard in the pattern, NOT LIKE acts
	 * as a plain inequality. The three columns are ID, code and description.
	 */
	public String getSQLBodega()
	{
		StringBuffer sql = new StringBuffer( "SELECT " );
		sql.append( "ID, CODBODEGA, DESCRIPCION  FROM " );
		sql.append( DesarrolloConsultas.tablas.get( "INPFBODEGA" ) );
		sql.append( ".INPFBODEGA " );
		sql.append( "WHERE ESTADO NOT LIKE '" ).append( "RET" ).append( "'" );
		return sql.toString();
	}

	public String getSQLArticulo() { StringBuffer sql = new StringBuffer(
				"SELECT " );
		sql.append( "ID, CODIGOARTICULO, DESCRIPCION  FROM " );
		sql.append( DesarrolloConsultas.tablas.get( "INPFARTICU" ) );
		sql.append( ".INPFARTICU " );
		sql.append( "WHERE ESTADO NOT LIKE '" ).append( "RET" ).append( "'" );
		return sql.toString();
	}

	/**
	 * Limits the choice to movement types grouped as CR. The code shown is built as group-code,
	 * for example CR-01.
	 */
	public String getSQLTipomvto()
	{
		StringBuffer sql = new StringBuffer( "SELECT " );
		sql.append( "ID, (AGRUPACION || '-' || CODTIPOMOVIMIENTO) AS TIPO_MOVIMIENTO, DESCRIPCION  FROM " );
		sql.append( DesarrolloConsultas.tablas.get( "INPFTMOVIM" ) );
		sql.append( ".INPFTMOVIM " );
		sql.append( "WHERE ESTADO NOT LIKE '" ).append( "RET" ).append( "' AND AGRUPACION LIKE 'CR'" );
		return sql.toString();
	}

	/**
	 * Returns only third parties whose type is flagged as a supplier (ESPROVEEDOR 'S') and that
	 * are not in state RET. The join through INPFTIPTER supplies that flag.
	 */
	public String getSQLProveedor()
	{
		StringBuffer sql = new StringBuffer( "SELECT " );
		sql.append( "T3RO.ID, T3RO.IDENTIFICACION, T3RO.RAZONSOCIAL FROM " );
		sql.append( DesarrolloConsultas.tablas.get( "INPFIGETER" ) );
		sql.append( ".INPFIGETER T3RO " );
		sql.append( "INNER JOIN " );
		sql.append( DesarrolloConsultas.tablas.get( "INPFTIPTER" ) );
		sql.append( ".INPFTIPTER TTIP " );
		sql.append( "ON " );
		sql.append( " T3RO.TIPOTERCERO = TTIP.ID AND " );
		sql.append( " TTIP.ESPROVEEDOR LIKE 'S' AND T3RO.ESTADO NOT LIKE '" ).append( "RET" ).append( "'" );
		return sql.toString();
	}

	/**
	 * The origin or destination warehouse is chosen from the same list as the main warehouse.
	 */
	public String getSQLBodegaorigdes()
	{
		return getSQLBodega();
	}

	public String getSQLCentcostos()
	{
		StringBuffer sql = new StringBuffer( "SELECT " );
		sql.append( "ID, CODCENCOSTOS, DESCRIPCION  FROM " );
		sql.append( DesarrolloConsultas.tablas.get( "COPFCENCOS" ) );
		sql.append( ".COPFCENCOS " );
		sql.append( "WHERE ESTADO NOT LIKE '" ).append( "RET" ).append( "'" );
		return sql.toString();
	}

	public String getSQLProyecto()
	{
		StringBuffer sql = new StringBuffer( "SELECT " );
		sql.append( "ID, CODIGOPROYECTO, DESCRIPCION  FROM " );
		sql.append( DesarrolloConsultas.tablas.get( "COPFPROYEC" ) );
		sql.append( ".COPFPROYEC " );
		sql.append( "WHERE ESTADO NOT LIKE '" ).append( "RET" ).append( "'" );
		return sql.toString();
	}

	/**
	 * Nested CONCAT builds plan-account with a dash between the two parts, since CONCAT joins only
	 * two arguments at a time. Only accounts marked INVENTARIO = 'S' and not in state RET are
	 * listed.
	 */
	public String getSQLCuentactable1()
	{
		StringBuffer sql = new StringBuffer( "SELECT " );
		sql.append( "ID, CONCAT(CONCAT(TIPOPLANCUENTAS, '-'), CUENTACONTABLE) AS CODIGOCUENTA, DESCRIPCION  FROM " );
		sql.append( DesarrolloConsultas.tablas.get( "COPFCTACON" ) );
		sql.append( ".COPFCTACON " );
		sql.append( "WHERE ESTADO NOT LIKE '" ).append( "RET" ).append("'" );
		sql.append(" AND INVENTARIO = 'S' ");
		return sql.toString();
	}

	/**
	 * Both account fields of a correction share one pick list.
	 */
	public String getSQLCuentactable2()
	{
		return getSQLCuentactable1();
	}

	/**
	 * Each lookup delegates to the matching maestros singleton's getByPrimaryKey. The id is
	 * usually one chosen from the pick lists above.
	 */
	public ArticuloTO getArticulo( int idArticulo )throws SQLException
	{
		return DlloConsArticulo.getInstance().getByPrimaryKey( idArticulo );
	}

	public BodegaTO getBodega( int idBodega )throws SQLException
	{
		return DlloConsBodegas.getInstance().getByPrimaryKey( idBodega );
	}

	public TipoMovimientoTO getTipoMovimiento( int idMvto )throws SQLException
	{
		return DlloConsTiposMovimiento.getInstance().getByPrimaryKey( idMvto );
	}

	public CentroCostosTO getCentroCostos( int idCC )throws SQLException
	{
		return DlloConsCentroCostos.getInstance().getByPrimaryKey( idCC );
	}

	public TercerosTO getProveedor( int idProveedor )throws SQLException
	{
		return DlloConsTerceros.getInstance().getByPrimaryKey( idProveedor );
	}

	public ProyectoTO getProyecto( int idProyecto )throws SQLException
	{
		return DlloConsProyectos.getInstance().getByPrimaryKey( idProyecto );
	}

	public CuentaContableTO getCuentaContable( int idCuenta )throws SQLException
	{
		return DlloConsCuentasContables.getInstance().getByPrimaryKey( idCuenta );
	}
	
	/**
	 * Unlike getSQLCuentactable1, this filters on ESTADO = 'ACT' instead of excluding RET, and it
	 * does not require INVENTARIO = 'S'. The code is joined with || and returned under the alias
	 * CUENTA. Being static, it needs no instance or connection.
	 */
	public static String getSqlCuentasContablesInventario(){
		String sql = new StringBuffer("SELECT ")
			.append("ID,TIPOPLANCUENTAS||'-'||CUENTACONTABLE AS CUENTA,DESCRIPCION FROM ")
			.append(DesarrolloConsultas.tablas.get("COPFCTACON"))
			.append(".COPFCTACON ")
			.append(" WHERE ")
			.append(" ESTADO = 'ACT'")
			.toString();
		return sql;
	}
}
