/*
 * Builds SQL text for a physical inventory count and runs it through the dbAS member of a
 * DesarrolloConsultas instance: headers in INPFENCABE, detail lines in INPFDETENC, process records
 * in INPFPROCES and adjustment movements in INPFKARDEX. A static block prepares shared query texts
 * that end in WHERE 1 = 1, so callers append AND criteria and read results as String matrices,
 * which the Vector methods turn into table rows. generarInventario is the main path: inside one
 * transaction it loads candidate articles per warehouse by inventory type, then inserts the
 * header, each detail line and a process row. terminarInventario, actualizarCantidadesReales and
 * insertarMovimientoKardex wrap their own statement sequences in begin, end and rollback.
 */
package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.apache.log4j.Logger;
import co.com.belnobex.mineros.inventarios.ProcesosTO;
import java.sql.SQLException;
import co.com.belnobex.mineros.db.descriptor.EstadosProcesoDescriptor;
import co.com.belnobex.mineros.db.descriptor.TiposInventarioDescriptor;
import java.util.Vector;
import co.com.belnobex.mineros.db.descriptor.SiNoGeneralDescriptor;
import co.com.belnobex.mineros.inventarios.maestros.BodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsBodegas;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.Iterator;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.apache.commons.dbutils.BeanProcessor;

// Holds the static SQL text buffers, the column name lists and the logger used by the inventory header queries.
public class DlloConsEncabezadoInventario {

	/**
	 * Detail query over INPFDETENC joined to INPFARTICU, handed out by
	 * getSQL_CONSULTA_EncabezadoInventario. It yields 32 columns, the same count as the indices 0
	 * to 31 that getDetalleEncabezadoInventario copies; at 19, 20, 23, 25 and 29 it holds CAUSAL,
	 * OBSERVACIONES, USREDITA, FECEDITA and TIPOPLANCUENTA, the cells that reader turns from null
	 * into the empty string.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Count-entry query handed out by
	 * getSQL_CONSULTA_INGRESAR_CANTIDADES_DetalleEncabezadoInventario; it yields 34 columns, the
	 * same count as the indices 0 to 33 that getDetalleEncabezadoIC copies through checkNull.
	 */
	private static StringBuffer SQL_INGRESAR_CANTIDADES = null;
	/**
	 * Adjustment query handed out by two getters. It yields 43 columns ending with the constant
	 * AJUSTAR? flag, while getDetalleEncabezadoAC copies only indices 0 to 41 and then appends its
	 * own Boolean true.
	 */
	private static StringBuffer SQL_CONSULTA_AJUSTES = null;
	/**
	 * Active subgroups with their group. Its seven columns are all copied by
	 * getGrupoSubGrupoArticulo, while datosGrupoSubGrupo copies only the first six; the static
	 * getter hands out this buffer object itself.
	 */
	private static StringBuffer SQL_CONSULTA_GrupoSubGrupoArticulo = null;
	/**
	 * Null until the first call of getSQL_CONSULTA_ConsumoArticulo, which rebuilds it from scratch
	 * on every call; the static block never touches it.
	 */
	private static StringBuffer SQL_CONSULTA_ConsumoArticulo = null;
	/**
	 * Warehouses whose summed stock is positive. setSQL_CONSULTA_Bodegas can replace it, and
	 * obternerListaBodegasConExistencias always reads whatever buffer is current at call time.
	 */
	private static StringBuffer SQL_CONSULTA_Bodegas = null;
	/**
	 * Header list query whose eleven column aliases are exactly the labels held, in the same
	 * order, by colsMapNameGenInv and colsMapEncInv.
	 */
	private static StringBuffer SQL_CONSULTA_EncabezadoInventarioActivo = null;
	/**
	 * Active article classes with ID, class code and description; getSQLClaseArticulo builds a
	 * text with the same columns and filter on each call.
	 */
	private static StringBuffer SQL_CLASE_ARTICULO = null;
	/**
	 * Raw detail columns over INPFDETENC with no joins, also closed by WHERE 1 = 1 so criteria can
	 * be appended.
	 */
	private static StringBuffer SQL_CONSULTA_DETENCAB = null;
	//CONSULTAR CAUSALES DE AJUSTE EN GENERAR
	private static StringBuffer SQL_CONSULTACAUSAL = null;

	/**
	 * Static initialisers run in textual order, so this logger is already set when the static
	 * block below calls log.debug; placed after the block, those calls would meet a null field and
	 * fail during class loading.
	 */
	static Logger log = Logger.getLogger( DlloConsEncabezadoInventario.class );
    //Atributos
	public DlloConsDetalleEncabezadoInventario  dlloConsDE= null;
	
	/**
	 * Query helper whose dbAS member runs every statement in this class; the constructor sets it
	 * to either the normal or the test DesarrolloConsultas instance.
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * Each map holds every label as both key and value, and the list copies the map's values, so
	 * list order is insertion order.
	 */
	public static List colsNameGENINVEncabezadoInventario = null;
	public static LinkedHashMap colsMapNameGenInv = null;
	/**
	 * This pair receives the same eleven labels as the GENINV pair but is a separate list and map,
	 * so changing one pair leaves the other as built.
	 */
	public static List colsNameEncInv = null;
	public static LinkedHashMap colsMapEncInv = null;
	
	/**
	 * Runs once, when the class is first loaded. Every table qualifier is read from
	 * DesarrolloConsultas.tablas at that moment and frozen into the static texts, so tablas must
	 * already be filled before this class is first touched; a key that is absent is appended by
	 * StringBuffer as the text null and stays that way for the life of the class.
	 */
	static
	{
		colsNameGENINVEncabezadoInventario = new ArrayList();
		colsMapNameGenInv = new LinkedHashMap();
		
		colsNameEncInv = new ArrayList();
		colsMapEncInv = new LinkedHashMap();
		
		// Put order here is the column order of SQL_CONSULTA_EncabezadoInventarioActivo: NUMERO
		// INVENTARIO first and ESTADO eleventh, with the time columns right after their date
		// columns.
		colsMapNameGenInv.put( "NUMERO INVENTARIO", "NUMERO INVENTARIO" );
		colsMapNameGenInv.put( "TIPO","TIPO" );
		colsMapNameGenInv.put( "IDBODEGA","IDBODEGA" );
		colsMapNameGenInv.put( "BODEGA","BODEGA" );
		colsMapNameGenInv.put( "FECHA CREACION","FECHA CREACION" );
		colsMapNameGenInv.put( "HORA CREACION","HORA CREACION" );
		colsMapNameGenInv.put( "USUARIO CREACION","USUARIO CREACION" );
		colsMapNameGenInv.put( "FECHA TERMINACION","FECHA TERMINACION" );
		colsMapNameGenInv.put( "HORA TERMINACION","HORA TERMINACION" );
		colsMapNameGenInv.put( "USUARIO TERMINACION","USUARIO TERMINACION" );
		colsMapNameGenInv.put( "ESTADO","ESTADO" );
		
		// LinkedHashMap.values() keeps insertion order, so this list follows the put order above.
		// Keys and values are the same text, so the list holds the column labels.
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
		
		// As above, the values in put order give the same eleven labels.
		colsNameEncInv = new ArrayList( colsMapEncInv.values() );  
		
		
		// Start of the detail query. getDetalleEncabezadoInventario reads its result only by
		// position, so inserting or moving a selected column here shifts every later index it
		// copies.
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
		// ESTADO is derived, not read from the stored column: theoretical 10 against real 8 gives
		// DIF, 10 against 10 gives IGU, and a null on either side makes both comparisons unknown,
		// so the value falls through to the empty string.
		SQL_CONSULTA.append( " (CASE WHEN (A.CANTIDADTEORICA <> A.CANTIDADREAL) THEN 'DIF' ELSE (CASE WHEN (A.CANTIDADTEORICA = A.CANTIDADREAL) THEN 'IGU' ELSE '' END) END)  AS ESTADO, " );
		SQL_CONSULTA.append( " A.USRINGRESA, " );
		SQL_CONSULTA.append( " A.USREDITA, " );
		SQL_CONSULTA.append( " A.FECINGRESA, " );
		SQL_CONSULTA.append( " A.FECEDITA, " );
		// Both cost columns are the article's VALORUNITNORMAL, so COSTOUNITMOVTO and
		// COSTOUNITFINAL always hold the same number in this result.
		SQL_CONSULTA.append( " B.VALORUNITNORMAL AS COSTOUNITMOVTO, " );
		SQL_CONSULTA.append( " B.VALORUNITNORMAL AS COSTOUNITFINAL, " );
		// CENTROCOSTOS is the constant 0 cast to NUMERIC(9), the same on every row.
		SQL_CONSULTA.append( " CAST(0 AS NUMERIC(9)) AS CENTROCOSTOS, " );
		SQL_CONSULTA.append( " B.TIPOPLANCUENTA, " );
		SQL_CONSULTA.append( " B.CUENTACONTABLE, " );
		SQL_CONSULTA.append( " B.IDCTACONTABLE " );
		// The looked-up qualifier is written directly before the dotted table name, giving
		// qualifier.INPFDETENC; every table reference in this class follows the same pattern.
		SQL_CONSULTA.append( " FROM " ).append( DesarrolloConsultas.tablas.get( "INPFDETENC" ) ).append( ".INPFDETENC  A " );
		// INNER JOIN: a detail row whose CODIGOARTICULO matches no article ID is left out of the
		// result entirely.
		SQL_CONSULTA.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFARTICU" ) ).append( ".INPFARTICU  B " );
		SQL_CONSULTA.append( " ON " );
		SQL_CONSULTA.append( " A.CODIGOARTICULO = B.ID " );
		SQL_CONSULTA.append( " WHERE 1 = 1 " );

		// Subgroup rows (A) are joined to their group rows (B) on the group's ID.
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
		// The join keeps only groups in state ACT and subgroups whose ESTADO equals the group's,
		// which together means active subgroups of active groups only.
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " A.CODIGOGRUPO = B.ID AND " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " B.ESTADO = " ).append( "'ACT' AND " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " A.ESTADO = B.ESTADO " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " WHERE " );
		SQL_CONSULTA_GrupoSubGrupoArticulo.append( " 1 = 1 " );

		// Sums stock per warehouse id; the join to INPFBODEGA drops ids that have no warehouse
		// row, and HAVING keeps only sums above zero, so a warehouse whose items net to 0 is not
		// listed.
		SQL_CONSULTA_Bodegas = new StringBuffer( "SELECT " );
		SQL_CONSULTA_Bodegas.append( " BODEGA AS ID, " );
		// Stock rows of one warehouse are added together: rows of 5, 0 and 3 give 8, and the
		// warehouse appears; rows of 2 and -2 give 0 and it does not.
		SQL_CONSULTA_Bodegas.append( " SUM(EXISTENCIAS) AS EXISTENCIAS " );
		SQL_CONSULTA_Bodegas.append( "FROM " );
		SQL_CONSULTA_Bodegas.append( DesarrolloConsultas.tablas.get( "INPFINVENT" ) ).append( ".INPFINVENT INV " );
		SQL_CONSULTA_Bodegas.append( "INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFBODEGA" ) ).append( ".INPFBODEGA BOD ON BOD.ID = INV.BODEGA " );
		SQL_CONSULTA_Bodegas.append( " GROUP BY " );
		SQL_CONSULTA_Bodegas.append( " BODEGA " );
		SQL_CONSULTA_Bodegas.append( " HAVING " );
		SQL_CONSULTA_Bodegas.append( " SUM(EXISTENCIAS)  > 0 " );

		// Header list for the generation screen; the quoted aliases containing spaces become the
		// column labels that the label lists above expect.
		SQL_CONSULTA_EncabezadoInventarioActivo = new StringBuffer( "SELECT " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.NUMEROINVENTARIO AS \"NUMERO INVENTARIO\", " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.TIPOINVENTARIO AS TIPO, " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.BODEGA AS IDBODEGA, " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " B.DESCRIPCION AS BODEGA, " );
		SQL_CONSULTA_EncabezadoInventarioActivo.append( " A.FECINGRESA AS \"FECHA CREACION\", " );
		// The inner cast takes the time part of the creation timestamp and the outer one renders
		// it as up to eight characters, so a time of 14:05:09 comes back as that text; HORA
		// TERMINACION does the same with FECEDITA.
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
		
		// Logged once at class load, showing the text with its resolved qualifiers.
		log.debug(new StringBuffer("SQL_CONSULTA_EncabezadoInventarioActivo").append(SQL_CONSULTA_EncabezadoInventarioActivo).toString());
		
		// Active article classes only, through ESTADO = 'ACT'.
		SQL_CLASE_ARTICULO = new StringBuffer("SELECT ");
		SQL_CLASE_ARTICULO.append("ID,CODCLASE,DESCRIPCION ");
		SQL_CLASE_ARTICULO.append("FROM ");
		SQL_CLASE_ARTICULO.append( DesarrolloConsultas.tablas.get( "INPFCLAART" ) ).append( ".INPFCLAART ");
		SQL_CLASE_ARTICULO.append(" WHERE ");
		SQL_CLASE_ARTICULO.append(" ESTADO = ").append("'ACT'");
		
		/* ajustar inventario*/

		SQL_CONSULTA_AJUSTES = new StringBuffer( "SELECT " );
		// Adjustment query. Unlike SQL_CONSULTA it joins units, locations, warehouses, groups,
		// users, classes and causals so that codes appear beside the stored ids.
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
		// DIFERENCIA is computed here as theoretical minus real, not read from the stored column:
		// theoretical 10 and real 7 give 3, while real 12 gives -2.
		SQL_CONSULTA_AJUSTES.append( " (A.CANTIDADTEORICA - A.CANTIDADREAL)AS DIFERENCIA, " );
		// VALOR DIFERENCIA multiplies that difference by COSTOUNITARIO: a difference of 3 at 2.5
		// per unit gives 7.5, and a negative difference gives a negative value.
		SQL_CONSULTA_AJUSTES.append( " ((A.CANTIDADTEORICA - A.CANTIDADREAL)*A.COSTOUNITARIO) AS \"VALOR DIFERENCIA\", " );
		SQL_CONSULTA_AJUSTES.append( " A.CAUSAL AS \"IDCAUSAL\", " );
		SQL_CONSULTA_AJUSTES.append( " K.CODCAUSAL AS \"CODIGO CAUSAL\", " );
		SQL_CONSULTA_AJUSTES.append( " A.OBSERVACIONES, " );
		SQL_CONSULTA_AJUSTES.append( " (CASE WHEN (A.CANTIDADTEORICA <> A.CANTIDADREAL) THEN 'DIF' ELSE (CASE WHEN (A.CANTIDADTEORICA = A.CANTIDADREAL) THEN 'IGU' ELSE '' END) END)  AS ESTADO, " );
		SQL_CONSULTA_AJUSTES.append( " A.USRINGRESA, " );
		SQL_CONSULTA_AJUSTES.append( " A.USREDITA, " );
		SQL_CONSULTA_AJUSTES.append( " A.FECINGRESA, " );
		// The CASE always takes its THEN branch, so FECEDITA is null on every row; the ELSE branch
		// only takes part in deciding the column's type.
		SQL_CONSULTA_AJUSTES.append( " (CASE WHEN 1=1 THEN null ELSE A.FECEDITA END) AS FECEDITA, " );
		SQL_CONSULTA_AJUSTES.append( " B.VALORUNITNORMAL AS COSTOUNITMOVTO, " );
		SQL_CONSULTA_AJUSTES.append( " B.VALORUNITNORMAL AS COSTOUNITFINAL, " );
		// Same pattern with the opposite branches: CENTROCOSTOS is always 0.
		SQL_CONSULTA_AJUSTES.append( " (CASE WHEN 1=1 THEN 0 ELSE null END) AS CENTROCOSTOS, " );
		SQL_CONSULTA_AJUSTES.append( " B.TIPOPLANCUENTA, " );
		SQL_CONSULTA_AJUSTES.append( " B.CUENTACONTABLE, " );
		SQL_CONSULTA_AJUSTES.append( " B.IDCTACONTABLE, " );
	    // The constant '1' fills the AJUSTAR? column on every row.
	    SQL_CONSULTA_AJUSTES.append( " CAST('1' AS CHAR(1)) AS \"AJUSTAR?\" " );
		SQL_CONSULTA_AJUSTES.append( " FROM " ).append( DesarrolloConsultas.tablas.get( "INPFDETENC" ) ).append( ".INPFDETENC A " );
		SQL_CONSULTA_AJUSTES.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "INPFARTICU" ) ).append( ".INPFARTICU B " );
		SQL_CONSULTA_AJUSTES.append( " ON " );
		SQL_CONSULTA_AJUSTES.append( " A.CODIGOARTICULO = B.ID " );
		// INNER JOINs to unit, article location, warehouse location and warehouse: a detail row
		// lacking any one of these matches disappears from the result.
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
		// LEFT JOINs from here on: a missing group, subgroup, responsible user, class or causal
		// leaves that code column null instead of dropping the row.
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


		
		// Count-entry query; it shares the adjustment query's joins except the causal table, and
		// returns CAUSAL as the stored id.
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
		// Same derived difference as the adjustment query, theoretical minus real, but with no
		// value column after it.
		SQL_INGRESAR_CANTIDADES.append( " (A.CANTIDADTEORICA - A.CANTIDADREAL)AS DIFERENCIA, " );
		SQL_INGRESAR_CANTIDADES.append( " A.CAUSAL, " );
		SQL_INGRESAR_CANTIDADES.append( " A.OBSERVACIONES, " );
		SQL_INGRESAR_CANTIDADES.append( " (CASE WHEN (A.CANTIDADTEORICA <> A.CANTIDADREAL) THEN 'DIF' ELSE (CASE WHEN (A.CANTIDADTEORICA = A.CANTIDADREAL) THEN 'IGU' ELSE '' END) END)  AS ESTADO, " );
		SQL_INGRESAR_CANTIDADES.append( " A.USRINGRESA, " );
		SQL_INGRESAR_CANTIDADES.append( " A.USREDITA, " );
		SQL_INGRESAR_CANTIDADES.append( " A.FECINGRESA, " );
		// FECEDITA is always null here too; it closes the 34-column list.
		SQL_INGRESAR_CANTIDADES.append( " (CASE WHEN 1=1 THEN null ELSE A.FECEDITA END) AS FECEDITA " );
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

		log.debug(new StringBuffer("SQL_INGRESAR_CANTIDADES").append(SQL_INGRESAR_CANTIDADES).toString());
		// Raw stored columns with no joins, so ESTADO is the stored state rather than the DIF/IGU
		// value the other detail queries derive.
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
		SQL_CONSULTA_DETENCAB.append( " WHERE 1 = 1" );

		// Adjustment causals: only TIPOCAUSAL 'A' in state ACT. getSQLCausalesReintegro uses the
		// same filter but returns DESCRIPCION before ID and no code column.
		SQL_CONSULTACAUSAL = new StringBuffer("SELECT ");
		SQL_CONSULTACAUSAL.append(" ID, ");
		SQL_CONSULTACAUSAL.append(" CODCAUSAL \"CODIGO CAUSAL\", ");
		SQL_CONSULTACAUSAL.append(" DESCRIPCION \"DESCRIPCION\" ");
		SQL_CONSULTACAUSAL.append(" FROM ");
		SQL_CONSULTACAUSAL.append(DesarrolloConsultas.tablas.get( "INPFCAUSAL" )).append(".INPFCAUSAL ");
		SQL_CONSULTACAUSAL.append(" WHERE 1 = 1 ");
		SQL_CONSULTACAUSAL.append(" AND TIPOCAUSAL = 'A' ");
		SQL_CONSULTACAUSAL.append(" AND ESTADO = 'ACT'");

	}

	/**
	 * Read once, when the single instance is constructed; every statement below writes this value,
	 * so a later change to VentanaLogueo.usuario is not seen by an instance that already exists.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Shared by getInstance and getInstanceTest: whichever runs first creates the object, and the
	 * other afterwards returns that same object unchanged.
	 */
	private static DlloConsEncabezadoInventario dlloConsEncabezadoInventario = null;

/**
 * Builds and runs the SQL statements for inventory headers (insert, update,
 * logical delete) and the article consumption and bodega queries.
 */
	private DlloConsEncabezadoInventario() {
		// Takes the normal DesarrolloConsultas instance; the test constructor below differs only
		// in calling getInstanceTest.
		ds = DesarrolloConsultas.getInstance();
		// The object registers itself in the static field during construction, before getInstance
		// also assigns it.
		dlloConsEncabezadoInventario = this;
	}
	
	/**
	 * The String argument is not read; it only selects this overload.
	 */
	private DlloConsEncabezadoInventario(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsEncabezadoInventario = this;
	}

	/**
	 * Lazy creation without a lock: the first call builds the object and later calls return it. If
	 * getInstanceTest ran first, this returns the instance bound to the test helper.
	 */
	public static DlloConsEncabezadoInventario getInstance() {
		if (dlloConsEncabezadoInventario == null)
			dlloConsEncabezadoInventario = new DlloConsEncabezadoInventario();

		return dlloConsEncabezadoInventario;
	}
	
	/**
	 * Mirror of getInstance for the test helper; it returns an existing normal instance if one was
	 * already made.
	 */
	public static DlloConsEncabezadoInventario getInstanceTest() {
		if (dlloConsEncabezadoInventario == null)
			dlloConsEncabezadoInventario = new DlloConsEncabezadoInventario("TEST");

		return dlloConsEncabezadoInventario;
	}

	/**
	 * Returns a new String of the shared buffer, so callers can concatenate criteria without
	 * altering the static text.
	 */
	public String getSQL_CONSULTA_EncabezadoInventario() {
		return SQL_CONSULTA.toString();
	}
	
	/**
	 * Returns the same header query text as getSQL_CONSULTA_EncabezadoInventarioActivo.
	 */
	public String getSQL_CONSULTA_GENINVEncabezadoInventario() {
		return SQL_CONSULTA_EncabezadoInventarioActivo.toString();
	}
	
	/**
	 * Inserta un  INVENTARIO
	 * @param datosTO
	 * @throws SQLException
	 */
	public void insertar(EncabezadoInventarioTO datosTO) throws SQLException {
		// Inserts one header row. Numbers go in bare and text in single quotes, the user comes
		// from currentUser and the time from CURRENT_TIMESTAMP; for inventory 25, type CO,
		// warehouse 3 and state ACT the values read 25, 'CO', 3, 'ACT', the quoted user, then the
		// timestamp.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas
				.get("INPFENCABE"));
		sqlInserta.append(".INPFENCABE ( ");
		sqlInserta.append(" NUMEROINVENTARIO, ");
		sqlInserta.append(" TIPOINVENTARIO, ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer(String.valueOf(
				datosTO.getNumeroInventario())).append(", ").toString());
		
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getTipoInventario()).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO
				.getBodega())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getEstado())
				.append("', ").toString());
		// The creating user is currentUser, fixed at construction, not a value from the TO.
		sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
		
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		log.debug(new StringBuffer("sqlInserta ENCABEZADO.toString()").append(
				sqlInserta.toString()).toString());
		// Any SQLException is not caught here and passes to the caller; inside generarInventario
		// that leads to a rollback and code 9.
		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Closes a process row: stamps USRFIN, FECFIN and HORAFIN and sets ESTADO on the INPFPROCES
	 * row with the TO's ID.
	 */
	public void editar(ProcesosTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas
				.get("INPFPROCES"));
		sqlEdita.append(".INPFPROCES ");
		sqlEdita.append(" SET ");
		// USRFIN takes currentUser, not getUsrfin; the TO's value only decides whether the clause
		// is written. Because a trimmed length is never negative, only a null value leaves the
		// clause out, here and in the other length() >= 0 tests of this class.
		sqlEdita.append((datosTO.getUsrfin() != null && datosTO.getUsrfin().trim().length() >= 0) ? (new StringBuffer("	USRFIN = '")
				.append(currentUser).append("', ").toString())
				: "");
		
		// Date and time are stamped from the database clock, not from the client.
		sqlEdita.append("	FECFIN = CURRENT_DATE , ");
		sqlEdita.append("	HORAFIN =  CURRENT_TIME , ");
		
		// ESTADO is the only SET clause written without a trailing comma, so it has to stay last,
		// right before WHERE.
		sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado()
				.trim().length() >= 0) ? (new StringBuffer("	ESTADO = '")
				.append(datosTO.getEstado()).append("'  ").toString())
				: "");
		
		sqlEdita.append(" WHERE  ");
		
		// The ID is appended as given, so it has to be a numeric literal.
		sqlEdita.append(new StringBuffer(" ID = ").append(datosTO.getId()).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Edita  el encabezado del inventario
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editar(EncabezadoInventarioTO datosTO) throws SQLException {
		// Updates one header row, located by its NUMEROINVENTARIO.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas
				.get("INPFENCABE"));
		sqlEdita.append(".INPFENCABE ");
		sqlEdita.append(" SET ");
		// The SET writes the same number the WHERE matches, so the key itself is never changed by
		// this method.
		sqlEdita.append(new StringBuffer("	NUMEROINVENTARIO = ")
				.append(datosTO.getNumeroInventario())
				.append(", ").toString());
		// Only a null type leaves this clause out; an empty type writes TIPOINVENTARIO = '' into
		// the row.
		sqlEdita.append((datosTO.getTipoInventario() != null
				&& datosTO.getTipoInventario().trim().length() >= 0) ? (new StringBuffer(
				"	TIPOINVENTARIO = '").append(datosTO.getTipoInventario())
				.append("', ").toString()) : "");
		sqlEdita.append(new StringBuffer("	BODEGA = ").append(
				datosTO.getBodega()).append(", ").toString());
		sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado()
				.trim().length() >= 0) ? (new StringBuffer("	ESTADO = '")
				.append(datosTO.getEstado()).append("', ").toString())
				: "");
		// USREDITA and FECEDITA are always written, recording who edited and when.
		sqlEdita.append(new StringBuffer("	USREDITA = '")
				.append(currentUser).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		
		// The number is appended bare, so it must be numeric text.
		sqlEdita.append(new StringBuffer("	NUMEROINVENTARIO = ").append(
				datosTO.getNumeroInventario()).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Anula un  INVENTARIO
	 * @param numeroInventario
	 * @throws SQLException
	 */
	public void eliminar(String numeroInventario) throws SQLException {
		// Logical delete: the header stays in the table with ESTADO RET, the same state
		// terminarEncabezadoInventario sets.
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas
				.get("INPFENCABE"));
		sqlEliminaLogica.append(".INPFENCABE ");
		sqlEliminaLogica.append(" SET ESTADO = 'RET'");
		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(new StringBuffer(" NUMEROINVENTARIO = ").append(
				numeroInventario).toString());
		ds.dbAS.update(sqlEliminaLogica.toString());
	}
	
	
	/**
	 * SE ENCARGA DE TRAER LOS SALDOS DEL CONSUMO DE LOS ARTICULOS PARA CONTEO FISICO DEL INVENTARIO GENERAL
	 * @param idArticulo
	 * @return
	 */
	public static StringBuffer getSQL_CONSULTA_ConsumoArticulo(String idArticulo, String idBodega, String fecConsInicial, String fecConsFinal) {
		
		// Each call replaces the shared static buffer with a new one and returns it; a reference
		// kept from an earlier call still holds the earlier text, while the field now points to
		// the new query.
		SQL_CONSULTA_ConsumoArticulo = new StringBuffer ("SELECT ");
		SQL_CONSULTA_ConsumoArticulo.append("H.CODIGOUBICACION AS \"CODIGO UBICACION\",  ");
		SQL_CONSULTA_ConsumoArticulo.append("B.BODEGA,  ");
		SQL_CONSULTA_ConsumoArticulo.append("G.DESCRIPCION AS \"DESCRIPCION BODEGA\",  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.ID, ");
		SQL_CONSULTA_ConsumoArticulo.append("A.CODIGOARTICULO AS \"CODIGO ARTICULO\", ");
		SQL_CONSULTA_ConsumoArticulo.append("A.DESCRIPCION,  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.CLASEARTICULO,  ");
		SQL_CONSULTA_ConsumoArticulo.append("E.CODCLASE AS \"CODIGO CLASE\",  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.UNIDADMEDIDA, ");
		SQL_CONSULTA_ConsumoArticulo.append("F.CODIGOUNIDAD AS \"CODIGO UMEDIDA\", ");
		SQL_CONSULTA_ConsumoArticulo.append("A.VALORUNITNORMAL,  ");
		SQL_CONSULTA_ConsumoArticulo.append("D.CODIGOUBICACION,  ");
		// CANTIDAD_CONSUMIDA is outgoing S quantity minus incoming E quantity per group: movements
		// S 30 and S 20 with E 5 give 45. Only kardex rows whose movement type carries CONSUMO 'S'
		// take part.
		SQL_CONSULTA_ConsumoArticulo.append("(SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'E')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CANTIDAD_CONSUMIDA ,  ");
		// VALOR_CONSUMO multiplies that quantity by the article's unit value: 45 at 2 per unit
		// gives 90.
		SQL_CONSULTA_ConsumoArticulo.append("(SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'E')  THEN B.CANTIDADMVTO ELSE  0 END ) ) * ( A.VALORUNITNORMAL) AS VALOR_CONSUMO,  ");
		// EXISTENCIAS sums CANTINICIA over the same joined kardex rows, and VALOR_EXISTENCIAS
		// multiplies that sum by the unit value.
		SQL_CONSULTA_ConsumoArticulo.append( " SUM(CANTINICIA) AS EXISTENCIAS,  ");
		SQL_CONSULTA_ConsumoArticulo.append("(SUM(CANTINICIA) * A.VALORUNITNORMAL) AS VALOR_EXISTENCIAS,  ");
		// PORCENTAJE_CONSUMO uses the same expression as CANTIDAD_CONSUMIDA, so both columns hold
		// the same number.
		SQL_CONSULTA_ConsumoArticulo.append("(SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'E')  THEN B.CANTIDADMVTO ELSE  0 END )) AS PORCENTAJE_CONSUMO  ");
		SQL_CONSULTA_ConsumoArticulo.append("FROM ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFARTICU A ");
		SQL_CONSULTA_ConsumoArticulo.append("INNER JOIN  ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFKARDEX B ");
		SQL_CONSULTA_ConsumoArticulo.append("ON  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.ID = B.ARTICULO AND  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.ESTADO = 'ACT' AND   ");
		SQL_CONSULTA_ConsumoArticulo.append("B.PERTINVEN = 'S'   ");
		
		// The date bounds apply only when both dates are non-empty; with either missing, all dates
		// count. They extend the kardex join condition, so they have to be written before the next
		// INNER JOIN, and the database casts each text to DATE.
		if(fecConsInicial != null && fecConsInicial.length() > 0&& fecConsFinal != null && fecConsFinal.length() > 0){
			SQL_CONSULTA_ConsumoArticulo.append(new StringBuffer(" AND CAST(B.FECINGRESA AS DATE) >= CAST('").append(fecConsInicial).append("' AS DATE) ").toString());
			SQL_CONSULTA_ConsumoArticulo.append(new StringBuffer(" AND CAST(B.FECINGRESA AS DATE) <= CAST('").append(fecConsFinal).append("' AS DATE) ").toString());
		}
		
		// Kardex rows join only movement types with matching id and grouping whose CONSUMO is 'S'.
		SQL_CONSULTA_ConsumoArticulo.append("INNER JOIN   ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFTMOVIM C ");
		SQL_CONSULTA_ConsumoArticulo.append( "ON  ");
		SQL_CONSULTA_ConsumoArticulo.append("B.TIPOMVTO = C.ID  AND ");
		SQL_CONSULTA_ConsumoArticulo.append("B.AGRUPMVTO = C.AGRUPACION  AND  ");
		SQL_CONSULTA_ConsumoArticulo.append("C.CONSUMO = 'S'   ");
		// LEFT JOIN to the principal location, but the INNER JOIN to INPFUBODEG on
		// D.CODIGOUBICACION further down drops every article that has no principal location.
		SQL_CONSULTA_ConsumoArticulo.append("LEFT JOIN   ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFUBIART D ");
		SQL_CONSULTA_ConsumoArticulo.append("ON   ");
		SQL_CONSULTA_ConsumoArticulo.append( "A.ID = D.CODIGOARTICULO AND   ");
		SQL_CONSULTA_ConsumoArticulo.append("D.PRINCIPAL = 'S'  ");
		SQL_CONSULTA_ConsumoArticulo.append( " INNER JOIN ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFCLAART"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFCLAART E ");
		SQL_CONSULTA_ConsumoArticulo.append( " ON ");
		SQL_CONSULTA_ConsumoArticulo.append( " A.CLASEARTICULO = E.ID ");
		SQL_CONSULTA_ConsumoArticulo.append( " INNER JOIN ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		SQL_CONSULTA_ConsumoArticulo.append(".GEPFUMEDID F ");
		SQL_CONSULTA_ConsumoArticulo.append( " ON ");
		SQL_CONSULTA_ConsumoArticulo.append( " A.UNIDADMEDIDA = F.ID ");
		SQL_CONSULTA_ConsumoArticulo.append( " INNER JOIN ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFBODEGA G ");
		SQL_CONSULTA_ConsumoArticulo.append( " ON ");
		SQL_CONSULTA_ConsumoArticulo.append( " B.BODEGA = G.ID ");
		SQL_CONSULTA_ConsumoArticulo.append( " INNER JOIN ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFUBODEG"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFUBODEG H ");
		SQL_CONSULTA_ConsumoArticulo.append( " ON ");
		SQL_CONSULTA_ConsumoArticulo.append( " D.CODIGOUBICACION = H.ID ");
		
		// Closes the join list with WHERE 1=1 so each optional filter below can start with AND.
		SQL_CONSULTA_ConsumoArticulo.append( " WHERE 1=1 ");
		
		// The warehouse and article filters are written only when non-empty and are appended bare,
		// so each must be a numeric id.
		if(idBodega != null && idBodega.length() > 0){
			SQL_CONSULTA_ConsumoArticulo.append(new StringBuffer(" AND B.BODEGA = ").append(idBodega).append(" ").toString());;
		}
		
		if(idArticulo != null && idArticulo.length() > 0){
			SQL_CONSULTA_ConsumoArticulo.append(new StringBuffer(" AND A.ID  = ").append(idArticulo).append(" ").toString());;
		}
		
		
		SQL_CONSULTA_ConsumoArticulo.append("GROUP BY   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.ID,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.CODIGOARTICULO,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.DESCRIPCION,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.CLASEARTICULO,   ");
		SQL_CONSULTA_ConsumoArticulo.append("E.CODCLASE,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.UNIDADMEDIDA,   ");
		SQL_CONSULTA_ConsumoArticulo.append("F.CODIGOUNIDAD,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.VALORUNITNORMAL,   ");
		SQL_CONSULTA_ConsumoArticulo.append("B.BODEGA,   ");
		SQL_CONSULTA_ConsumoArticulo.append("G.DESCRIPCION,   ");
		SQL_CONSULTA_ConsumoArticulo.append("D.CODIGOUBICACION, ");
		SQL_CONSULTA_ConsumoArticulo.append("H.CODIGOUBICACION ");
		// Largest consumption first.
		SQL_CONSULTA_ConsumoArticulo.append("ORDER BY CANTIDAD_CONSUMIDA DESC");
		log.debug(new StringBuffer("SQL_CONSULTA_ConsumoArticulo:").append(
				SQL_CONSULTA_ConsumoArticulo).toString());

		return SQL_CONSULTA_ConsumoArticulo;
	}
	
	
	/**
	 * Thin pass-through to the helper; the matrix readers below reach the same object through
	 * getDsppal().
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal(){
		return ds;
	}
	

	/**
	 * Active warehouses with ID, code labelled CODIGO BODEGA, and description; built on each call.
	 */
	public String getSQLBodega() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODBODEGA as \"CODIGO BODEGA\", DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		sql.append(".INPFBODEGA");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}
	
	
	
	/**
	 * <code>getTiposInventario</code> <br>
	 * Obtiene todos los tipos de inventario.
	 * @return matriz con la informacion de los tipos de inventario
	 */
	public String[][] getTiposInventario() {
		// Comes from the descriptor's fixed values, not from the database.
		return TiposInventarioDescriptor.to2DArray();
	}
	
	/**
	 * <code>getEstadosProceso</code> <br>
	 * Consulta la informacion concerniente a los tipos de estados de proceso.
	 * @return matriz con la informacion de los estados de proceso
	 */
	public String[][] getEstadosProceso() {
		return EstadosProcesoDescriptor.to2DArray();
	}
	/**
	 * Returns the shared static buffer itself, not a copy: appending criteria to it changes the
	 * text every later caller receives, unlike the String getters above.
	 */
	public static StringBuffer getSQL_CONSULTA_GrupoSubGrupoArticulo() {
		return SQL_CONSULTA_GrupoSubGrupoArticulo;
	}
	
	/**
	 * <code>getGrupoSubGrupoArticulo</code> Obtiene la informacion de grupo, subgrupo de
	 *  articulo en un Vector que tiene como elemento una fila (Vector)
	 *  con la informacion de cada grupo y subgrupo de articulo
	 * @param cadenaSQL sentencia a ejecutar para obtener la información.
	 * @return Vector con una fila por cada grupo y subgrupo de articulo
	 * @throws SQLException posible error
	 */
	public Vector getGrupoSubGrupoArticulo(String cadenaSQL) throws SQLException {
		// Runs the given SQL and turns the result matrix into a Vector of row Vectors.
		Vector datos = new  Vector();
		String[][] value = null;
		value = getDsppal().matrizConsulta(cadenaSQL);
		
		// An empty matrix, or one whose first cell is the empty string, is treated as no data and
		// yields an empty Vector.
		if (value != null && value.length != 0 && !value[0][0].equals("")) {			
			for (int i = 0; i < value.length; i++) {
				Vector fila = new Vector();
					fila.add(value[i][0]);
					fila.add(value[i][1]);
					fila.add(value[i][2]);		  		   	
		   		   	fila.add(value[i][3]);	   		   	
		   		   	fila.add(value[i][4]);
		   		   	fila.add(value[i][5]);
		   		   fila.add(value[i][6]);
		   		   // Each row ends with Boolean false after its seven copied columns, an unchecked
		   		   // mark for the screen table.
		   		   fila.add(new Boolean(false));
		   		   datos.add(fila);
			  }
		}
		return datos;			
	}
	
	/**
	 * <code>getConsumoArticulo</code> Obtiene la informacion de consumo de
	 *  articulos en un Vector que tiene como elemento una fila (Vector) por articulo
	 * @param cadenaSQL sentencia a ejecutar para obtener la información.
	 * @return Vector con una fila por cada articulo
	 * @throws SQLException posible error
	 */
	public Vector getConsumoArticulo(String cadenaSQL) throws SQLException {
		// Copies the first twelve columns of each row; with the consumption query these run from
		// CODIGO UBICACION to CODIGOUBICACION and leave out the five computed quantity and value
		// columns.
		Vector datos = new Vector();
		String[][] value = null;
		value = getDsppal().matrizConsulta(cadenaSQL);
		
		if (value != null && value.length != 0 && !value[0][0].equals("")) {
			for (int i = 0; i < value.length; i++) {
				Vector fila = new Vector();
				fila.add(value[i][0]);
				fila.add(value[i][1]);
				fila.add(value[i][2]);
				fila.add(value[i][3]);
				fila.add(value[i][4]);
				fila.add(value[i][5]);
				fila.add(value[i][6]);
				fila.add(value[i][7]);
				fila.add(value[i][8]);
				fila.add(value[i][9]);
				fila.add(value[i][10]);
				fila.add(value[i][11]);
				// Twelve values plus Boolean false give thirteen elements per row.
				fila.add(new Boolean(false));
				datos.add(fila);
			}
		}
		return datos;
	}
	
	
		/**
		 * 	<code>obternerListaBodegasConExistencias<code>
		 * obtiene los identificadores de las bodegas que tienen articulos
		 * con existencias.
		 * @return ArrayList con identificadores de las bodegas.
		 */
		public ArrayList obternerListaBodegasConExistencias() {
			// Runs the current warehouse query, logging its text first.
			String[][] value = null;
			ArrayList idsBodegas = new ArrayList(0);
			try {
				
				log.debug(new StringBuffer("bodegas con existencias [").append(getSQL_CONSULTA_Bodegas()
						.toString()).append("]").toString());
				value = getDsppal().matrizConsulta(getSQL_CONSULTA_Bodegas().toString());
			} catch (SQLException e) {
				// A query failure is printed and answered with the empty list, so callers cannot
				// tell it apart from a result with no warehouses.
				e.printStackTrace();
				return idsBodegas;
			}
			// A first cell of zero length means no rows; otherwise column 0 of each row, the
			// warehouse id, is collected as a String.
			if (value != null && value[0][0].length() != 0) {
				
				for (int i = 0; i < value.length; i++) {
					idsBodegas.add(value[i][0]);
				}
				return idsBodegas;
			}
			return idsBodegas;
		}

	/**
	 * <code>insertarDetalle<code>
	 * inserta el detalle del inventario a partir
	 * de la informacion suministrada en el objeto DetalleEncabezadoInventarioTO
	 * @param datosTO Datos del detalle a ingresar
	 * @throws SQLException
	 */
	public void insertarDetalle(DetalleEncabezadoInventarioTO datosTO) throws SQLException  {
		// inserta el detalle del inventario
		StringBuffer sqlInsertaD = new StringBuffer("INSERT INTO ");
		// Inserts one detail row with explicit columns. Numbers go in bare; text goes in single
		// quotes with each quote doubled, so caja 'A' is written as caja ''A''. String.valueOf
		// turns null text into the four letters null, so such a value is stored as that word, not
		// as NULL.
		sqlInsertaD.append(DesarrolloConsultas.tablas.get("INPFDETENC")); 
		sqlInsertaD.append(".INPFDETENC ( "); 
		sqlInsertaD.append(" NUMEROINVENTARIO, ");
		sqlInsertaD.append(" LISTARMARBETE, ");
		sqlInsertaD.append(" NUMEROMARBETE, ");
		sqlInsertaD.append(" CODIGOARTICULO, ");
		sqlInsertaD.append(" DESCRIPCION, ");
		sqlInsertaD.append(" UNIDADMEDIDA, ");			
		sqlInsertaD.append(" CODIGOBARRAS, ");
		sqlInsertaD.append(" GRUPOARTICULO, ");
		sqlInsertaD.append(" SUBGRUPOARTICULO, ");			
		sqlInsertaD.append(" UBICACION, ");
		sqlInsertaD.append(" RESPONSABLE, ");
		sqlInsertaD.append(" CLASEARTICULO, ");
		sqlInsertaD.append(" COSTOUNITARIO, ");
		sqlInsertaD.append(" CONSUMO, ");		
		sqlInsertaD.append(" PORCENTAJEPESO, ");
		sqlInsertaD.append(" CANTIDADTEORICA, ");
		sqlInsertaD.append(" CANTIDADREAL, ");
		sqlInsertaD.append(" DIFERENCIA, ");
		sqlInsertaD.append(" CAUSAL, ");
		sqlInsertaD.append(" OBSERVACIONES, ");
		sqlInsertaD.append(" ESTADO, ");		
		sqlInsertaD.append("\tUSRINGRESA, ");
		sqlInsertaD.append("\tFECINGRESA ) ");			// ultima posicion
		sqlInsertaD.append(" VALUES ( ");			
		// los valores de texto se escapan doblando las comillas simples
		sqlInsertaD.append(new StringBuffer().append(datosTO.getNumeroInventario()).append(", ").toString());	
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getListarMarbete()).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getNumeroMarbete()).append(", ").toString());
		// A null numeric value is appended by StringBuffer as null, which the database reads as
		// NULL.
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCodigoArticulo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getDescripcion()).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getUnidadMedida()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getCodigoBarras()).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getGrupoArticulo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getSubGrupoArticulo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getUbicacion()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getResponsable()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getClaseArticulo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCostoUnitario()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getConsumo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getPorcentajePeso()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCantidadTeorica()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCantidadReal()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getDiferencia()).append(", ").toString());
		// CAUSAL is numeric and unquoted, so a null causal becomes NULL in the row.
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCausal()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getObservaciones()).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getEstado()).replace("'", "''")).append("', ").toString());
		// The user name also has its quotes doubled.
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(currentUser).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(" CURRENT_TIMESTAMP)");		
		
		ds.dbAS.insert(sqlInsertaD.toString());
	}
	
	
	/**
	 * <code>insertarDetalleAG<code>
	 * inserta el detalle del inventario a partir
	 * de la informacion suministrada en los parametros 
	 * @param bodega bodega para la que se ingresa el detalle del inventario de acuerdo
	 * 		  con los grupos y subgrupos seleccionados en el item
	 * @param listadoGrupoSubGrupo grupos y subgrupos seleccionados en el item. El formato 
	 * 	 de las entradas en la cadena es (numeroGrupo-numeroSubGrupo) y las subcadenas se
	 * 	 se concatenan con "," para formar la cadena de salida.
	 * @throws SQLException
	 */
		public void insertarDetalleAG(String bodega,String listadoGrupoSubGrupo) throws SQLException {
		// inserta el detalle del inventario
		StringBuffer SQL_INSERTDET_AG = new StringBuffer("INSERT INTO ");
		// Builds an INSERT ... SELECT with no column list, so the SELECT list below is matched to
		// INPFDETENC's columns by position; adding, removing or reordering a selected expression
		// shifts every later column.
		SQL_INSERTDET_AG = new StringBuffer("INSERT INTO ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		SQL_INSERTDET_AG.append(".INPFDETENC ");
		SQL_INSERTDET_AG.append("SELECT ");
		// Inventory number, mark number and responsible are the constant 1 on every row this
		// statement inserts.
		SQL_INSERTDET_AG.append("\tCAST('1' AS NUMERIC) AS NUMEROINVENTARIO,");
		// LISTARMARBETE is S when summed CANTINICIA times the unit value is above zero: 4 units at
		// 2.5 give 10, so S; zero units, a zero value or a null product give N.
		SQL_INSERTDET_AG.append("\t(CASE WHEN ((SUM(CANTINICIA) * A.VALORUNITNORMAL) > 0) THEN 'S' ELSE 'N' END )  AS LISTARMARBETE, ");
		SQL_INSERTDET_AG.append("\tCAST('1' AS NUMERIC) AS NUMEROMARBETE, ");
		SQL_INSERTDET_AG.append("\tA.ID AS CODIGOARTICULO,  ");
		SQL_INSERTDET_AG.append("\tA.DESCRIPCION, ");
		SQL_INSERTDET_AG.append("\tA.UNIDADMEDIDA, ");
		SQL_INSERTDET_AG.append("\tA.CODIGOBARRAS, ");
		SQL_INSERTDET_AG.append("\tA.GRUPOARTICULO, ");
		SQL_INSERTDET_AG.append("\tA.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_AG.append("\tD.ID AS UBICACION, ");
		SQL_INSERTDET_AG.append("\tCAST('1' AS NUMERIC) AS RESPONSABLE, ");
		SQL_INSERTDET_AG.append("\tA.CLASEARTICULO, ");
		SQL_INSERTDET_AG.append("\tA.VALORUNITNORMAL AS COSTOUNITARIO, ");
		// CONSUMO here is the N quantity minus the S quantity over consumption-marked movements,
		// while the consumption query above subtracts E from S.
		SQL_INSERTDET_AG.append("\t(SUM( CASE WHEN (B. ENTRADASALIDA = 'N')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CONSUMO , ");
		SQL_INSERTDET_AG.append("\t0 AS PORCENTAJEPESO, ");
		// The theoretical quantity sums CANTINICIA over the same grouped kardex rows.
		SQL_INSERTDET_AG.append("\tSUM(CANTINICIA) AS CANTIDAD_TEORICA, ");
		SQL_INSERTDET_AG.append("\t0 AS CANTIDADREAL, ");
		SQL_INSERTDET_AG.append("\t0 AS DIFERENCIA, ");
		SQL_INSERTDET_AG.append("\t0 AS CAUSAL, ");
		SQL_INSERTDET_AG.append("\t'' AS OBSERVACIONES, ");
		SQL_INSERTDET_AG.append("\t'ACT' AS ESTADO, ");
		// The current user is quoted with quotes doubled; USREDITA is the empty string and both
		// timestamps take the statement time.
		SQL_INSERTDET_AG.append(new StringBuffer("\t'").append(String.valueOf(currentUser).replace("'", "''")).append("' AS USRINGRESA, ").toString());
		SQL_INSERTDET_AG.append("\t'' AS	USREDITA, ");
		SQL_INSERTDET_AG.append("\tCURRENT_TIMESTAMP AS FECINGRESA, ");	
		SQL_INSERTDET_AG.append("\tCURRENT_TIMESTAMP AS FECEDITA   ");
		SQL_INSERTDET_AG.append("\t\tFROM  ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_INSERTDET_AG.append(".INPFARTICU A ");
		SQL_INSERTDET_AG.append("\t\tINNER JOIN ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_INSERTDET_AG.append(".INPFKARDEX B ");
		SQL_INSERTDET_AG.append("\t\tON ");
		SQL_INSERTDET_AG.append("\tA.ID = B.ARTICULO AND ");
		SQL_INSERTDET_AG.append("\tA.ESTADO = 'ACT' AND  ");
		SQL_INSERTDET_AG.append("\tB.PERTINVEN = 'S'  ");
		SQL_INSERTDET_AG.append("\t\tINNER JOIN  ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_INSERTDET_AG.append(".INPFTMOVIM C ");
		SQL_INSERTDET_AG.append("\t\tON ");
		SQL_INSERTDET_AG.append("\tB.TIPOMVTO = C.ID  AND ");
		SQL_INSERTDET_AG.append("\tB.AGRUPMVTO = C.AGRUPACION  AND ");
		SQL_INSERTDET_AG.append("\tC.CONSUMO = 'S'  ");
		SQL_INSERTDET_AG.append("\t\tLEFT JOIN ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
		SQL_INSERTDET_AG.append(".INPFUBIART D ");
		SQL_INSERTDET_AG.append("\t\tON  ");
		SQL_INSERTDET_AG.append("\tA.ID = D.CODIGOARTICULO AND ");
		SQL_INSERTDET_AG.append("\tD.PRINCIPAL = 'S' ");
		SQL_INSERTDET_AG.append("\t\tWHERE ");
		// A given warehouse id is written bare; null widens the filter to every warehouse in state
		// ACT. Both branches end with AND because the group filter follows.
		if(bodega != null){
			SQL_INSERTDET_AG.append(new StringBuffer("\t\t\tB.BODEGA = ").append(bodega).append(" AND ").toString());
		}else{
			SQL_INSERTDET_AG.append("\t\t\tB.BODEGA IN (SELECT ID FROM ");
			SQL_INSERTDET_AG.append("\t\t\t \t\t\t\t");
			SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
			SQL_INSERTDET_AG.append(".INPFBODEGA ");
			SQL_INSERTDET_AG.append("WHERE ESTADO = 'ACT' ) AND ");			
		}		
		// Each article's group and subgroup ids are joined as text such as 3-12 and compared with
		// the list. Entries therefore have to be quoted string literals like '3-12','3-14';
		// unquoted, 3-12 would be read as arithmetic.
		SQL_INSERTDET_AG.append(new StringBuffer("\t\t\t( cast(A.GRUPOARTICULO as varchar(9)) ||'-'|| cast(A.SUBGRUPOARTICULO  as varchar(9) ) ) IN (").append(listadoGrupoSubGrupo).append(") " ).toString());
		SQL_INSERTDET_AG.append("\t\tGROUP BY  ");
		SQL_INSERTDET_AG.append("\t\t\tA.ID, ");
		SQL_INSERTDET_AG.append("\t\t\tA.GRUPOARTICULO, ");
		SQL_INSERTDET_AG.append("\t\t\tA.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_AG.append("\t\t\tA.DESCRIPCION, ");
		SQL_INSERTDET_AG.append("\t\t\tA.CODIGOBARRAS, ");
		SQL_INSERTDET_AG.append("\t\t\tA.CLASEARTICULO, ");
		SQL_INSERTDET_AG.append("\t\t\tA.UNIDADMEDIDA, ");
		SQL_INSERTDET_AG.append("\t\t\tA.VALORUNITNORMAL, ");
		SQL_INSERTDET_AG.append("\t\t\tB.BODEGA, ");
		// Grouping also by warehouse, movement grouping C.AGRUPACION and location means one
		// article can produce several rows, one for each warehouse and grouping it has consumption
		// movements in.
		SQL_INSERTDET_AG.append("\t\t\tC.AGRUPACION, ");
		SQL_INSERTDET_AG.append("\t\t\tD.ID ");

		// Runs through dbAS.insert; nothing is returned about how many rows went in.
		ds.dbAS.insert(SQL_INSERTDET_AG.toString());
		
	}

/**
 * Builds the SQL statements that insert inventory detail rows, one method for
 * selection by warehouse and one for selection by warehouse and location,
 * then runs each through the database connection held in {@code ds}.
 */
	
	public void insertarDetalleSE(String bodega) throws SQLException
	{
		// Same INSERT ... SELECT as insertarDetalleAG without the group filter: every active
		// article with consumption-marked kardex rows in the chosen warehouse or warehouses.
		StringBuffer SQL_INSERTDET_SE =  new StringBuffer("INSERT INTO "); 
		
		SQL_INSERTDET_SE =  new StringBuffer("INSERT INTO ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		SQL_INSERTDET_SE.append(".INPFDETENC ");
		SQL_INSERTDET_SE.append("SELECT ");
		SQL_INSERTDET_SE.append("	CAST('1' AS NUMERIC) AS NUMEROINVENTARIO,");
		SQL_INSERTDET_SE.append("	(CASE WHEN ((SUM(CANTINICIA) * A.VALORUNITNORMAL) > 0) THEN 'S' ELSE 'N' END )  AS LISTARMARBETE, ");
		SQL_INSERTDET_SE.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE, ");
		SQL_INSERTDET_SE.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_INSERTDET_SE.append("	A.DESCRIPCION, ");
		SQL_INSERTDET_SE.append("	A.UNIDADMEDIDA, ");
		SQL_INSERTDET_SE.append("	A.CODIGOBARRAS, ");
		SQL_INSERTDET_SE.append("	A.GRUPOARTICULO, ");
		SQL_INSERTDET_SE.append("	A.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_SE.append("	D.ID AS UBICACION, ");
		SQL_INSERTDET_SE.append("	CAST('1' AS NUMERIC) AS RESPONSABLE, ");
		SQL_INSERTDET_SE.append("	A.CLASEARTICULO, ");
		SQL_INSERTDET_SE.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		SQL_INSERTDET_SE.append("	(SUM( CASE WHEN (B. ENTRADASALIDA = 'N')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CONSUMO , ");
		SQL_INSERTDET_SE.append("	0 AS PORCENTAJEPESO, ");
		SQL_INSERTDET_SE.append("	SUM(CANTINICIA) AS CANTIDAD_TEORICA, ");
		SQL_INSERTDET_SE.append("	0 AS CANTIDADREAL, ");
		SQL_INSERTDET_SE.append("	0 AS DIFERENCIA, ");
		SQL_INSERTDET_SE.append("	0 AS CAUSAL, ");
		SQL_INSERTDET_SE.append("	'' AS OBSERVACIONES, ");
		SQL_INSERTDET_SE.append("	'ACT' AS ESTADO, ");
		SQL_INSERTDET_SE.append(new StringBuffer("	'").append(currentUser).append("' AS USRINGRESA, ").toString());
		SQL_INSERTDET_SE.append("	'' AS	USREDITA, ");
		SQL_INSERTDET_SE.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_INSERTDET_SE.append("	CURRENT_TIMESTAMP AS FECEDITA   ");
		SQL_INSERTDET_SE.append("		FROM  ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_INSERTDET_SE.append(".INPFARTICU A ");
		SQL_INSERTDET_SE.append("		INNER JOIN ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_INSERTDET_SE.append(".INPFKARDEX B ");
		SQL_INSERTDET_SE.append("		ON ");
		SQL_INSERTDET_SE.append("	A.ID = B.ARTICULO AND ");
		SQL_INSERTDET_SE.append("	A.ESTADO = 'ACT' AND  ");
		SQL_INSERTDET_SE.append("	B.PERTINVEN = 'S'  ");
		SQL_INSERTDET_SE.append("		INNER JOIN  ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_INSERTDET_SE.append(".INPFTMOVIM C ");
		SQL_INSERTDET_SE.append("		ON ");
		SQL_INSERTDET_SE.append("	B.TIPOMVTO = C.ID  AND ");
		SQL_INSERTDET_SE.append("	B.AGRUPMVTO = C.AGRUPACION  AND ");
		SQL_INSERTDET_SE.append("	C.CONSUMO = 'S'  ");
		SQL_INSERTDET_SE.append("		LEFT JOIN ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFUBIART")) ;
		SQL_INSERTDET_SE.append(".INPFUBIART D ");
		SQL_INSERTDET_SE.append("		ON  ");
		SQL_INSERTDET_SE.append("	A.ID = D.CODIGOARTICULO AND ");
		SQL_INSERTDET_SE.append("	D.PRINCIPAL = 'S' ");
		SQL_INSERTDET_SE.append("		WHERE ");
		
		
		// A non-null warehouse id filters directly; null covers every active warehouse. Neither
		// branch ends with AND, since GROUP BY comes next.
		if(bodega != null)
		{	
			SQL_INSERTDET_SE.append(new StringBuffer("			B.BODEGA = ").append(bodega).append(" ").toString());
		}
		else
		{
			SQL_INSERTDET_SE.append("			B.BODEGA IN (SELECT ID FROM ");
			SQL_INSERTDET_SE.append("			 				");
			SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
			SQL_INSERTDET_SE.append(".INPFBODEGA ");
			SQL_INSERTDET_SE.append("WHERE ESTADO = 'ACT' ) ");
		}
		
		SQL_INSERTDET_SE.append("		GROUP BY  ");
		SQL_INSERTDET_SE.append("			A.ID, ");
		SQL_INSERTDET_SE.append("			A.GRUPOARTICULO, ");
		SQL_INSERTDET_SE.append("			A.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_SE.append("			A.DESCRIPCION, ");
		SQL_INSERTDET_SE.append("			A.CODIGOBARRAS, ");
		SQL_INSERTDET_SE.append("			A.CLASEARTICULO, ");
		SQL_INSERTDET_SE.append("			A.UNIDADMEDIDA, ");
		SQL_INSERTDET_SE.append("			A.VALORUNITNORMAL, ");
		SQL_INSERTDET_SE.append("			B.BODEGA, ");
		SQL_INSERTDET_SE.append("			C.AGRUPACION, ");
		SQL_INSERTDET_SE.append("			D.ID ");
		
		
		ds.dbAS.insert(SQL_INSERTDET_SE.toString());
	}
	
	/**
	 * Like insertarDetalleSE, plus a filter on the principal location code. The location is
	 * appended bare in both branches, so it must be numeric; a null location writes = null, which
	 * no row satisfies.
	 */
	public void insertarDetalleUB(String bodega, String ubicacion) throws SQLException
	{
		StringBuffer SQL_INSERTDET_UB =  new StringBuffer("INSERT INTO "); 
		
		SQL_INSERTDET_UB =  new StringBuffer("INSERT INTO ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		SQL_INSERTDET_UB.append(".INPFDETENC ");
		SQL_INSERTDET_UB.append("SELECT ");
		SQL_INSERTDET_UB.append("	CAST('1' AS NUMERIC) AS NUMEROINVENTARIO,");
		SQL_INSERTDET_UB.append("	(CASE WHEN ((SUM(CANTINICIA) * A.VALORUNITNORMAL) > 0) THEN 'S' ELSE 'N' END )  AS LISTARMARBETE, ");
		SQL_INSERTDET_UB.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE, ");
		SQL_INSERTDET_UB.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_INSERTDET_UB.append("	A.DESCRIPCION, ");
		SQL_INSERTDET_UB.append("	A.UNIDADMEDIDA, ");
		SQL_INSERTDET_UB.append("	A.CODIGOBARRAS, ");
		SQL_INSERTDET_UB.append("	A.GRUPOARTICULO, ");
		SQL_INSERTDET_UB.append("	A.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_UB.append("	D.ID AS UBICACION, ");
		SQL_INSERTDET_UB.append("	CAST('1' AS NUMERIC) AS RESPONSABLE, ");
		SQL_INSERTDET_UB.append("	A.CLASEARTICULO, ");
		SQL_INSERTDET_UB.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		SQL_INSERTDET_UB.append("	(SUM( CASE WHEN (B. ENTRADASALIDA = 'N')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CONSUMO , ");
		SQL_INSERTDET_UB.append("	0 AS PORCENTAJEPESO, ");
		SQL_INSERTDET_UB.append("	SUM(CANTINICIA) AS CANTIDAD_TEORICA, ");
		SQL_INSERTDET_UB.append("	0 AS CANTIDADREAL, ");
		SQL_INSERTDET_UB.append("	0 AS DIFERENCIA, ");
		SQL_INSERTDET_UB.append("	0 AS CAUSAL, ");
		SQL_INSERTDET_UB.append("	'' AS OBSERVACIONES, ");
		SQL_INSERTDET_UB.append("	'ACT' AS ESTADO, ");
		SQL_INSERTDET_UB.append(new StringBuffer("	'").append(currentUser).append("' AS USRINGRESA, ").toString());
		SQL_INSERTDET_UB.append("	'' AS	USREDITA, ");
		SQL_INSERTDET_UB.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_INSERTDET_UB.append("	CURRENT_TIMESTAMP AS FECEDITA   ");
		SQL_INSERTDET_UB.append("		FROM  ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_INSERTDET_UB.append(".INPFARTICU A ");
		SQL_INSERTDET_UB.append("		INNER JOIN ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_INSERTDET_UB.append(".INPFKARDEX B ");
		SQL_INSERTDET_UB.append("		ON ");
		SQL_INSERTDET_UB.append("	A.ID = B.ARTICULO AND ");
		SQL_INSERTDET_UB.append("	A.ESTADO = 'ACT' AND  ");
		SQL_INSERTDET_UB.append("	B.PERTINVEN = 'S'  ");
		SQL_INSERTDET_UB.append("		INNER JOIN  ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_INSERTDET_UB.append(".INPFTMOVIM C ");
		SQL_INSERTDET_UB.append("		ON ");
		SQL_INSERTDET_UB.append("	B.TIPOMVTO = C.ID  AND ");
		SQL_INSERTDET_UB.append("	B.AGRUPMVTO = C.AGRUPACION  AND ");
		SQL_INSERTDET_UB.append("	C.CONSUMO = 'S'  ");
		SQL_INSERTDET_UB.append("		LEFT JOIN ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFUBIART")) ;
		SQL_INSERTDET_UB.append(".INPFUBIART D ");
		SQL_INSERTDET_UB.append("		ON  ");
		SQL_INSERTDET_UB.append("	A.ID = D.CODIGOARTICULO AND ");
		SQL_INSERTDET_UB.append("	D.PRINCIPAL = 'S' ");
		SQL_INSERTDET_UB.append("		WHERE ");
		
		if(bodega != null)
		{	
			SQL_INSERTDET_UB.append(new StringBuffer("			B.BODEGA = ").append(bodega).append("  ").toString());
			// With a warehouse, the location filter follows it after AND; without one, it follows
			// the active-warehouse subquery.
			SQL_INSERTDET_UB.append(new StringBuffer("AND D.CODIGOUBICACION = ").append(ubicacion).append(" ").toString());
		}
		else
		{
			SQL_INSERTDET_UB.append("			B.BODEGA IN (SELECT ID FROM ");
			SQL_INSERTDET_UB.append("			 				");
			SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
			SQL_INSERTDET_UB.append(".INPFBODEGA ");
			SQL_INSERTDET_UB.append("WHERE ESTADO = 'ACT' ) AND ");
			SQL_INSERTDET_UB.append(new StringBuffer("			D.CODIGOUBICACION = ").append(ubicacion).toString());
		}
		
		SQL_INSERTDET_UB.append("		GROUP BY  ");
		SQL_INSERTDET_UB.append("			A.ID, ");
		SQL_INSERTDET_UB.append("			A.GRUPOARTICULO, ");
		SQL_INSERTDET_UB.append("			A.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_UB.append("			A.DESCRIPCION, ");
		SQL_INSERTDET_UB.append("			A.CODIGOBARRAS, ");
		SQL_INSERTDET_UB.append("			A.CLASEARTICULO, ");
		SQL_INSERTDET_UB.append("			A.UNIDADMEDIDA, ");
		SQL_INSERTDET_UB.append("			A.VALORUNITNORMAL, ");
		SQL_INSERTDET_UB.append("			B.BODEGA, ");
		SQL_INSERTDET_UB.append("			C.AGRUPACION, ");
		SQL_INSERTDET_UB.append("			D.ID ");
		
		
		ds.dbAS.insert(SQL_INSERTDET_UB.toString());
	}
       
                
        /**
         * Metodo utilisdo para insertar la informacion del detalle del encbezado.
         * 
         * */
        public void insertarDetalleCO(String bodega, String articulos,String fechaInicial, String fechaFinal)throws SQLException
        {
                // Inserts details for an explicit article list, optionally bounded by movement
                // date, with the same SELECT shape as insertarDetalleAG.
                StringBuffer SQL_INSERTDET_CO= new StringBuffer("INSERT INTO ");
                
                SQL_INSERTDET_CO = new StringBuffer("INSERT INTO ");            
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
                SQL_INSERTDET_CO.append(".INPFDETENC ");
                SQL_INSERTDET_CO.append("SELECT ");
                SQL_INSERTDET_CO.append("	CAST('1' AS NUMERIC) AS NUMEROINVENTARIO,");
                SQL_INSERTDET_CO.append("	(CASE WHEN ((SUM(CANTINICIA) * A.VALORUNITNORMAL) > 0) THEN 'S' ELSE 'N' END )  AS LISTARMARBETE, ");
                SQL_INSERTDET_CO.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE, ");                      
                SQL_INSERTDET_CO.append("	A.ID AS CODIGOARTICULO,  ");
                SQL_INSERTDET_CO.append("	A.DESCRIPCION, ");
                SQL_INSERTDET_CO.append("	A.UNIDADMEDIDA, ");
                SQL_INSERTDET_CO.append("	A.CODIGOBARRAS, ");
                SQL_INSERTDET_CO.append("	A.GRUPOARTICULO, ");
                SQL_INSERTDET_CO.append("	A.SUBGRUPOARTICULO, ");         
                SQL_INSERTDET_CO.append("	D.ID AS UBICACION, ");          
                SQL_INSERTDET_CO.append("	CAST('1' AS NUMERIC) AS RESPONSABLE, ");
                SQL_INSERTDET_CO.append("	A.CLASEARTICULO, ");                
                SQL_INSERTDET_CO.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
                SQL_INSERTDET_CO.append("	(SUM( CASE WHEN (B. ENTRADASALIDA = 'N')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CONSUMO , ");            
                SQL_INSERTDET_CO.append("	0 AS PORCENTAJEPESO, ");
                SQL_INSERTDET_CO.append("	SUM(CANTINICIA) AS CANTIDAD_TEORICA, ");
                SQL_INSERTDET_CO.append("	0 AS CANTIDADREAL, ");
                SQL_INSERTDET_CO.append("	0 AS DIFERENCIA, ");
                SQL_INSERTDET_CO.append("	0 AS CAUSAL, ");
                SQL_INSERTDET_CO.append("	'' AS OBSERVACIONES, ");
                SQL_INSERTDET_CO.append("	'ACT' AS ESTADO, ");
                SQL_INSERTDET_CO.append("	'"+ currentUser + "' AS USRINGRESA, ");                
                SQL_INSERTDET_CO.append("	'' AS	USREDITA, ");
                SQL_INSERTDET_CO.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
                SQL_INSERTDET_CO.append("	CURRENT_TIMESTAMP AS FECEDITA   ");
                SQL_INSERTDET_CO.append("		FROM  ");
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFARTICU"));             
                SQL_INSERTDET_CO.append(".INPFARTICU A ");
                SQL_INSERTDET_CO.append("		INNER JOIN ");
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));             
                SQL_INSERTDET_CO.append(".INPFKARDEX B ");
                SQL_INSERTDET_CO.append("		ON ");
                SQL_INSERTDET_CO.append("	A.ID = B.ARTICULO AND ");
                SQL_INSERTDET_CO.append("	A.ESTADO = 'ACT' AND  ");
                SQL_INSERTDET_CO.append("	B.PERTINVEN = 'S'  ");
                SQL_INSERTDET_CO.append("		INNER JOIN  ");
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));             
                SQL_INSERTDET_CO.append(".INPFTMOVIM C ");
                SQL_INSERTDET_CO.append("		ON ");
                SQL_INSERTDET_CO.append("	B.TIPOMVTO = C.ID  AND ");
                SQL_INSERTDET_CO.append("	B.AGRUPMVTO = C.AGRUPACION  AND ");
                SQL_INSERTDET_CO.append("	C.CONSUMO = 'S'  ");
                SQL_INSERTDET_CO.append("		LEFT JOIN ");
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFUBIART"));             
                SQL_INSERTDET_CO.append(".INPFUBIART D ");
                SQL_INSERTDET_CO.append("		ON  ");
                SQL_INSERTDET_CO.append("	A.ID = D.CODIGOARTICULO AND ");
                SQL_INSERTDET_CO.append("	D.PRINCIPAL = 'S' ");
                SQL_INSERTDET_CO.append("		WHERE ");
                
                // Both branches use the warehouse subquery; a given id narrows it to that
                // warehouse and only while it is ACT, so an inactive warehouse yields no rows.
                if (bodega != null){
                        SQL_INSERTDET_CO.append("	B.BODEGA IN (SELECT ID FROM ");
                    SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));            
                    SQL_INSERTDET_CO.append(".INPFBODEGA ");                                    
                    SQL_INSERTDET_CO.append("WHERE ID = " + bodega + " AND ESTADO = 'ACT' ) AND ");
                } else {
                        SQL_INSERTDET_CO.append("	B.BODEGA IN (SELECT ID FROM ");
                    SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));            
                    SQL_INSERTDET_CO.append(".INPFBODEGA ");                                    
                    SQL_INSERTDET_CO.append("WHERE ESTADO = 'ACT' ) AND ");
                }
                // The dates are tested only for null and then compared with BETWEEN on
                // DATE(B.FECINGRESA), inclusive at both ends, so a range from a day to the same
                // day keeps that whole day.
                if (fechaInicial != null && fechaFinal != null)
                    SQL_INSERTDET_CO.append("	(DATE(B.FECINGRESA) BETWEEN '" + fechaInicial + "' AND '" + fechaFinal + "') AND ");
                
                // articulos is a comma-separated id list written into IN, such as 12,15,40; an
                // empty list would leave IN () and the statement would not parse.
                SQL_INSERTDET_CO.append("	A.ID IN ("+ articulos +")");
                SQL_INSERTDET_CO.append("		GROUP BY  ");
                SQL_INSERTDET_CO.append("			A.ID, ");
                SQL_INSERTDET_CO.append("			A.GRUPOARTICULO, ");
                SQL_INSERTDET_CO.append("			A.SUBGRUPOARTICULO, ");
                SQL_INSERTDET_CO.append("			A.DESCRIPCION, ");
                SQL_INSERTDET_CO.append("			A.CODIGOBARRAS, ");
                SQL_INSERTDET_CO.append("			A.CLASEARTICULO, ");
                SQL_INSERTDET_CO.append("			A.UNIDADMEDIDA, ");
                SQL_INSERTDET_CO.append("			A.VALORUNITNORMAL, ");
                SQL_INSERTDET_CO.append("			B.BODEGA, ");            
                SQL_INSERTDET_CO.append("			C.AGRUPACION, ");
                SQL_INSERTDET_CO.append("			D.ID ");
                                
                ds.dbAS.insert(SQL_INSERTDET_CO.toString());
       }
        
       /**
        * Metodo que se utiliza para actualizar a nivel de base de datos
        * el detalle de un inventario.
        * 
        * @param datosTO Objeto que contiene la informacion con la que se realizara
        * el proceso de actualizacion.
        */
       public void editarDetalle(DetalleEncabezadoInventarioTO datosTO)throws SQLException{
               
               // Rewrites every column of the detail from the TO's values.
               StringBuffer sqlEdita= new StringBuffer("UPDATE ");
               
               sqlEdita.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
               sqlEdita.append(".INPFDETENC ");
               sqlEdita.append(" SET ");               
               sqlEdita.append("	NUMEROINVENTARIO = "+ datosTO.getNumeroInventario() +", ");
		// Each text column is written only when non-null, with its quotes doubled.
		sqlEdita.append((datosTO.getListarMarbete() != null && datosTO.getListarMarbete().trim().length() >= 0)?
				"	LISTARMARBETE = '"+ datosTO.getListarMarbete().replace("'", "''") +"', ":"");
		sqlEdita.append("	NUMEROMARBETE = "+ datosTO.getNumeroMarbete() +", ");
		sqlEdita.append("	CODIGOARTICULO = "+ datosTO.getCodigoArticulo() +", ");
		sqlEdita.append((datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() >= 0)?
				"	DESCRIPCION = '"+ datosTO.getDescripcion().replace("'", "''") +"', ":"");
		sqlEdita.append("	UNIDADMEDIDA = "+ datosTO.getUnidadMedida() +", ");
		sqlEdita.append((datosTO.getCodigoBarras() != null && datosTO.getCodigoBarras().trim().length() >= 0)?
				"	CODIGOBARRAS = '"+ datosTO.getCodigoBarras().replace("'", "''") +"', ":"");
		sqlEdita.append("	GRUPOARTICULO = "+ datosTO.getGrupoArticulo() +", ");
		sqlEdita.append("	SUBGRUPOARTICULO = "+ datosTO.getSubGrupoArticulo() +", ");
		sqlEdita.append("	UBICACION = "+ datosTO.getUbicacion() +", ");
		sqlEdita.append("	RESPONSABLE = "+ datosTO.getResponsable() +", ");
		sqlEdita.append("	CLASEARTICULO = "+ datosTO.getClaseArticulo() +", ");
		sqlEdita.append("	COSTOUNITARIO = "+ datosTO.getCostoUnitario() +", ");
		sqlEdita.append("	CONSUMO = "+ datosTO.getConsumo() +", ");
		sqlEdita.append("	PORCENTAJEPESO = "+ datosTO.getPorcentajePeso() +", ");                
	        sqlEdita.append("	CANTIDADTEORICA = "+ datosTO.getCantidadTeorica() +", ");
	        sqlEdita.append("	CANTIDADREAL = "+ datosTO.getCantidadReal() +", ");
	        sqlEdita.append("	DIFERENCIA = "+ datosTO.getDiferencia() +", ");
		sqlEdita.append("	CAUSAL = "+ datosTO.getCausal() +", ");		
		sqlEdita.append((datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0)?
				"	OBSERVACIONES = '"+ datosTO.getObservaciones().replace("'", "''") +"', ":"");
		sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0)?
				"	ESTADO = '"+ datosTO.getEstado().replace("'", "''") +"', ":"");	                        
		sqlEdita.append("	USREDITA = '"+ currentUser +"', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");	
		sqlEdita.append(" WHERE  ");
		// The WHERE matches only NUMEROINVENTARIO, so every detail row of that inventory receives
		// these same values, the article columns included.
		sqlEdita.append("	NUMEROINVENTARIO = "+ datosTO.getNumeroInventario());
               
               ds.dbAS.update(sqlEdita.toString());
       }
        
        
      /**
       * Metodo que se utiliza para eliminado de forma logina el detalle de 
       * un inventario.
       * 
       * @param numeroInventario Identificador unico del inventario.
       */        
      public void eliminarDetalle(String numeroInventario)throws SQLException{
              
              // Logical delete of an inventory's lines: every detail row with that number gets
              // ESTADO RET.
              StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
              
              sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
              sqlEliminaLogica.append(".INPFDETENC ");
              sqlEliminaLogica.append(" SET ESTADO = ");
              sqlEliminaLogica.append("'" + "RET" + "'");              
              sqlEliminaLogica.append(" WHERE ");
              // The number is appended bare, so it must be numeric text.
              sqlEliminaLogica.append("  NUMEROINVENTARIO = ");
              sqlEliminaLogica.append(numeroInventario);               
              ds.dbAS.update(sqlEliminaLogica.toString());
      }
                
              
      /**
       * Metodo que permite insertar el uso de etapa de
       * un inventario.
       * 
       * @param datosTO Objeto que contiene la informacion necesario para el proceso de inserccion.
       */        
      public void insertarProceso(ProcesosTO datosTO)throws SQLException{
              // Starts a process record and supplies no ID column. liberarProcesoActivo later
              // finds such rows by TIPOPROCESO alone, not by id.
              StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
              
              sqlInserta.append(DesarrolloConsultas.tablas.get("INPFPROCES"));
              sqlInserta.append(".INPFPROCES ");
              sqlInserta.append("( ");
              sqlInserta.append(" TIPOPROCESO, ");            
              sqlInserta.append(" USRINICIO, ");
              sqlInserta.append(" FECINICIO, ");
              sqlInserta.append(" HORAINICIO, ");
              sqlInserta.append(" ESTADO) ");
              sqlInserta.append(" VALUES ( ");
              // For liberarProcesoActivo to release this row, TIPOPROCESO has to read 'Inventario
              // ' plus the type, such as Inventario CO; this method writes whatever the TO holds.
              sqlInserta.append(" '" + datosTO.getTipoproceso() +  "', ");
              sqlInserta.append(" '" + currentUser + "', ");
              sqlInserta.append(" CURRENT_DATE, ");
              sqlInserta.append(" CURRENT_TIME, ");             
              sqlInserta.append(" '" + datosTO.getEstado()+ "' ");
              sqlInserta.append(" )");               
              ds.dbAS.insert(sqlInserta.toString());               
      }
      

        public String getSQL_CONSULTA_INGRESAR_CANTIDADES_DetalleEncabezadoInventario(){
            return SQL_INGRESAR_CANTIDADES.toString();
        }

        /**
         * Returns the adjustment query text, the same as
         * getSQL_CONSULTA_CONSULTAR_AJUSTAR_DetalleEncabezadoInventario.
         */
        public String getSQL_CONSULTA_DetalleEncabezadoInventario(){
            return SQL_CONSULTA_AJUSTES.toString();
        }

        /**
         * Returns the shared buffer itself; see the setter below.
         */
        public static StringBuffer getSQL_CONSULTA_Bodegas() {
            return SQL_CONSULTA_Bodegas;
        }

        /**
         * Replaces the warehouse query for every later caller, since the field is static.
         */
        public static void setSQL_CONSULTA_Bodegas(StringBuffer SQL_CONSULTA_Bodegas) {
            DlloConsEncabezadoInventario.SQL_CONSULTA_Bodegas = SQL_CONSULTA_Bodegas;
        }
    
	/**
	 * Genera el toma de inventario para cada bodega seleccionada.
	 * @param datosTransaccion
	 * @return {codigo, detalle}: "0" correcto, "1" sin datos, "2" articulo sin responsable, "9" error
	 */
	public String[] generarInventario(GenerarInventarioCriteriaTO datosTransaccion) { 
	    // Holds the warehouse id of the current loop step.
	    String bodega = null;
        Collection articulos = new ArrayList(0);
        boolean noEncontroDatos = true;
    		
        // Starts as success code 0 with an empty detail; only the branches below replace it.
        String[] resultadoProceso = { "0", "" };
        try {
            log.info(new StringBuffer("inicio transaccion ")
                    .append("generarInventario")
                    .append(", procesara bodegas : ")
                    .append(datosTransaccion.getListaBodegas())
                    .append(" tipo de inventario : ")
                    .append(datosTransaccion.getEncabezadoTO()
                                            .getTipoInventario()).toString());
            
            // All headers, details and process rows for every selected warehouse go into this one
            // transaction, so a failure at any warehouse rolls back the work of the earlier ones
            // too.
            ds.dbAS.beginTransaction();
            // Despite its name, the flag means data was found: it turns true once a warehouse
            // yields articles. AG and SE never set it back to false, so one warehouse with
            // articles is enough; UB and CO reset it when a warehouse yields none, so the last
            // warehouse decides.
            noEncontroDatos = false;
            //multiples bodegas seleccionadas.
            for (Iterator iter = datosTransaccion.getListaBodegas().iterator(); iter.hasNext();) {
                 // Each list entry is a warehouse id String stored into the shared header TO, so
                 // insertar and the load queries read this warehouse; the header's inventory
                 // number stays the same for every warehouse.
                 bodega = (String)iter.next();
                datosTransaccion.getEncabezadoTO().setBodega(bodega);
                // The type picks one of four paths: AG by group and subgroup pairs, SE all
                // articles with stock rows, UB by location, CO by consumption. Any other type
                // inserts nothing and leaves code 0.
                if ( datosTransaccion.getEncabezadoTO().getTipoInventario().equals("AG") ){
                    // loadArticulosConExistenciasAG reads the warehouse from the header TO, which
                    // is why setBodega has to come first.
                    articulos = loadArticulosConExistenciasAG(datosTransaccion);
                    dlloConsDE = DlloConsDetalleEncabezadoInventario.getInstance();
                    DetalleEncabezadoInventarioTO articuloI = null;
                    // The header is inserted only when this warehouse yielded articles, so an
                    // empty warehouse leaves no header row.
                    if ( articulos!= null && articulos.size()>0){
                        insertar(datosTransaccion.getEncabezadoTO());
                        noEncontroDatos = true;
                    }      
                    for (Iterator iterator = articulos.iterator(); iterator.hasNext();) {
                        articuloI = (DetalleEncabezadoInventarioTO) iterator.next();
                        /** debido a que se requiere que genere el listado de articulos
                         * con el campo LISTARMARBETE en nulo, el numerodemarbete en nulo y la causal en nulo*/
                        articuloI.setListarMarbete(null);
                        articuloI.setNumeroMarbete(null);
                        // The AG load query selects no BODEGA column, so the warehouse is put on
                        // each bean here before the insert.
                        articuloI.setBodega(bodega);
                        articuloI.setCausal(null);
                        dlloConsDE.insertar(articuloI);
                    }//end for
                    //forzar los cambios si hubo articulos seleccionados con base en las existencias.
                    if ( articulos!=null && articulos.size()>0){
                        // One process row per warehouse that yielded articles, all built from the
                        // same ProcesosTO.
                        insertarProceso(datosTransaccion.getProcesosTO());
                    }
                }else if ( datosTransaccion.getEncabezadoTO().getTipoInventario().equals("SE") ){
                    
                    // SE loads every article with a stock row in the warehouse; these beans keep
                    // the LISTARMARBETE S and mark number 1 from the query until validarMarbete
                    // decides.
                    articulos = loadArticulosConExistenciasSE(datosTransaccion);
                    dlloConsDE = DlloConsDetalleEncabezadoInventario.getInstance();
                    DetalleEncabezadoInventarioTO articuloI = null;
                    if ( articulos!= null && articulos.size() > 0){
                        insertar(datosTransaccion.getEncabezadoTO());
                        noEncontroDatos = true;
                    }      
                    for (Iterator iterator = articulos.iterator(); iterator.hasNext();) {
                        articuloI = (DetalleEncabezadoInventarioTO) iterator.next();
                        /** Cada articulo debe tener un responsable
                         * asociado a su ubicacion.*/
                        if ( articuloI.getResponsable() == null ){
                            //ERROR, ROLLBACK
                            ds.dbAS.rollbackTransaction();
                            // An article whose principal location has no assigned user comes back
                            // from the LEFT JOIN with a null RESPONSABLE; the first such article
                            // rolls back the whole transaction.
                            log.info(new StringBuffer("efectuo rollback transaccion ")
                                    .append("generarInventario")
                                    .append(", procesando bodegas : ")
                                    .append(datosTransaccion.getListaBodegas())
                                    .append("No existe responsable para la ubicación del artículo con código : ")
                                    .append(articuloI.getCodigoArticulo()).
                                     append(" y descripción : ").
                                     append(articuloI.getDescripcion()).
                                     toString());
                          
                           // Code 2 with a detail text built from the article's code and
                           // description.
                           resultadoProceso = new String[] {
                                                        "2",
                                                        new StringBuffer("Código artículo : ")
                                                        .append(articuloI.getCodigoArticulo())
                                                        .append(", Descripción : ")
                                                        .append(articuloI.getDescripcion()).toString() };
                           // Returns right after the rollback without reaching endTransaction;
                           // rows inserted for earlier warehouses belong to the rolled-back work.
                           return resultadoProceso;
                        }
                        
                        /**  
                         * Los articulos a los que no les corresponde marbete
                         * quedan con LISTARMARBETE en 'N'.
                        */
                        if (!validarMarbete(articuloI)){
                            // validarMarbete has already set or cleared the mark number on the
                            // bean; when it returns true, LISTARMARBETE keeps the S from the load
                            // query.
                            articuloI.setListarMarbete("N");
                        }//end if
                        articuloI.setBodega(bodega);
                        articuloI.setCausal(null);
                        dlloConsDE.insertar(articuloI);                    
                    }//end for
                    //forzar los cambios si hubo articulos seleccionados con base en las existencias.
                    if ( articulos!=null && articulos.size()>0){
                        insertarProceso(datosTransaccion.getProcesosTO());
                    }
                }else if ( datosTransaccion.getEncabezadoTO().getTipoInventario().equals("UB") ){
                    /**
                     * filtrar por codigo de ubicacion.
                     */
                    datosTransaccion.setIdCodigoUbicacion(datosTransaccion.getCodigoUbicacion());
                    // The location code is copied straight into the id field the UB query filters
                    // on; an empty code rolls back and returns code 1 before any query runs.
                    if(datosTransaccion.getIdCodigoUbicacion().equals("")){
                        ds.dbAS.rollbackTransaction();
                        resultadoProceso = new String[] {
                                "1", ""};
                        return resultadoProceso;
                    }
                    articulos = loadArticulosConExistenciasUB(datosTransaccion);
                    dlloConsDE = DlloConsDetalleEncabezadoInventario.getInstance();
                    DetalleEncabezadoInventarioTO articuloI = null;
                    if ( articulos!= null && articulos.size() > 0){
                        insertar(datosTransaccion.getEncabezadoTO());
                        noEncontroDatos = true;
                    }      
                    for (Iterator iterator = articulos.iterator(); iterator.hasNext();) {
                        articuloI = (DetalleEncabezadoInventarioTO) iterator.next();
                        /** debido a que se requiere que genere el listado de articulos
                         * con el campo LISTARMARBETE en nulo, el numerodemarbete en nulo y la causal en nulo*/
                        articuloI.setListarMarbete(null);
                        articuloI.setNumeroMarbete(null);
                        articuloI.setBodega(bodega);
                        articuloI.setCausal(null);
                        dlloConsDE.insertar(articuloI);
                    }//end for
                    //forzar los cambios si hubo articulos seleccionados con base en las existencias.
                    if ( articulos!=null && articulos.size()>0){
                        insertarProceso(datosTransaccion.getProcesosTO());
                    }else {
                        // Resetting here lets a later warehouse with no articles cancel an earlier
                        // warehouse's true.
                        noEncontroDatos = false;
                    }//end if
                }else if ( datosTransaccion.getEncabezadoTO().getTipoInventario().equals("CO") ){ // COMPLETO
                    // articulos con existencias
                    articulos = loadArticulosConExistenciasCO(datosTransaccion);
                    // The detail helper is fetched again for each warehouse and kept in the field.
                    dlloConsDE = DlloConsDetalleEncabezadoInventario.getInstance();
                    
                    DetalleEncabezadoInventarioTO articuloI = null;
                    if ( articulos!=null && articulos.size()>0){
                        //lo primero insertar el encabezado del toma inventario
                        insertar(datosTransaccion.getEncabezadoTO());
                        noEncontroDatos = true;
                    }
                    //insertar cada uno de los articulos seleccionados en el detalle
                    for (Iterator iterator = articulos.iterator(); iterator.hasNext();) {
                        articuloI = (DetalleEncabezadoInventarioTO) iterator.next();
                        /** debido a que se requiere que genere el listado de articulos
                         * con el campo LISTARMARBETE en nulo, el numerodemarbete en nulo y la causal en nulo*/
                        articuloI.setListarMarbete(null);
                        articuloI.setNumeroMarbete(null);
                        articuloI.setBodega(bodega);
                        articuloI.setCausal(null);
                        dlloConsDE.insertar(articuloI);
                    }//end for
                    //forzar los cambios si hubo articulos seleccionados con base en las existencias.
                    if ( articulos!=null && articulos.size()>0){
                        insertarProceso(datosTransaccion.getProcesosTO());
                    }else {
                        // As in UB, an empty warehouse resets the flag, though for CO the flag no
                        // longer changes the result code.
                        noEncontroDatos = false;
                    }
                }        
            }//multiples bodegas.
            log.debug(new StringBuffer("noEncontroDatos")
                    .append(noEncontroDatos).toString());
            // Code 1 is set only for AG, SE and UB; for CO an empty result still returns 0.
            // Example: UB over warehouses 1 and 2, where 1 yields articles and 2 none, ends with
            // the flag false and code 1, while the rows for warehouse 1 still reach endTransaction
            // below.
            if (  !noEncontroDatos 
                    && datosTransaccion.getEncabezadoTO().getTipoInventario().equals("AG") ){        
                resultadoProceso = new String[] {
                                        "1", ""};
            } else if (  !noEncontroDatos 
                    && datosTransaccion.getEncabezadoTO().getTipoInventario().equals("SE") ){        
                resultadoProceso = new String[] {
                                  "1", ""};
            } else if ( !noEncontroDatos  
                    && datosTransaccion.getEncabezadoTO().getTipoInventario().equals("UB") ){        
                resultadoProceso = new String[] {
                                        "1", ""};
                    }      
            // Reached with code 0 or 1, and in both cases the transaction is ended normally rather
            // than rolled back.
            ds.dbAS.endTransaction();
            log.info(new StringBuffer("termino satisfactoriamente transaccion ")
                    .append("generarInventario")
                    .append(", proceso bodegas : ")
                    .append(datosTransaccion.getListaBodegas())
                    .append(" tipo de inventario : ")
                    .append(datosTransaccion.getEncabezadoTO().getTipoInventario()).toString());
        }catch (SQLException e){
            // Only SQLException is caught here; it leads to a rollback and code 9.
            e.printStackTrace();
            try{
                ds.dbAS.rollbackTransaction();
                log.info(new StringBuffer("efectuo rollback transaccion ")
                        .append("generarInventario")
                        .append(", procesando bodegas : ")
                        .append(datosTransaccion.getListaBodegas())
                        .toString());
            } catch (SQLException e1) {
                e1.printStackTrace();
                // Code 9 is also returned when the rollback itself fails.
                resultadoProceso = new String[] {
                        "9",
                        ""};
                        return resultadoProceso;
            }
            resultadoProceso = new String[] {
                    "9",
                    ""};
                    return resultadoProceso;
         }
         return resultadoProceso;
	}

    /**
     * Determina si al articulo le corresponde marbete y, si es asi,
     * le asigna el siguiente numero de marbete.
     * 
     * 0. Los articulos de la clase ocasional no llevan marbete, salvo que:
     * 1. su cantidad teorica sea mayor a cero, o
     * 2. tengan ordenes pendientes.
     * @param articuloI
     * @return true si le corresponde marbete
     * @throws SQLException
     */
    private boolean validarMarbete(DetalleEncabezadoInventarioTO articuloI) throws SQLException {
        // Starts by giving the article a mark; rule 0 can turn that off, and rules 1 and 2 can
        // turn it back on.
        boolean setMarbete = true ;
        //regla 0
        ParametroSistemaTO psTO = 
            DlloConsParametrizacion.getInstance().getParametroSistema( ModulosParametroDescriptor.INVENT_CLASEOCASIONAL[1] );
        // Without the system parameter rule 0 never applies and every article keeps its mark; with
        // it, only an article whose class equals the parameter's occasional class starts without
        // one.
        if ( psTO != null && psTO.getClaseOcasional().equals(articuloI.getClaseArticulo()) ){
            setMarbete = false;//regla 0
        }
        //regla 1 si aplica.
        if ( !setMarbete ){
            
            if ( articuloI.getCantidadTeorica() != null ){
                try {
                    // A theoretical quantity above zero restores the mark: 2.5 gives true, 0 or -1
                    // gives false, and text that does not parse, such as abc, also gives false.
                    setMarbete = (new Double(Double.parseDouble(articuloI.getCantidadTeorica()))).compareTo(new Double("0")) > 0 ;
                }catch( Exception e){
                    setMarbete = false;
                }
            }else {
                // A null quantity is replaced by 0 on the bean itself, so the detail line is later
                // inserted with 0 rather than null.
                articuloI.setCantidadTeorica("0");
                setMarbete = false;
            }
            // Only an occasional-class article that is still without a mark reaches the
            // pending-orders query.
            if ( !setMarbete ){
                //regla 2 si aplica.
                if ( !validarOrdenesPendientes(articuloI.getCodigoArticulo()) ){
                    setMarbete = false;
                } else{
                    setMarbete = true;
                }
            }
        }
        // Example: an occasional-class article with quantity 0 and an open order ends true and
        // gets the next number; the same article without open orders ends false with a null
        // number.
        if ( !setMarbete){
            articuloI.setNumeroMarbete(null);
        }else {
            // Each true result draws a new value from the MB sequence, so numbers are consumed one
            // per qualifying article in processing order.
            articuloI.setNumeroMarbete(getConsecutivoMarbete());
        }
        return setMarbete;
    }//end validarMarbete()

    /**
     * @param codigoArticulo
     * @return true si el articulo tiene ordenes no terminadas
     * @throws SQLException
     */
    public boolean validarOrdenesPendientes(String codigoArticulo) throws SQLException {
        // The variable ends true when at least one order line for the article is in a state other
        // than TER.
        boolean sinOrdenes = false;
        // literalNumerico turns the code into a plain number or throws SQLException, so text like
        // 12a aborts the check; a null code gives = NULL, which no row satisfies, so the result is
        // false.
        String sqlArticuloEnDetOrdenes  = new StringBuffer("SELECT ITEM FROM ")
        .append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ")
        .append(" WHERE ")
        .append(" ESTADO <> '").append("TER").append("' AND ")
        .append(" CODIGOARTICULO = ").append(literalNumerico(codigoArticulo)).toString();
        
        ResultSet rs =ds.dbAS.select(sqlArticuloEnDetOrdenes);
        // Only the first row matters; the result set is closed right after.
        if ( rs.next() ){
            sinOrdenes = true;
        }
        rs.close();
        return sinOrdenes;
    }

	/**
	 * Asks the helper held by the shared instance for the next value of the MB sequence.
	 */
	public String getConsecutivoMarbete() {
        String consecutivoMarbete = "";
        try {
            // Reads through the static instance rather than this object; under the singleton both
            // are the same.
            consecutivoMarbete = dlloConsEncabezadoInventario.ds.proximoConsec("MB");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // On SQLException the error is printed and the empty string comes back, which
        // validarMarbete then stores as the mark number.
        return consecutivoMarbete;
    }
	
	/**
	 * @param arrGruposSubGrupos formatiado tipo {'1','12','14','15'}
	 * @return Object
     * @throws SQLException
     */
    private Object arrayToSQLCriteriaGYSG(ArrayList arrGruposSubGrupos) throws SQLException {
        // Builds an OR list from consecutive pairs: the first element of each pair is the group id
        // and the second the subgroup id. The list must hold an even count; with an odd one the
        // second next() call throws NoSuchElementException.
        String element = "";
        if ( arrGruposSubGrupos!= null && arrGruposSubGrupos.size()>0){
            for (Iterator iter = arrGruposSubGrupos.iterator(); iter.hasNext();) {
                //aqui entra como cada pareja grupo-subgrupos
               element =  new StringBuffer(element).append("( A.GRUPOARTICULO = "+iter.next()).
                                append(" AND A.SUBGRUPOARTICULO = "+iter.next()+")").
                                append(" OR").toString();
                
            }
        }
        // Each pair adds a trailing OR, and cutting the last two characters drops the final one.
        // Example: 1, 12, 1, 14 gives ( A.GRUPOARTICULO = 1 AND A.SUBGRUPOARTICULO = 12) OR(
        // A.GRUPOARTICULO = 1 AND A.SUBGRUPOARTICULO = 14) followed by a space. A null or empty
        // list gives the empty string.
        element = element.length() > 1 ? element.substring(0,(element.length()-2)): "";
        return element;
    }
	
	public String getSQL_CONSULTA_EncabezadoInventarioActivo(){
	  return SQL_CONSULTA_EncabezadoInventarioActivo.toString();  
	}
	
	/**
	 * Delegates to the warehouse master lookup by primary key.
	 */
	public BodegaTO getBodega( int idBodega ) throws SQLException {
	    return DlloConsBodegas.getInstance().getByPrimaryKey(idBodega);
	}
	
	public String[][] getOpcionesSN(){
	    return SiNoGeneralDescriptor.to2DArray();
	}
	
	public String getSQLClaseArticulo(){
	    StringBuffer sql = new StringBuffer( "SELECT ID,CODCLASE, DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("INPFCLAART")).append(".INPFCLAART");
	    sql.append(" WHERE ESTADO = 'ACT'");
	    return sql.toString();
	}

	/**
	 * All users, with no state filter.
	 */
	public String getSqlUsuarios(){
	    StringBuffer sql = new StringBuffer( "SELECT ID,LOGIN,DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO");
	    return sql.toString();
	}

	/**
	 * Locations of one warehouse; the id is appended bare, so it must be numeric.
	 */
	public String getSqlUbicacionesBodega( String idBodega ){
	    StringBuffer sql = new StringBuffer( "SELECT ID,CODIGOUBICACION,DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("INPFUBODEG")).append(".INPFUBODEG");
	    sql.append(" WHERE ");
	    sql.append(" BODEGA = "+idBodega);
	    return sql.toString();
	}

	public String getSQLGrupoArticulo(){
	    StringBuffer sql = new StringBuffer( "SELECT ");
	    sql.append("ID, CODIGOGRUPO, DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("INPFGRARTI")).append(".INPFGRARTI");
	    sql.append(" WHERE ");
	    sql.append(" ESTADO = 'ACT'");
	    return sql.toString();
	}

	/**
	 * Active subgroups of one group; the group id is appended bare.
	 */
	public String getSQLSubGrupoArticulo( String codigoGrupo ){
	    StringBuffer sql = new StringBuffer( "SELECT ");
	    sql.append("CODIGOSUBGRUPO, DESCRIPCION, ID  FROM ").append(DesarrolloConsultas.tablas.get("INPFSGARTI")).append(".INPFSGARTI");
	    sql.append(" WHERE ");
	    sql.append(" CODIGOGRUPO = "+codigoGrupo+" AND ");
	    sql.append(" ESTADO = 'ACT'");
	    return sql.toString();
	}

	/**
	 * Runs sql with criteria appended directly after it, then copies 32 values of each row into a
	 * Vector.
	 */
	public Vector getDetalleEncabezadoInventario(String sql, String criteria) throws SQLException {
	    String[][] value = (String[][]) null;
		Vector datos = new Vector();
		Vector fila = null;
		log.debug ( new StringBuffer("sql + criteria").append(sql).append(criteria).toString() );
	    // The criteria follow the base text without a separator, so they should begin with a space
	    // and AND to extend its WHERE 1 = 1.
	    value = getDsppal().matrizConsulta(new StringBuffer(String.valueOf(sql)).append(criteria).toString());
	    
		// An empty result or an empty first cell gives an empty Vector.
		if ( (value!=null && value.length!=0) && !value[0][0].equals("") ){
		    for (int i = 0; i < value.length; i++) {
	            fila = new Vector();
	            fila.add((value[i][0]));
	            fila.add((value[i][1]));
	            fila.add((value[i][2]));
	            fila.add((value[i][3]));
	            fila.add((value[i][4]));
	            fila.add((value[i][5]));
	            fila.add((value[i][6]));
	            fila.add((value[i][7]));
	            fila.add((value[i][8]));
	            fila.add((value[i][9]));
	            fila.add((value[i][10]));
	            fila.add((value[i][11]));
	            fila.add((value[i][12]));
	            fila.add((value[i][13]));
	            fila.add((value[i][14]));
	            fila.add((value[i][15]));
	            fila.add((value[i][16]));
	            fila.add((value[i][17]));
	            fila.add((value[i][18]));
	            // Only indices 19, 20, 23, 25 and 29 turn null into the empty string; the other
	            // cells are copied as they come, null included.
	            fila.add(value[i][19] != null ? value[i][19] : "");
	            fila.add(value[i][20] != null ? value[i][20] : "");
	            fila.add((value[i][21]));
	            fila.add((value[i][22]));
	            fila.add(value[i][23] != null ? value[i][23] : "");
	            fila.add((value[i][24]));
	            fila.add(value[i][25] != null ? value[i][25] : "");
	            fila.add((value[i][26]));
	            fila.add((value[i][27]));
	            fila.add((value[i][28]));
	            fila.add(value[i][29] != null ? value[i][29] : "");
	            fila.add((value[i][30]));
	            fila.add((value[i][31]));
	            /**
	             * Columna para marcar la seleccion, inicialmente sin marcar.
	             */
	            fila.add(new Boolean(false));
	            datos.add(fila);
	            log.debug("Adiciono datos Listos.....");
		    }
		}
		log.debug ( new StringBuffer("Estos son los datos : ").append(datos).toString());
		return datos;
	}

	/**
	 * Same shape as getDetalleEncabezadoInventario but copies 34 values per row, each through
	 * checkNull, and appends no selection flag.
	 */
	public Vector getDetalleEncabezadoIC(String sql, String criteria) throws SQLException {
		String[][] value = (String[][]) null;
		Vector datos = new Vector();
		Vector fila = null;
		log.debug ( new StringBuffer("sql + criteria").append(sql).append(criteria).toString() );
		value = getDsppal().matrizConsulta(new StringBuffer(String.valueOf(sql)).append(criteria).toString());
		// An empty first cell means no rows.
		if ( (value!=null && value.length!=0) && !value[0][0].equals(""))  {
			log.debug(new StringBuffer("value.length").append(value.length).toString());
			for (int i = 0; i < value.length; i++) {
	            fila = new Vector();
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
	            fila.add(checkNull(value[i][17]));
	            fila.add(checkNull(value[i][18]));
	            fila.add(checkNull(value[i][19]));
	            fila.add(checkNull(value[i][20]));
	            fila.add(checkNull(value[i][21]));
	            fila.add(checkNull(value[i][22]));
	            fila.add(checkNull(value[i][23]));
	            fila.add(checkNull(value[i][24]));
	            fila.add(checkNull(value[i][25]));
	            fila.add(checkNull(value[i][26]));
	            fila.add(checkNull(value[i][27]));
	            fila.add(checkNull(value[i][28]));
	            fila.add(checkNull(value[i][29]));
	            fila.add(checkNull(value[i][30]));
	            fila.add(checkNull(value[i][31]));
	            fila.add(checkNull(value[i][32]));
	            fila.add(checkNull(value[i][33]));
	            datos.add(fila);
	        }
		}
		return datos;
	}
    
    /**
     * @param datosTransaccion
     * @return true si todas las actualizaciones se confirmaron
     */
    public boolean actualizarCantidadesReales(ArrayList datosTransaccion) {
        // Updates real quantity and remarks for each entry inside one transaction: either every
        // update reaches endTransaction, or a failure rolls back all updates made in the loop.
        IngresarCantidadesCriteriaTO datos =  null;
        try {
            log.info(new StringBuffer("inicio transacción ")
                    .append("actualizarCantidadesReales ")
                    .append(", procesara registros : ")
                    .append(datosTransaccion.size()).toString());
            ds.dbAS.beginTransaction();
            for (Iterator iter = datosTransaccion.iterator(); iter.hasNext();) {
                datos  = (IngresarCantidadesCriteriaTO) iter.next();
                updateDetalle(datos);
            }
            ds.dbAS.endTransaction();
            log.info("termino satisfactoriamente transaccion actualizarCantidadesReales");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info(new StringBuffer("efectuo rollback transaccion ")
                        .append("actualizarCantidadesReales ")
                        .append("procesando el listado de datos : ")
                        .append(datosTransaccion).toString());
                // false after a rollback; if the rollback also fails, the method still reaches the
                // final return false.
                return false;
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return false;
    }

    /**
     * @param datosTO
     * @throws SQLException
     */
    public void updateDetalle(IngresarCantidadesCriteriaTO datosTO) throws SQLException {
        // Sets real quantity and remarks for one article of one inventory.
        StringBuffer sqlUpdate = new StringBuffer("UPDATE ");
        sqlUpdate.append(DesarrolloConsultas.tablas.get("INPFDETENC")).append(".INPFDETENC ");
        sqlUpdate.append(" SET ");
        // The quantity goes through literalNumerico: '  7.50 ' becomes 7.50, null becomes NULL,
        // and non-numeric text throws SQLException before anything runs.
        sqlUpdate.append(new StringBuffer(" CANTIDADREAL = ").append(literalNumerico(datosTO.getCantidadReal())).append(", ").toString());
        // las comillas simples del texto libre se duplican para no romper la sentencia
        sqlUpdate.append(new StringBuffer(" OBSERVACIONES = '").append(String.valueOf(datosTO.getObservaciones()).replace("'", "''")).append("'").toString());
        sqlUpdate.append(" WHERE ");
        // Inventory number and article code are turned into numeric literals the same way.
        sqlUpdate.append(new StringBuffer("\tNUMEROINVENTARIO = ").append(literalNumerico(datosTO.getNumeroInventario())).toString());
        sqlUpdate.append("\tAND ");
        sqlUpdate.append(new StringBuffer("\tCODIGOARTICULO = ").append(literalNumerico(datosTO.getCodigoArticulo())).toString());
        // The UPDATE text is passed to dbAS.insert.
        ds.dbAS.insert(sqlUpdate.toString());
    }

    /**
     * Convierte un valor a literal numerico SQL.
     * @param valor
     * @return el literal numerico, o NULL si el valor es nulo
     * @throws SQLException si el valor no es numerico
     */
    private static String literalNumerico(Object valor) throws SQLException {
        // Null gives the SQL keyword NULL rather than a quoted value.
        if (valor == null) {
            return "NULL";
        }
        try {
            // Trimmed text is parsed as BigDecimal and written without exponent: ' 12 ' becomes
            // 12, 1E3 becomes 1000, -0.5 stays -0.5.
            return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
        } catch (NumberFormatException e) {
            // Non-numeric text, the empty string included, is reported as SQLException, so a
            // caller inside a transaction reaches its rollback path.
            throw new SQLException("Valor numerico no valido: " + valor);
        }
    }

	/**
	 * Ajusta el inventario registrando movimientos en el kardex y dejando en estado AJU el
	 * registro del detalle de inventario
	 * @param listaArticulos lista de KardexTO a registrar
	 * @return true si la transaccion termino, false si se hizo rollback
	 */
	public boolean insertarMovimientoKardex(ArrayList listaArticulos) {
		// Per KardexTO: insert the movement, mark the detail line AJU and, when the TO asks for
		// it, insert a second consignment movement for the shortfall, all in one transaction.
		KardexTO datosInsertTO = null;
		boolean crearMovimientoEnConsignacionS = false ;
		try {
			log.info(new StringBuffer("Inicio transacción ajustar Inventario,  : ")
			.append(listaArticulos.toString()).toString());
			ds.dbAS.beginTransaction();
			//		Recorrido	de cada una de las lineas
			for (Iterator iter = listaArticulos.iterator(); iter.hasNext();) {
				//	Asigna valores a la transferObject para editar
				datosInsertTO = (KardexTO) iter.next();
				// The consignment flag is read anew from each TO.
				crearMovimientoEnConsignacionS = datosInsertTO.isRegistrarEnConsignacionS();
				insertarKardex(datosInsertTO);
				// getDocrelacion is passed as the inventory number; together with the article it
				// selects the detail line to mark.
				actualizarDetalleInventario(datosInsertTO.getDocrelacion(),datosInsertTO.getArticulo());
				if(crearMovimientoEnConsignacionS){
					//					insertar registro en consignación por la cantidad faltante
					datosInsertTO.setEnconsign("S");
					// The same TO is reused for the second row with ENCONSIGN S and the shortfall
					// as quantity: a shortfall of 3 gives CANTIDADMVTO 3, while other fields
					// repeat the first movement. The caller's TO keeps these changed values
					// afterwards.
					datosInsertTO.setCantidadmvto(new StringBuffer("").append(datosInsertTO.getCantFaltante()).toString());
					insertarKardex(datosInsertTO);
					crearMovimientoEnConsignacionS = false;
				}
			}
			
			ds.dbAS.endTransaction();
			log.info(new StringBuffer("Finalizó transacción ajustar Inventario,  : ")
			.append(listaArticulos.toString()).toString());
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				ds.dbAS.rollbackTransaction();
				log.info(new StringBuffer("efectuo rollback transaccion  ajustar Inventario, procesando bodegas : ")
				.append(listaArticulos.toString()).toString());
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// false after any SQLException, whether or not the rollback succeeded.
			return false;
		}
	}

	/**
	 * Actualiza el estado del detalle de inventario que se esta ajustando luego de
	 * de registrar el movimiento en el kardex
	 * @param nroInvent el nro de invenario al cual pertenece el articulo
	 * @param idArticulo codigo del articulo
	 * @throws SQLException 
	 */
	private void actualizarDetalleInventario(String nroInvent,String idArticulo) throws SQLException {
		//		ejecutar update del detalle
		StringBuffer sqlInserta = new StringBuffer("UPDATE ");
		// Marks the detail line of this inventory and article as adjusted and stamps user and
		// time; both ids go in bare.
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlInserta.append(".INPFDETENC ");
		sqlInserta.append(" SET  ");
		sqlInserta.append(" ESTADO = 'AJU' , ");
		sqlInserta.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("' , ").toString());
		sqlInserta.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		//		where
		sqlInserta.append(" WHERE ");
		sqlInserta.append(new StringBuffer(" NUMEROINVENTARIO = ").append(nroInvent).append(" AND ").toString());
		sqlInserta.append(new StringBuffer(" CODIGOARTICULO = ").append(idArticulo).toString());
		log.debug(new StringBuffer("sqlInserta actualizar estado detalle....").append(sqlInserta.toString()).toString());
		ds.dbAS.update(sqlInserta.toString());
	}

	/**
	 * Inserts one kardex movement with 31 explicit columns and the statement time.
	 */
	public void  insertarKardex(KardexTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer();
		sqlInserta.append("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sqlInserta.append(".INPFKARDEX ( ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append( " PERTINVEN, ");
		sqlInserta.append( " ARTICULO, ");
		sqlInserta.append( " DESCARTIC, ");
		sqlInserta.append( " CANTINICIA, ");
		sqlInserta.append( " COSTUNITARINIC, ");
		sqlInserta.append( " VALINICIA, ");
		sqlInserta.append( " AGRUPMVTO, ");
		sqlInserta.append( " TIPOMVTO, ");
		sqlInserta.append( " DOCRELACION, ");
		sqlInserta.append( " CANTIDADMVTO, ");
		sqlInserta.append( " ENTRADASALIDA, ");
		sqlInserta.append( " COSTUNITARMVTO, ");
		sqlInserta.append( " VALMVTO, ");
		sqlInserta.append( " VALVENTA, ");
		sqlInserta.append( " CANTIDFINAL, ");
		sqlInserta.append( " COSTUNITARFNAL, ");
		sqlInserta.append( " VALFINAL, ");
		sqlInserta.append( " ENCONSIGN, ");
		sqlInserta.append( " PROVEEDOR, ");
		sqlInserta.append( " BODEGAORIGDES, ");
		sqlInserta.append( " CENTCOSTOS, ");
		sqlInserta.append( " TIPOOT, ");
		sqlInserta.append( " PROYECTO, ");
		sqlInserta.append( " CUENTACTABLE1, ");
		sqlInserta.append( " CUENTACTABLE2, ");
		sqlInserta.append( " NUMERORDCPRA, ");
		sqlInserta.append( " NUMERECEPC, ");
		sqlInserta.append( " OBSERVACIONES, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		// Core numbers and codes are written bare; a null one is appended as null, which the
		// database reads as NULL.
		sqlInserta.append(new StringBuffer().append(datosTO.getBodega()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getPertinven()).append("', ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getArticulo()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(String.valueOf(datosTO.getDescartic()).replace("'", "''")).append("', ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getCantinicia()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getCostunitarinic()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getValinicia()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getAgrupmvto()).append("', ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getTipomvto()).append(", ").toString());
		// Optional columns are written as NULL when null or empty: an empty DOCRELACION gives
		// NULL, while 125 stays 125.
		sqlInserta.append(new StringBuffer().append((datosTO.getDocrelacion()!=null&&datosTO.getDocrelacion().length()>0)?datosTO.getDocrelacion():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCantidadmvto()!=null&&datosTO.getCantidadmvto().length()>0)?datosTO.getCantidadmvto():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getEntradasalida()).append("', ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCostunitarmvto()!=null&& datosTO.getCostunitarmvto().length()>0)?datosTO.getCostunitarmvto():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getValmvto()!=null && datosTO.getValmvto().length()>0)?datosTO.getValmvto():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getValventa()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getCantidfinal()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getCostunitarfnal()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getValfinal()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getEnconsign()).append("', ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getProveedor()!=null&&datosTO.getProveedor().length()>0)?datosTO.getProveedor():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getBodegaorigdes()!=null&&datosTO.getBodegaorigdes().length()>0)?datosTO.getBodegaorigdes():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCentcostos()!=null&&datosTO.getCentcostos().length()>0)?datosTO.getCentcostos():"NULL").append(", ").toString());
		// TIPOOT is the one optional text column: null becomes the quoted empty string rather than
		// NULL.
		sqlInserta.append(new StringBuffer(" '").append((datosTO.getTipoot()!=null)?datosTO.getTipoot():"").append("', ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getProyecto()!=null&&datosTO.getProyecto().length()>0)?datosTO.getProyecto():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCuentactable1()!=null&&datosTO.getCuentactable1().length()>0)?datosTO.getCuentactable1():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCuentactable2()!=null&&datosTO.getCuentactable2().length()>0)?datosTO.getCuentactable2():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getNumerordcpra()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getNumerecepc()).append(", ").toString());
		// Remarks have their quotes doubled; a null remark is stored as the word null because of
		// String.valueOf.
		sqlInserta.append(new StringBuffer(" '").append(String.valueOf(datosTO.getObservaciones()).replace("'", "''")).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		log.debug(new StringBuffer("sqlInsertaKARDEX[")
		.append(sqlInserta.toString()).append("]").toString());
		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Same causal filter as SQL_CONSULTACAUSAL, with DESCRIPCION first and ID second, built on
	 * each call.
	 */
	public String getSQLCausalesReintegro() {
		StringBuffer sql=new StringBuffer("");
		sql.append("SELECT ");
		sql.append("\tDESCRIPCION,ID   ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCAUSAL"));
		sql.append(".INPFCAUSAL ");
		sql.append("WHERE ");
		sql.append("TIPOCAUSAL = 'A' AND ");
		sql.append(" ESTADO = 'ACT'"); 
		return sql.toString();
		
	}

	/**
	 * Closes an inventory in one transaction: header to RET, detail lines stamped, process rows
	 * released; any SQLException rolls all three back and returns false.
	 */
	public boolean terminarInventario(String idInventario,String tipoInventario) {
		boolean resultado = false;
		try {
			log.info(new StringBuffer("inicio transaccion terminarInventario, procesara id inventario : ")
			.append(idInventario).toString());
			ds.dbAS.beginTransaction();
			//	encabezado de inventario
			
			terminarEncabezadoInventario(idInventario);
			terminarDetallesInventario(idInventario);
			// Releases every process row whose TIPOPROCESO is 'Inventario ' plus this type, not
			// one row by id.
			liberarProcesoActivo(tipoInventario);
			
			
			ds.dbAS.endTransaction();
			log.info(new StringBuffer("termino satisfactoriamente transaccion terminarInventario, proceso id inventario : ")
			.append(idInventario).toString());
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				ds.dbAS.rollbackTransaction();
				log.info(new StringBuffer("efectuo rollback transaccion terminarInventario, procesando inventario id : ")
				.append(idInventario).toString());
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// resultado is never set to true, so this path returns false.
			return resultado;
		}
	}

	/**
	 * Libera el proceso dejando el campo estado en RET
	 * @param tipoInventario tipo de inventario del proceso
	 * @throws SQLException 
	 */
	private void liberarProcesoActivo(String tipoInventario) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFPROCES"));
		sqlEdita.append(".INPFPROCES ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tUSRFIN = '").append(currentUser).append("', ").toString());
		sqlEdita.append("\tFECFIN = CURRENT_DATE , ");
		sqlEdita.append("\tHORAFIN =  CURRENT_TIME , ");
		sqlEdita.append("\tESTADO = 'RET' ");
		sqlEdita.append(" WHERE  ");
		// Matches by text, so for type CO the WHERE reads TIPOPROCESO = 'Inventario CO'; rows of
		// other types stay untouched.
		sqlEdita.append(new StringBuffer(" TIPOPROCESO = 'Inventario ").append(tipoInventario).append("'").toString());
		log.debug(new StringBuffer("sqlEdita [ ")
				.append(sqlEdita.toString()).append(" ] ")
				.toString());
		ds.dbAS.update(sqlEdita.toString());

	}

	/**
	 * Actualiza el campo USREDITA con el nombre del currentuser y la fecha en fecedita
	 * @param idInventario
	 * @throws SQLException 
	 */
	private void terminarDetallesInventario(String idInventario) throws SQLException {
		// Stamps every detail line of the inventory with user and time; unlike the header, their
		// ESTADO is left as it was.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlEdita.append(".INPFDETENC ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("' , ").toString());
		sqlEdita.append("\tFECEDITA =  CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer(" NUMEROINVENTARIO = ").append(idInventario).toString());
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Actualiza el campo USREDITA con el nombre del currentuser y la fecha en fecedita
	 * el estado en RET
	 * @param idInventario
	 * @throws SQLException 
	 */
	private void terminarEncabezadoInventario(String idInventario) throws SQLException {
		// The header gets user, time and ESTADO RET, the same state eliminar uses.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFENCABE"));
		sqlEdita.append(".INPFENCABE ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("' , ").toString());
		sqlEdita.append("\tFECEDITA =  CURRENT_TIMESTAMP , ");
		sqlEdita.append("\tESTADO = 'RET'  ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer(" NUMEROINVENTARIO = ").append(idInventario).toString());
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * @param codigoUbicacion
	 * @return id de la ubicacion principal, vacio si no existe
	 * @throws SQLException 
	 */
	public String getIdUbicacionPorCodigoUbicacion(String codigoUbicacion) throws SQLException {
		// Returns the ID of the principal location row with this code, or the empty string when
		// none exists; with several principal rows the first one returned wins.
		String id="";
		StringBuffer sql = new StringBuffer("");
		sql.append("SELECT ");
		sql.append("ID, CODIGOUBICACION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
		sql.append(".INPFUBIART ");
		sql.append(" WHERE ");
		// The code is appended bare, so it must be numeric.
		sql.append(new StringBuffer(" CODIGOUBICACION = ").append(codigoUbicacion).append(" AND ").toString());
		sql.append(" PRINCIPAL = 'S'");
		log.debug(new StringBuffer("obtiene id de ubicación sql.toString() : ").append(sql.toString())
		.toString());
		ResultSet rs = ds.dbAS.select(sql.toString());
		if(rs.next()){
			id = rs.getString("ID");
		}
		rs.close();
		return id;
	}

	/**
	 * Same users as getSqlUsuarios, with the table aliased as A.
	 */
	public String getSqlUsuariosEncargados() {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append("A.ID,A.LOGIN,A.DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO A ");
		
		return sql.toString();
	}

	/**
	 * Copies 17 columns per row through checkNull and appends an unchecked Boolean;
	 * getConsumoArticulo copies only the first twelve.
	 */
	public Vector getConsumo(String ConsultaSql) throws SQLException{

		String[][] value = null;
		Vector datos= new Vector();

		log.debug(new StringBuffer("ConsultaSql+").append(ConsultaSql).toString());
		value = getDsppal().matrizConsulta(ConsultaSql);

		// An empty matrix or an empty first cell returns the empty Vector.
		if(value==null || value.length==0 || value[0][0].equals("")){
			return datos;
		}else{
			for(int i=0;i<value.length;i++){
				// las 17 columnas de la consulta mas una marca de seleccion
				Vector fila= new Vector();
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
				fila.add(new Boolean(false));
				datos.add(fila);
			}

			return datos;
		}
	}
	
	/**
	 * Recupera los datos para la tabla de grupos y subgrupos la clase que devuelve en un vector los valores para pintarlo en la pantalla
	 * @param ConsultaSql
	 * @return datos
	 * @throws SQLException
	 */
	public Vector datosGrupoSubGrupo(String ConsultaSql)throws  SQLException{
		SimpleDateFormat sdf = null;
		String strVigencia = "";
		String strFechaEntrega = "";
		Date dt = null;
		String[][] value = null; 
		Vector datos=new Vector();
		log.debug(new StringBuffer("ConsultaSql+").append(ConsultaSql).toString());
		// Copies the first six columns of each row; with the group query that stops before ESTADO.
		value=this.getDsppal().matrizConsulta(ConsultaSql);
		if (value!=null && value.length!=0 && !value[0][0].equals("")){
			for(int i=0;i<value.length;i++){
				Vector fila=new Vector();
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][0]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][1]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][2]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][3]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][4]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][5]));
				fila.add(new Boolean(false));
				datos.add(fila);
				
			}
			return datos;
			
		}
		return datos;
	}
	/**
	 * Verifica si el valor es null o la cadena vacia convierte en "" la cadena
	 * @param stringObject
	 * @return cadena
	 */
	public static String checkNull(String stringObject) {
		// null and the empty string both give the empty string; any other text, even blanks, comes
		// back unchanged.
		String cadena = "";
		if (stringObject != null && stringObject.length() > 0)
			cadena = stringObject;
		return cadena;
	}
		
	
	/**
	 * Carga todos los articulos que poseen existencias en la bodega con la cual se esta trabajando, para el caso de inventario AG 
	 * (la información es filtrada por grupo de artículos y su subgrupo cuando se indican).
	 * @param datosTransaccion
	 * @return Collection
	 * @throws SQLException
	 */
	private Collection loadArticulosConExistenciasAG(GenerarInventarioCriteriaTO datosTransaccion) throws SQLException{
		
		// Builds the AG candidate query: one row per article stocked in the header's warehouse,
		// optionally limited to chosen group and subgroup pairs, then read into beans.
		StringBuffer SQL_ARTICULOS_AG = new StringBuffer("");
	        SQL_ARTICULOS_AG.append("SELECT ");
		    	// The header's inventory number is quoted and cast to NUMERIC, so it must be
		    	// numeric text or the cast fails in the database.
		    	SQL_ARTICULOS_AG.append(new StringBuffer("\tCAST('"+datosTransaccion.getEncabezadoTO().getNumeroInventario()+"' AS NUMERIC) AS NUMEROINVENTARIO,  ").toString()); 
			SQL_ARTICULOS_AG.append("\t'S' AS LISTARMARBETE,  ");
		    	SQL_ARTICULOS_AG.append("\tCAST('1' AS NUMERIC) AS NUMEROMARBETE,  ");		    
			SQL_ARTICULOS_AG.append("\tA.ID AS CODIGOARTICULO,  ");
			SQL_ARTICULOS_AG.append("\tA.DESCRIPCION,  ");
			SQL_ARTICULOS_AG.append("\tA.UNIDADMEDIDA, ");
			SQL_ARTICULOS_AG.append("\tA.CODIGOBARRAS, ");
			SQL_ARTICULOS_AG.append("\tA.GRUPOARTICULO, ");
			SQL_ARTICULOS_AG.append("\tA.SUBGRUPOARTICULO, ");
			SQL_ARTICULOS_AG.append("\tD.ID AS UBICACION, ");
			// RESPONSABLE is the user assigned to the article's principal location through
			// INPFASILOC; the LEFT JOIN leaves it null when there is none, which the SE path of
			// generarInventario rejects.
			SQL_ARTICULOS_AG.append("\tD.RESPONSABLE, ");
			SQL_ARTICULOS_AG.append("\tA.CLASEARTICULO, ");
			SQL_ARTICULOS_AG.append("\tA.VALORUNITNORMAL AS COSTOUNITARIO, ");
			// These CASE constants always give 0 or the empty string; only the ELSE branches,
			// never taken, mention null.
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS CONSUMO, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS PORCENTAJEPESO, ");
			SQL_ARTICULOS_AG.append("\tC.CANTIDADTEORICA, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS DIFERENCIA, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN '' ELSE null END) AS CAUSAL, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN '' ELSE null END) AS OBSERVACIONES, ");
			SQL_ARTICULOS_AG.append("\t'ACT' AS ESTADO, ");
		        SQL_ARTICULOS_AG.append("\t'' AS USRINGRESA, ");
		        SQL_ARTICULOS_AG.append("\t'' AS\tUSREDITA, ");
		        SQL_ARTICULOS_AG.append("\tCURRENT_TIMESTAMP AS FECINGRESA, ");
		        SQL_ARTICULOS_AG.append("\tCURRENT_TIMESTAMP AS FECEDITA ");
		SQL_ARTICULOS_AG.append("FROM ");
			SQL_ARTICULOS_AG.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
		SQL_ARTICULOS_AG.append("INNER JOIN ");
			SQL_ARTICULOS_AG.append("\t( ");
			SQL_ARTICULOS_AG.append(" ");
			SQL_ARTICULOS_AG.append("\tSELECT ");
			SQL_ARTICULOS_AG.append("\t\tINVENT.ARTICULO, ");
			SQL_ARTICULOS_AG.append("\t\tINVENT.BODEGA, ");
			// Stock is summed per article in the warehouse; the INNER JOIN keeps every article
			// with at least one INPFINVENT row there, even when the sum is 0 or negative.
			SQL_ARTICULOS_AG.append("\t\tSUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
			SQL_ARTICULOS_AG.append("\tFROM ");
				SQL_ARTICULOS_AG.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ").toString());
			SQL_ARTICULOS_AG.append("\tWHERE ");
				// The warehouse comes from the header TO, which generarInventario sets before
				// calling; it is appended bare.
				SQL_ARTICULOS_AG.append(new StringBuffer("\t\tINVENT.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());
			SQL_ARTICULOS_AG.append("\tGROUP BY ");
			SQL_ARTICULOS_AG.append("\t\tINVENT.ARTICULO, ");
			SQL_ARTICULOS_AG.append("\t\tINVENT.BODEGA ");
			SQL_ARTICULOS_AG.append(" ");
			SQL_ARTICULOS_AG.append("\t) C ");
				SQL_ARTICULOS_AG.append("\t\t\tON ");
				SQL_ARTICULOS_AG.append("\t\t\tA.ID = C.ARTICULO ");
		SQL_ARTICULOS_AG.append("LEFT JOIN ");
			SQL_ARTICULOS_AG.append("\t( ");
			SQL_ARTICULOS_AG.append(" ");
			SQL_ARTICULOS_AG.append("\tSELECT UBIART.ID, ");
			SQL_ARTICULOS_AG.append("\t\tUBIART.CODIGOARTICULO AS CODIGOARTICULO, ");
			SQL_ARTICULOS_AG.append("\t\tASILOC.USUARIO AS RESPONSABLE ");
			SQL_ARTICULOS_AG.append("\tFROM ");
				SQL_ARTICULOS_AG.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ").toString());
			SQL_ARTICULOS_AG.append("\t\tINNER JOIN ");
				SQL_ARTICULOS_AG.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ").toString());
			SQL_ARTICULOS_AG.append("\t\t\t  ON ");
			SQL_ARTICULOS_AG.append("\tUBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
			SQL_ARTICULOS_AG.append("\tUBIART.PRINCIPAL = 'S' ");
			SQL_ARTICULOS_AG.append(" ");
			SQL_ARTICULOS_AG.append("\t) D ");
			SQL_ARTICULOS_AG.append("\tON ");
			SQL_ARTICULOS_AG.append("\tA.ID = D.CODIGOARTICULO ");
			SQL_ARTICULOS_AG.append("\t ");
			SQL_ARTICULOS_AG.append("\tWHERE 1=1 ");
		
		
		// The pair filter is added only when a list is given; arrayToSQLCriteriaGYSG writes the OR
		// list inside the parentheses.
		if(datosTransaccion.getArrGruposSubGrupos()!=null){
                        	SQL_ARTICULOS_AG.append("\tAND ( ");
                        	SQL_ARTICULOS_AG.append(this.arrayToSQLCriteriaGYSG(datosTransaccion.getArrGruposSubGrupos()));
                        	SQL_ARTICULOS_AG.append("\t    ) ");
	         	log.debug("Entro al if....getArrGruposSubGrupos ");
        	}		

		Collection datos=new ArrayList(0);
		log.debug(new StringBuffer("SELECCION ARTICULOS : SQL_ARTICULOS_AG.toString() : ").append(SQL_ARTICULOS_AG.toString()).toString());
		ResultSet rs=null; 
		rs=ds.dbAS.select(SQL_ARTICULOS_AG.toString());
		if(rs!=null){
			BeanProcessor bp = new BeanProcessor();
	    		// BeanProcessor maps each row to a new DetalleEncabezadoInventarioTO by matching
	    		// column labels to property names regardless of case, so the aliases above must
	    		// keep matching the bean's setters; columns with no matching property are skipped.
	    		datos =  bp.toBeanList(rs,DetalleEncabezadoInventarioTO.class);

	    		// The result set is closed on this path; if select returned null, the empty
	    		// ArrayList created above is returned.
	    		ds.dbAS.cerrarRs(rs);
					
		}		    
		return datos;
	}
	
	
	/**
	 * Carga todos los articulos que poseen existencias en la bodega con la cual se esta trabajando, para el caso de inventario SE (sin especificar
	 * más determinantes o detalles.
	 * @param datosTransaccion
	 * @return Collection
	 * @throws SQLException
	 */
	private Collection loadArticulosConExistenciasSE(GenerarInventarioCriteriaTO datosTransaccion) throws SQLException{
		// Same query as the AG one without any group filter, so every article with a stock row in
		// the warehouse becomes a candidate.
		StringBuffer SQL_ARTICULOS_SE = new StringBuffer("");
		
	        SQL_ARTICULOS_SE.append("SELECT ");
		    	SQL_ARTICULOS_SE.append(new StringBuffer("\tCAST('"+datosTransaccion.getEncabezadoTO().getNumeroInventario()+"' AS NUMERIC) AS NUMEROINVENTARIO,  ").toString()); 
			SQL_ARTICULOS_SE.append("\t'S' AS LISTARMARBETE,  ");
		    	SQL_ARTICULOS_SE.append("\tCAST('1' AS NUMERIC) AS NUMEROMARBETE,  ");		    
			SQL_ARTICULOS_SE.append("\tA.ID AS CODIGOARTICULO,  ");
			SQL_ARTICULOS_SE.append("\tA.DESCRIPCION,  ");
			SQL_ARTICULOS_SE.append("\tA.UNIDADMEDIDA, ");
			SQL_ARTICULOS_SE.append("\tA.CODIGOBARRAS, ");
			SQL_ARTICULOS_SE.append("\tA.GRUPOARTICULO, ");
			SQL_ARTICULOS_SE.append("\tA.SUBGRUPOARTICULO, ");
			SQL_ARTICULOS_SE.append("\tD.ID AS UBICACION, ");
			SQL_ARTICULOS_SE.append("\tD.RESPONSABLE, ");
			SQL_ARTICULOS_SE.append("\tA.CLASEARTICULO, ");
			SQL_ARTICULOS_SE.append("\tA.VALORUNITNORMAL AS COSTOUNITARIO, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS CONSUMO, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS PORCENTAJEPESO, ");
			SQL_ARTICULOS_SE.append("\tC.CANTIDADTEORICA, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS DIFERENCIA, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN '' ELSE null END) AS CAUSAL, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN '' ELSE null END) AS OBSERVACIONES, ");
			SQL_ARTICULOS_SE.append("\t'ACT' AS ESTADO, ");
		        SQL_ARTICULOS_SE.append("\t'' AS USRINGRESA, ");
		        SQL_ARTICULOS_SE.append("\t'' AS\tUSREDITA, ");
		        SQL_ARTICULOS_SE.append("\tCURRENT_TIMESTAMP AS FECINGRESA, ");
		        SQL_ARTICULOS_SE.append("\tCURRENT_TIMESTAMP AS FECEDITA ");
		SQL_ARTICULOS_SE.append("FROM ");
			SQL_ARTICULOS_SE.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
		SQL_ARTICULOS_SE.append("INNER JOIN ");
			SQL_ARTICULOS_SE.append("\t( ");
			SQL_ARTICULOS_SE.append(" ");
			SQL_ARTICULOS_SE.append("\tSELECT ");
			SQL_ARTICULOS_SE.append("\t\tINVENT.ARTICULO, ");
			SQL_ARTICULOS_SE.append("\t\tINVENT.BODEGA, ");
			SQL_ARTICULOS_SE.append("\t\tSUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
			SQL_ARTICULOS_SE.append("\tFROM ");
				SQL_ARTICULOS_SE.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ").toString());
			SQL_ARTICULOS_SE.append("\tWHERE ");
				SQL_ARTICULOS_SE.append(new StringBuffer("\t\tINVENT.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());
			SQL_ARTICULOS_SE.append("\tGROUP BY ");
			SQL_ARTICULOS_SE.append("\t\tINVENT.ARTICULO, ");
			SQL_ARTICULOS_SE.append("\t\tINVENT.BODEGA ");
			SQL_ARTICULOS_SE.append(" ");
			SQL_ARTICULOS_SE.append("\t) C ");
				SQL_ARTICULOS_SE.append("\t\t\tON ");
				SQL_ARTICULOS_SE.append("\t\t\tA.ID = C.ARTICULO ");
		SQL_ARTICULOS_SE.append("LEFT JOIN ");
			SQL_ARTICULOS_SE.append("\t( ");
			SQL_ARTICULOS_SE.append(" ");
			SQL_ARTICULOS_SE.append("\tSELECT UBIART.ID, ");
			SQL_ARTICULOS_SE.append("\t\tUBIART.CODIGOARTICULO AS CODIGOARTICULO, ");
			SQL_ARTICULOS_SE.append("\t\tASILOC.USUARIO AS RESPONSABLE ");
			SQL_ARTICULOS_SE.append("\tFROM ");
				SQL_ARTICULOS_SE.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ").toString());
			SQL_ARTICULOS_SE.append("\t\tINNER JOIN ");
				SQL_ARTICULOS_SE.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ").toString());
			SQL_ARTICULOS_SE.append("\t\t\t  ON ");
			SQL_ARTICULOS_SE.append("\tUBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
			SQL_ARTICULOS_SE.append("\tUBIART.PRINCIPAL = 'S' ");
			SQL_ARTICULOS_SE.append(" ");
			SQL_ARTICULOS_SE.append("\t) D ");
			SQL_ARTICULOS_SE.append("\tON ");
			SQL_ARTICULOS_SE.append("\tA.ID = D.CODIGOARTICULO ");
			SQL_ARTICULOS_SE.append("\t ");
			SQL_ARTICULOS_SE.append("\tWHERE 1=1 ");
		
		
		Collection datos=new ArrayList(0);
		log.debug(new StringBuffer("SELECCION ARTICULOS : SQL_ARTICULOS_SE.toString() : ").append(SQL_ARTICULOS_SE.toString()).toString());
		ResultSet rs=null; 
		rs=ds.dbAS.select(SQL_ARTICULOS_SE.toString());
		if(rs!=null){
			BeanProcessor bp = new BeanProcessor();
	    		datos =  bp.toBeanList(rs,DetalleEncabezadoInventarioTO.class);

	    		ds.dbAS.cerrarRs(rs);
					
		}		    
		return datos;
	}

	/**
	 * Crea y ejecuta el SQL de seleccion de articulos de la bodega del inventario, con su consumo,
	 * existencias teoricas y ubicacion principal, filtrando opcionalmente por fechas, grupos y
	 * subgrupos y ubicacion.
	 * 
	 * @return detalles del inventario (DetalleEncabezadoInventarioTO)
	 * @throws SQLException
	 */
	private Collection loadArticulosConExistenciasCO(GenerarInventarioCriteriaTO datosTransaccion) throws SQLException
	{
		// CO candidates: articles with consumption movements in the header's warehouse, with their
		// consumption, summed stock and principal location, filtered by optional dates, group
		// pairs and location.
		StringBuffer SQL_ARTICULOS_CO=new StringBuffer("");

		SQL_ARTICULOS_CO.append("SELECT ");
		SQL_ARTICULOS_CO.append(new StringBuffer("	CAST('").append(datosTransaccion.getEncabezadoTO().getNumeroInventario()).append("' AS NUMERIC) AS NUMEROINVENTARIO,  ").toString());
		SQL_ARTICULOS_CO.append("	'S' AS LISTARMARBETE,  ");
		SQL_ARTICULOS_CO.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE,  ");
		SQL_ARTICULOS_CO.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_ARTICULOS_CO.append("	A.DESCRIPCION,  ");
		SQL_ARTICULOS_CO.append("	A.UNIDADMEDIDA, ");
		SQL_ARTICULOS_CO.append("	A.CODIGOBARRAS, ");
		SQL_ARTICULOS_CO.append("	A.GRUPOARTICULO, ");
		SQL_ARTICULOS_CO.append("	A.SUBGRUPOARTICULO, ");
		SQL_ARTICULOS_CO.append("	D.ID AS UBICACION, ");
		SQL_ARTICULOS_CO.append("	D.RESPONSABLE, ");
		SQL_ARTICULOS_CO.append("	A.CLASEARTICULO, ");
		SQL_ARTICULOS_CO.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		// CONSUMO comes from subquery B below.
		SQL_ARTICULOS_CO.append("	B.CONSUMO, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN 0 ELSE null END)  AS PORCENTAJEPESO, ");
		SQL_ARTICULOS_CO.append("	C.CANTIDADTEORICA, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS DIFERENCIA, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN '' ELSE null END)  AS CAUSAL, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN '' ELSE null END) AS OBSERVACIONES, ");
		SQL_ARTICULOS_CO.append("	'ACT' AS ESTADO, ");
		SQL_ARTICULOS_CO.append("	'' AS USRINGRESA, ");
		SQL_ARTICULOS_CO.append("	'' AS	USREDITA, ");
		SQL_ARTICULOS_CO.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_ARTICULOS_CO.append("	CURRENT_TIMESTAMP AS FECEDITA ");
		SQL_ARTICULOS_CO.append("FROM ");
		SQL_ARTICULOS_CO.append(new StringBuffer("	").append(ds.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
		SQL_ARTICULOS_CO.append("LEFT JOIN  ");
		SQL_ARTICULOS_CO.append("	( ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	SELECT  ");
		SQL_ARTICULOS_CO.append("		KARDEX.ARTICULO,KARDEX.BODEGA, ");
		// Every movement counts positive except type E, which counts negative: S 10, S 4 and E 3
		// give 11.
		SQL_ARTICULOS_CO.append("		SUM( CASE WHEN (KARDEX.ENTRADASALIDA = 'E')  THEN -1*KARDEX.CANTIDADMVTO ELSE  KARDEX.CANTIDADMVTO END )      AS CONSUMO FROM ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFKARDEX")).append(".INPFKARDEX KARDEX ").toString());
		SQL_ARTICULOS_CO.append("			INNER JOIN ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM TMOVIM ").toString());
		SQL_ARTICULOS_CO.append("			ON ");
		// Warehouse, PERTINVEN and consumption-type tests sit in the join condition of the inner
		// kardex join, with the warehouse id appended bare.
		SQL_ARTICULOS_CO.append(new StringBuffer("			KARDEX.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" AND ").toString());
		SQL_ARTICULOS_CO.append("			KARDEX.PERTINVEN = 'S'  AND ");
		SQL_ARTICULOS_CO.append("			KARDEX.TIPOMVTO = TMOVIM.ID  AND ");
		SQL_ARTICULOS_CO.append("			KARDEX.AGRUPMVTO = TMOVIM.AGRUPACION  AND ");
		SQL_ARTICULOS_CO.append("			TMOVIM.CONSUMO = 'S' ");
		
		// VALIDA FECHAS ***
		if (datosTransaccion.getFechaIncial() != null && datosTransaccion.getFechaIncial().length() >0 &&
			datosTransaccion.getFechaFinal() != null && datosTransaccion.getFechaFinal().length() >0) {
			// Both dates must be non-empty for the range to apply; their quotes are doubled before
			// they are placed in the literal.
			SQL_ARTICULOS_CO.append(new StringBuffer(" AND CAST(KARDEX.FECINGRESA AS DATE) >= CAST('").append(datosTransaccion.getFechaIncial().replaceAll("'", "''")).append("' AS DATE) ").toString());
			SQL_ARTICULOS_CO.append(new StringBuffer(" AND CAST(KARDEX.FECINGRESA AS DATE) <= CAST('").append(datosTransaccion.getFechaFinal().replaceAll("'", "''")).append("' AS DATE) ").toString());
		}
		
		SQL_ARTICULOS_CO.append("		GROUP BY ");
		SQL_ARTICULOS_CO.append("			KARDEX.ARTICULO,KARDEX.BODEGA ");
		SQL_ARTICULOS_CO.append("	) B ");
		SQL_ARTICULOS_CO.append("			ON ");
		SQL_ARTICULOS_CO.append("			A.ID = B.ARTICULO ");
		// C is LEFT JOINed, so an article with consumption but no stock row keeps a null
		// CANTIDADTEORICA.
		SQL_ARTICULOS_CO.append("LEFT JOIN ");
		SQL_ARTICULOS_CO.append("	( ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	SELECT ");
		SQL_ARTICULOS_CO.append("		INVENT.ARTICULO, ");
		SQL_ARTICULOS_CO.append("		INVENT.BODEGA, ");
		SQL_ARTICULOS_CO.append("		SUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
		SQL_ARTICULOS_CO.append("	FROM ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ").toString());
		SQL_ARTICULOS_CO.append("	WHERE ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		INVENT.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());
		SQL_ARTICULOS_CO.append("	GROUP BY ");
		SQL_ARTICULOS_CO.append("		INVENT.ARTICULO, ");
		SQL_ARTICULOS_CO.append("		INVENT.BODEGA ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	) C ");
		SQL_ARTICULOS_CO.append("			ON ");
		SQL_ARTICULOS_CO.append("			A.ID = C.ARTICULO ");
		SQL_ARTICULOS_CO.append("LEFT JOIN ");
		SQL_ARTICULOS_CO.append("	( ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	SELECT UBIART.ID, ");
		SQL_ARTICULOS_CO.append("		UBIART.CODIGOARTICULO AS CODIGOARTICULO, ");
		SQL_ARTICULOS_CO.append("		ASILOC.USUARIO AS RESPONSABLE ");
		SQL_ARTICULOS_CO.append("	FROM ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ").toString());
		SQL_ARTICULOS_CO.append("		INNER JOIN ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ").toString());
		SQL_ARTICULOS_CO.append("			  ON ");
		SQL_ARTICULOS_CO.append("	UBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
		SQL_ARTICULOS_CO.append("	UBIART.PRINCIPAL = 'S' ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	) D ");
		SQL_ARTICULOS_CO.append("	ON ");
		SQL_ARTICULOS_CO.append("	A.ID = D.CODIGOARTICULO ");
		SQL_ARTICULOS_CO.append("	 ");
		SQL_ARTICULOS_CO.append("	WHERE ");
		
		// This condition on B keeps only articles with a consumption row in this warehouse;
		// articles that B's LEFT JOIN left unmatched have a null B.BODEGA and drop out.
		SQL_ARTICULOS_CO.append(new StringBuffer("				B.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());

		// Filtra por grupos y subgrupos
		if(datosTransaccion.getArrGruposSubGrupos() != null){
			SQL_ARTICULOS_CO.append("	AND ( ");
			SQL_ARTICULOS_CO.append(arrayToSQLCriteriaGYSG(datosTransaccion.getArrGruposSubGrupos()));
			SQL_ARTICULOS_CO.append("	    ) ");
			log.debug("Entro al if....getArrGruposSubGrupos ");
		}

		// When a location code is present, the filter compares D.ID with getIdCodigoUbicacion, not
		// with the code tested on this line.
		if(datosTransaccion.getCodigoUbicacion() != null && datosTransaccion.getCodigoUbicacion().length() > 0){
			log.debug(new StringBuffer("datosTransaccion.getIdCodigoUbicacion()*").append(datosTransaccion.getIdCodigoUbicacion()).append("*").toString());
			log.debug(new StringBuffer("datosTransaccion.getCodigoUbicacion()*").append(datosTransaccion.getCodigoUbicacion()).append("*").toString());
			SQL_ARTICULOS_CO.append(" AND ");
			SQL_ARTICULOS_CO.append(" D.ID = ");
			SQL_ARTICULOS_CO.append(new StringBuffer(String.valueOf(datosTransaccion.getIdCodigoUbicacion())).append(" ").toString());
			log.debug("Entro al if.... getCodigoUbicacion");
		}

		SQL_ARTICULOS_CO.append("	GROUP BY ");
		SQL_ARTICULOS_CO.append("				A.ID, ");
		SQL_ARTICULOS_CO.append("				A.GRUPOARTICULO, ");
		SQL_ARTICULOS_CO.append("				A.SUBGRUPOARTICULO, ");
		SQL_ARTICULOS_CO.append("				A.DESCRIPCION, ");
		SQL_ARTICULOS_CO.append("				A.CODIGOBARRAS, ");
		SQL_ARTICULOS_CO.append("				A.CLASEARTICULO, ");
		SQL_ARTICULOS_CO.append("				B.CONSUMO, ");
		SQL_ARTICULOS_CO.append("				D.RESPONSABLE, ");
		SQL_ARTICULOS_CO.append("				C.CANTIDADTEORICA, ");
		SQL_ARTICULOS_CO.append("				A.UNIDADMEDIDA, ");
		SQL_ARTICULOS_CO.append("				A.VALORUNITNORMAL, ");
		SQL_ARTICULOS_CO.append("				B.BODEGA, ");
		// Grouping by every selected non-constant column folds rows that agree on all of them into
		// one per article and location.
		SQL_ARTICULOS_CO.append("				D.ID ");
		
		log.debug(new StringBuffer("SELECCION ARTICULOS : SQL_ARTICULOS_CO.toString() : ").append(SQL_ARTICULOS_CO.toString()).toString());

		ResultSet rs = null;
		Collection datos = new ArrayList(0);
		
		rs = ds.dbAS.select(SQL_ARTICULOS_CO.toString());

		if (rs != null) {
			BeanProcessor bp=new BeanProcessor();
			datos =	(Collection) bp.toBeanList(rs, DetalleEncabezadoInventarioTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

// Builds and runs the queries that load inventory article rows with stock by location, and the
// query that checks whether an article already exists in an inventory detail.
	
	private Collection loadArticulosConExistenciasUB(GenerarInventarioCriteriaTO datosTransaccion) throws SQLException {
		
		// UB candidates: articles stocked in the header's warehouse whose principal location is in
		// the chosen list and has an assigned user; rows are read field by field rather than
		// through BeanProcessor.
		StringBuffer SQL_ARTICULOS_UB = new StringBuffer("");
	
		SQL_ARTICULOS_UB.append("SELECT ");	
		SQL_ARTICULOS_UB.append(new StringBuffer("	CAST('").append(datosTransaccion.getEncabezadoTO().getNumeroInventario()).append("' AS NUMERIC) AS NUMEROINVENTARIO,  ").toString());
		SQL_ARTICULOS_UB.append("	'S' AS LISTARMARBETE,  ");
		SQL_ARTICULOS_UB.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE,  ");
		SQL_ARTICULOS_UB.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_ARTICULOS_UB.append("	A.DESCRIPCION,  ");		
		SQL_ARTICULOS_UB.append("	A.UNIDADMEDIDA, ");
		SQL_ARTICULOS_UB.append("	A.CODIGOBARRAS, ");
		SQL_ARTICULOS_UB.append("	A.GRUPOARTICULO, ");
		SQL_ARTICULOS_UB.append("	A.SUBGRUPOARTICULO, ");	
		SQL_ARTICULOS_UB.append("	D.ID AS UBICACION, ");
		SQL_ARTICULOS_UB.append("	D.RESPONSABLE, ");
		SQL_ARTICULOS_UB.append("	A.CLASEARTICULO, ");
		SQL_ARTICULOS_UB.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		// CONSUMO and PORCENTAJEPESO are null on every row of this query, unlike the 0 the AG and
		// SE queries give.
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS CONSUMO, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN null ELSE 0 END)  AS PORCENTAJEPESO, ");
		SQL_ARTICULOS_UB.append("	C.CANTIDADTEORICA, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS DIFERENCIA, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN '' ELSE null END)  AS CAUSAL, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN '' ELSE null END) AS OBSERVACIONES, ");
		SQL_ARTICULOS_UB.append("	'ACT' AS ESTADO, ");
		SQL_ARTICULOS_UB.append("	'' AS USRINGRESA, ");
		SQL_ARTICULOS_UB.append("	'' AS	USREDITA, ");
		SQL_ARTICULOS_UB.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_ARTICULOS_UB.append("	CURRENT_TIMESTAMP AS FECEDITA ");
		
		SQL_ARTICULOS_UB.append("FROM ");
		SQL_ARTICULOS_UB.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
		
		SQL_ARTICULOS_UB.append("INNER JOIN ");
		SQL_ARTICULOS_UB.append("	( ");
		SQL_ARTICULOS_UB.append(" ");
		SQL_ARTICULOS_UB.append("	SELECT ");
		SQL_ARTICULOS_UB.append("		INVENT.ARTICULO, ");
		SQL_ARTICULOS_UB.append("		INVENT.BODEGA, ");
		SQL_ARTICULOS_UB.append("		SUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
		SQL_ARTICULOS_UB.append("	FROM ");
		SQL_ARTICULOS_UB.append(new StringBuffer("		").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ").toString());
		SQL_ARTICULOS_UB.append("	WHERE ");
		SQL_ARTICULOS_UB.append(new StringBuffer("		INVENT.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());
		SQL_ARTICULOS_UB.append("	GROUP BY ");
		SQL_ARTICULOS_UB.append("		INVENT.ARTICULO, ");
		SQL_ARTICULOS_UB.append("		INVENT.BODEGA ");
		SQL_ARTICULOS_UB.append(" ");
		SQL_ARTICULOS_UB.append("	) C ");
		SQL_ARTICULOS_UB.append("			ON ");
		SQL_ARTICULOS_UB.append("			A.ID = C.ARTICULO ");
		
		// INNER JOIN here: an article whose principal location is not in the list, or whose
		// location has no assigned user, is left out.
		SQL_ARTICULOS_UB.append("INNER JOIN ");
		
		SQL_ARTICULOS_UB.append("	( ");
		SQL_ARTICULOS_UB.append(" ");
		SQL_ARTICULOS_UB.append("	SELECT UBIART.ID, ");
		SQL_ARTICULOS_UB.append("		UBIART.CODIGOARTICULO AS CODIGOARTICULO, ");				
		SQL_ARTICULOS_UB.append("		ASILOC.USUARIO AS RESPONSABLE ");
		SQL_ARTICULOS_UB.append("	FROM ");
		SQL_ARTICULOS_UB.append(new StringBuffer("		").append(DesarrolloConsultas.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ").toString());
		SQL_ARTICULOS_UB.append("		INNER JOIN ");
		SQL_ARTICULOS_UB.append(new StringBuffer("		").append(DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ").toString());
		SQL_ARTICULOS_UB.append("			  ON ");
		SQL_ARTICULOS_UB.append("	UBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
		SQL_ARTICULOS_UB.append("	UBIART.PRINCIPAL = 'S' AND ");
		// The location ids are written into IN as given, so a comma list such as 4,7 selects both
		// locations; an empty value would leave IN ( ) and fail to parse.
		SQL_ARTICULOS_UB.append(new StringBuffer("	UBIART.CODIGOUBICACION IN (").append(datosTransaccion.getIdCodigoUbicacion()).append(") ").toString());
		SQL_ARTICULOS_UB.append(" ");
		SQL_ARTICULOS_UB.append("	) D ");
		SQL_ARTICULOS_UB.append("	ON ");
		SQL_ARTICULOS_UB.append("	A.ID = D.CODIGOARTICULO ");
		SQL_ARTICULOS_UB.append("	 ");
		SQL_ARTICULOS_UB.append("	WHERE 1 = 1 ");
		
		log.debug(new StringBuffer("SELECCION ARTICULOS : SQL_ARTICULOS_UB.toString() : ")
				.append(SQL_ARTICULOS_UB.toString())
				.toString());		
				
		ResultSet rs = ds.dbAS.select(SQL_ARTICULOS_UB.toString());
		
        Collection datos = new ArrayList(0);
        
	    if (rs!=null){     
	    		    
		    // every row of the result is loaded
		    while (rs.next()){   
		        
		    // Only the 21 columns up to ESTADO are read; the user and timestamp columns are
		    // ignored, and the warehouse is set later by generarInventario.
		    DetalleEncabezadoInventarioTO datosTO = new DetalleEncabezadoInventarioTO();
			
		    datosTO.setNumeroInventario(rs.getString("NUMEROINVENTARIO"));
		    datosTO.setListarMarbete(rs.getString("LISTARMARBETE"));
		    datosTO.setNumeroMarbete(rs.getString("NUMEROMARBETE"));
		    datosTO.setCodigoArticulo(rs.getString("CODIGOARTICULO"));
		    datosTO.setDescripcion(rs.getString("DESCRIPCION"));
		    datosTO.setUnidadMedida(rs.getString("UNIDADMEDIDA"));
		    datosTO.setCodigoBarras(rs.getString("CODIGOBARRAS"));
		    datosTO.setGrupoArticulo(rs.getString("GRUPOARTICULO"));
		    datosTO.setSubGrupoArticulo(rs.getString("SUBGRUPOARTICULO"));		    
		    datosTO.setUbicacion(rs.getString("UBICACION"));
		    datosTO.setResponsable(rs.getString("RESPONSABLE"));
		    datosTO.setClaseArticulo(rs.getString("CLASEARTICULO"));
		    datosTO.setCostoUnitario(rs.getString("COSTOUNITARIO"));
		    datosTO.setConsumo(rs.getString("CONSUMO"));
		    datosTO.setPorcentajePeso(rs.getString("PORCENTAJEPESO"));
		    datosTO.setCantidadTeorica(rs.getString("CANTIDADTEORICA"));
		    datosTO.setCantidadReal(rs.getString("CANTIDADREAL"));
		    datosTO.setDiferencia(rs.getString("DIFERENCIA"));
		    datosTO.setCausal(rs.getString("CAUSAL"));
		    datosTO.setObservaciones(rs.getString("OBSERVACIONES"));
		    datosTO.setEstado(rs.getString("ESTADO"));
		    
		    datos.add(datosTO);
		    }
		    ds.dbAS.cerrarRs(rs);
	    }
	    log.debug(new StringBuffer("prvio")
		.append(datos)
		.toString());
	return datos;
	}
	
	/**
	 * Tells whether the article already has a detail row in this inventory and warehouse; all
	 * three ids are appended bare.
	 */
	public boolean  loadArticuloConExistenciasSE(IngresarCantidadesCriteriaTO datosValidacion) throws SQLException {
		
		boolean resultado = false;
		
		StringBuffer SQL_ARTICULO_EXISTE = new StringBuffer("");
		
		SQL_ARTICULO_EXISTE.append("SELECT ");	
		SQL_ARTICULO_EXISTE.append("	CODIGOARTICULO  ");
		SQL_ARTICULO_EXISTE.append("FROM ");	
		SQL_ARTICULO_EXISTE.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("INPFDETENC")).append(".INPFDETENC A ").toString());		
		SQL_ARTICULO_EXISTE.append("	WHERE 1=1 ");
		SQL_ARTICULO_EXISTE.append(new StringBuffer("	AND A.CODIGOARTICULO = ").append(datosValidacion.getIdArticulo()).append(" ").toString());
		SQL_ARTICULO_EXISTE.append(new StringBuffer("	AND A.BODEGA = ").append(datosValidacion.getIdBodega()).append(" ").toString());		
		SQL_ARTICULO_EXISTE.append(new StringBuffer("	AND A.NUMEROINVENTARIO = ").append(datosValidacion.getNumeroInventario()).append(" ").toString());
	
		log.debug(new StringBuffer("validar ARTICULOS existente PARA: SQL_ARTICULOS_SE.toString() : ")
				.append(SQL_ARTICULO_EXISTE.toString())
				.toString());		
				
		ResultSet rs = ds.dbAS.select(SQL_ARTICULO_EXISTE.toString());
		
        Collection datos = new ArrayList(0);
        
	    if (rs!=null){     
	    		    
		    // One row is enough for true.
		    if (rs.next()){   
		    
		    	resultado = true;
		    
		    }
		    
		    ds.dbAS.cerrarRs(rs);
	    }
	    log.debug(new StringBuffer("resultado")
		.append(resultado)
		.toString());
	return resultado;
	}
	
	
	
	
	
	/**
	 * Metodo que permite consultar el articulo con la existencia calculada
	 * @param codigoArticuloTO articulo y bodega a consultar
	 * @return el primer articulo encontrado, o null si no existe
	 */
	public DetalleEncabezadoInventarioTO validarArticuloEnInventario(DetalleEncabezadoInventarioTO codigoArticuloTO) throws SQLException {
		
		// Loads one article with its summed stock in the given warehouse and its principal
		// location and responsible user.
		final StringBuffer SQL_ARTICULO_SE = new StringBuffer("");
		SQL_ARTICULO_SE.append("SELECT ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS NUMEROINVENTARIO,  ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE '' END) AS LISTARMARBETE,  ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS NUMEROMARBETE,  ");
		SQL_ARTICULO_SE.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_ARTICULO_SE.append("	A.DESCRIPCION,  ");
		SQL_ARTICULO_SE.append("	A.UNIDADMEDIDA, ");
		SQL_ARTICULO_SE.append("	A.CODIGOBARRAS, ");
		SQL_ARTICULO_SE.append("	A.GRUPOARTICULO, ");
		SQL_ARTICULO_SE.append("	A.SUBGRUPOARTICULO, ");
		SQL_ARTICULO_SE.append("	D.ID AS UBICACION, ");
		SQL_ARTICULO_SE.append("	D.RESPONSABLE, ");
		SQL_ARTICULO_SE.append("	A.CLASEARTICULO, ");
		SQL_ARTICULO_SE.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS CONSUMO, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS PORCENTAJEPESO, ");
		// An article with no stock row in the warehouse gets CANTIDADTEORICA 0 instead of null.
		SQL_ARTICULO_SE.append("	(CASE WHEN C.CANTIDADTEORICA IS NULL THEN 0 ELSE C.CANTIDADTEORICA END) AS CANTIDADTEORICA, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS DIFERENCIA, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS CAUSAL, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE '' END) AS OBSERVACIONES, ");
		SQL_ARTICULO_SE.append("	'ACT' AS ESTADO, ");
		SQL_ARTICULO_SE.append("	'' AS USRINGRESA, ");
		SQL_ARTICULO_SE.append("	'' AS	USREDITA, ");
		SQL_ARTICULO_SE.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_ARTICULO_SE.append("	CURRENT_TIMESTAMP AS FECEDITA ");
		SQL_ARTICULO_SE.append("FROM ");
		SQL_ARTICULO_SE.append("	").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ");
		SQL_ARTICULO_SE.append("LEFT JOIN ");
		SQL_ARTICULO_SE.append("	( ");
        SQL_ARTICULO_SE.append(" ");
		SQL_ARTICULO_SE.append("	SELECT ");
		SQL_ARTICULO_SE.append("		INVENT.ARTICULO, ");
		SQL_ARTICULO_SE.append("		INVENT.BODEGA, ");
		SQL_ARTICULO_SE.append("		SUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
		SQL_ARTICULO_SE.append("	FROM ");
		SQL_ARTICULO_SE.append("		").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ");
		SQL_ARTICULO_SE.append("	WHERE ");
		SQL_ARTICULO_SE.append("		INVENT.BODEGA = ").append(codigoArticuloTO.getBodega()).append(" ");
		SQL_ARTICULO_SE.append("	GROUP BY ");
		SQL_ARTICULO_SE.append("		INVENT.ARTICULO, ");
		SQL_ARTICULO_SE.append("		INVENT.BODEGA ");
        SQL_ARTICULO_SE.append(" ");
		SQL_ARTICULO_SE.append("	) C ");
		SQL_ARTICULO_SE.append("			ON ");
		SQL_ARTICULO_SE.append("			A.ID = C.ARTICULO ");
		SQL_ARTICULO_SE.append("LEFT JOIN ");
		SQL_ARTICULO_SE.append("	( ");
        SQL_ARTICULO_SE.append(" ");
		SQL_ARTICULO_SE.append("	SELECT UBIART.ID, ");
		SQL_ARTICULO_SE.append("		UBIART.CODIGOARTICULO AS CODIGOARTICULO, ");
		SQL_ARTICULO_SE.append("		ASILOC.USUARIO AS RESPONSABLE ");
		SQL_ARTICULO_SE.append("	FROM ");
		SQL_ARTICULO_SE.append("		").append(DesarrolloConsultas.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ");
		SQL_ARTICULO_SE.append("		INNER JOIN ");
		SQL_ARTICULO_SE.append("		").append(DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ");
		SQL_ARTICULO_SE.append("			  ON ");
		SQL_ARTICULO_SE.append("	UBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
		SQL_ARTICULO_SE.append("	UBIART.PRINCIPAL = 'S' ");
        SQL_ARTICULO_SE.append(" ");
		SQL_ARTICULO_SE.append("	) D ");
		SQL_ARTICULO_SE.append("	ON ");
		SQL_ARTICULO_SE.append("	A.ID = D.CODIGOARTICULO ");
		SQL_ARTICULO_SE.append("	 ");
		SQL_ARTICULO_SE.append("	WHERE 1=1 ");
		// The filter compares A.CODIGOARTICULO with the TO's code, while the result's
		// CODIGOARTICULO field is A.ID, so the returned bean carries the article id in that field.
		SQL_ARTICULO_SE.append("	AND A.CODIGOARTICULO = ").append(codigoArticuloTO.getCodigoArticulo()).append(" ");

		log.debug("SELECCION ARTICULOS VALIDACION PARA insertar....: " + "SQL_ARTICULOS_SEXTO.toString() : " + SQL_ARTICULO_SE.toString());
		final ResultSet rs = this.ds.dbAS.select(SQL_ARTICULO_SE.toString());
		
		Collection datos = new ArrayList(0);		
		DetalleEncabezadoInventarioTO datosTO = null;

		if (rs != null) {
		    // Only the first row is mapped; with no row the method returns null.
		    if (rs.next()) {
				datosTO = new DetalleEncabezadoInventarioTO();
				datosTO.setNumeroInventario(rs.getString("NUMEROINVENTARIO"));
				datosTO.setListarMarbete(rs.getString("LISTARMARBETE"));
				datosTO.setNumeroMarbete(rs.getString("NUMEROMARBETE"));
				datosTO.setCodigoArticulo(rs.getString("CODIGOARTICULO"));
				datosTO.setDescripcion(rs.getString("DESCRIPCION"));
				datosTO.setUnidadMedida(rs.getString("UNIDADMEDIDA"));
				datosTO.setCodigoBarras(rs.getString("CODIGOBARRAS"));
				datosTO.setGrupoArticulo(rs.getString("GRUPOARTICULO"));
				datosTO.setSubGrupoArticulo(rs.getString("SUBGRUPOARTICULO"));
				datosTO.setUbicacion(rs.getString("UBICACION"));
				datosTO.setResponsable(rs.getString("RESPONSABLE"));
				datosTO.setClaseArticulo(rs.getString("CLASEARTICULO"));
				datosTO.setCostoUnitario(rs.getString("COSTOUNITARIO"));
				datosTO.setConsumo(rs.getString("CONSUMO"));
				datosTO.setPorcentajePeso(rs.getString("PORCENTAJEPESO"));
				datosTO.setCantidadTeorica(rs.getString("CANTIDADTEORICA"));
				datosTO.setCantidadReal(rs.getString("CANTIDADREAL"));
				datosTO.setDiferencia(rs.getString("DIFERENCIA"));
				datosTO.setCausal(rs.getString("CAUSAL"));
				datosTO.setObservaciones(rs.getString("OBSERVACIONES"));
				datosTO.setEstado(rs.getString("ESTADO"));
				
				
				datos.add(datosTO);
		    }

		    this.ds.dbAS.cerrarRs(rs);
		}
		
		log.debug("prvio" + datos);
		// The list only feeds the log line; the single bean, or null, is what comes back.
		return datosTO;
	}
	
	
	
	/**
	 * Metodo que permite editar la cantidad real de un articulo del detalle del inventario
	 * @throws SQLException 
	 */
	public void editarCantidadReal(IngresarCantidadesCriteriaTO criteriaTO) throws SQLException {
		
		// Sets real quantity, remarks, state and edit stamp for one article of one inventory and
		// warehouse. Quantity and ids are appended bare; a null remark becomes the empty string.
		StringBuffer sqlInserta = new StringBuffer("UPDATE ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlInserta.append(".INPFDETENC ");
		sqlInserta.append(" SET  ");
		sqlInserta.append(" CANTIDADREAL = ").append(criteriaTO.getCantidadReal()).append(" , ");
		// las comillas simples se duplican para no romper el literal SQL
		sqlInserta.append(" OBSERVACIONES = '").append((criteriaTO.getObservaciones() != null)? String.valueOf(criteriaTO.getObservaciones()).replace("'", "''") : "").append("' , ");
		sqlInserta.append(" ESTADO = '").append(criteriaTO.getEstado()).append("', ");
		sqlInserta.append("	USREDITA = '").append( currentUser).append("' , ");
		sqlInserta.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlInserta.append(" WHERE ");
		// All three keys must match, so the same article in another warehouse of the same
		// inventory is untouched.
		sqlInserta.append(" NUMEROINVENTARIO = ").append(criteriaTO.getNumeroInventario()).append(" AND ");
		sqlInserta.append(" BODEGA = ").append(criteriaTO.getIdBodega()).append(" AND ");
		sqlInserta.append(" CODIGOARTICULO = ").append(criteriaTO.getIdArticulo()); 

		log.debug("sqlInserta.toString()" + sqlInserta.toString());

		this.ds.dbAS.update(sqlInserta.toString());
	}

	
	
	
	/**
	 * Metodo que permite insertar los datos del detalle de un articulo nuevo obtenido del articulo
	 * @throws SQLException 
	 */
	public void insertarNuevoArticulo(DetalleEncabezadoInventarioTO datosTO) throws SQLException {
		
		// Inserts one detail line from the TO, writing BODEGA as well, which insertarDetalle
		// leaves out.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlInserta.append(".INPFDETENC ( ");
		sqlInserta.append(" NUMEROINVENTARIO, ");
		sqlInserta.append(" LISTARMARBETE, ");
		sqlInserta.append(" NUMEROMARBETE, ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append(" CODIGOARTICULO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" UNIDADMEDIDA, ");
		sqlInserta.append(" CODIGOBARRAS, ");
		sqlInserta.append(" GRUPOARTICULO, ");
		sqlInserta.append(" SUBGRUPOARTICULO, ");
		sqlInserta.append(" UBICACION, ");
		sqlInserta.append(" RESPONSABLE, ");
		sqlInserta.append(" CLASEARTICULO, ");
		sqlInserta.append(" COSTOUNITARIO, ");
		sqlInserta.append(" CONSUMO, ");
		sqlInserta.append(" PORCENTAJEPESO, ");
		sqlInserta.append(" CANTIDADTEORICA, ");
		sqlInserta.append(" CANTIDADREAL, ");
		sqlInserta.append(" DIFERENCIA, ");
		sqlInserta.append(" CAUSAL, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		
		// en los valores de texto las comillas simples se duplican para no romper el literal SQL
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(datosTO.getNumeroInventario()).append(", ");
		// A null LISTARMARBETE is appended unquoted as null, giving NULL rather than the quoted
		// word null.
		sqlInserta.append(" ").append((datosTO.getListarMarbete() != null)? "'"+String.valueOf(datosTO.getListarMarbete()).replace("'", "''")+"'" : datosTO.getListarMarbete()).append(", ");
		sqlInserta.append(datosTO.getNumeroMarbete()).append(", ");
		sqlInserta.append(datosTO.getBodega()).append(", ");
		sqlInserta.append(datosTO.getCodigoArticulo()).append(", ");
		sqlInserta.append(" '").append(String.valueOf(datosTO.getDescripcion()).replace("'", "''")).append("', ");
		sqlInserta.append(datosTO.getUnidadMedida()).append(", ");
		sqlInserta.append(" '").append(String.valueOf(datosTO.getCodigoBarras()).replace("'", "''")).append("', ");
		sqlInserta.append(datosTO.getGrupoArticulo()).append(", ");
		sqlInserta.append(datosTO.getSubGrupoArticulo()).append(", ");
		sqlInserta.append(datosTO.getUbicacion()).append(", ");
		sqlInserta.append(datosTO.getResponsable()).append(", ");
		sqlInserta.append(datosTO.getClaseArticulo()).append(", ");
		sqlInserta.append(datosTO.getCostoUnitario()).append(", ");
		sqlInserta.append(datosTO.getConsumo()).append(", ");
		sqlInserta.append(datosTO.getPorcentajePeso()).append(", ");
		sqlInserta.append(datosTO.getCantidadTeorica()).append(", ");
		sqlInserta.append(datosTO.getCantidadReal()).append(", ");
		sqlInserta.append(datosTO.getDiferencia()).append(", ");
		sqlInserta.append(datosTO.getCausal()).append(", ");
		// A null remark becomes the empty string; description and barcode still go through
		// String.valueOf and would store the word null.
		sqlInserta.append(" '").append( (datosTO.getObservaciones() != null)? String.valueOf(datosTO.getObservaciones()).replace("'", "''") : "").append("', ");
		sqlInserta.append(" '").append(datosTO.getEstado()).append("', ");
		sqlInserta.append(" '").append( currentUser).append("', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		log.debug("SQL INSERTA DETALLE: "+ sqlInserta.toString());
	
		this.ds.dbAS.insert(sqlInserta.toString());
	}

/**
 * Consultas del detalle del encabezado de inventario, su actualizacion
 * y la validacion de inventarios activos.
 */
	public Vector getDetalleEncabezadoAC(String sql, String criteria)throws SQLException{
		// Reads 42 values per row through checkNull and appends Boolean true, so every row starts
		// selected.
		String[][] value = (String[][])null;
		//creo el vector recordset
		java.util.Vector datos=new Vector();
		//creo un vector fila que es la fila del datatable que alimentará el recordset
		Vector fila;



		log.debug("sql + criteria"+sql+criteria);
		// sql and criteria are joined directly, so criteria should start with a space and AND to
		// follow WHERE 1 = 1.
		value = getDsppal().matrizConsulta(sql+criteria);


		if( value == null || value.length==0 || value[0][0].equals("")){
			return datos;
		}else{
			log.debug("value.length"+value.length);

			for (int i = 0; i < value.length; i++) {

				fila=new Vector();
				fila.add(checkNull( value[i][0] ));
				fila.add(checkNull( value[i][1] ));
				fila.add(checkNull( value[i][2] ));
				fila.add(checkNull( value[i][3] ));
				fila.add(checkNull( value[i][4] ));
				fila.add(checkNull( value[i][5] ));
				fila.add(checkNull( value[i][6] ));
				fila.add(checkNull( value[i][7] ));
				fila.add(checkNull( value[i][8] ));
				fila.add(checkNull( value[i][9] ));
				fila.add(checkNull( value[i][10] ));
				fila.add(checkNull( value[i][11] ));
				fila.add(checkNull( value[i][12] ));
				fila.add(checkNull( value[i][13] ));
				fila.add(checkNull( value[i][14] ));
				fila.add(checkNull( value[i][15] ));
				fila.add(checkNull( value[i][16] ));
				fila.add(checkNull( value[i][17] ));
				fila.add(checkNull( value[i][18] ));
				fila.add(checkNull( value[i][19] ));
				fila.add(checkNull( value[i][20] ));
				fila.add(checkNull( value[i][21] ));
				fila.add(checkNull( value[i][22] ));
				fila.add(checkNull( value[i][23] ));
				fila.add(checkNull( value[i][24] ));
				fila.add(checkNull( value[i][25] ));

				fila.add(checkNull( value[i][26] ));

				fila.add(checkNull( value[i][27] ));
				fila.add(checkNull( value[i][28] ));
				fila.add(checkNull( value[i][29] ));
				fila.add(checkNull( value[i][30] ));
				fila.add(checkNull( value[i][31] ));
				fila.add(checkNull( value[i][32] ));
				fila.add(checkNull( value[i][33] ));
				fila.add(checkNull( value[i][34] ));
				fila.add(checkNull( value[i][35] ));
				fila.add(checkNull( value[i][36] ));
				fila.add(checkNull( value[i][37] ));
				fila.add(checkNull( value[i][38] ));
				fila.add(checkNull( value[i][39] ));
				fila.add(checkNull( value[i][40] ));
				fila.add(checkNull( value[i][41] ));

				// true here, unlike the false mark the other readers append.
				fila.add(new Boolean(true));
				datos.add(fila);

			}

			return datos;
		}
	}
    /** Texto de la consulta que consulta al Detalles del Encabezado de un Items en el Inventario para poderlo editar
     * @return SQL_CONSULTA_AJUSTES
     */
	public String getSQL_CONSULTA_CONSULTAR_AJUSTAR_DetalleEncabezadoInventario() {
		// Returns the adjustment query, the same text as
		// getSQL_CONSULTA_DetalleEncabezadoInventario.
		return SQL_CONSULTA_AJUSTES.toString();
	}
    
    
    

	/** Texto de la consulta que consulta las causales de ajuste
	 * @return SQL_CONSULTACAUSAL
	 */
	public String getSQL_CONSULTA_Causales() {
		return SQL_CONSULTACAUSAL.toString();
	}
	


	/**
	 * Sets causal, remarks and edit stamp for one article of one inventory and warehouse.
	 */
	public void editarDetalleInvetario(IngresarCantidadesCriteriaTO criteriaTO) throws SQLException{
      StringBuffer sqlInserta;

		sqlInserta= new StringBuffer("UPDATE ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlInserta.append(".INPFDETENC ");
		sqlInserta.append(" SET  ");

        // A null or empty causal id writes SQL null; a given one goes in bare, so 5 gives CAUSAL =
        // 5.
        sqlInserta.append(" CAUSAL = " + (criteriaTO.getIdCausal()!=null&&criteriaTO.getIdCausal().length()>0?criteriaTO.getIdCausal():"null") + " , ");

        // las comillas simples se duplican para que el texto no rompa el literal SQL
        sqlInserta.append(" OBSERVACIONES = '" + (criteriaTO.getObservaciones()!=null&&criteriaTO.getObservaciones().length()>0?criteriaTO.getObservaciones().replace("'", "''"):"") + "' , ");
		sqlInserta.append("	USREDITA = '" + currentUser + "' , ");
		sqlInserta.append("	FECEDITA = CURRENT_TIMESTAMP ");

		sqlInserta.append(" WHERE ");
		// Keys are appended bare, as in editarCantidadReal, and all three must match.
		sqlInserta.append(" NUMEROINVENTARIO = " + criteriaTO.getNumeroInventario()+ " AND ");
		sqlInserta.append(" BODEGA = " + criteriaTO.getIdBodega()+ " AND ");
		sqlInserta.append(" CODIGOARTICULO = " + criteriaTO.getIdArticulo());
		log.debug("sqlInserta"+sqlInserta.toString());
		ds.dbAS.update(sqlInserta.toString());

	}

	/** Devuelve true cuando no hay ningun inventario en estado ACT. */
	public boolean validarInventarioInactivo()throws SQLException{
		// inventarioActivo ends true only when no header is in state ACT.
		boolean inventarioActivo=false;
		String sqlInventariosActivosCount=new StringBuffer(
		"SELECT COUNT(NUMEROINVENTARIO) "+
		" FROM "+DesarrolloConsultas.tablas.get("INPFENCABE")+".INPFENCABE "+
		" WHERE 1=1 AND "+
		" ESTADO = '"+"ACT"+"' ").toString();
        log.debug("validar inventario "+sqlInventariosActivosCount);
		ResultSet rs=ds.dbAS.select(sqlInventariosActivosCount);

		if(rs.next()){
			// COUNT always returns one row: a count of 0 gives true, and 1 or more gives false.
			if ( rs.getInt (1 )==0){
				inventarioActivo=true;
			}else{
				inventarioActivo=false;
			}
		}
		rs.close();
		return inventarioActivo;
	}

}
