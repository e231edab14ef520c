/*
 * Copies accounting import header rows from a source table into a destination table, and queries,
 * inserts, updates and marks rows retired in that destination table. Static initializers build the
 * display column labels and two SQL texts: a SELECT over IMPFENCIMP whose column aliases are those
 * labels, and a SELECT over CGPFIMPO that turns packed period and date numbers into year, period
 * and date values. insertarDesdeFuente runs the source query through getEncImportaciones and
 * checks every row against a year and period with validarDatosTablaOrigen. Only when every row
 * matches does it call insertar for each row. A single shared static instance holds the
 * DesarrolloConsultas used by most methods, and the TO Class is cached in a static field after its
 * first lookup.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsEncContabilizacionImportacion {
	
	/**
	 * Labels are kept in insertion order by the LinkedHashSet, and the second static block relies
	 * on that order by calling next() once per selected column. Labels and columns must therefore
	 * stay equal in number and order: one label too few throws NoSuchElementException while the
	 * class loads, and a duplicate label would be dropped by the set, shifting every later alias.
	 */
	public static LinkedHashSet nombreColumnas = null;
	/**
	 * Holds the same labels as an indexable List, filled from nombreColumnas in the same order, so
	 * index 0 is "ID" and index 11 is "USRINGRESA".
	 */
	public static List colsName = new ArrayList();

	static {
		nombreColumnas = new LinkedHashSet();
		nombreColumnas.add("ID");
		nombreColumnas.add("AÑO");
		nombreColumnas.add("PERIDO");
		nombreColumnas.add("TIPO COMPROBANTE");
		nombreColumnas.add("NRO COMPROBANTE");
		nombreColumnas.add("FECHA");
		nombreColumnas.add("DOCUMENTO");		
		nombreColumnas.add("DESCRIPCIÓN");
		nombreColumnas.add("DÉBITO");
		nombreColumnas.add("CREDITO");
		nombreColumnas.add("OPERACIÓN");
		nombreColumnas.add("USRINGRESA");
		Iterator intNombreColumnas = nombreColumnas.iterator();
		while (intNombreColumnas.hasNext()){
			colsName.add(intNombreColumnas.next().toString()) ;			
		}		
	}
	/**
	 * Both texts are built once, in the static block below; SQL_CONSULTA ends in "WHERE 1 = 1", so
	 * any condition text appended to it follows an always-true predicate.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	private static StringBuffer SQL_TABLAORIGEN = null;
	/**
	 * Instancia es:
	 * - static para que pueda ser accedida desde el contexto static (getInstance...).-
	 * - no es inicializada con la clase para que la instancie el constructor.-
	 */
	private static DlloConsEncContabilizacionImportacion dlloConsEncContabilizacionImportacion;
/**
 * ds: DesarrolloConsultas.
 */
	private DesarrolloConsultas ds = null;
	/**
	 * Read from VentanaLogueo.usuario once, when the shared instance is built, so a later
	 * reassignment of that value does not reach this instance; it is written into USRINGRESA and
	 * USREDITA.
	 */
	private String currentUser = VentanaLogueo.usuario;
	static {
	//TABLA DESTINO
		
		Iterator intNombreColumnas = nombreColumnas.iterator();		
		// Each select item has the form COLUMN "label", so the result set columns carry the
		// display labels, such as "AÑO" rather than ANNO; the double quotes keep their spaces and
		// accents.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(new StringBuffer	(" ID "
																									+ "\"" + intNombreColumnas.next().toString() + "\"")
																									.append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,ANNO "
																								 + "\"" + intNombreColumnas.next().toString() + "\"")
																								 .append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,PERIODO "
																								+ "\"" + intNombreColumnas.next().toString() + "\"")										
																								.append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,TIPOCOMPROBANTE "
																								 + "\"" + intNombreColumnas.next().toString() + "\"")										
																								 .append(" "+ "\n").toString());			
		SQL_CONSULTA.append(new StringBuffer	(" ,NROCOMPROBANTE "
																								+ "\"" + intNombreColumnas.next().toString() + "\"")
																								.append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,FECHA "
																									+ "\"" + intNombreColumnas.next().toString()  + "\"")									
																									.append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,DOCUMENTO "
																									+ "\"" + intNombreColumnas.next().toString() + "\"")										
																									.append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,DESCRIPCION "
																									+ "\"" + intNombreColumnas.next().toString() + "\"")
																									.append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,DEBITO "
																								 + "\"" + intNombreColumnas.next().toString() + "\"")									
																								 .append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,CREDITO "
																								+ "\"" + intNombreColumnas.next().toString() + "\"")
																								.append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,OPERACION "
																								+ "\"" + intNombreColumnas.next().toString() + "\"")
																								.append(" "+ "\n").toString());
		SQL_CONSULTA.append(new StringBuffer	(" ,USRINGRESA "
																								+ "\"" + intNombreColumnas.next().toString() + "\"")										
																								.append(" "+ "\n").toString());
			
		SQL_CONSULTA.append(" FROM ");
		// The schema is looked up in DesarrolloConsultas.tablas by table name and prefixed to the
		// table, giving schema.IMPFENCIMP.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("IMPFENCIMP"));
		SQL_CONSULTA.append(".IMPFENCIMP  ");
		//declara un modelo de criterio de consulta sobre el TO relacionado con la DLLO
		SQL_CONSULTA.append(" WHERE 1 = 1");		
	//TABLA ORIGEN
		SQL_TABLAORIGEN = new StringBuffer("Select\n");
		// SAPRDT is cast to text and characters 2-3 get a "20" prefix to form the year. For
		// example, 12405 becomes "12405", so the year is '20'||'24' = 2024, and the next line
		// takes characters 4-5, "05", as period 5. Lowercase quoted aliases such as "anno" name
		// the TO properties that the rows are mapped to.
		SQL_TABLAORIGEN.append("\tCAST ('20'||SUBSTRING (CAST (SAPRDT AS VARCHAR(5)),2,2) AS NUMERIC) \"anno\"\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t, CAST (SUBSTRING (CAST (SAPRDT AS VARCHAR(5)),4,2) AS NUMERIC) \"periodo\"\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t,TICODT \"tipoComprobante\"\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t,NUCODT \"nComprobante\"\t\t\t\t\t\t\t"+"\n");			
		// This lone comma separates nComprobante from the fecha expression built over the
		// following lines.
		SQL_TABLAORIGEN.append("\t,\t\t\t\t\t\t\t"+"\n");		
		SQL_TABLAORIGEN.append("\tCAST(\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t\t(\t\t\t\t\t\t"+"\n");
		// FECODT is split the same way. For example, 1240315 becomes
		// '20'||'24'||'-'||'03'||'-'||'15' = "2024-03-15", which is cast to VARCHAR(10) and
		// aliased "fecha".
		SQL_TABLAORIGEN.append("\t\t'20'||SUBSTRING (CAST (FECODT AS VARCHAR(7)),2,2)\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t\t||'-'|| SUBSTRING (CAST (FECODT AS VARCHAR(7)),4,2)\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t\t||'-'|| SUBSTRING (CAST (FECODT AS VARCHAR(7)),6,2)\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t\t) AS VARCHAR(10)\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t)\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t\t\t\t\t\t\t\t\"fecha\""+"\n");
		SQL_TABLAORIGEN.append("\t,NDOCDT \"documento\"\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t,DESCAD \"descripcion\"\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t,VARDEB \"debito\"\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t,VARCRE \"credito\"\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\t,TMOVDT \"operacion\"\t\t\t\t\t\t\t"+"\n");
		SQL_TABLAORIGEN.append("\tfrom  ").append(DesarrolloConsultas.tablas.get("CGPFIMPO")).append(".CGPFIMPO \t\t\t\t\t\t\t"+"\n");
		// The source query has no filter beyond 1 = 1, so every row of CGPFIMPO is read; year and
		// period are checked afterwards in Java.
		SQL_TABLAORIGEN.append("\twhere 1 = 1\t\t\t\t\t\t\t"+"\n");
	}
/**
 * Crea una instancia sobre la base de datos principal.-
 **/
	private DlloConsEncContabilizacionImportacion() {
		//Creo una instancia sobre Desarrollo Consultas.-
		ds = DesarrolloConsultas.getInstance();
		// The constructor registers itself as the shared instance, which getInstance and
		// getInstanceTest then return.
		dlloConsEncContabilizacionImportacion = this;
	}
	/**
	 * Con el empleo de este constructor todas las consultas son dirigidas a la base de datos PRUEBAS.-
	 * @param test
	 */
	private DlloConsEncContabilizacionImportacion(String test) {
		// Unlike the no-argument constructor, this one binds the instance to the test database
		// through DesarrolloConsultas.getInstanceTest; the argument's value is not used.
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsEncContabilizacionImportacion = this;
	}
	
	/**
	 * Método sobre el que se construye la instancia sobre este objeto.-
	 * 
	 * @return
	 */
	public static DlloConsEncContabilizacionImportacion getInstance() {
		// The instance is created only when none exists yet. getInstance and getInstanceTest share
		// one field, so whichever is called first decides the database that both of them return.
		if (dlloConsEncContabilizacionImportacion == null)
			 dlloConsEncContabilizacionImportacion = new DlloConsEncContabilizacionImportacion();
		return dlloConsEncContabilizacionImportacion;
	}
	/***
	 ****************************************************************
	 * Crear una instancia sobre la BASE DATOS PRUEBAS
	 *
	 */
	public static DlloConsEncContabilizacionImportacion getInstanceTest() {		
		if (dlloConsEncContabilizacionImportacion == null)
			 dlloConsEncContabilizacionImportacion = new DlloConsEncContabilizacionImportacion("TEST");
		return dlloConsEncContabilizacionImportacion;	  
	}
	/**
	 * Duplica las comillas simples para incluir el valor como literal SQL.
	 */
	private static String escaparSQL(Object valor) {
		// Each single quote is doubled, so O'Brien becomes O''Brien. String.valueOf turns a null
		// value into the text "null".
		return String.valueOf(valor).replace("'", "''");
	}
	/**
	 * Convierte el valor en un literal numérico SQL.
	 */
	private static String literalNumerico(Object valor) throws SQLException {
		// A null value becomes the SQL keyword NULL instead of a number.
		if (valor == null) {
			return "NULL";
		}
		try {
			// BigDecimal accepts surrounding spaces and exponents, so " 1.50E+2 " is written as
			// 150. Text that is not numeric raises SQLException before any statement reaches the
			// database.
			return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numérico inválido: " + valor);
		}
	}
	/**
	 * The 12 listed columns and the 12 values are matched by position, so both lists must change
	 * together. ID is not supplied, numeric fields go through literalNumerico, text fields are
	 * quoted with escaparSQL, and FECINGRESA comes from CURRENT_TIMESTAMP.
	 */
	public void insertar(EncContabilizacionImportacionTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("IMPFENCIMP"));
		sqlInserta.append(".IMPFENCIMP ( ");										
		sqlInserta.append(" ANNO " + "\n");
		sqlInserta.append(" ,PERIODO "+ "\n");	
		sqlInserta.append(" ,TIPOCOMPROBANTE " + "\n");
		sqlInserta.append("  ,NROCOMPROBANTE "+ "\n");	
		sqlInserta.append("  , FECHA " + "\n");
		sqlInserta.append("  , DOCUMENTO "+ "\n");	
		sqlInserta.append("  , DESCRIPCION " + "\n");				
		sqlInserta.append("  , DEBITO " + "\n");
		sqlInserta.append("  , CREDITO "+ "\n");	
		sqlInserta.append("  , OPERACION " + "\n");					
		sqlInserta.append("\t,USRINGRESA " + "\n");
		sqlInserta.append("\t,FECINGRESA " + ") " + "\n");
		sqlInserta.append(" VALUES ( ");	
		// TipoComprobante and documento are treated as numbers here, so non-numeric values in them
		// make the insert fail.
		sqlInserta.append(literalNumerico(datosTO.getAnno()) +"," + "\n ");
		sqlInserta.append(literalNumerico(datosTO.getPeriodo()) +"," + "\n ");	
		sqlInserta.append(literalNumerico(datosTO.getTipoComprobante()) +"," + "\n ");
		sqlInserta.append(literalNumerico(datosTO.getNComprobante()) +"," + "\n ");	
		sqlInserta.append("'"+escaparSQL(datosTO.getFecha()) +"'," + "\n ");
		sqlInserta.append(literalNumerico(datosTO.getDocumento()) +"," + "\n ");	
		sqlInserta.append("'"+escaparSQL(datosTO.getDescripcion()) +"'," + "\n ");
		sqlInserta.append(literalNumerico(datosTO.getDebito()) +"," + "\n ");	
		sqlInserta.append(literalNumerico(datosTO.getCredito()) +"," + "\n ");
		sqlInserta.append("'"+escaparSQL(datosTO.getOperacion()) +"'," + "\n ");	
		sqlInserta.append(" '" + escaparSQL(currentUser) + "'" +	"," + "\n ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");		
		ds.dbAS.insert(sqlInserta.toString());
	}
	/**
	 * Inserta en la tabla destino los registros de la tabla origen si todos
	 * corresponden al año y periodo recibidos.
	 * @param año
	 * @param periodo
	 * @return
	 */
	public boolean insertarDesdeFuente (String año, String periodo) {
		// Returns false when the source read fails or validation fails. After validation succeeds
		// it starts true and turns false if any single insert fails, but the remaining rows are
		// still inserted, so false can follow a partial copy. An empty source validates and
		// returns true with nothing inserted.
		boolean resultado = false;
		
		Collection beans = null;
		try {
			beans = getEncImportaciones(getSQL_TABLAORIGEN());
			if(validarDatosTablaOrigen(año, periodo, beans)) {
				resultado = true;
				Iterator intBeans = beans.iterator();
				while (intBeans.hasNext()){
					EncContabilizacionImportacionTO encImporBean = (EncContabilizacionImportacionTO) intBeans.next();
					try {
						// Each row is inserted separately; a failure makes the method return
						// false.
						insertar(encImporBean);
					} catch (SQLException e) {
						e.printStackTrace();
						resultado = false;
					}
				}
				return resultado;
			}else {
				return resultado;
			}
		
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		return resultado;

	}
	/**
	 * Sets ID, ANNO and PERIODO from the TO as numeric literals, records the current user in
	 * USREDITA and stamps FECEDITA with CURRENT_TIMESTAMP.
	 */
	public void editar(EncContabilizacionImportacionTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("IMPFENCIMP"));
		sqlEdita.append(".IMPFENCIMP ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tID = ").append(literalNumerico(datosTO.getId())).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tANNO = ").append(literalNumerico(datosTO.getAnno())).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tPERIODO = ").append(literalNumerico(datosTO.getPeriodo())).append(", ").toString());		
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(escaparSQL(currentUser)).append("', ").toString());
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Performs a logical delete: the row stays in the table with ESTADO set to 'RET'. The id is
	 * bound as a statement parameter on the conUpdate connection rather than concatenated.
	 */
	public void eliminar(String id) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("IMPFENCIMP"));
		sqlEliminaLogica.append(".IMPFENCIMP ");
		sqlEliminaLogica.append(" SET ESTADO");
		sqlEliminaLogica.append(" = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ID = ?");
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString());
		ps.setString(1, id);
		ps.executeUpdate();
		ps.close();
	}
	/**
	 * 
	 * @return consulta SQL sobre la tabla destino.-
	 */
	
	public String getSQL_CONSULTA_EncContabilizacionImportacion() {
		return SQL_CONSULTA.toString();
	}

	/**
	 * Delegates to the DesarrolloConsultas that this instance was built with.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {	
			return ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	/**
	* Sobre esta misma instancia realiza la consulta a partir del criterio recibido
	* @param sc
	* @return EncContabilizacionImportacionTO 
	* @throws SQLException
	*/
	   public EncContabilizacionImportacionTO getEncContabilizacionImportacion(SearchCriteria sc) throws SQLException {	   
       // The criteria's text is appended directly after "WHERE 1 = 1". Only the first row is
       // converted, and null is returned when there is no row or no result set.
       ResultSet rs =  ds.dbAS.select(SQL_CONSULTA.toString()+ sc);
       EncContabilizacionImportacionTO dTO = null;
       if (rs != null) {
               if(rs.next()) {   
               //El BeanProcessor convierte la fila en el TO.
                       BeanProcessor bp = new BeanProcessor(); 
                       // The TO Class is loaded by name on first use and cached in
                       // claseEncContabilizacionImportacionTO, so later calls skip the lookup. A
                       // missing class surfaces as NoClassDefFoundError.
                       Class c = claseEncContabilizacionImportacionTO;
				if (c == null) {
					try {
						c = Class.forName("co.com.belnobex.mineros.inventarios.recibos.importacion.EncContabilizacionImportacionTO");
					} catch (java.lang.ClassNotFoundException e) {
						throw new java.lang.NoClassDefFoundError(e.getMessage());
					}
					claseEncContabilizacionImportacionTO = c;
				}
                       // BeanProcessor fills the TO by matching the row's column labels to its
                       // bean property names.
                       dTO = (EncContabilizacionImportacionTO) bp.toBean(rs, c);    
               }             
       ds.dbAS.cerrarRs(rs);           
       }       
       return dTO;
}	
/**
* Método para cargar los registros de la tabla destino con criterios de búsqueda
* @param sc criterios de búsqueda 
* @return colección de EncContabilizacionImportacionTO
 * @throws SQLException 
 */
public Collection loadEncContabilizacionImportacion(SearchCriteria sc) throws SQLException{
		/* ***
		 * ACCESO a datos con base a los datos recibidos por el objeto: searchcriteria
		*/

		ResultSet rs =  ds.dbAS.select(SQL_CONSULTA.toString()+ sc);
		// Starts as an empty list, so a null result set yields an empty collection rather than
		// null.
		Collection datos = new ArrayList(0);
		if (rs != null) {
				//El BeanProcessor convierte las filas en TOs.
				BeanProcessor bp = new BeanProcessor();	
				// Uses the same cached Class as getEncContabilizacionImportacion.
				Class c = claseEncContabilizacionImportacionTO;
				if (c == null) {
					try {
						c = Class.forName("co.com.belnobex.mineros.inventarios.recibos.importacion.EncContabilizacionImportacionTO");
					} catch (java.lang.ClassNotFoundException e) {
						throw new java.lang.NoClassDefFoundError(e.getMessage());
					}
					claseEncContabilizacionImportacionTO = c;
				}
				datos = bp.toBeanList(rs, c);
				//Se cierra el ResultSet.-
				ds.dbAS.cerrarRs(rs);			
		}	
		return datos;			
	}
/**
* Obtiene el primer registro de la tabla destino.
* @return EncContabilizacionImportacionTO
* @throws SQLException
*/
public EncContabilizacionImportacionTO getByPrimaryKey() throws SQLException {
		/**
		 * Se construye un SearchCriteria vacío.
		 */		
		SearchCriteria sc = new SearchCriteria();
		// A new SearchCriteria is appended to SQL_CONSULTA, and only the first row that query
		// returns is converted.
		return getEncContabilizacionImportacion(sc);
	}
/**
 * Ejecuta la consulta recibida y convierte sus filas en EncContabilizacionImportacionTO.
 * @param query
 * @return
 * @throws SQLException
 */
public Collection getEncImportaciones(String query) throws SQLException{
	// This local variable shadows the field and always uses the main database instance, even when
	// this object was built through getInstanceTest.
	DesarrolloConsultas ds = DesarrolloConsultas.getInstance();
	ResultSet rs =  ds.dbAS.select(query);
	Collection encImportaciones = new ArrayList(0);
	if (rs != null) {
			BeanProcessor bp = new BeanProcessor();	
			Class c = claseEncContabilizacionImportacionTO;
			if (c==null) {
				try	{
					c = Class.forName("co.com.belnobex.mineros.inventarios.recibos.importacion.EncContabilizacionImportacionTO");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				claseEncContabilizacionImportacionTO =c;
			}
			// The source query's aliases (anno, periodo, tipoComprobante, nComprobante, fecha and
			// the rest) are what BeanProcessor maps onto the TO properties.
			encImportaciones = bp.toBeanList(rs, c);
			ds.dbAS.cerrarRs(rs);			
	}	
	return encImportaciones;			
}
/**
 * Verifica que todos los registros de la tabla origen correspondan al año y periodo recibidos.
 * @param anno valor para año en la consulta
 * @param periodo valor para periodo en la consulta
 * @param cBeans registros leídos de la tabla origen
 * @return
 */
public boolean validarDatosTablaOrigen(String anno, String periodo, Collection cBeans) {
	// An empty collection returns true. The first row whose trimmed year or period differs from
	// the trimmed arguments returns false at once. A null year or period, in a row or in the
	// arguments, throws NullPointerException.
	boolean resultado = true;
	// Copies the collection into an ArrayList so that rows can be read by index.
	ArrayList beans = new ArrayList(cBeans);	
	int nBeans = beans.size();
	for (int i = 0; i < nBeans ;i++) {
		
		EncContabilizacionImportacionTO bean = (EncContabilizacionImportacionTO) beans.get(i);
		if(!bean.getAnno().trim().equals(anno.trim())|| !bean.getPeriodo().trim().equals(periodo.trim())) {
			return false;
		}
	}
	return resultado;
	
}
public static String getSQL_TABLAORIGEN() {
	return SQL_TABLAORIGEN.toString();
}
/**
 * Because the field is static, this replaces the source query that insertarDesdeFuente runs for
 * every instance.
 */
public static void setSQL_TABLAORIGEN(StringBuffer sqlTABLAORIGEN) {
	SQL_TABLAORIGEN = sqlTABLAORIGEN;
}
	/**
	 * Package-level cache of the TO Class; it stays null until one of the conversion methods first
	 * resolves it.
	 */
	static Class claseEncContabilizacionImportacionTO;
}
