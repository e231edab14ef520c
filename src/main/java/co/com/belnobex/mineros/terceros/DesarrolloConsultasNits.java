package co.com.belnobex.mineros.terceros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Consultas y actualizaciones de los terceros (NIPFTERC): su documento (NIT), clase, nombres o
 * razon social, tipo de regimen (NIPFTIRE), pais (NIPFPAIS) y ciudad (NIPFCIUD).
 */
public class DesarrolloConsultasNits {

	/**
	 * Third parties (alias NIT) with their regime (TIRE), country (PAIS) and city (CIUD), labelled
	 * as the screen reads them: "NIT" is the document number, "RAZON SOCIAL" the name, TIRE the
	 * regime name, PAIS and CIUDAD the names of the country and city. It ends in "where 1 = 1" so
	 * callers can append " and ..." filters on those aliases.
	 */
	public static String SQL_CONSULTA_NITS = new StringBuffer("select "+
				"\tNIT.ID, "+
				"\tNIT.CLASE, "+
				"\tNIT.IDENTIFICACION NIT, "+
				"\tNIT.DIGITVERIF, "+
				"\tNIT.RAZONSOCIAL \"RAZON SOCIAL\", "+
				"\tNIT.PRIMERNOMBRE, "+
				"\tNIT.SEGNOMBRE, "+
				"\tNIT.PRIMERAPELLIDO, "+
				"\tNIT.SEGAPELLIDO, "+
				"\tTIRE.NOMBRE TIRE, "+
				"\tNIT.ESGRANCONTR, "+
				"\tNIT.ESAUTORET, "+
				"\tNIT.ESAPROBADO, "+
				"\tNIT.TELEFONO, "+
				"\tNIT.DIRECCION, "+
				"\tPAIS.PAIS, "+
				"\tCIUD.CIUDAD, "+
				"\tNIT.ESTADO, "+
				"\tNIT.USRINGRESA "+
			"from "+
				"\t").append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC NIT ").append(
			"\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("NIPFTIRE")).append(".NIPFTIRE TIRE ON NIT.TIPOREGIMEN = TIRE.ID ").append(
			"\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS PAIS ON NIT.PAIS = PAIS.ID ").append(
			"\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("NIPFCIUD")).append(".NIPFCIUD CIUD ON NIT.CIUDAD = CIUD.ID ").append(
			"where "+
				"\t1 = 1 ").toString();

	/**
	 * Set by the constructor itself, so getInstance builds at most one object as long as the first
	 * call has finished before the next.
	 */
	private static DesarrolloConsultasNits desarrolloConsultasNits = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read once, when the single instance is built; a later change of VentanaLogueo.usuario does
	 * not reach this object.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/** Creates the single instance and registers it. */
	private DesarrolloConsultasNits() {
		ds = DesarrolloConsultas.getInstance();
		desarrolloConsultasNits = this;
	}

	public static DesarrolloConsultasNits getInstance() {
		if(desarrolloConsultasNits == null) {
			desarrolloConsultasNits = new DesarrolloConsultasNits();
		}
		return desarrolloConsultasNits;
	}

	/**
	 * New third party in state ACT. The ID comes from GETNEXTID through agregarIDInsert.
	 * Flags (esGranContr, esAutoRet, esAprobado) are "1" or "0". tipoRegimen, pais and ciudad are
	 * IDs; the regime is kept by its ID, so abreviaturaRegimen (the regime's abbreviation, read
	 * back through NIPFTIRE) is not stored.
	 */
	public void insertar(String identificacion, String razonSocial, String clase, String digitVerif,
			String primerNombre, String segNombre, String primerApellido, String segApellido,
			String esGranContr, String esAutoRet, String tipoRegimen, String telefono, String direccion,
			String pais, String ciudad, String abreviaturaRegimen, String esAprobado) throws SQLException {
		// 19 columns but 17 placeholders: ESTADO is fixed to 'ACT' and FECINGRESA comes from the
		// database clock.
		String sqlInserta = new StringBuffer("insert into ").append(
			DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC ")
			.append("( ").append(
					"\tIDENTIFICACION, ").append(
					"\tRAZONSOCIAL, ").append(
					"\tCLASE, ").append(
					"\tDIGITVERIF, ").append(
					"\tPRIMERNOMBRE, ").append(
					"\tSEGNOMBRE, ").append(
					"\tPRIMERAPELLIDO, ").append(
					"\tSEGAPELLIDO, ").append(
					"\tESGRANCONTR, ").append(
					"\tESAUTORET, ").append(
					"\tTIPOREGIMEN, ").append(
					"\tTELEFONO, ").append(
					"\tDIRECCION, ").append(
					"\tPAIS, ").append(
					"\tCIUDAD, ").append(
					"\tESAPROBADO, ").append(
					"\tESTADO, ").append(
					"\tUSRINGRESA, ").append(
					"\tFECINGRESA ) ").append(
				"values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'ACT', ?, CURRENT_TIMESTAMP)").toString();
		sqlInserta = this.ds.agregarIDInsert(sqlInserta, new StringBuffer("").append(
		DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC").toString(), "ID");
		PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlInserta);
		try {
			// Blank numeric fields are sent as SQL NULL here, while the city and country classes
			// refuse them.
			ps.setBigDecimal(1, numero(identificacion));
			ps.setString(2, razonSocial);
			ps.setString(3, clase);
			ps.setBigDecimal(4, numero(digitVerif));
			ps.setString(5, primerNombre);
			ps.setString(6, segNombre);
			ps.setString(7, primerApellido);
			ps.setString(8, segApellido);
			ps.setString(9, esGranContr);
			ps.setString(10, esAutoRet);
			ps.setBigDecimal(11, numero(tipoRegimen));
			// The phone is parsed as a number, so "0321" is stored as 321 and "321-45" raises
			// SQLException.
			ps.setBigDecimal(12, numero(telefono));
			ps.setString(13, direccion);
			ps.setBigDecimal(14, numero(pais));
			ps.setBigDecimal(15, numero(ciudad));
			// Stored as given; ControlJIFNits always passes "0" on insert.
			ps.setString(16, esAprobado);
			ps.setString(17, currentUser);
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Rewrites every field of the third party idNit; the state is changed only when estado is
	 * given. abreviaturaRegimen is not stored (see insertar).
	 */
	public void editar(String idNit, String identificacion, String razonSocial, String clase, String digitVerif,
			String primerNombre, String segNombre, String primerApellido, String segApellido,
			String esGranContr, String esAutoRet, String tipoRegimen, String telefono, String direccion,
			String pais, String ciudad, String abreviaturaRegimen, String estado) throws SQLException {
		// Null or blank estado leaves ESTADO as it is. With a state there are 18 placeholders and
		// ID is the 18th; without one there are 17 and ID is the 17th.
		boolean conEstado = estado != null && estado.trim().length() > 0;
		String sqlEdita = new StringBuffer("update ").append(
			DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC set ").append(
					"\tIDENTIFICACION = ?, ").append(
					"\tRAZONSOCIAL = ?, ").append(
					"\tCLASE = ?, ").append(
					"\tDIGITVERIF = ?, ").append(
					"\tPRIMERNOMBRE = ?, ").append(
					"\tSEGNOMBRE = ?, ").append(
					"\tPRIMERAPELLIDO = ?, ").append(
					"\tSEGAPELLIDO = ?, ").append(
					"\tESGRANCONTR = ?, ").append(
					"\tESAUTORET = ?, ").append(
					"\tTIPOREGIMEN = ?, ").append(
					"\tTELEFONO = ?, ").append(
					"\tDIRECCION = ?, ").append(
					"\tPAIS = ?, ").append(
					"\tCIUDAD = ?, ").append(
					conEstado ? "\tESTADO = ?, " : "").append(
					"\tUSREDITA = ?, ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
				"where ").append(
					"\tID = ?").toString();
		PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlEdita);
		try {
			// A running index, because the ESTADO placeholder is optional and fixed positions
			// would shift after it.
			int i = 1;
			ps.setBigDecimal(i++, numero(identificacion));
			ps.setString(i++, razonSocial);
			ps.setString(i++, clase);
			ps.setBigDecimal(i++, numero(digitVerif));
			ps.setString(i++, primerNombre);
			ps.setString(i++, segNombre);
			ps.setString(i++, primerApellido);
			ps.setString(i++, segApellido);
			ps.setString(i++, esGranContr);
			ps.setString(i++, esAutoRet);
			ps.setBigDecimal(i++, numero(tipoRegimen));
			ps.setBigDecimal(i++, numero(telefono));
			ps.setString(i++, direccion);
			ps.setBigDecimal(i++, numero(pais));
			ps.setBigDecimal(i++, numero(ciudad));
			if (conEstado) {
				// The state is stored trimmed.
				ps.setString(i++, estado.trim());
			}
			ps.setString(i++, currentUser);
			ps.setBigDecimal(i++, numero(idNit));
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Soft delete: the row stays and only ESTADO changes to 'RET'.
	 */
	public void eliminar(String idNit) throws SQLException {
		String sqlElimina = new StringBuffer("update ").append(
			DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC set ").append(
					"\tESTADO = 'RET', ").append(
					"\tUSREDITA = ?, ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
				"where ").append(
					"\tID = ?").toString();
		PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlElimina);
		try {
			ps.setString(1, currentUser);
			ps.setBigDecimal(2, numero(idNit));
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	public String getSQL_CONSULTA_NITS() {
		return SQL_CONSULTA_NITS;
	}

	/**
	 * Regimes for the combo box: column 0 the name (shown), hidden data 0 the ID and hidden
	 * data 1 the abbreviation.
	 */
	public String getParametrosTire() {
		// Column order sets the combo's hidden data: ID is hidden data 0 and ABREVIATURA hidden
		// data 1, as ControlJIFNits reads them.
		String sql = new StringBuffer("select ").append(
						"NOMBRE, ").append(
						"ID, ").append(
						"ABREVIATURA ").append(
					"from ").append(
						DesarrolloConsultas.tablas.get("NIPFTIRE")).append(".NIPFTIRE ").append(
					"ORDER BY NOMBRE ASC").toString();
		return sql;
	}

	/**
	 * Countries for the combo box: column 0 the name (shown), hidden data 0 the ID.
	 */
	public String getParametrosPais() {
		String sql = new StringBuffer("select ").append(
						"PAIS, ").append(
						"ID ").append(
					"from ").append(
						DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS ").append(
					"ORDER BY PAIS ASC").toString();
		return sql;
	}

	/**
	 * Cities for the combo box (name shown, hidden data 0 the ID). Ends in "WHERE 1 = 1" so the
	 * caller appends the country filter and the order.
	 */
	public String getParametrosCiudad() {
		// "WHERE 1 = 1" has no trailing space, so text the caller appends has to start with a
		// space.
		String sql = new StringBuffer("select ").append(
						"CIUDAD, ").append(
						"ID ").append(
					"from ").append(
						DesarrolloConsultas.tablas.get("NIPFCIUD")).append(".NIPFCIUD ").append(
					"WHERE 1 = 1").toString();
		return sql;
	}

	/**
	 * Null or blank gives null (SQL NULL); non-numeric text gives a SQLException before anything
	 * runs.
	 */
	private static BigDecimal numero(String valor) throws SQLException {
		// Checked before parsing, so blank text becomes NULL instead of an error.
		if (valor == null || valor.trim().length() == 0) {
			return null;
		}
		try {
			// Only NumberFormatException is caught; null never reaches this point.
			return new BigDecimal(valor.trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}

}
