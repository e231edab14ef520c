/*
 * Builds and runs the SQL for project requisitions (type 'PR'): the header row in INPFREQENC, its
 * item rows in INPFREQDET, and lookups of projects, accounts and plan types exposed as public
 * query strings. A single lazily created instance holds the database helper ds and the login
 * captured at construction. Every write is a concatenated SQL string sent through ds.dbAS, with
 * free text passed through textoSql. Item changes call editaReqPry with 'DIL', so they also stamp
 * the header and set it back to DIL. cambiarEstado loads the header through getReqsicTO, applies
 * the allowed state transitions and writes through editaReqPry, which requires the user to be an
 * active responsible of the project for any target state other than DIL. Schema names for every
 * table are read from DesarrolloConsultas.tablas when the instance is built.
 */
package co.com.belnobex.mineros.inventarios.requisiciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.RequisicionTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DlloConsReqPry {

	/**
	 * Log4j logger created in the constructor; nuevaReqPry, usrHabilEdPry and cambiarEstado log
	 * failures through it before rethrowing or replacing them.
	 */
	Logger logs;
	/**
	 * Login copied from VentanaLogueo.usuario once, when the instance is built; the audit columns
	 * USRINGRESA, USREDITA and USRPROBAC use this copy, while esEncargadoPry and usrHabilEdPry
	 * read VentanaLogueo.usuario anew on each call.
	 */
	private String currentUser;

	/**
	 * Column aliases for SQL_REQ_CC, in result order; SQL_REQ_CC reads them by index 0 to 17, so
	 * inserting or reordering entries renames the result columns. The static block fills it before
	 * any instance field is built.
	 */
	public static List colsName = new ArrayList();
	static {
		colsName.add("NO. REQUISICIÓN");
		colsName.add("COD. PROYECTO");
		colsName.add("PROYECTO");
		colsName.add("FECHA ELAB.");//3
		colsName.add("HORA ELAB.");
		colsName.add("USUARIO ELAB.");
		colsName.add("USUARIO APROBACIÓN");
		colsName.add("LUGAR ENTREGA");
		colsName.add("OBSERVACIONES");
		colsName.add("ESTADO");
		colsName.add("IDPROYECTO");//10
		colsName.add("TIP. REQUISICION");
		colsName.add("TIPO VENTA");
		colsName.add("ID COMPRADOR");
		colsName.add("NOMBRE COMPRADOR");
		colsName.add("DEBITO/CREDITO");
		colsName.add("FECHA APROBAC");
		colsName.add("HORA APROBAC");
	}

	/**
	 * Header listing limited to project requisitions; the where clause ends with 1 = 1 and the PR
	 * filter so further "and ..." conditions can be appended. FECINGRESA is split into a DATE
	 * column and an 8-character text of its time.
	 */
	public String SQL_REQ_CC = new StringBuffer(
	"select ").append(
			"\tRQE.NUMREQUESICION \"").append(colsName.get(0)).append("\", ").append(
			"\tPRY.CODIGOPROYECTO \"").append(colsName.get(1)).append("\", ").append(
			"\tPRY.DESCRIPCION \"").append(colsName.get(2)).append("\", ").append(
			"\tcast(RQE.FECINGRESA as DATE) \"").append(colsName.get(3)).append("\", ").append(
			"\tcast(cast(RQE.FECINGRESA as TIME) as varchar(8)) \"").append(colsName.get(4)).append("\", ").append(
			"\tRQE.USRINGRESA \"").append(colsName.get(5)).append("\", ").append(
			"\tRQE.USRPROBAC \"").append(colsName.get(6)).append("\", ").append(
			"\tRQE.LUGARENTRE \"").append(colsName.get(7)).append("\", ").append(
			"\tRQE.OBSERVACIONES \"").append(colsName.get(8)).append("\", ").append(
			"\tRQE.ESTADO \"").append(colsName.get(9)).append("\", ").append(
			"\tRQE.PROYECTO \"").append(colsName.get(10)).append("\", ").append(//ID PROYECTO
			"\tRQE.TIPREQUESICION \"").append(colsName.get(11)).append("\", ").append(
			"\tRQE.TIPOVENTA \"").append(colsName.get(12)).append("\", ").append(
			"\tRQE.IDCOMPRADOR \"").append(colsName.get(13)).append("\", ").append(
			"\tRQE.NOMBCOMPRADOR \"").append(colsName.get(14)).append("\", ").append(
			"\tRQE.DEBCRED \"").append(colsName.get(15)).append("\", ").append(
			"\tRQE.FECAPROBAC \"").append(colsName.get(16)).append("\", ").append(
			"\tRQE.HORAPROBAC \"").append(colsName.get(17)).append("\" ").append(
	"from ").append(
			"\t").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC RQE ").append(
			"\tinner join ").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRY on RQE.PROYECTO = PRY.ID ").append(
	"where ").append(
			"\t1 = 1 ").append(
			"\tand RQE.TIPREQUESICION  = 'PR' ").toString();//PROYECTOS

    public String getSQL_REQ_CC() {
    	return SQL_REQ_CC;
    }

    /**
     * Code and label pairs for the ESTADO column, built anew on each call; the codes are the ones
     * compared in cambiarEstado.
     */
    public String[][] getParametrosEstado() {
    	String[][] value = new String[][]{
    			{"DIL", "Diligenciado"},
    			{"APR", "Aprobado"},
    			{"CAN", "Cancelado"},
    			{"DES", "Despachado"},
    			{"PAR", "Parcial"},
    			{"TER", "Terminado"}};
    	return value;
    }

    /**
     * Item lines with their account and article; it ends in where 1 = 1 with no filter, so without
     * an appended condition it returns the items of every requisition. Because both joins are
     * inner, an item whose CUENTACONT or CODARICULO has no matching row is left out.
     */
    public String SQL_REQCCARTIC = new StringBuffer(
	"select ").append(
			"\tRQD.ITEM, ").append(
			"\tRQD.CUENTACONT \"IDCTACON\", ").append(
			"\tCOALESCE(art.CODIGOARTICULO, RQD.CODARICULO, 0) \"CÓD. ARTÍCULO\", ").append(
			"\tRQD.DESARTICUL \"DES. ARTÍCULO\", ").append(
			"\tRQD.UNIDMEDIDA \"UNIDAD MEDIDA\", ").append(
			"\tRQD.TIPOPLANCTAS \"TPO. PLAN CTAS\", ").append(
			"\tCON.CUENTACONTABLE \"CUENTA CONTABLE\", ").append(
			"\tRQD.CANTREQUE \"CANTIDAD\", ").append(
			"\tRQD.CODARICULO IDARTICULO ").append(
	"from ").append(
			"\t").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET RQD ").append(
			"\tinner join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CON on RQD.CUENTACONT = CON.ID ").append(
			"\tinner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art on art.id = RQD.CODARICULO ").append(
	"where 1 = 1 ").toString();

    /**
     * Account lookup excluding rows with estado 'RET'; its ID column is the key that
     * SQL_REQCCARTIC joins on through RQD.CUENTACONT.
     */
    public String SQL_CTACONTABLE = new StringBuffer(
	"select ").append(
			"\tID, ").append(
			"\tCUENTACONTABLE \"CÓDIGO\", ").append(
			"\tDESCRIPCION \"DESCRIPCIÓN\" ").append(
			"from ").append(
			"\t").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ").append(
	"where 1 = 1 ").append(//Si no está RET
			" and estado <> 'RET' ").toString();

    /**
     * Same account table and RET filter as SQL_CTACONTABLE, returning the plan type and account
     * code instead of the ID.
     */
    public String SQL_TIPPLAN = new StringBuffer(
	"select ").append(
			"\tTIPOPLANCUENTAS \"TIPO PLAN DE CUENTA\", ").append(
			"\tCUENTACONTABLE \"CUENTA CONTABLE\", ").append(
			"\tDESCRIPCION \"DESCRIPCIÓN\"").append(
	"from ").append(
			"\t").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ").append(
	"where 1 = 1 ").append(//Si no está RET
			" and estado <> 'RET' ").toString();

    /**
     * Projects not in state RET that have a responsible not in state RET; the user table is joined
     * but not filtered here, so without an appended condition on US each project appears once per
     * active responsible.
     */
    private String SQL_PTOYECTOS = new StringBuffer(
	"select ").append(
			"\tPRY.ID, ").append(
			"\tPRY.CODIGOPROYECTO \"CÓDIGO\", ").append(
			"\tPRY.DESCRIPCION \"DESCRIPCIÓN\", ").append(
			"\tPRY.OBSERVACIONES ").append(
	"from ").append(
			"\t").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRY ").append(
			"\tINNER JOIN ").append(DesarrolloConsultas.tablas.get("COPFRESPPR")).append(".COPFRESPPR RPY on PRY.id = RPY.CODIGOPROYECTO  and RPY.ESTADO <> 'RET' ").append(
			"\tinner join ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO US on RPY.USUARIORESPONSABLE = US.ID ").append(
	"where 1 = 1 ").append(//Si no está RET
	"and PRY.estado <> 'RET' ").toString();

	/**
	 * Private, so instances come only from getInstance; field initializers and the instance
	 * initializer have already run when the body starts, so ds is set and dconsulta already points
	 * at this object.
	 */
	private DlloConsReqPry() {
        logs = Logger.getLogger(DlloConsReqPry.class);
        currentUser = VentanaLogueo.usuario;
	}

	private static DlloConsReqPry dconsulta;
	/**
	 * Creates the instance on the first call and returns the same one afterwards, so the SQL
	 * strings and currentUser are fixed at that first call.
	 */
	public static DlloConsReqPry getInstance() {
		if (dconsulta == null) {
			dconsulta = new DlloConsReqPry();
		}
		return dconsulta;
	}

	/**
	 * Database helper used by every method except getReqsicTO, which fetches its own from
	 * DesarrolloConsultas.getInstance().
	 */
	public DesarrolloConsultas ds = null;
	{
		ds = DesarrolloConsultas.getInstance();
		// Makes each newly built object the shared instance.
		dconsulta = this;
	}

	/**
	 * Crea una requisicion de proyecto (PR)
	 * @return el numero generado
	 * @throws java.sql.SQLException en caso de error con la base de datos
	 */
	public String nuevaReqPry(String idProyecto, String lugarEntr, String observs) throws SQLException {
		// Header numbers come from the "RE" consecutive; if proximoConsec fails, the error is
		// logged and rethrown before any insert.
		String numReq = "-1";
		try {
			numReq = ds.proximoConsec("RE");
		} catch (SQLException e) {
			logs.error("Error al tratar de crear un nuevo consecutivo para RE", e);
			throw e;
		}
		
		// numReq and idProyecto are written unquoted as numbers, text values go through textoSql,
		// and new headers always start as type 'PR' and state 'DIL' with the creation user and
		// timestamp.
		String insercion = new StringBuffer(
		"insert into ").append(
    			DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ").append(
    		"\t(NUMREQUESICION, ").append(
    		"\tTIPREQUESICION, ").append(
    		"\tPROYECTO, ").append(
    		"\tLUGARENTRE, ").append(
    		"\tOBSERVACIONES, ").append(
    		"\tESTADO, ").append(
    		"\tUSRINGRESA, ").append(
    		"\tFECINGRESA) ").append(
    		"values (").append(
				"\t").append(numReq).append(",").append(
				"\t'PR', ").append(
				"\t").append(idProyecto).append(", ").append(
				"\t'").append(textoSql(lugarEntr)).append("', ").append(
				"\t'").append(textoSql(observs)).append("', ").append(
				"\t'DIL', ").append(
				"\t'").append(textoSql(currentUser)).append("', ").append(
				"\tCURRENT_TIMESTAMP").append(
		"\t)").toString();

		ds.dbAS.insert(insercion);
		return numReq;
	}

	/**
	 * Edita una requisicion de proyecto
	 * @param numReqis Número de la requisión a modificar
	 * @param lugarEntr Lugar de entrega (opcional)
	 * @param observs Observaciones (opcional)
	 * @param estado Estado de la requisicion (opcional)
	 * @throws java.sql.SQLException en caso de error con la base de datos
	 */
	public void editaReqPry(String numReqis, String idProyecto, String lugarEntr, String observs, String estado) throws SQLException {
		// Compared ignoring case and surrounding spaces, so " apr " also counts as approval and
		// adds the approver and the approval date and time to the update.
		boolean aprobado = (estado != null && estado.trim().equalsIgnoreCase("APR"));
		// Each optional column is added only when its value is non-null and not blank, and each
		// ends with ", "; the USREDITA and FECEDITA assignments always close the SET list, so
		// leaving every optional value empty still gives a valid update. Example: ("15", "7", "",
		// "", "APR") gives SET PROYECTO = 7, ESTADO = 'APR', USRPROBAC, FECAPROBAC, HORAPROBAC,
		// USREDITA, FECEDITA where NUMREQUESICION = 15.
		String insercion = new StringBuffer(
		"update ").append(
    			DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC SET").append(
    		(idProyecto != null && idProyecto.trim().length() > 0)?new StringBuffer("\tPROYECTO = ").append(idProyecto).append(", ").toString():"").append(
    		(lugarEntr != null && lugarEntr.trim().length() > 0)?new StringBuffer("\tLUGARENTRE = '").append(textoSql(lugarEntr.trim())).append("', ").toString():"").append(
    		(observs != null && observs.trim().length() > 0)?new StringBuffer("\tOBSERVACIONES = '").append(textoSql(observs.trim())).append("', ").toString():"").append(
    		(estado != null && estado.trim().length() > 0)?new StringBuffer("\tESTADO = '").append(textoSql(estado.trim())).append("', ").toString():"").append(
    		aprobado?new StringBuffer("\tUSRPROBAC = '").append(textoSql(currentUser)).append("', ").toString():"").append(
    		aprobado?"\tFECAPROBAC = cast(CURRENT_TIMESTAMP as DATE), ":"").append(
    		aprobado?"\tHORAPROBAC = cast(CURRENT_TIMESTAMP as TIME), ":"").append(
			"\tUSREDITA = '").append(textoSql(currentUser)).append("', ").append(
			"\tFECEDITA = CURRENT_TIMESTAMP ").append(
		"where ").append(
			"\tNUMREQUESICION = ").append(numReqis).append(" ").toString();
		// Only an exact "DIL" after trimming writes without a permission check; every other value,
		// including lowercase "dil", goes through the responsible check below.
		if (estado.trim().equals("DIL")) {
			ds.dbAS.update(insercion);
		} else {
			// Se valida también el proyecto guardado de la requisición, no solo el recibido
			String proyectoAnt = null;
			// Reads the project stored on the header before updating, so moving a requisition to
			// another project also needs the user to be responsible for the old one; if no row is
			// found, proyectoAnt stays null and is passed on as is.
			try (java.sql.PreparedStatement ps = ds.dbAS.getSelectConnection().prepareStatement(new StringBuffer("select PROYECTO from ")
					.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC where NUMREQUESICION = ?").toString())) {
				ps.setString(1, numReqis.trim());
				ResultSet rs = ps.executeQuery();
				if (rs.next()) proyectoAnt = rs.getString(1);
			}
			// Both checks must pass; the exception text contains "habilitado", which cambiarEstado
			// looks for to replace it with its own authorization message.
			if (!usrHabilEdPry(idProyecto) || !usrHabilEdPry(proyectoAnt)) {
				throw new SQLException("Usuario no habilitado para esta operación");
			}
			ds.dbAS.update(insercion);
		}
	}

	/**
	 * Agrega un artículo a la requisicion de proyecto.
	 * Supuestos estados por defecto 'DIL' Diligenciado
	 * @param tpoPlaCta Tipo plan de cuentas
	 * @param ctaContab Cuenta contable respectiva del artículo
	 * @param cantReq Cantidad requerida
	 * @throws java.sql.SQLException en caso de error con la base de datos
	 */
	public void agrgArtReqPry(String numReqis, String pertInven, String codArtic,
								String unidMedida, String tpoPlaCta, String ctaContab,
								String cantReq, String descArtic, String idProyecto) throws SQLException {
		// Requisition, article, unit, account and quantity are appended unquoted as numbers; a
		// blank unidMedida is stored as -1, and unidMedida must be non-null because it is trimmed
		// directly.
		String insercion = new StringBuffer(
		"insert into ").append(
    			DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ").append(
    		"\t(NUMREQUESICION, ").append(
    		"\tPERTINVEN, ").append(
    		"\tCODARICULO, ").append(
    		"\tUNIDMEDIDA, ").append(
    		"\tTIPOPLANCTAS, ").append(
    		"\tCUENTACONT, ").append(
    		"\tCANTREQUE, ").append(
    		"\tDESARTICUL, ").append(
    		"\tUSRINGRESA, ").append(
    		"\tFECINGRESA) ").append(
    		"values (").append(
				"\t").append(numReqis).append(",").append(
				"\t'").append(textoSql(pertInven)).append("', ").append(
				"\t").append(codArtic).append(", ").append(
				"\t").append(unidMedida.trim().length() > 0?unidMedida:"-1").append(", ").append(
				"\t'").append(textoSql(tpoPlaCta)).append("', ").append(
				"\t").append(ctaContab).append(", ").append(
				"\t").append(cantReq).append(", ").append(
				"\t'").append(textoSql(descArtic)).append("', ").append(
				"\t'").append(textoSql(currentUser)).append("', ").append(
				"\tCURRENT_TIMESTAMP").append(
		"\t)").toString();

		ds.dbAS.insert(insercion);
		// Stamps the header with the editing user and sets it back to DIL, a path with no
		// permission check; a non-blank idProyecto also rewrites PROYECTO. Adding an item to an
		// approved requisition therefore returns it to DIL.
		editaReqPry(numReqis, idProyecto, "", "", "DIL");
	}

	/**
	 * Edita un item de una requisión de proyecto
	 * @param numReqis Número de requisición
	 * @param item Número correspondiente al item a modificar
	 * @param codArtic Nuevo Código del artículo (Opcional)
	 * @param unidMedida Nueva unidad de medida (Opcional)
	 * @param tpoPlaCta Nuevo tipo de plan de cta (Opcional)
	 * @param ctaContab Nueva cuenta contable (Opcional)
	 * @param cantReq Nueva cantidad (Opcional)
	 * @param descArtic Nueva descripción del artículo
	 * @throws java.sql.SQLException en caso de error con la base de datos
	 */
	public void editaItemReqPry(String numReqis, String item, String pertInven,
								 String codArtic, String unidMedida, String tpoPlaCta,
								 String ctaContab, String cantReq, String descArtic,
								 String idProyecto) throws SQLException {
		// Same optional-column pattern as editaReqPry: null or blank arguments leave their columns
		// unchanged, and the row is chosen by requisition number and item together. pertInven is
		// escaped but not trimmed, unlike the other text values.
		String insercion = new StringBuffer(
		"update ").append(
    			DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET SET").append(
    		(pertInven != null && pertInven.trim().length() > 0)?new StringBuffer("\tPERTINVEN = '").append(textoSql(pertInven)).append("', ").toString():"").append(
    		(codArtic != null && codArtic.trim().length() > 0)?new StringBuffer("\tCODARICULO = ").append(codArtic.trim()).append(", ").toString():"").append(
    		(unidMedida != null && unidMedida.trim().length() > 0)?new StringBuffer("\tUNIDMEDIDA = ").append(unidMedida.trim()).append(", ").toString():"").append(
    		(tpoPlaCta != null && tpoPlaCta.trim().length() > 0)?new StringBuffer("\tTIPOPLANCTAS = '").append(textoSql(tpoPlaCta.trim())).append("', ").toString():"").append(
    		(ctaContab != null && ctaContab.trim().length() > 0)?new StringBuffer("\tCUENTACONT = ").append(ctaContab.trim()).append(", ").toString():"").append(
    		(cantReq != null && cantReq.trim().length() > 0)?new StringBuffer("\tCANTREQUE = ").append(cantReq.trim()).append(", ").toString():"").append(
    		(descArtic != null && descArtic.trim().length() > 0)?new StringBuffer("\tDESARTICUL = '").append(textoSql(descArtic.trim())).append("', ").toString():"").append(
			"\tUSREDITA = '").append(textoSql(currentUser)).append("', ").append(
			"\tFECEDITA = CURRENT_TIMESTAMP ").append(
		"where ").append(
			"\tNUMREQUESICION = ").append(numReqis).append(" ").append(
			"\tand ITEM = ").append(item).append(" ").toString();

		ds.dbAS.update(insercion);
		// As in agrgArtReqPry, any item edit resets the header to DIL and records the editor.
		editaReqPry(numReqis, idProyecto, "", "", "DIL");
	}

	/**
	 * Elimina un item de la requisicion de proyecto
	 * @param item número del item a eliminar
	 * @throws java.sql.SQLException en caso de error de base de datos
	 */
	public void eliminaItemReqPry(String numReqis, String item, String idProyecto) throws SQLException {
		String insercion = new StringBuffer(
		"delete from ").append(
    			DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ").append(
		"where ").append(
			"\tNUMREQUESICION = ").append(numReqis).append(" ").append(
			"\tand ITEM = ").append(item).append(" ").toString();

		// After the delete, the header is reset to DIL and stamped, as for additions and edits.
		ds.dbAS.delete(insercion);
		editaReqPry(numReqis, idProyecto, "", "", "DIL");
	}

	/**
	 * Verifica si al usuario conectado es responsable o autorizado del proyecto en cuestión.
	 * @param idProyecto identificador del proyecto
	 * @return True si el usuario es responsable o autorizado, false en caso contrario
	 * @throws SQLException
	 */
	public boolean esEncargadoPry(String idProyecto) throws SQLException {
		boolean esEncargado = false;
		// Counts responsible rows for the current login without filtering on their ESTADO, so
		// unlike usrHabilEdPry a responsible in state 'RET' still counts; cambiarEstado uses this
		// to allow approval.
		String sqlValida = new StringBuffer(
		"select ").append(
			"\tcount(*) " ).append(
		"from " ).append(
    		"\t").append(DesarrolloConsultas.tablas.get("COPFRESPPR")).append(".COPFRESPPR PY " ).append(
    		"\tinner join " ).append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO US on PY.USUARIORESPONSABLE = US.ID " ).append(
    	"where " ).append(
			"\tUS.login = '").append(textoSql(VentanaLogueo.usuario)).append("' " ).append(
			" \tand PY.CODIGOPROYECTO = ").append(idProyecto).append(" " ).toString();

		String[][] cuenta = ds.matrizConsulta(sqlValida);
		long resultados = 0;
		// Only the first cell is read: "2" gives true, "0" gives false; a null or empty matrix, or
		// a value that does not parse as a long, leaves the count at 0 and gives false.
		if (cuenta != null && cuenta.length > 0) {
			try {
				resultados = Long.parseLong(cuenta[0][0]);
			} catch (Exception e) {}
		}
		esEncargado = resultados > 0;

		return esEncargado;
	}

    /**
     * Retorna el plan de cuentas del proyecto
     * @param idProyecto identificador del proyecto
     * @return un array de caracteres con el tipo de plan de cuentas y el id de la cuenta, null si no hay.
     * @throws java.sql.SQLException
     */
	public String[] getPlanCuentas(String idProyecto) throws SQLException {
		String[] plnCtas = (String[]) null;
		String qry = new StringBuffer(
		"select ").append(
			"\tCCO.TIPOPLANCUENTAS, " ).append(
			"\tCCO.ID " ).append(
		"from " ).append(
    		"\t").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CCO " ).append(
    		"\tinner join " ).append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRY on CCO.ID = PRY.IDCUENTACONTABLE " ).append(
    	"where " ).append(
			"\tPRY.ID = ").append(idProyecto).append(" " ).toString();

		// The first row of the join is [TIPOPLANCUENTAS, ID] of the project's account; with no
		// matching project or account the method returns null, otherwise that same row array of
		// the matrix.
		String[][] cuenta = ds.matrizConsulta(qry);


		if (cuenta != null && cuenta.length > 0
					&& cuenta[0] != null) {
			plnCtas = cuenta[0];
		}

		return plnCtas;
	}

	public String getSQL_PTOYECTOS() {
		return SQL_PTOYECTOS;
	}

	/**
	 * Duplica las comillas simples para usar el valor dentro de un literal de texto SQL.
	 */
	private static String textoSql(String valor) {
		// Doubles single quotes so the value can sit inside a '...' literal, for example "it's"
		// becomes "it''s". A null stays null, and StringBuffer.append then writes the text null
		// between the quotes.
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Verifica si el usuario conectado es responsable activo (no retirado) del proyecto.
	 */
	public boolean usrHabilEdPry(String idProyecto) throws SQLException {
		boolean habil = false;
		// Like esEncargadoPry but excluding responsibles in state 'RET'; the login is read from
		// VentanaLogueo.usuario at call time.
		String sqlValida = new StringBuffer(
		"select ").append(
			"\tcount(*) " ).append(
		"from " ).append(
    		"\t").append(DesarrolloConsultas.tablas.get("COPFRESPPR")).append(".COPFRESPPR RPR " ).append(
    		"\tinner join " ).append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr on usr.id = RPR.USUARIORESPONSABLE " ).append(
    	"where " ).append(
			"\tusr.login = '").append(textoSql(VentanaLogueo.usuario)).append("' " ).append(
			"\tand RPR.CODIGOPROYECTO = ").append(idProyecto).append(" " ).append(
			"\tand RPR.ESTADO <> 'RET' " ).toString();

		int cuentaRes = 0;

		try {
			// The result set is closed through cerrarRs once read; a null result set leaves the
			// count at 0, so the user is treated as not enabled.
			ResultSet rs = ds.dbAS.select(sqlValida);
			if (rs != null) {
				if (rs.next()) {
					cuentaRes = rs.getInt(1);
				}
				ds.dbAS.cerrarRs(rs);
			}
		} catch (SQLException e) {
			// The full query is logged with the error before it is rethrown to the caller.
			logs.error(new StringBuffer("Error tratando de verificar el responsable o autorizado del centro de costos: ").append(sqlValida).toString(), e);
			throw e;
		}
		habil = cuentaRes > 0;

		return habil;
	}

	/**
	 * Cambia el estado de la requisición de proyecto. El estado es cambiado dependiendo de valores predefinidos
	 * @param numReq número de la requisición
	 * @param estado nuevo estado
	 * @throws java.sql.SQLException
	 */
	public void cambiarEstado(String numReq, String estado) throws SQLException {
		// select * is needed because getReqsicTO reads columns by name, including CENTROCOSTOS,
		// TIPOOT and VEHICULO.
		String queryReq = new StringBuffer(
		"select * from ").append(
    			DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ").append(
		"where NUMREQUESICION = ").append(numReq).append(" ").toString();

		RequisicionTO requis = getReqsicTO(queryReq);

		// Allowed moves: DIL to APR or CAN, APR to DIL or CAN, CAN to DIL, PAR to TER. Asking for
		// the current state writes nothing; any other request throws an SQLException with SQLState
		// "No es posible cambiar el estado" and vendor code 3030.
		if (requis.getEstado().equals("DIL")) {
			if (estado.equals("APR") || estado.equals("CAN") ) {
				boolean continua = true;
				// Approval also requires esEncargadoPry; a database error there is logged and
				// treated as not in charge, so approval is refused with the 3030 error rather than
				// the database error.
				if (estado.equals("APR")) {
					try {
						continua = esEncargadoPry(requis.getIdProyecto());
					} catch (SQLException ex) {
						continua = false;
						logs.error("No se logró verificar el encargado del proyecto por problemas con la Base de datos ", ex);
					}
				}
				if (continua) {
					try {
						// editaReqPry with APR or CAN runs the usrHabilEdPry checks; its
						// "habilitado" message becomes an authorization message, and other
						// database errors are rethrown as they are.
						editaReqPry(numReq, requis.getIdProyecto(), "", "", estado);
					} catch (SQLException e) {
						logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
						if (e.getMessage().indexOf("habilitado") > -1) {
							throw new SQLException("El usuario no posee autorización sobre el proyecto para la operación ");
						} else {
							throw e;
						}
					}
				} else {
					throw new SQLException("Solo puede ser aprobado por el encargado del proyecto ", "No es posible cambiar el estado", 3030);
				}
			} else if (!estado.equals(requis.getEstado())) {
				throw new SQLException("El estado solo puede ser cambiado a APROBADO o CANCELADO, por favor verifique sus datos", 
							"No es posible cambiar el estado", 3030);
			}
		} else if (requis.getEstado().equals("APR")) {
			// Returning to DIL goes through editaReqPry's DIL path, which skips the responsible
			// check; CAN still goes through it.
			if (estado.equals("DIL") || estado.equals("CAN") ) {
				try {
					editaReqPry(numReq, requis.getIdProyecto(), "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
					if (e.getMessage().indexOf("habilitado") > -1) {
						throw new SQLException("El usuario no posee autorización sobre el proyecto para la operación ");
					} else {
						throw e;
					}
				}
			} else if (!estado.equals(requis.getEstado())) {
				throw new SQLException("El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO, por favor verifique sus datos", 
							"No es posible cambiar el estado", 3030);
			}
		} else if (requis.getEstado().equals("CAN")) {
			// A cancelled requisition can only be reopened, again without the responsible check.
			if (estado.equals("DIL")) {
				try {
					editaReqPry(numReq, requis.getIdProyecto(), "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
					if (e.getMessage().indexOf("habilitado") > -1) {
						throw new SQLException("El usuario no posee autorización sobre el proyecto para la operación ");
					} else {
						throw e;
					}
				}
			} else if (!estado.equals(requis.getEstado())) {
				throw new SQLException("El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos", 
							"No es posible cambiar el estado", 3030);
			}
		} else if (requis.getEstado().equals("PAR")) {
			// A partial requisition can only be closed as TER, which goes through the responsible
			// check.
			if (estado.equals("TER")) {
				try {
					editaReqPry(numReq, requis.getIdProyecto(), "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
					if (e.getMessage().indexOf("habilitado") > -1) {
						throw new SQLException("El usuario no posee autorización sobre el proyecto para la operación ");
					} else {
						throw e;
					}
				}
			} else {
				if (!estado.equals(requis.getEstado())) {
					throw new SQLException("El estado solo puede ser cambiado a TERMINADO, por favor verifique sus datos", 
								"No es posible cambiar el estado", 3030);
				}
			}
		} else {
			// Covers DES, TER and any other code: no change of state is allowed from them.
			if (!estado.equals(requis.getEstado())) {
				throw new SQLException("No es posible cambiar este estado, por favor verifique sus datos", 
							"No es posible cambiar el estado", 3030);
			}
		}
	}


    /** obtiene un TO con datos de la consulta (todos los campos de la requis)
     * @param query
     * @return TO con los datos de la requisicion
     * @throws java.sql.SQLException
     */
	public RequisicionTO getReqsicTO(String query) throws SQLException {
		// Uses its own lookup of DesarrolloConsultas instead of the ds field.
		DesarrolloConsultas ds = DesarrolloConsultas.getInstance();

		// The query must return the INPFREQENC columns read by name below; a column missing from
		// the result makes getString throw SQLException.
		ResultSet rs = ds.dbAS.select(query);
		RequisicionTO iTO = new RequisicionTO();

		if (rs != null) {
			// Only the first row is read; with no row, or a null result set, an empty
			// RequisicionTO with no setters called is returned.
			if (rs.next()) {
				iTO.setNumRequis(rs.getString("NUMREQUESICION"));
				iTO.setCentCosto(rs.getString("CENTROCOSTOS"));
				// Fields with no source column in this query are set to empty text rather than
				// left unset.
				iTO.setVehiculo("");
				iTO.setTipoVehiculo("");
				iTO.setFechaElabora("");
				iTO.setHoraElabora("");
				iTO.setUsuarioElabora("");
				iTO.setTipoReq(rs.getString("TIPREQUESICION"));
				iTO.setIdCentCostos("");
				iTO.setCodCentroCostos("");
				iTO.setCodProyecto("");
				iTO.setIdProyecto(rs.getString("PROYECTO"));
				iTO.setTipoOt(rs.getString("TIPOOT"));
				iTO.setNumOt(rs.getString("NUMOT"));
				iTO.setTipoVenta(rs.getString("TIPOVENTA"));
				iTO.setIdComprador(rs.getString("IDCOMPRADOR"));
				iTO.setNomComprador(rs.getString("NOMBCOMPRADOR"));
				iTO.setIdTipoVehiculo(rs.getString("TIPOVEHIC"));
				iTO.setCodTipoVehiculo("");
				iTO.setIdVehiculo(rs.getString("VEHICULO"));
				iTO.setLigarEntrega("");
				iTO.setArtRequeridos("");
				iTO.setArtDespachados("");
				iTO.setDiasAprob("");
				iTO.setObservaciones(rs.getString("OBSERVACIONES"));
				iTO.setDebcred(rs.getString("DEBCRED"));
				iTO.setLugarEntrega(rs.getString("LUGARENTRE"));
				iTO.setEstado(rs.getString("ESTADO"));
				iTO.setCantRequerida("");
				iTO.setCantDespachada("");
			}
			ds.dbAS.cerrarRs(rs);
		} 

		return iTO;
	}


}
