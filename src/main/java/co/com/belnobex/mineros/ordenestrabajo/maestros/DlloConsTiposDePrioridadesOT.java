/*
 * Builds and runs SQL text for the work-order priority-type table: a fixed SELECT for listing,
 * plus insert, update and logical-delete statements assembled by string concatenation and sent
 * through ds.dbAS. One instance is shared through a static field that both factory methods and
 * both constructors set, so whichever of getInstance or getInstanceTest runs first decides which
 * DesarrolloConsultas every later caller gets. Text values pass through literal and numeric values
 * through numero before being spliced in. Every write stamps the user captured when the instance
 * was built.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsTiposDePrioridadesOT {
	/**
	 * Built once in the static block at class load, so the table qualifier from
	 * DesarrolloConsultas.tablas is read at that moment and later changes to that lookup are not
	 * seen here.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	private static DlloConsTiposDePrioridadesOT dlloConsSeccionesPorTipoDeOT = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read from VentanaLogueo.usuario when the single instance is constructed, so a later change
	 * of that value does not reach the audit columns this class writes.
	 */
	private String currentUser = VentanaLogueo.usuario;		


	static {
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" ID AS ID, ");
		SQL_CONSULTA.append(" TIPOPRIORIDAD AS \"TIPO PRIORIDAD\", ");
		SQL_CONSULTA.append(" ORDENPRIORIDAD AS ORDEN, ");
		SQL_CONSULTA.append(" DESCRIPCION AS DESCRIPCION, ");
		SQL_CONSULTA.append(" OBSERVACIONES AS OBSERVACIONES, ");
		SQL_CONSULTA.append(" ESTADO AS ESTADO, ");
		SQL_CONSULTA.append(" USRINGRESA AS USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFTPRIOR"));
		SQL_CONSULTA.append(".GEPFTPRIOR ");
		// The query ends in an always-true condition so callers can append further conditions
		// starting with AND without checking whether a WHERE already exists.
		SQL_CONSULTA.append(" WHERE 1 = 1");
		
	}

	private DlloConsTiposDePrioridadesOT() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsSeccionesPorTipoDeOT = this;
	}
	
	/**
	 * The string argument only selects this overload; its value is not read.
	 */
	private DlloConsTiposDePrioridadesOT(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsSeccionesPorTipoDeOT = this;
	}
	
	public static DlloConsTiposDePrioridadesOT getInstance() {
		if (dlloConsSeccionesPorTipoDeOT == null) {
			dlloConsSeccionesPorTipoDeOT = new DlloConsTiposDePrioridadesOT();
		}
		return dlloConsSeccionesPorTipoDeOT;
	}
	
	public static DlloConsTiposDePrioridadesOT getInstanceTest() {
		if (dlloConsSeccionesPorTipoDeOT == null) {
			dlloConsSeccionesPorTipoDeOT = new DlloConsTiposDePrioridadesOT("TEST");
		}
		return dlloConsSeccionesPorTipoDeOT;
	}

	/**
	 * The column list and the value list are built by two runs of the same checks in the same
	 * order, so each column lines up with its value; a change to one block must be mirrored in the
	 * other. Each optional piece ends with a comma, which is closed off by the always-present
	 * USRINGRESA and FECINGRESA.
	 */
	public void insertar(TiposDePrioridadesOTTO datosTO) throws SQLException {

		StringBuffer sqlInserta  =  new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFTPRIOR"));
		sqlInserta.append(".GEPFTPRIOR ( ");
		
		if(datosTO.getTipoPrioridad() != null && datosTO.getTipoPrioridad().trim().length() > 0 ){
			sqlInserta  =  sqlInserta.append(" TIPOPRIORIDAD, ");
		}
		
		if(datosTO.getOrden() != null && datosTO.getOrden().trim().length() > 0  ){
			sqlInserta  =  sqlInserta.append(" ORDENPRIORIDAD, ");
		}
		
		if(datosTO.getDescripcion() != null  && datosTO.getDescripcion().trim().length() > 0  ){
			sqlInserta  =  sqlInserta.append(" DESCRIPCION, " );
		}
		
		// Unlike the fields above, observations are included when merely non-null, so an empty
		// string is stored as an empty literal.
		if(datosTO.getObservaciones() != null ){
			sqlInserta  =  sqlInserta.append(" OBSERVACIONES, " );
		}
		
		if(datosTO.getEstado() != null  ){
			sqlInserta  =  sqlInserta.append(" ESTADO, " );
		}
		
		sqlInserta  =  sqlInserta.append("	USRINGRESA, ");
		sqlInserta  =  sqlInserta.append("	FECINGRESA ) " );
		sqlInserta  =  sqlInserta.append(" VALUES ( " );
	

		if(datosTO.getTipoPrioridad() != null && datosTO.getTipoPrioridad().trim().length() > 0  ){
			sqlInserta  =  sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getTipoPrioridad())).append("', ").toString());
		}
		
		if(datosTO.getOrden() != null  && datosTO.getOrden().trim().length() > 0  ){
			sqlInserta  =  sqlInserta.append(new StringBuffer(numero(datosTO.getOrden())).append(", ").toString());
		}
		
		if(datosTO.getDescripcion() != null  && datosTO.getDescripcion().trim().length() > 0  ){
			sqlInserta  =  sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getDescripcion())).append("', ").toString());
		}
		
		if(datosTO.getObservaciones() != null  ){
			sqlInserta  =  sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getObservaciones())).append("', ").toString());
		}
		
		// Whenever an estado is supplied, the stored value is 'ACT' regardless of what the
		// transfer object holds; with a null estado the column is left out.
		if(datosTO.getEstado() != null  ){
			sqlInserta  =  sqlInserta.append(" 'ACT', ");
		}
		
		sqlInserta  =  sqlInserta.append(new StringBuffer(" '").append(literal(currentUser)).append("', ").toString());
		sqlInserta  =  sqlInserta.append(" CURRENT_TIMESTAMP)" );
		ds.dbAS.insert(sqlInserta.toString());

	}

	/**
	 * Only non-blank fields (non-null for observations) enter the SET list; the audit pair
	 * USREDITA and FECEDITA always follows and absorbs the trailing comma of the last optional
	 * field. The row is chosen by the transfer object's id, passed through numero.
	 */
	public void editar(TiposDePrioridadesOTTO datosTO) throws SQLException {
		StringBuffer sqlEdita  =  new StringBuffer("UPDATE ");
		sqlEdita = sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFTPRIOR"));
		sqlEdita = sqlEdita.append(".GEPFTPRIOR ");
		sqlEdita = sqlEdita.append(" SET "); 
		
		if(datosTO.getTipoPrioridad() != null && datosTO.getTipoPrioridad().trim().length() > 0 ){
			sqlEdita  =  sqlEdita.append(datosTO.getTipoPrioridad() != null && datosTO.getTipoPrioridad().trim().length()  >= 0   ?
										new StringBuffer("	TIPOPRIORIDAD = '").append(literal(datosTO.getTipoPrioridad())).append("', ").toString() : "");
		}
		
		if(datosTO.getOrden() != null && datosTO.getOrden().trim().length() > 0  ){    
			sqlEdita = sqlEdita.append(new StringBuffer("	ORDENPRIORIDAD = ").append(numero(datosTO.getOrden())).append(", ").toString());
		}

		if(datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0 ){
			sqlEdita  =  sqlEdita.append(datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length()  >= 0   ?
										new StringBuffer("	DESCRIPCION = '").append(literal(datosTO.getDescripcion())).append("', ").toString() : "");
		}

		if(datosTO.getObservaciones() != null ){
		sqlEdita  =  sqlEdita.append(datosTO.getObservaciones() != null   ?
									new StringBuffer("	OBSERVACIONES = '").append(literal(datosTO.getObservaciones())).append("', ").toString() : "");
		}

		if(datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0  ){
			sqlEdita  =  sqlEdita.append(datosTO.getEstado() != null && datosTO.getEstado().trim().length()  >= 0   ?
										new StringBuffer("	ESTADO = '").append(literal(datosTO.getEstado())).append("', ").toString() : "");
		}

		sqlEdita = sqlEdita.append(new StringBuffer("	USREDITA = '").append(literal(currentUser)).append("', ").toString());
		sqlEdita = sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita = sqlEdita.append(" WHERE  ");
		sqlEdita = sqlEdita.append(new StringBuffer(" ID = ").append(numero(datosTO.getId())).toString());
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Logical delete: the row stays in the table with ESTADO set to 'RET' and the editing user and
	 * time recorded.
	 */
	public void eliminar(String id) throws SQLException {
	 StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
	 sqlEliminaLogica = sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFTPRIOR"));
	 sqlEliminaLogica = sqlEliminaLogica.append(".GEPFTPRIOR ");
	 sqlEliminaLogica = sqlEliminaLogica.append(" SET ESTADO = '");
	 sqlEliminaLogica = sqlEliminaLogica.append("RET");
	 sqlEliminaLogica = sqlEliminaLogica.append(new StringBuffer("',	USREDITA = '").append(literal(currentUser)).append("' ").toString());
	 sqlEliminaLogica = sqlEliminaLogica.append(",	FECEDITA = CURRENT_TIMESTAMP ");
	 sqlEliminaLogica = sqlEliminaLogica.append(" WHERE ");
	 sqlEliminaLogica = sqlEliminaLogica.append(new StringBuffer(" ID = ").append(numero(id)).toString());
	 ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. it's
	 * becomes it''s; null passes through as null.
	 */
	private static String literal(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Trims and parses the value as a BigDecimal and writes it back in plain notation, e.g. " 12 "
	 * gives 12 and "1E+2" gives 100; null yields the SQL keyword null, and unparsable text raises
	 * SQLException.
	 */
	private static String numero(Object valor) throws SQLException {
		if (valor == null) {
			return "null";
		}
		try {
			return new BigDecimal(valor.toString().trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico no valido");
		}
	}

	public String getSQL_CONSULTA_SeccionesPorTipoDeOT() {
		return SQL_CONSULTA.toString();
	}
	
	public String[][] matrizConsulta(String sql)
	throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
}
