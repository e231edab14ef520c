/*
 * Builds SQL templates once, at class load, that sum the hours assigned in weekly-plan rows for
 * pending steps of approved work-order plans. The sums are grouped by section, by machine within a
 * section, and by step or by employee within a section, and getters hand the templates out as
 * strings. Each template is split into a body and a GROUP BY tail; the machine, step and employee
 * bodies end in "sec.ID =", so the caller must append a section id, plus any further filters,
 * before the tail. A single shared instance, built lazily on the normal or the test connection,
 * runs queries, retires a section record and turns result sets into lists of string rows. The date
 * helpers expand a day range into dates and pair each date with the shift rows whose weekday
 * number matches it.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class DlloConsConsultaCarga{

	
	public static int COL_ID_PLAN_OT = 0;
	//columnas del resultado de la consulta                            

	/*
	 * SQl para obtener todas las secciones con las horas planeadas para cada una 
	 * 
	 */
    private static StringBuffer SQL_CONSULTA = null;

    /**
     * GROUP BY tail for SQL_CONSULTA, kept apart so callers can append extra AND conditions after
     * the body's WHERE clause and before the grouping.
     */
    private static StringBuffer SQL_CONSULTA_GROUP = null;

	/*
	 * SQl para obtener todas las máquinas con las horas planeadas para una sección
	 * 
	 */
    
    private static StringBuffer SQL_CONSULTA_MAQUINAS  = null;

    /**
     * Body of the per-step query for one section; it stops after "sec.ID =", so the section id
     * must be appended before SQL_CONSULTA_PASOS_GROUP.
     */
    private static StringBuffer SQL_CONSULTA_PASOS = null;

    /**
     * Tail that closes SQL_CONSULTA_MAQUINAS once the section id has been appended.
     */
    private static StringBuffer SQL_CONSULTA_MAQUINAS_GROUP = null;

    /**
     * GROUP BY tail for the step query; it repeats every non-aggregated select expression, both
     * CASE expressions included, because a grouped query may only select what it groups on or
     * aggregates.
     */
    private static StringBuffer SQL_CONSULTA_PASOS_GROUP = null;

    /**
     * Body of the per-employee query for one section; like the step query it ends with "sec.ID ="
     * and needs the id appended before its tail.
     */
    private static StringBuffer SQL_CONSULTA_EMPLEADOSPORPASO = null;

    /**
     * GROUP BY tail for the employee query; the constant JORNADA column is not listed, since a
     * literal needs no grouping.
     */
    private static StringBuffer SQL_CONSULTA_EMPLEADOSPORPASO_GROUP = null;
	
    /**
     * Shared instance handed out by getInstance and getInstanceTest; each constructor also stores
     * itself here.
     */
    private static DlloConsConsultaCarga dlloConsConsultaCarga=null;    
    
	static {
		
		// Table qualifiers are read from DesarrolloConsultas.tablas only once, here, so that map
		// must already be filled when this class is first used; a missing key would put the text
		// "null" in front of the table name.
		SQL_CONSULTA = new StringBuffer( "SELECT " );
		SQL_CONSULTA.append( "\tsec.ID \"ID\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA.append( "\t,sec.CODIGO \"SECCIÓN\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA.append( "\t,sec.DESCRIPCION \"DESCRIPCIÓN SECCIÓN\"\t\t\t\t\t\t\t\t\t\n" );
		// Because the weekly plan is LEFT JOINed, a section whose pending steps have no weekly
		// entries still appears, with a null sum.
		SQL_CONSULTA.append( "\t,SUM(planSemanal.HORASASIGNADAS) \"HORAS ACUMULADAS\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA.append( "\tFROM \t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA.append( "\t" + DesarrolloConsultas.tablas.get( "GEPFENCPOT" ) + ".GEPFENCPOT  encPlan \t\t\t\t\t\t\t\t\t\n" );
		// Only pending detail steps of approved plan headers take part; the state values are
		// written into the SQL as literals taken from EstadoPlaneacionDescriptor.
		SQL_CONSULTA.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFDETPOT" ) + ".GEPFDETPOT detPlan " +
				" ON  encPlan.ID = detPlan.IDPLANOT  AND detPlan.ESTADO = '" + EstadoPlaneacionDescriptor.PENDIENTE + "' " +
						"AND encPlan.ESTADO = '" + EstadoPlaneacionDescriptor.APROBADO + "'\n" );
		SQL_CONSULTA.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFTIPOOT" ) + ".GEPFTIPOOT  tipoOt  ON  tipoOt.ID  =  encPlan.IDTIPOOT\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFORDENT" ) + ".GEPFORDENT  OT\t\t\t\tON  OT.ID = encPlan.IDOT\t\t\t\t\t\n" );
		SQL_CONSULTA.append( "\tINNER JOIN \t" + DesarrolloConsultas.tablas.get( "GEPFSECTOT" ) + ".GEPFSECTOT  sec      \t\tON  OT.IDSECCION  = sec.ID\t\t\t\t\t\t\n" );
		// El join al plan semanal repite el paso una vez por cada entrada semanal; por eso se suman
		// las horas asignadas de cada entrada y no las horas planeadas del paso.
		SQL_CONSULTA.append( "\tLEFT  JOIN  " + DesarrolloConsultas.tablas.get( "GEPFDETPRS" ) + ".GEPFDETPRS  planSemanal      ON  detPlan.ID = planSemanal.IDDETPLANEACIONOT\t\t\t\t\t\t\t\t\t\n" );

		SQL_CONSULTA.append("   WHERE  detPlan.ESTADO <> '" + EstadoPlaneacionDescriptor.REALIZADO + "' \n"  );
		SQL_CONSULTA_GROUP = new StringBuffer( " GROUP BY sec.CODIGO, sec.DESCRIPCION, sec.ID \n " );

		SQL_CONSULTA_MAQUINAS = new StringBuffer( "SELECT " );
		SQL_CONSULTA_MAQUINAS.append( "\tmaq.ID \"ID\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_MAQUINAS.append( "\t,maq.CODIGO \"MÁQUINA\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_MAQUINAS.append( "\t,maq.DESCRIPCION \"DESCRIPCIÓN MÁQUINA\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_MAQUINAS.append( "\t,SUM(planSemanal.HORASASIGNADAS) \"HORAS ACUMULADAS\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_MAQUINAS.append( "\tFROM \t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_MAQUINAS.append( "\t" + DesarrolloConsultas.tablas.get( "GEPFENCPOT" ) + ".GEPFENCPOT  encPlan \t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_MAQUINAS.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFDETPOT" ) + ".GEPFDETPOT detPlan " +
				" ON  encPlan.ID = detPlan.IDPLANOT  AND detPlan.ESTADO = '" + EstadoPlaneacionDescriptor.PENDIENTE + "' " +
						"AND encPlan.ESTADO = '" + EstadoPlaneacionDescriptor.APROBADO + "'\n" );
		SQL_CONSULTA_MAQUINAS.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFTIPOOT" ) + ".GEPFTIPOOT  tipoOt  ON  tipoOt.ID  =  encPlan.IDTIPOOT\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_MAQUINAS.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFORDENT" ) + ".GEPFORDENT  OT\t\t\t\tON  OT.ID = encPlan.IDOT\t\t\t\t\t\n" );
		SQL_CONSULTA_MAQUINAS.append( "\tINNER JOIN \t" + DesarrolloConsultas.tablas.get( "GEPFSECTOT" ) + ".GEPFSECTOT  sec      \t\tON  OT.IDSECCION  = sec.ID\t\t\t\t\t\t\n" );
		// The INNER JOIN on the machine drops steps without a matching IDMAQUINA, so this query
		// and the step queries can total fewer hours than the section query does for the same
		// section.
		SQL_CONSULTA_MAQUINAS.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFMAQUIN" ) + ".GEPFMAQUIN  maq\t\t\t\tON  detPlan.IDMAQUINA  = maq.ID\t\t\t\t\t\n" );
		SQL_CONSULTA_MAQUINAS.append( "\tLEFT  JOIN  " + DesarrolloConsultas.tablas.get( "GEPFDETPRS" ) + ".GEPFDETPRS  planSemanal      ON  detPlan.ID = planSemanal.IDDETPLANEACIONOT\t\t\t\t\t\t\t\t\t\n" );

		// The statement stops right after "sec.ID =". For example, body + "5" + tail gives "...
		// AND sec.ID = 5 GROUP BY maq.ID ...".
		SQL_CONSULTA_MAQUINAS.append("   WHERE detPlan.ESTADO <> '" + EstadoPlaneacionDescriptor.REALIZADO + "' AND sec.ID = \n"  );
		SQL_CONSULTA_MAQUINAS_GROUP = new StringBuffer( " GROUP BY maq.ID ,maq.CODIGO ,maq.DESCRIPCION  \n " );
		


		SQL_CONSULTA_PASOS = new StringBuffer( "SELECT " );
		SQL_CONSULTA_PASOS.append( "\tdetPlan.IDPASO \"idPaso\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\t,detPlan.PASO PASO\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\t,detPlan.DESCRIPCION \"DESCRIPCIÓN PASO\"\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( " ,encPlan.IDOT \"OT\"\n" );
		SQL_CONSULTA_PASOS.append( " ,OT.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\"\n" );
		// Article code is the inventory article code cast to text when the order has IDARTICULO.
		// Otherwise it is the GEPFTRATOT code when IDARTICULOTRABAJOPORTOT is set, and otherwise
		// an empty string.
		SQL_CONSULTA_PASOS.append( " ,(CASE WHEN OT.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) " );
		SQL_CONSULTA_PASOS.append( " ELSE (CASE WHEN OT.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO " );
		SQL_CONSULTA_PASOS.append( " ELSE '' END) END) \"CÓDIGO ARTÍCULO\" " );
		// The description falls back one step further than the code: with neither article link it
		// shows the order's own DESCRIPCION.
		SQL_CONSULTA_PASOS.append( " ,(CASE WHEN OT.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION " );
		SQL_CONSULTA_PASOS.append( " ELSE (CASE WHEN OT.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION " );
		SQL_CONSULTA_PASOS.append( " ELSE OT.DESCRIPCION END) END) \"DESCRIPCIÓN ARTÍCULO\" " );
		SQL_CONSULTA_PASOS.append( " ,OT.FECHASOLICITUD \"FECHA SOLICITUD\"\n" );
		SQL_CONSULTA_PASOS.append( " ,OT.FECHACOMPROMISO \"FECHA COMPROMISO\"\n" );
		SQL_CONSULTA_PASOS.append( " ,OT.CANTIDADREQUERIDA \"CANTIDAD REQUERIDA\"\n" );
		// Only the assigned hours are summed; the three detPlan hour columns that follow are per
		// step and are grouped on, so each comes out once per group.
		SQL_CONSULTA_PASOS.append( "\t,SUM(planSemanal.HORASASIGNADAS) \"HORAS ACUMULADAS\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\t,detPlan.HORASREQUERIDASPASO \"TIEMPO REQUERIDO\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\t,detPlan.HORASPRESUPUESTADASPLAN \"TIEMPO PRESUPUESTADO\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\t,detPlan.HORASPLANEACIONSEMANAL \"TIEMPO PLANEADO\"\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\tFROM \t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\t" + DesarrolloConsultas.tablas.get( "GEPFENCPOT" ) + ".GEPFENCPOT  encPlan \t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFDETPOT" ) + ".GEPFDETPOT detPlan " +
				" ON  encPlan.ID = detPlan.IDPLANOT  AND detPlan.ESTADO = '" + EstadoPlaneacionDescriptor.PENDIENTE + "' " +
						"AND encPlan.ESTADO = '" + EstadoPlaneacionDescriptor.APROBADO + "'\n" );
		SQL_CONSULTA_PASOS.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFTIPOOT" ) + ".GEPFTIPOOT  tipoOt  ON  tipoOt.ID  =  encPlan.IDTIPOOT\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFORDENT" ) + ".GEPFORDENT  OT\t\t\t\tON  OT.ID = encPlan.IDOT\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\tINNER JOIN \t" + DesarrolloConsultas.tablas.get( "GEPFSECTOT" ) + ".GEPFSECTOT  sec      \t\tON  OT.IDSECCION  = sec.ID\t\t\t\t\t\t\n" );
		SQL_CONSULTA_PASOS.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFMAQUIN" ) + ".GEPFMAQUIN  maq\t\t\t\tON  detPlan.IDMAQUINA  = maq.ID\t\t\t\t\t\n" );
		// LEFT JOINs keep orders that have neither article link; their ART and TTO columns are
		// then null and the CASE expressions pick the fallback.
		SQL_CONSULTA_PASOS.append( " LEFT JOIN " + DesarrolloConsultas.tablas.get( "INPFARTICU" ) + ".INPFARTICU ART ON ART.ID = OT.IDARTICULO " );
		SQL_CONSULTA_PASOS.append( " LEFT JOIN " + DesarrolloConsultas.tablas.get( "GEPFTRATOT" ) + ".GEPFTRATOT TTO ON TTO.ID = OT.IDARTICULOTRABAJOPORTOT " );
		SQL_CONSULTA_PASOS.append( "\tLEFT  JOIN  " + DesarrolloConsultas.tablas.get( "GEPFDETPRS" ) + ".GEPFDETPRS  planSemanal      ON  detPlan.ID = planSemanal.IDDETPLANEACIONOT\t\t\t\t\t\t\t\t\t\n" );

		SQL_CONSULTA_PASOS.append("   WHERE  detPlan.ESTADO <> '" + EstadoPlaneacionDescriptor.REALIZADO + "' AND sec.ID = \n"  );
		SQL_CONSULTA_PASOS_GROUP = new StringBuffer( " GROUP BY " );
		SQL_CONSULTA_PASOS_GROUP.append( "\tdetPlan.IDPASO \n" );
		SQL_CONSULTA_PASOS_GROUP.append( "\t,detPlan.PASO  \n");
		SQL_CONSULTA_PASOS_GROUP.append( "\t,detPlan.DESCRIPCION \n" );
		SQL_CONSULTA_PASOS_GROUP.append( " ,encPlan.IDOT \n" );
		SQL_CONSULTA_PASOS_GROUP.append( " ,OT.PERTENECEAINVENTARIO \n" );
		// These CASE expressions must match the select list text exactly, so a change to one copy
		// has to be made to the other as well.
		SQL_CONSULTA_PASOS_GROUP.append( " ,(CASE WHEN OT.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) " );
		SQL_CONSULTA_PASOS_GROUP.append( " ELSE (CASE WHEN OT.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO " );
		SQL_CONSULTA_PASOS_GROUP.append( " ELSE '' END) END)  " );
		SQL_CONSULTA_PASOS_GROUP.append( " ,(CASE WHEN OT.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION " );
		SQL_CONSULTA_PASOS_GROUP.append( " ELSE (CASE WHEN OT.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION " );
		SQL_CONSULTA_PASOS_GROUP.append( " ELSE OT.DESCRIPCION END) END)  " );
		SQL_CONSULTA_PASOS_GROUP.append( " ,OT.FECHASOLICITUD \n" );
		SQL_CONSULTA_PASOS_GROUP.append( " ,OT.FECHACOMPROMISO \n" );
		SQL_CONSULTA_PASOS_GROUP.append( " ,OT.CANTIDADREQUERIDA \n" );
		SQL_CONSULTA_PASOS_GROUP.append( "\t,detPlan.HORASREQUERIDASPASO \n" );
		SQL_CONSULTA_PASOS_GROUP.append( "\t,detPlan.HORASPRESUPUESTADASPLAN \n" );
		SQL_CONSULTA_PASOS_GROUP.append( "\t,detPlan.HORASPLANEACIONSEMANAL \n" );

		SQL_CONSULTA_EMPLEADOSPORPASO = new StringBuffer( "SELECT " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " encPlan.IDOT \"OT\"\n" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,OT.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\"\n" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,(CASE WHEN OT.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ELSE (CASE WHEN OT.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ELSE '' END) END) \"CÓDIGO ARTÍCULO\" " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,(CASE WHEN OT.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ELSE (CASE WHEN OT.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ELSE OT.DESCRIPCION END) END) \"DESCRIPCIÓN ARTÍCULO\" " );
		// PERSONA comes from the weekly-plan row, so it is null for steps with no weekly entry,
		// and all such rows of one order fall into a single null-employee group.
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,planSemanal.PERSONA AS \"CÓDIGO EMPLEADO\" " );
		// Trailing spaces are trimmed from each name part before the single-space separators are
		// added.
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,(rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)  || ' ' || rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) AS EMPLEADO " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,planSemanal.DIAPLANEADO \"DÍA PLANEADO\"" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,TUR.CODIGO \"TURNO\"" );
		// JORNADA is always an empty string in this query's output.
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,'' \"JORNADA\"" );
		// Both sums run over every joined row in a group made of order, article, employee, planned
		// day and shift.
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,SUM(detPlan.HORASPRESUPUESTADASPLAN) \"HORAS PRESUPUESTADAS\"" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " ,SUM(planSemanal.HORASASIGNADAS) \"HORAS ASIGNADAS\"" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( "\tFROM \t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( "\t" + DesarrolloConsultas.tablas.get( "GEPFENCPOT" ) + ".GEPFENCPOT  encPlan \t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFDETPOT" ) + ".GEPFDETPOT detPlan " +
				" ON  encPlan.ID = detPlan.IDPLANOT  AND detPlan.ESTADO = '" + EstadoPlaneacionDescriptor.PENDIENTE + "' " +
						"AND encPlan.ESTADO = '" + EstadoPlaneacionDescriptor.APROBADO + "'\n" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFTIPOOT" ) + ".GEPFTIPOOT  tipoOt  ON  tipoOt.ID  =  encPlan.IDTIPOOT\t\t\t\t\t\t\t\t\t\n" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFORDENT" ) + ".GEPFORDENT  OT\t\t\t\tON  OT.ID = encPlan.IDOT\t\t\t\t\t\n" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( "\tINNER JOIN \t" + DesarrolloConsultas.tablas.get( "GEPFSECTOT" ) + ".GEPFSECTOT  sec      \t\tON  OT.IDSECCION  = sec.ID\t\t\t\t\t\t\n" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( "\tINNER JOIN  " + DesarrolloConsultas.tablas.get( "GEPFMAQUIN" ) + ".GEPFMAQUIN  maq\t\t\t\tON  detPlan.IDMAQUINA  = maq.ID\t\t\t\t\t\n" );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " LEFT JOIN " + DesarrolloConsultas.tablas.get( "INPFARTICU" ) + ".INPFARTICU ART ON ART.ID = OT.IDARTICULO " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " LEFT JOIN " + DesarrolloConsultas.tablas.get( "GEPFTRATOT" ) + ".GEPFTRATOT TTO ON TTO.ID = OT.IDARTICULOTRABAJOPORTOT " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( "\tLEFT  JOIN  " + DesarrolloConsultas.tablas.get( "GEPFDETPRS" ) + ".GEPFDETPRS  planSemanal      ON  detPlan.ID = planSemanal.IDDETPLANEACIONOT\t\t\t\t\t\t\t\t\t\n" );
		// Employee codes are compared after TRIM on both sides, so padded and unpadded codes still
		// match.
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " LEFT JOIN " + DesarrolloConsultas.tablas.get( "MPERSO00" ) + ".MPERSO00 MP ON TRIM(MP.COEMPL) = TRIM(planSemanal.PERSONA) " );
		SQL_CONSULTA_EMPLEADOSPORPASO.append( " LEFT JOIN " + DesarrolloConsultas.tablas.get( "GEPFTURNOS" ) + ".GEPFTURNOS TUR ON TUR.ID = planSemanal.IDTURNO " );

		SQL_CONSULTA_EMPLEADOSPORPASO.append("   WHERE  detPlan.ESTADO <> '" + EstadoPlaneacionDescriptor.REALIZADO + "' AND sec.ID = ");
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP = new StringBuffer( " GROUP BY " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " encPlan.IDOT \n" );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ,OT.PERTENECEAINVENTARIO \n" );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ,(CASE WHEN OT.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ELSE (CASE WHEN OT.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ELSE '' END) END) " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ,(CASE WHEN OT.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ELSE (CASE WHEN OT.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ELSE OT.DESCRIPCION END) END) " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ,planSemanal.PERSONA " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ,(rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)  || ' ' || rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ,planSemanal.DIAPLANEADO " );
		SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.append( " ,TUR.CODIGO ");

	}
	//conexion de la bd
    public DesarrolloConsultas ds = null; 
    /**
     * Read once, when the shared instance is built; a later change to VentanaLogueo.usuario does
     * not reach eliminar.
     */
    private String currentUser = VentanaLogueo.usuario; 
    Logger log; 

	/**
	 * Private, so instances come only from getInstance or getInstanceTest.
	 */
	private DlloConsConsultaCarga(){

		log = Logger.getLogger( DlloConsConsultaCarga.class );        
		ds = DesarrolloConsultas.getInstance();
		dlloConsConsultaCarga=this;
	}
	
	/**
	 * Uses the test connection; the argument's value is never read.
	 */
	private DlloConsConsultaCarga(String test){

		log = Logger.getLogger( DlloConsConsultaCarga.class );        
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsConsultaCarga=this;
	}	

	/**
	 * Whichever of getInstance and getInstanceTest runs first fixes the connection. Afterwards
	 * both return that same object, so calling getInstanceTest after getInstance still gives the
	 * normal connection.
	 */
	public static DlloConsConsultaCarga getInstance(){
		if(dlloConsConsultaCarga==null){
			dlloConsConsultaCarga = new DlloConsConsultaCarga();
		}	  
		return dlloConsConsultaCarga;
	}

	public static DlloConsConsultaCarga getInstanceTest(){
		if(dlloConsConsultaCarga==null){
			dlloConsConsultaCarga = new DlloConsConsultaCarga("TEST");
		}	  
		return dlloConsConsultaCarga;
	}

	
	//eliminacion logica del registro
	
    public void eliminar( String id ) throws SQLException
    {
        // Logical delete: the GEPFSECTOT row is kept, its ESTADO is set to 'RET', and the editing
        // user and time are stamped.
        StringBuffer sqlEliminaLogica = new StringBuffer( "UPDATE " );
        sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFSECTOT"));
        sqlEliminaLogica.append(".GEPFSECTOT ");
        sqlEliminaLogica.append( " SET ESTADO = '" );  
        sqlEliminaLogica.append( "RET" );
        sqlEliminaLogica.append( "'," +
							     "\tUSREDITA = '" + literalTexto( currentUser ) + "' " );
        sqlEliminaLogica.append( ",\tFECEDITA = CURRENT_TIMESTAMP " );
        sqlEliminaLogica.append( " WHERE " );
				sqlEliminaLogica.append( " ID = " + idNumerico( id ) );
        
        ds.dbAS.update(sqlEliminaLogica.toString());
    }	

    /**
     * Converts a text id to a long after trimming, so " 17 " gives 17. Null, "17x" and other
     * non-numeric input raise SQLException, so callers handle them like a database error before
     * any statement runs.
     */
    private static long idNumerico( String id ) throws SQLException
    {
        try {
            return Long.parseLong( id == null ? "" : id.trim() );
        } catch ( NumberFormatException e ) {
            throw new SQLException( "Identificador no numérico: " + id );
        }
    }

    /**
     * Doubles each single quote for use inside a SQL string literal, so O'Neil becomes O''Neil;
     * null becomes an empty string.
     */
    private static String literalTexto( String valor )
    {
        return valor == null ? "" : valor.replace( "'", "''" );
    }
	
	/**
	 * Each getter returns a fresh String built from the static buffer, so appending to the result
	 * never changes the shared template.
	 */
	public String getSQL_CONSULTA_ConsultaCarga(){
		return SQL_CONSULTA.toString();
	}
	
	public String getSQL_CONSULTA_GROUP_ConsultaCarga(){
		return SQL_CONSULTA_GROUP.toString();
	}
	
	public String getSQL_CONSULTA_MAQUINAS_ConsultaCarga(){
		return SQL_CONSULTA_MAQUINAS.toString();
	}

	public String getSQL_CONSULTA_MAQUINAS_GROUP_ConsultaCarga(){
		return SQL_CONSULTA_MAQUINAS_GROUP.toString();
	}
	
	
	public String getSQL_CONSULTA_PASOS_ConsultaCarga(){
		return SQL_CONSULTA_PASOS.toString();
	}
	
	
	public String getSQL_CONSULTA_PASOS_GROUP_ConsultaCarga(){
		return SQL_CONSULTA_PASOS_GROUP.toString();
	}

	public String getSQL_CONSULTA_EMPLEADOSPORPASO_ConsultaCarga(){
		return SQL_CONSULTA_EMPLEADOSPORPASO.toString();
	}
	
	public String getSQL_CONSULTA_EMPLEADOSPORPASO_GROUP_ConsultaCarga(){
		return SQL_CONSULTA_EMPLEADOSPORPASO_GROUP.toString();
	}

	/**
	 * Delegates to the connection wrapper held in ds.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}
	public DesarrolloConsultas getDsppal() {
        return ds;
    }
    
	/**
	 * Returns only the SQL text for type codes and ids, ordered by ID; the caller runs it.
	 */
	public String getParametrosIdtipoot() {
		String sql = "";
		sql = new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT ORDER BY ID ASC").toString();
		return sql;
	}

	/**
	 * Runs the parameter query and returns its rows as string lists holding MESCERRADO then
	 * ANOCERRADO; a failure yields an empty list because consultaSql does not rethrow.
	 */
	public ArrayList getTablaParametros() 
    {
        String sql = new StringBuffer ("Select MESCERRADO,ANOCERRADO FROM ")
			.append(DesarrolloConsultas.tablas.get("GEPFPARAME"))
			.append(".GEPFPARAME").toString(); 
    	return consultaSql(sql);             
    }                                  
	
	/**
	 * Reads the whole result into a list of rows, each an ArrayList of column values as strings,
	 * with SQL null turned into "". Errors are logged and not rethrown, so a failed query returns
	 * the rows read before the failure, often none. Callers cannot tell that apart from an empty
	 * result.
	 */
	public ArrayList consultaSql(String sql) {
		ResultSet rs = null;
		ArrayList datos = new ArrayList();
		int columnas=0;
		try {

			// A null result set skips the loop and falls through to the empty list returned at the
			// end.
			rs= ds.dbAS.select(sql);
			if (rs != null) {
				while (rs.next()) {
					columnas = rs.getMetaData().getColumnCount();            			
					ArrayList arrayFila = new ArrayList();
					for(int i = 1;i <= columnas;i++){
						String respuesta = "";
						if (rs.getObject(i) != null) {
							respuesta = rs.getObject(i).toString();
							arrayFila.add(respuesta);
						} else {
							arrayFila.add("");
						}
					}
					datos.add(arrayFila);
				}
				return datos;
			}
		} catch (SQLException sqlExp) {
			sqlExp.printStackTrace();
			log.error("Problemas al cargar el sql");
		}catch (Exception exp) {
			exp.printStackTrace();
			log.error("Problema diferente de sql");
		}finally {
			// The result set is closed on every path, including after an error.
			if (rs != null){
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return datos;
	}          

	//devolver jornadas que correspondan a las fechas
	
	public List asignarFechaAJornada(ArrayList jornada, Calendar fechaInicial, Calendar fechaFinal){
		// Built once before the loop and shared by all rows; as a side effect it moves the earlier
		// Calendar argument forward.
		Collection fechas = agregarFechaAPasos(fechaInicial, fechaFinal);
		int sizeJornada = jornada.size();
		ArrayList resutado = new ArrayList();
		for (int i = 0;i < sizeJornada;i++)
		{
			ArrayList fila = new ArrayList();
			fila = (ArrayList)jornada.get(i);
			// COL_NDIA_JORNADA has no initializer, so by default this reads column 0, the same
			// column later stored as diaSemana.
			String nDia = fila.get(COL_NDIA_JORNADA).toString();
			ArrayList fechasCoincidencia = new ArrayList();
			fechasCoincidencia = buscarFechas(nDia,fechas);
			for(int kk = 0;kk < fechasCoincidencia.size();kk++)
			{
				Date fec = new Date();
				fec = (Date)fechasCoincidencia.get(kk);
				JornadaTO toJornada = new JornadaTO();
				// Columns are read by position 0 to 4 (weekday, jornada, shift id, shift code,
				// shift description); a row shorter than five columns or holding a null there
				// throws.
				toJornada.setDiaSemana(fila.get(0).toString());
				toJornada.setJornada(fila.get(1).toString());
				toJornada.setIdTurno(fila.get(2).toString());
				toJornada.setCodTurno(fila.get(3).toString());
				toJornada.setDescTurno(fila.get(4).toString());
				toJornada.setNDia(Integer.parseInt(nDia));
				toJornada.setFecha(fec);
				resutado.add(toJornada);
			}
		}
		return resutado;
	}
	
	/**
	 * Lists every date from the earlier of the two calendars through the later, both ends
	 * included. The count comes from the DAY_OF_YEAR difference, so 3 and 10 March give 7 steps
	 * and 8 dates.
	 */
	private Collection agregarFechaAPasos(Calendar fechaInicial, Calendar fechaFinal)
	{
		int diferencia = Math.abs(fechaFinal.get(Calendar.DAY_OF_YEAR) - fechaInicial.get(Calendar.DAY_OF_YEAR));
		// fechaMenor is the caller's own Calendar, not a copy, so the loop leaves that argument
		// set to the last date listed.
		Calendar fechaMenor = fechaInicial;
		if (fechaInicial.after(fechaFinal))
			fechaMenor =  fechaFinal;
		ArrayList fechas = new ArrayList();
		// getTime returns a new Date on each call, so each list entry keeps its own day while the
		// Calendar keeps moving.
		fechas.add(fechaMenor.getTime());
		for (int i = 0;i < diferencia;i++)
		{
			fechaMenor.add(Calendar.DATE,1);
			fechas.add(fechaMenor.getTime());
		}
		return fechas;
	}
	
	/**
	 * Keeps the dates whose Calendar DAY_OF_WEEK (1 for Sunday to 7 for Saturday) equals the
	 * trimmed nDia, compared as text, so " 2 " matches Mondays but "02" matches nothing.
	 */
	private ArrayList buscarFechas(String nDia, Collection fechas)
	{
		ArrayList arrFechas = new ArrayList(fechas);
		ArrayList resultado = new ArrayList();
		int longFechas = fechas.size();
		for(int i = 0;i < longFechas;i++)
		{
			// Each date is read through a Calendar in the default time zone, so the weekday is the
			// one seen in that zone.
			Calendar fecha = Calendar.getInstance();
			fecha.setTime((Date)arrFechas.get(i));
			if((""+fecha.get(Calendar.DAY_OF_WEEK) + "").trim().equals(nDia.trim()) )
				resultado.add(fecha.getTime());
		}
		return resultado;
	}
	
	//columna con el número de día en las filas de jornada
	private static int COL_NDIA_JORNADA;
	
}
