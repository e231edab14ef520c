/*
 * Builds and runs SQL against the INPFDESENC dispatch table and the IFPFREMENC and IFPFREMDET
 * remission tables through one shared DesarrolloConsultas instance, and shapes the results for a
 * titled table. Reads either append a SearchCriteria to SQL_CONSULTA and map rows to
 * RemisionDespachoInformeTO beans, or go through matrizConsultaPropio into a String matrix that
 * vectorConsultaPropio turns into rows with a leading checkbox and reformatted dates. Writes build
 * literal SQL text, with textoSQL doubling quotes in text values; only eliminar binds its
 * parameter. A remission is saved in order: armarDetalleRemision reads the detail rows of the
 * chosen dispatches, insertarEncabezadoRemision stores the header and returns its consecutive, and
 * insertarVariosDetallesRemision stores each detail under that number.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsRemisionDespachoInforme 
{
  /**
   * Column titles for the table; null until setNombreColumnas is called, so getNombreColumnas
   * returns null before that.
   */
  private Vector nombreColumnas;
  /**
   * Base report query, built once when the class is loaded and only read afterwards.
   */
  private static StringBuffer SQL_CONSULTA = null;
  /**
   * Single shared instance; both constructors store themselves here, and both factory methods read
   * it.
   */
  private static DlloConsRemisionDespachoInforme dlloConsRemisionDespachoInforme = null;
  public DesarrolloConsultas ds = null;
  /**
   * Copied once when the instance is built, so a later change to VentanaLogueo.usuario does not
   * reach this singleton's inserts and edits.
   */
  private String currentUser = VentanaLogueo.usuario;

    
  static
  {
    // The table prefix comes from DesarrolloConsultas.tablas at class load, so that map must
    // already hold INPFDESENC by then, and later changes to it do not affect this query.
    SQL_CONSULTA = new StringBuffer(
				"SELECT "); 
	
    // Each quoted alias becomes the column label that COLUMNAS_TO and the table titles refer to,
    // and COALESCE turns every null into an empty string, which vectorConsultaPropio relies on
    // when it calls toString on the date cells.
    SQL_CONSULTA.append(" desEnc.NUMREQUESICION \"N. REQUISIÓN\" \n");
    SQL_CONSULTA.append(",COALESCE (desEnc.TIPREQUESICION,'') \"TIPO. REQ\" \n");
    // The timestamp is cut to a date and then to text; columns 2 and 9 of this select list are the
    // two dates that vectorConsultaPropio reformats, so their positions must not move.
    SQL_CONSULTA.append(",COALESCE (CAST (CAST (desEnc.FECREQUISC AS DATE)AS VARCHAR(10)),'') \"FEC. REQ\"  \n");
    SQL_CONSULTA.append(",COALESCE (CAST (desEnc.HORAREQUISC AS VARCHAR(8)),'') \"HOR. REQ\" \n");
    SQL_CONSULTA.append(",COALESCE(CAST (CENTROCOSTOS AS VARCHAR(9)),'') \"CENT. COST\" \n");
    SQL_CONSULTA.append(",COALESCE (CAST  (PROYECTO AS VARCHAR(9)),'') \"PROYECTO\" \n");
    SQL_CONSULTA.append(",COALESCE (TIPOOT,'') \"TIPO. OT\"\n");
    SQL_CONSULTA.append(",COALESCE (CAST (NUMOT AS VARCHAR(12)) ,'') \"N. OT\"\n");
    SQL_CONSULTA.append(",COALESCE (CAST (NUMDESPACHO AS VARCHAR(12)),'') \"N. DESPACHO\" \n");
    SQL_CONSULTA.append(",COALESCE (CAST (CAST(FECDESPACHO AS DATE) AS VARCHAR(10)),'') \"FEC. DESP\"\n");
    SQL_CONSULTA.append(",COALESCE (CAST (HORADESPACHO AS VARCHAR(8)),'')   \"HORA. DESP\"\n");
    SQL_CONSULTA.append(",COALESCE (NOMBCOMPRADOR,'') \"NOMBRE. COMPRADOR\"\n");
    SQL_CONSULTA.append(",COALESCE (TIPOVENTA,'') \"TIPO. VENTA\"\n");
    SQL_CONSULTA.append(",COALESCE (IDCOMPRADOR,'') \"ID. COPRADOR\"\n");
    SQL_CONSULTA.append(",COALESCE (LUGARENTRE,'') \"LUGAR. ENTREGA\"\n");
    SQL_CONSULTA.append(",COALESCE (CAST (VEHICULODESP AS VARCHAR(9)),'') \"VEHÍCULO\"\n");
    SQL_CONSULTA.append(",COALESCE (CAST (TIPOVEHIC AS VARCHAR(9)),'') \"TIPO.VEH\"\n");
    SQL_CONSULTA.append(",COALESCE (CONDUCTOR,'') \"CONDUCTOR\" \n");
    SQL_CONSULTA.append(",COALESCE (USRINGRESA,'') \"USRINGRESA\" \n");
	

    SQL_CONSULTA.append(" FROM ");
    SQL_CONSULTA.append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC desEnc  \n");
	// Ending in an always-true condition lets appended criteria each start with AND, with no
	// special case for the first.
	SQL_CONSULTA.append(" WHERE 1 = 1");
  }

  // propiedad de RemisionDespachoInformeTO que recibe cada columna de SQL_CONSULTA, cuyo nombre es el de la pantalla
  private static final Map COLUMNAS_TO = new HashMap();
  /**
   * Labels absent from the map, such as PROYECTO, CONDUCTOR and USRINGRESA, fall back to
   * BeanProcessor's matching of column label to property name ignoring case.
   */
  static
  {
    COLUMNAS_TO.put("N. REQUISIÓN", "numrequesicion");
    COLUMNAS_TO.put("TIPO. REQ", "tiprequesicion");
    COLUMNAS_TO.put("FEC. REQ", "fecrequisc");
    COLUMNAS_TO.put("HOR. REQ", "horarequisc");
    COLUMNAS_TO.put("CENT. COST", "centrocostos");
    COLUMNAS_TO.put("TIPO. OT", "tipoot");
    COLUMNAS_TO.put("N. OT", "numot");
    COLUMNAS_TO.put("N. DESPACHO", "numdespacho");
    COLUMNAS_TO.put("FEC. DESP", "fecdespacho");
    COLUMNAS_TO.put("HORA. DESP", "horadespacho");
    COLUMNAS_TO.put("NOMBRE. COMPRADOR", "nombcomprador");
    COLUMNAS_TO.put("TIPO. VENTA", "tipoventa");
    COLUMNAS_TO.put("ID. COPRADOR", "idcomprador");
    COLUMNAS_TO.put("LUGAR. ENTREGA", "lugarentre");
    COLUMNAS_TO.put("VEHÍCULO", "vehiculodesp");
    COLUMNAS_TO.put("TIPO.VEH", "tipovehic");
  }

      /**
       * Runtime constructor: binds the production DesarrolloConsultas and registers itself as the
       * shared instance.
       */
      private DlloConsRemisionDespachoInforme(){
         ds = DesarrolloConsultas.getInstance();
         dlloConsRemisionDespachoInforme = this;
     }
    /**
     * Constructor de la clase DlloConsRemisionDespachoInforme, toma la referencia de <code>co.com.belnobex.mineros.db.DesarrolloConsultas</code> en modo Test
     * @param test
     */
    private DlloConsRemisionDespachoInforme(String test)
    {
      // The test connection source is chosen here once; the test argument's value is not read.
      ds = DesarrolloConsultas.getInstanceTest();
      dlloConsRemisionDespachoInforme=this;
    }

    /**
     * Obtenci&oacute;n de la instancia de DlloConsRemisionDespachoInforme en modo Runtime
     * @return
     */
    public static DlloConsRemisionDespachoInforme getInstance()
    {
      // Shares its field with getInstanceTest, so whichever factory runs first decides whether the
      // runtime or the test DesarrolloConsultas is used for the rest of the run.
      if(dlloConsRemisionDespachoInforme==null)
      {
        dlloConsRemisionDespachoInforme = new DlloConsRemisionDespachoInforme();
      }

      return dlloConsRemisionDespachoInforme;
    }

    /**
     * Obtenci&oacute;n de la instancia de DlloConsRemisionDespachoInforme en modo Test
     * @return
     */
    public static DlloConsRemisionDespachoInforme getInstanceTest()
    {
      // If getInstance already ran, this returns that runtime instance rather than a test one.
      if(dlloConsRemisionDespachoInforme==null)
      {
        dlloConsRemisionDespachoInforme = new DlloConsRemisionDespachoInforme("TEST");
      }

      return dlloConsRemisionDespachoInforme;
    }

  /**
   * M&eacute;todo de inserci&oacute;n en la tabla que almacena la remisi&oacute;n definitiva asociando
   * una requisici&oacute;n a un despacho.
   * @param datosTO
   * @throws java.sql.SQLException
   */
    public void insertar(RemisionDespachoInformeTO datosTO) throws SQLException
    {
      // The column list and the VALUES list below correspond by position, 22 entries each; adding
      // or moving a column means changing both in the same place.
      StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
      sqlInserta.append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC ( ");
      sqlInserta.append(" NUMDESPACHO, ");
      sqlInserta.append(" NUMREQUESICION, ");
      sqlInserta.append(" TIPREQUESICION, ");
      sqlInserta.append(" CENTROCOSTOS, ");
      sqlInserta.append(" TIPOOT, ");
      sqlInserta.append(" NUMOT, ");
      sqlInserta.append(" TIPOVENTA, ");
      sqlInserta.append(" IDCOMPRADOR, ");
      sqlInserta.append(" NOMBCOMPRADOR, ");
      sqlInserta.append(" TIPOVEHIC, ");
      sqlInserta.append(" PROYECTO, ");
      sqlInserta.append(" LUGARENTRE, ");
      sqlInserta.append(" CONDUCTOR, ");
      sqlInserta.append(" VEHICULODESP, ");
      sqlInserta.append(" FECREQUISC, ");
      sqlInserta.append(" HORAREQUISC, ");
      sqlInserta.append(" USRREQUISC, ");
      sqlInserta.append(" FECDESPACHO, ");
      sqlInserta.append(" HORADESPACHO, ");
      sqlInserta.append(" USRDESPACHO, ");
      sqlInserta.append("\tUSRINGRESA, ");
      sqlInserta.append("\tFECINGRESA ) ");

      sqlInserta.append(" VALUES ( ");
      // Numeric columns are appended without quotes, so whatever text the getter value has goes
      // into the statement as a literal.
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumdespacho())).append(", ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumrequesicion())).append(", ").toString());
      // Text columns are wrapped in single quotes after textoSQL doubles any inner quote; a null
      // value becomes the text null inside quotes, not SQL NULL.
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getTiprequesicion())).append("', ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCentrocostos())).append(", ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getTipoot())).append("', ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumot())).append(", ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getTipoventa())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getIdcomprador())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getNombcomprador())).append("', ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getTipovehic())).append(", ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getProyecto())).append(", ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getLugarentre())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getConductor())).append("', ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getVehiculodesp())).append(", ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getFecrequisc())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getHorarequisc())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getUsrrequisc())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getFecdespacho())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getHoradespacho())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getUsrdespacho())).append("', ").toString());
      // The creating user is the login captured in currentUser, not a value from the transfer
      // object.
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(currentUser)).append("', ").toString());
      // The insert timestamp is taken from the database clock, not the client.
      sqlInserta.append(" CURRENT_TIMESTAMP)");

      // Runs as a single statement through dbAS; any SQLException reaches the caller.
      ds.dbAS.insert(sqlInserta.toString());
    }

    // las comillas simples se duplican para que el valor no altere la sentencia
    private static String textoSQL(Object valor)
    {
      // String.valueOf accepts any object and yields the text null for a null reference, so this
      // never throws on null.
      return String.valueOf(valor).replace("'", "''");
    }


  public void editarDatosTransporte(RemisionDespachoInformeTO datosTO) throws SQLException
  {
     // Updates every INPFDESENC row whose NUMDESPACHO equals the given number, setting driver,
     // vehicle, editing user and editing time.
     StringBuffer sqlEdita = new StringBuffer("UPDATE \n");
    sqlEdita.append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC \n");
    sqlEdita.append(" SET \n");
    // CONDUCTOR is written only when the conductor is non-null; an empty or blank name is still
    // written, because a length is never negative.
    sqlEdita.append(((datosTO.getConductor()!=null && datosTO.getConductor().trim().length()>=0)?new StringBuffer("\tCONDUCTOR = '").append(textoSQL(datosTO.getConductor())).append("', \n").toString():""));
    // VEHICULODESP is appended unquoted, so the getter's value must be text the database accepts
    // as a number.
    sqlEdita.append(new StringBuffer("\tVEHICULODESP = ").append(datosTO.getVehiculodesp()).append(", \n").toString());
    sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(textoSQL(currentUser)).append("', \n").toString());
    sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP \n");
    sqlEdita.append(" WHERE  \n");
    // The dispatch number is appended unquoted; the edit depends on it to limit which rows change.
    sqlEdita.append(new StringBuffer(" NUMDESPACHO =  ").append(datosTO.getNumdespacho()).append("\n").toString());

    ds.dbAS.update(sqlEdita.toString());
  }
  
  /**
   * 
   * @param datosTO
   * @param nDespachos
   * @return 
   * true si logro actulizar todos los despahos junto con su respectivo, 
   * false de lo contrario
   */
  public boolean editarVariosDatosTransporte(RemisionDespachoInformeTO datosTO,Set nDespachos)
  {
	  // Applies the same transport data to each dispatch in the set, reusing one transfer object.
	  Iterator internDespachos = nDespachos.iterator();
	  boolean exito=false;
	  try {
	  while(internDespachos.hasNext())
		{
		  // Overwrites the caller's object, so afterwards it holds the last dispatch number
		  // visited, in the set's iteration order.
		  datosTO.setNumdespacho(internDespachos.next().toString());
		  editarDatosTransporte(datosTO);
		  // Set after each successful update, so an empty set returns false.
		  exito=true;
		}
	  }
	  catch(Exception e){
		  // Any failure returns false, but the updates already sent for earlier dispatches are not
		  // undone here.
		  exito=false;
	  }
	  return exito;
  }


  /**
   * M&eacute;ytodo de eliminaci&oacute;n logica de la remisi&oacute;n definitiva del despacho dado.
   * @param numDespacho
   * @throws java.sql.SQLException
   */
    public void eliminar(String numDespacho) throws SQLException
    {
      StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
      sqlEliminaLogica.append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC ");
      // Logical delete: rows are kept and marked with ESTADO RET instead of being removed.
      sqlEliminaLogica.append(" SET ESTADO = '");
      sqlEliminaLogica.append("RET");
      sqlEliminaLogica.append("' WHERE NUMDESPACHO = ?");

      // Uses the update connection directly and binds the number as a string parameter, unlike the
      // other writes in this class.
      PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString());
      ps.setString(1, numDespacho);
      ps.executeUpdate();
      ps.close();
    }



   /**
    * Returns the base query so callers can append their own conditions before running it with
    * matrizConsulta or vectorConsultaPropio.
    */
   public String getSQL_CONSULTA_RemisionDespachoInforme(){
         return SQL_CONSULTA.toString();
   }

    public String [][] matrizConsulta(String sql) throws SQLException  {
      // Delegates to the shared DesarrolloConsultas without changes.
      return ds.matrizConsulta(sql);
    }

    public DesarrolloConsultas getDsppal()
    {
      return this.ds;
    }

    public RemisionDespachoInformeTO getRemisionDespachoInforme(SearchCriteria sc) throws SQLException
    {
        // The criteria's text form is appended right after the WHERE 1 = 1 of the base query.
        ResultSet rs	= ds.dbAS.select(SQL_CONSULTA.toString() + sc);
        RemisionDespachoInformeTO	dTO	= null;
        if(rs != null)	{
            // Only the first row is mapped; any further rows are ignored, and null is returned
            // when there are none or when dbAS returns no result set.
            if(rs.next())	{
                // Maps by column label through COLUMNAS_TO, so the display aliases in SQL_CONSULTA
                // and the keys in the map must stay identical.
                BeanProcessor bp	= new BeanProcessor(COLUMNAS_TO);
                dTO	= bp.toBean(rs, RemisionDespachoInformeTO.class);
            }
            ds.dbAS.cerrarRs(rs);
        }

        return	dTO;
    }

    /**
     * Consulta general para obtener registros
     * @param sc
     * @return
     * @throws java.sql.SQLException
     */
    public Collection loadRemisionDespachoInforme(SearchCriteria sc) throws SQLException
    {
       // Same query shape as getRemisionDespachoInforme, but every row becomes a bean; an empty
       // list comes back when dbAS returns no result set.
       ResultSet	rs	= ds.dbAS.select(SQL_CONSULTA.toString() + sc);
       Collection	datos	= new ArrayList(0);
       if(rs != null) {
           BeanProcessor bp = new BeanProcessor(COLUMNAS_TO);
           datos = bp.toBeanList(rs, RemisionDespachoInformeTO.class);
           ds.dbAS.cerrarRs(rs);
        }

        return	datos;
    }


   /**
     * M&eacute;todo para la b&uacute;squeda de registros mediante la llave primaria
     * @return
     * @throws java.sql.SQLException
     */
    public RemisionDespachoInformeTO getByPrimaryKey() throws SQLException
    {
        // No conditions are set on the criteria, so the result is the first row the unfiltered
        // base query returns.
        SearchCriteria sc = new SearchCriteria();
        return getRemisionDespachoInforme(sc);
    }

     /**
      * Twenty titles: SELECCIONAR for the checkbox that vectorConsultaPropio puts first in each
      * row, then one title per SQL_CONSULTA column in select order.
      */
     public void setNombreColumnas() {
          nombreColumnas = new Vector();
       nombreColumnas.add("SELECCIONAR");
       nombreColumnas.add("N. REQUICISIÓN");
       nombreColumnas.add("TIPO. REQ");
       nombreColumnas.add("FEC. REQ");
       nombreColumnas.add("HOR. REQ");
       nombreColumnas.add("CENT. COST");
       nombreColumnas.add("PROYECTO");
       nombreColumnas.add("TIPO. OT");
       nombreColumnas.add("N. OT");
       nombreColumnas.add("N. DESPACHO");
       nombreColumnas.add("FEC. DESP");
       nombreColumnas.add("HORA. DESP");
       nombreColumnas.add("NOMBRE. COMPRADOR");
       nombreColumnas.add("TIPO. VENTA");
       nombreColumnas.add("ID. COPRADOR");
       nombreColumnas.add("LUGAR. ENTREGA");
       nombreColumnas.add("VEHÍCULO");
       nombreColumnas.add("TIPO.VEH");
       nombreColumnas.add("CONDUCTOR");
       nombreColumnas.add("USRINGRESA");
    }



    public static DlloConsRemisionDespachoInforme getDlloConsRemisionDespachoInforme() {
        return dlloConsRemisionDespachoInforme;
    }

    public Vector getNombreColumnas() {
        return nombreColumnas;
    }

    /**
     * Delegates to vectorConsultaPropio, so the date reformatting applies here too.
     */
    public Vector VectorConsulta(String sql) throws SQLException {
        return this.vectorConsultaPropio(sql);
    }
    
    /**
     * realiza la consulta y convierte el resultado de la
     * consulta en un Vector, este funciona para las fechas
     * @param sql
     * @return
     */
    public Vector vectorConsultaPropio(String sql){
		String[][] matriz;
		// Stays null only when the query throws; a query with no rows yields an empty Vector.
		Vector v=null;
		try {
          matriz=this.matrizConsultaPropio(sql);
          v=new Vector();
          if(matriz != null){
        	  for (int i = 0; i < matriz.length; i++) {
        		Vector fila=new Vector();
        	    // First cell of every row is an unticked checkbox, which shifts every query column
        	    // one place to the right in the row.
        	    fila.add(new Boolean(false) );
        	    // A new formatter per row; SimpleDateFormat keeps internal state while parsing.
        	    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        	    // Assumes the query puts the two dates at columns 2 and 9, as SQL_CONSULTA does;
        	    // with fewer than ten columns this index fails.
        	    String fechaReq =matriz[i][2].toString();
        	    String fechaDesp = matriz[i][9].toString();
        	    try {
        	    	// Both dates are parsed before either is reformatted, so if either fails to
        	    	// parse, both cells keep their original text; an empty string from COALESCE
        	    	// fails here and is only printed.
        	    	Date dt = sdf.parse(fechaReq);
        	    	Date dt2=sdf.parse(fechaDesp);
        	    	sdf=new SimpleDateFormat("yyyy-MM-dd");
        	    	// Converts day/month/two-digit-year text into four-digit-year ISO order, so a
        	    	// dd/MM/yy value becomes yyyy-MM-dd.
        	    	fechaReq = sdf.format(dt);
        	    	fechaDesp=sdf.format(dt2);
        	    } catch (Exception e) {
					e.printStackTrace();
				}
        	    sdf=new SimpleDateFormat("dd/MM/yy");
        	   
              // Column count is taken from the first row; every row of the matrix has that same
              // width.
              for (int j = 0; j < matriz[0].length; j++) {
            	 if(j != 2 && j != 9)
                   {fila.add(matriz[i][j]);}
            	 else
            	   {
            		 if(j == 2)
            		 {fila.add(fechaReq);}
            		 else
            		 {fila.add(fechaDesp);}
            	   }
       		  }
        	   v.add(fila);
       			 
		  	  }
          
          }
         
		} catch (SQLException e) {
			// The failure is printed and the method returns null instead of throwing.
			e.printStackTrace();
		}
		
		return v;		
	}
    
    /**
     * envia las matriz soontiene la comsulta
     * @param sql
     * la consulta
     * @return
     * la matriz 
     * @throws java.sql.SQLException
     */
    public String[][] matrizConsultaPropio(String sql) throws SQLException {
    	ResultSet rs;
        String[][] value=null;
    	try 
        {
    		// Unlike the other queries here, the text is run exactly as given, with nothing
    		// appended.
    		rs = this.ds.dbAS.select(sql);
    		// The row count is taken before reading, and the array size is fixed from it; the
    		// reading below then advances the cursor from the first row.
    		int nf = ds.numFilasResultSet(rs);
    		int nc = rs.getMetaData().getColumnCount();
    		if (nf>0) 
    		{
    			value = new String [nf][nc];
    			// The first next moves to row one; each inner pass reads all columns of the
    			// current row by 1-based JDBC index and then advances.
    			if (rs.next()) 
    			{
    				for (int i=0;i<nf;i++) 
    				{
    					for(int j=0;j<nc;j++) 
                                        {
                                            // Cells keep whatever getString returns, so a SQL NULL
                                            // becomes a Java null in the matrix.
                                            value[i][j] = rs.getString(j+1);
                                        }
    					rs.next();
    				}
                    }
    		}
    		else
    		{
    			// Zero rows give null rather than an empty array, which is why callers test for
    			// null before reading.
    			value	=null;
    		}
            // The result set is closed only on the success path, after all rows are copied.
            this.ds.dbAS.cerrarRs(rs);
            
    	} 
    	catch (SQLException e) 
    	{
    		// Rethrown unchanged, so callers see the same SQLException.
    		throw e;
    	}
        
        return value;
    }
    
    /**
     * busca los vehiculos cuyo codigo contiene el codigo dado
     * @param codigoVehiculo codigo o parte del codigo del vehiculo
     * @return
     * los ID encontrados, o null si no hay resultados o la consulta falla
     */
    public String[][] cosultarExistenciaVehiculo(String codigoVehiculo)
    {
    	String [][] filas=null;
    	boolean resultado=false;
    	// las comillas simples se duplican para que el valor no altere la sentencia
    	String codigoSeguro = codigoVehiculo != null ? codigoVehiculo.replace("'", "''") : null;
    	// The code is placed between percent signs, so it matches anywhere in CODVEHICULO; percent
    	// or underscore characters in the code also act as LIKE wildcards.
    	String sql = new StringBuffer("Select  ID from ").append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU where  CODVEHICULO LIKE " +" '%").append(codigoSeguro).append("%'").toString();
    	try {
			// A query error is swallowed and null is returned, the same value as no matches, so
			// callers cannot tell the two apart.
			filas =this.matrizConsultaPropio(sql);
			resultado=true;
		} catch (SQLException e) {
			
		}
    	return filas;
    	}
    
    /**
     * el parametro de retorna es el consecutivo con el que se guardo la remisión
     * @param datosTO
     * @return
     * @throws java.sql.SQLException
     */
    public String insertarEncabezadoRemision(RemisionEncabezadoTO datosTO)throws SQLException	{
      // The consecutive is reserved before the insert and becomes the NUMREM that every detail row
      // must carry.
      String consecutivo=this.ds.proximoConsec("RS");
      StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
      sqlInserta.append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("IFPFREMENC")).append(".IFPFREMENC  ( ");
      sqlInserta.append(" NUMREM, ");
      sqlInserta.append(" CONDUCTOR, ");
      sqlInserta.append(" PLACA, ");
      sqlInserta.append("\tUSRINGRESA, ");
      sqlInserta.append("\tFECINGRESA ) ");
      sqlInserta.append(" VALUES ( ");
      // Appended unquoted, so NUMREM is written as a numeric literal.
      sqlInserta.append(new StringBuffer(String.valueOf(consecutivo)).append(", ").toString());
      sqlInserta.append(new StringBuffer("'").append(textoSQL(datosTO.getConductor())).append("', ").toString());
      sqlInserta.append(new StringBuffer("'").append(textoSQL(datosTO.getPlaca())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(currentUser)).append("', ").toString());
      sqlInserta.append(" CURRENT_TIMESTAMP)");

      // Callers should insert details only after this returns, passing its result to
      // insertarVariosDetallesRemision.
      ds.dbAS.insert(sqlInserta.toString());
      return consecutivo;
    }
    
    /**
     * Inserts one detail row; its 19 column names and values correspond by position, with nRemsion
     * as the NUMREM linking it to the header.
     */
    public void insertarDetalleRemison(RemisionDetalleTO datosTO,String nRemsion)throws SQLException	{
      StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
      sqlInserta.append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("IFPFREMDET")).append(".IFPFREMDET  ( ");
      sqlInserta.append(" NUMREM, ");
      sqlInserta.append(" NUMDESPACHO, ");
      sqlInserta.append(" ITEMDESPACHO, ");
      sqlInserta.append(" PERTINVENT, ");
      sqlInserta.append(" CODART, ");
      sqlInserta.append(" DESCART, ");
      sqlInserta.append(" UNIMED, ");
      sqlInserta.append(" CLASART, ");
      sqlInserta.append(" PESO, ");
      sqlInserta.append(" VOLUMEN, ");
      sqlInserta.append(" VALUNIT, ");
      sqlInserta.append(" TIPOPCUENT, ");
      sqlInserta.append(" CUENTCONT, ");
      sqlInserta.append(" LENTREGA, ");
      sqlInserta.append(" CANTDESP, ");
      sqlInserta.append(" SOLICITO, ");
      sqlInserta.append(" VALUNITVENTA, ");

      sqlInserta.append("\tUSRINGRESA, ");
      sqlInserta.append("\tFECINGRESA ) ");


      sqlInserta.append(" VALUES ( ");
      // The remission number and the numeric fields are appended unquoted, and the text fields are
      // quoted after quote doubling.
      sqlInserta.append(new StringBuffer(String.valueOf(nRemsion)).append(", ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumdespacho())).append(", ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getItemdespacho())).append(", ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getPertinvent())).append("', ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCodart())).append(", ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getDescart())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getUnimed())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getClasart())).append("', ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPeso())).append(", ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getVolumen())).append(", ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValunit())).append(", ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getTipopcuent())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getCuentcont())).append("', ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getLentrega())).append("', ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantdesp())).append(", ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(datosTO.getSolicito())).append("', ").toString());
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValunitventa())).append(", ").toString());
      sqlInserta.append(new StringBuffer(" '").append(textoSQL(currentUser)).append("', ").toString());
      sqlInserta.append(" CURRENT_TIMESTAMP)");

      ds.dbAS.insert(sqlInserta.toString());
    }
    
    /**
     * ingresa todos los detalle de una remision, una sentencia insert por detalle
     * @param detalles
     * los detalles son arreglados por la funcion
     * armarDetalleRemision(despachos)
     * @param nRemision
     * es deveulto pro funcion
     * insertarEncabezadoRemision
     */
    public void insertarVariosDetallesRemision(ArrayList detalles,String nRemision)
    {
    	// A null list inserts nothing.
    	if(detalles != null)
    	{
    	  int cont=detalles.size();
    	  for(int i=0;i<cont;i++)
    	    {
    		  // Each detail is inserted on its own; a failed row is printed and the loop goes on,
    		  // so the remission can end up with only some of its details.
    		  try {
				this.insertarDetalleRemison((RemisionDetalleTO)detalles.get(i), nRemision);
			} catch (SQLException e) {
				e.printStackTrace();
			}
    	    }
    	}
    }
    
    
    public String sqlTraerDetalleRequision(Set despacho)
    {
        
        // Builds the query for the detail lines of the given dispatches; its 16 columns are read
        // by position in armarDetalleRemision, so their order must match the setter calls there.
        StringBuffer sql = new StringBuffer("Select \n");
    	
        sql.append("\tNUMDSPACHO\t\n");
        // Missing numbers come back as -1 and missing text as an empty string, so those
        // placeholder values, not nulls, reach the detail inserts.
        sql.append("\t,COALESCE (ITEM,-1)\t\t\n");
        sql.append("\t,PERTINVEN\t\n");
        sql.append("\t,COALESCE  (CODARICULO,-1) CODARTICULO\t\n");
        sql.append("\t,COALESCE  (DESARTICUL,'')\t\t\n");
        sql.append("\t,COALESCE  (uMedida.CODIGOUNIDAD,'')\t\n");
        sql.append("\t,COALESCE   (art.PESO,-1)\t\n");
        sql.append("\t,COALESCE   (art.volumen,-1)\t\t\n");
        sql.append("\t,COALESCE   (clasArt.CODCLASE,'') \t \t\n");
        sql.append("\t,COALESCE   (VALUNITAR,-1)\t\n");
        sql.append("\t,COALESCE   (VALUNIVTA,-1)\t\t\n");
        sql.append("\t, COALESCE    (TIPOPLANCTAS,'')\t\n");
        sql.append("\t, COALESCE   (CUENTACONT ,-1)\t\t\n");
        sql.append("\t,COALESCE (desEnc.LUGARENTRE,'') LUGARENTREGA\t\t\n");
        sql.append("\t,COALESCE (CANTIDDESP,-1)\tCANTIDADDESPACHO\t\n");
        // The requesting user of the requisition header is recorded as who asked for the items.
        sql.append("\t,reqEnc.USRINGRESA\t SOLICITO\t\n");
        sql.append("\t\t\n");
        sql.append("\t\t\n");
        sql.append("\t\t\n");
        sql.append("\tfrom \t\n");
        // Starting from the dispatch header and left joining the rest keeps header data such as
        // the delivery place available for every line.
        sql.append(new StringBuffer("\t").append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC desEnc").append("\t\n").toString());
        sql.append(   "\tleft join\t\n");
        sql.append(new StringBuffer("\t").append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("INPFDESDET")).append(" .INPFDESDET desDet").append("\t\n").toString());
        sql.append(   "\ton desEnc.NUMDESPACHO = desDet.NUMDSPACHO\t\n");
        sql.append(   "\tleft join \t\n");
        sql.append(new StringBuffer("\t").append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art").append("\t\n").toString());
        sql.append(   "\tON desDet.CODARICULO = art.ID\t\n");
        sql.append(   "\tleft join\t\n");
        sql.append(new StringBuffer("\t").append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("INPFCLAART")).append(".INPFCLAART clasArt").append("\t\n").toString());
        sql.append(   "\ton clasArt.ID = art.CLASEARTICULO\t\n");
        sql.append(   "\tleft join\t\n");
        sql.append(new StringBuffer("   ").append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID uMedida ").append("\n").toString());
        sql.append(   "    on uMedida.ID = desDet.UNIDMEDIDA").append("\n");
        sql.append(   "\tleft join\t\n");
        sql.append(new StringBuffer("\t").append(co.com.belnobex.mineros.db.DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC reqEnc ").append( "\t\n").toString());
        sql.append(   "\ton reqEnc.NUMREQUESICION = desEnc.NUMREQUESICION\t\n");
        // Precondition: the set must not be empty, since the first next call below would throw
        // NoSuchElementException.
        sql.append(   "\tWHERE NUMDSPACHO = ");
        Iterator intDesapacho = despacho.iterator();
        // Dispatch numbers are appended unquoted from each element's toString, so they must be
        // numeric text.
        sql.append(new StringBuffer(String.valueOf(intDesapacho.next().toString())).append("\n").toString());
        while(intDesapacho.hasNext())
          {
            // Each further number adds an OR; for a set of 10 and 11 the filter reads NUMDSPACHO =
            // 10 OR NUMDSPACHO = 11, in the set's iteration order.
            sql.append(new StringBuffer("OR\tNUMDSPACHO = ").append(intDesapacho.next().toString()).append("\n").toString());
           }

        return sql.toString();

    }
    
    public ArrayList armarDetalleRemision(Set despachos)
    {
    	RemisionDetalleTO remiDet;
    	ArrayList detalleRequision = new ArrayList();
    	try {
			// An empty set throws from sqlTraerDetalleRequision before any query, and that
			// exception is not caught here.
			String [][] resuladoConsulta =this.matrizConsultaPropio(sqlTraerDetalleRequision(despachos));
			if(resuladoConsulta != null){
				int filas=resuladoConsulta.length;
				for(int i=0;i<filas;i++)
				{
					remiDet= new RemisionDetalleTO();
                                    // Column index follows the select order: 0 dispatch, 1 item, 2
                                    // inventory field, 3 article code, 4 description, 5 unit, 6
                                    // weight, 7 volume, 8 class, 9 unit value, 10 sale unit value,
                                    // 11 plan type, 12 account, 13 delivery place, 14 quantity, 15
                                    // requester.
                                    remiDet.setNumdespacho(resuladoConsulta[i][0]);
                                    remiDet.setItemdespacho(resuladoConsulta[i][1]);
                                    remiDet.setPertinvent(resuladoConsulta[i][2]);
                                    remiDet.setCodart(resuladoConsulta[i][3]);
                                    remiDet.setDescart(resuladoConsulta[i][4]);
                                    remiDet.setUnimed(resuladoConsulta[i][5]);
                                    remiDet.setPeso(resuladoConsulta[i][6]);     
                                    remiDet.setVolumen(resuladoConsulta[i][7]);     
                                    remiDet.setClasart(resuladoConsulta[i][8]);     
                                    remiDet.setValunit(resuladoConsulta[i][9]);     
                                    remiDet.setValunitventa(resuladoConsulta[i][10]);   
                                    remiDet.setTipopcuent(resuladoConsulta[i][11]); 
                                    remiDet.setCuentcont(resuladoConsulta[i][12]);  
                                    remiDet.setLentrega(resuladoConsulta[i][13]);   
                                    remiDet.setCantdesp(resuladoConsulta[i][14]);   
                                    remiDet.setSolicito(resuladoConsulta[i][15]);   
				    detalleRequision.add(remiDet);
				}
				// One transfer object per query row, in the order the rows came back.
				return detalleRequision;
			}
			// No matching rows give null rather than an empty list; insertarVariosDetallesRemision
			// accepts that null and inserts nothing.
			return null;
			
		} catch (SQLException e) {
			// A query error also gives null, so callers cannot tell it apart from no rows.
			return null;
		}
    	
    }
}
