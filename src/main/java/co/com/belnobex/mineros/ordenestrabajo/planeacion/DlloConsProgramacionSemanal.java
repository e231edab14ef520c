/*
 * Builds and runs the SQL for weekly and daily scheduling of work-order steps. Static initializers
 * assemble fixed query texts whose tables are qualified through DesarrolloConsultas.tablas, and a
 * lazily created singleton holds the DesarrolloConsultas helper and the user name read when the
 * singleton is created. Read methods run SELECT text through ds.dbAS and turn each row into an
 * ArrayList of strings, or of Doubles for numeric columns in getProgramacionDiaria; they log
 * errors and return an empty or partial list instead of throwing. Write methods build INSERT and
 * UPDATE statements on the weekly schedule table GEPFDETPRS and on the plan detail and header
 * tables, passing numeric input through valorNumerico and text through textoSql before
 * concatenation. The static column maps fix the column positions that the query texts and the row
 * readers both rely on, so the maps and the queries have to change together.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.common.turnos.Turno;
import co.com.belnobex.mineros.ordenestrabajo.common.turnos.TurnosTo;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFProgramacionDiaria;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;




public class DlloConsProgramacionSemanal {
	
	/**
	 * Ordered values of SQL_JORNADA_MAP. The index of an alias in this list is the zero-based
	 * column of that value in rows from SQL_JORNADA, and asignarFechaAJornada reads rows by those
	 * indexes.
	 */
	private static ArrayList arrSQL_JORNADA_MAP = null;
	/**
	 * Maps code keys to the column aliases of SQL_JORNADA in select order. Being a LinkedHashMap,
	 * its values() keeps that insertion order.
	 */
	private static final LinkedHashMap SQL_JORNADA_MAP;
	/**
	 * Display labels of COL_NAMES_PASOS in insertion order. SQL_PASOS aliases its columns with the
	 * same labels in the same order, so a label's index here is its zero-based column in a
	 * SQL_PASOS row: 22 entries, from IDTMAQ at 0 to PROGRAMADA at 21.
	 */
	public static final ArrayList arrColNameTablePasos;
	/**
	 * Maps each key to the display label of one SQL_PASOS column. Both codPaso and estado map to
	 * PASO, so indexOf on that label always finds position 9, the step code, and the estado column
	 * is reachable only as position 16.
	 */
	private static LinkedHashMap COL_NAMES_PASOS = new LinkedHashMap();
	/**
	 * Both query buffers are built in the second static block. Their declarations carry = null and
	 * sit above that block, so these initializers run first and the block's assignments are the
	 * values that stay.
	 */
	private static StringBuffer SQL_PASOS_SIN_RECURSOS = null;
	private static StringBuffer SQL_PROGRAMACION_DIARIA = null;
	
	/**
	 * Zero-based position of nDia in SQL_JORNADA rows. It is set once that column has been
	 * appended.
	 */
	private static int COL_NDIA_JORNADA;
	static{
		// Insertion order here is the column order, because SQL_PASOS below appends its select
		// items in this same key order.
		COL_NAMES_PASOS.put("idTmaq","IDTMAQ");
		COL_NAMES_PASOS.put("codTmaq","TIPO MÁQUINA");
		COL_NAMES_PASOS.put("descTmaq","DESCRIPCIÓN TIPOP MÁQUNA");
		COL_NAMES_PASOS.put("idMaq","idMaq");
		COL_NAMES_PASOS.put("codMaq","MÁQUINA");
		COL_NAMES_PASOS.put("descMaq","DESCRIPCIÓN MÁQUINA");
		COL_NAMES_PASOS.put("estMaq","EST");
		COL_NAMES_PASOS.put("idOT","OT");
		COL_NAMES_PASOS.put("idPaso","IDPASO");
		COL_NAMES_PASOS.put("codPaso","PASO");
		COL_NAMES_PASOS.put("descPaso","DESCRIPCIÓN PASO");
		COL_NAMES_PASOS.put("hPresuPlan","PLA");
		COL_NAMES_PASOS.put("hReq","REQ");
		COL_NAMES_PASOS.put("hPlanSemanal","PRO");
		COL_NAMES_PASOS.put("hReal","REAL");
		COL_NAMES_PASOS.put("idDetPlanOt","IDDETPLANOT");
		COL_NAMES_PASOS.put("estado","PASO");
		COL_NAMES_PASOS.put("codArt","ARTÍCULO");
		COL_NAMES_PASOS.put("descArt","descArtXXX");
		COL_NAMES_PASOS.put("pertInv","PERTENECE INVENTARIO");
		COL_NAMES_PASOS.put("encEstado","ESTADO PLAN");
		COL_NAMES_PASOS.put("programada","PROGRAMADA");
		
		// LinkedHashMap values() keeps insertion order, so this list holds the labels by column
		// position.
		arrColNameTablePasos = new ArrayList(COL_NAMES_PASOS.values());
		int[] ocultos = new int[] {
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("idTmaq").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("descTmaq").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("idMaq").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("descMaq").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("idPaso").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("idDetPlanOt").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("codArt").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("descArt").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("pertInv").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("encEstado").toString()),
				arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("programada").toString())
				};
	}
	/**
	 * Declared with = null after the first static block and before the second. Static initializers
	 * run in text order, so the second block's assignment is the one that remains; moving this
	 * declaration below that block would reset the query to null.
	 */
	private static StringBuffer SQL_PASOS = null; 

	
	/**
	 * Same ordering rule as SQL_PASOS: this null initializer must stay above the block that builds
	 * the query.
	 */
	private static StringBuffer SQL_JORNADA = null; 
	static{	
		
		
		// Each select item is aliased with the quoted label from COL_NAMES_PASOS, so the result
		// columns carry the same names the table headers use.
		SQL_PASOS = new StringBuffer("SELECT DISTINCT"); 	
		SQL_PASOS.append(new StringBuffer("	tMaq.ID  \"").append(COL_NAMES_PASOS.get("idTmaq")).append("\"								\n").toString());  
		SQL_PASOS.append(new StringBuffer("	,tMaq.CODIGO \"").append(COL_NAMES_PASOS.get("codTmaq")).append("\"								\n").toString());  
		SQL_PASOS.append(new StringBuffer("	,tMaq.DESCRIPCION \"").append(COL_NAMES_PASOS.get("descTmaq")).append("\"								\n").toString());  
		
		SQL_PASOS.append(new StringBuffer("	,maq.ID \"").append(COL_NAMES_PASOS.get("idMaq")).append("\"								\n").toString()); 
		SQL_PASOS.append(new StringBuffer("	,maq.CODIGO \"").append(COL_NAMES_PASOS.get("codMaq")).append("\"								\n").toString()); 
		SQL_PASOS.append(new StringBuffer("	,maq.DESCRIPCION \"").append(COL_NAMES_PASOS.get("descMaq")).append("\"								\n").toString());  
		SQL_PASOS.append(new StringBuffer("	,maq.ESTADO \"").append(COL_NAMES_PASOS.get("estMaq")).append("\"								\n").toString());  
		SQL_PASOS.append(new StringBuffer("	,OT.ID \"").append(COL_NAMES_PASOS.get("idOT")).append("\"								\n").toString()); 
		SQL_PASOS.append(new StringBuffer("	,detPlan.IDPASO \"").append(COL_NAMES_PASOS.get("idPaso")).append("\"								\n").toString());  
		SQL_PASOS.append(new StringBuffer("	,detPlan.PASO \"").append(COL_NAMES_PASOS.get("codPaso")).append("\"								\n").toString()); 
		SQL_PASOS.append(new StringBuffer("	,detPlan.DESCRIPCION \"").append(COL_NAMES_PASOS.get("descPaso")).append("\"								\n").toString()); 
		SQL_PASOS.append(new StringBuffer(",detPlan.HORASPRESUPUESTADASPLAN \"").append(COL_NAMES_PASOS.get("hPresuPlan")).append("\" 					\n").toString());  
		SQL_PASOS.append(new StringBuffer(",detPlan.HORASREQUERIDASPASO \"").append(COL_NAMES_PASOS.get("hReq")).append("\" 								\n").toString()); 
		SQL_PASOS.append(new StringBuffer(",detPlan.HORASPLANEACIONSEMANAL \"").append(COL_NAMES_PASOS.get("hPlanSemanal")).append("\" 			\n").toString());  
		SQL_PASOS.append(new StringBuffer(",detPlan.HORASREALES \"").append(COL_NAMES_PASOS.get("hReal")).append("\"							\n").toString());  
		SQL_PASOS.append(new StringBuffer("	,detPlan.ID	\"").append(COL_NAMES_PASOS.get("idDetPlanOt")).append("\"									\n").toString());  
		// Evaluates to 15, the position of the IDDETPLANEACIONOT label. The field is declared near
		// the end of the class without an initializer, so nothing later in the static
		// initialization overwrites this value.
		COL_ID_PLAN_OT = arrColNameTablePasos.indexOf(COL_NAMES_PASOS.get("idDetPlanOt"));
		SQL_PASOS.append(new StringBuffer("	,detPlan.ESTADO \"").append(COL_NAMES_PASOS.get("estado")).append("\"								\n").toString()); 
		
		
		// The article code depends on PERTENECEAINVENTARIO. 'S' takes the numeric article code
		// cast to text, 'N' takes the work-order type code, and any other value gives an empty
		// string. The description makes the same choice but falls back to the work order's own
		// description.
		SQL_PASOS.append(new StringBuffer("    ,(CASE WHEN OT.PERTENECEAINVENTARIO = 'S' THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10)) ELSE (CASE WHEN OT.PERTENECEAINVENTARIO = 'N' THEN tipoOT.CODIGO ELSE '' END) END) AS \"").append(COL_NAMES_PASOS.get("codArt")).append("\"																\n").toString()); 
		SQL_PASOS.append(new StringBuffer("    ,(CASE WHEN OT.PERTENECEAINVENTARIO = 'S' THEN ARTI.DESCRIPCION ELSE (CASE WHEN OT.PERTENECEAINVENTARIO = 'N' THEN tipoOT.DESCRIPCION ELSE OT.DESCRIPCION END) END) AS \"").append(COL_NAMES_PASOS.get("descArt")).append("\"													\n").toString()); 
		SQL_PASOS.append(new StringBuffer("    , OT.PERTENECEAINVENTARIO AS \"").append(COL_NAMES_PASOS.get("pertInv")).append("\"											\n").toString()); 
		SQL_PASOS.append(new StringBuffer("    , encPlan.ESTADO AS \"").append(COL_NAMES_PASOS.get("encEstado")).append("\"														\n").toString()); 
		SQL_PASOS.append(new StringBuffer("    , planSemanal.PROGRAMADA AS \"").append(COL_NAMES_PASOS.get("programada")).append("\"																\n").toString()); 
		
		
		
		
		SQL_PASOS.append("	FROM 								\n");
		SQL_PASOS.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("GEPFENCPOT")).append(".GEPFENCPOT  encPlan 					\n").toString());
		// Only PENDIENTE detail rows of APROBADO plan headers are listed. Both conditions sit in
		// an inner join, where they filter exactly as they would in WHERE.
		SQL_PASOS.append(new StringBuffer("	INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFDETPOT")).append(".GEPFDETPOT detPlan  ON  encPlan.ID = detPlan.IDPLANOT  AND detPlan.ESTADO = '").		
		append(EstadoPlaneacionDescriptor.PENDIENTE).append("'").append(" AND encPlan.ESTADO = '").
		append(EstadoPlaneacionDescriptor.APROBADO).append("'\n").toString());
		
 
		// The work-order type comes from the header, and the section join ties the work order to
		// its section. These inner joins drop any step whose type, order, machine type, machine or
		// section finds no match.
		SQL_PASOS.append(new StringBuffer("	INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT  tipoOt  ON  tipoOt.ID  =  encPlan.IDTIPOOT				\n").toString());
		SQL_PASOS.append(new StringBuffer("	INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT  OT				ON  OT.ID = encPlan.IDOT					\n").toString());
		SQL_PASOS.append(new StringBuffer("	INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTIPOMA")).append(".GEPFTIPOMA  tMaq     		ON  tMaq.ID  = detPlan.IDTIPOMAQUINA								\n").toString());
		SQL_PASOS.append(new StringBuffer("	INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFMAQUIN")).append(".GEPFMAQUIN  maq				ON  detPlan.IDMAQUINA  = maq.ID						\n").toString());
		
		SQL_PASOS.append(new StringBuffer("	INNER JOIN 	").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT  sec      		ON  OT.IDSECCION  = sec.ID							\n").toString());
		// The left joins keep steps that have no weekly schedule row; for those, PROGRAMADA is
		// null. Because the select is DISTINCT and includes PROGRAMADA, a step with several weekly
		// rows appears once per distinct PROGRAMADA value.
		SQL_PASOS.append(new StringBuffer("	LEFT  JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFDETPRS")).append(".GEPFDETPRS  planSemanal      ON  detPlan.ID = planSemanal.IDDETPLANEACIONOT						\n").toString()); 
		SQL_PASOS.append(new StringBuffer("    LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ARTI ON OT.IDARTICULO = ARTI.ID\n").toString());
		// WHERE 1 = 1 lets further conditions be appended, each starting with AND. The ORDER BY
		// from getSQL_CONSULTA_ProgramacionSemanal_Ordenamiento, whose maq alias is defined in
		// this query, has to come after those conditions.
		SQL_PASOS.append("   WHERE 1 = 1 \n");
		
	
		// Values must follow SQL_JORNADA's select order: DIADELASEMANA, idTurno, codTurno,
		// descTurno, nDia.
		SQL_JORNADA_MAP = new LinkedHashMap();	
		SQL_JORNADA_MAP.put("diaSemana","DIADELASEMANA");
		SQL_JORNADA_MAP.put("idTurno","idTurno");
		SQL_JORNADA_MAP.put("codTurno","codTurno");
		SQL_JORNADA_MAP.put("descTurno","descTurno");
		SQL_JORNADA_MAP.put("nDia","nDia");
		
		arrSQL_JORNADA_MAP = new ArrayList(SQL_JORNADA_MAP.values());
		
	
		
		// Lists each day record of each shift, keeping only rows where both the day record and the
		// shift are ACT. DISTINCT removes repeated rows.
		SQL_JORNADA = new StringBuffer("Select distinct ");
		SQL_JORNADA.append("	jornada.DIADELASEMANA					 \n");
		SQL_JORNADA.append("	,turno.ID idTurno 					 \n");
		SQL_JORNADA.append("	,turno.CODIGO codTurno					 \n");
		SQL_JORNADA.append("	,turno.DESCRIPCION descTurno					 \n");
		// Maps the stored day code to a number, DOM to 1 through SAB to 7. This matches
		// Calendar.DAY_OF_WEEK, where Sunday is 1, and buscarFechas compares against that field. A
		// code not listed gives NULL, which rows read through consultaSql carry as an empty
		// string.
		SQL_JORNADA.append(",CASE\n");
		SQL_JORNADA.append("WHEN jornada.DIADELASEMANA = 'DOM' THEN 1\n");
		SQL_JORNADA.append("WHEN jornada.DIADELASEMANA = 'LUN' THEN 2\n");
		SQL_JORNADA.append("WHEN jornada.DIADELASEMANA = 'MAR' THEN 3\n");
		SQL_JORNADA.append("WHEN jornada.DIADELASEMANA = 'MIE' THEN 4\n");
		SQL_JORNADA.append("WHEN jornada.DIADELASEMANA = 'JUE' THEN 5\n");
		SQL_JORNADA.append("WHEN jornada.DIADELASEMANA = 'VIE' THEN 6\n");
		SQL_JORNADA.append("WHEN jornada.DIADELASEMANA = 'SAB' THEN 7\n");
		SQL_JORNADA.append("END\n");
		SQL_JORNADA.append("nDia\n");
		// nDia is the fifth select item, so its zero-based column is 4.
		COL_NDIA_JORNADA = 4;
		SQL_JORNADA.append("	FROM 					 \n");
		SQL_JORNADA.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("GEPFTURNOS")).append(".GEPFTURNOS turno					 \n").toString());
		SQL_JORNADA.append(new StringBuffer("	INNER  JOIN ").append(DesarrolloConsultas.tablas.get("GEPFHOTUDI")).append(".GEPFHOTUDI jornada					 \n").toString());  
		SQL_JORNADA.append("	ON jornada.IDTURNO = turno.ID AND jornada.ESTADO = 'ACT' AND turno.ESTADO = 'ACT'\n");
		
		// Lists each assigned weekly row with its machine, step, shift, day, person and hours, for
		// plan details that are PENDIENTE or REALIZADO. Every join up to the person and order
		// tables is inner, so weekly rows whose shift, machine or person code finds no match are
		// left out.
		SQL_PROGRAMACION_DIARIA  = new StringBuffer("Select distinct ");
		SQL_PROGRAMACION_DIARIA.append("	tMaq.ID idTMaq								\n");
		SQL_PROGRAMACION_DIARIA.append("	,tMaq.CODIGO codTMaq 							\n"); 
		SQL_PROGRAMACION_DIARIA.append("	,tMaq.DESCRIPCION descTMaq								\n");
		SQL_PROGRAMACION_DIARIA.append("	,maq.ID idMaq								\n");
		SQL_PROGRAMACION_DIARIA.append("	,maq.CODIGO  codMaq								\n");
		SQL_PROGRAMACION_DIARIA.append("	,maq.DESCRIPCION descMaq								\n");
		SQL_PROGRAMACION_DIARIA.append("	,ENCPLAN.IDOT OT								\n");		
		SQL_PROGRAMACION_DIARIA.append("	,DETPLAN.IDPASO								\n");
		SQL_PROGRAMACION_DIARIA.append("	,DETPLAN.PASO								\n");		
		SQL_PROGRAMACION_DIARIA.append("	,DETPLAN.DESCRIPCION descPaso								\n");
		SQL_PROGRAMACION_DIARIA.append("	,planSemanal.PROGRAMADA PROGRAMADA								\n");
		SQL_PROGRAMACION_DIARIA.append("	,turno.ID idTurno								\n");
		SQL_PROGRAMACION_DIARIA.append("	,turno.CODIGO codTurno								\n");
		SQL_PROGRAMACION_DIARIA.append("	,turno.DESCRIPCION  descTurno								\n");
		SQL_PROGRAMACION_DIARIA.append("	,jornada.diadelasemana								\n");		
		// Builds the person's full name: the four name parts are trimmed and joined with single
		// spaces, null optional parts become empty, and the outer TRIM removes spaces left at
		// either end.
		SQL_PROGRAMACION_DIARIA.append("	,TRIM(TRIM(personal.NCEMP1)  || ' '||TRIM(COALESCE(personal.NCEMP2,''))|| ' '|| TRIM(personal.PRIAPE)  ||' ' || TRIM(COALESCE(personal.SEGAPE,''))) Persona								\n");		
		SQL_PROGRAMACION_DIARIA.append("	,planSemanal.PERSONA CCPERSONA								\n");
		SQL_PROGRAMACION_DIARIA.append("	,planSemanal.HORASASIGNADAS								\n");
		SQL_PROGRAMACION_DIARIA.append("	,DETPLAN.HORASREQUERIDASPASO								\n");
		SQL_PROGRAMACION_DIARIA.append("	,DETPLAN.HORASREALES	realesAcumuldas							\n");
		SQL_PROGRAMACION_DIARIA.append("	,DETPLAN.HORASPRESUPUESTADASPLAN								\n");
		SQL_PROGRAMACION_DIARIA.append("	,planSemanal.HORASREALES								\n");
		SQL_PROGRAMACION_DIARIA.append("	,planSemanal.PORCENTAJECUMPLIMIENTO								\n");
		SQL_PROGRAMACION_DIARIA.append("	,desviacion.ID idDesviacion								\n");
		SQL_PROGRAMACION_DIARIA.append("	,desviacion.CODIGO codDesvicacion								\n");
		SQL_PROGRAMACION_DIARIA.append("	,desviacion.DESCRIPCION desDesviacion								\n");
		SQL_PROGRAMACION_DIARIA.append("	,DETPLAN.ESTADO  estadoPlaneacion								\n");
		SQL_PROGRAMACION_DIARIA.append("	,planSemanal.ID  idPlan								\n");
		SQL_PROGRAMACION_DIARIA.append("	,DETPLAN.ID  idPlanOT								\n");
		SQL_PROGRAMACION_DIARIA.append("	,ENCPLAN.ID  idEncPlan								\n");
		SQL_PROGRAMACION_DIARIA.append("	,ENCPLAN.ESTADO  estadoEncabezado								\n");
		// PROGRAMADA is also selected earlier in this list, so each row carries it twice. Any code
		// that reads these rows by position has to count both copies.
		SQL_PROGRAMACION_DIARIA.append("	,planSemanal.PROGRAMADA  PROGRAMADA								\n");
		SQL_PROGRAMACION_DIARIA.append("	,planSemanal.DIAPLANEADO								\n");
		
		SQL_PROGRAMACION_DIARIA.append("    ,(CASE WHEN OT.PERTENECEAINVENTARIO = 'S' THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10)) ELSE (CASE WHEN OT.PERTENECEAINVENTARIO = 'N' THEN tipoOT.CODIGO ELSE '' END) END) AS \"Código Artículo\"\n"); 
		SQL_PROGRAMACION_DIARIA.append("    ,(CASE WHEN OT.PERTENECEAINVENTARIO = 'S' THEN ARTI.DESCRIPCION ELSE (CASE WHEN OT.PERTENECEAINVENTARIO = 'N' THEN tipoOT.DESCRIPCION ELSE OT.DESCRIPCION END) END) AS \"Descripción Artículo\"\n"); 
		SQL_PROGRAMACION_DIARIA.append("    , OT.PERTENECEAINVENTARIO \"Pertenece Inventario\"\n"); 
		// The year, month and day of the planned day come back as three separate numeric columns.
		SQL_PROGRAMACION_DIARIA.append("    , YEAR(planSemanal.DIAPLANEADO) \"Año Plan\"\n"); 
		SQL_PROGRAMACION_DIARIA.append("    , MONTH(planSemanal.DIAPLANEADO) \"Mes Plan\"\n"); 
		SQL_PROGRAMACION_DIARIA.append("    , DAY(planSemanal.DIAPLANEADO) \"Dia Plan\"\n"); 
		
		
		SQL_PROGRAMACION_DIARIA.append("								\n");
		SQL_PROGRAMACION_DIARIA.append("								\n");
		SQL_PROGRAMACION_DIARIA.append("								\n");
		SQL_PROGRAMACION_DIARIA.append("								\n");
		SQL_PROGRAMACION_DIARIA.append("								\n");
		SQL_PROGRAMACION_DIARIA.append("	from								\n");
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("GEPFENCPOT")).append(".GEPFENCPOT encPlan 								\n").toString());
		// Unlike SQL_PASOS, this query also keeps REALIZADO details and does not filter on the
		// header state.
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFDETPOT")).append(".GEPFDETPOT detPlan     ON  encPlan.ID = detPlan.IDPLANOT " +
				" AND (detPlan.ESTADO = '").append(EstadoPlaneacionDescriptor.PENDIENTE).append("' OR detPlan.ESTADO = '").
				append(EstadoPlaneacionDescriptor.REALIZADO).append("' )\n").toString());
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFDETPRS")).append(".GEPFDETPRS planSemanal ON  detPlan.ID  = planSemanal.IDDETPLANEACIONOT							\n").toString());
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("    INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT  tipoOt  ON  tipoOt.ID  =  encPlan.IDTIPOOT					\n").toString());
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOMA")).append(".GEPFTIPOMA tMaq        ON  tMaq.ID  = detPlan.IDTIPOMAQUINA								\n").toString());
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFMAQUIN")).append(".GEPFMAQUIN maq		   ON  detPlan.IDMAQUINA  = maq.ID						\n").toString());
		// Sections are joined through the work-order type here, and then tied to the specific work
		// order by SEC.ID = OT.IDSECCION in the OT join below.
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	INNER JOIN 	").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT  sec       ON  tipoOt.ID  = sec.IDTIPOOT							\n").toString());
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTURNOS")).append(".GEPFTURNOS turno       ON  planSemanal.IDTURNO = turno.ID								\n").toString());
		// The day table is joined on the shift alone, so a weekly row appears once for each day
		// record of its shift. The diadelasemana column keeps those rows distinct.
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFHOTUDI")).append(".GEPFHOTUDI jornada     ON  jornada.IDTURNO = turno.ID	 							\n").toString());
		// Person codes are matched after trimming both sides.
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("MPERSO00")).append(".MPERSO00   personal      ON  TRIM(planSemanal.PERSONA) = TRIM(personal.COEMPL)								\n").toString());
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT          ON encPlan.IDOT = OT.ID	AND SEC.ID = OT.IDSECCION							\n").toString());
		// Deviation and article are left joins, so a weekly row without a deviation still appears,
		// with null deviation columns.
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("	LEFT  JOIN ").append(DesarrolloConsultas.tablas.get("GEPFDESVIA")).append(".GEPFDESVIA desviacion  ON  desviacion.ID = planSemanal.IDDESVIACION								\n").toString());
		SQL_PROGRAMACION_DIARIA.append(new StringBuffer("    LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ARTI ON OT.IDARTICULO = ARTI.ID\n").toString());
		SQL_PROGRAMACION_DIARIA.append("    WHERE 1 = 1 \n");
		
		
		// Lists PENDIENTE plan steps that have no weekly schedule row, or whose weekly rows are
		// marked PROGRAMADA = 'N'; the header state is not filtered. Machine type and machine are
		// left joins, so a step without them is still listed.
		SQL_PASOS_SIN_RECURSOS = new StringBuffer("Select distinct");
		SQL_PASOS_SIN_RECURSOS.append("						\n");	
		SQL_PASOS_SIN_RECURSOS.append("			detPlanOT.ID			\n");			
		SQL_PASOS_SIN_RECURSOS.append("			,encPlanOT.ID idEnc			\n");		
		SQL_PASOS_SIN_RECURSOS.append("			,encPlanOT.IDOT OT			\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.IDPASO IDPASO			\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.PASO	\"PASO\"		\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.DESCRIPCION	\"DESCRIPCIÓN PASO\"		\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.IDTIPOMAQUINA			\n");
		SQL_PASOS_SIN_RECURSOS.append("			,tMaq.CODIGO 	\"TIPO MÁQUINA\"		\n");
		SQL_PASOS_SIN_RECURSOS.append("			,tMaq.DESCRIPCION\"DESC TIPO MÁQUINA\"		\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.IDMAQUINA			\n");
		SQL_PASOS_SIN_RECURSOS.append("			,maq.CODIGO  \"CÓDIGO MÁQUINA\"				\n");
		SQL_PASOS_SIN_RECURSOS.append("			,maq.DESCRIPCION 	\"DESCRIPCIÓN MÁQUINA\"		\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.HORASREQUERIDASPASO \"HORAS REQUERIDAS\"				\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.HORASPRESUPUESTADASPLAN	"+"	\"HORAS PRESUPUESTADAS\"	\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.HORASREALES	\"HORAS RELAES\"		\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.OBSERVACIONES			\n");
		SQL_PASOS_SIN_RECURSOS.append("			,detPlanOT.ESTADO			\n");
		SQL_PASOS_SIN_RECURSOS.append("			from 						\n");
		SQL_PASOS_SIN_RECURSOS.append(new StringBuffer("			").append(DesarrolloConsultas.tablas.get("GEPFENCPOT")).append(".GEPFENCPOT encPlanOT							\n").toString());
		SQL_PASOS_SIN_RECURSOS.append("			INNER JOIN 						\n");
		SQL_PASOS_SIN_RECURSOS.append(new StringBuffer("			").append(DesarrolloConsultas.tablas.get("GEPFDETPOT")).append(".GEPFDETPOT detPlanOt ON detPlanOt.IDPLANOT = encPlanOT.ID							\n").toString());					
		SQL_PASOS_SIN_RECURSOS.append("			LEFT JOIN						\n");	
		SQL_PASOS_SIN_RECURSOS.append(new StringBuffer("			").append(DesarrolloConsultas.tablas.get("GEPFDETPRS")).append(".GEPFDETPRS planSemanal 							\n").toString());
		SQL_PASOS_SIN_RECURSOS.append("			ON detPlanOT.ID = planSemanal.IDDETPLANEACIONOT						\n");
		SQL_PASOS_SIN_RECURSOS.append(new StringBuffer("	        LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTIPOMA")).append(".GEPFTIPOMA  tMaq     		ON  tMaq.ID  = detPlanOT.IDTIPOMAQUINA								\n").toString());
		SQL_PASOS_SIN_RECURSOS.append(new StringBuffer("	        LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFMAQUIN")).append(".GEPFMAQUIN  maq				ON  detPlanOT.IDMAQUINA  = maq.ID						\n").toString());
		
		SQL_PASOS_SIN_RECURSOS.append("								\n");	
		// The WHERE test applies to each joined weekly row. A step that has both a PROGRAMADA 'S'
		// row and an 'N' row therefore still qualifies through the 'N' row, and DISTINCT collapses
		// the result to one row.
		SQL_PASOS_SIN_RECURSOS.append("			WHERE (planSemanal.ID IS NULL OR planSemanal.PROGRAMADA = 'N')	AND detPlanOT.ESTADO = '").append(EstadoPlaneacionDescriptor.PENDIENTE).append("'				\n");		
		
	
	}
	
	/**
	 * The single shared instance. Both private constructors assign it, and getInstance or
	 * getInstanceTest return it.
	 */
	private static DlloConsProgramacionSemanal dlloConsProgramacionSemanal = null;
	/**
	 * Instance logger used by the read methods when they swallow query errors.
	 */
	Logger log = Logger.getLogger(DlloConsProgramacionSemanal.class);
	/**
	 * DesarrolloConsultas helper whose dbAS runs every statement in this class. It is public, so
	 * callers can reach it directly as well as through getDsppal.
	 */
	public DesarrolloConsultas ds = null;
    /**
     * User name copied from VentanaLogueo.usuario when the singleton is created, then written into
     * USRINGRESA and USREDITA. A later change of VentanaLogueo.usuario is not seen by the existing
     * instance.
     */
    private String currentUser;
    /**
     * Whichever of getInstance or getInstanceTest runs first creates the single instance and fixes
     * which DesarrolloConsultas instance it uses. The other method then returns that same object.
     */
    private DlloConsProgramacionSemanal(){
    	this.currentUser =VentanaLogueo.usuario;
		ds = DesarrolloConsultas.getInstance();
		dlloConsProgramacionSemanal=this;
	}

	public static DlloConsProgramacionSemanal getInstance(){
		
		if(dlloConsProgramacionSemanal == null)
			dlloConsProgramacionSemanal = new DlloConsProgramacionSemanal();
		return  dlloConsProgramacionSemanal;
	}
	/**
	 * Works like getInstance, except that the first creation uses
	 * DesarrolloConsultas.getInstanceTest.
	 */
	public static DlloConsProgramacionSemanal getInstanceTest(){
		if(dlloConsProgramacionSemanal == null){
			dlloConsProgramacionSemanal = new DlloConsProgramacionSemanal("TEST");
		}
		return  dlloConsProgramacionSemanal;
	}
	/**
	 * The mode string only selects this overload; its value is never read.
	 */
	private DlloConsProgramacionSemanal(String modo){
		this.currentUser =VentanaLogueo.usuario;
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsProgramacionSemanal=this;
		
	}
	
	/**
	 * Returns true when the trimmed text parses as a BigDecimal, for example ' 12.5 ' or '-3'.
	 * Null, or text such as '12a', gives false.
	 */
	private static boolean esValorNumerico(String valor) {
		if (valor == null) return false;
		try {
			new BigDecimal(valor.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	/**
	 * Guards every number that is concatenated into SQL. It throws SQLException for non-numeric
	 * input, so the statement is never sent, and otherwise returns the BigDecimal's own text, so '
	 * 007 ' becomes 7.
	 */
	private static String valorNumerico(String valor) throws SQLException {
		if (!esValorNumerico(valor)) throw new SQLException("Valor numérico no válido");
		return new BigDecimal(valor.trim()).toString();
	}
	
	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal: a'b becomes
	 * a''b. String.valueOf turns a null argument into the text null.
	 */
	private static String textoSql(String valor) {
		return String.valueOf(valor).replaceAll("'", "''");
	}
	
	
	/**
	 * Inserts one weekly schedule row. Column names and values are appended by two parallel runs
	 * of matching conditions, so each optional column appears in both lists or in neither, and in
	 * the same order. HORASREALES always starts at 0, and the user and timestamp columns close
	 * both lists. getPersona() must not be null, because its code is read while building the
	 * column list.
	 */
	public void insertar(ProgramacionSemanalTO datosTO) throws SQLException{
		
		StringBuffer  sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFDETPRS"));
		sqlInserta.append(".GEPFDETPRS ( ");
		
		if( (datosTO.getId() !=null)&&(datosTO.getId().trim().length()>0))
			sqlInserta.append(" ID, ");
		if( (datosTO.getIddetplaneacionot() !=null)&&(datosTO.getIddetplaneacionot().trim().length()>0))
			sqlInserta.append(" IDDETPLANEACIONOT, ");
		if( datosTO.getDiaplaneado()!= null	)
			sqlInserta.append(" DIAPLANEADO, ");
		if( (datosTO.getIdturno()!= null) && (datosTO.getIdturno().trim().length()>0))
			sqlInserta.append(" IDTURNO, ");
		if( (datosTO.getPersona().getCodigo()!= null) && (datosTO.getPersona().getCodigo().trim().length()>0)	)
			sqlInserta.append(" PERSONA, ");
		if( (datosTO.getHorasasignadas()!= null) && (datosTO.getHorasasignadas().trim().length()>0))
			sqlInserta.append(" HORASASIGNADAS, ");
		sqlInserta.append(" HORASREALES, ");
			
		if( (datosTO.getIddesviacion()!= null) &&(datosTO.getIddesviacion().trim().length()>0))
			sqlInserta.append(" IDDESVIACION, ");
		if((datosTO.getProgramada() != null) &&(datosTO.getProgramada().trim().length()>0))
			sqlInserta.append(" PROGRAMADA, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		
		sqlInserta.append(" VALUES ( ");
		
		// Values follow the column order above: numeric ones go in unquoted after valorNumerico,
		// text ones go in quoted after textoSql.
		if( (datosTO.getId() !=null)&&(datosTO.getId().trim().length()>0))
			sqlInserta.append((new StringBuffer(valorNumerico(datosTO.getId()))).append(", ").toString());
		if( (datosTO.getIddetplaneacionot() !=null)&&(datosTO.getIddetplaneacionot().trim().length()>0))
			sqlInserta.append((new StringBuffer(valorNumerico(datosTO.getIddetplaneacionot()))).append(", ").toString());
		if( datosTO.getDiaplaneado()!= null	){
			// The date is written as DATE('year-month-day') without zero padding. Calendar.MONTH
			// counts from 0, hence the + 1, so month index 0 is written as 1.
			Calendar setFecha = Calendar.getInstance();
			setFecha.setTime(datosTO.getDiaplaneado());
			sqlInserta.append((new StringBuffer(" DATE('").
					append(setFecha.get(Calendar.YEAR)).
					append("-").append(setFecha.get(Calendar.MONTH) + 1 ).
					append("-").append(setFecha.get(Calendar.DAY_OF_MONTH) )).append("'), ").toString());
		
		}
		if( (datosTO.getIdturno()!= null) && (datosTO.getIdturno().trim().length()>0))
			sqlInserta.append((new StringBuffer(valorNumerico(datosTO.getIdturno()))).append(", ").toString());
		if( (datosTO.getPersona()!= null) && (datosTO.getPersona().getCodigo().trim().length()>0))
			sqlInserta.append((new StringBuffer(" '").append(textoSql(datosTO.getPersona().getCodigo().trim()))).append("', ").toString());
		if( (datosTO.getHorasasignadas()!= null) && (datosTO.getHorasasignadas().trim().length()>0))
			sqlInserta.append((new StringBuffer(valorNumerico(datosTO.getHorasasignadas()))).append(",").toString());
		// Fills the HORASREALES column, which is always listed.
		sqlInserta.append("0, ");
		if( (datosTO.getIddesviacion()!= null) &&(datosTO.getIddesviacion().trim().length()>0))
			sqlInserta.append((new StringBuffer(valorNumerico(datosTO.getIddesviacion()))).append(", ").toString());
		if((datosTO.getProgramada() != null) &&(datosTO.getProgramada().trim().length()>0))
			sqlInserta.append((new StringBuffer(" '").append(textoSql(datosTO.getProgramada()))).append("', ").toString());
		sqlInserta.append((new StringBuffer(" '").append(textoSql(this.currentUser))).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
				
		ds.dbAS.insert(sqlInserta.toString());
		
	}
	
	/**
	 * Updates PERSONA and HORASASIGNADAS of the weekly row with getId(), each only when non-blank,
	 * and always sets the edit user and timestamp. A non-numeric id raises SQLException before the
	 * update runs.
	 */
	public void editar(ProgramacionSemanalTO datosTO) throws SQLException{
		StringBuffer  sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFDETPRS"));
		sqlEdita.append(".GEPFDETPRS ");
		sqlEdita.append(" SET ");
	
			
		
		
		
		// Every SET item ends in a comma because USREDITA and FECEDITA always follow, so the list
		// never ends on a bare comma.
		if(datosTO.getPersona()!= null && datosTO.getPersona().getCodigo().trim().length()>0 )
			sqlEdita.append(datosTO.getPersona() != null && datosTO.getPersona().getCodigo().trim().length()>=0?(new StringBuffer("	PERSONA = '")).append(textoSql(datosTO.getPersona().getCodigo().trim())).append("', ").toString():"");
		if(datosTO.getHorasasignadas()!= null && datosTO.getHorasasignadas().trim().length()>0)
			sqlEdita.append(new StringBuffer("HORASASIGNADAS = ").append(valorNumerico(datosTO.getHorasasignadas())).append(", ").toString());
		sqlEdita.append((new StringBuffer("	USREDITA = '").append(textoSql(this.currentUser))).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(new StringBuffer(" WHERE ID = ").append(valorNumerico(datosTO.getId())).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Records actual hours, compliance percentage and deviation for one weekly row, each only when
	 * non-blank, plus the edit user and timestamp. The WHERE clause uses getId().
	 */
	public void editarProDiaria(ProgramacionSemanalTO datosTO) throws SQLException{
		StringBuffer  sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFDETPRS"));
		sqlEdita.append(".GEPFDETPRS ");
		sqlEdita.append(" SET ");
		if(datosTO.getHorasreales()!= null && datosTO.getHorasreales().trim().length() >0)
			sqlEdita.append(new StringBuffer("HORASREALES = ").append(valorNumerico(datosTO.getHorasreales())).append(", \n").toString());
		String estado= EstadoPlaneacionDescriptor.PENDIENTE;
		if(datosTO.getPorcentCumplimiento()!= null && datosTO.getPorcentCumplimiento().trim().length() >0){
			// valorNumerico runs before the Double parse on the next line, so a non-numeric
			// percentage ends in SQLException rather than NumberFormatException.
			sqlEdita.append(new StringBuffer("PORCENTAJECUMPLIMIENTO = ").append(valorNumerico(datosTO.getPorcentCumplimiento())).append(", \n").toString());
			if(new Double(datosTO.getPorcentCumplimiento()).doubleValue() == 100) {
				estado = EstadoPlaneacionDescriptor.REALIZADO;
			}
		}
		if(datosTO.getIddesviacion()!= null && datosTO.getIddesviacion().trim().length() >0)
			sqlEdita.append(new StringBuffer("IDDESVIACION = ").append(valorNumerico(datosTO.getIddesviacion())).append(", \n").toString());
		sqlEdita.append((new StringBuffer("	USREDITA = '").append(textoSql(this.currentUser))).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(new StringBuffer(" WHERE ID = ").append(valorNumerico(datosTO.getId())).toString());
		ds.dbAS.update(sqlEdita.toString());
		
	}
	/**
	 * Changes the machine type, machine, required hours and budgeted hours of one plan detail row
	 * in GEPFDETPOT; getHorasprogramadas is written to HORASPRESUPUESTADASPLAN. Blank fields leave
	 * their columns unchanged.
	 */
	public void editarMaquinaPlanOT(PlanOtTO datosTO) throws SQLException{
		StringBuffer  sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFDETPOT"));
		sqlEdita.append(".GEPFDETPOT ");
		sqlEdita.append(" SET ");
	
			
		if(datosTO.getIdTipoMaquina()!= null && datosTO.getIdTipoMaquina().trim().length() >0 )
			sqlEdita.append(new StringBuffer("	IDTIPOMAQUINA = ").append(valorNumerico(datosTO.getIdTipoMaquina())).append(", ").toString());
		if(datosTO.getIdmaquina()!= null && datosTO.getIdmaquina().trim().length() >0 )
			sqlEdita.append(new StringBuffer("	IDMAQUINA = ").append(valorNumerico(datosTO.getIdmaquina())).append(", ").toString());
		if(datosTO.getHorasRequeridas()!= null && datosTO.getHorasRequeridas().trim().length() >0)
			sqlEdita.append(new StringBuffer("	HORASREQUERIDASPASO = ").append(valorNumerico(datosTO.getHorasRequeridas())).append(", ").toString());
		if(datosTO.getHorasprogramadas()!= null && datosTO.getHorasprogramadas().trim().length() >0)
			sqlEdita.append(new StringBuffer("	HORASPRESUPUESTADASPLAN = ").append(valorNumerico(datosTO.getHorasprogramadas())).append(", ").toString());
		sqlEdita.append((new StringBuffer("	USREDITA = '").append(textoSql(this.currentUser))).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(new StringBuffer(" WHERE  ID = ").append(valorNumerico(datosTO.getId())).append("\n").toString());
		
		ds.dbAS.update(sqlEdita.toString());
	}
	/**
	 * Sets the plan header state from its details: REALIZADO when no detail of the header is
	 * PENDIENTE, otherwise APROBADO. For a non-numeric id, noExisteDetPenEst returns true, but
	 * valorNumerico then throws SQLException, so no update is sent.
	 */
	public void editarEncabezadoPlan(String idEncPlan) throws SQLException{
		String estado= EstadoPlaneacionDescriptor.APROBADO;
		// The header id is compared with IDPLANOT of the detail rows. consultaSql returns an empty
		// list when the query fails, which also counts here as no pending detail.
		if(this.noExisteDetPenEst(idEncPlan)){
			estado=  EstadoPlaneacionDescriptor.REALIZADO;	
		}
		
		StringBuffer  sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFENCPOT"));
		sqlEdita.append(".GEPFENCPOT ");
		
		
		sqlEdita.append(new StringBuffer(" SET ESTADO = '").append(estado).append("'\n").toString());
		
		sqlEdita.append(" WHERE ID =  ");
		sqlEdita.append(valorNumerico(idEncPlan));
		
		ds.dbAS.update(sqlEdita.toString());
	}
	private boolean noExisteDetPen(String idDetPlaneacionOT) {
		if(!esValorNumerico(idDetPlaneacionOT)){
			return true;
		}
		String sql = new StringBuffer("Select PORCENTAJECUMPLIMIENTO from ").append(DesarrolloConsultas.tablas.get("GEPFDETPRS")).
				append(".GEPFDETPRS WHERE IDDETPLANEACIONOT =  ").append(new BigDecimal(idDetPlaneacionOT.trim()).toString()).append(" AND PORCENTAJECUMPLIMIENTO <  100\n").toString();
		
		if(consultaSql(sql).size() >0){
			return false;
		}
		return true;
	}
	/**
	 * Looks for GEPFDETPOT rows whose IDPLANOT equals the given value and whose state is
	 * PENDIENTE. It returns true when none is found, and also when the value is not numeric.
	 */
	private boolean noExisteDetPenEst(String idDetPlaneacionOT) {
		if(!esValorNumerico(idDetPlaneacionOT)){
			return true;
		}
		String sql = new StringBuffer("Select ID from ").append(DesarrolloConsultas.tablas.get("GEPFDETPOT")).
				append(".GEPFDETPOT WHERE IDPLANOT =  ").append(new BigDecimal(idDetPlaneacionOT.trim()).toString()).append(" AND ESTADO  = '").
				append(EstadoPlaneacionDescriptor.PENDIENTE).
				append("' \n").toString();
				
				
				
		if(consultaSql(sql).size() >0){
			return false;
		}
		return true;
	}

	
	/**
	 * The value is matched against IDDETPLANEACIONOT of the weekly schedule rows. A non-numeric
	 * value returns true.
	 */
	public boolean noExisteProgDiariaPen(String idDetPlan) {
		if(!esValorNumerico(idDetPlan)){
			return true;
		}
		String sql = new StringBuffer("Select ID from ").append(DesarrolloConsultas.tablas.get("GEPFDETPRS")).
				append(".GEPFDETPRS WHERE IDDETPLANEACIONOT = ").append(new BigDecimal(idDetPlan.trim()).toString()).append(" AND PORCENTAJECUMPLIMIENTO < 100\n").toString();
		
		// Rows with a null PORCENTAJECUMPLIMIENTO fail the < 100 test in SQL, so they do not count
		// as pending. A failed query also yields an empty list, and so returns true.
		if(consultaSql(sql).size() >0){
			return false;
		}
		return true;
	}

	public void eliminar() throws SQLException{
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFDETPRS"));
		sqlEliminaLogica.append(".GEPFDETPRS ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");	

		ds.dbAS.update(sqlEliminaLogica.toString());	
	}
	
	/**
	 * Returns a fresh String of SQL_PASOS, so callers can append conditions without changing the
	 * shared buffer.
	 */
	public String getSQL_CONSULTA_ProgramacionSemanal()
	{
 		return SQL_PASOS.toString();
	}
	/**
	 * Refers to the maq alias defined in SQL_PASOS, and has to come after any conditions appended
	 * to that query.
	 */
	public String getSQL_CONSULTA_ProgramacionSemanal_Ordenamiento()
	{
		StringBuffer orden= new StringBuffer(" ORDER BY maq.CODIGO DESC ");
		return orden.toString();
	}
	
	/**
	 * Refers to the tMaq alias, which SQL_PROGRAMACION_DIARIA defines.
	 */
	public String getSQL_CONSULTA_ProgramacionDiario_Ordenamiento()
	{
		StringBuffer orden= new StringBuffer(" ORDER BY tMaq.CODIGO DESC ");
		return orden.toString();
	}
		
	public String[][] matrizConsulta(String sql) throws SQLException{
		return this.ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	public String getSQLIddetplaneacionot(){
		StringBuffer sql =new StringBuffer("SELECT ");				
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		sql.append(".TABLA");
		return sql.toString();
	}
	
	/**
	 * Runs the query and returns one ArrayList of strings per row, with null values as empty
	 * strings. SQL and other exceptions are logged and swallowed, so the caller gets the rows read
	 * so far, possibly none. The result set is closed in every case.
	 */
	public List getPlaneacion(String ConsultaSql){
		ArrayList datos=new ArrayList();
		int columnas=0;
		ResultSet rs = null;	
		try{
			rs = ds.dbAS.select(ConsultaSql);		
			if (rs!=null){
				while (rs.next()) {
					columnas = rs.getMetaData().getColumnCount();
					ArrayList arrayFila = new ArrayList();
					for (int i = 1; i <= columnas; i++) {
						String respuesta = "";
						
						if (rs.getObject(i)!= null) {
							respuesta = rs.getObject(i).toString();
						}
						arrayFila.add(respuesta);
					}
					datos.add(arrayFila);		
				}
			}
			return datos;
		}catch(SQLException sqlExp){
			sqlExp.printStackTrace();
			log.error("Problemas al cargar el sql");
			
		}catch(Exception exp){
			exp.printStackTrace();
			log.error("Problema diferente de sql");
		}finally{
			try {
				if (rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return datos;  			
	}

	// Builds the list of consecutive dates from the earlier to the later of both dates.
	private Collection agregarFechaAPasos(Calendar fechaInicial, Calendar fechaFinal) {
		// The count of extra days is the number of calendar days between both dates, also across
		// a year end. For example, the 10th to the 16th of the same month gives diferencia 6 and a
		// list of 7 dates.
		int diferencia = 0;
		// The gap is counted by walking forward from a clone of the earlier date, so the counting
		// loop moves neither argument.
		Calendar cursor = (Calendar) (fechaInicial.after(fechaFinal) ? fechaFinal : fechaInicial).clone();
		Calendar ultimo = fechaInicial.after(fechaFinal) ? fechaInicial : fechaFinal;
		while (cursor.get(Calendar.YEAR) != ultimo.get(Calendar.YEAR) || cursor.get(Calendar.DAY_OF_YEAR) != ultimo.get(Calendar.DAY_OF_YEAR)) {
			cursor.add(Calendar.DAY_OF_MONTH, 1);
			diferencia++;
		}
		// Unlike the counting loop, this loop advances the caller's earlier Calendar in place, so
		// after the call that argument holds the later date. Each getTime() call returns a
		// separate Date, so the list entries do not share state.
		Calendar fechaMenor = fechaInicial;
		if(fechaInicial.after(fechaFinal)){
			fechaMenor = fechaFinal;
		}
		ArrayList fechas = new ArrayList();
		fechas.add(fechaMenor.getTime());
		int i = 0;
		for(i=0;i<diferencia;i++){
			fechaMenor.add(Calendar.DAY_OF_MONTH,1);
			fechas.add(fechaMenor.getTime());
		}
		return fechas;
	}
	/**
	 * Expands each shift-day row from SQL_JORNADA into one JornadaTO per date in the range whose
	 * day of week equals the row's nDia. For a range from a Monday through the next Sunday, a row
	 * with nDia 2 yields only that Monday, while a fourteen-day range yields two Mondays. Rows
	 * must have SQL_JORNADA's column order, because values are fetched by their positions in
	 * arrSQL_JORNADA_MAP. Both Calendar arguments are passed on to agregarFechaAPasos, which moves
	 * the earlier one.
	 */
	public List asignarFechaAJornada(ArrayList jornada, Calendar fechaInicial, Calendar fechaFinal) {
		Collection fechas = this.agregarFechaAPasos(fechaInicial,fechaFinal);
		int i = 0;
		int sizeJornada = jornada.size();
		ArrayList resutado = new ArrayList();
		for(i=0;i<sizeJornada;i++){
			ArrayList fila = new ArrayList();
			fila = (ArrayList) jornada.get(i);
			// nDia is read as text. A row whose nDia is empty matches no date, so Integer.parseInt
			// below never runs for it.
			String nDia = fila.get(arrSQL_JORNADA_MAP.indexOf(SQL_JORNADA_MAP.get("nDia").toString())).toString();
			ArrayList fechasCoincidencia = new ArrayList();
			fechasCoincidencia = buscarFechas(nDia,fechas);
			int kk = 0;
			for(kk=0; kk<fechasCoincidencia.size();kk++){
				Date fec = new Date();
				fec = (Date) fechasCoincidencia.get(kk);
				JornadaTO toJornada = new JornadaTO();
				toJornada.setDiaSemana(fila.get(arrSQL_JORNADA_MAP.indexOf(SQL_JORNADA_MAP.get("diaSemana").toString())).toString());
				toJornada.setIdTurno(fila.get(arrSQL_JORNADA_MAP.indexOf(SQL_JORNADA_MAP.get("idTurno").toString())).toString());
				toJornada.setCodTurno(fila.get(arrSQL_JORNADA_MAP.indexOf(SQL_JORNADA_MAP.get("codTurno").toString())).toString());
				toJornada.setDescTurno(fila.get(arrSQL_JORNADA_MAP.indexOf(SQL_JORNADA_MAP.get("descTurno").toString())).toString());
				toJornada.setNDia(Integer.parseInt(nDia));
				toJornada.setFecha(fec);
				resutado.add(toJornada);
			}
		}
		return resutado ;
	}
	/**
	 * Returns the dates whose Calendar.DAY_OF_WEEK, as text, equals the trimmed nDia. Sunday is 1
	 * and Saturday is 7, the same numbering SQL_JORNADA produces.
	 */
	private ArrayList buscarFechas(String nDia, Collection fechas) {
		ArrayList arrFechas = new ArrayList(fechas);
		ArrayList resultado = new ArrayList();
		int longFechas = fechas.size();
		int i = 0;
		for(i=0;i<longFechas;i++){
			Calendar fecha = Calendar.getInstance();
			fecha.setTime((Date) arrFechas.get(i));
			
			if((new StringBuffer(String.valueOf(fecha.get(Calendar.DAY_OF_WEEK))).append("").toString().trim()).equals(nDia.trim()) ){
				resultado.add(fecha.getTime());	
			}
		}
		
		return resultado;
	}
	/**
	 * Like getPlaneacion, returns one ArrayList of strings per row with nulls as empty strings,
	 * and logs and swallows exceptions, returning the rows read so far. Callers therefore cannot
	 * tell a failed query from an empty one.
	 */
	public ArrayList consultaSql(String sql) {
		ResultSet rs = null;
		ArrayList datos = new ArrayList();
		int columnas=0;
		try{
			rs = ds.dbAS.select(sql);
			if (rs!=null){
				while (rs.next()) {
					columnas = rs.getMetaData().getColumnCount();
					ArrayList arrayFila = new ArrayList();
					for (int i = 1; i <= columnas; i++) {
						String respuesta="";
						if (rs.getObject(i)!= null) {
							respuesta = rs.getObject(i).toString();
						
							arrayFila.add(respuesta);
							
						}else{
							arrayFila.add("");
														
						}
						
					}
										
					datos.add(arrayFila);
				}
				return datos;
			}
		}catch(SQLException sqlExp){
			sqlExp.printStackTrace();
			log.error("Problemas al cargar el sql");
		}catch(Exception exp){
			exp.printStackTrace();
			log.error("Problema diferente de sql");
		}finally{
			if(rs!=null)
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
			return datos;
	}
	/**
	 * Returns the shared buffer itself, not a copy. Appending to it changes SQL_JORNADA for every
	 * later caller, unlike the other query getters, which return String copies.
	 */
	public static StringBuffer getSQL_JORNADA() {		
		return SQL_JORNADA;
	}
	/**
	 * Reads the closed month and year from the parameter table together with the database's
	 * current day, month and year, as one row per parameter row.
	 */
	public ArrayList getTablaParametros(){
		String sql =new StringBuffer("Select MESCERRADO,ANOCERRADO,DAY(CURRENT_DATE) ,MONTH(CURRENT_DATE),YEAR(CURRENT_DATE)  FROM ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME").toString();
		return consultaSql(sql);
	}
	/**
	 * Returns a fresh String on each call. Conditions can be appended after its WHERE 1 = 1.
	 */
	public static String getSQL_PROGRAMACION_DIARIA() {
		return SQL_PROGRAMACION_DIARIA.toString();
	}
	/**
	 * Lists the id, code and description of deviations whose trimmed state is ACT, as rows of
	 * strings.
	 */
	public ArrayList retornarDesviaiones() {
		
		ArrayList desArr= new ArrayList();
		String sql = new StringBuffer("Select id, codigo, descripcion FROM ").append(DesarrolloConsultas.tablas.get("GEPFDESVIA")).
					append(".GEPFDESVIA WHERE TRIM(ESTADO) = '").
					append("ACT".trim()).append("'").toString();
		desArr = consultaSql(sql);
			
		return desArr;
	}
	/**
	 * Reads rows like getPlaneacion but keeps numeric columns as Double. A null numeric value
	 * becomes 0.0 and a null text value an empty string. esNumero decides which columns count as
	 * numeric, from the JDBC column type of each column.
	 */
	public List getProgramacionDiaria(String ConsultaSql){
		LinkedHashMap mapCols = new LinkedHashMap(JIFProgramacionDiaria.getNombresColumnasTabla());
		ArrayList colsName = new ArrayList(mapCols.values());
		int colCodDes = colsName.indexOf(mapCols.get("codDesvicion"));
		int colIdDes = colsName.indexOf(mapCols.get("idDesviacion"));
		int tipoColumna = 0;
		ArrayList datos=new ArrayList();
		int columnas=0;
		ResultSet rs = null;	
		try{
			rs = ds.dbAS.select(ConsultaSql);		
			if (rs!=null){
				while (rs.next()) {
					columnas = rs.getMetaData().getColumnCount();
					ArrayList arrayFila = new ArrayList();
					for (int i = 1; i <= columnas; i++) {
						String respuesta = "";
						tipoColumna=rs.getMetaData().getColumnType(i);
						boolean esNumero = this.esNumero(tipoColumna);
						if (rs.getObject(i)!= null) {
							respuesta = rs.getObject(i).toString();
							
							if(!this.esNumero(tipoColumna)){
								arrayFila.add(respuesta);
							}else{
								// Parses the driver's text form of the value, so 12.50 becomes
								// 12.5.
								arrayFila.add(new Double(respuesta));
								
							}
						}
						else{
							if(!esNumero){
								arrayFila.add("");
							}else{
								arrayFila.add(new Double(0));
							}
						}
					}
					datos.add(arrayFila);		
				}
			}
			return datos;
		}catch(SQLException sqlExp){
			sqlExp.printStackTrace();
			log.error("Problemas al cargar el sql");
			
		}catch(Exception exp){
			exp.printStackTrace();
			log.error("Problema diferente de sql");
		}finally{
			try {
				if (rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return datos;  		
		
	}
	/**
	 * Returns true for the nine column type codes listed, as reported by
	 * ResultSetMetaData.getColumnType; any other type gives false.
	 */
	private boolean esNumero(int tipoColumna) {
		if((tipoColumna != 2
				  	&& tipoColumna != -5
				  	&& tipoColumna != 3   
				  	&& tipoColumna != 8
				  	&& tipoColumna != 6
				  	&& tipoColumna != 4
				  	&& tipoColumna != 7
				  	&& tipoColumna != 5
				  	&& tipoColumna != -6 
				    ) ){
			return false;
		}else{
			return true;
		}
	}
	/**
	 * Builds shift beans from Turno.getSqlTurnos(), taking columns 0, 1 and 2 as id, code and
	 * description. The query runs through the static singleton, which is this same object. An
	 * empty or failed query gives an empty array.
	 */
	public TurnosTo[] cargarTurnos() {
		ArrayList turnos= dlloConsProgramacionSemanal.consultaSql(Turno.getSqlTurnos());
		int longTurnos = turnos.size();
		TurnosTo[] arrayTurno = new TurnosTo[longTurnos];
		int i = 0;
		for(i=0;i<longTurnos;i++){
			ArrayList fila = (ArrayList) turnos.get(i);
			TurnosTo bean = new TurnosTo();
			bean.setId(fila.get(0).toString());
			bean.setCodigo(fila.get(1).toString());
			bean.setDesc(fila.get(2).toString());
			arrayTurno[i] = bean;
		}
			return arrayTurno;
	}
	/**
	 * Inserts all the given weekly rows in one transaction. Any SQLException from an insert, such
	 * as a non-numeric id rejected by valorNumerico, rolls back the rows inserted before it and is
	 * then rethrown. Only SQLException triggers the rollback.
	 */
	public void insertarPasoNoProgramado(List programaciones, PlanEncTO encPlan) throws SQLException {
		int longProg = programaciones.size();
		ArrayList arrProgramaciones = new ArrayList(programaciones);
		try{
			ds.dbAS.beginTransaction();
			int i = 0;
			for(i=0;i<longProg;i++){
				ProgramacionSemanalTO programacion = new ProgramacionSemanalTO();
				programacion = (ProgramacionSemanalTO) arrProgramaciones.get(i);
				this.insertar(programacion);
			}
			ds.dbAS.endTransaction();
		}catch(SQLException e){
			ds.dbAS.rollbackTransaction();
			throw e;
		}
	}
	public static String getSQL_PASOS_SIN_RECURSOS() {
		return SQL_PASOS_SIN_RECURSOS.toString();
	}
	/**
	 * Sums HORASASIGNADAS of the weekly rows whose IDDETPLANEACIONOT equals the value, and writes
	 * the total to HORASPLANEACIONSEMANAL of the GEPFDETPOT row with that same ID; weekly rows of
	 * 3.5 and 4 hours store 7.5. The size check skips the write when consultaSql returns no row,
	 * which happens when the query fails.
	 */
	public void actualizarHorasPlan(Integer valorEncabezado) throws SQLException {
			double sumaHora = 0;
			ArrayList filasConsulta = this.consultaSql(this.sqlSumaHorasPasoProgramacionSemanal(valorEncabezado.intValue()));
			ArrayList filaSuma = new ArrayList();
			if(filasConsulta.size() > 0){
				filaSuma = (ArrayList) filasConsulta.get(0); 
				sumaHora = Double.parseDouble(filaSuma.get(0).toString());
				this.editarHorasPlan(sumaHora,valorEncabezado);
			}
		
	}
	/**
	 * Follows the same flow as actualizarHorasPlan, but totals HORASREALES of the weekly rows into
	 * HORASREALES of the plan detail row.
	 */
	public void actualizarHorasReales(Integer valorEncabezado) throws SQLException {
		double sumaHora = 0;
		ArrayList filasConsulta = this.consultaSql(this.sqlSumaHorasRealesProgramacionSemanal(valorEncabezado.intValue()));
		ArrayList filaSuma = new ArrayList();
		if(filasConsulta.size() > 0){
			filaSuma = (ArrayList) filasConsulta.get(0); 
			sumaHora = Double.parseDouble(filaSuma.get(0).toString());
			this.editarHorasReales(sumaHora,valorEncabezado);
		}
		
	}
	/**
	 * The double is appended in Double's own text form, for example 7.5 or 8.0.
	 */
	private void editarHorasPlan(double sumaHora,Integer valorEncabezado) throws SQLException {
		StringBuffer  sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFDETPOT"));
		sqlEdita.append(".GEPFDETPOT ");
		sqlEdita.append(new StringBuffer(" SET HORASPLANEACIONSEMANAL = ").append(sumaHora).append("\n").toString());
		sqlEdita.append(new StringBuffer(" WHERE ID = ").append(valorEncabezado.intValue()).toString());
		
		ds.dbAS.update(sqlEdita.toString());
		
	}
	private void editarHorasReales(double sumaHora,Integer valorEncabezado) throws SQLException {
		StringBuffer  sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFDETPOT"));
		sqlEdita.append(".GEPFDETPOT ");
		sqlEdita.append(new StringBuffer(" SET HORASREALES = ").append(sumaHora).append("\n").toString());
		sqlEdita.append(new StringBuffer(" WHERE ID = ").append(valorEncabezado.intValue()).toString());
		
		ds.dbAS.update(sqlEdita.toString());
		
	}
	/**
	 * The id is an int appended directly, so it needs no numeric check.
	 */
	public String sqlSumaHorasPasoProgramacionSemanal(int valorEncabezado){
		String sql = new StringBuffer("Select Sum(HORASASIGNADAS) from ").append(DesarrolloConsultas.tablas.get("GEPFDETPRS")).
					  append(".GEPFDETPRS where IDDETPLANEACIONOT = ").append(valorEncabezado).append("\n").toString();
		
		return sql;
	}
	public String sqlSumaHorasRealesProgramacionSemanal(int valorEncabezado){
		String sql = new StringBuffer("Select Sum(HORASREALES) from ").append(DesarrolloConsultas.tablas.get("GEPFDETPRS")).
					  append(".GEPFDETPRS where IDDETPLANEACIONOT = ").append(valorEncabezado).append("\n").toString();
		return sql;
	}
	
	/**
	 * Returns the map itself, not a copy, so any change a caller makes affects every later lookup.
	 */
	public static LinkedHashMap getCOL_NAMES_PASOS(){
		return COL_NAMES_PASOS;
	}
	public static ArrayList getArrSQL_JORNADA_MAP(){
		return arrSQL_JORNADA_MAP;
	}
	/**
	 * Holds 15, the position of the IDDETPLANEACIONOT label, assigned in the second static block.
	 * Having no initializer here is what keeps that value.
	 */
	public static int COL_ID_PLAN_OT;
	/**
	 * Writes the given state text, with quotes doubled, to one plan detail row. A non-numeric id
	 * raises SQLException before the update runs.
	 */
	public void actulizarEstadoDetPaso(String estado, String id) throws SQLException {
		ds.dbAS.update(new StringBuffer("UPDATE  ").append(DesarrolloConsultas.tablas.get("GEPFDETPOT")).append(".gepfdetpot SET ESTADO = '").append(textoSql(estado)).append("'\n ").
		   append("where ID = ").append(valorNumerico(id)).append("\n").toString());
		
	}

	
}
