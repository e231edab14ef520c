/*
 * Builds and runs the SQL for settling (liquidating) work orders: a fixed query that joins each
 * order with its section, type, priority, article, work item, unit and settlement row, plus an
 * insert into the settlement table and an update that marks an order settled. One shared instance
 * holds the DesarrolloConsultas handle that runs every statement. Callers read the query text with
 * getSQL_CONSULTA, append their own conditions and pass the result to matrizConsulta. To settle an
 * order, insertar writes the settlement breakdown and editarOT stamps the order; the code itself
 * does not enforce either order or both calls.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsLiquidarOT {

	/**
	 * The SELECT text shared by every instance; the static block replaces this empty buffer with
	 * the full query when the class is initialized.
	 */
	private static StringBuffer SQL_CONSULTA = new StringBuffer();

	/**
	 * Runs all statements here; set in the constructor from the live or test DesarrolloConsultas
	 * instance.
	 */
	public DesarrolloConsultas ds = null;
	
	/**
	 * The single shared instance; each constructor also stores itself here, so the first
	 * getInstance or getInstanceTest call decides whether the live or the test connection is used
	 * for the life of the class.
	 */
	private static DlloConsLiquidarOT dlloConsLiquidarOT = null;
	
	/**
	 * The logged-in user is copied once when the instance is built, so a later change to
	 * VentanaLogueo.usuario does not reach the audit columns written by insertar and editarOT.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	static{
		// Schema names come from DesarrolloConsultas.tablas at class initialization, so that map
		// must already hold these table keys; a missing key is appended as the text null.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" TOT.CODIGO \"TIPO OT\", ");
		SQL_CONSULTA.append(" SEC.CODIGO \"SECCION\", ");
		SQL_CONSULTA.append(" OTR.ID \"NÚMERO OT\", ");
		SQL_CONSULTA.append(" OTR.OTESPECIAL \"OT ESPECIAL\", ");
		SQL_CONSULTA.append(" PRI.TIPOPRIORIDAD \"PRIORIDAD\", ");
		SQL_CONSULTA.append(" OTR.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\", ");
		SQL_CONSULTA.append(" ART.CODIGOARTICULO \"CÓDIGO ARTÍCULO\" ,");
		SQL_CONSULTA.append(" TTO.CODIGO \"TRABAJO POR TIPO OT\", ");
		// Description falls back in order: the article's description if the order has an article,
		// else the work item's description if it has one, else the order's own text.
		SQL_CONSULTA.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION ");
		SQL_CONSULTA.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION ");
		SQL_CONSULTA.append(" ELSE OTR.DESCRIPCION END) END) \"DESCRIPCIÓN\", ");
		SQL_CONSULTA.append(" UMD.CODIGOUNIDAD \"UNIDAD DE MEDIDA\", ");
		SQL_CONSULTA.append(" OTR.FECHAREQUERIDA \"FECHA REQUERIDA\", ");
		SQL_CONSULTA.append(" OTR.FECHACOMPROMISO \"FECHA COMPROMISO\", ");
		SQL_CONSULTA.append(" OTR.FECHATERMINACION \"FECHA TERMINACION\", ");
		SQL_CONSULTA.append(" OTR.DIASRETRASO \"DIASRETRASO\", ");
		SQL_CONSULTA.append(" OTR.OBSERVACIONES \"OBSERVACIONES\", ");
		SQL_CONSULTA.append(" OTR.FECHALIQUIDACION \"FECHA LIQUIDACIÓN\", ");
		SQL_CONSULTA.append(" OTR.CANTIDADREQUERIDA \"CANTIDAD REQUERIDA\", ");
		SQL_CONSULTA.append(" OTR.CANTIDADENTREGADA \"CANTIDAD ENTREGADA\", ");
		SQL_CONSULTA.append(" LQD.VALOROT \"VALOR TOTAL OT\", ");
		SQL_CONSULTA.append(" OTR.ESTADO \"ESTADO\",");
		SQL_CONSULTA.append(" LQD.HORASTRABAJADAS \"VHORAS\", ");
		SQL_CONSULTA.append(" LQD.HORASADMINISTRATIVAS \"VHORASADM\", ");
		SQL_CONSULTA.append(" LQD.GASTOSINDIRECTOS \"GASTOSIND\", ");
		SQL_CONSULTA.append(" LQD.ARTICULOS \"CONSUMOS\", ");
		SQL_CONSULTA.append(" LQD.INCENTIVOS \"INCENTIVOS\", ");
		SQL_CONSULTA.append(" LQD.HORASTRABAJADASREP \"VHORASREP\", ");
		SQL_CONSULTA.append(" LQD.HORASADMINISTRATIVASREP \"VHORASADMREP\", ");
		SQL_CONSULTA.append(" LQD.GASTOSINDIRECTOSREP \"GASTOSINDREP\", ");
		SQL_CONSULTA.append(" LQD.ARTICULOSREP \"CONSUMOSREP\", ");
		SQL_CONSULTA.append(" LQD.INCENTIVOSREP \"INCENTIVOSREP\", ");
		SQL_CONSULTA.append(" LQD.VALAJUSTEGIAUM \"AJUSTEAUM\", ");
		SQL_CONSULTA.append(" LQD.VALAJUSTEGIDIS \"AJUSTEDIS\", ");
		SQL_CONSULTA.append(" OTR.USRINGRESA \"USRINGRESA\" ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OTR ");
		SQL_CONSULTA.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT SEC ");
		SQL_CONSULTA.append("ON SEC.ID = OTR.IDSECCION ");
		SQL_CONSULTA.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ");
		SQL_CONSULTA.append("ON TOT.ID = SEC.IDTIPOOT ");
		SQL_CONSULTA.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTPRIOR")).append(".GEPFTPRIOR PRI ");
		SQL_CONSULTA.append("ON PRI.ID = OTR.IDPRIORIDAD ");
		// LEFT JOINs keep orders with no article, work item, unit or settlement row; for an
		// unsettled order every LQD column comes back null.
		SQL_CONSULTA.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ");
		SQL_CONSULTA.append("ON ART.ID = OTR.IDARTICULO ");
		SQL_CONSULTA.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT TTO ");
		SQL_CONSULTA.append("ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ");
		SQL_CONSULTA.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UMD ");
		SQL_CONSULTA.append("ON UMD.ID = OTR.IDUNIDADMEDIDA ");
		SQL_CONSULTA.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFLIQUOT")).append(".GEPFLIQUOT LQD ");
		SQL_CONSULTA.append("ON LQD.IDOT = OTR.ID ");
		// The always-true condition lets a caller append each filter as " AND ..." without
		// checking whether it is the first.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
	}

	private DlloConsLiquidarOT(){
		ds = DesarrolloConsultas.getInstance();
		dlloConsLiquidarOT = this;
	}
	
	private DlloConsLiquidarOT(String test){
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsLiquidarOT = this;
	}
	
	/**
	 * Lazily creates the shared instance on first call; with no synchronization, two threads
	 * racing here could each build one.
	 */
	public static DlloConsLiquidarOT getInstance(){
		if (dlloConsLiquidarOT == null) {
			dlloConsLiquidarOT = new DlloConsLiquidarOT();
		}
		
		return dlloConsLiquidarOT;
	}
	
	/**
	 * Returns the existing instance if one exists, even if it was built with the live connection
	 * by getInstance.
	 */
	public static DlloConsLiquidarOT getInstanceTest(){
		if (dlloConsLiquidarOT == null) {
			dlloConsLiquidarOT = new DlloConsLiquidarOT("TEST");
		}
		
		return dlloConsLiquidarOT;
	}
	
	/**
	 * Returns the text only, so callers extend a copy and the shared buffer keeps its base query.
	 */
	public String getSQL_CONSULTA(){
		return SQL_CONSULTA.toString();
	}
	
	/**
	 * Passes the SQL straight to DesarrolloConsultas and returns its rows and columns as strings.
	 */
	public String[][] matrizConsulta( String sql ) throws SQLException{
		return ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal() {
		return this.ds;
	}
	
	// Only non-empty values become columns of the insert.
	public void insertar(LiquidarOTTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFLIQUOT")).append(".GEPFLIQUOT ( ");
		
		// A value that is only blanks counts as empty, but an included value is appended
		// untrimmed.
		if ( datosTO.getIdot() != null && datosTO.getIdot().trim().length()> 0) {
			sqlInserta.append(" IDOT, ");
		}
		if ( datosTO.getHorasadministrativas() != null && datosTO.getHorasadministrativas().trim().length()> 0){
			sqlInserta.append(" HORASADMINISTRATIVAS, ");			
		}
		if ( datosTO.getHorasadministrativasrep() != null && datosTO.getHorasadministrativasrep().trim().length()> 0){
			sqlInserta.append(" HORASADMINISTRATIVASREP, ");
		}
		if ( datosTO.getHorastrabajadas() != null && datosTO.getHorastrabajadas().trim().length()> 0) {
			sqlInserta.append(" HORASTRABAJADAS, ");			
		}
		if ( datosTO.getHorastrabajadasrep() != null && datosTO.getHorastrabajadasrep().trim().length()> 0)	{
			sqlInserta.append(" HORASTRABAJADASREP, ");			
		}
		if ( datosTO.getArticulos() != null && datosTO.getArticulos().trim().length()> 0) {
			sqlInserta.append(" ARTICULOS, ");			
		}
		if ( datosTO.getArticulosrep() != null && datosTO.getArticulosrep().trim().length()> 0 )	{
			sqlInserta.append(" ARTICULOSREP, ");			
		}
		if ( datosTO.getIncentivos() != null && datosTO.getIncentivos().trim().length()> 0) {
			sqlInserta.append(" INCENTIVOS, ");			
		}
		if ( datosTO.getIncentivosrep() != null && datosTO.getIncentivosrep().trim().length()> 0) {
			sqlInserta.append(" INCENTIVOSREP, ");			
		}
		if ( datosTO.getGastosindirectos() != null && datosTO.getGastosindirectos().trim().length()> 0) {
			sqlInserta.append(" GASTOSINDIRECTOS, ");			
		}
		if ( datosTO.getGastosindirectosrep() != null && datosTO.getGastosindirectosrep().trim().length()> 0) {
			sqlInserta.append(" GASTOSINDIRECTOSREP, ");			
		}
		if ( datosTO.getValajustegiaum() != null && datosTO.getValajustegiaum().trim().length()> 0) {
			sqlInserta.append(" VALAJUSTEGIAUM, ");			
		}
		if ( datosTO.getValajustegidis() != null && datosTO.getValajustegidis().trim().length()> 0) {
			sqlInserta.append(" VALAJUSTEGIDIS, ");			
		}
		if ( datosTO.getValorot() != null && datosTO.getValorot().trim().length()> 0 ){
			sqlInserta.append(" VALOROT, ");			
		}
		
		// The audit columns are always added last, which is why every optional column above can
		// end in a comma.
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		
		// Values are written without quotes, so each must already be a valid SQL literal, such as
		// a number. Example: idot "15" and valorot "2000", all else blank, gives ( IDOT, VALOROT,
		// USRINGRESA, FECINGRESA ) VALUES ( 15, 2000, 'user', CURRENT_TIMESTAMP).
		if ( datosTO.getIdot() != null && datosTO.getIdot().trim().length()> 0) {
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdot())).append(", ").toString());
		}
		if ( datosTO.getHorasadministrativas() != null && datosTO.getHorasadministrativas().trim().length()> 0){
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getHorasadministrativas())).append(", ").toString());			
		}
		if ( datosTO.getHorasadministrativasrep() != null && datosTO.getHorasadministrativasrep().trim().length()> 0){
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getHorasadministrativasrep())).append(", ").toString());
		}
		if ( datosTO.getHorastrabajadas() != null && datosTO.getHorastrabajadas().trim().length()> 0){
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getHorastrabajadas())).append(", ").toString());			
		}
		if ( datosTO.getHorastrabajadasrep() != null && datosTO.getHorastrabajadasrep().trim().length()> 0)	{
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getHorastrabajadasrep())).append(", ").toString());			
		}
		if ( datosTO.getArticulos() != null && datosTO.getArticulos().trim().length()> 0) {
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getArticulos())).append(", ").toString());			
		}
		if ( datosTO.getArticulosrep() != null && datosTO.getArticulosrep().trim().length()> 0 )	{
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getArticulosrep())).append(", ").toString());			
		}
		if ( datosTO.getIncentivos() != null && datosTO.getIncentivos().trim().length()> 0) {
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIncentivos())).append(", ").toString());			
		}
		if ( datosTO.getIncentivosrep() != null && datosTO.getIncentivosrep().trim().length()> 0) {
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIncentivosrep())).append(", ").toString());			
		}
		if ( datosTO.getGastosindirectos() != null && datosTO.getGastosindirectos().trim().length()> 0) {
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getGastosindirectos())).append(", ").toString());			
		}
		if ( datosTO.getGastosindirectosrep() != null && datosTO.getGastosindirectosrep().trim().length()> 0) {
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getGastosindirectosrep())).append(", ").toString());			
		}
		if ( datosTO.getValajustegiaum() != null && datosTO.getValajustegiaum().trim().length()> 0) {
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValajustegiaum())).append(", ").toString());			
		}
		if ( datosTO.getValajustegidis() != null && datosTO.getValajustegidis().trim().length()> 0) {
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValajustegidis())).append(", ").toString());			
		}
		if ( datosTO.getValorot() != null && datosTO.getValorot().trim().length()> 0 ){
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValorot())).append(", ").toString());			
		}
		
		// Only the user name is quoted here; it is embedded as it stands, with no escaping.
		sqlInserta.append(new StringBuffer(" '").append(this.currentUser).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		// A null datosTO fails earlier at the first getter; a database error reaches the caller as
		// SQLException.
		ds.dbAS.insert(sqlInserta.toString());
	}
	
	/**
	 * Marks one order settled: state LIQ, its value, the settling user, today's date and the
	 * editing audit fields, all in one UPDATE keyed by the order id.
	 */
	public void editarOT(String idOT, String valorOT, String usrLiquida) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT ");
		sqlEdita.append(" SET ESTADO = 'LIQ', ");
		// valorOT, usrLiquida and idOT go in without quotes, so the caller supplies each in the
		// literal form its column needs; a null argument is written as the word null.
		sqlEdita.append(new StringBuffer(" VALOR = ").append(valorOT).append(", ").toString());
		sqlEdita.append(new StringBuffer(" USUARIOLIQUIDA = ").append(usrLiquida).append(", ").toString());
		// This is the FECHALIQUIDACION read by the main query, so a settled order shows its date
		// there after this call.
		sqlEdita.append(" FECHALIQUIDACION = CURRENT_DATE, ");
		sqlEdita.append(new StringBuffer(" USREDITA = '").append(this.currentUser).append("', ").toString());
		sqlEdita.append(" FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// No check is made on how many rows match; an id that matches no order updates nothing and
		// throws nothing from this method.
		sqlEdita.append(new StringBuffer(" ID = ").append(idOT).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
}
