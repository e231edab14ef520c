/*
 * Builds and runs the SQL for work orders and their detail records (consumptions, incentives,
 * operating hours, deliveries, kardex movements), plus lookup queries for selection lists. Fixed
 * query texts are assembled once at class load, each table prefixed from
 * DesarrolloConsultas.tablas, so that map must be filled first; several stop after 'IDOT = ' or an
 * opening quote for the caller to complete. Write methods splice argument values into statement
 * text, quote text through textoSQL, and run it through ds.dbAS. One shared instance from
 * getInstance holds ds and the login user written to the audit columns. buscarDatos and
 * vectorConsulta turn a select into rows of strings.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Delegado encarga de validar la transmisi&oacute;n de mensajes DLL a la capa
 *  de BASE DE DATOS de la LOGICA.<br> En esta clase se encuentran las
 * definiciones de las lineas de sql para: consultas, inserciones, modificaciones
 *  y eliminaciones.
 */
public class DlloConsConcumosPorOT {
	/**
	 * atributo - instancia de la clase.
	 */
	private static DlloConsConcumosPorOT dlloConsPractEstan = null;

	/**
	 * atributo - clase que facilita conexiones con la BD.
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * atributo - usuario que registra las operaciones.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Constructor (privado) de la clase.
	 */
	private DlloConsConcumosPorOT() {
		// Every insert, update, delete and select in this class goes through ds.dbAS, so ds has to
		// be set here before any other method can work.
		ds = DesarrolloConsultas.getInstance();
		// Stores this object as the shared instance, so getInstance hands back this same object
		// from now on.
		dlloConsPractEstan = this;
	}

	/**
	 * Se implementa el patr&oacute;n singleton para obtener una &uacute;nica
	 * instancia de esta clase.
	 * @return instancia de la clase.
	 */
	public static DlloConsConcumosPorOT getInstance() {
		// The first call creates the instance and later calls reuse it. Because currentUser is a
		// plain String field, it keeps the value VentanaLogueo.usuario had at that first call, and
		// later changes to that variable do not reach the audit columns.
		if (dlloConsPractEstan == null) {
			dlloConsPractEstan = new DlloConsConcumosPorOT();
		}

		return dlloConsPractEstan;
	}

	/**
	 * SQL de consulta de la informaci&oacute;n b&aacute;sica de las
	 * &oacute;rdenes de trabajo.
	 */
	private static String SQL_CONSULTA_InformacionBasica = new StringBuffer(
		"SELECT  TOT.CODIGO AS \"TIPO OT\",  SEC.CODIGO AS \"SECCIÓN\",  ORD.ID AS \"NÚMERO OT\",  ORD.PERTENECEAINVENTARIO AS \"PERTENECE INVENTARIO\",  ORD.IDARTICULO, ").append("ORD.IDARTICULOTRABAJOPORTOT, ").append(
			" (CASE WHEN ORD.PERTENECEAINVENTARIO = 'S' THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10)) ELSE (CASE WHEN ORD.PERTENECEAINVENTARIO = 'N' THEN TTOT.CODIGO ELSE '' END) END) AS \"CÓDIGO ARTÍCULO\", ").append(
					"ORD.DESCRIPCION AS \"DESCRIPCIÓN\",").append("  ORD.IDUNIDADMEDIDA,").append("  UNM.CODIGOUNIDAD \"UNIDAD DE MEDIDA\",").append("  ORD.FECHACOMPROMISO \"FECHA COMPROMISO\",  ORD.CANTIDADREQUERIDA ").append("AS \"CANTIDAD REQUERIDA\",")
							.append("  ORD.CANTIDADENTREGADA AS \"CANTIDAD ENTREGADA\", ")
							.append("0 AS \"VALOR TOTAL OT\", ORD.ESTADO \"ESTADO OT\",  ORD.IDSOLICITUDOT,").append("  ORD.IDITEMSOLICITUD,").append("  SEC.IDTIPOOT,").append("  TOT.IDBODEGA as \"BODEGA DEL TIPO OT\", TOT.IDCUENTACONTABLE ,")
							.append(" ORD.DIGITOCHEQUEO AS \"DÍGITO CHEQUEO\", ").append(" (EST.NROESPEC || '-' || EST.DESCRIPCION) AS \"ESPECIFICACIÓN\",").append("  ORD.IDPRIORIDAD,").append("  PRI.TIPOPRIORIDAD AS \"PRIORIDAD\",")
							.append("  ORD.VALOR,").append("  ORD.DESCRIPCIONDETALLADA,").append("  ORD.FECHASOLICITUD,").append("  ORD.USUARIOSOLICITA,").append("  USS.LOGIN \"USR SOLICITA\",").append("  ORD.FECHAAPROBACION,")
							.append("  ORD.USUARIOAPRUEBA,").append("  USA.LOGIN \"USR APRUEBA\",").append("  ORD.FECHAREQUERIDA,").append("  ORD.IDPLANO,").append(" PLA.CODIGOPLANO,")
							.append("  ORD.IDESPECIFICACIONTECNICA,").append("  ENS.IDCENTRODECOSTOS,").append("  TOT.IDCENTROCOSTOS AS \"CENTROCOSTOSTOT\",").append("  CEN.CODCENCOSTOS,").append("  ENS.IDSOLICITANTE,")
							.append("  (CAST(TER.IDENTIFICACION AS VARCHAR(11)) || '-' || TER.RAZONSOCIAL) AS TERCERO,").append("  ORD.OTESPECIAL,").append("  ENS.IDPROYECTO,").append("  PRO.CODIGOPROYECTO,")
							.append(" RAS.CODIGOGRUPO AS \"RASTREABILIDAD\", RAS.ID AS IDRASTREABILIDAD ,").append("  ORD.OBSERVACIONES,").append("  ORD.USRINGRESA,").append("  ORD.OTCONGASTOSINDIRECTOS from ")
							.append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT ORD ").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ARTI ON ORD.IDARTICULO = ARTI.ID")
							.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UNM ON ORD.IDUNIDADMEDIDA = UNM.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS"))
							.append(".PLPFPLANOS PLA ON ORD.IDPLANO = PLA.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(".ESPFESPTEC EST ON ORD.IDESPECIFICACIONTECNICA = EST.ID")
							.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO USS ON ORD.USUARIOSOLICITA = USS.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO"))
							.append(".TUSUARIO USA ON ORD.USUARIOAPRUEBA = USA.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFENCSOT")).append(".GEPFENCSOT ENS ON ENS.NUMEROSOLICITUD = ORD.IDSOLICITUDOT")
							.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CEN ON ENS.IDCENTRODECOSTOS = CEN.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER"))
							.append(".INPFIGETER TER ON ENS.IDSOLICITANTE = TER.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRO ON ENS.IDPROYECTO = PRO.ID")
							.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTPRIOR")).append(".GEPFTPRIOR PRI ON ORD.IDPRIORIDAD = PRI.ID").append(" LEFT JOIN ")
							.append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT SEC ON ORD.IDSECCION = SEC.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
							.append(".GEPFTIPOOT TOT ON SEC.IDTIPOOT = TOT.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"))
							.append(".RAPFRGRUPO RAS ON RAS.CODIGOARTICULO = ORD.IDARTICULO AND RAS.PERTENECEINVENTARIO = 'S'").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT"))
							.append(".GEPFTRATOT TTOT ON ORD.IDARTICULOTRABAJOPORTOT = TTOT.ID").append(" where 1 = 1 and ORD.ESTADO in (").append("'").append("PRO").append("','")
							.append("TER").append("','").append("LIQ").append("','").append("ENT").append("') ").toString();


	/**
	 * SQL de consulta de las entregas de una orden de trabajo.
	 */
	private static String SQL_CONSULTA_Entregas = new StringBuffer(
		"SELECT  DAE.ID,  DAE.CANTIDAD, DAE.FECHAENTREGA as \"FECHA ENTREGA\", DAE.BODEGA as \"ENTREGA BODEGA\", DAE.IDPROYECTO,  PRO.CODIGOPROYECTO AS \"PROYECTO\",  DAE.IDCENTRODECOSTOS,  CEN.CODCENCOSTOS AS \"CENTRO DE COSTOS\",  DAE.IDSOLICITANTE,  (CAST(TER.IDENTIFICACION AS VARCHAR(11)) || '-' || TER.RAZONSOCIAL) AS \"IDENTIFICACIÓN TERCEROS\",  DAE.USRINGRESA  from ").append(
			DesarrolloConsultas.tablas.get("GEPFDARENT")).append(".GEPFDARENT DAE ").append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT ON DAE.IDOT = OT.ID ").append(" LEFT JOIN ").append(
					DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRO ON DAE.IDPROYECTO = PRO.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(
							".COPFCENCOS CEN ON DAE.IDCENTRODECOSTOS = CEN.ID").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ON DAE.IDSOLICITANTE = TER.ID")
							.append(" where  DAE.IDOT = ").toString();

	/**
	 * M&eacute;todo encargado de insertar una Informaci&oacute;n b&aacute;sica.
	 *
	 * @param digitoChequeo
	 * @param perteneceInventario
	 * @param idArticulo
	 * @param descripcion
	 * @param descripcionDetallada
	 * @param idUnidadMedida
	 * @param cantidadRequerida
	 * @param fechaSolicitud
	 * @param usuarioSolicita
	 * @param fechaAprobacion
	 * @param usuarioAprueba
	 * @param fecharequerida
	 * @param fechaCompromiso
	 * @param valor
	 * @param idPlano
	 * @param idEspecificacionTecnica
	 * @param idCentroCostos
	 * @param idTerceros
	 * @param otEspecial
	 * @param prioridad
	 * @param observaciones
	 * @param estado
	 * @param idSolicitudOT
	 * @param idItemSolicitud
	 * @param idSeccion
	 * @param usuarioTermina
	 * 
	 * @throws SQLException
	 *             si se genera un error en el manejo de datos.
	 */
	public void insertaInfoBasica(String digitoChequeo, String perteneceInventario, String idArticulo, String descripcion, String descripcionDetallada, String idUnidadMedida, String cantidadRequerida, String fechaSolicitud,
			String usuarioSolicita, String fechaAprobacion, String usuarioAprueba, String fecharequerida, String fechaCompromiso, String valor, String idPlano, String idEspecificacionTecnica, String idCentroCostos, String idTerceros, 
			String otEspecial, String prioridad, String observaciones, String estado, String idSolicitudOT, String idItemSolicitud, String idSeccion, String usuarioTermina) throws SQLException {
		// Ids, quantities, valor, prioridad and user ids are placed in the statement bare, so each
		// must already be numeric SQL text. An empty one leaves a gap such as ',  ,' and the
		// insert fails. Text and date values are quoted through textoSQL. ESTADO is the single '?'
		// placeholder. FECHATERMINACION, FECHALIQUIDACION and FECHAENTREGA start as NULL.
		// usuarioTermina fills both USUARIOTERMINA and USUARIOLIQUIDA. USRINGRESA takes
		// currentUser and FECINGRESA takes the database clock.
		String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT").append(" ( ").append(" IDSOLICITUDOT, ").append(" IDITEMSOLICITUD, ").append(" DIGITOCHEQUEO, ").append(" PERTENECEAINVENTARIO, ")
				.append(" IDARTICULO, ").append(" DESCRIPCION, ").append(" DESCRIPCIONDETALLADA, ").append(" IDUNIDADMEDIDA, ").append(" CANTIDADREQUERIDA, ").append(" FECHASOLICITUD, ").append(" USUARIOSOLICITA, ").append(" FECHAAPROBACION, ")
				.append(" USUARIOAPRUEBA, ").append(" FECHAREQUERIDA, ").append(" FECHACOMPROMISO, ").append(" VALOR, ").append(" IDPLANO, ").append(" IDESPECIFICACIONTECNICA, ").append(" OTESPECIAL, ").append(" IDPRIORIDAD, ")
				.append(" OBSERVACIONES, ").append(" ESTADO, ").append(" FECHATERMINACION, ").append(" FECHALIQUIDACION, ").append(" FECHAENTREGA,").append(" IDSECCION, ").append(" USUARIOTERMINA, ").append(" USUARIOLIQUIDA, ")
				.append("	USRINGRESA, ").append("	FECINGRESA ) ").append(" values ( ").append(" ").append(idSolicitudOT).append(", ").append(" ").append(idItemSolicitud).append(", ").append(" ").append(digitoChequeo).append(", ")
				.append(" '").append(textoSQL(perteneceInventario)).append("', ").append(" ").append(idArticulo).append(", ").append(" '").append(textoSQL(descripcion)).append("', ").append(" '").append(textoSQL(descripcionDetallada)).append("', ").append(" ")
				.append(idUnidadMedida).append(", ").append(" ").append(cantidadRequerida).append(", ").append(" '").append(textoSQL(fechaSolicitud)).append("', ").append(" ").append(usuarioSolicita).append(", ").append(" '")
				.append(textoSQL(fechaAprobacion)).append("', ").append(" ").append(usuarioAprueba).append(", ").append(" '").append(textoSQL(fecharequerida)).append("', ").append(" '").append(textoSQL(fechaCompromiso)).append("', ").append(" ")
				.append(valor).append(", ").append(" ").append(idPlano).append(", ").append(" ").append(idEspecificacionTecnica).append(", ").append(" '").append(textoSQL(otEspecial)).append("', ").append(" ").append(prioridad)
				.append(", ").append(" '").append(textoSQL(observaciones)).append("', ").append(" ?, ").append(" NULL, ").append(" NULL, ").append(" NULL, ")
				.append(" ").append(idSeccion).append(", ").append(" ").append(usuarioTermina).append(", ").append(" ").append(usuarioTermina).append(", ").append(" '").append(currentUser).append("', ").append(" CURRENT_TIMESTAMP)")
				.toString();

		// Prepares directly on conUpdate rather than using the dbAS helpers, because this
		// statement carries a parameter that has to be bound before it runs.
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta);
		// Index 1 is the only placeholder, the ESTADO value. Binding it with setString means
		// estado needs no manual quoting.
		ps.setString(1, estado);
		ps.executeUpdate();
		ps.close();
	}

	/**
	 * M&eacute;todo encargado de editar la Informaci&oacute;n b&aacute;sica.
	 *
	 *
	 * @param id
	 * @param fechaCompromiso 
	 * @param prioridad
	 * @param descripcionDetallada
	 * @param otEspecial
	 * @param oTConGastosIndirectos 
	 * @param estado
	 * @param digitoChequeo
	 * @param perteneceInventario
	 * @param idArticulo
	 * @param descripcion
	 * @param idUnidadMedida
	 * @param cantidadRequerida
	 * @param fechaSolicitud
	 * @param usuarioSolicita
	 * @param fechaAprobacion
	 * @param usuarioAprueba
	 * @param fecharequerida
	 * @param fechaEntrega
	 * @param valor
	 * @param idPlano
	 * @param idEspecificacionTecnica
	 * @param idCentroCostos
	 * @param idTerceros
	 * @param observaciones
	 * 
	 * @throws SQLException
	 *             si se genera un error en el manejo de datos.
	 */
	public void editarBasica(String id, String fechaCompromiso, String prioridad, String descripcionDetallada, String otEspecial, String oTConGastosIndirectos, String estado, String digitoChequeo, String perteneceInventario,
			String idArticulo, String descripcion, String idUnidadMedida, String cantidadRequerida, String fechaSolicitud, String usuarioSolicita, String fechaAprobacion, String usuarioAprueba, String fecharequerida, String fechaEntrega, String valor,
			String idPlano, String idEspecificacionTecnica, String idCentroCostos, String idTerceros, String observaciones) throws SQLException {
		// Only FECHACOMPROMISO, IDPRIORIDAD, DESCRIPCIONDETALLADA, OTESPECIAL,
		// OTCONGASTOSINDIRECTOS and ESTADO can change here, each only when its argument is
		// non-null and not blank after trim. Every fragment ends in ', ' and USREDITA and FECEDITA
		// always follow, so the SET list stays well formed even when no optional column applies.
		// Example: prioridad '3' with the other optionals blank gives "set IDPRIORIDAD = 3,
		// USREDITA = '<user>', FECEDITA = CURRENT_TIMESTAMP where ID = <id>".
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT").append(" set ").append(
				(fechaCompromiso != null && fechaCompromiso.trim().length() > 0) ? new StringBuffer("	FECHACOMPROMISO = '").append(textoSQL(fechaCompromiso)).append("', ").toString() : "").append(
				(prioridad != null && prioridad.trim().length() > 0) ? new StringBuffer("	IDPRIORIDAD = ").append(prioridad).append(", ").toString() : "").append(
				(descripcionDetallada != null && descripcionDetallada.trim().length() > 0) ? new StringBuffer("	DESCRIPCIONDETALLADA  = '").append(textoSQL(descripcionDetallada)).append("', ").toString() : "").append(
				(otEspecial != null && otEspecial.trim().length() > 0) ? new StringBuffer("	OTESPECIAL = '").append(textoSQL(otEspecial)).append("', ").toString() : "").append(
				(oTConGastosIndirectos != null && oTConGastosIndirectos.trim().length() > 0) ? new StringBuffer("	OTCONGASTOSINDIRECTOS = '").append(textoSQL(oTConGastosIndirectos)).append("', ").toString() : "").append(
				(estado != null && estado.trim().length() > 0) ? new StringBuffer("	ESTADO = '").append(textoSQL(estado)).append("', ").toString() : "").append("	USREDITA = '").append(currentUser).append("', ").append(
						"	FECEDITA = CURRENT_TIMESTAMP ").append(" where  ").append("	ID = ").append(id).toString();

		// id is appended unquoted, so it must be numeric text. An id that matches no row changes
		// nothing.
		ds.dbAS.update(sqlEdita);
	}

	/**
	 * M&eacute;todo encargado de eliminar l&oacute;gicamente la Informaci&oacute;n
	 * b&aacute;sica.
	 *
	 * @param id
	 *            con el identificador de la l&iacute;nea.
	 *
	 * @throws SQLException
	 *             si se genera error en el manejo de datos.
	 */
	public void eliminarBasica(String id) throws SQLException {
		// Deletion is logical: the row stays and ESTADO becomes RET. The basic-information query
		// keeps only PRO, TER, LIQ and ENT, so a retired order drops out of that listing while its
		// detail rows remain.
		String sqlEliminaLogica = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT").append(" set ESTADO = ").append("'").append("RET").append("'")
				.append(" where  ").append(" ID = ").append(id).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * M&eacute;todo encargado de obtener la SQL que consulta la Informaci&oacute;n b&aacute;sica
	 * de orden de trabajo.
	 *
	 * @return la SQL de consulta de la información básica de orden de trabajo.
	 */
	public String getSQL_CONSULTA_InformacionBasica() {
		// The returned query LEFT JOINs each order to its article, unit, plan, specification,
		// requesting and approving users, request header with its cost centre, third party and
		// project, priority, section, OT type, traceability group and work article. An order
		// missing any of these still appears, with nulls. CÓDIGO ARTÍCULO is the inventory article
		// code when PERTENECEAINVENTARIO is 'S', the work-article code when it is 'N', and ''
		// otherwise. VALOR TOTAL OT is always 0 here. Thanks to 'where 1 = 1', further ' and ...'
		// conditions can be appended after the ESTADO filter.
		return SQL_CONSULTA_InformacionBasica;
	}

	/**
	 * SQL de consulta de los art&iacute;culos consumidos por una orden de trabajo.
	 */
	private static String SQL_CONSULTA_Consumos = new StringBuffer(
		"SELECT  C.ID,  OT.ID AS \"CÓDIGO OT\",  C.IDARTICULO,  ART.CODIGOARTICULO AS \"CÓDIGO ARTÍCULO\",").append(
			"  ART.DESCRIPCION AS \"DESCRIPCIÓN\",  C.CANTIDAD,  C.OBSERVACIONES,  C.FECINGRESA as \"FECHA INGRESO\", C.TIPOMOVIMIENTO as \"TIPO MOVIMIENTO\",").append(
					" C.CONREPROCESO as \"REPROCESO\", ").append("C.USRINGRESA  from ").append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU C ").append(" INNER JOIN ").append(
							DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT ON C.IDOT = OT.ID ").append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(
									".INPFARTICU ART ON C.IDARTICULO = ART.ID ").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFCONVUM")).append(".GEPFCONVUM CUM ON CUM.IDARTICULO = ART.ID ").append(
											" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UMEA ON UMEA.ID = CUM.IDUNIDADMEDIDABASE ").append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID"))
													.append(".GEPFUMEDID UME ON UME.ID = ART.UNIDADMEDIDA").append(" where  C.IDOT = ").toString();

	/**
	 * SQL de consulta de los incentivos de una orden de trabajo.
	 */
	private static String SQL_CONSULTA_Incentivos = new StringBuffer(
		"SELECT  I.ID,  I.NUMERODOCUMENTO,  I.PERSONA AS \"CÓDIGO EMPLEADO\","
			+ "  (rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) AS NOMBRES,"
			+ "  (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)) as APELLIDOS, I.FECHA,  I.VALOR,  I.CONREPROCESO \"REPROCESO\", I.USRINGRESA  " + "from ")
			.append(DesarrolloConsultas.tablas.get("GEPFDINCEN")).append(".GEPFDINCEN I ").append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT ON I.IDOT = OT.ID ")
			.append("INNER JOIN ").append(DesarrolloConsultas.tablas.get("MPERSO00")).append(".MPERSO00 MP ON TRIM(MP.COEMPL) = TRIM(I.PERSONA) ").append(" where  I.IDOT = ").toString();

	/**
	 * M&eacute;todo encargado de insertar una Articulos consumos.
	 *
	 * @param idOT
	 * @param idArticulo
	 * @param cantidad
	 * @param observaciones
	 * @param tipoMovimiento
	 * @param valorUnitario
	 * @param valorTotal
	 * @return identificador de registro.
	 * @throws SQLException
	 *             si se genera un error en el manejo de datos.
	 */
	public String insertaConsumos(String idOT, String idArticulo, String cantidad, String observaciones, String tipoMovimiento, String valorUnitario, String valorTotal) throws SQLException {
		// Stays null when no generated key comes back, and null is then what the caller receives.
		String key = null;
		// TIPOMOVIMIENTO is written as the fixed literal 'I'. Only observaciones is quoted. idOT,
		// idArticulo, cantidad, valorUnitario and valorTotal go in bare and must be numeric text.
		String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU").append(" ( ").append(" IDOT, ").append(" IDARTICULO, ").append(" CANTIDAD, ").append(" OBSERVACIONES, ")
				.append(" TIPOMOVIMIENTO, ").append(" VALORUNITARIO, ").append(" VALORTOTAL, ").append("	USRINGRESA, ").append("	FECINGRESA ) ").append(" values ( ").append(" ").append(idOT).append(", ").append(" ").append(idArticulo)
				.append(", ").append(" ").append(cantidad).append(", ").append(" '").append(textoSQL(observaciones)).append("', ").append(" '").append("I").append("', ").append(" ").append(valorUnitario).append(", ")
				.append(" ").append(valorTotal).append(", ").append(" '").append(currentUser).append("', ").append(" CURRENT_TIMESTAMP)").toString();
		// The ResultSet from insertAutogeneratedKeys is read as key rows: the first column of its
		// first row is taken as the new consumption ID.
		ResultSet rs = ds.dbAS.insertAutogeneratedKeys(sqlInserta.toString());
		if (rs.next()) {
			// getInt followed by String.valueOf turns the key into decimal text, so key 1542
			// becomes "1542". Appending "" leaves it unchanged.
			key = new StringBuffer(String.valueOf(rs.getInt(1))).append("").toString();
		}
		return key;
	}

	/**
	 * M&eacute;todo encargado de insertar un incentivo.
	 *
	 * @param idOT
	 * @param nroDocumento
	 * @param persona
	 * @param fecha
	 * @param valor
	 * @throws SQLException
	 *             si se genera un error en el manejo de datos.
	 */
	public void insertaIncentivo(String idOT, String nroDocumento, String persona, String fecha, String valor) throws SQLException {
		// nroDocumento and valor go in unquoted and must be numeric text. persona and fecha are
		// quoted, so fecha has to be in a form the database accepts for FECHA.
		String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("GEPFDINCEN")).append(".GEPFDINCEN").append(" ( ").append(" IDOT, ").append(" NUMERODOCUMENTO, ").append(" PERSONA, ").append(" FECHA,")
				.append(" VALOR, ").append("	USRINGRESA, ").append("	FECINGRESA ) ").append(" values ( ").append(" ").append(idOT).append(", ").append(" ").append(nroDocumento).append(", ").append(" '").append(textoSQL(persona)).append("', ")
				.append(" '").append(textoSQL(fecha)).append("', ").append(" ").append(valor).append(", ").append(" '").append(currentUser).append("', ").append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * M&eacute;todo encargado de editar la Articulos consumos.
	 *
	 * @param id
	 * @param idOT
	 * @param observaciones
	 * @throws SQLException
	 *             si se genera un error en el manejo de datos.
	 */
	public void editarConsumos(String id, String idOT, String observaciones) throws SQLException {
		// IDOT changes only for a non-blank idOT. The observaciones test uses '>= 0', which any
		// non-null string meets, so a non-null observaciones always overwrites the column, even
		// with blank text. Only null leaves it as it is.
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU").append(" set ").append(
				(idOT != null && idOT.trim().length() > 0) ? new StringBuffer("	IDOT = ").append(idOT).append(", ").toString() : "").append(
				(observaciones != null && observaciones.trim().length() >= 0) ? new StringBuffer("	OBSERVACIONES = '").append(textoSQL(observaciones)).append("', ").toString() : "").append("	USREDITA = '").append(currentUser).append("', ")
				.append("	FECEDITA = CURRENT_TIMESTAMP ").append(" where  ").append("	ID = ").append(id).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * M&eacute;todo encargado de editar un incentivo.
	 *
	 *
	 * @param id
	 * @param idOT
	 * @param nroDocumento
	 * @param persona
	 * @param fecha
	 * @param valor
	 * 
	 * @throws SQLException
	 *             si se genera un error en el manejo de datos.
	 */
	public void editarIncentivos(String id, String idOT, String nroDocumento, String persona, String fecha, String valor) throws SQLException {
		// IDOT, NUMERODOCUMENTO and PERSONA are set only when non-blank. FECHA and VALOR use '>=
		// 0', so any non-null value is written, blank included. A blank valor produces 'VALOR = ,'
		// and the update fails, so pass null to leave a column unchanged.
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFDINCEN")).append(".GEPFDINCEN").append(" set ").append(
				(idOT != null && idOT.trim().length() > 0) ? new StringBuffer("	IDOT = ").append(idOT).append(", ").toString() : "").append(
				(nroDocumento != null && nroDocumento.trim().length() > 0) ? new StringBuffer("	NUMERODOCUMENTO = ").append(nroDocumento).append(", ").toString() : "").append(
				(persona != null && persona.trim().length() > 0) ? new StringBuffer("	PERSONA = '").append(textoSQL(persona)).append("', ").toString() : "").append(
				(fecha != null && fecha.trim().length() >= 0) ? new StringBuffer("	FECHA  = '").append(textoSQL(fecha)).append("', ").toString() : "").append(
				(valor != null && valor.trim().length() >= 0) ? new StringBuffer("	VALOR = ").append(valor).append(", ").toString() : "").append("	USREDITA = '").append(currentUser).append("', ").append(
						"	FECEDITA = CURRENT_TIMESTAMP ").append(" where  ").append("	ID = ").append(id).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * M&eacute;todo encargado de eliminar un registro de Articulos consumos.
	 *
	 * @param id
	 *            con el identificador de la l&iacute;nea.
	 *
	 * @throws SQLException
	 *             si se genera error en el manejo de datos.
	 */
	public void eliminarConsumos(String id) throws SQLException {
		// This is a physical delete, unlike eliminarBasica: the consumption row is removed
		// outright. The DELETE goes through dbAS.update like any other non-insert statement.
		String sqlEliminaLogica = new StringBuffer("delete from ").append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU ").append(" where ID = ").append(id).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * M&eacute;todo encargado de obtener la SQL que consulta la Articulos consumos
	 * de orden de trabajo.
	 *
	 * @return la SQL de consulta de los consumos de orden de trabajo.
	 */
	public String getSQL_CONSULTA_Consumos() {
		// Consumption rows come with the OT id and the article code and description. The OT and
		// article joins are INNER, so a consumption whose OT or article is missing is not listed.
		// The text ends in 'C.IDOT = ', and the caller appends the OT id. The unit and conversion
		// joins add no selected column, but an article with several conversion rows repeats each
		// of its consumptions once per row.
		return SQL_CONSULTA_Consumos;
	}

	/**
	 * M&eacute;todo encargado de obtener la SQL que consulta las incentivos
	 *
	 * @return la SQL de consulta de los incentivos
	 */
	public String getSQL_CONSULTA_Incentivos() {
		// Names come from the personnel table, matched on TRIM(MP.COEMPL) = TRIM(I.PERSONA) so
		// padding differences do not break the match. The INNER JOIN hides incentives whose person
		// is not found. The text ends in 'I.IDOT = ' for the caller's OT id.
		return SQL_CONSULTA_Incentivos;
	}

	/**
	 * M&eacute;todo encargado de obtener la SQL que consulta las entregas
	 *
	 * @return la SQL de consulta de las entregas
	 */
	public String getSQL_CONSULTA_Entregas() {
		// Returns the deliveries of one order, with project, cost centre and third party shown as
		// 'identification-name'. Those three are LEFT JOINs, so a delivery without them still
		// appears. The text ends in 'DAE.IDOT = ', and the OT id must be appended.
		return SQL_CONSULTA_Entregas;
	}

	/**
	 * SQL de consulta de las horas operativas de una orden de trabajo.
	 */
	private static String SQL_CONSULTA_Horas_Operativas = new StringBuffer(
		"SELECT  (CASE WHEN HO.ADMINISTRATIVA = 'S' THEN 'Administrativa' ELSE (CASE WHEN HO.ADMINISTRATIVA = 'M' THEN 'Tiempo Muerto' ELSE 'OT' END) END) AS \"TIPO HORA\", HO.IDCONCEPTO AS \"CÓDIGO CONCEPTO\",").append(
			"  MC1.DCCPTO AS \"CONCEPTO\",").append("  HO.PERSONA AS \"CÓDIGO PERSONA\",").append("  (rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) AS NOMBRES,")
				.append("  (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)) as APELLIDOS,").append(" HO.HORAS AS \"NÚMERO DE HORAS\",").append("  HO.VALORHORA as \"VALOR HORAS\",")
				.append("HO.PORCENTAJEGASTOSINDIRECTOS AS \"% GASTOS INDIRECTOS\", ").append(" HO.CONREPROCESO \"REPROCESO\", ").append("HO.ID, ").append("HO.IDOT, ").append("MP.COTUAC as TURNO,")
				.append(" MP.VLBAH1 as VALORHORANOMINA,").append(" HO.FECHAINICIO AS \"FECHA INICIO\",").append(" CAST(HO.HORAINICIO AS VARCHAR(8)) AS \"HORA INICIO\",").append(" HO.FECHAFIN AS \"FECHA FIN\",")
				.append(" CAST(HO.HORAFIN AS VARCHAR(8)) AS \"HORA FIN\",").append(" COALESCE(HO.IDTIEMPOMUERTO,0) AS IDTIEMPOMUERTO,").append(" COALESCE(MUE.CODIGO,'') AS \"CODIGO TIEMPOMUERTO\",").append(" HO.VALORHORA,")
				.append(" HO.VALOR AS \"VALOR HORA CALCULADO\",")
				.append(" HO.ADMINISTRATIVA,")
				.append(" HO.DESCRIPCION,").append("HO.USRINGRESA  from ").append(DesarrolloConsultas.tablas.get("GEPFDHOPER")).append(".GEPFDHOPER HO INNER JOIN ").append(DesarrolloConsultas.tablas.get("MPERSO00")).append(
						".MPERSO00 MP ON TRIM(MP.COEMPL) = TRIM(HO.PERSONA) ").append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).append(".MCONCE01 MC1 ON MC1.COCONC = HO.IDCONCEPTO ").append(" LEFT JOIN ").append(
								DesarrolloConsultas.tablas.get("GEPFTMUERT")).append(".GEPFTMUERT MUE ON MUE.ID = HO.IDTIEMPOMUERTO ").append(" WHERE 1 = 1 AND HO.IDOT = ").toString();

	/**
	 * M&eacute;todo encargado de insertar una horas operativas.
	 *
	 * @param idOT
	 * @param persona
	 * @param fechaHoraInicio
	 * @param fechaHoraFin
	 * @param horas
	 * @param idConcepto
	 * @param valorHora
	 * @param valor
	 * @param adminsitrativa
	 * @param descripcion
	 * @throws SQLException
	 *             si se genera un error en el manejo de datos.
	 */
	public void insertaHorasOperativas(String idOT, String persona, String fechaHoraInicio, String fechaHoraFin, String horas, String idConcepto, String valorHora, String valor, String adminsitrativa, String descripcion)
			throws SQLException {
		// An empty valor is stored as 1: "" gives VALOR = 1, while "25000" stays 25000. valor must
		// not be null, because equals is called on it. idOT, horas and valorHora go in bare.
		// persona, both date-times, idConcepto, adminsitrativa and descripcion are quoted.
		// adminsitrativa decides the TIPO HORA label in the hours query: 'S' is administrative,
		// 'M' is dead time, and any other value is OT.
		String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("GEPFDHOPER")).append(".GEPFDHOPER").append(" ( ").append(" IDOT, ").append(" PERSONA, ").append(" FECHAINICIO, ").append(" FECHAFIN, ")
				.append(" HORAS, ").append(" IDCONCEPTO, ").append(" VALORHORA, ").append(" VALOR, ").append(" ADMINISTRATIVA, ").append(" DESCRIPCION, ").append("	USRINGRESA, ").append("	FECINGRESA ) ").append(" values ( ").append(" ")
				.append(idOT).append(", ").append(" '").append(textoSQL(persona)).append("', ").append(" '").append(textoSQL(fechaHoraInicio)).append("', ").append(" '").append(textoSQL(fechaHoraFin)).append("', ").append(" ").append(horas).append(", ")
				.append(" '").append(textoSQL(idConcepto)).append("', ").append(" ").append(valorHora).append(", ").append(" ").append((valor.equals("") ? "1" : valor)).append(", ").append(" '").append(textoSQL(adminsitrativa)).append("', ").append(
						" '").append(textoSQL(descripcion)).append("', ").append(" '").append(currentUser).append("', ").append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * M&eacute;todo encargado de editar la horas operativas.
	 */
	public void editarHorasOperativas(String id, String idOT, String persona, String fechaHoraInicio, String fechaHoraFin, String horas, String idConcepto, String valorHora, String valor, String adminsitrativa, String descripcion)
			throws SQLException {
		// IDOT, PERSONA, FECHAHORAINICIO, FECHAHORAFIN and HORAS are set only when non-blank.
		// IDCONCEPTO, VALORHORA, VALOR, ADMINISTRATIVA and DESCRIPCION use '>= 0', so any non-null
		// value is written, blank included. Pass null for any column that must keep its value.
		// USREDITA and FECEDITA are always stamped.
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFDHOPER")).append(".GEPFDHOPER").append(" set ").append(
				(idOT != null && idOT.trim().length() > 0) ? new StringBuffer("	IDOT = ").append(idOT).append(", ").toString() : "").append(
				(persona != null && persona.trim().length() > 0) ? new StringBuffer("	PERSONA = '").append(textoSQL(persona)).append("', ").toString() : "").append(
				(fechaHoraInicio != null && fechaHoraInicio.trim().length() > 0) ? new StringBuffer("	FECHAHORAINICIO = '").append(textoSQL(fechaHoraInicio)).append("', ").toString() : "").append(
				(fechaHoraFin != null && fechaHoraFin.trim().length() > 0) ? new StringBuffer("	FECHAHORAFIN = '").append(textoSQL(fechaHoraFin)).append("', ").toString() : "").append(
				(horas != null && horas.trim().length() > 0) ? new StringBuffer("	HORAS = ").append(horas).append(", ").toString() : "").append(
				(idConcepto != null && idConcepto.trim().length() >= 0) ? new StringBuffer("	IDCONCEPTO = '").append(textoSQL(idConcepto)).append("', ").toString() : "").append(
				(valorHora != null && valorHora.trim().length() >= 0) ? new StringBuffer("	VALORHORA = ").append(valorHora).append(", ").toString() : "").append(
				(valor != null && valor.trim().length() >= 0) ? new StringBuffer("	VALOR = ").append(valor).append(", ").toString() : "").append(
				(adminsitrativa != null && adminsitrativa.trim().length() >= 0) ? new StringBuffer("	ADMINISTRATIVA = '").append(textoSQL(adminsitrativa)).append("', ").toString() : "").append(
						(descripcion != null && descripcion.trim().length() >= 0) ? new StringBuffer("	DESCRIPCION = '").append(textoSQL(descripcion)).append("', ").toString() : "").append("	USREDITA = '").append(currentUser).append("', ").append(
								"	FECEDITA = CURRENT_TIMESTAMP ").append(" where  ").append("	ID = ").append(id).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * M&eacute;todo encargado de eliminar un registro de horas operativas.
	 *
	 * @param id
	 * @throws SQLException
	 *             si se genera error en el manejo de datos.
	 */
	public void eliminarHorasOperativas(String id) throws SQLException {
		// Physically deletes one hours row by ID. Other rows of the same OT are untouched.
		String sqlEliminaLogica = new StringBuffer("DELETE FROM ").append(DesarrolloConsultas.tablas.get("GEPFDHOPER")).append(".GEPFDHOPER").append(" where ID = ").append(id).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * M&eacute;todo encargado de eliminar un incentivo.
	 *
	 * @param id
	 * @throws SQLException
	 *             si se genera error en el manejo de datos.
	 */
	public void eliminarIncentivos(String id) throws SQLException {
		// Physically deletes one incentive row by ID. The order and its other detail rows are
		// untouched.
		String sqlEliminaLogica = new StringBuffer("DELETE FROM ").append(DesarrolloConsultas.tablas.get("GEPFDINCEN")).append(".GEPFDINCEN").append(" where ID = ").append(id).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * M&eacute;todo encargado de obtener la SQL que consulta las horas operativas
	 * de orden de trabajo.
	 *
	 * @return la SQL de consulta de las horas operativas de orden de trabajo.
	 */
	public String getSQL_CONSULTA_Horas_Operativas() {
		// TIPO HORA comes from ADMINISTRATIVA: 'S' gives Administrativa, 'M' gives Tiempo Muerto,
		// and anything else gives OT. Start and end times are cast to VARCHAR(8) text. A row
		// without a dead-time reference shows IDTIEMPOMUERTO 0 and an empty code through COALESCE.
		// Person and concept are INNER JOINs, so hours whose employee or concept is missing are
		// left out. The text ends in 'HO.IDOT = ', and the caller appends the OT id.
		return SQL_CONSULTA_Horas_Operativas;
	}

	/**
	 * Passes the query straight to DesarrolloConsultas.matrizConsulta. Unlike buscarDatos below,
	 * the rows are converted by that class.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	/**
	 * M&eacute;todo encargado de obtener un objeto tipo
	 * co.com.belnobex.mineros.db.DesarrolloConsultas.
	 * 
	 * @return ds
	 */
	public DesarrolloConsultas getDsppal() {
		// Returns the same ds object this class uses, so callers work through the same query
		// helper.
		return ds;
	}

	/**
	 * Lists active third-party types only (ESTADO = 'ACT'), with the ESPROVEEDOR flag as the
	 * fourth column.
	 */
	public String getSqlTipoTercero() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		sql.append(".INPFTIPTER ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}

	/**
	 * Returns, for each article that is not retired, the unit to display. When a conversion row
	 * exists (CUM.IDUNIDADMEDIDAFINAL not null), the label is 'Unidad Medida Alterna' and the unit
	 * is the conversion code. Otherwise the label is 'Unidad Medida' and the unit is the article's
	 * own code.
	 */
	public String getSQLIdarticulo() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("ART.ID, ART.CODIGOARTICULO, ART.DESCRIPCION ");
		sql.append(",(CASE WHEN CUM.IDUNIDADMEDIDAFINAL IS NOT NULL THEN 'Unidad Medida Alterna' ELSE 'Unidad Medida' END) AS TITULOUNIDADMEDIDA");
		sql.append(",(CASE WHEN CUM.IDUNIDADMEDIDAFINAL IS NOT NULL THEN CUM.CODIGO ELSE UME.CODIGOUNIDAD END) AS UNIDADMEDIDA");
		// The null defaults keep arithmetic usable: a missing normal unit value reads as 0, and a
		// missing factor reads as 1, so a quantity of 5 times the factor stays 5 for an article
		// without conversion.
		sql.append(",coalesce(ART.VALORUNITNORMAL,0) as VALORUNITNORMAL, coalesce(CUM.FACTORCONVERSION,1) as FACTORCONVERSION");
		sql.append(" from ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU ART");
		sql.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFCONVUM")).append(".GEPFCONVUM CUM ON CUM.IDARTICULO = ART.ID ");
		sql.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UMEA ON UMEA.ID = CUM.IDUNIDADMEDIDABASE ");
		sql.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UME ON UME.ID = ART.UNIDADMEDIDA");
		// This ESTADO test leaves retired articles out of the list.
		sql.append(" WHERE ART.ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}

	/**
	 * Lists only active units (ESTADO = 'ACT'), with ID, code and description in that order.
	 */
	public String getSQLIdunidadmedidabase() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOUNIDAD, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		sql.append(".GEPFUMEDID");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}

	/**
	 * Lists plan ID, code and name, leaving out rows whose ESTADO matches the pattern 'RE'.
	 */
	public String getSQLCodigodeplano() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOPLANO, NOMBREPLANO ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sql.append(".PLPFPLANOS").append(" WHERE ESTADO NOT LIKE '");
		sql.append("RE");
		sql.append("'");
		return sql.toString();
	}

	/**
	 * Lists technical specifications that are not retired. NROESPEC and DESCRIPCION are the same
	 * pair the basic query joins as 'number-description'.
	 */
	public String getSQLCodigoespecificaciontecnica() {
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
	 * Lists cost centres with ID, code and description, leaving out retired ones.
	 */
	public String getSQLCentrocostos() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCENCOSTOS, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		sql.append(".COPFCENCOS").append(" WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}

	/**
	 * Lists third parties by ID, identification and business name, leaving out retired ones.
	 */
	public String getSQLTerceros() {
		StringBuffer sqlSelect = new StringBuffer("SELECT ");
		sqlSelect.append(" A.ID,");
		sqlSelect.append(" A.IDENTIFICACION, ");
		sqlSelect.append(" A.RAZONSOCIAL");
		sqlSelect.append(" FROM ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		sqlSelect.append(".INPFIGETER A ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(" A.ESTADO <> 'RET'");
		return sqlSelect.toString();
	}

	/**
	 * Returns every user, with no state filter. Calling toString on a String returns the same
	 * text.
	 */
	public String getSQLIdusuario() {
		String sql = null;
		sql = new StringBuffer("SELECT ID,LOGIN,DESCRIPCION ").append(" FROM ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO ").toString();
		return sql.toString();
	}

	/**
	 * Builds each employee's description as surnames then names: PRIAPE, SEGAPE, NCEMP1, NCEMP2 of
	 * 'A', 'B', 'C', 'D' give 'A B C D'. rtrim strips trailing blanks before each single
	 * separating space. TURNO and VALORHORANOMINA are the COTUAC and VLBAH1 columns that the hours
	 * query also reads. No state filter applies.
	 */
	public String getSQLCodigo() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("TRIM(COEMPL) as CODIGO, (rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2)) as DESCRIPCION ");
		sql.append(",(rtrim(NCEMP1) || ' ' || rtrim(NCEMP2)) as NOMBRES ");
		sql.append(",(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)) as APELLIDOS");
		sql.append(",COTUAC as TURNO");
		sql.append(",VLBAH1 as VALORHORANOMINA");
		sql.append(" FROM ").append(DesarrolloConsultas.tablas.get("MPERSO00")).append(".MPERSO00");
		return sql.toString();
	}

	/**
	 * Lists every dead-time code with ID, code and description, with no filter.
	 */
	public String getSQLCodigoTiempoMuerto() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION ");
		sql.append(" FROM ").append(DesarrolloConsultas.tablas.get("GEPFTMUERT")).append(".GEPFTMUERT");
		return sql.toString();
	}

	/**
	 * Lists every concept of MCONCE01 as CODIGO and DESCRIPCION, with no filter. The same concept
	 * code is what the hours query joins on HO.IDCONCEPTO.
	 */
	public String getSQLConceptos() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("COCONC AS CODIGO, DCCPTO AS DESCRIPCION ");
		sql.append(" FROM ").append(DesarrolloConsultas.tablas.get("MCONCE01")).append(".MCONCE01 ");
		return sql.toString();
	}

	/**
	 * Lists projects with ID, code and description, leaving out retired ones.
	 */
	public String getSQLProyecto() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOPROYECTO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFPROYEC"));
		sql.append(".COPFPROYEC WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}

	/**
	 * Lists OT types as code then ID, in ascending ID order, so the list keeps a stable order
	 * between calls.
	 */
	public String getParametrosIdtipoot() {
		String sql = null;
		sql = new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT").append(" ORDER BY ID ASC").toString();
		return sql;
	}

	/**
	 * Lists priorities that are not retired, as name then ID, in ascending ID order.
	 */
	public String getPrioridades() {
		String sql = null;
		sql = new StringBuffer("select TIPOPRIORIDAD, ID from ").append(DesarrolloConsultas.tablas.get("GEPFTPRIOR")).append(".GEPFTPRIOR").append(" WHERE ESTADO <> '").append(
				"RET").append("' ORDER BY ID ASC").toString();
		return sql;
	}

	/**
	 * A StringBuffer prefix that ends in 'B.BODEGA = '. The getter returns a new String each time,
	 * so appending to that result never changes this buffer.
	 */
	private static StringBuffer SQL_CONSULTAINVETARIO = null;

	static {
		// Static blocks run in textual order after the fields declared above them, so
		// DesarrolloConsultas.tablas is read here only once, at class load.
		SQL_CONSULTAINVETARIO = new StringBuffer("SELECT ");
		SQL_CONSULTAINVETARIO.append(" B.COSTUNITAR,  ");
		SQL_CONSULTAINVETARIO.append(" B.EXISTENCIAS, ");
		SQL_CONSULTAINVETARIO.append(" B.VALEXISTEN ");
		SQL_CONSULTAINVETARIO.append(" FROM ");
		// Joins articles with their inventory rows. The query returns unit cost, stock and stock
		// value in that column order, and the caller appends the warehouse id.
		SQL_CONSULTAINVETARIO.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
		SQL_CONSULTAINVETARIO.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT B ON A.ID = B.ARTICULO ").toString());
		SQL_CONSULTAINVETARIO.append(" WHERE B.BODEGA = ");
	}

	/**
	 * Returns a fresh copy of the prefix. The warehouse id must be appended to complete the WHERE
	 * clause.
	 */
	public String getSQL_CONSULTA_Inventario() {
		return SQL_CONSULTAINVETARIO.toString();
	}

	private static StringBuffer SQL_CONSULTACUENTACONTABLE = null;

	static {
		// The text stops right after the opening quote of TIPOPLANCUENTAS, so the caller appends a
		// plan type, such as the one getTipoPlanCuenta returns, and then a closing quote.
		SQL_CONSULTACUENTACONTABLE = new StringBuffer("SELECT ");
		SQL_CONSULTACUENTACONTABLE.append(" ID  ");
		SQL_CONSULTACUENTACONTABLE.append(" FROM ");
		SQL_CONSULTACUENTACONTABLE.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ").toString());
		SQL_CONSULTACUENTACONTABLE.append(" WHERE TIPOPLANCUENTAS = '");
	}

	private static StringBuffer SQL_CONSULTATIPOMVTO = null;

	static {
		SQL_CONSULTATIPOMVTO = new StringBuffer("SELECT ");
		SQL_CONSULTATIPOMVTO.append(" ID  ");
		SQL_CONSULTATIPOMVTO.append(" FROM ");
		SQL_CONSULTATIPOMVTO.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM ").toString());
		// Only movement types of the OT grouping qualify. The text stops after the opening quote
		// of CODTIPOMOVIMIENTO, so the code and a closing quote must be appended.
		SQL_CONSULTATIPOMVTO.append(" WHERE AGRUPACION = 'OT' AND CODTIPOMOVIMIENTO = '");
	}

	/**
	 * Returns a new String from the account prefix built at class load.
	 */
	public String getSQL_CONSULTA_CtaCon() {
		return SQL_CONSULTACUENTACONTABLE.toString();
	}

	/**
	 * Finds a consumption ID by exact match on OT, article, quantity and entry timestamp. idOT,
	 * idArticulo and cantidad are bare numeric text. fechaIngresa is quoted and must match
	 * FECINGRESA as the database compares timestamp text. More than one ID comes back when all
	 * four values repeat.
	 */
	public String getSQL_CONSULTA_CONSUMO(String idOT, String idArticulo, String cantidad, String fechaIngresa) {
		StringBuffer SQL_CONSULTAIDCONSUMO = null;
		SQL_CONSULTAIDCONSUMO = new StringBuffer("SELECT ");
		SQL_CONSULTAIDCONSUMO.append(" ID  ");
		SQL_CONSULTAIDCONSUMO.append(" FROM ");
		SQL_CONSULTAIDCONSUMO.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU ").toString());
		SQL_CONSULTAIDCONSUMO.append(new StringBuffer(" WHERE IDOT = ").append(idOT).append(" AND IDARTICULO = ").append(idArticulo).append(" and CANTIDAD = ").append(cantidad).toString());
		SQL_CONSULTAIDCONSUMO.append(new StringBuffer(" and FECINGRESA ='").append(textoSQL(fechaIngresa)).append("'").toString());
		return SQL_CONSULTAIDCONSUMO.toString();
	}

	public void insertarKardex(KardexTO datosTO) throws SQLException {
		// Writes one kardex movement: 23 values from datosTO, then currentUser and
		// CURRENT_TIMESTAMP, in the same order as the 25 columns listed. Adding a column means
		// adding its value at the same position. Numeric getters go through String.valueOf
		// unquoted, and text getters are quoted with textoSQL.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sqlInserta.append(".INPFKARDEX").append(" ( ");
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
		sqlInserta.append(" CANTIDFINAL, ");
		sqlInserta.append(" COSTUNITARFNAL, ");
		sqlInserta.append(" VALFINAL, ");
		sqlInserta.append(" ENCONSIGN, ");
		sqlInserta.append(" CENTCOSTOS, ");
		sqlInserta.append(" TIPOOT, ");
		sqlInserta.append(" CUENTACTABLE1, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" OT, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		// The values come in three blocks that match the columns: the initial balance (quantity,
		// unit cost, value), the movement (grouping, type, related document, quantity, entry or
		// exit flag, unit cost, value) and the final balance (quantity, unit cost, value).
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getBodega())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getPertinven())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getArticulo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getDescartic())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantinicia())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarinic())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValinicia())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getAgrupmvto())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getTipomvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getDocrelacion())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadmvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getEntradasalida())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarmvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValmvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidfinal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarfnal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValfinal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getEnconsign())).append("', ").toString());
		// The cost centre is appended as it is, with a leading space and no quotes, rather than
		// through String.valueOf like the other numeric values.
		sqlInserta.append(new StringBuffer(" ").append(datosTO.getCentcostos()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getTipoot())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCuentactable1())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getObservaciones())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getOt())).append(", ").toString());
		// The user who registers the movement is the login captured when the shared instance was
		// built.
		sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Método encargado de traer el <b>tipo plan de cuentas</b> de los
	 * par&aacute;metros del sistema.
	 * 
	 * @return el tipo plan de cuentas, o null si no se encuentra o hay error.
	 */
	public String getTipoPlanCuenta() {

		// Stays null unless the parameter is found, so both the not-found and the error case
		// return null.
		ParametroSistemaTO psTO = null;

		String tipoPlanCuenta = null;

		try {
			// Passes element 1 of CONTAB_TIPOPLANCUENTA as the key to the system-parameter lookup
			// of DlloConsParametrizacion.
			psTO = DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.CONTAB_TIPOPLANCUENTA[1]);
			if (psTO != null) {
				tipoPlanCuenta = psTO.getTipoPlanCuentas();
			}
			return tipoPlanCuenta;
		} catch (SQLException e) {
			// The SQLException is printed, not rethrown, so callers see only null.
			e.printStackTrace();
			return tipoPlanCuenta;
		}

	}

	/**
	 * Returns a new String from the movement-type prefix built at class load.
	 */
	public String getSQL_CONSULTA_TipoMvto() {
		return SQL_CONSULTATIPOMVTO.toString();
	}

	public Vector vectorConsulta(String sql) {
		// v stays null only when buscarDatos throws. With no rows it becomes an empty Vector. Each
		// row becomes an inner Vector of strings with SQL NULLs turned into "", so row {"7", null}
		// yields ["7", ""].
		Vector v = null;
		try {
			String[][] matriz = buscarDatos(sql);
			v = new Vector();
			if (matriz != null) {

				for (int i = 0; i < matriz.length; i++) {
					Vector fila = new Vector();
					// The width is taken from the first row. Every row from buscarDatos has the
					// same length nc, so this covers each column of each row.
					for (int j = 0; j < matriz[0].length; j++) {
						if (matriz[i][j] != null) {
							fila.add(matriz[i][j]);
						} else {
							fila.add("");
						}
					}
					v.add(fila);
				}

				return v;
			}
		} catch (SQLException e) {
			// Errors are printed and swallowed, and the caller gets null instead of an exception.
			e.printStackTrace();
		}
		return v;
	}

	public String[][] buscarDatos(String sql) throws SQLException {

		// Returns null for zero rows rather than an empty array. Otherwise it returns an nf by nc
		// array holding the text of each column.
		String[][] value = null;
		ResultSet rs;

		try {
			rs = ds.dbAS.select(sql);
			// The row count comes from ds.numFilasResultSet and sizes the array before any row is
			// copied.
			int nf = ds.numFilasResultSet(rs);
			int nc = rs.getMetaData().getColumnCount();

			if (nf > 0) {

				value = new String[nf][nc];
				// Moves to the first row. Each row is then copied with JDBC's 1-based index j + 1,
				// and rs.next() moves on, so for nf = 2 and nc = 3 the reads are columns 1 to 3 of
				// row 1, then of row 2.
				if (rs.next()) {
					for (int i = 0; i < nf; i++) {
						for (int j = 0; j < nc; j++)
							value[i][j] = rs.getString(j + 1);
						rs.next();
					}
				}

			} else
				value = null;

			// Closes the result set through dbAS once the rows have been read.
			ds.dbAS.cerrarRs(rs);

		} catch (SQLException e) {
			// Rethrows the SQLException unchanged, so callers such as vectorConsulta decide how to
			// handle it.
			throw e;
		}

		return value;
	}

	public String getParametrosSeccion(String idTipoOT) {
		String sql = null;
		// An empty idTipoOT is replaced by -1 so the WHERE clause stays valid SQL: "" gives
		// 'IDTIPOOT = -1', and "4" gives 'IDTIPOOT = 4'. A null idTipoOT throws
		// NullPointerException, because equals is called on it.
		sql = new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT").append(" WHERE IDTIPOOT = ").append(idTipoOT.equals("") ? "-1" : idTipoOT).append(
				" ORDER BY ID ASC").toString();
		return sql;
	}

	public String getSQLGruporastreabilidad(String codigoArticulo) {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOGRUPO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		sql.append(".RAPFRGRUPO WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		// codigoArticulo is appended unquoted and compared with RAPFRGRUPO.CODIGOARTICULO, the
		// column the basic query joins to ORD.IDARTICULO. Only groups that are not retired and
		// belong to inventory ('S') are listed.
		sql.append("' AND PERTENECEINVENTARIO = 'S' AND CODIGOARTICULO = ").append(codigoArticulo);
		return sql.toString();
	}

	/**
	 * Produces the same text as getSQLConceptos: every concept of MCONCE01 as CODIGO and
	 * DESCRIPCION, with no filter.
	 */
	public String getSQLHorasExtras() {
		StringBuffer sql = null;
		sql = new StringBuffer("SELECT ");
		sql.append("COCONC AS CODIGO, DCCPTO AS DESCRIPCION ");
		sql.append(" FROM ").append(DesarrolloConsultas.tablas.get("MCONCE01")).append(".MCONCE01 ");
		return sql.toString();
	}

	/**
	 * Convierte un valor en texto para un literal SQL entre comillas simples,
	 * duplicando las comillas simples que contenga.
	 *
	 * @param valor valor a convertir.
	 * @return texto para el literal SQL.
	 */
	private static String textoSQL(Object valor) {
		// Doubling each single quote keeps the value inside one literal, so A'B becomes A''B.
		// String.valueOf turns null into the text "null", so a null argument is stored as those
		// four letters.
		return String.valueOf(valor).replace("'", "''");
	}

}	// end class
