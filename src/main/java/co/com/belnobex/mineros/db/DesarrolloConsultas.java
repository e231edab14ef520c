/*
 * Wraps one shared connection to an IBM i (AS400) database and offers query helpers to the rest of
 * the application: result sets copied into String matrices, vectors and lists, next IDs and
 * consecutive numbers from database functions, parameter reads, and the option menu tree. The
 * single instance comes from getInstance, whose constructor opens the connection on a thread,
 * waits for it, and then loads the tablas map from SIPFTABLA. Most queries name tables as
 * "<library>.<table>" with the library taken from tablas, so that map must be filled before they
 * run. Menu loading recurses over TOPCION rows and records each row in constantesMenus under its
 * CONSTANTE column.
 */
package co.com.belnobex.mineros.db;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;

import com.intap.intap.utilidades.db.OperacionesSQL;
import java.util.Hashtable;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DesarrolloConsultas extends com.intap.intap.gui.Frames.db.DesarrolloConsultas{
    
    /**
     * Holds the connection thread so the constructor can join it and return only after the
     * inherited dbAS field has been assigned.
     */
    private Thread t;
    private InetAddress thisIp = null;
    
    public String currentDirectory = System.getProperty("user.dir");
    
    public String currentUserOs = System.getProperty("user.name");
    
    /**
     * Resolved once per instance from the local host name.
     */
    public String currentMachine = getThisIp();
    
    /**
     * Field initializers run in declaration order, so currentDirectory, currentUserOs and
     * currentMachine are already set here; VentanaLogueo.usuario must also be set before the
     * instance is built. Example: directory "C:\app", machine "PC1", OS user "op" and login "U1"
     * give "C:\app\SINTEMIN(PC1-op-U1).log".
     */
    public String nameLog = new StringBuffer(String.valueOf(currentDirectory)).append("\\SINTEMIN(")
    .append(currentMachine).append("-").append(currentUserOs).append("-").append(
    		VentanaLogueo.usuario).append(").log").toString();
    
    
    private String [][] matrizparametros = null;
    
    /**
     * Maps each table name to the library that holds it, as read from SIPFTABLA; query builders
     * put the value before ".TABLE", and a missing key makes get return null, which StringBuffer
     * writes as the text "null".
     */
    public static Hashtable tablas = new Hashtable();
    
    public static ArrayList menus = new ArrayList();
    
    /**
     * Log4J Instance for logging events
     */
    private static Logger logs;
    
    /**
     * Filled by obtenerMenus and obtenerMenusPreper with every menu row keyed by its CONSTANTE
     * column; nothing here clears it, so repeated loads add to it and a duplicate constant keeps
     * the last row read.
     */
    public HashMap constantesMenus = new HashMap();
    
    /**
     * pstmtObtenerMenu
     */
    private static PreparedStatement pstmtObtenerMenu = null ;

    /**
     * Conexion jdbc
     */
    Connection con = null;
    
    /**
     * The one shared instance; both factory methods fill it, so whichever runs first decides
     * whether the production or the test connection is used.
     */
    private static DesarrolloConsultas ds;

    /**
     * @return Devuelve los datos conectados del as400, con la cual s epodra aser consultas y actualizaciones.
     */
    public static synchronized DesarrolloConsultas getInstance(){
		// Synchronizing on the class keeps two threads from building two connections; the table
		// map is filled only after construction, because llenarHTTablas queries through the new
		// connection.
		if(ds == null){
			ds = new DesarrolloConsultas();
            logs = Logger.getLogger(DesarrolloConsultas.class);
            ds.llenarHTTablas();
		}
        return ds;
	}

    /**
     * @return Devuelve los datos conectados del as400 para pruebas, con la cual s epodra aser consultas y actualizaciones.
     */
    public static synchronized DesarrolloConsultas getInstanceTest(){
		// Same lazy creation as getInstance but with the test connection; if getInstance already
		// ran, the existing instance is returned instead.
		if(ds == null){
			ds = new DesarrolloConsultas("TEST_CASE");
            ds.llenarHTTablas();
		}
        return ds;
	}
	
	/**
	 * Instancia la conexion al as400.
	 */
	private DesarrolloConsultas() {
		// crearConexionAs400 starts the thread and join blocks until it ends, so dbAS is set
		// before llenarHTTablas runs; an interrupt is only logged and the constructor returns
		// without waiting further.
		crearConexionAs400();
		try {
	      t.join();
	    } catch (InterruptedException e) {
	      logs.error(new StringBuffer("DesarrolloConsultas, ").append(e).append(" No se sincronizaron los hilos").toString());
	    }
	}
        /**
	 * @param String
	 *            test que contiene null o Un TEST_CASE para ejecutar JUnit
	 * Instancia la conexion al as400.
	 */
	private DesarrolloConsultas(String test) {
		crearConexionAs400(test);
		try {
	      t.join();
	    } catch (InterruptedException e) {
	      logs.error(new StringBuffer("DesarrolloConsultas, ").append(e).append(" No se sincronizaron los hilos").toString());
	    }
	}
	
	/**
	 * Se conecta al as400 por medio de un hilo.
	 *
	 */
	private void crearConexionAs400(){
		t = new Thread(new Runnable(){
			public void run(){
                double ini = System.currentTimeMillis();
				dbAS = new OperacionesSQL("com.ibm.as400.access.AS400JDBCDriver",
    				 new StringBuffer("jdbc:as400://").append(
    						 VentanaLogueo.servidor).append("/;").append(
    							"libraries=MSIMGENERA;errors=full;prompt=false")
    				 .toString(), 
    				 VentanaLogueo.usuario, 
    				 VentanaLogueo.password, 
    				 4, 6, nameLog, 1.0);
				// Prints the elapsed milliseconds of building OperacionesSQL to standard output,
				// not to the log.
				System.out.println(new StringBuffer("tiempo cargando conexion: ").append(System.currentTimeMillis()-ini).toString());
			}	
		});
		t.start();	
	}
    
    
    private void  crearConexionAs400(final String test){
		t = new Thread(new Runnable(){
			public void run(){
				// Uses a fixed server and test account in place of the VentanaLogueo fields.
				dbAS = new OperacionesSQL("com.ibm.as400.access.AS400JDBCDriver",
    				 "jdbc:as400://192.168.0.8/;libraries=MSIMGENERA;errors=full;prompt=false", 
    				 "TEST_USER", 
    				 "CHANGE_ME", 
    				 4, 6, nameLog, 1.0);
			}
		});
		t.start();	
    }

	/**
	 * Cierra la conexion al as400.
	 *
	 */
	public void cerrarConexionAs400(){
		// Does nothing when no connection was created; ds is not reset, so getInstance keeps
		// returning this instance after the connection is closed.
		if (dbAS != null) {
			// The broker's connections are freed first and the broker is then destroyed; a
			// SQLException from destroy is logged and not rethrown.
			dbAS.dbBroker.freeAllConnections();
			try {
				dbAS.dbBroker.destroy();
			} catch (SQLException sqe) {
				logs.error("No fue posible liberar las conexiones ", sqe);
			}
		}
	}

	/**
	 * @param String
	 *            select
	 * @return Devuelve los datos de la consulta un una Matriz de String [][].
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{
		// Runs through ds, the same object once the singleton exists; llenarHTTablas calls this
		// only after getInstance has assigned ds.
		String[][] value = (String[][]) null;
        try{
        	ResultSet rs = ds.dbAS.select(sql);
            // numFilasResultSet moves to the last row and back, so dbAS.select must return a
            // scrollable result set; if it cannot scroll, the count is 0 and the placeholder below
            // is returned.
            int nf = numFilasResultSet(rs);
        	int nc = rs.getMetaData().getColumnCount();
        	// The cursor moves to row 1 first, then each pass copies nc columns and advances; 2
        	// rows of 3 columns give a String[2][3] in query order.
        	if (nf > 0) {
        		value = new String[nf][nc];
        		if (rs.next()) {
        			for (int i = 0; i < nf; i++) {
        				for (int j = 0; j < nc; j++)
        					value[i][j] = rs.getString(j + 1);
        				rs.next();
        			}
        		}
        	} else {
        		// An empty result still yields a 1x1 matrix holding an empty string, never null,
        		// so callers can index [0][0] but must test it for emptiness.
        		value = new String[1][1];
        		value[0][0] = "";
        	}
        	// The result set is released through dbAS before returning; when a SQLException is
        	// rethrown this step is skipped.
        	ds.dbAS.cerrarRs(rs);
        	return value;
        }catch(SQLException e){
            throw e;
        }
	}
    
        /**
         * 
         * @param resultSet
         * @return Devuelve los datos del resultset en una Matriz de String [][].
         * @throws java.sql.SQLException
         */
    public String[][] matrizConsulta(ResultSet resultSet) throws SQLException{
        // Same conversion for a result set the caller already executed; it must be scrollable, as
        // from consultaPreparada, and is released here through cerrarRs, while its statement stays
        // the caller's to close.
        String [][] value = (String[][])null;
        try {
        	ResultSet rs = resultSet;
        	int nf = numFilasResultSet(rs);
        	int nc = rs.getMetaData().getColumnCount();
        	if (nf > 0) {
        		value = new String[nf][nc];
        		if (rs.next()) {
        			for (int i = 0; i < nf; i++) {
        				for (int j = 0; j < nc; j++)
        					value[i][j] = rs.getString(j + 1);
        				rs.next();
        			}
        		}
        	} else {
        		value = new String[1][1];
        		value[0][0] = "";
        	}
        	ds.dbAS.cerrarRs(rs);
        	return value;
        }catch(SQLException e){
            throw e;
        }
    }
	/**
	 * @param String
	 *            select
	 * @return Cantidad de filas que arroja la consulta.
	 */
	private int numFilasSelect(String sql)throws SQLException{
        // Runs the given query and returns the integer in the first column of its first row, or 0
        // with no row, so the query itself must produce the count.
        int numFilas = 0;
    	try{
    		String sql2 = new StringBuffer("select count(*) from (").append(sql).append(") ").toString();
    		ResultSet rs = ds.dbAS.selectStatement(sql);
            Statement stmt = rs.getStatement();
    		if(rs.next()) numFilas = rs.getInt(1);
    		ds.dbAS.cerrarRs(rs);
            return numFilas;
    	}catch (SQLException ex) {
    		throw ex;
    	}
	}
    
/**
     * @param rt
     * @return Cantidad de filas del resultset, 0 si es null.
     */
    public int numFilasResultSet(ResultSet rt){
        int numfilas=0;
        try{
            if(rt != null){
                // Reading the number of the last row gives the count without copying data;
                // beforeFirst rewinds so the caller's first next() lands on row 1. Any exception,
                // such as on a forward-only set, is printed and 0 returned.
                rt.last();
                numfilas = rt.getRow();
                rt.beforeFirst();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return numfilas;        
    }
    
    /**
     * @return Devuelve el nombre del equipo en el que se esta trabajando.
     */
    public String getThisIp(){
        try {
			// Returns the local host name rather than an address; it feeds currentMachine and so
			// the log file name.
			thisIp = InetAddress.getLocalHost();
		} catch (UnknownHostException e) {			
			e.printStackTrace();
		}
		String cm = thisIp.getHostName();
		return cm;
    }
    
    /**
     * @param sql
     * @param tabla
     * @param campoID
     * @return Devuelve el mismo query a insertar pero con un auto incremento del id primario.
     */
    public String agregarIDInsert(String sql, String tabla, String campoID){
    	// A qualified name such as "LIB.TCLIENTE" is cut to "TCLIENTE", and only that bare name is
    	// passed to GETNEXTID.
    	if (tabla.trim().indexOf(".") != -1)
    		tabla = tabla.substring(tabla.indexOf(".") + 1, tabla.length());
    	StringBuffer stb = new StringBuffer(sql);
    	// The ID column goes right after the first "(" and the GETNEXTID call right after the last
    	// "(", so the column list must be the first parenthesis and the values list the last.
    	// Example: "insert into L.T (NOM) values ('x')" with campoID "ID" becomes "insert into L.T
    	// (ID, NOM) values (<lib>.GETNEXTID('T'), 'x')".
    	stb.insert(sql.indexOf("(") + 1, new StringBuffer(String.valueOf(campoID)).append(", ").toString());
    	// lastIndexOf runs on the buffer after the first insertion, so the position already counts
    	// the added text.
    	stb.insert(stb.toString().lastIndexOf("(") + 1, 
    							new StringBuffer().append(tablas.get("GETNEXTID")).append(".GETNEXTID('").append(tabla).append("'), ").toString());

    	return stb.toString();
    }
    
    /**
     * @return Devuelve una matris con los datos de la tabla de parametros de estado.
     */
    public String[][] getParametrosEstado(){ 
        // The state parameters come from EstadosDescriptor, with no database access.
        return EstadosDescriptor.to2DArray();
    }
    
    
    /**
     * @return devuelve el timestamp actual de la base de datos
     */
    public Timestamp getTimestampActual() throws SQLException{
    	String[][] value = (String[][]) null;
        String sql = "";
        // Each date and time part is read from the database clock, using TOPCION only as a one-row
        // source; if TOPCION is empty, the placeholder cell is an empty string and parseInt throws
        // NumberFormatException.
        sql=new StringBuffer("select year(CURRENT TIMESTAMP), month(CURRENT TIMESTAMP)")
        .append(", day(CURRENT TIMESTAMP), hour(CURRENT TIMESTAMP), minute(CURRENT TIMESTAMP)")
        .append(", second(CURRENT TIMESTAMP) from ")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION fetch first 1 row only ").toString();
    	value = matrizConsulta(sql);
        // GregorianCalendar counts months from 0, hence the minus one: a database month 3 becomes
        // 2, March. The parts are read in the JVM's default time zone and fractions of a second
        // are dropped.
        GregorianCalendar cal = new GregorianCalendar(Integer.parseInt(value[0][0].toString()),
                                                      Integer.parseInt(value[0][1].toString())-1,
                                                      Integer.parseInt(value[0][2].toString()),
                                                      Integer.parseInt(value[0][3].toString()),
                                                      Integer.parseInt(value[0][4].toString()),
                                                      Integer.parseInt(value[0][5].toString()));
        return new Timestamp(cal.getTimeInMillis());
    }
    
    /**
     * @return el proximo id de la tabla, "1" si no se obtuvo ninguno.
     * @throws java.sql.SQLException
     */
    public String proximoID(String tabla) throws SQLException{
    	String[][] value = (String[][]) null;
    	String id = "";
    	// GETNEXTID is evaluated on the first row of the table itself, so the table needs at least
    	// one row; with no row or an empty value "1" is returned.
    	String sql =  new StringBuffer("select ").append(tablas.get("GETNEXTID"))
    		.append(".GETNEXTID('").append(tabla).append("') from ").append(tablas.get(tabla))
    		.append(".").append(tabla).append(" fetch first row only").toString();
	    ResultSet rs = ds.dbAS.selectStatement(sql);
	    if(rs != null && rs.next()) id = rs.getString(1);
	    Statement stmt = null;
	    
	    // The statement is taken before cerrarRs and closed after it, releasing both; a failure
	    // while closing it is ignored.
	    if (rs != null) stmt = rs.getStatement();
	    ds.dbAS.cerrarRs(rs);
	    if(stmt != null) try	{
	    	stmt.close();
	    }catch (SQLException e) {}
	    return (id.toString().equals("") ? "1": id);
    }
    
    /**
     * @return numero consecutivo generado
     * @throws java.sql.SQLException
     */
    public String proximoConsec(String tipoDocum) throws SQLException{
        String id= "";
    	// The consecutive comes from GETNXTCONS given the document type and the logged-in user,
    	// evaluated on the first row of TAUTOID; "1" is returned when nothing comes back.
    	String sql =  new StringBuffer("select (").append(tablas.get("GETNXTCONS"))
		.append(".GETNXTCONS('").append(tipoDocum).append("', '")
		.append(VentanaLogueo.usuario).append("')) from ").append(tablas.get("TAUTOID"))
		.append(".TAUTOID fetch first row only").toString();
	    ResultSet rs = ds.dbAS.selectStatement(sql);
	    if(rs != null && rs.next()) id = rs.getString(1);
	    Statement stmt = null;
	    if (rs != null) stmt = rs.getStatement();
	    ds.dbAS.cerrarRs(rs);
	    if(stmt != null) try	{
	    	stmt.close();
	    }catch (SQLException e){}
	    return (id.toString().equals("") ? "1": id);
    }
    
    /**
     * @param String estado, existente en la base de datos.
     * @param String agente, es el nombre del agente
     * @return el id del estado
     * @throws java.sql.SQLException
     */
    public String getIdEstado(String estado, String agente) throws SQLException{
        /** idEstado por default en -1 */
        String idEstado = "-1";
        /** Consulta sql para el id del estado */
        String sqlEst = new StringBuffer("select E.ID from ").append(tablas.get("TESTADO")).append(".TESTADO E, ")
                        .append(tablas.get("TAGENTE")).append(".TAGENTE A ").append("where ESTADOS = ?")
                        .append(" AND NOMAGENTE = A.ID AND A.NOMBRE = ?").toString();
        // Estado and agente are bound as parameters, not spliced into the SQL; the first matching
        // ID wins, and "-1" means no state of that name for the agent.
        ResultSet estados = consultaPreparada(sqlEst, new String[]{estado, agente});
        if(estados.next()) idEstado = estados.getString("ID"); 
        Statement stmt = estados.getStatement();
        estados.close();
        if(stmt != null) try	{
            stmt.close();
        }catch (SQLException e){}
        return idEstado;  
    }

    /**
     * @param sql consulta con marcadores de parametro
     * @param valores valores de los marcadores en orden
     * @return el resultset desplazable de la consulta
     * @throws java.sql.SQLException
     */
    private ResultSet consultaPreparada(String sql, String[] valores) throws SQLException{
        // Scroll-insensitive and read-only so matrizConsulta and numFilasResultSet can jump to the
        // last row and back. Values bind as strings to markers 1, 2, and so on in array order; the
        // caller closes the statement, reachable through getStatement on the result.
        PreparedStatement pstmt = ds.dbAS.getSelectConnection().prepareStatement(sql,
                ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        for(int i = 0; i < valores.length; i++) pstmt.setString(i + 1, valores[i]);
        return pstmt.executeQuery();
    }
    
    
    /**
     * @param nit
     * @param digito
     * @return true si el digito de verificacion corresponde al nit
     */
    public boolean validarNit(String nit, String digito) {
        //Digito chequeo generado
        int digitoNIT = 0;

        //Vector con los numeros primos
        Vector iPrimos = new Vector();
        iPrimos.add(new Integer(3));
        iPrimos.add(new Integer(7));
        iPrimos.add(new Integer(13));
        iPrimos.add(new Integer(17));
        iPrimos.add(new Integer(19));
        iPrimos.add(new Integer(23));
        iPrimos.add(new Integer(29));
        iPrimos.add(new Integer(37));
        iPrimos.add(new Integer(41));
        iPrimos.add(new Integer(43));
        iPrimos.add(new Integer(47));
        iPrimos.add(new Integer(53));
        iPrimos.add(new Integer(59));
        iPrimos.add(new Integer(67));
        iPrimos.add(new Integer(71));

        //Variables
        int iChequeo = 0;
        int iResiduo = 0;
        String sTMP = null;
        // Digits are read from the right, position i from the end weighted by the i-th prime, so
        // the NIT must be all digits and at most 15 long, the size of iPrimos; a longer value
        // makes get throw.
        int p = nit.length();

        for (int i = 0; i < nit.length(); i++) {
            sTMP = nit.substring(p - i - 1,p - i);
            iChequeo += Integer.parseInt(sTMP) * ((Integer) iPrimos.get(i)).intValue();
        }

        //Calculamos el digito de chequeo
        iResiduo = iChequeo % 11;
        // A remainder of 0 or 1 leaves the check digit at 0; otherwise it is 11 minus the
        // remainder. Example: "123" gives 3*3 + 2*7 + 1*13 = 36, 36 % 11 = 3, so the digit is 8
        // and validarNit("123", "8") is true.
        if (iResiduo <= 1) {
            //Digito es cero y residuo 0 o 1
            iResiduo = digitoNIT;
        } else {
            //Digito es 11 - residuo
            digitoNIT = 11 - iResiduo;
        }
        // digito is parsed as an integer, so a non-numeric value throws NumberFormatException
        // instead of returning false.
        if(Integer.parseInt(digito) == digitoNIT)
            return true;
        else
            return false;
    }
    
    /**
     * @return El año actual de la base de datos
     * @throws java.sql.SQLException
     */
    public String getAgnoActualBd() throws SQLException{
        String[][] value = (String[][])null;
        String agno = "";
        String sql = "";
        // Only the year of the database clock is read, using GEPFPARAME as a one-row source; with
        // that table empty the result is the placeholder's empty string.
        sql=new StringBuffer("select year(CURRENT TIMESTAMP) from ")
        .append(tablas.get("GEPFPARAME"))
        .append(".GEPFPARAME fetch first 1 row only ").toString();
        value = matrizConsulta(sql);
        agno = value[0][0].toString();
        return agno;
    }
    
    
    /**
     * @return Devuelve una matriz con la lista de Items nativos cargados desde la tabla.
     */
    public String[][] getItemsNativos() throws SQLException{
        String[][] nativos = {{"",""}};
        
        String sqlNat = new StringBuffer("select ")
        .append("\tNOMBREMENU, ")
        .append("\tPROGRAMA from ")
        .append("\t")
        .append(tablas.get("INFPROGS"))
        .append(".INFPROGS ")
        .append("where ").append("\t1 = 1 ")
        .toString();
        nativos = matrizConsulta(sqlNat);
        // An empty result arrives as the one-cell placeholder from matrizConsulta and becomes null
        // here, so callers get null for no native items; each row otherwise holds NOMBREMENU then
        // PROGRAMA.
        if (nativos != null && nativos.length > 0 && nativos[0].length > 0) {
            if (nativos[0][0] == null || nativos[0][0].trim().length() == 0) {
                nativos = null;
            }
        }
        return nativos;
    }
    
    /**
     * Llena la tabla de bibliotecas por tabla desde SIPFTABLA.
     *
     *
     */
    private void llenarHTTablas(){
        // The library holding SIPFTABLA comes from the property app.libtablatablas, since tablas
        // is what this method fills.
        String query = new StringBuffer("select TABLA, BIBLIOTECA from ").
        append(VentanaPrincipal.prop.getPropiedad("app.libtablatablas")).append(".SIPFTABLA ").toString();
        String[][] tbls = (String[][])null;
        try {
            tbls = matrizConsulta(query);
        } catch (SQLException e) {
            logs.error("Error al tratar de leer de la tabla MSIMGENERA.SIPFTABLA para llenar hashtable ", e);
        }
        // On a failed read the previous map stays; on success a new Hashtable replaces it,
        // dropping earlier entries, and a table listed twice keeps its last library.
        if(tbls != null){
            tablas = new Hashtable();
            for(int i =0;i<tbls.length;i++){
                String[] tabla = tbls[i];
                tablas.put(tabla[0], tabla[1]);
            }
        }
    }
    
    /**
     * 
     * @param idOpcion, Opcion padre, si se le pasa 0 devuelve los menus principales
     * 					o el menu ppal
     * @return Los menus requeridos
     */
    public ArrayList obtenerMenus(String idOpcion){
        // The local list hides the static field menus. Each row is a String[14]: index 0
        // CODIGOOPCION, 7 CONSTANTE, 10 the SI or NO children flag.
        ArrayList menus = new ArrayList();
        // The orden column pads both codes to four digits and joins them with "#", so parent 5 and
        // option 12 give "0005#0012" and text order matches numeric order; hijos is SI when some
        // row names this option as its parent.
        String query = new StringBuffer(
        "select ")
        .append("\topc.CODIGOOPCION, ")
        .append("\topc.NOMBRE, ")
        .append("\topc.TIPO, ")
        .append("\topc.DESCRIPCION, ")
        .append("\topc.NIVEL, ")
        .append("\topc.CODIGOPADRE, ")
        .append("\top2.Nombre \"Padre\", ")
        .append("\topc.CONSTANTE, ")
        .append("\topc.CONTROLADOR, ")
        .append("\tcast(digits(cast(opc.codigopadre as numeric(4))) as varchar(9))||'#'||cast(digits(cast(opc.CODIGOOPCION as numeric(4))) as varchar(5)) orden, ")
        .append("\t(case when coalesce(cuenta.conta, 0) = 0 then 'NO' else 'SI' end) hijos, ")
        .append("\topc.PRGNATIVO, ")
        .append("\topc.OPCGENERAL, ")
        .append("\topc.MODULO ")
        .append("from ")
        .append("\t")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION opc ")
        .append("\tleft join ")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION op2 on opc.codigopadre = op2.codigoopcion ")
        .append("\tleft join (select codigopadre, count(*) conta from ")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION group by codigopadre) cuenta on cuenta.codigopadre = opc.CODIGOOPCION ")
        .append("where ")
        .append("\topc.CODIGOPADRE = ?").append(" ")
        .append("order by ")
        .append("\torden").toString();
        String[][] resMenus = (String[][]) null;
        try {
            PreparedStatement pstmt = ds.dbAS.getSelectConnection().prepareStatement(query,
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            try {
                // idOpcion is trimmed and parsed to bind CODIGOPADRE; a non-numeric value is
                // logged and an empty list returned.
                pstmt.setInt(1, Integer.parseInt(idOpcion.trim()));
                // matrizConsulta copies every row before the finally block closes the statement.
                resMenus = matrizConsulta(pstmt.executeQuery());
            } finally {
                pstmt.close();
            }
        } catch (SQLException sqe) {
            logs.error("Error tratando de obtener los men\u00fas de la base de datos", sqe);
        } catch (NumberFormatException nfe) {
            logs.error("Error tratando de obtener los men\u00fas de la base de datos", nfe);
        }
        if(resMenus != null){
            for(int i = 0; i < resMenus.length; i++){
                String[] unMenu = resMenus[i];
                // Rows flagged SI become Object[]{row, submenu list} built by a recursive call
                // with the row's own code, so the result is a tree whose depth follows the
                // CODIGOPADRE links, which must not form a cycle.
                constantesMenus.put(unMenu[7], unMenu);
                if(unMenu[10].equals("SI")){
                    Object[] obj = new Object[2];
                    obj[0] = unMenu;// Almacenara los datos (String[])
                    obj[1] = obtenerMenus(unMenu[0]);//Almacenara otra lista de menus
                    menus.add(obj);
                }else{
                    menus.add(unMenu);
                }
            }
        }
        return menus;
    }
    /**
     * Obtiene los menus usando una consulta preparada
     * @param idOpcion
     * @return Los menus requeridos
     */
    public ArrayList obtenerMenusPreper(String idOpcion){
        List resultList = new ArrayList();
        int resultSize = 0;
        ArrayList menus = new ArrayList();
        ResultSet result = null;
        String query = "";
        int i;
        String unMenu[];
        Object obj[];
        try{
            // Prepared on the first call and reused by every later one, recursive calls included,
            // on the connection kept in con.
            if(pstmtObtenerMenu == null){
                query = new StringBuffer(
                "select ")
                .append("\topc.CODIGOOPCION, ")
                .append("\topc.NOMBRE, ")
                .append("\topc.TIPO, ")
                .append("\topc.DESCRIPCION, ")
                .append("\topc.NIVEL, ")
                .append("\topc.CODIGOPADRE, ")
                .append("\top2.Nombre \"Padre\", ")
                .append("\topc.CONSTANTE, ")
                .append("\topc.CONTROLADOR, ")
                .append("\tcast(digits(cast(opc.codigopadre as numeric(4))) as varchar(9))||'#'||cast(digits(cast(opc.CODIGOOPCION as numeric(4))) as varchar(5)) orden, ")
                .append("\t(case when coalesce(cuenta.conta, 0) = 0 then 'NO' else 'SI' end) hijos, ")
                .append("\topc.PRGNATIVO, ")
                .append("\topc.OPCGENERAL, ")
                .append("\topc.MODULO ")
                .append("from ")
                .append("\t")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION opc ")
                .append("\tleft join ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION op2 on opc.codigopadre = op2.codigoopcion ")
                .append("\tleft join (select codigopadre, count(*) conta from ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION group by codigopadre) cuenta on cuenta.codigopadre = opc.CODIGOOPCION ")
                .append("where ")
                .append("\topc.CODIGOPADRE = ?")
                .append("order by ")
                .append("\torden").toString();
                con = ds.dbAS.getSelectConnection();
                pstmtObtenerMenu = con.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            
            // idOpcion is parsed without trimming, and a NumberFormatException is not caught here,
            // so it reaches the caller.
            pstmtObtenerMenu.setInt(1,Integer.parseInt(idOpcion));
            pstmtObtenerMenu.executeQuery();
            result = pstmtObtenerMenu.getResultSet();
            // All rows are copied into resultList before any recursion, because the recursive call
            // re-executes the same shared statement, which closes the result set read here. SQL
            // NULL stays null in each copied column.
            while(result.next()){
                String[] unMenuRst = new String[14];
                unMenuRst[0] = (result.getObject(1) != null ? result.getObject(1).toString():null);
                unMenuRst[1] = (result.getObject(2) != null ? result.getObject(2).toString():null);
                unMenuRst[2] = (result.getObject(3) != null ? result.getObject(3).toString():null);
                unMenuRst[3] = (result.getObject(4) != null ? result.getObject(4).toString():null);
                unMenuRst[4] = (result.getObject(5) != null ? result.getObject(5).toString():null);
                unMenuRst[5] = (result.getObject(6) != null ? result.getObject(6).toString():null);
                unMenuRst[6] = (result.getObject(7) != null ? result.getObject(7).toString():null);
                unMenuRst[7] = (result.getObject(8) != null ? result.getObject(8).toString():null);
                unMenuRst[8] = (result.getObject(9) != null ? result.getObject(9).toString():null);
                unMenuRst[9] = (result.getObject(10) != null ? result.getObject(10).toString():null);
                unMenuRst[10] = (result.getObject(11) != null ? result.getObject(11).toString():null);
                unMenuRst[11] = (result.getObject(12) != null ? result.getObject(12).toString():null);
                unMenuRst[12] = (result.getObject(13) != null ? result.getObject(13).toString():null);
                unMenuRst[13] = (result.getObject(14) != null ? result.getObject(14).toString():null);
                resultList.add(unMenuRst);
            }
            resultSize = resultList.size();
            
            for(i = 0; i < resultSize; i++){
                unMenu = new String[14];
                unMenu = (String[]) resultList.get(i);
                constantesMenus.put(unMenu[7], unMenu);
                // The CASE in the query always fills column 10 with SI or NO, so equals is never
                // called on null.
                if(unMenu[10].equals("SI")){
                    obj = new Object[2];
                    obj[0] = unMenu;
                    obj[1] = obtenerMenusPreper(unMenu[0]);
                    menus.add(obj);
                }else{
                    menus.add(unMenu);
                }
            }
        }catch(SQLException sqe){
            // The error is printed and logged, and the list built so far is returned.
            sqe.printStackTrace();
            logs.error("Error tratando de obtener los men\u00fas de la base de datos", sqe);
        }

        return menus;        
    }
    
    /**
     * Obtiene de la GEPFCRGUSR los cargos del usuario
     * @return Los cargos del usuario
     */
    public HashMap obtenerCargosUsuario() throws SQLException{
        HashMap cargos = null;
        String sqlCargo = new StringBuffer("select ")
        .append("\tCRG.CARGO from ")
        .append("\t")
        .append(tablas.get("TOPCION")).append(".GEPFCRGUSR CRG ")
        .append("\tinner join ").append(tablas.get("TOPCION")).append(".TUSUARIO USR on USR.ID = CRG.USUARIO ")
        .append("where ")
        .append("\tUSR.LOGIN = ?")
        .toString();
        // The logged-in user from VentanaLogueo is bound as the login; both tables are qualified
        // with the library registered for TOPCION.
        ResultSet rsCargos = consultaPreparada(sqlCargo, new String[]{String.valueOf(VentanaLogueo.usuario)});
        Statement stmtCargos = rsCargos.getStatement();
        // matrizConsulta releases the result set; the statement, taken beforehand, is closed
        // afterwards.
        String[][] crgs = matrizConsulta(rsCargos);
        if(stmtCargos != null) try	{
            stmtCargos.close();
        }catch (SQLException e){}
        // matrizConsulta never returns null, so this branch always runs, and a user with no roles
        // yields the placeholder cell as the single entry. Each role maps to itself, so the map
        // works as a set for containsKey checks.
        if(crgs != null){
            cargos = new HashMap();
            for(int i = 0; i < crgs.length; i++){
                String[] cargo = crgs[i];
                cargos.put(cargo[0], cargo[0]);
            }
            return cargos;
        }
        return cargos;
    }
    
    /**
     * @param sql
     * @return Devuelve un vector con una consulta dada
     */
    public Vector vectorConsulta(String sql){
        Vector v=null;
        try {
            String[][] matriz = matrizConsulta(sql);
            v = new Vector();
            // Width is taken from the first row since all matrix rows share it; an empty result
            // gives one row with an empty string, and a SQLException is printed and null returned.
            for(int i=0; i<matriz.length;i++){
                Vector fila = new Vector();
                for(int j=0; j<matriz[0].length;j++){
                    fila.add(matriz[i][j]);
                }
                v.add(fila);
            }
            return v;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return v;
    }
    
    /**
     * @param sql
     * @return Devuelve un ArrayList con una consulta dada
     */
    public ArrayList arrayListConsulta(String sql){
        ArrayList v=null;
        try {
            String[][] matriz = matrizConsulta(sql);
            v = new ArrayList();
            // Same as vectorConsulta with ArrayList rows, including null on SQLException.
            for(int i=0; i<matriz.length;i++){
            	ArrayList fila = new ArrayList();
                for(int j=0; j<matriz[0].length;j++){
                    fila.add(matriz[i][j]);
                }
                v.add(fila);
            }
            return v;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return v;
    }
    
    /**
     * @param sql
     * @return Los encabezados de un resultset dado un query
     */
    public Vector encabezadosQuery(String sql) throws SQLException{
        Vector encabezados = new Vector();
        // The full query runs just to read its metadata; getColumnLabel gives the AS alias where
        // one exists, otherwise the column name.
        ResultSet rsEncab  = ds.dbAS.select(sql);
        ResultSetMetaData rsmd = null;
        try {
            rsmd = rsEncab.getMetaData();
            int colCount = rsmd.getColumnCount();
            String colLabel="";
            if(colCount!=0){
                for(int i=0;i<colCount;i++){
                    colLabel = rsmd.getColumnLabel(i+1);
                    encabezados.add(colLabel);
                }
            }
        }catch (SQLException sqe) {
            throw sqe;
        }catch (Exception ex) {
            // Any other exception is rewrapped as a SQLException carrying only its message.
            throw new SQLException(ex.getMessage());
        }
	    // The statement is taken before cerrarRs releases the result set, then closed, ignoring a
	    // failure to close.
	    if(rsEncab != null) {
	    	Statement stmt = rsEncab.getStatement();
	    	ds.dbAS.cerrarRs(rsEncab);
	    	if(stmt != null) try	{
			    stmt.close();
            }catch (SQLException e){}
	    }
        return encabezados;
    }
    
    
    /**
     * @param nombreColumna
     * @return el dato contenido en una columna cualquiera
     * 				de la tabla GEPFPARAME 
     */
    public String getParameter(String nombreColumna) throws SQLException{
		    String parametro = null;
		    // nombreColumna is spliced into the SQL as a column expression, so it must name a
		    // column of GEPFPARAME; only the first row is read.
		    String sqlCons = new StringBuffer("select ").append(nombreColumna).append(" from ")
		    .append(tablas.get("GEPFPARAME")).append(".GEPFPARAME ").toString();
		    ResultSet rs = dbAS.select(sqlCons);
		    if (rs != null && rs.next()) parametro = rs.getString(1);
		    // A blank value becomes null, so callers only test for null.
		    if(parametro != null && parametro.trim().length() <= 0) parametro = null;
		    // The statement is closed before cerrarRs receives the result set.
		    if(rs != null) try {
				rs.getStatement().close();
			}catch (SQLException e) {}
		    dbAS.cerrarRs(rs);
		    return parametro;
    }
    
    /**
     * Obtiene de la TOPCION el codigo de la opcion marcada como modulo ppal 
     * 
     */
    public String getCodModPPAL() throws SQLException{
        String sqlModppal = new StringBuffer(" select CODIGOOPCION "
                           +" from ").append(tablas.get("TOPCION")).append(".TOPCION ")
                           .append(" where MODULOPPAL = '1'").toString(); 
        // "0" is returned when no option has MODULOPPAL '1', and with several the first row read
        // wins; SQLException is rethrown, while any other exception is printed and the value held
        // so far returned.
        String codModPPAL = "0";
        try {
               ResultSet rs = ds.dbAS.select(sqlModppal);
               if (rs != null && rs.next()) codModPPAL = rs.getString(1);
               Statement stmt = null;
               stmt = rs.getStatement();
               ds.dbAS.cerrarRs(rs);
               try	{
               	stmt.close();
               }catch (Exception e){}
        }catch (SQLException exc) {
               throw exc;
        }catch (Exception exc) {
               exc.printStackTrace();
        }
        return codModPPAL;
    }
}
