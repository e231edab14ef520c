/*
 * Builds and runs the SQL for work order planning: a header row in GEPFENCPOT and step rows in
 * GEPFDETPOT, plus the lookup queries the planning screens use. One shared instance, created by
 * getInstance or getInstanceTest, holds the DesarrolloConsultas object ds, and every statement
 * goes through it. The static initializer builds the fixed SELECT texts once, at class load, from
 * schema names in DesarrolloConsultas.tablas. Callers add their own AND filters after the trailing
 * WHERE 1 = 1 and read the rows back as lists of strings. A batch save inserts the header first to
 * get its generated key, then inserts each step under that key.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.PanelMaquinaGenerico;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/** 
 * Objetivo: Hacer la consulta de buscar y realizar insert, edit y eliminar 
 * para las tablas GEPFENCPOT y GEPFDETPOT
 * */
public class DlloConsPlanOt {
	/**
	 * Logger named after the runtime class. The query helpers below report failures here as well
	 * as printing the stack trace.
	 */
	private Logger log = Logger.getLogger(this.getClass());
	
	/**
	 * Database access object chosen by the constructor: either the regular or the test instance of
	 * DesarrolloConsultas.
	 */
	public DesarrolloConsultas ds=null;
	
	/**
	 * The single shared instance. Both constructors store themselves here, so whichever of
	 * getInstance or getInstanceTest runs first decides the database that every later caller gets.
	 */
	static private DlloConsPlanOt dlloConsPlanOt = null;
	/**
	 * El usuario que efectua la operación
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Query text for the catalogue of active steps, built once in the static initializer. getPasos
	 * appends its filters to it.
	 */
	static private StringBuffer SQL_CONSULTA_PASOS;
	/**
	 * Returns a new String built from the shared buffer, so callers can concatenate filters
	 * without changing the buffer.
	 */
	public static String getSQL_CONSULTA_PASOS(){
		return SQL_CONSULTA_PASOS.toString();
	}
			//Instance
	private DlloConsPlanOt(){
		super();
		ds=DesarrolloConsultas.getInstance();
		dlloConsPlanOt=this;
	}
	
	private DlloConsPlanOt(String test){
				super();
				ds=DesarrolloConsultas.getInstanceTest();
				 dlloConsPlanOt=this;
			}
		
	/**
	 * Creates the production instance only when none exists. Once any instance exists it is
	 * returned as is, even if getInstanceTest created it against the test database.
	 */
	public static DlloConsPlanOt getInstance(){
		if(dlloConsPlanOt==null){
			dlloConsPlanOt=new DlloConsPlanOt();
		}
		return dlloConsPlanOt;
	}
	/** DB - Test **/
	public static DlloConsPlanOt getInstanceTest(){
		if(dlloConsPlanOt==null){
			dlloConsPlanOt=new DlloConsPlanOt("TEST");
		}
		return dlloConsPlanOt;
	}
	
	/** Duplica las comillas simples para usar el texto dentro de un literal SQL */
	private static String escaparTexto(String texto){
		// Doubling each single quote keeps the text inside its SQL literal, so O'Brien becomes
		// 'O''Brien'. Callers check for null first, because replace on a null reference would
		// throw.
		return texto.replace("'", "''");
	}
	
	/** insertar 
	 * @wbp.parser.entryPoint*/
	public void insertar(PlanOtTO datosTO) throws SQLException{
		// Each optional column is listed only when its value is non-blank, and the VALUES part
		// below repeats the same tests in the same order. A change to one list must be copied to
		// the other, or columns and values fall out of step. For example, with only plan 7 and
		// step Corte set, the statement becomes INSERT INTO schema.GEPFDETPOT ( IDPLANOT, PASO,
		// ESTADO, USRINGRESA, FECINGRESA ) VALUES ( 7, 'Corte', pending state, user,
		// CURRENT_TIMESTAMP).
		StringBuffer sqlInserta=new StringBuffer("INSERT INTO " );
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFDETPOT"));
		sqlInserta.append(".GEPFDETPOT ( ");
		if(datosTO.getIdPlan()!=null&&datosTO.getIdPlan().trim().length()>0){
			sqlInserta.append(" IDPLANOT, ");
		}
		if(datosTO.getIdpaso()!=null&&datosTO.getIdpaso().trim().length()>0){
			sqlInserta.append(" IDPASO, ");
		}
		if(datosTO.getPaso()!=null&&datosTO.getPaso().trim().length()>0){
			sqlInserta.append(" PASO, ");
		}
		if(datosTO.getDescripcion()!=null&&datosTO.getDescripcion().trim().length()>0){
			sqlInserta.append(" DESCRIPCION, ");
		}
		if(datosTO.getIdTipoMaquina()!=null&&datosTO.getIdTipoMaquina().trim().length()>0){
			sqlInserta.append(" IDTIPOMAQUINA, ");
		}
		if(datosTO.getIdmaquina()!=null&&datosTO.getIdmaquina().trim().length()>0){
			sqlInserta.append(" IDMAQUINA, ");
		}
		if(datosTO.getHorasRequeridas()!=null&&datosTO.getHorasRequeridas().trim().length()>0){
			sqlInserta.append(" HORASREQUERIDASPASO, ");
		}
		if(datosTO.getHorasprogramadas()!=null&&datosTO.getHorasprogramadas().trim().length()>0){
			sqlInserta.append(" HORASPRESUPUESTADASPLAN, ");
		}
		
		if(datosTO.getHorasreales()!=null&&datosTO.getHorasreales().trim().length()>0){
			sqlInserta.append(" HORASREALES, ");
		}
		
		if(datosTO.getObservaciones()!=null&&datosTO.getObservaciones().trim().length()>0){
			sqlInserta.append(" OBSERVACIONES, ");
		}
		
		// These three columns are always present, and FECINGRESA carries the closing parenthesis,
		// so the comma after the last optional column is always followed by a column.
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		// Ids and hour values are appended without quotes, so they must already be numeric text.
		// PASO, DESCRIPCION and OBSERVACIONES are quoted and escaped.
		if(datosTO.getIdPlan()!=null&&datosTO.getIdPlan().trim().length()>0){
			sqlInserta.append(datosTO.getIdPlan()).append(", ");
		}
		if(datosTO.getIdpaso()!=null&&datosTO.getIdpaso().trim().length()>0){
			sqlInserta.append(datosTO.getIdpaso()).append(", ");
		}
		if(datosTO.getPaso()!=null&&datosTO.getPaso().trim().length()>0){
			sqlInserta.append(" '").append(escaparTexto(datosTO.getPaso())).append("', ");
		}
		if(datosTO.getDescripcion()!=null&&datosTO.getDescripcion().trim().length()>0){
			sqlInserta.append(" '").append(escaparTexto(datosTO.getDescripcion())).append("', ");
		}
		
		if(datosTO.getIdTipoMaquina()!=null&&datosTO.getIdTipoMaquina().trim().length()>0){
			sqlInserta.append(datosTO.getIdTipoMaquina()).append(", ");
		}
		if(datosTO.getIdmaquina()!=null&&datosTO.getIdmaquina().trim().length()>0){
			sqlInserta.append(datosTO.getIdmaquina()).append(", ");
		}
		if(datosTO.getHorasRequeridas()!=null&&datosTO.getHorasRequeridas().trim().length()>0){
			sqlInserta.append(datosTO.getHorasRequeridas()).append(", ");
		}
		if(datosTO.getHorasprogramadas()!=null&&datosTO.getHorasprogramadas().trim().length()>0){
			sqlInserta.append(datosTO.getHorasprogramadas()).append(", ");
		}
		
		if(datosTO.getHorasreales()!=null&&datosTO.getHorasreales().trim().length()>0){
			sqlInserta.append(datosTO.getHorasreales()).append(", ");
		}
		
		if(datosTO.getObservaciones()!=null&&datosTO.getObservaciones().trim().length()>0){
			sqlInserta.append(" '").append(escaparTexto(datosTO.getObservaciones())).append("', ");
		}
		// A new step always starts in the pending state, whatever estado the transfer object
		// holds. It is stamped with the user captured when this shared instance was built.
		sqlInserta.append(" '").append(EstadoPlaneacionDescriptor.PENDIENTE).append("', ");
		sqlInserta.append(" '").append(currentUser).append("', ");
		sqlInserta.append("CURRENT_TIMESTAMP)");
		
		ds.dbAS.insert(sqlInserta.toString());
	}
	/** editar 
	 * @wbp.parser.entryPoint*/
	public void editar(PlanOtTO datosTO) throws SQLException{
		// SET assignments are built only for non-blank fields, so a blank field keeps its stored
		// value instead of being cleared. HORASREALES is never written here.
		StringBuffer sqlEdita=new StringBuffer("UPDATE " );
		sqlEdita.append( DesarrolloConsultas.tablas.get("GEPFDETPOT") );
		sqlEdita.append( ".GEPFDETPOT " );
		sqlEdita.append(" SET ");
		if(datosTO.getIdpaso()!=null&&datosTO.getIdpaso().trim().length()>0){
			sqlEdita.append("	IDPASO = ").append(datosTO.getIdpaso()).append(", ");
		}
	
		if(datosTO.getPaso()!=null&&datosTO.getPaso().trim().length()>0){
			sqlEdita.append( datosTO.getPaso()==null
				||datosTO.getPaso().trim().length()<0 
				? "" : "	PASO = '"+escaparTexto(datosTO.getPaso())+"', ");
		}
		if(datosTO.getDescripcion()!=null&&datosTO.getDescripcion().trim().length()>0){
			sqlEdita.append( datosTO.getDescripcion()==null
				||datosTO.getDescripcion().trim().length()<0 
				? "" : "	DESCRIPCION = '"+escaparTexto(datosTO.getDescripcion())+"', ");
		}
		// The value from getTipoMaquina is written unquoted into IDTIPOMAQUINA, so it must hold
		// the numeric id.
		if(datosTO.getTipoMaquina()!=null&& datosTO.getTipoMaquina().trim().length()>0){
			sqlEdita.append("	IDTIPOMAQUINA = ").append(datosTO.getTipoMaquina()).append(", ");
		}
		if(datosTO.getIdmaquina()!=null&&datosTO.getIdmaquina().trim().length()>0){
			sqlEdita.append("	IDMAQUINA = ").append(datosTO.getIdmaquina()).append(", ");
		}
		if(datosTO.getHorasRequeridas()!=null&&datosTO.getHorasRequeridas().trim().length()>0){
			sqlEdita.append("	HORASREQUERIDASPASO = ").append(datosTO.getHorasRequeridas()).append(", ");
		}
		if(datosTO.getHorasprogramadas()!=null&&datosTO.getHorasprogramadas().trim().length()>0){
			sqlEdita.append("	HORASPRESUPUESTADASPLAN = ").append(datosTO.getHorasprogramadas()).append(", ");
		}
		if(datosTO.getObservaciones()!=null&&datosTO.getObservaciones().trim().length()>0){
			sqlEdita.append( datosTO.getObservaciones()==null
				||datosTO.getObservaciones().trim().length()<0 
				? "" : "	OBSERVACIONES = '"+escaparTexto(datosTO.getObservaciones())+"', ");
		}
		// The audit columns always close the SET list, and the last one has no trailing comma, so
		// every optional assignment can end with a comma.
		sqlEdita.append("	USREDITA = '").append(currentUser).append("', ");
	    sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP " );
		
		sqlEdita.append(" WHERE ");
		// The id is appended unquoted, and only the row with this ID is changed.
		sqlEdita.append(" ID = ").append(datosTO.getId()).append("\n");
		ds.dbAS.update(sqlEdita.toString());
	}
	/** Eliminar y cambia el estado a 'RET' del paso con el id dado
	 * @wbp.parser.entryPoint*/
	public void eliminar(String id) throws SQLException{
		// Deletion is logical: the row stays and only its ESTADO becomes RET. That removes it from
		// the 'PEN' filter used by the machine load queries.
		StringBuffer sqlEliminaLogica=new StringBuffer("UPDATE " );
		sqlEliminaLogica.append( DesarrolloConsultas.tablas.get("GEPFDETPOT") );
		sqlEliminaLogica.append( ".GEPFDETPOT " );
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ID = ?");
		
		// The id is bound as a parameter on the update connection of ds.dbAS rather than
		// concatenated into the text.
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString());
		ps.setString(1, id);
		ps.executeUpdate();
		ps.close();
	}
	
	/**SQL de la consulta de la pantalla*/
	private static StringBuffer SQL_CONSULTA=null;
	/**
	 * Returns the screen query ending in WHERE 1 = 1, ready for the caller to append AND
	 * conditions.
	 */
	public String getSQL_CONSULTA_PlanOt(){
		
		return SQL_CONSULTA.toString();
	}
	/**SQL de la carga de máquina */
	private static StringBuffer sqlCargaMaquina;
	/**
	 * GROUP BY clause kept apart from sqlCargaMaquina so callers can insert WHERE filters between
	 * the two.
	 */
	private static String GROU_BY_CARGA_MAQUINA;

	public static String getSQL_CONSULTA_CARGA_MAQUINA(){
		return sqlCargaMaquina.toString();
	}
	/**
	 * Wraps the clause in line breaks so it can follow a filter directly, for example
	 * getSQL_CONSULTA_CARGA_MAQUINA() + filters + getGroupByCargaMaquina().
	 */
	public static String getGroupByCargaMaquina() {
		StringBuffer salida = new StringBuffer();
		salida.append("\n");
		salida.append(GROU_BY_CARGA_MAQUINA);
		salida.append("\n");
		return  salida.toString();
	}
	static{
		// Runs once, when the class is first used, so the schema names in
		// DesarrolloConsultas.tablas and the column labels of PanelMaquinaGenerico must be loaded
		// by then. Later changes to those maps do not reach these strings.
		SQL_CONSULTA=new StringBuffer("SELECT ");
		//Datos descripción paso
		SQL_CONSULTA.append("	detPlanOt.ID ID			\n");
		SQL_CONSULTA.append("	,OT.ID IDOT			\n");
		SQL_CONSULTA.append("	,detPlanOt.PASO        paso			\n");
		SQL_CONSULTA.append("	,detPlanOt.DESCRIPCION descPaso 			\n");
		SQL_CONSULTA.append("	,detPlanOt.idPaso			\n");
		
		//Datos Encabezado
		SQL_CONSULTA.append("	,encPlanOt.ID idEncPlanOT			\n");
		SQL_CONSULTA.append("	,encPlanOt.ESTADO 	   estadoEncPlanOT		\n");
		SQL_CONSULTA.append("	,encPlanOt.USRINGRESA  usrEncPlanOT			\n");
			
		//Datos Tipo Maquina
		SQL_CONSULTA.append("	,tMaq.CODIGO codTipoMaq			\n");
		SQL_CONSULTA.append("	,tMaq.DESCRIPCION descTipoMaq			\n");
		SQL_CONSULTA.append("	,detPlanOt.IDTIPOMAQUINA idTipoMaq			\n");
		
		//Datos de maquina
		SQL_CONSULTA.append("	,detPlanOt.IDMAQUINA idMaq			\n");
		SQL_CONSULTA.append("	,maq.CODIGO codMaq			\n");
		SQL_CONSULTA.append("	,maq.DESCRIPCION descMaquina			\n");
		SQL_CONSULTA.append("	,maq.ESTADO estadoMaquina			\n");
										  
		SQL_CONSULTA.append("	,detPlanOt.HORASREQUERIDASPASO HorasMaquina			\n");
		SQL_CONSULTA.append("	,detPlanOt.HORASPRESUPUESTADASPLAN			\n");
		SQL_CONSULTA.append("	,tCargaMaquina.cargaMaquina			\n");
		SQL_CONSULTA.append("	,detPlanOt.ESTADO estadoPaso			\n");
		SQL_CONSULTA.append("	,detPlanOt.HORASREALES			\n");
		SQL_CONSULTA.append("	,detPlanOt.OBSERVACIONES			\n");
		// The header is the driving table, and the inner join keeps only headers with at least one
		// step. Every other join is a left join, so a step with no catalogue entry, work order,
		// machine type or machine still appears, with nulls in those columns.
		SQL_CONSULTA.append("	from 			\n");
		SQL_CONSULTA.append("	"+DesarrolloConsultas.tablas.get("GEPFENCPOT")+".GEPFENCPOT encPlanOt			\n");
		
		SQL_CONSULTA.append("	inner join "+DesarrolloConsultas.tablas.get("GEPFDETPOT")+".GEPFDETPOT detPlanOt			\n");
		SQL_CONSULTA.append("	ON encPlanOT.ID = detPlanOT.IDPLANOT			\n");
		
		SQL_CONSULTA.append("	left join "+DesarrolloConsultas.tablas.get("GEPFPPASOS")+".GEPFPPASOS paso			\n");
		SQL_CONSULTA.append("	on detPlanOt.IDPASO = paso.ID			\n");
		
		SQL_CONSULTA.append("	left join "+DesarrolloConsultas.tablas.get("GEPFORDENT")+".GEPFORDENT OT			\n");
		SQL_CONSULTA.append("	ON OT.ID = encPlanOt.IDOT			\n");
										   
		SQL_CONSULTA.append("	left join			\n");
		SQL_CONSULTA.append("	"+DesarrolloConsultas.tablas.get("GEPFTIPOMA")+".GEPFTIPOMA tMaq			\n");
		SQL_CONSULTA.append("	on tMaq.ID  = detPlanOT.IDTIPOMAQUINA			\n");
		
		
		SQL_CONSULTA.append("	left join			\n");
		SQL_CONSULTA.append("	"+DesarrolloConsultas.tablas.get("GEPFMAQUIN")+".GEPFMAQUIN maq			\n");
		SQL_CONSULTA.append("	on detPlanOt.IDMAQUINA  = maq.ID		\n");
		
		SQL_CONSULTA.append("	left join			\n");
		// The per-machine load subquery supplies cargaMaquina for the step's machine. Steps
		// without a machine get null.
		SQL_CONSULTA.append("	("+sqlCalcularCargaMaquina()+")tCargaMaquina			\n");
		SQL_CONSULTA.append("	on detPlanOt.IDMAQUINA  = tCargaMaquina.maqId	\n");
		// WHERE 1 = 1 lets every caller filter start with AND.
		SQL_CONSULTA.append("   WHERE 1 = 1 \n");
		
		//CONSULTA PASOS
		/**SQL de la consulta de los pasos para cargar la tabla de planeación*/
		SQL_CONSULTA_PASOS=new StringBuffer("SELECT ");

		SQL_CONSULTA_PASOS.append("	paso.ID IDPASO			\n");
		SQL_CONSULTA_PASOS.append("	,paso.PASO			\n");
		SQL_CONSULTA_PASOS.append("	,paso.DESCRIPCION			\n");
		SQL_CONSULTA_PASOS.append("	,paso.IDTIPOMAQUINA 			\n");
		SQL_CONSULTA_PASOS.append("	,tMaq.CODIGO codTipoMaq			\n");
		SQL_CONSULTA_PASOS.append("	,tMaq.DESCRIPCION descTipoMaq 			\n");
		SQL_CONSULTA_PASOS.append("	,paso.ESTADO			\n");
		SQL_CONSULTA_PASOS.append("	,paso.HORASREQUERIDAS			\n");
		SQL_CONSULTA_PASOS.append("	FROM			\n");
		SQL_CONSULTA_PASOS.append(DesarrolloConsultas.tablas.get("GEPFPPASOS")).append(".GEPFPPASOS paso			\n");
		
		SQL_CONSULTA_PASOS.append("	left join			\n");
		SQL_CONSULTA_PASOS.append("	"+DesarrolloConsultas.tablas.get("GEPFTIPOMA")+".GEPFTIPOMA tMaq			\n");
		SQL_CONSULTA_PASOS.append("	on tMaq.ID  = paso.IDTIPOMAQUINA			\n");
		
		// The inner join on GEPFPSEGUI drops steps not linked to a tracking record. getPasos then
		// filters on pasosSegui.ID.
		SQL_CONSULTA_PASOS.append("	inner join			\n");
		SQL_CONSULTA_PASOS.append("	"+DesarrolloConsultas.tablas.get("GEPFPSEGUI")+".GEPFPSEGUI pasosSegui			\n");
		SQL_CONSULTA_PASOS.append("	on pasosSegui.ID  = paso.IDPASOSEGUIMIENTO		\n");
		// Only active catalogue steps are returned.
		SQL_CONSULTA_PASOS.append("	WHERE paso.ESTADO = 'ACT'\n");
		
		
		// Lists every machine with its type. The left joins keep machines with no pending steps;
		// their SUM is null and COALESCE turns it into 0.
		sqlCargaMaquina = new StringBuffer("Select DISTINCT\n");
		// Column aliases come from the panel's label map and are quoted, so the result headers
		// match that panel. toString is called on each label, so each of these keys needs a value
		// when the class initializes.
		sqlCargaMaquina.append("		tipoMaq.CODIGO \"" +  PanelMaquinaGenerico.nombresColumna.get("COD__TIP_MAQ").toString()   + "\" \n" );
		sqlCargaMaquina.append("		,MAQ.ID \"" +  PanelMaquinaGenerico.nombresColumna.get("ID_MAQ").toString()   + "\"\n" );
		sqlCargaMaquina.append("		,MAQ.CODIGO \"" +  PanelMaquinaGenerico.nombresColumna.get("COD_MAQ").toString()   + "\"\n" );
		sqlCargaMaquina.append("		,MAQ.DESCRIPCION \""+  PanelMaquinaGenerico.nombresColumna.get("DESC_MAQ").toString()   + "\"				\n" );
		sqlCargaMaquina.append("		,MAQ.ESTADO \"" +  PanelMaquinaGenerico.nombresColumna.get("EST_MAQ").toString()   + "\"				\n" );
		sqlCargaMaquina.append("		,COALESCE (SUM(HORASPRESUPUESTADASPLAN),0) \""+  PanelMaquinaGenerico.nombresColumna.get("CAR_MAQ").toString()   + "\"				\n");
		sqlCargaMaquina.append("FROM\n");
		sqlCargaMaquina.append("" +DesarrolloConsultas.tablas.get("GEPFTIPOMA") + ".GEPFTIPOMA tipoMaq\n");
		sqlCargaMaquina.append("INNER JOIN\n");
		sqlCargaMaquina.append("" +DesarrolloConsultas.tablas.get("GEPFMAQUIN")   + ".GEPFMAQUIN MAQ	\n");
		sqlCargaMaquina.append("on tipoMaq.ID = MAQ.IDTIPOMAQUINA\n");

		//Join pasos
		sqlCargaMaquina.append("LEFT join				\n");
		sqlCargaMaquina.append("" +DesarrolloConsultas.tablas.get("GEPFDETPOT") + ".GEPFDETPOT detPlan\n");
		// The ESTADO condition sits in the ON clause rather than in WHERE. Machines with only
		// retired steps, or none, are therefore kept with a load of 0.
		sqlCargaMaquina.append("on  MAQ.ID  =  detPlan.IDMAQUINA	AND detPlan.ESTADO = 'PEN'\n");

		//Join encabezado
		sqlCargaMaquina.append("LEFT JOIN\n");
		sqlCargaMaquina.append("" + DesarrolloConsultas.tablas.get("GEPFENCPOT") + ".GEPFENCPOT encPlan\n");
		sqlCargaMaquina.append("on encPlan.ID = detPlan.IDPLANOT\n");

		sqlCargaMaquina.append("WHERE 1 = 1 \n");

		// Groups by every non-aggregated column of sqlCargaMaquina. A newly selected column has to
		// be added here as well.
		GROU_BY_CARGA_MAQUINA = "GROUP BY  MAQ.ID ,tipoMaq.CODIGO,MAQ.CODIGO,MAQ.DESCRIPCION,MAQ.ESTADO  ";

	}
	
	/**
	 * Delegates directly to the shared DesarrolloConsultas.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql) ;
	}
	
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * This method and getSQLIdmaquina build the same query: ID, CODIGO and DESCRIPCION from the
	 * table registered under the key TABLA.
	 */
	public String getSQLIdtipomaquina() {
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA")).append(".TABLA");
		return sql.toString();
	}
	
	public String getSQLIdmaquina() {
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA")).append(".TABLA");
		return sql.toString();
	}
	
	/**Metodo para obtener la descripción de los pasos*/
	public List getPasos(String idPasoSegui, String condicionBusqueda){
		String condicion="";
		// idPasoSegui is pasted unquoted into the filter, and condicionBusqueda follows exactly as
		// given, so it must start with AND or be empty. For example, id 3 with an empty condition
		// adds AND pasosSegui.ID = 3.
		condicion = "\nAND pasosSegui.ID = "+idPasoSegui+"\n";
		condicion=condicion +condicionBusqueda;
		
		ArrayList datos=new ArrayList();
		ResultSet rs=null;
		int columnas=0;
		
		try {
			// SQL_CONSULTA_PASOS is a StringBuffer, and string concatenation takes its toString.
			rs=ds.dbAS.select(SQL_CONSULTA_PASOS+condicion);
			if(rs!=null){
				while(rs.next()){
					columnas=rs.getMetaData().getColumnCount();
					ArrayList arrayFila=new ArrayList();
					
					for(int i=1;i<=columnas;i++){
						String respuesta="";
						// SQL nulls become empty strings, so every cell read from the query is a
						// String.
						if(rs.getObject(i)!=null){
							respuesta = rs.getObject(i).toString();
						}
						arrayFila.add(respuesta);
					}
					// Four empty cells and a Boolean true are added after the eight query columns,
					// giving 13 entries per row for the planning table.
					arrayFila.add(""); //HOR
					arrayFila.add(""); //EST
					arrayFila.add(""); //LIS
					arrayFila.add("");
					arrayFila.add(new Boolean(true));
					datos.add(arrayFila);
				}
				// After an exception the error is only logged, and the method falls through to
				// return the rows collected so far, possibly none.
				return datos;
			}
		} catch (SQLException sqlExp){	
			sqlExp.printStackTrace();
			log.error("Problemas al cargar el sql");
		} catch (Exception exp) {
			exp.printStackTrace();
			log.error("Problema diferente de sql");
		}
		finally{
			// The result set is closed on every path, including after an error.
			if(rs!=null){
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return datos;
	}
		/**Metodo para obtener la planeación*/
	public List getPlaneacion(String ConsultaSql) {
		
		ArrayList datos=new ArrayList();
	    int columnas=0;
		try {
			// Runs the caller's complete SQL and turns each row into a list of strings, with nulls
			// as empty strings. Errors are logged, and the rows read so far are returned.
			ResultSet rs=ds.dbAS.select(ConsultaSql);
			
			
			if(rs!=null){
				while(rs.next()){
					columnas=rs.getMetaData().getColumnCount();
					ArrayList arrayFila=new ArrayList();
	
					for(int i=1;i<=columnas;i++){
						String respuesta="";
						if(rs.getObject(i)!=null){
							respuesta = rs.getObject(i).toString();
						}
						arrayFila.add(respuesta);
					}
					datos.add(arrayFila);
				}
				return datos;
			}
		} catch (SQLException sqlExp){	
			sqlExp.printStackTrace();
			log.error("Problemas al cargar el sql");
		} catch (Exception exp) {
			exp.printStackTrace();
			log.error("Problema diferente de sql");
		}
		
		
		return datos;
	}
	
	
	/***Insertar pasos de la tabla en DB*/
	public void insertar(List pasos, PlanEncTO encPlan)throws SQLException{
		
		// The header is inserted only when encPlan has no id. Its generated key is written back
		// into encPlan, so the caller's object holds the header id afterwards and a repeated call
		// adds steps to the same header.
		int nPasos=pasos.size();
		//Inserta el encabezado si aun no existe
		if(encPlan.getId()==null||encPlan.getId().trim().equals("")){
			encPlan.setEstado(EstadoPlaneacionDescriptor.PENDIENTE);
			String idEncabezado = insetarEncabezado(encPlan);
			encPlan.setId(idEncabezado);
		}
		
		for (int i=0;i<nPasos;i++){
			
			PasosTO paso=new PasosTO();
			
			// Each element must be a PasosTO; otherwise the cast throws ClassCastException.
			paso=(PasosTO) pasos.get(i);
			// Only the fields copied below reach insertar. Observaciones and horas reales stay
			// null, so their columns are left out of the INSERT.
			PlanOtTO plan=new PlanOtTO();
			plan.setIdPlan(encPlan.getId());
			plan.setIdpaso(paso.getIdPasos());
			plan.setPaso(paso.getPasos());
			plan.setDescripcion(paso.getDescripcion());
			plan.setIdTipoMaquina(paso.getIdTipoMaquina());
			plan.setHorasRequeridas(paso.getHorasReq());
			plan.setEstado(EstadoPlaneacionDescriptor.PENDIENTE);
			plan.setHorasprogramadas(paso.getHorasPlaneadas());
			plan.setIdmaquina(paso.getIdMaquina());
			// Each step is a separate statement. A failure ends the loop and propagates, and the
			// remaining steps are not sent.
			insertar(plan);			
		}		
	}
	
	/**Inserta el encabezado de la planeación y retorna la clave generada*/
	public String insetarEncabezado (PlanEncTO to) throws SQLException{
		ResultSet rs=null;
		String clave="";	
		// IDTIPOOT is always the first column and is appended unquoted. IDOT is added only for a
		// non-blank work order.
		StringBuffer sqlInserta=new StringBuffer("INSERT INTO " );
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFDETPOT"));
		sqlInserta.append(".GEPFENCPOT ( ");
		sqlInserta.append("IDTIPOOT");
		if(to.getIdOT()!=null && !to.getIdOT().trim().equals("")){
			sqlInserta.append(",IDOT");		
		}
		sqlInserta.append(",ESTADO");
		sqlInserta.append(",USRINGRESA");
		sqlInserta.append(",FECINGRESA");
		sqlInserta.append(")");
		sqlInserta.append("VALUES(");
		sqlInserta.append(to.getIdTipoOT());
		if(to.getIdOT()!=null && !to.getIdOT().trim().equals("")){
			sqlInserta.append(","+to.getIdOT());
		}
		// The ESTADO column is always listed, but its value is appended only when non-blank, so
		// callers set the state first, as the batch insert does.
		if(to.getEstado()!=null && !to.getEstado().trim().equals("")){
			sqlInserta.append(",'"+to.getEstado()+"'");
		}
		// Unlike the step statements, this reads the user from VentanaLogueo at call time rather
		// than from currentUser.
		sqlInserta.append(",'"+VentanaLogueo.usuario+"'");
		sqlInserta.append(",CURRENT_TIMESTAMP");
		sqlInserta.append(")");
		
		// The first generated key is returned as text, so 42 becomes the text 42. With no key row,
		// the result is the empty string.
		rs=ds.dbAS.insertAutogeneratedKeys(sqlInserta.toString());
			
		if(rs!=null && rs.next()){
			clave=rs.getInt(1)+"";
		}
		return clave; 
	}
	/**
	 * Sets the header state and audit fields. idEncabezado is appended unquoted as a numeric id.
	 */
	public void editarEstadoEncabezado(String estado, String idEncabezado) throws SQLException{
		StringBuffer sqlEdita=new StringBuffer("UPDATE " );
		sqlEdita.append( DesarrolloConsultas.tablas.get("GEPFENCPOT") );
		sqlEdita.append( ".GEPFENCPOT " );
		sqlEdita.append(" SET ");
			sqlEdita.append("	ESTADO = '").append(estado).append("', ");
		sqlEdita.append("	USREDITA = '").append(currentUser).append("', ");
	    sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP " );
		
		sqlEdita.append(" WHERE ");
		sqlEdita.append(" ID = ").append(idEncabezado).append("\n");
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Same update shape as editarEstadoEncabezado, applied to the work order row in GEPFORDENT.
	 */
	public void editarEstadoOT(String estado, String idOt) throws SQLException{
		StringBuffer sqlEdita=new StringBuffer("UPDATE " );
		sqlEdita.append( DesarrolloConsultas.tablas.get("GEPFORDENT") );
		sqlEdita.append( ".GEPFORDENT " );
		sqlEdita.append(" SET ");
			sqlEdita.append("	ESTADO = '").append(estado).append("', ");
		sqlEdita.append("	USREDITA = '").append(currentUser).append("', ");
	    sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP " );
		
		sqlEdita.append(" WHERE ");
		sqlEdita.append(" ID = ").append(idOt).append("\n");
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Generic select returning one list of strings per row, with nulls as empty strings. The
	 * result set is closed in finally, and after an error the rows read so far are returned.
	 */
	public ArrayList consultaSql(String sql){
		ResultSet rs=null;
		ArrayList datos=new ArrayList();
		int columnas=0;
		
		try {
			rs=ds.dbAS.select(sql);
		
			if(rs!=null){
				while(rs.next()){
					columnas=rs.getMetaData().getColumnCount();
					ArrayList arrayFila=new ArrayList();
	
					for(int i=1;i<=columnas;i++){
						String respuesta="";
						if(rs.getObject(i)!=null){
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
		} catch (SQLException sqlExp){	
			sqlExp.printStackTrace();
			log.error("Problemas al cargar el sql");
		} catch (Exception exp) {
			exp.printStackTrace();
			log.error("Problema diferente de sql");
		}
		finally{
			if(rs!=null){
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return datos;
	}
	public static String  sqlCalcularCargaMaquina(){
		String sql="";
		// Sums the planned hours of pending steps for each machine. The left join with the state
		// in ON keeps idle machines, and COALESCE turns their null sum into 0. For example,
		// pending steps of 3 and 5 hours plus a retired one of 4 give 8.
		sql = new StringBuffer("Select MAQ.ID maqId, COALESCE (SUM(HORASPRESUPUESTADASPLAN),0) cargaMaquina FROM \n")
					.append(DesarrolloConsultas.tablas.get("GEPFMAQUIN")).append(".GEPFMAQUIN MAQ	\n")	
					.append("LEFT join				\n")
					.append(DesarrolloConsultas.tablas.get("GEPFDETPOT")).append(".GEPFDETPOT detPlan\n")
					.append("on  MAQ.ID  =  detPlan.IDMAQUINA	AND detPlan.ESTADO = 'PEN'\n")
					.append("GROUP BY  MAQ.ID \n").toString();
		return sql;
	}
	
	
	/**
	 * Metodo para validar si una OT ya tiene una planeación asociada
	 * @params ot
	 * @return TRUE si ya la tiene asociada
	 * @return FALSE si no tiene nada
	 */
	public boolean existePlaneacion(String ot){
		boolean respuesta=true;
		// ot is appended unquoted, so it must be a numeric id.
		String sql = new StringBuffer("Select encPlanOt.ID from \n")
				.append(DesarrolloConsultas.tablas.get("GEPFENCPOT")).append(".GEPFENCPOT encPlanOt			\n")
				.append(" where encPlanOt.IDOT = ").append(ot ).toString();
		ArrayList resutado = consultaSql(sql);
		
		// Any header row for the order means a plan exists. Because consultaSql returns an empty
		// list after an error, a failed query also gives false.
		if(resutado.size()<1){
			respuesta=false;
		}
		return respuesta;
	}
}
