package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.util.Vector;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaSolicitudCO
{
	private Vector datosDetallados = null;
	
	// referencia al log
	static Logger log;

	private static DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO;
	private static String template;

  private static StringBuffer SQL_CONSULTA;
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
   
}
