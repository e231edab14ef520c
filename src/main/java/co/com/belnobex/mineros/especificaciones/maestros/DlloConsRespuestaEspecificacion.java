/*
 * Reads, inserts, updates and deletes rows of the ESPFRESESP table, which ties a technical
 * specification id to a chosen possible answer with observations and audit columns. One shared
 * instance holds the DesarrolloConsultas handle. The write methods build SQL text by
 * concatenation, passing numeric ids through numero and text through escapar, and send it to
 * ds.dbAS. The static query lists active criteria with that specification's answers; callers get
 * it as text, fill in the id and run it through matrizConsulta. Lookups of possible answers go to
 * the DlloConsCriteriosEvaluacion singleton.
 */
package co.com.belnobex.mineros.especificaciones.maestros;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsCriteriosEvaluacion;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Collection;

public class DlloConsRespuestaEspecificacion {

    // Criterios vigentes con sus respuestas; {?} se reemplaza por el id de la especificacion tecnica
    private static StringBuffer SQL_CONSULTA = null;
    static {
       // Built once when the class loads, so DesarrolloConsultas.tablas must already hold the
       // three table keys by then. Each value looked up is written in front of its table name as
       // the qualifier.
       SQL_CONSULTA = new StringBuffer("");
       // Codes are cast to text and joined to their descriptions with a hyphen, so code 12 with
       // description Dureza gives 12-Dureza.
       SQL_CONSULTA.append("SELECT (CAST(CODIGOCRITERIO AS VARCHAR(3)) || '-' || TCRI_DESC) AS CRITERIO,");
       SQL_CONSULTA.append("       (CAST(CODIGORESPUESTA AS VARCHAR(3))|| '-' || TPOS_DESC) AS RESPUESTA,");
       SQL_CONSULTA.append("       IDCRITERIO, ID, IDPOSRES, OBSERVACIONES, USRINGRESA ");
       SQL_CONSULTA.append("FROM (");
       SQL_CONSULTA.append("  SELECT TCRI.ID AS IDCRITERIO, TCRI.CODIGOCRITERIO, TCRI.DESCRIPCION AS TCRI_DESC,");
       SQL_CONSULTA.append("\t\t  TSPOS.CODIGORESPUESTA,TSPOS.TPOS_DESC, TCRI.ESTADO, TSPOS.ID, ");
       SQL_CONSULTA.append("\t\t  TSPOS.IDPOSRES, TSPOS.OBSERVACIONES, TSPOS.USRINGRESA ");
       // LEFT JOIN keeps every criterion even when the specification has no answer for it; the
       // answer columns then come back null.
       SQL_CONSULTA.append("  FROM ").append(DesarrolloConsultas.tablas.get("ESPFCRITEV")).append(".ESPFCRITEV TCRI LEFT JOIN (");
       SQL_CONSULTA.append("\t  SELECT TPOS.CODIGOCRITERIO, TPOS.CODIGORESPUESTA, TPOS.DESCRIPCION AS TPOS_DESC,");
       SQL_CONSULTA.append("\t\t\t TRES.ID, TRES.IDPOSRES, TRES.OBSERVACIONES, TRES.USRINGRESA ");
       SQL_CONSULTA.append("\t  FROM ").append(DesarrolloConsultas.tablas.get("ESPFPOSRES")).append(".ESPFPOSRES TPOS INNER JOIN ");
       SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("ESPFRESESP")).append(".ESPFRESESP TRES ");
       // The specification filter sits in the ON clause of the inner join. It limits which answers
       // are joined without removing any criteria from the outer result.
       SQL_CONSULTA.append("\t  ON TPOS.ID = TRES.IDPOSRES AND TRES.IDESPTEC = {?} ");
       SQL_CONSULTA.append("  ) TSPOS ON TCRI.ID = TSPOS.CODIGOCRITERIO");
       // NOT LIKE without wildcards works as inequality and drops criteria in state RET. Rows
       // whose ESTADO is null are also dropped, because the comparison is unknown.
       SQL_CONSULTA.append(") TFINAL WHERE TFINAL.ESTADO NOT LIKE 'RET' ");       
    }

    public DesarrolloConsultas ds = null;
    /**
     * Read once, when the single instance is built. Every later insert or edit records that user
     * even if the static login field changes afterwards.
     */
    private String currentUser = co.com.belnobex.mineros.VentanaLogueo.usuario;
        
    private DlloConsRespuestaEspecificacion() {
	ds = DesarrolloConsultas.getInstance();
	dlloConsRespuestaEspecificacion = this;
    }

    private DlloConsRespuestaEspecificacion(String test) {
	ds = DesarrolloConsultas.getInstanceTest();
	dlloConsRespuestaEspecificacion = this;
    }

    private static DlloConsRespuestaEspecificacion dlloConsRespuestaEspecificacion = null;
    public static DlloConsRespuestaEspecificacion getInstance(){
	if (dlloConsRespuestaEspecificacion == null) {
	    dlloConsRespuestaEspecificacion = new DlloConsRespuestaEspecificacion();
	}
	return dlloConsRespuestaEspecificacion;
    }

    /**
     * Uses the same static field as getInstance. Whichever of the two is called first decides, for
     * all later calls, whether the production or the test connection is used.
     */
    public static DlloConsRespuestaEspecificacion getInstanceTest(){
	if (dlloConsRespuestaEspecificacion == null) {
	    dlloConsRespuestaEspecificacion = new DlloConsRespuestaEspecificacion("TEST");
	}
	return dlloConsRespuestaEspecificacion;
    }

    // Duplica las comillas simples para usar el valor dentro de un literal SQL
    private static String escapar(String valor) {
	// For example, O'Neil becomes O''Neil, so the quote cannot close the literal early; null is
	// returned unchanged.
	return valor == null ? null : valor.replace("'", "''");
    }

    // Convierte el valor a un literal numerico SQL
    private static String numero(String valor) throws SQLException {
	if (valor == null) {
	    return "null";
	}
	try {
	    // Trimming and parsing as BigDecimal accept only decimal numbers, and toPlainString avoids
	    // exponent notation. So " 1E+3 " becomes 1000, "abc" raises SQLException, and null becomes
	    // the SQL keyword null.
	    return new BigDecimal(valor.trim()).toPlainString();
	} catch (NumberFormatException e) {
	    throw new SQLException("Valor numerico invalido: " + valor);
	}
    }
    
    public void insertar(RespuestaEspecificacionTO datosTO) throws SQLException {
	StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
	sqlInserta.append(DesarrolloConsultas.tablas.get("ESPFRESESP"));
	sqlInserta.append(".ESPFRESESP ( ");
	sqlInserta.append(" IDESPTEC, ");
	sqlInserta.append(" IDPOSRES, ");
	sqlInserta.append(" OBSERVACIONES, ");
	sqlInserta.append("\tUSRINGRESA, ");
	sqlInserta.append("\tFECINGRESA ) ");
	sqlInserta.append(" VALUES ( ");
	// Values follow the column order above. Ids go unquoted through numero, text is quoted after
	// escapar, and the timestamp comes from the database.
	sqlInserta.append(new StringBuffer(numero(datosTO.getIdesptec())).append(", ").toString());
	sqlInserta.append(new StringBuffer(numero(datosTO.getIdposres())).append(", ").toString());
	sqlInserta.append(new StringBuffer(" '").append(escapar(datosTO.getObservaciones())).append("', ").toString());
	sqlInserta.append(new StringBuffer(" '").append(escapar(currentUser)).append("', ").toString());
	sqlInserta.append(" CURRENT_TIMESTAMP)");
	ds.dbAS.insert(sqlInserta.toString());
    }

    public void editar(RespuestaEspecificacionTO datosTO) throws SQLException {
	StringBuffer sqlEdita = new StringBuffer("UPDATE ");
	sqlEdita.append(DesarrolloConsultas.tablas.get("ESPFRESESP"));
	sqlEdita.append(".ESPFRESESP ");
	sqlEdita.append(" SET ");
	sqlEdita.append(new StringBuffer("\tIDESPTEC = ").append(numero(datosTO.getIdesptec())).append(", ").toString());
	sqlEdita.append(new StringBuffer("\tIDPOSRES = ").append(numero(datosTO.getIdposres())).append(", ").toString());
	// OBSERVACIONES is set only when a value is given. A null keeps the stored text, while an
	// empty string overwrites it with ''.
	sqlEdita.append((datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0) ? new StringBuffer("\tOBSERVACIONES = '").append(escapar(datosTO.getObservaciones())).append("', ").toString() : "");
	sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(escapar(currentUser)).append("', ").toString());
	sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
	sqlEdita.append(" WHERE  ");
	// Rows are matched by id alone. A null id renders as ID = null, which matches no row.
	sqlEdita.append(new StringBuffer("\tID = ").append(numero(datosTO.getId())).toString());
	ds.dbAS.update(sqlEdita.toString());
    }

    public void eliminar(String id) throws SQLException {
	StringBuffer sqlElimina = new StringBuffer("DELETE FROM ");
	sqlElimina.append(DesarrolloConsultas.tablas.get("ESPFRESESP"));
	sqlElimina.append(".ESPFRESESP ");
	sqlElimina.append(" WHERE ");
	sqlElimina.append(new StringBuffer("\tID = ").append(numero(id)).toString());
	// The DELETE goes through the same update call that editar uses.
	ds.dbAS.update(sqlElimina.toString());
    }

    public String getSQL_CONSULTA_RespuestaEspecificacion() {
	// Returns a new String on each call, so callers can substitute the placeholder without
	// altering the shared buffer.
	return SQL_CONSULTA.toString();
    }

    public String[][] matrizConsulta(String sql) throws SQLException {
	return ds.matrizConsulta(sql);
    }

    public DesarrolloConsultas getDsppal() {
	return ds;
    }
    
    public Collection loadRespuestasCriterio(int idCriterio) throws SQLException {
	SearchCriteria sc = new SearchCriteria();
	// Filters possible answers on CODIGOCRITERIO equal to the given id. How they are loaded, and
	// the element type of the collection, are decided by DlloConsCriteriosEvaluacion.
	sc.and("CODIGOCRITERIO", SearchCriteria.Operador.IGUAL, idCriterio);
	return DlloConsCriteriosEvaluacion.getInstance().loadPosibleRespuesta(sc);
    }

    public PosibleRespuestaTO getPosibleRespuesta(int idPosRes) throws SQLException {
	return DlloConsCriteriosEvaluacion.getInstance().getPosibleRespuestaByPrimaryKey(idPosRes);
    }
}
