/*
 * Builds and runs the SQL for work-order types: a shared SELECT joined to users, accounting
 * accounts, warehouses and cost centers, plus INSERT, UPDATE and logical-delete statements. Each
 * statement is assembled as text from a TipoOrdenesTrabajoTO and sent through the shared
 * DesarrolloConsultas instance (dbAS for writes, matrizConsulta for reads). Text values are quoted
 * and passed through escapar, while id and percentage values are placed unquoted, so they must
 * already be numeric text. Every table is prefixed with a qualifier looked up in
 * DesarrolloConsultas.tablas by table name. Each type also owns a counter row in TAUTOID keyed as
 * 'TOT_' plus the type code, created, read and renamed by the sequence methods.
 */
package co.com.belnobex.mineros.ordenestrabajo;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsTipoOrdenesTrabajo {

	public static final String SUFIJOIDTIPOOT = "TOT_";

	/**
	 * Built once when the class loads and shared by every instance; callers only get copies
	 * through getSQL_CONSULTA_TipoOrdenesTrabajo.
	 */
	private static StringBuffer SQL_CONSULTA = null;

	// ----- INICIALIZACION DE LA CONSULTA ----
	static {

		// Runs at class load, so DesarrolloConsultas.tablas must already hold every key used
		// below; a missing key makes StringBuffer.append write the text "null" in place of the
		// qualifier.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" TOT.ID AS ID, ");
		SQL_CONSULTA.append(" TOT.CODIGO AS CODIGO, ");
		SQL_CONSULTA.append(" TOT.DESCRIPCION AS DESCRIPCION, ");
		SQL_CONSULTA.append(" TOT.IDUSUARIO AS IDUSUARIO, ");
		SQL_CONSULTA.append(" USU.LOGIN AS \"RESPONSABLE\", ");
		SQL_CONSULTA.append(" TOT.IDUSUARIOSECRETARIO AS IDUSUARIOSECRETARIO, ");
		SQL_CONSULTA.append(" USE.LOGIN AS \"SECRETARIO\", ");
		SQL_CONSULTA.append(" TOT.IDCUENTACONTABLE AS IDCUENTACONTABLE, ");
		// Joins plan type and account number with a dash, so plan P and account 1105 show as
		// "P-1105".
		SQL_CONSULTA.append(" CONCAT(CONCAT(CTA.TIPOPLANCUENTAS, '-'), CTA.CUENTACONTABLE) AS \"CUENTA CONTABLE\", ");
		SQL_CONSULTA.append(" TOT.IDBODEGA AS IDBODEGA, ");
		// Casts the numeric warehouse code to text so it can be read as a string column like the
		// others.
		SQL_CONSULTA.append(" CAST(BOD.CODBODEGA AS VARCHAR(9)) AS BODEGA, ");
		SQL_CONSULTA.append(" TOT.OBSERVACIONES AS OBSERVACIONES, ");
		SQL_CONSULTA.append(" TOT.PORCGASTOSINDIRECTOS AS \"PORC. GASTOS INDIRECTOS\", ");
		SQL_CONSULTA.append(" TOT.IDCENTROCOSTOS, ");
		SQL_CONSULTA.append(" CEN.CODCENCOSTOS AS \"CENTRO COSTOS\", ");
		SQL_CONSULTA.append(" TOT.IDCUENTACONTABLEBODEGA, ");
		SQL_CONSULTA.append(" CONCAT(CONCAT(CUB.TIPOPLANCUENTAS, '-'), CUB.CUENTACONTABLE) AS CODIGOCUENTABODEGA, ");
		SQL_CONSULTA.append(" TOT.IDCUENTACONTABLESOLMAT, ");
		SQL_CONSULTA.append(" CONCAT(CONCAT(CUSM.TIPOPLANCUENTAS, '-'), CUSM.CUENTACONTABLE) AS CODIGOCUENTASOLMAT, ");
		SQL_CONSULTA.append(" TOT.IDCUENTACONTABLETRAMAT, ");
		SQL_CONSULTA.append(" CONCAT(CONCAT(CUTM.TIPOPLANCUENTAS, '-'), CUTM.CUENTACONTABLE) AS CODIGOCUENTATRAMAT, ");
		SQL_CONSULTA.append(" TOT.PORCPRESTACIONESEMP, ");
		SQL_CONSULTA.append(" TOT.PORCPRESTACIONESOPE, ");
		SQL_CONSULTA.append(" TOT.PORCPRESTACIONESSINT, ");
		SQL_CONSULTA.append(" TOT.ESTADO AS ESTADO, ");
		SQL_CONSULTA.append(" TOT.INGRESODETALLE, ");
		SQL_CONSULTA.append(" TOT.IDCTAGAPLICADOSCREDITO, ");
		SQL_CONSULTA.append(" CONCAT(CONCAT(CUGA.TIPOPLANCUENTAS, '-'), CUGA.CUENTACONTABLE) AS CODIGOCUENTAGASTOSAPLICCREDITO, ");
		SQL_CONSULTA.append(" TOT.IDCUENTACONTABLETERCEROS, ");
		SQL_CONSULTA.append(" CONCAT(CONCAT(CUTR.TIPOPLANCUENTAS, '-'), CUTR.CUENTACONTABLE) AS CODIGOCUENTATERCEROS, ");
		// No AS keyword here, but the alias still applies: SUFIJOGASTOS comes back as
		// IDVENTATERCEROS and, per the last join, holds an id from COPFCENCOS.
		SQL_CONSULTA.append(" TOT.SUFIJOGASTOS IDVENTATERCEROS, ");
		SQL_CONSULTA.append(" CCTR.CODCENCOSTOS AS VENTATERCEROS, ");
		SQL_CONSULTA.append(" TOT.USRINGRESA AS USRINGRESA ");

		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		SQL_CONSULTA.append(".GEPFTIPOOT TOT  ");

		// All joins are INNER, so a type whose user, secretary, warehouse, cost center or any of
		// the six account references lacks a matching row is left out of the results.
		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("TUSUARIO"));
		SQL_CONSULTA.append(".TUSUARIO USU ON TOT.IDUSUARIO = USU.ID ");

		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("TUSUARIO"));
		SQL_CONSULTA.append(".TUSUARIO USE ON TOT.IDUSUARIOSECRETARIO = USE.ID ");

		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CTA ON TOT.IDCUENTACONTABLE = CTA.ID ");

		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("INPFBODEGA"));
		SQL_CONSULTA.append(".INPFBODEGA BOD ON TOT.IDBODEGA = BOD.ID ");

		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("COPFCENCOS"));
		SQL_CONSULTA.append(".COPFCENCOS CEN ON TOT.IDCENTROCOSTOS = CEN.ID ");

		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CUB ON TOT.IDCUENTACONTABLEBODEGA = CUB.ID ");
		
		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CUSM ON TOT.IDCUENTACONTABLESOLMAT = CUSM.ID ");
		
		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CUTM ON TOT.IDCUENTACONTABLETRAMAT = CUTM.ID ");
		
		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CUGA ON TOT.IDCTAGAPLICADOSCREDITO = CUGA.ID ");
	 
		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTA.append(".COPFCTACON CUTR ON TOT.IDCUENTACONTABLETERCEROS = CUTR.ID ");
		
		SQL_CONSULTA.append("INNER JOIN  " + DesarrolloConsultas.tablas.get("COPFCENCOS"));
		SQL_CONSULTA.append(".COPFCENCOS CCTR ON TOT.SUFIJOGASTOS = CCTR.ID ");
		
		// The always-true condition lets callers append further filters that each start with " AND
		// ".
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}

	/**
	 * Shared query helper; set to the normal or the test DesarrolloConsultas depending on which
	 * factory built this object.
	 */
	public DesarrolloConsultas ds = null;

	// --- VARIABLES DE USUARIOS
	private String currentUser = VentanaLogueo.usuario;

	// ---- LO PONGO EN PRIVADO
	// ----PARA INICILIZAR LA CLASE LLAMANDO EL METODO GETINSTANCE
	private DlloConsTipoOrdenesTrabajo() {
		ds = DesarrolloConsultas.getInstance();
		// The constructor registers itself as the shared instance, so both factories hand back
		// whatever object was built first.
		dlloConsTipoOrdenesTrabajo = this;
	}

	/**
	 * Shared by getInstance and getInstanceTest: if getInstanceTest runs first, later getInstance
	 * calls return the test-backed object, and the reverse also holds.
	 */
	private static DlloConsTipoOrdenesTrabajo dlloConsTipoOrdenesTrabajo = null;

	public static DlloConsTipoOrdenesTrabajo getInstance() {
		if (dlloConsTipoOrdenesTrabajo == null) {
			dlloConsTipoOrdenesTrabajo = new DlloConsTipoOrdenesTrabajo();
		}
		return dlloConsTipoOrdenesTrabajo;
	}

	/**
	 * The String parameter only tells this constructor apart from the normal one; its value is not
	 * read.
	 */
	private DlloConsTipoOrdenesTrabajo(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsTipoOrdenesTrabajo = this;
	}

	public static DlloConsTipoOrdenesTrabajo getInstanceTest() {
		if (dlloConsTipoOrdenesTrabajo == null) {
			dlloConsTipoOrdenesTrabajo = new DlloConsTipoOrdenesTrabajo("TEST");
		}
		return dlloConsTipoOrdenesTrabajo;
	}

	/**
	 * Builds the column list and then the value list using the same conditions in the same order,
	 * so the nth listed column gets the nth value; a change to one list must be repeated in the
	 * other. Throws SQLException from the insert.
	 */
	public boolean insertar(TipoOrdenesTrabajoTO datosTO) throws SQLException {
		boolean registroOK = false;

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		sqlInserta.append(".GEPFTIPOOT ( ");

		// Null or blank-after-trim fields are left out of both lists, so the table default applies
		// to them.
		if (datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() > 0) {
			sqlInserta.append(" CODIGO, ");
		}

		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
			sqlInserta.append(" DESCRIPCION, ");
		}

		if (datosTO.getIdusuario() != null && datosTO.getIdusuario().trim().length() > 0) {
			sqlInserta.append(" IDUSUARIO, ");
		}
		
		if (datosTO.getIdusuariosecretario() != null && datosTO.getIdusuariosecretario().trim().length() > 0) {
			sqlInserta.append(" IDUSUARIOSECRETARIO, ");
		}

		if (datosTO.getIdcuentacontable() != null && datosTO.getIdcuentacontable().trim().length() > 0) {
			sqlInserta.append(" IDCUENTACONTABLE, ");
		}

		if (datosTO.getIdbodegalogica() != null && datosTO.getIdbodegalogica().trim().length() > 0) {
			sqlInserta.append(" IDBODEGA, ");
		}

		// Observaciones and Estado are tested only for null, so an empty string is still written,
		// as '' for Observaciones.
		if (datosTO.getObservaciones() != null) {
			sqlInserta.append(" OBSERVACIONES, ");
		}

		if (datosTO.getPorcgastosindirectos() != null && datosTO.getPorcgastosindirectos().trim().length() > 0) {
			sqlInserta.append(" PORCGASTOSINDIRECTOS, ");
		}

		if (datosTO.getIdCentrocostos() != null && datosTO.getIdCentrocostos().trim().length() > 0) {
			sqlInserta.append(" IDCENTROCOSTOS, ");
		}

		if (datosTO.getIdCuentaContBodega() != null && datosTO.getIdCuentaContBodega().trim().length() > 0) {
			sqlInserta.append(" IDCUENTACONTABLEBODEGA, ");
		}
		
		if (datosTO.getIdCuentaContSolmat() != null && datosTO.getIdCuentaContSolmat().trim().length() > 0) {
			sqlInserta.append(" IDCUENTACONTABLESOLMAT, ");
		}

		if (datosTO.getIdCuentaContTrasmat() != null && datosTO.getIdCuentaContTrasmat().trim().length() > 0) {
			sqlInserta.append(" IDCUENTACONTABLETRAMAT, ");
		}
		
		if (datosTO.getIdCtaGAplicadosCredito() != null && datosTO.getIdCtaGAplicadosCredito().trim().length() > 0) {
			sqlInserta.append("\tIDCTAGAPLICADOSCREDITO, ");
		}
		
		if (datosTO.getIdCuentaContableTerceros() != null && datosTO.getIdCuentaContableTerceros().trim().length() > 0) {
			sqlInserta.append("\tIDCUENTACONTABLETERCEROS, ");
		}
		
		if (datosTO.getSufijoGastos() != null && datosTO.getSufijoGastos().trim().length() > 0) {
			sqlInserta.append("\tSUFIJOGASTOS, ");
		}
		if (datosTO.getPorcPrestSocEmpleados() != null && datosTO.getPorcPrestSocEmpleados().trim().length() > 0) {
			sqlInserta.append(" PORCPRESTACIONESEMP, ");
		}

		if (datosTO.getPorcPrestSocOperarios() != null && datosTO.getPorcPrestSocOperarios().trim().length() > 0) {
			sqlInserta.append(" PORCPRESTACIONESOPE, ");
		}

		if (datosTO.getPorcPrestSocSalIntegral() != null && datosTO.getPorcPrestSocSalIntegral().trim().length() > 0) {
			sqlInserta.append(" PORCPRESTACIONESSINT, ");
		}
		
		// The column is added whenever Estado is non-null, but the value written is always 'ACT',
		// whatever the object holds.
		if (datosTO.getEstado() != null) {
			sqlInserta.append(" ESTADO, ");
		}
		
		if (datosTO.getIngresoDetalle() != null) {
			sqlInserta.append(" INGRESODETALLE, ");
		}

		// The audit columns always close both lists, so the trailing comma left by the last
		// optional column is absorbed and the SQL stays valid even when no optional field is set.
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");

		// Text values are wrapped in quotes and escaped; a code a'b is written as 'a''b'.
		if (datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() > 0) {
			sqlInserta.append(" '".concat(escapar(datosTO.getCodigo())).concat("', "));
		}

		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
			sqlInserta.append(" '".concat(escapar(datosTO.getDescripcion())).concat("', "));
		}

		if (datosTO.getIdusuario() != null && datosTO.getIdusuario().trim().length() > 0) {
			// Ids are appended without quotes, so the text must already be a valid numeric
			// literal.
			sqlInserta.append(datosTO.getIdusuario().concat(", "));
		}
		
		if (datosTO.getIdusuariosecretario() != null && datosTO.getIdusuariosecretario().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdusuariosecretario().concat(", "));
		}

		if (datosTO.getIdcuentacontable() != null && datosTO.getIdcuentacontable().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdcuentacontable().concat(", "));
		}
		
		if (datosTO.getIdbodegalogica() != null && datosTO.getIdbodegalogica().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdbodegalogica().concat(", "));
		}
		
		if (datosTO.getObservaciones() != null) {
			sqlInserta.append(" '".concat(escapar(datosTO.getObservaciones())).concat("', "));
		}

		if (datosTO.getPorcgastosindirectos() != null && datosTO.getPorcgastosindirectos().trim().length() > 0) {
			sqlInserta.append(datosTO.getPorcgastosindirectos().concat(", "));
		}

		if (datosTO.getIdCentrocostos() != null && datosTO.getIdCentrocostos().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdCentrocostos().concat(" , "));
		}

		if (datosTO.getIdCuentaContBodega() != null && datosTO.getIdCuentaContBodega().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdCuentaContBodega().concat(" , "));
		}
		
		if (datosTO.getIdCuentaContSolmat() != null && datosTO.getIdCuentaContSolmat().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdCuentaContSolmat().concat(" , "));
		}
		
		if (datosTO.getIdCuentaContTrasmat() != null && datosTO.getIdCuentaContTrasmat().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdCuentaContTrasmat().concat(" , "));
		}
		
		if (datosTO.getIdCtaGAplicadosCredito() != null && datosTO.getIdCtaGAplicadosCredito().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdCtaGAplicadosCredito().concat(", "));
		}
		
		if (datosTO.getIdCuentaContableTerceros() != null && datosTO.getIdCuentaContableTerceros().trim().length() > 0) {
			sqlInserta.append(datosTO.getIdCuentaContableTerceros().concat(", "));
		}	
		
		if (datosTO.getSufijoGastos() != null && datosTO.getSufijoGastos().trim().length() > 0) {
			sqlInserta.append(datosTO.getSufijoGastos().concat(", "));
		}
		
		if (datosTO.getPorcPrestSocEmpleados() != null && datosTO.getPorcPrestSocEmpleados().trim().length() > 0) {
			sqlInserta.append(datosTO.getPorcPrestSocEmpleados().concat(" , "));
		}

		if (datosTO.getPorcPrestSocOperarios() != null && datosTO.getPorcPrestSocOperarios().trim().length() > 0) {
			sqlInserta.append(datosTO.getPorcPrestSocOperarios().concat(" , "));
		}

		if (datosTO.getPorcPrestSocSalIntegral() != null && datosTO.getPorcPrestSocSalIntegral().trim().length() > 0) {
			sqlInserta.append(datosTO.getPorcPrestSocSalIntegral().concat(" , "));
		}
		
		if (datosTO.getEstado() != null) {
			sqlInserta.append(" 'ACT', ");
		}
		
		if (datosTO.getIngresoDetalle() != null) {
			// A detail value of "*" (after trim) is stored as AHI; any other value is written
			// quoted and untrimmed, for example " X " stays " X ".
			sqlInserta.append(" '".concat(datosTO.getIngresoDetalle().trim().equals("*") ? "AHI" : datosTO.getIngresoDetalle()).concat("', "));
		}

		// Records the user captured at construction and the database time of the insert.
		sqlInserta.append(" '" + currentUser + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		// The statement goes through the shared dbAS connection, and any database error surfaces
		// as SQLException.
		ds.dbAS.insert(sqlInserta.toString());

		return registroOK;
	}

	/**
	 * Builds an UPDATE that sets only the fields that are non-null and, for most, non-blank, then
	 * always stamps USREDITA and FECEDITA. Without those two closing assignments, the last
	 * optional clause would leave a trailing comma.
	 */
	public void editar(TipoOrdenesTrabajoTO datosTO) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		sqlEdita.append(".GEPFTIPOOT ");
		sqlEdita.append(" SET ");

		// The outer check already needs a non-blank value, so the inner ternary always takes its
		// first branch.
		if (datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() > 0) {
			sqlEdita.append(
					datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() >= 0 ? "\tCODIGO = '".concat(escapar(datosTO.getCodigo())).concat("', ") : "");
		}

		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
			sqlEdita.append(datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() >= 0 ? "\tDESCRIPCION = '".concat(escapar(datosTO.getDescripcion())).concat("', ") : "");
		}

		if (datosTO.getIdusuario() != null && datosTO.getIdusuario().trim().length() > 0) {
			sqlEdita.append("\tIDUSUARIO = ".concat(datosTO.getIdusuario()).concat(", "));
		}
		
		if (datosTO.getIdusuariosecretario() != null && datosTO.getIdusuariosecretario().trim().length() > 0) {
			sqlEdita.append("\tIDUSUARIOSECRETARIO = ".concat(datosTO.getIdusuariosecretario()).concat(", "));
		}

		if (datosTO.getIdcuentacontable() != null && datosTO.getIdcuentacontable().trim().length() > 0) {
			sqlEdita.append("\tIDCUENTACONTABLE = ".concat(datosTO.getIdcuentacontable()).concat(", "));
		}

		if (datosTO.getIdbodegalogica() != null && datosTO.getIdbodegalogica().trim().length() > 0) {
			sqlEdita.append("\tIDBODEGA = ".concat(datosTO.getIdbodegalogica()).concat(", "));
		}

		// Unlike the other fields, an empty Observaciones still overwrites the stored text with
		// ''.
		if (datosTO.getObservaciones() != null) {
			sqlEdita.append(datosTO.getObservaciones() != null ? "\tOBSERVACIONES = '".concat(escapar(datosTO.getObservaciones())).concat("', ") : "");
		}

		if (datosTO.getPorcgastosindirectos() != null && datosTO.getPorcgastosindirectos().trim().length() > 0) {
			sqlEdita.append("\tPORCGASTOSINDIRECTOS = ".concat(datosTO.getPorcgastosindirectos()).concat(", "));
		}
		
		// Estado and IngresoDetalle are written quoted but, unlike Codigo and Descripcion, are not
		// passed through escapar.
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
			sqlEdita.append(datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0 ? "\tESTADO = '".concat(datosTO.getEstado()).concat("', ") : "");
		}

		if (datosTO.getIngresoDetalle() != null && datosTO.getIngresoDetalle().trim().length() > 0) {
			sqlEdita.append(datosTO.getIngresoDetalle() != null && datosTO.getIngresoDetalle().trim().length() >= 0 ? "\tINGRESODETALLE = '".concat(datosTO.getIngresoDetalle()).concat("', ") : "");
		}

		if (datosTO.getIdCentrocostos() != null && datosTO.getIdCentrocostos().trim().length() > 0) {
			sqlEdita.append("\tIDCENTROCOSTOS = ".concat(datosTO.getIdCentrocostos()).concat(", "));
		}

		if (datosTO.getIdCuentaContBodega() != null && datosTO.getIdCuentaContBodega().trim().length() > 0) {
			sqlEdita.append("\tIDCUENTACONTABLEBODEGA = ".concat(datosTO.getIdCuentaContBodega()).concat(", "));
		}
		
		if (datosTO.getIdCuentaContSolmat() != null && datosTO.getIdCuentaContSolmat().trim().length() > 0) {
			sqlEdita.append("\tIDCUENTACONTABLESOLMAT = ".concat(datosTO.getIdCuentaContSolmat()).concat(", "));
		}

		if (datosTO.getIdCuentaContTrasmat() != null && datosTO.getIdCuentaContTrasmat().trim().length() > 0) {
			sqlEdita.append("\tIDCUENTACONTABLETRAMAT = ".concat(datosTO.getIdCuentaContTrasmat()).concat(", "));
		}

		if (datosTO.getIdCtaGAplicadosCredito() != null && datosTO.getIdCtaGAplicadosCredito().trim().length() > 0) {
			sqlEdita.append("\tIDCTAGAPLICADOSCREDITO = ".concat(datosTO.getIdCtaGAplicadosCredito()).concat(", "));
		}
		
		if (datosTO.getIdCuentaContableTerceros() != null && datosTO.getIdCuentaContableTerceros().trim().length() > 0) {
			sqlEdita.append("\tIDCUENTACONTABLETERCEROS = ".concat(datosTO.getIdCuentaContableTerceros()).concat(", "));
		}
		
		if (datosTO.getSufijoGastos() != null && datosTO.getSufijoGastos().trim().length() > 0) {
			sqlEdita.append("\tSUFIJOGASTOS = ".concat(datosTO.getSufijoGastos()).concat(", "));
		}
		
		if (datosTO.getPorcPrestSocEmpleados() != null && datosTO.getPorcPrestSocEmpleados().trim().length() > 0) {
			sqlEdita.append("\tPORCPRESTACIONESEMP = ".concat(datosTO.getPorcPrestSocEmpleados()).concat(", "));
		}

		if (datosTO.getPorcPrestSocOperarios() != null && datosTO.getPorcPrestSocOperarios().trim().length() > 0) {
			sqlEdita.append("\tPORCPRESTACIONESOPE = ".concat(datosTO.getPorcPrestSocOperarios()).concat(", "));
		}

		if (datosTO.getPorcPrestSocSalIntegral() != null && datosTO.getPorcPrestSocSalIntegral().trim().length() > 0) {
			sqlEdita.append("\tPORCPRESTACIONESSINT = ".concat(datosTO.getPorcPrestSocSalIntegral()).concat(", "));
		}


		sqlEdita.append("\tUSREDITA = '" + currentUser + "', ");
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");

		sqlEdita.append(" WHERE  ");
		// The id is appended unquoted; an id of 42 gives " ID = 42", which updates that row only.
		sqlEdita.append(" ID = " + datosTO.getId());

		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Deletes logically: the row stays in the table with ESTADO set to RET and new audit values,
	 * and the id is appended unquoted.
	 */
	public void eliminar(String id) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		sqlEliminaLogica.append(".GEPFTIPOOT ");

		// Eliminacion logica: se marca el registro como retirado
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("',\tUSREDITA = '" + currentUser + "' ");
		sqlEliminaLogica.append(",\tFECEDITA = CURRENT_TIMESTAMP ");

		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(" ID = " + id);

		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/**
	 * Returns a new String each call, so callers can append filters after the WHERE 1 = 1 without
	 * changing the shared buffer.
	 */
	public String getSQL_CONSULTA_TipoOrdenesTrabajo() {
		return SQL_CONSULTA.toString();
	}

	/**
	 * Passes through to the shared DesarrolloConsultas, which returns the result set as a
	 * two-dimensional string array.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Builds, but does not run, a query for id, code and description of cost centers whose state
	 * is not RET.
	 */
	public String getSQLCentrocostos() {
		// ---- CENTROS DE COSTOS QUE NO ESTAN RETIRADOS
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCENCOSTOS, DESCRIPCION ");

		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		sql.append(".COPFCENCOS");

		// With no wildcards, NOT LIKE 'RET' works as inequality; by SQL three-valued logic, rows
		// whose ESTADO is NULL are also excluded.
		sql.append(" WHERE ESTADO NOT LIKE '" + "RET" + "'");
		return sql.toString();
	}

	/**
	 * Creates the counter row for a type, keyed by TOT_ plus the escaped code (for code 7 the key
	 * is 'TOT_7'); this prefix matches SUFIJOIDTIPOOT.
	 */
	public void insertarSecuencia(String tipoOT) throws SQLException {

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("TAUTOID"));
		sqlInserta.append(".TAUTOID ( TABLA ) VALUES ( 'TOT_" + escapar(tipoOT) + "' )");

		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Expects the counter row made by insertarSecuencia to exist, since it reads the first cell of
	 * the first row directly, with no check that a row came back.
	 */
	public String getUltimoConsecutivo(String tipoOT) throws SQLException {
		StringBuffer sql = new StringBuffer("SELECT VALORID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TAUTOID"));
		sql.append(".TAUTOID WHERE TABLA = 'TOT_" + escapar(tipoOT) + "' ");

		String[][] ultimoCons = matrizConsulta(sql.toString());

		// VALORID from the matching TAUTOID row is returned as text.
		return ultimoCons[0][0].toString();
	}

	/**
	 * Renames a type's counter key, so after the code changes from A to B the row 'TOT_A' becomes
	 * 'TOT_B' and keeps its VALORID.
	 */
	public void actualizarSecuencia(String tipoOT, String nuevoTipoOT) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("TAUTOID"));
		sqlEdita.append(".TAUTOID ");
		// Both the old and the new code are escaped, the same way as in insertarSecuencia and
		// getUltimoConsecutivo, so all three build matching keys.
		sqlEdita.append(" SET TABLA = 'TOT_" + escapar(nuevoTipoOT) + "' ");

		sqlEdita.append(" WHERE ");
		sqlEdita.append(" TABLA = 'TOT_" + escapar(tipoOT) + "' ");

		ds.dbAS.update(sqlEdita.toString());

	}

	// Duplica las comillas simples para no romper el literal SQL
	private static String escapar(String valor) {
		// Null is returned unchanged; "a'b" becomes "a''b", which SQL reads back as a'b.
		return valor == null ? null : valor.replace("'", "''");
	}

}
