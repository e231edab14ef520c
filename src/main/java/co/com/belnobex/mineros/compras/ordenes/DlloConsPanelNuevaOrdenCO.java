package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import org.apache.log4j.Logger;
import java.sql.ResultSet;
import java.sql.SQLException;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOEstadosDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOTipoArticuloDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOTipoNegociacionDescriptor;
import co.com.belnobex.mineros.db.SearchCriteria;
import com.intap.intap.utilidades.db.sp.StoredProcedure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;
import org.apache.commons.dbutils.BeanProcessor;
import java.util.Iterator;
import co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.TrasabilidadSolicitudesTO;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.text.DecimalFormat;
import java.math.BigDecimal;

/**
 * Builds and runs the update statements for purchase orders and the lookups
 * that link orders to requests.
 */
public class DlloConsPanelNuevaOrdenCO {

	/**
	 * The four characters #, $, & and * are literal markers inside a CASE pattern; any code that
	 * fills them must replace each marker, or the text is not valid SQL.
	 */
	private static String template = "(CASE WHEN # = $ THEN & ELSE * END)";
	/**
	 * These buffers are static and mutable, and one copy is shared by every instance. Appending to
	 * one changes it for every later user of this class.
	 */
	private static StringBuffer SQL_CONSULTA = null, SQL_CONSULTA_NO_GROUP = null, SQL_CONSULTA_PANEL = null;

	/***** GENERA LOG DE SLQ  *****/
	static Logger log = Logger.getLogger(DlloConsPanelNuevaOrdenCO.class);

	private static StringBuffer SQLNuevaOrdenCompra = null, SQLEditarOrdenCompra = null, SQL_DETALLEARTICULO_POPUP = null;
	private static StringBuffer sqlCotiza;
	/**
	 * Acceso a base de datos usado para las consultas sencillas que hace la clase.
	 */
	/**
	 * This must be set before any method is called, because every query and update goes through
	 * ds.dbAS.
	 */
	public DesarrolloConsultas ds = null;
	/**
	 * Copied from VentanaLogueo.usuario when each instance is created, unlike the static SQL,
	 * which copied the login when the class was loaded.
	 */
	/**
	  *  Usuario actualmente logueado en el sistema (login)
	  */
	/**
   * Taken from VentanaLogueo.usuario when the object is built, so a later login change is not seen
   * by an existing instance.
   */
	/**
     * This is read once, when the object is created, so a later change to VentanaLogueo.usuario
     * does not reach USREDITA for an instance that already exists.
     */
	private String currentUser = VentanaLogueo.usuario;

	static {
		SQL_CONSULTA = new StringBuffer(" SELECT   ");
		SQL_CONSULTA.append(" TIPOARTICULO,  ");
		SQL_CONSULTA.append(" CODIGOARTICULO,  ");
		SQL_CONSULTA.append(" DESCRIPCIONARTICULO,  ");
		SQL_CONSULTA.append(" UNIDADMEDIDA,  ");
		SQL_CONSULTA.append(" CLASIFICACIONCOMPRA,  ");
		SQL_CONSULTA.append(" CODIGODEPLANO,  ");
		SQL_CONSULTA.append(" CODIGOESPECIFICACIONTECNICA,  ");
		SQL_CONSULTA.append(" CENTRODECOSTOS AS CENTROCOSTOS,  ");
		SQL_CONSULTA.append(" TIPOPLANCUENTAS,  ");
		SQL_CONSULTA.append(" CUENTACONTABLE,  ");
		SQL_CONSULTA.append(" IDCUENTACONTABLE,  ");
		SQL_CONSULTA.append(" CANTIDADSOLICITADA,  ");
		// A CASE whose THEN is always taken still takes its result type from the ELSE cast. This
		// gives each placeholder column a declared type (here NUMERIC(12)) while its value stays
		// null, so the column can be selected and unioned without an untyped null.
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0  AS NUMERIC(12)) END) AS ITEM, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0  AS NUMERIC(12)) END) AS PROVEEDOR, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CAST('' AS VARCHAR(1))  END) AS PROVEEDORDSC, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0  AS NUMERIC(9))  END) AS NUMEROCOTIZACION, ");
		// New rows start with negotiation type 'N' and a periodicity of 12. The ordered quantity
		// starts equal to the requested quantity, the validity date is today, and GENERAR_OC is
		// '0'.
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN 'N'  ELSE CAST('' AS CHAR(1))     END) AS TIPONEGOCIACION, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0  AS NUMERIC(9))  END) AS COSTOUNITARIO, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0  AS NUMERIC(9))  END) AS IVA, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0  AS NUMERIC(9))  END) AS VALORTOTAL, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN 12   ELSE CAST(0  AS NUMERIC(9))  END) AS PERIODICIDAD, ");
		SQL_CONSULTA.append(" CANTIDADSOLICITADA AS CANTIDADPEDIDA, ");
		SQL_CONSULTA.append(" CURRENT_DATE AS VIGENCIA, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0  AS NUMERIC(9))  END) AS TIPOCOMPRA, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0  AS NUMERIC(9))  END) AS TIPOMONEDA, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN null ELSE CURRENT_TIMESTAMP       END) AS FECHAENTREGA, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN ''   ELSE CAST('' AS VARCHAR(1))  END) AS OBSERVACIONESESTADO, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN 1 ELSE CAST(0  AS NUMERIC(9))     END) AS ITEMSOLICITUDCOMPRA, ");
		SQL_CONSULTA.append(" (CASE WHEN 1=1 THEN 1 ELSE CAST(0  AS NUMERIC(9))     END) AS NUMEROSOLICITUDCOMPRA, ");
		SQL_CONSULTA.append(" CAST('0' AS CHAR(1)) AS GENERAR_OC  ");
		SQL_CONSULTA.append(" FROM (   ");
		SQL_CONSULTA.append(" (   ");
		// INV requests are aggregated: quantities of every request line with the same article,
		// cost center, classification and accounts are added into one row.
		SQL_CONSULTA.append(" 		SELECT   ");
		SQL_CONSULTA.append(" 			A.TIPOARTICULO,  ");
		SQL_CONSULTA.append(" 			B.CODIGOARTICULO,   ");
		SQL_CONSULTA.append(" 			B.DESCRIPCIONARTICULO,   ");
		SQL_CONSULTA.append(" 			B.UNIDADMEDIDA,   ");
		SQL_CONSULTA.append(" 			B.CLASIFICACIONCOMPRA,   ");
		// Plan and specification codes are cast to NUMERIC(9) here and in the other branches, so
		// the union branches agree on column types.
		SQL_CONSULTA.append(" 			CAST(B.CODIGODEPLANO AS NUMERIC(9)) AS CODIGODEPLANO,   ");
		SQL_CONSULTA.append(" 			CAST(B.CODIGOESPECIFICACIONTECNICA AS NUMERIC(9)) AS CODIGOESPECIFICACIONTECNICA,   ");
		SQL_CONSULTA.append(" 			A.CENTRODECOSTOS,   ");
		SQL_CONSULTA.append(" 			B.TIPOPLANCUENTAS,   ");
		SQL_CONSULTA.append(" 			B.CUENTACONTABLE,   ");
		SQL_CONSULTA.append(" 			B.IDCUENTACONTABLE,   ");
		SQL_CONSULTA.append(" 			SUM (B.CANTIDADSOLICITADA) AS CANTIDADSOLICITADA  ");
		SQL_CONSULTA.append(" 		FROM  ").append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE  A ");
		SQL_CONSULTA.append(" 			INNER JOIN  ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE  B ");
		SQL_CONSULTA.append(" 			ON A .NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO AND  ");
		SQL_CONSULTA.append(" 			A.TIPOARTICULO = 'INV' ");
		SQL_CONSULTA.append(" 		WHERE B.CLASIFICACIONCOMPRA IS NOT NULL AND ");
		SQL_CONSULTA.append(" 		B.CLASIFICACIONCOMPRA IN ");
		SQL_CONSULTA.append(" 			(  ");
		SQL_CONSULTA.append("					SELECT ");
		SQL_CONSULTA.append("						A.ID ");
		SQL_CONSULTA.append("					FROM  ").append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).append(".INPFCLCOMP  A ");
		SQL_CONSULTA.append("					INNER JOIN  ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO  B ");
		SQL_CONSULTA.append("					ON  ");
		SQL_CONSULTA.append("						A.COMPRADOR = B.ID AND ");
		// Only purchase classifications whose buyer is the logged-in login are kept. The login
		// goes through literalSql so that a quote in it cannot end the SQL string literal early.
		SQL_CONSULTA.append(new StringBuffer("						B.LOGIN = '").append(literalSql(VentanaLogueo.usuario)).append("' ").toString());
		SQL_CONSULTA.append(" 			)  ");
		SQL_CONSULTA.append(" 		GROUP BY  ");
		SQL_CONSULTA.append(" 			A.TIPOARTICULO,  ");
		SQL_CONSULTA.append(" 			B.CODIGOARTICULO,   ");
		SQL_CONSULTA.append(" 			B.DESCRIPCIONARTICULO,   ");
		SQL_CONSULTA.append(" 			B.UNIDADMEDIDA,   ");
		SQL_CONSULTA.append(" 			B.CLASIFICACIONCOMPRA,   ");
		SQL_CONSULTA.append(" 			B.CODIGODEPLANO,   ");
		SQL_CONSULTA.append(" 			B.CODIGOESPECIFICACIONTECNICA,   ");
		SQL_CONSULTA.append(" 			A.CENTRODECOSTOS,   ");
		SQL_CONSULTA.append(" 			B.TIPOPLANCUENTAS,   ");
		SQL_CONSULTA.append(" 			B.CUENTACONTABLE,   ");
		SQL_CONSULTA.append(" 			B.IDCUENTACONTABLE   ");
		SQL_CONSULTA.append(" )  ");
		// UNION, not UNION ALL, so rows that are identical across branches appear once.
		SQL_CONSULTA.append(" UNION   ");
		SQL_CONSULTA.append(" (  ");
		SQL_CONSULTA.append(" 		(  ");
		// Articles of type NUE, CAC, CGA and SER are not summed: each request line stays its own
		// row.
		SQL_CONSULTA.append(" 			SELECT   ");
		SQL_CONSULTA.append(" 				A.TIPOARTICULO,  ");
		SQL_CONSULTA.append(" 				B.CODIGOARTICULO,   ");
		SQL_CONSULTA.append(" 				B.DESCRIPCIONARTICULO,   ");
		SQL_CONSULTA.append(" 				B.UNIDADMEDIDA,   ");
		SQL_CONSULTA.append(" 				B.CLASIFICACIONCOMPRA,   ");
		SQL_CONSULTA.append(" 				CAST(B.CODIGODEPLANO AS NUMERIC(9)) AS CODIGODEPLANO,   ");
		SQL_CONSULTA.append(" 				CAST(B.CODIGOESPECIFICACIONTECNICA AS NUMERIC) AS CODIGOESPECIFICACIONTECNICA,   ");
		SQL_CONSULTA.append(" 				A.CENTRODECOSTOS,   ");
		SQL_CONSULTA.append(" 				CAST(B.TIPOPLANCUENTAS AS CHAR(1)) AS TIPOPLANCUENTAS,   ");
		SQL_CONSULTA.append(" 				B.CUENTACONTABLE,   ");
		SQL_CONSULTA.append(" 				B.IDCUENTACONTABLE,   ");
		SQL_CONSULTA.append(" 				B.CANTIDADSOLICITADA  ");
		SQL_CONSULTA.append(" 			FROM   ").append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE  A ");
		SQL_CONSULTA.append(" 				INNER JOIN ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE  B ");
		SQL_CONSULTA.append(" 				ON A .NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO AND  ");
		SQL_CONSULTA.append(" 				A.TIPOARTICULO IN ('NUE','CAC','CGA','SER')  ");
		SQL_CONSULTA.append(" 				WHERE B.CLASIFICACIONCOMPRA IS NOT NULL AND  ");
		SQL_CONSULTA.append(" 				B.CLASIFICACIONCOMPRA IN  ");
		SQL_CONSULTA.append(" 				(  ");
		SQL_CONSULTA.append("					SELECT ");
		SQL_CONSULTA.append("						A.ID ");
		SQL_CONSULTA.append("					FROM  ").append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).append(".INPFCLCOMP  A ");
		SQL_CONSULTA.append("					INNER JOIN  ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO  B ");
		SQL_CONSULTA.append("					ON  ");
		SQL_CONSULTA.append("						A.COMPRADOR = B.ID AND ");
		SQL_CONSULTA.append(new StringBuffer("						B.LOGIN = '").append(literalSql(VentanaLogueo.usuario)).append("' ").toString());
		SQL_CONSULTA.append(" 				)  ");
		SQL_CONSULTA.append(" 		)  ");
		// This branch lists catalogue articles directly from INPFARTICU, typed as 'INV', with no
		// request behind them. It still applies the same buyer-classification filter as the
		// request branches.
		SQL_CONSULTA.append(" 		UNION  ");
		SQL_CONSULTA.append(" 		(  ");
		SQL_CONSULTA.append(" 			SELECT   ");
		SQL_CONSULTA.append(" 				'INV' AS TIPOARTICULO,  ");
		SQL_CONSULTA.append(" 				A.ID AS CODIGOARTICULO,  ");
		SQL_CONSULTA.append(" 				A.DESCRIPCION AS DESCRIPCIONARTICULO,  ");
		SQL_CONSULTA.append(" 				A.UNIDADMEDIDA,  ");
		SQL_CONSULTA.append(" 				A.CLASIFCOMPRAS AS CLASIFICACIONCOMPRA,  ");
		// A plan code is attached only where an approved ('AP') plan exists for the article.
		// Otherwise the LEFT JOIN leaves it null.
		SQL_CONSULTA.append(" 				(CASE WHEN C.ID IS NULL THEN C.ID ELSE CAST(C.ID AS NUMERIC(9)) END) AS CODIGODEPLANO ,  ");
		SQL_CONSULTA.append(" 				(CASE WHEN 1=1 THEN null ELSE CAST(0 as NUMERIC(9)) END) AS CODIGOESPECIFICACIONTECNICA,  ");
		SQL_CONSULTA.append(" 				(CASE WHEN 1=1 THEN null ELSE CAST('0' AS NUMERIC(9)) END) AS CENTRODECOSTOS,  ");
		SQL_CONSULTA.append(" 				CAST(A.TIPOPLANCUENTA AS CHAR(1)) AS TIPOPLANCUENTAS,   ");
		SQL_CONSULTA.append(" 				CAST(A.CUENTACONTABLE AS CHAR(10)) AS CUENTACONTABLE,   ");
		SQL_CONSULTA.append(" 				A.IDCTACONTABLE AS IDCUENTACONTABLE,   ");
		SQL_CONSULTA.append(" 				*  ");
		SQL_CONSULTA.append(" 			FROM   ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU  A ");
		SQL_CONSULTA.append(" 				LEFT JOIN   ");
		SQL_CONSULTA.append(" 				(  ");
		SQL_CONSULTA.append(" 					SELECT DISTINCT ID, CODARTICULO,DESCRIPCION  ");
		SQL_CONSULTA.append(" 					FROM  ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(".PLPFPLANOS  ");
		SQL_CONSULTA.append(" 					WHERE ESTADO = 'AP'  ");
		SQL_CONSULTA.append(" 				)  C ON  ");
		SQL_CONSULTA.append(" 				A.ID = C.CODARTICULO  ");
		// A single placeholder, so one bound value matches one article id.
		SQL_CONSULTA.append(" 				WHERE A.ID IN (?) 	  ");
		SQL_CONSULTA.append(" 				AND A.CLASIFCOMPRAS IS NOT NULL AND  ");
		SQL_CONSULTA.append(" 				    A.CLASIFCOMPRAS IN  ");
		SQL_CONSULTA.append(" 				(  ");
		SQL_CONSULTA.append("					SELECT ");
		SQL_CONSULTA.append("						A.ID ");
		SQL_CONSULTA.append("					FROM  ").append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).append(".INPFCLCOMP A ");
		SQL_CONSULTA.append("					INNER JOIN  ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO B ");
		SQL_CONSULTA.append("					ON  ");
		SQL_CONSULTA.append("						A.COMPRADOR = B.ID AND ");
		SQL_CONSULTA.append(new StringBuffer("						B.LOGIN = '").append(literalSql(VentanaLogueo.usuario)).append("' ").toString());
		SQL_CONSULTA.append(" 					)  ");
		SQL_CONSULTA.append(" 					)  ");
		SQL_CONSULTA.append("   ");
		SQL_CONSULTA.append(" 			)	  ");
		SQL_CONSULTA.append(" 		) X  ");

		// The buffer starts at the column list without the SELECT keyword, so something must be
		// placed in front of it before it runs.
		SQL_CONSULTA_NO_GROUP = new StringBuffer("");
		SQL_CONSULTA_NO_GROUP.append("	NUMEROSOLICITUDPEDIDO,");
		SQL_CONSULTA_NO_GROUP.append("	ITEM AS ITEMSOLICITUDPEDIDO,");
		SQL_CONSULTA_NO_GROUP.append("	TIPOARTICULO,");
		SQL_CONSULTA_NO_GROUP.append("	CODIGOARTICULO,");
		SQL_CONSULTA_NO_GROUP.append("	CLASIFICACIONCOMPRA,");
		SQL_CONSULTA_NO_GROUP.append("	CENTRODECOSTOS,");
		SQL_CONSULTA_NO_GROUP.append("	CANTIDADSOLICITADA,");
		SQL_CONSULTA_NO_GROUP.append("	TIPO,");
		// Typed nulls for the request-to-order link columns. They have no value yet when the rows
		// are first produced.
		SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(12))END) AS NUMEROSOLICITUDCOMPRA,");
		SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9))END) AS ITEMSOLICITUDCOMPRA,");
		SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9))END) AS CANTIDADSOLICITUDCOMPRA,");
		SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(12))END) AS NUMEROORDENCOMPRA,");
		SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9))END) AS ITEMORDENCOMPRA,");
		SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9))END) AS CANTIDADORDENCOMPRA,");
		// The row is stamped with the login captured at class load and the current timestamp.
		SQL_CONSULTA_NO_GROUP.append(new StringBuffer("  '").append(literalSql(VentanaLogueo.usuario)).append("' AS USRINGRESA,").toString());
		SQL_CONSULTA_NO_GROUP.append("	CURRENT_TIMESTAMP AS FECINGRESA ");
		SQL_CONSULTA_NO_GROUP.append(" FROM ");
		SQL_CONSULTA_NO_GROUP.append("	(    ");
		SQL_CONSULTA_NO_GROUP.append("		(    		");
		SQL_CONSULTA_NO_GROUP.append("			SELECT    			");
		SQL_CONSULTA_NO_GROUP.append("				B.NUMEROSOLICITUDPEDIDO,");
		SQL_CONSULTA_NO_GROUP.append("				B.ITEM,");
		SQL_CONSULTA_NO_GROUP.append("				A.TIPOARTICULO,   ");
		SQL_CONSULTA_NO_GROUP.append("				B.CODIGOARTICULO,   ");
		SQL_CONSULTA_NO_GROUP.append("				B.CLASIFICACIONCOMPRA, ");
		SQL_CONSULTA_NO_GROUP.append("				A.CENTRODECOSTOS,");
		// TIPO marks where each row came from: 'I' for INV request lines, 'D' for NUE/CAC/CGA/SER
		// request lines, 'R' for articles taken straight from the catalogue.
		SQL_CONSULTA_NO_GROUP.append("				'I' AS TIPO,");
		SQL_CONSULTA_NO_GROUP.append("				(B.CANTIDADSOLICITADA) AS CANTIDADSOLICITADA	");
		SQL_CONSULTA_NO_GROUP.append("			FROM   		").append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE A ");
		SQL_CONSULTA_NO_GROUP.append("				INNER JOIN ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE B ");
		SQL_CONSULTA_NO_GROUP.append("				ON A .NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO AND");
		SQL_CONSULTA_NO_GROUP.append("				A.TIPOARTICULO = 'INV' AND");
		SQL_CONSULTA_NO_GROUP.append("				(  ");
		// Only requests in state GER, or in state DIR that do not need manager approval, are
		// included. This branch has no buyer-classification filter, unlike SQL_CONSULTA.
		SQL_CONSULTA_NO_GROUP.append("				(A.ESTADO = 'GER') OR (A.ESTADO = 'DIR' AND APROBARGERENTE = 'N')");
		SQL_CONSULTA_NO_GROUP.append("				)   	");
		SQL_CONSULTA_NO_GROUP.append("		)   ");
		SQL_CONSULTA_NO_GROUP.append("		UNION    ");
		SQL_CONSULTA_NO_GROUP.append("		(   	");
		SQL_CONSULTA_NO_GROUP.append("			(   	");
		SQL_CONSULTA_NO_GROUP.append("				SELECT    	");
		SQL_CONSULTA_NO_GROUP.append("					B.NUMEROSOLICITUDPEDIDO,");
		SQL_CONSULTA_NO_GROUP.append("					B.ITEM,");
		SQL_CONSULTA_NO_GROUP.append("					A.TIPOARTICULO,   			");
		SQL_CONSULTA_NO_GROUP.append("					B.CODIGOARTICULO,    		");
		SQL_CONSULTA_NO_GROUP.append("					B.CLASIFICACIONCOMPRA,    		");
		SQL_CONSULTA_NO_GROUP.append("					A.CENTRODECOSTOS,    	");
		SQL_CONSULTA_NO_GROUP.append("					'D' AS TIPO,");
		SQL_CONSULTA_NO_GROUP.append("					B.CANTIDADSOLICITADA");
		SQL_CONSULTA_NO_GROUP.append("				FROM    				");
		SQL_CONSULTA_NO_GROUP.append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE A ");
		SQL_CONSULTA_NO_GROUP.append("					INNER JOIN  ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE B ");
		SQL_CONSULTA_NO_GROUP.append("					ON A .NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO AND ");
		SQL_CONSULTA_NO_GROUP.append("					A.TIPOARTICULO IN ('NUE','CAC','CGA','SER') ");
		SQL_CONSULTA_NO_GROUP.append("					AND    	");
		SQL_CONSULTA_NO_GROUP.append("					(   	");
		SQL_CONSULTA_NO_GROUP.append("					(A.ESTADO = 'GER') OR (A.ESTADO = 'DIR' AND APROBARGERENTE = 'N')");
		SQL_CONSULTA_NO_GROUP.append("					)   ");
		SQL_CONSULTA_NO_GROUP.append("			)   ");
		SQL_CONSULTA_NO_GROUP.append("			UNION   ");
		SQL_CONSULTA_NO_GROUP.append("			(  ");
		SQL_CONSULTA_NO_GROUP.append("				SELECT    ");
		SQL_CONSULTA_NO_GROUP.append("					(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9)) END) AS NUMEROSOLICITUDPEDIDO,");
		SQL_CONSULTA_NO_GROUP.append("					(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9)) END) AS ITEM,");
		SQL_CONSULTA_NO_GROUP.append("					'INV' AS TIPOARTICULO, ");
		SQL_CONSULTA_NO_GROUP.append("					A.ID AS CODIGOARTICULO,");
		SQL_CONSULTA_NO_GROUP.append("					A.CLASIFCOMPRAS AS CLASIFICACIONCOMPRA,");
		SQL_CONSULTA_NO_GROUP.append("					(CASE WHEN 1=1 THEN null ELSE CAST('0' AS NUMERIC(9)) END) AS CENTRODECOSTOS,");
		SQL_CONSULTA_NO_GROUP.append("					'R' AS TIPO,");
		SQL_CONSULTA_NO_GROUP.append("					*  ");
		SQL_CONSULTA_NO_GROUP.append("				FROM ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ");
		// Same single-value placeholder as in SQL_CONSULTA: one article id per execution.
		SQL_CONSULTA_NO_GROUP.append("					WHERE A.ID IN (?) ");
		SQL_CONSULTA_NO_GROUP.append("			)      	");
		SQL_CONSULTA_NO_GROUP.append("		)	 ");
		SQL_CONSULTA_NO_GROUP.append("	) X		");

		// Detail for one article, bound through the placeholder. Quantities are totalled per
		// requester, cost center, project and required date, so one requester can appear on
		// several rows.
		SQL_DETALLEARTICULO_POPUP = new StringBuffer("SELECT ");
		SQL_DETALLEARTICULO_POPUP.append("	B.USRINGRESA AS SOLICITANTE,  ");
		SQL_DETALLEARTICULO_POPUP.append("	B.CODIGOARTICULO, ");
		SQL_DETALLEARTICULO_POPUP.append("	C.DESCRIPCION, ");
		SQL_DETALLEARTICULO_POPUP.append("	C.TIEMPOREPOSICION, ");
		SQL_DETALLEARTICULO_POPUP.append("	C.CLASEARTICULO, ");
		SQL_DETALLEARTICULO_POPUP.append("	A.CENTRODECOSTOS, ");
		SQL_DETALLEARTICULO_POPUP.append("	A.PROYECTO,  ");
		SQL_DETALLEARTICULO_POPUP.append("	A.FECHAREQUERIDA,  ");
		SQL_DETALLEARTICULO_POPUP.append("	SUM(CANTIDADSOLICITADA) AS CANTIDADSOLICITADA ");
		SQL_DETALLEARTICULO_POPUP.append("FROM  ");
		SQL_DETALLEARTICULO_POPUP.append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE A ");
		SQL_DETALLEARTICULO_POPUP.append("	INNER JOIN  ");
		SQL_DETALLEARTICULO_POPUP.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE B ");
		SQL_DETALLEARTICULO_POPUP.append("	ON A.NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO  ");
		SQL_DETALLEARTICULO_POPUP.append("	AND B.CODIGOARTICULO IS NOT NULL AND B.CODIGOARTICULO = ?  ");
		SQL_DETALLEARTICULO_POPUP.append("	INNER JOIN ");
		SQL_DETALLEARTICULO_POPUP.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU C ");
		SQL_DETALLEARTICULO_POPUP.append("	ON B.CODIGOARTICULO = C.ID ");
		SQL_DETALLEARTICULO_POPUP.append("GROUP BY ");
		SQL_DETALLEARTICULO_POPUP.append("	B.USRINGRESA,  ");
		SQL_DETALLEARTICULO_POPUP.append("	B.CODIGOARTICULO, ");
		SQL_DETALLEARTICULO_POPUP.append("	C.DESCRIPCION, ");
		SQL_DETALLEARTICULO_POPUP.append("	C.TIEMPOREPOSICION, ");
		SQL_DETALLEARTICULO_POPUP.append("	C.CLASEARTICULO, ");
		SQL_DETALLEARTICULO_POPUP.append("	A.CENTRODECOSTOS, ");
		SQL_DETALLEARTICULO_POPUP.append("	A.PROYECTO,  ");
		SQL_DETALLEARTICULO_POPUP.append("	A.FECHAREQUERIDA ");

		/*
		 * **************************************************************************
		 * SQL PARA CONSULTAR LOS DETALLES PARA UNA ORDEN DE COMPRA
		 * **************************************************************************
		 */
		SQL_CONSULTA_PANEL = new StringBuffer("SELECT ");
		SQL_CONSULTA_PANEL.append(" NUMEROSOLICITUDCOMPRA, ");
		SQL_CONSULTA_PANEL.append(" ITEM, ");
		SQL_CONSULTA_PANEL.append(" CODIGOARTICULO, ");
		SQL_CONSULTA_PANEL.append(" DESCRIPCIONARTICULO, ");
		SQL_CONSULTA_PANEL.append(" UNIDADMEDIDA, ");
		SQL_CONSULTA_PANEL.append(" CODIGODEPLANO, ");
		SQL_CONSULTA_PANEL.append(" CODIGOESPECIFICACIONTECNICA, ");
		SQL_CONSULTA_PANEL.append(" CENTRODECOSTOS, ");
		SQL_CONSULTA_PANEL.append(" TIPOPLANCUENTAS, ");
		SQL_CONSULTA_PANEL.append(" CUENTACONTABLE, ");
		SQL_CONSULTA_PANEL.append(" IDCUENTACONTABLE, ");
		SQL_CONSULTA_PANEL.append(" CANTIDADSOLICITADA, ");
		SQL_CONSULTA_PANEL.append(" TIPONEGOCIACION, ");
		SQL_CONSULTA_PANEL.append(" PERIODICIDAD, ");
		SQL_CONSULTA_PANEL.append(" VIGENCIA, ");
		SQL_CONSULTA_PANEL.append(" CANTIDADTOTALPEDIDA, ");
		SQL_CONSULTA_PANEL.append(" ESTADO, ");
		SQL_CONSULTA_PANEL.append(" USRINGRESA ");
		SQL_CONSULTA_PANEL.append(" FROM ").append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO  ");
		// The always-true condition lets callers add further filters, each starting with AND.
		SQL_CONSULTA_PANEL.append(" WHERE 1 = 1 ");
		/*
		 * **************************************************************************
		 * SQL PARA CONSULTAR LOS DETALLES PARA UNA ORDEN DE COMPRA
		 * **************************************************************************
		 */

		sqlCotiza = null;
		// Active quotations from third parties whose third-party type is an active supplier ('S').
		sqlCotiza = new StringBuffer("SELECT ");
		sqlCotiza.append("A.NUMEROCOTIZACION AS ID, ");
		sqlCotiza.append("A.NUMEROCOTIZACION, ");
		sqlCotiza.append("A.PROVEEDOR, ");
		sqlCotiza.append("A.IVA, ");
		sqlCotiza.append("B.UBICACION AS TIPOCOMPRA, ");
		// Delivery date is today plus the quotation's delivery days. For example, 10 days from the
		// 1st gives the 11th. DAYS is a labeled-duration expression, so this text depends on a
		// database that accepts that syntax.
		sqlCotiza.append("DATE(CURRENT_TIMESTAMP + (A.DIASDEENTREGA) DAYS ) AS FECHAENTREGA, ");
		sqlCotiza.append("A.TIPOMONEDA, ");
		sqlCotiza.append("A.ESPECIFICACIONES,  ");
		sqlCotiza.append("A.COSTOUNITARIO ");
		// The quoted alias keeps the space in the column heading "NOMBRE PROVEEDOR".
		sqlCotiza.append(",B.RAZONSOCIAL \"NOMBRE PROVEEDOR\" ");
		sqlCotiza.append(" FROM ").append(DesarrolloConsultas.tablas.get("CMPFCOTIZA")).append(".CMPFCOTIZA A ");
		sqlCotiza.append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER B ");
		sqlCotiza.append(" ON ");
		sqlCotiza.append(" A.PROVEEDOR = B.ID AND ");
		sqlCotiza.append(" A.ESTADO = 'ACT' ");
		sqlCotiza.append(" WHERE 1 = 1 AND ");
		sqlCotiza.append(" B.TIPOTERCERO IN (SELECT ID FROM ").append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER WHERE ESPROVEEDOR = 'S' AND ");
		sqlCotiza.append(" ESTADO = 'ACT') ");
		// The statement ends at the equals sign, so the article code has to be appended after it.
		sqlCotiza.append(" A.CODIGOARTICULO = ");
	}

	/**
	 * Doubles every single quote so the value can sit inside a '...' SQL literal. For example,
	 * O'Neil becomes O''Neil. A null value returns null, and StringBuffer.append then writes the
	 * text "null".
	 */
	private static String literalSql(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	private static DlloConsPanelNuevaOrdenCO dlloConsPanelNuevaOrdenCO = null;
     private DlloConsPanelNuevaOrdenCO() {
		super();
		ds=DesarrolloConsultas.getInstance();
		dlloConsPanelNuevaOrdenCO=this;
	}
     
     private DlloConsPanelNuevaOrdenCO(String test) {
 		super();
 		ds=DesarrolloConsultas.getInstanceTest();
 		dlloConsPanelNuevaOrdenCO=this;
 	}
     
     public static DlloConsPanelNuevaOrdenCO getInstance(){
    	 if(dlloConsPanelNuevaOrdenCO==null){
    		 dlloConsPanelNuevaOrdenCO=new DlloConsPanelNuevaOrdenCO();
    	 }
    	 return dlloConsPanelNuevaOrdenCO;
     }
     
     public static DlloConsPanelNuevaOrdenCO getInstanceTest(){
    	 if(dlloConsPanelNuevaOrdenCO==null){
    		 dlloConsPanelNuevaOrdenCO=new DlloConsPanelNuevaOrdenCO("TEST");
    	 }
    	 return dlloConsPanelNuevaOrdenCO;
     }
    
	/**
	  * Obtiene el ID del usuario con el login dado.
	  */	
	  private String getCurrentUserID(String newCurrentUser)throws SQLException{
		  String idUsuario=null;
		  StringBuffer sqlIDUsuario=new StringBuffer("SELECT ");
		  sqlIDUsuario.append(" ID ");
		  sqlIDUsuario.append(" FROM ");
		  sqlIDUsuario.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		  sqlIDUsuario.append(".TUSUARIO ");
		  sqlIDUsuario.append(" WHERE ");
		  sqlIDUsuario.append(new StringBuffer(" LOGIN = '").append(String.valueOf(newCurrentUser).replace("'", "''")).append("' ").toString());
		  ResultSet rs=ds.dbAS.select(sqlIDUsuario.toString());
		  if(rs.next()){
			  idUsuario=rs.getString("ID");
		  }
		  rs.close();
		return idUsuario;
	 }  
	  
	  private static String escaparLiteral(Object valor){
		  return String.valueOf(valor).replace("'", "''");
	  }
	  
	  public String insertarDetalle(PanelNuevaOrdenCOTO datosTO) throws SQLException{
			StringBuffer sqlInserta=new StringBuffer("INSERT INTO ");
			sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
			sqlInserta.append(".CMPFDETORC ( ");
			sqlInserta.append(" NUMEROORDENCOMPRA, ");
			sqlInserta.append(" ITEM, ");
			if((datosTO.getCodigoarticulo() != null) && (datosTO.getCodigoarticulo().trim().length()>0))
				sqlInserta.append(" CODIGOARTICULO, ");
			sqlInserta.append(" DESCRIPCIONARTICULO, ");
			sqlInserta.append(" UNIDADMEDIDA, ");
			if((datosTO.getCodigodeplano() != null) && (datosTO.getCodigodeplano().trim().length()>0))
				sqlInserta.append(" CODIGODEPLANO, ");
			if((datosTO.getCodigoespecificaciontecnica() != null) && (datosTO.getCodigoespecificaciontecnica().trim().length()>0))
				sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
			sqlInserta.append(" CENTROCOSTOS, ");
			sqlInserta.append(" TIPOPLANCUENTAS, ");
			sqlInserta.append(" CUENTACONTABLE, ");
			sqlInserta.append(" IDCUENTACONTABLE, ");
			sqlInserta.append(" CANTIDADSOLICITADA, ");
			sqlInserta.append(" TIPONEGOCIACION, ");
			sqlInserta.append(" PERIODICIDAD, ");
			sqlInserta.append(" VIGENCIA, ");
			sqlInserta.append(" NROORDENCOMPRAREL, ");
			sqlInserta.append(" ITEMORDENCOMPRAREL, ");
			sqlInserta.append(" CANTIDADPEDIDA, ");
			sqlInserta.append(" COSTOUNITARIO, ");
			sqlInserta.append(" IVA, ");
			sqlInserta.append(" NUMEROCOTIZACION, ");
			sqlInserta.append(" FECHAENTREGA, ");
			sqlInserta.append(" FECHAVENCIMIENTO, ");
			sqlInserta.append(" VALORTOTAL, ");
			sqlInserta.append(" CANTIDADRECIBIDA, ");
			sqlInserta.append(" OBSERVACIONESESTADO, ");
			sqlInserta.append(" ESTADO, ");
			sqlInserta.append("	USRINGRESA, ");
			sqlInserta.append("	FECINGRESA ) ");
			sqlInserta.append(" VALUES ( ");
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumeroordencompra())).append(", ").toString());
			sqlInserta.append("0, ");
			if((datosTO.getCodigoarticulo() != null) && (datosTO.getCodigoarticulo().trim().length()>0))
				sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCodigoarticulo())).append(", ").toString());					
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getDescripcionarticulo())).append("', ").toString());
			sqlInserta.append(new StringBuffer(" ").append(datosTO.getUnidadmedida()).append(", ").toString());
			if((datosTO.getCodigodeplano() != null) && (datosTO.getCodigodeplano().trim().length()>0))
				sqlInserta.append(new StringBuffer(" ").append(datosTO.getCodigodeplano()).append(", ").toString());	
			if((datosTO.getCodigoespecificaciontecnica() != null) && (datosTO.getCodigoespecificaciontecnica().trim().length()>0))
				sqlInserta.append(new StringBuffer(" ").append(datosTO.getCodigoespecificaciontecnica()).append(", ").toString());				
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getCentrocostos())).append("', ").toString());	
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral((datosTO.getTipoplancuentas() != null)?datosTO.getTipoplancuentas().trim():"")).append("', ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral((datosTO.getCuentacontable() != null)?datosTO.getCuentacontable().trim():"")).append("', ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdcuentacontable())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadsolicitada())).append(", ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getTiponegociacion())).append("', ").toString());  
			sqlInserta.append(new StringBuffer(String.valueOf((datosTO.getPeriodicidad().equals(""))?"null":datosTO.getPeriodicidad())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(((datosTO.getVigencia() != null) && !datosTO.getVigencia().equals(""))?new StringBuffer("CAST('").append(escaparLiteral(datosTO.getVigencia())).append("' AS DATE)").toString():"null")).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNroordencomprarel())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getItemordencomprarel())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadpedida())).append(", ").toString());	
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostounitario())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIva())).append(", ").toString());	
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumerocotizacion())).append(", ").toString());
			sqlInserta.append(new StringBuffer(" CAST('").append(escaparLiteral(datosTO.getFechaentrega())).append("' AS DATE), ").toString());
			sqlInserta.append(new StringBuffer(" ").append((datosTO.getFechavencimiento() != null)?new StringBuffer("CAST('").append(escaparLiteral(datosTO.getFechavencimiento())).append("' AS DATE)").toString():"null").append(", ").toString());
			datosTO.setValortotal(datosTO.getValortotal().replaceAll(",","."));
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValortotal())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadrecibida())).append(", ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getObservacionesestado())).append("', ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getEstado())).append("', ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(currentUser)).append("', ").toString());
			sqlInserta.append(" CURRENT_TIMESTAMP)");
			log.debug(new StringBuffer("sqlInserta").append(sqlInserta).toString());
			ds.dbAS.insert(sqlInserta.toString());
			String item = select(datosTO);//Se consulta el item del registro insertado
			return item;
	}  
	  
	  
	public void editarDetalle(PanelNuevaOrdenCOTO datosTO) throws SQLException{		
			StringBuffer sqlEdita=new StringBuffer("UPDATE ");
			sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
			sqlEdita.append(".CMPFDETSCO ");
			sqlEdita.append(" SET ");
			sqlEdita.append(new StringBuffer("	CODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(", ").toString());
			if(datosTO.getDescripcionarticulo() != null && datosTO.getDescripcionarticulo().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	DESCRIPCIONARTICULO = '").append(escaparLiteral(datosTO.getDescripcionarticulo())).append("', ").toString());
			else sqlEdita.append("");
			sqlEdita.append(new StringBuffer("	UNIDADMEDIDA = ").append(datosTO.getUnidadmedida()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	CODIGODEPLANO = ").append(datosTO.getCodigodeplano()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	CODIGOESPECIFICACIONTECNICA = ").append(datosTO.getCodigoespecificaciontecnica()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	CENTRODECOSTOS = ").append(datosTO.getCentrocostos()).append(", ").toString());
			if(datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	TIPOPLANCUENTAS = '").append(escaparLiteral(datosTO.getTipoplancuentas())).append("', ").toString());
			else sqlEdita.append("");
			if(datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	CUENTACONTABLE = '").append(escaparLiteral(datosTO.getCuentacontable())).append("', ").toString());
			else sqlEdita.append("");
			sqlEdita.append(new StringBuffer("	IDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	CANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(", ").toString());	
			if(datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	TIPONEGOCIACION = '").append(escaparLiteral(datosTO.getTiponegociacion())).append("', ").toString());
			else sqlEdita.append("");
			sqlEdita.append(new StringBuffer("	PERIODICIDAD = ").append(datosTO.getPeriodicidad()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	VIGENCIA = '").append(escaparLiteral(datosTO.getVigencia())).append("', ").toString());
			sqlEdita.append(new StringBuffer("	CANTIDADTOTALPEDIDA = ").append(datosTO.getCantidadtotalpedida()).append(", ").toString());
			if(datosTO.getEstado() != null && datosTO.getEstado().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	ESTADO = '").append(escaparLiteral(datosTO.getEstado())).append("', ").toString());
			else sqlEdita.append("");
			sqlEdita.append(new StringBuffer("	USREDITA = '").append(escaparLiteral(currentUser)).append("', ").toString());
			sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
			sqlEdita.append(" WHERE  ");
			sqlEdita.append(new StringBuffer("	NUMEROORDENCOMPRA = ").append(datosTO.getNumeroordencompra()).append(" AND ").toString());
			sqlEdita.append(new StringBuffer("	ITEM = ").append(datosTO.getItem()).toString());
			ds.dbAS.update(sqlEdita.toString());
	}
	  
	
	  public void eliminar(PanelNuevaSolicitudCOTO datosTO)throws SQLException{
		     StringBuffer sqlEliminaLogica=new StringBuffer("UPDATE ");
			 sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
			 sqlEliminaLogica.append(".CMPFDETSCO ");
			 sqlEliminaLogica.append(" SET ESTADO = '");
			 sqlEliminaLogica.append("RET");
			 sqlEliminaLogica.append("' WHERE NUMEROSOLICITUDCOMPRA = ? AND ITEM = ? ");
			 PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString());
			 ps.setString(1, datosTO.getNumerosolicitudcompra());
			 ps.setString(2, datosTO.getItem());
			 ps.executeUpdate();
			 ps.close();
		  
	  }
	  
	  /**
	   * Devuelve el String inicializado con los valores del CASE de la columna ArticuloCantidad, conectandose con la BD 
	   * para obtener los valores actuales
	   */
	  public String getSQL_CONSULTA_PanelNuevaSolicitudCO(){
		  //Se obtienen las cantidades de los articulos
		  String[][] cantidadesValoresMatriz=null;
		  try{
			cantidadesValoresMatriz = getArticuloCantidadEnreorden("","");
		  }catch(SQLException e){
			  cantidadesValoresMatriz=null;
			  e.printStackTrace();
		  }
		  String[] cantidadesValoresSQL=generateDB2CaseWhenConstants(cantidadesValoresMatriz,"A.ID","CANTIDADSOLICITADA",0);
		  //Se copia la base del SQL para completarla con la informacion del CASE
		  StringBuffer completeSQL=new StringBuffer(SQL_CONSULTA.toString());
		  //Se añaden los case WHEN al query
		  completeSQL.replace(completeSQL.indexOf("?"),completeSQL.indexOf("?")+1,cantidadesValoresSQL[0]);
		  completeSQL.replace(completeSQL.indexOf("*"),completeSQL.indexOf("*")+1,cantidadesValoresSQL[1]);
		  log.debug(new StringBuffer("completeSQL.toString() :").append(completeSQL.toString()).toString());
		  return ((completeSQL.toString())+" WHERE 1 = 1 ");
	  }
	  
	  /**
	   * Devuelve los codigos separados por coma y el CASE en DB2 que asigna a cada codigo su cantidad,
	   * con el alias dado
	   */
	  public String[] generateDB2CaseWhenConstants(String[][] parametros,String campoDecodificar,String alias,int operacion){
		  int counter=0; 
		  String[] record=null;
		  //Define y crea el buffer 
		  StringBuffer stringCaseWhen=new StringBuffer("*");;
		  StringBuffer stringCodes=new StringBuffer("");
		  for(;(parametros!=null) && (counter<parametros.length);counter++){
			stringCaseWhen.replace(stringCaseWhen.indexOf("*"),stringCaseWhen.indexOf("*")+1,template);
			record=parametros[counter];
			stringCaseWhen.replace(stringCaseWhen.indexOf("#"),stringCaseWhen.indexOf("#")+1,campoDecodificar);
			stringCaseWhen.replace(stringCaseWhen.indexOf("$"),stringCaseWhen.indexOf("$")+1,record[0]);
			stringCaseWhen.replace(stringCaseWhen.indexOf("&"),stringCaseWhen.indexOf("&")+1,
								   new StringBuffer("CAST('").
								   append(Math.round(new Double(new StringBuffer("").append(record[1]).toString()).doubleValue())).
								   append("' AS NUMERIC(9))").toString());
			stringCodes.append(new StringBuffer(String.valueOf(record[0])).append(",").toString());
		}
		stringCaseWhen.replace(stringCaseWhen.indexOf("*"),
							   stringCaseWhen.indexOf("*")+1,
							   "CAST('0' AS NUMERIC(9))");
		if(stringCaseWhen.length()>0){
			stringCaseWhen.append(new StringBuffer(" AS ").append(alias).toString());
			return new String[]{((stringCodes.length()==0)?"0":stringCodes.toString().substring(0,(stringCodes.toString().length()-1))),stringCaseWhen.toString()};
		}else{
			stringCodes.append("0");
			stringCaseWhen.append(new StringBuffer("CAST('0' AS NUMERIC(9)) AS ").append(alias).toString());
			return new String[]{stringCodes.toString(),stringCaseWhen.toString()};											
		}
	  }


	/**
	 * Metodo que permite obtener el articulo y la cantidad de los items en reorden
	 * @param errCode
	 * @param errValue
	 * @return String[][]
	 * @throws SQLException
	 */
	public String[][] getArticuloCantidadEnreorden(String errCode,String errValue) throws SQLException
	{
		String[][] resultDatos = null;
		ResultSet resultSet = null;
		boolean sinArticulos = false;

		checkParametro(errCode, "Se debe especificar un código de error");
		checkParametro(errValue, "Se debe especificar un mensaje en caso de ocurrir un error");

		String libSPLote = (String) DesarrolloConsultas.tablas.get("SPLOTE1R");

		StoredProcedure spLoteProceso = new StoredProcedure(new StringBuffer(String.valueOf(libSPLote)).append(".SPLOTE1R").toString(), 3);

		spLoteProceso.setTipo("resultset");
		spLoteProceso.setParameter(1, libSPLote, "INOUT", "CHAR");
		spLoteProceso.setParameter(2,errCode,"INOUT","CHAR");
		spLoteProceso.setParameter(3,errValue,"INOUT","CHAR");

		Connection con = ds.dbAS.openConGui();
		resultSet = spLoteProceso.execute(con);
		String[] record = null;
		Vector listAll = new Vector();

		while(resultSet.next())
		{
			if(!sinArticulos)
			{
				sinArticulos = true;

			}
			record = new String[2];
			record[0] = resultSet.getString(1);
			record[1] = resultSet.getString(2);

			listAll.add(record);
		}

		if(sinArticulos)
		{
			resultDatos = new String[listAll.size()][];
			for (int i = 0; i < listAll.size(); i++)
			{
				String[] element = (String[]) listAll.get(i);
				resultDatos[i] = element;
			}
		}
		else
		{
			resultDatos = new String[0][0];
		}

		resultSet.close();
		spLoteProceso.cerrarCallable();
		ds.dbAS.dbBroker.freeConnection(con);

		return resultDatos;
	}

	private static void checkParametro(String param, String msgException)
	{
		if (param!=null && param.length()==0)
		    return;
		throw new IllegalArgumentException(msgException);
	}

	/**
	 * Metodo que permite obtener la consulta SQL para la ventana de dialogo "Articulo".
	 * @param valor
	 * @return String
	 */
	public String getSQL_DETALLEARTICULO_POPUP(String valor)
	{
		StringBuffer queryFinal = new StringBuffer("");

		// Se trabaja sobre una copia para no alterar la plantilla compartida
		StringBuffer plantilla = new StringBuffer(SQL_DETALLEARTICULO_POPUP.toString());
		queryFinal.append(plantilla.replace(plantilla.indexOf("?"),plantilla.indexOf("?")+1,valor));

		return queryFinal.toString();
	}

	/**
	 * Metodo que permite obtener un conjunto de resultados a partir de una consulta SQL.
	 * @param sql
	 * @return String[][]
	 * @throws SQLException
	 */

	public String[][] matrizConsulta(String sql) throws SQLException
	{
     return ds.matrizConsulta(sql);
	}

	/**
	 * Metodo que permite obtener un conjutno de resultados.
	 * @param resutlSet
	 * @return String[][]
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(ResultSet resutlSet) throws SQLException
	{
		return ds.matrizConsulta(resutlSet);
	}

	/**
	 * Metodo que permite obtener el ds principal.
	 * @return DesarrolloConsultas
	 */
	public DesarrolloConsultas getDsppal()
	{
		return ds;
	}

	/**
	 * Metodo que permite obtener el codigoarticulo del popup.
	 */
	public String getSQLCodigoarticulo()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID, CODIGO, DESCRIPCION ");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		 sql.append(".TABLA");

		 return sql.toString();
	}


	/**
	 * Metodo que permite obtener el codigounidad del popup.
	 */
	public String getSQLUnidadmedida()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID, CODIGOUNIDAD, DESCRIPCION ");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		 sql.append(".GEPFUMEDID ");
		 sql.append(" WHERE ");
		 sql.append(" ESTADO = 'ACT'");

		 return sql.toString();
	}


	/**
	 * Metodo que permite obtener el codigoplano del popup.
	 */
	public String getSQLCodigodeplano()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID, CODIGOPLANO, NOMBREPLANO ");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		 sql.append(".PLPFPLANOS");
		 sql.append(" WHERE ESTADO NOT LIKE '");
		 sql.append("RE");
		 sql.append("'");

		 return sql.toString();
	}

	/**
	 * Metodo que permite obtener el codigoepecificaciontecnica del popup.
	 */
	public String getSQLCodigoespecificaciontecnica()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("\tID, ");
		 sql.append("\tNROESPEC, ");
		 sql.append("\tDESCRIPCION ");
		 sql.append("FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		 sql.append(".ESPFESPTEC ");
		 sql.append("WHERE ");
		 sql.append("\tESTADO <> 'RET' ");

		 return sql.toString();
	}


	/**
	 * Metodo que permite obtener el centrodecostos del popup.
	 */
	public String getSQLCentrodecostos()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID,CODCENCOSTOS,DESCRIPCION");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		 sql.append(".COPFCENCOS");
		 sql.append(" WHERE ");
		 sql.append(" ESTADO NOT LIKE 'RET'");

		 return sql.toString();
	}


	/**
	 * Metodo que permite obtener el cuentacontable del popup.
	 */
	public String getSQLCuentacontable()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID,TIPOPLANCUENTAS||'-'||CUENTACONTABLE AS CUENTA,DESCRIPCION");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		 sql.append(".COPFCTACON ");
		 sql.append(" WHERE ");
		 sql.append(" ESTADO = 'ACT'");

		 return sql.toString();
	}


	/**
	 * Metodo que permite obtener el panel de nueva solicitud con ordenes de compra del bean.
	 * @param  sc SearchCriteria
	 * @return PanelNuevaOrdenCOTO
	 * @throws SQLException
	 */
	public PanelNuevaOrdenCOTO getPanelNuevaSolicitudCO(SearchCriteria sc) throws SQLException
	{
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);

		PanelNuevaOrdenCOTO dTO = null;
		if(rs != null)
        {
			if(rs.next())
			{
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, PanelNuevaOrdenCOTO.class);
			}
			ds.dbAS.cerrarRs(rs);
        }
		return dTO;
	}

	/**
	 * Metodo que permite obtener el panel de consulta con solicitudes de compra del bean.
	 * @param  sc SearchCriteria
	 * @return Collection
	 * @throws SQLException
	 */
	public Collection loadPanelNuevaSolicitudCO(SearchCriteria sc) throws SQLException
	{
		ResultSet rs = ds.dbAS.select((SQL_CONSULTA.toString() + sc));
		Collection datos = new ArrayList(0);
		if(rs != null)
        {
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, PanelNuevaOrdenCOTO.class);
			ds.dbAS.cerrarRs(rs);
        }
		return datos;
	}

	/**
	 * Retorna el primer registro de la consulta con un criterio de busqueda vacio
	 * @return PanelNuevaOrdenCOTO con el registro, o null si no hay datos
	 */
	public PanelNuevaOrdenCOTO getByPrimaryKey() throws SQLException
	{
		 SearchCriteria sc = new SearchCriteria();

		 return getPanelNuevaSolicitudCO(sc);
	}

	/**
	 * Metodo que permite obtener los estados de las solicitudes de compra.
	 * @return String[][]
	 */
	public String[][] getEstadosSolicitudCompra()
	{
		 return SolicitudCOEstadosDescriptor.to2DArray();
	}

	/**
	 * Metodo que permite obtener los articulos para el combo de solicitud precio.
	 * @return String
	 */
	public String getSqlArticulosParaSolicitudPE()
	{
		StringBuffer sqlArticulosSolicitudPE = new StringBuffer("SELECT ");
		sqlArticulosSolicitudPE.append(" art.ID, ");
		sqlArticulosSolicitudPE.append(" art.CODIGOARTICULO \"CÓDIGO\", ");
		sqlArticulosSolicitudPE.append(" art.DESCRIPCION \"DESCRIPCIÓN\", ");
		sqlArticulosSolicitudPE.append(" art.TIPOPLANCUENTA, ");
		sqlArticulosSolicitudPE.append(" art.CUENTACONTABLE, ");
		sqlArticulosSolicitudPE.append(" art.IDCTACONTABLE, ");
		sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA \"UNIDADMEDIDA\", ");
		sqlArticulosSolicitudPE.append(" ume.DESCRIPCION \"UMEDIDADESCRIPCION\", ");
		sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS \"CLASIFCOMPRAS\", ");
		sqlArticulosSolicitudPE.append(" cls.DESCRIPCION \"CLASFCOMPDESCRIPCION\" ");
		sqlArticulosSolicitudPE.append(" from ");
		sqlArticulosSolicitudPE.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art ").toString());
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID ume ").toString());
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA = ume.ID AND art.ESTADO <> 'RET' ");
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).append(".INPFCLCOMP cls ").toString());
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS = cls.ID ");

		log.debug(new StringBuffer("sqlArticulosEspTecPla : ").append(sqlArticulosSolicitudPE.toString()).toString());
		return sqlArticulosSolicitudPE.toString();
	}


	/**
	 * Metodo que permite obtener el id del plano si y solo si un articulo existe.
	 * @param codigoArticulo
	 * @return String
	 * @throws SQLException
	 */
	public String existPlanoArticulo(String codigoArticulo) throws SQLException
	{
		String IDPlano = "";
		StringBuffer sqlBusquedaID = new StringBuffer("");
			sqlBusquedaID.append(" SELECT ID, DESCRIPCION ");
			sqlBusquedaID.append(" FROM ");
			sqlBusquedaID.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
			sqlBusquedaID.append(".PLPFPLANOS ");
			sqlBusquedaID.append(" WHERE ");
			sqlBusquedaID.append(" CODARTICULO = ? AND ");
			sqlBusquedaID.append(" ESTADO = 'AP'");
			sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");

			log.debug(new StringBuffer("sqlBusquedaID plano : ").append(sqlBusquedaID).toString());

			Connection con = ds.dbAS.openConGui();
			PreparedStatement ps = null;
			try
			{
				ps = con.prepareStatement(sqlBusquedaID.toString());
				ps.setString(1, codigoArticulo);
				ResultSet rs = ps.executeQuery();

				if(rs.next())
				{
					IDPlano = new StringBuffer().append(rs.getString("ID")).append(",").append(rs.getString("DESCRIPCION")).toString();
				}

				rs.close();
			}
			finally
			{
				if(ps != null)
					ps.close();
				ds.dbAS.dbBroker.freeConnection(con);
			}

		return IDPlano;
	}


	/**
	 * Metodo que permite obtener el id de la especificacion tecnica si y solo si un articulo existe.
	 * @param codigoArticulo
	 * @return String
	 * @throws SQLException
	 */
	 public String existeEspeTecnicaArticulo(String codigoArticulo) throws SQLException
	 {
		 String IDEspTecnica = "";
		 StringBuffer sqlBusquedaID = new StringBuffer("");
			 sqlBusquedaID.append(" SELECT ID,NROESPEC || '-' || DESCRIPCION ");
			 sqlBusquedaID.append(" AS DESCRIPCION ");
			 sqlBusquedaID.append(" FROM ");
			 sqlBusquedaID.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
			 sqlBusquedaID.append(".ESPFESPTEC ");
			 sqlBusquedaID.append(" WHERE ");
			 sqlBusquedaID.append(" IDARTICULO = ? ");
			 sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");

			 log.debug(new StringBuffer("sqlBusquedaID especificación técnica : ").append(sqlBusquedaID).toString());

			 Connection con = ds.dbAS.openConGui();
			 PreparedStatement ps = null;
			 try
			 {
				 ps = con.prepareStatement(sqlBusquedaID.toString());
				 ps.setString(1, codigoArticulo);
				 ResultSet rs = ps.executeQuery();

				 if(rs.next())
					 IDEspTecnica = new StringBuffer().append(rs.getString("ID")).append(",").append(rs.getString("DESCRIPCION")).toString();

				 rs.close();
			 }
			 finally
			 {
				 if(ps != null)
					 ps.close();
				 ds.dbAS.dbBroker.freeConnection(con);
			 }

			 return IDEspTecnica;
	}

	 /**
	  * Metodo que permite obtener el tipo de negociacion.
	  * @return String[][]
	  */
	public String[][] getTiponegociacion()
	{
		 return SolicitudCOTipoNegociacionDescriptor.to2DArray();
	}

	/**
	 * Metodo que permite obtener el clasificacioncompra del popup.
	 */
	public String getSQLClasificacioncompra()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID, CODCLASIFICACION, DESCRIPCION ");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		 sql.append(".INPFCLCOMP ");
		 sql.append(" WHERE ");
		 sql.append(" ESTADO = 'ACT'");

		 return sql.toString();
	}

	/**
	 * Metodo que permite obtener el tipo de articulo.
	 * @return String[][]
	 */
	public String[][] getTipoArticulo()
	{
		 return SolicitudCOTipoArticuloDescriptor.to2DArray();
	}

	/**
	 * Metodo que permite editar el panel de nueva solicitud con ordenes de compra del bean.
	 * @param solicitudCOTO
	 * @param solicitudCOTODet
	 * @param editarEncabezado
	 * @return String numero de la solicitud de compra
	 * @throws SQLException
	 */
	public String editarSolicitudCO(SolicitudCOTO solicitudCOTO, PanelNuevaOrdenCOTO solicitudCOTODet, boolean editarEncabezado) throws SQLException
	{
		String consecutivo          = "0";
		String consecutivoItem      = "0";

		try
		{
			log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");

			ds.dbAS.beginTransaction();

			consecutivo = solicitudCOTO.getNumerosolicitudcompra();
			editar(solicitudCOTO);

			if(solicitudCOTODet.getItem() != null && solicitudCOTODet.getItem().length() > 0)
			{
				editarDetalle(solicitudCOTODet);
			}
			else
			{
				consecutivoItem = ds.proximoConsec("SI");
				solicitudCOTODet.setItem(consecutivoItem);

				consecutivoItem  = insertarDetalle(solicitudCOTODet);
			}
			ds.dbAS.endTransaction();

			log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");
			return consecutivo;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				ds.dbAS.rollbackTransaction();
				log.info("efectuo rollback transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
		    }
			catch(SQLException e1)
			{
			   e1.printStackTrace();
			   throw e1;
			}
			throw e;
		}
	}

	/**
	 * Metodo que permite ingresar una nueva orden de compra .
	 * @param ordenCompraTO
	 * @param ordenCOTODet
	 * @param crearEncabezado
	 * @return String[] numero de la orden de compra y consecutivo del item
	 * @throws SQLException
	 */
	public String[] insertarOrdenCO(OrdenCompraTO ordenCompraTO, PanelNuevaOrdenCOTO ordenCOTODet, boolean crearEncabezado) throws SQLException
	{
		String [] consecutivos = {"0","0"};
		if(crearEncabezado)
		{
			consecutivos[0] = ds.proximoConsec("OC");
			ordenCompraTO.setNumeroordencompra(consecutivos[0]);

			insertar(ordenCompraTO);
		}
		else
		{
			consecutivos[0] = ordenCompraTO.getNumeroordencompra();
		}

		ordenCOTODet.setNumeroordencompra(ordenCompraTO.getNumeroordencompra());
		ordenCOTODet.setEstado(ordenCompraTO.getEstado());

		consecutivos[1]  = insertarDetalle(ordenCOTODet);
		ordenCOTODet.setItem(consecutivos[1]);

		log.debug(new StringBuffer("CONSECUTIVO A RETORNAR..").append(consecutivos[0]).append("..*").append(consecutivos[1]).append("*").toString());
		return consecutivos;
	}



    public void insertar(OrdenCompraTO datosTO)throws SQLException {
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
        sqlInserta.append(".CMPFENCORC ( ");
        sqlInserta.append(" NUMEROORDENCOMPRA, ");
        sqlInserta.append(" PROVEEDOR, ");
        sqlInserta.append(" TIPOARTICULO, ");
        sqlInserta.append(" PROVEEDORFINANCIERO, ");
        sqlInserta.append(" TIPOCOMPRA, ");
        sqlInserta.append(" IDINCOTERMS, ");
        sqlInserta.append(" TIPOMONEDA, ");
        sqlInserta.append(" COMPRADOR, ");
        sqlInserta.append(" OBSERVACIONES, ");
        sqlInserta.append(" FECHAENTREGA, ");
        sqlInserta.append(" CONDICIONESPAGO, ");
        sqlInserta.append(" DIASVENCIMIENTO, ");
        sqlInserta.append(" FORMA1PORC, ");
        sqlInserta.append(" FORMA1DIAS, ");
        sqlInserta.append(" FORMA2PORC, ");
        sqlInserta.append(" FORMA2DIAS, ");
        sqlInserta.append(" ESTADO, ");
        sqlInserta.append("\tUSRINGRESA, ");
        sqlInserta.append("\tFECINGRESA ) ");  
        sqlInserta.append(" VALUES ( ");
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumeroordencompra())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getProveedor())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getTipoarticulo()).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getProveedorfinanciero().equals("") ? "null" : datosTO.getProveedorfinanciero())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getTipocompra()).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdincoterms().equals("") ? "null" : datosTO.getIdincoterms())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" ").append(datosTO.getTipomoneda()).append(", ").toString());
        sqlInserta.append(new StringBuffer(" ").append(getCurrentUserID(datosTO.getComprador())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getObservaciones())).append("', ").toString());
        log.debug(new StringBuffer("datosTO.getFechaentrega()[").append(datosTO.getFechaentrega()).append("]").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getFechaentrega() != null ? new StringBuffer(" '").append(datosTO.getFechaentrega()).append("'").toString() : null)).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getCondicionespago())).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getDiasvencimiento())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getForma1porc().equals("") ? "null" : datosTO.getForma1porc())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getForma1dias().equals("") ? "null" : datosTO.getForma1dias())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getForma2porc().equals("") ? "null" : datosTO.getForma2porc())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getForma2dias().equals("") ? "null" : datosTO.getForma2dias())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getEstado()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        log.debug(new StringBuffer("sqlInserta nueva orden de compra [").append(sqlInserta.toString()).append("]").toString());
        ds.dbAS.insert(sqlInserta.toString());
    }

    private void editar(SolicitudCOTO solicitudCOTO) throws SQLException {
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"));
        sqlEdita.append(".CMPFENCSCO ");
        sqlEdita.append(" SET ");
        sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ").append(solicitudCOTO.getNumerosolicitudcompra()).append(", ").toString());
        sqlEdita.append(new StringBuffer("\tCOMPRADOR = ").append(solicitudCOTO.getComprador()).append(", ").toString());
        sqlEdita.append(solicitudCOTO.getTipoarticulo() != null && solicitudCOTO.getTipoarticulo().trim().length() >= 0 ? new StringBuffer("\tTIPOARTICULO = '").append(solicitudCOTO.getTipoarticulo()).append("', ").toString() : "");
        sqlEdita.append(solicitudCOTO.getObservaciones() != null && solicitudCOTO.getObservaciones().trim().length() >= 0 ? new StringBuffer("\tOBSERVACIONES = '").append(solicitudCOTO.getObservaciones()).append("', ").toString() : "");
        sqlEdita.append(solicitudCOTO.getEstado() != null && solicitudCOTO.getEstado().trim().length() >= 0 ? new StringBuffer("\tESTADO = '").append(solicitudCOTO.getEstado()).append("', ").toString() : "");
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("', ").toString());
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ").append(solicitudCOTO.getNumerosolicitudcompra()).append(" ").toString());
        log.debug(new StringBuffer("sqlEdita : |").append(sqlEdita.toString()).append("|").toString());
        ds.dbAS.update(sqlEdita.toString());
    }

    public String editarSolicitudCO(ArrayList encabezados, ArrayList jTableRows) throws SQLException {
        int contadorEncabezado = 0;        
        String numeroSolicitudCreada = "0";
        String primeraSolicitudCreada = "";
        String encabezado = "";
        boolean generarEncabezado = false;
        boolean isFirsHeader = true;        
        try {
            log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");
            ds.dbAS.beginTransaction();
            for (Iterator iter = jTableRows.iterator(); iter.hasNext();) {
                PanelNuevaOrdenCOTO element = (PanelNuevaOrdenCOTO) iter.next();
                log.debug("Ingreso a editar . ");
                SolicitudCOTO solicitudCOTO = new SolicitudCOTO();                        
                solicitudCOTO.setTipoarticulo(element.getTipoArticulo());
                solicitudCOTO.setComprador(element.getComprador());              
                if (!encabezado.equals(new StringBuffer(String.valueOf(element.getTipoArticulo())).append(",").append(element.getClasificacioncompra()).toString())) {
                    encabezado = (String) encabezados.get(contadorEncabezado);
                    generarEncabezado = true;
                    contadorEncabezado++;                    
                } else {
                    generarEncabezado = false;
                    solicitudCOTO.setNumerosolicitudcompra(numeroSolicitudCreada);
                }
                numeroSolicitudCreada = dlloConsPanelNuevaOrdenCO.editarSolicitudCO(solicitudCOTO, element, generarEncabezado);
                if (isFirsHeader) {
                    primeraSolicitudCreada = numeroSolicitudCreada;
                    isFirsHeader = false;
                }
            }
            ds.dbAS.endTransaction();
            log.info("finalizó transacción editar solicitud CO encabezado SCO y detalle SCO.....");
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción editar solicitud CO encabezado SCO y detalle SCO.....");
            } catch (SQLException e1) {
                e1.printStackTrace();
                throw e1;
            }
            throw e;
        }

        log.debug(new StringBuffer("CONSECUTIVO A RETORNAR....*").append(primeraSolicitudCreada).append("*").toString());
        return primeraSolicitudCreada;

    }

    
    public  String editarOrdenCO(OrdenCompraTO encabezadoOC, ArrayList jTableRows) throws SQLException {        
        String numeroSolicitudCreada ="0";
        try {
            log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");
            ds.dbAS.beginTransaction();
            editarEncOC(encabezadoOC);
            for (Iterator iter = jTableRows.iterator(); iter.hasNext();) {
                PanelNuevaOrdenCOTO element = (PanelNuevaOrdenCOTO) iter.next();
                element.setNumeroordencompra(encabezadoOC.getNumeroordencompra());
                element.setNumeroOrdenCompra(encabezadoOC.getNumeroordencompra());
                editarDetOC(element);
            }
            ds.dbAS.endTransaction();
            log.info("finalizó transacción editar orden CO encabezado OC y detalle OC.....");
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción editar solicitud CO encabezado SCO y detalle SCO.....");
            } catch (SQLException e1) {
                e1.printStackTrace();
                throw e1;
            }
            throw e;
        }
        return "";
    }


    public  String insertarOrdenCO2(ArrayList encabezados, ArrayList jTableRows) throws SQLException {
        int i = 0;
        int contadorEncabezado = 0;        
        String [] numeroOrdenCreada= {"0","0"};
        String primeraOrdenCreada = "";
        String encabezado = "";
        boolean generarEncabezado = false;
        try {
            log.info("inicio transacción ingresar orden CO encabezado ORC y detalle ORC.....");
            ds.dbAS.beginTransaction();
            log.debug(new StringBuffer("*/*/*").append(dlloConsPanelNuevaOrdenCO.getSQL_CONSULTA_PANEL()).append("dfgfsdg").toString());
            for (Iterator iter = jTableRows.iterator(); iter.hasNext();) {
                PanelNuevaOrdenCOTO element = (PanelNuevaOrdenCOTO) iter.next();
                log.debug("Ingreso a insertar. ");
                OrdenCompraTO ordenCompraTO = new OrdenCompraTO();
                ordenCompraTO.setProveedor(element.getProveedor());
                ordenCompraTO.setTipoarticulo(element.getTipoArticulo());
                ordenCompraTO.setProveedorfinanciero(element.getProveedorFinanciero());
                ordenCompraTO.setTipocompra(element.getTipoCompra());
                ordenCompraTO.setIdincoterms(element.getIdIncoterms());
                ordenCompraTO.setTipomoneda(element.getTipoMoneda());
                ordenCompraTO.setComprador(element.getComprador());
                ordenCompraTO.setObservaciones(element.getObservaciones());
                ordenCompraTO.setEstado("DIL");
                if (!encabezado.equals(new StringBuffer(String.valueOf(element.getProveedor())).append(",").append(element.getTipoArticulo()).append(",").append(element.getTipoMoneda()).toString())) {
                    encabezado = (String) encabezados.get(contadorEncabezado);
                    generarEncabezado = true;
                    contadorEncabezado++;                    
                } else {
                    generarEncabezado = false;
                    element.setNumeroOrdenCompra(numeroOrdenCreada[0]);
                    ordenCompraTO.setNumeroordencompra(numeroOrdenCreada[0]);
                }
                numeroOrdenCreada = dlloConsPanelNuevaOrdenCO.insertarOrdenCO(ordenCompraTO, element, generarEncabezado);               
                if (generarEncabezado) {                  
                    log.debug("se actualizó traza......");
                }
            }
            ds.dbAS.endTransaction();
            log.info("finalizó transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
            } catch (SQLException e1) {
                e1.printStackTrace();
                throw e1;
            }
            throw e;
        }

        log.debug(new StringBuffer("CONSECUTIVO A RETORNAR....*").append(primeraOrdenCreada).append("*").toString());
        return primeraOrdenCreada;
    }

    
    
    
    
    
    
    public String insertarOrdenCO(ArrayList encabezados, ArrayList jTableRows, OrdenCompraTO encabezadoOCO) throws SQLException {
    	String[] numeroOrdenCreada = new String[] {"0","0"};
    	String primeraOrdenCreada = "";
    	String encabezado = "";
    	boolean generarEncabezado = false;
    	ArrayList arrDetalleOcompra = new ArrayList();
    	PanelNuevaOrdenCOTO ocoDetTO = null;
    	PanelNuevaSolicitudCOTO scoDetTO = null;
    	OrdenCompraTO ocoTO = null;
        int diferenciaCantidadPedida = 0;
        int cantidadSolicitadaSCO = 0;
        int cantidadPedidaSCO = 0;
        String solicitudesCompra = "";
        String[] datosActualizacion = (String[])null;
        String currentEncabezado = "";
        Set nroOdenCreada = new HashSet();
        HashMap grupoOrdenes = new HashMap();

        try {
            log.info("inicio transacción ingresar orden CO encabezado OCO y detalle OCO.....");
            ds.dbAS.beginTransaction();
            HashMap htDetallesOrdenes = new HashMap();
            boolean editarBase = false;
            String numOcBase = "";
            String[] base = {"",""};
            Iterator iterEncabezado =  encabezados.iterator();
            while(iterEncabezado.hasNext()) {
             currentEncabezado = (String)iterEncabezado.next();
             generarEncabezado = true;
             solicitudesCompra = "";
                 Iterator iter = jTableRows.iterator();
                 while (iter.hasNext()) {
                     PanelNuevaOrdenCOTO detalleOCO = (PanelNuevaOrdenCOTO)iter.next();
                     if(currentEncabezado.equals(new StringBuffer().append(detalleOCO.getProveedor()).append(",").append(detalleOCO.getTipoArticulo()).append(",").append(detalleOCO.getTipoMoneda()).toString())) {
                         log.debug("Ingreso a insertar. ");
                         OrdenCompraTO ordenCompraTO = new OrdenCompraTO();
                         /*** encabezado orden de compra ***/
                         log.debug(new StringBuffer().append("encabezadoOCO:").append(encabezadoOCO).toString());
                         ordenCompraTO.setFechaentrega(encabezadoOCO.getFechaentrega());
                         ordenCompraTO.setCondicionespago(encabezadoOCO.getCondicionespago());
                         ordenCompraTO.setDiasvencimiento(encabezadoOCO.getDiasvencimiento());
                         ordenCompraTO.setForma1dias(encabezadoOCO.getForma1dias());
                         ordenCompraTO.setForma1porc(encabezadoOCO.getForma1porc());
                         ordenCompraTO.setForma2dias(encabezadoOCO.getForma2dias());
                         ordenCompraTO.setForma2porc(encabezadoOCO.getForma2porc());
                         ordenCompraTO.setObservaciones(encabezadoOCO.getObservaciones());
                         ordenCompraTO.setProveedorfinanciero(encabezadoOCO.getProveedorfinanciero());
                         ordenCompraTO.setIdincoterms(encabezadoOCO.getIdincoterms());
                         
                         ordenCompraTO.setProveedor(detalleOCO.getProveedor());
                         ordenCompraTO.setTipoarticulo(detalleOCO.getTipoArticulo());
                         ordenCompraTO.setTipocompra(detalleOCO.getTipoCompra());
                         ordenCompraTO.setTipomoneda(detalleOCO.getTipoMoneda());
                         ordenCompraTO.setComprador(currentUser);
                         ordenCompraTO.setEstado("DIL");
                         ordenCompraTO.setNumeroordencompra(numeroOrdenCreada[0]);
                         /* detalle orden */
                         detalleOCO.setNumeroordencompra(numeroOrdenCreada[0]);
                         detalleOCO.setFechaentrega(detalleOCO.getFechaentrega());
                         detalleOCO.setObservacionesestado(detalleOCO.getObservacionesEstado());
                         detalleOCO.setCostounitario(detalleOCO.getCostounitario());
                         detalleOCO.setValortotal(detalleOCO.getValorTotal());
                         detalleOCO.setTiponegociacion(detalleOCO.getTiponegociacion());
                         detalleOCO.setEstado("DIL");
                         editarBase = false;
                         base = new String[] {"",""};
                         numOcBase = "";
                         if(detalleOCO.getDetalle()!=null && detalleOCO.getDetalle().trim().length()>0) {
                        	 if(htDetallesOrdenes.get(detalleOCO.getDetalle())!=null) {
                        		 base = (String[])htDetallesOrdenes.get(detalleOCO.getDetalle());
                        		 numOcBase = base[0];
                        		 editarBase = true;
                        	 }else{
                        		 editarBase = false;
                        	 }
                         }
                         numeroOrdenCreada = dlloConsPanelNuevaOrdenCO.insertarOrdenCO(ordenCompraTO, detalleOCO, generarEncabezado);
                         if(editarBase) {
                        	 editaOCBasica(base,numeroOrdenCreada);
                         }else{
                        	 htDetallesOrdenes.put(detalleOCO.getDetalle(), numeroOrdenCreada);
                         }
                         nroOdenCreada.add(numeroOrdenCreada[0]);
                                       
                         Set itemsO =(Set)grupoOrdenes.get(numeroOrdenCreada[0]);
                         if(itemsO !=null){
                      	   itemsO.add(numeroOrdenCreada[1]);
                         }else{
                      	   itemsO = new HashSet();
                      	   itemsO.add(numeroOrdenCreada[1]);
                      	   grupoOrdenes.remove(numeroOrdenCreada[0]);
                      	   grupoOrdenes.put(numeroOrdenCreada[0], itemsO);
                         }
                         
                         if(generarEncabezado)  {
                             generarEncabezado = false;
                         }
                         if(new Double(detalleOCO.getCantidadpedida()).compareTo(new Double(detalleOCO.getCantidadsolicitada()))>0){
                             diferenciaCantidadPedida =  Integer.parseInt(detalleOCO.getCantidadpedida()) - Integer.parseInt(detalleOCO.getCantidadsolicitada());
                         }
                         datosActualizacion = detalleOCO.getDetalle().split(",");
                         double cantidadPedida = 0.0;
                         try{
                        	cantidadPedida = Double.parseDouble(detalleOCO.getCantidadpedida());
                         }catch(Exception e) { }
                         for (int i = 0; i < datosActualizacion.length/5; i++){
                             scoDetTO = new PanelNuevaSolicitudCOTO();
                             scoDetTO.setNumerosolicitudcompra(datosActualizacion[i*5]);
                             scoDetTO.setItem(datosActualizacion[i*5+1]);
                             /* la solicitud queda asociada a la orden base si existe */
                             if(base!=null && base.length>1 && base[0]!=null && base[0].trim().length()>0 && base[1]!=null && base[1].trim().length()>0){
                            	 scoDetTO.setNroOrdenCompra(base[0]);
                            	 scoDetTO.setItemOrdenCompra(base[1]);
                             }else{
                            	 String[] oc = getOCFromSC(scoDetTO.getNumerosolicitudcompra(),scoDetTO.getItem());
                            	 if(oc!=null) {
                            		 scoDetTO.setNroOrdenCompra(oc[0]);
                            		 scoDetTO.setItemOrdenCompra(oc[1]);
                            		 editaOCBasica(oc, numeroOrdenCreada);
                            	 }else{
                            		 scoDetTO.setNroOrdenCompra(numeroOrdenCreada[0]);
                           		 scoDetTO.setItemOrdenCompra(numeroOrdenCreada[1]); 
                            	 }
                             }
                             
                             solicitudesCompra = new StringBuffer().append(solicitudesCompra).append(datosActualizacion[i*5]).append(",").toString();
                             cantidadSolicitadaSCO = (int)Double.parseDouble(datosActualizacion[i*5+4]);
                             if(diferenciaCantidadPedida >0 && diferenciaCantidadPedida > cantidadSolicitadaSCO){
                                 diferenciaCantidadPedida = diferenciaCantidadPedida- cantidadSolicitadaSCO;
                                 cantidadPedidaSCO = cantidadSolicitadaSCO;
                                 scoDetTO.setCantidadtotalpedida(new StringBuffer().append("").append(cantidadPedidaSCO).toString());
                             }else {
                                 cantidadPedidaSCO = 0;
                                 scoDetTO.setCantidadtotalpedida(new StringBuffer().append("").append(cantidadPedidaSCO).toString());
                             }
                             String[] cantidades = cantidadesSCO(scoDetTO.getNumeroSolicitudcompra(), scoDetTO.getItem());
                             double canProcesada = 0.0;
                             double canSolicitud = 0.0;
                             double canSolicitudOriginal = 0.0;
                             try {
                            	 canProcesada = Double.parseDouble(cantidades[1]);
                             }catch(Exception e) {}
                             try {
                            	 canSolicitud = Double.parseDouble(cantidades[0]);
                             }catch(Exception e) {}
                             canSolicitudOriginal = canSolicitud;
                             if(canSolicitud<cantidadPedida) {
                            	 if(canSolicitud>0) {
                            		cantidadPedida -= canSolicitud;
                            		canProcesada += canSolicitud;
                            		canSolicitud = 0;
                            	 }
                             }else{
                            	canProcesada += cantidadPedida;
                         		canSolicitud -= cantidadPedida;
                         		cantidadPedida = 0;
                             }
                             scoDetTO.setCanprocesada(new StringBuffer().append(canProcesada).append("").toString());
                             scoDetTO.setCantidadsolicitada(new StringBuffer().append(canSolicitud).append("").toString());
                             if(canSolicitud ==0) {
                            	scoDetTO.setEstado("PRO");
                             }else{
                            	 scoDetTO.setEstado("DIL");
                             }
                             if(canSolicitudOriginal>0) actualizarDetalleSolicitudCO(scoDetTO);
                         }
                     }
                 }
                 actualizarNuevoEstadoSolicitudCO(solicitudesCompra.substring(0, solicitudesCompra.length()-1));
                 actualizarFecEntrEncab(nroOdenCreada);
                 actualizarObservacionEstado(grupoOrdenes);
            }
            ds.dbAS.endTransaction();
            log.info("finalizó transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
            } catch (SQLException e1) {
                e1.printStackTrace();
                throw e1;
            }
            throw e;
        }
        
    	return primeraOrdenCreada;
    }
    
    
    private void editaOCBasica(String[] OCBase, String[] oc) throws SQLException{
    	String sqlEdita = new StringBuffer(" update ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC set OCBASE = ").append(OCBase[0]).append(", ITEMOCBASE = ").append(OCBase[1]).append(" where NUMEROORDENCOMPRA = ").append(oc[0]).append(" and item = ").append(oc[1]).toString();
    	ds.dbAS.update(sqlEdita);
    }
    
    private void actualizarObservacionEstado(HashMap grupoOrdenes) throws SQLException {
    	Set keys = grupoOrdenes.keySet();
		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			String element = (String) iter.next();
			Set itemsOrdenes = (Set)grupoOrdenes.get(element);
			if(itemsOrdenes !=null){
				Iterator iterator = itemsOrdenes.iterator();
				while(iterator.hasNext()){
					String itemOrd = (String)iterator.next();
					String selectObsSC =
						 new StringBuffer()
						.append(" select \t\t")
						.append("OBSERVPROV  ")
						.append("from \t")
						.append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO ")
						.append("where ")
						.append("	NROORDENCOMPRA = ").append(element).append("")
						.append("	and ITEMORDENCOMPRA = ").append(itemOrd).append("")
						.toString();
					ResultSet rs = ds.dbAS.selectTran(selectObsSC);
					StringBuffer strObs = new StringBuffer("");
					while(rs.next()){
						String observsv = rs.getString(1);
						if(observsv!=null && observsv.trim().length()>0 && !observsv.trim().equals("null")){
							strObs.append(new StringBuffer().append(rs.getString(1)).append(" || ").toString());
						}
					}
					Statement stmt = null;
					stmt = rs.getStatement();
					ds.dbAS.cerrarRs(rs);
					try{
						stmt.close();
					}catch(Exception e) {
						
					}
					StringBuffer sqlEdita = new StringBuffer(new StringBuffer().append("update ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).toString());
					// las comillas simples se duplican para no romper el literal SQL
					sqlEdita.append(new StringBuffer().append(".CMPFDETORC set OBSERVACIONESESTADO = '").append(strObs.toString().replace("'", "''")).append("' where NUMEROORDENCOMPRA = ").append(element).append(" and item = ").append(itemOrd).toString());
					try{
						ds.dbAS.update(sqlEdita.toString());
					}catch(SQLException sqe){
						if(!sqe.getMessage().trim().equals("Not updated records...")){
							throw sqe;
						}
					}
				}
			}
		}
    }
    
    private void actualizarFecEntrEncab(Set nroOdenCreada) throws SQLException {
    	StringBuffer sqlEdita = new StringBuffer(new StringBuffer().append("update ").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).toString());
		sqlEdita.append(new StringBuffer().append(".CMPFENCORC set FECHAENTREGA = (select max(FECHAENTREGA) from ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC where NUMEROORDENCOMPRA = ").toString());
		for (Iterator iter = nroOdenCreada.iterator(); iter.hasNext();) {
			String element = (String) iter.next();
			try{
				ds.dbAS.update(new StringBuffer().append(sqlEdita.toString()).append(element).append(") where NUMEROORDENCOMPRA = ").append(element).toString());
			}catch(SQLException sqe){
				if(!sqe.getMessage().trim().equals("Not updated records...")){
					throw sqe;
				}
			}
		}
    }

	
	private void actualizarDetalleSolicitudCO(PanelNuevaSolicitudCOTO datosTO) throws SQLException {
		SimpleDateFormat sdf = null;
    	String strVigencia = "";
		Date dt = null;
		strVigencia = "";
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
        sqlEdita.append(".CMPFDETSCO ");
        sqlEdita.append(" SET ");
        sqlEdita.append(new StringBuffer().append("	NROORDENCOMPRA = ").append(datosTO.getNroOrdenCompra()).append(", ").toString());
        sqlEdita.append(new StringBuffer().append("	ITEMORDENCOMPRA = ").append(datosTO.getItemOrdenCompra()).append(", ").toString());
        
        if(datosTO.getCantidadsolicitada()!=null && datosTO.getCantidadsolicitada().trim().length()>0)sqlEdita.append(new StringBuffer().append("	CANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(", ").toString());
        sqlEdita.append(new StringBuffer().append("	CANTIDADTOTALPEDIDA = ").append(datosTO.getCantidadtotalpedida()).append(", ").toString());
        sqlEdita.append(datosTO.getEstado()!=null && datosTO.getEstado().trim().length()>=0?new StringBuffer().append("	ESTADO = '").append(datosTO.getEstado()==null?"DIL":datosTO.getEstado()).append("', ").toString():"");
        sqlEdita.append(new StringBuffer().append("	USREDITA = '").append(this.currentUser).append("', ").toString());
        sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP, ");
        if(datosTO.getCanprocesada()!=null && datosTO.getCanprocesada().trim().length()>0)sqlEdita.append(new StringBuffer().append("	CANPROCESADA = ").append(datosTO.getCanprocesada()).append(" ").toString());
        sqlEdita.append(" WHERE  ");
        sqlEdita.append(new StringBuffer().append("	NUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append(" AND ").toString());
        sqlEdita.append(new StringBuffer().append("	ITEM = ").append(datosTO.getItem()).toString());
        log.debug(new StringBuffer().append("actualizarDetalleSolicitudCO AC").append(sqlEdita).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	private void actualizarSolicitudesPE(ArrayList datosUpdateSPE, String consecutivoTraza) throws SQLException {
		TrasabilidadSolicitudesTO trazaDTO = null;
		for (Iterator iter = datosUpdateSPE.iterator(); iter.hasNext();) {
			trazaDTO = (TrasabilidadSolicitudesTO)iter.next();
        	actualizarTraza(trazaDTO);
		}
		actualizarEstadoSolicitudesPedido(consecutivoTraza);
	}

	/** Actualiza la traza de la solicitud de compra
    *
    * @throws SQLException  
    */
   private void actualizarTraza(TrasabilidadSolicitudesTO datosTO) throws SQLException {
       
       //actualizamos datos del solicitud de compra
       StringBuffer sqlEdita = new StringBuffer("UPDATE ");
       sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
       sqlEdita.append(".CMPFTRASOL ");
       sqlEdita.append(" SET ");
       sqlEdita.append(new StringBuffer().append("	NUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append(", ").toString());
       sqlEdita.append(new StringBuffer().append("	ITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ").toString());
       sqlEdita.append(new StringBuffer().append("	USREDITA = '").append(this.currentUser).append("', ").toString());
       sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
       sqlEdita.append(" WHERE  ");
       sqlEdita.append(new StringBuffer().append("	IDPROCESO = ").append(datosTO.getIdproceso()).append(" AND ").toString());
       sqlEdita.append(datosTO.getTipoarticulo()!=null && datosTO.getTipoarticulo().trim().length()>=0?new StringBuffer().append("	TIPOARTICULO = '").append(datosTO.getTipoarticulo()).append("' AND ").toString():"");
       sqlEdita.append(new StringBuffer().append("	CLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(" ").toString());
       log.debug(new StringBuffer().append("sqlEdita.toString() actualizar la traza...").append(sqlEdita).append("*").toString());
		ds.dbAS.update(sqlEdita.toString());
   }

	/**
	 * metodo para editar los datos de la traza de la solicitud de compra en la
	 * base de datos
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editar(TrasabilidadSolicitudesTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
		sqlEdita.append(".CMPFTRASOL ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tIDPROCESO = ").append(datosTO.getIdproceso()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDPEDIDO = ").append(datosTO.getItemsolicitudpedido()).append(", ").toString());
		sqlEdita.append(datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() >= 0 ? new StringBuffer("\tTIPOARTICULO = '").append(datosTO.getTipoarticulo()).append("', ").toString() : "");
		sqlEdita.append(new StringBuffer("\tCLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCENTRODECOSTOS = ").append(datosTO.getCentrodecostos()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCANTIDADSOLICITUDCOMPRA = ").append(datosTO.getCantidadsolicitudcompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROORDENCOMPRA = ").append(datosTO.getNumeroordencompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tITEMORDENCOMPRA = ").append(datosTO.getItemordencompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCANTIDADORDENCOMPRA = ").append(datosTO.getCantidadordencompra()).append(", ").toString());
		sqlEdita.append(datosTO.getTipo() != null && datosTO.getTipo().trim().length() >= 0 ? new StringBuffer("\tTIPO = '").append(datosTO.getTipo()).append("', ").toString() : "");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("', ").toString());
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		// La fila de la traza es la del ítem del pedido dentro de su proceso
		sqlEdita.append(" WHERE IDPROCESO = ? AND NUMEROSOLICITUDPEDIDO = ? AND ITEMSOLICITUDPEDIDO = ? ");
		try (PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString())) {
			ps.setString(1, datosTO.getIdproceso());
			ps.setString(2, datosTO.getNumerosolicitudpedido());
			ps.setString(3, datosTO.getItemsolicitudpedido());
			ps.executeUpdate();
		}
	}
	
	
	/**
	 *  Metodo para insertar un detalle de la solicitud de compra a la tabla de trazabilidad
	 *  
	 * @param stringSql Sql con los campos de trasabilidad a insertar
	 * @param consecutivoTraza Id de traza
	 * @throws SQLException Excepcion
	 */
	private void insertarTraza(String stringSql, String consecutivoTraza) throws SQLException {
		StringBuffer sqlInsertaTraza = new StringBuffer("INSERT INTO ");
		sqlInsertaTraza.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
		sqlInsertaTraza.append(".CMPFTRASOL ( ");
		sqlInsertaTraza.append(" IDPROCESO, ");
		sqlInsertaTraza.append(" NUMEROSOLICITUDPEDIDO, ");
		sqlInsertaTraza.append(" ITEMSOLICITUDPEDIDO, ");
		sqlInsertaTraza.append(" TIPOARTICULO, ");
		sqlInsertaTraza.append(" CODIGOARTICULO, ");
		sqlInsertaTraza.append(" CLASIFICACIONCOMPRA, ");
		sqlInsertaTraza.append(" CENTRODECOSTOS, ");
		sqlInsertaTraza.append(" CANTIDADSOLICITADA, ");
		sqlInsertaTraza.append(" TIPO, ");
		sqlInsertaTraza.append(" NUMEROSOLICITUDCOMPRA, ");
		sqlInsertaTraza.append(" ITEMSOLICITUDCOMPRA, ");
		sqlInsertaTraza.append(" CANTIDADSOLICITUDCOMPRA, ");
		sqlInsertaTraza.append(" NUMEROORDENCOMPRA, ");
		sqlInsertaTraza.append(" ITEMORDENCOMPRA, ");
		sqlInsertaTraza.append(" CANTIDADORDENCOMPRA, ");
		sqlInsertaTraza.append(" USRINGRESA, ");
		sqlInsertaTraza.append(" FECINGRESA ) ");
		sqlInsertaTraza.append("SELECT ");
		sqlInsertaTraza.append(new StringBuffer("CAST('").append(consecutivoTraza).append("' AS NUMERIC(12)) AS IDPROCESO, ").toString());
		sqlInsertaTraza.append(new StringBuffer("").append(stringSql).toString());
		
		ds.dbAS.insert(sqlInsertaTraza.toString());
		
	}
	
	
	
	
	/**
	 * Metodo sin implementacion para el estado de las solicitudes de pedido
	 * 
	 * @param consecutivoProceso Id de la traza
	 * @return siempre false
	 */
	public boolean actualizarEstadoSolicitudesPedido(String consecutivoProceso) {
		
		
		return false;
	}
	
	/**
	 * metodo para marcar el campo REORDEN del articulo activo
	 * @param idArticulo
	 * @return true cuando se ejecuta la actualizacion
	 * @throws SQLException
	 */
	public boolean actualizarArticuloEnReorden(String idArticulo) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlEdita.append(".INPFARTICU ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tREORDEN = 'P', ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("', ").toString());
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer("\tID = ").append(idArticulo).append(" AND ").toString());
		sqlEdita.append("\tESTADO = 'ACT' ");
		
		log.debug(new StringBuffer("sqlEdita UPDATE CAMPO REORDE : *").append(sqlEdita.toString()).append("*").toString());
		ds.dbAS.update(sqlEdita.toString());
		return true;
	}

	
	
	public String getSQL_CONSULTA_PANEL(){
		
		/* Condificacion para el campo cantidadsolicitada */
		String[][] cantidadesValoresMatriz = null;
		cantidadesValoresMatriz = new String[2][2];
		cantidadesValoresMatriz[0] = new String[] {"3", "0.9465508179074049"};
		cantidadesValoresMatriz[1] = new String[] {"5", "0.994003737717832"};
		String[] cantidadesValoresSQL = generateDB2CaseWhenConstants(cantidadesValoresMatriz, "A.ID", "CANTIDADSOLICITADA", 0);
		
		StringBuffer completeSQL = new StringBuffer(SQL_CONSULTA_NO_GROUP.toString());
		completeSQL.replace(completeSQL.indexOf("?"), completeSQL.indexOf("?") + 1, cantidadesValoresSQL[0]);
		completeSQL.replace(completeSQL.indexOf("*"), completeSQL.indexOf("*") + 1, cantidadesValoresSQL[1]);
		
		log.debug(new StringBuffer("completeSQL.toString() :").append(completeSQL.toString()).toString());
		return completeSQL.toString();
	}
	
	/**
	 *  metodo para obtener sql de proveedores
	 * @return
	 */
	public String getSQLProveedor(){
		
		StringBuffer sqlSelect = new StringBuffer("SELECT ");
		sqlSelect.append(" A.ID,");
		sqlSelect.append(" A.IDENTIFICACION, ");
		sqlSelect.append(" A.RAZONSOCIAL");
		sqlSelect.append(" FROM ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		sqlSelect.append(".INPFIGETER A ");
		sqlSelect.append(" INNER JOIN ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		sqlSelect.append(".INPFTIPTER B ");
		sqlSelect.append(" ON ");
		sqlSelect.append(" A.TIPOTERCERO = B.ID  AND ");
		sqlSelect.append(" B.ESPROVEEDOR = 'S' ");
		sqlSelect.append(" INNER JOIN ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		sqlSelect.append(".CMPFCOTIZA C ");
		sqlSelect.append(" ON ");
		sqlSelect.append(" A.ID = C.PROVEEDOR AND ");
		sqlSelect.append(" C.ESTADO <> 'RET' ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(" A.ESTADO <> 'RET' ");
		
		
		log.debug(new StringBuffer("sql proveedores : *").append(sqlSelect.toString()).append("*").toString());
		return sqlSelect.toString();
	}
	
	
	public String getSQLIdincoterms(){
		 StringBuffer sql = new StringBuffer("SELECT "); 
		 sql.append("ID, INCOTERMS, SIGNIFICADO  FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("INPFINCOTE"));
		 sql.append(".INPFINCOTE");
		return sql.toString();
		
	}
	
	/**
	 *  metodo para obtener sql de proveedores Financieros
	 * @return
	 */
	public String getSQLProveedorFinanciero(){
		
		StringBuffer sqlSelect = new StringBuffer("SELECT ");
		sqlSelect.append(" A.ID,");
		sqlSelect.append(" A.IDENTIFICACION, ");
		sqlSelect.append(" A.RAZONSOCIAL");
		sqlSelect.append(" FROM ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		sqlSelect.append(".INPFIGETER A ");
		sqlSelect.append(" INNER JOIN ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		sqlSelect.append(".INPFTIPTER B ");
		sqlSelect.append(" ON ");
		sqlSelect.append(" A.TIPOTERCERO = B.ID  AND ");
		sqlSelect.append(" B.ESPROVEEDOR = 'S' ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(" A.ESTADO <> 'RET' ");
		
		
		log.debug(new StringBuffer("sql proveedores FINANCIAROS : *").append(sqlSelect.toString()).append("*").toString());
		return sqlSelect.toString();
	}
	
	
	/**
     * Metodo para obtener los detalles de las solicitudes
     * de compra a partir de una consulta
     *
     * @param ConsultaSql Consulta que obtiene los detalles
     * @param ordenCompra si es false se agregan los ultimos proveedores
     * @return Vector con todos los detalles
     * @throws SQLException
     */
	public Vector getDetalleSolicitudesCompra(String ConsultaSql, boolean ordenCompra)
			throws SQLException {
		
		/* Variables */
		int COL_VIGENCIA = 13;
		int COL_FECHAENTREGA = 18;
		int COL_CONDICIONES_PAGO = 23;
		
		int COL_GENERAR_OC = 32;
		
		SimpleDateFormat sdf = null;
		Date dt = null;
		String[][] value = null;
		Vector datos = new Vector();

		value = getDsppal().matrizConsulta(ConsultaSql);
		
		log.debug(new StringBuffer("value.length:*").append(value.length).append("*").append(ConsultaSql).append("*").toString());
		if (value == null || value.length == 0 || value[0][0].equals("")) {
			return datos;
		}

		/* Se recorre el vector para obtener los datos y mostrar en la tabla */
		for (int i = 0; i < value.length; i++) {
			/* Fila que se agregara a la Tabla */
			Vector fila = new Vector();

			/* Se recorren las columnas */
			for (int j = 0; j < 39; j++) {
				if (j == COL_VIGENCIA || j == COL_FECHAENTREGA
						|| j == COL_CONDICIONES_PAGO || j == COL_GENERAR_OC) {
					
					if(j == COL_VIGENCIA || j == COL_FECHAENTREGA){
					String strFecha =  "";
					/* Se obtiene la fecha de entrada y se formatea */
					try {
						sdf = new SimpleDateFormat("dd/MM/yy");
						dt = sdf.parse(value[i][j]);
						sdf = new SimpleDateFormat("yyyy-MM-dd");
						strFecha =  sdf.format(dt);
						
					} catch (Exception e) {
					}
					fila.add(strFecha);
					}else{
						if(j==COL_CONDICIONES_PAGO){
							fila.add("Crédito");
						}else{
							fila.add(new Boolean(false));
						}
					}
					
					
				} else {
					fila.add(checkNull(value[i][j]));
				}
			}
			
			
			Vector ultimosProveedores=null;
			/*consulta los ultimos proveedores  */
			if(!ordenCompra){
				if(value[i][38]!=null && value[i][38].trim().length()>0){
					ultimosProveedores = obtenerUltimosProveedores(value[i][38]);
				}
				/*Agrega el valor de la columna 39*/
				fila.add(checkNull(value[i][39]));
				
				if(ultimosProveedores!=null){
					
					DecimalFormat df = new DecimalFormat("#,##0.00"); 
					
					if(ultimosProveedores!=null && ultimosProveedores.size()>0 && ultimosProveedores.get(0)!=null){
						String prov1 = ((String[]) ultimosProveedores.get(0))[0];
						
						/* Se formatea el valor que viene entre parentesis */
						int idexIni = prov1.indexOf("(");
						int idexFin = prov1.indexOf(")");
						if (idexIni > -1 && idexFin > -1) {
							String val = prov1.substring(idexIni+1, idexFin);
							prov1 = prov1.replaceAll(val, "");
							double valor=0;
							try{
								valor = Double.parseDouble(val.trim());
							}catch (Exception e) {
							}
								
							val = df.format(valor);
							prov1 = prov1.replaceAll("\\(\\)", new StringBuffer("(").append(val).append(")").toString());
							
							
						}
						
						
							
							
						fila.add(prov1);
						fila.add(((String[]) ultimosProveedores.get(0))[1]);
						fila.add(((String[]) ultimosProveedores.get(0))[2]);
					}else{
						fila.add("");
						fila.add("");
						fila.add("");
					}
					if(ultimosProveedores!=null && ultimosProveedores.size()>1 && ultimosProveedores.get(1)!=null){
						String prov1 = ((String[]) ultimosProveedores.get(1))[0];
						
						int idexIni = prov1.indexOf("(");
						int idexFin = prov1.indexOf(")");
						if (idexIni > -1 && idexFin > -1) {
							String val = prov1.substring(idexIni+1, idexFin);
							prov1 = prov1.replaceAll(val, "");
							
							double valor=0;
							try{
								valor = Double.parseDouble(val.trim());
							}catch (Exception e) {
							}
								
							val = df.format(valor);
							prov1 = prov1.replaceAll("\\(\\)", new StringBuffer("(").append(val).append(")").toString());
							
						}
						
						
						
						
						
						
					
						
						fila.add(prov1);
						fila.add(((String[]) ultimosProveedores.get(1))[1]);
						fila.add(((String[]) ultimosProveedores.get(1))[2]);
					}else{
						fila.add("");
						fila.add("");
						fila.add("");
					}
					
					if(ultimosProveedores!=null && ultimosProveedores.size()>2 && ultimosProveedores.get(2)!=null){
						String prov1 = ((String[]) ultimosProveedores.get(2))[0];
						
						int idexIni = prov1.indexOf("(");
						int idexFin = prov1.indexOf(")");
						if (idexIni > -1 && idexFin > -1) {
							String val = prov1.substring(idexIni+1, idexFin);
							prov1 = prov1.replaceAll(val, "");
							
							
							double valor=0;
							try{
								valor = Double.parseDouble(val.trim());
							}catch (Exception e) {
							}
								
							val = df.format(valor);
							prov1 = prov1.replaceAll("\\(\\)", new StringBuffer("(").append(val).append(")").toString());
						}
						
						fila.add(prov1);
						fila.add(((String[]) ultimosProveedores.get(2))[1]);
						fila.add(((String[]) ultimosProveedores.get(2))[2]);
					}else{
						fila.add("");
						fila.add("");
						fila.add("");
					}
				}else{
					/*Agrega vacio para las columnas esto para que no falle cuando*/ 
					//el articulo asociado es nulo o blanco
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
				}
				
			}
			
			log.debug(new StringBuffer("fila : *").append(fila).append("*").toString());
			datos.add(fila);
		}
		return datos;
	}
	
	/**
	 * Devuelve hasta tres ordenes de compra anteriores del articulo, cada una como
	 * { proveedor(costo), numero de orden, fecha }.
	 */
	private Vector obtenerUltimosProveedores(String idArticulo) throws SQLException{
		
		Vector proveedores = new Vector();
								
		String query = new StringBuffer(
			" select ")
		.append("\tTER.RAZONSOCIAL || '(' || cast(DOR.COSTOUNITARIO as varchar(20)) || ')', ")			 
		.append(" ORC.NUMEROORDENCOMPRA, ")			 
		.append("cast(cast(ORC.FECINGRESA as DATE) as varchar(8))")
		.append("from ")			 
		.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ORC ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DOR on ORC.NUMEROORDENCOMPRA = DOR.NUMEROORDENCOMPRA ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ON TER.ID = ORC.PROVEEDOR ")
		.append("WHERE ")
		.append("\tORC.ESTADO <> 'DIL' ")
		.append("\tAND DOR.CODIGOARTICULO = ").append(literalNumerico(idArticulo)).append(" ")
		.append("order by DOR.FECINGRESA DESC ")
		.append("FETCH FIRST 3 ROW ONLY ")	
		.toString();
		
		try {
			ResultSet rs =  ds.dbAS.select(query);
			
			if( rs != null ) {
				while( rs.next() ) {
					String dato1 = "";
					dato1 =  rs.getString(1);
					String numOrCompra = rs.getString(2);
					String fechaOrCompra = rs.getString(3);

					if( dato1 == null )				dato1 = "";
					if( numOrCompra == null )		numOrCompra = "";
					if( fechaOrCompra == null )		fechaOrCompra = "";
					
					String[] ordsCompra = { dato1, numOrCompra, fechaOrCompra};
					proveedores.add(ordsCompra);
				}
				
			}
			
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			
			try{
				stmt.close();
			} catch (Exception ex) {
				
			}	
		} catch (SQLException exc) {
			throw exc;
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		
		
		return proveedores;
		
	}
	
	private static String literalNumerico(String valor) throws SQLException {
		if( valor == null ) {
			return "null";
		}
		try {
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException ex) {
			throw new SQLException("Codigo de articulo no numerico: " + valor);
		}
	}
	
	public static String checkNull(String stringObject)
	{
		if( stringObject == null || !( stringObject.length() > 0 ) )
		{
			stringObject = "";
		}
		return stringObject;
	}

	/**
	 * Consulta de las lineas de una orden de compra existente; el llamador
	 * debe agregar el numero de la orden al final.
	 */	
	public static String getSQLEditarOrdenCompra( ) {
		StringBuffer SQLEditarOrdenCompra = new StringBuffer( "" );
		SQLEditarOrdenCompra.append( "SELECT\t" );
		SQLEditarOrdenCompra.append( "\tCAST(0 AS NUMERIC(12)) AS NUMEROSOLICITUDCOMPRA, " );
		SQLEditarOrdenCompra.append( "\tCAST(0 AS NUMERIC(12)) AS ITEMSOLICITUDCOMPRA, " );
		SQLEditarOrdenCompra.append( "\tB.ITEM, " );
		SQLEditarOrdenCompra.append( "\tB.TIPOPLANCUENTAS, " );
		SQLEditarOrdenCompra.append( "\tB.CUENTACONTABLE, " );
		SQLEditarOrdenCompra.append( "\tB.IDCUENTACONTABLE, " );
		SQLEditarOrdenCompra.append( "\tA.TIPOARTICULO," );
		SQLEditarOrdenCompra.append( "\tCOALESCE(ART.CODIGOARTICULO, 0) CODIGOARTICULO," );
		SQLEditarOrdenCompra.append( "\tB.DESCRIPCIONARTICULO," );
		SQLEditarOrdenCompra.append( "\tB.UNIDADMEDIDA," );
		SQLEditarOrdenCompra.append( "\tB.CANTIDADSOLICITADA," );
		SQLEditarOrdenCompra.append( "\tB.TIPONEGOCIACION, " );
		SQLEditarOrdenCompra.append( "\tB.PERIODICIDAD, " );
		SQLEditarOrdenCompra.append( "\tB.VIGENCIA, " );
		SQLEditarOrdenCompra.append( "\tB.CANTIDADPEDIDA," );
		SQLEditarOrdenCompra.append( "\tB.NUMEROCOTIZACION," );
		SQLEditarOrdenCompra.append( "\tA.PROVEEDOR," );
		SQLEditarOrdenCompra.append(
		"\t(CASE WHEN 1=1 THEN null " +
		"ELSE CAST('' \t\tAS VARCHAR(1))    END) AS PROVEEDORDSC," );

		SQLEditarOrdenCompra.append( "\tA.NUMEROORDENCOMPRA," );
		SQLEditarOrdenCompra.append( "\tA.TIPOCOMPRA," );
		SQLEditarOrdenCompra.append( "\tB.COSTOUNITARIO," );
		SQLEditarOrdenCompra.append( "\tA.TIPOMONEDA," );
		SQLEditarOrdenCompra.append( "\tB.FECHAENTREGA," );
		
		SQLEditarOrdenCompra.append( "\tA.CONDICIONESPAGO," );
		SQLEditarOrdenCompra.append( "\tA.DIASVENCIMIENTO," );
		SQLEditarOrdenCompra.append( "\tA.FORMA1PORC," );
		SQLEditarOrdenCompra.append( "\tA.FORMA1DIAS," );
		SQLEditarOrdenCompra.append( "\tA.FORMA2PORC," );
		SQLEditarOrdenCompra.append( "\tA.FORMA2DIAS," );
		SQLEditarOrdenCompra.append( "\tB.IVA," );
		SQLEditarOrdenCompra.append( "\tB.VALORTOTAL," );
		SQLEditarOrdenCompra.append( "\tB.OBSERVACIONESESTADO," );
		SQLEditarOrdenCompra.append( "\tCAST('0' AS CHAR(1)) AS GENERAR_OC, " );
		SQLEditarOrdenCompra.append( "\tB.CODIGODEPLANO, " );
		SQLEditarOrdenCompra.append( "\tB.CODIGOESPECIFICACIONTECNICA, " );
		SQLEditarOrdenCompra.append( "\tB.CENTROCOSTOS, " );
		SQLEditarOrdenCompra.append( "\tB.PERIODICIDAD, " );
		SQLEditarOrdenCompra.append( "\tCAST('' AS CHAR(1)) AS DETALLE, " );
		SQLEditarOrdenCompra.append( "\tB.CODIGOARTICULO " );
		SQLEditarOrdenCompra.append( " FROM " );
		SQLEditarOrdenCompra.append( DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC A " );
		SQLEditarOrdenCompra.append( "\tINNER JOIN " );
		SQLEditarOrdenCompra.append( DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC B " );
		SQLEditarOrdenCompra.append( "\tON " );
		SQLEditarOrdenCompra.append( "\tA.NUMEROORDENCOMPRA = B.NUMEROORDENCOMPRA " );
		SQLEditarOrdenCompra.append( new StringBuffer("\n\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON B.CODIGOARTICULO = ART.ID  ").toString() );
		SQLEditarOrdenCompra.append( " WHERE 1=1 AND A.NUMEROORDENCOMPRA = " );

		return SQLEditarOrdenCompra.toString();
	}

	public static String getSQLNuevaOrdenCompra( String usuario ) {
		// comillas duplicadas para que el usuario no rompa el literal SQL
		String usuarioSql = usuario == null ? null : usuario.replace("'", "''");
		StringBuffer SQLNuevaOrdenCompra = new StringBuffer( "" );
		SQLNuevaOrdenCompra.append( "SELECT\t" );
		SQLNuevaOrdenCompra.append( "\n\tA.NUMEROSOLICITUDCOMPRA, " );
		SQLNuevaOrdenCompra.append( "\n\tB.ITEM AS ITEMSOLICITUDCOMPRA, " );
		SQLNuevaOrdenCompra.append( "\n\tB.ITEM, " );
		SQLNuevaOrdenCompra.append( "\n\tB.TIPOPLANCUENTAS, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CUENTACONTABLE, " );
		SQLNuevaOrdenCompra.append( "\n\tB.IDCUENTACONTABLE, " );
		SQLNuevaOrdenCompra.append( "\n\tA.TIPOARTICULO," );
		SQLNuevaOrdenCompra.append( "\n\tART.CODIGOARTICULO," );
		SQLNuevaOrdenCompra.append( "\n\tB.DESCRIPCIONARTICULO," );
		SQLNuevaOrdenCompra.append( "\n\tB.UNIDADMEDIDA," );
		SQLNuevaOrdenCompra.append( "\n\tB.CANTIDADSOLICITADA," );
		SQLNuevaOrdenCompra.append( "\n\tB.TIPONEGOCIACION, " );
		SQLNuevaOrdenCompra.append( "\n\tB.PERIODICIDAD, " );
		SQLNuevaOrdenCompra.append( "\n\tB.VIGENCIA, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CANTIDADSOLICITADA AS CANTIDADPEDIDA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS NUMEROCOTIZACION," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(12))   END) AS PROVEEDOR," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST('' \t\tAS VARCHAR(1))    END) AS PROVEEDORDSC," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CURRENT_TIMESTAMP       \t\t  END) AS FECHAENTREGA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS TIPOCOMPRA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS COSTOUNITARIO," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS TIPOMONEDA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CURRENT_TIMESTAMP       \t\t  END) AS FECHAENTREGA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN ''   " +
						"ELSE CAST(''    \tAS CHAR(10))      END) AS CONDICIONESPAGO," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0     \tAS NUMERIC(3))    END) AS DIASVENCIMIENTO," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0.00 " +
						"ELSE CAST(0.00  \tAS NUMERIC(5,2))  END) AS FORMA1PORC," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0     \tAS NUMERIC(3))    END) AS FORMA1DIAS," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0.00 " +
						"ELSE CAST(0.00  \tAS NUMERIC(5,2))  END) AS FORMA2PROC," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0    \tAS NUMERIC(3))    END) AS FORMA2DIAS," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS IVA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS VALORTOTAL," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN ''   " +
						"ELSE CAST('' AS VARCHAR(1))  \t\t  END) AS OBSERVACIONESESTADO," );
		SQLNuevaOrdenCompra.append( "\n\tCAST('0' AS CHAR(1)) AS GENERAR_OC, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CODIGODEPLANO, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CODIGOESPECIFICACIONTECNICA, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CENTRODECOSTOS, " );
		SQLNuevaOrdenCompra.append( "\n\tB.PERIODICIDAD, " );
		SQLNuevaOrdenCompra.append( "\n\tCAST('' AS CHAR(1)) AS DETALLE,  " );
		SQLNuevaOrdenCompra.append( "\n\tB.CODIGOARTICULO, " );
		SQLNuevaOrdenCompra.append( "\n\tCOALESCE(B.OBSERVPROV, '') AS \"OBSERVACIONES PROVEEDOR\" " );
		SQLNuevaOrdenCompra.append( "\n FROM " );
		SQLNuevaOrdenCompra.append(DesarrolloConsultas.tablas.get("CMPFENCSCO")).append(".CMPFENCSCO A "  );

		SQLNuevaOrdenCompra.append( "\n\tINNER JOIN " );
		SQLNuevaOrdenCompra.append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO B " );

		SQLNuevaOrdenCompra.append( "\n\tON " );
		SQLNuevaOrdenCompra.append( "\n\tA.NUMEROSOLICITUDCOMPRA = B.NUMEROSOLICITUDCOMPRA ");
		// condicion por responsable de compra: solo lineas sin comprador o del usuario dado
		SQLNuevaOrdenCompra.append(new StringBuffer("\n\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO USR ON B.COMPRADOR = USR.ID  ").toString());
		SQLNuevaOrdenCompra.append(new StringBuffer("\n\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON B.CODIGOARTICULO = ART.ID  ").toString());
		SQLNuevaOrdenCompra.append( "\n WHERE " );
		SQLNuevaOrdenCompra.append( "\n \tB.ESTADO = 'DIL' AND " );
		SQLNuevaOrdenCompra.append(new StringBuffer("\n\tCOALESCE(USR.LOGIN, '").append(usuarioSql).append("') = '").append(usuarioSql).append("'").toString());
		log.debug( "sql nueva orden de compra :::: " + SQLNuevaOrdenCompra.toString() );
		return SQLNuevaOrdenCompra.toString();
	}

	/**
	 * @param sb the sqlEditarOrdenCOmpra to set
	 */
	public static void setSQLEditarOrdenCompra( StringBuffer sb ) {
		SQLEditarOrdenCompra = sb;
	}

	/**
	 * @param sb the sqlNuevaOrdenCOmpra to set
	 */
	public static void setSQLNuevaOrdenCompra( StringBuffer sb ) {
		SQLNuevaOrdenCompra = sb;
	}

  /**
   * Doubles single quotes so a value stays inside its quoted SQL literal, e.g. O'Neil becomes
   * O''Neil. Null stays null and is appended as the word null.
   */
  private static String texto( String valor ) {
    return ( valor == null ) ? null : valor.replace( "'", "''" );
  }

  /**
   * Validates by parsing with BigDecimal and returns the trimmed text unchanged, so only a literal
   * Java accepts as a decimal reaches the SQL. Null and blank both fail and surface as
   * SQLException, not NumberFormatException, so callers need handle only one exception type.
   */
  private static String numero( String valor ) throws SQLException {
    String v = ( valor == null ) ? "" : valor.trim();
    try {
      new BigDecimal( v );
    }
    catch( NumberFormatException e ) {
      throw new SQLException( "Valor numérico inválido: " + v );
    }
    return v;
  }

  private static String listaNumeros( String valores ) throws SQLException {
    // Splits on commas and validates each part with numero, so "12, 15" yields "12,15". A null
    // list becomes one empty part and fails, which keeps an empty IN ( ) from ever being built. An
    // empty element such as "12,,15" also fails.
    String[] partes = ( valores == null ) ? new String[] { "" } : valores.split( "," );
    StringBuffer lista = new StringBuffer( "" );
    for( int i = 0; i < partes.length; i++ ) {
      if( i > 0 ) {
        lista.append( "," );
      }
      lista.append( numero( partes[i] ) );
    }
    return lista.toString();
  }


  /* Método que actualiza el estado de las solicitudes involucradas en la orden de compra
     @param solicitudesCompra  */
  public void actualizarNuevoEstadoSolicitudCO( String solicitudesCompra )
      throws SQLException {

    String solicitudCompra         = "";
    String estadoFinal             = "";
    int    registrosTotales        = 0;
    int    registroEncontradosDIL  = 0;
    int    registroEncontradosPRO  = 0;
    int    registroEncontradosTER  = 0;

    //Preparar el SQL que va a validar los estados
    StringBuffer sqlValidacionEstados = new StringBuffer( "" );
    sqlValidacionEstados.append( " SELECT " );
    sqlValidacionEstados.append( " 	NUMEROSOLICITUDCOMPRA, " );
    sqlValidacionEstados.append( " 	COUNT(*) as REGISTROSTOTALES,  " );
    sqlValidacionEstados.append( " 	SUM(CASE WHEN ESTADO = 'DIL' THEN 1 ELSE  0 END) as ENCONTRADOSDIL,  " );
    sqlValidacionEstados.append( " 	SUM(CASE WHEN ESTADO = 'PRO' THEN 1 ELSE  0 END) as ENCONTRADOSPRO, " );
    sqlValidacionEstados.append( " 	SUM(CASE WHEN ESTADO = 'TER' THEN 1 ELSE  0 END) as ENCONTRADOSTER" );
    sqlValidacionEstados.append( " FROM  " );
    sqlValidacionEstados.append( DesarrolloConsultas.tablas.get( "CMPFDETSCO" ) );
    sqlValidacionEstados.append( ".CMPFDETSCO " );
    sqlValidacionEstados.append( " WHERE " );
    // The list comes from listaNumeros, so each entry is a validated number and a bad entry aborts
    // before any SQL runs.
    sqlValidacionEstados.append( new StringBuffer( " NUMEROSOLICITUDCOMPRA IN ( " ).append( listaNumeros( solicitudesCompra ) ).append( " ) " ).toString() );
    sqlValidacionEstados.append( " GROUP BY " );
    sqlValidacionEstados.append( " NUMEROSOLICITUDCOMPRA " );

    StringBuffer sqlActualizacionEstados = null;
    log.debug( new StringBuffer( "sqlValidacionEstados : " ).append( sqlValidacionEstados ).toString() );
    ResultSet rs = ds.dbAS.select( sqlValidacionEstados.toString() );

    // Only the first grouped row is read. When several requests are passed, only one of them gets
    // its header state updated, and which one depends on the row order the database returns.
    if( rs.next() ) {
      solicitudCompra         = rs.getString( "NUMEROSOLICITUDCOMPRA" );
      registrosTotales        = rs.getInt( "REGISTROSTOTALES" );
      registroEncontradosDIL  = rs.getInt( "ENCONTRADOSDIL" );
      registroEncontradosPRO  = rs.getInt( "ENCONTRADOSPRO" );
      registroEncontradosTER  = rs.getInt( "ENCONTRADOSTER" );
      log.debug( new StringBuffer( "registrosTotales" ).append( registrosTotales ).toString() );
      log.debug( new StringBuffer( "registroEncontradosDIL" ).append( registroEncontradosDIL ).toString() );
      log.debug( new StringBuffer( "registroEncontradosPRO" ).append( registroEncontradosPRO ).toString() );
      log.debug( new StringBuffer( "registroEncontradosTER" ).append( registroEncontradosTER ).toString() );
      // Order matters: all-DIL is checked first, then any PRO wins over all-TER. With 3 lines as 1
      // DIL and 2 TER, no rule matches and the state falls back to DIL. With 2 TER and 1 PRO, the
      // result is PRO.
      if( ( registrosTotales == registroEncontradosDIL ) ) {
        estadoFinal = "DIL";
        log.debug( "UNO..........." );
      }
      else if( ( registroEncontradosPRO > 0 ) ) {
        estadoFinal = "PRO";
        log.debug( "DOS..........." );
      }
      else if( ( registrosTotales == registroEncontradosTER ) ) {
        estadoFinal = "TER";
        log.debug( "TREX..........." );
      }
      else {
        estadoFinal = "DIL";
        log.debug( "CUAT..........." );
      }

      sqlActualizacionEstados = new StringBuffer( "" );
      sqlActualizacionEstados.append( " UPDATE " );
      sqlActualizacionEstados.append( DesarrolloConsultas.tablas.get( "CMPFENCSCO" ) );
      sqlActualizacionEstados.append( ".CMPFENCSCO " );
      sqlActualizacionEstados.append( " SET " );
      // estadoFinal is always one of the fixed literals chosen above, so it is appended without
      // quoting.
      sqlActualizacionEstados.append( new StringBuffer( " ESTADO = '" ).append( estadoFinal ).append( "',  " ).toString() );
      sqlActualizacionEstados.append( new StringBuffer( " USREDITA = '" ).append( texto( currentUser ) ).append( "', " ).toString() );
      sqlActualizacionEstados.append( " FECEDITA = CURRENT_TIMESTAMP " );
      sqlActualizacionEstados.append( " WHERE " );
      // The request number read back from the result set is validated again before it is placed in
      // the UPDATE.
      sqlActualizacionEstados.append( new StringBuffer( " NUMEROSOLICITUDCOMPRA = " ).append( numero( solicitudCompra ) ).toString() );
      log.debug( new StringBuffer( "sqlActualizacionEstados : " ).append( sqlActualizacionEstados ).toString() );
      ds.dbAS.update( sqlActualizacionEstados.toString() );
    }
    // Closed only on the normal path; an exception from the select, the reads or the update leaves
    // the result set open.
    rs.close();
  }

  /* Metodo para eliminar un item de una orden de compra
     @param numeroOrdenCompra  
     @param itemOrdenCompra 
  */
  public void eliminar( String numeroOrdenCompra, String itemOrdenCompra )
      throws SQLException {

    // Physical delete of a single line, matched by order number and item. Both values must parse
    // as numbers or SQLException is thrown before the DELETE is sent.
    StringBuffer sqlEliminaFisica = new StringBuffer( "DELETE FROM " );
    sqlEliminaFisica.append( DesarrolloConsultas.tablas.get( "CMPFDETORC" ) );
    sqlEliminaFisica.append( ".CMPFDETORC " );
    sqlEliminaFisica.append( " WHERE " );
    sqlEliminaFisica.append( new StringBuffer( "	NUMEROORDENCOMPRA = " ).append( numero( numeroOrdenCompra ) ).append( " AND " ).toString() );
    sqlEliminaFisica.append( new StringBuffer( "	ITEM = " ).append( numero( itemOrdenCompra ) ).toString() );
    ds.dbAS.update( sqlEliminaFisica.toString() );
  }
  
  /**
   * Returns SQL text only; nothing is executed here. Buyers in state RET are excluded inside the
   * join condition, and DISTINCT collapses duplicate buyer rows.
   */
  public String getSQLComprador(){
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
		sql.append("C.COMPRADOR AS ID,U.LOGIN,U.NOMBRE ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		sql.append(".INPFCLCOMP C ");
		sql.append(" INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO U");
		sql.append(" ON C.COMPRADOR = U.ID AND ");
		sql.append(" C.ESTADO <> 'RET'");
		
		return sql.toString();
	}
  
  /**
   * Looks up the ITEM of an order line whose columns match every non-blank field of datosTO. Blank
   * or null fields add no filter. The query is always limited to lines entered by the current
   * user.
   */
  public String select(PanelNuevaOrdenCOTO datosTO) throws SQLException{
	  	String item= "";
	    StringBuffer sqlEdita = new StringBuffer( "SELECT ITEM FROM " );
	    sqlEdita.append( DesarrolloConsultas.tablas.get( "CMPFDETORC" ));
	    sqlEdita.append( ".CMPFDETORC " );
	    // 1 = 1 lets every optional filter below start with AND, whatever combination is present.
	    sqlEdita.append( " WHERE 1 = 1 " );

	    
	    if( ( datosTO.getNumeroordencompra() != null ) && ( datosTO.getNumeroordencompra().trim().length() > 0 ) ) {
	      // Fields compared as numbers go through numero and throw SQLException on non-numeric
	      // input. Text fields are trimmed, quote-escaped and compared against the trimmed column.
	      sqlEdita.append( new StringBuffer( " AND	NUMEROORDENCOMPRA = " ).append( numero( datosTO.getNumeroordencompra() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCodigoarticulo() != null ) && ( datosTO.getCodigoarticulo().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	CODIGOARTICULO = " ).append( numero( datosTO.getCodigoarticulo() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getDescripcionarticulo() != null ) && ( datosTO.getDescripcionarticulo().trim().length() > 0 ) ) {
	      // The inner test repeats the outer one, so the empty-string branch is never taken.
	      sqlEdita.append( ( ( ( datosTO.getDescripcionarticulo() != null ) && ( datosTO.getDescripcionarticulo().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(DESCRIPCIONARTICULO)) = '" ).append( texto( datosTO.getDescripcionarticulo().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getUnidadmedida() != null ) && ( datosTO.getUnidadmedida().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getUnidadmedida() != null ) && ( datosTO.getUnidadmedida().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	UNIDADMEDIDA = " ).append( numero( datosTO.getUnidadmedida() ) ).append( " " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getCodigodeplano() != null ) && ( datosTO.getCodigodeplano().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getCodigodeplano() != null ) && ( datosTO.getCodigodeplano().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	CODIGODEPLANO = " ).append( numero( datosTO.getCodigodeplano() ) ).append( " " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getCodigoespecificaciontecnica() != null ) && ( datosTO.getCodigoespecificaciontecnica().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getCodigoespecificaciontecnica() != null ) && ( datosTO.getCodigoespecificaciontecnica().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	CODIGOESPECIFICACIONTECNICA = " ).append( numero( datosTO.getCodigoespecificaciontecnica() ) ).append( " " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getCentrocostos() != null ) && ( datosTO.getCentrocostos().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getCentrocostos() != null ) && ( datosTO.getCentrocostos().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(CENTROCOSTOS)) = '" ).append( texto( datosTO.getCentrocostos().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getTipoplancuentas() != null ) && ( datosTO.getTipoplancuentas().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getTipoplancuentas() != null ) && ( datosTO.getTipoplancuentas().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(TIPOPLANCUENTAS)) = '" ).append( texto( datosTO.getTipoplancuentas().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getCuentacontable() != null ) && ( datosTO.getCuentacontable().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getCuentacontable() != null ) && ( datosTO.getCuentacontable().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(CUENTACONTABLE)) = '" ).append( texto( datosTO.getCuentacontable().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getIdcuentacontable() != null ) && ( datosTO.getIdcuentacontable().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	IDCUENTACONTABLE = " ).append( numero( datosTO.getIdcuentacontable() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCantidadsolicitada() != null ) && ( datosTO.getCantidadsolicitada().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	CANTIDADSOLICITADA = " ).append( numero( datosTO.getCantidadsolicitada() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getTiponegociacion() != null ) && ( datosTO.getTiponegociacion().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getTiponegociacion() != null ) && ( datosTO.getTiponegociacion().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(TIPONEGOCIACION)) = '" ).append( texto( datosTO.getTiponegociacion().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getPeriodicidad() != null ) && ( datosTO.getPeriodicidad().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	PERIODICIDAD = " ).append( numero( datosTO.getPeriodicidad() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getVigencia() != null ) && ( datosTO.getVigencia().trim().length() > 0 ) ) {
	      // Dates and VIGENCIA are quoted but not trimmed, unlike the other text fields, so
	      // surrounding spaces in the input take part in the comparison.
	      sqlEdita.append( new StringBuffer( " AND	VIGENCIA = '" ).append( texto( datosTO.getVigencia() ) ).append( "' " ).toString() );
	    }
	    
	    if( ( datosTO.getNrosolicitudcompra() != null ) && ( datosTO.getNrosolicitudcompra().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	NROSOLICITUDCOMPRA = " ).append( numero( datosTO.getNrosolicitudcompra() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getNroordencomprarel() != null ) && ( datosTO.getNroordencomprarel().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	NROORDENCOMPRAREL = " ).append( numero( datosTO.getNroordencomprarel() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getItemordencomprarel() != null ) && ( datosTO.getItemordencomprarel().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	ITEMORDENCOMPRAREL = " ).append( numero( datosTO.getItemordencomprarel() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCantidadpedida() != null ) && ( datosTO.getCantidadpedida().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	CANTIDADPEDIDA = " ).append( numero( datosTO.getCantidadpedida() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCostounitario() != null ) && ( datosTO.getCostounitario().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	COSTOUNITARIO = " ).append( numero( datosTO.getCostounitario() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getIva() != null ) && ( datosTO.getIva().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	IVA = " ).append( numero( datosTO.getIva() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getNumerocotizacion() != null ) && ( datosTO.getNumerocotizacion().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	NUMEROCOTIZACION = " ).append( numero( datosTO.getNumerocotizacion() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getFechaentrega() != null ) && ( datosTO.getFechaentrega().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	FECHAENTREGA = '" ).append( texto( datosTO.getFechaentrega() ) ).append( "' " ).toString() );
	    }
	    
	    if( ( datosTO.getFechavencimiento() != null ) && ( datosTO.getFechavencimiento().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	FECHAVENCIMIENTO = '" ).append( texto( datosTO.getFechavencimiento() ) ).append( "' " ).toString() );
	    }
	    
	    if( ( datosTO.getValortotal() != null ) && ( datosTO.getValortotal().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	VALORTOTAL = " ).append( numero( datosTO.getValortotal() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCantidadrecibida() != null ) && ( datosTO.getCantidadrecibida().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	CANTIDADRECIBIDA = " ).append( numero( datosTO.getCantidadrecibida() ) ).append( " " ).toString() );
	    }

	    if( ( datosTO.getObservacionesestado() != null ) && ( datosTO.getObservacionesestado().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getObservacionesestado() != null ) && ( datosTO.getObservacionesestado().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(OBSERVACIONESESTADO)) = '" ).append( texto( datosTO.getObservacionesestado().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getEstado() != null ) && ( datosTO.getEstado().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getEstado() != null ) && ( datosTO.getEstado().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	ESTADO = '" ).append( texto( datosTO.getEstado().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    	    
	    sqlEdita.append( new StringBuffer( " AND	USRINGRESA = '" ).append( texto( currentUser ) ).append( "' " ).toString() );
	    
	    try {
	      ResultSet rs = ds.dbAS.selectTran( sqlEdita.toString() );
	      // If no row matches, item stays "". If several match, only the first row returned is
	      // used.
	      if( ( rs != null ) && ( rs.next() ) ) {
	    	  item = rs.getString( 1 );
	      }
	      Statement stmt = null;
	      // This is reached even when rs is null, in which case getStatement throws
	      // NullPointerException. The catch below then prints it and the method returns "".
	      stmt = rs.getStatement();
	      ds.dbAS.cerrarRs( rs );
	      try {
	        // The statement is closed separately after cerrarRs. Any failure during that close is
	        // ignored.
	        stmt.close();
	      }
	      catch( Exception ex ) {
	      }
	    }
	    catch( SQLException exc ) {
	      // SQL errors propagate to the caller. Any other exception is only printed, and the
	      // method then returns whatever item holds at that point.
	      throw exc;
	    }
	    catch( Exception exc ) {
	      exc.printStackTrace();
	    }
	    
	    
	  	return item;
  }


    /**
     * Actualiza el registro de la oc indicado en el argumento, siempre
     * y cuando este no sea nulo y tenga datos, el resto de datos se deben
     * establecer a nullo no hacer update de estos.
     *
     * numeroordencompra debe hacer parte del argumento para ser usado como
     * forma de identificar el registro a modificar.
     *
     * @param datosTO
     *
     * @throws SQLException
     */
    public void editarEncOC(OrdenCompraTO datosTO)
        throws SQLException {
        // Builds one UPDATE on CMPFENCORC under the schema mapped in DesarrolloConsultas.tablas.
        // It changes only the columns the argument carries, plus the edit user and edit time.
        StringBuffer sqlEdita = null;
        sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
        sqlEdita.append(".CMPFENCORC ");
        sqlEdita.append(" SET ");

        // empezamos con el SET dependiendo de los datos que vengan en el argumento
        if ((datosTO.getProveedor() != null) &&
                (datosTO.getProveedor().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tPROVEEDOR = ").append(numerico(datosTO.getProveedor())).append(", ").toString());
        }

        if ((datosTO.getTipoarticulo() != null) &&
                (datosTO.getTipoarticulo().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() >= 0) ? new StringBuffer("\tTIPOARTICULO = '").append(literal(datosTO.getTipoarticulo().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getProveedorfinanciero() != null) &&
                (datosTO.getProveedorfinanciero().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tPROVEEDORFINANCIERO = ").append(numerico(datosTO.getProveedorfinanciero())).append(", ").toString());
        }

        if ((datosTO.getTipocompra() != null) &&
                (datosTO.getTipocompra().trim().length() > 0)) {
            sqlEdita.append((datosTO.getTipocompra() != null && datosTO.getTipocompra().trim().length() >= 0) ? new StringBuffer("\tTIPOCOMPRA = '").append(literal(datosTO.getTipocompra().trim())).append("', ").toString() : "");
        }


        if ((datosTO.getIdincoterms() != null) &&
                (datosTO.getIdincoterms().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tIDINCOTERMS = ").append(numerico(datosTO.getIdincoterms())).append(", ").toString());


        }

        if ((datosTO.getObservaciones() != null) &&
                (datosTO.getObservaciones().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0) ? new StringBuffer("\tOBSERVACIONES = '").append(literal(datosTO.getObservaciones().trim())).append("', ").toString() : "");


        }

        if ((datosTO.getEstado() != null) &&
                (datosTO.getEstado().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? new StringBuffer("\tESTADO = '").append(literal(datosTO.getEstado().trim())).append("', ").toString() : "");


        }


        if ((datosTO.getUsrtermino() != null) &&
                (datosTO.getUsrtermino().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getUsrtermino() != null && datosTO.getUsrtermino().trim().length() >= 0) ? new StringBuffer("\tUSRTERMINO = '").append(literal(datosTO.getUsrtermino().trim())).append("', ").toString() : "");


        }

        if ((datosTO.getFectermino() != null) &&
                (datosTO.getFectermino().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFECTERMINO = '").append(literal(datosTO.getFectermino().trim())).append("', ").toString());


        }

        if ((datosTO.getCondicionespago() != null) &&
                (datosTO.getCondicionespago().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCondicionespago() != null && datosTO.getCondicionespago().trim().length() >= 0) ? new StringBuffer("\tCONDICIONESPAGO = '").append(literal(datosTO.getCondicionespago().trim())).append("', ").toString() : "");


        }

        if ((datosTO.getDiasvencimiento() != null) &&
                (datosTO.getDiasvencimiento().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tDIASVENCIMIENTO = ").append(numerico(datosTO.getDiasvencimiento())).append(", ").toString());


        }

        if ((datosTO.getForma1porc() != null) &&
                (datosTO.getForma1porc().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFORMA1PORC = ").append(numerico(datosTO.getForma1porc())).append(", ").toString());


        }

        if ((datosTO.getForma2porc() != null) &&
                (datosTO.getForma2porc().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFORMA2PORC = ").append(numerico(datosTO.getForma2porc())).append(", ").toString());


        }

        if ((datosTO.getForma2dias() != null) &&
                (datosTO.getForma2dias().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFORMA2DIAS = ").append(numerico(datosTO.getForma2dias())).append(", ").toString());


        }

        if ((datosTO.getForma1dias() != null) &&
                (datosTO.getForma1dias().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFORMA1DIAS = ").append(numerico(datosTO.getForma1dias())).append(", ").toString());


        }

        if ((datosTO.getFechaentrega() != null) &&
                (datosTO.getFechaentrega().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFECHAENTREGA = '").append(literal(datosTO.getFechaentrega().trim())).append("', ").toString());


        }


        if ((datosTO.getComprador() != null) &&
                (datosTO.getComprador().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tCOMPRADOR = ").append(numerico(datosTO.getComprador())).append(", ").toString());


        }

        if ((datosTO.getTipomoneda() != null) &&
                (datosTO.getTipomoneda().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tTIPOMONEDA = ").append(numerico(datosTO.getTipomoneda())).append(", ").toString());


        }


        // Every optional SET clause above ends in ", ". These two audit columns are always
        // appended last, so the list never ends in a dangling comma, and the statement stays valid
        // even when no optional field was given.
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(literal(currentUser)).append("', ").toString());
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        // The row is chosen only by NUMEROORDENCOMPRA. If that value is null, numerico yields
        // NULL, the comparison "= NULL" matches no row, and nothing is updated.
        sqlEdita.append( new StringBuffer("\tNUMEROORDENCOMPRA = ").append(numerico(datosTO.getNumeroordencompra())).toString());

                ds.dbAS.update(sqlEdita.toString());


    }

    /**
     * Actualiza el registro de oc de detalle indicado en el argumento, siempre
     * y cuando este no sea nulo y tenga datos, el resto de datos se deben
     * establecer a nullo no hacer update de estos.
     *
     * numeroordencompra y item deben hacer parte del argumento para ser usado
     * como forma de identificar el registro a modificar.
     *
     * @param datosTO
     *
     * @throws SQLException
     */
    public void editarDetOC(PanelNuevaOrdenCOTO datosTO)
        throws SQLException {
        // Same rules as the header update, applied to CMPFDETORC. The row is identified by
        // NUMEROORDENCOMPRA together with ITEM.
        StringBuffer sqlEdita = null;
        sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
        sqlEdita.append(".CMPFDETORC ");
        sqlEdita.append(" SET ");

        // empezamos con el SET dependiendo de los datos que vengan en el argumento
        if ((datosTO.getCodigoarticulo() != null) &&
                (datosTO.getCodigoarticulo().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tCODIGOARTICULO = ").append(numerico(datosTO.getCodigoarticulo())).append(", ").toString());
        }

        if ((datosTO.getDescripcionarticulo() != null) &&
                (datosTO.getDescripcionarticulo().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getDescripcionarticulo() != null && datosTO.getDescripcionarticulo().trim().length() >= 0) ? new StringBuffer("\tDESCRIPCIONARTICULO = '").append(literal(datosTO.getDescripcionarticulo().trim())).append("', ").toString() : "");
        }


        if ((datosTO.getUnidadmedida() != null) &&
                (datosTO.getUnidadmedida().trim().length() > 0)) {
            // UNIDADMEDIDA is written as a number without quotes, even though its check has the
            // same shape as the text columns around it.
            sqlEdita.append( (datosTO.getUnidadmedida() != null && datosTO.getUnidadmedida().trim().length() >= 0) ? new StringBuffer("\tUNIDADMEDIDA = ").append(numerico(datosTO.getUnidadmedida().trim())).append(", ").toString() : "");
        }

        if ((datosTO.getCodigodeplano() != null) &&
                (datosTO.getCodigodeplano().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCodigodeplano() != null && datosTO.getCodigodeplano().trim().length() >= 0) ? new StringBuffer("\tCODIGODEPLANO = ").append(numerico(datosTO.getCodigodeplano())).append(", ").toString() : "");
        }

        if ((datosTO.getCodigoespecificaciontecnica() != null) &&
                (datosTO.getCodigoespecificaciontecnica().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCodigoespecificaciontecnica() != null && datosTO.getCodigoespecificaciontecnica().trim().length() >= 0) ? new StringBuffer("\tCODIGOESPECIFICACIONTECNICA = ").append(numerico(datosTO.getCodigoespecificaciontecnica())).append(", ").toString() : "");
        }


        if ((datosTO.getCentrocostos() != null) &&
                (datosTO.getCentrocostos().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCentrocostos() != null && datosTO.getCentrocostos().trim().length() >= 0) ? new StringBuffer("\tCENTROCOSTOS = '").append(literal(datosTO.getCentrocostos().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getTipoplancuentas() != null) &&
                (datosTO.getTipoplancuentas().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length() >= 0) ? new StringBuffer("\tTIPOPLANCUENTAS = '").append(literal(datosTO.getTipoplancuentas().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getCuentacontable() != null) &&
                (datosTO.getCuentacontable().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length() >= 0) ? new StringBuffer("\tCUENTACONTABLE = '").append(literal(datosTO.getCuentacontable().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getIdcuentacontable() != null) &&
                (datosTO.getIdcuentacontable().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tIDCUENTACONTABLE = ").append(numerico(datosTO.getIdcuentacontable())).append(", ").toString());
        }


        if ((datosTO.getCantidadsolicitada() != null) &&
                (datosTO.getCantidadsolicitada().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tCANTIDADSOLICITADA = ").append(numerico(datosTO.getCantidadsolicitada())).append(", ").toString());
        }


        if ((datosTO.getTiponegociacion() != null) &&
                (datosTO.getTiponegociacion().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length() >= 0) ? new StringBuffer("\tTIPONEGOCIACION = '").append(literal(datosTO.getTiponegociacion().trim())).append("', ").toString() : "");
        }



        if ((datosTO.getPeriodicidad() != null) &&
                (datosTO.getPeriodicidad().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tPERIODICIDAD = ").append(numerico(datosTO.getPeriodicidad())).append(", ").toString());

        }

        if ((datosTO.getVigencia() != null) &&
                (datosTO.getVigencia().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tVIGENCIA = '").append(literal(datosTO.getVigencia().trim())).append("', ").toString());
        }

        if ((datosTO.getNrosolicitudcompra() != null) &&
                (datosTO.getNrosolicitudcompra().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tNROSOLICITUDCOMPRA = ").append(numerico(datosTO.getNrosolicitudcompra())).append(", ").toString());
        }

        if ((datosTO.getNroordencomprarel() != null) &&
                (datosTO.getNroordencomprarel().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tNROORDENCOMPRAREL = ").append(numerico(datosTO.getNroordencomprarel())).append(", ").toString());
        }

        if ((datosTO.getItemordencomprarel() != null) &&
                (datosTO.getItemordencomprarel().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tITEMORDENCOMPRAREL = ").append(numerico(datosTO.getItemordencomprarel())).append(", ").toString());
        }

        if ((datosTO.getCantidadpedida() != null) &&
                (datosTO.getCantidadpedida().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tCANTIDADPEDIDA = ").append(numerico(datosTO.getCantidadpedida())).append(", ").toString());
        }

        if ((datosTO.getCostounitario() != null) &&
                (datosTO.getCostounitario().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tCOSTOUNITARIO = ").append(numerico(datosTO.getCostounitario())).append(", ").toString());
        }

        if ((datosTO.getIva() != null) &&
                (datosTO.getIva().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tIVA = ").append(numerico(datosTO.getIva())).append(", ").toString());
        }

        if ((datosTO.getNumerocotizacion() != null) &&
                (datosTO.getNumerocotizacion().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tNUMEROCOTIZACION = ").append(numerico(datosTO.getNumerocotizacion())).append(", ").toString());
        }

        if ((datosTO.getFechaentrega() != null) &&
                (datosTO.getFechaentrega().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFECHAENTREGA = '").append(literal(datosTO.getFechaentrega().trim())).append("', ").toString());
        }

        if ((datosTO.getFechavencimiento() != null) &&
                (datosTO.getFechavencimiento().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFECHAVENCIMIENTO = '").append(literal(datosTO.getFechavencimiento().trim())).append("', ").toString());
        }

        if ((datosTO.getValortotal() != null) &&
                (datosTO.getValortotal().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tVALORTOTAL = ").append(numerico(datosTO.getValortotal())).append(", ").toString());
        }

        if ((datosTO.getCantidadrecibida() != null) &&
                (datosTO.getCantidadrecibida().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tCANTIDADRECIBIDA = ").append(numerico(datosTO.getCantidadrecibida())).append(", ").toString());
        }

        if ((datosTO.getObservacionesestado() != null) &&
                (datosTO.getObservacionesestado().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getObservacionesestado() != null && datosTO.getObservacionesestado().trim().length() >= 0) ? new StringBuffer("\tOBSERVACIONESESTADO = '").append(literal(datosTO.getObservacionesestado().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getEstado() != null) &&
                (datosTO.getEstado().trim().length() > 0)) {
            // This value is escaped but not trimmed, unlike the other text columns, so any
            // surrounding spaces are stored as given.
            sqlEdita.append( (datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? new StringBuffer("\tESTADO = '").append(literal(datosTO.getEstado())).append("', ").toString() : "");
        }

        // These two audit columns are always appended last, which closes the comma-separated SET
        // list. Order number and item are required to target a single row.
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(literal(currentUser)).append("', ").toString());
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        sqlEdita.append(new StringBuffer("\tNUMEROORDENCOMPRA = ").append(numerico(datosTO.getNumeroordencompra())).toString());
        sqlEdita.append(new StringBuffer("\tand ITEM = ").append(numerico(datosTO.getItem())).toString());
        ds.dbAS.update(sqlEdita.toString());

    }

    /**
     * Metodo que consuste en obtener las cantidades solicitadas y las procesadas de una solicitud de compra.
     * @param numSco
     * @param itemSco
     * @return
     * @throws SQLException
     */
     public String[] cantidadesSCO (String numSco, String itemSco) throws SQLException {
         String sqlQuery = null;

         ResultSet temp = null;

         // Defaults to "0","0" when no matching row exists. coalesce also maps NULL columns to 0,
         // so callers always get two numeric strings: the requested amount first, then the
         // processed amount.
         String [] cantidades = {"0","0"};

         sqlQuery = new StringBuffer(
                      "SELECT  coalesce(CANTIDADSOLICITADA, 0), coalesce(CANPROCESADA, 0)")
                 .append("  from ")
                 .append(DesarrolloConsultas.tablas.get("CMPFDETSCO"))
                 .append(".CMPFDETSCO ")
                 .append("where NUMEROSOLICITUDCOMPRA = ")
                 .append(numerico(numSco))
                 .append(" and ITEM = ")
                 .append(numerico(itemSco)).toString();

             // This uses selectTran instead of select, unlike the other lookups, so the read goes
             // through whatever transaction handling ds.dbAS attaches to that call.
             temp = ds.dbAS.selectTran(sqlQuery);

         if (temp != null) {
             // Only the first row is read. If a request and item had several rows, the rest would
             // be ignored.
             if (temp.next()) {
                 cantidades[0] = temp.getString(1);
                 cantidades[1] = temp.getString(2);
             }
         }
         // The statement is taken from the result set before the result set is closed, and then
         // closed itself. Any error while closing is swallowed so the quantities are still
         // returned.
         Statement selectStm = null;
         selectStm = temp.getStatement();
         ds.dbAS.cerrarRs(temp);
         try {
             selectStm.close();
         } catch(Exception e) {}
         return cantidades;
     }

     /**
      * Obtiene el numero de solcitud de pedido y el item de dicha solicitud de pedido
      * con base en una solicitud de compra y su item.
      * @param numSOC
      * @param itemSOC
      * @return
      * @throws SQLException
      */
     public String [] getSpeFromSOC(String numSOC, String itemSOC) throws SQLException {

         // Empty strings mean no order request is linked to the purchase request item. Only the
         // first matching row is used.
         String [] speData = {"",""};
         String sqlquery = new StringBuffer("select ")
         .append("\tNUMEROSOLICITUDPEDIDO, ")
         .append("\tITEM from \t")
         .append(DesarrolloConsultas.tablas.get("CMPFDETSPE"))
         .append(".CMPFDETSPE ")
         .append("where ")
         .append("\tNROSOLICITUDCOMPRA = ")
         .append(numerico(numSOC))
         .append("\tand ITEMSOLICITUDCOMPRA = ")
         .append(numerico(itemSOC)).toString();

         ResultSet temp = ds.dbAS.select(sqlquery);

         if (temp != null) {
             if (temp.next()) {
                 speData[0] = temp.getString(1);
                 speData[1] = temp.getString(2);
             }
         }
         // The result set and its statement are closed before returning. Failures on the statement
         // close are ignored.
         Statement selectStm = null;
         selectStm = temp.getStatement();
         ds.dbAS.cerrarRs(temp);
         try {
             selectStm.close();
         } catch(Exception e) {}
         return speData;
     }

     /**
      * Obtiene el nummero y el item de la oc con base en la solicitud de compra y su item.
      * @param numSC
      * @param itemSC
      * @return
      * @throws SQLException
      */
     public String [] getOCFromSC(String numSC, String itemSC) throws SQLException {
         // Returns null when there is no row, or when either the order number or the item is null,
         // blank, or the text "null". Otherwise it returns the order number and the item, in that
         // order.
         String [] oc = null;
         String sqlSCO = new StringBuffer("select NROORDENCOMPRA, ITEMORDENCOMPRA from ")
         .append(DesarrolloConsultas.tablas.get("CMPFDETSCO"))
         .append(".CMPFDETSCO where NUMEROSOLICITUDCOMPRA = ")
         .append(numerico(numSC) )
         .append(" and item = ")
         .append(numerico(itemSC)).toString();

         ResultSet rs1 = ds.dbAS.select(sqlSCO);

         if (rs1 != null) {
           if (rs1.next()) {
               String numOC = rs1.getString(1);
               String itemOC = rs1.getString(2);

               // The text "null" is checked as well as a real null, because the column values can
               // come back as that literal text.
               if( numOC== null || numOC.trim().length() ==0 || numOC.trim().equalsIgnoreCase("null") ||
                   itemOC== null || itemOC.trim().length() ==0 || itemOC.trim().equalsIgnoreCase("null")) {
                   oc = null;
               }else{
                   oc = new String[]{numOC,itemOC};
               }
           }
         }
         // Closes the result set and then its statement. Exceptions from closing the statement do
         // not reach the caller.
         Statement selectStm = null;
         selectStm = rs1.getStatement();
         ds.dbAS.cerrarRs(rs1);
         try {
             selectStm.close();
         } catch(Exception e) {}
         return oc;
     }

     /**
      * Devuelve el texto con las comillas simples duplicadas para usarlo
      * dentro de un literal SQL.
      */
     private static String literal(String valor) {
         // Doubling each single quote keeps the value inside its quoted SQL literal. For example,
         // it's becomes it''s. A null stays null and would be written as the text null inside the
         // quotes.
         return valor == null ? null : valor.replace("'", "''");
     }

     /**
      * Devuelve el valor si corresponde a un numero o a NULL.
      */
     private static String numerico(Object valor) throws SQLException {
         // String.valueOf turns a null argument into "null", so a missing value and the text
         // "null" in any letter case both pass through unchanged and end up as SQL NULL in the
         // statement.
         String texto = String.valueOf(valor);
         if (texto.trim().equalsIgnoreCase("null")) {
             return texto;
         }
         // Parsing with BigDecimal only checks that the text is a plain number, so nothing but a
         // number or NULL reaches the SQL. For example, "12.5" or "-3" pass, while "1,5" or "12 OR
         // 1=1" throw an SQLException before anything runs. The untrimmed original text is what
         // gets returned.
         try {
             new BigDecimal(texto.trim());
         } catch (NumberFormatException e) {
             throw new SQLException("Valor numerico invalido: " + texto);
         }
         return texto;
     }
}
