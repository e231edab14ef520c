/*
 * Reads and writes the system parameter table GEPFPARAME and builds lookup queries for the records
 * its fields point to, such as currencies, ledger accounts, article classes and NIPFTFTE types.
 * One shared instance holds a DesarrolloConsultas, whose dbAS object runs the statements. Every
 * table name is qualified with the prefix that DesarrolloConsultas.tablas maps it to. The two
 * fixed listings are built once in static buffers, while inserts and updates are assembled per
 * call from a field name, a type flag and a value, and are stamped with the user captured when the
 * instance was built. Some methods hand back open ResultSets or SQL text for the caller to run and
 * close, while getParametrizacion maps one row into a ParametroSistemaTO and closes its result
 * itself.
 */
package co.com.belnobex.mineros.parametrizacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.dbutils.BeanProcessor;

/**
 * A singleton: both factories fill the same static field. Whichever of getInstance or
 * getInstanceTest runs first fixes the DesarrolloConsultas source, and later calls to either
 * return that same object.
 */
public class DlloConsParametrizacion {
	/**
	 * Full listing of the parameter table with its reference columns resolved to codes; built once
	 * in the static block and read by getDescripcion.
	 */
	private static StringBuffer SQL_CONSULTA = null;

	/**
	 * Listing of the GEPFPARAOT columns under display labels, read by getDescripcionOT.
	 */
	private static StringBuffer SQL_CONSULTA_OT = null;

	private static DlloConsParametrizacion dlloConsParametrizacion = null;

	/**
	 * Public, so other classes can reach the connection holder directly as well as through
	 * getDsppal.
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * Read from VentanaLogueo.usuario when the instance is constructed. Because the instance is
	 * shared, later audit columns carry that same value even if VentanaLogueo.usuario changes
	 * afterwards.
	 */
	private String currentUser = VentanaLogueo.usuario;
	static {
		// Runs when the class is first loaded, so DesarrolloConsultas.tablas must already hold the
		// prefixes for GEPFPARAME, COPFMONEDA, COPFCTACON, INPFCLAART and GEPFPARAOT; a missing
		// key is appended as the text null.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		// Each alias is double-quoted so that labels with spaces, accents, slashes or percent
		// signs are kept as the column headings.
		SQL_CONSULTA.append(" GNR.NITMINEROS \"NIT\", ");
		SQL_CONSULTA.append(" GNR.RAZONSOCIALMINEROS \"RAZÓN SOCIAL\", ");
		SQL_CONSULTA.append(" GNR.SIGLA \"SIGLA\", ");
		SQL_CONSULTA.append(" GNR.TELEFONO \"TELÉFONO\", ");
		SQL_CONSULTA.append(" GNR.FAX \"FAX\", ");
		SQL_CONSULTA.append(" GNR.CORREOELECTRONICO \"CORREO ELECTRÓNICO\", ");
		SQL_CONSULTA.append(" GNR.PAGINAWEB \"PÁGINA WEB\", ");
		SQL_CONSULTA.append(" GNR.DIRECCION \"DIRECCIÓN\", ");
		SQL_CONSULTA.append(" GNR.DIRENTREGA \"DIRECCIÓN ENTREGA\", ");
		SQL_CONSULTA.append(" GNR.CODIGOCOMPANIA \"CÓDIGO COMPAÑÍA\", ");
		SQL_CONSULTA.append(" MND.CODMONEDA \"MONEDA LOCAL\", ");
		SQL_CONSULTA.append(" GNR.TIPOPLANCUENTAS \"TIPO PLAN DE CUENTAS\", ");
		SQL_CONSULTA.append(" CCT.CUENTACONTABLE \"CUENTA TERCERO\", ");
		SQL_CONSULTA.append(" CCE.CUENTACONTABLE \"CUENTA EMPLEADO\", ");
		SQL_CONSULTA.append(" CCEP.CUENTACONTABLE \"CUENTA EMPRESA\", ");
		SQL_CONSULTA.append(" CCI.CUENTACONTABLE \"CUENTA INVENTARIO\", ");
		SQL_CONSULTA.append(" CCNI.CUENTACONTABLE \"CUENTA NO INVENTARIO\", ");
		SQL_CONSULTA.append(" CCP.CUENTACONTABLE \"CUENTA PARTICULAR\", ");
		SQL_CONSULTA.append(" CCR.CUENTACONTABLE \"CUENTA REPARACIÓN\", ");
		SQL_CONSULTA.append(" GNR.NUMEROCOMPROBANTE \"NÚMERO COMPROBANTE\", ");
		SQL_CONSULTA.append(" GNR.TIPORETINVENTARIO \"RETENCIÓN INVENTARIO\", ");
		SQL_CONSULTA.append(" GNR.TIPORETCOMPRACT \"RETENCIÓN COMPRA ACTIVO\", ");
		SQL_CONSULTA.append(" GNR.TIPORETCOMPRGAST \"RETENCIÓN COMPRA GASTO\", ");
		SQL_CONSULTA.append(" GNR.TIPORETSERVICIO \"RETENCIÓN SERVICIO\", ");
		SQL_CONSULTA.append(" GNR.TIPORETCOMBUSTIBLE \"RETENCIÓN COMBUSTIBLE\", ");
		SQL_CONSULTA.append(" GNR.PORCENAUMENTOCONTABILI \"AUMENTO CONTABILIDAD (%)\", ");
		SQL_CONSULTA.append(" GNR.INICIOPRESUPUESTO \"INICIO PRESUPUESTO\", ");
		SQL_CONSULTA.append(" GNR.FINPRESUPUESTO \"FIN PRESUPUESTO\", ");
		SQL_CONSULTA.append(" GNR.DIASVENCIMIENTO \"DÍAS DE VENCIMIENTO\", ");
		SQL_CONSULTA.append(" GNR.PUNTOSENTREGAPARCIAL \"PUNTOS ENTREGA PARCIAL\", ");
		SQL_CONSULTA.append(" GNR.PUNTOSNOENTREGAS \"PUNTOS NO ENTREGAS\", ");
		SQL_CONSULTA.append(" GNR.ANOCERRADO \"AÑO CERRADO\", ");
		SQL_CONSULTA.append(" GNR.MESCERRADO \"MES CERRADO\", ");
		SQL_CONSULTA.append(" GNR.HORASDESPACHO \"HORAS DE DESPACHO\", ");
		SQL_CONSULTA.append(" GNR.AUMENTOEMPLEADO \"AUMENTO EMPLEADO\", ");
		SQL_CONSULTA.append(" GNR.AUMENTOEMPRESA \"AUMENTO EMPRESA\", ");
		SQL_CONSULTA.append(" GNR.AUMENTOTERCERO \"AUMENTO TERCERO\", ");
		SQL_CONSULTA.append(" GNR.COSTOPEDIDO \"COSTO PEDIDO\", ");
		SQL_CONSULTA.append(" GNR.PORCENTAJECOSTODINERO \"PORCENTAJE COSTO DINERO\", ");
		SQL_CONSULTA.append(" GNR.RELACIONMKGR \"RELACIÓN M3/KGR\", ");
		SQL_CONSULTA.append(" CAR.CODCLASE \"CLASE OCASIONAL\", ");
		SQL_CONSULTA.append(" GNR.TAMNOPDFART \"TAMAÑO MÁXIMO ARTÍCULO\", ");
		SQL_CONSULTA.append(" GNR.DISPOSITIVO \"DISPOSITIVO\", ");
		SQL_CONSULTA.append(" CCCOM1.CUENTACONTABLE \"CUENTA CONTABLE COMPROBANTE 1\", ");
		SQL_CONSULTA.append(" CCCOM2.CUENTACONTABLE \"CUENTA CONTABLE COMPROBANTE 2\", ");
		SQL_CONSULTA.append(" CCCOM3.CUENTACONTABLE \"CUENTA CONTABLE COMPROBANTE 3\", ");
		SQL_CONSULTA.append(" GNR.PARAMETROLIBRERIAPARACOMPROBAN \"PARAMETRO LIBRERIA PARA COMPR\", ");
		SQL_CONSULTA.append(" GNR.IVA \"IVA POR DEFECTO (%)\" ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		SQL_CONSULTA.append(".GEPFPARAME GNR "); 
		// Every lookup uses LEFT JOIN, so the parameter row is still returned when a reference
		// column is null or points to no row; the unmatched lookup column then comes back null.
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFMONEDA"));
		SQL_CONSULTA.append(".COPFMONEDA MND ON MND.ID = GNR.TIPOMONEDALOCAL ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		// COPFCTACON is joined ten times under different aliases, one per account reference
		// column; these are the same ten columns that limpiarCuentas sets to null.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCT ON CCT.ID = GNR.IDCUENTACONTABLEVENTATERCERO ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCE ON CCE.ID = GNR.IDCUENTACONTABLEVENTAEMPLEADO "); 
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCCOM1 ON CCCOM1.ID = GNR.IDCTACONCOM1 ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCCOM2 ON CCCOM2.ID = GNR.IDCTACONCOM2 ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCCOM3 ON CCCOM3.ID = GNR.IDCTACONCOM3 ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCEP ON CCEP.ID = GNR.IDCUENTACONTABLEVENTAEMPRESA ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCI ON CCI.ID = GNR.IDCUENTACONTABLEINVENTARIO ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCNI ON CCNI.ID = GNR.IDCUENTACONTABLENOINVENTARIO ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCP ON CCP.ID = GNR.IDCUENTACONTABLEPARTICULAR ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CCR ON CCR.ID = GNR.IDCUENTACONTABLEREPARACION ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFCLAART"));
		SQL_CONSULTA.append(".INPFCLAART CAR ON CAR.ID = GNR.CLASEOCASIONAL ");
	  
		
		// Column names are left unqualified because only one table is read.
		SQL_CONSULTA_OT = new StringBuffer("SELECT ");
		SQL_CONSULTA_OT.append(" MINUTOSTRANSPORTE \"MINUTOS TRANSPORTE\", ");
		SQL_CONSULTA_OT.append(" MINUTOSCAMPAMENTO \"MINUTOS CAMPAMENTO\", ");
		SQL_CONSULTA_OT.append(" HORAINICIALDIURNA \"HORA INICIAL DIURNA\", ");
		SQL_CONSULTA_OT.append(" HORAFINALDIURNA \"HORA FINAL DIURNA\", ");
		SQL_CONSULTA_OT.append(" HORAINICIALNOCTURNA \"HORA INICIAL NOCTURNA\", ");
		SQL_CONSULTA_OT.append(" HORAFINALNOCTURNA \"HORA FINAL NOCTURNA\", ");
		SQL_CONSULTA_OT.append(" FESTIVOTRABAJADOEXTRA \"FESTIVO TRABAJADO EXTRA\", ");
		SQL_CONSULTA_OT.append(" EXTRASNOCTURNAS \"EXTRAS NOCTURNAS\", ");
		SQL_CONSULTA_OT.append(" EXTRASFESTIVASNOCTURNAS \"EXTRAS FESTIVAS NOCTURNAS\", ");
		SQL_CONSULTA_OT.append(" EXTRASDIURNAS \"EXTRAS DIURNAS\", ");
		SQL_CONSULTA_OT.append(" EXTRASFESTIVASDIURNAS \"EXTRAS FESTIVAS DIURNAS\", ");
		SQL_CONSULTA_OT.append(" CPTOBASICOORDINARIO \"CPTO BÁSICO ORDINARIO\", ");
		SQL_CONSULTA_OT.append(" CPTOEMPLEADOSALARIOINTEGRAL \"CPTO EMPLEADO SALARIO INTEGRAL\" ");
		SQL_CONSULTA_OT.append(" FROM ");
		SQL_CONSULTA_OT.append(DesarrolloConsultas.tablas.get("GEPFPARAOT"));
		SQL_CONSULTA_OT.append(".GEPFPARAOT  ");
		
	}

	/**
	 * Constructors are private, so instances come only from the two factories; this one binds to
	 * DesarrolloConsultas.getInstance().
	 */
	private DlloConsParametrizacion() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsParametrizacion = this;
	}
	
	/**
	 * The argument is ignored; only the different signature selects
	 * DesarrolloConsultas.getInstanceTest() as the source.
	 */
	private DlloConsParametrizacion(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsParametrizacion = this;
	}

	public static DlloConsParametrizacion getInstance() {
		if (dlloConsParametrizacion == null) {
			dlloConsParametrizacion = new DlloConsParametrizacion();
		}
		return dlloConsParametrizacion;
	}
	
	/**
	 * Returns the existing instance unchanged if getInstance ran first, so it yields the test
	 * source only when it is the first factory called.
	 */
	public static DlloConsParametrizacion getInstanceTest() {
		if (dlloConsParametrizacion == null) {
			dlloConsParametrizacion = new DlloConsParametrizacion("TEST");
		}
		return dlloConsParametrizacion;
	}

	/**
	 * Delegates to the shared DesarrolloConsultas, so the query runs on the same source as the
	 * rest of this class.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{		
		return ds.matrizConsulta(sql);
		
	}
	
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Builds INSERT INTO prefix.GEPFPARAME (campo, USRINGRESA, FECINGRESA) VALUES (...). For
	 * example, insertar("IVA", "NUMERIC", "19") yields VALUES ( 19 , 'user', CURRENT_TIMESTAMP ).
	 * campo is inserted as written, so it must be a real column name.
	 */
	public void insertar(String campo, String tipo, String valor) throws SQLException {
		StringBuffer sql = new StringBuffer("INSERT INTO ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		sql.append(".GEPFPARAME ");
		sql.append(new StringBuffer("( ").append(campo).append(", USRINGRESA , FECINGRESA ) VALUES ( ").toString());			
		// tipo must be non-null. The check ignores case, and any other value takes the text
		// branch, where a null valor becomes the quoted text 'null' rather than SQL null.
		if(tipo.equalsIgnoreCase("NUMERIC")) {
			sql.append(valorNumerico(valor));
		} else {			
			sql.append(new StringBuffer("'").append(escaparComillas(valor)).append("'").toString());
		}
		sql.append(new StringBuffer(" , '").append(escaparComillas(currentUser)).append("', ").toString());
		sql.append(" CURRENT_TIMESTAMP )");		
		ds.dbAS.insert(sql.toString());
	}
	
	/**
	 * Sets one column of the named table, which serves both as the tablas key and as the table
	 * name. The statement has no WHERE clause, so it applies to every row. Example:
	 * editar("DIASVENCIMIENTO", "numeric", "30", "GEPFPARAME") gives UPDATE prefix.GEPFPARAME SET
	 * DIASVENCIMIENTO = 30, USREDITA = 'user', FECEDITA = CURRENT_TIMESTAMP.
	 */
	public void editar(String campo, String tipo, String valor, String tabla) throws SQLException {
		
		StringBuffer sql = new StringBuffer("UPDATE ");
		sql.append(DesarrolloConsultas.tablas.get(tabla));
		sql.append(new StringBuffer(".").append(tabla).toString());	
		if(tipo.equalsIgnoreCase("NUMERIC")) {
			sql.append(new StringBuffer(" SET ").append(campo).append(" = ").append(valorNumerico(valor)).append(", ").toString());
		} else {			
			sql.append(new StringBuffer(" SET ").append(campo).append(" = '").append(escaparComillas(valor)).append("', ").toString());
		}
		// The audit columns are in the same SET, so the edited value and the editor's stamp change
		// together.
		sql.append(new StringBuffer(" USREDITA = '").append(escaparComillas(currentUser)).append("', ").toString());
		sql.append(" FECEDITA = CURRENT_TIMESTAMP ");		
		ds.dbAS.update(sql.toString());
	}
	
	// Doubles single quotes so the value stays inside its SQL literal
	private static String escaparComillas(String valor) {
		// Example: it's becomes it''s. A null input returns null, which the callers' StringBuffer
		// appends as the text null.
		return valor == null ? null : valor.replace("'", "''");
	}
	
	// Renders a numeric value as a plain SQL number literal, or null
	private static String valorNumerico(String valor) throws SQLException {
		// A null reference, or the word null in any case with surrounding spaces ignored, yields
		// the unquoted SQL null.
		if (valor == null || valor.trim().equalsIgnoreCase("null")) {
			return "null";
		}
		try {
			// BigDecimal accepts only a plain number with an optional sign, decimal point and
			// exponent. toPlainString drops the exponent, so "1E+3" becomes 1000 and " 12.50 "
			// becomes 12.50.
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			// Text such as "1,5" or "abc" fails to parse and is rethrown as a SQLException, the
			// type that insertar and editar already declare.
			throw new SQLException("Valor numérico inválido: " + valor);
		}
	}
	
	/**
	 * Runs the query and maps only the first row into a ParametroSistemaTO through BeanProcessor,
	 * which matches column names to the bean's property names; any further rows are ignored.
	 * Returns null when select gives no result set or the result has no rows.
	 */
	public ParametroSistemaTO getParametrizacion(String query) throws SQLException{
		ResultSet rs = ds.dbAS.select(query);
		ParametroSistemaTO dTO = null;
		if(rs != null){
			if(rs.next()){

				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, ParametroSistemaTO.class);
			}
			// Closes the result set here, so unlike getCampo and the listing methods, the caller
			// has nothing to release.
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}
	
	/**
	 * parametros replaces the ? placeholder as raw text, so it must be a column list. For example,
	 * "IVA, DIASVENCIMIENTO" gives SELECT IVA, DIASVENCIMIENTO FROM prefix.GEPFPARAME. Only
	 * columns whose names match ParametroSistemaTO properties are filled.
	 */
	public ParametroSistemaTO getParametroSistema(String parametros) throws SQLException{
		String sqlParametro = new StringBuffer("SELECT ? FROM ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME").toString();
		sqlParametro = sqlParametro.replace("?", parametros);
		return getParametrizacion(sqlParametro);
	}
	

	/**
	 * Like the other getSQL methods, it returns query text without running it. This one lists
	 * active currencies, and the inner join drops any currency whose country has no row in
	 * NIPFPAIS.
	 */
	public String getSQLTipoMoneda(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" M.ID \"ID\", ");
		sql.append(" M.CODMONEDA \"CÓDIGO\", ");
		sql.append(" M.SIMBOLO \"SÍMBOLO\", ");
		sql.append(" P.PAIS \"PAÍS\", ");
		sql.append(" M.DESCRIPCION \"DESCRIPCIÓN\" ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFMONEDA"));
		sql.append(".COPFMONEDA M ");
		sql.append(new StringBuffer("INNER JOIN ").append(DesarrolloConsultas.tablas.get("NIPFPAIS")).toString());
		sql.append(".NIPFPAIS P ON P.ID = M.PAIS ");
		sql.append("WHERE M.ESTADO = 'ACT' ");
		return sql.toString();
	}
	
	/**
	 * The same TIPLMC value fills the ID, label and description columns, and DISTINCT leaves one
	 * row per plan type. WHERE 1 = 1 lets further AND conditions be appended to the text.
	 */
	public String getSQLTipoCuentaContable(){
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
		sql.append(" TIPLMC \"ID\", ");
		sql.append(" TIPLMC \"TIPO PLAN CUENTA\", ");
		sql.append(" TIPLMC \"DESCRIPCIÓN\" ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GLM03"));
		sql.append(".GLM03");
		sql.append(" WHERE 1 = 1 ");
		return sql.toString();
	}
	
	/**
	 * The comma join with the parameter table keeps only accounts whose TIPOPLANCUENTAS equals the
	 * configured one. Each parameter row with that plan type yields its own copy of a matching
	 * account.
	 */
	public String getSQLCuentaContable(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" ID, ");
		sql.append(" CUENTACONTABLE \"CUENTA CONTABLE\", ");
		sql.append(" DESCRIPCION \"DESCRIPCIÓN\" ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		sql.append(".COPFCTACON CCB, ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		sql.append(".GEPFPARAME GNR ");			
		sql.append(" WHERE CCB.TIPOPLANCUENTAS = GNR.TIPOPLANCUENTAS ");
		return sql.toString();
	}
	
	/**
	 * Lists the active rows of INPFCLAART, the table that the CLASEOCASIONAL column is joined to
	 * in SQL_CONSULTA.
	 */
	public String getSQLClaseOcasional(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" ID, ");
		sql.append(" CODCLASE \"CÓDIGO\", ");
		sql.append(" DESCRIPCION \"DESCRIPCIÓN\" ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLAART"));
		sql.append(".INPFCLAART");
		sql.append(" WHERE ESTADO = 'ACT' ");
		return sql.toString();
	}
	
	/**
	 * Lists the active rows of NIPFTFTE, with TIPO serving both as the ID and as the shown type.
	 */
	public String getSQLTipoRetencion(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" TIPO \"ID\", ");
		sql.append(" TIPO \"TIPO\", ");
		sql.append(" DESCRIPCION \"DESCRIPCIÓN\", ");
		sql.append(" VALORBASE \"VALOR BASE\", ");
		sql.append(" PORCENTAJE \"PORCENTAJE\", ");
		// The CASE shows SI only when RETIENEIVA = '1'; any other value, including null, shows NO.
		sql.append(" (CASE WHEN RETIENEIVA = '1' THEN 'SI' ELSE 'NO' END) \"RETIENE IVA\" ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("NIPFTFTE"));
		sql.append(".NIPFTFTE");
		sql.append(" WHERE ESTADO = 'ACT' ");
		return sql.toString();
	}
	
	/**
	 * Reads the given column expression from every row of the named table, which serves as both
	 * the tablas key and the table name. The open ResultSet passes to the caller, who must close
	 * it, for example with ds.dbAS.cerrarRs.
	 */
	public ResultSet getCampo(String campo, String tabla) throws SQLException{
		ResultSet value = null;
		String sql = new StringBuffer("SELECT ? FROM ").append(DesarrolloConsultas.tablas.get(tabla)).append(".").append(tabla).append(" ").toString();
		sql = sql.replace("?", campo);
		value = ds.dbAS.select(sql);
		return value;		
	}
	
	public ResultSet getDescripcion() throws SQLException{
		ResultSet value = null;
		// Returns the open result of the prebuilt parameter listing; closing it is the caller's
		// job.
		value = ds.dbAS.select(SQL_CONSULTA.toString());
		return value;		
	}
	
	public ResultSet getDescripcionOT() throws SQLException{
		ResultSet value = null;
		// Same contract as getDescripcion, for the GEPFPARAOT listing.
		value = ds.dbAS.select(SQL_CONSULTA_OT.toString());
		return value;		
	}
	
	/**
	 * Clears all ten account references in one UPDATE with no WHERE clause, so every row of
	 * GEPFPARAME loses them, and stamps the editor and the time. Afterwards, the account columns
	 * of SQL_CONSULTA come back null.
	 */
	public void limpiarCuentas() throws SQLException{
		StringBuffer sql = new StringBuffer("UPDATE ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		sql.append(".GEPFPARAME SET ");
		sql.append(" IDCUENTACONTABLEVENTATERCERO = null, ");
		sql.append(" IDCUENTACONTABLEVENTAEMPLEADO = null, ");
		sql.append(" IDCUENTACONTABLEVENTAEMPRESA = null, ");
		sql.append(" IDCUENTACONTABLEINVENTARIO = null, ");
		sql.append(" IDCUENTACONTABLENOINVENTARIO = null, ");
		sql.append(" IDCUENTACONTABLEPARTICULAR = null, ");
		sql.append(" IDCUENTACONTABLEREPARACION = null, ");
		sql.append(" IDCTACONCOM1 = null, ");
		sql.append(" IDCTACONCOM2 = null, ");
		sql.append(" IDCTACONCOM3 = null, ");
		sql.append(new StringBuffer(" USREDITA = '").append(escaparComillas(currentUser)).append("', ").toString());
		sql.append(" FECEDITA = CURRENT_TIMESTAMP ");		
		ds.dbAS.update(sql.toString());
	}
}
