/*
 * Reads and writes the security tables that hold menu options (TOPCION), roles (TROL), users
 * (TUSUARIO) and per-role option permissions (TOPCIONROL), each qualified by the schema looked up
 * in DesarrolloConsultas.tablas. All SQL is built as text: free text goes through texto to double
 * its quotes, and numeric inputs go through numero, which turns bad input into an SQLException
 * before any statement runs. generarArbolOpciones reads every option in one query and then walks
 * it depth-first with buscarSubmenu, which fills the shared listaOrd field. subirOpcion and
 * bajarOpcion change an option's place among its siblings by exchanging its code with a
 * neighbour's in one transaction. The code of the logged-in user, read once when the single
 * instance is built, is written into the creation and update audit columns.
 */
package co.com.belnobex.mineros.herramientas.seguridad;

import static co.com.belnobex.mineros.db.DesarrolloConsultas.tablas;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DesarrolloConsultasSeguridad { 

    /**
     * Role listing returned to callers as plain text; the NOMBRE and DESCRIPCION columns keep
     * their names, and USUARIOCREACION is given the label "USUARIO CREACION".
     */
    private final String SQL_CONSULTA_ROLES
    = new StringBuffer("Select CODIGOROL, NOMBRE, DESCRIPCION, USUARIOCREACION \"USUARIO CREACION\"")
    .append("from ")
    .append(tablas.get("TROL"))
    .append(".TROL")
    .toString();

    /**
     * Joins each user to its role through U.ROL = R.CODIGOROL, so a user whose role code has no
     * TROL row is not listed. getUsuario appends search criteria directly after this where clause,
     * so the text it adds must continue that clause.
     */
    private final String SQL_CONSULTA_USUARIOS
    = new StringBuffer("Select U.LOGIN, U.NOMBRE, R.NOMBRE AS ROL, U.FECHAINICIAL \"FECHA INICIAL\", ")
    .append("U.FECHAFINAL \"FECHA FINAL\", U.DESCRIPCION, U.USUARIOCREACION \"USUARIO CREACION\" from ")
    .append(tablas.get("TUSUARIO"))
    .append(".TUSUARIO U, ")
    .append(tablas.get("TROL"))
    .append(".TROL R where U.ROL = R.CODIGOROL")
    .toString();

    /**
     * Holds the single instance. Both getInstance and the constructor assign it.
     */
    private static DesarrolloConsultasSeguridad desarrolloConsultasSeguridad = null;
    public DesarrolloConsultas ds = null;
    private StringBuffer logger;
    private static Logger logs;
    private Vector listaOrd = new Vector();
    /**
     * This initializer runs once, when the single instance is built, so later changes to
     * VentanaLogueo.usuario never reach the audit columns written here.
     */
    private String currentUser = VentanaLogueo.usuario;

    /**
     * Private, so instances come only from getInstance. The constructor also sets the static log4j
     * logger that the error paths below use.
     */
    private DesarrolloConsultasSeguridad(){
        this.ds = DesarrolloConsultas.getInstance();
        this.logger = new StringBuffer("");
        logs = Logger.getLogger(DesarrolloConsultasSeguridad.class);
        desarrolloConsultasSeguridad = this;
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call, so
     * all callers share ds, listaOrd and currentUser.
     */
    public static DesarrolloConsultasSeguridad getInstance(){
        if(desarrolloConsultasSeguridad == null){
            desarrolloConsultasSeguridad = new DesarrolloConsultasSeguridad();
        }

        return desarrolloConsultasSeguridad;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal: it's becomes
     * it''s. Null is returned as null, and StringBuffer.append then writes the four letters null
     * between the quotes.
     */
    private static String texto(String valor){
        return valor == null ? null : valor.replaceAll("'", "''");
    }

    /**
     * Normalises a numeric argument before it is spliced into SQL: " 007 " becomes "7". Null,
     * non-digits and values outside the long range all raise a RuntimeException, which is reported
     * as an SQLException carrying the rejected value.
     */
    private static String numero(String valor) throws SQLException{
        try{
            return String.valueOf(Long.parseLong(valor.trim()));
        }catch(RuntimeException ex){
            throw new SQLException("Valor numerico invalido: " + valor);
        }
    }

    /**
     * Returns every option reachable from parent code 0, in depth-first menu order. The query
     * sorts rows by the key orden, which is the parent and option codes, each zero-padded to four
     * digits by DB2 DIGITS and joined with '#'; parent 5 and option 12 give 0005#0012. Siblings
     * therefore come in ascending code order, and buscarSubmenu keeps that order, which is why
     * swapping codes in subirOpcion or bajarOpcion moves an option. The two self-joins add the
     * parent's name and the module's name, and coalesce turns missing controller, program and
     * module names into empty text and a missing general flag into '0'.
     */
    public Vector generarArbolOpciones() throws SQLException{
        String sql
        = new StringBuffer("SELECT ")
        .append("	OP.NOMBRE, ")
        .append("	OP.CODIGOOPCION, ")
        .append("	OP.TIPO, ")
        .append("	OP1.NOMBRE AS PADRE, ")
        .append("	OP.CODIGOPADRE, ")
        .append("	OP.NIVEL, ")
        .append("	OP.DESCRIPCION, ")
        .append("	OP.CONSTANTE, ")
        .append("	coalesce(OP.CONTROLADOR, '') CONTROLADOR, ")
        .append("	coalesce(OP.PRGNATIVO, '') PRGNATIVO, ")
        .append("	coalesce(OP.OPCGENERAL, '0') OPCGENERAL, ")
        .append("	OP.MODULO, ")
        .append("	coalesce(MD.NOMBRE, '') MODNOM, ")
        .append("	cast(digits(cast(op.codigopadre as numeric(4))) as varchar(9))||'#'||cast(digits(cast(op.CODIGOOPCION as numeric(4))) as varchar(5)) orden,   OP.MODULOPPAL ")
        .append("FROM ")
        .append("	")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION AS OP ")
        .append("	LEFT JOIN ")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION AS OP1 ON OP.CODIGOPADRE = OP1.CODIGOOPCION ")
        .append("	left join ")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION MD on OP.MODULO = MD.CODIGOOPCION ")
        .append("	order by orden")
        .toString();
        ResultSet rs = ds.dbAS.select(sql);
        Vector vec  = new Vector();
        // The root of the walk. rs.getInt returns 0 for an SQL NULL, so options with no parent
        // code also get 0 and are treated as top-level entries.
        Integer codigoPadre = new Integer(0);
        // Must be reset before buscarSubmenu runs, because the recursion only appends to this
        // field.
        listaOrd = new Vector();

        while(rs.next()){
            OpcionesBean ob = new OpcionesBean();
            ob.setCodigoOpcion(new Integer(rs.getInt("CODIGOOPCION")) );
            ob.setCodigoPadre(new  Integer(rs.getInt("CODIGOPADRE")) );
            ob.setNivel(new Integer(rs.getInt("NIVEL")));
            ob.setNombre(rs.getString("NOMBRE"));
            ob.setTipo(rs.getString("TIPO"));
            ob.setDescripcion(rs.getString("DESCRIPCION"));
            ob.setConstante(rs.getString("CONSTANTE"));
            ob.setControlador(rs.getString("CONTROLADOR"));
            ob.setNativo(rs.getString("PRGNATIVO"));
            ob.setModulo(rs.getString("MODULO"));
            ob.setGeneral(rs.getString("OPCGENERAL"));
            ob.setNombreModulo(rs.getString("MODNOM"));
            // The bean's module-principal value is set only when the column is not null, so it
            // otherwise keeps whatever OpcionesBean starts with.
            if(rs.getString("MODULOPPAL")!=null)
                ob.setModuloppal(rs.getString("MODULOPPAL"));

            // Top-level options have no matching parent row in the left join, so they are shown
            // under the fixed label "Opciones".
            if(rs.getString("PADRE")!= null){
                ob.setPadre(rs.getString("PADRE"));
            }else{
                ob.setPadre("Opciones");
            }

            vec.add(ob);
        }

        // Rebuilds the list in tree order. Rows whose parent chain does not lead back to 0, or
        // whose ancestors are not of type Menu or Módulo, are left out of the result.
        buscarSubmenu(vec,codigoPadre);

        vec = listaOrd;

        // The result set is closed only after every row has been copied into beans, and the beans
        // no longer depend on it.
        ds.dbAS.cerrarRs(rs);
        return vec;
    }

    /**
     * Scans the whole vector for children of codigoPadre, in vector order, and adds each one to
     * listaOrd. It then descends into that child at once, so each child is directly followed by
     * its own subtree. With rows A(parent 0, Menu) and B(parent A), the output is A then B.
     */
    public void buscarSubmenu(Vector vec,Integer codigoPadre){
        for(int i = 0; i<vec.size();i++){
            OpcionesBean ob = (OpcionesBean)vec.get(i);
            if(codigoPadre.equals(ob.getCodigoPadre())){
                listaOrd.add(ob);

                // Only these two exact type names are treated as containers. Options of any other
                // type are added as leaves, and their own children are never visited.
                if (ob.getTipo().equals("Menu") ||ob.getTipo().equals("Módulo")) {
                    buscarSubmenu(vec,ob.getCodigoOpcion());
                }
            }
        }
    }

    /**
     * Inserts an option and returns its generated code, or 0 when the lookup after the insert
     * finds no row. The three optional text fields are written as NULL when they are blank after
     * trimming, and as quoted, escaped text otherwise. MODULO is written as NULL when blank and
     * otherwise must parse as a number. The creation time comes from the database's
     * CURRENT_TIMESTAMP.
     */
    public Integer insertarOpcion(OpcionesBean ob) throws SQLException{
        Calendar c = GregorianCalendar.getInstance();
        Timestamp ts = new Timestamp(c.getTime().getTime());
        Integer codigoOpcion = new Integer(0);
        String tiempo = ts.toString().replace(' ', '-');
        tiempo = tiempo.replace(':', '.');
        String sql
        = new StringBuffer("insert into ")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION ")
        .append("	(NOMBRE, TIPO, DESCRIPCION, NIVEL, ")
        .append(" 	 CODIGOPADRE, CONSTANTE, CONTROLADOR, PRGNATIVO, OPCGENERAL, MODULO, CREACION, USUARIOCREACION) ")
        .append("values ")
        .append("		('")
        .append(texto(ob.getNombre()))
        .append("' ,")
        .append("		 '")
        .append(texto(ob.getTipo()))
        .append("' ,")
        .append("		 '")
        .append(texto(ob.getDescripcion()))
        .append("', ")
        .append("")
        .append(ob.getNivel())
        .append(", ")
        .append("")
        .append(ob.getCodigoPadre())
        .append(", ")
        .append("		 '")
        .append(texto(ob.getConstante()))
        .append("', ")
        .append((ob.getControlador().trim().length()>0)?new StringBuffer("'").append(texto(ob.getControlador())).append("'").toString():"NULL")
        .append(", ")
        .append((ob.getNativo().trim().length()>0)?new StringBuffer("'").append(texto(ob.getNativo())).append("'").toString():"NULL")
        .append(", ")
        .append((ob.getGeneral().trim().length()>0)?new StringBuffer("'").append(texto(ob.getGeneral())).append("'").toString():"NULL")
        .append(", ")
        .append((ob.getModulo().trim().length()>0)?numero(ob.getModulo()):"NULL")
        .append(", ")
        .append("		 CURRENT_TIMESTAMP,")
        .append("		 '")
        .append(texto(currentUser))
        .append("')")
        .toString();

        // ds.agregarIDInsert receives the finished statement, the qualified table name and the key
        // column CODIGOOPCION, and its result is what gets executed.
        sql = ds.agregarIDInsert(sql,
        new StringBuffer("").append(tablas.get("TOPCION")).append(".TOPCION").toString(),
        "CODIGOOPCION");

        ds.dbAS.insert(sql);

        // Reads the new code back by matching name, level and parent. If two siblings share a name
        // and level, the first row returned is taken.
        sql
        = new StringBuffer("select CODIGOOPCION from ")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION where NOMBRE='")
        .append(texto(ob.getNombre()))
        .append("' and NIVEL=")
        .append(ob.getNivel())
        .append(" and CODIGOPADRE=")
        .append(ob.getCodigoPadre())
        .toString();

        ResultSet rs = ds.dbAS.select(sql);

        if(rs.next()){
            codigoOpcion = new Integer(rs.getInt("CODIGOOPCION"));
        }
        rs.close();

        // equalsIgnoreCase lets "Módulo" match. Only a module flagged "1" becomes the principal
        // module, and at most one row keeps that flag.
        if(ob.getTipo().trim().equalsIgnoreCase("módulo") && ob.getModuloppal()!=null && ob.getModuloppal().trim().equals("1")){
            // First clears the flag on every row of TOPCION, then sets it on the new option. The
            // order matters: done the other way round, the clear would wipe the new flag.
            String actualizaModPpal
            = new StringBuffer("update ")
            .append(tablas.get("TOPCION"))
            .append(".TOPCION set moduloppal = null ")
            .toString();

            // Failures here are logged and not thrown, so the insert stays in place even if the
            // principal-module flag could not be moved.
            try{

                ds.dbAS.update(actualizaModPpal);


                actualizaModPpal
                = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION set moduloppal = 1 where CODIGOOPCION = ")
                .append(codigoOpcion)
                .toString();


                ds.dbAS.update(actualizaModPpal);

            }catch(Exception ex){
                ex.printStackTrace();
                logs.error("Error al tratar de actualizar el modulo principal", ex);
            }
        }
        return codigoOpcion;
    }

    /**
     * Rewrites every column of the option identified by getCodigoOpcion. Unlike insertarOpcion,
     * blank controller, program and general values are stored as empty quoted text rather than
     * NULL, while a blank MODULO still becomes NULL.
     */
    public void editarOpcion(OpcionesBean ob) throws SQLException{
        String sql
        = new StringBuffer("update ")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION set ")
        .append("	NOMBRE='")
        .append(texto(ob.getNombre()))
        .append("', ")
        .append("	TIPO='")
        .append(texto(ob.getTipo()))
        .append("', ")
        .append("	DESCRIPCION='")
        .append(texto(ob.getDescripcion()))
        .append("', ")
        .append("	NIVEL=")
        .append(ob.getNivel())
        .append(", ")
        .append("	CODIGOPADRE=")
        .append(ob.getCodigoPadre())
        .append(", ")
        .append("	CONSTANTE='")
        .append(texto(ob.getConstante()))
        .append("', ")
        .append("	CONTROLADOR='")
        .append(texto(ob.getControlador()))
        .append("', ")
        .append("	PRGNATIVO='")
        .append(texto(ob.getNativo()))
        .append("', ")
        .append("	OPCGENERAL='")
        .append(texto(ob.getGeneral()))
        .append("', ")
        .append("	MODULO=")
        .append((ob.getModulo().trim().length()>0)?numero(ob.getModulo()):"NULL")
        .append(", ")
        .append("	ACTUALIZACION= CURRENT_TIMESTAMP, ")
        .append("	USUARIOACTUALIZACION='")
        .append(texto(currentUser))
        .append("' ")
        .append("	where ")
        .append("		CODIGOOPCION = ")
        .append(ob.getCodigoOpcion())
        .toString();
        ds.dbAS.update(sql);

        // Same rule as in insertarOpcion: clear the flag on all rows, then set it on this option.
        // Errors are only logged, so the edit itself stays committed.
        if(ob.getTipo().trim().equalsIgnoreCase("módulo") && ob.getModuloppal()!=null && ob.getModuloppal().trim().equals("1")){
            String actualizaModPpal
            = new StringBuffer("update ")
            .append(tablas.get("TOPCION"))
            .append(".TOPCION set moduloppal = null ")
            .toString();

            try{

                ds.dbAS.update(actualizaModPpal);

                actualizaModPpal
                = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION set moduloppal = '1' where CODIGOOPCION = ")
                .append(ob.getCodigoOpcion())
                .toString();

                ds.dbAS.update(actualizaModPpal);

            }catch(Exception ex){
                ex.printStackTrace();
                logs.error("Error al tratar de actualizar el modulo principal", ex);
            }
        }
    }

    /**
     * Deletes one option by code. An invalid code or a failing delete is only printed to standard
     * error, so the caller never learns whether a row was removed.
     */
    public void eliminarOpcion(String codigoOpcion){
        try {
            String sql
            = new StringBuffer("delete from ")
            .append(tablas.get("TOPCION"))
            .append(".TOPCION where CODIGOOPCION = ")
            .append(numero(codigoOpcion))
            .toString();

            ds.dbAS.delete( sql);
        }
        catch(SQLException e) {
            e.printStackTrace(  );
        }
    }

    /*_______________________________________________ROL_______________________________________________ */

    public String getSQL_CONSULTA_ROLES() {
        // Returns the fixed role listing query built when the instance was constructed.
        return SQL_CONSULTA_ROLES;
    }

    /**
     * Updates a role's name and description by code. numero(codigorol) runs while the SQL is being
     * built, so a non-numeric code fails before anything reaches the database.
     */
    public void editarRol(String codigorol, String nombre,String descripcion) throws SQLException{

        Calendar c = GregorianCalendar.getInstance();
        Timestamp ts = new Timestamp(c.getTime().getTime());

        // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f…; after these replacements it reads
        // yyyy-mm-dd-hh.mm.ss.f…. The first 20 characters keep everything up to the dot after the
        // seconds, and the appended 000000 yields the DB2 text form yyyy-mm-dd-hh.mm.ss.000000,
        // with the fraction zeroed and the time taken from the client clock.
        String tiempo = ts.toString().replace(' ', '-');
        tiempo = tiempo.replace(':', '.');
        String sql
        = new StringBuffer("update ")
        .append(tablas.get("TROL"))
        .append(".TROL set NOMBRE='")
        .append(texto(nombre))
        .append("', DESCRIPCION='")
        .append(texto(descripcion))
        .append("', ACTUALIZACION='")
        .append(tiempo.substring(0,20))
        .append("000000', USUARIOACTUALIZACION='")
        .append(texto(currentUser))
        .append("' where CODIGOROL = ")
        .append(numero(codigorol))
        .toString();

        ds.dbAS.update(sql);
    }

    /**
     * Adds a role with the client-side timestamp built as in editarRol. The new CODIGOROL is left
     * to ds.agregarIDInsert.
     */
    public void insertarRol(String nombre, String descripcion) throws SQLException{

        Calendar c = GregorianCalendar.getInstance();
        Timestamp ts = new Timestamp(c.getTime().getTime());
        Integer codigoOpcion = new Integer(0);
        String tiempo = ts.toString().replace(' ', '-');
        tiempo = tiempo.replace(':', '.');
        String sql
        = new StringBuffer("insert into ")
        .append(tablas.get("TROL"))
        .append(".TROL (NOMBRE, DESCRIPCION, CREACION, USUARIOCREACION) values ")
        .append("('")
        .append(texto(nombre))
        .append("' ,'")
        .append(texto(descripcion))
        .append("' ,'")
        .append(tiempo.substring(0,20))
        .append("000000").append("' ,'")
        .append(texto(currentUser))
        .append("')")
        .toString();

        sql = ds.agregarIDInsert(sql, new StringBuffer("").append(tablas.get("TROL")).append(".TROL").toString(), "CODIGOROL");

        ds.dbAS.insert(sql);
    }

    /**
     * Deletes a role by code after numeric validation. Any SQLException, including the one from
     * numero, reaches the caller.
     */
    public void eliminarRol(String codigoRol) throws SQLException{
        String sql
        = new StringBuffer("delete from ")
        .append(tablas.get("TROL"))
        .append(".TROL where CODIGOROL = ")
        .append(numero(codigoRol))
        .toString();

        ds.dbAS.delete(sql);
    }

    /*_______________________________________________USUARIOS_______________________________________________ */

    public String getSQL_CONSULTA_USUARIOS() {
        // Returns the user-to-role join query. getUsuario extends it with search criteria.
        return SQL_CONSULTA_USUARIOS;
    }

    /**
     * Gives a rows-by-columns table of roles sorted by name: column 0 holds the name and column 1
     * the code, both as strings.
     */
    public String[][] getParametros() throws SQLException{
        String[][] value = null;
        String sql
        = new StringBuffer("select NOMBRE, CODIGOROL from ")
        .append(tablas.get("TROL"))
        .append(".TROL ")
        .append("ORDER BY NOMBRE ASC")
        .toString();
        value = matrizConsulta( sql );
        return value;
    }

    /**
     * Loads a whole query result into a String matrix sized by row count and column count. On an
     * SQLException the stack trace is printed and null is returned, while an empty result gives a
     * zero-row array. Callers must handle both cases.
     */
    public String[][] matrizConsulta( String sql ) throws SQLException
    {
        String[][] value = null ;
        try
        {            
            ResultSet rs = ds.dbAS.select( sql );           
            // Counts rows by moving the cursor, which needs a scrollable result set. If that move
            // fails, the count is 0 and the matrix comes back empty even when rows exist.
            int nf  = numFilasResultSet(rs);
            int nc  = rs.getMetaData().getColumnCount();
            value   = new String[nf][nc];
            // With no rows the next() call is skipped. Otherwise this next() places the cursor on
            // row one, and each loop pass reads a row and then advances.
            if(nf>0 && rs.next()){
                for (int i = 0; i < nf; i++) {
                    for (int j = 0; j < nc; j++) {
                        value[i][j] = rs.getString(j+1);
                    }
                    // Advances after each row is read. On the last pass this moves past the end,
                    // which the loop bound of nf keeps from being read.
                    rs.next();
                }                  
            }
            ds.dbAS.cerrarRs(rs);           
        }
        catch( SQLException e )
        {
            e.printStackTrace();
        }
        return value;
    }

     /**
      * Returns the row count by jumping to the last row, reading its number and rewinding to
      * before the first row, so a caller can still read from the start. An empty result gives 0.
      * Any exception is logged and 0 is returned.
      */
     public int numFilasResultSet(ResultSet rs)
    {
        int numfilas = 0;
        try
        {
            rs.last();
            numfilas = rs.getRow();
            rs.beforeFirst();
           
        }
        catch (Exception e)
        {
            logs.error(new StringBuffer("DesarrolloConsultasSeguridad.numFilasResultSet-----> Excepcion ").append(e.getMessage()).toString());            
        }
        return numfilas;
    }

    /**
     * Inserts a user. The role must be numeric, the two dates are passed through as quoted text in
     * whatever format the caller supplies, and the creation time is the database's
     * CURRENT_TIMESTAMP.
     */
    public void insertarUsuario(String login,String rol, String nombre, String fechainicial, String fechafinal, String descripcion) throws SQLException{

        Calendar c = GregorianCalendar.getInstance();
        Timestamp ts = new Timestamp(c.getTime().getTime());

        String tiempo = ts.toString().replace(' ', '-');
        tiempo = tiempo.replace(':', '.');
        String sql
        = new StringBuffer("insert into ")
        .append(tablas.get("TUSUARIO"))
        .append(".TUSUARIO (LOGIN, ROL, NOMBRE, FECHAINICIAL, FECHAFINAL, DESCRIPCION, CREACION, USUARIOCREACION) values ")
        .append("('")
        .append(texto(login))
        .append("' ,")
        .append(numero(rol))
        .append(" ,'")
        .append(texto(nombre))
        .append("' ,'")
        .append(texto(fechainicial))
        .append("' ,'")
        .append(texto(fechafinal))
        .append("' ,'")
        .append(texto(descripcion))
        .append("' ,")
        .append(" CURRENT_TIMESTAMP")
        .append(" ,'")
        .append(texto(currentUser))
        .append("')")
        .toString();

        // Key column ID, which getUsuarioByPrimaryKey later searches on.
        sql = ds.agregarIDInsert(sql, new StringBuffer("").append(tablas.get("TUSUARIO")).append(".TUSUARIO").toString(), "ID");

        ds.dbAS.insert(sql);
    }

    /**
     * Updates a user matched by LOGIN, not by ID. The update time is the client-side DB2-format
     * text described in editarRol.
     */
    public void editarUsuario(String login,String rol,String nombre,String fechainicial,String fechafinal,String descripcion) throws SQLException{

        Calendar c = GregorianCalendar.getInstance();
        Timestamp ts = new Timestamp(c.getTime().getTime());

        String tiempo = ts.toString().replace(' ', '-');
        tiempo = tiempo.replace(':', '.');
        String sql
        = new StringBuffer("update ")
        .append(tablas.get("TUSUARIO"))
        .append(".TUSUARIO set ROL = ")
        .append(numero(rol))
        .append(", NOMBRE = '")
        .append(texto(nombre))
        .append("', ")
        .append("FECHAINICIAL = '")
        .append(texto(fechainicial))
        .append("', FECHAFINAL = '")
        .append(texto(fechafinal))
        .append("', DESCRIPCION = '")
        .append(texto(descripcion))
        .append("', ACTUALIZACION = '")
        .append(tiempo.substring(0, 20))
        .append("000000")
        .append("', USUARIOACTUALIZACION = '")
        .append(texto(currentUser))
        .append("' where LOGIN = '")
        .append(texto(login))
        .append("'")
        .toString();
        ds.dbAS.update(sql);
    }

    /**
     * Deletes a user by login. Errors are printed and not rethrown.
     */
    public void eliminarUsuario(String login){
        String sql
        = new StringBuffer("delete from ")
        .append(tablas.get("TUSUARIO"))
        .append(".TUSUARIO where LOGIN = '")
        .append(texto(login))
        .append("'")
        .toString();
        try {
            ds.dbAS.delete( sql);
        }
        catch(SQLException e) {
            e.printStackTrace(  );
        }
    }

    /*_______________________________________________OPCION X ROL_______________________________________________ */

    public OpcionesXRolBean consultarOpcionXRol(Integer codigoOpcion, String codigoRol) throws SQLException{
        // Reads the permission row for one option and role and returns null when none exists. The
        // left join is narrowed by the where filter on OPXR columns, so only options that have a
        // TOPCIONROL row for that role come back, and only the first row is used. codigoOpcion is
        // spliced as is, while the role code is checked by numero.
        String sql
        = new StringBuffer("SELECT OP.NOMBRE, OP.CODIGOOPCION, OP.CODIGOPADRE, OP.TIPO, OPXR.DESCRIPCION, " )
        .append( "OPXR.INCLUIR, OPXR.QO, OPXR.QG, OPXR.UO, OPXR.UG, OPXR.DO, OPXR.DG, OPXR.IG " )
        .append( "FROM " )
        .append( tablas.get( "TOPCION" ) )
        .append( ".TOPCION AS OP " )
        .append( "LEFT JOIN " )
        .append( tablas.get( "TOPCIONROL" ) )
        .append( ".TOPCIONROL AS OPXR ON OP.CODIGOOPCION = OPXR.CODIGOOPCION " )
        .append( "WHERE OPXR.CODIGOOPCION = " )
        .append( codigoOpcion )
        .append( " AND OPXR.CODIGOROL = " )
        .append( numero( codigoRol ) )
        .toString();

        ResultSet rs = ds.dbAS.select(sql);

        OpcionesXRolBean oxrb = null;

        // The permission columns QO through IG and INCLUIR are copied as the raw strings stored in
        // the table.
        if(rs.next()){
            oxrb = new OpcionesXRolBean();

            oxrb.setCodigoOpcion(new Integer(rs.getInt("CODIGOOPCION")));
            oxrb.setCodigoPadre(new Integer(rs.getInt("CODIGOPADRE")));
            oxrb.setTipo(rs.getString("TIPO"));
            oxrb.setDescripcion(rs.getString("DESCRIPCION"));
            oxrb.setChBQO(rs.getString("QO"));
            oxrb.setChBQG(rs.getString("QG"));
            oxrb.setChBUO(rs.getString("UO"));
            oxrb.setChBUG(rs.getString("UG"));
            oxrb.setChBDO(rs.getString("DO"));
            oxrb.setChBDG(rs.getString("DG"));
            oxrb.setChBIG(rs.getString("IG"));
            oxrb.setChBDisponible(rs.getString("INCLUIR"));
        }

        rs.close();
        return oxrb;
    }

    /**
     * Overwrites the permission flags and description of an existing option-role row. The row is
     * matched on both keys, and the update time is the client-side DB2 text built as in editarRol.
     */
    public void editarOpcionXRol(OpcionesXRolBean oxrb) throws SQLException{

        Calendar c = GregorianCalendar.getInstance();
        Timestamp ts = new Timestamp(c.getTime().getTime());

        String tiempo = ts.toString().replace(' ', '-');
        tiempo = tiempo.replace(':', '.');
        // The role code is turned into text and validated, so a null getCodigoRol becomes "null"
        // and fails in numero with an SQLException.
        String sql
        = new StringBuffer("update ")
        .append(tablas.get("TOPCIONROL"))
        .append(".TOPCIONROL set ")
        .append("QO = '")
        .append(texto(oxrb.getChBQO()))
        .append("', ")
        .append("QG = '")
        .append(texto(oxrb.getChBQG()))
        .append("', ")
        .append("UO = '")
        .append(texto(oxrb.getChBUO()))
        .append("', ")
        .append("UG = '")
        .append(texto(oxrb.getChBUG()))
        .append("', ")
        .append("DO = '")
        .append(texto(oxrb.getChBDO()))
        .append("', ")
        .append("DG = '")
        .append(texto(oxrb.getChBDG()))
        .append("', ")
        .append("INCLUIR = '")
        .append(texto(oxrb.getChBDisponible()))
        .append("', ")
        .append("IG = '")
        .append(texto(oxrb.getChBIG()))
        .append("', ")
        .append("DESCRIPCION = '")
        .append(texto(oxrb.getDescripcion()))
        .append("', ")
        .append("ACTUALIZACION = '")
        .append(tiempo.substring(0, 20))
        .append("000000")
        .append("', ")
        .append("USUARIOACTUALIZACION = '")
        .append(texto(currentUser))
        .append("' ")
        .append("where CODIGOOPCION = ")
        .append(oxrb.getCodigoOpcion())
        .append(" and CODIGOROL = ")
        .append(numero(String.valueOf(oxrb.getCodigoRol())))
        .toString();
        ds.dbAS.update(sql);
    }

    /**
     * Creates the option-role row with the same columns that editarOpcionXRol writes, plus the two
     * keys and the creation audit values.
     */
    public void insertarOpcionXRol(OpcionesXRolBean oxrb) throws SQLException{

        Calendar c = GregorianCalendar.getInstance();
        Timestamp ts = new Timestamp(c.getTime().getTime());

        String tiempo = ts.toString().replace(' ', '-');
        tiempo = tiempo.replace(':', '.');
        String sql
        = new StringBuffer("insert into ")
        .append(tablas.get("TOPCIONROL"))
        .append(".TOPCIONROL (QO,QG,UO,UG,DO,DG,INCLUIR,IG,DESCRIPCION,CODIGOOPCION,CODIGOROL, CREACION, USUARIOCREACION) ")
        .append(" values ")
        .append("('")
        .append(texto(oxrb.getChBQO()))
        .append("', '")
        .append(texto(oxrb.getChBQG()))
        .append("', '")
        .append(texto(oxrb.getChBUO()))
        .append("', '")
        .append(texto(oxrb.getChBUG()))
        .append("', '")
        .append(texto(oxrb.getChBDO()))
        .append("', '")
        .append(texto(oxrb.getChBDG()))
        .append("', '")
        .append(texto(oxrb.getChBDisponible()))
        .append("', '")
        .append(texto(oxrb.getChBIG()))
        .append("', '")
        .append(texto(oxrb.getDescripcion()))
        .append("', ")
        .append(oxrb.getCodigoOpcion())
        .append(", ")
        .append(numero(String.valueOf(oxrb.getCodigoRol())))
        .append(" ,'")
        .append(tiempo.substring(0, 20))
        .append("000000").append("' ,'")
        .append(texto(currentUser))
        .append("')")
        .toString();

        // Runs directly with no agregarIDInsert call, because the row is identified by the option
        // and role codes it already carries.
        ds.dbAS.insert(sql);
    }

    /**
     * Lists options whose type is exactly 'Módulo'. Each row holds the name, the code and the name
     * again under the alias NM.
     */
    public String[][] getMenues() throws SQLException{
        String[][] result = null;
        String sqlMen = new StringBuffer("select NOMBRE, CODIGOOPCION, NOMBRE NM from ")
        .append(tablas.get("TOPCION"))
        .append(".TOPCION ")
        .append("where tipo = 'Módulo'").toString();


        // Uses ds.matrizConsulta from DesarrolloConsultas, not the method of the same name in this
        // class.
        result=ds.matrizConsulta(sqlMen);

        return result;
    }
    
    /**
     * Returns the first user matching the criteria, or null when there is no row or the select
     * returns null. Commons DbUtils' BeanProcessor fills a UsuarioTO from the current row's
     * columns.
     */
    public UsuarioTO getUsuario( SearchCriteria sc )
      throws SQLException
    {
      ResultSet rs = ds.dbAS.select(SQL_CONSULTA_USUARIOS + sc);
      UsuarioTO dTO = null;
      
      if( rs != null )
      {
        if( rs.next() )
        {
          BeanProcessor bp = new BeanProcessor();
          
          dTO = bp.toBean( rs, UsuarioTO.class);
        }

        ds.dbAS.cerrarRs(rs);
      }

      return dTO;
    }

    /**
     * Builds the single condition ID = id and looks the user up through getUsuario.
     */
    public UsuarioTO getUsuarioByPrimaryKey( int id )
      throws SQLException
    {
      SearchCriteria sc = new SearchCriteria();

      sc.and( "ID",
            SearchCriteria.Operador.IGUAL,
            id );

      return getUsuario( sc );
    }
    
    /**
     * Moves an option one place up among its siblings by exchanging its code with that of the
     * nearest sibling that has a smaller code, which changes the order generarArbolOpciones lists
     * them in. It returns the sibling's code, or an empty string when the option has no parent or
     * no such sibling exists.
     */
    public String subirOpcion(String codOpcion) throws SQLException{
        // The code is normalised first, so every statement below gets a plain number and bad input
        // fails before any query.
        codOpcion = numero(codOpcion);
        String opcionCambia = "";
        
        String sqlOpcpadre = new StringBuffer(" select ")
        .append(" 	CODIGOPADRE ")
        .append(" from ")
        .append(" 	").append(tablas.get("TOPCION"))
        .append(".TOPCION ")
        .append(" where ")
        .append(" 	CODIGOOPCION = ")
        .append(codOpcion)
        .toString();
        
        String opcionPadre = "";
        Statement  stmt = null;
        
        try {
            ResultSet rs = ds.dbAS.select(sqlOpcpadre);
            
            if(rs != null && rs.next()){
                opcionPadre = rs.getString(1);
            }
            
            // The statement is taken from the result set before closing it, then closed
            // separately. A failure to close it is ignored.
            stmt = rs.getStatement();
            ds.dbAS.cerrarRs(rs);
            
            try{
                stmt.close();
            }
            catch(Exception ex){
                
            }
        } 
        catch(SQLException exc) {
            // Database errors go to the caller. Other exceptions are only printed, leaving
            // opcionPadre empty so that no move happens.
            throw exc;
        } 
        catch(Exception exc) {
            exc.printStackTrace(  );
        }
        
        // An SQL NULL parent reads back as null, and a failed read leaves "". Both skip the move.
        if(opcionPadre != null && opcionPadre.trim().length() > 0){
            // Finds the sibling just before this one: same parent, smaller code, highest first.
            // With siblings 4, 7 and 9, calling with 7 picks 4.
            sqlOpcpadre = new StringBuffer("  select ")
            .append("  \tCODIGOOPCION ")
            .append(" from ")
            .append(" \t").append(tablas.get("TOPCION"))
            .append(".TOPCION ")
            .append(" where ")
            .append(" \tCODIGOPADRE = ").append(opcionPadre)
            .append("  and CODIGOOPCION < ").append(codOpcion)
            .append(" order by CODIGOOPCION desc ")
            .append(" fetch first rows only ")
            .toString();
            
            opcionCambia = "";
            
            try {
                ResultSet rs = ds.dbAS.select(sqlOpcpadre);
                
                if(rs != null && rs.next()){
                    opcionCambia = rs.getString(1);
                }
                
                stmt = rs.getStatement();
                ds.dbAS.cerrarRs(rs);
                
                try{
                    stmt.close();
                }
                catch(Exception ex){
                    
                }
            } 
            catch(SQLException exc) {
                throw exc;
            } 
            catch(Exception exc) {
                exc.printStackTrace(  );
            }
            
            
            // Nothing is changed unless such a sibling was found.
            if(opcionCambia != null && opcionCambia.trim().length() > 0){
                // This group moves every reference to the current code onto the holding code 9999:
                // the option row, the children's CODIGOPADRE, MODULO links and TOPCIONROL rows.
                String updOpc = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOOPCION = 9999 ")
                .append("where CODIGOOPCION = ")
                .append(codOpcion)
                .toString();

                String updOpcPadr = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOPADRE = 9999 ")
                .append("where CODIGOPADRE = ")
                .append(codOpcion)
                .toString();

                String updOpcModulo = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set MODULO = 9999 ")
                .append("where MODULO = ")
                .append(codOpcion)
                .toString();

                String updOpcRol = new StringBuffer("update ")
                .append(tablas.get("TOPCIONROL"))
                .append(".TOPCIONROL ")
                .append("set CODIGOOPCION = 9999 ")
                .append("where CODIGOOPCION = ")
                .append(codOpcion)
                .toString();


                // This group then moves every reference to the sibling's code onto the current
                // code.
                String updOpcCambia = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOOPCION = ")
                .append(codOpcion)
                .append(" where CODIGOOPCION = ")
                .append(opcionCambia)
                .toString();

                String updOpcPadrCambia = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOPADRE = ")
                .append(codOpcion)
                .append(" where CODIGOPADRE = ")
                .append(opcionCambia)
                .toString();

                String updOpcModuloCambia = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set MODULO = ")
                .append(codOpcion)
                .append(" where MODULO = ")
                .append(opcionCambia)
                .toString();

                String updOpcRolCambia = new StringBuffer("update ")
                .append(tablas.get("TOPCIONROL"))
                .append(".TOPCIONROL ")
                .append("set CODIGOOPCION = ")
                .append(codOpcion)
                .append(" where CODIGOOPCION = ")
                .append(opcionCambia)
                .toString();


                // Finally everything parked at 9999 takes the sibling's code. For 7 and 4: 7→9999,
                // then 4→7, then 9999→4, so the former 7 now sorts first. Any row that already
                // used 9999 would be swept up in this last step.
                String updOpcFin = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOOPCION = ")
                .append(opcionCambia) 
                .append(" where CODIGOOPCION = 9999")
                .toString();

                String updOpcPadrFin = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOPADRE = ")
                .append(opcionCambia)
                .append(" where CODIGOPADRE = 9999 ")
                .toString();

                String updOpcModuloFin = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set MODULO = ")
                .append(opcionCambia)
                .append(" where MODULO = 9999 ")
                .toString();

                String updOpcRolFin = new StringBuffer("update ")
                .append(tablas.get("TOPCIONROL"))
                .append(".TOPCIONROL ")
                .append("set CODIGOOPCION = ")
                .append(opcionCambia)
                .append(" where CODIGOOPCION = 9999 ")
                .toString();
                
                // All twelve updates run in one transaction, so a failure at any step rolls back
                // the partial swap.
                try {
                    ds.dbAS.beginTransaction();
                
                    ds.dbAS.update(updOpc);
                    
                    // Reference updates may match no rows. A SQLException whose trimmed message is
                    // exactly "Not updated records..." is ignored so the swap goes on, and any
                    // other error is rethrown to roll back.
                    try{
                        ds.dbAS.update(updOpcPadr);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }
                    
                    try{
                        ds.dbAS.update(updOpcModulo);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }
                    
                    try{
                        ds.dbAS.update(updOpcRol);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }   
                                    
                    // The three option-row updates are not wrapped, so any error from them,
                    // including the no-rows message, aborts and rolls back.
                    ds.dbAS.update(updOpcCambia);   
                    
                    try{
                        ds.dbAS.update(updOpcPadrCambia);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }   
                                
                    try{
                        ds.dbAS.update(updOpcModuloCambia);  
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }      
                                  
                    try{
                        ds.dbAS.update(updOpcRolCambia);  
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;  
                    }                                
                    
                    
                                         
                    ds.dbAS.update(updOpcFin);   
                    
                    try{
                        ds.dbAS.update(updOpcPadrFin);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }   
                                
                    try{
                        ds.dbAS.update(updOpcModuloFin);  
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }      
                                  
                    try{
                        ds.dbAS.update(updOpcRolFin);  
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;  
                    }
                    
                    // Reached only when every step succeeded or was skipped by the no-rows rule.
                    ds.dbAS.endTransaction();
                }
                catch(Exception ex) {
                    // Undoes every update made so far. The cause is then printed and rethrown as
                    // an SQLException carrying only its message.
                    ds.dbAS.rollbackTransaction();
                    ex.printStackTrace();
                    
                    throw new SQLException(ex.getMessage());
                }
            }
        }
        
        // The sibling's code, which is its code before the swap and also the moved option's new
        // code. It is empty when nothing changed.
        return opcionCambia;
    }
    
     /**
      * Mirror of subirOpcion: swaps codes with the nearest sibling that has a larger code, moving
      * the option one place down, through the same three-step exchange via 9999 in one
      * transaction.
      */
     public String bajarOpcion(String codOpcion) throws SQLException{
        // Validates and normalises the code before it is used in any query.
        codOpcion = numero(codOpcion);
        String opcionCambia = "";
        
        String sqlOpcpadre = new StringBuffer(" select ")
        .append(" 	CODIGOPADRE ")
        .append(" from ")
        .append(" 	").append(tablas.get("TOPCION"))
        .append(".TOPCION ")
        .append(" where ")
        .append(" 	CODIGOOPCION = ")
        .append(codOpcion)
        .toString();
        
        String opcionPadre = "";
        Statement  stmt = null;
        
        try {
            ResultSet rs = ds.dbAS.select(sqlOpcpadre);
            
            if(rs != null && rs.next()){
                opcionPadre = rs.getString(1);
            }
            
            stmt = rs.getStatement();
            ds.dbAS.cerrarRs(rs);
            
            try{
                stmt.close();
            }
            catch(Exception ex){
                
            }
        } 
        catch(SQLException exc) {
            throw exc;
        } 
        catch(Exception exc) {
            exc.printStackTrace(  );
        }
        
        // No parent, meaning a null or empty read, means no move and an empty result.
        if(opcionPadre != null && opcionPadre.trim().length() > 0){
            // Picks the sibling just after this one: same parent, larger code, lowest first. With
            // siblings 4, 7 and 9, calling with 7 picks 9.
            sqlOpcpadre = new StringBuffer("  select ")
            .append("  \tCODIGOOPCION ")
            .append(" from ")
            .append(" \t").append(tablas.get("TOPCION"))
            .append(".TOPCION ")
            .append(" where ")
            .append(" \tCODIGOPADRE = ").append(opcionPadre)
            .append("  and CODIGOOPCION > ").append(codOpcion)
            .append(" order by CODIGOOPCION asc ")
            .append(" fetch first rows only ")
            .toString();
            
            opcionCambia = "";
            
            try {
                ResultSet rs = ds.dbAS.select(sqlOpcpadre);
                
                if(rs != null && rs.next()){
                    opcionCambia = rs.getString(1);
                }
                
                stmt = rs.getStatement();
                ds.dbAS.cerrarRs(rs);
                
                try{
                    stmt.close();
                }
                catch(Exception ex){
                    
                }
            } 
            catch(SQLException exc) {
                throw exc;
            } 
            catch(Exception exc) {
                exc.printStackTrace(  );
            }
            
            
            // The swap happens only when a later sibling exists.
            if(opcionCambia != null && opcionCambia.trim().length() > 0){
                // Same three groups as in subirOpcion: current code to 9999, sibling code to the
                // current code, then 9999 to the sibling code. For 7 and 9 the former 7 ends up as
                // 9.
                String updOpc = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOOPCION = 9999 ")
                .append("where CODIGOOPCION = ")
                .append(codOpcion)
                .toString();

                String updOpcPadr = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOPADRE = 9999 ")
                .append("where CODIGOPADRE = ")
                .append(codOpcion)
                .toString();

                String updOpcModulo = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set MODULO = 9999 ")
                .append("where MODULO = ")
                .append(codOpcion)
                .toString();

                String updOpcRol = new StringBuffer("update ")
                .append(tablas.get("TOPCIONROL"))
                .append(".TOPCIONROL ")
                .append("set CODIGOOPCION = 9999 ")
                .append("where CODIGOOPCION = ")
                .append(codOpcion)
                .toString();


                String updOpcCambia = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOOPCION = ")
                .append(codOpcion)
                .append(" where CODIGOOPCION = ")
                .append(opcionCambia)
                .toString();

                String updOpcPadrCambia = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOPADRE = ")
                .append(codOpcion)
                .append(" where CODIGOPADRE = ")
                .append(opcionCambia)
                .toString();

                String updOpcModuloCambia = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set MODULO = ")
                .append(codOpcion)
                .append(" where MODULO = ")
                .append(opcionCambia)
                .toString();

                String updOpcRolCambia = new StringBuffer("update ")
                .append(tablas.get("TOPCIONROL"))
                .append(".TOPCIONROL ")
                .append("set CODIGOOPCION = ")
                .append(codOpcion)
                .append(" where CODIGOOPCION = ")
                .append(opcionCambia)
                .toString();


                String updOpcFin = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOOPCION = ")
                .append(opcionCambia)
                .append(" where CODIGOOPCION = 9999")
                .toString();

                String updOpcPadrFin = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set CODIGOPADRE = ")
                .append(opcionCambia)
                .append(" where CODIGOPADRE = 9999 ")
                .toString();

                String updOpcModuloFin = new StringBuffer("update ")
                .append(tablas.get("TOPCION"))
                .append(".TOPCION ")
                .append("set MODULO = ")
                .append(opcionCambia)
                .append(" where MODULO = 9999 ")
                .toString();

                String updOpcRolFin = new StringBuffer("update ")
                .append(tablas.get("TOPCIONROL"))
                .append(".TOPCIONROL ")
                .append("set CODIGOOPCION = ")
                .append(opcionCambia)
                .append(" where CODIGOOPCION = 9999 ")
                .toString();
                
                // One transaction for all twelve updates. Only the reference updates tolerate the
                // "Not updated records..." message.
                try {
                    ds.dbAS.beginTransaction();
                
                    ds.dbAS.update(updOpc);
                    
                    try{
                        ds.dbAS.update(updOpcPadr);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }
                    
                    try{
                        ds.dbAS.update(updOpcModulo);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }
                    
                    try{
                        ds.dbAS.update(updOpcRol);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }   
                                    
                    ds.dbAS.update(updOpcCambia);   
                    
                    try{
                        ds.dbAS.update(updOpcPadrCambia);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }   
                                
                    try{
                        ds.dbAS.update(updOpcModuloCambia);  
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }      
                                  
                    try{
                        ds.dbAS.update(updOpcRolCambia);  
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;  
                    }                                
                    
                    
                                         
                    ds.dbAS.update(updOpcFin);   
                    
                    try{
                        ds.dbAS.update(updOpcPadrFin);
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }   
                                
                    try{
                        ds.dbAS.update(updOpcModuloFin);  
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;
                    }      
                                  
                    try{
                        ds.dbAS.update(updOpcRolFin);  
                    }
                    catch(SQLException sqe){
                        if(!sqe.getMessage().trim().equals("Not updated records..."))
                            throw sqe;  
                    }
                    
                    ds.dbAS.endTransaction();
                }
                catch(Exception ex) {
                    // Rolls back and rethrows as an SQLException. Unlike subirOpcion, no stack
                    // trace is printed here.
                    ds.dbAS.rollbackTransaction();

                    throw new SQLException(ex.getMessage());
                }
            }
        }
        
        // The code the option now has, or an empty string when it did not move.
        return opcionCambia;
    }       
    
}
