/*
 * Builds the SQL text for the article inventory screens (stock per warehouse, project, repair and
 * quality control; purchases, receipts, returns, consumption, kardex and specifications) and runs
 * a few of those queries itself. Every query names its tables through DesarrolloConsultas.tablas,
 * which supplies the schema prefix. Most queries follow one path: a public getX(condition) passes
 * the condition through setCondicionAnexada, which stores it in the static condicionAnexada with a
 * leading " AND "; then setX writes a fresh StringBuffer into the matching field, and getX returns
 * its text. The remaining methods read photos, plans and attachments from BLOB columns into local
 * files, map rows to ArticuloTO beans, or return raw result matrices. There is one shared
 * instance.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import co.com.belnobex.mineros.db.SearchCriteria;
import java.io.File;
import java.io.RandomAccessFile;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import org.apache.commons.dbutils.BeanProcessor;
import co.com.belnobex.mineros.ClaseInicial;
import java.sql.Statement;

/**
 * Each instance field holds the text of the last query of its kind. Each setter replaces its
 * buffer rather than appending to it, so two calls for the same kind never mix fragments, and the
 * returned string is a snapshot that a later call does not change. The static fields
 * (condicionAnexada, SQL_CONSULTA, SQL_EXISTENCIAS_CALIDAD, colsName, colsMap) are shared by all
 * callers.
 */
public class DlloConsArticulo {

	/**
	 * Public and static, and built only once, in the static initializer below. It ends in "where 1
	 * = 1", so callers append their own " AND ..." clauses to a copy of its text. Appending to the
	 * buffer itself would change it for every later user.
	 */
	public static StringBuffer SQL_EXISTENCIAS_CALIDAD;

	
	/**
	 * Variables para almacenar las SQL de datos de control, especificaciones tecnicas y solicitudes de pedido
	 */
	/***************************************************************************
	 * SQL con los datos de control (kardex) de un articulo
	 **************************************************************************/
	private StringBuffer SQL_DatosControl;
	private StringBuffer SQL_EspecTec;
	private StringBuffer SQL_SOLPED;
  // ====================================================================================================================================
  // definicion de atributos de la clase
  // ====================================================================================================================================
	private StringBuffer SQL_PROVEEDOR;
	private StringBuffer SQL_CONSUMO;
	private StringBuffer SQL_CONSUMO2;
	private StringBuffer SQL_DEVOLUCION;
	private StringBuffer SQL_IR;
	private StringBuffer SQL_ORCOMPRA;
	private StringBuffer SQL_SOLCOMPRA;
	private StringBuffer SQL_DOCUMENTO;
	private StringBuffer SQL_INFOADICIONAL;
	private StringBuffer SQL_COMPRA;
	private StringBuffer SQL_MENU;
	private StringBuffer SQL_LOCALIZACION;
	private StringBuffer SQL_EXISTENCIAS_REPARACION;
	private StringBuffer SQL_EXISTENCIAS_BODEGA;
	private StringBuffer SQL_EXISTENCIAS_PROYECTO;
	
	/***************************************************************************
	 * Condicion por defecto
	 **************************************************************************/
	private static String condicionAnexada = null;
	/***************************************************************************
	 * SQL con la forma inicial y objetos donde se guardan dinamicamente las
	 * tablas con las cuales se debe trabajar
	 **************************************************************************/
	private static StringBuffer SQL_CONSULTA = null;
	/***************************************************************************
	 * Instancia unica devuelta por getInstance()
	 **************************************************************************/
	private static DlloConsArticulo dlloConsArticulo = null;
	/***************************************************************************
	 * DesarrolloConsultas para traer el Resultset y los datos de las tablas
	 * que se van a usar
	 **************************************************************************/
	private DesarrolloConsultas ds = null;
	/**
	 * Read once, when the single instance is constructed. A user value that VentanaLogueo sets
	 * after that moment does not reach this field.
	 */
	private String currentUser = VentanaLogueo.usuario;
	/**
	 * Both collections are filled by the static initializer before any instance exists. colsMap
	 * keeps insertion order because it is a LinkedHashMap, and colsName is a list built from its
	 * values.
	 */
	public static List colsName;
	public static LinkedHashMap colsMap;

	// Columnas de la consulta de articulos y consulta de existencias en control de calidad
	static {
		colsName = new ArrayList<>();
		colsMap = new LinkedHashMap<>();
		colsMap.put("ID", "ID");
		colsMap.put("CODIGO ARTICULO", "CODIGO ARTICULO");
		colsMap.put("DESCRIPCI\u00d3N", "DESCRIPCI\u00d3N");
		colsMap.put("UNIDAD MEDIDA", "UNIDAD MEDIDA");
		// colsName copies the map values in insertion order: ID, CODIGO ARTICULO, DESCRIPCIÓN,
		// UNIDAD MEDIDA. These are the same column labels that setSQL_MENU gives its result, so a
		// grid can use this list as headers for that query. Keep the two in step when either one
		// changes.
		colsName = new ArrayList<>(colsMap.values());
		// The schema prefixes are read from DesarrolloConsultas.tablas when this class is
		// initialized. Unlike the per-call builders below, this text does not pick up later
		// changes to that map. The map must therefore be filled before anything first touches this
		// class.
		SQL_EXISTENCIAS_CALIDAD = new StringBuffer("Select \n");
		SQL_EXISTENCIAS_CALIDAD.append("\tCAL.NROCONTROLCALIDAD \"NRO CONTROL C\u00c1LIDAD\"\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t,CAL.NUMEROIR IR\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t,CAL.NUMEROORDENCOMPRA \"NRO ORDEN COMPRA\"\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t,CAL.ITEMORDENCOMPRA \"ITEM ORDEN COMPRA\"\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t, proveedor.RAZONSOCIAL  \"PROVEEDOR\"\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t,CAL.NUMEROPIEZAS\t\"N\u00daMERO PIEZAS\"\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\tfrom\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append(DesarrolloConsultas.tablas.get("INPFCTRCAL")+".inpfctrcal CAL\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\tinner join\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append(DesarrolloConsultas.tablas.get("INPFARTICU")+".inpfarticu art\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\ton CAL.CODIGOARTICULO = art.ID\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\tLEFT JOIN \t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append(DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\tON CAL.PROVEEDOR =  proveedor.ID\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\twhere 1 = 1\t\t\t\t\n");
	}

	public static void setSQL_CONSULTA(String condicion) {
		// Rebuilds the static SQL_CONSULTA on every call. getArticulo and loadArticulo later read
		// that same static text, so whichever caller set it last decides what they run.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append("\t art.CODIGOARTICULO \tCODIGO\t\n");
		SQL_CONSULTA.append("\t,art.DESCRIPCION  \tDESCRIPCION\t\n");
		// The unit code and description are joined with a space, for example code KG and
		// description KILOGRAMO give "KG KILOGRAMO". Under SQL concatenation rules, a null in
		// either part makes the whole value null.
		SQL_CONSULTA.append("\t,medida.CODIGOUNIDAD || ' ' || medida.DESCRIPCION  \tUNICONSUMO\t\n");
		SQL_CONSULTA.append("\t,clasArt.CODCLASE   \tCODCLASE\t\n");
		SQL_CONSULTA.append("\t,clasArt.DESCRIPCION \tDESCCLASE\t\n");
		SQL_CONSULTA.append("\t,grArt.CODIGOGRUPO  \tCODGRUPO\t\n");
		SQL_CONSULTA.append("\t,grArt.DESCRIPCION  \tDESCGRUPO\t\n");
		SQL_CONSULTA.append("\t,subGArt.CODIGOSUBGRUPO \tCODSUBGRUPO \t\n");
		SQL_CONSULTA.append("\t,subGArt.DESCRIPCION\tDESCSUBGRUPO\t\n");
		SQL_CONSULTA.append("\t,art.TIPOPLANCUENTA     \tTIPOPLANCUENTA\t\n");
		SQL_CONSULTA.append("\t,art.CUENTACONTABLE\tCUENTACONTABLE\t\n");
		SQL_CONSULTA.append("\t,cCont.DESCRIPCION \tDESCCUENTACONT\t\n");
		// Each article can have several inventory rows. The left join repeats the article once per
		// row, and the SUMs add them up. Example: inventory rows of 4 and 6 units give EXISTENCIAS
		// 10. An article with no inventory rows gets one row with nulls, which coalesce turns into
		// 0.
		SQL_CONSULTA.append("\t,SUM(coalesce(invt.EXISTENCIAS,0))   \tEXISTENCIAS\t\n");
		SQL_CONSULTA.append("\t,SUM(coalesce(invt.VALEXISTEN,0))\tVALOREXISTENCIAS\t\n");
		SQL_CONSULTA.append("\t,art.VALORUNITNORMAL    \tVALUNITNORMAL\t\n");
		SQL_CONSULTA.append("\t,art.VALORUNITCONSIGNACION \tVALUNITCONS\t\n");
		SQL_CONSULTA.append("\t,dvResp.CODIGODIVISION    \tCODDIVISION\t\n");
		SQL_CONSULTA.append("\t,dvResp.DESCRIPCION     \tDESCDIVISION\t\n");
		SQL_CONSULTA.append("\t,art.CODIGOBARRAS\tCODBARRAS\t\n");
		SQL_CONSULTA.append("\t,art.ESTADO\tESTADO\t\n");
		SQL_CONSULTA.append("\t,art.ARTICULOCRITICO    \tARTICULOCRITICO\t\n");
		SQL_CONSULTA.append("\t,art.REPOSICIONOT       \tREPOSICIONOT\t\n");
		SQL_CONSULTA.append("\t,art.REORDEN \tREORDEN\t\n");
		SQL_CONSULTA.append("\t,art.ESPECTECNICAS      \tESPECTECNICAS\t\n");
		SQL_CONSULTA.append("\t,art.PLANOS             \tPLANOS \t\n");
		SQL_CONSULTA.append("\t,medidaCompra.CODIGOUNIDAD || ' ' || medidaCompra.DESCRIPCION  \tUNICOMPRA\t\n");
		SQL_CONSULTA.append("\tfrom \t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art\t\n");
		SQL_CONSULTA.append("\tleft join\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT invt \t\n");
		SQL_CONSULTA.append("\ton art.ID = invt.ARTICULO\t\t\n");
		SQL_CONSULTA.append("\tleft join\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFCLAART")+".INPFCLAART clasArt\t\n");
		SQL_CONSULTA.append("\ton art.CLASEARTICULO = clasArt.ID\t\t\n");
		SQL_CONSULTA.append("\tleft join\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFGRARTI")+".INPFGRARTI grArt\t\n");
		SQL_CONSULTA.append("\ton grArt.ID = art.GRUPOARTICULO\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFSGARTI")+".INPFSGARTI subGArt\t\n");
		SQL_CONSULTA.append("\ton subGArt.ID = art.SUBGRUPOARTICULO\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFDIREAR")+".INPFDIREAR dvResp\t\n");
		SQL_CONSULTA.append("\tON dvResp.ID = art.DIVISIONRESPONSABLE\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID medida\t\n");
		SQL_CONSULTA.append("\tON art.UNIDADMEDIDA = medida.ID\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID medidaCompra\t\n");
		SQL_CONSULTA.append("\tON art.UNIDADMEDIDACOMPRA = medidaCompra.ID\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("COPFCTACON")+".COPFCTACON cCont \t\n");
		SQL_CONSULTA.append("\ton art.IDCTACONTABLE = cCont.ID\t\t\n");
		// The condition goes before GROUP BY, so it filters the joined rows before the sums are
		// taken. It can refer to the table aliases (art, invt, clasArt, ...) but not to
		// EXISTENCIAS or VALOREXISTENCIAS.
		SQL_CONSULTA.append("\twhere 1 = 1 \t"+condicion+" \n");
		// Every non-aggregated column in the SELECT list appears again here, expression by
		// expression. A column added to the SELECT must also be added to this list, or the
		// database rejects the grouped query.
		SQL_CONSULTA.append("\tgroup by\t\t\t\n");
		SQL_CONSULTA.append("\t\t\tart.CODIGOARTICULO \t\n");
		SQL_CONSULTA.append("\t\t\t,art.DESCRIPCION  \t\n");
		SQL_CONSULTA.append("\t\t\t,medida.CODIGOUNIDAD || ' ' || medida.DESCRIPCION  \t\n");
		SQL_CONSULTA.append("\t\t\t,clasArt.CODCLASE   \t\n");
		SQL_CONSULTA.append("\t\t\t,clasArt.DESCRIPCION \t\n");
		SQL_CONSULTA.append("\t\t\t,grArt.CODIGOGRUPO  \t\n");
		SQL_CONSULTA.append("\t\t\t,grArt.DESCRIPCION  \t\n");
		SQL_CONSULTA.append("\t\t\t,subGArt.CODIGOSUBGRUPO \t\n");
		SQL_CONSULTA.append("\t\t\t,subGArt.DESCRIPCION\t\n");
		SQL_CONSULTA.append("\t\t\t,art.CODIGOBARRAS\t\n");
		SQL_CONSULTA.append("\t\t\t,art.ESPECTECNICAS      \t\n");
		SQL_CONSULTA.append("\t\t\t,art.PLANOS             \t\n");
		SQL_CONSULTA.append("\t\t\t,art.REPOSICIONOT       \t\n");
		SQL_CONSULTA.append("\t\t\t,art.ARTICULOCRITICO    \t\n");
		SQL_CONSULTA.append("\t\t\t,dvResp.CODIGODIVISION    \t\n");
		SQL_CONSULTA.append("\t\t\t,dvResp.DESCRIPCION     \t\n");
		SQL_CONSULTA.append("\t\t\t,art.TIPOPLANCUENTA     \t\n");
		SQL_CONSULTA.append("\t\t\t,art.CUENTACONTABLE\t\n");
		SQL_CONSULTA.append("\t\t\t,cCont.DESCRIPCION \t\n");
		SQL_CONSULTA.append("\t\t\t,medidaCompra.CODIGOUNIDAD || ' ' || medidaCompra.DESCRIPCION  \t\n");
		SQL_CONSULTA.append("\t\t\t,art.VALORUNITNORMAL    \t\n");
		SQL_CONSULTA.append("\t\t\t,art.VALORUNITCONSIGNACION \t\n");
		SQL_CONSULTA.append("\t\t\t,art.REORDEN \t\n");
		SQL_CONSULTA.append("\t\t\t,art.ESTADO\t\n");
		
	}

	/**
	 * Método encargado de construir el texto de la consulta de datos básicos
	 * de articulos
	 * 
	 * @param conAnex
	 *            //Condición extra a la consulta
	 * @return Se devuelve el SQL de la consulta con la condición anexada
	 */
	public String getSQL_CONSULTA_Articulo(String conAnex) {
		
		// Normalizes the caller's condition into the static condicionAnexada, builds SQL_CONSULTA
		// from that value, and returns its text. An empty or null conAnex gives the unfiltered
		// query.
		setCondicionAnexada(conAnex);
		setSQL_CONSULTA(condicionAnexada);
		
		return SQL_CONSULTA.toString();
	}

/*
 * Builders and getters for the inventory query texts (warehouse, project and repair stock).
 */
    
    public void setSQL_EXISTENCIAS_BODEGA(String conAnex) {
        // Shows each warehouse/article pair with its own stock (subquery b, ENCONSIGNA 'N') and
        // its consignment stock (subquery a, 'S') side by side. The LEFT JOIN half keeps pairs
        // that have consignment stock. The RIGHT JOIN half below keeps pairs that have own stock.
        // The UNION merges the two halves, giving the effect of a full outer join.
        SQL_EXISTENCIAS_BODEGA = new StringBuffer("SELECT \n");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tcoalesce(a.codigoBodega,b.codigoBodega) \"CODIGO BODEGA\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,coalesce(a.desBodega,b.desBodega) \"DESCRIPCIÓN BODEGA\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,coalesce(a.articulo, b.articulo) articulo\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(b.existencias,0) \"CANTIDAD\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(a.existencias,0) \"CANTIDAD EN CONSIGNACIÓN\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        // Example: warehouse 3, article 7 with 6 own units and 4 consigned gives CANTIDAD 6,
        // CANTIDAD EN CONSIGNACIÓN 4, TOTAL 10. With only the 6 own units, the a side is null and
        // coalesce makes it 0, so TOTAL is 6.
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(a.existencias,0) + COALESCE(b.existencias,0) TOTAL\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tfrom \t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t(select bodega,articulo,existencias,ENCONSIGNA,bodega.CODBODEGA codigoBodega, bodega.DESCRIPCION desBodega \t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\tfrom "+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t   inner join\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t "+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\ton inv.bodega = bodega.ID \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\twhere enconsigna = 'S') a \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tleft join \t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t(select bodega,articulo,existencias,ENCONSIGNA,bodega.CODBODEGA codigoBodega, bodega.DESCRIPCION desBodega \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\tfrom "+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t inner join\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t "+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\ton inv.bodega = bodega.ID \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\twhere enconsigna = 'N') b \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\ton a.bodega = b.bodega and a.articulo = b.articulo\t\t\t\t\t\t\t\t\t\t\t\n ");
        // conAnex is appended to both halves of the UNION, so the same filter applies to each. It
        // must use the a and b aliases, and it needs its own leading " AND ", which
        // getSQL_EXISTENCIA_Bodega supplies through setCondicionAnexada.
        SQL_EXISTENCIAS_BODEGA.append("\t\t\twhere 1=1  "+conAnex+" \n ");
        // UNION, not UNION ALL. A pair that has both kinds of stock comes out of both halves as
        // identical rows, and UNION drops the duplicate so it is listed once.
        SQL_EXISTENCIAS_BODEGA.append("\tunion \t\t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\tselect \t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tcoalesce(a.codigoBodega,b.codigoBodega) \"CODIGO BODEGA\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,coalesce(a.desBodega,b.desBodega) \"DESCRIPCIÓN BODEGA\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,coalesce(a.articulo, b.articulo) articulo\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(b.existencias,0) CANTIDAD\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(a.existencias,0) \"CANTIDAD EN CONSIGNACIÓN\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(a.existencias,0) + COALESCE(b.existencias,0) TOTAL\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tfrom \t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t(select bodega,articulo,existencias,ENCONSIGNA,bodega.CODBODEGA codigoBodega, bodega.DESCRIPCION desBodega \t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\tfrom "+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t   inner join\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t"+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\ton inv.bodega = bodega.ID \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\twhere enconsigna = 'S') a \t\t\t\t\t\t\t\t\t\n ");
        // RIGHT JOIN keeps every own-stock row (b), including those with no consignment match.
        // This is the half that brings in the pairs the LEFT JOIN above leaves out.
        SQL_EXISTENCIAS_BODEGA.append("\t\tRIGHT join \t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t(select bodega,articulo,existencias,ENCONSIGNA,bodega.CODBODEGA codigoBodega, bodega.DESCRIPCION desBodega \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\tfrom "+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t inner join\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t "+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\ton inv.bodega = bodega.ID \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\twhere enconsigna = 'N') b \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\ton a.bodega = b.bodega and a.articulo = b.articulo\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("where 1 = 1 "+conAnex);
    }
    
    public String getSQL_EXISTENCIA_Bodega(String conAnx) {
        setCondicionAnexada(conAnx);
        // A direct call to setSQL_EXISTENCIAS_BODEGA skips this normalization. In that case the
        // caller's text must already start with " AND ".
        setSQL_EXISTENCIAS_BODEGA(condicionAnexada);
        return SQL_EXISTENCIAS_BODEGA.toString();
    }
    
    public void setSQL_EXISTENCIA_PROYECTO(String conAnx) {
    	// Links each project to its warehouse and then to every inventory row in that warehouse.
    	// The result has one unaggregated row per inventory record. Inner joins leave out projects
    	// with no warehouse or no inventory.
    	SQL_EXISTENCIAS_PROYECTO = new StringBuffer("Select \n");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\tbodega.CODBODEGA \"CODIGO BODEGA\"\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t,bodega.DESCRIPCION \"DESCRIPCIÓN BODEGA\"\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t,proyecto.DESCRIPCION \"CODIGO PROYECTO\"\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t,proyecto.CODIGOPROYECTO \"DESCRIPCIÓN PROYECTO\"\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t,inv.EXISTENCIAS CANTIDAD\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\tFROM\t\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t    \t"+DesarrolloConsultas.tablas.get("COPFPROYEC")+".COPFPROYEC proyecto \t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t    inner join\t\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t    \t"+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\tON proyecto.CODBODEGA = bodega.ID\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\tINNER JOIN\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t"+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\tON  bodega.ID = \tinv.BODEGA\t\n ");
    	// Appended right after "where 1 = 1 ". The getter supplies the leading " AND "; a direct
    	// call must include it.
    	SQL_EXISTENCIAS_PROYECTO.append("where 1 = 1 "+conAnx+"\n ");
    }

    public String getSQL_EXISTENCIA_PROYECTO(String conAnx) {
    	setCondicionAnexada(conAnx);
    	setSQL_EXISTENCIA_PROYECTO(condicionAnexada);
        return SQL_EXISTENCIAS_PROYECTO.toString();
    }
    
    public void setSQL_EXISTENCIAS_REPARACION(String conAnx) {
        SQL_EXISTENCIAS_REPARACION = new StringBuffer("Select\n");
        // SUM over zero matching rows gives null, and coalesce turns that into 0. So the query
        // always returns exactly one row with a number, even when nothing is in repair.
        SQL_EXISTENCIAS_REPARACION.append("   coalesce(SUM(CANTIDAD),0)\n");
        SQL_EXISTENCIAS_REPARACION.append("FROM\n");
        SQL_EXISTENCIAS_REPARACION.append(""+DesarrolloConsultas.tablas.get("INPFSOLREP")+".INPFSOLREP\n");
        // The condition comes straight after the 'ENV' literal. With the " AND " prefix from
        // setCondicionAnexada it reads ESTADO = 'ENV' AND <condition>. An empty condition leaves
        // only the state filter.
        SQL_EXISTENCIAS_REPARACION.append("where ESTADO = 'ENV'"+conAnx+"\n");
    }

    public String getSQL_EXISTENCIAS_REPARACION(String conAnx) {
        setCondicionAnexada(conAnx);
        setSQL_EXISTENCIAS_REPARACION(condicionAnexada);
        return SQL_EXISTENCIAS_REPARACION.toString();
    }

/*
 * Builds the SQL text for the article queries (location, menu, purchase and
 * additional information), with an extra condition appended to the WHERE clause.
 */
	public void setSQL_LOCALIZACION(String pCondicionFiltroR) {
		// Lists the warehouse and location of each article location record: warehouse → location →
		// article-location. The inner joins drop locations with no warehouse and article links
		// with no location.
		SQL_LOCALIZACION = new StringBuffer("select\n");
		SQL_LOCALIZACION.append("bodega.CODBODEGA \"CODIGO BODEGA\" \n");
		SQL_LOCALIZACION.append(",bodega.DESCRIPCION \"DESCRIPCI\u00d3N BODEGA\" \n");
		SQL_LOCALIZACION.append(",ubicacion.CODIGOUBICACION \"CODIGO UBICACI\u00d3N\"");
		SQL_LOCALIZACION.append(",ubicacion.DESCRIPCION \"DESCRIPCION UBICACI\u00d3N\"\n");
		SQL_LOCALIZACION.append("FROM\n");
		SQL_LOCALIZACION.append(DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\n");
		SQL_LOCALIZACION.append("inner join\n");
		SQL_LOCALIZACION.append(DesarrolloConsultas.tablas.get("INPFUBODEG")+".INPFUBODEG ubicacion\n");
		SQL_LOCALIZACION.append("on bodega.ID = ubicacion.BODEGA\n");
		SQL_LOCALIZACION.append("inner join\n");
		SQL_LOCALIZACION.append(DesarrolloConsultas.tablas.get("INPFUBIART")+".INPFUBIART ubArticulo\n");
		SQL_LOCALIZACION.append("on ubArticulo.CODIGOUBICACION = ubicacion.ID\n");
		// "where 1 = 1" is followed directly by the condition with no space. This works only
		// because setCondicionAnexada starts the value with " AND ".
		SQL_LOCALIZACION.append(new StringBuffer("where 1 = 1").append(pCondicionFiltroR).append("\n").toString());

	}

	public String getSQL_LOCALIZACION(String pCondicionFiltroR) {
		setCondicionAnexada(pCondicionFiltroR);
		setSQL_LOCALIZACION(condicionAnexada);
		return SQL_LOCALIZACION.toString();
	}

	public void setSQL_MENU(String pCondicionFiltroR) {
		// The column labels here match colsName, so the static header list can be used for this
		// result.
		SQL_MENU = new StringBuffer("Select \n");
		SQL_MENU.append("art.ID ID\n");
		SQL_MENU.append(",art.CODIGOARTICULO \"CODIGO ARTICULO\"\n");
		SQL_MENU.append(",art.DESCRIPCION \"DESCRIPCI\u00d3N\" \n");
		SQL_MENU.append(",medida.CODIGOUNIDAD||' '||medida.DESCRIPCION \"UNIDAD MEDIDA\" \n");
		SQL_MENU.append("from\n");
		SQL_MENU.append(DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art \n");
		SQL_MENU.append("INNER JOIN\n");
		SQL_MENU.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID medida \n");
		// Inner join: an article whose UNIDADMEDIDA matches no GEPFUMEDID row is not listed.
		SQL_MENU.append("ON medida.ID = UNIDADMEDIDA\n");
		SQL_MENU.append("WHERE 1 = 1 "+pCondicionFiltroR+"\n");
	}

	public String getSQL_MENU(String pCondicionFiltroR) {
		setCondicionAnexada(pCondicionFiltroR);
		setSQL_MENU(condicionAnexada);
		return SQL_MENU.toString();
	}

	public void setSQL_COMPRA(String pCondicionFiltroR) {
		// Purchase view of an article: import code, tariff flags, purchase description, purchase
		// classification, purchase unit, material and its recorded consideration.
		SQL_COMPRA = new StringBuffer("SELECT \n");
		SQL_COMPRA.append("\tcoalesce( art.CODIGOINCOMEX,0) CODIGOINCOMEX\t\n");
		SQL_COMPRA.append("\t,art.ESLIBREDEARANCELES   LIBREARENCELES\t\n");
		// The coalesce defaults (0 for codes, blanks for text) keep null values from reaching the
		// caller for articles without purchase data.
		SQL_COMPRA.append("\t,coalesce(art.DESCRIPCIONCOMPRA,'  ') DESCRIPCION\t\n");
		SQL_COMPRA.append("\t,comp.CODCLASIFICACION CODCLASIFICACION\t\n");
		SQL_COMPRA.append("\t,comp.DESCRIPCION DESCOMP\t\n");
		SQL_COMPRA.append("\t,coalesce(art.PARTIDAARANCELARIA,0) partidaArancel\t\n");
		SQL_COMPRA.append("\t,coalesce (medida.CODIGOUNIDAD||' '||medida.DESCRIPCION ,' ')\"UNIDAD MEDIDA\"\t\n");
		SQL_COMPRA.append(" ,mat.DESCRIPCION MATERIAL\n");
		SQL_COMPRA.append("  ,COALESCE (cosideracion.CONSIDERACION,'SIN CONSIDERACION REGISTRADA') \"COSIDERACION\" \n");
		SQL_COMPRA.append("\t\t\n");
		SQL_COMPRA.append("\tfrom  \t\n");
		SQL_COMPRA.append("\t"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art\t\n");
		// The material and classification joins are inner joins. An article missing either one
		// returns no row at all, not a row with blanks.
		SQL_COMPRA.append("\tinner join \t\n");
		SQL_COMPRA.append("\t"+DesarrolloConsultas.tablas.get("INPFTIPMAT")+".INPFTIPMAT mat\t\n");
		SQL_COMPRA.append("\ton art.TIPOMATERIAL = mat.ID\t\n");
		SQL_COMPRA.append("\tinner join\t\n");
		SQL_COMPRA.append("\t"+DesarrolloConsultas.tablas.get("INPFCLCOMP")+".INPFCLCOMP  comp\t\n");
		SQL_COMPRA.append("\tON comp.ID = art.CLASIFCOMPRAS\t\n");
		SQL_COMPRA.append("\tLEFT  JOIN\t\n");
		SQL_COMPRA.append("\t"+DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID medida \t\n");
		SQL_COMPRA.append("\tON medida.ID = art.UNIDADMEDIDACOMPRA\t\n");
		// LEFT JOIN: an article with several consideration rows appears once per consideration.
		// One with none gets the default text 'SIN CONSIDERACION REGISTRADA'.
		SQL_COMPRA.append(" LEFT join \n");
		SQL_COMPRA.append(" "+DesarrolloConsultas.tablas.get("INPFCONART")+".INPFCONART cosideracion \n");
		SQL_COMPRA.append(" ON cosideracion.CODIGOARTICULO = art.ID \n");
		SQL_COMPRA.append(new StringBuffer("where 1 = 1 ").append(pCondicionFiltroR).append("\n").toString());
	}

	public String getSQL_COMPRA(String pCondicionFiltroR) {
		setCondicionAnexada(pCondicionFiltroR);
		setSQL_COMPRA(condicionAnexada);
		return SQL_COMPRA.toString();
	}

	public void setSQL_INFOADICIONAL(String pCondicionFiltroR, String pFiltroR) {
		// Planning fields of the article, plus three lead times in days. Each lead time is
		// measured from the latest finished purchase order of one purchase type to the IR detail
		// entry date.
		SQL_INFOADICIONAL = new StringBuffer("SELECT \n");
		SQL_INFOADICIONAL.append("\t  articulo.TIEMPOREPOSICION\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PUNTOPEDIDO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.STOCKSEGURIDAD\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PEDIDOMAXIMO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PEDIDOMINIMO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PEDIRMULTIPLOS \t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.CANTIDADRESERVA\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.REORDEN\t\n");
		// DAYS turns a date into a day count, so the difference is whole days. Example: 739990 -
		// 739960 gives 30. When either date is null the difference is null and the column shows
		// -1.
		SQL_INFOADICIONAL.append("\t ,COALESCE( DAYS(IRDET.FECINGRESA) - DAYS(OCLOCAL.FECHA) ,-1)\"ULTIMO TIEMPO LOCAL\"\t\n");
		SQL_INFOADICIONAL.append("\t ,COALESCE(DAYS(IRDET.FECINGRESA) - DAYS(OCNAL.FECHA),-1) \"ULTIMO TIEMPO NACIONAL\"\t\n");
		SQL_INFOADICIONAL.append("\t ,COALESCE(DAYS(IRDET.FECINGRESA) - DAYS(OCInt.FECHA),-1) \"ULTIMO TIEMPO INTERNACIONAL\"\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PERTENECEAM\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.NORMA\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.MODELO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.CATALOGO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.NUMEROPARTES\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.RASTREABILIDAD\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.CONTROLCALIDADBAGRE\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.CONTROLCALIDADMEDELLIN\t\n");
		SQL_INFOADICIONAL.append("\tfrom  \t\n");
		// LEFT JOIN to IR details: the article repeats once per receipt detail row, so each
		// lead-time column is computed per receipt.
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU articulo LEFT JOIN\t\n");
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE IRDET \t\n");
		SQL_INFOADICIONAL.append("\tON IRDET.CODARTIC = articulo.ID\t\n");
		SQL_INFOADICIONAL.append("\t\t\n");
		SQL_INFOADICIONAL.append("\tLEFT JOIN "+DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN IRENC ON IRENC.NUMEROIR = IRDET.NUMIR\t\n");
		
		// Latest receipt date of finished purchase orders, per purchase type (local, national, international)
		SQL_INFOADICIONAL.append("\t,(select MAX(detalle.FECINGRESA)FECHA\t\n");
		SQL_INFOADICIONAL.append("\tfrom  "+DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC detalle\t\n");
		SQL_INFOADICIONAL.append("\tinner join \t\n");
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC encab\t\n");
		SQL_INFOADICIONAL.append("\t ON encab.NUMEROORDENCOMPRA =   detalle.NUMEROORDENCOMPRA\t\n");
		// Each subquery is an aggregate without GROUP BY, so it yields exactly one row (FECHA may
		// be null). The comma join therefore does not multiply the rows. pFiltroR is appended raw,
		// right after the closing quote, so it must begin with a space and its own AND.
		SQL_INFOADICIONAL.append(new StringBuffer("\twhere  detalle.ESTADO = 'TER' AND encab.TIPOCOMPRA = 'L'").append(pFiltroR).append("\n").toString());
		SQL_INFOADICIONAL.append("\t )OCLOCAL\t\n");
		SQL_INFOADICIONAL.append("\t,(select MAX(detalle.FECINGRESA)FECHA\t\n");
		SQL_INFOADICIONAL.append("\tfrom  "+DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC detalle\t\n");
		SQL_INFOADICIONAL.append("\tinner join \t\n");
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC encab\t\n");
		SQL_INFOADICIONAL.append("\t ON encab.NUMEROORDENCOMPRA =   detalle.NUMEROORDENCOMPRA\t\n");
		SQL_INFOADICIONAL.append(new StringBuffer("\twhere  detalle.ESTADO = 'TER' AND encab.TIPOCOMPRA = 'N'").append(pFiltroR).append("\n").toString());
		SQL_INFOADICIONAL.append("\t )OCNAL\t\n");
		SQL_INFOADICIONAL.append("\t,(select MAX(detalle.FECINGRESA)FECHA\t\n");
		SQL_INFOADICIONAL.append("\tfrom  "+DesarrolloConsultas.tablas.get("CMPFDETORC")+" .CMPFDETORC detalle\t\n");
		SQL_INFOADICIONAL.append("\tinner join \t\n");
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC encab\t\n");
		SQL_INFOADICIONAL.append("\t ON encab.NUMEROORDENCOMPRA =   detalle.NUMEROORDENCOMPRA\t\n");
		SQL_INFOADICIONAL.append(new StringBuffer("\twhere  detalle.ESTADO = 'TER' AND encab.TIPOCOMPRA = 'I' ").append(pFiltroR).append("\n").toString());
		SQL_INFOADICIONAL.append("\t )OCInt\t\n");
		SQL_INFOADICIONAL.append("\t\t\n");
		SQL_INFOADICIONAL.append("\t\t\n");
		// pCondicionFiltroR has already passed through setCondicionAnexada in the getter, so it
		// carries the leading " AND ".
		SQL_INFOADICIONAL.append(new StringBuffer("\tWHERE 1 = 1 ").append(pCondicionFiltroR).append("\n").toString());
	}

	public String getSQL_INFOADICIONAL(String pCondicionFiltroR, String pFiltroR) {
		setCondicionAnexada(pCondicionFiltroR);
		setSQL_INFOADICIONAL(condicionAnexada, pFiltroR);
		return SQL_INFOADICIONAL.toString();
	}

/*
 * Builds the SQL text for the document, purchase request and purchase order
 * queries of an article, filtered by the attached condition.
 */
    public void setSQL_DOCUMENTO(String conAnx) {
        // For one article's kardex, shows the most recent movement of each movement group and
        // type, with its document id and quantity, newest first.
        SQL_DOCUMENTO = new StringBuffer("SELECT \n");
        SQL_DOCUMENTO.append("	CONS.AGMOV \"AGRUPACIÓN MOVIMIENTO\"	\n");
        SQL_DOCUMENTO.append("	,tipoM.CODTIPOMOVIMIENTO \"CÓDIGO MOVIMIENTO\"	\n");
        SQL_DOCUMENTO.append("	,tipoM.DESCRIPCION \"DESCRIPCIÓN MOVIMIENTO\"	\n");

        SQL_DOCUMENTO.append("	,kdx.id \"DOCUMENTO\"	\n");
        SQL_DOCUMENTO.append("	,CONS.FECHA \"FECHA ELABORACIÓN\"	\n");
        SQL_DOCUMENTO.append("	,kdx.CANTIDADMVTO \"CANTIDAD\"	\n");

        SQL_DOCUMENTO.append("	from 	\n");
        // CONS groups the filtered kardex rows by AGRUPMVTO and TIPOMVTO and keeps the latest
        // FECINGRESA of each group. The outer join then fetches the full movement row behind that
        // date.
        SQL_DOCUMENTO.append("	(SELECT 		\n");
        SQL_DOCUMENTO.append("		COALESCE (AGRUPMVTO,' ') AGMOV	\n");
        // An article with no kardex rows still gives one CONS row through the LEFT JOIN, with ' '
        // and -1 in place of nulls. That row finds no kardex match in the inner join below and is
        // dropped.
        SQL_DOCUMENTO.append("		,COALESCE (TIPOMVTO,-1) IDMOV	\n");
        SQL_DOCUMENTO.append("		,MAX(kdx.FECINGRESA) FECHA	\n");
        SQL_DOCUMENTO.append("			\n");
        SQL_DOCUMENTO.append("			\n");
        SQL_DOCUMENTO.append("		from 	\n");
        SQL_DOCUMENTO.append("\t\t ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU articulo\t\n");
        SQL_DOCUMENTO.append("		 LEFT JOIN	\n");
        SQL_DOCUMENTO.append("		 ").append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX kdx\t\n");
        SQL_DOCUMENTO.append("		 ON articulo.ID = kdx.ARTICULO	\n");
        SQL_DOCUMENTO.append("\t\t \t\n");
        SQL_DOCUMENTO.append("\t\t \t\n");
        SQL_DOCUMENTO.append("		where 1 = 1 	\n");
        // The condition is applied only inside CONS, so it must refer to articulo or kdx there.
        // The join back to kardex uses type, group and exact timestamp.
        SQL_DOCUMENTO.append(conAnx).append("	 	\n");
        SQL_DOCUMENTO.append("\t\t \t\n");
        SQL_DOCUMENTO.append("		 group by	\n");
        SQL_DOCUMENTO.append("			AGRUPMVTO\n");
        SQL_DOCUMENTO.append("			,TIPOMVTO	 	\n");
        SQL_DOCUMENTO.append("			\n");
        SQL_DOCUMENTO.append("	   		\n");
        SQL_DOCUMENTO.append("	)CONS		\n");
        SQL_DOCUMENTO.append("\tinner JOIN\t\t\t\t\n");
        SQL_DOCUMENTO.append("			").append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX kdx		\n");
        // Matching on the exact FECINGRESA picks the latest movement of each group. If two
        // movements share that timestamp, both are listed.
        SQL_DOCUMENTO.append("				on kdx.TIPOMVTO =  CONS.IDMOV AND kdx.AGRUPMVTO = CONS.AGMOV AND kdx.FECINGRESA = CONS.FECHA	\n");
        SQL_DOCUMENTO.append("\t\tLEFT JOIN\t\t\t\n");
        SQL_DOCUMENTO.append("			").append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM tipoM	 	\n");
        SQL_DOCUMENTO.append("			ON tipoM.ID = CONS.IDMOV		\n");
        SQL_DOCUMENTO.append("			order by CONS.FECHA DESC	\n");
    }

    public String getSQL_DOCUMENTO(String conAnx) {

        setCondicionAnexada(conAnx);

        this.setSQL_DOCUMENTO(condicionAnexada);
        return this.SQL_DOCUMENTO.toString();
    }

    public void setSQL_SOLCOMPRA(String conAnx, String idArticulo) {
        SQL_SOLCOMPRA = new StringBuffer("Select \n");
        // The numbers are cast to varchar so coalesce can put the text 'SIN REGISTRO ASOCIADO' in
        // place of a missing request, order or IR. Coalesce needs compatible types, so it cannot
        // mix a number with text.
        SQL_SOLCOMPRA
                .append("coalesce(cast(DETSCO.NUMEROSOLICITUDCOMPRA as varchar(12)),'SIN REGISTRO ASOCIADO') \"SOL. COMP\"	\n");
        SQL_SOLCOMPRA
                .append(",coalesce (cast (DETSCO.CANTIDADSOLICITADA  as varchar(7)),'SIN REGISTRO ASOCIADO')\"CANTIDAD. SOL\"	\n");
        SQL_SOLCOMPRA.append("\t\t\n");

        SQL_SOLCOMPRA
                .append("	,coalesce(cast(DETSCO.ITEM as varchar(3)),'SIN REGISTRO ASOCIADO') \"ITEM SOL.COMP\"	\n");
        SQL_SOLCOMPRA.append("	,DETSCO.FECINGRESA \"FEC.SOL. COMP\"	\n");
        SQL_SOLCOMPRA
                .append("	,coalesce( cast (DETORC.NUMEROORDENCOMPRA as varchar(12)),'SIN REGISTRO ASOCIADO')\"ORDEN. COMP\"	\n");
        SQL_SOLCOMPRA
                .append("	,coalesce( cast (DETORC.ITEM as varchar(3)),'SIN REGISTRO ASOCIADO')\"ITEM ORD.COMP\"	\n");
        SQL_SOLCOMPRA
                .append("	,coalesce (cast (DETORC.COSTOUNITARIO as varchar(15)),'SIN REGISTRO ASOCIADO')\"VAL UNIT\"	\n");
        SQL_SOLCOMPRA.append("	,DETORC.FECINGRESA \"FEC. COMP\"	\n");
        SQL_SOLCOMPRA
                .append("	,COALESCE (cast( IRDET.NUMIR as varchar(12)),'SIN REGISTRO ASOCIADO') \"ÚLTIMO IR\"	\n");
        SQL_SOLCOMPRA
                .append("	,coalesce( cast (IRDET.ITEM  as varchar(3)), 'SIN REGISTRO ASOCIADO') \"ITEM IR\"	\n");
        SQL_SOLCOMPRA.append("	,IRDET.FECINGRESA \"FEC. IR\"	\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("	from  	\n");
        SQL_SOLCOMPRA.append("	").append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO DETSCO	\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("	LEFT JOIN	\n");
        SQL_SOLCOMPRA.append("	").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DETORC	\n");
        SQL_SOLCOMPRA
                .append("ON DETORC.NUMEROORDENCOMPRA =  DETSCO.NROORDENCOMPRA AND   DETORC.ITEM = DETSCO.ITEMORDENCOMPRA\t\t\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("	LEFT JOIN	\n");
        // The derived IRDET table repeats the request → order → IR joins, filters them with the
        // same condition, and keeps only the single newest IR row. At most one request row in the
        // outer result carries IR data; the others show the placeholder text.
        SQL_SOLCOMPRA.append("(\n");
        SQL_SOLCOMPRA.append("SELECT\n");
        SQL_SOLCOMPRA.append("ITMORCMPR\n");
        SQL_SOLCOMPRA.append(",NUMORDCOMPRA\n");
        SQL_SOLCOMPRA.append(",IRDET.ITEM\n");
        SQL_SOLCOMPRA.append(",IRDET.NUMIR\n");
        SQL_SOLCOMPRA.append(",IRDET.FECINGRESA\n");
        SQL_SOLCOMPRA.append("from\n");
        SQL_SOLCOMPRA.append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO DETSCO\n");
        SQL_SOLCOMPRA.append("LEFT JOIN\n");
        SQL_SOLCOMPRA.append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DETORC\n");
        SQL_SOLCOMPRA
                .append("ON DETORC.NUMEROORDENCOMPRA =  DETSCO.NROORDENCOMPRA AND   DETORC.ITEM = DETSCO.ITEMORDENCOMPRA\n");
        SQL_SOLCOMPRA.append("LEFT JOIN\n");
        SQL_SOLCOMPRA.append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRDET\n");
        SQL_SOLCOMPRA
                .append("ON DETORC.ITEM = IRDET.ITMORCMPR  AND DETORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA\n");
        SQL_SOLCOMPRA.append("WHERE 1 = 1 ").append(condicionAnexada).append("\n");
        SQL_SOLCOMPRA.append("ORDER BY IRDET.FECINGRESA DESC\n");
        SQL_SOLCOMPRA.append("FETCH FIRST 1 ROW ONLY\n");
        SQL_SOLCOMPRA.append(")IRDET\n");
        SQL_SOLCOMPRA
                .append("ON DETORC.ITEM = IRDET.ITMORCMPR  AND DETORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA\t\t\n");
        SQL_SOLCOMPRA.append("	WHERE 1 = 1").append(condicionAnexada).append("\n");

        SQL_SOLCOMPRA.append("	ORDER BY IRDET.FECINGRESA DESC\n");
    }

    public String getSQL_SOLCOMPRA(String conAnx, String idArticulo) {

        setCondicionAnexada(conAnx);

        this.setSQL_SOLCOMPRA(condicionAnexada, idArticulo);
        return this.SQL_SOLCOMPRA.toString();
    }

    public void setSQL_ORCOMPRA(String conAnx) {
        // Purchase order items, each with the newest IR receipt found for the same condition,
        // newest receipt first.
        SQL_ORCOMPRA = new StringBuffer("SELECT \n");
        SQL_ORCOMPRA.append("	ORC.NUMEROORDENCOMPRA	\"ORDEN COMPRA\"		\n");
        SQL_ORCOMPRA.append("	,ORC.ITEM \"ITEM ORD.COMP\"			\n");
        SQL_ORCOMPRA.append("	,ORC.CANTIDADPEDIDA \"CANTIDAD COMPRADA\"			\n");
        SQL_ORCOMPRA.append("	,ORC.COSTOUNITARIO \"VALOR UNITARIO\"			\n");
        SQL_ORCOMPRA.append("	,ORC.CANTIDADRECIBIDA \"CANTIDAD RECIBIDA\"			\n");
        SQL_ORCOMPRA.append("	,ORC.FECINGRESA	    \"FECHA\" 		\n");
        SQL_ORCOMPRA.append("	,IRDET.NUMIR	    \"ÚLTIMO IR\" 		\n");
        SQL_ORCOMPRA.append("	,IRDET.ITEM	    \"ITEM IR\" 		\n");
        SQL_ORCOMPRA.append("   ,IRDET.FECINGRESA FECHA \n");
        SQL_ORCOMPRA.append("	 from 			\n");
        SQL_ORCOMPRA.append("	 ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORC			\n");
        SQL_ORCOMPRA.append("	LEFT JOIN	\n");
        SQL_ORCOMPRA.append("(\n");
        SQL_ORCOMPRA.append("SELECT\n");
        SQL_ORCOMPRA.append("ITMORCMPR\n");
        SQL_ORCOMPRA.append(",NUMORDCOMPRA\n");
        SQL_ORCOMPRA.append(",IRDET.ITEM\n");
        SQL_ORCOMPRA.append(",IRDET.NUMIR\n");
        SQL_ORCOMPRA.append(",IRDET.FECINGRESA\n");
        SQL_ORCOMPRA.append("from\n");
        SQL_ORCOMPRA.append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORC\n");
        SQL_ORCOMPRA.append("LEFT JOIN\n");
        SQL_ORCOMPRA.append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRDET\n");
        SQL_ORCOMPRA
                .append("ON ORC.ITEM = IRDET.ITMORCMPR  AND ORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA\n");
        // Like setSQL_SOLCOMPRA, this reads the static condicionAnexada, set by getSQL_ORCCOMPRA.
        // The derived table and the outer query both name the order table ORC, so one condition
        // written against ORC works in both places.
        SQL_ORCOMPRA.append("WHERE 1 = 1 ").append(condicionAnexada).append("\n");
        SQL_ORCOMPRA.append("ORDER BY IRDET.FECINGRESA DESC\n");
        SQL_ORCOMPRA.append("FETCH FIRST 1 ROW ONLY\n");
        SQL_ORCOMPRA.append(")IRDET\n");
        SQL_ORCOMPRA
                .append("ON ORC.ITEM = IRDET.ITMORCMPR  AND ORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA\t\t\n");
        SQL_ORCOMPRA.append("	WHERE 1 = 1").append(condicionAnexada).append("\n");

        SQL_ORCOMPRA.append("	ORDER BY IRDET.FECINGRESA DESC\n");
    }

    public String getSQL_ORCCOMPRA(String conAnx) {
        setCondicionAnexada(conAnx);
        this.setSQL_ORCOMPRA(condicionAnexada);
        return this.SQL_ORCOMPRA.toString();
    }


  /**
   * Asigna sentencia sql para consultar ir's de un producto
   * @param conAnx condicion para consultas
   */
  public void setSQL_IR( String conAnx )
  {
	  // Receipt (IR) detail rows joined to their header. Only details whose NUMIR has a header
	  // appear, newest detail first.
	  SQL_IR = new StringBuffer( "SELECT \n" );
      SQL_IR.append( "	NUMIR \"INFORME DE RECEPCIÓN\"	\n" );
      SQL_IR.append( "	,DET.ITEM \"ITEM IR\"	\n" );
      SQL_IR.append( "	,DET.CANSOLICI \"CANTIDAD COMPRADA\"	\n" );
      SQL_IR.append( "	,DET.CANRECBAG  \"CANTIDAD RECIBIDA\"	\n" );
      SQL_IR.append( "	,DET.CSTUNITAR  \"VALOR UNITARIO\"	\n" );

      SQL_IR.append( "	,DET.NUMORDCOMPRA  	 \"ORDEN DE COMPRA\"	\n" );
      SQL_IR.append( "	,DET.ITMORCMPR \"ITEM ORD.COMP\"	\n" );
      SQL_IR.append( "	from  	\n" );
      SQL_IR.append( "	"+ DesarrolloConsultas.tablas.get("INPFIFREDE") +".INPFIFREDE DET	\n" );
      SQL_IR.append( "	INNER JOIN	\n" );
      SQL_IR.append( "	"+ DesarrolloConsultas.tablas.get("INPFIFREEN") +".INPFIFREEN ENC 	\n" );
      SQL_IR.append( "	ON 	\n" );
      SQL_IR.append( "	ENC.NUMEROIR = DET.NUMIR	\n" );
      // conAnx is appended after a tab with no space of its own. The " AND " prefix from
      // setCondicionAnexada supplies the separation.
      SQL_IR.append( "	WHERE 1 = 1	" + conAnx + "\n" );
      SQL_IR.append( "	ORDER BY DET.FECINGRESA DESC \n" );
  }

  /**
   * Obtiene la sentencia sql para consultar ir's de un producto
   * @param conAnx condicion para consultas
   * @return sql
   */
  public String getSQL_IR( String conAnx )
  {
      setCondicionAnexada(conAnx);
      setSQL_IR(condicionAnexada);
      return SQL_IR.toString();
  }


  /**
   * Asigna la cadena sql para las devoluciones
   * @param conAnx condicion
   */
  public void setSQL_DEVOLUCION( String conAnx )
  {
    // Returns of an article with the warehouse and supplier of each return, newest first. Both
    // joins are inner, so a return without a matching supplier or warehouse is not listed.
    SQL_DEVOLUCION = new StringBuffer( "SELECT \n" );
    SQL_DEVOLUCION.append( "	bdg.CODBODEGA \"COD. BODEGA\" 	\n" );
    SQL_DEVOLUCION.append( "	,bdg.DESCRIPCION  \"DESC. BODEGA\"	\n"  );
    SQL_DEVOLUCION.append( "	,DVL.CANTIDAD \"CANTIDAD\"	\n" );
    SQL_DEVOLUCION.append( "	, CAUSAL \"DESCRIPCIÓN CAUSAL\"	\n" );
    SQL_DEVOLUCION.append( "	, DVL.ESTADO \"ESTADO\"	\n" );
    SQL_DEVOLUCION.append( "	, PVR.RAZONSOCIAL \"PROVEEDOR\"	\n" );
    SQL_DEVOLUCION.append( "	, DVL.FECINGRESA  \"FECHA REGISTRO\"	\n" );
    SQL_DEVOLUCION.append( "		\n" );
    SQL_DEVOLUCION.append( "	from "+ DesarrolloConsultas.tablas.get("INPFDEVOLU") + ".INPFDEVOLU  DVL	\n" );
    SQL_DEVOLUCION.append( "	INNER JOIN	\n" );
    SQL_DEVOLUCION.append( DesarrolloConsultas.tablas.get("INPFIGETER") + ".INPFIGETER  PVR	\n" );
    SQL_DEVOLUCION.append( "	ON PVR.ID = DVL.PROVEEDOR	\n" );
    SQL_DEVOLUCION.append( "	INNER JOIN	\n" );
    SQL_DEVOLUCION.append( DesarrolloConsultas.tablas.get("INPFBODEGA") + ".INPFBODEGA BDG	\n" );
    SQL_DEVOLUCION.append( "	ON BDG.ID = DVL.BODEGA	\n" );
    SQL_DEVOLUCION.append( "		\n" );
    SQL_DEVOLUCION.append( "	WHERE 1 = 1" + conAnx + "\n" );
    SQL_DEVOLUCION.append( "ORDER BY DVL.FECINGRESA DESC \n" );
  }

  /**
   * Obtiene la cadena sql para las devoluciones
   * @param conAnx condicion
   * @return sql
   */
  public String getSQL_DEVOLUCION( String conAnx )
  {
    setCondicionAnexada(conAnx);
    setSQL_DEVOLUCION(condicionAnexada);
    return SQL_DEVOLUCION.toString();
  }


  /**
   * Obtiene la sentencia sql del consumo mensual de los ultimos doce meses
   * @param conAnx condicion
   * @return sql
   */
  public String getSQL_CONSUMO2(String conAnx)
  {
      // Normalizes the condition, builds the thirteen-month monthly consumption query, and returns
      // its text.
      setCondicionAnexada(conAnx);
      setSQL_CONSUMO2(condicionAnexada);
      return SQL_CONSUMO2.toString();
  }
  /**
   * Asigna la sentencia sql del consumo mensual de los ultimos doce meses
   * @param condicionAnexada condicion
   */
  private void setSQL_CONSUMO2(String condicionAnexada) {
      // Pairs a calendar of recent months (tiempo) with kardex totals per month (kdx), so every
      // month appears even when nothing moved. Months without movement show CANTIDAD and VALOR 0.
      SQL_CONSUMO2 = new StringBuffer("SELECT \n");
      SQL_CONSUMO2.append("	tiempo.MES MES		\n");
      SQL_CONSUMO2.append("	,tiempo.\"AÑO\" \"AÑO\"	\n");
      SQL_CONSUMO2.append("	,coalesce (kdx.CANTIDAD,0) CANTIDAD		\n");
      SQL_CONSUMO2.append("	,coalesce (kdx.VALOR,0)  VALOR	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	FROM	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	(	\n");
      SQL_CONSUMO2.append("	select 	\n");
      SQL_CONSUMO2.append("TMES.ID").append("\n");
      SQL_CONSUMO2.append("	,TMES.MES	\n");
      SQL_CONSUMO2.append("  ,TYEAR.\"AÑO\"	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	from	\n");
      SQL_CONSUMO2.append("	"+ DesarrolloConsultas.tablas.get("GEPFMES") + ".GEPFMES TMES	\n");
      SQL_CONSUMO2.append("CROSS JOIN		\n");
      // TYEAR takes the current year and the previous year from GEPFMES. UNION removes duplicates,
      // so it has one row per year, however many rows GEPFMES holds, as long as GEPFMES is not
      // empty.
      SQL_CONSUMO2.append("(  SELECT YEAR(CURRENT_DATE) \"AÑO\" \n");
      SQL_CONSUMO2.append("	from	\n");
      SQL_CONSUMO2.append("	"+ DesarrolloConsultas.tablas.get("GEPFMES") + ".GEPFMES 	\n");
      SQL_CONSUMO2.append("UNION\n");
      SQL_CONSUMO2.append("  SELECT YEAR(CURRENT_DATE)-1 \"AÑO\" \n");
      SQL_CONSUMO2.append("	from	\n");
      SQL_CONSUMO2.append("	"+ DesarrolloConsultas.tablas.get("GEPFMES") + ".GEPFMES 	\n");
      SQL_CONSUMO2.append(") TYEAR\n");
      // Keeps months of last year from the current month onward and months of this year up to the
      // current month. Example: in month 5 this gives months 5–12 of last year (8 rows) and 1–5 of
      // this year (5 rows), 13 rows in all.
      SQL_CONSUMO2.append("WHERE (TYEAR.\"AÑO\" = YEAR(CURRENT_DATE)-1 AND TMES.ID>=MONTH(CURRENT_DATE) )OR (TYEAR.\"AÑO\" = YEAR(CURRENT_DATE) AND TMES.ID<=MONTH(CURRENT_DATE))\n");
      SQL_CONSUMO2.append("	)tiempo 	\n");
      SQL_CONSUMO2.append("	left join  	\n");
      SQL_CONSUMO2.append("	(	\n");
      SQL_CONSUMO2.append("	select 	\n");
      SQL_CONSUMO2.append("	SUM(kdx.CANTIDADMVTO) \"CANTIDAD\"	\n");
      SQL_CONSUMO2.append("	,SUM(kdx.VALMVTO) \"VALOR\"	\n");
      SQL_CONSUMO2.append("	,year(kdx.FECINGRESA) \"ANNO\"	\n");
      SQL_CONSUMO2.append("	,MONTH(kdx.FECINGRESA)\"MES\"	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	from	\n");
      SQL_CONSUMO2.append("	"+ DesarrolloConsultas.tablas.get("INPFKARDEX") +".INPFKARDEX kdx	\n");
      SQL_CONSUMO2.append("	where 	\n");
      SQL_CONSUMO2.append("	(kdx.AGRUPMVTO = 'DE' OR kdx.AGRUPMVTO = 'IR') 	\n");
      SQL_CONSUMO2.append("	AND 	\n");
      // Builds the first day of the month twelve months back as text, year-month-'1', and parses
      // it with DATE. Movements from then up to today are counted.
      SQL_CONSUMO2.append("	date(KDX.FECINGRESA) >= DATE( CAST (YEAR(current date - 12 MONTHS) AS VARCHAR(4)) ||'-' ||CAST (MONTH(current date - 12 MONTHS) AS VARCHAR(2)) || '-'  || '1' ) 	\n");
      SQL_CONSUMO2.append("	AND	\n");
      SQL_CONSUMO2.append("	date(KDX.FECINGRESA) <= current date	\n");
      SQL_CONSUMO2.append(" ").append(condicionAnexada).append("\n");
      SQL_CONSUMO2.append("	group by 	\n");
      SQL_CONSUMO2.append("	year(kdx.FECINGRESA)	\n");
      SQL_CONSUMO2.append("	,MONTH(kdx.FECINGRESA)	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	)kdx	\n");
      SQL_CONSUMO2.append("		\n");
      // kdx.mes and kdx.anno are unquoted, so the database folds them to upper case and they match
      // the quoted aliases "MES" and "ANNO" above. "AÑO" is quoted and must be written exactly.
      SQL_CONSUMO2.append("		on kdx.mes = tiempo.ID AND kdx.anno = tiempo.\"AÑO\"		\n");
  }


  /**
   * Obtiene la sentencia sql del consumo por mes de los tres ultimos anos
   * @param conAnx condicion
   * @param nombreColumnas nombres de columnas para resultados
   * @return sql
   */
  public String getSQL_CONSUMO(String conAnx,ArrayList nombreColumnas)
  {
      // nombreColumnas must hold at least six names; setSQL_CONSUMO reads indexes 0 to 5 and fails
      // with fewer.
      setCondicionAnexada(conAnx);
      setSQL_CONSUMO(condicionAnexada,nombreColumnas);
      return SQL_CONSUMO.toString();
  }
    /**
     * Asigna la sentencia sql del consumo por mes de los tres ultimos anos
     * @param condicionAnexada condicion
     * @param nombreColumnas nombres de columnas para resultados
     */
    private void setSQL_CONSUMO(String condicionAnexada, ArrayList nombreColumnas) {
      SQL_CONSUMO = new StringBuffer("Select \n");
      SQL_CONSUMO.append("	  MESES.MES MES	\n");
      // Index order: 0 quantity two years ago, 1 value two years ago, 2 quantity last year, 3
      // value last year, 4 quantity this year, 5 value this year. Each alias is written as quote,
      // space, name, space, quote, so the result column label includes those spaces.
      SQL_CONSUMO.append("	,coalesce(SUM(KDX.cantAntPas),0) \" ").append(nombreColumnas.get(0)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce(SUM(KDX.valAntPas),0) \" ").append(nombreColumnas.get(1)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce(SUM(KDX.cantPas),0) \" ").append(nombreColumnas.get(2)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce(SUM(KDX.valPas),0) \" ").append(nombreColumnas.get(3)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce (SUM(KDX.cantAct),0 ) \" ").append(nombreColumnas.get(4)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce (SUM(KDX.valAct),0 ) \" ").append(nombreColumnas.get(5)).append(" \"	\n");
      SQL_CONSUMO.append("	,MESES.id	\n");
      SQL_CONSUMO.append("		\n");
      SQL_CONSUMO.append("	FROM	\n");
      SQL_CONSUMO.append("	"+ DesarrolloConsultas.tablas.get("GEPFMES") +".GEPFMES meses	\n");
      SQL_CONSUMO.append("	LEFT JOIN	\n");
      SQL_CONSUMO.append("	(	\n");
      SQL_CONSUMO.append("	select 	\n");
      // Pivots each kardex row into the column for its year. A row from any other year gets null
      // in all six CASE columns, and SUM ignores nulls. Example: 5 units moved in month 3 of last
      // year add 5 to cantPas in the row with ID 3.
      SQL_CONSUMO.append("	case when YEAR(kdx.FECINGRESA) "
              + " = YEAR(current date) THEN  kdx.CANTIDADMVTO END cantAct	\n");
      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + "= YEAR(current date - 1 YEAR) THEN kdx.CANTIDADMVTO END cantPas	\n");
      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + "= YEAR(current date - 2 YEARS) THEN kdx.CANTIDADMVTO END cantAntPas	\n");

      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + " = YEAR(current date) THEN  kdx.VALMVTO END valAct	\n");
      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + "= YEAR(current date - 1 YEAR) THEN kdx.VALMVTO END valPas	\n");
      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + "= YEAR(current date - 2 YEARS) THEN kdx.VALMVTO END valAntPas	\n");
      SQL_CONSUMO.append("	,MONTH(kdx.FECINGRESA)\"MESX\"	\n");
      SQL_CONSUMO.append("		\n");
      SQL_CONSUMO.append("	from 	\n");
      SQL_CONSUMO.append("	").append(DesarrolloConsultas.tablas.get("INPFKARDEX"))
              .append(".INPFKARDEX kdx	\n");
      // The kardex rows are filtered only by group DE or IR and the caller's condition, not by
      // year. Older years are left out by the CASE expressions, not by this WHERE.
      SQL_CONSUMO.append("	where (kdx.AGRUPMVTO = 'DE' OR kdx.AGRUPMVTO = 'IR')  \n");
      SQL_CONSUMO.append("	").append(condicionAnexada).append("\n");
      SQL_CONSUMO.append("		\n");
      SQL_CONSUMO.append("	)KDX	\n");
      SQL_CONSUMO.append("		\n");
      // LEFT JOIN from the month table, so every month row appears. A month with no movement sums
      // nulls, which coalesce turns into 0. Rows are ordered by month ID.
      SQL_CONSUMO.append(" ON 	meses.ID = KDX.MESX		\n");
      SQL_CONSUMO.append("	GROUP BY 	\n");
      SQL_CONSUMO.append("MES,MESES.MES,MESES.ID	\n");
      SQL_CONSUMO.append("ORDER BY meses.ID\n");
    }

  /**
   * Obtiene la sentencia sql de proveedores
   * @param conAnx condicion
   * @param conAnx2 segunda condicion
   * @return sql
   */
  public String getSQL_PROVEEDOR(String conAnx, String conAnx2)
  {
      // conAnx becomes the outer article filter through setCondicionAnexada. conAnx2 goes raw into
      // each purchase-type subquery and must bring its own " AND ".
      setCondicionAnexada(conAnx);
      setSQL_PROVEEDOR(condicionAnexada, conAnx2);
      return SQL_PROVEEDOR.toString();
  }

	/**
	 * Builds the query with the latest local, national and international purchase
	 * (provider, cost, IR and date) of each article.
	 * @param condicionAnexada condition added to the outer WHERE
	 * @param condicion condition added to each purchase subquery
	 */
	private void setSQL_PROVEEDOR (String condicionAnexada, String condicion) {
		// The text columns are cast to varchar so a blank or 'SIN REGISTRO' can take the place of
		// a missing purchase. DATE() drops the time part of each receipt timestamp.
		SQL_PROVEEDOR = new StringBuffer("SELECT \n");
		SQL_PROVEEDOR.append("\tCOALESCE (PROVEEDOR,'SIN REGISTRO ') PROVEEDOR\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE (CAST(COSTO AS VARCHAR(16)), ' ')     COSTO\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE  (CAST(IR AS VARCHAR(12))  ,' ') IR\t\t\t\n");
		SQL_PROVEEDOR.append("\t,DATE(FECHA)FECHA\t\t\t\n");

		SQL_PROVEEDOR.append("\t,COALESCE(PROVEEDORNAL,'SIN REGISTRO' ) PROVEEDORNAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE (CAST(COSTONAL AS VARCHAR(16)), ' ')   COSTONAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE  (CAST(IRNAL AS VARCHAR(12))  ,' ') IRNAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,DATE(FECHANAL) FECHANAL\t\t\t\n");
		
		SQL_PROVEEDOR.append("\t,COALESCE (PROVEEDORINT,'SIN REGISTRO')PROVEEDORINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE (CAST(COSTOINT AS VARCHAR(16)), ' ') COSTOINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE  (CAST(IRINT AS VARCHAR(12))  ,' ') IRINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,DATE(FECHAINT)FECHAINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tFROM\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art\t\t\t\n");
		SQL_PROVEEDOR.append("\tleft join\t\t\t\n");
		//Local
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\t(SELECT\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tproveedor.RAZONSOCIAL PROVEEDOR\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CSTUNITAR \tCOSTO\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.TIPOCOMPRA TIPOCOMPRA\t\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.NUMEROIR   IR\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.FECINGRESA FECHA\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tfrom  \t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc\t\t\t\n");
		SQL_PROVEEDOR.append("\tinner join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det \t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.NUMEROIR  = det.NUMIR\t\t\t\n");
		SQL_PROVEEDOR.append("\tleft join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.PROVEEDOR = proveedor.ID\t\t\t\n");
		SQL_PROVEEDOR.append("\tWHERE \t\t\t\n");
		// Each subquery keeps the IR details whose entry date equals the latest entry date for
		// that purchase type under the same condicion. Applying condicion inside and outside
		// restricts both to, for example, one article. Two details with the same latest timestamp
		// both pass, and the article row then repeats.
		SQL_PROVEEDOR.append("\tenc.TIPOCOMPRA = 'L' "+condicion+" AND det.FECINGRESA = \t\t\t\n");
		SQL_PROVEEDOR.append("\t\t(SELECT MAX(det.FECINGRESA) \t\t\n");
		SQL_PROVEEDOR.append("\t\t\tFROM "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det inner join " +
				 DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc on enc.NUMEROIR = det.NUMIR \n");
		SQL_PROVEEDOR.append("\t\tWHERE enc.TIPOCOMPRA = 'L' "+condicion+")\t\t\n");
		SQL_PROVEEDOR.append("\t)LOCAL\t\t\t\n");
		// LEFT JOIN: an article with no local purchase keeps its row, with null local columns that
		// the SELECT fills with defaults.
		SQL_PROVEEDOR.append("\ton art.ID = LOCAL.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tLEFT JOIN\t\t\t\n");
		//Nal
		SQL_PROVEEDOR.append("\t(SELECT\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tproveedor.RAZONSOCIAL PROVEEDORNAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CSTUNITAR \tCOSTONAL\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.TIPOCOMPRA TIPOCOMPRANAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.NUMEROIR   IRNAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.FECINGRESA FECHANAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\tfrom  \t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc\t\t\t\n");
		SQL_PROVEEDOR.append("\tinner join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det \t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.NUMEROIR  = det.NUMIR\t\t\t\n");
		SQL_PROVEEDOR.append("\tleft join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.PROVEEDOR = proveedor.ID\t\t\t\n");
		SQL_PROVEEDOR.append("\tWHERE \t\t\t\n");
		SQL_PROVEEDOR.append("\tenc.TIPOCOMPRA = 'N' "+condicion+" AND det.FECINGRESA = \t\t\t\n");
		SQL_PROVEEDOR.append("\t\t(SELECT MAX(det.FECINGRESA) \t\t\n");
		SQL_PROVEEDOR.append("\t\t\tFROM "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det inner join " +
		 DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc on enc.NUMEROIR = det.NUMIR \n");
		SQL_PROVEEDOR.append("\t\tWHERE enc.TIPOCOMPRA = 'N' "+condicion+")\t\t\n");
		SQL_PROVEEDOR.append("\t)NAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tON art.ID = NAL.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\tLEFT JOIN\t\t\t\n");
		//Inter
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\t(SELECT\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tproveedor.RAZONSOCIAL PROVEEDORINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CSTUNITAR \tCOSTOINT\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.TIPOCOMPRA TIPOCOMPRAINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.NUMEROIR   IRINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.FECINGRESA FECHAINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tfrom  \t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc\t\t\t\n");
		SQL_PROVEEDOR.append("\tinner join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det \t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.NUMEROIR  = det.NUMIR\t\t\t\n");
		SQL_PROVEEDOR.append("\tleft join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.PROVEEDOR = proveedor.ID\t\t\t\n");
		SQL_PROVEEDOR.append("\tWHERE \t\t\t\n");
		SQL_PROVEEDOR.append("\tenc.TIPOCOMPRA = 'I' "+condicion+" AND det.FECINGRESA = \t\t\t\n");
		SQL_PROVEEDOR.append("\t\t(SELECT MAX(det.FECINGRESA) \t\t\n");
		SQL_PROVEEDOR.append("\t\t\tFROM "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det inner join " +
				 DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc on enc.NUMEROIR = det.NUMIR\t\n");
		SQL_PROVEEDOR.append("\t\tWHERE enc.TIPOCOMPRA = 'I' "+condicion+")\t\t\n");
		SQL_PROVEEDOR.append("\t)INTER\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tON INTER.CODARTIC = art.ID\t\t\t\n");
		
		// condicionAnexada comes from the getter with its " AND " prefix and should refer to art
		// or to the LOCAL, NAL and INTER aliases.
		SQL_PROVEEDOR.append("WHERE 1 = 1  "+condicionAnexada+"\n");

	}

	public String getSQL_SOLPEDIDO(String conAnx) {
		// Normalizes the condition, builds the order-request trace query, and returns its text.
		setCondicionAnexada(conAnx);
		this.setSQL_SOLPEDIDO(condicionAnexada);
		return SQL_SOLPED.toString();

	}

    private void setSQL_SOLPEDIDO(String condicionAnexada){
    	// Traces each order request item through its purchase request and purchase order. A
    	// varchar cast plus coalesce gives 'SIN REGISTRO ASOCIADO' for any missing link.
    	this.SQL_SOLPED = new StringBuffer(	"Select "+"\n");
    	this.SQL_SOLPED.append("	coalesce( cast ( DETSPE.NUMEROSOLICITUDPEDIDO as varchar(12)),'SIN REGISTRO ASOCIADO') \"SOL. PEDIDO\"	\n");
    	 this.SQL_SOLPED.append("	,coalesce (cast (DETSPE.ITEM as varchar(3)),'SIN REGISTRO ASOCIADO')\"ITEM SOL.PED\"	\n");
    	 this.SQL_SOLPED.append("	,DETSPE.FECINGRESA \"FEC. SOL. PED\"	\n");
    	 this.SQL_SOLPED.append("	,coalesce (cast (DETSPE.CANTIDADSOLICITADA  as varchar(7)),'SIN REGISTRO ASOCIADO')\"CANTIDAD. SOL\"	\n"); 
    	 this.SQL_SOLPED.append("	,coalesce(cast( ENCSPE.ESTADO as varchar(3)),'SIN REGISTRO ASOCIADO')\"ESTADO\"	\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("	,coalesce(cast(DETSPE.NROSOLICITUDCOMPRA as varchar(12)),'SIN REGISTRO ASOCIADO') \"SOL. COMP\"	\n");  
		 this.SQL_SOLPED.append("	,coalesce(cast(DETSPE.ITEMSOLICITUDCOMPRA as varchar(3)),'SIN REGISTRO ASOCIADO') \"ITEM SOL.COMP\"	\n"); 
		 this.SQL_SOLPED.append("	,DETSCO.FECINGRESA \"FEC.SOL. COMP\"	\n"); 
		 this.SQL_SOLPED.append("	,coalesce( cast (DETORC.NUMEROORDENCOMPRA as varchar(12)),'SIN REGISTRO ASOCIADO')\"ORDEN. COMP\"	\n");
		 this.SQL_SOLPED.append("	,coalesce( cast (DETORC.ITEM as varchar(3)),'SIN REGISTRO ASOCIADO')\"ITEM ORD.COMP\"	\n");
		 this.SQL_SOLPED.append("	,coalesce (cast (DETORC.COSTOUNITARIO as varchar(15)),'SIN REGISTRO ASOCIADO')\"VAL UNIT\"	\n");
		 this.SQL_SOLPED.append("	,DETORC.FECINGRESA \"FEC. COMP\"	\n");		 
  		 this.SQL_SOLPED.append("	,COALESCE (cast( IRDET.NUMIR as varchar(12)),'SIN REGISTRO ASOCIADO') \"ÚLTIMO IR\"	\n");
		 this.SQL_SOLPED.append("	,coalesce( cast (IRDET.ITEM  as varchar(3)), 'SIN REGISTRO ASOCIADO') \"ITEM IR\"	\n");
		 this.SQL_SOLPED.append("	,IRDET.FECINGRESA \"FEC. IR\"	\n");
		 this.SQL_SOLPED.append("		\n");
		 this.SQL_SOLPED.append("		\n");
		 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("	from  	\n");
    	 this.SQL_SOLPED.append("	"+	DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE DETSPE	\n");
    	 this.SQL_SOLPED.append("	INNER JOIN	\n");
    	 this.SQL_SOLPED.append("	"+	DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE ENCSPE	\n");
    	 this.SQL_SOLPED.append("	ON DETSPE.NUMEROSOLICITUDPEDIDO = ENCSPE.NUMEROSOLICITUDPEDIDO	\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("	LEFT JOIN	\n");
    	 this.SQL_SOLPED.append("	"+	DesarrolloConsultas.tablas.get("CMPFDETSCO")+".CMPFDETSCO DETSCO	\n");
    	 this.SQL_SOLPED.append("	ON DETSPE.NROSOLICITUDCOMPRA = DETSCO.NUMEROSOLICITUDCOMPRA  AND DETSPE.ITEMSOLICITUDCOMPRA= DETSCO.ITEM		\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("	LEFT JOIN	\n");
    	 this.SQL_SOLPED.append("	"+	DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC DETORC	\n");
    	 this.SQL_SOLPED.append("ON DETORC.NUMEROORDENCOMPRA =  DETSCO.NROORDENCOMPRA AND   DETORC.ITEM = DETSCO.ITEMORDENCOMPRA		\n");
    	 this.SQL_SOLPED.append("		\n");
    	 
    	 this.SQL_SOLPED.append("	LEFT JOIN	\n");
    	 this.SQL_SOLPED.append("("+"\n");
    	 this.SQL_SOLPED.append("SELECT"+"\n");
    	 this.SQL_SOLPED.append("ITMORCMPR"+"\n");
    	 this.SQL_SOLPED.append(",NUMORDCOMPRA"+"\n");
    	 this.SQL_SOLPED.append(",IRDET.ITEM"+"\n");
    	 this.SQL_SOLPED.append(",IRDET.NUMIR"+"\n");
    	 this.SQL_SOLPED.append(",IRDET.FECINGRESA"+"\n");
    	 this.SQL_SOLPED.append("from"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE DETSPE"+"\n");
    	 this.SQL_SOLPED.append("INNER JOIN"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE ENCSPE"+"\n");
    	 this.SQL_SOLPED.append("ON DETSPE.NUMEROSOLICITUDPEDIDO = ENCSPE.NUMEROSOLICITUDPEDIDO"+"\n");
    	 this.SQL_SOLPED.append("LEFT JOIN"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("CMPFDETSCO")+".CMPFDETSCO DETSCO"+"\n");
    	 this.SQL_SOLPED.append("ON DETSPE.NROSOLICITUDCOMPRA = DETSCO.NUMEROSOLICITUDCOMPRA  AND DETSPE.ITEMSOLICITUDCOMPRA= DETSCO.ITEM"+"\n");
    	 this.SQL_SOLPED.append("LEFT JOIN"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC DETORC"+"\n");
    	 this.SQL_SOLPED.append("ON DETORC.NUMEROORDENCOMPRA =  DETSCO.NROORDENCOMPRA AND   DETORC.ITEM = DETSCO.ITEMORDENCOMPRA"+"\n");
    	 this.SQL_SOLPED.append("LEFT JOIN"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE IRDET"+"\n");
    	 this.SQL_SOLPED.append("ON DETORC.ITEM = IRDET.ITMORCMPR  AND DETORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA"+"\n");
    	 // Inside the derived IRDET table the same condition is applied, and FETCH FIRST 1 ROW
    	 // ONLY keeps just one row: the newest request and, within it, the newest IR. Only the
    	 // matching order item gets IR columns.
    	 this.SQL_SOLPED.append("WHERE 1 = 1 "+condicionAnexada+"\n");
    	 this.SQL_SOLPED.append("ORDER BY DETSPE.FECINGRESA DESC,IRDET.FECINGRESA DESC"+"\n");
    	 this.SQL_SOLPED.append("FETCH FIRST 1 ROW ONLY"+"\n");
    	 this.SQL_SOLPED.append(")IRDET"+"\n");
    	 this.SQL_SOLPED.append("ON DETORC.ITEM = IRDET.ITMORCMPR  AND DETORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA		\n");
    	 // The outer filter repeats the condition. It must only use aliases present in both
    	 // scopes: DETSPE, ENCSPE, DETSCO and DETORC.
    	 this.SQL_SOLPED.append("	WHERE 1 = 1"+condicionAnexada+"\n");
    	 this.SQL_SOLPED.append("	ORDER BY DETSPE.FECINGRESA DESC,IRDET.FECINGRESA DESC"+"\n"); 
    	      	 
    }
    
    
	public String getSQL_EspecTec( String conAnx) {
		setCondicionAnexada(conAnx);
		setSQL_EspecTec(condicionAnexada);	
		return SQL_EspecTec.toString();
		}
    private void setSQL_EspecTec(String condicionAnexada){
    	// Technical specifications with their plan number, each response, the possible answer
    	// chosen and its evaluation criterion. All joins are left joins, so a specification with
    	// no plan or responses still appears once.
    	this.SQL_EspecTec = new StringBuffer(	"Select "+"\n");
    	this.SQL_EspecTec.append("		 plano.CODIGOPLANO \"N PLANO\"	\n"); 
    	this.SQL_EspecTec.append("		, esp.UBICACION \"UBICACION\"	\n"); 
    	this.SQL_EspecTec.append("		, esp.EQUIPO \"EQUIPO\"	\n");
    	this.SQL_EspecTec.append("		, esp.EDICION \"EDICION\"	\n"); 
    	this.SQL_EspecTec.append("		, esp.FECEDICION \"FEC EDICION\"	\n"); 
		this.SQL_EspecTec.append("		,esp.DESCRIPCION \"DESC DETALLADA\"	\n");
    	this.SQL_EspecTec.append("		, esp.CRITACEP \"CRIT ACEP\"	\n"); 
		this.SQL_EspecTec.append("		,EVAL.DESCRIPCION \"DESC RESPUESTA\"	\n");
    	this.SQL_EspecTec.append("		,evalCrit.DESCRIPCION \"DESC CRITERIOS\"	\n");
    	this.SQL_EspecTec.append("			\n"); 
    	this.SQL_EspecTec.append("			\n");
    	this.SQL_EspecTec.append("			\n");
    	this.SQL_EspecTec.append("		from  	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("ESPFESPTEC")+".ESPFESPTEC esp	\n");
    	this.SQL_EspecTec.append("		LEFT JOIN	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("PLPFPLANOS")+".PLPFPLANOS plano	\n");
    	this.SQL_EspecTec.append("		ON ESP.IDPLANO = plano.ID	\n");
    	this.SQL_EspecTec.append("		LEFT JOIN	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("ESPFRESESP")+".ESPFRESESP resEsp	\n");
    	this.SQL_EspecTec.append("		on resEsp.IDESPTEC =  esp.ID	\n");
    	this.SQL_EspecTec.append("		left join	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("ESPFPOSRES")+".ESPFPOSRES EVAL	\n");
    	this.SQL_EspecTec.append("		ON EVAL.ID = resEsp.IDPOSRES	\n");
    	this.SQL_EspecTec.append("		left join	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("ESPFCRITEV")+".ESPFCRITEV  evalCrit	\n");
    	this.SQL_EspecTec.append("		on EVAL.CODIGOCRITERIO = evalCrit.ID	\n");
    	this.SQL_EspecTec.append("			\n");	
    	// The condition normally filters esp. It has the " AND " prefix from getSQL_EspecTec.
    	this.SQL_EspecTec.append("		WHERE 1 = 1 "+condicionAnexada+"\n");
    }
	
		public String getSQL_DatosControl( String conAnx){
			// Normalizes the condition, builds the full kardex listing, and returns its text.
			setCondicionAnexada(conAnx);
			setSQL_DatosControl(condicionAnexada);
			return SQL_DatosControl.toString();
		}
	
	/***************************************************************************
	 * Carga el string con el sql de datos de control de un articulo
	 **************************************************************************/
		
	private void setSQL_DatosControl(String condicionAnexada) {
		
		// Every kardex movement with its start, movement and final quantities and costs, plus the
		// supplier name. Ordered newest first.
		SQL_DatosControl = new StringBuffer("Select \n");
		SQL_DatosControl.append("\tBODEGA\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.PERTINVEN \"PERT. INVENT\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CANTINICIA \"CANT. INICIAL\" \t\t\t\n");
		SQL_DatosControl.append("\t,kdx.COSTUNITARINIC \"COST. UNIT\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.VALINICIA   \"VAL. INICIA\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.AGRUPMVTO   \"TIPO. AGR. MVT\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.DOCRELACION  \"DOC\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CANTIDADMVTO \"CANT. MOV\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.ENTRADASALIDA \"TIPO MOV\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.COSTUNITARMVTO \"COST. UNIT. AR. MOV\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.VALMVTO\t\t\"VAL. MOV\"\t\n");
		SQL_DatosControl.append("\t,kdx.VALVENTA\t\"VAL. VENT\"\t\t\n");
		SQL_DatosControl.append("\t,kdx.CANTIDFINAL \"CANT. FINAL\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.COSTUNITARFNAL \"COST. UNIT. FINAL\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.VALFINAL\t\"VAL. FINAL\"\t\t\n");
		SQL_DatosControl.append("\t,kdx.ENCONSIGN\t\"CONSIGNACION?\"\t\t\n");
		SQL_DatosControl.append("\t,proveedor.RAZONSOCIAL \"PROVEEDOR\"\t\t\t\n");	
		SQL_DatosControl.append("\t,kdx.BODEGAORIGDES \"BOD. ORIG\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.TIPOOT\t\t  \"TIPO OT\"\t\n");
		SQL_DatosControl.append("\t,kdx.NUMERORDCPRA\t\"ORDEN. COMPRA\"\t\t\n");
		SQL_DatosControl.append("\t,kdx.NUMERECEPC\t   \"NUM. RECEPC\"\t\t\n");
		SQL_DatosControl.append("\t,kdx.OBSERVACIONES \"OBSERVACIONES\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CAUSAL        \"CAUSAL\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.TIPOMVTO      \"TIPO MOV\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CENTCOSTOS    \"CENT COST\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.PROYECTO      \"PROYECTO\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CUENTACTABLE1 \"CUENT. CONT. 1\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CUENTACTABLE2 \"CUENT. CONT. 2\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.USRINGRESA\t\t\"USR. ING\"\t\n");
		SQL_DatosControl.append("\t,kdx.FECINGRESA\t\t\"FEC. ING\"\t\n");
		// LEFT JOIN to the supplier table, so movements without a supplier still appear, with a
		// null PROVEEDOR.
		SQL_DatosControl.append("\tfrom  "+DesarrolloConsultas.tablas.get("INPFKARDEX")+". INPFKARDEX  kdx\t\t\t\n");
		SQL_DatosControl.append("\tleft join\t\t\t\n");
		SQL_DatosControl.append("\t"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\n");			
		SQL_DatosControl.append("\tON proveedor.ID = kdx.PROVEEDOR\t\t\t\n");
		// The condition must come before ORDER BY. Appending anything after this buffer's last
		// line would land after the ORDER BY clause.
		SQL_DatosControl.append("\tWHERE 1 = 1\t\t"+condicionAnexada+" \n");
		SQL_DatosControl.append("\tORDER BY kdx.FECINGRESA DESC");
	}
    /**
     * Constructor 
     */
    private DlloConsArticulo() {
        // Also stores itself in the static field, so getInstance returns this object even if the
        // constructor is reached another way.
        ds = DesarrolloConsultas.getInstance();
        dlloConsArticulo = this;
    }
    /**
     * constructor con parametro para hacer la DB Test
     * @param test
     */
    private DlloConsArticulo(String test){
        // Same as the default constructor, but uses the DesarrolloConsultas test instance. The
        // string argument is only used to choose this overload.
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsArticulo = this;        
    }
    /**
     * Devuelve la instancia unica de la clase
     * @return
     */
    public static DlloConsArticulo getInstance() {
        // getInstance and getInstanceTest share one static field. Whichever is called first
        // decides whether the instance uses the normal or the test DesarrolloConsultas, and the
        // other method then returns that same object.
        if (dlloConsArticulo == null) {
            dlloConsArticulo = new DlloConsArticulo();
        }
        return dlloConsArticulo;
    }
    /**
     * metodo para acceder a la Instancia de Test
     * @return
     */
    
    public static DlloConsArticulo getInstanceTest(){
        // Creates a test-backed instance only when none exists. After getInstance has run, this
        // returns the normal instance.
        if(dlloConsArticulo == null){
            dlloConsArticulo = new DlloConsArticulo("TEST");
        }
        return dlloConsArticulo;
    }
    
    /**
     * Sin implementacion.
     * 
     * @param datosTO
     */
    public void insertar(ArticuloTO datosTO) throws SQLException {

    }
 
    /**
     * Sin implementacion.
     * 
     * @param datosTO
     */
    public void editar(ArticuloTO datosTO) throws SQLException {

    }
    
    public void eliminar() throws SQLException {

    }
    
	/**
	 * Funcion para usar las consultas y devolver una matriz con la lista
	 * 
	 * 
	 * @param String sql
	 * @return String[][]
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{
		// Delegates to the shared DesarrolloConsultas, which runs the SQL and returns the rows as
		// a string matrix.
		return ds.matrizConsulta(sql);
	}
	
	/**
	 * Funcion para devolver el objeto principal de la clase que contiene todo
	 * para manejar el sql desde otra clase
	 * 
	 * 
	 * @param
	 * @return DesarrolloConsultas
	 */
	public DesarrolloConsultas getDsppal(){
		// Gives callers the same DesarrolloConsultas this class uses, so they run queries on its
		// connection.
		return ds;
	}
    
    
    
    /**
     * Carga un ArticuloTO de acuerdo al criterio de busqueda.
     * Si no encontro nada devuelve null.
     * @throws SQLException 
     */
    
    public ArticuloTO getArticulo(SearchCriteria sc) throws SQLException {

        ResultSet rs;
        ArticuloTO dTO = null;
        // Appends the string form of sc to the static SQL_CONSULTA. Before this runs,
        // setSQL_CONSULTA or getSQL_CONSULTA_Articulo must have built that text; while it is still
        // null, calling toString throws.
        rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
        if (rs != null) {
            if (rs.next()) {
                BeanProcessor bp = new BeanProcessor();
                // Only the first row is mapped. BeanProcessor matches column labels such as CODIGO
                // or DESCRIPCION to ArticuloTO property names. No row, or a null result set,
                // leaves dTO null.
                dTO = bp.toBean(rs, ArticuloTO.class);
            }
            // The result set is released through dbAS only when it is not null. The same holds in
            // loadArticulo.
            ds.dbAS.cerrarRs(rs);
        }
        return dTO;
    }

    /**
     * Carga un conjunto de ArticuloTO que estan en la base de datos
     * @throws SQLException 
     */
    public Collection loadArticulo(SearchCriteria sc) throws SQLException {

        ResultSet rs;
        // Starts as an empty list, so a null result set returns an empty collection rather than
        // null.
        Collection datos = new ArrayList(0);
        rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
        if (rs != null) {
            BeanProcessor bp = new BeanProcessor();
            // Maps every row of the result into a new ArticuloTO, in query order.
            datos = bp.toBeanList(rs, ArticuloTO.class);
            ds.dbAS.cerrarRs(rs);
        }
        return datos;
    }

    /**
     * Carga un ArticuloTO con un criterio de busqueda vacio
     * @throws SQLException 
     */
    public ArticuloTO getByPrimaryKey() throws SQLException {
    	// Runs the current SQL_CONSULTA with a default SearchCriteria and returns its first row,
    	// as getArticulo does.
    	SearchCriteria sc = new SearchCriteria();
    	
        return getArticulo(sc);
    }


	/**
	 * @return the condicionAnexada
	 */
	public static String getCondicionAnexada() {
		return condicionAnexada;
	}

	/**
	 * @param condicion the condicionAnexada to set
	 */
	public static void setCondicionAnexada(String condicion) {
		// Null or blank input gives "", so the "where 1 = 1" in each builder stays valid.
		// Otherwise the value gets the prefix " AND ": for example "art.ID = 5" becomes " AND
		// art.ID = 5", and the builder emits "where 1 = 1 AND art.ID = 5".
		if (condicion != null && condicion.trim().length() > 0) {
			condicionAnexada = new StringBuffer(" AND ")
					.append(condicion).toString();
		} else {
			condicionAnexada = "";
		}
	}
	
	/**
	 * Carga un campo blob desde una tabla de la base de datos
	 * y lo toma como una imagen y la guarda en un archivo 
	 * en el cliente
	 * @param codigoArticulo String
	 * @return ruta del archivo, o cadena vacia si no hay foto
	 */
	public String getFromSqlImagePath(String codigoArticulo) {

		String filePath = "";

		StringBuffer sqlLoadImage = new StringBuffer("SELECT FOTO FROM ");

		sqlLoadImage.append(DesarrolloConsultas.tablas.get("INPFARTICU"));

		sqlLoadImage.append(".INPFARTICU ");
		sqlLoadImage.append(" WHERE ");
		// The article ID is bound as a parameter, not pasted into the SQL text.
		sqlLoadImage.append(" ID = ?");
		try {
			PreparedStatement pstmt = this.ds.dbAS.conSelect
					.prepareStatement(sqlLoadImage.toString());
			pstmt.setString(1, codigoArticulo);
			byte[] _blob = null;
			Blob blob = null;
			int length = 0;
			RandomAccessFile raf = null;
			File file = null;
			// The photo goes to c:/temporal/<codigoArticulo>.jpg. mkdir creates only that one
			// folder, which is enough here because c:/ is the parent.
			filePath = "c:/temporal";
			file = new File(filePath);
			if (!file.exists())
				file.mkdir();
			filePath = "c:/temporal/" + codigoArticulo + ".jpg";
			file = new File(filePath);
			// The old file is deleted before writing. Mode "rw" on an existing longer file would
			// otherwise overwrite only the first bytes and leave the rest of the old image.
			if (file.exists())
				file.delete();
			file = null;
			ResultSet rs = pstmt.executeQuery();
			if (rs.next()) {
				blob = rs.getBlob(1);
				if (blob == null)
					filePath = "";
				else {
					// Blob positions start at 1, so getBytes(1, length) reads the whole BLOB. The
					// length is cast to int because the byte array can hold no more than an int
					// can count.
					length = (int)blob.length();
					_blob = blob.getBytes(1, length);
					raf = new RandomAccessFile(filePath, "rw");
					raf.write(_blob);
					raf.close();
				}
			}
			rs.close();
			pstmt.close();
		} catch (Exception e) {
			// Any failure is printed and swallowed. The method then returns whatever filePath held
			// at that moment.
			e.printStackTrace();
		}
		return filePath;
	}
	
	/**
	 * Trae los diferentes campos de descripcion del articulo
	 * 
	 * @param codigoArticulo String codigo del articulo a consultar
	 * @return String[][] descripciones del articulo
	 */
	public String[][] descripciones(String codigoArticulo) {

		String[][] resultado = (String[][]) null;

		// Returns the English and Spanish additional descriptions and, from the left-joined plan
		// table, the plan file name, plan ID and file name again. An article without a plan gives
		// one row with '' and -10 in the plan columns; one with several plans gives one row per
		// plan.
		StringBuffer sql = new StringBuffer("SELECT DESCRIPCIONADICIONALINGLES\n"+
				",DESCRIPCIONADICIONALESPANOL \n"+
				",COALESCE(pl.NOMARCHIVOPLANO,'')\n"+
		",COALESCE(pl.ID,-10)\n,"+
		"COALESCE(pl.NOMARCHIVOPLANO,'')\n"+
		"FROM ");

		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU art\n");
		sql.append("left join \n");
		sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sql.append(".PLPFPLANOS pl\n");
		sql.append("ON art.ID = pl.CODARTICULO\n");
		sql.append(" WHERE ");
		// literalSql quotes the ID and doubles any single quote inside it before it is placed into
		// the SQL text.
		sql.append(" ART.ID = "+literalSql(codigoArticulo));

		try {
			// Uses DesarrolloConsultas.getInstance() directly, not the ds field. An SQLException
			// is printed and the method returns null.
			resultado = DesarrolloConsultas.getInstance().matrizConsulta(sql.toString());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return resultado;
	}
	
	public String getProyeccionArticuloConsumo(String fechaInicio,String fechaFin, String articulo) {

		String parametro = null;
		// "?" is passed for all three values, so the text has three placeholders, in the order
		// fechaFin, fechaIncio, idArticulo.
		String sqlCons = sqlConsumoArticulo("?", "?", "?");
		try {
			PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement(sqlCons);
			// The bind order follows the placeholder order in the text: 1 is the upper date bound,
			// 2 the lower, 3 the article. Swapping the two dates would select no movements
			// whenever the start is before the end.
			pstmt.setString(1, fechaFin);
			pstmt.setString(2, fechaInicio);
			pstmt.setString(3, articulo);
			ResultSet rs = pstmt.executeQuery();
			if (rs != null) {
				if (rs.next()) {
					parametro = rs.getString(1);
				}
			}
			// A blank first column is treated like no result and becomes null.
			if (parametro != null && parametro.trim().length() <= 0) {
				parametro = null;
			}
			if (rs != null) {
				try {
					// The statement is closed before cerrarRs, while the result set is still open.
					// JDBC throws from getStatement on a closed result set. A failure here is
					// ignored.
					rs.getStatement().close();
				} catch (SQLException e) {
				}
			}
			ds.dbAS.cerrarRs(rs);
			
		} catch (Exception e) {
			// Any failure, in preparing, binding or reading, returns null, the same as "no value".
			return null;
		}
		return parametro;
	}

	public String setSqlConsumoArticulo(String fechaIncio, String fechaFin,String idArticulo){
		// The order is swapped to match sqlConsumoArticulo (end date first). Both dates are
		// wrapped in quotes as SQL literals, while idArticulo is inserted as it is given.
		return sqlConsumoArticulo("'" + fechaFin + "'", "'" + fechaIncio + "'", idArticulo);
	}

	private static String literalSql(String valor) {
		// A null value becomes the SQL keyword NULL, not a quoted string.
		if (valor == null) {
			return "NULL";
		}
		// Example: the value a'b becomes 'a''b', which SQL reads back as a'b.
		return "'" + valor.replace("'", "''") + "'";
	}

	private String sqlConsumoArticulo(String fechaFin, String fechaIncio, String idArticulo){
		// The inner query sums consumption movements (types with CONSUMO = 'S') per year and month
		// for one article and date range. The outer query adds those monthly sums together, so the
		// first column is the total for the whole range. It is then repeated for each closing
		// year/month row of GEPFPARAME.
		StringBuffer SQL_CONSUMO = new StringBuffer("Select \n");
		// Example: monthly sums of 10, 0 and 5 give 15 in the first column, whatever its label
		// says.
		SQL_CONSUMO
		.append("\t\t\t\tSUM(sumaMes.sumaMovMes)\t\t    \"Promedio Mensual\"\t\t\t\n")
		.append("\t\t\t\t,parame.ANOCERRADO   \t\t\t\"A\u00f1o Cierre\"\t\t\n")
		.append("\t\t\t\t,parame.MESCERRADO\t  \t\t\t\"Mes Cierre\"\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\tFROM\t\t\t\t\t\t\t\n")
		.append("\t\t(select \t\t\t\t\t\t\t\n")
		.append("\t\t\t\tSUM(kdx.CANTIDADMVTO) \tsumaMovMes\t\t\t\t\n")
		.append("\t\t\t\t,YEAR(kdx.FECINGRESA)            \"A\u00f1o Movimiento\"\t\t\t\t\t\n")
		.append("\t\t\t\t,MONTH(kdx.FECINGRESA)           \"Mes Movimiento\"\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\tfrom \t\t\t\t\t\t\t\n")
		.append("\t\t"+DesarrolloConsultas.tablas.get("INPFKARDEX")+".INPFKARDEX kdx\t\t\t\t\t\t\t\n")
		.append("\t\tINNER JOIN\t\t\t\t\t\t\t\n")
		.append("\t\t"+DesarrolloConsultas.tablas.get("INPFTMOVIM")+".INPFTMOVIM mov\t\t\t\t\t\t\t\n")
		.append("\t\tON mov.ID  = kdx.TIPOMVTO AND mov.CONSUMO = 'S' \t\t\t\t\t\t\t\n")
		.append("\t\tWHERE\t\t\t\t\t\t\t\n")
		.append("\t\t\tCAST (kdx.FECINGRESA AS DATE) <= "+fechaFin+"   \t\t\t\t\t\t\n")
		.append("\t\t\tAND  CAST(kdx.FECINGRESA AS DATE) >=  "+fechaIncio+" \t\t\t\t\t\t\n")
		.append("\t\t\tAND  kdx.ARTICULO = "+idArticulo+"\t\t\t\t\t\t\n")
		.append("\t\tGROUP BY \t\t\t\t\t\t\t\n")
		.append("\t\t\t\t YEAR(kdx.FECINGRESA)            \t\t\t\t\t\n")
		.append("\t\t\t\t,MONTH(kdx.FECINGRESA)    \t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t)sumaMes\t\t\t\t\t\t\t\n")
		.append("\t\t,"+DesarrolloConsultas.tablas.get("GEPFPARAME")+".GEPFPARAME parame\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\tGROUP BY\t\t\t\t\t\t\t\n")
		.append("\t\t\t parame.ANOCERRADO   \t\t\t\t\t\t\n")
		.append("\t\t\t,parame.MESCERRADO\t  \t\t\t\t\t\n");
		
		return SQL_CONSUMO.toString();
	}

/*
 * Article queries: economic lot data, plan images, attachments and the
 * identifiers of approved plans and technical specifications.
 */
	public String setSqlLoteEconomico2 (String condicion){
		// Gathers the data needed for economic order quantity planning in one row per article and
		// parameter row. It includes the planning fields, total stock and value over all
		// warehouses, cost parameters, and pending quantities on purchase requests and orders.
		StringBuffer sqlLoteEnconomico2  = new StringBuffer ("Select \n");
		sqlLoteEnconomico2 .append ("\tart.ARTICULOCRITICO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.TIEMPOREPOSICION\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.PUNTOPEDIDO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.STOCKSEGURIDAD\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.PEDIRMULTIPLOS\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.PEDIDOMINIMO \t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.PEDIDOMAXIMO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.QUIMICO \t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,coalesce (inv.EXISTENCIAS,0) \"EXISTENCIAS\"\t\t\t\t\t\t\n");
		// The unit value is total value divided by total stock. Example: 500 / 10 = 50. With stock
		// 0, NULLIF gives null, the division gives null, and coalesce gives 0 instead of a
		// division error.
		sqlLoteEnconomico2 .append ("\t,coalesce (inv.VALEXISTEN/NULLIF(inv.EXISTENCIAS,0),0) \"VALOR UNITARIO\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,coalesce (inv.VALEXISTEN,0) \"VALOR EXISTENCIAS\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,parame.PORCENTAJECOSTODINERO  \"PORCENTAJE COSTO DINERO\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,parame.COSTOPEDIDO  \"COSTO DE PEDIR\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,COALESCE (detSComp.CANTIDADSOLICITADA,0) \"CANTIDAD PENDIENTE SC\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,COALESCE (detORC.cantPendiente,0) \"CANTIDAD PENDIENTE OC\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tfrom\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t").append (DesarrolloConsultas.tablas.get ("INPFARTICU")).append (".INPFARTICU art\t\t\t\t\t\t\n").toString ());
		sqlLoteEnconomico2 .append ("\tleft join\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t(\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\tselect ARTICULO\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\t,  SUM(EXISTENCIAS) EXISTENCIAS\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\t, SUM(VALEXISTEN) VALEXISTEN\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\tFROM\t\t\t\t\n");
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t\t\t").append (DesarrolloConsultas.tablas.get ("INPFINVENT")).append (".INPFINVENT \t\t\t\t\n").toString ());
		sqlLoteEnconomico2 .append ("\t\t\tgroup by\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\tARTICULO\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t)inv\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tON inv.ARTICULO = art.ID\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tleft join\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t(\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tSelect \t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tSUM(CANTIDADSOLICITADA) CANTIDADSOLICITADA\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,CODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tFROM\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t").append (DesarrolloConsultas.tablas.get ("CMPFDETSCO")).append (".CMPFDETSCO \t\t\t\t\t\t\n").toString ());
		sqlLoteEnconomico2 .append ("\twhere ESTADO LIKE 'DIL'\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tGROUP BY\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tCODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t)detSComp\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\ton art.ID = detSComp.CODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tleft join\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t(\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tSelect \t\t\t\t\t\t\n");
		// The pending quantity per article sums ordered minus received over items in state DIL or
		// PAR. Example: 10 ordered and 4 received give 6.
		sqlLoteEnconomico2 .append ("\tSUM(CANTIDADSOLICITADA - CANTIDADRECIBIDA) cantPendiente,CODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tFROM\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t").append (DesarrolloConsultas.tablas.get ("CMPFDETORC")).append (".CMPFDETORC \t\t\t\t\t\t\n").toString ());
		sqlLoteEnconomico2 .append ("\tWHERE ESTADO = 'DIL' OR ESTADO = 'PAR'\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tgroup by\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tCODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t) detORC \t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\ton detORC.CODIGOARTICULO = art.ID\t\t\t\t\t\t\n");
		// The parameter table is joined with a comma (a cross join), so every article row is
		// repeated once for each GEPFPARAME row.
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t,").append (DesarrolloConsultas.tablas.get ("GEPFPARAME")).append (".GEPFPARAME parame\t\t\t\t\t\t\n").toString ());
		// condicion is appended raw after "where 1 = 1 ", so the caller must write the AND.
		sqlLoteEnconomico2 .append ( new StringBuffer ("\twhere 1 = 1 ").append (condicion).append ("\n").toString ());
		return sqlLoteEnconomico2 .toString ();
	}

	public ArrayList getDetalleLote (String condicion){
		ArrayList resultado = new ArrayList ();
		// Builds the lot query from the raw condition, reads only its first row, and returns that
		// row's columns as strings in column order.
		String sqlCons = setSqlLoteEconomico2 (condicion);
		try {
			ResultSet rs = ds.dbAS.select (sqlCons);
			if (rs != null) {
				// filas holds the number of columns, not rows. The loop reads columns 1 to filas
				// of the single row.
				int filas = rs.getMetaData ().getColumnCount ();
				// The result of next() is not checked. When no row matches, getString throws, the
				// catch prints it, and the method returns null.
				rs.next ();
				for (int col = 1; col <= filas; col++) {
					resultado .add (rs.getString (col));
				}
			}
			if (rs != null) {
				// Closes the statement while the result set is still open, then releases the
				// result set through dbAS.
				try {rs.getStatement ().close ();} catch (SQLException e) {}
			}
			ds.dbAS.cerrarRs (rs);
			return resultado;
		} catch (Exception e){
			e.printStackTrace ();
			return null;
		}
	}

	public String getFromSqlImagePath (String idPlano, String nombreArchivo) {
		String filePath = "";
		StringBuffer sqlLoadImage = new StringBuffer ();
		sqlLoadImage.append ("SELECT PLANO FROM ");
		sqlLoadImage.append (DesarrolloConsultas.tablas.get ("PLPFPLANOS"));
		sqlLoadImage.append (".PLPFPLANOS ");
		sqlLoadImage.append (" WHERE ");
		sqlLoadImage.append (" ID = ?");
		int length = 0;
		byte[] _blob = null;
		try {
			// Writes the plan BLOB with the given ID into nombreArchivo under the folder named by
			// the app.rutaImagenTMP property. The path is returned; it is empty when the BLOB is
			// null.
			PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement (sqlLoadImage.toString ());
			pstmt .setString (1, idPlano);
			RandomAccessFile raf = null;
			// The folder path is upper-cased before use. mkdir creates only the last folder level,
			// so its parent must already exist.
			filePath = ClaseInicial .prop.getPropiedad ("app.rutaImagenTMP").toUpperCase ();
			File file = new File (filePath);
			if (!file.exists ()) {
				file .mkdir ();
			}
			// Any earlier file with this name is deleted before the write, for the same reason as
			// in the photo loader.
			filePath = new StringBuffer (filePath).append ("/").append (nombreArchivo).toString ();
			file = new File (filePath);
			if (file.exists ()) {
				file .delete ();
			}
			file = null;
			ResultSet rs = pstmt .executeQuery ();
			if (rs .next ()) {
				Blob blob = rs.getBlob (1);
				if (blob == null){
					filePath = "";
				} else {
					length = (int) blob.length ();
					_blob = blob.getBytes (1, length);
					raf = new RandomAccessFile (filePath, "rw");
					raf.write (_blob);
					raf.close ();
				}
			}
			rs.close ();
			pstmt.close ();
		}
		catch (Exception e){
			e.printStackTrace ();
		}

		return filePath;
	}


	public String getFromSqlAdjuntoPath (String idAdjunto) {
		String filePath = "";
		String nombreArchivo = "";
		// First query: the attachment's DESCRIPCION is used as the output file name. If no row has
		// this ID, nombreArchivo stays "" and the path becomes the folder plus a trailing slash.
		String sqlNombreArchivo = new StringBuffer ("SELECT DESCRIPCION FROM  ")
		.append (DesarrolloConsultas.tablas.get ("INPFARTADJ")).append (".INPFARTADJ ")
		.append ("\twhere id = ?").toString ();

		ResultSet rs1;
		try {
			PreparedStatement pstmtNombre = ds.dbAS.conSelect.prepareStatement (sqlNombreArchivo);
			pstmtNombre .setString (1, idAdjunto);
			rs1 = pstmtNombre .executeQuery ();
			if (rs1 != null && rs1.next ()) {
				nombreArchivo = rs1.getString (1);
			}
			Statement stmt = null;
			// The statement is taken from the result set before cerrarRs closes it. Calling
			// getStatement afterwards would throw.
			stmt = rs1.getStatement ();
			ds.dbAS.cerrarRs (rs1);
			try {stmt.close ();} catch (Exception ex1) {}
		} catch (SQLException sqe) {
			sqe .printStackTrace ();
		}
		StringBuffer sqlLoadImage = new StringBuffer ();
		sqlLoadImage.append ("SELECT ADJUNTO FROM ");
		sqlLoadImage.append (DesarrolloConsultas.tablas.get ("INPFARTADJ"));
		sqlLoadImage.append (".INPFARTADJ ");
		sqlLoadImage.append (" WHERE ");
		sqlLoadImage.append (" ID = ?");
		int length = 0;
		byte[] _blob = null;
		try {
			PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement (sqlLoadImage.toString ());
			// The second query reads the ADJUNTO BLOB for the same ID. It is written as in
			// getFromSqlImagePath: old file deleted, bytes written, path returned, or "" for a
			// null BLOB.
			pstmt .setString (1, idAdjunto);
			RandomAccessFile raf = null;
			filePath = ClaseInicial .prop.getPropiedad ("app.rutaImagenTMP").toUpperCase ();
			File file = new File (filePath);
			if (!file.exists ()) {
				file .mkdir ();
			}
			filePath = new StringBuffer (filePath).append ("/").append (nombreArchivo).toString ();
			file = new File (filePath);
			if (file.exists ()) {
				file .delete ();
			}
			file = null;
			ResultSet rs = pstmt .executeQuery ();
			if (rs .next ()) {
				Blob blob = rs.getBlob (1);
				if (blob == null){
					filePath = "";
				} else {
					length = (int) blob.length ();
					_blob = blob.getBytes (1, length);
					raf = new RandomAccessFile (filePath, "rw");
					raf.write (_blob);
					raf.close ();
				}
			}
			rs.close ();
			pstmt.close ();
		}
		catch (Exception e){
			e.printStackTrace ();
		}

		return filePath;
	}

	public String getIdPlano (String idArtticulo) throws SQLException {
		String idPlano = "";
		// Returns the ID of the first plan in state 'AP' for the article, or "" when there is
		// none. When several plans are approved, the database's row order decides which one is
		// returned.
		String sqlPlano = new StringBuffer (" select id from ")
		.append (DesarrolloConsultas.tablas.get ("PLPFPLANOS")).append (".PLPFPLANOS where CODARTICULO = ?").append (" and estado = 'AP' ").toString ();
		PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement (sqlPlano);
		pstmt .setString (1, idArtticulo);
		ResultSet rs = pstmt .executeQuery ();
		if (rs != null && rs.next ()) {
			idPlano = rs.getString (1);
		}
		Statement stmt = null;
		// As in getFromSqlAdjuntoPath, the statement is captured before the result set is closed
		// and is then closed quietly.
		stmt = rs.getStatement ();
		ds.dbAS.cerrarRs (rs);
		try {stmt.close ();} catch (Exception ex1) {}
		return idPlano;
	}

	public String getIdEspecTec (String idArtticulo) throws SQLException {
		String idEspec = "";
		// Same lookup as getIdPlano, on the technical specification table, keyed by IDARTICULO. It
		// returns "" when no specification is in state 'AP'.
		String sqlPlano = new StringBuffer (" select id from ")
		.append (DesarrolloConsultas.tablas.get ("ESPFESPTEC")).append (".ESPFESPTEC where IDARTICULO = ?").append (" and estado = 'AP' ").toString ();
		PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement (sqlPlano);
		pstmt .setString (1, idArtticulo);
		ResultSet rs = pstmt .executeQuery ();
		if (rs != null && rs.next ()) {
			idEspec = rs.getString (1);
		}
		Statement stmt = null;
		stmt = rs.getStatement ();
		ds.dbAS.cerrarRs (rs);
		try {stmt.close ();} catch (Exception ex1) {}
		return idEspec;
	}

}
