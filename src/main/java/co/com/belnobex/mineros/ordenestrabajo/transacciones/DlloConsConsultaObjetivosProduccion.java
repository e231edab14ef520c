package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Clase de dllo que contiene la query para la ConsultaObjetivosProduccion
 */
public class DlloConsConsultaObjetivosProduccion {
	//declaraci&oacute;n de objeto log para la clase
	static Logger log = Logger.getLogger(DlloConsConsultaObjetivosProduccion.class);
	
	//Acceso a base de datos
	public DesarrolloConsultas ds = null;
	
	private static StringBuffer SQL_CONSULTA = null;
	
	//variable para el singleton
	private static DlloConsConsultaObjetivosProduccion dlloConsConsultaObjetivosProduccion = null;
	
	static {
		
		SQL_CONSULTA = new StringBuffer("SELECT ");		
		SQL_CONSULTA.append(" EPP.ID \"ID\", ");
		
		
		// Year and month are joined without zero padding, so March 2023 gives "2023 - 3" rather
		// than "2023 - 03". This text does not sort in date order.
		SQL_CONSULTA.append(" CAST(YEAR(EPP.FECHAPLAN) AS VARCHAR(4)) || ' - ' || CAST(MONTH(EPP.FECHAPLAN) AS VARCHAR(2)) \"AÑO Y MES PLAN\", ");
		
		
		SQL_CONSULTA.append(" EPP.FECHAPLAN \"FECHAPLAN\", ");
		
		
		
		SQL_CONSULTA.append(" EPP.DESCRIPCION \"DESCRIPCIONPLAN\", ");
		
		
		
		SQL_CONSULTA.append(" TOT.CODIGO \"TIPO OT\", ");
		
		
		
		SQL_CONSULTA.append(" SEC.CODIGO \"SECCIÓN\", ");
		
		
		
		SQL_CONSULTA.append(" DPP.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\", ");
		
		
		
		SQL_CONSULTA.append(" ART.CODIGOARTICULO \"CÓDIGO ARTÍCULO\", ");
		
		
		
		SQL_CONSULTA.append(" TTO.CODIGO \"TRABAJO X TIPO OT\", ");
		
		
		
		// The item key falls back from the article id, to the work-by-OT id, to the free-text
		// description. Both ids are cast to VARCHAR(20) so all branches of the CASE share one type
		// with DESCRIPCION.
		SQL_CONSULTA.append(" (CASE WHEN DPP.IDARTICULO IS NOT NULL THEN CAST(DPP.IDARTICULO AS VARCHAR(20))");
		
		
		SQL_CONSULTA.append(" ELSE (CASE WHEN DPP.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN CAST(DPP.IDARTICULOTRABAJOPORTOT AS VARCHAR(20)) ");
		
		
		SQL_CONSULTA.append(" ELSE DPP.DESCRIPCION END) END) \"IDARTICULO\", ");
		
		
		
		// This follows the same fallback order as IDARTICULO, so the key and the description
		// always come from the same source.
		SQL_CONSULTA.append(" (CASE WHEN DPP.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION ");
		
		
		SQL_CONSULTA.append(" ELSE (CASE WHEN DPP.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION ");
		
		
		SQL_CONSULTA.append(" ELSE DPP.DESCRIPCION END) END) \"DESCRIPCIÓN\", ");
		
		
		
		SQL_CONSULTA.append(" UMD.CODIGOUNIDAD \"UNIDAD DE MEDIDA\", ");
		
		
		
		SQL_CONSULTA.append(" DPP.CANTIDADENPROCESO \"CANTIDAD EN PROCESO\", ");
		
		
		
		// A null delivered quantity is shown as 0 instead of null.
		SQL_CONSULTA.append(" COALESCE(DPP.CANTIDADENTREGADA,0) \"CANTIDAD ENTREGADA\", ");
		
		
		
		SQL_CONSULTA.append(" DPP.CANTIDADPRESUPUESTADA \"CANTIDAD PRESUPUESTADA\", ");
		
		
		
		SQL_CONSULTA.append(" CAST(DPP.PORCENTAJEPESO AS NUMERIC) \"PORCENTAJE PESO\", ");
		
		
		
		// A null real compliance is shown as 0, matching the 0 used in the CCR total.
		SQL_CONSULTA.append(" COALESCE(DPP.CUMPLIMIENTOREAL,0) \"PORCENTAJE CUMPLIMIENTO\", ");
		
		
		
		SQL_CONSULTA.append(" CCR.CREAL \"TOTAL CRECIMIENTO REAL\", ");
		
		
		
		SQL_CONSULTA.append(" EPP.ESTADO \"ESTADO\" ");
		
		
		
		SQL_CONSULTA.append(" FROM ");
		
		// The schema prefix is read from DesarrolloConsultas.tablas once, at class load. The map
		// must already hold the key by then, and later changes to it are not seen by this query.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFENCPLP"));
		SQL_CONSULTA.append(".GEPFENCPLP EPP "); 
		
		
		
		SQL_CONSULTA.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		SQL_CONSULTA.append(".GEPFTIPOOT TOT ON TOT.ID = EPP.IDTIPOOT ");
		
		
		
		SQL_CONSULTA.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFDETPLP"));
		SQL_CONSULTA.append(".GEPFDETPLP DPP ON DPP.IDPLANPRODUCCION = EPP.ID ");
		
		
		
		SQL_CONSULTA.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT"));
		SQL_CONSULTA.append(".GEPFSECTOT SEC ON SEC.ID = DPP.IDSECCION ");

		
		// LEFT JOIN keeps detail lines that have no article, no work-by-OT or no unit. Their ART,
		// TTO or UMD columns come back null.
		SQL_CONSULTA.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA.append(".INPFARTICU ART ON ART.ID = DPP.IDARTICULO ");
		
		
		
		SQL_CONSULTA.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		SQL_CONSULTA.append(".GEPFTRATOT TTO ON TTO.ID = DPP.IDARTICULOTRABAJOPORTOT ");
		
		
		
		SQL_CONSULTA.append("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		SQL_CONSULTA.append(".GEPFUMEDID UMD ON UMD.ID = DPP.IDUNIDADMEDIDA ");

		
		// The derived table sums CUMPLIMIENTOREAL over all detail lines of each plan. Every detail
		// row of a plan therefore repeats the same total. Example: two lines with 40 and 60 both
		// show 100.
		SQL_CONSULTA.append("INNER JOIN "); 
		
		SQL_CONSULTA.append(" (SELECT IDPLANPRODUCCION ID, COALESCE(SUM(CUMPLIMIENTOREAL),0) CREAL FROM ");
		
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFDETPLP"));
		SQL_CONSULTA.append(".GEPFDETPLP GROUP BY IDPLANPRODUCCION) ");
		
		
		
		SQL_CONSULTA.append(" CCR ON CCR.ID = EPP.ID ");
		
		
		
		// The query ends in its WHERE clause with a trailing space, so callers can append " AND
		// ..." filters directly.
		SQL_CONSULTA.append(" WHERE EPP.ESTADO = 'APR' ");
		
	}
	
	//constructores
	/**
	 * Constructor vacio para la clase
	 */
	private DlloConsConsultaObjetivosProduccion() {
		// The constructor stores itself in the static field, so getInstance hands out this same
		// object from then on.
		ds = DesarrolloConsultas.getInstance();
		dlloConsConsultaObjetivosProduccion = this;
	}
	
	/**
	 * Constructor vacio para la clase TEST
	 * @param test
	 */
	private DlloConsConsultaObjetivosProduccion(String test){
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsConsultaObjetivosProduccion = this;
	}
	
	/**
	 * M&eacute;todo que configura la instancia de la clase 
	 * @return  la instancia de esta clase
	 */
	public static DlloConsConsultaObjetivosProduccion getInstance() {
		// Only the first call creates the instance; later calls return it regardless of which
		// getInstance method made it.
		if(dlloConsConsultaObjetivosProduccion == null) {
			dlloConsConsultaObjetivosProduccion = new DlloConsConsultaObjetivosProduccion();
		}
		return dlloConsConsultaObjetivosProduccion;
	}

	/**
	 * M&eacute;todo que configura la instancia de la clase TEST
	 * @return la instancia de esta clase en TEST
	 */
	public static DlloConsConsultaObjetivosProduccion getInstanceTest(){
		if(dlloConsConsultaObjetivosProduccion == null){
			dlloConsConsultaObjetivosProduccion = new DlloConsConsultaObjetivosProduccion("TEST");
		}		
		return dlloConsConsultaObjetivosProduccion;
	}
	
	/**
	 * M&eacute;todo que retorna la query a la cual se le debe aplicar
	 * <br>los filtros
	 * @return
	 */
	public String getSQL_CONSULTA() {
		// A new String is built on each call, so callers can append filters without altering the
		// shared buffer.
		return SQL_CONSULTA.toString();
	}
	
	/**
	 * M&eacute;todo que invoca a la matrizConsulta de DesarrolloConsultas
	 * @param sql
	 * @return
	 * @throws SQLException si falla la ejecución de la consulta
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}
	
	/**
	 * M&eacute;todo que retorna la instancia de DesarrolloConsultas
	 * @return
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	
	/**
	 * Obtiene el a&ntilde;o y mes cerrados en parametros
	 * @return el statement con la consulta
	 */
	public String getSQLAgnoMescerrado(){
		// This returns only the SQL text; the caller executes it.
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append(" ANOCERRADO, MESCERRADO ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
		sql.append(".GEPFPARAME ");
		return sql.toString();
	}
}
