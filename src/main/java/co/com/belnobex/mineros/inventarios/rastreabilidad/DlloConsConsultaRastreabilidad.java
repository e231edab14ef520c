/*
 * Builds the SQL text for a traceability screen over movement rows (RAPFRMOVIM) joined to
 * elements, reasons, groups and articles, and runs queries through the shared DesarrolloConsultas
 * instance. The static initializer fills the column-title maps and the fixed query buffers once,
 * at class load, prefixing each table with the schema read from tablas, so tablas must already
 * hold those entries before this class is first used. The detail and per-element queries end in
 * WHERE 1 = 1 for callers to extend, while the other methods build their SQL on each call and turn
 * caller values into literals through literalTexto and literalNumero.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad;

import static co.com.belnobex.mineros.db.DesarrolloConsultas.tablas;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DlloConsConsultaRastreabilidad {
	
	/**
	 * Atributos.
	 */
	private static StringBuffer SQL_CONSULTA_RASTREABILIDAD = null;
	public static List colsName = new ArrayList();
	/**
	 * Column titles of the detail query, each keyed and valued by its SQL alias; LinkedHashMap
	 * keeps insertion order, so colsName lists them in the order the SELECT returns them.
	 */
	public static LinkedHashMap colsMap = new LinkedHashMap();	
	public static List colsName2 = new ArrayList();
	/**
	 * Titles for the rows of getSQL_CONSULTA_PROMEDIOS: the first two match its selected columns,
	 * and CALCULO labels its unaliased computed percentage.
	 */
	public static LinkedHashMap colsMap2 = new LinkedHashMap();		
	public static List colsNameGrupo = new ArrayList();
	/**
	 * Titles for the per-element query of getSQL_CONSULTA_RASTREABILIDAD_DOS, in the order of its
	 * aliases.
	 */
	public static LinkedHashMap colsMapGrupo = new LinkedHashMap();		
	private static StringBuffer SQL_CONSULTA_RASTREABILIDAD_DOS = null;	
	private static StringBuffer SQL_POPUP_GRUPO = null;	
	private static StringBuffer SQL_POPUP_ELEMENTO = null;	
	
	

	 
		private static DlloConsConsultaRastreabilidad dlloConsConsultaRastreabilidad = null;
		public DesarrolloConsultas ds 	= null;
		/**
		 * Read once, when the single instance is built, so a later change to VentanaLogueo.usuario
		 * is not seen here.
		 */
		private String currentUser 		= VentanaLogueo.usuario;
		
		static{
			
			colsMap.put( "GRUPO", "GRUPO" );
			colsMap.put( "DESCRIPCIÓN GRUPO", "DESCRIPCIÓN GRUPO" );
			colsMap.put( "ARTÍCULO", "ARTÍCULO" );
			colsMap.put( "DESCRIPCIÓN ARTÍCULO", "DESCRIPCIÓN ARTÍCULO" );
			colsMap.put( "ELEMENTO", "ELEMENTO" );
			colsMap.put( "DESCRIPCIÓN ELEMENTO", "DESCRIPCIÓN ELEMENTO" );
			colsMap.put( "FECHA", "FECHA" );
			colsMap.put( "RAZÓN", "RAZÓN" );
			colsMap.put( "DURACIÓN DÍAS", "DURACIÓN DÍAS" );
			
			// Built only after every put above, because the new ArrayList copies the values at
			// this moment; a title added to colsMap later would not reach colsName.
			colsName = new ArrayList( colsMap.values() );
			
			colsMap2.put( "CODIGORAZON", "CODIGORAZON" );
			colsMap2.put( "DESCRIPCION", "DESCRIPCION" );
			colsMap2.put( "CALCULO", "CALCULO" );
			colsName2 = new ArrayList( colsMap2.values() );
			
			colsMapGrupo.put( "ELEMENTO", "ELEMENTO" );
			colsMapGrupo.put( "DESCRIPCIÓN ELEMENTO", "DESCRIPCIÓN ELEMENTO" );
			colsMapGrupo.put( "NUMERO DE VECES", "NUMERO DE VECES" );
			colsMapGrupo.put( "PROMEDIO", "PROMEDIO" );
			
			colsNameGrupo = new ArrayList( colsMapGrupo.values() );
			
			SQL_CONSULTA_RASTREABILIDAD = new StringBuffer( "SELECT "  );
			SQL_CONSULTA_RASTREABILIDAD.append(" GRP.CODIGOGRUPO \"GRUPO\", " 	);
			SQL_CONSULTA_RASTREABILIDAD.append(" GRP.DESCRIPCION \"DESCRIPCIÓN GRUPO\", ");			
			SQL_CONSULTA_RASTREABILIDAD.append(" ART.CODIGOARTICULO \"ARTÍCULO\", ");		
			SQL_CONSULTA_RASTREABILIDAD.append(" ART.DESCRIPCION \"DESCRIPCIÓN ARTÍCULO\", ");			
			SQL_CONSULTA_RASTREABILIDAD.append(" ELE.IDENTIFICACIONELEMENTO \"ELEMENTO\", ");			
			SQL_CONSULTA_RASTREABILIDAD.append(" ELE.DESCRIPCION \"DESCRIPCIÓN ELEMENTO\", "	);
			// The cast drops the time of day, so rows show and compare as calendar dates.
			SQL_CONSULTA_RASTREABILIDAD.append(" CAST(MTO.FECINGRESA AS DATE) \"FECHA\", " );
			SQL_CONSULTA_RASTREABILIDAD.append(" RZN.DESCRIPCION \"RAZÓN\",");
			SQL_CONSULTA_RASTREABILIDAD.append(" MTO.DURACIONDIAS \"DURACIÓN DÍAS\" ");			
			SQL_CONSULTA_RASTREABILIDAD.append(" FROM "  );
			SQL_CONSULTA_RASTREABILIDAD.append( tablas.get ( "RAPFRMOVIM" ) + ".RAPFRMOVIM MTO " );
			SQL_CONSULTA_RASTREABILIDAD.append( " INNER JOIN " );
			SQL_CONSULTA_RASTREABILIDAD.append( tablas.get ( "RAPFRELEME" ) + ".RAPFRELEME ELE ON ELE.ID = MTO.ELEMENTO " );
			SQL_CONSULTA_RASTREABILIDAD.append( " INNER JOIN " );
			SQL_CONSULTA_RASTREABILIDAD.append( tablas.get ( "RAPFRAZONE" ) + ".RAPFRAZONE RZN ON RZN.ID = MTO.RAZON " );
			SQL_CONSULTA_RASTREABILIDAD.append( " INNER JOIN " );	
			SQL_CONSULTA_RASTREABILIDAD.append( tablas.get ( "RAPFRGRUPO" ) + ".RAPFRGRUPO GRP ON GRP.ID = ELE.CODIGOGRUPO " );
			SQL_CONSULTA_RASTREABILIDAD.append( " LEFT JOIN " );
			// LEFT JOIN keeps groups that have no article; the article columns then come back null
			// instead of the row being dropped.
			SQL_CONSULTA_RASTREABILIDAD.append( tablas.get ( "INPFARTICU" ) + ".INPFARTICU ART ON ART.ID = GRP.CODIGOARTICULO " );
			// WHERE 1 = 1 lets callers append every filter as " AND ..." without checking whether
			// it is the first.
			SQL_CONSULTA_RASTREABILIDAD.append( " WHERE 1 = 1 "	);;

			SQL_CONSULTA_RASTREABILIDAD_DOS = new StringBuffer( "SELECT "  );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" ELE.IDENTIFICACIONELEMENTO \"ELEMENTO\", ");			
			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" ELE.DESCRIPCION \"DESCRIPCIÓN ELEMENTO\", "	);
			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" COUNT(ELE.IDENTIFICACIONELEMENTO) \"NUMERO DE VECES\", " );
			// This buffer totals days without turning them into a percentage; the getter of the
			// same name builds its own per-call version instead of returning it.
			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" SUM(MTO.DURACIONDIAS) \"PROMEDIO\" " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" FROM "  );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "RAPFRMOVIM" ) + ".RAPFRMOVIM MTO " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " INNER JOIN " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "RAPFRELEME" ) + ".RAPFRELEME ELE ON ELE.ID = MTO.ELEMENTO " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " INNER JOIN " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "RAPFRAZONE" ) + ".RAPFRAZONE RZN ON RZN.ID = MTO.RAZON " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " INNER JOIN " );	
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "RAPFRGRUPO" ) + ".RAPFRGRUPO GRP ON GRP.ID = ELE.CODIGOGRUPO " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " LEFT JOIN " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "INPFARTICU" ) + ".INPFARTICU ART ON ART.ID = GRP.CODIGOARTICULO " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " WHERE 1 = 1 "	);				

			SQL_POPUP_GRUPO = new StringBuffer( "SELECT ID, "  );			
			SQL_POPUP_GRUPO.append(" CODIGOGRUPO \"GRUPO\", ");
			SQL_POPUP_GRUPO.append(" DESCRIPCION \"DESCRIPCIÓN\" ");
			SQL_POPUP_GRUPO.append(" FROM "  );
			SQL_POPUP_GRUPO.append( tablas.get ( "RAPFRGRUPO" ) + ".RAPFRGRUPO " );

			// The group id is appended by the caller after the trailing "="
			SQL_POPUP_ELEMENTO = new StringBuffer( "SELECT ID, "  );			
			SQL_POPUP_ELEMENTO.append(" IDENTIFICACIONELEMENTO \"ELEMENTO\", ");
			SQL_POPUP_ELEMENTO.append(" DESCRIPCION \"DESCRIPCIÓN\" ");
			SQL_POPUP_ELEMENTO.append(" FROM "  );
			SQL_POPUP_ELEMENTO.append( tablas.get ( "RAPFRELEME" ) + ".RAPFRELEME " );
			SQL_POPUP_ELEMENTO.append( " WHERE CODIGOGRUPO = " );
		}
	
		/**
		 * Private so getInstance is the way in; it also stores itself in the static field.
		 */
		private DlloConsConsultaRastreabilidad( ) {
			ds = DesarrolloConsultas.getInstance ( );
			dlloConsConsultaRastreabilidad = this;
		}

		/**
		 * metodo publico encargado de retornar una instancia de la clase DlloConsConsultaRastreabilidad.
		 * @return dlloConsConsultaRastreabilidad Devuelve una instancia de la clase DlloConsConsultaRastreabilidad.
		 */
		public static DlloConsConsultaRastreabilidad getInstance( ) {
			// The first call creates and caches the instance; each later call returns that same
			// object and its DesarrolloConsultas.
			if ( dlloConsConsultaRastreabilidad == null ) {
				dlloConsConsultaRastreabilidad = new DlloConsConsultaRastreabilidad();
			}
			return dlloConsConsultaRastreabilidad;
		}
		
		public String getSQL_CONSULTA_RASTREABILIDAD() {			
			return SQL_CONSULTA_RASTREABILIDAD.toString( );
		}
		
		/**
		 * Rebuilt on each call because numeroDias is written into the SELECT text.
		 */
		public String getSQL_CONSULTA_RASTREABILIDAD_DOS(int numeroDias) {
			StringBuffer SQL_CONSULTA_RASTREABILIDAD_DOS = null;
			SQL_CONSULTA_RASTREABILIDAD_DOS = new StringBuffer( "SELECT "  );

			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" ELE.IDENTIFICACIONELEMENTO \"ELEMENTO\", ");			
			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" ELE.DESCRIPCION \"DESCRIPCIÓN ELEMENTO\", "	);
			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" COUNT(ELE.IDENTIFICACIONELEMENTO) \"NUMERO DE VECES\", " );
			// Percentage of numeroDias spent, to two decimals; for example, days summing to 15
			// with numeroDias 30 gives 1500 / 30 = 50.00. numeroDias is the divisor, so it must
			// not be 0.
			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" CAST((CAST(SUM(MTO.DURACIONDIAS) AS NUMERIC(10,2))*100)/CAST("+ numeroDias +" AS NUMERIC(10,2))AS NUMERIC(10,2))  \"PROMEDIO\" " );		
			SQL_CONSULTA_RASTREABILIDAD_DOS.append(" FROM "  );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "RAPFRMOVIM" ) + ".RAPFRMOVIM MTO " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " INNER JOIN " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "RAPFRELEME" ) + ".RAPFRELEME ELE ON ELE.ID = MTO.ELEMENTO " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " INNER JOIN " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "RAPFRAZONE" ) + ".RAPFRAZONE RZN ON RZN.ID = MTO.RAZON " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " INNER JOIN " );	
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "RAPFRGRUPO" ) + ".RAPFRGRUPO GRP ON GRP.ID = ELE.CODIGOGRUPO " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " LEFT JOIN " );
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( tablas.get ( "INPFARTICU" ) + ".INPFARTICU ART ON ART.ID = GRP.CODIGOARTICULO " );
			// The select mixes plain element columns with COUNT and SUM, so the text a caller
			// appends must end with a GROUP BY on ELE.IDENTIFICACIONELEMENTO and ELE.DESCRIPCION
			// for the query to run.
			SQL_CONSULTA_RASTREABILIDAD_DOS.append( " WHERE 1 = 1 "	);
			return SQL_CONSULTA_RASTREABILIDAD_DOS.toString( );
		}		

		
		public String[][] matrizConsulta( String sql ) throws SQLException {
			return ds.matrizConsulta( sql );
		}				
		
		public DesarrolloConsultas getDsppal( ) {
			return ds;
		}	
		
		public String getSQL_POPUP_GRUPO() {			
			return SQL_POPUP_GRUPO.toString( );
		}

		public String getSQL_POPUP_ELEMENTO() {			
			return SQL_POPUP_ELEMENTO.toString( );
		}		

		// Total days of the element in the range; yields 1 instead of 0
		public String[][] totalDias( String fInicio, String fFin, String idElemento) throws SQLException {
			String sql = "";
			String[][] value = ( String[][] ) null;
			String elemento;
			try {
				// A bad or null id is rethrown as SQLException, so callers handle one checked
				// exception type.
				elemento = literalNumero( idElemento );
			} catch ( NumberFormatException e ) {
				throw new SQLException( e.getMessage() );
			}
			// With no matching rows SUM is NULL, which COALESCE turns into 0 and then into 1;
			// casting FECINGRESA to DATE makes BETWEEN include the whole end day.
			sql = "SELECT  CASE WHEN COALESCE(SUM(DURACIONDIAS),0) = 0 THEN 1 ELSE SUM(DURACIONDIAS)END  "+
			" FROM  "+tablas.get("RAPFRMOVIM")+".RAPFRMOVIM "+
			" WHERE CAST(FECINGRESA AS DATE) BETWEEN "+ literalTexto( fInicio ) + " AND "+
			literalTexto( fFin ) + " AND ELEMENTO = "+elemento;



			value =  matrizConsulta( sql );
			return value;
		}			
		
		public String getSQL_CONSULTA_PROMEDIOS(String fInicio, String fFin, String idElemento, String dias ) {
			// Each reason's days times 100, divided by dias; for example, durations 3 and 2 with
			// dias "10" give 500 / 10 = 50. Null durations count as 0. A non-numeric dias or
			// idElemento throws NumberFormatException unwrapped, unlike totalDias.
			String sql = "SELECT  RZN.CODIGORAZON,  RZN.DESCRIPCION,  SUM(COALESCE(MTO.DURACIONDIAS,0) * 100) / "+literalNumero( dias )+
			" FROM "+" "+ tablas.get ( "RAPFRMOVIM" ) + ".RAPFRMOVIM MTO " + " INNER JOIN  "+
			" " +tablas.get ( "RAPFRAZONE" ) + ".RAPFRAZONE RZN ON RZN.ID = MTO.RAZON " + 
			" WHERE CAST(MTO.FECINGRESA AS DATE) BETWEEN "+ literalTexto( fInicio ) + " AND "+
			literalTexto( fFin ) + " AND MTO.ELEMENTO = "+literalNumero( idElemento )+" GROUP BY RZN.CODIGORAZON, RZN.DESCRIPCION";
			return sql;
		}

		private static String literalTexto( String valor ) {
			// Wraps the value in single quotes and doubles any quote inside, so a'b becomes
			// 'a''b'; String.valueOf turns null into the text null.
			return "'" + String.valueOf( valor ).replace( "'", "''" ) + "'";
		}

		private static String literalNumero( String valor ) {
			if ( valor == null ) {
				throw new NumberFormatException( "null" );
			}
			// Rejects anything BigDecimal cannot parse and emits the plain digits, after trimming,
			// so " 1e2" becomes 100.
			return new BigDecimal( valor.trim() ).toPlainString();
		}
		
		public String getSQLRazon(){

			StringBuffer sql = new StringBuffer( "SELECT " );
			sql.append( "ID, CODIGORAZON, DESCRIPCION  FROM " );
			sql.append( tablas.get ( "RAPFRAZONE" ) );
			// With no wildcards NOT LIKE behaves as "not equal to RET"; rows whose ESTADO is NULL
			// are also left out, since the comparison is unknown for them.
			sql.append( ".RAPFRAZONE WHERE ESTADO NOT LIKE '" );
			sql.append( "RET" );
			sql.append("'");
			return sql.toString( );
		}		
}
