package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import org.apache.log4j.Logger;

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

	static Logger log = Logger.getLogger(DlloConsPanelNuevaOrdenCO.class);

	private static StringBuffer SQLNuevaOrdenCompra = null, SQLEditarOrdenCompra = null, SQL_DETALLEARTICULO_POPUP = null;
	private static StringBuffer sqlCotiza;
	public DesarrolloConsultas ds = null;
	/**
	 * Copied from VentanaLogueo.usuario when each instance is created, unlike the static SQL,
	 * which copied the login when the class was loaded.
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
}
