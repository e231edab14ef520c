/*
 * Stores and reads worker records in the BIPFPERSON table, each pairing a worker code with photo,
 * signature, fingerprint template and fingerprint image blobs; the schema of each table comes from
 * DesarrolloConsultas.tablas. One shared instance, obtained through getInstance, holds the
 * DesarrolloConsultas connection set: writes and the identify queries use its update connection,
 * image reads use its select connection. insertar and editar bind image files as streams and close
 * them once the statement has run. getFromSqlImagePath writes stored images back to fixed files in
 * a temporary directory and returns their paths. The identify methods build a template from each
 * HUELLA value of a caller-supplied query and match it with, or draw it over, a captured
 * fingerprint.
 */
package co.com.belnobex.mineros.accesodigital;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.griaule.grfingerjava.FingerprintImage;
import com.griaule.grfingerjava.GrFingerJava;
import com.griaule.grfingerjava.GrFingerJavaException;
import com.griaule.grfingerjava.Template;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class DlloConsInformacionPersonal {

	/**
	 * Holds the single instance; the constructor also assigns it.
	 */
	private static DlloConsInformacionPersonal dlloConsInformacionPersonal = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read once, when the single instance is built, so later changes to VentanaLogueo.usuario do
	 * not reach the user that insertar and editar record.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private static org.apache.log4j.Logger log;

	/**
	 * Base listing query ending in WHERE 1=1 so callers can append " AND ..." conditions; FOTO and
	 * FIRMA are empty literals so no image data is fetched, while HUELLA, "CÓDIGO", NOMBRES and
	 * USRINGRESA are the columns the first identify method reads.
	 */
	public static StringBuffer SQL_CONSULTA = null;
	public static StringBuffer SQL_CONSULTA_POPUP = null;

  static {
		log = Logger.getLogger(DlloConsInformacionPersonal.class);

		SQL_CONSULTA = null;
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append("PER.CODTRA \"C\u00d3DIGO\",");
		SQL_CONSULTA.append(" (rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) AS NOMBRES, ");
		SQL_CONSULTA.append(" (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)) as APELLIDOS,");
		SQL_CONSULTA.append("'' AS FOTO,");
		SQL_CONSULTA.append("'' AS FIRMA,");
		SQL_CONSULTA.append("PER.HUELLA AS HUELLA,");
		SQL_CONSULTA.append("PER.USRINGRESA ");
		// The static block runs at class load, so DesarrolloConsultas.tablas must already hold
		// these keys; a missing entry is appended as the text null.
		SQL_CONSULTA.append(new StringBuffer(" FROM ").append(DesarrolloConsultas.tablas.get("BIPFPERSON")).append(".BIPFPERSON PER").toString());
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("MPERSO00")).toString());
		// LEFT JOIN keeps BIPFPERSON rows that have no MPERSO00 match, and both codes are trimmed
		// so surrounding spaces do not block the match.
		SQL_CONSULTA.append(" .MPERSO00 MP ON TRIM(MP.COEMPL) = TRIM(PER.CODTRA) ");
		SQL_CONSULTA.append(" WHERE 1=1 ");

		SQL_CONSULTA_POPUP = null;
		SQL_CONSULTA_POPUP = new StringBuffer("SELECT ");
		// Column 2 of this query is the full name that consultarNombreEmpleado reads.
		SQL_CONSULTA_POPUP.append("MP.COEMPL \"C\u00d3DIGO\",");

		// Each part is trimmed before joining with single spaces, e.g. "JUAN  ", "CARLOS",
		// "PEREZ", "GOMEZ" gives "JUAN CARLOS PEREZ GOMEZ".
		SQL_CONSULTA_POPUP
				.append(" (rtrim(rtrim(MP.NCEMP1)) || ' ' || rtrim(ltrim(MP.NCEMP2)) || ' ' || rtrim(ltrim(MP.PRIAPE)) ||  ' ' || rtrim(ltrim(MP.SEGAPE))) AS NOMBRES ");
		SQL_CONSULTA_POPUP.append(
				new StringBuffer(" FROM  ").append(DesarrolloConsultas.tablas.get("MPERSO00")).append(".MPERSO00 MP ").toString());
		SQL_CONSULTA_POPUP.append(" WHERE 1=1 ");
	}

	public String getSQL_CONSULTA() {
		return SQL_CONSULTA.toString();
	}

	/**
	 * Private so instances come only from getInstance, which reuses the one stored here.
	 */
	private DlloConsInformacionPersonal() {

		this.ds = DesarrolloConsultas.getInstance();

		dlloConsInformacionPersonal = this;
	}

	/**
	 * The first call builds the instance and later calls return that same object.
	 */
	public static DlloConsInformacionPersonal getInstance() {
		if (dlloConsInformacionPersonal == null) {
			dlloConsInformacionPersonal = new DlloConsInformacionPersonal();
		}
		return dlloConsInformacionPersonal;
	}

	// Duplica las comillas simples para usar el valor dentro de un literal SQL
	private static String escaparComillas(String valor) {
		// For example O'NEIL becomes O''NEIL, so the quote stays inside the literal; a null value
		// comes back as null, which StringBuffer.append writes as the text null.
		if (valor == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < valor.length(); i++) {
			char c = valor.charAt(i);
			sb.append(c);
			if (c == '\'') {
				sb.append('\'');
			}
		}
		return sb.toString();
	}

	/**
	 * Cierra los archivos de fotos y huellas enviados a la base de datos
	 */
	private static void cerrarFlujos(ArrayList flujos) {
		// Null entries are skipped, and a close failure is printed without stopping the loop, so
		// the remaining streams still get closed.
		for (int i = 0; i < flujos.size(); i++) {
			try {
				if (flujos.get(i) != null)
					((FileInputStream) flujos.get(i)).close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Deletes every row whose CODTRA equals id exactly, with no trimming, through the update
	 * connection of ds.dbAS.
	 */
	public void eliminar(String id) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("DELETE FROM ");

		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("BIPFPERSON"));
		sqlEliminaLogica.append(".BIPFPERSON ");

		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(new StringBuffer(" CODTRA = ").append("'").append(escaparComillas(id)).append("'").toString());

		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/**
	 * Placeholders 1 to 4 are FOTO, FIRMA, HUELLA and FOTOHUELLA in that order, while the worker
	 * code and current user are inlined as escaped literals; template must be non-null because its
	 * data is always bound.
	 */
	public void insertar(InformacionPersonalTO datosTO, Template template) throws SQLException {

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");

		sqlInserta.append(DesarrolloConsultas.tablas.get("BIPFPERSON"));
		sqlInserta.append(".BIPFPERSON ( ");
		sqlInserta.append(" CODTRA, ");
		sqlInserta.append(" FOTO, ");
		sqlInserta.append(" FIRMA, ");
		sqlInserta.append(" HUELLA, ");
		sqlInserta.append("	FOTOHUELLA, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer("'").append(escaparComillas(datosTO.getCodigoTrabajador())).append("', ").toString());
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP) ");

		PreparedStatement ps = null;

		ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString());
		// Los archivos se cierran después de executeUpdate, cuando el driver ya los leyó
		ArrayList flujos = new ArrayList();

		// A null or empty path, or a path to a file that does not exist, binds a null stream of
		// length 0, so the column is stored as NULL.
		if (datosTO.getFoto() != null && datosTO.getFoto().length() > 0) {
			File file = new File(datosTO.getFoto());
			FileInputStream fis = null;
			if (file.exists()) {
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				// The file length is cast to int and the driver reads the stream during
				// executeUpdate, which is why the stream is only collected here and not closed.
				ps.setBinaryStream(1, (InputStream) fis, (int) (file.length()));
				flujos.add(fis);
			} else {
				ps.setBinaryStream(1, null, 0);
			}
		} else {
			ps.setBinaryStream(1, null, 0);
		}

		if (datosTO.getFirma() != null && datosTO.getFirma().length() > 0) {
			File file = new File(datosTO.getFirma());
			FileInputStream fis = null;
			if (file.exists()) {
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				ps.setBinaryStream(2, (InputStream) fis, (int) (file.length()));
				flujos.add(fis);
			} else {
				ps.setBinaryStream(2, null, 0);
			}
		} else {
			ps.setBinaryStream(2, null, 0);
		}

		try {
			// A binding failure here is printed and not rethrown.
			ps.setBinaryStream(3, new ByteArrayInputStream(template.getData()), template.getData().length);
		} catch (SQLException ex) {
			ex.printStackTrace();
		}

		if (datosTO.getFotoHuella() != null && datosTO.getFotoHuella().length() > 0) {
			File file = new File(datosTO.getFotoHuella());
			FileInputStream fis = null;
			if (file.exists()) {
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				ps.setBinaryStream(4, (InputStream) fis, (int) (file.length()));
				flujos.add(fis);
			} else {
				ps.setBinaryStream(4, null, 0);
			}
		} else {
			ps.setBinaryStream(4, null, 0);
		}

		try {
			// The finally block closes the image streams whether or not the update throws.
			ps.executeUpdate();
		} finally {
			cerrarFlujos(flujos);
		}
		ps.close();
	}

	/**
	 * With cambioHuella true the placeholders are FOTO, FIRMA, HUELLA, FOTOHUELLA and then the
	 * original code; with it false only FOTO, FIRMA and the original code.
	 */
	public void editar(InformacionPersonalTO datosTO, Template template, boolean cambioHuella, String id) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("BIPFPERSON"));
		sqlEdita.append(".BIPFPERSON ");
		sqlEdita.append(" SET ");
		// A length test of >= 0 holds for any non-null string, so the FOTO clause is emitted
		// whenever the path is non-null; an empty path then binds null below and clears the stored
		// photo.
		sqlEdita.append((datosTO.getFoto() != null && datosTO.getFoto().trim().length() >= 0) ? "	FOTO =  ? , " : "");
		sqlEdita.append((datosTO.getFirma() != null && datosTO.getFirma().trim().length() >= 0) ? "	FIRMA =  ? , "
				: "");
		if (cambioHuella) {
			sqlEdita.append((datosTO.getFirma() != null && datosTO.getFirma().trim().length() >= 0) ? "	HUELLA =  ? , "
					: "");
			sqlEdita.append((datosTO.getFotoHuella() != null && datosTO.getFotoHuella().trim().length() >= 0)
					? "	FOTOHUELLA =  ? , " : "");
		}
		// CODTRA toma el codigo digitado y el WHERE busca la fila por su codigo original (id), asi un
		// codigo cambiado pasa a esa fila.
		sqlEdita.append(new StringBuffer("	CODTRA = '").append(escaparComillas(datosTO.getCodigoTrabajador())).append("', ").toString());
		sqlEdita.append(new StringBuffer("	USREDITA = '").append(escaparComillas(currentUser)).append("', ").toString());
		// The edit timestamp comes from the database clock.
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// Unlike the new CODTRA value, the original code in the WHERE clause is bound as a
		// parameter.
		sqlEdita.append(" CODTRA = ? ");

		PreparedStatement ps = null;

		ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());
		// Los archivos se cierran después de executeUpdate, cuando el driver ya los leyó
		ArrayList flujos = new ArrayList();

		if (datosTO.getFoto() != null && datosTO.getFoto().length() > 0) {
			File file = new File(datosTO.getFoto());
			if (file.exists()) {
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				// Parameter indexes are fixed (1 to 4, then the original code) and assume every optional
				// SET clause above was emitted; if a clause is left out, the indexes shift and binding fails.
				ps.setBinaryStream(1, (InputStream) fis, (int) (file.length()));

				flujos.add(fis);
			} else {
				ps.setBinaryStream(1, null, 0);
			}
		} else {
			ps.setBinaryStream(1, null, 0);
		}

		if (datosTO.getFirma() != null && datosTO.getFirma().length() > 0) {
			File file = new File(datosTO.getFirma());
			if (file.exists()) {
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				ps.setBinaryStream(2, (InputStream) fis, (int) (file.length()));
				flujos.add(fis);
			} else {
				ps.setBinaryStream(2, null, 0);
			}
		} else {
			ps.setBinaryStream(2, null, 0);
		}

		// When cambioHuella is false, only the image parameters 1 and 2 come before the original
		// code, matching the two image placeholders above.
		if (cambioHuella) {
			try {
				ps.setBinaryStream(3, new ByteArrayInputStream(template.getData()), template.getData().length);
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			if (datosTO.getFotoHuella() != null && datosTO.getFotoHuella().length() > 0) {
				File file = new File(datosTO.getFotoHuella());
				FileInputStream fis = null;
				if (file.exists()) {
					try {
						fis = new FileInputStream(file);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					ps.setBinaryStream(4, (InputStream) fis, (int) (file.length()));
					flujos.add(fis);
				} else {
					ps.setBinaryStream(4, null, 0);
				}
			} else {
				ps.setBinaryStream(4, null, 0);
			}
		}
		// For example, with cambioHuella true the WHERE placeholder is the fifth, so id is bound
		// at 5; with it false it is the third.
		ps.setString(cambioHuella ? 5 : 3, id);

		try {
			ps.executeUpdate();
		} finally {
			cerrarFlujos(flujos);
		}
		ps.close();
	}

	/**
	 * Returns {photo, signature, fingerprint image} paths, each holding the file just written or
	 * "" when that blob is NULL; if no row matches, the three fixed paths come back even though
	 * their files were just deleted.
	 */
	public String[] getFromSqlImagePath(String codigoArticulo) {
		String filePathFoto = "";
		String filePathFirma = "";
		String filePathFotoHuella = "";

		String[] fotoFirma = { "", "", "" };


		StringBuffer sqlLoadImage = new StringBuffer("SELECT FOTO, FIRMA, FOTOHUELLA FROM ");

		sqlLoadImage.append(DesarrolloConsultas.tablas.get("BIPFPERSON"));
		sqlLoadImage.append(".BIPFPERSON ");

		sqlLoadImage.append(" WHERE ");
		sqlLoadImage.append(new StringBuffer(" CODTRA = '").append(escaparComillas(codigoArticulo)).append("' ").toString());

		try {
			PreparedStatement pstmt = this.ds.dbAS.conSelect.prepareStatement(sqlLoadImage.toString());

			RandomAccessFile raf = null;

			// The directory comes from the app.dirTemporal property, uppercased; mkdir creates
			// only the last missing level.
			filePathFoto = ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase();
			File file = new File(filePathFoto);
			if (!file.exists()) {
				file.mkdir();
			}
			log.debug(new StringBuffer("filePath:").append(filePathFoto).toString());

			// The file names are fixed and joined with a backslash, so each call replaces the
			// previous files; deleting them first matters because RandomAccessFile in "rw" mode
			// does not truncate, and a shorter image would otherwise keep the tail of an older
			// one.
			filePathFoto = new StringBuffer(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase())
					.append("\\Foto.jpg").toString();
			file = new File(filePathFoto);
			if (file.exists()) {
				file.delete();
			}

			filePathFirma = new StringBuffer(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase())
					.append("\\Firma.jpg").toString();
			file = new File(filePathFirma);
			if (file.exists()) {
				file.delete();
			}

			filePathFotoHuella = new StringBuffer(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase())
					.append("\\FotoHuella.jpg").toString();
			file = new File(filePathFotoHuella);
			if (file.exists()) {
				file.delete();
			}
			file = null;

			ResultSet rs = pstmt.executeQuery();

			if (rs.next()) {
				Blob blobFoto = rs.getBlob(1);
				Blob blobFirma = rs.getBlob(2);
				Blob blobFotoHuella = rs.getBlob(3);

				if (blobFoto == null) {
					filePathFoto = "";
				} else {
					// Blob positions start at 1, and the length is cast to int so the whole blob
					// is read into one array.
					int length = (int) blobFoto.length();
					byte[] blobBytes = blobFoto.getBytes(1, length);

					raf = new RandomAccessFile(filePathFoto, "rw");
					raf.write(blobBytes);
					raf.close();
				}

				if (blobFirma == null) {
					filePathFirma = "";
				} else {
					int length = (int) blobFirma.length();
					byte[] blobBytes = blobFirma.getBytes(1, length);

					raf = new RandomAccessFile(filePathFirma, "rw");

					raf.write(blobBytes);
					raf.close();
				}

				if (blobFotoHuella == null) {
					filePathFotoHuella = "";
				} else {
					int length = (int) blobFotoHuella.length();
					byte[] blobBytes = blobFotoHuella.getBytes(1, length);

					raf = new RandomAccessFile(filePathFotoHuella, "rw");

					// This last file is closed by the block below, which closes whichever
					// RandomAccessFile was opened last.
					raf.write(blobBytes);
				}

			}

			try {
				if (raf != null)
					raf.close();
			} catch (Exception e) {
				log.error("Error cerrando archivo de foto", e);
			}
		} catch (Exception e) {
			// Any failure is logged and the method still returns the paths set so far.
			e.printStackTrace();
			log.error("Error inesperado", e);
		}

		fotoFirma[0] = filePathFoto;
		fotoFirma[1] = filePathFirma;
		fotoFirma[2] = filePathFotoHuella;
		return fotoFirma;
	}

	/**
	 * Reads up to 10000 bytes of each row's HUELLA into a shared buffer, builds a reference
	 * template and verifies it against the captured template. The first match returns the code,
	 * name and entry user together with the captured template drawn over the fingerprint. Rows
	 * that do not match blank the fields, and with no rows the object is returned as newly
	 * constructed.
	 */
	public InformacionPersonalTO identify(String sql, Template template, FingerprintImage fingerprint) {
		InformacionPersonalTO datosTO = new InformacionPersonalTO();

		byte[] buffer = new byte[10000];

		try {
			PreparedStatement ps = null;

			ps = ds.dbAS.conUpdate.prepareStatement(sql);

			ResultSet rs = ps.executeQuery();

			while (rs.next()) {				
				InputStream stream = rs.getBinaryStream("HUELLA");
				stream.read(buffer);
				Template referenceTamplate = new Template(buffer);
				// Comparison is done by the SDK instance held in FingerprintUtil.fingerprintSDK.
				boolean matched = FingerprintUtil.fingerprintSDK.verify(template, referenceTamplate);
				if (matched) {
					datosTO.setFingerprintImage(GrFingerJava.getBiometricImage(template, fingerprint).getSource());
					datosTO.setCodigoTrabajador(rs.getString("C\u00d3DIGO"));
					datosTO.setNombre(rs.getString("NOMBRES"));
					datosTO.setUsuarioIngresa(rs.getString("USRINGRESA"));
					return datosTO;
				} else {
					datosTO.setFingerprintImage(null);
					datosTO.setCodigoTrabajador("");
					datosTO.setNombre("");
					datosTO.setUsuarioIngresa("");
					continue;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			datosTO.setFingerprintImage(null);
			datosTO.setCodigoTrabajador("");
			datosTO.setNombre("");
			datosTO.setUsuarioIngresa("");
		} catch (GrFingerJavaException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return datosTO;
	}

	/**
	 * Uses only the first row and draws its stored template over the given fingerprint image; no
	 * code, name or user is filled in.
	 */
	public InformacionPersonalTO identify(String sql, FingerprintImage fingerprint) {
		InformacionPersonalTO datosTO = new InformacionPersonalTO();

		byte[] buffer = new byte[10000];

		try {
			PreparedStatement ps = null;

			ps = ds.dbAS.conUpdate.prepareStatement(sql);

			ResultSet rs = ps.executeQuery();

			if (rs.next()) {
				InputStream stream = rs.getBinaryStream("HUELLA");
				stream.read(buffer);
				Template referenceTamplate = new Template(buffer);
				datosTO.setFingerprintImage(GrFingerJava.getBiometricImage(referenceTamplate, fingerprint).getSource());
			}
		} catch (SQLException e) {
			e.printStackTrace();
			datosTO.setFingerprintImage(null);
			datosTO.setCodigoTrabajador("");
			datosTO.setNombre("");
			datosTO.setUsuarioIngresa("");
		} catch (GrFingerJavaException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return datosTO;
	}

	public String consultarNombreEmpleado(String codEmpleado) throws SQLException {
		String nombreEm = "";
		// Appends an exact-code condition to the popup query; the name comes back as "" when no
		// row matches.
		String sql = new StringBuffer().append(SQL_CONSULTA_POPUP).append(" and MP.COEMPL = '").append(escaparComillas(codEmpleado))
				.append("'").toString();
		ResultSet rs = this.ds.dbAS.select(sql);
		log.debug(sql);
		if (rs != null && rs.next()) {
			nombreEm = rs.getString(2);
			String apellid = "";
			// apellid is always the empty string, so a single space is appended, e.g. "JUAN PEREZ"
			// becomes "JUAN PEREZ ".
			if (nombreEm != null) {
				nombreEm = new StringBuffer(String.valueOf(nombreEm))
						.append((apellid != null) ? new StringBuffer(" ").append(apellid).toString() : "").toString();
			}
		}

		Statement stmt = null;
		// The statement is taken from the result set before it is closed so both can be released;
		// a failure while closing the statement is ignored.
		stmt = rs.getStatement();
		this.ds.dbAS.cerrarRs(rs);
		try {
			stmt.close();
		} catch (Exception e) {
		}
		return nombreEm;
	}

	/**
	 * Returns true only when a row with exactly this code exists and its codtra is not blank; the
	 * statement is released the same way as in consultarNombreEmpleado.
	 */
	public boolean existeCodEmpleado(String codEmple) throws SQLException {
		boolean existe = false;
		String sql = new StringBuffer("select codtra from ").append(DesarrolloConsultas.tablas.get("BIPFPERSON"))
				.append(".BIPFPERSON where codtra = '").append(escaparComillas(codEmple)).append("'").toString();
		ResultSet rs = this.ds.dbAS.select(sql);
		if (rs != null && rs.next()) {
			String codigo = rs.getString(1);
			existe = (codigo != null && codigo.trim().length() > 0);
		}
		Statement stmt = null;
		stmt = rs.getStatement();
		this.ds.dbAS.cerrarRs(rs);
		try {
			stmt.close();
		} catch (Exception e) {
		}
		return existe;
	}
}
