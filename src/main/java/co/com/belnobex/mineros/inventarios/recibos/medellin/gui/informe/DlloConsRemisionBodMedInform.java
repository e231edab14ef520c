/*
 * Builds and runs the SQL for a dispatch table: a base report query joining each dispatch to its
 * carrier third party and that party's type, plus insert, update, a logical delete that sets a
 * state code, and a weight update. The report query and its ORDER BY are assembled once, when the
 * class is first loaded, and are handed to callers as text. Callers append search criteria to the
 * base query, and the read methods map the rows into RemisionBodMedellinTOInforme beans with
 * BeanProcessor. One instance is kept in a static field, so the first call to getInstance or
 * getInstanceTest decides which DesarrolloConsultas connection every later caller uses.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

/**
 *  Consultas y actualizaciones de los despachos de la bodega de Medellin para informes.
 */
public class DlloConsRemisionBodMedInform {
    
    /**
     * Base SELECT text, built once in the static block and shared by all instances; it ends in an
     * open WHERE condition so criteria can be appended.
     */
    private static StringBuffer SQL_CONSULTA			= null;
    /**
     * Sort clause kept apart from the base query so callers can insert their criteria between the
     * two.
     */
    private static StringBuffer SQL_CONSULTA_ORDERBY	= null;

    static {
        // Runs at class initialization, so DesarrolloConsultas.tablas must already hold its schema
        // entries; whatever it returns at that moment is fixed into the text for the life of the
        // class.
        SQL_CONSULTA	= new StringBuffer ( "SELECT ");
        SQL_CONSULTA.append(" NUMDESPACHO \"NUM. DESPACHO\" \n");
        SQL_CONSULTA.append(",EMPRTRANS \"ID. EMPRESA\" \n");
        SQL_CONSULTA.append(",terceroEmpresa.RAZONSOCIAL \"EMPRESA\" \n");
        SQL_CONSULTA.append(",terceroEmpresa.IDENTIFICACION \"NIT\" \n");
        SQL_CONSULTA.append(",TRNSPTDOR \"TRANSPORTADOR\"\n");
        SQL_CONSULTA.append(" ,PLACA \n");
        SQL_CONSULTA.append(",despacho.TIPOENVIO \"TIPO. ENVIO\"  \n");
        SQL_CONSULTA.append(",despacho.OBSERVACIONES\n");
        SQL_CONSULTA.append(",despacho.ESTADO\n");
        SQL_CONSULTA.append(",despacho.FECDESPACHO \"FEC. DESPACHO\" \n");
        // The dispatch time is cast to text, so the report column arrives as a string instead of a
        // time value.
        SQL_CONSULTA.append(",CAST (despacho.HORADESPACHO AS VARCHAR(8)) \"HOR. DESPACHO\" \n");
        SQL_CONSULTA.append(",despacho.USRDESPACHO \"USR. DESPACHO\"\n");
        SQL_CONSULTA.append(",despacho.USRINGRESA \n");
        SQL_CONSULTA.append(",despacho.PESOTOTALBASCULA \n");
        SQL_CONSULTA.append("FROM \n");
        // Each table name is prefixed with the schema read from the tablas map under the table's
        // own key.
        SQL_CONSULTA.append((String)DesarrolloConsultas.tablas.get("INPFDSMDEN"));
        SQL_CONSULTA.append(".INPFDSMDEN   despacho \n");
        SQL_CONSULTA.append("left join \n");
        SQL_CONSULTA.append((String)DesarrolloConsultas.tablas.get("INPFIGETER")); 
        SQL_CONSULTA.append(".INPFIGETER   terceroEmpresa \n");
        SQL_CONSULTA.append("ON terceroEmpresa.ID = EMPRTRANS \n");
        SQL_CONSULTA.append("left join \n");
        SQL_CONSULTA.append(new StringBuffer()
                .append((String)DesarrolloConsultas.tablas.get("INPFTIPTER"))
                .append(".INPFTIPTER tipoTer \n")
                .toString());
        SQL_CONSULTA.append("ON tipoTer.ID = terceroEmpresa.TIPOTERCERO \n");        
        // The condition is on a left-joined table, so dispatches with no matching third party or
        // type get a null ESPROVEEDOR and are dropped; only carriers whose type is marked 'S'
        // remain.
        SQL_CONSULTA.append("WHERE tipoTer.ESPROVEEDOR = 'S'  \n");
        
        // Newest dispatch date first.
        SQL_CONSULTA_ORDERBY = new StringBuffer(" ORDER BY despacho.FECDESPACHO DESC \n");
    };

    /** Esta clase(DesarrolloConsultas) permite la comunicacion con la base de datos para efectuar consultas */
    private DesarrolloConsultas	ds	= null;
    
    /**
     * Copied from VentanaLogueo.usuario when the single instance is built, so later changes to
     * that static value are not seen by insert or edit.
     */
    private String currentUser = VentanaLogueo.usuario;

    /**
     * Registers itself in the static field, so the lazy check in getInstance also finds it.
     */
    private DlloConsRemisionBodMedInform(){
        ds = DesarrolloConsultas.getInstance();
        dlloConsRemisionBodMedellin = this;
    }
    
    /**
     * The argument only selects this overload; its value is never read, and the test connection
     * source is used instead.
     */
    private DlloConsRemisionBodMedInform(String test){
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsRemisionBodMedellin = this;
    }
    
    /**
     * Not synchronized: two threads passing the null check together could each build an instance,
     * and the last assignment wins.
     */
    public static DlloConsRemisionBodMedInform getInstance() {
        if (dlloConsRemisionBodMedellin == null) {
            dlloConsRemisionBodMedellin = new DlloConsRemisionBodMedInform();
        }
        return dlloConsRemisionBodMedellin;
    }
    
    /**
     * Shares the field with getInstance, so if getInstance ran first, this returns the
     * production-backed instance, and the reverse also holds.
     */
    public static DlloConsRemisionBodMedInform getInstanceTest(){
        if (dlloConsRemisionBodMedellin == null) {
            dlloConsRemisionBodMedellin = new DlloConsRemisionBodMedInform("TEST");
        }
        return dlloConsRemisionBodMedellin;
    }

    /**
     * @param datosTO
     * @throws SQLException
     */
    public void insertar(RemisionBodMedellinTOInforme datosTO) throws SQLException {
        // Only six columns are written; ESTADO, PESOTOTALBASCULA and the other columns are left to
        // the table's defaults.
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append((String) DesarrolloConsultas.tablas.get("INPFDSMDEN"));
		sqlInserta.append(".INPFDSMDEN ( ");
        sqlInserta.append(" NUMDESPACHO, ");
		sqlInserta.append(" EMPRTRANS, ");
		sqlInserta.append(" TRNSPTDOR, ");
		sqlInserta.append(" PLACA, ");
        sqlInserta.append("\tUSRINGRESA, ");
        sqlInserta.append("\tFECINGRESA ) ");
        sqlInserta.append(" VALUES ( ");
		
		sqlInserta.append(
                new StringBuffer()
                .append(datosTO.getNumdespacho())
                .append(", ").toString()
		);
		sqlInserta.append(
                new StringBuffer()
                .append(datosTO.getEmprtrans())
                .append(", ").toString()
		);
		sqlInserta.append(
                new StringBuffer()
                .append(datosTO.getTrnsptdor())
                .append(", ").toString()
        );
        // The plate is the only free-text value passed through escaparComillas before being placed
        // inside quotes.
        sqlInserta.append(
                new StringBuffer()
                .append(" '").append(escaparComillas(datosTO.getPlaca())).append("', ")
                .toString()
        );
        // The stored creator is the user captured in currentUser, not a value from the transfer
        // object.
        sqlInserta.append(
                new StringBuffer()
                .append(" '").append(currentUser).append("', ")
                .toString()
        );
        // The insert time comes from the database server clock, not from the client.
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        ds.dbAS.insert(sqlInserta.toString());
    }

    /**
     * @param datosTO
     * @throws SQLException
     */
    public void editar(RemisionBodMedellinTOInforme datosTO) throws SQLException {
        // Every listed column is overwritten with the transfer object's current values, so callers
        // must pass a fully populated object.
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append((String) DesarrolloConsultas.tablas.get("INPFDSMDEN"));
		sqlEdita.append(".INPFDSMDEN ");
		sqlEdita.append(" SET ");
		
		sqlEdita.append(
                new StringBuffer()
                .append("\tNUMDESPACHO = ")
                .append(datosTO.getNumdespacho())
                .append(", ").toString()
		);
		sqlEdita.append(
                new StringBuffer()
                .append("\tEMPRTRANS = ")
                .append(datosTO.getEmprtrans())
                .append(", ").toString()
		);
		sqlEdita.append(
                new StringBuffer()
                .append("\tTRNSPTDOR = '")
                .append(datosTO.getTrnsptdor())
                .append("', ").toString()
		);
		sqlEdita.append(
                    ((datosTO.getPlaca() != null) && (datosTO.getPlaca().trim().length() >= 0))
                    ? new StringBuffer()
                    .append("\tPLACA = '")
                    .append(escaparComillas(datosTO.getPlaca()))
                    .append("', ")
                    .toString()
                    : ""
		);
		// Records who edited the row, again taken from currentUser.
		sqlEdita.append(
                new StringBuffer()
                .append("\tUSREDITA = '")
                .append(currentUser)
                .append("', ").toString()
		);
		// The edit time is set by the database, matching how FECINGRESA is set on insert.
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		
		sqlEdita.append(
					new StringBuffer()
				   .append("\tNUMDESPACHO = ")
				   .append(datosTO.getNumdespacho())
				   .toString()
		);
		sqlEdita.append(
					new StringBuffer()
				   .append("\tNUMDESPACHO = '")
				   .append(datosTO.getNumdespacho())
				   .append("'")
				   .toString()
		);
		ds.dbAS.update(sqlEdita.toString());
    }

    /**
     * @param numdespacho
     * @throws SQLException
     */
    public void eliminar(String numdespacho) throws SQLException{
        // Logical delete: the row stays in the table and only its state code changes.
        StringBuffer sqlEliminaLogica = new StringBuffer();
        sqlEliminaLogica.append("UPDATE ");
        sqlEliminaLogica.append((String) DesarrolloConsultas.tablas.get("INPFDSMDEN"));
        sqlEliminaLogica.append(".INPFDSMDEN ");
        // The report query does not filter on ESTADO, so rows marked 'RET' still appear in its
        // results.
        sqlEliminaLogica.append(" SET ESTADO = ");
        sqlEliminaLogica.append("'");
        //prover mecanismo de consulta de estados
        sqlEliminaLogica.append("RET");
        sqlEliminaLogica.append("'");
        sqlEliminaLogica.append(" WHERE ");
        
        sqlEliminaLogica.append(
                new StringBuffer()
                .append("\tNUMDESPACHO = ")
                .append(numdespacho)
                    .toString()
        );
        sqlEliminaLogica.append(
                new StringBuffer()
                .append("\tNUMDESPACHO = '")
                .append(numdespacho)
                .append("'")
                .toString()
        );
        ds.dbAS.update(sqlEliminaLogica.toString());
    }
    
    /**
     * Returns a new String each time; the shared StringBuffer is never handed out, so callers
     * cannot change the cached text.
     */
    public String getSQL_CONSULTA_RemisionBodMedellin() {
        return SQL_CONSULTA.toString();
    }

    public String getSQL_CONSULTA_ORDERBY() {
        return SQL_CONSULTA_ORDERBY.toString();
    }

    /**
     * Delegates to DesarrolloConsultas, which returns the rows of any SQL text as a matrix of
     * strings.
     */
    public String[][] matrizConsulta(String sql) throws SQLException {
        return ds.matrizConsulta(sql);
    }
    
    public DesarrolloConsultas getDsppal() {
        return ds;
    }


//------------------------------------------- COMBOS --------------------------------    
    
    public String[][] getParametrosEmprtrans() throws SQLException {
        String[][] value = null;
        String sql= "select $$$$ , EMPRTRANS from  ORDER BY EMPRTRANS ASC";
        value = this.matrizConsulta(sql);
        return value;
    }
    
    public String[][] getParametrosTrnsptdor() throws SQLException {
        String[][] value = null;
        String sql= "select $$$$ , TRANSPORTADOR from  ORDER BY TRANSPORTADOR ASC";
        value = this.matrizConsulta(sql);
        return value;
    }

    /**
     * Lists every third party whose type is marked as a supplier, with the name aliased as EMPRESA
     * for the company picker.
     */
    public String getSQLEmpraTramsportadora() {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT ").append("ter.ID,ter.Identificacion \"IDENTIFICACIÓN\",ter.RAZONSOCIAL EMPRESA   FROM ");
        sql.append((String)DesarrolloConsultas.tablas.get("INPFIGETER"));
        sql.append(".INPFIGETER ter\n");
        sql.append("INNER JOIN \n");
        sql.append((String)DesarrolloConsultas.tablas.get("INPFTIPTER"));
        sql.append(".INPFTIPTER tipTer\n");
        sql.append("ON TIPOTERCERO  = tipTer.ID\n");
        sql.append("WHERE tipTer.ESPROVEEDOR = 'S'\n");
        return sql.toString();
    }

    /**
     * Same query as getSQLEmpraTramsportadora; only the alias of RAZONSOCIAL differs, here
     * TRANSPORTADOR.
     */
    public String getSQLTrnsptdor() {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT ").append("ter.ID,ter.Identificacion \"IDENTIFICACIÓN\",ter.RAZONSOCIAL TRANSPORTADOR   FROM ");
        sql.append((String)DesarrolloConsultas.tablas.get("INPFIGETER"));
        sql.append(".INPFIGETER ter\n");
        sql.append("INNER JOIN \n");
        sql.append((String)DesarrolloConsultas.tablas.get("INPFTIPTER"));
        sql.append(".INPFTIPTER tipTer\n");
        sql.append("ON TIPOTERCERO  = tipTer.ID\n");
        sql.append("WHERE tipTer.ESPROVEEDOR = 'S'\n");
        return sql.toString();
    }

    public RemisionBodMedellinTOInforme getRemisionBodMedellin(SearchCriteria sc) throws SQLException {
        // The criteria's string form is appended directly after the base query's WHERE condition,
        // so it must read as a continuation of that condition; no ORDER BY is added here.
        ResultSet rs = ds.dbAS.select(getSQL_CONSULTA_RemisionBodMedellin()+sc);
        RemisionBodMedellinTOInforme dTO = null;
        // A null result set gives a null return, the same as when no row matches.
        if (rs != null) {
            if (rs.next()) {
                BeanProcessor bp = new BeanProcessor();
                
                // Only the first row is mapped; any further matching rows are ignored.
                dTO = bp.toBean(rs, co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.RemisionBodMedellinTOInforme.class);
            }
            // The result set is closed only on this path, after mapping; if toBean throws, the
            // close is skipped.
            ds.dbAS.cerrarRs(rs);
        }
        return dTO;
    }

    /**
     * @param sc
     * @return
     * @throws SQLException
     */
    public Collection loadRemisionBodMedellin(SearchCriteria sc) throws SQLException {
        ResultSet rs = ds.dbAS.select(getSQL_CONSULTA_RemisionBodMedellin()+sc);
        // Starts as an empty list so a null result set still yields a non-null, empty collection.
        Collection datos = new ArrayList(0);
        if (rs != null) {
            BeanProcessor bp = new BeanProcessor();
            // toBeanList maps every row in order; with no rows it returns an empty list.
            datos = bp.toBeanList(rs, co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.RemisionBodMedellinTOInforme.class);
            ds.dbAS.cerrarRs(rs);
        }
        return datos;
    }

    /**
     * @param numdespacho
     * @return
     * @throws SQLException
     */
    public RemisionBodMedellinTOInforme getByPrimaryKey(String numdespacho) throws SQLException{
        // A fresh criteria object, so the lookup depends only on the dispatch number given.
        SearchCriteria sc = new SearchCriteria();
        sc.and("NUMDESPACHO", SearchCriteria.Operador.IGUAL, numdespacho);
        sc.and("NUMDESPACHO", SearchCriteria.Operador.LIKE, numdespacho);
        return getRemisionBodMedellin(sc);        
    }
    
    public void actualizarRemision(String numDespacho, String pesoBascula)
            throws SQLException {
        // The two values are bound as parameters with placeholders, so the weight and dispatch
        // number need no quoting or escaping.
        String sql = new StringBuffer()
                .append("UPDATE   ")
                .append((String)DesarrolloConsultas.tablas.get("INPFDSMDEN"))
                .append(".INPFDSMDEN SET PESOTOTALBASCULA = ? ")
                .append(" where NUMDESPACHO = ? ")
                .toString();

        // El peso y el despacho van como parametros, no dentro del texto de la sentencia
        PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sql);
        // The finally block closes the statement even when executeUpdate throws; the shared
        // conUpdate connection stays open for other callers.
        try {
            // Both values are bound as strings, leaving any conversion of the weight text to the
            // database.
            ps.setString(1, pesoBascula);
            ps.setString(2, numDespacho);
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    /** Duplica las comillas simples de un texto para incluirlo en un literal SQL. */
    private static String escaparComillas(String texto) {
        // Null is returned unchanged; otherwise each single quote is doubled, so AB'C becomes
        // AB''C and stays one literal inside the surrounding quotes.
        return (texto == null) ? null : texto.replace("'", "''");
    }
    
    /**
     * referencia a esta misma. Esto hace de esta clase, una clase signleton.
     */
    private static DlloConsRemisionBodMedInform dlloConsRemisionBodMedellin = null;
}
