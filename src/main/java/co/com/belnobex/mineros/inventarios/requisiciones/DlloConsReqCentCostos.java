/*
 * Builds and runs the SQL for requisitions of type 'CC', which are charged to a cost center. It
 * covers header and item queries, lookups of cost centers, accounting accounts and articles, and
 * inserts, updates and deletes on the INPFREQENC header and INPFREQDET item tables. One lazily
 * created instance holds SQL text built once from the DesarrolloConsultas.tablas schema prefixes,
 * plus the user logged in at construction. All three item-changing methods first call
 * editaReqCentCos with state DIL, so the permission check and the header's reset to DIL happen
 * before the item statement runs. cambiarEstado allows only certain state transitions and then
 * delegates to editaReqCentCos.
 */
package co.com.belnobex.mineros.inventarios.requisiciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.RequisicionTO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DlloConsReqCentCostos {

	//Logger
	Logger logs = null;

	//	Usuario conectado al sistema
	private String currentUser = null;
	/**
	 * Alias labels for SQL_REQ_CC, read by position 0 to 21. Inserting, removing or reordering an
	 * entry shifts the column aliases of that query.
	 */
	public static List colsName = new ArrayList();
	static {
		colsName.add("NO. REQUISICIÓN");
		colsName.add("FECHA ELAB.");
		colsName.add("HORA ELAB.");
		colsName.add("USUARIO ELAB.");
		colsName.add("USUARIO APROBACIÓN");
		colsName.add("LUGAR ENTREGA");
		colsName.add("OBSERVACIONES");
		colsName.add("ESTADO");
		colsName.add("TIP. REQUISICION");
		colsName.add("CENTR. COSTOS");
		colsName.add("TIPO OT");
		colsName.add("NUMERO OT");
		colsName.add("TIPO VENTA");
		colsName.add("ID COMPRADOR");
		colsName.add("NOMBRE COMPRADOR");
		colsName.add("DEBITO/CREDITO");
		colsName.add("TIP. VEHÍCULO");
		colsName.add("VEHÍCULO");
		colsName.add("PROYECTO");
		colsName.add("FECHA APROBAC");
		colsName.add("HORA APROBAC");
		colsName.add("IDCOSTOS");
	}
	
	/**
	 * Requisition headers with their cost center code. The text ends with an open "and" chain, so
	 * callers can append further "and ..." filters before SQL_REQ_CC_2. The aliases contain spaces
	 * and accents, which is why each is wrapped in double quotes.
	 */
	public String SQL_REQ_CC = new StringBuffer() 
	.append("select ")
    .append("	RQE.NUMREQUESICION ").append("\"").append(colsName.get(0).toString()).append("\", ")
    .append("	cast(RQE.FECINGRESA as DATE) ").append("\"").append(colsName.get(1).toString()).append("\", ")
    .append("	cast(cast(RQE.FECINGRESA as TIME) as varchar(8)) ").append("\"").append(colsName.get(2).toString()).append("\", ")
    .append("	RQE.USRINGRESA ").append("\"").append(colsName.get(3).toString()).append("\", ")
    .append("	RQE.USRPROBAC ").append("\"").append(colsName.get(4).toString()).append("\", ")
    .append("	RQE.LUGARENTRE ").append("\"").append(colsName.get(5).toString()).append("\", ")
    .append("	RQE.OBSERVACIONES ").append("\"").append(colsName.get(6).toString()).append("\", ")
    .append("	RQE.ESTADO ").append(" \"").append(colsName.get(7).toString()).append("\", ")
    .append("	RQE.TIPREQUESICION ").append("\"").append(colsName.get(8).toString()).append("\", ")
    .append("	CEC.CODCENCOSTOS ").append("\"").append(colsName.get(9).toString()).append("\", ")
    .append("	RQE.TIPOOT ").append("\"").append(colsName.get(10).toString()).append("\", ")
    .append("	RQE.NUMOT ").append("\"").append(colsName.get(11).toString()).append("\", ")
    .append("	RQE.TIPOVENTA ").append("\"").append(colsName.get(12).toString()).append("\", ")
    .append("	RQE.IDCOMPRADOR ").append("\"").append(colsName.get(13).toString()).append("\", ")
    .append("	RQE.NOMBCOMPRADOR ").append("\"").append(colsName.get(14).toString()).append("\", ")
    .append("	RQE.DEBCRED ").append("\"").append(colsName.get(15).toString()).append("\", ")
    .append("	RQE.TIPOVEHIC ").append("\"").append(colsName.get(16).toString()).append("\", ")
    .append("	RQE.VEHICULO ").append("\"").append(colsName.get(17).toString()).append("\", ")
    .append("	RQE.PROYECTO ").append("\"").append(colsName.get(18).toString()).append("\", ")
    .append("	RQE.FECAPROBAC ").append("\"").append(colsName.get(19).toString()).append("\", ")
    .append("	RQE.HORAPROBAC ").append("\"").append(colsName.get(20).toString()).append("\", ")
    .append("	CEC.ID ").append("\"").append(colsName.get(21).toString()).append("\" ")
    .append("from ").append("\t")
    .append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC RQE ")
    .append("	inner join ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CEC on CEC.ID = RQE.CENTROCOSTOS ")
    .append("where ").append("\t1 = 1 ")
    .append("\tand RQE.TIPREQUESICION  = 'CC' ")
    .toString();

	//Parte dos de las requisiciones.
	String SQL_REQ_CC_2 = new StringBuffer()
	.append("group by ").append("\t")
    .append("RQE.NUMREQUESICION, ")
    .append("	RQE.TIPREQUESICION, ")
    .append("	CEC.CODCENCOSTOS, ")
    .append("	RQE.TIPOOT, ")
    .append("	RQE.NUMOT, ")
    .append("	RQE.TIPOVENTA, ")
    .append("	RQE.IDCOMPRADOR,  ")
    .append("	RQE.NOMBCOMPRADOR,")
    .append("	RQE.DEBCRED, ")
    .append("	RQE.TIPOVEHIC, ")
    .append("	RQE.VEHICULO, ")
    .append("\t")
    .append("	RQE.PROYECTO, ")
    .append("	RQE.LUGARENTRE,  ")
    .append("	RQE.OBSERVACIONES, ")
    .append("	RQE.ESTADO, ")
    .append("	RQE.USRINGRESA, ")
    .append("	RQE.FECAPROBAC, ")
    .append("	RQE.HORAPROBAC, ")
    .append("	RQE.USRPROBAC, ")
    .append("	RQE.FECINGRESA, ")
    .append("	CEC.ID ")
    .toString();

	/**
	 * Item rows joined to their accounting account and article. It ends in "where 1 = 1 " so
	 * callers append their own "and" conditions, such as the requisition number.
	 */
	public String SQL_REQCCARTIC = new StringBuffer()
	.append("select ")
	.append("	RQD.ITEM, ")
	.append("	RQD.CUENTACONT ").append("\"IDCTACON\", ")
	.append("	art.CODIGOARTICULO ").append("\"CÓD. ARTÍCULO\", ")
	.append("	RQD.DESARTICUL ").append("\"DES. ARTÍCULO\", ")
	.append("	RQD.UNIDMEDIDA ").append("\"UNIDAD MEDIDA\", ")
	.append("	RQD.TIPOPLANCTAS ").append("\"TPO. PLAN CTAS\", ")
	.append("	CON.CUENTACONTABLE ").append("\"CUENTA CONTABLE\", ")
	.append("	RQD.CANTREQUE ").append("\"CANTIDAD\", ")
	.append("	RQD.CODARICULO IDARTICULO ")
	.append("from ").append("\t")
	.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET RQD ")
	.append("	inner join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CON on RQD.CUENTACONT = CON.ID ")
	.append("	inner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art on art.ID = RQD.CODARICULO ")
	.append("where 1 = 1 ")
	.toString();

	/**
	 * Holds the single instance; the private constructor also stores itself here.
	 */
	private static DlloConsReqCentCostos dconsulta = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards. The SQL
	 * fields and currentUser therefore reflect the user logged in at that first call.
	 */
	public static DlloConsReqCentCostos getInstance()
	{
		if (dconsulta == null)
			dconsulta = new DlloConsReqCentCostos();

		return dconsulta;
	}
	
	/**
	 * Lists non-retired cost centers for which the logged-in user is the non-retired responsible
	 * (COPFRCENCO) or an assignee with PERTOAUTORIZ 'A' or 'P'. TUSUARIO is cross-joined by comma
	 * and filtered by login. "distinct" collapses the repeated rows that the two left joins can
	 * produce for one center.
	 */
	public String SQL_CENTROCOSTOS = new StringBuffer()
	.append("select distinct ")
	.append("	cco.ID, ")
	.append("	cco.CODCENCOSTOS ").append("\"CÓDIGO\", ")
	.append("   cco.DESCRIPCION ").append("\"DESCRIPCIÓN\", ")
	.append("	cco.OBSERVACIONES ")
	.append("from ").append("\t")
	.append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS cco ")
	.append("   left join ").append(DesarrolloConsultas.tablas.get("COPFRCENCO")).append(".COPFRCENCO ccr on cco.id = ccr.CODCENCOSTOS and ccr.estado <> 'RET' ")
	.append(" 	left join ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ucc on cco.id = ucc.CODCENTROCOSTO and ucc.ESTADO <> 'RET', ") //-- Tabla relacion centros costos usuario asignados
	.append(" 	").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr ")
	.append("where ")
	.append("	(ccr.USRRESPONSABLE = usr.id or (ucc.USUARIO = usr.id and (ucc.PERTOAUTORIZ = 'A' OR ucc.PERTOAUTORIZ = 'P'))) ")
	.append("	and cco.estado <> 'RET' ")
	.append("	and usr.login = '").append(sqlTexto(VentanaLogueo.usuario)).append("'")
	.toString();

	/**
	 * Non-retired accounting accounts; "where 1 = 1" lets callers append filters.
	 */
	public String SQL_CTACONTABLE = new StringBuffer()
	.append("select ").append("\t")
	.append("ID, ").append("\t")
	.append("CUENTACONTABLE ").append("\"CÓDIGO\", ").append("\t")
	.append("DESCRIPCION ").append("\"DESCRIPCIÓN\" ")
	.append("from ").append("\t")
	.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
	.append("where 1 = 1 ")
	.append(" and estado <> 'RET' ")
	.toString();

	/**
	 * Plan type, account code and description of non-retired accounts, with "where 1 = 1" open for
	 * appended filters.
	 */
	public String SQL_TIPPLAN = new StringBuffer()
	.append("select ").append("\t")
	.append("TIPOPLANCUENTAS ").append("\"TIPO PLAN DE CUENTA\", ").append("\t")
	.append("CUENTACONTABLE ").append("\"CUENTA CONTABLE\", ").append("\t")
	.append("DESCRIPCION ").append("\"DESCRIPCIÓN\"")
	.append("from ").append("\t")
	.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
	.append("where 1 = 1 ")
	.append(" and estado <> 'RET' ")
	.toString();


	/**
	 * Shared query helper; its dbAS member runs every select, insert, update and delete in this
	 * class.
	 */
	public DesarrolloConsultas ds = null;

	//	----------------------------------------------------------------------------
	//	Constructores
	//	----------------------------------------------------------------------------
	private DlloConsReqCentCostos() {
		super();

		//Cargamos los componentes principales
		logs = Logger.getLogger(this.getClass());
		// Captured once; it is written into USRINGRESA, USREDITA and USRPROBAC. Permission checks
		// in usrHabilEdCC read VentanaLogueo.usuario at call time instead.
		this.currentUser = VentanaLogueo.usuario;

		//	Cargando Conexión principal
		ds = null;
		ds = DesarrolloConsultas.getInstance();
		dconsulta = this;
	}

	// Duplica las comillas simples para usar el valor dentro de un literal SQL
	private static String sqlTexto(String valor) {
		// Doubles each single quote so the value stays inside its '...' literal, e.g. a'b becomes
		// a''b. A null input returns null.
		return valor == null ? null : valor.replace("'", "''");
	}

	// Normaliza un valor numérico para usarlo dentro de la sentencia SQL
	private static String sqlNumero(String valor) throws SQLException {
		// Null or blank input is returned unchanged. Otherwise the value is trimmed and parsed as
		// BigDecimal, e.g. " 1E3 " gives "1000" and "007" gives "7". Non-numeric text raises
		// SQLException, so nothing other than a number reaches a numeric slot of the statement.
		if (valor == null || valor.trim().length() == 0)
			return valor;
		try {
			return new java.math.BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numérico no válido: " + valor);
		}
	}

	/**
	 * The caller appends its own filters to this text, then SQL_REQ_CC_2.
	 */
	public String getSQL_REQ_CC() {
		return SQL_REQ_CC;
	}

	/**
	 * Group-by clause listing every selected column of SQL_REQ_CC. It groups on full rows, so
	 * identical header rows collapse into one.
	 */
	public String getSQL_REQ_CC_2() {
		return SQL_REQ_CC_2;
	}
	
	/**
	 * State code and label pairs, the same codes that cambiarEstado tests; a new array is built on
	 * each call.
	 */
	public String[][] getParametrosEstado() {
		String[][] value = {
				{"DIL", "Diligenciado"},
				{"APR", "Aprobado"},
				{"CAN", "Cancelado"},
				{"DES", "Despachado"},
				{"PAR", "Parcial"},
				{"TER", "Terminado"}
		};
		return value;
	}
	
	public String getSQL_REQCCARTIC() {
		return SQL_REQCCARTIC;
	}
	
	/**
	 * Takes the next "RE" consecutive and inserts a header of type 'CC' in state DIL, stamped with
	 * currentUser and CURRENT_TIMESTAMP. If the consecutive cannot be obtained, the error is
	 * logged and rethrown, and no insert happens. Returns the new requisition number.
	 */
	public String nuevaReqCentCos(String cenCosto, String lugarEntr, String observs) throws SQLException {
		String numReq = "-1";
		
		try {
			//Obtenemos el consecutivo
			numReq = ds.proximoConsec("RE");
		} catch (SQLException e) {
			logs.error("Error al tratar de crear un nuevo consecutivo para RE", e);
			throw e;
		}

		//Inserción
		String insercion = new StringBuffer()
		.append("insert into ")
		.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
		.append("	(NUMREQUESICION, ")
		.append("	TIPREQUESICION, ")
		.append("	CENTROCOSTOS, ")
		.append("	LUGARENTRE, ")
		.append("	OBSERVACIONES, ")
		.append("	ESTADO, ")
		.append("	USRINGRESA, ")

		.append("	FECINGRESA) ")
		.append("values (")
		.append("	").append(numReq).append(",")
		.append("	'CC', ")
		.append("	").append(sqlNumero(cenCosto)).append(", ")
		.append("	'").append(sqlTexto(lugarEntr)).append("', ")
		.append("	'").append(sqlTexto(observs)).append("', ")
		.append("	'DIL', ")
		.append("	'").append(sqlTexto(currentUser)).append("', ")

		.append("	CURRENT_TIMESTAMP")
		.append("	)")
		.toString();

		// Runs only after the consecutive was obtained and the statement built. A non-numeric
		// cenCosto has already thrown in sqlNumero by this point.
		ds.dbAS.insert(insercion);
		
		//Se devuelve el número de la requisición
		return numReq;
	}

	/**
	 * Each optional SET piece ends in a comma, and USREDITA and FECEDITA are always appended last,
	 * so the statement is valid even when every optional value is blank. Example: cenCosto "5",
	 * blanks, estado "DIL" gives SET CENTROCOSTOS = 5, ESTADO = 'DIL', USREDITA = ..., FECEDITA =
	 * .... The update runs directly when the user may edit the new center (blank counts as
	 * allowed) and, for a non-blank center, also the center currently stored on the requisition.
	 */
	public void editaReqCentCos(String numReqis, String cenCosto, String lugarEntr,
			String observs, String estado) throws SQLException {
		
		// Trimmed, case-insensitive "APR" additionally stamps the approver and the approval date
		// and time.
		boolean aprobado = (estado != null && estado.trim().equalsIgnoreCase("APR"));

		//Actualización
		String insercion = new StringBuffer()
		.append("update ").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
		.append("SET")
		.append((cenCosto != null && cenCosto.trim().length() > 0)
				? (new StringBuffer().append("	CENTROCOSTOS = ").append(sqlNumero(cenCosto)).append(", ").toString())
				: "")
		.append((lugarEntr != null && lugarEntr.trim().length() > 0)
				? (new StringBuffer().append("	LUGARENTRE = '").append(sqlTexto(lugarEntr.trim())).append("', ").toString())
				: "")
		.append((observs != null && observs.trim().length() > 0)
				? (new StringBuffer().append("	OBSERVACIONES = '").append(sqlTexto(observs.trim())).append("', ").toString())
				: "")
		.append((estado != null && estado.trim().length() > 0)
				? (new StringBuffer().append("	ESTADO = '").append(sqlTexto(estado.trim())).append("', ").toString())
				: "")
		.append(aprobado
				? (new StringBuffer().append("	USRPROBAC = '").append(sqlTexto(currentUser)).append("', ").toString())
				: "")
		.append(aprobado
				? "\tFECAPROBAC = cast(CURRENT_TIMESTAMP as DATE), "
				: "")
		.append(aprobado
				? "\tHORAPROBAC = cast(CURRENT_TIMESTAMP as TIME), "
				: "")
		.append("	USREDITA = '").append(sqlTexto(currentUser)).append("', ")
		.append("	FECEDITA = CURRENT_TIMESTAMP ")
		.append("where ")
		.append("	NUMREQUESICION = ").append(sqlNumero(numReqis)).append(" ")
		.toString();

		//Aquí devemos verificar que podamos operar con este usuario
		// Con un centro de costos dado se valida también el guardado en la requisición; en blanco (el
		// recibo de El Bagre que la aprueba) no se cambia el centro y pasa como antes.
		if (usrHabilEdCC(cenCosto) && (cenCosto.trim().length() == 0 || usrHabilEdCC(getCentCostosRequisicion(numReqis)))) {
			//Puede operar
			ds.dbAS.update(insercion);
		} else {
			//No tiene privilegios, solo puede editar si la requisición sigue diligenciada.
			String estadoAnt = getEstadoRequisicion(numReqis);
			// Fallback for users without cost-center rights. The update is allowed only when the
			// requested state and the stored state are both DIL; otherwise SQLException is thrown
			// and nothing is written.
			if (estado.equals("DIL") && estadoAnt.equals("DIL")) {
				ds.dbAS.update(insercion);
			} else {
				throw new SQLException("Usuario no habilitado para esta operación");
			}
		}
	}

	/**
	 * Builds the statement first, so a bad number throws before anything is changed. ITEM is not
	 * supplied in the column list, and a blank unit of measure is stored as -1.
	 */
	public void agrgArtReqCentCos(String numReqis, String pertInven, String codArtic,
			String unidMedida, String tpoPlaCta, String ctaContab, String cantReq, String descArtic) throws SQLException {

		//insercion del nuevo ítem
		//Inserción
		String insercion = new StringBuffer()
		.append("insert into ")
		.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ")
		.append("	(NUMREQUESICION, ")
		.append("	PERTINVEN, ")
		.append("	CODARICULO, ")
		.append("	UNIDMEDIDA, ")

		.append("	TIPOPLANCTAS, ")
		.append("	CUENTACONT, ")
		.append("	CANTREQUE, ")
		.append("	DESARTICUL, ")

		.append("	USRINGRESA, ")
		.append("	FECINGRESA) ")
		.append("values (")
		.append("	").append(sqlNumero(numReqis)).append(",")
		.append("	'").append(sqlTexto(pertInven)).append("', ")
		.append("	").append(sqlNumero(codArtic)).append(", ")
		.append("	").append(unidMedida.trim().length() > 0? sqlNumero(unidMedida) : "-1").append(", ")

		.append("	'").append(sqlTexto(tpoPlaCta)).append("', ")
		.append("	").append(sqlNumero(ctaContab)).append(", ")
		.append("	").append(sqlNumero(cantReq)).append(", ")
		.append("	'").append(sqlTexto(descArtic)).append("', ")

		.append("	'").append(sqlTexto(currentUser)).append("', ")
		.append("	CURRENT_TIMESTAMP ")
		.append("	)")
		.toString();
		
		// Re-saving the header with its own center and state DIL runs the permission check before
		// the insert. An authorized user adding to an APR requisition moves it back to DIL. An
		// unauthorized user gets an exception unless it is already DIL.
		String centCostos = getCentCostosRequisicion(numReqis);
		editaReqCentCos(numReqis, centCostos, "", "", "DIL");
		ds.dbAS.insert(insercion);
		
	}
	
	/**
	 * Only non-blank values enter the SET, with the same trailing-comma pattern as
	 * editaReqCentCos. The row is keyed by requisition number plus ITEM.
	 */
	public void editaItemReqCentCos(String numReqis, String item, String pertInven, String codArtic,
			String unidMedida, String tpoPlaCta, String ctaContab, String cantReq, String descArtic) throws SQLException {

		//Actualización
		String insercion = new StringBuffer()
		.append("update ")
		.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ")
		.append("SET")
		.append((pertInven != null && pertInven.trim().length() > 0)
				? (new StringBuffer().append("	PERTINVEN = '").append(sqlTexto(pertInven)).append("', ").toString())
				: "")
		.append((codArtic != null && codArtic.trim().length() > 0)
				? (new StringBuffer().append("	CODARICULO = ").append(sqlNumero(codArtic)).append(", ").toString())
				: "")
		.append((unidMedida != null && unidMedida.trim().length() > 0)
				? (new StringBuffer().append("	UNIDMEDIDA = ").append(sqlNumero(unidMedida)).append(", ").toString())
				: "")
		.append((tpoPlaCta != null && tpoPlaCta.trim().length() > 0)
				? (new StringBuffer().append("	TIPOPLANCTAS = '").append(sqlTexto(tpoPlaCta.trim())).append("', ").toString())
				: "")
		.append((ctaContab != null && ctaContab.trim().length() > 0)
				? (new StringBuffer().append("	CUENTACONT = ").append(sqlNumero(ctaContab)).append(", ").toString())
				: "")
		.append((cantReq != null && cantReq.trim().length() > 0)
				? (new StringBuffer().append("	CANTREQUE = ").append(sqlNumero(cantReq)).append(", ").toString())
				: "")
		.append((descArtic != null && descArtic.trim().length() > 0)
				? (new StringBuffer().append("	DESARTICUL = '").append(sqlTexto(descArtic.trim())).append("', ").toString())
				: "")
		.append("	USREDITA = '").append(sqlTexto(currentUser)).append("', ")
		.append("	FECEDITA = CURRENT_TIMESTAMP ")
		.append("where ")
		.append("	NUMREQUESICION = ").append(sqlNumero(numReqis)).append(" ")
		.append("	and ITEM = ").append(sqlNumero(item)).append(" ")
		.toString();
		
		// Same header re-save as in agrgArtReqCentCos, so item edits follow the same permission
		// and reset-to-DIL rule.
		String centCostos = getCentCostosRequisicion(numReqis);
		editaReqCentCos(numReqis, centCostos, "", "", "DIL");
		ds.dbAS.update(insercion);
		
	}
	
	public void eliminaItemReqCentCos(String numReqis, String item) throws SQLException {
		//delete
		String insercion = new StringBuffer()
		.append("delete from ")
		.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ")
		.append("where ")
		.append("	NUMREQUESICION = ").append(sqlNumero(numReqis)).append(" ")
		.append("	and ITEM = ").append(sqlNumero(item)).append(" ")
		.toString();
		
		// The delete runs only if the header re-save did not throw.
		String centCostos = getCentCostosRequisicion(numReqis);
		editaReqCentCos(numReqis, centCostos, "", "", "DIL");
		ds.dbAS.delete(insercion);
		
	}

	/**
	 * Counts accounts whose plan type matches case-insensitively, since both sides are uppercased.
	 * An empty result or an unparsable count leaves the result false.
	 */
	public boolean validaPlanCuentas(String planCtas) throws SQLException {
		
		boolean esta = false;
		
		String qry = new StringBuffer()
		.append("select count(*) from ")
		.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
		.append("where upper(TIPOPLANCUENTAS) = '").append(sqlTexto(planCtas.toUpperCase())).append("' ")
		.toString();
		
		String[][] cuenta = ds.matrizConsulta(qry);
		
		try {
			int cantidad = Integer.parseInt(cuenta[0][0]);
			
			esta = (cantidad > 0);
			
		} catch (Exception e) {
			// Sin resultado válido: se conserva el valor por defecto
		}
		
		return esta;
	}
	
	/**
	 * Returns the first matching row as {ID, TIPOPLANCUENTAS} when its ID is non-blank. Returns
	 * null when nothing matches; when several rows match, only the first is used.
	 */
	public String[] validaCtaContable(String  ctaContable) throws SQLException {
		
		String[] idCtacont = null;
		
		String qry = new StringBuffer()
		.append("select ID, TIPOPLANCUENTAS from ")
		.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
		.append("where upper(CUENTACONTABLE) = '").append(sqlTexto(ctaContable.toUpperCase())).append("' ")
		.toString();
		
		String[][] cuenta = ds.matrizConsulta(qry);
		
		try {
			if(cuenta[0][0].trim().length() > 0) {
				idCtacont = cuenta[0];
			}
		} catch (Exception e) {
			// Sin resultado válido: se conserva el valor por defecto
		}
		
		return idCtacont;
	}
	
	/**
	 * Looks up INPFARTICU by CODIGOARTICULO and returns the ID found. Returns "-1" when there is
	 * no row.
	 */
	public String validaArticulo(String articulo) throws SQLException {
		
		String nomArtic = "-1";
		
		String qry = new StringBuffer()
		.append("select ID from ")
		.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ")
		.append("where CODIGOARTICULO = ?")
		.toString();
		
		// The article code is trimmed and bound as a parameter, not spliced into the text. The
		// result set is scroll-insensitive and read-only.
		PreparedStatement ps = ds.dbAS.getSelectConnection().prepareStatement(qry, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		ps.setString(1, articulo.trim());
		String[][] cuenta = ds.matrizConsulta(ps.executeQuery());
		
		try {
			// Takes the first column of the first row; with no rows the index throws and "-1"
			// stays.
			nomArtic = cuenta[0][0];
		} catch (Exception e) {
			// Sin resultado válido: se conserva el valor por defecto
		}
		
		return nomArtic;
	}

	public String getSQL_CENTROCOSTOS() {
		return SQL_CENTROCOSTOS;
	}

	/**
	 * Active accounts marked for inventory, with a label joining plan type and account, e.g. plan
	 * A with account 1105 gives "A-1105". The text is rebuilt on every call, not cached in a
	 * field.
	 */
	public String getSqlCuentasContablesInventario(){
		StringBuffer sql = new StringBuffer()
		.append("SELECT ID,TIPOPLANCUENTAS||'-'||CUENTACONTABLE AS CUENTA, DESCRIPCION FROM ")
		.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ").append(" WHERE ")
		.append(" ESTADO = 'ACT' AND INVENTARIO = 'S'");
		return sql.toString();
	}
	
	/**
	 * A blank id returns true without querying. Otherwise the method counts rows where the current
	 * login is the non-retired responsible of the center, or a non-retired assignee with
	 * PERTOAUTORIZ 'A'. 'P' assignees see the center in SQL_CENTROCOSTOS but fail this check. Any
	 * count above zero means allowed.
	 */
	public boolean usrHabilEdCC(String idCentCostos) throws SQLException {
		boolean habil = false;
		
		String sqlValida = new StringBuffer()
		.append("select  ")
		.append("	count(*) from ") //-- Centro de costos
		.append("	").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS cco ")
		.append("	left join ").append(DesarrolloConsultas.tablas.get("COPFRCENCO")).append(".COPFRCENCO ccr ") //--  Responsables centro de costos
		.append("on cco.id = ccr.CODCENCOSTOS ")
		.append("and ccr.ESTADO <> 'RET' ")
		.append("	left join ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ucc ")// -- Tabla relacion centros costos usuario asignados
		.append("on cco.id = ucc.CODCENTROCOSTO ")
		.append("and ucc.estado <> 'RET', ")
		.append("	").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr ") //--Usuarios
		.append("where ")
		.append("	usr.login = '").append(sqlTexto(VentanaLogueo.usuario)).append("' and ")
		.append("	((ccr.USRRESPONSABLE = usr.id ) or (ucc.USUARIO = usr.id and ucc.PERTOAUTORIZ = 'A')) ")
		.append("	and cco.ID = ").append(sqlNumero(idCentCostos)).append(" ")
		.toString();
		
		int cuentaRes = 0;
		
		if(idCentCostos.trim().length() > 0) {

			try {
				ResultSet rs = ds.dbAS.select(sqlValida);
				if (rs != null) {
					if (rs.next()) {
						cuentaRes = rs.getInt(1);
					}
					
					ds.dbAS.cerrarRs(rs);
				}
			} catch (SQLException e) {
				// Logs the failing SQL text and rethrows, so callers see the database error.
				logs.error("Error tratando de verificar el responsable o autorizado del centro de costos: " + sqlValida, e);
				throw e;
			}
			
			habil = (cuentaRes > 0);
		} else {
			habil = true;
		}
		
		return habil;
	}
	
	/**
	 * Allowed transitions: DIL to APR or CAN; APR to DIL or CAN; CAN to DIL; PAR to TER.
	 * Requesting the current state does nothing and raises no error. Any other request raises
	 * SQLException with SQLState "EST" and code 3030. Each allowed change goes through
	 * editaReqCentCos, so an unauthorized user can only move a requisition when both states are
	 * DIL.
	 */
	public void cambiarEstado(String numRequis, String estado) throws SQLException {
    	
		String queryReq =  new StringBuffer()
		.append("select * from ")
		.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
		.append("where NUMREQUESICION = ").append(sqlNumero(numRequis)).append("")
		.toString();
		
    	// "select *" is used because getReqsicTO reads columns by name.
    	RequisicionTO requis = getReqsicTO(queryReq);

    	String centCostos = getCentCostosRequisicion(numRequis);
    	
		if(requis.getEstado().equals("DIL")) {
			
			if(estado.equals("APR") || estado.equals("CAN") ) {
				
				try {
					editaReqCentCos(numRequis, centCostos, "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
					throw e;
				}	
			}else if(!estado.equals(requis.getEstado())) {
				throw new SQLException("El estado solo puede ser cambiado a APROBADO o CANCELADO, por favor verifique sus datos", "EST", 3030);
			}
		
		}else if(requis.getEstado().equals("APR")) {
			
			if(estado.equals("DIL") || estado.equals("CAN") ) {
				
				try {
					editaReqCentCos(numRequis, centCostos, "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
					throw e;
				}
			}else if(!estado.equals(requis.getEstado())) {
				throw new SQLException("El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO, por favor verifique sus datos", "EST", 3030);
			}
			
		}else if(requis.getEstado().equals("CAN")) {
			
			if(estado.equals("DIL") ) {
				
				try {
					editaReqCentCos(numRequis, centCostos, "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
					throw e;
				}
			}else if(!estado.equals(requis.getEstado())) {
				throw new SQLException("El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos", "EST", 3030);
			}
			
		}else if(requis.getEstado().equals("PAR")) {	
			
			if(estado.equals("TER") ) {		
				
				try {
					editaReqCentCos(numRequis, centCostos, "", "", estado);					
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
					throw e;
				}
			}else if(!estado.equals(requis.getEstado())) {
				throw new SQLException("El estado solo puede ser cambiado a TERMINADO, por favor verifique sus datos", "EST", 3030);
			}
			
		}else if(!estado.equals(requis.getEstado())) {
			throw new SQLException("No es posible cambiar este estado, por favor verifique sus datos", "EST", 3030);
		}
	}
	
	/**
	 * Runs the given query and maps the first row's columns by name onto a RequisicionTO. With no
	 * row, an empty RequisicionTO is returned. The result set is closed only when select returned
	 * one.
	 */
	public RequisicionTO getReqsicTO(String query ) throws SQLException {
		DesarrolloConsultas ds =  DesarrolloConsultas.getInstance();
    	ResultSet rs = ds.dbAS.select(query);
		//			-------------------------------------------------------------
		//				Se obtiene la información principal de la requisición
		//			-------------------------------------------------------------
		RequisicionTO iTO = new RequisicionTO();
		if (rs != null) {
			if (rs.next()) {
				iTO.setNumRequis(rs.getString("NUMREQUESICION"));
				iTO.setCentCosto(rs.getString("CENTROCOSTOS"));
				iTO.setTipoReq(rs.getString("TIPREQUESICION"));
				iTO.setIdProyecto(rs.getString("PROYECTO"));
				iTO.setTipoOt(rs.getString("TIPOOT"));
				iTO.setNumOt(rs.getString("NUMOT"));
				iTO.setTipoVenta(rs.getString("TIPOVENTA"));
				iTO.setIdComprador(rs.getString("IDCOMPRADOR"));
				iTO.setNomComprador(rs.getString("NOMBCOMPRADOR"));
				iTO.setIdTipoVehiculo(rs.getString("TIPOVEHIC"));
				iTO.setCodTipoVehiculo("");
				iTO.setIdVehiculo(rs.getString("VEHICULO"));
				iTO.setObservaciones(rs.getString("OBSERVACIONES"));
				iTO.setDebcred(rs.getString("DEBCRED"));
				iTO.setLugarEntrega(rs.getString("LUGARENTRE"));
				iTO.setEstado(rs.getString("ESTADO"));
			}

			ds.dbAS.cerrarRs(rs);
		}
		return iTO;
	}

	public String getEstadoRequisicion(String numrequisicion) throws SQLException {
		// With no matching row, "CAN" is returned. A missing requisition therefore fails the
		// DIL-only fallback in editaReqCentCos.
		String estado = "CAN";
		String sql = new StringBuffer()
		.append("select ESTADO from ")
		.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
		.append("where NUMREQUESICION = ").append(sqlNumero(numrequisicion)).append(" ")
		.toString();
		
		try {
			ResultSet rs = ds.dbAS.select(sql);
			
			if (rs != null) {
				
				if (rs.next()) {
					estado = rs.getString(1);
				}
				
				ds.dbAS.cerrarRs(rs);
			}
			
			return estado;
		} catch (SQLException e) {
			logs.error("Error tratando de encontrar el estado de la requisicion " + numrequisicion + ": " + sql, e);
			throw e;
		}
	}

	public String getCentCostosRequisicion(String numrequisicion) throws SQLException {
		// With no matching row, "0" is returned. That id is then checked against a cost center
		// with ID 0 in usrHabilEdCC.
		String centCost = "0";
		String sql = new StringBuffer()
		.append("select CENTROCOSTOS from ")
		.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
		.append("where NUMREQUESICION = ").append(sqlNumero(numrequisicion)).append(" ")
		.toString();
		
		try {
			ResultSet rs = ds.dbAS.select(sql);
			
			if (rs != null) {
				
				if (rs.next()) {
					centCost = rs.getString(1);
				}
				
				ds.dbAS.cerrarRs(rs);
			}
			
			return centCost;
		} catch (SQLException e) {
			logs.error("Error tratando de encontrar el estado de la requisicion " + numrequisicion + ": " + sql, e);
			throw e;
		}
	}
	
}
