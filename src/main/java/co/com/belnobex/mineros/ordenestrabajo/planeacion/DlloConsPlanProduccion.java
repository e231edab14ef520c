package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Clase DlloConsPlanProduccion. Esta clase sirve para ejecutar las diferentes sentencias sql necesarias para 
 * ejecutar las operaciones sobre el plan de producción
 * 
 */
public class DlloConsPlanProduccion {

	/** El log de la aplicación */
	static Logger log = Logger.getLogger(DlloConsPlanProduccion.class);

	private static StringBuffer SQL_CONSULTA = null;
	static {
		// This runs when the class loads, so DesarrolloConsultas.tablas must already hold every
		// schema key used here.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" EPP.ID \"ID\", ");
		// The month is not zero-padded, so month 3 shows as "- 3", not "- 03".
		SQL_CONSULTA.append(" CAST(YEAR(EPP.FECHAPLAN) AS VARCHAR(4)) || ' - ' || CAST(MONTH(EPP.FECHAPLAN) AS VARCHAR(2)) \"AÑO Y MES PLAN\", ");
		SQL_CONSULTA.append(" EPP.FECHAPLAN \"FECHAPLAN\", ");
		SQL_CONSULTA.append(" EPP.DESCRIPCION \"DESCRIPCIONPLAN\", ");
		SQL_CONSULTA.append(" TOT.CODIGO \"TIPO OT\", ");
		SQL_CONSULTA.append(" SEC.CODIGO \"SECCIÓN\", ");
		SQL_CONSULTA.append(" DPP.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\", ");
		SQL_CONSULTA.append(" ART.CODIGOARTICULO \"CÓDIGO ARTÍCULO\", ");
		SQL_CONSULTA.append(" TTO.CODIGO \"TRABAJO X TIPO OT\", ");
		// This falls back from the article id to the trabajo id to the free-text description, so
		// the column holds either an id as text or plain text. DESCRIPCIÓN below follows the same
		// order.
		SQL_CONSULTA.append(" (CASE WHEN DPP.IDARTICULO IS NOT NULL THEN CAST(DPP.IDARTICULO AS VARCHAR(20))");
		SQL_CONSULTA.append(" ELSE (CASE WHEN DPP.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN CAST(DPP.IDARTICULOTRABAJOPORTOT AS VARCHAR(20)) ");
		SQL_CONSULTA.append(" ELSE DPP.DESCRIPCION END) END) \"IDARTICULO\", ");
		SQL_CONSULTA.append(" (CASE WHEN DPP.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION ");
		SQL_CONSULTA.append(" ELSE (CASE WHEN DPP.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION ");
		SQL_CONSULTA.append(" ELSE DPP.DESCRIPCION END) END) \"DESCRIPCIÓN\", ");
		SQL_CONSULTA.append(" UMD.CODIGOUNIDAD \"UNIDAD DE MEDIDA\", ");
		SQL_CONSULTA.append(" DPP.CANTIDADENPROCESO \"CANTIDAD EN PROCESO\", ");
		// A line with no deliveries shows 0 rather than NULL.
		SQL_CONSULTA.append(" COALESCE(DPP.CANTIDADENTREGADA,0) \"CANTIDAD ENTREGADA\", ");
		SQL_CONSULTA.append(" DPP.CANTIDADPRESUPUESTADA \"CANTIDAD PRESUPUESTADA\", ");
		SQL_CONSULTA.append(" CAST(DPP.PORCENTAJEPESO AS NUMERIC) \"PORCENTAJE PESO\", ");
		SQL_CONSULTA.append(" EPP.ESTADO \"ESTADO\", ");
		SQL_CONSULTA.append(" DPP.ID \"IDDETALLEPLAN\", ");
		SQL_CONSULTA.append(" DPP.IDUNIDADMEDIDA \"IDUNIDADMEDIDA\", ");
		SQL_CONSULTA.append(" EPP.USRINGRESA \"USRINGRESA\" ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFENCPLP"));
		SQL_CONSULTA.append(".GEPFENCPLP EPP ");
		SQL_CONSULTA.append("INNER JOIN  "+DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		SQL_CONSULTA.append(".GEPFTIPOOT TOT ON TOT.ID = EPP.IDTIPOOT ");
		SQL_CONSULTA.append("INNER JOIN  "+DesarrolloConsultas.tablas.get("GEPFDETPLP"));
		SQL_CONSULTA.append(".GEPFDETPLP DPP ON DPP.IDPLANPRODUCCION = EPP.ID ");
		SQL_CONSULTA.append("INNER JOIN  "+DesarrolloConsultas.tablas.get("GEPFSECTOT"));
		SQL_CONSULTA.append(".GEPFSECTOT SEC ON SEC.ID = DPP.IDSECCION ");
		SQL_CONSULTA.append("LEFT JOIN  "+DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA.append(".INPFARTICU ART ON ART.ID = DPP.IDARTICULO ");
		SQL_CONSULTA.append("LEFT JOIN  "+DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		SQL_CONSULTA.append(".GEPFTRATOT TTO ON TTO.ID = DPP.IDARTICULOTRABAJOPORTOT ");
		SQL_CONSULTA.append("LEFT JOIN  "+DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		SQL_CONSULTA.append(".GEPFUMEDID UMD ON UMD.ID = DPP.IDUNIDADMEDIDA ");
		// The trailing WHERE 1 = 1 lets callers append conditions that each start with " AND ".
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
	}
	
	/**
	 * getInstance and getInstanceTest share this one field, so whichever runs first fixes the
	 * connection for all later callers. Both constructors also assign it themselves.
	 */
	private static DlloConsPlanProduccion dlloConsPlanProduccion = null;
	public DesarrolloConsultas ds = null;
	/**
	 * This is read once, when the single instance is built, and stamped into every USRINGRESA,
	 * USREDITA and USRAPRUEBA value. The role checks below read VentanaLogueo.usuario at call time
	 * instead.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Constructor de la clase DlloConsPlanProduccion pero de forma privada
	 */
	private DlloConsPlanProduccion() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsPlanProduccion = this;
	}

	/**
	 * Constructor de la clase DlloConsPlanProduccion pero de forma privada, esto con el fin de poder crear conexión 
	 * para pruebas desde el test
	 */
	private DlloConsPlanProduccion(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsPlanProduccion = this;
	}

	/**
	 * Crea una instancia desde la conexion productiva
	 * @return DlloConsPlanProduccion
	 */
	public static DlloConsPlanProduccion getInstance() {
		if (dlloConsPlanProduccion == null) {
			dlloConsPlanProduccion = new DlloConsPlanProduccion();
		}
		return dlloConsPlanProduccion;
	}
	/**
	 * Crea una instancia desde la conexion de pruebas
	 * @return DlloConsPlanProduccion
	 */	
	public static DlloConsPlanProduccion getInstanceTest() {
		if (dlloConsPlanProduccion == null) {
			dlloConsPlanProduccion = new DlloConsPlanProduccion("TEST");
		}
		return dlloConsPlanProduccion;
	}

	/**
	 * Devuelve el SQL de la consulta
	 */
	public String getSQL_CONSULTA() {
		return SQL_CONSULTA.toString();
	}

	/**
	 * Devuelve la matriz de datos arrojada por el resultado de la consulta SQL enviada
	 * @param sql
	 * @return String[][]
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	/**
	 * Metodo que devuelve la conexión por defecto a la base de datos
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Buscar datos. Devuelve la matriz de resultados de una sentencia SQL
	 * 
	 * @param sql, SQL a ejecutar
	 * @return String[][]
	 */
	@SuppressWarnings("static-access")
	public String[][] buscarDatos(String sql) throws SQLException {
		ResultSet rs;
		String[][] resultado = null;
		int nf, nc;
		try {
			rs = ds.dbAS.select(sql);
			nf = ds.numFilasResultSet(rs);
			nc = rs.getMetaData().getColumnCount();
			if (nf > 0) {
				// The first next() comes before the loop and each row ends with another one, so
				// row i is read from cursor position i+1. nf comes from numFilasResultSet and sets
				// the array size.
				resultado = new String[nf][nc];
				if (rs.next())
					for (int i = 0; i < nf; i++) {
						for (int j = 0; j < nc; j++) {
							resultado[i][j] = rs.getString(j + 1);
						}
						rs.next();
					}
			} else {
				// An empty result gives null, not an empty array.
				resultado = null;
			}
			ds.dbAS.cerrarRs(rs);
		} catch (SQLException sqlerr) {
			throw sqlerr;
		}
		return resultado;
	}

	/**
	 * Vector consulta. Devuelve el vector de resultados de una sentencia SQL
	 * 
	 * @param sql, SQL a ejecutar
	 * @return Vector
	 */
	public Vector vectorConsulta(String sql) {
		Vector vResultados = null;
		try {
			String[][] matriz = buscarDatos(sql);
			// The vector is created only after buscarDatos succeeds, so a SQLException returns
			// null while an empty result returns an empty vector.
			vResultados = new Vector();
			if (matriz != null) {
				for (int i = 0; i < matriz.length; i++) {
					Vector fila = new Vector();
					// The width is taken from the first row, and null cells become "".
					for (int j = 0; j < matriz[0].length; j++) {
						if (matriz[i][j] != null)
							fila.add(matriz[i][j]);
						else
							fila.add("");
					}
					vResultados.add(fila);
				}
			}
		} catch (SQLException eSQL) {
			eSQL.printStackTrace();
		}

		return vResultados;
	}

	/**
	 * Retorna el SQL que obtiene el id del plan de producción para una fecha y un tipo de OT
	 *
	 * @param fechaPlan
	 * @param tipoOT
	 * @return String
	 */
	public String getSQLIdPlanProduccion(String fechaPlan, String tipoOT){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" EPP.ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFENCPLP"));
		sql.append(".GEPFENCPLP EPP ");
		// fechaPlan is quoted as text and tipoOT is inlined as a number.
		sql.append(" WHERE EPP.FECHAPLAN = '" + escaparComillas(fechaPlan) + "'");
		sql.append(" AND EPP.IDTIPOOT = " + tipoOT);
		
		return sql.toString();
	}
	
	/**
	 * Devuelve el SQL para el llenado de datos de un nuevo plan de producción sin estar encabezado
	 * @return String
	 */
	public String getSQL_CONSULTA_NUEVOPLANPRODUCCION(String fecha, String tipoOT){
		
		// The 20 columns match SQL_CONSULTA in order and alias, with '' filling columns a plan
		// that is not yet saved lacks, so rows from either query line up by position. DISTINCT
		// collapses the repeated rows that several orders for the same item produce.
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
		sql.append(" '' \"ID\", ");
		// fecha is passed to YEAR and MONTH as a text literal, so it must be in a date form the
		// database accepts.
		sql.append(" CAST(YEAR('" + escaparComillas(fecha) + "') AS VARCHAR(4)) || ' - ' ||");
		sql.append(" CAST(MONTH('" + escaparComillas(fecha) + "') AS VARCHAR(2)) \"AÑO Y MES PLAN\", ");
		sql.append(" '" + escaparComillas(fecha) + "' \"FECHAPLAN\", ");
		sql.append(" '' \"DESCRIPCIONPLAN\", ");
		sql.append(" TOT.CODIGO \"TIPO OT\", ");
		sql.append(" '' \"SECCIÓN\", ");
		sql.append(" OTR.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\", ");
		sql.append(" ART.CODIGOARTICULO \"CÓDIGO ARTÍCULO\", ");
		sql.append(" TTO.CODIGO \"TRABAJO X TIPO OT\", ");
		sql.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN CAST(OTR.IDARTICULO AS VARCHAR(20)) ");
		sql.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN CAST(OTR.IDARTICULOTRABAJOPORTOT AS VARCHAR(20)) ");
		sql.append(" ELSE OTR.DESCRIPCION END) END) \"IDARTICULO\", ");
		sql.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION ");
		sql.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION ");
		sql.append(" ELSE OTR.DESCRIPCION END) END) \"DESCRIPCIÓN\", ");
		sql.append(" UMD.CODIGOUNIDAD \"UNIDAD DE MEDIDA\", ");
		sql.append(" CCP.CANTIDAD \"CANTIDAD EN PROCESO\", ");
		sql.append(" '' \"CANTIDAD ENTREGADA\", ");
		sql.append(" '' \"CANTIDAD PRESUPUESTADA\", ");
		sql.append(" '' \"PORCENTAJE PESO\", ");
		sql.append(" '' \"ESTADO\", ");
		sql.append(" '' \"IDDETALLEPLAN\", ");
		sql.append(" OTR.IDUNIDADMEDIDA \"IDUNIDADMEDIDA\", ");
		sql.append(" '' \"USRINGRESA\" ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFORDENT"));
		sql.append(".GEPFORDENT OTR ");
		sql.append("INNER JOIN  "+DesarrolloConsultas.tablas.get("GEPFSECTOT"));
		sql.append(".GEPFSECTOT SEC ON SEC.ID = OTR.IDSECCION ");
		sql.append("INNER JOIN  "+DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		sql.append(".GEPFTIPOOT TOT ON TOT.ID = SEC.IDTIPOOT ");
		sql.append("LEFT JOIN  "+DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU ART ON ART.ID = OTR.IDARTICULO ");
		sql.append("LEFT JOIN  "+DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		sql.append(".GEPFTRATOT TTO ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ");
		sql.append("LEFT JOIN  "+DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		sql.append(".GEPFUMEDID UMD ON UMD.ID = OTR.IDUNIDADMEDIDA ");
		// Subconsulta con la cantidad requerida agrupada por artículo, trabajo o descripción
		sql.append("INNER JOIN " );
		// This sums CANTIDADREQUERIDA per article, per trabajo, or per free-text description.
		// DESCRIPCION is only filled when both ids are null, so text-only lines group by their
		// text alone.
		sql.append(" (SELECT SUM(CANTIDADREQUERIDA) \"CANTIDAD\", OTR.IDARTICULO, OTR.IDARTICULOTRABAJOPORTOT ,");
		sql.append(" 				CASE WHEN OTR.IDARTICULO IS NULL AND OTR.IDARTICULOTRABAJOPORTOT IS NULL ");
		sql.append(" 				THEN OTR.DESCRIPCION END \"DESCRIPCION\" ");
		sql.append(" 			FROM "+DesarrolloConsultas.tablas.get("GEPFORDENT")+".GEPFORDENT OTR ");
		sql.append("				INNER JOIN  "+DesarrolloConsultas.tablas.get("GEPFSECTOT"));
		sql.append(".GEPFSECTOT SEC ON SEC.ID = OTR.IDSECCION ");
		sql.append("				INNER JOIN  "+DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		sql.append(".GEPFTIPOOT TOT ON TOT.ID = SEC.IDTIPOOT ");
		sql.append("			WHERE (OTR.ESTADO = 'PRO' OR OTR.ESTADO = 'DIL') ");
		// tipoOT is placed in the SQL unquoted here and below, so it must be a numeric id.
		sql.append("				AND TOT.ID = ").append(tipoOT);
		sql.append("			GROUP BY OTR.IDARTICULO, OTR.IDARTICULOTRABAJOPORTOT, ");
		sql.append("			CASE WHEN OTR.IDARTICULO IS NULL AND OTR.IDARTICULOTRABAJOPORTOT IS NULL THEN OTR.DESCRIPCION END) CCP ");
		// A NULL on either side never compares equal, so each order row joins its group only
		// through the key it actually has.
		sql.append(" ON CCP.IDARTICULO = OTR.IDARTICULO OR CCP.IDARTICULOTRABAJOPORTOT = OTR.IDARTICULOTRABAJOPORTOT OR CCP.DESCRIPCION = OTR.DESCRIPCION");
		sql.append(" WHERE (OTR.ESTADO = 'PRO' OR OTR.ESTADO = 'DIL') ");
		sql.append(" AND TOT.ID = " + tipoOT);

		return sql.toString();
	}
	

	/**
	 * Realiza el insert del encabezado del plan de producción
	 * @param datosTO
	 * @return key
	 * @throws SQLException
	 */
	@SuppressWarnings("static-access")
	public String insertarEncabezado(EncPlanProduccionTO datosTO) throws SQLException{
		 String key = null;
			
			StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
			sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFENCPLP"));
			sqlInserta.append(".GEPFENCPLP ( ");
			// The column list and the value list are built under identical conditions in the same
			// order and must stay in step. Blank or null fields are left out entirely, so the
			// database defaults apply.
			if(datosTO.getIdtipoot()!= null && datosTO.getIdtipoot().trim().length() > 0) 
				sqlInserta.append(" IDTIPOOT, ");
			if(datosTO.getFechaplan()!= null && datosTO.getFechaplan().trim().length() > 0) 
				sqlInserta.append(" FECHAPLAN, ");
			if(datosTO.getDescripcion()!= null && datosTO.getDescripcion().trim().length() > 0) 
				sqlInserta.append(" DESCRIPCION, ");
			if(datosTO.getEstado()!= null && datosTO.getEstado().trim().length() > 0) 
				sqlInserta.append(" ESTADO, ");
			// An approver adds two columns, and the VALUES part adds two matching values: the name
			// and CURRENT_TIMESTAMP.
			if(datosTO.getUsraprueba()!= null && datosTO.getUsraprueba().trim().length() > 0){
				sqlInserta.append(" USRAPRUEBA, FECAPRUEBA, ");
			}
			sqlInserta.append("	USRINGRESA, ");
			sqlInserta.append("	FECINGRESA ) ");
			sqlInserta.append(" VALUES ( ");
			if(datosTO.getIdtipoot()!= null && datosTO.getIdtipoot().trim().length() > 0) 
				sqlInserta.append(datosTO.getIdtipoot() + ", ");
			if(datosTO.getFechaplan()!= null && datosTO.getFechaplan().trim().length() > 0) 
				sqlInserta.append("'" +escaparComillas(datosTO.getFechaplan()) + "', ");
			if(datosTO.getDescripcion()!= null && datosTO.getDescripcion().trim().length() > 0) 
				sqlInserta.append("'" +escaparComillas(datosTO.getDescripcion()) + "', ");
			if(datosTO.getEstado()!= null && datosTO.getEstado().trim().length() > 0) 
				sqlInserta.append("'" +escaparComillas(datosTO.getEstado()) + "', ");
			if(datosTO.getUsraprueba()!= null && datosTO.getUsraprueba().trim().length() > 0){
				sqlInserta.append("'"+escaparComillas(datosTO.getUsraprueba()) +"', CURRENT_TIMESTAMP, ");
			}
			sqlInserta.append(" '" + escaparComillas(currentUser) +"', ");
			sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		// This returns the generated header id as text, or null when no key row comes back.
		ResultSet rs= ds.dbAS.insertAutogeneratedKeys(sqlInserta.toString());
		 
	        if (rs.next()) {
	        	key = rs.getInt(1) + "";
	        }
		return key;
	}
	
	/**
	 * Devuelve el SQL parametrizado para el insert del detalle de un plan de producción
	 * @param idEncabezado
	 * @return String
	 */
	/**
	 * Duplica las comillas simples de un valor que se incluye como literal de texto en una sentencia SQL
	 * @param valor
	 * @return String
	 */
	private static String escaparComillas(String valor) {
		// Single quotes are doubled so the value stays one SQL text literal. For example, a'b
		// becomes a''b. Null passes through unchanged.
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * idEncabezado is inlined. The nine placeholders must be bound in this order: section,
	 * inventory flag, article, trabajo, description, unit, quantity in process, budgeted quantity,
	 * weight percentage.
	 */
	public String getSQLInsertDetalle(String idEncabezado){
		StringBuffer sqlInsert = new StringBuffer("INSERT INTO ");
		sqlInsert.append(DesarrolloConsultas.tablas.get("GEPFDETPLP"));
		sqlInsert.append(".GEPFDETPLP ( ");
		sqlInsert.append(" IDPLANPRODUCCION , ");
		sqlInsert.append(" IDSECCION , ");
		sqlInsert.append(" PERTENECEAINVENTARIO , ");
		sqlInsert.append(" IDARTICULO , ");
		sqlInsert.append(" IDARTICULOTRABAJOPORTOT , ");
		sqlInsert.append(" DESCRIPCION , ");
		sqlInsert.append(" IDUNIDADMEDIDA , ");
		sqlInsert.append(" CANTIDADENPROCESO , ");
		sqlInsert.append(" CANTIDADPRESUPUESTADA , ");
		sqlInsert.append(" PORCENTAJEPESO , ");
		sqlInsert.append(" USRINGRESA , ");
		sqlInsert.append(" FECINGRESA ) ");
		
		sqlInsert.append(" VALUES ( ");
		sqlInsert.append(idEncabezado +  ", ");
		sqlInsert.append(" ?, "); //seccion
		sqlInsert.append(" ?, "); //InvertarioSINO
		sqlInsert.append(" ?, "); //articulo
		sqlInsert.append(" ?, "); //Articulo lista de trabajo del tipo de OT
		sqlInsert.append(" ?, "); //Descripcion
		sqlInsert.append(" ?, "); //Unidad de medida
		sqlInsert.append(" ?, "); //Cantidad en proceso
		sqlInsert.append(" ?, "); //Cantidad presupuestada 
		sqlInsert.append(" ?, "); //Porcentaje peso
		
		sqlInsert.append(" " +  "'" + escaparComillas(currentUser) +  "', ");
		sqlInsert.append(" " +  "CURRENT_TIMESTAMP)");
		
		return sqlInsert.toString();
	}
	
	/**
	 * Devuelve el SQL parametrizado para el update de un detalle de un plan de producción
	 * @return String
	 */
	public String getSQLUpdateDetalle(){
		// The parameters are section, budgeted quantity, weight percentage, then the detail id as
		// the fourth.
		StringBuffer sqlUpdate = new StringBuffer("UPDATE ");
		sqlUpdate.append(DesarrolloConsultas.tablas.get("GEPFDETPLP"));
		sqlUpdate.append(".GEPFDETPLP SET ");
		sqlUpdate.append(" IDSECCION = ?, ");
		sqlUpdate.append(" CANTIDADPRESUPUESTADA = ?, ");
		sqlUpdate.append(" PORCENTAJEPESO = ?, ");
		sqlUpdate.append(" USREDITA = '" + escaparComillas(currentUser) +  "', ");
		sqlUpdate.append(" FECEDITA = CURRENT_TIMESTAMP ");
		sqlUpdate.append(" WHERE ID = ? ");
		
		return sqlUpdate.toString();
	}

	
	/**
	 * Elimina un item de un detalle de un plan de producción
	 * @param itemABorrar
	 * @throws SQLException
	 */
	@SuppressWarnings("static-access")
	public void eliminarItem(String itemABorrar) throws SQLException{
		StringBuffer sqlDelete = new StringBuffer("DELETE ");
		sqlDelete.append(DesarrolloConsultas.tablas.get("GEPFDETPLP")).append(".GEPFDETPLP ");
		// itemABorrar is appended right after the -1 with nothing in between, so it must be empty
		// or a comma-led list such as ",12,15", giving IN ( -1,12,15). The -1 keeps the list valid
		// when nothing is passed.
		sqlDelete.append(" WHERE ID IN ( -1" + itemABorrar + ")");
		
		ds.dbAS.delete(sqlDelete.toString());
	}
	
	/**
	 * Verifica si el usuario logueado hace parte del grupo de aprobadores de planes de producción, verifica si pertenece a 
	 * tipoOT determinado
	 *
	 * @param  idTipoOT
	 * @return boolean
	 */
	@SuppressWarnings("static-access")
	public boolean esUsrAprobador(String idTipoOT) throws SQLException{
		boolean ok = false;
		int cuentaRes = 0;

		StringBuffer sql = new StringBuffer("SELECT COUNT(*) ");
		sql.append(" FROM ");
		sql.append(
				new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"))
						.append(".GEPFCRGUSR CGR ").toString());
		sql.append(
				new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).toString());
		sql.append(".TUSUARIO USR ON CGR.USUARIO = USR.ID ");
		sql.append(
				new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).toString());
		sql.append(".GEPFTIPOOT TOT ON TOT.IDUSUARIO = USR.ID ");
		// idTipoOT must not be null. Empty means any OT type. The filter sits in the join's ON
		// clause rather than the WHERE.
		if(!idTipoOT.equalsIgnoreCase(""))
			sql.append(new StringBuffer(" AND TOT.ID = ").append(idTipoOT).toString());
		sql.append(new StringBuffer(" WHERE USR.LOGIN = '").append(escaparComillas(VentanaLogueo.usuario))
				.append("' ").toString());
		// Approvers are users with role PA who are also the type's IDUSUARIO. Any count above zero
		// grants the role.
		sql.append(" AND CGR.CARGO = 'PA'");


		try { 
			ResultSet rs = ds.dbAS.select(sql.toString());
			if (rs != null) {
				if (rs.next()) {
					// If the count cannot be read, it stays 0, which counts as not an approver.
					try { cuentaRes = rs.getInt(1); } catch(Exception e) {}
				} 
			
				ds.dbAS.cerrarRs(rs);
			}
			
		} catch (SQLException e) { 
			log
			.error(new StringBuffer(
					"Error tratando de verificar el responsable o autorizado de Aprobar Plan de Producción : ")
					.append(sql).toString(), e);
			throw e;
		}

		ok = cuentaRes > 0;

		return ok;
	}

	/**
	 * Verifica si el usuario logueado hace parte del grupo de diligenciadores de planes de producción
	 *
	 * @param  idTipoOT
	 * @return boolean
	 */
	@SuppressWarnings("static-access")
	public boolean esUsrDilenciador(String idTipoOT) throws SQLException{
		boolean ok = false;
		int cuentaRes = 0;

		StringBuffer sql = new StringBuffer("SELECT COUNT(*) ");
		sql.append(" FROM ");
		sql.append(
				new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"))
						.append(".GEPFCRGUSR CGR ").toString());
		sql.append(
				new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).toString());
		sql.append(".TUSUARIO USR ON CGR.USUARIO = USR.ID ");
		sql.append(
				new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).toString());
		// Here the match is on IDUSUARIOSECRETARIO and role PD, unlike the approver check.
		sql.append(".GEPFTIPOOT TOT ON TOT.IDUSUARIOSECRETARIO = USR.ID ");
		if(!idTipoOT.equalsIgnoreCase(""))
			sql.append(new StringBuffer(" AND TOT.ID = ").append(idTipoOT).toString());
		sql.append(new StringBuffer(" WHERE USR.LOGIN = '").append(escaparComillas(VentanaLogueo.usuario))
				.append("' ").toString());
		sql.append(" AND CGR.CARGO = 'PD'");

		try { 
			ResultSet rs = ds.dbAS.select(sql.toString());
			if (rs != null) {
				if (rs.next()) {
					try { cuentaRes = rs.getInt(1); } catch(Exception e) {}
				} 
			
				ds.dbAS.cerrarRs(rs);
			}
			
		} catch (SQLException e) { 
			log
			.error(new StringBuffer(
					"Error tratando de verificar el responsable o autorizado de Diligenciar Plan de Producción : ")
					.append(sql).toString(), e);
			throw e;
		}

		ok = cuentaRes > 0;

		return ok;
	}
	
	/**
	 * Devuelve el sentencia SQL que es utilizada para llenar la el combo de TipoOT.
	 * @param usrResponsable
	 * @return String
	 */
	public String getParametrosTipoOT(String usrResponsable, boolean diligenciador, boolean aprobador){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("CODIGO, ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		// NOT LIKE with no wildcard works as "not equal", so only state RET is excluded.
		sql.append(".GEPFTIPOOT WHERE ESTADO NOT LIKE '");
		sql.append("RET'");
		// An empty usrResponsable means no user filter. Both flags allow either role. Only
		// aprobador filters by IDUSUARIO. Any other combination, including neither flag, filters
		// by IDUSUARIOSECRETARIO.
		if(!usrResponsable.equalsIgnoreCase(""))
			if(diligenciador && aprobador)
				sql.append(new StringBuffer(" AND (IDUSUARIOSECRETARIO = ").append(usrResponsable).append(" OR IDUSUARIO = ")
						.append(usrResponsable).append(")").toString());
			else
				if(aprobador){
					sql.append(new StringBuffer(" AND IDUSUARIO = ").append(usrResponsable).toString());
				}else
					sql.append(new StringBuffer(" AND IDUSUARIOSECRETARIO = ").append(usrResponsable).toString());
		sql.append(" ORDER BY ID ASC");
		
		return sql.toString();
	}
	
	/**
	 * Realiza el update sobre el plan de producción con el fin de modificar el estado de este
	 * @param idPlan : id del plan de producción
	 * @param estado : estado que se quiere aplicar
	 * @throws SQLException
	 */
	public void editarEcabezado(String idPlan, String estado) throws SQLException{
		StringBuffer sqlUpdate = new StringBuffer("UPDATE ");
		sqlUpdate.append(DesarrolloConsultas.tablas.get("GEPFENCPLP"));
		sqlUpdate.append(".GEPFENCPLP SET ");
		sqlUpdate.append(" ESTADO = '" + escaparComillas(estado) + "', ");
		// Only APR, in any case, stamps the approving user and time.
		if(estado.equalsIgnoreCase("APR")){
			sqlUpdate.append(" USRAPRUEBA = '" + escaparComillas(currentUser) + "', ");
			sqlUpdate.append(" FECAPRUEBA = CURRENT_TIMESTAMP, ");
		}
		sqlUpdate.append(" USREDITA = '" + escaparComillas(currentUser) +  "', ");
		sqlUpdate.append(" FECEDITA = CURRENT_TIMESTAMP ");
		// idPlan is inlined unquoted and must be a numeric id.
		sqlUpdate.append(" WHERE ID = " + idPlan);
		ds.dbAS.update(sqlUpdate.toString());
	}
	
	/**
	 * Devuelve el sql para verificar el ultimo año y mes del plan de producción cerrado
	 * @return String
	 * */
	public String getSQLAgnoMescerrado(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" ANOCERRADO, MESCERRADO ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		// There is no WHERE clause, so every row of GEPFPARAME comes back.
		sql.append(".GEPFPARAME ");
		
		return sql.toString();
	}
}
