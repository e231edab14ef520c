package co.com.belnobex.mineros.terceros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Consultas y actualizaciones de la tabla de ciudades (NIPFCIUD); cada ciudad pertenece a un
 * pais de NIPFPAIS (columna PAIS = ID del pais).
 */
public class DesarrolloConsultasCiudades {

	/**
	 * Cities (alias C) with their country (alias P). Columns are labelled as the screens read
	 * them: ID, "COD. CIUDAD", CIUDAD, PAIS (country name), IDPAIS and MARCA (the country name
	 * again, read by PanelCiudades); ID, IDPAIS and MARCA are hidden. The join condition ends in
	 * "AND 1 = 1", so appended criteria may begin with AND (and then belong to ON) or with WHERE.
	 */
	public static String SQL_CONSULTA_CIUDAD = new StringBuffer("select "+
				"\tC.ID, "+
				"\tC.CODCIUDAD \"COD. CIUDAD\", "+
				"\tC.CIUDAD, "+
				"\tP.PAIS, "+
				"\tC.PAIS IDPAIS, "+
				"\tP.PAIS MARCA "+
			"from "+
				"\t").append(DesarrolloConsultas.tablas.get("NIPFCIUD")).append(".NIPFCIUD C ").append(
			"\tINNER JOIN ").append(DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS P ").append(
			"\tON C.PAIS = P.ID ").append(
			"\tAND 1 = 1 ").toString();

	/**
	 * Set by the constructor itself, so getInstance builds at most one object as long as the first
	 * call has finished before the next.
	 */
	private static DesarrolloConsultasCiudades desarrolloConsultasCiudades = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Captured once per singleton, as in the other DesarrolloConsultas* classes.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/** Creates the single instance and registers it. */
	private DesarrolloConsultasCiudades() {
		// Shared DesarrolloConsultas: it supplies the table prefixes (tablas), agregarIDInsert and
		// the update connection conUpdate.
		ds = DesarrolloConsultas.getInstance();
		desarrolloConsultasCiudades = this;
	}

	/**
	 * The first call builds the instance; currentUser is read from VentanaLogueo.usuario at that
	 * moment and kept for every later insert, edit and delete.
	 */
	public static DesarrolloConsultasCiudades getInstance() {
		if(desarrolloConsultasCiudades == null) {
			desarrolloConsultasCiudades = new DesarrolloConsultasCiudades();
		}
		return desarrolloConsultasCiudades;
	}

	/**
	 * The ID comes from GETNEXTID through agregarIDInsert. codCiudad and idPais must be numbers.
	 */
	public void inserta(String codCiudad, String ciudad, String idPais) throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(
			DesarrolloConsultas.tablas.get("NIPFCIUD")).append(".NIPFCIUD ")
			.append("( ").append(
					"\tCODCIUDAD, ").append(
					"\tCIUDAD, ").append(
					"\tPAIS, ").append(
					"\tUSRINGRESA, ").append(
					"\tFECINGRESA ) ").append(
				"values ( ?, ?, ?, ?, CURRENT_TIMESTAMP)").toString();
		// Runs before prepareStatement, so the text that is prepared is the one agregarIDInsert
		// rewrote for the ID column.
		sqlInserta = this.ds.agregarIDInsert(sqlInserta, new StringBuffer("").append(
		DesarrolloConsultas.tablas.get("NIPFCIUD")).append(".NIPFCIUD").toString(), "ID");
		PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlInserta);
		// numero can throw after the statement is prepared, so the close in finally also covers a
		// rejected number.
		try {
			// A code or country that is not a number raises SQLException here, before
			// executeUpdate, so no row is written.
			ps.setBigDecimal(1, numero(codCiudad));
			ps.setString(2, ciudad);
			ps.setBigDecimal(3, numero(idPais));
			ps.setString(4, currentUser);
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Rewrites code, name and country of the row with this ID and stamps USREDITA and FECEDITA.
	 */
	public void editar(String idCiudad, String codCiudad, String ciudad, String idPais) throws SQLException {
		String sqlEdita = new StringBuffer("update ").append(
			DesarrolloConsultas.tablas.get("NIPFCIUD")).append(".NIPFCIUD set ").append(
					"\tCODCIUDAD = ?, ").append(
					"\tCIUDAD = ?, ").append(
					"\tPAIS = ?, ").append(
					"\tUSREDITA = ?, ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
				"where ").append(
					"\tID = ?").toString();
		PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlEdita);
		try {
			ps.setBigDecimal(1, numero(codCiudad));
			ps.setString(2, ciudad);
			ps.setBigDecimal(3, numero(idPais));
			ps.setString(4, currentUser);
			// The ID is the last placeholder, matching the trailing "where ID = ?".
			ps.setBigDecimal(5, numero(idCiudad));
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Hard delete of the city.
	 */
	public void eliminar(String idCiudad) throws SQLException {
		String sqlElimina = new StringBuffer("delete from ")
				.append(DesarrolloConsultas.tablas.get("NIPFCIUD"))
				.append(".NIPFCIUD ").append("where ").append("\tID = ?").toString();
		PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlElimina);
		try {
			ps.setBigDecimal(1, numero(idCiudad));
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	public String getSQL_CONSULTA_CIUDAD() {
		return SQL_CONSULTA_CIUDAD;
	}

	/**
	 * Countries for the combo box: column 0 the name (shown), column 1 the ID (hidden data 0).
	 */
	public String getSqlPaises() {
		String sql = new StringBuffer("select ").append(
						"PAIS, ").append(
						"ID ").append(
					"from ").append(
						DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS ").append(
					"ORDER BY PAIS ASC").toString();
		return sql;
	}

	/**
	 * Rows of getSqlPaises; with no countries, the one-cell matrix {{""}} of matrizConsulta.
	 */
	public String[][] getParametrosPais() throws SQLException {
		return this.ds.matrizConsulta(getSqlPaises());
	}

	/**
	 * Rejects blank, null or non-numeric text with a SQLException before anything runs.
	 */
	private static BigDecimal numero(String valor) throws SQLException {
		try {
			// The text is trimmed first, so " 57 " is stored as 57; null or "" ends in the catch
			// below.
			return new BigDecimal(valor.trim());
		} catch (RuntimeException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}

}
