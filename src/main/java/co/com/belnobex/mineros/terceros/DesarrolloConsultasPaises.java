package co.com.belnobex.mineros.terceros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Consultas y actualizaciones de la tabla de paises (NIPFPAIS).
 */
public class DesarrolloConsultasPaises {

	/**
	 * Columns are labelled as the screens read them (ID, "COD. PAIS", PAIS, USRINGRESA; the
	 * first and last are hidden). The prefix is resolved at class load, and the trailing
	 * "where 1 = 1" lets callers append " and ..." filters.
	 */
	public static String SQL_CONSULTA_PAIS = new StringBuffer("select "+
				"\tID, "+
				"\tCODPAIS \"COD. PAIS\", "+
				"\tPAIS, "+
				"\tUSRINGRESA "+
			"from "+
				"\t").append(DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS ").append(
			"where "+
				"\t1 = 1 ").toString();

	/**
	 * Set by the constructor itself, so getInstance builds at most one object as long as the first
	 * call has finished before the next.
	 */
	private static DesarrolloConsultasPaises desarrolloConsultasPaises = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Captured once per singleton, as in the other DesarrolloConsultas* classes.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/** Creates the single instance and registers it. */
	private DesarrolloConsultasPaises() {
		// Shared DesarrolloConsultas, the source of the table prefixes and of conUpdate.
		ds = DesarrolloConsultas.getInstance();
		desarrolloConsultasPaises = this;
	}

	public static DesarrolloConsultasPaises getInstance() {
		if(desarrolloConsultasPaises == null) {
			desarrolloConsultasPaises = new DesarrolloConsultasPaises();
		}
		return desarrolloConsultasPaises;
	}

	/**
	 * The ID comes from GETNEXTID through agregarIDInsert. codPais must be a number.
	 */
	public void inserta(String codPais, String pais) throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(
			DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS ")
			.append("( ").append(
					"\tCODPAIS, ").append(
					"\tPAIS, ").append(
					"\tUSRINGRESA, ").append(
					"\tFECINGRESA ) ").append(
				"values ( ?, ?, ?, CURRENT_TIMESTAMP)").toString();
		// Runs before prepareStatement, so the text that is prepared is the one agregarIDInsert
		// rewrote.
		sqlInserta = this.ds.agregarIDInsert(sqlInserta, new StringBuffer("").append(
		DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS").toString(), "ID");
		PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlInserta);
		try {
			// A blank or non-numeric code throws here, before executeUpdate; the finally still
			// closes the statement.
			ps.setBigDecimal(1, numero(codPais));
			ps.setString(2, pais);
			ps.setString(3, currentUser);
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	public void editar(String idPais, String codPais, String pais) throws SQLException {
		String sqlEdita = new StringBuffer("update ").append(
			DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS set ").append(
					"\tCODPAIS = ?, ").append(
					"\tPAIS = ?, ").append(
					"\tUSREDITA = ?, ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
				"where ").append(
					"\tID = ?").toString();
		PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlEdita);
		try {
			ps.setBigDecimal(1, numero(codPais));
			ps.setString(2, pais);
			ps.setString(3, currentUser);
			// The ID is the last placeholder, matching "where ID = ?".
			ps.setBigDecimal(4, numero(idPais));
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Hard delete. A country that still has cities is refused by the database.
	 */
	public void eliminar(String idPais) throws SQLException {
		String sqlElimina = new StringBuffer("delete from ")
				.append(DesarrolloConsultas.tablas.get("NIPFPAIS"))
				.append(".NIPFPAIS ").append("where ").append("\tID = ?").toString();
		PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlElimina);
		try {
			ps.setBigDecimal(1, numero(idPais));
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Returns the shared SQL_CONSULTA_PAIS text; callers add their filters after its "where 1 =
	 * 1".
	 */
	public String getSQL_COSULTA_PAIS() {
		return SQL_CONSULTA_PAIS;
	}

	/**
	 * Rejects blank or non-numeric text with a SQLException before anything runs.
	 */
	private static BigDecimal numero(String valor) throws SQLException {
		try {
			// A null value throws NullPointerException at trim, which the RuntimeException catch
			// turns into the same SQLException.
			return new BigDecimal(valor.trim());
		} catch (RuntimeException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}

}
