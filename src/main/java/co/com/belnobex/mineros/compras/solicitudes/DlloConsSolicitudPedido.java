/*
 * Builds and runs the SQL for purchase order requests kept in table CMPFENCSPE, whose schema is
 * looked up in DesarrolloConsultas.tablas. One shared instance holds the DesarrolloConsultas
 * helper and the login user. insertar, editar and eliminar write rows through ds.dbAS.
 * getSolicitudPE, loadSolicitudPE and getByPrimaryKey append a SearchCriteria to a fixed SELECT
 * and map the rows to SolicitudPETO beans. Every value taken from a caller or from the login
 * passes through numero or escapar before it is spliced into statement text.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsSolicitudPedido{

	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Both factory methods share this field. Whichever of getInstance or getInstanceTest runs
	 * first decides whether the object uses the normal or the test DesarrolloConsultas, and later
	 * calls of either method return that same object.
	 */
	private static DlloConsSolicitudPedido dlloConsSolicitudPE = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read from VentanaLogueo.usuario once, when the instance is built, and written as USRINGRESA
	 * on insert and USREDITA on edit.
	 */
	private String currentUser = VentanaLogueo.usuario;
	static {	
		// Built once when the class loads, so the schema for CMPFENCSPE is resolved from
		// DesarrolloConsultas.tablas at that moment.
		DlloConsSolicitudPedido.SQL_CONSULTA = new StringBuffer("SELECT ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" NUMEROSOLICITUDPEDIDO, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" CENTRODECOSTOS, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" PROYECTO, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" TIPOARTICULO, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" REQUIERECOTIZACION, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" FECHAREQUERIDA, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" LUGARENTREGA, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" OBSERVACIONES, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" APROBARGERENTE, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" ESTADO, ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" USRINGRESA ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" FROM ");
		DlloConsSolicitudPedido.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFENCSPE"));
		DlloConsSolicitudPedido.SQL_CONSULTA.append(".CMPFENCSPE  ");
		// The always-true condition lets getSolicitudPE and loadSolicitudPE append the text of a
		// SearchCriteria directly.
		DlloConsSolicitudPedido.SQL_CONSULTA.append(" WHERE 1 = 1");
    }

	private DlloConsSolicitudPedido() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsSolicitudPE = this;
	}
	
	private DlloConsSolicitudPedido(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsSolicitudPE = this;
	}
	
	public static DlloConsSolicitudPedido getInstance() {
		if (dlloConsSolicitudPE == null) {
			dlloConsSolicitudPE = new DlloConsSolicitudPedido();
		}
		return dlloConsSolicitudPE;
	}
	
	public static DlloConsSolicitudPedido getInstanceTest() {
		if (dlloConsSolicitudPE == null) {
			dlloConsSolicitudPE = new DlloConsSolicitudPedido("TEST");
		}
		return dlloConsSolicitudPE;
	}

	// Duplica las comillas simples para poder usar el valor dentro de un literal SQL
	private static String escapar(String valor) {
		// For example O'Brien becomes O''Brien, so the quote no longer closes the literal; a null
		// argument comes back as null.
		return valor == null ? null : valor.replace("'", "''");
	}

	// Convierte el valor a un literal numerico SQL; rechaza lo que no sea un numero
	private static String numero(Object valor) throws SQLException {
		// A null value becomes the SQL keyword null, which stores NULL in the column.
		if (valor == null) {
			return "null";
		}
		try {
			// Parsing through BigDecimal and printing with toPlainString gives a bare numeric
			// literal: " 12.50 " yields 12.50 and "1E+3" yields 1000. Anything unparsable, such as
			// "12a", ends in the SQLException below, so no statement is sent.
			return new BigDecimal(valor.toString().trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico invalido");
		}
	}

	public void insertar(SolicitudPETO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCSPE"));
		sqlInserta.append(".CMPFENCSPE ( ");
		sqlInserta.append(" CENTRODECOSTOS, ");
		sqlInserta.append(" PROYECTO, ");
		sqlInserta.append(" TIPOARTICULO, ");
		sqlInserta.append(" REQUIERECOTIZACION, ");
		sqlInserta.append(" FECHAREQUERIDA, ");
		sqlInserta.append(" LUGARENTREGA, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" APROBARGERENTE, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		// The key column NUMEROSOLICITUDPEDIDO is not part of this column list.
		sqlInserta.append(numero(datosTO.getCentrodecostos())+", ");
		sqlInserta.append(numero(datosTO.getProyecto())+", ");
		sqlInserta.append(" '"+escapar(datosTO.getTipoarticulo())+"', ");
		sqlInserta.append(" '"+escapar(datosTO.getRequierecotizacion())+"', ");
		// String.valueOf turns a null date into the text null, which is then quoted like any other
		// text value.
		sqlInserta.append(" '"+escapar(String.valueOf(datosTO.getFecharequerida()))+"', ");
		sqlInserta.append(" '"+escapar(datosTO.getLugarentrega())+"', ");
		sqlInserta.append(" '"+escapar(datosTO.getObservaciones())+"', ");
		sqlInserta.append(" '"+escapar(datosTO.getAprobargerente())+"', ");
		sqlInserta.append(" '"+escapar(datosTO.getEstado())+"', ");
		sqlInserta.append(" '"+escapar(currentUser)+"', ");
		// FECINGRESA comes from the database clock, not from the client.
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
	}

	public void editar(SolicitudPETO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSPE"));
		sqlEdita.append(".CMPFENCSPE ");
		sqlEdita.append(" SET ");
		sqlEdita.append("	CENTRODECOSTOS = "+numero(datosTO.getCentrodecostos())+", ");
		sqlEdita.append("	PROYECTO = "+numero(datosTO.getProyecto())+", ");
		// A column whose getter returns null is left out of the SET list and keeps its stored
		// value. Each optional clause can end with a comma because USREDITA always follows.
		sqlEdita.append((datosTO.getTipoarticulo()!=null)&&(datosTO.getTipoarticulo().trim().length()>=0)?"	TIPOARTICULO = '"+escapar(datosTO.getTipoarticulo())+"', ":"");
		sqlEdita.append((datosTO.getRequierecotizacion()!=null)&&(datosTO.getRequierecotizacion().trim().length()>=0)?"	REQUIERECOTIZACION = '"+escapar(datosTO.getRequierecotizacion())+"', ":"");
		// Sin fecha (null o vacia) se escribe null, como en DlloConsNuevaSolicitudPE.editar: '' no es una fecha
		sqlEdita.append("	FECHAREQUERIDA = "+(datosTO.getFecharequerida()!=null&&datosTO.getFecharequerida().length()>0?"'"+escapar(datosTO.getFecharequerida())+"'":null)+", ");
		sqlEdita.append((datosTO.getLugarentrega()!=null)&&(datosTO.getLugarentrega().trim().length()>=0)?"	LUGARENTREGA = '"+escapar(datosTO.getLugarentrega())+"', ":"");
		sqlEdita.append((datosTO.getObservaciones()!=null)&&(datosTO.getObservaciones().trim().length()>=0)?"	OBSERVACIONES = '"+escapar(datosTO.getObservaciones())+"', ":"");
		sqlEdita.append((datosTO.getAprobargerente()!=null)&&(datosTO.getAprobargerente().trim().length()>=0)?"	APROBARGERENTE = '"+escapar(datosTO.getAprobargerente())+"', ":"");
		sqlEdita.append((datosTO.getEstado()!=null)&&(datosTO.getEstado().trim().length()>=0)?"	ESTADO = '"+escapar(datosTO.getEstado())+"', ":"");
		sqlEdita.append("	USREDITA = '"+escapar(currentUser)+"', ");
		// FECEDITA closes the SET list without a comma, so WHERE can follow directly.
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// A non-numeric request number makes numero throw before any UPDATE is sent.
		sqlEdita.append("	NUMEROSOLICITUDPEDIDO = "+numero(datosTO.getNumerosolicitudpedido()));
		ds.dbAS.update(sqlEdita.toString());
	}

	// Eliminacion logica: marca la solicitud con estado RET
	public void eliminar(String numerosolicitudpedido) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFENCSPE"));
		sqlEliminaLogica.append(".CMPFENCSPE ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		// numero rejects a non-numeric number. A null number gives NUMEROSOLICITUDPEDIDO = null,
		// which matches no row in SQL, so nothing is marked.
		sqlEliminaLogica.append("	NUMEROSOLICITUDPEDIDO = "+numero(numerosolicitudpedido));
		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	public String getSQL_CONSULTA_SolicitudPE() {
		// Returns the shared SELECT ending in WHERE 1 = 1 with no further conditions, ready for
		// callers to extend.
		return DlloConsSolicitudPedido.SQL_CONSULTA.toString();
	}

	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Lists ID, CODIGO and DESCRIPCION from table TABLA, resolving its schema from
	 * DesarrolloConsultas.tablas on each call.
	 */
	public String getSQLCentrodecostos() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		sql.append(".TABLA");
		return sql.toString();
	}
	public String getSQLProyecto() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		sql.append(".TABLA");
		return sql.toString();
	}

	public SolicitudPETO getSolicitudPE (SearchCriteria sc) throws SQLException {
		// The SearchCriteria is turned into text by string concatenation and appended after WHERE
		// 1 = 1.
		ResultSet rs = ds.dbAS.select(this.SQL_CONSULTA.toString()+sc);
		SolicitudPETO dTO = null;
		if (rs!=null) {
			// Only the first row is read, and BeanProcessor copies each column into the
			// SolicitudPETO property of the matching name. The method returns null when select
			// gives no ResultSet or no rows.
			if(rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, SolicitudPETO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

    public Collection loadSolicitudPE(SearchCriteria sc) throws SQLException{
    	ResultSet rs = ds.dbAS.select(this.SQL_CONSULTA.toString()+sc);
    	// This empty list is returned when select gives no ResultSet. Otherwise each row becomes
    	// one SolicitudPETO, in result order.
    	Collection datos = new ArrayList(0);
    	if (rs!=null) {
    		BeanProcessor bp = new BeanProcessor();
    		datos = (Collection)bp.toBeanList(rs, SolicitudPETO.class);
    		ds.dbAS.cerrarRs(rs);
    	}
        return datos;   
    }
 
    public SolicitudPETO getByPrimaryKey(int numerosolicitudpedido) throws SQLException{
        SearchCriteria sc = new SearchCriteria();
        // For example, key 42 gives a single criterion NUMEROSOLICITUDPEDIDO equal to 42, so the
        // result is that request or null.
        sc.and("NUMEROSOLICITUDPEDIDO", SearchCriteria.Operador.IGUAL, numerosolicitudpedido);
        return getSolicitudPE(sc);
    }
 
}
