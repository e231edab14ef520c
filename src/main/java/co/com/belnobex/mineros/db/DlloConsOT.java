/*
 * Builds the SQL text used by the work order (OT) screens and runs a few of those queries through
 * a shared DesarrolloConsultas. Most methods only return a SELECT string for the caller to run.
 * getParametrosBasicosInforme, getConceptoExtras and matrizConsulta pass SQL to ds.matrizConsulta
 * and return the rows as a String matrix, and esUsrResponsable runs a COUNT through ds.dbAS
 * itself. Every table name is prefixed by the qualifier stored for it in
 * DesarrolloConsultas.tablas and joined to the name with a dot. A single instance lives in a
 * static field: getInstance creates it with the first DesarrolloConsultas it receives, and the
 * constructor reads the login from VentanaLogueo.usuario at that moment.
 */
package co.com.belnobex.mineros.db;

import co.com.belnobex.mineros.VentanaLogueo;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DlloConsOT {

	/**
	 * Used only by esUsrResponsable, which logs the full failing SQL before rethrowing.
	 */
	static Logger log = Logger.getLogger(DlloConsOT.class);
	/**
	 * Shared instance; once set, it is returned for the rest of the run.
	 */
	private static DlloConsOT dlloOT = null;
	
	/**
	 * Read once in the constructor, so a later change to VentanaLogueo.usuario is not seen by this
	 * instance; esUsrResponsable compares USR.LOGIN against this value.
	 */
	private String currentUser;	
	
	/**
	 * Every method here that runs SQL goes through this object, either through matrizConsulta or
	 * through its dbAS field.
	 */
	DesarrolloConsultas ds = null;

	/**
	 * Constructor de la clase
	 * @param ds
	 */
	private DlloConsOT(DesarrolloConsultas ds){
		this.ds = ds;
		currentUser =  VentanaLogueo.usuario;
		dlloOT = this;
	}
	
	public static DlloConsOT getInstance(DesarrolloConsultas ds){
		// After the first call, the ds argument is ignored and the first instance, with its
		// original ds and login, is returned.
		if(dlloOT == null){
			dlloOT = new DlloConsOT(ds);
		}
		return dlloOT;
	}
	
	/**
	 * Ejecuta una consulta en la base de datos y devuelve los resultados
	 * como matriz.
	 * @param cadena
	 * @return
	 * @throws SQLException 
	 */
	public String[][] matrizConsulta( String cadena ) throws SQLException {
		return ds.matrizConsulta(cadena);
		}

	/**
	 * Retorna la referencia a DesarrolloConsultas usada por esta clase
	 * @return
	 */
	public DesarrolloConsultas getDsppal(){
		return ds;
	}

	/**
	 * Duplica las comillas simples de un valor que se incluye como literal
	 * de texto en una sentencia SQL.
	 * @param valor
	 * @return
	 */
	private static String escaparLiteral(String valor){
		// Doubles each single quote so the value stays inside one SQL text literal, e.g. O'Neil
		// becomes O''Neil. A null input stays null, and StringBuffer.append then writes the four
		// letters null between the quotes.
		return (valor == null) ? null : valor.replace("'", "''");
	}

	/**
	 * Lists the OT types that are not retired, ordered by ID. An empty usrResponsable adds no user
	 * filter. Any other value is appended unquoted as a number, e.g. "15" gives "... NOT LIKE
	 * 'RET' AND IDUSUARIO = 15 ORDER BY ID ASC". A null argument throws NullPointerException at
	 * equalsIgnoreCase.
	 */
	public String getParametrosTipoOT(String usrResponsable){
		StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("CODIGO, ID, INGRESODETALLE FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		// NOT LIKE with a pattern that has no wildcard acts as an inequality, so only rows whose
		// ESTADO is exactly RET are left out.
		sql.append(".GEPFTIPOOT WHERE ESTADO NOT LIKE '");
		sql.append("RET'");
		if(!usrResponsable.equalsIgnoreCase("")){			
			sql.append(new StringBuffer(" AND IDUSUARIO = ")
				.append(usrResponsable)
				.toString());
		}
		sql.append(" ORDER BY ID ASC");

		return sql.toString();
	}

	/**
	 * Lists the non-retired sections of one OT type. The type id is appended unquoted, and a null
	 * argument throws NullPointerException at equals.
	 */
	public String getParametrosSeccion(String idTipoOT){
		StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("CODIGO, ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFSECTOT"));
		sql.append(".GEPFSECTOT WHERE ESTADO NOT LIKE '");
		sql.append("RET")
			.append("' AND IDTIPOOT = ")
			.append((idTipoOT.equals("")) ? "-1" : idTipoOT);
		sql.append(" ORDER BY ID ASC");

		return sql.toString();
	}


	/**
	 * Produces the same text as the static getSQLPrioridad. The label column comes first and ID
	 * second, the reverse of the ID-first lookup queries below.
	 */
	public String getParametrosPrioridad(){
		StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("TIPOPRIORIDAD, ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFTPRIOR"));
		sql.append(".GEPFTPRIOR WHERE ESTADO NOT LIKE '");
		sql.append("RET' ORDER BY ID ASC");
		return sql.toString();
	}
	
	/**
	 * Retorna el sql para la busqueda de codigos de la tabla GEPFUMEDID
	 * @return
	 */
	public String getSQLCodigoUnidadMedida(){
		StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("ID, CODIGOUNIDAD, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		sql.append(".GEPFUMEDID");
		sql.append(" WHERE ");
		sql.append(" ESTADO  NOT LIKE 'RET'");
		return sql.toString();
	}

	/**
	 * Retorna el sql para la busqueda de codigos de la tabla INPFARTICU
	 * @return
	 */
	public String getSQLIdArticuloInventario(){
		StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("ID, CODIGOARTICULO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}

	/**
	 * Retorna el sql para la busqueda de codigos de la tabla GEPFTRATOT
	 * @return
	 */
	public String getSQLIdArticuloNoInventario(){
		// Reads GEPFTRATOT, the same table getSQLOT joins as TTO for OTs that carry
		// IDARTICULOTRABAJOPORTOT instead of IDARTICULO.
		StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		sql.append(".GEPFTRATOT WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}

	/**
	 * Obtiene datos de la tabla GEPFPARAME
	 * @return
	 * @throws SQLException 
	 */
	public String[][] getParametrosBasicosInforme() throws SQLException{
		String[][] value = null;

		// Any SQLException from the query reaches the caller unchanged.
		value = ds.matrizConsulta(getSQL_COSULTA_PARAMETROS());
		return value;
	}

	/**
	 * There is no WHERE, so every row of GEPFPARAME is returned. The matrix columns follow this
	 * select order, RAZONSOCIALMINEROS at index 0 through CORREOELECTRONICO at index 6, so
	 * reordering shifts the indexes callers of getParametrosBasicosInforme see.
	 */
	private String getSQL_COSULTA_PARAMETROS(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" RAZONSOCIALMINEROS, ");
		sql.append(" NITMINEROS, ");
		sql.append(" DIRECCION, ");
		sql.append(" TELEFONO, ");
		sql.append(" FAX, ");
		sql.append(" PAGINAWEB, ");
		sql.append(" CORREOELECTRONICO ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		sql.append(".GEPFPARAME");
		return sql.toString();
	}
	
	public String getSQLIdUsuario(String login){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO ");
		// The login goes through escaparLiteral and is quoted, e.g. O'Neil yields WHERE LOGIN =
		// 'O''Neil'.
		sql.append(new StringBuffer(" WHERE LOGIN = '").append(escaparLiteral(login)).append("'").toString());
		return sql.toString();
	}
	
	/**
	 * Consulta las OT, dependiendo del estado de la OT, seccion y tipo de 
	 * OT.
	 * @param oTEstado
	 * @param idSeccion
	 * @param idTipoOT
	 * @return
	 */
	public String getSQLOT(String oTEstado, String idSeccion, String idTipoOT){
		// Returns one row per OT with its lookup data. Every lookup uses LEFT JOIN, so an OT whose
		// plan, unit, specification or other reference is missing still appears, with NULL in that
		// label column.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" OTR.ID \"NÚMERO OT\"," );
		sql.append(" OTR.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\", " );
		// Picks the inventory article, then the work article, then 0. For example, IDARTICULO NULL
		// and IDARTICULOTRABAJOPORTOT 7 give IDARTICULO 7.
		sql.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN OTR.IDARTICULO " +
				" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN OTR.IDARTICULOTRABAJOPORTOT " +
				" ELSE 0 END) END) \"IDARTICULO\" ," );
		// The inventory code is cast to VARCHAR(10) so this branch has a text type like the other
		// branches (TTO.CODIGO and ''). An OT with neither article gets an empty code.
		sql.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) " +
				" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO " +
				" ELSE '' END) END) \"CÓDIGO ARTÍCULO\", " );
		// When neither article id is set, the OT's own free-text DESCRIPCION is shown.
		sql.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION " +
				" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION " +
				" ELSE OTR.DESCRIPCION END) END) \"DESCRIPCIÓN ARTÍCULO\", " );
		sql.append(" OTR.OTESPECIAL \"OT ESPECIAL\", " );
		sql.append(" OTR.ESTADO \"ESTADO\", " );
		sql.append(" PRI.TIPOPRIORIDAD \"PRIORIDAD\", " );
		// Optional reference ids are turned to 0 when NULL, while their matching label columns,
		// such as UMD.CODIGOUNIDAD, stay NULL.
		sql.append(" COALESCE(OTR.IDUNIDADMEDIDA, 0) \"IDUNIDADMEDIDA\", " );
		sql.append(" UMD.CODIGOUNIDAD \"UNIDAD DE MEDIDA\", " );
		sql.append(" COALESCE(OTR.IDPLANO, 0) \"IDPLANO\", " );
		sql.append(" PLN.CODIGOPLANO \"PLANO\", " );
		sql.append(" COALESCE(OTR.IDESPECIFICACIONTECNICA, 0) \"IDESPECIFICACIONTECNICA\", " );
		sql.append(" (ETC.NROESPEC || '-' || ETC.DESCRIPCION) \"ESPECIFICACIÓN\", " );
		sql.append(" COALESCE(OTR.IDRASTREABILIDAD, 0) \"IDRASTREABILIDAD\", " );
		sql.append(" RAS.CODIGOGRUPO \"RASTREABILIDAD\", " );
		sql.append(" OTR.CANTIDADREQUERIDA \"CANTIDADREQUERIDA\", " );
		sql.append(" OTR.OTCONGASTOSINDIRECTOS \"OTCONGASTOSINDIRECTOS\", " );
		sql.append(" OTR.CONTROLCALIDAD \"CONTROLCALIDAD\", " );
		sql.append(" OTR.OBSERVACIONES \"OBSERVACIONES\", " );
		// These aliases are unquoted, unlike the quoted display headings above. They carry the OT
		// type's id, code, ledger account, warehouse and cost centre.
		sql.append(" TOT.ID IDTIPOOT, "  );
		sql.append(" TOT.CODIGO CODTOT, ");
		sql.append("TOT.IDCUENTACONTABLE IDCCON, ");
		sql.append("TOT.IDBODEGA, ");
		sql.append("TOT.IDCENTROCOSTOS ");
		sql.append(" FROM " );
		sql.append(new StringBuffer()
				.append(DesarrolloConsultas.tablas.get("GEPFORDENT"))
				.append(".GEPFORDENT OTR ").toString());
		sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("GEPFSECTOT"))
				.append(".GEPFSECTOT SEC ON OTR.IDSECCION = SEC.ID ").toString());
		sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
				.append(".GEPFTIPOOT TOT ON OTR.IDTIPOOT = TOT.ID ").toString());
		sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("GEPFTPRIOR"))
				.append(".GEPFTPRIOR PRI ON PRI.ID = OTR.IDPRIORIDAD ").toString());
		sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("INPFARTICU"))
				.append(".INPFARTICU ART ON ART.ID = OTR.IDARTICULO ").toString());
		sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("GEPFTRATOT"))
				.append(".GEPFTRATOT TTO ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ").toString());
		sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"))
				.append(".GEPFUMEDID UMD ON UMD.ID = OTR.IDUNIDADMEDIDA ").toString());
		sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"))
				.append(".PLPFPLANOS PLN ON PLN.ID = OTR.IDPLANO ").toString());
		sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"))
				.append(".ESPFESPTEC ETC ON ETC.ID = OTR.IDESPECIFICACIONTECNICA ").toString());
		sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"))
				.append(".RAPFRGRUPO RAS ON RAS.ID = OTR.IDRASTREABILIDAD ").toString());
		// The always-true condition lets each optional filter below start with AND.
		sql.append(" WHERE 1 = 1 ");
		// oTEstado is pasted verbatim inside IN (...), so the caller must pass an already quoted,
		// comma-separated list, e.g. "'A','B'" gives AND OTR.ESTADO in ('A','B'). A blank or
		// all-space value adds no filter, and a null value throws NullPointerException at trim.
		sql.append((oTEstado.trim().length() > 0) ?
				new StringBuffer(" AND OTR.ESTADO in (")
					.append(oTEstado).append(") ").toString() : "");
		// Only null skips this filter. An empty string is appended as is, giving "OTR.IDSECCION =
		// " with no value.
		sql.append((idSeccion != null) ?
				new StringBuffer(" AND OTR.IDSECCION = ")
					.append(idSeccion).toString() : "");
		// Filters on the section's IDTIPOOT, not on OTR.IDTIPOOT. When this filter is given, an OT
		// with no matching section has SEC.IDTIPOOT NULL and drops out.
		sql.append((idTipoOT != null) ?
				new StringBuffer(" AND SEC.IDTIPOOT = ")
					.append(idTipoOT).toString() : "");

		return sql.toString();
	}

	/**
	 * Retorna el sql para la busqueda de articulos de la tabla INPFARTICU,
	 * agregando los datos de los campos no nulos recibidos.
	 * @return
	 */
	public String getSQLIdarticulo(IntapTextfield jTFNroPlano,
			IntapTextfield jTFNroEspecificacion,
			IntapTextfield jTFCodRastreabilidad,
			IntapTextfield jTFUnidadMedida){

		// Each non-null text field only switches on its columns and join; the fields' contents are
		// never read. With all four null, the query lists non-retired articles grouped by id, code
		// and description.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ART.ID, ART.CODIGOARTICULO AS \"CODIGO ARTICULO\", ART.DESCRIPCION ");
		if(jTFNroPlano!=null){
			// MAX is needed because the plan join can return several rows per article and GROUP BY
			// collapses them into one. Each column takes its own maximum, so with two plans P1 (id
			// 9) and P2 (id 4) the row shows PLANOID 9 and CODIGOPLANO P2, values from different
			// plans.
			sql.append(", MAX(ART.PLANOS) PLANOS , " +
					"MAX(COALESCE(PLA.ID,0)) AS PLANOID,  " +
					"MAX(PLA.CODIGOPLANO) CODIGOPLANO ");
		}
		if(jTFNroEspecificacion!=null){
			sql.append(", MAX(ART.ESPECTECNICAS) ESPECTECNICAS, " +
					"MAX(COALESCE(EST.ID,0)) AS ESPEID, " +
					"MAX(EST.NROESPEC) NROESPEC, " +
					"MAX(EST.DESCRIPCION) AS DESCRIPCIONESPETEC");
		}
		if(jTFCodRastreabilidad!=null){
			sql.append(", MAX(ART.RASTREABILIDAD) RASTREABILIDAD, " +
					"MAX(COALESCE(RAS.ID,0)) AS RASID, " +
					"MAX(RAS.CODIGOGRUPO) CODIGOGRUPO, " +
					"MAX(RAS.DESCRIPCION) AS DESCRIPCIONRAS");
		}
		// The unit columns are not aggregated, so the same expressions are added to GROUP BY
		// further down. Both lists must be changed together.
		if(jTFUnidadMedida!=null){
			sql.append(", ART.UNIDADMEDIDA ," +
					" COALESCE(UNM.ID,0) AS UNMEDIDAID,  " +
					"UNM.CODIGOUNIDAD, " +
					"UNM.DESCRIPCION AS DESCRIPCIONUNMEDIDA");
		}

		sql.append("  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU ART ");
		if(jTFNroPlano!=null){
			sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"))
				.toString());
			sql.append(".PLPFPLANOS PLA ON PLA.CODARTICULO = ART.ID ");
		}
		if(jTFNroEspecificacion!=null){
			sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"))
				.toString());
			sql.append(".ESPFESPTEC EST ON EST.IDARTICULO = ART.ID");
		}
		if(jTFCodRastreabilidad!=null){
			sql.append(new StringBuffer(" LEFT JOIN ")
				.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"))
				.toString());
			sql.append(".RAPFRGRUPO RAS ON RAS.CODIGOARTICULO = ART.ID");
		}
		if(jTFUnidadMedida!=null){
			// INNER JOIN, unlike the other joins here: when units are requested, articles whose
			// UNIDADMEDIDA matches no GEPFUMEDID row are left out.
			sql.append(new StringBuffer(" INNER JOIN ")
				.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"))
				.toString());
			sql.append(".GEPFUMEDID UNM ON UNM.ID = ART.UNIDADMEDIDA ");
		}
		sql.append(" WHERE ART.ESTADO NOT LIKE 'RET'");
		sql.append(" GROUP BY ART.ID, ART.CODIGOARTICULO , ART.DESCRIPCION");
		if(jTFUnidadMedida!=null){
			sql.append(", ART.UNIDADMEDIDA , COALESCE(UNM.ID,0) ," +
					"  UNM.CODIGOUNIDAD, UNM.DESCRIPCION ");
		}

		return sql.toString();
	}

	/**
	 * Retorna el sql para la busqueda de articulos de trabajo de la tabla
	 * GEPFTRATOT, filtrando por el tipo de OT seleccionado si se recibe.
	 * @return
	 */
	public String getSQLIdarticuloTrabajoPorTipoOT(IntapComboBox jCBTipooOT, 
			IntapTextfield jTFUnidadMedida){

		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("TTO.ID, TTO.CODIGO AS \"CODIGO ARTICULO\", TTO.DESCRIPCION ");
		if(jTFUnidadMedida!=null){
			sql.append(", UNM.ID AS UNMEDIDAID,  " +
					"UNM.CODIGOUNIDAD, " +
					"UNM.DESCRIPCION AS DESCRIPCIONUNMEDIDA ");
		}
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		sql.append(".GEPFTRATOT TTO ");
		// INNER JOIN here, together with the UNM.ESTADO check below, drops work articles whose
		// unit is missing or retired.
		if(jTFUnidadMedida!=null){
			sql.append(new StringBuffer(" INNER JOIN ")
				.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"))
				.toString());
			sql.append(".GEPFUMEDID UNM ON UNM.ID = TTO.IDUNIDADMEDIDA ");
		}
		sql.append(" WHERE TTO.ESTADO NOT LIKE 'RET' ");
		if(jTFUnidadMedida!=null){
			sql.append(" AND UNM.ESTADO <> 'RET'");
		}
		// Appends, unquoted, whatever the combo returns from getSelectedItemHiddenData(0) for its
		// selected item. A null combo lists work articles of every OT type.
		if(jCBTipooOT!=null){
			sql.append(new StringBuffer(" AND TTO.IDTIPOOT = ")
				.append(jCBTipooOT.getSelectedItemHiddenData(0)).append("")
				.toString());
		}
		return sql.toString();
	}

	/**
	 * Retorna el sql para la busqueda de codigos de la tabla PLPFPLANOS
	 * @return
	 */
	public String getSQLCodigodeplano(){
		StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("ID, CODIGOPLANO, NOMBREPLANO  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sql.append(".PLPFPLANOS WHERE ESTADO NOT LIKE '");
		sql.append("RE");
		sql.append("'");
		return sql.toString();
	}

	/**
	 * Retorna el sql para la busqueda de codigos de la tabla ESPFESPTEC
	 * @return
	 */
	public String getSQLCodigoespecificaciontecnica(){
		// <> 'RET' gives the same result as the NOT LIKE 'RET' used elsewhere, since the pattern
		// has no wildcard.
		StringBuffer sqlBusquedaID = new StringBuffer("SELECT ");
		sqlBusquedaID.append(" ID, NROESPEC, DESCRIPCION ");
		sqlBusquedaID.append(" FROM ");
		sqlBusquedaID.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		sqlBusquedaID.append(".ESPFESPTEC ");
		sqlBusquedaID.append(" WHERE ");
		sqlBusquedaID.append(" ESTADO <> 'RET'");

		return sqlBusquedaID.toString();
	}
	
	/**
	 * Retorna el sql para la busqueda de codigos de la tabla RAPFRGRUPO
	 * @return
	 */
	public String getSQLGruporastreabilidad(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOGRUPO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		sql.append(".RAPFRGRUPO WHERE ESTADO NOT LIKE '");
		sql.append("RET'");
		return sql.toString();
	}

	/**
	 * Builds twelve single-row SELECTs joined by UNION ALL for one OT, in this order:
	 * administrative hours without and with reprocess, other hours without and with reprocess,
	 * indirect costs without and with reprocess, consumptions without and with reprocess,
	 * GEPFDINCEN values without and with reprocess, then AUM and DIS adjustments. No row carries a
	 * label, so the twelve rows are told apart only by their position. UNION ALL keeps equal
	 * totals, such as two zeros, as separate rows, where UNION would merge them. idOT is appended
	 * unquoted into every part.
	 */
	public String getSQL_LiquidarOT(String idOT){
		StringBuffer sql = new StringBuffer("");
		//Obtencion de la suma HORAS_EXTRAS_ADMINISTRATIVAS_SIN_REPROCESOS
		sql.append(" SELECT CAST(COALESCE(SUM(HORAS * VALORHORA) , 0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"));
		sql.append(".GEPFDHOPER ");
		sql.append(new StringBuffer(" WHERE ADMINISTRATIVA = 'S' AND CONREPROCESO = 'N' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//Obtencion de la suma HORAS_EXTRAS_ADMINISTRATIVAS_CON_REPROCESOS
		sql.append(" UNION ALL ");
		sql.append(" SELECT CAST(COALESCE(SUM(HORAS * VALORHORA),0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"));
		sql.append(".GEPFDHOPER ");
		sql.append(new StringBuffer(" WHERE ADMINISTRATIVA = 'S' AND CONREPROCESO = 'S' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//Obtencion de la suma HORAS_EXTRAS_SIN_REPROCESOS
		sql.append(" UNION ALL ");
		sql.append(" SELECT CAST(COALESCE(SUM(HORAS * VALORHORA) , 0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"));
		sql.append(".GEPFDHOPER ");
		sql.append(new StringBuffer(" WHERE ADMINISTRATIVA = 'N' AND CONREPROCESO = 'N' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//Obtencion de la suma HORAS_EXTRAS_CON_REPROCESOS
		sql.append(" UNION ALL ");
		sql.append(" SELECT CAST(COALESCE(SUM(HORAS * VALORHORA),0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"));
		sql.append(".GEPFDHOPER ");
		sql.append(new StringBuffer(" WHERE ADMINISTRATIVA = 'N' AND CONREPROCESO = 'S' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//OBTENCION DE LA SUMA DE GASTOS INDIRECTOS SIN REPROCESOS
		sql.append(" UNION ALL ");
		// Indirect cost per row is hours times rate times percentage over 100, e.g. 8 × 10000 × 15
		// / 100 = 12000. There is no ADMINISTRATIVA condition, so administrative and other hours
		// both count.
		sql.append(" SELECT CAST(COALESCE(SUM(HORAS * VALORHORA * PORCENTAJEGASTOSINDIRECTOS /100), 0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"));
		sql.append(".GEPFDHOPER ");
		sql.append(new StringBuffer(" WHERE CONREPROCESO = 'N' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//OBTENCION DE LA SUMA DE GASTOS INDIRECTOS CON REPROCESOS
		sql.append(" UNION ALL ");
		sql.append(" SELECT CAST(COALESCE(SUM(HORAS * VALORHORA * PORCENTAJEGASTOSINDIRECTOS /100), 0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"));
		sql.append(".GEPFDHOPER ");
		sql.append(new StringBuffer(" WHERE CONREPROCESO = 'S' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//OBTENCION DE LA SUMA DE CONSUMOS SIN REPROCESOS 
		sql.append(" UNION ALL ");
		// Consumption value is quantity times unit value, e.g. 3 × 2500 = 7500.
		sql.append(" SELECT CAST(COALESCE(SUM(CANTIDAD * VALORUNITARIO),0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDCONSU"));
		sql.append(".GEPFDCONSU ");
		sql.append(new StringBuffer(" WHERE CONREPROCESO = 'N' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//OBTENCION DE LA SUMA DE CONSUMOS CON REPROCESOS 
		sql.append(" UNION ALL ");
		sql.append(" SELECT CAST(COALESCE(SUM(CANTIDAD * VALORUNITARIO),0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDCONSU"));
		sql.append(".GEPFDCONSU ");
		sql.append(new StringBuffer(" WHERE CONREPROCESO = 'S' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//OBTENCION DE LA SUMA DE VALORES DE GEPFDINCEN SIN REPROCESOS 
		sql.append(" UNION ALL ");
		sql.append(" SELECT CAST(COALESCE(SUM(VALOR),0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDINCEN"));
		sql.append(".GEPFDINCEN ");
		sql.append(new StringBuffer(" WHERE CONREPROCESO = 'N' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//OBTENCION DE LA SUMA DE VALORES DE GEPFDINCEN CON REPROCESOS 
		sql.append(" UNION ALL ");
		sql.append(" SELECT CAST(COALESCE(SUM(VALOR),0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFDINCEN"));
		sql.append(".GEPFDINCEN ");
		sql.append(new StringBuffer(" WHERE CONREPROCESO = 'S' AND IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//OBTENCION DE LA SUMA DE AJUSTES POSITIVOS
		sql.append(" UNION ALL ");
		// Adjustment detail rows are tied to their header through NUMEROAJUSTE, and the header's
		// TIPOAJUSTE chooses the sign group. Both the AUM and DIS sums are returned as stored; the
		// SQL does not negate the DIS total.
		sql.append(" SELECT CAST(COALESCE(SUM(VALORAJUSTE),0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFAJUGIN"));
		sql.append(".GEPFAJUGIN DAJ");
		sql.append(new StringBuffer(" INNER JOIN ")
				.append(DesarrolloConsultas.tablas.get("GEPFENCAJU"))
				.toString());
		sql.append(".GEPFENCAJU EAJ ON EAJ.NUMEROAJUSTE = DAJ.IDNUMEROAJUSTE ");
		sql.append(new StringBuffer(" WHERE EAJ.TIPOAJUSTE = 'AUM' AND DAJ.IDOT = ")
				.append(idOT).append(" ")
				.toString());
		//OBTENCION DE LA SUMA DE AJUSTES NEGATIVOS
		sql.append(" UNION ALL ");
		sql.append(" SELECT CAST(COALESCE(SUM(VALORAJUSTE),0) AS NUMERIC (15,3)) ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFAJUGIN"));
		sql.append(".GEPFAJUGIN DAJ");
		sql.append(new StringBuffer(" INNER JOIN ")
				.append(DesarrolloConsultas.tablas.get("GEPFENCAJU"))
				.toString());
		sql.append(".GEPFENCAJU EAJ ON EAJ.NUMEROAJUSTE = DAJ.IDNUMEROAJUSTE ");
		sql.append(new StringBuffer(" WHERE EAJ.TIPOAJUSTE = 'DIS' AND DAJ.IDOT = ")
				.append(idOT).append(" ")
				.toString());
		return sql.toString();
	}
	
	
	/**
	 * Obtiene datos de la tabla GEPFPARAOT
	 * @return
	 * @throws SQLException 
	 */
	public String[][] getConceptoExtras() throws SQLException{
		String[][] value = null;

		// Any SQLException from the query reaches the caller unchanged.
		value = ds.matrizConsulta(getSQL_COSULTA_CONCEPTO_EXTRAS());
		return value;
	}

	/**
	 * The matrix columns follow this order, FESTIVOTRABAJADOEXTRA at index 0 through
	 * EXTRASFESTIVASDIURNAS at index 4. There is no WHERE, so every row is returned.
	 */
	private String getSQL_COSULTA_CONCEPTO_EXTRAS(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" FESTIVOTRABAJADOEXTRA, ");
		sql.append(" EXTRASNOCTURNAS, ");
		sql.append(" EXTRASFESTIVASNOCTURNAS, ");
		sql.append(" EXTRASDIURNAS, ");
		sql.append(" EXTRASFESTIVASDIURNAS ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAOT"));
		sql.append(".GEPFPARAOT");
		return sql.toString();
	}
	

	/**
	 * Counts OT types with the given id whose responsible user has the login captured in
	 * currentUser, and returns true when the count is above zero. idTipoOT is appended unquoted.
	 */
	public boolean esUsrResponsable(String idTipoOT) throws SQLException {
		boolean ok = false;
		int cuentaRes = 0;
		StringBuffer sql = new StringBuffer("SELECT COUNT(*) ");
		sql.append(" FROM ");
		sql.append(new StringBuffer()
					.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
					.append(".GEPFTIPOOT TOT ")
					.toString());
		sql.append(new StringBuffer(" INNER JOIN ")
				.append(DesarrolloConsultas.tablas.get("TUSUARIO"))
				.toString());
		sql.append(".TUSUARIO USR ON USR.ID = TOT.IDUSUARIO ");
		sql.append(new StringBuffer(" WHERE USR.LOGIN = '")
				.append(escaparLiteral(currentUser))
				.append("' ").toString());
		sql.append(new StringBuffer(" AND TOT.ID = ")
				.append(idTipoOT)
				.toString());
		try{
			ResultSet rs = ds.dbAS.select( sql.toString());
			// A null result set leaves the count at 0, so the method returns false instead of
			// failing.
			if ( rs != null){
				if ( rs.next() ){
					try {
						// A failure reading the count is swallowed, which leaves 0 and a false
						// result.
						cuentaRes = rs.getInt( 1 );
					}catch (Exception e) {	}
				}
				ds.dbAS.cerrarRs(rs);
			}	
		}catch (SQLException e) {
			log.error(new StringBuffer("Error tratando de verificar el responsable de tipo OT: ")
			.append(sql)
			.toString() , e);
			throw e;
		}
		ok = (cuentaRes > 0);
		return ok;
	}
	
	
	
	/**
	 * Retorna el sql para consultar el inventario de un articulo en una bodega
	 * @param idBodega
	 * @param idArticulo
	 * @return
	 */
	public String getSQL_ConsultaInventario(String idBodega, String idArticulo){
		// Returns unit cost, stock quantity and stock value for one warehouse and article, both
		// ids appended unquoted. Every selected column comes from INV; the INNER JOIN to ART only
		// drops inventory rows whose article is missing from INPFARTICU.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" INV.COSTUNITAR,  ");
		sql.append(" INV.EXISTENCIAS, ");
		sql.append(" INV.VALEXISTEN ");
		sql.append(" FROM ");
		sql.append(new StringBuffer()
				.append(DesarrolloConsultas.tablas.get("INPFARTICU"))
				.append(".INPFARTICU ART ")
			.toString());
		sql.append(new StringBuffer(" INNER JOIN ")
			.append(DesarrolloConsultas.tablas.get("INPFINVENT"))
			.append(".INPFINVENT INV ON ART.ID = INV.ARTICULO ")
			.toString());
		sql.append(new StringBuffer(" WHERE INV.BODEGA = ")
			.append(idBodega)
			.toString());
		sql.append(new StringBuffer(" AND INV.ARTICULO = ")
			.append(idArticulo)
			.toString());
		return sql.toString();
	}
	
	
	public String getSQL_IdTipoMovimiento(String codMvto){
		StringBuffer sql = new StringBuffer("SELECT ID ");
		sql.append(" FROM ");
		sql.append(new StringBuffer()
				.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"))
				.append(".INPFTMOVIM ")
			.toString());
		// Limited to movement types grouped under OT. The code is escaped and quoted, so a quote
		// inside it stays part of the literal.
		sql.append(new StringBuffer(" WHERE AGRUPACION = 'OT' AND ")
			.append("CODTIPOMOVIMIENTO = '")
			.append(escaparLiteral(codMvto))
			.append("'")
			.toString());
		sql.append(" AND ESTADO NOT LIKE 'RET'");
		return sql.toString();
	}
	
	
	/**
	 * Retorna el sql de las prioridades no retiradas de la tabla GEPFTPRIOR
	 * @return Cadena con el sql de las prioridades
	 */
	public static String getSQLPrioridad(){
        // Static, so it can be called without the singleton. Its text is the same as
        // getParametrosPrioridad's.
        StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("TIPOPRIORIDAD, ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFTPRIOR"));
		sql.append(".GEPFTPRIOR WHERE ESTADO NOT LIKE '");
		sql.append("RET' ORDER BY ID ASC");
        return sql.toString();
	}
	
	/**
	 * Retorna el sql para la consulta general del pupop de usuarios del sist.
	 * @return
	 */
	public String getSQLUsuarioPupop(){
		// There is no ESTADO filter, so users in every state are listed.
		StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("ID, LOGIN, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO ");
		return sql.toString();
	}

	/**
	 * Retorna el sql para la consulta general del pupop de cuentas contables.
	 * @return
	 */
	protected String getSQLCuentaContablePupop(){
		// Two-argument CONCAT is nested to join three parts, e.g. TIPOPLANCUENTAS A and
		// CUENTACONTABLE 1105 give the heading value A-1105.
		StringBuffer sql = new StringBuffer("SELECT ");
		//codigo para la busqueda del id
		sql.append("ID, CONCAT(CONCAT(TIPOPLANCUENTAS, '-'), CUENTACONTABLE) \"CUENTA CONTABLE\", DESCRIPCION \"DESCRIPCIÓN\"  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		sql.append(".COPFCTACON WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}
}
