/*
 * Builds and runs the SQL for requisitions of type 'VE' that are tied to a vehicle type, a vehicle
 * and a cost centre. It covers header and detail queries, lookup lists, inserts, updates, deletes
 * and state changes. One shared instance builds every SQL text once in its constructor. Each text
 * uses the schema prefixes from DesarrolloConsultas.tablas and the login in VentanaLogueo.usuario
 * as they stand at that moment. Every write to a detail line first calls editaReqVehicul on the
 * header with state 'DIL'. That call runs the cost-centre permission check and sets the header
 * back to 'DIL' before the detail SQL runs. State changes go through cambiarEstado, which allows
 * only certain moves from the stored state and then also calls editaReqVehicul.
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

/**
 * Holds the prebuilt SQL texts as public fields and getters. Callers append their own conditions
 * to the texts that end in an open where clause.
 */
public class DlloConsReqVehicul
{

	/**
	 * Assigned in the constructor through the cached class object in loggerClass.
	 */
	Logger logs;

	/**
	 * The login with single quotes doubled, read once when the single instance is built. It is
	 * written into USRINGRESA, USREDITA and USRPROBAC by the write methods.
	 */
	private String currentUser;
        
	/**
	 * Column captions shared by all instances. Position matters: SQL_REQ_CC reads entries 0 to 27
	 * by index as the quoted aliases of its select list, so inserting or reordering an entry here
	 * shifts every alias after it.
	 */
	public static List colsName = new ArrayList();

	/**
	 * Ends inside a where clause (after "1 = 1 and RQE.TIPREQUESICION = 'VE'"). Callers can add
	 * more "and ..." conditions and then the group by from SQL_REQ_CC_2.
	 */
	public String SQL_REQ_CC;

	/**
	 * Group by clause that goes after SQL_REQ_CC. It lists the non-aggregated columns of that
	 * select, so a column added to SQL_REQ_CC must also be added here.
	 */
	String SQL_REQ_CC_2;

	/**
	 * Detail-line query that ends in "where 1 = 1 ", so callers append conditions such as the
	 * requisition number.
	 */
	public String SQL_REQCCARTIC;

	public String SQL_CENTROCOSTOS;
	public String SQL_CTACONTABLE;
	public String SQL_TIPPLAN;
	
  public String SQL_TIPVEH;
  public String SQL_VEHICULO;

	/**
	 * The single instance. Both getInstance and the end of the constructor assign it.
	 */
	private static DlloConsReqVehicul dconsulta;
	public DesarrolloConsultas ds;

	/**
	 * Runs when the class loads, before any constructor. The order of the adds fixes the indexes
	 * that SQL_REQ_CC reads, for example index 0 is the requisition number and index 27 is the
	 * cost-centre id.
	 */
	static
	{
		colsName.add("NO. REQUISICI\u00d3N");
		
		colsName.add("COD. TIPO VEH\u00cdCULO");
    colsName.add("TIP. VEH\u00cdCULO");
    colsName.add("COD. VEH\u00cdCULO");
		colsName.add("VEH\u00cdCULO");
    colsName.add("IDTIPOVEH");
		colsName.add("IDVEHICULO");
		colsName.add("FECHA ELAB.");
		colsName.add("HORA ELAB.");
		colsName.add("USUARIO ELAB.");
		colsName.add("USUARIO APROBACI\u00d3N");
		
		colsName.add("LUGAR ENTREGA");
		colsName.add("OBSERVACIONES");
		colsName.add("ESTADO");
		colsName.add("TIP. REQUISICION");
		
		colsName.add("CENTR. COSTOS");
		colsName.add("DES. COSTOS");
		colsName.add("TIPO OT");
		colsName.add("NUMERO OT");
		
		colsName.add("TIPO VENTA");
		colsName.add("ID COMPRADOR");
		colsName.add("NOMBRE COMPRADOR");
    
		colsName.add("DEBITO/CREDITO");
		
		colsName.add("TIP. VEH\u00cdCULO");
		colsName.add("PROYECTO");
		colsName.add("FECHA APROBAC");
		colsName.add("HORA APROBAC");
    colsName.add("IDCOSTOS");
	}


	/**
	 * Caches the Class object for the logger so Class.forName runs only on the first construction.
	 */
	private static Class loggerClass;

	
	private DlloConsReqVehicul()
	{

		// Uses the cached class when present. Otherwise it resolves the class by name and turns a
		// ClassNotFoundException into a NoClassDefFoundError.
		Class cls = loggerClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVehicul");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			loggerClass = cls;
		}

		logs = Logger.getLogger(cls);

		// The quotes are doubled here so the value can go straight inside '...' literals in later
		// statements.
		this.currentUser = escapaComillas(VentanaLogueo.usuario);

		// Each select item gets a double-quoted alias from colsName, e.g. RQE.NUMREQUESICION "NO.
		// REQUISICIÓN". The three inner joins keep only requisitions whose cost centre, vehicle
		// type and vehicle rows all exist. The creation timestamp is split into a DATE column and
		// an 8-character time text.
		SQL_REQ_CC =
		new StringBuffer(
		"select ").append("\tRQE.NUMREQUESICION \"").append(colsName.get(0))
		.append("\", ").append("\tTVE.CODTIPOVEHICULO \"").append(colsName.get(1))
		.append("\", ").append("\tTVE.DESCRIPCION \"").append(colsName.get(2))
		.append("\", ").append("\tVEH.CODVEHICULO \"").append(colsName.get(3))
		.append("\", ").append("\tVEH.DESCRIPCION \"").append(colsName.get(4))
		.append("\", ").append("\tRQE.TIPOVEHIC \"").append(colsName.get(5))
		.append("\", ").append("\tRQE.VEHICULO \"").append(colsName.get(6))
		.append("\", ").append("\tcast(RQE.FECINGRESA as DATE) \"").append(colsName.get(7))
		.append("\", ").append("\tcast(cast(RQE.FECINGRESA as TIME) as varchar(8)) \"").append(colsName.get(8))
		.append("\", ").append("\tRQE.USRINGRESA \"").append(colsName.get(9))
		.append("\", ").append("\tRQE.USRPROBAC \"").append(colsName.get(10))
		
		.append("\", ").append("\tRQE.LUGARENTRE \"").append(colsName.get(11))
		.append("\", ").append("\tRQE.OBSERVACIONES \"").append(colsName.get(12))
		.append("\", ").append("\tRQE.ESTADO\"").append(colsName.get(13))
		.append("\", ").append("\tRQE.TIPREQUESICION \"").append(colsName.get(14))
		.append("\", ").append("\tCEC.CODCENCOSTOS \"").append(colsName.get(15))
		.append("\", ").append("\tCEC.DESCRIPCION \"").append(colsName.get(16))
		.append("\", ").append("\tRQE.TIPOOT \"").append(colsName.get(17))
		.append("\", ").append("\tRQE.NUMOT \"").append(colsName.get(18))
		.append("\", ").append("\tRQE.TIPOVENTA \"").append(colsName.get(19))
		.append("\", ").append("\tRQE.IDCOMPRADOR \"").append(colsName.get(20))
		.append("\", ").append("\tRQE.NOMBCOMPRADOR \"").append(colsName.get(21))
		
		.append("\", ").append("\tRQE.DEBCRED \"").append(colsName.get(22))
		
		.append("\", ").append("\tRQE.TIPOVEHIC \"").append(colsName.get(23))
		.append("\", ").append("\tRQE.PROYECTO \"").append(colsName.get(24))
		.append("\", ").append("\tRQE.FECAPROBAC \"").append(colsName.get(25))
		.append("\", ").append("\tRQE.HORAPROBAC \"").append(colsName.get(26))
    .append("\", ").append("\tCEC.ID \"").append(colsName.get(27))

    .append("\" ")
		.append("from ")
    
		.append("\t").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC RQE ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CEC on CEC.ID = RQE.CENTROCOSTOS ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC TVE on TVE.ID = RQE.TIPOVEHIC ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU VEH on VEH.ID = RQE.VEHICULO ")
    
    .append("where ")
		.append("\t1 = 1 ")
    
		.append("\tand RQE.TIPREQUESICION  = 'VE' ")
		
		.toString();
    
// Lists the same header, cost-centre, vehicle-type and vehicle columns that SQL_REQ_CC selects.
SQL_REQ_CC_2 = 
                    "group by " +
        "\tRQE.NUMREQUESICION, \tRQE.TIPREQUESICION, \tCEC.CODCENCOSTOS, \tRQE.TIPOOT, " +
        "\tRQE.NUMOT, " +
        "\tRQE.TIPOVENTA, " +
        "\tRQE.IDCOMPRADOR,  " +
        "\tRQE.NOMBCOMPRADOR," +
        "\tRQE.DEBCRED, " +
        "\tRQE.TIPOVEHIC, " +
        "\tRQE.VEHICULO, " +
        "\t\tRQE.PROYECTO, " +
        "\tRQE.LUGARENTRE,  " +
        "\tRQE.OBSERVACIONES, " +
        "\tRQE.ESTADO, " +
        "\tRQE.USRINGRESA, " +
        "\tRQE.FECAPROBAC, " +
        "\tRQE.HORAPROBAC, " +
        "\tRQE.USRPROBAC, " +
        "\tRQE.FECINGRESA, " +
        "\tCEC.ID, " +
        "\tTVE.CODTIPOVEHICULO, " +
        "\tTVE.DESCRIPCION, " +
        "\tVEH.CODVEHICULO, " +
        "\tVEH.DESCRIPCION,  " +
        "\tCEC.DESCRIPCION ";
    
		// COALESCE shows the article code from the article table, falls back to the stored article
		// id, and uses 0 when both are null. The inner joins drop detail lines whose account or
		// article row is missing.
		SQL_REQCCARTIC =
		new StringBuffer("select ")
		.append("\tRQD.ITEM, ")
		.append("\tRQD.CUENTACONT \"IDCTACON\", ")
		.append("\tCOALESCE(art.CODIGOARTICULO, RQD.CODARICULO, 0) \"C\u00d3D. ART\u00cdCULO\", ")
		.append("\tRQD.DESARTICUL \"DES. ART\u00cdCULO\", ")
    .append("\tRQD.UNIDMEDIDA \"UNIDAD MEDIDA\", ")
		.append("\tRQD.VALUNITAR \"VLR. UNITARIO\", ")
    
    .append("\tRQD.TIPOPLANCTAS \"TPO. PLAN CTAS\", ")
    .append("\tCON.CUENTACONTABLE \"CUENTA CONTABLE\", ")
		
		.append("\tRQD.CANTREQUE \"CANTIDAD\", ")
		.append("\tRQD.CODARICULO IDARTICULO ")
		
    .append("from ")
    
    .append("\t").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET RQD ")
    .append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CON on RQD.CUENTACONT = CON.ID ")
    .append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art on art.ID = RQD.CODARICULO ")
    
		
		.append("where 1 = 1 ")
		.toString();
                
      // Lists the active cost centres the login can use. These are the centres where the user is
      // the responsible person in COPFRCENCO, or has an active COPFUSCECO row with permission 'A'
      // or 'P'. TUSUARIO joins by comma and is limited by the login. DISTINCT collapses the
      // repeats that occur when several matching rows point to the same centre.
      this.SQL_CENTROCOSTOS = new StringBuffer("select distinct ")
      .append("\tcco.ID, ")
      .append("\tcco.CODCENCOSTOS \"C\u00d3DIGO\",    ")
      .append("cco.DESCRIPCION \"DESCRIPCI\u00d3N\", ")
      .append("\tcco.OBSERVACIONES ")
    
      .append("from ")
      .append("\t").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS cco ")

      .append("   left join ").append(DesarrolloConsultas.tablas.get("COPFRCENCO")).append(".COPFRCENCO ccr on cco.id = ccr.CODCENCOSTOS and ccr.estado <> 'RET' ")
      .append(" \tleft join ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ucc on cco.id = ucc.CODCENTROCOSTO and ucc.ESTADO <> 'RET', ")
      
      .append(" \t").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr ")
      
      .append("where ")
      .append("\t(ccr.USRRESPONSABLE = usr.id or (ucc.USUARIO = usr.id and (ucc.PERTOAUTORIZ = 'A' or ucc.PERTOAUTORIZ = 'P'))) ")
      .append("\tand cco.estado <> 'RET' ")
      .append("\tand usr.login = '").append(escapaComillas(VentanaLogueo.usuario)).append("'")
      
      .toString();
    
		// Active accounting accounts, meaning any state other than 'RET', with id, code and
		// description.
		SQL_CTACONTABLE =
		new StringBuffer("select ")
		.append("\tID, ")
    .append("\tCUENTACONTABLE \"C\u00d3DIGO\", ")
    .append("\tDESCRIPCION \"DESCRIPCI\u00d3N\" ")
    
    .append("from ")
		.append("\t").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
		.append("where 1 = 1 ")
		.append(" and estado <> 'RET' ")
		.toString();
		
		// Active accounts from the same table, shown with their account-plan type first.
		SQL_TIPPLAN =
		new StringBuffer("select ")
		.append("\tTIPOPLANCUENTAS \"TIPO PLAN DE CUENTA\", ")
    .append(" \tCUENTACONTABLE \"CUENTA CONTABLE\", ")
    .append("\tDESCRIPCION \"DESCRIPCI\u00d3N\"")
    .append("from ")
		.append("\t").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
		.append("where 1 = 1 ")
		.append(" and estado <> 'RET' ")
		.toString();
		
    // Vehicle types whose cost centre the login is responsible for, or is authorised on with 'A'
    // through an active COPFUSCECO row. A type whose cost centre is missing or retired gets null
    // join columns, so it fails the user condition and is left out.
    SQL_TIPVEH =
    new StringBuffer("select ")
    .append("distinct \tveh.CODTIPOVEHICULO, ")
    .append("\tveh.DESCRIPCION, ")
    .append(" ")
    .append("\tveh.ID ")
    
    .append("from ")
    .append("\t").append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC veh ")
    .append("   left join ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS cco on veh.CENTROCOSTOS = cco.id and cco.estado <> 'RET' ")
    .append("   left join ").append(DesarrolloConsultas.tablas.get("COPFRCENCO")).append(".COPFRCENCO ccr on cco.id = ccr.CODCENCOSTOS ")
      
    .append(" \tleft join ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ucc on cco.id = ucc.CODCENTROCOSTO, ")
    
    .append(" \t").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr ")
    
    .append("where ")
    .append("\tveh.estado <> 'RET' ")
    .append("\tand (ccr.USRRESPONSABLE = usr.id or (ucc.USUARIO = usr.id and ucc.PERTOAUTORIZ = 'A' and ucc.ESTADO <> 'RET')) ")
    .append("\tand usr.login = '").append(escapaComillas(VentanaLogueo.usuario)).append("'")
    .toString();
		
    // Active vehicles with id, code and description, without a filter by user or vehicle type.
    SQL_VEHICULO =
    new StringBuffer("select ")
    .append("\tID,  ")
    .append("\tCODVEHICULO \"COD. VEH\u00cdCULO\", ")
    .append("\tDESCRIPCION \"DESCRIPCI\u00d3N\"")
    .append("from ")
    .append("\t").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU ")
    .append("where 1 = 1 ")
    .append(" and estado <> 'RET' ")
    .toString();
    
		ds = null;
		// Every query and write in this class goes through this shared DesarrolloConsultas object
		// and its dbAS connection wrapper.
		ds = DesarrolloConsultas.getInstance();
    dconsulta = this;

	}

	/**
	 * Builds the instance on the first call and returns the same object afterwards. Because of
	 * this, the SQL texts and currentUser keep the values from that first call.
	 */
	public static DlloConsReqVehicul getInstance()
	{
		if (dconsulta == null)
			dconsulta = new DlloConsReqVehicul();
		return dconsulta;
	}

	// Duplica las comillas simples para usar el texto dentro de un literal SQL
	private static String escapaComillas(String texto)
	{
		// A null input returns null. For example, "a'b" becomes "a''b", which the database reads
		// back as a'b inside a quoted literal.
		return texto == null ? null : texto.replace("'", "''");
	}

	// Verifica que el texto sea un literal numerico antes de usarlo en SQL
	private static String numerico(String texto) throws SQLException
	{
		// Null or blank text is returned unchanged without a check. The caller decides what a
		// blank value means.
		if (texto == null || texto.trim().length() == 0)
			return texto;
		try
		{
			// BigDecimal accepts forms such as "12", "-3" and "4.50". Text such as "12a" fails and
			// is reported as an SQLException. The original untrimmed text is what gets returned.
			new java.math.BigDecimal(texto.trim());
		}
		catch (NumberFormatException ex)
		{
			throw new SQLException("Valor numerico no valido: " + texto);
		}
		return texto;
	}

	public String getSQL_REQ_CC()
	{return SQL_REQ_CC;}
  
	public String getSQL_REQ_CC_2()
	{return SQL_REQ_CC_2;}
  

  /**
   * Maps each state code stored in ESTADO to its label. These are the codes cambiarEstado and
   * editaReqVehicul compare against.
   */
  public String[][] getParametrosEstado()
	{
		String[][] value = {
				{"DIL","Diligenciado"},
				{"APR","Aprobado"},
				{"CAN","Cancelado"},
				{"DES","Despachado"},
				{"PAR","Parcial"},
				{"TER","Terminado"}
		};
		return value;
	}

	public String getSQL_REQCCARTIC()
	{return SQL_REQCCARTIC;}

	/**
	 * Creates a header in state 'DIL' of type 'VE', stamped with currentUser and
	 * CURRENT_TIMESTAMP. It returns the new requisition number as text. The three ids go in as
	 * bare numbers after numerico; the place and notes are quoted.
	 */
	public String nuevaReqVehicul(String cenCosto, String tipVeh,
									 String codVehiculo, String lugarEntr, String observs)
	throws java.sql.SQLException
	{
		String numReq = "-1";
		
		try{
			// The number comes from the 'RE' counter before anything is inserted. If this fails,
			// the error is logged and rethrown, and no row is written.
			numReq = ds.proximoConsec("RE");
		}
		catch (java.sql.SQLException ex)
		{
			logs.error("Error al tratar de crear un nuevo consecutivo para RE", ex);
			throw ex;
		}
		
		String insercion = 
		new StringBuffer(
		"insert into ").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
		.append("\t(NUMREQUESICION, ")
		.append("\tTIPREQUESICION, ")
		.append("\tCENTROCOSTOS, ")
		.append("\tTIPOVEHIC, ")
		.append("\tVEHICULO,")
		.append("\tLUGARENTRE, ")
		.append("\tOBSERVACIONES, ")
		.append("\tESTADO, ")
		.append("\tUSRINGRESA, ")
		.append("\tFECINGRESA) ")
		
		.append("values (")
		.append("\t").append(numReq).append(",")
		.append("\t'VE', ")
		.append("\t").append(numerico(cenCosto)).append(", ")
		.append("\t").append(numerico(tipVeh)).append(", ")
		.append("\t").append(numerico(codVehiculo)).append(", ")
		.append("\t'").append(escapaComillas(lugarEntr)).append("', ")
		.append("\t'").append(escapaComillas(observs)).append("', ")
		.append("\t'DIL', ")
		.append("\t'").append(currentUser).append("', ")
		.append("\tCURRENT_TIMESTAMP")
		.append("\t)")
		.toString();
		
		ds.dbAS.insert(insercion);
		return numReq;
	}
  
  	/**
  	 * Builds an UPDATE that sets only the non-blank arguments. Each optional piece ends with ", ",
  	 * and the fixed USREDITA/FECEDITA pair closes the list without a trailing comma. When estado
  	 * is 'APR', it also records the approving user and the current date and time.
  	 */
  	public void editaReqVehicul(String numReqis, String cenCosto, String tipVeh,
									 String codVehiculo, String lugarEntr, String observs,
                   String estado)
	throws java.sql.SQLException
	{
    // Checked once here because the same number is reused in the two lookups below and in the
    // where clause.
    numReqis = numerico(numReqis);
    boolean aprobado = estado != null && estado.trim().equalsIgnoreCase("APR");

		String insercion = 
		new StringBuffer(
		"update ").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC SET")
		
    .append(cenCosto != null && cenCosto.trim().length() > 0 ? 
                    new StringBuffer("\tCENTROCOSTOS = ").append(numerico(cenCosto)).append(", ").toString() : "")
    .append(tipVeh != null && tipVeh.trim().length() > 0 ?
                    new StringBuffer("\tTIPOVEHIC = ").append(numerico(tipVeh)).append(", ").toString() : "")
    .append(codVehiculo != null && codVehiculo.trim().length() > 0 ?
                    new StringBuffer("\tVEHICULO = ").append(numerico(codVehiculo)).append(", ").toString() : "")
    .append(lugarEntr != null && lugarEntr.trim().length() > 0 ?
                    new StringBuffer("\tLUGARENTRE = '").append(escapaComillas(lugarEntr.trim())).append("', ").toString() : "")
    .append(observs != null && observs.trim().length() > 0 ?
                    new StringBuffer("\tOBSERVACIONES = '").append(escapaComillas(observs.trim())).append("', ").toString() : "")
    .append(estado != null && estado.trim().length() > 0 ?
                    new StringBuffer("\tESTADO = '").append(escapaComillas(estado.trim())).append("', ").toString() : "")
    .append(aprobado ? new StringBuffer("\tUSRPROBAC = '").append(currentUser).append("', ").toString() : "")
    .append(aprobado ? "\tFECAPROBAC = cast(CURRENT_TIMESTAMP as DATE), " : "")
		.append(aprobado ? "\tHORAPROBAC = cast(CURRENT_TIMESTAMP as TIME), " : "")
		
    .append("\tUSREDITA = '").append(currentUser).append("', ")
    .append("\tFECEDITA = CURRENT_TIMESTAMP ")
    
		.append("where ")
    .append("\tNUMREQUESICION = ").append(numReqis).append(" ")
    
		.toString();
            // A user who is responsible for or authorised on the stored cost centre, and on the new
            // one when it is given, may apply any change. Anyone
            // else may only save a requisition that is in 'DIL' and stays in 'DIL'.
            String centAnt = getCentCostosRequisicion(numReqis);
            // The stored cost centre comes back as "0" when the requisition does not exist.
            // usrHabilEdCC returns true for a blank id without querying. Example: stored centre
            // 15, cenCosto "" means only 15 is checked. With cenCosto "20", both 15 and 20 must
            // pass.
            if(centAnt != null && usrHabilEdCC(centAnt)
                && (cenCosto == null || cenCosto.trim().length() == 0 || usrHabilEdCC(cenCosto)))
                ds.dbAS.update(insercion);
            else {
                // getEstadoRequisicion reports 'CAN' for a missing requisition, so this fallback
                // then fails and the exception is thrown.
                String estadoAnt = getEstadoRequisicion(numReqis);
                if(estado.equals("DIL") && estadoAnt.equals("DIL"))
                    ds.dbAS.update(insercion);
                else throw new java.sql.SQLException("Usuario debe ser responsable o autorizado del "
			+ "centro de costos (id) " + cenCosto);
            }
	}
  
	/**
	 * Inserts one detail line. A blank unit of measure is stored as -1 and a blank unit value as
	 * 0. The article, account and quantity must be numeric; text fields are quoted with their
	 * quotes doubled.
	 */
	public void agrgArtReqVehicul(String numReqis, String pertInven,
								 String codArtic, String unidMedida, String valUnit, String tpoPlaCta,
                 String ctaContab, String cantReq, String descArtic)
	throws java.sql.SQLException
	{
		String insercion = 
		new StringBuffer(
		"insert into ").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ")
		.append("\t(NUMREQUESICION, ")
		.append("\tPERTINVEN, ")
		.append("\tCODARICULO, ")
		.append("\tUNIDMEDIDA, ")
		.append("\tVALUNITAR, ")
    .append("\tTIPOPLANCTAS, ")
		.append("\tCUENTACONT, ")
		.append("\tCANTREQUE, ")
		.append("\tDESARTICUL, ")
		.append("\tUSRINGRESA, ")
		.append("\tFECINGRESA) ")
		
		.append("values (")
		.append("\t").append(numerico(numReqis)).append(",")
		.append("\t'").append(escapaComillas(pertInven)).append("', ")
		.append("\t").append(numerico(codArtic)).append(", ")
		.append("\t").append(unidMedida.trim().length() > 0 ? numerico(unidMedida) :"-1").append(", ")
		.append("\t").append(valUnit.trim().length() > 0 ? numerico(valUnit) : "0").append(", ")
		.append("\t'").append(escapaComillas(tpoPlaCta)).append("', ")
		.append("\t").append(numerico(ctaContab)).append(", ")
		.append("\t").append(numerico(cantReq)).append(", ")
		.append("\t'").append(escapaComillas(descArtic)).append("', ")
    
		.append("\t'").append(currentUser).append("', ")
		.append("\tCURRENT_TIMESTAMP")
		.append("\t)")
		.toString();
    
    String centCostos = getCentCostosRequisicion(numReqis);
    // Runs the permission check and sets the header back to 'DIL' before the insert. Example: an
    // authorised user adding a line to an 'APR' requisition moves it back to 'DIL'. Any other user
    // gets an exception and nothing is inserted.
    editaReqVehicul(numReqis, centCostos, "", "", "", "", "DIL");
		
		ds.dbAS.insert(insercion);
	}
	
	/**
	 * Updates one detail line, found by requisition number and ITEM, setting only the non-blank
	 * arguments plus the editing user and time.
	 */
	public void editaItemReqVehicul(String numReqis, String item, String pertInven,
								 String codArtic, String unidMedida, String valUnitar, String tpoPlaCta,
								 String ctaContab, String cantReq, String descArtic)
	throws java.sql.SQLException
	{
		String insercion = 
		new StringBuffer(
		"update ").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET SET")
		
    .append(pertInven != null && pertInven.trim().length() > 0 ? 
                    new StringBuffer("\tPERTINVEN = '").append(escapaComillas(pertInven)).append("', ").toString() : "")
    .append(codArtic != null && codArtic.trim().length() > 0 ?
                    new StringBuffer("\tCODARICULO = ").append(numerico(codArtic.trim())).append(", ").toString() : "")
    .append(unidMedida != null && unidMedida.trim().length() > 0 ?
                    new StringBuffer("\tUNIDMEDIDA = ").append(numerico(unidMedida.trim())).append(", ").toString() : "")
    .append(valUnitar != null && valUnitar.trim().length() > 0 ?
                    new StringBuffer("\tVALUNITAR = ").append(numerico(valUnitar.trim())).append(", ").toString() : "")
    .append(tpoPlaCta != null && tpoPlaCta.trim().length() > 0 ?
                    new StringBuffer("\tTIPOPLANCTAS = '").append(escapaComillas(tpoPlaCta.trim())).append("', ").toString() : "")
    .append(ctaContab != null && ctaContab.trim().length() > 0 ?
                    new StringBuffer("\tCUENTACONT = ").append(numerico(ctaContab.trim())).append(", ").toString() : "")
    .append(cantReq != null && cantReq.trim().length() > 0 ?
                    new StringBuffer("\tCANTREQUE = ").append(numerico(cantReq.trim())).append(", ").toString() : "")
    .append(descArtic != null && descArtic.trim().length() > 0 ?
                    new StringBuffer("\tDESARTICUL = '").append(escapaComillas(descArtic.trim())).append("', ").toString() : "")
    .append("\tUSREDITA = '").append(currentUser).append("', ")
		.append("\tFECEDITA = CURRENT_TIMESTAMP ")
		
		.append("where ")
    .append("\tNUMREQUESICION = ").append(numerico(numReqis)).append(" ")
    .append("\tand ITEM = ").append(numerico(item)).append(" ")
		.toString();
    
    String centCostos = getCentCostosRequisicion(numReqis);
    // Same header check and reset to 'DIL' as in agrgArtReqVehicul. If it throws, the detail
    // update below never runs.
    editaReqVehicul(numReqis, centCostos, "", "", "", "", "DIL");
    
    ds.dbAS.update(insercion);
  }
  
	/**
	 * Deletes one detail line after the same header check and reset to 'DIL'. The delete runs only
	 * if that header update succeeds.
	 */
	public void eliminaItemReqVehicul(String numReqis, String item)
	throws java.sql.SQLException
	{
		String insercion = 
		new StringBuffer(
		"delete from ").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ")

		.append("where ")
    .append("\tNUMREQUESICION = ").append(numerico(numReqis)).append(" ")
    .append("\tand ITEM = ").append(numerico(item)).append(" ")
    .toString();
    
    String centCostos = getCentCostosRequisicion(numReqis);
    editaReqVehicul(numReqis, centCostos, "", "", "", "", "DIL");
    
    ds.dbAS.delete(insercion);
  }

	/**
	 * Compares the plan type with both sides upper-cased. An empty result or a count that cannot
	 * be parsed leaves the answer false.
	 */
	public boolean validaPlanCuentas(String planCtas)
	throws SQLException
	{
		
		boolean esta = false;
		
		String qry = 
		new StringBuffer("select count(*) ")
    .append("from ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
    .append("where upper(TIPOPLANCUENTAS) = '").append(escapaComillas(planCtas.toUpperCase())).append("' ")
    .toString();
	    
		String[][] cuenta = ds.matrizConsulta(qry);
		
		try
		{
			int cantidad = Integer.parseInt(cuenta[0][0]);
      esta = cantidad > 0;
		}catch(Exception ex)
		{}
		
		return esta;
	}

	/**
	 * Returns the first matching row as {ID, TIPOPLANCUENTAS}, matching the account code without
	 * regard to case. It returns null when there is no row, the ID is blank, or reading the result
	 * throws.
	 */
	public String[] validaCtaContable(String ctaContable)
	throws SQLException
	{
    String[] idCtacont =  (String[]) null;
		String qry = 
		new StringBuffer("select ID, TIPOPLANCUENTAS ")
    .append("from ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
    .append("where upper(CUENTACONTABLE) = '").append(escapaComillas(ctaContable.toUpperCase())).append("' ")
    .toString();
    
		String[][] cuenta = ds.matrizConsulta(qry);
		try
		{
			if(cuenta[0][0].trim().length() > 0)
        idCtacont = cuenta[0];
		}
		catch (Exception ex)
		{}
    
		return idCtacont;
	}

	/**
	 * Looks up an ID in the article table by CODIGOARTICULO.
	 * Returns "-1" when nothing is found.
	 */
	public String validaArticulo(String articulo)
	throws SQLException
	{
		
		String nomArtic = "-1";
		String qry = 
		new StringBuffer("select ID ")
    .append("from ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ")
    .append("where CODIGOARTICULO = ?")
    .toString();
						
		// Unlike the other lookups, the code is bound as a parameter (trimmed) instead of being
		// joined into the text. The ResultSet is turned into a string matrix by ds.matrizConsulta.
		PreparedStatement ps = ds.dbAS.getSelectConnection().prepareStatement(qry, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		ps.setString(1, articulo.trim());
		String[][] cuenta = ds.matrizConsulta(ps.executeQuery());
    
		try
		{
      // Only the first column of the first row is read. An empty result throws inside the try and
      // leaves nomArtic at its initial value.
      nomArtic = cuenta[0][0];
		}
		catch (Exception ex)
		{}
    
		return nomArtic;
	}
  
  public String getSQL_CENTROCOSTOS()
  {return SQL_CENTROCOSTOS;}

	/**
	 * Finds a vehicle by upper-cased code within one vehicle type id. It returns {ID, DESCRIPCION}
	 * only when the first row has at least two columns, otherwise null.
	 */
	public String[] validaVehiculo(String codVehiculo, String idTipVeh)
	throws SQLException
  {
    String[] vehiculo = (String[])null;
		String qry = 
		new StringBuffer("select ID, DESCRIPCION ")
    .append("from ").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU ")
    .append("where CODVEHICULO = '").append(escapaComillas(codVehiculo.toUpperCase())).append("' " )
    .append(" and TIPOVEHICULO = ").append(numerico(idTipVeh)).append(" ")
    .toString();
    
		String[][] cuenta = ds.matrizConsulta(qry);
    
		if(cuenta != null && cuenta.length > 0 && cuenta[0] != null && cuenta[0].length > 1)
      vehiculo = cuenta[0];

		return vehiculo;
	}
  
	/**
	 * Finds a cost centre by upper-cased code. It returns {ID, DESCRIPCION} from the first row, or
	 * null when no usable row comes back.
	 */
	public String[] validaCentroCostos(String codCentrCost)
	throws SQLException
  {
    String[] vehiculo = (String[])null;
		String qry = 
		new StringBuffer("select ID, DESCRIPCION ")
    .append("from ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS ")
    .append("where CODCENCOSTOS = '").append(escapaComillas(codCentrCost.toUpperCase())).append("' ")
    .toString();
  
		String[][] cuenta = ds.matrizConsulta(qry);
		if(cuenta != null && cuenta.length > 0 && cuenta[0] != null && cuenta[0].length > 1)
      vehiculo = cuenta[0];

		return vehiculo;
	}
  
	/**
	 * Gives the cost centre that the vehicle type points to through its CENTROCOSTOS column, as
	 * {ID, CODCENCOSTOS, DESCRIPCION}. It returns null when the matrix has no first row.
	 */
	public String[] getCentroCostos(String idTipoVeh)
	throws SQLException
  {
    String[] centroCostos = (String[])null;
		String qry = 
		new StringBuffer("select ")
    .append("\tCEC.ID, ")
    .append("\tCEC.CODCENCOSTOS, ")
    .append("\tCEC.DESCRIPCION ")
    
    .append("from ")
    .append("\t").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CEC ")
    .append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC TVE on TVE.CENTROCOSTOS = CEC.ID ")
    
    .append("where ")
    .append("\tTVE.ID = ").append(numerico(idTipoVeh)).append(" ")
    .toString();
  
		String[][] cuenta = ds.matrizConsulta(qry);
		if(cuenta != null && cuenta.length > 0 && cuenta[0] != null)
      centroCostos = cuenta[0];

		return centroCostos;
	}
  
	/**
	 * Runs SQL_TIPVEH, so it lists only the types allowed for the login captured when the instance
	 * was built. Failures are logged and rethrown rather than returning the {{""}} placeholder.
	 */
	public String[][] getTipoVehiculos()
	throws SQLException
	{
		String[][] value = {{""}};
    
		try{
      value = ds.matrizConsulta(SQL_TIPVEH);
		}
		catch (java.sql.SQLException ex)
		{
			logs.error("Error al tratar de obtener los tipos de vehiculo", ex);
			throw ex;
		}
		
		return value;
	}

  public String getSQL_TIPPLAN()
	{return SQL_TIPPLAN;}
  
	public String getSQL_VEHICULO()
	{return SQL_VEHICULO;}

    /**
     * Built fresh on each call. It lists accounts with ESTADO 'ACT' and INVENTARIO 'S', and CUENTA
     * is the plan type and account code joined by '-'.
     */
    public String getSqlCuentasContablesInventario(){
        String sql = new StringBuffer("SELECT ID,TIPOPLANCUENTAS||'-'||CUENTACONTABLE AS CUENTA, DESCRIPCION FROM ")
                .append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
                .append(" WHERE ")
                .append(" ESTADO = 'ACT'")
                .append(" AND INVENTARIO = 'S'")
                .toString();
        return sql;
    }
   /**
    * Counts rows where the login is the active responsible person for the centre, or has an active
    * COPFUSCECO row with permission 'A'. Any count above zero grants access. A blank id skips the
    * query and returns true.
    */
   public boolean usrHabilEdCC(String idCentCostos)
	throws java.sql.SQLException
  {
    boolean habil = false;
    
    String sqlValida = 
    new StringBuffer("select  ")
    .append("\tcount(*) from ")
    .append("\t").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS cco ")
    .append("\tleft join ").append(DesarrolloConsultas.tablas.get("COPFRCENCO")).append(".COPFRCENCO ccr on cco.id = ccr.CODCENCOSTOS and ccr.ESTADO <> 'RET' ")
    .append("\tleft join ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ucc on cco.id = ucc.CODCENTROCOSTO and ucc.ESTADO <> 'RET', ")
    
		.append("\t").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr ")
    
		.append("where ")
		.append("\tusr.login = '").append(escapaComillas(VentanaLogueo.usuario)).append("' and ")
		.append("\t(ccr.USRRESPONSABLE = usr.id or (ucc.USUARIO = usr.id and ucc.PERTOAUTORIZ = 'A')) ")
		.append("\tand cco.ID = ").append(numerico(idCentCostos)).append(" ")
    .toString();
	    
    int cuentaRes = 0;
    
    if (idCentCostos.trim().length() > 0)
    {
      try
      {
        ResultSet rs = ds.dbAS.select(sqlValida);
        
        if(rs != null)
        {
          if(rs.next())
            cuentaRes = rs.getInt(1);
          // Closes the result set only after the count has been read.
          ds.dbAS.cerrarRs(rs);
        }
      }
      catch(java.sql.SQLException ex)
      {
        logs.error(
          new StringBuffer(
            "Error tratando de verificar el responsable o"
            + " autorizado del centro de costos: ").append(
              sqlValida).toString(), ex);
        throw ex;
      }
      
      habil = (cuentaRes > 0);
    }
    else
      habil = true;
    return (habil);
  }
  
  /**
   * Allowed moves: 'DIL' to 'APR' or 'CAN', 'APR' to 'DIL' or 'CAN', 'CAN' to 'DIL', and 'PAR' to
   * 'TER'. Asking for the current state does nothing. Any other request throws an SQLException
   * with vendor code 3030.
   */
  public void cambiarEstado(String numReq, String estado)
	throws SQLException
  {
    String queryReq =
      new StringBuffer("select * from ").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC where ")
					.append("NUMREQUESICION = ").append(numerico(numReq)).append(" ")
          .toString();
    
    // Reads the whole header row, so the query must return the column names that getReqsicTO
    // reads.
    RequisicionTO requis = this.getReqsicTO(queryReq);
    if (requis.getEstado().equals("DIL"))
    {//si es diligenciado se puede cambiar a aprobado o cancelado
      if (estado.equals("APR") || estado.equals("CAN"))
      {//se puede cambiar solamente si es el responsable
        try
        {
          // Checked here before the update, and editaReqVehicul checks the same centre again.
          if(usrHabilEdCC(requis.getCentCosto()))
            this.editaReqVehicul(numReq, requis.getCentCosto(), 
                                          "", "", "", "", estado);
          else
            throw new java.sql.SQLException("Usuario debe ser responsable o autorizado del"
					+ "centro de costos " + requis.getCodCentroCostos());
        }
        catch (java.sql.SQLException ex)
        {
          logs.error("No se logr\u00f3 cambiar el estado, por un problema con la base de datos ", ex);
          throw ex;
        }
      }
      else
      {
        if (!estado.equals(requis.getEstado()))
          throw new java.sql.SQLException("El estado solo puede ser cambiado a APROBADO o CANCELADO, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
      }
    }
    else if (requis.getEstado().equals("APR"))
    {//si es aprobado se puede cambiar a diligenciado o cancelado
      if (estado.equals("DIL") || estado.equals("CAN"))
      {
        try
        {
          if(estado.equals("CAN"))
          {
            if(usrHabilEdCC(requis.getCentCosto()))
              this.editaReqVehicul(numReq, requis.getCentCosto(), 
                                            "", "", "", "", estado);
            else
              throw new java.sql.SQLException(
                        "Usuario debe ser responsable o autorizado del"
							+ "centro de costos ", 
                        "Usuario no v\u00e1lido", 3030);
          }
          else
            this.editaReqVehicul(numReq, requis.getCentCosto(), 
                                          "", "", "", "", estado);
        }
        catch (java.sql.SQLException ex)
        {
          logs.error("No se logr\u00f3 cambiar el estado, por un problema con la base de datos ", ex);
          throw ex;
        }
      }
      else
      {
        if (!estado.equals(requis.getEstado()))
          throw new java.sql.SQLException("El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
      }
    }
    else if (requis.getEstado().equals("CAN"))
    {//si es cancelado se puede cambiar a diligenciado
      if (estado.equals("DIL"))
      {
        try
        {
          this.editaReqVehicul(numReq, requis.getCentCosto(), 
                                        "", "", "", "", estado);
        }
        catch (java.sql.SQLException ex)
        {
          logs.error("No se logr\u00f3 cambiar el estado, por un problema con la base de datos ", ex);
          throw ex;
        }
      }
      else
      {
        if (!estado.equals(requis.getEstado()))
          throw new java.sql.SQLException("El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
      }
    }
    else if (requis.getEstado().equals("PAR"))
    {//si es parcial se puede cambiar a terminado
      if (estado.equals("TER"))
      {
        try
        {
          this.editaReqVehicul(numReq, requis.getCentCosto(), 
                                        "", "", "", "", estado);
        }
        catch (java.sql.SQLException ex)
        {
          logs.error("No se logr\u00f3 cambiar el estado, por un problema con la base de datos ", ex);
          throw ex;
        }
      }
      else
      {
        if (!estado.equals(requis.getEstado()))
          throw new java.sql.SQLException("El estado solo puede ser cambiado a TERMINADO, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
      }
    }
    else
    {
      if (!estado.equals(requis.getEstado()))
        throw new java.sql.SQLException("No es posible cambiar este estado, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
    }
  }
    
  /**
   * Uses its own DesarrolloConsultas reference and fills the object from the first row only.
   * Several fields are set to "" instead of being read from the row. If there is no row, the
   * returned object is left unfilled.
   */
  public RequisicionTO getReqsicTO(String query)
	throws SQLException
  {
    DesarrolloConsultas ds = DesarrolloConsultas.getInstance();
    ResultSet rs = ds.dbAS.select(query);
    
    RequisicionTO iTO = new RequisicionTO();
    if (rs != null)
    {
      if (rs.next())
      {
        iTO.setNumRequis(rs.getString("NUMREQUESICION"));
        iTO.setCentCosto(rs.getString("CENTROCOSTOS"));
        iTO.setVehiculo("");
        iTO.setTipoVehiculo("");
        iTO.setProyecto("");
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
      // Runs only when the select returned a result set, whether or not it had a row.
      ds.dbAS.cerrarRs(rs);
    }
    return (iTO);
  }

    /**
     * Returns "0" when no row matches, which usrHabilEdCC then checks as cost-centre id 0.
     * Database errors are logged with the SQL and rethrown.
     */
    public String getCentCostosRequisicion(String numrequisicion)
            throws SQLException {
        String centCost = "0";
        String sql = new StringBuffer("select CENTROCOSTOS from ")
                .append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
                .append("where NUMREQUESICION = ")
                .append(numerico(numrequisicion)).append(" ")
                .toString();

        try {
            ResultSet rs = ds.dbAS.select(sql);
            if (rs != null) {
                if (rs.next()) {
                    centCost = rs.getString(1);
                }
                ds.dbAS.cerrarRs(rs);
            }
        } catch (SQLException ex) {
            logs.error("Error tratando de encontrar el estado de la requisicion " + numrequisicion + ": " + sql, ex);
            throw ex;
        }

        return centCost;
    }

  /**
   * Returns 'CAN' when no row matches, so a missing requisition counts as cancelled. Database
   * errors are logged with the SQL and rethrown.
   */
  public String getEstadoRequisicion(String numrequisicion)
	throws SQLException
  {
    String estado = "CAN";
    String sql = new StringBuffer("select ESTADO from ")
      .append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
      .append("where NUMREQUESICION = ")
      .append(numerico(numrequisicion)).append(" ")
    .toString();
    
    try
    {
      ResultSet rs = ds.dbAS.select(sql);
      if(rs != null)
      {
        if(rs.next())
          estado = rs.getString(1);
        ds.dbAS.cerrarRs(rs);
      }
    }
    catch(SQLException ex)
    {
      logs.error("Error tratando de encontrar el estado de la requisicion " + numrequisicion + ": " + sql, ex);
      throw ex;
    }
    
    return (estado);
  }
}
