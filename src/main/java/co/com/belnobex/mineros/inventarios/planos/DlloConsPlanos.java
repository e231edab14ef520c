/*
 * Reads and writes drawing records in the PLPFPLANOS table, qualified by the schema stored under
 * that key in DesarrolloConsultas.tablas, and keeps the linked article's has-plan flag in step.
 * insertar and editar build SQL text in which code columns are spliced in directly and text and
 * date columns become ? placeholders, with their values collected in a list; the file for PLANO
 * goes into a placeholder whose position is remembered so asignarParametros can step over it.
 * eliminar marks a row RE and clears the article flag once no other non-RE row remains for that
 * article. Finders append a SearchCriteria to a shared SELECT text and map the first row with
 * BeanProcessor, and getFromSqlImagePath copies the stored bytes into a file under a temporary
 * folder. One instance, held in a static field, serves every caller.
 */
package co.com.belnobex.mineros.inventarios.planos;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.herramientas.seguridad.DesarrolloConsultasSeguridad;
import co.com.belnobex.mineros.herramientas.seguridad.UsuarioTO;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsGrupoPlanos;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsPlanos {
	// Propiedades de esta clase
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Set by both constructors, so whichever of getInstance or getInstanceTest runs first fixes
	 * the DesarrolloConsultas backend for every later caller.
	 */
	private static DlloConsPlanos dlloConsPlanos = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Copied from VentanaLogueo.usuario when the instance is built; because the instance is kept,
	 * a later reassignment of that static field is not seen here.
	 */
	private String currentUser = VentanaLogueo.usuario;

	static {
		// Built once at class load and shared by the finders; it names every column except PLANO,
		// so finder queries never fetch the file bytes. The closing WHERE 1 = 1 gives appended
		// criteria a WHERE clause to extend.
		DlloConsPlanos.SQL_CONSULTA = new StringBuffer("SELECT ");
		DlloConsPlanos.SQL_CONSULTA.append(" CODGRUPOPLANO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" CODSUBGRUPLANO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" CONSECUTIVO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" PARTE, ");
		DlloConsPlanos.SQL_CONSULTA.append(" TOTALPARTES, ");
		DlloConsPlanos.SQL_CONSULTA.append(" CODIGOPLANO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" IDIOMA, ");
		DlloConsPlanos.SQL_CONSULTA.append(" CODREFERENCIA, ");
		DlloConsPlanos.SQL_CONSULTA.append(" NOMBREPLANO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" DESCRIPCION, ");
		DlloConsPlanos.SQL_CONSULTA.append(" CODARTICULO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" VERSION, ");
		DlloConsPlanos.SQL_CONSULTA.append(" DIBUJANTE, ");
		DlloConsPlanos.SQL_CONSULTA.append(" FECDIBUJO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" REVISO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" FECREVISION, ");
		DlloConsPlanos.SQL_CONSULTA.append(" APROBO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" FECAPROBO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" ESTADO, ");
		DlloConsPlanos.SQL_CONSULTA.append(" OBSERVACIONES, ");
		DlloConsPlanos.SQL_CONSULTA.append(" USRINGRESA, ");
		DlloConsPlanos.SQL_CONSULTA.append(" ID, ");
		DlloConsPlanos.SQL_CONSULTA.append(" NOMARCHIVOPLANO ");
		DlloConsPlanos.SQL_CONSULTA.append(" FROM ");
		// The schema lookup runs once, when the class is first used, so the PLPFPLANOS entry must
		// already be in tablas by then.
		DlloConsPlanos.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		DlloConsPlanos.SQL_CONSULTA.append(".PLPFPLANOS  ");
		DlloConsPlanos.SQL_CONSULTA.append(" WHERE 1 = 1");
	}
	/**
	 * Devuelve una referencia a un objeto DLLOCONSPlanos
	 */
	private DlloConsPlanos() {
		ds = DesarrolloConsultas.getInstance();
		DlloConsPlanos.dlloConsPlanos = this;
	}

	private DlloConsPlanos(String test) {
		// The argument's value is never read; this constructor exists only to pick the test
		// backend.
		ds = DesarrolloConsultas.getInstanceTest();
		DlloConsPlanos.dlloConsPlanos = this;
	}
	/**
	 * Devuelve una referencia a un objeto DLLOCONSPlanos
	 */
	public static DlloConsPlanos getInstance() {
		// Created on the first call only; later calls return that instance even if getInstanceTest
		// created it.
		if (DlloConsPlanos.dlloConsPlanos == null) {

			DlloConsPlanos.dlloConsPlanos = new DlloConsPlanos();
		}

		return DlloConsPlanos.dlloConsPlanos;
	}

	public static DlloConsPlanos getInstanceTest() {
		if (DlloConsPlanos.dlloConsPlanos == null) {
			DlloConsPlanos.dlloConsPlanos = new DlloConsPlanos("TEST");
		}
		return DlloConsPlanos.dlloConsPlanos;
	}
	/**
	 * Ingresa un objeto TO con los datos del plano a la base de datos.
	 * 
	 * @param datosTO:
	 *            PlanosTO. Objeto con los datos del plano a ser ingresados.
	 * 
	 * @throws SQLException
	 */
	public void insertar(PlanosTO datosTO) throws SQLException {
		// The VALUES list below must follow this column order exactly; PLANO and NOMARCHIVOPLANO
		// are the second- and third-to-last columns.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");

		sqlInserta.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sqlInserta.append(".PLPFPLANOS ( ");
		sqlInserta.append(" CODGRUPOPLANO, ");
		sqlInserta.append(" CODSUBGRUPLANO, ");
		sqlInserta.append(" CONSECUTIVO, ");
		sqlInserta.append(" PARTE, ");
		sqlInserta.append(" TOTALPARTES, ");
		sqlInserta.append(" CODIGOPLANO, ");
		sqlInserta.append(" IDIOMA, ");
		sqlInserta.append(" CODREFERENCIA, ");
		sqlInserta.append(" NOMBREPLANO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" CODARTICULO, ");
		sqlInserta.append(" VERSION, ");
		sqlInserta.append(" DIBUJANTE, ");
		sqlInserta.append(" FECDIBUJO, ");
		sqlInserta.append(" REVISO, ");
		sqlInserta.append(" FECREVISION, ");
		sqlInserta.append(" APROBO, ");
		sqlInserta.append(" FECAPROBO, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" PLANO, ");
		sqlInserta.append(" NOMARCHIVOPLANO, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");

		// Holds the values for every ? in statement order except PLANO, which is bound separately
		// as a stream.
		List<String> parametros = new ArrayList<String>();
		sqlInserta.append(" VALUES ( ");
		// An empty code becomes the literal NULL; otherwise the value is written unquoted, so
		// these fields must hold numeric ids. A null getter result throws NullPointerException on
		// length().
		sqlInserta.append((datosTO.getCodgrupoplano().length() > 0 ? datosTO.getCodgrupoplano() : "NULL") + ", ");
		sqlInserta.append((datosTO.getCodsubgruplano().length() > 0 ? datosTO.getCodsubgruplano() : "NULL") + ", ");
		// These three numbers are written into the text as they are, so they are never bound as
		// parameters.
		sqlInserta.append(datosTO.getConsecutivo() + ", ");
		sqlInserta.append(datosTO.getParte() + ", ");
		sqlInserta.append(datosTO.getTotalpartes() + ", ");
		sqlInserta.append(" ?, ");
		parametros.add(datosTO.getCodigoplano());
		sqlInserta.append(" ?, ");
		parametros.add(datosTO.getIdioma());
		sqlInserta.append(" ?, ");
		parametros.add(datosTO.getCodreferencia());
		sqlInserta.append(" ?, ");
		parametros.add(datosTO.getNombreplano());
		sqlInserta.append(" ?, ");
		parametros.add(datosTO.getDescripcion());
		sqlInserta.append((datosTO.getCodarticulo().length() > 0 ? datosTO.getCodarticulo() : "NULL") + ", ");
		sqlInserta.append(" ?, ");
		parametros.add(datosTO.getVersion());
		sqlInserta.append((datosTO.getDibujante().length() > 0 ? datosTO.getDibujante() : "NULL") + ", ");
		// A date gets a placeholder only when it is non-empty; otherwise the literal NULL is
		// written and parametros gets no entry, which moves every later index down by one.
		if (datosTO.getFecdibujo().length() > 0) {
			sqlInserta.append(" ?, ");
			parametros.add(datosTO.getFecdibujo());
		} else {
			sqlInserta.append("NULL, ");
		}
		sqlInserta.append((datosTO.getReviso().length() > 0 ? datosTO.getReviso() : "NULL") + ", ");
		if (datosTO.getFecrevision().length() > 0) {
			sqlInserta.append(" ?, ");
			parametros.add(datosTO.getFecrevision());
		} else {
			sqlInserta.append("NULL, ");
		}
		sqlInserta.append((datosTO.getAprobo().length() > 0 ? datosTO.getAprobo() : "NULL") + ", ");
		if (datosTO.getFecaprobo().length() > 0) {
			sqlInserta.append(" ?, ");
			parametros.add(datosTO.getFecaprobo());
		} else {
			sqlInserta.append("NULL, ");
		}
		sqlInserta.append(" ?, ");
		parametros.add(datosTO.getEstado());
		sqlInserta.append(" ?, ");
		parametros.add(datosTO.getObservaciones());
		// PLANO's position is one past the values collected so far. With all three dates filled
		// there are 11 values (five texts, version, three dates, estado, observaciones), so PLANO
		// is 12; with no dates it is 9.
		int indicePlano = parametros.size() + 1;
		// This placeholder is PLANO; the next one is NOMARCHIVOPLANO.
		sqlInserta.append("?, ");
		sqlInserta.append("?, ");
		parametros.add(datosTO.getNombreArchivoPlano());
		sqlInserta.append(" ?, ");
		parametros.add(currentUser);
		// FECINGRESA takes the database clock, not the client's.
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		PreparedStatement ps = null;
		ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString());
		// Strings are bound first; the PLANO index is left free for the stream set below.
		asignarParametros(ps, parametros, indicePlano);
		// getPlano holds a local file path here, and the file's contents are streamed into PLANO.
		if (datosTO.getPlano() != null && datosTO.getPlano().length() > 0) {

			File file = new File(datosTO.getPlano());
			FileInputStream fis = null;
			if (file.exists()) {
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
				ps.setBinaryStream(indicePlano, fis, (int) file.length());
				ps.executeUpdate();
				ps.close();
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				// The PLANO placeholder must still be bound before executing, so a null stream of
				// length 0 is passed when the file does not exist.
				ps.setBinaryStream(indicePlano, null, 0);
				ps.executeUpdate();
				ps.close();
			}
		} else {
			ps.setBinaryStream(indicePlano, null, 0);
			ps.executeUpdate();
			ps.close();
		}
		// Si se inserta el plano para un articulo en particular, se informa que el articulo tiene plano
		if (datosTO.getCodarticulo() != null) {
			if (datosTO.getCodarticulo().length() > 0) {
				// The article id must parse as an int; the insert has already run when this parse
				// happens.
				DlloConsArticulo.getInstance().setTienePlano(Integer.parseInt(datosTO.getCodarticulo()), true);
			}

		}

	}

	/**
	 * Editar un objeto TO con los datos de un plano a la base de datos.
	 * 
	 * @param datosTO:
	 *            PlanosTO. Objeto con los datos de un plano a ser ingresados.
	 * 
	 * @throws SQLException
	 */
	public void editar(PlanosTO datosTO) throws SQLException {

		// Unlike insertar, blank optional text columns are left out of SET, so editing with a
		// blank field keeps the stored value instead of clearing it.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");

		sqlEdita.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sqlEdita.append(".PLPFPLANOS ");
		// Datos a ser editados
		sqlEdita.append(" SET ");

		sqlEdita.append("\tCODGRUPOPLANO = " + (datosTO.getCodgrupoplano().length() > 0 ? datosTO.getCodgrupoplano()
				: "NULL") + ", ");
		sqlEdita.append("\tCODSUBGRUPLANO = "
				+ (datosTO.getCodsubgruplano().length() > 0 ? datosTO.getCodsubgruplano() : "NULL") + ", ");
		sqlEdita.append("\tCONSECUTIVO = " + datosTO.getConsecutivo() + ", ");
		sqlEdita.append("\tPARTE = " + datosTO.getParte() + ", ");
		sqlEdita.append("\tTOTALPARTES = " + datosTO.getTotalpartes() + ", ");
		List<String> parametros = new ArrayList<String>();
		if (datosTO.getCodigoplano() != null && datosTO.getCodigoplano().trim().length() > 0) {
			sqlEdita.append("\tCODIGOPLANO = ?, ");
			parametros.add(datosTO.getCodigoplano());
		}
		if (datosTO.getIdioma() != null && datosTO.getIdioma().trim().length() > 0) {
			sqlEdita.append("\tIDIOMA = ?, ");
			parametros.add(datosTO.getIdioma());
		}
		if (datosTO.getCodreferencia() != null && datosTO.getCodreferencia().trim().length() > 0) {
			sqlEdita.append("\tCODREFERENCIA = ?, ");
			parametros.add(datosTO.getCodreferencia());
		}
		if (datosTO.getNombreplano() != null && datosTO.getNombreplano().trim().length() > 0) {
			sqlEdita.append("\tNOMBREPLANO = ?, ");
			parametros.add(datosTO.getNombreplano());
		}
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
			sqlEdita.append("\tDESCRIPCION = ?, ");
			parametros.add(datosTO.getDescripcion());
		}
		// CODARTICULO is always set; an empty code clears the link to NULL.
		sqlEdita.append("\tCODARTICULO = " + (datosTO.getCodarticulo().length() > 0 ? datosTO.getCodarticulo() : "NULL")
				+ ", ");
		if (datosTO.getVersion() != null && datosTO.getVersion().trim().length() > 0) {
			sqlEdita.append("\tVERSION = ?, ");
			parametros.add(datosTO.getVersion());
		}
		// For the three people columns a null or blank value writes NULL, unlike the text columns
		// above; a value is spliced in unquoted.
		sqlEdita.append(datosTO.getDibujante() != null && datosTO.getDibujante().trim().length() > 0 ? "\tDIBUJANTE = "
				+ datosTO.getDibujante() + ", " : " DIBUJANTE = NULL, ");
		// Dates follow insertar's rule: non-empty is bound, empty writes NULL.
		if (datosTO.getFecdibujo().length() > 0) {
			sqlEdita.append("\tFECDIBUJO = ?, ");
			parametros.add(datosTO.getFecdibujo());
		} else {
			sqlEdita.append("\tFECDIBUJO = NULL, ");
		}
		sqlEdita.append(datosTO.getReviso() != null && datosTO.getReviso().trim().length() > 0 ? "\tREVISO = "
				+ datosTO.getReviso() + ", " : " REVISO = NULL, ");
		if (datosTO.getFecrevision().length() > 0) {
			sqlEdita.append("\tFECREVISION = ?, ");
			parametros.add(datosTO.getFecrevision());
		} else {
			sqlEdita.append("\tFECREVISION = NULL, ");
		}
		sqlEdita.append(datosTO.getAprobo() != null && datosTO.getAprobo().trim().length() > 0 ? "\tAPROBO = "
				+ datosTO.getAprobo() + ", " : " APROBO = NULL, ");
		if (datosTO.getFecaprobo().length() > 0) {
			sqlEdita.append("\tFECAPROBO = ?, ");
			parametros.add(datosTO.getFecaprobo());
		} else {
			sqlEdita.append("\tFECAPROBO = NULL, ");
		}
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
			sqlEdita.append("\tESTADO = ?, ");
			parametros.add(datosTO.getEstado());
		}
		// length() >= 0 holds for any string, so this reduces to a null check and an empty comment
		// is written too.
		if (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0) {
			sqlEdita.append("\tOBSERVACIONES = ?, ");
			parametros.add(datosTO.getObservaciones());
		}
		// Computed before PLANO is appended, so it is one past the values bound ahead of it.
		// Example: code, name and version given, all dates empty, estado and observaciones
		// non-null gives 5 values and PLANO at 6.
		int indicePlano = parametros.size() + 1;
		// Both branches append the same text, so each edit sets PLANO; without an existing file
		// path it is bound to the null stream below.
		sqlEdita.append(datosTO.getPlano() != null && datosTO.getPlano().trim().length() >= 0 ? "\tPLANO =  ? , " : "\tPLANO =  ? , ");
		if (datosTO.getNombreArchivoPlano() != null && datosTO.getNombreArchivoPlano().trim().length() >= 0) {
			sqlEdita.append("\tNOMARCHIVOPLANO = ?, ");
			parametros.add(datosTO.getNombreArchivoPlano());
		}
		// The editing user is always the last bound value, which keeps a value after PLANO so the
		// skip in asignarParametros takes place.
		sqlEdita.append("\tUSREDITA = ?, ");
		parametros.add(currentUser);
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// The id is written into the text, so an id of 0 simply matches whatever row carries it.
		sqlEdita.append("\tID = " + datosTO.getId());

		PreparedStatement ps = null;
		ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());
		asignarParametros(ps, parametros, indicePlano);

		// Same stream handling as insertar: a readable file is streamed, otherwise PLANO gets a
		// null stream of length 0.
		if (datosTO.getPlano() != null && datosTO.getPlano().length() > 0) {

			File file = new File(datosTO.getPlano());
			if (file.exists()) {
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
				ps.setBinaryStream(indicePlano, fis, (int) file.length());
				ps.executeUpdate();
				ps.close();
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				ps.setBinaryStream(indicePlano, null, 0);
				ps.executeUpdate();
				ps.close();
			}
		} else {
			ps.setBinaryStream(indicePlano, null, 0);
			ps.executeUpdate();
			ps.close();
		}
		// Only the article now linked gets its flag set; no other article's flag is changed here.
		if (datosTO.getCodarticulo() != null) {
			if (datosTO.getCodarticulo().length() > 0) {
				DlloConsArticulo.getInstance().setTienePlano(Integer.parseInt(datosTO.getCodarticulo()), true);
			}
		}
	}

	/**
	 * Binds the values to indexes 1, 2, 3 in order, stepping over indicePlano once. Example:
	 * values [a, b, c] with indicePlano 3 bind a to 1, b to 2 and c to 4, leaving 3 for the
	 * stream. If indicePlano is past the last value, no index is skipped.
	 */
	private static void asignarParametros(PreparedStatement ps, List<String> parametros, int indicePlano)
			throws SQLException {
		int indice = 1;
		for (String valor : parametros) {
			if (indice == indicePlano) {
				indice++;
			}
			ps.setString(indice++, valor);
		}
	}

	/**
	 * Elimina (logicamente) un registro en la tabla PLPFPLANOS
	 * 
	 * @param id
	 *            String. Identificador del registro que se va a eliminar
	 * 
	 * @throws SQLException
	 */

	public void eliminar(String id, String idArticulo) throws SQLException {
		// cambio de estado de la información del plano hacia Retirado

		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");

		// The row stays in the table; only ESTADO changes to RE, which the article check below
		// then excludes.
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sqlEliminaLogica.append(".PLPFPLANOS ");
		sqlEliminaLogica.append(" SET ESTADO = '").append("RE").append("' WHERE ");
		sqlEliminaLogica.append("  ID = " + id);
		ds.dbAS.update(sqlEliminaLogica.toString());
		// Runs after the update, so the row just marked is not counted among the article's
		// remaining plans.
		if (idArticulo != null) {
			if (idArticulo.length() > 0) {
				ResultSet rs = ds.dbAS.select("SELECT ID FROM " + DesarrolloConsultas.tablas.get("PLPFPLANOS")
						+ ".PLPFPLANOS WHERE CODARTICULO = " + idArticulo + " AND ESTADO <> 'RE'");
				// A null result set counts as no plans left, so the flag is cleared in that case
				// too.
				boolean quedanPlanos = rs != null && rs.next();
				if (rs != null) {
					ds.dbAS.cerrarRs(rs);
				}
				if (!quedanPlanos) {
					DlloConsArticulo.getInstance().setTienePlano(Integer.parseInt(idArticulo), false);
				}
			}
		}
	}

	/**
	 * Obtiene el texto de SQL_CONSULTA.
	 * 
	 * @return String
	 */
	public String getSQL_CONSULTA_Planos() {
		// Callers append their own conditions to this text.
		return SQL_CONSULTA.toString();
	}

	/**
	 * Arma una matriz String de dos dimensiones con el resultado de la consulta dada como parametro.
	 * 
	 * @param sql:
	 *            String con el script sql.
	 * 
	 * @return String[][].
	 * 
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		// Delegates to the shared DesarrolloConsultas instance, which builds the matrix from the
		// query result.
		return ds.matrizConsulta(sql);
	}
	/**
	 * Obtiene el objeto ds
	 * 
	 * @return DesarrolloConsultas.
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/* ******************************************* */
	/* Métodos Para carga de FK en la interfaz GUI */
	/* ******************************************* */

	public String getSQLCodgrupoplano() {
		// Lookup queries for the form's foreign-key fields. Each keeps rows whose ESTADO does not
		// match RET; under standard SQL a NULL ESTADO also drops the row, since NOT LIKE on NULL
		// is not true.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOGRUPO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("PLPFGRUPOP"));
		sql.append(".PLPFGRUPOP WHERE ");
		sql.append("ESTADO NOT LIKE '" + "RET" + "'");
		return sql.toString();
	}

	/**
	 * Lists only the subgroups of the given group; the id is written unquoted into the text.
	 */
	public String getSQLCodsubgruplano(String idGrupo) {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOSUBGRUPO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("PLPFSUBGPL"));
		sql.append(".PLPFSUBGPL WHERE ");
		sql.append("CODIGOGRUPO = " + idGrupo + " AND ESTADO NOT LIKE '" + "RET" + "'");
		return sql.toString();
	}

	/**
	 * Articles offered for linking, with the same RET filter as the groups.
	 */
	public String getSQLCodarticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOARTICULO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU WHERE ");
		sql.append("ESTADO NOT LIKE '" + "RET" + "'");
		return sql.toString();
	}

	/**
	 * Users holding cargo DI; the RET filter applies to the cargo assignment, not to the user row.
	 */
	public String getSQLDibujante() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("TUSR.ID, TUSR.LOGIN, TUSR.DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"));
		sql.append(".GEPFCRGUSR TCARGO INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO TUSR ON ");
		sql.append(" TCARGO.USUARIO = TUSR.ID AND " + "TCARGO.CARGO LIKE '" + "DI" + "'");
		sql.append(" AND TCARGO.ESTADO NOT LIKE '" + "RET" + "'");
		return sql.toString();
	}

	/**
	 * Same join as getSQLDibujante, filtered on cargo RP.
	 */
	public String getSQLReviso() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("TUSR.ID, TUSR.LOGIN, TUSR.DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"));
		sql.append(".GEPFCRGUSR TCARGO INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO TUSR ON ");
		sql.append(" TCARGO.USUARIO = TUSR.ID AND "
				+ "TCARGO.CARGO LIKE '" + "RP" + "'");
		sql.append(" AND TCARGO.ESTADO NOT LIKE '" + "RET" + "'");
		return sql.toString();
	}

	/**
	 * Same join as getSQLDibujante, filtered on cargo AP.
	 */
	public String getSQLAprobo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("TUSR.ID, TUSR.LOGIN, TUSR.DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"));
		sql.append(".GEPFCRGUSR TCARGO INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO TUSR ON ");
		sql.append(" TCARGO.USUARIO = TUSR.ID AND "
				+ "TCARGO.CARGO LIKE '" + "AP" + "'");
		sql.append(" AND TCARGO.ESTADO NOT LIKE '" + "RET" + "'");
		return sql.toString();
	}

	// ********************** Métodos Finder ****************************

	public PlanosTO getPlano(SearchCriteria sc) throws SQLException {
		// Returns null when nothing matches; when several rows match, only the first is mapped and
		// the rest are ignored.
		PlanosTO dTO = null;
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);

		if (rs != null) { // Si encontro el registro
			if (rs.next()) { // si un o mas registros
				BeanProcessor bp = new BeanProcessor();
				// BeanProcessor matches column names to PlanosTO properties ignoring case; PLANO
				// is not selected, so that property is not filled from the database.
				dTO = bp.toBean(rs, co.com.belnobex.mineros.inventarios.planos.PlanosTO.class);
			}

			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	/**
	 * Searches on ID alone, so the ESTADO filter does not apply and rows marked RE are returned
	 * too.
	 */
	public PlanosTO getByPrimaryKey(int id) throws SQLException {
		SearchCriteria sc = new SearchCriteria();
		PlanosTO dTO = null;
		sc.and("ID", SearchCriteria.Operador.IGUAL, id);
		dTO = this.getPlano(sc);

		return dTO;
	}

	/**
	 * Consulta a DlloConsGrupoPlanos para obtener el grupo de planos
	 * 
	 * @param idGP
	 *            Integer. id del Grupo
	 * 
	 * @return TO con los datos del grupo de planos almacenado en la base de datos.
	 * 
	 * @throws SQLException
	 */
	public GrupoPlanoTO getGrupoPlano(int idGP) throws SQLException {
		// Only delegates; group lookups belong to DlloConsGrupoPlanos.
		return DlloConsGrupoPlanos.getInstance().getGrupoByPrimaryKey(idGP);
	}

	/**
	 * Consulta a DlloConsGrupoPlanos para obtener el Subgrupo de planos
	 * 
	 * @param idGP
	 *            Integer. id del Subgrupo
	 * 
	 * @return TO con los datos del subgrupo de planos almacenado en la base de datos.
	 * 
	 * @throws SQLException
	 */
	public SubgrupoPlanoTO getSubgrupoPlano(int idGP) throws SQLException {
		return DlloConsGrupoPlanos.getInstance().getSubgrupoByPrimaryKey(idGP);
	}

	/**
	 * Delegates to DlloConsArticulo, the same helper that keeps the article's has-plan flag.
	 */
	public ArticuloTO getArticulo(int idArticulo) throws SQLException {
		return DlloConsArticulo.getInstance().getByPrimaryKey(idArticulo);
	}

	public UsuarioTO getUsuario(int idUsuario) throws SQLException {
		return DesarrolloConsultasSeguridad.getInstance().getUsuarioByPrimaryKey(idUsuario);
	}

	/**
	 * Writes the PLANO bytes of one row to nombreArchivo inside the temporary folder and returns
	 * that path. A NULL blob returns an empty string; when no row matches, the path is returned
	 * but no file is written there.
	 */
	public String getFromSqlImagePath(String idTabla, String nombreArchivo) {
		Blob blob;
		RandomAccessFile raf;
		String filePath = "";
		StringBuffer sqlLoadImage = new StringBuffer("SELECT PLANO FROM ");
		sqlLoadImage.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sqlLoadImage.append(".PLPFPLANOS ");
		sqlLoadImage.append(" WHERE ");
		sqlLoadImage.append(" ID = " + idTabla);

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = ds.dbAS.conSelect.prepareStatement(sqlLoadImage.toString());
			byte[] blobBytes;

			// The folder name from the app.rutaImagenTMP property is upper-cased, and mkdir
			// creates only the last level, so its parent must already exist.
			filePath = ClaseInicial.prop.getPropiedad("app.rutaImagenTMP").toUpperCase();
			File file = new File(filePath);
			if (!file.exists()) {
				file.mkdir();
			}
			filePath = filePath + "/" + nombreArchivo;
			file = new File(filePath);
			// Any earlier copy is removed first, so a NULL blob or a missing row does not leave
			// old content behind.
			if (file.exists()) {
				file.delete();
			}
			file = null;

			rs = pstmt.executeQuery();
			if (rs.next()) {
				blob = rs.getBlob(1);
				if (blob == null) {
					filePath = "";
				} else {
					// JDBC numbers blob positions from 1, so this reads the whole value; the int
					// cast bounds the size to Integer.MAX_VALUE bytes.
					int length = (int) blob.length();
					blobBytes = blob.getBytes(1, length);
					raf = new RandomAccessFile(filePath, "rw");
					raf.write(blobBytes);
					raf.close();
				}
			}
		} catch (Exception e) {
			// Exceptions are only printed, and whatever filePath holds at that point is returned.
			e.printStackTrace();
		} finally {
			// Result set and statement are closed in separate try blocks so a failure closing one
			// does not skip the other.
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return filePath;
	}
}
