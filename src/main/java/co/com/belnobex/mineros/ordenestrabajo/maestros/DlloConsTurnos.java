/*
 * Builds and runs the SQL for the GEPFTURNOS shift table: a base listing query, inserts, partial
 * updates, a logical delete by state, and a code/description listing from MCONCE01. One shared
 * instance holds a DesarrolloConsultas handle, and every write goes through that handle's dbAS
 * object. Each statement is assembled as text. Single quotes are doubled in text values, and
 * numeric values are checked with BigDecimal. Because a statement is fully built before it is
 * sent, a rejected number raises SQLException and nothing is executed. The schema prefix for each
 * table comes from DesarrolloConsultas.tablas.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsTurnos{
        
    /**
     * Built once in the static block and never changed afterwards, so every instance and every
     * call returns the same query text.
     */
    private static StringBuffer SQL_CONSULTA = null;    
    /**
     * Shared by getInstance and getInstanceTest, so whichever factory runs first decides whether
     * the instance uses the normal or the test DesarrolloConsultas; a later call to the other
     * factory returns that same object.
     */
    private static DlloConsTurnos dlloConsTurnos = null;
    public DesarrolloConsultas ds = null;
    /**
     * Read once, when the instance is created; since the instance is shared, later inserts and
     * edits record this captured user.
     */
    private String currentUser = VentanaLogueo.usuario;

    
    static{
    	// Runs when the class loads, so the GEPFTURNOS schema prefix is read from tablas at that
    	// moment, while insertar, editar and eliminar read it again on every call.
    	SQL_CONSULTA = new StringBuffer();


    	SQL_CONSULTA.append("SELECT ");
    	SQL_CONSULTA.append(" TUR.ID, ");
    	// The quoted aliases keep spaces and accented letters in the result column names.
    	SQL_CONSULTA.append(" TUR.CODIGO \"CÓDIGO\", ");
    	SQL_CONSULTA.append(" TUR.DESCRIPCION \"DESCRIPCIÓN\" , ");
    	SQL_CONSULTA.append(" TUR.HORASSEMANALES as \"HORAS SEMANALES\", ");
    	SQL_CONSULTA.append(" TUR.LIQUIDATRANSPORTE as \"LIQUIDA TRANS\", ");
    	SQL_CONSULTA.append(" TUR.FUERADELCAMPAMENTO as \"FUERA CAMPAMENTO\", ");
    	SQL_CONSULTA.append(" TUR.CDOMINGOTRABAJADO, ");
    	SQL_CONSULTA.append(" TUR.CHORASEXTDIU, ");
    	SQL_CONSULTA.append(" TUR.CHORASEXTNOC, ");
    	SQL_CONSULTA.append(" TUR.CHORASEXTDIUFEST, ");
    	SQL_CONSULTA.append(" TUR.CHORASEXTNOCFEST, ");
    	SQL_CONSULTA.append(" TUR.CRECARGONOCTURNO, ");
    	SQL_CONSULTA.append(" TUR.CHORASEXTDIUTRANS, ");
    	SQL_CONSULTA.append(" TUR.CHORASEXTNOCTRANS, ");
    	SQL_CONSULTA.append(" TUR.CHORASEXTDIUFESTTRANS, ");
    	SQL_CONSULTA.append(" TUR.CHORASEXTNOCFESTTRANS, ");
    	SQL_CONSULTA.append(" TUR.OBSERVACIONES, ");
    	SQL_CONSULTA.append(" TUR.ESTADO, ");
    	SQL_CONSULTA.append(" TUR.USRINGRESA ");
    	SQL_CONSULTA.append(" FROM ");
    	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFTURNOS")).append(".GEPFTURNOS TUR  ");
    	// An always-true condition keeps the statement valid and lets further AND conditions be
    	// appended to the returned text; it does not filter on ESTADO, so rows set to 'RET' are
    	// still listed.
    	SQL_CONSULTA.append(" WHERE 1 = 1");
    }

    /**
     * Also stores itself in the static field, so the factories and the constructor both leave the
     * shared reference pointing at the new object.
     */
    private DlloConsTurnos() {
        ds = DesarrolloConsultas.getInstance();
        dlloConsTurnos = this;
    }
    private DlloConsTurnos(String test) {
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsTurnos = this;
    }
    /**
     * Creates the instance on first call with the normal DesarrolloConsultas; later calls return
     * the stored object unchanged.
     */
    public static DlloConsTurnos getInstance(){
        if (dlloConsTurnos == null) {
        	dlloConsTurnos = new DlloConsTurnos();
        }
        return dlloConsTurnos;
    }
    /**
     * The string argument only selects the private constructor that asks DesarrolloConsultas for
     * its test instance.
     */
    public static DlloConsTurnos getInstanceTest(){
        if (dlloConsTurnos == null) {
        	dlloConsTurnos = new DlloConsTurnos("TEST");
        }
        return dlloConsTurnos;
    }

    // Duplica las comillas simples para usar el valor dentro de un literal SQL
    private static String escaparComillas(String valor){
        // For example, A'B becomes A''B, so the quote stays inside the SQL literal; a null result
        // appended to a StringBuffer becomes the text null.
        return valor == null ? null : valor.replace("'", "''");
    }

    // Verifica que el valor sea un número antes de usarlo sin comillas dentro del SQL
    private static String valorNumerico(Object valor) throws SQLException{
        // Returned unquoted, so the column receives SQL NULL rather than a string.
        if (valor == null) {
            return "NULL";
        }
        String texto = String.valueOf(valor).trim();
        try {
            // BigDecimal accepts text such as 40, -3, 12.5 or 1E2 and rejects 4a or an empty
            // string; on success, the trimmed text, not the original, is placed in the SQL.
            new BigDecimal(texto);
        } catch (NumberFormatException e) {
            throw new SQLException("Valor numérico no válido: " + texto);
        }
        return texto;
    }
    
    /**
     * Builds the column list and the value list in two passes and then sends a single INSERT; both
     * the audit user and the timestamp are always set.
     */
    public void insertar(TurnosTO datosTO) throws SQLException{
        StringBuffer sqlInserta = new StringBuffer();
        sqlInserta.append("INSERT INTO ").append(DesarrolloConsultas.tablas.get("GEPFTURNOS")).append(".GEPFTURNOS ( ");
        // Each condition in this first pass must match the condition for the same field in the
        // VALUES pass, in the same order; otherwise the columns and values would shift against
        // each other.
        if(datosTO.getCodigo()!=null && datosTO.getCodigo().trim().length() > 0){
        	sqlInserta.append(" CODIGO, ");
        }
        if(datosTO.getDescripcion()!=null && datosTO.getDescripcion().trim().length() > 0){
        	sqlInserta.append(" DESCRIPCION, ");
        }
        if(datosTO.getHorassemanales()!=null && datosTO.getHorassemanales().trim().length() > 0){
        	sqlInserta.append(" HORASSEMANALES, ");
        }
        if(datosTO.getLiquidatransporte()!=null && datosTO.getLiquidatransporte().trim().length() > 0){
        	sqlInserta.append(" LIQUIDATRANSPORTE, ");
        }
        if(datosTO.getFueradelcampamento()!=null && datosTO.getFueradelcampamento().trim().length() > 0){
        	sqlInserta.append(" FUERADELCAMPAMENTO, ");
        }
        if(datosTO.getHorasextdiu() !=null && datosTO.getHorasextdiu().trim().length() > 0){
        	sqlInserta.append(" CHORASEXTDIU, ");
        }
        if(datosTO.getHorasextnoc() !=null && datosTO.getHorasextnoc().trim().length() > 0){
        	sqlInserta.append(" CHORASEXTNOC, ");
        }
        if(datosTO.getHorasextdiufest() !=null && datosTO.getHorasextdiufest().trim().length() > 0){
        	sqlInserta.append(" CHORASEXTDIUFEST, ");
        }
        if(datosTO.getHorasextnocfest() !=null && datosTO.getHorasextnocfest().trim().length() > 0){
        	sqlInserta.append(" CHORASEXTNOCFEST, ");
        }
        if(datosTO.getRecargonocturno() !=null && datosTO.getRecargonocturno().trim().length() > 0){
        	sqlInserta.append(" CRECARGONOCTURNO, ");
        }
        if(datosTO.getHorasextdiutrans() !=null && datosTO.getHorasextdiutrans().trim().length() > 0){
        	sqlInserta.append(" CHORASEXTDIUTRANS, ");
        }
        if(datosTO.getHorasextnoctrans() !=null && datosTO.getHorasextnoctrans().trim().length() > 0){
        	sqlInserta.append(" CHORASEXTNOCTRANS, ");
        }
        if(datosTO.getHorasextdiufesttrans() !=null && datosTO.getHorasextdiufesttrans().trim().length() > 0){
        	sqlInserta.append(" CHORASEXTDIUFESTTRANS, ");
        }
        if(datosTO.getHorasextnocfesttrans() !=null && datosTO.getHorasextnocfesttrans().trim().length() > 0){
        	sqlInserta.append(" CHORASEXTNOCFESTTRANS, ");
        }
        if(datosTO.getDomingotrabajado()!=null && datosTO.getDomingotrabajado().trim().length() > 0){
        	sqlInserta.append(" CDOMINGOTRABAJADO, ");
        }
        // Unlike the fields above, observations need only be non-null, so an empty string is
        // stored as an empty literal.
        if(datosTO.getObservaciones()!=null){
        	sqlInserta.append(" OBSERVACIONES, ");
        }
        if(datosTO.getEstado()!=null){
        	sqlInserta.append(" ESTADO, ");
        }

        // These two columns are always present, so the trailing comma left by any optional column
        // is always followed by a name.
        sqlInserta.append("	USRINGRESA, ");
        sqlInserta.append("	FECINGRESA ) ");

        sqlInserta.append(" VALUES ( ");

        if(datosTO.getCodigo()!=null && datosTO.getCodigo().trim().length() > 0){
        	sqlInserta.append(" '").append(escaparComillas(datosTO.getCodigo())).append("', ");
        }
        if(datosTO.getDescripcion()!=null && datosTO.getDescripcion().trim().length() > 0){
        	sqlInserta.append(" '").append(escaparComillas(datosTO.getDescripcion())).append("', ");
        }
        if(datosTO.getHorassemanales()!=null && datosTO.getHorassemanales().trim().length() > 0){
        	// The only value written unquoted; for example, " 48 " becomes 48, and "48h" throws
        	// SQLException before the statement is sent.
        	sqlInserta.append( valorNumerico(datosTO.getHorassemanales()) ).append( ", ");
        }
        if(datosTO.getLiquidatransporte()!=null && datosTO.getLiquidatransporte().trim().length() > 0){
        	sqlInserta.append(" '").append(escaparComillas(datosTO.getLiquidatransporte())).append("', ");
        }
        if(datosTO.getFueradelcampamento()!=null && datosTO.getFueradelcampamento().trim().length() > 0){
        	sqlInserta.append(" '").append(escaparComillas(datosTO.getFueradelcampamento())).append("', ");
        }
        if(datosTO.getHorasextdiu() !=null && datosTO.getHorasextdiu().trim().length() > 0){
        	sqlInserta.append("'").append(escaparComillas(datosTO.getHorasextdiu())).append("', ");
        }
        if(datosTO.getHorasextnoc() !=null && datosTO.getHorasextnoc().trim().length() > 0){
        	sqlInserta.append("'").append(escaparComillas(datosTO.getHorasextnoc())).append("', ");
        }
        if(datosTO.getHorasextdiufest() !=null && datosTO.getHorasextdiufest().trim().length() > 0){
        	sqlInserta.append("'").append(escaparComillas(datosTO.getHorasextdiufest())).append("', ");
        }
        if(datosTO.getHorasextnocfest() !=null && datosTO.getHorasextnocfest().trim().length() > 0){
        	sqlInserta.append("'").append(escaparComillas(datosTO.getHorasextnocfest())).append("', ");
        }
        if(datosTO.getRecargonocturno() !=null && datosTO.getRecargonocturno().trim().length() > 0){
        	sqlInserta.append(" '").append(escaparComillas(datosTO.getRecargonocturno())).append("', ");
        }
        if(datosTO.getHorasextdiutrans() !=null && datosTO.getHorasextdiutrans().trim().length() > 0){
        	sqlInserta.append("'").append(escaparComillas(datosTO.getHorasextdiutrans())).append("', ");
        }
        if(datosTO.getHorasextnoctrans() !=null && datosTO.getHorasextnoctrans().trim().length() > 0){
        	sqlInserta.append("'").append(escaparComillas(datosTO.getHorasextnoctrans())).append("', ");
        }
        if(datosTO.getHorasextdiufesttrans() !=null && datosTO.getHorasextdiufesttrans().trim().length() > 0){
        	sqlInserta.append("'").append(escaparComillas(datosTO.getHorasextdiufesttrans())).append("', ");
        }
        if(datosTO.getHorasextnocfesttrans() !=null && datosTO.getHorasextnocfesttrans().trim().length() > 0){
        	sqlInserta.append("'").append(escaparComillas(datosTO.getHorasextnocfesttrans())).append("', ");
        }
        if(datosTO.getDomingotrabajado()!=null && datosTO.getDomingotrabajado().trim().length() > 0){
        	sqlInserta.append(" '").append(escaparComillas(datosTO.getDomingotrabajado())).append("', ");
        }
        if(datosTO.getObservaciones()!=null){
        	sqlInserta.append(" '").append(escaparComillas(datosTO.getObservaciones())).append("', ");
        }
        // Any non-null state inserts the fixed value ACT; the state text held by the object is not
        // written.
        if( datosTO.getEstado() != null ){
        	sqlInserta.append(" 'ACT', ");
        }

        // Closes the values list with the audit user and the database clock, matching USRINGRESA
        // and FECINGRESA above.
        sqlInserta.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        
        ds.dbAS.insert(sqlInserta.toString());
    }
    
    /**
     * Updates only the fields that are present, then always sets the editing user and time and
     * limits the change to the row whose ID matches.
     */
    public void editar(TurnosTO datosTO) throws SQLException{
        StringBuffer sqlEdita = new StringBuffer();
        sqlEdita.append("UPDATE ").append(DesarrolloConsultas.tablas.get("GEPFTURNOS")).append(".GEPFTURNOS ");
        sqlEdita.append(" SET ");
        // A null or blank code leaves the stored code unchanged; the inner test cannot fail once
        // the outer test has passed.
        if(datosTO.getCodigo()!=null && datosTO.getCodigo().trim().length() > 0){
        	sqlEdita.append(datosTO.getCodigo()!=null && datosTO.getCodigo().trim().length() >= 0 ? new StringBuffer("	CODIGO = '").append(escaparComillas(datosTO.getCodigo())).append("', ").toString() : "");
        }
        if(datosTO.getDescripcion()!=null && datosTO.getDescripcion().trim().length() > 0){
        	sqlEdita.append(datosTO.getDescripcion()!=null && datosTO.getDescripcion().trim().length() >= 0 ? new StringBuffer("	DESCRIPCION = '").append(escaparComillas(datosTO.getDescripcion())).append("', ").toString() : "");
        }
        if(datosTO.getHorassemanales()!=null && datosTO.getHorassemanales().trim().length() > 0){
        	sqlEdita.append(new StringBuffer("	HORASSEMANALES = ").append(valorNumerico(datosTO.getHorassemanales())).append(", ").toString());
        }
        if(datosTO.getLiquidatransporte()!=null && datosTO.getLiquidatransporte().trim().length() > 0){
        	sqlEdita.append(datosTO.getLiquidatransporte()!=null && datosTO.getLiquidatransporte().trim().length() >= 0 ? new StringBuffer("	LIQUIDATRANSPORTE = '").append(escaparComillas(datosTO.getLiquidatransporte())).append("', ").toString() : "");
        }
        if(datosTO.getFueradelcampamento()!=null && datosTO.getFueradelcampamento().trim().length() > 0){
        	sqlEdita.append(datosTO.getFueradelcampamento()!=null && datosTO.getFueradelcampamento().trim().length() >= 0 ? new StringBuffer("	FUERADELCAMPAMENTO = '").append(escaparComillas(datosTO.getFueradelcampamento())).append("', ").toString() : "");
        }
        // Three cases for each overtime field: null leaves the column as it is, blank or spaces
        // set it to NULL, and any other text is stored quoted as given.
        if(datosTO.getHorasextdiu()!=null){
        	sqlEdita.append(datosTO.getHorasextdiu().trim().length() > 0 ? new StringBuffer(" CHORASEXTDIU = '").append(escaparComillas(datosTO.getHorasextdiu())).append("', ").toString() : " CHORASEXTDIU = NULL, ");
        }
        if(datosTO.getHorasextnoc()!=null){
        	sqlEdita.append(datosTO.getHorasextnoc().trim().length() > 0 ? new StringBuffer(" CHORASEXTNOC = '").append(escaparComillas(datosTO.getHorasextnoc())).append("', ").toString() : " CHORASEXTNOC =NULL, ");
        }
        if(datosTO.getHorasextdiufest()!=null){
        	sqlEdita.append(datosTO.getHorasextdiufest().trim().length() > 0 ? new StringBuffer(" CHORASEXTDIUFEST = '").append(escaparComillas(datosTO.getHorasextdiufest())).append("', ").toString() : " CHORASEXTDIUFEST = NULL, ");
        }
        if(datosTO.getHorasextnocfest()!=null){
        	sqlEdita.append(datosTO.getHorasextnocfest().trim().length() > 0 ? new StringBuffer(" CHORASEXTNOCFEST = '").append(escaparComillas(datosTO.getHorasextnocfest())).append("', ").toString() : " CHORASEXTNOCFEST =NULL, ");
        }
        if(datosTO.getRecargonocturno()!=null){
        	// The length test is true for any non-null value, so a blank value is stored as a
        	// quoted blank string rather than as NULL.
        	sqlEdita.append(datosTO.getRecargonocturno().trim().length() >= 0 ? new StringBuffer("	CRECARGONOCTURNO = '").append(escaparComillas(datosTO.getRecargonocturno())).append("', ").toString() : " CRECARGONOCTURNO = NULL, ");
        }
        if(datosTO.getHorasextdiutrans()!=null){
        	sqlEdita.append(datosTO.getHorasextdiutrans().trim().length() > 0 ? new StringBuffer(" CHORASEXTDIUTRANS = '").append(escaparComillas(datosTO.getHorasextdiutrans())).append("', ").toString() : " CHORASEXTDIUTRANS =NULL, ");
        }
        if(datosTO.getHorasextnoctrans()!=null){
        	sqlEdita.append(datosTO.getHorasextnoctrans().trim().length() > 0 ? new StringBuffer(" CHORASEXTNOCTRANS = '").append(escaparComillas(datosTO.getHorasextnoctrans())).append("', ").toString() : " CHORASEXTNOCTRANS = NULL, ");
        }
        if(datosTO.getHorasextdiufesttrans()!=null){
        	sqlEdita.append(datosTO.getHorasextdiufesttrans().trim().length() > 0 ? new StringBuffer(" CHORASEXTDIUFESTTRANS = '").append(escaparComillas(datosTO.getHorasextdiufesttrans())).append("', ").toString() : " CHORASEXTDIUFESTTRANS = NULL, ");
        }
        if(datosTO.getHorasextnocfesttrans()!=null){
        	sqlEdita.append(datosTO.getHorasextnocfesttrans().trim().length() > 0 ? new StringBuffer(" CHORASEXTNOCFESTTRANS = '").append(escaparComillas(datosTO.getHorasextnocfesttrans())).append("', ").toString() : " CHORASEXTNOCFESTTRANS = NULL, ");
        }
        if(datosTO.getDomingotrabajado()!=null){
        	// Same as CRECARGONOCTURNO: any non-null value, including a blank one, is written as a
        	// quoted string.
        	sqlEdita.append(datosTO.getDomingotrabajado().trim().length() >= 0 ? new StringBuffer("	CDOMINGOTRABAJADO = '").append(escaparComillas(datosTO.getDomingotrabajado())).append("', ").toString() : " CDOMINGOTRABAJADO = NULL, ");
        }
        if(datosTO.getObservaciones()!=null){
        	// Any non-null observation replaces the stored one, so an empty string clears the text
        	// without setting it to NULL.
        	sqlEdita.append(datosTO.getObservaciones()!=null ? new StringBuffer("	OBSERVACIONES = '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString() : "");
        }
        if(datosTO.getEstado()!=null && datosTO.getEstado().trim().length() > 0){
        	sqlEdita.append(datosTO.getEstado()!=null && datosTO.getEstado().trim().length() >= 0 ? new StringBuffer("	ESTADO = '").append(escaparComillas(datosTO.getEstado())).append("', ").toString() : "");
        }

        // Always the last SET items; the value before them ends with a comma, and FECEDITA ends
        // without one, so the WHERE clause follows directly.
        sqlEdita.append(new StringBuffer("	USREDITA = '").append(escaparComillas(currentUser)).append("', ").toString());
        sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        // The id goes through the numeric check, so a non-numeric id raises SQLException before
        // any update, and a null id gives ID = NULL, which matches no row under SQL comparison
        // rules.
        sqlEdita.append(new StringBuffer(" ID = ").append( valorNumerico(datosTO.getId())).toString());
        
        ds.dbAS.update(sqlEdita.toString());
    }
    /**
     * Performs a logical delete: the row stays in the table, with its state set to RET and the
     * editing user and time recorded.
     */
    public void eliminar(String id) throws SQLException{
        StringBuffer sqlEliminaLogica = new StringBuffer();
        sqlEliminaLogica.append("UPDATE ").append(DesarrolloConsultas.tablas.get("GEPFTURNOS")).append(".GEPFTURNOS ");
        sqlEliminaLogica.append(" SET ESTADO = '").append("RET");
        sqlEliminaLogica.append(new StringBuffer("',	USREDITA = '").append(escaparComillas(currentUser)).append("' ").toString());
        sqlEliminaLogica.append(",	FECEDITA = CURRENT_TIMESTAMP ");
        sqlEliminaLogica.append(" WHERE ");
        // The id is checked as a number in the same way as in editar.
        sqlEliminaLogica.append(new StringBuffer(" ID = ").append( valorNumerico(id) ).toString());
        
        ds.dbAS.update(sqlEliminaLogica.toString());
    }

    /**
     * Returns the text built in the static block, which includes the table prefix resolved when
     * the class loaded.
     */
    public String getSQL_CONSULTA_Turnos(){
        return SQL_CONSULTA.toString();
    }
    
    public String[][] matrizConsulta(String sql) throws SQLException{	
        // Passes the SQL unchanged to the shared DesarrolloConsultas, which runs it and returns
        // the result as a matrix of strings.
        return ds.matrizConsulta(sql);	
    }
    
    public DesarrolloConsultas getDsppal(){
        return ds;
    }
    
    
    /**
     * Rebuilt on each call, so the MCONCE01 prefix is read from tablas every time; it has no WHERE
     * clause and returns every code and description pair.
     */
    public String getSQLHorasExtras(){
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT ");
        sql.append("COCONC \"CÓDIGO\", DCCPTO \"DESCRIPCIÓN\"  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("MCONCE01")).append(".MCONCE01 ");
    	return sql.toString();    
    }

}
