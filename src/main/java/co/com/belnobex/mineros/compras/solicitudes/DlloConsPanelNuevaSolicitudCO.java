package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.util.Vector;
import org.apache.log4j.Logger;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOEstadosDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOTipoArticuloDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOTipoNegociacionDescriptor;
import co.com.belnobex.mineros.db.SearchCriteria;
import com.intap.intap.utilidades.db.sp.StoredProcedure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import org.apache.commons.dbutils.BeanProcessor;
import java.sql.Statement;
import java.util.Iterator;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;

/**
 * Sets up the logger and the static SQL text buffers used by the new purchase request panel.
 */
/**
 * Builds and runs the SQL for querying, inserting and updating purchase request headers
 * and details, and handles the transactions that create or edit purchase requests from
 * purchase request lines.
 */
/**
 * Builds and runs the SQL UPDATE and INSERT statements for purchase request
 * (solicitud de pedido) records, their detail rows, and their traceability rows.
 */
/**
 * Inserts articles and updates quotations, plan records and article-plan links, and builds
 * the SQL text for accounts, procurement classifications and plans.
 */
public class DlloConsPanelNuevaSolicitudCO
{
	private Vector datosDetallados = null;
	
	// referencia al log
	//Para obtener el nombre del archivo de log para la clase
	static Logger log = Logger.getLogger(DlloConsPanelNuevaSolicitudCO.class);

	private static DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO;
	//Patron para generacion de text case
	private static String template = "(CASE WHEN # = $ THEN & ELSE * END)";

  /**
     * Assembled once in the static block; no other code in this class reads it or assigns it after
     * construction.
     */
  private static StringBuffer SQL_CONSULTA;
  /**
     * Three-branch UNION of open request lines ('I' inventory, 'D' other types, 'R' articles
     * picked by id), wrapped as derived table X with the audit columns added on the outer SELECT.
     */
  private static StringBuffer SQL_CONSULTA_NO_GROUP;
  private static StringBuffer SQL_CONSULTA_PANEL;

  /**
   * Rebuilds the whole query on every call and stores it in the shared static field, so concurrent
   * callers overwrite each other's buffer; the returned reference is that static buffer.
   */
  public static StringBuffer getSQL_CONSULTA(boolean conLoteEconomico)
  {
    // The outer column list must keep the same count, order and aliases as both inner selects,
    // because the union is read by position and the outer query reads it by name through alias X.
    SQL_CONSULTA = new StringBuffer(" SELECT   ");
    SQL_CONSULTA.append(" NUMEROSOLICITUDPEDIDO,  ");
    SQL_CONSULTA.append(" ITEM,   ");
    SQL_CONSULTA.append(" CENTRODECOSTOS AS IDCENTRODECOSTOS,   ");
    SQL_CONSULTA.append(" PROYECTO,   ");
    SQL_CONSULTA.append(" CLASIFICACIONCOMPRA AS IDCLASIFICACIONCOMPRA,  ");
    SQL_CONSULTA.append(" COMPRADOR,  ");
    SQL_CONSULTA.append(" APROBARGERENTE,  ");
    SQL_CONSULTA.append(" ESTADO,   ");
    SQL_CONSULTA.append(" USRINGRESA,  ");
    SQL_CONSULTA.append(" TIPOARTICULO,  ");
    SQL_CONSULTA.append(" CODIGOARTICULO,  ");
    SQL_CONSULTA.append(" IDARTICULO,  ");
    SQL_CONSULTA.append(" DESCRIPCIONARTICULO,  ");
    SQL_CONSULTA.append(" UNIDADMEDIDA AS IDUNIDADMEDIDA,  ");
    SQL_CONSULTA.append(" CODIGODEPLANO,  ");
    SQL_CONSULTA.append(" CODIGOESPECIFICACIONTECNICA,  ");
    SQL_CONSULTA.append(" TIPOPLANCUENTAS,  ");
    SQL_CONSULTA.append(" CUENTACONTABLE,  ");
    SQL_CONSULTA.append(" IDCUENTACONTABLE,  ");
    SQL_CONSULTA.append(" FUENTE,  ");
    SQL_CONSULTA.append(" CANTIDADSOLICITADA,  ");
    
    // Working columns the panel fills in later; the casts fix their SQL types and widths because a
    // bare literal would not give the result set a usable type.
    SQL_CONSULTA.append(" CAST('0' AS CHAR(1)) \t AS GENERAR_SC, ");
    SQL_CONSULTA.append(" CAST(0 AS NUMERIC(12)) AS NUMEROSOLICITUDCOMPRA, ");
    SQL_CONSULTA.append(" CAST(0 AS NUMERIC(12)) AS ITEMSOLICITUDCOMPRA, ");
    SQL_CONSULTA.append(" CAST('N' AS CHAR(1)) \t AS TIPONEGOCIACION, ");
    SQL_CONSULTA.append(" CAST(0 AS NUMERIC(12)) AS PERIODICIDAD, ");
    SQL_CONSULTA.append(" CAST(' ' AS CHAR(10))  AS VIGENCIA, ");
    SQL_CONSULTA.append(" CAST(0 AS NUMERIC(12)) AS CANTIDADTOTALPEDIDA, ");
    SQL_CONSULTA.append(" CAST('   ' AS CHAR(3)) AS TIPOARTICULOANTERIOR, ");
    SQL_CONSULTA.append(" CAST('   ' AS CHAR(3)) AS DETALLE, ");
    SQL_CONSULTA.append(" LOGIN, ");
    SQL_CONSULTA.append(" OBSERVACIONES, ");
    SQL_CONSULTA.append(" CODCLASIFICACION AS \"CLASIFICACION COMPRA\", ");
    SQL_CONSULTA.append(" CODIGOUNIDAD AS \"UNIDAD MEDIDA\", ");
    SQL_CONSULTA.append(" PLANO AS \"CODIGO PLANO\", ");
    SQL_CONSULTA.append(" NROESPEC AS \"CODIGO ESPECIFICACION\", ");
    SQL_CONSULTA.append(" CODCENCOSTOS AS \"CENTRO DE COSTOS\",");
    SQL_CONSULTA.append(" CODIGOPROYECTO AS \"CODIGO PROYECTO\", ");
    // Empty display columns that only reserve a named slot in the result set.
    SQL_CONSULTA.append(" '' \"OBSERVACIONES PROVEEDOR\", \n");
    SQL_CONSULTA.append(" '' \"OBSERVACIONES ARTICULO\" \n");

    SQL_CONSULTA.append(" FROM (   ");
    SQL_CONSULTA.append(" (   ");
    SQL_CONSULTA.append(" \t\tSELECT \t\t");
    SQL_CONSULTA.append(" \t\t\tA.NUMEROSOLICITUDPEDIDO,  \t\t");
    SQL_CONSULTA.append(" \t\t\tB.ITEM,  \t\t");
    SQL_CONSULTA.append(" \t\t\tA.CENTRODECOSTOS, \t\t");
    SQL_CONSULTA.append(" \t\t\tH.CODCENCOSTOS, \t\t");
    SQL_CONSULTA.append(" \t\t\tA.PROYECTO,  \t\t");
    SQL_CONSULTA.append(" \t\t\tI.CODIGOPROYECTO, ");
    SQL_CONSULTA.append(" \t\t\tB.CLASIFICACIONCOMPRA, \t\t");
    SQL_CONSULTA.append(" \t\t\tC.CODCLASIFICACION, \t\t");
    SQL_CONSULTA.append(" \t\t\tD.LOGIN, ");
    SQL_CONSULTA.append(" \t\t\tC.COMPRADOR, \t\t");
    // The CASE with an always-true branch returns '' while the ELSE branch's cast gives the column
    // a declared CHAR type, so both union branches line up on type.
    SQL_CONSULTA.append(" \t\t\t(CASE WHEN 1=1 THEN ''   ELSE CAST('' AS CHAR(1)) END) AS OBSERVACIONES, ");
    SQL_CONSULTA.append(" \t\t\tB.APROBARGERENTE,  \t\t");
    SQL_CONSULTA.append(" \t\t\tB.ESTADO, \t \t\t");
    SQL_CONSULTA.append(" \t\t\tA.USRINGRESA, \t\t");
    // A line with an article code is reported as 'INV' whatever type its header has.
    SQL_CONSULTA.append(" \t\t\tCASE WHEN B.CODIGOARTICULO IS NOT NULL THEN 'INV' ELSE A.TIPOARTICULO END TIPOARTICULO,  \t\t");
    SQL_CONSULTA.append(" \t\t\tB.CODIGOARTICULO, \t\t");
    SQL_CONSULTA.append(" \t\t\tB.IDARTICULO, \t\t");
    SQL_CONSULTA.append(" \t\t\tB.DESCRIPCIONARTICULO, \t\t");
    SQL_CONSULTA.append(" \t\t\tB.UNIDADMEDIDA, \t\t");
    SQL_CONSULTA.append(" \t\t\tE.CODIGOUNIDAD, \t\t");
    SQL_CONSULTA.append(" \t\t\tB.CODIGODEPLANO, \t\t");
    SQL_CONSULTA.append(" \t\t\tCAST(G.CODIGOPLANO AS VARCHAR(20)) AS PLANO, \t\t");
    SQL_CONSULTA.append(" \t\t\tB.CODIGOESPECIFICACIONTECNICA, \t\t");
    SQL_CONSULTA.append(" \t\t\tF.NROESPEC, \t\t");
    SQL_CONSULTA.append(" \t\t\tB.TIPOPLANCUENTAS, \t\t");
    SQL_CONSULTA.append(" \t\t\tB.CUENTACONTABLE, \t\t");
    SQL_CONSULTA.append(" \t\t\tB.IDCUENTACONTABLE, \t\t");
    SQL_CONSULTA.append(" \t\t\tCAST('S' AS CHAR(1)) AS FUENTE, \t\t");
    SQL_CONSULTA.append(" \t\t\tB.CANTIDADSOLICITADA \t\t");
    SQL_CONSULTA.append(" \t\tFROM \t\t");
    // Each schema prefix comes from DesarrolloConsultas.tablas; a missing key would concatenate
    // the text "null" into the table name.
    SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("CMPFENCSPE")
        + ".CMPFENCSPE A  ");
    SQL_CONSULTA.append(" \t\tINNER JOIN \t\t");
    SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("CMPFDETSPE")
        + ".CMPFDETSPE B \t\t");
    SQL_CONSULTA
        .append(" \t\tON A.NUMEROSOLICITUDPEDIDO = B.NUMEROSOLICITUDPEDIDO  \t\t");
    SQL_CONSULTA.append(" \t\tINNER JOIN \t\t");
    SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("INPFCLCOMP")
        + ".INPFCLCOMP C  ");
    SQL_CONSULTA.append(" \t\tON ");
    // Se excluyen las clasificaciones de compras en estado RET
    SQL_CONSULTA
        .append(" \t\tB.CLASIFICACIONCOMPRA = C.ID AND C.ESTADO <> 'RET' ");    
    // Inner joins drop any line whose classification has no buyer user or whose unit of measure
    // has no row; the left joins below keep lines without a specification, plan, cost center or
    // project.
    SQL_CONSULTA.append(" \t\tINNER JOIN \t\t");
    SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("TUSUARIO")
        + ".TUSUARIO D  ");
    SQL_CONSULTA.append(" \t\tON ");
    SQL_CONSULTA.append(" \t\tC.COMPRADOR = D.ID ");

    SQL_CONSULTA.append(" \t\tINNER JOIN \t\t");
    SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("GEPFUMEDID")
        + ".GEPFUMEDID E  ");
    SQL_CONSULTA.append(" \t\tON ");
    SQL_CONSULTA.append(" \t\tB.UNIDADMEDIDA = E.ID ");

    SQL_CONSULTA.append(" \t\tLEFT JOIN \t\t");
    SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("ESPFESPTEC")
        + ".ESPFESPTEC F  ");
    SQL_CONSULTA.append(" \t\tON ");
    SQL_CONSULTA.append(" \t\tB.CODIGOESPECIFICACIONTECNICA = F.ID ");

    SQL_CONSULTA.append(" \t\tLEFT JOIN \t\t");
    SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("PLPFPLANOS")
        + ".PLPFPLANOS G  ");
    SQL_CONSULTA.append(" \t\tON ");
    SQL_CONSULTA.append(" \t\tB.CODIGODEPLANO = G.ID ");

    SQL_CONSULTA.append(" \t\tLEFT JOIN \t\t");
    SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("COPFCENCOS")
        + ".COPFCENCOS H  ");
    SQL_CONSULTA.append(" \t\tON ");
    SQL_CONSULTA.append(" \t\tA.CENTRODECOSTOS = H.ID ");

    SQL_CONSULTA.append(" \t\tLEFT JOIN \t\t");
    SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("COPFPROYEC")
        + ".COPFPROYEC I  ");
    SQL_CONSULTA.append(" \t\tON ");
    SQL_CONSULTA.append(" \t\tA.PROYECTO = I.ID ");

    SQL_CONSULTA.append(" \t\tWHERE \t\t");
    SQL_CONSULTA.append(" \t\t( A.TIPOARTICULO = 'INV'  \t\t");
    // A line qualifies when it is in GER, in DIR without manager approval, or in PRO with no
    // purchase request number and item assigned yet. The same rule is repeated for both
    // article-type groups, so a change must go to both.
    SQL_CONSULTA
        .append(" \t\tAND   ((B.ESTADO = 'GER') OR (B.ESTADO = 'DIR' AND B.APROBARGERENTE = 'N') OR (B.ESTADO = 'PRO' AND B.NROSOLICITUDCOMPRA IS NULL AND B.ITEMSOLICITUDCOMPRA IS NULL ) ) \t\t");
    SQL_CONSULTA.append(" \t\t ) \t\t");
    SQL_CONSULTA.append(" \t\tOR \t\t");
    SQL_CONSULTA
        .append(" \t\t(A.TIPOARTICULO IN ('NUE','CAC','CGA','SER') \t\t");
    SQL_CONSULTA
        .append(" \t\tAND ((B.ESTADO = 'GER') OR (B.ESTADO = 'DIR' AND B.APROBARGERENTE = 'N') OR (B.ESTADO = 'PRO' AND B.NROSOLICITUDCOMPRA IS NULL AND B.ITEMSOLICITUDCOMPRA IS NULL ) )   \t\t");
    SQL_CONSULTA.append(" \t\t)\t\t \t\t");
    SQL_CONSULTA.append(" \t\t)\t\t \t\t");

    // Se agregan los articulos de lote economico (parametro ? con sus IDs)
    if (conLoteEconomico) {
        // UNION, not UNION ALL, so identical rows from the two branches collapse into one.
        SQL_CONSULTA.append(" \t\tUNION  ");
        SQL_CONSULTA.append(" \t\t(  ");
        SQL_CONSULTA.append(" \t\t\tSELECT   ");
        // Economic-lot rows have no request, so request number and item are 0 and the header
        // fields are null or '', typed by the ELSE casts to match the first branch's columns.
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN 0 ELSE CAST(0 as NUMERIC(12)) END) AS NUMEROSOLICITUDPEDIDO,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN 0 ELSE CAST(0 as NUMERIC(12)) END) AS ITEM,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN null ELSE CAST(0 as NUMERIC(9))  END) AS CENTRODECOSTOS,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN null ELSE CAST('' as CHARACTER(8))  END) AS CODCENCOSTOS,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN null ELSE CAST(0 as NUMERIC(9))  END) AS PROYECTO,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN null ELSE CAST('' as VARCHAR(25))  END) AS CODIGOPROYECTO,  ");
        SQL_CONSULTA
                .append(" \t\t\t\tA.CLASIFCOMPRAS AS CLASIFICACIONCOMPRA,  ");
        SQL_CONSULTA.append(" \t\t\t\tB.CODCLASIFICACION, ");
        SQL_CONSULTA.append(" \t\t\t\tD.LOGIN, ");
        SQL_CONSULTA.append(" \t\t\t\tB.COMPRADOR,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN '' ELSE CAST('' as CHAR(1))    END) AS OBSERVACIONES,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN '' ELSE CAST('' as CHAR(1))    END) AS APROBARGERENTE,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN '' ELSE CAST('' as CHAR(3))      END) AS ESTADO,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN 1=1 THEN '' ELSE CAST('' as VARCHAR(20))     END) AS USRINGRESA,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t'INV' AS TIPOARTICULO,  ");
        // The article's ID goes into CODIGOARTICULO and its code into IDARTICULO, the reverse of
        // the names, so the positions match the first branch's B.CODIGOARTICULO and B.IDARTICULO.
        SQL_CONSULTA.append(" \t\t\t\tA.ID AS CODIGOARTICULO,  ");
        SQL_CONSULTA
                .append(" \t\t\t\tA.CODIGOARTICULO AS IDARTICULO,  ");
        SQL_CONSULTA
                .append(" \t\t\t\tA.DESCRIPCION AS DESCRIPCIONARTICULO,  ");
        SQL_CONSULTA
                .append(" \t\t\t\tA.UNIDADMEDIDA,  ");
        SQL_CONSULTA
                .append(" \t\t\t\tE.CODIGOUNIDAD,  ");
        // Both branches of this CASE yield C.ID; the cast only sets the column type to NUMERIC(9)
        // so it matches the first branch.
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN C.ID IS NULL THEN C.ID ELSE CAST(C.ID AS NUMERIC(9)) END) AS CODIGODEPLANO ,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN C.CODIGOPLANO IS NULL THEN CAST('' AS VARCHAR(20)) ELSE CAST(C.CODIGOPLANO AS VARCHAR(20)) END) AS PLANO ,  ");
        // A missing specification becomes 0 and ''; here the missing plan becomes '' for PLANO but
        // stays null for CODIGODEPLANO.
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN F.ID IS NOT NULL THEN F.ID ELSE CAST(0 as NUMERIC(9)) END) AS CODIGOESPECIFICACIONTECNICA,  ");
        SQL_CONSULTA
                .append(" \t\t\t\t(CASE WHEN F.NROESPEC IS NOT NULL THEN F.NROESPEC  ELSE CAST('' as VARCHAR(14)) END) AS NROESPEC,  ");

        SQL_CONSULTA
                .append(" \t\t\t\tCAST(A.TIPOPLANCUENTA AS CHAR(1)) AS TIPOPLANCUENTAS,   ");
        SQL_CONSULTA
                .append(" \t\t\t\tCAST(A.CUENTACONTABLE AS CHAR(10)) AS CUENTACONTABLE,   ");
        SQL_CONSULTA
                .append(" \t\t\t\tA.IDCTACONTABLE AS IDCUENTACONTABLE,   ");
        // FUENTE tells the two branches apart: 'S' for request lines, 'L' for economic-lot rows.
        SQL_CONSULTA
                .append(" \t\t\t\tCAST('L' AS CHAR(1)) AS FUENTE, ");
        // The trailing * appends every column of all joined tables after the named ones, so this
        // branch returns more columns than the first, and the union depends on what those tables
        // contain.
        SQL_CONSULTA.append(" \t\t\t\t*  ");
        SQL_CONSULTA.append(" \t\t\tFROM   ");
        SQL_CONSULTA
                .append(" \t\t\t\t" + DesarrolloConsultas.tablas.get("INPFARTICU")
                        + ".INPFARTICU A  ");
        SQL_CONSULTA.append(" \t\t\t\tLEFT JOIN   ");
        SQL_CONSULTA.append(" \t\t\t\t(  ");
        // Grouped by ID as well, MAX(ID) returns each row as it is, so an article with several
        // approved plans produces one row per plan.
        SQL_CONSULTA
                .append(" \t\t\t\t\tSELECT  MAX(ID) ID, CODARTICULO,CODIGOPLANO  ");
        SQL_CONSULTA.append(" \t\t\t\t\tFROM  ");
        SQL_CONSULTA
                .append(" \t\t\t\t\t"
                        + DesarrolloConsultas.tablas.get("PLPFPLANOS")
                        + ".PLPFPLANOS ");
        SQL_CONSULTA
                .append(" \t\t\t\t\tWHERE ESTADO = 'AP' GROUP BY ID, CODARTICULO,CODIGOPLANO ");
        SQL_CONSULTA.append(" \t\t\t\t)  C ON  ");
        SQL_CONSULTA.append(" \t\t\t\tA.ID = C.CODARTICULO  ");
        SQL_CONSULTA.append(" \t\t\t\tINNER JOIN   ");
        SQL_CONSULTA
                .append(" \t\t\t\t\t"
                        + DesarrolloConsultas.tablas.get("INPFCLCOMP")
                        + ".INPFCLCOMP B ");
        SQL_CONSULTA.append(" \t\t\t\tON A.CLASIFCOMPRAS = B.ID ");

        SQL_CONSULTA.append(" \t\tINNER JOIN \t\t");
        SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("TUSUARIO")
                + ".TUSUARIO D  ");
        SQL_CONSULTA.append(" \t\tON ");
        SQL_CONSULTA.append(" \t\tB.COMPRADOR = D.ID ");
        SQL_CONSULTA.append(" \t\tINNER JOIN \t\t");
        SQL_CONSULTA.append(" \t\t" + DesarrolloConsultas.tablas.get("GEPFUMEDID")
                + ".GEPFUMEDID E  ");
        SQL_CONSULTA.append(" \t\tON ");
        SQL_CONSULTA.append(" \t\tA.UNIDADMEDIDA = E.ID ");
        SQL_CONSULTA.append(" \t\tLEFT JOIN   ");
        SQL_CONSULTA.append(" \t\t\t\t(  ");
        SQL_CONSULTA
                .append(" \t\t\t\t\tSELECT MAX(ID) ID, NROESPEC, IDARTICULO ");
        SQL_CONSULTA.append(" \t\t\t\t\tFROM  ");
        SQL_CONSULTA
                .append(" \t\t\t\t\t"
                        + DesarrolloConsultas.tablas.get("ESPFESPTEC")
                        + ".ESPFESPTEC ");
        SQL_CONSULTA
                .append(" \t\tGROUP BY ID,NROESPEC,IDARTICULO )  F ON  ");
        SQL_CONSULTA.append(" \t\tF.IDARTICULO = A.ID  ");

        // The single placeholder takes one bound value; IN (?) does not expand a list, so several
        // IDs need the text rewritten before it is prepared.
        SQL_CONSULTA
                .append(" \t\t\t\tWHERE A.ID IN (?) \t  ");
        SQL_CONSULTA
                .append(" \t\t\t\t\t)  ");
    }
    // The derived table closes here in both modes; without the lot branch the parentheses still
    // balance because the first select keeps its own pair.
    SQL_CONSULTA.append(" \t\t) X  ");
    return SQL_CONSULTA;
  }

  private static StringBuffer SQL_DETALLEARTICULO_POPUP;
  private static StringBuffer SQL_CANTIDADES_SOLICITADAS;

  // Instancia Conexion.
  public DesarrolloConsultas ds = null;

  /**
   * Captured once when the instance is created; a later change to VentanaLogueo.usuario is not
   * seen by this object.
   */
  private String currentUser = VentanaLogueo.usuario;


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
	
	private DlloConsPanelNuevaSolicitudCO() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsPanelNuevaSolicitudCO = this;
	}
	
	private DlloConsPanelNuevaSolicitudCO(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsPanelNuevaSolicitudCO = this;
	}
	
	public static DlloConsPanelNuevaSolicitudCO getInstance() {
		if(dlloConsPanelNuevaSolicitudCO == null) {
			dlloConsPanelNuevaSolicitudCO = new DlloConsPanelNuevaSolicitudCO();
		}
		return dlloConsPanelNuevaSolicitudCO;
	}
	
	public static DlloConsPanelNuevaSolicitudCO getInstanceTest() {
		if(dlloConsPanelNuevaSolicitudCO == null) {
			dlloConsPanelNuevaSolicitudCO = new DlloConsPanelNuevaSolicitudCO("TEST");
		}
		return dlloConsPanelNuevaSolicitudCO;
	}
	
	public void insertarDetalle(PanelNuevaSolicitudCOTO datosTO) throws SQLException {
		SimpleDateFormat sdf = null;
		String strVigencia = "";
		Date dt = null;
		
		strVigencia = "";
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		sqlInserta.append(".");
		sqlInserta.append("CMPFDETSCO");
		sqlInserta.append(" ( ");
		sqlInserta.append(" NUMEROSOLICITUDCOMPRA, ");
		if(datosTO.getItem() != null) {
			sqlInserta.append(" ITEM, ");
		}
		if(datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().trim().length() >0) {
			sqlInserta.append(" CODIGOARTICULO, ");
		}
		
		if(datosTO.getArticulo() !=null && datosTO.getArticulo().trim().length() > 0) {
			sqlInserta.append(" ARTICULO, ");
		}
		
		sqlInserta.append(" DESCRIPCIONARTICULO, ");
		sqlInserta.append(" UNIDADMEDIDA, ");
		sqlInserta.append(" CODIGODEPLANO, ");
		sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
		sqlInserta.append(" COMPRADOR, ");
		sqlInserta.append(" CENTRODECOSTOS, ");
		sqlInserta.append(" TIPOPLANCUENTAS, ");
		sqlInserta.append(" CUENTACONTABLE, ");
		sqlInserta.append(" IDCUENTACONTABLE, ");
		sqlInserta.append(" CANTIDADSOLICITADA, ");
		sqlInserta.append(" TIPONEGOCIACION, ");
		sqlInserta.append(" PERIODICIDAD, ");
		sqlInserta.append(" VIGENCIA, ");
		sqlInserta.append(" CANTIDADTOTALPEDIDA, ");
		sqlInserta.append(" FUENTE, ");
		sqlInserta.append(" ESTADO, ");
		if(datosTO.getObservacionProveedor() != null && !datosTO.getObservacionProveedor().trim().equals("")){
			sqlInserta.append(" OBSERVPROV, ");
		}
		if(datosTO.getObservacionesEncabezado() != null && !datosTO.getObservacionesEncabezado().trim().equals("")){
			sqlInserta.append(" OBSERVACIONES, ");
		}
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		
		
		sqlInserta.append(" VALUES ( ");
		
		sqlInserta.append(datosTO.getNumerosolicitudcompra() +", ");
		if(datosTO.getItem() != null) {
			sqlInserta.append(datosTO.getItem() +", ");
		}
		if(datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().trim().length() >0) {
			sqlInserta.append(datosTO.getCodigoarticulo() +", ");
		}
		if(datosTO.getArticulo() !=null && datosTO.getArticulo().trim().length() > 0) {
			sqlInserta.append(datosTO.getArticulo() +", ");
		}
		sqlInserta.append(" '"+(datosTO.getDescripcionarticulo() == null ? null : datosTO.getDescripcionarticulo().replace("'", "''")) +"', ");
		sqlInserta.append(datosTO.getIdUnidadmedida()+", ");
		sqlInserta.append((datosTO.getCodigodeplano().equals("")? "null":datosTO.getCodigodeplano())+", ");
		sqlInserta.append(((datosTO.getCodigoespecificaciontecnica().equals("") || datosTO.getCodigoespecificaciontecnica().equals("0"))? "null":datosTO.getCodigoespecificaciontecnica())+", "); 
		sqlInserta.append((datosTO.getIdComprador().equals("")? "null":datosTO.getIdComprador())+", ");
		sqlInserta.append((datosTO.getIdCentrodecostos().equals("")? "null":datosTO.getIdCentrodecostos())+", ");
		sqlInserta.append((datosTO.getTipoplancuentas().equals("null")? null:"'"+datosTO.getTipoplancuentas().trim()+ "'")+", ");
		sqlInserta.append((datosTO.getCuentacontable().equals("null")? null:"'"+datosTO.getCuentacontable().trim()+"'")+", ");
		sqlInserta.append(datosTO.getIdcuentacontable() + ", ");
		sqlInserta.append(datosTO.getCantidadsolicitada()+", ");
		sqlInserta.append(" '"+(datosTO.getTiponegociacion()==null?"N":datosTO.getTiponegociacion())+"', ");
		sqlInserta.append(((datosTO.getPeriodicidad().equals("")) ? "null":datosTO.getPeriodicidad()) + ", ");
		
		log.debug(new StringBuffer("datosTO.getVigencia()[").append(datosTO.getVigencia()).append("]").toString());
		// la vigencia llega como yy-MM-dd y se guarda como yyyy-MM-dd
		if(!datosTO.getVigencia().equals("")) {
			try{
				sdf = new SimpleDateFormat("yy-MM-dd");
				dt = sdf.parse(datosTO.getVigencia());
				sdf = new SimpleDateFormat("yyyy-MM-dd");
				strVigencia = sdf.format(dt);
			}catch (Exception e) {
				strVigencia = null;
			}
		} else {
			strVigencia = null;
		}
		sqlInserta.append(((strVigencia != null)? ("DATE('"+strVigencia+"')"):"null")+", ");
		sqlInserta.append(datosTO.getCantidadtotalpedida()+", ");
		sqlInserta.append(" '"+(datosTO.getFuente()==null?"":datosTO.getFuente())+"', ");
		sqlInserta.append(" '"+(datosTO.getEstado()==null?"DIL":datosTO.getEstado())+"', ");
		if(datosTO.getObservacionProveedor() != null && !datosTO.getObservacionProveedor().trim().equals("")){
			sqlInserta.append("'"+datosTO.getObservacionProveedor().replace("'", "''")+"', ");
		}
		if(datosTO.getObservacionesEncabezado() != null && !datosTO.getObservacionesEncabezado().trim().equals("")){
			sqlInserta.append("'"+datosTO.getObservacionesEncabezado().replace("'", "''")+"', ");
		}
		sqlInserta.append(" '"+currentUser+"', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		log.debug("sqlInserta.toString() detalle"+sqlInserta.toString());
		
		ds.dbAS.insert(sqlInserta.toString());
	}
	
	public void editarDetalle(PanelNuevaSolicitudCOTO datosTO) throws SQLException {
		SimpleDateFormat sdf = null;
		String strVigencia = "";
		Date dt = null;
		
		StringBuffer sqlEdita = new StringBuffer("UPDATE "+ "\n");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		sqlEdita.append(".CMPFDETSCO \n");
		sqlEdita.append(" SET "+ "\n");
		sqlEdita.append("\tNUMEROSOLICITUDCOMPRA = "+datosTO.getNumerosolicitudcompra()+" \n");
		sqlEdita.append((datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().trim().length() >0)? ("\t,CODIGOARTICULO = "+datosTO.getCodigoarticulo()+" \n"):"");
		sqlEdita.append(((datosTO.getDescripcionarticulo() != null && datosTO.getDescripcionarticulo().trim().length() >= 0) ? ("\t,DESCRIPCIONARTICULO = '"+datosTO.getDescripcionarticulo().replace("'", "''")+"' "):""));
		sqlEdita.append("\n\t,UNIDADMEDIDA = "+datosTO.getIdUnidadmedida()+" ");
		
		sqlEdita.append("\n\t,CODIGODEPLANO = "+ (datosTO.getCodigodeplano().equals("") ? "null":datosTO.getCodigodeplano())+" ");
		sqlEdita.append("\n\t,CODIGOESPECIFICACIONTECNICA = "+ ((datosTO.getCodigoespecificaciontecnica().equals("") || datosTO.getCodigoespecificaciontecnica().equals("0")) ? "null":datosTO.getCodigoespecificaciontecnica())+" ");
		sqlEdita.append("\n\t,CENTRODECOSTOS = "+ (datosTO.getIdCentrodecostos().equals("") ? "null":datosTO.getIdCentrodecostos())+" ");
		sqlEdita.append((datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length() >= 0) ? ("\n\t,TIPOPLANCUENTAS = '"+datosTO.getTipoplancuentas().trim()+"' "):"");
		sqlEdita.append((datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length() >= 0) ? ("\n\t,CUENTACONTABLE = '"+datosTO.getCuentacontable().trim()+"' "):"");
		
		sqlEdita.append("\n\t,IDCUENTACONTABLE = "+datosTO.getIdcuentacontable()+" ");
		sqlEdita.append("\n\t,CANTIDADSOLICITADA = "+datosTO.getCantidadsolicitada()+" ");
		sqlEdita.append((datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length() >= 0) ? ("\n\t,TIPONEGOCIACION = '"+ (datosTO.getTiponegociacion()==null?"N":datosTO.getTiponegociacion())+"' "):"");		
		sqlEdita.append("\n\t,PERIODICIDAD = "+ (datosTO.getPeriodicidad().equals("") ? "null":datosTO.getPeriodicidad())+" ");
		
		log.debug(new StringBuffer("datosTO.getVigencia()[").append(datosTO.getVigencia()).append("]").toString());
		sqlEdita.append("\n\t,VIGENCIA = "+ ((datosTO.getVigencia() != null && !datosTO.getVigencia().equals("") ) ? ("DATE('"+datosTO.getVigencia()+"') "):"null") +" ");
		sqlEdita.append("\n\t,CANTIDADTOTALPEDIDA = "+datosTO.getCantidadtotalpedida()+" ");
		
		sqlEdita.append((datosTO.getFuente() != null && datosTO.getFuente().trim().length() >= 0) ? ("\n\t,FUENTE = '"+(datosTO.getFuente()==null?"":datosTO.getFuente())+"' "):"");
		sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? ("\n\t,ESTADO = '"+(datosTO.getEstado()==null?"DIL":datosTO.getEstado())+"' "):"");
		if(datosTO.getComprador() != null && datosTO.getComprador().trim().length() >0)
			sqlEdita.append("\n\t,COMPRADOR = "+datosTO.getIdComprador()+" ");
		sqlEdita.append("\n\t,USREDITA = '"+currentUser+"' ");
		sqlEdita.append("\n\t,FECEDITA = CURRENT_TIMESTAMP ");
		
		sqlEdita.append("\n WHERE  ");
		sqlEdita.append("\n\tNUMEROSOLICITUDCOMPRA = "+datosTO.getNumerosolicitudcompra()+" AND ");
		sqlEdita.append("\n\tITEM = "+datosTO.getItem()+"");
		log.debug("sqlEdita : "+sqlEdita);
		ds.dbAS.update(sqlEdita.toString());
	}
	
	
	public void eliminar(String numeroSolicitud, String item) throws SQLException {
		StringBuffer sqlEliminaFisica = new StringBuffer("DELETE FROM ");
		
		sqlEliminaFisica.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		sqlEliminaFisica.append(".CMPFDETSCO ");
		sqlEliminaFisica.append(" WHERE ");
		sqlEliminaFisica.append("\tNUMEROSOLICITUDCOMPRA = "+numeroSolicitud+" AND ");
		sqlEliminaFisica.append("\tITEM = "+item);
		
		ds.dbAS.update(sqlEliminaFisica.toString());
	}
	
	
	public String getSQL_CONSULTA_PanelNuevaSolicitudCO() {
		boolean conLoteEconomico = false;
		String[][] cantidadesValoresMatriz = null;
		try {
			cantidadesValoresMatriz = getArticuloCantidadEnreorden("","");
		} catch (SQLException e) {
			cantidadesValoresMatriz = null;
			e.printStackTrace();
		}
		String[] cantidadesValoresSQL = null;
		
		StringBuffer completeSQL = null;
		
		if(cantidadesValoresMatriz == null) {
			conLoteEconomico = false;
			completeSQL = new StringBuffer(getSQL_CONSULTA(conLoteEconomico));
		}else if(cantidadesValoresMatriz != null && cantidadesValoresMatriz.length == 0) {//sin registros
			conLoteEconomico = false;
			completeSQL = new StringBuffer(getSQL_CONSULTA(conLoteEconomico));
		}else {//con registros
			conLoteEconomico = true;
			completeSQL = new StringBuffer(getSQL_CONSULTA(conLoteEconomico));
			cantidadesValoresSQL = generateDB2CaseWhenConstants(cantidadesValoresMatriz,"A.ID","CANTIDADSOLICITADA",0);
			completeSQL.replace(completeSQL.indexOf("?"),completeSQL.indexOf("?")+1,cantidadesValoresSQL[0]);
			completeSQL.replace(completeSQL.indexOf("*"),completeSQL.indexOf("*")+1,cantidadesValoresSQL[1]);
		}
		
		return completeSQL.toString();
	}
	
	
	
	
	/***
	 * 
	 * Función retorna un array con dos componentes:
	 * array[0] la concatenación, separada por comas, de los códigos (primera columna de parametros)
	 * array[1] la expresión SQL armada con la plantilla para cada código y su valor,
	 * terminada con el alias
	 * @param parametros
	 * @param campoDecodificar
	 * @param alias
	 * @param operacion
	 * @return String[]
	 */
	public String[] generateDB2CaseWhenConstants(String[][] parametros, String campoDecodificar, String alias ,int operacion) {
		String[] record = null;
		StringBuffer stringCaseWhen = new StringBuffer("*");
		StringBuffer stringCodes = new StringBuffer("");
		for(int counter = 0;(parametros != null && counter < parametros.length);counter++) {
			stringCaseWhen.replace(stringCaseWhen.indexOf("*"),stringCaseWhen.indexOf("*")+1,DlloConsPanelNuevaSolicitudCO.template);
			record = parametros[counter];
			stringCaseWhen.replace(stringCaseWhen.indexOf("#"),stringCaseWhen.indexOf("#")+1,campoDecodificar);
			stringCaseWhen.replace(stringCaseWhen.indexOf("$"),stringCaseWhen.indexOf("$")+1,record[0]);
			//un valor nulo se toma como 0
			if(record[1] == null) {
				stringCaseWhen.replace(stringCaseWhen.indexOf("&"),stringCaseWhen.indexOf("&")+1,
						new StringBuffer("CAST('")
						.append(Math.round((new Double("0").doubleValue())))
						.append("' AS NUMERIC(9))").toString());
			}else {
				stringCaseWhen.replace(stringCaseWhen.indexOf("&"),stringCaseWhen.indexOf("&")+1,
						new StringBuffer("CAST('")
						.append(Math.round((new Double(new StringBuffer("").append(record[1]).toString()).doubleValue())))
						.append("' AS NUMERIC(9))").toString());
			}
			
			stringCodes.append(record[0]+",");
		}
		//red de protección
		stringCaseWhen.replace(stringCaseWhen.indexOf("*"),stringCaseWhen.indexOf("*")+1,"CAST('0' AS NUMERIC(9))");
		if(stringCaseWhen.length() > 0) {
			stringCaseWhen.append(new StringBuffer(" AS ").append(alias).toString());
			return new String[]{stringCodes.length()==0?"0":stringCodes.toString().substring(0,stringCodes.toString().length() -1),//quita la última coma
				stringCaseWhen.toString()};
		}else {
			stringCodes.append("0");
			stringCaseWhen.append(new StringBuffer("CAST('0' AS NUMERIC(9)) AS ").append(alias).toString());
			return new String[] {stringCodes.toString(),stringCaseWhen.toString()};
		}
	}

	public String[][] getArticuloCantidadEnreorden(String recorrido, String autorizado) throws SQLException {
		
	    String [][] resultDatos = null;
	    ResultSet resultSet = null;
	    boolean sinArticulos = false;
	    checkParametro(recorrido, "Se debe especificar un c\u00f3digo de error");
	    checkParametro(autorizado, "Se debe especificar un mensaje en caso de ocurrir un error");

		String sql_two = (String) DesarrolloConsultas.tablas.get("SPLOTE1R");
		String sql = (String) DesarrolloConsultas.tablas.get("SIPFTABLA");

		log.debug(new StringBuffer("libSPLote-").append(sql_two).append("-").append(sql).toString());

		StoredProcedure spLoteProceso = new StoredProcedure( new StringBuffer(  String.valueOf( sql_two )  ).append(".SPLOTE1R").toString(), 3 );

	    spLoteProceso.setTipo( "resultset" );
	    spLoteProceso.setParameter( 1, sql, "INOUT", "CHAR" );
	    spLoteProceso.setParameter( 2, recorrido, "INOUT", "CHAR" );
	    spLoteProceso.setParameter( 3, autorizado, "INOUT","CHAR" );

		Connection con = ds.dbAS.openConGui();

		resultSet = spLoteProceso.execute(con);
	    String[] record = null;
	    Vector listAll = new Vector();

		while ( resultSet.next() ) {
	        if ( ! sinArticulos )
	            sinArticulos = true;

	        record = new String[2];
	        record[0] = resultSet.getString( 1 );
	        record[1] = resultSet.getString( 2 );
	        listAll.add( record );
	    }
		if ( sinArticulos) {
	    	resultDatos = new String[ listAll.size() ][];

	    	for ( int i=0; i<listAll.size(); i++ ) {
	    		String[] element = (String[])listAll.get( i );
	    		resultDatos[i] = element;
	        }
	    } else
	        resultDatos = new String[ 0 ][ 0 ];

		resultSet.close();
		spLoteProceso.cerrarCallable();

		ds.dbAS.dbBroker.freeConnection( con );

		return resultDatos;
	}
	
	private static void checkParametro(String param, String msgException) {
	    if ( param != null && param.length() == 0 )
	        return;

	    throw new IllegalArgumentException( msgException );
	}
	
	public String getSQL_DETALLEARTICULO_POPUP( String valorParametro ) {
		StringBuffer queryFinal = new StringBuffer( "" );
		// Se trabaja sobre una copia para no alterar la plantilla compartida
		StringBuffer plantilla = new StringBuffer(SQL_DETALLEARTICULO_POPUP.toString());
		queryFinal.append(plantilla.replace(plantilla.indexOf("?"), plantilla
						.indexOf("?") + 1, valorParametro));
		return queryFinal.toString();
	}
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public String[][] matrizConsulta(ResultSet resutlSet) throws SQLException {
		return ds.matrizConsulta(resutlSet);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	public String getSQLCodigoarticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		sql.append(".TABLA");
		return sql.toString();
	}
	public String getSQLUnidadmedida() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOUNIDAD, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		sql.append(".GEPFUMEDID ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = '");
		sql.append("ACT");
		sql.append("'");
		return sql.toString();
	}
	public String getSQLCodigodeplano() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOPLANO, NOMBREPLANO ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sql.append(".PLPFPLANOS");
		sql.append(" WHERE ");
		sql.append("ESTADO NOT LIKE '");
		sql.append("RE");
		sql.append("'");
		return sql.toString();
	}
	
	public String getSQLCodigoespecificaciontecnica() {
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
	public String getSQLCentrodecostos() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID,CODCENCOSTOS,DESCRIPCION");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		sql.append(".COPFCENCOS");
		sql.append(" WHERE ");
		sql.append(" ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}
	public String getSQLCuentacontable() {
		String sql = new StringBuffer("SELECT ID,")
				.append("TIPOPLANCUENTAS||'-'||CUENTACONTABLE AS CUENTA,")
				.append("DESCRIPCION FROM ").append(
						DesarrolloConsultas.tablas.get("COPFCTACON"))
				.append(".COPFCTACON ").append(" WHERE ")
				.append(" ESTADO = '").append(
						"ACT").append("'")
				.toString();
		return sql;
	}
	

	public PanelNuevaSolicitudCOTO getPanelNuevaSolicitudCO(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(new StringBuffer(String.valueOf(SQL_CONSULTA.toString())).append(sc)
                .toString());
		PanelNuevaSolicitudCOTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, PanelNuevaSolicitudCOTO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	public Collection loadPanelNuevaSolicitudCO(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(new StringBuffer(String.valueOf(SQL_CONSULTA.toString())).append(sc)
                .toString());
		Collection datos = new ArrayList(0);
		if (rs != null) {
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, PanelNuevaSolicitudCOTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

	public PanelNuevaSolicitudCOTO getByPrimaryKey() throws SQLException {
		SearchCriteria sc = new SearchCriteria();
		
		return getPanelNuevaSolicitudCO(sc);
	}
	public String[][] getEstadosSolicitudCompra() {		
		return SolicitudCOEstadosDescriptor.to2DArray();
	}
	
	public String getSqlArticulosParaSolicitudPE(){
		StringBuffer sqlArticulosSolicitudPE = new StringBuffer("SELECT ");
		sqlArticulosSolicitudPE.append(" art.ID, ");
		sqlArticulosSolicitudPE.append(" art.CODIGOARTICULO \"C\u00d3DIGO\", ");
		sqlArticulosSolicitudPE.append(" art.DESCRIPCION \"DESCRIPCI\u00d3N\", ");
		sqlArticulosSolicitudPE.append(" art.TIPOPLANCUENTA, ");
		sqlArticulosSolicitudPE.append(" art.CUENTACONTABLE, ");
		sqlArticulosSolicitudPE.append(" art.IDCTACONTABLE, ");
		sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA \"UNIDADMEDIDA\", ");
		sqlArticulosSolicitudPE.append(" ume.DESCRIPCION \"UMEDIDADESCRIPCION\", ");
		sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS \"CLASIFCOMPRAS\", ");
		sqlArticulosSolicitudPE.append(" cls.CODCLASIFICACION \"CLASFCOMPDESCRIPCION\", ");
		sqlArticulosSolicitudPE.append(" cls.COMPRADOR \"IDCOMPRADOR\", ");
		sqlArticulosSolicitudPE.append(" tus.LOGIN \"COMPRADOR\" ");
		sqlArticulosSolicitudPE.append(" from ");								
		sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("INPFARTICU") + ".INPFARTICU art ");
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("GEPFUMEDID") + ".GEPFUMEDID ume ");				
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA = ume.ID AND art.ESTADO <> 'RET' ");
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("INPFCLCOMP") + ".INPFCLCOMP cls ");				
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS = cls.ID ");
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("TUSUARIO") + ".TUSUARIO tus ");				
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" cls.COMPRADOR = tus.ID ");					
		return sqlArticulosSolicitudPE.toString();
	}
	
	public String existPlanoArticulo(String codigoArticulo) throws SQLException{		
		String IDPlano = "";
		StringBuffer sqlBusquedaID = new StringBuffer("");
		sqlBusquedaID.append(" SELECT ID, DESCRIPCION ");
		sqlBusquedaID.append(" FROM ");
		sqlBusquedaID.append(DesarrolloConsultas.tablas.get("PLPFPLANOS") + ".PLPFPLANOS ");
		sqlBusquedaID.append(" WHERE ");
		sqlBusquedaID.append(" CODARTICULO = ? AND ");
		sqlBusquedaID.append(" ESTADO = 'AP'");
		sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");
		
		Connection con = ds.dbAS.openConGui();
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = con.prepareStatement(sqlBusquedaID.toString());
			ps.setString(1, codigoArticulo);
			rs = ps.executeQuery();
			
			if (rs.next())
				IDPlano = new StringBuffer( String.valueOf( rs.getString("ID") ) ).append(",").append( rs.getString( "DESCRIPCION" ) ).toString();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			ds.dbAS.dbBroker.freeConnection( con );
		}
		
		return IDPlano;		
	}
	
	public String existeEspeTecnicaArticulo(String codigoArticulo) throws SQLException{		
		String IDEspTecnica = "";
		StringBuffer sqlBusquedaID = new StringBuffer("");
		sqlBusquedaID.append(" SELECT ID,NROESPEC || '-' || DESCRIPCION ");
		sqlBusquedaID.append(" AS DESCRIPCION ");
		sqlBusquedaID.append(" FROM ");
		sqlBusquedaID.append(DesarrolloConsultas.tablas.get("ESPFESPTEC") + ".ESPFESPTEC ");
		sqlBusquedaID.append(" WHERE ");
		sqlBusquedaID.append(" IDARTICULO = ?");
		sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");
		Connection con = ds.dbAS.openConGui();
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = con.prepareStatement(sqlBusquedaID.toString());
			ps.setString(1, codigoArticulo);
			rs = ps.executeQuery();
			
			if (rs.next())
				IDEspTecnica = new StringBuffer( String.valueOf( rs.getString("ID") ) ).append(",").append( rs.getString( "DESCRIPCION" ) ).toString();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			ds.dbAS.dbBroker.freeConnection( con );
		}
		
		return IDEspTecnica;		
	}
	
	public String[][] getTiponegociacion() {
		return SolicitudCOTipoNegociacionDescriptor.to2DArray();
	}
	
	public String getSQLClasificacioncompra(String idComprador){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCLASIFICACION, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		sql.append(".INPFCLCOMP ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		if( !idComprador.equals("") )
			sql.append(" AND COMPRADOR = " + idComprador);
		log.debug(new StringBuffer("sqlCLCOMP").append( sql.toString() ).toString());
		return sql.toString();
	}
	
	public String[][]getTipoArticulo() {
		return SolicitudCOTipoArticuloDescriptor.to2DArray();
	}
	
	//Método para editar encabezado y detalle en la Solicitud Compra de Mercancia
	public String editarSolicitudCO( SolicitudCOTO solicitudCOTO, PanelNuevaSolicitudCOTO solicitudCOTODet,
		boolean editarEncabezado ) throws SQLException {

		String consecutivo 	  = "0";
		String consecutivoItem = "0";
		
		try {
			log.info("inicio transacci\u00f3n editar solicitud CO encabezado SCO y detalle SCO.....");			
			//Inicio Transaccion
			ds.dbAS.beginTransaction();
			//editar Encabezado SCO
			
			consecutivo = solicitudCOTO.getNumerosolicitudcompra();
			
			editar( solicitudCOTO );
			
			consecutivoItem = solicitudCOTODet.getItemSolicitudcompra();
			solicitudCOTODet.setItem ( consecutivoItem );
			
			if (solicitudCOTODet.getItem() != null && solicitudCOTODet.getItem().length() > 0) {
				editarDetalle(solicitudCOTODet);
			}else{
				consecutivoItem = ds.proximoConsec("CI");
				solicitudCOTODet.setItem ( consecutivoItem );
				insertarDetalle(solicitudCOTODet);
			}				

			//Fin de tranasaccion
			ds.dbAS.endTransaction();
			log.info("inicio transacci\u00f3n editar solicitud CO encabezado SCO y detalle SCO.....");			
			
			return consecutivo;
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				//Rolbak DB
				ds.dbAS.rollbackTransaction();
				log.info("efectuo rollback transacci\u00f3n ingresar solicitud CO encabezado SCO y detalle SCO.....");			
			} catch (SQLException e1) {
				e1.printStackTrace();
				throw e1;
			}
			throw e;
		}
	}	

	//Método para ingresar encabezado y detalle en la Solicitud Compra de Mercancia
	public String[] insertarSolicitudCO( SolicitudCOTO solicitudCOTO, PanelNuevaSolicitudCOTO solicitudCOTODet,
		boolean crearEncabezado ) throws SQLException {

		String[] consecutivos = {"0","0"};

		if ( crearEncabezado ) {
			consecutivos[0] = ds.proximoConsec("SC");
			solicitudCOTO.setNumerosolicitudcompra( consecutivos[0] );
			solicitudCOTO.setObservaciones( "" );
			insertar( solicitudCOTO, consecutivos[0] );
		} else {
			consecutivos[0] = solicitudCOTO.getNumerosolicitudcompra();
		}

		consecutivos[1] = ds.proximoConsec("CI");
		solicitudCOTODet.setNumerosolicitudcompra( solicitudCOTO.getNumerosolicitudcompra() );
		solicitudCOTODet.setItem( consecutivos[1] );
		insertarDetalle(solicitudCOTODet);
		String numItem = "0";

		try {
			numItem = consultarItem(solicitudCOTODet);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		consecutivos[1] = numItem;
		solicitudCOTODet.setItem( consecutivos[1] );
		
		return consecutivos;
	}

	private static String literal(String valor){
		return (valor == null) ? null : valor.replace("'", "''");
	}

	private String consultarItem(PanelNuevaSolicitudCOTO datosTO)throws SQLException{
		String item = "0";
		StringBuffer sqlEdita = new StringBuffer("SELECT ITEM FROM ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		sqlEdita.append(".CMPFDETSCO ");
		sqlEdita.append(" WHERE ");
		sqlEdita.append(new StringBuffer("	NUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append("  ").toString());
		if(datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(" ").toString());
		sqlEdita.append((datosTO.getDescripcionarticulo() != null && datosTO.getDescripcionarticulo().trim().length()>=0 )?new StringBuffer("	AND DESCRIPCIONARTICULO = '").append(literal(datosTO.getDescripcionarticulo())).append("' ").toString():"");
		sqlEdita.append(new StringBuffer("	AND UNIDADMEDIDA = ").append(datosTO.getIdUnidadmedida()).append(" ").toString());
		if(datosTO.getCodigodeplano() != null && datosTO.getCodigodeplano().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CODIGODEPLANO = ").append((!datosTO.getCodigodeplano().equals(""))? datosTO.getCodigodeplano() :"null").append(" ").toString());
		if(datosTO.getCodigoespecificaciontecnica() != null && datosTO.getCodigoespecificaciontecnica().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CODIGOESPECIFICACIONTECNICA = ").append((!datosTO.getCodigoespecificaciontecnica().equals(""))?datosTO.getCodigoespecificaciontecnica():"null").append(" ").toString());
		if(datosTO.getIdCentrodecostos() != null && datosTO.getIdCentrodecostos().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CENTRODECOSTOS = ").append((!datosTO.getIdCentrodecostos().equals(""))?datosTO.getIdCentrodecostos():"null").append(" ").toString());
		if(datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length()>0)
			sqlEdita.append((datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length()>=0 )?new StringBuffer("	AND TIPOPLANCUENTAS = '").append(literal(datosTO.getTipoplancuentas().trim())).append("' ").toString():"");
		if(datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length()>0)
			sqlEdita.append((datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length()>=0 )?new StringBuffer("	AND CUENTACONTABLE = '").append(literal(datosTO.getCuentacontable().trim())).append("' ").toString():"");
		sqlEdita.append(new StringBuffer("	AND IDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(" ").toString());
		sqlEdita.append(new StringBuffer("	AND CANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(" ").toString());
		if(datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length()>0)
			sqlEdita.append(( datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length()>=0)? new StringBuffer("	AND TIPONEGOCIACION = '").append((datosTO.getTiponegociacion() == null) ? "N" : literal(datosTO.getTiponegociacion())).append("' ").toString():"");
		if(datosTO.getPeriodicidad() != null && datosTO.getPeriodicidad().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND PERIODICIDAD = ").append((datosTO.getPeriodicidad().equals(""))?"null":datosTO.getPeriodicidad()).append(" ").toString());
		log.debug(new StringBuffer("datosTO.getVigencia()[").append(datosTO.getVigencia()).append("]").toString());
		if(datosTO.getPeriodicidad() != null && datosTO.getPeriodicidad().trim().length()>0)
			sqlEdita.append(new StringBuffer(" AND VIGENCIA = ").append(((datosTO.getVigencia() != null) && (!datosTO.getVigencia().equals(""))) ? new StringBuffer("DATE('").append(literal(datosTO.getVigencia())).append("') ").toString() : "null").append(" ").toString());
		if(datosTO.getCantidadtotalpedida() != null && datosTO.getCantidadtotalpedida().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CANTIDADTOTALPEDIDA = ").append(datosTO.getCantidadtotalpedida()).append(" ").toString());
		if(datosTO.getFuente() != null && datosTO.getFuente().trim().length()>0)
			sqlEdita.append((datosTO.getFuente() != null && datosTO.getFuente().trim().length()>=0 )?new StringBuffer("	AND FUENTE = '").append((datosTO.getFuente() == null) ? "" : literal(datosTO.getFuente())).append("' ").toString():"");
		if(datosTO.getEstado() != null && datosTO.getEstado().trim().length()>0)
			sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length()>=0 )?new StringBuffer("	AND ESTADO = '").append((datosTO.getEstado()==null)? "DIL" :literal(datosTO.getEstado())).append("' ").toString():"");
		if(datosTO.getComprador() != null && datosTO.getComprador().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND COMPRADOR = ").append(datosTO.getIdComprador()).append(" ").toString());
		sqlEdita.append(new StringBuffer("	AND USRINGRESA = '").append(literal(currentUser)).append("' ").toString());
		try{
			ResultSet rs = ds.dbAS.select(sqlEdita.toString());
			if(rs != null && rs.next() ){
				item = rs.getString(1);
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try{
				stmt.close();
			}catch(Exception ex){
			}
		}catch(SQLException exc){
			throw exc;
		}catch(Exception exc){
			exc.printStackTrace();
		}
		return item;
	}

	private void insertar(SolicitudCOTO solicitudCOTO, String consecutivo) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"));
		sqlInserta.append(".CMPFENCSCO ( ");
		sqlInserta.append(" NUMEROSOLICITUDCOMPRA, ");
		if(solicitudCOTO.getIdClasificacioncompra() != null && solicitudCOTO.getIdClasificacioncompra().trim().length()>0)
			sqlInserta.append(" CLASIFICACIONCOMPRA, ");
		sqlInserta.append(" TIPOARTICULO, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer(String.valueOf(solicitudCOTO.getNumerosolicitudcompra())).append(", ").toString());
		if(solicitudCOTO.getIdClasificacioncompra() != null && solicitudCOTO.getIdClasificacioncompra().trim().length()>0)
			sqlInserta.append(new StringBuffer(String.valueOf(solicitudCOTO.getIdClasificacioncompra())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(literal(solicitudCOTO.getTipoarticulo())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(literal(solicitudCOTO.getObservaciones())).append("', ").toString());
		sqlInserta.append(" 'DIL', ");
		sqlInserta.append(new StringBuffer(" '").append(literal(currentUser)).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		log.debug(new StringBuffer("#EMPO:").append(sqlInserta.toString()).toString());
		ds.dbAS.insert(sqlInserta.toString());
	}

	private void editar(SolicitudCOTO solicitudCOTO)throws SQLException{
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"));
		sqlEdita.append(".CMPFENCSCO ");
		sqlEdita.append(" SET ");
		sqlEdita.append((solicitudCOTO.getObservaciones() != null && solicitudCOTO.getObservaciones().trim().length()>=0 )?new StringBuffer("	OBSERVACIONES = '").append(literal(solicitudCOTO.getObservaciones())).append("', ").toString():"");
		if(solicitudCOTO.getEstado() != null && solicitudCOTO.getEstado().trim().length() >0)
			sqlEdita.append(new StringBuffer("	ESTADO = '").append(literal(solicitudCOTO.getEstado())).append("', ").toString());
		sqlEdita.append(new StringBuffer("	USREDITA = '").append(literal(currentUser)).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer("	NUMEROSOLICITUDCOMPRA = ").append(solicitudCOTO.getNumerosolicitudcompra()).append(" ").toString());
		log.debug(new StringBuffer("Grand edit : ").append(sqlEdita.toString()).toString());
		ds.dbAS.update(sqlEdita.toString());
	}

	public String editarSolicitudCO(ArrayList encabezados, ArrayList jTableRows, String observEncabezado, String estadoEncabezado) throws SQLException {
		int contadorEncabezado = 0;
		String numeroSolicitudCreada = "0";
		String primeraSolicitudCreada = "";
		String encabezado = "";
		boolean generarEncabezado = false;
		boolean isFirsHeader = true;
		try{
			log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");
			ds.dbAS.beginTransaction();
				Iterator iter = jTableRows.iterator();
				while( iter.hasNext()){
					PanelNuevaSolicitudCOTO element = (PanelNuevaSolicitudCOTO)iter.next();
					log.debug(new StringBuffer("element").append(element).toString());
						SolicitudCOTO solicitudCOTO = new SolicitudCOTO();
						solicitudCOTO.setTipoarticulo(element.getTipoArticulo());
						solicitudCOTO.setComprador(element.getComprador());
						solicitudCOTO.setNumerosolicitudcompra(element.getNumerosolicitudcompra());
						solicitudCOTO.setObservaciones(observEncabezado);
						if(estadoEncabezado != null && estadoEncabezado.trim().length()>0){
							solicitudCOTO.setEstado(estadoEncabezado);
							if(estadoEncabezado.equals("CAN")){
								element.setEstado(estadoEncabezado);
							}
						}
						numeroSolicitudCreada = dlloConsPanelNuevaSolicitudCO.editarSolicitudCO(solicitudCOTO, element, generarEncabezado);
				}
			ds.dbAS.endTransaction();
			log.info("finalizó transacción editar solicitud CO encabezado SCO y detalle SCO.....");
		}catch(SQLException e) {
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
		return numeroSolicitudCreada;
	}

	public String insertarSolicitudCO(ArrayList encabezados, ArrayList jTableRows) throws SQLException {
		String numeroSolicitudCreada []= {"0","0"};
		String primeraSolicitudCreada = "";
		String encabezado = "";
		boolean generarEncabezado = false;
		ArrayList<String> arrMinimosPorVerificar = new ArrayList();
		SolicitudPEDETTO speDetTO = null;
		SolicitudPETO speTO = null;
		String datosActualizacion[] = null;
		String currentEncabezado = "";
		try{
			log.info("inicio transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
			ds.dbAS.beginTransaction();
			Iterator iterEncabezado = encabezados.iterator();
			while( iterEncabezado.hasNext() ){
				currentEncabezado = (String) iterEncabezado.next();
				generarEncabezado = true;
				Iterator iter = jTableRows.iterator();
				while( iter.hasNext() ){
					PanelNuevaSolicitudCOTO detalleSCO = (PanelNuevaSolicitudCOTO) iter.next();
					// el encabezado es "tipoarticulo,clasificacioncompra"
					if(currentEncabezado.trim().equals(new StringBuffer(String.valueOf(detalleSCO.getTipoArticulo())).append(",").append(detalleSCO.getClasificacioncompra()).toString().trim())){
						SolicitudCOTO solicitudCOTO = new SolicitudCOTO();
						solicitudCOTO.setTipoarticulo(detalleSCO.getTipoArticulo());
						solicitudCOTO.setIdClasificacioncompra(detalleSCO.getIdClasificacioncompra());
						solicitudCOTO.setEstado("DIL");
						detalleSCO.setNumerosolicitudcompra(numeroSolicitudCreada[0]);
						solicitudCOTO.setNumerosolicitudcompra(numeroSolicitudCreada[0]);
						detalleSCO.setEstado("DIL");
						if(detalleSCO.getFuente().equals("S")){
							detalleSCO.setObservacionProveedor(concatenarObservaciones(getDetSolPed(detalleSCO.getDetalle()), "INFOADICIONAL"));
							detalleSCO.setObservacionesEncabezado(concatenarObservaciones(getDetSolPed(detalleSCO.getDetalle()), "OBSERVACIONES"));
						}
						numeroSolicitudCreada = dlloConsPanelNuevaSolicitudCO.insertarSolicitudCO(solicitudCOTO, detalleSCO, generarEncabezado);
						if(generarEncabezado){ generarEncabezado=false; }
						if(detalleSCO.getFuente().equals("L")){
							dlloConsPanelNuevaSolicitudCO.actualizarArticulosEnReorden( detalleSCO.getCodigoarticulo() );
						}else{
							if(detalleSCO.getTipoArticulo().equals("INV") && detalleSCO.getTipoArticulo().equals(detalleSCO.getTipoArticuloAnt())){ // sigue siendo INV
								datosActualizacion = detalleSCO.getDetalle().split(",");
								for (int i = 0; i < datosActualizacion.length; i+=5) {// se actualiza cada solicitud de pedido del detalle
									speTO = new SolicitudPETO();
									speTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarSolicitudPedido(speTO);	// se marca como procesada
									speDetTO = new SolicitudPEDETTO();
									speDetTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speDetTO.setItem(datosActualizacion[i+1]);
									speDetTO.setCodigoarticulo(datosActualizacion[i+3]);
									speDetTO.setNrosolicitudcompra(numeroSolicitudCreada[0]);
									speDetTO.setItemsolicitudcompra(numeroSolicitudCreada[1]);
									speDetTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarDetalleSolicitudPedido( speDetTO );
								}
							}else if(detalleSCO.getTipoArticulo().equals("INV") && (!detalleSCO.getTipoArticuloAnt().equals("INV"))){ // pasa a INV
								datosActualizacion = detalleSCO.getDetalle().split(",");
								for (int i = 0; i < datosActualizacion.length; i+=5) {// se actualiza cada solicitud de pedido del detalle
									speTO = new SolicitudPETO();
									speTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speTO.setEstado("PRO");speTO.setTipoarticulo("INV"); // cambiar el tipo articulo en la solicitud de pedido
									dlloConsPanelNuevaSolicitudCO.actualizarSolicitudPedido(speTO);	// se marca como procesada
									speDetTO = new SolicitudPEDETTO();
									speDetTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speDetTO.setItem(datosActualizacion[i+1]);
									speDetTO.setNrosolicitudcompra(numeroSolicitudCreada[0]);
									speDetTO.setItemsolicitudcompra(numeroSolicitudCreada[1]);
									speDetTO.setCodigoarticulo(detalleSCO.getCodigoarticulo());
									speDetTO.setDescripcionarticulo(detalleSCO.getDescripcionarticulo());
									speDetTO.setUnidadmedida(detalleSCO.getIdUnidadmedida());
									speDetTO.setClasificacioncompra(detalleSCO.getIdClasificacioncompra());
									speDetTO.setCodigoespecificaciontecnica(null);
									speDetTO.setCodigodeplano(null);
									speDetTO.setTipoplancuentas(detalleSCO.getTipoplancuentas());
									speDetTO.setCuentacontable(detalleSCO.getCuentacontable().trim());
									speDetTO.setIdcuentacontable(detalleSCO.getIdcuentacontable());
									speDetTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarDetalleSolicitudPedidoArticulo( speDetTO );
								}
							}else{
								datosActualizacion = detalleSCO.getDetalle().split(",");
								for (int i = 0; i < datosActualizacion.length; i+=5) {// se actualiza cada solicitud de pedido del detalle
									speTO = new SolicitudPETO();
									speTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarSolicitudPedido(speTO);	// se marca como procesada
									speDetTO = new SolicitudPEDETTO();
									speDetTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speDetTO.setItem(datosActualizacion[i+1]);
									speDetTO.setNrosolicitudcompra(numeroSolicitudCreada[0]);
									speDetTO.setItemsolicitudcompra(numeroSolicitudCreada[1]);
									speDetTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarDetalleSolicitudPedido( speDetTO );
								}
							}
						}
					}
				}
			}
			ds.dbAS.endTransaction();
			log.info("finalizó transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
		}catch(SQLException e) {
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
		return primeraSolicitudCreada;
	}

	private static String textoSql(String valor) {
		return (valor == null) ? null : valor.replaceAll("'", "''");
	}

	private void actualizarArticulosEnReorden(String codigoArticulo) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tREORDEN = 'P', ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer(" ID = ").append(codigoArticulo).toString());
		this.ds.dbAS.update(sqlEdita.toString());		
	}
	// Actualiza el detalle de la solicitud de pedido con los datos del TO
	public void actualizarDetalleSolicitudPedido(SolicitudPEDETTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ");
		sqlEdita.append(" SET ");		
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("' \n").toString());		
		sqlEdita.append(((datosTO.getNrosolicitudcompra() != null) && (datosTO.getNrosolicitudcompra().length() > 0)) ? new StringBuffer("\t,NROSOLICITUDCOMPRA = ").append(datosTO.getNrosolicitudcompra()).append(" \n").toString() : "");		
		sqlEdita.append(((datosTO.getItemsolicitudcompra() != null) && (datosTO.getItemsolicitudcompra().length() > 0)) ? new StringBuffer("\t,ITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append("\n ").toString() : "");		
		sqlEdita.append(((datosTO.getEstado() != null) && (datosTO.getEstado().length() > 0)) ? new StringBuffer("\t,ESTADO = '").append(textoSql(datosTO.getEstado())).append("'\n ").toString() : "");		
		sqlEdita.append(((datosTO.getCodigoarticulo() != null) && (datosTO.getCodigoarticulo().length() > 0)) ? new StringBuffer("\t,CODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append("\n ").toString() : "");		
		sqlEdita.append(((datosTO.getIdArticulo() != null) && (datosTO.getIdArticulo().length() > 0)) ? new StringBuffer("\t,IDARTICULO = ").append(datosTO.getIdArticulo()).append("\n ").toString() : "");			
		sqlEdita.append(((datosTO.getDescripcionarticulo() != null) && (datosTO.getDescripcionarticulo().length() > 0)) ? new StringBuffer("\t,DESCRIPCIONARTICULO = '").append(textoSql(datosTO.getDescripcionarticulo())).append("'\n ").toString() : "");		
		sqlEdita.append(((datosTO.getTipoplancuentas() != null) && (datosTO.getTipoplancuentas().length() > 0)) ? new StringBuffer("\t,TIPOPLANCUENTAS = '").append(textoSql(datosTO.getTipoplancuentas())).append("'\n ").toString() : "");		
		sqlEdita.append(((datosTO.getCuentacontable() != null) && (datosTO.getCuentacontable().length() > 0)) ? new StringBuffer("\t,CUENTACONTABLE = '").append(textoSql(datosTO.getCuentacontable())).append("'\n ").toString() : "");		
		sqlEdita.append(((datosTO.getIdcuentacontable() != null) && (datosTO.getIdcuentacontable().length() > 0)) ? new StringBuffer("\t,IDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append("\n ").toString() : "");		
		sqlEdita.append(new StringBuffer("\t,FECEDITA = CURRENT_TIMESTAMP \n").toString());
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(" AND ").toString());
		sqlEdita.append(new StringBuffer("\tITEM = ").append(datosTO.getItem()).toString());
		this.ds.dbAS.update(sqlEdita.toString());
	}
	public void actualizarDetalleSolicitudPedidoArticulo(SolicitudPEDETTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tCODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(", ").toString());
		sqlEdita.append(((datosTO.getDescripcionarticulo() != null) && (datosTO.getDescripcionarticulo().trim().length() >= 0)) ? new StringBuffer("\tDESCRIPCIONARTICULO = '").append(textoSql(datosTO.getDescripcionarticulo())).append("', ").toString() : "");		            
		sqlEdita.append(new StringBuffer("\tUNIDADMEDIDA = ").append(datosTO.getUnidadmedida()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(", ").toString());      
		sqlEdita.append(((datosTO.getCodigodeplano() != null) && (datosTO.getCodigodeplano().trim().length() >= 0)) ? new StringBuffer("\tCODIGODEPLANO = ").append(datosTO.getCodigodeplano()).append(", ").toString() : "");		                    
		sqlEdita.append(((datosTO.getCodigoespecificaciontecnica() != null) && (datosTO.getCodigoespecificaciontecnica().trim().length() >= 0)) ? new StringBuffer("\tCODIGOESPECIFICACIONTECNICA = ").append(datosTO.getCodigoespecificaciontecnica()).append(", ").toString() : "");		            
		sqlEdita.append(((datosTO.getTipoplancuentas() != null) && (datosTO.getTipoplancuentas().trim().length() >= 0)) ? new StringBuffer("\tTIPOPLANCUENTAS = '").append(textoSql(datosTO.getTipoplancuentas())).append("', ").toString() : "");		
		sqlEdita.append(((datosTO.getCuentacontable() != null) && (datosTO.getCuentacontable().trim().length() >= 0)) ? new StringBuffer("\tCUENTACONTABLE = '").append(textoSql(datosTO.getCuentacontable())).append("', ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tIDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(", ").toString());		            
		sqlEdita.append(new StringBuffer("\tNROSOLICITUDCOMPRA = ").append(datosTO.getNrosolicitudcompra()).append(", ").toString());            
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ").toString());            
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());					    
		sqlEdita.append(((datosTO.getEstado() != null) && (datosTO.getEstado().length() > 0)) ? new StringBuffer("\tESTADO = '").append(textoSql(datosTO.getEstado())).append("',\n ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());            
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(" AND ").toString());
		sqlEdita.append(new StringBuffer("\tITEM = ").append(datosTO.getItem()).append("  ").toString());				    
		DlloConsPanelNuevaSolicitudCO.log.debug(new StringBuffer("ACTUALIZAR SOLCITUD DE PEDIDO .... ").append(sqlEdita.toString()).toString());		    
		this.ds.dbAS.update(sqlEdita.toString());
	}
	public void actualizarSolicitudPedido(SolicitudPETO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE ");
		sqlEdita.append(" SET ");				
		sqlEdita.append(((datosTO.getTipoarticulo() != null) && (datosTO.getTipoarticulo().trim().length() >= 0)) ? new StringBuffer("\tTIPOARTICULO = '").append(textoSql(datosTO.getTipoarticulo())).append("', ").toString() : "");		
		sqlEdita.append((datosTO.getEstado() != null && (datosTO.getEstado().trim().length() >= 0)) ? new StringBuffer("\tESTADO = '").append(textoSql(datosTO.getEstado())).append("', ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());	
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());		
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).toString());
		this.ds.dbAS.update(sqlEdita.toString());
	}
	private void actualizarSolicitudesPE(ArrayList datosUpdateSPE, String consecutivoTraza) throws SQLException {
		TrasabilidadSolicitudesTO trazaDTO;
		for (Iterator iter = datosUpdateSPE.iterator(); iter.hasNext();) {
			trazaDTO = (TrasabilidadSolicitudesTO) iter.next();
			actualizarTraza(trazaDTO);
		}		
		actualizarEstadoSolicitudesPedido(consecutivoTraza);
	}
	private void actualizarTraza(TrasabilidadSolicitudesTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFTRASOL")).append(".CMPFTRASOL ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ").toString());		        	    	
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tIDPROCESO = ").append(datosTO.getIdproceso()).append(" AND ").toString());
		sqlEdita.append(((datosTO.getTipoarticulo() != null) && (datosTO.getTipoarticulo().trim().length() >= 0)) ? new StringBuffer("\tTIPOARTICULO = '").append(textoSql(datosTO.getTipoarticulo())).append("' AND ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tCLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(" ").toString());	    
		this.ds.dbAS.update(sqlEdita.toString());
	}
	public void editar(TrasabilidadSolicitudesTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFTRASOL")).append(".CMPFTRASOL ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tIDPROCESO = ").append(datosTO.getIdproceso()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDPEDIDO = ").append(datosTO.getItemsolicitudpedido()).append(", ").toString());		
		sqlEdita.append(((datosTO.getTipoarticulo() != null) && (datosTO.getTipoarticulo().trim().length() >= 0)) ? new StringBuffer("\tTIPOARTICULO = '").append(textoSql(datosTO.getTipoarticulo())).append("', ").toString() : "");		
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
		sqlEdita.append(((datosTO.getTipo() != null) && (datosTO.getTipo().trim().length() >= 0)) ? new StringBuffer("\tTIPO = '").append(textoSql(datosTO.getTipo())).append("', ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());
		// La fila de la traza es la del ítem del pedido dentro de su proceso
		sqlEdita.append(new StringBuffer(" WHERE IDPROCESO = ? AND NUMEROSOLICITUDPEDIDO = ? AND ITEMSOLICITUDPEDIDO = ? ").toString());
		try (PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString())) {
			ps.setString(1, datosTO.getIdproceso());
			ps.setString(2, datosTO.getNumerosolicitudpedido());
			ps.setString(3, datosTO.getItemsolicitudpedido());
			ps.executeUpdate();
		}
	}	
	private void insertarTraza(String stringSql, String consecutivoTraza) throws SQLException {
		StringBuffer sqlInsertaTraza = new StringBuffer("INSERT INTO ");
		sqlInsertaTraza.append(DesarrolloConsultas.tablas.get("CMPFTRASOL")).append(".CMPFTRASOL ( ");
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
		this.ds.dbAS.insert(sqlInsertaTraza.toString());
	}
	public boolean actualizarEstadoSolicitudesPedido(String consecutivoProceso) {
		return false;
		}
	public boolean actualizarArticuloEnReorden(String idArticulo)throws SQLException {
		
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tREORDEN = 'P', ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tID = ").append(idArticulo).append(" AND ").toString());
		sqlEdita.append("\tESTADO = 'ACT' ");
		this.ds.dbAS.update(sqlEdita.toString());
		return true;
	}

	public String getSQL_CONSULTA_PANEL(String solicitudCompra) {
		SQL_CONSULTA_PANEL = new StringBuffer("SELECT \n");
		// The ELSE branch never runs, since 1=1 is always true, so the column is always 0. Its
		// CAST sets the declared numeric type of the column, which the bare constant 0 would not
		// carry.
		SQL_CONSULTA_PANEL.append(" (CASE WHEN 1=1 THEN 0 ELSE CAST(0 AS NUMERIC(12)) END) AS NUMEROSOLICITUDPEDIDO, \n");
		SQL_CONSULTA_PANEL.append(" (CASE WHEN 1=1 THEN 0 ELSE CAST(0 AS NUMERIC(12)) END) AS ITEM, \n");
		SQL_CONSULTA_PANEL.append(" B.CENTRODECOSTOS AS IDCENTRODECOSTOS, \n");
		SQL_CONSULTA_PANEL.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9)) END) AS PROYECTO, \n");

		
		SQL_CONSULTA_PANEL.append(" A.CLASIFICACIONCOMPRA AS IDCLASIFICACIONCOMPRA, \n");
		SQL_CONSULTA_PANEL.append(" B.COMPRADOR, \n");
        // APROBARGERENTE is always 'N' here. The CAST gives it a fixed CHAR(1) type.
        SQL_CONSULTA_PANEL.append(" CAST('N' AS CHAR(1))  AS APROBARGERENTE, \n");
		SQL_CONSULTA_PANEL.append(" A.ESTADO, \n");
		SQL_CONSULTA_PANEL.append(" B.USRINGRESA, \n");
		SQL_CONSULTA_PANEL.append(" A.TIPOARTICULO, \n");
		SQL_CONSULTA_PANEL.append(" B.CODIGOARTICULO, \n");
		SQL_CONSULTA_PANEL.append(" B.ARTICULO, \n");
		SQL_CONSULTA_PANEL.append(" B.DESCRIPCIONARTICULO, \n");
		SQL_CONSULTA_PANEL.append(" B.UNIDADMEDIDA AS IDUNIDADMEDIDA, \n");
		SQL_CONSULTA_PANEL.append(" B.CODIGODEPLANO, \n");
		SQL_CONSULTA_PANEL.append(" B.CODIGOESPECIFICACIONTECNICA, \n");
		SQL_CONSULTA_PANEL.append(" B.TIPOPLANCUENTAS, \n");
		SQL_CONSULTA_PANEL.append(" B.CUENTACONTABLE, \n");
		SQL_CONSULTA_PANEL.append(" B.IDCUENTACONTABLE, \n");
		SQL_CONSULTA_PANEL.append(" B.FUENTE, \n");
		SQL_CONSULTA_PANEL.append(" B.CANTIDADSOLICITADA, \n");
        SQL_CONSULTA_PANEL.append(" CAST('0' AS CHAR(1)) AS GENERAR_SC, \n");
        SQL_CONSULTA_PANEL.append(" A.NUMEROSOLICITUDCOMPRA, \n");
        SQL_CONSULTA_PANEL.append(" B.ITEM AS ITEMSOLICITUDCOMPRA, \n");
        SQL_CONSULTA_PANEL.append(" B.TIPONEGOCIACION, \n");
        SQL_CONSULTA_PANEL.append(" B.PERIODICIDAD, \n");
        SQL_CONSULTA_PANEL.append(" B.VIGENCIA, \n");
        SQL_CONSULTA_PANEL.append(" B.CANTIDADTOTALPEDIDA, \n");
       
        // These are blank CHAR(3) placeholders. TIPOARTICULOANTERIOR and DETALLE are never read
        // from the tables.
        SQL_CONSULTA_PANEL.append(" CAST('   ' AS CHAR(3)) AS TIPOARTICULOANTERIOR, \n");
        SQL_CONSULTA_PANEL.append(" CAST('   ' AS CHAR(3)) AS DETALLE, \n");
        SQL_CONSULTA_PANEL.append(" D.LOGIN, \n");
        
        //nuevos campos aplicando alias
        
        SQL_CONSULTA_PANEL.append(" A.OBSERVACIONES, \n");
        // The quoted aliases contain spaces, so they must stay in double quotes to be valid
        // identifiers.
        SQL_CONSULTA_PANEL.append(" C.CODCLASIFICACION AS \"CLASIFICACION COMPRA\", \n");
        SQL_CONSULTA_PANEL.append(" E.CODIGOUNIDAD AS \"UNIDAD MEDIDA\",\n");
        SQL_CONSULTA_PANEL.append(" G.CODIGOPLANO AS \"CODIGO PLANO\", \n");
        SQL_CONSULTA_PANEL.append(" F.NROESPEC AS \"CODIGO ESPECIFICACION\", \n");
        SQL_CONSULTA_PANEL.append(" H.CODCENCOSTOS AS \"CENTRO DE COSTOS\",\n");
        SQL_CONSULTA_PANEL.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9)) END) AS \"CODIGO PROYECTO\",\n");
        SQL_CONSULTA_PANEL.append(" B.OBSERVPROV \"OBSERVACIONES PROVEEDOR\", \n");
        SQL_CONSULTA_PANEL.append(" B.OBSERVACIONES \"OBSERVACIONES ARTICULO\" \n");
        SQL_CONSULTA_PANEL.append(" FROM "); 
        // Each table name is prefixed with the schema mapped for it in DesarrolloConsultas.tablas,
        // so every table can sit in its own library.
        SQL_CONSULTA_PANEL.append(DesarrolloConsultas.tablas.get("CMPFENCSCO")); SQL_CONSULTA_PANEL.append(".CMPFENCSCO A ");
        SQL_CONSULTA_PANEL.append(" INNER JOIN ");
        SQL_CONSULTA_PANEL.append(DesarrolloConsultas.tablas.get("CMPFDETSCO")); SQL_CONSULTA_PANEL.append(".CMPFDETSCO B ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" A.NUMEROSOLICITUDCOMPRA = B.NUMEROSOLICITUDCOMPRA "); 
        // The lookup tables use LEFT JOIN, so a request line with no matching classification,
        // buyer, unit, drawing, specification or cost center is still returned, with nulls in the
        // code columns.
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("INPFCLCOMP")+".INPFCLCOMP C  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        // Classifications in state RET are left out of the join, so their code comes back null
        // instead of dropping the row.
        SQL_CONSULTA_PANEL.append(" A.CLASIFICACIONCOMPRA = C.ID AND C.ESTADO <> 'RET' "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("TUSUARIO")+".TUSUARIO D  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.COMPRADOR = D.ID "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID E  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.UNIDADMEDIDA = E.ID "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("PLPFPLANOS")+".PLPFPLANOS G  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.CODIGODEPLANO = G.ID "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("ESPFESPTEC")+".ESPFESPTEC F  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.CODIGOESPECIFICACIONTECNICA = F.ID "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("COPFCENCOS")+".COPFCENCOS H  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.CENTRODECOSTOS = H.ID "); 
        
        
        // An empty solicitudCompra adds no filter, so every request line is returned. Otherwise
        // the value goes through Long.parseLong, so only a number reaches the SQL text, and
        // non-numeric input throws NumberFormatException before any query runs.
        SQL_CONSULTA_PANEL.append(" WHERE 1 = 1  "+ (solicitudCompra.length()>0?"AND A.NUMEROSOLICITUDCOMPRA = " + Long.parseLong(solicitudCompra.trim()):"") + " ");
		
        // A new copy of the shared static buffer is returned, so the string does not change when a
        // later call rebuilds the buffer.
        StringBuffer completeSQL	= new StringBuffer(SQL_CONSULTA_PANEL.toString());
        return completeSQL.toString();
	}

	public Vector getDetalleSolicitudesCompra(String ConsultaSql) throws SQLException {
		SimpleDateFormat sdf = null;
	    String strVigencia = "";
	    String strFechaEntrega = "";
		Date dt = null;
		
		String[][] value = null;
		Vector datos = new Vector();
		log.debug("ConsultaSql+"+ConsultaSql);
		value = getDsppal().matrizConsulta(ConsultaSql);
		// An empty matrix, or a first cell holding an empty string, counts as no result and
		// returns an empty Vector.
		if ((value == null) || (value.length == 0) || (value[0][0].equals(""))) {
			return datos;
		}
		// Each row is copied by position, so these indexes must follow the SELECT column order
		// exactly, 40 columns numbered 0 to 39. Adding, removing or reordering a selected column
		// shifts every index after it.
		for (int i = 0; i < value.length; i++) {
			Vector fila = new Vector();
			fila.add(checkNull(value[i][0]));//NUMEROSOLICITUDPEDIDO
			fila.add(checkNull(value[i][1]));//ITEM
			fila.add(checkNull(value[i][2]));//IDCENTRODECOSTOS
			fila.add(checkNull(value[i][3]));//PROYECTO
			fila.add(checkNull(value[i][4]));//IDCLASIFICACIONCOMPRA
			fila.add(checkNull(value[i][5]));//COMPRADOR
			fila.add(checkNull(value[i][6]));
			fila.add(checkNull(value[i][7]));//ESTADO
			fila.add(checkNull(value[i][8]));//USRINGRESA
			fila.add(checkNull(value[i][9]));//TIPOARTICULO
			fila.add(checkNull(value[i][10]));//CODIGOARTICULO
			fila.add(checkNull(value[i][11]));//ARTICULO
			fila.add(checkNull(value[i][12]));//DESCRIPCIONARTICULO
			fila.add(checkNull(value[i][13]));//IDUNIDADMEDIDA
			fila.add(checkNull(value[i][14]));//CODIGODEPLANO
			fila.add(checkNull(value[i][15]));//CODIGOESPECIFICACIONTECNICA
			fila.add(checkNull(value[i][16]));//TIPOPLANCUENTAS 	
			fila.add(checkNull(value[i][17]));//CUENTACONTABLE
			fila.add(checkNull(value[i][18]));//IDCUENTACONTABLE
			fila.add(checkNull(value[i][19]));//FUENTE
			fila.add(checkNull(value[i][20]));//CANTIDADSOLICITADA
			// Position 21 is not read from the result. Every row starts with GENERAR_SC as Boolean
			// false, whatever the query returned in that column.
			fila.add(new Boolean(false));//GENERAR_SC
			fila.add(checkNull(value[i][22]));//numero de solicitud
			fila.add(checkNull(value[i][23]));//numero de item con respecto a la solicitud
			fila.add(checkNull(value[i][24]));
			fila.add(checkNull(value[i][25]));
			strVigencia = "";
			// VIGENCIA arrives as dd/MM/yy and is rewritten as yyyy-MM-dd, for example "05/03/24"
			// becomes "2024-03-05". The two-digit year follows SimpleDateFormat's century rule. A
			// null or unparsable value leaves an empty string, and the row is still added.
			try {
				sdf = new SimpleDateFormat("dd/MM/yy");
				dt =sdf.parse(value[i][26]);
				sdf = new SimpleDateFormat("yyyy-MM-dd");
				strVigencia = sdf.format(dt);
			} catch (Exception e) {}
			fila.add(strVigencia); // VIGENCIA
			fila.add(checkNull(value[i][27]));
			fila.add(checkNull(value[i][28]));
			fila.add(checkNull(value[i][29]));
			fila.add(checkNull(value[i][30]));
			fila.add(checkNull(value[i][31]));
			fila.add(checkNull(value[i][32]));
			fila.add(checkNull(value[i][33]));
			fila.add(checkNull(value[i][34]));
			fila.add(checkNull(value[i][35]));
			fila.add(checkNull(value[i][36]));
			fila.add(checkNull(value[i][37]));
			fila.add(checkNull(value[i][38]));
			fila.add(checkNull(value[i][39]));
			datos.add(fila);
		}
		return datos;
	}

	/**
	 * Both null and "" become "", so callers never get null from this method.
	 */
	public static String checkNull(String stringObject) {
		String stringReturn = "";
		if (stringObject != null && stringObject.length() > 0) {
			stringReturn = stringObject;
		}
		return stringReturn;
	}

	public Vector getDatosDetallados() {
		return datosDetallados;
	}

	public void setDatosDetallados(Vector datosDetallados) {
		this.datosDetallados = datosDetallados;
	}

	/**
	 * When tipo is true, the rows are filtered by purchase request numbers. When it is false, they
	 * are filtered by order request numbers. Both cases are also limited to the article
	 * idArticulo.
	 */
	public Vector getCantidadesSolicitadas(boolean tipo, long[] parametros, long idArticulo) throws SQLException {
		
		SearchCriteria sc= new SearchCriteria();
		if(tipo)
			sc.and("B.NROSOLICITUDCOMPRA",SearchCriteria.Operador.IN,parametros);
		else
			sc.and("A.NUMEROSOLICITUDPEDIDO",SearchCriteria.Operador.IN,parametros);			
		sc.and("C.ID",SearchCriteria.Operador.IGUAL,idArticulo);
		
		SimpleDateFormat sdf = null;
	    String strVigencia = "";
	    String strFechaEntrega = "";
		Date dt = null;
		
		String[][] value = null;
		Vector datos = new Vector();
		log.debug("sc["+SQL_CANTIDADES_SOLICITADAS.toString()+sc+"]");
		value = getDsppal().matrizConsulta(SQL_CANTIDADES_SOLICITADAS.toString()+sc);
		// The result counts as empty only when both column 0 and column 3 of the first row are
		// null or empty. A row with just one of them filled is still returned.
		if ((value == null) || (value.length == 0) || ((value[0][0] == null || (value[0][0].equals(""))) && (value[0][3] == null || value[0][3].equals(""))))
		{
			return datos;
		}
		// Columns 0 to 16 are copied in order, with null turned into an empty string.
		for (int i = 0; i < value.length;i++)
		{
			Vector fila = new Vector();
			fila.add(checkNull(value[i][0]));
			fila.add(checkNull(value[i][1]));
			fila.add(checkNull(value[i][2]));
			fila.add(checkNull(value[i][3]));
			fila.add(checkNull(value[i][4]));
			fila.add(checkNull(value[i][5]));
			fila.add(checkNull(value[i][6]));
			fila.add(checkNull(value[i][7]));
			fila.add(checkNull(value[i][8]));
			fila.add(checkNull(value[i][9]));
			fila.add(checkNull(value[i][10]));
			fila.add(checkNull(value[i][11]));
			fila.add(checkNull(value[i][12]));
			fila.add(checkNull(value[i][13]));
			fila.add(checkNull(value[i][14]));
			fila.add(checkNull(value[i][15]));
			fila.add(checkNull(value[i][16]));
			datos.add(fila);
		}
		return datos;
	}
	
	/**
	 * The result is 0 when the request has no detail rows.
	 */
	public long getCantidadMinima(String nrosolicitudCompra)throws SQLException{
		long cantidadMinima=0;
		// The request number is parsed before it is joined into the SQL, so only a long value
		// appears in the statement.
		String sqlBusquedaVM ="SELECT SUM(CANTIDADSOLICITADA) as CANTIDADSOLICITADA from  " + DesarrolloConsultas.tablas.get("CMPFDETSPE") + ".CMPFDETSPE " + " where " +
			" NROSOLICITUDCOMPRA = "+numeroSolicitud(nrosolicitudCompra);
		log.debug("sqlBusquedaVM "+sqlBusquedaVM);
				
		ResultSet rs=ds.dbAS.select(sqlBusquedaVM);
		if(rs.next()){
			// SUM devuelve NULL cuando no hay filas
			String cantidad=rs.getString("CANTIDADSOLICITADA");
			if(cantidad!=null){
				// Parsing through Double accepts decimal text, and longValue then truncates it,
				// for example "12.7" gives 12.
				cantidadMinima=new Double(cantidad).longValue();
			}
		}
		rs.close();
		return cantidadMinima;
	}

	/**
	 * A NumberFormatException becomes an SQLException, so callers handle a bad request number the
	 * same way as a query failure. A null value fails at trim with a NullPointerException instead.
	 */
	private static long numeroSolicitud(String valor) throws SQLException {
		try {
			return Long.parseLong(valor.trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Numero de solicitud no valido: " + valor);
		}
	}

	public String getSQLComprador(){
		// DISTINCT is needed because one buyer can be assigned to several classifications. Without
		// it the same buyer would appear once per classification.
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
		sql.append("C.COMPRADOR AS ID,U.LOGIN,U.NOMBRE ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP")); sql.append(".INPFCLCOMP C ");
		sql.append(" INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO")); sql.append(".TUSUARIO U");
		sql.append(" ON C.COMPRADOR = U.ID AND ");
		// Only classifications not in state RET count toward the buyer list.
		sql.append(" C.ESTADO <> 'RET'");
		return sql.toString();
	}
	
	public String getSQLClaseArticulo(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCLASE CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLAART")); sql.append(".INPFCLAART");
		sql.append(" WHERE ");
		// Only active rows, state ACT, are listed.
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}
	
	public String getSQLGrupoArticulo(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOGRUPO CODIGO, DESCRIPCION DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFGRARTI")); sql.append(".INPFGRARTI");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}
	
	public String getSQLSubGrupoArticulo(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOSUBGRUPO CODIGO, DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFSGARTI")); sql.append(".INPFSGARTI");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'\n");
		return sql.toString();
	}

	public String getSQLDivisionesResponsables(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID,CODIGODIVISION CODIGO, DESCRIPCION   FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFDIVRES")); sql.append(".COPFDIVRES");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}

    public ArticuloTO insertarArticulo(ArticuloTO datosTO) throws SQLException {
	datosTO.setCodigoArticulo(ds.proximoID("INPFARTICU"));
	String key = null;

	boolean estadoUnidadMed = true;
	boolean estadoDesc = true;
	boolean estadoClassArt = true;
	boolean estadoGrArt = true;
	boolean estadoSubArt = true;
	boolean estadoDiv = true;
	boolean estadoTipPlan = true;
	boolean estadoCuent = true;
	boolean estadoIDCCont = true;
	boolean estadoPlano = true;
	boolean estadoClasiComp = true;

	if (datosTO.getDescripcion() == null || datosTO.getDescripcion().trim().length() < 1) {
	    estadoDesc = false;
	}
	if (datosTO.getClaseArticulo() == null || datosTO.getClaseArticulo().trim().length() < 1) {
	    estadoClassArt = false;
	}
	if (datosTO.getGrupoArticulo() == null || datosTO.getGrupoArticulo().trim().length() < 1) {
	    estadoGrArt = false;
	}
	if (datosTO.getSubGrupoArticulo() == null || datosTO.getSubGrupoArticulo().trim().length() < 1) {
	    estadoSubArt = false;
	}
	if (datosTO.getDivisionResponsable() == null || datosTO.getDivisionResponsable().trim().length() < 1) {
	    estadoDiv = false;
	}
	if (datosTO.getTipoPlanCuenta() == null || datosTO.getTipoPlanCuenta().trim().length() < 1) {
	    estadoTipPlan = false;
	}
	if (datosTO.getCuentaContable() == null || datosTO.getCuentaContable().trim().length() < 1) {
	    estadoCuent = false;
	}
	if (datosTO.getIdCtaContable() == null || datosTO.getIdCtaContable().trim().length() < 1) {
	    estadoIDCCont = false;
	}
	if (datosTO.getPlanos() == null || datosTO.getPlanos().trim().length() < 1) {
	    estadoPlano = false;
	}
	if (datosTO.getClasifCompras() == null || datosTO.getClasifCompras().trim().length() < 1) {
	    estadoClasiComp = false;
	}

	StringBuffer sqlInserta = new StringBuffer("INSERT INTO \n");
	sqlInserta.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
	sqlInserta.append(".INPFARTICU (\n ");
	sqlInserta.append(" CODIGOARTICULO \n");

	if (estadoDesc) {
	    sqlInserta.append(" ,DESCRIPCION \n");
	}
	if (estadoUnidadMed) {
	    sqlInserta.append(" ,UNIDADMEDIDA \n");
	}
	if (estadoClassArt) {
	    sqlInserta.append(" ,CLASEARTICULO\n ");
	}
	if (estadoGrArt) {
	    sqlInserta.append(" ,GRUPOARTICULO\n ");
	}
	if (estadoSubArt) {
	    sqlInserta.append(" ,SUBGRUPOARTICULO\n ");
	}
	if (estadoDiv) {
	    sqlInserta.append(" ,DIVISIONRESPONSABLE\n ");
	}
	if (estadoTipPlan) {
	    sqlInserta.append(" ,TIPOPLANCUENTA\n ");
	}
	if (estadoCuent) {
	    sqlInserta.append(" ,CUENTACONTABLE\n ");
	}
	if (estadoIDCCont) {
	    sqlInserta.append(" ,IDCTACONTABLE\n ");
	}
	if (estadoClasiComp) {
	    sqlInserta.append(" ,CLASIFCOMPRAS\n ");
	}

	sqlInserta.append("\t,ESTADO\n ");
	sqlInserta.append("\t,REPOSICIONOT\n ");
	sqlInserta.append("\t,ARTICULOCRITICO\n ");
	sqlInserta.append("\t,USRINGRESA\n ");
	sqlInserta.append("\t,FECINGRESA)\n ");
	sqlInserta.append(" VALUES ( \n");
	sqlInserta.append("" + datosTO.getCodigoArticulo() + " \n");

	if (estadoDesc) {
	    // Single quotes are doubled so the text stays inside the SQL literal
	    sqlInserta.append(", '" + datosTO.getDescripcion().replace("'", "''") + "' \n");
	}
	if (estadoUnidadMed) {
	    sqlInserta.append("," + datosTO.getUnidadMedida() + " \n");
	}
	if (estadoClassArt) {
	    sqlInserta.append("," + datosTO.getClaseArticulo() + " \n");
	}
	if (estadoGrArt) {
	    sqlInserta.append("," + datosTO.getGrupoArticulo() + " \n");
	}
	if (estadoSubArt) {
	    sqlInserta.append("," + datosTO.getSubGrupoArticulo() + " \n");
	}
	if (estadoDiv) {
	    sqlInserta.append("," + datosTO.getDivisionResponsable() + " \n");
	}
	if (estadoTipPlan) {
	    sqlInserta.append("," + datosTO.getTipoPlanCuenta() + " \n");
	}
	if (estadoCuent) {
	    sqlInserta.append("," + datosTO.getCuentaContable() + " \n");
	}
	if (estadoIDCCont) {
	    sqlInserta.append("," + datosTO.getIdCtaContable() + " \n");
	}
	if (estadoClasiComp) {
	    sqlInserta.append("," + datosTO.getClasifCompras() + " \n");
	}

	sqlInserta.append(" ,'ACT' \n");
	sqlInserta.append(" ,'N'\n");
	sqlInserta.append(" ,'N'\n");
	sqlInserta.append(" ," + "'" + currentUser + "' \n");
	sqlInserta.append(" ,CURRENT_TIMESTAMP \n");
	sqlInserta.append(") \n");

	ResultSet rs = ds.dbAS.insertAutogeneratedKeys(sqlInserta.toString());

	if (rs.next()) {
	    key = rs.getInt(1) + "";
	}
	datosTO.setId(key);
	return datosTO;
    }

    public void actulizarCotizacion(SolicitudPEDETTO datosTO) throws SQLException {

	StringBuffer sqlEdita = new StringBuffer("UPDATE ");
	sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
	sqlEdita.append(".CMPFCOTIZA ");
	sqlEdita.append(" SET ");
	sqlEdita.append("\tUSREDITA = '" + currentUser + "' \n");
	sqlEdita.append((null == datosTO.getNrosolicitudcompra() || datosTO.getNrosolicitudcompra().length() <= 0) ? ""
		: "\t,NROSOLICITUDCOMPRA = " + datosTO.getNrosolicitudcompra() + " \n");
	sqlEdita.append((null == datosTO.getItemsolicitudcompra() || datosTO.getItemsolicitudcompra().length() <= 0) ? ""
		: "\t,ITEMSOLICITUDCOMPRA = " + datosTO.getItemsolicitudcompra() + "\n ");
	sqlEdita.append((null == datosTO.getCodigoarticulo() || datosTO.getCodigoarticulo().length() <= 0) ? ""
		: "\t,CODIGOARTICULO = " + datosTO.getCodigoarticulo() + "\n ");
	sqlEdita.append(
		(null == datosTO.getDescripcionarticulo() || datosTO.getDescripcionarticulo().length() <= 0) ? ""
			: "\t,DESCRIPCIONARTICULO = '" + datosTO.getDescripcionarticulo().replace("'", "''") + "'\n ");
	sqlEdita.append("\t,FECEDITA = CURRENT_TIMESTAMP \n");
	sqlEdita.append(" WHERE  ");
	sqlEdita.append("\tNUMEROSOLICITUD = " + datosTO.getNumerosolicitudpedido() + " AND ");
	sqlEdita.append("\tITEM = " + datosTO.getItem());

	ds.dbAS.update(sqlEdita.toString());
    }

    public void actualizarPlano(PlanoTO datosTO) throws SQLException {

	StringBuffer sqlEdita = new StringBuffer("UPDATE ");
	sqlEdita.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
	sqlEdita.append(".PLPFPLANOS ");
	sqlEdita.append(" SET ");
	sqlEdita.append("\tCODARTICULO = " + datosTO.getArticulo() + " ");
	sqlEdita.append("\t,USREDITA = '" + currentUser + "' ");
	sqlEdita.append("\t,FECEDITA = CURRENT_TIMESTAMP ");
	sqlEdita.append(" WHERE  ");
	sqlEdita.append("\tID = " + datosTO.getIdPlano());

	ds.dbAS.update(sqlEdita.toString());
    }

    public boolean exiteCodArticulo(String codArticulo) {
	boolean existe = false;
	int filas = 0;

	String sql = "select id from  " + DesarrolloConsultas.tablas.get("INPFARTICU") + ".INPFARTICU\n";
	sql += " where CODIGOARTICULO = " + codArticulo + "\n";
	ResultSet rs = null;
	try {
	    rs = dlloConsPanelNuevaSolicitudCO.ds.dbAS.select(sql);
	    filas = dlloConsPanelNuevaSolicitudCO.ds.numFilasResultSet(rs);

	    if (filas > 0) {
		existe = true;
	    }
	} catch (SQLException e) {

	} finally {
	    try {
		if (rs != null) {
		    rs.close();
		}
	    } catch (SQLException e1) {

	    }
	}
	return existe;
    }

    public String getSqlCuentCont() {
	String sql = "Select ID, CUENTACONTABLE CODIGO ,DESCRIPCION,TIPOPLANCUENTAS \"TIPO PLAN CUENTAS\"  "
		+ "  from "
		+ DesarrolloConsultas.tablas.get("COPFCTACON")
		+ ".COPFCTACON ";
	return sql;
    }

    public String getSqlClasiComp(String idComprador) {

	StringBuffer sql = new StringBuffer("SELECT ");
	sql.append("ID, CODCLASIFICACION CODIGO, DESCRIPCION  FROM ");
	sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
	sql.append(".INPFCLCOMP ");
	sql.append(" WHERE ");
	sql.append(" ESTADO = 'ACT'");
	if (!idComprador.equals("")) {
	    sql.append(" AND COMPRADOR = " + idComprador);
	}

	return sql.toString();
    }

    public String getSqlPlano() {
	StringBuffer sql = new StringBuffer(
		"SELECT PLANO.ID IDPLANO,PLANO.CODIGOPLANO \"CODIGO\", PLANO.NOMARCHIVOPLANO \"ARCHIVO\", "
			+ "'('|| CAST (GRUPO.CODIGOGRUPO AS VARCHAR(2)) || ')'||GRUPO.DESCRIPCION \"GRUPO\" , "
			+ "'('||CAST (SUBGRUPO.CODIGOSUBGRUPO AS VARCHAR (2))||')'||SUBGRUPO.DESCRIPCION \"SUBGRUPO\" \n");

	sql.append("" + "FROM\n");
	sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
	sql.append(".PLPFPLANOS PLANO\n");
	sql.append("" + "LEFT JOIN\n");
	sql.append(DesarrolloConsultas.tablas.get("PLPFGRUPOP"));
	sql.append(".PLPFGRUPOP grupo \n");
	sql.append("" + "ON GRUPO.ID = PLANO.CODGRUPOPLANO \n");
	sql.append("" + "LEFT JOIN\n");
	sql.append(DesarrolloConsultas.tablas.get("PLPFSUBGPL"));
	sql.append(".PLPFSUBGPL SUBGRUPO \n");
	sql.append("" + "ON SUBGRUPO.ID = PLANO.CODSUBGRUPLANO \n");

	sql.append("where codarticulo is null");

	return sql.toString();

    }

    public void actulizarArticuloPlano(String id) throws SQLException {

	StringBuffer sqlEdita = new StringBuffer("UPDATE ");
	sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
	sqlEdita.append(".INPFARTICU ");
	sqlEdita.append(" SET ");
	sqlEdita.append(" PLANOS = 'S'");
	sqlEdita.append("\t,USREDITA = '" + currentUser + "' ");
	sqlEdita.append("\t,FECEDITA = CURRENT_TIMESTAMP ");
	sqlEdita.append(" WHERE  ");
	sqlEdita.append("\tID = " + id);

	ds.dbAS.update(sqlEdita.toString());
    }

    /**
     * Funcion que consultar todas las observaciones de un detalle de
     * solicitudes y Ordene seajusta para los campos donde puede existir un
     * numero de item superior a uno concatendnado sus observaciones con guiones
     * (--------) separandolos por ordne de iyem
     *
     * @param detSolPed
     *            : Array con el detalle de items de cada solicitud :
     *            [nroSol, item]
     * @param columnaAgrupar
     *            :Nombre de la columna a concatenar
     * @return observacion concatenadad para el ordene dado
     */

    private String concatenarObservaciones(ArrayList detSolPed, String columnaAgrupar) {
	String nSolPed = "";
	String item = "";
	String observacion = "";
	ResultSet rs = null;
	String lib = DesarrolloConsultas.tablas.get("CMPFDETSPE").toString();
	String sql = "select COALESCE(" + columnaAgrupar + ",' ') from " + lib + ".CMPFDETSPE \n";
	String separador = "";

	try {
	    for (int i = 0, size = detSolPed.size(); i < size; i++) {
		String[] det = (String[]) detSolPed.get(i);
		nSolPed = det[0].toString();
		item = det[1].toString();

		rs = dlloConsPanelNuevaSolicitudCO.ds.dbAS
			.select(sql + " where NUMEROSOLICITUDPEDIDO =  " + nSolPed + " AND ITEM = " + item);
		if (rs.next()) {
		    observacion += separador + rs.getString(1).trim();
		    separador = "--------";
		}

	    }

	} catch (SQLException expSql) {
	    expSql.printStackTrace();
	    log.error("Errro sql el query: " + sql + "where NUMEROSOLICITUDPEDIDO =  " + nSolPed + " AND ITEM = " + item
		    + " tiene problemas");

	} finally {
	    try {
		if (rs != null) {
		    rs.close();
		}
	    } catch (SQLException e) {
		log.error("trato de cerrra el resulset y no pudo");
	    }
	}

	return observacion;

    }

    /**
     * Genera un array para el detalle de solicitudes segun sus items. Util para
     * todo lo relacionado con las observacioens del detalle o adjuntos.
     *
     * @param detalle
     *            : Detalle del campo detalle separado por comas . ej:
     *            nroSol-1,item-1,nOrd',comp-2, descr-2 ]
     * @return : array de pares [nroSol, item], uno por cada grupo de cinco
     *         valores
     */
    protected ArrayList getDetSolPed(String detalle) {
	ArrayList arr = new ArrayList();
	String[] matDetalle = detalle.split(",");
	int logitud = matDetalle.length;
	for (int i = 0; i < matDetalle.length; i += 5) {
	    String[] res = new String[] { matDetalle[i], matDetalle[i + 1] };
	    arr.add(res);
	}

	return arr;
    }

    /**
     * Busca la descripcion de la clase de articulo de un articulo dado su ID.
     *
     * @param idArticulo
     *            : Id del articulo
     * @return : Descricpion de la clase del articulo, si existe, de lo
     *         contrario un String en blanco
     */

    public String getCodigoClase(String idArticulo, String tipoArticulo) {
	String sql = "select  CLA.CODCLASE ||'-' || CLA.DESCRIPCION AS CODIGO from  "
		+ DesarrolloConsultas.tablas.get("INPFCLAART") + ".INPFCLAART CLA inner join msimdatos.inpfarticu "
		+ " ART ON   CLA.ID =  claseArticulo WHERE ART.ID  = " + idArticulo;
	String codigo = "";
	ResultSet rs = null;
	// Se condicino a que el tipo de articulo sea de inventarios ya que solo
	// estos tienen clases registradas
	if ("INV".equals(tipoArticulo.trim())) {
	    try {
		rs = dlloConsPanelNuevaSolicitudCO.ds.dbAS.select(sql);
		if (rs.first()) {
		    codigo = rs.getString(1);
		}
	    } catch (SQLException e) {
	    } finally {
		try {
		    if (rs != null) {
			rs.close();
		    }
		} catch (SQLException e1) {

		}
	    }
	}
	return codigo;

    }
   
}
