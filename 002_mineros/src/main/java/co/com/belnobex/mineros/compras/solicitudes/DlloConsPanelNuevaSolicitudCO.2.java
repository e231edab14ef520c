package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import org.apache.log4j.Logger;

/**
 * Sets up the logger and the static SQL text buffers used by the new purchase request panel.
 */
public class DlloConsPanelNuevaSolicitudCO {
    //Para obtener el nombre del archivo de log para la clase
    static Logger log = Logger.getLogger(DlloConsNuevaSolicitudPE.class);

    //Patron para generacion de text case
    private static String template = "(CASE WHEN # = $ THEN & ELSE * END)";

    
    /**
     * Assembled once in the static block; no other code in this class reads it or assigns it after
     * construction.
     */
    private static StringBuffer SQL_CONSULTA = null;
    
    /**
     * Three-branch UNION of open request lines ('I' inventory, 'D' other types, 'R' articles
     * picked by id), wrapped as derived table X with the audit columns added on the outer SELECT.
     */
    private static StringBuffer SQL_CONSULTA_NO_GROUP = null;
    
    private static StringBuffer SQL_CONSULTA_PANEL = null;
    
    private static StringBuffer SQL_DETALLEARTICULO_POPUP = null;
    
    private static StringBuffer SQL_CANTIDADES_SOLICITADAS = null;

    
    private static DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO = null;


    static 
    	{
    	
    	SQL_CONSULTA_NO_GROUP = new StringBuffer("");
    	
	    SQL_CONSULTA_NO_GROUP.append("SELECT ");
	    SQL_CONSULTA_NO_GROUP.append("	NUMEROSOLICITUDPEDIDO,");
	    SQL_CONSULTA_NO_GROUP.append("	ITEM AS ITEMSOLICITUDPEDIDO,");
	    SQL_CONSULTA_NO_GROUP.append("	TIPOARTICULO,");
	    SQL_CONSULTA_NO_GROUP.append("	CODIGOARTICULO,");				       	     
		SQL_CONSULTA_NO_GROUP.append("	CLASIFICACIONCOMPRA,");
	    SQL_CONSULTA_NO_GROUP.append("	CENTRODECOSTOS,");
	    SQL_CONSULTA_NO_GROUP.append("	CANTIDADSOLICITADA,");
	    SQL_CONSULTA_NO_GROUP.append("	TIPO,");   
	    // CASE WHEN 1=1 THEN null keeps every row null while the dead ELSE gives the column a
	    // numeric type, so UNION and inserts see NUMERIC(12) instead of an untyped null.
	    SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(12))END) AS NUMEROSOLICITUDCOMPRA,");				       	     
	    // Same typed-null pattern at NUMERIC(9); keep precision in step with the target column if
	    // it changes.
	    SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9))END) AS ITEMSOLICITUDCOMPRA,");				       	     
	    SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9))END) AS CANTIDADSOLICITUDCOMPRA,");				       	     
	    SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(12))END) AS NUMEROORDENCOMPRA,");				       	     
	    SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9))END) AS ITEMORDENCOMPRA,");				       	     
	    SQL_CONSULTA_NO_GROUP.append("	(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9))END) AS CANTIDADORDENCOMPRA,");
		// The user name is frozen into the SQL text when the class loads; a later login does not
		// change it. Single quotes are doubled so a name like O'Neil becomes 'O''Neil'.
		// String.valueOf turns a null user into the literal text null.
		SQL_CONSULTA_NO_GROUP.append("  '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"' AS USRINGRESA,");
		// CURRENT_TIMESTAMP is evaluated by the database at run time, unlike USRINGRESA above.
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
	    SQL_CONSULTA_NO_GROUP.append("				'I' AS TIPO,");				       	     
	    SQL_CONSULTA_NO_GROUP.append("				(B.CANTIDADSOLICITADA) AS CANTIDADSOLICITADA	");
		
		
        SQL_CONSULTA_NO_GROUP.append("			FROM   		");
        // Schema prefixes come from DesarrolloConsultas.tablas at class load; a key missing at
        // that moment is concatenated as the text null.
        SQL_CONSULTA_NO_GROUP.append("				"+DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE A  ");
        SQL_CONSULTA_NO_GROUP.append("				INNER JOIN ");
        SQL_CONSULTA_NO_GROUP.append("				"+DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE B  ");
	    SQL_CONSULTA_NO_GROUP.append("				ON A .NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO AND");
	    SQL_CONSULTA_NO_GROUP.append("				A.TIPOARTICULO = 'INV' AND");
        SQL_CONSULTA_NO_GROUP.append("				(  ");
        // Only headers in state GER, or in DIR with APROBARGERENTE = 'N', are listed; this
        // condition is repeated in the second branch and both must stay the same.
        SQL_CONSULTA_NO_GROUP.append("				(A.ESTADO = 'GER') OR (A.ESTADO = 'DIR' AND APROBARGERENTE = 'N')"); 
	    SQL_CONSULTA_NO_GROUP.append("				)   	");
	    SQL_CONSULTA_NO_GROUP.append("		)   ");
	    
	    
	    // UNION, not UNION ALL, so identical rows from different branches collapse into one.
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
        SQL_CONSULTA_NO_GROUP.append("					"+DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE A    ");
        SQL_CONSULTA_NO_GROUP.append("					INNER JOIN ");
        SQL_CONSULTA_NO_GROUP.append("					"+DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE B ");
	    SQL_CONSULTA_NO_GROUP.append("					ON A .NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO AND ");
	    // Header types split between branches: 'INV' goes to the 'I' branch, these four to 'D'. A
	    // type in neither list appears in no pedido branch.
	    SQL_CONSULTA_NO_GROUP.append("					A.TIPOARTICULO IN ('NUE','CAC','CGA','SER') ");
	    SQL_CONSULTA_NO_GROUP.append("					AND    	");
        SQL_CONSULTA_NO_GROUP.append("					(   	");
	    SQL_CONSULTA_NO_GROUP.append("					(A.ESTADO = 'GER') OR (A.ESTADO = 'DIR' AND APROBARGERENTE = 'N')"); 	    
	    SQL_CONSULTA_NO_GROUP.append("					)   ");
	    SQL_CONSULTA_NO_GROUP.append("			)   ");
	    
	    
	    SQL_CONSULTA_NO_GROUP.append("			UNION   ");
	    SQL_CONSULTA_NO_GROUP.append("			(  ");
	    
	    // Branch 'R' lists articles with no request behind them, so pedido number, item and cost
	    // centre are typed nulls.
	    SQL_CONSULTA_NO_GROUP.append("				SELECT    "); 
	    SQL_CONSULTA_NO_GROUP.append("					(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9)) END) AS NUMEROSOLICITUDPEDIDO,");
    	SQL_CONSULTA_NO_GROUP.append("					(CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9)) END) AS ITEM,");				       	     
	    SQL_CONSULTA_NO_GROUP.append("					'INV' AS TIPOARTICULO, ");				       	     
	    SQL_CONSULTA_NO_GROUP.append("					A.ID AS CODIGOARTICULO,");				       	     
	    SQL_CONSULTA_NO_GROUP.append("					A.CLASIFCOMPRAS AS CLASIFICACIONCOMPRA,");
	    // '0' is cast to NUMERIC only in the ELSE branch, which never runs, so it fixes the type
	    // without a real conversion.
	    SQL_CONSULTA_NO_GROUP.append("					(CASE WHEN 1=1 THEN null ELSE CAST('0' AS NUMERIC(9)) END) AS CENTRODECOSTOS,");				       	     		
	    SQL_CONSULTA_NO_GROUP.append("					'R' AS TIPO,");				       	     
	    // The * pulls every INPFARTICU column after the seven fixed ones; its width must match the
	    // other branches' column count for the UNION to be valid, so schema changes to INPFARTICU
	    // affect this branch.
	    SQL_CONSULTA_NO_GROUP.append("					*  ");
	    SQL_CONSULTA_NO_GROUP.append("				FROM "); 
	    SQL_CONSULTA_NO_GROUP.append("					"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU A   	");
	    // A single placeholder inside IN (?) binds one value, so it matches one article id unless
	    // the text is rewritten before preparing.
	    SQL_CONSULTA_NO_GROUP.append("					WHERE A.ID IN (?) ");
	    SQL_CONSULTA_NO_GROUP.append("			)      	");
	    SQL_CONSULTA_NO_GROUP.append("		)	 ");
	    SQL_CONSULTA_NO_GROUP.append("	) X		");
	    
	    //fin SQL_CONSULTA_NO_GROUP
	
    	
    	SQL_DETALLEARTICULO_POPUP = new StringBuffer("SELECT ");
		// Quantities are summed per requester, cost centre, project and required date for one
		// article; each distinct combination yields its own row.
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
		SQL_DETALLEARTICULO_POPUP.append("	"+DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE A ");
		
		SQL_DETALLEARTICULO_POPUP.append("	INNER JOIN  ");
		SQL_DETALLEARTICULO_POPUP.append("	"+DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE B ");
		SQL_DETALLEARTICULO_POPUP.append("	ON A.NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO  ");
		// The IS NOT NULL test is implied by the equality with the bound parameter; binding null
		// returns no rows.
		SQL_DETALLEARTICULO_POPUP.append("	AND B.CODIGOARTICULO IS NOT NULL AND B.CODIGOARTICULO = ?  ");
		
		SQL_DETALLEARTICULO_POPUP.append("	INNER JOIN ");
		SQL_DETALLEARTICULO_POPUP.append("	"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU C ");
		SQL_DETALLEARTICULO_POPUP.append("	ON B.CODIGOARTICULO = C.ID ");
		
		// The GROUP BY list must mirror every non-aggregated column in the SELECT, or the query
		// fails.
		SQL_DETALLEARTICULO_POPUP.append("GROUP BY ");
		SQL_DETALLEARTICULO_POPUP.append("	B.USRINGRESA,  ");
		SQL_DETALLEARTICULO_POPUP.append("	B.CODIGOARTICULO, ");
		SQL_DETALLEARTICULO_POPUP.append("	C.DESCRIPCION, ");
		SQL_DETALLEARTICULO_POPUP.append("	C.TIEMPOREPOSICION, ");
		SQL_DETALLEARTICULO_POPUP.append("	C.CLASEARTICULO, ");
		SQL_DETALLEARTICULO_POPUP.append("	A.CENTRODECOSTOS, ");
		SQL_DETALLEARTICULO_POPUP.append("	A.PROYECTO,  ");
		SQL_DETALLEARTICULO_POPUP.append("	A.FECHAREQUERIDA ");
		
		
		SQL_CANTIDADES_SOLICITADAS = new StringBuffer("SELECT ");
		SQL_CANTIDADES_SOLICITADAS.append("	B.NUMEROSOLICITUDPEDIDO, ");
		SQL_CANTIDADES_SOLICITADAS.append("	B.ITEM, ");
		SQL_CANTIDADES_SOLICITADAS.append("	A.CENTRODECOSTOS, ");
		// Quoted aliases contain spaces and dots and are likely used as visible column headings,
		// so they are case- and space-sensitive.
		SQL_CANTIDADES_SOLICITADAS.append("CC.CODCENCOSTOS as \"CODIGO CENTRO.C\", ");
		SQL_CANTIDADES_SOLICITADAS.append("CC.DESCRIPCION \"DESCRIPCION CENTRO.C\", ");
		SQL_CANTIDADES_SOLICITADAS.append("A.PROYECTO, ");
		SQL_CANTIDADES_SOLICITADAS.append("PR.CODIGOPROYECTO AS \"CODIGO PROYECTO\", ");
		SQL_CANTIDADES_SOLICITADAS.append("PR.DESCRIPCION AS \"DESCRIPCION PROYECTO\", ");
		SQL_CANTIDADES_SOLICITADAS.append("A.USRINGRESA AS SOLICITANTE, ");
		SQL_CANTIDADES_SOLICITADAS.append("B.CODIGOARTICULO AS \"CODIGO ARTICULO\", ");
		SQL_CANTIDADES_SOLICITADAS.append("C.DESCRIPCION AS \"DESCRIPCION ARTICULO\", ");
		SQL_CANTIDADES_SOLICITADAS.append("B.CANTIDADSOLICITADA AS \"CANTIDAD SOLICITADA\", ");
		SQL_CANTIDADES_SOLICITADAS.append("A.FECHAREQUERIDA AS \"FECHA REQUERIDA\", ");
		SQL_CANTIDADES_SOLICITADAS.append("C.TIEMPOREPOSICION AS \"TIEMPO REPOSICION\", ");
		SQL_CANTIDADES_SOLICITADAS.append("C.CLASEARTICULO, ");
		SQL_CANTIDADES_SOLICITADAS.append("CL.CODCLASE AS \"CLASE ARTICULO\", ");
		SQL_CANTIDADES_SOLICITADAS.append("CL.DESCRIPCION \"DESCRIPCION CLASE\" ");
		SQL_CANTIDADES_SOLICITADAS.append("FROM ");
		SQL_CANTIDADES_SOLICITADAS.append("	"+DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE A ");
		SQL_CANTIDADES_SOLICITADAS.append("INNER JOIN ");
		SQL_CANTIDADES_SOLICITADAS.append("	"+DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE B ");
		SQL_CANTIDADES_SOLICITADAS.append("ON ");
		SQL_CANTIDADES_SOLICITADAS.append("A.NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO ");
		// LEFT JOINs keep request lines whose cost centre, project, article or class is missing;
		// those lookup columns come back null.
		SQL_CANTIDADES_SOLICITADAS.append("LEFT JOIN ");
		SQL_CANTIDADES_SOLICITADAS.append("	"+DesarrolloConsultas.tablas.get("COPFCENCOS")+".COPFCENCOS CC ");
		SQL_CANTIDADES_SOLICITADAS.append("ON ");
		SQL_CANTIDADES_SOLICITADAS.append("A.CENTRODECOSTOS = CC.ID ");
		SQL_CANTIDADES_SOLICITADAS.append("LEFT JOIN ");
		SQL_CANTIDADES_SOLICITADAS.append("	"+DesarrolloConsultas.tablas.get("COPFPROYEC")+".COPFPROYEC PR ");
		SQL_CANTIDADES_SOLICITADAS.append("ON ");
		SQL_CANTIDADES_SOLICITADAS.append("A.PROYECTO = PR.ID ");
		SQL_CANTIDADES_SOLICITADAS.append("LEFT JOIN ");
		SQL_CANTIDADES_SOLICITADAS.append("	"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU C ");
		SQL_CANTIDADES_SOLICITADAS.append("ON ");
		SQL_CANTIDADES_SOLICITADAS.append("B.CODIGOARTICULO = C.ID ");
		SQL_CANTIDADES_SOLICITADAS.append("LEFT JOIN ");
		SQL_CANTIDADES_SOLICITADAS.append("	"+DesarrolloConsultas.tablas.get("INPFCLAART")+".INPFCLAART CL ");
		SQL_CANTIDADES_SOLICITADAS.append("ON ");
		SQL_CANTIDADES_SOLICITADAS.append("C.CLASEARTICULO = CL.ID ");
		// WHERE 1=1 ends the text so callers can append AND conditions without checking whether a
		// filter is already present.
		SQL_CANTIDADES_SOLICITADAS.append("WHERE 1=1 ");
    	
    	}

}
