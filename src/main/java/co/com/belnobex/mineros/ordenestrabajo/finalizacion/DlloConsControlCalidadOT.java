/*
 * Builds and runs the SQL for quality-control records of work orders. Two fixed SELECT texts are
 * assembled once in a static block. Insert and update statements are assembled on each call from a
 * PanelControlCalidadOTTO, and query results are turned into string matrices. Every statement runs
 * through the ds obtained in the constructor, and that instance is kept in a static field shared
 * by getInstance and getInstanceTest, so whichever runs first decides whether ds points at the
 * normal or the test environment. Text values pass through literal and numeric values through
 * numero before being concatenated into a statement, and the user read at construction is stamped
 * on every insert and edit.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Nombre: DlloConsControlCalidadOT.java
 */
public class DlloConsControlCalidadOT {

	/**
	 * Filled only by the static block and never changed afterwards. The text ends in an open WHERE
	 * clause, so further conditions starting with AND can be concatenated to what
	 * getSQL_CONSULTA_OT returns.
	 */
	private static StringBuffer SQL_CONSULTA_OT = null;

	/**
	 * Ends in WHERE 1 = 1, so a caller can append any number of filters, each starting with AND,
	 * without checking whether it is the first one.
	 */
	private static StringBuffer SQL_CONSULTA_CONTROLCALIDAD = null;

	static {

		// Runs once when the class loads, so DesarrolloConsultas.tablas must already hold the
		// schema entries by then; these lookups are not repeated later, unlike the ones in the
		// instance methods.
		SQL_CONSULTA_OT = new StringBuffer("SELECT ");

		SQL_CONSULTA_OT.append(" TOT.ID \"IDTIPOOT\", ");

		SQL_CONSULTA_OT.append(" TOT.CODIGO \"TIPO OT\", ");

		SQL_CONSULTA_OT.append(" OTR.ID \"NÚMERO OT\", ");

		SQL_CONSULTA_OT.append(" PRI.TIPOPRIORIDAD \"PRIORIDAD\", ");

		SQL_CONSULTA_OT.append(" OTR.IDSECCION \"IDSECCION\", ");

		SQL_CONSULTA_OT.append(" SEC.CODIGO \"SECCION\", ");

		SQL_CONSULTA_OT.append(" OTR.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\", ");

		// Picks the code from the inventory article when IDARTICULO is set, otherwise from the
		// work article, otherwise an empty string; the CAST gives the first branch a character
		// type like the others. Example: IDARTICULO null and IDARTICULOTRABAJOPORTOT 8 yields the
		// TTO.CODIGO of row 8.
		SQL_CONSULTA_OT.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) ");

		SQL_CONSULTA_OT.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO ");

		SQL_CONSULTA_OT.append(" ELSE '' END) END) \"CODIGO ARTÍCULO\", ");

		// Same fallback order as the code column, but the last resort is the order's own
		// description instead of an empty string.
		SQL_CONSULTA_OT.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION ");

		SQL_CONSULTA_OT.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION ");

		SQL_CONSULTA_OT.append(" ELSE OTR.DESCRIPCION END) END) \"DESCRIPCIÓN\", ");

		SQL_CONSULTA_OT.append(" UMD.CODIGOUNIDAD \"UNIDAD DE MEDIDA\", ");

		SQL_CONSULTA_OT.append(" OTR.IDPLANO \"IDPLANO\", ");

		SQL_CONSULTA_OT.append(" PLN.CODIGOPLANO \"PLANO\", ");

		SQL_CONSULTA_OT.append(" OTR.CANTIDADREQUERIDA \"CANTIDAD SOLICITADA\", ");

		SQL_CONSULTA_OT.append(" OTR.ESTADO \"ESTADO OT\", ");

		// When the LEFT JOIN finds no specification, both parts are null and the concatenation is
		// null as well, not a lone dash.
		SQL_CONSULTA_OT.append(" (ETC.NROESPEC || '-' || ETC.DESCRIPCION) \"ESPECIFICACIÓN\", ");

		SQL_CONSULTA_OT.append(" RAS.CODIGOGRUPO \"RASTREABILIDAD\", ");

		SQL_CONSULTA_OT.append(" CNC.ESTADO \"ESTADO CONTROL\", ");

		SQL_CONSULTA_OT.append(" CNC.FECHACONTROL \"FECHA CONTROL\", ");

		SQL_CONSULTA_OT.append(" OTR.VALOR \"VALOR\", ");

		SQL_CONSULTA_OT.append(" CNC.PIEZASAPROBADAS \"APROBADAS\", ");

		SQL_CONSULTA_OT.append(" CNC.PIEZASRECHAZADAS \"RECHAZADAS\",  ");

		SQL_CONSULTA_OT.append(" CNC.ID \"CERTIFICADO\", ");

		SQL_CONSULTA_OT.append(" PLN.NOMARCHIVOPLANO \"NOMBREPLANO\", ");

		SQL_CONSULTA_OT.append(" CNC.USRINGRESA \"USRINGRESA\" ");

		SQL_CONSULTA_OT.append(" FROM ");

		SQL_CONSULTA_OT.append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OTR ");

		// Section, type and priority are INNER JOINs, so an order with no matching row in any of
		// them is left out. The type is reached through the section, not straight from the order.
		SQL_CONSULTA_OT.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(
				".GEPFSECTOT SEC ON SEC.ID = OTR.IDSECCION  ");

		SQL_CONSULTA_OT.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(
				".GEPFTIPOOT TOT ON TOT.ID = SEC.IDTIPOOT ");

		SQL_CONSULTA_OT.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTPRIOR")).append(
				".GEPFTPRIOR PRI ON PRI.ID = OTR.IDPRIORIDAD ");

		// The remaining joins are LEFT JOINs, so missing article, unit, plan, specification or
		// traceability rows give null columns instead of dropping the order.
		SQL_CONSULTA_OT.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(
				".INPFARTICU ART ON ART.ID = OTR.IDARTICULO ");

		SQL_CONSULTA_OT.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(
				".GEPFTRATOT TTO ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ");

		SQL_CONSULTA_OT.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(
				".GEPFUMEDID UMD ON UMD.ID = OTR.IDUNIDADMEDIDA ");

		SQL_CONSULTA_OT.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(
				".PLPFPLANOS PLN ON PLN.ID = OTR.IDPLANO ");

		SQL_CONSULTA_OT.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(
				".ESPFESPTEC ETC ON ETC.ID = OTR.IDESPECIFICACIONTECNICA ");

		SQL_CONSULTA_OT.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("RAPFRGRUPO")).append(
				".RAPFRGRUPO RAS ON RAS.ID = OTR.IDRASTREABILIDAD ");

		// Joins at most one control row per order: the extra condition below keeps only the
		// control with the highest ID. An order with no control still appears, with null control
		// columns.
		SQL_CONSULTA_OT.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFCNTLCA")).append(
				".GEPFCNTLCA CNC ON CNC.IDOT = OTR.ID ");

		SQL_CONSULTA_OT.append(" AND CNC.ID = ");

		// Correlated subquery on the same table; the inner alias CNC refers to the subquery's own
		// rows and is tied to the outer order by OTR.ID. Example: an order with controls 10 and 14
		// joins only control 14.
		SQL_CONSULTA_OT.append(" (SELECT MAX(CNC.ID) ");

		SQL_CONSULTA_OT.append(" FROM ");

		SQL_CONSULTA_OT.append(DesarrolloConsultas.tablas.get("GEPFCNTLCA")).append(".GEPFCNTLCA CNC ");

		SQL_CONSULTA_OT.append(" WHERE CNC.IDOT = OTR.ID) ");

		// Restricts the result to orders whose state is 'PRO'.
		SQL_CONSULTA_OT.append(" WHERE OTR.ESTADO = 'PRO' ");

		// Starts from the control table and joins the order only to get its required quantity, so
		// one row comes back per control, not per order.
		SQL_CONSULTA_CONTROLCALIDAD = new StringBuffer("SELECT ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.IDOT \"NÚMERO OT\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.ID \"CERTIFICADO\", ");

		// The CAST drops the time part of FECHACONTROL.
		SQL_CONSULTA_CONTROLCALIDAD.append(" CAST(CNC.FECHACONTROL AS DATE) \"FECHA CONTROL\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" OTR.CANTIDADREQUERIDA \"NÚMERO DE PIEZAS\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.PIEZASAPROBADAS \"APROBADAS\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.PIEZASRECHAZADAS \"RECHAZADAS\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.REVISIONCONTRA \"REVISADO CONTRA\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.ESTADO \"ESTADO\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.DESCRIPCION \"DESCRIPCION\", ");

		// COALESCE turns null text columns into empty strings; the numeric hardness and piece
		// counts are not wrapped and can still come back null.
		SQL_CONSULTA_CONTROLCALIDAD.append(" COALESCE(CNC.CONTROLDIMENSIONAL,'') \"CONTROL DIMENSIONAL\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" COALESCE(CNC.ACABADOS,'') \"ACABADOS\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.DUREZATEORICA \"DUREZA TEORICA\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.DUREZAREAL \"DUREZA REAL\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" COALESCE(CNC.SOLDADURAUTILIZADA,'') \"SOLDARURA\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" COALESCE(CNC.INTEGRIDADSUMINISTRO,'') \"INTEGRIDAD\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.PIEZASAPROBSINREP \"APROBSINREP\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.PIEZASAPROBCONREP \"APROBCONREP\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.PIEZASRECLASIFICADAS \"RELCASIFICADAS\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.VISTOOFICINATECNICA \"OFICINA TECNICA\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.VISTOSUPERVISOR \"SUPERVISOR\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.VISTOJEFEDM \"JEFE DEPTO\", ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" CNC.USRINGRESA \"USRINGRESA\" ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" FROM  ");

		SQL_CONSULTA_CONTROLCALIDAD.append(DesarrolloConsultas.tablas.get("GEPFCNTLCA")).append(
				".GEPFCNTLCA CNC ");

		SQL_CONSULTA_CONTROLCALIDAD.append("INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(
				".GEPFORDENT OTR ON OTR.ID = CNC.IDOT ");

		SQL_CONSULTA_CONTROLCALIDAD.append(" WHERE 1 = 1 ");

	}

	/**
	 * Set by either constructor to the production or the test DesarrolloConsultas; every statement
	 * in this class runs through its dbAS.
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * Read once when the instance is built. Because the instance is shared, a value assigned to
	 * VentanaLogueo.usuario afterwards is not seen here.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Shared instance, assigned both by the constructors and by the two factory methods.
	 */
	private static DlloConsControlCalidadOT dlloConsControlCalidadOrdenesTrabajo = null;

	/**
	 * Production constructor; the static field is set here as well as in getInstance.
	 */
	private DlloConsControlCalidadOT() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsControlCalidadOrdenesTrabajo = this;
	}

	/**
	 * <b>Objetivo</b>: crea la instancia sobre el entorno de pruebas<br>
	 */
	private DlloConsControlCalidadOT(String test) {
		// The argument's value is never read; only choosing this overload matters, which makes ds
		// use the test environment.
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsControlCalidadOrdenesTrabajo = this;
	}

	/**
	 * Creates the instance on first use and returns the same one afterwards. If getInstanceTest
	 * ran first, this returns the test-environment instance too.
	 */
	public static DlloConsControlCalidadOT getInstance() {
		if (dlloConsControlCalidadOrdenesTrabajo == null) {
			dlloConsControlCalidadOrdenesTrabajo = new DlloConsControlCalidadOT();
		}
		return dlloConsControlCalidadOrdenesTrabajo;
	}

	/**
	 * Mirror of getInstance: once any instance exists it is returned unchanged, even if it was
	 * built for production.
	 */
	public static DlloConsControlCalidadOT getInstanceTest() {
		if (dlloConsControlCalidadOrdenesTrabajo == null) {
			dlloConsControlCalidadOrdenesTrabajo = new DlloConsControlCalidadOT("TEST");
		}
		return dlloConsControlCalidadOrdenesTrabajo;
	}

	/**
	 * Doubles every single quote so the value can sit between quotes in the SQL text. For example,
	 * pieza 'A' becomes pieza ''A''. A null input returns null, which StringBuffer.append then
	 * writes as the four letters null.
	 */
	private static String literal(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Normalises a numeric text before it is concatenated. It trims, parses as BigDecimal and
	 * returns the plain form, so " 12 " gives "12" and "1E+3" gives "1000". Text that does not
	 * parse raises an SQLException, so the statement being built is never sent. A null input
	 * returns null.
	 */
	private static String numero(String valor) throws SQLException {
		if (valor == null) {
			return null;
		}
		try {
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numérico no válido: " + valor);
		}
	}

	/**
	 * <b>Objetivo</b>: Inserta el control de calidad<br>
	 * 
	 * @throws SQLException
	 */
	public void insertar(PanelControlCalidadOTTO datosTO) throws SQLException
	{
		// Builds the column list and then the VALUES list in two passes that test the same fields
		// in the same order. Any field added to one pass must be added to the other at the same
		// position, or values will land in the wrong columns. A field counts only when it is
		// non-null and not blank after trimming; otherwise its column is left out of the
		// statement. Every entry ends with a comma, and the closing USRINGRESA/FECINGRESA pair
		// carries none.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFCNTLCA"));
		sqlInserta.append(".GEPFCNTLCA ( ");
		// FECHACONTROL is always written, with its value taken from CURRENT_DATE in the VALUES
		// pass.
		sqlInserta.append(" FECHACONTROL, ");
		if (datosTO.getIdOT() != null && datosTO.getIdOT().trim().length() > 0) {
			sqlInserta.append(" IDOT, ");
		}
		if (datosTO.getIdTipoOT() != null && datosTO.getIdTipoOT().trim().length() > 0) {
			sqlInserta.append(" IDTIPOOT, ");
		}
		if (datosTO.getIdSeccion() != null && datosTO.getIdSeccion().trim().length() > 0) {
			sqlInserta.append(" IDSECCIONTOT, ");
		}
		if (datosTO.getCantidadSolicitada() != null && datosTO.getCantidadSolicitada().trim().length() > 0) {
			sqlInserta.append(" NUMEROPIEZAS, ");
		}
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
			sqlInserta.append(" DESCRIPCION, ");
		}
		if (datosTO.getRevisionContra() != null && datosTO.getRevisionContra().trim().length() > 0) {
			sqlInserta.append(" REVISIONCONTRA, ");
		}
		if (datosTO.getIdPlano() != null && datosTO.getIdPlano().trim().length() > 0) {
			sqlInserta.append(" IDPLANO, ");
		}
		if (datosTO.getDurezaTeorica() != null && datosTO.getDurezaTeorica().trim().length() > 0) {
			sqlInserta.append(" DUREZATEORICA, ");
		}
		if (datosTO.getDurezaReal() != null && datosTO.getDurezaReal().trim().length() > 0) {
			sqlInserta.append(" DUREZAREAL, ");
		}
		if (datosTO.getSoldaduraUtilizada() != null && datosTO.getSoldaduraUtilizada().trim().length() > 0) {
			sqlInserta.append(" SOLDADURAUTILIZADA, ");
		}
		if (datosTO.getIntegridadSuministro() != null && datosTO.getIntegridadSuministro().trim().length() > 0) {
			sqlInserta.append(" INTEGRIDADSUMINISTRO, ");
		}
		if (datosTO.getControlDimensional() != null && datosTO.getControlDimensional().trim().length() > 0) {
			sqlInserta.append(" CONTROLDIMENSIONAL, ");
		}
		if (datosTO.getAcabados() != null && datosTO.getAcabados().trim().length() > 0) {
			sqlInserta.append(" ACABADOS, ");
		}
		// equalsIgnoreCase means "apr" also matches. APR adds the approver columns, REC adds the
		// rejecter columns, and any other state writes only ESTADO.
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
			sqlInserta.append(" ESTADO, ");
			if (datosTO.getEstado().equalsIgnoreCase("APR")) {
				sqlInserta.append(" USRAPRUEBA, ");
				sqlInserta.append(" FECAPRUEBA, ");
			} else if (datosTO.getEstado().equalsIgnoreCase("REC")) {
				sqlInserta.append(" USRRECHAZA, ");
				sqlInserta.append(" FECRECHAZA, ");
			}
		}
		if (datosTO.getAprobadas() != null && datosTO.getAprobadas().trim().length() > 0) {
			sqlInserta.append(" PIEZASAPROBADAS, ");
		}
		if (datosTO.getRechazadas() != null && datosTO.getRechazadas().trim().length() > 0) {
			sqlInserta.append(" PIEZASRECHAZADAS, ");
		}
		if (datosTO.getAprobadasSinRep() != null && datosTO.getAprobadasSinRep().trim().length() > 0) {
			sqlInserta.append(" PIEZASAPROBSINREP, ");
		}
		if (datosTO.getAprobadasConRep() != null && datosTO.getAprobadasConRep().trim().length() > 0) {
			sqlInserta.append(" PIEZASAPROBCONREP, ");
		}
		if (datosTO.getReclasificadas() != null && datosTO.getReclasificadas().trim().length() > 0) {
			sqlInserta.append(" PIEZASRECLASIFICADAS, ");
		}
		if (datosTO.getOficinaTecnica() != null && datosTO.getOficinaTecnica().trim().length() > 0) {
			sqlInserta.append(" VISTOOFICINATECNICA, ");
		}
		if (datosTO.getSupervisor() != null && datosTO.getSupervisor().trim().length() > 0) {
			sqlInserta.append(" VISTOSUPERVISOR, ");
		}
		if (datosTO.getJefeDepto() != null && datosTO.getJefeDepto().trim().length() > 0) {
			sqlInserta.append(" VISTOJEFEDM, ");
		}
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");

		// Example with idOT "57", estado "APR" and aprobadas "10": the columns are FECHACONTROL,
		// IDOT, ESTADO, USRAPRUEBA, FECAPRUEBA, PIEZASAPROBADAS, USRINGRESA and FECINGRESA. The
		// values are CURRENT_DATE, 57, 'APR', the user, CURRENT_TIMESTAMP, 10, the user and
		// CURRENT_TIMESTAMP.
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(" CURRENT_DATE, ");
		if (datosTO.getIdOT() != null && datosTO.getIdOT().trim().length() > 0) {
			// Numeric fields go through numero and are written without quotes; a non-numeric entry
			// stops the whole insert with an SQLException.
			sqlInserta.append(new StringBuffer(numero(datosTO.getIdOT())).append(", ").toString());
		}
		if (datosTO.getIdTipoOT() != null && datosTO.getIdTipoOT().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getIdTipoOT())).append(", ").toString());
		}
		if (datosTO.getIdSeccion() != null && datosTO.getIdSeccion().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getIdSeccion())).append(", ").toString());
		}
		if (datosTO.getCantidadSolicitada() != null && datosTO.getCantidadSolicitada().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getCantidadSolicitada())).append(", ").toString());
		}
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
			// Text fields are quoted after literal; only the emptiness test trims, so the stored
			// text keeps its surrounding spaces.
			sqlInserta.append(new StringBuffer("'").append(literal(datosTO.getDescripcion())).append("', ").toString());
		}
		if (datosTO.getRevisionContra() != null && datosTO.getRevisionContra().trim().length() > 0) {
			sqlInserta.append(new StringBuffer("'").append(literal(datosTO.getRevisionContra())).append("', ").toString());
		}
		if (datosTO.getIdPlano() != null && datosTO.getIdPlano().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getIdPlano())).append(", ").toString());
		}
		if (datosTO.getDurezaTeorica() != null && datosTO.getDurezaTeorica().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getDurezaTeorica())).append(", ").toString());
		}
		if (datosTO.getDurezaReal() != null && datosTO.getDurezaReal().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getDurezaReal())).append(", ").toString());
		}
		if (datosTO.getSoldaduraUtilizada() != null && datosTO.getSoldaduraUtilizada().trim().length() > 0) {
			sqlInserta
					.append(new StringBuffer("'").append(literal(datosTO.getSoldaduraUtilizada())).append("', ").toString());
		}
		if (datosTO.getIntegridadSuministro() != null && datosTO.getIntegridadSuministro().trim().length() > 0) {
			sqlInserta.append(new StringBuffer("'").append(literal(datosTO.getIntegridadSuministro())).append("', ")
					.toString());
		}
		if (datosTO.getControlDimensional() != null && datosTO.getControlDimensional().trim().length() > 0) {
			sqlInserta.append(new StringBuffer("'").append(literal(datosTO.getControlDimensional())).append("', ").toString());
		}
		if (datosTO.getAcabados() != null && datosTO.getAcabados().trim().length() > 0) {
			sqlInserta.append(new StringBuffer("'").append(literal(datosTO.getAcabados())).append("', ").toString());
		}
		// Must follow the order of the column pass: state, then user, then timestamp. The state is
		// stored exactly as typed, including its letter case.
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
			sqlInserta.append(new StringBuffer("'").append(literal(datosTO.getEstado())).append("', ").toString());
			if (datosTO.getEstado().equalsIgnoreCase("APR")) {
				sqlInserta.append(new StringBuffer("'").append(literal(currentUser)).append("', ").toString());
				sqlInserta.append("CURRENT_TIMESTAMP, ");
			} else if (datosTO.getEstado().equalsIgnoreCase("REC")) {
				sqlInserta.append(new StringBuffer("'").append(literal(currentUser)).append("', ").toString());
				sqlInserta.append("CURRENT_TIMESTAMP, ");
			}
		}
		if (datosTO.getAprobadas() != null && datosTO.getAprobadas().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getAprobadas())).append(", ").toString());
		}
		if (datosTO.getRechazadas() != null && datosTO.getRechazadas().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getRechazadas())).append(", ").toString());
		}
		if (datosTO.getAprobadasSinRep() != null && datosTO.getAprobadasSinRep().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getAprobadasSinRep())).append(", ").toString());
		}
		if (datosTO.getAprobadasConRep() != null && datosTO.getAprobadasConRep().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getAprobadasConRep())).append(", ").toString());
		}
		if (datosTO.getReclasificadas() != null && datosTO.getReclasificadas().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(numero(datosTO.getReclasificadas())).append(", ").toString());
		}
		if (datosTO.getOficinaTecnica() != null && datosTO.getOficinaTecnica().trim().length() > 0) {
			sqlInserta.append(new StringBuffer("'").append(literal(datosTO.getOficinaTecnica())).append("', ").toString());
		}
		if (datosTO.getSupervisor() != null && datosTO.getSupervisor().trim().length() > 0) {
			sqlInserta.append(new StringBuffer("'").append(literal(datosTO.getSupervisor())).append("', ").toString());
		}
		if (datosTO.getJefeDepto() != null && datosTO.getJefeDepto().trim().length() > 0) {
			sqlInserta.append(new StringBuffer("'").append(literal(datosTO.getJefeDepto())).append("', ").toString());
		}
		// The creating user and timestamp are always the last pair and close the VALUES list.
		sqlInserta.append(new StringBuffer(" '").append(literal(currentUser)).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());

	}

	/**
	 * <b>Objetivo</b>: editar el control de calidad de una OT<br>
	 * 
	 * @throws SQLException
	 */
	public void editar(PanelControlCalidadOTTO datosTO) throws SQLException
	{
		// Only non-blank fields go into SET, so a blank field leaves its column unchanged and
		// cannot clear it. Order, type, section, quantity and plan columns are never touched here.
		// USREDITA and FECEDITA are always appended last, which keeps SET non-empty and ends it
		// without a trailing comma.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFCNTLCA"));
		sqlEdita.append(".GEPFCNTLCA ");

		sqlEdita.append(" SET ");
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
			sqlEdita.append(
					new StringBuffer(" DESCRIPCION = '").append(literal(datosTO.getDescripcion())).append("', ").toString());
		}
		if (datosTO.getRevisionContra() != null && datosTO.getRevisionContra().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" REVISIONCONTRA = '").append(literal(datosTO.getRevisionContra())).append("', ")
					.toString());
		}

		if (datosTO.getDurezaTeorica() != null && datosTO.getDurezaTeorica().trim().length() > 0) {
			sqlEdita.append(
					new StringBuffer(" DUREZATEORICA = ").append(numero(datosTO.getDurezaTeorica())).append(", ").toString());
		}
		if (datosTO.getDurezaReal() != null && datosTO.getDurezaReal().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" DUREZAREAL = ").append(numero(datosTO.getDurezaReal())).append(", ").toString());
		}
		if (datosTO.getSoldaduraUtilizada() != null && datosTO.getSoldaduraUtilizada().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" SOLDADURAUTILIZADA = '").append(literal(datosTO.getSoldaduraUtilizada())).append("', ")
					.toString());
		}
		if (datosTO.getIntegridadSuministro() != null && datosTO.getIntegridadSuministro().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" INTEGRIDADSUMINISTRO = '").append(literal(datosTO.getIntegridadSuministro())).append("', ").toString());
		}
		if (datosTO.getControlDimensional() != null && datosTO.getControlDimensional().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" CONTROLDIMENSIONAL = '").append(literal(datosTO.getControlDimensional())).append("', ")
					.toString());
		}
		if (datosTO.getAcabados() != null && datosTO.getAcabados().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" ACABADOS = '").append(literal(datosTO.getAcabados())).append("', ").toString());
		}
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" ESTADO = '").append(literal(datosTO.getEstado())).append("', ").toString());
			// Setting APR stamps the approver and setting REC stamps the rejecter; neither branch
			// clears the stamps of the other.
			if (datosTO.getEstado().equalsIgnoreCase("APR")) {
				sqlEdita.append(new StringBuffer(" USRAPRUEBA = '").append(literal(currentUser)).append("', ").toString());
				sqlEdita.append(" FECAPRUEBA = CURRENT_TIMESTAMP, ");
			} else if (datosTO.getEstado().equalsIgnoreCase("REC")) {
				sqlEdita.append(new StringBuffer(" USRRECHAZA = '").append(literal(currentUser)).append("', ").toString());
				sqlEdita.append(" FECRECHAZA = CURRENT_TIMESTAMP, ");
			}
		}
		if (datosTO.getAprobadas() != null && datosTO.getAprobadas().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" PIEZASAPROBADAS = ").append(numero(datosTO.getAprobadas())).append(", ")
					.toString());
		}
		if (datosTO.getRechazadas() != null && datosTO.getRechazadas().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" PIEZASRECHAZADAS = ").append(numero(datosTO.getRechazadas())).append(", ")
					.toString());
		}
		if (datosTO.getAprobadasSinRep() != null && datosTO.getAprobadasSinRep().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" PIEZASAPROBSINREP = ").append(numero(datosTO.getAprobadasSinRep())).append(", ")
					.toString());
		}
		if (datosTO.getAprobadasConRep() != null && datosTO.getAprobadasConRep().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" PIEZASAPROBCONREP = ").append(numero(datosTO.getAprobadasConRep())).append(", ")
					.toString());
		}
		if (datosTO.getReclasificadas() != null && datosTO.getReclasificadas().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" PIEZASRECLASIFICADAS = ").append(numero(datosTO.getReclasificadas())).append(", ")
					.toString());
		}
		if (datosTO.getOficinaTecnica() != null && datosTO.getOficinaTecnica().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" VISTOOFICINATECNICA = '").append(literal(datosTO.getOficinaTecnica())).append("', ")
					.toString());
		}
		if (datosTO.getSupervisor() != null && datosTO.getSupervisor().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" VISTOSUPERVISOR = '").append(literal(datosTO.getSupervisor())).append("', ")
					.toString());
		}
		if (datosTO.getJefeDepto() != null && datosTO.getJefeDepto().trim().length() > 0) {
			sqlEdita.append(new StringBuffer(" VISTOJEFEDM = '").append(literal(datosTO.getJefeDepto())).append("', ")
					.toString());
		}
		sqlEdita.append(new StringBuffer(" USREDITA = '").append(literal(currentUser)).append("', ").toString());
		sqlEdita.append(" FECEDITA = CURRENT_TIMESTAMP ");

		sqlEdita.append(" WHERE  ");
		// The target row is chosen by the control's ID after numero, so a non-numeric ID raises an
		// SQLException before the update is sent.
		sqlEdita.append(new StringBuffer(" ID = ").append(numero(datosTO.getIdControlCalidad())).toString());
		ds.dbAS.update(sqlEdita.toString());

	}

	/**
	 * @return la consulta de las ordenes de trabajo
	 */
	public String getSQL_CONSULTA_OT() {
		// Returns the text built in the static block. A fresh String comes back on each call, so
		// callers can extend it without affecting the stored buffer.
		return SQL_CONSULTA_OT.toString();
	}

	/**
	 * Metodo que crea una matriz a partir de un string con la sentencia sql
	 * especificada.
	 * 
	 * @param sql
	 *            La sentencia SQL.
	 * @return una matriz con los resultados de la sentencia SQL.
	 */
	public String[][] matrizConsulta(String sql) throws java.sql.SQLException {
		// Delegates directly to DesarrolloConsultas.matrizConsulta on the instance's ds.
		return ds.matrizConsulta(sql);
	}

	/**
	 * @return the dsppal
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Same text on every call; callers add their own AND filters after WHERE 1 = 1.
	 */
	public String getSQL_CONSULTA_CONTROLCALIDAD() {
		return SQL_CONSULTA_CONTROLCALIDAD.toString();
	}

	/**
	 * @param sql
	 * @return String[][]
	 */
	public String[][] buscarDatos(String sql) throws SQLException {
		// Counts the rows with ds.numFilasResultSet, sizes the matrix from that count and the
		// metadata column count, then reads the rows. Columns are fetched with j + 1 because JDBC
		// indexes from one, and null cells become empty strings. Example: two rows of three
		// columns give a String[2][3]. A query with no rows returns null, not an empty array.
		String value[][] = null;

		try {

			ResultSet rs = ds.dbAS.select(sql);
			int nf = ds.numFilasResultSet(rs);

			int nc = rs.getMetaData().getColumnCount();
			if (nf > 0) {
				value = new String[nf][nc];
				// The first next() moves onto the first row; after each row is filled, next()
				// advances the cursor, so nf rows are read in order.
				if (rs.next()) {
					for (int i = 0; i < nf; i++)
					{
						for (int j = 0; j < nc; j++) {
							value[i][j] = rs.getString(j + 1);

							if (value[i][j] == null) {
								value[i][j] = "";
							}
						}
						rs.next();
					}
				}
			} else {
				value = null;
			}
			ds.dbAS.cerrarRs(rs);

		} catch (SQLException e) {
			// Rethrows the same exception unchanged, so callers see the driver's SQLException.
			throw e;
		}
		return value;
	}

	/**
	 * Returns a query for a control of this order in state PEN; FETCH FIRST ROWS ONLY limits the
	 * result to one row. Run through buscarDatos, an order with no pending control yields null.
	 */
	public String getSQLVerificarPendiente(String idOT) {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFCNTLCA"));
		sql.append(new StringBuffer(".GEPFCNTLCA WHERE IDOT = ").append(idOT).append(" AND ESTADO = '").toString());
		sql.append("PEN");
		sql.append("' FETCH FIRST ROWS ONLY");
		return sql.toString();
	}

	/**
	 * Like the pending check but for state APR, with no row limit, so several IDs can come back.
	 */
	public String getSQLVerificarAprobado(String idOT) {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFCNTLCA"));
		sql.append(new StringBuffer(".GEPFCNTLCA WHERE IDOT = ").append(idOT).append(" AND ESTADO = '").toString());
		sql.append("APR'");
		return sql.toString();
	}

	/**
	 * Always returns one row holding the number of controls for the order; for example, an order
	 * with three controls gives 3.
	 */
	public String getSQLContarRegistros(String idOT) {

		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("COUNT(ID) FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFCNTLCA"));
		sql.append(new StringBuffer(".GEPFCNTLCA WHERE IDOT = ").append(idOT).toString());
		return sql.toString();

	}

	/**
	 * Writes the given quality-control value onto the work order itself, together with the editing
	 * user and timestamp. The order ID goes through numero, so a non-numeric ID raises an
	 * SQLException before anything is sent.
	 */
	public void editarOT(String idOT, String controlCalidad) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");

		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT ");

		sqlEdita.append(new StringBuffer(" SET CONTROLCALIDAD = '").append(literal(controlCalidad)).append("', ").toString());

		sqlEdita.append(new StringBuffer(" USREDITA = '").append(literal(currentUser)).append("', ").toString());

		sqlEdita.append(" FECEDITA = CURRENT_TIMESTAMP ");

		sqlEdita.append(" WHERE  ");

		sqlEdita.append(new StringBuffer(" ID = ").append(numero(idOT)).toString());

		ds.dbAS.update(sqlEdita.toString());

	}

}
