package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.apache.log4j.Logger;

// Holds the static SQL text buffers, the column name lists and the logger used by the inventory header queries.
public class DlloConsEncabezadoInventario {

	/**
	 * These buffers are static and are built once in the static block below. Appending to one of
	 * them changes the text seen by every later user of the same buffer.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	private static StringBuffer SQL_INGRESAR_CANTIDADES = null;
	private static StringBuffer SQL_CONSULTA_AJUSTES = null;
	private static StringBuffer SQL_CONSULTA_GrupoSubGrupoArticulo = null;
	private static StringBuffer SQL_CONSULTA_ConsumoArticulo = null;
	private static StringBuffer SQL_CONSULTA_Bodegas = null;
	private static StringBuffer SQL_CONSULTA_EncabezadoInventarioActivo = null;
	private static StringBuffer SQL_CLASE_ARTICULO = null;
	private static StringBuffer SQL_CONSULTA_DETENCAB = null;
	private static StringBuffer SQL_CONSULTACAUSAL = null;

	static Logger log = Logger.getLogger( DlloConsEncabezadoInventario.class );
	public DlloConsDetalleEncabezadoInventario  dlloConsDE= null;
	
	public DesarrolloConsultas ds = null;

	public static List colsNameGENINVEncabezadoInventario = null;
	public static LinkedHashMap colsMapNameGenInv = null;
	public static List colsNameEncInv = null;
	public static LinkedHashMap colsMapEncInv = null;
	
	static
	{
		colsNameGENINVEncabezadoInventario = new ArrayList();
		colsMapNameGenInv = new LinkedHashMap();
		
		colsNameEncInv = new ArrayList();
		colsMapEncInv = new LinkedHashMap();
		
		colsMapNameGenInv.put( "NUMERO INVENTARIO", "NUMERO INVENTARIO" );
		colsMapNameGenInv.put( "TIPO","TIPO" );
		colsMapNameGenInv.put( "IDBODEGA","IDBODEGA" );
		colsMapNameGenInv.put( "BODEGA","BODEGA" );
		colsMapNameGenInv.put( "FECHA CREACION","FECHA CREACION" );
		colsMapNameGenInv.put( "HORA CREACION","HORA CREACION" );
		colsMapNameGenInv.put( "USUARIO CREACION","USUARIO CREACION" );
		colsMapNameGenInv.put( "FECHA TERMINACION","FECHA TERMINACION" );
		colsMapNameGenInv.put( "HORA TERMINACION","HORA TERMINACION" );
		colsMapNameGenInv.put( "HORA TERMINACION","HORA TERMINACION" );
		colsMapNameGenInv.put( "ESTADO","ESTADO" );
		
		// LinkedHashMap.values() keeps insertion order, so this list follows the put order above.
		// Putting a key a second time keeps its first position. Keys and values are the same text,
		// so the list holds the column labels.
		colsNameGENINVEncabezadoInventario = new ArrayList( colsMapNameGenInv.values() );   
		
		colsMapEncInv.put( "NUMERO INVENTARIO", "NUMERO INVENTARIO" );
		colsMapEncInv.put( "TIPO","TIPO" );
		colsMapEncInv.put( "IDBODEGA","IDBODEGA" );
		colsMapEncInv.put( "BODEGA","BODEGA" );
		colsMapEncInv.put( "FECHA CREACION","FECHA CREACION" );
		colsMapEncInv.put( "HORA CREACION","HORA CREACION" );
		colsMapEncInv.put( "USUARIO CREACION","USUARIO CREACION" );
		colsMapEncInv.put( "FECHA TERMINACION","FECHA TERMINACION" );
		colsMapEncInv.put( "HORA TERMINACION","HORA TERMINACION" );
		colsMapEncInv.put( "USUARIO TERMINACION","USUARIO TERMINACION" );
		colsMapEncInv.put( "ESTADO","ESTADO" );
		
		// This list must keep the same order and spelling as the aliases in
		// SQL_CONSULTA_EncabezadoInventarioActivo.
		colsNameEncInv = new ArrayList( colsMapEncInv.values() );  
		
		
		SQL_CONSULTA = new StringBuffer( "SELECT " );
		SQL_CONSULTA.append( " A.NUMEROINVENTARIO, " );
		SQL_CONSULTA.append( " A.LISTARMARBETE, " );
		SQL_CONSULTA.append( " A.NUMEROMARBETE, " );
		SQL_CONSULTA.append( " A.CODIGOARTICULO, " );
		SQL_CONSULTA.append( " B.DESCRIPCION AS DESCARTICULO, " );
		SQL_CONSULTA.append( " A.DESCRIPCION, " );
		SQL_CONSULTA.append( " A.UNIDADMEDIDA, " );
		SQL_CONSULTA.append( " A.CODIGOBARRAS, " );
		SQL_CONSULTA.append( " A.GRUPOARTICULO, " );
		SQL_CONSULTA.append( " A.SUBGRUPOARTICULO, " );
		SQL_CONSULTA.append( " A.UBICACION, " );
		SQL_CONSULTA.append( " A.RESPONSABLE, " );
		SQL_CONSULTA.append( " A.CLASEARTICULO, " );
		SQL_CONSULTA.append( " A.COSTOUNITARIO, " );
		SQL_CONSULTA.append( " A.CONSUMO, " );
		SQL_CONSULTA.append( " A.PORCENTAJEPESO, " );
		SQL_CONSULTA.append( " A.CANTIDADTEORICA, " );
		SQL_CONSULTA.append( " A.CANTIDADREAL, " );
		SQL_CONSULTA.append( " A.DIFERENCIA, " );
		SQL_CONSULTA.append( " A.CAUSAL, " );
		SQL_CONSULTA.append( " A.OBSERVACIONES, " );
		// ESTADO is 'DIF' when the counted quantity differs from the expected one and 'IGU' when
		// they match. The inner ELSE '' is reached only when either quantity is NULL, because both
		// comparisons are then unknown. For example, 10 and 7 give 'DIF', 10 and 10 give 'IGU',
		// and 10 and NULL give ''.
		SQL_CONSULTA.append( " (CASE WHEN (A.CANTIDADTEORICA <> A.CANTIDADREAL) THEN 'DIF' ELSE (CASE WHEN (A.CANTIDADTEORICA = A.CANTIDADREAL) THEN 'IGU' ELSE '' END) END)  AS ESTADO, " );
		SQL_CONSULTA.append( " A.USRINGRESA, " );
		SQL_CONSULTA.append( " A.USREDITA, " );
		SQL_CONSULTA.append( " A.FECINGRESA, " );
		SQL_CONSULTA.append( " A.FECEDITA, " );
		// Both cost columns read the same article field, VALORUNITNORMAL, so they start out equal
		// on every row.
		SQL_CONSULTA.append( " B.VALORUNITNORMAL AS COSTOUNITMOVTO, " );
		SQL_CONSULTA.append( " B.VALORUNITNORMAL AS COSTOUNITFINAL, " );
		// The cast gives the constant 0 a fixed numeric type, so the column has the same type as a
		// real cost-center value.
		SQL_CONSULTA.append( " CAST(0 AS NUMERIC(9)) AS CENTROCOSTOS, " );
		SQL_CONSULTA.append( " B.TIPOPLANCUENTA, " );
		SQL_CONSULTA.append( " B.CUENTACONTABLE, " );
		SQL_CONSULTA.append( " B.IDCTACONTABLE " );
		// Each schema prefix is looked up in DesarrolloConsultas.tablas by table name. This runs
		// once, when the class is first loaded, so that map must already be filled by then. A
		// missing key makes StringBuffer.append write the text "null" in front of the table name.
		SQL_CONSULTA.append( " FROM " ).append( DesarrolloConsultas.tablas.get( "INPFDETENC" ) ).append( ".INPFDETENC  A " );
		SQL_CONSULTA.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFARTICU" ) ).append( ".INPFARTICU  B " );
		SQL_CONSULTA.append( " ON " );
		SQL_CONSULTA.append( " A.CODIGOARTICULO = B.ID " );
		// The WHERE clause ends in the always-true "1 = 1" so callers can append their own " AND
		// ..." filters without checking whether a condition already exists. Every appended filter
		// must therefore start with AND.
		SQL_CONSULTA.append( " WHERE 1 = 1 " );

		SQL_CONSULTA_GrupoSubGrupoArticulo = new StringBuffer( "SELECT " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " A.ID, " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " A.CODIGOGRUPO AS IDGRUPO, " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " B.CODIGOGRUPO AS \"CODIGO GRUPO\", " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " B.DESCRIPCION AS \"DESCRIPCION GRUPO\", " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " A.CODIGOSUBGRUPO AS \"CODIGO SUBGRUPO\", " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " A.DESCRIPCION AS \"DESCRIPCION SUBGRUPO\", " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " A.ESTADO " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " FROM " ).append( DesarrolloConsultas.tablas.get( "INPFSGARTI" ) );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( ".INPFSGARTI A " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFGRARTI" ) );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( ".INPFGRARTI B " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " ON " );
		// Only groups in state 'ACT' join. Because A.ESTADO must equal B.ESTADO, the subgroup must
		// be 'ACT' as well.
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " A.CODIGOGRUPO = B.ID AND " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " B.ESTADO = " ).append( "'ACT' AND " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " A.ESTADO = B.ESTADO " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " WHERE " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " 1 = 1 " );

		SQL_CONSULTA_Bodegas = new StringBuffer( "SELECT " );
		SQL_CONSULTA_Bodegas.append( " BODEGA AS ID, " );
		SQL_CONSULTA_Bodegas.append( " SUM(EXISTENCIAS) AS EXISTENCIAS " );
		SQL_CONSULTA_Bodegas.append( "FROM " );
		SQL_CONSULTA_Bodegas.append( DesarrolloConsultas.tablas.get( "INPFINVENT" ) ).append( ".INPFINVENT INV " );
		// The join to INPFBODEGA only drops stock rows whose warehouse id has no warehouse record.
		// No warehouse columns are read from it.
		SQL_CONSULTA_Bodegas.append( "INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFBODEGA" ) ).append( ".INPFBODEGA BOD ON BOD.ID = INV.BODEGA " );
		// Stock is summed per warehouse, and HAVING keeps only warehouses whose total EXISTENCIAS
		// is above zero. A warehouse whose rows net to zero or below is left out.
		SQL_CONSULTA_Bodegas.append( " GROUP BY " );
		SQL_CONSULTA_Bodegas.append( " BODEGA " );
		SQL_CONSULTA_Bodegas.append( " HAVING " );
		SQL_CONSULTA_Bodegas.append( " SUM(EXISTENCIAS)  > 0 " );

		SQL_CONSULTA_EncabezadoInventarioActivo = new StringBuffer( "SELECT " );
		// The quoted aliases here must match the entries in colsMapEncInv exactly, because those
		// lists name the result columns.
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.NUMEROINVENTARIO AS \"NUMERO INVENTARIO\", " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.TIPOINVENTARIO AS TIPO, " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.BODEGA AS IDBODEGA, " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " B.DESCRIPCION AS BODEGA, " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.FECINGRESA AS \"FECHA CREACION\", " );
		// The creation timestamp is cut to its time part and sent as text of at most 8 characters,
		// for example 14:05:30. FECHA CREACION still carries the full value.
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " CAST((CAST(A.FECINGRESA AS TIME)) AS VARCHAR(8)) AS \"HORA CREACION\", " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.USRINGRESA AS \"USUARIO CREACION\", " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.FECEDITA AS \"FECHA TERMINACION\", " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " CAST((CAST(A.FECEDITA AS TIME)) AS VARCHAR(8)) AS \"HORA TERMINACION\", " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.USREDITA AS \"USUARIO TERMINACION\", " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.ESTADO " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " FROM " ).append( DesarrolloConsultas.tablas.get( "INPFENCABE" ) );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( ".INPFENCABE A " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " INNER JOIN  " ).append( DesarrolloConsultas.tablas.get( "INPFBODEGA" ) );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( ".INPFBODEGA B " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " ON " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( "A.BODEGA = B.ID " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " WHERE " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " 1 = 1 " );
		
		// The header query is written to the debug log once, when the class loads.
		log.debug(new StringBuffer("SQL_CONSULTA_EncabezadoInventarioActivo").append(SQL_CONSULTA_EncabezadoInventarioActivo).toString());
		
		SQL_CLASE_ARTICULO = new StringBuffer("SELECT ");
		SQL_CLASE_ARTICULO.append("ID,CODCLASE,DESCRIPCION ");
		SQL_CLASE_ARTICULO.append("FROM ");
		SQL_CLASE_ARTICULO.append( DesarrolloConsultas.tablas.get( "INPFCLAART" ) ).append( ".INPFCLAART ");
		SQL_CLASE_ARTICULO.append(" WHERE ");
		// Only article classes in state 'ACT' are listed. This query has no trailing "1 = 1", so
		// any further filter appended to it must start with AND.
		SQL_CLASE_ARTICULO.append(" ESTADO = ").append("'ACT'");
		
		/* ajustar inventario*/

		SQL_CONSULTA_AJUSTES = new StringBuffer( "SELECT " );
		SQL_CONSULTA_AJUSTES.append( " A.NUMEROINVENTARIO , " );
		SQL_CONSULTA_AJUSTES.append( " A.LISTARMARBETE, " );
		SQL_CONSULTA_AJUSTES.append( " A.NUMEROMARBETE, " );
		SQL_CONSULTA_AJUSTES.append( " E.ID AS \"IDUBICACION\", " );
		SQL_CONSULTA_AJUSTES.append( " E.CODIGOUBICACION AS \"CODIGO UBICACION\", " );
		SQL_CONSULTA_AJUSTES.append( " A.BODEGA AS \"IDBODEGA\", " );
		SQL_CONSULTA_AJUSTES.append( " F.DESCRIPCION AS \"BODEGA\", " );
		SQL_CONSULTA_AJUSTES.append( " B.ID AS \"IDARTICULO\", " );
		SQL_CONSULTA_AJUSTES.append( " B.CODIGOARTICULO, " );
		SQL_CONSULTA_AJUSTES.append( " B.DESCRIPCION AS \"DESCRIPCION ARTICULO\", " );
		SQL_CONSULTA_AJUSTES.append( " C.ID AS \"IDUNIDADMEDIDA\", " );
		SQL_CONSULTA_AJUSTES.append( " C.CODIGOUNIDAD AS \"UNIDAD MEDIDA\", " );
		SQL_CONSULTA_AJUSTES.append( " A.CODIGOBARRAS, " );
		SQL_CONSULTA_AJUSTES.append( " A.GRUPOARTICULO AS IDGRUPOARTICULO, " );
		SQL_CONSULTA_AJUSTES.append( " G.CODIGOGRUPO AS \"GRUPO ARTICULO\", " );
		SQL_CONSULTA_AJUSTES.append( " A.SUBGRUPOARTICULO AS IDSUBGRUPOARTICULO, " );
		SQL_CONSULTA_AJUSTES.append( " H.CODIGOSUBGRUPO AS \"SUBGRUPO ARTICULO\", " );
		SQL_CONSULTA_AJUSTES.append( " A.RESPONSABLE AS \"IDRESPONSABLE\", " );
		SQL_CONSULTA_AJUSTES.append( " I.LOGIN AS \"RESPONSABLE\", " );
		SQL_CONSULTA_AJUSTES.append( " A.CLASEARTICULO, " );
		SQL_CONSULTA_AJUSTES.append( " J.CODCLASE AS \"CLASE ARTICULO\", " );
		SQL_CONSULTA_AJUSTES.append( " A.COSTOUNITARIO, " );
		SQL_CONSULTA_AJUSTES.append( " A.CONSUMO, " );
		SQL_CONSULTA_AJUSTES.append( " A.PORCENTAJEPESO, " );
		SQL_CONSULTA_AJUSTES.append( " A.CANTIDADTEORICA, " );
		SQL_CONSULTA_AJUSTES.append( " A.CANTIDADREAL AS \"CANTIDAD REAL\", " );
		// DIFERENCIA is expected minus counted, so a positive value means fewer units were found
		// than expected. For example, CANTIDADTEORICA 10 and CANTIDADREAL 7 give 3, and 7 and 10
		// give -3.
		SQL_CONSULTA_AJUSTES.append( " (A.CANTIDADTEORICA - A.CANTIDADREAL)AS DIFERENCIA, " );
		// The difference is valued at the line's own unit cost. For example, (10 - 7) * 2.5 gives
		// 7.5. A NULL quantity or cost makes the whole value NULL.
		SQL_CONSULTA_AJUSTES.append( " ((A.CANTIDADTEORICA - A.CANTIDADREAL)*A.COSTOUNITARIO) AS \"VALOR DIFERENCIA\", " );
		SQL_CONSULTA_AJUSTES.append( " A.CAUSAL AS \"IDCAUSAL\", " );
		SQL_CONSULTA_AJUSTES.append( " K.CODCAUSAL AS \"CODIGO CAUSAL\", " );
		SQL_CONSULTA_AJUSTES.append( " A.OBSERVACIONES, " );
		SQL_CONSULTA_AJUSTES.append( " (CASE WHEN (A.CANTIDADTEORICA <> A.CANTIDADREAL) THEN 'DIF' ELSE (CASE WHEN (A.CANTIDADTEORICA = A.CANTIDADREAL) THEN 'IGU' ELSE '' END) END)  AS ESTADO, " );
		SQL_CONSULTA_AJUSTES.append( " A.USRINGRESA, " );
		SQL_CONSULTA_AJUSTES.append( " A.USREDITA, " );
		SQL_CONSULTA_AJUSTES.append( " A.FECINGRESA, " );
		// The CASE always yields NULL, so the stored edit date is never returned. The FECEDITA
		// column is still kept under its name so the result keeps the same columns as the table.
		SQL_CONSULTA_AJUSTES.append( " (CASE WHEN 1=1 THEN null ELSE A.FECEDITA END) AS FECEDITA, " );
		SQL_CONSULTA_AJUSTES.append( " B.VALORUNITNORMAL AS COSTOUNITMOVTO, " );
		SQL_CONSULTA_AJUSTES.append( " B.VALORUNITNORMAL AS COSTOUNITFINAL, " );
		// The CASE always yields 0, so every row gets CENTROCOSTOS = 0 under that name.
		SQL_CONSULTA_AJUSTES.append( " (CASE WHEN 1=1 THEN 0 ELSE null END) AS CENTROCOSTOS, " );
		SQL_CONSULTA_AJUSTES.append( " B.TIPOPLANCUENTA, " );
		SQL_CONSULTA_AJUSTES.append( " B.CUENTACONTABLE, " );
		SQL_CONSULTA_AJUSTES.append( " B.IDCTACONTABLE, " );
	    // Every row starts with the flag "AJUSTAR?" set to '1'. The column comes from a constant,
	    // not from any table.
	    SQL_CONSULTA_AJUSTES.append( " CAST('1' AS CHAR(1)) AS \"AJUSTAR?\" " );
		// Rows are kept only when the article, unit of measure, location and warehouse all exist,
		// because those are INNER JOINs. Group, subgroup, responsible user, class and cause are
		// LEFT JOINs, so a missing one only leaves its code columns NULL.
		SQL_CONSULTA_AJUSTES.append( " FROM " ).append( DesarrolloConsultas.tablas.get( "INPFDETENC" ) ).append( ".INPFDETENC A " );
		SQL_CONSULTA_AJUSTES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFARTICU" ) ).append( ".INPFARTICU B " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " A.CODIGOARTICULO = B.ID " );
		SQL_CONSULTA_AJUSTES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "GEPFUMEDID" ) ).append( ".GEPFUMEDID C " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " B.UNIDADMEDIDA = C.ID " );
		SQL_CONSULTA_AJUSTES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFUBIART" ) ).append( ".INPFUBIART D " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " A.UBICACION = D.ID " );
		SQL_CONSULTA_AJUSTES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFUBODEG" ) ).append( ".INPFUBODEG E " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " D.CODIGOUBICACION = E.ID " );
		SQL_CONSULTA_AJUSTES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFBODEGA" ) ).append( ".INPFBODEGA F " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " A.BODEGA = F.ID " );
		SQL_CONSULTA_AJUSTES.append( " LEFT JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFGRARTI" ) ).append( ".INPFGRARTI G " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " A.GRUPOARTICULO = G.ID " );
		SQL_CONSULTA_AJUSTES.append( " LEFT JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFSGARTI" ) ).append( ".INPFSGARTI H " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " A.SUBGRUPOARTICULO = H.ID " );
		SQL_CONSULTA_AJUSTES.append( " LEFT JOIN " ).append( DesarrolloConsultas.tablas.get( "TUSUARIO" ) ).append( ".TUSUARIO I " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " A.RESPONSABLE = I.ID " );
		SQL_CONSULTA_AJUSTES.append( " LEFT JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFCLAART" ) ).append( ".INPFCLAART J " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " A.CLASEARTICULO = J.ID " );
		SQL_CONSULTA_AJUSTES.append( " LEFT JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFCAUSAL" ) ).append( ".INPFCAUSAL K " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " A.CAUSAL = K.ID " );
		SQL_CONSULTA_AJUSTES.append( " WHERE 1 = 1 " );


		
		SQL_INGRESAR_CANTIDADES = new StringBuffer( "SELECT " );
		SQL_INGRESAR_CANTIDADES.append( " A.NUMEROINVENTARIO , " );
		SQL_INGRESAR_CANTIDADES.append( " A.LISTARMARBETE, " );
		SQL_INGRESAR_CANTIDADES.append( " A.NUMEROMARBETE, " );
		SQL_INGRESAR_CANTIDADES.append( " E.ID AS \"IDUBICACION\", " );
		SQL_INGRESAR_CANTIDADES.append( " E.CODIGOUBICACION AS \"CODIGO UBICACION\", " );
		SQL_INGRESAR_CANTIDADES.append( " A.BODEGA AS \"IDBODEGA\", " );
		SQL_INGRESAR_CANTIDADES.append( " F.DESCRIPCION AS \"BODEGA\", " );
		SQL_INGRESAR_CANTIDADES.append( " B.ID AS \"IDARTICULO\", " );
		SQL_INGRESAR_CANTIDADES.append( " B.CODIGOARTICULO, " );
		SQL_INGRESAR_CANTIDADES.append( " B.DESCRIPCION AS \"DESCRIPCION ARTICULO\", " );
		SQL_INGRESAR_CANTIDADES.append( " C.ID AS \"IDUNIDADMEDIDA\", " );
		SQL_INGRESAR_CANTIDADES.append( " C.CODIGOUNIDAD AS \"UNIDAD MEDIDA\", " );
		SQL_INGRESAR_CANTIDADES.append( " A.CODIGOBARRAS, " );
		SQL_INGRESAR_CANTIDADES.append( " A.GRUPOARTICULO AS IDGRUPOARTICULO, " );
		SQL_INGRESAR_CANTIDADES.append( " G.CODIGOGRUPO AS \"GRUPO ARTICULO\", " );
		SQL_INGRESAR_CANTIDADES.append( " A.SUBGRUPOARTICULO AS IDSUBGRUPOARTICULO, " );
		SQL_INGRESAR_CANTIDADES.append( " H.CODIGOSUBGRUPO AS \"SUBGRUPO ARTICULO\", " );
		SQL_INGRESAR_CANTIDADES.append( " A.RESPONSABLE AS \"IDRESPONSABLE\", " );
		SQL_INGRESAR_CANTIDADES.append( " I.LOGIN AS \"RESPONSABLE\", " );
		SQL_INGRESAR_CANTIDADES.append( " A.CLASEARTICULO, " );
		SQL_INGRESAR_CANTIDADES.append( " J.CODCLASE AS \"CLASE ARTICULO\", " );
		SQL_INGRESAR_CANTIDADES.append( " A.COSTOUNITARIO, " );
		SQL_INGRESAR_CANTIDADES.append( " A.CONSUMO, " );
		SQL_INGRESAR_CANTIDADES.append( " A.PORCENTAJEPESO, " );
		SQL_INGRESAR_CANTIDADES.append( " A.CANTIDADTEORICA, " );
		SQL_INGRESAR_CANTIDADES.append( " A.CANTIDADREAL AS \"CANTIDAD REAL\", " );
		SQL_INGRESAR_CANTIDADES.append( " (A.CANTIDADTEORICA - A.CANTIDADREAL)AS DIFERENCIA, " );
		SQL_INGRESAR_CANTIDADES.append( " A.CAUSAL, " );
		SQL_INGRESAR_CANTIDADES.append( " A.OBSERVACIONES, " );
		SQL_INGRESAR_CANTIDADES.append( " (CASE WHEN (A.CANTIDADTEORICA <> A.CANTIDADREAL) THEN 'DIF' ELSE (CASE WHEN (A.CANTIDADTEORICA = A.CANTIDADREAL) THEN 'IGU' ELSE '' END) END)  AS ESTADO, " );
		SQL_INGRESAR_CANTIDADES.append( " A.USRINGRESA, " );
		SQL_INGRESAR_CANTIDADES.append( " A.USREDITA, " );
		SQL_INGRESAR_CANTIDADES.append( " A.FECINGRESA, " );
		SQL_INGRESAR_CANTIDADES.append( " (CASE WHEN 1=1 THEN null ELSE A.FECEDITA END) AS FECEDITA " );
		// This uses the same join chain as the adjustment query, but it has no cause join, so only
		// the raw CAUSAL id is returned.
		SQL_INGRESAR_CANTIDADES.append( " FROM " ).append( DesarrolloConsultas.tablas.get( "INPFDETENC" ) ).append( ".INPFDETENC A " );
		SQL_INGRESAR_CANTIDADES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFARTICU" ) ).append( ".INPFARTICU B " );
		SQL_INGRESAR_CANTIDADES.append( " ON " );
		SQL_INGRESAR_CANTIDADES.append( " A.CODIGOARTICULO = B.ID " );
		SQL_INGRESAR_CANTIDADES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "GEPFUMEDID" ) ).append( ".GEPFUMEDID C " );
		SQL_INGRESAR_CANTIDADES.append( " ON " );
		SQL_INGRESAR_CANTIDADES.append( " B.UNIDADMEDIDA = C.ID " );
		SQL_INGRESAR_CANTIDADES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFUBIART" ) ).append( ".INPFUBIART D " );
		SQL_INGRESAR_CANTIDADES.append( " ON " );
		SQL_INGRESAR_CANTIDADES.append( " A.UBICACION = D.ID " );
		SQL_INGRESAR_CANTIDADES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFUBODEG" ) ).append( ".INPFUBODEG E " );
		SQL_INGRESAR_CANTIDADES.append( " ON " );
		SQL_INGRESAR_CANTIDADES.append( " D.CODIGOUBICACION = E.ID " );
		SQL_INGRESAR_CANTIDADES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFBODEGA" ) ).append( ".INPFBODEGA F " );
		SQL_INGRESAR_CANTIDADES.append( " ON " );
		SQL_INGRESAR_CANTIDADES.append( " A.BODEGA = F.ID " );
		SQL_INGRESAR_CANTIDADES.append( " LEFT JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFGRARTI" ) ).append( ".INPFGRARTI G " );
		SQL_INGRESAR_CANTIDADES.append( " ON " );
		SQL_INGRESAR_CANTIDADES.append( " A.GRUPOARTICULO = G.ID " );
		SQL_INGRESAR_CANTIDADES.append( " LEFT JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFSGARTI" ) ).append( ".INPFSGARTI H " );
		SQL_INGRESAR_CANTIDADES.append( " ON " );
		SQL_INGRESAR_CANTIDADES.append( " A.SUBGRUPOARTICULO = H.ID " );
		SQL_INGRESAR_CANTIDADES.append( " LEFT JOIN " ).append( DesarrolloConsultas.tablas.get( "TUSUARIO" ) ).append( ".TUSUARIO I " );
		SQL_INGRESAR_CANTIDADES.append( " ON " );
		SQL_INGRESAR_CANTIDADES.append( " A.RESPONSABLE = I.ID " );
		SQL_INGRESAR_CANTIDADES.append( " LEFT JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFCLAART" ) ).append( ".INPFCLAART J " );
		SQL_INGRESAR_CANTIDADES.append( " ON " );
		SQL_INGRESAR_CANTIDADES.append( " A.CLASEARTICULO = J.ID " );
		SQL_INGRESAR_CANTIDADES.append( " WHERE 1 = 1 " );

		// The quantity-entry query is logged once, when the class loads, in the same way as the
		// header query.
		log.debug(new StringBuffer("SQL_INGRESAR_CANTIDADES").append(SQL_INGRESAR_CANTIDADES).toString());
		SQL_CONSULTA_DETENCAB = new StringBuffer( "SELECT " );
		SQL_CONSULTA_DETENCAB.append( " NUMEROINVENTARIO, " );
		SQL_CONSULTA_DETENCAB.append( " LISTARMARBETE, " );
		SQL_CONSULTA_DETENCAB.append( " NUMEROMARBETE, " );
		SQL_CONSULTA_DETENCAB.append( " CODIGOARTICULO, " );
		SQL_CONSULTA_DETENCAB.append( " DESCRIPCION, " );
		SQL_CONSULTA_DETENCAB.append( " UNIDADMEDIDA, " );
		SQL_CONSULTA_DETENCAB.append( " CODIGOBARRAS, " );
		SQL_CONSULTA_DETENCAB.append( " GRUPOARTICULO, " );
		SQL_CONSULTA_DETENCAB.append( " SUBGRUPOARTICULO, " );
		SQL_CONSULTA_DETENCAB.append( " UBICACION, " );
		SQL_CONSULTA_DETENCAB.append( " RESPONSABLE, " );
		SQL_CONSULTA_DETENCAB.append( " CLASEARTICULO, " );
		SQL_CONSULTA_DETENCAB.append( " COSTOUNITARIO, " );
		SQL_CONSULTA_DETENCAB.append( " CONSUMO, " );
		SQL_CONSULTA_DETENCAB.append( " PORCENTAJEPESO, " );
		SQL_CONSULTA_DETENCAB.append( " CANTIDADTEORICA, " );
		SQL_CONSULTA_DETENCAB.append( " CANTIDADREAL, " );
		SQL_CONSULTA_DETENCAB.append( " DIFERENCIA, " );
		SQL_CONSULTA_DETENCAB.append( " CAUSAL, " );
		SQL_CONSULTA_DETENCAB.append( " OBSERVACIONES, " );
		SQL_CONSULTA_DETENCAB.append( " ESTADO, " );
		SQL_CONSULTA_DETENCAB.append( " USRINGRESA " );
		SQL_CONSULTA_DETENCAB.append( " FROM " ).append( DesarrolloConsultas.tablas.get( "INPFDETENC" ) );
		SQL_CONSULTA_DETENCAB.append( ".INPFDETENC  " );
		// This reads the detail table alone, without joins, so the id columns are returned without
		// descriptions. DIFERENCIA and ESTADO here are the stored values, not values computed in
		// the query.
		SQL_CONSULTA_DETENCAB.append( " WHERE 1 = 1" );

		SQL_CONSULTACAUSAL = new StringBuffer("SELECT ");
		SQL_CONSULTACAUSAL.append(" ID, ");
		SQL_CONSULTACAUSAL.append(" CODCAUSAL \"CODIGO CAUSAL\", ");
		SQL_CONSULTACAUSAL.append(" DESCRIPCION \"DESCRIPCION\" ");
		SQL_CONSULTACAUSAL.append(" FROM ");
		SQL_CONSULTACAUSAL.append(DesarrolloConsultas.tablas.get( "INPFCAUSAL" )).append(".INPFCAUSAL ");
		SQL_CONSULTACAUSAL.append(" WHERE 1 = 1 ");
		// Only causes of type 'A' that are in state 'ACT' are offered.
		SQL_CONSULTACAUSAL.append(" AND TIPOCAUSAL = 'A' ");
		SQL_CONSULTACAUSAL.append(" AND ESTADO = 'ACT'");

	}

	/**
	 * The user is copied from VentanaLogueo.usuario when the instance is created. A later change
	 * to that field does not update it.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private static DlloConsEncabezadoInventario dlloConsEncabezadoInventario = null;

}
